/*
 * Runs on behalf of Activity_InvitedList, taken from holder.target, with a reply or error text
 * held in message. Kind 0 parses message as a JSON object. When an integer field matches a
 * constant from ConstEncrypt, another field is decoded into a list that replaces the invite
 * adapter's items and decides emptyView's visibility; otherwise emptyView shows a text field of
 * the reply. Any other kind shows message, or a fallback text, in emptyView and raises a toast.
 * Keys and texts come from StringEncrypt.r, and the tests run through JniBridge.
 */
package android;

import android.text.TextUtils;
import android.view.View;

import com.video.activity.Activity_InvitedList;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class InvitedListLoader implements Runnable {
    public final int kind;
    public final ActionListenerTwo holder;
    public final String message;

    public InvitedListLoader(ActionListenerTwo activityHolder, String str, int i) {
        this.kind = i;
        this.holder = activityHolder;
        this.message = str;
    }

    @Override
    public final void run() {
        String str;
        switch (this.kind) {
            case 0:
                Activity_InvitedList activity_InvitedList = (Activity_InvitedList) this.holder.target;
                String str2 = this.message;
                try {
                    JSONObject jSONObject = new JSONObject(str2);
                    // A missing integer field reads as 0 through optInt before the comparison.
                    if (JniBridge.jeq(jSONObject.optInt(StringEncrypt.r(new int[]{24617, 55651, 4843, 17683}, 655111702), 0), ConstEncrypt.a(-160340873, -959227441), -225916152, -14505944, 1023958608)) {
                        Object opt = jSONObject.opt(StringEncrypt.r(new int[]{24622, 55661, 4859, 17687}, 655111702));
                        List arrayList = new ArrayList();
                        // Parsing runs only when the list field is present. A parse failure is
                        // swallowed and keeps the empty list, so the screen then shows as empty.
                        if (JniBridge.jo(opt, 94851038, 975807959, 254596985) != null) {
                            try {
                                // TypeTokenHolder supplies the generic list type that JsonParser2
                                // decodes into.
                                arrayList = (List) new JsonParser2().fromJson(opt.toString(), new TypeTokenHolder().type);
                                // A null parse result is replaced with an empty list, so addAll
                                // and isEmpty below never see null.
                                if (JniBridge.jo(arrayList, -1164458435, -1588565490, 728076611) == null) {
                                    arrayList = new ArrayList();
                                }
                            } catch (Exception unused) {
                            }
                        }
                        InvitedListAdapter listAdapterHolder = activity_InvitedList.inviteAdapter;
                        // Clearing first keeps rows from an earlier load from staying on screen.
                        listAdapterHolder.items.clear();
                        if (JniBridge.jo(arrayList, -1225488294, 1048316390, -1205158708) != null) {
                            listAdapterHolder.items.addAll(arrayList);
                        }
                        listAdapterHolder.notifyDataSetChanged();
                        View emptyView = activity_InvitedList.emptyView;
                        Objects.requireNonNull(arrayList);
                        // An empty list gives visibility 0, which is View.VISIBLE. A non-empty
                        // list takes the value returned by ConstEncrypt.a.
                        emptyView.setVisibility(JniBridge.ji(arrayList.isEmpty() ? 1 : 0, 1664767662, -847412286, -1629100004) != 0 ? 0 : ConstEncrypt.a(529565509, 791853629));
                        return;
                    }
                    activity_InvitedList.emptyView.setVisibility(View.VISIBLE);
                    // optString falls back to the encoded default when the reply lacks the text
                    // field.
                    activity_InvitedList.emptyView.setText(jSONObject.optString(StringEncrypt.r(new int[]{24615, 55679, 4840}, 655111702), StringEncrypt.r(new int[]{13034, 22129, 19390, 51283}, 655111702)));
                    return;
                } catch (Exception unused2) {
                    activity_InvitedList.emptyView.setVisibility(View.VISIBLE);
                    activity_InvitedList.emptyView.setText(StringEncrypt.r(new int[]{13034, 22129, 19390, 51283}, 655111702));
                    return;
                }
            default:
                Activity_InvitedList activity_InvitedList2 = (Activity_InvitedList) this.holder.target;
                String str3 = this.message;
                activity_InvitedList2.emptyView.setVisibility(View.VISIBLE);
                // An empty or null message is replaced by the fallback text. The toast shows that
                // same encoded text whatever the message was.
                if (JniBridge.ji(TextUtils.isEmpty(str3) ? 1 : 0, -1672483595, 1943980345, -550299460) != 0) {
                    str = StringEncrypt.r(new int[]{13034, 22129, 19390, 51283}, 655111702);
                } else {
                    str = str3;
                }
                activity_InvitedList2.emptyView.setText(str);
                ToastUtil.show(activity_InvitedList2, StringEncrypt.r(new int[]{13034, 22129, 19390, 51283}, 655111702), 0);
                return;
        }
    }
}
