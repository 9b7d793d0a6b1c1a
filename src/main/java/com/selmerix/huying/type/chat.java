/*
 * Plain holder for one chat entry's id, content, two user ids and time.
 */
package com.selmerix.huying.type;

public class chat {
public int id;
public String content;
public int user_id;
public String time;

public int u_id;

}
