/*
 * Collects the settings for a multi-choice dialog through chained setters and turns them into a
 * CustomMultiChoiceDialog in create(). create inflates the multi_choice_dialog layout and wires
 * the two buttons. It fills the list with a CheckAdapter when items were set, and shows either a
 * message or a custom content view. The ListView is stored during create, so getListView and
 * getCheckedItems reflect the user's choices only after create has run. Before that,
 * getCheckedItems returns the array passed to setMultiChoiceItems.
 */
package com.selmerix.huying.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selmerix.huying.R;

public class CustomMultiChoiceDialog$Builder {
    
    private Context context;
    
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private View contentView;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private String[] titles;
    private String[] imageUrls ;
    private boolean[] checkedStates;
    
    private boolean showCheckBox;
    private AdapterView.OnItemClickListener itemClickListener;
    private ListView listView;
    /**
     * Set only by setMultiChoiceItems. Without it, create hides the cbNoShow checkbox and attaches
     * no adapter.
     */
    private boolean hasItems = false;
    
    public CustomMultiChoiceDialog$Builder(Context context) {
        this.context = context;
    }

    public CustomMultiChoiceDialog$Builder setMessage(String message) {
    	this.message = message;
        return this;
    }
    
	/**
	 * Returns null until create has run.
	 */
	public ListView getListView() {
		return listView;
	}

    /**
     * After create, the adapter writes the current checkbox states into the array given to
     * setMultiChoiceItems and returns it. Before create, that array comes back unchanged.
     */
    public boolean[] getCheckedItems(){
    	 if(listView != null){
    		 checkedStates = ((CheckAdapter) listView.getAdapter()).getCheckedItem();
    	 }
    	 
    	 return checkedStates;
    } 

    public CustomMultiChoiceDialog$Builder setMessage(int message) {
    	this.message = (String) context.getText(message);
        return this;
    }

    public CustomMultiChoiceDialog$Builder setTitle(int title) {
    	this.title = (String) context.getText(title);
        return this;
    }

    public CustomMultiChoiceDialog$Builder setTitle(String title) {
    	this.title = title;
        return this;
    }

    public CustomMultiChoiceDialog$Builder setContentView(View v) {
        this.contentView = v;
        return this;
    }

