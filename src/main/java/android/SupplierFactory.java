/*
 * ValueProvider whose get result depends on mode. Modes 0 and 1 treat first as a ValueProvider of
 * an Executor and second as a Consumer, and return ReleasableExecutor.from of the two. Any other
 * mode treats first as a SimpleBasePlayer and second as its State. It returns a rebuilt State that
 * is idle, not loading, with zero buffered duration and a constant content buffered position.
 */
package android;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.util.ReleasableExecutor;

import java.util.concurrent.Executor;

public final class SupplierFactory implements ValueProvider {
	public final int mode;

    public final Object first;

    public final Object second;

    public SupplierFactory(int mode, Object first, Object second) {
		this.mode = mode;
        this.first = first;
        this.second = second;
    }
	

    @Override
	public Object get() {
		switch(mode) {
			case 0: {
				ValueProvider provider = (ValueProvider) first;
				Consumer consumer = (Consumer) second;
				int i = ProgressiveMediaSource.Factory.tk;
				// Each get call asks the provider again and wraps whatever Executor it returns at
				// that moment.
				return ReleasableExecutor.from((Executor) provider.get(), consumer);
			}
			case 1: {
				ValueProvider provider = (ValueProvider) first;
				Consumer consumer = (Consumer) second;
				return ReleasableExecutor.from((Executor) provider.get(), consumer);
			}
			default:
			// A first argument that is not a SimpleBasePlayer throws ClassCastException.
			BasePlayer p = (SimpleBasePlayer) first;
			SimpleBasePlayer.State state = (SimpleBasePlayer.State) second;
			SimpleBasePlayer.State.Builder stateBuilder = state.buildUpon()
					.setPlaybackState(Player.STATE_IDLE)
					.setTotalBufferedDurationMs(SimpleBasePlayer.PositionSupplier.ZERO);
			Timeline.Window window = p.qx;
			// The content buffered position becomes a constant supplier of SimpleBasePlayer.uu's
			// result for the current content position, state and p.qx. The ad buffered position
			// reuses the ad position supplier.
			return stateBuilder.setContentBufferedPositionMs(
                            		SimpleBasePlayer.PositionSupplier.getConstant(
                            				SimpleBasePlayer.uu(
                            						state.contentPositionMsSupplier.get(), state, window)))
                            .setAdBufferedPositionMs(state.adPositionMsSupplier)
                            .setIsLoading(false)
                            .build();
		}
        
    }

}
