package com.selmerix.huying;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The start's entry point (./start): runs StartSession under Robolectric. */
public class Start {
	public static void main(String[] args) {
		System.setProperty("huying.start", "true");
		Result r = JUnitCore.runClasses(StartSession.class);
		for (org.junit.runner.notification.Failure f : r.getFailures()) {
			System.out.println(f.getTrace());
		}
		System.exit(r.wasSuccessful() ? 0 : 1);
	}
}
