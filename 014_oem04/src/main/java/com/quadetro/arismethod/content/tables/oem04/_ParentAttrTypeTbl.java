package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;

/**
 * Holds a fixed table of ParentAttrTypeTbl pairs. It is built once, when the class is first
 * initialised, and its length never changes afterwards. All state is static.
 */
final public class _ParentAttrTypeTbl {

    /**
     * The length 3061 is fixed here, so adding or removing a row means changing this number and
     * renumbering every later index by hand. Slots that no loader assigns stay null. The final
     * modifier fixes only the array reference; code in this package can still reassign individual
     * slots.
     */
    protected static final ParentAttrTypeTbl[] aParentAttrTypeTbl = new ParentAttrTypeTbl[3061];

    static {
        // Every index is written explicitly, and each loader starts at the index after the last
        // one its predecessor wrote (method 1 ends at 98, method 2 starts at 99). Dropping a call
        // therefore leaves that loader's whole range null. An index above 3060 throws
        // ArrayIndexOutOfBoundsException here, which aborts class initialisation: the first access
        // gets ExceptionInInitializerError and later ones get NoClassDefFoundError.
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
    }

    /**
     * The rows are split over many small methods because the JVM limits a method's bytecode to 64
     * KB. Putting thousands of constructor calls directly into the static block would exceed that
     * limit and fail to compile. This loader fills indices 0–98, 99 rows, so keep each loader near
     * that size.
     */
    private static void static_load_method_1(){
        // Rows are sorted by first argument, then by second argument, both ascending. The order
        // continues across loader boundaries: this method ends with first value 160, and the next
        // begins with 161. Insert new rows at their sorted position rather than appending them at
        // the end.
        aParentAttrTypeTbl[0] = new ParentAttrTypeTbl(3, 575);
        aParentAttrTypeTbl[1] = new ParentAttrTypeTbl(3, 3373);
        aParentAttrTypeTbl[2] = new ParentAttrTypeTbl(3, 3736);
        aParentAttrTypeTbl[3] = new ParentAttrTypeTbl(12, 2);
        aParentAttrTypeTbl[4] = new ParentAttrTypeTbl(13, 2);
        aParentAttrTypeTbl[5] = new ParentAttrTypeTbl(14, 2);
        aParentAttrTypeTbl[6] = new ParentAttrTypeTbl(15, 2);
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
        aParentAttrTypeTbl[23] = new ParentAttrTypeTbl(57, 157);
        aParentAttrTypeTbl[24] = new ParentAttrTypeTbl(58, 158);
        aParentAttrTypeTbl[25] = new ParentAttrTypeTbl(59, 159);
        aParentAttrTypeTbl[26] = new ParentAttrTypeTbl(60, 160);
        aParentAttrTypeTbl[27] = new ParentAttrTypeTbl(61, 161);
        aParentAttrTypeTbl[28] = new ParentAttrTypeTbl(62, 162);
        aParentAttrTypeTbl[29] = new ParentAttrTypeTbl(63, 163);
        aParentAttrTypeTbl[30] = new ParentAttrTypeTbl(64, 164);
        aParentAttrTypeTbl[31] = new ParentAttrTypeTbl(65, 165);
        aParentAttrTypeTbl[32] = new ParentAttrTypeTbl(65, 1370);
        aParentAttrTypeTbl[33] = new ParentAttrTypeTbl(65, 1568);
        aParentAttrTypeTbl[34] = new ParentAttrTypeTbl(66, 184);
        aParentAttrTypeTbl[35] = new ParentAttrTypeTbl(67, 185);
        aParentAttrTypeTbl[36] = new ParentAttrTypeTbl(67, 469);
        aParentAttrTypeTbl[37] = new ParentAttrTypeTbl(68, 186);
        aParentAttrTypeTbl[38] = new ParentAttrTypeTbl(68, 469);
        aParentAttrTypeTbl[39] = new ParentAttrTypeTbl(69, 187);
        aParentAttrTypeTbl[40] = new ParentAttrTypeTbl(70, 35);
        aParentAttrTypeTbl[41] = new ParentAttrTypeTbl(71, 36);
        aParentAttrTypeTbl[42] = new ParentAttrTypeTbl(72, 53);
        aParentAttrTypeTbl[43] = new ParentAttrTypeTbl(73, 53);
        aParentAttrTypeTbl[44] = new ParentAttrTypeTbl(74, 196);
        aParentAttrTypeTbl[45] = new ParentAttrTypeTbl(75, 134);
        aParentAttrTypeTbl[46] = new ParentAttrTypeTbl(76, 134);
        aParentAttrTypeTbl[47] = new ParentAttrTypeTbl(77, 4);
        aParentAttrTypeTbl[48] = new ParentAttrTypeTbl(78, 4);
        aParentAttrTypeTbl[49] = new ParentAttrTypeTbl(79, 4);
        aParentAttrTypeTbl[50] = new ParentAttrTypeTbl(80, 4);
        aParentAttrTypeTbl[51] = new ParentAttrTypeTbl(81, 4);
        aParentAttrTypeTbl[52] = new ParentAttrTypeTbl(82, 4);
        aParentAttrTypeTbl[53] = new ParentAttrTypeTbl(83, 4);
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
        // A first value is not unique on its own. For example, 144 occupies nine consecutive rows,
        // indices 83 through 91, each with a different second value. Only the pair identifies a
        // row.
        aParentAttrTypeTbl[83] = new ParentAttrTypeTbl(144, 1199);
        aParentAttrTypeTbl[84] = new ParentAttrTypeTbl(144, 1200);
        aParentAttrTypeTbl[85] = new ParentAttrTypeTbl(144, 1504);
        aParentAttrTypeTbl[86] = new ParentAttrTypeTbl(144, 1667);
        aParentAttrTypeTbl[87] = new ParentAttrTypeTbl(144, 1668);
        aParentAttrTypeTbl[88] = new ParentAttrTypeTbl(144, 1696);
        aParentAttrTypeTbl[89] = new ParentAttrTypeTbl(144, 1702);
        aParentAttrTypeTbl[90] = new ParentAttrTypeTbl(144, 1707);
        aParentAttrTypeTbl[91] = new ParentAttrTypeTbl(144, 1708);
        aParentAttrTypeTbl[92] = new ParentAttrTypeTbl(152, 134);
        aParentAttrTypeTbl[93] = new ParentAttrTypeTbl(153, 134);
        aParentAttrTypeTbl[94] = new ParentAttrTypeTbl(154, 134);
        aParentAttrTypeTbl[95] = new ParentAttrTypeTbl(157, 35);
        aParentAttrTypeTbl[96] = new ParentAttrTypeTbl(158, 35);
        aParentAttrTypeTbl[97] = new ParentAttrTypeTbl(159, 35);
        aParentAttrTypeTbl[98] = new ParentAttrTypeTbl(160, 35);
    }

