/*
 * A plain Dialog with no added behaviour; the builder creates it with the Dialog_Fullscreen theme
 * and fills in its content.
 */
package com.selmerix.huying.widget;

import android.app.Dialog;
import android.content.Context;

public class CustomMultiChoiceDialog extends Dialog {

    public CustomMultiChoiceDialog(Context context) {
        super(context);
    }

    public CustomMultiChoiceDialog(Context context, int theme) {
        super(context, theme);
    }

}
