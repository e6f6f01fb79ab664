/*
 * Builds, once at class initialization, a static array of ParentAttrTypeTbl rows, each made from a
 * pair of int values. The first static block calls fifteen loader methods, and each writes a run
 * of consecutive slots in a 3061-slot array; no two loaders write the same slot. The second static
 * block runs after it, because static initializers execute in source order. It swaps the array for
 * a copy of the non-null slots, kept in the same order. The filled runs hold 399, 802 and 263
 * slots, so the final array has 1464 rows.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;

/**
 * The one field and every method are static, so the table exists once per class loader. It is
 * built the first time the class is initialized, for instance on the first read of the field from
 * elsewhere in the package. Because the class is final, no subclass can add members or hide the
 * loaders.
 */
final public class _ParentAttrTypeTbl {

    /**
     * The loaders fill it slot by slot; the static block at the end of the class leaves out the
     * slots that no loader fills, so every row of the table is set. Because the class is final,
     * protected amounts to package access.
     */
    protected static ParentAttrTypeTbl[] aParentAttrTypeTbl = new ParentAttrTypeTbl[3061];

    static {
        // The loaders run in the order listed, but their slot ranges are disjoint: 0 to 398, 997
        // to 1798 and 2798 to 3060 taken together. Reordering these calls would therefore leave
        // the array unchanged. What matters is that this block sits after the field initializer
        // and before the compacting block. Placed above the field, the loaders would meet a null
        // array and throw NullPointerException. Placed below the compacting block, they would
        // write into a zero-length array and throw ArrayIndexOutOfBoundsException. Either failure
        // surfaces as ExceptionInInitializerError.
        static_load_method_1();
        static_load_method_2();
        static_load_method_3();
        static_load_method_4();
        // The calls jump from method 4 to method 11, and the slots jump with them. Method 4 stops
        // at slot 398 and method 11 starts at 997, so slots 399 to 996 are still null when the
        // compacting block runs, and that block drops them. The row written at slot 997 therefore
        // lands at position 399 of the final array.
        static_load_method_11();
        static_load_method_12();
        static_load_method_13();
        static_load_method_14();
        static_load_method_15();
        static_load_method_16();
        static_load_method_17();
        static_load_method_18();
        // The slots jump again here, from 1798, the last slot method 18 writes, to 2798, where
        // method 29 starts. The 999 null slots between them are dropped, so slot 2798 ends up at
        // position 1201: 399 rows come before the first gap, plus 802 rows from slot 997 to 1798.
        static_load_method_29();
        static_load_method_30();
        // Method 31 is the last writer and stops at slot 3060, the highest index a 3061-slot array
        // allows. A row at slot 3061 or above would throw ArrayIndexOutOfBoundsException during
        // class initialization, so the array size has to cover the highest slot any loader writes.
        static_load_method_31();
    }

    /**
     * Writes slots 0 to 98. Slots 0 to 398 are filled without a break and nothing comes before
     * them, so these rows keep their slot number as their position after compaction; the row at
     * slot 57 is still at position 57. Each statement builds a fresh ParentAttrTypeTbl, so no two
     * slots share an object.
     */
    private static void static_load_method_1(){
        // Across all loaders, the rows in slot order run by ascending first value, and rows with
        // equal first values run by ascending second value. Here first value 3 takes three rows,
        // with 575, 3373 and 3736. A first value can carry several second values, each in its own
        // row, and the group stays together in consecutive slots.
        aParentAttrTypeTbl[0] = new ParentAttrTypeTbl(3, 575);
        aParentAttrTypeTbl[1] = new ParentAttrTypeTbl(3, 3373);
        aParentAttrTypeTbl[2] = new ParentAttrTypeTbl(3, 3736);
        // First values 12 to 15 all pair with 2, one row each. First values 38 and 226 pair with 2
        // as well, so one second value serves many first values.
        aParentAttrTypeTbl[3] = new ParentAttrTypeTbl(12, 2);
        aParentAttrTypeTbl[4] = new ParentAttrTypeTbl(13, 2);
        aParentAttrTypeTbl[5] = new ParentAttrTypeTbl(14, 2);
        aParentAttrTypeTbl[6] = new ParentAttrTypeTbl(15, 2);
        // First values 19 to 22 each pair with 27 and with 3852. Only 21 adds 1576 between them,
        // which is why 21 takes three slots and the others two. Second value 3852 returns as a
        // first value in method 30, paired with 3830, so 19 leads to 3852 and 3852 leads to 3830.
        aParentAttrTypeTbl[7] = new ParentAttrTypeTbl(19, 27);
        aParentAttrTypeTbl[8] = new ParentAttrTypeTbl(19, 3852);
        aParentAttrTypeTbl[9] = new ParentAttrTypeTbl(20, 27);
        aParentAttrTypeTbl[10] = new ParentAttrTypeTbl(20, 3852);
        aParentAttrTypeTbl[11] = new ParentAttrTypeTbl(21, 27);
        aParentAttrTypeTbl[12] = new ParentAttrTypeTbl(21, 1576);
        aParentAttrTypeTbl[13] = new ParentAttrTypeTbl(21, 3852);
        aParentAttrTypeTbl[14] = new ParentAttrTypeTbl(22, 27);
        aParentAttrTypeTbl[15] = new ParentAttrTypeTbl(22, 3852);
        aParentAttrTypeTbl[16] = new ParentAttrTypeTbl(38, 2);
        aParentAttrTypeTbl[17] = new ParentAttrTypeTbl(38, 2217);
        aParentAttrTypeTbl[18] = new ParentAttrTypeTbl(48, 223);
        aParentAttrTypeTbl[19] = new ParentAttrTypeTbl(49, 223);
        aParentAttrTypeTbl[20] = new ParentAttrTypeTbl(50, 223);
        aParentAttrTypeTbl[21] = new ParentAttrTypeTbl(51, 223);
        aParentAttrTypeTbl[22] = new ParentAttrTypeTbl(54, 3333);
        // For each first value from 57 to 65, the first row pairs it with itself plus 100: 57 with
        // 157, up to 65 with 165. Those second values come back as first values in slots 95 to
        // 103, each paired with 35, so 57 leads to 157 and 157 leads to 35.
        aParentAttrTypeTbl[23] = new ParentAttrTypeTbl(57, 157);
        aParentAttrTypeTbl[24] = new ParentAttrTypeTbl(58, 158);
        aParentAttrTypeTbl[25] = new ParentAttrTypeTbl(59, 159);
        aParentAttrTypeTbl[26] = new ParentAttrTypeTbl(60, 160);
        aParentAttrTypeTbl[27] = new ParentAttrTypeTbl(61, 161);
        aParentAttrTypeTbl[28] = new ParentAttrTypeTbl(62, 162);
        aParentAttrTypeTbl[29] = new ParentAttrTypeTbl(63, 163);
        aParentAttrTypeTbl[30] = new ParentAttrTypeTbl(64, 164);
        aParentAttrTypeTbl[31] = new ParentAttrTypeTbl(65, 165);
        // First value 65 keeps two more rows after 165, with 1370 and 1568. Value 1370 is also the
        // second value for 1432, 1499 and 1532 in method 11. Value 1568 reappears both as a first
        // value paired with 3611 and as the second value of many rows in method 12.
        aParentAttrTypeTbl[32] = new ParentAttrTypeTbl(65, 1370);
        aParentAttrTypeTbl[33] = new ParentAttrTypeTbl(65, 1568);
        // First values 66 to 69 pair with 184 to 187 in step, each second value 118 above its
        // first, and 67 and 68 add 469. In method 2, 184 to 187 return as first values paired with
        // 36. First values 188 to 195 pair back onto 184 to 187 in two rounds of four, so 188 and
        // 192 both lead to 184.
        aParentAttrTypeTbl[34] = new ParentAttrTypeTbl(66, 184);
        aParentAttrTypeTbl[35] = new ParentAttrTypeTbl(67, 185);
        aParentAttrTypeTbl[36] = new ParentAttrTypeTbl(67, 469);
        aParentAttrTypeTbl[37] = new ParentAttrTypeTbl(68, 186);
        aParentAttrTypeTbl[38] = new ParentAttrTypeTbl(68, 469);
        aParentAttrTypeTbl[39] = new ParentAttrTypeTbl(69, 187);
        // First values 70 and 71 pair with 35 and 36, the same values that 157 to 165 and 184 to
        // 187 pair with in method 2. So 57 and 70 end at the same value, 57 after two steps and 70
        // after one.
        aParentAttrTypeTbl[40] = new ParentAttrTypeTbl(70, 35);
        aParentAttrTypeTbl[41] = new ParentAttrTypeTbl(71, 36);
        aParentAttrTypeTbl[42] = new ParentAttrTypeTbl(72, 53);
        aParentAttrTypeTbl[43] = new ParentAttrTypeTbl(73, 53);
        // First value 74 pairs with 196. Method 2 pairs 196 with 36, and 197, 198 and 535 name 196
        // in turn, so 74 reaches 36 after two steps.
        aParentAttrTypeTbl[44] = new ParentAttrTypeTbl(74, 196);
        aParentAttrTypeTbl[45] = new ParentAttrTypeTbl(75, 134);
        aParentAttrTypeTbl[46] = new ParentAttrTypeTbl(76, 134);
        // Seven consecutive first values, 77 to 83, share second value 4 in slots 47 to 53. No row
        // here has 4 as its first value, so following 4 leads to no further row.
        aParentAttrTypeTbl[47] = new ParentAttrTypeTbl(77, 4);
        aParentAttrTypeTbl[48] = new ParentAttrTypeTbl(78, 4);
        aParentAttrTypeTbl[49] = new ParentAttrTypeTbl(79, 4);
        aParentAttrTypeTbl[50] = new ParentAttrTypeTbl(80, 4);
        aParentAttrTypeTbl[51] = new ParentAttrTypeTbl(81, 4);
        aParentAttrTypeTbl[52] = new ParentAttrTypeTbl(82, 4);
        aParentAttrTypeTbl[53] = new ParentAttrTypeTbl(83, 4);
        // First values 84, 85 and 87 pair with 109, while 86 breaks the run with 115. Value 115
        // recurs for 98, 108, 122, 135 and 199, and 109 recurs for 255.
        aParentAttrTypeTbl[54] = new ParentAttrTypeTbl(84, 109);
        aParentAttrTypeTbl[55] = new ParentAttrTypeTbl(85, 109);
        aParentAttrTypeTbl[56] = new ParentAttrTypeTbl(86, 115);
        aParentAttrTypeTbl[57] = new ParentAttrTypeTbl(87, 109);
        aParentAttrTypeTbl[58] = new ParentAttrTypeTbl(89, 134);
        aParentAttrTypeTbl[59] = new ParentAttrTypeTbl(89, 2107);
        aParentAttrTypeTbl[60] = new ParentAttrTypeTbl(89, 3477);
        aParentAttrTypeTbl[61] = new ParentAttrTypeTbl(92, 134);
        aParentAttrTypeTbl[62] = new ParentAttrTypeTbl(92, 607);
        aParentAttrTypeTbl[63] = new ParentAttrTypeTbl(94, 105);
        aParentAttrTypeTbl[64] = new ParentAttrTypeTbl(95, 105);
        aParentAttrTypeTbl[65] = new ParentAttrTypeTbl(96, 105);
        aParentAttrTypeTbl[66] = new ParentAttrTypeTbl(98, 115);
        aParentAttrTypeTbl[67] = new ParentAttrTypeTbl(108, 115);
        // Two first values share the value just below the lower one: 111 and 112 share 110, and
        // 117 and 118 share 116. First values 125 to 129 with 124 follow the same shape a few
        // slots later.
        aParentAttrTypeTbl[68] = new ParentAttrTypeTbl(111, 110);
        aParentAttrTypeTbl[69] = new ParentAttrTypeTbl(112, 110);
        aParentAttrTypeTbl[70] = new ParentAttrTypeTbl(114, 217);
        aParentAttrTypeTbl[71] = new ParentAttrTypeTbl(117, 116);
        aParentAttrTypeTbl[72] = new ParentAttrTypeTbl(118, 116);
        aParentAttrTypeTbl[73] = new ParentAttrTypeTbl(122, 115);
        aParentAttrTypeTbl[74] = new ParentAttrTypeTbl(125, 124);
        aParentAttrTypeTbl[75] = new ParentAttrTypeTbl(126, 124);
        aParentAttrTypeTbl[76] = new ParentAttrTypeTbl(127, 124);
        aParentAttrTypeTbl[77] = new ParentAttrTypeTbl(128, 124);
        aParentAttrTypeTbl[78] = new ParentAttrTypeTbl(129, 124);
        aParentAttrTypeTbl[79] = new ParentAttrTypeTbl(131, 88);
        aParentAttrTypeTbl[80] = new ParentAttrTypeTbl(135, 115);
        aParentAttrTypeTbl[81] = new ParentAttrTypeTbl(138, 137);
        aParentAttrTypeTbl[82] = new ParentAttrTypeTbl(139, 137);
        aParentAttrTypeTbl[83] = new ParentAttrTypeTbl(144, 1199);
        aParentAttrTypeTbl[84] = new ParentAttrTypeTbl(144, 1200);
        aParentAttrTypeTbl[85] = new ParentAttrTypeTbl(144, 1504);
        aParentAttrTypeTbl[86] = new ParentAttrTypeTbl(144, 1667);
        aParentAttrTypeTbl[87] = new ParentAttrTypeTbl(144, 1668);
        aParentAttrTypeTbl[88] = new ParentAttrTypeTbl(144, 1696);
        aParentAttrTypeTbl[89] = new ParentAttrTypeTbl(144, 1702);
        aParentAttrTypeTbl[90] = new ParentAttrTypeTbl(144, 1707);
        aParentAttrTypeTbl[91] = new ParentAttrTypeTbl(144, 1708);
        // Value 134 is widely shared. First values 75, 76, 89, 92, 152 to 154, 271, 272, 457 to
        // 460, 467, 1460, 1585, 1969 and 1970 all pair with it, and no row has 134 as its first
        // value.
        aParentAttrTypeTbl[92] = new ParentAttrTypeTbl(152, 134);
        aParentAttrTypeTbl[93] = new ParentAttrTypeTbl(153, 134);
        aParentAttrTypeTbl[94] = new ParentAttrTypeTbl(154, 134);
        aParentAttrTypeTbl[95] = new ParentAttrTypeTbl(157, 35);
        aParentAttrTypeTbl[96] = new ParentAttrTypeTbl(158, 35);
        aParentAttrTypeTbl[97] = new ParentAttrTypeTbl(159, 35);
        aParentAttrTypeTbl[98] = new ParentAttrTypeTbl(160, 35);
    }

    private static void static_load_method_2(){
        // The run of first values 157 to 165 paired with 35 begins in method 1 and finishes here.
        // Loader boundaries fall by slot count and do not follow runs of values, so one run can
        // span two methods.
        aParentAttrTypeTbl[99] = new ParentAttrTypeTbl(161, 35);
        aParentAttrTypeTbl[100] = new ParentAttrTypeTbl(162, 35);
        aParentAttrTypeTbl[101] = new ParentAttrTypeTbl(163, 35);
        aParentAttrTypeTbl[102] = new ParentAttrTypeTbl(164, 35);
        aParentAttrTypeTbl[103] = new ParentAttrTypeTbl(165, 35);
        // First values 166 to 174, and then 175 to 183, both map onto 157 to 165 in order. Each of
        // 157 to 165 is therefore the second value of three rows: one from 57 to 65 and one from
        // each of these two runs. Tracing 175 gives 175 to 157, then 157 to 35.
        aParentAttrTypeTbl[104] = new ParentAttrTypeTbl(166, 157);
        aParentAttrTypeTbl[105] = new ParentAttrTypeTbl(167, 158);
        aParentAttrTypeTbl[106] = new ParentAttrTypeTbl(168, 159);
        aParentAttrTypeTbl[107] = new ParentAttrTypeTbl(169, 160);
        aParentAttrTypeTbl[108] = new ParentAttrTypeTbl(170, 161);
        aParentAttrTypeTbl[109] = new ParentAttrTypeTbl(171, 162);
        aParentAttrTypeTbl[110] = new ParentAttrTypeTbl(172, 163);
        aParentAttrTypeTbl[111] = new ParentAttrTypeTbl(173, 164);
        aParentAttrTypeTbl[112] = new ParentAttrTypeTbl(174, 165);
        aParentAttrTypeTbl[113] = new ParentAttrTypeTbl(175, 157);
        aParentAttrTypeTbl[114] = new ParentAttrTypeTbl(176, 158);
        aParentAttrTypeTbl[115] = new ParentAttrTypeTbl(177, 159);
        aParentAttrTypeTbl[116] = new ParentAttrTypeTbl(178, 160);
        aParentAttrTypeTbl[117] = new ParentAttrTypeTbl(179, 161);
        aParentAttrTypeTbl[118] = new ParentAttrTypeTbl(180, 162);
        aParentAttrTypeTbl[119] = new ParentAttrTypeTbl(181, 163);
        aParentAttrTypeTbl[120] = new ParentAttrTypeTbl(182, 164);
        aParentAttrTypeTbl[121] = new ParentAttrTypeTbl(183, 165);
        aParentAttrTypeTbl[122] = new ParentAttrTypeTbl(184, 36);
        aParentAttrTypeTbl[123] = new ParentAttrTypeTbl(185, 36);
        aParentAttrTypeTbl[124] = new ParentAttrTypeTbl(186, 36);
        aParentAttrTypeTbl[125] = new ParentAttrTypeTbl(187, 36);
        aParentAttrTypeTbl[126] = new ParentAttrTypeTbl(188, 184);
        aParentAttrTypeTbl[127] = new ParentAttrTypeTbl(189, 185);
        aParentAttrTypeTbl[128] = new ParentAttrTypeTbl(190, 186);
        aParentAttrTypeTbl[129] = new ParentAttrTypeTbl(191, 187);
        aParentAttrTypeTbl[130] = new ParentAttrTypeTbl(192, 184);
        aParentAttrTypeTbl[131] = new ParentAttrTypeTbl(193, 185);
        aParentAttrTypeTbl[132] = new ParentAttrTypeTbl(194, 186);
        aParentAttrTypeTbl[133] = new ParentAttrTypeTbl(195, 187);
        // The row for 196 pairs it with 36, and the next two rows, 197 and 198, name 196. Rows
        // that name a value can thus follow that value's own row or, as 74 does from slot 44, come
        // before it.
        aParentAttrTypeTbl[134] = new ParentAttrTypeTbl(196, 36);
        aParentAttrTypeTbl[135] = new ParentAttrTypeTbl(197, 196);
        aParentAttrTypeTbl[136] = new ParentAttrTypeTbl(198, 196);
        aParentAttrTypeTbl[137] = new ParentAttrTypeTbl(199, 115);
        // First value 199 carries four rows: 115, 575, 3373 and 3977. Values 575 and 3373 also
        // appear with 3, 494, 497 and 498. Value 3977 returns in method 31 as a first value paired
        // with 3611.
        aParentAttrTypeTbl[138] = new ParentAttrTypeTbl(199, 575);
        aParentAttrTypeTbl[139] = new ParentAttrTypeTbl(199, 3373);
        aParentAttrTypeTbl[140] = new ParentAttrTypeTbl(199, 3977);
        aParentAttrTypeTbl[141] = new ParentAttrTypeTbl(202, 201);
        aParentAttrTypeTbl[142] = new ParentAttrTypeTbl(203, 201);
        aParentAttrTypeTbl[143] = new ParentAttrTypeTbl(204, 201);
        // Here the second value is one below the first, a shape that recurs often from here on:
        // 258 to 261 all pair with 257, and 291 and 292 pair with 290.
        aParentAttrTypeTbl[144] = new ParentAttrTypeTbl(219, 218);
        aParentAttrTypeTbl[145] = new ParentAttrTypeTbl(226, 2);
        // First value 230 pairs with 53, as 72 and 73 do in method 1.
        aParentAttrTypeTbl[146] = new ParentAttrTypeTbl(230, 53);
        aParentAttrTypeTbl[147] = new ParentAttrTypeTbl(234, 2217);
        aParentAttrTypeTbl[148] = new ParentAttrTypeTbl(235, 2217);
        aParentAttrTypeTbl[149] = new ParentAttrTypeTbl(236, 2217);
        aParentAttrTypeTbl[150] = new ParentAttrTypeTbl(255, 109);
        aParentAttrTypeTbl[151] = new ParentAttrTypeTbl(258, 257);
        aParentAttrTypeTbl[152] = new ParentAttrTypeTbl(259, 257);
        aParentAttrTypeTbl[153] = new ParentAttrTypeTbl(260, 257);
        aParentAttrTypeTbl[154] = new ParentAttrTypeTbl(261, 257);
        aParentAttrTypeTbl[155] = new ParentAttrTypeTbl(262, 224);
        aParentAttrTypeTbl[156] = new ParentAttrTypeTbl(263, 224);
        aParentAttrTypeTbl[157] = new ParentAttrTypeTbl(264, 224);
        aParentAttrTypeTbl[158] = new ParentAttrTypeTbl(271, 134);
        aParentAttrTypeTbl[159] = new ParentAttrTypeTbl(272, 134);
        // First value 275 pairs with 323. Value 323 appears only as a second value, shared with
        // 324 a few slots later.
        aParentAttrTypeTbl[160] = new ParentAttrTypeTbl(275, 323);
        aParentAttrTypeTbl[161] = new ParentAttrTypeTbl(291, 290);
        aParentAttrTypeTbl[162] = new ParentAttrTypeTbl(292, 290);
        aParentAttrTypeTbl[163] = new ParentAttrTypeTbl(294, 293);
        aParentAttrTypeTbl[164] = new ParentAttrTypeTbl(295, 293);
        aParentAttrTypeTbl[165] = new ParentAttrTypeTbl(298, 297);
        aParentAttrTypeTbl[166] = new ParentAttrTypeTbl(299, 297);
        aParentAttrTypeTbl[167] = new ParentAttrTypeTbl(301, 300);
        aParentAttrTypeTbl[168] = new ParentAttrTypeTbl(302, 300);
        aParentAttrTypeTbl[169] = new ParentAttrTypeTbl(305, 304);
        aParentAttrTypeTbl[170] = new ParentAttrTypeTbl(306, 304);
        aParentAttrTypeTbl[171] = new ParentAttrTypeTbl(307, 304);
        aParentAttrTypeTbl[172] = new ParentAttrTypeTbl(310, 309);
        aParentAttrTypeTbl[173] = new ParentAttrTypeTbl(311, 309);
        aParentAttrTypeTbl[174] = new ParentAttrTypeTbl(324, 323);
        // First values 327 to 334 spread over four second values: 469, 390, 391 and 402. Values
        // 391 and 402 are in turn first values in method 3, both paired with 390, so 331 leads to
        // 391 and 391 leads to 390.
        aParentAttrTypeTbl[175] = new ParentAttrTypeTbl(327, 469);
        aParentAttrTypeTbl[176] = new ParentAttrTypeTbl(328, 390);
        aParentAttrTypeTbl[177] = new ParentAttrTypeTbl(329, 390);
        aParentAttrTypeTbl[178] = new ParentAttrTypeTbl(330, 469);
        aParentAttrTypeTbl[179] = new ParentAttrTypeTbl(331, 391);
        aParentAttrTypeTbl[180] = new ParentAttrTypeTbl(332, 402);
        aParentAttrTypeTbl[181] = new ParentAttrTypeTbl(333, 391);
        aParentAttrTypeTbl[182] = new ParentAttrTypeTbl(334, 469);
        // Value 360 is named by 361, 373 and 374 but has no row of its own. First values 363 and
        // 364, between them, pair with 680. Value 680 also closes 536 to 539, 639 to 641 and 645
        // in method 4.
        aParentAttrTypeTbl[183] = new ParentAttrTypeTbl(361, 360);
        aParentAttrTypeTbl[184] = new ParentAttrTypeTbl(363, 680);
        aParentAttrTypeTbl[185] = new ParentAttrTypeTbl(364, 680);
        aParentAttrTypeTbl[186] = new ParentAttrTypeTbl(365, 537);
        aParentAttrTypeTbl[187] = new ParentAttrTypeTbl(366, 538);
        aParentAttrTypeTbl[188] = new ParentAttrTypeTbl(367, 539);
        aParentAttrTypeTbl[189] = new ParentAttrTypeTbl(373, 360);
        aParentAttrTypeTbl[190] = new ParentAttrTypeTbl(374, 360);
        aParentAttrTypeTbl[191] = new ParentAttrTypeTbl(375, 469);
        // First values 381 and 382 each pair with 380 and with 607. Value 607 is shared by fifteen
        // first values, 608 to 622, in method 4, and by 92.
        aParentAttrTypeTbl[192] = new ParentAttrTypeTbl(381, 380);
        aParentAttrTypeTbl[193] = new ParentAttrTypeTbl(381, 607);
        aParentAttrTypeTbl[194] = new ParentAttrTypeTbl(382, 380);
        aParentAttrTypeTbl[195] = new ParentAttrTypeTbl(382, 607);
        aParentAttrTypeTbl[196] = new ParentAttrTypeTbl(384, 383);
        aParentAttrTypeTbl[197] = new ParentAttrTypeTbl(385, 383);
        aParentAttrTypeTbl[198] = new ParentAttrTypeTbl(386, 383);
    }

