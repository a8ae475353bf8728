/*
 * Click listener shared by two list rows, with mode fixed by the constructor so the casts in
 * onClick match the stored types. Mode 0 (HistoryRowBinder with a RuleEntry) tries
 * PlaySearchHelper.playFromSite and opens a search by the entry's name when the JniBridge.ji check
 * on that outcome gives 0. Mode 1 (HistoryAdapter with an Item) posts a watch-together invite for
 * the item through the manager's RemoteDataLoader once a run of JniBridge checks passes.
 */
package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.UrlCenter;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

public final class ClickHandler3 implements View.OnClickListener {
	/**
	 * Only the constructors set this: 0 for the RuleEntry row, 1 for the history Item row.
	 */
	public final int mode;

    public final RecyclerView.Adapter adapter;
    public final Object item;
    /**
     * In mode 0 this is passed to RuleFormatter.formatSource. In mode 1 the invite is sent only
     * when the JniBridge.ji check on it returns non-zero.
     */
    public final boolean isRanking;
	

    public ClickHandler3(HistoryAdapter adapter, boolean enabled, Item ref) {
		mode = 1;
        this.adapter = adapter;
        this.isRanking = enabled;
        this.item = ref;
    }
	
	
    public ClickHandler3(HistoryRowBinder binder, RuleEntry item, boolean isRanking) {
		mode=0;
        this.adapter = binder;
        this.item = item;
        this.isRanking = isRanking;
    }

    @Override
    public void onClick(View view) {
		
		switch(mode) {
			case 0:
				{
					HistoryRowBinder adapter = (HistoryRowBinder) this.adapter;
					RuleEntry item = (RuleEntry) this.item;
					HomeFeedPresenter panelHolder = adapter.presenter;
					panelHolder.getClass();
					String isRank = RuleFormatter.formatSource(item,isRanking);
					EpisodeFragment manager = panelHolder.fragment;
					if(JniBridge.ji(PlaySearchHelper.playFromSite(manager.getActivity(), item.getRuleId(), item.getVodId(), item.getVodName(), isRank,item.getVodRemarks()) ? 1 : 0,
							-2030826614, -868272484, 2053701734) == 0) {
					EpisodeFragment.openSearch(manager,item.getVodName());
					}
					}
			return;
				default:
					
					HistoryAdapter adapter = (HistoryAdapter)this.adapter;
					Item it = (Item)item;
					// A non-zero x calls FlowTrap.crash for 1, FlowGuard.abort for 2,
					// FlowTrap.halt for 3 and FlowGuard.fail otherwise. No invite is sent in any
					// of these cases.
					int x = JniBridge.x(1366544503);
					if (x != 0) {
						if (x == 1) {
							FlowTrap.crash();
						} else if (x == 2) {
							FlowGuard.abort();
						} else if (x == 3) {
							FlowTrap.halt();
						} else {
							FlowGuard.fail();
						}
					} else if(JniBridge.ji(isRanking ? 1 : 0, -1652711826, 684901227, -2062720907) != 0) {
						WatchTogetherManager manager = adapter.callback.manager;
						int x1 = JniBridge.x1(-1022261568);
						if (x1 != 0) {
							if (x1 == 1) {
								FlowTrap.crash();
							} else if (x1 == 2) {
								FlowGuard.abort();
							} else if (x1 == 3) {
								FlowTrap.halt();
							} else {
								FlowGuard.fail();
							}
						} else if(JniBridge.jo(manager.apiClient, -611008599, -1979075255, 1631532944) != null
								&& JniBridge.jo(manager.session, -120100223, 1979825312, -1099633839) != null
								&& JniBridge.ji(manager.session.active ? 1 : 0, 2081056819, -89371879, -1241244070) != 0) {
							// Reached only after the checks on apiClient, session and
							// session.active pass. The form carries the session's source name,
							// WatchTogetherPrefs.resolveSourceOrEmpty() and the item id.
							RemoteDataLoader client = manager.apiClient;
							String sessionId = manager.session.getSourceName();
							// A null source name throws NullPointerException before any form is
							// built.
							Objects.requireNonNull(sessionId);
							String userId = it.id;
							IntCallbackHolder listener = new IntCallbackHolder(manager, it);
							client.getClass();
							FormParams.Builder builder = RemoteDataLoader.newFormBuilder();
							builder.add(StringEncrypt.r(new int[]{17840,64747,14184,24723,41443,61752},-457195656),sessionId);
							builder.add(StringEncrypt.r(new int[]{17847,64749,14179},-457195656),WatchTogetherPrefs.resolveSourceOrEmpty());
							builder.add(StringEncrypt.r(new int[]{17846,64741,14197,24729,41423,61736,3886,18253,36347},-457195656),userId);
							// The server reply is routed through ResponseCallback2 to the
							// IntCallbackHolder made for this manager and item, together with
							// IntCallback(24).
							client.post(UrlCenter.watchTogetherInviteUrl, builder.build(), new ResponseCallback2(listener, new IntCallback(24)));
						}
					}
					return;
		}
    }
}
