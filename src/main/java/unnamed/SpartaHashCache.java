/*
 * Provides Sparta's Cache interface through a plain Hashtable and adds no behavior of its own.
 */
package unnamed;

import com.hp.hpl.sparta.Sparta;

import java.util.Hashtable;

public final class SpartaHashCache extends Hashtable implements
        Sparta.Cache {
    private SpartaHashCache() {
        super();
    }

    SpartaHashCache(byte b) {
        this();
    }
}