		/**
		 * Writes slots 199 to 298. The final modifier on this static method changes nothing:
		 * static methods are not overridden, and the final class admits no subclass that could
		 * hide it.
		 */
		private static final void static_load_method_3()
			{
			// Most rows from here to slot 260 pair with 390, 391 or 402. Values 391 and 402 are
			// themselves paired with 390, at slots 199 and 208. So any row here whose second value
			// is 391 or 402 reaches 390 in one more step, as with 392 to 391 to 390.
			aParentAttrTypeTbl[199] = new ParentAttrTypeTbl(391, 390);
			aParentAttrTypeTbl[200] = new ParentAttrTypeTbl(392, 391);
			aParentAttrTypeTbl[201] = new ParentAttrTypeTbl(393, 391);
			aParentAttrTypeTbl[202] = new ParentAttrTypeTbl(394, 391);
			aParentAttrTypeTbl[203] = new ParentAttrTypeTbl(395, 391);
			aParentAttrTypeTbl[204] = new ParentAttrTypeTbl(396, 391);
			aParentAttrTypeTbl[205] = new ParentAttrTypeTbl(398, 390);
			aParentAttrTypeTbl[206] = new ParentAttrTypeTbl(400, 402);
			aParentAttrTypeTbl[207] = new ParentAttrTypeTbl(401, 402);
			aParentAttrTypeTbl[208] = new ParentAttrTypeTbl(402, 390);
			aParentAttrTypeTbl[209] = new ParentAttrTypeTbl(408, 391);
			aParentAttrTypeTbl[210] = new ParentAttrTypeTbl(409, 402);
			aParentAttrTypeTbl[211] = new ParentAttrTypeTbl(410, 391);
			aParentAttrTypeTbl[212] = new ParentAttrTypeTbl(411, 402);
			aParentAttrTypeTbl[213] = new ParentAttrTypeTbl(412, 391);
			aParentAttrTypeTbl[214] = new ParentAttrTypeTbl(413, 391);
			aParentAttrTypeTbl[215] = new ParentAttrTypeTbl(415, 402);
			aParentAttrTypeTbl[216] = new ParentAttrTypeTbl(416, 402);
			aParentAttrTypeTbl[217] = new ParentAttrTypeTbl(417, 402);
			aParentAttrTypeTbl[218] = new ParentAttrTypeTbl(418, 391);
			aParentAttrTypeTbl[219] = new ParentAttrTypeTbl(419, 391);
			aParentAttrTypeTbl[220] = new ParentAttrTypeTbl(423, 402);
			aParentAttrTypeTbl[221] = new ParentAttrTypeTbl(424, 390);
			aParentAttrTypeTbl[222] = new ParentAttrTypeTbl(426, 390);
			aParentAttrTypeTbl[223] = new ParentAttrTypeTbl(427, 391);
			aParentAttrTypeTbl[224] = new ParentAttrTypeTbl(428, 391);
			aParentAttrTypeTbl[225] = new ParentAttrTypeTbl(429, 390);
			aParentAttrTypeTbl[226] = new ParentAttrTypeTbl(430, 391);
			aParentAttrTypeTbl[227] = new ParentAttrTypeTbl(431, 402);
			aParentAttrTypeTbl[228] = new ParentAttrTypeTbl(432, 402);
			aParentAttrTypeTbl[229] = new ParentAttrTypeTbl(433, 391);
			aParentAttrTypeTbl[230] = new ParentAttrTypeTbl(434, 402);
			aParentAttrTypeTbl[231] = new ParentAttrTypeTbl(435, 391);
			aParentAttrTypeTbl[232] = new ParentAttrTypeTbl(436, 390);
			aParentAttrTypeTbl[233] = new ParentAttrTypeTbl(437, 390);
			aParentAttrTypeTbl[234] = new ParentAttrTypeTbl(438, 391);
			aParentAttrTypeTbl[235] = new ParentAttrTypeTbl(440, 390);
			aParentAttrTypeTbl[236] = new ParentAttrTypeTbl(441, 390);
			aParentAttrTypeTbl[237] = new ParentAttrTypeTbl(442, 390);
			aParentAttrTypeTbl[238] = new ParentAttrTypeTbl(443, 390);
			// Value 469 recurs as a second value across the first four loaders: for 67 and 68, and
			// for 327, 330, 334, 375, 452, 454, 471, 578 and 580. No row in these loaders has 469
			// as its first value.
			aParentAttrTypeTbl[239] = new ParentAttrTypeTbl(452, 469);
			aParentAttrTypeTbl[240] = new ParentAttrTypeTbl(454, 469);
			aParentAttrTypeTbl[241] = new ParentAttrTypeTbl(457, 134);
			aParentAttrTypeTbl[242] = new ParentAttrTypeTbl(458, 134);
			aParentAttrTypeTbl[243] = new ParentAttrTypeTbl(459, 134);
			aParentAttrTypeTbl[244] = new ParentAttrTypeTbl(460, 134);
			// From 483 to 492, ten consecutive first values pair with 390 in slots 251 to 260. In
			// that stretch only, the slot is the first value minus 232.
			aParentAttrTypeTbl[245] = new ParentAttrTypeTbl(462, 390);
			aParentAttrTypeTbl[246] = new ParentAttrTypeTbl(463, 390);
			aParentAttrTypeTbl[247] = new ParentAttrTypeTbl(465, 390);
			aParentAttrTypeTbl[248] = new ParentAttrTypeTbl(466, 391);
			aParentAttrTypeTbl[249] = new ParentAttrTypeTbl(467, 134);
			aParentAttrTypeTbl[250] = new ParentAttrTypeTbl(471, 469);
			aParentAttrTypeTbl[251] = new ParentAttrTypeTbl(483, 390);
			aParentAttrTypeTbl[252] = new ParentAttrTypeTbl(484, 390);
			aParentAttrTypeTbl[253] = new ParentAttrTypeTbl(485, 390);
			aParentAttrTypeTbl[254] = new ParentAttrTypeTbl(486, 390);
			aParentAttrTypeTbl[255] = new ParentAttrTypeTbl(487, 390);
			aParentAttrTypeTbl[256] = new ParentAttrTypeTbl(488, 390);
			aParentAttrTypeTbl[257] = new ParentAttrTypeTbl(489, 390);
			aParentAttrTypeTbl[258] = new ParentAttrTypeTbl(490, 390);
			aParentAttrTypeTbl[259] = new ParentAttrTypeTbl(491, 390);
			aParentAttrTypeTbl[260] = new ParentAttrTypeTbl(492, 390);
			// First values 494, 497 and 498 carry the same four second values, 321, 575, 3373 and
			// 3736, each in four consecutive slots. First values 495 and 499 carry only 321, and
			// 496 and 500 have no row. The table neither gives each first value one row nor covers
			// every value in a range.
			aParentAttrTypeTbl[261] = new ParentAttrTypeTbl(493, 3333);
			aParentAttrTypeTbl[262] = new ParentAttrTypeTbl(494, 321);
			aParentAttrTypeTbl[263] = new ParentAttrTypeTbl(494, 575);
			aParentAttrTypeTbl[264] = new ParentAttrTypeTbl(494, 3373);
			aParentAttrTypeTbl[265] = new ParentAttrTypeTbl(494, 3736);
			aParentAttrTypeTbl[266] = new ParentAttrTypeTbl(495, 321);
			aParentAttrTypeTbl[267] = new ParentAttrTypeTbl(497, 321);
			aParentAttrTypeTbl[268] = new ParentAttrTypeTbl(497, 575);
			aParentAttrTypeTbl[269] = new ParentAttrTypeTbl(497, 3373);
			aParentAttrTypeTbl[270] = new ParentAttrTypeTbl(497, 3736);
			aParentAttrTypeTbl[271] = new ParentAttrTypeTbl(498, 321);
			aParentAttrTypeTbl[272] = new ParentAttrTypeTbl(498, 575);
			aParentAttrTypeTbl[273] = new ParentAttrTypeTbl(498, 3373);
			aParentAttrTypeTbl[274] = new ParentAttrTypeTbl(498, 3736);
			// From 499 to 518, every row present pairs with 321, while 500, 502, 503, 506, 509 and
			// 515 to 517 are skipped. Value 321 is also the second value of longer runs in method
			// 4: 627 to 637 and 649 to 660.
			aParentAttrTypeTbl[275] = new ParentAttrTypeTbl(499, 321);
			aParentAttrTypeTbl[276] = new ParentAttrTypeTbl(501, 321);
			aParentAttrTypeTbl[277] = new ParentAttrTypeTbl(504, 321);
			aParentAttrTypeTbl[278] = new ParentAttrTypeTbl(505, 321);
			aParentAttrTypeTbl[279] = new ParentAttrTypeTbl(507, 321);
			aParentAttrTypeTbl[280] = new ParentAttrTypeTbl(508, 321);
			aParentAttrTypeTbl[281] = new ParentAttrTypeTbl(510, 321);
			aParentAttrTypeTbl[282] = new ParentAttrTypeTbl(511, 321);
			aParentAttrTypeTbl[283] = new ParentAttrTypeTbl(512, 321);
			aParentAttrTypeTbl[284] = new ParentAttrTypeTbl(513, 321);
			aParentAttrTypeTbl[285] = new ParentAttrTypeTbl(514, 321);
			aParentAttrTypeTbl[286] = new ParentAttrTypeTbl(518, 321);
			// First values 519 and 522 break the 321 run with 1199 and 856. Order follows the
			// first value only, so a row's second value can be any size.
			aParentAttrTypeTbl[287] = new ParentAttrTypeTbl(519, 1199);
			aParentAttrTypeTbl[288] = new ParentAttrTypeTbl(522, 856);
			aParentAttrTypeTbl[289] = new ParentAttrTypeTbl(525, 321);
			// First values 526 to 534 go to 537, 538 and 539 in blocks of three, and method 4
			// pairs 537 to 539 with 680. So 526 leads to 537, and 537 leads to 680. First values
			// 365 to 367 in method 2 reach the same three values one to one.
			aParentAttrTypeTbl[290] = new ParentAttrTypeTbl(526, 537);
			aParentAttrTypeTbl[291] = new ParentAttrTypeTbl(527, 537);
			aParentAttrTypeTbl[292] = new ParentAttrTypeTbl(528, 537);
			aParentAttrTypeTbl[293] = new ParentAttrTypeTbl(529, 538);
			aParentAttrTypeTbl[294] = new ParentAttrTypeTbl(530, 538);
			aParentAttrTypeTbl[295] = new ParentAttrTypeTbl(531, 538);
			aParentAttrTypeTbl[296] = new ParentAttrTypeTbl(532, 539);
			aParentAttrTypeTbl[297] = new ParentAttrTypeTbl(533, 539);
			aParentAttrTypeTbl[298] = new ParentAttrTypeTbl(534, 539);
			return;
			}

