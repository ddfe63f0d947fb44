// Stand-in for the component runtime's Form (stubs/, see README): a screen, the Android activity
// that holds its components in a column and dispatches their events.
package com.google.appinventor.components.runtime;

import android.app.ActivityManager;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public abstract class Form extends AppInventorCompatActivity implements Component, HandlesEventDispatching {
    /** The column that the screen's top-level components go in. */
    LinearLayout screen;
    private boolean showListsAsJson;
    private String appName;
    private Bitmap icon;

    /** Builds the screen: its column, then its components and globals; then raises Initialize. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        setContentView(screen);
        runtime.$Stthis$Mnform$St = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** The blocks run in the screen in front, also when it comes back after another closed. */
    @Override
    protected void onResume() {
        super.onResume();
        runtime.$Stthis$Mnform$St = this;
    }

    public abstract void $define();

    /** Runs the component's own Initialize, where it has one, once the screen is built. */
    public void callInitialize(Object component) throws ReflectiveOperationException {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                method.invoke(component);
            }
        }
    }

    /** Reports a permission that an event's blocks needed, as a runtime error is reported. */
    public void PermissionDenied(Component component, String eventName, String permissionName) {
        RuntimeErrorAlert.alert(this, false, "Permission " + permissionName + " was denied to " + eventName, "Runtime Error", "End Application");
    }

    /** The app's name and icon are shown for its screen among the recent apps. */
    public void AppName(String appName) {
        this.appName = appName;
        setTaskDescription(new ActivityManager.TaskDescription(appName, icon));
    }

    public void BackgroundColor(int argb) {
        screen.setBackgroundColor(argb);
    }

    /** The icon is an image among the app's assets. */
    public void Icon(String assetName) throws IOException {
        try (InputStream in = getAssets().open(assetName)) {
            icon = BitmapFactory.decodeStream(in);
        }
        setTaskDescription(new ActivityManager.TaskDescription(appName, icon));
    }

    public void ScreenOrientation(String orientation) {
        // Values besides portrait and landscape give unspecified here; the real Form also honours
        // sensor and user.
        setRequestedOrientation(orientation.equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : orientation.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /** Whether a list is shown as JSON, or else as a Scheme list. */
    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    public boolean ShowListsAsJson() {
        return showListsAsJson;
    }

    /** Responsive sizing is how Android lays out a screen anyway: nothing to change. */
    public void Sizing(String sizing) {
    }

    /** The theme is chosen when the activity is created, by classic mode. */
    public void Theme(String theme) {
    }

    public void Title(String title) {
        setTitle(title);
    }
}
