/*
 * Builds one static table of AllowedModelSymbolKey rows when the class is initialized and keeps it
 * in the field aAllowedModelSymbolKey. The first static block allocates a 6272-slot array and
 * calls the loader methods in a fixed order. Each loader writes its rows into fixed slots, and in
 * every row the first constructor argument is the slot number plus one. No two loaders write the
 * same slot, so the call order does not change the contents, but all loaders must finish before
 * the second static block at the end runs. That block drops the empty slots and stores a dense
 * copy in slot order, so afterwards a row's index no longer equals its first argument minus one.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

/**
 * Every member is static, so the class does its work only through its two initializers and the
 * table field, and nothing in it reads an instance. When another class in the package first reads
 * the field, the JVM runs both static blocks in full, once, before that read returns the dense
 * array.
 */
public final class _AllowedModelSymbolKey {
    /**
     * The loaders fill it slot by slot; the static block at the end of the class leaves out the
     * slots that no loader fills, so every row of the table is set. Because the class is final,
     * protected amounts to package access.
     */
    protected static AllowedModelSymbolKey[] aAllowedModelSymbolKey;

    static {
        // The 6272 slots cover indices 0 to 6271. The highest slot any loader writes is 6271, in
        // static_load_method_55, so the array is exactly as long as the top row needs. A row
        // placed at slot 6272 or above would throw ArrayIndexOutOfBoundsException inside this
        // block. The JVM reports that as ExceptionInInitializerError, and every later use of the
        // class would then fail as well. Slots that no loader writes stay null until the
        // compaction at the end.
        aAllowedModelSymbolKey = new AllowedModelSymbolKey[6272];
        // The calls are not in numeric order: 285 runs first, static_load_method_2 runs after
        // static_load_method_55, and the i-named loaders run last. Each loader writes slots that
        // no other one touches, so this order leaves the contents as they are. If two loaders ever
        // wrote the same slot, the one called later in this list would keep its row and raise no
        // error.
        static_load_method_285();
        // static_load_method_1 fills slots 0 to 98. With static_load_method_2 (99 to 121) and
        // static_load_method_i54 (122 to 168) it forms the one run without gaps at the start of
        // the array. Those 169 rows keep their indices after compaction, while every later row
        // moves down to close the gaps.
        static_load_method_1();
        static_load_method_5();
        static_load_method_8();
        static_load_method_12();
        // static_load_method_18 and static_load_method_19 fill slots 1699 to 1898 with no gap
        // between them, and group 150, the rows whose second argument is 150, runs across the
        // boundary between the two methods.
        static_load_method_18();
        static_load_method_19();
        // static_load_method_29 and static_load_method_30 likewise fill slots 2799 to 2998 as one
        // unbroken block of 200 rows, and group 16 runs across the boundary between them.
        static_load_method_29();
        static_load_method_30();
        static_load_method_35();
        static_load_method_40();
        static_load_method_42();
        static_load_method_45();
        // static_load_method_48, static_load_method_49 and static_load_method_50 fill slots 4699
        // to 4998 back to back. static_load_method_i69, called last, extends that block to 5002.
        static_load_method_48();
        static_load_method_49();
        static_load_method_50();
        static_load_method_54();
        static_load_method_55();
        // static_load_method_2 writes slots at the low end (99 to 121 and 290) and near the top
        // (6250, 6251, 6259 and 6260). Unlike the numbered loaders, its rows cannot be read as one
        // slot range.
        static_load_method_2();
        // static_load_method_6200 and static_load_method_6226 fill 6200 to 6249 between them as
        // two back-to-back loops. The boundary at 6226 follows from the first list holding exactly
        // 26 pairs.
        static_load_method_6200();
        static_load_method_6226();
        static_load_method_i49();
        // static_load_method_i54 writes slots 122 to 168 and so closes the leading run that
        // static_load_method_1 and static_load_method_2 start. Since no other loader writes those
        // slots, it would give the same result anywhere in this list.
        static_load_method_i54();
        static_load_method_i53b();
        // This is the last call. Its slots 4999 to 5002 join the block that static_load_method_48
        // to static_load_method_50 fill, so after it runs that block covers 4699 to 5002.
        static_load_method_i69();
    }

    /**
     * Writes slots 0 to 98 in strict order; slot 0 holds 1 and slot 98 holds 99. Rows come in
     * groups that share the second argument (1, 2, 3, 5, 6, 7, 8), each group one unbroken block.
     * The fifth argument is 7 and the last is 1 in every row of this method. These slots lie below
     * the first gap, so compaction leaves every row here at its own index.
     */
    private static void static_load_method_1() {
        // Group 1 spans slots 0 to 18, and its third arguments are not sorted. It opens with the
        // pairing 4 true, 161 false, 3 true, 144 false, and the same four rows, with the same
        // flags, recur in slots 713 to 716, 1882 to 1885 and 4853 to 4856. Slot 5 passes true for
        // 299, while groups 50, 154 and 221 pass false for it. The flag is therefore set per pair
        // of second and third argument, not per third argument alone.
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
        // Group 2 covers slots 19 to 36. Third arguments 287 to 293 run consecutively in slots 25
        // to 31, all true. They are followed by 305 and 324 to 326, also true. Slot 36, with 327
        // false, is the group's only false row besides 9 and 10 at slots 21 and 22.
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
        // Groups 3 (slots 37 to 47) and 5 (48 to 61) share nine third arguments: 121, 124, 24, 23,
        // 26, 12, 3, 143 and 145, true in both. No row in this method has second argument 4, so
        // the groups go from 3 straight to 5.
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
        // Group 5's only false row is 144 at slot 59. That matches how groups 1, 50, 154 and 221
        // flag 144, though groups 75 and 77 in static_load_method_12 mark it true.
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
        // Group 6 covers slots 62 to 78. It holds the three-row runs 5, 6, 7 (true, true, false)
        // and 8, 9, 10 (true, false, false). In each group in this class that lists 8, 9 and 10
        // together (6, 7, 8, 18, 50, 73, 152 and 221), the flags are true, false, false.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[62] = new AllowedModelSymbolKey(63, 6, 5, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[63] = new AllowedModelSymbolKey(64, 6, 6, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[64] = new AllowedModelSymbolKey(65, 6, 7, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[65] = new AllowedModelSymbolKey(66, 6, 13, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[66] = new AllowedModelSymbolKey(67, 6, 11, true, 7, 1);
        // Third arguments 62, 63 and 64 are all false here. They are false again in group 8 at
        // slots 92 to 94 and in group 220 at slots 4102 to 4104.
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
        // Group 7 (slots 79 to 86) is the shortest group in this method, at eight rows. It opens
        // with 404, the largest third argument in the method, which shows that rows are not
        // ordered by that field.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[79] = new AllowedModelSymbolKey(80, 7, 404, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[80] = new AllowedModelSymbolKey(81, 7, 13, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[81] = new AllowedModelSymbolKey(82, 7, 275, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[82] = new AllowedModelSymbolKey(83, 7, 8, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[83] = new AllowedModelSymbolKey(84, 7, 9, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[84] = new AllowedModelSymbolKey(85, 7, 10, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[85] = new AllowedModelSymbolKey(86, 7, 250, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[86] = new AllowedModelSymbolKey(87, 7, 11, false, 7, 1);
        // Group 8 (slots 87 to 98) ends the method. Slot 98 holds first argument 99, and the next
        // slot, 99, is filled by static_load_method_2, so the leading run continues without a gap
        // between the two loaders.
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

    // Fills entries 399 to 498 of the allowed model symbol key table.
    private static void static_load_method_5() {
        // This method writes indexes and arguments in hexadecimal. 0x18f is 399 and 0x190 is 400,
        // so each row still holds its slot plus one, as in the decimal loaders. The last row, slot
        // 0x1f2 (498), holds 0x1f3 (499). After compaction slot 399 lands at index 173, behind the
        // 169 leading rows and the four rows in slots 285, 290, 295 and 296. The first four rows
        // have second argument 0x11 (17) and third arguments 0x2e to 0x31 (46 to 49), all false.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x18f] = new AllowedModelSymbolKey(0x190, 0x11, 0x2e, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x190] = new AllowedModelSymbolKey(0x191, 0x11, 0x2f, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x191] = new AllowedModelSymbolKey(0x192, 0x11, 0x30, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x192] = new AllowedModelSymbolKey(0x193, 0x11, 0x31, false, 7, 1);
        // Second argument 0x12 (18) starts at slot 0x193 (403) and runs to slot 0x1e3 (483). At 81
        // rows it is the longest group in this method. Its rows continue in decimal at slots 2808
        // to 2813 and 2910 to 2914.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x193] = new AllowedModelSymbolKey(0x194, 0x12, 1, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x194] = new AllowedModelSymbolKey(0x195, 0x12, 0x14f, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x195] = new AllowedModelSymbolKey(0x196, 0x12, 0x5e, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x196] = new AllowedModelSymbolKey(0x197, 0x12, 0xe3, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x197] = new AllowedModelSymbolKey(0x198, 0x12, 0xe4, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x198] = new AllowedModelSymbolKey(0x199, 0x12, 0xe5, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x199] = new AllowedModelSymbolKey(0x19a, 0x12, 0xe6, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x19a] = new AllowedModelSymbolKey(0x19b, 0x12, 0x304, false, 7, 1);
        // Six rows, slots 0x19b to 0x1a0 (411 to 416), pass 9997 as the last argument instead of
        // 1. Their third arguments in decimal are 1117, 1118, 1119, 1120, 829 and 978. These six
        // carry 9997 again in groups 51, 154 and 221, and three of them (1120, 829, 978) open
        // static_load_method_8 at slots 699 to 701.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x19b] = new AllowedModelSymbolKey(0x19c, 0x12, 0x45d, false, 7, 9997);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x19c] = new AllowedModelSymbolKey(0x19d, 0x12, 0x45e, false, 7, 9997);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x19d] = new AllowedModelSymbolKey(0x19e, 0x12, 0x45f, false, 7, 9997);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x19e] = new AllowedModelSymbolKey(0x19f, 0x12, 0x460, false, 7, 9997);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x19f] = new AllowedModelSymbolKey(0x1a0, 0x12, 0x33d, false, 7, 9997);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a0] = new AllowedModelSymbolKey(0x1a1, 0x12, 0x3d2, false, 7, 9997);
        // Slots 0x1a1 to 0x1aa list 0x2a, 0x2c, 0x2b, 0x2d, then 0x83, 0x84, 0x85, 0x87, 0x88,
        // 0x89. In decimal these are 42, 44, 43, 45, then 131 to 137 without 134, with only 43
        // true. Groups 50, 51, 154 and 221 repeat this exact sequence and its flags in decimal.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a1] = new AllowedModelSymbolKey(0x1a2, 0x12, 0x2a, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a2] = new AllowedModelSymbolKey(0x1a3, 0x12, 0x2c, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a3] = new AllowedModelSymbolKey(0x1a4, 0x12, 0x2b, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a4] = new AllowedModelSymbolKey(0x1a5, 0x12, 0x2d, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a5] = new AllowedModelSymbolKey(0x1a6, 0x12, 0x83, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a6] = new AllowedModelSymbolKey(0x1a7, 0x12, 0x84, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a7] = new AllowedModelSymbolKey(0x1a8, 0x12, 0x85, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a8] = new AllowedModelSymbolKey(0x1a9, 0x12, 0x87, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1a9] = new AllowedModelSymbolKey(0x1aa, 0x12, 0x88, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1aa] = new AllowedModelSymbolKey(0x1ab, 0x12, 0x89, false, 7, 1);
        // Slots 0x1ab to 0x1ae (427 to 430) repeat the opening pairing of slots 0 to 3 in
        // hexadecimal: 4 true, 0xa1 (161) false, 3 true, 0x90 (144) false.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ab] = new AllowedModelSymbolKey(0x1ac, 0x12, 4, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ac] = new AllowedModelSymbolKey(0x1ad, 0x12, 0xa1, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ad] = new AllowedModelSymbolKey(0x1ae, 0x12, 3, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ae] = new AllowedModelSymbolKey(0x1af, 0x12, 0x90, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1af] = new AllowedModelSymbolKey(0x1b0, 0x12, 0x61, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b0] = new AllowedModelSymbolKey(0x1b1, 0x12, 0xa9, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b1] = new AllowedModelSymbolKey(0x1b2, 0x12, 0x5f, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b2] = new AllowedModelSymbolKey(0x1b3, 0x12, 0xa8, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b3] = new AllowedModelSymbolKey(0x1b4, 0x12, 0x12b, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b4] = new AllowedModelSymbolKey(0x1b5, 0x12, 0x8f, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b5] = new AllowedModelSymbolKey(0x1b6, 0x12, 0x1fe, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b6] = new AllowedModelSymbolKey(0x1b7, 0x12, 0x91, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b7] = new AllowedModelSymbolKey(0x1b8, 0x12, 2, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b8] = new AllowedModelSymbolKey(0x1b9, 0x12, 0x3a, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1b9] = new AllowedModelSymbolKey(0x1ba, 0x12, 0xd1, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ba] = new AllowedModelSymbolKey(0x1bb, 0x12, 0xfc, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1bb] = new AllowedModelSymbolKey(0x1bc, 0x12, 0xc, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1bc] = new AllowedModelSymbolKey(0x1bd, 0x12, 0x1fd, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1bd] = new AllowedModelSymbolKey(0x1be, 0x12, 0xd, true, 7, 1);
        // Slots 0x1be to 0x1c0 (446 to 448) hold third arguments 5, 6 and 7 as true, true, false.
        // Slots 0x1c4 to 0x1c6 (452 to 454) hold 8, 9 and 10 as true, false, false. These are the
        // same flag patterns that group 6 uses in static_load_method_1.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1be] = new AllowedModelSymbolKey(0x1bf, 0x12, 5, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1bf] = new AllowedModelSymbolKey(0x1c0, 0x12, 6, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c0] = new AllowedModelSymbolKey(0x1c1, 0x12, 7, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c1] = new AllowedModelSymbolKey(0x1c2, 0x12, 0xe7, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c2] = new AllowedModelSymbolKey(0x1c3, 0x12, 0xe8, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c3] = new AllowedModelSymbolKey(0x1c4, 0x12, 0xce, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c4] = new AllowedModelSymbolKey(0x1c5, 0x12, 8, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c5] = new AllowedModelSymbolKey(0x1c6, 0x12, 9, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c6] = new AllowedModelSymbolKey(0x1c7, 0x12, 0xa, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c7] = new AllowedModelSymbolKey(0x1c8, 0x12, 0x131, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c8] = new AllowedModelSymbolKey(0x1c9, 0x12, 0x144, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1c9] = new AllowedModelSymbolKey(0x1ca, 0x12, 0x36, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ca] = new AllowedModelSymbolKey(0x1cb, 0x12, 0xfa, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1cb] = new AllowedModelSymbolKey(0x1cc, 0x12, 0x1c3, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1cc] = new AllowedModelSymbolKey(0x1cd, 0x12, 0x1c5, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1cd] = new AllowedModelSymbolKey(0x1ce, 0x12, 0x18c, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ce] = new AllowedModelSymbolKey(0x1cf, 0x12, 0x98, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1cf] = new AllowedModelSymbolKey(0x1d0, 0x12, 0x1c7, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d0] = new AllowedModelSymbolKey(0x1d1, 0x12, 0x9b, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d1] = new AllowedModelSymbolKey(0x1d2, 0x12, 0x18e, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d2] = new AllowedModelSymbolKey(0x1d3, 0x12, 0x1c9, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d3] = new AllowedModelSymbolKey(0x1d4, 0x12, 0x18d, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d4] = new AllowedModelSymbolKey(0x1d5, 0x12, 0x29e, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d5] = new AllowedModelSymbolKey(0x1d6, 0x12, 0xda, true, 7, 1);
        // From slot 0x1d6 (470) to 0x1e3 (483) every row is false. These fourteen third arguments,
        // 0x1c, 0x1d, 0x1b, 0x2e to 0x30, 0xf7, 0xf8 and values from 0x2d1 to 0x2dc, are the same
        // set that group 50 lists, also false, at slots 756 to 769. Two of them appear in a
        // different order there.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d6] = new AllowedModelSymbolKey(0x1d7, 0x12, 0x1c, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d7] = new AllowedModelSymbolKey(0x1d8, 0x12, 0x1d, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d8] = new AllowedModelSymbolKey(0x1d9, 0x12, 0x2d9, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1d9] = new AllowedModelSymbolKey(0x1da, 0x12, 0xf7, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1da] = new AllowedModelSymbolKey(0x1db, 0x12, 0xf8, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1db] = new AllowedModelSymbolKey(0x1dc, 0x12, 0x2d1, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1dc] = new AllowedModelSymbolKey(0x1dd, 0x12, 0x2d3, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1dd] = new AllowedModelSymbolKey(0x1de, 0x12, 0x1b, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1de] = new AllowedModelSymbolKey(0x1df, 0x12, 0x2d4, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1df] = new AllowedModelSymbolKey(0x1e0, 0x12, 0x2dc, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e0] = new AllowedModelSymbolKey(0x1e1, 0x12, 0x2e, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e1] = new AllowedModelSymbolKey(0x1e2, 0x12, 0x2f, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e2] = new AllowedModelSymbolKey(0x1e3, 0x12, 0x2da, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e3] = new AllowedModelSymbolKey(0x1e4, 0x12, 0x30, false, 7, 1);
        // Slot 0x1e4 (484) is the only row in this method with second argument 0x13 (19). The next
        // slot switches to 0x15 (21), so no row here has 0x14.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e4] = new AllowedModelSymbolKey(0x1e5, 0x13, 0x14f, true, 7, 1);
        // Group 0x15 (21) takes the last fourteen slots, 485 to 498. Only 0xe5 and 0xe6 (229 and
        // 230) are false. The group has more rows in static_load_method_29 at slots 2826 to 2837,
        // where its second argument is written in decimal.
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e5] = new AllowedModelSymbolKey(0x1e6, 0x15, 0xe, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e6] = new AllowedModelSymbolKey(0x1e7, 0x15, 0x21, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e7] = new AllowedModelSymbolKey(0x1e8, 0x15, 0xf, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e8] = new AllowedModelSymbolKey(0x1e9, 0x15, 0x29, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1e9] = new AllowedModelSymbolKey(0x1ea, 0x15, 0xb8, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ea] = new AllowedModelSymbolKey(0x1eb, 0x15, 0xb7, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1eb] = new AllowedModelSymbolKey(0x1ec, 0x15, 0x14f, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ec] = new AllowedModelSymbolKey(0x1ed, 0x15, 0xe5, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ed] = new AllowedModelSymbolKey(0x1ee, 0x15, 0xe6, false, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ee] = new AllowedModelSymbolKey(0x1ef, 0x15, 0x11, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1ef] = new AllowedModelSymbolKey(0x1f0, 0x15, 0x28, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1f0] = new AllowedModelSymbolKey(0x1f1, 0x15, 0x10, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1f1] = new AllowedModelSymbolKey(0x1f2, 0x15, 0x27, true, 7, 1);
        _AllowedModelSymbolKey.aAllowedModelSymbolKey[0x1f2] = new AllowedModelSymbolKey(0x1f3, 0x15, 0x26, true, 7, 1);
    }
/**
 * Static table of allowed model symbol keys, filled entry by entry by the static load methods.
 */


	private static void static_load_method_8() {
		// Fills slots 699 to 798 in decimal again. After compaction slot 699 becomes index 273:
		// the 173 earlier rows plus the 100 from static_load_method_5. The method opens with three
		// group-50 rows that carry last argument 9997. From slot 701 to slot 774, group 50 is
		// copied row for row, with identical flags and last arguments, by group 221 at slots 4841
		// to 4914.
		aAllowedModelSymbolKey[699] = new AllowedModelSymbolKey(700, 50, 1120, false, 7, 9997);
		aAllowedModelSymbolKey[700] = new AllowedModelSymbolKey(701, 50, 829, false, 7, 9997);
		aAllowedModelSymbolKey[701] = new AllowedModelSymbolKey(702, 50, 978, false, 7, 9997);
		// Slots 702 to 711 hold 42, 44, 43 and 45, then 131, 132, 133, 135, 136 and 137, with only
		// 43 true. Group 51 repeats this run at slots 789 to 798, as do groups 154 and 221 in
		// static_load_method_19 and static_load_method_49.
		aAllowedModelSymbolKey[702] = new AllowedModelSymbolKey(703, 50, 42, false, 7, 1);
		aAllowedModelSymbolKey[703] = new AllowedModelSymbolKey(704, 50, 44, false, 7, 1);
		aAllowedModelSymbolKey[704] = new AllowedModelSymbolKey(705, 50, 43, true, 7, 1);
		aAllowedModelSymbolKey[705] = new AllowedModelSymbolKey(706, 50, 45, false, 7, 1);
		aAllowedModelSymbolKey[706] = new AllowedModelSymbolKey(707, 50, 131, false, 7, 1);
		aAllowedModelSymbolKey[707] = new AllowedModelSymbolKey(708, 50, 132, false, 7, 1);
		aAllowedModelSymbolKey[708] = new AllowedModelSymbolKey(709, 50, 133, false, 7, 1);
		aAllowedModelSymbolKey[709] = new AllowedModelSymbolKey(710, 50, 135, false, 7, 1);
		aAllowedModelSymbolKey[710] = new AllowedModelSymbolKey(711, 50, 136, false, 7, 1);
		aAllowedModelSymbolKey[711] = new AllowedModelSymbolKey(712, 50, 137, false, 7, 1);
		aAllowedModelSymbolKey[712] = new AllowedModelSymbolKey(713, 50, 853, false, 7, 1);
		// Slots 713 to 716 repeat the 4 true, 161 false, 3 true, 144 false pairing from slots 0 to
		// 3. Slot 721 then passes false for 299, which group 1 marks true at slot 5.
		aAllowedModelSymbolKey[713] = new AllowedModelSymbolKey(714, 50, 4, true, 7, 1);
		aAllowedModelSymbolKey[714] = new AllowedModelSymbolKey(715, 50, 161, false, 7, 1);
		aAllowedModelSymbolKey[715] = new AllowedModelSymbolKey(716, 50, 3, true, 7, 1);
		aAllowedModelSymbolKey[716] = new AllowedModelSymbolKey(717, 50, 144, false, 7, 1);
		aAllowedModelSymbolKey[717] = new AllowedModelSymbolKey(718, 50, 97, true, 7, 1);
		aAllowedModelSymbolKey[718] = new AllowedModelSymbolKey(719, 50, 169, false, 7, 1);
		aAllowedModelSymbolKey[719] = new AllowedModelSymbolKey(720, 50, 95, true, 7, 1);
		aAllowedModelSymbolKey[720] = new AllowedModelSymbolKey(721, 50, 168, false, 7, 1);
		aAllowedModelSymbolKey[721] = new AllowedModelSymbolKey(722, 50, 299, false, 7, 1);
		aAllowedModelSymbolKey[722] = new AllowedModelSymbolKey(723, 50, 143, true, 7, 1);
		aAllowedModelSymbolKey[723] = new AllowedModelSymbolKey(724, 50, 510, false, 7, 1);
		aAllowedModelSymbolKey[724] = new AllowedModelSymbolKey(725, 50, 145, true, 7, 1);
		aAllowedModelSymbolKey[725] = new AllowedModelSymbolKey(726, 50, 2, true, 7, 1);
		aAllowedModelSymbolKey[726] = new AllowedModelSymbolKey(727, 50, 58, false, 7, 1);
		aAllowedModelSymbolKey[727] = new AllowedModelSymbolKey(728, 50, 209, true, 7, 1);
		aAllowedModelSymbolKey[728] = new AllowedModelSymbolKey(729, 50, 252, true, 7, 1);
		aAllowedModelSymbolKey[729] = new AllowedModelSymbolKey(730, 50, 12, true, 7, 1);
		aAllowedModelSymbolKey[730] = new AllowedModelSymbolKey(731, 50, 509, false, 7, 1);
		aAllowedModelSymbolKey[731] = new AllowedModelSymbolKey(732, 50, 13, true, 7, 1);
		// Slots 732 to 740 hold 5, 6, 7 (true, true, false), then 231 and 232 (false), 206 (true),
		// and 8, 9, 10 (true, false, false). Group 221 lists the same nine third arguments, in the
		// same order and with the same flags, at slots 4872 to 4880.
		aAllowedModelSymbolKey[732] = new AllowedModelSymbolKey(733, 50, 5, true, 7, 1);
		aAllowedModelSymbolKey[733] = new AllowedModelSymbolKey(734, 50, 6, true, 7, 1);
		aAllowedModelSymbolKey[734] = new AllowedModelSymbolKey(735, 50, 7, false, 7, 1);
		aAllowedModelSymbolKey[735] = new AllowedModelSymbolKey(736, 50, 231, false, 7, 1);
		aAllowedModelSymbolKey[736] = new AllowedModelSymbolKey(737, 50, 232, false, 7, 1);
		aAllowedModelSymbolKey[737] = new AllowedModelSymbolKey(738, 50, 206, true, 7, 1);
		aAllowedModelSymbolKey[738] = new AllowedModelSymbolKey(739, 50, 8, true, 7, 1);
		aAllowedModelSymbolKey[739] = new AllowedModelSymbolKey(740, 50, 9, false, 7, 1);
		aAllowedModelSymbolKey[740] = new AllowedModelSymbolKey(741, 50, 10, false, 7, 1);
		aAllowedModelSymbolKey[741] = new AllowedModelSymbolKey(742, 50, 305, true, 7, 1);
		aAllowedModelSymbolKey[742] = new AllowedModelSymbolKey(743, 50, 324, true, 7, 1);
		aAllowedModelSymbolKey[743] = new AllowedModelSymbolKey(744, 50, 54, true, 7, 1);
		aAllowedModelSymbolKey[744] = new AllowedModelSymbolKey(745, 50, 250, true, 7, 1);
		aAllowedModelSymbolKey[745] = new AllowedModelSymbolKey(746, 50, 451, true, 7, 1);
		aAllowedModelSymbolKey[746] = new AllowedModelSymbolKey(747, 50, 453, true, 7, 1);
		aAllowedModelSymbolKey[747] = new AllowedModelSymbolKey(748, 50, 396, true, 7, 1);
		aAllowedModelSymbolKey[748] = new AllowedModelSymbolKey(749, 50, 152, true, 7, 1);
		aAllowedModelSymbolKey[749] = new AllowedModelSymbolKey(750, 50, 455, false, 7, 1);
		aAllowedModelSymbolKey[750] = new AllowedModelSymbolKey(751, 50, 155, false, 7, 1);
		aAllowedModelSymbolKey[751] = new AllowedModelSymbolKey(752, 50, 398, false, 7, 1);
		aAllowedModelSymbolKey[752] = new AllowedModelSymbolKey(753, 50, 457, false, 7, 1);
		aAllowedModelSymbolKey[753] = new AllowedModelSymbolKey(754, 50, 397, true, 7, 1);
		aAllowedModelSymbolKey[754] = new AllowedModelSymbolKey(755, 50, 670, true, 7, 1);
		aAllowedModelSymbolKey[755] = new AllowedModelSymbolKey(756, 50, 218, true, 7, 1);
		aAllowedModelSymbolKey[756] = new AllowedModelSymbolKey(757, 50, 28, false, 7, 1);
		aAllowedModelSymbolKey[757] = new AllowedModelSymbolKey(758, 50, 29, false, 7, 1);
		aAllowedModelSymbolKey[758] = new AllowedModelSymbolKey(759, 50, 729, false, 7, 1);
		aAllowedModelSymbolKey[759] = new AllowedModelSymbolKey(760, 50, 247, false, 7, 1);
		aAllowedModelSymbolKey[760] = new AllowedModelSymbolKey(761, 50, 248, false, 7, 1);
		aAllowedModelSymbolKey[761] = new AllowedModelSymbolKey(762, 50, 721, false, 7, 1);
		aAllowedModelSymbolKey[762] = new AllowedModelSymbolKey(763, 50, 723, false, 7, 1);
		aAllowedModelSymbolKey[763] = new AllowedModelSymbolKey(764, 50, 27, false, 7, 1);
		aAllowedModelSymbolKey[764] = new AllowedModelSymbolKey(765, 50, 724, false, 7, 1);
		aAllowedModelSymbolKey[765] = new AllowedModelSymbolKey(766, 50, 46, false, 7, 1);
		aAllowedModelSymbolKey[766] = new AllowedModelSymbolKey(767, 50, 732, false, 7, 1);
		aAllowedModelSymbolKey[767] = new AllowedModelSymbolKey(768, 50, 47, false, 7, 1);
		aAllowedModelSymbolKey[768] = new AllowedModelSymbolKey(769, 50, 730, false, 7, 1);
		aAllowedModelSymbolKey[769] = new AllowedModelSymbolKey(770, 50, 48, false, 7, 1);
		aAllowedModelSymbolKey[770] = new AllowedModelSymbolKey(771, 50, 49, false, 7, 1);
		aAllowedModelSymbolKey[771] = new AllowedModelSymbolKey(772, 50, 50, false, 7, 1);
		aAllowedModelSymbolKey[772] = new AllowedModelSymbolKey(773, 50, 733, false, 7, 1);
		aAllowedModelSymbolKey[773] = new AllowedModelSymbolKey(774, 50, 51, false, 7, 1);
		aAllowedModelSymbolKey[774] = new AllowedModelSymbolKey(775, 50, 718, false, 7, 1);
		// Group 51 begins at slot 775 with 1 and 335, both true, followed by 94, 227 to 230 and
		// 772, all false. Groups 154 and 221 open the same way but insert 841, 842 and 843, false,
		// right after the 1.
		aAllowedModelSymbolKey[775] = new AllowedModelSymbolKey(776, 51, 1, true, 7, 1);
		aAllowedModelSymbolKey[776] = new AllowedModelSymbolKey(777, 51, 335, true, 7, 1);
		aAllowedModelSymbolKey[777] = new AllowedModelSymbolKey(778, 51, 94, false, 7, 1);
		aAllowedModelSymbolKey[778] = new AllowedModelSymbolKey(779, 51, 227, false, 7, 1);
		aAllowedModelSymbolKey[779] = new AllowedModelSymbolKey(780, 51, 228, false, 7, 1);
		aAllowedModelSymbolKey[780] = new AllowedModelSymbolKey(781, 51, 229, false, 7, 1);
		aAllowedModelSymbolKey[781] = new AllowedModelSymbolKey(782, 51, 230, false, 7, 1);
		aAllowedModelSymbolKey[782] = new AllowedModelSymbolKey(783, 51, 772, false, 7, 1);
		// Slots 783 to 788 are group 51's 9997 rows. They repeat the six third arguments that
		// slots 411 to 416 give group 18, and that group 154 gives again at slots 1865 to 1870.
		aAllowedModelSymbolKey[783] = new AllowedModelSymbolKey(784, 51, 1117, false, 7, 9997);
		aAllowedModelSymbolKey[784] = new AllowedModelSymbolKey(785, 51, 1118, false, 7, 9997);
		aAllowedModelSymbolKey[785] = new AllowedModelSymbolKey(786, 51, 1119, false, 7, 9997);
		aAllowedModelSymbolKey[786] = new AllowedModelSymbolKey(787, 51, 1120, false, 7, 9997);
		aAllowedModelSymbolKey[787] = new AllowedModelSymbolKey(788, 51, 829, false, 7, 9997);
		aAllowedModelSymbolKey[788] = new AllowedModelSymbolKey(789, 51, 978, false, 7, 9997);
		aAllowedModelSymbolKey[789] = new AllowedModelSymbolKey(790, 51, 42, false, 7, 1);
		aAllowedModelSymbolKey[790] = new AllowedModelSymbolKey(791, 51, 44, false, 7, 1);
		aAllowedModelSymbolKey[791] = new AllowedModelSymbolKey(792, 51, 43, true, 7, 1);
		aAllowedModelSymbolKey[792] = new AllowedModelSymbolKey(793, 51, 45, false, 7, 1);
		aAllowedModelSymbolKey[793] = new AllowedModelSymbolKey(794, 51, 131, false, 7, 1);
		aAllowedModelSymbolKey[794] = new AllowedModelSymbolKey(795, 51, 132, false, 7, 1);
		aAllowedModelSymbolKey[795] = new AllowedModelSymbolKey(796, 51, 133, false, 7, 1);
		aAllowedModelSymbolKey[796] = new AllowedModelSymbolKey(797, 51, 135, false, 7, 1);
		aAllowedModelSymbolKey[797] = new AllowedModelSymbolKey(798, 51, 136, false, 7, 1);
		aAllowedModelSymbolKey[798] = new AllowedModelSymbolKey(799, 51, 137, false, 7, 1);

	}
/**
 * Holds a static table of AllowedModelSymbolKey entries, filled range by
 * range from static loading methods.
 */

