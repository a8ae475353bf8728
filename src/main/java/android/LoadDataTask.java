/*
 * Delivers the result of a shelf page request to the fragment held by the presenter. Mode 0 treats
 * payload as an error message, and every other mode treats it as a JSON body. Both paths run a
 * native check first and then end the fragment's loading and refresh states. A successful parse
 * replaces the adapter list on page 1 and appends to it on later pages. The footer's LoadMoreState
 * and fragment.page follow from how many items arrived.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.List;

public final class LoadDataTask implements Runnable {
    public final String payload;

    public final ShelfPageCallback presenter;

    public final int mode;

    public LoadDataTask(ShelfPageCallback presenter, String str, int i) {
        this.mode = i;
        this.presenter = presenter;
        this.payload = str;
    }

    @Override
    public final void run() {
        // Only 0 selects the failure path; any other value, not just 1, is handled as a response.
        switch (this.mode) {
            case 0:
                handleFailure(presenter, payload);
                return;

            default:
                handleResponse(presenter, payload);
        }
    }

    /**
     * On failure, items already in the adapter stay visible. The empty state appears only when the
     * adapter holds no items.
     */
    private void handleFailure(ShelfPageCallback presenter, String errorMsg) {
        // Native integrity check; only result 0 continues
        switch (JniBridge.x(-2052113429)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onResultOne();
                return;
            case 2:
                IntegrityHandler.onResultTwo();
                return;
            case 3:
                IntegrityResponder.onResultThree();
                return;
            default:
                IntegrityHandler.onUnexpectedResult();
                return;
        }
        ShelfPageFragment fragment = presenter.fragment;
        fragment.onLoaded();
        // refreshLayout may be absent, so tryFinishRefresh runs only after this check.
        if (JniBridge.jo(fragment.refreshLayout, -584207540, -170070466, 408117250) != null) {
            fragment.refreshLayout.tryFinishRefresh();
        }
        ToastUtil.show(fragment.getActivity(), errorMsg, 0);
        if (JniBridge.ji(fragment.adapter.getItemCount(), -1578011271, -1726537670, 138700851) == 0) {
            fragment.showEmptyState();
        }
    }

    private void handleResponse(ShelfPageCallback presenter, String rawJson) {
        switch (JniBridge.x2(-2074542186)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onResultOne();
                return;
            case 2:
                IntegrityHandler.onResultTwo();
                return;
            case 3:
                IntegrityResponder.onResultThree();
                return;
            default:
                IntegrityHandler.onUnexpectedResult();
                return;
        }
        ShelfPageFragment fragment = presenter.fragment;
        fragment.onLoaded();
        if (JniBridge.jo(fragment.refreshLayout, -584207540, -170070466, 408117250) != null) {
            fragment.refreshLayout.tryFinishRefresh();
        }
        // The flag is cleared before parsing, so a successful pass leaves it false and the catch
        // block sets it back to true.
        fragment.loadFailed = false;
        try {
            // Any exception from here to the end of the try, including parse errors and
            // ClassCastException from item casts, ends in the catch block below.
            ListResponse response = (ListResponse) new JsonParser2().fromJson(rawJson, new TypeToken2<>(ListResponse.class));
            // A null response yields a null items list, which takes the empty-list branch.
            List items = JniBridge.jo(response, 1447322510, 1088299596, 641236146) != null ? response.getData() : null;

            if (JniBridge.jeq(fragment.page, 1, 1891590374, 177590044, 1250464394)) {
                // Page 1
                if (JniBridge.jo(items, -1693144496, -1428331729, 23852047) == null || JniBridge.ji(items.isEmpty() ? 1 : 0, 191660915, -932973725, -206746272) != 0) {
                    if (JniBridge.ji(fragment.adapter.getItemCount(), 50142185, 1847260737, 1548079320) == 0) {
                        fragment.showEmptyState();
                    }
                    // LoadMoreState(true) is set on every path that does not advance the page, and
                    // false on every path that does.
                    fragment.footer.setState(new LoadMoreState(true));
                    return;
                }

                // Has items — show
                fragment.loadingLayout.setVisibility(ConstEncrypt.a(-1012242776, -217556016));
                // On page 1 submitList replaces the whole list, while later pages append through
                // addItems.
                fragment.adapter.submitList(items, null);

                // Preload images
                if (JniBridge.jo(fragment.getActivity(), 1416397317, -855750296, -1473186275) != null) {
                    // The loop preloads at most a constant number of images, bounded by the list
                    // size. Each item must be a SliceInfo, or the cast throws into the catch.
                    for (int i = 0; !JniBridge.jge(i, Math.min(items.size(), ConstEncrypt.a(1452661152, 1714939096)), 10824832, 1220172557, 2025671421); i++) {
                        ImagePreloader.preload(fragment.getActivity(), ((ListResponse.SliceInfo) items.get(i)).getSliceImg());
                    }
                }

                if (!JniBridge.jge(items.size(), ConstEncrypt.a(1066532868, 254819710), -1139926439, -1724474338, 362462007)) {
                    fragment.footer.setState(new LoadMoreState(true));
                } else {
                    // Has more data
                    fragment.page = JniBridge.f(fragment.page, 1);
                    fragment.footer.setState(new LoadMoreState(false));
                }
                return;
            }

            // Page 2+
            if (JniBridge.jo(items, 956569533, 1876279326, 1718872787) == null || JniBridge.ji(items.isEmpty() ? 1 : 0, 378998147, -969753087, -536375566) != 0) {
                fragment.footer.setState(new LoadMoreState(true));
                return;
            }

            // Later pages append to the existing items instead of replacing them.
            fragment.adapter.addItems(items);
            if (JniBridge.jeq(items.size(), ConstEncrypt.a(1974593636, 1158927646), 638669388, -602986360, -893630540)) {
                fragment.page = JniBridge.f(fragment.page, 1);
                fragment.footer.setState(new LoadMoreState(false));
            } else {
                fragment.footer.setState(new LoadMoreState(true));
            }

        } catch (Exception e) {
            // The parse failure is not shown as a toast; it only sets the flag and, when nothing
            // is listed, the empty state.
            fragment.loadFailed = true;
            if (JniBridge.ji(fragment.adapter.getItemCount(), 1965382554, -380533261, -1395203303) == 0) {
                fragment.showEmptyState();
            }
        }

    }
}
