/*
 * Click listener that lets one class serve several buttons of an ItemHolder, with the action code
 * fixed at construction choosing which holder method runs. Each branch first gets a code from
 * JniBridge. Code 0 performs the action. Codes 1, 2 and 3 call TamperGuard.abort,
 * IntegrityGuard.halt and TamperGuard.halt, and any other code calls IntegrityGuard.abort.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;

public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 and 1 have their own cases, and every other value falls to
     * the submit path.
     */
    public final int action;
    public final ItemHolder target;

    public ClickDispatcher4(ItemHolder holder, int action) {
        this.action = action;
        this.target = holder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ItemHolder target = this.target;
        switch (action) {
            case 0:
                // With code 0 the checks run in priority order. If the ji result for busy is
                // nonzero, the click is ignored. Otherwise, a non-null context whose running check
                // gives 0 is started, the store is run if non-null, and the holder is refreshed.
                // Failing both, a holder whose expanded check gives 0 is expanded.
                int x2 = JniBridge.x2(-373985094);
                if (x2 == 0) {
                    if (JniBridge.ji(target.busy ? 1 : 0, -1452916706, -1446528067, 805553875) != 0) {
                        // do nothing
                    } else if (JniBridge.jo(target.context, 962741001, 526416624, 379585673) != null
                            && JniBridge.ji(target.context.running ? 1 : 0, -1919841783, 738092602, -1764896445) == 0) {
                        target.context.start();
                        if (JniBridge.jo(target.store, -968673323, -1531698129, 1381314186) != null) {
                            target.store.run();
                        }
                        target.refresh();
                    } else if (JniBridge.ji(target.expanded ? 1 : 0, -883003363, -1795575831, 1862656644) == 0) {
                        target.expand();
                    }
                } else if (x2 == 1) {
                    TamperGuard.abort();
                } else if (x2 == 2) {
                    IntegrityGuard.halt();
                } else if (x2 == 3) {
                    TamperGuard.halt();
                } else {
                    IntegrityGuard.abort();
                }
                return;
            case 1:
                // Action 1 only expands the holder, with no busy, context or expanded checks.
                int x12 = JniBridge.x(1489624278);
                if (x12 == 0) {
                    target.expand();
                } else if (x12 == 1) {
                    TamperGuard.abort();
                } else if (x12 == 2) {
                    IntegrityGuard.halt();
                } else if (x12 == 3) {
                    TamperGuard.halt();
                } else {
                    IntegrityGuard.abort();
                }
                return;
            default:
                // Any action other than 0 or 1 calls trySubmit on the holder when the code is 0.
                int x12Default = JniBridge.x1(-302184126);
                if (x12Default == 0) {
                    target.trySubmit();
                } else if (x12Default == 1) {
                    TamperGuard.abort();
                } else if (x12Default == 2) {
                    IntegrityGuard.halt();
                } else if (x12Default == 3) {
                    TamperGuard.halt();
                } else {
                    IntegrityGuard.abort();
                }
                return;
        }
    }
}
