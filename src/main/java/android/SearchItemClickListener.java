/*
 * Handles item taps and pull-to-refresh for the list held by a ChannelListFragment. A tap first
 * offers the tapped VodItem to PlaySearchHelper.playFromSite. If that does not end the call, the
 * tap opens Activity_Video_Search with the item's name as an extra. A refresh resets the fragment
 * and fetches again.
 */
package android;

import android.content.Intent;
import android.view.View;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.PullDownRefreshLayout;

// ================= 列表事件监听器 =================
public final class SearchItemClickListener implements ClickHandler, ActionListener {
    public final ChannelListFragment fragment;

    public SearchItemClickListener(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseListAdapter baseAdapter, View view, int position) {
        // position must be valid for mainAdapter's items, and the cast requires that item to be a
        // VodPageResponse.VodItem.
        VodPageResponse.VodItem item = (VodPageResponse.VodItem) fragment.mainAdapter.getItems().get(position);

        if (JniBridge.ji(PlaySearchHelper.playFromSite(
                fragment.requireActivity(),
                item.getRuleId(),
                item.getVodId(),
                item.getVodName(),
                item.getVodPic(),
                item.getVodRemarks()
        ) ? 1 : 0, -629192140, 1587125013, -1270551471) != 0) {
            // 结果已处理
            return;
        }

        Intent intent = new Intent(fragment.requireActivity(), Activity_Video_Search.class);
        intent.putExtra(StringEncrypt.r(new int[]{35023, 12678, 64009, 44536}, -1272141876), item.getVodName());
        fragment.startActivity(intent);
    }

    @Override
    public void onRefresh(PullDownRefreshLayout refreshLayout) {
        // A nonzero JniBridge.x2 code goes to one of four handlers and skips the refresh entirely.
        int x2 = JniBridge.x2(656529005);
        if (x2 != 0) {
            if (x2 == 1) {
                FallbackHandler.handleNativeError();
            } else if (x2 == 2) {
                ErrorReporter.reportNativeFailure();
            } else if (x2 == 3) {
                FallbackHandler.handleNativeFault();
            } else {
                ErrorReporter.reportNativeError();
            }
            return;
        }
        // resetToDefault runs first so that fetchResults starts from the fragment's default state.
        fragment.resetToDefault();
        fragment.fetchResults();
    }

}
