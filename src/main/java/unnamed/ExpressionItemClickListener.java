/*
 * Handles taps on the emoji grid while voice mode is hidden. A normal item's filename names a
 * public static String field of SmileUtils; that field is read by reflection and appended to the
 * input as rendered emoji text. The "delete_expression" item acts as backspace. Any exception,
 * such as a missing field, is swallowed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.selmerix.huying.msg.ChatActivity;
import com.selmerix.huying.msg.ExpressionAdapter;
import com.selmerix.huying.utils.SmileUtils;

import java.lang.reflect.Field;

public final class ExpressionItemClickListener implements AdapterView.OnItemClickListener
{
	final ChatActivity activity;
	private final ExpressionAdapter adapter;

	public ExpressionItemClickListener(ChatActivity instance, ExpressionAdapter instance2)
	{
		activity = instance;
		adapter = instance2;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		String filename = adapter.getItem(position);
		try
		{

			if (ChatActivity.getVoiceModeLayout(activity).getVisibility() != View.VISIBLE)
			{

				if (filename != "delete_expression")
				{

					Class<?> c = Class.forName("com.selmerix.huying.utils.SmileUtils");
					// getField finds only public fields. The field's value is the emoji code that
					// getSmiledText turns into displayable text.
					Field field = c.getField(filename);
					ChatActivity.getInputEdit(activity).append(SmileUtils.getSmiledText(activity, (String) field.get(null)));
				}
				else
				{
					if (!TextUtils.isEmpty(ChatActivity.getInputEdit(activity).getText()))
					{
						int selectionStart = ChatActivity.getInputEdit(activity).getSelectionStart();
						// A cursor at 0 has nothing before it, so nothing is deleted.
						if (selectionStart > 0)
						{
							// Example: for text "hi[smile]" with the cursor at 9, the last "[" is
							// at 2 and tmp is "[smile]". If that is a SmileUtils key, characters 2
							// to 9 are removed; otherwise only character 8 is.
							String body = ChatActivity.getInputEdit(activity).getText().toString().substring(0, selectionStart);
							int tmpPos = body.lastIndexOf("[");
							if (tmpPos != -1)
							{
								String tmp = body.substring(tmpPos, selectionStart).toString();
								if (SmileUtils.containsKey(tmp))
									ChatActivity.getInputEdit(activity).getEditableText().delete(tmpPos, selectionStart);
								else
									ChatActivity.getInputEdit(activity).getEditableText().delete(selectionStart - 1, selectionStart);
							}
							else
							{
								ChatActivity.getInputEdit(activity).getEditableText().delete(selectionStart - 1, selectionStart);
							}

						}
					}
				}

			}

		}
		catch (Exception e)
		{
		}

	}
}
