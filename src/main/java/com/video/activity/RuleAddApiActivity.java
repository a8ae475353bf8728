/*
 * Provides an editing screen for a JavaScript source rule, built on a JsSyntaxEditor, and returns
 * the edited rule to its caller through setResult. The screen runs in one of three modes: live,
 * when the current item has rule type 2 or the intent carries the live flag; debug, for rule type
 * 3 or the debug flag; and a standard mode that otherwise produces rule type 1. initData reads the
 * rule and its list index from the launching intent, loads source text and highlights it, then
 * records originalText so the back button can tell whether anything changed. saveRule validates
 * the code for the active mode and writes the rule back. Highlighting combines a character scanner
 * (scanHighlightRanges), which yields exclusion ranges, with regex passes (applyPatternSpans).
 * Delayed work runs on the main-looper handler and is cancelled in onPause and onDestroy.
 */
package com.video.activity;

import android.ActivityScrollListener;
import android.ApiHelper;
import android.BackPressCallback;
import android.BackgroundTask2;
import android.CallbackAdapter;
import android.CallbackAdapter3;
import android.ClickListener;
import android.ConfirmDialog;
import android.MediaType;
import android.ErrorReporter;
import android.FallbackHandler;
import android.FontUtils;
import android.RangeCallback;
import android.ScaleTouchListener;
import android.IntKeyPair;
import android.MediaCatalog;
import android.PopupItemClickListener;
import android.ResIds;
import android.RuleApiTask;
import android.RuleSourceResponse;
import android.ScriptEngine;
import android.TextChangeHandler;
import android.TextScaleListener;
import android.ToastUtil;
import android.WindowStyler;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.NoCopySpan;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.IntentCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.editor.JsSyntaxEditor;
import com.video.live.Activity_LiveSourceDebug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Create or edit an API source rule with syntax highlighting and JS syntax checks. */
public class RuleAddApiActivity extends BaseActivity {

