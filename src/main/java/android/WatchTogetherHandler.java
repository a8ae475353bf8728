package android;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.UrlCenter;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

/**
 * Answers a member's reply. What it does depends on the message type's ordinal.
 */
public final class WatchTogetherHandler {
    public final WatchTogetherManager m;

    public WatchTogetherHandler(WatchTogetherManager m) {
        this.m = m;
    }

    public void handleReply(DownloadItem3 msg, String targetUid, boolean c) {
        int id = msg.type.ordinal();
        // Only ordinals 2 and 3 act; any other type returns without sending anything.
        if (id != 2) {
            if (id != 3) {
                return;
            }
            // Ordinal 3 with a pending room whose left uid matches targetUid sends a titled
            // message with the room number. Any other case sends a fixed title.
            if (JniBridge.jo(this.m.pendingRoom, -1256403960, 662486406, -1564324610) != null) {
                StringTriple pendingRoom = this.m.pendingRoom;
                String uid = pendingRoom.primary;
                String roomNo = pendingRoom.secondary;
                if (JniBridge.ji(targetUid.equals(uid) ? 1 : 0, 2098380971, -1561240602, -280910275) != 0) {
                    if (JniBridge.ji(c ? 1 : 0, 518294737, -158719639, -657682232) == 0) {
                        this.m.chatController.send(msg.getUrl(), msg.withTitle(StringEncrypt.decrypt(new int[]{55263, 17195, 38055, 62213, 11984, 20291, 11548}, -1362219540) + roomNo));
                        this.m.pendingRoom = null;
                        return;
                    }
                    this.m.chatController.send(msg.getUrl(), msg.withTitle(StringEncrypt.decrypt(new int[]{55263, 31755, 48758, 56460, 11984, 20291, 32822, 25923}, -1362219540) + roomNo));
                    // The pending room is cleared before openRoom, which receives the local copy,
                    // so it is opened once.
                    this.m.pendingRoom = null;
                    this.m.openRoom(pendingRoom);
                    return;
                }
            }
            this.m.chatController.send(msg.getUrl(), msg.withTitle(StringEncrypt.decrypt(new int[]{62427, 45433, 24973, 57457, 9702, 18793}, -1362219540)));
            return;
        }
        // Ordinal 2 posts the reply to the server only when the client and session exist and the
        // session is ready. The chat message below is sent either way.
        if (JniBridge.jo(this.m.apiClient, -1083107857, 725008195, -1528457252) != null && JniBridge.jo(this.m.session, 1611518071, 1261018096, 461797111) != null && JniBridge.ji(this.m.session.active ? 1 : 0, 238121097, -1605125050, -1631522369) != 0) {
            RemoteDataLoader api = this.m.apiClient;
            String roomId = this.m.session.getSourceName();
            // A null room id throws here, before any request parameter is built.
            Objects.requireNonNull(roomId);
            WatchTogetherCallback2 callback = new WatchTogetherCallback2(this.m, 1);
            FormParams.Builder params = RemoteDataLoader.newFormBuilder();
            params.add(StringEncrypt.decrypt(new int[]{17840, 64747, 14184, 24723, 41443, 61752}, -457195656), roomId);
            params.add(StringEncrypt.decrypt(new int[]{17847, 64749, 14179}, -457195656), WatchTogetherPrefs.resolveSourceOrEmpty());
            params.add(StringEncrypt.decrypt(new int[]{17840, 64737, 14198, 24715, 41423, 61743, 3855, 18241, 36333, 60076, 11481,
                    26232}, -457195656), targetUid);
            params.add(StringEncrypt.decrypt(new int[]{17827, 64756, 14199, 24716, 41413, 61738, 3870}, -457195656),
                    String.valueOf(c));
            api.post(UrlCenter.memberReply, params.build(), new ResponseCallback2(callback, new IntCallback(27)));
        }
        // With no name found for the uid, the raw uid is shown instead.
        String nn = this.m.lookupName(targetUid);
        StringBuilder builder = new StringBuilder()
                .append(JniBridge.ji(c ? 1 : 0, -241954558, -1664060851, 1575378495) != 0 ? StringEncrypt.decrypt(new int[]{50509, 30197, 35701, 48547}, -1362219540) : StringEncrypt.decrypt(new int[]{50509, 17195, 38055, 48547}, -1362219540))
                .append(JniBridge.jo(nn, -1840369186, 963929457, -1684510241) != null ? nn : targetUid);
        String name = TextFormatter.buildText(new int[]{39071, 22397, 34885, 62392, 2532, 42966, 57860}, -1362219540, builder);
        this.m.chatController.send(msg.getUrl(), msg.withTitle(name));
    }
}
