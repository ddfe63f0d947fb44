/*
 * Checks the screen as it starts: its title, its widgets and their look, and the initial global
 * variables. It also checks the form's environment lookups, event dispatch and handler lookup.
 * Each test starts its own screen through Screens and either reads real views or calls Screen1's
 * runtime methods directly.
 */
package valvadex.ai_cyszeto.ShoppingListApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;

import kawa.lib.misc;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsTheScreenWithTheStoredListInPlaceOfTheSampleRows() throws Throwable {
        Screen1 screen = Screens.start();

        assertEquals("Shopping List", screen.getTitle());
        List<String> texts = Screens.views(screen).stream().filter(v -> v instanceof TextView)
                .map(v -> v.getClass().getSimpleName() + " " + ((TextView) v).getText()).collect(Collectors.toList());
        // The widgets in tree order are the Item: label, the text box showing milk, an empty
        // label, and then the four buttons.
        assertEquals(List.of("TextView Item:", "EditText milk", "TextView ", "Button Add", "Button Load", "Button Clear", "Button Save"), texts);
        // On a fresh start, the stored list, empty here, replaces any rows the designer set.
        assertEquals(List.of(), Screens.rows(screen));
        assertEquals(List.of(), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.itemsVarSym, null));
        assertEquals("shoppinglist.csv", runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.filenameVarSym, null));

        LinearLayout top = Screens.find(screen, LinearLayout.class, 1);
        int screenHeight = screen.getResources().getDisplayMetrics().heightPixels;
        // The height is 15 % of the screen. On an 800-pixel-high display this is 800 * 15 / 100 =
        // 120 pixels, using integer division.
        assertEquals(screenHeight * 15 / 100, top.getLayoutParams().height);
        assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, top.getLayoutParams().width);
        ListView list = Screens.find(screen, ListView.class, 0);
        assertEquals(screenHeight * 60 / 100, list.getLayoutParams().height);
        assertEquals(0xFFFFFF00, ((ColorDrawable) list.getBackground()).getColor());
        assertEquals(0xFF888888, ((ColorDrawable) Screens.find(screen, LinearLayout.class, 0).getBackground()).getColor());
        Button add = Screens.find(screen, Button.class, 0);
        assertEquals(0xFF000000, add.getCurrentTextColor());
        assertEquals(Typeface.BOLD, add.getTypeface().getStyle());
        assertEquals(20f, Screens.find(screen, EditText.class, 0).getTextSize(), 0f);
    }

    @Test
    public void formEnvironmentLookupsGiveTheBoundValueOrTheDefaultFalse() throws Throwable {
        Screen1 screen = Screens.start();
        gnu.mapping.Symbol unbound = misc.string$To$Symbol("nothing-here");

        // A bound name gives the bound component itself, and an unbound one gives Boolean.FALSE,
        // or with apply2 the given default.
        assertSame(screen.btn_save, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("btn_save")));
        assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
        assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "default"));
        assertSame(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
        gnu.mapping.Environment environment = screen.form$Mnenvironment;
        // With no form environment at all, the lookup still gives the default instead of throwing;
        // the old environment is put back afterwards.
        screen.form$Mnenvironment = null;
        assertEquals("default", screen.lookupInFormEnvironment(Screen1.screen1Sym, "default"));
        screen.form$Mnenvironment = environment;
    }

    @Test
    public void dispatchSkipsAStaleComponentAndUnregistersAnUnboundName() throws Throwable {
        Screen1 screen = Screens.start();
        Screens.add(screen, "eggs");

        // btn_clear is not the component bound to addItemBtn, so its handler is skipped, dispatch
        // returns false, and no item is added.
        assertFalse(screen.dispatchEvent(screen.btn_clear, "addItemBtn", "Click", new Object[0]));
        assertEquals(List.of("eggs"), Screens.rows(screen));

        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        // Ghost is registered but bound to nothing, so dispatch returns false.
        assertFalse(screen.dispatchEvent(screen.btn_clear, "Ghost", "Click", new Object[0]));
        int[] ghostClicks = {0};
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.btn_clear);
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                return ghostClicks[0]++;
            }
        });
        // Binding Ghost to btn_clear afterwards does not make the Clear tap run Ghost$Click,
        // because the failed dispatch removed Ghost's registration.
        Screens.tap(screen, "Clear");
        assertEquals(0, ghostClicks[0]);
    }

    @Test
    public void lookupHandlerFindsTheHandlerUnderComponentDollarEvent() throws Throwable {
        Screen1 screen = Screens.start();

        // Handlers are found under the symbol component$event. The component may be given as a
        // string or a symbol, and a missing handler gives Boolean.FALSE.
        assertSame(screen.addItemBtn$Click, screen.lookup$Mnhandler.apply2("addItemBtn", "Click"));
        assertSame(screen.File1$GotText, screen.lookupHandler(misc.string$To$Symbol("File1"), "GotText"));
        assertSame(Boolean.FALSE, screen.lookupHandler("addItemBtn", "LongClick"));
    }
}
