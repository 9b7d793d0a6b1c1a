/*
 * Lists UserInfo entries and shows each entry's first text as a group header only on the earliest
 * row whose first starts with the same character, ignoring case. A row's section is the char code
 * of that uppercased character, and getPositionForSection scans from the top for the first row
 * with that code. getView compares the two to decide whether the header is shown. Entries are
 * expected to be grouped already, since this adapter does no sorting.
 */
package com.selmerix.huying.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.type.UserInfo;

import java.util.List;

import unnamed.TextViewHolder;

/*
 * 联系人排序继承类 
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer  {
	/**
	 * Must be non-null: getCount calls size on it directly.
	 */
	private List<UserInfo> users=null;
	private Context context;
	private int defaultSection=1;
	
	public SortAdapter(Context context,List<UserInfo> users) {
		this.context=context;
		this.users=users;
	}
	public void updateListView(List<UserInfo> users){
		this.users=users;
		// Swaps in the new list and asks attached views to redraw from it.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.users.size();
	}

	@Override
	public Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change whenever the list is replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextViewHolder holder=null;
		// Inflates a row only when there is no recycled view to reuse; otherwise the holder stored
		// in the tag is used.
		if(convertView==null){
			holder=new TextViewHolder();
			convertView=LayoutInflater.from(context).inflate(R.layout.list_item_contacts, null);
			holder.textView=(TextView)convertView.findViewById(R.id.catagora);
			convertView.setTag(holder);
		}else{
			holder=(TextViewHolder)convertView.getTag();
		}
		int section=getSectionForPosition(position);
		// For firsts "apple", "Avocado", "banana", the sections are 65, 65 and 66, and the first
		// rows for them are 0 and 2, so rows 0 and 2 show a header and row 1 hides it.
		if(position==getPositionForSection(section)){
			holder.textView.setVisibility(View.VISIBLE);
			holder.textView.setText(users.get(position).first);
		}else{
			holder.textView.setVisibility(View.GONE);
		}
		return convertView;
	}
	@Override
	public int getSectionForPosition(int position) {
		// The section is the char code of the upper-cased first character of first;
		// for example, "b" gives 66. first must be non-empty.
		return users.get(position).first.toUpperCase().charAt(0);
	}

	@Override
	public int getPositionForSection(int section) {
		// A linear scan on every call, so each getView costs time proportional to the list size;
		// when equal letters are not adjacent, only the earliest row gets a header.
		for(int i=0;i<getCount();i++){
			String sortStr=users.get(i).first;
			char firstChar=sortStr.toUpperCase().charAt(0);
			if(firstChar==section){
				return i;
			}
		}
		// Returned when no row starts with that code, which cannot happen for a section taken from
		// a row in the list.
		return -1;
	}

	@Override
	public Object[] getSections() {
		// Returns no section labels.
		return null;
	}

}