    /**
     * Compiled once, when the class loads, from strings returned by StringEncrypt.r.
     * applyHighlights runs these two patterns first, and both use the same color. Like every regex
     * pass here, their matches are dropped wherever they overlap a range the scanner collected.
     */
    public static final Pattern[] stringPatterns = {Pattern.compile(StringEncrypt.r(new int[]{4415, 43079, 25486, 13369, 62846, 42387, 23481, 5105, 55639, 48695, 30847, 12993, 33952, 50891, 5323, 19268, 33205, 51630, 20264, 35814, 49670, 5387, 22128, 32983, 15089, 61793, 48844, 24389, 6757, 54706, 42417, 26383, 12394, 59674, 40989, 28335, 44186, 60142, 9251, 30651, 47007, 57783, 6476, 24565, 40739, 64523, 12946, 29924, 18115, 2065, 53674, 34924, 20309, 3669, 36182, 16943, 1891, 54911, 38919, 17029, 30873, 48665, 64784, 7559, 21485, 38853, 57704, 10719, 29396, 44282, 61097, 11501, 27317, 8965, 59009, 45412, 31659, 9056, 56442, 40279, 23583, 15187, 61501, 47486, 124, 19263, 35850, 52730, 3572, 29673, 52078, 306, 22270, 37087, 56008, 64661, 48790, 31797, 9081, 55693, 37250, 26212, 8986, 59988, 44320, 28243, 12252, 37462, 10581, 26193, 46956, 62428, 15838, 23564, 40838, 55304, 759, 30907, 46810, 1193, 49796, 36299, 20342, 4016, 51699, 45323, 2106, 51044, 38103, 23216, 7409, 48989, 61487, 14676, 24652, 38860, 54830, 9484, 27323, 44917, 61066, 8337, 27380, 21331, 58982, 42469, 30037, 15310, 65508, 40501, 20779, 6804, 50376, 46739, 30111, 16958, 35608, 52843, 2474, 16436, 35601, 62511, 17869, 33900, 53925, 6298, 16668, 30806, 13121, 64398, 42287, 21992, 11224, 58057, 43229, 28329, 10487, 58089, 54422, 5404, 41991, 64411, 12713, 31006, 40571, 56149, 4837, 17746, 34399, 63331, 51765, 33132, 20021, 3993, 51973, 34298, 29759, 14136, 33002, 23257, 4248, 57024, 65446, 15821, 30181, 42922, 59272, 4205, 26991, 40981, 61434, 11430, 27981, 42049, 5954, 55338, 24863, 14773, 65513, 48650, 23831, 4608, 54400, 34521, 18610, 13011, 35665, 53201, 3535, 19933, 33785, 51023, 13905, 30944, 49688, 7309, 24170, 40227, 14935, 62232, 46621, 24913, 10471, 54064, 44037, 28017, 11453, 60156, 41045, 26913, 20832, 39915, 9120, 32206, 48580, 64583, 6825, 20707, 34354, 49282, 2823, 35853, 19836, 4065, 54250, 35434, 16845, 13890, 62332, 47711, 7356, 56862, 40798, 8728, 31073, 45451, 59281, 9193, 27939, 44192, 61079, 10457, 29278, 43240, 58914, 55060, 38284, 24047, 65488, 49023, 30908, 375, 55388, 38565, 17473, 1323, 52349, 53106, 3867, 18853, 37255, 50944, 1590, 29825, 47755, 64696, 24163, 37087, 55770, 58347, 47014, 30158, 9658, 59911, 45021, 28226, 8365}, 163228429)), Pattern.compile(StringEncrypt.r(new int[]{4415, 43079, 25554, 13350, 62843, 42392, 23430, 5095, 55574, 48743, 30768, 13025, 33957, 50816, 5251, 19217}, 163228429))};
    /**
     * Applied as a single pass straight after the string patterns, with a color of its own.
     */
    public static final Pattern commentPattern = Pattern.compile(StringEncrypt.r(new int[]{4415, 43079, 25486, 13333, 62808, 42418, 23444, 5113, 55667, 48697, 30821, 13013, 33962, 50917, 5339, 19282, 33212, 51624, 20264, 35814, 49700, 5398, 22124, 32965, 15100, 61793, 48877, 24404, 6755, 54702, 42413, 26374, 12394, 59709, 40974, 28350, 44189, 60135, 9250, 30626, 47009, 57790, 6476, 24555, 40762, 64541, 12948, 29937, 18172, 2061, 53691, 34922, 20309, 3653, 36185, 16904, 1912, 54884, 38940, 17044, 30873, 48680, 64788, 7570, 21476, 38876, 57705, 10713, 29389, 44246, 61091, 11489, 27306, 9017, 59018, 45412, 31678, 9049, 56426, 40275, 23560, 15210, 61486, 47479, 124, 19211, 35854, 52719, 3580, 29650, 52087, 288, 22251, 37091, 56012, 64670, 48831, 31796, 9077, 55685, 37294, 26231, 8961, 59974, 44320, 28280, 12235, 37459, 10566, 26186, 46974, 62452, 15816, 23578, 40863, 55353, 764, 30905, 46800, 1204, 49822, 36325, 20350, 4016, 51687, 45338, 2078, 51064, 38086, 23226, 7404, 48967, 61440, 14681, 24656, 38861, 54826, 9480, 27288, 44902, 61076, 8333, 27363, 21331, 58973, 42434, 30064, 15335, 65514, 40498, 20778, 6786, 50385, 46768, 30080, 16945, 35601, 52810, 2468, 16423, 35597, 62500, 17887, 33885, 53948, 6301, 16654, 30789, 13133, 64404, 42288, 21998, 11249, 58074, 43228, 28341, 10489, 58096, 54430, 5385, 42000, 64390, 12712, 31012, 40553, 56136, 4852, 17746, 34385, 63331, 51762, 33141, 19990, 3981, 51994, 34292, 29753, 14128, 33023, 23246, 4275, 57031, 65417, 15812, 30176, 42925, 59314, 4194, 26995, 40979, 61411, 11455, 27976, 42061, 5961, 55333, 24852, 14765, 65535, 48682, 23861, 4652, 54414, 34497, 18595, 13016, 35671, 53190, 3542, 19948, 33742, 51050, 13896, 30961, 49683, 7314, 24179, 40232, 14939, 62249, 46643, 24959, 10433, 54059, 44052, 28018, 11447, 60134, 41036, 26940, 20832, 39926, 9136, 32194, 48580, 64596, 6824, 20712, 34322, 49341, 2866, 35879, 19837, 4088, 54271, 35447, 16837, 13894, 62321, 47694, 7356, 56850, 40768, 8715, 31084, 45470, 59289, 9200, 27960, 44218, 61057, 10454, 29261, 43240, 58929, 55066, 38289, 24041, 65473, 49004, 30894, 377, 55383, 38567, 17487, 1342, 52324, 53099, 3869, 18870, 37252, 50952, 1568, 29831, 47755, 64649, 24174, 37070, 55759, 58353, 47025, 30166, 9647, 59927, 44945, 28266, 8326, 60067, 45933, 26146, 9490, 37471, 56096, 24657, 47485, 61499, 15126, 17644, 38651, 54409, 585, 18480, 45528, 2499, 50099, 35758, 21889, 1330, 50299, 45722, 30853, 56962, 38913, 21351, 25646, 42309, 63199, 11094, 25160, 43299, 61035, 10450, 25280, 46450, 63109, 9986, 39934, 20926, 6592, 49082, 31618, 13021, 50284, 34475, 20620, 2801, 49414, 36454, 4076, 19882, 34292, 54368, 5939, 16470, 47426, 61653, 16167, 40044, 56749, 5122, 42912, 26553, 12794, 60030, 44901, 28393, 11334, 58060, 42179, 30457, 14397, 57740, 56287, 8066, 23823, 64774, 12858, 30583, 34493, 51515, 4626, 19273, 36547, 52584, 52647, 33669, 18548, 4475, 55376, 33504, 31750, 16074, 64741, 23352, 5068, 55735, 57851, 11251, 29566, 44088, 60701, 11400, 27320, 40987, 59682, 12341, 31701, 23633, 7491, 56951, 33627, 14937, 61747, 34458, 16410, 2794, 52486, 36402, 20472, 29621, 35209, 49653, 5961, 21704, 39658, 64701, 16008, 32637, 41543, 6428, 22250, 26544, 9291, 60737, 44110, 28478, 10299, 53922, 43260, 26399, 13358, 62746, 48515, 8153, 24483, 39390, 49835, 30933, 46784, 50354, 2791, 19554, 36728, 49649, 2323, 45976, 18289, 1593, 54583, 39450, 24329, 15944, 61921, 47679, 25386, 54905, 38274, 9719, 27571, 45109, 59805, 8435, 27324, 38087, 59099, 9537, 29595, 48111, 57642, 55701, 36866, 23297, 1029, 46351, 29939, 866, 51395, 37188, 18513, 844, 52128, 62751, 1614, 23308, 37529, 55446, 16026, 30971, 45780, 58795, 9663, 38861, 11078, 57831, 43294, 28215, 11476, 58062, 38095, 22124, 10156, 64109, 45429, 32341, 24407, 39975, 54628, 1144, 18402, 61590, 2701, 16403, 36656, 53157, 3491, 17831, 30556, 14297, 49160, 39632, 20724, 7888, 64645, 48419, 29886, 10054, 59804, 20897, 27240, 44858, 60933, 11586, 25286, 42170, 54907, 6443, 25092, 48118, 65512, 15763, 40315, 21292, 6340, 50914, 35018, 12986, 52394, 36405, 19884, 3066, 50099, 35212, 12604, 30804, 33571, 56416, 7720, 23635, 47966, 61450, 14697, 24596, 44000, 5025, 44447, 28170, 11519, 60052, 41135, 22154, 4229, 56310, 48487, 32204, 16305, 33751, 55826, 4462, 17973, 33947, 51762, 19829, 36404, 53076, 4689, 18746, 32780, 14201, 62648, 48399, 23707, 7821, 55428, 41607, 30828, 14282, 59208, 42429, 28096, 45022, 61244, 10392, 29439, 43190, 58885, 5142, 21804, 40009, 65359, 12746, 30981, 16980, 6140, 54892, 33955, 19105, 62331, 36479, 16726, 2522, 54074, 34736, 17911, 30197, 47817, 49306, 7911, 20686, 39506, 58173, 13832, 30168, 41879, 60384, 20529, 26932, 8415, 60252, 46222, 25940, 9323, 54081, 39030, 25013, 14594, 62360, 47638, 1328, 22261, 38046, 49798, 2269, 36380, 51323, 964, 21894, 38300, 51093, 64348, 45570, 31195, 7849, 57180, 37475, 25885, 9829, 63252, 43952, 24861, 10355, 61205, 11279, 25254, 46288, 63156, 8370, 23024, 37350, 57309, 16303, 32235, 46484, 1123, 50993, 36889, 19125, 127, 53058, 19574, 3386, 50190, 38750, 22244, 320, 47672, 65362, 16029, 23787, 37560, 56077, 9961, 27054, 45552, 60361, 12241, 28065, 11400, 58103, 43034, 30366, 14594, 57870, 39691, 24149, 7600, 64628, 46029, 30805, 16705, 34885, 54003, 3122, 19797}, 163228429));
    /**
     * Four patterns that share one color; applyHighlights runs them after the comment pattern.
     */
    public static final Pattern[] keywordPatterns = {Pattern.compile(StringEncrypt.r(new int[]{4415, 43079, 25494, 13316, 62835, 42405, 23431, 5086, 55566, 48757, 30760, 13020, 34043, 50892, 5368, 19221, 33183, 51606, 20343, 35782, 49671}, 163228429)), Pattern.compile(StringEncrypt.r(new int[]{4415, 43079, 25494, 13316, 62825, 42431, 23431, 5086, 55566, 48745, 30796, 12950, 33930, 50888}, 163228429)), Pattern.compile(StringEncrypt.r(new int[]{4415, 43079, 25494, 13316, 62820, 42418, 23431, 5050, 55653, 48744, 30780, 12938, 33931, 50817, 5349, 19290}, 163228429)), Pattern.compile(StringEncrypt.r(new int[]{4415, 43079, 25594, 13371, 62752, 42401, 23540, 5050, 55650, 48700, 30779, 12949, 33933, 50895, 5372, 19301, 33154, 51680, 20337, 35783, 49754, 5432, 22138, 32911, 15020, 61730, 48866, 24386}, 163228429))};
    /**
     * Runs after the keyword patterns with its own color.
     */
    public static final Pattern numberPattern = Pattern.compile(StringEncrypt.r(new int[]{4428, 43021, 25497, 13410, 62755, 42434, 23520, 5086, 55648, 48759, 30797, 13025, 33930, 50884, 5348, 19268, 33157, 51607, 20338, 35763, 49743, 5467, 22070, 32923, 15039, 61761, 48866, 24412, 6730, 54765, 42472, 26462, 12362, 59688, 40999, 28302, 44193, 60070, 9260, 30595, 47050, 57848, 6411, 24504, 40830, 64551, 13008, 29858, 18163, 2055, 53643, 34849, 20242, 3606, 36127, 16899, 1876, 54820, 38968, 17073, 30905, 48660, 64812, 7560, 21460, 38885, 57636, 10628, 29338, 44212, 61081, 11510, 27327, 8967, 59036, 45413, 31675, 9043, 56357}, 163228429));
    /**
     * The last regex pass; after it, applyHighlights runs the character scanner a second time.
     */
    public static final Pattern regexPattern = Pattern.compile(StringEncrypt.r(new int[]{4446, 43035, 25562, 13410, 62774, 42432, 23462, 5028, 55555, 48741, 30829, 12928, 34027, 50902, 5272, 19205, 33189, 51703, 20321, 35814, 49755, 5465, 22114, 33016, 15034, 61761, 48769, 24412, 6733, 54776, 42399, 26447, 12394, 59733, 41053, 28335, 44195, 60158, 9228, 30626}, 163228429));

