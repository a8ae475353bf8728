/*
 * Click handler for the local video screen: each instance gets a fixed action code at
 * construction, and onClick switches on that code to act on the host Activity_LocalVideo. Actions
 * 2 to 5 read the host's current selection through collectSelected, pass its emptiness to
 * JniBridge.ji and leave when that returns nonzero. They then open a dialog, start a chooser
 * intent or show a toast. Select-all and tab switching write the host's selectedPositions or
 * selectedTab and make it refresh. The listener keeps no state of its own beyond action and
 * activity.
 */
package android;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.video.activity.Activity_LocalVideo;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

public final class LocalVideoActionListener implements View.OnClickListener {

    /**
     * 行为
     */
    public final int action;

    /**
     * 宿主
     */
    public final Activity_LocalVideo activity;


    /**
     * No range check is done on action, because unknown codes are handled by the default branch of
     * onClick.
     */
    public LocalVideoActionListener(final Activity_LocalVideo activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each branch ends with break, so one click runs exactly one action.
        switch (this.action) {
            case 0:
                // 0 后退
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                // 1 全选
                HashSet<Integer> selected = activity.selectedPositions;
                // Select-all runs only in case 0 of JniBridge.x1, while cases 1 to 3 and any other
                // value go to FallbackHandler or ErrorReporter without touching selected here.
                switch (JniBridge.x1(-1156331436)) {
                    case 0:
                        // Clearing first means indices left from an earlier, longer list cannot
                        // stay in the set.
                        selected.clear();
                        int i = 0;
                        // Indices are added from 0 upward until JniBridge.jge on i and the
                        // adapter's item count returns true, and getItemCount is read again on
                        // every pass.
                        while (!JniBridge.jge(i, activity.adapter.getItemCount(), 843169787, -2068777813, -2041350624)) {
                            selected.add(i);
                            i++;
                        }
                        // A full rebind is used because the checked state of every row may have
                        // changed, not just one position.
                        activity.adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        FallbackHandler.recover();
                        break;
                    case 2:
                        ErrorReporter.reportFailure();
                        break;
                    case 3:
                        FallbackHandler.abort();
                        break;
                    default:
                        ErrorReporter.reportUnknown();
                        break;
                }
                break;
            case 2:
                // The selection is collected again on each click, so the dialog reflects what is
                // selected at that moment.
                ArrayList<VideoItem> confirmItems = activity.collectSelected();
                if (JniBridge.ji(confirmItems.isEmpty() ? 1 : 0, -1852021583, -2125282896, 543987825) != 0) {
                    break;
                }

                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.title = StringEncrypt.r(new int[]{15310, 28994, 25413, 61688}, -1569349723);
                // The message is a StringEncrypt.r prefix followed by the selected count (3 items
                // append "3"), and TextFormatter.appendDecoded then adds a further piece to the
                // same builder.
                StringBuilder messageBuilder = new StringBuilder().append(StringEncrypt.r(new int[]{15310, 41340, 25413, 61688, 14273, 47379, 32669, 16742}, -1569349723)).append(confirmItems.size());
                confirmDialog.message = TextFormatter.appendDecoded(new int[]{17280, 46284, 47267, 65037, 62431, 2081}, -1569349723, messageBuilder);
                // The ActionDispatcher gets code 0, the host and the same confirmItems list, so
                // the confirmed action works on exactly the items counted in the message.
                confirmDialog.listener = new ActionDispatcher(0, activity, confirmItems);
                confirmDialog.show(activity.getSupportFragmentManager());
                break;
            case 3:
                ArrayList<VideoItem> shareItems = activity.collectSelected();
                if (JniBridge.ji(shareItems.isEmpty() ? 1 : 0, 104653823, 505345016, 679488887) != 0) {
                    break;
                }

                // Sharing happens only when JniBridge.jle on the count and 1 returns true, and
                // otherwise the else branch shows a toast.
                if (JniBridge.jle(shareItems.size(), 1, 20048437, 482662803, 760680150)) {
                    VideoItem shareItem = shareItems.get(0);
                    try {
                        File file = new File(shareItem.path);
                        // The authority is the package name plus a fixed suffix. FileProvider
                        // throws IllegalArgumentException for a file outside its configured paths,
                        // and the catch below turns that into a toast.
                        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + StringEncrypt.r(new int[]{17294, 64150, 12567, 26355, 42942, 63319, 2429, 16675, 35727}, -1569349723), file);
                        Intent intent = new Intent(StringEncrypt.r(new int[]{17345, 64136, 12545, 26350, 42919, 63319, 2429, 16744, 35732, 60661, 10918, 24603, 54907, 37917, 18004, 6554, 54137, 39804, 7670, 55606, 37064, 18313, 1166, 53794, 26632, 41882}, -1569349723));
                        intent.setType(StringEncrypt.r(new int[]{17366, 64143, 12545, 26361, 42919, 63249, 2355}, -1569349723));
                        intent.putExtra(StringEncrypt.r(new int[]{17345, 64136, 12545, 26350, 42919, 63319, 2429, 16744, 35732, 60661, 10918, 24603, 54907, 37917, 18004, 6558, 54114, 39804, 7661, 55608, 37000, 18420, 1161, 53813, 26627, 41887, 60464}, -1569349723), uri);
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                        // receiving app read the content URI.
                        intent.addFlags(1);
                        activity.startActivity(Intent.createChooser(intent, StringEncrypt.r(new int[]{4518, 46157, 47267, 65037}, -1569349723)));
                    } catch (Exception e) {
                        // Any exception from building the URI or intent, or from starting the
                        // chooser, ends here instead of crashing the screen.
                        ToastUtil.show(activity, StringEncrypt.r(new int[]{4518, 46157, 26708, 60345}, -1569349723), 0);
                    }
                } else {
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{51287, 27375, 21388, 10396, 59874, 32504, 37256, 52893, 945, 48797, 25721}, -1569349723), 0);
                }
                break;
            case 4:
                // 4 重命名
                switch (JniBridge.x(-666728516)) {
                    case 0:
                        ArrayList<VideoItem> renameItems = activity.collectSelected();
                        if (JniBridge.ji(renameItems.isEmpty() ? 1 : 0, -1664597798, 357232813, -1189049081) != 0) {
                            break;
                        }

                        if (JniBridge.jle(renameItems.size(), 1, 657166271, 1323926198, 1499476089)) {
                            VideoItem renameItem = renameItems.get(0);
                            String fileName = renameItem.name;
                            // The name is split at the last occurrence of the ConstEncrypt.a
                            // separator. An index of 0 or -1 keeps the whole name as the base, and
                            // the extension is the StringEncrypt.r result over an empty array.
                            // With the separator at index 4 in a 10-character name, the base is
                            // characters 0 to 3 and the extension is characters 4 to 9, separator
                            // included.
                            int dotIndex = fileName.lastIndexOf(ConstEncrypt.a(-775290102, -513261996));
                            String baseName = dotIndex > 0 ? fileName.substring(0, dotIndex) : fileName;
                            String extension = dotIndex > 0 ? fileName.substring(dotIndex) : StringEncrypt.r(new int[0], -1569349723);
                            InputDialogFragment renameDialog = new InputDialogFragment();
                            renameDialog.message = StringEncrypt.r(new int[]{6109, 44779}, -1569349723);
                            renameDialog.hint = StringEncrypt.r(new int[]{51287, 30069, 24576, 812, 49743, 47560, 23828}, -1569349723);
                            renameDialog.text = baseName;
                            // Only the base name is put in the input field, and the extension is
                            // handed to SwitchCallback together with the item and code 0.
                            renameDialog.setListener(new SwitchCallback(activity, extension, renameItem, 0));
                            renameDialog.showDialog(activity.getSupportFragmentManager());
                            break;
                        } else {
                            ToastUtil.show(activity, StringEncrypt.r(new int[]{51287, 27375, 21388, 10396, 59874, 32504, 37256, 52893, 945, 47334, 32479}, -1569349723), 0);
                            break;
                        }
                    case 1:
                        FallbackHandler.recover();
                        break;
                    case 2:
                        ErrorReporter.reportFailure();
                        break;
                    case 3:
                        FallbackHandler.abort();
                        break;
                    default:
                        ErrorReporter.reportUnknown();
                        break;
                }
                break;
            case 5:
                // 5 属性
                switch (JniBridge.x1(-470661094)) {
                    case 0:
                        ArrayList<VideoItem> infoItems = activity.collectSelected();
                        if (JniBridge.ji(infoItems.isEmpty() ? 1 : 0, 162424967, -757647932, -337944525) != 0) {
                            break;
                        }

                        if (JniBridge.jle(infoItems.size(), 1, 634809677, -1667282472, -1981081115)) {
                            VideoItem infoItem = infoItems.get(0);
                            // Resolution text is used only when both width and height are
                            // positive; otherwise a fixed StringEncrypt.r string is used. With
                            // 1920 and 1080, it is 1920, a fixed middle piece, then 1080.
                            String resolution = infoItem.width > 0 && infoItem.height > 0 ? infoItem.width + StringEncrypt.r(new int[]{17280, 64049, 12613}, -1569349723) + infoItem.height : StringEncrypt.r(new int[]{9354, 36099}, -1569349723);
                            StringBuilder infoBuilder = new StringBuilder();
                            infoBuilder.append(StringEncrypt.r(new int[]{9767, 46096, 25960, 39302}, -1569349723));
                            infoBuilder.append(infoItem.name);
                            TextFormatter.appendDecoded(new int[]{17322, 43232, 48845, 5403, 22738}, -1569349723, infoBuilder, resolution);
                            // The format field is the text after the path's last '.'. A path with
                            // no dot gives -1, so substring(0) puts the whole path in that field.
                            String info = infoBuilder.append(StringEncrypt.r(new int[]{17322, 41921, 28010, 39302}, -1569349723)).append(Activity_LocalVideo.formatDuration(infoItem.duration)).append(StringEncrypt.r(new int[]{17322, 40720, 42010, 39302}, -1569349723)).append(Activity_LocalVideo.formatSize(infoItem.size)).append(StringEncrypt.r(new int[]{17322, 40801, 32659, 16293, 22738}, -1569349723)).append(infoItem.path.substring(infoItem.path.lastIndexOf('.') + 1)).append(StringEncrypt.r(new int[]{17322, 30473, 28385, 39302}, -1569349723)).append(infoItem.path).toString();
                            ConfirmDialog infoDialog = new ConfirmDialog();
                            infoDialog.title = StringEncrypt.r(new int[]{51814, 25207, 47747, 1625}, -1569349723);
                            infoDialog.message = info;
                            infoDialog.confirmText = StringEncrypt.r(new int[]{13381, 27317, 32739}, -1569349723);
                            infoDialog.cancelText = StringEncrypt.r(new int[0], -1569349723);
                            infoDialog.show(activity.getSupportFragmentManager());
                            break;
                        } else {
                            ToastUtil.show(activity, StringEncrypt.r(new int[]{51287, 27375, 21388, 10396, 59874, 32504, 37256, 9891, 64758, 26493, 18967}, -1569349723), 0);
                            break;
                        }
                    case 1:
                        FallbackHandler.recover();
                        break;
                    case 2:
                        ErrorReporter.reportFailure();
                        break;
                    case 3:
                        FallbackHandler.abort();
                        break;
                    default:
                        ErrorReporter.reportUnknown();
                        break;
                }
                break;
            case 6:
                activity.resetSelection();
                break;
            case 7:
                // 7 切换标签并刷新列表
                activity.selectedTab = (String) view.getTag();
                // The colours and the filtered list are refreshed for the new tab before the
                // scroll, so position 0 refers to the new list.
                activity.refreshTabColors();
                activity.applyFilter();
                activity.recyclerView.scrollToPosition(0);
                break;
            default:
                // The current sortOrder is preselected among PRESET_VALUES, and SortChoiceCallback
                // gets the host to act on the choice.
                ChoiceDialogFragment choiceDialog = ChoiceDialogFragment.create();
                choiceDialog.title = StringEncrypt.r(new int[]{8242, 42089, 21724, 14739}, -1569349723);
                choiceDialog.options = Activity_LocalVideo.PRESET_VALUES;
                choiceDialog.setSelectedIndex(activity.sortOrder);
                choiceDialog.listener = new SortChoiceCallback(activity);
                choiceDialog.show(activity.getSupportFragmentManager());
                break;
        }
    }

}
