/*
 * Keeps process-wide, replaceable strategies for string interning and cache creation. Each setter
 * swaps the static instance that every later intern or createCache call uses.
 */
package com.hp.hpl.sparta;

import unnamed.DefaultInternment;
import unnamed.DefaultCacheFactory;

public class Sparta {
	private static Sparta$Internment internment = new DefaultInternment();
    private static Sparta$CacheFactory cacheFactory = new DefaultCacheFactory();

    static Sparta$Cache createCache() { return cacheFactory.create(); }
	
	static public String intern(String s) { return internment.intern(s); }
	
    static public void setCacheFactory(Sparta$CacheFactory caf) { cacheFactory = caf; }
	
	static public void setInternment(Sparta$Internment i) { internment = i; }
}
