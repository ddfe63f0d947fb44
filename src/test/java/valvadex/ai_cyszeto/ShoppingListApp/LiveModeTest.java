/*
 * Checks Screen1 built in live mode, where the runtime's repl flag is set. It also checks the
 * generic any$Button$Click handler, which the form offers every button click after the button's
 * own handler. texts lists each TextView's text in screen order, so two builds can be compared.
 */
package valvadex.ai_cyszeto.ShoppingListApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import kawa.lib.misc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveModeTest {
    private static List<String> texts(Screen1 screen) {
        return Screens.views(screen).stream().filter(v -> v instanceof TextView).map(v -> ((TextView) v).getText().toString()).collect(Collectors.toList());
    }

    @Test
    public void liveModeBuildsTheSameScreenAtOnceAndItsJobsWork() {
        List<String> built = texts(Screens.start());
        // The flag is static, so the finally block restores it; otherwise later tests in the same
        // run would also build in live mode.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        Screen1 live;
        try {
            live = Screens.start();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }

        assertEquals("Shopping List", live.getTitle());
        assertEquals(built, texts(live));
        Screens.add(live, "eggs", "bread");
        // Row 2 is bread, so Save writes only eggs and Load shows it as a one-field row.
        Screens.tapRow(live, 2);
        Screens.tap(live, "Save");
        Screens.tap(live, "Clear");
        assertEquals(List.of(), Screens.rows(live));
        Screens.tap(live, "Load");
        assertEquals(List.of("[\"eggs\"]"), Screens.rows(live));
    }

    @Test
    public void aGenericHandlerRunsOnEveryButtonClickAfterTheButtonsOwn() throws Throwable {
        Screen1 screen = Screens.start();
        List<List<Object>> calls = new ArrayList<>();
        screen.add$Mnto$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("any$Button$Click"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                calls.add(Arrays.asList(args));
                if (args[0] == screen.btn_clear) {
                    throw new IllegalStateException("generic handler failed");
                }
                return null;
            }
        });

        Screens.add(screen, "eggs");
        Screens.tap(screen, "Clear");

        // The second argument is FALSE for both clicks because each button's own handler took the
        // event, so the generic handler is told it was already handled.
        assertEquals(List.of(List.of(screen.addItemBtn, Boolean.FALSE), List.of(screen.btn_clear, Boolean.FALSE)), calls);
        // The generic handler's exception is reported in a dialog instead of escaping the tap.
        assertEquals("generic handler failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aGenericHandlerGetsOnlyItsOwnScreensEvents() throws Throwable {
        Screen1 screen = Screens.start();
        List<Object> clicked = new ArrayList<>();
        screen.add$Mnto$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("any$Button$Click"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                return clicked.add(args[0]);
            }
        });

        // The tap is on a second screen. Events are kept per form, so the first screen's generic
        // handler never sees it.
        Screens.tap(Screens.start(), "Clear");

        assertEquals(List.of(), clicked);
    }

    @Test
    public void symbolAppendJoinsSymbolNamesIntoAnInternedSymbol() throws Throwable {
        Symbol joined = Screen1.symbolAppend(new Object[]{misc.string$To$Symbol("any$"), misc.string$To$Symbol("Button")});

        // The result is the same object because the joined name is interned as a symbol.
        assertSame(misc.string$To$Symbol("any$Button"), joined);
    }
}
