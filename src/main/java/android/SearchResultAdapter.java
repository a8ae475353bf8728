/*
 * Binds ParsedRecord items into list rows made of a title, a tags line and a thumbnail, and colors
 * the parts of the text that match search terms. Each create and bind call first asks JniBridge
 * for a status and passes any non-zero value to StatusFallback or StatusHandler instead of doing
 * its work. Binding builds the title through highlight and assembles the tags line in a
 * SpannableStringBuilder from a rank or flag label, author, url and cover. It loads summary as the
 * image source through Glide, with request options built once and shared. The highlight color is
 * resolved from the theme and cached in the adapter.
 */
package android;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Locale;

public final class SearchResultAdapter extends BaseListAdapter {
    /**
     * Fixed label colors for the rank and flagged labels; the third rank tier uses the theme
     * highlight color instead.
     */
    public static final int accentRed = Color.parseColor("#C43E3E");
    public static final int accentOrange = Color.parseColor("#D4763A");
    public static final int accentGreen = Color.parseColor("#1B5E20");
    /**
     * Shared empty array, so keywords starts non-null and its length can be checked directly.
     */
    public static final String[] EMPTY_STRINGS = new String[0];
    public final int layoutRes;
    /**
     * Adapter-wide search terms: used for the title only when the item has no chars of its own,
     * and the only terms applied to the cover text.
     */
    public String[] keywords = EMPTY_STRINGS;

    /**
     * Together with colorResolved, this caches the theme color so the attribute lookup is not
     * repeated on each bind.
     */
    public int cachedColor;
    public boolean colorResolved;

    /**
     * Built on the first thumbnail load and reused for every later row, so its size is fixed by
     * the display density at that moment.
     */
    public com.bumptech.glide.request.RequestOptions glideOptions;

    public SearchResultAdapter(int layoutRes) {
        super(new ArrayList<>());
        this.layoutRes = layoutRes;
    }