    private static void static_load_method_12() {
        // Fills slots 1099 to 1198, with each statement split over two lines. After compaction
        // slot 1099 is index 373. The method opens with two group-72 rows, and group 73 follows at
        // slots 1101 to 1122.
        aAllowedModelSymbolKey[1099] = new AllowedModelSymbolKey(1100, 72,
                237, true, 7, 1);
        aAllowedModelSymbolKey[1100] = new AllowedModelSymbolKey(1101, 72,
                238, false, 7, 1);
        // Group 73 reuses the runs 5, 6, 7 (true, true, false) and 8, 9, 10 (true, false, false),
        // plus 3 true with 144 false. Every row has last argument 1.
        aAllowedModelSymbolKey[1101] = new AllowedModelSymbolKey(1102, 73,
                33, true, 7, 1);
        aAllowedModelSymbolKey[1102] = new AllowedModelSymbolKey(1103, 73,
                5, true, 7, 1);
        aAllowedModelSymbolKey[1103] = new AllowedModelSymbolKey(1104, 73,
                6, true, 7, 1);
        aAllowedModelSymbolKey[1104] = new AllowedModelSymbolKey(1105, 73,
                7, false, 7, 1);
        aAllowedModelSymbolKey[1105] = new AllowedModelSymbolKey(1106, 73,
                13, true, 7, 1);
        aAllowedModelSymbolKey[1106] = new AllowedModelSymbolKey(1107, 73,
                41, true, 7, 1);
        aAllowedModelSymbolKey[1107] = new AllowedModelSymbolKey(1108, 73,
                54, true, 7, 1);
        aAllowedModelSymbolKey[1108] = new AllowedModelSymbolKey(1109, 73,
                183, true, 7, 1);
        aAllowedModelSymbolKey[1109] = new AllowedModelSymbolKey(1110, 73,
                8, true, 7, 1);
        aAllowedModelSymbolKey[1110] = new AllowedModelSymbolKey(1111, 73,
                9, false, 7, 1);
        aAllowedModelSymbolKey[1111] = new AllowedModelSymbolKey(1112, 73,
                10, false, 7, 1);
        aAllowedModelSymbolKey[1112] = new AllowedModelSymbolKey(1113, 73,
                305, true, 7, 1);
        aAllowedModelSymbolKey[1113] = new AllowedModelSymbolKey(1114, 73,
                324, true, 7, 1);
        aAllowedModelSymbolKey[1114] = new AllowedModelSymbolKey(1115, 73,
                335, true, 7, 1);
        aAllowedModelSymbolKey[1115] = new AllowedModelSymbolKey(1116, 73,
                3, true, 7, 1);
        aAllowedModelSymbolKey[1116] = new AllowedModelSymbolKey(1117, 73,
                144, false, 7, 1);
        aAllowedModelSymbolKey[1117] = new AllowedModelSymbolKey(1118, 73,
                143, true, 7, 1);
        aAllowedModelSymbolKey[1118] = new AllowedModelSymbolKey(1119, 73,
                2, true, 7, 1);
        aAllowedModelSymbolKey[1119] = new AllowedModelSymbolKey(1120, 73,
                58, false, 7, 1);
        aAllowedModelSymbolKey[1120] = new AllowedModelSymbolKey(1121, 73,
                145, true, 7, 1);
        aAllowedModelSymbolKey[1121] = new AllowedModelSymbolKey(1122, 73,
                209, true, 7, 1);
        aAllowedModelSymbolKey[1122] = new AllowedModelSymbolKey(1123, 73,
                12, true, 7, 1);
        // From slot 1123 the last argument changes to 3 and stays 3 through slot 1149, across
        // groups 75 to 78. Groups 75 and 77 mark 144 true, unlike groups 1, 5 and 50, so the same
        // third argument takes either flag depending on the group.
        aAllowedModelSymbolKey[1123] = new AllowedModelSymbolKey(1124, 75,
                144, true, 7, 3);
        aAllowedModelSymbolKey[1124] = new AllowedModelSymbolKey(1125, 75,
                161, true, 7, 3);
        aAllowedModelSymbolKey[1125] = new AllowedModelSymbolKey(1126, 75,
                263, true, 7, 3);
        aAllowedModelSymbolKey[1126] = new AllowedModelSymbolKey(1127, 75,
                264, false, 7, 3);
        aAllowedModelSymbolKey[1127] = new AllowedModelSymbolKey(1128, 75,
                265, false, 7, 3);
        aAllowedModelSymbolKey[1128] = new AllowedModelSymbolKey(1129, 75,
                266, true, 7, 3);
        aAllowedModelSymbolKey[1129] = new AllowedModelSymbolKey(1130, 75,
                267, true, 7, 3);
        aAllowedModelSymbolKey[1130] = new AllowedModelSymbolKey(1131, 76,
                161, true, 7, 3);
        aAllowedModelSymbolKey[1131] = new AllowedModelSymbolKey(1132, 76,
                143, true, 7, 3);
        aAllowedModelSymbolKey[1132] = new AllowedModelSymbolKey(1133, 76,
                186, true, 7, 3);
        aAllowedModelSymbolKey[1133] = new AllowedModelSymbolKey(1134, 76,
                209, true, 7, 3);
        aAllowedModelSymbolKey[1134] = new AllowedModelSymbolKey(1135, 76,
                267, true, 7, 3);
        aAllowedModelSymbolKey[1135] = new AllowedModelSymbolKey(1136, 76,
                268, true, 7, 3);
        // Group 77 (slots 1136 to 1147) opens with 33, 1 and 335, all true, then 274 false. This
        // is the one group in this method that mixes a 1-and-335 opening with last argument 3.
        aAllowedModelSymbolKey[1136] = new AllowedModelSymbolKey(1137, 77,
                33, true, 7, 3);
        aAllowedModelSymbolKey[1137] = new AllowedModelSymbolKey(1138, 77,
                1, true, 7, 3);
        aAllowedModelSymbolKey[1138] = new AllowedModelSymbolKey(1139, 77,
                335, true, 7, 3);
        aAllowedModelSymbolKey[1139] = new AllowedModelSymbolKey(1140, 77,
                274, false, 7, 3);
        aAllowedModelSymbolKey[1140] = new AllowedModelSymbolKey(1141, 77,
                41, true, 7, 3);
        aAllowedModelSymbolKey[1141] = new AllowedModelSymbolKey(1142, 77,
                144, true, 7, 3);
        aAllowedModelSymbolKey[1142] = new AllowedModelSymbolKey(1143, 77,
                161, true, 7, 3);
        aAllowedModelSymbolKey[1143] = new AllowedModelSymbolKey(1144, 77,
                143, true, 7, 3);
        aAllowedModelSymbolKey[1144] = new AllowedModelSymbolKey(1145, 77,
                42, true, 7, 3);
        // Group 77 flags 42 true and 43 and 44 false (slots 1144 to 1146). This is the reverse of
        // groups 18, 50, 51, 154 and 221, where 43 is the true one of the three.
        aAllowedModelSymbolKey[1145] = new AllowedModelSymbolKey(1146, 77,
                43, false, 7, 3);
        aAllowedModelSymbolKey[1146] = new AllowedModelSymbolKey(1147, 77,
                44, false, 7, 3);
        aAllowedModelSymbolKey[1147] = new AllowedModelSymbolKey(1148, 77,
                183, true, 7, 3);
        aAllowedModelSymbolKey[1148] = new AllowedModelSymbolKey(1149, 78,
                264, true, 7, 3);
        aAllowedModelSymbolKey[1149] = new AllowedModelSymbolKey(1150, 78,
                269, true, 7, 3);
        // Group 79 (slots 1150 to 1154) goes back to last argument 1, except at slot 1151. There,
        // third argument 688 carries 7, and the same 688 with 7 appears in group 150 at slot 1790.
        aAllowedModelSymbolKey[1150] = new AllowedModelSymbolKey(1151, 79,
                282, true, 7, 1);
        aAllowedModelSymbolKey[1151] = new AllowedModelSymbolKey(1152, 79,
                688, true, 7, 7);
        aAllowedModelSymbolKey[1152] = new AllowedModelSymbolKey(1153, 79,
                283, true, 7, 1);
        aAllowedModelSymbolKey[1153] = new AllowedModelSymbolKey(1154, 79,
                284, true, 7, 1);
        aAllowedModelSymbolKey[1154] = new AllowedModelSymbolKey(1155, 79,
                1065, true, 7, 1);
        // Group 93 runs from slot 1155 to slot 1177, 23 rows. Its first three third arguments, 380
        // (false), 378 (true) and 532 (false), also open group 96 at slots 1178 to 1180 with the
        // same flags.
        aAllowedModelSymbolKey[1155] = new AllowedModelSymbolKey(1156, 93,
                380, false, 7, 1);
        aAllowedModelSymbolKey[1156] = new AllowedModelSymbolKey(1157, 93,
                378, true, 7, 1);
        aAllowedModelSymbolKey[1157] = new AllowedModelSymbolKey(1158, 93,
                532, false, 7, 1);
        aAllowedModelSymbolKey[1158] = new AllowedModelSymbolKey(1159, 93,
                355, true, 7, 1);
        aAllowedModelSymbolKey[1159] = new AllowedModelSymbolKey(1160, 93,
                374, false, 7, 1);
        aAllowedModelSymbolKey[1160] = new AllowedModelSymbolKey(1161, 93,
                356, true, 7, 1);
        aAllowedModelSymbolKey[1161] = new AllowedModelSymbolKey(1162, 93,
                393, true, 7, 1);
        aAllowedModelSymbolKey[1162] = new AllowedModelSymbolKey(1163, 93,
                361, true, 7, 1);
        aAllowedModelSymbolKey[1163] = new AllowedModelSymbolKey(1164, 93,
                467, true, 7, 1);
        aAllowedModelSymbolKey[1164] = new AllowedModelSymbolKey(1165, 93,
                375, true, 7, 1);
        aAllowedModelSymbolKey[1165] = new AllowedModelSymbolKey(1166, 93,
                360, true, 7, 1);
        aAllowedModelSymbolKey[1166] = new AllowedModelSymbolKey(1167, 93,
                358, true, 7, 1);
        aAllowedModelSymbolKey[1167] = new AllowedModelSymbolKey(1168, 93,
                359, false, 7, 1);
        aAllowedModelSymbolKey[1168] = new AllowedModelSymbolKey(1169, 93,
                362, true, 7, 1);
        aAllowedModelSymbolKey[1169] = new AllowedModelSymbolKey(1170, 93,
                371, false, 7, 1);
        aAllowedModelSymbolKey[1170] = new AllowedModelSymbolKey(1171, 93,
                383, false, 7, 1);
        aAllowedModelSymbolKey[1171] = new AllowedModelSymbolKey(1172, 93,
                384, false, 7, 1);
        aAllowedModelSymbolKey[1172] = new AllowedModelSymbolKey(1173, 93,
                392, false, 7, 1);
        aAllowedModelSymbolKey[1173] = new AllowedModelSymbolKey(1174, 93,
                367, true, 7, 1);
        aAllowedModelSymbolKey[1174] = new AllowedModelSymbolKey(1175, 93,
                368, false, 7, 1);
        aAllowedModelSymbolKey[1175] = new AllowedModelSymbolKey(1176, 93,
                370, true, 7, 1);
        aAllowedModelSymbolKey[1176] = new AllowedModelSymbolKey(1177, 93,
                372, true, 7, 1);
        aAllowedModelSymbolKey[1177] = new AllowedModelSymbolKey(1178, 93,
                373, false, 7, 1);
        aAllowedModelSymbolKey[1178] = new AllowedModelSymbolKey(1179, 96,
                380, false, 7, 1);
        aAllowedModelSymbolKey[1179] = new AllowedModelSymbolKey(1180, 96,
                378, true, 7, 1);
        aAllowedModelSymbolKey[1180] = new AllowedModelSymbolKey(1181, 96,
                532, false, 7, 1);
        aAllowedModelSymbolKey[1181] = new AllowedModelSymbolKey(1182, 96,
                394, true, 7, 1);
        // Groups 98, 99 and 100 are short here: slot 1182 alone for 98, slots 1183 to 1185 for 99,
        // and slots 1186 and 1187 for 100. Group 100 has 36 more rows at slots 1699 to 1734 in
        // static_load_method_18, since rows are placed by slot and not gathered by second
        // argument.
        aAllowedModelSymbolKey[1182] = new AllowedModelSymbolKey(1183, 98,
                377, true, 7, 1);
        aAllowedModelSymbolKey[1183] = new AllowedModelSymbolKey(1184, 99,
                377, true, 7, 1);
        aAllowedModelSymbolKey[1184] = new AllowedModelSymbolKey(1185, 99,
                335, true, 7, 1);
        aAllowedModelSymbolKey[1185] = new AllowedModelSymbolKey(1186, 99,
                3, true, 7, 1);
        aAllowedModelSymbolKey[1186] = new AllowedModelSymbolKey(1187, 100,
                356, true, 7, 1);
        aAllowedModelSymbolKey[1187] = new AllowedModelSymbolKey(1188, 100,
                355, true, 7, 1);
        aAllowedModelSymbolKey[1188] = new AllowedModelSymbolKey(1189, 101,
                377, true, 7, 1);
        aAllowedModelSymbolKey[1189] = new AllowedModelSymbolKey(1190, 101,
                530, false, 7, 1);
        aAllowedModelSymbolKey[1190] = new AllowedModelSymbolKey(1191, 101,
                531, false, 7, 1);
        aAllowedModelSymbolKey[1191] = new AllowedModelSymbolKey(1192, 101,
                465, false, 7, 1);
        aAllowedModelSymbolKey[1192] = new AllowedModelSymbolKey(1193, 101,
                335, true, 7, 1);
        aAllowedModelSymbolKey[1193] = new AllowedModelSymbolKey(1194, 101,
                3, true, 7, 1);
        aAllowedModelSymbolKey[1194] = new AllowedModelSymbolKey(1195, 101,
                144, false, 7, 1);
        // Group 102 takes the last four slots. It marks 380 true and 378 false, while groups 93
        // and 96 mark 380 false and 378 true.
        aAllowedModelSymbolKey[1195] = new AllowedModelSymbolKey(1196, 102,
                378, false, 7, 1);
        aAllowedModelSymbolKey[1196] = new AllowedModelSymbolKey(1197, 102,
                379, false, 7, 1);
        aAllowedModelSymbolKey[1197] = new AllowedModelSymbolKey(1198, 102,
                380, true, 7, 1);
        aAllowedModelSymbolKey[1198] = new AllowedModelSymbolKey(1199, 102,
                381, false, 7, 1);
    }
/**
 * Holds the allowed model symbol key table, which is filled in several
 * loading steps, each covering a range of its entries.
 */

	private static void static_load_method_18()
	{
		// Fills slots 1699 to 1798, written without spaces; slot 1699 becomes index 473 after
		// compaction. Group 100 fills slots 1699 to 1734, and group 103 fills 1735 to 1775 with
		// largely the same third arguments.
		aAllowedModelSymbolKey[1699] = new AllowedModelSymbolKey(1700,100,375,true,7,1);
		aAllowedModelSymbolKey[1700] = new AllowedModelSymbolKey(1701,100,362,true,7,1);
		aAllowedModelSymbolKey[1701] = new AllowedModelSymbolKey(1702,100,521,true,7,1);
		aAllowedModelSymbolKey[1702] = new AllowedModelSymbolKey(1703,100,522,true,7,1);
		aAllowedModelSymbolKey[1703] = new AllowedModelSymbolKey(1704,100,519,true,7,1);
		aAllowedModelSymbolKey[1704] = new AllowedModelSymbolKey(1705,100,529,true,7,1);
		aAllowedModelSymbolKey[1705] = new AllowedModelSymbolKey(1706,100,523,true,7,1);
		aAllowedModelSymbolKey[1706] = new AllowedModelSymbolKey(1707,100,452,true,7,1);
		aAllowedModelSymbolKey[1707] = new AllowedModelSymbolKey(1708,100,454,true,7,1);
		aAllowedModelSymbolKey[1708] = new AllowedModelSymbolKey(1709,100,588,true,7,1);
		aAllowedModelSymbolKey[1709] = new AllowedModelSymbolKey(1710,100,520,true,7,1);
		aAllowedModelSymbolKey[1710] = new AllowedModelSymbolKey(1711,100,340,true,7,1);
		// In group 100, the seventeen values from 343 to 354 at slots 1711 to 1727 are all false,
		// directly after 340 true. Group 103 lists seven of them (346, 351, 352, 336, 344, 347 and
		// 354), also false, at slots 1752 to 1758, likewise after 340 true.
		aAllowedModelSymbolKey[1711] = new AllowedModelSymbolKey(1712,100,343,false,7,1);
		aAllowedModelSymbolKey[1712] = new AllowedModelSymbolKey(1713,100,345,false,7,1);
		aAllowedModelSymbolKey[1713] = new AllowedModelSymbolKey(1714,100,346,false,7,1);
		aAllowedModelSymbolKey[1714] = new AllowedModelSymbolKey(1715,100,339,false,7,1);
		aAllowedModelSymbolKey[1715] = new AllowedModelSymbolKey(1716,100,351,false,7,1);
		aAllowedModelSymbolKey[1716] = new AllowedModelSymbolKey(1717,100,350,false,7,1);
		aAllowedModelSymbolKey[1717] = new AllowedModelSymbolKey(1718,100,352,false,7,1);
		aAllowedModelSymbolKey[1718] = new AllowedModelSymbolKey(1719,100,349,false,7,1);
		aAllowedModelSymbolKey[1719] = new AllowedModelSymbolKey(1720,100,336,false,7,1);
		aAllowedModelSymbolKey[1720] = new AllowedModelSymbolKey(1721,100,338,false,7,1);
		aAllowedModelSymbolKey[1721] = new AllowedModelSymbolKey(1722,100,337,false,7,1);
		aAllowedModelSymbolKey[1722] = new AllowedModelSymbolKey(1723,100,344,false,7,1);
		aAllowedModelSymbolKey[1723] = new AllowedModelSymbolKey(1724,100,348,false,7,1);
		aAllowedModelSymbolKey[1724] = new AllowedModelSymbolKey(1725,100,341,false,7,1);
		aAllowedModelSymbolKey[1725] = new AllowedModelSymbolKey(1726,100,342,false,7,1);
		aAllowedModelSymbolKey[1726] = new AllowedModelSymbolKey(1727,100,347,false,7,1);
		aAllowedModelSymbolKey[1727] = new AllowedModelSymbolKey(1728,100,354,false,7,1);
		aAllowedModelSymbolKey[1728] = new AllowedModelSymbolKey(1729,100,525,true,7,1);
		aAllowedModelSymbolKey[1729] = new AllowedModelSymbolKey(1730,100,353,true,7,1);
		aAllowedModelSymbolKey[1730] = new AllowedModelSymbolKey(1731,100,518,true,7,1);
		aAllowedModelSymbolKey[1731] = new AllowedModelSymbolKey(1732,100,394,true,7,1);
		aAllowedModelSymbolKey[1732] = new AllowedModelSymbolKey(1733,100,524,true,7,1);
		// Both groups end with 378 and 532 false, at slots 1733 and 1734 and at 1774 and 1775.
		// Groups 93 and 96 flag 378 true, so again the flag is set per group.
		aAllowedModelSymbolKey[1733] = new AllowedModelSymbolKey(1734,100,378,false,7,1);
		aAllowedModelSymbolKey[1734] = new AllowedModelSymbolKey(1735,100,532,false,7,1);
		aAllowedModelSymbolKey[1735] = new AllowedModelSymbolKey(1736,103,361,true,7,1);
		aAllowedModelSymbolKey[1736] = new AllowedModelSymbolKey(1737,103,467,true,7,1);
		aAllowedModelSymbolKey[1737] = new AllowedModelSymbolKey(1738,103,360,true,7,1);
		aAllowedModelSymbolKey[1738] = new AllowedModelSymbolKey(1739,103,358,true,7,1);
		aAllowedModelSymbolKey[1739] = new AllowedModelSymbolKey(1740,103,359,false,7,1);
		aAllowedModelSymbolKey[1740] = new AllowedModelSymbolKey(1741,103,375,true,7,1);
		aAllowedModelSymbolKey[1741] = new AllowedModelSymbolKey(1742,103,371,true,7,1);
		aAllowedModelSymbolKey[1742] = new AllowedModelSymbolKey(1743,103,521,true,7,1);
		aAllowedModelSymbolKey[1743] = new AllowedModelSymbolKey(1744,103,522,true,7,1);
		aAllowedModelSymbolKey[1744] = new AllowedModelSymbolKey(1745,103,519,true,7,1);
		aAllowedModelSymbolKey[1745] = new AllowedModelSymbolKey(1746,103,529,true,7,1);
		aAllowedModelSymbolKey[1746] = new AllowedModelSymbolKey(1747,103,523,true,7,1);
		aAllowedModelSymbolKey[1747] = new AllowedModelSymbolKey(1748,103,452,true,7,1);
		aAllowedModelSymbolKey[1748] = new AllowedModelSymbolKey(1749,103,454,true,7,1);
		aAllowedModelSymbolKey[1749] = new AllowedModelSymbolKey(1750,103,588,true,7,1);
		aAllowedModelSymbolKey[1750] = new AllowedModelSymbolKey(1751,103,520,true,7,1);
		aAllowedModelSymbolKey[1751] = new AllowedModelSymbolKey(1752,103,340,true,7,1);
		aAllowedModelSymbolKey[1752] = new AllowedModelSymbolKey(1753,103,346,false,7,1);
		aAllowedModelSymbolKey[1753] = new AllowedModelSymbolKey(1754,103,351,false,7,1);
		aAllowedModelSymbolKey[1754] = new AllowedModelSymbolKey(1755,103,352,false,7,1);
		aAllowedModelSymbolKey[1755] = new AllowedModelSymbolKey(1756,103,336,false,7,1);
		aAllowedModelSymbolKey[1756] = new AllowedModelSymbolKey(1757,103,344,false,7,1);
		aAllowedModelSymbolKey[1757] = new AllowedModelSymbolKey(1758,103,347,false,7,1);
		aAllowedModelSymbolKey[1758] = new AllowedModelSymbolKey(1759,103,354,false,7,1);
		aAllowedModelSymbolKey[1759] = new AllowedModelSymbolKey(1760,103,518,true,7,1);
		aAllowedModelSymbolKey[1760] = new AllowedModelSymbolKey(1761,103,363,true,7,1);
		aAllowedModelSymbolKey[1761] = new AllowedModelSymbolKey(1762,103,364,false,7,1);
		aAllowedModelSymbolKey[1762] = new AllowedModelSymbolKey(1763,103,365,false,7,1);
		aAllowedModelSymbolKey[1763] = new AllowedModelSymbolKey(1764,103,366,true,7,1);
		aAllowedModelSymbolKey[1764] = new AllowedModelSymbolKey(1765,103,367,false,7,1);
		aAllowedModelSymbolKey[1765] = new AllowedModelSymbolKey(1766,103,368,true,7,1);
		aAllowedModelSymbolKey[1766] = new AllowedModelSymbolKey(1767,103,369,true,7,1);
		aAllowedModelSymbolKey[1767] = new AllowedModelSymbolKey(1768,103,370,true,7,1);
		aAllowedModelSymbolKey[1768] = new AllowedModelSymbolKey(1769,103,372,true,7,1);
		aAllowedModelSymbolKey[1769] = new AllowedModelSymbolKey(1770,103,373,false,7,1);
		aAllowedModelSymbolKey[1770] = new AllowedModelSymbolKey(1771,103,525,true,7,1);
		aAllowedModelSymbolKey[1771] = new AllowedModelSymbolKey(1772,103,353,true,7,1);
		aAllowedModelSymbolKey[1772] = new AllowedModelSymbolKey(1773,103,394,true,7,1);
		aAllowedModelSymbolKey[1773] = new AllowedModelSymbolKey(1774,103,524,true,7,1);
		aAllowedModelSymbolKey[1774] = new AllowedModelSymbolKey(1775,103,378,false,7,1);
		aAllowedModelSymbolKey[1775] = new AllowedModelSymbolKey(1776,103,532,false,7,1);
		// Seven group-14 rows (slots 1776 to 1782), all false, sit between groups 103 and 149.
		// Their third arguments 51, 718, 726, 734, 735, 731 and 728 appear in the same order, also
		// false, in group 221 at slots 4913 to 4919.
		aAllowedModelSymbolKey[1776] = new AllowedModelSymbolKey(1777,14,51,false,7,1);
		aAllowedModelSymbolKey[1777] = new AllowedModelSymbolKey(1778,14,718,false,7,1);
		aAllowedModelSymbolKey[1778] = new AllowedModelSymbolKey(1779,14,726,false,7,1);
		aAllowedModelSymbolKey[1779] = new AllowedModelSymbolKey(1780,14,734,false,7,1);
		aAllowedModelSymbolKey[1780] = new AllowedModelSymbolKey(1781,14,735,false,7,1);
		aAllowedModelSymbolKey[1781] = new AllowedModelSymbolKey(1782,14,731,false,7,1);
		aAllowedModelSymbolKey[1782] = new AllowedModelSymbolKey(1783,14,728,false,7,1);
		// Group 149 (slots 1783 to 1787) uses last argument 4 in every row. Group 150, from slot
		// 1788, mixes 1, 4 and 7.
		aAllowedModelSymbolKey[1783] = new AllowedModelSymbolKey(1784,149,550,true,7,4);
		aAllowedModelSymbolKey[1784] = new AllowedModelSymbolKey(1785,149,551,true,7,4);
		aAllowedModelSymbolKey[1785] = new AllowedModelSymbolKey(1786,149,548,true,7,4);
		aAllowedModelSymbolKey[1786] = new AllowedModelSymbolKey(1787,149,549,true,7,4);
		aAllowedModelSymbolKey[1787] = new AllowedModelSymbolKey(1788,149,552,true,7,4);
		aAllowedModelSymbolKey[1788] = new AllowedModelSymbolKey(1789,150,550,true,7,1);
		aAllowedModelSymbolKey[1789] = new AllowedModelSymbolKey(1790,150,551,true,7,4);
		aAllowedModelSymbolKey[1790] = new AllowedModelSymbolKey(1791,150,688,true,7,7);
		aAllowedModelSymbolKey[1791] = new AllowedModelSymbolKey(1792,150,552,true,7,4);
		// From slot 1791 on, group 150 lists most third arguments twice in adjacent slots, once
		// with last argument 4 and once with 7. For example, 552 sits at 1791 and 1792, and 553 at
		// 1793 and 1794. A pair of second and third argument can therefore occur in more than one
		// row, told apart only by the last argument, and compaction keeps both rows.
		aAllowedModelSymbolKey[1792] = new AllowedModelSymbolKey(1793,150,552,true,7,7);
		aAllowedModelSymbolKey[1793] = new AllowedModelSymbolKey(1794,150,553,true,7,4);
		aAllowedModelSymbolKey[1794] = new AllowedModelSymbolKey(1795,150,553,true,7,7);
		aAllowedModelSymbolKey[1795] = new AllowedModelSymbolKey(1796,150,355,true,7,1);
		aAllowedModelSymbolKey[1796] = new AllowedModelSymbolKey(1797,150,361,true,7,4);
		aAllowedModelSymbolKey[1797] = new AllowedModelSymbolKey(1798,150,361,true,7,7);
		aAllowedModelSymbolKey[1798] = new AllowedModelSymbolKey(1799,150,393,true,7,4);
	}

