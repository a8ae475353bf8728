/*
 * Runs a runtime permission request through a fragment that has no view. requestPermissions checks
 * each permission and calls onGranted at once when none is missing. Otherwise it stores the
 * callback and the full list in static fields and adds a fragment whose arguments say whether to
 * open the app's settings screen or to request the missing permissions. On its first resume the
 * fragment launches one of two ActivityResult launchers, whose results come back through
 * PermissionResultCallback. finishWithResult or cancelRequest then clear the statics, remove the
 * fragment and invoke the callback once.
 */
package android;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PermissionFragment extends Fragment {
    /**
     * Static, so only one request can be pending at a time; calling requestPermissions again
     * before the first request finishes replaces both values.
     */
    public static PermissionCallback pendingCallback;
    public static ArrayList pendingPermissions;
    /**
     * Set from the fragment arguments in onCreate; when true, onResume opens the settings screen
     * instead of the permission dialog.
     */
    public boolean openSettingsOnResume;
    /**
     * Makes onResume act once per fragment instance, so resuming after the launched screen closes
     * does not launch it again.
     */
    public boolean resumed;
    /**
     * Both launchers are registered as fields, before the fragment is created, as
     * registerForActivityResult requires. PermissionResultCallback gets mode 0 for the permission
     * result and mode 1 for the settings result.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, 0));
    public final ActivityResultLauncher settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this, 1));

    /**
     * An empty list, or a list where every entry is already granted, calls onGranted at once and
     * adds no fragment.
     */
    public static void requestPermissions(FragmentActivity activity, List list, PermissionCallback callback) {
        if (JniBridge.ji(list.isEmpty() ? 1 : 0, -1359153136, -257975198, 1858164994) != 0) {
            callback.onGranted();
            return;
        }
        // Collects only the permissions not yet granted, while the loop walks the caller's full
        // list.
        ArrayList<String> pending = new ArrayList<>();
        Iterator it = list.iterator();
        while (JniBridge.ji(it.hasNext() ? 1 : 0, -997607673, -983330179, 826808330) != 0) {
            String perm = (String) it.next();
            String specialPermission = PermissionHelper.specialPermission;
            // One specific permission string is treated as special and checked with
            // PermissionHelper.hasSpecialPermission instead of checkSelfPermission.
            boolean isSpecial = (JniBridge.ji(StringEncrypt.r(new int[]{33232, 14489, 62224, 42239, 26038, 13638, 52076, 33657, 18844, 12015, 59569, 41474, 5229, 22027, 33816, 56195, 4452, 22903, 57248, 6917, 21238, 34296, 50829, 4145, 43538, 24976, 11817, 53162, 35479, 17744, 13635, 63485, 41093, 31213, 12534, 65106, 15481, 31263, 46288, 59213, 10102, 28998}, -1703523312).equals(perm) ? 1 : 0, 803091542, 1351284193, 1341586631) != 0);
            boolean granted;
            if (isSpecial) {
                granted = PermissionHelper.hasSpecialPermission(activity);
            } else {
                // checkSelfPermission returns PERMISSION_GRANTED, which is 0, when the permission
                // is held.
                granted = JniBridge.ji(ContextCompat.checkSelfPermission(activity, perm), -2087097176, 1248941312, -112589608) == 0;
            }
            if (JniBridge.ji(granted ? 1 : 0, -575559342, 1763014479, -2079923347) == 0) {
                pending.add(perm);
            }
        }

        if (JniBridge.ji(pending.isEmpty() ? 1 : 0, 1634325724, 1441420932, 69320488) != 0) {
            callback.onGranted();
            return;
        }

        pendingCallback = callback;
        // The full original list is stored, not just the pending subset, so onDenied receives
        // every permission that was asked for.
        pendingPermissions = new ArrayList(list);
        // Settings are opened only when the SDK check fails and the pending list holds the special entry
        boolean canRequest = JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(1271568572, 2070455762), -477786721, -1118395637, 1852904420) || JniBridge.ji(pending.contains(StringEncrypt.r(new int[]{2092, 45413, 31468, 11523, 60490, 48314, 17040, 2693, 49248, 42771, 24909, 11262, 40337, 57335, 3556, 21119, 39064, 53387, 22108, 37625, 56074, 3076, 20337, 39373, 9198, 59500, 42965, 18006, 875, 52396, 48319, 32257, 10617, 61457, 47370, 30638, 46469, 62435, 15660, 28337, 44682, 63674}, 467910715)) ? 1 : 0, -1856597693, 1733768430, -962357027) == 0;

        // The fragment carries its mode in its arguments. The boolean flag read back in onCreate
        // is !canRequest, and the array of missing permissions is stored only on the dialog path.
        // For example, pending = [A, B] with canRequest true stores the flag as false and the
        // array as [A, B].
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringEncrypt.r(new int[]{2084, 45432, 31447, 11548, 60484, 48317, 17045, 2764, 49269, 42793, 24908, 11239, 40343, 57334, 3574, 21105, 39058}, 467910715), !canRequest);
        args.putStringArrayList(StringEncrypt.r(new int[]{2109, 45422, 31482, 11548, 60492, 48288, 17031, 2754, 49279, 42776, 24908}, 467910715), new ArrayList(list));
        if (JniBridge.ji(canRequest ? 0 : 1, 713843676, -2017519505, -1651423549) == 0) {
            args.putStringArray(StringEncrypt.r(new int[]{2105, 45412, 31447, 11523, 60480, 48290, 17025, 2766, 49251, 42754}, 467910715), (String[]) pending.toArray(new String[0]));
        }
        fragment.setArguments(args);
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state; the fragment may then be missing if that state is restored.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, StringEncrypt.r(new int[]{2077, 45422, 31482, 11548, 60492, 48288, 17031, 2754, 49279, 42776, 24941, 11254, 40329, 57329, 3570, 21093, 39043, 53411, 22016, 37589, 56108, 3111, 20309, 39396, 9183}, 467910715)).commitAllowingStateLoss();
    }

    public final void removeSelf() {
        // Once state is saved the remove is skipped, and the fragment stays attached.
        if (JniBridge.ji(getParentFragmentManager().isStateSaved() ? 1 : 0, -388731453, -934903834, 271593301) != 0) {
            return;
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * The statics are cleared before the callback runs, so a new request started from inside
     * onDenied is not wiped. The callback fires only if both values were still set, so a second
     * finish does nothing.
     */
    public final void finishWithResult(boolean granted) {
        PermissionCallback cb = pendingCallback;
        ArrayList perms = pendingPermissions;
        pendingCallback = null;
        pendingPermissions = null;
        removeSelf();
        if (JniBridge.jo(cb, 1231531335, -2006315505, -240148936) != null && JniBridge.jo(perms, 1654157528, 2073698073, 698372785) != null) {
            cb.onDenied(perms, granted);
        }
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        // Only result 0 runs super.onCreate and reads the arguments; any other result skips both.
        switch (JniBridge.x2(1718554048)) {
            case 0:
                super.onCreate(savedInstanceState);
                Bundle args = getArguments();
                if (JniBridge.jo(args, 1087384807, -1688456283, -349298126) != null) {
                    // Reads the key that requestPermissions wrote with putBoolean. Missing
                    // arguments or a missing key leave the flag false, so the dialog path is
                    // taken.
                    this.openSettingsOnResume = args.getBoolean(StringEncrypt.r(new int[]{2084, 45432, 31447, 11548, 60484, 48317, 17045, 2764, 49269, 42793, 24908, 11239, 40343, 57334, 3574, 21105, 39058}, 467910715), false);
                }
                return;
            case 1:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.reset();
                return;
            default:
                ErrorReporter.fail();
                return;
        }
    }

    @Override
    public final void onResume() {
        String[] perms;
        switch (JniBridge.x(-1538079134)) {
            case 0:
                super.onResume();
                if (JniBridge.ji(this.resumed ? 1 : 0, 1293715824, 1907724716, 202057132) != 0) {
                    return;
                }
                this.resumed = true;
                if (JniBridge.ji(this.openSettingsOnResume ? 1 : 0, 612130202, 1109440025, 1459541747) != 0) {
                    // The settings path builds an intent from an action string and a URI made of a
                    // prefix plus this app's package name, then launches it with settingsLauncher.
                    // The result arrives through PermissionResultCallback mode 1.
                    Intent intent = new Intent(StringEncrypt.r(new int[]{2092, 45413, 31468, 11523, 60490, 48314, 17040, 2693, 49251, 42771, 24907, 11239, 40337, 57322, 3568, 21093, 39129, 53416, 22067, 37626, 56074, 3085, 20341, 39381, 9194, 59491, 42944, 18001, 894, 52389, 48289, 32272, 10622, 61460, 47385, 30648, 46466, 62451, 15679, 28339, 44686, 63674, 94, 18170, 34350, 58626, 11153, 28145, 24524, 4371, 51371, 37237, 22109, 5960, 37957}, 467910715));
                    intent.setData(Uri.parse(StringEncrypt.r(new int[]{2109, 45418, 31467, 11546, 60484, 48308, 17041, 2705}, 467910715) + requireContext().getPackageName()));
                    this.settingsLauncher.launch(intent);
                } else {
                    Bundle args = getArguments();
                    if (JniBridge.jo(args, -1647645162, -1676866903, 828758479) != null) {
                        // Reads the array that requestPermissions stores only on the dialog path.
                        perms = args.getStringArray(StringEncrypt.r(new int[]{2105, 45412, 31447, 11523, 60480, 48290, 17025, 2766, 49251, 42754}, 467910715));
                    } else {
                        perms = null;
                    }

                    // An absent or empty array ends the request at once with
                    // finishWithResult(false) instead of launching an empty request.
                    if (JniBridge.jo(perms, 280397299, -1054082856, -515948453) != null && perms.length > 0) {
                        this.permissionLauncher.launch(perms);
                        return;
                    }
                    finishWithResult(false);
                    return;
                }
                return;
            case 1:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.reset();
                return;
            default:
                ErrorReporter.fail();
        }
    }

    /**
     * Unlike finishWithResult, this reports through onGranted and passes no result. It calls back
     * only if a request was still pending.
     */
    public final void cancelRequest() {
        // As in onCreate, only result 0 does the work; any other result leaves the statics and the
        // fragment in place.
        switch (JniBridge.x1(-1373696028)) {
            case 0:
                PermissionCallback cb = pendingCallback;
                ArrayList perms = pendingPermissions;
                pendingCallback = null;
                pendingPermissions = null;
                removeSelf();
                if (JniBridge.jo(cb, -285873780, 1308264197, -1817357319) != null && JniBridge.jo(perms, 1521574208, 310606172, 2022712684) != null) {
                    cb.onGranted();
                }
                return;
            case 1:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.reset();
                return;
            default:
                ErrorReporter.fail();
                return;
        }
    }
}
