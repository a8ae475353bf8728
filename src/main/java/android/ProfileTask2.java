/*
 * Runs profile-screen work chosen by an action code. Action 0 parses value as JSON into a map and
 * takes a list of strings from one field. It then shows a ChoiceDialogFragment that marks the
 * entry equal to RemoteConfigClient's selected value and passes the user's choice to
 * ProfileChoiceListener. Any other action shows value in a toast, or a fixed fallback message when
 * value is null or empty. Exceptions thrown while building the dialog are logged and reported with
 * a toast.
 */
package android;

import com.video.activity.Activity_UserProfile;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProfileTask2 implements Runnable {
    public final int action;
    public final ProfileHolder holder;
    public final String value;

    /**
     * The constructor takes the holder, then the string, then the action, which is not the order
     * the fields are declared in.
     */
    public ProfileTask2(ProfileHolder profileHolder, String str, int i) {
        this.action = i;
        this.holder = profileHolder;
        this.value = str;
    }

    @Override
    public final void run() {
        int i = this.action;
        String str = this.value;
        ProfileHolder profileHolder = this.holder;
        switch (i) {
            case 0:
                Activity_UserProfile activity_UserProfile = profileHolder.activity;
                try {
                    // The type token makes the parser produce a Map; malformed JSON throws and is
                    // handled by the catch below.
                    Map map = (Map) new JsonParser2().fromJson(str, new MapTypeToken().type);
                    if (JniBridge.jo(map, -891691009, -1092176555, 1151162330) != null) {
                        // The field name is decoded at run time, and parseJsonList turns that
                        // field's value into a list.
                        List parseJsonList = Activity_UserProfile.parseJsonList(activity_UserProfile, map.get(StringEncrypt.r(new int[]{30488, 52827, 1485, 21025}, 1670664679)));
                        // A missing or empty list ends the task with a toast, and no dialog is
                        // shown.
                        if (JniBridge.jo(parseJsonList, 1613856781, -790888825, -2142747654) == null || JniBridge.ji(parseJsonList.isEmpty() ? 1 : 0, 900629075, 658478920, 573778027) != 0) {
                            ToastUtil.show(activity_UserProfile, StringEncrypt.r(new int[]{4606, 43994, 22603, 11409, 51342, 18524, 25794}, 1670664679), 0);
                        } else {
                            // ft is compared against every entry so the matching one can be
                            // labelled differently and its index kept.
                            String ft = RemoteConfigClient.getSelectedValue(activity_UserProfile);
                            ArrayList arrayList = new ArrayList();
                            // i2 stays -1 when no entry equals ft, and it is passed to
                            // ProfileChoiceListener as it is.
                            int i2 = -1;
                            int i3 = 0;
                            while (!JniBridge.jge(i3, parseJsonList.size(), 1839364008, -1376941339, -252854211)) {
                                String str2 = (String) parseJsonList.get(i3);
                                // Long entries are shortened for display
                                String substring = (JniBridge.jo(str2, -1054835196, -61884553, 231601155) == null
                                        || JniBridge.jle(str2.length(), ConstEncrypt.a(685783363, 406979643), -1671107700, -1197134071, 342096373))
                                        ? JniBridge.jo(str2, 1912784702, 1011924835, 2129675565) == null ? StringEncrypt.r(new int[0], 1670664679) : str2
                                        : str2.substring(0, ConstEncrypt.a(1807529021, 1528727877));
                                // A matching entry gets its own prefix and suffix and no number.
                                // Every other entry shows its 1-based position (i3 + 1, so the
                                // third entry shows 3), then a separator and its text.
                                if (JniBridge.jo(str2, -1933359225, 26826256, -1107809049) != null && JniBridge.ji(str2.equals(ft) ? 1 : 0, -329630854, 1392404580, -1912181138) != 0) {
                                    arrayList.add(StringEncrypt.r(new int[]{10287, 40055, 1433, 21096}, 1670664679) + substring + StringEncrypt.r(new int[]{30549}, 1670664679));
                                    i2 = i3;
                                } else {
                                    arrayList.add(StringEncrypt.r(new int[]{64706, 38717, 1433}, 1670664679) + (i3 + 1) + StringEncrypt.r(new int[]{30556, 52754}, 1670664679) + substring + StringEncrypt.r(new int[]{30549}, 1670664679));
                                }
                                i3++;
                            }
                            // The listener receives a copy of the full entries, so a pick maps
                            // back to the original value even when its label was shortened.
                            ArrayList arrayList2 = new ArrayList(parseJsonList);
                            ChoiceDialogFragment create = ChoiceDialogFragment.create();
                            create.title = StringEncrypt.r(new int[]{65183, 45291, 36359, 2887}, 1670664679);
                            create.options = (String[]) arrayList.toArray(new String[0]);
                            create.setSelectedIndex(-1);
                            String r = StringEncrypt.r(new int[]{65183, 45291}, 1670664679);
                            // A non-zero native result throws before the buttons are set. Values
                            // 1, 3 and anything other than 0 or 2 throw Exceptions, which the
                            // catch below logs and turns into a toast. Value 2 throws Error, which
                            // that catch does not handle, so it propagates.
                            int x1 = JniBridge.x1(2059045358);
                            if (x1 != 0) {
                                if (x1 == 1) {
                                    throw new RuntimeException();
                                }
                                if (x1 == 2) {
                                    throw new Error();
                                }
                                if (x1 != 3) {
                                    throw new UnsupportedOperationException();
                                }
                                throw new IllegalStateException();
                            }
                            create.positiveText = r;
                            create.negativeText = StringEncrypt.r(new int[]{9386, 41906}, 1670664679);
                            // The listener gets the holder, the index of the matched entry and the
                            // list of full entries.
                            create.listener = new ProfileChoiceListener(profileHolder, i2, arrayList2);
                            create.show(activity_UserProfile.getSupportFragmentManager());
                        }
                    } else {
                        // This toast is shown when the check on the parsed map fails.
                        ToastUtil.show(activity_UserProfile, StringEncrypt.r(new int[]{62667, 40428, 36359, 2887, 49411, 19338, 25844, 63679}, 1670664679), 0);
                    }
                } catch (Exception e) {
                    // Any Exception from parsing or from building the dialog is logged with a
                    // message decoded at run time, and the user sees a toast instead of a dialog.
                    ErrorLogger.logEncrypted(new int[]{65183, 43434, 36359, 2887, 49411, 19338, 25844, 63679, 48923, 55399}, 1670664679, e);
                    ToastUtil.show(activity_UserProfile, StringEncrypt.r(new int[]{65183, 43434, 36359, 2887, 49411, 19338, 25844, 63679}, 1670664679), 0);
                }
                return;
            default:
                Activity_UserProfile activity_UserProfile2 = profileHolder.activity;
                // A null or empty value is replaced by a fixed message, so the toast never shows
                // blank text.
                if (JniBridge.jo(str, 710801453, 1515583960, 1084898437) == null
                        || JniBridge.ji(str.isEmpty() ? 1 : 0, 1164643270, -1733986505, -311672447) != 0) {
                    str = StringEncrypt.r(new int[]{62667, 40428, 36359, 2887, 49411, 19338, 25844, 63679}, 1670664679);
                }
                ToastUtil.show(activity_UserProfile2, str, 0);
                return;
        }
    }
}
