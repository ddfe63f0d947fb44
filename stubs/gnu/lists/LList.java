// Stand-in for Kawa 1.x's gnu.lists.LList (stubs/, see README): a linked list, Empty or a Pair.
package gnu.lists;

public class LList {
    public static final LList Empty = new LList();

    LList() {
    }

    public static LList list1(Object item1) {
        return new Pair(item1, Empty);
    }

    public static LList list2(Object item1, Object item2) {
        return new Pair(item1, list1(item2));
    }

    public static LList list4(Object item1, Object item2, Object item3, Object item4) {
        return new Pair(item1, new Pair(item2, list2(item3, item4)));
    }

    /** The items of the array from start on, as a list. */
    public static LList makeList(Object[] items, int start) {
        LList list = Empty;
        for (int i = items.length - 1; i >= start; i--) {
            list = new Pair(items[i], list);
        }
        return list;
    }

    /** Reverses the list by turning its pairs around, and gives the new head. */
    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        while (list != Empty) {
            Pair pair = (Pair) list;
            list = pair.cdr;
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }
}
