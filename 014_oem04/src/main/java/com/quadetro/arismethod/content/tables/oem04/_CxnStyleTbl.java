/*
 * Holds a static table of 34 CxnStyleTbl rows, each built from six integers, allocated and filled
 * once in the class's static initializer through loadEntries. The first argument rises strictly
 * from row to row and never repeats, though it skips values such as 5, 13, 14 and 27 to 31.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnStyleTbl;

public final class _CxnStyleTbl {
    /**
     * final guards only the array reference, so code within the package can still overwrite its
     * elements.
     */
    protected static final CxnStyleTbl[] aCxnStyleTbl;

    public _CxnStyleTbl() {
    }

    static {
        // This length must equal the 34 rows written below, index 0 through 33. Otherwise
        // initialization either leaves null slots or fails with an out-of-range index.
        aCxnStyleTbl = new CxnStyleTbl[34];
        loadEntries();
    }

    private static void loadEntries() {
        aCxnStyleTbl[0] = new CxnStyleTbl(1, 0, 1, 0, 0, 61);
        aCxnStyleTbl[1] = new CxnStyleTbl(2, 0, 1, 0, 0, 0);
        aCxnStyleTbl[2] = new CxnStyleTbl(3, 0, 1, 0, 154, 0);
        aCxnStyleTbl[3] = new CxnStyleTbl(4, 0, 1, 2, 0, 61);
        aCxnStyleTbl[4] = new CxnStyleTbl(6, 0, 1, 0, 61, 81);
        aCxnStyleTbl[5] = new CxnStyleTbl(7, 0, 0, 0, 61, 0);
        aCxnStyleTbl[6] = new CxnStyleTbl(8, 0, 1, 0, 81, 81);
        aCxnStyleTbl[7] = new CxnStyleTbl(9, 0, 0, 2, 0, 0);
        aCxnStyleTbl[8] = new CxnStyleTbl(10, 0, 0, 2, 0, 1245);
        aCxnStyleTbl[9] = new CxnStyleTbl(11, 0, 1, 0, 0, 61);
        aCxnStyleTbl[10] = new CxnStyleTbl(12, 0, 0, 0, 0, 80);
        aCxnStyleTbl[11] = new CxnStyleTbl(15, 0, 1, 0, 61, 61);
        // This is one of only three rows, with indices 15 and 29, whose second argument is not
        // zero.
        aCxnStyleTbl[12] = new CxnStyleTbl(16, 16711680, 5, 0, 0, 0);
        aCxnStyleTbl[13] = new CxnStyleTbl(17, 0, 5, 0, 0, 61);
        aCxnStyleTbl[14] = new CxnStyleTbl(18, 0, 1, 2, 0, 0);
        aCxnStyleTbl[15] = new CxnStyleTbl(19, 255, 1, 2, 0, 0);
        aCxnStyleTbl[16] = new CxnStyleTbl(20, 0, 1, 0, 400, 0);
        aCxnStyleTbl[17] = new CxnStyleTbl(21, 0, 10, 0, 0, 61);
        aCxnStyleTbl[18] = new CxnStyleTbl(22, 0, 20, 0, 0, 61);
        aCxnStyleTbl[19] = new CxnStyleTbl(23, 0, 10, 0, 0, 0);
        aCxnStyleTbl[20] = new CxnStyleTbl(24, 0, 9, 0, 0, 61);
        aCxnStyleTbl[21] = new CxnStyleTbl(25, 0, 14, 0, 0, 61);
        aCxnStyleTbl[22] = new CxnStyleTbl(26, 0, 1, 2, 867, 0);
        aCxnStyleTbl[23] = new CxnStyleTbl(32, 0, 1, 1, 0, 80);
        aCxnStyleTbl[24] = new CxnStyleTbl(33, 0, 1, 1, 0, 400);
        aCxnStyleTbl[25] = new CxnStyleTbl(34, 0, 1, 0, 158, 158);
        aCxnStyleTbl[26] = new CxnStyleTbl(35, 0, 1, 1, 0, 403);
        aCxnStyleTbl[27] = new CxnStyleTbl(36, 0, 1, 0, 0, 80);
        aCxnStyleTbl[28] = new CxnStyleTbl(38, 0, 1, 2, 867, 1245);
        aCxnStyleTbl[29] = new CxnStyleTbl(46, 13158600, 20, 0, 0, 987);
        aCxnStyleTbl[30] = new CxnStyleTbl(47, 0, 20, 2, 0, 987);
        aCxnStyleTbl[31] = new CxnStyleTbl(48, 0, 1, 0, 0, 1339);
        aCxnStyleTbl[32] = new CxnStyleTbl(49, 0, 1, 0, 1338, 0);
        // This is the last row, and its index 33 is the final slot an array of 34 allows.
        aCxnStyleTbl[33] = new CxnStyleTbl(50, 0, 1, 0, 0, 1337);
    }
}
