/*
 * Declares an empty class with no fields or methods.
 */
package com.selmerix.huying.contacts;

public class PinyinComparator {

}
