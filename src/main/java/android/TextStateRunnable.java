/*
 * Runnable that applies one of several fixed updates to a TextView, chosen by an integer state set
 * at construction. Each constructor stores the view and a state code, and run switches on that
 * code. States 0 to 5 set text produced by StringEncrypt.r, make further StringEncrypt.r calls
 * whose results are dropped, and finish with Logger2.log. State 0 first needs JniBridge.x2 to
 * return 0. Any other state asks JniBridge.x and JniBridge.ji whether to mark the view selected.
 * Because run touches the view, it must execute on the Android main thread.
 */
package android;

import android.widget.TextView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class TextStateRunnable implements Runnable {
    /**
     * Branch selector read by run: values 0 to 5 have their own cases, and every other value falls
     * to the default branch.
     */
    public final int state;
    /**
     * Target view, never null-checked, so a null view makes run throw a NullPointerException on
     * any path that reaches setText or isAttachedToWindow.
     */
    public final TextView view;

    /**
     * State 6 matches no case, so run takes the default selection branch.
     */
    public TextStateRunnable(TextView textView) {
        this.state = 6;
        this.view = textView;
    }

    /**
     * Only constructor that lets the caller pick the state, and the only way to reach states 0, 1,
     * 2 and 4. Any value outside 0 to 5 lands in the default branch.
     */
    public TextStateRunnable(TextView textView, long first, long second, String label, int state) {
        this.state = state;
        this.view = textView;
    }

    /**
     * Fixes state 3, whose run path sets text and makes one extra StringEncrypt.r call before
     * logging.
     */
    public TextStateRunnable(TextView textView, long first, String label) {
        this.state = 3;
        this.view = textView;
    }

    /**
     * Fixes state 5, the shortest text-setting path in run.
     */
    public TextStateRunnable(TextView textView, String label) {
        this.state = 5;
        this.view = textView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (state) {
            case 0: {
                // The native check result picks the handler; only 0 updates the view
                int result = JniBridge.x2(-530414446);
                // Results 1 and 3 go to NativeCheckCallback. Result 2, and any value other than 0
                // to 3, go to NativeCheckHandler. In all these cases the view is untouched and
                // Logger2.log is not called.
                if (result != 0) {
                    if (result != 1) {
                        if (result != 2) {
                            if (result != 3) {
                                NativeCheckHandler.onUnknownResult();
                            } else {
                                NativeCheckCallback.onThirdResult();
                            }
                        } else {
                            NativeCheckHandler.onSecondResult();
                        }
                    } else {
                        NativeCheckCallback.onFirstResult();
                    }
                } else {
                    view.setText(StringEncrypt.r(new int[]{13384, 46177, 26852, 65131}, 523790591));
                    // The results of these StringEncrypt.r calls are discarded; only the one
                    // passed to setText reaches the view.
                    StringEncrypt.r(new int[]{21573, 60674, 9899, 29049, 45109, 57562, 7935, 22179, 39958, 64373,
                            15624, 30613, 49642, 33680, 20885, 3665, 50404, 36077, 2657, 52914, 34624, 20591, 4910,
                            50585, 32681, 46119, 64461}, 523790591);
                    StringEncrypt.r(new int[]{21510, 60687, 9882, 29028, 45104, 57590, 7914, 22200, 39954, 64354,
                            15714}, 523790591);
                    StringEncrypt.r(new int[]{21510, 60685, 9887, 29030, 45068, 57557, 7934, 22185, 40013},
                            523790591);
                    Logger2.log();
                }
                return;
            }
            case 1:
                // Same text argument as state 2; the two states differ only in the first discarded
                // StringEncrypt.r call.
                view.setText(StringEncrypt.r(new int[]{12968, 48432, 26852, 65131}, 523790591));
                StringEncrypt.r(new int[]{21573, 60674, 9899, 29049, 45109, 57562, 7935, 22179, 39958, 64373, 15627,
                        30592, 49662, 33681, 20868, 3665, 50404, 36077, 2657, 52914, 34624, 20591, 4910, 50585,
                        32681, 46119, 64461}, 523790591);
                StringEncrypt.r(new int[]{21510, 60687, 9882, 29028, 45104, 57590, 7914, 22200, 39954, 64354, 15714},
                        523790591);
                StringEncrypt.r(new int[]{21510, 60685, 9887, 29030, 45068, 57557, 7934, 22185, 40013}, 523790591);
                Logger2.log();
                return;
            case 2:
                view.setText(StringEncrypt.r(new int[]{12968, 48432, 26852, 65131}, 523790591));
                StringEncrypt.r(new int[]{21573, 60674, 9899, 29049, 45109, 57562, 7935, 22179, 39958, 64373, 15629,
                        30596, 49659, 33666, 20868, 3604, 50352, 36086, 2682, 52903, 34637, 20545, 4885, 50580,
                        32696, 46129, 64388, 6739}, 523790591);
                StringEncrypt.r(new int[]{21510, 60687, 9882, 29028, 45104, 57590, 7914, 22200, 39954, 64354, 15714},
                        523790591);
                StringEncrypt.r(new int[]{21510, 60685, 9887, 29030, 45068, 57557, 7934, 22185, 40013}, 523790591);
                Logger2.log();
                return;
            case 3:
                // Unlike states 0, 1, 2 and 4, only two StringEncrypt.r calls follow setText here.
                view.setText(StringEncrypt.r(new int[]{12001, 48671, 32102, 63955}, 523790591));
                StringEncrypt.r(new int[]{21573, 60674, 9899, 29049, 45109, 57562, 7935, 22179, 39958, 64373, 15646,
                        30621, 49649, 33674, 20867, 3609, 50352, 36086, 2682, 52903, 34637, 20545, 4885, 50580,
                        32696, 46129, 64388, 6739}, 523790591);
                StringEncrypt.r(new int[]{21510, 60685, 9887, 29030, 45068, 57557, 7934, 22185, 40013}, 523790591);
                Logger2.log();
                return;
            case 4:
                view.setText(StringEncrypt.r(new int[]{2858, 46247, 26852, 65131}, 523790591));
                StringEncrypt.r(new int[]{21573, 60674, 9899, 29049, 45109, 57562, 7935, 22179, 39958, 64373, 15646,
                        30613, 49654, 33679, 20944, 3589, 50431, 36086, 2676, 52927, 34670, 20564, 4899, 50568,
                        32703, 46190}, 523790591);
                StringEncrypt.r(new int[]{21510, 60687, 9882, 29028, 45104, 57590, 7914, 22200, 39954, 64354, 15714},
                        523790591);
                StringEncrypt.r(new int[]{21510, 60685, 9887, 29030, 45068, 57557, 7934, 22185, 40013}, 523790591);
                Logger2.log();
                return;
            case 5:
                view.setText(StringEncrypt.r(new int[]{13945, 45676, 30843, 1086}, 523790591));
                // Only one discarded StringEncrypt.r call sits between setText and logging in this
                // state.
                StringEncrypt.r(new int[]{21573, 60674, 9894, 29048, 45105, 57536, 7922, 22176, 39963, 64372, 15676,
                        30676, 49662, 33683, 20864, 3647, 50417, 36079, 2672, 52969}, 523790591);
                Logger2.log();
                return;
            default: {
                // Marks the view selected once it is attached, if the native check passes
                int x = JniBridge.x(-177290063);
                // Same four-way dispatch as state 0, but the result comes from JniBridge.x rather
                // than x2.
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                NativeCheckHandler.onUnknownResult();
                            } else {
                                NativeCheckCallback.onThirdResult();
                            }
                        } else {
                            NativeCheckHandler.onSecondResult();
                        }
                    } else {
                        NativeCheckCallback.onFirstResult();
                    }
                } else if (JniBridge.ji(view.isAttachedToWindow() ? 1 : 0, 1308240230, 1537448008, 654019678) != 0) {
                    view.setSelected(true);
                }
                return;
            }
        }
    }
}
