/*
 * Fixed set of five explorer action constants. The private constructor prevents any other
 * instances, so the constants can be compared by identity, and toString returns the name given to
 * each.
 */
package com.quadetro.aris.client.framework.explorer;

public final class AExplorerActionType {

    public static final AExplorerActionType OPEN = new AExplorerActionType("OPEN");

    public static final AExplorerActionType CREATE = new AExplorerActionType("CREATE");

    public static final AExplorerActionType CHANGE = new AExplorerActionType("CHANGE");

    public static final AExplorerActionType DELETE = new AExplorerActionType("DELETE");

    public static final AExplorerActionType POPUP = new AExplorerActionType("POPUP");

    private final String myName;

    private AExplorerActionType(String name) {
        myName = name;
    }

    public String toString() {
        return myName;
    }

}
