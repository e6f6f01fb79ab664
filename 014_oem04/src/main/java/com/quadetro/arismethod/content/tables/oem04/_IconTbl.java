/*
 * Creates a static five-row IconTbl table once at class initialization, pairing first arguments 1
 * to 5 with the same string in every row.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.IconTbl;

public final class _IconTbl {
    protected static final IconTbl[] aIconTbl;

    public _IconTbl() {
    }

    static {
        aIconTbl = new IconTbl[5];
        loadEntries();
    }

    private static void loadEntries() {
        aIconTbl[0] = new IconTbl(1, "a");
        aIconTbl[1] = new IconTbl(2, "a");
        aIconTbl[2] = new IconTbl(3, "a");
        aIconTbl[3] = new IconTbl(4, "a");
        aIconTbl[4] = new IconTbl(5, "a");
    }
}
