/*
 * Builds a fixed in-memory table of 42 CxnBaseTypeTextPosTbl rows, each made from five integers,
 * once when the class is first initialized. The static block allocates the array and then fills it
 * through loadEntries, so the field is fully populated before any other code can read it. Rows are
 * ordered by first argument and then by second, and the first argument repeats across rows.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnBaseTypeTextPosTbl;

public final class _CxnBaseTypeTextPosTbl {
    /**
     * Every user of the class shares this one array. final fixes only the reference, so code in
     * this package can still reassign its slots because the field is protected.
     */
    protected static final CxnBaseTypeTextPosTbl[] aCxnBaseTypeTextPosTbl;

    /**
     * Instances carry no state; the table lives only in the static field.
     */
    public _CxnBaseTypeTextPosTbl() {
    }

    static {
        // This length must match the number of rows loadEntries writes. A larger value leaves null
        // slots at the end. A smaller one makes the last assignments throw
        // ArrayIndexOutOfBoundsException, which the JVM reports as ExceptionInInitializerError.
        aCxnBaseTypeTextPosTbl = new CxnBaseTypeTextPosTbl[42];
        // This call must come after the allocation above, because called first it would write into
        // a null array.
        loadEntries();
    }

    private static void loadEntries() {
        aCxnBaseTypeTextPosTbl[0] = new CxnBaseTypeTextPosTbl(44, 2174, 7, 0, 1);
        aCxnBaseTypeTextPosTbl[1] = new CxnBaseTypeTextPosTbl(103, 26, 1, 1, 0);
        // Rows at indices 2 to 4 share first argument 105 and differ only in the second (40, 41,
        // 42), so the first argument alone does not single out a row. The same three-row pattern
        // repeats for 106 and 107.
        aCxnBaseTypeTextPosTbl[2] = new CxnBaseTypeTextPosTbl(105, 40, 2, 1, 1);
        aCxnBaseTypeTextPosTbl[3] = new CxnBaseTypeTextPosTbl(105, 41, 7, 1, 1);
        aCxnBaseTypeTextPosTbl[4] = new CxnBaseTypeTextPosTbl(105, 42, 8, 1, 1);
        aCxnBaseTypeTextPosTbl[5] = new CxnBaseTypeTextPosTbl(106, 40, 2, 1, 1);
        aCxnBaseTypeTextPosTbl[6] = new CxnBaseTypeTextPosTbl(106, 41, 7, 1, 1);
        aCxnBaseTypeTextPosTbl[7] = new CxnBaseTypeTextPosTbl(106, 42, 8, 1, 1);
        aCxnBaseTypeTextPosTbl[8] = new CxnBaseTypeTextPosTbl(107, 40, 2, 1, 1);
        aCxnBaseTypeTextPosTbl[9] = new CxnBaseTypeTextPosTbl(107, 41, 7, 1, 1);
        aCxnBaseTypeTextPosTbl[10] = new CxnBaseTypeTextPosTbl(107, 42, 8, 1, 1);
        aCxnBaseTypeTextPosTbl[11] = new CxnBaseTypeTextPosTbl(116, 2174, 7, 0, 1);
        aCxnBaseTypeTextPosTbl[12] = new CxnBaseTypeTextPosTbl(118, 2174, 7, 0, 1);
        aCxnBaseTypeTextPosTbl[13] = new CxnBaseTypeTextPosTbl(118, 2211, 2, 0, 1);
        aCxnBaseTypeTextPosTbl[14] = new CxnBaseTypeTextPosTbl(135, 1, 1, 1, 0);
        aCxnBaseTypeTextPosTbl[15] = new CxnBaseTypeTextPosTbl(135, 279, 1, 1, 0);
        aCxnBaseTypeTextPosTbl[16] = new CxnBaseTypeTextPosTbl(186, 141, 8, 1, 1);
        aCxnBaseTypeTextPosTbl[17] = new CxnBaseTypeTextPosTbl(186, 143, 6, 1, 0);
        aCxnBaseTypeTextPosTbl[18] = new CxnBaseTypeTextPosTbl(189, 141, 8, 1, 1);
        aCxnBaseTypeTextPosTbl[19] = new CxnBaseTypeTextPosTbl(189, 142, 3, 1, 0);
        aCxnBaseTypeTextPosTbl[20] = new CxnBaseTypeTextPosTbl(194, 1, 1, 1, 0);
        aCxnBaseTypeTextPosTbl[21] = new CxnBaseTypeTextPosTbl(194, 149, 7, 1, 1);
        aCxnBaseTypeTextPosTbl[22] = new CxnBaseTypeTextPosTbl(194, 150, 8, 1, 1);
        aCxnBaseTypeTextPosTbl[23] = new CxnBaseTypeTextPosTbl(194, 151, 4, 1, 2);
        aCxnBaseTypeTextPosTbl[24] = new CxnBaseTypeTextPosTbl(194, 279, 3, 1, 0);
        aCxnBaseTypeTextPosTbl[25] = new CxnBaseTypeTextPosTbl(198, 1, 1, 0, 0);
        aCxnBaseTypeTextPosTbl[26] = new CxnBaseTypeTextPosTbl(204, 156, 4, 0, 0);
        aCxnBaseTypeTextPosTbl[27] = new CxnBaseTypeTextPosTbl(265, 143, 1, 0, 0);
        aCxnBaseTypeTextPosTbl[28] = new CxnBaseTypeTextPosTbl(296, 1, 1, 0, 0);
        aCxnBaseTypeTextPosTbl[29] = new CxnBaseTypeTextPosTbl(296, 25, 1, 0, 0);
        aCxnBaseTypeTextPosTbl[30] = new CxnBaseTypeTextPosTbl(296, 389, 1, 2, 0);
        aCxnBaseTypeTextPosTbl[31] = new CxnBaseTypeTextPosTbl(416, 998, 3, 0, 0);
        aCxnBaseTypeTextPosTbl[32] = new CxnBaseTypeTextPosTbl(416, 1013, 1, 0, 0);
        aCxnBaseTypeTextPosTbl[33] = new CxnBaseTypeTextPosTbl(416, 1219, 7, 1, 1);
        aCxnBaseTypeTextPosTbl[34] = new CxnBaseTypeTextPosTbl(492, 1400, 2, 0, 1);
        aCxnBaseTypeTextPosTbl[35] = new CxnBaseTypeTextPosTbl(493, 1400, 2, 0, 1);
        aCxnBaseTypeTextPosTbl[36] = new CxnBaseTypeTextPosTbl(494, 1400, 2, 0, 1);
        aCxnBaseTypeTextPosTbl[37] = new CxnBaseTypeTextPosTbl(495, 1400, 2, 0, 1);
        aCxnBaseTypeTextPosTbl[38] = new CxnBaseTypeTextPosTbl(524, 389, 1, 1, 0);
        aCxnBaseTypeTextPosTbl[39] = new CxnBaseTypeTextPosTbl(584, 2213, 2, 0, 1);
        aCxnBaseTypeTextPosTbl[40] = new CxnBaseTypeTextPosTbl(717, 3738, 2, 1, 1);
        aCxnBaseTypeTextPosTbl[41] = new CxnBaseTypeTextPosTbl(737, 3670, 2, 1, 1);
    }
}