    /******************************************************************************************************************/
    
    // Fills slots 1799 to 1898 of the table.
    private static void static_load_method_19() {
        // Continues group 150 straight on from static_load_method_18: slot 1798 held 393 with 4,
        // and slot 1799 holds 393 with 7. Both ranges are full, so this method's slots become
        // indices 573 to 672, directly after static_load_method_18's 473 to 572.
        aAllowedModelSymbolKey[1799] = new AllowedModelSymbolKey(1800, 150, 393, true, 7, 7);
        aAllowedModelSymbolKey[1800] = new AllowedModelSymbolKey(1801, 150, 467, true, 7, 4);
        aAllowedModelSymbolKey[1801] = new AllowedModelSymbolKey(1802, 150, 467, true, 7, 7);
        aAllowedModelSymbolKey[1802] = new AllowedModelSymbolKey(1803, 150, 358, true, 7, 4);
        // Slots 1802 to 1805 apply the same doubling to two values at once. 358 and 359 appear
        // with last argument 4, then both again with 7, and 358 stays true and 359 false in each
        // version.
        aAllowedModelSymbolKey[1803] = new AllowedModelSymbolKey(1804, 150, 359, false, 7, 4);
        aAllowedModelSymbolKey[1804] = new AllowedModelSymbolKey(1805, 150, 358, true, 7, 7);
        aAllowedModelSymbolKey[1805] = new AllowedModelSymbolKey(1806, 150, 359, false, 7, 7);
        aAllowedModelSymbolKey[1806] = new AllowedModelSymbolKey(1807, 150, 360, true, 7, 4);
        aAllowedModelSymbolKey[1807] = new AllowedModelSymbolKey(1808, 150, 360, true, 7, 7);
        aAllowedModelSymbolKey[1808] = new AllowedModelSymbolKey(1809, 150, 375, true, 7, 4);
        aAllowedModelSymbolKey[1809] = new AllowedModelSymbolKey(1810, 150, 375, true, 7, 7);
        aAllowedModelSymbolKey[1810] = new AllowedModelSymbolKey(1811, 150, 353, true, 7, 4);
        aAllowedModelSymbolKey[1811] = new AllowedModelSymbolKey(1812, 150, 353, true, 7, 7);
        aAllowedModelSymbolKey[1812] = new AllowedModelSymbolKey(1813, 150, 669, true, 7, 4);
        aAllowedModelSymbolKey[1813] = new AllowedModelSymbolKey(1814, 150, 669, true, 7, 7);
        aAllowedModelSymbolKey[1814] = new AllowedModelSymbolKey(1815, 150, 523, true, 7, 4);
        aAllowedModelSymbolKey[1815] = new AllowedModelSymbolKey(1816, 150, 523, true, 7, 7);
        aAllowedModelSymbolKey[1816] = new AllowedModelSymbolKey(1817, 150, 522, true, 7, 4);
        aAllowedModelSymbolKey[1817] = new AllowedModelSymbolKey(1818, 150, 522, true, 7, 7);
        aAllowedModelSymbolKey[1818] = new AllowedModelSymbolKey(1819, 150, 519, true, 7, 4);
        aAllowedModelSymbolKey[1819] = new AllowedModelSymbolKey(1820, 150, 519, true, 7, 7);
        aAllowedModelSymbolKey[1820] = new AllowedModelSymbolKey(1821, 150, 529, true, 7, 4);
        // Groups 152 (slots 1821 to 1836) and 153 (1837 to 1853) both open with 577, 579 and 583,
        // false. Both then share the run 570, 572, 576, 581, 582, 580, 586, 571, 578, 573, where
        // only 570 and 580 are true. Group 153 inserts 574 (true), 575, 584 and 585 before that
        // run, and group 152 ends with 8, 9 and 10.
        aAllowedModelSymbolKey[1821] = new AllowedModelSymbolKey(1822, 152, 577, false, 7, 1);
        aAllowedModelSymbolKey[1822] = new AllowedModelSymbolKey(1823, 152, 579, false, 7, 1);
        aAllowedModelSymbolKey[1823] = new AllowedModelSymbolKey(1824, 152, 583, false, 7, 1);
        aAllowedModelSymbolKey[1824] = new AllowedModelSymbolKey(1825, 152, 570, true, 7, 1);
        aAllowedModelSymbolKey[1825] = new AllowedModelSymbolKey(1826, 152, 572, false, 7, 1);
        aAllowedModelSymbolKey[1826] = new AllowedModelSymbolKey(1827, 152, 576, false, 7, 1);
        aAllowedModelSymbolKey[1827] = new AllowedModelSymbolKey(1828, 152, 581, false, 7, 1);
        aAllowedModelSymbolKey[1828] = new AllowedModelSymbolKey(1829, 152, 582, false, 7, 1);
        aAllowedModelSymbolKey[1829] = new AllowedModelSymbolKey(1830, 152, 580, true, 7, 1);
        aAllowedModelSymbolKey[1830] = new AllowedModelSymbolKey(1831, 152, 586, false, 7, 1);
        aAllowedModelSymbolKey[1831] = new AllowedModelSymbolKey(1832, 152, 571, false, 7, 1);
        aAllowedModelSymbolKey[1832] = new AllowedModelSymbolKey(1833, 152, 578, false, 7, 1);
        aAllowedModelSymbolKey[1833] = new AllowedModelSymbolKey(1834, 152, 573, false, 7, 1);
        aAllowedModelSymbolKey[1834] = new AllowedModelSymbolKey(1835, 152, 8, true, 7, 1);
        aAllowedModelSymbolKey[1835] = new AllowedModelSymbolKey(1836, 152, 9, false, 7, 1);
        aAllowedModelSymbolKey[1836] = new AllowedModelSymbolKey(1837, 152, 10, false, 7, 1);
        aAllowedModelSymbolKey[1837] = new AllowedModelSymbolKey(1838, 153, 577, false, 7, 1);
        aAllowedModelSymbolKey[1838] = new AllowedModelSymbolKey(1839, 153, 579, false, 7, 1);
        aAllowedModelSymbolKey[1839] = new AllowedModelSymbolKey(1840, 153, 583, false, 7, 1);
        aAllowedModelSymbolKey[1840] = new AllowedModelSymbolKey(1841, 153, 574, true, 7, 1);
        aAllowedModelSymbolKey[1841] = new AllowedModelSymbolKey(1842, 153, 575, false, 7, 1);
        aAllowedModelSymbolKey[1842] = new AllowedModelSymbolKey(1843, 153, 584, false, 7, 1);
        aAllowedModelSymbolKey[1843] = new AllowedModelSymbolKey(1844, 153, 585, false, 7, 1);
        aAllowedModelSymbolKey[1844] = new AllowedModelSymbolKey(1845, 153, 570, true, 7, 1);
        aAllowedModelSymbolKey[1845] = new AllowedModelSymbolKey(1846, 153, 572, false, 7, 1);
        aAllowedModelSymbolKey[1846] = new AllowedModelSymbolKey(1847, 153, 576, false, 7, 1);
        aAllowedModelSymbolKey[1847] = new AllowedModelSymbolKey(1848, 153, 581, false, 7, 1);
        aAllowedModelSymbolKey[1848] = new AllowedModelSymbolKey(1849, 153, 582, false, 7, 1);
        aAllowedModelSymbolKey[1849] = new AllowedModelSymbolKey(1850, 153, 580, true, 7, 1);
        aAllowedModelSymbolKey[1850] = new AllowedModelSymbolKey(1851, 153, 586, false, 7, 1);
        aAllowedModelSymbolKey[1851] = new AllowedModelSymbolKey(1852, 153, 571, false, 7, 1);
        aAllowedModelSymbolKey[1852] = new AllowedModelSymbolKey(1853, 153, 578, false, 7, 1);
        aAllowedModelSymbolKey[1853] = new AllowedModelSymbolKey(1854, 153, 573, false, 7, 1);
        // Group 154 starts at slot 1854 and fills the rest of this method. Its 45 rows here match
        // group 221's slots 4825 to 4869 one for one: same order, same flags and same last
        // arguments.
        aAllowedModelSymbolKey[1854] = new AllowedModelSymbolKey(1855, 154, 1, true, 7, 1);
        aAllowedModelSymbolKey[1855] = new AllowedModelSymbolKey(1856, 154, 841, false, 7, 1);
        aAllowedModelSymbolKey[1856] = new AllowedModelSymbolKey(1857, 154, 842, false, 7, 1);
        aAllowedModelSymbolKey[1857] = new AllowedModelSymbolKey(1858, 154, 843, false, 7, 1);
        aAllowedModelSymbolKey[1858] = new AllowedModelSymbolKey(1859, 154, 335, true, 7, 1);
        aAllowedModelSymbolKey[1859] = new AllowedModelSymbolKey(1860, 154, 94, false, 7, 1);
        aAllowedModelSymbolKey[1860] = new AllowedModelSymbolKey(1861, 154, 227, false, 7, 1);
        aAllowedModelSymbolKey[1861] = new AllowedModelSymbolKey(1862, 154, 228, false, 7, 1);
        aAllowedModelSymbolKey[1862] = new AllowedModelSymbolKey(1863, 154, 229, false, 7, 1);
        aAllowedModelSymbolKey[1863] = new AllowedModelSymbolKey(1864, 154, 230, false, 7, 1);
        aAllowedModelSymbolKey[1864] = new AllowedModelSymbolKey(1865, 154, 772, false, 7, 1);
        // Slots 1865 to 1870 are group 154's 9997 rows, with the same six third arguments that
        // groups 18 and 51 mark this way.
        aAllowedModelSymbolKey[1865] = new AllowedModelSymbolKey(1866, 154, 1117, false, 7, 9997);
        aAllowedModelSymbolKey[1866] = new AllowedModelSymbolKey(1867, 154, 1118, false, 7, 9997);
        aAllowedModelSymbolKey[1867] = new AllowedModelSymbolKey(1868, 154, 1119, false, 7, 9997);
        aAllowedModelSymbolKey[1868] = new AllowedModelSymbolKey(1869, 154, 1120, false, 7, 9997);
        aAllowedModelSymbolKey[1869] = new AllowedModelSymbolKey(1870, 154, 829, false, 7, 9997);
        aAllowedModelSymbolKey[1870] = new AllowedModelSymbolKey(1871, 154, 978, false, 7, 9997);
        aAllowedModelSymbolKey[1871] = new AllowedModelSymbolKey(1872, 154, 42, false, 7, 1);
        aAllowedModelSymbolKey[1872] = new AllowedModelSymbolKey(1873, 154, 44, false, 7, 1);
        aAllowedModelSymbolKey[1873] = new AllowedModelSymbolKey(1874, 154, 43, true, 7, 1);
        aAllowedModelSymbolKey[1874] = new AllowedModelSymbolKey(1875, 154, 45, false, 7, 1);
        aAllowedModelSymbolKey[1875] = new AllowedModelSymbolKey(1876, 154, 131, false, 7, 1);
        aAllowedModelSymbolKey[1876] = new AllowedModelSymbolKey(1877, 154, 132, false, 7, 1);
        aAllowedModelSymbolKey[1877] = new AllowedModelSymbolKey(1878, 154, 133, false, 7, 1);
        aAllowedModelSymbolKey[1878] = new AllowedModelSymbolKey(1879, 154, 135, false, 7, 1);
        aAllowedModelSymbolKey[1879] = new AllowedModelSymbolKey(1880, 154, 136, false, 7, 1);
        aAllowedModelSymbolKey[1880] = new AllowedModelSymbolKey(1881, 154, 137, false, 7, 1);
        aAllowedModelSymbolKey[1881] = new AllowedModelSymbolKey(1882, 154, 853, false, 7, 1);
        aAllowedModelSymbolKey[1882] = new AllowedModelSymbolKey(1883, 154, 4, true, 7, 1);
        aAllowedModelSymbolKey[1883] = new AllowedModelSymbolKey(1884, 154, 161, false, 7, 1);
        aAllowedModelSymbolKey[1884] = new AllowedModelSymbolKey(1885, 154, 3, true, 7, 1);
        aAllowedModelSymbolKey[1885] = new AllowedModelSymbolKey(1886, 154, 144, false, 7, 1);
        aAllowedModelSymbolKey[1886] = new AllowedModelSymbolKey(1887, 154, 97, true, 7, 1);
        aAllowedModelSymbolKey[1887] = new AllowedModelSymbolKey(1888, 154, 169, false, 7, 1);
        aAllowedModelSymbolKey[1888] = new AllowedModelSymbolKey(1889, 154, 95, true, 7, 1);
        aAllowedModelSymbolKey[1889] = new AllowedModelSymbolKey(1890, 154, 168, false, 7, 1);
        aAllowedModelSymbolKey[1890] = new AllowedModelSymbolKey(1891, 154, 299, false, 7, 1);
        aAllowedModelSymbolKey[1891] = new AllowedModelSymbolKey(1892, 154, 143, true, 7, 1);
        aAllowedModelSymbolKey[1892] = new AllowedModelSymbolKey(1893, 154, 510, false, 7, 1);
        aAllowedModelSymbolKey[1893] = new AllowedModelSymbolKey(1894, 154, 145, true, 7, 1);
        aAllowedModelSymbolKey[1894] = new AllowedModelSymbolKey(1895, 154, 2, true, 7, 1);
        aAllowedModelSymbolKey[1895] = new AllowedModelSymbolKey(1896, 154, 58, false, 7, 1);
        aAllowedModelSymbolKey[1896] = new AllowedModelSymbolKey(1897, 154, 209, true, 7, 1);
        aAllowedModelSymbolKey[1897] = new AllowedModelSymbolKey(1898, 154, 252, true, 7, 1);
        // Slot 1898 holds 1899 and closes the method. Group 154 has further rows from slot 2799,
        // and single rows at 2935 to 2939, 3431, 3453, 3920 and 4988.
        aAllowedModelSymbolKey[1898] = new AllowedModelSymbolKey(1899, 154, 12, true, 7, 1);
    }
/*
 * Static table of AllowedModelSymbolKey entries, filled range by range
 * in static loader methods.
 */

	private static void static_load_method_29() {

		// Fills slots 2799 to 2898 with third arguments in hexadecimal: 0x1a is 26, 0xf6 is 246
		// and 0xc6 is 198. After compaction slot 2799 sits at index 673. Slots 1899 to 2798 are
		// empty, so it follows straight after the 200 rows of slots 1699 to 1898.
		aAllowedModelSymbolKey[2799] = new AllowedModelSymbolKey(2800, 154, 0x1a, true, 7, 1);
		aAllowedModelSymbolKey[2800] = new AllowedModelSymbolKey(2801, 154, 0xf6, true, 7, 1);
		aAllowedModelSymbolKey[2801] = new AllowedModelSymbolKey(2802, 154, 0xc6, true, 7, 1);
		// The second argument changes every few rows here (154, 140, 18, 51, 14, 21, 6, 16, 170
		// and others). This method lines up rows that share third arguments across groups: for
		// example, 0xf6 and 0xc6, both true, end the runs of groups 154, 140 and 18.
		aAllowedModelSymbolKey[2802] = new AllowedModelSymbolKey(2803, 140, 0x6b, true, 7, 1);
		aAllowedModelSymbolKey[2803] = new AllowedModelSymbolKey(2804, 140, 0x1a, true, 7, 1);
		aAllowedModelSymbolKey[2804] = new AllowedModelSymbolKey(2805, 140, 0x29, true, 7, 1);
		aAllowedModelSymbolKey[2805] = new AllowedModelSymbolKey(2806, 140, 0x6c, true, 7, 1);
		aAllowedModelSymbolKey[2806] = new AllowedModelSymbolKey(2807, 140, 0xf6, true, 7, 1);
		aAllowedModelSymbolKey[2807] = new AllowedModelSymbolKey(2808, 140, 0xc6, true, 7, 1);
		aAllowedModelSymbolKey[2808] = new AllowedModelSymbolKey(2809, 18, 0xf6, true, 7, 1);
		aAllowedModelSymbolKey[2809] = new AllowedModelSymbolKey(2810, 18, 0xc6, true, 7, 1);
		// 0x81 (129) and 0x1d1 (465) true, followed by 0x212 (530) and 0x213 (531) false, appear
		// for group 18 and again for group 51. In decimal, static_load_method_30 gives the same
		// four values and flags to groups 13, 50, 134, 140, 154 and 14.
		aAllowedModelSymbolKey[2810] = new AllowedModelSymbolKey(2811, 18, 0x81, true, 7, 1);
		aAllowedModelSymbolKey[2811] = new AllowedModelSymbolKey(2812, 18, 0x1d1, true, 7, 1);
		aAllowedModelSymbolKey[2812] = new AllowedModelSymbolKey(2813, 18, 0x212, false, 7, 1);
		aAllowedModelSymbolKey[2813] = new AllowedModelSymbolKey(2814, 18, 0x213, false, 7, 1);
		aAllowedModelSymbolKey[2814] = new AllowedModelSymbolKey(2815, 51, 0xc1, true, 7, 1);
		aAllowedModelSymbolKey[2815] = new AllowedModelSymbolKey(2816, 51, 0xc3, true, 7, 1);
		aAllowedModelSymbolKey[2816] = new AllowedModelSymbolKey(2817, 51, 0x81, true, 7, 1);
		aAllowedModelSymbolKey[2817] = new AllowedModelSymbolKey(2818, 51, 0x1d1, true, 7, 1);
		aAllowedModelSymbolKey[2818] = new AllowedModelSymbolKey(2819, 51, 0x212, false, 7, 1);
		aAllowedModelSymbolKey[2819] = new AllowedModelSymbolKey(2820, 51, 0x213, false, 7, 1);
		// Group 14's six rows (slots 2820 to 2825) are all true. Their third arguments 0xc1, 0xc3,
		// 0xc2, 0xc9, 0xc4 and 0xc8 are 193, 195, 194, 201, 196 and 200.
		aAllowedModelSymbolKey[2820] = new AllowedModelSymbolKey(2821, 14, 0xc1, true, 7, 1);
		aAllowedModelSymbolKey[2821] = new AllowedModelSymbolKey(2822, 14, 0xc3, true, 7, 1);
		aAllowedModelSymbolKey[2822] = new AllowedModelSymbolKey(2823, 14, 0xc2, true, 7, 1);
		aAllowedModelSymbolKey[2823] = new AllowedModelSymbolKey(2824, 14, 0xc9, true, 7, 1);
		aAllowedModelSymbolKey[2824] = new AllowedModelSymbolKey(2825, 14, 0xc4, true, 7, 1);
		aAllowedModelSymbolKey[2825] = new AllowedModelSymbolKey(2826, 14, 0xc8, true, 7, 1);
		// Group 21 continues here after slots 485 to 498. It has 0x81 and 0x6d true, the run 0x330
		// to 0x335 (816 to 821) false, then 0x32b (811) true and 0x32c to 0x32e (812 to 814)
		// false.
		aAllowedModelSymbolKey[2826] = new AllowedModelSymbolKey(2827, 21, 0x81, true, 7, 1);
		aAllowedModelSymbolKey[2827] = new AllowedModelSymbolKey(2828, 21, 0x6d, true, 7, 1);
		aAllowedModelSymbolKey[2828] = new AllowedModelSymbolKey(2829, 21, 0x330, false, 7, 1);
		aAllowedModelSymbolKey[2829] = new AllowedModelSymbolKey(2830, 21, 0x331, false, 7, 1);
		aAllowedModelSymbolKey[2830] = new AllowedModelSymbolKey(2831, 21, 0x332, false, 7, 1);
		aAllowedModelSymbolKey[2831] = new AllowedModelSymbolKey(2832, 21, 0x333, false, 7, 1);
		aAllowedModelSymbolKey[2832] = new AllowedModelSymbolKey(2833, 21, 0x334, false, 7, 1);
		aAllowedModelSymbolKey[2833] = new AllowedModelSymbolKey(2834, 21, 0x335, false, 7, 1);
		aAllowedModelSymbolKey[2834] = new AllowedModelSymbolKey(2835, 21, 0x32b, true, 7, 1);
		aAllowedModelSymbolKey[2835] = new AllowedModelSymbolKey(2836, 21, 0x32c, false, 7, 1);
		aAllowedModelSymbolKey[2836] = new AllowedModelSymbolKey(2837, 21, 0x32d, false, 7, 1);
		aAllowedModelSymbolKey[2837] = new AllowedModelSymbolKey(2838, 21, 0x32e, false, 7, 1);
		aAllowedModelSymbolKey[2838] = new AllowedModelSymbolKey(2839, 6, 0x21, true, 7, 1);
		aAllowedModelSymbolKey[2839] = new AllowedModelSymbolKey(2840, 16, 0x71, true, 7, 1);
		aAllowedModelSymbolKey[2840] = new AllowedModelSymbolKey(2841, 16, 0x181, true, 7, 1);
		aAllowedModelSymbolKey[2841] = new AllowedModelSymbolKey(2842, 16, 0x191, true, 7, 1);
		aAllowedModelSymbolKey[2842] = new AllowedModelSymbolKey(2843, 16, 0x18d, true, 7, 1);
		aAllowedModelSymbolKey[2843] = new AllowedModelSymbolKey(2844, 16, 0x32b, true, 7, 1);
		aAllowedModelSymbolKey[2844] = new AllowedModelSymbolKey(2845, 16, 0x32c, false, 7, 1);
		// Groups 170 (slots 2845 to 2858) and 171 (2865 to 2878) list the same fourteen values,
		// 0x32a to 0x335 plus 0x21 and 0xb7, but flag them differently. Group 170 marks 0x32a,
		// 0x32f, 0xb7 and 0x335 true, and group 171 marks those four false. Both mark 0x32b and
		// 0x21 true.
		aAllowedModelSymbolKey[2845] = new AllowedModelSymbolKey(2846, 170, 0x32b, true, 7, 1);
		aAllowedModelSymbolKey[2846] = new AllowedModelSymbolKey(2847, 170, 0x32c, false, 7, 1);
		aAllowedModelSymbolKey[2847] = new AllowedModelSymbolKey(2848, 170, 0x32d, false, 7, 1);
		aAllowedModelSymbolKey[2848] = new AllowedModelSymbolKey(2849, 170, 0x32e, false, 7, 1);
		aAllowedModelSymbolKey[2849] = new AllowedModelSymbolKey(2850, 170, 0x32a, true, 7, 1);
		aAllowedModelSymbolKey[2850] = new AllowedModelSymbolKey(2851, 170, 0x32f, true, 7, 1);
		aAllowedModelSymbolKey[2851] = new AllowedModelSymbolKey(2852, 170, 0x21, true, 7, 1);
		aAllowedModelSymbolKey[2852] = new AllowedModelSymbolKey(2853, 170, 0x330, false, 7, 1);
		aAllowedModelSymbolKey[2853] = new AllowedModelSymbolKey(2854, 170, 0x331, false, 7, 1);
		aAllowedModelSymbolKey[2854] = new AllowedModelSymbolKey(2855, 170, 0x332, false, 7, 1);
		aAllowedModelSymbolKey[2855] = new AllowedModelSymbolKey(2856, 170, 0x333, false, 7, 1);
		aAllowedModelSymbolKey[2856] = new AllowedModelSymbolKey(2857, 170, 0xb7, true, 7, 1);
		aAllowedModelSymbolKey[2857] = new AllowedModelSymbolKey(2858, 170, 0x334, false, 7, 1);
		aAllowedModelSymbolKey[2858] = new AllowedModelSymbolKey(2859, 170, 0x335, true, 7, 1);
		// Slots 2859 to 2864 are single rows, or a pair, for groups 163, 48, 79, 124 and 132. Slot
		// 2862 is the only row in this method with last argument 15. Group 132's two rows reuse
		// 0xc1 and 0xc3 from group 14.
		aAllowedModelSymbolKey[2859] = new AllowedModelSymbolKey(2860, 163, 0x2fb, true, 7, 1);
		aAllowedModelSymbolKey[2860] = new AllowedModelSymbolKey(2861, 48, 0xc9, true, 7, 1);
		aAllowedModelSymbolKey[2861] = new AllowedModelSymbolKey(2862, 79, 0x81, true, 7, 1);
		aAllowedModelSymbolKey[2862] = new AllowedModelSymbolKey(2863, 124, 0x192, true, 7, 15);
		aAllowedModelSymbolKey[2863] = new AllowedModelSymbolKey(2864, 132, 0xc1, true, 7, 1);
		aAllowedModelSymbolKey[2864] = new AllowedModelSymbolKey(2865, 132, 0xc3, true, 7, 1);
		aAllowedModelSymbolKey[2865] = new AllowedModelSymbolKey(2866, 171, 0x32b, true, 7, 1);
		aAllowedModelSymbolKey[2866] = new AllowedModelSymbolKey(2867, 171, 0x32c, false, 7, 1);
		aAllowedModelSymbolKey[2867] = new AllowedModelSymbolKey(2868, 171, 0x32d, false, 7, 1);
		aAllowedModelSymbolKey[2868] = new AllowedModelSymbolKey(2869, 171, 0x32e, false, 7, 1);
		aAllowedModelSymbolKey[2869] = new AllowedModelSymbolKey(2870, 171, 0x32a, false, 7, 1);
		aAllowedModelSymbolKey[2870] = new AllowedModelSymbolKey(2871, 171, 0x32f, false, 7, 1);
		aAllowedModelSymbolKey[2871] = new AllowedModelSymbolKey(2872, 171, 0x21, true, 7, 1);
		aAllowedModelSymbolKey[2872] = new AllowedModelSymbolKey(2873, 171, 0x330, false, 7, 1);
		aAllowedModelSymbolKey[2873] = new AllowedModelSymbolKey(2874, 171, 0x331, false, 7, 1);
		aAllowedModelSymbolKey[2874] = new AllowedModelSymbolKey(2875, 171, 0x332, false, 7, 1);
		aAllowedModelSymbolKey[2875] = new AllowedModelSymbolKey(2876, 171, 0x333, false, 7, 1);
		aAllowedModelSymbolKey[2876] = new AllowedModelSymbolKey(2877, 171, 0x334, false, 7, 1);
		aAllowedModelSymbolKey[2877] = new AllowedModelSymbolKey(2878, 171, 0xb7, false, 7, 1);
		aAllowedModelSymbolKey[2878] = new AllowedModelSymbolKey(2879, 171, 0x335, false, 7, 1);
		// Past the shared run, group 171 adds 0x14f (335), 0xd (13), 5, 7, 6, 8 and 9. Its 10 sits
		// apart at slot 2903 in static_load_method_30, among rows of group 16.
		aAllowedModelSymbolKey[2879] = new AllowedModelSymbolKey(2880, 171, 0x14f, true, 7, 1);
		aAllowedModelSymbolKey[2880] = new AllowedModelSymbolKey(2881, 171, 0xd, true, 7, 1);
		aAllowedModelSymbolKey[2881] = new AllowedModelSymbolKey(2882, 171, 0x5, true, 7, 1);
		aAllowedModelSymbolKey[2882] = new AllowedModelSymbolKey(2883, 171, 0x7, false, 7, 1);
		aAllowedModelSymbolKey[2883] = new AllowedModelSymbolKey(2884, 171, 0x6, true, 7, 1);
		aAllowedModelSymbolKey[2884] = new AllowedModelSymbolKey(2885, 171, 0x8, true, 7, 1);
		aAllowedModelSymbolKey[2885] = new AllowedModelSymbolKey(2886, 171, 0x9, false, 7, 1);
		// Group 6 (slots 2886 to 2896) uses the 0x330 to 0x335 run false, 0x32b true, 0x32c to
		// 0x32e false and 0xb7 true, the same flags group 21 gives the overlapping values.
		aAllowedModelSymbolKey[2886] = new AllowedModelSymbolKey(2887, 6, 0x330, false, 7, 1);
		aAllowedModelSymbolKey[2887] = new AllowedModelSymbolKey(2888, 6, 0x331, false, 7, 1);
		aAllowedModelSymbolKey[2888] = new AllowedModelSymbolKey(2889, 6, 0x332, false, 7, 1);
		aAllowedModelSymbolKey[2889] = new AllowedModelSymbolKey(2890, 6, 0x333, false, 7, 1);
		aAllowedModelSymbolKey[2890] = new AllowedModelSymbolKey(2891, 6, 0x334, false, 7, 1);
		aAllowedModelSymbolKey[2891] = new AllowedModelSymbolKey(2892, 6, 0x335, false, 7, 1);
		aAllowedModelSymbolKey[2892] = new AllowedModelSymbolKey(2893, 6, 0x32b, true, 7, 1);
		aAllowedModelSymbolKey[2893] = new AllowedModelSymbolKey(2894, 6, 0x32c, false, 7, 1);
		aAllowedModelSymbolKey[2894] = new AllowedModelSymbolKey(2895, 6, 0x32d, false, 7, 1);
		aAllowedModelSymbolKey[2895] = new AllowedModelSymbolKey(2896, 6, 0x32e, false, 7, 1);
		aAllowedModelSymbolKey[2896] = new AllowedModelSymbolKey(2897, 6, 0xb7, true, 7, 1);
		// The last two slots start group 16's run with 0x32d and 0x32e (813 and 814).
		// static_load_method_30 continues it in decimal with 810 and 815 to 818.
		aAllowedModelSymbolKey[2897] = new AllowedModelSymbolKey(2898, 16, 0x32d, false, 7, 1);
		aAllowedModelSymbolKey[2898] = new AllowedModelSymbolKey(2899, 16, 0x32e, false, 7, 1);
	}