		/**
		 * Writes slots 299 to 398, the last slots of the first unbroken run. Its final row, at
		 * slot 398, is the last row whose position after compaction equals its slot number.
		 */
		private static final void static_load_method_4()
			{
			aParentAttrTypeTbl[299] = new ParentAttrTypeTbl(535, 196);
			aParentAttrTypeTbl[300] = new ParentAttrTypeTbl(536, 680);
			aParentAttrTypeTbl[301] = new ParentAttrTypeTbl(537, 680);
			aParentAttrTypeTbl[302] = new ParentAttrTypeTbl(538, 680);
			aParentAttrTypeTbl[303] = new ParentAttrTypeTbl(539, 680);
			// Small families follow in which a few consecutive first values share the value just
			// below the lowest of them: 542 to 544 with 541, 549 to 555 with 548, and 557 to 560
			// with 556.
			aParentAttrTypeTbl[304] = new ParentAttrTypeTbl(542, 541);
			aParentAttrTypeTbl[305] = new ParentAttrTypeTbl(543, 541);
			aParentAttrTypeTbl[306] = new ParentAttrTypeTbl(544, 541);
			aParentAttrTypeTbl[307] = new ParentAttrTypeTbl(549, 548);
			aParentAttrTypeTbl[308] = new ParentAttrTypeTbl(550, 548);
			aParentAttrTypeTbl[309] = new ParentAttrTypeTbl(551, 548);
			aParentAttrTypeTbl[310] = new ParentAttrTypeTbl(552, 548);
			aParentAttrTypeTbl[311] = new ParentAttrTypeTbl(553, 548);
			aParentAttrTypeTbl[312] = new ParentAttrTypeTbl(554, 548);
			aParentAttrTypeTbl[313] = new ParentAttrTypeTbl(555, 548);
			aParentAttrTypeTbl[314] = new ParentAttrTypeTbl(557, 556);
			aParentAttrTypeTbl[315] = new ParentAttrTypeTbl(558, 556);
			aParentAttrTypeTbl[316] = new ParentAttrTypeTbl(559, 556);
			aParentAttrTypeTbl[317] = new ParentAttrTypeTbl(560, 556);
			// This group has two levels. First values 564, 565 and 568 pair with 574, while 566
			// and 567 pair with 565, and 569 and 570 pair with 568; so 566 leads to 565 and then
			// to 574. Because rows go by first value, the row for 565 comes before the rows naming
			// 565, and the row for 568 falls between those rows and the rows naming 568.
			aParentAttrTypeTbl[318] = new ParentAttrTypeTbl(564, 574);
			aParentAttrTypeTbl[319] = new ParentAttrTypeTbl(565, 574);
			aParentAttrTypeTbl[320] = new ParentAttrTypeTbl(566, 565);
			aParentAttrTypeTbl[321] = new ParentAttrTypeTbl(567, 565);
			aParentAttrTypeTbl[322] = new ParentAttrTypeTbl(568, 574);
			aParentAttrTypeTbl[323] = new ParentAttrTypeTbl(569, 568);
			aParentAttrTypeTbl[324] = new ParentAttrTypeTbl(570, 568);
			aParentAttrTypeTbl[325] = new ParentAttrTypeTbl(572, 571);
			// First value 578 pairs with 469 and 575, and 580 adds 3379 to the same two. Value 575
			// is also named by 3, 199, 494, 497 and 498.
			aParentAttrTypeTbl[326] = new ParentAttrTypeTbl(578, 469);
			aParentAttrTypeTbl[327] = new ParentAttrTypeTbl(578, 575);
			aParentAttrTypeTbl[328] = new ParentAttrTypeTbl(580, 469);
			aParentAttrTypeTbl[329] = new ParentAttrTypeTbl(580, 575);
			aParentAttrTypeTbl[330] = new ParentAttrTypeTbl(580, 3379);
			aParentAttrTypeTbl[331] = new ParentAttrTypeTbl(583, 321);
			aParentAttrTypeTbl[332] = new ParentAttrTypeTbl(584, 321);
			// First values 590 and 591 both take 1201 and 3374, and 591 adds 3618. The same two
			// values come back for each of 623 to 626 in slots 353 to 360, two slots per first
			// value.
			aParentAttrTypeTbl[333] = new ParentAttrTypeTbl(590, 1201);
			aParentAttrTypeTbl[334] = new ParentAttrTypeTbl(590, 3374);
			aParentAttrTypeTbl[335] = new ParentAttrTypeTbl(591, 1201);
			aParentAttrTypeTbl[336] = new ParentAttrTypeTbl(591, 3374);
			aParentAttrTypeTbl[337] = new ParentAttrTypeTbl(591, 3618);
			// Fifteen consecutive first values, 608 to 622, share 607 in slots 338 to 352. Within
			// this run the slot is the first value minus 270; 615, for example, sits at slot 345.
			aParentAttrTypeTbl[338] = new ParentAttrTypeTbl(608, 607);
			aParentAttrTypeTbl[339] = new ParentAttrTypeTbl(609, 607);
			aParentAttrTypeTbl[340] = new ParentAttrTypeTbl(610, 607);
			aParentAttrTypeTbl[341] = new ParentAttrTypeTbl(611, 607);
			aParentAttrTypeTbl[342] = new ParentAttrTypeTbl(612, 607);
			aParentAttrTypeTbl[343] = new ParentAttrTypeTbl(613, 607);
			aParentAttrTypeTbl[344] = new ParentAttrTypeTbl(614, 607);
			aParentAttrTypeTbl[345] = new ParentAttrTypeTbl(615, 607);
			aParentAttrTypeTbl[346] = new ParentAttrTypeTbl(616, 607);
			aParentAttrTypeTbl[347] = new ParentAttrTypeTbl(617, 607);
			aParentAttrTypeTbl[348] = new ParentAttrTypeTbl(618, 607);
			aParentAttrTypeTbl[349] = new ParentAttrTypeTbl(619, 607);
			aParentAttrTypeTbl[350] = new ParentAttrTypeTbl(620, 607);
			aParentAttrTypeTbl[351] = new ParentAttrTypeTbl(621, 607);
			aParentAttrTypeTbl[352] = new ParentAttrTypeTbl(622, 607);
			aParentAttrTypeTbl[353] = new ParentAttrTypeTbl(623, 1201);
			aParentAttrTypeTbl[354] = new ParentAttrTypeTbl(623, 3374);
			aParentAttrTypeTbl[355] = new ParentAttrTypeTbl(624, 1201);
			aParentAttrTypeTbl[356] = new ParentAttrTypeTbl(624, 3374);
			aParentAttrTypeTbl[357] = new ParentAttrTypeTbl(625, 1201);
			aParentAttrTypeTbl[358] = new ParentAttrTypeTbl(625, 3374);
			aParentAttrTypeTbl[359] = new ParentAttrTypeTbl(626, 1201);
			aParentAttrTypeTbl[360] = new ParentAttrTypeTbl(626, 3374);
			// Eleven first values, 627 to 637, share 321 in slots 361 to 371. After the block from
			// 639 to 648, the same sharing resumes for 649 to 660 in slots 382 to 393.
			aParentAttrTypeTbl[361] = new ParentAttrTypeTbl(627, 321);
			aParentAttrTypeTbl[362] = new ParentAttrTypeTbl(628, 321);
			aParentAttrTypeTbl[363] = new ParentAttrTypeTbl(629, 321);
			aParentAttrTypeTbl[364] = new ParentAttrTypeTbl(630, 321);
			aParentAttrTypeTbl[365] = new ParentAttrTypeTbl(631, 321);
			aParentAttrTypeTbl[366] = new ParentAttrTypeTbl(632, 321);
			aParentAttrTypeTbl[367] = new ParentAttrTypeTbl(633, 321);
			aParentAttrTypeTbl[368] = new ParentAttrTypeTbl(634, 321);
			aParentAttrTypeTbl[369] = new ParentAttrTypeTbl(635, 321);
			aParentAttrTypeTbl[370] = new ParentAttrTypeTbl(636, 321);
			aParentAttrTypeTbl[371] = new ParentAttrTypeTbl(637, 321);
			// First values 639, 640, 641 and 645 pair with 680, while 642 to 644 pair with 641 and
			// 646 to 648 with 645. First values 666 and 667 join those same two values at the end
			// of this loader. They sit after 665 because rows go by first value, not by second.
			aParentAttrTypeTbl[372] = new ParentAttrTypeTbl(639, 680);
			aParentAttrTypeTbl[373] = new ParentAttrTypeTbl(640, 680);
			aParentAttrTypeTbl[374] = new ParentAttrTypeTbl(641, 680);
			aParentAttrTypeTbl[375] = new ParentAttrTypeTbl(642, 641);
			aParentAttrTypeTbl[376] = new ParentAttrTypeTbl(643, 641);
			aParentAttrTypeTbl[377] = new ParentAttrTypeTbl(644, 641);
			aParentAttrTypeTbl[378] = new ParentAttrTypeTbl(645, 680);
			aParentAttrTypeTbl[379] = new ParentAttrTypeTbl(646, 645);
			aParentAttrTypeTbl[380] = new ParentAttrTypeTbl(647, 645);
			aParentAttrTypeTbl[381] = new ParentAttrTypeTbl(648, 645);
			aParentAttrTypeTbl[382] = new ParentAttrTypeTbl(649, 321);
			aParentAttrTypeTbl[383] = new ParentAttrTypeTbl(650, 321);
			aParentAttrTypeTbl[384] = new ParentAttrTypeTbl(651, 321);
			aParentAttrTypeTbl[385] = new ParentAttrTypeTbl(652, 321);
			aParentAttrTypeTbl[386] = new ParentAttrTypeTbl(653, 321);
			aParentAttrTypeTbl[387] = new ParentAttrTypeTbl(654, 321);
			aParentAttrTypeTbl[388] = new ParentAttrTypeTbl(655, 321);
			aParentAttrTypeTbl[389] = new ParentAttrTypeTbl(656, 321);
			aParentAttrTypeTbl[390] = new ParentAttrTypeTbl(657, 321);
			aParentAttrTypeTbl[391] = new ParentAttrTypeTbl(658, 321);
			aParentAttrTypeTbl[392] = new ParentAttrTypeTbl(659, 321);
			aParentAttrTypeTbl[393] = new ParentAttrTypeTbl(660, 321);
			// First values 661 and 662 pair with 658. Value 658 is itself a first value a few
			// slots earlier, paired with 321, giving 661 to 658 to 321.
			aParentAttrTypeTbl[394] = new ParentAttrTypeTbl(661, 658);
			aParentAttrTypeTbl[395] = new ParentAttrTypeTbl(662, 658);
			// First value 665 returns to 321 once more. With 583, 584, 627 to 637 and 649 to 660,
			// it brings the rows naming 321 in this loader to 26.
			aParentAttrTypeTbl[396] = new ParentAttrTypeTbl(665, 321);
			aParentAttrTypeTbl[397] = new ParentAttrTypeTbl(666, 641);
			aParentAttrTypeTbl[398] = new ParentAttrTypeTbl(667, 645);
			return;
			}
	
	/**
	 * Fills the 100 slots 999 to 1098 with no gaps, and the free slots 997 and 998 before them (two
	 * user privileges, whose loader is not in the file). Each assignment overwrites its slot,
	 * so writing a row at an index already used here or in another loader replaces that entry.
	 */
	private static void static_load_method_11() {
		aParentAttrTypeTbl[997] = new ParentAttrTypeTbl(1002, 1001); // the user management privilege among the user privileges
		aParentAttrTypeTbl[998] = new ParentAttrTypeTbl(1004, 1001); // the font management privilege among the user privileges
		// First values 1415 to 1418 share 1412, as do 1466 to 1468 and 1672 later on. No row has
		// 1412 as its first value, so these paths stop after one step. After compaction, this row
		// at slot 999 sits at position 401.
		aParentAttrTypeTbl[999] = new ParentAttrTypeTbl(1415, 1412);
		aParentAttrTypeTbl[1000] = new ParentAttrTypeTbl(1416, 1412);
		aParentAttrTypeTbl[1001] = new ParentAttrTypeTbl(1417, 1412);
		aParentAttrTypeTbl[1002] = new ParentAttrTypeTbl(1418, 1412);
		// First values 1419 and 1421 pair with 1410, and 1470, 1670 and 1671 join them later.
		aParentAttrTypeTbl[1003] = new ParentAttrTypeTbl(1419, 1410);
		aParentAttrTypeTbl[1004] = new ParentAttrTypeTbl(1421, 1410);
		// Nine first values, 1422 to 1430, pair with 1431, the value just above them, and 1472
		// joins them later. A row's second value is not always smaller than its first.
		aParentAttrTypeTbl[1005] = new ParentAttrTypeTbl(1422, 1431);
		aParentAttrTypeTbl[1006] = new ParentAttrTypeTbl(1423, 1431);
		aParentAttrTypeTbl[1007] = new ParentAttrTypeTbl(1424, 1431);
		aParentAttrTypeTbl[1008] = new ParentAttrTypeTbl(1425, 1431);
		aParentAttrTypeTbl[1009] = new ParentAttrTypeTbl(1426, 1431);
		aParentAttrTypeTbl[1010] = new ParentAttrTypeTbl(1427, 1431);
		aParentAttrTypeTbl[1011] = new ParentAttrTypeTbl(1428, 1431);
		aParentAttrTypeTbl[1012] = new ParentAttrTypeTbl(1429, 1431);
		aParentAttrTypeTbl[1013] = new ParentAttrTypeTbl(1430, 1431);
		aParentAttrTypeTbl[1014] = new ParentAttrTypeTbl(1432, 1370);
		// First values 1433 and 1453 share 1001 with the rows at slots 997 and 998 above and with
		// slot 2798 in method 29. Value 1001 has no row of its own in these loaders.
		aParentAttrTypeTbl[1015] = new ParentAttrTypeTbl(1433, 1001);
		aParentAttrTypeTbl[1016] = new ParentAttrTypeTbl(1453, 1001);
		aParentAttrTypeTbl[1017] = new ParentAttrTypeTbl(1457, 1199);
		// First values 1459 and 1460 each take 2107 as their second pairing. First values 89,
		// 1585, 1969 and 1970 likewise carry 134 and then 2107.
		aParentAttrTypeTbl[1018] = new ParentAttrTypeTbl(1458, 1226);
		aParentAttrTypeTbl[1019] = new ParentAttrTypeTbl(1459, 1226);
		aParentAttrTypeTbl[1020] = new ParentAttrTypeTbl(1459, 2107);
		aParentAttrTypeTbl[1021] = new ParentAttrTypeTbl(1460, 134);
		aParentAttrTypeTbl[1022] = new ParentAttrTypeTbl(1460, 2107);
		// First values 1461 to 1463 name 1464. The row for 1464 itself, paired with 36, comes
		// right after them in slot 1026, since rows go by first value. Value 36 also closes 71,
		// 184 to 187 and 196, so 1461 leads to 1464 and then to 36.
		aParentAttrTypeTbl[1023] = new ParentAttrTypeTbl(1461, 1464);
		aParentAttrTypeTbl[1024] = new ParentAttrTypeTbl(1462, 1464);
		aParentAttrTypeTbl[1025] = new ParentAttrTypeTbl(1463, 1464);
		aParentAttrTypeTbl[1026] = new ParentAttrTypeTbl(1464, 36);
		aParentAttrTypeTbl[1027] = new ParentAttrTypeTbl(1465, 1199);
		aParentAttrTypeTbl[1028] = new ParentAttrTypeTbl(1466, 1412);
		aParentAttrTypeTbl[1029] = new ParentAttrTypeTbl(1467, 1412);
		aParentAttrTypeTbl[1030] = new ParentAttrTypeTbl(1468, 1412);
		// First value 1469 alone names 1413. First values 1470 and 1472 rejoin the 1410 and 1431
		// groups that start at slots 1003 and 1005.
		aParentAttrTypeTbl[1031] = new ParentAttrTypeTbl(1469, 1413);
		aParentAttrTypeTbl[1032] = new ParentAttrTypeTbl(1470, 1410);
		aParentAttrTypeTbl[1033] = new ParentAttrTypeTbl(1472, 1431);
		// Four blocks of five follow, each sharing the value just below it: 1476 to 1480 with
		// 1475, 1482 to 1486 with 1481, 1488 to 1492 with 1487, and 1494 to 1498 with 1493. The
		// shared values step by 6, and 1476 goes to slot 1034.
		aParentAttrTypeTbl[1034] = new ParentAttrTypeTbl(1476, 1475);
		aParentAttrTypeTbl[1035] = new ParentAttrTypeTbl(1477, 1475);
		aParentAttrTypeTbl[1036] = new ParentAttrTypeTbl(1478, 1475);
		aParentAttrTypeTbl[1037] = new ParentAttrTypeTbl(1479, 1475);
		aParentAttrTypeTbl[1038] = new ParentAttrTypeTbl(1480, 1475);
		aParentAttrTypeTbl[1039] = new ParentAttrTypeTbl(1482, 1481);
		aParentAttrTypeTbl[1040] = new ParentAttrTypeTbl(1483, 1481);
		aParentAttrTypeTbl[1041] = new ParentAttrTypeTbl(1484, 1481);
		aParentAttrTypeTbl[1042] = new ParentAttrTypeTbl(1485, 1481);
		aParentAttrTypeTbl[1043] = new ParentAttrTypeTbl(1486, 1481);
		aParentAttrTypeTbl[1044] = new ParentAttrTypeTbl(1488, 1487);
		aParentAttrTypeTbl[1045] = new ParentAttrTypeTbl(1489, 1487);
		aParentAttrTypeTbl[1046] = new ParentAttrTypeTbl(1490, 1487);
		aParentAttrTypeTbl[1047] = new ParentAttrTypeTbl(1491, 1487);
		aParentAttrTypeTbl[1048] = new ParentAttrTypeTbl(1492, 1487);
		aParentAttrTypeTbl[1049] = new ParentAttrTypeTbl(1494, 1493);
		aParentAttrTypeTbl[1050] = new ParentAttrTypeTbl(1495, 1493);
		aParentAttrTypeTbl[1051] = new ParentAttrTypeTbl(1496, 1493);
		aParentAttrTypeTbl[1052] = new ParentAttrTypeTbl(1497, 1493);
		aParentAttrTypeTbl[1053] = new ParentAttrTypeTbl(1498, 1493);
		aParentAttrTypeTbl[1054] = new ParentAttrTypeTbl(1499, 1370);
		// From 1514 to 1521, even first values pair with 1512 and odd ones with 1513, and 1529 and
		// 1530 follow the same rule. First value 1518, being even, sits at slot 1059 with 1512.
		aParentAttrTypeTbl[1055] = new ParentAttrTypeTbl(1514, 1512);
		aParentAttrTypeTbl[1056] = new ParentAttrTypeTbl(1515, 1513);
		aParentAttrTypeTbl[1057] = new ParentAttrTypeTbl(1516, 1512);
		aParentAttrTypeTbl[1058] = new ParentAttrTypeTbl(1517, 1513);
		aParentAttrTypeTbl[1059] = new ParentAttrTypeTbl(1518, 1512);
		aParentAttrTypeTbl[1060] = new ParentAttrTypeTbl(1519, 1513);
		aParentAttrTypeTbl[1061] = new ParentAttrTypeTbl(1520, 1512);
		aParentAttrTypeTbl[1062] = new ParentAttrTypeTbl(1521, 1513);
		// Value 1667 is named by 1522, 1523, 1537, 1613, 1615 and 1703 besides 144. In this
		// stretch, 1199 is named by 1524 to 1527, 1531 and 1536.
		aParentAttrTypeTbl[1063] = new ParentAttrTypeTbl(1522, 1667);
		aParentAttrTypeTbl[1064] = new ParentAttrTypeTbl(1523, 1667);
		aParentAttrTypeTbl[1065] = new ParentAttrTypeTbl(1524, 1199);
		aParentAttrTypeTbl[1066] = new ParentAttrTypeTbl(1525, 1199);
		aParentAttrTypeTbl[1067] = new ParentAttrTypeTbl(1526, 1199);
		aParentAttrTypeTbl[1068] = new ParentAttrTypeTbl(1526, 1504);
		aParentAttrTypeTbl[1069] = new ParentAttrTypeTbl(1527, 1199);
		aParentAttrTypeTbl[1070] = new ParentAttrTypeTbl(1529, 1512);
		aParentAttrTypeTbl[1071] = new ParentAttrTypeTbl(1530, 1513);
		aParentAttrTypeTbl[1072] = new ParentAttrTypeTbl(1531, 1199);
		aParentAttrTypeTbl[1073] = new ParentAttrTypeTbl(1532, 1370);
		aParentAttrTypeTbl[1074] = new ParentAttrTypeTbl(1536, 1199);
		aParentAttrTypeTbl[1075] = new ParentAttrTypeTbl(1537, 1667);
		aParentAttrTypeTbl[1076] = new ParentAttrTypeTbl(1541, 1540);
		aParentAttrTypeTbl[1077] = new ParentAttrTypeTbl(1542, 1540);
		// Value 984 first appears here as a shared second value, for 1543 to 1550. From method 12
		// on, it becomes the second value of about four hundred rows. No row has 984 as its first
		// value.
		aParentAttrTypeTbl[1078] = new ParentAttrTypeTbl(1543, 984);
		aParentAttrTypeTbl[1079] = new ParentAttrTypeTbl(1544, 984);
		aParentAttrTypeTbl[1080] = new ParentAttrTypeTbl(1545, 984);
		aParentAttrTypeTbl[1081] = new ParentAttrTypeTbl(1546, 984);
		aParentAttrTypeTbl[1082] = new ParentAttrTypeTbl(1547, 984);
		aParentAttrTypeTbl[1083] = new ParentAttrTypeTbl(1548, 984);
		aParentAttrTypeTbl[1084] = new ParentAttrTypeTbl(1549, 984);
		aParentAttrTypeTbl[1085] = new ParentAttrTypeTbl(1550, 984);
		// First values 1551 to 1562 pair in blocks of three with 1564, 1565, 1566 and 1567, and
		// 1563 pairs with 1568. Method 12 then pairs 1564 to 1567 with 1623, 1623 with 1568, and
		// 1568 with 3611. So 1551 reaches 3611 in four steps: 1564, 1623, 1568, 3611.
		aParentAttrTypeTbl[1086] = new ParentAttrTypeTbl(1551, 1564);
		aParentAttrTypeTbl[1087] = new ParentAttrTypeTbl(1552, 1564);
		aParentAttrTypeTbl[1088] = new ParentAttrTypeTbl(1553, 1564);
		aParentAttrTypeTbl[1089] = new ParentAttrTypeTbl(1554, 1565);
		aParentAttrTypeTbl[1090] = new ParentAttrTypeTbl(1555, 1565);
		aParentAttrTypeTbl[1091] = new ParentAttrTypeTbl(1556, 1565);
		aParentAttrTypeTbl[1092] = new ParentAttrTypeTbl(1557, 1566);
		aParentAttrTypeTbl[1093] = new ParentAttrTypeTbl(1558, 1566);
		aParentAttrTypeTbl[1094] = new ParentAttrTypeTbl(1559, 1566);
		aParentAttrTypeTbl[1095] = new ParentAttrTypeTbl(1560, 1567);
		aParentAttrTypeTbl[1096] = new ParentAttrTypeTbl(1561, 1567);
		aParentAttrTypeTbl[1097] = new ParentAttrTypeTbl(1562, 1567);
		aParentAttrTypeTbl[1098] = new ParentAttrTypeTbl(1563, 1568);
	}

