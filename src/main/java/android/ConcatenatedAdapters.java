/*
 * Builds one ConcatAdapter from a header adapter, an optional footer adapter, and any adapters
 * appended later, and keeps its own list of the appended adapters. The constructor puts the header
 * in first and then the footer. Only when a footer is present does it register a
 * HeaderChangeObserver, bound to this instance, on the header adapter.
 */
package android;

import androidx.recyclerview.widget.ConcatAdapter;

import java.util.ArrayList;

public final class ConcatenatedAdapters {
    public final BaseListAdapter headerAdapter;
    public final FooterListAdapter footerAdapter;

    public final ConcatAdapter concatAdapter;
    /**
     * Adapters accepted by appendAdapter, in the order they were inserted.
     */
    public final ArrayList attachedAdapters;
    public final ArrayList pendingAdapters;
    /**
     * Stays null when no footer was given, because the observer is created only in that case.
     */
    public HeaderChangeObserver observer;

    public ConcatenatedAdapters(BaseListAdapter headerAdapter, FooterListAdapter footerAdapter, ConcatAdapter.Config config) {
        this.headerAdapter = headerAdapter;
        this.footerAdapter = footerAdapter;

        this.attachedAdapters = new ArrayList(0);
        this.pendingAdapters = new ArrayList(0);

        this.concatAdapter = new ConcatAdapter(config);
        this.concatAdapter.addAdapter(headerAdapter);

        if(footerAdapter != null) {
            this.concatAdapter.addAdapter(footerAdapter);
            HeaderChangeObserver changeObserver = new HeaderChangeObserver(this);
            headerAdapter.registerAdapterDataObserver(changeObserver);
            observer = changeObserver;
        }
    }

    public final void appendAdapter(BaseListAdapter adapter) {
        // Throws NullPointerException on a null adapter before any state is touched.
        adapter.getClass();

        ArrayList adapters = this.attachedAdapters;
        // The insert position is the count of adapters appended so far, and it is used both as the
        // ConcatAdapter index and as the list index.
        int index = adapters.size();
        if(index < 0 || index > adapters.size()) {
            String message = TextFormatter.formatIndexMessage(adapters.size(), index, "Index must be between 0 and ", ". Given:");
            FallbackHandler.reportIndexError(message);
            return;
        }

        // The adapter is recorded only when ConcatAdapter reports that it added it, so the list
        // and the ConcatAdapter stay in step.
        if(this.concatAdapter.addAdapter(index, adapter)) {
            this.attachedAdapters.add(index, adapter);
        }
    }
}
