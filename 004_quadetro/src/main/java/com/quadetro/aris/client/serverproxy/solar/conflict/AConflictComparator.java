package com.quadetro.aris.client.serverproxy.solar.conflict;

import java.util.Comparator;

/**
 * Orders conflicts by ascending line number through one shared instance, created once in the
 * static initializer. The private constructor prevents creating others. Equal line numbers compare
 * as 0.
 */
public class AConflictComparator implements Comparator<AConflict> {

    private static AConflictComparator s_theInstance;

    static {
        s_theInstance = new AConflictComparator();
    }

    private AConflictComparator() {
    }

    public static AConflictComparator getInstance() {
        return s_theInstance;
    }

    public int compare(AConflict pO1, AConflict pO2) {
        if (pO1.getLineNumber() < pO2.getLineNumber()) {
            return -1;
        } else if (pO1.getLineNumber() > pO2.getLineNumber()) {
            return 1;
        }
        return 0;
    }

}