	/**
	 * Writes slots 1099 to 1198, continuing from method 11 without a gap. Each row's position
	 * after compaction is its slot minus 598, the count of null slots from 399 to 996 that the
	 * compacting block removes; slot 1103 becomes position 505.
	 */
	private static void static_load_method_12() {
		aParentAttrTypeTbl[1099] = new ParentAttrTypeTbl(1564, 1623);
		aParentAttrTypeTbl[1100] = new ParentAttrTypeTbl(1565, 1623);
		aParentAttrTypeTbl[1101] = new ParentAttrTypeTbl(1566, 1623);
		aParentAttrTypeTbl[1102] = new ParentAttrTypeTbl(1567, 1623);
		// The row for 1568 sits ahead of most rows naming 1568 because its first value is lower
		// than theirs. First value 1576, at slot 1111, also pairs with 3611, and 3969 and 3977 do
		// the same in method 31.
		aParentAttrTypeTbl[1103] = new ParentAttrTypeTbl(1568, 3611);
		aParentAttrTypeTbl[1104] = new ParentAttrTypeTbl(1569, 1568);
		aParentAttrTypeTbl[1105] = new ParentAttrTypeTbl(1570, 1568);
		aParentAttrTypeTbl[1106] = new ParentAttrTypeTbl(1571, 1568);
		aParentAttrTypeTbl[1107] = new ParentAttrTypeTbl(1572, 1568);
		// First value 1573 names 1633 rather than 1568. The row for 1633, at slot 1141, pairs it
		// with 1568, so 1573 still reaches 1568 one step later.
		aParentAttrTypeTbl[1108] = new ParentAttrTypeTbl(1573, 1633);
		aParentAttrTypeTbl[1109] = new ParentAttrTypeTbl(1574, 1568);
		aParentAttrTypeTbl[1110] = new ParentAttrTypeTbl(1575, 1568);
		aParentAttrTypeTbl[1111] = new ParentAttrTypeTbl(1576, 3611);
		aParentAttrTypeTbl[1112] = new ParentAttrTypeTbl(1577, 1568);
		aParentAttrTypeTbl[1113] = new ParentAttrTypeTbl(1585, 134);
		aParentAttrTypeTbl[1114] = new ParentAttrTypeTbl(1585, 2107);
		// Thirteen consecutive first values, 1598 to 1610, share 1504 in slots 1115 to 1127. Value
		// 1504 also appears with 144, 1526, 1645 and 1647, only as a second value.
		aParentAttrTypeTbl[1115] = new ParentAttrTypeTbl(1598, 1504);
		aParentAttrTypeTbl[1116] = new ParentAttrTypeTbl(1599, 1504);
		aParentAttrTypeTbl[1117] = new ParentAttrTypeTbl(1600, 1504);
		aParentAttrTypeTbl[1118] = new ParentAttrTypeTbl(1601, 1504);
		aParentAttrTypeTbl[1119] = new ParentAttrTypeTbl(1602, 1504);
		aParentAttrTypeTbl[1120] = new ParentAttrTypeTbl(1603, 1504);
		aParentAttrTypeTbl[1121] = new ParentAttrTypeTbl(1604, 1504);
		aParentAttrTypeTbl[1122] = new ParentAttrTypeTbl(1605, 1504);
		aParentAttrTypeTbl[1123] = new ParentAttrTypeTbl(1606, 1504);
		aParentAttrTypeTbl[1124] = new ParentAttrTypeTbl(1607, 1504);
		aParentAttrTypeTbl[1125] = new ParentAttrTypeTbl(1608, 1504);
		aParentAttrTypeTbl[1126] = new ParentAttrTypeTbl(1609, 1504);
		aParentAttrTypeTbl[1127] = new ParentAttrTypeTbl(1610, 1504);
		aParentAttrTypeTbl[1128] = new ParentAttrTypeTbl(1613, 1667);
		aParentAttrTypeTbl[1129] = new ParentAttrTypeTbl(1615, 1667);
		aParentAttrTypeTbl[1130] = new ParentAttrTypeTbl(1615, 1696);
		// A second level forms around 1568. First values 1624, 1628, 1632 and 1633 pair with 1568,
		// and each is named in turn: 1624 by 1625, 1626, 1640 and 1641; 1628 by 1629 to 1631; 1632
		// by 1636 to 1638; and 1633 by 1634, 1635 and 1573.
		aParentAttrTypeTbl[1131] = new ParentAttrTypeTbl(1623, 1568);
		aParentAttrTypeTbl[1132] = new ParentAttrTypeTbl(1624, 1568);
		aParentAttrTypeTbl[1133] = new ParentAttrTypeTbl(1625, 1624);
		aParentAttrTypeTbl[1134] = new ParentAttrTypeTbl(1626, 1624);
		aParentAttrTypeTbl[1135] = new ParentAttrTypeTbl(1627, 1568);
		aParentAttrTypeTbl[1136] = new ParentAttrTypeTbl(1628, 1568);
		aParentAttrTypeTbl[1137] = new ParentAttrTypeTbl(1629, 1628);
		aParentAttrTypeTbl[1138] = new ParentAttrTypeTbl(1630, 1628);
		aParentAttrTypeTbl[1139] = new ParentAttrTypeTbl(1631, 1628);
		aParentAttrTypeTbl[1140] = new ParentAttrTypeTbl(1632, 1568);
		aParentAttrTypeTbl[1141] = new ParentAttrTypeTbl(1633, 1568);
		aParentAttrTypeTbl[1142] = new ParentAttrTypeTbl(1634, 1633);
		aParentAttrTypeTbl[1143] = new ParentAttrTypeTbl(1635, 1633);
		aParentAttrTypeTbl[1144] = new ParentAttrTypeTbl(1636, 1632);
		aParentAttrTypeTbl[1145] = new ParentAttrTypeTbl(1637, 1632);
		aParentAttrTypeTbl[1146] = new ParentAttrTypeTbl(1638, 1632);
		aParentAttrTypeTbl[1147] = new ParentAttrTypeTbl(1639, 1568);
		aParentAttrTypeTbl[1148] = new ParentAttrTypeTbl(1640, 1624);
		aParentAttrTypeTbl[1149] = new ParentAttrTypeTbl(1641, 1624);
		aParentAttrTypeTbl[1150] = new ParentAttrTypeTbl(1642, 1568);
		aParentAttrTypeTbl[1151] = new ParentAttrTypeTbl(1643, 1568);
		// First values 1645 and 1647 carry four rows each. Every second value they use is one of
		// the nine that 144 carries in method 1; 1647 takes 1199 where 1645 takes 1708.
		aParentAttrTypeTbl[1152] = new ParentAttrTypeTbl(1645, 1504);
		aParentAttrTypeTbl[1153] = new ParentAttrTypeTbl(1645, 1668);
		aParentAttrTypeTbl[1154] = new ParentAttrTypeTbl(1645, 1707);
		aParentAttrTypeTbl[1155] = new ParentAttrTypeTbl(1645, 1708);
		aParentAttrTypeTbl[1156] = new ParentAttrTypeTbl(1647, 1199);
		aParentAttrTypeTbl[1157] = new ParentAttrTypeTbl(1647, 1504);
		aParentAttrTypeTbl[1158] = new ParentAttrTypeTbl(1647, 1668);
		aParentAttrTypeTbl[1159] = new ParentAttrTypeTbl(1647, 1707);
		// Fourteen first values from 1652 to 1666 pair with 1664. The row for 1664 itself, paired
		// with 737, falls among them at slot 1172, between 1663 and 1665.
		aParentAttrTypeTbl[1160] = new ParentAttrTypeTbl(1652, 1664);
		aParentAttrTypeTbl[1161] = new ParentAttrTypeTbl(1653, 1664);
		aParentAttrTypeTbl[1162] = new ParentAttrTypeTbl(1654, 1664);
		aParentAttrTypeTbl[1163] = new ParentAttrTypeTbl(1655, 1664);
		aParentAttrTypeTbl[1164] = new ParentAttrTypeTbl(1656, 1664);
		aParentAttrTypeTbl[1165] = new ParentAttrTypeTbl(1657, 1664);
		aParentAttrTypeTbl[1166] = new ParentAttrTypeTbl(1658, 1664);
		aParentAttrTypeTbl[1167] = new ParentAttrTypeTbl(1659, 1664);
		aParentAttrTypeTbl[1168] = new ParentAttrTypeTbl(1660, 1664);
		aParentAttrTypeTbl[1169] = new ParentAttrTypeTbl(1661, 1664);
		aParentAttrTypeTbl[1170] = new ParentAttrTypeTbl(1662, 1664);
		aParentAttrTypeTbl[1171] = new ParentAttrTypeTbl(1663, 1664);
		aParentAttrTypeTbl[1172] = new ParentAttrTypeTbl(1664, 737);
		aParentAttrTypeTbl[1173] = new ParentAttrTypeTbl(1665, 1664);
		aParentAttrTypeTbl[1174] = new ParentAttrTypeTbl(1666, 1664);
		aParentAttrTypeTbl[1175] = new ParentAttrTypeTbl(1670, 1410);
		aParentAttrTypeTbl[1176] = new ParentAttrTypeTbl(1671, 1410);
		aParentAttrTypeTbl[1177] = new ParentAttrTypeTbl(1672, 1412);
		aParentAttrTypeTbl[1178] = new ParentAttrTypeTbl(1678, 1696);
		aParentAttrTypeTbl[1179] = new ParentAttrTypeTbl(1689, 2217);
		aParentAttrTypeTbl[1180] = new ParentAttrTypeTbl(1693, 1696);
		aParentAttrTypeTbl[1181] = new ParentAttrTypeTbl(1694, 1696);
		aParentAttrTypeTbl[1182] = new ParentAttrTypeTbl(1695, 1696);
		// First values 1697, 1698, 1700 and 1701 pair with 1702, while 1699 has no row. Value 1702
		// is also one of the values 144 carries.
		aParentAttrTypeTbl[1183] = new ParentAttrTypeTbl(1697, 1702);
		aParentAttrTypeTbl[1184] = new ParentAttrTypeTbl(1698, 1702);
		aParentAttrTypeTbl[1185] = new ParentAttrTypeTbl(1700, 1702);
		aParentAttrTypeTbl[1186] = new ParentAttrTypeTbl(1701, 1702);
		aParentAttrTypeTbl[1187] = new ParentAttrTypeTbl(1703, 1667);
		// A run of 258 rows pairing with 984 starts here at slot 1188 with 1709 and ends at slot
		// 1445 with 1966, with no value skipped. Inside the run the slot is the first value minus
		// 521, so the row for 1800 is at slot 1279.
		aParentAttrTypeTbl[1188] = new ParentAttrTypeTbl(1709, 984);
		aParentAttrTypeTbl[1189] = new ParentAttrTypeTbl(1710, 984);
		aParentAttrTypeTbl[1190] = new ParentAttrTypeTbl(1711, 984);
		aParentAttrTypeTbl[1191] = new ParentAttrTypeTbl(1712, 984);
		aParentAttrTypeTbl[1192] = new ParentAttrTypeTbl(1713, 984);
		aParentAttrTypeTbl[1193] = new ParentAttrTypeTbl(1714, 984);
		aParentAttrTypeTbl[1194] = new ParentAttrTypeTbl(1715, 984);
		aParentAttrTypeTbl[1195] = new ParentAttrTypeTbl(1716, 984);
		aParentAttrTypeTbl[1196] = new ParentAttrTypeTbl(1717, 984);
		aParentAttrTypeTbl[1197] = new ParentAttrTypeTbl(1718, 984);
		aParentAttrTypeTbl[1198] = new ParentAttrTypeTbl(1719, 984);
	}

  /**
   * Writes slots 1199 to 1298, all with second value 984, for first values 1720 to 1819. The slot
   * is the first value minus 521 for every row. After compaction each position is the first value
   * minus 1119, so 1720 ends up at position 601.
   */
  private static void static_load_method_13()
  {
    aParentAttrTypeTbl[1199] = new ParentAttrTypeTbl(1720, 984);
    aParentAttrTypeTbl[1200] = new ParentAttrTypeTbl(1721, 984);
    aParentAttrTypeTbl[1201] = new ParentAttrTypeTbl(1722, 984);
    aParentAttrTypeTbl[1202] = new ParentAttrTypeTbl(1723, 984);
    aParentAttrTypeTbl[1203] = new ParentAttrTypeTbl(1724, 984);
    aParentAttrTypeTbl[1204] = new ParentAttrTypeTbl(1725, 984);
    aParentAttrTypeTbl[1205] = new ParentAttrTypeTbl(1726, 984);
    aParentAttrTypeTbl[1206] = new ParentAttrTypeTbl(1727, 984);
    aParentAttrTypeTbl[1207] = new ParentAttrTypeTbl(1728, 984);
    aParentAttrTypeTbl[1208] = new ParentAttrTypeTbl(1729, 984);
    aParentAttrTypeTbl[1209] = new ParentAttrTypeTbl(1730, 984);
    aParentAttrTypeTbl[1210] = new ParentAttrTypeTbl(1731, 984);
    aParentAttrTypeTbl[1211] = new ParentAttrTypeTbl(1732, 984);
    aParentAttrTypeTbl[1212] = new ParentAttrTypeTbl(1733, 984);
    aParentAttrTypeTbl[1213] = new ParentAttrTypeTbl(1734, 984);
    aParentAttrTypeTbl[1214] = new ParentAttrTypeTbl(1735, 984);
    aParentAttrTypeTbl[1215] = new ParentAttrTypeTbl(1736, 984);
    aParentAttrTypeTbl[1216] = new ParentAttrTypeTbl(1737, 984);
    aParentAttrTypeTbl[1217] = new ParentAttrTypeTbl(1738, 984);
    aParentAttrTypeTbl[1218] = new ParentAttrTypeTbl(1739, 984);
    aParentAttrTypeTbl[1219] = new ParentAttrTypeTbl(1740, 984);
    aParentAttrTypeTbl[1220] = new ParentAttrTypeTbl(1741, 984);
    aParentAttrTypeTbl[1221] = new ParentAttrTypeTbl(1742, 984);
    aParentAttrTypeTbl[1222] = new ParentAttrTypeTbl(1743, 984);
    aParentAttrTypeTbl[1223] = new ParentAttrTypeTbl(1744, 984);
    aParentAttrTypeTbl[1224] = new ParentAttrTypeTbl(1745, 984);
    aParentAttrTypeTbl[1225] = new ParentAttrTypeTbl(1746, 984);
    aParentAttrTypeTbl[1226] = new ParentAttrTypeTbl(1747, 984);
    aParentAttrTypeTbl[1227] = new ParentAttrTypeTbl(1748, 984);
    aParentAttrTypeTbl[1228] = new ParentAttrTypeTbl(1749, 984);
    aParentAttrTypeTbl[1229] = new ParentAttrTypeTbl(1750, 984);
    aParentAttrTypeTbl[1230] = new ParentAttrTypeTbl(1751, 984);
    aParentAttrTypeTbl[1231] = new ParentAttrTypeTbl(1752, 984);
    aParentAttrTypeTbl[1232] = new ParentAttrTypeTbl(1753, 984);
    aParentAttrTypeTbl[1233] = new ParentAttrTypeTbl(1754, 984);
    aParentAttrTypeTbl[1234] = new ParentAttrTypeTbl(1755, 984);
    aParentAttrTypeTbl[1235] = new ParentAttrTypeTbl(1756, 984);
    aParentAttrTypeTbl[1236] = new ParentAttrTypeTbl(1757, 984);
    aParentAttrTypeTbl[1237] = new ParentAttrTypeTbl(1758, 984);
    aParentAttrTypeTbl[1238] = new ParentAttrTypeTbl(1759, 984);
    aParentAttrTypeTbl[1239] = new ParentAttrTypeTbl(1760, 984);
    aParentAttrTypeTbl[1240] = new ParentAttrTypeTbl(1761, 984);
    aParentAttrTypeTbl[1241] = new ParentAttrTypeTbl(1762, 984);
    aParentAttrTypeTbl[1242] = new ParentAttrTypeTbl(1763, 984);
    aParentAttrTypeTbl[1243] = new ParentAttrTypeTbl(1764, 984);
    aParentAttrTypeTbl[1244] = new ParentAttrTypeTbl(1765, 984);
    aParentAttrTypeTbl[1245] = new ParentAttrTypeTbl(1766, 984);
    aParentAttrTypeTbl[1246] = new ParentAttrTypeTbl(1767, 984);
    aParentAttrTypeTbl[1247] = new ParentAttrTypeTbl(1768, 984);
    aParentAttrTypeTbl[1248] = new ParentAttrTypeTbl(1769, 984);
    aParentAttrTypeTbl[1249] = new ParentAttrTypeTbl(1770, 984);
    aParentAttrTypeTbl[1250] = new ParentAttrTypeTbl(1771, 984);
    aParentAttrTypeTbl[1251] = new ParentAttrTypeTbl(1772, 984);
    aParentAttrTypeTbl[1252] = new ParentAttrTypeTbl(1773, 984);
    aParentAttrTypeTbl[1253] = new ParentAttrTypeTbl(1774, 984);
    aParentAttrTypeTbl[1254] = new ParentAttrTypeTbl(1775, 984);
    aParentAttrTypeTbl[1255] = new ParentAttrTypeTbl(1776, 984);
    aParentAttrTypeTbl[1256] = new ParentAttrTypeTbl(1777, 984);
    aParentAttrTypeTbl[1257] = new ParentAttrTypeTbl(1778, 984);
    aParentAttrTypeTbl[1258] = new ParentAttrTypeTbl(1779, 984);
    aParentAttrTypeTbl[1259] = new ParentAttrTypeTbl(1780, 984);
    aParentAttrTypeTbl[1260] = new ParentAttrTypeTbl(1781, 984);
    aParentAttrTypeTbl[1261] = new ParentAttrTypeTbl(1782, 984);
    aParentAttrTypeTbl[1262] = new ParentAttrTypeTbl(1783, 984);
    aParentAttrTypeTbl[1263] = new ParentAttrTypeTbl(1784, 984);
    aParentAttrTypeTbl[1264] = new ParentAttrTypeTbl(1785, 984);
    aParentAttrTypeTbl[1265] = new ParentAttrTypeTbl(1786, 984);
    aParentAttrTypeTbl[1266] = new ParentAttrTypeTbl(1787, 984);
    aParentAttrTypeTbl[1267] = new ParentAttrTypeTbl(1788, 984);
    aParentAttrTypeTbl[1268] = new ParentAttrTypeTbl(1789, 984);
    aParentAttrTypeTbl[1269] = new ParentAttrTypeTbl(1790, 984);
    aParentAttrTypeTbl[1270] = new ParentAttrTypeTbl(1791, 984);
    aParentAttrTypeTbl[1271] = new ParentAttrTypeTbl(1792, 984);
    aParentAttrTypeTbl[1272] = new ParentAttrTypeTbl(1793, 984);
    aParentAttrTypeTbl[1273] = new ParentAttrTypeTbl(1794, 984);
    aParentAttrTypeTbl[1274] = new ParentAttrTypeTbl(1795, 984);
    aParentAttrTypeTbl[1275] = new ParentAttrTypeTbl(1796, 984);
    aParentAttrTypeTbl[1276] = new ParentAttrTypeTbl(1797, 984);
    aParentAttrTypeTbl[1277] = new ParentAttrTypeTbl(1798, 984);
    aParentAttrTypeTbl[1278] = new ParentAttrTypeTbl(1799, 984);
    aParentAttrTypeTbl[1279] = new ParentAttrTypeTbl(1800, 984);
    aParentAttrTypeTbl[1280] = new ParentAttrTypeTbl(1801, 984);
    aParentAttrTypeTbl[1281] = new ParentAttrTypeTbl(1802, 984);
    aParentAttrTypeTbl[1282] = new ParentAttrTypeTbl(1803, 984);
    aParentAttrTypeTbl[1283] = new ParentAttrTypeTbl(1804, 984);
    aParentAttrTypeTbl[1284] = new ParentAttrTypeTbl(1805, 984);
    aParentAttrTypeTbl[1285] = new ParentAttrTypeTbl(1806, 984);
    aParentAttrTypeTbl[1286] = new ParentAttrTypeTbl(1807, 984);
    aParentAttrTypeTbl[1287] = new ParentAttrTypeTbl(1808, 984);
    aParentAttrTypeTbl[1288] = new ParentAttrTypeTbl(1809, 984);
    aParentAttrTypeTbl[1289] = new ParentAttrTypeTbl(1810, 984);
    aParentAttrTypeTbl[1290] = new ParentAttrTypeTbl(1811, 984);
    aParentAttrTypeTbl[1291] = new ParentAttrTypeTbl(1812, 984);
    aParentAttrTypeTbl[1292] = new ParentAttrTypeTbl(1813, 984);
    aParentAttrTypeTbl[1293] = new ParentAttrTypeTbl(1814, 984);
    aParentAttrTypeTbl[1294] = new ParentAttrTypeTbl(1815, 984);
    aParentAttrTypeTbl[1295] = new ParentAttrTypeTbl(1816, 984);
    aParentAttrTypeTbl[1296] = new ParentAttrTypeTbl(1817, 984);
    aParentAttrTypeTbl[1297] = new ParentAttrTypeTbl(1818, 984);
    aParentAttrTypeTbl[1298] = new ParentAttrTypeTbl(1819, 984);
  }

