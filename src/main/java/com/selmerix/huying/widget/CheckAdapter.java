/*
 * Backs a list of titled rows with checkboxes and optional images, keeping one inflated view per
 * position for the adapter's lifetime so each checkbox holds its own state. getView builds a row
 * the first time a position is asked for and returns that same view afterwards, ignoring
 * convertView. getCheckedItem then reads the boxes back into the state array.
 */
package com.selmerix.huying.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmerix.huying.R;
import com.selmerix.huying.utils.AsyncImageUtils;

import unnamed.ViewHolder;

public class CheckAdapter extends BaseAdapter{
	/**
	 * Keyed by position. Rows are never reused across positions, so memory grows with the number
	 * of rows shown.
	 */
	SparseArray<View> viewCache = new SparseArray<View>(); 
	
	private Context context ;
	private LayoutInflater inflater;
	private String[] titles; //标题字符数组
	private boolean[] checkedStates;//显示是否被选中的
	private String[] imageUrls ;
	
	/**
	 * CheckAdapter构造函数
	 * @param context
	 * @param titles
	 * @param checkedStates
	 */
	public CheckAdapter(Context context,String[] titles, boolean[] checkedStates) {
		this.titles = titles ;
		// The caller's array reference is stored, so getCheckedItem writes its results into that
		// same array.
		this.checkedStates = checkedStates ;
		this.context = context ;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * CheckAdapter构造函数
	 * @param context
	 * @param titles
	 * @param checkedStates
	 * @param imageUrls
	 */
	public CheckAdapter(Context context,String[] titles, boolean[] checkedStates,String[] imageUrls) {
		this.titles = titles ;
		this.checkedStates = checkedStates ;
		this.context = context ;
		this.imageUrls = imageUrls ;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
 
	@Override
	public int getCount() {
         return titles.length ;
	}

	@Override
	public Object getItem(int position) {
		return titles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public View getItemView(int position){
		return viewCache.get(position);
	}
	
    public boolean[] getCheckedItem(){
   	 // Each getView call returns the cached row. A position never shown is inflated here with its
   	 // initial state, so its result equals the value passed in.
   	 for(int i=0; i<getCount(); i++){
   		CheckBox temCheckBox = (CheckBox)getView(i, null, null).findViewById(R.id.checkbox);
   		checkedStates[i] = temCheckBox.isChecked();
   	}
   	return checkedStates ;
   }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemLayout ;
		// Title, checkbox and image are set only when the row is first built. Later calls return
		// the cached view as it is, which keeps any toggling the user did.
		if(viewCache.get(position) == null){
			itemLayout = inflater.inflate(R.layout.dialog_list_item, null);
			
			ViewHolder holder = new ViewHolder(this, (byte) 0);  
			holder.titleView = (TextView)itemLayout.findViewById(R.id.titles);
		    holder.checkBox = (CheckBox)itemLayout.findViewById(R.id.checkbox); 
		    holder.imageView = (ImageView)itemLayout.findViewById(R.id.empImage); 
		    viewCache.put(position, itemLayout);
		    
			// checkedStates, and imageUrls when given, need an entry for every index in titles.
			if(titles != null && titles.length > 0){
				String temTitle = titles[position];
				holder.titleView.setText(temTitle);
				holder.checkBox.setChecked(checkedStates[position]);
				
				if(imageUrls != null){
					AsyncImageUtils.setImagePicasso(context, holder.imageView, imageUrls[position], R.drawable.put_up_empty_material);
				}
			}
			
			itemLayout.setTag(holder); 
		}else{
			itemLayout = viewCache.get(position);
			itemLayout.getTag();
		}
		
	    return itemLayout;
	}

}
