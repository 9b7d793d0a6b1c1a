package com.selmerix.huying;

/**
 * Holds the Baidu location service permission name as a constant string.
 */
public final class Manifest$permission {
        public static final String BAIDU_LOCATION_SERVICE="android.permission.BAIDU_LOCATION_SERVICE";
    }
