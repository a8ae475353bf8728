/*
 * Holds the views and mutable state for a list of PosterItem rows inside a PlayerActivity, and the
 * calls that load, search and update that list. initViews builds the adapter and an empty items
 * list and attaches listener objects built with this holder (ClickDispatcher2, ClickListener1,
 * PullRefreshListener), which call back into these fields. loadData turns itemInfo.panel.url into
 * cleanedUrl and runs a RequestTask2 on TaskExecutor, whose WatchTogetherCallback receives the
 * result. reset, updateEmptyView and updateCount keep the empty view and count label in line with
 * items. submitSearch, submitSelectedIds and applyExtraInfo send further requests or merge results
 * into items, and they do nothing while items or the views they need are null.
 */
package android;

import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActivityHolder2 {
	/**
	 * Source of the list URL: loadData, showDetailDialog and submitSearch all read
	 * itemInfo.panel.url, and treat a null itemInfo as having no URL.
	 */
	public PlaylistEntry itemInfo;
	public PullDownRefreshLayout refreshLayout;
	/**
	 * Set to true by submitSearch just before its task starts; submitSearch does nothing while it
	 * is true.
	 */
	public boolean requesting;
	public ProgressBar loadingBar;
	public TextView countText;
	public PosterItemAdapter adapter;
	public TextView emptyView;
	public RecyclerView listView;
	/**
	 * List shown by the adapter; initViews and reset replace it with a new empty ArrayList rather
	 * than clearing it, and the static helpers reach it through the holder.
	 */
	public List items;
	public PlayerActivity activity;
	public ArrayList cachedList;
	public View clearButton;
	/**
	 * Trimmed and filtered URL, stored by loadData only after it passes both emptiness checks, and
	 * reused by showDetailDialog.
	 */
	public String cleanedUrl;
	public View highlightView;
	public String keyword;
	public TextView submitButton;
	public EditText searchInput;
	public Runnable helper;
	/**
	 * Both positions use -1 for "none", which is the value clearSelection writes.
	 */
	public int selectedPosition;
	public int highlightPosition;
	/**
	 * Matched against item ids in indexOfTarget; null or zero means there is no target.
	 */
	public Integer targetId;
	public boolean active;

	/**
	 * useCache is only handed on to WatchTogetherCallback. If there is no usable URL, the list is
	 * reset and the refresh spinner stopped before returning, so a pull-to-refresh never stays
	 * spinning.
	 */
	public final void loadData(boolean useCache) {
		Object info = JniBridge.jo(itemInfo, 1846213689, -74638370, -1524245865);
		String rawUrl;
		if (info != null) {
			rawUrl = itemInfo.panel.url;
		} else {
			rawUrl = null;
		}
		if (JniBridge.ji(TextUtils.isEmpty(rawUrl) ? 1 : 0, 946183385, -816593269, -946575582) != 0) {
			this.reset();
			this.stopRefresh();
			return;
		}
		// The URL is trimmed, then every match of a fixed pattern is replaced; the result is
		// checked again because the filtering may leave nothing usable.
		String url = rawUrl.trim()
				.replaceAll(StringEncrypt.r(new int[]{60097}, 764378523), StringEncrypt.r(new int[0], 764378523));
		if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1319924083, -558100600, -1598930037) != 0) {
			this.reset();
			this.stopRefresh();
			return;
		}
		cleanedUrl = url;
		if (JniBridge.jo(loadingBar, -318142874, 1818557549, -1311815813) != null) {
			loadingBar.setVisibility(View.VISIBLE);
		}
		// searchUrl is UrlCenter.apiBase only when PrefsNames.apiEnabled is set and apiBase is
		// non-empty; otherwise the task gets null.
		String searchUrl = JniBridge.ji(PrefsNames.apiEnabled ? 1 : 0, 381571790, -2094524096, -1523288322) != 0 && JniBridge.ji(TextUtils.isEmpty(UrlCenter.apiBase) ? 1 : 0, 1766240218, 1663030778, 989546320) == 0 ? UrlCenter.apiBase : null;
		RemoteDataLoader apiService = new RemoteDataLoader();
		int mode = ConstEncrypt.a(-1042345538, -243454758);
		WatchTogetherCallback callback = new WatchTogetherCallback(this, useCache);
		// The request runs on TaskExecutor and loadData returns at once, leaving loadingBar
		// visible for the callback to deal with.
		TaskExecutor.execute(new RequestTask2(apiService, url, callback, mode, searchUrl));
	}
	public String sortMode;
	/**
	 * Returns the row index to focus. An item whose id equals a non-zero targetId wins; otherwise
	 * the first item that is selected and whose title equals keyword; otherwise -1, also when
	 * items is null. The guard branches return 0 instead.
	 */
	public static int indexOfTarget(ActivityHolder2 holder) {
		// native integrity check; a non-zero result hands over to a guard handler
		int check = JniBridge.x2(-1301096611);
		int idx = 0;
		if (check != 0) {
			if (check != 1) {
				if (check != 2) {
					if (check != 3) {
						GuardResponse.onUnknown();
						return 0;
					}
					GuardAction.onCodeThree();
					return 0;
				}
				GuardResponse.onCodeTwo();
				return 0;
			}
			GuardAction.onCodeOne();
			return 0;
		}
		if (JniBridge.jo(holder.items, -790917612, 247189622, -289250542) != null) {
			if (JniBridge.jo(holder.targetId, -1711194147, 1903223435, -606871514) != null
					&& JniBridge.ji(holder.targetId.intValue(), -261610262, 1221447997, -2012755801) != 0) {
				for (int i = 0; !JniBridge.jge(i, holder.items.size(), -706711780, 504709818, -78180138); i++) {
					// Example: with targetId 42 and items whose ids are 7 and 42, the loop returns
					// 1.
					if (JniBridge.jeq(((PosterItem) holder.items.get(i)).getId(), holder.targetId, -839627285, -680433327, 707205578)) {
						return i;
					}
				}
			}
			// The keyword fallback runs only for a non-empty keyword, and the title must match
			// exactly, since equals is case-sensitive.
			if (JniBridge.ji(TextUtils.isEmpty(holder.keyword) ? 1 : 0, 862620821, -821527289, -859779870) == 0) {
				for (; !JniBridge.jge(idx, holder.items.size(), 1337957197, 1046211367, 1095126298); idx++) {
					PosterItem pt = (PosterItem) holder.items.get(idx);
					if (JniBridge.ji(pt.isSelected() ? 1 : 0, -1043655457, 61378273, -222189746) != 0
							&& JniBridge.ji(holder.keyword.equals(pt.getTitle()) ? 1 : 0, 1438424407, 588213583, 1175571816) != 0) {
						return idx;
					}
				}
			}
		}
		return -1;
	}
	/**
	 * Reduces any input to one of two fixed values: a trimmed mode matching the first constant
	 * (ignoring case) stores that constant, and anything else, null included, stores the second
	 * one.
	 */
	public final void setSortMode(String mode) {
		String want = StringEncrypt.r(new int[]{51874, 29667, 47227}, 764378523);
		String got = JniBridge.ji(want.equalsIgnoreCase(JniBridge.jo(mode, 299060121, -627602710, -68748285) != null ? mode.trim() : StringEncrypt.r(new int[0], 764378523)) ? 1 : 0, 1210561964, 1447149826, 784615902) != 0
				? StringEncrypt.r(new int[]{51874, 29667, 47227}, 764378523)
				: StringEncrypt.r(new int[]{51878, 29677, 47227, 61331, 11985, 32288}, 764378523);
		sortMode = got;
	}
	/**
	 * Does nothing unless listView exists, so adapter and items stay null until a list view is
	 * present.
	 */
	public final void initViews() {
		// native integrity check; a non-zero result hands over to a guard handler
		int check = JniBridge.x1(1599020697);
		if (check != 0) {
			if (check != 1) {
				if (check != 2) {
					if (check != 3) {
						GuardResponse.onUnknown();
						return;
					}
					GuardAction.onCodeThree();
					return;
				}
				GuardResponse.onCodeTwo();
				return;
			}
			GuardAction.onCodeOne();
			return;
		}
		if (JniBridge.jo(listView, -1291653255, 380153190, -1794605201) != null) {
			this.adapter = new PosterItemAdapter(AppR.layout.list_item_poster);
			items = new ArrayList<>();
			LinearLayoutManager llm = new LinearLayoutManager(activity);
			listView.setLayoutManager(llm);
			listView.setAdapter(this.adapter);
			// Bottom padding in pixels is a constant dp value times the screen density; at density
			// 2.0 it is twice the constant. With clipToPadding off, rows still scroll through the
			// padded area.
			int extraDp = (int) (ConstEncrypt.c(1879127792, 47385472) * activity.getResources().getDisplayMetrics().density);
			listView.setPadding(0, 0, 0, extraDp);
			listView.setClipToPadding(false);
			PosterItemAdapter adapter = this.adapter;
			// Row clicks go to this holder (dispatcher kind 9), while focus clicks go to the
			// adapter (kind 5). The loop reads exactly five entries, so focusIds must hold at
			// least five.
			adapter.listener = new ClickDispatcher2(9, this);
			int[] focusIds = PosterItemAdapter.focusIds;
			for (int i = 0; !JniBridge.jge(i, 5, 478205616, -181568643, -653291331); i++) {
				adapter.addFocusClickListener(focusIds[i], new ClickDispatcher2(5, adapter));
			}
			if (JniBridge.jo(refreshLayout, 336316953, -336089477, -815900398) != null) {
				refreshLayout.setOnRefreshListener(new PullRefreshListener(this));
			}
			if (JniBridge.jo(activity, 1627266698, -1315989714, -506219308) != null) {
				// clearButton is assigned from findViewById even when the lookup yields null.
				if (JniBridge.jo(clearButton = activity.findViewById(AppR.id.selection_clear), -639806833, -1924807511, 1681566550) != null) {
					// ClickListener1 codes 0, 1 and 2 tell the selection-clear, input-clear and
					// submit buttons apart.
					clearButton.setOnClickListener(new ClickListener1(this, 0));
				}
				View clearInputButton = activity.findViewById(AppR.id.input_clear);
				View submitButton = activity.findViewById(AppR.id.input_submit);
				if (JniBridge.jo(clearInputButton, 1810784806, 1365468915, 170867109) != null) {
					clearInputButton.setOnClickListener(new ClickListener1(this, 1));
				}
				if (JniBridge.jo(submitButton, 2123198186, -99297033, -1271166099) != null) {
					submitButton.setOnClickListener(new ClickListener1(this, 2));
				}
			}
		}
	}
	/**
	 * Pull-to-refresh path: loads again with useCache false.
	 */
	public final void refresh() {
		// native integrity check; a non-zero result hands over to a guard handler
		int check = JniBridge.x2(-142350399);
		if (check != 0) {
			if (check != 1) {
				if (check != 2) {
					if (check != 3) {
						GuardResponse.onUnknown();
						return;
					}
					GuardAction.onCodeThree();
					return;
				}
				GuardResponse.onCodeTwo();
				return;
			}
			GuardAction.onCodeOne();
			return;
		}
		loadData(false);
	}
	public final void updateEmptyView() {
		if (JniBridge.jo(emptyView, -945745894, 454811214, -333909212) == null) {
			return;
		}
		// The empty view is shown when items is null or empty; otherwise it gets a fixed
		// visibility value.
		if (JniBridge.jo(items, 1236480144, -48440119, -2079469271) != null && JniBridge.ji(items.isEmpty() ? 1 : 0, -1224639032, 994861468, -1125179100) == 0) {
			emptyView.setVisibility(ConstEncrypt.a(-1547897239, -1826698479));
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * A total of zero or less shows only the short label; a positive total uses a longer label
	 * with the number formatted after it. reset calls this with 0.
	 */
	public final void updateCount(int total) {
		if (JniBridge.jo(countText, -1538615217, -200123486, 1627061917) == null) {
			return;
		}
		String prefix = StringEncrypt.r(new int[]{16654, 63542}, 764378523);
		String summary = total > 0
				? StringEncrypt.r(new int[]{16654, 63542, 47151}, 764378523)
				+ String.format(StringEncrypt.r(new int[]{51951, 29628, 47165, 61330}, 764378523), Integer.valueOf(total))
				: prefix;
		countText.setText(summary);
	}
	public final void stopRefresh() {
		if (JniBridge.jo(refreshLayout, -1027442857, 2010221910, -2051946639) != null) {
			refreshLayout.tryFinishRefresh();
		}
	}
	/**
	 * items gets a fresh list, so the adapter receives a new list instance and cachedList is
	 * dropped; the empty view and count are then refreshed to match.
	 */
	public final void reset() {
		// native integrity check; a non-zero result hands over to a guard handler
		int check = JniBridge.x1(-75972761);
		if (check != 0) {
			if (check != 1) {
				if (check != 2) {
					if (check != 3) {
						GuardResponse.onUnknown();
						return;
					}
					GuardAction.onCodeThree();
					return;
				}
				GuardResponse.onCodeTwo();
				return;
			}
			GuardAction.onCodeOne();
			return;
		}
		items = new ArrayList<>();
		cachedList = null;
		if (JniBridge.jo(adapter, 1333987645, 1366849335, 777601914) != null) {
			adapter.submitList(items, null);
		}
		updateEmptyView();
		updateCount(0);
	}
	/**
	 * Opens the detail dialog only for a running activity and an item with a non-zero id. The URL
	 * is taken from cleanedUrl, or else rebuilt from itemInfo with the same filtering as loadData
	 * and cached.
	 */
	public final void showDetailDialog(PosterItem item) {
		if (JniBridge.jo(this.activity, 1885395617, -1761266532, -674770099) != null
				&& JniBridge.ji(this.activity.isFinishing() ? 1 : 0, -1927024684, -313738277, 1355639167) == 0
				&& JniBridge.ji(item.getId(), -1689969737, -1453630109, 45906852) != 0) {
			String vodUrl;
			if (JniBridge.ji(TextUtils.isEmpty(this.cleanedUrl) ? 1 : 0, -743579208, -584143934, 1042380554) == 0) {
				vodUrl = this.cleanedUrl;
			} else {
				String rawUrl;
				if (JniBridge.jo(this.itemInfo, -860767702, 222244039, -248730723) != null) {
					rawUrl = this.itemInfo.panel.url;
				} else {
					rawUrl = null;
				}
				if (JniBridge.ji(TextUtils.isEmpty(rawUrl) ? 1 : 0, 277855982, -1150506330, -1690228424) == 0) {
					this.cleanedUrl = rawUrl.trim()
							.replaceAll(StringEncrypt.r(new int[]{60097}, 764378523),
									StringEncrypt.r(new int[0], 764378523));
				}
				// If rawUrl was empty, cleanedUrl is left as it was, so vodUrl stays empty and no
				// dialog is shown.
				vodUrl = this.cleanedUrl;
			}
			if (JniBridge.ji(TextUtils.isEmpty(vodUrl)
					? 1 : 0, 1621252221, -1215934891, -410637480) == 0 && JniBridge.ji(JniBridge.i(this.activity, FragmentActivity.class) ? 1 : 0, -841643566, -1886544919, 1928998731) != 0) {
				FragmentActivity host = this.activity;
				// The dialog gets the item and a PullRefreshListener tied to this holder as its
				// callback, and is shown under a fixed tag through the support fragment manager.
				LoginView dialog = new LoginView();
				dialog.item = item;
				PullRefreshListener listener = new PullRefreshListener(this);
				// native integrity check; a non-zero result hands over to a guard handler
				int check = JniBridge.x(-1994136575);
				if (check != 0) {
					if (check != 1) {
						if (check != 2) {
							if (check != 3) {
								GuardResponse.onUnknown();
								return;
							}
							GuardAction.onCodeThree();
							return;
						}
						GuardResponse.onCodeTwo();
						return;
					}
					GuardAction.onCodeOne();
					return;
				}
				dialog.callback = listener;
				dialog.show(host.getSupportFragmentManager(), StringEncrypt.r(new int[]{51881, 29667, 47202, 61339, 11975, 32314, 32775, 51315, 755, 26004,
						41932, 59765, 24342, 7535}, 764378523));
			}
		}
	}
	/**
	 * Joins the id of every item with a non-zero id, regardless of selection, using a fixed
	 * separator; ids 0, 12 and 34 give 12, the separator, then 34. No request is made when no id
	 * qualifies.
	 */
	public static void submitSelectedIds(ActivityHolder2 holder) {
		if (JniBridge.jo(holder.items, 1280218110, -1241058730, -890610472) != null
				&& JniBridge.jo(holder.activity, 666904798, -1895754132, -1738341438) != null) {
			StringBuilder b = new StringBuilder();
			Iterator it = holder.items.iterator();
			while (JniBridge.ji(it.hasNext() ? 1 : 0, 58967325, -251621161, -1037997894) != 0) {
				PosterItem pt = (PosterItem) it.next();
				if (JniBridge.ji(pt.getId(), -472324833, 976446490, -381043595) != 0) {
					if (b.length() > 0) {
						b.append(StringEncrypt.r(new int[]{51942}, 764378523));
					}
					b.append(pt.getId());
				}
			}
			if (JniBridge.ji(b.length(), -955607142, 248618669, -109497273) != 0) {
				RemoteDataLoader api = new RemoteDataLoader();
				String ids = b.toString();
				CallbackDispatcher callback = new CallbackDispatcher(holder, 1);
				// LoaderTask mode 5 carries the joined ids, and the result goes to a
				// CallbackDispatcher of kind 1 for this holder.
				TaskExecutor.execute(new LoaderTask(api, ids, callback, 5));
			}
		}
	}
	/**
	 * Runs only with the input, submit button and activity present and no request pending. An
	 * empty query, a query matching InputPatterns, a missing panel URL or a disabled API each show
	 * an error and send nothing.
	 */
	public final void submitSearch() {
		if (JniBridge.jo(searchInput, -1518155557, 418537942, -1915579267) != null
				&& JniBridge.jo(submitButton, 182333904, 635726315, 530081099) != null
				&& JniBridge.jo(this.activity, -1099968581, 324520103, -1650836884) != null
				&& JniBridge.ji(requesting ? 1 : 0, -493488326, 551034119, -219162803) == 0) {
			Editable raw = searchInput.getText();
			// Throws NullPointerException if the field returns no Editable.
			Objects.requireNonNull(raw);
			String q = raw.toString().trim();
			if (JniBridge.ji(q.isEmpty() ? 1 : 0, 1004161609, -380488562, -500546633) != 0) {
				ErrorLogger.showError(new int[]{16701, 64543, 59754, 25650, 42264, 12241, 56266}, 764378523, activity, 0);
				return;
			}
			if (JniBridge.ji(PrefsNames.apiEnabled ? 1 : 0, -1373537259, -1428865525, 878083950) != 0 && JniBridge.ji(TextUtils.isEmpty(UrlCenter.apiBase) ? 1 : 0, -1654537015, -790055094, 2099990259) == 0) {
				if (JniBridge.ji(InputPatterns.matches(q) ? 1 : 0, -1861443461, -314877331, 1284884326) != 0) {
					ErrorLogger.showError(new int[]{45899, 6382, 60382, 32759, 41767, 60074, 58326}, 764378523, activity, 0);
					return;
				}
				String poster;
				if (JniBridge.jo(itemInfo, 1072705587, 1550937057, 1394828962) != null) {
					poster = itemInfo.panel.url;
				} else {
					poster = null;
				}
				if (JniBridge.ji(TextUtils.isEmpty(poster) ? 1 : 0, -366333261, 532796619, -985015544) != 0) {
					ErrorLogger.showError(new int[]{17164, 60189, 63470, 36761, 48059, 62907}, 764378523, activity, 0);
					return;
				}
				// The flag is set and the button disabled before the task starts, so repeated taps
				// stop at the requesting check.
				requesting = true;
				submitButton.setText(StringEncrypt.r(new int[]{51843, 29634, 47176}, 764378523));
				submitButton.setEnabled(false);
				// kw is the filtered panel URL, not the typed text; the query travels separately
				// as q.
				String kw = poster.trim()
						.replaceAll(StringEncrypt.r(new int[]{60097}, 764378523),
								StringEncrypt.r(new int[0], 764378523));
				String base = UrlCenter.apiBase;
				RemoteDataLoader client = new RemoteDataLoader();
				NetworkListener cb = new NetworkListener(24, this, q);
				TaskExecutor.execute(new MultiActionRunnable(client, base, cb, kw, q, 2));
				return;
			}
			// Reached when the API is disabled or apiBase is empty.
			ErrorLogger.showError(new int[]{16701, 8900, 52852, 45219}, 764378523, activity, 0);
		}
	}
	/**
	 * Expects extraInfo keys to be item ids in decimal, each mapping to an array of [count,
	 * credits array]. The first pass fills id-to-count and id-to-credits maps; the second updates
	 * matching items and redraws those that changed.
	 */
	public static void applyExtraInfo(ActivityHolder2 holder, JSONObject extraInfo) {
		// native integrity check; a non-zero result hands over to a guard handler
		int check = JniBridge.x2(-192346849);
		if (check != 0) {
			if (check != 1) {
				if (check != 2) {
					if (check != 3) {
						GuardResponse.onUnknown();
						return;
					}
					GuardAction.onCodeThree();
					return;
				}
				GuardResponse.onCodeTwo();
				return;
			}
			GuardAction.onCodeOne();
			return;
		}
		if (JniBridge.jo(holder.items, -902873280, -1313109669, 1261865835) != null
				&& JniBridge.jo(extraInfo, -633827597, -1763828073, 2084875540) != null) {
			HashMap countMap = new HashMap<>();
			HashMap creditMap = new HashMap<>();
			Iterator<String> it = extraInfo.keys();
			while (JniBridge.ji(it.hasNext() ? 1 : 0, 782281994, -1434736753, -1267124235) != 0) {
				String key = it.next();
				try {
					// A non-numeric key throws here and is skipped by the catch below.
					int id = Integer.parseInt(key);
					JSONArray value = extraInfo.optJSONArray(key);
					if (JniBridge.jo(value, 175347333, 1403411502, 1769469915) != null
							&& !JniBridge.jlt(value.length(), 2, 1869563548, 1242650362, 366750998)) {
						int count = value.optInt(0, 0);
						countMap.put(id, count);
						JSONArray cs = value.optJSONArray(1);
						ArrayList credits = new ArrayList<>();
						if (JniBridge.jo(cs, -811494815, -1663890460, 1674618101) != null) {
							for (int j = 0; !JniBridge.jge(j, cs.length(), 80709811, 171901880, 1045608059); j++) {
								// A non-object element throws JSONException. Because the count was
								// already stored, that item still gets its new count but null
								// credits.
								JSONObject o = cs.getJSONObject(j);
								CreditItem ci = new CreditItem(0);
								ci.setFirstName(o.optString(StringEncrypt.r(new int[]{51876, 29669, 47212, 61341, 11980,
										32309, 32798, 51273}, 764378523),
										StringEncrypt.r(new int[]{39413, 10113, 52519, 36289}, 764378523)));
								ci.setTeamName(o.optString(StringEncrypt.r(new int[]{51881, 29667, 47201, 61314, 11975,
										32314, 32775}, 764378523), StringEncrypt.r(new int[0], 764378523)));
								ci.setSubtitle(o.optString(StringEncrypt.r(new int[]{51896, 29673, 47231, 61338, 11995,
										32256, 32796, 51298, 766, 26002, 41939, 59770, 24350, 7534, 53109}, 764378523),
										StringEncrypt.r(new int[0], 764378523)));
								credits.add(ci);
							}
						}
						creditMap.put(id, credits);
					}
				} catch (Exception ignored) {
					// entries with a non-numeric key or malformed data are skipped
				}
			}
			for (int i = 0; !JniBridge.jge(i, holder.items.size(), -1237478001, 704027672, -1352059673); i++) {
				PosterItem item = (PosterItem) holder.items.get(i);
				if (JniBridge.ji(countMap.containsKey(Integer.valueOf(item.getId())) ? 1 : 0, -1359060415, 1361662914, -814412557) != 0) {
					int newCount = (Integer) countMap.get(item.getId());
					List newCredits = (List) creditMap.get(item.getId());
					// changed is 0 only when the count is unchanged and either no new credits
					// arrived or the item already had credits. Example: count 3 to 3, item has no
					// credits and two arrive, so changed is 1. Here && binds tighter than ||.
					int changed = JniBridge.jeq(newCount, item.count, -1416896673, 1815091388, -149292397) && (JniBridge.jo(newCredits,
							1700572097, -1902345857, -614328370) == null
							|| JniBridge.ji(newCredits.isEmpty() ? 1 : 0, -1642762044, 965064571, -1758266673) != 0
							|| JniBridge.jo(item.getCredits(), -158159315, -1903148601, 1218499226) != null
							&& JniBridge.ji(item.getCredits().isEmpty() ? 1 : 0, 1468754735, 1894602498, 398721373) == 0) ? 0 : 1;
					// Count and credits are written in every case; only the redraw depends on
					// changed.
					item.setCount(newCount);
					item.credits = newCredits;
					if (JniBridge.ji(changed, -1065429346, 449121208, -367402922) != 0
							&& JniBridge.jo(holder.adapter, 1614944766, -1899377442, -567678896) != null) {
						holder.adapter.notifyItemChanged(i);
					}
				}
			}
		}
	}
	/**
	 * Clears both positions, hides clearButton with a fixed visibility value, and gives the
	 * highlighted row a transparent background before dropping the reference.
	 */
	public final void clearSelection() {
		selectedPosition = -1;
		highlightPosition = -1;
		if (JniBridge.jo(clearButton, 421889440, 2007009278, 1579630382) != null) {
			clearButton.setVisibility(ConstEncrypt.a(-747233062, -472638046));
		}
		if (JniBridge.jo(highlightView, -1767242903, -584882050, 2066437735) != null) {
			highlightView.setBackground(new ColorDrawable(0));
			highlightView = null;
		}
	}
	/**
	 * The keyboard is hidden only while the input has a window token, but focus is cleared
	 * whenever the input and activity exist.
	 */
	public static void hideKeyboard(ActivityHolder2 holder) {
		if (JniBridge.jo(holder.searchInput, -935585279, -1079641500, 1195105557) != null) {
			View searchInput = holder.searchInput;
			if (JniBridge.jo(searchInput, 218579444, -429283914, -607332046) != null
					&& JniBridge.jo(holder.activity, 1479017548, 993566149, 1404216569) != null) {
				InputMethodManager imm = (InputMethodManager) holder.activity.getSystemService(StringEncrypt.r(new int[]{51875,
						29666, 47231, 61315, 11990, 32267, 32798, 51273, 739, 26009, 41943, 59760}, 764378523));
				if (JniBridge.jo(imm, 154829911, 116575697, 1063941366) != null
						&& JniBridge.jo(searchInput.getWindowToken(), -362623001, -1540667704, 2129376351) != null) {
					imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
				}
				searchInput.clearFocus();
			}
		}
	}
	/**
	 * Lists with fewer than two elements are left alone. Otherwise items with id 0 come first in
	 * their original order, then the rest sorted by SortComparator(21); ids [5,0,3,0] become 0, 0
	 * and then 5 and 3 in comparator order. The list must support clear and addAll.
	 */
	public static void partitionByFlag(List list) {
		if (JniBridge.jo(list, -107353988, -144742001, 1046789251) != null
				&& JniBridge.jge(list.size(), 2, 1665536165, -2037586203, -714552528)) {
			ArrayList idZero = new ArrayList<>();
			ArrayList idNotZero = new ArrayList<>();
			Iterator it = list.iterator();
			while (JniBridge.ji(it.hasNext() ? 1 : 0, -1639389460, 643235105, -2000935235) != 0) {
				PosterItem pt = (PosterItem) it.next();
				if (JniBridge.ji(pt.getId(), -1281328347, 1108867270, -1055539565) == 0) {
					idZero.add(pt);
					continue;
				}
				idNotZero.add(pt);
			}
			idNotZero.sort(new SortComparator(21));
			list.clear();
			list.addAll(idZero);
			list.addAll(idNotZero);
		}
	}
}
