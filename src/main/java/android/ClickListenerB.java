package android;

import android.view.View;

/**
 * The player's episode buttons (ActivityHolder3.bindClickListeners), chosen by kind: 1 plays the
 * next episode, 2 the previous one, 3 shows or hides the source list (episodeRecycler, which holds
 * the sources).
 */
public final class ClickListenerB implements View.OnClickListener {
    public final ActivityHolder3 holder;
    public final int kind;

    public ClickListenerB(ActivityHolder3 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ActivityHolder3 holder = this.holder;
        switch (kind) {
            case 1:
                holder.playNext();
                return;
            case 2:
                holder.goBack();
                return;
            case 3:
                if (holder.episodeRecycler != null) {
                    boolean shown = holder.episodeRecycler.getVisibility() == View.VISIBLE;
                    holder.episodeRecycler.setVisibility(shown ? View.GONE : View.VISIBLE);
                    if (!shown) {
                        holder.scrollToSource();
                    }
                }
                return;
            default:
                throw new IllegalStateException("ClickListenerB kind " + kind);
        }
    }
}
