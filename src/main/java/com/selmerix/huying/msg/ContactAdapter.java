/* The app's own class, missing from the first commit: written from its callers (PickContactNoCheckboxActivity, unnamed.ContactSearchWatcher, unnamed.ContactClearClickListener). */
package com.selmerix.huying.msg;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.type.User;
import com.selmerix.huying.widget.HanZiToPinYin;
import com.selmerix.huying.widget.Sidebar;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactClearClickListener;
import unnamed.ContactSearchWatcher;

/**
 * 联系人列表: row 0 is the search bar, then one row a contact (getItem(position) is the contact of
 * that row), with its letter heading where a new letter starts. Typing filters the contacts by name;
 * the sidebar jumps to a letter through SectionIndexer.
 */
public class ContactAdapter extends ArrayAdapter<User> implements SectionIndexer {
	private int res;
	private LayoutInflater inflater;
	/**
	 * Every contact given at construction. ArrayAdapter works on the list passed in, and the
	 * filter's clear() empties that list, so every search runs over this copy.
	 */
	private final List<User> allUsers;
	private View searchBar;
	private EditText searchEditText;
	private ImageButton clearButton;
	private TextView hintView;
	private Filter filter;
	/**
	 * sections holds each distinct letter in the order it is first met. sectionPositions holds the
	 * adapter position of that letter's first row, with the search bar counted.
	 * notifyDataSetChanged rebuilds both.
	 */
	private List<String> sections = new ArrayList<String>();
	private List<Integer> sectionPositions = new ArrayList<Integer>();

	public ContactAdapter(Context context, int resource, List<User> objects, Sidebar sidebar) {
		super(context, resource, objects);
		this.res = resource;
		this.inflater = LayoutInflater.from(context);
		this.allUsers = new ArrayList<User>(objects);
	}

	public static EditText getSearchEditText(ContactAdapter adapter) {
		return adapter.searchEditText;
	}

	public static ImageButton getClearButton(ContactAdapter adapter) {
		return adapter.clearButton;
	}

	/** The "搜索" hint over the empty search field; null before the search bar is drawn. */
	public static TextView getHintView(ContactAdapter adapter) {
		return adapter.hintView;
	}

	@Override
	public int getCount() {
		// There is one more row than contacts. Position 0 is the search bar, so contact i of the
		// underlying list sits at position i + 1.
		return super.getCount() + 1;
	}

	@Override
	public User getItem(int position) {
		// Position 0 gives null, so any caller of getItem must skip position 0 first.
		return position == 0 ? null : super.getItem(position - 1);
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// A separate view type for the search bar keeps the ListView from handing its view to a
		// contact row, or a contact row's view to it.
		return position == 0 ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (position == 0) {
			// The search bar is inflated once and reused whatever convertView is. Its listeners
			// are therefore attached only once, and the typed text survives scrolling.
			if (searchBar == null) {
				searchBar = inflater.inflate(R.layout.search_bar, null);
				searchEditText = (EditText) searchBar.findViewById(R.id.query);
				clearButton = (ImageButton) searchBar.findViewById(R.id.search_clear);
				hintView = (TextView) searchBar.findViewById(R.id.search);
				searchEditText.addTextChangedListener(new ContactSearchWatcher(this));
				clearButton.setOnClickListener(new ContactClearClickListener(this));
			}
			return searchBar;
		}
		if (convertView == null) {
			convertView = inflater.inflate(res, null);
		}
		User user = getItem(position);
		String letter = letterOf(user);
		TextView header = (TextView) convertView.findViewById(R.id.header);
		// A heading shows on the first contact and wherever the letter differs from the row above.
		// For example, letters A, A, B at positions 1 to 3 put headings on rows 1 and 3 only.
		if (position == 1 || !letter.equals(letterOf(getItem(position - 1)))) {
			header.setVisibility(View.VISIBLE);
			header.setText(letter);
		} else {
			header.setVisibility(View.GONE);
		}
		((TextView) convertView.findViewById(R.id.name)).setText(nameOf(user));
		return convertView;
	}

	private static String nameOf(User user) {
		// An empty or null nick falls back to the username.
		return TextUtils.isEmpty(user.getNick()) ? user.getUsername() : user.getNick();
	}

	/** The letter the contact is listed under: the first letter of the pinyin of its name. */
	private static String letterOf(User user) {
		String name = nameOf(user);
		// An empty name goes under "#"; otherwise the first character alone decides the letter.
		return name.length() == 0 ? "#" : HanZiToPinYin.toPinYin(name.charAt(0));
	}

	@Override
	public void notifyDataSetChanged() {
		sections.clear();
		sectionPositions.clear();
		// Starting at 1 skips the search bar, whose null item letterOf cannot take. Only the first
		// row of each letter is recorded, so a letter that appears again later in an unsorted list
		// still points to its first row.
		for (int i = 1; i < getCount(); i++) {
			String letter = letterOf(getItem(i));
			if (!sections.contains(letter)) {
				sections.add(letter);
				sectionPositions.add(i);
			}
		}
		super.notifyDataSetChanged();
	}

	@Override
	public Object[] getSections() {
		// sections is filled only by notifyDataSetChanged, which nothing runs at construction, so
		// the first call made while there are contacts builds it here.
		if (sections.isEmpty() && getCount() > 1) {
			notifyDataSetChanged();
		}
		return sections.toArray();
	}

	@Override
	public int getPositionForSection(int section) {
		// Returns the adapter position, search bar offset included, or -1 for a section past the
		// end.
		return section < sectionPositions.size() ? sectionPositions.get(section) : -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		int section = 0;
		// Finds the last section that starts at or before position. For example, starts [1, 4, 7]
		// and position 5 give section 1; position 0, the search bar, gives 0.
		for (int i = 0; i < sectionPositions.size() && sectionPositions.get(i) <= position; i++) {
			section = i;
		}
		return section;
	}

	/** Filters the contacts whose name or user name holds the text typed. */
	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new Filter() {
				@Override
				protected FilterResults performFiltering(CharSequence prefix) {
					List<User> found = new ArrayList<User>();
					String text = prefix == null ? "" : prefix.toString().trim();
					for (User user : allUsers) {
						// An empty search keeps everyone. Otherwise the text must appear inside
						// the shown name or the username, compared case-sensitively.
						if (text.length() == 0 || nameOf(user).contains(text) || user.getUsername().contains(text)) {
							found.add(user);
						}
					}
					FilterResults results = new FilterResults();
					results.values = found;
					results.count = found.size();
					return results;
				}

				@SuppressWarnings("unchecked")
				@Override
				protected void publishResults(CharSequence constraint, FilterResults results) {
					setNotifyOnChange(false);
					clear();
					for (User user : (List<User>) results.values) {
						add(user);
					}
					// This runs the override above, so the letters and their positions follow the
					// filtered rows.
					notifyDataSetChanged();
				}
			};
		}
		return filter;
	}
}
