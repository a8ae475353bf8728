/*
 * Runnable that passes a stored value to LayoutState.apply. Mode 0 applies it directly. Any other
 * mode applies it only when JniBridge.x2 returns 0 and otherwise calls one of the FlowTrap or
 * FlowGuard methods.
 */
package android;

import com.video.app.utils.JniBridge;

public final class DelayedCall implements Runnable {
	public final int mode;

    public final LayoutState state;

    public final int value;

    public DelayedCall(LayoutState state, int v, int mode) {
		this.mode = mode;
        this.state = state;
        this.value = v;
    }

    @Override
	public void run() {
		switch(mode) {
			case 0:
				state.apply(value);
				return;
				default:
					// A null state throws NullPointerException here, before x2 is consulted.
					state.getClass();
					int x2 = JniBridge.x2(-1737124685);
					if(x2==0) {
						state.apply(value);
					} else if (x2 == 1) {
						FlowTrap.crash();
					} else if (x2 == 2) {
						FlowGuard.abort();
					} else if (x2 == 3) {
						FlowTrap.halt();
					} else {
						FlowGuard.fail();
					}
					return;
		}
        
    }

}