    public final int resolveHighlightColor() {
        // Transparent is passed as the default value, and whatever comes back is cached the same
        // way as a resolved color.
        if (JniBridge.ji(colorResolved ? 1 : 0, 1700038784, -263314631, -1514629431) == 0) {
            cachedColor = CommonUtils.resolveColorAttr(
                    getContext(),
                    ResIds.DimenRes.textPadding,
                    Color.TRANSPARENT);
            colorResolved = true;
        }
        return cachedColor;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        // a non-zero native status skips the normal work
        int status = JniBridge.x(-1973850340);
        if (status != 0) {
            if (status == 1) {
                StatusFallback.onStatusOne();
            } else if (status == 2) {
                StatusHandler.onStatusTwo();
            } else if (status == 3) {
                StatusFallback.onStatusThree();
            } else {
                StatusHandler.onOtherStatus();
            }
            // Returns null instead of a holder in that case, so no row view is created.
            return null;
        }
        return new ItemViewHolder(layoutRes, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object bind) {
        int status = JniBridge.x(1398147428);
        if (status != 0) {
            if (status == 1) {
                StatusFallback.onStatusOne();
            } else if (status == 2) {
                StatusHandler.onStatusTwo();
            } else if (status == 3) {
                StatusFallback.onStatusThree();
            } else {
                StatusHandler.onOtherStatus();
            }
            return;
        }
        // The casts assume every holder came from onCreateViewHolder and every bound object is a
        // ParsedRecord; anything else throws ClassCastException.
        ItemViewHolder h = (ItemViewHolder) holder;
        ParsedRecord item = (ParsedRecord) bind;
        int status1 = JniBridge.x(1983207027);
        if (status1 != 0) {
            if (status1 == 1) {
                StatusFallback.onStatusOne();
            } else if (status1 == 2) {
                StatusHandler.onStatusTwo();
            } else if (status1 == 3) {
                StatusFallback.onStatusThree();
            } else {
                StatusHandler.onOtherStatus();
            }
            return;
        }
        // Views are looked up again on each bind rather than kept in fields.
        TextView tvTitle = (TextView) h.findView(ResIds.ViewIds.ED);
        TextView tvTags = (TextView) h.findView(ResIds.ViewIds.NA);
        ImageView ivThumb = (ImageView) h.findView(ResIds.ViewIds.k4);

        // When the record check or the empty-name check fails, the row is reset to placeholder
        // text and image and binding stops, so a recycled row keeps no stale content.
        if (JniBridge.jo(item, -3353784, 1209101701, -2021686339) == null
                || JniBridge.ji(TextUtils.isEmpty(item.name) ? 1 : 0, -1107730412, -1315703463, 1019783229) != 0) {
            tvTitle.setText(StringEncrypt.r(new int[0], -1675241682));
            tvTags.setText(StringEncrypt.r(new int[]{55084, 27912, 42523, 63484}, -1675241682));
            // Clearing the Glide target first cancels any load still pending for a recycled view,
            // which could otherwise replace the placeholder later.
            com.bumptech.glide.Glide.with(ivThumb).clear(ivThumb);
            ivThumb.setImageResource(ResIds.DrawableRes.placeholder);
            return;
        }

        // summary is the thumbnail source; an empty one gets the same clear-then-placeholder
        // treatment as an invalid record.
        if (JniBridge.ji(TextUtils.isEmpty(item.summary) ? 1 : 0, -249635501, -2069916442, 1159951557) == 0) {
            com.bumptech.glide.RequestBuilder r = com.bumptech.glide.Glide.with(ivThumb).load(item.summary);
            if (JniBridge.jo(glideOptions, -1694706015, -842083054, 1737506499) == null) {
                DisplayMetrics m = getContext().getResources().getDisplayMetrics();
                // The target size is scaled by the display density, so the decoded image matches
                // the thumbnail's pixel size on the current screen.
                int targetWidth = Math.round(ConstEncrypt.c(1042629438, 1333231182) * m.density);
                int targetHeight = Math.round(ConstEncrypt.c(1608698624, 755037808) * m.density);
                // Center crop fills the target size, and the placeholder drawable shows both while
                // loading and when loading fails.
                glideOptions = new com.bumptech.glide.request.RequestOptions()
                        .override(targetWidth, targetHeight)
                        .centerCrop()
                        .placeholder(ResIds.DrawableRes.placeholder)
                        .error(ResIds.DrawableRes.placeholder);
            }
            r.apply(glideOptions).into(ivThumb);
        } else {
            com.bumptech.glide.Glide.with(ivThumb).clear(ivThumb);
            ivThumb.setImageResource(ResIds.DrawableRes.placeholder);
        }

            String titleStr = item.name;
            int highlightColor = resolveHighlightColor();

            // The text color is set on every bind because a recycled view keeps whatever color it
            // last had.
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), ResIds.ColorRes.textPrimary));
            final String[] chars = item.chars;
            // The item's own chars take priority over the adapter keywords; with neither, the
            // title is shown without highlighting.
            if (JniBridge.jo(chars, 677957398, -2145032723, -1729128565) != null && chars.length > 0) {
                tvTitle.setText(highlight(titleStr, chars, highlightColor));
            } else if (keywords.length > 0) {
                tvTitle.setText(highlight(titleStr, keywords, highlightColor));
            } else {
                tvTitle.setText(titleStr);
            }

            // The tags line is built piece by piece; a separator goes before a piece only when the
            // builder already holds text, so there is no leading separator.
            SpannableStringBuilder sb = new SpannableStringBuilder();

            int rank = item.rank;
            String rate = item.cover;
            String url = item.url;
            String categoryStr = item.author;

            // A positive rank shows a rank label colored red, orange or the theme color, depending
            // on comparisons of rank with two thresholds. Otherwise a flagged item gets a green
            // label, and an item with neither gets no label.
            if (rank > 0) {
                final String label = StringEncrypt.r(new int[]{15999, 28663, 45958, 61582}, -1675241682);
                SpannableString labelSpan = new SpannableString(label);
                int rankBgColor;
                if (!JniBridge.jlt(rank, ConstEncrypt.a(1156619907, 1951573027), -1534443478, 1620514766, -188781932)) {
                    rankBgColor = accentRed;
                } else if (!JniBridge.jlt(rank, ConstEncrypt.a(-1472501881, -1734779321), 1292747706, -1964667125,
                        -146116159)) {
                    rankBgColor = accentOrange;
                } else {
                    rankBgColor = resolveHighlightColor();
                }
                // The span covers only the label, so text appended later keeps the default color.
                labelSpan.setSpan(new ForegroundColorSpan(rankBgColor),
                        0, label.length(), ConstEncrypt.a(1337681684, 2132367941));
                sb.append(labelSpan);
            } else if (JniBridge.ji(item.flagged ? 1 : 0, 1753080781, 1851604550, 914546939) != 0) {
                final String label = StringEncrypt.r(new int[]{57921, 34837, 41880, 61582}, -1675241682);
                SpannableString labelSpan = new SpannableString(label);
                labelSpan.setSpan(new ForegroundColorSpan(accentGreen),
                        0, label.length(), ConstEncrypt.a(-1057420068, -262458995));
                sb.append(labelSpan);
            }

            if (JniBridge.ji(TextUtils.isEmpty(categoryStr) ? 1 : 0, 1071490722, -350188997, -463531543) == 0) {
                if (JniBridge.ji(TextUtils.isEmpty(sb) ? 1 : 0, -1466522874, 1140467071, -607208695) == 0) sb.append(StringEncrypt.r(new int[]{45454, 2196, 49995}, -1675241682));
                sb.append(categoryStr);
            }

            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1453436566, 559624646, -1196991012) == 0) {
                if (JniBridge.ji(TextUtils.isEmpty(sb) ? 1 : 0, 1064918073, 1329160594, 1088553179) == 0) sb.append(StringEncrypt.r(new int[]{45454, 2196, 49995}, -1675241682));
                sb.append(url);
            }

            if (JniBridge.ji(TextUtils.isEmpty(rate) ? 1 : 0, 15913876, 758091951, 494894667) == 0) {
                if (JniBridge.ji(TextUtils.isEmpty(sb) ? 1 : 0, 1263006288, -1664877634, -416926562) == 0) sb.append(StringEncrypt.r(new int[]{45454, 2196, 49995}, -1675241682));
                // Cover text is trimmed, and when its length check fails it is cut to a prefix
                // with a suffix appended, before any highlighting.
                String trimmed = rate.trim();
                if (!JniBridge.jle(trimmed.length(), ConstEncrypt.a(1406830103, 1668856647), -1754316015, -1144771819,
                        470373748))
                    trimmed = TextFormatter.appendEncrypted(new int[]{37256}, -1675241682,
                            new StringBuilder().append(trimmed.substring(0, ConstEncrypt.a(1943956957, 1132220557))));
                // Cover text is highlighted with the adapter keywords only, never with the item's
                // chars.
                if (keywords.length > 0) {
                    sb.append(highlight(trimmed, keywords, highlightColor));
                } else {
                    sb.append(trimmed);
                }
            }

            // An empty builder is replaced by fallback text, so the view does not keep the
            // previous row's content.
            tvTags.setText(JniBridge.ji(TextUtils.isEmpty(sb) ? 1 : 0, 124724758, -8347587, -934429861) != 0
                    ? StringEncrypt.r(new int[0], -1675241682) : sb);
    }

    /**
     * Returns text unchanged when it is empty or there are no terms; otherwise returns a
     * SpannableString over text with the matched ranges colored.
     */
    public static CharSequence highlight(String text, String[] terms, int color) {
        if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -1066707102, -1218096367, 1202469123) != 0
                || JniBridge.ji(terms.length, -1928948872, -557964030, 1662683914) == 0) return text;
        // Terms are searched as given inside the lowercased text, so only lowercase terms can
        // match; spans are then placed on the original text at the same offsets.
        String haystack = text.toLowerCase(Locale.ROOT);
        int n = terms.length;

        // first try to find all terms in order
        int[] startPos = new int[n];
        int[] endPos = new int[n];
        int matched = 0;
        int startIdx = 0;
        // Each term is searched from where the previous term's match ended, so matches keep the
        // order of terms and cannot overlap. The first term not found stops the loop with matched
        // below n.
        for (; !JniBridge.jge(matched, n, 1181806006, 2074799442, 225983892); matched++) {
            int txStart = haystack.indexOf(terms[matched], startIdx);
            if (txStart < 0) {
                break;
            }
            startPos[matched] = txStart;
            endPos[matched] = (startIdx = JniBridge.f(txStart, terms[matched].length()));
        }

        SpannableString spannable = new SpannableString(text);
        // The n recorded ranges are colored only when every term was found in sequence; a partial
        // sequence is dropped in favor of the occurrence mask below.
        if (JniBridge.jeq(matched, n, -2142321425, -2121146148, 830282051)) {
            for (int i = 0; !JniBridge.jge(i, n, -501903519, -407940012, 890824261); i++) {
                spannable.setSpan(
                        new ForegroundColorSpan(color),
                        startPos[i], endPos[i],
                        ConstEncrypt.a(-2077639169, -1265925970));
            }
        } else {
            // otherwise mark every occurrence of every term and color the marked runs
            boolean[] useMap = new boolean[haystack.length()];
            for (int t = 0; !JniBridge.jge(t, terms.length, -1472187537, 436726775, -2098862616); t++) {
                String term = terms[t];
                // Empty terms are skipped, since searching for one would keep matching at the same
                // index without advancing.
                if (term.isEmpty()) continue;
                int idx = 0;
                while ((idx = haystack.indexOf(term, idx)) >= 0) {
                    for (int i = 0, len = term.length();
                         !JniBridge.jge(i, len, 988911748, -1480463868, -1382920208)
                                 && !JniBridge.jge(idx + i, useMap.length, -1817620810, 1481979785, -77708209); i++) {
                        useMap[JniBridge.f(idx, i)] = true;
                    }
                    // Searching resumes from a position derived from this occurrence's start and
                    // the term length, so the scan moves forward through the text.
                    idx = JniBridge.f(idx, term.length());
                }
            }
            int i = 0;
            while (!JniBridge.jge(i, useMap.length, -1277201469, 807297319, -1285345388)) {
                if (JniBridge.ji(useMap[i] ? 1 : 0, 220769351, 1207008587, 2054941820) == 0) {
                    i++;
                    continue;
                }
                // j extends across the marked run that starts at i, and the whole run gets one
                // span; i then jumps to j, so each run is spanned once.
                int j = i;
                while (!JniBridge.jge(j, useMap.length, 1010289115, 472218817, 280004714)
                        && JniBridge.ji(useMap[j] ? 1 : 0, -2138245315, 2025552195, -929713394) != 0) j++;
                spannable.setSpan(
                        new ForegroundColorSpan(color),
                        i, j, ConstEncrypt.a(733784419, 454988850));
                i = j;
            }
        }
        return spannable;
    }
}
