// Stand-in for the component runtime's Component (stubs/, see README): a screen's part.
package com.google.appinventor.components.runtime;

/**
 * Empty here; the real interface declares color constants and methods.
 */
public interface Component {
}