    /**
     * Created and registered with the back-press dispatcher in initViews. showExitDialog disables
     * it before it shows the dialog.
     */
    public BackPressCallback backCallback;
    /**
     * While this is true, scheduleRefresh returns at once and posts nothing.
     */
    public boolean highlightPending;
    /**
     * Removed from the handler in onPause and onDestroy, and set to null in onPause.
     */
    public BackgroundTask2 highlightTask;
    public JsSyntaxEditor editor;
    /**
     * A pixel size set in initViews as a constant times the display density. The line-number text
     * size is derived from it, and it is passed to the editor together with the scale listener
     * that is built from this activity.
     */
    public float textSize;
    /**
     * Holds the refresh task most recently posted by scheduleRefresh. Each new call replaces it,
     * so at most one task is tracked. It is cancelled in onDestroy and cancelled and cleared in
     * onPause.
     */
    public RuleApiTask refreshTask;
    /**
     * The rule being edited, read from the intent in initData; it is null when a new rule is being
     * created. Its rule type can force live mode (2) or debug mode (3).
     */
    public RuleSourceResponse.RuleSource.SourceRule currentItem;
    /**
     * The index of the rule in the caller's list, or -1 when the intent carried none. saveRule
     * returns it unchanged in every result intent.
     */
    public int itemIndex = -1;
    /**
     * Replaced at the end of initData with the loaded editor text. The back button compares the
     * current text against it to decide between finishing and showing the exit dialog.
     */
    public String originalText = StringEncrypt.r(new int[0], 163228429);
    /**
     * Bound to the main looper, so every task posted here runs on the UI thread. onPause and
     * onDestroy cancel only the tasks that were posted through this handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A final task, so it is never replaced. onPause and onDestroy remove it from the handler but
     * do not clear it.
     */
    public final RuleApiTask renderTask = new RuleApiTask(this, 1);