    /**
     * Fills slots 2899 to 2998 in decimal. Blank lines split the rows into runs for groups 16, 13,
     * 18, 50, 51, 134, 140, 154, 12, 14, 70, 11 and 13 again, and the blank lines carry no
     * meaning. Slot 2998, holding 2999, lands at index 872 after compaction, the end of the
     * 200-row block that began at slot 2799.
     */
    private static void static_load_method_30()
    {
        aAllowedModelSymbolKey[2899] = new AllowedModelSymbolKey(2900,  16, 810, false, 7, 1);
        aAllowedModelSymbolKey[2900] = new AllowedModelSymbolKey(2901,  16, 815, false, 7, 1);
        aAllowedModelSymbolKey[2901] = new AllowedModelSymbolKey(2902,  16, 816, false, 7, 1);
        aAllowedModelSymbolKey[2902] = new AllowedModelSymbolKey(2903,  16, 817, false, 7, 1);
        // Slot 2903 belongs to group 171, although the rows around it are group 16. Only the slot
        // number decides where a row sits, so mixing groups inside a run changes nothing as long
        // as each slot is used once.
        aAllowedModelSymbolKey[2903] = new AllowedModelSymbolKey(2904, 171,  10, false, 7, 1);
        aAllowedModelSymbolKey[2904] = new AllowedModelSymbolKey(2905,  16, 818, false, 7, 1);

        // Groups 13, 50, 134, 140 and 154 each get five rows with third arguments 129, 465, 530,
        // 531 and 533, flagged true, true, false, false, true. Group 12 (slot 2940) has only the
        // 129, and group 14 (slots 2941 to 2944) stops at 531.
        aAllowedModelSymbolKey[2905] = new AllowedModelSymbolKey(2906,  13, 129,  true, 7, 1);
		aAllowedModelSymbolKey[2906] = new AllowedModelSymbolKey(2907,  13, 465,  true, 7, 1);
		aAllowedModelSymbolKey[2907] = new AllowedModelSymbolKey(2908,  13, 530, false, 7, 1);
		aAllowedModelSymbolKey[2908] = new AllowedModelSymbolKey(2909,  13, 531, false, 7, 1);
		aAllowedModelSymbolKey[2909] = new AllowedModelSymbolKey(2910,  13, 533,  true, 7, 1);



		// Groups 18 and 51 instead get 533, 552, 224, 435 and 688, all true. Group 221 carries
		// both five-row runs back to back at slots 4947 to 4955.
		aAllowedModelSymbolKey[2910] = new AllowedModelSymbolKey(2911,  18, 533, true, 7, 1);
		aAllowedModelSymbolKey[2911] = new AllowedModelSymbolKey(2912,  18, 552, true, 7, 1);
		aAllowedModelSymbolKey[2912] = new AllowedModelSymbolKey(2913,  18, 224, true, 7, 1);
		aAllowedModelSymbolKey[2913] = new AllowedModelSymbolKey(2914,  18, 435, true, 7, 1);
		aAllowedModelSymbolKey[2914] = new AllowedModelSymbolKey(2915,  18, 688, true, 7, 1);










		aAllowedModelSymbolKey[2915] = new AllowedModelSymbolKey(2916,  50, 129, true, 7, 1);
		aAllowedModelSymbolKey[2916] = new AllowedModelSymbolKey(2917,  50, 465, true, 7, 1);
		aAllowedModelSymbolKey[2917] = new AllowedModelSymbolKey(2918,  50, 530, false, 7, 1);
		aAllowedModelSymbolKey[2918] = new AllowedModelSymbolKey(2919,  50, 531, false, 7, 1);
		aAllowedModelSymbolKey[2919] = new AllowedModelSymbolKey(2920,  50, 533, true, 7, 1);
		aAllowedModelSymbolKey[2920] = new AllowedModelSymbolKey(2921,  51, 533, true, 7, 1);
		aAllowedModelSymbolKey[2921] = new AllowedModelSymbolKey(2922,  51, 552, true, 7, 1);
		aAllowedModelSymbolKey[2922] = new AllowedModelSymbolKey(2923,  51, 224, true, 7, 1);
		aAllowedModelSymbolKey[2923] = new AllowedModelSymbolKey(2924,  51, 435, true, 7, 1);
		aAllowedModelSymbolKey[2924] = new AllowedModelSymbolKey(2925,  51, 688, true, 7, 1);









		aAllowedModelSymbolKey[2925] = new AllowedModelSymbolKey(2926, 134, 129, true, 7, 1);
		aAllowedModelSymbolKey[2926] = new AllowedModelSymbolKey(2927, 134, 465, true, 7, 1);
		aAllowedModelSymbolKey[2927] = new AllowedModelSymbolKey(2928, 134, 530, false, 7, 1);
		aAllowedModelSymbolKey[2928] = new AllowedModelSymbolKey(2929, 134, 531, false, 7, 1);
		aAllowedModelSymbolKey[2929] = new AllowedModelSymbolKey(2930, 134, 533, true, 7, 1);
		aAllowedModelSymbolKey[2930] = new AllowedModelSymbolKey(2931, 140, 129, true, 7, 1);
		aAllowedModelSymbolKey[2931] = new AllowedModelSymbolKey(2932, 140, 465, true, 7, 1);
		aAllowedModelSymbolKey[2932] = new AllowedModelSymbolKey(2933, 140, 530, false, 7, 1);
		aAllowedModelSymbolKey[2933] = new AllowedModelSymbolKey(2934, 140, 531, false, 7, 1);
		aAllowedModelSymbolKey[2934] = new AllowedModelSymbolKey(2935, 140, 533, true, 7, 1);
		aAllowedModelSymbolKey[2935] = new AllowedModelSymbolKey(2936, 154, 129, true, 7, 1);
		aAllowedModelSymbolKey[2936] = new AllowedModelSymbolKey(2937, 154, 465, true, 7, 1);
		aAllowedModelSymbolKey[2937] = new AllowedModelSymbolKey(2938, 154, 530, false, 7, 1);
		aAllowedModelSymbolKey[2938] = new AllowedModelSymbolKey(2939, 154, 531, false, 7, 1);
		aAllowedModelSymbolKey[2939] = new AllowedModelSymbolKey(2940, 154, 533, true, 7, 1);



		aAllowedModelSymbolKey[2940] = new AllowedModelSymbolKey(2941,  12, 129, true, 7, 1);









		aAllowedModelSymbolKey[2941] = new AllowedModelSymbolKey(2942,  14, 129, true, 7, 1);
		aAllowedModelSymbolKey[2942] = new AllowedModelSymbolKey(2943,  14, 465, true, 7, 1);
		aAllowedModelSymbolKey[2943] = new AllowedModelSymbolKey(2944,  14, 530, false, 7, 1);
		aAllowedModelSymbolKey[2944] = new AllowedModelSymbolKey(2945,  14, 531, false, 7, 1);







		// Group 70 takes slots 2945 to 2996, 52 rows, all false. Last argument is 1 for the six
		// values 46 to 180 (slots 2945 to 2950). It is 2 for 481 to 506 (slots 2951 to 2973),
		// which has no rows for 496 to 498, and 1 again from 695 on.
		aAllowedModelSymbolKey[2945] = new AllowedModelSymbolKey(2946,  70,  46, false, 7, 1);
		aAllowedModelSymbolKey[2946] = new AllowedModelSymbolKey(2947,  70,  48, false, 7, 1);
		aAllowedModelSymbolKey[2947] = new AllowedModelSymbolKey(2948,  70,  49, false, 7, 1);
		aAllowedModelSymbolKey[2948] = new AllowedModelSymbolKey(2949,  70,  50, false, 7, 1);
		aAllowedModelSymbolKey[2949] = new AllowedModelSymbolKey(2950,  70,  51, false, 7, 1);
		aAllowedModelSymbolKey[2950] = new AllowedModelSymbolKey(2951,  70, 180, false, 7, 1);
		aAllowedModelSymbolKey[2951] = new AllowedModelSymbolKey(2952,  70, 481, false, 7, 2);
		aAllowedModelSymbolKey[2952] = new AllowedModelSymbolKey(2953,  70, 482, false, 7, 2);
		aAllowedModelSymbolKey[2953] = new AllowedModelSymbolKey(2954,  70, 483, false, 7, 2);
		aAllowedModelSymbolKey[2954] = new AllowedModelSymbolKey(2955,  70, 484, false, 7, 2);
		aAllowedModelSymbolKey[2955] = new AllowedModelSymbolKey(2956,  70, 485, false, 7, 2);
		aAllowedModelSymbolKey[2956] = new AllowedModelSymbolKey(2957,  70, 486, false, 7, 2);
		aAllowedModelSymbolKey[2957] = new AllowedModelSymbolKey(2958,  70, 487, false, 7, 2);
		aAllowedModelSymbolKey[2958] = new AllowedModelSymbolKey(2959,  70, 488, false, 7, 2);
		aAllowedModelSymbolKey[2959] = new AllowedModelSymbolKey(2960,  70, 489, false, 7, 2);
		aAllowedModelSymbolKey[2960] = new AllowedModelSymbolKey(2961,  70, 490, false, 7, 2);
		aAllowedModelSymbolKey[2961] = new AllowedModelSymbolKey(2962,  70, 491, false, 7, 2);
		aAllowedModelSymbolKey[2962] = new AllowedModelSymbolKey(2963,  70, 492, false, 7, 2);
		aAllowedModelSymbolKey[2963] = new AllowedModelSymbolKey(2964,  70, 493, false, 7, 2);
		aAllowedModelSymbolKey[2964] = new AllowedModelSymbolKey(2965,  70, 494, false, 7, 2);
		aAllowedModelSymbolKey[2965] = new AllowedModelSymbolKey(2966,  70, 495, false, 7, 2);
		aAllowedModelSymbolKey[2966] = new AllowedModelSymbolKey(2967,  70, 499, false, 7, 2);
		aAllowedModelSymbolKey[2967] = new AllowedModelSymbolKey(2968,  70, 500, false, 7, 2);
		aAllowedModelSymbolKey[2968] = new AllowedModelSymbolKey(2969,  70, 501, false, 7, 2);
		aAllowedModelSymbolKey[2969] = new AllowedModelSymbolKey(2970,  70, 502, false, 7, 2);
		aAllowedModelSymbolKey[2970] = new AllowedModelSymbolKey(2971,  70, 503, false, 7, 2);
		aAllowedModelSymbolKey[2971] = new AllowedModelSymbolKey(2972,  70, 504, false, 7, 2);
		aAllowedModelSymbolKey[2972] = new AllowedModelSymbolKey(2973,  70, 505, false, 7, 2);
		aAllowedModelSymbolKey[2973] = new AllowedModelSymbolKey(2974,  70, 506, false, 7, 2);






		// Slots 2974 to 2996 cover 695 to 700, 718, then 721 to 736 without gaps. Each of these
		// values also appears, false with last argument 1, in group 221 between slots 4898 and
		// 4930, in a different order.
		aAllowedModelSymbolKey[2974] = new AllowedModelSymbolKey(2975,  70, 695, false, 7, 1);
		aAllowedModelSymbolKey[2975] = new AllowedModelSymbolKey(2976,  70, 696, false, 7, 1);
		aAllowedModelSymbolKey[2976] = new AllowedModelSymbolKey(2977,  70, 697, false, 7, 1);
		aAllowedModelSymbolKey[2977] = new AllowedModelSymbolKey(2978,  70, 698, false, 7, 1);
		aAllowedModelSymbolKey[2978] = new AllowedModelSymbolKey(2979,  70, 699, false, 7, 1);
		aAllowedModelSymbolKey[2979] = new AllowedModelSymbolKey(2980,  70, 700, false, 7, 1);
		aAllowedModelSymbolKey[2980] = new AllowedModelSymbolKey(2981,  70, 718, false, 7, 1);
		aAllowedModelSymbolKey[2981] = new AllowedModelSymbolKey(2982,  70, 721, false, 7, 1);
		aAllowedModelSymbolKey[2982] = new AllowedModelSymbolKey(2983,  70, 722, false, 7, 1);
		aAllowedModelSymbolKey[2983] = new AllowedModelSymbolKey(2984,  70, 723, false, 7, 1);
		aAllowedModelSymbolKey[2984] = new AllowedModelSymbolKey(2985,  70, 724, false, 7, 1);
		aAllowedModelSymbolKey[2985] = new AllowedModelSymbolKey(2986,  70, 725, false, 7, 1);
		aAllowedModelSymbolKey[2986] = new AllowedModelSymbolKey(2987,  70, 726, false, 7, 1);
		aAllowedModelSymbolKey[2987] = new AllowedModelSymbolKey(2988,  70, 727, false, 7, 1);
		aAllowedModelSymbolKey[2988] = new AllowedModelSymbolKey(2989,  70, 728, false, 7, 1);
		aAllowedModelSymbolKey[2989] = new AllowedModelSymbolKey(2990,  70, 729, false, 7, 1);
		aAllowedModelSymbolKey[2990] = new AllowedModelSymbolKey(2991,  70, 730, false, 7, 1);
		aAllowedModelSymbolKey[2991] = new AllowedModelSymbolKey(2992,  70, 731, false, 7, 1);
		aAllowedModelSymbolKey[2992] = new AllowedModelSymbolKey(2993,  70, 732, false, 7, 1);
		aAllowedModelSymbolKey[2993] = new AllowedModelSymbolKey(2994,  70, 733, false, 7, 1);
		aAllowedModelSymbolKey[2994] = new AllowedModelSymbolKey(2995,  70, 734, false, 7, 1);
		aAllowedModelSymbolKey[2995] = new AllowedModelSymbolKey(2996,  70, 735, false, 7, 1);
		aAllowedModelSymbolKey[2996] = new AllowedModelSymbolKey(2997,  70, 736, false, 7, 1);




		// Slots 2997 and 2998 are single rows for groups 11 and 13. The group-13 row (552, true)
		// sits far from the five group-13 rows at 2905 to 2909; nothing here gathers rows by
		// group, so each is a separate entry.
		aAllowedModelSymbolKey[2997] = new AllowedModelSymbolKey(2998,  11, 824, false, 7, 1);










		aAllowedModelSymbolKey[2998] = new AllowedModelSymbolKey(2999,  13, 552, true, 7, 1);
        
    }
/**
 * Shared table of allowed model symbol keys.
 */
    
    // Fills table entries 3399 to 3498.
    static private void static_load_method_35() {
    	// Fills slots 3399 to 3498. After compaction slot 3399 is index 873, directly after the
    	// block that ends at index 872, because slots 2999 to 3398 are empty.
    	aAllowedModelSymbolKey[3399] = new AllowedModelSymbolKey(3400, 179, 910, false, 7, 1);
		// Slot 3400 is the only row in the whole table whose fifth argument is 0 instead of 7. It
		// is also one of only two rows with last argument 15; the other is slot 2862.
		aAllowedModelSymbolKey[3400] = new AllowedModelSymbolKey(3401, 130, 827, true, 0, 15);
		aAllowedModelSymbolKey[3401] = new AllowedModelSymbolKey(3402, 125, 891, false, 7, 9997);
		aAllowedModelSymbolKey[3402] = new AllowedModelSymbolKey(3403, 125, 892, false, 7, 9997);
		aAllowedModelSymbolKey[3403] = new AllowedModelSymbolKey(3404, 125, 3, true, 7, 1);
		aAllowedModelSymbolKey[3404] = new AllowedModelSymbolKey(3405, 125, 144, false, 7, 1);
		aAllowedModelSymbolKey[3405] = new AllowedModelSymbolKey(3406, 125, 864, true, 7, 1);
		// Groups 178 and 183 interleave. Slot 3415 gives group 183 the third argument 864, the
		// same value that groups 125 (slot 3405), 155 (3437) and 217 (3963) mark true.
		aAllowedModelSymbolKey[3406] = new AllowedModelSymbolKey(3407, 178, 946, false, 7, 1);
		aAllowedModelSymbolKey[3407] = new AllowedModelSymbolKey(3408, 178, 947, false, 7, 1);
		aAllowedModelSymbolKey[3408] = new AllowedModelSymbolKey(3409, 178, 875, true, 7, 1);
		aAllowedModelSymbolKey[3409] = new AllowedModelSymbolKey(3410, 178, 876, true, 7, 1);
		aAllowedModelSymbolKey[3410] = new AllowedModelSymbolKey(3411, 178, 885, true, 7, 1);
		aAllowedModelSymbolKey[3411] = new AllowedModelSymbolKey(3412, 178, 877, true, 7, 1);
		aAllowedModelSymbolKey[3412] = new AllowedModelSymbolKey(3413, 178, 878, true, 7, 1);
		aAllowedModelSymbolKey[3413] = new AllowedModelSymbolKey(3414, 178, 884, true, 7, 1);
		aAllowedModelSymbolKey[3414] = new AllowedModelSymbolKey(3415, 178, 880, true, 7, 1);
		aAllowedModelSymbolKey[3415] = new AllowedModelSymbolKey(3416, 183, 864, true, 7, 1);
		aAllowedModelSymbolKey[3416] = new AllowedModelSymbolKey(3417, 178, 881, true, 7, 1);
		// Group 184 (slots 3417 to 3420) uses last argument 14, with 985 true and 986 false.
		// Groups 100 and 103 get the same two values with 14 but with the flags swapped: 986 true
		// at slots 3427 and 3428, and 985 false at slots 3449 and 3450.
		aAllowedModelSymbolKey[3417] = new AllowedModelSymbolKey(3418, 184, 985, true, 7, 14);
		aAllowedModelSymbolKey[3418] = new AllowedModelSymbolKey(3419, 184, 986, false, 7, 14);
		aAllowedModelSymbolKey[3419] = new AllowedModelSymbolKey(3420, 184, 394, true, 7, 14);
		aAllowedModelSymbolKey[3420] = new AllowedModelSymbolKey(3421, 184, 553, true, 7, 14);
		// Slots 3421 to 3432 and 3443 to 3454 form two parallel runs over the same list of groups:
		// 12, 13, 14, 18, 50, 51, 100, 103, 134, 140, 154 and 173. Each run opens with a group-12
		// row, 33 true in the first and 284 false in the second. The first run then uses 818, 817,
		// 814 and 986, and the second 819, 818, 810 and 985.
		aAllowedModelSymbolKey[3421] = new AllowedModelSymbolKey(3422, 12, 33, true, 7, 1);
		aAllowedModelSymbolKey[3422] = new AllowedModelSymbolKey(3423, 13, 818, false, 7, 1);
		aAllowedModelSymbolKey[3423] = new AllowedModelSymbolKey(3424, 14, 818, false, 7, 1);
		aAllowedModelSymbolKey[3424] = new AllowedModelSymbolKey(3425, 18, 817, false, 7, 1);
		aAllowedModelSymbolKey[3425] = new AllowedModelSymbolKey(3426, 50, 814, false, 7, 1);
		aAllowedModelSymbolKey[3426] = new AllowedModelSymbolKey(3427, 51, 817, false, 7, 1);
		aAllowedModelSymbolKey[3427] = new AllowedModelSymbolKey(3428, 100, 986, true, 7, 14);
		aAllowedModelSymbolKey[3428] = new AllowedModelSymbolKey(3429, 103, 986, true, 7, 14);
		aAllowedModelSymbolKey[3429] = new AllowedModelSymbolKey(3430, 134, 814, false, 7, 1);
		aAllowedModelSymbolKey[3430] = new AllowedModelSymbolKey(3431, 140, 814, false, 7, 1);
		aAllowedModelSymbolKey[3431] = new AllowedModelSymbolKey(3432, 154, 814, false, 7, 1);
		aAllowedModelSymbolKey[3432] = new AllowedModelSymbolKey(3433, 173, 814, false, 7, 1);
		aAllowedModelSymbolKey[3433] = new AllowedModelSymbolKey(3434, 155, 3, true, 7, 1);
		aAllowedModelSymbolKey[3434] = new AllowedModelSymbolKey(3435, 155, 144, false, 7, 1);
		aAllowedModelSymbolKey[3435] = new AllowedModelSymbolKey(3436, 155, 4, true, 7, 1);
		aAllowedModelSymbolKey[3436] = new AllowedModelSymbolKey(3437, 155, 161, false, 7, 1);
		aAllowedModelSymbolKey[3437] = new AllowedModelSymbolKey(3438, 155, 864, true, 7, 1);
		aAllowedModelSymbolKey[3438] = new AllowedModelSymbolKey(3439, 12, 688, true, 7, 1);
		// Slots 3439 to 3442 give group 150 the third arguments 6, 5, 13 and 8, all false with
		// last argument 4. In group 150's other rows, at 1788 to 1820, the values it holds are
		// mostly true.
		aAllowedModelSymbolKey[3439] = new AllowedModelSymbolKey(3440, 150, 6, false, 7, 4);
		aAllowedModelSymbolKey[3440] = new AllowedModelSymbolKey(3441, 150, 5, false, 7, 4);
		aAllowedModelSymbolKey[3441] = new AllowedModelSymbolKey(3442, 150, 13, false, 7, 4);
		aAllowedModelSymbolKey[3442] = new AllowedModelSymbolKey(3443, 150, 8, false, 7, 4);
		aAllowedModelSymbolKey[3443] = new AllowedModelSymbolKey(3444, 12, 284, false, 7, 1);
		aAllowedModelSymbolKey[3444] = new AllowedModelSymbolKey(3445, 13, 819, false, 7, 1);
		aAllowedModelSymbolKey[3445] = new AllowedModelSymbolKey(3446, 14, 819, false, 7, 1);
		aAllowedModelSymbolKey[3446] = new AllowedModelSymbolKey(3447, 18, 818, false, 7, 1);
		aAllowedModelSymbolKey[3447] = new AllowedModelSymbolKey(3448, 50, 810, false, 7, 1);
		aAllowedModelSymbolKey[3448] = new AllowedModelSymbolKey(3449, 51, 818, false, 7, 1);
		aAllowedModelSymbolKey[3449] = new AllowedModelSymbolKey(3450, 100, 985, false, 7, 14);
		aAllowedModelSymbolKey[3450] = new AllowedModelSymbolKey(3451, 103, 985, false, 7, 14);
		aAllowedModelSymbolKey[3451] = new AllowedModelSymbolKey(3452, 134, 810, false, 7, 1);
		aAllowedModelSymbolKey[3452] = new AllowedModelSymbolKey(3453, 140, 810, false, 7, 1);
		aAllowedModelSymbolKey[3453] = new AllowedModelSymbolKey(3454, 154, 810, false, 7, 1);
		aAllowedModelSymbolKey[3454] = new AllowedModelSymbolKey(3455, 173, 810, false, 7, 1);
		// Group 42 appears at slot 3455 with 152 true and last argument 13, and again at slot 4993
		// with the same 152 true but last argument 16. Since the last argument differs, both rows
		// stay after compaction. 152 is true in every row where it appears.
		aAllowedModelSymbolKey[3455] = new AllowedModelSymbolKey(3456, 42, 152, true, 7, 13);
		aAllowedModelSymbolKey[3456] = new AllowedModelSymbolKey(3457, 155, 152, true, 7, 1);
		// Slot 3457 gives group 5 the value 401, true, with last argument 13, the other row
		// besides slot 3455 that uses 13.
		aAllowedModelSymbolKey[3457] = new AllowedModelSymbolKey(3458, 5, 401, true, 7, 13);
		aAllowedModelSymbolKey[3458] = new AllowedModelSymbolKey(3459, 155, 107, true, 7, 1);
		aAllowedModelSymbolKey[3459] = new AllowedModelSymbolKey(3460, 155, 33, true, 7, 1);
		aAllowedModelSymbolKey[3460] = new AllowedModelSymbolKey(3461, 16, 822, false, 7, 1);
		aAllowedModelSymbolKey[3461] = new AllowedModelSymbolKey(3462, 55, 143, true, 7, 1);
		aAllowedModelSymbolKey[3462] = new AllowedModelSymbolKey(3463, 55, 145, true, 7, 1);
		aAllowedModelSymbolKey[3463] = new AllowedModelSymbolKey(3464, 55, 2, true, 7, 1);
		aAllowedModelSymbolKey[3464] = new AllowedModelSymbolKey(3465, 16, 824, false, 7, 1);
		aAllowedModelSymbolKey[3465] = new AllowedModelSymbolKey(3466, 178, 886, true, 7, 1);
		// Groups 185 (slots 3466 to 3479) and 190 (3480 to 3498) both use last argument 20 and
		// share most third arguments between 956 and 1060, but flag them differently. 969 is true
		// in both. 964, 968 and 970 are true in group 185 and false in group 190.
		aAllowedModelSymbolKey[3466] = new AllowedModelSymbolKey(3467, 185, 956, true, 7, 20);
		aAllowedModelSymbolKey[3467] = new AllowedModelSymbolKey(3468, 185, 957, false, 7, 20);
		aAllowedModelSymbolKey[3468] = new AllowedModelSymbolKey(3469, 185, 958, false, 7, 20);
		aAllowedModelSymbolKey[3469] = new AllowedModelSymbolKey(3470, 185, 963, false, 7, 20);
		aAllowedModelSymbolKey[3470] = new AllowedModelSymbolKey(3471, 185, 969, true, 7, 20);
		aAllowedModelSymbolKey[3471] = new AllowedModelSymbolKey(3472, 185, 970, true, 7, 20);
		aAllowedModelSymbolKey[3472] = new AllowedModelSymbolKey(3473, 185, 971, false, 7, 20);
		aAllowedModelSymbolKey[3473] = new AllowedModelSymbolKey(3474, 185, 972, false, 7, 20);
		aAllowedModelSymbolKey[3474] = new AllowedModelSymbolKey(3475, 185, 1059, false, 7, 20);
		aAllowedModelSymbolKey[3475] = new AllowedModelSymbolKey(3476, 185, 1060, false, 7, 20);
		aAllowedModelSymbolKey[3476] = new AllowedModelSymbolKey(3477, 185, 959, false, 7, 20);
		aAllowedModelSymbolKey[3477] = new AllowedModelSymbolKey(3478, 185, 966, false, 7, 20);
		aAllowedModelSymbolKey[3478] = new AllowedModelSymbolKey(3479, 185, 964, true, 7, 20);
		aAllowedModelSymbolKey[3479] = new AllowedModelSymbolKey(3480, 185, 968, true, 7, 20);
		// Group 190 has more rows at slots 6213 to 6216. Group 185 has more at 5395 to 5398 and
		// 6200 to 6202. All of them use last argument 20.
		aAllowedModelSymbolKey[3480] = new AllowedModelSymbolKey(3481, 190, 970, false, 7, 20);
		aAllowedModelSymbolKey[3481] = new AllowedModelSymbolKey(3482, 190, 971, false, 7, 20);
		aAllowedModelSymbolKey[3482] = new AllowedModelSymbolKey(3483, 190, 972, false, 7, 20);
		aAllowedModelSymbolKey[3483] = new AllowedModelSymbolKey(3484, 190, 1059, false, 7, 20);
		aAllowedModelSymbolKey[3484] = new AllowedModelSymbolKey(3485, 190, 1060, false, 7, 20);
		aAllowedModelSymbolKey[3485] = new AllowedModelSymbolKey(3486, 190, 969, true, 7, 20);
		aAllowedModelSymbolKey[3486] = new AllowedModelSymbolKey(3487, 190, 959, false, 7, 20);
		aAllowedModelSymbolKey[3487] = new AllowedModelSymbolKey(3488, 190, 966, false, 7, 20);
		aAllowedModelSymbolKey[3488] = new AllowedModelSymbolKey(3489, 190, 968, false, 7, 20);
		aAllowedModelSymbolKey[3489] = new AllowedModelSymbolKey(3490, 190, 961, false, 7, 20);
		aAllowedModelSymbolKey[3490] = new AllowedModelSymbolKey(3491, 190, 974, false, 7, 20);
		aAllowedModelSymbolKey[3491] = new AllowedModelSymbolKey(3492, 190, 967, false, 7, 20);
		aAllowedModelSymbolKey[3492] = new AllowedModelSymbolKey(3493, 190, 964, false, 7, 20);
		aAllowedModelSymbolKey[3493] = new AllowedModelSymbolKey(3494, 190, 980, false, 7, 20);
		aAllowedModelSymbolKey[3494] = new AllowedModelSymbolKey(3495, 190, 981, false, 7, 20);
		aAllowedModelSymbolKey[3495] = new AllowedModelSymbolKey(3496, 190, 979, false, 7, 20);
		aAllowedModelSymbolKey[3496] = new AllowedModelSymbolKey(3497, 190, 975, false, 7, 20);
		aAllowedModelSymbolKey[3497] = new AllowedModelSymbolKey(3498, 190, 984, false, 7, 20);
		aAllowedModelSymbolKey[3498] = new AllowedModelSymbolKey(3499, 190, 982, false, 7, 20);
    }
/**
 * Table of AllowedModelSymbolKey entries, filled slot by slot in private
 * static loader methods.
 */

