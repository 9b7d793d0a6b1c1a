/*
 * Receives a broadcast that carries a message id, fetches the full message from the chat manager,
 * and appends a one-line description to the activity's output for text, image, location and voice
 * messages. The message type is turned into a fixed switch index through a lazily built ordinal
 * table, so the switch cases do not depend on the enum's declaration order. Video, file, command
 * and unmapped types produce no output.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.test.ChatActivitynoUI;

public final class ChatMessageReceiver extends BroadcastReceiver {

    /**
     * Activity whose output receives each appended line; set once by the constructor and never
     * replaced.
     */
    final ChatActivitynoUI activity;

    private ChatMessageReceiver(ChatActivitynoUI activity) {
        this.activity = activity;
    }

    /**
     * Public entry point; the byte argument is ignored and construction just delegates.
     */
    public ChatMessageReceiver(ChatActivitynoUI activity, byte unused) {
        this(activity);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String msgid = intent.getStringExtra("msgid");
        // The id must name a message the chat manager already holds, because the sender, type and
        // body are read from the result directly.
        EMMessage message = EMChatManager.getInstance().getMessage(msgid);
        String summary = "new message id:" + msgid + " from:" + message.getFrom() + " type:" + message.getType() + " body:" + message.getBody();
        // For a TXT message its ordinal indexes the table and reads 1, which selects the text
        // branch; any type whose slot was never filled reads 0 and falls to default.
        switch (getTypeIndexMap()[message.getType().ordinal()]) {
            case 1:
                TextMessageBody body = (TextMessageBody) message.getBody();
                // Each line ends with " \n\r" so successive messages stack in the output.
                ChatActivitynoUI.getOutput(this.activity).append("text message from:" + message.getFrom() + " text:" + body.getMessage() + " \n\r");
                return;
            case 2:
                ImageMessageBody imageBody = (ImageMessageBody) message.getBody();
                ChatActivitynoUI.getOutput(this.activity).append("img message from:" + message.getFrom() + " thumbnail:" + imageBody.getThumbnailUrl() + " remoteurl:" + imageBody.getRemoteUrl() + " \n\r");
                return;
            case 3:
            // Video (3), file (6) and command (7) have table entries but are deliberately silent
            // here.
            case 6:
            case 7:
            default:
                return;
            case 4:
                LocationMessageBody locationBody = (LocationMessageBody) message.getBody();
                ChatActivitynoUI.getOutput(this.activity).append("location message from:" + message.getFrom() + " address:" + locationBody.getAddress() + " \n\r");
                return;
            case 5:
                VoiceMessageBody voiceBody = (VoiceMessageBody) message.getBody();
                ChatActivitynoUI.getOutput(this.activity).append("voice message from:" + message.getFrom() + " length:" + voiceBody.getLength() + " remoteurl:" + voiceBody.getRemoteUrl() + " \n\r");
                return;
        }
    }

    // Maps message type ordinals to stable switch indices, tolerating missing enum constants.
    private static int[] getTypeIndexMap() {
        // The cache is not locked, so two threads may each build a table; both builds fill in the
        // same contents, and the last write is kept.
        int[] map = typeIndexMap;
        if (map == null) {
            // Sized from the runtime enum, so every ordinal has a slot; slots not assigned below
            // stay 0 and reach the default case.
            map = new int[EMMessage.Type.values().length];
            try {
                // Each assignment has its own try, so a constant missing at runtime leaves only
                // its own slot at 0 and the rest still get filled.
                map[EMMessage.Type.CMD.ordinal()] = 7;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[EMMessage.Type.FILE.ordinal()] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[EMMessage.Type.IMAGE.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[EMMessage.Type.LOCATION.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[EMMessage.Type.TXT.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[EMMessage.Type.VIDEO.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[EMMessage.Type.VOICE.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            typeIndexMap = map;
        }
        return map;
    }

    /**
     * Stays null until the first getTypeIndexMap call builds it.
     */
    private static int[] typeIndexMap = null;
}