  /**
   * Writes slots 1299 to 1398, again only with second value 984, for first values 1820 to 1919.
   * First value 1850, for instance, sits at slot 1329 and at position 731 after compaction.
   */
  private static void static_load_method_14()
  {
    aParentAttrTypeTbl[1299] = new ParentAttrTypeTbl(1820, 984);
    aParentAttrTypeTbl[1300] = new ParentAttrTypeTbl(1821, 984);
    aParentAttrTypeTbl[1301] = new ParentAttrTypeTbl(1822, 984);
    aParentAttrTypeTbl[1302] = new ParentAttrTypeTbl(1823, 984);
    aParentAttrTypeTbl[1303] = new ParentAttrTypeTbl(1824, 984);
    aParentAttrTypeTbl[1304] = new ParentAttrTypeTbl(1825, 984);
    aParentAttrTypeTbl[1305] = new ParentAttrTypeTbl(1826, 984);
    aParentAttrTypeTbl[1306] = new ParentAttrTypeTbl(1827, 984);
    aParentAttrTypeTbl[1307] = new ParentAttrTypeTbl(1828, 984);
    aParentAttrTypeTbl[1308] = new ParentAttrTypeTbl(1829, 984);
    aParentAttrTypeTbl[1309] = new ParentAttrTypeTbl(1830, 984);
    aParentAttrTypeTbl[1310] = new ParentAttrTypeTbl(1831, 984);
    aParentAttrTypeTbl[1311] = new ParentAttrTypeTbl(1832, 984);
    aParentAttrTypeTbl[1312] = new ParentAttrTypeTbl(1833, 984);
    aParentAttrTypeTbl[1313] = new ParentAttrTypeTbl(1834, 984);
    aParentAttrTypeTbl[1314] = new ParentAttrTypeTbl(1835, 984);
    aParentAttrTypeTbl[1315] = new ParentAttrTypeTbl(1836, 984);
    aParentAttrTypeTbl[1316] = new ParentAttrTypeTbl(1837, 984);
    aParentAttrTypeTbl[1317] = new ParentAttrTypeTbl(1838, 984);
    aParentAttrTypeTbl[1318] = new ParentAttrTypeTbl(1839, 984);
    aParentAttrTypeTbl[1319] = new ParentAttrTypeTbl(1840, 984);
    aParentAttrTypeTbl[1320] = new ParentAttrTypeTbl(1841, 984);
    aParentAttrTypeTbl[1321] = new ParentAttrTypeTbl(1842, 984);
    aParentAttrTypeTbl[1322] = new ParentAttrTypeTbl(1843, 984);
    aParentAttrTypeTbl[1323] = new ParentAttrTypeTbl(1844, 984);
    aParentAttrTypeTbl[1324] = new ParentAttrTypeTbl(1845, 984);
    aParentAttrTypeTbl[1325] = new ParentAttrTypeTbl(1846, 984);
    aParentAttrTypeTbl[1326] = new ParentAttrTypeTbl(1847, 984);
    aParentAttrTypeTbl[1327] = new ParentAttrTypeTbl(1848, 984);
    aParentAttrTypeTbl[1328] = new ParentAttrTypeTbl(1849, 984);
    aParentAttrTypeTbl[1329] = new ParentAttrTypeTbl(1850, 984);
    aParentAttrTypeTbl[1330] = new ParentAttrTypeTbl(1851, 984);
    aParentAttrTypeTbl[1331] = new ParentAttrTypeTbl(1852, 984);
    aParentAttrTypeTbl[1332] = new ParentAttrTypeTbl(1853, 984);
    aParentAttrTypeTbl[1333] = new ParentAttrTypeTbl(1854, 984);
    aParentAttrTypeTbl[1334] = new ParentAttrTypeTbl(1855, 984);
    aParentAttrTypeTbl[1335] = new ParentAttrTypeTbl(1856, 984);
    aParentAttrTypeTbl[1336] = new ParentAttrTypeTbl(1857, 984);
    aParentAttrTypeTbl[1337] = new ParentAttrTypeTbl(1858, 984);
    aParentAttrTypeTbl[1338] = new ParentAttrTypeTbl(1859, 984);
    aParentAttrTypeTbl[1339] = new ParentAttrTypeTbl(1860, 984);
    aParentAttrTypeTbl[1340] = new ParentAttrTypeTbl(1861, 984);
    aParentAttrTypeTbl[1341] = new ParentAttrTypeTbl(1862, 984);
    aParentAttrTypeTbl[1342] = new ParentAttrTypeTbl(1863, 984);
    aParentAttrTypeTbl[1343] = new ParentAttrTypeTbl(1864, 984);
    aParentAttrTypeTbl[1344] = new ParentAttrTypeTbl(1865, 984);
    aParentAttrTypeTbl[1345] = new ParentAttrTypeTbl(1866, 984);
    aParentAttrTypeTbl[1346] = new ParentAttrTypeTbl(1867, 984);
    aParentAttrTypeTbl[1347] = new ParentAttrTypeTbl(1868, 984);
    aParentAttrTypeTbl[1348] = new ParentAttrTypeTbl(1869, 984);
    aParentAttrTypeTbl[1349] = new ParentAttrTypeTbl(1870, 984);
    aParentAttrTypeTbl[1350] = new ParentAttrTypeTbl(1871, 984);
    aParentAttrTypeTbl[1351] = new ParentAttrTypeTbl(1872, 984);
    aParentAttrTypeTbl[1352] = new ParentAttrTypeTbl(1873, 984);
    aParentAttrTypeTbl[1353] = new ParentAttrTypeTbl(1874, 984);
    aParentAttrTypeTbl[1354] = new ParentAttrTypeTbl(1875, 984);
    aParentAttrTypeTbl[1355] = new ParentAttrTypeTbl(1876, 984);
    aParentAttrTypeTbl[1356] = new ParentAttrTypeTbl(1877, 984);
    aParentAttrTypeTbl[1357] = new ParentAttrTypeTbl(1878, 984);
    aParentAttrTypeTbl[1358] = new ParentAttrTypeTbl(1879, 984);
    aParentAttrTypeTbl[1359] = new ParentAttrTypeTbl(1880, 984);
    aParentAttrTypeTbl[1360] = new ParentAttrTypeTbl(1881, 984);
    aParentAttrTypeTbl[1361] = new ParentAttrTypeTbl(1882, 984);
    aParentAttrTypeTbl[1362] = new ParentAttrTypeTbl(1883, 984);
    aParentAttrTypeTbl[1363] = new ParentAttrTypeTbl(1884, 984);
    aParentAttrTypeTbl[1364] = new ParentAttrTypeTbl(1885, 984);
    aParentAttrTypeTbl[1365] = new ParentAttrTypeTbl(1886, 984);
    aParentAttrTypeTbl[1366] = new ParentAttrTypeTbl(1887, 984);
    aParentAttrTypeTbl[1367] = new ParentAttrTypeTbl(1888, 984);
    aParentAttrTypeTbl[1368] = new ParentAttrTypeTbl(1889, 984);
    aParentAttrTypeTbl[1369] = new ParentAttrTypeTbl(1890, 984);
    aParentAttrTypeTbl[1370] = new ParentAttrTypeTbl(1891, 984);
    aParentAttrTypeTbl[1371] = new ParentAttrTypeTbl(1892, 984);
    aParentAttrTypeTbl[1372] = new ParentAttrTypeTbl(1893, 984);
    aParentAttrTypeTbl[1373] = new ParentAttrTypeTbl(1894, 984);
    aParentAttrTypeTbl[1374] = new ParentAttrTypeTbl(1895, 984);
    aParentAttrTypeTbl[1375] = new ParentAttrTypeTbl(1896, 984);
    aParentAttrTypeTbl[1376] = new ParentAttrTypeTbl(1897, 984);
    aParentAttrTypeTbl[1377] = new ParentAttrTypeTbl(1898, 984);
    aParentAttrTypeTbl[1378] = new ParentAttrTypeTbl(1899, 984);
    aParentAttrTypeTbl[1379] = new ParentAttrTypeTbl(1900, 984);
    aParentAttrTypeTbl[1380] = new ParentAttrTypeTbl(1901, 984);
    aParentAttrTypeTbl[1381] = new ParentAttrTypeTbl(1902, 984);
    aParentAttrTypeTbl[1382] = new ParentAttrTypeTbl(1903, 984);
    aParentAttrTypeTbl[1383] = new ParentAttrTypeTbl(1904, 984);
    aParentAttrTypeTbl[1384] = new ParentAttrTypeTbl(1905, 984);
    aParentAttrTypeTbl[1385] = new ParentAttrTypeTbl(1906, 984);
    aParentAttrTypeTbl[1386] = new ParentAttrTypeTbl(1907, 984);
    aParentAttrTypeTbl[1387] = new ParentAttrTypeTbl(1908, 984);
    aParentAttrTypeTbl[1388] = new ParentAttrTypeTbl(1909, 984);
    aParentAttrTypeTbl[1389] = new ParentAttrTypeTbl(1910, 984);
    aParentAttrTypeTbl[1390] = new ParentAttrTypeTbl(1911, 984);
    aParentAttrTypeTbl[1391] = new ParentAttrTypeTbl(1912, 984);
    aParentAttrTypeTbl[1392] = new ParentAttrTypeTbl(1913, 984);
    aParentAttrTypeTbl[1393] = new ParentAttrTypeTbl(1914, 984);
    aParentAttrTypeTbl[1394] = new ParentAttrTypeTbl(1915, 984);
    aParentAttrTypeTbl[1395] = new ParentAttrTypeTbl(1916, 984);
    aParentAttrTypeTbl[1396] = new ParentAttrTypeTbl(1917, 984);
    aParentAttrTypeTbl[1397] = new ParentAttrTypeTbl(1918, 984);
    aParentAttrTypeTbl[1398] = new ParentAttrTypeTbl(1919, 984);
  }

	/**
	 * Writes slots 1399 to 1498. The 984 run keeps the minus-521 rule up to 1966 at slot 1445.
	 * After it, 1967 and 1968 have no row, and 1969 and 1970 take two rows each. When 984 resumes
	 * with 1973 at slot 1451, the offset has become 522.
	 */
	private static void static_load_method_15() {
		aParentAttrTypeTbl[1399] = new ParentAttrTypeTbl(1920, 984);
		aParentAttrTypeTbl[1400] = new ParentAttrTypeTbl(1921, 984);
		aParentAttrTypeTbl[1401] = new ParentAttrTypeTbl(1922, 984);
		aParentAttrTypeTbl[1402] = new ParentAttrTypeTbl(1923, 984);
		aParentAttrTypeTbl[1403] = new ParentAttrTypeTbl(1924, 984);
		aParentAttrTypeTbl[1404] = new ParentAttrTypeTbl(1925, 984);
		aParentAttrTypeTbl[1405] = new ParentAttrTypeTbl(1926, 984);
		aParentAttrTypeTbl[1406] = new ParentAttrTypeTbl(1927, 984);
		aParentAttrTypeTbl[1407] = new ParentAttrTypeTbl(1928, 984);
		aParentAttrTypeTbl[1408] = new ParentAttrTypeTbl(1929, 984);
		aParentAttrTypeTbl[1409] = new ParentAttrTypeTbl(1930, 984);
		aParentAttrTypeTbl[1410] = new ParentAttrTypeTbl(1931, 984);
		aParentAttrTypeTbl[1411] = new ParentAttrTypeTbl(1932, 984);
		aParentAttrTypeTbl[1412] = new ParentAttrTypeTbl(1933, 984);
		aParentAttrTypeTbl[1413] = new ParentAttrTypeTbl(1934, 984);
		aParentAttrTypeTbl[1414] = new ParentAttrTypeTbl(1935, 984);
		aParentAttrTypeTbl[1415] = new ParentAttrTypeTbl(1936, 984);
		aParentAttrTypeTbl[1416] = new ParentAttrTypeTbl(1937, 984);
		aParentAttrTypeTbl[1417] = new ParentAttrTypeTbl(1938, 984);
		aParentAttrTypeTbl[1418] = new ParentAttrTypeTbl(1939, 984);
		aParentAttrTypeTbl[1419] = new ParentAttrTypeTbl(1940, 984);
		aParentAttrTypeTbl[1420] = new ParentAttrTypeTbl(1941, 984);
		aParentAttrTypeTbl[1421] = new ParentAttrTypeTbl(1942, 984);
		aParentAttrTypeTbl[1422] = new ParentAttrTypeTbl(1943, 984);
		aParentAttrTypeTbl[1423] = new ParentAttrTypeTbl(1944, 984);
		aParentAttrTypeTbl[1424] = new ParentAttrTypeTbl(1945, 984);
		aParentAttrTypeTbl[1425] = new ParentAttrTypeTbl(1946, 984);
		aParentAttrTypeTbl[1426] = new ParentAttrTypeTbl(1947, 984);
		aParentAttrTypeTbl[1427] = new ParentAttrTypeTbl(1948, 984);
		aParentAttrTypeTbl[1428] = new ParentAttrTypeTbl(1949, 984);
		aParentAttrTypeTbl[1429] = new ParentAttrTypeTbl(1950, 984);
		aParentAttrTypeTbl[1430] = new ParentAttrTypeTbl(1951, 984);
		aParentAttrTypeTbl[1431] = new ParentAttrTypeTbl(1952, 984);
		aParentAttrTypeTbl[1432] = new ParentAttrTypeTbl(1953, 984);
		aParentAttrTypeTbl[1433] = new ParentAttrTypeTbl(1954, 984);
		aParentAttrTypeTbl[1434] = new ParentAttrTypeTbl(1955, 984);
		aParentAttrTypeTbl[1435] = new ParentAttrTypeTbl(1956, 984);
		aParentAttrTypeTbl[1436] = new ParentAttrTypeTbl(1957, 984);
		aParentAttrTypeTbl[1437] = new ParentAttrTypeTbl(1958, 984);
		aParentAttrTypeTbl[1438] = new ParentAttrTypeTbl(1959, 984);
		aParentAttrTypeTbl[1439] = new ParentAttrTypeTbl(1960, 984);
		aParentAttrTypeTbl[1440] = new ParentAttrTypeTbl(1961, 984);
		aParentAttrTypeTbl[1441] = new ParentAttrTypeTbl(1962, 984);
		aParentAttrTypeTbl[1442] = new ParentAttrTypeTbl(1963, 984);
		aParentAttrTypeTbl[1443] = new ParentAttrTypeTbl(1964, 984);
		aParentAttrTypeTbl[1444] = new ParentAttrTypeTbl(1965, 984);
		aParentAttrTypeTbl[1445] = new ParentAttrTypeTbl(1966, 984);

		// First values 1969 and 1970 each carry 134 and then 2107, the same pair that 1460 and
		// 1585 carry, so two first values take four slots.
		aParentAttrTypeTbl[1446] = new ParentAttrTypeTbl(1969, 134);
		aParentAttrTypeTbl[1447] = new ParentAttrTypeTbl(1969, 2107);
		aParentAttrTypeTbl[1448] = new ParentAttrTypeTbl(1970, 134);
		aParentAttrTypeTbl[1449] = new ParentAttrTypeTbl(1970, 2107);
		// First value 1972 breaks the 984 run with 321, and 1971 has no row. From 1973 to 2072,
		// the run resumes with the slot equal to the first value minus 522, so 2000 is at slot
		// 1478.
		aParentAttrTypeTbl[1450] = new ParentAttrTypeTbl(1972, 321);
		aParentAttrTypeTbl[1451] = new ParentAttrTypeTbl(1973, 984);
		aParentAttrTypeTbl[1452] = new ParentAttrTypeTbl(1974, 984);
		aParentAttrTypeTbl[1453] = new ParentAttrTypeTbl(1975, 984);
		aParentAttrTypeTbl[1454] = new ParentAttrTypeTbl(1976, 984);
		aParentAttrTypeTbl[1455] = new ParentAttrTypeTbl(1977, 984);
		aParentAttrTypeTbl[1456] = new ParentAttrTypeTbl(1978, 984);
		aParentAttrTypeTbl[1457] = new ParentAttrTypeTbl(1979, 984);
		aParentAttrTypeTbl[1458] = new ParentAttrTypeTbl(1980, 984);
		aParentAttrTypeTbl[1459] = new ParentAttrTypeTbl(1981, 984);
		aParentAttrTypeTbl[1460] = new ParentAttrTypeTbl(1982, 984);
		aParentAttrTypeTbl[1461] = new ParentAttrTypeTbl(1983, 984);
		aParentAttrTypeTbl[1462] = new ParentAttrTypeTbl(1984, 984);
		aParentAttrTypeTbl[1463] = new ParentAttrTypeTbl(1985, 984);
		aParentAttrTypeTbl[1464] = new ParentAttrTypeTbl(1986, 984);
		aParentAttrTypeTbl[1465] = new ParentAttrTypeTbl(1987, 984);
		aParentAttrTypeTbl[1466] = new ParentAttrTypeTbl(1988, 984);
		aParentAttrTypeTbl[1467] = new ParentAttrTypeTbl(1989, 984);
		aParentAttrTypeTbl[1468] = new ParentAttrTypeTbl(1990, 984);
		aParentAttrTypeTbl[1469] = new ParentAttrTypeTbl(1991, 984);
		aParentAttrTypeTbl[1470] = new ParentAttrTypeTbl(1992, 984);
		aParentAttrTypeTbl[1471] = new ParentAttrTypeTbl(1993, 984);
		aParentAttrTypeTbl[1472] = new ParentAttrTypeTbl(1994, 984);
		aParentAttrTypeTbl[1473] = new ParentAttrTypeTbl(1995, 984);
		aParentAttrTypeTbl[1474] = new ParentAttrTypeTbl(1996, 984);
		aParentAttrTypeTbl[1475] = new ParentAttrTypeTbl(1997, 984);
		aParentAttrTypeTbl[1476] = new ParentAttrTypeTbl(1998, 984);
		aParentAttrTypeTbl[1477] = new ParentAttrTypeTbl(1999, 984);
		aParentAttrTypeTbl[1478] = new ParentAttrTypeTbl(2000, 984);
		aParentAttrTypeTbl[1479] = new ParentAttrTypeTbl(2001, 984);
		aParentAttrTypeTbl[1480] = new ParentAttrTypeTbl(2002, 984);
		aParentAttrTypeTbl[1481] = new ParentAttrTypeTbl(2003, 984);
		aParentAttrTypeTbl[1482] = new ParentAttrTypeTbl(2004, 984);
		aParentAttrTypeTbl[1483] = new ParentAttrTypeTbl(2005, 984);
		aParentAttrTypeTbl[1484] = new ParentAttrTypeTbl(2006, 984);
		aParentAttrTypeTbl[1485] = new ParentAttrTypeTbl(2007, 984);
		aParentAttrTypeTbl[1486] = new ParentAttrTypeTbl(2008, 984);
		aParentAttrTypeTbl[1487] = new ParentAttrTypeTbl(2009, 984);
		aParentAttrTypeTbl[1488] = new ParentAttrTypeTbl(2010, 984);
		aParentAttrTypeTbl[1489] = new ParentAttrTypeTbl(2011, 984);
		aParentAttrTypeTbl[1490] = new ParentAttrTypeTbl(2012, 984);
		aParentAttrTypeTbl[1491] = new ParentAttrTypeTbl(2013, 984);
		aParentAttrTypeTbl[1492] = new ParentAttrTypeTbl(2014, 984);
		aParentAttrTypeTbl[1493] = new ParentAttrTypeTbl(2015, 984);
		aParentAttrTypeTbl[1494] = new ParentAttrTypeTbl(2016, 984);
		aParentAttrTypeTbl[1495] = new ParentAttrTypeTbl(2017, 984);
		aParentAttrTypeTbl[1496] = new ParentAttrTypeTbl(2018, 984);
		aParentAttrTypeTbl[1497] = new ParentAttrTypeTbl(2019, 984);
		aParentAttrTypeTbl[1498] = new ParentAttrTypeTbl(2020, 984);
	}