    public CustomMultiChoiceDialog$Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
    	this.positiveText = (String) context.getText(positiveButtonText);
        this.positiveListener = listener;
        return this;
    }

    public CustomMultiChoiceDialog$Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
    	this.positiveText = positiveButtonText;
        this.positiveListener = listener;
        return this;
    }

    public CustomMultiChoiceDialog$Builder setNegativeButton(int negativeButtonText,
            DialogInterface.OnClickListener listener) {
    	this.negativeText = (String) context
                .getText(negativeButtonText);
    	this.negativeListener = listener;
        return this;
    }

    public CustomMultiChoiceDialog$Builder setNegativeButton(String negativeButtonText,
            DialogInterface.OnClickListener listener) {
    	this.negativeText = negativeButtonText;
    	this.negativeListener = listener;
        return this;
    }

    /**
     * The arrays are used as given, so checkedStates and, when not null, imageUrls must have an
     * entry for each item. isContainCheckBox decides whether the cbNoShow checkbox is shown.
     */
    public CustomMultiChoiceDialog$Builder setMultiChoiceItems( String[] items, 
                 boolean[] checkedStates,String [] imageUrls,AdapterView.OnItemClickListener listener ,boolean isContainCheckBox) {
    	hasItems = true;
    	this.titles = items;
    	this.imageUrls = imageUrls ;
    	this.checkedStates = checkedStates;
    	this.itemClickListener = listener;
    	this.showCheckBox = isContainCheckBox ;
        return this;
    }

    public CustomMultiChoiceDialog create() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        // A new dialog and layout are built on each call and listView is replaced, so
        // getCheckedItems reads from the most recently created dialog.
        final CustomMultiChoiceDialog dialog = new CustomMultiChoiceDialog(context, 
                R.style.Dialog_Fullscreen);
        View layout = inflater.inflate(R.layout.multi_choice_dialog, null);
        TextView titleText = (TextView) layout.findViewById(R.id.title);
        titleText.setText(title);
        CheckBox checkBox =  (CheckBox) layout.findViewById(R.id.cbNoShow);
        Button positiveBtn = (Button) layout.findViewById(R.id.positiveButton);
        Button negativeBtn = (Button) layout.findViewById(R.id.negativeButton);
        listView = (ListView)layout.findViewById(R.id.looseList);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        
        // A button with no text is hidden, and one with text but no listener just dismisses. A
        // given listener receives the dialog and BUTTON_POSITIVE, and the dialog is not dismissed
        // for it, so the listener must dismiss if needed.
        if (positiveText != null) {
        	positiveBtn.setText(positiveText);
            if (positiveListener != null) {
            	positiveBtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                    	positiveListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                    }
                });
            } else {
            	positiveBtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                    	dialog.dismiss();
                    }
                });
            }
        } else {
        	positiveBtn.setVisibility(View.GONE);
        }
               
        // Same rules as the positive button, with BUTTON_NEGATIVE passed to the listener.
        if (negativeText != null) {
        	negativeBtn.setText(negativeText);
            if (negativeListener != null) {
            	negativeBtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                    	negativeListener.onClick(dialog,
                                DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            } else {
            	negativeBtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                    	dialog.dismiss();
                    }
                });
            }
        } else {
        	negativeBtn.setVisibility(View.GONE);
        }

        
        if(hasItems){
            CheckAdapter checkAdapter = new CheckAdapter(context,titles, checkedStates,imageUrls);
            listView.setAdapter(checkAdapter);
            listView.setItemsCanFocus(true); 
            if(itemClickListener != null){
                listView.setOnItemClickListener(itemClickListener);
            }else{
            	// Without a caller's listener, tapping anywhere on a row toggles that row's
            	// checkbox. A caller's listener replaces this behaviour, so toggling is then up to
            	// it.
            	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        			public void onItemClick(AdapterView<?> parent, View view,
        					int position, long id) {
        				CheckBox itemCb = (CheckBox)view.findViewById(R.id.checkbox);
        				itemCb.setChecked(!itemCb.isChecked());
        			}});
            }
            if(showCheckBox){
        		// Any change to cbNoShow, checked or unchecked, sets showCheckBox to false.
        		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
        				showCheckBox = false ;	 
        			}
    			});
        	}else{
        		checkBox.setVisibility(View.GONE);
        	}
        }else{
        	checkBox.setVisibility(View.GONE);
        }

                // set the content message
         if (message != null) {
        	 TextView messageText = (TextView) layout.findViewById(R.id.message);
        	 messageText.setText(message);
        	 messageText.setVisibility(View.VISIBLE);
         }
         // A message takes priority: the custom content view replaces the children of dialog_body
         // only when no message was set.
         if (message == null && contentView != null) {
                    // if no message set
                    // add the contentView to the dialog body

        	 ((LinearLayout) layout.findViewById(R.id.dialog_body))
                            .removeAllViews();
        	 ((LinearLayout) layout.findViewById(R.id.dialog_body)).addView(contentView,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
         }    
        // setContentView makes layout the dialog's only content, replacing what addContentView
        // attached earlier.
        dialog.setContentView(layout);
        return dialog;
    }
    
	/**
	 * These static accessors return the builder's fields directly. extractListView gives null
	 * before create, and the listener accessors give null when no listener was set.
	 */
	public static ListView extractListView(CustomMultiChoiceDialog$Builder builder){
		return builder.listView;
	}
	
	public static DialogInterface.OnClickListener extractPositiveListener(CustomMultiChoiceDialog$Builder builder){
		return builder.positiveListener;
	}
	
	public static DialogInterface.OnClickListener extractNegativeListener(CustomMultiChoiceDialog$Builder builder){
		return builder.negativeListener;
	}
}