    /** Posts a delayed highlight pass for the loaded text. */
    public static void highlightDelayed(JsSyntaxEditor editor, String text) {
        // Native runtime check; any non-zero state skips the work.
        int state = JniBridge.x2(-1514434582);
        // State 1 and state 3 go to the two FallbackHandler methods, state 2 goes to reportFatal,
        // and every other non-zero value goes to report.
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.recover();
            } else if (state == 2) {
                ErrorReporter.reportFatal();
            } else if (state == 3) {
                FallbackHandler.reset();
            } else {
                ErrorReporter.report();
            }
            return;
        }
        // The ErrorHighlightTask is posted on the editor view's own queue, not on the activity
        // handler. For that reason the removeCallbacks calls in onPause and onDestroy do not
        // cancel it. The delay comes from ConstEncrypt.b.
        editor.postDelayed(new ErrorHighlightTask(editor, text, ConstEncrypt.a(-1389516568, 928823991)), ConstEncrypt.b(-2877233956712803811L, -8997562293645267105L));
    }

    /**
     * Dispatches clicks by view id. Three ids are handled: back, debug and more; any other id does
     * nothing.
     */
    public static void onViewClick(RuleAddApiActivity activity, View view) {
        if (view.getId() == ResIds.ViewIds.ivBack) {
            // When the text differs from what initData loaded, the exit dialog is shown instead of
            // finishing. Unchanged text closes the screen directly.
            if (!Objects.equals(activity.getEditorText(), activity.originalText)) {
                activity.showExitDialog();
                return;
            }
            activity.finish();
            return;
        }
        if (view.getId() == ResIds.ViewIds.tvDebug) {
            // Outside debug mode the current editor text goes to Activity_JsRuleDebug. In debug
            // mode it goes to Activity_LiveSourceDebug instead, each under its own extra key.
            if (!activity.isDebugMode()) {
                String code = activity.getEditorText();
                MediaType companion = Activity_JsRuleDebug.ruleDefinition;
                Intent intent = new Intent(activity, Activity_JsRuleDebug.class);
                intent.putExtra(StringEncrypt.r(new int[]{62906, 19685, 34634, 53391, 4567, 16682, 48908}, -1410961914), code);
                activity.startActivity(intent);
                return;
            }
            String code = activity.getEditorText();
            if (activity != null) {
                Intent intent = new Intent(activity, Activity_LiveSourceDebug.class);
                intent.putExtra(StringEncrypt.r(new int[]{23741, 58850, 11853, 31112, 47312, 59437, 5643}, 2083472278), code);
                activity.startActivity(intent);
            }
        } else if (view.getId() == ResIds.ViewIds.tvMore) {
            // Builds a popup menu with five items whose ids are 1 to 5. The ids are what
            // PopupItemClickListener receives when an item is picked; the titles come from
            // StringEncrypt.r.
            PopupMenu popupMenu = new PopupMenu(activity, view);
            popupMenu.getMenu().add(0, 1, 0, StringEncrypt.r(new int[]{24254, 62333}, 163228429));
            popupMenu.getMenu().add(0, 2, 0, StringEncrypt.r(new int[]{19103, 63967}, 163228429));
            popupMenu.getMenu().add(0, 3, 0, StringEncrypt.r(new int[]{19103, 63808}, 163228429));
            popupMenu.getMenu().add(0, 4, 0, StringEncrypt.r(new int[]{31071, 63274, 12464}, 163228429));
            popupMenu.getMenu().add(0, 5, 0, StringEncrypt.r(new int[]{39079, 64060, 59474, 21073}, 163228429));
            popupMenu.setOnMenuItemClickListener(new PopupItemClickListener(activity, 1));
            popupMenu.show();
        }
    }

    public static String getSourceName(String jsCode) {
        // Native runtime check; any non-zero state returns null.
        int state = JniBridge.x1(-885560817);
        // Uses the same state-to-handler mapping as highlightDelayed, but returns null in every
        // non-zero state.
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.recover();
            } else if (state == 2) {
                ErrorReporter.reportFatal();
            } else if (state == 3) {
                FallbackHandler.reset();
            } else {
                ErrorReporter.report();
            }
            return null;
        }
        String scriptSource;
        // When the code is blank, or when ApiHelper.appContext is null, the engine is skipped and
        // scriptSource takes the value of StringEncrypt.r with no input.
        if (ApiHelper.isBlank(jsCode)) {
            scriptSource = StringEncrypt.r(new int[0], 1108526160);
        } else {
            Context context = ApiHelper.appContext;
            // Otherwise the name is the scriptSource field of the config that
            // ScriptEngine.getCachedConfig builds for this code.
            scriptSource = context == null ? StringEncrypt.r(new int[0], 1108526160) : ScriptEngine.getCachedConfig(context, jsCode).scriptSource;
        }
        // Any empty result, whichever path produced it, is replaced by a fixed fallback label.
        return TextUtils.isEmpty(scriptSource) ? StringEncrypt.r(new int[]{30281, 64600, 14251}, 163228429) : scriptSource;
    }

    /** State-machine scanner for strings, templates, regex literals, and comments. */
    public static void scanHighlightRanges(String text, RangeCallback listener) {
        // Makes a single forward pass over the text. Each branch that recognises an opening sets
        // end past the construct, and i then jumps to end. Recognised constructs therefore never
        // overlap, and anything that looks like an opener inside one is ignored.
        int length = text.length();
        int i = 0;
        while (i < length) {
            char ch = text.charAt(i);
            int end;
            // Either of two opening characters starts a run that lasts until the same character
            // appears again. A separate escape character skips itself and the character after it.
            // Worked example: opener at 0, then two plain characters, the escape at 3 and the
            // opener character at 4 and at 5; the escape jumps end to 5, so the closer at 5 gives
            // the range (0,6). Without a closer, the range runs to the end of the text.
            if (ch == ConstEncrypt.a(-1047397305, -248266475) || ch == ConstEncrypt.a(-627024825, -368942832)) {
                end = i + 1;
                while (end < length) {
                    if (text.charAt(end) == ConstEncrypt.a(392048769, 670829997)) {
                        end += 2;
                    } else if (text.charAt(end) == ch) {
                        end++;
                        break;
                    } else {
                        end++;
                    }
                }
                if (listener != null) {
                    // Reports the range with a third argument of false. The two comment-style
                    // branches further down pass true.
                    listener.onMatch(i, end, false);
                }
            } else if (ch == ConstEncrypt.a(12915769, 812067113)) {
                end = i + 1;
                while (end < length) {
                    if (text.charAt(end) == ConstEncrypt.a(-1414157714, -1692952766)) {
                        end += 2;
                    } else if (text.charAt(end) == ConstEncrypt.a(-272532706, -547142130)) {
                        end++;
                        break;
                    } else if (text.charAt(end) == ConstEncrypt.a(-722090273, -463996021)
                            && end + 1 < length
                            && text.charAt(end + 1) == ConstEncrypt.a(-725973048, -468141373)) {
                        // Inside the nested section only one pair of characters is counted, up for
                        // one and down for the other. The section ends when the count returns to
                        // 0; for example 1 → 2 → 1 → 0 takes three counted characters. The escape
                        // and closing characters are not checked inside it.
                        int braceNest = 1;
                        end += 2;
                        while (end < length && braceNest > 0) {
                            char inner = text.charAt(end);
                            if (inner == ConstEncrypt.a(-1694276289, -1415489484)) {
                                braceNest++;
                            } else if (inner == ConstEncrypt.a(861082713, 66136404)) {
                                braceNest--;
                            }
                            end++;
                        }
                    } else {
                        end++;
                    }
                }
                if (listener != null) {
                    listener.onMatch(i, end, false);
                }
            } else if (ch == ConstEncrypt.a(-211990027, -1006668630) && i + 1 < length && text.charAt(i + 1) == ConstEncrypt.a(581834796, 302785907)) {
                end = i + 2;
                while (end < length && text.charAt(end) != ConstEncrypt.a(-2103961772, -1304810962)) {
                    end++;
                }
                if (listener != null) {
                    listener.onMatch(i, end, true);
                }
            } else if (ch == ConstEncrypt.a(2129681787, 1314021412) && i + 1 < length && text.charAt(i + 1) == ConstEncrypt.a(-1384944398, -1647226456)) {
                end = i + 2;
                while (end < length - 1) {
                    if (text.charAt(end) == ConstEncrypt.a(-861052009, -66101555)
                            && text.charAt(end + 1) == ConstEncrypt.a(-1729626658, -1471823743)) {
                        break;
                    }
                    end++;
                }
                // When the closer is found, end+2 takes it into the range. When it is not, end
                // stays at length-1 (or at i+2 if that is larger); for example, length 10 with the
                // opener at 0 gives the range (0,9).
                end = end >= length - 1 ? end : end + 2;
                if (listener != null) {
                    listener.onMatch(i, end, true);
                }
            } else if (ch == ConstEncrypt.a(-623504413, -361484612)) {
                end = FontUtils.findLiteralEnd(i, text);
                if (end <= 0) {
                    i++;
                    continue;
                }
            } else {
                i++;
                continue;
            }
            // Every branch that reaches this line has set end past the construct it recognised.
            i = end;
        }
    }

    /** Apply tokenizer + regex highlighting to all colored spans. */
    public static void applyHighlights(Editable editable) {
        // There are no spans to manage without an editable, so the method returns at once.
        if (editable == null) {
            return;
        }
        int length = editable.length();
        // Only JsHighlightSpan instances are removed, so JsErrorLineSpan backgrounds and the
        // editor's own spans survive each re-highlight. This clearing must come before the new
        // passes, or the spans would pile up on every call.
        JsHighlightSpan[] existing = editable.getSpans(0, length, JsHighlightSpan.class);
        for (JsHighlightSpan span : existing) {
            editable.removeSpan(span);
        }

        String text = editable.toString();
        // This check comes after the clearing, so emptied text still loses its old colors.
        if (text.length() == 0) {
            return;
        }
        ArrayList<int[]> commentRanges = new ArrayList<>();
        // The first scan fills commentRanges through CallbackAdapter. Those ranges become
        // exclusion zones for every regex pass below.
        scanHighlightRanges(text, new CallbackAdapter(16, commentRanges));

        // The passes run in a fixed order: strings, comment, keywords, numbers, regex. Each one
        // adds spans on its own, and none of them looks at spans already placed by earlier passes.
        Pattern[] strings = stringPatterns;
        for (Pattern pattern : strings) {
            applyPatternSpans(editable, text, pattern, ConstEncrypt.a(-501530848, 761933183), commentRanges);
        }
        applyPatternSpans(editable, text, commentPattern, ConstEncrypt.a(-552139521, 284946495), commentRanges);

        Pattern[] keywords = keywordPatterns;
        for (Pattern pattern : keywords) {
            applyPatternSpans(editable, text, pattern, ConstEncrypt.a(1525593236, -1779361251), commentRanges);
        }
        applyPatternSpans(editable, text, numberPattern, ConstEncrypt.a(-1839929922, 1561769147), commentRanges);
        applyPatternSpans(editable, text, regexPattern, ConstEncrypt.a(-1986032810, 1181417700), commentRanges);

        if (editable != null) {
            // Runs the scanner a second time, now on the editable's text, with
            // HighlightSpanApplier receiving the scanned ranges.
            scanHighlightRanges(editable.toString(), new HighlightSpanApplier(editable));
        }
    }

    /**
     * Each extra is added only when it carries information: the rule when it is non-null and the
     * index when it is 0 or more. initData falls back to -1 for a missing index, so leaving it out
     * means "no index".
     */
    public static void launchForResult(Activity activity, RuleSourceResponse.RuleSource.SourceRule currentItem, int itemIndex, int requestCode) {
        Intent intent = new Intent(activity, RuleAddApiActivity.class);
        if (currentItem != null) {
            // Uses the same key that initData checks with hasExtra and reads with
            // getSerializableExtra.
            intent.putExtra(StringEncrypt.r(new int[]{4358, 43101, 25554, 13357, 62826, 42402, 23486, 5092, 55626, 48697, 30798, 13023, 33971, 50891, 5335}, 163228429), currentItem);
        }
        if (itemIndex >= 0) {
            intent.putExtra(StringEncrypt.r(new int[]{4358, 43073, 25551, 13355, 62804, 42381, 23477, 5110, 55639, 48684, 30840, 13010, 33976}, 163228429), itemIndex);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Apply a span pattern while skipping ranges covered by comments/strings. */
    public static void applyPatternSpans(Editable editable, String text, Pattern pattern, int color, ArrayList<int[]> commentRanges) {
        // Ranges are half-open, and a match [start,end) is rejected when start < range[1] and end
        // > range[0]. Example: a match at 5..8 next to a range at 8..12 gives 8 > 8, which is
        // false, so the span is applied; a match at 5..9 overlaps the range and is skipped.
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // An empty match would produce a zero-width span, so it is skipped.
            if (start >= end) {
                continue;
            }
            boolean overlapsComment = false;
            // Does a linear search through every collected range for each match, so the cost grows
            // with matches times ranges.
            for (int[] range : commentRanges) {
                if (start < range[1] && end > range[0]) {
                    overlapsComment = true;
                    break;
                }
            }
            if (!overlapsComment) {
                // The flags value passed to setSpan comes from ConstEncrypt.
                editable.setSpan(new JsHighlightSpan(color), start, end, ConstEncrypt.a(771588524, 492813565));
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return ResIds.LayoutIds.activityRuleAddApi;
    }

    @Override
    public final void initData() {
        // Both extras are optional. Without an intent, currentItem stays null and itemIndex stays
        // -1.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(StringEncrypt.r(new int[]{4358, 43101, 25554, 13357, 62826, 42402, 23486, 5092, 55626, 48697, 30798, 13023, 33971, 50891, 5335}, 163228429))) {
                // Above a version threshold taken from ConstEncrypt, the typed IntentCompat read
                // is used; on older versions the untyped getSerializableExtra is cast instead.
                if (Build.VERSION.SDK_INT >= ConstEncrypt.a(469203665, 727009152)) {
                    currentItem = (RuleSourceResponse.RuleSource.SourceRule) IntentCompat.getSerializableExtra(intent, StringEncrypt.r(new int[]{4358, 43101, 25554, 13357, 62826, 42402, 23486, 5092, 55626, 48697, 30798, 13023, 33971, 50891, 5335}, 163228429), RuleSourceResponse.RuleSource.SourceRule.class);
                } else {
                    currentItem = (RuleSourceResponse.RuleSource.SourceRule) intent.getSerializableExtra(StringEncrypt.r(new int[]{4358, 43101, 25554, 13357, 62826, 42402, 23486, 5092, 55626, 48697, 30798, 13023, 33971, 50891, 5335}, 163228429));
                }
            }
            itemIndex = intent.getIntExtra(StringEncrypt.r(new int[]{4358, 43073, 25551, 13355, 62804, 42381, 23477, 5110, 55639, 48684, 30840, 13010, 33976}, 163228429), -1);
        }

        TextView tvDebug = (TextView) findViewById(ResIds.ViewIds.tvDebug);
        // The debug button is made visible and given a listener only outside live mode. In live
        // mode its layout visibility is left as it is.
        if (tvDebug != null && !isLiveMode()) {
            tvDebug.setVisibility(View.VISIBLE);
            tvDebug.setOnClickListener(new ClickListener(7, this));
        }

        String sourceCode;
        // The loaded text is chosen in this order: the existing rule's code when it is non-empty;
        // a built-in template when creating a new rule outside live and debug modes; otherwise
        // null. An existing rule with empty code, or a new rule in live or debug mode, gives null.
        if (currentItem != null && !TextUtils.isEmpty(currentItem.getJsCode())) {
            sourceCode = currentItem.getJsCode();
        } else if (currentItem == null && !isLiveMode() && !isDebugMode()) {
            sourceCode = StringEncrypt.r(new int[]{4428, 43018, 25478, 17638, 37286, 42461, 23473, 5100, 55632, 48700, 30764, 13003, 33977, 50894, 60322, 19291, 33197, 51635, 20338, 35828, 49664, 5392, 22064, 32963, 15072, 61801, 48785, 24400, 6782, 54708, 42423, 26433, 43117, 59731, 40986, 28324, 44190, 60139, 9252, 35013, 47081, 57781, 6470, 24545, 40758, 64530, 12959, 29919, 18138, 2072, 53683, 34848, 20289, 3619, 36101, 17016, 1895, 54894, 38928, 17036, 30943, 48730, 64778, 7678, 21416, 38809, 57642, 10637, 29400, 44287, 61176, 11441, 27377, 8967, 59030, 45391, 31664, 9083, 56419, 40279, 23612, 15182, 61483, 47392, 44, 19286, 35915, 52654, 3511, 29601, 52092, 309, 22266, 37076, 55955, 64729, 48861, 7773, 21889, 20541, 50163, 26161, 9049, 59945, 44412, 28189, 12185, 37377, 10571, 26201, 46961, 62405, 15844, 23576, 40854, 55366, 686, 30956, 46807, 1202, 49814, 36295, 20332, 4068, 51631, 45392, 2083, 51058, 38092, 23291, 7421, 48980, 61502, 14599, 24594, 38835, 54891, 9552, 27389, 44852, 61069, 8331, 27391, 21323, 58930, 42416, 29982, 15316, 65527, 40484, 20834, 6876, 50343, 46805, 30166, 17008, 35677, 52863, 2487, 16423, 35606, 62527, 17856, 33894, 53929, 6298, 16671, 30802, 13153, 64404, 42270, 21994, 11229, 58054, 43261, 28351, 10474, 58110, 54413, 5376, 42072, 64469, 12729, 31007, 40562, 56153, 4772, 17704, 34320, 63281, 51809, 33072, 20003, 3977, 51994, 34279, 29753, 14088, 32996, 23260, 4240, 57031, 65428, 15837, 30184, 42924, 59287, 4195, 26919, 41050, 61425, 11451, 27992, 42075, 5954, 55372, 24923, 14825, 65511, 48723, 23917, 4677, 54482, 34500, 18613, 12994, 35670, 53185, 3475, 19914, 33785, 51010, 13894, 30967, 49685, 7385, 24191, 40248, 14918, 62293, 46657, 24909, 10376, 54116, 44121, 27938, 11512, 60154, 41036, 26918, 20833, 39928, 9146, 32135, 48636, 64614, 6903, 20615, 34407, 49359, 2822, 35912, 19736, 4021, 54191, 35452, 16846, 13911, 62334, 47699, 7340, 56869, 40790, 8729, 31096, 45451, 59279, 9208, 28005, 44215, 61072, 10461, 29191, 43177, 58938, 55157, 38349, 23976, 65429, 48931, 30910, 352, 55361, 38566, 17490, 1329, 52280, 53109, 3915, 18850, 37274, 50968, 1641, 29890, 47772, 64681, 24191, 37005, 55751, 58363, 47024, 30147, 9725, 59910, 44949, 28269, 8362, 60056, 45931, 26155, 9536, 37378, 56161, 24602, 47406, 61493, 15125, 17663, 38643, 54430, 562, 18558, 45461, 2445, 50172, 35774, 21915, 1325, 50295, 45714, 30853, 57014, 38945, 21351, 25603, 42334, 63191, 11092, 25169, 43308, 61026, 10432, 25286, 46399, 63127, 9987, 39907, 20963, 6621, 49055, 31685, 12952, 50209, 34471, 20637, 2796, 49409, 36455, 4046, 19938, 34229, 54314, 5905, 16495, 47477, 61587, 16233, 40050, 56819, 5220, 42945, 26615, 12782, 59967, 44814, 28349, 11279, 58050, 42206, 30406, 14369, 57742, 56210, 8067, 23830, 64771, 12846, 30587, 34468, 51574, 4668, 19284, 36568, 52531, 52712, 33674, 18463, 4392, 55323, 33468, 31862, 16074, 64751, 23329, 5072, 55734, 57840, 11183, 29539, 44157, 60685, 11406, 27299, 40964, 59699, 12339, 31691, 23638, 7493, 56948, 33616, 14879, 61810, 34513, 16472, 2740, 52562, 36412, 20468, 29615, 35219, 49654, 5971, 21632, 39591, 64666, 16037, 32559, 41557, 6474, 22160, 26596, 9239, 60760, 44045, 28503, 10350, 53999, 43241, 26384, 13352, 62741, 48529, 8130, 24510, 39296, 49892, 30969, 46817, 50390, 2811, 19517, 36650, 49564}, 163228429);
        } else {
            sourceCode = null;
        }

        if (!TextUtils.isEmpty(sourceCode)) {
            // Only non-empty text replaces the editor contents.
            editor.setTextHighlighted(sourceCode);
        }
        Editable editable = editor.getEditableText();
        if (editable != null) {
            // Highlighting runs even when nothing was loaded, which clears any stale
            // JsHighlightSpan spans.
            applyHighlights(editable);
        }
        if (sourceCode != null) {
            // The delayed error highlight is posted only when some source text was chosen.
            highlightDelayed(editor, sourceCode);
        }
        // Recorded after all loading, so a screen the user has not touched compares equal on back
        // and closes without the dialog.
        originalText = getEditorText();
    }

    public final String getEditorText() {
        // Returns the StringEncrypt.r no-input value when the editor is not yet bound or its text
        // is null, so callers never receive null.
        if (editor == null) {
            return StringEncrypt.r(new int[0], 163228429);
        }
        CharSequence text = editor.getText();
        if (text != null) {
            return text.toString();
        }
        return StringEncrypt.r(new int[0], 163228429);
    }

    @Override
    public final void initViews() {
        // The same window styling is applied again in onResume.
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.statusColor = Color.parseColor("#FF1A1A1A");
        styler.transparentStatus = true;
        styler.navColor = Color.parseColor("#FF2D2D2D");
        styler.colorApplied = true;
        styler.lightStatusValue = false;
        styler.useLightStatusValue = true;
        styler.navComputed = true;
        styler.applyWindow();
        // Registered with this activity as the lifecycle owner, so the dispatcher drops it when
        // the activity is destroyed.
        backCallback = new BackPressCallback(15, this);
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        editor = (JsSyntaxEditor) findViewById(ResIds.ViewIds.codeEditor);
        editor.setHorizontallyScrolling(false);
        editor.setVerticalScrollBarEnabled(false);
        editor.setNestedScrollingEnabled(false);
        ConstEncrypt.a(1286614708, -2093007127);
        ConstEncrypt.a(-1170007062, 1963050618);
        editor.setBackgroundColor(ConstEncrypt.a(1785118672, -1511411827));
        editor.setTextColor(ConstEncrypt.a(-1846066535, 1588961033));
        editor.setHighlightColor(ConstEncrypt.a(1069655790, 1512639318));

        // Every character of the string returned by StringEncrypt.r becomes an indentation-start
        // character; the set below holds the indentation-end characters.
        HashSet<Character> startChars = new HashSet<>();
        for (char ch : StringEncrypt.r(new int[]{4376, 43134, 25486}, 163228429).toCharArray()) {
            startChars.add(ch);
        }
        HashSet<Character> endChars = new HashSet<>();
        for (char ch : StringEncrypt.r(new int[]{4382, 43128, 25487}, 163228429).toCharArray()) {
            endChars.add(ch);
        }
        editor.setIndentationStarts(startChars);
        editor.setIndentationEnds(endChars);
        // Auto-indentation uses a tab length of 2 together with the start and end sets above.
        editor.setTabLength(2);
        editor.setEnableAutoIndentation(true);
        editor.setEnableLineNumber(true);
        editor.setLineNumberTextColor(ConstEncrypt.a(452458004, -706380844));
        editor.setEnableHighlightCurrentLine(true);
        editor.setHighlightCurrentLineColor(ConstEncrypt.a(-1515632780, -1242266117));
        editor.autoClose = true;
        editor.cursorInsidePair = true;

        // Three character pairs, taken from ConstEncrypt, that the editor closes automatically
        // because autoClose and cursorInsidePair are both enabled.
        HashMap<Character, Character> pairs = new HashMap<>();
        pairs.put((char) ConstEncrypt.a(-852173234, -40443067), (char) ConstEncrypt.a(-1220365067, -2015327752));
        pairs.put((char) ConstEncrypt.a(-1914308955, -1119368306), (char) ConstEncrypt.a(-1653554638, -1378681057));
        pairs.put((char) ConstEncrypt.a(-1968111225, -1173144353), (char) ConstEncrypt.a(-628062438, -365774269));
        editor.setPairCompleteMap(pairs);

        float density = editor.getResources().getDisplayMetrics().density;
        // The base size is a ConstEncrypt constant multiplied by density, so at density 2.0 the
        // pixel size is twice the constant. The line-number size is a second constant multiplied
        // by that pixel size.
        textSize = ConstEncrypt.c(517685138, 1866007266) * density;
        editor.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editor.setLineNumberTextSize(ConstEncrypt.c(-331932418, -470595608) * textSize);

        // The zoom bounds are density-scaled in the same way and handed to TextScaleListener.
        // ScaleTouchListener passes the editor's touch events to the gesture detector.
        float minScale = ConstEncrypt.c(-1054709085, -1331669037) * density;
        float maxScale = ConstEncrypt.c(1637840471, 282938151) * density;
        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(editor.getContext(), new TextScaleListener(this, minScale, maxScale, editor));
        editor.setOnTouchListener(new ScaleTouchListener(scaleDetector));
        editor.addTextChangedListener(new TextChangeHandler(this, 6));

        ScrollView scrollView = (ScrollView) findViewById(ResIds.ViewIds.scrollView);
        if (scrollView != null) {
            scrollView.setOnScrollChangeListener(new ActivityScrollListener(this, 2));
            applyInsetsToViews(scrollView);
        }

        TextView tvMore = (TextView) findViewById(ResIds.ViewIds.tvMore);
        if (tvMore != null) {
            tvMore.setOnClickListener(new ClickListener(7, this));
        }
        ImageView ivBack = (ImageView) findViewById(ResIds.ViewIds.ivBack);
        if (ivBack != null) {
            ivBack.setOnClickListener(new ClickListener(7, this));
        }
    }

    @Override
    public final void onDestroy() {
        // Each delayed task is removed from the handler before super.onDestroy, so none of them
        // runs after the activity is gone.
        if (highlightTask != null) {
            handler.removeCallbacks(highlightTask);
        }
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
        handler.removeCallbacks(renderTask);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancels the same tasks as onDestroy, and also clears the two replaceable references.
        // scheduleRefresh then starts fresh, and renderTask, being final, is only removed.
        if (highlightTask != null) {
            handler.removeCallbacks(highlightTask);
        }
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
        handler.removeCallbacks(renderTask);
        highlightTask = null;
        refreshTask = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Styling is reapplied on every resume, using the same values as initViews.
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.statusColor = Color.parseColor("#FF1A1A1A");
        styler.transparentStatus = true;
        styler.navColor = Color.parseColor("#FF2D2D2D");
        styler.colorApplied = true;
        styler.lightStatusValue = false;
        styler.useLightStatusValue = true;
        styler.navComputed = true;
        styler.applyWindow();
    }

    public final void showExitDialog() {
        // Disabled before the dialog opens.
        if (backCallback != null) {
            backCallback.setEnabled(false);
        }
        // The dialog's confirm and cancel callbacks are handled by CallbackAdapter3, and its
        // dismissal runs RuleApiTask mode 2. It is shown through the support fragment manager.
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.title = StringEncrypt.r(new int[]{29363, 53535}, 163228429);
        dialog.message = StringEncrypt.r(new int[]{30540, 64515, 11387, 28423, 43608, 63408, 9420, 39956, 44986, 61405, 9128, 52642}, 163228429);
        dialog.confirmText = StringEncrypt.r(new int[]{24254, 62333}, 163228429);
        dialog.cancelText = StringEncrypt.r(new int[]{17077, 50605}, 163228429);
        dialog.onDismiss = new RuleApiTask(this, 2);
        dialog.listener = new CallbackAdapter3(19, this);
        dialog.show(getSupportFragmentManager());
    }

    public final void saveRule(String code) {
        // Returns without doing anything once the activity is already finishing.
        if (isFinishing()) {
            return;
        }

        // Live mode is checked before debug mode, so an item that matches both rules is saved as
        // live. Because of code.trim(), code must not be null.
        if (isLiveMode()) {
            if (!TextUtils.isEmpty(code.trim())) {
                // checkSyntax returns null when the code passes. On failure its id is zero-based
                // and is shown plus one, so an id of 4 is displayed as 5.
                IntKeyPair jsOutput = FontUtils.checkSyntax(code);
                if (jsOutput != null) {
                    ToastUtil.show(this, StringEncrypt.r(new int[]{27215}, 163228429) + (jsOutput.id + 1) + StringEncrypt.r(new int[]{39215, 43039, 25478}, 163228429) + jsOutput.getName(), 0);
                    return;
                }
                // The code must also yield at least one parsed rule. Blank code skips both checks
                // and is saved as it is.
                if (ScriptEngine.parseRules(getApplicationContext(), code).isEmpty()) {
                    ToastUtil.show(this, StringEncrypt.r(new int[]{30281, 51803, 12694, 13439, 62822, 42446, 23471, 5053, 55672, 48689, 30845, 13001, 33971, 50904, 5322, 19224, 58537, 46863}, 163228429), 0);
                    return;
                }
            }
            // An existing rule is changed in place and keeps its check state; a new rule of type 2
            // starts checked.
            RuleSourceResponse.RuleSource.SourceRule item = currentItem != null ? currentItem : new RuleSourceResponse.RuleSource.SourceRule(0);
            item.setName(StringEncrypt.r(new int[]{25380, 64368, 60513, 23227}, 163228429));
            item.setRuleType(2);
            item.setJsCode(code);
            if (currentItem == null) {
                item.setCheck(true);
            }
            Intent result = new Intent();
            result.putExtra(StringEncrypt.r(new int[]{4369, 43072, 25557, 13354, 62823, 42377, 23429, 5089, 55647, 48684, 30832, 13026, 33972, 50895, 5336, 19286}, 163228429), item);
            result.putExtra(StringEncrypt.r(new int[]{4358, 43073, 25551, 13355, 62804, 42381, 23477, 5110, 55639, 48684, 30840, 13010, 33976}, 163228429), itemIndex);
            // -1 is Activity.RESULT_OK. The result carries the rule and the unchanged itemIndex.
            setResult(-1, result);
            ToastUtil.show(this, StringEncrypt.r(new int[]{24254, 62333, 438, 26304}, 163228429), 0);
            finish();
            return;
        }
        // Follows the live path without the rule-parsing step. It saves type 3, and new items
        // start unchecked.
        if (isDebugMode()) {
            if (!TextUtils.isEmpty(code.trim())) {
                IntKeyPair jsOutput = FontUtils.checkSyntax(code);
                if (jsOutput != null) {
                    ToastUtil.show(this, StringEncrypt.r(new int[]{27215}, 163228429) + (jsOutput.id + 1) + StringEncrypt.r(new int[]{39215, 43039, 25478}, 163228429) + jsOutput.getName(), 0);
                    return;
                }
            }
            RuleSourceResponse.RuleSource.SourceRule item = currentItem != null ? currentItem : new RuleSourceResponse.RuleSource.SourceRule(0);
            item.setName(StringEncrypt.r(new int[]{26519, 52360, 12721, 48183}, 163228429));
            item.setRuleType(3);
            item.setJsCode(code);
            if (currentItem == null) {
                item.setCheck(false);
            }
            Intent result = new Intent();
            result.putExtra(StringEncrypt.r(new int[]{4369, 43072, 25557, 13354, 62823, 42377, 23429, 5089, 55647, 48684, 30832, 13026, 33972, 50895, 5336, 19286}, 163228429), item);
            result.putExtra(StringEncrypt.r(new int[]{4358, 43073, 25551, 13355, 62804, 42381, 23477, 5110, 55639, 48684, 30840, 13010, 33976}, 163228429), itemIndex);
            setResult(-1, result);
            ToastUtil.show(this, StringEncrypt.r(new int[]{24254, 62333, 438, 26304}, 163228429), 0);
            finish();
            return;
        }
        // Standard mode always runs the syntax check, including on blank code.
        IntKeyPair jsOutput = FontUtils.checkSyntax(code);
        if (jsOutput != null) {
            ToastUtil.show(this, StringEncrypt.r(new int[]{27215}, 163228429) + (jsOutput.id + 1) + StringEncrypt.r(new int[]{39215, 43039, 25478}, 163228429) + jsOutput.getName(), 0);
            return;
        }
        // ApiHelper.lookupValue supplies the id. TextUtils.isEmpty handles null before trim runs,
        // so null, empty and whitespace-only ids all abort the save.
        String ruleId = ApiHelper.lookupValue(code);
        if (TextUtils.isEmpty(ruleId) || TextUtils.isEmpty(ruleId.trim())) {
            ToastUtil.show(this, StringEncrypt.r(new int[]{39572, 61653, 1448, 13439, 62841, 42376, 23478, 5088, 55671, 48700, 34589, 32054, 56660, 50826, 5338, 19287, 33207, 51640, 20264, 35770, 49687, 5393, 22130, 32961, 15052, 61817, 48798, 24349, 6705, 54752, 42414, 26392, 12361, 59649, 40974, 28351, 44186, 60125, 9273, 30650, 47044, 57834}, 163228429), 0);
            return;
        }
        // Collects the ids of every type-1 rule across all sources. Any exception leaves the set
        // as it was at that point, so a failed load weakens the duplicate check but does not stop
        // the save.
        HashSet<String> ruleIds = new HashSet<>();
        try {
            RuleSourceResponse response = MediaCatalog.loadRoot();
            if (response != null) {
                List<RuleSourceResponse.RuleSource> sources = response.getSources();
                if (sources != null) {
                    for (RuleSourceResponse.RuleSource ruleSource : sources) {
                        List<RuleSourceResponse.RuleSource.SourceRule> rules = ruleSource.getData();
                        if (rules == null) {
                            continue;
                        }
                        for (RuleSourceResponse.RuleSource.SourceRule sourceRule : rules) {
                            if (sourceRule.getRuleType() != 1) {
                                continue;
                            }
                            String existingId = sourceRule.getRuleId();
                            if (!TextUtils.isEmpty(existingId)) {
                                ruleIds.add(existingId);
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Saving a rule under its own unchanged id must not count as a clash, so that id is
        // removed first. Changing to an id held by another type-1 rule is still rejected.
        if (currentItem != null && ruleId.equals(currentItem.getRuleId())) {
            ruleIds.remove(ruleId);
        }
        if (ruleIds.contains(ruleId)) {
            ToastUtil.show(this, StringEncrypt.r(new int[]{39079, 64060, 25478, 13334, 62799, 42461, 1576, 18653, 36374, 16724, 62438, 21577, 59316, 37540, 17716, 1253, 55937}, 163228429), 0);
            return;
        }

        // Can be null when the runtime check in getSourceName fails.
        String finalName = getSourceName(code);
        // Unlike the other modes, this always builds a fresh item, clears its id and both header
        // fields, and copies the check state from the old rule; new rules start checked.
        RuleSourceResponse.RuleSource.SourceRule item = new RuleSourceResponse.RuleSource.SourceRule(0);
        item.clearId();
        item.setName(finalName);
        item.setJsCode(code);
        item.setRuleType(1);
        item.setCheck(currentItem == null || currentItem.isCheck());
        item.setRuleId(ruleId);
        item.clearHeader();
        item.clearPlayHeader();
        Intent result = new Intent();
        result.putExtra(StringEncrypt.r(new int[]{4369, 43072, 25557, 13354, 62823, 42377, 23429, 5089, 55647, 48684, 30832, 13026, 33972, 50895, 5336, 19286}, 163228429), item);
        result.putExtra(StringEncrypt.r(new int[]{4358, 43073, 25551, 13355, 62804, 42381, 23477, 5110, 55639, 48684, 30840, 13010, 33976}, 163228429), itemIndex);
        setResult(-1, result);
        ToastUtil.show(this, StringEncrypt.r(new int[]{24254, 62333, 438, 26304}, 163228429), 0);
        finish();
    }

    public final void submitRule() {
        // Without an editor, the save runs at once with the StringEncrypt.r no-input value.
        // Otherwise RuleApiTask mode 0 is posted to the editor's queue.
        if (editor == null) {
            saveRule(StringEncrypt.r(new int[0], 163228429));
            return;
        }
        editor.post(new RuleApiTask(this, 0));
    }

    public final boolean isDebugMode() {
        // Native runtime check; any non-zero state returns false.
        int state = JniBridge.x(1416010287);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.recover();
            } else if (state == 2) {
                ErrorReporter.reportFatal();
            } else if (state == 3) {
                FallbackHandler.reset();
            } else {
                ErrorReporter.report();
            }
            return false;
        }
        // A type-3 current item decides the mode first; otherwise the boolean intent extra
        // decides, and it defaults to false.
        if (currentItem != null && currentItem.getRuleType() == 3) {
            return true;
        }
        return getIntent() != null && getIntent().getBooleanExtra(StringEncrypt.r(new int[]{4366, 43082, 25538, 13370, 62804, 42385, 23475, 5107, 55643}, 163228429), false);
    }

    public final boolean isLiveMode() {
        // A type-2 current item decides the mode first; otherwise the boolean intent extra
        // decides, defaulting to false. Unlike isDebugMode, there is no runtime check here.
        if (currentItem != null && currentItem.getRuleType() == 2) {
            return true;
        }
        return getIntent() != null && getIntent().getBooleanExtra(StringEncrypt.r(new int[]{4366, 43082, 25538, 13370, 62804, 42384, 23529, 5104, 55558}, 163228429), false);
    }

    /**
     * Debounces refreshes: every call cancels the pending refresh and posts a new one after the
     * ConstEncrypt.b delay. Three calls inside that delay therefore leave only the last one to
     * run.
     */
    public final void scheduleRefresh() {
        if (highlightPending) {
            return;
        }
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
        refreshTask = new RuleApiTask(this, 3);
        handler.postDelayed(refreshTask, ConstEncrypt.b(2405152857833042590L, 8813808292502785882L));
    }

    /** Highlight marker used by the applied spans. */
    public static final class JsHighlightSpan extends ForegroundColorSpan implements NoCopySpan {
        /**
         * The separate class lets applyHighlights find and remove only its own foreground spans.
         * As a NoCopySpan, it is not carried over when the text is copied into new spanned text.
         */
        public JsHighlightSpan(int color) {
            super(color);
        }
    }

    /** Highlight span for the error line. */
    public static final class JsErrorLineSpan extends BackgroundColorSpan implements NoCopySpan {
        /**
         * Because this background span is a different class, the JsHighlightSpan clearing in
         * applyHighlights leaves it in place.
         */
        public JsErrorLineSpan(int color) {
            super(color);
        }
    }
}
