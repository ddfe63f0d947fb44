// Stand-in for the component runtime's FileScope (stubs/, see README): where a File component's
// files are. App: the app's own files folder.
package com.google.appinventor.components.common;

public enum FileScope {
    /**
     * Only App exists here; the real enum also has Asset, Cache, Legacy, Private and Shared.
     */
    App
}
