package android;

import static org.junit.Assert.assertSame;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

/**
 * The paged lists' footer row (FooterListAdapter, the footerAdapter of VideoListFragment and
 * FragmentLoadCallback): a new load state reaches the registered observers.
 */
public class FooterStateTest {

    @Test
    public void newStateReachesObservers() {
        Object[] heard = new Object[1];
        FooterListAdapter footer = new FooterListAdapter();
        footer.observers.add((Function1<Object, Unit>) state -> {
            heard[0] = state;
            return Unit.INSTANCE;
        });
        footer.setState(LoadingItemState.INSTANCE);
        assertSame(LoadingItemState.INSTANCE, heard[0]);
    }
}
