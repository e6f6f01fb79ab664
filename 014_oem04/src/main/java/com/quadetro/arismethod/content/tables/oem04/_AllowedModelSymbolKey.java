package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

/**
 * Holds one fixed table of AllowedModelSymbolKey rows for this content set. It has no members
 * besides the array and its loaders, so all of its work happens once, when the class is
 * initialised. The JVM runs that initialisation under a lock, so no thread can see a partly filled
 * array through normal class access.
 */
public final class _AllowedModelSymbolKey {
    /**
     * Being final fixes only the array reference; any slot can still be reassigned. Because the
     * class is final and cannot be subclassed, protected here gives access to the same package
     * only. Any slot that no loader fills stays null, so readers must either handle null or rely
     * on the loaders covering every index.
     */
    protected static final AllowedModelSymbolKey[] aAllowedModelSymbolKey;

    static {
        // The length 6272 is the upper bound for every index the loaders write. A row written at
        // index 6272 or above throws ArrayIndexOutOfBoundsException during class initialisation.
        // If rows are added past the end, this size must grow with them.
        aAllowedModelSymbolKey = new AllowedModelSymbolKey[6272];
        // The rows are split across many small loaders because Java caps the bytecode of a single
        // method at 64 KB. One static block holding every row would not compile. The loaders run
        // in the order written. If two of them ever wrote the same index, the later call would
        // silently replace the earlier row. If any loader throws, class initialisation fails with
        // ExceptionInInitializerError, and every later use of the class fails with
        // NoClassDefFoundError.
        static_load_method_1();
        static_load_method_2();
        static_load_method_3();
        static_load_method_4();
        static_load_method_5();
        static_load_method_6();
        static_load_method_7();
        static_load_method_8();
        static_load_method_9();
        static_load_method_10();
        static_load_method_11();
        static_load_method_12();
        static_load_method_13();
        static_load_method_14();
        static_load_method_15();
        static_load_method_16();
        static_load_method_17();
        static_load_method_18();
        static_load_method_19();
        static_load_method_20();
        static_load_method_21();
        static_load_method_22();
        static_load_method_23();
        static_load_method_24();
        static_load_method_25();
        static_load_method_26();
        static_load_method_27();
        static_load_method_28();
        static_load_method_29();
        static_load_method_30();
        static_load_method_31();
        static_load_method_32();
        static_load_method_33();
        static_load_method_34();
        static_load_method_35();
        static_load_method_36();
        static_load_method_37();
        static_load_method_38();
        static_load_method_39();
        static_load_method_40();
        static_load_method_41();
        static_load_method_42();
        static_load_method_43();
        static_load_method_44();
        static_load_method_45();
        static_load_method_46();
        static_load_method_47();
        static_load_method_48();
        static_load_method_49();
        static_load_method_50();
        static_load_method_51();
        static_load_method_52();
        static_load_method_53();
        static_load_method_54();
        static_load_method_55();
        static_load_method_56();
        static_load_method_57();
        static_load_method_58();
        static_load_method_59();
        static_load_method_60();
        static_load_method_61();
        static_load_method_62();
        static_load_method_63();
    }

