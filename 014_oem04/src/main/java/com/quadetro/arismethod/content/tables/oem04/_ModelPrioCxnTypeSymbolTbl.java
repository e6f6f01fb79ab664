package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * The class is final, so the protected table cannot be reached through a subclass. Only code in
 * this package can see it.
 */
public final class _ModelPrioCxnTypeSymbolTbl
{

    /**
     * The table is sized for 15314 rows, so valid slots run from 0 to 15313. A slot that nothing
     * has written stays null, so a reader must allow for null. The reference is final but its
     * slots are not, and any code in this package can overwrite them.
     */
    protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];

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
}
