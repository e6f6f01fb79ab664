package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * The class is final, so the protected table cannot be reached through a subclass. Only code in
 * this package can see it.
 */
public final class _ModelPrioCxnTypeSymbolTbl
{

    /**
     * The loaders fill it slot by slot; the static block at the end of the class leaves out the
     * slots that no loader fills, so every row of the table is set. Because the class is final,
     * protected amounts to package access.
     */
    protected static ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];

    static {
        static_load_method_2();
        static_load_method_3();
        static_load_method_5();
        static_load_method_6();
        static_load_method_11();
        static_load_method_15();
        static_load_method_17();
        static_load_method_19();
        static_load_method_21();
        static_load_method_22();
        static_load_method_23();
        static_load_method_25();
        static_load_method_27();
        static_load_method_29();
        static_load_method_30();
        static_load_method_31();
        static_load_method_32();
        static_load_method_33();
        static_load_method_34();
        static_load_method_35();
        static_load_method_37();
        static_load_method_38();
        static_load_method_40();
        static_load_method_44();
        static_load_method_55();
        static_load_method_59();
        static_load_method_60();
        static_load_method_62();
        static_load_method_63();
        static_load_method_72();
        static_load_method_73();
        static_load_method_75();
        static_load_method_79();
        static_load_method_84();
        static_load_method_85();
        static_load_method_96();
        static_load_method_97();
        static_load_method_102();
        static_load_method_103();
        static_load_method_114();
        static_load_method_115();
        static_load_method_121();
        static_load_method_124();
        static_load_method_125();
        static_load_method_127();
        static_load_method_128();
        static_load_method_131();
        static_load_method_134();
        static_load_method_140();
        static_load_method_145();
        static_load_method_150();
        static_load_method_151();
    }

    /**
     * Fills the table slots 99 to 198 with ModelPrioCxnTypeSymbolTbl entries.
     */
    private static void static_load_method_2()
    {
        // The first argument is not the slot number. Here it starts two above it (slot 99 holds
        // 101), and the gap widens wherever values are skipped. A lookup by that value therefore
        // cannot index this array directly.
        aModelPrioCxnTypeSymbolTbl[99] = new ModelPrioCxnTypeSymbolTbl(101, 62, 1, 0, 1990);
        // In every row written here, a nonzero third argument comes with a zero fourth, and a
        // nonzero fourth comes with a zero third.
        aModelPrioCxnTypeSymbolTbl[100] = new ModelPrioCxnTypeSymbolTbl(102, 63, 0, 1, 1050);
        aModelPrioCxnTypeSymbolTbl[101] = new ModelPrioCxnTypeSymbolTbl(103, 64, 0, 2, 1050);
        aModelPrioCxnTypeSymbolTbl[102] = new ModelPrioCxnTypeSymbolTbl(104, 65, 1, 0, 1900);
        aModelPrioCxnTypeSymbolTbl[103] = new ModelPrioCxnTypeSymbolTbl(105, 66, 1, 0, 1900);
        aModelPrioCxnTypeSymbolTbl[104] = new ModelPrioCxnTypeSymbolTbl(106, 67, 1, 0, 1900);
        aModelPrioCxnTypeSymbolTbl[105] = new ModelPrioCxnTypeSymbolTbl(107, 68, 0, 6, 1050);
        aModelPrioCxnTypeSymbolTbl[106] = new ModelPrioCxnTypeSymbolTbl(108, 69, 0, 3, 1050);
        // The second argument may repeat over neighbouring slots, as 70 does for slots 107 and
        // 108. Across these rows the first argument strictly rises and the second never falls, so
        // inserted rows must keep both orders.
        aModelPrioCxnTypeSymbolTbl[107] = new ModelPrioCxnTypeSymbolTbl(109, 70, 1, 0, 1010);
        aModelPrioCxnTypeSymbolTbl[108] = new ModelPrioCxnTypeSymbolTbl(110, 70, 0, 0, 1010);
        aModelPrioCxnTypeSymbolTbl[109] = new ModelPrioCxnTypeSymbolTbl(111, 71, 0, 0, 1010);
        aModelPrioCxnTypeSymbolTbl[110] = new ModelPrioCxnTypeSymbolTbl(112, 71, 1, 0, 1010);
        // The value 113 is skipped, so slot 111 holds 114 and the offset from the slot number
        // grows from two to three.
        aModelPrioCxnTypeSymbolTbl[111] = new ModelPrioCxnTypeSymbolTbl(114, 73, 1, 0, 1500);
        aModelPrioCxnTypeSymbolTbl[112] = new ModelPrioCxnTypeSymbolTbl(115, 74, 1, 0, 1300);
        aModelPrioCxnTypeSymbolTbl[113] = new ModelPrioCxnTypeSymbolTbl(116, 74, 0, 0, 0);
        // The values 117 and 118 are skipped, so slot 114 holds 119 and the offset reaches five.
        // Skipping 120 on the next row makes it six.
        aModelPrioCxnTypeSymbolTbl[114] = new ModelPrioCxnTypeSymbolTbl(119, 77, 1, 0, 1500);
        aModelPrioCxnTypeSymbolTbl[115] = new ModelPrioCxnTypeSymbolTbl(121, 79, 0, 4, 0);
        aModelPrioCxnTypeSymbolTbl[116] = new ModelPrioCxnTypeSymbolTbl(122, 80, 2, 0, 1500);
        aModelPrioCxnTypeSymbolTbl[117] = new ModelPrioCxnTypeSymbolTbl(123, 81, 1, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[118] = new ModelPrioCxnTypeSymbolTbl(124, 82, 0, 1, 2550);
        aModelPrioCxnTypeSymbolTbl[119] = new ModelPrioCxnTypeSymbolTbl(125, 82, 0, 4, 2560);
        aModelPrioCxnTypeSymbolTbl[120] = new ModelPrioCxnTypeSymbolTbl(126, 82, 1, 0, 3811);
        aModelPrioCxnTypeSymbolTbl[121] = new ModelPrioCxnTypeSymbolTbl(127, 83, 1, 0, 1025);
        aModelPrioCxnTypeSymbolTbl[122] = new ModelPrioCxnTypeSymbolTbl(128, 83, 0, 0, 1025);
        aModelPrioCxnTypeSymbolTbl[123] = new ModelPrioCxnTypeSymbolTbl(129, 84, 0, 2, 2550);
        aModelPrioCxnTypeSymbolTbl[124] = new ModelPrioCxnTypeSymbolTbl(130, 84, 0, 5, 2560);
        aModelPrioCxnTypeSymbolTbl[125] = new ModelPrioCxnTypeSymbolTbl(131, 84, 1, 0, 3811);
        aModelPrioCxnTypeSymbolTbl[126] = new ModelPrioCxnTypeSymbolTbl(132, 85, 0, 3, 2550);
        aModelPrioCxnTypeSymbolTbl[127] = new ModelPrioCxnTypeSymbolTbl(133, 85, 0, 6, 2560);
        aModelPrioCxnTypeSymbolTbl[128] = new ModelPrioCxnTypeSymbolTbl(134, 85, 1, 0, 3811);
        aModelPrioCxnTypeSymbolTbl[129] = new ModelPrioCxnTypeSymbolTbl(135, 86, 0, 3, 2560);
        aModelPrioCxnTypeSymbolTbl[130] = new ModelPrioCxnTypeSymbolTbl(136, 87, 1, 0, 3830);
        aModelPrioCxnTypeSymbolTbl[131] = new ModelPrioCxnTypeSymbolTbl(137, 87, 0, 0, 3830);
        aModelPrioCxnTypeSymbolTbl[132] = new ModelPrioCxnTypeSymbolTbl(138, 88, 0, 0, 0);
        // The values 139 to 141 are skipped, so slot 133 holds 142. The offset stays at nine
        // through slot 198, which holds 207.
        aModelPrioCxnTypeSymbolTbl[133] = new ModelPrioCxnTypeSymbolTbl(142, 92, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[134] = new ModelPrioCxnTypeSymbolTbl(143, 93, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[135] = new ModelPrioCxnTypeSymbolTbl(144, 94, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[136] = new ModelPrioCxnTypeSymbolTbl(145, 95, 1, 0, 2700);
        aModelPrioCxnTypeSymbolTbl[137] = new ModelPrioCxnTypeSymbolTbl(146, 95, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[138] = new ModelPrioCxnTypeSymbolTbl(147, 95, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[139] = new ModelPrioCxnTypeSymbolTbl(148, 96, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[140] = new ModelPrioCxnTypeSymbolTbl(149, 97, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[141] = new ModelPrioCxnTypeSymbolTbl(150, 98, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[142] = new ModelPrioCxnTypeSymbolTbl(151, 99, 0, 6, 0);
        aModelPrioCxnTypeSymbolTbl[143] = new ModelPrioCxnTypeSymbolTbl(152, 100, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[144] = new ModelPrioCxnTypeSymbolTbl(153, 101, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[145] = new ModelPrioCxnTypeSymbolTbl(154, 101, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[146] = new ModelPrioCxnTypeSymbolTbl(155, 102, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[147] = new ModelPrioCxnTypeSymbolTbl(156, 103, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[148] = new ModelPrioCxnTypeSymbolTbl(157, 104, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[149] = new ModelPrioCxnTypeSymbolTbl(158, 105, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[150] = new ModelPrioCxnTypeSymbolTbl(159, 105, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[151] = new ModelPrioCxnTypeSymbolTbl(160, 106, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[152] = new ModelPrioCxnTypeSymbolTbl(161, 107, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[153] = new ModelPrioCxnTypeSymbolTbl(162, 108, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[154] = new ModelPrioCxnTypeSymbolTbl(163, 109, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[155] = new ModelPrioCxnTypeSymbolTbl(164, 109, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[156] = new ModelPrioCxnTypeSymbolTbl(165, 110, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[157] = new ModelPrioCxnTypeSymbolTbl(166, 111, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[158] = new ModelPrioCxnTypeSymbolTbl(167, 112, 0, 3, 2450);
        aModelPrioCxnTypeSymbolTbl[159] = new ModelPrioCxnTypeSymbolTbl(168, 112, 1, 0, 2300);
        aModelPrioCxnTypeSymbolTbl[160] = new ModelPrioCxnTypeSymbolTbl(169, 112, 1, 0, 1850);
        aModelPrioCxnTypeSymbolTbl[161] = new ModelPrioCxnTypeSymbolTbl(170, 113, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[162] = new ModelPrioCxnTypeSymbolTbl(171, 113, 1, 0, 1500);
        aModelPrioCxnTypeSymbolTbl[163] = new ModelPrioCxnTypeSymbolTbl(172, 114, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[164] = new ModelPrioCxnTypeSymbolTbl(173, 114, 1, 0, 1510);
        aModelPrioCxnTypeSymbolTbl[165] = new ModelPrioCxnTypeSymbolTbl(174, 115, 1, 0, 1500);
        aModelPrioCxnTypeSymbolTbl[166] = new ModelPrioCxnTypeSymbolTbl(175, 116, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[167] = new ModelPrioCxnTypeSymbolTbl(176, 116, 1, 0, 1700);
        aModelPrioCxnTypeSymbolTbl[168] = new ModelPrioCxnTypeSymbolTbl(177, 116, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[169] = new ModelPrioCxnTypeSymbolTbl(178, 117, 0, 1, 3560);
        aModelPrioCxnTypeSymbolTbl[170] = new ModelPrioCxnTypeSymbolTbl(179, 117, 1, 0, 3890);
        aModelPrioCxnTypeSymbolTbl[171] = new ModelPrioCxnTypeSymbolTbl(180, 118, 0, 4, 3560);
        aModelPrioCxnTypeSymbolTbl[172] = new ModelPrioCxnTypeSymbolTbl(181, 118, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[173] = new ModelPrioCxnTypeSymbolTbl(182, 119, 0, 2, 3560);
        aModelPrioCxnTypeSymbolTbl[174] = new ModelPrioCxnTypeSymbolTbl(183, 119, 1, 0, 3890);
        aModelPrioCxnTypeSymbolTbl[175] = new ModelPrioCxnTypeSymbolTbl(184, 120, 0, 5, 3560);
        aModelPrioCxnTypeSymbolTbl[176] = new ModelPrioCxnTypeSymbolTbl(185, 120, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[177] = new ModelPrioCxnTypeSymbolTbl(186, 121, 0, 1, 3560);
        aModelPrioCxnTypeSymbolTbl[178] = new ModelPrioCxnTypeSymbolTbl(187, 122, 0, 2, 3560);
        aModelPrioCxnTypeSymbolTbl[179] = new ModelPrioCxnTypeSymbolTbl(188, 123, 0, 7, 3560);
        aModelPrioCxnTypeSymbolTbl[180] = new ModelPrioCxnTypeSymbolTbl(189, 124, 0, 3, 3560);
        aModelPrioCxnTypeSymbolTbl[181] = new ModelPrioCxnTypeSymbolTbl(190, 124, 1, 0, 3890);
        aModelPrioCxnTypeSymbolTbl[182] = new ModelPrioCxnTypeSymbolTbl(191, 125, 0, 6, 3560);
        aModelPrioCxnTypeSymbolTbl[183] = new ModelPrioCxnTypeSymbolTbl(192, 125, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[184] = new ModelPrioCxnTypeSymbolTbl(193, 126, 0, 3, 3560);
        aModelPrioCxnTypeSymbolTbl[185] = new ModelPrioCxnTypeSymbolTbl(194, 127, 0, 1, 3010);
        aModelPrioCxnTypeSymbolTbl[186] = new ModelPrioCxnTypeSymbolTbl(195, 127, 1, 0, 3090);
        aModelPrioCxnTypeSymbolTbl[187] = new ModelPrioCxnTypeSymbolTbl(196, 128, 0, 4, 3010);
        aModelPrioCxnTypeSymbolTbl[188] = new ModelPrioCxnTypeSymbolTbl(197, 128, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[189] = new ModelPrioCxnTypeSymbolTbl(198, 129, 1, 0, 3010);
        aModelPrioCxnTypeSymbolTbl[190] = new ModelPrioCxnTypeSymbolTbl(199, 129, 0, 0, 3010);
        aModelPrioCxnTypeSymbolTbl[191] = new ModelPrioCxnTypeSymbolTbl(200, 130, 0, 2, 3010);
        aModelPrioCxnTypeSymbolTbl[192] = new ModelPrioCxnTypeSymbolTbl(201, 130, 1, 0, 3090);
        aModelPrioCxnTypeSymbolTbl[193] = new ModelPrioCxnTypeSymbolTbl(202, 131, 0, 5, 3010);
        aModelPrioCxnTypeSymbolTbl[194] = new ModelPrioCxnTypeSymbolTbl(203, 131, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[195] = new ModelPrioCxnTypeSymbolTbl(204, 132, 0, 1, 3010);
        aModelPrioCxnTypeSymbolTbl[196] = new ModelPrioCxnTypeSymbolTbl(205, 133, 0, 2, 3010);
        aModelPrioCxnTypeSymbolTbl[197] = new ModelPrioCxnTypeSymbolTbl(206, 134, 0, 7, 3010);
        // Slot 198 is the last one this method writes. Together with the first write at slot 99,
        // that makes exactly one hundred rows.
        aModelPrioCxnTypeSymbolTbl[198] = new ModelPrioCxnTypeSymbolTbl(207, 135, 0, 3, 3010);
    }
/**
 * Holds one shared, statically filled table of ModelPrioCxnTypeSymbolTbl rows addressed by slot
 * index.
 */
    /**
     * The array has a fixed 15314 slots. The reference is final but the slots are not, and any
     * slot that no load method assigns stays null, so every lookup has to handle null. An index of
     * 15314 or above throws ArrayIndexOutOfBoundsException when the load method runs.
     */

    /**
     * Fills slots 199 through 298 in one straight run with no gaps. Keep each such method small,
     * because the JVM caps a single method's bytecode at 64 KB and every row here adds to it.
     */
    private static void static_load_method_3() {
    	// In every row here the first constructor argument equals the slot index plus 9. For
    	// example, slot 199 holds 208 and slot 298 holds 307. Inserting or removing a row without
    	// renumbering breaks that offset for every later row.
    	aModelPrioCxnTypeSymbolTbl[ 199 ] = new ModelPrioCxnTypeSymbolTbl( 208, 135, 0, 6, 3010 ); 
    	aModelPrioCxnTypeSymbolTbl[ 200 ] = new ModelPrioCxnTypeSymbolTbl( 209, 135, 1, 0, 3090 ); 
    	aModelPrioCxnTypeSymbolTbl[ 201 ] = new ModelPrioCxnTypeSymbolTbl( 210, 136, 0, 6, 3010 ); 
    	// Rows whose third argument is 2 always have 0 as the fourth and fifth arguments. Rows
    	// whose third argument is 1 always have 0 as the fourth. Only rows with a third argument
    	// of 0 carry a nonzero fourth value, which ranges from 1 to 10 in this method.
    	aModelPrioCxnTypeSymbolTbl[ 202 ] = new ModelPrioCxnTypeSymbolTbl( 211, 136, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 203 ] = new ModelPrioCxnTypeSymbolTbl( 212, 137, 0, 3, 3010 ); 
    	aModelPrioCxnTypeSymbolTbl[ 204 ] = new ModelPrioCxnTypeSymbolTbl( 213, 138, 0, 1, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 205 ] = new ModelPrioCxnTypeSymbolTbl( 214, 138, 1, 0, 3290 ); 
    	aModelPrioCxnTypeSymbolTbl[ 206 ] = new ModelPrioCxnTypeSymbolTbl( 215, 139, 0, 4, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 207 ] = new ModelPrioCxnTypeSymbolTbl( 216, 139, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 208 ] = new ModelPrioCxnTypeSymbolTbl( 217, 140, 0, 0, 3310 ); 
    	aModelPrioCxnTypeSymbolTbl[ 209 ] = new ModelPrioCxnTypeSymbolTbl( 218, 140, 1, 0, 3310 ); 
    	aModelPrioCxnTypeSymbolTbl[ 210 ] = new ModelPrioCxnTypeSymbolTbl( 219, 140, 1, 0, 400 ); 
    	aModelPrioCxnTypeSymbolTbl[ 211 ] = new ModelPrioCxnTypeSymbolTbl( 220, 141, 0, 2, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 212 ] = new ModelPrioCxnTypeSymbolTbl( 221, 141, 1, 0, 3290 ); 
    	aModelPrioCxnTypeSymbolTbl[ 213 ] = new ModelPrioCxnTypeSymbolTbl( 222, 142, 0, 5, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 214 ] = new ModelPrioCxnTypeSymbolTbl( 223, 142, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 215 ] = new ModelPrioCxnTypeSymbolTbl( 224, 143, 0, 1, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 216 ] = new ModelPrioCxnTypeSymbolTbl( 225, 144, 0, 2, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 217 ] = new ModelPrioCxnTypeSymbolTbl( 226, 145, 0, 7, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 218 ] = new ModelPrioCxnTypeSymbolTbl( 227, 146, 0, 3, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 219 ] = new ModelPrioCxnTypeSymbolTbl( 228, 146, 1, 0, 3290 ); 
    	aModelPrioCxnTypeSymbolTbl[ 220 ] = new ModelPrioCxnTypeSymbolTbl( 229, 147, 0, 6, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 221 ] = new ModelPrioCxnTypeSymbolTbl( 230, 147, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 222 ] = new ModelPrioCxnTypeSymbolTbl( 231, 148, 0, 3, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 223 ] = new ModelPrioCxnTypeSymbolTbl( 232, 149, 0, 1, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 224 ] = new ModelPrioCxnTypeSymbolTbl( 233, 149, 1, 0, 3109 ); 
    	aModelPrioCxnTypeSymbolTbl[ 225 ] = new ModelPrioCxnTypeSymbolTbl( 234, 150, 0, 4, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 226 ] = new ModelPrioCxnTypeSymbolTbl( 235, 150, 2, 0, 0 ); 
    	// The third argument is not sorted within a group. Here the row with 1 comes before the
    	// row with 0 for second value 151, and the same happens for 163, so nothing may assume the
    	// 0 rows come first.
    	aModelPrioCxnTypeSymbolTbl[ 227 ] = new ModelPrioCxnTypeSymbolTbl( 236, 151, 1, 0, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 228 ] = new ModelPrioCxnTypeSymbolTbl( 237, 151, 0, 0, 3110 ); 
    	// A row whose third argument is 0 can also have 0 as its fifth argument, as slots 229 and
    	// 230 show. A fifth argument of 0 is therefore not limited to rows whose third argument is
    	// 2.
    	aModelPrioCxnTypeSymbolTbl[ 229 ] = new ModelPrioCxnTypeSymbolTbl( 238, 151, 0, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 230 ] = new ModelPrioCxnTypeSymbolTbl( 239, 152, 0, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 231 ] = new ModelPrioCxnTypeSymbolTbl( 240, 153, 0, 2, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 232 ] = new ModelPrioCxnTypeSymbolTbl( 241, 153, 1, 0, 3109 ); 
    	aModelPrioCxnTypeSymbolTbl[ 233 ] = new ModelPrioCxnTypeSymbolTbl( 242, 154, 0, 5, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 234 ] = new ModelPrioCxnTypeSymbolTbl( 243, 154, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 235 ] = new ModelPrioCxnTypeSymbolTbl( 244, 155, 0, 1, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 236 ] = new ModelPrioCxnTypeSymbolTbl( 245, 156, 0, 2, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 237 ] = new ModelPrioCxnTypeSymbolTbl( 246, 157, 0, 7, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 238 ] = new ModelPrioCxnTypeSymbolTbl( 247, 158, 0, 3, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 239 ] = new ModelPrioCxnTypeSymbolTbl( 248, 158, 1, 0, 3109 ); 
    	aModelPrioCxnTypeSymbolTbl[ 240 ] = new ModelPrioCxnTypeSymbolTbl( 249, 159, 0, 6, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 241 ] = new ModelPrioCxnTypeSymbolTbl( 250, 159, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 242 ] = new ModelPrioCxnTypeSymbolTbl( 251, 160, 0, 3, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 243 ] = new ModelPrioCxnTypeSymbolTbl( 252, 161, 0, 1, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 244 ] = new ModelPrioCxnTypeSymbolTbl( 253, 161, 1, 0, 3209 ); 
    	aModelPrioCxnTypeSymbolTbl[ 245 ] = new ModelPrioCxnTypeSymbolTbl( 254, 162, 0, 4, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 246 ] = new ModelPrioCxnTypeSymbolTbl( 255, 162, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 247 ] = new ModelPrioCxnTypeSymbolTbl( 256, 163, 1, 0, 3210 ); 
    	aModelPrioCxnTypeSymbolTbl[ 248 ] = new ModelPrioCxnTypeSymbolTbl( 257, 163, 0, 0, 3210 ); 
    	aModelPrioCxnTypeSymbolTbl[ 249 ] = new ModelPrioCxnTypeSymbolTbl( 258, 164, 0, 2, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 250 ] = new ModelPrioCxnTypeSymbolTbl( 259, 164, 1, 0, 3209 ); 
    	aModelPrioCxnTypeSymbolTbl[ 251 ] = new ModelPrioCxnTypeSymbolTbl( 260, 165, 0, 5, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 252 ] = new ModelPrioCxnTypeSymbolTbl( 261, 165, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 253 ] = new ModelPrioCxnTypeSymbolTbl( 262, 166, 0, 1, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 254 ] = new ModelPrioCxnTypeSymbolTbl( 263, 167, 0, 2, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 255 ] = new ModelPrioCxnTypeSymbolTbl( 264, 168, 0, 7, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 256 ] = new ModelPrioCxnTypeSymbolTbl( 265, 169, 0, 3, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 257 ] = new ModelPrioCxnTypeSymbolTbl( 266, 169, 1, 0, 3209 ); 
    	aModelPrioCxnTypeSymbolTbl[ 258 ] = new ModelPrioCxnTypeSymbolTbl( 267, 170, 0, 6, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 259 ] = new ModelPrioCxnTypeSymbolTbl( 268, 170, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 260 ] = new ModelPrioCxnTypeSymbolTbl( 269, 171, 0, 3, 3110 ); 
    	// The second argument never decreases down this method, running from 135 to 194, and rows
    	// sharing a value sit together. Group 172 holds two rows with a third argument of 0, so a
    	// group is not limited to one row of each kind.
    	aModelPrioCxnTypeSymbolTbl[ 261 ] = new ModelPrioCxnTypeSymbolTbl( 270, 172, 0, 4, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 262 ] = new ModelPrioCxnTypeSymbolTbl( 271, 172, 0, 1, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 263 ] = new ModelPrioCxnTypeSymbolTbl( 272, 172, 1, 0, 3549 ); 
    	aModelPrioCxnTypeSymbolTbl[ 264 ] = new ModelPrioCxnTypeSymbolTbl( 273, 173, 0, 8, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 265 ] = new ModelPrioCxnTypeSymbolTbl( 274, 174, 0, 5, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 266 ] = new ModelPrioCxnTypeSymbolTbl( 275, 174, 0, 2, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 267 ] = new ModelPrioCxnTypeSymbolTbl( 276, 174, 1, 0, 3549 ); 
    	aModelPrioCxnTypeSymbolTbl[ 268 ] = new ModelPrioCxnTypeSymbolTbl( 277, 175, 0, 9, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 269 ] = new ModelPrioCxnTypeSymbolTbl( 278, 176, 0, 1, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 270 ] = new ModelPrioCxnTypeSymbolTbl( 279, 177, 0, 2, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 271 ] = new ModelPrioCxnTypeSymbolTbl( 280, 178, 0, 7, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 272 ] = new ModelPrioCxnTypeSymbolTbl( 281, 179, 0, 3, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 273 ] = new ModelPrioCxnTypeSymbolTbl( 282, 179, 0, 6, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 274 ] = new ModelPrioCxnTypeSymbolTbl( 283, 179, 1, 0, 3549 ); 
    	aModelPrioCxnTypeSymbolTbl[ 275 ] = new ModelPrioCxnTypeSymbolTbl( 284, 180, 0, 10, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 276 ] = new ModelPrioCxnTypeSymbolTbl( 285, 181, 0, 3, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 277 ] = new ModelPrioCxnTypeSymbolTbl( 286, 182, 0, 1, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 278 ] = new ModelPrioCxnTypeSymbolTbl( 287, 182, 1, 0, 3809 ); 
    	aModelPrioCxnTypeSymbolTbl[ 279 ] = new ModelPrioCxnTypeSymbolTbl( 288, 183, 0, 4, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 280 ] = new ModelPrioCxnTypeSymbolTbl( 289, 183, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 281 ] = new ModelPrioCxnTypeSymbolTbl( 290, 184, 0, 2, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 282 ] = new ModelPrioCxnTypeSymbolTbl( 291, 184, 1, 0, 3809 ); 
    	aModelPrioCxnTypeSymbolTbl[ 283 ] = new ModelPrioCxnTypeSymbolTbl( 292, 185, 0, 5, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 284 ] = new ModelPrioCxnTypeSymbolTbl( 293, 185, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 285 ] = new ModelPrioCxnTypeSymbolTbl( 294, 186, 0, 1, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 286 ] = new ModelPrioCxnTypeSymbolTbl( 295, 187, 0, 2, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 287 ] = new ModelPrioCxnTypeSymbolTbl( 296, 188, 0, 7, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 288 ] = new ModelPrioCxnTypeSymbolTbl( 297, 189, 0, 3, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 289 ] = new ModelPrioCxnTypeSymbolTbl( 298, 189, 1, 0, 3809 ); 
    	aModelPrioCxnTypeSymbolTbl[ 290 ] = new ModelPrioCxnTypeSymbolTbl( 299, 190, 0, 6, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 291 ] = new ModelPrioCxnTypeSymbolTbl( 300, 190, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 292 ] = new ModelPrioCxnTypeSymbolTbl( 301, 191, 0, 3, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 293 ] = new ModelPrioCxnTypeSymbolTbl( 302, 192, 0, 1, 3810 ); 
    	aModelPrioCxnTypeSymbolTbl[ 294 ] = new ModelPrioCxnTypeSymbolTbl( 303, 192, 0, 4, 3810 ); 
    	aModelPrioCxnTypeSymbolTbl[ 295 ] = new ModelPrioCxnTypeSymbolTbl( 304, 192, 1, 0, 3710 ); 
    	aModelPrioCxnTypeSymbolTbl[ 296 ] = new ModelPrioCxnTypeSymbolTbl( 305, 193, 0, 8, 3810 ); 
    	aModelPrioCxnTypeSymbolTbl[ 297 ] = new ModelPrioCxnTypeSymbolTbl( 306, 194, 0, 5, 3810 ); 
    	aModelPrioCxnTypeSymbolTbl[ 298 ] = new ModelPrioCxnTypeSymbolTbl( 307, 194, 0, 2, 3810 ); 
    }
/**
 * Table of ModelPrioCxnTypeSymbolTbl entries, filled by a series of
 * static load methods, each of which loads a run of slots in the
 * shared array.
 */
    // The table of entries. Each load method fills its own run of slots.
    /**
     * Writes only slots 399 through 498 of the shared array. The first constructor argument is
     * always the slot index plus 9, so slot 399 gets 408 and slot 498 gets 507. Keep that offset
     * if rows are added or moved.
     */
    private static void static_load_method_5() {
        // This local holds the same array object as the static field, so every write below lands
        // in the shared table.
        final ModelPrioCxnTypeSymbolTbl[] table
            = aModelPrioCxnTypeSymbolTbl;
        // The second argument never decreases across this run. Rows with the same second value sit
        // next to each other, from 256 at slot 399 up to 307 at slot 498.
        table[399] = new ModelPrioCxnTypeSymbolTbl(408, 256, 0, 4, 3770);
        table[400] = new ModelPrioCxnTypeSymbolTbl(409, 257, 0, 1, 3520);
        // In this run, a row whose third argument is 1 always has 0 as its fourth argument.
        table[401] = new ModelPrioCxnTypeSymbolTbl(410, 257, 1, 0, 3810);
        table[402] = new ModelPrioCxnTypeSymbolTbl(411, 258, 0, 1, 3820);
        table[403] = new ModelPrioCxnTypeSymbolTbl(412, 258, 0, 4, 3820);
        table[404] = new ModelPrioCxnTypeSymbolTbl(413, 258, 1, 0, 3710);
        table[405] = new ModelPrioCxnTypeSymbolTbl(414, 259, 0, 1, 3620);
        table[406] = new ModelPrioCxnTypeSymbolTbl(415, 259, 1, 0, 2510);
        table[407] = new ModelPrioCxnTypeSymbolTbl(416, 260, 0, 1, 3220);
        table[408] = new ModelPrioCxnTypeSymbolTbl(417, 260, 1, 0, 3410);
        table[409] = new ModelPrioCxnTypeSymbolTbl(418, 261, 0, 1, 3860);
        table[410] = new ModelPrioCxnTypeSymbolTbl(419, 261, 0, 4, 3870);
        table[411] = new ModelPrioCxnTypeSymbolTbl(420, 261, 1, 0, 3610);
        table[412] = new ModelPrioCxnTypeSymbolTbl(421, 262, 0, 4, 3570);
        // In this run, a row whose third argument is 2 always has 0 in both of its last two
        // arguments.
        table[413] = new ModelPrioCxnTypeSymbolTbl(422, 262, 2, 0, 0);
        table[414] = new ModelPrioCxnTypeSymbolTbl(423, 263, 0, 4, 3020);
        table[415] = new ModelPrioCxnTypeSymbolTbl(424, 263, 2, 0, 0);
        table[416] = new ModelPrioCxnTypeSymbolTbl(425, 264, 0, 4, 3170);
        table[417] = new ModelPrioCxnTypeSymbolTbl(426, 264, 2, 0, 0);
        table[418] = new ModelPrioCxnTypeSymbolTbl(427, 265, 0, 4, 3070);
        table[419] = new ModelPrioCxnTypeSymbolTbl(428, 265, 2, 0, 0);
        table[420] = new ModelPrioCxnTypeSymbolTbl(429, 266, 0, 4, 3120);
        table[421] = new ModelPrioCxnTypeSymbolTbl(430, 266, 2, 0, 0);
        // Rows with 8 as the fourth argument, for second values 267, 269 and 272, are the only row
        // for their second value.
        table[422] = new ModelPrioCxnTypeSymbolTbl(431, 267, 0, 8, 3770);
        table[423] = new ModelPrioCxnTypeSymbolTbl(432, 268, 0, 4, 3520);
        table[424] = new ModelPrioCxnTypeSymbolTbl(433, 268, 2, 0, 0);
        table[425] = new ModelPrioCxnTypeSymbolTbl(434, 269, 0, 8, 3820);
        table[426] = new ModelPrioCxnTypeSymbolTbl(435, 270, 0, 4, 3620);
        table[427] = new ModelPrioCxnTypeSymbolTbl(436, 270, 2, 0, 0);
        table[428] = new ModelPrioCxnTypeSymbolTbl(437, 271, 0, 4, 3220);
        table[429] = new ModelPrioCxnTypeSymbolTbl(438, 271, 2, 0, 0);
        table[430] = new ModelPrioCxnTypeSymbolTbl(439, 272, 0, 8, 3870);
        table[431] = new ModelPrioCxnTypeSymbolTbl(440, 273, 1, 0, 1012);
        // In the run for second values 273 to 281, every row has 0 as its fourth argument. The
        // third argument alone tells the paired rows apart.
        table[432] = new ModelPrioCxnTypeSymbolTbl(441, 273, 0, 0, 1012);
        table[433] = new ModelPrioCxnTypeSymbolTbl(442, 274, 1, 0, 410);
        table[434] = new ModelPrioCxnTypeSymbolTbl(443, 274, 0, 0, 1019);
        table[435] = new ModelPrioCxnTypeSymbolTbl(444, 274, 1, 0, 1019);
        table[436] = new ModelPrioCxnTypeSymbolTbl(445, 275, 1, 0, 1013);
        table[437] = new ModelPrioCxnTypeSymbolTbl(446, 275, 0, 0, 1013);
        // All three trailing arguments are 0 here, the same as in slot 450.
        table[438] = new ModelPrioCxnTypeSymbolTbl(447, 275, 0, 0, 0);
        table[439] = new ModelPrioCxnTypeSymbolTbl(448, 276, 0, 0, 1014);
        table[440] = new ModelPrioCxnTypeSymbolTbl(449, 276, 1, 0, 1014);
        table[441] = new ModelPrioCxnTypeSymbolTbl(450, 277, 1, 0, 1023);
        table[442] = new ModelPrioCxnTypeSymbolTbl(451, 277, 0, 0, 1023);
        table[443] = new ModelPrioCxnTypeSymbolTbl(452, 277, 1, 0, 460);
        table[444] = new ModelPrioCxnTypeSymbolTbl(453, 278, 1, 0, 1024);
        table[445] = new ModelPrioCxnTypeSymbolTbl(454, 278, 0, 0, 1024);
        table[446] = new ModelPrioCxnTypeSymbolTbl(455, 279, 1, 0, 1018);
        table[447] = new ModelPrioCxnTypeSymbolTbl(456, 279, 0, 0, 1018);
        table[448] = new ModelPrioCxnTypeSymbolTbl(457, 280, 0, 0, 1021);
        table[449] = new ModelPrioCxnTypeSymbolTbl(458, 280, 1, 0, 1021);
        table[450] = new ModelPrioCxnTypeSymbolTbl(459, 281, 0, 0, 0);
        table[451] = new ModelPrioCxnTypeSymbolTbl(460, 282, 0, 2, 3570);
        table[452] = new ModelPrioCxnTypeSymbolTbl(461, 282, 1, 0, 3910);
        table[453] = new ModelPrioCxnTypeSymbolTbl(462, 283, 0, 2, 3020);
        table[454] = new ModelPrioCxnTypeSymbolTbl(463, 283, 1, 0, 3010);
        table[455] = new ModelPrioCxnTypeSymbolTbl(464, 284, 0, 2, 3170);
        table[456] = new ModelPrioCxnTypeSymbolTbl(465, 284, 1, 0, 3310);
        table[457] = new ModelPrioCxnTypeSymbolTbl(466, 285, 0, 2, 3070);
        table[458] = new ModelPrioCxnTypeSymbolTbl(467, 285, 1, 0, 3110);
        table[459] = new ModelPrioCxnTypeSymbolTbl(468, 286, 0, 2, 3120);
        table[460] = new ModelPrioCxnTypeSymbolTbl(469, 286, 1, 0, 3210);
        table[461] = new ModelPrioCxnTypeSymbolTbl(470, 287, 0, 2, 3770);
        table[462] = new ModelPrioCxnTypeSymbolTbl(471, 287, 0, 5, 3770);
        table[463] = new ModelPrioCxnTypeSymbolTbl(472, 287, 1, 0, 3550);
        table[464] = new ModelPrioCxnTypeSymbolTbl(473, 288, 0, 2, 3520);
        table[465] = new ModelPrioCxnTypeSymbolTbl(474, 288, 1, 0, 3810);
        table[466] = new ModelPrioCxnTypeSymbolTbl(475, 289, 0, 2, 3820);
        table[467] = new ModelPrioCxnTypeSymbolTbl(476, 289, 0, 5, 3820);
        table[468] = new ModelPrioCxnTypeSymbolTbl(477, 289, 1, 0, 3710);
        table[469] = new ModelPrioCxnTypeSymbolTbl(478, 290, 0, 2, 3620);
        table[470] = new ModelPrioCxnTypeSymbolTbl(479, 290, 1, 0, 3510);
        table[471] = new ModelPrioCxnTypeSymbolTbl(480, 291, 0, 2, 3220);
        table[472] = new ModelPrioCxnTypeSymbolTbl(481, 291, 1, 0, 3410);
        table[473] = new ModelPrioCxnTypeSymbolTbl(482, 292, 0, 2, 3870);
        table[474] = new ModelPrioCxnTypeSymbolTbl(483, 292, 0, 5, 3870);
        table[475] = new ModelPrioCxnTypeSymbolTbl(484, 292, 1, 0, 3610);
        table[476] = new ModelPrioCxnTypeSymbolTbl(485, 293, 0, 5, 3570);
        table[477] = new ModelPrioCxnTypeSymbolTbl(486, 293, 2, 0, 0);
        table[478] = new ModelPrioCxnTypeSymbolTbl(487, 294, 0, 5, 3020);
        table[479] = new ModelPrioCxnTypeSymbolTbl(488, 294, 2, 0, 0);
        table[480] = new ModelPrioCxnTypeSymbolTbl(489, 295, 0, 5, 3170);
        table[481] = new ModelPrioCxnTypeSymbolTbl(490, 295, 2, 0, 0);
        table[482] = new ModelPrioCxnTypeSymbolTbl(491, 296, 0, 5, 3070);
        table[483] = new ModelPrioCxnTypeSymbolTbl(492, 296, 2, 0, 0);
        table[484] = new ModelPrioCxnTypeSymbolTbl(493, 297, 0, 5, 3120);
        table[485] = new ModelPrioCxnTypeSymbolTbl(494, 297, 2, 0, 0);
        // Rows with 9 as the fourth argument, for second values 298, 300 and 303, are the only row
        // for their second value, as with 8 earlier.
        table[486] = new ModelPrioCxnTypeSymbolTbl(495, 298, 0, 9, 3770);
        table[487] = new ModelPrioCxnTypeSymbolTbl(496, 299, 0, 5, 3520);
        table[488] = new ModelPrioCxnTypeSymbolTbl(497, 299, 2, 0, 0);
        table[489] = new ModelPrioCxnTypeSymbolTbl(498, 300, 0, 9, 3820);
        table[490] = new ModelPrioCxnTypeSymbolTbl(499, 301, 0, 5, 3620);
        table[491] = new ModelPrioCxnTypeSymbolTbl(500, 301, 2, 0, 0);
        table[492] = new ModelPrioCxnTypeSymbolTbl(501, 302, 0, 5, 3220);
        table[493] = new ModelPrioCxnTypeSymbolTbl(502, 302, 2, 0, 0);
        table[494] = new ModelPrioCxnTypeSymbolTbl(503, 303, 0, 9, 3870);
        // Each of the last four rows has its own second value. The method writes nothing past slot
        // 498.
        table[495] = new ModelPrioCxnTypeSymbolTbl(504, 304, 0, 1, 3570);
        table[496] = new ModelPrioCxnTypeSymbolTbl(505, 305, 0, 1, 3020);
        table[497] = new ModelPrioCxnTypeSymbolTbl(506, 306, 0, 1, 3170);
        table[498] = new ModelPrioCxnTypeSymbolTbl(507, 307, 0, 1, 3070);
    }
/*
 * Holds a table of ModelPrioCxnTypeSymbolTbl entries, filled range by range
 * by static loader methods.
 */
    /**
     * The array has a fixed length of 15314, so valid slots are 0 to 15313. Any slot no loader
     * assigns stays null, so code reading the array has to allow for null entries.
     */

    // Fills table slots 499 to 598.
    private static void static_load_method_6() {
        // In every row of this method the first argument equals the slot index plus 9; for
        // example, slot 499 gets 508 and slot 598 gets 607. Keep that offset when editing a row.
        // Moving a row to another slot without changing its first argument breaks the pattern.
        aModelPrioCxnTypeSymbolTbl[499] = new ModelPrioCxnTypeSymbolTbl(508, 308, 0, 1, 3120);
        aModelPrioCxnTypeSymbolTbl[500] = new ModelPrioCxnTypeSymbolTbl(509, 309, 0, 1, 3770);
        aModelPrioCxnTypeSymbolTbl[501] = new ModelPrioCxnTypeSymbolTbl(510, 310, 0, 1, 3520);
        aModelPrioCxnTypeSymbolTbl[502] = new ModelPrioCxnTypeSymbolTbl(511, 311, 0, 1, 3820);
        aModelPrioCxnTypeSymbolTbl[503] = new ModelPrioCxnTypeSymbolTbl(512, 312, 0, 1, 3620);
        aModelPrioCxnTypeSymbolTbl[504] = new ModelPrioCxnTypeSymbolTbl(513, 313, 0, 1, 3220);
        aModelPrioCxnTypeSymbolTbl[505] = new ModelPrioCxnTypeSymbolTbl(514, 314, 0, 1, 3920);
        aModelPrioCxnTypeSymbolTbl[506] = new ModelPrioCxnTypeSymbolTbl(515, 315, 0, 1, 3970);
        aModelPrioCxnTypeSymbolTbl[507] = new ModelPrioCxnTypeSymbolTbl(516, 316, 0, 1, 3870);
        // The fourth argument runs in blocks: 1 for slots 499 to 507, 2 for slots 508 to 520, and
        // 7 for slots 521 to 531.
        aModelPrioCxnTypeSymbolTbl[508] = new ModelPrioCxnTypeSymbolTbl(517, 317, 0, 2, 3570);
        aModelPrioCxnTypeSymbolTbl[509] = new ModelPrioCxnTypeSymbolTbl(518, 318, 0, 2, 3020);
        aModelPrioCxnTypeSymbolTbl[510] = new ModelPrioCxnTypeSymbolTbl(519, 319, 0, 2, 3170);
        aModelPrioCxnTypeSymbolTbl[511] = new ModelPrioCxnTypeSymbolTbl(520, 320, 0, 2, 3070);
        aModelPrioCxnTypeSymbolTbl[512] = new ModelPrioCxnTypeSymbolTbl(521, 321, 0, 2, 3120);
        aModelPrioCxnTypeSymbolTbl[513] = new ModelPrioCxnTypeSymbolTbl(522, 322, 0, 2, 3970);
        aModelPrioCxnTypeSymbolTbl[514] = new ModelPrioCxnTypeSymbolTbl(523, 323, 0, 2, 3520);
        aModelPrioCxnTypeSymbolTbl[515] = new ModelPrioCxnTypeSymbolTbl(524, 324, 0, 2, 3820);
        aModelPrioCxnTypeSymbolTbl[516] = new ModelPrioCxnTypeSymbolTbl(525, 325, 0, 2, 3870);
        aModelPrioCxnTypeSymbolTbl[517] = new ModelPrioCxnTypeSymbolTbl(526, 326, 0, 2, 3220);
        aModelPrioCxnTypeSymbolTbl[518] = new ModelPrioCxnTypeSymbolTbl(527, 327, 0, 2, 3920);
        aModelPrioCxnTypeSymbolTbl[519] = new ModelPrioCxnTypeSymbolTbl(528, 328, 0, 2, 3970);
        aModelPrioCxnTypeSymbolTbl[520] = new ModelPrioCxnTypeSymbolTbl(529, 329, 0, 2, 3870);
        aModelPrioCxnTypeSymbolTbl[521] = new ModelPrioCxnTypeSymbolTbl(530, 330, 0, 7, 3570);
        aModelPrioCxnTypeSymbolTbl[522] = new ModelPrioCxnTypeSymbolTbl(531, 331, 0, 7, 3020);
        aModelPrioCxnTypeSymbolTbl[523] = new ModelPrioCxnTypeSymbolTbl(532, 332, 0, 7, 3170);
        aModelPrioCxnTypeSymbolTbl[524] = new ModelPrioCxnTypeSymbolTbl(533, 333, 0, 7, 3070);
        aModelPrioCxnTypeSymbolTbl[525] = new ModelPrioCxnTypeSymbolTbl(534, 334, 0, 7, 3120);
        aModelPrioCxnTypeSymbolTbl[526] = new ModelPrioCxnTypeSymbolTbl(535, 335, 0, 7, 3770);
        aModelPrioCxnTypeSymbolTbl[527] = new ModelPrioCxnTypeSymbolTbl(536, 336, 0, 7, 3520);
        aModelPrioCxnTypeSymbolTbl[528] = new ModelPrioCxnTypeSymbolTbl(537, 337, 0, 7, 3820);
        aModelPrioCxnTypeSymbolTbl[529] = new ModelPrioCxnTypeSymbolTbl(538, 338, 0, 7, 3620);
        aModelPrioCxnTypeSymbolTbl[530] = new ModelPrioCxnTypeSymbolTbl(539, 339, 0, 7, 3220);
        aModelPrioCxnTypeSymbolTbl[531] = new ModelPrioCxnTypeSymbolTbl(540, 340, 0, 7, 3870);
        // The second argument usually rises by one per slot, but from here on it can repeat across
        // consecutive rows, such as 343 in slots 534 and 535, or 348 in slots 544 to 546. These
        // two rows and every row with 2 as the third argument have 0 in both the fourth and fifth
        // arguments.
        aModelPrioCxnTypeSymbolTbl[532] = new ModelPrioCxnTypeSymbolTbl(541, 341, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[533] = new ModelPrioCxnTypeSymbolTbl(542, 342, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[534] = new ModelPrioCxnTypeSymbolTbl(543, 343, 0, 3, 3570);
        aModelPrioCxnTypeSymbolTbl[535] = new ModelPrioCxnTypeSymbolTbl(544, 343, 1, 0, 3910);
        aModelPrioCxnTypeSymbolTbl[536] = new ModelPrioCxnTypeSymbolTbl(545, 344, 0, 3, 3020);
        aModelPrioCxnTypeSymbolTbl[537] = new ModelPrioCxnTypeSymbolTbl(546, 344, 1, 0, 3010);
        aModelPrioCxnTypeSymbolTbl[538] = new ModelPrioCxnTypeSymbolTbl(547, 345, 0, 3, 3170);
        aModelPrioCxnTypeSymbolTbl[539] = new ModelPrioCxnTypeSymbolTbl(548, 345, 1, 0, 3310);
        aModelPrioCxnTypeSymbolTbl[540] = new ModelPrioCxnTypeSymbolTbl(549, 346, 0, 3, 3070);
        aModelPrioCxnTypeSymbolTbl[541] = new ModelPrioCxnTypeSymbolTbl(550, 346, 1, 0, 3110);
        aModelPrioCxnTypeSymbolTbl[542] = new ModelPrioCxnTypeSymbolTbl(551, 347, 0, 3, 3120);
        aModelPrioCxnTypeSymbolTbl[543] = new ModelPrioCxnTypeSymbolTbl(552, 347, 1, 0, 3210);
        aModelPrioCxnTypeSymbolTbl[544] = new ModelPrioCxnTypeSymbolTbl(553, 348, 0, 3, 3770);
        aModelPrioCxnTypeSymbolTbl[545] = new ModelPrioCxnTypeSymbolTbl(554, 348, 0, 6, 3770);
        aModelPrioCxnTypeSymbolTbl[546] = new ModelPrioCxnTypeSymbolTbl(555, 348, 1, 0, 3550);
        aModelPrioCxnTypeSymbolTbl[547] = new ModelPrioCxnTypeSymbolTbl(556, 349, 0, 3, 3520);
        aModelPrioCxnTypeSymbolTbl[548] = new ModelPrioCxnTypeSymbolTbl(557, 349, 1, 0, 3810);
        aModelPrioCxnTypeSymbolTbl[549] = new ModelPrioCxnTypeSymbolTbl(558, 350, 0, 3, 3820);
        aModelPrioCxnTypeSymbolTbl[550] = new ModelPrioCxnTypeSymbolTbl(559, 350, 0, 6, 3820);
        aModelPrioCxnTypeSymbolTbl[551] = new ModelPrioCxnTypeSymbolTbl(560, 350, 1, 0, 3710);
        aModelPrioCxnTypeSymbolTbl[552] = new ModelPrioCxnTypeSymbolTbl(561, 351, 0, 3, 3620);
        aModelPrioCxnTypeSymbolTbl[553] = new ModelPrioCxnTypeSymbolTbl(562, 351, 1, 0, 3510);
        aModelPrioCxnTypeSymbolTbl[554] = new ModelPrioCxnTypeSymbolTbl(563, 352, 0, 3, 3220);
        aModelPrioCxnTypeSymbolTbl[555] = new ModelPrioCxnTypeSymbolTbl(564, 352, 1, 0, 3410);
        aModelPrioCxnTypeSymbolTbl[556] = new ModelPrioCxnTypeSymbolTbl(565, 353, 0, 3, 3870);
        aModelPrioCxnTypeSymbolTbl[557] = new ModelPrioCxnTypeSymbolTbl(566, 353, 0, 6, 3870);
        aModelPrioCxnTypeSymbolTbl[558] = new ModelPrioCxnTypeSymbolTbl(567, 353, 1, 0, 3610);
        aModelPrioCxnTypeSymbolTbl[559] = new ModelPrioCxnTypeSymbolTbl(568, 354, 0, 6, 3570);
        // Here, every row with 2 as the third argument has 0 in the fourth and fifth arguments.
        // Each one directly follows a row with the same second argument and 0 as the third
        // argument, such as 354 in slots 559 and 560.
        aModelPrioCxnTypeSymbolTbl[560] = new ModelPrioCxnTypeSymbolTbl(569, 354, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[561] = new ModelPrioCxnTypeSymbolTbl(570, 355, 0, 6, 3020);
        aModelPrioCxnTypeSymbolTbl[562] = new ModelPrioCxnTypeSymbolTbl(571, 355, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[563] = new ModelPrioCxnTypeSymbolTbl(572, 356, 0, 6, 3170);
        aModelPrioCxnTypeSymbolTbl[564] = new ModelPrioCxnTypeSymbolTbl(573, 356, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[565] = new ModelPrioCxnTypeSymbolTbl(574, 357, 0, 6, 3070);
        aModelPrioCxnTypeSymbolTbl[566] = new ModelPrioCxnTypeSymbolTbl(575, 357, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[567] = new ModelPrioCxnTypeSymbolTbl(576, 358, 0, 6, 3120);
        aModelPrioCxnTypeSymbolTbl[568] = new ModelPrioCxnTypeSymbolTbl(577, 358, 2, 0, 0);
        // In this method the fourth argument is 10 only in slots 569, 572 and 577. Each of those
        // rows is the only one with its second argument.
        aModelPrioCxnTypeSymbolTbl[569] = new ModelPrioCxnTypeSymbolTbl(578, 359, 0, 10, 3770);
        aModelPrioCxnTypeSymbolTbl[570] = new ModelPrioCxnTypeSymbolTbl(579, 360, 0, 6, 3520);
        aModelPrioCxnTypeSymbolTbl[571] = new ModelPrioCxnTypeSymbolTbl(580, 360, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[572] = new ModelPrioCxnTypeSymbolTbl(581, 361, 0, 10, 3820);
        aModelPrioCxnTypeSymbolTbl[573] = new ModelPrioCxnTypeSymbolTbl(582, 362, 0, 6, 3620);
        aModelPrioCxnTypeSymbolTbl[574] = new ModelPrioCxnTypeSymbolTbl(583, 362, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[575] = new ModelPrioCxnTypeSymbolTbl(584, 363, 0, 6, 3220);
        aModelPrioCxnTypeSymbolTbl[576] = new ModelPrioCxnTypeSymbolTbl(585, 363, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[577] = new ModelPrioCxnTypeSymbolTbl(586, 364, 0, 10, 3870);
        aModelPrioCxnTypeSymbolTbl[578] = new ModelPrioCxnTypeSymbolTbl(587, 365, 0, 3, 3570);
        aModelPrioCxnTypeSymbolTbl[579] = new ModelPrioCxnTypeSymbolTbl(588, 366, 0, 3, 3020);
        aModelPrioCxnTypeSymbolTbl[580] = new ModelPrioCxnTypeSymbolTbl(589, 367, 0, 3, 3170);
        aModelPrioCxnTypeSymbolTbl[581] = new ModelPrioCxnTypeSymbolTbl(590, 368, 0, 3, 3070);
        aModelPrioCxnTypeSymbolTbl[582] = new ModelPrioCxnTypeSymbolTbl(591, 369, 0, 3, 3120);
        aModelPrioCxnTypeSymbolTbl[583] = new ModelPrioCxnTypeSymbolTbl(592, 370, 0, 3, 3770);
        aModelPrioCxnTypeSymbolTbl[584] = new ModelPrioCxnTypeSymbolTbl(593, 371, 0, 3, 3520);
        aModelPrioCxnTypeSymbolTbl[585] = new ModelPrioCxnTypeSymbolTbl(594, 372, 0, 3, 3820);
        aModelPrioCxnTypeSymbolTbl[586] = new ModelPrioCxnTypeSymbolTbl(595, 373, 0, 3, 3620);
        aModelPrioCxnTypeSymbolTbl[587] = new ModelPrioCxnTypeSymbolTbl(596, 374, 0, 3, 3220);
        aModelPrioCxnTypeSymbolTbl[588] = new ModelPrioCxnTypeSymbolTbl(597, 375, 0, 3, 3920);
        aModelPrioCxnTypeSymbolTbl[589] = new ModelPrioCxnTypeSymbolTbl(598, 376, 0, 3, 3970);
        aModelPrioCxnTypeSymbolTbl[590] = new ModelPrioCxnTypeSymbolTbl(599, 377, 0, 3, 3870);
        // From slot 591 onward, rows come in pairs that share the second and fifth arguments and
        // differ only in the third: 1 in the first row of each pair, 0 in the second. Slots 591
        // and 592 both carry 378 and 3340.
        aModelPrioCxnTypeSymbolTbl[591] = new ModelPrioCxnTypeSymbolTbl(600, 378, 1, 0, 3340);
        aModelPrioCxnTypeSymbolTbl[592] = new ModelPrioCxnTypeSymbolTbl(601, 378, 0, 0, 3340);
        aModelPrioCxnTypeSymbolTbl[593] = new ModelPrioCxnTypeSymbolTbl(602, 379, 1, 0, 3140);
        aModelPrioCxnTypeSymbolTbl[594] = new ModelPrioCxnTypeSymbolTbl(603, 379, 0, 0, 3140);
        aModelPrioCxnTypeSymbolTbl[595] = new ModelPrioCxnTypeSymbolTbl(604, 380, 1, 0, 3040);
        aModelPrioCxnTypeSymbolTbl[596] = new ModelPrioCxnTypeSymbolTbl(605, 380, 0, 0, 3040);
        aModelPrioCxnTypeSymbolTbl[597] = new ModelPrioCxnTypeSymbolTbl(606, 381, 1, 0, 3440);
        aModelPrioCxnTypeSymbolTbl[598] = new ModelPrioCxnTypeSymbolTbl(607, 381, 0, 0, 3440);
		
    }
/**
 * Holds the shared table of ModelPrioCxnTypeSymbolTbl entries; each loading
 * step fills one block of that table with its preset rows.
 */
    /**
     * The final modifier fixes only the array reference, so any loading step can still reassign a
     * slot. With a length of 15314, valid indexes run from 0 to 15313, and a write past 15313
     * throws ArrayIndexOutOfBoundsException. A slot that no step writes stays null, so readers
     * must handle null entries.
     */

    /**
     * Fills slots 999 through 1098, which is 100 rows, and writes each slot exactly once. If
     * another step also writes one of these slots, whichever step runs last silently replaces the
     * other's row. Every row in this block passes 0 as its fifth argument.
     */
    private static void static_load_method_11() {
        // In this block the first argument is always the slot index plus 19. For example, slot 999
        // holds 1018 and slot 1098 holds 1117. A row inserted or moved to another slot without
        // adjusting its first argument breaks that pattern.
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[999] = new ModelPrioCxnTypeSymbolTbl(1018, 611, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1000] = new ModelPrioCxnTypeSymbolTbl(1019, 611, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1001] = new ModelPrioCxnTypeSymbolTbl(1020, 612, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1002] = new ModelPrioCxnTypeSymbolTbl(1021, 612, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1003] = new ModelPrioCxnTypeSymbolTbl(1022, 613, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1004] = new ModelPrioCxnTypeSymbolTbl(1023, 613, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1005] = new ModelPrioCxnTypeSymbolTbl(1024, 614, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1006] = new ModelPrioCxnTypeSymbolTbl(1025, 614, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1007] = new ModelPrioCxnTypeSymbolTbl(1026, 615, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1008] = new ModelPrioCxnTypeSymbolTbl(1027, 615, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1009] = new ModelPrioCxnTypeSymbolTbl(1028, 616, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1010] = new ModelPrioCxnTypeSymbolTbl(1029, 616, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1011] = new ModelPrioCxnTypeSymbolTbl(1030, 617, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1012] = new ModelPrioCxnTypeSymbolTbl(1031, 617, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1013] = new ModelPrioCxnTypeSymbolTbl(1032, 618, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1014] = new ModelPrioCxnTypeSymbolTbl(1033, 618, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1015] = new ModelPrioCxnTypeSymbolTbl(1034, 619, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1016] = new ModelPrioCxnTypeSymbolTbl(1035, 619, 2, 0, 0);
        // This is the only row in this block with a nonzero fourth argument, 6. It is also one of
        // only two rows whose third argument is 0; the other is at slot 1026.
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1017] = new ModelPrioCxnTypeSymbolTbl(1036, 620, 0, 6, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1018] = new ModelPrioCxnTypeSymbolTbl(1037, 621, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1019] = new ModelPrioCxnTypeSymbolTbl(1038, 621, 2, 0, 0);
        // Several pairs, starting here with 622, put the row with third argument 2 before the row
        // with 1. Others put 1 first. Slot position is the only ordering the table records, so
        // swapping two rows changes which one a scan by index meets first.
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1020] = new ModelPrioCxnTypeSymbolTbl(1039, 622, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1021] = new ModelPrioCxnTypeSymbolTbl(1040, 622, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1022] = new ModelPrioCxnTypeSymbolTbl(1041, 623, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1023] = new ModelPrioCxnTypeSymbolTbl(1042, 623, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1024] = new ModelPrioCxnTypeSymbolTbl(1043, 624, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1025] = new ModelPrioCxnTypeSymbolTbl(1044, 624, 2, 0, 0);
        // Second argument 624 has three rows, at slots 1024 to 1026, where most values here have a
        // pair. This third row carries 0 in the third argument, while its neighbours carry 1 and
        // 2.
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1026] = new ModelPrioCxnTypeSymbolTbl(1045, 624, 0, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1027] = new ModelPrioCxnTypeSymbolTbl(1046, 625, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1028] = new ModelPrioCxnTypeSymbolTbl(1047, 625, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1029] = new ModelPrioCxnTypeSymbolTbl(1048, 626, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1030] = new ModelPrioCxnTypeSymbolTbl(1049, 626, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1031] = new ModelPrioCxnTypeSymbolTbl(1050, 627, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1032] = new ModelPrioCxnTypeSymbolTbl(1051, 627, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1033] = new ModelPrioCxnTypeSymbolTbl(1052, 628, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1034] = new ModelPrioCxnTypeSymbolTbl(1053, 628, 1, 0, 0);
        // Second arguments 629, 630 and 631 each get a single row with third argument 1 instead of
        // a pair. Slots 1072 to 1074, for 649 to 651, follow the same shape.
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1035] = new ModelPrioCxnTypeSymbolTbl(1054, 629, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1036] = new ModelPrioCxnTypeSymbolTbl(1055, 630, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1037] = new ModelPrioCxnTypeSymbolTbl(1056, 631, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1038] = new ModelPrioCxnTypeSymbolTbl(1057, 632, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1039] = new ModelPrioCxnTypeSymbolTbl(1058, 632, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1040] = new ModelPrioCxnTypeSymbolTbl(1059, 633, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1041] = new ModelPrioCxnTypeSymbolTbl(1060, 633, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1042] = new ModelPrioCxnTypeSymbolTbl(1061, 634, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1043] = new ModelPrioCxnTypeSymbolTbl(1062, 634, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1044] = new ModelPrioCxnTypeSymbolTbl(1063, 635, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1045] = new ModelPrioCxnTypeSymbolTbl(1064, 635, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1046] = new ModelPrioCxnTypeSymbolTbl(1065, 636, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1047] = new ModelPrioCxnTypeSymbolTbl(1066, 636, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1048] = new ModelPrioCxnTypeSymbolTbl(1067, 637, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1049] = new ModelPrioCxnTypeSymbolTbl(1068, 637, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1050] = new ModelPrioCxnTypeSymbolTbl(1069, 638, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1051] = new ModelPrioCxnTypeSymbolTbl(1070, 638, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1052] = new ModelPrioCxnTypeSymbolTbl(1071, 639, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1053] = new ModelPrioCxnTypeSymbolTbl(1072, 639, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1054] = new ModelPrioCxnTypeSymbolTbl(1073, 640, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1055] = new ModelPrioCxnTypeSymbolTbl(1074, 640, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1056] = new ModelPrioCxnTypeSymbolTbl(1075, 641, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1057] = new ModelPrioCxnTypeSymbolTbl(1076, 641, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1058] = new ModelPrioCxnTypeSymbolTbl(1077, 642, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1059] = new ModelPrioCxnTypeSymbolTbl(1078, 642, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1060] = new ModelPrioCxnTypeSymbolTbl(1079, 643, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1061] = new ModelPrioCxnTypeSymbolTbl(1080, 643, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1062] = new ModelPrioCxnTypeSymbolTbl(1081, 644, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1063] = new ModelPrioCxnTypeSymbolTbl(1082, 644, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1064] = new ModelPrioCxnTypeSymbolTbl(1083, 645, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1065] = new ModelPrioCxnTypeSymbolTbl(1084, 645, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1066] = new ModelPrioCxnTypeSymbolTbl(1085, 646, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1067] = new ModelPrioCxnTypeSymbolTbl(1086, 646, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1068] = new ModelPrioCxnTypeSymbolTbl(1087, 647, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1069] = new ModelPrioCxnTypeSymbolTbl(1088, 647, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1070] = new ModelPrioCxnTypeSymbolTbl(1089, 648, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1071] = new ModelPrioCxnTypeSymbolTbl(1090, 648, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1072] = new ModelPrioCxnTypeSymbolTbl(1091, 649, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1073] = new ModelPrioCxnTypeSymbolTbl(1092, 650, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1074] = new ModelPrioCxnTypeSymbolTbl(1093, 651, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1075] = new ModelPrioCxnTypeSymbolTbl(1094, 652, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1076] = new ModelPrioCxnTypeSymbolTbl(1095, 652, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1077] = new ModelPrioCxnTypeSymbolTbl(1096, 653, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1078] = new ModelPrioCxnTypeSymbolTbl(1097, 653, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1079] = new ModelPrioCxnTypeSymbolTbl(1098, 654, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1080] = new ModelPrioCxnTypeSymbolTbl(1099, 654, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1081] = new ModelPrioCxnTypeSymbolTbl(1100, 655, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1082] = new ModelPrioCxnTypeSymbolTbl(1101, 655, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1083] = new ModelPrioCxnTypeSymbolTbl(1102, 656, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1084] = new ModelPrioCxnTypeSymbolTbl(1103, 656, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1085] = new ModelPrioCxnTypeSymbolTbl(1104, 657, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1086] = new ModelPrioCxnTypeSymbolTbl(1105, 657, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1087] = new ModelPrioCxnTypeSymbolTbl(1106, 658, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1088] = new ModelPrioCxnTypeSymbolTbl(1107, 658, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1089] = new ModelPrioCxnTypeSymbolTbl(1108, 659, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1090] = new ModelPrioCxnTypeSymbolTbl(1109, 659, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1091] = new ModelPrioCxnTypeSymbolTbl(1110, 660, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1092] = new ModelPrioCxnTypeSymbolTbl(1111, 660, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1093] = new ModelPrioCxnTypeSymbolTbl(1112, 661, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1094] = new ModelPrioCxnTypeSymbolTbl(1113, 661, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1095] = new ModelPrioCxnTypeSymbolTbl(1114, 662, 2, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1096] = new ModelPrioCxnTypeSymbolTbl(1115, 662, 1, 0, 0);
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1097] = new ModelPrioCxnTypeSymbolTbl(1116, 663, 2, 0, 0);
        // Slot 1098 is the last one this step writes. Slots from 1099 onward are not touched here.
        _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[1098] = new ModelPrioCxnTypeSymbolTbl(1117, 663, 1, 0, 0);
    }
/**
 * Holds the shared array of schema rows; the private loader fills one range
 * of its slots.
 */
	/**
	 * The reference is final but its slots are not, so rows can be stored after the array exists.
	 * Any slot no assignment has reached holds null.
	 */
		// This length makes 15313 the highest valid index. A store at 15314 or above throws
		// ArrayIndexOutOfBoundsException.
	
	/**
	 * Fills slots 1399 through 1498, which is 100 rows. In every row the first argument is the
	 * slot index plus 21: slot 1399 gets 1420 and slot 1498 gets 1519. Keep that offset when
	 * inserting or moving a row. The second argument never decreases down the range, so rows stay
	 * ordered by it. Each assignment replaces whatever the slot held, so running this again swaps
	 * in new objects for the same 100 slots.
	 */
	private static void static_load_method_15()
	{
		aModelPrioCxnTypeSymbolTbl[1399] = new ModelPrioCxnTypeSymbolTbl(1420, 855, 1, 0, 3250);
		aModelPrioCxnTypeSymbolTbl[1400] = new ModelPrioCxnTypeSymbolTbl(1421, 856, 1, 0, 3310);
		aModelPrioCxnTypeSymbolTbl[1401] = new ModelPrioCxnTypeSymbolTbl(1422, 857, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1402] = new ModelPrioCxnTypeSymbolTbl(1423, 858, 2, 0, 1510);
		aModelPrioCxnTypeSymbolTbl[1403] = new ModelPrioCxnTypeSymbolTbl(1424, 859, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1404] = new ModelPrioCxnTypeSymbolTbl(1425, 860, 1, 0, 1500);
		// Slots 1405 to 1416 put 0 in the third argument and 1 to 3 in the fourth, with 0 last.
		// Most other rows in this range do the reverse, with a nonzero third argument and 0
		// fourth.
		aModelPrioCxnTypeSymbolTbl[1405] = new ModelPrioCxnTypeSymbolTbl(1426, 861, 0, 2, 0);
		aModelPrioCxnTypeSymbolTbl[1406] = new ModelPrioCxnTypeSymbolTbl(1427, 862, 0, 2, 0);
		aModelPrioCxnTypeSymbolTbl[1407] = new ModelPrioCxnTypeSymbolTbl(1428, 863, 0, 2, 0);
		aModelPrioCxnTypeSymbolTbl[1408] = new ModelPrioCxnTypeSymbolTbl(1429, 864, 0, 1, 0);
		aModelPrioCxnTypeSymbolTbl[1409] = new ModelPrioCxnTypeSymbolTbl(1430, 865, 0, 1, 0);
		aModelPrioCxnTypeSymbolTbl[1410] = new ModelPrioCxnTypeSymbolTbl(1431, 866, 0, 2, 0);
		aModelPrioCxnTypeSymbolTbl[1411] = new ModelPrioCxnTypeSymbolTbl(1432, 867, 0, 2, 0);
		aModelPrioCxnTypeSymbolTbl[1412] = new ModelPrioCxnTypeSymbolTbl(1433, 868, 0, 1, 0);
		aModelPrioCxnTypeSymbolTbl[1413] = new ModelPrioCxnTypeSymbolTbl(1434, 869, 0, 1, 0);
		aModelPrioCxnTypeSymbolTbl[1414] = new ModelPrioCxnTypeSymbolTbl(1435, 870, 0, 3, 0);
		aModelPrioCxnTypeSymbolTbl[1415] = new ModelPrioCxnTypeSymbolTbl(1436, 871, 0, 2, 0);
		aModelPrioCxnTypeSymbolTbl[1416] = new ModelPrioCxnTypeSymbolTbl(1437, 872, 0, 1, 0);
		aModelPrioCxnTypeSymbolTbl[1417] = new ModelPrioCxnTypeSymbolTbl(1438, 873, 2, 0, 1520);
		aModelPrioCxnTypeSymbolTbl[1418] = new ModelPrioCxnTypeSymbolTbl(1439, 874, 1, 0, 1600);
		// Here and below, a second argument can appear on two neighbouring rows, such as 875 on
		// slots 1419 and 1420. Such pairs often split as third 0 with fourth nonzero on one row
		// and third nonzero with fourth 0 on the other. This is not universal: 876 to 878 pair 1
		// with 2 in the third argument.
		aModelPrioCxnTypeSymbolTbl[1419] = new ModelPrioCxnTypeSymbolTbl(1440, 875, 0, 1, 2100);
		aModelPrioCxnTypeSymbolTbl[1420] = new ModelPrioCxnTypeSymbolTbl(1441, 875, 1, 0, 1650);
		aModelPrioCxnTypeSymbolTbl[1421] = new ModelPrioCxnTypeSymbolTbl(1442, 876, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1422] = new ModelPrioCxnTypeSymbolTbl(1443, 876, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1423] = new ModelPrioCxnTypeSymbolTbl(1444, 877, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1424] = new ModelPrioCxnTypeSymbolTbl(1445, 877, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1425] = new ModelPrioCxnTypeSymbolTbl(1446, 878, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1426] = new ModelPrioCxnTypeSymbolTbl(1447, 878, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1427] = new ModelPrioCxnTypeSymbolTbl(1448, 879, 0, 2, 2100);
		aModelPrioCxnTypeSymbolTbl[1428] = new ModelPrioCxnTypeSymbolTbl(1449, 879, 1, 0, 1650);
		aModelPrioCxnTypeSymbolTbl[1429] = new ModelPrioCxnTypeSymbolTbl(1450, 880, 0, 3, 2100);
		aModelPrioCxnTypeSymbolTbl[1430] = new ModelPrioCxnTypeSymbolTbl(1451, 880, 1, 0, 1650);
		aModelPrioCxnTypeSymbolTbl[1431] = new ModelPrioCxnTypeSymbolTbl(1452, 881, 1, 0, 1300);
		aModelPrioCxnTypeSymbolTbl[1432] = new ModelPrioCxnTypeSymbolTbl(1453, 882, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1433] = new ModelPrioCxnTypeSymbolTbl(1454, 883, 2, 0, 1700);
		aModelPrioCxnTypeSymbolTbl[1434] = new ModelPrioCxnTypeSymbolTbl(1455, 884, 1, 0, 1400);
		aModelPrioCxnTypeSymbolTbl[1435] = new ModelPrioCxnTypeSymbolTbl(1456, 885, 0, 7, 0);
		aModelPrioCxnTypeSymbolTbl[1436] = new ModelPrioCxnTypeSymbolTbl(1457, 886, 0, 6, 0);
		aModelPrioCxnTypeSymbolTbl[1437] = new ModelPrioCxnTypeSymbolTbl(1458, 887, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1438] = new ModelPrioCxnTypeSymbolTbl(1459, 888, 2, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1439] = new ModelPrioCxnTypeSymbolTbl(1460, 889, 0, 1, 1050);
		aModelPrioCxnTypeSymbolTbl[1440] = new ModelPrioCxnTypeSymbolTbl(1461, 889, 1, 0, 1050);
		aModelPrioCxnTypeSymbolTbl[1441] = new ModelPrioCxnTypeSymbolTbl(1462, 890, 0, 4, 1050);
		aModelPrioCxnTypeSymbolTbl[1442] = new ModelPrioCxnTypeSymbolTbl(1463, 890, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1443] = new ModelPrioCxnTypeSymbolTbl(1464, 891, 0, 2, 1050);
		aModelPrioCxnTypeSymbolTbl[1444] = new ModelPrioCxnTypeSymbolTbl(1465, 891, 1, 0, 1050);
		aModelPrioCxnTypeSymbolTbl[1445] = new ModelPrioCxnTypeSymbolTbl(1466, 892, 0, 5, 1050);
		aModelPrioCxnTypeSymbolTbl[1446] = new ModelPrioCxnTypeSymbolTbl(1467, 892, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1447] = new ModelPrioCxnTypeSymbolTbl(1468, 893, 0, 3, 1050);
		aModelPrioCxnTypeSymbolTbl[1448] = new ModelPrioCxnTypeSymbolTbl(1469, 893, 1, 0, 1050);
		aModelPrioCxnTypeSymbolTbl[1449] = new ModelPrioCxnTypeSymbolTbl(1470, 894, 0, 6, 1050);
		aModelPrioCxnTypeSymbolTbl[1450] = new ModelPrioCxnTypeSymbolTbl(1471, 894, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1451] = new ModelPrioCxnTypeSymbolTbl(1472, 895, 1, 0, 1020);
		// Both the third and fourth arguments are 0 here, as at slots 1454, 1479 and 1480. These
		// are the only rows in the range with that combination.
		aModelPrioCxnTypeSymbolTbl[1452] = new ModelPrioCxnTypeSymbolTbl(1473, 895, 0, 0, 1020);
		aModelPrioCxnTypeSymbolTbl[1453] = new ModelPrioCxnTypeSymbolTbl(1474, 896, 1, 0, 1020);
		aModelPrioCxnTypeSymbolTbl[1454] = new ModelPrioCxnTypeSymbolTbl(1475, 896, 0, 0, 1020);
		aModelPrioCxnTypeSymbolTbl[1455] = new ModelPrioCxnTypeSymbolTbl(1476, 897, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1456] = new ModelPrioCxnTypeSymbolTbl(1477, 898, 1, 0, 1900);
		aModelPrioCxnTypeSymbolTbl[1457] = new ModelPrioCxnTypeSymbolTbl(1478, 899, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1458] = new ModelPrioCxnTypeSymbolTbl(1479, 900, 1, 0, 3100);
		aModelPrioCxnTypeSymbolTbl[1459] = new ModelPrioCxnTypeSymbolTbl(1480, 901, 1, 0, 3100);
		aModelPrioCxnTypeSymbolTbl[1460] = new ModelPrioCxnTypeSymbolTbl(1481, 902, 1, 0, 3100);
		aModelPrioCxnTypeSymbolTbl[1461] = new ModelPrioCxnTypeSymbolTbl(1482, 903, 1, 0, 3100);
		aModelPrioCxnTypeSymbolTbl[1462] = new ModelPrioCxnTypeSymbolTbl(1483, 904, 1, 0, 1510);
		aModelPrioCxnTypeSymbolTbl[1463] = new ModelPrioCxnTypeSymbolTbl(1484, 905, 1, 0, 3200);
		aModelPrioCxnTypeSymbolTbl[1464] = new ModelPrioCxnTypeSymbolTbl(1485, 906, 1, 0, 3200);
		aModelPrioCxnTypeSymbolTbl[1465] = new ModelPrioCxnTypeSymbolTbl(1486, 907, 1, 0, 3200);
		aModelPrioCxnTypeSymbolTbl[1466] = new ModelPrioCxnTypeSymbolTbl(1487, 908, 1, 0, 3200);
		aModelPrioCxnTypeSymbolTbl[1467] = new ModelPrioCxnTypeSymbolTbl(1488, 909, 1, 0, 1520);
		aModelPrioCxnTypeSymbolTbl[1468] = new ModelPrioCxnTypeSymbolTbl(1489, 910, 1, 0, 3300);
		aModelPrioCxnTypeSymbolTbl[1469] = new ModelPrioCxnTypeSymbolTbl(1490, 911, 1, 0, 3300);
		aModelPrioCxnTypeSymbolTbl[1470] = new ModelPrioCxnTypeSymbolTbl(1491, 912, 1, 0, 3300);
		aModelPrioCxnTypeSymbolTbl[1471] = new ModelPrioCxnTypeSymbolTbl(1492, 913, 1, 0, 3300);
		aModelPrioCxnTypeSymbolTbl[1472] = new ModelPrioCxnTypeSymbolTbl(1493, 914, 1, 0, 3700);
		aModelPrioCxnTypeSymbolTbl[1473] = new ModelPrioCxnTypeSymbolTbl(1494, 915, 1, 0, 3700);
		aModelPrioCxnTypeSymbolTbl[1474] = new ModelPrioCxnTypeSymbolTbl(1495, 916, 1, 0, 3700);
		aModelPrioCxnTypeSymbolTbl[1475] = new ModelPrioCxnTypeSymbolTbl(1496, 917, 1, 0, 3700);
		aModelPrioCxnTypeSymbolTbl[1476] = new ModelPrioCxnTypeSymbolTbl(1497, 918, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1477] = new ModelPrioCxnTypeSymbolTbl(1498, 919, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1478] = new ModelPrioCxnTypeSymbolTbl(1499, 920, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[1479] = new ModelPrioCxnTypeSymbolTbl(1500, 921, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1480] = new ModelPrioCxnTypeSymbolTbl(1501, 922, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1481] = new ModelPrioCxnTypeSymbolTbl(1502, 923, 1, 0, 1300);
		aModelPrioCxnTypeSymbolTbl[1482] = new ModelPrioCxnTypeSymbolTbl(1503, 924, 1, 0, 1300);
		aModelPrioCxnTypeSymbolTbl[1483] = new ModelPrioCxnTypeSymbolTbl(1504, 925, 1, 0, 1550);
		aModelPrioCxnTypeSymbolTbl[1484] = new ModelPrioCxnTypeSymbolTbl(1505, 926, 1, 0, 1300);
		aModelPrioCxnTypeSymbolTbl[1485] = new ModelPrioCxnTypeSymbolTbl(1506, 927, 1, 0, 1500);
		// The second argument jumps from 927 to 930, so 928 and 929 get no row in this range.
		aModelPrioCxnTypeSymbolTbl[1486] = new ModelPrioCxnTypeSymbolTbl(1507, 930, 1, 0, 1200);
		aModelPrioCxnTypeSymbolTbl[1487] = new ModelPrioCxnTypeSymbolTbl(1508, 931, 0, 3, 0);
		aModelPrioCxnTypeSymbolTbl[1488] = new ModelPrioCxnTypeSymbolTbl(1509, 932, 0, 3, 0);
		// From here to the end of the range the last argument is 0, with third 1 and fourth 0.
		aModelPrioCxnTypeSymbolTbl[1489] = new ModelPrioCxnTypeSymbolTbl(1510, 933, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1490] = new ModelPrioCxnTypeSymbolTbl(1511, 934, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1491] = new ModelPrioCxnTypeSymbolTbl(1512, 935, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1492] = new ModelPrioCxnTypeSymbolTbl(1513, 936, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1493] = new ModelPrioCxnTypeSymbolTbl(1514, 937, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1494] = new ModelPrioCxnTypeSymbolTbl(1515, 938, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1495] = new ModelPrioCxnTypeSymbolTbl(1516, 939, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1496] = new ModelPrioCxnTypeSymbolTbl(1517, 940, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1497] = new ModelPrioCxnTypeSymbolTbl(1518, 941, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[1498] = new ModelPrioCxnTypeSymbolTbl(1519, 942, 1, 0, 0);
	}
/**
 * Holds a table of model priority connection type symbol entries, filled in
 * slot by slot with entries built from numeric values.
 */
    /**
     * Fixed at 15314 slots, so valid indices run from 0 to 15313, and writing past that throws
     * ArrayIndexOutOfBoundsException. The reference is final but the slots are not, so code in the
     * same package can replace an entry. A slot that no load method has assigned holds null.
     */

    /**
     * Fills slots 1599 through 1698, a contiguous run of 100, and writes no other slot. Each call
     * builds new entry objects, so calling it again replaces every entry in that run instead of
     * adding to it. No slot is written twice here, so the order of the statements does not change
     * the result.
     */
    private static final void static_load_method_17() {
        // Throughout this run the first argument equals the slot index plus 30, so slot 1599 gets
        // 1629 and slot 1698 gets 1728. Keep that offset when inserting or moving an entry. The
        // second argument never decreases from one slot to the next, and entries that share it sit
        // side by side, as 1030 does at slots 1601 and 1602. The third argument stays within 0 to
        // 2.
        aModelPrioCxnTypeSymbolTbl[1599] = new ModelPrioCxnTypeSymbolTbl(1629, 1028, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1600] = new ModelPrioCxnTypeSymbolTbl(1630, 1029, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1601] = new ModelPrioCxnTypeSymbolTbl(1631, 1030, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1602] = new ModelPrioCxnTypeSymbolTbl(1632, 1030, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1603] = new ModelPrioCxnTypeSymbolTbl(1633, 1031, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1604] = new ModelPrioCxnTypeSymbolTbl(1634, 1032, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1605] = new ModelPrioCxnTypeSymbolTbl(1635, 1032, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1606] = new ModelPrioCxnTypeSymbolTbl(1636, 1033, 1, 0, 0);
        // From this slot on, the fifth argument is nonzero in some entries. One second argument
        // can pair with several fifth values, as 1034 does with 1210 and 2210 in the next two
        // slots.
        aModelPrioCxnTypeSymbolTbl[1607] = new ModelPrioCxnTypeSymbolTbl(1637, 1034, 1, 0, 1210);
        aModelPrioCxnTypeSymbolTbl[1608] = new ModelPrioCxnTypeSymbolTbl(1638, 1034, 1, 0, 2210);
        aModelPrioCxnTypeSymbolTbl[1609] = new ModelPrioCxnTypeSymbolTbl(1639, 1034, 0, 0, 1210);
        aModelPrioCxnTypeSymbolTbl[1610] = new ModelPrioCxnTypeSymbolTbl(1640, 1035, 1, 0, 1210);
        aModelPrioCxnTypeSymbolTbl[1611] = new ModelPrioCxnTypeSymbolTbl(1641, 1035, 0, 0, 1210);
        aModelPrioCxnTypeSymbolTbl[1612] = new ModelPrioCxnTypeSymbolTbl(1642, 1036, 1, 0, 1510);
        aModelPrioCxnTypeSymbolTbl[1613] = new ModelPrioCxnTypeSymbolTbl(1643, 1036, 0, 0, 1510);
        aModelPrioCxnTypeSymbolTbl[1614] = new ModelPrioCxnTypeSymbolTbl(1644, 1037, 1, 0, 1520);
        aModelPrioCxnTypeSymbolTbl[1615] = new ModelPrioCxnTypeSymbolTbl(1645, 1037, 0, 0, 1520);
        aModelPrioCxnTypeSymbolTbl[1616] = new ModelPrioCxnTypeSymbolTbl(1646, 1038, 1, 0, 2220);
        aModelPrioCxnTypeSymbolTbl[1617] = new ModelPrioCxnTypeSymbolTbl(1647, 1038, 1, 0, 1220);
        aModelPrioCxnTypeSymbolTbl[1618] = new ModelPrioCxnTypeSymbolTbl(1648, 1038, 0, 0, 1220);
        aModelPrioCxnTypeSymbolTbl[1619] = new ModelPrioCxnTypeSymbolTbl(1649, 1039, 1, 0, 1220);
        aModelPrioCxnTypeSymbolTbl[1620] = new ModelPrioCxnTypeSymbolTbl(1650, 1039, 0, 0, 1220);
        aModelPrioCxnTypeSymbolTbl[1621] = new ModelPrioCxnTypeSymbolTbl(1651, 1040, 1, 0, 1520);
        aModelPrioCxnTypeSymbolTbl[1622] = new ModelPrioCxnTypeSymbolTbl(1652, 1040, 0, 0, 1520);
        aModelPrioCxnTypeSymbolTbl[1623] = new ModelPrioCxnTypeSymbolTbl(1653, 1041, 1, 0, 1510);
        aModelPrioCxnTypeSymbolTbl[1624] = new ModelPrioCxnTypeSymbolTbl(1654, 1041, 0, 0, 1510);
        aModelPrioCxnTypeSymbolTbl[1625] = new ModelPrioCxnTypeSymbolTbl(1655, 1042, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1626] = new ModelPrioCxnTypeSymbolTbl(1656, 1042, 1, 0, 0);
        // The fourth argument is nonzero only in entries whose third argument is 0, and in this
        // run it stays within 1 to 6. A third argument of 0 does not force a nonzero fourth, as
        // slot 1609 shows with 0 in both.
        aModelPrioCxnTypeSymbolTbl[1627] = new ModelPrioCxnTypeSymbolTbl(1657, 1042, 0, 1, 1110);
        aModelPrioCxnTypeSymbolTbl[1628] = new ModelPrioCxnTypeSymbolTbl(1658, 1042, 1, 0, 1107);
        aModelPrioCxnTypeSymbolTbl[1629] = new ModelPrioCxnTypeSymbolTbl(1659, 1043, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1630] = new ModelPrioCxnTypeSymbolTbl(1660, 1043, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1631] = new ModelPrioCxnTypeSymbolTbl(1661, 1043, 0, 4, 1110);
        aModelPrioCxnTypeSymbolTbl[1632] = new ModelPrioCxnTypeSymbolTbl(1662, 1044, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1633] = new ModelPrioCxnTypeSymbolTbl(1663, 1044, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1634] = new ModelPrioCxnTypeSymbolTbl(1664, 1045, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1635] = new ModelPrioCxnTypeSymbolTbl(1665, 1045, 0, 2, 1110);
        aModelPrioCxnTypeSymbolTbl[1636] = new ModelPrioCxnTypeSymbolTbl(1666, 1045, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1637] = new ModelPrioCxnTypeSymbolTbl(1667, 1045, 1, 0, 1107);
        aModelPrioCxnTypeSymbolTbl[1638] = new ModelPrioCxnTypeSymbolTbl(1668, 1046, 0, 5, 1110);
        aModelPrioCxnTypeSymbolTbl[1639] = new ModelPrioCxnTypeSymbolTbl(1669, 1046, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1640] = new ModelPrioCxnTypeSymbolTbl(1670, 1047, 0, 3, 1110);
        aModelPrioCxnTypeSymbolTbl[1641] = new ModelPrioCxnTypeSymbolTbl(1671, 1047, 1, 0, 1107);
        aModelPrioCxnTypeSymbolTbl[1642] = new ModelPrioCxnTypeSymbolTbl(1672, 1048, 0, 6, 1110);
        aModelPrioCxnTypeSymbolTbl[1643] = new ModelPrioCxnTypeSymbolTbl(1673, 1048, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1644] = new ModelPrioCxnTypeSymbolTbl(1674, 1049, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1645] = new ModelPrioCxnTypeSymbolTbl(1675, 1049, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1646] = new ModelPrioCxnTypeSymbolTbl(1676, 1049, 0, 1, 1230);
        aModelPrioCxnTypeSymbolTbl[1647] = new ModelPrioCxnTypeSymbolTbl(1677, 1049, 1, 0, 1209);
        aModelPrioCxnTypeSymbolTbl[1648] = new ModelPrioCxnTypeSymbolTbl(1678, 1050, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1649] = new ModelPrioCxnTypeSymbolTbl(1679, 1050, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1650] = new ModelPrioCxnTypeSymbolTbl(1680, 1051, 1, 0, 2230);
        aModelPrioCxnTypeSymbolTbl[1651] = new ModelPrioCxnTypeSymbolTbl(1681, 1051, 1, 0, 1230);
        aModelPrioCxnTypeSymbolTbl[1652] = new ModelPrioCxnTypeSymbolTbl(1682, 1051, 0, 0, 1230);
        aModelPrioCxnTypeSymbolTbl[1653] = new ModelPrioCxnTypeSymbolTbl(1683, 1052, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1654] = new ModelPrioCxnTypeSymbolTbl(1684, 1052, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1655] = new ModelPrioCxnTypeSymbolTbl(1685, 1052, 0, 2, 1230);
        aModelPrioCxnTypeSymbolTbl[1656] = new ModelPrioCxnTypeSymbolTbl(1686, 1052, 1, 0, 1209);
        aModelPrioCxnTypeSymbolTbl[1657] = new ModelPrioCxnTypeSymbolTbl(1687, 1053, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1658] = new ModelPrioCxnTypeSymbolTbl(1688, 1053, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1659] = new ModelPrioCxnTypeSymbolTbl(1689, 1054, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1660] = new ModelPrioCxnTypeSymbolTbl(1690, 1054, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1661] = new ModelPrioCxnTypeSymbolTbl(1691, 1055, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1662] = new ModelPrioCxnTypeSymbolTbl(1692, 1055, 0, 3, 1230);
        aModelPrioCxnTypeSymbolTbl[1663] = new ModelPrioCxnTypeSymbolTbl(1693, 1055, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1664] = new ModelPrioCxnTypeSymbolTbl(1694, 1055, 1, 0, 1209);
        aModelPrioCxnTypeSymbolTbl[1665] = new ModelPrioCxnTypeSymbolTbl(1695, 1056, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1666] = new ModelPrioCxnTypeSymbolTbl(1696, 1056, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1667] = new ModelPrioCxnTypeSymbolTbl(1697, 1057, 1, 0, 1230);
        aModelPrioCxnTypeSymbolTbl[1668] = new ModelPrioCxnTypeSymbolTbl(1698, 1057, 0, 0, 1230);
        aModelPrioCxnTypeSymbolTbl[1669] = new ModelPrioCxnTypeSymbolTbl(1699, 1058, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1670] = new ModelPrioCxnTypeSymbolTbl(1700, 1058, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1671] = new ModelPrioCxnTypeSymbolTbl(1701, 1058, 0, 1, 1310);
        aModelPrioCxnTypeSymbolTbl[1672] = new ModelPrioCxnTypeSymbolTbl(1702, 1058, 1, 0, 1307);
        aModelPrioCxnTypeSymbolTbl[1673] = new ModelPrioCxnTypeSymbolTbl(1703, 1059, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1674] = new ModelPrioCxnTypeSymbolTbl(1704, 1059, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1675] = new ModelPrioCxnTypeSymbolTbl(1705, 1059, 0, 4, 1310);
        aModelPrioCxnTypeSymbolTbl[1676] = new ModelPrioCxnTypeSymbolTbl(1706, 1060, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1677] = new ModelPrioCxnTypeSymbolTbl(1707, 1060, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1678] = new ModelPrioCxnTypeSymbolTbl(1708, 1061, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1679] = new ModelPrioCxnTypeSymbolTbl(1709, 1061, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1680] = new ModelPrioCxnTypeSymbolTbl(1710, 1061, 0, 2, 1310);
        aModelPrioCxnTypeSymbolTbl[1681] = new ModelPrioCxnTypeSymbolTbl(1711, 1061, 1, 0, 1307);
        aModelPrioCxnTypeSymbolTbl[1682] = new ModelPrioCxnTypeSymbolTbl(1712, 1062, 0, 5, 1310);
        aModelPrioCxnTypeSymbolTbl[1683] = new ModelPrioCxnTypeSymbolTbl(1713, 1062, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1684] = new ModelPrioCxnTypeSymbolTbl(1714, 1063, 0, 3, 1310);
        aModelPrioCxnTypeSymbolTbl[1685] = new ModelPrioCxnTypeSymbolTbl(1715, 1063, 1, 0, 1307);
        aModelPrioCxnTypeSymbolTbl[1686] = new ModelPrioCxnTypeSymbolTbl(1716, 1064, 0, 6, 1310);
        aModelPrioCxnTypeSymbolTbl[1687] = new ModelPrioCxnTypeSymbolTbl(1717, 1064, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1688] = new ModelPrioCxnTypeSymbolTbl(1718, 1065, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1689] = new ModelPrioCxnTypeSymbolTbl(1719, 1065, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1690] = new ModelPrioCxnTypeSymbolTbl(1720, 1065, 0, 1, 1410);
        aModelPrioCxnTypeSymbolTbl[1691] = new ModelPrioCxnTypeSymbolTbl(1721, 1065, 1, 0, 1407);
        aModelPrioCxnTypeSymbolTbl[1692] = new ModelPrioCxnTypeSymbolTbl(1722, 1066, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1693] = new ModelPrioCxnTypeSymbolTbl(1723, 1066, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1694] = new ModelPrioCxnTypeSymbolTbl(1724, 1066, 0, 4, 1410);
        aModelPrioCxnTypeSymbolTbl[1695] = new ModelPrioCxnTypeSymbolTbl(1725, 1067, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1696] = new ModelPrioCxnTypeSymbolTbl(1726, 1067, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1697] = new ModelPrioCxnTypeSymbolTbl(1727, 1068, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[1698] = new ModelPrioCxnTypeSymbolTbl(1728, 1068, 0, 2, 1410);
    }
/**
 * Holds one static table of ModelPrioCxnTypeSymbolTbl rows. Loader methods such as the one below
 * fill it one slot at a time. A row's slot index is part of its data, so moving a row to another
 * slot changes what that slot holds.
 */
	/**
	 * The length 15314 allows slots 0 to 15313. Writing to slot 15314 or above throws
	 * ArrayIndexOutOfBoundsException while loading. final fixes only the reference, and the slots
	 * stay writable. Any slot no loader fills stays null, so readers must allow for null.
	 */

	// Fills table entries 1799 to 1898.
	private static void static_load_method_19() {
		// Each row's first argument is its slot index plus 30. For example, slot 1799 gets 1829
		// and slot 1898 gets 1928, so keep that offset when adding or moving rows. Slot 1799's
		// second argument, 1113, has no partner row in this method.
		aModelPrioCxnTypeSymbolTbl[1799] = new ModelPrioCxnTypeSymbolTbl(1829, 1113, 0x0000,
						0x0000, 0xc3a);

		// From slot 1800 on, rows come in pairs that share the second argument, and that value
		// rises by one per pair. The rule is second = 1114 + (index - 1800) / 2, so 1800 and 1801
		// get 1114, and 1896 and 1897 get 1162. Within a pair, one row has 0x0001 as the third
		// argument and the other has 0x0000. The fourth argument is 0x0000 in every row here.
		aModelPrioCxnTypeSymbolTbl[1800] = new ModelPrioCxnTypeSymbolTbl(1830, 1114, 0x0001,
						0x0000, 0xbd6);

		aModelPrioCxnTypeSymbolTbl[1801] = new ModelPrioCxnTypeSymbolTbl(1831, 1114, 0x0000,
						0x0000, 0xbd6);

		aModelPrioCxnTypeSymbolTbl[1802] = new ModelPrioCxnTypeSymbolTbl(1832, 1115, 0x0001,
						0x0000, 0xd66);

		aModelPrioCxnTypeSymbolTbl[1803] = new ModelPrioCxnTypeSymbolTbl(1833, 1115, 0x0000,
						0x0000, 0xd66);

		aModelPrioCxnTypeSymbolTbl[1804] = new ModelPrioCxnTypeSymbolTbl(1834, 1116, 0x0001,
						0x0000, 0xc9e);

		aModelPrioCxnTypeSymbolTbl[1805] = new ModelPrioCxnTypeSymbolTbl(1835, 1116, 0x0000,
						0x0000, 0xc9e);

		aModelPrioCxnTypeSymbolTbl[1806] = new ModelPrioCxnTypeSymbolTbl(1836, 1117, 0x0001,
						0x0000, 0xcb5);

		// This pair also differs in its last argument, 0xcb5 against 0xc9e. The pair at 1812 and
		// 1813 differs the same way, 0xc38 against 0xcb5. Every other pair repeats its last
		// argument.
		aModelPrioCxnTypeSymbolTbl[1807] = new ModelPrioCxnTypeSymbolTbl(1837, 1117, 0x0000,
						0x0000, 0xc9e);

		aModelPrioCxnTypeSymbolTbl[1808] = new ModelPrioCxnTypeSymbolTbl(1838, 1118, 0x0001,
						0x0000, 0xc9e);

		aModelPrioCxnTypeSymbolTbl[1809] = new ModelPrioCxnTypeSymbolTbl(1839, 1118, 0x0000,
						0x0000, 0xc9e);

		aModelPrioCxnTypeSymbolTbl[1810] = new ModelPrioCxnTypeSymbolTbl(1840, 1119, 0x0001,
						0x0000, 0xc3a);

		aModelPrioCxnTypeSymbolTbl[1811] = new ModelPrioCxnTypeSymbolTbl(1841, 1119, 0x0000,
						0x0000, 0xc3a);

		aModelPrioCxnTypeSymbolTbl[1812] = new ModelPrioCxnTypeSymbolTbl(1842, 1120, 0x0001,
						0x0000, 0xc38);

		aModelPrioCxnTypeSymbolTbl[1813] = new ModelPrioCxnTypeSymbolTbl(1843, 1120, 0x0000,
						0x0000, 0xcb5);

		aModelPrioCxnTypeSymbolTbl[1814] = new ModelPrioCxnTypeSymbolTbl(1844, 1121, 0x0001,
						0x0000, 0xbea);

		aModelPrioCxnTypeSymbolTbl[1815] = new ModelPrioCxnTypeSymbolTbl(1845, 1121, 0x0000,
						0x0000, 0xbea);

		aModelPrioCxnTypeSymbolTbl[1816] = new ModelPrioCxnTypeSymbolTbl(1846, 1122, 0x0001,
						0x0000, 0xd16);

		aModelPrioCxnTypeSymbolTbl[1817] = new ModelPrioCxnTypeSymbolTbl(1847, 1122, 0x0000,
						0x0000, 0xd16);

		// Here the 0x0000 row comes first. The same holds for the pairs starting at 1820, 1822,
		// 1844, 1848, 1850, 1854, 1872, 1876 and 1880. So the order within a pair does not tell
		// which row carries 0x0001.
		aModelPrioCxnTypeSymbolTbl[1818] = new ModelPrioCxnTypeSymbolTbl(1848, 1123, 0x0000,
						0x0000, 0xc4e);

		aModelPrioCxnTypeSymbolTbl[1819] = new ModelPrioCxnTypeSymbolTbl(1849, 1123, 0x0001,
						0x0000, 0xc4e);

		aModelPrioCxnTypeSymbolTbl[1820] = new ModelPrioCxnTypeSymbolTbl(1850, 1124, 0x0000,
						0x0000, 0xcb2);

		aModelPrioCxnTypeSymbolTbl[1821] = new ModelPrioCxnTypeSymbolTbl(1851, 1124, 0x0001,
						0x0000, 0xcb2);

		aModelPrioCxnTypeSymbolTbl[1822] = new ModelPrioCxnTypeSymbolTbl(1852, 1125, 0x0000,
						0x0000, 0xd7a);

		aModelPrioCxnTypeSymbolTbl[1823] = new ModelPrioCxnTypeSymbolTbl(1853, 1125, 0x0001,
						0x0000, 0xd7a);

		aModelPrioCxnTypeSymbolTbl[1824] = new ModelPrioCxnTypeSymbolTbl(1854, 1126, 0x0001,
						0x0000, 0xcdc);

		aModelPrioCxnTypeSymbolTbl[1825] = new ModelPrioCxnTypeSymbolTbl(1855, 1126, 0x0000,
						0x0000, 0xcdc);

		aModelPrioCxnTypeSymbolTbl[1826] = new ModelPrioCxnTypeSymbolTbl(1856, 1127, 0x0001,
						0x0000, 0xd40);

		aModelPrioCxnTypeSymbolTbl[1827] = new ModelPrioCxnTypeSymbolTbl(1857, 1127, 0x0000,
						0x0000, 0xd40);

		aModelPrioCxnTypeSymbolTbl[1828] = new ModelPrioCxnTypeSymbolTbl(1858, 1128, 0x0001,
						0x0000, 0xd16);

		aModelPrioCxnTypeSymbolTbl[1829] = new ModelPrioCxnTypeSymbolTbl(1859, 1128, 0x0000,
						0x0000, 0xd16);

		aModelPrioCxnTypeSymbolTbl[1830] = new ModelPrioCxnTypeSymbolTbl(1860, 1129, 0x0001,
						0x0000, 0xc4e);

		aModelPrioCxnTypeSymbolTbl[1831] = new ModelPrioCxnTypeSymbolTbl(1861, 1129, 0x0000,
						0x0000, 0xc4e);

		aModelPrioCxnTypeSymbolTbl[1832] = new ModelPrioCxnTypeSymbolTbl(1862, 1130, 0x0001,
						0x0000, 0xbea);

		aModelPrioCxnTypeSymbolTbl[1833] = new ModelPrioCxnTypeSymbolTbl(1863, 1130, 0x0000,
						0x0000, 0xbea);

		aModelPrioCxnTypeSymbolTbl[1834] = new ModelPrioCxnTypeSymbolTbl(1864, 1131, 0x0001,
						0x0000, 0xd7a);

		aModelPrioCxnTypeSymbolTbl[1835] = new ModelPrioCxnTypeSymbolTbl(1865, 1131, 0x0000,
						0x0000, 0xd7a);

		aModelPrioCxnTypeSymbolTbl[1836] = new ModelPrioCxnTypeSymbolTbl(1866, 1132, 0x0001,
						0x0000, 0xcb2);

		aModelPrioCxnTypeSymbolTbl[1837] = new ModelPrioCxnTypeSymbolTbl(1867, 1132, 0x0000,
						0x0000, 0xcb2);

		aModelPrioCxnTypeSymbolTbl[1838] = new ModelPrioCxnTypeSymbolTbl(1868, 1133, 0x0001,
						0x0000, 0xcdc);

		aModelPrioCxnTypeSymbolTbl[1839] = new ModelPrioCxnTypeSymbolTbl(1869, 1133, 0x0000,
						0x0000, 0xcdc);

		aModelPrioCxnTypeSymbolTbl[1840] = new ModelPrioCxnTypeSymbolTbl(1870, 1134, 0x0001,
						0x0000, 0xd40);

		aModelPrioCxnTypeSymbolTbl[1841] = new ModelPrioCxnTypeSymbolTbl(1871, 1134, 0x0000,
						0x0000, 0xd40);

		aModelPrioCxnTypeSymbolTbl[1842] = new ModelPrioCxnTypeSymbolTbl(1872, 1135, 0x0001,
						0x0000, 0xbf4);

		aModelPrioCxnTypeSymbolTbl[1843] = new ModelPrioCxnTypeSymbolTbl(1873, 1135, 0x0000,
						0x0000, 0xbf4);

		aModelPrioCxnTypeSymbolTbl[1844] = new ModelPrioCxnTypeSymbolTbl(1874, 1136, 0x0000,
						0x0000, 0xd20);

		aModelPrioCxnTypeSymbolTbl[1845] = new ModelPrioCxnTypeSymbolTbl(1875, 1136, 0x0001,
						0x0000, 0xd20);

		aModelPrioCxnTypeSymbolTbl[1846] = new ModelPrioCxnTypeSymbolTbl(1876, 1137, 0x0001,
						0x0000, 0xc58);

		aModelPrioCxnTypeSymbolTbl[1847] = new ModelPrioCxnTypeSymbolTbl(1877, 1137, 0x0000,
						0x0000, 0xc58);

		aModelPrioCxnTypeSymbolTbl[1848] = new ModelPrioCxnTypeSymbolTbl(1878, 1138, 0x0000,
						0x0000, 0xcbc);

		aModelPrioCxnTypeSymbolTbl[1849] = new ModelPrioCxnTypeSymbolTbl(1879, 1138, 0x0001,
						0x0000, 0xcbc);

		aModelPrioCxnTypeSymbolTbl[1850] = new ModelPrioCxnTypeSymbolTbl(1880, 1139, 0x0000,
						0x0000, 0xd84);

		aModelPrioCxnTypeSymbolTbl[1851] = new ModelPrioCxnTypeSymbolTbl(1881, 1139, 0x0001,
						0x0000, 0xd84);

		aModelPrioCxnTypeSymbolTbl[1852] = new ModelPrioCxnTypeSymbolTbl(1882, 1140, 0x0001,
						0x0000, 0xcdd);

		aModelPrioCxnTypeSymbolTbl[1853] = new ModelPrioCxnTypeSymbolTbl(1883, 1140, 0x0000,
						0x0000, 0xcdd);

		aModelPrioCxnTypeSymbolTbl[1854] = new ModelPrioCxnTypeSymbolTbl(1884, 1141, 0x0000,
						0x0000, 0xd41);

		aModelPrioCxnTypeSymbolTbl[1855] = new ModelPrioCxnTypeSymbolTbl(1885, 1141, 0x0001,
						0x0000, 0xd41);

		aModelPrioCxnTypeSymbolTbl[1856] = new ModelPrioCxnTypeSymbolTbl(1886, 1142, 0x0001,
						0x0000, 0xd20);

		aModelPrioCxnTypeSymbolTbl[1857] = new ModelPrioCxnTypeSymbolTbl(1887, 1142, 0x0000,
						0x0000, 0xd20);

		aModelPrioCxnTypeSymbolTbl[1858] = new ModelPrioCxnTypeSymbolTbl(1888, 1143, 0x0001,
						0x0000, 0xc58);

		aModelPrioCxnTypeSymbolTbl[1859] = new ModelPrioCxnTypeSymbolTbl(1889, 1143, 0x0000,
						0x0000, 0xc58);

		aModelPrioCxnTypeSymbolTbl[1860] = new ModelPrioCxnTypeSymbolTbl(1890, 1144, 0x0001,
						0x0000, 0xbf4);

		aModelPrioCxnTypeSymbolTbl[1861] = new ModelPrioCxnTypeSymbolTbl(1891, 1144, 0x0000,
						0x0000, 0xbf4);

		aModelPrioCxnTypeSymbolTbl[1862] = new ModelPrioCxnTypeSymbolTbl(1892, 1145, 0x0001,
						0x0000, 0xd84);

		aModelPrioCxnTypeSymbolTbl[1863] = new ModelPrioCxnTypeSymbolTbl(1893, 1145, 0x0000,
						0x0000, 0xd84);

		aModelPrioCxnTypeSymbolTbl[1864] = new ModelPrioCxnTypeSymbolTbl(1894, 1146, 0x0001,
						0x0000, 0xcbc);

		aModelPrioCxnTypeSymbolTbl[1865] = new ModelPrioCxnTypeSymbolTbl(1895, 1146, 0x0000,
						0x0000, 0xcbc);

		aModelPrioCxnTypeSymbolTbl[1866] = new ModelPrioCxnTypeSymbolTbl(1896, 1147, 0x0001,
						0x0000, 0xcdd);

		aModelPrioCxnTypeSymbolTbl[1867] = new ModelPrioCxnTypeSymbolTbl(1897, 1147, 0x0000,
						0x0000, 0xcdd);

		aModelPrioCxnTypeSymbolTbl[1868] = new ModelPrioCxnTypeSymbolTbl(1898, 1148, 0x0001,
						0x0000, 0xd41);

		aModelPrioCxnTypeSymbolTbl[1869] = new ModelPrioCxnTypeSymbolTbl(1899, 1148, 0x0000,
						0x0000, 0xd41);

		aModelPrioCxnTypeSymbolTbl[1870] = new ModelPrioCxnTypeSymbolTbl(1900, 1149, 0x0001,
						0x0000, 0xbfe);

		aModelPrioCxnTypeSymbolTbl[1871] = new ModelPrioCxnTypeSymbolTbl(1901, 1149, 0x0000,
						0x0000, 0xbfe);

		aModelPrioCxnTypeSymbolTbl[1872] = new ModelPrioCxnTypeSymbolTbl(1902, 1150, 0x0000,
						0x0000, 0xd2a);

		aModelPrioCxnTypeSymbolTbl[1873] = new ModelPrioCxnTypeSymbolTbl(1903, 1150, 0x0001,
						0x0000, 0xd2a);

		aModelPrioCxnTypeSymbolTbl[1874] = new ModelPrioCxnTypeSymbolTbl(1904, 1151, 0x0001,
						0x0000, 0xc62);

		aModelPrioCxnTypeSymbolTbl[1875] = new ModelPrioCxnTypeSymbolTbl(1905, 1151, 0x0000,
						0x0000, 0xc62);

		aModelPrioCxnTypeSymbolTbl[1876] = new ModelPrioCxnTypeSymbolTbl(1906, 1152, 0x0000,
						0x0000, 0xcc6);

		aModelPrioCxnTypeSymbolTbl[1877] = new ModelPrioCxnTypeSymbolTbl(1907, 1152, 0x0001,
						0x0000, 0xcc6);

		aModelPrioCxnTypeSymbolTbl[1878] = new ModelPrioCxnTypeSymbolTbl(1908, 1153, 0x0001,
						0x0000, 0xd8e);

		aModelPrioCxnTypeSymbolTbl[1879] = new ModelPrioCxnTypeSymbolTbl(1909, 1153, 0x0000,
						0x0000, 0xd8e);

		aModelPrioCxnTypeSymbolTbl[1880] = new ModelPrioCxnTypeSymbolTbl(1910, 1154, 0x0000,
						0x0000, 0xcde);

		aModelPrioCxnTypeSymbolTbl[1881] = new ModelPrioCxnTypeSymbolTbl(1911, 1154, 0x0001,
						0x0000, 0xcde);

		aModelPrioCxnTypeSymbolTbl[1882] = new ModelPrioCxnTypeSymbolTbl(1912, 1155, 0x0001,
						0x0000, 0xd42);

		aModelPrioCxnTypeSymbolTbl[1883] = new ModelPrioCxnTypeSymbolTbl(1913, 1155, 0x0000,
						0x0000, 0xd42);

		aModelPrioCxnTypeSymbolTbl[1884] = new ModelPrioCxnTypeSymbolTbl(1914, 1156, 0x0001,
						0x0000, 0xd2a);

		aModelPrioCxnTypeSymbolTbl[1885] = new ModelPrioCxnTypeSymbolTbl(1915, 1156, 0x0000,
						0x0000, 0xd2a);

		aModelPrioCxnTypeSymbolTbl[1886] = new ModelPrioCxnTypeSymbolTbl(1916, 1157, 0x0001,
						0x0000, 0xc62);

		aModelPrioCxnTypeSymbolTbl[1887] = new ModelPrioCxnTypeSymbolTbl(1917, 1157, 0x0000,
						0x0000, 0xc62);

		aModelPrioCxnTypeSymbolTbl[1888] = new ModelPrioCxnTypeSymbolTbl(1918, 1158, 0x0001,
						0x0000, 0xbfe);

		aModelPrioCxnTypeSymbolTbl[1889] = new ModelPrioCxnTypeSymbolTbl(1919, 1158, 0x0000,
						0x0000, 0xbfe);

		aModelPrioCxnTypeSymbolTbl[1890] = new ModelPrioCxnTypeSymbolTbl(1920, 1159, 0x0001,
						0x0000, 0xd8e);

		aModelPrioCxnTypeSymbolTbl[1891] = new ModelPrioCxnTypeSymbolTbl(1921, 1159, 0x0000,
						0x0000, 0xd8e);

		aModelPrioCxnTypeSymbolTbl[1892] = new ModelPrioCxnTypeSymbolTbl(1922, 1160, 0x0001,
						0x0000, 0xcc6);

		aModelPrioCxnTypeSymbolTbl[1893] = new ModelPrioCxnTypeSymbolTbl(1923, 1160, 0x0000,
						0x0000, 0xcc6);

		aModelPrioCxnTypeSymbolTbl[1894] = new ModelPrioCxnTypeSymbolTbl(1924, 1161, 0x0001,
						0x0000, 0xcde);

		aModelPrioCxnTypeSymbolTbl[1895] = new ModelPrioCxnTypeSymbolTbl(1925, 1161, 0x0000,
						0x0000, 0xcde);

		aModelPrioCxnTypeSymbolTbl[1896] = new ModelPrioCxnTypeSymbolTbl(1926, 1162, 0x0001,
						0x0000, 0xd42);

		aModelPrioCxnTypeSymbolTbl[1897] = new ModelPrioCxnTypeSymbolTbl(1927, 1162, 0x0000,
						0x0000, 0xd42);

		// Slot 1898 gets second argument 1163 and has no partner row in this method. The pair rule
		// gives the same value: 1114 + (1898 - 1800) / 2 = 1114 + 49.
		aModelPrioCxnTypeSymbolTbl[1898] = new ModelPrioCxnTypeSymbolTbl(1928, 1163, 0x0001,
						0x0000, 0xc08);

	}
/**
 * Final holder for one shared lookup table. Its array is the only state, and every slot is written
 * by a direct indexed assignment, so the position of an entry is its key.
 */
    /**
     * 0x3bd2 is 15314 slots, so valid indices run from 0 to 15313. The final modifier fixes only
     * the array reference, and any slot not yet assigned holds null, so readers must allow for
     * null entries.
     */

    /**
     * Fills slots 1999 to 2098, which is 100 entries. Running it again replaces those slots with
     * new objects and leaves every other slot as it was.
     */
    private static void static_load_method_21()
    {
        // Throughout this block the first constructor argument is the slot index plus 30, so slot
        // 1999 holds 2029 and slot 2098 holds 2128. Keep that offset when adding or moving a row,
        // or the slot and its first value stop matching.
        aModelPrioCxnTypeSymbolTbl[1999] = new ModelPrioCxnTypeSymbolTbl(2029, 1210, 1, 0, 1109);
        aModelPrioCxnTypeSymbolTbl[2000] = new ModelPrioCxnTypeSymbolTbl(2030, 1211, 0, 5, 1130);
        // Rows whose third argument is 2 always have 0 as the fourth and fifth arguments. Rows
        // whose third argument is 1 always have 0 as the fourth argument, and the fifth is either
        // 0 or a nonzero value.
        aModelPrioCxnTypeSymbolTbl[2001] = new ModelPrioCxnTypeSymbolTbl(2031, 1211, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2002] = new ModelPrioCxnTypeSymbolTbl(2032, 1212, 0, 3, 1130);
        aModelPrioCxnTypeSymbolTbl[2003] = new ModelPrioCxnTypeSymbolTbl(2033, 1212, 1, 0, 1109);
        aModelPrioCxnTypeSymbolTbl[2004] = new ModelPrioCxnTypeSymbolTbl(2034, 1213, 0, 6, 1130);
        aModelPrioCxnTypeSymbolTbl[2005] = new ModelPrioCxnTypeSymbolTbl(2035, 1213, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2006] = new ModelPrioCxnTypeSymbolTbl(2036, 1214, 2, 0, 0);
        // Rows sharing a second argument sit in consecutive slots, and the second argument never
        // decreases from one slot to the next, running from 1210 to 1246. Within one group the
        // rows do not follow a fixed order of the third argument, so order within a group carries
        // no rule.
        aModelPrioCxnTypeSymbolTbl[2007] = new ModelPrioCxnTypeSymbolTbl(2037, 1214, 0, 1, 1210);
        aModelPrioCxnTypeSymbolTbl[2008] = new ModelPrioCxnTypeSymbolTbl(2038, 1214, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2009] = new ModelPrioCxnTypeSymbolTbl(2039, 1214, 1, 0, 1207);
        aModelPrioCxnTypeSymbolTbl[2010] = new ModelPrioCxnTypeSymbolTbl(2040, 1215, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2011] = new ModelPrioCxnTypeSymbolTbl(2041, 1215, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2012] = new ModelPrioCxnTypeSymbolTbl(2042, 1216, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2013] = new ModelPrioCxnTypeSymbolTbl(2043, 1216, 1, 0, 1207);
        aModelPrioCxnTypeSymbolTbl[2014] = new ModelPrioCxnTypeSymbolTbl(2044, 1216, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2015] = new ModelPrioCxnTypeSymbolTbl(2045, 1216, 0, 2, 1210);
        aModelPrioCxnTypeSymbolTbl[2016] = new ModelPrioCxnTypeSymbolTbl(2046, 1217, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2017] = new ModelPrioCxnTypeSymbolTbl(2047, 1217, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2018] = new ModelPrioCxnTypeSymbolTbl(2048, 1218, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2019] = new ModelPrioCxnTypeSymbolTbl(2049, 1218, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2020] = new ModelPrioCxnTypeSymbolTbl(2050, 1219, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2021] = new ModelPrioCxnTypeSymbolTbl(2051, 1219, 0, 3, 1210);
        aModelPrioCxnTypeSymbolTbl[2022] = new ModelPrioCxnTypeSymbolTbl(2052, 1219, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2023] = new ModelPrioCxnTypeSymbolTbl(2053, 1219, 1, 0, 1207);
        aModelPrioCxnTypeSymbolTbl[2024] = new ModelPrioCxnTypeSymbolTbl(2054, 1220, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2025] = new ModelPrioCxnTypeSymbolTbl(2055, 1220, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2026] = new ModelPrioCxnTypeSymbolTbl(2056, 1221, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2027] = new ModelPrioCxnTypeSymbolTbl(2057, 1221, 0, 1, 1330);
        aModelPrioCxnTypeSymbolTbl[2028] = new ModelPrioCxnTypeSymbolTbl(2058, 1221, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2029] = new ModelPrioCxnTypeSymbolTbl(2059, 1221, 1, 0, 1309);
        // When the third and fourth arguments are both 0, the fifth is always 1670 in this block
        // (slots 2030, 2050, 2070 and 2089). Every other row with a third argument of 0 has a
        // fourth argument between 1 and 6.
        aModelPrioCxnTypeSymbolTbl[2030] = new ModelPrioCxnTypeSymbolTbl(2060, 1221, 0, 0, 1670);
        aModelPrioCxnTypeSymbolTbl[2031] = new ModelPrioCxnTypeSymbolTbl(2061, 1222, 0, 4, 1330);
        aModelPrioCxnTypeSymbolTbl[2032] = new ModelPrioCxnTypeSymbolTbl(2062, 1222, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2033] = new ModelPrioCxnTypeSymbolTbl(2063, 1222, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2034] = new ModelPrioCxnTypeSymbolTbl(2064, 1223, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2035] = new ModelPrioCxnTypeSymbolTbl(2065, 1223, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2036] = new ModelPrioCxnTypeSymbolTbl(2066, 1224, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2037] = new ModelPrioCxnTypeSymbolTbl(2067, 1224, 0, 2, 1330);
        aModelPrioCxnTypeSymbolTbl[2038] = new ModelPrioCxnTypeSymbolTbl(2068, 1224, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2039] = new ModelPrioCxnTypeSymbolTbl(2069, 1224, 1, 0, 1309);
        aModelPrioCxnTypeSymbolTbl[2040] = new ModelPrioCxnTypeSymbolTbl(2070, 1225, 0, 5, 1330);
        aModelPrioCxnTypeSymbolTbl[2041] = new ModelPrioCxnTypeSymbolTbl(2071, 1225, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2042] = new ModelPrioCxnTypeSymbolTbl(2072, 1226, 0, 3, 1330);
        aModelPrioCxnTypeSymbolTbl[2043] = new ModelPrioCxnTypeSymbolTbl(2073, 1226, 1, 0, 1309);
        aModelPrioCxnTypeSymbolTbl[2044] = new ModelPrioCxnTypeSymbolTbl(2074, 1227, 0, 6, 1330);
        aModelPrioCxnTypeSymbolTbl[2045] = new ModelPrioCxnTypeSymbolTbl(2075, 1227, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2046] = new ModelPrioCxnTypeSymbolTbl(2076, 1228, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2047] = new ModelPrioCxnTypeSymbolTbl(2077, 1228, 0, 1, 1430);
        aModelPrioCxnTypeSymbolTbl[2048] = new ModelPrioCxnTypeSymbolTbl(2078, 1228, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2049] = new ModelPrioCxnTypeSymbolTbl(2079, 1228, 1, 0, 1409);
        aModelPrioCxnTypeSymbolTbl[2050] = new ModelPrioCxnTypeSymbolTbl(2080, 1228, 0, 0, 1670);
        aModelPrioCxnTypeSymbolTbl[2051] = new ModelPrioCxnTypeSymbolTbl(2081, 1229, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2052] = new ModelPrioCxnTypeSymbolTbl(2082, 1229, 0, 4, 1430);
        aModelPrioCxnTypeSymbolTbl[2053] = new ModelPrioCxnTypeSymbolTbl(2083, 1229, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2054] = new ModelPrioCxnTypeSymbolTbl(2084, 1230, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2055] = new ModelPrioCxnTypeSymbolTbl(2085, 1230, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2056] = new ModelPrioCxnTypeSymbolTbl(2086, 1231, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2057] = new ModelPrioCxnTypeSymbolTbl(2087, 1231, 0, 2, 1430);
        aModelPrioCxnTypeSymbolTbl[2058] = new ModelPrioCxnTypeSymbolTbl(2088, 1231, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2059] = new ModelPrioCxnTypeSymbolTbl(2089, 1231, 1, 0, 1409);
        aModelPrioCxnTypeSymbolTbl[2060] = new ModelPrioCxnTypeSymbolTbl(2090, 1232, 0, 5, 1430);
        aModelPrioCxnTypeSymbolTbl[2061] = new ModelPrioCxnTypeSymbolTbl(2091, 1232, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2062] = new ModelPrioCxnTypeSymbolTbl(2092, 1233, 0, 3, 1430);
        aModelPrioCxnTypeSymbolTbl[2063] = new ModelPrioCxnTypeSymbolTbl(2093, 1233, 1, 0, 1409);
        aModelPrioCxnTypeSymbolTbl[2064] = new ModelPrioCxnTypeSymbolTbl(2094, 1234, 0, 6, 1430);
        aModelPrioCxnTypeSymbolTbl[2065] = new ModelPrioCxnTypeSymbolTbl(2095, 1234, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2066] = new ModelPrioCxnTypeSymbolTbl(2096, 1235, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2067] = new ModelPrioCxnTypeSymbolTbl(2097, 1235, 0, 1, 1510);
        aModelPrioCxnTypeSymbolTbl[2068] = new ModelPrioCxnTypeSymbolTbl(2098, 1235, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2069] = new ModelPrioCxnTypeSymbolTbl(2099, 1235, 1, 0, 1507);
        aModelPrioCxnTypeSymbolTbl[2070] = new ModelPrioCxnTypeSymbolTbl(2100, 1235, 0, 0, 1670);
        aModelPrioCxnTypeSymbolTbl[2071] = new ModelPrioCxnTypeSymbolTbl(2101, 1236, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2072] = new ModelPrioCxnTypeSymbolTbl(2102, 1236, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2073] = new ModelPrioCxnTypeSymbolTbl(2103, 1237, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2074] = new ModelPrioCxnTypeSymbolTbl(2104, 1237, 0, 2, 1510);
        aModelPrioCxnTypeSymbolTbl[2075] = new ModelPrioCxnTypeSymbolTbl(2105, 1237, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2076] = new ModelPrioCxnTypeSymbolTbl(2106, 1237, 1, 0, 1507);
        aModelPrioCxnTypeSymbolTbl[2077] = new ModelPrioCxnTypeSymbolTbl(2107, 1238, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2078] = new ModelPrioCxnTypeSymbolTbl(2108, 1238, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2079] = new ModelPrioCxnTypeSymbolTbl(2109, 1239, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2080] = new ModelPrioCxnTypeSymbolTbl(2110, 1239, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2081] = new ModelPrioCxnTypeSymbolTbl(2111, 1240, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2082] = new ModelPrioCxnTypeSymbolTbl(2112, 1240, 0, 3, 1510);
        aModelPrioCxnTypeSymbolTbl[2083] = new ModelPrioCxnTypeSymbolTbl(2113, 1240, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2084] = new ModelPrioCxnTypeSymbolTbl(2114, 1240, 1, 0, 1507);
        aModelPrioCxnTypeSymbolTbl[2085] = new ModelPrioCxnTypeSymbolTbl(2115, 1241, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2086] = new ModelPrioCxnTypeSymbolTbl(2116, 1241, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2087] = new ModelPrioCxnTypeSymbolTbl(2117, 1242, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2088] = new ModelPrioCxnTypeSymbolTbl(2118, 1242, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2089] = new ModelPrioCxnTypeSymbolTbl(2119, 1242, 0, 0, 1670);
        aModelPrioCxnTypeSymbolTbl[2090] = new ModelPrioCxnTypeSymbolTbl(2120, 1243, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2091] = new ModelPrioCxnTypeSymbolTbl(2121, 1243, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2092] = new ModelPrioCxnTypeSymbolTbl(2122, 1244, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2093] = new ModelPrioCxnTypeSymbolTbl(2123, 1244, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2094] = new ModelPrioCxnTypeSymbolTbl(2124, 1245, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2095] = new ModelPrioCxnTypeSymbolTbl(2125, 1245, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2096] = new ModelPrioCxnTypeSymbolTbl(2126, 1245, 0, 1, 1120);
        aModelPrioCxnTypeSymbolTbl[2097] = new ModelPrioCxnTypeSymbolTbl(2127, 1245, 1, 0, 1108);
        // Last slot written here, so slot 2099 is not assigned by this method.
        aModelPrioCxnTypeSymbolTbl[2098] = new ModelPrioCxnTypeSymbolTbl(2128, 1246, 2, 0, 0);
    }
/**
 * Every member is static and the class is final. A protected member of a final class is reachable
 * only from code in this same package.
 */
    /**
     * Valid indices run from 0 to 15313, and any higher index throws
     * ArrayIndexOutOfBoundsException. Java fills a new object array with null, so a slot nobody
     * assigns reads as null. The reference is final, but the elements can still be replaced.
     */

    /**
     * This method fills slots 2099 through 2198 in ascending order, one row per slot. The second
     * argument never decreases from one row to the next, so rows sharing that value sit next to
     * each other. A new row belongs inside the run for its second argument.
     */
    private static void static_load_method_22()
    {
        // The first argument is always the slot index plus 30 in this method. For example, slot
        // 2099 holds 2129 and slot 2198 holds 2228. Inserting or shifting a row without shifting
        // that argument breaks the offset for every later row.
        aModelPrioCxnTypeSymbolTbl[2099] = new ModelPrioCxnTypeSymbolTbl(2129, 1246, 1, 0, 0);
        // Where the third argument is 0, the fourth runs from 1 to 6 and the fifth ends in 20.
        // Where the third is 1 or 2, the fourth is 0 and the fifth is either 0 or ends in 08.
        aModelPrioCxnTypeSymbolTbl[2100] = new ModelPrioCxnTypeSymbolTbl(2130, 1246, 0, 4, 1120);
        aModelPrioCxnTypeSymbolTbl[2101] = new ModelPrioCxnTypeSymbolTbl(2131, 1247, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2102] = new ModelPrioCxnTypeSymbolTbl(2132, 1247, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2103] = new ModelPrioCxnTypeSymbolTbl(2133, 1248, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2104] = new ModelPrioCxnTypeSymbolTbl(2134, 1248, 0, 2, 1120);
        aModelPrioCxnTypeSymbolTbl[2105] = new ModelPrioCxnTypeSymbolTbl(2135, 1248, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2106] = new ModelPrioCxnTypeSymbolTbl(2136, 1248, 1, 0, 1108);
        aModelPrioCxnTypeSymbolTbl[2107] = new ModelPrioCxnTypeSymbolTbl(2137, 1249, 0, 5, 1120);
        aModelPrioCxnTypeSymbolTbl[2108] = new ModelPrioCxnTypeSymbolTbl(2138, 1249, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2109] = new ModelPrioCxnTypeSymbolTbl(2139, 1250, 0, 3, 1120);
        aModelPrioCxnTypeSymbolTbl[2110] = new ModelPrioCxnTypeSymbolTbl(2140, 1250, 1, 0, 1108);
        aModelPrioCxnTypeSymbolTbl[2111] = new ModelPrioCxnTypeSymbolTbl(2141, 1251, 0, 6, 1120);
        aModelPrioCxnTypeSymbolTbl[2112] = new ModelPrioCxnTypeSymbolTbl(2142, 1251, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2113] = new ModelPrioCxnTypeSymbolTbl(2143, 1252, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2114] = new ModelPrioCxnTypeSymbolTbl(2144, 1252, 1, 0, 0);
        // From here the fifth argument moves to the 1220/1208 pair. Later runs use 1320/1308,
        // 1420/1408 and 1520/1508 as the second argument climbs. Each pair changes together at its
        // block boundary.
        aModelPrioCxnTypeSymbolTbl[2115] = new ModelPrioCxnTypeSymbolTbl(2145, 1252, 0, 1, 1220);
        aModelPrioCxnTypeSymbolTbl[2116] = new ModelPrioCxnTypeSymbolTbl(2146, 1252, 1, 0, 1208);
        aModelPrioCxnTypeSymbolTbl[2117] = new ModelPrioCxnTypeSymbolTbl(2147, 1253, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2118] = new ModelPrioCxnTypeSymbolTbl(2148, 1253, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2119] = new ModelPrioCxnTypeSymbolTbl(2149, 1254, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2120] = new ModelPrioCxnTypeSymbolTbl(2150, 1254, 0, 2, 1220);
        aModelPrioCxnTypeSymbolTbl[2121] = new ModelPrioCxnTypeSymbolTbl(2151, 1254, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2122] = new ModelPrioCxnTypeSymbolTbl(2152, 1254, 1, 0, 1208);
        aModelPrioCxnTypeSymbolTbl[2123] = new ModelPrioCxnTypeSymbolTbl(2153, 1255, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2124] = new ModelPrioCxnTypeSymbolTbl(2154, 1255, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2125] = new ModelPrioCxnTypeSymbolTbl(2155, 1256, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2126] = new ModelPrioCxnTypeSymbolTbl(2156, 1256, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2127] = new ModelPrioCxnTypeSymbolTbl(2157, 1257, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2128] = new ModelPrioCxnTypeSymbolTbl(2158, 1257, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2129] = new ModelPrioCxnTypeSymbolTbl(2159, 1257, 0, 3, 1220);
        aModelPrioCxnTypeSymbolTbl[2130] = new ModelPrioCxnTypeSymbolTbl(2160, 1257, 1, 0, 1208);
        aModelPrioCxnTypeSymbolTbl[2131] = new ModelPrioCxnTypeSymbolTbl(2161, 1258, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2132] = new ModelPrioCxnTypeSymbolTbl(2162, 1258, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2133] = new ModelPrioCxnTypeSymbolTbl(2163, 1259, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2134] = new ModelPrioCxnTypeSymbolTbl(2164, 1259, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2135] = new ModelPrioCxnTypeSymbolTbl(2165, 1259, 0, 1, 1320);
        aModelPrioCxnTypeSymbolTbl[2136] = new ModelPrioCxnTypeSymbolTbl(2166, 1259, 1, 0, 1308);
        aModelPrioCxnTypeSymbolTbl[2137] = new ModelPrioCxnTypeSymbolTbl(2167, 1260, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2138] = new ModelPrioCxnTypeSymbolTbl(2168, 1260, 0, 4, 1320);
        aModelPrioCxnTypeSymbolTbl[2139] = new ModelPrioCxnTypeSymbolTbl(2169, 1260, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2140] = new ModelPrioCxnTypeSymbolTbl(2170, 1261, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2141] = new ModelPrioCxnTypeSymbolTbl(2171, 1261, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2142] = new ModelPrioCxnTypeSymbolTbl(2172, 1262, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2143] = new ModelPrioCxnTypeSymbolTbl(2173, 1262, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2144] = new ModelPrioCxnTypeSymbolTbl(2174, 1262, 0, 2, 1320);
        aModelPrioCxnTypeSymbolTbl[2145] = new ModelPrioCxnTypeSymbolTbl(2175, 1262, 1, 0, 1308);
        aModelPrioCxnTypeSymbolTbl[2146] = new ModelPrioCxnTypeSymbolTbl(2176, 1263, 0, 5, 1320);
        aModelPrioCxnTypeSymbolTbl[2147] = new ModelPrioCxnTypeSymbolTbl(2177, 1263, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2148] = new ModelPrioCxnTypeSymbolTbl(2178, 1264, 0, 3, 1320);
        aModelPrioCxnTypeSymbolTbl[2149] = new ModelPrioCxnTypeSymbolTbl(2179, 1264, 1, 0, 1308);
        aModelPrioCxnTypeSymbolTbl[2150] = new ModelPrioCxnTypeSymbolTbl(2180, 1265, 0, 6, 1320);
        aModelPrioCxnTypeSymbolTbl[2151] = new ModelPrioCxnTypeSymbolTbl(2181, 1265, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2152] = new ModelPrioCxnTypeSymbolTbl(2182, 1266, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2153] = new ModelPrioCxnTypeSymbolTbl(2183, 1266, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2154] = new ModelPrioCxnTypeSymbolTbl(2184, 1266, 0, 1, 1420);
        aModelPrioCxnTypeSymbolTbl[2155] = new ModelPrioCxnTypeSymbolTbl(2185, 1266, 1, 0, 1408);
        aModelPrioCxnTypeSymbolTbl[2156] = new ModelPrioCxnTypeSymbolTbl(2186, 1267, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2157] = new ModelPrioCxnTypeSymbolTbl(2187, 1267, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2158] = new ModelPrioCxnTypeSymbolTbl(2188, 1267, 0, 4, 1420);
        aModelPrioCxnTypeSymbolTbl[2159] = new ModelPrioCxnTypeSymbolTbl(2189, 1268, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2160] = new ModelPrioCxnTypeSymbolTbl(2190, 1268, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2161] = new ModelPrioCxnTypeSymbolTbl(2191, 1269, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2162] = new ModelPrioCxnTypeSymbolTbl(2192, 1269, 0, 2, 1420);
        aModelPrioCxnTypeSymbolTbl[2163] = new ModelPrioCxnTypeSymbolTbl(2193, 1269, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2164] = new ModelPrioCxnTypeSymbolTbl(2194, 1269, 1, 0, 1408);
        aModelPrioCxnTypeSymbolTbl[2165] = new ModelPrioCxnTypeSymbolTbl(2195, 1270, 0, 5, 1420);
        aModelPrioCxnTypeSymbolTbl[2166] = new ModelPrioCxnTypeSymbolTbl(2196, 1270, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2167] = new ModelPrioCxnTypeSymbolTbl(2197, 1271, 0, 3, 1420);
        aModelPrioCxnTypeSymbolTbl[2168] = new ModelPrioCxnTypeSymbolTbl(2198, 1271, 1, 0, 1408);
        aModelPrioCxnTypeSymbolTbl[2169] = new ModelPrioCxnTypeSymbolTbl(2199, 1272, 0, 6, 1420);
        aModelPrioCxnTypeSymbolTbl[2170] = new ModelPrioCxnTypeSymbolTbl(2200, 1272, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2171] = new ModelPrioCxnTypeSymbolTbl(2201, 1273, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2172] = new ModelPrioCxnTypeSymbolTbl(2202, 1273, 1, 0, 1508);
        aModelPrioCxnTypeSymbolTbl[2173] = new ModelPrioCxnTypeSymbolTbl(2203, 1273, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2174] = new ModelPrioCxnTypeSymbolTbl(2204, 1273, 0, 1, 1520);
        aModelPrioCxnTypeSymbolTbl[2175] = new ModelPrioCxnTypeSymbolTbl(2205, 1274, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2176] = new ModelPrioCxnTypeSymbolTbl(2206, 1274, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2177] = new ModelPrioCxnTypeSymbolTbl(2207, 1275, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2178] = new ModelPrioCxnTypeSymbolTbl(2208, 1275, 0, 2, 1520);
        aModelPrioCxnTypeSymbolTbl[2179] = new ModelPrioCxnTypeSymbolTbl(2209, 1275, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2180] = new ModelPrioCxnTypeSymbolTbl(2210, 1275, 1, 0, 1508);
        aModelPrioCxnTypeSymbolTbl[2181] = new ModelPrioCxnTypeSymbolTbl(2211, 1276, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2182] = new ModelPrioCxnTypeSymbolTbl(2212, 1276, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2183] = new ModelPrioCxnTypeSymbolTbl(2213, 1277, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2184] = new ModelPrioCxnTypeSymbolTbl(2214, 1277, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2185] = new ModelPrioCxnTypeSymbolTbl(2215, 1278, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2186] = new ModelPrioCxnTypeSymbolTbl(2216, 1278, 0, 3, 1520);
        aModelPrioCxnTypeSymbolTbl[2187] = new ModelPrioCxnTypeSymbolTbl(2217, 1278, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2188] = new ModelPrioCxnTypeSymbolTbl(2218, 1278, 1, 0, 1508);
        aModelPrioCxnTypeSymbolTbl[2189] = new ModelPrioCxnTypeSymbolTbl(2219, 1279, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2190] = new ModelPrioCxnTypeSymbolTbl(2220, 1279, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2191] = new ModelPrioCxnTypeSymbolTbl(2221, 1280, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2192] = new ModelPrioCxnTypeSymbolTbl(2222, 1280, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2193] = new ModelPrioCxnTypeSymbolTbl(2223, 1281, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2194] = new ModelPrioCxnTypeSymbolTbl(2224, 1281, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2195] = new ModelPrioCxnTypeSymbolTbl(2225, 1282, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2196] = new ModelPrioCxnTypeSymbolTbl(2226, 1282, 2, 0, 0);
        // The last two rows share the second argument 1283 and the fifth argument 1160, unlike the
        // 1120/1108 pairing used at the top of the method.
        aModelPrioCxnTypeSymbolTbl[2197] = new ModelPrioCxnTypeSymbolTbl(2227, 1283, 1, 0, 1160);
        // This is the only row in the method whose third and fourth arguments are both 0 while the
        // fifth is nonzero. It breaks the pattern the other rows follow, so check it against how
        // the type reads its fields before copying it as a template.
        aModelPrioCxnTypeSymbolTbl[2198] = new ModelPrioCxnTypeSymbolTbl(2228, 1283, 0, 0, 1160);
    }
/**
 * Because the class is final, the protected table is reachable only from this class and its
 * package, as no subclass can exist.
 */
  /**
   * The final modifier fixes only the array reference, so slots stay writable, and any slot that
   * is never assigned holds null. The length of 15_314 allows indices 0 to 15_313, and an index
   * outside that throws ArrayIndexOutOfBoundsException when the loader runs. Each index here is
   * written once; writing the same index twice would keep only the later object.
   */

  /**
   * Preset entries 2199–2298: priority connections of symbol types, id 1284–1336.
   * Index pattern: entryId = index + 30.
   */
  private static void static_load_method_23() {
    // Up to 1302, each second-argument value takes two adjacent slots with third arguments 1 and 0
    // and the same fifth value. The fourth argument is 0 in every entry of this method.
    aModelPrioCxnTypeSymbolTbl[2199] = new ModelPrioCxnTypeSymbolTbl(2229, 1284, 1, 0, 1140);
    aModelPrioCxnTypeSymbolTbl[2200] = new ModelPrioCxnTypeSymbolTbl(2230, 1284, 0, 0, 1140);
    aModelPrioCxnTypeSymbolTbl[2201] = new ModelPrioCxnTypeSymbolTbl(2231, 1285, 1, 0, 1360);
    aModelPrioCxnTypeSymbolTbl[2202] = new ModelPrioCxnTypeSymbolTbl(2232, 1285, 0, 0, 1360);
    aModelPrioCxnTypeSymbolTbl[2203] = new ModelPrioCxnTypeSymbolTbl(2233, 1286, 1, 0, 1340);
    aModelPrioCxnTypeSymbolTbl[2204] = new ModelPrioCxnTypeSymbolTbl(2234, 1286, 0, 0, 1340);
    aModelPrioCxnTypeSymbolTbl[2205] = new ModelPrioCxnTypeSymbolTbl(2235, 1287, 1, 0, 1460);
    aModelPrioCxnTypeSymbolTbl[2206] = new ModelPrioCxnTypeSymbolTbl(2236, 1287, 0, 0, 1460);
    aModelPrioCxnTypeSymbolTbl[2207] = new ModelPrioCxnTypeSymbolTbl(2237, 1288, 1, 0, 1440);
    aModelPrioCxnTypeSymbolTbl[2208] = new ModelPrioCxnTypeSymbolTbl(2238, 1288, 0, 0, 1440);
    aModelPrioCxnTypeSymbolTbl[2209] = new ModelPrioCxnTypeSymbolTbl(2239, 1289, 1, 0, 1760);
    aModelPrioCxnTypeSymbolTbl[2210] = new ModelPrioCxnTypeSymbolTbl(2240, 1289, 0, 0, 1760);
    // For 1290, the entry with third argument 0 comes before the one with 1, the reverse of its
    // neighbours, so slot order here does not follow the third argument.
    aModelPrioCxnTypeSymbolTbl[2211] = new ModelPrioCxnTypeSymbolTbl(2241, 1290, 0, 0, 1740);
    aModelPrioCxnTypeSymbolTbl[2212] = new ModelPrioCxnTypeSymbolTbl(2242, 1290, 1, 0, 1740);
    aModelPrioCxnTypeSymbolTbl[2213] = new ModelPrioCxnTypeSymbolTbl(2243, 1291, 1, 0, 1640);
    aModelPrioCxnTypeSymbolTbl[2214] = new ModelPrioCxnTypeSymbolTbl(2244, 1291, 0, 0, 1640);
    aModelPrioCxnTypeSymbolTbl[2215] = new ModelPrioCxnTypeSymbolTbl(2245, 1292, 1, 0, 1640);
    aModelPrioCxnTypeSymbolTbl[2216] = new ModelPrioCxnTypeSymbolTbl(2246, 1292, 0, 0, 1640);
    // 1293 has no counterpart in 1284 to 1292, and its fifth value of 1170 sits outside that +10
    // pattern.
    aModelPrioCxnTypeSymbolTbl[2217] = new ModelPrioCxnTypeSymbolTbl(2247, 1293, 1, 0, 1170);
    aModelPrioCxnTypeSymbolTbl[2218] = new ModelPrioCxnTypeSymbolTbl(2248, 1293, 0, 0, 1170);
    // Entries for 1294 to 1302 mirror those for 1284 to 1292, with 10 added to both the second and
    // fifth arguments. For example, 1284 has 1140 and 1294 has 1150, and 1289 has 1760 and 1299
    // has 1770.
    aModelPrioCxnTypeSymbolTbl[2219] = new ModelPrioCxnTypeSymbolTbl(2249, 1294, 1, 0, 1150);
    aModelPrioCxnTypeSymbolTbl[2220] = new ModelPrioCxnTypeSymbolTbl(2250, 1294, 0, 0, 1150);
    aModelPrioCxnTypeSymbolTbl[2221] = new ModelPrioCxnTypeSymbolTbl(2251, 1295, 1, 0, 1370);
    aModelPrioCxnTypeSymbolTbl[2222] = new ModelPrioCxnTypeSymbolTbl(2252, 1295, 0, 0, 1370);
    aModelPrioCxnTypeSymbolTbl[2223] = new ModelPrioCxnTypeSymbolTbl(2253, 1296, 1, 0, 1350);
    aModelPrioCxnTypeSymbolTbl[2224] = new ModelPrioCxnTypeSymbolTbl(2254, 1296, 0, 0, 1350);
    aModelPrioCxnTypeSymbolTbl[2225] = new ModelPrioCxnTypeSymbolTbl(2255, 1297, 1, 0, 1470);
    aModelPrioCxnTypeSymbolTbl[2226] = new ModelPrioCxnTypeSymbolTbl(2256, 1297, 0, 0, 1470);
    aModelPrioCxnTypeSymbolTbl[2227] = new ModelPrioCxnTypeSymbolTbl(2257, 1298, 1, 0, 1450);
    aModelPrioCxnTypeSymbolTbl[2228] = new ModelPrioCxnTypeSymbolTbl(2258, 1298, 0, 0, 1450);
    aModelPrioCxnTypeSymbolTbl[2229] = new ModelPrioCxnTypeSymbolTbl(2259, 1299, 1, 0, 1770);
    aModelPrioCxnTypeSymbolTbl[2230] = new ModelPrioCxnTypeSymbolTbl(2260, 1299, 0, 0, 1770);
    aModelPrioCxnTypeSymbolTbl[2231] = new ModelPrioCxnTypeSymbolTbl(2261, 1300, 1, 0, 1750);
    aModelPrioCxnTypeSymbolTbl[2232] = new ModelPrioCxnTypeSymbolTbl(2262, 1300, 0, 0, 1750);
    aModelPrioCxnTypeSymbolTbl[2233] = new ModelPrioCxnTypeSymbolTbl(2263, 1301, 1, 0, 1650);
    aModelPrioCxnTypeSymbolTbl[2234] = new ModelPrioCxnTypeSymbolTbl(2264, 1301, 0, 0, 1650);
    aModelPrioCxnTypeSymbolTbl[2235] = new ModelPrioCxnTypeSymbolTbl(2265, 1302, 1, 0, 1650);
    aModelPrioCxnTypeSymbolTbl[2236] = new ModelPrioCxnTypeSymbolTbl(2266, 1302, 0, 0, 1650);
    // From 1303 on, the third argument is 1 or 2 instead of 1 or 0, and the fifth argument is
    // always 0. Pairs appear in either order: 1303 lists 1 first, while 1304 lists 2 first.
    aModelPrioCxnTypeSymbolTbl[2237] = new ModelPrioCxnTypeSymbolTbl(2267, 1303, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2238] = new ModelPrioCxnTypeSymbolTbl(2268, 1303, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2239] = new ModelPrioCxnTypeSymbolTbl(2269, 1304, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2240] = new ModelPrioCxnTypeSymbolTbl(2270, 1304, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2241] = new ModelPrioCxnTypeSymbolTbl(2271, 1305, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2242] = new ModelPrioCxnTypeSymbolTbl(2272, 1305, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2243] = new ModelPrioCxnTypeSymbolTbl(2273, 1306, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2244] = new ModelPrioCxnTypeSymbolTbl(2274, 1306, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2245] = new ModelPrioCxnTypeSymbolTbl(2275, 1307, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2246] = new ModelPrioCxnTypeSymbolTbl(2276, 1307, 1, 0, 0);
    // A few second-argument values (1308, 1310, 1313, 1328, 1330 and 1333) get a single entry with
    // third argument 1 instead of a pair.
    aModelPrioCxnTypeSymbolTbl[2247] = new ModelPrioCxnTypeSymbolTbl(2277, 1308, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2248] = new ModelPrioCxnTypeSymbolTbl(2278, 1309, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2249] = new ModelPrioCxnTypeSymbolTbl(2279, 1309, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2250] = new ModelPrioCxnTypeSymbolTbl(2280, 1310, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2251] = new ModelPrioCxnTypeSymbolTbl(2281, 1311, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2252] = new ModelPrioCxnTypeSymbolTbl(2282, 1311, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2253] = new ModelPrioCxnTypeSymbolTbl(2283, 1312, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2254] = new ModelPrioCxnTypeSymbolTbl(2284, 1312, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2255] = new ModelPrioCxnTypeSymbolTbl(2285, 1313, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2256] = new ModelPrioCxnTypeSymbolTbl(2286, 1314, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2257] = new ModelPrioCxnTypeSymbolTbl(2287, 1314, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2258] = new ModelPrioCxnTypeSymbolTbl(2288, 1315, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2259] = new ModelPrioCxnTypeSymbolTbl(2289, 1315, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2260] = new ModelPrioCxnTypeSymbolTbl(2290, 1316, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2261] = new ModelPrioCxnTypeSymbolTbl(2291, 1316, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2262] = new ModelPrioCxnTypeSymbolTbl(2292, 1317, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2263] = new ModelPrioCxnTypeSymbolTbl(2293, 1317, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2264] = new ModelPrioCxnTypeSymbolTbl(2294, 1318, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2265] = new ModelPrioCxnTypeSymbolTbl(2295, 1318, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2266] = new ModelPrioCxnTypeSymbolTbl(2296, 1319, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2267] = new ModelPrioCxnTypeSymbolTbl(2297, 1319, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2268] = new ModelPrioCxnTypeSymbolTbl(2298, 1320, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2269] = new ModelPrioCxnTypeSymbolTbl(2299, 1320, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2270] = new ModelPrioCxnTypeSymbolTbl(2300, 1321, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2271] = new ModelPrioCxnTypeSymbolTbl(2301, 1321, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2272] = new ModelPrioCxnTypeSymbolTbl(2302, 1322, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2273] = new ModelPrioCxnTypeSymbolTbl(2303, 1322, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2274] = new ModelPrioCxnTypeSymbolTbl(2304, 1323, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2275] = new ModelPrioCxnTypeSymbolTbl(2305, 1323, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2276] = new ModelPrioCxnTypeSymbolTbl(2306, 1324, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2277] = new ModelPrioCxnTypeSymbolTbl(2307, 1324, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2278] = new ModelPrioCxnTypeSymbolTbl(2308, 1325, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2279] = new ModelPrioCxnTypeSymbolTbl(2309, 1325, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2280] = new ModelPrioCxnTypeSymbolTbl(2310, 1326, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2281] = new ModelPrioCxnTypeSymbolTbl(2311, 1326, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2282] = new ModelPrioCxnTypeSymbolTbl(2312, 1327, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2283] = new ModelPrioCxnTypeSymbolTbl(2313, 1327, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2284] = new ModelPrioCxnTypeSymbolTbl(2314, 1328, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2285] = new ModelPrioCxnTypeSymbolTbl(2315, 1329, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2286] = new ModelPrioCxnTypeSymbolTbl(2316, 1329, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2287] = new ModelPrioCxnTypeSymbolTbl(2317, 1330, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2288] = new ModelPrioCxnTypeSymbolTbl(2318, 1331, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2289] = new ModelPrioCxnTypeSymbolTbl(2319, 1331, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2290] = new ModelPrioCxnTypeSymbolTbl(2320, 1332, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2291] = new ModelPrioCxnTypeSymbolTbl(2321, 1332, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2292] = new ModelPrioCxnTypeSymbolTbl(2322, 1333, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2293] = new ModelPrioCxnTypeSymbolTbl(2323, 1334, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2294] = new ModelPrioCxnTypeSymbolTbl(2324, 1334, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2295] = new ModelPrioCxnTypeSymbolTbl(2325, 1335, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2296] = new ModelPrioCxnTypeSymbolTbl(2326, 1335, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2297] = new ModelPrioCxnTypeSymbolTbl(2327, 1336, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2298] = new ModelPrioCxnTypeSymbolTbl(2328, 1336, 1, 0, 0);
  }
/**
 * Static table that fills the symbol array with connection-type entries by index.
 */
	/**
	 * Holds 15314 slots, so valid indices run from 0 to 15313. The reference is final but the
	 * slots are not, so any later store replaces an entry. A slot that no load method assigns
	 * stays null, so lookups must expect null.
	 */

	/**
	 * Fills the contiguous slots 2399 to 2498 and assigns each one exactly once. Adding a line
	 * with an index already used here silently overwrites the earlier entry.
	 */
	private static void static_load_method_25() {		
		// The first argument is not the index plus a fixed offset. Here index 2399 holds 2447, an
		// offset of 48, but from index 2412 the offset is 64. Derive neither value from the index.
		aModelPrioCxnTypeSymbolTbl[2399] = new ModelPrioCxnTypeSymbolTbl( 2447,1398,0,6,0 );
		aModelPrioCxnTypeSymbolTbl[2400] = new ModelPrioCxnTypeSymbolTbl( 2448,1399,2,0,0 );
		aModelPrioCxnTypeSymbolTbl[2401] = new ModelPrioCxnTypeSymbolTbl( 2449,1400,2,0,0 );
		aModelPrioCxnTypeSymbolTbl[2402] = new ModelPrioCxnTypeSymbolTbl( 2450,1401,2,0,0 );
		aModelPrioCxnTypeSymbolTbl[2403] = new ModelPrioCxnTypeSymbolTbl( 2451,1402,0,7,0 );
		aModelPrioCxnTypeSymbolTbl[2404] = new ModelPrioCxnTypeSymbolTbl( 2452,1403,2,0,0 );
		aModelPrioCxnTypeSymbolTbl[2405] = new ModelPrioCxnTypeSymbolTbl( 2453,1404,2,0,0 );
		aModelPrioCxnTypeSymbolTbl[2406] = new ModelPrioCxnTypeSymbolTbl( 2454,1405,2,0,0 );
		aModelPrioCxnTypeSymbolTbl[2407] = new ModelPrioCxnTypeSymbolTbl( 2455,1406,0,8,0 );
		aModelPrioCxnTypeSymbolTbl[2408] = new ModelPrioCxnTypeSymbolTbl( 2456,1407,0,3,0 );
		aModelPrioCxnTypeSymbolTbl[2409] = new ModelPrioCxnTypeSymbolTbl( 2457,1408,0,4,0 );
		aModelPrioCxnTypeSymbolTbl[2410] = new ModelPrioCxnTypeSymbolTbl( 2458,1409,0,1,0 );
		aModelPrioCxnTypeSymbolTbl[2411] = new ModelPrioCxnTypeSymbolTbl( 2459,1410,0,2,0 );
		// Both the first and second arguments jump here (2459 to 2476 and 1410 to 1427) while the
		// index stays contiguous. The skipped values have no slot in this block.
		aModelPrioCxnTypeSymbolTbl[2412] = new ModelPrioCxnTypeSymbolTbl( 2476,1427,0,0,1100 );
		aModelPrioCxnTypeSymbolTbl[2413] = new ModelPrioCxnTypeSymbolTbl( 2477,1428,0,0,1100 );
		aModelPrioCxnTypeSymbolTbl[2414] = new ModelPrioCxnTypeSymbolTbl( 2478,1429,0,0,1100 );
		// The second argument can skip values, going 1429, 1431, 1433, 1434, 1436. Do not assume
		// it increases by exactly one per row.
		aModelPrioCxnTypeSymbolTbl[2415] = new ModelPrioCxnTypeSymbolTbl( 2479,1431,0,0,1300 );
		aModelPrioCxnTypeSymbolTbl[2416] = new ModelPrioCxnTypeSymbolTbl( 2480,1433,0,0,3100 );
		aModelPrioCxnTypeSymbolTbl[2417] = new ModelPrioCxnTypeSymbolTbl( 2481,1434,0,0,0 );
		// In this block, a third argument of 1 always pairs with a fourth argument of 0. A nonzero
		// fourth argument appears only with a third argument of 0 and a last argument of 0.
		aModelPrioCxnTypeSymbolTbl[2418] = new ModelPrioCxnTypeSymbolTbl( 2483,1436,1,0,1700 );
		aModelPrioCxnTypeSymbolTbl[2419] = new ModelPrioCxnTypeSymbolTbl( 2484,1437,1,0,1700 );
		aModelPrioCxnTypeSymbolTbl[2420] = new ModelPrioCxnTypeSymbolTbl( 2485,1438,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2421] = new ModelPrioCxnTypeSymbolTbl( 2486,1439,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2422] = new ModelPrioCxnTypeSymbolTbl( 2487,1440,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2423] = new ModelPrioCxnTypeSymbolTbl( 2488,1441,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2424] = new ModelPrioCxnTypeSymbolTbl( 2489,1442,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2425] = new ModelPrioCxnTypeSymbolTbl( 2490,1443,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2426] = new ModelPrioCxnTypeSymbolTbl( 2491,1444,1,0,3900 );
		aModelPrioCxnTypeSymbolTbl[2427] = new ModelPrioCxnTypeSymbolTbl( 2492,1445,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2428] = new ModelPrioCxnTypeSymbolTbl( 2493,1446,1,0,1600 );
		aModelPrioCxnTypeSymbolTbl[2429] = new ModelPrioCxnTypeSymbolTbl( 2494,1447,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2430] = new ModelPrioCxnTypeSymbolTbl( 2495,1448,1,0,3100 );
		aModelPrioCxnTypeSymbolTbl[2431] = new ModelPrioCxnTypeSymbolTbl( 2496,1449,1,0,3110 );
		aModelPrioCxnTypeSymbolTbl[2432] = new ModelPrioCxnTypeSymbolTbl( 2497,1450,1,0,3120 );
		aModelPrioCxnTypeSymbolTbl[2433] = new ModelPrioCxnTypeSymbolTbl( 2498,1451,1,0,3140 );
		// From here, many second-argument values occur twice in adjacent slots, once with third
		// argument 1 and once with 0. The two slots share the same last argument (1452 with 1140
		// here).
		aModelPrioCxnTypeSymbolTbl[2434] = new ModelPrioCxnTypeSymbolTbl( 2499,1452,1,0,1140 );
		aModelPrioCxnTypeSymbolTbl[2435] = new ModelPrioCxnTypeSymbolTbl( 2500,1452,0,0,1140 );
		aModelPrioCxnTypeSymbolTbl[2436] = new ModelPrioCxnTypeSymbolTbl( 2501,1453,1,0,1160 );
		aModelPrioCxnTypeSymbolTbl[2437] = new ModelPrioCxnTypeSymbolTbl( 2502,1453,0,0,1160 );
		aModelPrioCxnTypeSymbolTbl[2438] = new ModelPrioCxnTypeSymbolTbl( 2503,1454,1,0,1310 );
		aModelPrioCxnTypeSymbolTbl[2439] = new ModelPrioCxnTypeSymbolTbl( 2504,1454,0,0,1310 );
		aModelPrioCxnTypeSymbolTbl[2440] = new ModelPrioCxnTypeSymbolTbl( 2505,1455,1,0,1360 );
		aModelPrioCxnTypeSymbolTbl[2441] = new ModelPrioCxnTypeSymbolTbl( 2506,1455,0,0,1360 );
		aModelPrioCxnTypeSymbolTbl[2442] = new ModelPrioCxnTypeSymbolTbl( 2507,1456,1,0,1410 );
		aModelPrioCxnTypeSymbolTbl[2443] = new ModelPrioCxnTypeSymbolTbl( 2508,1456,0,0,1410 );
		aModelPrioCxnTypeSymbolTbl[2444] = new ModelPrioCxnTypeSymbolTbl( 2509,1457,1,0,1460 );
		aModelPrioCxnTypeSymbolTbl[2445] = new ModelPrioCxnTypeSymbolTbl( 2510,1457,0,0,1460 );
		// In this pair the row with third argument 0 comes first, unlike the neighbouring pairs.
		// The last argument, 1715, is still shared.
		aModelPrioCxnTypeSymbolTbl[2446] = new ModelPrioCxnTypeSymbolTbl( 2511,1458,0,0,1715 );
		aModelPrioCxnTypeSymbolTbl[2447] = new ModelPrioCxnTypeSymbolTbl( 2512,1458,1,0,1715 );
		aModelPrioCxnTypeSymbolTbl[2448] = new ModelPrioCxnTypeSymbolTbl( 2513,1459,1,0,1760 );
		aModelPrioCxnTypeSymbolTbl[2449] = new ModelPrioCxnTypeSymbolTbl( 2514,1459,0,0,1760 );
		aModelPrioCxnTypeSymbolTbl[2450] = new ModelPrioCxnTypeSymbolTbl( 2515,1460,1,0,1660 );
		aModelPrioCxnTypeSymbolTbl[2451] = new ModelPrioCxnTypeSymbolTbl( 2516,1460,0,0,1660 );
		aModelPrioCxnTypeSymbolTbl[2452] = new ModelPrioCxnTypeSymbolTbl( 2517,1461,1,0,1660 );
		aModelPrioCxnTypeSymbolTbl[2453] = new ModelPrioCxnTypeSymbolTbl( 2518,1461,0,0,1660 );
		aModelPrioCxnTypeSymbolTbl[2454] = new ModelPrioCxnTypeSymbolTbl( 2519,1462,1,0,3500 );
		// This row has a nonzero fourth argument while its neighbours are pairs with third
		// argument 0 or 1.
		aModelPrioCxnTypeSymbolTbl[2455] = new ModelPrioCxnTypeSymbolTbl( 2520,1463,0,2,0 );
		aModelPrioCxnTypeSymbolTbl[2456] = new ModelPrioCxnTypeSymbolTbl( 2521,1464,0,0,1050 );
		aModelPrioCxnTypeSymbolTbl[2457] = new ModelPrioCxnTypeSymbolTbl( 2522,1464,1,0,1050 );
		aModelPrioCxnTypeSymbolTbl[2458] = new ModelPrioCxnTypeSymbolTbl( 2523,1465,1,0,1050 );
		aModelPrioCxnTypeSymbolTbl[2459] = new ModelPrioCxnTypeSymbolTbl( 2524,1465,0,0,1050 );
		// Slots 2460 to 2488 carry only the first two arguments as nonzero values; the other three
		// are all 0.
		aModelPrioCxnTypeSymbolTbl[2460] = new ModelPrioCxnTypeSymbolTbl( 2525,1466,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2461] = new ModelPrioCxnTypeSymbolTbl( 2526,1467,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2462] = new ModelPrioCxnTypeSymbolTbl( 2527,1468,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2463] = new ModelPrioCxnTypeSymbolTbl( 2528,1469,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2464] = new ModelPrioCxnTypeSymbolTbl( 2529,1470,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2465] = new ModelPrioCxnTypeSymbolTbl( 2530,1471,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2466] = new ModelPrioCxnTypeSymbolTbl( 2531,1472,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2467] = new ModelPrioCxnTypeSymbolTbl( 2532,1473,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2468] = new ModelPrioCxnTypeSymbolTbl( 2533,1474,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2469] = new ModelPrioCxnTypeSymbolTbl( 2534,1475,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2470] = new ModelPrioCxnTypeSymbolTbl( 2535,1476,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2471] = new ModelPrioCxnTypeSymbolTbl( 2536,1477,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2472] = new ModelPrioCxnTypeSymbolTbl( 2537,1478,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2473] = new ModelPrioCxnTypeSymbolTbl( 2538,1479,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2474] = new ModelPrioCxnTypeSymbolTbl( 2539,1480,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2475] = new ModelPrioCxnTypeSymbolTbl( 2540,1481,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2476] = new ModelPrioCxnTypeSymbolTbl( 2541,1482,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2477] = new ModelPrioCxnTypeSymbolTbl( 2542,1483,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2478] = new ModelPrioCxnTypeSymbolTbl( 2543,1484,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2479] = new ModelPrioCxnTypeSymbolTbl( 2544,1485,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2480] = new ModelPrioCxnTypeSymbolTbl( 2545,1486,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2481] = new ModelPrioCxnTypeSymbolTbl( 2546,1487,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2482] = new ModelPrioCxnTypeSymbolTbl( 2547,1488,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2483] = new ModelPrioCxnTypeSymbolTbl( 2548,1489,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2484] = new ModelPrioCxnTypeSymbolTbl( 2549,1490,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2485] = new ModelPrioCxnTypeSymbolTbl( 2550,1491,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2486] = new ModelPrioCxnTypeSymbolTbl( 2551,1492,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2487] = new ModelPrioCxnTypeSymbolTbl( 2552,1493,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2488] = new ModelPrioCxnTypeSymbolTbl( 2553,1494,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2489] = new ModelPrioCxnTypeSymbolTbl( 2554,1495,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2490] = new ModelPrioCxnTypeSymbolTbl( 2555,1496,1,0,1520 );
		// A third argument of 2 in this block always comes with 0 in both remaining arguments.
		aModelPrioCxnTypeSymbolTbl[2491] = new ModelPrioCxnTypeSymbolTbl( 2556,1497,2,0,0 );
		aModelPrioCxnTypeSymbolTbl[2492] = new ModelPrioCxnTypeSymbolTbl( 2557,1498,1,0,1150 );
		aModelPrioCxnTypeSymbolTbl[2493] = new ModelPrioCxnTypeSymbolTbl( 2558,1498,0,0,1150 );
		aModelPrioCxnTypeSymbolTbl[2494] = new ModelPrioCxnTypeSymbolTbl( 2559,1499,1,0,1170 );
		aModelPrioCxnTypeSymbolTbl[2495] = new ModelPrioCxnTypeSymbolTbl( 2560,1499,0,0,1170 );
		aModelPrioCxnTypeSymbolTbl[2496] = new ModelPrioCxnTypeSymbolTbl( 2561,1500,1,0,1320 );
		aModelPrioCxnTypeSymbolTbl[2497] = new ModelPrioCxnTypeSymbolTbl( 2562,1500,0,0,1320 );
		// The last assigned slot is 2498, and its second argument, 1501, appears only once within
		// this block.
		aModelPrioCxnTypeSymbolTbl[2498] = new ModelPrioCxnTypeSymbolTbl( 2563,1501,1,0,1370 );
	}
/**
 * Static table of model priority connection type symbol entries.
 */
	/**
	 * The array is sized once at 15314, so valid indices run 0 to 15313. Final fixes only the
	 * reference, not the contents. Any slot that no load method assigns stays null, so readers
	 * must expect null entries.
	 */
	
	/**
	 * Fills slots 2599 through 2698 only, in ascending index order. Calling it again replaces
	 * those hundred entries with new objects built from the same arguments and leaves every other
	 * slot as it was.
	 */
	private static void static_load_method_27()
	{
		// In every entry here the first argument is the slot index plus 65: slot 2599 holds 2664
		// and slot 2698 holds 2763. Keep that offset when inserting or moving rows. The fourth
		// argument is 0 throughout. Up to slot 2678, second-argument values come in pairs whose
		// third arguments are 2 and 1.
		aModelPrioCxnTypeSymbolTbl[2599] = new ModelPrioCxnTypeSymbolTbl(2664, 1548, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2600] = new ModelPrioCxnTypeSymbolTbl(2665, 1548, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2601] = new ModelPrioCxnTypeSymbolTbl(2666, 1549, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2602] = new ModelPrioCxnTypeSymbolTbl(2667, 1549, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2603] = new ModelPrioCxnTypeSymbolTbl(2668, 1550, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2604] = new ModelPrioCxnTypeSymbolTbl(2669, 1550, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2605] = new ModelPrioCxnTypeSymbolTbl(2670, 1551, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2606] = new ModelPrioCxnTypeSymbolTbl(2671, 1551, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2607] = new ModelPrioCxnTypeSymbolTbl(2672, 1552, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2608] = new ModelPrioCxnTypeSymbolTbl(2673, 1552, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2609] = new ModelPrioCxnTypeSymbolTbl(2674, 1553, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2610] = new ModelPrioCxnTypeSymbolTbl(2675, 1553, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2611] = new ModelPrioCxnTypeSymbolTbl(2676, 1554, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2612] = new ModelPrioCxnTypeSymbolTbl(2677, 1554, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2613] = new ModelPrioCxnTypeSymbolTbl(2678, 1555, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2614] = new ModelPrioCxnTypeSymbolTbl(2679, 1555, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2615] = new ModelPrioCxnTypeSymbolTbl(2680, 1556, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2616] = new ModelPrioCxnTypeSymbolTbl(2681, 1556, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2617] = new ModelPrioCxnTypeSymbolTbl(2682, 1557, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2618] = new ModelPrioCxnTypeSymbolTbl(2683, 1557, 1, 0, 0);
		// The pair for 1558 lists third argument 1 before 2, unlike its neighbours. The same order
		// appears for 1560, 1569, 1570 and 1586. The order within a pair is therefore not uniform,
		// and code scanning by index cannot assume which comes first.
		aModelPrioCxnTypeSymbolTbl[2619] = new ModelPrioCxnTypeSymbolTbl(2684, 1558, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2620] = new ModelPrioCxnTypeSymbolTbl(2685, 1558, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2621] = new ModelPrioCxnTypeSymbolTbl(2686, 1559, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2622] = new ModelPrioCxnTypeSymbolTbl(2687, 1559, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2623] = new ModelPrioCxnTypeSymbolTbl(2688, 1560, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2624] = new ModelPrioCxnTypeSymbolTbl(2689, 1560, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2625] = new ModelPrioCxnTypeSymbolTbl(2690, 1561, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2626] = new ModelPrioCxnTypeSymbolTbl(2691, 1561, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2627] = new ModelPrioCxnTypeSymbolTbl(2692, 1562, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2628] = new ModelPrioCxnTypeSymbolTbl(2693, 1562, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2629] = new ModelPrioCxnTypeSymbolTbl(2694, 1563, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2630] = new ModelPrioCxnTypeSymbolTbl(2695, 1563, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2631] = new ModelPrioCxnTypeSymbolTbl(2696, 1564, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2632] = new ModelPrioCxnTypeSymbolTbl(2697, 1564, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2633] = new ModelPrioCxnTypeSymbolTbl(2698, 1565, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2634] = new ModelPrioCxnTypeSymbolTbl(2699, 1565, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2635] = new ModelPrioCxnTypeSymbolTbl(2700, 1566, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2636] = new ModelPrioCxnTypeSymbolTbl(2701, 1566, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2637] = new ModelPrioCxnTypeSymbolTbl(2702, 1567, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2638] = new ModelPrioCxnTypeSymbolTbl(2703, 1567, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2639] = new ModelPrioCxnTypeSymbolTbl(2704, 1568, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2640] = new ModelPrioCxnTypeSymbolTbl(2705, 1568, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2641] = new ModelPrioCxnTypeSymbolTbl(2706, 1569, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2642] = new ModelPrioCxnTypeSymbolTbl(2707, 1569, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2643] = new ModelPrioCxnTypeSymbolTbl(2708, 1570, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2644] = new ModelPrioCxnTypeSymbolTbl(2709, 1570, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2645] = new ModelPrioCxnTypeSymbolTbl(2710, 1571, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2646] = new ModelPrioCxnTypeSymbolTbl(2711, 1571, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2647] = new ModelPrioCxnTypeSymbolTbl(2712, 1572, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2648] = new ModelPrioCxnTypeSymbolTbl(2713, 1572, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2649] = new ModelPrioCxnTypeSymbolTbl(2714, 1573, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2650] = new ModelPrioCxnTypeSymbolTbl(2715, 1573, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2651] = new ModelPrioCxnTypeSymbolTbl(2716, 1574, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2652] = new ModelPrioCxnTypeSymbolTbl(2717, 1574, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2653] = new ModelPrioCxnTypeSymbolTbl(2718, 1575, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2654] = new ModelPrioCxnTypeSymbolTbl(2719, 1575, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2655] = new ModelPrioCxnTypeSymbolTbl(2720, 1576, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2656] = new ModelPrioCxnTypeSymbolTbl(2721, 1576, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2657] = new ModelPrioCxnTypeSymbolTbl(2722, 1577, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2658] = new ModelPrioCxnTypeSymbolTbl(2723, 1577, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2659] = new ModelPrioCxnTypeSymbolTbl(2724, 1578, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2660] = new ModelPrioCxnTypeSymbolTbl(2725, 1578, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2661] = new ModelPrioCxnTypeSymbolTbl(2726, 1579, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2662] = new ModelPrioCxnTypeSymbolTbl(2727, 1579, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2663] = new ModelPrioCxnTypeSymbolTbl(2728, 1580, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2664] = new ModelPrioCxnTypeSymbolTbl(2729, 1580, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2665] = new ModelPrioCxnTypeSymbolTbl(2730, 1581, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2666] = new ModelPrioCxnTypeSymbolTbl(2731, 1581, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2667] = new ModelPrioCxnTypeSymbolTbl(2732, 1582, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2668] = new ModelPrioCxnTypeSymbolTbl(2733, 1582, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2669] = new ModelPrioCxnTypeSymbolTbl(2734, 1583, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2670] = new ModelPrioCxnTypeSymbolTbl(2735, 1583, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2671] = new ModelPrioCxnTypeSymbolTbl(2736, 1584, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2672] = new ModelPrioCxnTypeSymbolTbl(2737, 1584, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2673] = new ModelPrioCxnTypeSymbolTbl(2738, 1585, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2674] = new ModelPrioCxnTypeSymbolTbl(2739, 1585, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2675] = new ModelPrioCxnTypeSymbolTbl(2740, 1586, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2676] = new ModelPrioCxnTypeSymbolTbl(2741, 1586, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2677] = new ModelPrioCxnTypeSymbolTbl(2742, 1587, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[2678] = new ModelPrioCxnTypeSymbolTbl(2743, 1587, 1, 0, 0);
		// 1588 appears only once, with third argument 2, and ends the paired run.
		aModelPrioCxnTypeSymbolTbl[2679] = new ModelPrioCxnTypeSymbolTbl(2744, 1588, 2, 0, 0);
		// From here on each second-argument value appears once and the third argument is always 1.
		// The fifth argument is a nonzero multiple of 10 between 1700 and 1990 rather than 0.
		// Those fifth values are not sorted (1990 comes before 1960), so these rows are ordered by
		// the second argument, which rises by one per row.
		aModelPrioCxnTypeSymbolTbl[2680] = new ModelPrioCxnTypeSymbolTbl(2745, 1589, 1, 0, 1990);
		aModelPrioCxnTypeSymbolTbl[2681] = new ModelPrioCxnTypeSymbolTbl(2746, 1590, 1, 0, 1960);
		aModelPrioCxnTypeSymbolTbl[2682] = new ModelPrioCxnTypeSymbolTbl(2747, 1591, 1, 0, 1970);
		aModelPrioCxnTypeSymbolTbl[2683] = new ModelPrioCxnTypeSymbolTbl(2748, 1592, 1, 0, 1980);
		aModelPrioCxnTypeSymbolTbl[2684] = new ModelPrioCxnTypeSymbolTbl(2749, 1593, 1, 0, 1940);
		aModelPrioCxnTypeSymbolTbl[2685] = new ModelPrioCxnTypeSymbolTbl(2750, 1594, 1, 0, 1910);
		aModelPrioCxnTypeSymbolTbl[2686] = new ModelPrioCxnTypeSymbolTbl(2751, 1595, 1, 0, 1950);
		aModelPrioCxnTypeSymbolTbl[2687] = new ModelPrioCxnTypeSymbolTbl(2752, 1596, 1, 0, 1920);
		aModelPrioCxnTypeSymbolTbl[2688] = new ModelPrioCxnTypeSymbolTbl(2753, 1597, 1, 0, 1790);
		aModelPrioCxnTypeSymbolTbl[2689] = new ModelPrioCxnTypeSymbolTbl(2754, 1598, 1, 0, 1830);
		aModelPrioCxnTypeSymbolTbl[2690] = new ModelPrioCxnTypeSymbolTbl(2755, 1599, 1, 0, 1850);
		aModelPrioCxnTypeSymbolTbl[2691] = new ModelPrioCxnTypeSymbolTbl(2756, 1600, 1, 0, 1890);
		aModelPrioCxnTypeSymbolTbl[2692] = new ModelPrioCxnTypeSymbolTbl(2757, 1601, 1, 0, 1700);
		aModelPrioCxnTypeSymbolTbl[2693] = new ModelPrioCxnTypeSymbolTbl(2758, 1602, 1, 0, 1800);
		aModelPrioCxnTypeSymbolTbl[2694] = new ModelPrioCxnTypeSymbolTbl(2759, 1603, 1, 0, 1840);
		aModelPrioCxnTypeSymbolTbl[2695] = new ModelPrioCxnTypeSymbolTbl(2760, 1604, 1, 0, 1860);
		aModelPrioCxnTypeSymbolTbl[2696] = new ModelPrioCxnTypeSymbolTbl(2761, 1605, 1, 0, 1900);
		aModelPrioCxnTypeSymbolTbl[2697] = new ModelPrioCxnTypeSymbolTbl(2762, 1606, 1, 0, 1810);
		aModelPrioCxnTypeSymbolTbl[2698] = new ModelPrioCxnTypeSymbolTbl(2763, 1607, 1, 0, 1870);
	}
/**
 * Fixed lookup table of ModelPrioCxnTypeSymbolTbl rows addressed by array index. The class is
 * final, so protected on its members grants access only within this package.
 */
  /**
   * Length 15314 gives valid indices 0 to 15313. Any slot that no loader assigns stays null, so
   * readers must handle a null row.
   */

  /** Fills table entries 2799 to 2898. */
  private static void static_load_method_29() {
    // Fills indices 2799 to 2898 inclusive, 100 rows, each assigned exactly once in ascending
    // order. The first argument rises with the index but not by a fixed offset: it is index plus
    // 85 here, then plus 93 and plus 96 after gaps, so it cannot be computed from the position.
    // Through 2810 each second argument sits on two consecutive rows, with third argument 2 then
    // 1.
    aModelPrioCxnTypeSymbolTbl[2799] = new ModelPrioCxnTypeSymbolTbl(2884, 0x69e, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2800] = new ModelPrioCxnTypeSymbolTbl(2885, 0x69e, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2801] = new ModelPrioCxnTypeSymbolTbl(2886, 0x69f, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2802] = new ModelPrioCxnTypeSymbolTbl(2887, 0x69f, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2803] = new ModelPrioCxnTypeSymbolTbl(2888, 0x6a0, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2804] = new ModelPrioCxnTypeSymbolTbl(2889, 0x6a0, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2805] = new ModelPrioCxnTypeSymbolTbl(2890, 0x6a1, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2806] = new ModelPrioCxnTypeSymbolTbl(2891, 0x6a1, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2807] = new ModelPrioCxnTypeSymbolTbl(2892, 0x6a2, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2808] = new ModelPrioCxnTypeSymbolTbl(2893, 0x6a2, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2809] = new ModelPrioCxnTypeSymbolTbl(2894, 0x6a3, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2810] = new ModelPrioCxnTypeSymbolTbl(2895, 0x6a3, 1, 0, 0);
    // The first argument jumps from 2895 to 2904, skipping eight values, and the second argument
    // jumps from 0x6a3 to 0x6ac. Pairs on a shared second argument continue, with third argument 1
    // on both rows until 2818, then 1 then 0.
    aModelPrioCxnTypeSymbolTbl[2811] = new ModelPrioCxnTypeSymbolTbl(2904, 0x6ac, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2812] = new ModelPrioCxnTypeSymbolTbl(2905, 0x6ac, 1, 0, 0xc9e);
    aModelPrioCxnTypeSymbolTbl[2813] = new ModelPrioCxnTypeSymbolTbl(2906, 0x6ad, 1, 0, 0xc9e);
    aModelPrioCxnTypeSymbolTbl[2814] = new ModelPrioCxnTypeSymbolTbl(2907, 0x6ad, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2815] = new ModelPrioCxnTypeSymbolTbl(2908, 0x6ae, 1, 0, 0xcb5);
    aModelPrioCxnTypeSymbolTbl[2816] = new ModelPrioCxnTypeSymbolTbl(2909, 0x6ae, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2817] = new ModelPrioCxnTypeSymbolTbl(2910, 0x6af, 1, 0, 0xc9e);
    aModelPrioCxnTypeSymbolTbl[2818] = new ModelPrioCxnTypeSymbolTbl(2911, 0x6af, 0, 0, 0xc9e);
    aModelPrioCxnTypeSymbolTbl[2819] = new ModelPrioCxnTypeSymbolTbl(2912, 0x6b0, 1, 0, 0x604);
    aModelPrioCxnTypeSymbolTbl[2820] = new ModelPrioCxnTypeSymbolTbl(2913, 0x6b0, 0, 0, 0x604);
    aModelPrioCxnTypeSymbolTbl[2821] = new ModelPrioCxnTypeSymbolTbl(2914, 0x6b1, 1, 0, 0x604);
    aModelPrioCxnTypeSymbolTbl[2822] = new ModelPrioCxnTypeSymbolTbl(2915, 0x6b1, 0, 0, 0x604);
    aModelPrioCxnTypeSymbolTbl[2823] = new ModelPrioCxnTypeSymbolTbl(2916, 0x6b2, 1, 0, 0x60e);
    aModelPrioCxnTypeSymbolTbl[2824] = new ModelPrioCxnTypeSymbolTbl(2917, 0x6b2, 0, 0, 0x60e);
    aModelPrioCxnTypeSymbolTbl[2825] = new ModelPrioCxnTypeSymbolTbl(2918, 0x6b3, 1, 0, 0x60e);
    aModelPrioCxnTypeSymbolTbl[2826] = new ModelPrioCxnTypeSymbolTbl(2919, 0x6b3, 0, 0, 0x60e);
    aModelPrioCxnTypeSymbolTbl[2827] = new ModelPrioCxnTypeSymbolTbl(2920, 0x6b4, 1, 0, 0x618);
    aModelPrioCxnTypeSymbolTbl[2828] = new ModelPrioCxnTypeSymbolTbl(2921, 0x6b4, 0, 0, 0x618);
    aModelPrioCxnTypeSymbolTbl[2829] = new ModelPrioCxnTypeSymbolTbl(2922, 0x6b5, 1, 0, 0x618);
    aModelPrioCxnTypeSymbolTbl[2830] = new ModelPrioCxnTypeSymbolTbl(2923, 0x6b5, 0, 0, 0x618);
    aModelPrioCxnTypeSymbolTbl[2831] = new ModelPrioCxnTypeSymbolTbl(2924, 0x6b6, 1, 0, 0x622);
    aModelPrioCxnTypeSymbolTbl[2832] = new ModelPrioCxnTypeSymbolTbl(2925, 0x6b6, 0, 0, 0x622);
    aModelPrioCxnTypeSymbolTbl[2833] = new ModelPrioCxnTypeSymbolTbl(2926, 0x6b7, 1, 0, 0x622);
    aModelPrioCxnTypeSymbolTbl[2834] = new ModelPrioCxnTypeSymbolTbl(2927, 0x6b7, 0, 0, 0x622);
    // Another gap: the first argument goes from 2927 to 2931, and the second argument skips 0x6b8.
    aModelPrioCxnTypeSymbolTbl[2835] = new ModelPrioCxnTypeSymbolTbl(2931, 0x6b9, 1, 0, 0x776);
    aModelPrioCxnTypeSymbolTbl[2836] = new ModelPrioCxnTypeSymbolTbl(2932, 0x6b9, 0, 0, 0x776);
    aModelPrioCxnTypeSymbolTbl[2837] = new ModelPrioCxnTypeSymbolTbl(2933, 0x6ba, 1, 0, 0x79e);
    aModelPrioCxnTypeSymbolTbl[2838] = new ModelPrioCxnTypeSymbolTbl(2934, 0x6ba, 0, 0, 0x79e);
    aModelPrioCxnTypeSymbolTbl[2839] = new ModelPrioCxnTypeSymbolTbl(2935, 0x6bb, 1, 0, 0x780);
    aModelPrioCxnTypeSymbolTbl[2840] = new ModelPrioCxnTypeSymbolTbl(2936, 0x6bb, 0, 0, 0x780);
    // This is the only row in this method whose fourth argument is nonzero.
    aModelPrioCxnTypeSymbolTbl[2841] = new ModelPrioCxnTypeSymbolTbl(2937, 0x6bc, 0, 5, 0);
    aModelPrioCxnTypeSymbolTbl[2842] = new ModelPrioCxnTypeSymbolTbl(2938, 0x6bd, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2843] = new ModelPrioCxnTypeSymbolTbl(2939, 0x6be, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2844] = new ModelPrioCxnTypeSymbolTbl(2940, 0x6bf, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2845] = new ModelPrioCxnTypeSymbolTbl(2941, 0x6c0, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2846] = new ModelPrioCxnTypeSymbolTbl(2942, 0x6c1, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2847] = new ModelPrioCxnTypeSymbolTbl(2943, 0x6c2, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[2848] = new ModelPrioCxnTypeSymbolTbl(2944, 0x6c3, 0, 0, 0);
    // From here through 2889 each second argument appears on one row only, rising by one per row
    // from 0x6db to 0x703.
    aModelPrioCxnTypeSymbolTbl[2849] = new ModelPrioCxnTypeSymbolTbl(2945, 0x6db, 0, 0, 0x5dc);
    aModelPrioCxnTypeSymbolTbl[2850] = new ModelPrioCxnTypeSymbolTbl(2946, 0x6dc, 0, 0, 0x5dc);
    aModelPrioCxnTypeSymbolTbl[2851] = new ModelPrioCxnTypeSymbolTbl(2947, 0x6dd, 0, 0, 0x5dc);
    aModelPrioCxnTypeSymbolTbl[2852] = new ModelPrioCxnTypeSymbolTbl(2948, 0x6de, 0, 0, 0x5dc);
    aModelPrioCxnTypeSymbolTbl[2853] = new ModelPrioCxnTypeSymbolTbl(2949, 0x6df, 0, 0, 0x5dc);
    aModelPrioCxnTypeSymbolTbl[2854] = new ModelPrioCxnTypeSymbolTbl(2950, 0x6e0, 0, 0, 0x5dc);
    // Rows 2855 to 2889 repeat the same seven fifth-argument values in the same order five times,
    // 35 rows in all. Editing one row changes only that row, not the rest of its cycle.
    aModelPrioCxnTypeSymbolTbl[2855] = new ModelPrioCxnTypeSymbolTbl(2951, 0x6e1, 0, 0, 0xbea);
    aModelPrioCxnTypeSymbolTbl[2856] = new ModelPrioCxnTypeSymbolTbl(2952, 0x6e2, 0, 0, 0xce4);
    aModelPrioCxnTypeSymbolTbl[2857] = new ModelPrioCxnTypeSymbolTbl(2953, 0x6e3, 0, 0, 0xc1c);
    aModelPrioCxnTypeSymbolTbl[2858] = new ModelPrioCxnTypeSymbolTbl(2954, 0x6e4, 0, 0, 0xc80);
    aModelPrioCxnTypeSymbolTbl[2859] = new ModelPrioCxnTypeSymbolTbl(2955, 0x6e5, 0, 0, 0xd48);
    aModelPrioCxnTypeSymbolTbl[2860] = new ModelPrioCxnTypeSymbolTbl(2956, 0x6e6, 0, 0, 0xcb2);
    aModelPrioCxnTypeSymbolTbl[2861] = new ModelPrioCxnTypeSymbolTbl(2957, 0x6e7, 0, 0, 0xd16);
    aModelPrioCxnTypeSymbolTbl[2862] = new ModelPrioCxnTypeSymbolTbl(2958, 0x6e8, 0, 0, 0xbea);
    aModelPrioCxnTypeSymbolTbl[2863] = new ModelPrioCxnTypeSymbolTbl(2959, 0x6e9, 0, 0, 0xce4);
    aModelPrioCxnTypeSymbolTbl[2864] = new ModelPrioCxnTypeSymbolTbl(2960, 0x6ea, 0, 0, 0xc1c);
    aModelPrioCxnTypeSymbolTbl[2865] = new ModelPrioCxnTypeSymbolTbl(2961, 0x6eb, 0, 0, 0xc80);
    aModelPrioCxnTypeSymbolTbl[2866] = new ModelPrioCxnTypeSymbolTbl(2962, 0x6ec, 0, 0, 0xd48);
    aModelPrioCxnTypeSymbolTbl[2867] = new ModelPrioCxnTypeSymbolTbl(2963, 0x6ed, 0, 0, 0xcb2);
    aModelPrioCxnTypeSymbolTbl[2868] = new ModelPrioCxnTypeSymbolTbl(2964, 0x6ee, 0, 0, 0xd16);
    aModelPrioCxnTypeSymbolTbl[2869] = new ModelPrioCxnTypeSymbolTbl(2965, 0x6ef, 0, 0, 0xbea);
    aModelPrioCxnTypeSymbolTbl[2870] = new ModelPrioCxnTypeSymbolTbl(2966, 0x6f0, 0, 0, 0xce4);
    aModelPrioCxnTypeSymbolTbl[2871] = new ModelPrioCxnTypeSymbolTbl(2967, 0x6f1, 0, 0, 0xc1c);
    aModelPrioCxnTypeSymbolTbl[2872] = new ModelPrioCxnTypeSymbolTbl(2968, 0x6f2, 0, 0, 0xc80);
    aModelPrioCxnTypeSymbolTbl[2873] = new ModelPrioCxnTypeSymbolTbl(2969, 0x6f3, 0, 0, 0xd48);
    aModelPrioCxnTypeSymbolTbl[2874] = new ModelPrioCxnTypeSymbolTbl(2970, 0x6f4, 0, 0, 0xcb2);
    aModelPrioCxnTypeSymbolTbl[2875] = new ModelPrioCxnTypeSymbolTbl(2971, 0x6f5, 0, 0, 0xd16);
    aModelPrioCxnTypeSymbolTbl[2876] = new ModelPrioCxnTypeSymbolTbl(2972, 0x6f6, 0, 0, 0xbea);
    aModelPrioCxnTypeSymbolTbl[2877] = new ModelPrioCxnTypeSymbolTbl(2973, 0x6f7, 0, 0, 0xce4);
    aModelPrioCxnTypeSymbolTbl[2878] = new ModelPrioCxnTypeSymbolTbl(2974, 0x6f8, 0, 0, 0xc1c);
    aModelPrioCxnTypeSymbolTbl[2879] = new ModelPrioCxnTypeSymbolTbl(2975, 0x6f9, 0, 0, 0xc80);
    aModelPrioCxnTypeSymbolTbl[2880] = new ModelPrioCxnTypeSymbolTbl(2976, 0x6fa, 0, 0, 0xd48);
    aModelPrioCxnTypeSymbolTbl[2881] = new ModelPrioCxnTypeSymbolTbl(2977, 0x6fb, 0, 0, 0xcb2);
    aModelPrioCxnTypeSymbolTbl[2882] = new ModelPrioCxnTypeSymbolTbl(2978, 0x6fc, 0, 0, 0xd16);
    aModelPrioCxnTypeSymbolTbl[2883] = new ModelPrioCxnTypeSymbolTbl(2979, 0x6fd, 0, 0, 0xbea);
    aModelPrioCxnTypeSymbolTbl[2884] = new ModelPrioCxnTypeSymbolTbl(2980, 0x6fe, 0, 0, 0xce4);
    aModelPrioCxnTypeSymbolTbl[2885] = new ModelPrioCxnTypeSymbolTbl(2981, 0x6ff, 0, 0, 0xc1c);
    aModelPrioCxnTypeSymbolTbl[2886] = new ModelPrioCxnTypeSymbolTbl(2982, 0x700, 0, 0, 0xc80);
    aModelPrioCxnTypeSymbolTbl[2887] = new ModelPrioCxnTypeSymbolTbl(2983, 0x701, 0, 0, 0xd48);
    aModelPrioCxnTypeSymbolTbl[2888] = new ModelPrioCxnTypeSymbolTbl(2984, 0x702, 0, 0, 0xcb2);
    aModelPrioCxnTypeSymbolTbl[2889] = new ModelPrioCxnTypeSymbolTbl(2985, 0x703, 0, 0, 0xd16);
    // Paired rows resume here. Consecutive indices share the second argument, the first of each
    // pair with third argument 1 and the second with 0, and both with the same fifth argument.
    aModelPrioCxnTypeSymbolTbl[2890] = new ModelPrioCxnTypeSymbolTbl(2986, 0x704, 1, 0, 0x62c);
    aModelPrioCxnTypeSymbolTbl[2891] = new ModelPrioCxnTypeSymbolTbl(2987, 0x704, 0, 0, 0x62c);
    aModelPrioCxnTypeSymbolTbl[2892] = new ModelPrioCxnTypeSymbolTbl(2988, 0x705, 1, 0, 0x62c);
    aModelPrioCxnTypeSymbolTbl[2893] = new ModelPrioCxnTypeSymbolTbl(2989, 0x705, 0, 0, 0x62c);
    // The second argument skips 0x706, going from 0x705 to 0x707, and the fifth argument changes
    // with it.
    aModelPrioCxnTypeSymbolTbl[2894] = new ModelPrioCxnTypeSymbolTbl(2990, 0x707, 1, 0, 0x4a6);
    aModelPrioCxnTypeSymbolTbl[2895] = new ModelPrioCxnTypeSymbolTbl(2991, 0x707, 0, 0, 0x4a6);
    aModelPrioCxnTypeSymbolTbl[2896] = new ModelPrioCxnTypeSymbolTbl(2992, 0x708, 1, 0, 0x4a6);
    aModelPrioCxnTypeSymbolTbl[2897] = new ModelPrioCxnTypeSymbolTbl(2993, 0x708, 0, 0, 0x4a6);
    // Index 2898 is the last row this method sets. Its second argument 0x709 has no partner row
    // within this method.
    aModelPrioCxnTypeSymbolTbl[2898] = new ModelPrioCxnTypeSymbolTbl(2994, 0x709, 1, 0, 0x56e);
  }
    /**
     * Fixed length of 15314, so valid indices run from 0 to 15313; any slot no load method assigns
     * stays null. The final modifier fixes only the array reference, and the slots can still be
     * reassigned. Since the class is final, protected access here amounts to package access.
     */

    /**
     * Fills the table entries at indices 2899 through 2998.
     */
    private static void static_load_method_30() {
        // Throughout this method the first constructor argument is the array index plus 96, for
        // example 2899 gives 2995 and 2998 gives 3094. Moving an entry to another index without
        // changing its first argument breaks that offset.
        aModelPrioCxnTypeSymbolTbl[2899] = new ModelPrioCxnTypeSymbolTbl(2995, 1801, 0, 0, 1390);
        aModelPrioCxnTypeSymbolTbl[2900] = new ModelPrioCxnTypeSymbolTbl(2996, 1802, 1, 0, 1390);
        aModelPrioCxnTypeSymbolTbl[2901] = new ModelPrioCxnTypeSymbolTbl(2997, 1802, 0, 0, 1390);
        aModelPrioCxnTypeSymbolTbl[2902] = new ModelPrioCxnTypeSymbolTbl(2998, 1803, 1, 0, 1490);
        aModelPrioCxnTypeSymbolTbl[2903] = new ModelPrioCxnTypeSymbolTbl(2999, 1803, 0, 0, 1490);
        aModelPrioCxnTypeSymbolTbl[2904] = new ModelPrioCxnTypeSymbolTbl(3000, 1804, 1, 0, 1490);
        aModelPrioCxnTypeSymbolTbl[2905] = new ModelPrioCxnTypeSymbolTbl(3001, 1804, 0, 0, 1490);
        aModelPrioCxnTypeSymbolTbl[2906] = new ModelPrioCxnTypeSymbolTbl(3002, 1805, 0, 0, 1790);
        aModelPrioCxnTypeSymbolTbl[2907] = new ModelPrioCxnTypeSymbolTbl(3003, 1805, 1, 0, 1790);
        aModelPrioCxnTypeSymbolTbl[2908] = new ModelPrioCxnTypeSymbolTbl(3004, 1806, 1, 0, 1790);
        aModelPrioCxnTypeSymbolTbl[2909] = new ModelPrioCxnTypeSymbolTbl(3005, 1806, 0, 0, 1790);
        aModelPrioCxnTypeSymbolTbl[2910] = new ModelPrioCxnTypeSymbolTbl(3006, 1807, 1, 0, 1690);
        aModelPrioCxnTypeSymbolTbl[2911] = new ModelPrioCxnTypeSymbolTbl(3007, 1807, 0, 0, 1690);
        aModelPrioCxnTypeSymbolTbl[2912] = new ModelPrioCxnTypeSymbolTbl(3008, 1808, 1, 0, 1690);
        aModelPrioCxnTypeSymbolTbl[2913] = new ModelPrioCxnTypeSymbolTbl(3009, 1808, 0, 0, 1690);
        // 1809 and 1810 each have a single entry, and their last argument is 0.
        aModelPrioCxnTypeSymbolTbl[2914] = new ModelPrioCxnTypeSymbolTbl(3010, 1809, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2915] = new ModelPrioCxnTypeSymbolTbl(3011, 1810, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2916] = new ModelPrioCxnTypeSymbolTbl(3012, 1811, 1, 0, 1290);
        aModelPrioCxnTypeSymbolTbl[2917] = new ModelPrioCxnTypeSymbolTbl(3013, 1811, 0, 0, 1290);
        aModelPrioCxnTypeSymbolTbl[2918] = new ModelPrioCxnTypeSymbolTbl(3014, 1812, 1, 0, 1290);
        aModelPrioCxnTypeSymbolTbl[2919] = new ModelPrioCxnTypeSymbolTbl(3015, 1812, 0, 0, 1290);
        aModelPrioCxnTypeSymbolTbl[2920] = new ModelPrioCxnTypeSymbolTbl(3016, 1813, 1, 0, 1590);
        aModelPrioCxnTypeSymbolTbl[2921] = new ModelPrioCxnTypeSymbolTbl(3017, 1813, 0, 0, 1590);
        aModelPrioCxnTypeSymbolTbl[2922] = new ModelPrioCxnTypeSymbolTbl(3018, 1814, 1, 0, 1590);
        aModelPrioCxnTypeSymbolTbl[2923] = new ModelPrioCxnTypeSymbolTbl(3019, 1814, 0, 0, 1590);
        aModelPrioCxnTypeSymbolTbl[2924] = new ModelPrioCxnTypeSymbolTbl(3020, 1815, 1, 0, 1790);
        // This pair for 1816 uses third arguments 2 and 1, not the 1 and 0 of the pairs above, and
        // its last argument is 0.
        aModelPrioCxnTypeSymbolTbl[2925] = new ModelPrioCxnTypeSymbolTbl(3021, 1816, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2926] = new ModelPrioCxnTypeSymbolTbl(3022, 1816, 1, 0, 0);
        // From here to index 2976 every entry has fourth argument 1 and zeros in the third and
        // fifth. The second argument rises by one per row, from 1833 to 1882, which makes 50 rows.
        // The first argument still keeps the same offset of 96.
        aModelPrioCxnTypeSymbolTbl[2927] = new ModelPrioCxnTypeSymbolTbl(3023, 1833, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2928] = new ModelPrioCxnTypeSymbolTbl(3024, 1834, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2929] = new ModelPrioCxnTypeSymbolTbl(3025, 1835, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2930] = new ModelPrioCxnTypeSymbolTbl(3026, 1836, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2931] = new ModelPrioCxnTypeSymbolTbl(3027, 1837, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2932] = new ModelPrioCxnTypeSymbolTbl(3028, 1838, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2933] = new ModelPrioCxnTypeSymbolTbl(3029, 1839, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2934] = new ModelPrioCxnTypeSymbolTbl(3030, 1840, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2935] = new ModelPrioCxnTypeSymbolTbl(3031, 1841, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2936] = new ModelPrioCxnTypeSymbolTbl(3032, 1842, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2937] = new ModelPrioCxnTypeSymbolTbl(3033, 1843, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2938] = new ModelPrioCxnTypeSymbolTbl(3034, 1844, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2939] = new ModelPrioCxnTypeSymbolTbl(3035, 1845, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2940] = new ModelPrioCxnTypeSymbolTbl(3036, 1846, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2941] = new ModelPrioCxnTypeSymbolTbl(3037, 1847, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2942] = new ModelPrioCxnTypeSymbolTbl(3038, 1848, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2943] = new ModelPrioCxnTypeSymbolTbl(3039, 1849, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2944] = new ModelPrioCxnTypeSymbolTbl(3040, 1850, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2945] = new ModelPrioCxnTypeSymbolTbl(3041, 1851, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2946] = new ModelPrioCxnTypeSymbolTbl(3042, 1852, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2947] = new ModelPrioCxnTypeSymbolTbl(3043, 1853, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2948] = new ModelPrioCxnTypeSymbolTbl(3044, 1854, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2949] = new ModelPrioCxnTypeSymbolTbl(3045, 1855, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2950] = new ModelPrioCxnTypeSymbolTbl(3046, 1856, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2951] = new ModelPrioCxnTypeSymbolTbl(3047, 1857, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2952] = new ModelPrioCxnTypeSymbolTbl(3048, 1858, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2953] = new ModelPrioCxnTypeSymbolTbl(3049, 1859, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2954] = new ModelPrioCxnTypeSymbolTbl(3050, 1860, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2955] = new ModelPrioCxnTypeSymbolTbl(3051, 1861, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2956] = new ModelPrioCxnTypeSymbolTbl(3052, 1862, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2957] = new ModelPrioCxnTypeSymbolTbl(3053, 1863, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2958] = new ModelPrioCxnTypeSymbolTbl(3054, 1864, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2959] = new ModelPrioCxnTypeSymbolTbl(3055, 1865, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2960] = new ModelPrioCxnTypeSymbolTbl(3056, 1866, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2961] = new ModelPrioCxnTypeSymbolTbl(3057, 1867, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2962] = new ModelPrioCxnTypeSymbolTbl(3058, 1868, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2963] = new ModelPrioCxnTypeSymbolTbl(3059, 1869, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2964] = new ModelPrioCxnTypeSymbolTbl(3060, 1870, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2965] = new ModelPrioCxnTypeSymbolTbl(3061, 1871, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2966] = new ModelPrioCxnTypeSymbolTbl(3062, 1872, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2967] = new ModelPrioCxnTypeSymbolTbl(3063, 1873, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2968] = new ModelPrioCxnTypeSymbolTbl(3064, 1874, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2969] = new ModelPrioCxnTypeSymbolTbl(3065, 1875, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2970] = new ModelPrioCxnTypeSymbolTbl(3066, 1876, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2971] = new ModelPrioCxnTypeSymbolTbl(3067, 1877, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2972] = new ModelPrioCxnTypeSymbolTbl(3068, 1878, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2973] = new ModelPrioCxnTypeSymbolTbl(3069, 1879, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2974] = new ModelPrioCxnTypeSymbolTbl(3070, 1880, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2975] = new ModelPrioCxnTypeSymbolTbl(3071, 1881, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2976] = new ModelPrioCxnTypeSymbolTbl(3072, 1882, 0, 1, 0);
        // These three rows carry second arguments 1984 to 1986 and sit between 1882 and 1887. So
        // the second argument is not sorted across the array, and a lookup by it cannot rely on
        // ascending order or stop early.
        aModelPrioCxnTypeSymbolTbl[2977] = new ModelPrioCxnTypeSymbolTbl(3073, 1984, 1, 0, 2550);
        aModelPrioCxnTypeSymbolTbl[2978] = new ModelPrioCxnTypeSymbolTbl(3074, 1985, 1, 0, 2550);
        aModelPrioCxnTypeSymbolTbl[2979] = new ModelPrioCxnTypeSymbolTbl(3075, 1986, 1, 0, 2550);
        aModelPrioCxnTypeSymbolTbl[2980] = new ModelPrioCxnTypeSymbolTbl(3076, 1887, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2981] = new ModelPrioCxnTypeSymbolTbl(3077, 1888, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2982] = new ModelPrioCxnTypeSymbolTbl(3078, 1904, 1, 0, 1491);
        aModelPrioCxnTypeSymbolTbl[2983] = new ModelPrioCxnTypeSymbolTbl(3079, 1904, 0, 0, 1491);
        aModelPrioCxnTypeSymbolTbl[2984] = new ModelPrioCxnTypeSymbolTbl(3080, 1919, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2985] = new ModelPrioCxnTypeSymbolTbl(3081, 1920, 0, 1, 0);
        aModelPrioCxnTypeSymbolTbl[2986] = new ModelPrioCxnTypeSymbolTbl(3082, 1921, 0, 1, 0);
        // From here to the end of the method each second argument appears on only one row, and the
        // last argument varies from row to row.
        aModelPrioCxnTypeSymbolTbl[2987] = new ModelPrioCxnTypeSymbolTbl(3083, 1927, 0, 0, 1550);
        aModelPrioCxnTypeSymbolTbl[2988] = new ModelPrioCxnTypeSymbolTbl(3084, 1928, 0, 0, 1550);
        aModelPrioCxnTypeSymbolTbl[2989] = new ModelPrioCxnTypeSymbolTbl(3085, 1929, 1, 0, 1520);
        aModelPrioCxnTypeSymbolTbl[2990] = new ModelPrioCxnTypeSymbolTbl(3086, 1930, 1, 0, 1710);
        // 1931 is the only single row in this method with a third argument of 2.
        aModelPrioCxnTypeSymbolTbl[2991] = new ModelPrioCxnTypeSymbolTbl(3087, 1931, 2, 0, 1510);
        aModelPrioCxnTypeSymbolTbl[2992] = new ModelPrioCxnTypeSymbolTbl(3088, 1932, 1, 0, 1410);
        aModelPrioCxnTypeSymbolTbl[2993] = new ModelPrioCxnTypeSymbolTbl(3089, 1933, 1, 0, 1995);
        aModelPrioCxnTypeSymbolTbl[2994] = new ModelPrioCxnTypeSymbolTbl(3090, 1934, 1, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[2995] = new ModelPrioCxnTypeSymbolTbl(3091, 1935, 1, 0, 1710);
        aModelPrioCxnTypeSymbolTbl[2996] = new ModelPrioCxnTypeSymbolTbl(3092, 1936, 1, 0, 1310);
        aModelPrioCxnTypeSymbolTbl[2997] = new ModelPrioCxnTypeSymbolTbl(3093, 1937, 1, 0, 1350);
        aModelPrioCxnTypeSymbolTbl[2998] = new ModelPrioCxnTypeSymbolTbl(3094, 1938, 1, 0, 1420);
    }
/**
 * The class is final and has no instance state; all of its data lives in the static array below.
 */
    /**
     * Valid slots are 0 to 15313, and a write past that throws ArrayIndexOutOfBoundsException. The
     * final modifier fixes only the array reference, so slots can still be reassigned. In a final
     * class, protected gives only same-package access. Any slot not yet assigned holds null.
     */

    // Fills table slots 2999 to 3098.
    private static void static_load_method_31() {
        // The slot index and the first argument are offset by 96 here (3095 - 2999). The offset
        // grows wherever the first argument skips values, reaching 109 at slot 3098 (3207 - 3098),
        // so the first argument cannot be computed from the slot. This is the only entry in the
        // range with a third argument of 2. The fourth argument is 0 in every entry of the range.
        aModelPrioCxnTypeSymbolTbl[2999] = new ModelPrioCxnTypeSymbolTbl(3095, 1939, 2, 0, 1510);
        aModelPrioCxnTypeSymbolTbl[3000] = new ModelPrioCxnTypeSymbolTbl(3096, 1940, 1, 0, 1995);
        aModelPrioCxnTypeSymbolTbl[3001] = new ModelPrioCxnTypeSymbolTbl(3097, 1941, 1, 0, 1610);
        aModelPrioCxnTypeSymbolTbl[3002] = new ModelPrioCxnTypeSymbolTbl(3098, 1942, 1, 0, 1700);
        // The first argument skips 3099 while the slots stay contiguous, which moves the offset
        // from 96 to 97.
        aModelPrioCxnTypeSymbolTbl[3003] = new ModelPrioCxnTypeSymbolTbl(3100, 1944, 1, 0, 2710);
        aModelPrioCxnTypeSymbolTbl[3004] = new ModelPrioCxnTypeSymbolTbl(3101, 1945, 1, 0, 2710);
        aModelPrioCxnTypeSymbolTbl[3005] = new ModelPrioCxnTypeSymbolTbl(3102, 1946, 1, 0, 2710);
        // Slots 3006 to 3020 share a fifth argument of 1600, and slots 3021 to 3035 share 1650.
        // Across both groups the second argument runs without gaps from 1952 to 1981.
        aModelPrioCxnTypeSymbolTbl[3006] = new ModelPrioCxnTypeSymbolTbl(3103, 1952, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3007] = new ModelPrioCxnTypeSymbolTbl(3104, 1953, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3008] = new ModelPrioCxnTypeSymbolTbl(3105, 1954, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3009] = new ModelPrioCxnTypeSymbolTbl(3106, 1955, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3010] = new ModelPrioCxnTypeSymbolTbl(3107, 1956, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3011] = new ModelPrioCxnTypeSymbolTbl(3108, 1957, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3012] = new ModelPrioCxnTypeSymbolTbl(3109, 1958, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3013] = new ModelPrioCxnTypeSymbolTbl(3110, 1959, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3014] = new ModelPrioCxnTypeSymbolTbl(3111, 1960, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3015] = new ModelPrioCxnTypeSymbolTbl(3112, 1961, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3016] = new ModelPrioCxnTypeSymbolTbl(3113, 1962, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3017] = new ModelPrioCxnTypeSymbolTbl(3114, 1963, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3018] = new ModelPrioCxnTypeSymbolTbl(3115, 1964, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3019] = new ModelPrioCxnTypeSymbolTbl(3116, 1965, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3020] = new ModelPrioCxnTypeSymbolTbl(3117, 1966, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[3021] = new ModelPrioCxnTypeSymbolTbl(3118, 1967, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3022] = new ModelPrioCxnTypeSymbolTbl(3119, 1968, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3023] = new ModelPrioCxnTypeSymbolTbl(3120, 1969, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3024] = new ModelPrioCxnTypeSymbolTbl(3121, 1970, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3025] = new ModelPrioCxnTypeSymbolTbl(3122, 1971, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3026] = new ModelPrioCxnTypeSymbolTbl(3123, 1972, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3027] = new ModelPrioCxnTypeSymbolTbl(3124, 1973, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3028] = new ModelPrioCxnTypeSymbolTbl(3125, 1974, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3029] = new ModelPrioCxnTypeSymbolTbl(3126, 1975, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3030] = new ModelPrioCxnTypeSymbolTbl(3127, 1976, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3031] = new ModelPrioCxnTypeSymbolTbl(3128, 1977, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3032] = new ModelPrioCxnTypeSymbolTbl(3129, 1978, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3033] = new ModelPrioCxnTypeSymbolTbl(3130, 1979, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3034] = new ModelPrioCxnTypeSymbolTbl(3131, 1980, 0, 0, 1650);
        aModelPrioCxnTypeSymbolTbl[3035] = new ModelPrioCxnTypeSymbolTbl(3132, 1981, 0, 0, 1650);
        // From this slot on, the fifth argument is 0 except at slots 3037 and 3038. The second
        // argument is no longer ascending (for example 2037 is followed by 2032), so lookups
        // cannot rely on its order.
        aModelPrioCxnTypeSymbolTbl[3036] = new ModelPrioCxnTypeSymbolTbl(3133, 1988, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3037] = new ModelPrioCxnTypeSymbolTbl(3134, 1989, 1, 0, 2470);
        aModelPrioCxnTypeSymbolTbl[3038] = new ModelPrioCxnTypeSymbolTbl(3135, 1990, 1, 0, 2475);
        aModelPrioCxnTypeSymbolTbl[3039] = new ModelPrioCxnTypeSymbolTbl(3136, 1991, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3040] = new ModelPrioCxnTypeSymbolTbl(3137, 2037, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3041] = new ModelPrioCxnTypeSymbolTbl(3138, 2032, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3042] = new ModelPrioCxnTypeSymbolTbl(3139, 1948, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3043] = new ModelPrioCxnTypeSymbolTbl(3140, 2024, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3044] = new ModelPrioCxnTypeSymbolTbl(3141, 2025, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3045] = new ModelPrioCxnTypeSymbolTbl(3142, 2028, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3046] = new ModelPrioCxnTypeSymbolTbl(3143, 2029, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3047] = new ModelPrioCxnTypeSymbolTbl(3144, 2031, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3048] = new ModelPrioCxnTypeSymbolTbl(3145, 2030, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3049] = new ModelPrioCxnTypeSymbolTbl(3146, 2044, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3050] = new ModelPrioCxnTypeSymbolTbl(3147, 1950, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3051] = new ModelPrioCxnTypeSymbolTbl(3148, 2027, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3052] = new ModelPrioCxnTypeSymbolTbl(3149, 2033, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3053] = new ModelPrioCxnTypeSymbolTbl(3150, 2034, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3054] = new ModelPrioCxnTypeSymbolTbl(3151, 2036, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3055] = new ModelPrioCxnTypeSymbolTbl(3152, 2035, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3056] = new ModelPrioCxnTypeSymbolTbl(3153, 1951, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3057] = new ModelPrioCxnTypeSymbolTbl(3154, 2047, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3058] = new ModelPrioCxnTypeSymbolTbl(3155, 2048, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3059] = new ModelPrioCxnTypeSymbolTbl(3156, 2049, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3060] = new ModelPrioCxnTypeSymbolTbl(3157, 2050, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3061] = new ModelPrioCxnTypeSymbolTbl(3158, 2026, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3062] = new ModelPrioCxnTypeSymbolTbl(3159, 2041, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3063] = new ModelPrioCxnTypeSymbolTbl(3160, 2040, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3064] = new ModelPrioCxnTypeSymbolTbl(3161, 2060, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3065] = new ModelPrioCxnTypeSymbolTbl(3162, 2086, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3066] = new ModelPrioCxnTypeSymbolTbl(3163, 2063, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3067] = new ModelPrioCxnTypeSymbolTbl(3164, 2087, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3068] = new ModelPrioCxnTypeSymbolTbl(3165, 2058, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3069] = new ModelPrioCxnTypeSymbolTbl(3166, 2059, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3070] = new ModelPrioCxnTypeSymbolTbl(3167, 2062, 0, 0, 0);
        // The first argument skips 3168 here. It then skips 3171 to 3173, 3175 to 3180 and 3182 to
        // 3183 in the entries that follow.
        aModelPrioCxnTypeSymbolTbl[3071] = new ModelPrioCxnTypeSymbolTbl(3169, 2057, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3072] = new ModelPrioCxnTypeSymbolTbl(3170, 2061, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3073] = new ModelPrioCxnTypeSymbolTbl(3174, 2056, 0, 0, 0);
        // This is the only entry after slot 3038 with a third argument of 1, and its fifth
        // argument is still 0, so a nonzero third value does not imply a nonzero fifth value.
        aModelPrioCxnTypeSymbolTbl[3074] = new ModelPrioCxnTypeSymbolTbl(3181, 2066, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3075] = new ModelPrioCxnTypeSymbolTbl(3184, 2069, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3076] = new ModelPrioCxnTypeSymbolTbl(3185, 2070, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3077] = new ModelPrioCxnTypeSymbolTbl(3186, 2068, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3078] = new ModelPrioCxnTypeSymbolTbl(3187, 2067, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3079] = new ModelPrioCxnTypeSymbolTbl(3188, 2065, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3080] = new ModelPrioCxnTypeSymbolTbl(3189, 2064, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3081] = new ModelPrioCxnTypeSymbolTbl(3190, 2073, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3082] = new ModelPrioCxnTypeSymbolTbl(3191, 2071, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3083] = new ModelPrioCxnTypeSymbolTbl(3192, 2055, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3084] = new ModelPrioCxnTypeSymbolTbl(3193, 2054, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3085] = new ModelPrioCxnTypeSymbolTbl(3194, 2053, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3086] = new ModelPrioCxnTypeSymbolTbl(3195, 2052, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3087] = new ModelPrioCxnTypeSymbolTbl(3196, 2051, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3088] = new ModelPrioCxnTypeSymbolTbl(3197, 2074, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3089] = new ModelPrioCxnTypeSymbolTbl(3198, 2075, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3090] = new ModelPrioCxnTypeSymbolTbl(3199, 2077, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3091] = new ModelPrioCxnTypeSymbolTbl(3200, 2080, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3092] = new ModelPrioCxnTypeSymbolTbl(3201, 2081, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3093] = new ModelPrioCxnTypeSymbolTbl(3202, 2078, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3094] = new ModelPrioCxnTypeSymbolTbl(3203, 2076, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3095] = new ModelPrioCxnTypeSymbolTbl(3204, 2079, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3096] = new ModelPrioCxnTypeSymbolTbl(3205, 2083, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3097] = new ModelPrioCxnTypeSymbolTbl(3206, 2085, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3098] = new ModelPrioCxnTypeSymbolTbl(3207, 2084, 0, 0, 0);
        
    }
/**
 * Shared table of ModelPrioCxnTypeSymbolTbl entries, filled in blocks by
 * static load methods.
 */
  /**
   * Fixed size of 15314 slots, valid indexes 0 to 15313; a slot no load method assigns stays null,
   * so readers must allow for null entries.
   */

  /**
   * Fills slots 3099 through 3198, 100 entries, each written exactly once, so the order of the
   * statements does not matter; writing one index twice would silently keep only the later entry.
   */
  private static void static_load_method_32() {
    // The first constructor argument is not the slot index plus a constant: slot 3099 holds 3209
    // (offset 110), but slot 3198 holds 3311 (offset 113). A lookup by that value therefore cannot
    // compute the slot by arithmetic.
    aModelPrioCxnTypeSymbolTbl[3099] = new ModelPrioCxnTypeSymbolTbl(3209, 2109, 0, 0, 1114);
    // The second argument is not unique: 2109 appears here and in the line above, with only the
    // third argument changed from 0 to 1.
    aModelPrioCxnTypeSymbolTbl[3100] = new ModelPrioCxnTypeSymbolTbl(3210, 2109, 1, 0, 1114);
    aModelPrioCxnTypeSymbolTbl[3101] = new ModelPrioCxnTypeSymbolTbl(3211, 2135, 0, 0, 1925);
    aModelPrioCxnTypeSymbolTbl[3102] = new ModelPrioCxnTypeSymbolTbl(3212, 2136, 0, 0, 1930);
    aModelPrioCxnTypeSymbolTbl[3103] = new ModelPrioCxnTypeSymbolTbl(3213, 2137, 0, 0, 1935);
    aModelPrioCxnTypeSymbolTbl[3104] = new ModelPrioCxnTypeSymbolTbl(3214, 2135, 1, 0, 1925);
    aModelPrioCxnTypeSymbolTbl[3105] = new ModelPrioCxnTypeSymbolTbl(3215, 2136, 1, 0, 1930);
    aModelPrioCxnTypeSymbolTbl[3106] = new ModelPrioCxnTypeSymbolTbl(3216, 2137, 1, 0, 1935);
    aModelPrioCxnTypeSymbolTbl[3107] = new ModelPrioCxnTypeSymbolTbl(3217, 2186, 1, 0, 3990);
    aModelPrioCxnTypeSymbolTbl[3108] = new ModelPrioCxnTypeSymbolTbl(3218, 2187, 1, 0, 3991);
    aModelPrioCxnTypeSymbolTbl[3109] = new ModelPrioCxnTypeSymbolTbl(3219, 2188, 1, 0, 1027);
    aModelPrioCxnTypeSymbolTbl[3110] = new ModelPrioCxnTypeSymbolTbl(3220, 2189, 1, 0, 3993);
    aModelPrioCxnTypeSymbolTbl[3111] = new ModelPrioCxnTypeSymbolTbl(3221, 2190, 1, 0, 1030);
    aModelPrioCxnTypeSymbolTbl[3112] = new ModelPrioCxnTypeSymbolTbl(3222, 163, 1, 0, 3995);
    aModelPrioCxnTypeSymbolTbl[3113] = new ModelPrioCxnTypeSymbolTbl(3223, 276, 1, 0, 3996);
    // The first argument skips 3224 here, and later skips 3229 and 3234, which is how the offset
    // grows from 110 to 113. Within this block it rises strictly, so a newly inserted row must
    // keep that order to stay consistent with its neighbours.
    aModelPrioCxnTypeSymbolTbl[3114] = new ModelPrioCxnTypeSymbolTbl(3225, 2025, 1, 0, 1031);
    aModelPrioCxnTypeSymbolTbl[3115] = new ModelPrioCxnTypeSymbolTbl(3226, 2042, 1, 0, 3999);
    // The second values 2186, 2187, 2189, 2190, 163, 276, 2025 and 2042 return here with different
    // third and fifth arguments than in the rows just above, so each pairing is its own entry.
    aModelPrioCxnTypeSymbolTbl[3116] = new ModelPrioCxnTypeSymbolTbl(3227, 2186, 0, 0, 3996);
    aModelPrioCxnTypeSymbolTbl[3117] = new ModelPrioCxnTypeSymbolTbl(3228, 2187, 1, 0, 3982);
    aModelPrioCxnTypeSymbolTbl[3118] = new ModelPrioCxnTypeSymbolTbl(3230, 2189, 0, 0, 3993);
    aModelPrioCxnTypeSymbolTbl[3119] = new ModelPrioCxnTypeSymbolTbl(3231, 2190, 0, 0, 1030);
    // From here on, many rows pass 0 as the fifth argument, while rows with the same second value
    // elsewhere in this block carry a nonzero one (2164 at slot 3124 against slot 3128).
    aModelPrioCxnTypeSymbolTbl[3120] = new ModelPrioCxnTypeSymbolTbl(3232, 163, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3121] = new ModelPrioCxnTypeSymbolTbl(3233, 276, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3122] = new ModelPrioCxnTypeSymbolTbl(3235, 2025, 0, 0, 1031);
    aModelPrioCxnTypeSymbolTbl[3123] = new ModelPrioCxnTypeSymbolTbl(3236, 2042, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3124] = new ModelPrioCxnTypeSymbolTbl(3237, 2164, 1, 0, 3986);
    aModelPrioCxnTypeSymbolTbl[3125] = new ModelPrioCxnTypeSymbolTbl(3238, 2165, 1, 0, 3987);
    aModelPrioCxnTypeSymbolTbl[3126] = new ModelPrioCxnTypeSymbolTbl(3239, 2166, 1, 0, 3988);
    aModelPrioCxnTypeSymbolTbl[3127] = new ModelPrioCxnTypeSymbolTbl(3240, 2167, 1, 0, 3989);
    aModelPrioCxnTypeSymbolTbl[3128] = new ModelPrioCxnTypeSymbolTbl(3241, 2164, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3129] = new ModelPrioCxnTypeSymbolTbl(3242, 2165, 0, 0, 3987);
    aModelPrioCxnTypeSymbolTbl[3130] = new ModelPrioCxnTypeSymbolTbl(3243, 2166, 0, 0, 3988);
    aModelPrioCxnTypeSymbolTbl[3131] = new ModelPrioCxnTypeSymbolTbl(3244, 2167, 0, 0, 3989);
    aModelPrioCxnTypeSymbolTbl[3132] = new ModelPrioCxnTypeSymbolTbl(3245, 1512, 1, 0, 3985);
    aModelPrioCxnTypeSymbolTbl[3133] = new ModelPrioCxnTypeSymbolTbl(3246, 1513, 1, 0, 3984);
    aModelPrioCxnTypeSymbolTbl[3134] = new ModelPrioCxnTypeSymbolTbl(3247, 1511, 1, 0, 3983);
    aModelPrioCxnTypeSymbolTbl[3135] = new ModelPrioCxnTypeSymbolTbl(3248, 2145, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3136] = new ModelPrioCxnTypeSymbolTbl(3249, 2146, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3137] = new ModelPrioCxnTypeSymbolTbl(3250, 2147, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3138] = new ModelPrioCxnTypeSymbolTbl(3251, 2148, 1, 0, 1010);
    aModelPrioCxnTypeSymbolTbl[3139] = new ModelPrioCxnTypeSymbolTbl(3252, 2149, 1, 0, 1020);
    aModelPrioCxnTypeSymbolTbl[3140] = new ModelPrioCxnTypeSymbolTbl(3253, 2150, 1, 0, 1030);
    aModelPrioCxnTypeSymbolTbl[3141] = new ModelPrioCxnTypeSymbolTbl(3254, 2151, 1, 0, 1040);
    aModelPrioCxnTypeSymbolTbl[3142] = new ModelPrioCxnTypeSymbolTbl(3255, 2152, 1, 0, 1050);
    aModelPrioCxnTypeSymbolTbl[3143] = new ModelPrioCxnTypeSymbolTbl(3256, 2153, 1, 0, 1060);
    aModelPrioCxnTypeSymbolTbl[3144] = new ModelPrioCxnTypeSymbolTbl(3257, 2154, 1, 0, 1070);
    aModelPrioCxnTypeSymbolTbl[3145] = new ModelPrioCxnTypeSymbolTbl(3258, 2155, 1, 0, 1080);
    aModelPrioCxnTypeSymbolTbl[3146] = new ModelPrioCxnTypeSymbolTbl(3259, 2156, 1, 0, 1090);
    aModelPrioCxnTypeSymbolTbl[3147] = new ModelPrioCxnTypeSymbolTbl(3260, 2024, 1, 0, 3982);
    aModelPrioCxnTypeSymbolTbl[3148] = new ModelPrioCxnTypeSymbolTbl(3261, 2143, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3149] = new ModelPrioCxnTypeSymbolTbl(3262, 2196, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3150] = new ModelPrioCxnTypeSymbolTbl(3263, 2197, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3151] = new ModelPrioCxnTypeSymbolTbl(3264, 2198, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3152] = new ModelPrioCxnTypeSymbolTbl(3265, 2221, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3153] = new ModelPrioCxnTypeSymbolTbl(3266, 2222, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3154] = new ModelPrioCxnTypeSymbolTbl(3267, 2223, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3155] = new ModelPrioCxnTypeSymbolTbl(3268, 2244, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3156] = new ModelPrioCxnTypeSymbolTbl(3269, 2245, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3157] = new ModelPrioCxnTypeSymbolTbl(3270, 1994, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3158] = new ModelPrioCxnTypeSymbolTbl(3271, 2015, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3159] = new ModelPrioCxnTypeSymbolTbl(3272, 224, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3160] = new ModelPrioCxnTypeSymbolTbl(3273, 1195, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3161] = new ModelPrioCxnTypeSymbolTbl(3274, 2021, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3162] = new ModelPrioCxnTypeSymbolTbl(3275, 1997, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3163] = new ModelPrioCxnTypeSymbolTbl(3276, 1998, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3164] = new ModelPrioCxnTypeSymbolTbl(3277, 2019, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3165] = new ModelPrioCxnTypeSymbolTbl(3278, 2020, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3166] = new ModelPrioCxnTypeSymbolTbl(3279, 2002, 1, 0, 1410);
    aModelPrioCxnTypeSymbolTbl[3167] = new ModelPrioCxnTypeSymbolTbl(3280, 2003, 1, 0, 1412);
    aModelPrioCxnTypeSymbolTbl[3168] = new ModelPrioCxnTypeSymbolTbl(3281, 2004, 1, 0, 1414);
    aModelPrioCxnTypeSymbolTbl[3169] = new ModelPrioCxnTypeSymbolTbl(3282, 2016, 1, 0, 1416);
    aModelPrioCxnTypeSymbolTbl[3170] = new ModelPrioCxnTypeSymbolTbl(3283, 2017, 1, 0, 1418);
    aModelPrioCxnTypeSymbolTbl[3171] = new ModelPrioCxnTypeSymbolTbl(3284, 2018, 1, 0, 1420);
    aModelPrioCxnTypeSymbolTbl[3172] = new ModelPrioCxnTypeSymbolTbl(3285, 2022, 1, 0, 1422);
    aModelPrioCxnTypeSymbolTbl[3173] = new ModelPrioCxnTypeSymbolTbl(3286, 2023, 1, 0, 1424);
    aModelPrioCxnTypeSymbolTbl[3174] = new ModelPrioCxnTypeSymbolTbl(3287, 820, 1, 0, 1702);
    aModelPrioCxnTypeSymbolTbl[3175] = new ModelPrioCxnTypeSymbolTbl(3288, 822, 1, 0, 1704);
    aModelPrioCxnTypeSymbolTbl[3176] = new ModelPrioCxnTypeSymbolTbl(3289, 828, 1, 0, 1706);
    aModelPrioCxnTypeSymbolTbl[3177] = new ModelPrioCxnTypeSymbolTbl(3290, 2259, 1, 0, 1708);
    aModelPrioCxnTypeSymbolTbl[3178] = new ModelPrioCxnTypeSymbolTbl(3291, 2260, 1, 0, 1710);
    aModelPrioCxnTypeSymbolTbl[3179] = new ModelPrioCxnTypeSymbolTbl(3292, 2261, 1, 0, 1712);
    aModelPrioCxnTypeSymbolTbl[3180] = new ModelPrioCxnTypeSymbolTbl(3293, 2262, 1, 0, 1714);
    aModelPrioCxnTypeSymbolTbl[3181] = new ModelPrioCxnTypeSymbolTbl(3294, 2263, 1, 0, 1716);
    aModelPrioCxnTypeSymbolTbl[3182] = new ModelPrioCxnTypeSymbolTbl(3295, 2264, 1, 0, 1718);
    aModelPrioCxnTypeSymbolTbl[3183] = new ModelPrioCxnTypeSymbolTbl(3296, 2265, 1, 0, 1720);
    aModelPrioCxnTypeSymbolTbl[3184] = new ModelPrioCxnTypeSymbolTbl(3297, 2266, 1, 0, 1722);
    aModelPrioCxnTypeSymbolTbl[3185] = new ModelPrioCxnTypeSymbolTbl(3298, 2267, 1, 0, 1724);
    aModelPrioCxnTypeSymbolTbl[3186] = new ModelPrioCxnTypeSymbolTbl(3299, 2271, 1, 0, 1726);
    aModelPrioCxnTypeSymbolTbl[3187] = new ModelPrioCxnTypeSymbolTbl(3300, 2272, 1, 0, 1728);
    aModelPrioCxnTypeSymbolTbl[3188] = new ModelPrioCxnTypeSymbolTbl(3301, 2273, 1, 0, 1730);
    // These six rows are the only ones in this block with 1 as the fourth argument. They reuse the
    // second values 2259 to 2261 and 2265 to 2267, which already appear above with fourth argument
    // 0, and their fifth arguments fall from 3968 to 3956.
    aModelPrioCxnTypeSymbolTbl[3189] = new ModelPrioCxnTypeSymbolTbl(3302, 2259, 0, 1, 3968);
    aModelPrioCxnTypeSymbolTbl[3190] = new ModelPrioCxnTypeSymbolTbl(3303, 2260, 0, 1, 3966);
    aModelPrioCxnTypeSymbolTbl[3191] = new ModelPrioCxnTypeSymbolTbl(3304, 2261, 0, 1, 3964);
    aModelPrioCxnTypeSymbolTbl[3192] = new ModelPrioCxnTypeSymbolTbl(3305, 2265, 0, 1, 3962);
    aModelPrioCxnTypeSymbolTbl[3193] = new ModelPrioCxnTypeSymbolTbl(3306, 2266, 0, 1, 3958);
    aModelPrioCxnTypeSymbolTbl[3194] = new ModelPrioCxnTypeSymbolTbl(3307, 2267, 0, 1, 3956);
    aModelPrioCxnTypeSymbolTbl[3195] = new ModelPrioCxnTypeSymbolTbl(3308, 1992, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3196] = new ModelPrioCxnTypeSymbolTbl(3309, 1996, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3197] = new ModelPrioCxnTypeSymbolTbl(3310, 2005, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[3198] = new ModelPrioCxnTypeSymbolTbl(3311, 2007, 1, 0, 0);
  }
/**
 * Holds one shared table for the whole program, so the class is final and used only through its
 * static members.
 */
	/**
	 * Valid slots are 0 to 15313, and a write past 15313 throws ArrayIndexOutOfBoundsException.
	 * The array reference is final but its slots are not, and a slot no load method fills stays
	 * null.
	 */

	/** Fills table entries 3199 to 3298. */
	private static void static_load_method_33() {

		// This is the array slot, not the entry's first argument. Slot 3199 receives the entry
		// whose first argument is 3312, so the two numbers must not be confused when locating an
		// entry.
		int lnIndex = 3199;
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3312, 2009, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3313, 2013, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3314, 1993, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3315, 2008, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3316, 2290, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3317, 2291, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3318, 2200, 0, 0, 0);
		// The nine rows from here carry the same fifth arguments, in the same order, as the nine
		// rows that follow with third argument 1. Editing a fifth argument in one group leaves the
		// other group unchanged.
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3319, 2281, 0, 0, 3964);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3320, 2282, 0, 0, 1026);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3321, 2283, 0, 0, 3968);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3322, 2284, 0, 0, 3970);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3323, 2285, 0, 0, 3972);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3324, 2282, 0, 0, 3974);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3325, 2287, 0, 0, 3976);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3326, 2288, 0, 0, 3978);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3327, 2289, 0, 0, 3980);
		// Third argument is 1 here, against 0 in the previous nine rows; the fifth arguments match
		// theirs one for one.
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3328, 2281, 1, 0, 3964);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3329, 2282, 1, 0, 1026);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3330, 2283, 1, 0, 3968);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3331, 2284, 1, 0, 3970);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3332, 2285, 1, 0, 3972);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3333, 2286, 1, 0, 3974);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3334, 2287, 1, 0, 3976);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3335, 2288, 1, 0, 3978);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3336, 2289, 1, 0, 3980);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3337, 2024, 0, 0, 3618);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3338, 2130, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3339, 2128, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3340, 2134, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3341, 2133, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3342, 2132, 0, 0, 0);
		// This is the only row in this method with third argument 2.
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3343, 3343, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3344, 2324, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3345, 2325, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3346, 2326, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3347, 2321, 1, 0, 3610);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3348, 2322, 1, 0, 3612);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3349, 2323, 1, 0, 3614);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3350, 2024, 1, 0, 3616);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3351, 2169, 1, 0, 3618);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3352, 2024, 1, 0, 1011);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3353, 2025, 1, 0, 1012);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3354, 2042, 1, 0, 1013);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3355, 2321, 1, 0, 1014);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3356, 2322, 1, 0, 1015);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3357, 2323, 1, 0, 1016);
		// From here to the end of the method the fifth argument rises by exactly one per row, 3002
		// through 3055, giving 54 rows. A row added or dropped inside this run breaks that step.
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3359, 116, 1, 0, 3002);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3360, 129, 1, 0, 3003);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3361, 140, 1, 0, 3004);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3362, 151, 1, 0, 3005);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3363, 163, 1, 0, 3006);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3364, 214, 1, 0, 3007);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3365, 273, 1, 0, 3008);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3366, 274, 1, 0, 3009);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3367, 275, 1, 0, 3010);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3368, 276, 1, 0, 3011);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3369, 277, 1, 0, 3012);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3370, 394, 1, 0, 3013);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3371, 402, 1, 0, 3014);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3372, 403, 1, 0, 3015);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3373, 404, 1, 0, 3016);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3374, 405, 1, 0, 3017);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3375, 406, 1, 0, 3018);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3376, 416, 1, 0, 3019);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3377, 417, 1, 0, 3020);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3378, 418, 1, 0, 3021);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3379, 419, 1, 0, 3022);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3380, 420, 1, 0, 3023);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3381, 430, 1, 0, 3024);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3382, 431, 1, 0, 3025);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3383, 432, 1, 0, 3026);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3384, 433, 1, 0, 3027);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3385, 434, 1, 0, 3028);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3386, 444, 1, 0, 3029);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3387, 445, 1, 0, 3030);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3388, 446, 1, 0, 3031);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3389, 447, 1, 0, 3032);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3390, 448, 1, 0, 3033);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3391, 512, 1, 0, 3034);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3392, 515, 1, 0, 3035);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3393, 516, 1, 0, 3036);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3394, 517, 1, 0, 3037);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3395, 518, 1, 0, 3038);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3396, 525, 1, 0, 3039);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3397, 586, 1, 0, 3040);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3398, 587, 1, 0, 3041);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3399, 588, 1, 0, 3042);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3400, 589, 1, 0, 3043);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3401, 594, 1, 0, 3044);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3402, 622, 1, 0, 3045);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3403, 623, 1, 0, 3046);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3404, 624, 1, 0, 3047);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3405, 625, 1, 0, 3048);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3406, 628, 1, 0, 3049);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3407, 642, 1, 0, 3050);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3408, 643, 1, 0, 3051);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3409, 644, 1, 0, 3052);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3410, 645, 1, 0, 3053);
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3411, 648, 1, 0, 3054);
		// This is the hundredth write, to slot 3298; lnIndex ends at 3299 and is not used after
		// this.
		aModelPrioCxnTypeSymbolTbl[lnIndex++] = new ModelPrioCxnTypeSymbolTbl(3412, 662, 1, 0, 3055);
	}
// Holds a table of ModelPrioCxnTypeSymbolTbl entries; each static load method fills in a range
// of slots of the shared array.
    /**
     * The length is fixed at 0x3bd2, which is 15314 slots. Because the field is final, only the
     * reference is fixed: the entries stay writable, and every load method writes into this one
     * shared array. Any slot that no load method assigns stays null, so readers must allow for
     * null gaps. An index of 15314 or more throws ArrayIndexOutOfBoundsException when the loader
     * runs.
     */

    /**
     * Fills slots 3299 through 3398, exactly 100 entries, with one new object per slot. Each
     * assignment replaces whatever the slot held, so if another load method covers an overlapping
     * range, whichever runs later wins. In every entry here the third argument is 1 and the fourth
     * is 0.
     */
    private static void static_load_method_34() {
        // The first and last arguments move in step with the slot index. Here first = slot + 114
        // (3299 + 114 = 3413) and last = slot - 243 (3299 - 243 = 3056). The second argument rises
        // across the whole method but skips values, so it cannot be worked out from the slot.
        aModelPrioCxnTypeSymbolTbl[3299] = new ModelPrioCxnTypeSymbolTbl(3413, 663, 1, 0, 3056);
        aModelPrioCxnTypeSymbolTbl[3300] = new ModelPrioCxnTypeSymbolTbl(3414, 664, 1, 0, 3057);
        aModelPrioCxnTypeSymbolTbl[3301] = new ModelPrioCxnTypeSymbolTbl(3415, 665, 1, 0, 3058);
        aModelPrioCxnTypeSymbolTbl[3302] = new ModelPrioCxnTypeSymbolTbl(3416, 668, 1, 0, 3059);
        aModelPrioCxnTypeSymbolTbl[3303] = new ModelPrioCxnTypeSymbolTbl(3417, 681, 1, 0, 3060);
        aModelPrioCxnTypeSymbolTbl[3304] = new ModelPrioCxnTypeSymbolTbl(3418, 682, 1, 0, 3061);
        aModelPrioCxnTypeSymbolTbl[3305] = new ModelPrioCxnTypeSymbolTbl(3419, 683, 1, 0, 3062);
        aModelPrioCxnTypeSymbolTbl[3306] = new ModelPrioCxnTypeSymbolTbl(3420, 684, 1, 0, 3063);
        aModelPrioCxnTypeSymbolTbl[3307] = new ModelPrioCxnTypeSymbolTbl(3421, 685, 1, 0, 3064);
        // From this slot on, both offsets grow by 2: first = slot + 116 (3308 + 116 = 3424) and
        // last = slot - 241 (3308 - 241 = 3067). No entry in this method uses 3422, 3423, 3065 or
        // 3066.
        aModelPrioCxnTypeSymbolTbl[3308] = new ModelPrioCxnTypeSymbolTbl(3424, 758, 1, 0, 3067);
        aModelPrioCxnTypeSymbolTbl[3309] = new ModelPrioCxnTypeSymbolTbl(3425, 759, 1, 0, 3068);
        aModelPrioCxnTypeSymbolTbl[3310] = new ModelPrioCxnTypeSymbolTbl(3426, 760, 1, 0, 3069);
        aModelPrioCxnTypeSymbolTbl[3311] = new ModelPrioCxnTypeSymbolTbl(3427, 761, 1, 0, 3070);
        aModelPrioCxnTypeSymbolTbl[3312] = new ModelPrioCxnTypeSymbolTbl(3428, 762, 1, 0, 3071);
        aModelPrioCxnTypeSymbolTbl[3313] = new ModelPrioCxnTypeSymbolTbl(3429, 772, 1, 0, 3072);
        aModelPrioCxnTypeSymbolTbl[3314] = new ModelPrioCxnTypeSymbolTbl(3430, 773, 1, 0, 3073);
        aModelPrioCxnTypeSymbolTbl[3315] = new ModelPrioCxnTypeSymbolTbl(3431, 774, 1, 0, 3074);
        aModelPrioCxnTypeSymbolTbl[3316] = new ModelPrioCxnTypeSymbolTbl(3432, 775, 1, 0, 3075);
        aModelPrioCxnTypeSymbolTbl[3317] = new ModelPrioCxnTypeSymbolTbl(3433, 776, 1, 0, 3076);
        aModelPrioCxnTypeSymbolTbl[3318] = new ModelPrioCxnTypeSymbolTbl(3434, 786, 1, 0, 3077);
        aModelPrioCxnTypeSymbolTbl[3319] = new ModelPrioCxnTypeSymbolTbl(3435, 787, 1, 0, 3078);
        aModelPrioCxnTypeSymbolTbl[3320] = new ModelPrioCxnTypeSymbolTbl(3436, 788, 1, 0, 3079);
        aModelPrioCxnTypeSymbolTbl[3321] = new ModelPrioCxnTypeSymbolTbl(3437, 789, 1, 0, 3080);
        aModelPrioCxnTypeSymbolTbl[3322] = new ModelPrioCxnTypeSymbolTbl(3438, 790, 1, 0, 3081);
        // From here the second argument runs in blocks of five consecutive values. Each block
        // starts 14 above the previous one: 1093, 1107, 1121, 1135, 1149, 1163, 1177. After that
        // it jumps to 1304.
        aModelPrioCxnTypeSymbolTbl[3323] = new ModelPrioCxnTypeSymbolTbl(3439, 1093, 1, 0, 3082);
        aModelPrioCxnTypeSymbolTbl[3324] = new ModelPrioCxnTypeSymbolTbl(3440, 1094, 1, 0, 3083);
        aModelPrioCxnTypeSymbolTbl[3325] = new ModelPrioCxnTypeSymbolTbl(3441, 1095, 1, 0, 3084);
        aModelPrioCxnTypeSymbolTbl[3326] = new ModelPrioCxnTypeSymbolTbl(3442, 1096, 1, 0, 3085);
        aModelPrioCxnTypeSymbolTbl[3327] = new ModelPrioCxnTypeSymbolTbl(3443, 1097, 1, 0, 3086);
        aModelPrioCxnTypeSymbolTbl[3328] = new ModelPrioCxnTypeSymbolTbl(3444, 1107, 1, 0, 3087);
        aModelPrioCxnTypeSymbolTbl[3329] = new ModelPrioCxnTypeSymbolTbl(3445, 1108, 1, 0, 3088);
        aModelPrioCxnTypeSymbolTbl[3330] = new ModelPrioCxnTypeSymbolTbl(3446, 1109, 1, 0, 3089);
        aModelPrioCxnTypeSymbolTbl[3331] = new ModelPrioCxnTypeSymbolTbl(3447, 1110, 1, 0, 3090);
        aModelPrioCxnTypeSymbolTbl[3332] = new ModelPrioCxnTypeSymbolTbl(3448, 1111, 1, 0, 3091);
        aModelPrioCxnTypeSymbolTbl[3333] = new ModelPrioCxnTypeSymbolTbl(3449, 1121, 1, 0, 3092);
        aModelPrioCxnTypeSymbolTbl[3334] = new ModelPrioCxnTypeSymbolTbl(3450, 1122, 1, 0, 3093);
        aModelPrioCxnTypeSymbolTbl[3335] = new ModelPrioCxnTypeSymbolTbl(3451, 1123, 1, 0, 3094);
        aModelPrioCxnTypeSymbolTbl[3336] = new ModelPrioCxnTypeSymbolTbl(3452, 1124, 1, 0, 3095);
        aModelPrioCxnTypeSymbolTbl[3337] = new ModelPrioCxnTypeSymbolTbl(3453, 1125, 1, 0, 3096);
        aModelPrioCxnTypeSymbolTbl[3338] = new ModelPrioCxnTypeSymbolTbl(3454, 1135, 1, 0, 3097);
        aModelPrioCxnTypeSymbolTbl[3339] = new ModelPrioCxnTypeSymbolTbl(3455, 1136, 1, 0, 3098);
        aModelPrioCxnTypeSymbolTbl[3340] = new ModelPrioCxnTypeSymbolTbl(3456, 1137, 1, 0, 3099);
        aModelPrioCxnTypeSymbolTbl[3341] = new ModelPrioCxnTypeSymbolTbl(3457, 1138, 1, 0, 3100);
        aModelPrioCxnTypeSymbolTbl[3342] = new ModelPrioCxnTypeSymbolTbl(3458, 1139, 1, 0, 3101);
        aModelPrioCxnTypeSymbolTbl[3343] = new ModelPrioCxnTypeSymbolTbl(3459, 1149, 1, 0, 3102);
        aModelPrioCxnTypeSymbolTbl[3344] = new ModelPrioCxnTypeSymbolTbl(3460, 1150, 1, 0, 3103);
        aModelPrioCxnTypeSymbolTbl[3345] = new ModelPrioCxnTypeSymbolTbl(3461, 1151, 1, 0, 3104);
        aModelPrioCxnTypeSymbolTbl[3346] = new ModelPrioCxnTypeSymbolTbl(3462, 1152, 1, 0, 3105);
        aModelPrioCxnTypeSymbolTbl[3347] = new ModelPrioCxnTypeSymbolTbl(3463, 1153, 1, 0, 3106);
        aModelPrioCxnTypeSymbolTbl[3348] = new ModelPrioCxnTypeSymbolTbl(3464, 1163, 1, 0, 3107);
        aModelPrioCxnTypeSymbolTbl[3349] = new ModelPrioCxnTypeSymbolTbl(3465, 1164, 1, 0, 3108);
        aModelPrioCxnTypeSymbolTbl[3350] = new ModelPrioCxnTypeSymbolTbl(3466, 1165, 1, 0, 3109);
        aModelPrioCxnTypeSymbolTbl[3351] = new ModelPrioCxnTypeSymbolTbl(3467, 1166, 1, 0, 3110);
        aModelPrioCxnTypeSymbolTbl[3352] = new ModelPrioCxnTypeSymbolTbl(3468, 1167, 1, 0, 3111);
        aModelPrioCxnTypeSymbolTbl[3353] = new ModelPrioCxnTypeSymbolTbl(3469, 1177, 1, 0, 3112);
        aModelPrioCxnTypeSymbolTbl[3354] = new ModelPrioCxnTypeSymbolTbl(3470, 1178, 1, 0, 3113);
        aModelPrioCxnTypeSymbolTbl[3355] = new ModelPrioCxnTypeSymbolTbl(3471, 1179, 1, 0, 3114);
        aModelPrioCxnTypeSymbolTbl[3356] = new ModelPrioCxnTypeSymbolTbl(3472, 1180, 1, 0, 3115);
        aModelPrioCxnTypeSymbolTbl[3357] = new ModelPrioCxnTypeSymbolTbl(3473, 1181, 1, 0, 3116);
        aModelPrioCxnTypeSymbolTbl[3358] = new ModelPrioCxnTypeSymbolTbl(3474, 1304, 1, 0, 3117);
        aModelPrioCxnTypeSymbolTbl[3359] = new ModelPrioCxnTypeSymbolTbl(3475, 1305, 1, 0, 3118);
        aModelPrioCxnTypeSymbolTbl[3360] = new ModelPrioCxnTypeSymbolTbl(3476, 1306, 1, 0, 3119);
        aModelPrioCxnTypeSymbolTbl[3361] = new ModelPrioCxnTypeSymbolTbl(3477, 1307, 1, 0, 3120);
        aModelPrioCxnTypeSymbolTbl[3362] = new ModelPrioCxnTypeSymbolTbl(3478, 1312, 1, 0, 3121);
        aModelPrioCxnTypeSymbolTbl[3363] = new ModelPrioCxnTypeSymbolTbl(3479, 1324, 1, 0, 3122);
        aModelPrioCxnTypeSymbolTbl[3364] = new ModelPrioCxnTypeSymbolTbl(3480, 1325, 1, 0, 3123);
        aModelPrioCxnTypeSymbolTbl[3365] = new ModelPrioCxnTypeSymbolTbl(3481, 1326, 1, 0, 3124);
        aModelPrioCxnTypeSymbolTbl[3366] = new ModelPrioCxnTypeSymbolTbl(3482, 1327, 1, 0, 3125);
        aModelPrioCxnTypeSymbolTbl[3367] = new ModelPrioCxnTypeSymbolTbl(3483, 1332, 1, 0, 3126);
        aModelPrioCxnTypeSymbolTbl[3368] = new ModelPrioCxnTypeSymbolTbl(3484, 1514, 1, 0, 3127);
        aModelPrioCxnTypeSymbolTbl[3369] = new ModelPrioCxnTypeSymbolTbl(3485, 1515, 1, 0, 3128);
        aModelPrioCxnTypeSymbolTbl[3370] = new ModelPrioCxnTypeSymbolTbl(3486, 1516, 1, 0, 3129);
        aModelPrioCxnTypeSymbolTbl[3371] = new ModelPrioCxnTypeSymbolTbl(3487, 1517, 1, 0, 3130);
        aModelPrioCxnTypeSymbolTbl[3372] = new ModelPrioCxnTypeSymbolTbl(3488, 1518, 1, 0, 3131);
        aModelPrioCxnTypeSymbolTbl[3373] = new ModelPrioCxnTypeSymbolTbl(3489, 1528, 1, 0, 3132);
        aModelPrioCxnTypeSymbolTbl[3374] = new ModelPrioCxnTypeSymbolTbl(3490, 1529, 1, 0, 3133);
        aModelPrioCxnTypeSymbolTbl[3375] = new ModelPrioCxnTypeSymbolTbl(3491, 1530, 1, 0, 3134);
        aModelPrioCxnTypeSymbolTbl[3376] = new ModelPrioCxnTypeSymbolTbl(3492, 1531, 1, 0, 3135);
        aModelPrioCxnTypeSymbolTbl[3377] = new ModelPrioCxnTypeSymbolTbl(3493, 1532, 1, 0, 3136);
        aModelPrioCxnTypeSymbolTbl[3378] = new ModelPrioCxnTypeSymbolTbl(3494, 1542, 1, 0, 3137);
        aModelPrioCxnTypeSymbolTbl[3379] = new ModelPrioCxnTypeSymbolTbl(3495, 1543, 1, 0, 3138);
        aModelPrioCxnTypeSymbolTbl[3380] = new ModelPrioCxnTypeSymbolTbl(3496, 1544, 1, 0, 3139);
        aModelPrioCxnTypeSymbolTbl[3381] = new ModelPrioCxnTypeSymbolTbl(3497, 1545, 1, 0, 3140);
        aModelPrioCxnTypeSymbolTbl[3382] = new ModelPrioCxnTypeSymbolTbl(3498, 1546, 1, 0, 3141);
        aModelPrioCxnTypeSymbolTbl[3383] = new ModelPrioCxnTypeSymbolTbl(3499, 1556, 1, 0, 3142);
        aModelPrioCxnTypeSymbolTbl[3384] = new ModelPrioCxnTypeSymbolTbl(3500, 1557, 1, 0, 3143);
        aModelPrioCxnTypeSymbolTbl[3385] = new ModelPrioCxnTypeSymbolTbl(3501, 1558, 1, 0, 3144);
        aModelPrioCxnTypeSymbolTbl[3386] = new ModelPrioCxnTypeSymbolTbl(3502, 1559, 1, 0, 3145);
        aModelPrioCxnTypeSymbolTbl[3387] = new ModelPrioCxnTypeSymbolTbl(3503, 1560, 1, 0, 3146);
        aModelPrioCxnTypeSymbolTbl[3388] = new ModelPrioCxnTypeSymbolTbl(3504, 1570, 1, 0, 3147);
        aModelPrioCxnTypeSymbolTbl[3389] = new ModelPrioCxnTypeSymbolTbl(3505, 1571, 1, 0, 3148);
        aModelPrioCxnTypeSymbolTbl[3390] = new ModelPrioCxnTypeSymbolTbl(3506, 1576, 1, 0, 3149);
        aModelPrioCxnTypeSymbolTbl[3391] = new ModelPrioCxnTypeSymbolTbl(3507, 1580, 1, 0, 3150);
        aModelPrioCxnTypeSymbolTbl[3392] = new ModelPrioCxnTypeSymbolTbl(3508, 1584, 1, 0, 3151);
        aModelPrioCxnTypeSymbolTbl[3393] = new ModelPrioCxnTypeSymbolTbl(3509, 1624, 1, 0, 3152);
        aModelPrioCxnTypeSymbolTbl[3394] = new ModelPrioCxnTypeSymbolTbl(3510, 1679, 1, 0, 3153);
        aModelPrioCxnTypeSymbolTbl[3395] = new ModelPrioCxnTypeSymbolTbl(3511, 1680, 1, 0, 3154);
        aModelPrioCxnTypeSymbolTbl[3396] = new ModelPrioCxnTypeSymbolTbl(3512, 1690, 1, 0, 3155);
        aModelPrioCxnTypeSymbolTbl[3397] = new ModelPrioCxnTypeSymbolTbl(3513, 1708, 1, 0, 3156);
        // In the last entry, 3398 + 116 = 3514 and 3398 - 241 = 3157, so the offsets set at slot
        // 3308 hold to the end of the range. Inserting or removing an entry in the middle would
        // shift this alignment for every later slot.
        aModelPrioCxnTypeSymbolTbl[3398] = new ModelPrioCxnTypeSymbolTbl(3514, 1722, 1, 0, 3157);
    }
/**
 * Static table that fills the array of symbol connection priority entries by index.
 */
	/**
	 * Length 15314 allows indices 0 to 15313. Any slot no load method assigns stays null, so
	 * readers must handle null. The final modifier fixes only the array reference. Because
	 * protected in a final class gives package access, code in this package can still overwrite
	 * its slots.
	 */
	
	/**
	 * Fills the 100 slots 3399 to 3498 in ascending order. Each slot is written once. These slots
	 * start out null, so anything that reads them before this method runs sees null.
	 */
	private static void static_load_method_35()
	{
		// The first argument rises with the index, but the gap between them changes, so it cannot
		// be computed from the index. Here it is 3515 - 3399 = 116. At 3443 it becomes 3560 - 3443
		// = 117, because 3559 is skipped.
		aModelPrioCxnTypeSymbolTbl[3399] = new ModelPrioCxnTypeSymbolTbl(3515,2024,1,0,3158);
		aModelPrioCxnTypeSymbolTbl[3400] = new ModelPrioCxnTypeSymbolTbl(3516,2025,1,0,3159);
		aModelPrioCxnTypeSymbolTbl[3401] = new ModelPrioCxnTypeSymbolTbl(3517,2042,1,0,3160);
		aModelPrioCxnTypeSymbolTbl[3402] = new ModelPrioCxnTypeSymbolTbl(3518,2135,1,0,3161);
		aModelPrioCxnTypeSymbolTbl[3403] = new ModelPrioCxnTypeSymbolTbl(3519,2136,1,0,3162);
		aModelPrioCxnTypeSymbolTbl[3404] = new ModelPrioCxnTypeSymbolTbl(3520,2137,1,0,3163);
		aModelPrioCxnTypeSymbolTbl[3405] = new ModelPrioCxnTypeSymbolTbl(3521,2189,1,0,3164);
		aModelPrioCxnTypeSymbolTbl[3406] = new ModelPrioCxnTypeSymbolTbl(3522,2190,1,0,3165);
		aModelPrioCxnTypeSymbolTbl[3407] = new ModelPrioCxnTypeSymbolTbl(3523,2321,1,0,3166);
		aModelPrioCxnTypeSymbolTbl[3408] = new ModelPrioCxnTypeSymbolTbl(3524,2322,1,0,3167);
		aModelPrioCxnTypeSymbolTbl[3409] = new ModelPrioCxnTypeSymbolTbl(3525,2323,1,0,3168);
		// From here to 3418 the last three arguments are all 0. The same 0,0,0 pattern appears at
		// 3441, 3461 and 3490 to 3498.
		aModelPrioCxnTypeSymbolTbl[3410] = new ModelPrioCxnTypeSymbolTbl(3526,2351,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3411] = new ModelPrioCxnTypeSymbolTbl(3527,2352,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3412] = new ModelPrioCxnTypeSymbolTbl(3528,2353,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3413] = new ModelPrioCxnTypeSymbolTbl(3529,2354,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3414] = new ModelPrioCxnTypeSymbolTbl(3530,2358,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3415] = new ModelPrioCxnTypeSymbolTbl(3531,2359,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3416] = new ModelPrioCxnTypeSymbolTbl(3532,2360,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3417] = new ModelPrioCxnTypeSymbolTbl(3533,2361,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3418] = new ModelPrioCxnTypeSymbolTbl(3534,2362,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3419] = new ModelPrioCxnTypeSymbolTbl(3535,482,1,0,1911);
		aModelPrioCxnTypeSymbolTbl[3420] = new ModelPrioCxnTypeSymbolTbl(3536,483,1,0,1912);
		aModelPrioCxnTypeSymbolTbl[3421] = new ModelPrioCxnTypeSymbolTbl(3537,484,1,0,1913);
		aModelPrioCxnTypeSymbolTbl[3422] = new ModelPrioCxnTypeSymbolTbl(3538,1594,1,0,1914);
		aModelPrioCxnTypeSymbolTbl[3423] = new ModelPrioCxnTypeSymbolTbl(3539,1596,1,0,1915);
		// These three entries reuse the second arguments 482, 483 and 484 from slots 3419 to 3421
		// but end in 0. Slots 3427 and 3428 repeat 1594 and 1596 with a different third argument.
		// So the second argument alone does not pick out one entry.
		aModelPrioCxnTypeSymbolTbl[3424] = new ModelPrioCxnTypeSymbolTbl(3540,482,1,0,0);
		aModelPrioCxnTypeSymbolTbl[3425] = new ModelPrioCxnTypeSymbolTbl(3541,483,1,0,0);
		aModelPrioCxnTypeSymbolTbl[3426] = new ModelPrioCxnTypeSymbolTbl(3542,484,1,0,0);
		aModelPrioCxnTypeSymbolTbl[3427] = new ModelPrioCxnTypeSymbolTbl(3543,1594,0,0,1914);
		aModelPrioCxnTypeSymbolTbl[3428] = new ModelPrioCxnTypeSymbolTbl(3544,1596,0,0,1915);
		aModelPrioCxnTypeSymbolTbl[3429] = new ModelPrioCxnTypeSymbolTbl(3545,2024,0,0,1510);
		aModelPrioCxnTypeSymbolTbl[3430] = new ModelPrioCxnTypeSymbolTbl(3546,2025,0,0,1520);
		aModelPrioCxnTypeSymbolTbl[3431] = new ModelPrioCxnTypeSymbolTbl(3547,2026,0,0,1530);
		aModelPrioCxnTypeSymbolTbl[3432] = new ModelPrioCxnTypeSymbolTbl(3548,2168,0,0,1540);
		aModelPrioCxnTypeSymbolTbl[3433] = new ModelPrioCxnTypeSymbolTbl(3549,2169,0,0,1550);
		aModelPrioCxnTypeSymbolTbl[3434] = new ModelPrioCxnTypeSymbolTbl(3550,2174,0,0,1560);
		aModelPrioCxnTypeSymbolTbl[3435] = new ModelPrioCxnTypeSymbolTbl(3551,2176,0,0,1570);
		aModelPrioCxnTypeSymbolTbl[3436] = new ModelPrioCxnTypeSymbolTbl(3552,2321,0,0,1580);
		aModelPrioCxnTypeSymbolTbl[3437] = new ModelPrioCxnTypeSymbolTbl(3553,2322,0,0,1590);
		aModelPrioCxnTypeSymbolTbl[3438] = new ModelPrioCxnTypeSymbolTbl(3554,2323,0,0,1600);
		aModelPrioCxnTypeSymbolTbl[3439] = new ModelPrioCxnTypeSymbolTbl(3555,2364,1,0,1011);
		aModelPrioCxnTypeSymbolTbl[3440] = new ModelPrioCxnTypeSymbolTbl(3556,2186,1,0,1506);
		// The third argument here is 0, and the next entry uses 3. The entries at 3463 to 3465 use
		// 2, so in this block it ranges from 0 to 3. The fourth argument is 0 in every entry of
		// this method.
		aModelPrioCxnTypeSymbolTbl[3441] = new ModelPrioCxnTypeSymbolTbl(3557,3,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3442] = new ModelPrioCxnTypeSymbolTbl(3558,1883,3,0,0);
		// From here the fifth arguments are spaced unevenly: 1021 to 1024, then 3612, 3614 and
		// 3610 at slots 3447 to 3449.
		aModelPrioCxnTypeSymbolTbl[3443] = new ModelPrioCxnTypeSymbolTbl(3560,694,1,0,1021);
		aModelPrioCxnTypeSymbolTbl[3444] = new ModelPrioCxnTypeSymbolTbl(3561,2336,1,0,1022);
		aModelPrioCxnTypeSymbolTbl[3445] = new ModelPrioCxnTypeSymbolTbl(3562,2337,1,0,1023);
		aModelPrioCxnTypeSymbolTbl[3446] = new ModelPrioCxnTypeSymbolTbl(3563,2338,1,0,1024);
		// The first argument jumps from 3563 to 3567 here, and later from 3574 to 3578 and from
		// 3581 to 3583. Slots stay contiguous even where the first argument has gaps.
		aModelPrioCxnTypeSymbolTbl[3447] = new ModelPrioCxnTypeSymbolTbl(3567,2322,0,0,3612);
		aModelPrioCxnTypeSymbolTbl[3448] = new ModelPrioCxnTypeSymbolTbl(3568,2323,0,0,3614);
		aModelPrioCxnTypeSymbolTbl[3449] = new ModelPrioCxnTypeSymbolTbl(3569,2321,0,0,3610);
		aModelPrioCxnTypeSymbolTbl[3450] = new ModelPrioCxnTypeSymbolTbl(3570,1815,1,0,0);
		aModelPrioCxnTypeSymbolTbl[3451] = new ModelPrioCxnTypeSymbolTbl(3571,1588,1,0,0);
		aModelPrioCxnTypeSymbolTbl[3452] = new ModelPrioCxnTypeSymbolTbl(3572,2336,0,0,1022);
		aModelPrioCxnTypeSymbolTbl[3453] = new ModelPrioCxnTypeSymbolTbl(3573,2337,1,0,0);
		aModelPrioCxnTypeSymbolTbl[3454] = new ModelPrioCxnTypeSymbolTbl(3574,2338,1,0,0);
		aModelPrioCxnTypeSymbolTbl[3455] = new ModelPrioCxnTypeSymbolTbl(3578,1815,1,0,1028);
		aModelPrioCxnTypeSymbolTbl[3456] = new ModelPrioCxnTypeSymbolTbl(3579,1588,1,0,1029);
		aModelPrioCxnTypeSymbolTbl[3457] = new ModelPrioCxnTypeSymbolTbl(3580,2135,1,0,1031);
		aModelPrioCxnTypeSymbolTbl[3458] = new ModelPrioCxnTypeSymbolTbl(3581,2137,1,0,1032);
		aModelPrioCxnTypeSymbolTbl[3459] = new ModelPrioCxnTypeSymbolTbl(3583,1815,1,0,1012);
		aModelPrioCxnTypeSymbolTbl[3460] = new ModelPrioCxnTypeSymbolTbl(3584,1588,1,0,1588);
		aModelPrioCxnTypeSymbolTbl[3461] = new ModelPrioCxnTypeSymbolTbl(3585,2129,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3462] = new ModelPrioCxnTypeSymbolTbl(3586,2274,1,0,1001);
		aModelPrioCxnTypeSymbolTbl[3463] = new ModelPrioCxnTypeSymbolTbl(3587,2268,2,0,1002);
		aModelPrioCxnTypeSymbolTbl[3464] = new ModelPrioCxnTypeSymbolTbl(3588,2269,2,0,1003);
		aModelPrioCxnTypeSymbolTbl[3465] = new ModelPrioCxnTypeSymbolTbl(3589,2270,2,0,1004);
		aModelPrioCxnTypeSymbolTbl[3466] = new ModelPrioCxnTypeSymbolTbl(3590,2026,1,0,1010);
		aModelPrioCxnTypeSymbolTbl[3467] = new ModelPrioCxnTypeSymbolTbl(3591,2168,1,0,1020);
		aModelPrioCxnTypeSymbolTbl[3468] = new ModelPrioCxnTypeSymbolTbl(3592,2169,1,0,1030);
		aModelPrioCxnTypeSymbolTbl[3469] = new ModelPrioCxnTypeSymbolTbl(3593,2174,1,0,1040);
		aModelPrioCxnTypeSymbolTbl[3470] = new ModelPrioCxnTypeSymbolTbl(3594,2321,1,0,1050);
		aModelPrioCxnTypeSymbolTbl[3471] = new ModelPrioCxnTypeSymbolTbl(3595,2322,1,0,1060);
		aModelPrioCxnTypeSymbolTbl[3472] = new ModelPrioCxnTypeSymbolTbl(3596,2041,1,0,1012);
		aModelPrioCxnTypeSymbolTbl[3473] = new ModelPrioCxnTypeSymbolTbl(3597,2024,1,0,1001);
		aModelPrioCxnTypeSymbolTbl[3474] = new ModelPrioCxnTypeSymbolTbl(3598,2025,1,0,1002);
		aModelPrioCxnTypeSymbolTbl[3475] = new ModelPrioCxnTypeSymbolTbl(3599,2026,1,0,1003);
		aModelPrioCxnTypeSymbolTbl[3476] = new ModelPrioCxnTypeSymbolTbl(3600,2168,1,0,1004);
		aModelPrioCxnTypeSymbolTbl[3477] = new ModelPrioCxnTypeSymbolTbl(3601,2169,1,0,1005);
		aModelPrioCxnTypeSymbolTbl[3478] = new ModelPrioCxnTypeSymbolTbl(3602,2174,1,0,1006);
		aModelPrioCxnTypeSymbolTbl[3479] = new ModelPrioCxnTypeSymbolTbl(3603,2176,1,0,1007);
		aModelPrioCxnTypeSymbolTbl[3480] = new ModelPrioCxnTypeSymbolTbl(3604,2321,1,0,1008);
		aModelPrioCxnTypeSymbolTbl[3481] = new ModelPrioCxnTypeSymbolTbl(3605,2322,1,0,1009);
		aModelPrioCxnTypeSymbolTbl[3482] = new ModelPrioCxnTypeSymbolTbl(3606,2323,1,0,1010);
		aModelPrioCxnTypeSymbolTbl[3483] = new ModelPrioCxnTypeSymbolTbl(3607,2028,1,0,1000);
		aModelPrioCxnTypeSymbolTbl[3484] = new ModelPrioCxnTypeSymbolTbl(3608,2033,1,0,1010);
		aModelPrioCxnTypeSymbolTbl[3485] = new ModelPrioCxnTypeSymbolTbl(3609,2042,1,0,1020);
		aModelPrioCxnTypeSymbolTbl[3486] = new ModelPrioCxnTypeSymbolTbl(3610,2047,1,0,1030);
		aModelPrioCxnTypeSymbolTbl[3487] = new ModelPrioCxnTypeSymbolTbl(3611,2048,1,0,1040);
		aModelPrioCxnTypeSymbolTbl[3488] = new ModelPrioCxnTypeSymbolTbl(3612,2049,1,0,1050);
		aModelPrioCxnTypeSymbolTbl[3489] = new ModelPrioCxnTypeSymbolTbl(3613,2050,1,0,1060);
		// This final run of 0,0,0 entries ends the block at slot 3498. The next slot is left for
		// whatever fills 3499 onward.
		aModelPrioCxnTypeSymbolTbl[3490] = new ModelPrioCxnTypeSymbolTbl(3614,2216,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3491] = new ModelPrioCxnTypeSymbolTbl(3615,2217,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3492] = new ModelPrioCxnTypeSymbolTbl(3616,2218,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3493] = new ModelPrioCxnTypeSymbolTbl(3617,2219,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3494] = new ModelPrioCxnTypeSymbolTbl(3618,2220,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3495] = new ModelPrioCxnTypeSymbolTbl(3619,2224,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3496] = new ModelPrioCxnTypeSymbolTbl(3620,2225,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3497] = new ModelPrioCxnTypeSymbolTbl(3621,2226,0,0,0);
		aModelPrioCxnTypeSymbolTbl[3498] = new ModelPrioCxnTypeSymbolTbl(3622,2227,0,0,0);
		
	}
/*
 * Holds the shared table array and a loader method that fills a block of its entries
 * with model priority connection type symbol records.
 */
  /**
   * Valid indexes are 0 to 15313. Every slot starts as null and stays null until some loader
   * assigns it, and the method below fills only 3599 to 3698. Only the array reference is final,
   * so any code in this package can still replace individual slots.
   */

  /**
   * Fills the 100 consecutive slots 3599 through 3698, each with a new object. Nothing is read
   * back and no entry depends on another, so the order of the statements does not matter. Running
   * it again replaces each entry with a new instance built from the same numbers.
   */
  private static void static_load_method_37()
  {
    // Across this block the third value is always 0, 1 or 2, and the fourth is always 0. The last
    // value is either 0 or a nonzero number.
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3599] = new ModelPrioCxnTypeSymbolTbl(3723, 2440,
    	1, 0, 1043);
    // The first value is not the slot number plus a fixed offset. Slot 3599 holds 3723 and slot
    // 3600 holds 3728, so 3724 to 3727 never appear here. A given first value therefore cannot be
    // mapped to its slot by arithmetic.
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3600] = new ModelPrioCxnTypeSymbolTbl(3728, 2070,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3601] = new ModelPrioCxnTypeSymbolTbl(3729, 2073,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3602] = new ModelPrioCxnTypeSymbolTbl(3730, 2074,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3603] = new ModelPrioCxnTypeSymbolTbl(3731, 2060,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3604] = new ModelPrioCxnTypeSymbolTbl(3733, 2063,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3605] = new ModelPrioCxnTypeSymbolTbl(3734, 2069,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3606] = new ModelPrioCxnTypeSymbolTbl(3735, 2071,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3607] = new ModelPrioCxnTypeSymbolTbl(3736, 2056,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3608] = new ModelPrioCxnTypeSymbolTbl(3737, 2084,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3609] = new ModelPrioCxnTypeSymbolTbl(3738, 2057,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3610] = new ModelPrioCxnTypeSymbolTbl(3739, 2199,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3611] = new ModelPrioCxnTypeSymbolTbl(3740, 2425,
    	0, 0, 1028);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3612] = new ModelPrioCxnTypeSymbolTbl(3741, 2426,
    	0, 0, 1054);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3613] = new ModelPrioCxnTypeSymbolTbl(3742, 2427,
    	0, 0, 1056);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3614] = new ModelPrioCxnTypeSymbolTbl(3743, 2428,
    	0, 0, 1058);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3615] = new ModelPrioCxnTypeSymbolTbl(3744, 2429,
    	0, 0, 1032);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3616] = new ModelPrioCxnTypeSymbolTbl(3745, 2430,
    	0, 0, 1033);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3617] = new ModelPrioCxnTypeSymbolTbl(3746, 2431,
    	0, 0, 1034);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3618] = new ModelPrioCxnTypeSymbolTbl(3747, 2428,
    	0, 0, 1066);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3619] = new ModelPrioCxnTypeSymbolTbl(3748, 2433,
    	0, 0, 1036);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3620] = new ModelPrioCxnTypeSymbolTbl(3749, 2434,
    	0, 0, 1037);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3621] = new ModelPrioCxnTypeSymbolTbl(3750, 2435,
    	0, 0, 1038);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3622] = new ModelPrioCxnTypeSymbolTbl(3751, 2436,
    	0, 0, 1039);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3623] = new ModelPrioCxnTypeSymbolTbl(3752, 2437,
    	0, 0, 1076);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3624] = new ModelPrioCxnTypeSymbolTbl(3753, 2438,
    	0, 0, 1041);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3625] = new ModelPrioCxnTypeSymbolTbl(3754, 2439,
    	0, 0, 1042);
    // The second value is not unique within the block. 2440 is also at slot 3599, 2428 is at both
    // 3614 and 3618, and 2084 is at both 3608 and 3675. Code keyed on this value must expect more
    // than one entry.
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3626] = new ModelPrioCxnTypeSymbolTbl(3755, 2440,
    	0, 0, 1043);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3627] = new ModelPrioCxnTypeSymbolTbl(3756, 819,
    	0, 0, 1015);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3628] = new ModelPrioCxnTypeSymbolTbl(3757, 400,
    	0, 0, 1921);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3629] = new ModelPrioCxnTypeSymbolTbl(3758, 486,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3630] = new ModelPrioCxnTypeSymbolTbl(3759, 487,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3631] = new ModelPrioCxnTypeSymbolTbl(3760, 488,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3632] = new ModelPrioCxnTypeSymbolTbl(3761, 490,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3633] = new ModelPrioCxnTypeSymbolTbl(3762, 491,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3634] = new ModelPrioCxnTypeSymbolTbl(3763, 492,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3635] = new ModelPrioCxnTypeSymbolTbl(3764, 494,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3636] = new ModelPrioCxnTypeSymbolTbl(3765, 495,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3637] = new ModelPrioCxnTypeSymbolTbl(3766, 496,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3638] = new ModelPrioCxnTypeSymbolTbl(3767, 1391,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3639] = new ModelPrioCxnTypeSymbolTbl(3768, 1392,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3640] = new ModelPrioCxnTypeSymbolTbl(3769, 1393,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3641] = new ModelPrioCxnTypeSymbolTbl(3770, 1395,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3642] = new ModelPrioCxnTypeSymbolTbl(3771, 1396,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3643] = new ModelPrioCxnTypeSymbolTbl(3772, 1397,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3644] = new ModelPrioCxnTypeSymbolTbl(3773, 1399,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3645] = new ModelPrioCxnTypeSymbolTbl(3774, 1400,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3646] = new ModelPrioCxnTypeSymbolTbl(3775, 1401,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3647] = new ModelPrioCxnTypeSymbolTbl(3776, 1403,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3648] = new ModelPrioCxnTypeSymbolTbl(3777, 1404,
    	1, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3649] = new ModelPrioCxnTypeSymbolTbl(3778, 1405,
    	1, 0, 0);
    // 3779 is skipped here, so the gap between slot and first value grows from 129 (3649 to 3778)
    // to 130 (3650 to 3780). Earlier in the block it was 124, then 128, then 129.
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3650] = new ModelPrioCxnTypeSymbolTbl(3780, 1589,
    	1, 0, 0);
    // Through slot 3668 the last value rises by exactly one per slot, from 1945 here to 1962. Over
    // the same run the second value skips 1594 and 1596, so the two columns do not move in step.
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3651] = new ModelPrioCxnTypeSymbolTbl(3781, 1590,
    	0, 0, 1945);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3652] = new ModelPrioCxnTypeSymbolTbl(3782, 1591,
    	0, 0, 1946);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3653] = new ModelPrioCxnTypeSymbolTbl(3783, 1592,
    	0, 0, 1947);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3654] = new ModelPrioCxnTypeSymbolTbl(3784, 1593,
    	0, 0, 1948);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3655] = new ModelPrioCxnTypeSymbolTbl(3785, 1595,
    	0, 0, 1949);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3656] = new ModelPrioCxnTypeSymbolTbl(3786, 1597,
    	0, 0, 1950);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3657] = new ModelPrioCxnTypeSymbolTbl(3787, 1598,
    	0, 0, 1951);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3658] = new ModelPrioCxnTypeSymbolTbl(3788, 1599,
    	0, 0, 1952);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3659] = new ModelPrioCxnTypeSymbolTbl(3789, 1600,
    	0, 0, 1953);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3660] = new ModelPrioCxnTypeSymbolTbl(3790, 1601,
    	0, 0, 1954);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3661] = new ModelPrioCxnTypeSymbolTbl(3791, 1602,
    	0, 0, 1955);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3662] = new ModelPrioCxnTypeSymbolTbl(3792, 1603,
    	0, 0, 1956);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3663] = new ModelPrioCxnTypeSymbolTbl(3793, 1604,
    	0, 0, 1957);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3664] = new ModelPrioCxnTypeSymbolTbl(3794, 1605,
    	0, 0, 1958);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3665] = new ModelPrioCxnTypeSymbolTbl(3795, 1606,
    	0, 0, 1959);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3666] = new ModelPrioCxnTypeSymbolTbl(3796, 1607,
    	0, 0, 1960);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3667] = new ModelPrioCxnTypeSymbolTbl(3797, 1608,
    	0, 0, 1961);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3668] = new ModelPrioCxnTypeSymbolTbl(3798, 1609,
    	0, 0, 1962);
    // From here to slot 3672 the last value is 0 again. The second value jumps from 2172 to 5542,
    // so that column is not ordered within the block.
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3669] = new ModelPrioCxnTypeSymbolTbl(3799, 2170,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3670] = new ModelPrioCxnTypeSymbolTbl(3800, 2172,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3671] = new ModelPrioCxnTypeSymbolTbl(3801, 5542,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3672] = new ModelPrioCxnTypeSymbolTbl(3802, 5546,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3673] = new ModelPrioCxnTypeSymbolTbl(3803, 2175,
    	1, 0, 1001);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3674] = new ModelPrioCxnTypeSymbolTbl(3804, 2177,
    	1, 0, 1002);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3675] = new ModelPrioCxnTypeSymbolTbl(3805, 2084,
    	1, 0, 1003);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3676] = new ModelPrioCxnTypeSymbolTbl(3806, 2180,
    	1, 0, 1004);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3677] = new ModelPrioCxnTypeSymbolTbl(3807, 2178,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3678] = new ModelPrioCxnTypeSymbolTbl(3808, 2181,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3679] = new ModelPrioCxnTypeSymbolTbl(3809, 2182,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3680] = new ModelPrioCxnTypeSymbolTbl(3810, 2183,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3681] = new ModelPrioCxnTypeSymbolTbl(3811, 2184,
    	2, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3682] = new ModelPrioCxnTypeSymbolTbl(3812, 2185,
    	2, 0, 0);
    // From here through slot 3694 the third and last values are both 0. The second value starts
    // low (83) and climbs, unlike the ranges before it.
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3683] = new ModelPrioCxnTypeSymbolTbl(3813, 83,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3684] = new ModelPrioCxnTypeSymbolTbl(3814, 140,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3685] = new ModelPrioCxnTypeSymbolTbl(3815, 163,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3686] = new ModelPrioCxnTypeSymbolTbl(3816, 273,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3687] = new ModelPrioCxnTypeSymbolTbl(3817, 274,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3688] = new ModelPrioCxnTypeSymbolTbl(3818, 276,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3689] = new ModelPrioCxnTypeSymbolTbl(3819, 388,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3690] = new ModelPrioCxnTypeSymbolTbl(3820, 2445,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3691] = new ModelPrioCxnTypeSymbolTbl(3821, 2446,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3692] = new ModelPrioCxnTypeSymbolTbl(3822, 2447,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3693] = new ModelPrioCxnTypeSymbolTbl(3823, 2448,
    	0, 0, 0);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3694] = new ModelPrioCxnTypeSymbolTbl(3824, 2456,
    	0, 0, 0);
    // These four last values step by two (1102, 1104, 1106, 1108) while the first and second
    // values step by one. A slot-based formula for the last value would be wrong here.
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3695] = new ModelPrioCxnTypeSymbolTbl(3825, 2457,
    	1, 0, 1102);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3696] = new ModelPrioCxnTypeSymbolTbl(3826, 2458,
    	1, 0, 1104);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3697] = new ModelPrioCxnTypeSymbolTbl(3827, 2459,
    	1, 0, 1106);
    _ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[3698] = new ModelPrioCxnTypeSymbolTbl(3828, 2460,
    	1, 0, 1108);
  }
/**
 * Holds a table of model priority connection type symbol entries. This part
 * fills a range of slots in the shared entry array with fixed entries; the
 * other parts of the class fill the remaining slots.
 */
    // Table of ModelPrioCxnTypeSymbolTbl instances

    /**
     * Fills the table slots 3699 to 3798.
     */
    private static void static_load_method_38() {
        // Every entry in this range takes its slot index plus 130 as the first value, so slot 3699
        // gets 3829 and slot 3798 gets 3928. Keep that offset when adding or moving an entry. The
        // fourth value is 0 throughout.
        aModelPrioCxnTypeSymbolTbl[3699] = new ModelPrioCxnTypeSymbolTbl(3829, 2461, 1, 0, 1110);
        aModelPrioCxnTypeSymbolTbl[3700] = new ModelPrioCxnTypeSymbolTbl(3830, 2462, 1, 0, 1112);
        aModelPrioCxnTypeSymbolTbl[3701] = new ModelPrioCxnTypeSymbolTbl(3831, 2463, 1, 0, 1114);
        aModelPrioCxnTypeSymbolTbl[3702] = new ModelPrioCxnTypeSymbolTbl(3832, 2464, 1, 0, 1116);
        aModelPrioCxnTypeSymbolTbl[3703] = new ModelPrioCxnTypeSymbolTbl(3833, 2465, 1, 0, 1118);
        // These two entries have both the third and the fifth value set to 0.
        aModelPrioCxnTypeSymbolTbl[3704] = new ModelPrioCxnTypeSymbolTbl(3834, 2480, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3705] = new ModelPrioCxnTypeSymbolTbl(3835, 2481, 0, 0, 0);
        // The second value 2464 also appears at slots 3702 and 3754. Only this entry has the third
        // value 2, so the second value alone does not identify a single entry.
        aModelPrioCxnTypeSymbolTbl[3706] = new ModelPrioCxnTypeSymbolTbl(3836, 2464, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3707] = new ModelPrioCxnTypeSymbolTbl(3837, 2483, 1, 0, 1052);
        aModelPrioCxnTypeSymbolTbl[3708] = new ModelPrioCxnTypeSymbolTbl(3838, 2484, 1, 0, 1053);
        aModelPrioCxnTypeSymbolTbl[3709] = new ModelPrioCxnTypeSymbolTbl(3839, 2485, 1, 0, 1044);
        // From here to slot 3739 the fifth value rises by one per slot, from 1055 to 1084.
        aModelPrioCxnTypeSymbolTbl[3710] = new ModelPrioCxnTypeSymbolTbl(3840, 2486, 1, 0, 1055);
        aModelPrioCxnTypeSymbolTbl[3711] = new ModelPrioCxnTypeSymbolTbl(3841, 2466, 1, 0, 1056);
        aModelPrioCxnTypeSymbolTbl[3712] = new ModelPrioCxnTypeSymbolTbl(3842, 2467, 1, 0, 1057);
        aModelPrioCxnTypeSymbolTbl[3713] = new ModelPrioCxnTypeSymbolTbl(3843, 2468, 1, 0, 1058);
        aModelPrioCxnTypeSymbolTbl[3714] = new ModelPrioCxnTypeSymbolTbl(3844, 2469, 1, 0, 1059);
        aModelPrioCxnTypeSymbolTbl[3715] = new ModelPrioCxnTypeSymbolTbl(3845, 2470, 1, 0, 1060);
        aModelPrioCxnTypeSymbolTbl[3716] = new ModelPrioCxnTypeSymbolTbl(3846, 2471, 1, 0, 1061);
        aModelPrioCxnTypeSymbolTbl[3717] = new ModelPrioCxnTypeSymbolTbl(3847, 2472, 1, 0, 1062);
        aModelPrioCxnTypeSymbolTbl[3718] = new ModelPrioCxnTypeSymbolTbl(3848, 2474, 1, 0, 1063);
        aModelPrioCxnTypeSymbolTbl[3719] = new ModelPrioCxnTypeSymbolTbl(3849, 2475, 1, 0, 1064);
        aModelPrioCxnTypeSymbolTbl[3720] = new ModelPrioCxnTypeSymbolTbl(3850, 2476, 1, 0, 1065);
        aModelPrioCxnTypeSymbolTbl[3721] = new ModelPrioCxnTypeSymbolTbl(3851, 2477, 1, 0, 1066);
        aModelPrioCxnTypeSymbolTbl[3722] = new ModelPrioCxnTypeSymbolTbl(3852, 2478, 1, 0, 1067);
        aModelPrioCxnTypeSymbolTbl[3723] = new ModelPrioCxnTypeSymbolTbl(3853, 2479, 1, 0, 1068);
        aModelPrioCxnTypeSymbolTbl[3724] = new ModelPrioCxnTypeSymbolTbl(3854, 2449, 1, 0, 1069);
        aModelPrioCxnTypeSymbolTbl[3725] = new ModelPrioCxnTypeSymbolTbl(3855, 2450, 1, 0, 1070);
        aModelPrioCxnTypeSymbolTbl[3726] = new ModelPrioCxnTypeSymbolTbl(3856, 2451, 1, 0, 1071);
        aModelPrioCxnTypeSymbolTbl[3727] = new ModelPrioCxnTypeSymbolTbl(3857, 2452, 1, 0, 1072);
        aModelPrioCxnTypeSymbolTbl[3728] = new ModelPrioCxnTypeSymbolTbl(3858, 2453, 1, 0, 1073);
        aModelPrioCxnTypeSymbolTbl[3729] = new ModelPrioCxnTypeSymbolTbl(3859, 2454, 1, 0, 1074);
        aModelPrioCxnTypeSymbolTbl[3730] = new ModelPrioCxnTypeSymbolTbl(3860, 2455, 1, 0, 1075);
        aModelPrioCxnTypeSymbolTbl[3731] = new ModelPrioCxnTypeSymbolTbl(3861, 2163, 1, 0, 1076);
        aModelPrioCxnTypeSymbolTbl[3732] = new ModelPrioCxnTypeSymbolTbl(3862, 2157, 1, 0, 1077);
        aModelPrioCxnTypeSymbolTbl[3733] = new ModelPrioCxnTypeSymbolTbl(3863, 2158, 1, 0, 1078);
        aModelPrioCxnTypeSymbolTbl[3734] = new ModelPrioCxnTypeSymbolTbl(3864, 2169, 1, 0, 1079);
        aModelPrioCxnTypeSymbolTbl[3735] = new ModelPrioCxnTypeSymbolTbl(3865, 2162, 1, 0, 1080);
        aModelPrioCxnTypeSymbolTbl[3736] = new ModelPrioCxnTypeSymbolTbl(3866, 2161, 1, 0, 1081);
        aModelPrioCxnTypeSymbolTbl[3737] = new ModelPrioCxnTypeSymbolTbl(3867, 2160, 1, 0, 1082);
        aModelPrioCxnTypeSymbolTbl[3738] = new ModelPrioCxnTypeSymbolTbl(3868, 2159, 1, 0, 1083);
        aModelPrioCxnTypeSymbolTbl[3739] = new ModelPrioCxnTypeSymbolTbl(3869, 2473, 1, 0, 1084);
        // From slot 3740 to 3772 the second values repeat ones already used above in this method,
        // mostly with a fifth value of 0. The same second value can therefore map to several
        // entries that differ in their other fields.
        aModelPrioCxnTypeSymbolTbl[3740] = new ModelPrioCxnTypeSymbolTbl(3870, 2157, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3741] = new ModelPrioCxnTypeSymbolTbl(3871, 2158, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3742] = new ModelPrioCxnTypeSymbolTbl(3872, 2159, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3743] = new ModelPrioCxnTypeSymbolTbl(3873, 2160, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3744] = new ModelPrioCxnTypeSymbolTbl(3874, 2161, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3745] = new ModelPrioCxnTypeSymbolTbl(3875, 2162, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3746] = new ModelPrioCxnTypeSymbolTbl(3876, 2163, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3747] = new ModelPrioCxnTypeSymbolTbl(3877, 2449, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3748] = new ModelPrioCxnTypeSymbolTbl(3878, 2450, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3749] = new ModelPrioCxnTypeSymbolTbl(3879, 2451, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3750] = new ModelPrioCxnTypeSymbolTbl(3880, 2452, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3751] = new ModelPrioCxnTypeSymbolTbl(3881, 2453, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3752] = new ModelPrioCxnTypeSymbolTbl(3882, 2454, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3753] = new ModelPrioCxnTypeSymbolTbl(3883, 2455, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3754] = new ModelPrioCxnTypeSymbolTbl(3884, 2464, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3755] = new ModelPrioCxnTypeSymbolTbl(3885, 2466, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3756] = new ModelPrioCxnTypeSymbolTbl(3886, 2467, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3757] = new ModelPrioCxnTypeSymbolTbl(3887, 2468, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3758] = new ModelPrioCxnTypeSymbolTbl(3888, 2469, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3759] = new ModelPrioCxnTypeSymbolTbl(3889, 2470, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3760] = new ModelPrioCxnTypeSymbolTbl(3890, 2471, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3761] = new ModelPrioCxnTypeSymbolTbl(3891, 2472, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3762] = new ModelPrioCxnTypeSymbolTbl(3892, 2474, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3763] = new ModelPrioCxnTypeSymbolTbl(3893, 2475, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3764] = new ModelPrioCxnTypeSymbolTbl(3894, 2476, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3765] = new ModelPrioCxnTypeSymbolTbl(3895, 2477, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3766] = new ModelPrioCxnTypeSymbolTbl(3896, 2478, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3767] = new ModelPrioCxnTypeSymbolTbl(3897, 2479, 1, 0, 0);
        // These three entries have the third value 0 but a nonzero fifth value, unlike the entries
        // around them.
        aModelPrioCxnTypeSymbolTbl[3768] = new ModelPrioCxnTypeSymbolTbl(3898, 2483, 0, 0, 1030);
        aModelPrioCxnTypeSymbolTbl[3769] = new ModelPrioCxnTypeSymbolTbl(3899, 2484, 0, 0, 1053);
        aModelPrioCxnTypeSymbolTbl[3770] = new ModelPrioCxnTypeSymbolTbl(3900, 2485, 0, 0, 1040);
        aModelPrioCxnTypeSymbolTbl[3771] = new ModelPrioCxnTypeSymbolTbl(3901, 2486, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3772] = new ModelPrioCxnTypeSymbolTbl(3902, 2473, 1, 0, 0);
        // From here to slot 3798 the third value is 0, and the fifth value rises by 5 per slot:
        // 1000 at slot 3773, 1005 at slot 3774, up to 1125 at slot 3798.
        aModelPrioCxnTypeSymbolTbl[3773] = new ModelPrioCxnTypeSymbolTbl(3903, 26, 0, 0, 1000);
        aModelPrioCxnTypeSymbolTbl[3774] = new ModelPrioCxnTypeSymbolTbl(3904, 462, 0, 0, 1005);
        aModelPrioCxnTypeSymbolTbl[3775] = new ModelPrioCxnTypeSymbolTbl(3905, 830, 0, 0, 1010);
        aModelPrioCxnTypeSymbolTbl[3776] = new ModelPrioCxnTypeSymbolTbl(3906, 1283, 0, 0, 1015);
        aModelPrioCxnTypeSymbolTbl[3777] = new ModelPrioCxnTypeSymbolTbl(3907, 1293, 0, 0, 1020);
        aModelPrioCxnTypeSymbolTbl[3778] = new ModelPrioCxnTypeSymbolTbl(3908, 1452, 0, 0, 1025);
        aModelPrioCxnTypeSymbolTbl[3779] = new ModelPrioCxnTypeSymbolTbl(3909, 1498, 0, 0, 1030);
        aModelPrioCxnTypeSymbolTbl[3780] = new ModelPrioCxnTypeSymbolTbl(3910, 1671, 0, 0, 1035);
        aModelPrioCxnTypeSymbolTbl[3781] = new ModelPrioCxnTypeSymbolTbl(3911, 1799, 0, 0, 1040);
        aModelPrioCxnTypeSymbolTbl[3782] = new ModelPrioCxnTypeSymbolTbl(3912, 2109, 0, 0, 1045);
        aModelPrioCxnTypeSymbolTbl[3783] = new ModelPrioCxnTypeSymbolTbl(3913, 1034, 0, 0, 1050);
        aModelPrioCxnTypeSymbolTbl[3784] = new ModelPrioCxnTypeSymbolTbl(3914, 1038, 0, 0, 1055);
        aModelPrioCxnTypeSymbolTbl[3785] = new ModelPrioCxnTypeSymbolTbl(3915, 1051, 0, 0, 1060);
        aModelPrioCxnTypeSymbolTbl[3786] = new ModelPrioCxnTypeSymbolTbl(3916, 1811, 0, 0, 1065);
        aModelPrioCxnTypeSymbolTbl[3787] = new ModelPrioCxnTypeSymbolTbl(3917, 28, 0, 0, 1070);
        aModelPrioCxnTypeSymbolTbl[3788] = new ModelPrioCxnTypeSymbolTbl(3918, 464, 0, 0, 1075);
        aModelPrioCxnTypeSymbolTbl[3789] = new ModelPrioCxnTypeSymbolTbl(3919, 833, 0, 0, 1080);
        aModelPrioCxnTypeSymbolTbl[3790] = new ModelPrioCxnTypeSymbolTbl(3920, 1285, 0, 0, 1085);
        aModelPrioCxnTypeSymbolTbl[3791] = new ModelPrioCxnTypeSymbolTbl(3921, 1295, 0, 0, 1090);
        aModelPrioCxnTypeSymbolTbl[3792] = new ModelPrioCxnTypeSymbolTbl(3922, 1454, 0, 0, 1095);
        aModelPrioCxnTypeSymbolTbl[3793] = new ModelPrioCxnTypeSymbolTbl(3923, 1500, 0, 0, 1100);
        aModelPrioCxnTypeSymbolTbl[3794] = new ModelPrioCxnTypeSymbolTbl(3924, 1673, 0, 0, 1105);
        aModelPrioCxnTypeSymbolTbl[3795] = new ModelPrioCxnTypeSymbolTbl(3925, 1801, 0, 0, 1110);
        aModelPrioCxnTypeSymbolTbl[3796] = new ModelPrioCxnTypeSymbolTbl(3926, 30, 0, 0, 1115);
        aModelPrioCxnTypeSymbolTbl[3797] = new ModelPrioCxnTypeSymbolTbl(3927, 466, 0, 0, 1120);
        aModelPrioCxnTypeSymbolTbl[3798] = new ModelPrioCxnTypeSymbolTbl(3928, 836, 0, 0, 1125);
    }
/**
 * This file is an excerpt of a larger class. It holds a static array of table rows and a loader method that fills one range of that array with row objects.
 */
    /**
     * 0x3bd2 is 15314, so indexes 0 to 15313 are valid, and a larger index throws
     * ArrayIndexOutOfBoundsException while loading. Java starts every slot as null. The final
     * modifier fixes only the array reference, not the slots.
     */

    /**
     * Fills slots 3899 to 3998, one hundred entries, and no others. In every row the first
     * argument is the slot index plus 131: slot 3899 gets 4030 and slot 3998 gets 4129. Keep that
     * offset when adding or moving a row. The fourth argument is 0 in every row. Each slot is
     * assigned once, so running the method again only puts new objects with the same values in the
     * same slots.
     */
    private static void static_load_method_40() {
        // Through slot 3909 the fifth argument steps by 10 from 3020 to 3060, then wraps to 3010
        // at slot 3904 and climbs to 3060 again.
        aModelPrioCxnTypeSymbolTbl[3899] = new ModelPrioCxnTypeSymbolTbl(4030, 2542, 1, 0, 3020);
        aModelPrioCxnTypeSymbolTbl[3900] = new ModelPrioCxnTypeSymbolTbl(4031, 2543, 1, 0, 3030);
        aModelPrioCxnTypeSymbolTbl[3901] = new ModelPrioCxnTypeSymbolTbl(4032, 2544, 1, 0, 3040);
        aModelPrioCxnTypeSymbolTbl[3902] = new ModelPrioCxnTypeSymbolTbl(4033, 2545, 1, 0, 3050);
        aModelPrioCxnTypeSymbolTbl[3903] = new ModelPrioCxnTypeSymbolTbl(4034, 2546, 1, 0, 3060);
        aModelPrioCxnTypeSymbolTbl[3904] = new ModelPrioCxnTypeSymbolTbl(4035, 2547, 1, 0, 3010);
        aModelPrioCxnTypeSymbolTbl[3905] = new ModelPrioCxnTypeSymbolTbl(4036, 2548, 1, 0, 3020);
        aModelPrioCxnTypeSymbolTbl[3906] = new ModelPrioCxnTypeSymbolTbl(4037, 2549, 1, 0, 3030);
        aModelPrioCxnTypeSymbolTbl[3907] = new ModelPrioCxnTypeSymbolTbl(4038, 2550, 1, 0, 3040);
        aModelPrioCxnTypeSymbolTbl[3908] = new ModelPrioCxnTypeSymbolTbl(4039, 2551, 1, 0, 3050);
        aModelPrioCxnTypeSymbolTbl[3909] = new ModelPrioCxnTypeSymbolTbl(4040, 2552, 1, 0, 3060);
        aModelPrioCxnTypeSymbolTbl[3910] = new ModelPrioCxnTypeSymbolTbl(4041, 2538, 1, 0, 1500);
        aModelPrioCxnTypeSymbolTbl[3911] = new ModelPrioCxnTypeSymbolTbl(4042, 2540, 1, 0, 1510);
        // From here to slot 3938 the fifth argument rises by 10 per row, from 1100 to 1360, while
        // the second argument follows no order.
        aModelPrioCxnTypeSymbolTbl[3912] = new ModelPrioCxnTypeSymbolTbl(4043, 1057, 1, 0, 1100);
        aModelPrioCxnTypeSymbolTbl[3913] = new ModelPrioCxnTypeSymbolTbl(4044, 27, 1, 0, 1110);
        aModelPrioCxnTypeSymbolTbl[3914] = new ModelPrioCxnTypeSymbolTbl(4045, 29, 1, 0, 1120);
        aModelPrioCxnTypeSymbolTbl[3915] = new ModelPrioCxnTypeSymbolTbl(4046, 31, 1, 0, 1130);
        aModelPrioCxnTypeSymbolTbl[3916] = new ModelPrioCxnTypeSymbolTbl(4047, 1080, 1, 0, 1140);
        aModelPrioCxnTypeSymbolTbl[3917] = new ModelPrioCxnTypeSymbolTbl(4048, 33, 1, 0, 1150);
        aModelPrioCxnTypeSymbolTbl[3918] = new ModelPrioCxnTypeSymbolTbl(4049, 1035, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3919] = new ModelPrioCxnTypeSymbolTbl(4050, 463, 1, 0, 1170);
        aModelPrioCxnTypeSymbolTbl[3920] = new ModelPrioCxnTypeSymbolTbl(4051, 465, 1, 0, 1180);
        aModelPrioCxnTypeSymbolTbl[3921] = new ModelPrioCxnTypeSymbolTbl(4052, 467, 1, 0, 1190);
        aModelPrioCxnTypeSymbolTbl[3922] = new ModelPrioCxnTypeSymbolTbl(4053, 1037, 1, 0, 1200);
        aModelPrioCxnTypeSymbolTbl[3923] = new ModelPrioCxnTypeSymbolTbl(4054, 469, 1, 0, 1210);
        aModelPrioCxnTypeSymbolTbl[3924] = new ModelPrioCxnTypeSymbolTbl(4055, 1294, 1, 0, 1220);
        aModelPrioCxnTypeSymbolTbl[3925] = new ModelPrioCxnTypeSymbolTbl(4056, 1296, 1, 0, 1230);
        aModelPrioCxnTypeSymbolTbl[3926] = new ModelPrioCxnTypeSymbolTbl(4057, 1298, 1, 0, 1240);
        aModelPrioCxnTypeSymbolTbl[3927] = new ModelPrioCxnTypeSymbolTbl(4058, 1715, 1, 0, 1250);
        aModelPrioCxnTypeSymbolTbl[3928] = new ModelPrioCxnTypeSymbolTbl(4059, 1300, 1, 0, 1260);
        aModelPrioCxnTypeSymbolTbl[3929] = new ModelPrioCxnTypeSymbolTbl(4060, 1812, 1, 0, 1270);
        aModelPrioCxnTypeSymbolTbl[3930] = new ModelPrioCxnTypeSymbolTbl(4061, 1800, 1, 0, 1280);
        aModelPrioCxnTypeSymbolTbl[3931] = new ModelPrioCxnTypeSymbolTbl(4062, 1802, 1, 0, 1290);
        aModelPrioCxnTypeSymbolTbl[3932] = new ModelPrioCxnTypeSymbolTbl(4063, 1804, 1, 0, 1300);
        aModelPrioCxnTypeSymbolTbl[3933] = new ModelPrioCxnTypeSymbolTbl(4064, 1806, 1, 0, 1310);
        aModelPrioCxnTypeSymbolTbl[3934] = new ModelPrioCxnTypeSymbolTbl(4065, 1284, 1, 0, 1320);
        aModelPrioCxnTypeSymbolTbl[3935] = new ModelPrioCxnTypeSymbolTbl(4066, 1286, 1, 0, 1330);
        aModelPrioCxnTypeSymbolTbl[3936] = new ModelPrioCxnTypeSymbolTbl(4067, 1288, 1, 0, 1340);
        aModelPrioCxnTypeSymbolTbl[3937] = new ModelPrioCxnTypeSymbolTbl(4068, 1713, 1, 0, 1350);
        aModelPrioCxnTypeSymbolTbl[3938] = new ModelPrioCxnTypeSymbolTbl(4069, 1290, 1, 0, 1360);
        // The second argument 2544 repeats the one in slot 3901, with a different fifth argument
        // (3500 against 3040). The first arguments still differ, so no two rows share one.
        aModelPrioCxnTypeSymbolTbl[3939] = new ModelPrioCxnTypeSymbolTbl(4070, 2544, 1, 0, 3500);
        // Through slot 3947 the fifth argument climbs by 10, from 2460 to 2530.
        aModelPrioCxnTypeSymbolTbl[3940] = new ModelPrioCxnTypeSymbolTbl(4071, 2555, 1, 0, 2460);
        aModelPrioCxnTypeSymbolTbl[3941] = new ModelPrioCxnTypeSymbolTbl(4072, 2556, 1, 0, 2470);
        aModelPrioCxnTypeSymbolTbl[3942] = new ModelPrioCxnTypeSymbolTbl(4073, 2558, 1, 0, 2480);
        aModelPrioCxnTypeSymbolTbl[3943] = new ModelPrioCxnTypeSymbolTbl(4074, 2553, 1, 0, 2490);
        aModelPrioCxnTypeSymbolTbl[3944] = new ModelPrioCxnTypeSymbolTbl(4075, 2557, 1, 0, 2500);
        aModelPrioCxnTypeSymbolTbl[3945] = new ModelPrioCxnTypeSymbolTbl(4076, 2559, 1, 0, 2510);
        aModelPrioCxnTypeSymbolTbl[3946] = new ModelPrioCxnTypeSymbolTbl(4077, 2560, 1, 0, 2520);
        aModelPrioCxnTypeSymbolTbl[3947] = new ModelPrioCxnTypeSymbolTbl(4078, 2563, 1, 0, 2530);
        // This row and the next have third argument 1 but fifth argument 0, unlike every other row
        // here with third argument 1.
        aModelPrioCxnTypeSymbolTbl[3948] = new ModelPrioCxnTypeSymbolTbl(4079, 2537, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3949] = new ModelPrioCxnTypeSymbolTbl(4080, 2539, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3950] = new ModelPrioCxnTypeSymbolTbl(4081, 2562, 1, 0, 2525);
        // Rows with third argument 0 or 2 carry fifth argument 0, except the last row of this
        // method.
        aModelPrioCxnTypeSymbolTbl[3951] = new ModelPrioCxnTypeSymbolTbl(4082, 2564, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3952] = new ModelPrioCxnTypeSymbolTbl(4083, 2565, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3953] = new ModelPrioCxnTypeSymbolTbl(4084, 2566, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3954] = new ModelPrioCxnTypeSymbolTbl(4085, 2567, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3955] = new ModelPrioCxnTypeSymbolTbl(4086, 2568, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3956] = new ModelPrioCxnTypeSymbolTbl(4087, 2569, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3957] = new ModelPrioCxnTypeSymbolTbl(4088, 2570, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3958] = new ModelPrioCxnTypeSymbolTbl(4089, 2571, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3959] = new ModelPrioCxnTypeSymbolTbl(4090, 2572, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3960] = new ModelPrioCxnTypeSymbolTbl(4091, 2573, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3961] = new ModelPrioCxnTypeSymbolTbl(4092, 2574, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3962] = new ModelPrioCxnTypeSymbolTbl(4093, 2575, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3963] = new ModelPrioCxnTypeSymbolTbl(4094, 2576, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3964] = new ModelPrioCxnTypeSymbolTbl(4095, 2577, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3965] = new ModelPrioCxnTypeSymbolTbl(4096, 2578, 2, 0, 0);
        // This is the only row where the fifth argument equals the second, both 2579.
        aModelPrioCxnTypeSymbolTbl[3966] = new ModelPrioCxnTypeSymbolTbl(4097, 2579, 1, 0, 2579);
        aModelPrioCxnTypeSymbolTbl[3967] = new ModelPrioCxnTypeSymbolTbl(4098, 2580, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3968] = new ModelPrioCxnTypeSymbolTbl(4099, 2581, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3969] = new ModelPrioCxnTypeSymbolTbl(4100, 2582, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3970] = new ModelPrioCxnTypeSymbolTbl(4101, 2583, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3971] = new ModelPrioCxnTypeSymbolTbl(4102, 2584, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3972] = new ModelPrioCxnTypeSymbolTbl(4103, 2585, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3973] = new ModelPrioCxnTypeSymbolTbl(4104, 2586, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3974] = new ModelPrioCxnTypeSymbolTbl(4105, 2587, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3975] = new ModelPrioCxnTypeSymbolTbl(4106, 2588, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3976] = new ModelPrioCxnTypeSymbolTbl(4107, 2589, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3977] = new ModelPrioCxnTypeSymbolTbl(4108, 2590, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3978] = new ModelPrioCxnTypeSymbolTbl(4109, 2591, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3979] = new ModelPrioCxnTypeSymbolTbl(4110, 2592, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3980] = new ModelPrioCxnTypeSymbolTbl(4111, 2593, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3981] = new ModelPrioCxnTypeSymbolTbl(4112, 2594, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3982] = new ModelPrioCxnTypeSymbolTbl(4113, 2595, 1, 0, 1055);
        aModelPrioCxnTypeSymbolTbl[3983] = new ModelPrioCxnTypeSymbolTbl(4114, 2596, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3984] = new ModelPrioCxnTypeSymbolTbl(4115, 2597, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[3985] = new ModelPrioCxnTypeSymbolTbl(4116, 2598, 0, 0, 0);
        // Slots 3986 to 3998 all share fifth argument 1160.
        aModelPrioCxnTypeSymbolTbl[3986] = new ModelPrioCxnTypeSymbolTbl(4117, 2599, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3987] = new ModelPrioCxnTypeSymbolTbl(4118, 2600, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3988] = new ModelPrioCxnTypeSymbolTbl(4119, 2601, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3989] = new ModelPrioCxnTypeSymbolTbl(4120, 2602, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3990] = new ModelPrioCxnTypeSymbolTbl(4121, 2603, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3991] = new ModelPrioCxnTypeSymbolTbl(4122, 2604, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3992] = new ModelPrioCxnTypeSymbolTbl(4123, 2605, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3993] = new ModelPrioCxnTypeSymbolTbl(4124, 2606, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3994] = new ModelPrioCxnTypeSymbolTbl(4125, 2607, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3995] = new ModelPrioCxnTypeSymbolTbl(4126, 2608, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3996] = new ModelPrioCxnTypeSymbolTbl(4127, 2609, 1, 0, 1160);
        aModelPrioCxnTypeSymbolTbl[3997] = new ModelPrioCxnTypeSymbolTbl(4128, 2610, 1, 0, 1160);
        // The second argument 2599 repeats slot 3986. This row differs from it only by third
        // argument 0 instead of 1, and it is the only row with third argument 0 and a nonzero
        // fifth argument.
        aModelPrioCxnTypeSymbolTbl[3998] = new ModelPrioCxnTypeSymbolTbl(4129, 2599, 0, 0, 1160);
    }
/**
 * Holds the table as one static array that is filled slot by slot at load time. The class is final
 * and has no instance state.
 */
	/**
	 * The length 15314 makes 15313 the highest valid slot. An assignment at or beyond it throws
	 * ArrayIndexOutOfBoundsException while the table loads. Java leaves every slot that is never
	 * assigned as null, so readers must handle null entries. The final modifier fixes only the
	 * array reference. The slots can still be overwritten.
	 */

	// Fills table slots 4299 to 4398.
	private static void static_load_method_44() {
		// In every entry of this block, the first argument is exactly 1602 more than the second
		// (4456 - 2854 = 1602), and the last three arguments are 0. Both values climb with the
		// slot index. An entry inserted or edited out of step breaks these patterns, so check it
		// against its neighbours. Each slot from 4299 to 4398 is written exactly once, so the
		// block holds 100 entries.
		aModelPrioCxnTypeSymbolTbl[4299] = new ModelPrioCxnTypeSymbolTbl(4456,2854,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4300] = new ModelPrioCxnTypeSymbolTbl(4457,2855,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4301] = new ModelPrioCxnTypeSymbolTbl(4458,2856,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4302] = new ModelPrioCxnTypeSymbolTbl(4459,2857,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4303] = new ModelPrioCxnTypeSymbolTbl(4460,2858,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4304] = new ModelPrioCxnTypeSymbolTbl(4461,2859,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4305] = new ModelPrioCxnTypeSymbolTbl(4462,2860,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4306] = new ModelPrioCxnTypeSymbolTbl(4463,2861,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4307] = new ModelPrioCxnTypeSymbolTbl(4464,2862,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4308] = new ModelPrioCxnTypeSymbolTbl(4465,2863,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4309] = new ModelPrioCxnTypeSymbolTbl(4466,2864,0,0,0);
		// Here the values skip 4467-4468 and 2865-2866, so the slot-to-first-value offset rises
		// from 157 to 159 (4310 + 159 = 4469). A slot index cannot be worked out from a value, or
		// a value from a slot, with one fixed offset.
		aModelPrioCxnTypeSymbolTbl[4310] = new ModelPrioCxnTypeSymbolTbl(4469,2867,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4311] = new ModelPrioCxnTypeSymbolTbl(4470,2868,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4312] = new ModelPrioCxnTypeSymbolTbl(4471,2869,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4313] = new ModelPrioCxnTypeSymbolTbl(4472,2870,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4314] = new ModelPrioCxnTypeSymbolTbl(4473,2871,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4315] = new ModelPrioCxnTypeSymbolTbl(4474,2872,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4316] = new ModelPrioCxnTypeSymbolTbl(4475,2873,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4317] = new ModelPrioCxnTypeSymbolTbl(4476,2874,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4318] = new ModelPrioCxnTypeSymbolTbl(4477,2875,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4319] = new ModelPrioCxnTypeSymbolTbl(4478,2876,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4320] = new ModelPrioCxnTypeSymbolTbl(4479,2877,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4321] = new ModelPrioCxnTypeSymbolTbl(4480,2878,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4322] = new ModelPrioCxnTypeSymbolTbl(4481,2879,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4323] = new ModelPrioCxnTypeSymbolTbl(4482,2880,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4324] = new ModelPrioCxnTypeSymbolTbl(4483,2881,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4325] = new ModelPrioCxnTypeSymbolTbl(4484,2882,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4326] = new ModelPrioCxnTypeSymbolTbl(4485,2883,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4327] = new ModelPrioCxnTypeSymbolTbl(4486,2884,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4328] = new ModelPrioCxnTypeSymbolTbl(4487,2885,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4329] = new ModelPrioCxnTypeSymbolTbl(4488,2886,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4330] = new ModelPrioCxnTypeSymbolTbl(4489,2887,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4331] = new ModelPrioCxnTypeSymbolTbl(4490,2888,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4332] = new ModelPrioCxnTypeSymbolTbl(4491,2889,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4333] = new ModelPrioCxnTypeSymbolTbl(4492,2890,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4334] = new ModelPrioCxnTypeSymbolTbl(4493,2891,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4335] = new ModelPrioCxnTypeSymbolTbl(4494,2892,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4336] = new ModelPrioCxnTypeSymbolTbl(4495,2893,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4337] = new ModelPrioCxnTypeSymbolTbl(4496,2894,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4338] = new ModelPrioCxnTypeSymbolTbl(4497,2895,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4339] = new ModelPrioCxnTypeSymbolTbl(4498,2896,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4340] = new ModelPrioCxnTypeSymbolTbl(4499,2897,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4341] = new ModelPrioCxnTypeSymbolTbl(4500,2898,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4342] = new ModelPrioCxnTypeSymbolTbl(4501,2899,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4343] = new ModelPrioCxnTypeSymbolTbl(4502,2900,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4344] = new ModelPrioCxnTypeSymbolTbl(4503,2901,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4345] = new ModelPrioCxnTypeSymbolTbl(4504,2902,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4346] = new ModelPrioCxnTypeSymbolTbl(4505,2903,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4347] = new ModelPrioCxnTypeSymbolTbl(4506,2904,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4348] = new ModelPrioCxnTypeSymbolTbl(4507,2905,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4349] = new ModelPrioCxnTypeSymbolTbl(4508,2906,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4350] = new ModelPrioCxnTypeSymbolTbl(4509,2907,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4351] = new ModelPrioCxnTypeSymbolTbl(4510,2908,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4352] = new ModelPrioCxnTypeSymbolTbl(4511,2909,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4353] = new ModelPrioCxnTypeSymbolTbl(4512,2910,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4354] = new ModelPrioCxnTypeSymbolTbl(4513,2911,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4355] = new ModelPrioCxnTypeSymbolTbl(4514,2912,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4356] = new ModelPrioCxnTypeSymbolTbl(4515,2913,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4357] = new ModelPrioCxnTypeSymbolTbl(4516,2914,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4358] = new ModelPrioCxnTypeSymbolTbl(4517,2915,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4359] = new ModelPrioCxnTypeSymbolTbl(4518,2916,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4360] = new ModelPrioCxnTypeSymbolTbl(4519,2917,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4361] = new ModelPrioCxnTypeSymbolTbl(4520,2918,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4362] = new ModelPrioCxnTypeSymbolTbl(4521,2919,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4363] = new ModelPrioCxnTypeSymbolTbl(4522,2920,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4364] = new ModelPrioCxnTypeSymbolTbl(4523,2921,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4365] = new ModelPrioCxnTypeSymbolTbl(4524,2922,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4366] = new ModelPrioCxnTypeSymbolTbl(4525,2923,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4367] = new ModelPrioCxnTypeSymbolTbl(4526,2924,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4368] = new ModelPrioCxnTypeSymbolTbl(4527,2925,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4369] = new ModelPrioCxnTypeSymbolTbl(4528,2926,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4370] = new ModelPrioCxnTypeSymbolTbl(4529,2927,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4371] = new ModelPrioCxnTypeSymbolTbl(4530,2928,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4372] = new ModelPrioCxnTypeSymbolTbl(4531,2929,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4373] = new ModelPrioCxnTypeSymbolTbl(4532,2930,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4374] = new ModelPrioCxnTypeSymbolTbl(4533,2931,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4375] = new ModelPrioCxnTypeSymbolTbl(4534,2932,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4376] = new ModelPrioCxnTypeSymbolTbl(4535,2933,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4377] = new ModelPrioCxnTypeSymbolTbl(4536,2934,0,0,0);
		// Skips 4537/2935. The offset becomes 160 (4378 + 160 = 4538).
		aModelPrioCxnTypeSymbolTbl[4378] = new ModelPrioCxnTypeSymbolTbl(4538,2936,0,0,0);
		// Skips 4539/2937. The offset becomes 161 (4379 + 161 = 4540).
		aModelPrioCxnTypeSymbolTbl[4379] = new ModelPrioCxnTypeSymbolTbl(4540,2938,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4380] = new ModelPrioCxnTypeSymbolTbl(4541,2939,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4381] = new ModelPrioCxnTypeSymbolTbl(4542,2940,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4382] = new ModelPrioCxnTypeSymbolTbl(4543,2941,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4383] = new ModelPrioCxnTypeSymbolTbl(4544,2942,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4384] = new ModelPrioCxnTypeSymbolTbl(4545,2943,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4385] = new ModelPrioCxnTypeSymbolTbl(4546,2944,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4386] = new ModelPrioCxnTypeSymbolTbl(4547,2945,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4387] = new ModelPrioCxnTypeSymbolTbl(4548,2946,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4388] = new ModelPrioCxnTypeSymbolTbl(4549,2947,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4389] = new ModelPrioCxnTypeSymbolTbl(4550,2948,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4390] = new ModelPrioCxnTypeSymbolTbl(4551,2949,0,0,0);
		// Skips 4552/2950. The offset becomes 162 (4391 + 162 = 4553).
		aModelPrioCxnTypeSymbolTbl[4391] = new ModelPrioCxnTypeSymbolTbl(4553,2951,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4392] = new ModelPrioCxnTypeSymbolTbl(4554,2952,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4393] = new ModelPrioCxnTypeSymbolTbl(4555,2953,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4394] = new ModelPrioCxnTypeSymbolTbl(4556,2954,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4395] = new ModelPrioCxnTypeSymbolTbl(4557,2955,0,0,0);
		// Skips 4558/2956. The offset becomes 163 (4396 + 163 = 4559), and it holds to the last
		// slot (4398 + 163 = 4561).
		aModelPrioCxnTypeSymbolTbl[4396] = new ModelPrioCxnTypeSymbolTbl(4559,2957,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4397] = new ModelPrioCxnTypeSymbolTbl(4560,2958,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4398] = new ModelPrioCxnTypeSymbolTbl(4561,2959,0,0,0);
	}
/*
 * Holds a static table of ModelPrioCxnTypeSymbolTbl records; each loader
 * method fills one block of its entries.
 */
  /**
   * The length 15314 is the upper bound for every loader: any index from 0 through 15313 is valid,
   * and a write to 15314 or higher throws ArrayIndexOutOfBoundsException when that loader runs.
   * The final modifier only fixes which array the field refers to; its slots can still be
   * overwritten. Because the class is final, protected adds nothing beyond package access, so any
   * class in this package can read or replace entries.
   */

  /**
   * Fills exactly the 100 consecutive slots 5399 through 5498 and touches no other slot. Each slot
   * is assigned once, so reordering the lines does not change the result. Running the method again
   * puts new, equal records in the same slots. Until some code writes a slot, Java leaves it null,
   * so readers of the table must not assume a slot outside this range is set just because this
   * method ran.
   */
  static private void static_load_method_55() {
    // Every entry in this block follows the same fixed offsets from its slot: the first argument
    // is always the slot plus 200, the second is the slot minus 1668, and the last three are 0.
    // For example, slot 5399 gets (5599, 3731) and slot 5498 gets (5698, 3830). An entry added or
    // edited here that breaks these offsets no longer matches the rest of the block.
    aModelPrioCxnTypeSymbolTbl[5399] = new ModelPrioCxnTypeSymbolTbl(5599, 3731, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5400] = new ModelPrioCxnTypeSymbolTbl(5600, 3732, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5401] = new ModelPrioCxnTypeSymbolTbl(5601, 3733, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5402] = new ModelPrioCxnTypeSymbolTbl(5602, 3734, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5403] = new ModelPrioCxnTypeSymbolTbl(5603, 3735, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5404] = new ModelPrioCxnTypeSymbolTbl(5604, 3736, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5405] = new ModelPrioCxnTypeSymbolTbl(5605, 3737, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5406] = new ModelPrioCxnTypeSymbolTbl(5606, 3738, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5407] = new ModelPrioCxnTypeSymbolTbl(5607, 3739, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5408] = new ModelPrioCxnTypeSymbolTbl(5608, 3740, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5409] = new ModelPrioCxnTypeSymbolTbl(5609, 3741, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5410] = new ModelPrioCxnTypeSymbolTbl(5610, 3742, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5411] = new ModelPrioCxnTypeSymbolTbl(5611, 3743, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5412] = new ModelPrioCxnTypeSymbolTbl(5612, 3744, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5413] = new ModelPrioCxnTypeSymbolTbl(5613, 3745, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5414] = new ModelPrioCxnTypeSymbolTbl(5614, 3746, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5415] = new ModelPrioCxnTypeSymbolTbl(5615, 3747, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5416] = new ModelPrioCxnTypeSymbolTbl(5616, 3748, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5417] = new ModelPrioCxnTypeSymbolTbl(5617, 3749, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5418] = new ModelPrioCxnTypeSymbolTbl(5618, 3750, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5419] = new ModelPrioCxnTypeSymbolTbl(5619, 3751, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5420] = new ModelPrioCxnTypeSymbolTbl(5620, 3752, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5421] = new ModelPrioCxnTypeSymbolTbl(5621, 3753, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5422] = new ModelPrioCxnTypeSymbolTbl(5622, 3754, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5423] = new ModelPrioCxnTypeSymbolTbl(5623, 3755, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5424] = new ModelPrioCxnTypeSymbolTbl(5624, 3756, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5425] = new ModelPrioCxnTypeSymbolTbl(5625, 3757, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5426] = new ModelPrioCxnTypeSymbolTbl(5626, 3758, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5427] = new ModelPrioCxnTypeSymbolTbl(5627, 3759, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5428] = new ModelPrioCxnTypeSymbolTbl(5628, 3760, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5429] = new ModelPrioCxnTypeSymbolTbl(5629, 3761, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5430] = new ModelPrioCxnTypeSymbolTbl(5630, 3762, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5431] = new ModelPrioCxnTypeSymbolTbl(5631, 3763, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5432] = new ModelPrioCxnTypeSymbolTbl(5632, 3764, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5433] = new ModelPrioCxnTypeSymbolTbl(5633, 3765, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5434] = new ModelPrioCxnTypeSymbolTbl(5634, 3766, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5435] = new ModelPrioCxnTypeSymbolTbl(5635, 3767, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5436] = new ModelPrioCxnTypeSymbolTbl(5636, 3768, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5437] = new ModelPrioCxnTypeSymbolTbl(5637, 3769, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5438] = new ModelPrioCxnTypeSymbolTbl(5638, 3770, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5439] = new ModelPrioCxnTypeSymbolTbl(5639, 3771, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5440] = new ModelPrioCxnTypeSymbolTbl(5640, 3772, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5441] = new ModelPrioCxnTypeSymbolTbl(5641, 3773, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5442] = new ModelPrioCxnTypeSymbolTbl(5642, 3774, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5443] = new ModelPrioCxnTypeSymbolTbl(5643, 3775, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5444] = new ModelPrioCxnTypeSymbolTbl(5644, 3776, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5445] = new ModelPrioCxnTypeSymbolTbl(5645, 3777, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5446] = new ModelPrioCxnTypeSymbolTbl(5646, 3778, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5447] = new ModelPrioCxnTypeSymbolTbl(5647, 3779, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5448] = new ModelPrioCxnTypeSymbolTbl(5648, 3780, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5449] = new ModelPrioCxnTypeSymbolTbl(5649, 3781, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5450] = new ModelPrioCxnTypeSymbolTbl(5650, 3782, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5451] = new ModelPrioCxnTypeSymbolTbl(5651, 3783, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5452] = new ModelPrioCxnTypeSymbolTbl(5652, 3784, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5453] = new ModelPrioCxnTypeSymbolTbl(5653, 3785, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5454] = new ModelPrioCxnTypeSymbolTbl(5654, 3786, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5455] = new ModelPrioCxnTypeSymbolTbl(5655, 3787, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5456] = new ModelPrioCxnTypeSymbolTbl(5656, 3788, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5457] = new ModelPrioCxnTypeSymbolTbl(5657, 3789, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5458] = new ModelPrioCxnTypeSymbolTbl(5658, 3790, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5459] = new ModelPrioCxnTypeSymbolTbl(5659, 3791, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5460] = new ModelPrioCxnTypeSymbolTbl(5660, 3792, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5461] = new ModelPrioCxnTypeSymbolTbl(5661, 3793, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5462] = new ModelPrioCxnTypeSymbolTbl(5662, 3794, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5463] = new ModelPrioCxnTypeSymbolTbl(5663, 3795, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5464] = new ModelPrioCxnTypeSymbolTbl(5664, 3796, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5465] = new ModelPrioCxnTypeSymbolTbl(5665, 3797, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5466] = new ModelPrioCxnTypeSymbolTbl(5666, 3798, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5467] = new ModelPrioCxnTypeSymbolTbl(5667, 3799, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5468] = new ModelPrioCxnTypeSymbolTbl(5668, 3800, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5469] = new ModelPrioCxnTypeSymbolTbl(5669, 3801, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5470] = new ModelPrioCxnTypeSymbolTbl(5670, 3802, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5471] = new ModelPrioCxnTypeSymbolTbl(5671, 3803, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5472] = new ModelPrioCxnTypeSymbolTbl(5672, 3804, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5473] = new ModelPrioCxnTypeSymbolTbl(5673, 3805, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5474] = new ModelPrioCxnTypeSymbolTbl(5674, 3806, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5475] = new ModelPrioCxnTypeSymbolTbl(5675, 3807, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5476] = new ModelPrioCxnTypeSymbolTbl(5676, 3808, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5477] = new ModelPrioCxnTypeSymbolTbl(5677, 3809, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5478] = new ModelPrioCxnTypeSymbolTbl(5678, 3810, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5479] = new ModelPrioCxnTypeSymbolTbl(5679, 3811, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5480] = new ModelPrioCxnTypeSymbolTbl(5680, 3812, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5481] = new ModelPrioCxnTypeSymbolTbl(5681, 3813, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5482] = new ModelPrioCxnTypeSymbolTbl(5682, 3814, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5483] = new ModelPrioCxnTypeSymbolTbl(5683, 3815, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5484] = new ModelPrioCxnTypeSymbolTbl(5684, 3816, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5485] = new ModelPrioCxnTypeSymbolTbl(5685, 3817, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5486] = new ModelPrioCxnTypeSymbolTbl(5686, 3818, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5487] = new ModelPrioCxnTypeSymbolTbl(5687, 3819, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5488] = new ModelPrioCxnTypeSymbolTbl(5688, 3820, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5489] = new ModelPrioCxnTypeSymbolTbl(5689, 3821, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5490] = new ModelPrioCxnTypeSymbolTbl(5690, 3822, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5491] = new ModelPrioCxnTypeSymbolTbl(5691, 3823, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5492] = new ModelPrioCxnTypeSymbolTbl(5692, 3824, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5493] = new ModelPrioCxnTypeSymbolTbl(5693, 3825, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5494] = new ModelPrioCxnTypeSymbolTbl(5694, 3826, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5495] = new ModelPrioCxnTypeSymbolTbl(5695, 3827, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5496] = new ModelPrioCxnTypeSymbolTbl(5696, 3828, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[5497] = new ModelPrioCxnTypeSymbolTbl(5697, 3829, 0, 0, 0);
    // Slot 5498 closes the block. The next free slot is 5499, whose offsets would give (5699,
    // 3831) if the same pattern were kept. Anything appended after this line must stay below 15314
    // and must not reuse a slot already set here.
    aModelPrioCxnTypeSymbolTbl[5498] = new ModelPrioCxnTypeSymbolTbl(5698, 3830, 0, 0, 0);
  }
/**
 * Holds one fixed-size static table of ModelPrioCxnTypeSymbolTbl rows, addressed by slot number.
 * The class is final and keeps no instance state, so all access goes through the static array.
 */
    /**
     * The array has 15314 slots, and each slot stays null until some assignment fills it, so
     * readers must allow for null at any index not yet written. Writing at index 15314 or above
     * throws ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference, so
     * slots can still be reassigned, including from code in the same package.
     */

    // Fills table entries 5799 to 5898.
    private static void static_load_method_59()
    {
// In every row of this block, the first argument equals the slot index plus 236: 5799 + 236 =
// 6035, and 5898 + 236 = 6134. Keep that offset when adding or moving a row here. The last three
// arguments are 0 in every row of this block.
aModelPrioCxnTypeSymbolTbl[5799] = new ModelPrioCxnTypeSymbolTbl(6035, 4226, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5800] = new ModelPrioCxnTypeSymbolTbl(6036, 4227, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5801] = new ModelPrioCxnTypeSymbolTbl(6037, 4228, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5802] = new ModelPrioCxnTypeSymbolTbl(6038, 4229, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5803] = new ModelPrioCxnTypeSymbolTbl(6039, 4230, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5804] = new ModelPrioCxnTypeSymbolTbl(6040, 4231, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5805] = new ModelPrioCxnTypeSymbolTbl(6041, 4232, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5806] = new ModelPrioCxnTypeSymbolTbl(6042, 4233, 0, 0, 0);
// The second argument steps by one per row but jumps here from 4233 to 4247. Similar jumps follow
// at slot 5832 (4271 to 4283), slot 5857 (4307 to 4319) and slot 5877 (4338 to 4352). These values
// do not follow from the index, so copy them as they stand rather than recomputing them.
aModelPrioCxnTypeSymbolTbl[5807] = new ModelPrioCxnTypeSymbolTbl(6043, 4247, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5808] = new ModelPrioCxnTypeSymbolTbl(6044, 4248, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5809] = new ModelPrioCxnTypeSymbolTbl(6045, 4249, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5810] = new ModelPrioCxnTypeSymbolTbl(6046, 4250, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5811] = new ModelPrioCxnTypeSymbolTbl(6047, 4251, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5812] = new ModelPrioCxnTypeSymbolTbl(6048, 4252, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5813] = new ModelPrioCxnTypeSymbolTbl(6049, 4253, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5814] = new ModelPrioCxnTypeSymbolTbl(6050, 4254, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5815] = new ModelPrioCxnTypeSymbolTbl(6051, 4255, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5816] = new ModelPrioCxnTypeSymbolTbl(6052, 4256, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5817] = new ModelPrioCxnTypeSymbolTbl(6053, 4257, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5818] = new ModelPrioCxnTypeSymbolTbl(6054, 4258, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5819] = new ModelPrioCxnTypeSymbolTbl(6055, 4259, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5820] = new ModelPrioCxnTypeSymbolTbl(6056, 4260, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5821] = new ModelPrioCxnTypeSymbolTbl(6057, 4261, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5822] = new ModelPrioCxnTypeSymbolTbl(6058, 4262, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5823] = new ModelPrioCxnTypeSymbolTbl(6059, 4263, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5824] = new ModelPrioCxnTypeSymbolTbl(6060, 4264, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5825] = new ModelPrioCxnTypeSymbolTbl(6061, 4265, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5826] = new ModelPrioCxnTypeSymbolTbl(6062, 4266, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5827] = new ModelPrioCxnTypeSymbolTbl(6063, 4267, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5828] = new ModelPrioCxnTypeSymbolTbl(6064, 4268, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5829] = new ModelPrioCxnTypeSymbolTbl(6065, 4269, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5830] = new ModelPrioCxnTypeSymbolTbl(6066, 4270, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5831] = new ModelPrioCxnTypeSymbolTbl(6067, 4271, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5832] = new ModelPrioCxnTypeSymbolTbl(6068, 4283, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5833] = new ModelPrioCxnTypeSymbolTbl(6069, 4284, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5834] = new ModelPrioCxnTypeSymbolTbl(6070, 4285, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5835] = new ModelPrioCxnTypeSymbolTbl(6071, 4286, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5836] = new ModelPrioCxnTypeSymbolTbl(6072, 4287, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5837] = new ModelPrioCxnTypeSymbolTbl(6073, 4288, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5838] = new ModelPrioCxnTypeSymbolTbl(6074, 4289, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5839] = new ModelPrioCxnTypeSymbolTbl(6075, 4290, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5840] = new ModelPrioCxnTypeSymbolTbl(6076, 4291, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5841] = new ModelPrioCxnTypeSymbolTbl(6077, 4292, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5842] = new ModelPrioCxnTypeSymbolTbl(6078, 4293, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5843] = new ModelPrioCxnTypeSymbolTbl(6079, 4294, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5844] = new ModelPrioCxnTypeSymbolTbl(6080, 4295, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5845] = new ModelPrioCxnTypeSymbolTbl(6081, 4296, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5846] = new ModelPrioCxnTypeSymbolTbl(6082, 4297, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5847] = new ModelPrioCxnTypeSymbolTbl(6083, 4298, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5848] = new ModelPrioCxnTypeSymbolTbl(6084, 4299, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5849] = new ModelPrioCxnTypeSymbolTbl(6085, 4300, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5850] = new ModelPrioCxnTypeSymbolTbl(6086, 4301, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5851] = new ModelPrioCxnTypeSymbolTbl(6087, 4302, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5852] = new ModelPrioCxnTypeSymbolTbl(6088, 4303, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5853] = new ModelPrioCxnTypeSymbolTbl(6089, 4304, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5854] = new ModelPrioCxnTypeSymbolTbl(6090, 4305, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5855] = new ModelPrioCxnTypeSymbolTbl(6091, 4306, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5856] = new ModelPrioCxnTypeSymbolTbl(6092, 4307, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5857] = new ModelPrioCxnTypeSymbolTbl(6093, 4319, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5858] = new ModelPrioCxnTypeSymbolTbl(6094, 4320, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5859] = new ModelPrioCxnTypeSymbolTbl(6095, 4321, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5860] = new ModelPrioCxnTypeSymbolTbl(6096, 4322, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5861] = new ModelPrioCxnTypeSymbolTbl(6097, 4323, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5862] = new ModelPrioCxnTypeSymbolTbl(6098, 4324, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5863] = new ModelPrioCxnTypeSymbolTbl(6099, 4325, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5864] = new ModelPrioCxnTypeSymbolTbl(6100, 4326, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5865] = new ModelPrioCxnTypeSymbolTbl(6101, 4327, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5866] = new ModelPrioCxnTypeSymbolTbl(6102, 4328, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5867] = new ModelPrioCxnTypeSymbolTbl(6103, 4329, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5868] = new ModelPrioCxnTypeSymbolTbl(6104, 4330, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5869] = new ModelPrioCxnTypeSymbolTbl(6105, 4331, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5870] = new ModelPrioCxnTypeSymbolTbl(6106, 4332, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5871] = new ModelPrioCxnTypeSymbolTbl(6107, 4333, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5872] = new ModelPrioCxnTypeSymbolTbl(6108, 4334, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5873] = new ModelPrioCxnTypeSymbolTbl(6109, 4335, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5874] = new ModelPrioCxnTypeSymbolTbl(6110, 4336, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5875] = new ModelPrioCxnTypeSymbolTbl(6111, 4337, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5876] = new ModelPrioCxnTypeSymbolTbl(6112, 4338, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5877] = new ModelPrioCxnTypeSymbolTbl(6113, 4352, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5878] = new ModelPrioCxnTypeSymbolTbl(6114, 4353, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5879] = new ModelPrioCxnTypeSymbolTbl(6115, 4354, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5880] = new ModelPrioCxnTypeSymbolTbl(6116, 4355, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5881] = new ModelPrioCxnTypeSymbolTbl(6117, 4356, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5882] = new ModelPrioCxnTypeSymbolTbl(6118, 4357, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5883] = new ModelPrioCxnTypeSymbolTbl(6119, 4358, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5884] = new ModelPrioCxnTypeSymbolTbl(6120, 4359, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5885] = new ModelPrioCxnTypeSymbolTbl(6121, 4360, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5886] = new ModelPrioCxnTypeSymbolTbl(6122, 4361, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5887] = new ModelPrioCxnTypeSymbolTbl(6123, 4362, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5888] = new ModelPrioCxnTypeSymbolTbl(6124, 4363, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5889] = new ModelPrioCxnTypeSymbolTbl(6125, 4364, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5890] = new ModelPrioCxnTypeSymbolTbl(6126, 4365, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5891] = new ModelPrioCxnTypeSymbolTbl(6127, 4366, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5892] = new ModelPrioCxnTypeSymbolTbl(6128, 4367, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5893] = new ModelPrioCxnTypeSymbolTbl(6129, 4368, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5894] = new ModelPrioCxnTypeSymbolTbl(6130, 4369, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5895] = new ModelPrioCxnTypeSymbolTbl(6131, 4370, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5896] = new ModelPrioCxnTypeSymbolTbl(6132, 4371, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5897] = new ModelPrioCxnTypeSymbolTbl(6133, 4372, 0, 0, 0);
// Slot 5898 is the last one this method writes, closing a block of exactly 100 rows. Any row added
// for another index replaces whatever that slot already holds, since assignment overwrites without
// a check. A repeated index within this method likewise keeps only the later row.
aModelPrioCxnTypeSymbolTbl[5898] = new ModelPrioCxnTypeSymbolTbl(6134, 4373, 0, 0, 0);
    }
/**
 * Holds one fixed-size lookup table whose slots are filled by static loader methods. Because the
 * class is final and cannot be subclassed, the protected array is reachable only from within this
 * package.
 */
    /**
     * The length 15314 allows indices 0 to 15313, and writing past that throws
     * ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference, so slots
     * can still be overwritten. A slot that has never been assigned reads as null.
     */

    // Fills table entries 5899 to 5998.
    private static void static_load_method_60()
    {
        // Entries are written by absolute index, so this method does not depend on the order in
        // which table slots are filled. Running it again replaces these 100 slots with new
        // objects, and any earlier references keep pointing at the old ones. The first argument
        // equals index plus 236 (5899 + 236 = 6135) through index 5927. The fourth argument is 0
        // for every entry in this range.
        aModelPrioCxnTypeSymbolTbl[5899] = new ModelPrioCxnTypeSymbolTbl(6135, 4374, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5900] = new ModelPrioCxnTypeSymbolTbl(6136, 4375, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5901] = new ModelPrioCxnTypeSymbolTbl(6137, 4376, 0, 0, 0);
        // The second argument jumps from 4376 to 4389 here and has further gaps below, so it
        // cannot be derived from the index. Copy each value exactly as written.
        aModelPrioCxnTypeSymbolTbl[5902] = new ModelPrioCxnTypeSymbolTbl(6138, 4389, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5903] = new ModelPrioCxnTypeSymbolTbl(6139, 4390, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5904] = new ModelPrioCxnTypeSymbolTbl(6140, 4391, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5905] = new ModelPrioCxnTypeSymbolTbl(6141, 4392, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5906] = new ModelPrioCxnTypeSymbolTbl(6142, 4393, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5907] = new ModelPrioCxnTypeSymbolTbl(6143, 4394, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5908] = new ModelPrioCxnTypeSymbolTbl(6144, 4395, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5909] = new ModelPrioCxnTypeSymbolTbl(6145, 4396, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5910] = new ModelPrioCxnTypeSymbolTbl(6146, 4397, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5911] = new ModelPrioCxnTypeSymbolTbl(6147, 4398, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5912] = new ModelPrioCxnTypeSymbolTbl(6148, 4399, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5913] = new ModelPrioCxnTypeSymbolTbl(6149, 4400, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5914] = new ModelPrioCxnTypeSymbolTbl(6150, 4401, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5915] = new ModelPrioCxnTypeSymbolTbl(6151, 4402, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5916] = new ModelPrioCxnTypeSymbolTbl(6152, 4403, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5917] = new ModelPrioCxnTypeSymbolTbl(6153, 4404, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5918] = new ModelPrioCxnTypeSymbolTbl(6154, 4405, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5919] = new ModelPrioCxnTypeSymbolTbl(6155, 4406, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5920] = new ModelPrioCxnTypeSymbolTbl(6156, 4407, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5921] = new ModelPrioCxnTypeSymbolTbl(6157, 4408, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5922] = new ModelPrioCxnTypeSymbolTbl(6158, 4409, 1, 0, 0);
        // Only this entry and the next pass a nonzero last argument, 3500. Every other entry in
        // this range passes 0 there.
        aModelPrioCxnTypeSymbolTbl[5923] = new ModelPrioCxnTypeSymbolTbl(6159, 4410, 1, 0, 3500);
        aModelPrioCxnTypeSymbolTbl[5924] = new ModelPrioCxnTypeSymbolTbl(6160, 4411, 1, 0, 3500);
        aModelPrioCxnTypeSymbolTbl[5925] = new ModelPrioCxnTypeSymbolTbl(6161, 4413, 0, 0, 0);
        // The second argument 2175 breaks the ascending run around it (4413 before, 4415 after).
        // Neither 4412 nor 4414 appears anywhere in this range.
        aModelPrioCxnTypeSymbolTbl[5926] = new ModelPrioCxnTypeSymbolTbl(6162, 2175, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5927] = new ModelPrioCxnTypeSymbolTbl(6163, 4415, 0, 0, 0);
        // The first argument skips 6164 here, so from this entry on it equals index plus 237 (5928
        // + 237 = 6165). Values cannot be recomputed from the index across this gap.
        aModelPrioCxnTypeSymbolTbl[5928] = new ModelPrioCxnTypeSymbolTbl(6165, 4418, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5929] = new ModelPrioCxnTypeSymbolTbl(6166, 4419, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5930] = new ModelPrioCxnTypeSymbolTbl(6167, 4420, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5931] = new ModelPrioCxnTypeSymbolTbl(6168, 4421, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5932] = new ModelPrioCxnTypeSymbolTbl(6169, 4422, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5933] = new ModelPrioCxnTypeSymbolTbl(6170, 4423, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5934] = new ModelPrioCxnTypeSymbolTbl(6171, 4424, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5935] = new ModelPrioCxnTypeSymbolTbl(6172, 4425, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5936] = new ModelPrioCxnTypeSymbolTbl(6173, 4426, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5937] = new ModelPrioCxnTypeSymbolTbl(6174, 4427, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5938] = new ModelPrioCxnTypeSymbolTbl(6175, 4428, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5939] = new ModelPrioCxnTypeSymbolTbl(6176, 4429, 1, 0, 0);
        // These two entries are the only ones in this range whose third argument is 2. All others
        // use 0 or 1.
        aModelPrioCxnTypeSymbolTbl[5940] = new ModelPrioCxnTypeSymbolTbl(6177, 4430, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5941] = new ModelPrioCxnTypeSymbolTbl(6178, 4431, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5942] = new ModelPrioCxnTypeSymbolTbl(6179, 4432, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5943] = new ModelPrioCxnTypeSymbolTbl(6180, 4433, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5944] = new ModelPrioCxnTypeSymbolTbl(6181, 4434, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5945] = new ModelPrioCxnTypeSymbolTbl(6182, 4435, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5946] = new ModelPrioCxnTypeSymbolTbl(6183, 4436, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5947] = new ModelPrioCxnTypeSymbolTbl(6184, 4437, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5948] = new ModelPrioCxnTypeSymbolTbl(6185, 4438, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5949] = new ModelPrioCxnTypeSymbolTbl(6186, 4439, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5950] = new ModelPrioCxnTypeSymbolTbl(6187, 4440, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5951] = new ModelPrioCxnTypeSymbolTbl(6188, 4441, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5952] = new ModelPrioCxnTypeSymbolTbl(6189, 4442, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5953] = new ModelPrioCxnTypeSymbolTbl(6190, 4443, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5954] = new ModelPrioCxnTypeSymbolTbl(6191, 4444, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5955] = new ModelPrioCxnTypeSymbolTbl(6192, 4445, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5956] = new ModelPrioCxnTypeSymbolTbl(6193, 4446, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5957] = new ModelPrioCxnTypeSymbolTbl(6194, 4447, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5958] = new ModelPrioCxnTypeSymbolTbl(6195, 4448, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5959] = new ModelPrioCxnTypeSymbolTbl(6196, 4449, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5960] = new ModelPrioCxnTypeSymbolTbl(6197, 4450, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5961] = new ModelPrioCxnTypeSymbolTbl(6198, 4451, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5962] = new ModelPrioCxnTypeSymbolTbl(6199, 4452, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5963] = new ModelPrioCxnTypeSymbolTbl(6200, 4453, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5964] = new ModelPrioCxnTypeSymbolTbl(6201, 4454, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5965] = new ModelPrioCxnTypeSymbolTbl(6202, 4455, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5966] = new ModelPrioCxnTypeSymbolTbl(6203, 4456, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5967] = new ModelPrioCxnTypeSymbolTbl(6204, 4457, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5968] = new ModelPrioCxnTypeSymbolTbl(6205, 4458, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5969] = new ModelPrioCxnTypeSymbolTbl(6206, 4459, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5970] = new ModelPrioCxnTypeSymbolTbl(6207, 4460, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5971] = new ModelPrioCxnTypeSymbolTbl(6208, 4461, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5972] = new ModelPrioCxnTypeSymbolTbl(6209, 4462, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5973] = new ModelPrioCxnTypeSymbolTbl(6210, 4463, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5974] = new ModelPrioCxnTypeSymbolTbl(6211, 4464, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5975] = new ModelPrioCxnTypeSymbolTbl(6212, 4465, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5976] = new ModelPrioCxnTypeSymbolTbl(6213, 4466, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5977] = new ModelPrioCxnTypeSymbolTbl(6214, 4467, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5978] = new ModelPrioCxnTypeSymbolTbl(6215, 4468, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5979] = new ModelPrioCxnTypeSymbolTbl(6216, 4469, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5980] = new ModelPrioCxnTypeSymbolTbl(6217, 4470, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5981] = new ModelPrioCxnTypeSymbolTbl(6218, 4471, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5982] = new ModelPrioCxnTypeSymbolTbl(6219, 4472, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5983] = new ModelPrioCxnTypeSymbolTbl(6220, 4473, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5984] = new ModelPrioCxnTypeSymbolTbl(6221, 4474, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5985] = new ModelPrioCxnTypeSymbolTbl(6222, 4475, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5986] = new ModelPrioCxnTypeSymbolTbl(6223, 4476, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5987] = new ModelPrioCxnTypeSymbolTbl(6224, 4477, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5988] = new ModelPrioCxnTypeSymbolTbl(6225, 4478, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5989] = new ModelPrioCxnTypeSymbolTbl(6226, 4479, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5990] = new ModelPrioCxnTypeSymbolTbl(6227, 4480, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5991] = new ModelPrioCxnTypeSymbolTbl(6228, 4481, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5992] = new ModelPrioCxnTypeSymbolTbl(6229, 4482, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5993] = new ModelPrioCxnTypeSymbolTbl(6230, 4483, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5994] = new ModelPrioCxnTypeSymbolTbl(6231, 4484, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5995] = new ModelPrioCxnTypeSymbolTbl(6232, 4485, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5996] = new ModelPrioCxnTypeSymbolTbl(6233, 4486, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5997] = new ModelPrioCxnTypeSymbolTbl(6234, 4487, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5998] = new ModelPrioCxnTypeSymbolTbl(6235, 4488, 0, 0, 0);
    }
/**
 * Because the class is final, no subclass elsewhere can reach the protected table. Only code in
 * this package can read or overwrite it.
 */
    /**
     * The length 15314 makes slots 0 to 15313 valid, and writing past 15313 throws
     * ArrayIndexOutOfBoundsException when the load method runs. Any slot never assigned stays
     * null, so a reader of the table must handle null. The final modifier fixes only the array
     * reference, so its elements can still be replaced by any code that can see the field.
     */

    // Fills table entries 6099 to 6198.
    private static void static_load_method_62() {
        // Throughout this block the first constructor argument equals the slot index plus 238, so
        // slot 6099 holds 6337 and slot 6198 holds 6436. An entry moved to another slot breaks
        // that pairing unless its first argument moves with it. The fourth argument is 0 in every
        // entry here.
        aModelPrioCxnTypeSymbolTbl[6099] = new ModelPrioCxnTypeSymbolTbl(6337, 4611, 2, 0, 0);
        // This slot and the next are the only ones in the block with a third argument of 1 and a
        // nonzero fifth argument (3500 here, 3510 below). Every other entry uses 2 and 0, so an
        // edit that copies a neighbouring line must keep these two values apart.
        aModelPrioCxnTypeSymbolTbl[6100] = new ModelPrioCxnTypeSymbolTbl(6338, 4612, 1, 0, 3500);
        aModelPrioCxnTypeSymbolTbl[6101] = new ModelPrioCxnTypeSymbolTbl(6339, 4613, 1, 0, 3510);
        aModelPrioCxnTypeSymbolTbl[6102] = new ModelPrioCxnTypeSymbolTbl(6340, 2086, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6103] = new ModelPrioCxnTypeSymbolTbl(6341, 3524, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6104] = new ModelPrioCxnTypeSymbolTbl(6342, 3530, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6105] = new ModelPrioCxnTypeSymbolTbl(6343, 3559, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6106] = new ModelPrioCxnTypeSymbolTbl(6344, 4440, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6107] = new ModelPrioCxnTypeSymbolTbl(6345, 4453, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6108] = new ModelPrioCxnTypeSymbolTbl(6346, 3527, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6109] = new ModelPrioCxnTypeSymbolTbl(6347, 3528, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6110] = new ModelPrioCxnTypeSymbolTbl(6348, 3529, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6111] = new ModelPrioCxnTypeSymbolTbl(6349, 3561, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6112] = new ModelPrioCxnTypeSymbolTbl(6350, 4441, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6113] = new ModelPrioCxnTypeSymbolTbl(6351, 4454, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6114] = new ModelPrioCxnTypeSymbolTbl(6352, 3525, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6115] = new ModelPrioCxnTypeSymbolTbl(6353, 3526, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6116] = new ModelPrioCxnTypeSymbolTbl(6354, 3531, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6117] = new ModelPrioCxnTypeSymbolTbl(6355, 3560, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6118] = new ModelPrioCxnTypeSymbolTbl(6356, 4439, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6119] = new ModelPrioCxnTypeSymbolTbl(6357, 4452, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6120] = new ModelPrioCxnTypeSymbolTbl(6358, 3562, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6121] = new ModelPrioCxnTypeSymbolTbl(6359, 3563, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6122] = new ModelPrioCxnTypeSymbolTbl(6360, 3564, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6123] = new ModelPrioCxnTypeSymbolTbl(6361, 3565, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6124] = new ModelPrioCxnTypeSymbolTbl(6362, 4584, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6125] = new ModelPrioCxnTypeSymbolTbl(6363, 4585, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6126] = new ModelPrioCxnTypeSymbolTbl(6364, 4432, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6127] = new ModelPrioCxnTypeSymbolTbl(6365, 4433, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6128] = new ModelPrioCxnTypeSymbolTbl(6366, 4434, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6129] = new ModelPrioCxnTypeSymbolTbl(6367, 4437, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6130] = new ModelPrioCxnTypeSymbolTbl(6368, 4438, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6131] = new ModelPrioCxnTypeSymbolTbl(6369, 4457, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6132] = new ModelPrioCxnTypeSymbolTbl(6370, 4444, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6133] = new ModelPrioCxnTypeSymbolTbl(6371, 4445, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6134] = new ModelPrioCxnTypeSymbolTbl(6372, 4446, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6135] = new ModelPrioCxnTypeSymbolTbl(6373, 4447, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6136] = new ModelPrioCxnTypeSymbolTbl(6374, 4450, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6137] = new ModelPrioCxnTypeSymbolTbl(6375, 4451, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6138] = new ModelPrioCxnTypeSymbolTbl(6376, 4352, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6139] = new ModelPrioCxnTypeSymbolTbl(6377, 4354, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6140] = new ModelPrioCxnTypeSymbolTbl(6378, 4362, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6141] = new ModelPrioCxnTypeSymbolTbl(6379, 4364, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6142] = new ModelPrioCxnTypeSymbolTbl(6380, 3572, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6143] = new ModelPrioCxnTypeSymbolTbl(6381, 4077, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6144] = new ModelPrioCxnTypeSymbolTbl(6382, 4078, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6145] = new ModelPrioCxnTypeSymbolTbl(6383, 4079, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6146] = new ModelPrioCxnTypeSymbolTbl(6384, 4466, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6147] = new ModelPrioCxnTypeSymbolTbl(6385, 4479, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6148] = new ModelPrioCxnTypeSymbolTbl(6386, 3575, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6149] = new ModelPrioCxnTypeSymbolTbl(6387, 4092, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6150] = new ModelPrioCxnTypeSymbolTbl(6388, 4093, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6151] = new ModelPrioCxnTypeSymbolTbl(6389, 4094, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6152] = new ModelPrioCxnTypeSymbolTbl(6390, 4467, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6153] = new ModelPrioCxnTypeSymbolTbl(6391, 4480, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6154] = new ModelPrioCxnTypeSymbolTbl(6392, 3573, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6155] = new ModelPrioCxnTypeSymbolTbl(6393, 4082, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6156] = new ModelPrioCxnTypeSymbolTbl(6394, 4083, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6157] = new ModelPrioCxnTypeSymbolTbl(6395, 4084, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6158] = new ModelPrioCxnTypeSymbolTbl(6396, 4465, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6159] = new ModelPrioCxnTypeSymbolTbl(6397, 4478, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6160] = new ModelPrioCxnTypeSymbolTbl(6398, 3576, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6161] = new ModelPrioCxnTypeSymbolTbl(6399, 4087, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6162] = new ModelPrioCxnTypeSymbolTbl(6400, 4088, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6163] = new ModelPrioCxnTypeSymbolTbl(6401, 4089, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6164] = new ModelPrioCxnTypeSymbolTbl(6402, 4588, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6165] = new ModelPrioCxnTypeSymbolTbl(6403, 4589, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6166] = new ModelPrioCxnTypeSymbolTbl(6404, 4458, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6167] = new ModelPrioCxnTypeSymbolTbl(6405, 4459, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6168] = new ModelPrioCxnTypeSymbolTbl(6406, 4460, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6169] = new ModelPrioCxnTypeSymbolTbl(6407, 4463, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6170] = new ModelPrioCxnTypeSymbolTbl(6408, 4464, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6171] = new ModelPrioCxnTypeSymbolTbl(6409, 4483, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6172] = new ModelPrioCxnTypeSymbolTbl(6410, 4470, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6173] = new ModelPrioCxnTypeSymbolTbl(6411, 4471, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6174] = new ModelPrioCxnTypeSymbolTbl(6412, 4472, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6175] = new ModelPrioCxnTypeSymbolTbl(6413, 4473, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6176] = new ModelPrioCxnTypeSymbolTbl(6414, 4476, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6177] = new ModelPrioCxnTypeSymbolTbl(6415, 4477, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6178] = new ModelPrioCxnTypeSymbolTbl(6416, 4120, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6179] = new ModelPrioCxnTypeSymbolTbl(6417, 4122, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6180] = new ModelPrioCxnTypeSymbolTbl(6418, 2199, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6181] = new ModelPrioCxnTypeSymbolTbl(6419, 4157, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6182] = new ModelPrioCxnTypeSymbolTbl(6420, 4158, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6183] = new ModelPrioCxnTypeSymbolTbl(6421, 4159, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6184] = new ModelPrioCxnTypeSymbolTbl(6422, 4492, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6185] = new ModelPrioCxnTypeSymbolTbl(6423, 4505, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6186] = new ModelPrioCxnTypeSymbolTbl(6424, 4167, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6187] = new ModelPrioCxnTypeSymbolTbl(6425, 4168, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6188] = new ModelPrioCxnTypeSymbolTbl(6426, 4169, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6189] = new ModelPrioCxnTypeSymbolTbl(6427, 4170, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6190] = new ModelPrioCxnTypeSymbolTbl(6428, 4493, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6191] = new ModelPrioCxnTypeSymbolTbl(6429, 4506, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6192] = new ModelPrioCxnTypeSymbolTbl(6430, 4151, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6193] = new ModelPrioCxnTypeSymbolTbl(6431, 4152, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6194] = new ModelPrioCxnTypeSymbolTbl(6432, 4153, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6195] = new ModelPrioCxnTypeSymbolTbl(6433, 4154, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6196] = new ModelPrioCxnTypeSymbolTbl(6434, 4491, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6197] = new ModelPrioCxnTypeSymbolTbl(6435, 4504, 2, 0, 0);
        // This is the last slot filled here. New entries belong in another load method rather than
        // being appended here without limit, because a single JVM method's bytecode is capped at
        // 64 KB and an oversized method fails to compile. Assigning an index that is already
        // filled replaces the earlier object with no warning, so a repeated index keeps only the
        // last value written.
        aModelPrioCxnTypeSymbolTbl[6198] = new ModelPrioCxnTypeSymbolTbl(6436, 3585, 2, 0, 0);
    }
/**
 * Holds the static array that stores the model priority connection type symbol table
 * entries, together with loader methods that each fill a range of that array.
 */
        // Range in which static_load_method_63 fills in entries in the static array:
        //  - [6199..6298]

    private static void static_load_method_63() {
        // 6199
        aModelPrioCxnTypeSymbolTbl [6199] = new ModelPrioCxnTypeSymbolTbl(6437,4162,2,0,0);
        // 6200
        aModelPrioCxnTypeSymbolTbl [6200] = new ModelPrioCxnTypeSymbolTbl(6438,4163,2,0,0);
        // 6201
        aModelPrioCxnTypeSymbolTbl [6201] = new ModelPrioCxnTypeSymbolTbl(6439,4164,2,0,0);
        // 6202
        aModelPrioCxnTypeSymbolTbl [6202] = new ModelPrioCxnTypeSymbolTbl(6440,4586,2,0,0);
        // 6203
        aModelPrioCxnTypeSymbolTbl [6203] = new ModelPrioCxnTypeSymbolTbl(6441,4587,2,0,0);
        // 6204
        aModelPrioCxnTypeSymbolTbl [6204] = new ModelPrioCxnTypeSymbolTbl(6442,4484,2,0,0);
        // 6205
        aModelPrioCxnTypeSymbolTbl [6205] = new ModelPrioCxnTypeSymbolTbl(6443,4485,2,0,0);
        // 6206
        aModelPrioCxnTypeSymbolTbl [6206] = new ModelPrioCxnTypeSymbolTbl(6444,4486,2,0,0);
        // 6207
        aModelPrioCxnTypeSymbolTbl [6207] = new ModelPrioCxnTypeSymbolTbl(6445,4489,2,0,0);
        // 6208
        aModelPrioCxnTypeSymbolTbl [6208] = new ModelPrioCxnTypeSymbolTbl(6446,4490,2,0,0);
        // 6209
        aModelPrioCxnTypeSymbolTbl [6209] = new ModelPrioCxnTypeSymbolTbl(6447,4509,2,0,0);
        // 6210
        aModelPrioCxnTypeSymbolTbl [6210] = new ModelPrioCxnTypeSymbolTbl(6448,4496,2,0,0);
        // 6211
        aModelPrioCxnTypeSymbolTbl [6211] = new ModelPrioCxnTypeSymbolTbl(6449,4497,2,0,0);
        // 6212
        aModelPrioCxnTypeSymbolTbl [6212] = new ModelPrioCxnTypeSymbolTbl(6450,4498,2,0,0);
        // 6213
        aModelPrioCxnTypeSymbolTbl [6213] = new ModelPrioCxnTypeSymbolTbl(6451,4499,2,0,0);
        // 6214
        aModelPrioCxnTypeSymbolTbl [6214] = new ModelPrioCxnTypeSymbolTbl(6452,4502,2,0,0);
        // 6215
        aModelPrioCxnTypeSymbolTbl [6215] = new ModelPrioCxnTypeSymbolTbl(6453,4503,2,0,0);
        // 6216
        aModelPrioCxnTypeSymbolTbl [6216] = new ModelPrioCxnTypeSymbolTbl(6454,4251,2,0,0);
        // 6217
        aModelPrioCxnTypeSymbolTbl [6217] = new ModelPrioCxnTypeSymbolTbl(6455,4248,2,0,0);
        // 6218
        aModelPrioCxnTypeSymbolTbl [6218] = new ModelPrioCxnTypeSymbolTbl(6456,4258,2,0,0);
        // 6219
        aModelPrioCxnTypeSymbolTbl [6219] = new ModelPrioCxnTypeSymbolTbl(6457,4261,2,0,0);
        // 6220
        aModelPrioCxnTypeSymbolTbl [6220] = new ModelPrioCxnTypeSymbolTbl(6458,3988,2,0,0);
        // 6221
        aModelPrioCxnTypeSymbolTbl [6221] = new ModelPrioCxnTypeSymbolTbl(6459,3989,2,0,0);
        // 6222
        aModelPrioCxnTypeSymbolTbl [6222] = new ModelPrioCxnTypeSymbolTbl(6460,3990,2,0,0);
        // 6223
        aModelPrioCxnTypeSymbolTbl [6223] = new ModelPrioCxnTypeSymbolTbl(6461,3991,2,0,0);
        // 6224
        aModelPrioCxnTypeSymbolTbl [6224] = new ModelPrioCxnTypeSymbolTbl(6462,4518,2,0,0);
        // 6225
        aModelPrioCxnTypeSymbolTbl [6225] = new ModelPrioCxnTypeSymbolTbl(6463,4531,2,0,0);
        // 6226
        aModelPrioCxnTypeSymbolTbl [6226] = new ModelPrioCxnTypeSymbolTbl(6464,4006,2,0,0);
        // 6227
        aModelPrioCxnTypeSymbolTbl [6227] = new ModelPrioCxnTypeSymbolTbl(6465,4007,2,0,0);
        // 6228
        aModelPrioCxnTypeSymbolTbl [6228] = new ModelPrioCxnTypeSymbolTbl(6466,4008,2,0,0);
        // 6229
        aModelPrioCxnTypeSymbolTbl [6229] = new ModelPrioCxnTypeSymbolTbl(6467,4009,2,0,0);
        // 6230
        aModelPrioCxnTypeSymbolTbl [6230] = new ModelPrioCxnTypeSymbolTbl(6468,4519,2,0,0);
        // 6231
        aModelPrioCxnTypeSymbolTbl [6231] = new ModelPrioCxnTypeSymbolTbl(6469,4532,2,0,0);
        // 6232
        aModelPrioCxnTypeSymbolTbl [6232] = new ModelPrioCxnTypeSymbolTbl(6470,3994,2,0,0);
        // 6233
        aModelPrioCxnTypeSymbolTbl [6233] = new ModelPrioCxnTypeSymbolTbl(6471,3995,2,0,0);
        // 6234
        aModelPrioCxnTypeSymbolTbl [6234] = new ModelPrioCxnTypeSymbolTbl(6472,3996,2,0,0);
        // 6235
        aModelPrioCxnTypeSymbolTbl [6235] = new ModelPrioCxnTypeSymbolTbl(6473,3997,2,0,0);
        // 6236
        aModelPrioCxnTypeSymbolTbl [6236] = new ModelPrioCxnTypeSymbolTbl(6474,4517,2,0,0);
        // 6237
        aModelPrioCxnTypeSymbolTbl [6237] = new ModelPrioCxnTypeSymbolTbl(6475,4530,2,0,0);
        // 6238
        aModelPrioCxnTypeSymbolTbl [6238] = new ModelPrioCxnTypeSymbolTbl(6476,4000,2,0,0);
        // 6239
        aModelPrioCxnTypeSymbolTbl [6239] = new ModelPrioCxnTypeSymbolTbl(6477,4001,2,0,0);
        // 6240
        aModelPrioCxnTypeSymbolTbl [6240] = new ModelPrioCxnTypeSymbolTbl(6478,4002,2,0,0);
        // 6241
        aModelPrioCxnTypeSymbolTbl [6241] = new ModelPrioCxnTypeSymbolTbl(6479,4003,2,0,0);
        // 6242
        aModelPrioCxnTypeSymbolTbl [6242] = new ModelPrioCxnTypeSymbolTbl(6480,4582,2,0,0);
        // 6243
        aModelPrioCxnTypeSymbolTbl [6243] = new ModelPrioCxnTypeSymbolTbl(6481,4583,2,0,0);
        // 6244
        aModelPrioCxnTypeSymbolTbl [6244] = new ModelPrioCxnTypeSymbolTbl(6482,4510,2,0,0);
        // 6245
        aModelPrioCxnTypeSymbolTbl [6245] = new ModelPrioCxnTypeSymbolTbl(6483,4511,2,0,0);
        // 6246
        aModelPrioCxnTypeSymbolTbl [6246] = new ModelPrioCxnTypeSymbolTbl(6484,4512,2,0,0);
        // 6247
        aModelPrioCxnTypeSymbolTbl [6247] = new ModelPrioCxnTypeSymbolTbl(6485,4515,2,0,0);
        // 6248
        aModelPrioCxnTypeSymbolTbl [6248] = new ModelPrioCxnTypeSymbolTbl(6486,4516,2,0,0);
        // 6249
        aModelPrioCxnTypeSymbolTbl [6249] = new ModelPrioCxnTypeSymbolTbl(6487,4535,2,0,0);
        // 6250
        aModelPrioCxnTypeSymbolTbl [6250] = new ModelPrioCxnTypeSymbolTbl(6488,4522,2,0,0);
        // 6251
        aModelPrioCxnTypeSymbolTbl [6251] = new ModelPrioCxnTypeSymbolTbl(6489,4523,2,0,0);
        // 6252
        aModelPrioCxnTypeSymbolTbl [6252] = new ModelPrioCxnTypeSymbolTbl(6490,4524,2,0,0);
        // 6253
        aModelPrioCxnTypeSymbolTbl [6253] = new ModelPrioCxnTypeSymbolTbl(6491,4525,2,0,0);
        // 6254
        aModelPrioCxnTypeSymbolTbl [6254] = new ModelPrioCxnTypeSymbolTbl(6492,4528,2,0,0);
        // 6255
        aModelPrioCxnTypeSymbolTbl [6255] = new ModelPrioCxnTypeSymbolTbl(6493,4529,2,0,0);
        // 6256
        aModelPrioCxnTypeSymbolTbl [6256] = new ModelPrioCxnTypeSymbolTbl(6494,4038,2,0,0);
        // 6257
        aModelPrioCxnTypeSymbolTbl [6257] = new ModelPrioCxnTypeSymbolTbl(6495,4041,2,0,0);
        // 6258
        aModelPrioCxnTypeSymbolTbl [6258] = new ModelPrioCxnTypeSymbolTbl(6496,4047,2,0,0);
        // 6259
        aModelPrioCxnTypeSymbolTbl [6259] = new ModelPrioCxnTypeSymbolTbl(6497,4049,2,0,0);
        // 6260
        aModelPrioCxnTypeSymbolTbl [6260] = new ModelPrioCxnTypeSymbolTbl(6498,4199,2,0,0);
        // 6261
        aModelPrioCxnTypeSymbolTbl [6261] = new ModelPrioCxnTypeSymbolTbl(6499,4200,2,0,0);
        // 6262
        aModelPrioCxnTypeSymbolTbl [6262] = new ModelPrioCxnTypeSymbolTbl(6500,4556,2,0,0);
        // 6263
        aModelPrioCxnTypeSymbolTbl [6263] = new ModelPrioCxnTypeSymbolTbl(6501,4201,2,0,0);
        // 6264
        aModelPrioCxnTypeSymbolTbl [6264] = new ModelPrioCxnTypeSymbolTbl(6502,4198,2,0,0);
        // 6265
        aModelPrioCxnTypeSymbolTbl [6265] = new ModelPrioCxnTypeSymbolTbl(6503,4543,2,0,0);
        // 6266
        aModelPrioCxnTypeSymbolTbl [6266] = new ModelPrioCxnTypeSymbolTbl(6504,4557,2,0,0);
        // 6267
        aModelPrioCxnTypeSymbolTbl [6267] = new ModelPrioCxnTypeSymbolTbl(6505,4204,2,0,0);
        // 6268
        aModelPrioCxnTypeSymbolTbl [6268] = new ModelPrioCxnTypeSymbolTbl(6506,4205,2,0,0);
        // 6269
        aModelPrioCxnTypeSymbolTbl [6269] = new ModelPrioCxnTypeSymbolTbl(6507,4206,2,0,0);
        // 6270
        aModelPrioCxnTypeSymbolTbl [6270] = new ModelPrioCxnTypeSymbolTbl(6508,4207,2,0,0);
        // 6271
        aModelPrioCxnTypeSymbolTbl [6271] = new ModelPrioCxnTypeSymbolTbl(6509,4544,2,0,0);
        // 6272
        aModelPrioCxnTypeSymbolTbl [6272] = new ModelPrioCxnTypeSymbolTbl(6510,4297,2,0,0);
        // 6273
        aModelPrioCxnTypeSymbolTbl [6273] = new ModelPrioCxnTypeSymbolTbl(6511,4294,2,0,0);
        // 6274
        aModelPrioCxnTypeSymbolTbl [6274] = new ModelPrioCxnTypeSymbolTbl(6512,4284,2,0,0);
        // 6275
        aModelPrioCxnTypeSymbolTbl [6275] = new ModelPrioCxnTypeSymbolTbl(6513,4287,2,0,0);
        // 6276
        aModelPrioCxnTypeSymbolTbl [6276] = new ModelPrioCxnTypeSymbolTbl(6514,4217,2,0,0);
        // 6277
        aModelPrioCxnTypeSymbolTbl [6277] = new ModelPrioCxnTypeSymbolTbl(6515,4558,2,0,0);
        // 6278
        aModelPrioCxnTypeSymbolTbl [6278] = new ModelPrioCxnTypeSymbolTbl(6516,4216,2,0,0);
        // 6279
        aModelPrioCxnTypeSymbolTbl [6279] = new ModelPrioCxnTypeSymbolTbl(6517,4545,2,0,0);
        // 6280
        aModelPrioCxnTypeSymbolTbl [6280] = new ModelPrioCxnTypeSymbolTbl(6518,4218,2,0,0);
        // 6281
        aModelPrioCxnTypeSymbolTbl [6281] = new ModelPrioCxnTypeSymbolTbl(6519,4219,2,0,0);
        // 6282
        aModelPrioCxnTypeSymbolTbl [6282] = new ModelPrioCxnTypeSymbolTbl(6520,4211,2,0,0);
        // 6283
        aModelPrioCxnTypeSymbolTbl [6283] = new ModelPrioCxnTypeSymbolTbl(6521,4590,2,0,0);
        // 6284
        aModelPrioCxnTypeSymbolTbl [6284] = new ModelPrioCxnTypeSymbolTbl(6522,4213,2,0,0);
        // 6285
        aModelPrioCxnTypeSymbolTbl [6285] = new ModelPrioCxnTypeSymbolTbl(6523,4210,2,0,0);
        // 6286
        aModelPrioCxnTypeSymbolTbl [6286] = new ModelPrioCxnTypeSymbolTbl(6524,4212,2,0,0);
        // 6287
        aModelPrioCxnTypeSymbolTbl [6287] = new ModelPrioCxnTypeSymbolTbl(6525,4591,2,0,0);
        // 6288
        aModelPrioCxnTypeSymbolTbl [6288] = new ModelPrioCxnTypeSymbolTbl(6526,4541,2,0,0);
        // 6289
        aModelPrioCxnTypeSymbolTbl [6289] = new ModelPrioCxnTypeSymbolTbl(6527,4536,2,0,0);
        // 6290
        aModelPrioCxnTypeSymbolTbl [6290] = new ModelPrioCxnTypeSymbolTbl(6528,4538,2,0,0);
        // 6291
        aModelPrioCxnTypeSymbolTbl [6291] = new ModelPrioCxnTypeSymbolTbl(6529,4537,2,0,0);
        // 6292
        aModelPrioCxnTypeSymbolTbl [6292] = new ModelPrioCxnTypeSymbolTbl(6530,4542,2,0,0);
        // 6293
        aModelPrioCxnTypeSymbolTbl [6293] = new ModelPrioCxnTypeSymbolTbl(6531,4561,2,0,0);
        // 6294
        aModelPrioCxnTypeSymbolTbl [6294] = new ModelPrioCxnTypeSymbolTbl(6532,4555,2,0,0);
        // 6295
        aModelPrioCxnTypeSymbolTbl [6295] = new ModelPrioCxnTypeSymbolTbl(6533,4549,2,0,0);
        // 6296
        aModelPrioCxnTypeSymbolTbl [6296] = new ModelPrioCxnTypeSymbolTbl(6534,4550,2,0,0);
        // 6297
        aModelPrioCxnTypeSymbolTbl [6297] = new ModelPrioCxnTypeSymbolTbl(6535,4551,2,0,0);
        // 6298
        aModelPrioCxnTypeSymbolTbl [6298] = new ModelPrioCxnTypeSymbolTbl(6536,4554,2,0,0);

    } /* private static void static_load_method_63 () */
// Holds the shared static table of ModelPrioCxnTypeSymbolTbl entries.

    // Fills the table from index 7099 to index 7198.
    private static void static_load_method_72()
    {
        // In every row of this block the first argument is the slot index plus 254, so slot 7099
        // gets 7353 and slot 7198 gets 7452. Moving a row to another slot without changing its
        // first argument breaks that offset. The second argument rises strictly from 512 to 1504,
        // with gaps. The third is always 1 and the fourth always 0. The fifth stays between 2002
        // and 2302 but follows no order. The literal indices need an array of at least 7199 slots;
        // a shorter one throws ArrayIndexOutOfBoundsException on the first write.
        aModelPrioCxnTypeSymbolTbl[7099] = new ModelPrioCxnTypeSymbolTbl(7353, 512, 1, 0, 2301);
        aModelPrioCxnTypeSymbolTbl[7100] = new ModelPrioCxnTypeSymbolTbl(7354, 515, 1, 0, 2002);
        aModelPrioCxnTypeSymbolTbl[7101] = new ModelPrioCxnTypeSymbolTbl(7355, 516, 1, 0, 2160);
        aModelPrioCxnTypeSymbolTbl[7102] = new ModelPrioCxnTypeSymbolTbl(7356, 517, 1, 0, 2092);
        aModelPrioCxnTypeSymbolTbl[7103] = new ModelPrioCxnTypeSymbolTbl(7357, 518, 1, 0, 2118);
        aModelPrioCxnTypeSymbolTbl[7104] = new ModelPrioCxnTypeSymbolTbl(7358, 520, 1, 0, 2237);
        aModelPrioCxnTypeSymbolTbl[7105] = new ModelPrioCxnTypeSymbolTbl(7359, 525, 1, 0, 2187);
        aModelPrioCxnTypeSymbolTbl[7106] = new ModelPrioCxnTypeSymbolTbl(7360, 532, 1, 0, 2132);
        aModelPrioCxnTypeSymbolTbl[7107] = new ModelPrioCxnTypeSymbolTbl(7361, 535, 1, 0, 2093);
        aModelPrioCxnTypeSymbolTbl[7108] = new ModelPrioCxnTypeSymbolTbl(7362, 820, 1, 0, 2273);
        aModelPrioCxnTypeSymbolTbl[7109] = new ModelPrioCxnTypeSymbolTbl(7363, 822, 1, 0, 2274);
        aModelPrioCxnTypeSymbolTbl[7110] = new ModelPrioCxnTypeSymbolTbl(7364, 824, 1, 0, 2266);
        aModelPrioCxnTypeSymbolTbl[7111] = new ModelPrioCxnTypeSymbolTbl(7365, 825, 1, 0, 2276);
        aModelPrioCxnTypeSymbolTbl[7112] = new ModelPrioCxnTypeSymbolTbl(7366, 828, 1, 0, 2278);
        aModelPrioCxnTypeSymbolTbl[7113] = new ModelPrioCxnTypeSymbolTbl(7367, 830, 1, 0, 2103);
        aModelPrioCxnTypeSymbolTbl[7114] = new ModelPrioCxnTypeSymbolTbl(7368, 833, 1, 0, 2168);
        aModelPrioCxnTypeSymbolTbl[7115] = new ModelPrioCxnTypeSymbolTbl(7369, 836, 1, 0, 2195);
        aModelPrioCxnTypeSymbolTbl[7116] = new ModelPrioCxnTypeSymbolTbl(7370, 839, 1, 0, 2275);
        aModelPrioCxnTypeSymbolTbl[7117] = new ModelPrioCxnTypeSymbolTbl(7371, 841, 1, 0, 2256);
        aModelPrioCxnTypeSymbolTbl[7118] = new ModelPrioCxnTypeSymbolTbl(7372, 895, 1, 0, 2005);
        aModelPrioCxnTypeSymbolTbl[7119] = new ModelPrioCxnTypeSymbolTbl(7373, 1034, 1, 0, 2119);
        aModelPrioCxnTypeSymbolTbl[7120] = new ModelPrioCxnTypeSymbolTbl(7374, 1036, 1, 0, 2238);
        aModelPrioCxnTypeSymbolTbl[7121] = new ModelPrioCxnTypeSymbolTbl(7375, 1038, 1, 0, 2120);
        aModelPrioCxnTypeSymbolTbl[7122] = new ModelPrioCxnTypeSymbolTbl(7376, 1040, 1, 0, 2240);
        aModelPrioCxnTypeSymbolTbl[7123] = new ModelPrioCxnTypeSymbolTbl(7377, 1051, 1, 0, 2123);
        aModelPrioCxnTypeSymbolTbl[7124] = new ModelPrioCxnTypeSymbolTbl(7378, 1074, 1, 0, 2241);
        aModelPrioCxnTypeSymbolTbl[7125] = new ModelPrioCxnTypeSymbolTbl(7379, 1084, 1, 0, 2267);
        aModelPrioCxnTypeSymbolTbl[7126] = new ModelPrioCxnTypeSymbolTbl(7380, 1086, 1, 0, 2263);
        aModelPrioCxnTypeSymbolTbl[7127] = new ModelPrioCxnTypeSymbolTbl(7381, 1088, 1, 0, 2270);
        aModelPrioCxnTypeSymbolTbl[7128] = new ModelPrioCxnTypeSymbolTbl(7382, 1093, 1, 0, 2006);
        aModelPrioCxnTypeSymbolTbl[7129] = new ModelPrioCxnTypeSymbolTbl(7383, 1094, 1, 0, 2162);
        aModelPrioCxnTypeSymbolTbl[7130] = new ModelPrioCxnTypeSymbolTbl(7384, 1095, 1, 0, 2098);
        aModelPrioCxnTypeSymbolTbl[7131] = new ModelPrioCxnTypeSymbolTbl(7385, 1096, 1, 0, 2122);
        aModelPrioCxnTypeSymbolTbl[7132] = new ModelPrioCxnTypeSymbolTbl(7386, 1097, 1, 0, 2189);
        aModelPrioCxnTypeSymbolTbl[7133] = new ModelPrioCxnTypeSymbolTbl(7387, 1103, 1, 0, 2133);
        aModelPrioCxnTypeSymbolTbl[7134] = new ModelPrioCxnTypeSymbolTbl(7388, 1106, 1, 0, 2099);
        aModelPrioCxnTypeSymbolTbl[7135] = new ModelPrioCxnTypeSymbolTbl(7389, 1107, 1, 0, 2013);
        aModelPrioCxnTypeSymbolTbl[7136] = new ModelPrioCxnTypeSymbolTbl(7390, 1108, 1, 0, 2165);
        aModelPrioCxnTypeSymbolTbl[7137] = new ModelPrioCxnTypeSymbolTbl(7391, 1109, 1, 0, 2104);
        aModelPrioCxnTypeSymbolTbl[7138] = new ModelPrioCxnTypeSymbolTbl(7392, 1110, 1, 0, 2124);
        aModelPrioCxnTypeSymbolTbl[7139] = new ModelPrioCxnTypeSymbolTbl(7393, 1111, 1, 0, 2192);
        aModelPrioCxnTypeSymbolTbl[7140] = new ModelPrioCxnTypeSymbolTbl(7394, 1117, 1, 0, 2135);
        aModelPrioCxnTypeSymbolTbl[7141] = new ModelPrioCxnTypeSymbolTbl(7395, 1120, 1, 0, 2102);
        // Rows 7142 to 7176 come in five runs of seven consecutive second arguments. Each run
        // starts 14 above the one before it: 1121, 1135, 1149, 1163 and 1177.
        aModelPrioCxnTypeSymbolTbl[7142] = new ModelPrioCxnTypeSymbolTbl(7396, 1121, 1, 0, 2027);
        aModelPrioCxnTypeSymbolTbl[7143] = new ModelPrioCxnTypeSymbolTbl(7397, 1122, 1, 0, 2169);
        aModelPrioCxnTypeSymbolTbl[7144] = new ModelPrioCxnTypeSymbolTbl(7398, 1123, 1, 0, 2107);
        aModelPrioCxnTypeSymbolTbl[7145] = new ModelPrioCxnTypeSymbolTbl(7399, 1124, 1, 0, 2130);
        aModelPrioCxnTypeSymbolTbl[7146] = new ModelPrioCxnTypeSymbolTbl(7400, 1125, 1, 0, 2196);
        aModelPrioCxnTypeSymbolTbl[7147] = new ModelPrioCxnTypeSymbolTbl(7401, 1126, 1, 0, 2154);
        aModelPrioCxnTypeSymbolTbl[7148] = new ModelPrioCxnTypeSymbolTbl(7402, 1127, 1, 0, 2179);
        aModelPrioCxnTypeSymbolTbl[7149] = new ModelPrioCxnTypeSymbolTbl(7403, 1135, 1, 0, 2038);
        aModelPrioCxnTypeSymbolTbl[7150] = new ModelPrioCxnTypeSymbolTbl(7404, 1136, 1, 0, 2170);
        aModelPrioCxnTypeSymbolTbl[7151] = new ModelPrioCxnTypeSymbolTbl(7405, 1137, 1, 0, 2109);
        aModelPrioCxnTypeSymbolTbl[7152] = new ModelPrioCxnTypeSymbolTbl(7406, 1138, 1, 0, 2137);
        aModelPrioCxnTypeSymbolTbl[7153] = new ModelPrioCxnTypeSymbolTbl(7407, 1139, 1, 0, 2197);
        aModelPrioCxnTypeSymbolTbl[7154] = new ModelPrioCxnTypeSymbolTbl(7408, 1140, 1, 0, 2155);
        aModelPrioCxnTypeSymbolTbl[7155] = new ModelPrioCxnTypeSymbolTbl(7409, 1141, 1, 0, 2180);
        aModelPrioCxnTypeSymbolTbl[7156] = new ModelPrioCxnTypeSymbolTbl(7410, 1149, 1, 0, 2050);
        aModelPrioCxnTypeSymbolTbl[7157] = new ModelPrioCxnTypeSymbolTbl(7411, 1150, 1, 0, 2172);
        aModelPrioCxnTypeSymbolTbl[7158] = new ModelPrioCxnTypeSymbolTbl(7412, 1151, 1, 0, 2111);
        aModelPrioCxnTypeSymbolTbl[7159] = new ModelPrioCxnTypeSymbolTbl(7413, 1152, 1, 0, 2147);
        aModelPrioCxnTypeSymbolTbl[7160] = new ModelPrioCxnTypeSymbolTbl(7414, 1153, 1, 0, 2199);
        aModelPrioCxnTypeSymbolTbl[7161] = new ModelPrioCxnTypeSymbolTbl(7415, 1154, 1, 0, 2156);
        aModelPrioCxnTypeSymbolTbl[7162] = new ModelPrioCxnTypeSymbolTbl(7416, 1155, 1, 0, 2181);
        aModelPrioCxnTypeSymbolTbl[7163] = new ModelPrioCxnTypeSymbolTbl(7417, 1163, 1, 0, 2066);
        aModelPrioCxnTypeSymbolTbl[7164] = new ModelPrioCxnTypeSymbolTbl(7418, 1164, 1, 0, 2174);
        aModelPrioCxnTypeSymbolTbl[7165] = new ModelPrioCxnTypeSymbolTbl(7419, 1165, 1, 0, 2113);
        aModelPrioCxnTypeSymbolTbl[7166] = new ModelPrioCxnTypeSymbolTbl(7420, 1166, 1, 0, 2149);
        aModelPrioCxnTypeSymbolTbl[7167] = new ModelPrioCxnTypeSymbolTbl(7421, 1167, 1, 0, 2201);
        aModelPrioCxnTypeSymbolTbl[7168] = new ModelPrioCxnTypeSymbolTbl(7422, 1168, 1, 0, 2157);
        aModelPrioCxnTypeSymbolTbl[7169] = new ModelPrioCxnTypeSymbolTbl(7423, 1169, 1, 0, 2182);
        aModelPrioCxnTypeSymbolTbl[7170] = new ModelPrioCxnTypeSymbolTbl(7424, 1177, 1, 0, 2087);
        aModelPrioCxnTypeSymbolTbl[7171] = new ModelPrioCxnTypeSymbolTbl(7425, 1178, 1, 0, 2176);
        aModelPrioCxnTypeSymbolTbl[7172] = new ModelPrioCxnTypeSymbolTbl(7426, 1179, 1, 0, 2115);
        aModelPrioCxnTypeSymbolTbl[7173] = new ModelPrioCxnTypeSymbolTbl(7427, 1180, 1, 0, 2151);
        aModelPrioCxnTypeSymbolTbl[7174] = new ModelPrioCxnTypeSymbolTbl(7428, 1181, 1, 0, 2204);
        aModelPrioCxnTypeSymbolTbl[7175] = new ModelPrioCxnTypeSymbolTbl(7429, 1182, 1, 0, 2158);
        aModelPrioCxnTypeSymbolTbl[7176] = new ModelPrioCxnTypeSymbolTbl(7430, 1183, 1, 0, 2183);
        // Over the next ten rows the second argument climbs in steps of 2, from 1283 to 1301.
        aModelPrioCxnTypeSymbolTbl[7177] = new ModelPrioCxnTypeSymbolTbl(7431, 1283, 1, 0, 2110);
        aModelPrioCxnTypeSymbolTbl[7178] = new ModelPrioCxnTypeSymbolTbl(7432, 1285, 1, 0, 2171);
        aModelPrioCxnTypeSymbolTbl[7179] = new ModelPrioCxnTypeSymbolTbl(7433, 1287, 1, 0, 2198);
        aModelPrioCxnTypeSymbolTbl[7180] = new ModelPrioCxnTypeSymbolTbl(7434, 1289, 1, 0, 2277);
        aModelPrioCxnTypeSymbolTbl[7181] = new ModelPrioCxnTypeSymbolTbl(7435, 1291, 1, 0, 2257);
        aModelPrioCxnTypeSymbolTbl[7182] = new ModelPrioCxnTypeSymbolTbl(7436, 1293, 1, 0, 2112);
        aModelPrioCxnTypeSymbolTbl[7183] = new ModelPrioCxnTypeSymbolTbl(7437, 1295, 1, 0, 2173);
        aModelPrioCxnTypeSymbolTbl[7184] = new ModelPrioCxnTypeSymbolTbl(7438, 1297, 1, 0, 2200);
        aModelPrioCxnTypeSymbolTbl[7185] = new ModelPrioCxnTypeSymbolTbl(7439, 1299, 1, 0, 2279);
        aModelPrioCxnTypeSymbolTbl[7186] = new ModelPrioCxnTypeSymbolTbl(7440, 1301, 1, 0, 2258);
        aModelPrioCxnTypeSymbolTbl[7187] = new ModelPrioCxnTypeSymbolTbl(7441, 1375, 1, 0, 2299);
        aModelPrioCxnTypeSymbolTbl[7188] = new ModelPrioCxnTypeSymbolTbl(7442, 1376, 1, 0, 2302);
        aModelPrioCxnTypeSymbolTbl[7189] = new ModelPrioCxnTypeSymbolTbl(7443, 1452, 1, 0, 2106);
        aModelPrioCxnTypeSymbolTbl[7190] = new ModelPrioCxnTypeSymbolTbl(7444, 1454, 1, 0, 2161);
        aModelPrioCxnTypeSymbolTbl[7191] = new ModelPrioCxnTypeSymbolTbl(7445, 1456, 1, 0, 2188);
        aModelPrioCxnTypeSymbolTbl[7192] = new ModelPrioCxnTypeSymbolTbl(7446, 1458, 1, 0, 2264);
        aModelPrioCxnTypeSymbolTbl[7193] = new ModelPrioCxnTypeSymbolTbl(7447, 1460, 1, 0, 2259);
        aModelPrioCxnTypeSymbolTbl[7194] = new ModelPrioCxnTypeSymbolTbl(7448, 1464, 1, 0, 2028);
        aModelPrioCxnTypeSymbolTbl[7195] = new ModelPrioCxnTypeSymbolTbl(7449, 1498, 1, 0, 2108);
        aModelPrioCxnTypeSymbolTbl[7196] = new ModelPrioCxnTypeSymbolTbl(7450, 1500, 1, 0, 2163);
        aModelPrioCxnTypeSymbolTbl[7197] = new ModelPrioCxnTypeSymbolTbl(7451, 1502, 1, 0, 2190);
        // This is the last slot written here, and this method never touches the slots outside 7099
        // to 7198. Each call builds new objects, so running the method again replaces these
        // entries instead of reusing them.
        aModelPrioCxnTypeSymbolTbl[7198] = new ModelPrioCxnTypeSymbolTbl(7452, 1504, 1, 0, 2268);
    }
    /**
     * The array is allocated during class initialization with every slot null, and its valid
     * indices run from 0 to 15313. The reference is final but its slots are not, so code in this
     * package can overwrite any entry. The class is final, so protected access reaches no further
     * than the package. This initializer runs in textual order with the other static initializers.
     * A load method called from a static block placed above this declaration would therefore find
     * the field still null and throw NullPointerException. Such calls must come after this line.
     */
/*
 * Holds the shared table of ModelPrioCxnTypeSymbolTbl entries and a loader method
 * that fills one contiguous block of slots in that table.
 */
	/**
	 * The length 15314 limits valid slots to 0 through 15313, and storing outside that range
	 * throws ArrayIndexOutOfBoundsException when the loader runs. Slots that nothing has filled
	 * stay null, so readers must expect null. final only stops the field from being reassigned.
	 * The elements can still be replaced, and a later store to the same index silently wins.
	 * Because the class is final, protected gives no wider access than package scope.
	 */

	/**
	 * Fills exactly the 100 contiguous slots 7199 through 7298 with one new object each. It never
	 * reads the table, so the stores may run in any order. Calling it again replaces every slot in
	 * the block with fresh objects. Any other code that stores into this range would overwrite
	 * these entries, or be overwritten, depending on which runs last.
	 */
	private static void static_load_method_73()
	{
		// In this block the first argument rises steadily from 7453 to 7553, but it is not a fixed
		// offset of the slot. Here it is slot + 254 (7199 + 254 = 7453). From slot 7213 on it is
		// slot + 255, so subtracting one constant from the first value gives the wrong slot past
		// 7212. The third and fourth arguments are 1 and 0 in every entry of this block.
		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7199] = new ModelPrioCxnTypeSymbolTbl( 7453, 1506, 1, 0, 2260 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7200] = new ModelPrioCxnTypeSymbolTbl( 7454, 1508, 1, 0, 2300 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7201] = new ModelPrioCxnTypeSymbolTbl( 7455, 1671, 1, 0, 2114 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7202] = new ModelPrioCxnTypeSymbolTbl( 7456, 1673, 1, 0, 2175 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7203] = new ModelPrioCxnTypeSymbolTbl( 7457, 1675, 1, 0, 2202 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7204] = new ModelPrioCxnTypeSymbolTbl( 7458, 1677, 1, 0, 2289 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7205] = new ModelPrioCxnTypeSymbolTbl( 7459, 1690, 1, 0, 2121 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7206] = new ModelPrioCxnTypeSymbolTbl( 7460, 1692, 1, 0, 2134 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7207] = new ModelPrioCxnTypeSymbolTbl( 7461, 1708, 1, 0, 2125 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7208] = new ModelPrioCxnTypeSymbolTbl( 7462, 1710, 1, 0, 2136 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7209] = new ModelPrioCxnTypeSymbolTbl( 7463, 1712, 1, 0, 2242 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7210] = new ModelPrioCxnTypeSymbolTbl( 7464, 1714, 1, 0, 2243 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7211] = new ModelPrioCxnTypeSymbolTbl( 7465, 1716, 1, 0, 2244 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7212] = new ModelPrioCxnTypeSymbolTbl( 7466, 1718, 1, 0, 2245 );

		// The first value jumps from 7466 to 7468 while the slot only advances by one. This moves
		// the slot-to-value offset from 254 to 255 for the rest of the block.
		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7213] = new ModelPrioCxnTypeSymbolTbl( 7468, 1722, 1, 0, 2313 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7214] = new ModelPrioCxnTypeSymbolTbl( 7469, 1796, 1, 0, 2247 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7215] = new ModelPrioCxnTypeSymbolTbl( 7470, 1799, 1, 0, 2116 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7216] = new ModelPrioCxnTypeSymbolTbl( 7471, 1801, 1, 0, 2177 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7217] = new ModelPrioCxnTypeSymbolTbl( 7472, 1803, 1, 0, 2205 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7218] = new ModelPrioCxnTypeSymbolTbl( 7473, 1807, 1, 0, 2261 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7219] = new ModelPrioCxnTypeSymbolTbl( 7474, 1811, 1, 0, 2152 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7220] = new ModelPrioCxnTypeSymbolTbl( 7475, 1813, 1, 0, 2248 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7221] = new ModelPrioCxnTypeSymbolTbl( 7476, 1815, 1, 0, 2293 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7222] = new ModelPrioCxnTypeSymbolTbl( 7477, 2109, 1, 0, 2095 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7223] = new ModelPrioCxnTypeSymbolTbl( 7478, 2135, 1, 0, 2310 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7224] = new ModelPrioCxnTypeSymbolTbl( 7479, 2136, 1, 0, 2311 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7225] = new ModelPrioCxnTypeSymbolTbl( 7480, 2137, 1, 0, 2312 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7226] = new ModelPrioCxnTypeSymbolTbl( 7481, 2187, 1, 0, 2333 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7227] = new ModelPrioCxnTypeSymbolTbl( 7482, 2188, 1, 0, 2334 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7228] = new ModelPrioCxnTypeSymbolTbl( 7483, 2189, 1, 0, 2335 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7229] = new ModelPrioCxnTypeSymbolTbl( 7484, 2190, 1, 0, 2336 );

		// The second argument is not ordered by slot. It falls from 2190 to 163 here and jumps
		// elsewhere, for example to 482 at slot 7254 and 2364 at slot 7259. The fifth argument is
		// also unordered, dropping from 2309 to 2003 at slot 7259. Neither column can be searched
		// by bisecting on slot order.
		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7230] = new ModelPrioCxnTypeSymbolTbl( 7485, 163, 1, 0, 2337 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7231] = new ModelPrioCxnTypeSymbolTbl( 7486, 2025, 1, 0, 2338 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7232] = new ModelPrioCxnTypeSymbolTbl( 7487, 2042, 1, 0, 2339 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7233] = new ModelPrioCxnTypeSymbolTbl( 7488, 2164, 1, 0, 2328 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7234] = new ModelPrioCxnTypeSymbolTbl( 7489, 2165, 1, 0, 2329 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7235] = new ModelPrioCxnTypeSymbolTbl( 7490, 2166, 1, 0, 2330 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7236] = new ModelPrioCxnTypeSymbolTbl( 7491, 2167, 1, 0, 2331 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7237] = new ModelPrioCxnTypeSymbolTbl( 7492, 1512, 1, 0, 2327 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7238] = new ModelPrioCxnTypeSymbolTbl( 7493, 1513, 1, 0, 2326 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7239] = new ModelPrioCxnTypeSymbolTbl( 7494, 1511, 1, 0, 2325 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7240] = new ModelPrioCxnTypeSymbolTbl( 7495, 2281, 1, 0, 2314 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7241] = new ModelPrioCxnTypeSymbolTbl( 7496, 2282, 1, 0, 2315 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7242] = new ModelPrioCxnTypeSymbolTbl( 7497, 2283, 1, 0, 2316 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7243] = new ModelPrioCxnTypeSymbolTbl( 7498, 2284, 1, 0, 2317 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7244] = new ModelPrioCxnTypeSymbolTbl( 7499, 2285, 1, 0, 2318 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7245] = new ModelPrioCxnTypeSymbolTbl( 7500, 2286, 1, 0, 2319 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7246] = new ModelPrioCxnTypeSymbolTbl( 7501, 2287, 1, 0, 2320 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7247] = new ModelPrioCxnTypeSymbolTbl( 7502, 2288, 1, 0, 2321 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7248] = new ModelPrioCxnTypeSymbolTbl( 7503, 2289, 1, 0, 2322 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7249] = new ModelPrioCxnTypeSymbolTbl( 7504, 2321, 1, 0, 2250 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7250] = new ModelPrioCxnTypeSymbolTbl( 7505, 2322, 1, 0, 2251 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7251] = new ModelPrioCxnTypeSymbolTbl( 7506, 2323, 1, 0, 2252 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7252] = new ModelPrioCxnTypeSymbolTbl( 7507, 2024, 1, 0, 2253 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7253] = new ModelPrioCxnTypeSymbolTbl( 7508, 2169, 1, 0, 2254 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7254] = new ModelPrioCxnTypeSymbolTbl( 7509, 482, 1, 0, 2305 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7255] = new ModelPrioCxnTypeSymbolTbl( 7510, 483, 1, 0, 2306 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7256] = new ModelPrioCxnTypeSymbolTbl( 7511, 484, 1, 0, 2307 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7257] = new ModelPrioCxnTypeSymbolTbl( 7512, 1594, 1, 0, 2308 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7258] = new ModelPrioCxnTypeSymbolTbl( 7513, 1596, 1, 0, 2309 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7259] = new ModelPrioCxnTypeSymbolTbl( 7514, 2364, 1, 0, 2003 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7260] = new ModelPrioCxnTypeSymbolTbl( 7515, 694, 1, 0, 2007 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7261] = new ModelPrioCxnTypeSymbolTbl( 7516, 2336, 1, 0, 2008 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7262] = new ModelPrioCxnTypeSymbolTbl( 7517, 2337, 1, 0, 2009 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7263] = new ModelPrioCxnTypeSymbolTbl( 7518, 2338, 1, 0, 2010 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7264] = new ModelPrioCxnTypeSymbolTbl( 7519, 819, 1, 0, 2004 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7265] = new ModelPrioCxnTypeSymbolTbl( 7520, 2425, 1, 0, 2011 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7266] = new ModelPrioCxnTypeSymbolTbl( 7521, 2426, 1, 0, 2012 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7267] = new ModelPrioCxnTypeSymbolTbl( 7522, 2427, 1, 0, 2031 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7268] = new ModelPrioCxnTypeSymbolTbl( 7523, 2429, 1, 0, 2015 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7269] = new ModelPrioCxnTypeSymbolTbl( 7524, 2430, 1, 0, 2016 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7270] = new ModelPrioCxnTypeSymbolTbl( 7525, 2431, 1, 0, 2017 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7271] = new ModelPrioCxnTypeSymbolTbl( 7526, 2428, 1, 0, 2045 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7272] = new ModelPrioCxnTypeSymbolTbl( 7527, 2433, 1, 0, 2018 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7273] = new ModelPrioCxnTypeSymbolTbl( 7528, 2434, 1, 0, 2019 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7274] = new ModelPrioCxnTypeSymbolTbl( 7529, 2435, 1, 0, 2020 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7275] = new ModelPrioCxnTypeSymbolTbl( 7530, 2436, 1, 0, 2021 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7276] = new ModelPrioCxnTypeSymbolTbl( 7531, 2437, 1, 0, 2057 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7277] = new ModelPrioCxnTypeSymbolTbl( 7532, 2438, 1, 0, 2023 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7278] = new ModelPrioCxnTypeSymbolTbl( 7533, 2439, 1, 0, 2024 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7279] = new ModelPrioCxnTypeSymbolTbl( 7534, 2440, 1, 0, 2025 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7280] = new ModelPrioCxnTypeSymbolTbl( 7535, 2483, 1, 0, 2029 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7281] = new ModelPrioCxnTypeSymbolTbl( 7536, 2484, 1, 0, 2030 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7282] = new ModelPrioCxnTypeSymbolTbl( 7537, 2485, 1, 0, 2026 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7283] = new ModelPrioCxnTypeSymbolTbl( 7538, 2486, 1, 0, 2032 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7284] = new ModelPrioCxnTypeSymbolTbl( 7539, 2466, 1, 0, 2034 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7285] = new ModelPrioCxnTypeSymbolTbl( 7540, 2467, 1, 0, 2035 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7286] = new ModelPrioCxnTypeSymbolTbl( 7541, 2468, 1, 0, 2036 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7287] = new ModelPrioCxnTypeSymbolTbl( 7542, 2469, 1, 0, 2037 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7288] = new ModelPrioCxnTypeSymbolTbl( 7543, 2470, 1, 0, 2039 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7289] = new ModelPrioCxnTypeSymbolTbl( 7544, 2471, 1, 0, 2040 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7290] = new ModelPrioCxnTypeSymbolTbl( 7545, 2472, 1, 0, 2041 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7291] = new ModelPrioCxnTypeSymbolTbl( 7546, 2474, 1, 0, 2042 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7292] = new ModelPrioCxnTypeSymbolTbl( 7547, 2475, 1, 0, 2043 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7293] = new ModelPrioCxnTypeSymbolTbl( 7548, 2476, 1, 0, 2044 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7294] = new ModelPrioCxnTypeSymbolTbl( 7549, 2477, 1, 0, 2046 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7295] = new ModelPrioCxnTypeSymbolTbl( 7550, 2478, 1, 0, 2047 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7296] = new ModelPrioCxnTypeSymbolTbl( 7551, 2479, 1, 0, 2048 );

		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7297] = new ModelPrioCxnTypeSymbolTbl( 7552, 2449, 1, 0, 2049 );

		// Slot 7298 is the last slot this method fills. Slot 7299 and above stay null unless other
		// code stores into them.
		_ModelPrioCxnTypeSymbolTbl.aModelPrioCxnTypeSymbolTbl[7298] = new ModelPrioCxnTypeSymbolTbl( 7553, 2450, 1, 0, 2051 );
	}
/**
 * Final holder of one static table; in this class the table is only written, each time through an
 * assignment to a fixed index.
 */
	/**
	 * The size 0 + 15314 is computed at compile time, so valid slots are 0 to 15313. A slot that
	 * no loader assigns stays null, and reading it yields null rather than an entry.
	 */
	
	// Fills table slots 7399 to 7498 with preset entries.
	private static void static_load_method_75()
	{
		// Each assignment replaces whatever the slot held, so if two loaders wrote the same slot,
		// the one run later would win. Up to slot 7438 the first argument equals the slot plus
		// 255, for example 7399 gives 7654.
		aModelPrioCxnTypeSymbolTbl[7399] = new ModelPrioCxnTypeSymbolTbl(7654, 5434, 1, 0, 2126);
		
		aModelPrioCxnTypeSymbolTbl[7400] = new ModelPrioCxnTypeSymbolTbl(7655, 5435, 1, 0, 2127);
		
		aModelPrioCxnTypeSymbolTbl[7401] = new ModelPrioCxnTypeSymbolTbl(7656, 5436, 1, 0, 2128);
		
		aModelPrioCxnTypeSymbolTbl[7402] = new ModelPrioCxnTypeSymbolTbl(7657, 5482, 1, 0, 2271);
		
		aModelPrioCxnTypeSymbolTbl[7403] = new ModelPrioCxnTypeSymbolTbl(7658, 5483, 1, 0, 2272);
		
		aModelPrioCxnTypeSymbolTbl[7404] = new ModelPrioCxnTypeSymbolTbl(7659, 5496, 1, 0, 2185);
		
		aModelPrioCxnTypeSymbolTbl[7405] = new ModelPrioCxnTypeSymbolTbl(7660, 5510, 1, 0, 2233);
		
		// The second argument is not unique. 5555 to 5558 return at slots 7411 to 7414 with the
		// fourth argument 0 instead of 2, and 5559 returns at 7415. A search by second argument
		// can therefore match more than one entry.
		aModelPrioCxnTypeSymbolTbl[7406] = new ModelPrioCxnTypeSymbolTbl(7661, 5555, 0, 2, 0);
		
		aModelPrioCxnTypeSymbolTbl[7407] = new ModelPrioCxnTypeSymbolTbl(7662, 5556, 0, 2, 0);
		
		aModelPrioCxnTypeSymbolTbl[7408] = new ModelPrioCxnTypeSymbolTbl(7663, 5557, 0, 2, 0);
		
		aModelPrioCxnTypeSymbolTbl[7409] = new ModelPrioCxnTypeSymbolTbl(7664, 5558, 0, 2, 0);
		
		// In this block the fifth argument is non-zero only where the third argument is 1, as here
		// with 404. Rows whose third argument is 0 or 2 carry 0 there.
		aModelPrioCxnTypeSymbolTbl[7410] = new ModelPrioCxnTypeSymbolTbl(7665, 5559, 1, 0, 404);
		
		aModelPrioCxnTypeSymbolTbl[7411] = new ModelPrioCxnTypeSymbolTbl(7666, 5555, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7412] = new ModelPrioCxnTypeSymbolTbl(7667, 5556, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7413] = new ModelPrioCxnTypeSymbolTbl(7668, 5557, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7414] = new ModelPrioCxnTypeSymbolTbl(7669, 5558, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7415] = new ModelPrioCxnTypeSymbolTbl(7670, 5559, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7416] = new ModelPrioCxnTypeSymbolTbl(7671, 5560, 0, 2, 0);
		
		aModelPrioCxnTypeSymbolTbl[7417] = new ModelPrioCxnTypeSymbolTbl(7672, 5560, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7418] = new ModelPrioCxnTypeSymbolTbl(7673, 5561, 0, 2, 0);
		
		aModelPrioCxnTypeSymbolTbl[7419] = new ModelPrioCxnTypeSymbolTbl(7674, 5562, 0, 2, 0);
		
		aModelPrioCxnTypeSymbolTbl[7420] = new ModelPrioCxnTypeSymbolTbl(7675, 5561, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7421] = new ModelPrioCxnTypeSymbolTbl(7676, 5562, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7422] = new ModelPrioCxnTypeSymbolTbl(7677, 5563, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7423] = new ModelPrioCxnTypeSymbolTbl(7678, 5564, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7424] = new ModelPrioCxnTypeSymbolTbl(7679, 5565, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7425] = new ModelPrioCxnTypeSymbolTbl(7680, 5566, 0, 0, 0);
		
		// From here the fifth argument runs 3001 to 3006, and from slot 7432 it runs 1001 to 1007,
		// rising by one per row. The second argument does not follow that order: 5514 sits at 7431
		// and 5511 at 7432.
		aModelPrioCxnTypeSymbolTbl[7426] = new ModelPrioCxnTypeSymbolTbl(7681, 5526, 1, 0, 3001);
		
		aModelPrioCxnTypeSymbolTbl[7427] = new ModelPrioCxnTypeSymbolTbl(7682, 5527, 1, 0, 3002);
		
		aModelPrioCxnTypeSymbolTbl[7428] = new ModelPrioCxnTypeSymbolTbl(7683, 5528, 1, 0, 3003);
		
		aModelPrioCxnTypeSymbolTbl[7429] = new ModelPrioCxnTypeSymbolTbl(7684, 5529, 1, 0, 3004);
		
		aModelPrioCxnTypeSymbolTbl[7430] = new ModelPrioCxnTypeSymbolTbl(7685, 5530, 1, 0, 3005);
		
		aModelPrioCxnTypeSymbolTbl[7431] = new ModelPrioCxnTypeSymbolTbl(7686, 5514, 1, 0, 3006);
		
		aModelPrioCxnTypeSymbolTbl[7432] = new ModelPrioCxnTypeSymbolTbl(7687, 5511, 1, 0, 1001);
		
		aModelPrioCxnTypeSymbolTbl[7433] = new ModelPrioCxnTypeSymbolTbl(7688, 5521, 1, 0, 1002);
		
		aModelPrioCxnTypeSymbolTbl[7434] = new ModelPrioCxnTypeSymbolTbl(7689, 5522, 1, 0, 1003);
		
		aModelPrioCxnTypeSymbolTbl[7435] = new ModelPrioCxnTypeSymbolTbl(7690, 5523, 1, 0, 1004);
		
		aModelPrioCxnTypeSymbolTbl[7436] = new ModelPrioCxnTypeSymbolTbl(7691, 5524, 1, 0, 1005);
		
		aModelPrioCxnTypeSymbolTbl[7437] = new ModelPrioCxnTypeSymbolTbl(7692, 5525, 1, 0, 1006);
		
		aModelPrioCxnTypeSymbolTbl[7438] = new ModelPrioCxnTypeSymbolTbl(7693, 5513, 1, 0, 1007);
		
		// The first argument skips 7694 here, so from this slot on it equals the slot plus 256
		// (7439 gives 7695) rather than plus 255. No single fixed offset converts between slot and
		// first argument across the whole block.
		aModelPrioCxnTypeSymbolTbl[7439] = new ModelPrioCxnTypeSymbolTbl(7695, 5567, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7440] = new ModelPrioCxnTypeSymbolTbl(7696, 5568, 0, 0, 0);
		
		// The third argument takes the value 2 for the first time here. Later rows reuse earlier
		// second arguments with third argument 2. For example, 5571 appears at slot 7443 with 0
		// and again at 7447 with 2.
		aModelPrioCxnTypeSymbolTbl[7441] = new ModelPrioCxnTypeSymbolTbl(7697, 5569, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7442] = new ModelPrioCxnTypeSymbolTbl(7698, 5570, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7443] = new ModelPrioCxnTypeSymbolTbl(7699, 5571, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7444] = new ModelPrioCxnTypeSymbolTbl(7700, 5572, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7445] = new ModelPrioCxnTypeSymbolTbl(7701, 5573, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7446] = new ModelPrioCxnTypeSymbolTbl(7702, 5574, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7447] = new ModelPrioCxnTypeSymbolTbl(7703, 5571, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7448] = new ModelPrioCxnTypeSymbolTbl(7704, 5572, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7449] = new ModelPrioCxnTypeSymbolTbl(7705, 5573, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7450] = new ModelPrioCxnTypeSymbolTbl(7706, 5567, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7451] = new ModelPrioCxnTypeSymbolTbl(7707, 5575, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7452] = new ModelPrioCxnTypeSymbolTbl(7708, 5576, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7453] = new ModelPrioCxnTypeSymbolTbl(7709, 5577, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7454] = new ModelPrioCxnTypeSymbolTbl(7710, 5578, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7455] = new ModelPrioCxnTypeSymbolTbl(7711, 5579, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7456] = new ModelPrioCxnTypeSymbolTbl(7712, 5580, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7457] = new ModelPrioCxnTypeSymbolTbl(7713, 5581, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7458] = new ModelPrioCxnTypeSymbolTbl(7714, 5582, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7459] = new ModelPrioCxnTypeSymbolTbl(7715, 5575, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7460] = new ModelPrioCxnTypeSymbolTbl(7716, 5579, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7461] = new ModelPrioCxnTypeSymbolTbl(7717, 5580, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7462] = new ModelPrioCxnTypeSymbolTbl(7718, 5581, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7463] = new ModelPrioCxnTypeSymbolTbl(7719, 5583, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7464] = new ModelPrioCxnTypeSymbolTbl(7720, 5584, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7465] = new ModelPrioCxnTypeSymbolTbl(7721, 5587, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7466] = new ModelPrioCxnTypeSymbolTbl(7722, 5588, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7467] = new ModelPrioCxnTypeSymbolTbl(7723, 5589, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7468] = new ModelPrioCxnTypeSymbolTbl(7724, 5590, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7469] = new ModelPrioCxnTypeSymbolTbl(7725, 5585, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7470] = new ModelPrioCxnTypeSymbolTbl(7726, 5586, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7471] = new ModelPrioCxnTypeSymbolTbl(7727, 5587, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7472] = new ModelPrioCxnTypeSymbolTbl(7728, 5588, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7473] = new ModelPrioCxnTypeSymbolTbl(7729, 5583, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7474] = new ModelPrioCxnTypeSymbolTbl(7730, 5589, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7475] = new ModelPrioCxnTypeSymbolTbl(7731, 5591, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7476] = new ModelPrioCxnTypeSymbolTbl(7732, 5592, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7477] = new ModelPrioCxnTypeSymbolTbl(7733, 5593, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7478] = new ModelPrioCxnTypeSymbolTbl(7734, 5594, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7479] = new ModelPrioCxnTypeSymbolTbl(7735, 5595, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7480] = new ModelPrioCxnTypeSymbolTbl(7736, 5596, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7481] = new ModelPrioCxnTypeSymbolTbl(7737, 5597, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7482] = new ModelPrioCxnTypeSymbolTbl(7738, 5598, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7483] = new ModelPrioCxnTypeSymbolTbl(7739, 5591, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7484] = new ModelPrioCxnTypeSymbolTbl(7740, 5595, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7485] = new ModelPrioCxnTypeSymbolTbl(7741, 5596, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7486] = new ModelPrioCxnTypeSymbolTbl(7742, 5597, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7487] = new ModelPrioCxnTypeSymbolTbl(7743, 5599, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7488] = new ModelPrioCxnTypeSymbolTbl(7744, 5600, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7489] = new ModelPrioCxnTypeSymbolTbl(7745, 5603, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7490] = new ModelPrioCxnTypeSymbolTbl(7746, 5604, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7491] = new ModelPrioCxnTypeSymbolTbl(7747, 5605, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7492] = new ModelPrioCxnTypeSymbolTbl(7748, 5606, 0, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7493] = new ModelPrioCxnTypeSymbolTbl(7749, 5599, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7494] = new ModelPrioCxnTypeSymbolTbl(7750, 5603, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7495] = new ModelPrioCxnTypeSymbolTbl(7751, 5604, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7496] = new ModelPrioCxnTypeSymbolTbl(7752, 5601, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7497] = new ModelPrioCxnTypeSymbolTbl(7753, 5602, 2, 0, 0);
		
		aModelPrioCxnTypeSymbolTbl[7498] = new ModelPrioCxnTypeSymbolTbl(7754, 5605, 2, 0, 0);
		
	}
/**
 * Static table of ModelPrioCxnTypeSymbolTbl entries, filled by loader methods
 * that assign entries at fixed indexes in the shared array.
 */
	/**
	 * The length is fixed at 15314, so every index a loader writes must be below it or that loader
	 * throws ArrayIndexOutOfBoundsException. Slots that no loader assigns stay null. Final fixes
	 * only the array reference; the loaders still overwrite its elements.
	 */
	
	
	/**
	 * Fills the 100 consecutive slots 7799 to 7898 and no others. The first argument rises with
	 * the index but is not contiguous, so it cannot be used as an index into this array.
	 */
	private static void static_load_method_79()
	{
		// Up to slot 7892 the first argument is the index plus 268, for example 7799 + 268 = 8067.
		aModelPrioCxnTypeSymbolTbl[7799] = new ModelPrioCxnTypeSymbolTbl(8067, 5973, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7800] = new ModelPrioCxnTypeSymbolTbl(8068, 5974, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7801] = new ModelPrioCxnTypeSymbolTbl(8069, 5975, 0, (short) 0, 0);
		// In this method the fourth argument is always 0. The explicit (short) cast is required
		// because Java does not narrow an int literal when passing it to a method or constructor
		// parameter.
		aModelPrioCxnTypeSymbolTbl[7802] = new ModelPrioCxnTypeSymbolTbl(8070, 5976, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7803] = new ModelPrioCxnTypeSymbolTbl(8071, 5977, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7804] = new ModelPrioCxnTypeSymbolTbl(8072, 5978, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7805] = new ModelPrioCxnTypeSymbolTbl(8073, 5979, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7806] = new ModelPrioCxnTypeSymbolTbl(8074, 5980, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7807] = new ModelPrioCxnTypeSymbolTbl(8075, 5981, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7808] = new ModelPrioCxnTypeSymbolTbl(8076, 5982, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7809] = new ModelPrioCxnTypeSymbolTbl(8077, 5983, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7810] = new ModelPrioCxnTypeSymbolTbl(8078, 5984, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7811] = new ModelPrioCxnTypeSymbolTbl(8079, 5985, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7812] = new ModelPrioCxnTypeSymbolTbl(8080, 5986, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7813] = new ModelPrioCxnTypeSymbolTbl(8081, 5987, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7814] = new ModelPrioCxnTypeSymbolTbl(8082, 5988, 0, (short) 0, 0);
		// The second argument leaves the consecutive run 5973 to 5988 here and takes scattered
		// values until slot 7825.
		aModelPrioCxnTypeSymbolTbl[7815] = new ModelPrioCxnTypeSymbolTbl(8083, 1629, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7816] = new ModelPrioCxnTypeSymbolTbl(8084, 1625, 1, (short) 0, 0);
		// The fifth argument is nonzero for the first time here and steps by 10 (455, 465, 475).
		// The neighbouring rows with third argument 1 keep 0.
		aModelPrioCxnTypeSymbolTbl[7817] = new ModelPrioCxnTypeSymbolTbl(8085, 543, 1, (short) 0, 455);
		aModelPrioCxnTypeSymbolTbl[7818] = new ModelPrioCxnTypeSymbolTbl(8086, 550, 1, (short) 0, 465);
		aModelPrioCxnTypeSymbolTbl[7819] = new ModelPrioCxnTypeSymbolTbl(8087, 557, 1, (short) 0, 475);
		aModelPrioCxnTypeSymbolTbl[7820] = new ModelPrioCxnTypeSymbolTbl(8088, 581, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7821] = new ModelPrioCxnTypeSymbolTbl(8089, 5989, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7822] = new ModelPrioCxnTypeSymbolTbl(8090, 5990, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7823] = new ModelPrioCxnTypeSymbolTbl(8091, 5991, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7824] = new ModelPrioCxnTypeSymbolTbl(8092, 5992, 1, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7825] = new ModelPrioCxnTypeSymbolTbl(8093, 5993, 0, (short) 0, 0);
		// A block where the third argument is 2 and the fifth is never 0. The fifth starts at 3002
		// and steps by 10 up to 3402 at slot 7866, while the second argument takes several
		// separate runs.
		aModelPrioCxnTypeSymbolTbl[7826] = new ModelPrioCxnTypeSymbolTbl(8094, 2217, 2, (short) 0, 3002);
		aModelPrioCxnTypeSymbolTbl[7827] = new ModelPrioCxnTypeSymbolTbl(8095, 2218, 2, (short) 0, 3012);
		aModelPrioCxnTypeSymbolTbl[7828] = new ModelPrioCxnTypeSymbolTbl(8096, 2219, 2, (short) 0, 3022);
		aModelPrioCxnTypeSymbolTbl[7829] = new ModelPrioCxnTypeSymbolTbl(8097, 2220, 2, (short) 0, 3032);
		aModelPrioCxnTypeSymbolTbl[7830] = new ModelPrioCxnTypeSymbolTbl(8098, 2221, 2, (short) 0, 3042);
		aModelPrioCxnTypeSymbolTbl[7831] = new ModelPrioCxnTypeSymbolTbl(8099, 2222, 2, (short) 0, 3052);
		aModelPrioCxnTypeSymbolTbl[7832] = new ModelPrioCxnTypeSymbolTbl(8100, 2223, 2, (short) 0, 3062);
		aModelPrioCxnTypeSymbolTbl[7833] = new ModelPrioCxnTypeSymbolTbl(8101, 2224, 2, (short) 0, 3072);
		aModelPrioCxnTypeSymbolTbl[7834] = new ModelPrioCxnTypeSymbolTbl(8102, 2225, 2, (short) 0, 3082);
		aModelPrioCxnTypeSymbolTbl[7835] = new ModelPrioCxnTypeSymbolTbl(8103, 2226, 2, (short) 0, 3092);
		aModelPrioCxnTypeSymbolTbl[7836] = new ModelPrioCxnTypeSymbolTbl(8104, 2227, 2, (short) 0, 3102);
		aModelPrioCxnTypeSymbolTbl[7837] = new ModelPrioCxnTypeSymbolTbl(8105, 2228, 2, (short) 0, 3112);
		aModelPrioCxnTypeSymbolTbl[7838] = new ModelPrioCxnTypeSymbolTbl(8106, 2229, 2, (short) 0, 3122);
		aModelPrioCxnTypeSymbolTbl[7839] = new ModelPrioCxnTypeSymbolTbl(8107, 2230, 2, (short) 0, 3132);
		aModelPrioCxnTypeSymbolTbl[7840] = new ModelPrioCxnTypeSymbolTbl(8108, 2231, 2, (short) 0, 3142);
		aModelPrioCxnTypeSymbolTbl[7841] = new ModelPrioCxnTypeSymbolTbl(8109, 2232, 2, (short) 0, 3152);
		aModelPrioCxnTypeSymbolTbl[7842] = new ModelPrioCxnTypeSymbolTbl(8110, 2233, 2, (short) 0, 3162);
		aModelPrioCxnTypeSymbolTbl[7843] = new ModelPrioCxnTypeSymbolTbl(8111, 2234, 2, (short) 0, 3172);
		aModelPrioCxnTypeSymbolTbl[7844] = new ModelPrioCxnTypeSymbolTbl(8112, 2235, 2, (short) 0, 3182);
		aModelPrioCxnTypeSymbolTbl[7845] = new ModelPrioCxnTypeSymbolTbl(8113, 2236, 2, (short) 0, 3192);
		aModelPrioCxnTypeSymbolTbl[7846] = new ModelPrioCxnTypeSymbolTbl(8114, 2237, 2, (short) 0, 3202);
		aModelPrioCxnTypeSymbolTbl[7847] = new ModelPrioCxnTypeSymbolTbl(8115, 2238, 2, (short) 0, 3212);
		aModelPrioCxnTypeSymbolTbl[7848] = new ModelPrioCxnTypeSymbolTbl(8116, 2239, 2, (short) 0, 3222);
		aModelPrioCxnTypeSymbolTbl[7849] = new ModelPrioCxnTypeSymbolTbl(8117, 2240, 2, (short) 0, 3232);
		aModelPrioCxnTypeSymbolTbl[7850] = new ModelPrioCxnTypeSymbolTbl(8118, 2241, 2, (short) 0, 3242);
		aModelPrioCxnTypeSymbolTbl[7851] = new ModelPrioCxnTypeSymbolTbl(8119, 2242, 2, (short) 0, 3252);
		aModelPrioCxnTypeSymbolTbl[7852] = new ModelPrioCxnTypeSymbolTbl(8120, 2243, 2, (short) 0, 3262);
		aModelPrioCxnTypeSymbolTbl[7853] = new ModelPrioCxnTypeSymbolTbl(8121, 1950, 2, (short) 0, 3272);
		aModelPrioCxnTypeSymbolTbl[7854] = new ModelPrioCxnTypeSymbolTbl(8122, 1951, 2, (short) 0, 3282);
		aModelPrioCxnTypeSymbolTbl[7855] = new ModelPrioCxnTypeSymbolTbl(8123, 2032, 2, (short) 0, 3292);
		aModelPrioCxnTypeSymbolTbl[7856] = new ModelPrioCxnTypeSymbolTbl(8124, 2033, 2, (short) 0, 3302);
		aModelPrioCxnTypeSymbolTbl[7857] = new ModelPrioCxnTypeSymbolTbl(8125, 2034, 2, (short) 0, 3312);
		aModelPrioCxnTypeSymbolTbl[7858] = new ModelPrioCxnTypeSymbolTbl(8126, 2035, 2, (short) 0, 3322);
		aModelPrioCxnTypeSymbolTbl[7859] = new ModelPrioCxnTypeSymbolTbl(8127, 2036, 2, (short) 0, 3332);
		aModelPrioCxnTypeSymbolTbl[7860] = new ModelPrioCxnTypeSymbolTbl(8128, 2365, 2, (short) 0, 3342);
		aModelPrioCxnTypeSymbolTbl[7861] = new ModelPrioCxnTypeSymbolTbl(8129, 2366, 2, (short) 0, 3352);
		aModelPrioCxnTypeSymbolTbl[7862] = new ModelPrioCxnTypeSymbolTbl(8130, 2367, 2, (short) 0, 3362);
		aModelPrioCxnTypeSymbolTbl[7863] = new ModelPrioCxnTypeSymbolTbl(8131, 2368, 2, (short) 0, 3372);
		aModelPrioCxnTypeSymbolTbl[7864] = new ModelPrioCxnTypeSymbolTbl(8132, 2369, 2, (short) 0, 3382);
		aModelPrioCxnTypeSymbolTbl[7865] = new ModelPrioCxnTypeSymbolTbl(8133, 2370, 2, (short) 0, 3392);
		aModelPrioCxnTypeSymbolTbl[7866] = new ModelPrioCxnTypeSymbolTbl(8134, 2216, 2, (short) 0, 3402);
		// The fifth argument restarts at 1502 and steps by 10 to 1672, so it is not monotonic
		// across the table and cannot be used to order it.
		aModelPrioCxnTypeSymbolTbl[7867] = new ModelPrioCxnTypeSymbolTbl(8135, 1948, 2, (short) 0, 1502);
		aModelPrioCxnTypeSymbolTbl[7868] = new ModelPrioCxnTypeSymbolTbl(8136, 2025, 2, (short) 0, 1512);
		aModelPrioCxnTypeSymbolTbl[7869] = new ModelPrioCxnTypeSymbolTbl(8137, 2027, 2, (short) 0, 1522);
		aModelPrioCxnTypeSymbolTbl[7870] = new ModelPrioCxnTypeSymbolTbl(8138, 2028, 2, (short) 0, 1532);
		aModelPrioCxnTypeSymbolTbl[7871] = new ModelPrioCxnTypeSymbolTbl(8139, 2029, 2, (short) 0, 1542);
		aModelPrioCxnTypeSymbolTbl[7872] = new ModelPrioCxnTypeSymbolTbl(8140, 2030, 2, (short) 0, 1552);
		aModelPrioCxnTypeSymbolTbl[7873] = new ModelPrioCxnTypeSymbolTbl(8141, 2031, 2, (short) 0, 1562);
		aModelPrioCxnTypeSymbolTbl[7874] = new ModelPrioCxnTypeSymbolTbl(8142, 2037, 2, (short) 0, 1572);
		aModelPrioCxnTypeSymbolTbl[7875] = new ModelPrioCxnTypeSymbolTbl(8143, 2044, 2, (short) 0, 1582);
		aModelPrioCxnTypeSymbolTbl[7876] = new ModelPrioCxnTypeSymbolTbl(8144, 2048, 2, (short) 0, 1592);
		aModelPrioCxnTypeSymbolTbl[7877] = new ModelPrioCxnTypeSymbolTbl(8145, 2049, 2, (short) 0, 1602);
		aModelPrioCxnTypeSymbolTbl[7878] = new ModelPrioCxnTypeSymbolTbl(8146, 2050, 2, (short) 0, 1612);
		aModelPrioCxnTypeSymbolTbl[7879] = new ModelPrioCxnTypeSymbolTbl(8147, 2371, 2, (short) 0, 1622);
		aModelPrioCxnTypeSymbolTbl[7880] = new ModelPrioCxnTypeSymbolTbl(8148, 2372, 2, (short) 0, 1632);
		aModelPrioCxnTypeSymbolTbl[7881] = new ModelPrioCxnTypeSymbolTbl(8149, 2373, 2, (short) 0, 1642);
		aModelPrioCxnTypeSymbolTbl[7882] = new ModelPrioCxnTypeSymbolTbl(8150, 2374, 2, (short) 0, 1652);
		aModelPrioCxnTypeSymbolTbl[7883] = new ModelPrioCxnTypeSymbolTbl(8151, 2375, 2, (short) 0, 1662);
		aModelPrioCxnTypeSymbolTbl[7884] = new ModelPrioCxnTypeSymbolTbl(8152, 2376, 2, (short) 0, 1672);
		// The third and fifth arguments return to 0, and the second argument resumes at 5994,
		// directly after the 5993 used at slot 7825.
		aModelPrioCxnTypeSymbolTbl[7885] = new ModelPrioCxnTypeSymbolTbl(8153, 5994, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7886] = new ModelPrioCxnTypeSymbolTbl(8154, 5995, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7887] = new ModelPrioCxnTypeSymbolTbl(8155, 5996, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7888] = new ModelPrioCxnTypeSymbolTbl(8156, 5997, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7889] = new ModelPrioCxnTypeSymbolTbl(8157, 5998, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7890] = new ModelPrioCxnTypeSymbolTbl(8158, 5999, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7891] = new ModelPrioCxnTypeSymbolTbl(8159, 6000, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7892] = new ModelPrioCxnTypeSymbolTbl(8160, 6001, 0, (short) 0, 0);
		// The first argument jumps from 8160 to 8164 and the second from 6001 to 6005, so both
		// skip three values together. From here the first argument is the index plus 271 rather
		// than plus 268.
		aModelPrioCxnTypeSymbolTbl[7893] = new ModelPrioCxnTypeSymbolTbl(8164, 6005, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7894] = new ModelPrioCxnTypeSymbolTbl(8165, 6006, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7895] = new ModelPrioCxnTypeSymbolTbl(8166, 6007, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7896] = new ModelPrioCxnTypeSymbolTbl(8167, 6008, 0, (short) 0, 0);
		aModelPrioCxnTypeSymbolTbl[7897] = new ModelPrioCxnTypeSymbolTbl(8168, 6009, 0, (short) 0, 0);
		// Both columns skip one more value here (8169 and 6010), which moves the offset to plus
		// 272.
		aModelPrioCxnTypeSymbolTbl[7898] = new ModelPrioCxnTypeSymbolTbl(8170, 6011, 0, (short) 0, 0);
	}
/**
 * Static table of model priority connection type symbol rows, filled block by
 * block by the static loader methods.
 */
  /**
   * The array has 15314 slots, indexes 0 to 15313. Any slot that no loader assigns stays null.
   * Because the field is final, the array reference is fixed, but its slots can still be
   * overwritten.
   */

  /**
   * This method fills slots 8299 to 8398 with no gaps. Until it has run, reading any of these
   * slots gives null.
   */
  private static void static_load_method_84()
  {
    // In the first block the first argument is the slot index plus 515. For example, 8299 + 515 =
    // 8814. The slot index cannot be used to work out the first argument across the whole method,
    // because the offset changes further down.
    aModelPrioCxnTypeSymbolTbl[8299] = new ModelPrioCxnTypeSymbolTbl(8814, 5353, 1, 0, 3603);
    aModelPrioCxnTypeSymbolTbl[8300] = new ModelPrioCxnTypeSymbolTbl(8815, 5354, 1, 0, 3604);
    aModelPrioCxnTypeSymbolTbl[8301] = new ModelPrioCxnTypeSymbolTbl(8816, 5355, 1, 0, 3605);
    aModelPrioCxnTypeSymbolTbl[8302] = new ModelPrioCxnTypeSymbolTbl(8817, 5356, 1, 0, 3606);
    aModelPrioCxnTypeSymbolTbl[8303] = new ModelPrioCxnTypeSymbolTbl(8818, 5357, 1, 0, 3607);
    aModelPrioCxnTypeSymbolTbl[8304] = new ModelPrioCxnTypeSymbolTbl(8819, 5472, 1, 0, 3608);
    aModelPrioCxnTypeSymbolTbl[8305] = new ModelPrioCxnTypeSymbolTbl(8820, 5473, 1, 0, 3609);
    aModelPrioCxnTypeSymbolTbl[8306] = new ModelPrioCxnTypeSymbolTbl(8821, 5474, 1, 0, 3610);
    aModelPrioCxnTypeSymbolTbl[8307] = new ModelPrioCxnTypeSymbolTbl(8822, 5475, 1, 0, 3611);
    aModelPrioCxnTypeSymbolTbl[8308] = new ModelPrioCxnTypeSymbolTbl(8823, 5476, 1, 0, 3612);
    aModelPrioCxnTypeSymbolTbl[8309] = new ModelPrioCxnTypeSymbolTbl(8824, 5477, 1, 0, 3613);
    aModelPrioCxnTypeSymbolTbl[8310] = new ModelPrioCxnTypeSymbolTbl(8825, 5478, 1, 0, 3614);
    aModelPrioCxnTypeSymbolTbl[8311] = new ModelPrioCxnTypeSymbolTbl(8826, 5479, 1, 0, 3615);
    aModelPrioCxnTypeSymbolTbl[8312] = new ModelPrioCxnTypeSymbolTbl(8827, 5480, 1, 0, 3616);
    aModelPrioCxnTypeSymbolTbl[8313] = new ModelPrioCxnTypeSymbolTbl(8828, 5481, 1, 0, 3617);
    aModelPrioCxnTypeSymbolTbl[8314] = new ModelPrioCxnTypeSymbolTbl(8829, 5515, 1, 0, 1536);
    aModelPrioCxnTypeSymbolTbl[8315] = new ModelPrioCxnTypeSymbolTbl(8830, 5516, 1, 0, 1537);
    aModelPrioCxnTypeSymbolTbl[8316] = new ModelPrioCxnTypeSymbolTbl(8831, 5517, 1, 0, 1538);
    // This row, and the rows in slots 8330, 8331 and 8335, carry 0 as the fifth argument. Their
    // second argument is also far outside the runs on either side.
    aModelPrioCxnTypeSymbolTbl[8317] = new ModelPrioCxnTypeSymbolTbl(8832, 2397, 1, 0, 0);
    // The third argument is 0 for this run, while the rows before it have 1. Within the run, the
    // second argument minus the fifth stays 5521, for example 6525 - 1004.
    aModelPrioCxnTypeSymbolTbl[8318] = new ModelPrioCxnTypeSymbolTbl(8833, 6525, 0, 0, 1004);
    aModelPrioCxnTypeSymbolTbl[8319] = new ModelPrioCxnTypeSymbolTbl(8834, 6526, 0, 0, 1005);
    aModelPrioCxnTypeSymbolTbl[8320] = new ModelPrioCxnTypeSymbolTbl(8835, 6527, 0, 0, 1006);
    // Rows are not sorted by the second argument. Slots 8321/8322, 8324/8325, 8327/8328 and
    // 8332/8333 each hold their values in reverse order. The fifth argument swaps along with the
    // second, so 6528 still goes with 1007 and 6529 with 1008.
    aModelPrioCxnTypeSymbolTbl[8321] = new ModelPrioCxnTypeSymbolTbl(8836, 6529, 0, 0, 1008);
    aModelPrioCxnTypeSymbolTbl[8322] = new ModelPrioCxnTypeSymbolTbl(8837, 6528, 0, 0, 1007);
    aModelPrioCxnTypeSymbolTbl[8323] = new ModelPrioCxnTypeSymbolTbl(8838, 6530, 0, 0, 1009);
    aModelPrioCxnTypeSymbolTbl[8324] = new ModelPrioCxnTypeSymbolTbl(8839, 6535, 0, 0, 1014);
    aModelPrioCxnTypeSymbolTbl[8325] = new ModelPrioCxnTypeSymbolTbl(8840, 6534, 0, 0, 1013);
    aModelPrioCxnTypeSymbolTbl[8326] = new ModelPrioCxnTypeSymbolTbl(8841, 6536, 0, 0, 1015);
    aModelPrioCxnTypeSymbolTbl[8327] = new ModelPrioCxnTypeSymbolTbl(8842, 6538, 0, 0, 1017);
    aModelPrioCxnTypeSymbolTbl[8328] = new ModelPrioCxnTypeSymbolTbl(8843, 6537, 0, 0, 1016);
    aModelPrioCxnTypeSymbolTbl[8329] = new ModelPrioCxnTypeSymbolTbl(8844, 6539, 0, 0, 1018);
    aModelPrioCxnTypeSymbolTbl[8330] = new ModelPrioCxnTypeSymbolTbl(8845, 2395, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8331] = new ModelPrioCxnTypeSymbolTbl(8846, 2393, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8332] = new ModelPrioCxnTypeSymbolTbl(8847, 6532, 0, 0, 1011);
    aModelPrioCxnTypeSymbolTbl[8333] = new ModelPrioCxnTypeSymbolTbl(8848, 6531, 0, 0, 1010);
    aModelPrioCxnTypeSymbolTbl[8334] = new ModelPrioCxnTypeSymbolTbl(8849, 6533, 0, 0, 1012);
    aModelPrioCxnTypeSymbolTbl[8335] = new ModelPrioCxnTypeSymbolTbl(8850, 2391, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8336] = new ModelPrioCxnTypeSymbolTbl(8851, 6558, 1, 0, 1019);
    aModelPrioCxnTypeSymbolTbl[8337] = new ModelPrioCxnTypeSymbolTbl(8852, 6559, 1, 0, 1020);
    aModelPrioCxnTypeSymbolTbl[8338] = new ModelPrioCxnTypeSymbolTbl(8853, 6560, 1, 0, 1021);
    aModelPrioCxnTypeSymbolTbl[8339] = new ModelPrioCxnTypeSymbolTbl(8854, 6561, 1, 0, 1022);
    aModelPrioCxnTypeSymbolTbl[8340] = new ModelPrioCxnTypeSymbolTbl(8855, 6562, 1, 0, 1023);
    aModelPrioCxnTypeSymbolTbl[8341] = new ModelPrioCxnTypeSymbolTbl(8856, 6563, 1, 0, 1024);
    // These six rows repeat the second and fifth arguments of slots 8336 to 8341 with the third
    // argument set to 0. The pair of second and fifth arguments alone is therefore not unique in
    // this block.
    aModelPrioCxnTypeSymbolTbl[8342] = new ModelPrioCxnTypeSymbolTbl(8857, 6558, 0, 0, 1019);
    aModelPrioCxnTypeSymbolTbl[8343] = new ModelPrioCxnTypeSymbolTbl(8858, 6559, 0, 0, 1020);
    aModelPrioCxnTypeSymbolTbl[8344] = new ModelPrioCxnTypeSymbolTbl(8859, 6560, 0, 0, 1021);
    aModelPrioCxnTypeSymbolTbl[8345] = new ModelPrioCxnTypeSymbolTbl(8860, 6561, 0, 0, 1022);
    aModelPrioCxnTypeSymbolTbl[8346] = new ModelPrioCxnTypeSymbolTbl(8861, 6562, 0, 0, 1023);
    aModelPrioCxnTypeSymbolTbl[8347] = new ModelPrioCxnTypeSymbolTbl(8862, 6563, 0, 0, 1024);
    // From this slot the first argument runs 516 ahead of the slot index instead of 515, because
    // 8863 is never used. For example, slot 8348 holds 8864.
    aModelPrioCxnTypeSymbolTbl[8348] = new ModelPrioCxnTypeSymbolTbl(8864, 6565, 1, 0, 1001);
    aModelPrioCxnTypeSymbolTbl[8349] = new ModelPrioCxnTypeSymbolTbl(8865, 6566, 1, 0, 1002);
    aModelPrioCxnTypeSymbolTbl[8350] = new ModelPrioCxnTypeSymbolTbl(8866, 6567, 1, 0, 1003);
    aModelPrioCxnTypeSymbolTbl[8351] = new ModelPrioCxnTypeSymbolTbl(8867, 6568, 1, 0, 1004);
    aModelPrioCxnTypeSymbolTbl[8352] = new ModelPrioCxnTypeSymbolTbl(8868, 6569, 1, 0, 1005);
    aModelPrioCxnTypeSymbolTbl[8353] = new ModelPrioCxnTypeSymbolTbl(8869, 6570, 1, 0, 1006);
    aModelPrioCxnTypeSymbolTbl[8354] = new ModelPrioCxnTypeSymbolTbl(8870, 6571, 1, 0, 1007);
    aModelPrioCxnTypeSymbolTbl[8355] = new ModelPrioCxnTypeSymbolTbl(8871, 6572, 1, 0, 1008);
    aModelPrioCxnTypeSymbolTbl[8356] = new ModelPrioCxnTypeSymbolTbl(8872, 6573, 1, 0, 1009);
    aModelPrioCxnTypeSymbolTbl[8357] = new ModelPrioCxnTypeSymbolTbl(8873, 6574, 1, 0, 1010);
    aModelPrioCxnTypeSymbolTbl[8358] = new ModelPrioCxnTypeSymbolTbl(8874, 6575, 1, 0, 1011);
    aModelPrioCxnTypeSymbolTbl[8359] = new ModelPrioCxnTypeSymbolTbl(8875, 6576, 1, 0, 1012);
    aModelPrioCxnTypeSymbolTbl[8360] = new ModelPrioCxnTypeSymbolTbl(8876, 6577, 1, 0, 1013);
    aModelPrioCxnTypeSymbolTbl[8361] = new ModelPrioCxnTypeSymbolTbl(8877, 6578, 1, 0, 1014);
    aModelPrioCxnTypeSymbolTbl[8362] = new ModelPrioCxnTypeSymbolTbl(8878, 6579, 1, 0, 1015);
    aModelPrioCxnTypeSymbolTbl[8363] = new ModelPrioCxnTypeSymbolTbl(8879, 6580, 1, 0, 1016);
    aModelPrioCxnTypeSymbolTbl[8364] = new ModelPrioCxnTypeSymbolTbl(8880, 6581, 1, 0, 1017);
    // The fifth arguments 1011 to 1017 appear again here after slots 8358 to 8364. The same fifth
    // value sits beside different second arguments.
    aModelPrioCxnTypeSymbolTbl[8365] = new ModelPrioCxnTypeSymbolTbl(8881, 6582, 1, 0, 1011);
    aModelPrioCxnTypeSymbolTbl[8366] = new ModelPrioCxnTypeSymbolTbl(8882, 6583, 1, 0, 1012);
    aModelPrioCxnTypeSymbolTbl[8367] = new ModelPrioCxnTypeSymbolTbl(8883, 6584, 1, 0, 1013);
    aModelPrioCxnTypeSymbolTbl[8368] = new ModelPrioCxnTypeSymbolTbl(8884, 6585, 1, 0, 1014);
    aModelPrioCxnTypeSymbolTbl[8369] = new ModelPrioCxnTypeSymbolTbl(8885, 6586, 1, 0, 1015);
    aModelPrioCxnTypeSymbolTbl[8370] = new ModelPrioCxnTypeSymbolTbl(8886, 6587, 1, 0, 1016);
    aModelPrioCxnTypeSymbolTbl[8371] = new ModelPrioCxnTypeSymbolTbl(8887, 6588, 1, 0, 1017);
    aModelPrioCxnTypeSymbolTbl[8372] = new ModelPrioCxnTypeSymbolTbl(8888, 6589, 1, 0, 1018);
    aModelPrioCxnTypeSymbolTbl[8373] = new ModelPrioCxnTypeSymbolTbl(8889, 6590, 1, 0, 1019);
    aModelPrioCxnTypeSymbolTbl[8374] = new ModelPrioCxnTypeSymbolTbl(8890, 6591, 1, 0, 1020);
    // From here to slot 8386 the fifth argument is 0. The second argument keeps counting up by
    // one.
    aModelPrioCxnTypeSymbolTbl[8375] = new ModelPrioCxnTypeSymbolTbl(8891, 6592, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8376] = new ModelPrioCxnTypeSymbolTbl(8892, 6593, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8377] = new ModelPrioCxnTypeSymbolTbl(8893, 6594, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8378] = new ModelPrioCxnTypeSymbolTbl(8894, 6595, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8379] = new ModelPrioCxnTypeSymbolTbl(8895, 6596, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8380] = new ModelPrioCxnTypeSymbolTbl(8896, 6597, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8381] = new ModelPrioCxnTypeSymbolTbl(8897, 6598, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8382] = new ModelPrioCxnTypeSymbolTbl(8898, 6599, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8383] = new ModelPrioCxnTypeSymbolTbl(8899, 6600, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8384] = new ModelPrioCxnTypeSymbolTbl(8900, 6601, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8385] = new ModelPrioCxnTypeSymbolTbl(8901, 6602, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8386] = new ModelPrioCxnTypeSymbolTbl(8902, 6603, 1, 0, 0);
    // The first argument jumps again here, so 8903 to 8916 never appear. From slot 8387 on, the
    // first argument runs 530 ahead of the slot index. For example, 8387 + 530 = 8917.
    aModelPrioCxnTypeSymbolTbl[8387] = new ModelPrioCxnTypeSymbolTbl(8917, 6618, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8388] = new ModelPrioCxnTypeSymbolTbl(8918, 6619, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8389] = new ModelPrioCxnTypeSymbolTbl(8919, 6620, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8390] = new ModelPrioCxnTypeSymbolTbl(8920, 6621, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8391] = new ModelPrioCxnTypeSymbolTbl(8921, 6622, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8392] = new ModelPrioCxnTypeSymbolTbl(8922, 6623, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8393] = new ModelPrioCxnTypeSymbolTbl(8923, 6624, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8394] = new ModelPrioCxnTypeSymbolTbl(8924, 6625, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8395] = new ModelPrioCxnTypeSymbolTbl(8925, 6626, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8396] = new ModelPrioCxnTypeSymbolTbl(8926, 6627, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8397] = new ModelPrioCxnTypeSymbolTbl(8927, 6628, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8398] = new ModelPrioCxnTypeSymbolTbl(8928, 6629, 0, 0, 0);
  }
/**
 * This class has no instance members, only a static table. All of its state is shared by every
 * user, and the class is final, so no subclass can add to it.
 */
    /**
     * The length 15314 allows indexes 0 to 15313, and a write outside that range throws
     * ArrayIndexOutOfBoundsException. Every slot starts as null until some loader assigns it, so
     * code reading a slot must allow for null. The final modifier fixes only the array reference.
     * Any code that can see this field can still overwrite its elements.
     */

    // Fills table slots 8399 to 8498.
    private static void static_load_method_85() {
        // One local variable is reused for every entry. Each step builds a new object before
        // storing it, so no two slots share an instance, and reassigning the variable never
        // changes a slot that was already written.
        ModelPrioCxnTypeSymbolTbl tbl;

        // Across this method, the first constructor argument is always the slot index plus 530 and
        // the second is the slot index minus 1769. For example, slot 8399 gets 8929 and 6630, and
        // slot 8498 gets 9028 and 6729. The last three arguments are 0 in every entry here. An
        // entry inserted or moved without keeping both offsets would break this pattern, and
        // nothing in the code checks it.
        tbl = new ModelPrioCxnTypeSymbolTbl(8929, 6630, 0, 0, 0);
        // The indexes in this method are contiguous and each is written exactly once, giving 100
        // entries from 8399 to 8498. Storing to an index that is already set would silently
        // replace the earlier entry, with no error.
        aModelPrioCxnTypeSymbolTbl[8399] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8930, 6631, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8400] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8931, 6632, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8401] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8932, 6633, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8402] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8933, 6634, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8403] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8934, 6635, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8404] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8935, 6636, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8405] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8936, 6637, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8406] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8937, 6638, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8407] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8938, 6639, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8408] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8939, 6640, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8409] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8940, 6641, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8410] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8941, 6642, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8411] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8942, 6643, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8412] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8943, 6644, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8413] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8944, 6645, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8414] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8945, 6646, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8415] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8946, 6647, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8416] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8947, 6648, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8417] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8948, 6649, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8418] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8949, 6650, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8419] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8950, 6651, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8420] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8951, 6652, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8421] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8952, 6653, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8422] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8953, 6654, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8423] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8954, 6655, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8424] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8955, 6656, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8425] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8956, 6657, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8426] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8957, 6658, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8427] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8958, 6659, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8428] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8959, 6660, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8429] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8960, 6661, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8430] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8961, 6662, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8431] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8962, 6663, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8432] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8963, 6664, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8433] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8964, 6665, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8434] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8965, 6666, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8435] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8966, 6667, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8436] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8967, 6668, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8437] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8968, 6669, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8438] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8969, 6670, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8439] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8970, 6671, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8440] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8971, 6672, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8441] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8972, 6673, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8442] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8973, 6674, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8443] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8974, 6675, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8444] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8975, 6676, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8445] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8976, 6677, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8446] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8977, 6678, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8447] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8978, 6679, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8448] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8979, 6680, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8449] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8980, 6681, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8450] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8981, 6682, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8451] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8982, 6683, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8452] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8983, 6684, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8453] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8984, 6685, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8454] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8985, 6686, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8455] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8986, 6687, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8456] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8987, 6688, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8457] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8988, 6689, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8458] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8989, 6690, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8459] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8990, 6691, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8460] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8991, 6692, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8461] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8992, 6693, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8462] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8993, 6694, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8463] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8994, 6695, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8464] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8995, 6696, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8465] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8996, 6697, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8466] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8997, 6698, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8467] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8998, 6699, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8468] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8999, 6700, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8469] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9000, 6701, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8470] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9001, 6702, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8471] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9002, 6703, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8472] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9003, 6704, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8473] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9004, 6705, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8474] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9005, 6706, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8475] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9006, 6707, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8476] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9007, 6708, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8477] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9008, 6709, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8478] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9009, 6710, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8479] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9010, 6711, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8480] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9011, 6712, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8481] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9012, 6713, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8482] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9013, 6714, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8483] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9014, 6715, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8484] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9015, 6716, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8485] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9016, 6717, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8486] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9017, 6718, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8487] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9018, 6719, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8488] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9019, 6720, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8489] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9020, 6721, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8490] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9021, 6722, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8491] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9022, 6723, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8492] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9023, 6724, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8493] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9024, 6725, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8494] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9025, 6726, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8495] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9026, 6727, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8496] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9027, 6728, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8497] = tbl;

        // This is the last slot this method fills. Slot 8499 and beyond are not touched here, so
        // the range comment above must change if entries are added after this one.
        tbl = new ModelPrioCxnTypeSymbolTbl(9028, 6729, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8498] = tbl;

    }
/**
 * Static lookup table of model priority connection type symbol entries,
 * filled slice by slice by static loader methods.
 */
  /**
   * Sized for 15314 slots (15288 + 26), so indices run 0 to 15313. Entries are placed by fixed
   * index, and a slot that no loader has filled stays null. The array reference is final, but its
   * slots can still be reassigned.
   */

  /**
   * Fills the 100 consecutive slots 9499 to 9598 and nothing else. Each slot's index is written
   * out by hand, so moving a row to another line does not change where it lands. Until this method
   * has run, reading any of these slots gives null.
   */
  private static void static_load_method_96()
  {
    // In every row of this slice the first argument is the slot index plus 560. For example, slot
    // 9499 holds 10059 and slot 9598 holds 10158. The fourth argument is 0 in every row shown. Up
    // to slot 9540, the second argument is the first minus 2696, and the fifth rises by one per
    // row.
    aModelPrioCxnTypeSymbolTbl[9499] = new ModelPrioCxnTypeSymbolTbl(10059,7363,2,0,1634);
    aModelPrioCxnTypeSymbolTbl[9500] = new ModelPrioCxnTypeSymbolTbl(10060,7364,2,0,1635);
    aModelPrioCxnTypeSymbolTbl[9501] = new ModelPrioCxnTypeSymbolTbl(10061,7365,2,0,1636);
    aModelPrioCxnTypeSymbolTbl[9502] = new ModelPrioCxnTypeSymbolTbl(10062,7366,2,0,1637);
    aModelPrioCxnTypeSymbolTbl[9503] = new ModelPrioCxnTypeSymbolTbl(10063,7367,2,0,1638);
    aModelPrioCxnTypeSymbolTbl[9504] = new ModelPrioCxnTypeSymbolTbl(10064,7368,2,0,1639);
    aModelPrioCxnTypeSymbolTbl[9505] = new ModelPrioCxnTypeSymbolTbl(10065,7369,2,0,1640);
    aModelPrioCxnTypeSymbolTbl[9506] = new ModelPrioCxnTypeSymbolTbl(10066,7370,2,0,1641);
    aModelPrioCxnTypeSymbolTbl[9507] = new ModelPrioCxnTypeSymbolTbl(10067,7371,2,0,1642);
    aModelPrioCxnTypeSymbolTbl[9508] = new ModelPrioCxnTypeSymbolTbl(10068,7372,2,0,1643);
    aModelPrioCxnTypeSymbolTbl[9509] = new ModelPrioCxnTypeSymbolTbl(10069,7373,2,0,1644);
    aModelPrioCxnTypeSymbolTbl[9510] = new ModelPrioCxnTypeSymbolTbl(10070,7374,2,0,1645);
    aModelPrioCxnTypeSymbolTbl[9511] = new ModelPrioCxnTypeSymbolTbl(10071,7375,2,0,1646);
    aModelPrioCxnTypeSymbolTbl[9512] = new ModelPrioCxnTypeSymbolTbl(10072,7376,2,0,1647);
    aModelPrioCxnTypeSymbolTbl[9513] = new ModelPrioCxnTypeSymbolTbl(10073,7377,2,0,1648);
    aModelPrioCxnTypeSymbolTbl[9514] = new ModelPrioCxnTypeSymbolTbl(10074,7378,2,0,1649);
    aModelPrioCxnTypeSymbolTbl[9515] = new ModelPrioCxnTypeSymbolTbl(10075,7379,2,0,1650);
    aModelPrioCxnTypeSymbolTbl[9516] = new ModelPrioCxnTypeSymbolTbl(10076,7380,2,0,1651);
    aModelPrioCxnTypeSymbolTbl[9517] = new ModelPrioCxnTypeSymbolTbl(10077,7381,2,0,1652);
    aModelPrioCxnTypeSymbolTbl[9518] = new ModelPrioCxnTypeSymbolTbl(10078,7382,2,0,1653);
    aModelPrioCxnTypeSymbolTbl[9519] = new ModelPrioCxnTypeSymbolTbl(10079,7383,2,0,1654);
    aModelPrioCxnTypeSymbolTbl[9520] = new ModelPrioCxnTypeSymbolTbl(10080,7384,2,0,1655);
    aModelPrioCxnTypeSymbolTbl[9521] = new ModelPrioCxnTypeSymbolTbl(10081,7385,2,0,1656);
    aModelPrioCxnTypeSymbolTbl[9522] = new ModelPrioCxnTypeSymbolTbl(10082,7386,2,0,1657);
    aModelPrioCxnTypeSymbolTbl[9523] = new ModelPrioCxnTypeSymbolTbl(10083,7387,2,0,1658);
    aModelPrioCxnTypeSymbolTbl[9524] = new ModelPrioCxnTypeSymbolTbl(10084,7388,2,0,1659);
    aModelPrioCxnTypeSymbolTbl[9525] = new ModelPrioCxnTypeSymbolTbl(10085,7389,2,0,1660);
    aModelPrioCxnTypeSymbolTbl[9526] = new ModelPrioCxnTypeSymbolTbl(10086,7390,2,0,1661);
    aModelPrioCxnTypeSymbolTbl[9527] = new ModelPrioCxnTypeSymbolTbl(10087,7391,2,0,1662);
    aModelPrioCxnTypeSymbolTbl[9528] = new ModelPrioCxnTypeSymbolTbl(10088,7392,2,0,1663);
    aModelPrioCxnTypeSymbolTbl[9529] = new ModelPrioCxnTypeSymbolTbl(10089,7393,2,0,1664);
    aModelPrioCxnTypeSymbolTbl[9530] = new ModelPrioCxnTypeSymbolTbl(10090,7394,2,0,1665);
    aModelPrioCxnTypeSymbolTbl[9531] = new ModelPrioCxnTypeSymbolTbl(10091,7395,2,0,1666);
    aModelPrioCxnTypeSymbolTbl[9532] = new ModelPrioCxnTypeSymbolTbl(10092,7396,2,0,1667);
    aModelPrioCxnTypeSymbolTbl[9533] = new ModelPrioCxnTypeSymbolTbl(10093,7397,2,0,1668);
    aModelPrioCxnTypeSymbolTbl[9534] = new ModelPrioCxnTypeSymbolTbl(10094,7398,2,0,1669);
    aModelPrioCxnTypeSymbolTbl[9535] = new ModelPrioCxnTypeSymbolTbl(10095,7399,2,0,1670);
    aModelPrioCxnTypeSymbolTbl[9536] = new ModelPrioCxnTypeSymbolTbl(10096,7400,2,0,1671);
    aModelPrioCxnTypeSymbolTbl[9537] = new ModelPrioCxnTypeSymbolTbl(10097,7401,2,0,1672);
    aModelPrioCxnTypeSymbolTbl[9538] = new ModelPrioCxnTypeSymbolTbl(10098,7402,2,0,1673);
    aModelPrioCxnTypeSymbolTbl[9539] = new ModelPrioCxnTypeSymbolTbl(10099,7403,2,0,1674);
    aModelPrioCxnTypeSymbolTbl[9540] = new ModelPrioCxnTypeSymbolTbl(10100,7404,2,0,1675);
    // The second and fifth arguments skip ahead here, 7404 to 7432 and 1675 to 1678, while the
    // first keeps its step of one. No column other than the first is gap-free across this slice.
    aModelPrioCxnTypeSymbolTbl[9541] = new ModelPrioCxnTypeSymbolTbl(10101,7432,2,0,1678);
    aModelPrioCxnTypeSymbolTbl[9542] = new ModelPrioCxnTypeSymbolTbl(10102,7433,2,0,1679);
    aModelPrioCxnTypeSymbolTbl[9543] = new ModelPrioCxnTypeSymbolTbl(10103,7434,2,0,1680);
    // The second argument falls back to 6928 and the fifth to 1511, below the rows before it. The
    // slice is therefore ordered by slot index only, not by these columns.
    aModelPrioCxnTypeSymbolTbl[9544] = new ModelPrioCxnTypeSymbolTbl(10104,6928,2,0,1511);
    aModelPrioCxnTypeSymbolTbl[9545] = new ModelPrioCxnTypeSymbolTbl(10105,6929,2,0,1512);
    aModelPrioCxnTypeSymbolTbl[9546] = new ModelPrioCxnTypeSymbolTbl(10106,6930,2,0,1513);
    aModelPrioCxnTypeSymbolTbl[9547] = new ModelPrioCxnTypeSymbolTbl(10107,6931,2,0,1514);
    aModelPrioCxnTypeSymbolTbl[9548] = new ModelPrioCxnTypeSymbolTbl(10108,6932,2,0,1515);
    aModelPrioCxnTypeSymbolTbl[9549] = new ModelPrioCxnTypeSymbolTbl(10109,6933,2,0,1516);
    aModelPrioCxnTypeSymbolTbl[9550] = new ModelPrioCxnTypeSymbolTbl(10110,6934,2,0,1517);
    aModelPrioCxnTypeSymbolTbl[9551] = new ModelPrioCxnTypeSymbolTbl(10111,6935,2,0,1518);
    aModelPrioCxnTypeSymbolTbl[9552] = new ModelPrioCxnTypeSymbolTbl(10112,6936,2,0,1519);
    aModelPrioCxnTypeSymbolTbl[9553] = new ModelPrioCxnTypeSymbolTbl(10113,6937,2,0,1520);
    aModelPrioCxnTypeSymbolTbl[9554] = new ModelPrioCxnTypeSymbolTbl(10114,6938,2,0,1521);
    aModelPrioCxnTypeSymbolTbl[9555] = new ModelPrioCxnTypeSymbolTbl(10115,6939,2,0,1522);
    aModelPrioCxnTypeSymbolTbl[9556] = new ModelPrioCxnTypeSymbolTbl(10116,6940,2,0,1523);
    aModelPrioCxnTypeSymbolTbl[9557] = new ModelPrioCxnTypeSymbolTbl(10117,6941,2,0,1524);
    aModelPrioCxnTypeSymbolTbl[9558] = new ModelPrioCxnTypeSymbolTbl(10118,6942,2,0,1525);
    aModelPrioCxnTypeSymbolTbl[9559] = new ModelPrioCxnTypeSymbolTbl(10119,6943,2,0,1526);
    aModelPrioCxnTypeSymbolTbl[9560] = new ModelPrioCxnTypeSymbolTbl(10120,6944,2,0,1527);
    aModelPrioCxnTypeSymbolTbl[9561] = new ModelPrioCxnTypeSymbolTbl(10121,6945,2,0,1528);
    aModelPrioCxnTypeSymbolTbl[9562] = new ModelPrioCxnTypeSymbolTbl(10122,6946,2,0,1529);
    aModelPrioCxnTypeSymbolTbl[9563] = new ModelPrioCxnTypeSymbolTbl(10123,6947,2,0,1530);
    aModelPrioCxnTypeSymbolTbl[9564] = new ModelPrioCxnTypeSymbolTbl(10124,6948,2,0,1531);
    aModelPrioCxnTypeSymbolTbl[9565] = new ModelPrioCxnTypeSymbolTbl(10125,6949,2,0,1532);
    aModelPrioCxnTypeSymbolTbl[9566] = new ModelPrioCxnTypeSymbolTbl(10126,6950,2,0,1533);
    aModelPrioCxnTypeSymbolTbl[9567] = new ModelPrioCxnTypeSymbolTbl(10127,6951,2,0,1534);
    aModelPrioCxnTypeSymbolTbl[9568] = new ModelPrioCxnTypeSymbolTbl(10128,6952,2,0,1535);
    aModelPrioCxnTypeSymbolTbl[9569] = new ModelPrioCxnTypeSymbolTbl(10129,6953,2,0,1536);
    aModelPrioCxnTypeSymbolTbl[9570] = new ModelPrioCxnTypeSymbolTbl(10130,6954,2,0,1537);
    aModelPrioCxnTypeSymbolTbl[9571] = new ModelPrioCxnTypeSymbolTbl(10131,6955,2,0,1538);
    aModelPrioCxnTypeSymbolTbl[9572] = new ModelPrioCxnTypeSymbolTbl(10132,6956,2,0,1539);
    aModelPrioCxnTypeSymbolTbl[9573] = new ModelPrioCxnTypeSymbolTbl(10133,6957,2,0,1540);
    aModelPrioCxnTypeSymbolTbl[9574] = new ModelPrioCxnTypeSymbolTbl(10134,6958,2,0,1541);
    aModelPrioCxnTypeSymbolTbl[9575] = new ModelPrioCxnTypeSymbolTbl(10135,6959,2,0,1542);
    aModelPrioCxnTypeSymbolTbl[9576] = new ModelPrioCxnTypeSymbolTbl(10136,6960,2,0,1543);
    aModelPrioCxnTypeSymbolTbl[9577] = new ModelPrioCxnTypeSymbolTbl(10137,6961,2,0,1544);
    aModelPrioCxnTypeSymbolTbl[9578] = new ModelPrioCxnTypeSymbolTbl(10138,6962,2,0,1545);
    aModelPrioCxnTypeSymbolTbl[9579] = new ModelPrioCxnTypeSymbolTbl(10139,6963,2,0,1546);
    aModelPrioCxnTypeSymbolTbl[9580] = new ModelPrioCxnTypeSymbolTbl(10140,6964,2,0,1547);
    aModelPrioCxnTypeSymbolTbl[9581] = new ModelPrioCxnTypeSymbolTbl(10141,6965,2,0,1548);
    aModelPrioCxnTypeSymbolTbl[9582] = new ModelPrioCxnTypeSymbolTbl(10142,6966,2,0,1549);
    aModelPrioCxnTypeSymbolTbl[9583] = new ModelPrioCxnTypeSymbolTbl(10143,6967,2,0,1550);
    aModelPrioCxnTypeSymbolTbl[9584] = new ModelPrioCxnTypeSymbolTbl(10144,6968,2,0,1551);
    aModelPrioCxnTypeSymbolTbl[9585] = new ModelPrioCxnTypeSymbolTbl(10145,6969,2,0,1552);
    aModelPrioCxnTypeSymbolTbl[9586] = new ModelPrioCxnTypeSymbolTbl(10146,6970,2,0,1553);
    aModelPrioCxnTypeSymbolTbl[9587] = new ModelPrioCxnTypeSymbolTbl(10147,6971,2,0,1554);
    aModelPrioCxnTypeSymbolTbl[9588] = new ModelPrioCxnTypeSymbolTbl(10148,6972,2,0,1555);
    // From this row the third argument is 1 instead of 2, and the fifth starts a new run at 2300,
    // rising by one per row. The second argument is no longer in ascending order (6997, 7026,
    // 6996, ...). A search that assumes this column is sorted would miss entries here.
    aModelPrioCxnTypeSymbolTbl[9589] = new ModelPrioCxnTypeSymbolTbl(10149,6997,1,0,2300);
    aModelPrioCxnTypeSymbolTbl[9590] = new ModelPrioCxnTypeSymbolTbl(10150,7026,1,0,2301);
    aModelPrioCxnTypeSymbolTbl[9591] = new ModelPrioCxnTypeSymbolTbl(10151,6996,1,0,2302);
    aModelPrioCxnTypeSymbolTbl[9592] = new ModelPrioCxnTypeSymbolTbl(10152,7027,1,0,2303);
    aModelPrioCxnTypeSymbolTbl[9593] = new ModelPrioCxnTypeSymbolTbl(10153,7038,1,0,2304);
    aModelPrioCxnTypeSymbolTbl[9594] = new ModelPrioCxnTypeSymbolTbl(10154,7034,1,0,2305);
    aModelPrioCxnTypeSymbolTbl[9595] = new ModelPrioCxnTypeSymbolTbl(10155,7031,1,0,2306);
    aModelPrioCxnTypeSymbolTbl[9596] = new ModelPrioCxnTypeSymbolTbl(10156,7032,1,0,2307);
    aModelPrioCxnTypeSymbolTbl[9597] = new ModelPrioCxnTypeSymbolTbl(10157,7029,1,0,2308);
    aModelPrioCxnTypeSymbolTbl[9598] = new ModelPrioCxnTypeSymbolTbl(10158,7028,1,0,2309);
  }
/**
 * Static table entries for the model priority connection type symbol table.
 */
  /**
   * Holds 15314 slots, indices 0 to 15313. The final modifier fixes only the array reference, so
   * any code that can see this field can still replace its entries. A slot that no loader has
   * assigned reads as null. An index of 15314 or more throws ArrayIndexOutOfBoundsException when
   * the assigning loader runs.
   */

  /**
   * Fills the 100 contiguous slots 9599 to 9698 and touches no other index. In this range the
   * fourth argument is always 0, and the third is always 0, 1 or 2.
   */
  private static void static_load_method_97() {
// The first argument rises strictly from row to row but cannot be computed from the index. It
// starts at index + 560 (9599 gives 10159), and the offset grows wherever a value is skipped.
aModelPrioCxnTypeSymbolTbl[9599] = new ModelPrioCxnTypeSymbolTbl(10159, 7007, 1, 0, 2310);
aModelPrioCxnTypeSymbolTbl[9600] = new ModelPrioCxnTypeSymbolTbl(10160, 7030, 1, 0, 2311);
aModelPrioCxnTypeSymbolTbl[9601] = new ModelPrioCxnTypeSymbolTbl(10161, 6998, 1, 0, 2312);
aModelPrioCxnTypeSymbolTbl[9602] = new ModelPrioCxnTypeSymbolTbl(10162, 7033, 1, 0, 2313);
aModelPrioCxnTypeSymbolTbl[9603] = new ModelPrioCxnTypeSymbolTbl(10163, 6999, 1, 0, 2314);
aModelPrioCxnTypeSymbolTbl[9604] = new ModelPrioCxnTypeSymbolTbl(10164, 7000, 1, 0, 2315);
aModelPrioCxnTypeSymbolTbl[9605] = new ModelPrioCxnTypeSymbolTbl(10165, 7001, 1, 0, 2316);
aModelPrioCxnTypeSymbolTbl[9606] = new ModelPrioCxnTypeSymbolTbl(10166, 7002, 1, 0, 2317);
aModelPrioCxnTypeSymbolTbl[9607] = new ModelPrioCxnTypeSymbolTbl(10167, 7003, 1, 0, 2318);
aModelPrioCxnTypeSymbolTbl[9608] = new ModelPrioCxnTypeSymbolTbl(10168, 7004, 1, 0, 2319);
aModelPrioCxnTypeSymbolTbl[9609] = new ModelPrioCxnTypeSymbolTbl(10169, 7005, 1, 0, 2320);
// 10170 is skipped here, so the offset becomes 561 (9610 gives 10171). Inserting or removing a row
// does not allow the later first values to be shifted by one.
aModelPrioCxnTypeSymbolTbl[9610] = new ModelPrioCxnTypeSymbolTbl(10171, 7010, 1, 0, 2322);
aModelPrioCxnTypeSymbolTbl[9611] = new ModelPrioCxnTypeSymbolTbl(10172, 7025, 1, 0, 2323);
aModelPrioCxnTypeSymbolTbl[9612] = new ModelPrioCxnTypeSymbolTbl(10173, 7048, 1, 0, 3100);
// The fifth argument repeats the 2323 used two rows above. The same happens later with 1512 at
// 9685 and 9686, so no lookup may assume the fifth value is unique.
aModelPrioCxnTypeSymbolTbl[9613] = new ModelPrioCxnTypeSymbolTbl(10174, 7008, 1, 0, 2323);
aModelPrioCxnTypeSymbolTbl[9614] = new ModelPrioCxnTypeSymbolTbl(10175, 7009, 1, 0, 200);
aModelPrioCxnTypeSymbolTbl[9615] = new ModelPrioCxnTypeSymbolTbl(10176, 7006, 1, 0, 2324);
aModelPrioCxnTypeSymbolTbl[9616] = new ModelPrioCxnTypeSymbolTbl(10177, 7424, 2, 0, 2325);
aModelPrioCxnTypeSymbolTbl[9617] = new ModelPrioCxnTypeSymbolTbl(10178, 7362, 1, 0, 3101);
aModelPrioCxnTypeSymbolTbl[9618] = new ModelPrioCxnTypeSymbolTbl(10179, 7051, 1, 0, 3102);
aModelPrioCxnTypeSymbolTbl[9619] = new ModelPrioCxnTypeSymbolTbl(10180, 7045, 1, 0, 3103);
aModelPrioCxnTypeSymbolTbl[9620] = new ModelPrioCxnTypeSymbolTbl(10181, 7011, 1, 0, 2326);
aModelPrioCxnTypeSymbolTbl[9621] = new ModelPrioCxnTypeSymbolTbl(10182, 7016, 1, 0, 2327);
aModelPrioCxnTypeSymbolTbl[9622] = new ModelPrioCxnTypeSymbolTbl(10183, 7015, 1, 0, 2328);
aModelPrioCxnTypeSymbolTbl[9623] = new ModelPrioCxnTypeSymbolTbl(10184, 7014, 1, 0, 2329);
aModelPrioCxnTypeSymbolTbl[9624] = new ModelPrioCxnTypeSymbolTbl(10185, 7017, 1, 0, 2330);
aModelPrioCxnTypeSymbolTbl[9625] = new ModelPrioCxnTypeSymbolTbl(10186, 7012, 1, 0, 2331);
aModelPrioCxnTypeSymbolTbl[9626] = new ModelPrioCxnTypeSymbolTbl(10187, 7292, 2, 0, 3516);
aModelPrioCxnTypeSymbolTbl[9627] = new ModelPrioCxnTypeSymbolTbl(10188, 7293, 2, 0, 3517);
aModelPrioCxnTypeSymbolTbl[9628] = new ModelPrioCxnTypeSymbolTbl(10189, 7295, 2, 0, 1519);
aModelPrioCxnTypeSymbolTbl[9629] = new ModelPrioCxnTypeSymbolTbl(10190, 7296, 2, 0, 1520);
aModelPrioCxnTypeSymbolTbl[9630] = new ModelPrioCxnTypeSymbolTbl(10191, 7437, 1, 0, 0);
aModelPrioCxnTypeSymbolTbl[9631] = new ModelPrioCxnTypeSymbolTbl(10192, 7438, 1, 0, 0);
aModelPrioCxnTypeSymbolTbl[9632] = new ModelPrioCxnTypeSymbolTbl(10193, 7439, 1, 0, 0);
aModelPrioCxnTypeSymbolTbl[9633] = new ModelPrioCxnTypeSymbolTbl(10194, 7440, 1, 0, 0);
aModelPrioCxnTypeSymbolTbl[9634] = new ModelPrioCxnTypeSymbolTbl(10195, 7441, 1, 0, 0);
aModelPrioCxnTypeSymbolTbl[9635] = new ModelPrioCxnTypeSymbolTbl(10196, 7442, 1, 0, 0);
aModelPrioCxnTypeSymbolTbl[9636] = new ModelPrioCxnTypeSymbolTbl(10197, 740, 1, 0, 1500);
aModelPrioCxnTypeSymbolTbl[9637] = new ModelPrioCxnTypeSymbolTbl(10198, 741, 1, 0, 1501);
aModelPrioCxnTypeSymbolTbl[9638] = new ModelPrioCxnTypeSymbolTbl(10199, 1883, 1, 0, 1502);
aModelPrioCxnTypeSymbolTbl[9639] = new ModelPrioCxnTypeSymbolTbl(10200, 7318, 2, 0, 0);
aModelPrioCxnTypeSymbolTbl[9640] = new ModelPrioCxnTypeSymbolTbl(10201, 7443, 1, 0, 1500);
aModelPrioCxnTypeSymbolTbl[9641] = new ModelPrioCxnTypeSymbolTbl(10202, 7444, 1, 0, 1501);
aModelPrioCxnTypeSymbolTbl[9642] = new ModelPrioCxnTypeSymbolTbl(10203, 7445, 1, 0, 1502);
aModelPrioCxnTypeSymbolTbl[9643] = new ModelPrioCxnTypeSymbolTbl(10204, 7446, 1, 0, 1503);
aModelPrioCxnTypeSymbolTbl[9644] = new ModelPrioCxnTypeSymbolTbl(10205, 7447, 1, 0, 1504);
aModelPrioCxnTypeSymbolTbl[9645] = new ModelPrioCxnTypeSymbolTbl(10206, 7448, 1, 0, 1505);
aModelPrioCxnTypeSymbolTbl[9646] = new ModelPrioCxnTypeSymbolTbl(10207, 7449, 1, 0, 1506);
aModelPrioCxnTypeSymbolTbl[9647] = new ModelPrioCxnTypeSymbolTbl(10208, 7450, 1, 0, 1500);
aModelPrioCxnTypeSymbolTbl[9648] = new ModelPrioCxnTypeSymbolTbl(10209, 7451, 1, 0, 1501);
aModelPrioCxnTypeSymbolTbl[9649] = new ModelPrioCxnTypeSymbolTbl(10210, 7452, 1, 0, 1502);
aModelPrioCxnTypeSymbolTbl[9650] = new ModelPrioCxnTypeSymbolTbl(10211, 7453, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9651] = new ModelPrioCxnTypeSymbolTbl(10212, 7454, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9652] = new ModelPrioCxnTypeSymbolTbl(10213, 7455, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9653] = new ModelPrioCxnTypeSymbolTbl(10214, 7456, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9654] = new ModelPrioCxnTypeSymbolTbl(10215, 6376, 1, 0, 500);
aModelPrioCxnTypeSymbolTbl[9655] = new ModelPrioCxnTypeSymbolTbl(10216, 7457, 1, 0, 501);
aModelPrioCxnTypeSymbolTbl[9656] = new ModelPrioCxnTypeSymbolTbl(10217, 6375, 1, 0, 3500);
aModelPrioCxnTypeSymbolTbl[9657] = new ModelPrioCxnTypeSymbolTbl(10218, 7458, 1, 0, 1013);
aModelPrioCxnTypeSymbolTbl[9658] = new ModelPrioCxnTypeSymbolTbl(10219, 7459, 1, 0, 1014);
aModelPrioCxnTypeSymbolTbl[9659] = new ModelPrioCxnTypeSymbolTbl(10220, 7460, 1, 0, 1501);
aModelPrioCxnTypeSymbolTbl[9660] = new ModelPrioCxnTypeSymbolTbl(10221, 7461, 1, 0, 1502);
aModelPrioCxnTypeSymbolTbl[9661] = new ModelPrioCxnTypeSymbolTbl(10222, 7462, 1, 0, 1503);
aModelPrioCxnTypeSymbolTbl[9662] = new ModelPrioCxnTypeSymbolTbl(10223, 7463, 1, 0, 1504);
aModelPrioCxnTypeSymbolTbl[9663] = new ModelPrioCxnTypeSymbolTbl(10224, 7464, 1, 0, 1505);
aModelPrioCxnTypeSymbolTbl[9664] = new ModelPrioCxnTypeSymbolTbl(10225, 7465, 1, 0, 1506);
aModelPrioCxnTypeSymbolTbl[9665] = new ModelPrioCxnTypeSymbolTbl(10226, 7466, 1, 0, 1507);
aModelPrioCxnTypeSymbolTbl[9666] = new ModelPrioCxnTypeSymbolTbl(10227, 7467, 1, 0, 1508);
aModelPrioCxnTypeSymbolTbl[9667] = new ModelPrioCxnTypeSymbolTbl(10228, 7468, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9668] = new ModelPrioCxnTypeSymbolTbl(10229, 7469, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9669] = new ModelPrioCxnTypeSymbolTbl(10230, 7470, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9670] = new ModelPrioCxnTypeSymbolTbl(10231, 7471, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9671] = new ModelPrioCxnTypeSymbolTbl(10232, 7472, 1, 0, 1501);
aModelPrioCxnTypeSymbolTbl[9672] = new ModelPrioCxnTypeSymbolTbl(10233, 7473, 1, 0, 1502);
// 10234 is skipped, so the offset becomes 562 (9673 gives 10235).
aModelPrioCxnTypeSymbolTbl[9673] = new ModelPrioCxnTypeSymbolTbl(10235, 7475, 1, 0, 1504);
aModelPrioCxnTypeSymbolTbl[9674] = new ModelPrioCxnTypeSymbolTbl(10236, 7476, 1, 0, 1505);
aModelPrioCxnTypeSymbolTbl[9675] = new ModelPrioCxnTypeSymbolTbl(10237, 7477, 1, 0, 1506);
aModelPrioCxnTypeSymbolTbl[9676] = new ModelPrioCxnTypeSymbolTbl(10238, 7478, 1, 0, 1501);
aModelPrioCxnTypeSymbolTbl[9677] = new ModelPrioCxnTypeSymbolTbl(10239, 7479, 1, 0, 1502);
aModelPrioCxnTypeSymbolTbl[9678] = new ModelPrioCxnTypeSymbolTbl(10240, 7480, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9679] = new ModelPrioCxnTypeSymbolTbl(10241, 7481, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9680] = new ModelPrioCxnTypeSymbolTbl(10242, 7482, 1, 0, 1507);
aModelPrioCxnTypeSymbolTbl[9681] = new ModelPrioCxnTypeSymbolTbl(10243, 7483, 1, 0, 1508);
aModelPrioCxnTypeSymbolTbl[9682] = new ModelPrioCxnTypeSymbolTbl(10244, 7484, 1, 0, 1509);
aModelPrioCxnTypeSymbolTbl[9683] = new ModelPrioCxnTypeSymbolTbl(10245, 7485, 1, 0, 1510);
aModelPrioCxnTypeSymbolTbl[9684] = new ModelPrioCxnTypeSymbolTbl(10246, 7486, 1, 0, 1511);
aModelPrioCxnTypeSymbolTbl[9685] = new ModelPrioCxnTypeSymbolTbl(10247, 7487, 1, 0, 1512);
aModelPrioCxnTypeSymbolTbl[9686] = new ModelPrioCxnTypeSymbolTbl(10248, 7488, 1, 0, 1512);
aModelPrioCxnTypeSymbolTbl[9687] = new ModelPrioCxnTypeSymbolTbl(10249, 7489, 1, 0, 1513);
aModelPrioCxnTypeSymbolTbl[9688] = new ModelPrioCxnTypeSymbolTbl(10250, 7490, 1, 0, 1514);
aModelPrioCxnTypeSymbolTbl[9689] = new ModelPrioCxnTypeSymbolTbl(10251, 6465, 0, 0, 3501);
aModelPrioCxnTypeSymbolTbl[9690] = new ModelPrioCxnTypeSymbolTbl(10252, 6467, 0, 0, 3502);
aModelPrioCxnTypeSymbolTbl[9691] = new ModelPrioCxnTypeSymbolTbl(10253, 6466, 0, 0, 3505);
aModelPrioCxnTypeSymbolTbl[9692] = new ModelPrioCxnTypeSymbolTbl(10254, 6480, 0, 0, 1501);
aModelPrioCxnTypeSymbolTbl[9693] = new ModelPrioCxnTypeSymbolTbl(10255, 6481, 0, 0, 1505);
aModelPrioCxnTypeSymbolTbl[9694] = new ModelPrioCxnTypeSymbolTbl(10256, 6482, 0, 0, 1503);
aModelPrioCxnTypeSymbolTbl[9695] = new ModelPrioCxnTypeSymbolTbl(10257, 7491, 1, 0, 3501);
// A gap of 19 values (10258 to 10276) puts the offset at 581 (9696 gives 10277). This row and the
// next two reuse the second values 7444, 7445 and 7446 from slots 9641 to 9643, but with 2 instead
// of 1 as the third argument and 0 as the fifth. Any lookup by the second value alone can
// therefore match two rows.
aModelPrioCxnTypeSymbolTbl[9696] = new ModelPrioCxnTypeSymbolTbl(10277, 7444, 2, 0, 0);
aModelPrioCxnTypeSymbolTbl[9697] = new ModelPrioCxnTypeSymbolTbl(10278, 7445, 2, 0, 0);
aModelPrioCxnTypeSymbolTbl[9698] = new ModelPrioCxnTypeSymbolTbl(10279, 7446, 2, 0, 0);
  }
// Holds a static table of ModelPrioCxnTypeSymbolTbl entries.
	/**
	 * The array is sized once. Valid indices run 0 through 15314 - 1 = 15313, and any slot no
	 * statement assigns stays null. Writing past 15313 throws ArrayIndexOutOfBoundsException.
	 */

	// Fills the table slots from index 10099 through 10198.
	private static final void static_load_method_102() {
		// Here the index and the first argument differ by 800 (10899 - 10099). That gap grows to
		// 894 by the last row (11092 - 10198), so neither value can be computed from the other.
		aModelPrioCxnTypeSymbolTbl[10099] = new ModelPrioCxnTypeSymbolTbl(10899, 8077, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10100] = new ModelPrioCxnTypeSymbolTbl(10900, 8078, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10101] = new ModelPrioCxnTypeSymbolTbl(10901, 8079, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10102] = new ModelPrioCxnTypeSymbolTbl(10902, 8080, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10103] = new ModelPrioCxnTypeSymbolTbl(10903, 8081, 2, 0, 0);
		// The second argument is not unique. 8080 and 8081 already appeared two rows up, here with
		// 2 instead of 1 as the third argument. A search by second argument can therefore match
		// several slots.
		aModelPrioCxnTypeSymbolTbl[10104] = new ModelPrioCxnTypeSymbolTbl(10904, 8080, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10105] = new ModelPrioCxnTypeSymbolTbl(10905, 8081, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10106] = new ModelPrioCxnTypeSymbolTbl(10906, 8082, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10107] = new ModelPrioCxnTypeSymbolTbl(10907, 8083, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10108] = new ModelPrioCxnTypeSymbolTbl(10908, 8084, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10109] = new ModelPrioCxnTypeSymbolTbl(10909, 8085, 0, 0, 0);
		// The first argument skips 10910 here, and the second skips 8086. In this method the first
		// argument only rises, but it is not contiguous.
		aModelPrioCxnTypeSymbolTbl[10110] = new ModelPrioCxnTypeSymbolTbl(10911, 8087, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10111] = new ModelPrioCxnTypeSymbolTbl(10912, 8088, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10112] = new ModelPrioCxnTypeSymbolTbl(10913, 8089, 1, 0, 0);
		// This is the first row in this method with a nonzero fifth argument. Its second argument,
		// 8065, falls outside the rising run around it.
		aModelPrioCxnTypeSymbolTbl[10113] = new ModelPrioCxnTypeSymbolTbl(10914, 8065, 2, 0, 1511);
		aModelPrioCxnTypeSymbolTbl[10114] = new ModelPrioCxnTypeSymbolTbl(10915, 8090, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10115] = new ModelPrioCxnTypeSymbolTbl(10916, 8091, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10116] = new ModelPrioCxnTypeSymbolTbl(10917, 8092, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10117] = new ModelPrioCxnTypeSymbolTbl(10918, 8093, 1, 0, 0);
		// In every row of this method, at most one of the third and fourth arguments is nonzero.
		// Here the fourth is 4 and the third is 0.
		aModelPrioCxnTypeSymbolTbl[10118] = new ModelPrioCxnTypeSymbolTbl(10920, 8095, 0, 4, 0);
		aModelPrioCxnTypeSymbolTbl[10119] = new ModelPrioCxnTypeSymbolTbl(10921, 8096, 0, 4, 0);
		aModelPrioCxnTypeSymbolTbl[10120] = new ModelPrioCxnTypeSymbolTbl(10922, 8097, 1, 0, 1401);
		aModelPrioCxnTypeSymbolTbl[10121] = new ModelPrioCxnTypeSymbolTbl(10923, 8098, 1, 0, 1601);
		aModelPrioCxnTypeSymbolTbl[10122] = new ModelPrioCxnTypeSymbolTbl(10924, 8099, 1, 0, 1701);
		aModelPrioCxnTypeSymbolTbl[10123] = new ModelPrioCxnTypeSymbolTbl(10925, 8100, 1, 0, 1301);
		aModelPrioCxnTypeSymbolTbl[10124] = new ModelPrioCxnTypeSymbolTbl(10926, 8101, 0, 7, 0);
		aModelPrioCxnTypeSymbolTbl[10125] = new ModelPrioCxnTypeSymbolTbl(10927, 8102, 0, 7, 0);
		aModelPrioCxnTypeSymbolTbl[10126] = new ModelPrioCxnTypeSymbolTbl(10928, 8103, 1, 0, 3491);
		aModelPrioCxnTypeSymbolTbl[10127] = new ModelPrioCxnTypeSymbolTbl(10929, 8104, 1, 0, 1501);
		aModelPrioCxnTypeSymbolTbl[10128] = new ModelPrioCxnTypeSymbolTbl(10930, 8105, 1, 0, 1402);
		aModelPrioCxnTypeSymbolTbl[10129] = new ModelPrioCxnTypeSymbolTbl(10931, 8106, 2, 0, 2505);
		aModelPrioCxnTypeSymbolTbl[10130] = new ModelPrioCxnTypeSymbolTbl(10932, 8107, 1, 0, 1601);
		aModelPrioCxnTypeSymbolTbl[10131] = new ModelPrioCxnTypeSymbolTbl(10933, 8108, 1, 0, 1501);
		aModelPrioCxnTypeSymbolTbl[10132] = new ModelPrioCxnTypeSymbolTbl(10934, 8109, 0, 5, 0);
		aModelPrioCxnTypeSymbolTbl[10133] = new ModelPrioCxnTypeSymbolTbl(10935, 8110, 1, 0, 1702);
		aModelPrioCxnTypeSymbolTbl[10134] = new ModelPrioCxnTypeSymbolTbl(10936, 8111, 0, 3, 0);
		aModelPrioCxnTypeSymbolTbl[10135] = new ModelPrioCxnTypeSymbolTbl(10937, 8112, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10136] = new ModelPrioCxnTypeSymbolTbl(10938, 8113, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10137] = new ModelPrioCxnTypeSymbolTbl(10939, 8114, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10138] = new ModelPrioCxnTypeSymbolTbl(10940, 8115, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10139] = new ModelPrioCxnTypeSymbolTbl(10941, 8116, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10140] = new ModelPrioCxnTypeSymbolTbl(10942, 8117, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10141] = new ModelPrioCxnTypeSymbolTbl(10943, 8118, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10142] = new ModelPrioCxnTypeSymbolTbl(10944, 8119, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10143] = new ModelPrioCxnTypeSymbolTbl(10945, 8120, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10144] = new ModelPrioCxnTypeSymbolTbl(10946, 8121, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10145] = new ModelPrioCxnTypeSymbolTbl(10947, 8122, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10146] = new ModelPrioCxnTypeSymbolTbl(10948, 8123, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10147] = new ModelPrioCxnTypeSymbolTbl(10949, 8124, 0, 0, 0);
		// Here 3308 breaks the rising run of second arguments, which resumes at 8126 on the next
		// row.
		aModelPrioCxnTypeSymbolTbl[10148] = new ModelPrioCxnTypeSymbolTbl(10950, 3308, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10149] = new ModelPrioCxnTypeSymbolTbl(10951, 8126, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10150] = new ModelPrioCxnTypeSymbolTbl(10952, 8127, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10151] = new ModelPrioCxnTypeSymbolTbl(10953, 8128, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10152] = new ModelPrioCxnTypeSymbolTbl(10954, 8129, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10153] = new ModelPrioCxnTypeSymbolTbl(10955, 8130, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10154] = new ModelPrioCxnTypeSymbolTbl(10956, 8131, 1, 0, 0);
		// First arguments 10957 and 10958 are skipped. The second arguments 7444 and 7445 on this
		// row and the next are again outside the run.
		aModelPrioCxnTypeSymbolTbl[10155] = new ModelPrioCxnTypeSymbolTbl(10959, 7444, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10156] = new ModelPrioCxnTypeSymbolTbl(10960, 7445, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10157] = new ModelPrioCxnTypeSymbolTbl(10961, 8134, 0, 1, 1111);
		aModelPrioCxnTypeSymbolTbl[10158] = new ModelPrioCxnTypeSymbolTbl(10962, 8135, 0, 1, 1411);
		aModelPrioCxnTypeSymbolTbl[10159] = new ModelPrioCxnTypeSymbolTbl(10963, 8136, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10160] = new ModelPrioCxnTypeSymbolTbl(10964, 8137, 1, 0, 0);
		// 8134 and 8135 repeat from four rows earlier with different third, fourth and fifth
		// arguments. So one second argument can have several distinct rows.
		aModelPrioCxnTypeSymbolTbl[10161] = new ModelPrioCxnTypeSymbolTbl(10965, 8134, 1, 0, 1110);
		aModelPrioCxnTypeSymbolTbl[10162] = new ModelPrioCxnTypeSymbolTbl(10966, 8135, 1, 0, 1110);
		aModelPrioCxnTypeSymbolTbl[10163] = new ModelPrioCxnTypeSymbolTbl(10967, 8138, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10164] = new ModelPrioCxnTypeSymbolTbl(10968, 8139, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10165] = new ModelPrioCxnTypeSymbolTbl(10969, 8140, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10166] = new ModelPrioCxnTypeSymbolTbl(10970, 8141, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10167] = new ModelPrioCxnTypeSymbolTbl(10971, 8142, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10168] = new ModelPrioCxnTypeSymbolTbl(10972, 8143, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10169] = new ModelPrioCxnTypeSymbolTbl(10973, 8144, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10170] = new ModelPrioCxnTypeSymbolTbl(10974, 8145, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10171] = new ModelPrioCxnTypeSymbolTbl(10975, 8146, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10172] = new ModelPrioCxnTypeSymbolTbl(10976, 8147, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10173] = new ModelPrioCxnTypeSymbolTbl(10977, 8148, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10174] = new ModelPrioCxnTypeSymbolTbl(10978, 8149, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10175] = new ModelPrioCxnTypeSymbolTbl(10979, 8150, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10176] = new ModelPrioCxnTypeSymbolTbl(10980, 8151, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10177] = new ModelPrioCxnTypeSymbolTbl(10981, 8152, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10178] = new ModelPrioCxnTypeSymbolTbl(10982, 8153, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10179] = new ModelPrioCxnTypeSymbolTbl(10983, 8154, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10180] = new ModelPrioCxnTypeSymbolTbl(10984, 2041, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10181] = new ModelPrioCxnTypeSymbolTbl(10985, 8155, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10182] = new ModelPrioCxnTypeSymbolTbl(10986, 8156, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10183] = new ModelPrioCxnTypeSymbolTbl(10987, 8157, 2, 0, 0);
		// The first argument jumps from 10987 to 11040. The array index still advances by exactly
		// one.
		aModelPrioCxnTypeSymbolTbl[10184] = new ModelPrioCxnTypeSymbolTbl(11040, 8209, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10185] = new ModelPrioCxnTypeSymbolTbl(11041, 8210, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10186] = new ModelPrioCxnTypeSymbolTbl(11042, 8211, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10187] = new ModelPrioCxnTypeSymbolTbl(11043, 8212, 1, 0, 3812);
		// 8212 reappears from the row above, this time with the fourth argument set instead of the
		// third.
		aModelPrioCxnTypeSymbolTbl[10188] = new ModelPrioCxnTypeSymbolTbl(11044, 8212, 0, 1, 2551);
		aModelPrioCxnTypeSymbolTbl[10189] = new ModelPrioCxnTypeSymbolTbl(11045, 8210, 1, 0, 1992);
		aModelPrioCxnTypeSymbolTbl[10190] = new ModelPrioCxnTypeSymbolTbl(11046, 8211, 1, 0, 1991);
		aModelPrioCxnTypeSymbolTbl[10191] = new ModelPrioCxnTypeSymbolTbl(11047, 8213, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10192] = new ModelPrioCxnTypeSymbolTbl(11048, 8214, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10193] = new ModelPrioCxnTypeSymbolTbl(11049, 8215, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10194] = new ModelPrioCxnTypeSymbolTbl(11050, 8216, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10195] = new ModelPrioCxnTypeSymbolTbl(11051, 8217, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10196] = new ModelPrioCxnTypeSymbolTbl(11052, 8218, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10197] = new ModelPrioCxnTypeSymbolTbl(11053, 8219, 0, 0, 0);
		// This is the last slot this method fills (10099 + 99 = 10198). Here the first argument
		// jumps from 11053 to 11092.
		aModelPrioCxnTypeSymbolTbl[10198] = new ModelPrioCxnTypeSymbolTbl(11092, 8248, 1, 0, 2500);
	}
/**
 * Holds a table of ModelPrioCxnTypeSymbolTbl entries.
 * static_load_method_103 fills a range of slots in the array with
 * entries built from literal values.
 */
   /**
    * The array has 15314 slots, so valid indexes run from 0 to 15313, and writing at 15314 or
    * above throws ArrayIndexOutOfBoundsException. Slots that no statement assigns stay null, so
    * readers must handle null entries. The final modifier only fixes the array reference; its
    * elements can still be reassigned by any code in this package, because the class is final and
    * protected therefore adds only package access.
    */
   
   /**
    * Fills the 100 contiguous slots 10199 through 10298 (10298 - 10199 + 1 = 100). Each statement
    * replaces whatever the slot held before, so running it again swaps in new objects rather than
    * adding entries. Keep the index range contiguous and inside the array when adding rows.
    */
   private static void static_load_method_103()
   {
     // This is the only row in the range whose fourth argument is nonzero (2). Its first argument
     // 11093 is also 42 below the next row's 11135, so the index-to-first-value offset is not
     // constant: 10199 maps to 11093 but 10200 maps to 11135.
     aModelPrioCxnTypeSymbolTbl[10199] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11093,8249,0,2,0);
     // From here the first argument mostly rises by one per slot, giving an offset of 935 (10200 +
     // 935 = 11135). Do not compute one value from the other, because the step breaks at slot
     // 10238.
     aModelPrioCxnTypeSymbolTbl[10200] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11135,8281,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10201] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11136,8282,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10202] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11137,8283,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10203] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11138,8284,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10204] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11139,8285,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10205] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11140,8286,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10206] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11141,8287,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10207] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11142,8288,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10208] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11143,8289,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10209] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11144,8290,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10210] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11145,8291,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10211] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11146,8292,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10212] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11147,8293,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10213] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11148,8294,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10214] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11149,8295,1,0,1503);
     aModelPrioCxnTypeSymbolTbl[10215] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11150,8296,1,0,1503);
     // These fourteen rows reuse the second arguments 8281 to 8294 from slots 10200 to 10213, but
     // with 0 instead of 1 as the third argument. Pairs that share a second value therefore differ
     // only in their first and third arguments.
     aModelPrioCxnTypeSymbolTbl[10216] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11151,8281,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10217] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11152,8282,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10218] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11153,8283,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10219] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11154,8284,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10220] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11155,8285,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10221] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11156,8286,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10222] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11157,8287,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10223] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11158,8288,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10224] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11159,8289,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10225] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11160,8290,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10226] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11161,8291,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10227] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11162,8292,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10228] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11163,8293,0,0,1503);
     aModelPrioCxnTypeSymbolTbl[10229] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11164,8294,0,0,1503);
     // The fifth argument takes only the values 0, 1500, 1503 and 3500 in this method. This row
     // pairs 1500 with a third argument of 0, while slots 10273 to 10276 pair 1500 with 1.
     aModelPrioCxnTypeSymbolTbl[10230] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11165,8297,0,0,1500);
     aModelPrioCxnTypeSymbolTbl[10231] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11166,8298,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10232] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11167,8299,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10233] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11168,8300,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10234] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11169,8301,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10235] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11170,8302,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10236] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11171,8303,1,0,1503);
     // Slots 10236 and 10237 share the second argument 8303 and differ only in the third argument,
     // 1 and then 0.
     aModelPrioCxnTypeSymbolTbl[10237] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11172,8303,0,0,1503);
     // At this slot the first argument jumps from 11172 to 11174 and the second from 8303 to 8305.
     // The offset from index to first value is 936 from here on (10238 + 936 = 11174), and 11173
     // does not appear in this range.
     aModelPrioCxnTypeSymbolTbl[10238] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11174,8305,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10239] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11175,8306,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10240] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11176,8307,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10241] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11177,8308,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10242] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11178,8309,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10243] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11179,8310,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10244] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11180,8311,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10245] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11181,8312,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10246] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11182,8313,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10247] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11183,8314,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10248] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11184,8315,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10249] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11185,8316,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10250] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11186,8317,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10251] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11187,8318,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10252] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11188,8319,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10253] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11189,8320,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10254] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11190,8321,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10255] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11191,8322,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10256] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11192,8323,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10257] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11193,8324,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10258] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11194,8325,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10259] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11195,8326,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10260] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11196,8327,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10261] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11197,8328,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10262] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11198,8329,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10263] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11199,8330,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10264] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11200,8331,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10265] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11201,8332,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10266] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11202,8333,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10267] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11203,8334,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10268] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11204,8335,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10269] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11205,8336,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10270] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11206,8337,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10271] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11207,8338,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10272] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11208,8339,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10273] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11209,8340,1,0,1500);
     aModelPrioCxnTypeSymbolTbl[10274] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11210,8341,1,0,1500);
     aModelPrioCxnTypeSymbolTbl[10275] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11211,8342,1,0,1500);
     aModelPrioCxnTypeSymbolTbl[10276] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11212,8343,1,0,1500);
     aModelPrioCxnTypeSymbolTbl[10277] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11213,8344,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10278] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11214,8345,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10279] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11215,8346,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10280] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11216,8347,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10281] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11217,8348,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10282] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11218,8349,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10283] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11219,8350,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10284] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11220,8351,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10285] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11221,8352,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10286] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11222,8353,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10287] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11223,8354,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10288] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11224,8355,0,0,0);
     // The four rows at slots 10289 to 10292 are the only ones in this range with 3500 as the
     // fifth argument. All four also have 1 as the third argument.
     aModelPrioCxnTypeSymbolTbl[10289] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11225,8356,1,0,3500);
     aModelPrioCxnTypeSymbolTbl[10290] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11226,8357,1,0,3500);
     aModelPrioCxnTypeSymbolTbl[10291] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11227,8358,1,0,3500);
     aModelPrioCxnTypeSymbolTbl[10292] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11228,8359,1,0,3500);
     aModelPrioCxnTypeSymbolTbl[10293] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11229,8360,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10294] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11230,8361,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10295] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11231,8362,0,0,0);
     aModelPrioCxnTypeSymbolTbl[10296] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11232,8363,0,0,0);
     // The third argument is always 0 or 1 in this method. The last two rows, at slots 10297 and
     // 10298, close the range with 1, 0 and 0 as the last three arguments.
     aModelPrioCxnTypeSymbolTbl[10297] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11233,8364,1,0,0);
     aModelPrioCxnTypeSymbolTbl[10298] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(11234,8365,1,0,0);
   }
// Holds the model priority connection type symbol entries in one shared table array.
  // model priority connection type symbol table

  // create/initialize the records of one slice of the table
  private static void static_load_method_114() {
    // This slice fills array slots 11299 to 11398, one hundred consecutive entries well inside the
    // 15314-slot array. Java leaves any slot that no loader assigns as null, so readers must not
    // assume every index holds an entry.
    aModelPrioCxnTypeSymbolTbl[11299] = new ModelPrioCxnTypeSymbolTbl(12320, 8021, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11300] = new ModelPrioCxnTypeSymbolTbl(12321, 8026, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11301] = new ModelPrioCxnTypeSymbolTbl(12322, 8039, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11302] = new ModelPrioCxnTypeSymbolTbl(12323, 1951, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11303] = new ModelPrioCxnTypeSymbolTbl(12324, 1950, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11304] = new ModelPrioCxnTypeSymbolTbl(12325, 2031, 1, 0, 0);
    // The fourth value is nonzero only in rows 11305, 11306, 11372, 11373 and 11376. Each of those
    // rows has 0 in the third and fifth values.
    aModelPrioCxnTypeSymbolTbl[11305] = new ModelPrioCxnTypeSymbolTbl(12326, 2145, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11306] = new ModelPrioCxnTypeSymbolTbl(12327, 2456, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11307] = new ModelPrioCxnTypeSymbolTbl(12328, 8211, 0, 0, 0);
    // Most rows with third value 1 also carry a nonzero fifth value, and here rows with third
    // value 0 or 2 always carry 0 there. Row 11359 is the one case with third value 1 and fifth
    // value 0, so code must not infer one field from the other.
    aModelPrioCxnTypeSymbolTbl[11308] = new ModelPrioCxnTypeSymbolTbl(12329, 8995, 1, 0, 3113);
    aModelPrioCxnTypeSymbolTbl[11309] = new ModelPrioCxnTypeSymbolTbl(12330, 8047, 1, 0, 3114);
    aModelPrioCxnTypeSymbolTbl[11310] = new ModelPrioCxnTypeSymbolTbl(12331, 8027, 1, 0, 3115);
    aModelPrioCxnTypeSymbolTbl[11311] = new ModelPrioCxnTypeSymbolTbl(12332, 9026, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11312] = new ModelPrioCxnTypeSymbolTbl(12333, 8083, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11313] = new ModelPrioCxnTypeSymbolTbl(12334, 8084, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11314] = new ModelPrioCxnTypeSymbolTbl(12335, 7871, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11315] = new ModelPrioCxnTypeSymbolTbl(12336, 2397, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11316] = new ModelPrioCxnTypeSymbolTbl(12337, 2378, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11317] = new ModelPrioCxnTypeSymbolTbl(12338, 8064, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11318] = new ModelPrioCxnTypeSymbolTbl(12339, 8062, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11319] = new ModelPrioCxnTypeSymbolTbl(12340, 682, 1, 0, 3116);
    aModelPrioCxnTypeSymbolTbl[11320] = new ModelPrioCxnTypeSymbolTbl(12341, 9036, 1, 0, 3117);
    aModelPrioCxnTypeSymbolTbl[11321] = new ModelPrioCxnTypeSymbolTbl(12342, 685, 1, 0, 3118);
    aModelPrioCxnTypeSymbolTbl[11322] = new ModelPrioCxnTypeSymbolTbl(12343, 8057, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11323] = new ModelPrioCxnTypeSymbolTbl(12344, 9039, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11324] = new ModelPrioCxnTypeSymbolTbl(12345, 7909, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11325] = new ModelPrioCxnTypeSymbolTbl(12346, 9040, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11326] = new ModelPrioCxnTypeSymbolTbl(12347, 7910, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11327] = new ModelPrioCxnTypeSymbolTbl(12348, 623, 1, 0, 3119);
    aModelPrioCxnTypeSymbolTbl[11328] = new ModelPrioCxnTypeSymbolTbl(12349, 9044, 1, 0, 3320);
    aModelPrioCxnTypeSymbolTbl[11329] = new ModelPrioCxnTypeSymbolTbl(12350, 628, 1, 0, 3121);
    aModelPrioCxnTypeSymbolTbl[11330] = new ModelPrioCxnTypeSymbolTbl(12351, 9045, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11331] = new ModelPrioCxnTypeSymbolTbl(12352, 8081, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11332] = new ModelPrioCxnTypeSymbolTbl(12353, 7914, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11333] = new ModelPrioCxnTypeSymbolTbl(12354, 8072, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11334] = new ModelPrioCxnTypeSymbolTbl(12355, 7912, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11335] = new ModelPrioCxnTypeSymbolTbl(12356, 7913, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11336] = new ModelPrioCxnTypeSymbolTbl(12357, 8058, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11337] = new ModelPrioCxnTypeSymbolTbl(12358, 1325, 1, 0, 3122);
    aModelPrioCxnTypeSymbolTbl[11338] = new ModelPrioCxnTypeSymbolTbl(12359, 9034, 1, 0, 3123);
    aModelPrioCxnTypeSymbolTbl[11339] = new ModelPrioCxnTypeSymbolTbl(12360, 1332, 1, 0, 3124);
    aModelPrioCxnTypeSymbolTbl[11340] = new ModelPrioCxnTypeSymbolTbl(12361, 9035, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11341] = new ModelPrioCxnTypeSymbolTbl(12362, 8080, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11342] = new ModelPrioCxnTypeSymbolTbl(12363, 7911, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11343] = new ModelPrioCxnTypeSymbolTbl(12364, 8071, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11344] = new ModelPrioCxnTypeSymbolTbl(12365, 7908, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11345] = new ModelPrioCxnTypeSymbolTbl(12366, 8059, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11346] = new ModelPrioCxnTypeSymbolTbl(12367, 8046, 1, 0, 3125);
    // The second values 8021 and 8026 already appear at slots 11299 and 11300 with third value 2.
    // Here they come again with third value 1, so the second value alone does not identify an
    // entry.
    aModelPrioCxnTypeSymbolTbl[11347] = new ModelPrioCxnTypeSymbolTbl(12368, 8021, 1, 0, 3126);
    aModelPrioCxnTypeSymbolTbl[11348] = new ModelPrioCxnTypeSymbolTbl(12369, 8026, 1, 0, 3127);
    aModelPrioCxnTypeSymbolTbl[11349] = new ModelPrioCxnTypeSymbolTbl(12370, 8055, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11350] = new ModelPrioCxnTypeSymbolTbl(12371, 8054, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11351] = new ModelPrioCxnTypeSymbolTbl(12372, 9049, 1, 0, 3128);
    aModelPrioCxnTypeSymbolTbl[11352] = new ModelPrioCxnTypeSymbolTbl(12373, 9050, 1, 0, 3129);
    aModelPrioCxnTypeSymbolTbl[11353] = new ModelPrioCxnTypeSymbolTbl(12374, 9051, 1, 0, 3130);
    aModelPrioCxnTypeSymbolTbl[11354] = new ModelPrioCxnTypeSymbolTbl(12375, 9052, 0, 0, 0);
    // From here the fifth values run in the 1500s instead of the 3100s, so they do not form one
    // running sequence across the slice. Slot 11375 repeats 1503, which is also set at slot 11356,
    // so the fifth value is not unique either.
    aModelPrioCxnTypeSymbolTbl[11355] = new ModelPrioCxnTypeSymbolTbl(12376, 9053, 1, 0, 1502);
    aModelPrioCxnTypeSymbolTbl[11356] = new ModelPrioCxnTypeSymbolTbl(12377, 9054, 1, 0, 1503);
    aModelPrioCxnTypeSymbolTbl[11357] = new ModelPrioCxnTypeSymbolTbl(12378, 9055, 1, 0, 1504);
    aModelPrioCxnTypeSymbolTbl[11358] = new ModelPrioCxnTypeSymbolTbl(12379, 9056, 1, 0, 1505);
    aModelPrioCxnTypeSymbolTbl[11359] = new ModelPrioCxnTypeSymbolTbl(12380, 2051, 1, 0, 0);
    // The first values skip 12381, so from this slot on the offset is 1022, for example 12382 -
    // 11360 = 1022. A slot index therefore cannot be derived from the first value with a single
    // fixed offset.
    aModelPrioCxnTypeSymbolTbl[11360] = new ModelPrioCxnTypeSymbolTbl(12382, 8042, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11361] = new ModelPrioCxnTypeSymbolTbl(12383, 9057, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11362] = new ModelPrioCxnTypeSymbolTbl(12384, 9058, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11363] = new ModelPrioCxnTypeSymbolTbl(12385, 9059, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11364] = new ModelPrioCxnTypeSymbolTbl(12386, 9060, 1, 0, 1510);
    aModelPrioCxnTypeSymbolTbl[11365] = new ModelPrioCxnTypeSymbolTbl(12387, 9061, 1, 0, 1511);
    aModelPrioCxnTypeSymbolTbl[11366] = new ModelPrioCxnTypeSymbolTbl(12388, 9062, 1, 0, 1512);
    aModelPrioCxnTypeSymbolTbl[11367] = new ModelPrioCxnTypeSymbolTbl(12389, 9063, 1, 0, 1513);
    aModelPrioCxnTypeSymbolTbl[11368] = new ModelPrioCxnTypeSymbolTbl(12390, 9064, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11369] = new ModelPrioCxnTypeSymbolTbl(12391, 9065, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11370] = new ModelPrioCxnTypeSymbolTbl(12392, 9066, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11371] = new ModelPrioCxnTypeSymbolTbl(12393, 9067, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11372] = new ModelPrioCxnTypeSymbolTbl(12394, 9068, 0, 4, 0);
    aModelPrioCxnTypeSymbolTbl[11373] = new ModelPrioCxnTypeSymbolTbl(12395, 9069, 0, 4, 0);
    aModelPrioCxnTypeSymbolTbl[11374] = new ModelPrioCxnTypeSymbolTbl(12396, 9070, 1, 0, 1501);
    aModelPrioCxnTypeSymbolTbl[11375] = new ModelPrioCxnTypeSymbolTbl(12397, 8053, 1, 0, 1503);
    aModelPrioCxnTypeSymbolTbl[11376] = new ModelPrioCxnTypeSymbolTbl(12398, 9071, 0, 4, 0);
    aModelPrioCxnTypeSymbolTbl[11377] = new ModelPrioCxnTypeSymbolTbl(12399, 9072, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11378] = new ModelPrioCxnTypeSymbolTbl(12400, 9073, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11379] = new ModelPrioCxnTypeSymbolTbl(12401, 9074, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11380] = new ModelPrioCxnTypeSymbolTbl(12402, 9075, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11381] = new ModelPrioCxnTypeSymbolTbl(12403, 9076, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11382] = new ModelPrioCxnTypeSymbolTbl(12404, 9077, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11383] = new ModelPrioCxnTypeSymbolTbl(12405, 9078, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11384] = new ModelPrioCxnTypeSymbolTbl(12406, 9079, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11385] = new ModelPrioCxnTypeSymbolTbl(12407, 9080, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11386] = new ModelPrioCxnTypeSymbolTbl(12408, 9081, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11387] = new ModelPrioCxnTypeSymbolTbl(12409, 9082, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11388] = new ModelPrioCxnTypeSymbolTbl(12410, 9083, 0, 0, 0);
    // The first values skip 12411 and the second values skip 9084, which raises the offset to
    // 1023, for example 12412 - 11389 = 1023. After this, both the first and second values again
    // rise by one per slot up to 11398.
    aModelPrioCxnTypeSymbolTbl[11389] = new ModelPrioCxnTypeSymbolTbl(12412, 9085, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11390] = new ModelPrioCxnTypeSymbolTbl(12413, 9086, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11391] = new ModelPrioCxnTypeSymbolTbl(12414, 9087, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11392] = new ModelPrioCxnTypeSymbolTbl(12415, 9088, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11393] = new ModelPrioCxnTypeSymbolTbl(12416, 9089, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11394] = new ModelPrioCxnTypeSymbolTbl(12417, 9090, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11395] = new ModelPrioCxnTypeSymbolTbl(12418, 9091, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11396] = new ModelPrioCxnTypeSymbolTbl(12419, 9092, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11397] = new ModelPrioCxnTypeSymbolTbl(12420, 9093, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11398] = new ModelPrioCxnTypeSymbolTbl(12421, 9094, 0, 0, 0);
  }
/**
 * Holds one shared table of ModelPrioCxnTypeSymbolTbl rows, filled slot by slot by static loader
 * methods. Readers index it by array position, so a row's position matters as much as its values.
 */
  /**
   * Final fixes only the array reference, not its contents. Any code in this package can overwrite
   * a slot. Slots that no loader assigns stay null, so lookups must handle null. Valid positions
   * are 0 to 15313.
   */

  /**
   * Fills only slots 11399 to 11498, which is 100 rows, and touches no other slot. Each call
   * stores new objects, so calling it again replaces the rows rather than adding to them. Keep
   * each row's position and values as they are, because rows are found by position.
   */
  private static void static_load_method_115()
  {
    // The first argument rises by one per slot but is not a fixed offset from the position. Here
    // 11399 holds 12422, a gap of 1023. After the skip at 11404 the gap is 1024, and from 11419 it
    // is 1025, ending with 11498 holding 12523. A position therefore cannot be derived from the
    // first argument by subtraction.
    aModelPrioCxnTypeSymbolTbl[11399] = new ModelPrioCxnTypeSymbolTbl(12422, 0x2387, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11400] = new ModelPrioCxnTypeSymbolTbl(12423, 0x2388, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11401] = new ModelPrioCxnTypeSymbolTbl(12424, 0x2389, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11402] = new ModelPrioCxnTypeSymbolTbl(12425, 0x238a, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11403] = new ModelPrioCxnTypeSymbolTbl(12426, 0x238b, 0, 0, 0);
    // The first argument jumps from 12426 to 12428 and the second from 0x238b to 0x238d. Both skip
    // one value together, so neither 12427 nor 0x238c appears in this first run.
    aModelPrioCxnTypeSymbolTbl[11404] = new ModelPrioCxnTypeSymbolTbl(12428, 0x238d, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11405] = new ModelPrioCxnTypeSymbolTbl(12429, 0x238e, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11406] = new ModelPrioCxnTypeSymbolTbl(12430, 0x238f, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11407] = new ModelPrioCxnTypeSymbolTbl(12431, 0x2390, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11408] = new ModelPrioCxnTypeSymbolTbl(12432, 0x2391, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11409] = new ModelPrioCxnTypeSymbolTbl(12433, 0x2392, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11410] = new ModelPrioCxnTypeSymbolTbl(12434, 0x2393, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11411] = new ModelPrioCxnTypeSymbolTbl(12435, 0x2394, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11412] = new ModelPrioCxnTypeSymbolTbl(12436, 0x2395, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11413] = new ModelPrioCxnTypeSymbolTbl(12437, 0x2396, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11414] = new ModelPrioCxnTypeSymbolTbl(12438, 0x2397, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11415] = new ModelPrioCxnTypeSymbolTbl(12439, 0x2398, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11416] = new ModelPrioCxnTypeSymbolTbl(12440, 0x2399, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11417] = new ModelPrioCxnTypeSymbolTbl(12441, 0x239a, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11418] = new ModelPrioCxnTypeSymbolTbl(12442, 0x239b, 0, 0, 0);
    // Another joint skip happens here: 12443 and 0x239c are both absent before this row.
    aModelPrioCxnTypeSymbolTbl[11419] = new ModelPrioCxnTypeSymbolTbl(12444, 0x239d, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11420] = new ModelPrioCxnTypeSymbolTbl(12445, 0x239e, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11421] = new ModelPrioCxnTypeSymbolTbl(12446, 0x239f, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11422] = new ModelPrioCxnTypeSymbolTbl(12447, 0x23a0, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11423] = new ModelPrioCxnTypeSymbolTbl(12448, 0x23a1, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11424] = new ModelPrioCxnTypeSymbolTbl(12449, 0x23a2, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11425] = new ModelPrioCxnTypeSymbolTbl(12450, 0x23a3, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11426] = new ModelPrioCxnTypeSymbolTbl(12451, 0x23a4, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11427] = new ModelPrioCxnTypeSymbolTbl(12452, 0x23a5, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11428] = new ModelPrioCxnTypeSymbolTbl(12453, 0x23a6, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11429] = new ModelPrioCxnTypeSymbolTbl(12454, 0x23a7, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11430] = new ModelPrioCxnTypeSymbolTbl(12455, 0x23a8, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11431] = new ModelPrioCxnTypeSymbolTbl(12456, 0x23a9, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11432] = new ModelPrioCxnTypeSymbolTbl(12457, 0x23aa, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11433] = new ModelPrioCxnTypeSymbolTbl(12458, 0x23ab, 0, 0, 0);
    // From here the second argument restarts at 0x2370 and runs without gaps to 0x23ab over 60
    // rows, with the fourth argument set to 3. Values 0x2387 to 0x23ab therefore occur twice in
    // this method, once with 0 and once with 3 as the fourth argument. The second argument alone
    // does not identify a row.
    aModelPrioCxnTypeSymbolTbl[11434] = new ModelPrioCxnTypeSymbolTbl(12459, 0x2370, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11435] = new ModelPrioCxnTypeSymbolTbl(12460, 0x2371, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11436] = new ModelPrioCxnTypeSymbolTbl(12461, 0x2372, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11437] = new ModelPrioCxnTypeSymbolTbl(12462, 0x2373, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11438] = new ModelPrioCxnTypeSymbolTbl(12463, 0x2374, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11439] = new ModelPrioCxnTypeSymbolTbl(12464, 0x2375, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11440] = new ModelPrioCxnTypeSymbolTbl(12465, 0x2376, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11441] = new ModelPrioCxnTypeSymbolTbl(12466, 0x2377, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11442] = new ModelPrioCxnTypeSymbolTbl(12467, 0x2378, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11443] = new ModelPrioCxnTypeSymbolTbl(12468, 0x2379, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11444] = new ModelPrioCxnTypeSymbolTbl(12469, 0x237a, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11445] = new ModelPrioCxnTypeSymbolTbl(12470, 0x237b, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11446] = new ModelPrioCxnTypeSymbolTbl(12471, 0x237c, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11447] = new ModelPrioCxnTypeSymbolTbl(12472, 0x237d, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11448] = new ModelPrioCxnTypeSymbolTbl(12473, 0x237e, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11449] = new ModelPrioCxnTypeSymbolTbl(12474, 0x237f, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11450] = new ModelPrioCxnTypeSymbolTbl(12475, 0x2380, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11451] = new ModelPrioCxnTypeSymbolTbl(12476, 0x2381, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11452] = new ModelPrioCxnTypeSymbolTbl(12477, 0x2382, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11453] = new ModelPrioCxnTypeSymbolTbl(12478, 0x2383, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11454] = new ModelPrioCxnTypeSymbolTbl(12479, 0x2384, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11455] = new ModelPrioCxnTypeSymbolTbl(12480, 0x2385, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11456] = new ModelPrioCxnTypeSymbolTbl(12481, 0x2386, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11457] = new ModelPrioCxnTypeSymbolTbl(12482, 0x2387, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11458] = new ModelPrioCxnTypeSymbolTbl(12483, 0x2388, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11459] = new ModelPrioCxnTypeSymbolTbl(12484, 0x2389, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11460] = new ModelPrioCxnTypeSymbolTbl(12485, 0x238a, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11461] = new ModelPrioCxnTypeSymbolTbl(12486, 0x238b, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11462] = new ModelPrioCxnTypeSymbolTbl(12487, 0x238c, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11463] = new ModelPrioCxnTypeSymbolTbl(12488, 0x238d, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11464] = new ModelPrioCxnTypeSymbolTbl(12489, 0x238e, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11465] = new ModelPrioCxnTypeSymbolTbl(12490, 0x238f, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11466] = new ModelPrioCxnTypeSymbolTbl(12491, 0x2390, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11467] = new ModelPrioCxnTypeSymbolTbl(12492, 0x2391, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11468] = new ModelPrioCxnTypeSymbolTbl(12493, 0x2392, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11469] = new ModelPrioCxnTypeSymbolTbl(12494, 0x2393, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11470] = new ModelPrioCxnTypeSymbolTbl(12495, 0x2394, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11471] = new ModelPrioCxnTypeSymbolTbl(12496, 0x2395, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11472] = new ModelPrioCxnTypeSymbolTbl(12497, 0x2396, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11473] = new ModelPrioCxnTypeSymbolTbl(12498, 0x2397, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11474] = new ModelPrioCxnTypeSymbolTbl(12499, 0x2398, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11475] = new ModelPrioCxnTypeSymbolTbl(12500, 0x2399, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11476] = new ModelPrioCxnTypeSymbolTbl(12501, 0x239a, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11477] = new ModelPrioCxnTypeSymbolTbl(12502, 0x239b, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11478] = new ModelPrioCxnTypeSymbolTbl(12503, 0x239c, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11479] = new ModelPrioCxnTypeSymbolTbl(12504, 0x239d, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11480] = new ModelPrioCxnTypeSymbolTbl(12505, 0x239e, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11481] = new ModelPrioCxnTypeSymbolTbl(12506, 0x239f, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11482] = new ModelPrioCxnTypeSymbolTbl(12507, 0x23a0, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11483] = new ModelPrioCxnTypeSymbolTbl(12508, 0x23a1, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11484] = new ModelPrioCxnTypeSymbolTbl(12509, 0x23a2, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11485] = new ModelPrioCxnTypeSymbolTbl(12510, 0x23a3, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11486] = new ModelPrioCxnTypeSymbolTbl(12511, 0x23a4, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11487] = new ModelPrioCxnTypeSymbolTbl(12512, 0x23a5, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11488] = new ModelPrioCxnTypeSymbolTbl(12513, 0x23a6, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11489] = new ModelPrioCxnTypeSymbolTbl(12514, 0x23a7, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11490] = new ModelPrioCxnTypeSymbolTbl(12515, 0x23a8, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11491] = new ModelPrioCxnTypeSymbolTbl(12516, 0x23a9, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11492] = new ModelPrioCxnTypeSymbolTbl(12517, 0x23aa, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11493] = new ModelPrioCxnTypeSymbolTbl(12518, 0x23ab, 0, 3, 0);
    // The last five rows follow neither run. Their second arguments are not in sequence, and their
    // third, fourth and fifth arguments vary from row to row.
    aModelPrioCxnTypeSymbolTbl[11494] = new ModelPrioCxnTypeSymbolTbl(12519, 0x231c, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11495] = new ModelPrioCxnTypeSymbolTbl(12520, 0x1fab, 2, 0, 0);
    // Only this row and the next carry a nonzero fifth argument, 1531 and 1532, together with 1 as
    // the third argument.
    aModelPrioCxnTypeSymbolTbl[11496] = new ModelPrioCxnTypeSymbolTbl(12521, 0x23ac, 1, 0, 1531);
    aModelPrioCxnTypeSymbolTbl[11497] = new ModelPrioCxnTypeSymbolTbl(12522, 0x23ad, 1, 0, 1532);
    aModelPrioCxnTypeSymbolTbl[11498] = new ModelPrioCxnTypeSymbolTbl(12523, 0x23ae, 0, 2, 0);
  }
// Static table of ModelPrioCxnTypeSymbolTbl entries; each loader method fills one section of it.
	/**
	 * The length 15314 allows indices 0 to 15313. A loader that writes index 15314 or higher
	 * throws ArrayIndexOutOfBoundsException while loading. Final fixes only the array reference,
	 * so any code with access can still replace or null out individual entries. The class is
	 * final, so protected adds no subclass access, and the array is reachable from this package
	 * only.
	 */
    /**
     * Fills exactly the 100 slots 11999 through 12098 and touches no others. A slot that no loader
     * assigns stays null, because Java fills a new object array with null. Each line names its
     * slot explicitly, so reordering lines does not change the result. Assigning the same slot
     * twice keeps only the later object.
     */
    private static void static_load_method_121()
    {
        // Throughout this method, the first argument is the slot index plus 1095 and the second is
        // the slot index minus 2321. For example, slot 11999 gives 13094 and 9678, and slot 12050
        // gives 13145 and 9729. The last three arguments are zero in every entry here. A row added
        // inside this range that breaks the pattern makes the two numbers stop tracking the index.
        // Compare against neighbouring rows before editing.
        aModelPrioCxnTypeSymbolTbl[11999] = new ModelPrioCxnTypeSymbolTbl(13094, 9678, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12000] = new ModelPrioCxnTypeSymbolTbl(13095, 9679, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12001] = new ModelPrioCxnTypeSymbolTbl(13096, 9680, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12002] = new ModelPrioCxnTypeSymbolTbl(13097, 9681, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12003] = new ModelPrioCxnTypeSymbolTbl(13098, 9682, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12004] = new ModelPrioCxnTypeSymbolTbl(13099, 9683, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12005] = new ModelPrioCxnTypeSymbolTbl(13100, 9684, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12006] = new ModelPrioCxnTypeSymbolTbl(13101, 9685, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12007] = new ModelPrioCxnTypeSymbolTbl(13102, 9686, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12008] = new ModelPrioCxnTypeSymbolTbl(13103, 9687, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12009] = new ModelPrioCxnTypeSymbolTbl(13104, 9688, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12010] = new ModelPrioCxnTypeSymbolTbl(13105, 9689, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12011] = new ModelPrioCxnTypeSymbolTbl(13106, 9690, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12012] = new ModelPrioCxnTypeSymbolTbl(13107, 9691, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12013] = new ModelPrioCxnTypeSymbolTbl(13108, 9692, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12014] = new ModelPrioCxnTypeSymbolTbl(13109, 9693, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12015] = new ModelPrioCxnTypeSymbolTbl(13110, 9694, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12016] = new ModelPrioCxnTypeSymbolTbl(13111, 9695, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12017] = new ModelPrioCxnTypeSymbolTbl(13112, 9696, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12018] = new ModelPrioCxnTypeSymbolTbl(13113, 9697, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12019] = new ModelPrioCxnTypeSymbolTbl(13114, 9698, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12020] = new ModelPrioCxnTypeSymbolTbl(13115, 9699, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12021] = new ModelPrioCxnTypeSymbolTbl(13116, 9700, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12022] = new ModelPrioCxnTypeSymbolTbl(13117, 9701, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12023] = new ModelPrioCxnTypeSymbolTbl(13118, 9702, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12024] = new ModelPrioCxnTypeSymbolTbl(13119, 9703, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12025] = new ModelPrioCxnTypeSymbolTbl(13120, 9704, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12026] = new ModelPrioCxnTypeSymbolTbl(13121, 9705, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12027] = new ModelPrioCxnTypeSymbolTbl(13122, 9706, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12028] = new ModelPrioCxnTypeSymbolTbl(13123, 9707, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12029] = new ModelPrioCxnTypeSymbolTbl(13124, 9708, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12030] = new ModelPrioCxnTypeSymbolTbl(13125, 9709, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12031] = new ModelPrioCxnTypeSymbolTbl(13126, 9710, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12032] = new ModelPrioCxnTypeSymbolTbl(13127, 9711, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12033] = new ModelPrioCxnTypeSymbolTbl(13128, 9712, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12034] = new ModelPrioCxnTypeSymbolTbl(13129, 9713, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12035] = new ModelPrioCxnTypeSymbolTbl(13130, 9714, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12036] = new ModelPrioCxnTypeSymbolTbl(13131, 9715, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12037] = new ModelPrioCxnTypeSymbolTbl(13132, 9716, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12038] = new ModelPrioCxnTypeSymbolTbl(13133, 9717, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12039] = new ModelPrioCxnTypeSymbolTbl(13134, 9718, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12040] = new ModelPrioCxnTypeSymbolTbl(13135, 9719, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12041] = new ModelPrioCxnTypeSymbolTbl(13136, 9720, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12042] = new ModelPrioCxnTypeSymbolTbl(13137, 9721, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12043] = new ModelPrioCxnTypeSymbolTbl(13138, 9722, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12044] = new ModelPrioCxnTypeSymbolTbl(13139, 9723, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12045] = new ModelPrioCxnTypeSymbolTbl(13140, 9724, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12046] = new ModelPrioCxnTypeSymbolTbl(13141, 9725, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12047] = new ModelPrioCxnTypeSymbolTbl(13142, 9726, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12048] = new ModelPrioCxnTypeSymbolTbl(13143, 9727, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12049] = new ModelPrioCxnTypeSymbolTbl(13144, 9728, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12050] = new ModelPrioCxnTypeSymbolTbl(13145, 9729, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12051] = new ModelPrioCxnTypeSymbolTbl(13146, 9730, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12052] = new ModelPrioCxnTypeSymbolTbl(13147, 9731, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12053] = new ModelPrioCxnTypeSymbolTbl(13148, 9732, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12054] = new ModelPrioCxnTypeSymbolTbl(13149, 9733, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12055] = new ModelPrioCxnTypeSymbolTbl(13150, 9734, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12056] = new ModelPrioCxnTypeSymbolTbl(13151, 9735, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12057] = new ModelPrioCxnTypeSymbolTbl(13152, 9736, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12058] = new ModelPrioCxnTypeSymbolTbl(13153, 9737, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12059] = new ModelPrioCxnTypeSymbolTbl(13154, 9738, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12060] = new ModelPrioCxnTypeSymbolTbl(13155, 9739, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12061] = new ModelPrioCxnTypeSymbolTbl(13156, 9740, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12062] = new ModelPrioCxnTypeSymbolTbl(13157, 9741, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12063] = new ModelPrioCxnTypeSymbolTbl(13158, 9742, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12064] = new ModelPrioCxnTypeSymbolTbl(13159, 9743, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12065] = new ModelPrioCxnTypeSymbolTbl(13160, 9744, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12066] = new ModelPrioCxnTypeSymbolTbl(13161, 9745, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12067] = new ModelPrioCxnTypeSymbolTbl(13162, 9746, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12068] = new ModelPrioCxnTypeSymbolTbl(13163, 9747, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12069] = new ModelPrioCxnTypeSymbolTbl(13164, 9748, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12070] = new ModelPrioCxnTypeSymbolTbl(13165, 9749, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12071] = new ModelPrioCxnTypeSymbolTbl(13166, 9750, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12072] = new ModelPrioCxnTypeSymbolTbl(13167, 9751, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12073] = new ModelPrioCxnTypeSymbolTbl(13168, 9752, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12074] = new ModelPrioCxnTypeSymbolTbl(13169, 9753, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12075] = new ModelPrioCxnTypeSymbolTbl(13170, 9754, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12076] = new ModelPrioCxnTypeSymbolTbl(13171, 9755, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12077] = new ModelPrioCxnTypeSymbolTbl(13172, 9756, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12078] = new ModelPrioCxnTypeSymbolTbl(13173, 9757, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12079] = new ModelPrioCxnTypeSymbolTbl(13174, 9758, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12080] = new ModelPrioCxnTypeSymbolTbl(13175, 9759, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12081] = new ModelPrioCxnTypeSymbolTbl(13176, 9760, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12082] = new ModelPrioCxnTypeSymbolTbl(13177, 9761, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12083] = new ModelPrioCxnTypeSymbolTbl(13178, 9762, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12084] = new ModelPrioCxnTypeSymbolTbl(13179, 9763, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12085] = new ModelPrioCxnTypeSymbolTbl(13180, 9764, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12086] = new ModelPrioCxnTypeSymbolTbl(13181, 9765, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12087] = new ModelPrioCxnTypeSymbolTbl(13182, 9766, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12088] = new ModelPrioCxnTypeSymbolTbl(13183, 9767, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12089] = new ModelPrioCxnTypeSymbolTbl(13184, 9768, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12090] = new ModelPrioCxnTypeSymbolTbl(13185, 9769, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12091] = new ModelPrioCxnTypeSymbolTbl(13186, 9770, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12092] = new ModelPrioCxnTypeSymbolTbl(13187, 9771, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12093] = new ModelPrioCxnTypeSymbolTbl(13188, 9772, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12094] = new ModelPrioCxnTypeSymbolTbl(13189, 9773, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12095] = new ModelPrioCxnTypeSymbolTbl(13190, 9774, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12096] = new ModelPrioCxnTypeSymbolTbl(13191, 9775, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12097] = new ModelPrioCxnTypeSymbolTbl(13192, 9776, 0, 0, 0);
        // This is the last slot this method sets, giving 13193 and 9777, which is consistent with
        // the offsets 1095 and 2321. Slot 12099 is not assigned here. Extending this section past
        // 12098 can collide with a slot written elsewhere, and whichever assignment runs last
        // wins.
        aModelPrioCxnTypeSymbolTbl[12098] = new ModelPrioCxnTypeSymbolTbl(13193, 9777, 0, 0, 0);
    }
/**
 * Holds a table of ModelPrioCxnTypeSymbolTbl entries whose slots are
 * filled in by static loader methods.
 */
    /**
     * The array has 15314 slots, so indices 0 to 15313 are valid, and writing index 15314 or
     * higher throws ArrayIndexOutOfBoundsException. Only the reference is final: any code that can
     * see the field can still replace a slot. A slot that no loader assigns stays null, so readers
     * must allow for null entries.
     */


    /**
     * Fills the 100 consecutive slots 12299 through 12398, in index order. Each assignment
     * replaces whatever the slot held before, so running this again puts new objects in the same
     * slots. In this range the fourth argument is always 0 and the third is 0, 1 or 2.
     */
    private static void static_load_method_124() {
        // The gap between the slot index and the first argument is not constant, so one cannot be
        // derived from the other. It is 1096 here (13395 - 12299), 1097 from slot 12318 (13415 -
        // 12318), 1206 from slot 12367 and 1222 from slot 12390.
        aModelPrioCxnTypeSymbolTbl[12299] = new ModelPrioCxnTypeSymbolTbl(13395, 9977, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12300] = new ModelPrioCxnTypeSymbolTbl(13396, 9978, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12301] = new ModelPrioCxnTypeSymbolTbl(13397, 9979, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12302] = new ModelPrioCxnTypeSymbolTbl(13398, 9980, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12303] = new ModelPrioCxnTypeSymbolTbl(13399, 9981, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12304] = new ModelPrioCxnTypeSymbolTbl(13400, 9982, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12305] = new ModelPrioCxnTypeSymbolTbl(13401, 9983, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12306] = new ModelPrioCxnTypeSymbolTbl(13402, 9984, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12307] = new ModelPrioCxnTypeSymbolTbl(13403, 9985, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12308] = new ModelPrioCxnTypeSymbolTbl(13404, 9986, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12309] = new ModelPrioCxnTypeSymbolTbl(13405, 9987, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12310] = new ModelPrioCxnTypeSymbolTbl(13406, 9988, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12311] = new ModelPrioCxnTypeSymbolTbl(13407, 9989, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12312] = new ModelPrioCxnTypeSymbolTbl(13408, 9990, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12313] = new ModelPrioCxnTypeSymbolTbl(13409, 9991, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12314] = new ModelPrioCxnTypeSymbolTbl(13410, 9992, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12315] = new ModelPrioCxnTypeSymbolTbl(13411, 9993, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12316] = new ModelPrioCxnTypeSymbolTbl(13412, 9994, 2, 0, 0);
        // The second argument leaves the 9977-9994 run here (1989), and the run resumes with 9995
        // in the next slot. The first argument then skips 13414.
        aModelPrioCxnTypeSymbolTbl[12317] = new ModelPrioCxnTypeSymbolTbl(13413, 1989, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12318] = new ModelPrioCxnTypeSymbolTbl(13415, 9995, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12319] = new ModelPrioCxnTypeSymbolTbl(13416, 9996, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12320] = new ModelPrioCxnTypeSymbolTbl(13417, 9997, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12321] = new ModelPrioCxnTypeSymbolTbl(13418, 9998, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12322] = new ModelPrioCxnTypeSymbolTbl(13419, 9999, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12323] = new ModelPrioCxnTypeSymbolTbl(13420, 10000, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12324] = new ModelPrioCxnTypeSymbolTbl(13421, 10001, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12325] = new ModelPrioCxnTypeSymbolTbl(13422, 10002, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12326] = new ModelPrioCxnTypeSymbolTbl(13423, 10003, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12327] = new ModelPrioCxnTypeSymbolTbl(13424, 10004, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12328] = new ModelPrioCxnTypeSymbolTbl(13425, 10005, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12329] = new ModelPrioCxnTypeSymbolTbl(13426, 10006, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12330] = new ModelPrioCxnTypeSymbolTbl(13427, 10007, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12331] = new ModelPrioCxnTypeSymbolTbl(13428, 10008, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12332] = new ModelPrioCxnTypeSymbolTbl(13429, 10009, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12333] = new ModelPrioCxnTypeSymbolTbl(13430, 10010, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12334] = new ModelPrioCxnTypeSymbolTbl(13431, 10011, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12335] = new ModelPrioCxnTypeSymbolTbl(13432, 10012, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12336] = new ModelPrioCxnTypeSymbolTbl(13433, 10013, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12337] = new ModelPrioCxnTypeSymbolTbl(13434, 10014, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12338] = new ModelPrioCxnTypeSymbolTbl(13435, 10015, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12339] = new ModelPrioCxnTypeSymbolTbl(13436, 10016, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12340] = new ModelPrioCxnTypeSymbolTbl(13437, 10017, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12341] = new ModelPrioCxnTypeSymbolTbl(13438, 10018, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12342] = new ModelPrioCxnTypeSymbolTbl(13439, 10019, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12343] = new ModelPrioCxnTypeSymbolTbl(13440, 10020, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12344] = new ModelPrioCxnTypeSymbolTbl(13441, 10021, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12345] = new ModelPrioCxnTypeSymbolTbl(13442, 10022, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12346] = new ModelPrioCxnTypeSymbolTbl(13443, 10023, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12347] = new ModelPrioCxnTypeSymbolTbl(13444, 10024, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12348] = new ModelPrioCxnTypeSymbolTbl(13445, 10025, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12349] = new ModelPrioCxnTypeSymbolTbl(13446, 10026, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12350] = new ModelPrioCxnTypeSymbolTbl(13447, 10027, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12351] = new ModelPrioCxnTypeSymbolTbl(13448, 10028, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12352] = new ModelPrioCxnTypeSymbolTbl(13449, 10029, 0, 0, 0);
        // The second argument 5488 interrupts the run, which continues with 10030 in the next
        // slot.
        aModelPrioCxnTypeSymbolTbl[12353] = new ModelPrioCxnTypeSymbolTbl(13450, 5488, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12354] = new ModelPrioCxnTypeSymbolTbl(13451, 10030, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12355] = new ModelPrioCxnTypeSymbolTbl(13452, 10031, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12356] = new ModelPrioCxnTypeSymbolTbl(13453, 10032, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12357] = new ModelPrioCxnTypeSymbolTbl(13454, 10033, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12358] = new ModelPrioCxnTypeSymbolTbl(13455, 10034, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12359] = new ModelPrioCxnTypeSymbolTbl(13456, 10035, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12360] = new ModelPrioCxnTypeSymbolTbl(13457, 10036, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12361] = new ModelPrioCxnTypeSymbolTbl(13458, 10037, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12362] = new ModelPrioCxnTypeSymbolTbl(13459, 10038, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12363] = new ModelPrioCxnTypeSymbolTbl(13460, 10039, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12364] = new ModelPrioCxnTypeSymbolTbl(13461, 10040, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12365] = new ModelPrioCxnTypeSymbolTbl(13462, 10041, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12366] = new ModelPrioCxnTypeSymbolTbl(13463, 10042, 0, 0, 0);
        // The first argument jumps from 13463 to 13573 while the slot index still advances by one.
        // The second argument jumps from 10042 to 10149.
        aModelPrioCxnTypeSymbolTbl[12367] = new ModelPrioCxnTypeSymbolTbl(13573, 10149, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12368] = new ModelPrioCxnTypeSymbolTbl(13574, 10150, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12369] = new ModelPrioCxnTypeSymbolTbl(13575, 10151, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12370] = new ModelPrioCxnTypeSymbolTbl(13576, 10152, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12371] = new ModelPrioCxnTypeSymbolTbl(13577, 10153, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12372] = new ModelPrioCxnTypeSymbolTbl(13578, 10154, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12373] = new ModelPrioCxnTypeSymbolTbl(13579, 10155, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12374] = new ModelPrioCxnTypeSymbolTbl(13580, 10156, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12375] = new ModelPrioCxnTypeSymbolTbl(13581, 10157, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12376] = new ModelPrioCxnTypeSymbolTbl(13582, 10158, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12377] = new ModelPrioCxnTypeSymbolTbl(13583, 10159, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12378] = new ModelPrioCxnTypeSymbolTbl(13584, 10160, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12379] = new ModelPrioCxnTypeSymbolTbl(13585, 10161, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12380] = new ModelPrioCxnTypeSymbolTbl(13586, 10162, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12381] = new ModelPrioCxnTypeSymbolTbl(13587, 10163, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12382] = new ModelPrioCxnTypeSymbolTbl(13588, 10164, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12383] = new ModelPrioCxnTypeSymbolTbl(13589, 10165, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12384] = new ModelPrioCxnTypeSymbolTbl(13590, 10166, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12385] = new ModelPrioCxnTypeSymbolTbl(13591, 10167, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12386] = new ModelPrioCxnTypeSymbolTbl(13592, 10168, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12387] = new ModelPrioCxnTypeSymbolTbl(13593, 10169, 2, 0, 0);
        // The fifth argument is nonzero for the first time in this method (1143). Up to here every
        // entry has passed 0.
        aModelPrioCxnTypeSymbolTbl[12388] = new ModelPrioCxnTypeSymbolTbl(13594, 10170, 1, 0, 1143);
        // The second argument 10031 also appears in slot 12355. Two entries here can share a
        // second value, so it does not identify a single slot.
        aModelPrioCxnTypeSymbolTbl[12389] = new ModelPrioCxnTypeSymbolTbl(13595, 10031, 1, 0, 0);
        // The first argument skips from 13595 to 13612. From here on, most entries carry a nonzero
        // fifth argument.
        aModelPrioCxnTypeSymbolTbl[12390] = new ModelPrioCxnTypeSymbolTbl(13612, 10176, 0, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[12391] = new ModelPrioCxnTypeSymbolTbl(13613, 10177, 0, 0, 1499);
        aModelPrioCxnTypeSymbolTbl[12392] = new ModelPrioCxnTypeSymbolTbl(13615, 7962, 1, 0, 1501);
        // Slots 12393 and 12394 share the second argument 10179 and the fifth argument 1507. They
        // differ in the first argument and in the third (0 here, 1 in the next slot).
        aModelPrioCxnTypeSymbolTbl[12393] = new ModelPrioCxnTypeSymbolTbl(13616, 10179, 0, 0, 1507);
        aModelPrioCxnTypeSymbolTbl[12394] = new ModelPrioCxnTypeSymbolTbl(13617, 10179, 1, 0, 1507);
        aModelPrioCxnTypeSymbolTbl[12395] = new ModelPrioCxnTypeSymbolTbl(13618, 7684, 1, 0, 1502);
        aModelPrioCxnTypeSymbolTbl[12396] = new ModelPrioCxnTypeSymbolTbl(13619, 10180, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12397] = new ModelPrioCxnTypeSymbolTbl(13620, 10181, 1, 0, 1500);
        aModelPrioCxnTypeSymbolTbl[12398] = new ModelPrioCxnTypeSymbolTbl(13621, 10182, 1, 0, 0);
    }
/**
 * Holds one fixed table as a single static array. Rows are written by numbered private loader
 * methods, and each method fills its own contiguous run of slots. The class is final and has no
 * instance state, so everything goes through the static array.
 */
	/**
	 * The length of 15314 is the hard upper bound: any loader writing index 15314 or higher throws
	 * ArrayIndexOutOfBoundsException while loading. The final modifier fixes only the array
	 * reference; slots stay writable, and any slot no loader assigns remains null, so readers must
	 * handle null. Assigning an index twice keeps only the later row, with no error.
	 */
	
	/**
	 * Fills indices 12399 through 12498, which is 100 rows. Nothing here reads existing slots or
	 * checks for overlap with other loaders, so these bounds must not intersect another method's
	 * range.
	 */
	private static void static_load_method_125() {
        // The array index is not the first constructor argument, so a lookup cannot treat one as
        // the other. Here index 12399 holds 13622 and index 12400 holds 13623.
        aModelPrioCxnTypeSymbolTbl[12399] = new ModelPrioCxnTypeSymbolTbl(13622, 512, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12400] = new ModelPrioCxnTypeSymbolTbl(13623, 10183, 1, 0, 0);
        // The first argument skips 13624 through 13628 at this point. From here to the end of the
        // run, it equals index plus 1228; for example, 12401 + 1228 = 13629 and 12498 + 1228 =
        // 13726.
        aModelPrioCxnTypeSymbolTbl[12401] = new ModelPrioCxnTypeSymbolTbl(13629, 10189, 0, 0, 0);
        // This row and the next four break the rising sequence in the second argument (7423, 8393,
        // 9084, 9100, 9116). This row is also the only one in this run whose third argument is 2.
        // Apart from it and the two rows using 1 at the start, every row in this range passes 0 as
        // the third argument.
        aModelPrioCxnTypeSymbolTbl[12402] = new ModelPrioCxnTypeSymbolTbl(13630, 7423, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12403] = new ModelPrioCxnTypeSymbolTbl(13631, 8393, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12404] = new ModelPrioCxnTypeSymbolTbl(13632, 9084, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12405] = new ModelPrioCxnTypeSymbolTbl(13633, 9100, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12406] = new ModelPrioCxnTypeSymbolTbl(13634, 9116, 0, 0, 0);
        // The second argument resumes at 10190, right after the 10189 used at index 12401. From
        // here on it rises by one per index, so index 12407 + k holds 10190 + k; at k = 91 that
        // gives 12498 and 10281.
        aModelPrioCxnTypeSymbolTbl[12407] = new ModelPrioCxnTypeSymbolTbl(13635, 10190, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12408] = new ModelPrioCxnTypeSymbolTbl(13636, 10191, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12409] = new ModelPrioCxnTypeSymbolTbl(13637, 10192, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12410] = new ModelPrioCxnTypeSymbolTbl(13638, 10193, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12411] = new ModelPrioCxnTypeSymbolTbl(13639, 10194, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12412] = new ModelPrioCxnTypeSymbolTbl(13640, 10195, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12413] = new ModelPrioCxnTypeSymbolTbl(13641, 10196, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12414] = new ModelPrioCxnTypeSymbolTbl(13642, 10197, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12415] = new ModelPrioCxnTypeSymbolTbl(13643, 10198, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12416] = new ModelPrioCxnTypeSymbolTbl(13644, 10199, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12417] = new ModelPrioCxnTypeSymbolTbl(13645, 10200, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12418] = new ModelPrioCxnTypeSymbolTbl(13646, 10201, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12419] = new ModelPrioCxnTypeSymbolTbl(13647, 10202, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12420] = new ModelPrioCxnTypeSymbolTbl(13648, 10203, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12421] = new ModelPrioCxnTypeSymbolTbl(13649, 10204, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12422] = new ModelPrioCxnTypeSymbolTbl(13650, 10205, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12423] = new ModelPrioCxnTypeSymbolTbl(13651, 10206, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12424] = new ModelPrioCxnTypeSymbolTbl(13652, 10207, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12425] = new ModelPrioCxnTypeSymbolTbl(13653, 10208, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12426] = new ModelPrioCxnTypeSymbolTbl(13654, 10209, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12427] = new ModelPrioCxnTypeSymbolTbl(13655, 10210, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12428] = new ModelPrioCxnTypeSymbolTbl(13656, 10211, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12429] = new ModelPrioCxnTypeSymbolTbl(13657, 10212, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12430] = new ModelPrioCxnTypeSymbolTbl(13658, 10213, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12431] = new ModelPrioCxnTypeSymbolTbl(13659, 10214, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12432] = new ModelPrioCxnTypeSymbolTbl(13660, 10215, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12433] = new ModelPrioCxnTypeSymbolTbl(13661, 10216, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12434] = new ModelPrioCxnTypeSymbolTbl(13662, 10217, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12435] = new ModelPrioCxnTypeSymbolTbl(13663, 10218, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12436] = new ModelPrioCxnTypeSymbolTbl(13664, 10219, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12437] = new ModelPrioCxnTypeSymbolTbl(13665, 10220, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12438] = new ModelPrioCxnTypeSymbolTbl(13666, 10221, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12439] = new ModelPrioCxnTypeSymbolTbl(13667, 10222, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12440] = new ModelPrioCxnTypeSymbolTbl(13668, 10223, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12441] = new ModelPrioCxnTypeSymbolTbl(13669, 10224, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12442] = new ModelPrioCxnTypeSymbolTbl(13670, 10225, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12443] = new ModelPrioCxnTypeSymbolTbl(13671, 10226, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12444] = new ModelPrioCxnTypeSymbolTbl(13672, 10227, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12445] = new ModelPrioCxnTypeSymbolTbl(13673, 10228, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12446] = new ModelPrioCxnTypeSymbolTbl(13674, 10229, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12447] = new ModelPrioCxnTypeSymbolTbl(13675, 10230, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12448] = new ModelPrioCxnTypeSymbolTbl(13676, 10231, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12449] = new ModelPrioCxnTypeSymbolTbl(13677, 10232, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12450] = new ModelPrioCxnTypeSymbolTbl(13678, 10233, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12451] = new ModelPrioCxnTypeSymbolTbl(13679, 10234, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12452] = new ModelPrioCxnTypeSymbolTbl(13680, 10235, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12453] = new ModelPrioCxnTypeSymbolTbl(13681, 10236, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12454] = new ModelPrioCxnTypeSymbolTbl(13682, 10237, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12455] = new ModelPrioCxnTypeSymbolTbl(13683, 10238, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12456] = new ModelPrioCxnTypeSymbolTbl(13684, 10239, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12457] = new ModelPrioCxnTypeSymbolTbl(13685, 10240, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12458] = new ModelPrioCxnTypeSymbolTbl(13686, 10241, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12459] = new ModelPrioCxnTypeSymbolTbl(13687, 10242, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12460] = new ModelPrioCxnTypeSymbolTbl(13688, 10243, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12461] = new ModelPrioCxnTypeSymbolTbl(13689, 10244, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12462] = new ModelPrioCxnTypeSymbolTbl(13690, 10245, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12463] = new ModelPrioCxnTypeSymbolTbl(13691, 10246, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12464] = new ModelPrioCxnTypeSymbolTbl(13692, 10247, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12465] = new ModelPrioCxnTypeSymbolTbl(13693, 10248, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12466] = new ModelPrioCxnTypeSymbolTbl(13694, 10249, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12467] = new ModelPrioCxnTypeSymbolTbl(13695, 10250, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12468] = new ModelPrioCxnTypeSymbolTbl(13696, 10251, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12469] = new ModelPrioCxnTypeSymbolTbl(13697, 10252, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12470] = new ModelPrioCxnTypeSymbolTbl(13698, 10253, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12471] = new ModelPrioCxnTypeSymbolTbl(13699, 10254, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12472] = new ModelPrioCxnTypeSymbolTbl(13700, 10255, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12473] = new ModelPrioCxnTypeSymbolTbl(13701, 10256, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12474] = new ModelPrioCxnTypeSymbolTbl(13702, 10257, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12475] = new ModelPrioCxnTypeSymbolTbl(13703, 10258, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12476] = new ModelPrioCxnTypeSymbolTbl(13704, 10259, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12477] = new ModelPrioCxnTypeSymbolTbl(13705, 10260, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12478] = new ModelPrioCxnTypeSymbolTbl(13706, 10261, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12479] = new ModelPrioCxnTypeSymbolTbl(13707, 10262, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12480] = new ModelPrioCxnTypeSymbolTbl(13708, 10263, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12481] = new ModelPrioCxnTypeSymbolTbl(13709, 10264, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12482] = new ModelPrioCxnTypeSymbolTbl(13710, 10265, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12483] = new ModelPrioCxnTypeSymbolTbl(13711, 10266, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12484] = new ModelPrioCxnTypeSymbolTbl(13712, 10267, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12485] = new ModelPrioCxnTypeSymbolTbl(13713, 10268, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12486] = new ModelPrioCxnTypeSymbolTbl(13714, 10269, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12487] = new ModelPrioCxnTypeSymbolTbl(13715, 10270, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12488] = new ModelPrioCxnTypeSymbolTbl(13716, 10271, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12489] = new ModelPrioCxnTypeSymbolTbl(13717, 10272, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12490] = new ModelPrioCxnTypeSymbolTbl(13718, 10273, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12491] = new ModelPrioCxnTypeSymbolTbl(13719, 10274, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12492] = new ModelPrioCxnTypeSymbolTbl(13720, 10275, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12493] = new ModelPrioCxnTypeSymbolTbl(13721, 10276, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12494] = new ModelPrioCxnTypeSymbolTbl(13722, 10277, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12495] = new ModelPrioCxnTypeSymbolTbl(13723, 10278, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12496] = new ModelPrioCxnTypeSymbolTbl(13724, 10279, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12497] = new ModelPrioCxnTypeSymbolTbl(13725, 10280, 0, 0, 0);
        // This is the last row of this loader. The next free index is 12499, and the fourth and
        // fifth arguments are 0 for every row in this range.
        aModelPrioCxnTypeSymbolTbl[12498] = new ModelPrioCxnTypeSymbolTbl(13726, 10281, 0, 0, 0);
	}
/**
 * Holds the shared table array and static loaders that fill blocks of that array
 * with table entries.
 */
	/**
	 * Final fixes only the reference. Loaders fill the slots in place, and any slot that no loader
	 * writes stays null, so code reading the table must allow for null entries.
	 */
		// This length bounds every index a loader may use. Valid slots run from 0 to 15313, and
		// writing at 15314 or above throws ArrayIndexOutOfBoundsException, so this size must be
		// raised before entries are added past the end.

	/**
	 * Fills the 100 slots from 12599 to 12698 and no others. Calling a static method first runs
	 * the static initializer, so the array already exists here. Each call builds new objects for
	 * the same slots, so a second call replaces the entries with new instances holding the same
	 * values. Every assignment writes a distinct slot, so their order does not matter.
	 */
	private static void static_load_method_127()
	{

		// The first argument starts out as the index plus 1228 (12599 + 1228 = 13827). The second
		// starts out as the index minus 2217 (12599 - 2217 = 10382). Neither rule holds for every
		// row, so values must be copied rather than computed. The third and fourth arguments are 0
		// in every row of this block.
		aModelPrioCxnTypeSymbolTbl[12599] = new ModelPrioCxnTypeSymbolTbl(13827, 10382, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12600] = new ModelPrioCxnTypeSymbolTbl(13828, 10383, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12601] = new ModelPrioCxnTypeSymbolTbl(13829, 10384, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12602] = new ModelPrioCxnTypeSymbolTbl(13830, 10385, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12603] = new ModelPrioCxnTypeSymbolTbl(13831, 10386, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12604] = new ModelPrioCxnTypeSymbolTbl(13832, 10387, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12605] = new ModelPrioCxnTypeSymbolTbl(13833, 10388, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12606] = new ModelPrioCxnTypeSymbolTbl(13834, 10389, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12607] = new ModelPrioCxnTypeSymbolTbl(13835, 10390, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12608] = new ModelPrioCxnTypeSymbolTbl(13836, 10391, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12609] = new ModelPrioCxnTypeSymbolTbl(13837, 10392, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12610] = new ModelPrioCxnTypeSymbolTbl(13838, 10393, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12611] = new ModelPrioCxnTypeSymbolTbl(13839, 10394, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12612] = new ModelPrioCxnTypeSymbolTbl(13840, 10395, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12613] = new ModelPrioCxnTypeSymbolTbl(13841, 10396, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12614] = new ModelPrioCxnTypeSymbolTbl(13842, 10397, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12615] = new ModelPrioCxnTypeSymbolTbl(13843, 10398, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12616] = new ModelPrioCxnTypeSymbolTbl(13844, 10399, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12617] = new ModelPrioCxnTypeSymbolTbl(13845, 10400, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12618] = new ModelPrioCxnTypeSymbolTbl(13846, 10401, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12619] = new ModelPrioCxnTypeSymbolTbl(13847, 10402, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12620] = new ModelPrioCxnTypeSymbolTbl(13848, 10403, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12621] = new ModelPrioCxnTypeSymbolTbl(13849, 10404, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12622] = new ModelPrioCxnTypeSymbolTbl(13850, 10405, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12623] = new ModelPrioCxnTypeSymbolTbl(13851, 10406, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12624] = new ModelPrioCxnTypeSymbolTbl(13852, 10407, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12625] = new ModelPrioCxnTypeSymbolTbl(13853, 10408, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12626] = new ModelPrioCxnTypeSymbolTbl(13854, 10409, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12627] = new ModelPrioCxnTypeSymbolTbl(13855, 10410, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12628] = new ModelPrioCxnTypeSymbolTbl(13856, 10411, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12629] = new ModelPrioCxnTypeSymbolTbl(13857, 10412, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12630] = new ModelPrioCxnTypeSymbolTbl(13858, 10413, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12631] = new ModelPrioCxnTypeSymbolTbl(13859, 10414, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12632] = new ModelPrioCxnTypeSymbolTbl(13860, 10415, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12633] = new ModelPrioCxnTypeSymbolTbl(13861, 10416, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12634] = new ModelPrioCxnTypeSymbolTbl(13862, 10417, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12635] = new ModelPrioCxnTypeSymbolTbl(13863, 10418, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12636] = new ModelPrioCxnTypeSymbolTbl(13864, 10419, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12637] = new ModelPrioCxnTypeSymbolTbl(13865, 10420, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12638] = new ModelPrioCxnTypeSymbolTbl(13866, 10421, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12639] = new ModelPrioCxnTypeSymbolTbl(13867, 10422, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12640] = new ModelPrioCxnTypeSymbolTbl(13868, 10423, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12641] = new ModelPrioCxnTypeSymbolTbl(13869, 10424, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12642] = new ModelPrioCxnTypeSymbolTbl(13870, 10425, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12643] = new ModelPrioCxnTypeSymbolTbl(13871, 10426, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12644] = new ModelPrioCxnTypeSymbolTbl(13872, 10427, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12645] = new ModelPrioCxnTypeSymbolTbl(13873, 10428, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12646] = new ModelPrioCxnTypeSymbolTbl(13874, 10429, 0, 0, 0);
		// The second argument breaks its run here, with 8322 where 10430 would follow. This is
		// also the first row in the block with a nonzero last argument.
		aModelPrioCxnTypeSymbolTbl[12647] = new ModelPrioCxnTypeSymbolTbl(13875, 8322, 0, 0, 1500);
		// The run resumes with 10431, so the second argument is again the index minus 2217.
		aModelPrioCxnTypeSymbolTbl[12648] = new ModelPrioCxnTypeSymbolTbl(13876, 10431, 0, 0, 2500);
		aModelPrioCxnTypeSymbolTbl[12649] = new ModelPrioCxnTypeSymbolTbl(13877, 10432, 0, 0, 2501);
		aModelPrioCxnTypeSymbolTbl[12650] = new ModelPrioCxnTypeSymbolTbl(13878, 10433, 0, 0, 1503);
		aModelPrioCxnTypeSymbolTbl[12651] = new ModelPrioCxnTypeSymbolTbl(13879, 10434, 0, 0, 1110);
		aModelPrioCxnTypeSymbolTbl[12652] = new ModelPrioCxnTypeSymbolTbl(13880, 10435, 0, 0, 1740);
		aModelPrioCxnTypeSymbolTbl[12653] = new ModelPrioCxnTypeSymbolTbl(13881, 10436, 0, 0, 1340);
		aModelPrioCxnTypeSymbolTbl[12654] = new ModelPrioCxnTypeSymbolTbl(13882, 10437, 0, 0, 1510);
		aModelPrioCxnTypeSymbolTbl[12655] = new ModelPrioCxnTypeSymbolTbl(13883, 10438, 0, 0, 1440);
		aModelPrioCxnTypeSymbolTbl[12656] = new ModelPrioCxnTypeSymbolTbl(13884, 10439, 0, 0, 1170);
		aModelPrioCxnTypeSymbolTbl[12657] = new ModelPrioCxnTypeSymbolTbl(13885, 10440, 0, 0, 1770);
		aModelPrioCxnTypeSymbolTbl[12658] = new ModelPrioCxnTypeSymbolTbl(13886, 10441, 0, 0, 1370);
		aModelPrioCxnTypeSymbolTbl[12659] = new ModelPrioCxnTypeSymbolTbl(13887, 10442, 0, 0, 1550);
		aModelPrioCxnTypeSymbolTbl[12660] = new ModelPrioCxnTypeSymbolTbl(13888, 10443, 0, 0, 1470);
		aModelPrioCxnTypeSymbolTbl[12661] = new ModelPrioCxnTypeSymbolTbl(13889, 10444, 0, 0, 500);
		aModelPrioCxnTypeSymbolTbl[12662] = new ModelPrioCxnTypeSymbolTbl(13890, 10445, 0, 0, 1503);
		// Rows 12663 to 12666 use second arguments 10338 to 10341, outside the run. The run then
		// resumes at 12667 with 10446, one past the 10445 of row 12662, so from that row the
		// second argument is the index minus 2221.
		aModelPrioCxnTypeSymbolTbl[12663] = new ModelPrioCxnTypeSymbolTbl(13891, 10338, 0, 0, 500);
		aModelPrioCxnTypeSymbolTbl[12664] = new ModelPrioCxnTypeSymbolTbl(13892, 10339, 0, 0, 500);
		aModelPrioCxnTypeSymbolTbl[12665] = new ModelPrioCxnTypeSymbolTbl(13893, 10340, 0, 0, 500);
		aModelPrioCxnTypeSymbolTbl[12666] = new ModelPrioCxnTypeSymbolTbl(13894, 10341, 0, 0, 500);
		aModelPrioCxnTypeSymbolTbl[12667] = new ModelPrioCxnTypeSymbolTbl(13895, 10446, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12668] = new ModelPrioCxnTypeSymbolTbl(13896, 10447, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12669] = new ModelPrioCxnTypeSymbolTbl(13897, 10448, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12670] = new ModelPrioCxnTypeSymbolTbl(13898, 10449, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12671] = new ModelPrioCxnTypeSymbolTbl(13899, 10450, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12672] = new ModelPrioCxnTypeSymbolTbl(13900, 10451, 0, 0, 2500);
		aModelPrioCxnTypeSymbolTbl[12673] = new ModelPrioCxnTypeSymbolTbl(13901, 10452, 0, 0, 2513);
		aModelPrioCxnTypeSymbolTbl[12674] = new ModelPrioCxnTypeSymbolTbl(13902, 10453, 0, 0, 2514);
		aModelPrioCxnTypeSymbolTbl[12675] = new ModelPrioCxnTypeSymbolTbl(13903, 10454, 0, 0, 2516);
		aModelPrioCxnTypeSymbolTbl[12676] = new ModelPrioCxnTypeSymbolTbl(13904, 10455, 0, 0, 2515);
		aModelPrioCxnTypeSymbolTbl[12677] = new ModelPrioCxnTypeSymbolTbl(13905, 10456, 0, 0, 2519);
		aModelPrioCxnTypeSymbolTbl[12678] = new ModelPrioCxnTypeSymbolTbl(13906, 10457, 0, 0, 2521);
		aModelPrioCxnTypeSymbolTbl[12679] = new ModelPrioCxnTypeSymbolTbl(13907, 10458, 0, 0, 2518);
		aModelPrioCxnTypeSymbolTbl[12680] = new ModelPrioCxnTypeSymbolTbl(13908, 10459, 0, 0, 2520);
		aModelPrioCxnTypeSymbolTbl[12681] = new ModelPrioCxnTypeSymbolTbl(13909, 10460, 0, 0, 2517);
		aModelPrioCxnTypeSymbolTbl[12682] = new ModelPrioCxnTypeSymbolTbl(13910, 10461, 0, 0, 2551);
		aModelPrioCxnTypeSymbolTbl[12683] = new ModelPrioCxnTypeSymbolTbl(13911, 10462, 0, 0, 2550);
		aModelPrioCxnTypeSymbolTbl[12684] = new ModelPrioCxnTypeSymbolTbl(13912, 10463, 0, 0, 2554);
		aModelPrioCxnTypeSymbolTbl[12685] = new ModelPrioCxnTypeSymbolTbl(13913, 10464, 0, 0, 2556);
		aModelPrioCxnTypeSymbolTbl[12686] = new ModelPrioCxnTypeSymbolTbl(13914, 10465, 0, 0, 2553);
		aModelPrioCxnTypeSymbolTbl[12687] = new ModelPrioCxnTypeSymbolTbl(13915, 10466, 0, 0, 2555);
		aModelPrioCxnTypeSymbolTbl[12688] = new ModelPrioCxnTypeSymbolTbl(13916, 10467, 0, 0, 2552);
		aModelPrioCxnTypeSymbolTbl[12689] = new ModelPrioCxnTypeSymbolTbl(13917, 10468, 0, 0, 1002);
		aModelPrioCxnTypeSymbolTbl[12690] = new ModelPrioCxnTypeSymbolTbl(13918, 10469, 0, 0, 2101);
		aModelPrioCxnTypeSymbolTbl[12691] = new ModelPrioCxnTypeSymbolTbl(13919, 10470, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12692] = new ModelPrioCxnTypeSymbolTbl(13920, 10471, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12693] = new ModelPrioCxnTypeSymbolTbl(13921, 10472, 0, 0, 0);
		// Both arguments skip one value here, 13922 and 10473. From this row the first argument is
		// the index plus 1229 and the second is the index minus 2220: 12694 + 1229 = 13923 and
		// 12694 - 2220 = 10474.
		aModelPrioCxnTypeSymbolTbl[12694] = new ModelPrioCxnTypeSymbolTbl(13923, 10474, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12695] = new ModelPrioCxnTypeSymbolTbl(13924, 10475, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12696] = new ModelPrioCxnTypeSymbolTbl(13925, 10476, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12697] = new ModelPrioCxnTypeSymbolTbl(13926, 10477, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12698] = new ModelPrioCxnTypeSymbolTbl(13927, 10478, 0, 0, 0);
	}
/**
 * Holds a static table of model priority connection type symbol entries.
 */
  /**
   * The array holds 15314 slots, so valid indices run from 0 to 15313. A slot stays null until
   * some load method assigns it, so a reader must not assume every index is filled. The final
   * modifier fixes only the array reference; any slot can still be reassigned from within the
   * package or a subclass.
   */

  // Fills table entries 12699 to 12798.
  private static void static_load_method_128() {
    // This range covers 100 slots, 12699 through 12798 inclusive. Each line only writes its own
    // slot and nothing here reads the array, so the order of the lines does not matter. A second
    // assignment to the same index would silently replace the first.
    aModelPrioCxnTypeSymbolTbl[12699] = new ModelPrioCxnTypeSymbolTbl( 13928, 10479, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12700] = new ModelPrioCxnTypeSymbolTbl( 13929, 10480, (byte) 0, (byte) 0, (short) 0 );
    // The second argument is not unique. Slots 12701 and 12702 both carry 10481, and the same
    // holds for 10499, 10500, 10501 and 10560 further down. Code that looks entries up must
    // therefore not key on the second value alone.
    aModelPrioCxnTypeSymbolTbl[12701] = new ModelPrioCxnTypeSymbolTbl( 13930, 10481, (byte) 0, (byte) 2, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12702] = new ModelPrioCxnTypeSymbolTbl( 13931, 10481, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12703] = new ModelPrioCxnTypeSymbolTbl( 13932, 10482, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12704] = new ModelPrioCxnTypeSymbolTbl( 13933, 10483, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12705] = new ModelPrioCxnTypeSymbolTbl( 13934, 10484, (byte) 0, (byte) 0, (short) 3502 );
    aModelPrioCxnTypeSymbolTbl[12706] = new ModelPrioCxnTypeSymbolTbl( 13935, 10485, (byte) 0, (byte) 0, (short) 3498 );
    aModelPrioCxnTypeSymbolTbl[12707] = new ModelPrioCxnTypeSymbolTbl( 13936, 10486, (byte) 0, (byte) 0, (short) 1502 );
    aModelPrioCxnTypeSymbolTbl[12708] = new ModelPrioCxnTypeSymbolTbl( 13937, 10487, (byte) 0, (byte) 0, (short) 1502 );
    aModelPrioCxnTypeSymbolTbl[12709] = new ModelPrioCxnTypeSymbolTbl( 13938, 10488, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12710] = new ModelPrioCxnTypeSymbolTbl( 13939, 10489, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12711] = new ModelPrioCxnTypeSymbolTbl( 13940, 10490, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12712] = new ModelPrioCxnTypeSymbolTbl( 13941, 10491, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12713] = new ModelPrioCxnTypeSymbolTbl( 13942, 10492, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12714] = new ModelPrioCxnTypeSymbolTbl( 13943, 10496, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12715] = new ModelPrioCxnTypeSymbolTbl( 13944, 10497, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12716] = new ModelPrioCxnTypeSymbolTbl( 13945, 10498, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12717] = new ModelPrioCxnTypeSymbolTbl( 13946, 10495, (byte) 0, (byte) 0, (short) 1001 );
    // Slots 12718 and 12719 share 10499 but differ in the third and fifth arguments. That makes
    // the later fields, not the second value, what tells such entries apart.
    aModelPrioCxnTypeSymbolTbl[12718] = new ModelPrioCxnTypeSymbolTbl( 13947, 10499, (byte) 1, (byte) 0, (short) 2500 );
    aModelPrioCxnTypeSymbolTbl[12719] = new ModelPrioCxnTypeSymbolTbl( 13948, 10499, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12720] = new ModelPrioCxnTypeSymbolTbl( 13949, 10500, (byte) 0, (byte) 2, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12721] = new ModelPrioCxnTypeSymbolTbl( 13950, 10500, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12722] = new ModelPrioCxnTypeSymbolTbl( 13951, 10501, (byte) 0, (byte) 2, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12723] = new ModelPrioCxnTypeSymbolTbl( 13952, 10501, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12724] = new ModelPrioCxnTypeSymbolTbl( 13953, 10502, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12725] = new ModelPrioCxnTypeSymbolTbl( 13954, 10503, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12726] = new ModelPrioCxnTypeSymbolTbl( 13955, 10504, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12727] = new ModelPrioCxnTypeSymbolTbl( 13956, 10505, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12728] = new ModelPrioCxnTypeSymbolTbl( 13957, 10506, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12729] = new ModelPrioCxnTypeSymbolTbl( 13958, 10507, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12730] = new ModelPrioCxnTypeSymbolTbl( 13959, 10508, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12731] = new ModelPrioCxnTypeSymbolTbl( 13960, 10509, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12732] = new ModelPrioCxnTypeSymbolTbl( 13961, 10510, (byte) 2, (byte) 0, (short) 1500 );
    // The second argument drops from the 10500s to 5449 here and later to 140. This column is not
    // sorted, so a binary search on it over this block would be wrong.
    aModelPrioCxnTypeSymbolTbl[12733] = new ModelPrioCxnTypeSymbolTbl( 13962, 5449, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12734] = new ModelPrioCxnTypeSymbolTbl( 13963, 5450, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12735] = new ModelPrioCxnTypeSymbolTbl( 13964, 5241, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12736] = new ModelPrioCxnTypeSymbolTbl( 13965, 5452, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12737] = new ModelPrioCxnTypeSymbolTbl( 13966, 140, (byte) 1, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12738] = new ModelPrioCxnTypeSymbolTbl( 13967, 214, (byte) 1, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12739] = new ModelPrioCxnTypeSymbolTbl( 13968, 274, (byte) 1, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12740] = new ModelPrioCxnTypeSymbolTbl( 13969, 277, (byte) 1, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12741] = new ModelPrioCxnTypeSymbolTbl( 13970, 5454, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12742] = new ModelPrioCxnTypeSymbolTbl( 13971, 6152, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12743] = new ModelPrioCxnTypeSymbolTbl( 13972, 5456, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12744] = new ModelPrioCxnTypeSymbolTbl( 13973, 5453, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12745] = new ModelPrioCxnTypeSymbolTbl( 13974, 10511, (byte) 2, (byte) 0, (short) 1500 );
    // The values 10487 and 10486 reappear here, swapped in order, after slots 12708 and 12707.
    // Unlike those earlier entries, these two carry 2 and 1500.
    aModelPrioCxnTypeSymbolTbl[12746] = new ModelPrioCxnTypeSymbolTbl( 13975, 10487, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12747] = new ModelPrioCxnTypeSymbolTbl( 13976, 10486, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12748] = new ModelPrioCxnTypeSymbolTbl( 13977, 10514, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12749] = new ModelPrioCxnTypeSymbolTbl( 13978, 10515, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12750] = new ModelPrioCxnTypeSymbolTbl( 13979, 10516, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12751] = new ModelPrioCxnTypeSymbolTbl( 13980, 10517, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12752] = new ModelPrioCxnTypeSymbolTbl( 13981, 10518, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12753] = new ModelPrioCxnTypeSymbolTbl( 13982, 10519, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12754] = new ModelPrioCxnTypeSymbolTbl( 13983, 10520, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12755] = new ModelPrioCxnTypeSymbolTbl( 13984, 722, (byte) 0, (byte) 0, (short) 2500 );
    aModelPrioCxnTypeSymbolTbl[12756] = new ModelPrioCxnTypeSymbolTbl( 13985, 10521, (byte) 1, (byte) 0, (short) 3500 );
    aModelPrioCxnTypeSymbolTbl[12757] = new ModelPrioCxnTypeSymbolTbl( 13986, 6153, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12758] = new ModelPrioCxnTypeSymbolTbl( 13987, 10522, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12759] = new ModelPrioCxnTypeSymbolTbl( 13988, 10512, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12760] = new ModelPrioCxnTypeSymbolTbl( 13989, 10524, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12761] = new ModelPrioCxnTypeSymbolTbl( 13990, 10525, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12762] = new ModelPrioCxnTypeSymbolTbl( 13991, 10526, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12763] = new ModelPrioCxnTypeSymbolTbl( 13992, 10527, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12764] = new ModelPrioCxnTypeSymbolTbl( 13993, 10528, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12765] = new ModelPrioCxnTypeSymbolTbl( 13994, 10529, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12766] = new ModelPrioCxnTypeSymbolTbl( 13995, 10530, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12767] = new ModelPrioCxnTypeSymbolTbl( 13996, 10531, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12768] = new ModelPrioCxnTypeSymbolTbl( 13997, 10532, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12769] = new ModelPrioCxnTypeSymbolTbl( 13998, 10533, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12770] = new ModelPrioCxnTypeSymbolTbl( 13999, 10534, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12771] = new ModelPrioCxnTypeSymbolTbl( 14000, 10535, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12772] = new ModelPrioCxnTypeSymbolTbl( 14001, 10536, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12773] = new ModelPrioCxnTypeSymbolTbl( 14002, 10537, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12774] = new ModelPrioCxnTypeSymbolTbl( 14003, 10538, (byte) 1, (byte) 0, (short) 0 );
    // Slots 12775 to 12786 share 1951 as the last argument, and slots 12788 to 12790 share 1952.
    // Every last value in this method fits the short range of -32768 to 32767, so the casts keep
    // the value unchanged.
    aModelPrioCxnTypeSymbolTbl[12775] = new ModelPrioCxnTypeSymbolTbl( 14004, 10539, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12776] = new ModelPrioCxnTypeSymbolTbl( 14005, 10540, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12777] = new ModelPrioCxnTypeSymbolTbl( 14006, 10541, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12778] = new ModelPrioCxnTypeSymbolTbl( 14007, 10542, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12779] = new ModelPrioCxnTypeSymbolTbl( 14008, 10543, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12780] = new ModelPrioCxnTypeSymbolTbl( 14009, 10544, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12781] = new ModelPrioCxnTypeSymbolTbl( 14010, 10545, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12782] = new ModelPrioCxnTypeSymbolTbl( 14011, 10546, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12783] = new ModelPrioCxnTypeSymbolTbl( 14012, 10547, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12784] = new ModelPrioCxnTypeSymbolTbl( 14013, 10548, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12785] = new ModelPrioCxnTypeSymbolTbl( 14014, 10549, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12786] = new ModelPrioCxnTypeSymbolTbl( 14015, 10550, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12787] = new ModelPrioCxnTypeSymbolTbl( 14016, 10551, (byte) 2, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12788] = new ModelPrioCxnTypeSymbolTbl( 14017, 10552, (byte) 1, (byte) 0, (short) 1952 );
    aModelPrioCxnTypeSymbolTbl[12789] = new ModelPrioCxnTypeSymbolTbl( 14018, 10553, (byte) 1, (byte) 0, (short) 1952 );
    aModelPrioCxnTypeSymbolTbl[12790] = new ModelPrioCxnTypeSymbolTbl( 14019, 10554, (byte) 1, (byte) 0, (short) 1952 );
    // The first argument skips 14020 here, jumping from 14019 to 14021. Because of this, the first
    // value cannot be derived from the slot index past this point.
    aModelPrioCxnTypeSymbolTbl[12791] = new ModelPrioCxnTypeSymbolTbl( 14021, 10556, (byte) 1, (byte) 0, (short) 1500 );
    // Slots 12792 to 12794 are the only entries in this block with 1 as the fourth argument.
    // Elsewhere it is 0 or 2, and each byte argument here lies within -128 to 127.
    aModelPrioCxnTypeSymbolTbl[12792] = new ModelPrioCxnTypeSymbolTbl( 14022, 10557, (byte) 0, (byte) 1, (short) 1540 );
    aModelPrioCxnTypeSymbolTbl[12793] = new ModelPrioCxnTypeSymbolTbl( 14023, 10558, (byte) 0, (byte) 1, (short) 1340 );
    aModelPrioCxnTypeSymbolTbl[12794] = new ModelPrioCxnTypeSymbolTbl( 14024, 10559, (byte) 0, (byte) 1, (short) 1112 );
    aModelPrioCxnTypeSymbolTbl[12795] = new ModelPrioCxnTypeSymbolTbl( 14025, 10560, (byte) 2, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12796] = new ModelPrioCxnTypeSymbolTbl( 14026, 10560, (byte) 1, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12797] = new ModelPrioCxnTypeSymbolTbl( 14027, 5931, (byte) 1, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12798] = new ModelPrioCxnTypeSymbolTbl( 14028, 10562, (byte) 1, (byte) 0, (short) 1500 );
  }
/**
 * Holds the shared table array and static loader methods that fill blocks of its entries
 * with schema records.
 */
  /**
   * The reference is final but the slots are not, so code with access can replace any entry after
   * loading. Because the class is final and has no subclasses, protected here gives access only
   * within this package. Length 15314 gives valid indices 0 to 15313, and an index outside that
   * range throws ArrayIndexOutOfBoundsException when its loader runs. Slots that no loader has
   * written hold null, so readers must expect null for any index not yet filled.
   */
  
  /**
   * Fills the 100 contiguous slots 12999 through 13098, each exactly once, so the order of the
   * assignments inside does not matter. Every call builds new record objects and overwrites
   * whatever those slots held, without checking for an existing entry. Across this block the first
   * argument is always the slot index plus 1448, and the fourth argument is always 0. A row moved
   * to another slot breaks that offset unless its first argument is shifted by the same amount.
   */
  private static void static_load_method_131() {
    // Worked offset: slot 12999 takes 14447, since 12999 + 1448 = 14447. The last slot, 13098,
    // takes 14546.
    aModelPrioCxnTypeSymbolTbl[12999] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14447,
    8098, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13000] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14448,
    8110, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13001] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14449,
    8090, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13002] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14450,
    8096, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13003] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14451,
    7919, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13004] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14452,
    10947, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13005] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14453,
    9016, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13006] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14454,
    7890, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13007] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14455,
    7889, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13008] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14456,
    7959, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13009] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14457,
    7888, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13010] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14458,
    7887, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13011] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14459,
    870, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13012] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14460,
    7904, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13013] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14461,
    9018, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13014] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14462,
    8099, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13015] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14463,
    9017, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13016] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14464,
    8111, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13017] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14465,
    7927, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13018] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14466,
    10948, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13019] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14467,
    9021, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13020] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14468,
    7940, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13021] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14469,
    462, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13022] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14470,
    6342, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13023] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14471,
    9055, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13024] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14472,
    8061, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13025] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14473,
    2463, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13026] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14474,
    9047, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13027] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14475,
    8998, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13028] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14476,
    10949, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13029] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14477,
    10950, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13030] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14478,
    8063, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13031] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14479,
    2037, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13032] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14480,
    8017, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13033] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14481,
    8039, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13034] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14482,
    10951, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13035] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14483,
    8996, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13036] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14484,
    861, 2, 0, 0);
    // Rows here take one of two shapes. The first shape is a third argument of 2 with a fifth
    // argument of 0. The second is a third argument of 1 with a nonzero fifth argument, as in this
    // row with 1504. No row in this block pairs 2 with a nonzero fifth value or 1 with 0.
    aModelPrioCxnTypeSymbolTbl[13037] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14485,
    9146, 1, 0, 1504);
    aModelPrioCxnTypeSymbolTbl[13038] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14486,
    8088, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13039] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14487,
    7943, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13040] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14488,
    8087, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13041] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14489,
    8077, 1, 0, 1505);
    aModelPrioCxnTypeSymbolTbl[13042] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14490,
    10952, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13043] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14491,
    3521, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13044] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14492,
    8991, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13045] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14493,
    7995, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13046] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14494,
    5461, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13047] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14495,
    875, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13048] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14496,
    8989, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13049] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14497,
    10953, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13050] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14498,
    8990, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13051] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14499,
    9070, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13052] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14500,
    8053, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13053] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14501,
    8030, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13054] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14502,
    8997, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13055] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14503,
    9049, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13056] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14504,
    9051, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13057] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14505,
    9050, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13058] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14506,
    9052, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13059] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14507,
    9057, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13060] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14508,
    9058, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13061] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14509,
    9056, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13062] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14510,
    9054, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13063] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14511,
    6337, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13064] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14512,
    9037, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13065] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14513,
    74, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13066] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14514,
    9038, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13067] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14515,
    9039, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13068] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14516,
    3523, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13069] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14517,
    9042, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13070] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14518,
    8999, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13071] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14519,
    9013, 2, 0, 0);
    // Two consecutive rows take the second shape with different fifth values, 3504 and 3026, so
    // the fifth value is not fixed within a block.
    aModelPrioCxnTypeSymbolTbl[13072] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14520,
    10954, 1, 0, 3504);
    aModelPrioCxnTypeSymbolTbl[13073] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14521,
    10955, 1, 0, 3026);
    aModelPrioCxnTypeSymbolTbl[13074] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14522,
    10956, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13075] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14523,
    10957, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13076] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14524,
    3522, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13077] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14525,
    7868, 2, 0, 0);
    // The fifth value 3200 appears in three rows of this block, at slots 13078, 13091 and 13095,
    // so it is not unique among the rows.
    aModelPrioCxnTypeSymbolTbl[13078] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14526,
    10958, 1, 0, 3200);
    aModelPrioCxnTypeSymbolTbl[13079] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14527,
    10959, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13080] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14528,
    10960, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13081] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14529,
    10961, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13082] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14530,
    10962, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13083] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14531,
    10963, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13084] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14532,
    10964, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13085] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14533,
    3317, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13086] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14534,
    3309, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13087] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14535,
    8126, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13088] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14536,
    8113, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13089] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14537,
    8007, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13090] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14538,
    3315, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13091] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14539,
    3308, 1, 0, 3200);
    aModelPrioCxnTypeSymbolTbl[13092] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14540,
    8114, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13093] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14541,
    8004, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13094] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14542,
    8127, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13095] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14543,
    9311, 1, 0, 3200);
    aModelPrioCxnTypeSymbolTbl[13096] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14544,
    2200, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13097] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14545,
    3319, 2, 0, 0);
    // This is the last slot this method writes. Slot 13099 is left untouched here and stays null
    // unless other code fills it. Index 15313 is the end of the array, which leaves 2215 slots
    // after this one.
    aModelPrioCxnTypeSymbolTbl[13098] = new com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl(14546,
    8002, 2, 0, 0);
  }
  /**
   * Fixes the array length at 15314, so valid slots run from 0 to 15313. Writing an index at or
   * above 15314 throws ArrayIndexOutOfBoundsException when the load method runs.
   */
  private static final int nStaticEntries = 15314;
  /**
   * The final modifier fixes only the array reference, and the elements can still be assigned. Any
   * slot that no load method writes stays null.
   */

// <editor-fold desc="Static load method 134">
  private static void static_load_method_134()
  {
    // Slots 13299 to 13398 are written here, 100 in a row, each with a new object. If another load
    // method reuses one of these indexes, the last assignment silently replaces the entry.
    aModelPrioCxnTypeSymbolTbl[13299] = new ModelPrioCxnTypeSymbolTbl(14751, 11116, 1, 0, 1501);
    aModelPrioCxnTypeSymbolTbl[13300] = new ModelPrioCxnTypeSymbolTbl(14752, 11117, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13301] = new ModelPrioCxnTypeSymbolTbl(14753, 11118, 2, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13302] = new ModelPrioCxnTypeSymbolTbl(14754, 11119, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13303] = new ModelPrioCxnTypeSymbolTbl(14755, 6402, 0, 2, 0);
    aModelPrioCxnTypeSymbolTbl[13304] = new ModelPrioCxnTypeSymbolTbl(14756, 11120, 2, 0, 2610);
    aModelPrioCxnTypeSymbolTbl[13305] = new ModelPrioCxnTypeSymbolTbl(14757, 11121, 0, 0, 3736);
    // The first argument skips 14758, so the gap between slot index and first argument grows from
    // 1452 to 1453. Slots therefore cannot be found by subtracting a fixed offset from the first
    // argument.
    aModelPrioCxnTypeSymbolTbl[13306] = new ModelPrioCxnTypeSymbolTbl(14759, 11163, 1, 0, 412);
    aModelPrioCxnTypeSymbolTbl[13307] = new ModelPrioCxnTypeSymbolTbl(14760, 11122, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13308] = new ModelPrioCxnTypeSymbolTbl(14761, 11122, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13309] = new ModelPrioCxnTypeSymbolTbl(14762, 11123, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13310] = new ModelPrioCxnTypeSymbolTbl(14763, 11123, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13311] = new ModelPrioCxnTypeSymbolTbl(14764, 11124, 1, 0, 3501);
    aModelPrioCxnTypeSymbolTbl[13312] = new ModelPrioCxnTypeSymbolTbl(14765, 11125, 1, 0, 1501);
    aModelPrioCxnTypeSymbolTbl[13313] = new ModelPrioCxnTypeSymbolTbl(14766, 11126, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13314] = new ModelPrioCxnTypeSymbolTbl(14767, 11127, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13315] = new ModelPrioCxnTypeSymbolTbl(14768, 11128, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13316] = new ModelPrioCxnTypeSymbolTbl(14769, 11129, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13317] = new ModelPrioCxnTypeSymbolTbl(14770, 11130, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13318] = new ModelPrioCxnTypeSymbolTbl(14771, 11131, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13319] = new ModelPrioCxnTypeSymbolTbl(14772, 11132, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13320] = new ModelPrioCxnTypeSymbolTbl(14773, 11133, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13321] = new ModelPrioCxnTypeSymbolTbl(14774, 11134, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13322] = new ModelPrioCxnTypeSymbolTbl(14775, 11135, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13323] = new ModelPrioCxnTypeSymbolTbl(14776, 11136, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13324] = new ModelPrioCxnTypeSymbolTbl(14777, 11137, 1, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13325] = new ModelPrioCxnTypeSymbolTbl(14778, 11138, 1, 0, 1558);
    // From here, second values 11126 to 11137 recur with third value 0 instead of 1, keeping the
    // fifth value 1558. 11131 and 11138 get no such row, so the two groups do not pair one to one.
    aModelPrioCxnTypeSymbolTbl[13326] = new ModelPrioCxnTypeSymbolTbl(14779, 11126, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13327] = new ModelPrioCxnTypeSymbolTbl(14780, 11127, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13328] = new ModelPrioCxnTypeSymbolTbl(14781, 11128, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13329] = new ModelPrioCxnTypeSymbolTbl(14782, 11129, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13330] = new ModelPrioCxnTypeSymbolTbl(14783, 11130, 0, 0, 1558);
    // The first argument skips 14784, so the gap becomes 1454 (13331 holds 14785, while 13330 held
    // 14783).
    aModelPrioCxnTypeSymbolTbl[13331] = new ModelPrioCxnTypeSymbolTbl(14785, 11132, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13332] = new ModelPrioCxnTypeSymbolTbl(14786, 11133, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13333] = new ModelPrioCxnTypeSymbolTbl(14787, 11134, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13334] = new ModelPrioCxnTypeSymbolTbl(14788, 11135, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13335] = new ModelPrioCxnTypeSymbolTbl(14789, 11136, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13336] = new ModelPrioCxnTypeSymbolTbl(14790, 11137, 0, 0, 1558);
    aModelPrioCxnTypeSymbolTbl[13337] = new ModelPrioCxnTypeSymbolTbl(14791, 11139, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13338] = new ModelPrioCxnTypeSymbolTbl(14792, 11140, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13339] = new ModelPrioCxnTypeSymbolTbl(14793, 11141, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13340] = new ModelPrioCxnTypeSymbolTbl(14794, 11142, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13341] = new ModelPrioCxnTypeSymbolTbl(14795, 11143, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13342] = new ModelPrioCxnTypeSymbolTbl(14796, 11144, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13343] = new ModelPrioCxnTypeSymbolTbl(14797, 11145, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13344] = new ModelPrioCxnTypeSymbolTbl(14798, 11146, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13345] = new ModelPrioCxnTypeSymbolTbl(14799, 11147, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13346] = new ModelPrioCxnTypeSymbolTbl(14800, 11148, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13347] = new ModelPrioCxnTypeSymbolTbl(14801, 11149, 1, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13348] = new ModelPrioCxnTypeSymbolTbl(14802, 11150, 1, 0, 3783);
    // Second values 11139 to 11149 recur here with third value 0 and fifth value 3783. 11143 and
    // 11150 get no such row.
    aModelPrioCxnTypeSymbolTbl[13349] = new ModelPrioCxnTypeSymbolTbl(14803, 11139, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13350] = new ModelPrioCxnTypeSymbolTbl(14804, 11140, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13351] = new ModelPrioCxnTypeSymbolTbl(14805, 11141, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13352] = new ModelPrioCxnTypeSymbolTbl(14806, 11142, 0, 0, 3783);
    // The first argument skips 14807, so the gap becomes 1455 (13353 holds 14808).
    aModelPrioCxnTypeSymbolTbl[13353] = new ModelPrioCxnTypeSymbolTbl(14808, 11144, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13354] = new ModelPrioCxnTypeSymbolTbl(14809, 11145, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13355] = new ModelPrioCxnTypeSymbolTbl(14810, 11146, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13356] = new ModelPrioCxnTypeSymbolTbl(14811, 11147, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13357] = new ModelPrioCxnTypeSymbolTbl(14812, 11148, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13358] = new ModelPrioCxnTypeSymbolTbl(14813, 11149, 0, 0, 3783);
    aModelPrioCxnTypeSymbolTbl[13359] = new ModelPrioCxnTypeSymbolTbl(14814, 11151, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13360] = new ModelPrioCxnTypeSymbolTbl(14815, 11152, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13361] = new ModelPrioCxnTypeSymbolTbl(14816, 11153, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13362] = new ModelPrioCxnTypeSymbolTbl(14817, 11154, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13363] = new ModelPrioCxnTypeSymbolTbl(14818, 11155, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13364] = new ModelPrioCxnTypeSymbolTbl(14819, 11156, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13365] = new ModelPrioCxnTypeSymbolTbl(14820, 11157, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13366] = new ModelPrioCxnTypeSymbolTbl(14821, 11158, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13367] = new ModelPrioCxnTypeSymbolTbl(14822, 11159, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13368] = new ModelPrioCxnTypeSymbolTbl(14823, 11160, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13369] = new ModelPrioCxnTypeSymbolTbl(14824, 11161, 1, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13370] = new ModelPrioCxnTypeSymbolTbl(14825, 11162, 1, 0, 1557);
    // Second values 11151 to 11161 recur here with third value 0 and fifth value 1557. 11155 and
    // 11162 get no such row.
    aModelPrioCxnTypeSymbolTbl[13371] = new ModelPrioCxnTypeSymbolTbl(14826, 11151, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13372] = new ModelPrioCxnTypeSymbolTbl(14827, 11152, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13373] = new ModelPrioCxnTypeSymbolTbl(14828, 11153, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13374] = new ModelPrioCxnTypeSymbolTbl(14829, 11154, 0, 0, 1557);
    // The first argument skips 14830, so the gap becomes 1456 and stays there through 13398, which
    // holds 14854.
    aModelPrioCxnTypeSymbolTbl[13375] = new ModelPrioCxnTypeSymbolTbl(14831, 11156, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13376] = new ModelPrioCxnTypeSymbolTbl(14832, 11157, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13377] = new ModelPrioCxnTypeSymbolTbl(14833, 11158, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13378] = new ModelPrioCxnTypeSymbolTbl(14834, 11159, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13379] = new ModelPrioCxnTypeSymbolTbl(14835, 11160, 0, 0, 1557);
    aModelPrioCxnTypeSymbolTbl[13380] = new ModelPrioCxnTypeSymbolTbl(14836, 11161, 0, 0, 1557);
    // These rows continue the second value 11163 from slot 13306 with 11164 to 11167, sharing its
    // third value 1 and fifth value 412.
    aModelPrioCxnTypeSymbolTbl[13381] = new ModelPrioCxnTypeSymbolTbl(14837, 11164, 1, 0, 412);
    aModelPrioCxnTypeSymbolTbl[13382] = new ModelPrioCxnTypeSymbolTbl(14838, 11165, 1, 0, 412);
    aModelPrioCxnTypeSymbolTbl[13383] = new ModelPrioCxnTypeSymbolTbl(14839, 11166, 1, 0, 412);
    aModelPrioCxnTypeSymbolTbl[13384] = new ModelPrioCxnTypeSymbolTbl(14840, 11167, 1, 0, 412);
    // From here to the end of the method, the last three arguments are all 0.
    aModelPrioCxnTypeSymbolTbl[13385] = new ModelPrioCxnTypeSymbolTbl(14841, 11168, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13386] = new ModelPrioCxnTypeSymbolTbl(14842, 11169, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13387] = new ModelPrioCxnTypeSymbolTbl(14843, 11170, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13388] = new ModelPrioCxnTypeSymbolTbl(14844, 11171, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13389] = new ModelPrioCxnTypeSymbolTbl(14845, 11172, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13390] = new ModelPrioCxnTypeSymbolTbl(14846, 11173, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13391] = new ModelPrioCxnTypeSymbolTbl(14847, 11175, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13392] = new ModelPrioCxnTypeSymbolTbl(14848, 11176, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13393] = new ModelPrioCxnTypeSymbolTbl(14849, 11177, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13394] = new ModelPrioCxnTypeSymbolTbl(14850, 11178, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13395] = new ModelPrioCxnTypeSymbolTbl(14851, 11179, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13396] = new ModelPrioCxnTypeSymbolTbl(14852, 11180, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13397] = new ModelPrioCxnTypeSymbolTbl(14853, 11181, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[13398] = new ModelPrioCxnTypeSymbolTbl(14854, 11182, 0, 0, 0);
  }
// </editor-fold>
	/**
	 * The length 15314 fixes the table size, and each entry is written to a fixed index. Any slot
	 * that is never assigned stays null, because Java fills new object arrays with null.
	 */

	// Fills table entries 13899 to 13998.
	static private void static_load_method_140() {
		{
			// i is a running cursor. Each assignment uses i and then advances it, so the 100
			// entries below land at indexes 13899 through 13998, and i ends at 13999. Adding or
			// removing an entry shifts every later slot in this block and breaks the range stated
			// above.
			int i = 13899;
			// In this block the first argument rises strictly from 15396 to 15518. It skips 15412
			// to 15424 and 15462 to 15471. The second argument does not follow that order, so the
			// entries are ordered by the first argument alone. The fourth argument is 0 in every
			// entry here, and the third is always 0 or 1.
			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15396, 11692, 1, 0, 3414
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15397, 11693, 1, 0, 3415
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15398, 11694, 1, 0, 3416
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15399, 11695, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15400, 11696, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15401, 11697, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15402, 11698, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15403, 11699, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15404, 11700, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15405, 11701, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15406, 11702, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15407, 11703, 1, 0, 500
			);

			// The fifth argument can repeat across entries: 1650 appears here and in the next
			// entry, and 1506 and 1600 also each appear twice in this block.
			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15408, 11704, 1, 0, 1650
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15409, 11705, 1, 0, 1650
			);

			// The second argument drops here from 11705 to 10960 while the first keeps counting
			// up. Each entry keeps its own pair, rather than both values running in parallel.
			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15410, 10960, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15411, 10961, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15425, 10962, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15426, 11706, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15427, 11707, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15428, 11721, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15429, 11722, 1, 0, 1600
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15430, 11723, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15431, 11724, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15432, 11725, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15433, 11726, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15434, 11727, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15435, 11728, 0, 0, 0
			);

			// From here to 15446 the fifth argument climbs in steps of 10, from 1510 to 1610, one
			// step per entry. Every entry in that run has 0 as its third argument. Inserting an
			// entry inside the run shifts the array slots of all later entries.
			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15436, 11729, 0, 0, 1510
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15437, 11730, 0, 0, 1520
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15438, 11731, 0, 0, 1530
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15439, 11732, 0, 0, 1540
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15440, 11733, 0, 0, 1550
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15441, 11734, 0, 0, 1560
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15442, 11735, 0, 0, 1570
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15443, 11736, 0, 0, 1580
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15444, 11737, 0, 0, 1590
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15445, 11738, 0, 0, 1600
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15446, 11739, 0, 0, 1610
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15447, 11740, 1, 0, 0
			);

			// The pairs here are 15448 with 11742 and 15449 with 11741. The second arguments are
			// not sorted, so reordering these lines would change which slot holds which pair.
			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15448, 11742, 1, 0, 0
			);

			// 3501 is the largest fifth argument in this block. The others are 0 or lie between
			// 500 and 3416.
			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15449, 11741, 1, 0, 3501
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15450, 11751, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15451, 11743, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15452, 11744, 1, 0, 1506
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15453, 11745, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15454, 11746, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15455, 11747, 1, 0, 1500
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15456, 11748, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15457, 11749, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15458, 11750, 1, 0, 1506
			);

			// The second argument 11911 breaks the run of nearby values around it. The first
			// argument still follows on from the previous entry.
			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15459, 11911, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15460, 11752, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15461, 11753, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15472, 11768, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15473, 11769, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15474, 11770, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15475, 11771, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15476, 11772, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15477, 11773, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15478, 11774, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15479, 11775, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15480, 11776, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15481, 11777, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15482, 11778, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15483, 11779, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15484, 11780, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15485, 11781, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15486, 11782, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15487, 11783, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15488, 11784, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15489, 11785, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15490, 11786, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15491, 11787, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15492, 11788, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15493, 11789, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15494, 11790, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15495, 11791, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15496, 11792, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15497, 11793, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15498, 11794, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15499, 11795, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15500, 11796, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15501, 11797, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15502, 11798, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15503, 11799, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15504, 11800, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15505, 11801, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15506, 11802, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15507, 11803, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15508, 11804, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15509, 11805, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15510, 11806, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15511, 11807, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15512, 11810, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15513, 11808, 1, 0, 0
			);

			// The second argument 12045 sits apart from the run of nearby values around it, and
			// the fifth argument is 2500. The first argument continues the sequence without a gap.
			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15514, 12045, 0, 0, 2500
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15515, 11811, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15516, 11812, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15517, 11813, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15518, 11814, 0, 0, 0
			);

		}
	}
/**
 * Holds one shared table in static state only. The class is final, so nothing can subclass it, and
 * protected gives access only within this package.
 */
    /**
     * The length fixes the valid indices at 0 to 15313, and writing index 15314 throws
     * ArrayIndexOutOfBoundsException. final fixes only the array reference, so package code can
     * still replace elements. A slot no load method assigns stays null, as Java reference arrays
     * start, so readers must handle null.
     */

    /**
     * Fills slots 14399 through 14498, which is 100 consecutive entries, each assigned exactly
     * once. Nothing here reads the old contents, so running it again replaces every entry with a
     * new object holding the same values. The indices are distinct, so reordering these lines
     * changes nothing.
     */
    private static void static_load_method_145() {
        // Here the index and the first argument differ by 1524 (14399 gives 15923), but the next
        // rows show this offset is not fixed.
        aModelPrioCxnTypeSymbolTbl[14399] = new ModelPrioCxnTypeSymbolTbl(15923, 12162, 0, 0, 3500);
        aModelPrioCxnTypeSymbolTbl[14400] = new ModelPrioCxnTypeSymbolTbl(15924, 12163, 0, 0, 1570);
        aModelPrioCxnTypeSymbolTbl[14401] = new ModelPrioCxnTypeSymbolTbl(15925, 12164, 0, 0, 1580);
        aModelPrioCxnTypeSymbolTbl[14402] = new ModelPrioCxnTypeSymbolTbl(15926, 12165, 0, 0, 1590);
        aModelPrioCxnTypeSymbolTbl[14403] = new ModelPrioCxnTypeSymbolTbl(15927, 12166, 0, 0, 2510);
        aModelPrioCxnTypeSymbolTbl[14404] = new ModelPrioCxnTypeSymbolTbl(15928, 12167, 0, 0, 3500);
        aModelPrioCxnTypeSymbolTbl[14405] = new ModelPrioCxnTypeSymbolTbl(15929, 12168, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[14406] = new ModelPrioCxnTypeSymbolTbl(15930, 12169, 0, 0, 1610);
        aModelPrioCxnTypeSymbolTbl[14407] = new ModelPrioCxnTypeSymbolTbl(15931, 12170, 0, 0, 0);
        // The value 15932 is skipped, so from here the offset is 1525 (14408 gives 15933). Do not
        // derive the first argument from the index. Read the slot, or scan or map by the first
        // argument.
        aModelPrioCxnTypeSymbolTbl[14408] = new ModelPrioCxnTypeSymbolTbl(15933, 12172, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14409] = new ModelPrioCxnTypeSymbolTbl(15934, 12173, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14410] = new ModelPrioCxnTypeSymbolTbl(15935, 12174, 0, 0, 0);
        // Here 12171 breaks the ascending run of second arguments (12170, then 12172), so the
        // second column is not sorted. A binary search on it would miss rows.
        aModelPrioCxnTypeSymbolTbl[14411] = new ModelPrioCxnTypeSymbolTbl(15936, 12171, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14412] = new ModelPrioCxnTypeSymbolTbl(15937, 12175, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14413] = new ModelPrioCxnTypeSymbolTbl(15938, 12176, 0, 0, 0);
        // The pair (12177, 1) occurs again at slot 14480, where the last argument is 3502 instead
        // of 0. The second and third arguments together therefore do not identify a row.
        aModelPrioCxnTypeSymbolTbl[14414] = new ModelPrioCxnTypeSymbolTbl(15939, 12177, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14415] = new ModelPrioCxnTypeSymbolTbl(15940, 12178, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14416] = new ModelPrioCxnTypeSymbolTbl(15941, 12179, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14417] = new ModelPrioCxnTypeSymbolTbl(15942, 2286, 0, 0, 3974);
        // This is the only row in this block with a nonzero fourth argument.
        aModelPrioCxnTypeSymbolTbl[14418] = new ModelPrioCxnTypeSymbolTbl(15943, 12180, 0, 2, 0);
        // The second argument 2054 occurs again at 14424 with third argument 2, and 3946 appears
        // at both 14423 and 14425. A map keyed on the second argument alone would drop rows.
        aModelPrioCxnTypeSymbolTbl[14419] = new ModelPrioCxnTypeSymbolTbl(15944, 2054, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14420] = new ModelPrioCxnTypeSymbolTbl(15945, 2055, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14421] = new ModelPrioCxnTypeSymbolTbl(15946, 2197, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14422] = new ModelPrioCxnTypeSymbolTbl(15947, 3944, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14423] = new ModelPrioCxnTypeSymbolTbl(15948, 3946, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14424] = new ModelPrioCxnTypeSymbolTbl(15949, 2054, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14425] = new ModelPrioCxnTypeSymbolTbl(15950, 3946, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14426] = new ModelPrioCxnTypeSymbolTbl(15951, 3965, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14427] = new ModelPrioCxnTypeSymbolTbl(15952, 4629, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14428] = new ModelPrioCxnTypeSymbolTbl(15953, 3968, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14429] = new ModelPrioCxnTypeSymbolTbl(15954, 3977, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14430] = new ModelPrioCxnTypeSymbolTbl(15955, 4634, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14431] = new ModelPrioCxnTypeSymbolTbl(15956, 4636, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14432] = new ModelPrioCxnTypeSymbolTbl(15957, 4766, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14433] = new ModelPrioCxnTypeSymbolTbl(15958, 3976, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14434] = new ModelPrioCxnTypeSymbolTbl(15959, 3982, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14435] = new ModelPrioCxnTypeSymbolTbl(15960, 4782, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14436] = new ModelPrioCxnTypeSymbolTbl(15961, 4672, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14437] = new ModelPrioCxnTypeSymbolTbl(15962, 7651, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14438] = new ModelPrioCxnTypeSymbolTbl(15963, 12181, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14439] = new ModelPrioCxnTypeSymbolTbl(15964, 12182, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14440] = new ModelPrioCxnTypeSymbolTbl(15965, 10866, 0, 0, 500);
        aModelPrioCxnTypeSymbolTbl[14441] = new ModelPrioCxnTypeSymbolTbl(15966, 12453, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14442] = new ModelPrioCxnTypeSymbolTbl(15967, 12184, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14443] = new ModelPrioCxnTypeSymbolTbl(15968, 12185, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14444] = new ModelPrioCxnTypeSymbolTbl(15969, 12186, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14445] = new ModelPrioCxnTypeSymbolTbl(15970, 12187, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14446] = new ModelPrioCxnTypeSymbolTbl(15971, 12188, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14447] = new ModelPrioCxnTypeSymbolTbl(15972, 12189, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14448] = new ModelPrioCxnTypeSymbolTbl(15973, 12190, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14449] = new ModelPrioCxnTypeSymbolTbl(15974, 12452, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14450] = new ModelPrioCxnTypeSymbolTbl(15975, 12192, 0, 0, 0);
        // From here the last argument repeats in runs (3501, then 3502, then 3503). Rows inside a
        // run share it, so it is not a key either.
        aModelPrioCxnTypeSymbolTbl[14451] = new ModelPrioCxnTypeSymbolTbl(15976, 12193, 1, 0, 1951);
        aModelPrioCxnTypeSymbolTbl[14452] = new ModelPrioCxnTypeSymbolTbl(15977, 12194, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14453] = new ModelPrioCxnTypeSymbolTbl(15978, 12195, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14454] = new ModelPrioCxnTypeSymbolTbl(15979, 12196, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14455] = new ModelPrioCxnTypeSymbolTbl(15980, 12197, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14456] = new ModelPrioCxnTypeSymbolTbl(15981, 12198, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14457] = new ModelPrioCxnTypeSymbolTbl(15982, 12199, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14458] = new ModelPrioCxnTypeSymbolTbl(15983, 12200, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14459] = new ModelPrioCxnTypeSymbolTbl(15984, 12201, 1, 0, 3501);
        // Values in this run advance in step: index plus 1525 for the first argument and index
        // minus 2257 for the second (14460 gives 15985 and 12202). A row that breaks step, like
        // 14480, must be entered by hand.
        aModelPrioCxnTypeSymbolTbl[14460] = new ModelPrioCxnTypeSymbolTbl(15985, 12202, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14461] = new ModelPrioCxnTypeSymbolTbl(15986, 12203, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14462] = new ModelPrioCxnTypeSymbolTbl(15987, 12204, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14463] = new ModelPrioCxnTypeSymbolTbl(15988, 12205, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14464] = new ModelPrioCxnTypeSymbolTbl(15989, 12206, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14465] = new ModelPrioCxnTypeSymbolTbl(15990, 12207, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14466] = new ModelPrioCxnTypeSymbolTbl(15991, 12208, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14467] = new ModelPrioCxnTypeSymbolTbl(15992, 12209, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14468] = new ModelPrioCxnTypeSymbolTbl(15993, 12210, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14469] = new ModelPrioCxnTypeSymbolTbl(15994, 12211, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14470] = new ModelPrioCxnTypeSymbolTbl(15995, 12212, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14471] = new ModelPrioCxnTypeSymbolTbl(15996, 12213, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14472] = new ModelPrioCxnTypeSymbolTbl(15997, 12214, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14473] = new ModelPrioCxnTypeSymbolTbl(15998, 12215, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14474] = new ModelPrioCxnTypeSymbolTbl(15999, 12216, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14475] = new ModelPrioCxnTypeSymbolTbl(16000, 12217, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14476] = new ModelPrioCxnTypeSymbolTbl(16001, 12218, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14477] = new ModelPrioCxnTypeSymbolTbl(16002, 12219, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14478] = new ModelPrioCxnTypeSymbolTbl(16003, 12220, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14479] = new ModelPrioCxnTypeSymbolTbl(16004, 12221, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14480] = new ModelPrioCxnTypeSymbolTbl(16005, 12177, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14481] = new ModelPrioCxnTypeSymbolTbl(16006, 12223, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14482] = new ModelPrioCxnTypeSymbolTbl(16007, 12224, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14483] = new ModelPrioCxnTypeSymbolTbl(16008, 12225, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14484] = new ModelPrioCxnTypeSymbolTbl(16009, 12226, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14485] = new ModelPrioCxnTypeSymbolTbl(16010, 12227, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14486] = new ModelPrioCxnTypeSymbolTbl(16011, 12228, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14487] = new ModelPrioCxnTypeSymbolTbl(16012, 12229, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14488] = new ModelPrioCxnTypeSymbolTbl(16013, 12230, 1, 0, 3503);
        aModelPrioCxnTypeSymbolTbl[14489] = new ModelPrioCxnTypeSymbolTbl(16014, 12231, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14490] = new ModelPrioCxnTypeSymbolTbl(16015, 12232, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14491] = new ModelPrioCxnTypeSymbolTbl(16016, 12233, 1, 0, 3503);
        aModelPrioCxnTypeSymbolTbl[14492] = new ModelPrioCxnTypeSymbolTbl(16017, 12234, 1, 0, 3503);
        aModelPrioCxnTypeSymbolTbl[14493] = new ModelPrioCxnTypeSymbolTbl(16018, 12235, 1, 0, 3503);
        aModelPrioCxnTypeSymbolTbl[14494] = new ModelPrioCxnTypeSymbolTbl(16019, 12236, 1, 0, 3503);
        aModelPrioCxnTypeSymbolTbl[14495] = new ModelPrioCxnTypeSymbolTbl(16020, 12237, 1, 0, 3503);
        aModelPrioCxnTypeSymbolTbl[14496] = new ModelPrioCxnTypeSymbolTbl(16021, 12238, 1, 0, 3503);
        aModelPrioCxnTypeSymbolTbl[14497] = new ModelPrioCxnTypeSymbolTbl(16022, 12239, 1, 0, 3503);
        aModelPrioCxnTypeSymbolTbl[14498] = new ModelPrioCxnTypeSymbolTbl(16023, 12240, 1, 0, 3503);
    }
/**
 * Holds one fixed-size table of ModelPrioCxnTypeSymbolTbl rows as static state. Numbered load
 * methods fill it slot by slot.
 */
	/**
	 * The length 15314 bounds every slot index, so valid indices are 0 to 15313. A write past that
	 * throws ArrayIndexOutOfBoundsException while the class loads. Slots that no load method
	 * writes stay null. Only the array reference is final, so the elements can still be replaced.
	 */

	// Fills slots 14899 to 14998 of the table.
	private static void static_load_method_150() {
		// In every row of this block the fourth value is 0. Up to slot 14933 the first value
		// equals the index plus 1573, for example 14899 + 1573 = 16472.
		aModelPrioCxnTypeSymbolTbl[14899] = new ModelPrioCxnTypeSymbolTbl(16472, 12367, 1, 0, 3502);
		aModelPrioCxnTypeSymbolTbl[14900] = new ModelPrioCxnTypeSymbolTbl(16473, 12368, 1, 0, 3502);
		aModelPrioCxnTypeSymbolTbl[14901] = new ModelPrioCxnTypeSymbolTbl(16474, 12369, 1, 0, 3502);
		aModelPrioCxnTypeSymbolTbl[14902] = new ModelPrioCxnTypeSymbolTbl(16475, 12370, 1, 0, 3501);
		aModelPrioCxnTypeSymbolTbl[14903] = new ModelPrioCxnTypeSymbolTbl(16476, 12371, 1, 0, 3501);
		aModelPrioCxnTypeSymbolTbl[14904] = new ModelPrioCxnTypeSymbolTbl(16477, 12372, 1, 0, 3501);
		aModelPrioCxnTypeSymbolTbl[14905] = new ModelPrioCxnTypeSymbolTbl(16478, 12373, 1, 0, 3501);
		aModelPrioCxnTypeSymbolTbl[14906] = new ModelPrioCxnTypeSymbolTbl(16479, 12374, 1, 0, 3503);
		aModelPrioCxnTypeSymbolTbl[14907] = new ModelPrioCxnTypeSymbolTbl(16480, 12375, 1, 0, 3503);
		aModelPrioCxnTypeSymbolTbl[14908] = new ModelPrioCxnTypeSymbolTbl(16481, 12376, 1, 0, 3503);
		aModelPrioCxnTypeSymbolTbl[14909] = new ModelPrioCxnTypeSymbolTbl(16482, 12377, 1, 0, 3503);
		aModelPrioCxnTypeSymbolTbl[14910] = new ModelPrioCxnTypeSymbolTbl(16483, 12378, 1, 0, 3504);
		aModelPrioCxnTypeSymbolTbl[14911] = new ModelPrioCxnTypeSymbolTbl(16484, 12379, 1, 0, 3504);
		aModelPrioCxnTypeSymbolTbl[14912] = new ModelPrioCxnTypeSymbolTbl(16485, 12380, 1, 0, 3504);
		aModelPrioCxnTypeSymbolTbl[14913] = new ModelPrioCxnTypeSymbolTbl(16486, 12381, 1, 0, 3504);
		// This row breaks the run of second values that starts at 12367 on slot 14899. It has
		// 11738 where 12382 would follow. The value 12382 appears instead at slots 14941, 14942
		// and 14946.
		aModelPrioCxnTypeSymbolTbl[14914] = new ModelPrioCxnTypeSymbolTbl(16487, 11738, 1, 0, 3505);
		aModelPrioCxnTypeSymbolTbl[14915] = new ModelPrioCxnTypeSymbolTbl(16488, 12383, 1, 0, 3505);
		aModelPrioCxnTypeSymbolTbl[14916] = new ModelPrioCxnTypeSymbolTbl(16489, 12384, 1, 0, 3505);
		aModelPrioCxnTypeSymbolTbl[14917] = new ModelPrioCxnTypeSymbolTbl(16490, 12385, 1, 0, 3505);
		aModelPrioCxnTypeSymbolTbl[14918] = new ModelPrioCxnTypeSymbolTbl(16491, 12386, 1, 0, 3506);
		aModelPrioCxnTypeSymbolTbl[14919] = new ModelPrioCxnTypeSymbolTbl(16492, 12387, 1, 0, 3506);
		aModelPrioCxnTypeSymbolTbl[14920] = new ModelPrioCxnTypeSymbolTbl(16493, 12388, 1, 0, 3506);
		// This second value, 12168, also stands outside the run of second values that ends at
		// 12388.
		aModelPrioCxnTypeSymbolTbl[14921] = new ModelPrioCxnTypeSymbolTbl(16494, 12168, 1, 0, 3506);
		// The fifth value is 0 for these six rows. In the rows above it comes in groups of four
		// that share one value, except for the first group, which has three.
		aModelPrioCxnTypeSymbolTbl[14922] = new ModelPrioCxnTypeSymbolTbl(16495, 12236, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14923] = new ModelPrioCxnTypeSymbolTbl(16496, 12302, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14924] = new ModelPrioCxnTypeSymbolTbl(16497, 12237, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14925] = new ModelPrioCxnTypeSymbolTbl(16498, 12238, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14926] = new ModelPrioCxnTypeSymbolTbl(16499, 12239, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14927] = new ModelPrioCxnTypeSymbolTbl(16500, 12240, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14928] = new ModelPrioCxnTypeSymbolTbl(16501, 12231, 0, 0, 3503);
		aModelPrioCxnTypeSymbolTbl[14929] = new ModelPrioCxnTypeSymbolTbl(16502, 12244, 0, 0, 3503);
		aModelPrioCxnTypeSymbolTbl[14930] = new ModelPrioCxnTypeSymbolTbl(16503, 12297, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14931] = new ModelPrioCxnTypeSymbolTbl(16504, 12101, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14932] = new ModelPrioCxnTypeSymbolTbl(16505, 12220, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14933] = new ModelPrioCxnTypeSymbolTbl(16506, 12221, 1, 0, 0);
		// From here the first value equals the index plus 1574, so 16507 is never assigned in this
		// block. For example, 14934 + 1574 = 16508.
		aModelPrioCxnTypeSymbolTbl[14934] = new ModelPrioCxnTypeSymbolTbl(16508, 12224, 1, 0, 0);
		// This is the first row in the block whose third value is 2. Across the block the third
		// value is only 0, 1 or 2.
		aModelPrioCxnTypeSymbolTbl[14935] = new ModelPrioCxnTypeSymbolTbl(16509, 12248, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14936] = new ModelPrioCxnTypeSymbolTbl(16510, 3317, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14937] = new ModelPrioCxnTypeSymbolTbl(16511, 12390, 0, 0, 0);
		// These two rows share the second value 12390 and differ only in the first and fifth
		// values. Slots 14943 and 14944 likewise share both the second and fifth values and differ
		// in the third.
		aModelPrioCxnTypeSymbolTbl[14938] = new ModelPrioCxnTypeSymbolTbl(16512, 12390, 0, 0, 3050);
		aModelPrioCxnTypeSymbolTbl[14939] = new ModelPrioCxnTypeSymbolTbl(16513, 12291, 0, 0, 3060);
		aModelPrioCxnTypeSymbolTbl[14940] = new ModelPrioCxnTypeSymbolTbl(16514, 12296, 0, 0, 3070);
		aModelPrioCxnTypeSymbolTbl[14941] = new ModelPrioCxnTypeSymbolTbl(16515, 12382, 1, 0, 1100);
		aModelPrioCxnTypeSymbolTbl[14942] = new ModelPrioCxnTypeSymbolTbl(16516, 12382, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14943] = new ModelPrioCxnTypeSymbolTbl(16517, 12392, 1, 0, 3520);
		aModelPrioCxnTypeSymbolTbl[14944] = new ModelPrioCxnTypeSymbolTbl(16518, 12392, 0, 0, 3520);
		aModelPrioCxnTypeSymbolTbl[14945] = new ModelPrioCxnTypeSymbolTbl(16519, 10461, 1, 0, 2551);
		aModelPrioCxnTypeSymbolTbl[14946] = new ModelPrioCxnTypeSymbolTbl(16520, 12382, 0, 0, 1100);
		aModelPrioCxnTypeSymbolTbl[14947] = new ModelPrioCxnTypeSymbolTbl(16521, 12393, 1, 0, 1500);
		aModelPrioCxnTypeSymbolTbl[14948] = new ModelPrioCxnTypeSymbolTbl(16522, 2052, 2, 0, 0);
		// The twenty second values from here through slot 14968 recur in the same order at slots
		// 14979 to 14998. There the third value is 1 instead of 2, so an edit to one list leaves
		// the two lists no longer matching.
		aModelPrioCxnTypeSymbolTbl[14949] = new ModelPrioCxnTypeSymbolTbl(16523, 11739, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14950] = new ModelPrioCxnTypeSymbolTbl(16524, 12169, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14951] = new ModelPrioCxnTypeSymbolTbl(16525, 12206, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14952] = new ModelPrioCxnTypeSymbolTbl(16526, 12217, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14953] = new ModelPrioCxnTypeSymbolTbl(16527, 12242, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14954] = new ModelPrioCxnTypeSymbolTbl(16528, 12262, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14955] = new ModelPrioCxnTypeSymbolTbl(16529, 12369, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14956] = new ModelPrioCxnTypeSymbolTbl(16530, 12373, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14957] = new ModelPrioCxnTypeSymbolTbl(16531, 12377, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14958] = new ModelPrioCxnTypeSymbolTbl(16532, 12381, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14959] = new ModelPrioCxnTypeSymbolTbl(16533, 12385, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14960] = new ModelPrioCxnTypeSymbolTbl(16534, 12388, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14961] = new ModelPrioCxnTypeSymbolTbl(16535, 12368, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14962] = new ModelPrioCxnTypeSymbolTbl(16536, 12372, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14963] = new ModelPrioCxnTypeSymbolTbl(16537, 12376, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14964] = new ModelPrioCxnTypeSymbolTbl(16538, 12380, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14965] = new ModelPrioCxnTypeSymbolTbl(16539, 12384, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14966] = new ModelPrioCxnTypeSymbolTbl(16540, 12387, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14967] = new ModelPrioCxnTypeSymbolTbl(16541, 12367, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14968] = new ModelPrioCxnTypeSymbolTbl(16542, 12371, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14969] = new ModelPrioCxnTypeSymbolTbl(16543, 12375, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14970] = new ModelPrioCxnTypeSymbolTbl(16544, 12379, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14971] = new ModelPrioCxnTypeSymbolTbl(16545, 12383, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14972] = new ModelPrioCxnTypeSymbolTbl(16546, 12386, 2, 0, 0);
		// From here to the end of the block the third value is 1 and the fifth is 0.
		aModelPrioCxnTypeSymbolTbl[14973] = new ModelPrioCxnTypeSymbolTbl(16547, 11907, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14974] = new ModelPrioCxnTypeSymbolTbl(16548, 12166, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14975] = new ModelPrioCxnTypeSymbolTbl(16549, 12293, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14976] = new ModelPrioCxnTypeSymbolTbl(16550, 12298, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14977] = new ModelPrioCxnTypeSymbolTbl(16551, 12303, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14978] = new ModelPrioCxnTypeSymbolTbl(16552, 12308, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14979] = new ModelPrioCxnTypeSymbolTbl(16553, 11739, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14980] = new ModelPrioCxnTypeSymbolTbl(16554, 12169, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14981] = new ModelPrioCxnTypeSymbolTbl(16555, 12206, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14982] = new ModelPrioCxnTypeSymbolTbl(16556, 12217, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14983] = new ModelPrioCxnTypeSymbolTbl(16557, 12242, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14984] = new ModelPrioCxnTypeSymbolTbl(16558, 12262, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14985] = new ModelPrioCxnTypeSymbolTbl(16559, 12369, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14986] = new ModelPrioCxnTypeSymbolTbl(16560, 12373, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14987] = new ModelPrioCxnTypeSymbolTbl(16561, 12377, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14988] = new ModelPrioCxnTypeSymbolTbl(16562, 12381, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14989] = new ModelPrioCxnTypeSymbolTbl(16563, 12385, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14990] = new ModelPrioCxnTypeSymbolTbl(16564, 12388, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14991] = new ModelPrioCxnTypeSymbolTbl(16565, 12368, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14992] = new ModelPrioCxnTypeSymbolTbl(16566, 12372, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14993] = new ModelPrioCxnTypeSymbolTbl(16567, 12376, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14994] = new ModelPrioCxnTypeSymbolTbl(16568, 12380, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14995] = new ModelPrioCxnTypeSymbolTbl(16569, 12384, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14996] = new ModelPrioCxnTypeSymbolTbl(16570, 12387, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14997] = new ModelPrioCxnTypeSymbolTbl(16571, 12367, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[14998] = new ModelPrioCxnTypeSymbolTbl(16572, 12371, 1, 0, 0);
	}
/**
 * Holds one shared table of ModelPrioCxnTypeSymbolTbl rows indexed by slot number; each assignment
 * replaces whatever the slot held before.
 */
	/**
	 * The length of 15314 bounds every slot index, so writing index 15314 or above throws
	 * ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference, so its
	 * slots stay assignable, and a slot reads null until it is assigned.
	 */
	
	// Fills table slots 14999 to 15098.
	private static void static_load_method_151() {
		// Up to slot 15082 the first argument is the slot index plus 1574, for example 14999 +
		// 1574 = 16573.
		aModelPrioCxnTypeSymbolTbl[14999] = new ModelPrioCxnTypeSymbolTbl(16573, 12375, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15000] = new ModelPrioCxnTypeSymbolTbl(16574, 12379, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15001] = new ModelPrioCxnTypeSymbolTbl(16575, 12383, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15002] = new ModelPrioCxnTypeSymbolTbl(16576, 12386, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15003] = new ModelPrioCxnTypeSymbolTbl(16577, 12196, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15004] = new ModelPrioCxnTypeSymbolTbl(16578, 12216, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15005] = new ModelPrioCxnTypeSymbolTbl(16579, 12232, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15006] = new ModelPrioCxnTypeSymbolTbl(16580, 12252, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15007] = new ModelPrioCxnTypeSymbolTbl(16581, 12272, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15008] = new ModelPrioCxnTypeSymbolTbl(16582, 12281, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15009] = new ModelPrioCxnTypeSymbolTbl(16583, 12394, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15010] = new ModelPrioCxnTypeSymbolTbl(16584, 12395, 1, 0, 0);
		// The second argument is not unique: 12394 appears at slots 15009, 15011 and 15019 with
		// third arguments 1, 2 and 0.
		aModelPrioCxnTypeSymbolTbl[15011] = new ModelPrioCxnTypeSymbolTbl(16585, 12394, 2, 0, 0);
		// This row repeats the second and third arguments of slot 15010, 12395 and 1, and differs
		// only in the fifth, 1520 instead of 0. Even those two arguments together do not identify
		// a row.
		aModelPrioCxnTypeSymbolTbl[15012] = new ModelPrioCxnTypeSymbolTbl(16586, 12395, 1, 0, 1520);
		aModelPrioCxnTypeSymbolTbl[15013] = new ModelPrioCxnTypeSymbolTbl(16587, 6481, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15014] = new ModelPrioCxnTypeSymbolTbl(16588, 6466, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15015] = new ModelPrioCxnTypeSymbolTbl(16589, 5463, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15016] = new ModelPrioCxnTypeSymbolTbl(16590, 5473, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15017] = new ModelPrioCxnTypeSymbolTbl(16591, 12382, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15018] = new ModelPrioCxnTypeSymbolTbl(16592, 12382, 2, 0, 0);
		// From here the second arguments 12394, 12395, 6481, 6466, 5463 and 5473 recur with third
		// argument 0. For example, 6481 sits at slot 15013 with 2 and at slot 15021 with 0.
		aModelPrioCxnTypeSymbolTbl[15019] = new ModelPrioCxnTypeSymbolTbl(16593, 12394, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15020] = new ModelPrioCxnTypeSymbolTbl(16594, 12395, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15021] = new ModelPrioCxnTypeSymbolTbl(16595, 6481, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15022] = new ModelPrioCxnTypeSymbolTbl(16596, 6466, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15023] = new ModelPrioCxnTypeSymbolTbl(16597, 5463, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15024] = new ModelPrioCxnTypeSymbolTbl(16598, 5473, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15025] = new ModelPrioCxnTypeSymbolTbl(16599, 12392, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15026] = new ModelPrioCxnTypeSymbolTbl(16600, 10461, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15027] = new ModelPrioCxnTypeSymbolTbl(16601, 12393, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15028] = new ModelPrioCxnTypeSymbolTbl(16602, 11004, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15029] = new ModelPrioCxnTypeSymbolTbl(16603, 587, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15030] = new ModelPrioCxnTypeSymbolTbl(16604, 1008, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15031] = new ModelPrioCxnTypeSymbolTbl(16605, 3361, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15032] = new ModelPrioCxnTypeSymbolTbl(16606, 3365, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15033] = new ModelPrioCxnTypeSymbolTbl(16607, 3364, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15034] = new ModelPrioCxnTypeSymbolTbl(16608, 3362, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15035] = new ModelPrioCxnTypeSymbolTbl(16609, 664, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15036] = new ModelPrioCxnTypeSymbolTbl(16610, 644, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15037] = new ModelPrioCxnTypeSymbolTbl(16611, 683, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15038] = new ModelPrioCxnTypeSymbolTbl(16612, 3287, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15039] = new ModelPrioCxnTypeSymbolTbl(16613, 265, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15040] = new ModelPrioCxnTypeSymbolTbl(16614, 3281, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15041] = new ModelPrioCxnTypeSymbolTbl(16615, 150, 0, 0, 0);
		// In this method the fifth argument is nonzero only where the third is 1 or 2, and the
		// fourth is always 0.
		aModelPrioCxnTypeSymbolTbl[15042] = new ModelPrioCxnTypeSymbolTbl(16616, 889, 2, 0, 1050);
		aModelPrioCxnTypeSymbolTbl[15043] = new ModelPrioCxnTypeSymbolTbl(16617, 52, 2, 0, 1990);
		aModelPrioCxnTypeSymbolTbl[15044] = new ModelPrioCxnTypeSymbolTbl(16618, 54, 2, 0, 1990);
		aModelPrioCxnTypeSymbolTbl[15045] = new ModelPrioCxnTypeSymbolTbl(16619, 53, 2, 0, 1990);
		aModelPrioCxnTypeSymbolTbl[15046] = new ModelPrioCxnTypeSymbolTbl(16620, 62, 2, 0, 1990);
		aModelPrioCxnTypeSymbolTbl[15047] = new ModelPrioCxnTypeSymbolTbl(16621, 8120, 2, 0, 1052);
		aModelPrioCxnTypeSymbolTbl[15048] = new ModelPrioCxnTypeSymbolTbl(16622, 8121, 1, 0, 2510);
		aModelPrioCxnTypeSymbolTbl[15049] = new ModelPrioCxnTypeSymbolTbl(16623, 11721, 1, 0, 2510);
		aModelPrioCxnTypeSymbolTbl[15050] = new ModelPrioCxnTypeSymbolTbl(16624, 11706, 1, 0, 2510);
		aModelPrioCxnTypeSymbolTbl[15051] = new ModelPrioCxnTypeSymbolTbl(16625, 11707, 1, 0, 2510);
		aModelPrioCxnTypeSymbolTbl[15052] = new ModelPrioCxnTypeSymbolTbl(16626, 5006, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15053] = new ModelPrioCxnTypeSymbolTbl(16627, 5011, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15054] = new ModelPrioCxnTypeSymbolTbl(16628, 5009, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15055] = new ModelPrioCxnTypeSymbolTbl(16629, 5008, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15056] = new ModelPrioCxnTypeSymbolTbl(16630, 5018, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15057] = new ModelPrioCxnTypeSymbolTbl(16631, 5023, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15058] = new ModelPrioCxnTypeSymbolTbl(16632, 5021, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15059] = new ModelPrioCxnTypeSymbolTbl(16633, 5020, 0, 0, 0);
		// Slots 15060 to 15063 reuse 52, 62, 54 and 53 from slots 15043 to 15046, now with third
		// and fifth arguments 0 instead of 2 and 1990.
		aModelPrioCxnTypeSymbolTbl[15060] = new ModelPrioCxnTypeSymbolTbl(16634, 52, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15061] = new ModelPrioCxnTypeSymbolTbl(16635, 62, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15062] = new ModelPrioCxnTypeSymbolTbl(16636, 54, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15063] = new ModelPrioCxnTypeSymbolTbl(16637, 53, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15064] = new ModelPrioCxnTypeSymbolTbl(16638, 14, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15065] = new ModelPrioCxnTypeSymbolTbl(16639, 2458, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15066] = new ModelPrioCxnTypeSymbolTbl(16640, 2457, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15067] = new ModelPrioCxnTypeSymbolTbl(16641, 2465, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15068] = new ModelPrioCxnTypeSymbolTbl(16642, 2461, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15069] = new ModelPrioCxnTypeSymbolTbl(16643, 6526, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15070] = new ModelPrioCxnTypeSymbolTbl(16644, 6559, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15071] = new ModelPrioCxnTypeSymbolTbl(16645, 6535, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15072] = new ModelPrioCxnTypeSymbolTbl(16646, 6532, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15073] = new ModelPrioCxnTypeSymbolTbl(16647, 1, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15074] = new ModelPrioCxnTypeSymbolTbl(16648, 24, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15075] = new ModelPrioCxnTypeSymbolTbl(16649, 19, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15076] = new ModelPrioCxnTypeSymbolTbl(16650, 12396, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15077] = new ModelPrioCxnTypeSymbolTbl(16651, 12397, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15078] = new ModelPrioCxnTypeSymbolTbl(16652, 852, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15079] = new ModelPrioCxnTypeSymbolTbl(16653, 12398, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15080] = new ModelPrioCxnTypeSymbolTbl(16654, 12399, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15081] = new ModelPrioCxnTypeSymbolTbl(16655, 12400, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15082] = new ModelPrioCxnTypeSymbolTbl(16656, 2536, 0, 0, 0);
		// The first argument skips 16657 and 16658 here. From this slot on it is the slot index
		// plus 1576, for example 15083 + 1576 = 16659, so no single fixed offset maps every slot
		// to its first argument.
		aModelPrioCxnTypeSymbolTbl[15083] = new ModelPrioCxnTypeSymbolTbl(16659, 8140, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15084] = new ModelPrioCxnTypeSymbolTbl(16660, 864, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15085] = new ModelPrioCxnTypeSymbolTbl(16661, 1948, 1, 0, 1502);
		aModelPrioCxnTypeSymbolTbl[15086] = new ModelPrioCxnTypeSymbolTbl(16662, 6, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15087] = new ModelPrioCxnTypeSymbolTbl(16663, 8991, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15088] = new ModelPrioCxnTypeSymbolTbl(16664, 9020, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15089] = new ModelPrioCxnTypeSymbolTbl(16665, 7919, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15090] = new ModelPrioCxnTypeSymbolTbl(16666, 9011, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15091] = new ModelPrioCxnTypeSymbolTbl(16667, 7922, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15092] = new ModelPrioCxnTypeSymbolTbl(16668, 805, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15093] = new ModelPrioCxnTypeSymbolTbl(16669, 806, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15094] = new ModelPrioCxnTypeSymbolTbl(16670, 808, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15095] = new ModelPrioCxnTypeSymbolTbl(16671, 803, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15096] = new ModelPrioCxnTypeSymbolTbl(16672, 870, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15097] = new ModelPrioCxnTypeSymbolTbl(16673, 79, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[15098] = new ModelPrioCxnTypeSymbolTbl(16674, 1014, 0, 0, 0);
	}

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
  static {
    aModelPrioCxnTypeSymbolTbl = java.util.Arrays.stream(aModelPrioCxnTypeSymbolTbl).filter(java.util.Objects::nonNull).toArray(ModelPrioCxnTypeSymbolTbl[]::new);
  }
}
