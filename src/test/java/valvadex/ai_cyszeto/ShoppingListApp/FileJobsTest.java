/*
 * Checks Screen1's file jobs and its error reporting through real taps. Save writes the list as
 * CSV to shoppinglist.csv in the app's files folder, Load reads it back into the list, and
 * failures show an alert dialog. Each test starts a fresh screen through Screens, and the helpers
 * read the saved file or the latest dialog.
 */
package valvadex.ai_cyszeto.ShoppingListApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

import kawa.lib.misc;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FileJobsTest {
    /**
     * Reads the whole saved file as UTF-8, and throws NoSuchFileException if Save has not run.
     */
    private static String saved(Screen1 screen) throws Exception {
        return new String(Files.readAllBytes(new File(screen.getFilesDir(), "shoppinglist.csv").toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Only the most recently shown dialog is checked, so this must be called right after the step
     * that raised it.
     */
    private static AlertDialog shownDialog(String title, String message) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void saveWritesOneCsvRowAnItem() throws Exception {
        Screen1 screen = Screens.start();
        Screens.add(screen, "eggs", "a, b");

        Screens.tap(screen, "Save");

        // Each item is one row followed by a newline, and "a, b" is quoted because it contains a
        // comma.
        assertEquals("eggs\n\"a, b\"\n", saved(screen));
    }

    @Test
    public void loadShowsTheSavedRowsAsListsThatCanBeRemovedAndSavedBack() throws Exception {
        Screen1 screen = Screens.start();
        Screens.add(screen, "eggs", "a, b", "say \"hi\"");
        Screens.tap(screen, "Save");
        Screens.tap(screen, "Clear");

        Screens.tap(screen, "Load");

        // Loaded rows are one-field lists, so each row prints in list form. The CSV's doubled
        // quotes around hi come back as plain quotes, shown escaped.
        assertEquals(List.of("[\"eggs\"]", "[\"a, b\"]", "[\"say \\\"hi\\\"\"]"), Screens.rows(screen));
        Screens.tapRow(screen, 1);
        Screens.tap(screen, "Save");
        // Removing row 1 drops eggs. Saving the loaded rows writes each as a single CSV field and
        // doubles the inner quotes again.
        assertEquals("\"a, b\"\n\"say \"\"hi\"\"\"\n", saved(screen));
    }

    @Test
    public void anEmptyItemComesBackFromLoadEvenWhenItIsLast() {
        Screen1 screen = Screens.start();
        Screens.add(screen, "eggs", "");
        Screens.tap(screen, "Save");
        Screens.tap(screen, "Clear");

        Screens.tap(screen, "Load");

        // The empty item is the file's last row, yet it still loads as a row holding one empty
        // string instead of being dropped.
        assertEquals(List.of("[\"eggs\"]", "[\"\"]"), Screens.rows(screen));
    }

    @Test
    public void loadWithoutASavedFileReportsARuntimeErrorThatEndsTheScreen() {
        Screen1 screen = Screens.start();
        Screens.add(screen, "eggs");

        Screens.tap(screen, "Load");

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("shoppinglist.csv"));
        // The failed Load leaves the list as it was before the tap.
        assertEquals(List.of("eggs"), Screens.rows(screen));
        assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Runs what the button click posted to the main looper, so isFinishing is checked after
        // the screen has handled End Application.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sendErrorGoesToTheLiveSessionsChannel() throws Throwable {
        Screen1 screen = Screens.start();

        screen.send$Mnerror.apply1("lost connection");

        // The message is logged verbatim under the RetValManager tag.
        assertEquals("lost connection", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    }

    @Test
    public void processExceptionTitlesAYailErrorByItsTypeAndOthersRuntimeError() {
        Screen1 screen = Screens.start();

        // A YailRuntimeError's second argument becomes the dialog title and its first the message;
        // the call itself returns Values.empty.
        assertSame(Values.empty, screen.processException(new YailRuntimeError("no such item", "Invalid list operation")));
        shownDialog("Invalid list operation", "no such item");
        screen.processException(new IllegalStateException("broken"));
        shownDialog("Runtime Error", "broken");
        screen.processException(new AssertionError("failed"));
        // An Error, unlike the exception above, is shown by its toString, so the class name comes
        // before the message.
        shownDialog("Runtime Error", "java.lang.AssertionError: failed");
    }

    @Test
    public void onlyTheFormsOwnPermissionNeededFailureGoesToProcessException() {
        Screen1 screen = Screens.start();
        Procedure needsStorage = new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw new PermissionException("WRITE_EXTERNAL_STORAGE");
            }
        };
        // The same throwing procedure is bound both as the form's own PermissionNeeded handler and
        // as Save's Click handler, so the two paths can be compared.
        screen.addToFormEnvironment(misc.string$To$Symbol("Screen1$PermissionNeeded"), needsStorage);
        screen.addToFormEnvironment(misc.string$To$Symbol("btn_save$Click"), needsStorage);

        screen.dispatchEvent(screen, "Screen1", "PermissionNeeded", new Object[0]);
        shownDialog("Runtime Error", "Permission WRITE_EXTERNAL_STORAGE is needed");
        Screens.tap(screen, "Save");
        // From a component's handler, the failure is worded as denied to that event; from
        // PermissionNeeded, it is worded as still needed.
        shownDialog("Runtime Error", "Permission WRITE_EXTERNAL_STORAGE was denied to Click");
    }
}
