package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ItemItemRefKey;

/**
 * Table of item-to-item reference keys, filled by the static loader methods.
 */
public final class _ItemItemRefKey {

    /**
     * The length must be at least one more than the highest index any loader writes. A larger
     * index throws during class initialization, which surfaces as ExceptionInInitializerError, and
     * later uses of the class fail with NoClassDefFoundError. A slot no loader writes stays null.
     * The final modifier fixes only the array reference, so any class in this package can still
     * replace an entry.
     */
    protected static final ItemItemRefKey[] aItemItemRefKey = new ItemItemRefKey[2140];

    static {
        // The JVM runs this block once, on first use of the class, and other threads wait until it
        // finishes. Every entry is therefore in place before any reader sees the array. Each
        // loader writes fixed indices, so call order changes the result only when two loaders
        // write the same slot, and then the later call wins. A class file method's code may not
        // exceed 64 KB, so the entries are spread over several loaders. Adding many rows to one
        // loader can stop the class from compiling.
        _ItemItemRefKey.static_load_method_1();
        _ItemItemRefKey.static_load_method_2();
        _ItemItemRefKey.static_load_method_3();
        _ItemItemRefKey.static_load_method_4();
        _ItemItemRefKey.static_load_method_5();
        _ItemItemRefKey.static_load_method_6();
        _ItemItemRefKey.static_load_method_7();
        _ItemItemRefKey.static_load_method_8();
        _ItemItemRefKey.static_load_method_9();
        _ItemItemRefKey.static_load_method_10();
        _ItemItemRefKey.static_load_method_11();
        _ItemItemRefKey.static_load_method_12();
        _ItemItemRefKey.static_load_method_13();
        _ItemItemRefKey.static_load_method_14();
        _ItemItemRefKey.static_load_method_15();
        _ItemItemRefKey.static_load_method_16();
        _ItemItemRefKey.static_load_method_17();
        _ItemItemRefKey.static_load_method_18();
        _ItemItemRefKey.static_load_method_19();
        _ItemItemRefKey.static_load_method_20();
        _ItemItemRefKey.static_load_method_21();
        _ItemItemRefKey.static_load_method_22();
    }

