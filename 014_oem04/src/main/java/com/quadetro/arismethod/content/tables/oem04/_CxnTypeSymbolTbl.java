package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * This class holds a static, index-addressed table of CxnTypeSymbolTbl rows that is filled slot by
 * slot. Because the class is final and cannot be subclassed, the protected array is reachable only
 * from this package.
 */
public final class _CxnTypeSymbolTbl {
	/**
	 * A length of 10958 makes the valid slots 0 to 10957. A slot that no load method has assigned
	 * reads as null, so readers cannot assume every index holds a row. The final modifier fixes
	 * only the array reference, not its contents.
	 */
	protected static final CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];

	// Fills table slots 99 to 198.
	private static void static_load_method_2() {
		// Each row passes the same value as its first two arguments, always the slot index plus 9
		// (slot 99 gets 108, slot 198 gets 207), and 0 as the third and fourth. A row moved to
		// another slot breaks that offset, so reordering lines here changes what each index holds.
		aCxnTypeSymbolTbl[99] = new CxnTypeSymbolTbl(108, 108, 0, 0, 4);
		aCxnTypeSymbolTbl[100] = new CxnTypeSymbolTbl(109, 109, 0, 0, 4);
		aCxnTypeSymbolTbl[101] = new CxnTypeSymbolTbl(110, 110, 0, 0, 4);
		aCxnTypeSymbolTbl[102] = new CxnTypeSymbolTbl(111, 111, 0, 0, 4);
		aCxnTypeSymbolTbl[103] = new CxnTypeSymbolTbl(112, 112, 0, 0, 4);
		// The last argument switches from 4 to 1 here. In this method only slots 99 to 103 and
		// slot 107 end in 4.
		aCxnTypeSymbolTbl[104] = new CxnTypeSymbolTbl(113, 113, 0, 0, 1);
		aCxnTypeSymbolTbl[105] = new CxnTypeSymbolTbl(114, 114, 0, 0, 1);
		aCxnTypeSymbolTbl[106] = new CxnTypeSymbolTbl(115, 115, 0, 0, 1);
		// Slot 107 returns to 4 between runs of 1. From slot 108 to the end of the method every
		// row ends in 1.
		aCxnTypeSymbolTbl[107] = new CxnTypeSymbolTbl(116, 116, 0, 0, 4);
		aCxnTypeSymbolTbl[108] = new CxnTypeSymbolTbl(117, 117, 0, 0, 1);
		aCxnTypeSymbolTbl[109] = new CxnTypeSymbolTbl(118, 118, 0, 0, 1);
		aCxnTypeSymbolTbl[110] = new CxnTypeSymbolTbl(119, 119, 0, 0, 1);
		aCxnTypeSymbolTbl[111] = new CxnTypeSymbolTbl(120, 120, 0, 0, 1);
		aCxnTypeSymbolTbl[112] = new CxnTypeSymbolTbl(121, 121, 0, 0, 1);
		aCxnTypeSymbolTbl[113] = new CxnTypeSymbolTbl(122, 122, 0, 0, 1);
		aCxnTypeSymbolTbl[114] = new CxnTypeSymbolTbl(123, 123, 0, 0, 1);
		aCxnTypeSymbolTbl[115] = new CxnTypeSymbolTbl(124, 124, 0, 0, 1);
		aCxnTypeSymbolTbl[116] = new CxnTypeSymbolTbl(125, 125, 0, 0, 1);
		aCxnTypeSymbolTbl[117] = new CxnTypeSymbolTbl(126, 126, 0, 0, 1);
		aCxnTypeSymbolTbl[118] = new CxnTypeSymbolTbl(127, 127, 0, 0, 1);
		aCxnTypeSymbolTbl[119] = new CxnTypeSymbolTbl(128, 128, 0, 0, 1);
		aCxnTypeSymbolTbl[120] = new CxnTypeSymbolTbl(129, 129, 0, 0, 1);
		aCxnTypeSymbolTbl[121] = new CxnTypeSymbolTbl(130, 130, 0, 0, 1);
		aCxnTypeSymbolTbl[122] = new CxnTypeSymbolTbl(131, 131, 0, 0, 1);
		aCxnTypeSymbolTbl[123] = new CxnTypeSymbolTbl(132, 132, 0, 0, 1);
		aCxnTypeSymbolTbl[124] = new CxnTypeSymbolTbl(133, 133, 0, 0, 1);
		aCxnTypeSymbolTbl[125] = new CxnTypeSymbolTbl(134, 134, 0, 0, 1);
		aCxnTypeSymbolTbl[126] = new CxnTypeSymbolTbl(135, 135, 0, 0, 1);
		aCxnTypeSymbolTbl[127] = new CxnTypeSymbolTbl(136, 136, 0, 0, 1);
		aCxnTypeSymbolTbl[128] = new CxnTypeSymbolTbl(137, 137, 0, 0, 1);
		aCxnTypeSymbolTbl[129] = new CxnTypeSymbolTbl(138, 138, 0, 0, 1);
		aCxnTypeSymbolTbl[130] = new CxnTypeSymbolTbl(139, 139, 0, 0, 1);
		aCxnTypeSymbolTbl[131] = new CxnTypeSymbolTbl(140, 140, 0, 0, 1);
		aCxnTypeSymbolTbl[132] = new CxnTypeSymbolTbl(141, 141, 0, 0, 1);
		aCxnTypeSymbolTbl[133] = new CxnTypeSymbolTbl(142, 142, 0, 0, 1);
		aCxnTypeSymbolTbl[134] = new CxnTypeSymbolTbl(143, 143, 0, 0, 1);
		aCxnTypeSymbolTbl[135] = new CxnTypeSymbolTbl(144, 144, 0, 0, 1);
		aCxnTypeSymbolTbl[136] = new CxnTypeSymbolTbl(145, 145, 0, 0, 1);
		aCxnTypeSymbolTbl[137] = new CxnTypeSymbolTbl(146, 146, 0, 0, 1);
		aCxnTypeSymbolTbl[138] = new CxnTypeSymbolTbl(147, 147, 0, 0, 1);
		aCxnTypeSymbolTbl[139] = new CxnTypeSymbolTbl(148, 148, 0, 0, 1);
		aCxnTypeSymbolTbl[140] = new CxnTypeSymbolTbl(149, 149, 0, 0, 1);
		aCxnTypeSymbolTbl[141] = new CxnTypeSymbolTbl(150, 150, 0, 0, 1);
		aCxnTypeSymbolTbl[142] = new CxnTypeSymbolTbl(151, 151, 0, 0, 1);
		aCxnTypeSymbolTbl[143] = new CxnTypeSymbolTbl(152, 152, 0, 0, 1);
		aCxnTypeSymbolTbl[144] = new CxnTypeSymbolTbl(153, 153, 0, 0, 1);
		aCxnTypeSymbolTbl[145] = new CxnTypeSymbolTbl(154, 154, 0, 0, 1);
		aCxnTypeSymbolTbl[146] = new CxnTypeSymbolTbl(155, 155, 0, 0, 1);
		aCxnTypeSymbolTbl[147] = new CxnTypeSymbolTbl(156, 156, 0, 0, 1);
		aCxnTypeSymbolTbl[148] = new CxnTypeSymbolTbl(157, 157, 0, 0, 1);
		aCxnTypeSymbolTbl[149] = new CxnTypeSymbolTbl(158, 158, 0, 0, 1);
		aCxnTypeSymbolTbl[150] = new CxnTypeSymbolTbl(159, 159, 0, 0, 1);
		aCxnTypeSymbolTbl[151] = new CxnTypeSymbolTbl(160, 160, 0, 0, 1);
		aCxnTypeSymbolTbl[152] = new CxnTypeSymbolTbl(161, 161, 0, 0, 1);
		aCxnTypeSymbolTbl[153] = new CxnTypeSymbolTbl(162, 162, 0, 0, 1);
		aCxnTypeSymbolTbl[154] = new CxnTypeSymbolTbl(163, 163, 0, 0, 1);
		aCxnTypeSymbolTbl[155] = new CxnTypeSymbolTbl(164, 164, 0, 0, 1);
		aCxnTypeSymbolTbl[156] = new CxnTypeSymbolTbl(165, 165, 0, 0, 1);
		aCxnTypeSymbolTbl[157] = new CxnTypeSymbolTbl(166, 166, 0, 0, 1);
		aCxnTypeSymbolTbl[158] = new CxnTypeSymbolTbl(167, 167, 0, 0, 1);
		aCxnTypeSymbolTbl[159] = new CxnTypeSymbolTbl(168, 168, 0, 0, 1);
		aCxnTypeSymbolTbl[160] = new CxnTypeSymbolTbl(169, 169, 0, 0, 1);
		aCxnTypeSymbolTbl[161] = new CxnTypeSymbolTbl(170, 170, 0, 0, 1);
		aCxnTypeSymbolTbl[162] = new CxnTypeSymbolTbl(171, 171, 0, 0, 1);
		aCxnTypeSymbolTbl[163] = new CxnTypeSymbolTbl(172, 172, 0, 0, 1);
		aCxnTypeSymbolTbl[164] = new CxnTypeSymbolTbl(173, 173, 0, 0, 1);
		aCxnTypeSymbolTbl[165] = new CxnTypeSymbolTbl(174, 174, 0, 0, 1);
		aCxnTypeSymbolTbl[166] = new CxnTypeSymbolTbl(175, 175, 0, 0, 1);
		aCxnTypeSymbolTbl[167] = new CxnTypeSymbolTbl(176, 176, 0, 0, 1);
		aCxnTypeSymbolTbl[168] = new CxnTypeSymbolTbl(177, 177, 0, 0, 1);
		aCxnTypeSymbolTbl[169] = new CxnTypeSymbolTbl(178, 178, 0, 0, 1);
		aCxnTypeSymbolTbl[170] = new CxnTypeSymbolTbl(179, 179, 0, 0, 1);
		aCxnTypeSymbolTbl[171] = new CxnTypeSymbolTbl(180, 180, 0, 0, 1);
		aCxnTypeSymbolTbl[172] = new CxnTypeSymbolTbl(181, 181, 0, 0, 1);
		aCxnTypeSymbolTbl[173] = new CxnTypeSymbolTbl(182, 182, 0, 0, 1);
		aCxnTypeSymbolTbl[174] = new CxnTypeSymbolTbl(183, 183, 0, 0, 1);
		aCxnTypeSymbolTbl[175] = new CxnTypeSymbolTbl(184, 184, 0, 0, 1);
		aCxnTypeSymbolTbl[176] = new CxnTypeSymbolTbl(185, 185, 0, 0, 1);
		aCxnTypeSymbolTbl[177] = new CxnTypeSymbolTbl(186, 186, 0, 0, 1);
		aCxnTypeSymbolTbl[178] = new CxnTypeSymbolTbl(187, 187, 0, 0, 1);
		aCxnTypeSymbolTbl[179] = new CxnTypeSymbolTbl(188, 188, 0, 0, 1);
		aCxnTypeSymbolTbl[180] = new CxnTypeSymbolTbl(189, 189, 0, 0, 1);
		aCxnTypeSymbolTbl[181] = new CxnTypeSymbolTbl(190, 190, 0, 0, 1);
		aCxnTypeSymbolTbl[182] = new CxnTypeSymbolTbl(191, 191, 0, 0, 1);
		aCxnTypeSymbolTbl[183] = new CxnTypeSymbolTbl(192, 192, 0, 0, 1);
		aCxnTypeSymbolTbl[184] = new CxnTypeSymbolTbl(193, 193, 0, 0, 1);
		aCxnTypeSymbolTbl[185] = new CxnTypeSymbolTbl(194, 194, 0, 0, 1);
		aCxnTypeSymbolTbl[186] = new CxnTypeSymbolTbl(195, 195, 0, 0, 1);
		aCxnTypeSymbolTbl[187] = new CxnTypeSymbolTbl(196, 196, 0, 0, 1);
		aCxnTypeSymbolTbl[188] = new CxnTypeSymbolTbl(197, 197, 0, 0, 1);
		aCxnTypeSymbolTbl[189] = new CxnTypeSymbolTbl(198, 198, 0, 0, 1);
		aCxnTypeSymbolTbl[190] = new CxnTypeSymbolTbl(199, 199, 0, 0, 1);
		aCxnTypeSymbolTbl[191] = new CxnTypeSymbolTbl(200, 200, 0, 0, 1);
		aCxnTypeSymbolTbl[192] = new CxnTypeSymbolTbl(201, 201, 0, 0, 1);
		aCxnTypeSymbolTbl[193] = new CxnTypeSymbolTbl(202, 202, 0, 0, 1);
		aCxnTypeSymbolTbl[194] = new CxnTypeSymbolTbl(203, 203, 0, 0, 1);
		aCxnTypeSymbolTbl[195] = new CxnTypeSymbolTbl(204, 204, 0, 0, 1);
		aCxnTypeSymbolTbl[196] = new CxnTypeSymbolTbl(205, 205, 0, 0, 1);
		aCxnTypeSymbolTbl[197] = new CxnTypeSymbolTbl(206, 206, 0, 0, 1);
		// Slot 198 is the last one filled here. A second assignment to any index silently replaces
		// the earlier row, so each index should be written in one place only.
		aCxnTypeSymbolTbl[198] = new CxnTypeSymbolTbl(207, 207, 0, 0, 1);
	}
}
