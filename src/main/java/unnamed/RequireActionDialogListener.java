/*
 * Click handler for the requirement screen's action button. It reads the button's current label
 * and shows a matching confirm/cancel AlertDialog, and that dialog's confirm listener then does
 * the work. Each dialog listener receives this object as its owner and reaches the
 * RequireViewActivity through its activity field. Users who are not logged in are sent to sign-in
 * instead of seeing a dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selmerix.huying.event.RequireViewActivity;

/**
 *  操作按钮监听器
 */
public final class RequireActionDialogListener
implements View.OnClickListener
{
	
	/**
	 * Every dialog listener reads this screen's button, context, app and case data through this
	 * field.
	 */
	final RequireViewActivity activity;

	public RequireActionDialogListener( RequireViewActivity activity){

		this.activity = activity;
	}

    /**
     * 点击动作
     */
    public final void onClick( View paramView )
    { 
    	// The label is read before the login check, so getDeleteButton must return a non-null view
    	// even for logged-out users.
    	String str = RequireViewActivity.getDeleteButton(activity).getText().toString();
    	if( activity.mApp.isLogged())
    	{
	    	// Labels are matched exactly and in order. A label that matches none of the branches
	    	// makes the click do nothing.
	    	if (str.equals("提交申请"))
	    	{
		        new AlertDialog.Builder( activity.mActivity ).setTitle( "申请" )
			        .setMessage( "是否提交申请？" )
			        .setPositiveButton( "确定", new SubmitApplyConfirmListener(this) )
			        .setNegativeButton( "取消", new SubmitApplyDismissListener(this) )
			        .create().show();
	    	}
	    	else if (str.equals("再次申请")) 
		    {
		          new AlertDialog.Builder(  activity.mActivity ).setTitle( "申请" )
		            .setMessage( "是否提交申请？" )
		            .setPositiveButton( "确定", new ReapplyConfirmListener(this) )
		            .setNegativeButton( "取消", new ReapplyDismissListener(this) )
		            .create().show();
		    }
		    else if (str.equals("提交完成")) 
		    {
		        new AlertDialog.Builder(  activity.mActivity ).setTitle( "提交完成" )
		          .setMessage( "是否提交完成？" )
		          .setPositiveButton( "确定", new CompleteRequireConfirmListener(this) )
		          .setNegativeButton( "取消", new CompleteRequireDismissListener(this) )
		          .create().show();
		    }
		    else if (str.equals("评论"))
		    {
		        new AlertDialog.Builder(  activity.mActivity).setTitle( "评论" )
		          .setMessage( "是否给予评论？" )
		          .setPositiveButton( "确定", new ReviewConfirmListener(this) ).setNegativeButton( "取消", new ReviewDismissListener(this) )
		          .create().show();
		    }
		    else if (str.equals("取消申请")) 
		    {
		        new AlertDialog.Builder(  activity.mActivity ).setTitle( "取消" )
		          .setMessage( "是否取消申请？" )
		          .setPositiveButton( "确定", new CancelRequestConfirmListener(this) ).setNegativeButton( "取消", new CancelRequestDismissListener(this)  )
		          .create().show();
		    }
		    else if (str.equals("终止申请")) 
		    {
		        // Termination pairs DenyApplyConfirmListener with TerminateDismissListener. The
		        // message warns that others can no longer apply afterwards.
		        new AlertDialog.Builder(  activity.mActivity ).setTitle( "终止" )
		          .setMessage( "终止后别人将不能申请" )
		          .setPositiveButton( "确定", new DenyApplyConfirmListener(this) )
		          .setNegativeButton( "取消", new TerminateDismissListener(this) )
		          .create().show();
		    }
		    else if (str.equals("激活")) 
		    {
		          new AlertDialog.Builder(  activity.mActivity )
		        	  .setTitle( "激活" )
		        	  .setMessage( "是否重新激活？" )
		        	  .setPositiveButton( "确定", new ActivateConfirmListener(this))
		        	  .setNegativeButton( "取消", new ActivateDismissListener(this))
		        	  .create().show();
		    }
		    else if (str.equals("重新发布")) 
		    {
		        new AlertDialog.Builder(  activity.mActivity ).setTitle( "发布" )
		          .setMessage( "是否重新发布？" )
		          .setPositiveButton( "确定", new RepublishConfirmListener(this))
		          .setNegativeButton( "取消", new RepublishDismissListener(this))
		          .create().show();
		    }
		    else if (str.equals("重新申请")) 
		    {
		        // "重新申请" differs from "再次申请" only in its message and in using
		        // ResubmitApplyConfirmListener, which marks the launch with "re_sub".
		        new AlertDialog.Builder(  activity.mActivity ).setTitle( "申请" )
		          .setMessage( "是否重新申请？" )
		          .setPositiveButton( "确定", new ResubmitApplyConfirmListener(this))
		          .setNegativeButton( "取消",   new ResubmitDismissListener(this))
		          .create().show();
		    }
    	}else
    	{
    		// This runs for every label, including labels that match no branch.
    		activity.signin();
    	} 
    }
        
}
