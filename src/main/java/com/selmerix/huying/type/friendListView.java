/*
 * Holds one row of a conversation list and formats it for display. The constructors fill different
 * subsets of the fields, getChat turns the stored chat text into a preview, and getLatetime turns
 * the latetime timestamp into a month-and-day label.
 */
package com.selmerix.huying.type;

import java.text.SimpleDateFormat;
import java.util.Date;

public class friendListView {

	public int user_id_from;
	public int user_id_to;
	public String chat_id;
	public String avatar;
	public String nice_name;
	public String chat;
	public long latetime = 0;
	public int num;
	public long id;
	public int time;
	public UserInfo info;
	public String title;
	public String stype;
	public int state;
	public String type;
	public String feedback;
	
	
	
	
	/**
	 * Each constructor sets only the fields it takes; the rest stay 0 or null.
	 */
	public friendListView(String chat_id,String chat,long latetime)
	{
		this.chat_id = chat_id;
		this.chat = chat;
		this.latetime = latetime;
	}
	public friendListView(String chat,long latetime)
	{
		this.chat = chat;
		this.latetime = latetime;
	}
	
	public friendListView(String chat_id,String chat,long latetime,String avatar,String nickname)
	{
		this.avatar = avatar;
		this.chat_id = chat_id;
		this.chat = chat;
		this.nice_name = nickname;
		this.latetime = latetime;
	}
	
	public friendListView(String chat_id,String chat,long latetime,String avatar,String nickname,String title)
	{
		this.avatar = avatar;
		this.chat_id = chat_id;
		this.chat = chat;
		this.title = title;
		this.nice_name = nickname;
		this.latetime = latetime;
	}
	
	public friendListView(String chat_id,String chat,long latetime,String avatar,String nickname,String title,String stype)
	{
		this.avatar = avatar;
		this.chat_id = chat_id;
		this.chat = chat;
		this.stype = stype;
		this.title = title;
		this.nice_name = nickname;
		this.latetime = latetime;
	}
	
	public friendListView(String chat_id,String chat,long latetime,String avatar,String nickname,String title,String stype,String type,String feedback)
	{
		this.avatar = avatar;
		this.chat_id = chat_id;
		this.chat = chat;
		this.stype = stype;
		this.title = title;
		this.type = type;
		this.nice_name = nickname;
		this.latetime = latetime;
		this.feedback = feedback;
	}
	
	/**
	 * A chat that begins with image: or voice: maps to a fixed label. Otherwise the first five
	 * characters and the last one are dropped; for example, "abcdeXYZ" gives "XY".
	 */
	public String getChat()
	{
		String value = "";
		if(this.chat.substring(0, 6).equals("image:"))
		{
			value = "图片信息";
		}else
		if(this.chat.substring(0, 6).equals("voice:"))
		{
			value = "语音信息";
		}
		else
		{
			value = (String) this.chat.subSequence(5, this.chat.length()-1);
		}
		
		return value;
	}

	public void setChat(String chat)
	{
		this.chat = chat;
	}

	/**
	 * latetime is treated as milliseconds since the epoch and formatted in the default time zone;
	 * for example, 0 gives "01月01日" in a UTC zone.
	 */
	public String getLatetime()
	{
		Date formatDate = new Date(this.latetime);
		SimpleDateFormat sdf=new SimpleDateFormat("MM月dd日");
		return sdf.format(formatDate)+"";
	}
}