	/**
	 * Writes slots 1499 to 1598. The 984 run continues to 2072, breaks once more at 2073, which
	 * pairs with 321, and closes with 2083 at slot 1561. The rest of this loader turns to small
	 * groups whose second values mostly lie near their first values.
	 */
	private static void static_load_method_16() {
		aParentAttrTypeTbl[1499] = new ParentAttrTypeTbl(2021, 984);
		aParentAttrTypeTbl[1500] = new ParentAttrTypeTbl(2022, 984);
		aParentAttrTypeTbl[1501] = new ParentAttrTypeTbl(2023, 984);
		aParentAttrTypeTbl[1502] = new ParentAttrTypeTbl(2024, 984);
		aParentAttrTypeTbl[1503] = new ParentAttrTypeTbl(2025, 984);
		aParentAttrTypeTbl[1504] = new ParentAttrTypeTbl(2026, 984);
		aParentAttrTypeTbl[1505] = new ParentAttrTypeTbl(2027, 984);
		aParentAttrTypeTbl[1506] = new ParentAttrTypeTbl(2028, 984);
		aParentAttrTypeTbl[1507] = new ParentAttrTypeTbl(2029, 984);
		aParentAttrTypeTbl[1508] = new ParentAttrTypeTbl(2030, 984);
		aParentAttrTypeTbl[1509] = new ParentAttrTypeTbl(2031, 984);
		aParentAttrTypeTbl[1510] = new ParentAttrTypeTbl(2032, 984);
		aParentAttrTypeTbl[1511] = new ParentAttrTypeTbl(2033, 984);
		aParentAttrTypeTbl[1512] = new ParentAttrTypeTbl(2034, 984);
		aParentAttrTypeTbl[1513] = new ParentAttrTypeTbl(2035, 984);
		aParentAttrTypeTbl[1514] = new ParentAttrTypeTbl(2036, 984);
		aParentAttrTypeTbl[1515] = new ParentAttrTypeTbl(2037, 984);
		aParentAttrTypeTbl[1516] = new ParentAttrTypeTbl(2038, 984);
		aParentAttrTypeTbl[1517] = new ParentAttrTypeTbl(2039, 984);
		aParentAttrTypeTbl[1518] = new ParentAttrTypeTbl(2040, 984);
		aParentAttrTypeTbl[1519] = new ParentAttrTypeTbl(2041, 984);
		aParentAttrTypeTbl[1520] = new ParentAttrTypeTbl(2042, 984);
		aParentAttrTypeTbl[1521] = new ParentAttrTypeTbl(2043, 984);
		aParentAttrTypeTbl[1522] = new ParentAttrTypeTbl(2044, 984);
		aParentAttrTypeTbl[1523] = new ParentAttrTypeTbl(2045, 984);
		aParentAttrTypeTbl[1524] = new ParentAttrTypeTbl(2046, 984);
		aParentAttrTypeTbl[1525] = new ParentAttrTypeTbl(2047, 984);
		aParentAttrTypeTbl[1526] = new ParentAttrTypeTbl(2048, 984);
		aParentAttrTypeTbl[1527] = new ParentAttrTypeTbl(2049, 984);
		aParentAttrTypeTbl[1528] = new ParentAttrTypeTbl(2050, 984);
		aParentAttrTypeTbl[1529] = new ParentAttrTypeTbl(2051, 984);
		aParentAttrTypeTbl[1530] = new ParentAttrTypeTbl(2052, 984);
		aParentAttrTypeTbl[1531] = new ParentAttrTypeTbl(2053, 984);
		aParentAttrTypeTbl[1532] = new ParentAttrTypeTbl(2054, 984);
		aParentAttrTypeTbl[1533] = new ParentAttrTypeTbl(2055, 984);
		aParentAttrTypeTbl[1534] = new ParentAttrTypeTbl(2056, 984);
		aParentAttrTypeTbl[1535] = new ParentAttrTypeTbl(2057, 984);
		aParentAttrTypeTbl[1536] = new ParentAttrTypeTbl(2058, 984);
		aParentAttrTypeTbl[1537] = new ParentAttrTypeTbl(2059, 984);
		aParentAttrTypeTbl[1538] = new ParentAttrTypeTbl(2060, 984);
		aParentAttrTypeTbl[1539] = new ParentAttrTypeTbl(2061, 984);
		aParentAttrTypeTbl[1540] = new ParentAttrTypeTbl(2062, 984);
		aParentAttrTypeTbl[1541] = new ParentAttrTypeTbl(2063, 984);
		aParentAttrTypeTbl[1542] = new ParentAttrTypeTbl(2064, 984);
		aParentAttrTypeTbl[1543] = new ParentAttrTypeTbl(2065, 984);
		aParentAttrTypeTbl[1544] = new ParentAttrTypeTbl(2066, 984);
		aParentAttrTypeTbl[1545] = new ParentAttrTypeTbl(2067, 984);
		aParentAttrTypeTbl[1546] = new ParentAttrTypeTbl(2068, 984);
		aParentAttrTypeTbl[1547] = new ParentAttrTypeTbl(2069, 984);
		aParentAttrTypeTbl[1548] = new ParentAttrTypeTbl(2070, 984);
		aParentAttrTypeTbl[1549] = new ParentAttrTypeTbl(2071, 984);
		aParentAttrTypeTbl[1550] = new ParentAttrTypeTbl(2072, 984);
		aParentAttrTypeTbl[1551] = new ParentAttrTypeTbl(2073, 321);
		aParentAttrTypeTbl[1552] = new ParentAttrTypeTbl(2074, 984);
		aParentAttrTypeTbl[1553] = new ParentAttrTypeTbl(2075, 984);
		aParentAttrTypeTbl[1554] = new ParentAttrTypeTbl(2076, 984);
		aParentAttrTypeTbl[1555] = new ParentAttrTypeTbl(2077, 984);
		aParentAttrTypeTbl[1556] = new ParentAttrTypeTbl(2078, 984);
		aParentAttrTypeTbl[1557] = new ParentAttrTypeTbl(2079, 984);
		aParentAttrTypeTbl[1558] = new ParentAttrTypeTbl(2080, 984);
		aParentAttrTypeTbl[1559] = new ParentAttrTypeTbl(2081, 984);
		aParentAttrTypeTbl[1560] = new ParentAttrTypeTbl(2082, 984);
		aParentAttrTypeTbl[1561] = new ParentAttrTypeTbl(2083, 984);
		// First value 2094 carries five rows, with 2089 to 2093, and 2095 carries four, with 2085
		// to 2088, so one first value can fan out to a consecutive range of second values. First
		// value 2096 does the same with 2097 to 2100, which lie above it.
		aParentAttrTypeTbl[1562] = new ParentAttrTypeTbl(2094, 2089);
		aParentAttrTypeTbl[1563] = new ParentAttrTypeTbl(2094, 2090);
		aParentAttrTypeTbl[1564] = new ParentAttrTypeTbl(2094, 2091);
		aParentAttrTypeTbl[1565] = new ParentAttrTypeTbl(2094, 2092);
		aParentAttrTypeTbl[1566] = new ParentAttrTypeTbl(2094, 2093);
		aParentAttrTypeTbl[1567] = new ParentAttrTypeTbl(2095, 2085);
		aParentAttrTypeTbl[1568] = new ParentAttrTypeTbl(2095, 2086);
		aParentAttrTypeTbl[1569] = new ParentAttrTypeTbl(2095, 2087);
		aParentAttrTypeTbl[1570] = new ParentAttrTypeTbl(2095, 2088);
		aParentAttrTypeTbl[1571] = new ParentAttrTypeTbl(2096, 2097);
		aParentAttrTypeTbl[1572] = new ParentAttrTypeTbl(2096, 2098);
		aParentAttrTypeTbl[1573] = new ParentAttrTypeTbl(2096, 2099);
		aParentAttrTypeTbl[1574] = new ParentAttrTypeTbl(2096, 2100);
		// First values 2104 to 2106, 2108 to 2110 and 2112 pair with 2107, skipping 2107 itself
		// and 2111. No row has 2107 as its first value, so it ends every path that reaches it,
		// such as 2177 to 2107 or 2186 to 2214 to 2107.
		aParentAttrTypeTbl[1575] = new ParentAttrTypeTbl(2104, 2107);
		aParentAttrTypeTbl[1576] = new ParentAttrTypeTbl(2105, 2107);
		aParentAttrTypeTbl[1577] = new ParentAttrTypeTbl(2106, 2107);
		aParentAttrTypeTbl[1578] = new ParentAttrTypeTbl(2108, 2107);
		aParentAttrTypeTbl[1579] = new ParentAttrTypeTbl(2109, 2107);
		aParentAttrTypeTbl[1580] = new ParentAttrTypeTbl(2110, 2107);
		aParentAttrTypeTbl[1581] = new ParentAttrTypeTbl(2112, 2107);
		aParentAttrTypeTbl[1582] = new ParentAttrTypeTbl(2118, 1568);
		aParentAttrTypeTbl[1583] = new ParentAttrTypeTbl(2119, 1568);
		// First values 2120 to 2124 pair with 321, the value also named by the runs from 499 to
		// 518 and from 627 to 660 much earlier.
		aParentAttrTypeTbl[1584] = new ParentAttrTypeTbl(2120, 321);
		aParentAttrTypeTbl[1585] = new ParentAttrTypeTbl(2121, 321);
		aParentAttrTypeTbl[1586] = new ParentAttrTypeTbl(2122, 321);
		aParentAttrTypeTbl[1587] = new ParentAttrTypeTbl(2123, 321);
		aParentAttrTypeTbl[1588] = new ParentAttrTypeTbl(2124, 321);
		// Two small families, 2130 to 2132 with 2129, and 2134 and 2135 with 2133, keep the
		// value-just-below shape.
		aParentAttrTypeTbl[1589] = new ParentAttrTypeTbl(2130, 2129);
		aParentAttrTypeTbl[1590] = new ParentAttrTypeTbl(2131, 2129);
		aParentAttrTypeTbl[1591] = new ParentAttrTypeTbl(2132, 2129);
		aParentAttrTypeTbl[1592] = new ParentAttrTypeTbl(2134, 2133);
		aParentAttrTypeTbl[1593] = new ParentAttrTypeTbl(2135, 2133);
		// Through slot 1644, 2136 is the common second value. First values 2137, 2139, 2144 to
		// 2147, 2152, 2153 and more name it directly, and others reach it through 2139, 2152 or
		// 2153.
		aParentAttrTypeTbl[1594] = new ParentAttrTypeTbl(2137, 2136);
		// First value 2138 names 3405. Its neighbours 2142, 2143, 2150, 2151 and 2155 name 3396,
		// 3404 and 3394, values that have no row of their own here.
		aParentAttrTypeTbl[1595] = new ParentAttrTypeTbl(2138, 3405);
		aParentAttrTypeTbl[1596] = new ParentAttrTypeTbl(2139, 2136);
		aParentAttrTypeTbl[1597] = new ParentAttrTypeTbl(2139, 3675);
		// The two rows for 2140 straddle the loader boundary: the row with 2139 is here in slot
		// 1598, and the row with 3870 is the first statement of method 17 in slot 1599. They stay
		// adjacent in the final array because compaction keeps slot order.
		aParentAttrTypeTbl[1598] = new ParentAttrTypeTbl(2140, 2139);
	}
// Static table of parent attribute type entries, filled slice by slice by the loader methods.

    private static void static_load_method_17() {
        // Method 17 writes slots 1599 to 1698. Values 3870 and 3910, named in these rows, have
        // their own rows in method 30, both paired with 3803. So 2140 reaches 3803 in two steps
        // even though the two rows lie some 1300 slots apart.
        aParentAttrTypeTbl[1599] = new ParentAttrTypeTbl(2140, 3870);
        aParentAttrTypeTbl[1600] = new ParentAttrTypeTbl(2141, 2139);
        aParentAttrTypeTbl[1601] = new ParentAttrTypeTbl(2141, 3870);
        aParentAttrTypeTbl[1602] = new ParentAttrTypeTbl(2142, 3396);
        aParentAttrTypeTbl[1603] = new ParentAttrTypeTbl(2142, 3910);
        aParentAttrTypeTbl[1604] = new ParentAttrTypeTbl(2143, 3404);
        aParentAttrTypeTbl[1605] = new ParentAttrTypeTbl(2144, 2136);
        aParentAttrTypeTbl[1606] = new ParentAttrTypeTbl(2145, 2136);
        aParentAttrTypeTbl[1607] = new ParentAttrTypeTbl(2146, 2136);
        aParentAttrTypeTbl[1608] = new ParentAttrTypeTbl(2147, 2136);
        // First values 2148 and 2149 name both 2152 and 2153, and 2152 and 2153 each pair with
        // 2136 a few slots later. First values 2154 to 2162 name 2153, so 2158 leads to 2153 and
        // then to 2136.
        aParentAttrTypeTbl[1609] = new ParentAttrTypeTbl(2148, 2152);
        aParentAttrTypeTbl[1610] = new ParentAttrTypeTbl(2148, 2153);
        aParentAttrTypeTbl[1611] = new ParentAttrTypeTbl(2149, 2152);
        aParentAttrTypeTbl[1612] = new ParentAttrTypeTbl(2149, 2153);
        aParentAttrTypeTbl[1613] = new ParentAttrTypeTbl(2149, 3879);
        aParentAttrTypeTbl[1614] = new ParentAttrTypeTbl(2150, 3394);
        aParentAttrTypeTbl[1615] = new ParentAttrTypeTbl(2151, 3394);
        aParentAttrTypeTbl[1616] = new ParentAttrTypeTbl(2152, 2136);
        aParentAttrTypeTbl[1617] = new ParentAttrTypeTbl(2153, 2136);
        aParentAttrTypeTbl[1618] = new ParentAttrTypeTbl(2154, 2153);
        aParentAttrTypeTbl[1619] = new ParentAttrTypeTbl(2155, 2153);
        aParentAttrTypeTbl[1620] = new ParentAttrTypeTbl(2155, 3404);
        aParentAttrTypeTbl[1621] = new ParentAttrTypeTbl(2156, 2153);
        aParentAttrTypeTbl[1622] = new ParentAttrTypeTbl(2157, 2153);
        aParentAttrTypeTbl[1623] = new ParentAttrTypeTbl(2158, 2153);
        aParentAttrTypeTbl[1624] = new ParentAttrTypeTbl(2159, 2153);
        aParentAttrTypeTbl[1625] = new ParentAttrTypeTbl(2160, 2153);
        aParentAttrTypeTbl[1626] = new ParentAttrTypeTbl(2161, 2153);
        aParentAttrTypeTbl[1627] = new ParentAttrTypeTbl(2162, 2153);
        aParentAttrTypeTbl[1628] = new ParentAttrTypeTbl(2163, 2136);
        aParentAttrTypeTbl[1629] = new ParentAttrTypeTbl(2164, 2136);
        aParentAttrTypeTbl[1630] = new ParentAttrTypeTbl(2164, 3872);
        aParentAttrTypeTbl[1631] = new ParentAttrTypeTbl(2165, 2136);
        aParentAttrTypeTbl[1632] = new ParentAttrTypeTbl(2165, 3872);
        aParentAttrTypeTbl[1633] = new ParentAttrTypeTbl(2166, 2136);
        aParentAttrTypeTbl[1634] = new ParentAttrTypeTbl(2166, 3872);
        aParentAttrTypeTbl[1635] = new ParentAttrTypeTbl(2167, 2136);
        aParentAttrTypeTbl[1636] = new ParentAttrTypeTbl(2168, 2136);
        aParentAttrTypeTbl[1637] = new ParentAttrTypeTbl(2169, 2136);
        // First value 2171 reaches 2136 by two routes: directly in slot 1639, and through 2172 in
        // slot 1640. First value 2170 uses only the route through 2172. The row pairing 2172 with
        // 2136 follows in slot 1641.
        aParentAttrTypeTbl[1638] = new ParentAttrTypeTbl(2170, 2172);
        aParentAttrTypeTbl[1639] = new ParentAttrTypeTbl(2171, 2136);
        aParentAttrTypeTbl[1640] = new ParentAttrTypeTbl(2171, 2172);
        aParentAttrTypeTbl[1641] = new ParentAttrTypeTbl(2172, 2136);
        aParentAttrTypeTbl[1642] = new ParentAttrTypeTbl(2174, 2136);
        aParentAttrTypeTbl[1643] = new ParentAttrTypeTbl(2174, 3803);
        aParentAttrTypeTbl[1644] = new ParentAttrTypeTbl(2175, 2136);
        aParentAttrTypeTbl[1645] = new ParentAttrTypeTbl(2175, 3803);
        aParentAttrTypeTbl[1646] = new ParentAttrTypeTbl(2176, 984);
        // Nine first values, 2177 to 2185, pair with 2107 directly, and 2214 joins them at the end
        // of the following run.
        aParentAttrTypeTbl[1647] = new ParentAttrTypeTbl(2177, 2107);
        aParentAttrTypeTbl[1648] = new ParentAttrTypeTbl(2178, 2107);
        aParentAttrTypeTbl[1649] = new ParentAttrTypeTbl(2179, 2107);
        aParentAttrTypeTbl[1650] = new ParentAttrTypeTbl(2180, 2107);
        aParentAttrTypeTbl[1651] = new ParentAttrTypeTbl(2181, 2107);
        aParentAttrTypeTbl[1652] = new ParentAttrTypeTbl(2182, 2107);
        aParentAttrTypeTbl[1653] = new ParentAttrTypeTbl(2183, 2107);
        aParentAttrTypeTbl[1654] = new ParentAttrTypeTbl(2184, 2107);
        aParentAttrTypeTbl[1655] = new ParentAttrTypeTbl(2185, 2107);
        // Twenty-eight first values from 2186 to 2213 pair with 2214, and 2189 also takes 2381.
        // The row for 2214, paired with 2107, closes the run at slot 1685, so 2200 leads to 2214
        // and then to 2107.
        aParentAttrTypeTbl[1656] = new ParentAttrTypeTbl(2186, 2214);
        aParentAttrTypeTbl[1657] = new ParentAttrTypeTbl(2187, 2214);
        aParentAttrTypeTbl[1658] = new ParentAttrTypeTbl(2188, 2214);
        aParentAttrTypeTbl[1659] = new ParentAttrTypeTbl(2189, 2214);
        aParentAttrTypeTbl[1660] = new ParentAttrTypeTbl(2189, 2381);
        aParentAttrTypeTbl[1661] = new ParentAttrTypeTbl(2190, 2214);
        aParentAttrTypeTbl[1662] = new ParentAttrTypeTbl(2191, 2214);
        aParentAttrTypeTbl[1663] = new ParentAttrTypeTbl(2192, 2214);
        aParentAttrTypeTbl[1664] = new ParentAttrTypeTbl(2193, 2214);
        aParentAttrTypeTbl[1665] = new ParentAttrTypeTbl(2194, 2214);
        aParentAttrTypeTbl[1666] = new ParentAttrTypeTbl(2195, 2214);
        aParentAttrTypeTbl[1667] = new ParentAttrTypeTbl(2196, 2214);
        aParentAttrTypeTbl[1668] = new ParentAttrTypeTbl(2197, 2214);
        aParentAttrTypeTbl[1669] = new ParentAttrTypeTbl(2198, 2214);
        aParentAttrTypeTbl[1670] = new ParentAttrTypeTbl(2199, 2214);
        aParentAttrTypeTbl[1671] = new ParentAttrTypeTbl(2200, 2214);
        aParentAttrTypeTbl[1672] = new ParentAttrTypeTbl(2201, 2214);
        aParentAttrTypeTbl[1673] = new ParentAttrTypeTbl(2202, 2214);
        aParentAttrTypeTbl[1674] = new ParentAttrTypeTbl(2203, 2214);
        aParentAttrTypeTbl[1675] = new ParentAttrTypeTbl(2204, 2214);
        aParentAttrTypeTbl[1676] = new ParentAttrTypeTbl(2205, 2214);
        aParentAttrTypeTbl[1677] = new ParentAttrTypeTbl(2206, 2214);
        aParentAttrTypeTbl[1678] = new ParentAttrTypeTbl(2207, 2214);
        aParentAttrTypeTbl[1679] = new ParentAttrTypeTbl(2208, 2214);
        aParentAttrTypeTbl[1680] = new ParentAttrTypeTbl(2209, 2214);
        aParentAttrTypeTbl[1681] = new ParentAttrTypeTbl(2210, 2214);
        aParentAttrTypeTbl[1682] = new ParentAttrTypeTbl(2211, 2214);
        aParentAttrTypeTbl[1683] = new ParentAttrTypeTbl(2212, 2214);
        aParentAttrTypeTbl[1684] = new ParentAttrTypeTbl(2213, 2214);
        aParentAttrTypeTbl[1685] = new ParentAttrTypeTbl(2214, 2107);
        // Value 2217 is also named by 38, 234 to 236 and 1689. First value 2220 reaches back to
        // 2152 from earlier in this loader.
        aParentAttrTypeTbl[1686] = new ParentAttrTypeTbl(2218, 2217);
        aParentAttrTypeTbl[1687] = new ParentAttrTypeTbl(2219, 2217);
        aParentAttrTypeTbl[1688] = new ParentAttrTypeTbl(2220, 2152);
        aParentAttrTypeTbl[1689] = new ParentAttrTypeTbl(2223, 2222);
        aParentAttrTypeTbl[1690] = new ParentAttrTypeTbl(2224, 2222);
        aParentAttrTypeTbl[1691] = new ParentAttrTypeTbl(2225, 2222);
        aParentAttrTypeTbl[1692] = new ParentAttrTypeTbl(2226, 2222);
        aParentAttrTypeTbl[1693] = new ParentAttrTypeTbl(2227, 2222);
        aParentAttrTypeTbl[1694] = new ParentAttrTypeTbl(2228, 2222);
        aParentAttrTypeTbl[1695] = new ParentAttrTypeTbl(2229, 2222);
        // First value 2234 starts a group of three rows that continues in method 18, with 3623 and
        // 3639 in slots 1699 and 1700. The same three second values repeat for 2235 and 2237.
        aParentAttrTypeTbl[1696] = new ParentAttrTypeTbl(2232, 2586);
        aParentAttrTypeTbl[1697] = new ParentAttrTypeTbl(2233, 2586);
        aParentAttrTypeTbl[1698] = new ParentAttrTypeTbl(2234, 2264);
    }

