/*
 * A GridView that measures itself at the full height of its content instead of a scrolling window,
 * so all rows show when it is placed inside a scrolling parent.
 */
package com.selmerix.huying.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 自定义GridView，按全部内容高度测量
 */
public class ExpandGridView extends GridView{

	public ExpandGridView(Context context) {
		super(context);
	}
	
    public ExpandGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in a MeasureSpec's size bits, since the top two bits hold
        // the mode. AT_MOST with this size lets every row count toward the measured height.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


}
