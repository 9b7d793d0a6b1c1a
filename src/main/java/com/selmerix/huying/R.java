package com.selmerix.huying;

/**
 * Wrapper class for all project resources.
 */
public final class R {

}
