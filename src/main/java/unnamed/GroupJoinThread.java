/*
 * Thread that walks every group from getAllGroups, converts each group id with EMContactManager.g,
 * and passes the result to the manager's a method. It logs the group count first and a finish line
 * last.
 */
package unnamed;

import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.util.EMLog;

import java.util.List;

public final class GroupJoinThread extends Thread {

    public GroupJoinThread(EMGroupManager em) {
        groupManager = em;
    }

    final EMGroupManager groupManager;

    @Override
    public final void run() {
        List allGroups = this.groupManager.getAllGroups();
        EMLog.d(EMGroupManager.e(), "join groups. size:" + allGroups.size());
        for (EMGroup group : (List<EMGroup>) allGroups) {
            String groupJid = EMContactManager.g(group.getGroupId());
            try {
                this.groupManager.a(groupJid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        EMLog.d(EMGroupManager.e(), "join groups thread finished.");
    }
}