    /**
     * Writes slots 1699 to 1798, the last of the middle run. Slot 1798, holding 2343 with 984,
     * ends up at position 1200, the last position before the rows of method 29.
     */
    private static void static_load_method_18() {
        aParentAttrTypeTbl[1699] = new ParentAttrTypeTbl(2234, 3623);
        aParentAttrTypeTbl[1700] = new ParentAttrTypeTbl(2234, 3639);
        aParentAttrTypeTbl[1701] = new ParentAttrTypeTbl(2235, 2264);
        aParentAttrTypeTbl[1702] = new ParentAttrTypeTbl(2235, 3623);
        aParentAttrTypeTbl[1703] = new ParentAttrTypeTbl(2235, 3639);
        // First value 2236 has four rows. Its second values 2251 and 2252 are first values a few
        // slots below, both paired with 2264, the value that most of 2234 to 2240 name directly.
        aParentAttrTypeTbl[1704] = new ParentAttrTypeTbl(2236, 2251);
        aParentAttrTypeTbl[1705] = new ParentAttrTypeTbl(2236, 2252);
        aParentAttrTypeTbl[1706] = new ParentAttrTypeTbl(2236, 2266);
        aParentAttrTypeTbl[1707] = new ParentAttrTypeTbl(2236, 2615);
        aParentAttrTypeTbl[1708] = new ParentAttrTypeTbl(2237, 2264);
        aParentAttrTypeTbl[1709] = new ParentAttrTypeTbl(2237, 3623);
        aParentAttrTypeTbl[1710] = new ParentAttrTypeTbl(2237, 3639);
        aParentAttrTypeTbl[1711] = new ParentAttrTypeTbl(2238, 2264);
        aParentAttrTypeTbl[1712] = new ParentAttrTypeTbl(2238, 2266);
        aParentAttrTypeTbl[1713] = new ParentAttrTypeTbl(2238, 2735);
        aParentAttrTypeTbl[1714] = new ParentAttrTypeTbl(2239, 2264);
        aParentAttrTypeTbl[1715] = new ParentAttrTypeTbl(2239, 2462);
        aParentAttrTypeTbl[1716] = new ParentAttrTypeTbl(2239, 2735);
        aParentAttrTypeTbl[1717] = new ParentAttrTypeTbl(2240, 2264);
        aParentAttrTypeTbl[1718] = new ParentAttrTypeTbl(2240, 2266);
        aParentAttrTypeTbl[1719] = new ParentAttrTypeTbl(2240, 3623);
        aParentAttrTypeTbl[1720] = new ParentAttrTypeTbl(2240, 3639);
        // Values from 2241 to 2263 form chains up to four steps long. 2248 names 2247, 2247 names
        // 2241, 2241 names 2251, and 2251 names 2264. First value 2258 takes a parallel path
        // through 2257, 2244 and 2251 to 2264.
        aParentAttrTypeTbl[1721] = new ParentAttrTypeTbl(2241, 2251);
        aParentAttrTypeTbl[1722] = new ParentAttrTypeTbl(2242, 2241);
        aParentAttrTypeTbl[1723] = new ParentAttrTypeTbl(2243, 2241);
        aParentAttrTypeTbl[1724] = new ParentAttrTypeTbl(2244, 2251);
        aParentAttrTypeTbl[1725] = new ParentAttrTypeTbl(2245, 2244);
        aParentAttrTypeTbl[1726] = new ParentAttrTypeTbl(2246, 2244);
        aParentAttrTypeTbl[1727] = new ParentAttrTypeTbl(2247, 2241);
        aParentAttrTypeTbl[1728] = new ParentAttrTypeTbl(2248, 2247);
        aParentAttrTypeTbl[1729] = new ParentAttrTypeTbl(2249, 2247);
        aParentAttrTypeTbl[1730] = new ParentAttrTypeTbl(2250, 2247);
        aParentAttrTypeTbl[1731] = new ParentAttrTypeTbl(2251, 2264);
        aParentAttrTypeTbl[1732] = new ParentAttrTypeTbl(2252, 2264);
        aParentAttrTypeTbl[1733] = new ParentAttrTypeTbl(2253, 2462);
        aParentAttrTypeTbl[1734] = new ParentAttrTypeTbl(2254, 2462);
        aParentAttrTypeTbl[1735] = new ParentAttrTypeTbl(2254, 2735);
        aParentAttrTypeTbl[1736] = new ParentAttrTypeTbl(2255, 2462);
        aParentAttrTypeTbl[1737] = new ParentAttrTypeTbl(2255, 2586);
        aParentAttrTypeTbl[1738] = new ParentAttrTypeTbl(2256, 2244);
        aParentAttrTypeTbl[1739] = new ParentAttrTypeTbl(2257, 2244);
        aParentAttrTypeTbl[1740] = new ParentAttrTypeTbl(2258, 2257);
        aParentAttrTypeTbl[1741] = new ParentAttrTypeTbl(2259, 2257);
        aParentAttrTypeTbl[1742] = new ParentAttrTypeTbl(2260, 2257);
        aParentAttrTypeTbl[1743] = new ParentAttrTypeTbl(2261, 2257);
        aParentAttrTypeTbl[1744] = new ParentAttrTypeTbl(2262, 2257);
        aParentAttrTypeTbl[1745] = new ParentAttrTypeTbl(2263, 2257);
        // First value 2266 pairs with 2264 and is itself named by 2268 and 2269, and by 2236, 2238
        // and 2240 above.
        aParentAttrTypeTbl[1746] = new ParentAttrTypeTbl(2266, 2264);
        aParentAttrTypeTbl[1747] = new ParentAttrTypeTbl(2267, 2264);
        aParentAttrTypeTbl[1748] = new ParentAttrTypeTbl(2268, 2266);
        aParentAttrTypeTbl[1749] = new ParentAttrTypeTbl(2269, 2266);
        // First values 2271 to 2274 return to 984, the value that closes most rows of methods 13
        // to 16.
        aParentAttrTypeTbl[1750] = new ParentAttrTypeTbl(2271, 984);
        aParentAttrTypeTbl[1751] = new ParentAttrTypeTbl(2272, 984);
        aParentAttrTypeTbl[1752] = new ParentAttrTypeTbl(2273, 984);
        aParentAttrTypeTbl[1753] = new ParentAttrTypeTbl(2274, 984);
        // From 2321 to 2342, each first value takes two adjacent rows: 984 first, then the first
        // value minus 45. So 2330 sits at slot 1772 with 984 and at slot 1773 with 2285. In
        // general, the 984 row for value v is at slot 1754 plus twice the difference between v and
        // 2321.
        aParentAttrTypeTbl[1754] = new ParentAttrTypeTbl(2321, 984);
        aParentAttrTypeTbl[1755] = new ParentAttrTypeTbl(2321, 2276);
        aParentAttrTypeTbl[1756] = new ParentAttrTypeTbl(2322, 984);
        aParentAttrTypeTbl[1757] = new ParentAttrTypeTbl(2322, 2277);
        aParentAttrTypeTbl[1758] = new ParentAttrTypeTbl(2323, 984);
        aParentAttrTypeTbl[1759] = new ParentAttrTypeTbl(2323, 2278);
        aParentAttrTypeTbl[1760] = new ParentAttrTypeTbl(2324, 984);
        aParentAttrTypeTbl[1761] = new ParentAttrTypeTbl(2324, 2279);
        aParentAttrTypeTbl[1762] = new ParentAttrTypeTbl(2325, 984);
        aParentAttrTypeTbl[1763] = new ParentAttrTypeTbl(2325, 2280);
        aParentAttrTypeTbl[1764] = new ParentAttrTypeTbl(2326, 984);
        aParentAttrTypeTbl[1765] = new ParentAttrTypeTbl(2326, 2281);
        aParentAttrTypeTbl[1766] = new ParentAttrTypeTbl(2327, 984);
        aParentAttrTypeTbl[1767] = new ParentAttrTypeTbl(2327, 2282);
        aParentAttrTypeTbl[1768] = new ParentAttrTypeTbl(2328, 984);
        aParentAttrTypeTbl[1769] = new ParentAttrTypeTbl(2328, 2283);
        aParentAttrTypeTbl[1770] = new ParentAttrTypeTbl(2329, 984);
        aParentAttrTypeTbl[1771] = new ParentAttrTypeTbl(2329, 2284);
        aParentAttrTypeTbl[1772] = new ParentAttrTypeTbl(2330, 984);
        aParentAttrTypeTbl[1773] = new ParentAttrTypeTbl(2330, 2285);
        aParentAttrTypeTbl[1774] = new ParentAttrTypeTbl(2331, 984);
        aParentAttrTypeTbl[1775] = new ParentAttrTypeTbl(2331, 2286);
        aParentAttrTypeTbl[1776] = new ParentAttrTypeTbl(2332, 984);
        aParentAttrTypeTbl[1777] = new ParentAttrTypeTbl(2332, 2287);
        aParentAttrTypeTbl[1778] = new ParentAttrTypeTbl(2333, 984);
        aParentAttrTypeTbl[1779] = new ParentAttrTypeTbl(2333, 2288);
        aParentAttrTypeTbl[1780] = new ParentAttrTypeTbl(2334, 984);
        aParentAttrTypeTbl[1781] = new ParentAttrTypeTbl(2334, 2289);
        aParentAttrTypeTbl[1782] = new ParentAttrTypeTbl(2335, 984);
        aParentAttrTypeTbl[1783] = new ParentAttrTypeTbl(2335, 2290);
        aParentAttrTypeTbl[1784] = new ParentAttrTypeTbl(2336, 984);
        aParentAttrTypeTbl[1785] = new ParentAttrTypeTbl(2336, 2291);
        aParentAttrTypeTbl[1786] = new ParentAttrTypeTbl(2337, 984);
        aParentAttrTypeTbl[1787] = new ParentAttrTypeTbl(2337, 2292);
        aParentAttrTypeTbl[1788] = new ParentAttrTypeTbl(2338, 984);
        aParentAttrTypeTbl[1789] = new ParentAttrTypeTbl(2338, 2293);
        aParentAttrTypeTbl[1790] = new ParentAttrTypeTbl(2339, 984);
        aParentAttrTypeTbl[1791] = new ParentAttrTypeTbl(2339, 2294);
        aParentAttrTypeTbl[1792] = new ParentAttrTypeTbl(2340, 984);
        aParentAttrTypeTbl[1793] = new ParentAttrTypeTbl(2340, 2295);
        aParentAttrTypeTbl[1794] = new ParentAttrTypeTbl(2341, 984);
        aParentAttrTypeTbl[1795] = new ParentAttrTypeTbl(2341, 2296);
        aParentAttrTypeTbl[1796] = new ParentAttrTypeTbl(2342, 984);
        aParentAttrTypeTbl[1797] = new ParentAttrTypeTbl(2342, 2297);
        // First value 2343 gets only its 984 row in this loader. The next row written, at slot
        // 2798, has first value 3432, so the ascending order of first values still holds across
        // the null slots.
        aParentAttrTypeTbl[1798] = new ParentAttrTypeTbl(2343, 984);
    }
/**
 * Static table of ParentAttrTypeTbl entries, filled by several static load methods.
 */

  // Loads entries 2799 to 2898 of the table.
  private static void static_load_method_29() {
    aParentAttrTypeTbl[2798] = new ParentAttrTypeTbl(3432, 1001); // the formatted-attributes privilege (AT_USR_PRIV_FORM_ATTR) among the user privileges
    // Method 29 writes slots 2798 to 2898. First values 3689 to 3709 each take one to three of
    // 3682, 3683, 3684 and 3685, in ascending order. So 3698 fills three slots, 2812 to 2814, and
    // no first value here pairs with all four.
    aParentAttrTypeTbl[2799] = new ParentAttrTypeTbl(3689,3685);
    aParentAttrTypeTbl[2800] = new ParentAttrTypeTbl(3690,3682);
    aParentAttrTypeTbl[2801] = new ParentAttrTypeTbl(3690,3685);
    aParentAttrTypeTbl[2802] = new ParentAttrTypeTbl(3691,3682);
    aParentAttrTypeTbl[2803] = new ParentAttrTypeTbl(3691,3685);
    aParentAttrTypeTbl[2804] = new ParentAttrTypeTbl(3692,3682);
    aParentAttrTypeTbl[2805] = new ParentAttrTypeTbl(3693,3685);
    aParentAttrTypeTbl[2806] = new ParentAttrTypeTbl(3694,3685);
    aParentAttrTypeTbl[2807] = new ParentAttrTypeTbl(3695,3685);
    aParentAttrTypeTbl[2808] = new ParentAttrTypeTbl(3696,3684);
    aParentAttrTypeTbl[2809] = new ParentAttrTypeTbl(3696,3685);
    aParentAttrTypeTbl[2810] = new ParentAttrTypeTbl(3697,3683);
    aParentAttrTypeTbl[2811] = new ParentAttrTypeTbl(3697,3685);
    aParentAttrTypeTbl[2812] = new ParentAttrTypeTbl(3698,3683);
    aParentAttrTypeTbl[2813] = new ParentAttrTypeTbl(3698,3684);
    aParentAttrTypeTbl[2814] = new ParentAttrTypeTbl(3698,3685);
    aParentAttrTypeTbl[2815] = new ParentAttrTypeTbl(3699,3684);
    aParentAttrTypeTbl[2816] = new ParentAttrTypeTbl(3700,3684);
    aParentAttrTypeTbl[2817] = new ParentAttrTypeTbl(3701,3683);
    aParentAttrTypeTbl[2818] = new ParentAttrTypeTbl(3702,3683);
    aParentAttrTypeTbl[2819] = new ParentAttrTypeTbl(3703,3683);
    aParentAttrTypeTbl[2820] = new ParentAttrTypeTbl(3704,3683);
    aParentAttrTypeTbl[2821] = new ParentAttrTypeTbl(3705,3683);
    aParentAttrTypeTbl[2822] = new ParentAttrTypeTbl(3706,3684);
    aParentAttrTypeTbl[2823] = new ParentAttrTypeTbl(3707,3684);
    aParentAttrTypeTbl[2824] = new ParentAttrTypeTbl(3707,3685);
    aParentAttrTypeTbl[2825] = new ParentAttrTypeTbl(3708,3684);
    aParentAttrTypeTbl[2826] = new ParentAttrTypeTbl(3708,3685);
    aParentAttrTypeTbl[2827] = new ParentAttrTypeTbl(3709,3684);
    aParentAttrTypeTbl[2828] = new ParentAttrTypeTbl(3709,3685);
    aParentAttrTypeTbl[2829] = new ParentAttrTypeTbl(3710,2107);
    // Most first values from 3716 to 3745 pair with 3675. Values 3727, 3736, 3742 and 3743 have no
    // row, and 3738 and 3739 pair with 3556 instead, so in this run the slot cannot be worked out
    // from the first value.
    aParentAttrTypeTbl[2830] = new ParentAttrTypeTbl(3713,3671);
    aParentAttrTypeTbl[2831] = new ParentAttrTypeTbl(3716,3675);
    aParentAttrTypeTbl[2832] = new ParentAttrTypeTbl(3717,3675);
    aParentAttrTypeTbl[2833] = new ParentAttrTypeTbl(3718,3675);
    aParentAttrTypeTbl[2834] = new ParentAttrTypeTbl(3719,3675);
    aParentAttrTypeTbl[2835] = new ParentAttrTypeTbl(3720,3675);
    aParentAttrTypeTbl[2836] = new ParentAttrTypeTbl(3721,3675);
    aParentAttrTypeTbl[2837] = new ParentAttrTypeTbl(3722,3675);
    aParentAttrTypeTbl[2838] = new ParentAttrTypeTbl(3723,3675);
    aParentAttrTypeTbl[2839] = new ParentAttrTypeTbl(3724,3675);
    aParentAttrTypeTbl[2840] = new ParentAttrTypeTbl(3725,3675);
    aParentAttrTypeTbl[2841] = new ParentAttrTypeTbl(3726,3675);
    aParentAttrTypeTbl[2842] = new ParentAttrTypeTbl(3728,3675);
    aParentAttrTypeTbl[2843] = new ParentAttrTypeTbl(3729,3675);
    aParentAttrTypeTbl[2844] = new ParentAttrTypeTbl(3730,3675);
    aParentAttrTypeTbl[2845] = new ParentAttrTypeTbl(3731,3675);
    aParentAttrTypeTbl[2846] = new ParentAttrTypeTbl(3732,3675);
    aParentAttrTypeTbl[2847] = new ParentAttrTypeTbl(3733,3675);
    aParentAttrTypeTbl[2848] = new ParentAttrTypeTbl(3734,3675);
    aParentAttrTypeTbl[2849] = new ParentAttrTypeTbl(3735,3675);
    aParentAttrTypeTbl[2850] = new ParentAttrTypeTbl(3737,3675);
    aParentAttrTypeTbl[2851] = new ParentAttrTypeTbl(3738,3556);
    aParentAttrTypeTbl[2852] = new ParentAttrTypeTbl(3739,3556);
    aParentAttrTypeTbl[2853] = new ParentAttrTypeTbl(3740,3675);
    aParentAttrTypeTbl[2854] = new ParentAttrTypeTbl(3741,3675);
    aParentAttrTypeTbl[2855] = new ParentAttrTypeTbl(3744,3675);
    aParentAttrTypeTbl[2856] = new ParentAttrTypeTbl(3745,3675);
    aParentAttrTypeTbl[2857] = new ParentAttrTypeTbl(3755,2107);
    aParentAttrTypeTbl[2858] = new ParentAttrTypeTbl(3755,3389);
    aParentAttrTypeTbl[2859] = new ParentAttrTypeTbl(3758,3675);
    aParentAttrTypeTbl[2860] = new ParentAttrTypeTbl(3759,3675);
    // First value 3759 pairs with 3675 and is named by 3760 to 3762, 3770 to 3772, 3793, 3800,
    // 3801 and 3810, so those values reach 3675 in two steps.
    aParentAttrTypeTbl[2861] = new ParentAttrTypeTbl(3760,3759);
    aParentAttrTypeTbl[2862] = new ParentAttrTypeTbl(3761,3759);
    aParentAttrTypeTbl[2863] = new ParentAttrTypeTbl(3762,3759);
    aParentAttrTypeTbl[2864] = new ParentAttrTypeTbl(3763,3675);
    aParentAttrTypeTbl[2865] = new ParentAttrTypeTbl(3764,2107);
    aParentAttrTypeTbl[2866] = new ParentAttrTypeTbl(3765,2621);
    aParentAttrTypeTbl[2867] = new ParentAttrTypeTbl(3766,3675);
    aParentAttrTypeTbl[2868] = new ParentAttrTypeTbl(3768,3675);
    aParentAttrTypeTbl[2869] = new ParentAttrTypeTbl(3769,3166);
    aParentAttrTypeTbl[2870] = new ParentAttrTypeTbl(3770,3759);
    aParentAttrTypeTbl[2871] = new ParentAttrTypeTbl(3771,3759);
    aParentAttrTypeTbl[2872] = new ParentAttrTypeTbl(3772,3759);
    aParentAttrTypeTbl[2873] = new ParentAttrTypeTbl(3793,3759);
    aParentAttrTypeTbl[2874] = new ParentAttrTypeTbl(3794,3675);
    aParentAttrTypeTbl[2875] = new ParentAttrTypeTbl(3795,3675);
    aParentAttrTypeTbl[2876] = new ParentAttrTypeTbl(3798,3675);
    aParentAttrTypeTbl[2877] = new ParentAttrTypeTbl(3799,3675);
    aParentAttrTypeTbl[2878] = new ParentAttrTypeTbl(3800,3759);
    aParentAttrTypeTbl[2879] = new ParentAttrTypeTbl(3801,3759);
    // First values 3805 to 3807 pair with 3803, and 3808, 3809 and 3815 pair with 3805. No row has
    // 3803 as its first value, yet it is the common end for 2174, 2175, 3843, 3870 and many rows
    // of method 30.
    aParentAttrTypeTbl[2880] = new ParentAttrTypeTbl(3804,2617);
    aParentAttrTypeTbl[2881] = new ParentAttrTypeTbl(3805,3803);
    aParentAttrTypeTbl[2882] = new ParentAttrTypeTbl(3806,3803);
    aParentAttrTypeTbl[2883] = new ParentAttrTypeTbl(3807,3803);
    aParentAttrTypeTbl[2884] = new ParentAttrTypeTbl(3808,3805);
    aParentAttrTypeTbl[2885] = new ParentAttrTypeTbl(3809,3805);
    aParentAttrTypeTbl[2886] = new ParentAttrTypeTbl(3810,3759);
    aParentAttrTypeTbl[2887] = new ParentAttrTypeTbl(3812,3675);
    aParentAttrTypeTbl[2888] = new ParentAttrTypeTbl(3813,3675);
    aParentAttrTypeTbl[2889] = new ParentAttrTypeTbl(3814,3675);
    aParentAttrTypeTbl[2890] = new ParentAttrTypeTbl(3815,3805);
    aParentAttrTypeTbl[2891] = new ParentAttrTypeTbl(3818,3636);
    // First value 3819 pairs with 2107, and 3820 to 3828 pair with 3819. That run crosses into
    // method 30, where 3826 to 3828 fill slots 2899 to 2901.
    aParentAttrTypeTbl[2892] = new ParentAttrTypeTbl(3819,2107);
    aParentAttrTypeTbl[2893] = new ParentAttrTypeTbl(3820,3819);
    aParentAttrTypeTbl[2894] = new ParentAttrTypeTbl(3821,3819);
    aParentAttrTypeTbl[2895] = new ParentAttrTypeTbl(3822,3819);
    aParentAttrTypeTbl[2896] = new ParentAttrTypeTbl(3823,3819);
    aParentAttrTypeTbl[2897] = new ParentAttrTypeTbl(3824,3819);
    aParentAttrTypeTbl[2898] = new ParentAttrTypeTbl(3825,3819);
  }
/*
 * Static table of ParentAttrTypeTbl rows, filled by the static loader methods.
 */