    /**
     * This loader fills slots 0 through 98, which is 99 of the 2140 entries. Each index is written
     * once, one more than the row above it. Inserting a row means renumbering every later index in
     * this method.
     */
    private static void static_load_method_1() {
        // Rows run in ascending order of the first argument, then the second, then the fourth. For
        // example, the 10009, 6 group goes 6, 11, 16 and so on up to 250 before 10009, 7 starts at
        // 3. The third argument is 10005 in every row here. A new row placed out of this order
        // changes the index of every row after it.
        _ItemItemRefKey.aItemItemRefKey[0] = new ItemItemRefKey(10008, 43, 10005, 217, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[1] = new ItemItemRefKey(10008, 48, 10005, 217, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[2] = new ItemItemRefKey(10008, 54, 10005, 217, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[3] = new ItemItemRefKey(10008, 116, 10005, 217, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[4] = new ItemItemRefKey(10008, 117, 10005, 217, true, false, 1);
        // The first two arguments alone do not identify a row. The pair 10008, 502 appears here
        // and on the next line, told apart by the fourth argument (55, then 250) and by the last
        // argument (21, then 32).
        _ItemItemRefKey.aItemItemRefKey[5] = new ItemItemRefKey(10008, 502, 10005, 55, false, true, 21);
        _ItemItemRefKey.aItemItemRefKey[6] = new ItemItemRefKey(10008, 502, 10005, 250, false, true, 32);
        _ItemItemRefKey.aItemItemRefKey[7] = new ItemItemRefKey(10008, 720, 10005, 233, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[8] = new ItemItemRefKey(10008, 750, 10005, 245, true, true, 13);
        _ItemItemRefKey.aItemItemRefKey[9] = new ItemItemRefKey(10009, 6, 10005, 6, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[10] = new ItemItemRefKey(10009, 6, 10005, 11, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[11] = new ItemItemRefKey(10009, 6, 10005, 16, false, true, 1);
        _ItemItemRefKey.aItemItemRefKey[12] = new ItemItemRefKey(10009, 6, 10005, 21, false, true, 1);
        _ItemItemRefKey.aItemItemRefKey[13] = new ItemItemRefKey(10009, 6, 10005, 38, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[14] = new ItemItemRefKey(10009, 6, 10005, 42, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[15] = new ItemItemRefKey(10009, 6, 10005, 55, false, true, 1);
        _ItemItemRefKey.aItemItemRefKey[16] = new ItemItemRefKey(10009, 6, 10005, 79, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[17] = new ItemItemRefKey(10009, 6, 10005, 104, true, false, 15);
        _ItemItemRefKey.aItemItemRefKey[18] = new ItemItemRefKey(10009, 6, 10005, 105, true, false, 15);
        _ItemItemRefKey.aItemItemRefKey[19] = new ItemItemRefKey(10009, 6, 10005, 106, true, false, 15);
        _ItemItemRefKey.aItemItemRefKey[20] = new ItemItemRefKey(10009, 6, 10005, 124, false, false, 15);
        _ItemItemRefKey.aItemItemRefKey[21] = new ItemItemRefKey(10009, 6, 10005, 128, false, false, 15);
        _ItemItemRefKey.aItemItemRefKey[22] = new ItemItemRefKey(10009, 6, 10005, 130, false, false, 15);
        _ItemItemRefKey.aItemItemRefKey[23] = new ItemItemRefKey(10009, 6, 10005, 139, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[24] = new ItemItemRefKey(10009, 6, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[25] = new ItemItemRefKey(10009, 6, 10005, 164, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[26] = new ItemItemRefKey(10009, 6, 10005, 166, false, false, 15);
        _ItemItemRefKey.aItemItemRefKey[27] = new ItemItemRefKey(10009, 6, 10005, 170, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[28] = new ItemItemRefKey(10009, 6, 10005, 193, false, false, 21);
        _ItemItemRefKey.aItemItemRefKey[29] = new ItemItemRefKey(10009, 6, 10005, 206, true, false, 21);
        _ItemItemRefKey.aItemItemRefKey[30] = new ItemItemRefKey(10009, 6, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[31] = new ItemItemRefKey(10009, 6, 10005, 236, false, false, 17);
        _ItemItemRefKey.aItemItemRefKey[32] = new ItemItemRefKey(10009, 6, 10005, 250, true, false, 32);
        _ItemItemRefKey.aItemItemRefKey[33] = new ItemItemRefKey(10009, 7, 10005, 3, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[34] = new ItemItemRefKey(10009, 7, 10005, 21, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[35] = new ItemItemRefKey(10009, 7, 10005, 79, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[36] = new ItemItemRefKey(10009, 7, 10005, 129, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[37] = new ItemItemRefKey(10009, 7, 10005, 139, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[38] = new ItemItemRefKey(10009, 7, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[39] = new ItemItemRefKey(10009, 7, 10005, 206, true, false, 21);
        _ItemItemRefKey.aItemItemRefKey[40] = new ItemItemRefKey(10009, 7, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[41] = new ItemItemRefKey(10009, 7, 10005, 250, true, false, 32);
        _ItemItemRefKey.aItemItemRefKey[42] = new ItemItemRefKey(10009, 8, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[43] = new ItemItemRefKey(10009, 8, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[44] = new ItemItemRefKey(10009, 9, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[45] = new ItemItemRefKey(10009, 9, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[46] = new ItemItemRefKey(10009, 10, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[47] = new ItemItemRefKey(10009, 10, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[48] = new ItemItemRefKey(10009, 11, 10005, 8, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[49] = new ItemItemRefKey(10009, 11, 10005, 44, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[50] = new ItemItemRefKey(10009, 11, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[51] = new ItemItemRefKey(10009, 11, 10005, 160, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[52] = new ItemItemRefKey(10009, 11, 10005, 163, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[53] = new ItemItemRefKey(10009, 11, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[54] = new ItemItemRefKey(10009, 12, 10005, 1, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[55] = new ItemItemRefKey(10009, 12, 10005, 127, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[56] = new ItemItemRefKey(10009, 12, 10005, 144, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[57] = new ItemItemRefKey(10009, 12, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[58] = new ItemItemRefKey(10009, 12, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[59] = new ItemItemRefKey(10009, 13, 10005, 1, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[60] = new ItemItemRefKey(10009, 13, 10005, 127, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[61] = new ItemItemRefKey(10009, 13, 10005, 144, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[62] = new ItemItemRefKey(10009, 13, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[63] = new ItemItemRefKey(10009, 13, 10005, 204, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[64] = new ItemItemRefKey(10009, 13, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[65] = new ItemItemRefKey(10009, 14, 10005, 6, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[66] = new ItemItemRefKey(10009, 14, 10005, 7, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[67] = new ItemItemRefKey(10009, 14, 10005, 10, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[68] = new ItemItemRefKey(10009, 14, 10005, 39, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[69] = new ItemItemRefKey(10009, 14, 10005, 42, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[70] = new ItemItemRefKey(10009, 14, 10005, 44, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[71] = new ItemItemRefKey(10009, 14, 10005, 47, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[72] = new ItemItemRefKey(10009, 14, 10005, 104, true, false, 15);
        _ItemItemRefKey.aItemItemRefKey[73] = new ItemItemRefKey(10009, 14, 10005, 125, true, false, 13);
        _ItemItemRefKey.aItemItemRefKey[74] = new ItemItemRefKey(10009, 14, 10005, 133, false, false, 14);
        _ItemItemRefKey.aItemItemRefKey[75] = new ItemItemRefKey(10009, 14, 10005, 152, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[76] = new ItemItemRefKey(10009, 14, 10005, 153, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[77] = new ItemItemRefKey(10009, 14, 10005, 155, true, false, 13);
        _ItemItemRefKey.aItemItemRefKey[78] = new ItemItemRefKey(10009, 14, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[79] = new ItemItemRefKey(10009, 14, 10005, 159, false, false, 20);
        _ItemItemRefKey.aItemItemRefKey[80] = new ItemItemRefKey(10009, 14, 10005, 160, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[81] = new ItemItemRefKey(10009, 14, 10005, 163, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[82] = new ItemItemRefKey(10009, 14, 10005, 185, false, true, 20);
        _ItemItemRefKey.aItemItemRefKey[83] = new ItemItemRefKey(10009, 14, 10005, 190, false, false, 20);
        _ItemItemRefKey.aItemItemRefKey[84] = new ItemItemRefKey(10009, 14, 10005, 191, true, true, 20);
        _ItemItemRefKey.aItemItemRefKey[85] = new ItemItemRefKey(10009, 14, 10005, 204, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[86] = new ItemItemRefKey(10009, 14, 10005, 207, true, true, 20);
        _ItemItemRefKey.aItemItemRefKey[87] = new ItemItemRefKey(10009, 14, 10005, 217, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[88] = new ItemItemRefKey(10009, 14, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[89] = new ItemItemRefKey(10009, 14, 10005, 236, false, false, 17);
        _ItemItemRefKey.aItemItemRefKey[90] = new ItemItemRefKey(10009, 14, 10005, 245, true, false, 13);
        _ItemItemRefKey.aItemItemRefKey[91] = new ItemItemRefKey(10009, 14, 10005, 250, true, false, 32);
        _ItemItemRefKey.aItemItemRefKey[92] = new ItemItemRefKey(10009, 15, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[93] = new ItemItemRefKey(10009, 15, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[94] = new ItemItemRefKey(10009, 16, 10005, 158, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[95] = new ItemItemRefKey(10009, 16, 10005, 220, false, false, 1);
        _ItemItemRefKey.aItemItemRefKey[96] = new ItemItemRefKey(10009, 17, 10005, 8, true, true, 1);
        _ItemItemRefKey.aItemItemRefKey[97] = new ItemItemRefKey(10009, 17, 10005, 10, true, false, 1);
        _ItemItemRefKey.aItemItemRefKey[98] = new ItemItemRefKey(10009, 17, 10005, 44, true, true, 1);
    }
}
