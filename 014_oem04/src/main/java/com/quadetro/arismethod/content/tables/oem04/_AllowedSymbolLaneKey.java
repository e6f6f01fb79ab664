package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedSymbolLaneKey;

/**
 * Read-only lookup table of AllowedSymbolLaneKey rows, built once when the class is initialized.
 * The class is final and has no instance members, so everything goes through the static array.
 */
public final class _AllowedSymbolLaneKey {
    /**
     * Only the array reference is final. Its elements can still be overwritten by code in this
     * package, because protected in a final class amounts to package access. The JVM finishes
     * static initialization before any other thread can see this field, so readers always get the
     * fully loaded array.
     */
    protected static final AllowedSymbolLaneKey[] aAllowedSymbolLaneKey;

    static {
        // The length is fixed at 4271, so every index a loader writes must be between 0 and 4270.
        // A write past the end throws inside the static initializer. That surfaces as
        // ExceptionInInitializerError, and any later use of the class fails with
        // NoClassDefFoundError. Any slot no loader assigns stays null, so code that walks the
        // whole array must expect nulls there.
        aAllowedSymbolLaneKey = new AllowedSymbolLaneKey[4271];
        // Loading is split across many small methods so that no single method goes over the JVM's
        // 64 KB bytecode limit per method. Each row costs an object allocation, a constructor call
        // and an array store, so thousands of rows cannot fit in one static block. Each loader
        // writes explicit indices, so the call order only matters if two loaders write the same
        // index; in that case the later call wins. New rows should go into a loader that stays
        // well under the limit, or into a new loader called from here.
        _AllowedSymbolLaneKey.static_load_method_1();
        _AllowedSymbolLaneKey.static_load_method_2();
        _AllowedSymbolLaneKey.static_load_method_3();
        _AllowedSymbolLaneKey.static_load_method_4();
        _AllowedSymbolLaneKey.static_load_method_5();
        _AllowedSymbolLaneKey.static_load_method_6();
        _AllowedSymbolLaneKey.static_load_method_7();
        _AllowedSymbolLaneKey.static_load_method_8();
        _AllowedSymbolLaneKey.static_load_method_9();
        _AllowedSymbolLaneKey.static_load_method_10();
        _AllowedSymbolLaneKey.static_load_method_11();
        _AllowedSymbolLaneKey.static_load_method_12();
        _AllowedSymbolLaneKey.static_load_method_13();
        _AllowedSymbolLaneKey.static_load_method_14();
        _AllowedSymbolLaneKey.static_load_method_15();
        _AllowedSymbolLaneKey.static_load_method_16();
        _AllowedSymbolLaneKey.static_load_method_17();
        _AllowedSymbolLaneKey.static_load_method_18();
        _AllowedSymbolLaneKey.static_load_method_19();
        _AllowedSymbolLaneKey.static_load_method_20();
        _AllowedSymbolLaneKey.static_load_method_21();
        _AllowedSymbolLaneKey.static_load_method_22();
        _AllowedSymbolLaneKey.static_load_method_23();
        _AllowedSymbolLaneKey.static_load_method_24();
        _AllowedSymbolLaneKey.static_load_method_25();
        _AllowedSymbolLaneKey.static_load_method_26();
        _AllowedSymbolLaneKey.static_load_method_27();
        _AllowedSymbolLaneKey.static_load_method_28();
        _AllowedSymbolLaneKey.static_load_method_29();
        _AllowedSymbolLaneKey.static_load_method_30();
        _AllowedSymbolLaneKey.static_load_method_31();
        _AllowedSymbolLaneKey.static_load_method_32();
        _AllowedSymbolLaneKey.static_load_method_33();
        _AllowedSymbolLaneKey.static_load_method_34();
        _AllowedSymbolLaneKey.static_load_method_35();
        _AllowedSymbolLaneKey.static_load_method_36();
        _AllowedSymbolLaneKey.static_load_method_37();
        _AllowedSymbolLaneKey.static_load_method_38();
        _AllowedSymbolLaneKey.static_load_method_39();
        _AllowedSymbolLaneKey.static_load_method_40();
        _AllowedSymbolLaneKey.static_load_method_41();
        _AllowedSymbolLaneKey.static_load_method_42();
        _AllowedSymbolLaneKey.static_load_method_43();
    }

