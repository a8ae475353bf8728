/*
 * Fills the rows of a RecyclerView with PosterItem entries. Each create, bind and
 * setSelectedPosition call first runs a JniBridge check, and any non-zero result is passed to
 * FallbackHandler or ErrorReporter and ends the call. A full bind sets the cover, title, category,
 * info line, badges, buttons and credit rows from the item's type (0 is a collection), its mine
 * flag and whether its expiry time has passed. A bind whose first payload is a Boolean only
 * refreshes the list count and the play icon, and animates the icon. Child click listeners are
 * attached when a holder is created, so addFocusClickListener has to be called before the rows are
 * built.
 */
package android;

import android.AppResources.ColorRes;
import android.AppResources.DrawableRes;
import android.AppResources.ViewIds;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;

public final class PosterItemAdapter extends BaseListAdapter {
    public static final int[] focusIds = {
            ViewIds.playButton,
            ViewIds.listButton,
            ViewIds.watchedButton,
            ViewIds.description,
            ViewIds.creditsContainer,
    };

    public ClickDispatcher2 listener;
    /**
     * The row layout that onCreateViewHolder inflates for every holder; it is fixed once the
     * adapter is constructed.
     */
    public final int layoutId;
    /**
     * -1 means no row is selected. On a full bind, the row whose binding position matches this
     * value gets the entry pose set up further down.
     */
    public int selectedPosition = -1;

    /**
     * BaseListAdapter starts out with a new, empty ArrayList as its data.
     */
    public PosterItemAdapter(final int layoutId) {
        super(new ArrayList<>());
        this.layoutId = layoutId;
    }