  private static void static_load_method_40()
  {
    // Fills slots 3899 to 3998; after compaction slot 3899 is index 973. Group 5 opens with 15
    // false rows of last argument 21 whose third arguments, 1133 to 1147, are not in numeric
    // order: 1146 comes after 1135 and 1147 after 1137. Group 220 lists the same fifteen values in
    // order, with the same flag and last argument, at slots 4777 to 4791.
    aAllowedModelSymbolKey[3899] = new AllowedModelSymbolKey(3900, 5, 1133, false, 7, 21);
    aAllowedModelSymbolKey[3900] = new AllowedModelSymbolKey(3901, 5, 1134, false, 7, 21);
    aAllowedModelSymbolKey[3901] = new AllowedModelSymbolKey(3902, 5, 1135, false, 7, 21);
    aAllowedModelSymbolKey[3902] = new AllowedModelSymbolKey(3903, 5, 1146, false, 7, 21);
    aAllowedModelSymbolKey[3903] = new AllowedModelSymbolKey(3904, 5, 1136, false, 7, 21);
    aAllowedModelSymbolKey[3904] = new AllowedModelSymbolKey(3905, 5, 1137, false, 7, 21);
    aAllowedModelSymbolKey[3905] = new AllowedModelSymbolKey(3906, 5, 1147, false, 7, 21);
    aAllowedModelSymbolKey[3906] = new AllowedModelSymbolKey(3907, 5, 1138, false, 7, 21);
    aAllowedModelSymbolKey[3907] = new AllowedModelSymbolKey(3908, 5, 1139, false, 7, 21);
    aAllowedModelSymbolKey[3908] = new AllowedModelSymbolKey(3909, 5, 1140, false, 7, 21);
    aAllowedModelSymbolKey[3909] = new AllowedModelSymbolKey(3910, 5, 1141, false, 7, 21);
    aAllowedModelSymbolKey[3910] = new AllowedModelSymbolKey(3911, 5, 1142, false, 7, 21);
    aAllowedModelSymbolKey[3911] = new AllowedModelSymbolKey(3912, 5, 1143, false, 7, 21);
    aAllowedModelSymbolKey[3912] = new AllowedModelSymbolKey(3913, 5, 1144, false, 7, 21);
    aAllowedModelSymbolKey[3913] = new AllowedModelSymbolKey(3914, 5, 1145, false, 7, 21);
    // Slots 3914 to 3924 put 1167 (true, last argument 1) into groups 13, 18, 50, 51, 134, 140,
    // 154, 173 and 14, and 1168 into groups 100 and 103. This is the group list of the parallel
    // runs in static_load_method_35. Groups 220 and 221 get 1167 at slots 4792 and 4970.
    aAllowedModelSymbolKey[3914] = new AllowedModelSymbolKey(3915, 13, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3915] = new AllowedModelSymbolKey(3916, 18, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3916] = new AllowedModelSymbolKey(3917, 50, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3917] = new AllowedModelSymbolKey(3918, 51, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3918] = new AllowedModelSymbolKey(3919, 134, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3919] = new AllowedModelSymbolKey(3920, 140, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3920] = new AllowedModelSymbolKey(3921, 154, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3921] = new AllowedModelSymbolKey(3922, 173, 1167, true, 7, 1);
    aAllowedModelSymbolKey[3922] = new AllowedModelSymbolKey(3923, 100, 1168, true, 7, 1);
    aAllowedModelSymbolKey[3923] = new AllowedModelSymbolKey(3924, 103, 1168, true, 7, 1);
    aAllowedModelSymbolKey[3924] = new AllowedModelSymbolKey(3925, 14, 1167, true, 7, 1);
    // Group 213 (slots 3925 and 3926) uses last argument 23. The only other rows with 23 are
    // groups 215 and 216 at slots 4994 to 4998 and the four rows that static_load_method_i69
    // writes.
    aAllowedModelSymbolKey[3925] = new AllowedModelSymbolKey(3926, 213, 1167, true, 7, 23);
    aAllowedModelSymbolKey[3926] = new AllowedModelSymbolKey(3927, 213, 33, true, 7, 23);
    aAllowedModelSymbolKey[3927] = new AllowedModelSymbolKey(3928, 193, 1145, false, 7, 21);
    aAllowedModelSymbolKey[3928] = new AllowedModelSymbolKey(3929, 161, 1145, true, 7, 21);
    aAllowedModelSymbolKey[3929] = new AllowedModelSymbolKey(3930, 55, 465, true, 7, 21);
    aAllowedModelSymbolKey[3930] = new AllowedModelSymbolKey(3931, 193, 107, true, 7, 21);
    aAllowedModelSymbolKey[3931] = new AllowedModelSymbolKey(3932, 193, 1144, false, 7, 21);
    aAllowedModelSymbolKey[3932] = new AllowedModelSymbolKey(3933, 206, 1145, false, 7, 21);
    // Slots 3933 to 3950 use last argument 17 across groups 16, 70, 13, 55, 132 and 101, except
    // slot 3936 (group 70, third argument 13), which uses 1. Several of these third arguments
    // (183, 54, 13, 218, 451, 769, 771) recur with 17 in group 236 in static_load_method_54.
    aAllowedModelSymbolKey[3933] = new AllowedModelSymbolKey(3934, 16, 771, true, 7, 17);
    aAllowedModelSymbolKey[3934] = new AllowedModelSymbolKey(3935, 70, 54, true, 7, 17);
    aAllowedModelSymbolKey[3935] = new AllowedModelSymbolKey(3936, 70, 5, true, 7, 17);
    aAllowedModelSymbolKey[3936] = new AllowedModelSymbolKey(3937, 70, 13, true, 7, 1);
    aAllowedModelSymbolKey[3937] = new AllowedModelSymbolKey(3938, 16, 124, true, 7, 17);
    aAllowedModelSymbolKey[3938] = new AllowedModelSymbolKey(3939, 16, 24, true, 7, 17);
    aAllowedModelSymbolKey[3939] = new AllowedModelSymbolKey(3940, 13, 771, true, 7, 17);
    aAllowedModelSymbolKey[3940] = new AllowedModelSymbolKey(3941, 55, 771, true, 7, 17);
    aAllowedModelSymbolKey[3941] = new AllowedModelSymbolKey(3942, 70, 451, true, 7, 17);
    aAllowedModelSymbolKey[3942] = new AllowedModelSymbolKey(3943, 132, 771, true, 7, 17);
    aAllowedModelSymbolKey[3943] = new AllowedModelSymbolKey(3944, 132, 401, true, 7, 17);
    aAllowedModelSymbolKey[3944] = new AllowedModelSymbolKey(3945, 132, 5, true, 7, 17);
    aAllowedModelSymbolKey[3945] = new AllowedModelSymbolKey(3946, 132, 13, true, 7, 17);
    aAllowedModelSymbolKey[3946] = new AllowedModelSymbolKey(3947, 132, 183, true, 7, 17);
    aAllowedModelSymbolKey[3947] = new AllowedModelSymbolKey(3948, 132, 218, true, 7, 17);
    aAllowedModelSymbolKey[3948] = new AllowedModelSymbolKey(3949, 132, 54, true, 7, 17);
    aAllowedModelSymbolKey[3949] = new AllowedModelSymbolKey(3950, 132, 769, true, 7, 17);
    aAllowedModelSymbolKey[3950] = new AllowedModelSymbolKey(3951, 101, 1, true, 7, 17);
    // From slot 3951 on, groups 178 and 217 alternate. A third argument can carry 9997 in one
    // group and 1 in the other. For example, 1213 has 9997 at slot 3951 (group 178) and 1 at slot
    // 3957 (group 217), and 1221 has 9997 at slot 3977 and 1 at 3958.
    aAllowedModelSymbolKey[3951] = new AllowedModelSymbolKey(3952, 178, 1213, false, 7, 9997);
    aAllowedModelSymbolKey[3952] = new AllowedModelSymbolKey(3953, 178, 1214, false, 7, 1);
    aAllowedModelSymbolKey[3953] = new AllowedModelSymbolKey(3954, 217, 1212, true, 7, 1);
    aAllowedModelSymbolKey[3954] = new AllowedModelSymbolKey(3955, 141, 105, false, 7, 1);
    aAllowedModelSymbolKey[3955] = new AllowedModelSymbolKey(3956, 141, 141, false, 7, 1);
    aAllowedModelSymbolKey[3956] = new AllowedModelSymbolKey(3957, 217, 335, true, 7, 1);
    aAllowedModelSymbolKey[3957] = new AllowedModelSymbolKey(3958, 217, 1213, false, 7, 1);
    aAllowedModelSymbolKey[3958] = new AllowedModelSymbolKey(3959, 217, 1221, false, 7, 1);
    aAllowedModelSymbolKey[3959] = new AllowedModelSymbolKey(3960, 217, 841, false, 7, 1);
    aAllowedModelSymbolKey[3960] = new AllowedModelSymbolKey(3961, 217, 842, true, 7, 1);
    aAllowedModelSymbolKey[3961] = new AllowedModelSymbolKey(3962, 217, 843, false, 7, 1);
    aAllowedModelSymbolKey[3962] = new AllowedModelSymbolKey(3963, 217, 853, true, 7, 1);
    aAllowedModelSymbolKey[3963] = new AllowedModelSymbolKey(3964, 217, 864, true, 7, 1);
    aAllowedModelSymbolKey[3964] = new AllowedModelSymbolKey(3965, 217, 1215, true, 7, 1);
    aAllowedModelSymbolKey[3965] = new AllowedModelSymbolKey(3966, 217, 955, true, 7, 1);
    aAllowedModelSymbolKey[3966] = new AllowedModelSymbolKey(3967, 178, 1216, true, 7, 1);
    aAllowedModelSymbolKey[3967] = new AllowedModelSymbolKey(3968, 217, 3, true, 7, 1);
    aAllowedModelSymbolKey[3968] = new AllowedModelSymbolKey(3969, 217, 144, false, 7, 1);
    aAllowedModelSymbolKey[3969] = new AllowedModelSymbolKey(3970, 217, 143, true, 7, 1);
    aAllowedModelSymbolKey[3970] = new AllowedModelSymbolKey(3971, 217, 2, true, 7, 1);
    aAllowedModelSymbolKey[3971] = new AllowedModelSymbolKey(3972, 217, 58, false, 7, 1);
    aAllowedModelSymbolKey[3972] = new AllowedModelSymbolKey(3973, 217, 209, true, 7, 1);
    aAllowedModelSymbolKey[3973] = new AllowedModelSymbolKey(3974, 217, 145, true, 7, 1);
    aAllowedModelSymbolKey[3974] = new AllowedModelSymbolKey(3975, 217, 1217, false, 7, 1);
    aAllowedModelSymbolKey[3975] = new AllowedModelSymbolKey(3976, 217, 866, true, 7, 1);
    aAllowedModelSymbolKey[3976] = new AllowedModelSymbolKey(3977, 178, 1218, false, 7, 1);
    aAllowedModelSymbolKey[3977] = new AllowedModelSymbolKey(3978, 178, 1221, false, 7, 9997);
    aAllowedModelSymbolKey[3978] = new AllowedModelSymbolKey(3979, 178, 1219, true, 7, 1);
    aAllowedModelSymbolKey[3979] = new AllowedModelSymbolKey(3980, 217, 1220, true, 7, 1);
    aAllowedModelSymbolKey[3980] = new AllowedModelSymbolKey(3981, 217, 1222, true, 7, 1);
    aAllowedModelSymbolKey[3981] = new AllowedModelSymbolKey(3982, 217, 865, true, 7, 1);
    aAllowedModelSymbolKey[3982] = new AllowedModelSymbolKey(3983, 217, 1223, true, 7, 1);
    aAllowedModelSymbolKey[3983] = new AllowedModelSymbolKey(3984, 217, 401, true, 7, 1);
    aAllowedModelSymbolKey[3984] = new AllowedModelSymbolKey(3985, 217, 455, false, 7, 1);
    // Slots 3985 to 3998 give group 178 the third arguments 1225 to 1238 in order, all false with
    // last argument 1. Group 220 has the same fourteen values, also false with 1, at slots 4805 to
    // 4818.
    aAllowedModelSymbolKey[3985] = new AllowedModelSymbolKey(3986, 178, 1225, false, 7, 1);
    aAllowedModelSymbolKey[3986] = new AllowedModelSymbolKey(3987, 178, 1226, false, 7, 1);
    aAllowedModelSymbolKey[3987] = new AllowedModelSymbolKey(3988, 178, 1227, false, 7, 1);
    aAllowedModelSymbolKey[3988] = new AllowedModelSymbolKey(3989, 178, 1228, false, 7, 1);
    aAllowedModelSymbolKey[3989] = new AllowedModelSymbolKey(3990, 178, 1229, false, 7, 1);
    aAllowedModelSymbolKey[3990] = new AllowedModelSymbolKey(3991, 178, 1230, false, 7, 1);
    aAllowedModelSymbolKey[3991] = new AllowedModelSymbolKey(3992, 178, 1231, false, 7, 1);
    aAllowedModelSymbolKey[3992] = new AllowedModelSymbolKey(3993, 178, 1232, false, 7, 1);
    aAllowedModelSymbolKey[3993] = new AllowedModelSymbolKey(3994, 178, 1233, false, 7, 1);
    aAllowedModelSymbolKey[3994] = new AllowedModelSymbolKey(3995, 178, 1234, false, 7, 1);
    aAllowedModelSymbolKey[3995] = new AllowedModelSymbolKey(3996, 178, 1235, false, 7, 1);
    aAllowedModelSymbolKey[3996] = new AllowedModelSymbolKey(3997, 178, 1236, false, 7, 1);
    aAllowedModelSymbolKey[3997] = new AllowedModelSymbolKey(3998, 178, 1237, false, 7, 1);
    aAllowedModelSymbolKey[3998] = new AllowedModelSymbolKey(3999, 178, 1238, false, 7, 1);
  }
/**
 * Fills a static table of AllowedModelSymbolKey entries.
 */

    private static void static_load_method_42() {
        // Fills slots 4099 to 4198, all in group 220, with third arguments strictly ascending from
        // 58 to 208 and some values skipped. After compaction slot 4099 becomes index 1073. The
        // ascending order makes a repeated or out-of-place value easy to see in this range.
        aAllowedModelSymbolKey[4099] = new AllowedModelSymbolKey(4100, 220, 58, false, 7, 1);
        aAllowedModelSymbolKey[4100] = new AllowedModelSymbolKey(4101, 220, 59, true, 7, 1);
        aAllowedModelSymbolKey[4101] = new AllowedModelSymbolKey(4102, 220, 60, true, 7, 1);
        aAllowedModelSymbolKey[4102] = new AllowedModelSymbolKey(4103, 220, 62, false, 7, 1);
        aAllowedModelSymbolKey[4103] = new AllowedModelSymbolKey(4104, 220, 63, false, 7, 1);
        aAllowedModelSymbolKey[4104] = new AllowedModelSymbolKey(4105, 220, 64, false, 7, 1);
        aAllowedModelSymbolKey[4105] = new AllowedModelSymbolKey(4106, 220, 70, true, 7, 1);
        aAllowedModelSymbolKey[4106] = new AllowedModelSymbolKey(4107, 220, 71, false, 7, 1);
        aAllowedModelSymbolKey[4107] = new AllowedModelSymbolKey(4108, 220, 72, false, 7, 1);
        // Slots 4108 to 4111 (73, 76, 77 and 78) are this range's rows with last argument 9997.
        // Every other row here uses 1.
        aAllowedModelSymbolKey[4108] = new AllowedModelSymbolKey(4109, 220, 73, false, 7, 9997);
        aAllowedModelSymbolKey[4109] = new AllowedModelSymbolKey(4110, 220, 76, false, 7, 9997);
        aAllowedModelSymbolKey[4110] = new AllowedModelSymbolKey(4111, 220, 77, false, 7, 9997);
        aAllowedModelSymbolKey[4111] = new AllowedModelSymbolKey(4112, 220, 78, false, 7, 9997);
        aAllowedModelSymbolKey[4112] = new AllowedModelSymbolKey(4113, 220, 82, false, 7, 1);
        aAllowedModelSymbolKey[4113] = new AllowedModelSymbolKey(4114, 220, 83, false, 7, 1);
        aAllowedModelSymbolKey[4114] = new AllowedModelSymbolKey(4115, 220, 84, false, 7, 1);
        // Where a value here also appears in group 1 or 50, the flag matches. 95 and 97 are true
        // (slots 4116 and 4117), 161, 168 and 169 are false (4159 to 4161), and 143 and 145 are
        // true around a false 144 (4146 to 4148).
        aAllowedModelSymbolKey[4115] = new AllowedModelSymbolKey(4116, 220, 94, false, 7, 1);
        aAllowedModelSymbolKey[4116] = new AllowedModelSymbolKey(4117, 220, 95, true, 7, 1);
        aAllowedModelSymbolKey[4117] = new AllowedModelSymbolKey(4118, 220, 97, true, 7, 1);
        aAllowedModelSymbolKey[4118] = new AllowedModelSymbolKey(4119, 220, 105, false, 7, 1);
        aAllowedModelSymbolKey[4119] = new AllowedModelSymbolKey(4120, 220, 107, true, 7, 1);
        aAllowedModelSymbolKey[4120] = new AllowedModelSymbolKey(4121, 220, 108, true, 7, 1);
        aAllowedModelSymbolKey[4121] = new AllowedModelSymbolKey(4122, 220, 109, true, 7, 1);
        aAllowedModelSymbolKey[4122] = new AllowedModelSymbolKey(4123, 220, 110, true, 7, 1);
        aAllowedModelSymbolKey[4123] = new AllowedModelSymbolKey(4124, 220, 111, true, 7, 1);
        aAllowedModelSymbolKey[4124] = new AllowedModelSymbolKey(4125, 220, 112, true, 7, 1);
        aAllowedModelSymbolKey[4125] = new AllowedModelSymbolKey(4126, 220, 113, true, 7, 1);
        aAllowedModelSymbolKey[4126] = new AllowedModelSymbolKey(4127, 220, 115, true, 7, 1);
        aAllowedModelSymbolKey[4127] = new AllowedModelSymbolKey(4128, 220, 116, true, 7, 1);
        aAllowedModelSymbolKey[4128] = new AllowedModelSymbolKey(4129, 220, 117, true, 7, 1);
        aAllowedModelSymbolKey[4129] = new AllowedModelSymbolKey(4130, 220, 118, true, 7, 1);
        aAllowedModelSymbolKey[4130] = new AllowedModelSymbolKey(4131, 220, 119, false, 7, 1);
        aAllowedModelSymbolKey[4131] = new AllowedModelSymbolKey(4132, 220, 121, true, 7, 1);
        aAllowedModelSymbolKey[4132] = new AllowedModelSymbolKey(4133, 220, 122, true, 7, 1);
        aAllowedModelSymbolKey[4133] = new AllowedModelSymbolKey(4134, 220, 124, true, 7, 1);
        aAllowedModelSymbolKey[4134] = new AllowedModelSymbolKey(4135, 220, 125, true, 7, 1);
        aAllowedModelSymbolKey[4135] = new AllowedModelSymbolKey(4136, 220, 128, true, 7, 1);
        aAllowedModelSymbolKey[4136] = new AllowedModelSymbolKey(4137, 220, 129, true, 7, 1);
        aAllowedModelSymbolKey[4137] = new AllowedModelSymbolKey(4138, 220, 131, false, 7, 1);
        aAllowedModelSymbolKey[4138] = new AllowedModelSymbolKey(4139, 220, 132, false, 7, 1);
        aAllowedModelSymbolKey[4139] = new AllowedModelSymbolKey(4140, 220, 133, false, 7, 1);
        aAllowedModelSymbolKey[4140] = new AllowedModelSymbolKey(4141, 220, 135, false, 7, 1);
        aAllowedModelSymbolKey[4141] = new AllowedModelSymbolKey(4142, 220, 136, false, 7, 1);
        aAllowedModelSymbolKey[4142] = new AllowedModelSymbolKey(4143, 220, 137, false, 7, 1);
        aAllowedModelSymbolKey[4143] = new AllowedModelSymbolKey(4144, 220, 139, true, 7, 1);
        aAllowedModelSymbolKey[4144] = new AllowedModelSymbolKey(4145, 220, 140, true, 7, 1);
        aAllowedModelSymbolKey[4145] = new AllowedModelSymbolKey(4146, 220, 141, false, 7, 1);
        aAllowedModelSymbolKey[4146] = new AllowedModelSymbolKey(4147, 220, 143, true, 7, 1);
        aAllowedModelSymbolKey[4147] = new AllowedModelSymbolKey(4148, 220, 144, false, 7, 1);
        aAllowedModelSymbolKey[4148] = new AllowedModelSymbolKey(4149, 220, 145, true, 7, 1);
        aAllowedModelSymbolKey[4149] = new AllowedModelSymbolKey(4150, 220, 146, true, 7, 1);
        aAllowedModelSymbolKey[4150] = new AllowedModelSymbolKey(4151, 220, 147, true, 7, 1);
        aAllowedModelSymbolKey[4151] = new AllowedModelSymbolKey(4152, 220, 148, true, 7, 1);
        aAllowedModelSymbolKey[4152] = new AllowedModelSymbolKey(4153, 220, 149, false, 7, 1);
        aAllowedModelSymbolKey[4153] = new AllowedModelSymbolKey(4154, 220, 150, false, 7, 1);
        aAllowedModelSymbolKey[4154] = new AllowedModelSymbolKey(4155, 220, 151, false, 7, 1);
        // Slot 4155 marks 152 true. 152 is true in every group that lists it (42, 50, 104, 155,
        // 221, 236 and this one).
        aAllowedModelSymbolKey[4155] = new AllowedModelSymbolKey(4156, 220, 152, true, 7, 1);
        aAllowedModelSymbolKey[4156] = new AllowedModelSymbolKey(4157, 220, 155, false, 7, 1);
        aAllowedModelSymbolKey[4157] = new AllowedModelSymbolKey(4158, 220, 156, false, 7, 1);
        aAllowedModelSymbolKey[4158] = new AllowedModelSymbolKey(4159, 220, 157, false, 7, 1);
        aAllowedModelSymbolKey[4159] = new AllowedModelSymbolKey(4160, 220, 161, false, 7, 1);
        aAllowedModelSymbolKey[4160] = new AllowedModelSymbolKey(4161, 220, 168, false, 7, 1);
        aAllowedModelSymbolKey[4161] = new AllowedModelSymbolKey(4162, 220, 169, false, 7, 1);
        aAllowedModelSymbolKey[4162] = new AllowedModelSymbolKey(4163, 220, 170, true, 7, 1);
        aAllowedModelSymbolKey[4163] = new AllowedModelSymbolKey(4164, 220, 171, true, 7, 1);
        aAllowedModelSymbolKey[4164] = new AllowedModelSymbolKey(4165, 220, 172, true, 7, 1);
        aAllowedModelSymbolKey[4165] = new AllowedModelSymbolKey(4166, 220, 173, true, 7, 1);
        aAllowedModelSymbolKey[4166] = new AllowedModelSymbolKey(4167, 220, 174, true, 7, 1);
        aAllowedModelSymbolKey[4167] = new AllowedModelSymbolKey(4168, 220, 175, false, 7, 1);
        aAllowedModelSymbolKey[4168] = new AllowedModelSymbolKey(4169, 220, 176, false, 7, 1);
        aAllowedModelSymbolKey[4169] = new AllowedModelSymbolKey(4170, 220, 179, true, 7, 1);
        aAllowedModelSymbolKey[4170] = new AllowedModelSymbolKey(4171, 220, 180, false, 7, 1);
        aAllowedModelSymbolKey[4171] = new AllowedModelSymbolKey(4172, 220, 181, true, 7, 1);
        aAllowedModelSymbolKey[4172] = new AllowedModelSymbolKey(4173, 220, 182, true, 7, 1);
        aAllowedModelSymbolKey[4173] = new AllowedModelSymbolKey(4174, 220, 183, true, 7, 1);
        aAllowedModelSymbolKey[4174] = new AllowedModelSymbolKey(4175, 220, 184, true, 7, 1);
        aAllowedModelSymbolKey[4175] = new AllowedModelSymbolKey(4176, 220, 185, true, 7, 1);
        aAllowedModelSymbolKey[4176] = new AllowedModelSymbolKey(4177, 220, 186, true, 7, 1);
        aAllowedModelSymbolKey[4177] = new AllowedModelSymbolKey(4178, 220, 187, true, 7, 1);
        aAllowedModelSymbolKey[4178] = new AllowedModelSymbolKey(4179, 220, 188, false, 7, 1);
        aAllowedModelSymbolKey[4179] = new AllowedModelSymbolKey(4180, 220, 189, false, 7, 1);
        aAllowedModelSymbolKey[4180] = new AllowedModelSymbolKey(4181, 220, 190, false, 7, 1);
        aAllowedModelSymbolKey[4181] = new AllowedModelSymbolKey(4182, 220, 191, true, 7, 1);
        aAllowedModelSymbolKey[4182] = new AllowedModelSymbolKey(4183, 220, 192, true, 7, 1);
        aAllowedModelSymbolKey[4183] = new AllowedModelSymbolKey(4184, 220, 193, true, 7, 1);
        aAllowedModelSymbolKey[4184] = new AllowedModelSymbolKey(4185, 220, 194, true, 7, 1);
        aAllowedModelSymbolKey[4185] = new AllowedModelSymbolKey(4186, 220, 195, true, 7, 1);
        aAllowedModelSymbolKey[4186] = new AllowedModelSymbolKey(4187, 220, 196, true, 7, 1);
        aAllowedModelSymbolKey[4187] = new AllowedModelSymbolKey(4188, 220, 197, true, 7, 1);
        aAllowedModelSymbolKey[4188] = new AllowedModelSymbolKey(4189, 220, 198, true, 7, 1);
        aAllowedModelSymbolKey[4189] = new AllowedModelSymbolKey(4190, 220, 199, true, 7, 1);
        aAllowedModelSymbolKey[4190] = new AllowedModelSymbolKey(4191, 220, 200, true, 7, 1);
        aAllowedModelSymbolKey[4191] = new AllowedModelSymbolKey(4192, 220, 201, true, 7, 1);
        aAllowedModelSymbolKey[4192] = new AllowedModelSymbolKey(4193, 220, 202, true, 7, 1);
        aAllowedModelSymbolKey[4193] = new AllowedModelSymbolKey(4194, 220, 203, true, 7, 1);
        aAllowedModelSymbolKey[4194] = new AllowedModelSymbolKey(4195, 220, 204, true, 7, 1);
        aAllowedModelSymbolKey[4195] = new AllowedModelSymbolKey(4196, 220, 205, true, 7, 1);
        aAllowedModelSymbolKey[4196] = new AllowedModelSymbolKey(4197, 220, 206, true, 7, 1);
        aAllowedModelSymbolKey[4197] = new AllowedModelSymbolKey(4198, 220, 207, true, 7, 1);
        // Slot 4198 holds 208. Group 220 picks up again at slot 4399 in static_load_method_45 with
        // 516, and the slots in between stay empty.
        aAllowedModelSymbolKey[4198] = new AllowedModelSymbolKey(4199, 220, 208, true, 7, 1);
    }
// Holds a table of AllowedModelSymbolKey entries, filled block by block by static loader methods.

