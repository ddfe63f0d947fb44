// Stand-in for the component runtime's File (stubs/, see README): saves and reads text files in
// the app's own files folder.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

import com.google.appinventor.components.common.FileScope;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class File extends ComponentBase {
    public File(Component container) {
        super(container, null);
    }

    /** The App scope needs no permission to read. */
    public void ReadPermission(boolean read) {
    }

    /** The App scope needs no permission to write. */
    public void WritePermission(boolean write) {
    }

    /** App, the one scope there is, keeps the files in the app's own files folder. */
    public void Scope(FileScope scope) {
    }

    /** Reads the file now, and gives its text by GotText once the blocks running now are done. */
    public void ReadFrom(String fileName) throws IOException {
        String text;
        try (InputStream in = new FileInputStream(file(fileName))) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "GotText", text));
    }

    public void SaveFile(String text, String fileName) throws IOException {
        try (OutputStream out = new FileOutputStream(file(fileName))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private java.io.File file(String fileName) {
        // Names always resolve in the files folder here; the real File resolves them by its Scope.
        return new java.io.File(form.getFilesDir(), fileName);
    }
}