    // Partial rebind: a Boolean payload only refreshes the mark icon and count.
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, final Object data, final List payloads) {
        // Native integrity check; any non-zero result aborts binding.
        final int check = JniBridge.x(1998719446);
        // Results map as follows: 1 goes to FallbackHandler.onCheckFailed, 2 to
        // ErrorReporter.reportFailure, 3 to FallbackHandler.onCheckAborted, and anything else
        // non-zero to reportUnexpected. In every one of these cases nothing is bound and the row
        // keeps its old content.
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.onCheckFailed();
            } else if (check == 2) {
                ErrorReporter.reportFailure();
            } else if (check == 3) {
                FallbackHandler.onCheckAborted();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        // The holder must be an ItemViewHolder and the data a PosterItem, or these casts throw
        // ClassCastException.
        final ItemViewHolder vh = (ItemViewHolder) holder;
        final PosterItem item = (PosterItem) data;
        // This branch reads payloads.get(0), so it can only work with a non-empty payload list,
        // and any later payloads are ignored.
        if (JniBridge.ji(payloads.isEmpty() ? 1 : 0, 673268753, -1647181671, -2058257928) == 0) {
            final Object payload = payloads.get(0);
            // The first payload is tested against Boolean.class. If that test does not pass,
            // control skips this block and reaches the full bind at the end.
            if (JniBridge.ji(JniBridge.i(payload, Boolean.class) ? 1 : 0, -762443449, -1164813816, 1488875071) != 0) {
                // A Boolean payload always ends at one of the returns below, whether or not this
                // test passes, so it never reaches the full bind.
                if (JniBridge.jo(item, 730683546, -1868062936, -1953957182) != null) {
                    final boolean marked = (Boolean) payload;
                    // The count is shown as plain decimal text, so a count of 12 becomes "12".
                    vh.setText(ViewIds.listButton, String.valueOf(item.getCount()));
                    vh.setImageResource(ViewIds.playButton,
                            JniBridge.ji(marked ? 1 : 0, -1078663117, 2072186251, -191506232) != 0
                                    ? DrawableRes.markedIcon
                                    : DrawableRes.unmarkedIcon);
                    final View icon = vh.getView(ViewIds.playButton);
                    if (JniBridge.jo(icon, -738776061, 1887862218, -1814860615) != null) {
                        // Cancelling first drops the earlier animation, whose end action only runs
                        // if it finishes normally, so only the latest toggle's end action runs.
                        icon.animate().cancel();
                        if (JniBridge.ji(marked ? 1 : 0, 881673835, -761731181, -692609912) != 0) {
                            // A marked toggle scales the icon and then runs AnimatorEndAction kind
                            // 3. The unmarked path below runs kind 4 instead.
                            icon.animate()
                                    .scaleX(ConstEncrypt.c(1720335303, 1770310266))
                                    .scaleY(ConstEncrypt.c(1015067211, 864961526))
                                    .setDuration(ConstEncrypt.b(-5900091371292962682L, -779522827456975494L))
                                    .withEndAction(new AnimatorEndAction(icon, 3))
                                    .start();
                            return;
                        }
                        icon.animate()
                                .scaleX(ConstEncrypt.c(-943606123, -936222624))
                                .scaleY(ConstEncrypt.c(-1030561612, -849267135))
                                .setDuration(ConstEncrypt.b(6280900077336305926L, 872013195344649230L))
                                .withEndAction(new AnimatorEndAction(icon, 4))
                                .start();
                    }
                }
                return;
            }
        }
        // This is reached when the payload list is empty or when its first element did not pass
        // the Boolean test.
        onBindViewHolder(vh, position, item);
    }

    /**
     * The new value is only stored, and no change is signalled to the adapter. It therefore shows
     * only when rows are bound again, and a failed check leaves the old value in place.
     */
    public void setSelectedPosition(final int position) {
        final int check = JniBridge.x2(275102826);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.onCheckFailed();
            } else if (check == 2) {
                ErrorReporter.reportFailure();
            } else if (check == 3) {
                FallbackHandler.onCheckAborted();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        this.selectedPosition = position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType, final Context mContext) {
        // If the check fails, no holder is built and null is returned.
        final int check = JniBridge.x(-1404255385);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.onCheckFailed();
            } else if (check == 2) {
                ErrorReporter.reportFailure();
            } else if (check == 3) {
                FallbackHandler.onCheckAborted();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return null;
        }
        // Listeners are attached here once per holder, not on each bind. A listener added
        // afterwards only reaches holders created after that point.
        final ItemViewHolder created = new ItemViewHolder(layoutId, parent);
        bindFocusClicks(created);
        return created;
    }

    /**
     * Child views (ActivityHolder2 registers the focusIds buttons) whose clicks go to their
     * listener with the row's position, like a row click does for itemClickListener.
     */
    public final android.util.SparseArray<ActionListener> focusClickListeners = new android.util.SparseArray<>();

    /**
     * A second registration for the same view id replaces the earlier listener, because
     * SparseArray.put overwrites the existing key.
     */
    public final void addFocusClickListener(final int viewId, final ActionListener clickListener) {
        focusClickListeners.put(viewId, clickListener);
    }

    /** Attaches every registered child listener to the views of a new holder that have its id. */
    public final void bindFocusClicks(final ItemViewHolder created) {
        // Every registered id is looked up in the new row. Ids the layout lacks give a null view
        // and are skipped.
        for (int i = 0; i < focusClickListeners.size(); i++) {
            final ActionListener clickListener = focusClickListeners.valueAt(i);
            final View child = created.itemView.findViewById(focusClickListeners.keyAt(i));
            if (child == null) {
                continue;
            }
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, not when the row was bound, so a
                    // moved row reports where it is now. NO_POSITION, such as a row being removed,
                    // sends nothing.
                    final int position = created.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onItemClick(PosterItemAdapter.this, view, position);
                    }
                }
            });
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, final Object data) {
        final int check = JniBridge.x1(-696746382);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.onCheckFailed();
            } else if (check == 2) {
                ErrorReporter.reportFailure();
            } else if (check == 3) {
                FallbackHandler.onCheckAborted();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        final ItemViewHolder vh = (ItemViewHolder) holder;
        final PosterItem item = (PosterItem) data;
        // A second check, with the same mapping of results, runs before any view is touched.
        final int secondCheck = JniBridge.x2(-82671368);
        if (secondCheck != 0) {
            if (secondCheck == 1) {
                FallbackHandler.onCheckFailed();
            } else if (secondCheck == 2) {
                ErrorReporter.reportFailure();
            } else if (secondCheck == 3) {
                FallbackHandler.onCheckAborted();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        // The row is made visible on every full bind, whatever state a recycled view was left in.
        vh.itemView.setVisibility(View.VISIBLE);

        // The test uses the holder's binding adapter position rather than the position argument,
        // and it only applies once selectedPosition is 0 or more.
        if (selectedPosition >= (0) && JniBridge.jeq(vh.getBindingAdapterPosition(), selectedPosition, -54633098, -224635734, 1048589484)) {
            final View root = vh.itemView;
            root.setScaleX(ConstEncrypt.c(848957475, 1017230537));
            root.setScaleY(ConstEncrypt.c(24072979, 257226745));
            // The row starts fully transparent with a set scale and rotation. AnimatorEndAction
            // kind 5 is posted, so it runs on the view's thread after this bind returns.
            root.setAlpha(0.0f);
            root.setRotation(ConstEncrypt.c(-728744814, -1519255070));
            root.post(new AnimatorEndAction(root, 5));
        }

        // For the user's own items, PrefsNames.cachedToken may replace the image and title. Only
        // a non-empty token value overrides the item's value.
        String imagePath = item.getCoverUrl();
        String displayTitle = item.getTitle();
        // This needs both isMine and a non-null cachedToken. Head and nickname are checked
        // separately: a token with an empty head but a nickname keeps the item's cover and shows
        // the nickname as the title.
        if (JniBridge.ji(item.isMine() ? 1 : 0, -1562632172, 1072399556, -1382704736) != (0) && JniBridge.jo(PrefsNames.cachedToken, 253281235, 1480788740, 1744434599) != null) {
            if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.cachedToken.getHead()) ? 1 : 0, 1962460093, 213677705, 1223067716) == (0)) {
                imagePath = PrefsNames.cachedToken.getHead();
            }
            if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.cachedToken.getNickname()) ? 1 : 0, 1575900939, 1850466323, 50825832) == (0)) {
                displayTitle = PrefsNames.cachedToken.getNickname();
            }
        }

        // An empty or null path sets the placeholder directly. Otherwise ImageLoader loads the
        // path and shows the same placeholder while it loads.
        if (JniBridge.ji(TextUtils.isEmpty(imagePath) ? 1 : 0, 1921655505, -2083245725, -1040437566) != (0)) {
            vh.setImageResource(ViewIds.posterImage, DrawableRes.placeholder);
        } else {
            ImageLoader.loadWithPlaceholder(getContext(), imagePath, DrawableRes.placeholder, (ImageView) vh.getView(ViewIds.posterImage));
        }

        // The expiry result controls the title highlight, the vipBadge and the episode counter's
        // start margin.
        final boolean showAgeLock = DeepLinkHelper.isExpired(item.getExpireTime());
        final TextView tvTitle = (TextView) vh.getView(ViewIds.title);
        // An empty title falls back to a fixed string, the same one buildTitle uses for a missing
        // first name, since it has the same array and key.
        tvTitle.setText(JniBridge.ji(TextUtils.isEmpty(displayTitle) ? 1 : 0, 1294639331, 2025133834, 87919257) != (0)
                ? StringEncrypt.r(new int[]{2941, 46345, 24495, 8009}, 1044820281)
                : displayTitle);
        TextLinkUtils.setHighlightState(tvTitle, showAgeLock);

        // An empty category falls back to a fixed string. setLinkText also receives the item's
        // type.
        final String category = JniBridge.ji(TextUtils.isEmpty(item.getCategory()) ? 1 : 0, 301391296, 220051613, 743004205) != (0) ? StringEncrypt.r(new int[]{
                16064, 34020, 41283, 63172, 48138, 41687, 28722, 2195, 62895
        }, 1044820281) : item.getCategory();
        TextLinkUtils.setLinkText((TextView) vh.getView(ViewIds.category), category, item.getType());
        // An empty info line falls back to what StringEncrypt.r gives for an empty array, the same
        // value buildTitle uses for a missing last name.
        vh.setText(ViewIds.infoText, JniBridge.ji(TextUtils.isEmpty(item.getInfoText()) ? 1 : 0, -276358648, -689636561, 163699799) != (0) ? StringEncrypt.r(new int[]{} , 1044820281) : item.getInfoText());

        // PosterItem starts type at 1, so a row counts as a collection only if a caller has set
        // its type to 0.
        final boolean isCollection = JniBridge.ji(item.getType(), -1106032575, 2026447085, -159885860) == (0);
        final View badgePremium = vh.getView(ViewIds.premiumBadge);
        final View badgeVip = vh.getView(ViewIds.vipBadge);
        final View badgeEpisodes = vh.getView(ViewIds.episodesBadge);
        final View badgeSubtitle = vh.getView(ViewIds.subtitleBadge);
        final TextView episodeCounter = (TextView) vh.getView(ViewIds.episodeCounter);

        // The branches below only ever set these views to VISIBLE. Without this reset, a recycled
        // holder would keep the badges of the row it showed before.
        badgePremium.setVisibility(ConstEncrypt.a(282231193, 544259297));
        badgeVip.setVisibility(ConstEncrypt.a(1996408420, 1180498716));
        badgeEpisodes.setVisibility(ConstEncrypt.a(1152351436, 1947025844));
        badgeSubtitle.setVisibility(ConstEncrypt.a(-2277012, -813728748));
        episodeCounter.setVisibility(ConstEncrypt.a(-1356906212, -1614971804));

        // A collection shows the episodes and subtitle badges. Any other type shows the counter,
        // labelled by RangeTable.labelOf for the episode count.
        if (JniBridge.ji(isCollection ? 1 : 0, 1245519867, -1935639902, -163620823) != (0)) {
            badgeEpisodes.setVisibility(View.VISIBLE);
            badgeSubtitle.setVisibility(View.VISIBLE);
        } else {
            episodeCounter.setText(RangeTable.labelOf(item.getEpisodeCount()));
            episodeCounter.setVisibility(View.VISIBLE);
        }

        // Mine items show premiumBadge, and expired items show vipBadge. An item can show both.
        if (JniBridge.ji(item.isMine() ? 1 : 0, 1913205507, 626028510, 1744527789) != (0)) badgePremium.setVisibility(View.VISIBLE);
        if (JniBridge.ji(showAgeLock ? 1 : 0, -1432330566, -164544450, 1815290868) != (0)) badgeVip.setVisibility(View.VISIBLE);

        // For non-collections, the counter's start margin is on when either of those two badges is
        // shown, so with neither badge it sits at the start.
        if (JniBridge.ji(isCollection ? 1 : 0, -1320903449, 1431279985, -727107354) == (0)) {
            TextLinkUtils.setStartMarginEnabled(episodeCounter, JniBridge.ji(item.isMine() ? 1 : 0, 1015091128, 450630089, 385819393) != (0) || JniBridge.ji(showAgeLock ? 1 : 0, -1179917526, 497294104, -1800551102) != (0));
        }

        final View btnPlay = vh.getView(ViewIds.playButton);
        final View btnList = vh.getView(ViewIds.listButton);
        final View btnWatched = vh.getView(ViewIds.watchedButton);

        // Collections set all three buttons through ConstEncrypt.a. Other types show the play and
        // list buttons with the current count.
        if (JniBridge.ji(isCollection ? 1 : 0, -813850285, 1435383433, -1437488470) != (0)) {
            btnPlay.setVisibility(ConstEncrypt.a(-1026356588, -227461140));
            btnList.setVisibility(ConstEncrypt.a(1437217115, 1695026211));
            btnWatched.setVisibility(ConstEncrypt.a(715600364, 436538516));
        } else {
            btnPlay.setVisibility(View.VISIBLE);
            btnList.setVisibility(View.VISIBLE);
            vh.setText(ViewIds.listButton, String.valueOf(item.getCount()));

            // Resetting the scale clears whatever a Boolean payload's animation left on this icon.
            btnPlay.setScaleX(1.0f);
            btnPlay.setScaleY(1.0f);

            if (JniBridge.ji(item.isMarked() ? 1 : 0, -406267015, -343096341, 1021715938) != (0)) {
                vh.setImageResource(ViewIds.playButton, DrawableRes.markedIcon);
            } else {
                vh.setImageResource(ViewIds.playButton, DrawableRes.unmarkedIcon);
            }

            // The constant is the receiver of equals, so a null PrefsNames.currentPath gives
            // false rather than throwing.
            final boolean isMatchingPath = StringEncrypt.r(new int[]{
                    22575, 57701, 10991, 32031, 48195, 60581, 4762, 23242, 36984
            }, 1044820281).equals(PrefsNames.currentPath);

            // The watched button shows for mine items, or when PrefsNames.currentPath equals the
            // fixed string. Otherwise it is set through ConstEncrypt.a.
            if (JniBridge.ji(item.isMine() ? 1 : 0, 649196679, -1996426045, -1626129100) == (0) && JniBridge.ji(isMatchingPath ? 1 : 0, -949586617, -613672130, 749228809) == (0)) {
                btnWatched.setVisibility(ConstEncrypt.a(1044551379, 249605035));
            } else {
                btnWatched.setVisibility(View.VISIBLE);
            }
        }

        final LinearLayout creditsContainer = (LinearLayout) vh.getView(ViewIds.creditsContainer);
        final TextView credit1 = (TextView) vh.getView(ViewIds.credit1);
        final TextView credit2 = (TextView) vh.getView(ViewIds.credit2);
        final TextView credit3 = (TextView) vh.getView(ViewIds.credit3);
        final TextView description = (TextView) vh.getView(ViewIds.description);

        // Collections set the credits box and description through ConstEncrypt.a and stop here.
        // Everything below is only for other types.
        if (JniBridge.ji(isCollection ? 1 : 0, -1703016996, 1750876741, -1031767319) != (0)) {
            creditsContainer.setVisibility(ConstEncrypt.a(805530265, 10573793));
            description.setVisibility(ConstEncrypt.a(1721244487, 1446651455));
            return;
        }

        // The item's list is raw, so every element must be a CreditItem, or reading it throws.
        final List<CreditItem> credits = item.getCredits();
        final int additionalCount = item.additionalCount;

        // The description's visibility depends only on additionalCount: it is set through
        // ConstEncrypt.a when the count is above 0, and shown otherwise.
        description.setVisibility(additionalCount > (0) ? ConstEncrypt.a(354087150, 632868246) : View.VISIBLE);

        // The first credit is always shown. Comparing the list size with 1 decides whether the
        // second row is filled from credits.get(1) or set through ConstEncrypt.a.
        if (JniBridge.jo(credits, -1974078248, -100193340, 1089528428) != null && JniBridge.ji(credits.isEmpty() ? 1 : 0, -66544135, -1979075801, 1185092526) == (0)) {
            creditsContainer.setVisibility(View.VISIBLE);

            final CreditItem credit = credits.get(0);
            credit1.setVisibility(View.VISIBLE);
            credit1.setText(buildTitle(credit));

            if (!JniBridge.jle(credits.size(), 1, -311486655, -1594349195, 2100626244)) {
                final CreditItem credit2Item = credits.get(1);
                credit2.setVisibility(View.VISIBLE);
                credit2.setText(buildTitle(credit2Item));
            } else {
                credit2.setVisibility(ConstEncrypt.a(-925395832, -126506512));
            }

            // Comparing additionalCount with 2 picks the third row's text. One branch builds it
            // with the count appended, and the other, for any count above 0, uses a fixed string.
            // A count of 0 sets the row through ConstEncrypt.a.
            if (!JniBridge.jle(additionalCount, 2, 693669825, -134023266, -503823057)) {
                credit3.setVisibility(View.VISIBLE);
                final StringBuilder builder = new StringBuilder();
                StringBuilders.appendWithNumber(new int[]{16295, 38415, 31727, 60822, 48138}, 1044820281, builder, additionalCount);
                StringBuilders.appendDecodedAndSetText(new int[]{22626, 34405, 31833, 9331, 48138, 60642}, 1044820281, builder, credit3);
            } else if (additionalCount > (0)) {
                credit3.setVisibility(View.VISIBLE);
                credit3.setText(StringEncrypt.r(new int[]{16295, 38415, 41313, 7611, 48138, 60642}, 1044820281));
            } else {
                credit3.setVisibility(ConstEncrypt.a(1333273640, 2144999760));
            }
        } else if (additionalCount > (0)) {
            // With no credits but extra ones counted, the box shows only the third row. It uses
            // the same count-based text as above.
            creditsContainer.setVisibility(View.VISIBLE);
            credit1.setVisibility(ConstEncrypt.a(-2017503601, -1222808585));
            credit2.setVisibility(ConstEncrypt.a(-1670910842, -1396321794));
            credit3.setVisibility(View.VISIBLE);

            if (!JniBridge.jle(additionalCount, 2, -117971159, -1729299642, 1354309919)) {
                final StringBuilder builder = new StringBuilder();
                StringBuilders.appendWithNumber(new int[]{16295, 38415, 31727, 60822, 48138}, 1044820281, builder, additionalCount);
                StringBuilders.appendDecodedAndSetText(new int[]{22626, 34405, 31833, 9331, 48138, 60642}, 1044820281, builder, credit3);
            } else {
                credit3.setText(StringEncrypt.r(new int[]{16295, 38415, 41313, 7611, 48138, 60642}, 1044820281));
            }
        } else {
            // With no credits and no extra count, the whole box is set through ConstEncrypt.a.
            creditsContainer.setVisibility(ConstEncrypt.a(974561214, 179610310));
        }
    }

    /**
     * Builds a credit's label with the first name styled. The fallbacks are as follows: an empty
     * first name uses the same fallback as an empty row title, and an empty last name uses the
     * same one as an empty info line.
     */
    public final SpannableString buildTitle(final CreditItem credit) {
        final String firstName = JniBridge.ji(TextUtils.isEmpty(credit.getFirstName()) ? 1 : 0, -986195297, 2130881153, -1969795730) != (0)
                ? StringEncrypt.r(new int[]{2941, 46345, 24495, 8009}, 1044820281)
                : credit.getFirstName();
        final String lastName = JniBridge.ji(TextUtils.isEmpty(credit.getLastName()) ? 1 : 0, 1156387488, 591879591, 1460171383) != (0)
                ? StringEncrypt.r(new int[]{} , 1044820281)
                : credit.getLastName();
        // When a team name is present, it is added after the first name with a fixed separator,
        // and TextFormatter then joins on the last name. Without one, only the first and last
        // names are joined.
        final boolean hasTeamName = JniBridge.ji(TextUtils.isEmpty(credit.getTeamName()) ? 1 : 0, 1846891298, 1102090164, 520610278) == (0);
        final String full = hasTeamName
                ? TextFormatter.appendAndBuild(new int[]{42840}, 1044820281, StringBuilders.startWith(firstName)
                .append(StringEncrypt.r(new int[]{
                        22626, 47066, 29578, 32094
                }, 1044820281))
                .append(credit.getTeamName()), lastName)
                : TextFormatter.appendAndBuild(new int[]{42840}, 1044820281, StringBuilders.startWith(firstName), lastName);
        final SpannableString spannable = new SpannableString(full);
        // The spans run from index 0 to the first name's length. For a first name of "Ana",
        // characters 0 to 2 of the label get the nameHighlight colour and bold.
        final int splitIndex = firstName.length();
        spannable.setSpan(new ForegroundColorSpan(getContext().getColor(ColorRes.nameHighlight)), 0, splitIndex, ConstEncrypt.a(-485812581, -743887926));
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, splitIndex, ConstEncrypt.a(-885556831, -74103568));
        return spannable;
    }
}
