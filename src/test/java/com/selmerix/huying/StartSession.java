/*
 * Runs an interactive session. When the huying.start property is set, as Start.main sets it, the
 * test launches the app with a Driver and reads one action per line from standard input,
 * dispatching on the first word to the matching Driver call. After launch and after each action,
 * it prints the screen text and saves a numbered PNG. A failing action is printed and the loop
 * goes on until quit or the end of input. Without the property the test returns at once, so
 * ordinary test runs pass it.
 */
package com.selmerix.huying;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app under Robolectric from its launcher and reads actions, one a line, from
 * standard input (see README). Run by Start.main through JUnit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSession {
	@Test
	public void session() throws Exception {
		if (!Boolean.getBoolean("huying.start")) {
			return;
		}
		Driver d = new Driver();
		int shot = 0;
		d.launch();
		show(d, ++shot);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		System.out.print("> ");
		System.out.flush();
		while ((line = in.readLine()) != null) {
			line = line.trim();
			// Blank lines and # lines only prompt again, with no screen and no new shot.
			if (line.isEmpty() || line.startsWith("#")) {
				System.out.print("> ");
				System.out.flush();
				continue;
			}
			System.out.println(line);
			// Splitting into at most three parts lets type keep the spaces in its text: "type
			// title_input 修 电脑" gives w[2] "修 电脑".
			String[] w = line.split("\\s+", 3);
			try {
				switch (w[0]) {
				case "tap":
					// The target is everything after the command word, spaces included; pick and
					// hold read theirs the same way.
					d.tap(line.substring(4).trim());
					break;
				case "type":
					d.type(w[1], w.length > 2 ? w[2] : "");
					break;
				case "drag":
					d.drag(w[1], Integer.parseInt(w[2].trim()));
					break;
				case "pick":
					d.pick(new File(line.substring(4).trim()));
					break;
				case "back":
					d.back();
					break;
				case "wait":
					d.waitFor(Duration.ofSeconds(w.length > 1 ? Long.parseLong(w[1]) : 1));
					break;
				case "hold":
					d.hold(line.substring(5).trim());
					break;
				case "press": {
					// press NAME SECONDS: the finger stays down that long
					String rest = line.substring(6).trim();
					// The last space splits the name from the seconds, so "press btn ok 3" holds
					// "btn ok" for 3 s.
					int at = rest.lastIndexOf(' ');
					d.press(rest.substring(0, at).trim(), Duration.ofSeconds(Long.parseLong(rest.substring(at + 1))));
					break;
				}
				case "push":
					// hands the app a push message, as the push service would
					com.baidu.android.pushservice.PushManager.deliver(org.robolectric.RuntimeEnvironment.getApplication(), line.substring(5).trim());
					// settle lets the app handle the message before the screen is printed.
					d.settle();
					break;
				case "restart":
					d.restart();
					break;
				case "show":
					break;
				case "quit":
					return;
				default:
					System.out.println("actions: tap ID-OR-TEXT | type ID TEXT | hold ID-OR-TEXT | press ID-OR-TEXT SECONDS | drag ID DY | pick FILE | back | wait [SECONDS] | push JSON | restart | show | quit");
				}
			} catch (Exception e) {
				// Any failure, a missing argument included, is printed and the session goes on.
				System.out.println("! " + e);
			}
			show(d, ++shot);
			System.out.print("> ");
			System.out.flush();
		}
	}

	private static void show(Driver d, int shot) {
		System.out.print(d.screen());
		if (d.current() == null) {
			return;
		}
		try {
			// Pictures go to huying.screens, target/screens by default, named by shot number in
			// three digits, so shot 7 is 007.png. A picture that fails is reported and does not
			// end the session.
			File f = d.png(new File(System.getProperty("huying.screens", "target/screens"), String.format("%03d.png", shot)));
			System.out.println("screen: " + f.getPath());
		} catch (Throwable e) {
			System.out.println("(no picture: " + e + ")");
		}
	}
}