	private static void static_load_method_45() {
		// Fills slots 4399 to 4498, all in group 220, with third arguments ascending from 516 to
		// 649. 532 and 539 to 547, among others, have no rows. After compaction this block is
		// indices 1173 to 1272.
		aAllowedModelSymbolKey[4399] = new AllowedModelSymbolKey(4400, 220, 516, false, 7, 1);
		aAllowedModelSymbolKey[4400] = new AllowedModelSymbolKey(4401, 220, 517, false, 7, 1);
		aAllowedModelSymbolKey[4401] = new AllowedModelSymbolKey(4402, 220, 518, false, 7, 1);
		aAllowedModelSymbolKey[4402] = new AllowedModelSymbolKey(4403, 220, 519, false, 7, 1);
		aAllowedModelSymbolKey[4403] = new AllowedModelSymbolKey(4404, 220, 520, false, 7, 1);
		aAllowedModelSymbolKey[4404] = new AllowedModelSymbolKey(4405, 220, 521, false, 7, 1);
		aAllowedModelSymbolKey[4405] = new AllowedModelSymbolKey(4406, 220, 522, false, 7, 1);
		aAllowedModelSymbolKey[4406] = new AllowedModelSymbolKey(4407, 220, 523, false, 7, 1);
		aAllowedModelSymbolKey[4407] = new AllowedModelSymbolKey(4408, 220, 524, false, 7, 1);
		aAllowedModelSymbolKey[4408] = new AllowedModelSymbolKey(4409, 220, 525, false, 7, 1);
		aAllowedModelSymbolKey[4409] = new AllowedModelSymbolKey(4410, 220, 526, false, 7, 1);
		aAllowedModelSymbolKey[4410] = new AllowedModelSymbolKey(4411, 220, 527, false, 7, 1);
		aAllowedModelSymbolKey[4411] = new AllowedModelSymbolKey(4412, 220, 528, false, 7, 1);
		aAllowedModelSymbolKey[4412] = new AllowedModelSymbolKey(4413, 220, 529, false, 7, 1);
		aAllowedModelSymbolKey[4413] = new AllowedModelSymbolKey(4414, 220, 530, false, 7, 1);
		aAllowedModelSymbolKey[4414] = new AllowedModelSymbolKey(4415, 220, 531, false, 7, 1);
		// Slot 4415 (533) is the only true row among 516 to 538. Values 519 to 529 are false here,
		// though groups 100 and 103 mark most of them true, so each row sets its flag on its own.
		aAllowedModelSymbolKey[4415] = new AllowedModelSymbolKey(4416, 220, 533, true, 7, 1);
		aAllowedModelSymbolKey[4416] = new AllowedModelSymbolKey(4417, 220, 534, false, 7, 1);
		aAllowedModelSymbolKey[4417] = new AllowedModelSymbolKey(4418, 220, 535, false, 7, 1);
		aAllowedModelSymbolKey[4418] = new AllowedModelSymbolKey(4419, 220, 536, false, 7, 1);
		aAllowedModelSymbolKey[4419] = new AllowedModelSymbolKey(4420, 220, 537, false, 7, 1);
		aAllowedModelSymbolKey[4420] = new AllowedModelSymbolKey(4421, 220, 538, false, 7, 1);
		// The last argument varies inside this one group: 4 for 548, 549 and 551; 1 for 550 and
		// 552; 7 for 553 and 569; and 5 for 554 to 562. 548, 549 and 552 are true, the rest of
		// this stretch false.
		aAllowedModelSymbolKey[4421] = new AllowedModelSymbolKey(4422, 220, 548, true, 7, 4);
		aAllowedModelSymbolKey[4422] = new AllowedModelSymbolKey(4423, 220, 549, true, 7, 4);
		aAllowedModelSymbolKey[4423] = new AllowedModelSymbolKey(4424, 220, 550, false, 7, 1);
		aAllowedModelSymbolKey[4424] = new AllowedModelSymbolKey(4425, 220, 551, false, 7, 4);
		aAllowedModelSymbolKey[4425] = new AllowedModelSymbolKey(4426, 220, 552, true, 7, 1);
		aAllowedModelSymbolKey[4426] = new AllowedModelSymbolKey(4427, 220, 553, false, 7, 7);
		aAllowedModelSymbolKey[4427] = new AllowedModelSymbolKey(4428, 220, 554, false, 7, 5);
		aAllowedModelSymbolKey[4428] = new AllowedModelSymbolKey(4429, 220, 555, false, 7, 5);
		aAllowedModelSymbolKey[4429] = new AllowedModelSymbolKey(4430, 220, 556, false, 7, 5);
		aAllowedModelSymbolKey[4430] = new AllowedModelSymbolKey(4431, 220, 557, false, 7, 5);
		aAllowedModelSymbolKey[4431] = new AllowedModelSymbolKey(4432, 220, 558, false, 7, 5);
		aAllowedModelSymbolKey[4432] = new AllowedModelSymbolKey(4433, 220, 559, false, 7, 5);
		aAllowedModelSymbolKey[4433] = new AllowedModelSymbolKey(4434, 220, 560, false, 7, 5);
		aAllowedModelSymbolKey[4434] = new AllowedModelSymbolKey(4435, 220, 561, false, 7, 5);
		aAllowedModelSymbolKey[4435] = new AllowedModelSymbolKey(4436, 220, 562, false, 7, 5);
		aAllowedModelSymbolKey[4436] = new AllowedModelSymbolKey(4437, 220, 569, false, 7, 7);
		// 570 to 586 (slots 4437 to 4453) are false here, while groups 152 and 153 mark 570 and
		// 580 true.
		aAllowedModelSymbolKey[4437] = new AllowedModelSymbolKey(4438, 220, 570, false, 7, 1);
		aAllowedModelSymbolKey[4438] = new AllowedModelSymbolKey(4439, 220, 571, false, 7, 1);
		aAllowedModelSymbolKey[4439] = new AllowedModelSymbolKey(4440, 220, 572, false, 7, 1);
		aAllowedModelSymbolKey[4440] = new AllowedModelSymbolKey(4441, 220, 573, false, 7, 1);
		aAllowedModelSymbolKey[4441] = new AllowedModelSymbolKey(4442, 220, 574, false, 7, 1);
		aAllowedModelSymbolKey[4442] = new AllowedModelSymbolKey(4443, 220, 575, false, 7, 1);
		aAllowedModelSymbolKey[4443] = new AllowedModelSymbolKey(4444, 220, 576, false, 7, 1);
		aAllowedModelSymbolKey[4444] = new AllowedModelSymbolKey(4445, 220, 577, false, 7, 1);
		aAllowedModelSymbolKey[4445] = new AllowedModelSymbolKey(4446, 220, 578, false, 7, 1);
		aAllowedModelSymbolKey[4446] = new AllowedModelSymbolKey(4447, 220, 579, false, 7, 1);
		aAllowedModelSymbolKey[4447] = new AllowedModelSymbolKey(4448, 220, 580, false, 7, 1);
		aAllowedModelSymbolKey[4448] = new AllowedModelSymbolKey(4449, 220, 581, false, 7, 1);
		aAllowedModelSymbolKey[4449] = new AllowedModelSymbolKey(4450, 220, 582, false, 7, 1);
		aAllowedModelSymbolKey[4450] = new AllowedModelSymbolKey(4451, 220, 583, false, 7, 1);
		aAllowedModelSymbolKey[4451] = new AllowedModelSymbolKey(4452, 220, 584, false, 7, 1);
		aAllowedModelSymbolKey[4452] = new AllowedModelSymbolKey(4453, 220, 585, false, 7, 1);
		aAllowedModelSymbolKey[4453] = new AllowedModelSymbolKey(4454, 220, 586, false, 7, 1);
		aAllowedModelSymbolKey[4454] = new AllowedModelSymbolKey(4455, 220, 588, false, 7, 1);
		aAllowedModelSymbolKey[4455] = new AllowedModelSymbolKey(4456, 220, 589, false, 7, 1);
		aAllowedModelSymbolKey[4456] = new AllowedModelSymbolKey(4457, 220, 590, false, 7, 1);
		aAllowedModelSymbolKey[4457] = new AllowedModelSymbolKey(4458, 220, 591, false, 7, 1);
		aAllowedModelSymbolKey[4458] = new AllowedModelSymbolKey(4459, 220, 592, false, 7, 1);
		aAllowedModelSymbolKey[4459] = new AllowedModelSymbolKey(4460, 220, 593, false, 7, 1);
		aAllowedModelSymbolKey[4460] = new AllowedModelSymbolKey(4461, 220, 598, false, 7, 5);
		aAllowedModelSymbolKey[4461] = new AllowedModelSymbolKey(4462, 220, 599, false, 7, 1);
		aAllowedModelSymbolKey[4462] = new AllowedModelSymbolKey(4463, 220, 600, false, 7, 1);
		aAllowedModelSymbolKey[4463] = new AllowedModelSymbolKey(4464, 220, 601, false, 7, 1);
		aAllowedModelSymbolKey[4464] = new AllowedModelSymbolKey(4465, 220, 602, false, 7, 1);
		aAllowedModelSymbolKey[4465] = new AllowedModelSymbolKey(4466, 220, 603, false, 7, 1);
		aAllowedModelSymbolKey[4466] = new AllowedModelSymbolKey(4467, 220, 604, false, 7, 1);
		aAllowedModelSymbolKey[4467] = new AllowedModelSymbolKey(4468, 220, 605, false, 7, 1);
		// Slot 4468 (619) is true. 620 to 627, 632 and 633 carry last argument 5, as 598 does at
		// slot 4460, while 628 to 631 go back to 1.
		aAllowedModelSymbolKey[4468] = new AllowedModelSymbolKey(4469, 220, 619, true, 7, 1);
		aAllowedModelSymbolKey[4469] = new AllowedModelSymbolKey(4470, 220, 620, false, 7, 5);
		aAllowedModelSymbolKey[4470] = new AllowedModelSymbolKey(4471, 220, 621, false, 7, 5);
		aAllowedModelSymbolKey[4471] = new AllowedModelSymbolKey(4472, 220, 622, false, 7, 5);
		aAllowedModelSymbolKey[4472] = new AllowedModelSymbolKey(4473, 220, 623, false, 7, 5);
		aAllowedModelSymbolKey[4473] = new AllowedModelSymbolKey(4474, 220, 624, false, 7, 5);
		aAllowedModelSymbolKey[4474] = new AllowedModelSymbolKey(4475, 220, 625, false, 7, 5);
		aAllowedModelSymbolKey[4475] = new AllowedModelSymbolKey(4476, 220, 626, false, 7, 5);
		aAllowedModelSymbolKey[4476] = new AllowedModelSymbolKey(4477, 220, 627, false, 7, 5);
		aAllowedModelSymbolKey[4477] = new AllowedModelSymbolKey(4478, 220, 628, false, 7, 1);
		aAllowedModelSymbolKey[4478] = new AllowedModelSymbolKey(4479, 220, 629, false, 7, 1);
		aAllowedModelSymbolKey[4479] = new AllowedModelSymbolKey(4480, 220, 630, false, 7, 1);
		aAllowedModelSymbolKey[4480] = new AllowedModelSymbolKey(4481, 220, 631, false, 7, 1);
		aAllowedModelSymbolKey[4481] = new AllowedModelSymbolKey(4482, 220, 632, false, 7, 5);
		aAllowedModelSymbolKey[4482] = new AllowedModelSymbolKey(4483, 220, 633, false, 7, 5);
		// 634 at slot 4483 is the last true row here. Slots 4484 to 4498 run 635 to 649, all false
		// with last argument 1.
		aAllowedModelSymbolKey[4483] = new AllowedModelSymbolKey(4484, 220, 634, true, 7, 1);
		aAllowedModelSymbolKey[4484] = new AllowedModelSymbolKey(4485, 220, 635, false, 7, 1);
		aAllowedModelSymbolKey[4485] = new AllowedModelSymbolKey(4486, 220, 636, false, 7, 1);
		aAllowedModelSymbolKey[4486] = new AllowedModelSymbolKey(4487, 220, 637, false, 7, 1);
		aAllowedModelSymbolKey[4487] = new AllowedModelSymbolKey(4488, 220, 638, false, 7, 1);
		aAllowedModelSymbolKey[4488] = new AllowedModelSymbolKey(4489, 220, 639, false, 7, 1);
		aAllowedModelSymbolKey[4489] = new AllowedModelSymbolKey(4490, 220, 640, false, 7, 1);
		aAllowedModelSymbolKey[4490] = new AllowedModelSymbolKey(4491, 220, 641, false, 7, 1);
		aAllowedModelSymbolKey[4491] = new AllowedModelSymbolKey(4492, 220, 642, false, 7, 1);
		aAllowedModelSymbolKey[4492] = new AllowedModelSymbolKey(4493, 220, 643, false, 7, 1);
		aAllowedModelSymbolKey[4493] = new AllowedModelSymbolKey(4494, 220, 644, false, 7, 1);
		aAllowedModelSymbolKey[4494] = new AllowedModelSymbolKey(4495, 220, 645, false, 7, 1);
		aAllowedModelSymbolKey[4495] = new AllowedModelSymbolKey(4496, 220, 646, false, 7, 1);
		aAllowedModelSymbolKey[4496] = new AllowedModelSymbolKey(4497, 220, 647, false, 7, 1);
		aAllowedModelSymbolKey[4497] = new AllowedModelSymbolKey(4498, 220, 648, false, 7, 1);
		aAllowedModelSymbolKey[4498] = new AllowedModelSymbolKey(4499, 220, 649, false, 7, 1);
	}

	/**
	 * Fills slots 4699 to 4798, all in group 220, with third arguments ascending from 971 to 1217.
	 * After compaction the block starts at index 1273, right after static_load_method_45's block.
	 * It runs without a break through static_load_method_49, static_load_method_50 and
	 * static_load_method_i69 up to index 1576.
	 */
	private static void static_load_method_48 ()
	{
		aAllowedModelSymbolKey[4699] = new AllowedModelSymbolKey (4700, 220, 971, false, 7, 20);
		aAllowedModelSymbolKey[4700] = new AllowedModelSymbolKey (4701, 220, 972, false, 7, 20);
		aAllowedModelSymbolKey[4701] = new AllowedModelSymbolKey (4702, 220, 973, false, 7, 20);
		aAllowedModelSymbolKey[4702] = new AllowedModelSymbolKey (4703, 220, 974, false, 7, 20);
		aAllowedModelSymbolKey[4703] = new AllowedModelSymbolKey (4704, 220, 975, false, 7, 20);
		aAllowedModelSymbolKey[4704] = new AllowedModelSymbolKey (4705, 220, 976, false, 7, 20);
		aAllowedModelSymbolKey[4705] = new AllowedModelSymbolKey (4706, 220, 977, false, 7, 20);
		// Slot 4706 (978) carries 9997 in the middle of a run of 20s. 978 has 9997 in every group
		// that lists it: 18, 50, 51, 154, 221 and this one.
		aAllowedModelSymbolKey[4706] = new AllowedModelSymbolKey (4707, 220, 978, false, 7, 9997);
		aAllowedModelSymbolKey[4707] = new AllowedModelSymbolKey (4708, 220, 979, false, 7, 20);
		aAllowedModelSymbolKey[4708] = new AllowedModelSymbolKey (4709, 220, 980, false, 7, 20);
		aAllowedModelSymbolKey[4709] = new AllowedModelSymbolKey (4710, 220, 981, false, 7, 20);
		aAllowedModelSymbolKey[4710] = new AllowedModelSymbolKey (4711, 220, 982, false, 7, 20);
		aAllowedModelSymbolKey[4711] = new AllowedModelSymbolKey (4712, 220, 983, false, 7, 20);
		aAllowedModelSymbolKey[4712] = new AllowedModelSymbolKey (4713, 220, 984, false, 7, 20);
		aAllowedModelSymbolKey[4713] = new AllowedModelSymbolKey (4714, 220, 1019, false, 7, 20);
		// Last argument 18 covers 1020 to 1057 (slots 4714 to 4750), where 1054 has no row. 1019
		// before it stays 20, and 1058 to 1060 after it go back to 20.
		aAllowedModelSymbolKey[4714] = new AllowedModelSymbolKey (4715, 220, 1020, false, 7, 18);
		aAllowedModelSymbolKey[4715] = new AllowedModelSymbolKey (4716, 220, 1021, false, 7, 18);
		aAllowedModelSymbolKey[4716] = new AllowedModelSymbolKey (4717, 220, 1022, false, 7, 18);
		aAllowedModelSymbolKey[4717] = new AllowedModelSymbolKey (4718, 220, 1023, false, 7, 18);
		aAllowedModelSymbolKey[4718] = new AllowedModelSymbolKey (4719, 220, 1024, false, 7, 18);
		aAllowedModelSymbolKey[4719] = new AllowedModelSymbolKey (4720, 220, 1025, false, 7, 18);
		aAllowedModelSymbolKey[4720] = new AllowedModelSymbolKey (4721, 220, 1026, false, 7, 18);
		aAllowedModelSymbolKey[4721] = new AllowedModelSymbolKey (4722, 220, 1027, false, 7, 18);
		aAllowedModelSymbolKey[4722] = new AllowedModelSymbolKey (4723, 220, 1028, false, 7, 18);
		aAllowedModelSymbolKey[4723] = new AllowedModelSymbolKey (4724, 220, 1029, false, 7, 18);
		aAllowedModelSymbolKey[4724] = new AllowedModelSymbolKey (4725, 220, 1030, false, 7, 18);
		aAllowedModelSymbolKey[4725] = new AllowedModelSymbolKey (4726, 220, 1031, false, 7, 18);
		aAllowedModelSymbolKey[4726] = new AllowedModelSymbolKey (4727, 220, 1032, false, 7, 18);
		aAllowedModelSymbolKey[4727] = new AllowedModelSymbolKey (4728, 220, 1033, false, 7, 18);
		aAllowedModelSymbolKey[4728] = new AllowedModelSymbolKey (4729, 220, 1034, false, 7, 18);
		aAllowedModelSymbolKey[4729] = new AllowedModelSymbolKey (4730, 220, 1035, false, 7, 18);
		aAllowedModelSymbolKey[4730] = new AllowedModelSymbolKey (4731, 220, 1036, false, 7, 18);
		aAllowedModelSymbolKey[4731] = new AllowedModelSymbolKey (4732, 220, 1037, false, 7, 18);
		aAllowedModelSymbolKey[4732] = new AllowedModelSymbolKey (4733, 220, 1038, false, 7, 18);
		// 1039 and 1040 are true. Besides them, only 1107 (slot 4762) and 1167 (slot 4792) are
		// true in this method.
		aAllowedModelSymbolKey[4733] = new AllowedModelSymbolKey (4734, 220, 1039, true, 7, 18);
		aAllowedModelSymbolKey[4734] = new AllowedModelSymbolKey (4735, 220, 1040, true, 7, 18);
		aAllowedModelSymbolKey[4735] = new AllowedModelSymbolKey (4736, 220, 1041, false, 7, 18);
		aAllowedModelSymbolKey[4736] = new AllowedModelSymbolKey (4737, 220, 1042, false, 7, 18);
		aAllowedModelSymbolKey[4737] = new AllowedModelSymbolKey (4738, 220, 1043, false, 7, 18);
		aAllowedModelSymbolKey[4738] = new AllowedModelSymbolKey (4739, 220, 1044, false, 7, 18);
		aAllowedModelSymbolKey[4739] = new AllowedModelSymbolKey (4740, 220, 1045, false, 7, 18);
		aAllowedModelSymbolKey[4740] = new AllowedModelSymbolKey (4741, 220, 1046, false, 7, 18);
		aAllowedModelSymbolKey[4741] = new AllowedModelSymbolKey (4742, 220, 1047, false, 7, 18);
		aAllowedModelSymbolKey[4742] = new AllowedModelSymbolKey (4743, 220, 1048, false, 7, 18);
		aAllowedModelSymbolKey[4743] = new AllowedModelSymbolKey (4744, 220, 1049, false, 7, 18);
		aAllowedModelSymbolKey[4744] = new AllowedModelSymbolKey (4745, 220, 1050, false, 7, 18);
		aAllowedModelSymbolKey[4745] = new AllowedModelSymbolKey (4746, 220, 1051, false, 7, 18);
		aAllowedModelSymbolKey[4746] = new AllowedModelSymbolKey (4747, 220, 1052, false, 7, 18);
		aAllowedModelSymbolKey[4747] = new AllowedModelSymbolKey (4748, 220, 1053, false, 7, 18);
		aAllowedModelSymbolKey[4748] = new AllowedModelSymbolKey (4749, 220, 1055, false, 7, 18);
		aAllowedModelSymbolKey[4749] = new AllowedModelSymbolKey (4750, 220, 1056, false, 7, 18);
		aAllowedModelSymbolKey[4750] = new AllowedModelSymbolKey (4751, 220, 1057, false, 7, 18);
		aAllowedModelSymbolKey[4751] = new AllowedModelSymbolKey (4752, 220, 1058, false, 7, 20);
		aAllowedModelSymbolKey[4752] = new AllowedModelSymbolKey (4753, 220, 1059, false, 7, 20);
		aAllowedModelSymbolKey[4753] = new AllowedModelSymbolKey (4754, 220, 1060, false, 7, 20);
		// Slots 4754 to 4765 change the last argument row by row. It is 9997 for 1063 and 1064, 1
		// for 1065 and 1066, 20 for 1067 and 1100, 1 for 1105, 21 for 1106 to 1109, and 18 for
		// 1110. Then 1117 to 1120 carry 9997, as in groups 18, 51, 154 and 221.
		aAllowedModelSymbolKey[4754] = new AllowedModelSymbolKey (4755, 220, 1063, false, 7, 9997);
		aAllowedModelSymbolKey[4755] = new AllowedModelSymbolKey (4756, 220, 1064, false, 7, 9997);
		aAllowedModelSymbolKey[4756] = new AllowedModelSymbolKey (4757, 220, 1065, false, 7, 1);
		aAllowedModelSymbolKey[4757] = new AllowedModelSymbolKey (4758, 220, 1066, false, 7, 1);
		aAllowedModelSymbolKey[4758] = new AllowedModelSymbolKey (4759, 220, 1067, false, 7, 20);
		aAllowedModelSymbolKey[4759] = new AllowedModelSymbolKey (4760, 220, 1100, false, 7, 20);
		aAllowedModelSymbolKey[4760] = new AllowedModelSymbolKey (4761, 220, 1105, false, 7, 1);
		aAllowedModelSymbolKey[4761] = new AllowedModelSymbolKey (4762, 220, 1106, false, 7, 21);
		aAllowedModelSymbolKey[4762] = new AllowedModelSymbolKey (4763, 220, 1107, true, 7, 21);
		aAllowedModelSymbolKey[4763] = new AllowedModelSymbolKey (4764, 220, 1108, false, 7, 21);
		aAllowedModelSymbolKey[4764] = new AllowedModelSymbolKey (4765, 220, 1109, false, 7, 21);
		aAllowedModelSymbolKey[4765] = new AllowedModelSymbolKey (4766, 220, 1110, false, 7, 18);
		aAllowedModelSymbolKey[4766] = new AllowedModelSymbolKey (4767, 220, 1117, false, 7, 9997);
		aAllowedModelSymbolKey[4767] = new AllowedModelSymbolKey (4768, 220, 1118, false, 7, 9997);
		aAllowedModelSymbolKey[4768] = new AllowedModelSymbolKey (4769, 220, 1119, false, 7, 9997);
		aAllowedModelSymbolKey[4769] = new AllowedModelSymbolKey (4770, 220, 1120, false, 7, 9997);
		aAllowedModelSymbolKey[4770] = new AllowedModelSymbolKey (4771, 220, 1121, false, 7, 1);
		aAllowedModelSymbolKey[4771] = new AllowedModelSymbolKey (4772, 220, 1122, false, 7, 1);
		aAllowedModelSymbolKey[4772] = new AllowedModelSymbolKey (4773, 220, 1123, false, 7, 1);
		aAllowedModelSymbolKey[4773] = new AllowedModelSymbolKey (4774, 220, 1124, false, 7, 1);
		aAllowedModelSymbolKey[4774] = new AllowedModelSymbolKey (4775, 220, 1125, false, 7, 1);
		// 1131 to 1147 follow, all false with last argument 21. From 1133 on these are the values
		// group 5 lists out of order at slots 3899 to 3913.
		aAllowedModelSymbolKey[4775] = new AllowedModelSymbolKey (4776, 220, 1131, false, 7, 21);
		aAllowedModelSymbolKey[4776] = new AllowedModelSymbolKey (4777, 220, 1132, false, 7, 21);
		aAllowedModelSymbolKey[4777] = new AllowedModelSymbolKey (4778, 220, 1133, false, 7, 21);
		aAllowedModelSymbolKey[4778] = new AllowedModelSymbolKey (4779, 220, 1134, false, 7, 21);
		aAllowedModelSymbolKey[4779] = new AllowedModelSymbolKey (4780, 220, 1135, false, 7, 21);
		aAllowedModelSymbolKey[4780] = new AllowedModelSymbolKey (4781, 220, 1136, false, 7, 21);
		aAllowedModelSymbolKey[4781] = new AllowedModelSymbolKey (4782, 220, 1137, false, 7, 21);
		aAllowedModelSymbolKey[4782] = new AllowedModelSymbolKey (4783, 220, 1138, false, 7, 21);
		aAllowedModelSymbolKey[4783] = new AllowedModelSymbolKey (4784, 220, 1139, false, 7, 21);
		aAllowedModelSymbolKey[4784] = new AllowedModelSymbolKey (4785, 220, 1140, false, 7, 21);
		aAllowedModelSymbolKey[4785] = new AllowedModelSymbolKey (4786, 220, 1141, false, 7, 21);
		aAllowedModelSymbolKey[4786] = new AllowedModelSymbolKey (4787, 220, 1142, false, 7, 21);
		aAllowedModelSymbolKey[4787] = new AllowedModelSymbolKey (4788, 220, 1143, false, 7, 21);
		aAllowedModelSymbolKey[4788] = new AllowedModelSymbolKey (4789, 220, 1144, false, 7, 21);
		aAllowedModelSymbolKey[4789] = new AllowedModelSymbolKey (4790, 220, 1145, false, 7, 21);
		aAllowedModelSymbolKey[4790] = new AllowedModelSymbolKey (4791, 220, 1146, false, 7, 21);
		aAllowedModelSymbolKey[4791] = new AllowedModelSymbolKey (4792, 220, 1147, false, 7, 21);
		// Slot 4792 gives group 220 the same 1167, true, that slots 3914 to 3924 place in other
		// groups. 1212 to 1217 follow, false with 1.
		aAllowedModelSymbolKey[4792] = new AllowedModelSymbolKey (4793, 220, 1167, true, 7, 1);
		aAllowedModelSymbolKey[4793] = new AllowedModelSymbolKey (4794, 220, 1212, false, 7, 1);
		aAllowedModelSymbolKey[4794] = new AllowedModelSymbolKey (4795, 220, 1213, false, 7, 1);
		aAllowedModelSymbolKey[4795] = new AllowedModelSymbolKey (4796, 220, 1214, false, 7, 1);
		aAllowedModelSymbolKey[4796] = new AllowedModelSymbolKey (4797, 220, 1215, false, 7, 1);
		aAllowedModelSymbolKey[4797] = new AllowedModelSymbolKey (4798, 220, 1216, false, 7, 1);
		aAllowedModelSymbolKey[4798] = new AllowedModelSymbolKey (4799, 220, 1217, false, 7, 1);
	}
/**
 * Static table of allowed model symbol keys, filled by loader methods.
 */