    /**
     * Continues the table at index 99, directly after the last row of method 1. It fills indices
     * 99–198, exactly 100 rows, so the next free index is 199.
     */
    private static void static_load_method_2(){
        aParentAttrTypeTbl[99] = new ParentAttrTypeTbl(161, 35);
        aParentAttrTypeTbl[100] = new ParentAttrTypeTbl(162, 35);
        aParentAttrTypeTbl[101] = new ParentAttrTypeTbl(163, 35);
        aParentAttrTypeTbl[102] = new ParentAttrTypeTbl(164, 35);
        aParentAttrTypeTbl[103] = new ParentAttrTypeTbl(165, 35);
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
        aParentAttrTypeTbl[134] = new ParentAttrTypeTbl(196, 36);
        aParentAttrTypeTbl[135] = new ParentAttrTypeTbl(197, 196);
        aParentAttrTypeTbl[136] = new ParentAttrTypeTbl(198, 196);
        aParentAttrTypeTbl[137] = new ParentAttrTypeTbl(199, 115);
        // First value 199 has four rows. Its second values 575 and 3373 also appear with first
        // value 3 at indices 0 and 1, so one second value can pair with several first values.
        aParentAttrTypeTbl[138] = new ParentAttrTypeTbl(199, 575);
        aParentAttrTypeTbl[139] = new ParentAttrTypeTbl(199, 3373);
        aParentAttrTypeTbl[140] = new ParentAttrTypeTbl(199, 3977);
        aParentAttrTypeTbl[141] = new ParentAttrTypeTbl(202, 201);
        aParentAttrTypeTbl[142] = new ParentAttrTypeTbl(203, 201);
        aParentAttrTypeTbl[143] = new ParentAttrTypeTbl(204, 201);
        aParentAttrTypeTbl[144] = new ParentAttrTypeTbl(219, 218);
        aParentAttrTypeTbl[145] = new ParentAttrTypeTbl(226, 2);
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
        aParentAttrTypeTbl[175] = new ParentAttrTypeTbl(327, 469);
        aParentAttrTypeTbl[176] = new ParentAttrTypeTbl(328, 390);
        aParentAttrTypeTbl[177] = new ParentAttrTypeTbl(329, 390);
        aParentAttrTypeTbl[178] = new ParentAttrTypeTbl(330, 469);
        aParentAttrTypeTbl[179] = new ParentAttrTypeTbl(331, 391);
        aParentAttrTypeTbl[180] = new ParentAttrTypeTbl(332, 402);
        aParentAttrTypeTbl[181] = new ParentAttrTypeTbl(333, 391);
        aParentAttrTypeTbl[182] = new ParentAttrTypeTbl(334, 469);
        aParentAttrTypeTbl[183] = new ParentAttrTypeTbl(361, 360);
        aParentAttrTypeTbl[184] = new ParentAttrTypeTbl(363, 680);
        aParentAttrTypeTbl[185] = new ParentAttrTypeTbl(364, 680);
        aParentAttrTypeTbl[186] = new ParentAttrTypeTbl(365, 537);
        aParentAttrTypeTbl[187] = new ParentAttrTypeTbl(366, 538);
        aParentAttrTypeTbl[188] = new ParentAttrTypeTbl(367, 539);
        aParentAttrTypeTbl[189] = new ParentAttrTypeTbl(373, 360);
        aParentAttrTypeTbl[190] = new ParentAttrTypeTbl(374, 360);
        aParentAttrTypeTbl[191] = new ParentAttrTypeTbl(375, 469);
        aParentAttrTypeTbl[192] = new ParentAttrTypeTbl(381, 380);
        aParentAttrTypeTbl[193] = new ParentAttrTypeTbl(381, 607);
        aParentAttrTypeTbl[194] = new ParentAttrTypeTbl(382, 380);
        aParentAttrTypeTbl[195] = new ParentAttrTypeTbl(382, 607);
        aParentAttrTypeTbl[196] = new ParentAttrTypeTbl(384, 383);
        aParentAttrTypeTbl[197] = new ParentAttrTypeTbl(385, 383);
        aParentAttrTypeTbl[198] = new ParentAttrTypeTbl(386, 383);
    }

}