    /**
     * Fills slots 0 through 98. The rows are arranged so that the first constructor argument is
     * always the slot index plus one. For example, slot 0 gets 1 and slot 98 gets 99. Keep that
     * pairing when inserting rows here, or the array position and that argument will stop
     * matching.
     */
    private static void static_load_method_1() {
        // Rows are grouped by the second argument and appear in non-decreasing order of it: groups
        // 1, 2, 3, 5, 6, 7 and 8 in this loader, with no 4. Within a group, no third argument
        // repeats. The same third argument does recur across groups; for example, 143 appears
        // under groups 1, 3 and 5. The last two arguments are 7 and 1 in every row here.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0] = new AllowedModelSymbolKey(1, 1, 4, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[1] = new AllowedModelSymbolKey(2, 1, 161, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[2] = new AllowedModelSymbolKey(3, 1, 3, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[3] = new AllowedModelSymbolKey(4, 1, 144, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[4] = new AllowedModelSymbolKey(5, 1, 223, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[5] = new AllowedModelSymbolKey(6, 1, 299, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[6] = new AllowedModelSymbolKey(7, 1, 143, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[7] = new AllowedModelSymbolKey(8, 1, 169, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[8] = new AllowedModelSymbolKey(9, 1, 97, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[9] = new AllowedModelSymbolKey(10, 1, 168, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[10] = new AllowedModelSymbolKey(11, 1, 95, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[11] = new AllowedModelSymbolKey(12, 1, 145, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[12] = new AllowedModelSymbolKey(13, 1, 2, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[13] = new AllowedModelSymbolKey(14, 1, 58, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[14] = new AllowedModelSymbolKey(15, 1, 209, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[15] = new AllowedModelSymbolKey(16, 1, 12, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[16] = new AllowedModelSymbolKey(17, 1, 59, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[17] = new AllowedModelSymbolKey(18, 1, 509, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[18] = new AllowedModelSymbolKey(19, 1, 510, false, 7, 1);
        // The group for second argument 2 begins at slot 19. Its first argument is 20, which
        // follows from slot plus one.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[19] = new AllowedModelSymbolKey(20, 2, 5, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[20] = new AllowedModelSymbolKey(21, 2, 8, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[21] = new AllowedModelSymbolKey(22, 2, 9, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[22] = new AllowedModelSymbolKey(23, 2, 10, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[23] = new AllowedModelSymbolKey(24, 2, 39, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[24] = new AllowedModelSymbolKey(25, 2, 183, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[25] = new AllowedModelSymbolKey(26, 2, 287, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[26] = new AllowedModelSymbolKey(27, 2, 288, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[27] = new AllowedModelSymbolKey(28, 2, 289, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[28] = new AllowedModelSymbolKey(29, 2, 290, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[29] = new AllowedModelSymbolKey(30, 2, 291, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[30] = new AllowedModelSymbolKey(31, 2, 292, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[31] = new AllowedModelSymbolKey(32, 2, 293, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[32] = new AllowedModelSymbolKey(33, 2, 305, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[33] = new AllowedModelSymbolKey(34, 2, 324, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[34] = new AllowedModelSymbolKey(35, 2, 325, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[35] = new AllowedModelSymbolKey(36, 2, 326, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[36] = new AllowedModelSymbolKey(37, 2, 327, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[37] = new AllowedModelSymbolKey(38, 3, 121, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[38] = new AllowedModelSymbolKey(39, 3, 124, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[39] = new AllowedModelSymbolKey(40, 3, 182, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[40] = new AllowedModelSymbolKey(41, 3, 24, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[41] = new AllowedModelSymbolKey(42, 3, 23, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[42] = new AllowedModelSymbolKey(43, 3, 25, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[43] = new AllowedModelSymbolKey(44, 3, 26, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[44] = new AllowedModelSymbolKey(45, 3, 12, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[45] = new AllowedModelSymbolKey(46, 3, 3, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[46] = new AllowedModelSymbolKey(47, 3, 143, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[47] = new AllowedModelSymbolKey(48, 3, 145, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[48] = new AllowedModelSymbolKey(49, 5, 122, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[49] = new AllowedModelSymbolKey(50, 5, 125, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[50] = new AllowedModelSymbolKey(51, 5, 121, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[51] = new AllowedModelSymbolKey(52, 5, 124, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[52] = new AllowedModelSymbolKey(53, 5, 128, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[53] = new AllowedModelSymbolKey(54, 5, 24, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[54] = new AllowedModelSymbolKey(55, 5, 23, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[55] = new AllowedModelSymbolKey(56, 5, 119, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[56] = new AllowedModelSymbolKey(57, 5, 26, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[57] = new AllowedModelSymbolKey(58, 5, 12, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[58] = new AllowedModelSymbolKey(59, 5, 3, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[59] = new AllowedModelSymbolKey(60, 5, 144, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[60] = new AllowedModelSymbolKey(61, 5, 143, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[61] = new AllowedModelSymbolKey(62, 5, 145, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[62] = new AllowedModelSymbolKey(63, 6, 5, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[63] = new AllowedModelSymbolKey(64, 6, 6, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[64] = new AllowedModelSymbolKey(65, 6, 7, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[65] = new AllowedModelSymbolKey(66, 6, 13, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[66] = new AllowedModelSymbolKey(67, 6, 11, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[67] = new AllowedModelSymbolKey(68, 6, 62, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[68] = new AllowedModelSymbolKey(69, 6, 63, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[69] = new AllowedModelSymbolKey(70, 6, 64, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[70] = new AllowedModelSymbolKey(71, 6, 8, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[71] = new AllowedModelSymbolKey(72, 6, 9, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[72] = new AllowedModelSymbolKey(73, 6, 10, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[73] = new AllowedModelSymbolKey(74, 6, 57, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[74] = new AllowedModelSymbolKey(75, 6, 206, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[75] = new AllowedModelSymbolKey(76, 6, 301, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[76] = new AllowedModelSymbolKey(77, 6, 302, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[77] = new AllowedModelSymbolKey(78, 6, 328, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[78] = new AllowedModelSymbolKey(79, 6, 294, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[79] = new AllowedModelSymbolKey(80, 7, 404, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[80] = new AllowedModelSymbolKey(81, 7, 13, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[81] = new AllowedModelSymbolKey(82, 7, 275, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[82] = new AllowedModelSymbolKey(83, 7, 8, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[83] = new AllowedModelSymbolKey(84, 7, 9, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[84] = new AllowedModelSymbolKey(85, 7, 10, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[85] = new AllowedModelSymbolKey(86, 7, 250, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[86] = new AllowedModelSymbolKey(87, 7, 11, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[87] = new AllowedModelSymbolKey(88, 8, 8, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[88] = new AllowedModelSymbolKey(89, 8, 9, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[89] = new AllowedModelSymbolKey(90, 8, 10, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[90] = new AllowedModelSymbolKey(91, 8, 57, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[91] = new AllowedModelSymbolKey(92, 8, 11, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[92] = new AllowedModelSymbolKey(93, 8, 62, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[93] = new AllowedModelSymbolKey(94, 8, 63, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[94] = new AllowedModelSymbolKey(95, 8, 64, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[95] = new AllowedModelSymbolKey(96, 8, 5, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[96] = new AllowedModelSymbolKey(97, 8, 6, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[97] = new AllowedModelSymbolKey(98, 8, 7, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[98] = new AllowedModelSymbolKey(99, 8, 206, true, 7, 1);
    }
}