    /**
     * Fills indices 0 through 98, one constructor call per slot, with no gaps in this range.
     * Within this method the rows are sorted ascending by the first argument, then by the second.
     * For example, index 16 is (1, 1272, 1), and index 17 starts the next group with (2, 3, 1).
     * The third argument is 1 in most rows, with 13 and 25 appearing in a few of them.
     */
    private static void static_load_method_1() {
        // The indices are written out literally. Inserting a row in the middle means renumbering
        // every later index by hand, and that renumbering must carry across into the next loader.
        // Otherwise slots are overwritten or left null.
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[0] = new AllowedSymbolLaneKey(1, 1, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[1] = new AllowedSymbolLaneKey(1, 42, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[2] = new AllowedSymbolLaneKey(1, 43, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[3] = new AllowedSymbolLaneKey(1, 44, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[4] = new AllowedSymbolLaneKey(1, 45, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[5] = new AllowedSymbolLaneKey(1, 56, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[6] = new AllowedSymbolLaneKey(1, 130, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[7] = new AllowedSymbolLaneKey(1, 131, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[8] = new AllowedSymbolLaneKey(1, 132, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[9] = new AllowedSymbolLaneKey(1, 133, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[10] = new AllowedSymbolLaneKey(1, 134, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[11] = new AllowedSymbolLaneKey(1, 135, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[12] = new AllowedSymbolLaneKey(1, 136, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[13] = new AllowedSymbolLaneKey(1, 137, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[14] = new AllowedSymbolLaneKey(1, 138, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[15] = new AllowedSymbolLaneKey(1, 1254, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[16] = new AllowedSymbolLaneKey(1, 1272, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[17] = new AllowedSymbolLaneKey(2, 3, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[18] = new AllowedSymbolLaneKey(2, 4, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[19] = new AllowedSymbolLaneKey(2, 33, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[20] = new AllowedSymbolLaneKey(2, 42, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[21] = new AllowedSymbolLaneKey(2, 43, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[22] = new AllowedSymbolLaneKey(2, 44, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[23] = new AllowedSymbolLaneKey(2, 45, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[24] = new AllowedSymbolLaneKey(2, 55, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[25] = new AllowedSymbolLaneKey(2, 94, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[26] = new AllowedSymbolLaneKey(2, 107, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[27] = new AllowedSymbolLaneKey(2, 130, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[28] = new AllowedSymbolLaneKey(2, 131, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[29] = new AllowedSymbolLaneKey(2, 132, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[30] = new AllowedSymbolLaneKey(2, 133, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[31] = new AllowedSymbolLaneKey(2, 134, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[32] = new AllowedSymbolLaneKey(2, 135, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[33] = new AllowedSymbolLaneKey(2, 136, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[34] = new AllowedSymbolLaneKey(2, 137, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[35] = new AllowedSymbolLaneKey(2, 138, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[36] = new AllowedSymbolLaneKey(2, 144, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[37] = new AllowedSymbolLaneKey(2, 145, 13);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[38] = new AllowedSymbolLaneKey(2, 161, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[39] = new AllowedSymbolLaneKey(2, 227, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[40] = new AllowedSymbolLaneKey(2, 228, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[41] = new AllowedSymbolLaneKey(2, 229, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[42] = new AllowedSymbolLaneKey(2, 230, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[43] = new AllowedSymbolLaneKey(2, 335, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[44] = new AllowedSymbolLaneKey(2, 398, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[45] = new AllowedSymbolLaneKey(2, 772, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[46] = new AllowedSymbolLaneKey(2, 829, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[47] = new AllowedSymbolLaneKey(2, 864, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[48] = new AllowedSymbolLaneKey(2, 978, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[49] = new AllowedSymbolLaneKey(2, 1068, 25);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[50] = new AllowedSymbolLaneKey(2, 1080, 25);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[51] = new AllowedSymbolLaneKey(2, 1117, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[52] = new AllowedSymbolLaneKey(2, 1118, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[53] = new AllowedSymbolLaneKey(2, 1119, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[54] = new AllowedSymbolLaneKey(2, 1120, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[55] = new AllowedSymbolLaneKey(2, 1266, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[56] = new AllowedSymbolLaneKey(2, 1274, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[57] = new AllowedSymbolLaneKey(2, 1425, 13);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[58] = new AllowedSymbolLaneKey(2, 1434, 13);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[59] = new AllowedSymbolLaneKey(3, 5, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[60] = new AllowedSymbolLaneKey(3, 6, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[61] = new AllowedSymbolLaneKey(3, 7, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[62] = new AllowedSymbolLaneKey(3, 8, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[63] = new AllowedSymbolLaneKey(3, 9, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[64] = new AllowedSymbolLaneKey(3, 10, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[65] = new AllowedSymbolLaneKey(3, 13, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[66] = new AllowedSymbolLaneKey(3, 54, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[67] = new AllowedSymbolLaneKey(3, 206, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[68] = new AllowedSymbolLaneKey(3, 231, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[69] = new AllowedSymbolLaneKey(3, 232, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[70] = new AllowedSymbolLaneKey(3, 250, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[71] = new AllowedSymbolLaneKey(3, 451, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[72] = new AllowedSymbolLaneKey(3, 453, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[73] = new AllowedSymbolLaneKey(3, 670, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[74] = new AllowedSymbolLaneKey(3, 942, 25);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[75] = new AllowedSymbolLaneKey(4, 27, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[76] = new AllowedSymbolLaneKey(4, 28, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[77] = new AllowedSymbolLaneKey(4, 29, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[78] = new AllowedSymbolLaneKey(4, 46, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[79] = new AllowedSymbolLaneKey(4, 47, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[80] = new AllowedSymbolLaneKey(4, 48, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[81] = new AllowedSymbolLaneKey(4, 49, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[82] = new AllowedSymbolLaneKey(4, 50, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[83] = new AllowedSymbolLaneKey(4, 51, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[84] = new AllowedSymbolLaneKey(4, 180, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[85] = new AllowedSymbolLaneKey(4, 218, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[86] = new AllowedSymbolLaneKey(4, 247, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[87] = new AllowedSymbolLaneKey(4, 248, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[88] = new AllowedSymbolLaneKey(4, 695, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[89] = new AllowedSymbolLaneKey(4, 696, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[90] = new AllowedSymbolLaneKey(4, 697, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[91] = new AllowedSymbolLaneKey(4, 698, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[92] = new AllowedSymbolLaneKey(4, 699, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[93] = new AllowedSymbolLaneKey(4, 700, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[94] = new AllowedSymbolLaneKey(4, 718, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[95] = new AllowedSymbolLaneKey(4, 721, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[96] = new AllowedSymbolLaneKey(4, 722, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[97] = new AllowedSymbolLaneKey(4, 723, 1);
        _AllowedSymbolLaneKey.aAllowedSymbolLaneKey[98] = new AllowedSymbolLaneKey(4, 724, 1);
    }

}