  private static void static_load_method_49()
  {
    // Fills slots 4799 to 4898. Group 220 ends at slot 4824 with 1244, and group 221 fills slots
    // 4825 to 4898. Up to slot 4869 this group-221 run copies group 154's slots 1854 to 1898 row
    // for row. From slot 4870 on it copies group 50's slots 730 onward, with matching flags and
    // last arguments.
    aAllowedModelSymbolKey[4799] = new AllowedModelSymbolKey(4800, 220, 1218, false, 7, 1);
    aAllowedModelSymbolKey[4800] = new AllowedModelSymbolKey(4801, 220, 1219, false, 7, 1);
    // Slot 4801 (1220) is the only true row among group 220's values 1218 to 1244. Group 217 also
    // marks 1220 true, at slot 3979.
    aAllowedModelSymbolKey[4801] = new AllowedModelSymbolKey(4802, 220, 1220, true, 7, 1);
    aAllowedModelSymbolKey[4802] = new AllowedModelSymbolKey(4803, 220, 1221, false, 7, 1);
    aAllowedModelSymbolKey[4803] = new AllowedModelSymbolKey(4804, 220, 1222, false, 7, 1);
    aAllowedModelSymbolKey[4804] = new AllowedModelSymbolKey(4805, 220, 1223, false, 7, 1);
    aAllowedModelSymbolKey[4805] = new AllowedModelSymbolKey(4806, 220, 1225, false, 7, 1);
    aAllowedModelSymbolKey[4806] = new AllowedModelSymbolKey(4807, 220, 1226, false, 7, 1);
    aAllowedModelSymbolKey[4807] = new AllowedModelSymbolKey(4808, 220, 1227, false, 7, 1);
    aAllowedModelSymbolKey[4808] = new AllowedModelSymbolKey(4809, 220, 1228, false, 7, 1);
    aAllowedModelSymbolKey[4809] = new AllowedModelSymbolKey(4810, 220, 1229, false, 7, 1);
    aAllowedModelSymbolKey[4810] = new AllowedModelSymbolKey(4811, 220, 1230, false, 7, 1);
    aAllowedModelSymbolKey[4811] = new AllowedModelSymbolKey(4812, 220, 1231, false, 7, 1);
    aAllowedModelSymbolKey[4812] = new AllowedModelSymbolKey(4813, 220, 1232, false, 7, 1);
    aAllowedModelSymbolKey[4813] = new AllowedModelSymbolKey(4814, 220, 1233, false, 7, 1);
    aAllowedModelSymbolKey[4814] = new AllowedModelSymbolKey(4815, 220, 1234, false, 7, 1);
    aAllowedModelSymbolKey[4815] = new AllowedModelSymbolKey(4816, 220, 1235, false, 7, 1);
    aAllowedModelSymbolKey[4816] = new AllowedModelSymbolKey(4817, 220, 1236, false, 7, 1);
    aAllowedModelSymbolKey[4817] = new AllowedModelSymbolKey(4818, 220, 1237, false, 7, 1);
    aAllowedModelSymbolKey[4818] = new AllowedModelSymbolKey(4819, 220, 1238, false, 7, 1);
    aAllowedModelSymbolKey[4819] = new AllowedModelSymbolKey(4820, 220, 1239, false, 7, 1);
    aAllowedModelSymbolKey[4820] = new AllowedModelSymbolKey(4821, 220, 1240, false, 7, 1);
    aAllowedModelSymbolKey[4821] = new AllowedModelSymbolKey(4822, 220, 1241, false, 7, 1);
    aAllowedModelSymbolKey[4822] = new AllowedModelSymbolKey(4823, 220, 1242, false, 7, 1);
    aAllowedModelSymbolKey[4823] = new AllowedModelSymbolKey(4824, 220, 1243, false, 7, 1);
    aAllowedModelSymbolKey[4824] = new AllowedModelSymbolKey(4825, 220, 1244, false, 7, 1);
    // Group 221 starts at slot 4825 with 1 and 841 to 843, exactly as group 154 starts at slot
    // 1854. Nothing in the code ties the two runs together, so each one is edited separately.
    aAllowedModelSymbolKey[4825] = new AllowedModelSymbolKey(4826, 221, 1, true, 7, 1);
    aAllowedModelSymbolKey[4826] = new AllowedModelSymbolKey(4827, 221, 841, false, 7, 1);
    aAllowedModelSymbolKey[4827] = new AllowedModelSymbolKey(4828, 221, 842, false, 7, 1);
    aAllowedModelSymbolKey[4828] = new AllowedModelSymbolKey(4829, 221, 843, false, 7, 1);
    aAllowedModelSymbolKey[4829] = new AllowedModelSymbolKey(4830, 221, 335, true, 7, 1);
    aAllowedModelSymbolKey[4830] = new AllowedModelSymbolKey(4831, 221, 94, false, 7, 1);
    aAllowedModelSymbolKey[4831] = new AllowedModelSymbolKey(4832, 221, 227, false, 7, 1);
    aAllowedModelSymbolKey[4832] = new AllowedModelSymbolKey(4833, 221, 228, false, 7, 1);
    aAllowedModelSymbolKey[4833] = new AllowedModelSymbolKey(4834, 221, 229, false, 7, 1);
    aAllowedModelSymbolKey[4834] = new AllowedModelSymbolKey(4835, 221, 230, false, 7, 1);
    aAllowedModelSymbolKey[4835] = new AllowedModelSymbolKey(4836, 221, 772, false, 7, 1);
    // Slots 4836 to 4841 are group 221's 9997 rows, the same six third arguments that groups 18,
    // 51 and 154 give 9997.
    aAllowedModelSymbolKey[4836] = new AllowedModelSymbolKey(4837, 221, 1117, false, 7, 9997);
    aAllowedModelSymbolKey[4837] = new AllowedModelSymbolKey(4838, 221, 1118, false, 7, 9997);
    aAllowedModelSymbolKey[4838] = new AllowedModelSymbolKey(4839, 221, 1119, false, 7, 9997);
    aAllowedModelSymbolKey[4839] = new AllowedModelSymbolKey(4840, 221, 1120, false, 7, 9997);
    aAllowedModelSymbolKey[4840] = new AllowedModelSymbolKey(4841, 221, 829, false, 7, 9997);
    aAllowedModelSymbolKey[4841] = new AllowedModelSymbolKey(4842, 221, 978, false, 7, 9997);
    aAllowedModelSymbolKey[4842] = new AllowedModelSymbolKey(4843, 221, 42, false, 7, 1);
    aAllowedModelSymbolKey[4843] = new AllowedModelSymbolKey(4844, 221, 44, false, 7, 1);
    aAllowedModelSymbolKey[4844] = new AllowedModelSymbolKey(4845, 221, 43, true, 7, 1);
    aAllowedModelSymbolKey[4845] = new AllowedModelSymbolKey(4846, 221, 45, false, 7, 1);
    aAllowedModelSymbolKey[4846] = new AllowedModelSymbolKey(4847, 221, 131, false, 7, 1);
    aAllowedModelSymbolKey[4847] = new AllowedModelSymbolKey(4848, 221, 132, false, 7, 1);
    aAllowedModelSymbolKey[4848] = new AllowedModelSymbolKey(4849, 221, 133, false, 7, 1);
    aAllowedModelSymbolKey[4849] = new AllowedModelSymbolKey(4850, 221, 135, false, 7, 1);
    aAllowedModelSymbolKey[4850] = new AllowedModelSymbolKey(4851, 221, 136, false, 7, 1);
    aAllowedModelSymbolKey[4851] = new AllowedModelSymbolKey(4852, 221, 137, false, 7, 1);
    aAllowedModelSymbolKey[4852] = new AllowedModelSymbolKey(4853, 221, 853, false, 7, 1);
    aAllowedModelSymbolKey[4853] = new AllowedModelSymbolKey(4854, 221, 4, true, 7, 1);
    aAllowedModelSymbolKey[4854] = new AllowedModelSymbolKey(4855, 221, 161, false, 7, 1);
    aAllowedModelSymbolKey[4855] = new AllowedModelSymbolKey(4856, 221, 3, true, 7, 1);
    aAllowedModelSymbolKey[4856] = new AllowedModelSymbolKey(4857, 221, 144, false, 7, 1);
    aAllowedModelSymbolKey[4857] = new AllowedModelSymbolKey(4858, 221, 97, true, 7, 1);
    aAllowedModelSymbolKey[4858] = new AllowedModelSymbolKey(4859, 221, 169, false, 7, 1);
    aAllowedModelSymbolKey[4859] = new AllowedModelSymbolKey(4860, 221, 95, true, 7, 1);
    aAllowedModelSymbolKey[4860] = new AllowedModelSymbolKey(4861, 221, 168, false, 7, 1);
    aAllowedModelSymbolKey[4861] = new AllowedModelSymbolKey(4862, 221, 299, false, 7, 1);
    aAllowedModelSymbolKey[4862] = new AllowedModelSymbolKey(4863, 221, 143, true, 7, 1);
    aAllowedModelSymbolKey[4863] = new AllowedModelSymbolKey(4864, 221, 510, false, 7, 1);
    aAllowedModelSymbolKey[4864] = new AllowedModelSymbolKey(4865, 221, 145, true, 7, 1);
    aAllowedModelSymbolKey[4865] = new AllowedModelSymbolKey(4866, 221, 2, true, 7, 1);
    aAllowedModelSymbolKey[4866] = new AllowedModelSymbolKey(4867, 221, 58, false, 7, 1);
    aAllowedModelSymbolKey[4867] = new AllowedModelSymbolKey(4868, 221, 209, true, 7, 1);
    aAllowedModelSymbolKey[4868] = new AllowedModelSymbolKey(4869, 221, 252, true, 7, 1);
    aAllowedModelSymbolKey[4869] = new AllowedModelSymbolKey(4870, 221, 12, true, 7, 1);
    aAllowedModelSymbolKey[4870] = new AllowedModelSymbolKey(4871, 221, 509, false, 7, 1);
    aAllowedModelSymbolKey[4871] = new AllowedModelSymbolKey(4872, 221, 13, true, 7, 1);
    aAllowedModelSymbolKey[4872] = new AllowedModelSymbolKey(4873, 221, 5, true, 7, 1);
    aAllowedModelSymbolKey[4873] = new AllowedModelSymbolKey(4874, 221, 6, true, 7, 1);
    aAllowedModelSymbolKey[4874] = new AllowedModelSymbolKey(4875, 221, 7, false, 7, 1);
    aAllowedModelSymbolKey[4875] = new AllowedModelSymbolKey(4876, 221, 231, false, 7, 1);
    aAllowedModelSymbolKey[4876] = new AllowedModelSymbolKey(4877, 221, 232, false, 7, 1);
    aAllowedModelSymbolKey[4877] = new AllowedModelSymbolKey(4878, 221, 206, true, 7, 1);
    aAllowedModelSymbolKey[4878] = new AllowedModelSymbolKey(4879, 221, 8, true, 7, 1);
    aAllowedModelSymbolKey[4879] = new AllowedModelSymbolKey(4880, 221, 9, false, 7, 1);
    aAllowedModelSymbolKey[4880] = new AllowedModelSymbolKey(4881, 221, 10, false, 7, 1);
    aAllowedModelSymbolKey[4881] = new AllowedModelSymbolKey(4882, 221, 305, true, 7, 1);
    aAllowedModelSymbolKey[4882] = new AllowedModelSymbolKey(4883, 221, 324, true, 7, 1);
    aAllowedModelSymbolKey[4883] = new AllowedModelSymbolKey(4884, 221, 54, true, 7, 1);
    aAllowedModelSymbolKey[4884] = new AllowedModelSymbolKey(4885, 221, 250, true, 7, 1);
    aAllowedModelSymbolKey[4885] = new AllowedModelSymbolKey(4886, 221, 451, true, 7, 1);
    aAllowedModelSymbolKey[4886] = new AllowedModelSymbolKey(4887, 221, 453, true, 7, 1);
    aAllowedModelSymbolKey[4887] = new AllowedModelSymbolKey(4888, 221, 396, true, 7, 1);
    aAllowedModelSymbolKey[4888] = new AllowedModelSymbolKey(4889, 221, 152, true, 7, 1);
    aAllowedModelSymbolKey[4889] = new AllowedModelSymbolKey(4890, 221, 455, false, 7, 1);
    aAllowedModelSymbolKey[4890] = new AllowedModelSymbolKey(4891, 221, 155, false, 7, 1);
    aAllowedModelSymbolKey[4891] = new AllowedModelSymbolKey(4892, 221, 398, false, 7, 1);
    aAllowedModelSymbolKey[4892] = new AllowedModelSymbolKey(4893, 221, 457, false, 7, 1);
    aAllowedModelSymbolKey[4893] = new AllowedModelSymbolKey(4894, 221, 397, true, 7, 1);
    aAllowedModelSymbolKey[4894] = new AllowedModelSymbolKey(4895, 221, 670, true, 7, 1);
    aAllowedModelSymbolKey[4895] = new AllowedModelSymbolKey(4896, 221, 218, true, 7, 1);
    aAllowedModelSymbolKey[4896] = new AllowedModelSymbolKey(4897, 221, 28, false, 7, 1);
    aAllowedModelSymbolKey[4897] = new AllowedModelSymbolKey(4898, 221, 29, false, 7, 1);
    // Slot 4898 holds 729, and static_load_method_50 continues the group at slot 4899 with 247.
    // Group 50 has the same break between slots 758 and 759.
    aAllowedModelSymbolKey[4898] = new AllowedModelSymbolKey(4899, 221, 729, false, 7, 1);
  }
/**
 * Table of allowed model symbol keys, filled entry by entry through static loader methods.
 */

    private static void static_load_method_50() {
        // The first arguments here are hexadecimal. 0x1324 is 4900, one more than slot 4899, and
        // each row adds one, up to 0x1387 (4999) at slot 4998. A value typed in the other base
        // would break the slot-plus-one rule that the decimal loaders follow.
        aAllowedModelSymbolKey[4899] = new AllowedModelSymbolKey(0x1324, 221, 247, false, 7 , 1);
        aAllowedModelSymbolKey[4900] = new AllowedModelSymbolKey(0x1325, 221, 248, false, 7 , 1);
        aAllowedModelSymbolKey[4901] = new AllowedModelSymbolKey(0x1326, 221, 721, false, 7 , 1);
        aAllowedModelSymbolKey[4902] = new AllowedModelSymbolKey(0x1327, 221, 723, false, 7 , 1);
        aAllowedModelSymbolKey[4903] = new AllowedModelSymbolKey(0x1328, 221, 27, false, 7 , 1);
        aAllowedModelSymbolKey[4904] = new AllowedModelSymbolKey(0x1329, 221, 724, false, 7 , 1);
        aAllowedModelSymbolKey[4905] = new AllowedModelSymbolKey(0x132A, 221, 46, false, 7 , 1);
        aAllowedModelSymbolKey[4906] = new AllowedModelSymbolKey(0x132B, 221, 732, false, 7 , 1);
        aAllowedModelSymbolKey[4907] = new AllowedModelSymbolKey(0x132C, 221, 47, false, 7 , 1);
        aAllowedModelSymbolKey[4908] = new AllowedModelSymbolKey(0x132D, 221, 730, false, 7 , 1);
        aAllowedModelSymbolKey[4909] = new AllowedModelSymbolKey(0x132E, 221, 48, false, 7 , 1);
        aAllowedModelSymbolKey[4910] = new AllowedModelSymbolKey(0x132F, 221, 49, false, 7 , 1);
        aAllowedModelSymbolKey[4911] = new AllowedModelSymbolKey(0x1330, 221, 50, false, 7 , 1);
        aAllowedModelSymbolKey[4912] = new AllowedModelSymbolKey(0x1331, 221, 733, false, 7 , 1);
        aAllowedModelSymbolKey[4913] = new AllowedModelSymbolKey(0x1332, 221, 51, false, 7 , 1);
        aAllowedModelSymbolKey[4914] = new AllowedModelSymbolKey(0x1333, 221, 718, false, 7 , 1);
        aAllowedModelSymbolKey[4915] = new AllowedModelSymbolKey(0x1334, 221, 726, false, 7 , 1);
        aAllowedModelSymbolKey[4916] = new AllowedModelSymbolKey(0x1335, 221, 734, false, 7 , 1);
        aAllowedModelSymbolKey[4917] = new AllowedModelSymbolKey(0x1336, 221, 735, false, 7 , 1);
        aAllowedModelSymbolKey[4918] = new AllowedModelSymbolKey(0x1337, 221, 731, false, 7 , 1);
        aAllowedModelSymbolKey[4919] = new AllowedModelSymbolKey(0x1338, 221, 728, false, 7 , 1);
        // Slots 4920 to 4930 add 696, 698, 697, 736, 722, 695, 180, 699, 700, 725 and 727, all
        // false. Group 70 in static_load_method_30 has all eleven in ascending order. Slots 4931
        // and 4932 then give 891 and 892 with 9997, as group 125 does at slots 3401 and 3402.
        aAllowedModelSymbolKey[4920] = new AllowedModelSymbolKey(0x1339, 221, 696, false, 7 , 1);
        aAllowedModelSymbolKey[4921] = new AllowedModelSymbolKey(0x133A, 221, 698, false, 7 , 1);
        aAllowedModelSymbolKey[4922] = new AllowedModelSymbolKey(0x133B, 221, 697, false, 7 , 1);
        aAllowedModelSymbolKey[4923] = new AllowedModelSymbolKey(0x133C, 221, 736, false, 7 , 1);
        aAllowedModelSymbolKey[4924] = new AllowedModelSymbolKey(0x133D, 221, 722, false, 7 , 1);
        aAllowedModelSymbolKey[4925] = new AllowedModelSymbolKey(0x133E, 221, 695, false, 7 , 1);
        aAllowedModelSymbolKey[4926] = new AllowedModelSymbolKey(0x133F, 221, 180, false, 7 , 1);
        aAllowedModelSymbolKey[4927] = new AllowedModelSymbolKey(0x1340, 221, 699, false, 7 , 1);
        aAllowedModelSymbolKey[4928] = new AllowedModelSymbolKey(0x1341, 221, 700, false, 7 , 1);
        aAllowedModelSymbolKey[4929] = new AllowedModelSymbolKey(0x1342, 221, 725, false, 7 , 1);
        aAllowedModelSymbolKey[4930] = new AllowedModelSymbolKey(0x1343, 221, 727, false, 7 , 1);
        aAllowedModelSymbolKey[4931] = new AllowedModelSymbolKey(0x1344, 221, 891, false, 7 , 9997);
        aAllowedModelSymbolKey[4932] = new AllowedModelSymbolKey(0x1345, 221, 892, false, 7 , 9997);
        // From slot 4933 group 221 takes fourteen true rows (40, 17, 39, 16, 183, 185, 14, 33,
        // 107, 26, 41, 108, 246 and 198). Then come both five-row runs: 129, 465, 530, 531, 533
        // and 533, 552, 224, 435, 688. static_load_method_30 gives the first run to groups 13, 50,
        // 134, 140 and 154, and the second to groups 18 and 51.
        aAllowedModelSymbolKey[4933] = new AllowedModelSymbolKey(0x1346, 221, 40, true, 7 , 1);
        aAllowedModelSymbolKey[4934] = new AllowedModelSymbolKey(0x1347, 221, 17, true, 7 , 1);
        aAllowedModelSymbolKey[4935] = new AllowedModelSymbolKey(0x1348, 221, 39, true, 7 , 1);
        aAllowedModelSymbolKey[4936] = new AllowedModelSymbolKey(0x1349, 221, 16, true, 7 , 1);
        aAllowedModelSymbolKey[4937] = new AllowedModelSymbolKey(0x134A, 221, 183, true, 7 , 1);
        aAllowedModelSymbolKey[4938] = new AllowedModelSymbolKey(0x134B, 221, 185, true, 7 , 1);
        aAllowedModelSymbolKey[4939] = new AllowedModelSymbolKey(0x134C, 221, 14, true, 7 , 1);
        aAllowedModelSymbolKey[4940] = new AllowedModelSymbolKey(0x134D, 221, 33, true, 7 , 1);
        aAllowedModelSymbolKey[4941] = new AllowedModelSymbolKey(0x134E, 221, 107, true, 7 , 1);
        aAllowedModelSymbolKey[4942] = new AllowedModelSymbolKey(0x134F, 221, 26, true, 7 , 1);
        aAllowedModelSymbolKey[4943] = new AllowedModelSymbolKey(0x1350, 221, 41, true, 7 , 1);
        aAllowedModelSymbolKey[4944] = new AllowedModelSymbolKey(0x1351, 221, 108, true, 7 , 1);
        aAllowedModelSymbolKey[4945] = new AllowedModelSymbolKey(0x1352, 221, 246, true, 7 , 1);
        aAllowedModelSymbolKey[4946] = new AllowedModelSymbolKey(0x1353, 221, 198, true, 7 , 1);
        aAllowedModelSymbolKey[4947] = new AllowedModelSymbolKey(0x1354, 221, 129, true, 7 , 1);
        aAllowedModelSymbolKey[4948] = new AllowedModelSymbolKey(0x1355, 221, 465, true, 7 , 1);
        aAllowedModelSymbolKey[4949] = new AllowedModelSymbolKey(0x1356, 221, 530, false, 7 , 1);
        aAllowedModelSymbolKey[4950] = new AllowedModelSymbolKey(0x1357, 221, 531, false, 7 , 1);
        aAllowedModelSymbolKey[4951] = new AllowedModelSymbolKey(0x1358, 221, 533, true, 7 , 1);
        aAllowedModelSymbolKey[4952] = new AllowedModelSymbolKey(0x1359, 221, 552, true, 7 , 1);
        aAllowedModelSymbolKey[4953] = new AllowedModelSymbolKey(0x135A, 221, 224, true, 7 , 1);
        aAllowedModelSymbolKey[4954] = new AllowedModelSymbolKey(0x135B, 221, 435, true, 7 , 1);
        aAllowedModelSymbolKey[4955] = new AllowedModelSymbolKey(0x135C, 221, 688, true, 7 , 1);
        // Slots 4956 to 4967 hold 811 true and 812 to 821 false. Other groups use these values one
        // at a time, for example 814 and 810 in the parallel runs of static_load_method_35.
        aAllowedModelSymbolKey[4956] = new AllowedModelSymbolKey(0x135D, 221, 811, true, 7 , 1);
        aAllowedModelSymbolKey[4957] = new AllowedModelSymbolKey(0x135E, 221, 812, false, 7 , 1);
        aAllowedModelSymbolKey[4958] = new AllowedModelSymbolKey(0x135F, 221, 813, false, 7 , 1);
        aAllowedModelSymbolKey[4959] = new AllowedModelSymbolKey(0x1360, 221, 814, false, 7 , 1);
        aAllowedModelSymbolKey[4960] = new AllowedModelSymbolKey(0x1361, 221, 810, false, 7 , 1);
        aAllowedModelSymbolKey[4961] = new AllowedModelSymbolKey(0x1362, 221, 815, false, 7 , 1);
        aAllowedModelSymbolKey[4962] = new AllowedModelSymbolKey(0x1363, 221, 816, false, 7 , 1);
        aAllowedModelSymbolKey[4963] = new AllowedModelSymbolKey(0x1364, 221, 817, false, 7 , 1);
        aAllowedModelSymbolKey[4964] = new AllowedModelSymbolKey(0x1365, 221, 818, false, 7 , 1);
        aAllowedModelSymbolKey[4965] = new AllowedModelSymbolKey(0x1366, 221, 819, false, 7 , 1);
        aAllowedModelSymbolKey[4966] = new AllowedModelSymbolKey(0x1367, 221, 820, false, 7 , 1);
        aAllowedModelSymbolKey[4967] = new AllowedModelSymbolKey(0x1368, 221, 821, false, 7 , 1);
        // Slots 4968 and 4969 use last argument 14 (954 true, 953 false), like group 184 and slots
        // 3427, 3428, 3449 and 3450.
        aAllowedModelSymbolKey[4968] = new AllowedModelSymbolKey(0x1369, 221, 954, true, 7 , 14);
        aAllowedModelSymbolKey[4969] = new AllowedModelSymbolKey(0x136A, 221, 953, false, 7 , 14);
        aAllowedModelSymbolKey[4970] = new AllowedModelSymbolKey(0x136B, 221, 1167, true, 7 , 1);
        aAllowedModelSymbolKey[4971] = new AllowedModelSymbolKey(0x136C, 221, 1254, false, 7 , 1);
        // Slot 4972 gives group 16 the value 1246 with last argument 21. Slots 4974 to 4978 give
        // group 164 five rows with 9997, and only the last of them, 145, is true.
        aAllowedModelSymbolKey[4972] = new AllowedModelSymbolKey(0x136D, 16, 1246, true, 7 , 21);
        aAllowedModelSymbolKey[4973] = new AllowedModelSymbolKey(0x136E, 204, 13, true, 7 , 1);
        aAllowedModelSymbolKey[4974] = new AllowedModelSymbolKey(0x136F, 164, 1262, false, 7 , 9997);
        aAllowedModelSymbolKey[4975] = new AllowedModelSymbolKey(0x1370, 164, 1263, false, 7 , 9997);
        aAllowedModelSymbolKey[4976] = new AllowedModelSymbolKey(0x1371, 164, 1264, false, 7 , 9997);
        aAllowedModelSymbolKey[4977] = new AllowedModelSymbolKey(0x1372, 164, 1265, false, 7 , 9997);
        aAllowedModelSymbolKey[4978] = new AllowedModelSymbolKey(0x1373, 164, 145, true, 7 , 9997);
        aAllowedModelSymbolKey[4979] = new AllowedModelSymbolKey(0x1374, 79, 39, true, 7 , 1);
        // Slots 4980 to 4992 put 1266 or 1267, false with 9997, into twelve groups: 12, 19, 13,
        // 18, 50, 51, 134, 140, 154, 173, 221 and 220. Group 220 gets both values.
        aAllowedModelSymbolKey[4980] = new AllowedModelSymbolKey(0x1375, 12, 1267, false, 7 , 9997);
        aAllowedModelSymbolKey[4981] = new AllowedModelSymbolKey(0x1376, 19, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4982] = new AllowedModelSymbolKey(0x1377, 13, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4983] = new AllowedModelSymbolKey(0x1378, 18, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4984] = new AllowedModelSymbolKey(0x1379, 50, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4985] = new AllowedModelSymbolKey(0x137A, 51, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4986] = new AllowedModelSymbolKey(0x137B, 134, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4987] = new AllowedModelSymbolKey(0x137C, 140, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4988] = new AllowedModelSymbolKey(0x137D, 154, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4989] = new AllowedModelSymbolKey(0x137E, 173, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4990] = new AllowedModelSymbolKey(0x137F, 221, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4991] = new AllowedModelSymbolKey(0x1380, 220, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4992] = new AllowedModelSymbolKey(0x1381, 220, 1267, false, 7 , 9997);
        aAllowedModelSymbolKey[4993] = new AllowedModelSymbolKey(0x1382, 42, 152, true, 7 , 16);
        // Groups 215 and 216 close the method with last argument 23. Both have 1268 and 1269, and
        // only group 216 has 1270. static_load_method_i69 adds 1268 to 1271 in groups 219 and 222
        // right after, at slots 4999 to 5002.
        aAllowedModelSymbolKey[4994] = new AllowedModelSymbolKey(0x1383, 215, 1268, true, 7 , 23);
        aAllowedModelSymbolKey[4995] = new AllowedModelSymbolKey(0x1384, 215, 1269, true, 7 , 23);
        aAllowedModelSymbolKey[4996] = new AllowedModelSymbolKey(0x1385, 216, 1268, true, 7 , 23);
        aAllowedModelSymbolKey[4997] = new AllowedModelSymbolKey(0x1386, 216, 1269, true, 7 , 23);
        aAllowedModelSymbolKey[4998] = new AllowedModelSymbolKey(0x1387, 216, 1270, true, 7 , 23);
    }

