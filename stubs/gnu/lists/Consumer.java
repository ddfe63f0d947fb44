// Stand-in for Kawa 1.x's gnu.lists.Consumer (stubs/, see README): where values are written.
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