  private static void static_load_method_30() {
    // Method 30 writes slots 2899 to 2998. After compaction, slot 2899 becomes position 1302.
    // Every slot from 2798 on maps to its slot minus 1597, the 598 plus 999 null slots dropped
    // before it.
    aParentAttrTypeTbl[2899] = new ParentAttrTypeTbl(3826, 3819);
    aParentAttrTypeTbl[2900] = new ParentAttrTypeTbl(3827, 3819);
    aParentAttrTypeTbl[2901] = new ParentAttrTypeTbl(3828, 3819);
    aParentAttrTypeTbl[2902] = new ParentAttrTypeTbl(3829, 3556);
    // First values 3831 to 3842 pair with 3830, and so do 3852, 3885 and the ten values 3980 to
    // 3989 in method 31. Because 19 to 22 name 3852, a path runs from method 1 to here: 21 to 3852
    // to 3830.
    aParentAttrTypeTbl[2903] = new ParentAttrTypeTbl(3831, 3830);
    aParentAttrTypeTbl[2904] = new ParentAttrTypeTbl(3832, 3830);
    aParentAttrTypeTbl[2905] = new ParentAttrTypeTbl(3833, 3830);
    aParentAttrTypeTbl[2906] = new ParentAttrTypeTbl(3834, 3830);
    aParentAttrTypeTbl[2907] = new ParentAttrTypeTbl(3835, 3830);
    aParentAttrTypeTbl[2908] = new ParentAttrTypeTbl(3836, 3830);
    aParentAttrTypeTbl[2909] = new ParentAttrTypeTbl(3837, 3830);
    aParentAttrTypeTbl[2910] = new ParentAttrTypeTbl(3838, 3830);
    aParentAttrTypeTbl[2911] = new ParentAttrTypeTbl(3839, 3830);
    aParentAttrTypeTbl[2912] = new ParentAttrTypeTbl(3840, 3830);
    aParentAttrTypeTbl[2913] = new ParentAttrTypeTbl(3841, 3830);
    aParentAttrTypeTbl[2914] = new ParentAttrTypeTbl(3842, 3830);
    // First values 3845, 3846 and 3847 each reach 3803 through a different value: 3806, 3807 and
    // 3848. The row for 3848 follows the row that names it, again because rows go by first value.
    aParentAttrTypeTbl[2915] = new ParentAttrTypeTbl(3843, 3803);
    aParentAttrTypeTbl[2916] = new ParentAttrTypeTbl(3844, 3803);
    aParentAttrTypeTbl[2917] = new ParentAttrTypeTbl(3845, 3806);
    aParentAttrTypeTbl[2918] = new ParentAttrTypeTbl(3846, 3807);
    aParentAttrTypeTbl[2919] = new ParentAttrTypeTbl(3847, 3848);
    aParentAttrTypeTbl[2920] = new ParentAttrTypeTbl(3848, 3803);
    aParentAttrTypeTbl[2921] = new ParentAttrTypeTbl(3852, 3830);
    // Value 3556 is named by 3738, 3739, 3829, 3853 and 3911 across methods 29 and 30, and no row
    // has it as a first value.
    aParentAttrTypeTbl[2922] = new ParentAttrTypeTbl(3853, 3556);
    // First values 3854 and 3855 pair with 3373, joining 3, 199, 494, 497, 498, 3970 and 3976.
    aParentAttrTypeTbl[2923] = new ParentAttrTypeTbl(3854, 3373);
    aParentAttrTypeTbl[2924] = new ParentAttrTypeTbl(3855, 3373);
    // Thirteen first values, 3857 to 3869, pair with 2222, the same value that 2223 to 2229 name
    // in method 17. Rows sharing a second value can thus lie more than 1200 slots apart.
    aParentAttrTypeTbl[2925] = new ParentAttrTypeTbl(3857, 2222);
    aParentAttrTypeTbl[2926] = new ParentAttrTypeTbl(3858, 2222);
    aParentAttrTypeTbl[2927] = new ParentAttrTypeTbl(3859, 2222);
    aParentAttrTypeTbl[2928] = new ParentAttrTypeTbl(3860, 2222);
    aParentAttrTypeTbl[2929] = new ParentAttrTypeTbl(3861, 2222);
    aParentAttrTypeTbl[2930] = new ParentAttrTypeTbl(3862, 2222);
    aParentAttrTypeTbl[2931] = new ParentAttrTypeTbl(3863, 2222);
    aParentAttrTypeTbl[2932] = new ParentAttrTypeTbl(3864, 2222);
    aParentAttrTypeTbl[2933] = new ParentAttrTypeTbl(3865, 2222);
    aParentAttrTypeTbl[2934] = new ParentAttrTypeTbl(3866, 2222);
    aParentAttrTypeTbl[2935] = new ParentAttrTypeTbl(3867, 2222);
    aParentAttrTypeTbl[2936] = new ParentAttrTypeTbl(3868, 2222);
    aParentAttrTypeTbl[2937] = new ParentAttrTypeTbl(3869, 2222);
    // First values 3870 and 3871 pair with 3803, 3872, 3873 and 3875 pair with 3871, and 3877
    // pairs with 3873. So 3877 needs three steps to reach 3803, and 2164 to 2166, which name 3872,
    // need three steps as well.
    aParentAttrTypeTbl[2938] = new ParentAttrTypeTbl(3870, 3803);
    aParentAttrTypeTbl[2939] = new ParentAttrTypeTbl(3871, 3803);
    aParentAttrTypeTbl[2940] = new ParentAttrTypeTbl(3872, 3871);
    aParentAttrTypeTbl[2941] = new ParentAttrTypeTbl(3873, 3871);
    aParentAttrTypeTbl[2942] = new ParentAttrTypeTbl(3874, 3807);
    aParentAttrTypeTbl[2943] = new ParentAttrTypeTbl(3875, 3871);
    aParentAttrTypeTbl[2944] = new ParentAttrTypeTbl(3877, 3873);
    aParentAttrTypeTbl[2945] = new ParentAttrTypeTbl(3878, 3803);
    aParentAttrTypeTbl[2946] = new ParentAttrTypeTbl(3879, 3807);
    // First values 3881 to 3883 name 3884, whose own row pairing it with 3803 comes right after
    // them.
    aParentAttrTypeTbl[2947] = new ParentAttrTypeTbl(3881, 3884);
    aParentAttrTypeTbl[2948] = new ParentAttrTypeTbl(3882, 3884);
    aParentAttrTypeTbl[2949] = new ParentAttrTypeTbl(3883, 3884);
    aParentAttrTypeTbl[2950] = new ParentAttrTypeTbl(3884, 3803);
    aParentAttrTypeTbl[2951] = new ParentAttrTypeTbl(3885, 3830);
    aParentAttrTypeTbl[2952] = new ParentAttrTypeTbl(3886, 3803);
    aParentAttrTypeTbl[2953] = new ParentAttrTypeTbl(3887, 3803);
    // First values 3888 to 3892 pair with 913, and 3893 to 3903 pair with 3892, so 3900 reaches
    // 913 in two steps.
    aParentAttrTypeTbl[2954] = new ParentAttrTypeTbl(3888, 913);
    aParentAttrTypeTbl[2955] = new ParentAttrTypeTbl(3889, 913);
    aParentAttrTypeTbl[2956] = new ParentAttrTypeTbl(3890, 913);
    aParentAttrTypeTbl[2957] = new ParentAttrTypeTbl(3891, 913);
    aParentAttrTypeTbl[2958] = new ParentAttrTypeTbl(3892, 913);
    aParentAttrTypeTbl[2959] = new ParentAttrTypeTbl(3893, 3892);
    aParentAttrTypeTbl[2960] = new ParentAttrTypeTbl(3894, 3892);
    aParentAttrTypeTbl[2961] = new ParentAttrTypeTbl(3895, 3892);
    aParentAttrTypeTbl[2962] = new ParentAttrTypeTbl(3896, 3892);
    aParentAttrTypeTbl[2963] = new ParentAttrTypeTbl(3897, 3892);
    aParentAttrTypeTbl[2964] = new ParentAttrTypeTbl(3898, 3892);
    aParentAttrTypeTbl[2965] = new ParentAttrTypeTbl(3899, 3892);
    aParentAttrTypeTbl[2966] = new ParentAttrTypeTbl(3900, 3892);
    aParentAttrTypeTbl[2967] = new ParentAttrTypeTbl(3901, 3892);
    aParentAttrTypeTbl[2968] = new ParentAttrTypeTbl(3902, 3892);
    aParentAttrTypeTbl[2969] = new ParentAttrTypeTbl(3903, 3892);
    // First value 3909 names 3908, and 3908 and 3910 both pair with 3803. Value 3910 is also named
    // by 2142 in method 17.
    aParentAttrTypeTbl[2970] = new ParentAttrTypeTbl(3908, 3803);
    aParentAttrTypeTbl[2971] = new ParentAttrTypeTbl(3909, 3908);
    aParentAttrTypeTbl[2972] = new ParentAttrTypeTbl(3910, 3803);
    aParentAttrTypeTbl[2973] = new ParentAttrTypeTbl(3911, 3556);
    // Forty consecutive first values, 3913 to 3952, pair with 3912 across slots 2974 to 3013,
    // crossing into method 31. Inside this run the slot is the first value minus 939, so 3930 is
    // at slot 2991.
    aParentAttrTypeTbl[2974] = new ParentAttrTypeTbl(3913, 3912);
    aParentAttrTypeTbl[2975] = new ParentAttrTypeTbl(3914, 3912);
    aParentAttrTypeTbl[2976] = new ParentAttrTypeTbl(3915, 3912);
    aParentAttrTypeTbl[2977] = new ParentAttrTypeTbl(3916, 3912);
    aParentAttrTypeTbl[2978] = new ParentAttrTypeTbl(3917, 3912);
    aParentAttrTypeTbl[2979] = new ParentAttrTypeTbl(3918, 3912);
    aParentAttrTypeTbl[2980] = new ParentAttrTypeTbl(3919, 3912);
    aParentAttrTypeTbl[2981] = new ParentAttrTypeTbl(3920, 3912);
    aParentAttrTypeTbl[2982] = new ParentAttrTypeTbl(3921, 3912);
    aParentAttrTypeTbl[2983] = new ParentAttrTypeTbl(3922, 3912);
    aParentAttrTypeTbl[2984] = new ParentAttrTypeTbl(3923, 3912);
    aParentAttrTypeTbl[2985] = new ParentAttrTypeTbl(3924, 3912);
    aParentAttrTypeTbl[2986] = new ParentAttrTypeTbl(3925, 3912);
    aParentAttrTypeTbl[2987] = new ParentAttrTypeTbl(3926, 3912);
    aParentAttrTypeTbl[2988] = new ParentAttrTypeTbl(3927, 3912);
    aParentAttrTypeTbl[2989] = new ParentAttrTypeTbl(3928, 3912);
    aParentAttrTypeTbl[2990] = new ParentAttrTypeTbl(3929, 3912);
    aParentAttrTypeTbl[2991] = new ParentAttrTypeTbl(3930, 3912);
    aParentAttrTypeTbl[2992] = new ParentAttrTypeTbl(3931, 3912);
    aParentAttrTypeTbl[2993] = new ParentAttrTypeTbl(3932, 3912);
    aParentAttrTypeTbl[2994] = new ParentAttrTypeTbl(3933, 3912);
    aParentAttrTypeTbl[2995] = new ParentAttrTypeTbl(3934, 3912);
    aParentAttrTypeTbl[2996] = new ParentAttrTypeTbl(3935, 3912);
    aParentAttrTypeTbl[2997] = new ParentAttrTypeTbl(3936, 3912);
    aParentAttrTypeTbl[2998] = new ParentAttrTypeTbl(3937, 3912);
  }

  /**
   * Writes slots 2999 to 3060, 62 rows, fewer than any other loader. Slot 3060 becomes position
   * 1463, the last index of the compacted array.
   */
  private static void static_load_method_31() {
    aParentAttrTypeTbl[2999] = new ParentAttrTypeTbl(3938, 3912);
    aParentAttrTypeTbl[3000] = new ParentAttrTypeTbl(3939, 3912);
    aParentAttrTypeTbl[3001] = new ParentAttrTypeTbl(3940, 3912);
    aParentAttrTypeTbl[3002] = new ParentAttrTypeTbl(3941, 3912);
    aParentAttrTypeTbl[3003] = new ParentAttrTypeTbl(3942, 3912);
    aParentAttrTypeTbl[3004] = new ParentAttrTypeTbl(3943, 3912);
    aParentAttrTypeTbl[3005] = new ParentAttrTypeTbl(3944, 3912);
    aParentAttrTypeTbl[3006] = new ParentAttrTypeTbl(3945, 3912);
    aParentAttrTypeTbl[3007] = new ParentAttrTypeTbl(3946, 3912);
    aParentAttrTypeTbl[3008] = new ParentAttrTypeTbl(3947, 3912);
    aParentAttrTypeTbl[3009] = new ParentAttrTypeTbl(3948, 3912);
    aParentAttrTypeTbl[3010] = new ParentAttrTypeTbl(3949, 3912);
    aParentAttrTypeTbl[3011] = new ParentAttrTypeTbl(3950, 3912);
    aParentAttrTypeTbl[3012] = new ParentAttrTypeTbl(3951, 3912);
    aParentAttrTypeTbl[3013] = new ParentAttrTypeTbl(3952, 3912);
    aParentAttrTypeTbl[3014] = new ParentAttrTypeTbl(3954, 3953);
    aParentAttrTypeTbl[3015] = new ParentAttrTypeTbl(3955, 3675);
    // First values 3957 to 3962 name 3976, and 3963 to 3968 name both 3374 and 3976 in two
    // adjacent slots, so 3965 fills slots 3026 and 3027. Value 3374 also pairs with 590, 591 and
    // 623 to 626.
    aParentAttrTypeTbl[3016] = new ParentAttrTypeTbl(3957, 3976);
    aParentAttrTypeTbl[3017] = new ParentAttrTypeTbl(3958, 3976);
    aParentAttrTypeTbl[3018] = new ParentAttrTypeTbl(3959, 3976);
    aParentAttrTypeTbl[3019] = new ParentAttrTypeTbl(3960, 3976);
    aParentAttrTypeTbl[3020] = new ParentAttrTypeTbl(3961, 3976);
    aParentAttrTypeTbl[3021] = new ParentAttrTypeTbl(3962, 3976);
    aParentAttrTypeTbl[3022] = new ParentAttrTypeTbl(3963, 3374);
    aParentAttrTypeTbl[3023] = new ParentAttrTypeTbl(3963, 3976);
    aParentAttrTypeTbl[3024] = new ParentAttrTypeTbl(3964, 3374);
    aParentAttrTypeTbl[3025] = new ParentAttrTypeTbl(3964, 3976);
    aParentAttrTypeTbl[3026] = new ParentAttrTypeTbl(3965, 3374);
    aParentAttrTypeTbl[3027] = new ParentAttrTypeTbl(3965, 3976);
    aParentAttrTypeTbl[3028] = new ParentAttrTypeTbl(3966, 3374);
    aParentAttrTypeTbl[3029] = new ParentAttrTypeTbl(3966, 3976);
    aParentAttrTypeTbl[3030] = new ParentAttrTypeTbl(3967, 3374);
    aParentAttrTypeTbl[3031] = new ParentAttrTypeTbl(3967, 3976);
    aParentAttrTypeTbl[3032] = new ParentAttrTypeTbl(3968, 3374);
    aParentAttrTypeTbl[3033] = new ParentAttrTypeTbl(3968, 3976);
    // Values 3969 and 3977 both pair with 3611, and 3976 names 3373, 3969 and 3977, so 3976
    // reaches 3611 by two routes of equal length. First values 3970 to 3975 name 3969 or 3977 as
    // well, each alongside 3373 or 3736.
    aParentAttrTypeTbl[3034] = new ParentAttrTypeTbl(3969, 3611);
    aParentAttrTypeTbl[3035] = new ParentAttrTypeTbl(3970, 3373);
    aParentAttrTypeTbl[3036] = new ParentAttrTypeTbl(3970, 3977);
    aParentAttrTypeTbl[3037] = new ParentAttrTypeTbl(3971, 3736);
    aParentAttrTypeTbl[3038] = new ParentAttrTypeTbl(3971, 3969);
    aParentAttrTypeTbl[3039] = new ParentAttrTypeTbl(3972, 3736);
    aParentAttrTypeTbl[3040] = new ParentAttrTypeTbl(3972, 3969);
    aParentAttrTypeTbl[3041] = new ParentAttrTypeTbl(3973, 3736);
    aParentAttrTypeTbl[3042] = new ParentAttrTypeTbl(3973, 3969);
    aParentAttrTypeTbl[3043] = new ParentAttrTypeTbl(3974, 3736);
    aParentAttrTypeTbl[3044] = new ParentAttrTypeTbl(3974, 3969);
    aParentAttrTypeTbl[3045] = new ParentAttrTypeTbl(3975, 3736);
    aParentAttrTypeTbl[3046] = new ParentAttrTypeTbl(3975, 3969);
    aParentAttrTypeTbl[3047] = new ParentAttrTypeTbl(3976, 3373);
    aParentAttrTypeTbl[3048] = new ParentAttrTypeTbl(3976, 3969);
    aParentAttrTypeTbl[3049] = new ParentAttrTypeTbl(3976, 3977);
    aParentAttrTypeTbl[3050] = new ParentAttrTypeTbl(3977, 3611);
    // The table ends with ten first values, 3980 to 3989, sharing 3830, the value first named in
    // method 30. 3989 is the highest first value any loader writes.
    aParentAttrTypeTbl[3051] = new ParentAttrTypeTbl(3980, 3830);
    aParentAttrTypeTbl[3052] = new ParentAttrTypeTbl(3981, 3830);
    aParentAttrTypeTbl[3053] = new ParentAttrTypeTbl(3982, 3830);
    aParentAttrTypeTbl[3054] = new ParentAttrTypeTbl(3983, 3830);
    aParentAttrTypeTbl[3055] = new ParentAttrTypeTbl(3984, 3830);
    aParentAttrTypeTbl[3056] = new ParentAttrTypeTbl(3985, 3830);
    aParentAttrTypeTbl[3057] = new ParentAttrTypeTbl(3986, 3830);
    aParentAttrTypeTbl[3058] = new ParentAttrTypeTbl(3987, 3830);
    aParentAttrTypeTbl[3059] = new ParentAttrTypeTbl(3988, 3830);
    aParentAttrTypeTbl[3060] = new ParentAttrTypeTbl(3989, 3830);
  }

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
  static {
    // Arrays.stream walks the slots in order, and the filter drops null ones, so the new array
    // keeps the loaders' ascending order and has length 1464. Positions differ from the slot
    // numbers used above; slot 2798, for instance, becomes position 1201. A slot left unassigned
    // inside a loader's range would not make this step fail. It would shift every later row down
    // by one position.
    aParentAttrTypeTbl = java.util.Arrays.stream(aParentAttrTypeTbl).filter(java.util.Objects::nonNull).toArray(ParentAttrTypeTbl[]::new);
  }
}
