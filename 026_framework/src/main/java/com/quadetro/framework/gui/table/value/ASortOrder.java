package com.quadetro.framework.gui.table.value;

/**
 * Defines the different sort orders.
 */
public class ASortOrder {

    /**
     * The cell subItems are sorted in proper alphabetic (alphanumeric)
     * ascending order.
     */
    public final static ASortOrder SORT_ALPHA_ASCENDING =
        new ASortOrder("SORT_ALPHA_ASCENDING");

    /**
     * The cell subItems are sorted in proper alphabetic (alphanumeric)
     * descending order.
     */
    public final static ASortOrder SORT_ALPHA_DESCENDING =
        new ASortOrder("SORT_ALPHA_DESCENDING");

    /**
     * The cell subItems are sorted in proper (user defined) sort order.
     * For example a table containing saturday, tuesday, monday will not be
     * sorted in alphanumeric order (monday, saturday, tuesday) but in
     * methodical order (monday, tuesday, saturday)
     */
    public final static ASortOrder SORT_METHODICAL =
        new ASortOrder("SORT_METHODICAL");

    /**
     * Name returned by toString, matching the constant's field name.
     */
    private final String myName;

    /**
     * Private, so SORT_ALPHA_ASCENDING, SORT_ALPHA_DESCENDING and SORT_METHODICAL are the only
     * instances, and identity comparison with == is sufficient.
     */
    private ASortOrder(String name) {
        myName = name;
    }

    public String toString() {
        return myName;
    }
}
