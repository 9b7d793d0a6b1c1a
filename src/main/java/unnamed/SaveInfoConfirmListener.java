/*
 * Positive-button handler for the save dialog. It sends the captured values and the activity's
 * state and selected address to Api.update_info, which replies to callBack2. It also sends a mode
 * code computed from the address-changed flag.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.user.InfoModifyActivity;

final class SaveInfoConfirmListener implements DialogInterface.OnClickListener
{

	final SaveInfoClickListener listener;
	/**
	 * Fields follow constructor order: SaveInfoClickListener passes the address field text as
	 * phone, the phone field text as region, the zip text as remark and the area hint as
	 * signature.
	 */
	private final String phone;
	private final String email;
	private final String nickname;
	private final String region;
	private final String remark;
	private final String pinyin;
	private final String signature;

	SaveInfoConfirmListener( final SaveInfoClickListener listener, String phone, String email, String nickname, String region, String remark,
			String pinyin, String signature )
	{
		this.listener = listener;
		this.phone = phone;
		this.email = email;
		this.nickname = nickname;
		this.region = region;
		this.remark = remark;
		this.pinyin = pinyin;
		this.signature = signature;
	}

	public final void onClick( DialogInterface dialoginterface, int i )
	{
		// j is 2 when the address changed and phone is non-empty, and 1 when it did not change and
		// email is non-empty; otherwise it is -1. For example, changed with an empty phone gives
		// -1.
		int j;
		if ( InfoModifyActivity.isAddressChanged( listener.activity ) )
		{
			j = 2;
			if ( phone.length() == 0 )
			{
				j = -1;
			}
		}
		else
		{
			j = 1;
			if ( email.length() == 0 )
			{
				j = -1;
			}
		}

		( new Api( listener.activity.callBack2, listener.activity.mApp ) ).update_info( nickname, region, email, InfoModifyActivity
				.getState( listener.activity ), phone, remark, pinyin, signature, "", "", 0D, 0D, "", "", "", InfoModifyActivity
				.getSelectedAddress( listener.activity ), j );
	}

}
