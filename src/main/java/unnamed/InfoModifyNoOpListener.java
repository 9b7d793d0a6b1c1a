/*
 * Dialog click handler with an empty onClick, for a button that needs no work of its own.
 */
package unnamed;

import android.content.DialogInterface;

final class InfoModifyNoOpListener
    implements android.content.DialogInterface.OnClickListener
{
    final EmailChangeListener holder;

    InfoModifyNoOpListener(EmailChangeListener emailchangelistener)
    {
        holder = emailchangelistener;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
