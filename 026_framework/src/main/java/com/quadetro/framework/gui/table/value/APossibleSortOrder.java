/*
 * Type-safe enumeration of three sortability kinds. The private constructor limits instances to
 * the constants below, so they can be compared by reference, and toString returns each constant's
 * own name.
 */
package com.quadetro.framework.gui.table.value;

/**
 * Enumerates the possible sort orders for table columns
 */
public class APossibleSortOrder {
    public final static APossibleSortOrder NOT_SORTABLE =
        new APossibleSortOrder("NOT_SORTABLE");
    public final static APossibleSortOrder ALPHABETICALLY_SORTABLE =
        new APossibleSortOrder("ALPHABETICALLY_SORTABLE");
    public final static APossibleSortOrder METHODICALLY_SORTABLE =
        new APossibleSortOrder("METHODICALLY_SORTABLE");

    private final String myName;

    private APossibleSortOrder(String name) {
        myName = name;
    }

    public String toString() {
        return myName;
    }
}
