package android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * Login: a successful answer reaches the login client's listener through
 * MultiActionRunnable kind 6 (posted by SubmitController.loggedIn), with its four values in the
 * order MineListener hands them to kind 1, and the login is no longer running afterwards, also
 * without a listener. Plain JVM; loggedIn itself stores the session in the app's preferences, which
 * need the application (README).
 */
public class LoginAnswerTest {

    @Test
    public void answerReachesListenerAndEndsTheLogin() {
        String[][] heard = new String[1][];
        SubmitController controller = new SubmitController(null);
        controller.setListener(new LoginListener() {
            @Override
            public void onResult(String nickname, String avatar, String userId, String points) {
                heard[0] = new String[]{nickname, avatar, userId, points};
            }

            @Override
            public void onError(int value, int code, String message) {
            }

            @Override
            public void showMessage(String message) {
            }
        });
        controller.inProgress = true;
        new MultiActionRunnable(controller, "nick", "http://127.0.0.1/a.png", "7", "30", null).run();
        assertArrayEquals(new String[]{"nick", "http://127.0.0.1/a.png", "7", "30"}, heard[0]);
        assertFalse(controller.inProgress);

        controller.setListener(null);
        controller.inProgress = true;
        new MultiActionRunnable(controller, "nick", "", "7", "30", null).run();
        assertFalse(controller.inProgress);
    }
}