	// Fills entries 5299 to 5398 of the allowed model symbol key table.
	private static void static_load_method_54()
	{
		// In every row here the first argument is the slot index plus one, e.g. slot 5299 holds
		// 5300. Keep that offset when inserting or moving rows. The fifth argument is 7 in every
		// row of this slice.
		// the UML parameter (added: the WSDL import creates operations' parameters)
		aAllowedModelSymbolKey[5298] = new AllowedModelSymbolKey(5299, 220, 759, false, 7, 1);
		// After compaction slot 5298 becomes index 1577, since slots 5003 to 5297 are empty. The
		// method fills 101 slots, 5298 to 5398, so it ends at index 1677.
		aAllowedModelSymbolKey[5299] = new AllowedModelSymbolKey(5300, 220, 1300, false, 7, 1);
		aAllowedModelSymbolKey[5300] = new AllowedModelSymbolKey(5301, 220, 1304, false, 7, 1);
		aAllowedModelSymbolKey[5301] = new AllowedModelSymbolKey(5302, 220, 1306, false, 7, 1);
		aAllowedModelSymbolKey[5302] = new AllowedModelSymbolKey(5303, 220, 1307, false, 7, 1);
		// Slot 5303 (1309) is the only row in the table with last argument 22.
		aAllowedModelSymbolKey[5303] = new AllowedModelSymbolKey(5304, 220, 1309, false, 7, 22);
		// Group 236 (slots 5304 to 5325, and slot 5330) marks every row true with last argument
		// 17. Slot 5330 returns to group 236 after four group-65 rows; each row carries its own
		// group, so the interruption has no effect.
		aAllowedModelSymbolKey[5304] = new AllowedModelSymbolKey(5305, 236, 1, true, 7, 17);
		aAllowedModelSymbolKey[5305] = new AllowedModelSymbolKey(5306, 236, 335, true, 7, 17);
		aAllowedModelSymbolKey[5306] = new AllowedModelSymbolKey(5307, 236, 183, true, 7, 17);
		aAllowedModelSymbolKey[5307] = new AllowedModelSymbolKey(5308, 236, 45, true, 7, 17);
		aAllowedModelSymbolKey[5308] = new AllowedModelSymbolKey(5309, 236, 3, true, 7, 17);
		aAllowedModelSymbolKey[5309] = new AllowedModelSymbolKey(5310, 236, 209, true, 7, 17);
		aAllowedModelSymbolKey[5310] = new AllowedModelSymbolKey(5311, 236, 145, true, 7, 17);
		aAllowedModelSymbolKey[5311] = new AllowedModelSymbolKey(5312, 236, 54, true, 7, 17);
		aAllowedModelSymbolKey[5312] = new AllowedModelSymbolKey(5313, 236, 13, true, 7, 17);
		aAllowedModelSymbolKey[5313] = new AllowedModelSymbolKey(5314, 236, 218, true, 7, 17);
		aAllowedModelSymbolKey[5314] = new AllowedModelSymbolKey(5315, 236, 451, true, 7, 17);
		aAllowedModelSymbolKey[5315] = new AllowedModelSymbolKey(5316, 236, 465, true, 7, 17);
		aAllowedModelSymbolKey[5316] = new AllowedModelSymbolKey(5317, 236, 769, true, 7, 17);
		aAllowedModelSymbolKey[5317] = new AllowedModelSymbolKey(5318, 236, 771, true, 7, 17);
		aAllowedModelSymbolKey[5318] = new AllowedModelSymbolKey(5319, 236, 1273, true, 7, 17);
		aAllowedModelSymbolKey[5319] = new AllowedModelSymbolKey(5320, 236, 33, true, 7, 17);
		aAllowedModelSymbolKey[5320] = new AllowedModelSymbolKey(5321, 236, 152, true, 7, 17);
		aAllowedModelSymbolKey[5321] = new AllowedModelSymbolKey(5322, 236, 24, true, 7, 17);
		aAllowedModelSymbolKey[5322] = new AllowedModelSymbolKey(5323, 236, 121, true, 7, 17);
		aAllowedModelSymbolKey[5323] = new AllowedModelSymbolKey(5324, 236, 124, true, 7, 17);
		aAllowedModelSymbolKey[5324] = new AllowedModelSymbolKey(5325, 236, 26, true, 7, 17);
		aAllowedModelSymbolKey[5325] = new AllowedModelSymbolKey(5326, 236, 1216, true, 7, 17);
		// Group 65 (slots 5326 to 5329) holds 865, 1299, 453 and 465, all true with last argument
		// 1.
		aAllowedModelSymbolKey[5326] = new AllowedModelSymbolKey(5327, 65, 865, true, 7, 1);
		aAllowedModelSymbolKey[5327] = new AllowedModelSymbolKey(5328, 65, 1299, true, 7, 1);
		aAllowedModelSymbolKey[5328] = new AllowedModelSymbolKey(5329, 65, 453, true, 7, 1);
		aAllowedModelSymbolKey[5329] = new AllowedModelSymbolKey(5330, 65, 465, true, 7, 1);
		aAllowedModelSymbolKey[5330] = new AllowedModelSymbolKey(5331, 236, 5, true, 7, 17);
		// Slot 5331 is a lone group-131 row (457, false). Group 220 then resumes at slot 5332 with
		// 399, 456 and 458 to 464, then 681 to 685, all false. These values lie below 516, where
		// its block in static_load_method_45 begins.
		aAllowedModelSymbolKey[5331] = new AllowedModelSymbolKey(5332, 131, 457, false, 7, 1);
		aAllowedModelSymbolKey[5332] = new AllowedModelSymbolKey(5333, 220, 399, false, 7, 1);
		aAllowedModelSymbolKey[5333] = new AllowedModelSymbolKey(5334, 220, 456, false, 7, 1);
		aAllowedModelSymbolKey[5334] = new AllowedModelSymbolKey(5335, 220, 458, false, 7, 1);
		aAllowedModelSymbolKey[5335] = new AllowedModelSymbolKey(5336, 220, 459, false, 7, 1);
		aAllowedModelSymbolKey[5336] = new AllowedModelSymbolKey(5337, 220, 460, false, 7, 1);
		aAllowedModelSymbolKey[5337] = new AllowedModelSymbolKey(5338, 220, 461, false, 7, 1);
		aAllowedModelSymbolKey[5338] = new AllowedModelSymbolKey(5339, 220, 462, false, 7, 1);
		aAllowedModelSymbolKey[5339] = new AllowedModelSymbolKey(5340, 220, 463, false, 7, 1);
		aAllowedModelSymbolKey[5340] = new AllowedModelSymbolKey(5341, 220, 464, false, 7, 1);
		aAllowedModelSymbolKey[5341] = new AllowedModelSymbolKey(5342, 220, 681, false, 7, 1);
		aAllowedModelSymbolKey[5342] = new AllowedModelSymbolKey(5343, 220, 682, false, 7, 1);
		aAllowedModelSymbolKey[5343] = new AllowedModelSymbolKey(5344, 220, 683, false, 7, 1);
		aAllowedModelSymbolKey[5344] = new AllowedModelSymbolKey(5345, 220, 684, false, 7, 1);
		aAllowedModelSymbolKey[5345] = new AllowedModelSymbolKey(5346, 220, 685, false, 7, 1);
		// From 762 to 828 (slots 5346 to 5379) group 220 marks most values true. The false ones
		// are 790, 798 to 800 and 805. Slot 5380 (940) is false.
		aAllowedModelSymbolKey[5346] = new AllowedModelSymbolKey(5347, 220, 762, true, 7, 1);
		aAllowedModelSymbolKey[5347] = new AllowedModelSymbolKey(5348, 220, 763, true, 7, 1);
		aAllowedModelSymbolKey[5348] = new AllowedModelSymbolKey(5349, 220, 781, true, 7, 1);
		aAllowedModelSymbolKey[5349] = new AllowedModelSymbolKey(5350, 220, 782, true, 7, 1);
		aAllowedModelSymbolKey[5350] = new AllowedModelSymbolKey(5351, 220, 783, true, 7, 1);
		aAllowedModelSymbolKey[5351] = new AllowedModelSymbolKey(5352, 220, 784, true, 7, 1);
		aAllowedModelSymbolKey[5352] = new AllowedModelSymbolKey(5353, 220, 785, true, 7, 1);
		aAllowedModelSymbolKey[5353] = new AllowedModelSymbolKey(5354, 220, 786, true, 7, 1);
		aAllowedModelSymbolKey[5354] = new AllowedModelSymbolKey(5355, 220, 787, true, 7, 1);
		aAllowedModelSymbolKey[5355] = new AllowedModelSymbolKey(5356, 220, 788, true, 7, 1);
		aAllowedModelSymbolKey[5356] = new AllowedModelSymbolKey(5357, 220, 790, false, 7, 1);
		aAllowedModelSymbolKey[5357] = new AllowedModelSymbolKey(5358, 220, 791, true, 7, 1);
		aAllowedModelSymbolKey[5358] = new AllowedModelSymbolKey(5359, 220, 792, true, 7, 1);
		aAllowedModelSymbolKey[5359] = new AllowedModelSymbolKey(5360, 220, 793, true, 7, 1);
		aAllowedModelSymbolKey[5360] = new AllowedModelSymbolKey(5361, 220, 794, true, 7, 1);
		aAllowedModelSymbolKey[5361] = new AllowedModelSymbolKey(5362, 220, 795, true, 7, 1);
		aAllowedModelSymbolKey[5362] = new AllowedModelSymbolKey(5363, 220, 796, true, 7, 1);
		aAllowedModelSymbolKey[5363] = new AllowedModelSymbolKey(5364, 220, 797, true, 7, 1);
		aAllowedModelSymbolKey[5364] = new AllowedModelSymbolKey(5365, 220, 798, false, 7, 1);
		aAllowedModelSymbolKey[5365] = new AllowedModelSymbolKey(5366, 220, 799, false, 7, 1);
		aAllowedModelSymbolKey[5366] = new AllowedModelSymbolKey(5367, 220, 800, false, 7, 1);
		aAllowedModelSymbolKey[5367] = new AllowedModelSymbolKey(5368, 220, 801, true, 7, 1);
		aAllowedModelSymbolKey[5368] = new AllowedModelSymbolKey(5369, 220, 802, true, 7, 1);
		aAllowedModelSymbolKey[5369] = new AllowedModelSymbolKey(5370, 220, 803, true, 7, 1);
		aAllowedModelSymbolKey[5370] = new AllowedModelSymbolKey(5371, 220, 804, true, 7, 1);
		aAllowedModelSymbolKey[5371] = new AllowedModelSymbolKey(5372, 220, 805, false, 7, 1);
		aAllowedModelSymbolKey[5372] = new AllowedModelSymbolKey(5373, 220, 806, true, 7, 1);
		aAllowedModelSymbolKey[5373] = new AllowedModelSymbolKey(5374, 220, 807, true, 7, 1);
		aAllowedModelSymbolKey[5374] = new AllowedModelSymbolKey(5375, 220, 808, true, 7, 1);
		aAllowedModelSymbolKey[5375] = new AllowedModelSymbolKey(5376, 220, 809, true, 7, 1);
		aAllowedModelSymbolKey[5376] = new AllowedModelSymbolKey(5377, 220, 825, true, 7, 1);
		aAllowedModelSymbolKey[5377] = new AllowedModelSymbolKey(5378, 220, 826, true, 7, 1);
		aAllowedModelSymbolKey[5378] = new AllowedModelSymbolKey(5379, 220, 827, true, 7, 1);
		aAllowedModelSymbolKey[5379] = new AllowedModelSymbolKey(5380, 220, 828, true, 7, 1);
		aAllowedModelSymbolKey[5380] = new AllowedModelSymbolKey(5381, 220, 940, false, 7, 1);
		// Group 13's three rows at slots 5381 to 5383 are the only rows in the table with last
		// argument 25.
		aAllowedModelSymbolKey[5381] = new AllowedModelSymbolKey(5382, 13, 1080, true, 7, 25);
		aAllowedModelSymbolKey[5382] = new AllowedModelSymbolKey(5383, 13, 1016, true, 7, 25);
		aAllowedModelSymbolKey[5383] = new AllowedModelSymbolKey(5384, 13, 1011, true, 7, 25);
		// Group 159 (slots 5384 to 5394) and group 185 (5395 to 5398) use last argument 20. 108
		// and 1317 are true in both groups, while 1318 to 1322 are false wherever they appear.
		aAllowedModelSymbolKey[5384] = new AllowedModelSymbolKey(5385, 159, 577, true, 7, 20);
		aAllowedModelSymbolKey[5385] = new AllowedModelSymbolKey(5386, 159, 1322, false, 7, 20);
		aAllowedModelSymbolKey[5386] = new AllowedModelSymbolKey(5387, 159, 1319, false, 7, 20);
		aAllowedModelSymbolKey[5387] = new AllowedModelSymbolKey(5388, 159, 1323, true, 7, 20);
		aAllowedModelSymbolKey[5388] = new AllowedModelSymbolKey(5389, 159, 54, true, 7, 20);
		aAllowedModelSymbolKey[5389] = new AllowedModelSymbolKey(5390, 159, 1305, true, 7, 20);
		aAllowedModelSymbolKey[5390] = new AllowedModelSymbolKey(5391, 159, 107, true, 7, 20);
		aAllowedModelSymbolKey[5391] = new AllowedModelSymbolKey(5392, 159, 108, true, 7, 20);
		aAllowedModelSymbolKey[5392] = new AllowedModelSymbolKey(5393, 159, 1317, true, 7, 20);
		aAllowedModelSymbolKey[5393] = new AllowedModelSymbolKey(5394, 159, 1318, false, 7, 20);
		aAllowedModelSymbolKey[5394] = new AllowedModelSymbolKey(5395, 159, 39, true, 7, 20);
		aAllowedModelSymbolKey[5395] = new AllowedModelSymbolKey(5396, 185, 108, true, 7, 20);
		aAllowedModelSymbolKey[5396] = new AllowedModelSymbolKey(5397, 185, 1317, true, 7, 20);
		aAllowedModelSymbolKey[5397] = new AllowedModelSymbolKey(5398, 185, 1320, false, 7, 20);
		aAllowedModelSymbolKey[5398] = new AllowedModelSymbolKey(5399, 185, 1321, false, 7, 20);
	}

    /** The whiteboard model's (254) stage and activity symbols, which the ARIS Align import places. */
    /** The event and the function in an EPC (model type 13), placed by the designer. */
    private static void static_load_method_2() {
        // Rows here are written out of slot order and far apart: slots 99 to 111, 112 to 121
        // through the loop, 290, and 6250, 6251, 6259 and 6260. Each still holds its slot plus
        // one. After compaction slot 99 stays index 99, slot 290 becomes index 170 and slot 6250
        // index 1729.
        aAllowedModelSymbolKey[99] = new AllowedModelSymbolKey(100, 13, 1, true, 7, 1);
        aAllowedModelSymbolKey[100] = new AllowedModelSymbolKey(101, 13, 335, true, 7, 1);
        // the XOR rule between a function and the events it leads to in an EPC, which the simulation splits on
        aAllowedModelSymbolKey[6260] = new AllowedModelSymbolKey(6261, 13, 528, false, 7, 1);
        // the class and the association in a UML class diagram (model type 104)
        aAllowedModelSymbolKey[101] = new AllowedModelSymbolKey(102, 104, 152, true, 7, 1);
        aAllowedModelSymbolKey[102] = new AllowedModelSymbolKey(103, 104, 146, false, 7, 1);
        // the task (a function) and the parallel gateway (a rule) in a BPMN process (model type 178)
        aAllowedModelSymbolKey[103] = new AllowedModelSymbolKey(104, 178, 335, true, 7, 1);
        aAllowedModelSymbolKey[104] = new AllowedModelSymbolKey(105, 178, 1259, false, 7, 1);
        // the pool (864) in a BPMN process
        aAllowedModelSymbolKey[6250] = new AllowedModelSymbolKey(6251, 178, 864, false, 7, 1);
        // the plain start (841) and end event (843) in a BPMN process
        aAllowedModelSymbolKey[6251] = new AllowedModelSymbolKey(6252, 178, 841, false, 7, 1);
        // Slot 6259 sits nine slots above 6250, and slots 6252 to 6258 stay empty. After
        // compaction slot 6259 directly follows slot 6251 at index 1731, and slot 6260 is index
        // 1732.
        aAllowedModelSymbolKey[6259] = new AllowedModelSymbolKey(6260, 178, 843, false, 7, 1);
        // the task (a function) and the event in a BPMN 2.0 process diagram (246), as the transformation of a business process places them
        aAllowedModelSymbolKey[110] = new AllowedModelSymbolKey(111, 246, 335, true, 7, 1);
        aAllowedModelSymbolKey[111] = new AllowedModelSymbolKey(112, 246, 1, true, 7, 1);
        // the model transformation's rules: the rule (1277) and its source and target patterns (1278, 1279) in the
        // transformation model (223); the attribute, operator and constant (1280-1282) in its attribute mapping (224);
        // the profile (1276), its rule group (1400) and the rule in the profile model (242); the XML attribute (1287)
        // in the XML model (225)
        int slot = 112;
        // The loop relies on Java's left-to-right evaluation. The index expression slot++ is
        // evaluated first: it gives the old value as the slot and leaves slot one higher, so the
        // constructor's first argument is the slot plus one. Traced from 112, row {223, 1277} goes
        // to slot 112 with first argument 113, and the tenth row {225, 1287} goes to slot 121 with
        // 122. An eleventh row would take slot 122, which static_load_method_i54 overwrites later.
        for (int[] row : new int[][] { { 223, 1277 }, { 223, 1278 }, { 223, 1279 }, { 224, 1280 }, { 224, 1281 }, { 224, 1282 },
            { 242, 1276 }, { 242, 1400 }, { 242, 1277 }, { 225, 1287 } })
            aAllowedModelSymbolKey[slot++] = new AllowedModelSymbolKey(slot, row[0], row[1], true, 7, 1);
        // the function in a function allocation diagram (14); the model transformation's profile (1276)
        // and table mapping (1284) in its transformation model (223), the mapping elements (1286) in
        // the table mapping model (225)
        aAllowedModelSymbolKey[105] = new AllowedModelSymbolKey(106, 14, 335, true, 7, 1);
        aAllowedModelSymbolKey[106] = new AllowedModelSymbolKey(107, 223, 1276, true, 7, 1);
        aAllowedModelSymbolKey[107] = new AllowedModelSymbolKey(108, 223, 1284, true, 7, 1);
        aAllowedModelSymbolKey[108] = new AllowedModelSymbolKey(109, 225, 1286, true, 7, 1);
        // the constant (1282) in the data-flow diagram (241), as the constants pool creates it
        aAllowedModelSymbolKey[109] = new AllowedModelSymbolKey(110, 241, 1282, true, 7, 1);
        // the variable (a cluster, symbol 13) in the variables catalogue (an IE data model, 42), as the
        // variables view creates it
        aAllowedModelSymbolKey[290] = new AllowedModelSymbolKey(291, 42, 13, true, 7, 1);
    }

    /**
     * Fills slot 285 with the function (335) in the data-flow diagram (241): the process step whose data flow
     * the data flow modeller's diagram shows.
     */
    private static void static_load_method_285() {
        // This method runs first in the static block. Its slots 285, 295 and 296, with slot 290
        // from static_load_method_2, are the only rows between 168 and 399. After compaction they
        // become indices 169, 171 and 172, and slot 290 becomes 170.
        aAllowedModelSymbolKey[285] = new AllowedModelSymbolKey(286, 241, 335, true, 7, 1);
        // the assignment operator (1354) and the variable (1376) that a drawn mapping places in the data-flow diagram
        aAllowedModelSymbolKey[295] = new AllowedModelSymbolKey(296, 241, 1354, true, 7, 1);
        aAllowedModelSymbolKey[296] = new AllowedModelSymbolKey(297, 241, 1376, true, 7, 1);
    }

    /**
     * Writes the two highest slots, 6270 and 6271, both group 254, true, with last argument 1.
     * Slot 6271 holds 6272, which equals the array length, so no row can go above it unless the
     * static block enlarges the array. After compaction these are the last two rows, indices 1736
     * and 1737.
     */
    private static void static_load_method_55() {
        aAllowedModelSymbolKey[6270] = new AllowedModelSymbolKey(6271, 254, 1514, true, 7, 1);
        aAllowedModelSymbolKey[6271] = new AllowedModelSymbolKey(6272, 254, 1515, true, 7, 1);
    }

  /**
   * Fills slots 6200 to 6225 with the SAP BW symbols in the BW model types (data flow 185, structure
   * 191, transformation 190, MultiProvider mapping 207) that the BI modeller's method check asks
   * (ABIMethodCheck) and no version held, in the SAP BW version (20) of the models' other symbols.
   */
  private static void static_load_method_6200() {
    // Each pair supplies only the second and third arguments, and the loop fills in the rest:
    // every row gets false, 7 and last argument 20. The pairs run in four stretches: three for
    // 185, ten for 191, four for 190 and nine for 207.
    int[][] rows = {
      { 185, 1067 }, { 185, 1019 }, { 185, 1100 }, { 191, 962 }, { 191, 960 }, { 191, 968 }, { 191, 974 }, { 191, 961 },
      { 191, 967 }, { 191, 1019 }, { 191, 958 }, { 191, 969 }, { 191, 956 }, { 190, 579 }, { 190, 583 }, { 190, 1100 },
      { 190, 1321 }, { 207, 1100 }, { 207, 968 }, { 207, 974 }, { 207, 969 }, { 207, 958 }, { 207, 956 }, { 207, 963 },
      { 207, 957 }, { 207, 967 } };
    // Row i goes to slot 6200 + i with first argument 6201 + i, keeping the slot-plus-one rule.
    // Pair 0, {185, 1067}, lands in slot 6200 as 6201, and pair 25, {207, 967}, in slot 6225 as
    // 6226. With 26 pairs the loop stops just below slot 6226. A 27th pair would land in 6226,
    // which static_load_method_6226 fills next and would overwrite. After compaction these rows
    // are indices 1679 to 1704.
    for (int i = 0; i < rows.length; i++)
      aAllowedModelSymbolKey[6200 + i] = new AllowedModelSymbolKey(6201 + i, rows[i][0], rows[i][1], false, 7, 20);
  }

  /**
   * Fills slots 6226 to 6249 with the symbols in the models of a Solution Manager project (value-added
   * chain 12, EPC 13, function allocation 14, system landscape 38, SAP allocation 204, roles 218)
   * that the synchronisation's method check asks and no version held, in the SAP customers' version
   * 9993.
   */
  private static void static_load_method_6226() {
    // Holds 24 pairs; every row gets false, 7 and last argument 9993, and these are the only rows
    // in the table that use 9993. The pairs cover groups 14, 12, 13, 204, 38 and 218, and group 14
    // appears first and again in pairs 3 to 12.
    int[][] rows = {
      { 14, 39 }, { 12, 1063 }, { 13, 829 }, { 14, 829 }, { 14, 891 }, { 14, 892 }, { 14, 33 }, { 14, 5 },
      { 14, 97 }, { 14, 4 }, { 14, 143 }, { 14, 145 }, { 14, 2 }, { 204, 97 }, { 204, 891 }, { 204, 892 },
      { 204, 39 }, { 204, 5 }, { 13, 33 }, { 38, 107 }, { 218, 4 }, { 218, 143 }, { 218, 145 }, { 218, 2 } };
    // Slot 6226 + i holds 6227 + i, so the 24 pairs fill slots 6226 to 6249, and the last holds
    // 6250. After compaction they are indices 1705 to 1728. Extra pairs would reach slot 6250,
    // which static_load_method_2 writes earlier in the static block, so the row from this loop
    // would replace that one.
    for (int i = 0; i < rows.length; i++)
      aAllowedModelSymbolKey[6226 + i] = new AllowedModelSymbolKey(6227 + i, rows[i][0], rows[i][1], false, 7, 9993);
  }

  /**
   * Fills slots 6269 and 6268 with the entity type (ST_ET, 522) and the ERM attribute (ST_ERM_ATTR,
   * 529) in the eERM model (6), whose entities the business rules designer's vocabulary export maps,
   * and slot 6267 with the entity type symbol (ST_ENT_TYPE, 5) that a vocabulary's synchronization
   * places in the vocabulary model (219) for an entity it adds.
   */
  private static void static_load_method_i49() {
    // The three slots are written from the top down, 6269, 6268, 6267. The order inside the method
    // makes no difference, because each slot is assigned once and compaction orders rows by slot.
    // Slot 6267, holding 6268, becomes index 1733, and slot 6269 becomes index 1735.
    aAllowedModelSymbolKey[6269] = new AllowedModelSymbolKey(6270, 6, 522, true, 7, 1);
    aAllowedModelSymbolKey[6268] = new AllowedModelSymbolKey(6269, 6, 529, true, 7, 1);
    // Slot 6267 is the only false row of the three and the only one outside group 6.
    aAllowedModelSymbolKey[6267] = new AllowedModelSymbolKey(6268, 219, 5, false, 7, 1);
  }

  /**
   * Fills slots 122 to 168 with the symbols of three of the Express window's kinds that no standard row allowed: the
   * class (152) in the IE data model (42), which the first commit allows there in versions 13 and 16 only; the casual
   * model's (158) objects, as _ObjTypeTextPosTbl pairs them with its object type (246, _AllowedExpandTbl); the BPMN
   * collaboration diagram's (247), as the BPMN 2 method names them, those whose object type the tables give, none a
   * default symbol: the BPMN 2 method names those its symbol bar shows.
   */
  private static void static_load_method_i54() {
        // Slot 122 holds 123, right after slot 121's 122 from the loop in static_load_method_2.
        // This method's rows therefore extend the leading run without a gap, and the whole block
        // from 0 to 168 keeps its indices after compaction.
        aAllowedModelSymbolKey[122] = new AllowedModelSymbolKey(123, 42, 152, true, 7, 1);
        // Group 158 (slots 123 to 134) is all true with last argument 1. Its third arguments
        // ascend from 640 to 1121.
        aAllowedModelSymbolKey[123] = new AllowedModelSymbolKey(124, 158, 640, true, 7, 1);
        aAllowedModelSymbolKey[124] = new AllowedModelSymbolKey(125, 158, 641, true, 7, 1);
        aAllowedModelSymbolKey[125] = new AllowedModelSymbolKey(126, 158, 642, true, 7, 1);
        aAllowedModelSymbolKey[126] = new AllowedModelSymbolKey(127, 158, 659, true, 7, 1);
        aAllowedModelSymbolKey[127] = new AllowedModelSymbolKey(128, 158, 662, true, 7, 1);
        aAllowedModelSymbolKey[128] = new AllowedModelSymbolKey(129, 158, 663, true, 7, 1);
        aAllowedModelSymbolKey[129] = new AllowedModelSymbolKey(130, 158, 664, true, 7, 1);
        aAllowedModelSymbolKey[130] = new AllowedModelSymbolKey(131, 158, 703, true, 7, 1);
        aAllowedModelSymbolKey[131] = new AllowedModelSymbolKey(132, 158, 704, true, 7, 1);
        aAllowedModelSymbolKey[132] = new AllowedModelSymbolKey(133, 158, 705, true, 7, 1);
        aAllowedModelSymbolKey[133] = new AllowedModelSymbolKey(134, 158, 706, true, 7, 1);
        aAllowedModelSymbolKey[134] = new AllowedModelSymbolKey(135, 158, 1121, true, 7, 1);
        // Group 247 fills slots 135 to 168, 34 rows, all false with last argument 1, with third
        // arguments ascending from 1456 to 1554. Slot 168, holding 169, is the highest slot of the
        // leading run, and slot 169 stays empty.
        aAllowedModelSymbolKey[135] = new AllowedModelSymbolKey(136, 247, 1456, false, 7, 1);
        aAllowedModelSymbolKey[136] = new AllowedModelSymbolKey(137, 247, 1473, false, 7, 1);
        aAllowedModelSymbolKey[137] = new AllowedModelSymbolKey(138, 247, 1476, false, 7, 1);
        aAllowedModelSymbolKey[138] = new AllowedModelSymbolKey(139, 247, 1478, false, 7, 1);
        aAllowedModelSymbolKey[139] = new AllowedModelSymbolKey(140, 247, 1483, false, 7, 1);
        aAllowedModelSymbolKey[140] = new AllowedModelSymbolKey(141, 247, 1484, false, 7, 1);
        aAllowedModelSymbolKey[141] = new AllowedModelSymbolKey(142, 247, 1508, false, 7, 1);
        aAllowedModelSymbolKey[142] = new AllowedModelSymbolKey(143, 247, 1510, false, 7, 1);
        aAllowedModelSymbolKey[143] = new AllowedModelSymbolKey(144, 247, 1512, false, 7, 1);
        aAllowedModelSymbolKey[144] = new AllowedModelSymbolKey(145, 247, 1519, false, 7, 1);
        aAllowedModelSymbolKey[145] = new AllowedModelSymbolKey(146, 247, 1521, false, 7, 1);
        aAllowedModelSymbolKey[146] = new AllowedModelSymbolKey(147, 247, 1522, false, 7, 1);
        aAllowedModelSymbolKey[147] = new AllowedModelSymbolKey(148, 247, 1530, false, 7, 1);
        aAllowedModelSymbolKey[148] = new AllowedModelSymbolKey(149, 247, 1531, false, 7, 1);
        aAllowedModelSymbolKey[149] = new AllowedModelSymbolKey(150, 247, 1532, false, 7, 1);
        aAllowedModelSymbolKey[150] = new AllowedModelSymbolKey(151, 247, 1533, false, 7, 1);
        aAllowedModelSymbolKey[151] = new AllowedModelSymbolKey(152, 247, 1535, false, 7, 1);
        aAllowedModelSymbolKey[152] = new AllowedModelSymbolKey(153, 247, 1536, false, 7, 1);
        aAllowedModelSymbolKey[153] = new AllowedModelSymbolKey(154, 247, 1537, false, 7, 1);
        aAllowedModelSymbolKey[154] = new AllowedModelSymbolKey(155, 247, 1540, false, 7, 1);
        aAllowedModelSymbolKey[155] = new AllowedModelSymbolKey(156, 247, 1541, false, 7, 1);
        aAllowedModelSymbolKey[156] = new AllowedModelSymbolKey(157, 247, 1542, false, 7, 1);
        aAllowedModelSymbolKey[157] = new AllowedModelSymbolKey(158, 247, 1543, false, 7, 1);
        aAllowedModelSymbolKey[158] = new AllowedModelSymbolKey(159, 247, 1544, false, 7, 1);
        aAllowedModelSymbolKey[159] = new AllowedModelSymbolKey(160, 247, 1545, false, 7, 1);
        aAllowedModelSymbolKey[160] = new AllowedModelSymbolKey(161, 247, 1546, false, 7, 1);
        aAllowedModelSymbolKey[161] = new AllowedModelSymbolKey(162, 247, 1547, false, 7, 1);
        aAllowedModelSymbolKey[162] = new AllowedModelSymbolKey(163, 247, 1548, false, 7, 1);
        aAllowedModelSymbolKey[163] = new AllowedModelSymbolKey(164, 247, 1549, false, 7, 1);
        aAllowedModelSymbolKey[164] = new AllowedModelSymbolKey(165, 247, 1550, false, 7, 1);
        aAllowedModelSymbolKey[165] = new AllowedModelSymbolKey(166, 247, 1551, false, 7, 1);
        aAllowedModelSymbolKey[166] = new AllowedModelSymbolKey(167, 247, 1552, false, 7, 1);
        aAllowedModelSymbolKey[167] = new AllowedModelSymbolKey(168, 247, 1553, false, 7, 1);
        aAllowedModelSymbolKey[168] = new AllowedModelSymbolKey(169, 247, 1554, false, 7, 1);
  }

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
    /** The UML comment (note 395) in the UML class diagram (104), as its priority row (_ModelPrioSymKeyTbl 104 to 490) places it. */
    private static void static_load_method_i53b() {
        // Slot 6071 is the only row between 5398 and 6200. After compaction it becomes index 1678,
        // between the last row of static_load_method_54 (index 1677) and the first of
        // static_load_method_6200 (index 1679).
        aAllowedModelSymbolKey[6071] = new AllowedModelSymbolKey(6072, 104, 395, true, 7, 1);
    }

  /**
   * Slots 4999 to 5002, after the business rules method's rows (version 23, as theirs): the vocabulary symbol (1268) in
   * the vocabulary model (219) and the rule test symbol (1271) in the rule test model (222), the occurrence of its own
   * object that the business rules designer places in each element's model; the rule sheet and rule flow symbols (1269,
   * 1270) in the rule test model, where it places the object of the rule test's subject.
   */
  private static void static_load_method_i69() {
    // These slots follow slot 4998 from static_load_method_50 without a gap. They compact to
    // indices 1573 to 1576, directly behind group 216's rows, and all four use last argument 23
    // like groups 213, 215 and 216.
    aAllowedModelSymbolKey[4999] = new AllowedModelSymbolKey(5000, 219, 1268, true, 7, 23);
    aAllowedModelSymbolKey[5000] = new AllowedModelSymbolKey(5001, 222, 1271, true, 7, 23);
    aAllowedModelSymbolKey[5001] = new AllowedModelSymbolKey(5002, 222, 1269, true, 7, 23);
    aAllowedModelSymbolKey[5002] = new AllowedModelSymbolKey(5003, 222, 1270, true, 7, 23);
  }

  static {
    // Runs after the first static block, because Java executes static initializers in source
    // order, so every loader has already written its rows. Arrays.stream keeps array order, filter
    // drops the null slots, and toArray copies the rest into a new array of exact length, which
    // replaces the field. Tracing the loaders gives 1738 rows: slot 285 becomes index 169, slot
    // 399 index 173 and slot 6271 index 1737. First arguments still ascend afterwards, but a row's
    // position no longer equals its first argument minus one.
    aAllowedModelSymbolKey = java.util.Arrays.stream(aAllowedModelSymbolKey).filter(java.util.Objects::nonNull).toArray(AllowedModelSymbolKey[]::new);
  }
}
