package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * This class holds a static, index-addressed table of CxnTypeSymbolTbl rows that is filled slot by
 * slot. Because the class is final and cannot be subclassed, the protected array is reachable only
 * from this package.
 */
public final class _CxnTypeSymbolTbl {
	/**
	 * The loaders fill it slot by slot; the static block at the end of the class leaves out the
	 * slots that no loader fills, so every row of the table is set. Because the class is final,
	 * protected amounts to package access.
	 */
	protected static CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];

	static {
		static_load_method_1();
		static_load_method_2();
		static_load_method_5();
		static_load_method_9();
		static_load_method_11();
		static_load_method_13();
		static_load_method_22();
		static_load_method_30();
		static_load_method_32();
		static_load_method_34();
		static_load_method_35();
		static_load_method_37();
		static_load_method_40();
		static_load_method_41();
		static_load_method_45();
		static_load_method_49();
		static_load_method_52();
		static_load_method_54();
		static_load_method_55();
		static_load_method_57();
		static_load_method_62();
		static_load_method_67();
		static_load_method_70();
		static_load_method_71();
		static_load_method_74();
		static_load_method_76();
		static_load_method_77();
		static_load_method_78();
		static_load_method_79();
		static_load_method_86();
		static_load_method_88();
		static_load_method_90();
		static_load_method_91();
		static_load_method_93();
		static_load_method_96();
		static_load_method_101();
		static_load_method_106();
		static_load_method_107();
		static_load_method_108();
		static_load_method_9600();
		static_load_method_501();
		static_load_method_10824();
		static_load_method_i49();
		// the model transformation's mapping element containing a mapping element (type 7620),
		// drawn in its table mapping model, in the form of the rows above
		aCxnTypeSymbolTbl[10803] = new CxnTypeSymbolTbl(12397, 7620, 0, 0, 1);
	}

	// Fills the slots of the event that activates a function (connection type 101) and of the UML
	// class at an association's end (3032), owning an attribute (3033) and typing an attribute (3002), in the form of
	// the other rows.
	private static void static_load_method_1() {
		aCxnTypeSymbolTbl[92] = new CxnTypeSymbolTbl(101, 101, 0, 0, 4);
		aCxnTypeSymbolTbl[2736] = new CxnTypeSymbolTbl(3032, 3032, 0, 0, 2);
		aCxnTypeSymbolTbl[2737] = new CxnTypeSymbolTbl(3033, 3033, 0, 0, 2);
		// the function leading to a rule (715) and the rule leading to an event (718), the BPMN process's flows
		aCxnTypeSymbolTbl[695] = new CxnTypeSymbolTbl(715, 715, 0, 0, 4);
		aCxnTypeSymbolTbl[698] = new CxnTypeSymbolTbl(718, 718, 0, 0, 4);
		aCxnTypeSymbolTbl[2738] = new CxnTypeSymbolTbl(3002, 3002, 0, 0, 2);
	}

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
/**
 * Final class with only static members; all of its data lives in one shared array that is filled
 * slot by slot.
 */
	/**
	 * The reference is final but the slots are not, so any assignment can replace an entry. Length
	 * 10958 allows indices 0 to 10957, and any slot no assignment reaches stays null, so readers
	 * must handle null. Because the class is final, protected here grants access within this
	 * package only.
	 */

	// ------------------------------------------------------------------------
	private static void static_load_method_5() {
		// This method writes only slots 399 to 498, each exactly once, in ascending order. It
		// reads no state, so running it again only replaces the same entries with equal new
		// objects. In every call the first two arguments are equal and the third and fourth are 0.
		// Up to slot 450 those first two arguments equal the slot index plus 9; for example, slot
		// 399 gets 408.
		aCxnTypeSymbolTbl[399] = new CxnTypeSymbolTbl(408, 408, 0, 0, 2);
		aCxnTypeSymbolTbl[400] = new CxnTypeSymbolTbl(409, 409, 0, 0, 2);
		aCxnTypeSymbolTbl[401] = new CxnTypeSymbolTbl(410, 410, 0, 0, 2);
		aCxnTypeSymbolTbl[402] = new CxnTypeSymbolTbl(411, 411, 0, 0, 2);
		aCxnTypeSymbolTbl[403] = new CxnTypeSymbolTbl(412, 412, 0, 0, 2);
		aCxnTypeSymbolTbl[404] = new CxnTypeSymbolTbl(413, 413, 0, 0, 2);
		aCxnTypeSymbolTbl[405] = new CxnTypeSymbolTbl(414, 414, 0, 0, 2);
		aCxnTypeSymbolTbl[406] = new CxnTypeSymbolTbl(415, 415, 0, 0, 2);
		aCxnTypeSymbolTbl[407] = new CxnTypeSymbolTbl(416, 416, 0, 0, 2);
		aCxnTypeSymbolTbl[408] = new CxnTypeSymbolTbl(417, 417, 0, 0, 2);
		aCxnTypeSymbolTbl[409] = new CxnTypeSymbolTbl(418, 418, 0, 0, 2);
		aCxnTypeSymbolTbl[410] = new CxnTypeSymbolTbl(419, 419, 0, 0, 2);
		aCxnTypeSymbolTbl[411] = new CxnTypeSymbolTbl(420, 420, 0, 0, 2);
		aCxnTypeSymbolTbl[412] = new CxnTypeSymbolTbl(421, 421, 0, 0, 2);
		aCxnTypeSymbolTbl[413] = new CxnTypeSymbolTbl(422, 422, 0, 0, 2);
		aCxnTypeSymbolTbl[414] = new CxnTypeSymbolTbl(423, 423, 0, 0, 2);
		aCxnTypeSymbolTbl[415] = new CxnTypeSymbolTbl(424, 424, 0, 0, 2);
		aCxnTypeSymbolTbl[416] = new CxnTypeSymbolTbl(425, 425, 0, 0, 2);
		aCxnTypeSymbolTbl[417] = new CxnTypeSymbolTbl(426, 426, 0, 0, 2);
		aCxnTypeSymbolTbl[418] = new CxnTypeSymbolTbl(427, 427, 0, 0, 2);
		aCxnTypeSymbolTbl[419] = new CxnTypeSymbolTbl(428, 428, 0, 0, 2);
		aCxnTypeSymbolTbl[420] = new CxnTypeSymbolTbl(429, 429, 0, 0, 2);
		aCxnTypeSymbolTbl[421] = new CxnTypeSymbolTbl(430, 430, 0, 0, 2);
		aCxnTypeSymbolTbl[422] = new CxnTypeSymbolTbl(431, 431, 0, 0, 2);
		aCxnTypeSymbolTbl[423] = new CxnTypeSymbolTbl(432, 432, 0, 0, 2);
		aCxnTypeSymbolTbl[424] = new CxnTypeSymbolTbl(433, 433, 0, 0, 2);
		aCxnTypeSymbolTbl[425] = new CxnTypeSymbolTbl(434, 434, 0, 0, 2);
		aCxnTypeSymbolTbl[426] = new CxnTypeSymbolTbl(435, 435, 0, 0, 2);
		aCxnTypeSymbolTbl[427] = new CxnTypeSymbolTbl(436, 436, 0, 0, 2);
		aCxnTypeSymbolTbl[428] = new CxnTypeSymbolTbl(437, 437, 0, 0, 2);
		aCxnTypeSymbolTbl[429] = new CxnTypeSymbolTbl(438, 438, 0, 0, 2);
		aCxnTypeSymbolTbl[430] = new CxnTypeSymbolTbl(439, 439, 0, 0, 2);
		aCxnTypeSymbolTbl[431] = new CxnTypeSymbolTbl(440, 440, 0, 0, 2);
		aCxnTypeSymbolTbl[432] = new CxnTypeSymbolTbl(441, 441, 0, 0, 2);
		aCxnTypeSymbolTbl[433] = new CxnTypeSymbolTbl(442, 442, 0, 0, 2);
		aCxnTypeSymbolTbl[434] = new CxnTypeSymbolTbl(443, 443, 0, 0, 2);
		aCxnTypeSymbolTbl[435] = new CxnTypeSymbolTbl(444, 444, 0, 0, 2);
		aCxnTypeSymbolTbl[436] = new CxnTypeSymbolTbl(445, 445, 0, 0, 2);
		aCxnTypeSymbolTbl[437] = new CxnTypeSymbolTbl(446, 446, 0, 0, 2);
		aCxnTypeSymbolTbl[438] = new CxnTypeSymbolTbl(447, 447, 0, 0, 2);
		aCxnTypeSymbolTbl[439] = new CxnTypeSymbolTbl(448, 448, 0, 0, 2);
		aCxnTypeSymbolTbl[440] = new CxnTypeSymbolTbl(449, 449, 0, 0, 2);
		aCxnTypeSymbolTbl[441] = new CxnTypeSymbolTbl(450, 450, 0, 0, 2);
		aCxnTypeSymbolTbl[442] = new CxnTypeSymbolTbl(451, 451, 0, 0, 2);
		aCxnTypeSymbolTbl[443] = new CxnTypeSymbolTbl(452, 452, 0, 0, 2);
		aCxnTypeSymbolTbl[444] = new CxnTypeSymbolTbl(453, 453, 0, 0, 2);
		aCxnTypeSymbolTbl[445] = new CxnTypeSymbolTbl(454, 454, 0, 0, 2);
		aCxnTypeSymbolTbl[446] = new CxnTypeSymbolTbl(455, 455, 0, 0, 2);
		aCxnTypeSymbolTbl[447] = new CxnTypeSymbolTbl(456, 456, 0, 0, 2);
		aCxnTypeSymbolTbl[448] = new CxnTypeSymbolTbl(457, 457, 0, 0, 2);
		aCxnTypeSymbolTbl[449] = new CxnTypeSymbolTbl(458, 458, 0, 0, 2);
		aCxnTypeSymbolTbl[450] = new CxnTypeSymbolTbl(459, 459, 0, 0, 2);
		// The offset grows from 9 to 11 here. Slot 450 holds 459 but slot 451 holds 462, so values
		// 460 and 461 get no slot in this range. Any lookup that assumes a fixed offset between
		// index and value breaks from this point on.
		aCxnTypeSymbolTbl[451] = new CxnTypeSymbolTbl(462, 462, 0, 0, 2);
		aCxnTypeSymbolTbl[452] = new CxnTypeSymbolTbl(463, 463, 0, 0, 2);
		aCxnTypeSymbolTbl[453] = new CxnTypeSymbolTbl(464, 464, 0, 0, 2);
		aCxnTypeSymbolTbl[454] = new CxnTypeSymbolTbl(465, 465, 0, 0, 2);
		aCxnTypeSymbolTbl[455] = new CxnTypeSymbolTbl(466, 466, 0, 0, 2);
		aCxnTypeSymbolTbl[456] = new CxnTypeSymbolTbl(467, 467, 0, 0, 2);
		aCxnTypeSymbolTbl[457] = new CxnTypeSymbolTbl(468, 468, 0, 0, 2);
		aCxnTypeSymbolTbl[458] = new CxnTypeSymbolTbl(469, 469, 0, 0, 2);
		aCxnTypeSymbolTbl[459] = new CxnTypeSymbolTbl(470, 470, 0, 0, 2);
		aCxnTypeSymbolTbl[460] = new CxnTypeSymbolTbl(471, 471, 0, 0, 2);
		// Slots 461 to 488, holding values 472 to 499, pass 1 as the last argument; every other
		// slot this method writes passes 2.
		aCxnTypeSymbolTbl[461] = new CxnTypeSymbolTbl(472, 472, 0, 0, 1);
		aCxnTypeSymbolTbl[462] = new CxnTypeSymbolTbl(473, 473, 0, 0, 1);
		aCxnTypeSymbolTbl[463] = new CxnTypeSymbolTbl(474, 474, 0, 0, 1);
		aCxnTypeSymbolTbl[464] = new CxnTypeSymbolTbl(475, 475, 0, 0, 1);
		aCxnTypeSymbolTbl[465] = new CxnTypeSymbolTbl(476, 476, 0, 0, 1);
		aCxnTypeSymbolTbl[466] = new CxnTypeSymbolTbl(477, 477, 0, 0, 1);
		aCxnTypeSymbolTbl[467] = new CxnTypeSymbolTbl(478, 478, 0, 0, 1);
		aCxnTypeSymbolTbl[468] = new CxnTypeSymbolTbl(479, 479, 0, 0, 1);
		aCxnTypeSymbolTbl[469] = new CxnTypeSymbolTbl(480, 480, 0, 0, 1);
		aCxnTypeSymbolTbl[470] = new CxnTypeSymbolTbl(481, 481, 0, 0, 1);
		aCxnTypeSymbolTbl[471] = new CxnTypeSymbolTbl(482, 482, 0, 0, 1);
		aCxnTypeSymbolTbl[472] = new CxnTypeSymbolTbl(483, 483, 0, 0, 1);
		aCxnTypeSymbolTbl[473] = new CxnTypeSymbolTbl(484, 484, 0, 0, 1);
		aCxnTypeSymbolTbl[474] = new CxnTypeSymbolTbl(485, 485, 0, 0, 1);
		aCxnTypeSymbolTbl[475] = new CxnTypeSymbolTbl(486, 486, 0, 0, 1);
		aCxnTypeSymbolTbl[476] = new CxnTypeSymbolTbl(487, 487, 0, 0, 1);
		aCxnTypeSymbolTbl[477] = new CxnTypeSymbolTbl(488, 488, 0, 0, 1);
		aCxnTypeSymbolTbl[478] = new CxnTypeSymbolTbl(489, 489, 0, 0, 1);
		aCxnTypeSymbolTbl[479] = new CxnTypeSymbolTbl(490, 490, 0, 0, 1);
		aCxnTypeSymbolTbl[480] = new CxnTypeSymbolTbl(491, 491, 0, 0, 1);
		aCxnTypeSymbolTbl[481] = new CxnTypeSymbolTbl(492, 492, 0, 0, 1);
		aCxnTypeSymbolTbl[482] = new CxnTypeSymbolTbl(493, 493, 0, 0, 1);
		aCxnTypeSymbolTbl[483] = new CxnTypeSymbolTbl(494, 494, 0, 0, 1);
		aCxnTypeSymbolTbl[484] = new CxnTypeSymbolTbl(495, 495, 0, 0, 1);
		aCxnTypeSymbolTbl[485] = new CxnTypeSymbolTbl(496, 496, 0, 0, 1);
		aCxnTypeSymbolTbl[486] = new CxnTypeSymbolTbl(497, 497, 0, 0, 1);
		aCxnTypeSymbolTbl[487] = new CxnTypeSymbolTbl(498, 498, 0, 0, 1);
		aCxnTypeSymbolTbl[488] = new CxnTypeSymbolTbl(499, 499, 0, 0, 1);
		// From slot 489, which holds value 500, the last argument returns to 2.
		aCxnTypeSymbolTbl[489] = new CxnTypeSymbolTbl(500, 500, 0, 0, 2);
		aCxnTypeSymbolTbl[490] = new CxnTypeSymbolTbl(501, 501, 0, 0, 2);
		aCxnTypeSymbolTbl[491] = new CxnTypeSymbolTbl(502, 502, 0, 0, 2);
		aCxnTypeSymbolTbl[492] = new CxnTypeSymbolTbl(503, 503, 0, 0, 2);
		aCxnTypeSymbolTbl[493] = new CxnTypeSymbolTbl(504, 504, 0, 0, 2);
		aCxnTypeSymbolTbl[494] = new CxnTypeSymbolTbl(505, 505, 0, 0, 2);
		aCxnTypeSymbolTbl[495] = new CxnTypeSymbolTbl(506, 506, 0, 0, 2);
		aCxnTypeSymbolTbl[496] = new CxnTypeSymbolTbl(507, 507, 0, 0, 2);
		aCxnTypeSymbolTbl[497] = new CxnTypeSymbolTbl(508, 508, 0, 0, 2);
		aCxnTypeSymbolTbl[498] = new CxnTypeSymbolTbl(509, 509, 0, 0, 2);
	}
    /**
     * Shared lookup table with valid indices 0 to 10957. The array reference is final but its
     * slots are not, so any code in the package can overwrite an entry. A slot that no load method
     * assigns stays null, so readers must not assume every index is filled.
     */

    /**
     * Fills slots 799 to 898 in ascending order, one row per index, with no gaps. A later
     * assignment to the same slot replaces the earlier entry. An index of 10958 or above would
     * throw ArrayIndexOutOfBoundsException while loading.
     */
    private static void static_load_method_9()
    {
        // In every row here the first two arguments are equal and both are the slot index plus 25.
        // For example, slot 799 holds 824 and slot 898 holds 923. The third and fourth arguments
        // are always 0. A row edited out of step breaks this offset. Only the last argument
        // varies, and it takes just the values 0x01 and 0x02.
        aCxnTypeSymbolTbl[799] = new CxnTypeSymbolTbl(824, 824, 0, 0, 0x02);
        aCxnTypeSymbolTbl[800] = new CxnTypeSymbolTbl(825, 825, 0, 0, 0x02);
        aCxnTypeSymbolTbl[801] = new CxnTypeSymbolTbl(826, 826, 0, 0, 0x02);
        aCxnTypeSymbolTbl[802] = new CxnTypeSymbolTbl(827, 827, 0, 0, 0x02);
        aCxnTypeSymbolTbl[803] = new CxnTypeSymbolTbl(828, 828, 0, 0, 0x02);
        aCxnTypeSymbolTbl[804] = new CxnTypeSymbolTbl(829, 829, 0, 0, 0x02);
        aCxnTypeSymbolTbl[805] = new CxnTypeSymbolTbl(830, 830, 0, 0, 0x02);
        aCxnTypeSymbolTbl[806] = new CxnTypeSymbolTbl(831, 831, 0, 0, 0x02);
        aCxnTypeSymbolTbl[807] = new CxnTypeSymbolTbl(832, 832, 0, 0, 0x02);
        aCxnTypeSymbolTbl[808] = new CxnTypeSymbolTbl(833, 833, 0, 0, 0x02);
        aCxnTypeSymbolTbl[809] = new CxnTypeSymbolTbl(834, 834, 0, 0, 0x02);
        aCxnTypeSymbolTbl[810] = new CxnTypeSymbolTbl(835, 835, 0, 0, 0x02);
        aCxnTypeSymbolTbl[811] = new CxnTypeSymbolTbl(836, 836, 0, 0, 0x02);
        aCxnTypeSymbolTbl[812] = new CxnTypeSymbolTbl(837, 837, 0, 0, 0x02);
        aCxnTypeSymbolTbl[813] = new CxnTypeSymbolTbl(838, 838, 0, 0, 0x02);
        aCxnTypeSymbolTbl[814] = new CxnTypeSymbolTbl(839, 839, 0, 0, 0x02);
        aCxnTypeSymbolTbl[815] = new CxnTypeSymbolTbl(840, 840, 0, 0, 0x02);
        aCxnTypeSymbolTbl[816] = new CxnTypeSymbolTbl(841, 841, 0, 0, 0x02);
        aCxnTypeSymbolTbl[817] = new CxnTypeSymbolTbl(842, 842, 0, 0, 0x02);
        aCxnTypeSymbolTbl[818] = new CxnTypeSymbolTbl(843, 843, 0, 0, 0x02);
        aCxnTypeSymbolTbl[819] = new CxnTypeSymbolTbl(844, 844, 0, 0, 0x02);
        aCxnTypeSymbolTbl[820] = new CxnTypeSymbolTbl(845, 845, 0, 0, 0x02);
        aCxnTypeSymbolTbl[821] = new CxnTypeSymbolTbl(846, 846, 0, 0, 0x02);
        aCxnTypeSymbolTbl[822] = new CxnTypeSymbolTbl(847, 847, 0, 0, 0x02);
        aCxnTypeSymbolTbl[823] = new CxnTypeSymbolTbl(848, 848, 0, 0, 0x02);
        aCxnTypeSymbolTbl[824] = new CxnTypeSymbolTbl(849, 849, 0, 0, 0x02);
        aCxnTypeSymbolTbl[825] = new CxnTypeSymbolTbl(850, 850, 0, 0, 0x02);
        aCxnTypeSymbolTbl[826] = new CxnTypeSymbolTbl(851, 851, 0, 0, 0x02);
        // The last argument switches to 0x01 here, for slots 827 to 847.
        aCxnTypeSymbolTbl[827] = new CxnTypeSymbolTbl(852, 852, 0, 0, 0x01);
        aCxnTypeSymbolTbl[828] = new CxnTypeSymbolTbl(853, 853, 0, 0, 0x01);
        aCxnTypeSymbolTbl[829] = new CxnTypeSymbolTbl(854, 854, 0, 0, 0x01);
        aCxnTypeSymbolTbl[830] = new CxnTypeSymbolTbl(855, 855, 0, 0, 0x01);
        aCxnTypeSymbolTbl[831] = new CxnTypeSymbolTbl(856, 856, 0, 0, 0x01);
        aCxnTypeSymbolTbl[832] = new CxnTypeSymbolTbl(857, 857, 0, 0, 0x01);
        aCxnTypeSymbolTbl[833] = new CxnTypeSymbolTbl(858, 858, 0, 0, 0x01);
        aCxnTypeSymbolTbl[834] = new CxnTypeSymbolTbl(859, 859, 0, 0, 0x01);
        aCxnTypeSymbolTbl[835] = new CxnTypeSymbolTbl(860, 860, 0, 0, 0x01);
        aCxnTypeSymbolTbl[836] = new CxnTypeSymbolTbl(861, 861, 0, 0, 0x01);
        aCxnTypeSymbolTbl[837] = new CxnTypeSymbolTbl(862, 862, 0, 0, 0x01);
        aCxnTypeSymbolTbl[838] = new CxnTypeSymbolTbl(863, 863, 0, 0, 0x01);
        aCxnTypeSymbolTbl[839] = new CxnTypeSymbolTbl(864, 864, 0, 0, 0x01);
        aCxnTypeSymbolTbl[840] = new CxnTypeSymbolTbl(865, 865, 0, 0, 0x01);
        aCxnTypeSymbolTbl[841] = new CxnTypeSymbolTbl(866, 866, 0, 0, 0x01);
        aCxnTypeSymbolTbl[842] = new CxnTypeSymbolTbl(867, 867, 0, 0, 0x01);
        aCxnTypeSymbolTbl[843] = new CxnTypeSymbolTbl(868, 868, 0, 0, 0x01);
        aCxnTypeSymbolTbl[844] = new CxnTypeSymbolTbl(869, 869, 0, 0, 0x01);
        aCxnTypeSymbolTbl[845] = new CxnTypeSymbolTbl(870, 870, 0, 0, 0x01);
        aCxnTypeSymbolTbl[846] = new CxnTypeSymbolTbl(871, 871, 0, 0, 0x01);
        aCxnTypeSymbolTbl[847] = new CxnTypeSymbolTbl(872, 872, 0, 0, 0x01);
        // The last argument is back to 0x02, for slots 848 to 858.
        aCxnTypeSymbolTbl[848] = new CxnTypeSymbolTbl(873, 873, 0, 0, 0x02);
        aCxnTypeSymbolTbl[849] = new CxnTypeSymbolTbl(874, 874, 0, 0, 0x02);
        aCxnTypeSymbolTbl[850] = new CxnTypeSymbolTbl(875, 875, 0, 0, 0x02);
        aCxnTypeSymbolTbl[851] = new CxnTypeSymbolTbl(876, 876, 0, 0, 0x02);
        aCxnTypeSymbolTbl[852] = new CxnTypeSymbolTbl(877, 877, 0, 0, 0x02);
        aCxnTypeSymbolTbl[853] = new CxnTypeSymbolTbl(878, 878, 0, 0, 0x02);
        aCxnTypeSymbolTbl[854] = new CxnTypeSymbolTbl(879, 879, 0, 0, 0x02);
        aCxnTypeSymbolTbl[855] = new CxnTypeSymbolTbl(880, 880, 0, 0, 0x02);
        aCxnTypeSymbolTbl[856] = new CxnTypeSymbolTbl(881, 881, 0, 0, 0x02);
        aCxnTypeSymbolTbl[857] = new CxnTypeSymbolTbl(882, 882, 0, 0, 0x02);
        aCxnTypeSymbolTbl[858] = new CxnTypeSymbolTbl(883, 883, 0, 0, 0x02);
        // The last argument is 0x01 for slots 859 to 862.
        aCxnTypeSymbolTbl[859] = new CxnTypeSymbolTbl(884, 884, 0, 0, 0x01);
        aCxnTypeSymbolTbl[860] = new CxnTypeSymbolTbl(885, 885, 0, 0, 0x01);
        aCxnTypeSymbolTbl[861] = new CxnTypeSymbolTbl(886, 886, 0, 0, 0x01);
        aCxnTypeSymbolTbl[862] = new CxnTypeSymbolTbl(887, 887, 0, 0, 0x01);
        // Slot 863 alone takes 0x02 between two 0x01 runs. Check it before merging the
        // neighbouring runs.
        aCxnTypeSymbolTbl[863] = new CxnTypeSymbolTbl(888, 888, 0, 0, 0x02);
        // The last argument is 0x01 for slots 864 to 869.
        aCxnTypeSymbolTbl[864] = new CxnTypeSymbolTbl(889, 889, 0, 0, 0x01);
        aCxnTypeSymbolTbl[865] = new CxnTypeSymbolTbl(890, 890, 0, 0, 0x01);
        aCxnTypeSymbolTbl[866] = new CxnTypeSymbolTbl(891, 891, 0, 0, 0x01);
        aCxnTypeSymbolTbl[867] = new CxnTypeSymbolTbl(892, 892, 0, 0, 0x01);
        aCxnTypeSymbolTbl[868] = new CxnTypeSymbolTbl(893, 893, 0, 0, 0x01);
        aCxnTypeSymbolTbl[869] = new CxnTypeSymbolTbl(894, 894, 0, 0, 0x01);
        // The last argument is 0x02 for slots 870 to 872.
        aCxnTypeSymbolTbl[870] = new CxnTypeSymbolTbl(895, 895, 0, 0, 0x02);
        aCxnTypeSymbolTbl[871] = new CxnTypeSymbolTbl(896, 896, 0, 0, 0x02);
        aCxnTypeSymbolTbl[872] = new CxnTypeSymbolTbl(897, 897, 0, 0, 0x02);
        // The last argument is 0x01 for the longest run, slots 873 to 892.
        aCxnTypeSymbolTbl[873] = new CxnTypeSymbolTbl(898, 898, 0, 0, 0x01);
        aCxnTypeSymbolTbl[874] = new CxnTypeSymbolTbl(899, 899, 0, 0, 0x01);
        aCxnTypeSymbolTbl[875] = new CxnTypeSymbolTbl(900, 900, 0, 0, 0x01);
        aCxnTypeSymbolTbl[876] = new CxnTypeSymbolTbl(901, 901, 0, 0, 0x01);
        aCxnTypeSymbolTbl[877] = new CxnTypeSymbolTbl(902, 902, 0, 0, 0x01);
        aCxnTypeSymbolTbl[878] = new CxnTypeSymbolTbl(903, 903, 0, 0, 0x01);
        aCxnTypeSymbolTbl[879] = new CxnTypeSymbolTbl(904, 904, 0, 0, 0x01);
        aCxnTypeSymbolTbl[880] = new CxnTypeSymbolTbl(905, 905, 0, 0, 0x01);
        aCxnTypeSymbolTbl[881] = new CxnTypeSymbolTbl(906, 906, 0, 0, 0x01);
        aCxnTypeSymbolTbl[882] = new CxnTypeSymbolTbl(907, 907, 0, 0, 0x01);
        aCxnTypeSymbolTbl[883] = new CxnTypeSymbolTbl(908, 908, 0, 0, 0x01);
        aCxnTypeSymbolTbl[884] = new CxnTypeSymbolTbl(909, 909, 0, 0, 0x01);
        aCxnTypeSymbolTbl[885] = new CxnTypeSymbolTbl(910, 910, 0, 0, 0x01);
        aCxnTypeSymbolTbl[886] = new CxnTypeSymbolTbl(911, 911, 0, 0, 0x01);
        aCxnTypeSymbolTbl[887] = new CxnTypeSymbolTbl(912, 912, 0, 0, 0x01);
        aCxnTypeSymbolTbl[888] = new CxnTypeSymbolTbl(913, 913, 0, 0, 0x01);
        aCxnTypeSymbolTbl[889] = new CxnTypeSymbolTbl(914, 914, 0, 0, 0x01);
        aCxnTypeSymbolTbl[890] = new CxnTypeSymbolTbl(915, 915, 0, 0, 0x01);
        aCxnTypeSymbolTbl[891] = new CxnTypeSymbolTbl(916, 916, 0, 0, 0x01);
        aCxnTypeSymbolTbl[892] = new CxnTypeSymbolTbl(917, 917, 0, 0, 0x01);
        // The last argument is 0x02 for slots 893 to 898, which closes this method's range.
        aCxnTypeSymbolTbl[893] = new CxnTypeSymbolTbl(918, 918, 0, 0, 0x02);
        aCxnTypeSymbolTbl[894] = new CxnTypeSymbolTbl(919, 919, 0, 0, 0x02);
        aCxnTypeSymbolTbl[895] = new CxnTypeSymbolTbl(920, 920, 0, 0, 0x02);
        aCxnTypeSymbolTbl[896] = new CxnTypeSymbolTbl(921, 921, 0, 0, 0x02);
        aCxnTypeSymbolTbl[897] = new CxnTypeSymbolTbl(922, 922, 0, 0, 0x02);
        aCxnTypeSymbolTbl[898] = new CxnTypeSymbolTbl(923, 923, 0, 0, 0x02);
    }
/**
 * Holds a static table of CxnTypeSymbolTbl entries, filled by static loader methods.
 */
  /**
   * The array is fixed at 10958 slots, so valid indices run from 0 through 10957, and a write
   * outside that range throws ArrayIndexOutOfBoundsException. Being final fixes only the array
   * reference. Code in this package can still replace elements, and any slot that no loader writes
   * stays null, so readers must allow for null entries.
   */

  /**
   * Fills the contiguous slots 999 through 1098, which is 100 entries. Every line writes a
   * different index, so the order of the lines does not change the result. If the same index were
   * assigned again here or in another loader, the later write would silently replace the earlier
   * entry.
   */
  private static void static_load_method_11() {
    // In every entry of this method, the first two arguments are equal to each other and to the
    // slot index plus 36. For example, slot 999 gets 1035 and slot 1098 gets 1134. The third and
    // fourth arguments are always 0 here, so a row added with a different offset or nonzero middle
    // values departs from the pattern.
    aCxnTypeSymbolTbl[999] = new CxnTypeSymbolTbl(1035, 1035, 0, 0, 2);
    aCxnTypeSymbolTbl[1000] = new CxnTypeSymbolTbl(1036, 1036, 0, 0, 2);
    aCxnTypeSymbolTbl[1001] = new CxnTypeSymbolTbl(1037, 1037, 0, 0, 2);
    aCxnTypeSymbolTbl[1002] = new CxnTypeSymbolTbl(1038, 1038, 0, 0, 2);
    aCxnTypeSymbolTbl[1003] = new CxnTypeSymbolTbl(1039, 1039, 0, 0, 2);
    aCxnTypeSymbolTbl[1004] = new CxnTypeSymbolTbl(1040, 1040, 0, 0, 2);
    aCxnTypeSymbolTbl[1005] = new CxnTypeSymbolTbl(1041, 1041, 0, 0, 2);
    aCxnTypeSymbolTbl[1006] = new CxnTypeSymbolTbl(1042, 1042, 0, 0, 2);
    aCxnTypeSymbolTbl[1007] = new CxnTypeSymbolTbl(1043, 1043, 0, 0, 2);
    aCxnTypeSymbolTbl[1008] = new CxnTypeSymbolTbl(1044, 1044, 0, 0, 2);
    aCxnTypeSymbolTbl[1009] = new CxnTypeSymbolTbl(1045, 1045, 0, 0, 2);
    aCxnTypeSymbolTbl[1010] = new CxnTypeSymbolTbl(1046, 1046, 0, 0, 2);
    aCxnTypeSymbolTbl[1011] = new CxnTypeSymbolTbl(1047, 1047, 0, 0, 2);
    aCxnTypeSymbolTbl[1012] = new CxnTypeSymbolTbl(1048, 1048, 0, 0, 2);
    aCxnTypeSymbolTbl[1013] = new CxnTypeSymbolTbl(1049, 1049, 0, 0, 2);
    aCxnTypeSymbolTbl[1014] = new CxnTypeSymbolTbl(1050, 1050, 0, 0, 2);
    aCxnTypeSymbolTbl[1015] = new CxnTypeSymbolTbl(1051, 1051, 0, 0, 2);
    aCxnTypeSymbolTbl[1016] = new CxnTypeSymbolTbl(1052, 1052, 0, 0, 2);
    aCxnTypeSymbolTbl[1017] = new CxnTypeSymbolTbl(1053, 1053, 0, 0, 2);
    aCxnTypeSymbolTbl[1018] = new CxnTypeSymbolTbl(1054, 1054, 0, 0, 2);
    aCxnTypeSymbolTbl[1019] = new CxnTypeSymbolTbl(1055, 1055, 0, 0, 2);
    aCxnTypeSymbolTbl[1020] = new CxnTypeSymbolTbl(1056, 1056, 0, 0, 2);
    aCxnTypeSymbolTbl[1021] = new CxnTypeSymbolTbl(1057, 1057, 0, 0, 2);
    aCxnTypeSymbolTbl[1022] = new CxnTypeSymbolTbl(1058, 1058, 0, 0, 2);
    aCxnTypeSymbolTbl[1023] = new CxnTypeSymbolTbl(1059, 1059, 0, 0, 2);
    aCxnTypeSymbolTbl[1024] = new CxnTypeSymbolTbl(1060, 1060, 0, 0, 2);
    aCxnTypeSymbolTbl[1025] = new CxnTypeSymbolTbl(1061, 1061, 0, 0, 2);
    aCxnTypeSymbolTbl[1026] = new CxnTypeSymbolTbl(1062, 1062, 0, 0, 2);
    aCxnTypeSymbolTbl[1027] = new CxnTypeSymbolTbl(1063, 1063, 0, 0, 2);
    aCxnTypeSymbolTbl[1028] = new CxnTypeSymbolTbl(1064, 1064, 0, 0, 2);
    aCxnTypeSymbolTbl[1029] = new CxnTypeSymbolTbl(1065, 1065, 0, 0, 2);
    aCxnTypeSymbolTbl[1030] = new CxnTypeSymbolTbl(1066, 1066, 0, 0, 2);
    aCxnTypeSymbolTbl[1031] = new CxnTypeSymbolTbl(1067, 1067, 0, 0, 2);
    aCxnTypeSymbolTbl[1032] = new CxnTypeSymbolTbl(1068, 1068, 0, 0, 2);
    aCxnTypeSymbolTbl[1033] = new CxnTypeSymbolTbl(1069, 1069, 0, 0, 2);
    aCxnTypeSymbolTbl[1034] = new CxnTypeSymbolTbl(1070, 1070, 0, 0, 2);
    aCxnTypeSymbolTbl[1035] = new CxnTypeSymbolTbl(1071, 1071, 0, 0, 2);
    aCxnTypeSymbolTbl[1036] = new CxnTypeSymbolTbl(1072, 1072, 0, 0, 2);
    aCxnTypeSymbolTbl[1037] = new CxnTypeSymbolTbl(1073, 1073, 0, 0, 2);
    aCxnTypeSymbolTbl[1038] = new CxnTypeSymbolTbl(1074, 1074, 0, 0, 2);
    aCxnTypeSymbolTbl[1039] = new CxnTypeSymbolTbl(1075, 1075, 0, 0, 2);
    aCxnTypeSymbolTbl[1040] = new CxnTypeSymbolTbl(1076, 1076, 0, 0, 2);
    aCxnTypeSymbolTbl[1041] = new CxnTypeSymbolTbl(1077, 1077, 0, 0, 2);
    aCxnTypeSymbolTbl[1042] = new CxnTypeSymbolTbl(1078, 1078, 0, 0, 2);
    aCxnTypeSymbolTbl[1043] = new CxnTypeSymbolTbl(1079, 1079, 0, 0, 2);
    aCxnTypeSymbolTbl[1044] = new CxnTypeSymbolTbl(1080, 1080, 0, 0, 2);
    aCxnTypeSymbolTbl[1045] = new CxnTypeSymbolTbl(1081, 1081, 0, 0, 2);
    aCxnTypeSymbolTbl[1046] = new CxnTypeSymbolTbl(1082, 1082, 0, 0, 2);
    aCxnTypeSymbolTbl[1047] = new CxnTypeSymbolTbl(1083, 1083, 0, 0, 2);
    aCxnTypeSymbolTbl[1048] = new CxnTypeSymbolTbl(1084, 1084, 0, 0, 2);
    aCxnTypeSymbolTbl[1049] = new CxnTypeSymbolTbl(1085, 1085, 0, 0, 2);
    aCxnTypeSymbolTbl[1050] = new CxnTypeSymbolTbl(1086, 1086, 0, 0, 2);
    aCxnTypeSymbolTbl[1051] = new CxnTypeSymbolTbl(1087, 1087, 0, 0, 2);
    aCxnTypeSymbolTbl[1052] = new CxnTypeSymbolTbl(1088, 1088, 0, 0, 2);
    aCxnTypeSymbolTbl[1053] = new CxnTypeSymbolTbl(1089, 1089, 0, 0, 2);
    aCxnTypeSymbolTbl[1054] = new CxnTypeSymbolTbl(1090, 1090, 0, 0, 2);
    aCxnTypeSymbolTbl[1055] = new CxnTypeSymbolTbl(1091, 1091, 0, 0, 2);
    aCxnTypeSymbolTbl[1056] = new CxnTypeSymbolTbl(1092, 1092, 0, 0, 2);
    // From this slot onward, the last argument changes from 2 to 1. Slots 999 through 1056 (58
    // entries) use 2, and slots 1057 through 1098 (42 entries) use 1. Moving an entry across this
    // boundary therefore also means changing its last argument.
    aCxnTypeSymbolTbl[1057] = new CxnTypeSymbolTbl(1093, 1093, 0, 0, 1);
    aCxnTypeSymbolTbl[1058] = new CxnTypeSymbolTbl(1094, 1094, 0, 0, 1);
    aCxnTypeSymbolTbl[1059] = new CxnTypeSymbolTbl(1095, 1095, 0, 0, 1);
    aCxnTypeSymbolTbl[1060] = new CxnTypeSymbolTbl(1096, 1096, 0, 0, 1);
    aCxnTypeSymbolTbl[1061] = new CxnTypeSymbolTbl(1097, 1097, 0, 0, 1);
    aCxnTypeSymbolTbl[1062] = new CxnTypeSymbolTbl(1098, 1098, 0, 0, 1);
    aCxnTypeSymbolTbl[1063] = new CxnTypeSymbolTbl(1099, 1099, 0, 0, 1);
    aCxnTypeSymbolTbl[1064] = new CxnTypeSymbolTbl(1100, 1100, 0, 0, 1);
    aCxnTypeSymbolTbl[1065] = new CxnTypeSymbolTbl(1101, 1101, 0, 0, 1);
    aCxnTypeSymbolTbl[1066] = new CxnTypeSymbolTbl(1102, 1102, 0, 0, 1);
    aCxnTypeSymbolTbl[1067] = new CxnTypeSymbolTbl(1103, 1103, 0, 0, 1);
    aCxnTypeSymbolTbl[1068] = new CxnTypeSymbolTbl(1104, 1104, 0, 0, 1);
    aCxnTypeSymbolTbl[1069] = new CxnTypeSymbolTbl(1105, 1105, 0, 0, 1);
    aCxnTypeSymbolTbl[1070] = new CxnTypeSymbolTbl(1106, 1106, 0, 0, 1);
    aCxnTypeSymbolTbl[1071] = new CxnTypeSymbolTbl(1107, 1107, 0, 0, 1);
    aCxnTypeSymbolTbl[1072] = new CxnTypeSymbolTbl(1108, 1108, 0, 0, 1);
    aCxnTypeSymbolTbl[1073] = new CxnTypeSymbolTbl(1109, 1109, 0, 0, 1);
    aCxnTypeSymbolTbl[1074] = new CxnTypeSymbolTbl(1110, 1110, 0, 0, 1);
    aCxnTypeSymbolTbl[1075] = new CxnTypeSymbolTbl(1111, 1111, 0, 0, 1);
    aCxnTypeSymbolTbl[1076] = new CxnTypeSymbolTbl(1112, 1112, 0, 0, 1);
    aCxnTypeSymbolTbl[1077] = new CxnTypeSymbolTbl(1113, 1113, 0, 0, 1);
    aCxnTypeSymbolTbl[1078] = new CxnTypeSymbolTbl(1114, 1114, 0, 0, 1);
    aCxnTypeSymbolTbl[1079] = new CxnTypeSymbolTbl(1115, 1115, 0, 0, 1);
    aCxnTypeSymbolTbl[1080] = new CxnTypeSymbolTbl(1116, 1116, 0, 0, 1);
    aCxnTypeSymbolTbl[1081] = new CxnTypeSymbolTbl(1117, 1117, 0, 0, 1);
    aCxnTypeSymbolTbl[1082] = new CxnTypeSymbolTbl(1118, 1118, 0, 0, 1);
    aCxnTypeSymbolTbl[1083] = new CxnTypeSymbolTbl(1119, 1119, 0, 0, 1);
    aCxnTypeSymbolTbl[1084] = new CxnTypeSymbolTbl(1120, 1120, 0, 0, 1);
    aCxnTypeSymbolTbl[1085] = new CxnTypeSymbolTbl(1121, 1121, 0, 0, 1);
    aCxnTypeSymbolTbl[1086] = new CxnTypeSymbolTbl(1122, 1122, 0, 0, 1);
    aCxnTypeSymbolTbl[1087] = new CxnTypeSymbolTbl(1123, 1123, 0, 0, 1);
    aCxnTypeSymbolTbl[1088] = new CxnTypeSymbolTbl(1124, 1124, 0, 0, 1);
    aCxnTypeSymbolTbl[1089] = new CxnTypeSymbolTbl(1125, 1125, 0, 0, 1);
    aCxnTypeSymbolTbl[1090] = new CxnTypeSymbolTbl(1126, 1126, 0, 0, 1);
    aCxnTypeSymbolTbl[1091] = new CxnTypeSymbolTbl(1127, 1127, 0, 0, 1);
    aCxnTypeSymbolTbl[1092] = new CxnTypeSymbolTbl(1128, 1128, 0, 0, 1);
    aCxnTypeSymbolTbl[1093] = new CxnTypeSymbolTbl(1129, 1129, 0, 0, 1);
    aCxnTypeSymbolTbl[1094] = new CxnTypeSymbolTbl(1130, 1130, 0, 0, 1);
    aCxnTypeSymbolTbl[1095] = new CxnTypeSymbolTbl(1131, 1131, 0, 0, 1);
    aCxnTypeSymbolTbl[1096] = new CxnTypeSymbolTbl(1132, 1132, 0, 0, 1);
    aCxnTypeSymbolTbl[1097] = new CxnTypeSymbolTbl(1133, 1133, 0, 0, 1);
    aCxnTypeSymbolTbl[1098] = new CxnTypeSymbolTbl(1134, 1134, 0, 0, 1);

  }
/*
 * Holds the shared array of connection type symbol table entries.
 */
    /**
     * The length 10958 allows indices 0 to 10957, and any write past that throws
     * ArrayIndexOutOfBoundsException. The array reference is final but its elements are not, so
     * entries are filled slot by slot and each slot stays null until it is assigned. Because the
     * class is final, protected here reaches no further than package access, so only code in this
     * package can read or replace entries.
     */

    // Fills slots 1199 to 1298 of the table.
    private static void static_load_method_13() {
        // In this method each entry's first two arguments both equal the slot index plus 36, and
        // the last three are always 0, 0 and 2. For example, slot 1199 holds 1235 and slot 1298
        // holds 1334. The index and the values are written separately on each line, so changing
        // one does not change the other.
        aCxnTypeSymbolTbl[1199] = new CxnTypeSymbolTbl(1235, 1235, 0, 0, 2);
        aCxnTypeSymbolTbl[1200] = new CxnTypeSymbolTbl(1236, 1236, 0, 0, 2);
        aCxnTypeSymbolTbl[1201] = new CxnTypeSymbolTbl(1237, 1237, 0, 0, 2);
        aCxnTypeSymbolTbl[1202] = new CxnTypeSymbolTbl(1238, 1238, 0, 0, 2);
        aCxnTypeSymbolTbl[1203] = new CxnTypeSymbolTbl(1239, 1239, 0, 0, 2);
        aCxnTypeSymbolTbl[1204] = new CxnTypeSymbolTbl(1240, 1240, 0, 0, 2);
        aCxnTypeSymbolTbl[1205] = new CxnTypeSymbolTbl(1241, 1241, 0, 0, 2);
        aCxnTypeSymbolTbl[1206] = new CxnTypeSymbolTbl(1242, 1242, 0, 0, 2);
        aCxnTypeSymbolTbl[1207] = new CxnTypeSymbolTbl(1243, 1243, 0, 0, 2);
        aCxnTypeSymbolTbl[1208] = new CxnTypeSymbolTbl(1244, 1244, 0, 0, 2);
        aCxnTypeSymbolTbl[1209] = new CxnTypeSymbolTbl(1245, 1245, 0, 0, 2);
        aCxnTypeSymbolTbl[1210] = new CxnTypeSymbolTbl(1246, 1246, 0, 0, 2);
        aCxnTypeSymbolTbl[1211] = new CxnTypeSymbolTbl(1247, 1247, 0, 0, 2);
        aCxnTypeSymbolTbl[1212] = new CxnTypeSymbolTbl(1248, 1248, 0, 0, 2);
        aCxnTypeSymbolTbl[1213] = new CxnTypeSymbolTbl(1249, 1249, 0, 0, 2);
        aCxnTypeSymbolTbl[1214] = new CxnTypeSymbolTbl(1250, 1250, 0, 0, 2);
        aCxnTypeSymbolTbl[1215] = new CxnTypeSymbolTbl(1251, 1251, 0, 0, 2);
        aCxnTypeSymbolTbl[1216] = new CxnTypeSymbolTbl(1252, 1252, 0, 0, 2);
        aCxnTypeSymbolTbl[1217] = new CxnTypeSymbolTbl(1253, 1253, 0, 0, 2);
        aCxnTypeSymbolTbl[1218] = new CxnTypeSymbolTbl(1254, 1254, 0, 0, 2);
        aCxnTypeSymbolTbl[1219] = new CxnTypeSymbolTbl(1255, 1255, 0, 0, 2);
        aCxnTypeSymbolTbl[1220] = new CxnTypeSymbolTbl(1256, 1256, 0, 0, 2);
        aCxnTypeSymbolTbl[1221] = new CxnTypeSymbolTbl(1257, 1257, 0, 0, 2);
        aCxnTypeSymbolTbl[1222] = new CxnTypeSymbolTbl(1258, 1258, 0, 0, 2);
        aCxnTypeSymbolTbl[1223] = new CxnTypeSymbolTbl(1259, 1259, 0, 0, 2);
        aCxnTypeSymbolTbl[1224] = new CxnTypeSymbolTbl(1260, 1260, 0, 0, 2);
        aCxnTypeSymbolTbl[1225] = new CxnTypeSymbolTbl(1261, 1261, 0, 0, 2);
        aCxnTypeSymbolTbl[1226] = new CxnTypeSymbolTbl(1262, 1262, 0, 0, 2);
        aCxnTypeSymbolTbl[1227] = new CxnTypeSymbolTbl(1263, 1263, 0, 0, 2);
        aCxnTypeSymbolTbl[1228] = new CxnTypeSymbolTbl(1264, 1264, 0, 0, 2);
        aCxnTypeSymbolTbl[1229] = new CxnTypeSymbolTbl(1265, 1265, 0, 0, 2);
        aCxnTypeSymbolTbl[1230] = new CxnTypeSymbolTbl(1266, 1266, 0, 0, 2);
        aCxnTypeSymbolTbl[1231] = new CxnTypeSymbolTbl(1267, 1267, 0, 0, 2);
        aCxnTypeSymbolTbl[1232] = new CxnTypeSymbolTbl(1268, 1268, 0, 0, 2);
        aCxnTypeSymbolTbl[1233] = new CxnTypeSymbolTbl(1269, 1269, 0, 0, 2);
        aCxnTypeSymbolTbl[1234] = new CxnTypeSymbolTbl(1270, 1270, 0, 0, 2);
        aCxnTypeSymbolTbl[1235] = new CxnTypeSymbolTbl(1271, 1271, 0, 0, 2);
        aCxnTypeSymbolTbl[1236] = new CxnTypeSymbolTbl(1272, 1272, 0, 0, 2);
        aCxnTypeSymbolTbl[1237] = new CxnTypeSymbolTbl(1273, 1273, 0, 0, 2);
        aCxnTypeSymbolTbl[1238] = new CxnTypeSymbolTbl(1274, 1274, 0, 0, 2);
        aCxnTypeSymbolTbl[1239] = new CxnTypeSymbolTbl(1275, 1275, 0, 0, 2);
        aCxnTypeSymbolTbl[1240] = new CxnTypeSymbolTbl(1276, 1276, 0, 0, 2);
        aCxnTypeSymbolTbl[1241] = new CxnTypeSymbolTbl(1277, 1277, 0, 0, 2);
        aCxnTypeSymbolTbl[1242] = new CxnTypeSymbolTbl(1278, 1278, 0, 0, 2);
        aCxnTypeSymbolTbl[1243] = new CxnTypeSymbolTbl(1279, 1279, 0, 0, 2);
        aCxnTypeSymbolTbl[1244] = new CxnTypeSymbolTbl(1280, 1280, 0, 0, 2);
        aCxnTypeSymbolTbl[1245] = new CxnTypeSymbolTbl(1281, 1281, 0, 0, 2);
        aCxnTypeSymbolTbl[1246] = new CxnTypeSymbolTbl(1282, 1282, 0, 0, 2);
        aCxnTypeSymbolTbl[1247] = new CxnTypeSymbolTbl(1283, 1283, 0, 0, 2);
        aCxnTypeSymbolTbl[1248] = new CxnTypeSymbolTbl(1284, 1284, 0, 0, 2);
        aCxnTypeSymbolTbl[1249] = new CxnTypeSymbolTbl(1285, 1285, 0, 0, 2);
        aCxnTypeSymbolTbl[1250] = new CxnTypeSymbolTbl(1286, 1286, 0, 0, 2);
        aCxnTypeSymbolTbl[1251] = new CxnTypeSymbolTbl(1287, 1287, 0, 0, 2);
        aCxnTypeSymbolTbl[1252] = new CxnTypeSymbolTbl(1288, 1288, 0, 0, 2);
        aCxnTypeSymbolTbl[1253] = new CxnTypeSymbolTbl(1289, 1289, 0, 0, 2);
        aCxnTypeSymbolTbl[1254] = new CxnTypeSymbolTbl(1290, 1290, 0, 0, 2);
        aCxnTypeSymbolTbl[1255] = new CxnTypeSymbolTbl(1291, 1291, 0, 0, 2);
        aCxnTypeSymbolTbl[1256] = new CxnTypeSymbolTbl(1292, 1292, 0, 0, 2);
        aCxnTypeSymbolTbl[1257] = new CxnTypeSymbolTbl(1293, 1293, 0, 0, 2);
        aCxnTypeSymbolTbl[1258] = new CxnTypeSymbolTbl(1294, 1294, 0, 0, 2);
        aCxnTypeSymbolTbl[1259] = new CxnTypeSymbolTbl(1295, 1295, 0, 0, 2);
        aCxnTypeSymbolTbl[1260] = new CxnTypeSymbolTbl(1296, 1296, 0, 0, 2);
        aCxnTypeSymbolTbl[1261] = new CxnTypeSymbolTbl(1297, 1297, 0, 0, 2);
        aCxnTypeSymbolTbl[1262] = new CxnTypeSymbolTbl(1298, 1298, 0, 0, 2);
        aCxnTypeSymbolTbl[1263] = new CxnTypeSymbolTbl(1299, 1299, 0, 0, 2);
        aCxnTypeSymbolTbl[1264] = new CxnTypeSymbolTbl(1300, 1300, 0, 0, 2);
        aCxnTypeSymbolTbl[1265] = new CxnTypeSymbolTbl(1301, 1301, 0, 0, 2);
        aCxnTypeSymbolTbl[1266] = new CxnTypeSymbolTbl(1302, 1302, 0, 0, 2);
        aCxnTypeSymbolTbl[1267] = new CxnTypeSymbolTbl(1303, 1303, 0, 0, 2);
        aCxnTypeSymbolTbl[1268] = new CxnTypeSymbolTbl(1304, 1304, 0, 0, 2);
        aCxnTypeSymbolTbl[1269] = new CxnTypeSymbolTbl(1305, 1305, 0, 0, 2);
        aCxnTypeSymbolTbl[1270] = new CxnTypeSymbolTbl(1306, 1306, 0, 0, 2);
        aCxnTypeSymbolTbl[1271] = new CxnTypeSymbolTbl(1307, 1307, 0, 0, 2);
        aCxnTypeSymbolTbl[1272] = new CxnTypeSymbolTbl(1308, 1308, 0, 0, 2);
        aCxnTypeSymbolTbl[1273] = new CxnTypeSymbolTbl(1309, 1309, 0, 0, 2);
        aCxnTypeSymbolTbl[1274] = new CxnTypeSymbolTbl(1310, 1310, 0, 0, 2);
        aCxnTypeSymbolTbl[1275] = new CxnTypeSymbolTbl(1311, 1311, 0, 0, 2);
        aCxnTypeSymbolTbl[1276] = new CxnTypeSymbolTbl(1312, 1312, 0, 0, 2);
        aCxnTypeSymbolTbl[1277] = new CxnTypeSymbolTbl(1313, 1313, 0, 0, 2);
        aCxnTypeSymbolTbl[1278] = new CxnTypeSymbolTbl(1314, 1314, 0, 0, 2);
        aCxnTypeSymbolTbl[1279] = new CxnTypeSymbolTbl(1315, 1315, 0, 0, 2);
        aCxnTypeSymbolTbl[1280] = new CxnTypeSymbolTbl(1316, 1316, 0, 0, 2);
        aCxnTypeSymbolTbl[1281] = new CxnTypeSymbolTbl(1317, 1317, 0, 0, 2);
        aCxnTypeSymbolTbl[1282] = new CxnTypeSymbolTbl(1318, 1318, 0, 0, 2);
        aCxnTypeSymbolTbl[1283] = new CxnTypeSymbolTbl(1319, 1319, 0, 0, 2);
        aCxnTypeSymbolTbl[1284] = new CxnTypeSymbolTbl(1320, 1320, 0, 0, 2);
        aCxnTypeSymbolTbl[1285] = new CxnTypeSymbolTbl(1321, 1321, 0, 0, 2);
        aCxnTypeSymbolTbl[1286] = new CxnTypeSymbolTbl(1322, 1322, 0, 0, 2);
        aCxnTypeSymbolTbl[1287] = new CxnTypeSymbolTbl(1323, 1323, 0, 0, 2);
        aCxnTypeSymbolTbl[1288] = new CxnTypeSymbolTbl(1324, 1324, 0, 0, 2);
        aCxnTypeSymbolTbl[1289] = new CxnTypeSymbolTbl(1325, 1325, 0, 0, 2);
        aCxnTypeSymbolTbl[1290] = new CxnTypeSymbolTbl(1326, 1326, 0, 0, 2);
        aCxnTypeSymbolTbl[1291] = new CxnTypeSymbolTbl(1327, 1327, 0, 0, 2);
        aCxnTypeSymbolTbl[1292] = new CxnTypeSymbolTbl(1328, 1328, 0, 0, 2);
        aCxnTypeSymbolTbl[1293] = new CxnTypeSymbolTbl(1329, 1329, 0, 0, 2);
        aCxnTypeSymbolTbl[1294] = new CxnTypeSymbolTbl(1330, 1330, 0, 0, 2);
        aCxnTypeSymbolTbl[1295] = new CxnTypeSymbolTbl(1331, 1331, 0, 0, 2);
        aCxnTypeSymbolTbl[1296] = new CxnTypeSymbolTbl(1332, 1332, 0, 0, 2);
        aCxnTypeSymbolTbl[1297] = new CxnTypeSymbolTbl(1333, 1333, 0, 0, 2);
        // The method writes exactly 100 slots, 1199 through 1298, and leaves every other slot as
        // it was. Each slot is assigned once, so the order of these lines does not matter. Calling
        // the method again replaces these hundred entries with new objects.
        aCxnTypeSymbolTbl[1298] = new CxnTypeSymbolTbl(1334, 1334, 0, 0, 2);
    }
/**
 * Holds the shared table array and the loader methods that fill its entries with
 * symbol records.
 */
  /**
   * The reference is final but the entries are not. Each slot stays null until some loader method
   * assigns it, so a reader must allow for null at any index not yet loaded.
   */
    // Length 10958 allows indices 0 to 10957. A loader writing past that throws
    // ArrayIndexOutOfBoundsException when it runs.

/**
 * Fills the 100 consecutive slots 2099 through 2198. Each line overwrites its slot with a new
 * record, so running this again replaces the entries rather than adding to them.
 */
private static void static_load_method_22()
  {
    // The slot index is not derived from the arguments. Slot 2099 holds 2309 and 2300, offsets of
    // 210 and 201. Both offsets shift further down, so the arguments must be read from the table,
    // not computed from the index.
    aCxnTypeSymbolTbl[2099] = new CxnTypeSymbolTbl(2309, 2300, 0, 0, 2);
    aCxnTypeSymbolTbl[2100] = new CxnTypeSymbolTbl(2310, 2301, 0, 0, 2);
    aCxnTypeSymbolTbl[2101] = new CxnTypeSymbolTbl(2311, 2302, 0, 0, 2);
    aCxnTypeSymbolTbl[2102] = new CxnTypeSymbolTbl(2312, 2303, 0, 0, 2);
    aCxnTypeSymbolTbl[2103] = new CxnTypeSymbolTbl(2313, 2304, 0, 0, 2);
    aCxnTypeSymbolTbl[2104] = new CxnTypeSymbolTbl(2314, 2305, 0, 0, 2);
    aCxnTypeSymbolTbl[2105] = new CxnTypeSymbolTbl(2315, 2306, 0, 0, 2);
    // The first argument jumps from 2315 to 2320 here, while the second keeps counting up by one.
    aCxnTypeSymbolTbl[2106] = new CxnTypeSymbolTbl(2320, 2307, 0, 0, 2);
    // The last argument drops from 2 to 1 from this slot on. Slot 2134 is the only later entry in
    // this method that has 2 again.
    aCxnTypeSymbolTbl[2107] = new CxnTypeSymbolTbl(2321, 2308, 0, 0, 1);
    aCxnTypeSymbolTbl[2108] = new CxnTypeSymbolTbl(2322, 2309, 0, 0, 1);
    aCxnTypeSymbolTbl[2109] = new CxnTypeSymbolTbl(2323, 2310, 0, 0, 1);
    aCxnTypeSymbolTbl[2110] = new CxnTypeSymbolTbl(2324, 2311, 0, 0, 1);
    aCxnTypeSymbolTbl[2111] = new CxnTypeSymbolTbl(2325, 2312, 0, 0, 1);
    aCxnTypeSymbolTbl[2112] = new CxnTypeSymbolTbl(2326, 2313, 0, 0, 1);
    aCxnTypeSymbolTbl[2113] = new CxnTypeSymbolTbl(2327, 2314, 0, 0, 1);
    aCxnTypeSymbolTbl[2114] = new CxnTypeSymbolTbl(2328, 2315, 0, 0, 1);
    aCxnTypeSymbolTbl[2115] = new CxnTypeSymbolTbl(2329, 2316, 0, 0, 1);
    aCxnTypeSymbolTbl[2116] = new CxnTypeSymbolTbl(2330, 2317, 0, 0, 1);
    aCxnTypeSymbolTbl[2117] = new CxnTypeSymbolTbl(2331, 2318, 0, 0, 1);
    aCxnTypeSymbolTbl[2118] = new CxnTypeSymbolTbl(2332, 2319, 0, 0, 1);
    aCxnTypeSymbolTbl[2119] = new CxnTypeSymbolTbl(2333, 2320, 0, 0, 1);
    aCxnTypeSymbolTbl[2120] = new CxnTypeSymbolTbl(2334, 2321, 0, 0, 1);
    aCxnTypeSymbolTbl[2121] = new CxnTypeSymbolTbl(2335, 2322, 0, 0, 1);
    aCxnTypeSymbolTbl[2122] = new CxnTypeSymbolTbl(2336, 2323, 0, 0, 1);
    aCxnTypeSymbolTbl[2123] = new CxnTypeSymbolTbl(2337, 2324, 0, 0, 1);
    aCxnTypeSymbolTbl[2124] = new CxnTypeSymbolTbl(2338, 2325, 0, 0, 1);
    // This is the only entry in the opening run whose third and fourth arguments are non-zero.
    aCxnTypeSymbolTbl[2125] = new CxnTypeSymbolTbl(2339, 2326, 508, 469, 1);
    aCxnTypeSymbolTbl[2126] = new CxnTypeSymbolTbl(2340, 2327, 0, 0, 1);
    aCxnTypeSymbolTbl[2127] = new CxnTypeSymbolTbl(2341, 2328, 0, 0, 1);
    aCxnTypeSymbolTbl[2128] = new CxnTypeSymbolTbl(2342, 2329, 0, 0, 1);
    aCxnTypeSymbolTbl[2129] = new CxnTypeSymbolTbl(2343, 2330, 0, 0, 1);
    aCxnTypeSymbolTbl[2130] = new CxnTypeSymbolTbl(2344, 2331, 0, 0, 1);
    aCxnTypeSymbolTbl[2131] = new CxnTypeSymbolTbl(2345, 2332, 0, 0, 1);
    aCxnTypeSymbolTbl[2132] = new CxnTypeSymbolTbl(2346, 2333, 0, 0, 1);
    aCxnTypeSymbolTbl[2133] = new CxnTypeSymbolTbl(2347, 2334, 0, 0, 1);
    // Slots 2134 to 2136 break the second-argument sequence. Each also has a non-zero third or
    // fourth argument.
    aCxnTypeSymbolTbl[2134] = new CxnTypeSymbolTbl(2348, 466, 58, 417, 2);
    aCxnTypeSymbolTbl[2135] = new CxnTypeSymbolTbl(2349, 140, 507, 0, 1);
    aCxnTypeSymbolTbl[2136] = new CxnTypeSymbolTbl(2350, 274, 0, 507, 1);
    // The second argument resumes at 2338. The skipped values 2335 to 2337 appear at slots 2141 to
    // 2143, so slot order does not follow second-argument order.
    aCxnTypeSymbolTbl[2137] = new CxnTypeSymbolTbl(2351, 2338, 0, 0, 1);
    aCxnTypeSymbolTbl[2138] = new CxnTypeSymbolTbl(2352, 2339, 0, 0, 1);
    aCxnTypeSymbolTbl[2139] = new CxnTypeSymbolTbl(2353, 2340, 0, 0, 1);
    aCxnTypeSymbolTbl[2140] = new CxnTypeSymbolTbl(2354, 2341, 0, 0, 1);
    aCxnTypeSymbolTbl[2141] = new CxnTypeSymbolTbl(2358, 2335, 0, 0, 1);
    aCxnTypeSymbolTbl[2142] = new CxnTypeSymbolTbl(2359, 2336, 0, 0, 1);
    aCxnTypeSymbolTbl[2143] = new CxnTypeSymbolTbl(2360, 2337, 0, 0, 1);
    // The second argument skips 2342 to 2344 here. At slot 2146 the first argument skips 2363 and
    // the second skips 2347.
    aCxnTypeSymbolTbl[2144] = new CxnTypeSymbolTbl(2361, 2345, 0, 0, 1);
    aCxnTypeSymbolTbl[2145] = new CxnTypeSymbolTbl(2362, 2346, 0, 0, 1);
    aCxnTypeSymbolTbl[2146] = new CxnTypeSymbolTbl(2364, 2348, 0, 0, 1);
    aCxnTypeSymbolTbl[2147] = new CxnTypeSymbolTbl(2365, 2349, 0, 0, 1);
    aCxnTypeSymbolTbl[2148] = new CxnTypeSymbolTbl(2366, 2350, 0, 0, 1);
    aCxnTypeSymbolTbl[2149] = new CxnTypeSymbolTbl(2367, 2351, 0, 0, 1);
    aCxnTypeSymbolTbl[2150] = new CxnTypeSymbolTbl(2368, 2352, 0, 0, 1);
    aCxnTypeSymbolTbl[2151] = new CxnTypeSymbolTbl(2369, 2353, 0, 0, 1);
    aCxnTypeSymbolTbl[2152] = new CxnTypeSymbolTbl(2370, 2354, 0, 0, 1);
    aCxnTypeSymbolTbl[2153] = new CxnTypeSymbolTbl(2371, 2355, 0, 0, 1);
    aCxnTypeSymbolTbl[2154] = new CxnTypeSymbolTbl(2372, 2356, 0, 0, 1);
    aCxnTypeSymbolTbl[2155] = new CxnTypeSymbolTbl(2373, 2357, 0, 0, 1);
    aCxnTypeSymbolTbl[2156] = new CxnTypeSymbolTbl(2374, 2358, 0, 0, 1);
    aCxnTypeSymbolTbl[2157] = new CxnTypeSymbolTbl(2375, 2359, 0, 0, 1);
    aCxnTypeSymbolTbl[2158] = new CxnTypeSymbolTbl(2376, 2360, 0, 0, 1);
    aCxnTypeSymbolTbl[2159] = new CxnTypeSymbolTbl(2377, 2361, 0, 0, 1);
    aCxnTypeSymbolTbl[2160] = new CxnTypeSymbolTbl(2378, 2362, 0, 0, 1);
    aCxnTypeSymbolTbl[2161] = new CxnTypeSymbolTbl(2379, 2363, 0, 0, 1);
    aCxnTypeSymbolTbl[2162] = new CxnTypeSymbolTbl(2380, 2364, 0, 0, 1);
    aCxnTypeSymbolTbl[2163] = new CxnTypeSymbolTbl(2381, 2365, 0, 0, 1);
    aCxnTypeSymbolTbl[2164] = new CxnTypeSymbolTbl(2382, 2366, 0, 0, 1);
    aCxnTypeSymbolTbl[2165] = new CxnTypeSymbolTbl(2383, 2367, 0, 0, 1);
    aCxnTypeSymbolTbl[2166] = new CxnTypeSymbolTbl(2384, 2368, 0, 0, 1);
    aCxnTypeSymbolTbl[2167] = new CxnTypeSymbolTbl(2385, 2369, 0, 0, 1);
    aCxnTypeSymbolTbl[2168] = new CxnTypeSymbolTbl(2386, 2370, 0, 0, 1);
    aCxnTypeSymbolTbl[2169] = new CxnTypeSymbolTbl(2387, 2371, 0, 0, 1);
    aCxnTypeSymbolTbl[2170] = new CxnTypeSymbolTbl(2388, 2372, 0, 0, 1);
    aCxnTypeSymbolTbl[2171] = new CxnTypeSymbolTbl(2389, 2373, 0, 0, 1);
    aCxnTypeSymbolTbl[2172] = new CxnTypeSymbolTbl(2390, 2374, 0, 0, 1);
    aCxnTypeSymbolTbl[2173] = new CxnTypeSymbolTbl(2391, 2375, 0, 0, 1);
    aCxnTypeSymbolTbl[2174] = new CxnTypeSymbolTbl(2392, 2376, 0, 0, 1);
    aCxnTypeSymbolTbl[2175] = new CxnTypeSymbolTbl(2393, 2377, 0, 0, 1);
    aCxnTypeSymbolTbl[2176] = new CxnTypeSymbolTbl(2394, 2378, 0, 0, 1);
    aCxnTypeSymbolTbl[2177] = new CxnTypeSymbolTbl(2395, 2379, 0, 0, 1);
    aCxnTypeSymbolTbl[2178] = new CxnTypeSymbolTbl(2396, 2380, 0, 0, 1);
    aCxnTypeSymbolTbl[2179] = new CxnTypeSymbolTbl(2397, 2381, 0, 0, 1);
    aCxnTypeSymbolTbl[2180] = new CxnTypeSymbolTbl(2398, 2382, 0, 0, 1);
    aCxnTypeSymbolTbl[2181] = new CxnTypeSymbolTbl(2399, 2383, 0, 0, 1);
    aCxnTypeSymbolTbl[2182] = new CxnTypeSymbolTbl(2400, 2384, 0, 0, 1);
    aCxnTypeSymbolTbl[2183] = new CxnTypeSymbolTbl(2401, 2385, 0, 0, 1);
    aCxnTypeSymbolTbl[2184] = new CxnTypeSymbolTbl(2402, 2386, 0, 0, 1);
    aCxnTypeSymbolTbl[2185] = new CxnTypeSymbolTbl(2403, 2387, 0, 0, 1);
    aCxnTypeSymbolTbl[2186] = new CxnTypeSymbolTbl(2404, 2388, 0, 0, 1);
    aCxnTypeSymbolTbl[2187] = new CxnTypeSymbolTbl(2405, 2389, 0, 0, 1);
    aCxnTypeSymbolTbl[2188] = new CxnTypeSymbolTbl(2406, 2390, 0, 0, 1);
    aCxnTypeSymbolTbl[2189] = new CxnTypeSymbolTbl(2407, 2391, 0, 0, 1);
    aCxnTypeSymbolTbl[2190] = new CxnTypeSymbolTbl(2408, 2392, 0, 0, 1);
    aCxnTypeSymbolTbl[2191] = new CxnTypeSymbolTbl(2409, 2393, 0, 0, 1);
    aCxnTypeSymbolTbl[2192] = new CxnTypeSymbolTbl(2410, 2394, 0, 0, 1);
    aCxnTypeSymbolTbl[2193] = new CxnTypeSymbolTbl(2411, 2395, 0, 0, 1);
    aCxnTypeSymbolTbl[2194] = new CxnTypeSymbolTbl(2412, 2396, 0, 0, 1);
    aCxnTypeSymbolTbl[2195] = new CxnTypeSymbolTbl(2413, 2397, 0, 0, 1);
    aCxnTypeSymbolTbl[2196] = new CxnTypeSymbolTbl(2414, 2398, 0, 0, 1);
    aCxnTypeSymbolTbl[2197] = new CxnTypeSymbolTbl(2415, 2399, 0, 0, 1);
    aCxnTypeSymbolTbl[2198] = new CxnTypeSymbolTbl(2416, 2400, 0, 0, 1);
  }
/**
 * Static table of connection type symbol records.
 */
	/**
	 * Shared by every loader method in this class. Slots stay null until some loader writes them,
	 * so a read must allow for null.
	 */

	// Fills table entries 2899 to 2998.
	private static void static_load_method_30() {
		// In this method the first argument always equals the slot index plus 296, for example
		// 2899 + 296 = 3195. Inserting or moving a row without shifting that value breaks the
		// pattern.
		aCxnTypeSymbolTbl[2899] = new CxnTypeSymbolTbl(3195, 2711, 0, 0, 1);
		aCxnTypeSymbolTbl[2900] = new CxnTypeSymbolTbl(3196, 2712, 0, 0, 18);
		aCxnTypeSymbolTbl[2901] = new CxnTypeSymbolTbl(3197, 2713, 0, 0, 18);
		aCxnTypeSymbolTbl[2902] = new CxnTypeSymbolTbl(3198, 2714, 0, 0, 18);
		aCxnTypeSymbolTbl[2903] = new CxnTypeSymbolTbl(3199, 2715, 0, 0, 18);
		aCxnTypeSymbolTbl[2904] = new CxnTypeSymbolTbl(3200, 2716, 0, 0, 18);
		aCxnTypeSymbolTbl[2905] = new CxnTypeSymbolTbl(3201, 2717, 0, 0, 18);
		aCxnTypeSymbolTbl[2906] = new CxnTypeSymbolTbl(3202, 2718, 0, 0, 18);
		// Rows 2908 to 2979 form a grid over the third and fourth values {144, 161, 299, 143, 58,
		// 2, 12, 145, 209}, grouped by the third value. Rows with 143, 58 or 2 as the third value
		// list six partners, and the other groups list nine. A pair that does not appear has no
		// row here.
		aCxnTypeSymbolTbl[2907] = new CxnTypeSymbolTbl(3203, 2719, 715, 335, 2);
		aCxnTypeSymbolTbl[2908] = new CxnTypeSymbolTbl(3204, 2720, 144, 144, 2);
		// Rows that differ only in 161 versus 299, or in 58 versus 2, carry the same second value,
		// as 2909 and 2910 both carry 2721. Keep a change to one of them in step with its twin.
		aCxnTypeSymbolTbl[2909] = new CxnTypeSymbolTbl(3205, 2721, 144, 161, 2);
		aCxnTypeSymbolTbl[2910] = new CxnTypeSymbolTbl(3206, 2721, 144, 299, 2);
		aCxnTypeSymbolTbl[2911] = new CxnTypeSymbolTbl(3207, 2722, 144, 143, 2);
		aCxnTypeSymbolTbl[2912] = new CxnTypeSymbolTbl(3208, 2723, 144, 58, 2);
		aCxnTypeSymbolTbl[2913] = new CxnTypeSymbolTbl(3209, 2723, 144, 2, 2);
		aCxnTypeSymbolTbl[2914] = new CxnTypeSymbolTbl(3210, 2724, 144, 12, 2);
		aCxnTypeSymbolTbl[2915] = new CxnTypeSymbolTbl(3211, 2725, 144, 145, 2);
		aCxnTypeSymbolTbl[2916] = new CxnTypeSymbolTbl(3212, 2726, 144, 209, 2);
		aCxnTypeSymbolTbl[2917] = new CxnTypeSymbolTbl(3213, 2727, 161, 144, 2);
		aCxnTypeSymbolTbl[2918] = new CxnTypeSymbolTbl(3214, 2728, 161, 161, 2);
		aCxnTypeSymbolTbl[2919] = new CxnTypeSymbolTbl(3215, 2728, 161, 299, 2);
		aCxnTypeSymbolTbl[2920] = new CxnTypeSymbolTbl(3216, 2729, 161, 143, 2);
		aCxnTypeSymbolTbl[2921] = new CxnTypeSymbolTbl(3217, 2730, 161, 58, 2);
		aCxnTypeSymbolTbl[2922] = new CxnTypeSymbolTbl(3218, 2730, 161, 2, 2);
		aCxnTypeSymbolTbl[2923] = new CxnTypeSymbolTbl(3219, 2731, 161, 12, 2);
		aCxnTypeSymbolTbl[2924] = new CxnTypeSymbolTbl(3220, 2732, 161, 145, 2);
		aCxnTypeSymbolTbl[2925] = new CxnTypeSymbolTbl(3221, 2733, 161, 209, 2);
		aCxnTypeSymbolTbl[2926] = new CxnTypeSymbolTbl(3222, 2727, 299, 144, 2);
		aCxnTypeSymbolTbl[2927] = new CxnTypeSymbolTbl(3223, 2728, 299, 161, 2);
		aCxnTypeSymbolTbl[2928] = new CxnTypeSymbolTbl(3224, 2728, 299, 299, 2);
		aCxnTypeSymbolTbl[2929] = new CxnTypeSymbolTbl(3225, 2729, 299, 143, 2);
		aCxnTypeSymbolTbl[2930] = new CxnTypeSymbolTbl(3226, 2730, 299, 58, 2);
		aCxnTypeSymbolTbl[2931] = new CxnTypeSymbolTbl(3227, 2730, 299, 2, 2);
		aCxnTypeSymbolTbl[2932] = new CxnTypeSymbolTbl(3228, 2731, 299, 12, 2);
		aCxnTypeSymbolTbl[2933] = new CxnTypeSymbolTbl(3229, 2732, 299, 145, 2);
		aCxnTypeSymbolTbl[2934] = new CxnTypeSymbolTbl(3230, 2733, 299, 209, 2);
		aCxnTypeSymbolTbl[2935] = new CxnTypeSymbolTbl(3231, 2734, 143, 144, 2);
		aCxnTypeSymbolTbl[2936] = new CxnTypeSymbolTbl(3232, 2735, 143, 161, 2);
		aCxnTypeSymbolTbl[2937] = new CxnTypeSymbolTbl(3233, 2735, 143, 299, 2);
		aCxnTypeSymbolTbl[2938] = new CxnTypeSymbolTbl(3234, 2736, 143, 12, 2);
		aCxnTypeSymbolTbl[2939] = new CxnTypeSymbolTbl(3235, 2737, 143, 145, 2);
		aCxnTypeSymbolTbl[2940] = new CxnTypeSymbolTbl(3236, 2738, 143, 209, 2);
		aCxnTypeSymbolTbl[2941] = new CxnTypeSymbolTbl(3237, 2739, 58, 144, 2);
		aCxnTypeSymbolTbl[2942] = new CxnTypeSymbolTbl(3238, 2740, 58, 161, 2);
		aCxnTypeSymbolTbl[2943] = new CxnTypeSymbolTbl(3239, 2740, 58, 299, 2);
		aCxnTypeSymbolTbl[2944] = new CxnTypeSymbolTbl(3240, 2741, 58, 12, 2);
		aCxnTypeSymbolTbl[2945] = new CxnTypeSymbolTbl(3241, 2742, 58, 145, 2);
		aCxnTypeSymbolTbl[2946] = new CxnTypeSymbolTbl(3242, 2743, 58, 209, 2);
		aCxnTypeSymbolTbl[2947] = new CxnTypeSymbolTbl(3243, 2739, 2, 144, 2);
		aCxnTypeSymbolTbl[2948] = new CxnTypeSymbolTbl(3244, 2740, 2, 161, 2);
		aCxnTypeSymbolTbl[2949] = new CxnTypeSymbolTbl(3245, 2740, 2, 299, 2);
		aCxnTypeSymbolTbl[2950] = new CxnTypeSymbolTbl(3246, 2741, 2, 12, 2);
		aCxnTypeSymbolTbl[2951] = new CxnTypeSymbolTbl(3247, 2742, 2, 145, 2);
		aCxnTypeSymbolTbl[2952] = new CxnTypeSymbolTbl(3248, 2743, 2, 209, 2);
		aCxnTypeSymbolTbl[2953] = new CxnTypeSymbolTbl(3249, 2744, 12, 144, 2);
		aCxnTypeSymbolTbl[2954] = new CxnTypeSymbolTbl(3250, 2745, 12, 161, 2);
		aCxnTypeSymbolTbl[2955] = new CxnTypeSymbolTbl(3251, 2745, 12, 299, 2);
		aCxnTypeSymbolTbl[2956] = new CxnTypeSymbolTbl(3252, 2746, 12, 143, 2);
		aCxnTypeSymbolTbl[2957] = new CxnTypeSymbolTbl(3253, 2747, 12, 58, 2);
		aCxnTypeSymbolTbl[2958] = new CxnTypeSymbolTbl(3254, 2747, 12, 2, 2);
		aCxnTypeSymbolTbl[2959] = new CxnTypeSymbolTbl(3255, 2748, 12, 12, 2);
		aCxnTypeSymbolTbl[2960] = new CxnTypeSymbolTbl(3256, 2749, 12, 145, 2);
		aCxnTypeSymbolTbl[2961] = new CxnTypeSymbolTbl(3257, 2750, 12, 209, 2);
		aCxnTypeSymbolTbl[2962] = new CxnTypeSymbolTbl(3258, 2751, 145, 144, 2);
		aCxnTypeSymbolTbl[2963] = new CxnTypeSymbolTbl(3259, 2752, 145, 161, 2);
		aCxnTypeSymbolTbl[2964] = new CxnTypeSymbolTbl(3260, 2752, 145, 299, 2);
		aCxnTypeSymbolTbl[2965] = new CxnTypeSymbolTbl(3261, 2753, 145, 143, 2);
		aCxnTypeSymbolTbl[2966] = new CxnTypeSymbolTbl(3262, 2754, 145, 58, 2);
		aCxnTypeSymbolTbl[2967] = new CxnTypeSymbolTbl(3263, 2754, 145, 2, 2);
		aCxnTypeSymbolTbl[2968] = new CxnTypeSymbolTbl(3264, 2755, 145, 12, 2);
		aCxnTypeSymbolTbl[2969] = new CxnTypeSymbolTbl(3265, 2756, 145, 145, 2);
		aCxnTypeSymbolTbl[2970] = new CxnTypeSymbolTbl(3266, 2757, 145, 209, 2);
		aCxnTypeSymbolTbl[2971] = new CxnTypeSymbolTbl(3267, 2758, 209, 144, 2);
		aCxnTypeSymbolTbl[2972] = new CxnTypeSymbolTbl(3268, 2759, 209, 161, 2);
		aCxnTypeSymbolTbl[2973] = new CxnTypeSymbolTbl(3269, 2759, 209, 299, 2);
		aCxnTypeSymbolTbl[2974] = new CxnTypeSymbolTbl(3270, 2760, 209, 143, 2);
		aCxnTypeSymbolTbl[2975] = new CxnTypeSymbolTbl(3271, 2761, 209, 58, 2);
		aCxnTypeSymbolTbl[2976] = new CxnTypeSymbolTbl(3272, 2761, 209, 2, 2);
		aCxnTypeSymbolTbl[2977] = new CxnTypeSymbolTbl(3273, 2762, 209, 12, 2);
		aCxnTypeSymbolTbl[2978] = new CxnTypeSymbolTbl(3274, 2763, 209, 145, 2);
		aCxnTypeSymbolTbl[2979] = new CxnTypeSymbolTbl(3275, 2764, 209, 209, 2);
		// Rows with both third and fourth values at 0 carry 18 or 1 as the last value here, while
		// grid rows carry 2.
		aCxnTypeSymbolTbl[2980] = new CxnTypeSymbolTbl(3276, 2765, 0, 0, 18);
		aCxnTypeSymbolTbl[2981] = new CxnTypeSymbolTbl(3277, 2766, 0, 0, 18);
		aCxnTypeSymbolTbl[2982] = new CxnTypeSymbolTbl(3278, 2767, 0, 0, 18);
		aCxnTypeSymbolTbl[2983] = new CxnTypeSymbolTbl(3279, 2768, 0, 0, 18);
		aCxnTypeSymbolTbl[2984] = new CxnTypeSymbolTbl(3280, 2769, 0, 0, 18);
		// The second values are not in ascending order: 2780 and 2781 come before 2770, and 2782
		// and 2783 come last. Code reading this table cannot assume the second value is sorted by
		// slot.
		aCxnTypeSymbolTbl[2985] = new CxnTypeSymbolTbl(3281, 2780, 152, 0, 1);
		aCxnTypeSymbolTbl[2986] = new CxnTypeSymbolTbl(3282, 2781, 152, 0, 1);
		aCxnTypeSymbolTbl[2987] = new CxnTypeSymbolTbl(3283, 2770, 152, 0, 1);
		aCxnTypeSymbolTbl[2988] = new CxnTypeSymbolTbl(3284, 2771, 152, 0, 1);
		aCxnTypeSymbolTbl[2989] = new CxnTypeSymbolTbl(3285, 2772, 152, 0, 1);
		aCxnTypeSymbolTbl[2990] = new CxnTypeSymbolTbl(3286, 2773, 152, 0, 1);
		// From here on, 152 moves from the third position to the fourth. Slots 2997 and 2998 move
		// it back.
		aCxnTypeSymbolTbl[2991] = new CxnTypeSymbolTbl(3287, 2774, 0, 152, 1);
		aCxnTypeSymbolTbl[2992] = new CxnTypeSymbolTbl(3288, 2775, 0, 152, 1);
		aCxnTypeSymbolTbl[2993] = new CxnTypeSymbolTbl(3289, 2776, 0, 152, 1);
		aCxnTypeSymbolTbl[2994] = new CxnTypeSymbolTbl(3290, 2777, 0, 152, 1);
		aCxnTypeSymbolTbl[2995] = new CxnTypeSymbolTbl(3291, 2778, 0, 152, 1);
		aCxnTypeSymbolTbl[2996] = new CxnTypeSymbolTbl(3292, 2779, 0, 152, 1);
		aCxnTypeSymbolTbl[2997] = new CxnTypeSymbolTbl(3293, 2782, 152, 0, 1);
		aCxnTypeSymbolTbl[2998] = new CxnTypeSymbolTbl(3294, 2783, 152, 0, 1);
	}
		// The length is 10957 + 1, so indices 0 through 10957 are valid. Any store past 10957
		// throws ArrayIndexOutOfBoundsException. The loaders write into this array, so they must
		// run after this allocation or the store throws NullPointerException.
/**
 * Table of connection type symbol records.
 */
    /**
     * The length, 10958, makes 10957 the highest valid slot. Any slot that no load method assigns
     * stays null, so readers of the table must expect null entries. The final keyword fixes only
     * the array reference, so its slots can still be reassigned.
     */

    // Fills slots 3099 to 3198 of the table.
    private static void static_load_method_32()
    {
        // In every row of this method the first argument is the slot index plus 297. For example,
        // 3099 + 297 = 3396 and 3198 + 297 = 3495. Keep that offset when adding or moving rows
        // here.
        aCxnTypeSymbolTbl[3099] = new CxnTypeSymbolTbl(3396, 2885, 0, 0, 2);
        aCxnTypeSymbolTbl[3100] = new CxnTypeSymbolTbl(3397, 2886, 0, 0, 2);
        aCxnTypeSymbolTbl[3101] = new CxnTypeSymbolTbl(3398, 2887, 0, 0, 2);
        aCxnTypeSymbolTbl[3102] = new CxnTypeSymbolTbl(3399, 2888, 0, 0, 2);
        aCxnTypeSymbolTbl[3103] = new CxnTypeSymbolTbl(3400, 2889, 0, 0, 2);
        aCxnTypeSymbolTbl[3104] = new CxnTypeSymbolTbl(3401, 2890, 0, 0, 2);
        aCxnTypeSymbolTbl[3105] = new CxnTypeSymbolTbl(3402, 2891, 0, 0, 2);
        // The second argument breaks its running sequence here. Slot 3106 takes 2898, slot 3107
        // continues with 2892, and 2899 only follows at slot 3113. Keep these values exactly as
        // listed, since renumbering the column to make it contiguous would change which record
        // each slot holds.
        aCxnTypeSymbolTbl[3106] = new CxnTypeSymbolTbl(3403, 2898, 0, 0, 2);
        aCxnTypeSymbolTbl[3107] = new CxnTypeSymbolTbl(3404, 2892, 0, 0, 2);
        aCxnTypeSymbolTbl[3108] = new CxnTypeSymbolTbl(3405, 2893, 0, 0, 2);
        aCxnTypeSymbolTbl[3109] = new CxnTypeSymbolTbl(3406, 2894, 0, 0, 2);
        aCxnTypeSymbolTbl[3110] = new CxnTypeSymbolTbl(3407, 2895, 0, 0, 2);
        aCxnTypeSymbolTbl[3111] = new CxnTypeSymbolTbl(3408, 2896, 0, 0, 2);
        aCxnTypeSymbolTbl[3112] = new CxnTypeSymbolTbl(3409, 2897, 0, 0, 2);
        aCxnTypeSymbolTbl[3113] = new CxnTypeSymbolTbl(3410, 2899, 0, 0, 1);
        aCxnTypeSymbolTbl[3114] = new CxnTypeSymbolTbl(3411, 2900, 0, 0, 2);
        aCxnTypeSymbolTbl[3115] = new CxnTypeSymbolTbl(3412, 2901, 0, 0, 2);
        aCxnTypeSymbolTbl[3116] = new CxnTypeSymbolTbl(3413, 2902, 0, 0, 2);
        aCxnTypeSymbolTbl[3117] = new CxnTypeSymbolTbl(3414, 2903, 0, 0, 2);
        aCxnTypeSymbolTbl[3118] = new CxnTypeSymbolTbl(3415, 2904, 0, 0, 2);
        aCxnTypeSymbolTbl[3119] = new CxnTypeSymbolTbl(3416, 2905, 0, 0, 2);
        aCxnTypeSymbolTbl[3120] = new CxnTypeSymbolTbl(3417, 2906, 0, 0, 2);
        aCxnTypeSymbolTbl[3121] = new CxnTypeSymbolTbl(3418, 2907, 0, 0, 2);
        aCxnTypeSymbolTbl[3122] = new CxnTypeSymbolTbl(3419, 2908, 0, 0, 2);
        aCxnTypeSymbolTbl[3123] = new CxnTypeSymbolTbl(3420, 2909, 0, 0, 2);
        aCxnTypeSymbolTbl[3124] = new CxnTypeSymbolTbl(3421, 2910, 0, 0, 2);
        aCxnTypeSymbolTbl[3125] = new CxnTypeSymbolTbl(3422, 2911, 0, 0, 2);
        aCxnTypeSymbolTbl[3126] = new CxnTypeSymbolTbl(3423, 2912, 0, 0, 2);
        aCxnTypeSymbolTbl[3127] = new CxnTypeSymbolTbl(3424, 2913, 0, 0, 2);
        aCxnTypeSymbolTbl[3128] = new CxnTypeSymbolTbl(3425, 2914, 0, 0, 2);
        aCxnTypeSymbolTbl[3129] = new CxnTypeSymbolTbl(3426, 2915, 0, 0, 2);
        aCxnTypeSymbolTbl[3130] = new CxnTypeSymbolTbl(3427, 2916, 0, 0, 1);
        // The last argument, 23, appears only in this row of the method. The neighbouring rows end
        // in 1 or 2.
        aCxnTypeSymbolTbl[3131] = new CxnTypeSymbolTbl(3428, 2917, 0, 0, 23);
        aCxnTypeSymbolTbl[3132] = new CxnTypeSymbolTbl(3429, 2918, 0, 0, 1);
        aCxnTypeSymbolTbl[3133] = new CxnTypeSymbolTbl(3430, 2919, 0, 0, 1);
        aCxnTypeSymbolTbl[3134] = new CxnTypeSymbolTbl(3431, 2920, 0, 0, 1);
        aCxnTypeSymbolTbl[3135] = new CxnTypeSymbolTbl(3432, 2921, 0, 0, 1);
        aCxnTypeSymbolTbl[3136] = new CxnTypeSymbolTbl(3433, 2922, 0, 0, 1);
        aCxnTypeSymbolTbl[3137] = new CxnTypeSymbolTbl(3434, 2923, 0, 0, 2);
        aCxnTypeSymbolTbl[3138] = new CxnTypeSymbolTbl(3435, 2924, 0, 0, 1);
        aCxnTypeSymbolTbl[3139] = new CxnTypeSymbolTbl(3436, 2925, 0, 0, 2);
        aCxnTypeSymbolTbl[3140] = new CxnTypeSymbolTbl(3437, 2926, 0, 0, 1);
        aCxnTypeSymbolTbl[3141] = new CxnTypeSymbolTbl(3438, 2927, 0, 0, 2);
        // This is the only row in the method with nonzero third and fourth arguments (633 and
        // 560). Its second argument, 2576, also lies outside the 2885-to-2983 run around it, and
        // the run resumes with 2928 at slot 3143. Its last argument, 24, appears nowhere else in
        // this method.
        aCxnTypeSymbolTbl[3142] = new CxnTypeSymbolTbl(3439, 2576, 633, 560, 24);
        aCxnTypeSymbolTbl[3143] = new CxnTypeSymbolTbl(3440, 2928, 0, 0, 2);
        aCxnTypeSymbolTbl[3144] = new CxnTypeSymbolTbl(3441, 2929, 0, 0, 2);
        // From here through slot 3198, every row ends in 4, while earlier rows end in 1, 2, 23 or
        // 24. The second argument runs without gaps from 2930 to 2983 over these slots.
        aCxnTypeSymbolTbl[3145] = new CxnTypeSymbolTbl(3442, 2930, 0, 0, 4);
        aCxnTypeSymbolTbl[3146] = new CxnTypeSymbolTbl(3443, 2931, 0, 0, 4);
        aCxnTypeSymbolTbl[3147] = new CxnTypeSymbolTbl(3444, 2932, 0, 0, 4);
        aCxnTypeSymbolTbl[3148] = new CxnTypeSymbolTbl(3445, 2933, 0, 0, 4);
        aCxnTypeSymbolTbl[3149] = new CxnTypeSymbolTbl(3446, 2934, 0, 0, 4);
        aCxnTypeSymbolTbl[3150] = new CxnTypeSymbolTbl(3447, 2935, 0, 0, 4);
        aCxnTypeSymbolTbl[3151] = new CxnTypeSymbolTbl(3448, 2936, 0, 0, 4);
        aCxnTypeSymbolTbl[3152] = new CxnTypeSymbolTbl(3449, 2937, 0, 0, 4);
        aCxnTypeSymbolTbl[3153] = new CxnTypeSymbolTbl(3450, 2938, 0, 0, 4);
        aCxnTypeSymbolTbl[3154] = new CxnTypeSymbolTbl(3451, 2939, 0, 0, 4);
        aCxnTypeSymbolTbl[3155] = new CxnTypeSymbolTbl(3452, 2940, 0, 0, 4);
        aCxnTypeSymbolTbl[3156] = new CxnTypeSymbolTbl(3453, 2941, 0, 0, 4);
        aCxnTypeSymbolTbl[3157] = new CxnTypeSymbolTbl(3454, 2942, 0, 0, 4);
        aCxnTypeSymbolTbl[3158] = new CxnTypeSymbolTbl(3455, 2943, 0, 0, 4);
        aCxnTypeSymbolTbl[3159] = new CxnTypeSymbolTbl(3456, 2944, 0, 0, 4);
        aCxnTypeSymbolTbl[3160] = new CxnTypeSymbolTbl(3457, 2945, 0, 0, 4);
        aCxnTypeSymbolTbl[3161] = new CxnTypeSymbolTbl(3458, 2946, 0, 0, 4);
        aCxnTypeSymbolTbl[3162] = new CxnTypeSymbolTbl(3459, 2947, 0, 0, 4);
        aCxnTypeSymbolTbl[3163] = new CxnTypeSymbolTbl(3460, 2948, 0, 0, 4);
        aCxnTypeSymbolTbl[3164] = new CxnTypeSymbolTbl(3461, 2949, 0, 0, 4);
        aCxnTypeSymbolTbl[3165] = new CxnTypeSymbolTbl(3462, 2950, 0, 0, 4);
        aCxnTypeSymbolTbl[3166] = new CxnTypeSymbolTbl(3463, 2951, 0, 0, 4);
        aCxnTypeSymbolTbl[3167] = new CxnTypeSymbolTbl(3464, 2952, 0, 0, 4);
        aCxnTypeSymbolTbl[3168] = new CxnTypeSymbolTbl(3465, 2953, 0, 0, 4);
        aCxnTypeSymbolTbl[3169] = new CxnTypeSymbolTbl(3466, 2954, 0, 0, 4);
        aCxnTypeSymbolTbl[3170] = new CxnTypeSymbolTbl(3467, 2955, 0, 0, 4);
        aCxnTypeSymbolTbl[3171] = new CxnTypeSymbolTbl(3468, 2956, 0, 0, 4);
        aCxnTypeSymbolTbl[3172] = new CxnTypeSymbolTbl(3469, 2957, 0, 0, 4);
        aCxnTypeSymbolTbl[3173] = new CxnTypeSymbolTbl(3470, 2958, 0, 0, 4);
        aCxnTypeSymbolTbl[3174] = new CxnTypeSymbolTbl(3471, 2959, 0, 0, 4);
        aCxnTypeSymbolTbl[3175] = new CxnTypeSymbolTbl(3472, 2960, 0, 0, 4);
        aCxnTypeSymbolTbl[3176] = new CxnTypeSymbolTbl(3473, 2961, 0, 0, 4);
        aCxnTypeSymbolTbl[3177] = new CxnTypeSymbolTbl(3474, 2962, 0, 0, 4);
        aCxnTypeSymbolTbl[3178] = new CxnTypeSymbolTbl(3475, 2963, 0, 0, 4);
        aCxnTypeSymbolTbl[3179] = new CxnTypeSymbolTbl(3476, 2964, 0, 0, 4);
        aCxnTypeSymbolTbl[3180] = new CxnTypeSymbolTbl(3477, 2965, 0, 0, 4);
        aCxnTypeSymbolTbl[3181] = new CxnTypeSymbolTbl(3478, 2966, 0, 0, 4);
        aCxnTypeSymbolTbl[3182] = new CxnTypeSymbolTbl(3479, 2967, 0, 0, 4);
        aCxnTypeSymbolTbl[3183] = new CxnTypeSymbolTbl(3480, 2968, 0, 0, 4);
        aCxnTypeSymbolTbl[3184] = new CxnTypeSymbolTbl(3481, 2969, 0, 0, 4);
        aCxnTypeSymbolTbl[3185] = new CxnTypeSymbolTbl(3482, 2970, 0, 0, 4);
        aCxnTypeSymbolTbl[3186] = new CxnTypeSymbolTbl(3483, 2971, 0, 0, 4);
        aCxnTypeSymbolTbl[3187] = new CxnTypeSymbolTbl(3484, 2972, 0, 0, 4);
        aCxnTypeSymbolTbl[3188] = new CxnTypeSymbolTbl(3485, 2973, 0, 0, 4);
        aCxnTypeSymbolTbl[3189] = new CxnTypeSymbolTbl(3486, 2974, 0, 0, 4);
        aCxnTypeSymbolTbl[3190] = new CxnTypeSymbolTbl(3487, 2975, 0, 0, 4);
        aCxnTypeSymbolTbl[3191] = new CxnTypeSymbolTbl(3488, 2976, 0, 0, 4);
        aCxnTypeSymbolTbl[3192] = new CxnTypeSymbolTbl(3489, 2977, 0, 0, 4);
        aCxnTypeSymbolTbl[3193] = new CxnTypeSymbolTbl(3490, 2978, 0, 0, 4);
        aCxnTypeSymbolTbl[3194] = new CxnTypeSymbolTbl(3491, 2979, 0, 0, 4);
        aCxnTypeSymbolTbl[3195] = new CxnTypeSymbolTbl(3492, 2980, 0, 0, 4);
        aCxnTypeSymbolTbl[3196] = new CxnTypeSymbolTbl(3493, 2981, 0, 0, 4);
        aCxnTypeSymbolTbl[3197] = new CxnTypeSymbolTbl(3494, 2982, 0, 0, 4);
        aCxnTypeSymbolTbl[3198] = new CxnTypeSymbolTbl(3495, 2983, 0, 0, 4);
    }
/**
 * Holds a table of connection type symbol entries.
 */
  /**
   * The length of 10958 sets the valid slots to 0 through 10957. The final modifier fixes only the
   * array reference, so the loader methods can still assign elements. Any slot that is never
   * assigned reads as null.
   */

  // Fills slots 3299 to 3398 of the entry array.
  private static void static_load_method_34() {
    // The first argument is not the slot index plus a fixed amount across the whole block. It
    // starts at slot + 300 here, and the offset grows wherever first-argument values are skipped.
    // In every entry of this method, the first argument is exactly 512 above the second (3599 -
    // 3087 = 512), and the third and fourth arguments are 0. A hand edit that breaks either
    // pattern is therefore easy to spot.
    aCxnTypeSymbolTbl[3299] = new CxnTypeSymbolTbl(3599, 3087, 0, 0, 4);
    aCxnTypeSymbolTbl[3300] = new CxnTypeSymbolTbl(3600, 3088, 0, 0, 4);
    aCxnTypeSymbolTbl[3301] = new CxnTypeSymbolTbl(3601, 3089, 0, 0, 4);
    aCxnTypeSymbolTbl[3302] = new CxnTypeSymbolTbl(3602, 3090, 0, 0, 4);
    aCxnTypeSymbolTbl[3303] = new CxnTypeSymbolTbl(3603, 3091, 0, 0, 4);
    aCxnTypeSymbolTbl[3304] = new CxnTypeSymbolTbl(3604, 3092, 0, 0, 4);
    aCxnTypeSymbolTbl[3305] = new CxnTypeSymbolTbl(3605, 3093, 0, 0, 4);
    aCxnTypeSymbolTbl[3306] = new CxnTypeSymbolTbl(3606, 3094, 0, 0, 4);
    aCxnTypeSymbolTbl[3307] = new CxnTypeSymbolTbl(3607, 3095, 0, 0, 4);
    aCxnTypeSymbolTbl[3308] = new CxnTypeSymbolTbl(3608, 3096, 0, 0, 4);
    aCxnTypeSymbolTbl[3309] = new CxnTypeSymbolTbl(3609, 3097, 0, 0, 4);
    aCxnTypeSymbolTbl[3310] = new CxnTypeSymbolTbl(3610, 3098, 0, 0, 4);
    aCxnTypeSymbolTbl[3311] = new CxnTypeSymbolTbl(3611, 3099, 0, 0, 4);
    aCxnTypeSymbolTbl[3312] = new CxnTypeSymbolTbl(3612, 3100, 0, 0, 4);
    aCxnTypeSymbolTbl[3313] = new CxnTypeSymbolTbl(3613, 3101, 0, 0, 4);
    aCxnTypeSymbolTbl[3314] = new CxnTypeSymbolTbl(3614, 3102, 0, 0, 4);
    aCxnTypeSymbolTbl[3315] = new CxnTypeSymbolTbl(3615, 3103, 0, 0, 4);
    aCxnTypeSymbolTbl[3316] = new CxnTypeSymbolTbl(3616, 3104, 0, 0, 4);
    aCxnTypeSymbolTbl[3317] = new CxnTypeSymbolTbl(3617, 3105, 0, 0, 4);
    aCxnTypeSymbolTbl[3318] = new CxnTypeSymbolTbl(3618, 3106, 0, 0, 1);
    aCxnTypeSymbolTbl[3319] = new CxnTypeSymbolTbl(3619, 3107, 0, 0, 1);
    aCxnTypeSymbolTbl[3320] = new CxnTypeSymbolTbl(3620, 3108, 0, 0, 1);
    aCxnTypeSymbolTbl[3321] = new CxnTypeSymbolTbl(3621, 3109, 0, 0, 1);
    aCxnTypeSymbolTbl[3322] = new CxnTypeSymbolTbl(3622, 3110, 0, 0, 1);
    aCxnTypeSymbolTbl[3323] = new CxnTypeSymbolTbl(3623, 3111, 0, 0, 1);
    aCxnTypeSymbolTbl[3324] = new CxnTypeSymbolTbl(3624, 3112, 0, 0, 9);
    aCxnTypeSymbolTbl[3325] = new CxnTypeSymbolTbl(3625, 3113, 0, 0, 9);
    aCxnTypeSymbolTbl[3326] = new CxnTypeSymbolTbl(3626, 3114, 0, 0, 9);
    aCxnTypeSymbolTbl[3327] = new CxnTypeSymbolTbl(3627, 3115, 0, 0, 9);
    aCxnTypeSymbolTbl[3328] = new CxnTypeSymbolTbl(3628, 3116, 0, 0, 9);
    aCxnTypeSymbolTbl[3329] = new CxnTypeSymbolTbl(3629, 3117, 0, 0, 9);
    aCxnTypeSymbolTbl[3330] = new CxnTypeSymbolTbl(3630, 3118, 0, 0, 9);
    aCxnTypeSymbolTbl[3331] = new CxnTypeSymbolTbl(3631, 3119, 0, 0, 9);
    aCxnTypeSymbolTbl[3332] = new CxnTypeSymbolTbl(3632, 3120, 0, 0, 9);
    aCxnTypeSymbolTbl[3333] = new CxnTypeSymbolTbl(3633, 3121, 0, 0, 9);
    aCxnTypeSymbolTbl[3334] = new CxnTypeSymbolTbl(3634, 3122, 0, 0, 9);
    aCxnTypeSymbolTbl[3335] = new CxnTypeSymbolTbl(3635, 3123, 0, 0, 9);
    aCxnTypeSymbolTbl[3336] = new CxnTypeSymbolTbl(3636, 3124, 0, 0, 9);
    aCxnTypeSymbolTbl[3337] = new CxnTypeSymbolTbl(3637, 3125, 0, 0, 9);
    aCxnTypeSymbolTbl[3338] = new CxnTypeSymbolTbl(3638, 3126, 0, 0, 9);
    aCxnTypeSymbolTbl[3339] = new CxnTypeSymbolTbl(3639, 3127, 0, 0, 9);
    aCxnTypeSymbolTbl[3340] = new CxnTypeSymbolTbl(3640, 3128, 0, 0, 9);
    aCxnTypeSymbolTbl[3341] = new CxnTypeSymbolTbl(3641, 3129, 0, 0, 9);
    aCxnTypeSymbolTbl[3342] = new CxnTypeSymbolTbl(3642, 3130, 0, 0, 9);
    aCxnTypeSymbolTbl[3343] = new CxnTypeSymbolTbl(3643, 3131, 0, 0, 1);
    aCxnTypeSymbolTbl[3344] = new CxnTypeSymbolTbl(3644, 3132, 0, 0, 1);
    aCxnTypeSymbolTbl[3345] = new CxnTypeSymbolTbl(3645, 3133, 0, 0, 1);
    aCxnTypeSymbolTbl[3346] = new CxnTypeSymbolTbl(3646, 3134, 0, 0, 1);
    aCxnTypeSymbolTbl[3347] = new CxnTypeSymbolTbl(3647, 3135, 0, 0, 1);
    aCxnTypeSymbolTbl[3348] = new CxnTypeSymbolTbl(3648, 3136, 0, 0, 1);
    aCxnTypeSymbolTbl[3349] = new CxnTypeSymbolTbl(3649, 3137, 0, 0, 1);
    aCxnTypeSymbolTbl[3350] = new CxnTypeSymbolTbl(3650, 3138, 0, 0, 1);
    aCxnTypeSymbolTbl[3351] = new CxnTypeSymbolTbl(3651, 3139, 0, 0, 1);
    aCxnTypeSymbolTbl[3352] = new CxnTypeSymbolTbl(3652, 3140, 0, 0, 1);
    aCxnTypeSymbolTbl[3353] = new CxnTypeSymbolTbl(3653, 3141, 0, 0, 1);
    aCxnTypeSymbolTbl[3354] = new CxnTypeSymbolTbl(3654, 3142, 0, 0, 1);
    aCxnTypeSymbolTbl[3355] = new CxnTypeSymbolTbl(3655, 3143, 0, 0, 1);
    aCxnTypeSymbolTbl[3356] = new CxnTypeSymbolTbl(3656, 3144, 0, 0, 1);
    aCxnTypeSymbolTbl[3357] = new CxnTypeSymbolTbl(3657, 3145, 0, 0, 1);
    aCxnTypeSymbolTbl[3358] = new CxnTypeSymbolTbl(3658, 3146, 0, 0, 1);
    aCxnTypeSymbolTbl[3359] = new CxnTypeSymbolTbl(3659, 3147, 0, 0, 1);
    aCxnTypeSymbolTbl[3360] = new CxnTypeSymbolTbl(3660, 3148, 0, 0, 1);
    aCxnTypeSymbolTbl[3361] = new CxnTypeSymbolTbl(3661, 3149, 0, 0, 1);
    aCxnTypeSymbolTbl[3362] = new CxnTypeSymbolTbl(3662, 3150, 0, 0, 2);
    aCxnTypeSymbolTbl[3363] = new CxnTypeSymbolTbl(3663, 3151, 0, 0, 4);
    aCxnTypeSymbolTbl[3364] = new CxnTypeSymbolTbl(3664, 3152, 0, 0, 4);
    aCxnTypeSymbolTbl[3365] = new CxnTypeSymbolTbl(3665, 3153, 0, 0, 9);
    aCxnTypeSymbolTbl[3366] = new CxnTypeSymbolTbl(3666, 3154, 0, 0, 9);
    // The slot moves only from 3366 to 3367, but the first argument jumps from 3666 to 3673.
    // Values 3667 to 3672 get no entry in this block, and the offset becomes 306. The second
    // argument jumps by the same amount, which keeps the 512 gap.
    aCxnTypeSymbolTbl[3367] = new CxnTypeSymbolTbl(3673, 3161, 0, 0, 4);
    aCxnTypeSymbolTbl[3368] = new CxnTypeSymbolTbl(3674, 3162, 0, 0, 4);
    aCxnTypeSymbolTbl[3369] = new CxnTypeSymbolTbl(3675, 3163, 0, 0, 4);
    aCxnTypeSymbolTbl[3370] = new CxnTypeSymbolTbl(3676, 3164, 0, 0, 4);
    aCxnTypeSymbolTbl[3371] = new CxnTypeSymbolTbl(3677, 3165, 0, 0, 4);
    aCxnTypeSymbolTbl[3372] = new CxnTypeSymbolTbl(3678, 3166, 0, 0, 4);
    // The first-argument value 3679 is skipped, so the offset becomes 307. It stays 307 up to the
    // last slot (3705 - 3398 = 307).
    aCxnTypeSymbolTbl[3373] = new CxnTypeSymbolTbl(3680, 3168, 0, 0, 2);
    // This is the only entry in this method whose last argument is 20. All the others use 1, 2, 4
    // or 9.
    aCxnTypeSymbolTbl[3374] = new CxnTypeSymbolTbl(3681, 3169, 0, 0, 20);
    aCxnTypeSymbolTbl[3375] = new CxnTypeSymbolTbl(3682, 3170, 0, 0, 4);
    aCxnTypeSymbolTbl[3376] = new CxnTypeSymbolTbl(3683, 3171, 0, 0, 4);
    aCxnTypeSymbolTbl[3377] = new CxnTypeSymbolTbl(3684, 3172, 0, 0, 4);
    aCxnTypeSymbolTbl[3378] = new CxnTypeSymbolTbl(3685, 3173, 0, 0, 4);
    aCxnTypeSymbolTbl[3379] = new CxnTypeSymbolTbl(3686, 3174, 0, 0, 4);
    aCxnTypeSymbolTbl[3380] = new CxnTypeSymbolTbl(3687, 3175, 0, 0, 4);
    aCxnTypeSymbolTbl[3381] = new CxnTypeSymbolTbl(3688, 3176, 0, 0, 1);
    aCxnTypeSymbolTbl[3382] = new CxnTypeSymbolTbl(3689, 3177, 0, 0, 9);
    aCxnTypeSymbolTbl[3383] = new CxnTypeSymbolTbl(3690, 3178, 0, 0, 1);
    aCxnTypeSymbolTbl[3384] = new CxnTypeSymbolTbl(3691, 3179, 0, 0, 1);
    aCxnTypeSymbolTbl[3385] = new CxnTypeSymbolTbl(3692, 3180, 0, 0, 1);
    aCxnTypeSymbolTbl[3386] = new CxnTypeSymbolTbl(3693, 3181, 0, 0, 1);
    aCxnTypeSymbolTbl[3387] = new CxnTypeSymbolTbl(3694, 3182, 0, 0, 1);
    aCxnTypeSymbolTbl[3388] = new CxnTypeSymbolTbl(3695, 3183, 0, 0, 1);
    aCxnTypeSymbolTbl[3389] = new CxnTypeSymbolTbl(3696, 3184, 0, 0, 1);
    aCxnTypeSymbolTbl[3390] = new CxnTypeSymbolTbl(3697, 3185, 0, 0, 1);
    aCxnTypeSymbolTbl[3391] = new CxnTypeSymbolTbl(3698, 3186, 0, 0, 1);
    aCxnTypeSymbolTbl[3392] = new CxnTypeSymbolTbl(3699, 3187, 0, 0, 1);
    aCxnTypeSymbolTbl[3393] = new CxnTypeSymbolTbl(3700, 3188, 0, 0, 1);
    aCxnTypeSymbolTbl[3394] = new CxnTypeSymbolTbl(3701, 3189, 0, 0, 1);
    aCxnTypeSymbolTbl[3395] = new CxnTypeSymbolTbl(3702, 3190, 0, 0, 1);
    aCxnTypeSymbolTbl[3396] = new CxnTypeSymbolTbl(3703, 3191, 0, 0, 1);
    aCxnTypeSymbolTbl[3397] = new CxnTypeSymbolTbl(3704, 3192, 0, 0, 1);
    // This is the last slot this method writes. Slot 3399 and every slot below 3299 are not set
    // here and keep whatever value they already hold, which is null if nothing else assigns them.
    aCxnTypeSymbolTbl[3398] = new CxnTypeSymbolTbl(3705, 3193, 0, 0, 1);
  }
/**
 * All state lives in the one static array. The loader below only writes slots and never reads them
 * back.
 */
	/**
	 * A length of 10958 makes 10957 the highest valid index; writing past it throws
	 * ArrayIndexOutOfBoundsException. Any slot that no loader assigns stays null, so readers must
	 * expect null. The reference is final, but the elements can still be replaced.
	 */
	
	// Fills table entries 3399 to 3498.
	private static void static_load_method_35()
	{
		// The first argument is not a fixed offset from the index. Here 3399 maps to 3706 (+307),
		// but after 3723 it jumps to 3726 (+309), and after 3727 to 3730 (+311). Keep both numbers
		// as literals rather than computing one from the other.
		aCxnTypeSymbolTbl[3399] = new CxnTypeSymbolTbl(3706, 3194, 0, 0, 1);
		aCxnTypeSymbolTbl[3400] = new CxnTypeSymbolTbl(3707, 3195, 0, 0, 1);
		aCxnTypeSymbolTbl[3401] = new CxnTypeSymbolTbl(3708, 3196, 0, 0, 1);
		aCxnTypeSymbolTbl[3402] = new CxnTypeSymbolTbl(3709, 3197, 0, 0, 1);
		aCxnTypeSymbolTbl[3403] = new CxnTypeSymbolTbl(3710, 3198, 0, 0, 1);
		aCxnTypeSymbolTbl[3404] = new CxnTypeSymbolTbl(3711, 3199, 0, 0, 1);
		aCxnTypeSymbolTbl[3405] = new CxnTypeSymbolTbl(3712, 3200, 0, 0, 1);
		aCxnTypeSymbolTbl[3406] = new CxnTypeSymbolTbl(3713, 3201, 0, 0, 1);
		aCxnTypeSymbolTbl[3407] = new CxnTypeSymbolTbl(3714, 3202, 0, 0, 1);
		aCxnTypeSymbolTbl[3408] = new CxnTypeSymbolTbl(3715, 3203, 0, 0, 1);
		aCxnTypeSymbolTbl[3409] = new CxnTypeSymbolTbl(3716, 3204, 0, 0, 1);
		aCxnTypeSymbolTbl[3410] = new CxnTypeSymbolTbl(3717, 3205, 0, 0, 1);
		// The last argument is 1 for the rows above, 9 here, 4 on the next row, and 24 for every
		// row after that.
		aCxnTypeSymbolTbl[3411] = new CxnTypeSymbolTbl(3718, 3206, 0, 0, 9);
		aCxnTypeSymbolTbl[3412] = new CxnTypeSymbolTbl(3719, 3207, 0, 0, 4);
		// From here on, rows come in groups that share the second argument. In each group, one of
		// the third or fourth arguments is 778 or 779 and the other varies. For example, 2568
		// pairs 554 and 632 with both 778 and 779, giving four rows.
		aCxnTypeSymbolTbl[3413] = new CxnTypeSymbolTbl(3720, 2568, 554, 778, 24);
		aCxnTypeSymbolTbl[3414] = new CxnTypeSymbolTbl(3721, 2568, 632, 778, 24);
		aCxnTypeSymbolTbl[3415] = new CxnTypeSymbolTbl(3722, 2568, 554, 779, 24);
		aCxnTypeSymbolTbl[3416] = new CxnTypeSymbolTbl(3723, 2568, 632, 779, 24);
		aCxnTypeSymbolTbl[3417] = new CxnTypeSymbolTbl(3726, 2572, 560, 778, 24);
		aCxnTypeSymbolTbl[3418] = new CxnTypeSymbolTbl(3727, 2572, 624, 778, 24);
		aCxnTypeSymbolTbl[3419] = new CxnTypeSymbolTbl(3730, 2572, 560, 779, 24);
		aCxnTypeSymbolTbl[3420] = new CxnTypeSymbolTbl(3731, 2572, 624, 779, 24);
		// These four rows use only 778 and 779 in both positions, covering all four combinations
		// of the two.
		aCxnTypeSymbolTbl[3421] = new CxnTypeSymbolTbl(3732, 2572, 778, 778, 24);
		aCxnTypeSymbolTbl[3422] = new CxnTypeSymbolTbl(3733, 2572, 779, 779, 24);
		aCxnTypeSymbolTbl[3423] = new CxnTypeSymbolTbl(3734, 2572, 778, 779, 24);
		aCxnTypeSymbolTbl[3424] = new CxnTypeSymbolTbl(3735, 2572, 779, 778, 24);
		aCxnTypeSymbolTbl[3425] = new CxnTypeSymbolTbl(3736, 2572, 778, 558, 24);
		aCxnTypeSymbolTbl[3426] = new CxnTypeSymbolTbl(3737, 2572, 778, 623, 24);
		aCxnTypeSymbolTbl[3427] = new CxnTypeSymbolTbl(3738, 2572, 778, 560, 24);
		aCxnTypeSymbolTbl[3428] = new CxnTypeSymbolTbl(3739, 2572, 778, 624, 24);
		aCxnTypeSymbolTbl[3429] = new CxnTypeSymbolTbl(3740, 2572, 779, 558, 24);
		aCxnTypeSymbolTbl[3430] = new CxnTypeSymbolTbl(3741, 2572, 779, 623, 24);
		aCxnTypeSymbolTbl[3431] = new CxnTypeSymbolTbl(3742, 2572, 779, 560, 24);
		aCxnTypeSymbolTbl[3432] = new CxnTypeSymbolTbl(3743, 2572, 779, 624, 24);
		aCxnTypeSymbolTbl[3433] = new CxnTypeSymbolTbl(3744, 2576, 559, 778, 24);
		aCxnTypeSymbolTbl[3434] = new CxnTypeSymbolTbl(3745, 2576, 633, 778, 24);
		aCxnTypeSymbolTbl[3435] = new CxnTypeSymbolTbl(3746, 2576, 559, 779, 24);
		aCxnTypeSymbolTbl[3436] = new CxnTypeSymbolTbl(3747, 2576, 633, 779, 24);
		aCxnTypeSymbolTbl[3437] = new CxnTypeSymbolTbl(3748, 2601, 557, 778, 24);
		aCxnTypeSymbolTbl[3438] = new CxnTypeSymbolTbl(3749, 2601, 622, 778, 24);
		aCxnTypeSymbolTbl[3439] = new CxnTypeSymbolTbl(3750, 2601, 557, 779, 24);
		aCxnTypeSymbolTbl[3440] = new CxnTypeSymbolTbl(3751, 2601, 622, 779, 24);
		aCxnTypeSymbolTbl[3441] = new CxnTypeSymbolTbl(3752, 2579, 555, 778, 24);
		aCxnTypeSymbolTbl[3442] = new CxnTypeSymbolTbl(3753, 2579, 598, 778, 24);
		aCxnTypeSymbolTbl[3443] = new CxnTypeSymbolTbl(3754, 2579, 620, 778, 24);
		aCxnTypeSymbolTbl[3444] = new CxnTypeSymbolTbl(3755, 2579, 701, 778, 24);
		aCxnTypeSymbolTbl[3445] = new CxnTypeSymbolTbl(3756, 2579, 702, 778, 24);
		aCxnTypeSymbolTbl[3446] = new CxnTypeSymbolTbl(3757, 2579, 627, 778, 24);
		aCxnTypeSymbolTbl[3447] = new CxnTypeSymbolTbl(3758, 2579, 555, 779, 24);
		aCxnTypeSymbolTbl[3448] = new CxnTypeSymbolTbl(3759, 2579, 598, 779, 24);
		aCxnTypeSymbolTbl[3449] = new CxnTypeSymbolTbl(3760, 2579, 620, 779, 24);
		aCxnTypeSymbolTbl[3450] = new CxnTypeSymbolTbl(3761, 2579, 701, 779, 24);
		aCxnTypeSymbolTbl[3451] = new CxnTypeSymbolTbl(3762, 2579, 702, 779, 24);
		aCxnTypeSymbolTbl[3452] = new CxnTypeSymbolTbl(3763, 2579, 627, 779, 24);
		aCxnTypeSymbolTbl[3453] = new CxnTypeSymbolTbl(3764, 2583, 598, 778, 24);
		aCxnTypeSymbolTbl[3454] = new CxnTypeSymbolTbl(3765, 2583, 627, 778, 24);
		aCxnTypeSymbolTbl[3455] = new CxnTypeSymbolTbl(3766, 2583, 701, 778, 24);
		aCxnTypeSymbolTbl[3456] = new CxnTypeSymbolTbl(3767, 2583, 702, 778, 24);
		aCxnTypeSymbolTbl[3457] = new CxnTypeSymbolTbl(3768, 2583, 598, 779, 24);
		aCxnTypeSymbolTbl[3458] = new CxnTypeSymbolTbl(3769, 2583, 627, 779, 24);
		aCxnTypeSymbolTbl[3459] = new CxnTypeSymbolTbl(3770, 2583, 701, 779, 24);
		aCxnTypeSymbolTbl[3460] = new CxnTypeSymbolTbl(3771, 2583, 702, 779, 24);
		aCxnTypeSymbolTbl[3461] = new CxnTypeSymbolTbl(3772, 2587, 558, 778, 24);
		aCxnTypeSymbolTbl[3462] = new CxnTypeSymbolTbl(3773, 2587, 623, 778, 24);
		aCxnTypeSymbolTbl[3463] = new CxnTypeSymbolTbl(3774, 2587, 558, 779, 24);
		aCxnTypeSymbolTbl[3464] = new CxnTypeSymbolTbl(3775, 2587, 623, 779, 24);
		aCxnTypeSymbolTbl[3465] = new CxnTypeSymbolTbl(3776, 2591, 558, 778, 24);
		aCxnTypeSymbolTbl[3466] = new CxnTypeSymbolTbl(3777, 2591, 623, 778, 24);
		aCxnTypeSymbolTbl[3467] = new CxnTypeSymbolTbl(3778, 2591, 558, 779, 24);
		aCxnTypeSymbolTbl[3468] = new CxnTypeSymbolTbl(3779, 2591, 623, 779, 24);
		// From here the 778/779 value moves to the third argument, and the varying value moves to
		// the fourth.
		aCxnTypeSymbolTbl[3469] = new CxnTypeSymbolTbl(3780, 2571, 778, 562, 24);
		aCxnTypeSymbolTbl[3470] = new CxnTypeSymbolTbl(3781, 2571, 778, 626, 24);
		aCxnTypeSymbolTbl[3471] = new CxnTypeSymbolTbl(3782, 2571, 779, 562, 24);
		aCxnTypeSymbolTbl[3472] = new CxnTypeSymbolTbl(3783, 2571, 779, 626, 24);
		aCxnTypeSymbolTbl[3473] = new CxnTypeSymbolTbl(3784, 2573, 778, 633, 24);
		aCxnTypeSymbolTbl[3474] = new CxnTypeSymbolTbl(3785, 2573, 778, 559, 24);
		aCxnTypeSymbolTbl[3475] = new CxnTypeSymbolTbl(3786, 2573, 779, 633, 24);
		aCxnTypeSymbolTbl[3476] = new CxnTypeSymbolTbl(3787, 2573, 779, 559, 24);
		aCxnTypeSymbolTbl[3477] = new CxnTypeSymbolTbl(3788, 2574, 778, 555, 24);
		aCxnTypeSymbolTbl[3478] = new CxnTypeSymbolTbl(3789, 2574, 778, 598, 24);
		aCxnTypeSymbolTbl[3479] = new CxnTypeSymbolTbl(3790, 2574, 778, 620, 24);
		aCxnTypeSymbolTbl[3480] = new CxnTypeSymbolTbl(3791, 2574, 778, 627, 24);
		aCxnTypeSymbolTbl[3481] = new CxnTypeSymbolTbl(3792, 2574, 778, 701, 24);
		aCxnTypeSymbolTbl[3482] = new CxnTypeSymbolTbl(3793, 2574, 778, 702, 24);
		aCxnTypeSymbolTbl[3483] = new CxnTypeSymbolTbl(3794, 2574, 779, 555, 24);
		aCxnTypeSymbolTbl[3484] = new CxnTypeSymbolTbl(3795, 2574, 779, 598, 24);
		aCxnTypeSymbolTbl[3485] = new CxnTypeSymbolTbl(3796, 2574, 779, 620, 24);
		aCxnTypeSymbolTbl[3486] = new CxnTypeSymbolTbl(3797, 2574, 779, 627, 24);
		aCxnTypeSymbolTbl[3487] = new CxnTypeSymbolTbl(3798, 2574, 779, 701, 24);
		aCxnTypeSymbolTbl[3488] = new CxnTypeSymbolTbl(3799, 2574, 779, 702, 24);
		aCxnTypeSymbolTbl[3489] = new CxnTypeSymbolTbl(3800, 2599, 778, 556, 24);
		aCxnTypeSymbolTbl[3490] = new CxnTypeSymbolTbl(3801, 2599, 778, 557, 24);
		aCxnTypeSymbolTbl[3491] = new CxnTypeSymbolTbl(3802, 2599, 778, 621, 24);
		aCxnTypeSymbolTbl[3492] = new CxnTypeSymbolTbl(3803, 2599, 778, 622, 24);
		aCxnTypeSymbolTbl[3493] = new CxnTypeSymbolTbl(3804, 2599, 779, 556, 24);
		aCxnTypeSymbolTbl[3494] = new CxnTypeSymbolTbl(3805, 2599, 779, 557, 24);
		aCxnTypeSymbolTbl[3495] = new CxnTypeSymbolTbl(3806, 2599, 779, 621, 24);
		aCxnTypeSymbolTbl[3496] = new CxnTypeSymbolTbl(3807, 2599, 779, 622, 24);
		aCxnTypeSymbolTbl[3497] = new CxnTypeSymbolTbl(3808, 3208, 778, 562, 24);
		aCxnTypeSymbolTbl[3498] = new CxnTypeSymbolTbl(3809, 3208, 778, 626, 24);
	}
// Shared table of connection type symbol entries, filled slot by slot.
	/**
	 * Holds 10958 slots, so valid indices run from 0 to 10957, and a slot stays null until some
	 * loader assigns it. The reference is final but the elements are not, so any code with access
	 * can replace an entry. Because the class is final and cannot be subclassed, protected here
	 * acts as package access.
	 */

    /**
     * Fills the contiguous slots 3599 to 3698, 100 entries, each written exactly once. Slots are
     * set by explicit index, so reordering these statements changes nothing. Assigning a slot
     * twice keeps only the last value, and an index of 10958 or more throws
     * ArrayIndexOutOfBoundsException when the method runs.
     */
    private static void static_load_method_37() {
        // Entries cannot be computed from the slot number before slot 3652. The first argument
        // skips values, as from 3917 at slot 3604 to 3919 at slot 3605, and the second jumps from
        // 3220 to 3233 at the same step. In this range the fourth argument is always 0 and the
        // fifth is one of 1, 2, 4 or 9.
        aCxnTypeSymbolTbl[3599] = new CxnTypeSymbolTbl(3912, 3215, 0, 0, 2);
        aCxnTypeSymbolTbl[3600] = new CxnTypeSymbolTbl(3913, 3216, 0, 0, 2);
        aCxnTypeSymbolTbl[3601] = new CxnTypeSymbolTbl(3914, 3217, 0, 0, 2);
        aCxnTypeSymbolTbl[3602] = new CxnTypeSymbolTbl(3915, 3218, 0, 0, 2);
        aCxnTypeSymbolTbl[3603] = new CxnTypeSymbolTbl(3916, 3219, 0, 0, 2);
        aCxnTypeSymbolTbl[3604] = new CxnTypeSymbolTbl(3917, 3220, 0, 0, 2);
        aCxnTypeSymbolTbl[3605] = new CxnTypeSymbolTbl(3919, 3233, 0, 0, 1);
        aCxnTypeSymbolTbl[3606] = new CxnTypeSymbolTbl(3920, 3234, 0, 0, 1);
        aCxnTypeSymbolTbl[3607] = new CxnTypeSymbolTbl(3921, 3235, 0, 0, 9);
        aCxnTypeSymbolTbl[3608] = new CxnTypeSymbolTbl(3922, 3236, 0, 0, 9);
        aCxnTypeSymbolTbl[3609] = new CxnTypeSymbolTbl(3923, 3237, 0, 0, 9);
        aCxnTypeSymbolTbl[3610] = new CxnTypeSymbolTbl(3924, 3238, 0, 0, 4);
        aCxnTypeSymbolTbl[3611] = new CxnTypeSymbolTbl(3925, 3239, 0, 0, 4);
        aCxnTypeSymbolTbl[3612] = new CxnTypeSymbolTbl(3926, 3240, 0, 0, 4);
        aCxnTypeSymbolTbl[3613] = new CxnTypeSymbolTbl(3927, 3241, 0, 0, 2);
        aCxnTypeSymbolTbl[3614] = new CxnTypeSymbolTbl(3928, 3242, 0, 0, 2);
        aCxnTypeSymbolTbl[3615] = new CxnTypeSymbolTbl(3929, 3243, 0, 0, 2);
        aCxnTypeSymbolTbl[3616] = new CxnTypeSymbolTbl(3930, 3244, 0, 0, 1);
        aCxnTypeSymbolTbl[3617] = new CxnTypeSymbolTbl(3931, 3245, 0, 0, 1);
        aCxnTypeSymbolTbl[3618] = new CxnTypeSymbolTbl(3939, 3253, 0, 0, 1);
        aCxnTypeSymbolTbl[3619] = new CxnTypeSymbolTbl(3940, 3254, 0, 0, 2);
        aCxnTypeSymbolTbl[3620] = new CxnTypeSymbolTbl(3944, 3259, 0, 0, 2);
        aCxnTypeSymbolTbl[3621] = new CxnTypeSymbolTbl(3945, 3260, 0, 0, 2);
        aCxnTypeSymbolTbl[3622] = new CxnTypeSymbolTbl(3946, 3261, 0, 0, 2);
        aCxnTypeSymbolTbl[3623] = new CxnTypeSymbolTbl(3947, 3263, 0, 0, 2);
        aCxnTypeSymbolTbl[3624] = new CxnTypeSymbolTbl(3948, 3264, 0, 0, 2);
        aCxnTypeSymbolTbl[3625] = new CxnTypeSymbolTbl(3949, 3265, 0, 0, 2);
        aCxnTypeSymbolTbl[3626] = new CxnTypeSymbolTbl(3950, 3266, 0, 0, 1);
        aCxnTypeSymbolTbl[3627] = new CxnTypeSymbolTbl(3951, 3267, 0, 0, 1);
        aCxnTypeSymbolTbl[3628] = new CxnTypeSymbolTbl(3952, 3270, 0, 0, 1);
        aCxnTypeSymbolTbl[3629] = new CxnTypeSymbolTbl(3953, 3271, 0, 0, 9);
        aCxnTypeSymbolTbl[3630] = new CxnTypeSymbolTbl(3954, 3272, 0, 0, 9);
        aCxnTypeSymbolTbl[3631] = new CxnTypeSymbolTbl(3955, 3273, 0, 0, 9);
        aCxnTypeSymbolTbl[3632] = new CxnTypeSymbolTbl(3956, 3274, 0, 0, 9);
        aCxnTypeSymbolTbl[3633] = new CxnTypeSymbolTbl(3957, 3275, 0, 0, 4);
        aCxnTypeSymbolTbl[3634] = new CxnTypeSymbolTbl(3958, 3276, 0, 0, 2);
        aCxnTypeSymbolTbl[3635] = new CxnTypeSymbolTbl(3959, 3277, 0, 0, 1);
        aCxnTypeSymbolTbl[3636] = new CxnTypeSymbolTbl(3960, 3278, 0, 0, 1);
        aCxnTypeSymbolTbl[3637] = new CxnTypeSymbolTbl(3961, 3279, 0, 0, 2);
        aCxnTypeSymbolTbl[3638] = new CxnTypeSymbolTbl(3963, 3281, 0, 0, 2);
        aCxnTypeSymbolTbl[3639] = new CxnTypeSymbolTbl(3964, 3282, 0, 0, 2);
        aCxnTypeSymbolTbl[3640] = new CxnTypeSymbolTbl(3965, 3283, 0, 0, 2);
        aCxnTypeSymbolTbl[3641] = new CxnTypeSymbolTbl(3966, 3284, 0, 0, 2);
        aCxnTypeSymbolTbl[3642] = new CxnTypeSymbolTbl(3967, 3285, 0, 0, 2);
        aCxnTypeSymbolTbl[3643] = new CxnTypeSymbolTbl(3968, 3286, 0, 0, 2);
        // This is one of only two entries in this range with a nonzero third argument. The other
        // is slot 3647, also 398.
        aCxnTypeSymbolTbl[3644] = new CxnTypeSymbolTbl(3969, 3287, 398, 0, 2);
        aCxnTypeSymbolTbl[3645] = new CxnTypeSymbolTbl(3976, 3294, 0, 0, 2);
        aCxnTypeSymbolTbl[3646] = new CxnTypeSymbolTbl(3977, 3295, 0, 0, 2);
        aCxnTypeSymbolTbl[3647] = new CxnTypeSymbolTbl(3978, 3296, 398, 0, 2);
        aCxnTypeSymbolTbl[3648] = new CxnTypeSymbolTbl(3979, 3297, 0, 0, 2);
        aCxnTypeSymbolTbl[3649] = new CxnTypeSymbolTbl(3980, 3298, 0, 0, 2);
        aCxnTypeSymbolTbl[3650] = new CxnTypeSymbolTbl(3981, 3299, 0, 0, 2);
        aCxnTypeSymbolTbl[3651] = new CxnTypeSymbolTbl(3982, 3300, 0, 0, 2);
        // From here to slot 3698 the first two arguments move in step with the slot: the first is
        // the slot plus 336 and the second the slot minus 344. So slot 3652 gives 3988 and 3308,
        // and slot 3698 gives 4034 and 3354. The fifth argument stays 1 throughout this run.
        aCxnTypeSymbolTbl[3652] = new CxnTypeSymbolTbl(3988, 3308, 0, 0, 1);
        aCxnTypeSymbolTbl[3653] = new CxnTypeSymbolTbl(3989, 3309, 0, 0, 1);
        aCxnTypeSymbolTbl[3654] = new CxnTypeSymbolTbl(3990, 3310, 0, 0, 1);
        aCxnTypeSymbolTbl[3655] = new CxnTypeSymbolTbl(3991, 3311, 0, 0, 1);
        aCxnTypeSymbolTbl[3656] = new CxnTypeSymbolTbl(3992, 3312, 0, 0, 1);
        aCxnTypeSymbolTbl[3657] = new CxnTypeSymbolTbl(3993, 3313, 0, 0, 1);
        aCxnTypeSymbolTbl[3658] = new CxnTypeSymbolTbl(3994, 3314, 0, 0, 1);
        aCxnTypeSymbolTbl[3659] = new CxnTypeSymbolTbl(3995, 3315, 0, 0, 1);
        aCxnTypeSymbolTbl[3660] = new CxnTypeSymbolTbl(3996, 3316, 0, 0, 1);
        aCxnTypeSymbolTbl[3661] = new CxnTypeSymbolTbl(3997, 3317, 0, 0, 1);
        aCxnTypeSymbolTbl[3662] = new CxnTypeSymbolTbl(3998, 3318, 0, 0, 1);
        aCxnTypeSymbolTbl[3663] = new CxnTypeSymbolTbl(3999, 3319, 0, 0, 1);
        aCxnTypeSymbolTbl[3664] = new CxnTypeSymbolTbl(4000, 3320, 0, 0, 1);
        aCxnTypeSymbolTbl[3665] = new CxnTypeSymbolTbl(4001, 3321, 0, 0, 1);
        aCxnTypeSymbolTbl[3666] = new CxnTypeSymbolTbl(4002, 3322, 0, 0, 1);
        aCxnTypeSymbolTbl[3667] = new CxnTypeSymbolTbl(4003, 3323, 0, 0, 1);
        aCxnTypeSymbolTbl[3668] = new CxnTypeSymbolTbl(4004, 3324, 0, 0, 1);
        aCxnTypeSymbolTbl[3669] = new CxnTypeSymbolTbl(4005, 3325, 0, 0, 1);
        aCxnTypeSymbolTbl[3670] = new CxnTypeSymbolTbl(4006, 3326, 0, 0, 1);
        aCxnTypeSymbolTbl[3671] = new CxnTypeSymbolTbl(4007, 3327, 0, 0, 1);
        aCxnTypeSymbolTbl[3672] = new CxnTypeSymbolTbl(4008, 3328, 0, 0, 1);
        aCxnTypeSymbolTbl[3673] = new CxnTypeSymbolTbl(4009, 3329, 0, 0, 1);
        aCxnTypeSymbolTbl[3674] = new CxnTypeSymbolTbl(4010, 3330, 0, 0, 1);
        aCxnTypeSymbolTbl[3675] = new CxnTypeSymbolTbl(4011, 3331, 0, 0, 1);
        aCxnTypeSymbolTbl[3676] = new CxnTypeSymbolTbl(4012, 3332, 0, 0, 1);
        aCxnTypeSymbolTbl[3677] = new CxnTypeSymbolTbl(4013, 3333, 0, 0, 1);
        aCxnTypeSymbolTbl[3678] = new CxnTypeSymbolTbl(4014, 3334, 0, 0, 1);
        aCxnTypeSymbolTbl[3679] = new CxnTypeSymbolTbl(4015, 3335, 0, 0, 1);
        aCxnTypeSymbolTbl[3680] = new CxnTypeSymbolTbl(4016, 3336, 0, 0, 1);
        aCxnTypeSymbolTbl[3681] = new CxnTypeSymbolTbl(4017, 3337, 0, 0, 1);
        aCxnTypeSymbolTbl[3682] = new CxnTypeSymbolTbl(4018, 3338, 0, 0, 1);
        aCxnTypeSymbolTbl[3683] = new CxnTypeSymbolTbl(4019, 3339, 0, 0, 1);
        aCxnTypeSymbolTbl[3684] = new CxnTypeSymbolTbl(4020, 3340, 0, 0, 1);
        aCxnTypeSymbolTbl[3685] = new CxnTypeSymbolTbl(4021, 3341, 0, 0, 1);
        aCxnTypeSymbolTbl[3686] = new CxnTypeSymbolTbl(4022, 3342, 0, 0, 1);
        aCxnTypeSymbolTbl[3687] = new CxnTypeSymbolTbl(4023, 3343, 0, 0, 1);
        aCxnTypeSymbolTbl[3688] = new CxnTypeSymbolTbl(4024, 3344, 0, 0, 1);
        aCxnTypeSymbolTbl[3689] = new CxnTypeSymbolTbl(4025, 3345, 0, 0, 1);
        aCxnTypeSymbolTbl[3690] = new CxnTypeSymbolTbl(4026, 3346, 0, 0, 1);
        aCxnTypeSymbolTbl[3691] = new CxnTypeSymbolTbl(4027, 3347, 0, 0, 1);
        aCxnTypeSymbolTbl[3692] = new CxnTypeSymbolTbl(4028, 3348, 0, 0, 1);
        aCxnTypeSymbolTbl[3693] = new CxnTypeSymbolTbl(4029, 3349, 0, 0, 1);
        aCxnTypeSymbolTbl[3694] = new CxnTypeSymbolTbl(4030, 3350, 0, 0, 1);
        aCxnTypeSymbolTbl[3695] = new CxnTypeSymbolTbl(4031, 3351, 0, 0, 1);
        aCxnTypeSymbolTbl[3696] = new CxnTypeSymbolTbl(4032, 3352, 0, 0, 1);
        aCxnTypeSymbolTbl[3697] = new CxnTypeSymbolTbl(4033, 3353, 0, 0, 1);
        aCxnTypeSymbolTbl[3698] = new CxnTypeSymbolTbl(4034, 3354, 0, 0, 1);
    }
/**
 * Fills a block of the shared table array with symbol entries.
 */
    /**
     * The array has 10958 slots, so valid indices run from 0 to 10957, and this block stays well
     * inside that range. Java sets every slot to null when the array is created. Any slot that no
     * loader method has written therefore reads as null, and readers must allow for that. The
     * field is final, but that fixes only the array reference: the slots can still be reassigned,
     * which is how the loader methods fill it.
     */

    /**
     * Writes slots 3899 through 3998, which is exactly 100 consecutive entries, and touches no
     * other index. Every entry follows one pattern. The first argument is the slot index plus 337,
     * and the second is the slot index minus 317. Both therefore rise by one per slot and always
     * differ by 654. The last three arguments are 0, 0 and 1 throughout. Calling this again puts
     * new objects into these slots in place of the earlier ones, so references taken before the
     * call no longer match what the array holds.
     */
    private static void static_load_method_40() {
        // Worked example of the pattern: slot 3899 gets 3899 + 337 = 4236 and 3899 - 317 = 3582. A
        // row added or edited here that breaks either offset would be the only one in this block
        // that does.
        aCxnTypeSymbolTbl[3899] = new CxnTypeSymbolTbl(4236, 3582, 0, 0, 1);
        aCxnTypeSymbolTbl[3900] = new CxnTypeSymbolTbl(4237, 3583, 0, 0, 1);
        aCxnTypeSymbolTbl[3901] = new CxnTypeSymbolTbl(4238, 3584, 0, 0, 1);
        aCxnTypeSymbolTbl[3902] = new CxnTypeSymbolTbl(4239, 3585, 0, 0, 1);
        aCxnTypeSymbolTbl[3903] = new CxnTypeSymbolTbl(4240, 3586, 0, 0, 1);
        aCxnTypeSymbolTbl[3904] = new CxnTypeSymbolTbl(4241, 3587, 0, 0, 1);
        aCxnTypeSymbolTbl[3905] = new CxnTypeSymbolTbl(4242, 3588, 0, 0, 1);
        aCxnTypeSymbolTbl[3906] = new CxnTypeSymbolTbl(4243, 3589, 0, 0, 1);
        aCxnTypeSymbolTbl[3907] = new CxnTypeSymbolTbl(4244, 3590, 0, 0, 1);
        aCxnTypeSymbolTbl[3908] = new CxnTypeSymbolTbl(4245, 3591, 0, 0, 1);
        aCxnTypeSymbolTbl[3909] = new CxnTypeSymbolTbl(4246, 3592, 0, 0, 1);
        aCxnTypeSymbolTbl[3910] = new CxnTypeSymbolTbl(4247, 3593, 0, 0, 1);
        aCxnTypeSymbolTbl[3911] = new CxnTypeSymbolTbl(4248, 3594, 0, 0, 1);
        aCxnTypeSymbolTbl[3912] = new CxnTypeSymbolTbl(4249, 3595, 0, 0, 1);
        aCxnTypeSymbolTbl[3913] = new CxnTypeSymbolTbl(4250, 3596, 0, 0, 1);
        aCxnTypeSymbolTbl[3914] = new CxnTypeSymbolTbl(4251, 3597, 0, 0, 1);
        aCxnTypeSymbolTbl[3915] = new CxnTypeSymbolTbl(4252, 3598, 0, 0, 1);
        aCxnTypeSymbolTbl[3916] = new CxnTypeSymbolTbl(4253, 3599, 0, 0, 1);
        aCxnTypeSymbolTbl[3917] = new CxnTypeSymbolTbl(4254, 3600, 0, 0, 1);
        aCxnTypeSymbolTbl[3918] = new CxnTypeSymbolTbl(4255, 3601, 0, 0, 1);
        aCxnTypeSymbolTbl[3919] = new CxnTypeSymbolTbl(4256, 3602, 0, 0, 1);
        aCxnTypeSymbolTbl[3920] = new CxnTypeSymbolTbl(4257, 3603, 0, 0, 1);
        aCxnTypeSymbolTbl[3921] = new CxnTypeSymbolTbl(4258, 3604, 0, 0, 1);
        aCxnTypeSymbolTbl[3922] = new CxnTypeSymbolTbl(4259, 3605, 0, 0, 1);
        aCxnTypeSymbolTbl[3923] = new CxnTypeSymbolTbl(4260, 3606, 0, 0, 1);
        aCxnTypeSymbolTbl[3924] = new CxnTypeSymbolTbl(4261, 3607, 0, 0, 1);
        aCxnTypeSymbolTbl[3925] = new CxnTypeSymbolTbl(4262, 3608, 0, 0, 1);
        aCxnTypeSymbolTbl[3926] = new CxnTypeSymbolTbl(4263, 3609, 0, 0, 1);
        aCxnTypeSymbolTbl[3927] = new CxnTypeSymbolTbl(4264, 3610, 0, 0, 1);
        aCxnTypeSymbolTbl[3928] = new CxnTypeSymbolTbl(4265, 3611, 0, 0, 1);
        aCxnTypeSymbolTbl[3929] = new CxnTypeSymbolTbl(4266, 3612, 0, 0, 1);
        aCxnTypeSymbolTbl[3930] = new CxnTypeSymbolTbl(4267, 3613, 0, 0, 1);
        aCxnTypeSymbolTbl[3931] = new CxnTypeSymbolTbl(4268, 3614, 0, 0, 1);
        aCxnTypeSymbolTbl[3932] = new CxnTypeSymbolTbl(4269, 3615, 0, 0, 1);
        aCxnTypeSymbolTbl[3933] = new CxnTypeSymbolTbl(4270, 3616, 0, 0, 1);
        aCxnTypeSymbolTbl[3934] = new CxnTypeSymbolTbl(4271, 3617, 0, 0, 1);
        aCxnTypeSymbolTbl[3935] = new CxnTypeSymbolTbl(4272, 3618, 0, 0, 1);
        aCxnTypeSymbolTbl[3936] = new CxnTypeSymbolTbl(4273, 3619, 0, 0, 1);
        aCxnTypeSymbolTbl[3937] = new CxnTypeSymbolTbl(4274, 3620, 0, 0, 1);
        aCxnTypeSymbolTbl[3938] = new CxnTypeSymbolTbl(4275, 3621, 0, 0, 1);
        aCxnTypeSymbolTbl[3939] = new CxnTypeSymbolTbl(4276, 3622, 0, 0, 1);
        aCxnTypeSymbolTbl[3940] = new CxnTypeSymbolTbl(4277, 3623, 0, 0, 1);
        aCxnTypeSymbolTbl[3941] = new CxnTypeSymbolTbl(4278, 3624, 0, 0, 1);
        aCxnTypeSymbolTbl[3942] = new CxnTypeSymbolTbl(4279, 3625, 0, 0, 1);
        aCxnTypeSymbolTbl[3943] = new CxnTypeSymbolTbl(4280, 3626, 0, 0, 1);
        aCxnTypeSymbolTbl[3944] = new CxnTypeSymbolTbl(4281, 3627, 0, 0, 1);
        aCxnTypeSymbolTbl[3945] = new CxnTypeSymbolTbl(4282, 3628, 0, 0, 1);
        aCxnTypeSymbolTbl[3946] = new CxnTypeSymbolTbl(4283, 3629, 0, 0, 1);
        aCxnTypeSymbolTbl[3947] = new CxnTypeSymbolTbl(4284, 3630, 0, 0, 1);
        aCxnTypeSymbolTbl[3948] = new CxnTypeSymbolTbl(4285, 3631, 0, 0, 1);
        aCxnTypeSymbolTbl[3949] = new CxnTypeSymbolTbl(4286, 3632, 0, 0, 1);
        aCxnTypeSymbolTbl[3950] = new CxnTypeSymbolTbl(4287, 3633, 0, 0, 1);
        aCxnTypeSymbolTbl[3951] = new CxnTypeSymbolTbl(4288, 3634, 0, 0, 1);
        aCxnTypeSymbolTbl[3952] = new CxnTypeSymbolTbl(4289, 3635, 0, 0, 1);
        aCxnTypeSymbolTbl[3953] = new CxnTypeSymbolTbl(4290, 3636, 0, 0, 1);
        aCxnTypeSymbolTbl[3954] = new CxnTypeSymbolTbl(4291, 3637, 0, 0, 1);
        aCxnTypeSymbolTbl[3955] = new CxnTypeSymbolTbl(4292, 3638, 0, 0, 1);
        aCxnTypeSymbolTbl[3956] = new CxnTypeSymbolTbl(4293, 3639, 0, 0, 1);
        aCxnTypeSymbolTbl[3957] = new CxnTypeSymbolTbl(4294, 3640, 0, 0, 1);
        aCxnTypeSymbolTbl[3958] = new CxnTypeSymbolTbl(4295, 3641, 0, 0, 1);
        aCxnTypeSymbolTbl[3959] = new CxnTypeSymbolTbl(4296, 3642, 0, 0, 1);
        aCxnTypeSymbolTbl[3960] = new CxnTypeSymbolTbl(4297, 3643, 0, 0, 1);
        aCxnTypeSymbolTbl[3961] = new CxnTypeSymbolTbl(4298, 3644, 0, 0, 1);
        aCxnTypeSymbolTbl[3962] = new CxnTypeSymbolTbl(4299, 3645, 0, 0, 1);
        aCxnTypeSymbolTbl[3963] = new CxnTypeSymbolTbl(4300, 3646, 0, 0, 1);
        aCxnTypeSymbolTbl[3964] = new CxnTypeSymbolTbl(4301, 3647, 0, 0, 1);
        aCxnTypeSymbolTbl[3965] = new CxnTypeSymbolTbl(4302, 3648, 0, 0, 1);
        aCxnTypeSymbolTbl[3966] = new CxnTypeSymbolTbl(4303, 3649, 0, 0, 1);
        aCxnTypeSymbolTbl[3967] = new CxnTypeSymbolTbl(4304, 3650, 0, 0, 1);
        aCxnTypeSymbolTbl[3968] = new CxnTypeSymbolTbl(4305, 3651, 0, 0, 1);
        aCxnTypeSymbolTbl[3969] = new CxnTypeSymbolTbl(4306, 3652, 0, 0, 1);
        aCxnTypeSymbolTbl[3970] = new CxnTypeSymbolTbl(4307, 3653, 0, 0, 1);
        aCxnTypeSymbolTbl[3971] = new CxnTypeSymbolTbl(4308, 3654, 0, 0, 1);
        aCxnTypeSymbolTbl[3972] = new CxnTypeSymbolTbl(4309, 3655, 0, 0, 1);
        aCxnTypeSymbolTbl[3973] = new CxnTypeSymbolTbl(4310, 3656, 0, 0, 1);
        aCxnTypeSymbolTbl[3974] = new CxnTypeSymbolTbl(4311, 3657, 0, 0, 1);
        aCxnTypeSymbolTbl[3975] = new CxnTypeSymbolTbl(4312, 3658, 0, 0, 1);
        aCxnTypeSymbolTbl[3976] = new CxnTypeSymbolTbl(4313, 3659, 0, 0, 1);
        aCxnTypeSymbolTbl[3977] = new CxnTypeSymbolTbl(4314, 3660, 0, 0, 1);
        aCxnTypeSymbolTbl[3978] = new CxnTypeSymbolTbl(4315, 3661, 0, 0, 1);
        aCxnTypeSymbolTbl[3979] = new CxnTypeSymbolTbl(4316, 3662, 0, 0, 1);
        aCxnTypeSymbolTbl[3980] = new CxnTypeSymbolTbl(4317, 3663, 0, 0, 1);
        aCxnTypeSymbolTbl[3981] = new CxnTypeSymbolTbl(4318, 3664, 0, 0, 1);
        aCxnTypeSymbolTbl[3982] = new CxnTypeSymbolTbl(4319, 3665, 0, 0, 1);
        aCxnTypeSymbolTbl[3983] = new CxnTypeSymbolTbl(4320, 3666, 0, 0, 1);
        aCxnTypeSymbolTbl[3984] = new CxnTypeSymbolTbl(4321, 3667, 0, 0, 1);
        aCxnTypeSymbolTbl[3985] = new CxnTypeSymbolTbl(4322, 3668, 0, 0, 1);
        aCxnTypeSymbolTbl[3986] = new CxnTypeSymbolTbl(4323, 3669, 0, 0, 1);
        aCxnTypeSymbolTbl[3987] = new CxnTypeSymbolTbl(4324, 3670, 0, 0, 1);
        aCxnTypeSymbolTbl[3988] = new CxnTypeSymbolTbl(4325, 3671, 0, 0, 1);
        aCxnTypeSymbolTbl[3989] = new CxnTypeSymbolTbl(4326, 3672, 0, 0, 1);
        aCxnTypeSymbolTbl[3990] = new CxnTypeSymbolTbl(4327, 3673, 0, 0, 1);
        aCxnTypeSymbolTbl[3991] = new CxnTypeSymbolTbl(4328, 3674, 0, 0, 1);
        aCxnTypeSymbolTbl[3992] = new CxnTypeSymbolTbl(4329, 3675, 0, 0, 1);
        aCxnTypeSymbolTbl[3993] = new CxnTypeSymbolTbl(4330, 3676, 0, 0, 1);
        aCxnTypeSymbolTbl[3994] = new CxnTypeSymbolTbl(4331, 3677, 0, 0, 1);
        aCxnTypeSymbolTbl[3995] = new CxnTypeSymbolTbl(4332, 3678, 0, 0, 1);
        aCxnTypeSymbolTbl[3996] = new CxnTypeSymbolTbl(4333, 3679, 0, 0, 1);
        aCxnTypeSymbolTbl[3997] = new CxnTypeSymbolTbl(4334, 3680, 0, 0, 1);
        // Last slot of this block: 3998 + 337 = 4335 and 3998 - 317 = 3681. This method does not
        // set slot 3999, so it keeps whatever value it already had, which is null unless some
        // other code has written it.
        aCxnTypeSymbolTbl[3998] = new CxnTypeSymbolTbl(4335, 3681, 0, 0, 1);
    }
/**
 * Holds a static table of connection type symbol records.
 */
  /**
   * Length 10958 allows slots 0 to 10957. Array elements start as null, so any slot no loader
   * writes stays null and a reader has to handle that. The field is final, so only the array
   * reference is fixed; any class that can see it can still replace its elements.
   */

  /**
   * Fills slots 3999 to 4098 inclusive, which is 100 records, and touches no other slot. Each
   * assignment replaces whatever the slot held, so writing the same index twice keeps only the
   * later record. Because the method is private, only this class can run it.
   */
  private static void static_load_method_41() {
    // Each record takes five int arguments in the order tagged 0 to 4. In this method argument 3
    // is 0 in every record, and argument 2 is 0 in every record except slot 4077.
    aCxnTypeSymbolTbl[3999] = new CxnTypeSymbolTbl(
          4336, //  0 
          3682, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4000] = new CxnTypeSymbolTbl(
          4337, //  0 
          3683, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4001] = new CxnTypeSymbolTbl(
          4338, //  0 
          3684, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4002] = new CxnTypeSymbolTbl(
          4339, //  0 
          3685, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4003] = new CxnTypeSymbolTbl(
          4340, //  0 
          3686, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4004] = new CxnTypeSymbolTbl(
          4341, //  0 
          3687, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4005] = new CxnTypeSymbolTbl(
          4342, //  0 
          3688, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4006] = new CxnTypeSymbolTbl(
          4343, //  0 
          3689, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4007] = new CxnTypeSymbolTbl(
          4344, //  0 
          3690, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4008] = new CxnTypeSymbolTbl(
          4345, //  0 
          3691, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4009] = new CxnTypeSymbolTbl(
          4346, //  0 
          3692, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4010] = new CxnTypeSymbolTbl(
          4347, //  0 
          3693, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4011] = new CxnTypeSymbolTbl(
          4348, //  0 
          3694, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4012] = new CxnTypeSymbolTbl(
          4349, //  0 
          3695, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4013] = new CxnTypeSymbolTbl(
          4350, //  0 
          3696, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4014] = new CxnTypeSymbolTbl(
          4351, //  0 
          3697, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4015] = new CxnTypeSymbolTbl(
          4352, //  0 
          3698, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4016] = new CxnTypeSymbolTbl(
          4353, //  0 
          3699, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4017] = new CxnTypeSymbolTbl(
          4354, //  0 
          3700, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4018] = new CxnTypeSymbolTbl(
          4355, //  0 
          3701, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4019] = new CxnTypeSymbolTbl(
          4356, //  0 
          3702, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4020] = new CxnTypeSymbolTbl(
          4357, //  0 
          3703, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4021] = new CxnTypeSymbolTbl(
          4358, //  0 
          3704, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4022] = new CxnTypeSymbolTbl(
          4359, //  0 
          3705, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4023] = new CxnTypeSymbolTbl(
          4360, //  0 
          3706, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4024] = new CxnTypeSymbolTbl(
          4361, //  0 
          3707, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4025] = new CxnTypeSymbolTbl(
          4362, //  0 
          3708, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4026] = new CxnTypeSymbolTbl(
          4363, //  0 
          3709, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4027] = new CxnTypeSymbolTbl(
          4364, //  0 
          3710, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4028] = new CxnTypeSymbolTbl(
          4365, //  0 
          3711, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4029] = new CxnTypeSymbolTbl(
          4366, //  0 
          3712, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4030] = new CxnTypeSymbolTbl(
          4367, //  0 
          3713, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4031] = new CxnTypeSymbolTbl(
          4368, //  0 
          3714, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4032] = new CxnTypeSymbolTbl(
          4369, //  0 
          3715, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4033] = new CxnTypeSymbolTbl(
          4370, //  0 
          3716, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4034] = new CxnTypeSymbolTbl(
          4371, //  0 
          3717, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4035] = new CxnTypeSymbolTbl(
          4372, //  0 
          3718, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4036] = new CxnTypeSymbolTbl(
          4373, //  0 
          3719, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4037] = new CxnTypeSymbolTbl(
          4374, //  0 
          3720, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4038] = new CxnTypeSymbolTbl(
          4375, //  0 
          3721, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4039] = new CxnTypeSymbolTbl(
          4376, //  0 
          3722, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4040] = new CxnTypeSymbolTbl(
          4377, //  0 
          3723, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4041] = new CxnTypeSymbolTbl(
          4378, //  0 
          3724, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4042] = new CxnTypeSymbolTbl(
          4379, //  0 
          3725, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4043] = new CxnTypeSymbolTbl(
          4380, //  0 
          3726, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4044] = new CxnTypeSymbolTbl(
          4381, //  0 
          3727, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4045] = new CxnTypeSymbolTbl(
          4382, //  0 
          3728, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4046] = new CxnTypeSymbolTbl(
          4383, //  0 
          3729, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4047] = new CxnTypeSymbolTbl(
          4384, //  0 
          3730, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4048] = new CxnTypeSymbolTbl(
          4385, //  0 
          3731, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4049] = new CxnTypeSymbolTbl(
          4386, //  0 
          3732, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4050] = new CxnTypeSymbolTbl(
          4387, //  0 
          3733, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    // Argument 4 is 2 here, while its neighbours in the run from 3999 to 4072 all have 1.
    aCxnTypeSymbolTbl[4051] = new CxnTypeSymbolTbl(
          4388, //  0 
          3734, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4052] = new CxnTypeSymbolTbl(
          4389, //  0 
          3735, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4053] = new CxnTypeSymbolTbl(
          4390, //  0 
          3736, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4054] = new CxnTypeSymbolTbl(
          4391, //  0 
          3737, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4055] = new CxnTypeSymbolTbl(
          4392, //  0 
          3738, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    // Argument 1 jumps from 3738 to 3746, leaving out 3739 to 3745. Through slot 4067 it is the
    // index minus 310, for example 4056 - 310 = 3746. Before this slot it was the index minus 317,
    // for example 3999 - 317 = 3682.
    aCxnTypeSymbolTbl[4056] = new CxnTypeSymbolTbl(
          4393, //  0 
          3746, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4057] = new CxnTypeSymbolTbl(
          4394, //  0 
          3747, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4058] = new CxnTypeSymbolTbl(
          4395, //  0 
          3748, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4059] = new CxnTypeSymbolTbl(
          4396, //  0 
          3749, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4060] = new CxnTypeSymbolTbl(
          4397, //  0 
          3750, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4061] = new CxnTypeSymbolTbl(
          4398, //  0 
          3751, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4062] = new CxnTypeSymbolTbl(
          4399, //  0 
          3752, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4063] = new CxnTypeSymbolTbl(
          4400, //  0 
          3753, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4064] = new CxnTypeSymbolTbl(
          4401, //  0 
          3754, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4065] = new CxnTypeSymbolTbl(
          4402, //  0 
          3755, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4066] = new CxnTypeSymbolTbl(
          4403, //  0 
          3756, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4067] = new CxnTypeSymbolTbl(
          4404, //  0 
          3757, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    // Argument 1 skips 3758 to 3765. Through slot 4072 it is the index minus 302, for example 4068
    // - 302 = 3766.
    aCxnTypeSymbolTbl[4068] = new CxnTypeSymbolTbl(
          4405, //  0 
          3766, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4069] = new CxnTypeSymbolTbl(
          4406, //  0 
          3767, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4070] = new CxnTypeSymbolTbl(
          4407, //  0 
          3768, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4071] = new CxnTypeSymbolTbl(
          4408, //  0 
          3769, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4072] = new CxnTypeSymbolTbl(
          4409, //  0 
          3770, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    // Argument 1 skips 3771 to 3782, and argument 4 becomes 4 for slots 4073 to 4075. Here
    // argument 1 is the index minus 290, for example 4073 - 290 = 3783.
    aCxnTypeSymbolTbl[4073] = new CxnTypeSymbolTbl(
          4410, //  0 
          3783, //  1 
          0, //  2 
          0, //  3 
          4);  //  4 
    aCxnTypeSymbolTbl[4074] = new CxnTypeSymbolTbl(
          4411, //  0 
          3784, //  1 
          0, //  2 
          0, //  3 
          4);  //  4 
    aCxnTypeSymbolTbl[4075] = new CxnTypeSymbolTbl(
          4412, //  0 
          3785, //  1 
          0, //  2 
          0, //  3 
          4);  //  4 
    // Argument 1 here, and at slot 4077, falls back to about 2180 inside a run that otherwise
    // climbs from 3682 to 3820. So argument 1 is not sorted by slot, and a search over this range
    // cannot assume it is.
    aCxnTypeSymbolTbl[4076] = new CxnTypeSymbolTbl(
          4413, //  0 
          2182, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    // This is the only record in this method with a nonzero argument 2 (458). Argument 0 also
    // skips 4414 here, so from this slot on it is the index plus 338 rather than plus 337.
    aCxnTypeSymbolTbl[4077] = new CxnTypeSymbolTbl(
          4415, //  0 
          2180, //  1 
          458, //  2 
          0, //  3 
          1);  //  4 
    // Argument 0 skips 4416, so from here through slot 4098 it is the index plus 339. For example,
    // 4098 + 339 = 4437. Argument 0 rises strictly across the whole method, with gaps only at 4414
    // and 4416.
    aCxnTypeSymbolTbl[4078] = new CxnTypeSymbolTbl(
          4417, //  0 
          3794, //  1 
          0, //  2 
          0, //  3 
          9);  //  4 
    // From this slot through 4098, argument 1 is the index minus 278, for example 4079 - 278 =
    // 3801 and 4098 - 278 = 3820. Argument 4 is 20 only at slots 4079 and 4080.
    aCxnTypeSymbolTbl[4079] = new CxnTypeSymbolTbl(
          4418, //  0 
          3801, //  1 
          0, //  2 
          0, //  3 
          20);  //  4 
    aCxnTypeSymbolTbl[4080] = new CxnTypeSymbolTbl(
          4419, //  0 
          3802, //  1 
          0, //  2 
          0, //  3 
          20);  //  4 
    // Argument 4 is 2 for the run from slot 4081 to 4092.
    aCxnTypeSymbolTbl[4081] = new CxnTypeSymbolTbl(
          4420, //  0 
          3803, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4082] = new CxnTypeSymbolTbl(
          4421, //  0 
          3804, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4083] = new CxnTypeSymbolTbl(
          4422, //  0 
          3805, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4084] = new CxnTypeSymbolTbl(
          4423, //  0 
          3806, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4085] = new CxnTypeSymbolTbl(
          4424, //  0 
          3807, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4086] = new CxnTypeSymbolTbl(
          4425, //  0 
          3808, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4087] = new CxnTypeSymbolTbl(
          4426, //  0 
          3809, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4088] = new CxnTypeSymbolTbl(
          4427, //  0 
          3810, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4089] = new CxnTypeSymbolTbl(
          4428, //  0 
          3811, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4090] = new CxnTypeSymbolTbl(
          4429, //  0 
          3812, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4091] = new CxnTypeSymbolTbl(
          4430, //  0 
          3813, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    aCxnTypeSymbolTbl[4092] = new CxnTypeSymbolTbl(
          4431, //  0 
          3814, //  1 
          0, //  2 
          0, //  3 
          2);  //  4 
    // Argument 4 returns to 1 for slots 4093 to 4098.
    aCxnTypeSymbolTbl[4093] = new CxnTypeSymbolTbl(
          4432, //  0 
          3815, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4094] = new CxnTypeSymbolTbl(
          4433, //  0 
          3816, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4095] = new CxnTypeSymbolTbl(
          4434, //  0 
          3817, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4096] = new CxnTypeSymbolTbl(
          4435, //  0 
          3818, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    aCxnTypeSymbolTbl[4097] = new CxnTypeSymbolTbl(
          4436, //  0 
          3819, //  1 
          0, //  2 
          0, //  3 
          1);  //  4 
    // This is the last slot this method writes. Slot 4099 and the slots after it are not set here.
    aCxnTypeSymbolTbl[4098] = new CxnTypeSymbolTbl(
          4437, //  0 
          3820, //  1 
          0, //  2 
          0, //  3 
          1);
  }
/**
 * Shared table of CxnTypeSymbolTbl entries, filled range by range by static loader methods.
 */
	/**
	 * Every index written by a loader must be below 10958, or the assignment throws
	 * ArrayIndexOutOfBoundsException during loading. Slots stay null until the method covering
	 * their range has run. The field is final, but its elements can still be overwritten.
	 */
	/**
	 * This method fills only slots 4399 to 4498, 100 entries in a row. Running it again replaces
	 * those entries with new objects. The last argument takes only the values 1, 2, 4 and 9 in
	 * this range.
	 */
	private static void static_load_method_45 () {
		// Up to slot 4479 the first argument equals the index plus 341, e.g. 4399 + 341 = 4740.
		aCxnTypeSymbolTbl[4399] = new CxnTypeSymbolTbl( 4740, 4114, 0, 0, 1);
		aCxnTypeSymbolTbl[4400] = new CxnTypeSymbolTbl( 4741, 4115, 0, 0, 1);
		aCxnTypeSymbolTbl[4401] = new CxnTypeSymbolTbl( 4742, 4116, 0, 0, 1);
		aCxnTypeSymbolTbl[4402] = new CxnTypeSymbolTbl( 4743, 4117, 0, 0, 1);
		aCxnTypeSymbolTbl[4403] = new CxnTypeSymbolTbl( 4744, 4118, 0, 0, 1);
		aCxnTypeSymbolTbl[4404] = new CxnTypeSymbolTbl( 4745, 4119, 0, 0, 1);
		aCxnTypeSymbolTbl[4405] = new CxnTypeSymbolTbl( 4746, 4120, 0, 0, 1);
		// Only two rows in this method set the third argument: 455 here and 152 at slot 4445.
		aCxnTypeSymbolTbl[4406] = new CxnTypeSymbolTbl( 4747, 4121, 455, 0, 1);
		aCxnTypeSymbolTbl[4407] = new CxnTypeSymbolTbl( 4748, 4122, 0, 0, 1);
		aCxnTypeSymbolTbl[4408] = new CxnTypeSymbolTbl( 4749, 4123, 0, 0, 9);
		aCxnTypeSymbolTbl[4409] = new CxnTypeSymbolTbl( 4750, 4124, 0, 0, 9);
		aCxnTypeSymbolTbl[4410] = new CxnTypeSymbolTbl( 4751, 4125, 0, 0, 9);
		aCxnTypeSymbolTbl[4411] = new CxnTypeSymbolTbl( 4752, 4126, 0, 0, 9);
		aCxnTypeSymbolTbl[4412] = new CxnTypeSymbolTbl( 4753, 4127, 0, 0, 9);
		aCxnTypeSymbolTbl[4413] = new CxnTypeSymbolTbl( 4754, 4128, 0, 0, 9);
		aCxnTypeSymbolTbl[4414] = new CxnTypeSymbolTbl( 4755, 4129, 0, 0, 9);
		aCxnTypeSymbolTbl[4415] = new CxnTypeSymbolTbl( 4756, 4130, 0, 0, 9);
		aCxnTypeSymbolTbl[4416] = new CxnTypeSymbolTbl( 4757, 4131, 0, 0, 9);
		aCxnTypeSymbolTbl[4417] = new CxnTypeSymbolTbl( 4758, 4132, 0, 0, 9);
		aCxnTypeSymbolTbl[4418] = new CxnTypeSymbolTbl( 4759, 4133, 0, 0, 1);
		// The second argument leaves its running sequence here (4043, 4082) and resumes at 4134
		// two rows later. Similar breaks recur below (3401, 3072, 3980, 3303, 3221 onward), so
		// these values cannot be regenerated from the index.
		aCxnTypeSymbolTbl[4419] = new CxnTypeSymbolTbl( 4760, 4043, 0, 0, 1);
		aCxnTypeSymbolTbl[4420] = new CxnTypeSymbolTbl( 4761, 4082, 0, 0, 1);
		aCxnTypeSymbolTbl[4421] = new CxnTypeSymbolTbl( 4762, 4134, 0, 0, 4);
		aCxnTypeSymbolTbl[4422] = new CxnTypeSymbolTbl( 4763, 4135, 0, 0, 9);
		aCxnTypeSymbolTbl[4423] = new CxnTypeSymbolTbl( 4764, 4136, 0, 0, 9);
		aCxnTypeSymbolTbl[4424] = new CxnTypeSymbolTbl( 4765, 4137, 0, 0, 1);
		aCxnTypeSymbolTbl[4425] = new CxnTypeSymbolTbl( 4766, 4138, 0, 0, 2);
		aCxnTypeSymbolTbl[4426] = new CxnTypeSymbolTbl( 4767, 4139, 0, 0, 2);
		aCxnTypeSymbolTbl[4427] = new CxnTypeSymbolTbl( 4768, 4140, 0, 0, 2);
		aCxnTypeSymbolTbl[4428] = new CxnTypeSymbolTbl( 4769, 4141, 0, 0, 2);
		aCxnTypeSymbolTbl[4429] = new CxnTypeSymbolTbl( 4770, 4142, 0, 0, 2);
		aCxnTypeSymbolTbl[4430] = new CxnTypeSymbolTbl( 4771, 4143, 0, 0, 2);
		aCxnTypeSymbolTbl[4431] = new CxnTypeSymbolTbl( 4772, 4144, 0, 0, 2);
		aCxnTypeSymbolTbl[4432] = new CxnTypeSymbolTbl( 4773, 4145, 0, 0, 2);
		aCxnTypeSymbolTbl[4433] = new CxnTypeSymbolTbl( 4774, 4061, 0, 0, 2);
		aCxnTypeSymbolTbl[4434] = new CxnTypeSymbolTbl( 4775, 3401, 0, 0, 1);
		aCxnTypeSymbolTbl[4435] = new CxnTypeSymbolTbl( 4776, 4147, 0, 0, 4);
		aCxnTypeSymbolTbl[4436] = new CxnTypeSymbolTbl( 4777, 4148, 0, 0, 4);
		aCxnTypeSymbolTbl[4437] = new CxnTypeSymbolTbl( 4778, 4149, 0, 0, 4);
		aCxnTypeSymbolTbl[4438] = new CxnTypeSymbolTbl( 4779, 4150, 0, 0, 4);
		aCxnTypeSymbolTbl[4439] = new CxnTypeSymbolTbl( 4780, 4151, 0, 0, 4);
		aCxnTypeSymbolTbl[4440] = new CxnTypeSymbolTbl( 4781, 4152, 0, 0, 9);
		aCxnTypeSymbolTbl[4441] = new CxnTypeSymbolTbl( 4782, 4153, 0, 0, 9);
		aCxnTypeSymbolTbl[4442] = new CxnTypeSymbolTbl( 4783, 4154, 0, 0, 9);
		aCxnTypeSymbolTbl[4443] = new CxnTypeSymbolTbl( 4784, 4155, 0, 0, 9);
		aCxnTypeSymbolTbl[4444] = new CxnTypeSymbolTbl( 4785, 4156, 0, 0, 9);
		aCxnTypeSymbolTbl[4445] = new CxnTypeSymbolTbl( 4786, 3072, 152, 0, 2);
		aCxnTypeSymbolTbl[4446] = new CxnTypeSymbolTbl( 4787, 4157, 0, 0, 1);
		aCxnTypeSymbolTbl[4447] = new CxnTypeSymbolTbl( 4788, 4158, 0, 0, 1);
		aCxnTypeSymbolTbl[4448] = new CxnTypeSymbolTbl( 4789, 4159, 0, 0, 1);
		aCxnTypeSymbolTbl[4449] = new CxnTypeSymbolTbl( 4790, 4160, 0, 0, 4);
		aCxnTypeSymbolTbl[4450] = new CxnTypeSymbolTbl( 4791, 4161, 0, 0, 1);
		aCxnTypeSymbolTbl[4451] = new CxnTypeSymbolTbl( 4792, 4162, 0, 0, 1);
		aCxnTypeSymbolTbl[4452] = new CxnTypeSymbolTbl( 4793, 4163, 0, 0, 1);
		aCxnTypeSymbolTbl[4453] = new CxnTypeSymbolTbl( 4794, 3980, 0, 0, 1);
		aCxnTypeSymbolTbl[4454] = new CxnTypeSymbolTbl( 4795, 3981, 0, 0, 1);
		aCxnTypeSymbolTbl[4455] = new CxnTypeSymbolTbl( 4796, 4166, 0, 0, 1);
		aCxnTypeSymbolTbl[4456] = new CxnTypeSymbolTbl( 4797, 4167, 0, 0, 1);
		aCxnTypeSymbolTbl[4457] = new CxnTypeSymbolTbl( 4798, 4164, 0, 0, 4);
		aCxnTypeSymbolTbl[4458] = new CxnTypeSymbolTbl( 4799, 3303, 0, 0, 4);
		aCxnTypeSymbolTbl[4459] = new CxnTypeSymbolTbl( 4800, 4044, 0, 0, 1);
		aCxnTypeSymbolTbl[4460] = new CxnTypeSymbolTbl( 4801, 4045, 0, 0, 1);
		aCxnTypeSymbolTbl[4461] = new CxnTypeSymbolTbl( 4802, 4046, 0, 0, 1);
		aCxnTypeSymbolTbl[4462] = new CxnTypeSymbolTbl( 4803, 3993, 0, 0, 1);
		aCxnTypeSymbolTbl[4463] = new CxnTypeSymbolTbl( 4804, 4168, 0, 0, 1);
		aCxnTypeSymbolTbl[4464] = new CxnTypeSymbolTbl( 4805, 4169, 0, 0, 1);
		aCxnTypeSymbolTbl[4465] = new CxnTypeSymbolTbl( 4806, 4170, 0, 0, 1);
		aCxnTypeSymbolTbl[4466] = new CxnTypeSymbolTbl( 4807, 4171, 0, 0, 1);
		aCxnTypeSymbolTbl[4467] = new CxnTypeSymbolTbl( 4808, 4172, 0, 0, 1);
		aCxnTypeSymbolTbl[4468] = new CxnTypeSymbolTbl( 4809, 4173, 0, 0, 1);
		aCxnTypeSymbolTbl[4469] = new CxnTypeSymbolTbl( 4810, 4174, 0, 0, 1);
		aCxnTypeSymbolTbl[4470] = new CxnTypeSymbolTbl( 4811, 4175, 0, 0, 1);
		aCxnTypeSymbolTbl[4471] = new CxnTypeSymbolTbl( 4812, 4176, 0, 0, 1);
		aCxnTypeSymbolTbl[4472] = new CxnTypeSymbolTbl( 4813, 4177, 0, 0, 1);
		aCxnTypeSymbolTbl[4473] = new CxnTypeSymbolTbl( 4814, 4178, 0, 0, 1);
		aCxnTypeSymbolTbl[4474] = new CxnTypeSymbolTbl( 4815, 4179, 0, 0, 1);
		aCxnTypeSymbolTbl[4475] = new CxnTypeSymbolTbl( 4816, 4180, 0, 0, 1);
		aCxnTypeSymbolTbl[4476] = new CxnTypeSymbolTbl( 4817, 4181, 0, 0, 1);
		aCxnTypeSymbolTbl[4477] = new CxnTypeSymbolTbl( 4818, 4182, 0, 0, 1);
		aCxnTypeSymbolTbl[4478] = new CxnTypeSymbolTbl( 4819, 4183, 0, 0, 1);
		aCxnTypeSymbolTbl[4479] = new CxnTypeSymbolTbl( 4820, 4184, 0, 0, 1);
		// The first argument skips 4821 here, so from this slot on it equals the index plus 342
		// (4480 gives 4822) instead of plus 341. Inserting or moving rows must keep that gap
		// rather than closing it.
		aCxnTypeSymbolTbl[4480] = new CxnTypeSymbolTbl( 4822, 4186, 0, 0, 1);
		aCxnTypeSymbolTbl[4481] = new CxnTypeSymbolTbl( 4823, 4187, 0, 0, 1);
		aCxnTypeSymbolTbl[4482] = new CxnTypeSymbolTbl( 4824, 4188, 0, 0, 1);
		aCxnTypeSymbolTbl[4483] = new CxnTypeSymbolTbl( 4825, 4189, 0, 0, 1);
		aCxnTypeSymbolTbl[4484] = new CxnTypeSymbolTbl( 4826, 4190, 0, 0, 1);
		aCxnTypeSymbolTbl[4485] = new CxnTypeSymbolTbl( 4827, 4191, 0, 0, 2);
		aCxnTypeSymbolTbl[4486] = new CxnTypeSymbolTbl( 4828, 4192, 0, 0, 2);
		aCxnTypeSymbolTbl[4487] = new CxnTypeSymbolTbl( 4829, 4193, 0, 0, 1);
		aCxnTypeSymbolTbl[4488] = new CxnTypeSymbolTbl( 4830, 4194, 0, 0, 1);
		aCxnTypeSymbolTbl[4489] = new CxnTypeSymbolTbl( 4831, 4195, 0, 0, 9);
		aCxnTypeSymbolTbl[4490] = new CxnTypeSymbolTbl( 4832, 4196, 0, 0, 1);
		// The fourth argument is nonzero only from here to the end of this method: 155 for slots
		// 4491 to 4496 and 455 for 4497 and 4498.
		aCxnTypeSymbolTbl[4491] = new CxnTypeSymbolTbl( 4833, 3221, 0, 155, 1);
		aCxnTypeSymbolTbl[4492] = new CxnTypeSymbolTbl( 4834, 3222, 0, 155, 1);
		aCxnTypeSymbolTbl[4493] = new CxnTypeSymbolTbl( 4835, 3223, 0, 155, 1);
		aCxnTypeSymbolTbl[4494] = new CxnTypeSymbolTbl( 4836, 3224, 0, 155, 1);
		aCxnTypeSymbolTbl[4495] = new CxnTypeSymbolTbl( 4837, 3225, 0, 155, 1);
		aCxnTypeSymbolTbl[4496] = new CxnTypeSymbolTbl( 4838, 3226, 0, 155, 1);
		aCxnTypeSymbolTbl[4497] = new CxnTypeSymbolTbl( 4839, 3227, 0, 455, 1);
		aCxnTypeSymbolTbl[4498] = new CxnTypeSymbolTbl( 4840, 3228, 0, 455, 1);
	}
/**
 * Shared table of connection type symbols, filled block by block by static load methods.
 */
    /**
     * The fixed length of 10958 makes the valid indices 0 to 10957. Any slot that no load method
     * has written stays null. A write past 10957 throws ArrayIndexOutOfBoundsException when the
     * loader runs. Because the class is final, protected grants no subclass access here and in
     * effect limits use to this package. Final fixes the array reference, not its elements, which
     * remain writable.
     */

    /**
     * Fills slots 4799 through 4898, which is 100 consecutive entries. In every row here the first
     * argument is the slot index plus 347 and the second is the slot index minus 332, so both keep
     * step with the index. For slot 4850 that gives 5197 and 4518. The third and fourth arguments
     * are zero throughout this block. Each assignment replaces whatever the slot held, so a second
     * call swaps in new objects rather than adding entries. Slots outside this range are left
     * untouched.
     */
    private static void static_load_method_49() {
        // Slot 4799 gets 5146 and 4467, matching the +347 and −332 offsets that the remaining rows
        // follow.
        aCxnTypeSymbolTbl[4799] = new CxnTypeSymbolTbl(5146, 4467, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4800] = new CxnTypeSymbolTbl(5147, 4468, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4801] = new CxnTypeSymbolTbl(5148, 4469, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4802] = new CxnTypeSymbolTbl(5149, 4470, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4803] = new CxnTypeSymbolTbl(5150, 4471, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4804] = new CxnTypeSymbolTbl(5151, 4472, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4805] = new CxnTypeSymbolTbl(5152, 4473, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4806] = new CxnTypeSymbolTbl(5153, 4474, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4807] = new CxnTypeSymbolTbl(5154, 4475, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4808] = new CxnTypeSymbolTbl(5155, 4476, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4809] = new CxnTypeSymbolTbl(5156, 4477, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4810] = new CxnTypeSymbolTbl(5157, 4478, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4811] = new CxnTypeSymbolTbl(5158, 4479, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4812] = new CxnTypeSymbolTbl(5159, 4480, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4813] = new CxnTypeSymbolTbl(5160, 4481, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4814] = new CxnTypeSymbolTbl(5161, 4482, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4815] = new CxnTypeSymbolTbl(5162, 4483, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4816] = new CxnTypeSymbolTbl(5163, 4484, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4817] = new CxnTypeSymbolTbl(5164, 4485, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4818] = new CxnTypeSymbolTbl(5165, 4486, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4819] = new CxnTypeSymbolTbl(5166, 4487, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4820] = new CxnTypeSymbolTbl(5167, 4488, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4821] = new CxnTypeSymbolTbl(5168, 4489, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4822] = new CxnTypeSymbolTbl(5169, 4490, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4823] = new CxnTypeSymbolTbl(5170, 4491, 0x00000000, 0x00000000, 0x00000001);
        // The last argument becomes 4 again after eight rows set to 1. Before this row the 4s fall
        // every fifth slot from 4800 to 4815. From this slot on they fall every fifth slot again,
        // up to 4894, so this one gap of nine breaks the regular step.
        aCxnTypeSymbolTbl[4824] = new CxnTypeSymbolTbl(5171, 4492, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4825] = new CxnTypeSymbolTbl(5172, 4493, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4826] = new CxnTypeSymbolTbl(5173, 4494, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4827] = new CxnTypeSymbolTbl(5174, 4495, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4828] = new CxnTypeSymbolTbl(5175, 4496, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4829] = new CxnTypeSymbolTbl(5176, 4497, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4830] = new CxnTypeSymbolTbl(5177, 4498, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4831] = new CxnTypeSymbolTbl(5178, 4499, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4832] = new CxnTypeSymbolTbl(5179, 4500, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4833] = new CxnTypeSymbolTbl(5180, 4501, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4834] = new CxnTypeSymbolTbl(5181, 4502, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4835] = new CxnTypeSymbolTbl(5182, 4503, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4836] = new CxnTypeSymbolTbl(5183, 4504, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4837] = new CxnTypeSymbolTbl(5184, 4505, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4838] = new CxnTypeSymbolTbl(5185, 4506, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4839] = new CxnTypeSymbolTbl(5186, 4507, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4840] = new CxnTypeSymbolTbl(5187, 4508, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4841] = new CxnTypeSymbolTbl(5188, 4509, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4842] = new CxnTypeSymbolTbl(5189, 4510, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4843] = new CxnTypeSymbolTbl(5190, 4511, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4844] = new CxnTypeSymbolTbl(5191, 4512, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4845] = new CxnTypeSymbolTbl(5192, 4513, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4846] = new CxnTypeSymbolTbl(5193, 4514, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4847] = new CxnTypeSymbolTbl(5194, 4515, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4848] = new CxnTypeSymbolTbl(5195, 4516, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4849] = new CxnTypeSymbolTbl(5196, 4517, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4850] = new CxnTypeSymbolTbl(5197, 4518, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4851] = new CxnTypeSymbolTbl(5198, 4519, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4852] = new CxnTypeSymbolTbl(5199, 4520, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4853] = new CxnTypeSymbolTbl(5200, 4521, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4854] = new CxnTypeSymbolTbl(5201, 4522, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4855] = new CxnTypeSymbolTbl(5202, 4523, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4856] = new CxnTypeSymbolTbl(5203, 4524, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4857] = new CxnTypeSymbolTbl(5204, 4525, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4858] = new CxnTypeSymbolTbl(5205, 4526, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4859] = new CxnTypeSymbolTbl(5206, 4527, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4860] = new CxnTypeSymbolTbl(5207, 4528, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4861] = new CxnTypeSymbolTbl(5208, 4529, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4862] = new CxnTypeSymbolTbl(5209, 4530, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4863] = new CxnTypeSymbolTbl(5210, 4531, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4864] = new CxnTypeSymbolTbl(5211, 4532, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4865] = new CxnTypeSymbolTbl(5212, 4533, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4866] = new CxnTypeSymbolTbl(5213, 4534, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4867] = new CxnTypeSymbolTbl(5214, 4535, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4868] = new CxnTypeSymbolTbl(5215, 4536, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4869] = new CxnTypeSymbolTbl(5216, 4537, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4870] = new CxnTypeSymbolTbl(5217, 4538, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4871] = new CxnTypeSymbolTbl(5218, 4539, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4872] = new CxnTypeSymbolTbl(5219, 4540, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4873] = new CxnTypeSymbolTbl(5220, 4541, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4874] = new CxnTypeSymbolTbl(5221, 4542, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4875] = new CxnTypeSymbolTbl(5222, 4543, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4876] = new CxnTypeSymbolTbl(5223, 4544, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4877] = new CxnTypeSymbolTbl(5224, 4545, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4878] = new CxnTypeSymbolTbl(5225, 4546, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4879] = new CxnTypeSymbolTbl(5226, 4547, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4880] = new CxnTypeSymbolTbl(5227, 4548, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4881] = new CxnTypeSymbolTbl(5228, 4549, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4882] = new CxnTypeSymbolTbl(5229, 4550, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4883] = new CxnTypeSymbolTbl(5230, 4551, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4884] = new CxnTypeSymbolTbl(5231, 4552, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4885] = new CxnTypeSymbolTbl(5232, 4553, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4886] = new CxnTypeSymbolTbl(5233, 4554, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4887] = new CxnTypeSymbolTbl(5234, 4555, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4888] = new CxnTypeSymbolTbl(5235, 4556, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4889] = new CxnTypeSymbolTbl(5236, 4557, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4890] = new CxnTypeSymbolTbl(5237, 4558, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4891] = new CxnTypeSymbolTbl(5238, 4559, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4892] = new CxnTypeSymbolTbl(5239, 4560, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4893] = new CxnTypeSymbolTbl(5240, 4561, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4894] = new CxnTypeSymbolTbl(5241, 4562, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4895] = new CxnTypeSymbolTbl(5242, 4563, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4896] = new CxnTypeSymbolTbl(5243, 4564, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4897] = new CxnTypeSymbolTbl(5244, 4565, 0x00000000, 0x00000000, 0x00000001);
        // This is the only row in the block whose last argument is 2, and it is the final slot
        // this method fills.
        aCxnTypeSymbolTbl[4898] = new CxnTypeSymbolTbl(5245, 4566, 0x00000000, 0x00000000, 0x00000002);
    }
/**
 * Holds one array of CxnTypeSymbolTbl records. Each statement in the loader writes its own fixed
 * slot, so the order of the statements does not change the result.
 */
   // Fills a range of entries in the shared table array with CxnTypeSymbolTbl records.
   private static void static_load_method_52() {
      // In this method the first constructor argument is always the array index plus 354. For
      // example, slot 5099 holds 5453 and slot 5198 holds 5552. A row added or moved without that
      // offset breaks the pattern.
      aCxnTypeSymbolTbl[5099] = new CxnTypeSymbolTbl(5453, 4689, 0, 0, 1);
      aCxnTypeSymbolTbl[5100] = new CxnTypeSymbolTbl(5454, 4690, 0, 0, 1);
      aCxnTypeSymbolTbl[5101] = new CxnTypeSymbolTbl(5455, 4691, 0, 0, 1);
      aCxnTypeSymbolTbl[5102] = new CxnTypeSymbolTbl(5456, 4692, 0, 0, 1);
      aCxnTypeSymbolTbl[5103] = new CxnTypeSymbolTbl(5457, 4693, 0, 0, 4);
      aCxnTypeSymbolTbl[5104] = new CxnTypeSymbolTbl(5458, 4694, 0, 0, 2);
      aCxnTypeSymbolTbl[5105] = new CxnTypeSymbolTbl(5459, 4695, 0, 0, 2);
      aCxnTypeSymbolTbl[5106] = new CxnTypeSymbolTbl(5460, 4696, 0, 0, 2);
      aCxnTypeSymbolTbl[5107] = new CxnTypeSymbolTbl(5461, 4697, 0, 0, 2);
      // The second argument jumps from 4697 to 4703 here while the first still rises by one. The
      // second column is therefore not a fixed offset from the first or from the index.
      aCxnTypeSymbolTbl[5108] = new CxnTypeSymbolTbl(5462, 4703, 0, 0, 1);
      aCxnTypeSymbolTbl[5109] = new CxnTypeSymbolTbl(5463, 4704, 0, 0, 1);
      aCxnTypeSymbolTbl[5110] = new CxnTypeSymbolTbl(5464, 4705, 0, 0, 1);
      aCxnTypeSymbolTbl[5111] = new CxnTypeSymbolTbl(5465, 4706, 0, 0, 1);
      aCxnTypeSymbolTbl[5112] = new CxnTypeSymbolTbl(5466, 4707, 0, 0, 1);
      aCxnTypeSymbolTbl[5113] = new CxnTypeSymbolTbl(5467, 4708, 0, 0, 1);
      aCxnTypeSymbolTbl[5114] = new CxnTypeSymbolTbl(5468, 4709, 0, 0, 1);
      aCxnTypeSymbolTbl[5115] = new CxnTypeSymbolTbl(5469, 4710, 0, 0, 1);
      aCxnTypeSymbolTbl[5116] = new CxnTypeSymbolTbl(5470, 4711, 0, 0, 1);
      aCxnTypeSymbolTbl[5117] = new CxnTypeSymbolTbl(5471, 4712, 0, 0, 1);
      aCxnTypeSymbolTbl[5118] = new CxnTypeSymbolTbl(5472, 4713, 0, 0, 1);
      aCxnTypeSymbolTbl[5119] = new CxnTypeSymbolTbl(5473, 4714, 0, 0, 1);
      aCxnTypeSymbolTbl[5120] = new CxnTypeSymbolTbl(5474, 4715, 0, 0, 1);
      aCxnTypeSymbolTbl[5121] = new CxnTypeSymbolTbl(5475, 4716, 0, 0, 1);
      aCxnTypeSymbolTbl[5122] = new CxnTypeSymbolTbl(5476, 4717, 0, 0, 1);
      aCxnTypeSymbolTbl[5123] = new CxnTypeSymbolTbl(5477, 4718, 0, 0, 1);
      aCxnTypeSymbolTbl[5124] = new CxnTypeSymbolTbl(5478, 4719, 0, 0, 1);
      aCxnTypeSymbolTbl[5125] = new CxnTypeSymbolTbl(5479, 4720, 0, 0, 1);
      aCxnTypeSymbolTbl[5126] = new CxnTypeSymbolTbl(5480, 4721, 0, 0, 1);
      aCxnTypeSymbolTbl[5127] = new CxnTypeSymbolTbl(5481, 4722, 0, 0, 1);
      aCxnTypeSymbolTbl[5128] = new CxnTypeSymbolTbl(5482, 4723, 0, 0, 2);
      aCxnTypeSymbolTbl[5129] = new CxnTypeSymbolTbl(5483, 4724, 0, 0, 2);
      aCxnTypeSymbolTbl[5130] = new CxnTypeSymbolTbl(5484, 4725, 0, 0, 2);
      aCxnTypeSymbolTbl[5131] = new CxnTypeSymbolTbl(5485, 4726, 0, 0, 2);
      aCxnTypeSymbolTbl[5132] = new CxnTypeSymbolTbl(5486, 4727, 0, 0, 2);
      aCxnTypeSymbolTbl[5133] = new CxnTypeSymbolTbl(5487, 4728, 0, 0, 2);
      aCxnTypeSymbolTbl[5134] = new CxnTypeSymbolTbl(5488, 4729, 0, 0, 2);
      aCxnTypeSymbolTbl[5135] = new CxnTypeSymbolTbl(5489, 4730, 0, 0, 2);
      aCxnTypeSymbolTbl[5136] = new CxnTypeSymbolTbl(5490, 4731, 0, 0, 2);
      aCxnTypeSymbolTbl[5137] = new CxnTypeSymbolTbl(5491, 4732, 0, 0, 2);
      aCxnTypeSymbolTbl[5138] = new CxnTypeSymbolTbl(5492, 4733, 0, 0, 2);
      aCxnTypeSymbolTbl[5139] = new CxnTypeSymbolTbl(5493, 4734, 0, 0, 2);
      aCxnTypeSymbolTbl[5140] = new CxnTypeSymbolTbl(5494, 4735, 0, 0, 2);
      aCxnTypeSymbolTbl[5141] = new CxnTypeSymbolTbl(5495, 4736, 0, 0, 2);
      // The second argument skips again, from 4736 to 4739, while the index and first argument
      // continue by one.
      aCxnTypeSymbolTbl[5142] = new CxnTypeSymbolTbl(5496, 4739, 0, 0, 2);
      aCxnTypeSymbolTbl[5143] = new CxnTypeSymbolTbl(5497, 4740, 0, 0, 1);
      aCxnTypeSymbolTbl[5144] = new CxnTypeSymbolTbl(5498, 4741, 0, 0, 1);
      aCxnTypeSymbolTbl[5145] = new CxnTypeSymbolTbl(5499, 4742, 0, 0, 1);
      aCxnTypeSymbolTbl[5146] = new CxnTypeSymbolTbl(5500, 4743, 0, 0, 1);
      aCxnTypeSymbolTbl[5147] = new CxnTypeSymbolTbl(5501, 4744, 0, 0, 1);
      aCxnTypeSymbolTbl[5148] = new CxnTypeSymbolTbl(5502, 4745, 0, 0, 1);
      aCxnTypeSymbolTbl[5149] = new CxnTypeSymbolTbl(5503, 4746, 0, 0, 1);
      aCxnTypeSymbolTbl[5150] = new CxnTypeSymbolTbl(5504, 4747, 0, 0, 1);
      aCxnTypeSymbolTbl[5151] = new CxnTypeSymbolTbl(5505, 4748, 0, 0, 2);
      aCxnTypeSymbolTbl[5152] = new CxnTypeSymbolTbl(5506, 4749, 0, 0, 2);
      aCxnTypeSymbolTbl[5153] = new CxnTypeSymbolTbl(5507, 4750, 0, 0, 2);
      aCxnTypeSymbolTbl[5154] = new CxnTypeSymbolTbl(5508, 4751, 0, 0, 2);
      // The last argument is 9 only in this row. Every other row in this method uses 1, 2 or 4.
      aCxnTypeSymbolTbl[5155] = new CxnTypeSymbolTbl(5509, 4752, 0, 0, 9);
      aCxnTypeSymbolTbl[5156] = new CxnTypeSymbolTbl(5510, 4753, 0, 0, 1);
      aCxnTypeSymbolTbl[5157] = new CxnTypeSymbolTbl(5511, 4754, 0, 0, 1);
      aCxnTypeSymbolTbl[5158] = new CxnTypeSymbolTbl(5512, 4755, 0, 0, 1);
      aCxnTypeSymbolTbl[5159] = new CxnTypeSymbolTbl(5513, 4756, 0, 0, 1);
      aCxnTypeSymbolTbl[5160] = new CxnTypeSymbolTbl(5514, 4757, 0, 0, 1);
      aCxnTypeSymbolTbl[5161] = new CxnTypeSymbolTbl(5515, 4758, 0, 0, 1);
      aCxnTypeSymbolTbl[5162] = new CxnTypeSymbolTbl(5516, 4759, 0, 0, 1);
      aCxnTypeSymbolTbl[5163] = new CxnTypeSymbolTbl(5517, 4760, 0, 0, 1);
      aCxnTypeSymbolTbl[5164] = new CxnTypeSymbolTbl(5518, 4761, 0, 0, 1);
      aCxnTypeSymbolTbl[5165] = new CxnTypeSymbolTbl(5519, 4762, 0, 0, 1);
      aCxnTypeSymbolTbl[5166] = new CxnTypeSymbolTbl(5520, 4763, 0, 0, 1);
      aCxnTypeSymbolTbl[5167] = new CxnTypeSymbolTbl(5521, 4764, 0, 0, 1);
      aCxnTypeSymbolTbl[5168] = new CxnTypeSymbolTbl(5522, 4765, 0, 0, 1);
      aCxnTypeSymbolTbl[5169] = new CxnTypeSymbolTbl(5523, 4766, 0, 0, 1);
      aCxnTypeSymbolTbl[5170] = new CxnTypeSymbolTbl(5524, 4767, 0, 0, 1);
      aCxnTypeSymbolTbl[5171] = new CxnTypeSymbolTbl(5525, 4768, 0, 0, 1);
      aCxnTypeSymbolTbl[5172] = new CxnTypeSymbolTbl(5526, 4769, 0, 0, 1);
      aCxnTypeSymbolTbl[5173] = new CxnTypeSymbolTbl(5527, 4770, 0, 0, 1);
      aCxnTypeSymbolTbl[5174] = new CxnTypeSymbolTbl(5528, 4771, 0, 0, 1);
      aCxnTypeSymbolTbl[5175] = new CxnTypeSymbolTbl(5529, 4772, 0, 0, 1);
      aCxnTypeSymbolTbl[5176] = new CxnTypeSymbolTbl(5530, 4773, 0, 0, 1);
      // From here on, the third and fourth arguments are nonzero and the second repeats across
      // rows. For example, 2182 appears in four consecutive rows with different third values.
      // Above this row, the third and fourth are always 0 and the second differs from row to row.
      aCxnTypeSymbolTbl[5177] = new CxnTypeSymbolTbl(5531, 2182, 790, 457, 1);
      aCxnTypeSymbolTbl[5178] = new CxnTypeSymbolTbl(5532, 2182, 462, 457, 1);
      aCxnTypeSymbolTbl[5179] = new CxnTypeSymbolTbl(5533, 2182, 463, 457, 1);
      aCxnTypeSymbolTbl[5180] = new CxnTypeSymbolTbl(5534, 2182, 464, 457, 1);
      aCxnTypeSymbolTbl[5181] = new CxnTypeSymbolTbl(5535, 2180, 459, 462, 1);
      aCxnTypeSymbolTbl[5182] = new CxnTypeSymbolTbl(5536, 2180, 459, 463, 1);
      aCxnTypeSymbolTbl[5183] = new CxnTypeSymbolTbl(5537, 2180, 459, 464, 1);
      aCxnTypeSymbolTbl[5184] = new CxnTypeSymbolTbl(5538, 2180, 457, 462, 1);
      aCxnTypeSymbolTbl[5185] = new CxnTypeSymbolTbl(5539, 2180, 457, 463, 1);
      aCxnTypeSymbolTbl[5186] = new CxnTypeSymbolTbl(5540, 2180, 457, 464, 1);
      aCxnTypeSymbolTbl[5187] = new CxnTypeSymbolTbl(5541, 4569, 790, 462, 1);
      aCxnTypeSymbolTbl[5188] = new CxnTypeSymbolTbl(5542, 715, 456, 462, 1);
      aCxnTypeSymbolTbl[5189] = new CxnTypeSymbolTbl(5543, 715, 456, 463, 1);
      aCxnTypeSymbolTbl[5190] = new CxnTypeSymbolTbl(5544, 715, 456, 464, 1);
      aCxnTypeSymbolTbl[5191] = new CxnTypeSymbolTbl(5545, 2198, 457, 460, 1);
      aCxnTypeSymbolTbl[5192] = new CxnTypeSymbolTbl(5546, 394, 790, 462, 1);
      aCxnTypeSymbolTbl[5193] = new CxnTypeSymbolTbl(5547, 394, 790, 463, 1);
      aCxnTypeSymbolTbl[5194] = new CxnTypeSymbolTbl(5548, 394, 790, 464, 1);
      aCxnTypeSymbolTbl[5195] = new CxnTypeSymbolTbl(5549, 394, 462, 463, 1);
      aCxnTypeSymbolTbl[5196] = new CxnTypeSymbolTbl(5550, 394, 462, 464, 1);
      aCxnTypeSymbolTbl[5197] = new CxnTypeSymbolTbl(5551, 394, 463, 462, 1);
      aCxnTypeSymbolTbl[5198] = new CxnTypeSymbolTbl(5552, 394, 463, 464, 1);
   }
   /**
    * The length is 10958, so a loader writing an index of 10958 or more throws
    * ArrayIndexOutOfBoundsException. Slots that no loader writes stay null. The final modifier
    * fixes only the array reference; code in this class or package can still replace elements.
    */
   /**
    * The length 10958 allows indexes 0 through 10957, and an index outside that range throws
    * ArrayIndexOutOfBoundsException. Any slot not yet assigned holds null, the Java default for
    * object arrays, so readers must allow for null. Only the reference is final: any class in this
    * package can still overwrite elements, because protected includes package access. Since this
    * class is final, no subclass elsewhere gains access.
    */

   /**
    * This method fills the 100 contiguous slots 5299 through 5398, one constructor call per slot,
    * in ascending index order. The slots are dense but the first argument skips values, so a row's
    * slot cannot be derived from its first argument. Its position in this list decides the slot.
    */
   private static void static_load_method_54() {
      // In every row of this block the second argument equals the first minus 789, for example
      // 5653 - 4864 = 789 and 5760 - 4971 = 789. The last three arguments are always 0, 0 and 0x1.
      // An edited row that breaks either pattern will stand out from its neighbours.
      aCxnTypeSymbolTbl[5299] = new CxnTypeSymbolTbl(5653, 4864, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5300] = new CxnTypeSymbolTbl(5654, 4865, 0, 0, 0x1);
      // The first argument jumps from 5654 to 5657 here while the index steps by one. Gaps like
      // this make the offset between index and first argument grow from 354 at slot 5299 to 362 at
      // slot 5320, where it stays through slot 5398.
      aCxnTypeSymbolTbl[5301] = new CxnTypeSymbolTbl(5657, 4868, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5302] = new CxnTypeSymbolTbl(5658, 4869, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5303] = new CxnTypeSymbolTbl(5659, 4870, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5304] = new CxnTypeSymbolTbl(5660, 4871, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5305] = new CxnTypeSymbolTbl(5661, 4872, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5306] = new CxnTypeSymbolTbl(5662, 4873, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5307] = new CxnTypeSymbolTbl(5663, 4874, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5308] = new CxnTypeSymbolTbl(5664, 4875, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5309] = new CxnTypeSymbolTbl(5666, 4877, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5310] = new CxnTypeSymbolTbl(5669, 4880, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5311] = new CxnTypeSymbolTbl(5670, 4881, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5312] = new CxnTypeSymbolTbl(5671, 4882, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5313] = new CxnTypeSymbolTbl(5672, 4883, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5314] = new CxnTypeSymbolTbl(5673, 4884, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5315] = new CxnTypeSymbolTbl(5674, 4885, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5316] = new CxnTypeSymbolTbl(5675, 4886, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5317] = new CxnTypeSymbolTbl(5676, 4887, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5318] = new CxnTypeSymbolTbl(5678, 4889, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5319] = new CxnTypeSymbolTbl(5680, 4891, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5320] = new CxnTypeSymbolTbl(5682, 4893, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5321] = new CxnTypeSymbolTbl(5683, 4894, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5322] = new CxnTypeSymbolTbl(5684, 4895, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5323] = new CxnTypeSymbolTbl(5685, 4896, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5324] = new CxnTypeSymbolTbl(5686, 4897, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5325] = new CxnTypeSymbolTbl(5687, 4898, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5326] = new CxnTypeSymbolTbl(5688, 4899, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5327] = new CxnTypeSymbolTbl(5689, 4900, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5328] = new CxnTypeSymbolTbl(5690, 4901, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5329] = new CxnTypeSymbolTbl(5691, 4902, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5330] = new CxnTypeSymbolTbl(5692, 4903, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5331] = new CxnTypeSymbolTbl(5693, 4904, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5332] = new CxnTypeSymbolTbl(5694, 4905, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5333] = new CxnTypeSymbolTbl(5695, 4906, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5334] = new CxnTypeSymbolTbl(5696, 4907, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5335] = new CxnTypeSymbolTbl(5697, 4908, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5336] = new CxnTypeSymbolTbl(5698, 4909, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5337] = new CxnTypeSymbolTbl(5699, 4910, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5338] = new CxnTypeSymbolTbl(5700, 4911, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5339] = new CxnTypeSymbolTbl(5701, 4912, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5340] = new CxnTypeSymbolTbl(5702, 4913, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5341] = new CxnTypeSymbolTbl(5703, 4914, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5342] = new CxnTypeSymbolTbl(5704, 4915, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5343] = new CxnTypeSymbolTbl(5705, 4916, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5344] = new CxnTypeSymbolTbl(5706, 4917, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5345] = new CxnTypeSymbolTbl(5707, 4918, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5346] = new CxnTypeSymbolTbl(5708, 4919, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5347] = new CxnTypeSymbolTbl(5709, 4920, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5348] = new CxnTypeSymbolTbl(5710, 4921, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5349] = new CxnTypeSymbolTbl(5711, 4922, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5350] = new CxnTypeSymbolTbl(5712, 4923, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5351] = new CxnTypeSymbolTbl(5713, 4924, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5352] = new CxnTypeSymbolTbl(5714, 4925, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5353] = new CxnTypeSymbolTbl(5715, 4926, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5354] = new CxnTypeSymbolTbl(5716, 4927, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5355] = new CxnTypeSymbolTbl(5717, 4928, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5356] = new CxnTypeSymbolTbl(5718, 4929, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5357] = new CxnTypeSymbolTbl(5719, 4930, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5358] = new CxnTypeSymbolTbl(5720, 4931, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5359] = new CxnTypeSymbolTbl(5721, 4932, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5360] = new CxnTypeSymbolTbl(5722, 4933, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5361] = new CxnTypeSymbolTbl(5723, 4934, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5362] = new CxnTypeSymbolTbl(5724, 4935, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5363] = new CxnTypeSymbolTbl(5725, 4936, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5364] = new CxnTypeSymbolTbl(5726, 4937, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5365] = new CxnTypeSymbolTbl(5727, 4938, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5366] = new CxnTypeSymbolTbl(5728, 4939, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5367] = new CxnTypeSymbolTbl(5729, 4940, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5368] = new CxnTypeSymbolTbl(5730, 4941, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5369] = new CxnTypeSymbolTbl(5731, 4942, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5370] = new CxnTypeSymbolTbl(5732, 4943, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5371] = new CxnTypeSymbolTbl(5733, 4944, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5372] = new CxnTypeSymbolTbl(5734, 4945, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5373] = new CxnTypeSymbolTbl(5735, 4946, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5374] = new CxnTypeSymbolTbl(5736, 4947, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5375] = new CxnTypeSymbolTbl(5737, 4948, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5376] = new CxnTypeSymbolTbl(5738, 4949, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5377] = new CxnTypeSymbolTbl(5739, 4950, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5378] = new CxnTypeSymbolTbl(5740, 4951, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5379] = new CxnTypeSymbolTbl(5741, 4952, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5380] = new CxnTypeSymbolTbl(5742, 4953, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5381] = new CxnTypeSymbolTbl(5743, 4954, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5382] = new CxnTypeSymbolTbl(5744, 4955, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5383] = new CxnTypeSymbolTbl(5745, 4956, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5384] = new CxnTypeSymbolTbl(5746, 4957, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5385] = new CxnTypeSymbolTbl(5747, 4958, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5386] = new CxnTypeSymbolTbl(5748, 4959, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5387] = new CxnTypeSymbolTbl(5749, 4960, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5388] = new CxnTypeSymbolTbl(5750, 4961, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5389] = new CxnTypeSymbolTbl(5751, 4962, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5390] = new CxnTypeSymbolTbl(5752, 4963, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5391] = new CxnTypeSymbolTbl(5753, 4964, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5392] = new CxnTypeSymbolTbl(5754, 4965, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5393] = new CxnTypeSymbolTbl(5755, 4966, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5394] = new CxnTypeSymbolTbl(5756, 4967, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5395] = new CxnTypeSymbolTbl(5757, 4968, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5396] = new CxnTypeSymbolTbl(5758, 4969, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5397] = new CxnTypeSymbolTbl(5759, 4970, 0, 0, 0x1);
      aCxnTypeSymbolTbl[5398] = new CxnTypeSymbolTbl(5760, 4971, 0, 0, 0x1);
   }
/**
 * A final class holding only static data, so it cannot be extended.
 */
    /**
     * The array has 10958 slots, numbered 0 to 10957. Any slot not assigned stays null. Code
     * reading it must handle null for indexes this class never fills. The field is final, but its
     * elements are not. The class is final and the field is protected, so only code in this
     * package can reach the array directly.
     */

    /**
     * Fills the 100 slots from 5399 to 5498, one per row, in ascending order. Each row writes its
     * own slot, so the order of the rows does not affect the result. The method is private and
     * static, so only code inside this class can run it.
     */
    private static void static_load_method_55()
    {
        // In every entry of this method, the first argument is exactly 789 more than the second.
        // For example, 5761 - 4972 = 789 here, and 5863 - 5074 = 789 in the last entry. Keep that
        // difference when adding or editing a row, unless the rule is meant to change.
        aCxnTypeSymbolTbl[5399] = new CxnTypeSymbolTbl(5761, 4972, 0, 0, 20);
        aCxnTypeSymbolTbl[5400] = new CxnTypeSymbolTbl(5762, 4973, 0, 0, 4);
        aCxnTypeSymbolTbl[5401] = new CxnTypeSymbolTbl(5763, 4974, 0, 0, 9);
        aCxnTypeSymbolTbl[5402] = new CxnTypeSymbolTbl(5764, 4975, 0, 0, 2);
        aCxnTypeSymbolTbl[5403] = new CxnTypeSymbolTbl(5765, 4976, 0, 0, 2);
        aCxnTypeSymbolTbl[5404] = new CxnTypeSymbolTbl(5766, 4977, 0, 0, 1);
        // The first argument jumps from 5766 to 5769, and the second from 4977 to 4980, while the
        // array index only moves from 5404 to 5405. Values 5767-5768 and 4978-4979 have no row
        // here. Each number is unique within this method rather than tied to the index by a fixed
        // offset.
        aCxnTypeSymbolTbl[5405] = new CxnTypeSymbolTbl(5769, 4980, 0, 0, 4);
        aCxnTypeSymbolTbl[5406] = new CxnTypeSymbolTbl(5770, 4981, 0, 0, 9);
        aCxnTypeSymbolTbl[5407] = new CxnTypeSymbolTbl(5771, 4982, 0, 0, 4);
        aCxnTypeSymbolTbl[5408] = new CxnTypeSymbolTbl(5772, 4983, 0, 0, 9);
        aCxnTypeSymbolTbl[5409] = new CxnTypeSymbolTbl(5773, 4984, 0, 0, 1);
        aCxnTypeSymbolTbl[5410] = new CxnTypeSymbolTbl(5774, 4985, 0, 0, 1);
        aCxnTypeSymbolTbl[5411] = new CxnTypeSymbolTbl(5775, 4986, 0, 0, 1);
        aCxnTypeSymbolTbl[5412] = new CxnTypeSymbolTbl(5776, 4987, 0, 0, 1);
        aCxnTypeSymbolTbl[5413] = new CxnTypeSymbolTbl(5777, 4988, 0, 0, 1);
        aCxnTypeSymbolTbl[5414] = new CxnTypeSymbolTbl(5778, 4989, 0, 0, 1);
        aCxnTypeSymbolTbl[5415] = new CxnTypeSymbolTbl(5779, 4990, 0, 0, 2);
        aCxnTypeSymbolTbl[5416] = new CxnTypeSymbolTbl(5780, 4991, 0, 0, 2);
        aCxnTypeSymbolTbl[5417] = new CxnTypeSymbolTbl(5781, 4992, 0, 0, 2);
        aCxnTypeSymbolTbl[5418] = new CxnTypeSymbolTbl(5782, 4993, 0, 0, 2);
        aCxnTypeSymbolTbl[5419] = new CxnTypeSymbolTbl(5783, 4994, 0, 0, 1);
        aCxnTypeSymbolTbl[5420] = new CxnTypeSymbolTbl(5784, 4995, 0, 0, 1);
        aCxnTypeSymbolTbl[5421] = new CxnTypeSymbolTbl(5785, 4996, 0, 0, 1);
        aCxnTypeSymbolTbl[5422] = new CxnTypeSymbolTbl(5786, 4997, 0, 0, 2);
        aCxnTypeSymbolTbl[5423] = new CxnTypeSymbolTbl(5787, 4998, 0, 0, 2);
        aCxnTypeSymbolTbl[5424] = new CxnTypeSymbolTbl(5788, 4999, 0, 0, 2);
        aCxnTypeSymbolTbl[5425] = new CxnTypeSymbolTbl(5789, 5000, 0, 0, 4);
        aCxnTypeSymbolTbl[5426] = new CxnTypeSymbolTbl(5790, 5001, 0, 0, 9);
        aCxnTypeSymbolTbl[5427] = new CxnTypeSymbolTbl(5791, 5002, 0, 0, 1);
        aCxnTypeSymbolTbl[5428] = new CxnTypeSymbolTbl(5792, 5003, 0, 0, 1);
        aCxnTypeSymbolTbl[5429] = new CxnTypeSymbolTbl(5793, 5004, 0, 0, 1);
        aCxnTypeSymbolTbl[5430] = new CxnTypeSymbolTbl(5794, 5005, 0, 0, 2);
        aCxnTypeSymbolTbl[5431] = new CxnTypeSymbolTbl(5795, 5006, 0, 0, 4);
        aCxnTypeSymbolTbl[5432] = new CxnTypeSymbolTbl(5796, 5007, 0, 0, 4);
        aCxnTypeSymbolTbl[5433] = new CxnTypeSymbolTbl(5797, 5008, 0, 0, 2);
        aCxnTypeSymbolTbl[5434] = new CxnTypeSymbolTbl(5798, 5009, 0, 0, 2);
        aCxnTypeSymbolTbl[5435] = new CxnTypeSymbolTbl(5799, 5010, 0, 0, 2);
        aCxnTypeSymbolTbl[5436] = new CxnTypeSymbolTbl(5800, 5011, 0, 0, 2);
        aCxnTypeSymbolTbl[5437] = new CxnTypeSymbolTbl(5801, 5012, 0, 0, 2);
        aCxnTypeSymbolTbl[5438] = new CxnTypeSymbolTbl(5802, 5013, 0, 0, 2);
        aCxnTypeSymbolTbl[5439] = new CxnTypeSymbolTbl(5803, 5014, 0, 0, 2);
        aCxnTypeSymbolTbl[5440] = new CxnTypeSymbolTbl(5804, 5015, 0, 0, 2);
        aCxnTypeSymbolTbl[5441] = new CxnTypeSymbolTbl(5805, 5016, 0, 0, 2);
        aCxnTypeSymbolTbl[5442] = new CxnTypeSymbolTbl(5806, 5017, 0, 0, 2);
        aCxnTypeSymbolTbl[5443] = new CxnTypeSymbolTbl(5807, 5018, 0, 0, 2);
        aCxnTypeSymbolTbl[5444] = new CxnTypeSymbolTbl(5808, 5019, 0, 0, 2);
        aCxnTypeSymbolTbl[5445] = new CxnTypeSymbolTbl(5809, 5020, 0, 0, 2);
        aCxnTypeSymbolTbl[5446] = new CxnTypeSymbolTbl(5810, 5021, 0, 0, 2);
        aCxnTypeSymbolTbl[5447] = new CxnTypeSymbolTbl(5811, 5022, 0, 0, 2);
        aCxnTypeSymbolTbl[5448] = new CxnTypeSymbolTbl(5812, 5023, 0, 0, 2);
        aCxnTypeSymbolTbl[5449] = new CxnTypeSymbolTbl(5813, 5024, 0, 0, 2);
        aCxnTypeSymbolTbl[5450] = new CxnTypeSymbolTbl(5814, 5025, 0, 0, 2);
        aCxnTypeSymbolTbl[5451] = new CxnTypeSymbolTbl(5815, 5026, 0, 0, 2);
        aCxnTypeSymbolTbl[5452] = new CxnTypeSymbolTbl(5816, 5027, 0, 0, 2);
        aCxnTypeSymbolTbl[5453] = new CxnTypeSymbolTbl(5817, 5028, 0, 0, 2);
        aCxnTypeSymbolTbl[5454] = new CxnTypeSymbolTbl(5818, 5029, 0, 0, 2);
        aCxnTypeSymbolTbl[5455] = new CxnTypeSymbolTbl(5819, 5030, 0, 0, 2);
        aCxnTypeSymbolTbl[5456] = new CxnTypeSymbolTbl(5820, 5031, 0, 0, 2);
        aCxnTypeSymbolTbl[5457] = new CxnTypeSymbolTbl(5821, 5032, 0, 0, 2);
        aCxnTypeSymbolTbl[5458] = new CxnTypeSymbolTbl(5822, 5033, 0, 0, 2);
        aCxnTypeSymbolTbl[5459] = new CxnTypeSymbolTbl(5823, 5034, 0, 0, 2);
        aCxnTypeSymbolTbl[5460] = new CxnTypeSymbolTbl(5824, 5035, 0, 0, 2);
        aCxnTypeSymbolTbl[5461] = new CxnTypeSymbolTbl(5825, 5036, 0, 0, 2);
        aCxnTypeSymbolTbl[5462] = new CxnTypeSymbolTbl(5826, 5037, 0, 0, 2);
        aCxnTypeSymbolTbl[5463] = new CxnTypeSymbolTbl(5827, 5038, 0, 0, 2);
        aCxnTypeSymbolTbl[5464] = new CxnTypeSymbolTbl(5828, 5039, 0, 0, 1);
        aCxnTypeSymbolTbl[5465] = new CxnTypeSymbolTbl(5829, 5040, 0, 0, 1);
        aCxnTypeSymbolTbl[5466] = new CxnTypeSymbolTbl(5830, 5041, 0, 0, 2);
        aCxnTypeSymbolTbl[5467] = new CxnTypeSymbolTbl(5831, 5042, 0, 0, 2);
        aCxnTypeSymbolTbl[5468] = new CxnTypeSymbolTbl(5832, 5043, 0, 0, 2);
        aCxnTypeSymbolTbl[5469] = new CxnTypeSymbolTbl(5833, 5044, 0, 0, 1);
        aCxnTypeSymbolTbl[5470] = new CxnTypeSymbolTbl(5834, 5045, 0, 0, 1);
        aCxnTypeSymbolTbl[5471] = new CxnTypeSymbolTbl(5835, 5046, 0, 0, 2);
        aCxnTypeSymbolTbl[5472] = new CxnTypeSymbolTbl(5836, 5047, 0, 0, 2);
        aCxnTypeSymbolTbl[5473] = new CxnTypeSymbolTbl(5837, 5048, 0, 0, 2);
        // There is a second gap here: 5838 and 5049 are skipped. From this row on, the first
        // argument is the index plus 365 (5474 + 365 = 5839).
        aCxnTypeSymbolTbl[5474] = new CxnTypeSymbolTbl(5839, 5050, 0, 0, 2);
        aCxnTypeSymbolTbl[5475] = new CxnTypeSymbolTbl(5840, 5051, 0, 0, 1);
        aCxnTypeSymbolTbl[5476] = new CxnTypeSymbolTbl(5841, 5052, 0, 0, 1);
        aCxnTypeSymbolTbl[5477] = new CxnTypeSymbolTbl(5842, 5053, 0, 0, 1);
        aCxnTypeSymbolTbl[5478] = new CxnTypeSymbolTbl(5843, 5054, 0, 0, 1);
        aCxnTypeSymbolTbl[5479] = new CxnTypeSymbolTbl(5844, 5055, 0, 0, 1);
        aCxnTypeSymbolTbl[5480] = new CxnTypeSymbolTbl(5845, 5056, 0, 0, 1);
        aCxnTypeSymbolTbl[5481] = new CxnTypeSymbolTbl(5846, 5057, 0, 0, 1);
        aCxnTypeSymbolTbl[5482] = new CxnTypeSymbolTbl(5847, 5058, 0, 0, 1);
        aCxnTypeSymbolTbl[5483] = new CxnTypeSymbolTbl(5848, 5059, 0, 0, 1);
        aCxnTypeSymbolTbl[5484] = new CxnTypeSymbolTbl(5849, 5060, 0, 0, 1);
        aCxnTypeSymbolTbl[5485] = new CxnTypeSymbolTbl(5850, 5061, 0, 0, 1);
        aCxnTypeSymbolTbl[5486] = new CxnTypeSymbolTbl(5851, 5062, 0, 0, 1);
        aCxnTypeSymbolTbl[5487] = new CxnTypeSymbolTbl(5852, 5063, 0, 0, 1);
        aCxnTypeSymbolTbl[5488] = new CxnTypeSymbolTbl(5853, 5064, 0, 0, 1);
        aCxnTypeSymbolTbl[5489] = new CxnTypeSymbolTbl(5854, 5065, 0, 0, 1);
        aCxnTypeSymbolTbl[5490] = new CxnTypeSymbolTbl(5855, 5066, 0, 0, 1);
        aCxnTypeSymbolTbl[5491] = new CxnTypeSymbolTbl(5856, 5067, 0, 0, 1);
        aCxnTypeSymbolTbl[5492] = new CxnTypeSymbolTbl(5857, 5068, 0, 0, 1);
        aCxnTypeSymbolTbl[5493] = new CxnTypeSymbolTbl(5858, 5069, 0, 0, 1);
        aCxnTypeSymbolTbl[5494] = new CxnTypeSymbolTbl(5859, 5070, 0, 0, 1);
        aCxnTypeSymbolTbl[5495] = new CxnTypeSymbolTbl(5860, 5071, 0, 0, 1);
        aCxnTypeSymbolTbl[5496] = new CxnTypeSymbolTbl(5861, 5072, 0, 0, 1);
        aCxnTypeSymbolTbl[5497] = new CxnTypeSymbolTbl(5862, 5073, 0, 0, 1);
        aCxnTypeSymbolTbl[5498] = new CxnTypeSymbolTbl(5863, 5074, 0, 0, 1);
    }
/**
 * Class for entries in the CXNTYPESYMBOL table.
 */
// *****************************************************************************
// *************************** static fields ***********************************
// *****************************************************************************

// *****************************************************************************
// ************************** static initialization ****************************
// *****************************************************************************
  private static void static_load_method_57() {
    // Fills array slots 5599 through 5698, each exactly once, with no slot skipped. Every index
    // must stay below the array length of 10958, or the assignment throws
    // ArrayIndexOutOfBoundsException when this method runs. Writing an index a second time would
    // silently replace the earlier entry. The first constructor argument is not the slot index:
    // here it runs 367 above it (slot 5599 holds 5966) up to the first gap below.
    aCxnTypeSymbolTbl[5599] = new CxnTypeSymbolTbl(5966, 5169, 0, 872, 1);
    aCxnTypeSymbolTbl[5600] = new CxnTypeSymbolTbl(5967, 5170, 0, 873, 1);
    aCxnTypeSymbolTbl[5601] = new CxnTypeSymbolTbl(5968, 5171, 0, 883, 1);
    aCxnTypeSymbolTbl[5602] = new CxnTypeSymbolTbl(5969, 5172, 0, 889, 1);
    aCxnTypeSymbolTbl[5603] = new CxnTypeSymbolTbl(5970, 5173, 0, 888, 1);
    aCxnTypeSymbolTbl[5604] = new CxnTypeSymbolTbl(5971, 5174, 0, 879, 1);
    // These four rows share the second argument 5175 and differ only in the third and fourth
    // arguments. They pair 841 and 842 with 842 and 843 in every combination, so the second
    // argument alone does not identify a row.
    aCxnTypeSymbolTbl[5605] = new CxnTypeSymbolTbl(5972, 5175, 841, 842, 36);
    aCxnTypeSymbolTbl[5606] = new CxnTypeSymbolTbl(5973, 5175, 841, 843, 36);
    aCxnTypeSymbolTbl[5607] = new CxnTypeSymbolTbl(5974, 5175, 842, 842, 36);
    aCxnTypeSymbolTbl[5608] = new CxnTypeSymbolTbl(5975, 5175, 842, 843, 36);
    aCxnTypeSymbolTbl[5609] = new CxnTypeSymbolTbl(5976, 5176, 0, 0, 2);
    aCxnTypeSymbolTbl[5610] = new CxnTypeSymbolTbl(5977, 5177, 0, 0, 2);
    aCxnTypeSymbolTbl[5611] = new CxnTypeSymbolTbl(5978, 5178, 0, 0, 2);
    aCxnTypeSymbolTbl[5612] = new CxnTypeSymbolTbl(5979, 5179, 0, 0, 2);
    aCxnTypeSymbolTbl[5613] = new CxnTypeSymbolTbl(5980, 5180, 0, 0, 2);
    aCxnTypeSymbolTbl[5614] = new CxnTypeSymbolTbl(5981, 5181, 0, 0, 2);
    aCxnTypeSymbolTbl[5615] = new CxnTypeSymbolTbl(5982, 5182, 0, 0, 2);
    aCxnTypeSymbolTbl[5616] = new CxnTypeSymbolTbl(5983, 5183, 0, 0, 2);
    aCxnTypeSymbolTbl[5617] = new CxnTypeSymbolTbl(5984, 5184, 0, 0, 2);
    aCxnTypeSymbolTbl[5618] = new CxnTypeSymbolTbl(5985, 5185, 0, 0, 2);
    aCxnTypeSymbolTbl[5619] = new CxnTypeSymbolTbl(5986, 5186, 0, 0, 2);
    // The second argument drops back to 536 and 538 here, breaking the ascending run above. Values
    // in that position are neither ordered nor unique: 2341, 2824 and 2826 recur below.
    aCxnTypeSymbolTbl[5620] = new CxnTypeSymbolTbl(5987, 536, 868, 0, 2);
    aCxnTypeSymbolTbl[5621] = new CxnTypeSymbolTbl(5988, 538, 868, 0, 2);
    aCxnTypeSymbolTbl[5622] = new CxnTypeSymbolTbl(5989, 5187, 335, 0, 2);
    aCxnTypeSymbolTbl[5623] = new CxnTypeSymbolTbl(5990, 5188, 0, 0, 2);
    aCxnTypeSymbolTbl[5624] = new CxnTypeSymbolTbl(5991, 5189, 0, 0, 2);
    aCxnTypeSymbolTbl[5625] = new CxnTypeSymbolTbl(5992, 5190, 0, 0, 2);
    aCxnTypeSymbolTbl[5626] = new CxnTypeSymbolTbl(5993, 5193, 0, 0, 1);
    aCxnTypeSymbolTbl[5627] = new CxnTypeSymbolTbl(5994, 2341, 893, 0, 1);
    aCxnTypeSymbolTbl[5628] = new CxnTypeSymbolTbl(5995, 2824, 893, 905, 1);
    aCxnTypeSymbolTbl[5629] = new CxnTypeSymbolTbl(5996, 2824, 893, 897, 1);
    aCxnTypeSymbolTbl[5630] = new CxnTypeSymbolTbl(5997, 2916, 893, 0, 1);
    aCxnTypeSymbolTbl[5631] = new CxnTypeSymbolTbl(5998, 2341, 909, 0, 1);
    aCxnTypeSymbolTbl[5632] = new CxnTypeSymbolTbl(5999, 2824, 909, 0, 1);
    aCxnTypeSymbolTbl[5633] = new CxnTypeSymbolTbl(6000, 5175, 909, 910, 1);
    aCxnTypeSymbolTbl[5634] = new CxnTypeSymbolTbl(6001, 2826, 898, 910, 1);
    // The first argument jumps from 6001 to 6005 while the slot index advances by one, so from
    // here the offset is 370 (slot 5635 holds 6005). Code that finds an entry by its first
    // argument cannot compute the slot from it.
    aCxnTypeSymbolTbl[5635] = new CxnTypeSymbolTbl(6005, 2338, 0, 910, 1);
    aCxnTypeSymbolTbl[5636] = new CxnTypeSymbolTbl(6006, 2338, 0, 909, 1);
    aCxnTypeSymbolTbl[5637] = new CxnTypeSymbolTbl(6007, 2345, 0, 905, 1);
    aCxnTypeSymbolTbl[5638] = new CxnTypeSymbolTbl(6008, 2345, 0, 897, 1);
    aCxnTypeSymbolTbl[5639] = new CxnTypeSymbolTbl(6009, 2345, 0, 899, 1);
    // 6010 is absent, so the offset becomes 371 (slot 5640 holds 6011).
    aCxnTypeSymbolTbl[5640] = new CxnTypeSymbolTbl(6011, 2916, 909, 0, 1);
    aCxnTypeSymbolTbl[5641] = new CxnTypeSymbolTbl(6012, 2824, 893, 899, 1);
    aCxnTypeSymbolTbl[5642] = new CxnTypeSymbolTbl(6013, 5194, 897, 0, 1);
    aCxnTypeSymbolTbl[5643] = new CxnTypeSymbolTbl(6014, 5194, 905, 0, 1);
    aCxnTypeSymbolTbl[5644] = new CxnTypeSymbolTbl(6015, 5194, 899, 0, 1);
    // These nine rows share the second argument 5195 and cover each ordered pairing of 897, 905
    // and 899 in the third and fourth positions. No pair repeats, so every row stays distinct.
    aCxnTypeSymbolTbl[5645] = new CxnTypeSymbolTbl(6016, 5195, 897, 897, 1);
    aCxnTypeSymbolTbl[5646] = new CxnTypeSymbolTbl(6017, 5195, 905, 897, 1);
    aCxnTypeSymbolTbl[5647] = new CxnTypeSymbolTbl(6018, 5195, 899, 897, 1);
    aCxnTypeSymbolTbl[5648] = new CxnTypeSymbolTbl(6019, 5195, 897, 905, 1);
    aCxnTypeSymbolTbl[5649] = new CxnTypeSymbolTbl(6020, 5195, 905, 905, 1);
    aCxnTypeSymbolTbl[5650] = new CxnTypeSymbolTbl(6021, 5195, 899, 905, 1);
    aCxnTypeSymbolTbl[5651] = new CxnTypeSymbolTbl(6022, 5195, 897, 899, 1);
    aCxnTypeSymbolTbl[5652] = new CxnTypeSymbolTbl(6023, 5195, 905, 899, 1);
    aCxnTypeSymbolTbl[5653] = new CxnTypeSymbolTbl(6024, 5195, 899, 899, 1);
    aCxnTypeSymbolTbl[5654] = new CxnTypeSymbolTbl(6025, 5175, 893, 894, 1);
    aCxnTypeSymbolTbl[5655] = new CxnTypeSymbolTbl(6026, 5175, 894, 910, 1);
    aCxnTypeSymbolTbl[5656] = new CxnTypeSymbolTbl(6027, 5175, 909, 894, 1);
    aCxnTypeSymbolTbl[5657] = new CxnTypeSymbolTbl(6028, 5175, 894, 909, 1);
    aCxnTypeSymbolTbl[5658] = new CxnTypeSymbolTbl(6029, 5175, 894, 894, 1);
    aCxnTypeSymbolTbl[5659] = new CxnTypeSymbolTbl(6030, 2341, 894, 0, 1);
    aCxnTypeSymbolTbl[5660] = new CxnTypeSymbolTbl(6031, 2824, 894, 0, 1);
    aCxnTypeSymbolTbl[5661] = new CxnTypeSymbolTbl(6032, 2916, 894, 0, 1);
    aCxnTypeSymbolTbl[5662] = new CxnTypeSymbolTbl(6033, 2338, 0, 894, 1);
    aCxnTypeSymbolTbl[5663] = new CxnTypeSymbolTbl(6034, 2826, 898, 894, 1);
    aCxnTypeSymbolTbl[5664] = new CxnTypeSymbolTbl(6035, 2826, 900, 894, 1);
    aCxnTypeSymbolTbl[5665] = new CxnTypeSymbolTbl(6036, 2826, 906, 894, 1);
    aCxnTypeSymbolTbl[5666] = new CxnTypeSymbolTbl(6037, 5196, 897, 894, 1);
    aCxnTypeSymbolTbl[5667] = new CxnTypeSymbolTbl(6038, 5196, 899, 894, 1);
    aCxnTypeSymbolTbl[5668] = new CxnTypeSymbolTbl(6039, 5196, 905, 894, 1);
    aCxnTypeSymbolTbl[5669] = new CxnTypeSymbolTbl(6040, 2825, 898, 0, 1);
    aCxnTypeSymbolTbl[5670] = new CxnTypeSymbolTbl(6041, 2825, 900, 0, 1);
    aCxnTypeSymbolTbl[5671] = new CxnTypeSymbolTbl(6042, 2825, 906, 0, 1);
    aCxnTypeSymbolTbl[5672] = new CxnTypeSymbolTbl(6043, 2339, 898, 0, 1);
    aCxnTypeSymbolTbl[5673] = new CxnTypeSymbolTbl(6044, 2339, 900, 0, 1);
    aCxnTypeSymbolTbl[5674] = new CxnTypeSymbolTbl(6045, 2339, 906, 0, 1);
    aCxnTypeSymbolTbl[5675] = new CxnTypeSymbolTbl(6046, 5197, 897, 0, 1);
    aCxnTypeSymbolTbl[5676] = new CxnTypeSymbolTbl(6047, 5197, 899, 0, 1);
    aCxnTypeSymbolTbl[5677] = new CxnTypeSymbolTbl(6048, 5197, 905, 0, 1);
    aCxnTypeSymbolTbl[5678] = new CxnTypeSymbolTbl(6049, 2346, 898, 0, 1);
    aCxnTypeSymbolTbl[5679] = new CxnTypeSymbolTbl(6050, 2346, 900, 0, 1);
    aCxnTypeSymbolTbl[5680] = new CxnTypeSymbolTbl(6051, 2346, 906, 0, 1);
    aCxnTypeSymbolTbl[5681] = new CxnTypeSymbolTbl(6052, 5198, 0, 0, 1);
    aCxnTypeSymbolTbl[5682] = new CxnTypeSymbolTbl(6053, 5199, 0, 894, 1);
    aCxnTypeSymbolTbl[5683] = new CxnTypeSymbolTbl(6054, 2826, 898, 909, 1);
    aCxnTypeSymbolTbl[5684] = new CxnTypeSymbolTbl(6055, 2826, 900, 909, 1);
    aCxnTypeSymbolTbl[5685] = new CxnTypeSymbolTbl(6056, 2826, 906, 909, 1);
    aCxnTypeSymbolTbl[5686] = new CxnTypeSymbolTbl(6057, 5175, 909, 909, 1);
    aCxnTypeSymbolTbl[5687] = new CxnTypeSymbolTbl(6058, 2826, 900, 910, 1);
    aCxnTypeSymbolTbl[5688] = new CxnTypeSymbolTbl(6059, 2826, 906, 910, 1);
    aCxnTypeSymbolTbl[5689] = new CxnTypeSymbolTbl(6060, 5195, 897, 898, 1);
    aCxnTypeSymbolTbl[5690] = new CxnTypeSymbolTbl(6061, 5195, 899, 900, 1);
    aCxnTypeSymbolTbl[5691] = new CxnTypeSymbolTbl(6062, 5195, 905, 906, 1);
    aCxnTypeSymbolTbl[5692] = new CxnTypeSymbolTbl(6063, 5199, 0, 909, 1);
    // 6064 through 6068 are absent, so the offset becomes 376 (slot 5693 holds 6069).
    aCxnTypeSymbolTbl[5693] = new CxnTypeSymbolTbl(6069, 5202, 0, 0, 2);
    aCxnTypeSymbolTbl[5694] = new CxnTypeSymbolTbl(6070, 5203, 0, 0, 2);
    aCxnTypeSymbolTbl[5695] = new CxnTypeSymbolTbl(6071, 5204, 0, 0, 2);
    aCxnTypeSymbolTbl[5696] = new CxnTypeSymbolTbl(6072, 5205, 0, 0, 2);
    aCxnTypeSymbolTbl[5697] = new CxnTypeSymbolTbl(6073, 5208, 0, 0, 2);
    aCxnTypeSymbolTbl[5698] = new CxnTypeSymbolTbl(6074, 5210, 0, 0, 2);

  }
/**
 * Holds a fixed table of CxnTypeSymbolTbl rows in one static array, filled by position. Being
 * final with no subclasses, its protected array is reachable only from this package.
 */
  /**
   * The reference is final but the slots are not, so any package code can still replace or clear
   * single entries.
   */
    // Only allocates the array. Each slot stays null until a load method writes it, so readers
    // must allow for null slots.

  /**
   * Fills slots 6099 to 6198, one row each. The order of the lines does not matter, since each
   * writes its own slot. A repeated index would silently replace the earlier row, and an index of
   * 10958 or more throws ArrayIndexOutOfBoundsException.
   */
  private static void static_load_method_62() {
    // Up to slot 6176 the first argument equals slot plus 635, e.g. 6099 + 635 = 6734. Keep that
    // offset when inserting rows here.
    aCxnTypeSymbolTbl[6099] = new CxnTypeSymbolTbl(6734, 2335, 1036, 1024, 1);
    aCxnTypeSymbolTbl[6100] = new CxnTypeSymbolTbl(6735, 2335, 1036, 1028, 1);
    aCxnTypeSymbolTbl[6101] = new CxnTypeSymbolTbl(6736, 2335, 1036, 1029, 1);
    aCxnTypeSymbolTbl[6102] = new CxnTypeSymbolTbl(6737, 2335, 1036, 1030, 1);
    aCxnTypeSymbolTbl[6103] = new CxnTypeSymbolTbl(6738, 2335, 1036, 1033, 1);
    aCxnTypeSymbolTbl[6104] = new CxnTypeSymbolTbl(6739, 2335, 1036, 1035, 1);
    aCxnTypeSymbolTbl[6105] = new CxnTypeSymbolTbl(6740, 2335, 1036, 1036, 1);
    aCxnTypeSymbolTbl[6106] = new CxnTypeSymbolTbl(6741, 2335, 1036, 1037, 1);
    aCxnTypeSymbolTbl[6107] = new CxnTypeSymbolTbl(6742, 2335, 1036, 1038, 1);
    aCxnTypeSymbolTbl[6108] = new CxnTypeSymbolTbl(6743, 2335, 1037, 1022, 1);
    aCxnTypeSymbolTbl[6109] = new CxnTypeSymbolTbl(6744, 2335, 1037, 1023, 1);
    aCxnTypeSymbolTbl[6110] = new CxnTypeSymbolTbl(6745, 2335, 1037, 1024, 1);
    aCxnTypeSymbolTbl[6111] = new CxnTypeSymbolTbl(6746, 2335, 1037, 1028, 1);
    aCxnTypeSymbolTbl[6112] = new CxnTypeSymbolTbl(6747, 2335, 1037, 1029, 1);
    aCxnTypeSymbolTbl[6113] = new CxnTypeSymbolTbl(6748, 2335, 1037, 1030, 1);
    aCxnTypeSymbolTbl[6114] = new CxnTypeSymbolTbl(6749, 2335, 1037, 1033, 1);
    aCxnTypeSymbolTbl[6115] = new CxnTypeSymbolTbl(6750, 2335, 1037, 1035, 1);
    aCxnTypeSymbolTbl[6116] = new CxnTypeSymbolTbl(6751, 2335, 1037, 1036, 1);
    aCxnTypeSymbolTbl[6117] = new CxnTypeSymbolTbl(6752, 2335, 1037, 1037, 1);
    aCxnTypeSymbolTbl[6118] = new CxnTypeSymbolTbl(6753, 2335, 1037, 1038, 1);
    aCxnTypeSymbolTbl[6119] = new CxnTypeSymbolTbl(6754, 2335, 1038, 1022, 1);
    aCxnTypeSymbolTbl[6120] = new CxnTypeSymbolTbl(6755, 2335, 1038, 1023, 1);
    aCxnTypeSymbolTbl[6121] = new CxnTypeSymbolTbl(6756, 2335, 1038, 1024, 1);
    aCxnTypeSymbolTbl[6122] = new CxnTypeSymbolTbl(6757, 2335, 1038, 1028, 1);
    aCxnTypeSymbolTbl[6123] = new CxnTypeSymbolTbl(6758, 2335, 1038, 1029, 1);
    aCxnTypeSymbolTbl[6124] = new CxnTypeSymbolTbl(6759, 2335, 1038, 1030, 1);
    aCxnTypeSymbolTbl[6125] = new CxnTypeSymbolTbl(6760, 2335, 1038, 1033, 1);
    aCxnTypeSymbolTbl[6126] = new CxnTypeSymbolTbl(6761, 2335, 1038, 1035, 1);
    aCxnTypeSymbolTbl[6127] = new CxnTypeSymbolTbl(6762, 2335, 1038, 1036, 1);
    aCxnTypeSymbolTbl[6128] = new CxnTypeSymbolTbl(6763, 2335, 1038, 1037, 1);
    aCxnTypeSymbolTbl[6129] = new CxnTypeSymbolTbl(6764, 2335, 1038, 1038, 1);
    // From here the third argument is 0 for the whole 2339 block.
    aCxnTypeSymbolTbl[6130] = new CxnTypeSymbolTbl(6765, 2339, 0, 1022, 1);
    aCxnTypeSymbolTbl[6131] = new CxnTypeSymbolTbl(6766, 2339, 0, 1023, 1);
    aCxnTypeSymbolTbl[6132] = new CxnTypeSymbolTbl(6767, 2339, 0, 1024, 1);
    aCxnTypeSymbolTbl[6133] = new CxnTypeSymbolTbl(6768, 2339, 0, 1028, 1);
    aCxnTypeSymbolTbl[6134] = new CxnTypeSymbolTbl(6769, 2339, 0, 1029, 1);
    aCxnTypeSymbolTbl[6135] = new CxnTypeSymbolTbl(6770, 2339, 0, 1030, 1);
    aCxnTypeSymbolTbl[6136] = new CxnTypeSymbolTbl(6771, 2339, 0, 1033, 1);
    aCxnTypeSymbolTbl[6137] = new CxnTypeSymbolTbl(6772, 2339, 0, 1035, 1);
    aCxnTypeSymbolTbl[6138] = new CxnTypeSymbolTbl(6773, 2339, 0, 1036, 1);
    aCxnTypeSymbolTbl[6139] = new CxnTypeSymbolTbl(6774, 2339, 0, 1037, 1);
    aCxnTypeSymbolTbl[6140] = new CxnTypeSymbolTbl(6775, 2339, 0, 1038, 1);
    // A single row whose fourth argument, 1044, appears nowhere else in this run except in slot
    // 6164.
    aCxnTypeSymbolTbl[6141] = new CxnTypeSymbolTbl(6776, 2340, 1034, 1044, 1);
    // In this 2336 block the fourth argument is 0 and the third carries the eleven-value cycle.
    aCxnTypeSymbolTbl[6142] = new CxnTypeSymbolTbl(6777, 2336, 1022, 0, 1);
    aCxnTypeSymbolTbl[6143] = new CxnTypeSymbolTbl(6778, 2336, 1023, 0, 1);
    aCxnTypeSymbolTbl[6144] = new CxnTypeSymbolTbl(6779, 2336, 1024, 0, 1);
    aCxnTypeSymbolTbl[6145] = new CxnTypeSymbolTbl(6780, 2336, 1028, 0, 1);
    aCxnTypeSymbolTbl[6146] = new CxnTypeSymbolTbl(6781, 2336, 1029, 0, 1);
    aCxnTypeSymbolTbl[6147] = new CxnTypeSymbolTbl(6782, 2336, 1030, 0, 1);
    aCxnTypeSymbolTbl[6148] = new CxnTypeSymbolTbl(6783, 2336, 1033, 0, 1);
    aCxnTypeSymbolTbl[6149] = new CxnTypeSymbolTbl(6784, 2336, 1035, 0, 1);
    aCxnTypeSymbolTbl[6150] = new CxnTypeSymbolTbl(6785, 2336, 1036, 0, 1);
    aCxnTypeSymbolTbl[6151] = new CxnTypeSymbolTbl(6786, 2336, 1037, 0, 1);
    aCxnTypeSymbolTbl[6152] = new CxnTypeSymbolTbl(6787, 2336, 1038, 0, 1);
    aCxnTypeSymbolTbl[6153] = new CxnTypeSymbolTbl(6788, 2340, 1034, 1022, 1);
    aCxnTypeSymbolTbl[6154] = new CxnTypeSymbolTbl(6789, 2340, 1034, 1023, 1);
    aCxnTypeSymbolTbl[6155] = new CxnTypeSymbolTbl(6790, 2340, 1034, 1024, 1);
    aCxnTypeSymbolTbl[6156] = new CxnTypeSymbolTbl(6791, 2340, 1034, 1028, 1);
    aCxnTypeSymbolTbl[6157] = new CxnTypeSymbolTbl(6792, 2340, 1034, 1029, 1);
    aCxnTypeSymbolTbl[6158] = new CxnTypeSymbolTbl(6793, 2340, 1034, 1030, 1);
    aCxnTypeSymbolTbl[6159] = new CxnTypeSymbolTbl(6794, 2340, 1034, 1033, 1);
    aCxnTypeSymbolTbl[6160] = new CxnTypeSymbolTbl(6795, 2340, 1034, 1035, 1);
    aCxnTypeSymbolTbl[6161] = new CxnTypeSymbolTbl(6796, 2340, 1034, 1036, 1);
    aCxnTypeSymbolTbl[6162] = new CxnTypeSymbolTbl(6797, 2340, 1034, 1037, 1);
    aCxnTypeSymbolTbl[6163] = new CxnTypeSymbolTbl(6798, 2340, 1034, 1038, 1);
    aCxnTypeSymbolTbl[6164] = new CxnTypeSymbolTbl(6799, 2341, 1020, 1044, 1);
    aCxnTypeSymbolTbl[6165] = new CxnTypeSymbolTbl(6800, 2337, 1022, 1034, 1);
    aCxnTypeSymbolTbl[6166] = new CxnTypeSymbolTbl(6801, 2337, 1023, 1034, 1);
    aCxnTypeSymbolTbl[6167] = new CxnTypeSymbolTbl(6802, 2337, 1024, 1034, 1);
    aCxnTypeSymbolTbl[6168] = new CxnTypeSymbolTbl(6803, 2337, 1028, 1034, 1);
    aCxnTypeSymbolTbl[6169] = new CxnTypeSymbolTbl(6804, 2337, 1029, 1034, 1);
    aCxnTypeSymbolTbl[6170] = new CxnTypeSymbolTbl(6805, 2337, 1030, 1034, 1);
    aCxnTypeSymbolTbl[6171] = new CxnTypeSymbolTbl(6806, 2337, 1033, 1034, 1);
    aCxnTypeSymbolTbl[6172] = new CxnTypeSymbolTbl(6807, 2337, 1035, 1034, 1);
    aCxnTypeSymbolTbl[6173] = new CxnTypeSymbolTbl(6808, 2337, 1036, 1034, 1);
    aCxnTypeSymbolTbl[6174] = new CxnTypeSymbolTbl(6809, 2337, 1037, 1034, 1);
    aCxnTypeSymbolTbl[6175] = new CxnTypeSymbolTbl(6810, 2337, 1038, 1034, 1);
    // This is the only row here with 5 as the last argument rather than 1.
    aCxnTypeSymbolTbl[6176] = new CxnTypeSymbolTbl(6811, 5510, 1020, 0, 2);
    // The first argument skips 6812, so from here on it equals slot plus 636, e.g. 6177 + 636 =
    // 6813.
    aCxnTypeSymbolTbl[6177] = new CxnTypeSymbolTbl(6813, 2338, 1022, 1021, 1);
    aCxnTypeSymbolTbl[6178] = new CxnTypeSymbolTbl(6814, 2338, 1023, 1021, 1);
    aCxnTypeSymbolTbl[6179] = new CxnTypeSymbolTbl(6815, 2338, 1024, 1021, 1);
    aCxnTypeSymbolTbl[6180] = new CxnTypeSymbolTbl(6816, 2338, 1028, 1021, 1);
    aCxnTypeSymbolTbl[6181] = new CxnTypeSymbolTbl(6817, 2338, 1029, 1021, 1);
    aCxnTypeSymbolTbl[6182] = new CxnTypeSymbolTbl(6818, 2338, 1030, 1021, 1);
    aCxnTypeSymbolTbl[6183] = new CxnTypeSymbolTbl(6819, 2338, 1033, 1021, 1);
    aCxnTypeSymbolTbl[6184] = new CxnTypeSymbolTbl(6820, 2338, 1035, 1021, 1);
    aCxnTypeSymbolTbl[6185] = new CxnTypeSymbolTbl(6821, 2338, 1036, 1021, 1);
    aCxnTypeSymbolTbl[6186] = new CxnTypeSymbolTbl(6822, 2338, 1037, 1021, 1);
    aCxnTypeSymbolTbl[6187] = new CxnTypeSymbolTbl(6823, 2338, 1038, 1021, 1);
    // The same eleven third values repeat with 1026 as the fourth argument in place of 1021.
    aCxnTypeSymbolTbl[6188] = new CxnTypeSymbolTbl(6824, 2338, 1022, 1026, 1);
    aCxnTypeSymbolTbl[6189] = new CxnTypeSymbolTbl(6825, 2338, 1023, 1026, 1);
    aCxnTypeSymbolTbl[6190] = new CxnTypeSymbolTbl(6826, 2338, 1024, 1026, 1);
    aCxnTypeSymbolTbl[6191] = new CxnTypeSymbolTbl(6827, 2338, 1028, 1026, 1);
    aCxnTypeSymbolTbl[6192] = new CxnTypeSymbolTbl(6828, 2338, 1029, 1026, 1);
    aCxnTypeSymbolTbl[6193] = new CxnTypeSymbolTbl(6829, 2338, 1030, 1026, 1);
    aCxnTypeSymbolTbl[6194] = new CxnTypeSymbolTbl(6830, 2338, 1033, 1026, 1);
    aCxnTypeSymbolTbl[6195] = new CxnTypeSymbolTbl(6831, 2338, 1035, 1026, 1);
    aCxnTypeSymbolTbl[6196] = new CxnTypeSymbolTbl(6832, 2338, 1036, 1026, 1);
    aCxnTypeSymbolTbl[6197] = new CxnTypeSymbolTbl(6833, 2338, 1037, 1026, 1);
    aCxnTypeSymbolTbl[6198] = new CxnTypeSymbolTbl(6834, 2338, 1038, 1026, 1);
  }
/**
 * Holds a fixed table of CxnTypeSymbolTbl rows that are addressed by array index.
 */
    /**
     * The array reference is final, but its slots are not, so any class in this package can still
     * overwrite entries. The length of 10958 allows indices 0 to 10957, and any other index throws
     * ArrayIndexOutOfBoundsException. A slot that no loader assigns reads as null.
     */
    /**
     * Fills slots 6599 to 6698, exactly 100 rows, and touches no other slot. Each call builds new
     * objects, so a second call replaces every entry in that range with fresh instances.
     */
    private static void static_load_method_67()
    {
        // In every row here the first argument equals the index plus 646. For example, slot 6599
        // gets 7245 and slot 6698 gets 7344. Inserting a row mid-range breaks that pairing for
        // every later slot unless the later first arguments move with it.
        aCxnTypeSymbolTbl[6599] = new CxnTypeSymbolTbl(7245, 5554, 1038, 0, 4);
        aCxnTypeSymbolTbl[6600] = new CxnTypeSymbolTbl(7246, 5554, 1044, 0, 4);
        aCxnTypeSymbolTbl[6601] = new CxnTypeSymbolTbl(7247, 5555, 1025, 1022, 4);
        aCxnTypeSymbolTbl[6602] = new CxnTypeSymbolTbl(7248, 5555, 1025, 1023, 4);
        aCxnTypeSymbolTbl[6603] = new CxnTypeSymbolTbl(7249, 5555, 1025, 1024, 4);
        aCxnTypeSymbolTbl[6604] = new CxnTypeSymbolTbl(7250, 5555, 1025, 1028, 4);
        aCxnTypeSymbolTbl[6605] = new CxnTypeSymbolTbl(7251, 5555, 1025, 1029, 4);
        aCxnTypeSymbolTbl[6606] = new CxnTypeSymbolTbl(7252, 5555, 1025, 1030, 4);
        aCxnTypeSymbolTbl[6607] = new CxnTypeSymbolTbl(7253, 5555, 1025, 1035, 4);
        aCxnTypeSymbolTbl[6608] = new CxnTypeSymbolTbl(7254, 5555, 1025, 1033, 4);
        aCxnTypeSymbolTbl[6609] = new CxnTypeSymbolTbl(7255, 5555, 1025, 1036, 4);
        aCxnTypeSymbolTbl[6610] = new CxnTypeSymbolTbl(7256, 5555, 1025, 1037, 4);
        aCxnTypeSymbolTbl[6611] = new CxnTypeSymbolTbl(7257, 5555, 1025, 1038, 4);
        aCxnTypeSymbolTbl[6612] = new CxnTypeSymbolTbl(7258, 5555, 1025, 1044, 4);
        aCxnTypeSymbolTbl[6613] = new CxnTypeSymbolTbl(7259, 5556, 1025, 1025, 4);
        // Zero occurs only in the third and fourth arguments, sometimes in both, as in slots 6629
        // and 6630. The first, second and fifth arguments are never zero in these rows.
        aCxnTypeSymbolTbl[6614] = new CxnTypeSymbolTbl(7260, 5557, 1025, 0, 4);
        aCxnTypeSymbolTbl[6615] = new CxnTypeSymbolTbl(7261, 5558, 1025, 0, 4);
        aCxnTypeSymbolTbl[6616] = new CxnTypeSymbolTbl(7262, 5559, 0, 1022, 4);
        aCxnTypeSymbolTbl[6617] = new CxnTypeSymbolTbl(7263, 5559, 0, 1023, 4);
        aCxnTypeSymbolTbl[6618] = new CxnTypeSymbolTbl(7264, 5559, 0, 1024, 4);
        aCxnTypeSymbolTbl[6619] = new CxnTypeSymbolTbl(7265, 5559, 0, 1028, 4);
        aCxnTypeSymbolTbl[6620] = new CxnTypeSymbolTbl(7266, 5559, 0, 1029, 4);
        aCxnTypeSymbolTbl[6621] = new CxnTypeSymbolTbl(7267, 5559, 0, 1030, 4);
        aCxnTypeSymbolTbl[6622] = new CxnTypeSymbolTbl(7268, 5559, 0, 1035, 4);
        aCxnTypeSymbolTbl[6623] = new CxnTypeSymbolTbl(7269, 5559, 0, 1033, 4);
        aCxnTypeSymbolTbl[6624] = new CxnTypeSymbolTbl(7270, 5559, 0, 1036, 4);
        aCxnTypeSymbolTbl[6625] = new CxnTypeSymbolTbl(7271, 5559, 0, 1037, 4);
        aCxnTypeSymbolTbl[6626] = new CxnTypeSymbolTbl(7272, 5559, 0, 1038, 4);
        aCxnTypeSymbolTbl[6627] = new CxnTypeSymbolTbl(7273, 5559, 0, 1044, 4);
        aCxnTypeSymbolTbl[6628] = new CxnTypeSymbolTbl(7274, 5560, 0, 1025, 4);
        aCxnTypeSymbolTbl[6629] = new CxnTypeSymbolTbl(7275, 5561, 0, 0, 4);
        aCxnTypeSymbolTbl[6630] = new CxnTypeSymbolTbl(7276, 5562, 0, 0, 4);
        aCxnTypeSymbolTbl[6631] = new CxnTypeSymbolTbl(7277, 5563, 0, 1022, 4);
        aCxnTypeSymbolTbl[6632] = new CxnTypeSymbolTbl(7278, 5563, 0, 1023, 4);
        aCxnTypeSymbolTbl[6633] = new CxnTypeSymbolTbl(7279, 5563, 0, 1024, 4);
        aCxnTypeSymbolTbl[6634] = new CxnTypeSymbolTbl(7280, 5563, 0, 1028, 4);
        aCxnTypeSymbolTbl[6635] = new CxnTypeSymbolTbl(7281, 5563, 0, 1029, 4);
        aCxnTypeSymbolTbl[6636] = new CxnTypeSymbolTbl(7282, 5563, 0, 1030, 4);
        aCxnTypeSymbolTbl[6637] = new CxnTypeSymbolTbl(7283, 5563, 0, 1035, 4);
        aCxnTypeSymbolTbl[6638] = new CxnTypeSymbolTbl(7284, 5563, 0, 1033, 4);
        aCxnTypeSymbolTbl[6639] = new CxnTypeSymbolTbl(7285, 5563, 0, 1036, 4);
        aCxnTypeSymbolTbl[6640] = new CxnTypeSymbolTbl(7286, 5563, 0, 1037, 4);
        aCxnTypeSymbolTbl[6641] = new CxnTypeSymbolTbl(7287, 5563, 0, 1038, 4);
        aCxnTypeSymbolTbl[6642] = new CxnTypeSymbolTbl(7288, 5563, 0, 1044, 4);
        aCxnTypeSymbolTbl[6643] = new CxnTypeSymbolTbl(7289, 5564, 0, 1025, 4);
        aCxnTypeSymbolTbl[6644] = new CxnTypeSymbolTbl(7290, 5565, 0, 0, 4);
        aCxnTypeSymbolTbl[6645] = new CxnTypeSymbolTbl(7291, 5566, 0, 0, 4);
        aCxnTypeSymbolTbl[6646] = new CxnTypeSymbolTbl(7292, 5567, 0, 1032, 1);
        aCxnTypeSymbolTbl[6647] = new CxnTypeSymbolTbl(7293, 5568, 0, 1032, 1);
        aCxnTypeSymbolTbl[6648] = new CxnTypeSymbolTbl(7294, 5569, 0, 1032, 1);
        aCxnTypeSymbolTbl[6649] = new CxnTypeSymbolTbl(7295, 5570, 1032, 0, 1);
        aCxnTypeSymbolTbl[6650] = new CxnTypeSymbolTbl(7296, 5571, 1032, 0, 1);
        aCxnTypeSymbolTbl[6651] = new CxnTypeSymbolTbl(7297, 5572, 1032, 0, 1);
        // Rows are not sorted by the second argument. Slots 6652 to 6654 carry 5574 to 5576 before
        // slots 6655 to 6666 carry 5573, and lower values such as 4121, 3907, 3003, 3005 and 2341
        // sit among higher ones. Only the index orders the table, so a lookup by any other
        // argument has to scan rather than bisect.
        aCxnTypeSymbolTbl[6652] = new CxnTypeSymbolTbl(7298, 5574, 1031, 1025, 2);
        aCxnTypeSymbolTbl[6653] = new CxnTypeSymbolTbl(7299, 5575, 1031, 0, 2);
        aCxnTypeSymbolTbl[6654] = new CxnTypeSymbolTbl(7300, 5576, 1031, 0, 2);
        aCxnTypeSymbolTbl[6655] = new CxnTypeSymbolTbl(7301, 5573, 1031, 1022, 2);
        aCxnTypeSymbolTbl[6656] = new CxnTypeSymbolTbl(7302, 5573, 1031, 1023, 2);
        aCxnTypeSymbolTbl[6657] = new CxnTypeSymbolTbl(7303, 5573, 1031, 1028, 2);
        aCxnTypeSymbolTbl[6658] = new CxnTypeSymbolTbl(7304, 5573, 1031, 1029, 2);
        aCxnTypeSymbolTbl[6659] = new CxnTypeSymbolTbl(7305, 5573, 1031, 1030, 2);
        aCxnTypeSymbolTbl[6660] = new CxnTypeSymbolTbl(7306, 5573, 1031, 1033, 2);
        aCxnTypeSymbolTbl[6661] = new CxnTypeSymbolTbl(7307, 5573, 1031, 1035, 2);
        aCxnTypeSymbolTbl[6662] = new CxnTypeSymbolTbl(7308, 5573, 1031, 1036, 2);
        aCxnTypeSymbolTbl[6663] = new CxnTypeSymbolTbl(7309, 5573, 1031, 1037, 2);
        aCxnTypeSymbolTbl[6664] = new CxnTypeSymbolTbl(7310, 5573, 1031, 1038, 2);
        aCxnTypeSymbolTbl[6665] = new CxnTypeSymbolTbl(7311, 5573, 1031, 1044, 2);
        aCxnTypeSymbolTbl[6666] = new CxnTypeSymbolTbl(7312, 5573, 1031, 1024, 2);
        aCxnTypeSymbolTbl[6667] = new CxnTypeSymbolTbl(7313, 5577, 1038, 1023, 1);
        aCxnTypeSymbolTbl[6668] = new CxnTypeSymbolTbl(7314, 5578, 1038, 1025, 1);
        aCxnTypeSymbolTbl[6669] = new CxnTypeSymbolTbl(7315, 4121, 1052, 0, 1);
        aCxnTypeSymbolTbl[6670] = new CxnTypeSymbolTbl(7316, 5579, 1036, 0, 1);
        aCxnTypeSymbolTbl[6671] = new CxnTypeSymbolTbl(7317, 5579, 1044, 0, 1);
        aCxnTypeSymbolTbl[6672] = new CxnTypeSymbolTbl(7318, 5580, 0, 1049, 2);
        aCxnTypeSymbolTbl[6673] = new CxnTypeSymbolTbl(7319, 5581, 0, 1051, 2);
        aCxnTypeSymbolTbl[6674] = new CxnTypeSymbolTbl(7320, 3907, 0, 1051, 2);
        aCxnTypeSymbolTbl[6675] = new CxnTypeSymbolTbl(7321, 3003, 0, 1051, 2);
        aCxnTypeSymbolTbl[6676] = new CxnTypeSymbolTbl(7322, 5583, 0, 1050, 2);
        aCxnTypeSymbolTbl[6677] = new CxnTypeSymbolTbl(7323, 3005, 1052, 0, 2);
        aCxnTypeSymbolTbl[6678] = new CxnTypeSymbolTbl(7324, 5584, 1023, 0, 7);
        aCxnTypeSymbolTbl[6679] = new CxnTypeSymbolTbl(7325, 5584, 1036, 0, 7);
        aCxnTypeSymbolTbl[6680] = new CxnTypeSymbolTbl(7326, 5584, 1044, 0, 7);
        aCxnTypeSymbolTbl[6681] = new CxnTypeSymbolTbl(7327, 5585, 1046, 0, 1);
        aCxnTypeSymbolTbl[6682] = new CxnTypeSymbolTbl(7328, 5585, 1045, 0, 1);
        aCxnTypeSymbolTbl[6683] = new CxnTypeSymbolTbl(7329, 5585, 1023, 0, 1);
        aCxnTypeSymbolTbl[6684] = new CxnTypeSymbolTbl(7330, 5585, 1022, 0, 1);
        aCxnTypeSymbolTbl[6685] = new CxnTypeSymbolTbl(7331, 5586, 1050, 1053, 2);
        aCxnTypeSymbolTbl[6686] = new CxnTypeSymbolTbl(7332, 2341, 1026, 1022, 1);
        aCxnTypeSymbolTbl[6687] = new CxnTypeSymbolTbl(7333, 2341, 1026, 1023, 1);
        aCxnTypeSymbolTbl[6688] = new CxnTypeSymbolTbl(7334, 2341, 1026, 1024, 1);
        aCxnTypeSymbolTbl[6689] = new CxnTypeSymbolTbl(7335, 2341, 1026, 1028, 1);
        aCxnTypeSymbolTbl[6690] = new CxnTypeSymbolTbl(7336, 2341, 1026, 1030, 1);
        aCxnTypeSymbolTbl[6691] = new CxnTypeSymbolTbl(7337, 2341, 1026, 1033, 1);
        aCxnTypeSymbolTbl[6692] = new CxnTypeSymbolTbl(7338, 2341, 1026, 1035, 1);
        aCxnTypeSymbolTbl[6693] = new CxnTypeSymbolTbl(7339, 2341, 1026, 1036, 1);
        aCxnTypeSymbolTbl[6694] = new CxnTypeSymbolTbl(7340, 2341, 1026, 1037, 1);
        aCxnTypeSymbolTbl[6695] = new CxnTypeSymbolTbl(7341, 2341, 1026, 1038, 1);
        aCxnTypeSymbolTbl[6696] = new CxnTypeSymbolTbl(7342, 2341, 1026, 1044, 1);
        aCxnTypeSymbolTbl[6697] = new CxnTypeSymbolTbl(7343, 5175, 1026, 1026, 1);
        aCxnTypeSymbolTbl[6698] = new CxnTypeSymbolTbl(7344, 2824, 1026, 0, 1);
    }
// Static table setup: fills a range of entries in the shared array of connection type symbols.
	/**
	 * The length is fixed at 10958, so valid indices are 0 through 10957. Assigning a row at 10958
	 * or above throws ArrayIndexOutOfBoundsException during static loading rather than growing the
	 * table. Any slot that no load method assigns stays null, so readers must either check for
	 * null or only ask for indices known to be filled. Only the reference is final. Code in this
	 * package or a subclass can still overwrite single elements after loading.
	 */

	private static void static_load_method_70() {
		/* 6899 - 6899 */
		aCxnTypeSymbolTbl[6899] = new CxnTypeSymbolTbl( 7574, 5684, 0, 884, 1);
		/* 6900 - 6900 */
		aCxnTypeSymbolTbl[6900] = new CxnTypeSymbolTbl( 7575, 5685, 0, 885, 1);
		/* 6901 - 6901 */
		aCxnTypeSymbolTbl[6901] = new CxnTypeSymbolTbl( 7576, 5686, 0, 886, 1);
		/* 6902 - 6902 */
		aCxnTypeSymbolTbl[6902] = new CxnTypeSymbolTbl( 7577, 5687, 0, 887, 1);
		/* 6903 - 6903 */
		aCxnTypeSymbolTbl[6903] = new CxnTypeSymbolTbl( 7578, 5688, 0, 943, 1);
		/* 6904 - 6904 */
		aCxnTypeSymbolTbl[6904] = new CxnTypeSymbolTbl( 7579, 5689, 0, 946, 1);
		/* 6905 - 6905 */
		aCxnTypeSymbolTbl[6905] = new CxnTypeSymbolTbl( 7580, 5690, 0, 945, 1);
		/* 6906 - 6906 */
		aCxnTypeSymbolTbl[6906] = new CxnTypeSymbolTbl( 7581, 5691, 0, 889, 1);
		/* 6907 - 6907 */
		aCxnTypeSymbolTbl[6907] = new CxnTypeSymbolTbl( 7582, 5692, 0, 888, 1);
		/* 6908 - 6908 */
		aCxnTypeSymbolTbl[6908] = new CxnTypeSymbolTbl( 7583, 5693, 964, 963, 1);
		/* 6909 - 6909 */
		aCxnTypeSymbolTbl[6909] = new CxnTypeSymbolTbl( 7584, 582, 962, 960, 2);
		/* 6910 - 6910 */
		aCxnTypeSymbolTbl[6910] = new CxnTypeSymbolTbl( 7585, 5694, 0, 0, 2);
		/* 6911 - 6911 */
		aCxnTypeSymbolTbl[6911] = new CxnTypeSymbolTbl( 7586, 5695, 0, 0, 2);
		/* 6912 - 6912 */
		aCxnTypeSymbolTbl[6912] = new CxnTypeSymbolTbl( 7587, 5696, 0, 0, 2);
		/* 6913 - 6913 */
		aCxnTypeSymbolTbl[6913] = new CxnTypeSymbolTbl( 7588, 5697, 0, 0, 1);
		/* 6914 - 6914 */
		aCxnTypeSymbolTbl[6914] = new CxnTypeSymbolTbl( 7589, 5301, 970, 966, 1);
		/* 6915 - 6915 */
		aCxnTypeSymbolTbl[6915] = new CxnTypeSymbolTbl( 7590, 5301, 971, 966, 1);
		/* 6916 - 6916 */
		aCxnTypeSymbolTbl[6916] = new CxnTypeSymbolTbl( 7592, 5301, 1059, 966, 1);
		/* 6917 - 6917 */
		aCxnTypeSymbolTbl[6917] = new CxnTypeSymbolTbl( 7593, 5301, 1060, 966, 1);
		/* 6918 - 6918 */
		aCxnTypeSymbolTbl[6918] = new CxnTypeSymbolTbl( 7594, 5698, 0, 0, 1);
		/* 6919 - 6919 */
		aCxnTypeSymbolTbl[6919] = new CxnTypeSymbolTbl( 7595, 5699, 0, 0, 1);
		/* 6920 - 6920 */
		aCxnTypeSymbolTbl[6920] = new CxnTypeSymbolTbl( 7596, 5700, 0, 0, 1);
		/* 6921 - 6921 */
		aCxnTypeSymbolTbl[6921] = new CxnTypeSymbolTbl( 7597, 5701, 0, 0, 1);
		/* 6922 - 6922 */
		aCxnTypeSymbolTbl[6922] = new CxnTypeSymbolTbl( 7598, 5702, 0, 0, 1);
		/* 6923 - 6923 */
		aCxnTypeSymbolTbl[6923] = new CxnTypeSymbolTbl( 7599, 5703, 0, 0, 1);
		/* 6924 - 6924 */
		aCxnTypeSymbolTbl[6924] = new CxnTypeSymbolTbl( 7600, 5704, 0, 0, 1);
		/* 6925 - 6925 */
		aCxnTypeSymbolTbl[6925] = new CxnTypeSymbolTbl( 7601, 5705, 284, 0, 1);
		/* 6926 - 6926 */
		aCxnTypeSymbolTbl[6926] = new CxnTypeSymbolTbl( 7602, 5706, 0, 0, 2);
		/* 6927 - 6927 */
		aCxnTypeSymbolTbl[6927] = new CxnTypeSymbolTbl( 7603, 5707, 0, 0, 1);
		/* 6928 - 6928 */
		aCxnTypeSymbolTbl[6928] = new CxnTypeSymbolTbl( 7604, 5708, 284, 335, 2);
		/* 6929 - 6929 */
		aCxnTypeSymbolTbl[6929] = new CxnTypeSymbolTbl( 7605, 5709, 0, 0, 1);
		/* 6930 - 6930 */
		aCxnTypeSymbolTbl[6930] = new CxnTypeSymbolTbl( 7606, 5708, 1066, 355, 2);
		/* 6931 - 6931 */
		aCxnTypeSymbolTbl[6931] = new CxnTypeSymbolTbl( 7607, 5710, 0, 0, 2);
		/* 6932 - 6932 */
		aCxnTypeSymbolTbl[6932] = new CxnTypeSymbolTbl( 7608, 5711, 0, 0, 2);
		/* 6933 - 6933 */
		aCxnTypeSymbolTbl[6933] = new CxnTypeSymbolTbl( 7609, 5712, 0, 0, 1);
		/* 6934 - 6934 */
		aCxnTypeSymbolTbl[6934] = new CxnTypeSymbolTbl( 7610, 5713, 0, 0, 1);
		/* 6935 - 6935 */
		aCxnTypeSymbolTbl[6935] = new CxnTypeSymbolTbl( 7611, 5714, 0, 0, 1);
		/* 6936 - 6936 */
		aCxnTypeSymbolTbl[6936] = new CxnTypeSymbolTbl( 7612, 5715, 0, 0, 1);
		/* 6937 - 6937 */
		aCxnTypeSymbolTbl[6937] = new CxnTypeSymbolTbl( 7613, 5716, 0, 0, 1);
		/* 6938 - 6938 */
		aCxnTypeSymbolTbl[6938] = new CxnTypeSymbolTbl( 7614, 5717, 0, 0, 1);
		/* 6939 - 6939 */
		aCxnTypeSymbolTbl[6939] = new CxnTypeSymbolTbl( 7615, 5718, 0, 0, 1);
		/* 6940 - 6940 */
		aCxnTypeSymbolTbl[6940] = new CxnTypeSymbolTbl( 7616, 5719, 0, 0, 1);
		/* 6941 - 6941 */
		aCxnTypeSymbolTbl[6941] = new CxnTypeSymbolTbl( 7617, 5720, 0, 0, 1);
		/* 6942 - 6942 */
		aCxnTypeSymbolTbl[6942] = new CxnTypeSymbolTbl( 7618, 5721, 0, 0, 1);
		/* 6943 - 6943 */
		aCxnTypeSymbolTbl[6943] = new CxnTypeSymbolTbl( 7619, 5722, 0, 0, 1);
		/* 6944 - 6944 */
		aCxnTypeSymbolTbl[6944] = new CxnTypeSymbolTbl( 7620, 5723, 0, 0, 1);
		/* 6945 - 6945 */
		aCxnTypeSymbolTbl[6945] = new CxnTypeSymbolTbl( 7621, 5724, 0, 0, 1);
		/* 6946 - 6946 */
		aCxnTypeSymbolTbl[6946] = new CxnTypeSymbolTbl( 7622, 5725, 0, 0, 1);
		/* 6947 - 6947 */
		aCxnTypeSymbolTbl[6947] = new CxnTypeSymbolTbl( 7623, 5726, 0, 0, 1);
		/* 6948 - 6948 */
		aCxnTypeSymbolTbl[6948] = new CxnTypeSymbolTbl( 7624, 5727, 956, 1067, 2);
		/* 6949 - 6949 */
		aCxnTypeSymbolTbl[6949] = new CxnTypeSymbolTbl( 7625, 5727, 957, 1067, 2);
		/* 6950 - 6950 */
		aCxnTypeSymbolTbl[6950] = new CxnTypeSymbolTbl( 7626, 5727, 963, 1067, 2);
		/* 6951 - 6951 */
		aCxnTypeSymbolTbl[6951] = new CxnTypeSymbolTbl( 7627, 5708, 284, 94, 2);
		/* 6952 - 6952 */
		aCxnTypeSymbolTbl[6952] = new CxnTypeSymbolTbl( 7628, 5708, 284, 227, 2);
		/* 6953 - 6953 */
		aCxnTypeSymbolTbl[6953] = new CxnTypeSymbolTbl( 7629, 5708, 284, 228, 2);
		/* 6954 - 6954 */
		aCxnTypeSymbolTbl[6954] = new CxnTypeSymbolTbl( 7630, 5708, 284, 229, 2);
		/* 6955 - 6955 */
		aCxnTypeSymbolTbl[6955] = new CxnTypeSymbolTbl( 7631, 5708, 284, 230, 2);
		/* 6956 - 6956 */
		aCxnTypeSymbolTbl[6956] = new CxnTypeSymbolTbl( 7632, 5708, 284, 772, 2);
		/* 6957 - 6957 */
		aCxnTypeSymbolTbl[6957] = new CxnTypeSymbolTbl( 7633, 5708, 284, 829, 2);
		/* 6958 - 6958 */
		aCxnTypeSymbolTbl[6958] = new CxnTypeSymbolTbl( 7634, 5708, 284, 978, 2);
		/* 6959 - 6959 */
		aCxnTypeSymbolTbl[6959] = new CxnTypeSymbolTbl( 7635, 5708, 284, 141, 2);
		/* 6960 - 6960 */
		aCxnTypeSymbolTbl[6960] = new CxnTypeSymbolTbl( 7636, 5708, 284, 105, 2);
		/* 6961 - 6961 */
		aCxnTypeSymbolTbl[6961] = new CxnTypeSymbolTbl( 7637, 5708, 284, 1063, 2);
		/* 6962 - 6962 */
		aCxnTypeSymbolTbl[6962] = new CxnTypeSymbolTbl( 7638, 5708, 284, 1064, 2);
		/* 6963 - 6963 */
		aCxnTypeSymbolTbl[6963] = new CxnTypeSymbolTbl( 7639, 5708, 1066, 374, 2);
		/* 6964 - 6964 */
		aCxnTypeSymbolTbl[6964] = new CxnTypeSymbolTbl( 7640, 5728, 0, 0, 1);
		/* 6965 - 6965 */
		aCxnTypeSymbolTbl[6965] = new CxnTypeSymbolTbl( 7641, 5729, 0, 0, 1);
		/* 6966 - 6966 */
		aCxnTypeSymbolTbl[6966] = new CxnTypeSymbolTbl( 7642, 5730, 0, 0, 1);
		/* 6967 - 6967 */
		aCxnTypeSymbolTbl[6967] = new CxnTypeSymbolTbl( 7643, 5731, 401, 401, 1);
		/* 6968 - 6968 */
		aCxnTypeSymbolTbl[6968] = new CxnTypeSymbolTbl( 7644, 5732, 0, 0, 1);
		/* 6969 - 6969 */
		aCxnTypeSymbolTbl[6969] = new CxnTypeSymbolTbl( 7645, 5733, 0, 0, 1);
		/* 6970 - 6970 */
		aCxnTypeSymbolTbl[6970] = new CxnTypeSymbolTbl( 7646, 5734, 0, 0, 1);
		/* 6971 - 6971 */
		aCxnTypeSymbolTbl[6971] = new CxnTypeSymbolTbl( 7647, 5735, 398, 401, 1);
		/* 6972 - 6972 */
		aCxnTypeSymbolTbl[6972] = new CxnTypeSymbolTbl( 7648, 5736, 0, 0, 20);
		/* 6973 - 6973 */
		aCxnTypeSymbolTbl[6973] = new CxnTypeSymbolTbl( 7649, 5737, 0, 0, 20);
		/* 6974 - 6974 */
		aCxnTypeSymbolTbl[6974] = new CxnTypeSymbolTbl( 7650, 5738, 0, 0, 20);
		/* 6975 - 6975 */
		aCxnTypeSymbolTbl[6975] = new CxnTypeSymbolTbl( 7651, 5739, 0, 0, 1);
		/* 6976 - 6976 */
		aCxnTypeSymbolTbl[6976] = new CxnTypeSymbolTbl( 7652, 5740, 0, 0, 1);
		/* 6977 - 6977 */
		aCxnTypeSymbolTbl[6977] = new CxnTypeSymbolTbl( 7653, 5541, 1035, 1022, 1);
		/* 6978 - 6978 */
		aCxnTypeSymbolTbl[6978] = new CxnTypeSymbolTbl( 7654, 5541, 1035, 1023, 1);
		/* 6979 - 6979 */
		aCxnTypeSymbolTbl[6979] = new CxnTypeSymbolTbl( 7655, 5541, 1035, 1024, 1);
		/* 6980 - 6980 */
		aCxnTypeSymbolTbl[6980] = new CxnTypeSymbolTbl( 7656, 5541, 1035, 1028, 1);
		/* 6981 - 6981 */
		aCxnTypeSymbolTbl[6981] = new CxnTypeSymbolTbl( 7657, 5541, 1035, 1029, 1);
		/* 6982 - 6982 */
		aCxnTypeSymbolTbl[6982] = new CxnTypeSymbolTbl( 7658, 5541, 1035, 1030, 1);
		/* 6983 - 6983 */
		aCxnTypeSymbolTbl[6983] = new CxnTypeSymbolTbl( 7659, 5541, 1035, 1033, 1);
		/* 6984 - 6984 */
		aCxnTypeSymbolTbl[6984] = new CxnTypeSymbolTbl( 7660, 5541, 1035, 1035, 1);
		/* 6985 - 6985 */
		aCxnTypeSymbolTbl[6985] = new CxnTypeSymbolTbl( 7661, 5541, 1035, 1036, 1);
		/* 6986 - 6986 */
		aCxnTypeSymbolTbl[6986] = new CxnTypeSymbolTbl( 7662, 5541, 1035, 1037, 1);
		/* 6987 - 6987 */
		aCxnTypeSymbolTbl[6987] = new CxnTypeSymbolTbl( 7663, 5541, 1035, 1038, 1);
		/* 6988 - 6988 */
		aCxnTypeSymbolTbl[6988] = new CxnTypeSymbolTbl( 7664, 5541, 1035, 1044, 1);
		/* 6989 - 6989 */
		aCxnTypeSymbolTbl[6989] = new CxnTypeSymbolTbl( 7665, 5542, 1035, 1027, 1);
		/* 6990 - 6990 */
		aCxnTypeSymbolTbl[6990] = new CxnTypeSymbolTbl( 7666, 5542, 1035, 1031, 1);
		/* 6991 - 6991 */
		aCxnTypeSymbolTbl[6991] = new CxnTypeSymbolTbl( 7667, 5544, 1035, 0, 1);
		/* 6992 - 6992 */
		aCxnTypeSymbolTbl[6992] = new CxnTypeSymbolTbl( 7668, 5543, 1035, 1025, 1);
		/* 6993 - 6993 */
		aCxnTypeSymbolTbl[6993] = new CxnTypeSymbolTbl( 7669, 5539, 1034, 1025, 1);
		/* 6994 - 6994 */
		aCxnTypeSymbolTbl[6994] = new CxnTypeSymbolTbl( 7670, 5543, 1046, 1025, 1);
		/* 6995 - 6995 */
		aCxnTypeSymbolTbl[6995] = new CxnTypeSymbolTbl( 7671, 5543, 1047, 1025, 1);
		/* 6996 - 6996 */
		aCxnTypeSymbolTbl[6996] = new CxnTypeSymbolTbl( 7672, 5543, 1045, 1025, 1);
		/* 6997 - 6997 */
		aCxnTypeSymbolTbl[6997] = new CxnTypeSymbolTbl( 7683, 5751, 0, 0, 2);
		/* 6998 - 6998 */
		aCxnTypeSymbolTbl[6998] = new CxnTypeSymbolTbl( 7684, 5752, 0, 0, 2);
	}
// Holds the shared table array and a static loader that fills slots 6999 to 7098
// of it with new CxnTypeSymbolTbl entries.
    /**
     * Sized to hold every slot any loader writes, so an index of 10958 or more throws
     * ArrayIndexOutOfBoundsException while loading. Slots that no loader assigns stay null, so
     * readers must handle null entries. The reference is final but the elements are not, so a
     * later write to a slot replaces the earlier entry.
     */

    /**
     * Fills exactly the 100 contiguous slots 6999 through 7098 (7098 - 6999 + 1 = 100) and touches
     * no other slot. Each statement writes its own slot, so the order of the lines does not
     * matter, but a repeated index would keep only the last entry.
     */
    private static final void static_load_method_71()
    {
        // The first argument rises with the slot index but skips values (7815 is followed by
        // 7827), so slot and first argument differ by no fixed offset: slot 6999 holds 7814 and
        // slot 7098 holds 7958. Find entries by slot rather than by computing from the first
        // value.
        aCxnTypeSymbolTbl[6999] = new CxnTypeSymbolTbl(7814, 5852, 1035, 0, 2);
        aCxnTypeSymbolTbl[7000] = new CxnTypeSymbolTbl(7815, 5853, 1035, 0, 2);
        aCxnTypeSymbolTbl[7001] = new CxnTypeSymbolTbl(7827, 5861, 0, 0, 2);
        aCxnTypeSymbolTbl[7002] = new CxnTypeSymbolTbl(7828, 5862, 0, 0, 2);
        aCxnTypeSymbolTbl[7003] = new CxnTypeSymbolTbl(7829, 5863, 0, 0, 2);
        aCxnTypeSymbolTbl[7004] = new CxnTypeSymbolTbl(7830, 5864, 0, 0, 2);
        aCxnTypeSymbolTbl[7005] = new CxnTypeSymbolTbl(7831, 5865, 0, 0, 2);
        aCxnTypeSymbolTbl[7006] = new CxnTypeSymbolTbl(7832, 5866, 0, 0, 1);
        aCxnTypeSymbolTbl[7007] = new CxnTypeSymbolTbl(7833, 5867, 0, 0, 1);
        aCxnTypeSymbolTbl[7008] = new CxnTypeSymbolTbl(7834, 5868, 0, 0, 1);
        aCxnTypeSymbolTbl[7009] = new CxnTypeSymbolTbl(7835, 5869, 0, 0, 1);
        aCxnTypeSymbolTbl[7010] = new CxnTypeSymbolTbl(7836, 5870, 0, 0, 1);
        aCxnTypeSymbolTbl[7011] = new CxnTypeSymbolTbl(7837, 5871, 0, 0, 1);
        aCxnTypeSymbolTbl[7012] = new CxnTypeSymbolTbl(7867, 5896, 0, 0, 2);
        aCxnTypeSymbolTbl[7013] = new CxnTypeSymbolTbl(7868, 5897, 0, 0, 2);
        aCxnTypeSymbolTbl[7014] = new CxnTypeSymbolTbl(7869, 5898, 0, 0, 2);
        aCxnTypeSymbolTbl[7015] = new CxnTypeSymbolTbl(7870, 5899, 0, 0, 2);
        aCxnTypeSymbolTbl[7016] = new CxnTypeSymbolTbl(7871, 5900, 0, 0, 1);
        aCxnTypeSymbolTbl[7017] = new CxnTypeSymbolTbl(7872, 5901, 0, 0, 1);
        aCxnTypeSymbolTbl[7018] = new CxnTypeSymbolTbl(7874, 5903, 0, 0, 1);
        aCxnTypeSymbolTbl[7019] = new CxnTypeSymbolTbl(7875, 5904, 0, 0, 1);
        aCxnTypeSymbolTbl[7020] = new CxnTypeSymbolTbl(7876, 5905, 0, 0, 1);
        aCxnTypeSymbolTbl[7021] = new CxnTypeSymbolTbl(7877, 5906, 0, 0, 1);
        aCxnTypeSymbolTbl[7022] = new CxnTypeSymbolTbl(7878, 5907, 0, 0, 1);
        aCxnTypeSymbolTbl[7023] = new CxnTypeSymbolTbl(7879, 5908, 0, 0, 1);
        aCxnTypeSymbolTbl[7024] = new CxnTypeSymbolTbl(7880, 5909, 0, 0, 1);
        aCxnTypeSymbolTbl[7025] = new CxnTypeSymbolTbl(7881, 5910, 0, 0, 1);
        aCxnTypeSymbolTbl[7026] = new CxnTypeSymbolTbl(7882, 5911, 0, 0, 1);
        aCxnTypeSymbolTbl[7027] = new CxnTypeSymbolTbl(7883, 5912, 0, 0, 1);
        aCxnTypeSymbolTbl[7028] = new CxnTypeSymbolTbl(7884, 5913, 0, 0, 1);
        aCxnTypeSymbolTbl[7029] = new CxnTypeSymbolTbl(7885, 5914, 0, 0, 1);
        aCxnTypeSymbolTbl[7030] = new CxnTypeSymbolTbl(7886, 5915, 0, 0, 1);
        aCxnTypeSymbolTbl[7031] = new CxnTypeSymbolTbl(7887, 5916, 0, 0, 1);
        aCxnTypeSymbolTbl[7032] = new CxnTypeSymbolTbl(7888, 5917, 0, 0, 1);
        aCxnTypeSymbolTbl[7033] = new CxnTypeSymbolTbl(7889, 5918, 0, 0, 1);
        aCxnTypeSymbolTbl[7034] = new CxnTypeSymbolTbl(7890, 5919, 0, 0, 1);
        aCxnTypeSymbolTbl[7035] = new CxnTypeSymbolTbl(7891, 5920, 0, 0, 1);
        aCxnTypeSymbolTbl[7036] = new CxnTypeSymbolTbl(7892, 5921, 0, 0, 1);
        aCxnTypeSymbolTbl[7037] = new CxnTypeSymbolTbl(7894, 5923, 0, 0, 1);
        aCxnTypeSymbolTbl[7038] = new CxnTypeSymbolTbl(7896, 5925, 0, 0, 1);
        aCxnTypeSymbolTbl[7039] = new CxnTypeSymbolTbl(7897, 5926, 0, 0, 1);
        aCxnTypeSymbolTbl[7040] = new CxnTypeSymbolTbl(7898, 5927, 0, 0, 1);
        aCxnTypeSymbolTbl[7041] = new CxnTypeSymbolTbl(7899, 5928, 0, 0, 1);
        aCxnTypeSymbolTbl[7042] = new CxnTypeSymbolTbl(7900, 5929, 0, 0, 1);
        // Across this range the fifth argument takes only the values 1, 2, 32, 33, 34 and 35, and
        // runs of one value can be broken by a single row like this one.
        aCxnTypeSymbolTbl[7043] = new CxnTypeSymbolTbl(7902, 5930, 0, 0, 34);
        aCxnTypeSymbolTbl[7044] = new CxnTypeSymbolTbl(7903, 5931, 0, 0, 2);
        aCxnTypeSymbolTbl[7045] = new CxnTypeSymbolTbl(7904, 5932, 0, 0, 2);
        aCxnTypeSymbolTbl[7046] = new CxnTypeSymbolTbl(7905, 5933, 0, 0, 2);
        // Only a few rows in this range pass nonzero third and fourth arguments; the rest pass 0
        // for both.
        aCxnTypeSymbolTbl[7047] = new CxnTypeSymbolTbl(7906, 5934, 969, 1100, 1);
        aCxnTypeSymbolTbl[7048] = new CxnTypeSymbolTbl(7907, 5935, 968, 1100, 1);
        aCxnTypeSymbolTbl[7049] = new CxnTypeSymbolTbl(7908, 5936, 0, 0, 32);
        aCxnTypeSymbolTbl[7050] = new CxnTypeSymbolTbl(7909, 5937, 0, 0, 32);
        aCxnTypeSymbolTbl[7051] = new CxnTypeSymbolTbl(7910, 5938, 0, 0, 32);
        aCxnTypeSymbolTbl[7052] = new CxnTypeSymbolTbl(7911, 5939, 0, 0, 32);
        aCxnTypeSymbolTbl[7053] = new CxnTypeSymbolTbl(7912, 5940, 0, 0, 32);
        aCxnTypeSymbolTbl[7054] = new CxnTypeSymbolTbl(7913, 5941, 0, 0, 32);
        aCxnTypeSymbolTbl[7055] = new CxnTypeSymbolTbl(7914, 5942, 0, 0, 32);
        aCxnTypeSymbolTbl[7056] = new CxnTypeSymbolTbl(7915, 5943, 0, 0, 32);
        aCxnTypeSymbolTbl[7057] = new CxnTypeSymbolTbl(7916, 5944, 0, 0, 32);
        aCxnTypeSymbolTbl[7058] = new CxnTypeSymbolTbl(7917, 5945, 0, 0, 33);
        aCxnTypeSymbolTbl[7059] = new CxnTypeSymbolTbl(7918, 5946, 0, 0, 33);
        aCxnTypeSymbolTbl[7060] = new CxnTypeSymbolTbl(7919, 5947, 0, 0, 33);
        aCxnTypeSymbolTbl[7061] = new CxnTypeSymbolTbl(7920, 5948, 0, 0, 33);
        aCxnTypeSymbolTbl[7062] = new CxnTypeSymbolTbl(7921, 5949, 0, 0, 33);
        aCxnTypeSymbolTbl[7063] = new CxnTypeSymbolTbl(7922, 5950, 0, 0, 33);
        aCxnTypeSymbolTbl[7064] = new CxnTypeSymbolTbl(7923, 5951, 0, 0, 33);
        aCxnTypeSymbolTbl[7065] = new CxnTypeSymbolTbl(7924, 5952, 0, 0, 33);
        aCxnTypeSymbolTbl[7066] = new CxnTypeSymbolTbl(7925, 5953, 0, 0, 33);
        aCxnTypeSymbolTbl[7067] = new CxnTypeSymbolTbl(7926, 5954, 0, 0, 33);
        aCxnTypeSymbolTbl[7068] = new CxnTypeSymbolTbl(7927, 5955, 0, 0, 33);
        aCxnTypeSymbolTbl[7069] = new CxnTypeSymbolTbl(7928, 5956, 0, 0, 2);
        aCxnTypeSymbolTbl[7070] = new CxnTypeSymbolTbl(7929, 5957, 0, 0, 2);
        aCxnTypeSymbolTbl[7071] = new CxnTypeSymbolTbl(7930, 5958, 0, 0, 34);
        aCxnTypeSymbolTbl[7072] = new CxnTypeSymbolTbl(7931, 5959, 0, 0, 34);
        aCxnTypeSymbolTbl[7073] = new CxnTypeSymbolTbl(7932, 5960, 0, 0, 34);
        aCxnTypeSymbolTbl[7074] = new CxnTypeSymbolTbl(7933, 5961, 0, 0, 34);
        aCxnTypeSymbolTbl[7075] = new CxnTypeSymbolTbl(7934, 5962, 0, 0, 34);
        aCxnTypeSymbolTbl[7076] = new CxnTypeSymbolTbl(7935, 5963, 0, 0, 34);
        aCxnTypeSymbolTbl[7077] = new CxnTypeSymbolTbl(7936, 5964, 0, 0, 34);
        aCxnTypeSymbolTbl[7078] = new CxnTypeSymbolTbl(7937, 5965, 0, 0, 2);
        aCxnTypeSymbolTbl[7079] = new CxnTypeSymbolTbl(7938, 5966, 0, 0, 2);
        aCxnTypeSymbolTbl[7080] = new CxnTypeSymbolTbl(7940, 5968, 0, 0, 1);
        aCxnTypeSymbolTbl[7081] = new CxnTypeSymbolTbl(7941, 5969, 0, 0, 1);
        aCxnTypeSymbolTbl[7082] = new CxnTypeSymbolTbl(7942, 5970, 0, 0, 1);
        aCxnTypeSymbolTbl[7083] = new CxnTypeSymbolTbl(7943, 5971, 0, 0, 35);
        aCxnTypeSymbolTbl[7084] = new CxnTypeSymbolTbl(7944, 5972, 0, 0, 2);
        aCxnTypeSymbolTbl[7085] = new CxnTypeSymbolTbl(7945, 5973, 0, 0, 2);
        aCxnTypeSymbolTbl[7086] = new CxnTypeSymbolTbl(7946, 5974, 0, 0, 2);
        aCxnTypeSymbolTbl[7087] = new CxnTypeSymbolTbl(7947, 5975, 0, 0, 2);
        aCxnTypeSymbolTbl[7088] = new CxnTypeSymbolTbl(7948, 5976, 0, 0, 2);
        aCxnTypeSymbolTbl[7089] = new CxnTypeSymbolTbl(7949, 5977, 0, 0, 2);
        aCxnTypeSymbolTbl[7090] = new CxnTypeSymbolTbl(7950, 5978, 0, 0, 2);
        aCxnTypeSymbolTbl[7091] = new CxnTypeSymbolTbl(7951, 5979, 0, 0, 2);
        aCxnTypeSymbolTbl[7092] = new CxnTypeSymbolTbl(7952, 5980, 0, 0, 2);
        // The second argument 5548 breaks the otherwise rising run (5980 before it, 5981 after
        // it), so the second value cannot be derived from the slot index either.
        aCxnTypeSymbolTbl[7093] = new CxnTypeSymbolTbl(7953, 5548, 1028, 1025, 1);
        aCxnTypeSymbolTbl[7094] = new CxnTypeSymbolTbl(7954, 5981, 0, 0, 33);
        aCxnTypeSymbolTbl[7095] = new CxnTypeSymbolTbl(7955, 5982, 0, 0, 1);
        aCxnTypeSymbolTbl[7096] = new CxnTypeSymbolTbl(7956, 5983, 0, 0, 1);
        aCxnTypeSymbolTbl[7097] = new CxnTypeSymbolTbl(7957, 5984, 0, 0, 1);
        aCxnTypeSymbolTbl[7098] = new CxnTypeSymbolTbl(7958, 5985, 0, 0, 1);
    }
/**
 * Holds one section of the static table setup, which fills a slice of the
 * shared array of connection type symbol entries.
 */
    /**
     * Fixed at 10958 slots, so every index written below must stay under 10958, or the assignment
     * throws ArrayIndexOutOfBoundsException. A slot stays null until the load method that covers
     * it has run.
     */
    
    /**
     * Fills the 100 consecutive slots 7299 to 7398, each exactly once. A repeated index would
     * silently overwrite the earlier entry. The first constructor argument rises across the slice
     * but skips values, so it is not a fixed offset from the index: slot 7300 takes 8248, while
     * slot 7325 takes 8305. A new row should keep that ascending order.
     */
    private static void static_load_method_74() {
        aCxnTypeSymbolTbl[7299] = new CxnTypeSymbolTbl (8219, 5301, 972, 966, 1);
        aCxnTypeSymbolTbl[7300] = new CxnTypeSymbolTbl (8248, 6228, 0, 0, 1);
        aCxnTypeSymbolTbl[7301] = new CxnTypeSymbolTbl (8249, 6229, 0, 0, 1);
        aCxnTypeSymbolTbl[7302] = new CxnTypeSymbolTbl (8281, 6256, 0, 335, 2);
        aCxnTypeSymbolTbl[7303] = new CxnTypeSymbolTbl (8282, 6256, 0, 227, 2);
        aCxnTypeSymbolTbl[7304] = new CxnTypeSymbolTbl (8283, 6256, 0, 228, 2);
        aCxnTypeSymbolTbl[7305] = new CxnTypeSymbolTbl (8284, 6256, 0, 229, 2);
        aCxnTypeSymbolTbl[7306] = new CxnTypeSymbolTbl (8285, 6256, 0, 230, 2);
        aCxnTypeSymbolTbl[7307] = new CxnTypeSymbolTbl (8286, 6256, 0, 398, 2);
        aCxnTypeSymbolTbl[7308] = new CxnTypeSymbolTbl (8287, 6256, 0, 455, 2);
        aCxnTypeSymbolTbl[7309] = new CxnTypeSymbolTbl (8288, 6256, 0, 772, 2);
        aCxnTypeSymbolTbl[7310] = new CxnTypeSymbolTbl (8289, 6256, 0, 829, 2);
        aCxnTypeSymbolTbl[7311] = new CxnTypeSymbolTbl (8290, 6256, 0, 978, 2);
        aCxnTypeSymbolTbl[7312] = new CxnTypeSymbolTbl (8291, 6256, 0, 1117, 2);
        aCxnTypeSymbolTbl[7313] = new CxnTypeSymbolTbl (8292, 6256, 0, 1118, 2);
        aCxnTypeSymbolTbl[7314] = new CxnTypeSymbolTbl (8293, 6256, 0, 1119, 2);
        aCxnTypeSymbolTbl[7315] = new CxnTypeSymbolTbl (8294, 6256, 0, 1120, 2);
        aCxnTypeSymbolTbl[7316] = new CxnTypeSymbolTbl (8295, 6256, 0, 355, 2);
        aCxnTypeSymbolTbl[7317] = new CxnTypeSymbolTbl (8296, 6256, 0, 374, 2);
        aCxnTypeSymbolTbl[7318] = new CxnTypeSymbolTbl (8297, 6257, 0, 0, 1);
        aCxnTypeSymbolTbl[7319] = new CxnTypeSymbolTbl (8298, 587, 866, 955, 18);
        aCxnTypeSymbolTbl[7320] = new CxnTypeSymbolTbl (8299, 95, 0, 1164, 1);
        aCxnTypeSymbolTbl[7321] = new CxnTypeSymbolTbl (8300, 95, 0, 1165, 1);
        aCxnTypeSymbolTbl[7322] = new CxnTypeSymbolTbl (8301, 95, 0, 1166, 1);
        aCxnTypeSymbolTbl[7323] = new CxnTypeSymbolTbl (8302, 95, 0, 1174, 1);
        aCxnTypeSymbolTbl[7324] = new CxnTypeSymbolTbl (8303, 6256, 0, 1174, 2);
        // These 15 rows, 8305 to 8319, share 722 and 36. They pair each of 1164, 1165 and 1166 in
        // the third position with each of 335, 1164, 1165, 1166 and 1174 in the fourth, which
        // gives 3 × 5 rows. Changing one value in the set means touching every row that pairs with
        // it.
        aCxnTypeSymbolTbl[7325] = new CxnTypeSymbolTbl (8305, 722, 1164, 335, 36);
        aCxnTypeSymbolTbl[7326] = new CxnTypeSymbolTbl (8306, 722, 1164, 1164, 36);
        aCxnTypeSymbolTbl[7327] = new CxnTypeSymbolTbl (8307, 722, 1164, 1165, 36);
        aCxnTypeSymbolTbl[7328] = new CxnTypeSymbolTbl (8308, 722, 1164, 1166, 36);
        aCxnTypeSymbolTbl[7329] = new CxnTypeSymbolTbl (8309, 722, 1164, 1174, 36);
        aCxnTypeSymbolTbl[7330] = new CxnTypeSymbolTbl (8310, 722, 1165, 335, 36);
        aCxnTypeSymbolTbl[7331] = new CxnTypeSymbolTbl (8311, 722, 1165, 1164, 36);
        aCxnTypeSymbolTbl[7332] = new CxnTypeSymbolTbl (8312, 722, 1165, 1165, 36);
        aCxnTypeSymbolTbl[7333] = new CxnTypeSymbolTbl (8313, 722, 1165, 1166, 36);
        aCxnTypeSymbolTbl[7334] = new CxnTypeSymbolTbl (8314, 722, 1165, 1174, 36);
        aCxnTypeSymbolTbl[7335] = new CxnTypeSymbolTbl (8315, 722, 1166, 335, 36);
        aCxnTypeSymbolTbl[7336] = new CxnTypeSymbolTbl (8316, 722, 1166, 1164, 36);
        aCxnTypeSymbolTbl[7337] = new CxnTypeSymbolTbl (8317, 722, 1166, 1165, 36);
        aCxnTypeSymbolTbl[7338] = new CxnTypeSymbolTbl (8318, 722, 1166, 1166, 36);
        aCxnTypeSymbolTbl[7339] = new CxnTypeSymbolTbl (8319, 722, 1166, 1174, 36);
        // From here to slot 7387, rows come in blocks of four. Each block keeps the other
        // arguments fixed and steps one position through 1164, 1165, 1166 and 1174 in that order.
        // The block at 8332 to 8335 repeats the one at 8328 to 8331 with 843 in place of 842.
        aCxnTypeSymbolTbl[7340] = new CxnTypeSymbolTbl (8320, 83, 1164, 955, 4);
        aCxnTypeSymbolTbl[7341] = new CxnTypeSymbolTbl (8321, 83, 1165, 955, 4);
        aCxnTypeSymbolTbl[7342] = new CxnTypeSymbolTbl (8322, 83, 1166, 955, 4);
        aCxnTypeSymbolTbl[7343] = new CxnTypeSymbolTbl (8323, 83, 1174, 955, 4);
        aCxnTypeSymbolTbl[7344] = new CxnTypeSymbolTbl (8324, 5187, 1164, 0, 2);
        aCxnTypeSymbolTbl[7345] = new CxnTypeSymbolTbl (8325, 5187, 1165, 0, 2);
        aCxnTypeSymbolTbl[7346] = new CxnTypeSymbolTbl (8326, 5187, 1166, 0, 2);
        aCxnTypeSymbolTbl[7347] = new CxnTypeSymbolTbl (8327, 5187, 1174, 0, 2);
        aCxnTypeSymbolTbl[7348] = new CxnTypeSymbolTbl (8328, 109, 1164, 842, 36);
        aCxnTypeSymbolTbl[7349] = new CxnTypeSymbolTbl (8329, 109, 1165, 842, 36);
        aCxnTypeSymbolTbl[7350] = new CxnTypeSymbolTbl (8330, 109, 1166, 842, 36);
        aCxnTypeSymbolTbl[7351] = new CxnTypeSymbolTbl (8331, 109, 1174, 842, 36);
        aCxnTypeSymbolTbl[7352] = new CxnTypeSymbolTbl (8332, 109, 1164, 843, 36);
        aCxnTypeSymbolTbl[7353] = new CxnTypeSymbolTbl (8333, 109, 1165, 843, 36);
        aCxnTypeSymbolTbl[7354] = new CxnTypeSymbolTbl (8334, 109, 1166, 843, 36);
        aCxnTypeSymbolTbl[7355] = new CxnTypeSymbolTbl (8335, 109, 1174, 843, 36);
        aCxnTypeSymbolTbl[7356] = new CxnTypeSymbolTbl (8336, 715, 1164, 0, 36);
        aCxnTypeSymbolTbl[7357] = new CxnTypeSymbolTbl (8337, 715, 1165, 0, 36);
        aCxnTypeSymbolTbl[7358] = new CxnTypeSymbolTbl (8338, 715, 1166, 0, 36);
        aCxnTypeSymbolTbl[7359] = new CxnTypeSymbolTbl (8339, 715, 1174, 0, 36);
        aCxnTypeSymbolTbl[7360] = new CxnTypeSymbolTbl (8340, 5191, 1164, 866, 26);
        aCxnTypeSymbolTbl[7361] = new CxnTypeSymbolTbl (8341, 5191, 1165, 866, 26);
        aCxnTypeSymbolTbl[7362] = new CxnTypeSymbolTbl (8342, 5191, 1166, 866, 26);
        aCxnTypeSymbolTbl[7363] = new CxnTypeSymbolTbl (8343, 5191, 1174, 866, 26);
        aCxnTypeSymbolTbl[7364] = new CxnTypeSymbolTbl (8344, 2413, 1164, 955, 4);
        aCxnTypeSymbolTbl[7365] = new CxnTypeSymbolTbl (8345, 2413, 1165, 955, 4);
        aCxnTypeSymbolTbl[7366] = new CxnTypeSymbolTbl (8346, 2413, 1166, 955, 4);
        aCxnTypeSymbolTbl[7367] = new CxnTypeSymbolTbl (8347, 2413, 1174, 955, 4);
        aCxnTypeSymbolTbl[7368] = new CxnTypeSymbolTbl (8348, 105, 0, 1164, 36);
        aCxnTypeSymbolTbl[7369] = new CxnTypeSymbolTbl (8349, 105, 0, 1165, 36);
        aCxnTypeSymbolTbl[7370] = new CxnTypeSymbolTbl (8350, 105, 0, 1166, 36);
        aCxnTypeSymbolTbl[7371] = new CxnTypeSymbolTbl (8351, 105, 0, 1174, 36);
        aCxnTypeSymbolTbl[7372] = new CxnTypeSymbolTbl (8352, 101, 842, 1164, 36);
        aCxnTypeSymbolTbl[7373] = new CxnTypeSymbolTbl (8353, 101, 842, 1165, 36);
        aCxnTypeSymbolTbl[7374] = new CxnTypeSymbolTbl (8354, 101, 842, 1166, 36);
        aCxnTypeSymbolTbl[7375] = new CxnTypeSymbolTbl (8355, 101, 842, 1174, 36);
        aCxnTypeSymbolTbl[7376] = new CxnTypeSymbolTbl (8356, 5192, 866, 1164, 10);
        aCxnTypeSymbolTbl[7377] = new CxnTypeSymbolTbl (8357, 5192, 866, 1165, 10);
        aCxnTypeSymbolTbl[7378] = new CxnTypeSymbolTbl (8358, 5192, 866, 1166, 10);
        aCxnTypeSymbolTbl[7379] = new CxnTypeSymbolTbl (8359, 5192, 866, 1174, 10);
        aCxnTypeSymbolTbl[7380] = new CxnTypeSymbolTbl (8360, 101, 841, 1164, 36);
        aCxnTypeSymbolTbl[7381] = new CxnTypeSymbolTbl (8361, 101, 841, 1165, 36);
        aCxnTypeSymbolTbl[7382] = new CxnTypeSymbolTbl (8362, 101, 841, 1166, 36);
        aCxnTypeSymbolTbl[7383] = new CxnTypeSymbolTbl (8363, 101, 841, 1174, 36);
        aCxnTypeSymbolTbl[7384] = new CxnTypeSymbolTbl (8364, 388, 955, 1164, 4);
        aCxnTypeSymbolTbl[7385] = new CxnTypeSymbolTbl (8365, 388, 955, 1165, 4);
        aCxnTypeSymbolTbl[7386] = new CxnTypeSymbolTbl (8366, 388, 955, 1166, 4);
        aCxnTypeSymbolTbl[7387] = new CxnTypeSymbolTbl (8367, 388, 955, 1174, 4);
        // Completes the 722 grid begun at 8305. These rows put 335 and then 1174 in the third
        // position against 1164, 1165, 1166 and 1174, so they are not a plain continuation of the
        // earlier block.
        aCxnTypeSymbolTbl[7388] = new CxnTypeSymbolTbl (8368, 722, 335, 1164, 36);
        aCxnTypeSymbolTbl[7389] = new CxnTypeSymbolTbl (8369, 722, 335, 1165, 36);
        aCxnTypeSymbolTbl[7390] = new CxnTypeSymbolTbl (8370, 722, 335, 1166, 36);
        aCxnTypeSymbolTbl[7391] = new CxnTypeSymbolTbl (8371, 722, 335, 1174, 36);
        aCxnTypeSymbolTbl[7392] = new CxnTypeSymbolTbl (8372, 722, 1174, 1164, 36);
        aCxnTypeSymbolTbl[7393] = new CxnTypeSymbolTbl (8373, 722, 1174, 1165, 36);
        aCxnTypeSymbolTbl[7394] = new CxnTypeSymbolTbl (8374, 722, 1174, 1166, 36);
        aCxnTypeSymbolTbl[7395] = new CxnTypeSymbolTbl (8375, 722, 1174, 1174, 36);
        // The first argument jumps from 8375 to 8390 here. In these three rows the fourth argument
        // falls, 1038, 1036, 1035, so the rows are ordered by the first argument only.
        aCxnTypeSymbolTbl[7396] = new CxnTypeSymbolTbl (8390, 2335, 1169, 1038, 1);
        aCxnTypeSymbolTbl[7397] = new CxnTypeSymbolTbl (8391, 2335, 1169, 1036, 1);
        aCxnTypeSymbolTbl[7398] = new CxnTypeSymbolTbl (8392, 2335, 1169, 1035, 1);
    }
/**
 * Declares the shared array of symbol table entries and fills one range of
 * that array with new entries.
 */
	/**
	 * The array has 10958 slots, so valid indices run from 0 to 10957. Java leaves every slot null
	 * until something assigns it, so a reader must expect null at any index that no loader has
	 * filled. The reference is final but the slots are not, and any code in this package can
	 * overwrite an entry.
	 */

	/**
	 * This method fills exactly the 100 slots 7499 through 7598 and no others. Throughout this
	 * range the first constructor argument is the slot index plus 994, and the last argument is
	 * always 1. Running it again replaces each of these slots with a new object carrying the same
	 * values.
	 */
	private static void static_load_method_76()
	{
		// Slot 7499 holds 8493 (7499 + 994), and the last slot, 7598, holds 8592. Keep this offset
		// when inserting or moving a line, or the first arguments fall out of step with their
		// indices.
		aCxnTypeSymbolTbl[7499] = new CxnTypeSymbolTbl(8493, 2335, 1029, 1172, 1);
		aCxnTypeSymbolTbl[7500] = new CxnTypeSymbolTbl(8494, 2335, 1028, 1172, 1);
		aCxnTypeSymbolTbl[7501] = new CxnTypeSymbolTbl(8495, 2335, 1024, 1172, 1);
		aCxnTypeSymbolTbl[7502] = new CxnTypeSymbolTbl(8496, 2335, 1023, 1172, 1);
		aCxnTypeSymbolTbl[7503] = new CxnTypeSymbolTbl(8497, 2335, 1022, 1172, 1);
		// From here, entries come in groups of four that share the first three varying arguments,
		// and the fourth steps through 1169, 1170, 1171 and 1172.
		aCxnTypeSymbolTbl[7504] = new CxnTypeSymbolTbl(8498, 2341, 1026, 1169, 1);
		aCxnTypeSymbolTbl[7505] = new CxnTypeSymbolTbl(8499, 2341, 1026, 1170, 1);
		aCxnTypeSymbolTbl[7506] = new CxnTypeSymbolTbl(8500, 2341, 1026, 1171, 1);
		aCxnTypeSymbolTbl[7507] = new CxnTypeSymbolTbl(8501, 2341, 1026, 1172, 1);
		aCxnTypeSymbolTbl[7508] = new CxnTypeSymbolTbl(8502, 2335, 1037, 1169, 1);
		aCxnTypeSymbolTbl[7509] = new CxnTypeSymbolTbl(8503, 2335, 1037, 1170, 1);
		aCxnTypeSymbolTbl[7510] = new CxnTypeSymbolTbl(8504, 2335, 1037, 1171, 1);
		aCxnTypeSymbolTbl[7511] = new CxnTypeSymbolTbl(8505, 2335, 1037, 1172, 1);
		aCxnTypeSymbolTbl[7512] = new CxnTypeSymbolTbl(8506, 2341, 1025, 1169, 1);
		aCxnTypeSymbolTbl[7513] = new CxnTypeSymbolTbl(8507, 2341, 1025, 1170, 1);
		aCxnTypeSymbolTbl[7514] = new CxnTypeSymbolTbl(8508, 2341, 1025, 1171, 1);
		aCxnTypeSymbolTbl[7515] = new CxnTypeSymbolTbl(8509, 2341, 1025, 1172, 1);
		aCxnTypeSymbolTbl[7516] = new CxnTypeSymbolTbl(8510, 2335, 1035, 1169, 1);
		aCxnTypeSymbolTbl[7517] = new CxnTypeSymbolTbl(8511, 2335, 1035, 1170, 1);
		aCxnTypeSymbolTbl[7518] = new CxnTypeSymbolTbl(8512, 2335, 1035, 1171, 1);
		aCxnTypeSymbolTbl[7519] = new CxnTypeSymbolTbl(8513, 2335, 1035, 1172, 1);
		aCxnTypeSymbolTbl[7520] = new CxnTypeSymbolTbl(8514, 2335, 1036, 1169, 1);
		aCxnTypeSymbolTbl[7521] = new CxnTypeSymbolTbl(8515, 2335, 1036, 1170, 1);
		aCxnTypeSymbolTbl[7522] = new CxnTypeSymbolTbl(8516, 2335, 1036, 1171, 1);
		aCxnTypeSymbolTbl[7523] = new CxnTypeSymbolTbl(8517, 2335, 1036, 1172, 1);
		aCxnTypeSymbolTbl[7524] = new CxnTypeSymbolTbl(8518, 2341, 1020, 1169, 1);
		aCxnTypeSymbolTbl[7525] = new CxnTypeSymbolTbl(8519, 2341, 1020, 1170, 1);
		aCxnTypeSymbolTbl[7526] = new CxnTypeSymbolTbl(8520, 2341, 1020, 1171, 1);
		aCxnTypeSymbolTbl[7527] = new CxnTypeSymbolTbl(8521, 2341, 1020, 1172, 1);
		aCxnTypeSymbolTbl[7528] = new CxnTypeSymbolTbl(8522, 2340, 1034, 1169, 1);
		aCxnTypeSymbolTbl[7529] = new CxnTypeSymbolTbl(8523, 2340, 1034, 1170, 1);
		aCxnTypeSymbolTbl[7530] = new CxnTypeSymbolTbl(8524, 2340, 1034, 1171, 1);
		aCxnTypeSymbolTbl[7531] = new CxnTypeSymbolTbl(8525, 2340, 1034, 1172, 1);
		// These four entries pass 0 as the third argument, where the neighbouring groups pass a
		// nonzero value.
		aCxnTypeSymbolTbl[7532] = new CxnTypeSymbolTbl(8526, 2339, 0, 1169, 1);
		aCxnTypeSymbolTbl[7533] = new CxnTypeSymbolTbl(8527, 2339, 0, 1170, 1);
		aCxnTypeSymbolTbl[7534] = new CxnTypeSymbolTbl(8528, 2339, 0, 1171, 1);
		aCxnTypeSymbolTbl[7535] = new CxnTypeSymbolTbl(8529, 2339, 0, 1172, 1);
		aCxnTypeSymbolTbl[7536] = new CxnTypeSymbolTbl(8530, 2335, 1038, 1169, 1);
		aCxnTypeSymbolTbl[7537] = new CxnTypeSymbolTbl(8531, 2335, 1038, 1170, 1);
		aCxnTypeSymbolTbl[7538] = new CxnTypeSymbolTbl(8532, 2335, 1038, 1171, 1);
		aCxnTypeSymbolTbl[7539] = new CxnTypeSymbolTbl(8533, 2335, 1038, 1172, 1);
		aCxnTypeSymbolTbl[7540] = new CxnTypeSymbolTbl(8534, 2335, 1030, 1169, 1);
		aCxnTypeSymbolTbl[7541] = new CxnTypeSymbolTbl(8535, 2335, 1030, 1170, 1);
		aCxnTypeSymbolTbl[7542] = new CxnTypeSymbolTbl(8536, 2335, 1030, 1171, 1);
		aCxnTypeSymbolTbl[7543] = new CxnTypeSymbolTbl(8537, 2335, 1030, 1172, 1);
		// From here, the values 1169 to 1172 move from the fourth argument into the third.
		aCxnTypeSymbolTbl[7544] = new CxnTypeSymbolTbl(8538, 2335, 1169, 1028, 1);
		aCxnTypeSymbolTbl[7545] = new CxnTypeSymbolTbl(8539, 2335, 1170, 1028, 1);
		aCxnTypeSymbolTbl[7546] = new CxnTypeSymbolTbl(8540, 2335, 1171, 1028, 1);
		aCxnTypeSymbolTbl[7547] = new CxnTypeSymbolTbl(8541, 2335, 1172, 1028, 1);
		aCxnTypeSymbolTbl[7548] = new CxnTypeSymbolTbl(8542, 5535, 1169, 1045, 1);
		aCxnTypeSymbolTbl[7549] = new CxnTypeSymbolTbl(8543, 5535, 1170, 1045, 1);
		aCxnTypeSymbolTbl[7550] = new CxnTypeSymbolTbl(8544, 5535, 1171, 1045, 1);
		aCxnTypeSymbolTbl[7551] = new CxnTypeSymbolTbl(8545, 5535, 1172, 1045, 1);
		// Each run of 14 lines keeps the third argument fixed and steps the fourth through the
		// same order: 1044, 1023, 1169 to 1172, 1024, 1028, 1030, 1033, 1035, 1036, 1038, 1022.
		// For example, the run with 1169 fills slots 7552 to 7565.
		aCxnTypeSymbolTbl[7552] = new CxnTypeSymbolTbl(8546, 5604, 1169, 1044, 1);
		aCxnTypeSymbolTbl[7553] = new CxnTypeSymbolTbl(8547, 5604, 1169, 1023, 1);
		aCxnTypeSymbolTbl[7554] = new CxnTypeSymbolTbl(8548, 5604, 1169, 1169, 1);
		aCxnTypeSymbolTbl[7555] = new CxnTypeSymbolTbl(8549, 5604, 1169, 1170, 1);
		aCxnTypeSymbolTbl[7556] = new CxnTypeSymbolTbl(8550, 5604, 1169, 1171, 1);
		aCxnTypeSymbolTbl[7557] = new CxnTypeSymbolTbl(8551, 5604, 1169, 1172, 1);
		aCxnTypeSymbolTbl[7558] = new CxnTypeSymbolTbl(8552, 5604, 1169, 1024, 1);
		aCxnTypeSymbolTbl[7559] = new CxnTypeSymbolTbl(8553, 5604, 1169, 1028, 1);
		aCxnTypeSymbolTbl[7560] = new CxnTypeSymbolTbl(8554, 5604, 1169, 1030, 1);
		aCxnTypeSymbolTbl[7561] = new CxnTypeSymbolTbl(8555, 5604, 1169, 1033, 1);
		aCxnTypeSymbolTbl[7562] = new CxnTypeSymbolTbl(8556, 5604, 1169, 1035, 1);
		aCxnTypeSymbolTbl[7563] = new CxnTypeSymbolTbl(8557, 5604, 1169, 1036, 1);
		aCxnTypeSymbolTbl[7564] = new CxnTypeSymbolTbl(8558, 5604, 1169, 1038, 1);
		aCxnTypeSymbolTbl[7565] = new CxnTypeSymbolTbl(8559, 5604, 1169, 1022, 1);
		aCxnTypeSymbolTbl[7566] = new CxnTypeSymbolTbl(8560, 5604, 1170, 1044, 1);
		aCxnTypeSymbolTbl[7567] = new CxnTypeSymbolTbl(8561, 5604, 1170, 1023, 1);
		aCxnTypeSymbolTbl[7568] = new CxnTypeSymbolTbl(8562, 5604, 1170, 1169, 1);
		aCxnTypeSymbolTbl[7569] = new CxnTypeSymbolTbl(8563, 5604, 1170, 1170, 1);
		aCxnTypeSymbolTbl[7570] = new CxnTypeSymbolTbl(8564, 5604, 1170, 1171, 1);
		aCxnTypeSymbolTbl[7571] = new CxnTypeSymbolTbl(8565, 5604, 1170, 1172, 1);
		aCxnTypeSymbolTbl[7572] = new CxnTypeSymbolTbl(8566, 5604, 1170, 1024, 1);
		aCxnTypeSymbolTbl[7573] = new CxnTypeSymbolTbl(8567, 5604, 1170, 1028, 1);
		aCxnTypeSymbolTbl[7574] = new CxnTypeSymbolTbl(8568, 5604, 1170, 1030, 1);
		aCxnTypeSymbolTbl[7575] = new CxnTypeSymbolTbl(8569, 5604, 1170, 1033, 1);
		aCxnTypeSymbolTbl[7576] = new CxnTypeSymbolTbl(8570, 5604, 1170, 1035, 1);
		aCxnTypeSymbolTbl[7577] = new CxnTypeSymbolTbl(8571, 5604, 1170, 1036, 1);
		aCxnTypeSymbolTbl[7578] = new CxnTypeSymbolTbl(8572, 5604, 1170, 1038, 1);
		aCxnTypeSymbolTbl[7579] = new CxnTypeSymbolTbl(8573, 5604, 1170, 1022, 1);
		aCxnTypeSymbolTbl[7580] = new CxnTypeSymbolTbl(8574, 5604, 1171, 1044, 1);
		aCxnTypeSymbolTbl[7581] = new CxnTypeSymbolTbl(8575, 5604, 1171, 1023, 1);
		aCxnTypeSymbolTbl[7582] = new CxnTypeSymbolTbl(8576, 5604, 1171, 1169, 1);
		aCxnTypeSymbolTbl[7583] = new CxnTypeSymbolTbl(8577, 5604, 1171, 1170, 1);
		aCxnTypeSymbolTbl[7584] = new CxnTypeSymbolTbl(8578, 5604, 1171, 1171, 1);
		aCxnTypeSymbolTbl[7585] = new CxnTypeSymbolTbl(8579, 5604, 1171, 1172, 1);
		aCxnTypeSymbolTbl[7586] = new CxnTypeSymbolTbl(8580, 5604, 1171, 1024, 1);
		aCxnTypeSymbolTbl[7587] = new CxnTypeSymbolTbl(8581, 5604, 1171, 1028, 1);
		aCxnTypeSymbolTbl[7588] = new CxnTypeSymbolTbl(8582, 5604, 1171, 1030, 1);
		aCxnTypeSymbolTbl[7589] = new CxnTypeSymbolTbl(8583, 5604, 1171, 1033, 1);
		aCxnTypeSymbolTbl[7590] = new CxnTypeSymbolTbl(8584, 5604, 1171, 1035, 1);
		aCxnTypeSymbolTbl[7591] = new CxnTypeSymbolTbl(8585, 5604, 1171, 1036, 1);
		aCxnTypeSymbolTbl[7592] = new CxnTypeSymbolTbl(8586, 5604, 1171, 1038, 1);
		aCxnTypeSymbolTbl[7593] = new CxnTypeSymbolTbl(8587, 5604, 1171, 1022, 1);
		aCxnTypeSymbolTbl[7594] = new CxnTypeSymbolTbl(8588, 5604, 1172, 1044, 1);
		aCxnTypeSymbolTbl[7595] = new CxnTypeSymbolTbl(8589, 5604, 1172, 1023, 1);
		aCxnTypeSymbolTbl[7596] = new CxnTypeSymbolTbl(8590, 5604, 1172, 1169, 1);
		aCxnTypeSymbolTbl[7597] = new CxnTypeSymbolTbl(8591, 5604, 1172, 1170, 1);
		aCxnTypeSymbolTbl[7598] = new CxnTypeSymbolTbl(8592, 5604, 1172, 1171, 1);
	}
// Static table of connection type symbols, filled by index.
    /**
     * The length is fixed at 10958, so valid indices are 0 to 10957. Slots that no load method
     * writes stay null, and readers must allow for that. The final modifier fixes only the array
     * reference, not its elements.
     */

/**
 * Filling starts at a fixed index instead of continuing from any earlier counter. Calling the
 * method again simply overwrites the same hundred slots with equal entries.
 */
private static void static_load_method_77()
    {
        // The slots run from index 7599 through 7698, one per row. Each row's first argument is
        // its index plus 994, so 7599 gets 8593 and 7698 gets 8692. Keep that offset when adding
        // or removing rows.
        int add = 7599;

        // Every row post-increments add, so its slot depends only on its position in this list.
        // Inserting, deleting or moving a row shifts every row after it to a different index.
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8593, 5604, 1172, 1172, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8594, 5604, 1172, 1024, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8595, 5604, 1172, 1028, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8596, 5604, 1172, 1030, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8597, 5604, 1172, 1033, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8598, 5604, 1172, 1035, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8599, 5604, 1172, 1036, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8600, 5604, 1172, 1038, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8601, 5604, 1172, 1022, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8602, 5605, 1169, 1025, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8603, 5605, 1170, 1025, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8604, 5605, 1171, 1025, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8605, 5605, 1172, 1025, 1);
        // Several rows here and below pass 0 as the fourth argument where other rows pass values
        // such as 1025. The table stores the 0 as given.
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8606, 5606, 1169, 0, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8607, 5606, 1170, 0, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8608, 5606, 1171, 0, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8609, 5606, 1172, 0, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8610, 5607, 1169, 0, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8611, 5607, 1170, 0, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8612, 5607, 1171, 0, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8613, 5607, 1172, 0, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8614, 5604, 1169, 1029, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8615, 5604, 1170, 1029, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8616, 5604, 1171, 1029, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8617, 5604, 1172, 1029, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8618, 5604, 1169, 1037, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8619, 5604, 1170, 1037, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8620, 5604, 1171, 1037, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8621, 5604, 1172, 1037, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8622, 5600, 1020, 1169, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8623, 5600, 1020, 1170, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8624, 5600, 1020, 1171, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8625, 5600, 1020, 1172, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8626, 5600, 1025, 1169, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8627, 5600, 1025, 1170, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8628, 5600, 1025, 1171, 1);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8629, 5600, 1025, 1172, 1);
        // From here to the end of the method the last argument is 2; every row above uses 1.
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8630, 5529, 1169, 1038, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8631, 5529, 1170, 1038, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8632, 5529, 1171, 1038, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8633, 5529, 1172, 1038, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8634, 5529, 1169, 1028, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8635, 5529, 1170, 1028, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8636, 5529, 1171, 1028, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8637, 5529, 1172, 1028, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8638, 5531, 1169, 0, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8639, 5531, 1170, 0, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8640, 5531, 1171, 0, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8641, 5531, 1172, 0, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8642, 5529, 1169, 1044, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8643, 5529, 1170, 1044, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8644, 5529, 1171, 1044, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8645, 5529, 1172, 1044, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8646, 5532, 1169, 0, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8647, 5532, 1170, 0, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8648, 5532, 1171, 0, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8649, 5532, 1172, 0, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8650, 5529, 1169, 1037, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8651, 5529, 1170, 1037, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8652, 5529, 1171, 1037, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8653, 5529, 1172, 1037, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8654, 5529, 1169, 1036, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8655, 5529, 1170, 1036, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8656, 5529, 1171, 1036, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8657, 5529, 1172, 1036, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8658, 5529, 1023, 1169, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8659, 5529, 1023, 1170, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8660, 5529, 1023, 1171, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8661, 5529, 1023, 1172, 2);
        // These sixteen rows give every pairing of 1169 to 1172 in the third and fourth arguments.
        // The third argument changes slowest.
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8662, 5529, 1169, 1169, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8663, 5529, 1169, 1170, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8664, 5529, 1169, 1171, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8665, 5529, 1169, 1172, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8666, 5529, 1170, 1169, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8667, 5529, 1170, 1170, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8668, 5529, 1170, 1171, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8669, 5529, 1170, 1172, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8670, 5529, 1171, 1169, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8671, 5529, 1171, 1170, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8672, 5529, 1171, 1171, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8673, 5529, 1171, 1172, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8674, 5529, 1172, 1169, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8675, 5529, 1172, 1170, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8676, 5529, 1172, 1171, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8677, 5529, 1172, 1172, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8678, 5529, 1169, 1023, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8679, 5529, 1170, 1023, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8680, 5529, 1171, 1023, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8681, 5529, 1172, 1023, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8682, 5530, 1169, 1025, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8683, 5530, 1170, 1025, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8684, 5530, 1171, 1025, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8685, 5530, 1172, 1025, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8686, 5529, 1169, 1024, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8687, 5529, 1170, 1024, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8688, 5529, 1171, 1024, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8689, 5529, 1172, 1024, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8690, 5529, 1169, 1035, 2);
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8691, 5529, 1170, 1035, 2);
        // This is the hundredth row, so add ends at 7699 and that slot is not written here.
        // Extending the list past index 10957 would throw ArrayIndexOutOfBoundsException partway
        // through the load, leaving the rows before it stored.
        aCxnTypeSymbolTbl[add++] = new CxnTypeSymbolTbl(8692, 5529, 1171, 1035, 2);
    }
/**
 * Table of connection type symbol entries, held in one shared array.
 */
  /**
   * The length 10958 allows indices 0 to 10957. Any index outside that range throws
   * ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference; its slots
   * can still be reassigned.
   */

  // Fills slots 7699 to 7798 of the shared array.
  private static void static_load_method_78() {
 // In every row of this method the first argument equals the slot index plus 994, so slot 7699
 // holds 8693 and slot 7798 holds 8792. A row added, moved or removed here must keep that offset,
 // or later rows will no longer line up.
 aCxnTypeSymbolTbl[7699] = new CxnTypeSymbolTbl(8693, 5529, 1172, 1035, 2);
 aCxnTypeSymbolTbl[7700] = new CxnTypeSymbolTbl(8694, 5529, 1169, 1022, 2);
 aCxnTypeSymbolTbl[7701] = new CxnTypeSymbolTbl(8695, 5529, 1170, 1022, 2);
 aCxnTypeSymbolTbl[7702] = new CxnTypeSymbolTbl(8696, 5529, 1171, 1022, 2);
 aCxnTypeSymbolTbl[7703] = new CxnTypeSymbolTbl(8697, 5529, 1172, 1022, 2);
 aCxnTypeSymbolTbl[7704] = new CxnTypeSymbolTbl(8698, 5529, 1169, 1029, 2);
 aCxnTypeSymbolTbl[7705] = new CxnTypeSymbolTbl(8699, 5529, 1170, 1029, 2);
 aCxnTypeSymbolTbl[7706] = new CxnTypeSymbolTbl(8700, 5529, 1171, 1029, 2);
 aCxnTypeSymbolTbl[7707] = new CxnTypeSymbolTbl(8701, 5529, 1172, 1029, 2);
 aCxnTypeSymbolTbl[7708] = new CxnTypeSymbolTbl(8702, 5529, 1169, 1030, 2);
 aCxnTypeSymbolTbl[7709] = new CxnTypeSymbolTbl(8703, 5529, 1170, 1030, 2);
 aCxnTypeSymbolTbl[7710] = new CxnTypeSymbolTbl(8704, 5529, 1171, 1030, 2);
 aCxnTypeSymbolTbl[7711] = new CxnTypeSymbolTbl(8705, 5529, 1172, 1030, 2);
 aCxnTypeSymbolTbl[7712] = new CxnTypeSymbolTbl(8706, 5529, 1169, 1033, 2);
 aCxnTypeSymbolTbl[7713] = new CxnTypeSymbolTbl(8707, 5529, 1170, 1033, 2);
 aCxnTypeSymbolTbl[7714] = new CxnTypeSymbolTbl(8708, 5529, 1171, 1033, 2);
 aCxnTypeSymbolTbl[7715] = new CxnTypeSymbolTbl(8709, 5529, 1172, 1033, 2);
 // Rows come in runs of four that differ only in the value 1169, 1170, 1171 or 1172. Within a run
 // of the same second argument, the fifth argument stays constant, here 1 for 5604.
 aCxnTypeSymbolTbl[7716] = new CxnTypeSymbolTbl(8710, 5604, 1023, 1169, 1);
 aCxnTypeSymbolTbl[7717] = new CxnTypeSymbolTbl(8711, 5604, 1023, 1170, 1);
 aCxnTypeSymbolTbl[7718] = new CxnTypeSymbolTbl(8712, 5604, 1023, 1171, 1);
 aCxnTypeSymbolTbl[7719] = new CxnTypeSymbolTbl(8713, 5604, 1023, 1172, 1);
 aCxnTypeSymbolTbl[7720] = new CxnTypeSymbolTbl(8714, 5513, 1025, 1169, 2);
 aCxnTypeSymbolTbl[7721] = new CxnTypeSymbolTbl(8715, 5513, 1025, 1170, 2);
 aCxnTypeSymbolTbl[7722] = new CxnTypeSymbolTbl(8716, 5513, 1025, 1171, 2);
 aCxnTypeSymbolTbl[7723] = new CxnTypeSymbolTbl(8717, 5513, 1025, 1172, 2);
 aCxnTypeSymbolTbl[7724] = new CxnTypeSymbolTbl(8718, 5513, 1020, 1169, 2);
 aCxnTypeSymbolTbl[7725] = new CxnTypeSymbolTbl(8719, 5513, 1020, 1170, 2);
 aCxnTypeSymbolTbl[7726] = new CxnTypeSymbolTbl(8720, 5513, 1020, 1171, 2);
 aCxnTypeSymbolTbl[7727] = new CxnTypeSymbolTbl(8721, 5513, 1020, 1172, 2);
 // The fourth argument is 0 for the 5584, 5585 and 4220 rows, while the 1169 to 1172 cycle moves
 // to the third argument. Code reading these rows must accept 0 in that position.
 aCxnTypeSymbolTbl[7728] = new CxnTypeSymbolTbl(8722, 5584, 1169, 0, 7);
 aCxnTypeSymbolTbl[7729] = new CxnTypeSymbolTbl(8723, 5584, 1170, 0, 7);
 aCxnTypeSymbolTbl[7730] = new CxnTypeSymbolTbl(8724, 5584, 1171, 0, 7);
 aCxnTypeSymbolTbl[7731] = new CxnTypeSymbolTbl(8725, 5584, 1172, 0, 7);
 aCxnTypeSymbolTbl[7732] = new CxnTypeSymbolTbl(8726, 5585, 1169, 0, 1);
 aCxnTypeSymbolTbl[7733] = new CxnTypeSymbolTbl(8727, 5585, 1170, 0, 1);
 aCxnTypeSymbolTbl[7734] = new CxnTypeSymbolTbl(8728, 5585, 1171, 0, 1);
 aCxnTypeSymbolTbl[7735] = new CxnTypeSymbolTbl(8729, 5585, 1172, 0, 1);
 aCxnTypeSymbolTbl[7736] = new CxnTypeSymbolTbl(8730, 4220, 1169, 0, 2);
 aCxnTypeSymbolTbl[7737] = new CxnTypeSymbolTbl(8731, 4220, 1170, 0, 2);
 aCxnTypeSymbolTbl[7738] = new CxnTypeSymbolTbl(8732, 4220, 1171, 0, 2);
 aCxnTypeSymbolTbl[7739] = new CxnTypeSymbolTbl(8733, 4220, 1172, 0, 2);
 aCxnTypeSymbolTbl[7740] = new CxnTypeSymbolTbl(8734, 5573, 1031, 1169, 2);
 aCxnTypeSymbolTbl[7741] = new CxnTypeSymbolTbl(8735, 5573, 1031, 1170, 2);
 aCxnTypeSymbolTbl[7742] = new CxnTypeSymbolTbl(8736, 5573, 1031, 1171, 2);
 aCxnTypeSymbolTbl[7743] = new CxnTypeSymbolTbl(8737, 5573, 1031, 1172, 2);
 aCxnTypeSymbolTbl[7744] = new CxnTypeSymbolTbl(8738, 5551, 1169, 1030, 4);
 aCxnTypeSymbolTbl[7745] = new CxnTypeSymbolTbl(8739, 5551, 1170, 1030, 4);
 aCxnTypeSymbolTbl[7746] = new CxnTypeSymbolTbl(8740, 5551, 1171, 1030, 4);
 aCxnTypeSymbolTbl[7747] = new CxnTypeSymbolTbl(8741, 5551, 1172, 1030, 4);
 aCxnTypeSymbolTbl[7748] = new CxnTypeSymbolTbl(8742, 5551, 1169, 1044, 4);
 aCxnTypeSymbolTbl[7749] = new CxnTypeSymbolTbl(8743, 5551, 1170, 1044, 4);
 aCxnTypeSymbolTbl[7750] = new CxnTypeSymbolTbl(8744, 5551, 1171, 1044, 4);
 aCxnTypeSymbolTbl[7751] = new CxnTypeSymbolTbl(8745, 5551, 1172, 1044, 4);
 aCxnTypeSymbolTbl[7752] = new CxnTypeSymbolTbl(8746, 5551, 1169, 1038, 4);
 aCxnTypeSymbolTbl[7753] = new CxnTypeSymbolTbl(8747, 5551, 1170, 1038, 4);
 aCxnTypeSymbolTbl[7754] = new CxnTypeSymbolTbl(8748, 5551, 1171, 1038, 4);
 aCxnTypeSymbolTbl[7755] = new CxnTypeSymbolTbl(8749, 5551, 1172, 1038, 4);
 aCxnTypeSymbolTbl[7756] = new CxnTypeSymbolTbl(8750, 5551, 1169, 1037, 4);
 aCxnTypeSymbolTbl[7757] = new CxnTypeSymbolTbl(8751, 5551, 1170, 1037, 4);
 aCxnTypeSymbolTbl[7758] = new CxnTypeSymbolTbl(8752, 5551, 1171, 1037, 4);
 aCxnTypeSymbolTbl[7759] = new CxnTypeSymbolTbl(8753, 5551, 1172, 1037, 4);
 aCxnTypeSymbolTbl[7760] = new CxnTypeSymbolTbl(8754, 5551, 1169, 1036, 4);
 aCxnTypeSymbolTbl[7761] = new CxnTypeSymbolTbl(8755, 5551, 1170, 1036, 4);
 aCxnTypeSymbolTbl[7762] = new CxnTypeSymbolTbl(8756, 5551, 1171, 1036, 4);
 aCxnTypeSymbolTbl[7763] = new CxnTypeSymbolTbl(8757, 5551, 1172, 1036, 4);
 aCxnTypeSymbolTbl[7764] = new CxnTypeSymbolTbl(8758, 5551, 1169, 1035, 4);
 aCxnTypeSymbolTbl[7765] = new CxnTypeSymbolTbl(8759, 5551, 1170, 1035, 4);
 aCxnTypeSymbolTbl[7766] = new CxnTypeSymbolTbl(8760, 5551, 1171, 1035, 4);
 aCxnTypeSymbolTbl[7767] = new CxnTypeSymbolTbl(8761, 5551, 1172, 1035, 4);
 aCxnTypeSymbolTbl[7768] = new CxnTypeSymbolTbl(8762, 5551, 1169, 1029, 4);
 aCxnTypeSymbolTbl[7769] = new CxnTypeSymbolTbl(8763, 5551, 1170, 1029, 4);
 aCxnTypeSymbolTbl[7770] = new CxnTypeSymbolTbl(8764, 5551, 1171, 1029, 4);
 aCxnTypeSymbolTbl[7771] = new CxnTypeSymbolTbl(8765, 5551, 1172, 1029, 4);
 aCxnTypeSymbolTbl[7772] = new CxnTypeSymbolTbl(8766, 5551, 1169, 1028, 4);
 aCxnTypeSymbolTbl[7773] = new CxnTypeSymbolTbl(8767, 5551, 1170, 1028, 4);
 aCxnTypeSymbolTbl[7774] = new CxnTypeSymbolTbl(8768, 5551, 1171, 1028, 4);
 aCxnTypeSymbolTbl[7775] = new CxnTypeSymbolTbl(8769, 5551, 1172, 1028, 4);
 aCxnTypeSymbolTbl[7776] = new CxnTypeSymbolTbl(8770, 5551, 1169, 1024, 4);
 aCxnTypeSymbolTbl[7777] = new CxnTypeSymbolTbl(8771, 5551, 1170, 1024, 4);
 aCxnTypeSymbolTbl[7778] = new CxnTypeSymbolTbl(8772, 5551, 1171, 1024, 4);
 aCxnTypeSymbolTbl[7779] = new CxnTypeSymbolTbl(8773, 5551, 1172, 1024, 4);
 aCxnTypeSymbolTbl[7780] = new CxnTypeSymbolTbl(8774, 5551, 1169, 1023, 4);
 aCxnTypeSymbolTbl[7781] = new CxnTypeSymbolTbl(8775, 5551, 1170, 1023, 4);
 aCxnTypeSymbolTbl[7782] = new CxnTypeSymbolTbl(8776, 5551, 1171, 1023, 4);
 aCxnTypeSymbolTbl[7783] = new CxnTypeSymbolTbl(8777, 5551, 1172, 1023, 4);
 // In this block the 1169 to 1172 cycle is in the fourth argument instead of the third, with 1023
 // in the third.
 aCxnTypeSymbolTbl[7784] = new CxnTypeSymbolTbl(8778, 5551, 1023, 1169, 4);
 aCxnTypeSymbolTbl[7785] = new CxnTypeSymbolTbl(8779, 5551, 1023, 1170, 4);
 aCxnTypeSymbolTbl[7786] = new CxnTypeSymbolTbl(8780, 5551, 1023, 1171, 4);
 aCxnTypeSymbolTbl[7787] = new CxnTypeSymbolTbl(8781, 5551, 1023, 1172, 4);
 // From here both the third and fourth arguments come from 1169 to 1172, with the fourth cycling
 // fastest: (1169,1169), (1169,1170) and so on. The method stops at (1171,1171) in slot 7798, so
 // the pairs (1171,1172) and (1172,x) are not set here.
 aCxnTypeSymbolTbl[7788] = new CxnTypeSymbolTbl(8782, 5551, 1169, 1169, 4);
 aCxnTypeSymbolTbl[7789] = new CxnTypeSymbolTbl(8783, 5551, 1169, 1170, 4);
 aCxnTypeSymbolTbl[7790] = new CxnTypeSymbolTbl(8784, 5551, 1169, 1171, 4);
 aCxnTypeSymbolTbl[7791] = new CxnTypeSymbolTbl(8785, 5551, 1169, 1172, 4);
 aCxnTypeSymbolTbl[7792] = new CxnTypeSymbolTbl(8786, 5551, 1170, 1169, 4);
 aCxnTypeSymbolTbl[7793] = new CxnTypeSymbolTbl(8787, 5551, 1170, 1170, 4);
 aCxnTypeSymbolTbl[7794] = new CxnTypeSymbolTbl(8788, 5551, 1170, 1171, 4);
 aCxnTypeSymbolTbl[7795] = new CxnTypeSymbolTbl(8789, 5551, 1170, 1172, 4);
 aCxnTypeSymbolTbl[7796] = new CxnTypeSymbolTbl(8790, 5551, 1171, 1169, 4);
 aCxnTypeSymbolTbl[7797] = new CxnTypeSymbolTbl(8791, 5551, 1171, 1170, 4);
 aCxnTypeSymbolTbl[7798] = new CxnTypeSymbolTbl(8792, 5551, 1171, 1171, 4);
    }
/**
 * The class is final, so its protected members can only be reached from this package; no subclass
 * can exist to widen that access.
 */
    /**
     * The length 10958 is fixed. Any index at or above it throws ArrayIndexOutOfBoundsException
     * when the load method runs. A slot that no load method assigns stays null, so readers must
     * allow for null entries. The final modifier fixes only the array reference; its elements can
     * still be overwritten.
     */

    /**
     * Fills slots 7799 to 7898, which is 100 rows. Each slot is written once, so the order of the
     * statements does not change the result. Running the method again replaces every row with a
     * new object at the same index.
     */
    private static void static_load_method_79()
    {
        // Throughout this method the first argument equals the index plus 994. For example, slot
        // 7799 gets 8793 and slot 7898 gets 8892. Keep that offset when adding or moving a row so
        // it matches its neighbours.
        aCxnTypeSymbolTbl[7799] = new CxnTypeSymbolTbl(8793, 5551, 1171, 1172, 4);
        aCxnTypeSymbolTbl[7800] = new CxnTypeSymbolTbl(8794, 5551, 1172, 1169, 4);
        aCxnTypeSymbolTbl[7801] = new CxnTypeSymbolTbl(8795, 5551, 1172, 1170, 4);
        aCxnTypeSymbolTbl[7802] = new CxnTypeSymbolTbl(8796, 5551, 1172, 1171, 4);
        aCxnTypeSymbolTbl[7803] = new CxnTypeSymbolTbl(8797, 5551, 1172, 1172, 4);
        aCxnTypeSymbolTbl[7804] = new CxnTypeSymbolTbl(8798, 5551, 1169, 1022, 4);
        aCxnTypeSymbolTbl[7805] = new CxnTypeSymbolTbl(8799, 5551, 1170, 1022, 4);
        aCxnTypeSymbolTbl[7806] = new CxnTypeSymbolTbl(8800, 5551, 1171, 1022, 4);
        aCxnTypeSymbolTbl[7807] = new CxnTypeSymbolTbl(8801, 5551, 1172, 1022, 4);
        aCxnTypeSymbolTbl[7808] = new CxnTypeSymbolTbl(8802, 5551, 1169, 1033, 4);
        aCxnTypeSymbolTbl[7809] = new CxnTypeSymbolTbl(8803, 5551, 1170, 1033, 4);
        aCxnTypeSymbolTbl[7810] = new CxnTypeSymbolTbl(8804, 5551, 1171, 1033, 4);
        aCxnTypeSymbolTbl[7811] = new CxnTypeSymbolTbl(8805, 5551, 1172, 1033, 4);
        // In this run and the one at slot 7820, the fourth argument is 0 while the third steps
        // through 1169 to 1172.
        aCxnTypeSymbolTbl[7812] = new CxnTypeSymbolTbl(8806, 5553, 1169, 0, 4);
        aCxnTypeSymbolTbl[7813] = new CxnTypeSymbolTbl(8807, 5553, 1170, 0, 4);
        aCxnTypeSymbolTbl[7814] = new CxnTypeSymbolTbl(8808, 5553, 1171, 0, 4);
        aCxnTypeSymbolTbl[7815] = new CxnTypeSymbolTbl(8809, 5553, 1172, 0, 4);
        aCxnTypeSymbolTbl[7816] = new CxnTypeSymbolTbl(8810, 5552, 1169, 1025, 4);
        aCxnTypeSymbolTbl[7817] = new CxnTypeSymbolTbl(8811, 5552, 1170, 1025, 4);
        aCxnTypeSymbolTbl[7818] = new CxnTypeSymbolTbl(8812, 5552, 1171, 1025, 4);
        aCxnTypeSymbolTbl[7819] = new CxnTypeSymbolTbl(8813, 5552, 1172, 1025, 4);
        aCxnTypeSymbolTbl[7820] = new CxnTypeSymbolTbl(8814, 5554, 1169, 0, 4);
        aCxnTypeSymbolTbl[7821] = new CxnTypeSymbolTbl(8815, 5554, 1170, 0, 4);
        aCxnTypeSymbolTbl[7822] = new CxnTypeSymbolTbl(8816, 5554, 1171, 0, 4);
        aCxnTypeSymbolTbl[7823] = new CxnTypeSymbolTbl(8817, 5554, 1172, 0, 4);
        // From here the stepping value moves to the fourth position, and the third holds the fixed
        // value for each run of four.
        aCxnTypeSymbolTbl[7824] = new CxnTypeSymbolTbl(8818, 5551, 1030, 1169, 4);
        aCxnTypeSymbolTbl[7825] = new CxnTypeSymbolTbl(8819, 5551, 1030, 1170, 4);
        aCxnTypeSymbolTbl[7826] = new CxnTypeSymbolTbl(8820, 5551, 1030, 1171, 4);
        aCxnTypeSymbolTbl[7827] = new CxnTypeSymbolTbl(8821, 5551, 1030, 1172, 4);
        aCxnTypeSymbolTbl[7828] = new CxnTypeSymbolTbl(8822, 5551, 1022, 1169, 4);
        aCxnTypeSymbolTbl[7829] = new CxnTypeSymbolTbl(8823, 5551, 1022, 1170, 4);
        aCxnTypeSymbolTbl[7830] = new CxnTypeSymbolTbl(8824, 5551, 1022, 1171, 4);
        aCxnTypeSymbolTbl[7831] = new CxnTypeSymbolTbl(8825, 5551, 1022, 1172, 4);
        aCxnTypeSymbolTbl[7832] = new CxnTypeSymbolTbl(8826, 5551, 1038, 1169, 4);
        aCxnTypeSymbolTbl[7833] = new CxnTypeSymbolTbl(8827, 5551, 1038, 1170, 4);
        aCxnTypeSymbolTbl[7834] = new CxnTypeSymbolTbl(8828, 5551, 1038, 1171, 4);
        aCxnTypeSymbolTbl[7835] = new CxnTypeSymbolTbl(8829, 5551, 1038, 1172, 4);
        aCxnTypeSymbolTbl[7836] = new CxnTypeSymbolTbl(8830, 5551, 1028, 1169, 4);
        aCxnTypeSymbolTbl[7837] = new CxnTypeSymbolTbl(8831, 5551, 1028, 1170, 4);
        aCxnTypeSymbolTbl[7838] = new CxnTypeSymbolTbl(8832, 5551, 1028, 1171, 4);
        aCxnTypeSymbolTbl[7839] = new CxnTypeSymbolTbl(8833, 5551, 1028, 1172, 4);
        aCxnTypeSymbolTbl[7840] = new CxnTypeSymbolTbl(8834, 5551, 1044, 1169, 4);
        aCxnTypeSymbolTbl[7841] = new CxnTypeSymbolTbl(8835, 5551, 1044, 1170, 4);
        aCxnTypeSymbolTbl[7842] = new CxnTypeSymbolTbl(8836, 5551, 1044, 1171, 4);
        aCxnTypeSymbolTbl[7843] = new CxnTypeSymbolTbl(8837, 5551, 1044, 1172, 4);
        aCxnTypeSymbolTbl[7844] = new CxnTypeSymbolTbl(8838, 5551, 1037, 1169, 4);
        aCxnTypeSymbolTbl[7845] = new CxnTypeSymbolTbl(8839, 5551, 1037, 1170, 4);
        aCxnTypeSymbolTbl[7846] = new CxnTypeSymbolTbl(8840, 5551, 1037, 1171, 4);
        aCxnTypeSymbolTbl[7847] = new CxnTypeSymbolTbl(8841, 5551, 1037, 1172, 4);
        aCxnTypeSymbolTbl[7848] = new CxnTypeSymbolTbl(8842, 5551, 1036, 1169, 4);
        aCxnTypeSymbolTbl[7849] = new CxnTypeSymbolTbl(8843, 5551, 1036, 1170, 4);
        aCxnTypeSymbolTbl[7850] = new CxnTypeSymbolTbl(8844, 5551, 1036, 1171, 4);
        aCxnTypeSymbolTbl[7851] = new CxnTypeSymbolTbl(8845, 5551, 1036, 1172, 4);
        aCxnTypeSymbolTbl[7852] = new CxnTypeSymbolTbl(8846, 5551, 1033, 1169, 4);
        aCxnTypeSymbolTbl[7853] = new CxnTypeSymbolTbl(8847, 5551, 1033, 1170, 4);
        aCxnTypeSymbolTbl[7854] = new CxnTypeSymbolTbl(8848, 5551, 1033, 1171, 4);
        aCxnTypeSymbolTbl[7855] = new CxnTypeSymbolTbl(8849, 5551, 1033, 1172, 4);
        aCxnTypeSymbolTbl[7856] = new CxnTypeSymbolTbl(8850, 5551, 1035, 1169, 4);
        aCxnTypeSymbolTbl[7857] = new CxnTypeSymbolTbl(8851, 5551, 1035, 1170, 4);
        aCxnTypeSymbolTbl[7858] = new CxnTypeSymbolTbl(8852, 5551, 1035, 1171, 4);
        aCxnTypeSymbolTbl[7859] = new CxnTypeSymbolTbl(8853, 5551, 1035, 1172, 4);
        aCxnTypeSymbolTbl[7860] = new CxnTypeSymbolTbl(8854, 5551, 1029, 1169, 4);
        aCxnTypeSymbolTbl[7861] = new CxnTypeSymbolTbl(8855, 5551, 1029, 1170, 4);
        aCxnTypeSymbolTbl[7862] = new CxnTypeSymbolTbl(8856, 5551, 1029, 1171, 4);
        aCxnTypeSymbolTbl[7863] = new CxnTypeSymbolTbl(8857, 5551, 1029, 1172, 4);
        aCxnTypeSymbolTbl[7864] = new CxnTypeSymbolTbl(8858, 5551, 1024, 1169, 4);
        aCxnTypeSymbolTbl[7865] = new CxnTypeSymbolTbl(8859, 5551, 1024, 1170, 4);
        aCxnTypeSymbolTbl[7866] = new CxnTypeSymbolTbl(8860, 5551, 1024, 1171, 4);
        aCxnTypeSymbolTbl[7867] = new CxnTypeSymbolTbl(8861, 5551, 1024, 1172, 4);
        aCxnTypeSymbolTbl[7868] = new CxnTypeSymbolTbl(8862, 5555, 1025, 1169, 4);
        aCxnTypeSymbolTbl[7869] = new CxnTypeSymbolTbl(8863, 5555, 1025, 1170, 4);
        aCxnTypeSymbolTbl[7870] = new CxnTypeSymbolTbl(8864, 5555, 1025, 1171, 4);
        aCxnTypeSymbolTbl[7871] = new CxnTypeSymbolTbl(8865, 5555, 1025, 1172, 4);
        // Here the 0 moves to the third position, and the fourth steps through 1169 to 1172.
        aCxnTypeSymbolTbl[7872] = new CxnTypeSymbolTbl(8866, 5559, 0, 1169, 4);
        aCxnTypeSymbolTbl[7873] = new CxnTypeSymbolTbl(8867, 5559, 0, 1170, 4);
        aCxnTypeSymbolTbl[7874] = new CxnTypeSymbolTbl(8868, 5559, 0, 1171, 4);
        aCxnTypeSymbolTbl[7875] = new CxnTypeSymbolTbl(8869, 5559, 0, 1172, 4);
        aCxnTypeSymbolTbl[7876] = new CxnTypeSymbolTbl(8870, 5563, 0, 1169, 4);
        aCxnTypeSymbolTbl[7877] = new CxnTypeSymbolTbl(8871, 5563, 0, 1170, 4);
        aCxnTypeSymbolTbl[7878] = new CxnTypeSymbolTbl(8872, 5563, 0, 1171, 4);
        aCxnTypeSymbolTbl[7879] = new CxnTypeSymbolTbl(8873, 5563, 0, 1172, 4);
        // From slot 7880 onward the last argument is 1 instead of 4, and it stays 1 to the end of
        // this method.
        aCxnTypeSymbolTbl[7880] = new CxnTypeSymbolTbl(8874, 5541, 1169, 1052, 1);
        aCxnTypeSymbolTbl[7881] = new CxnTypeSymbolTbl(8875, 5541, 1170, 1052, 1);
        aCxnTypeSymbolTbl[7882] = new CxnTypeSymbolTbl(8876, 5541, 1171, 1052, 1);
        aCxnTypeSymbolTbl[7883] = new CxnTypeSymbolTbl(8877, 5541, 1172, 1052, 1);
        aCxnTypeSymbolTbl[7884] = new CxnTypeSymbolTbl(8878, 5545, 1169, 0, 1);
        aCxnTypeSymbolTbl[7885] = new CxnTypeSymbolTbl(8879, 5545, 1170, 0, 1);
        aCxnTypeSymbolTbl[7886] = new CxnTypeSymbolTbl(8880, 5545, 1171, 0, 1);
        aCxnTypeSymbolTbl[7887] = new CxnTypeSymbolTbl(8881, 5545, 1172, 0, 1);
        aCxnTypeSymbolTbl[7888] = new CxnTypeSymbolTbl(8882, 5541, 1035, 1169, 1);
        aCxnTypeSymbolTbl[7889] = new CxnTypeSymbolTbl(8883, 5541, 1035, 1170, 1);
        aCxnTypeSymbolTbl[7890] = new CxnTypeSymbolTbl(8884, 5541, 1035, 1171, 1);
        aCxnTypeSymbolTbl[7891] = new CxnTypeSymbolTbl(8885, 5541, 1035, 1172, 1);
        aCxnTypeSymbolTbl[7892] = new CxnTypeSymbolTbl(8886, 5541, 1046, 1169, 1);
        aCxnTypeSymbolTbl[7893] = new CxnTypeSymbolTbl(8887, 5541, 1046, 1170, 1);
        aCxnTypeSymbolTbl[7894] = new CxnTypeSymbolTbl(8888, 5541, 1046, 1171, 1);
        aCxnTypeSymbolTbl[7895] = new CxnTypeSymbolTbl(8889, 5541, 1046, 1172, 1);
        aCxnTypeSymbolTbl[7896] = new CxnTypeSymbolTbl(8890, 5541, 1047, 1169, 1);
        aCxnTypeSymbolTbl[7897] = new CxnTypeSymbolTbl(8891, 5541, 1047, 1170, 1);
        aCxnTypeSymbolTbl[7898] = new CxnTypeSymbolTbl(8892, 5541, 1047, 1171, 1);
    }
/*
 * Fills a range of entries in the shared table with connection type symbol records.
 */
    /**
     * The length of 10958 allows indices 0 through 10957. Any slot no statement assigns stays
     * null. Final fixes only the array reference, so its elements can still be replaced.
     */

    /**
     * Fills slots 8499 through 8598 inclusive, 100 entries in all. Across the whole run the first
     * argument equals the index plus 1118, so 8499 gets 9617 and 8598 gets 9716. Keep that offset
     * when inserting or moving a row, or the index and first argument fall out of step for every
     * later row. Every row here passes 36 as the last argument.
     */
    static private void static_load_method_86() {
// The 5175 rows pair each third value from 1226 to 1229 with each fourth value from 1238 to 1244,
// giving seven rows per third value. The run picks up this grid at 1226 with 1242, not at its
// start.
aCxnTypeSymbolTbl[8499] = new CxnTypeSymbolTbl(9617, 5175, 1226, 1242, 36);
aCxnTypeSymbolTbl[8500] = new CxnTypeSymbolTbl(9618, 5175, 1226, 1243, 36);
aCxnTypeSymbolTbl[8501] = new CxnTypeSymbolTbl(9619, 5175, 1226, 1244, 36);
aCxnTypeSymbolTbl[8502] = new CxnTypeSymbolTbl(9620, 5175, 1227, 1238, 36);
aCxnTypeSymbolTbl[8503] = new CxnTypeSymbolTbl(9621, 5175, 1227, 1239, 36);
aCxnTypeSymbolTbl[8504] = new CxnTypeSymbolTbl(9622, 5175, 1227, 1240, 36);
aCxnTypeSymbolTbl[8505] = new CxnTypeSymbolTbl(9623, 5175, 1227, 1241, 36);
aCxnTypeSymbolTbl[8506] = new CxnTypeSymbolTbl(9624, 5175, 1227, 1242, 36);
aCxnTypeSymbolTbl[8507] = new CxnTypeSymbolTbl(9625, 5175, 1227, 1243, 36);
aCxnTypeSymbolTbl[8508] = new CxnTypeSymbolTbl(9626, 5175, 1227, 1244, 36);
aCxnTypeSymbolTbl[8509] = new CxnTypeSymbolTbl(9627, 5175, 1228, 1238, 36);
aCxnTypeSymbolTbl[8510] = new CxnTypeSymbolTbl(9628, 5175, 1228, 1239, 36);
aCxnTypeSymbolTbl[8511] = new CxnTypeSymbolTbl(9629, 5175, 1228, 1240, 36);
aCxnTypeSymbolTbl[8512] = new CxnTypeSymbolTbl(9630, 5175, 1228, 1241, 36);
aCxnTypeSymbolTbl[8513] = new CxnTypeSymbolTbl(9631, 5175, 1228, 1242, 36);
aCxnTypeSymbolTbl[8514] = new CxnTypeSymbolTbl(9632, 5175, 1228, 1243, 36);
aCxnTypeSymbolTbl[8515] = new CxnTypeSymbolTbl(9633, 5175, 1228, 1244, 36);
aCxnTypeSymbolTbl[8516] = new CxnTypeSymbolTbl(9634, 5175, 1229, 1238, 36);
aCxnTypeSymbolTbl[8517] = new CxnTypeSymbolTbl(9635, 5175, 1229, 1239, 36);
aCxnTypeSymbolTbl[8518] = new CxnTypeSymbolTbl(9636, 5175, 1229, 1240, 36);
aCxnTypeSymbolTbl[8519] = new CxnTypeSymbolTbl(9637, 5175, 1229, 1241, 36);
aCxnTypeSymbolTbl[8520] = new CxnTypeSymbolTbl(9638, 5175, 1229, 1242, 36);
aCxnTypeSymbolTbl[8521] = new CxnTypeSymbolTbl(9639, 5175, 1229, 1243, 36);
aCxnTypeSymbolTbl[8522] = new CxnTypeSymbolTbl(9640, 5175, 1229, 1244, 36);
// The 116 rows step the third value from 1225 to 1237, one row each, and always pass 0 as the
// fourth.
aCxnTypeSymbolTbl[8523] = new CxnTypeSymbolTbl(9641, 116, 1225, 0, 36);
aCxnTypeSymbolTbl[8524] = new CxnTypeSymbolTbl(9642, 116, 1226, 0, 36);
aCxnTypeSymbolTbl[8525] = new CxnTypeSymbolTbl(9643, 116, 1227, 0, 36);
aCxnTypeSymbolTbl[8526] = new CxnTypeSymbolTbl(9644, 116, 1228, 0, 36);
aCxnTypeSymbolTbl[8527] = new CxnTypeSymbolTbl(9645, 116, 1229, 0, 36);
aCxnTypeSymbolTbl[8528] = new CxnTypeSymbolTbl(9646, 116, 1230, 0, 36);
aCxnTypeSymbolTbl[8529] = new CxnTypeSymbolTbl(9647, 116, 1231, 0, 36);
aCxnTypeSymbolTbl[8530] = new CxnTypeSymbolTbl(9648, 116, 1232, 0, 36);
aCxnTypeSymbolTbl[8531] = new CxnTypeSymbolTbl(9649, 116, 1233, 0, 36);
aCxnTypeSymbolTbl[8532] = new CxnTypeSymbolTbl(9650, 116, 1234, 0, 36);
aCxnTypeSymbolTbl[8533] = new CxnTypeSymbolTbl(9651, 116, 1235, 0, 36);
aCxnTypeSymbolTbl[8534] = new CxnTypeSymbolTbl(9652, 116, 1236, 0, 36);
aCxnTypeSymbolTbl[8535] = new CxnTypeSymbolTbl(9653, 116, 1237, 0, 36);
// The 718 rows do the reverse: the third is always 0 and the fourth steps from 1230 to 1244.
aCxnTypeSymbolTbl[8536] = new CxnTypeSymbolTbl(9654, 718, 0, 1230, 36);
aCxnTypeSymbolTbl[8537] = new CxnTypeSymbolTbl(9655, 718, 0, 1231, 36);
aCxnTypeSymbolTbl[8538] = new CxnTypeSymbolTbl(9656, 718, 0, 1232, 36);
aCxnTypeSymbolTbl[8539] = new CxnTypeSymbolTbl(9657, 718, 0, 1233, 36);
aCxnTypeSymbolTbl[8540] = new CxnTypeSymbolTbl(9658, 718, 0, 1234, 36);
aCxnTypeSymbolTbl[8541] = new CxnTypeSymbolTbl(9659, 718, 0, 1235, 36);
aCxnTypeSymbolTbl[8542] = new CxnTypeSymbolTbl(9660, 718, 0, 1236, 36);
aCxnTypeSymbolTbl[8543] = new CxnTypeSymbolTbl(9661, 718, 0, 1237, 36);
aCxnTypeSymbolTbl[8544] = new CxnTypeSymbolTbl(9662, 718, 0, 1238, 36);
aCxnTypeSymbolTbl[8545] = new CxnTypeSymbolTbl(9663, 718, 0, 1239, 36);
aCxnTypeSymbolTbl[8546] = new CxnTypeSymbolTbl(9664, 718, 0, 1240, 36);
aCxnTypeSymbolTbl[8547] = new CxnTypeSymbolTbl(9665, 718, 0, 1241, 36);
aCxnTypeSymbolTbl[8548] = new CxnTypeSymbolTbl(9666, 718, 0, 1242, 36);
aCxnTypeSymbolTbl[8549] = new CxnTypeSymbolTbl(9667, 718, 0, 1243, 36);
aCxnTypeSymbolTbl[8550] = new CxnTypeSymbolTbl(9668, 718, 0, 1244, 36);
// The 101 rows give each third value, starting at 1225, five rows. Their fourth values always
// follow the order 335, 1214, 1213, 1218, 1221, which is not numeric, so a sort would break the
// pattern.
aCxnTypeSymbolTbl[8551] = new CxnTypeSymbolTbl(9669, 101, 1225, 335, 36);
aCxnTypeSymbolTbl[8552] = new CxnTypeSymbolTbl(9670, 101, 1225, 1214, 36);
aCxnTypeSymbolTbl[8553] = new CxnTypeSymbolTbl(9671, 101, 1225, 1213, 36);
aCxnTypeSymbolTbl[8554] = new CxnTypeSymbolTbl(9672, 101, 1225, 1218, 36);
aCxnTypeSymbolTbl[8555] = new CxnTypeSymbolTbl(9673, 101, 1225, 1221, 36);
aCxnTypeSymbolTbl[8556] = new CxnTypeSymbolTbl(9674, 101, 1226, 335, 36);
aCxnTypeSymbolTbl[8557] = new CxnTypeSymbolTbl(9675, 101, 1226, 1214, 36);
aCxnTypeSymbolTbl[8558] = new CxnTypeSymbolTbl(9676, 101, 1226, 1213, 36);
aCxnTypeSymbolTbl[8559] = new CxnTypeSymbolTbl(9677, 101, 1226, 1218, 36);
aCxnTypeSymbolTbl[8560] = new CxnTypeSymbolTbl(9678, 101, 1226, 1221, 36);
aCxnTypeSymbolTbl[8561] = new CxnTypeSymbolTbl(9679, 101, 1227, 335, 36);
aCxnTypeSymbolTbl[8562] = new CxnTypeSymbolTbl(9680, 101, 1227, 1214, 36);
aCxnTypeSymbolTbl[8563] = new CxnTypeSymbolTbl(9681, 101, 1227, 1213, 36);
aCxnTypeSymbolTbl[8564] = new CxnTypeSymbolTbl(9682, 101, 1227, 1218, 36);
aCxnTypeSymbolTbl[8565] = new CxnTypeSymbolTbl(9683, 101, 1227, 1221, 36);
aCxnTypeSymbolTbl[8566] = new CxnTypeSymbolTbl(9684, 101, 1228, 335, 36);
aCxnTypeSymbolTbl[8567] = new CxnTypeSymbolTbl(9685, 101, 1228, 1214, 36);
aCxnTypeSymbolTbl[8568] = new CxnTypeSymbolTbl(9686, 101, 1228, 1213, 36);
aCxnTypeSymbolTbl[8569] = new CxnTypeSymbolTbl(9687, 101, 1228, 1218, 36);
aCxnTypeSymbolTbl[8570] = new CxnTypeSymbolTbl(9688, 101, 1228, 1221, 36);
aCxnTypeSymbolTbl[8571] = new CxnTypeSymbolTbl(9689, 101, 1229, 335, 36);
aCxnTypeSymbolTbl[8572] = new CxnTypeSymbolTbl(9690, 101, 1229, 1214, 36);
aCxnTypeSymbolTbl[8573] = new CxnTypeSymbolTbl(9691, 101, 1229, 1213, 36);
aCxnTypeSymbolTbl[8574] = new CxnTypeSymbolTbl(9692, 101, 1229, 1218, 36);
aCxnTypeSymbolTbl[8575] = new CxnTypeSymbolTbl(9693, 101, 1229, 1221, 36);
aCxnTypeSymbolTbl[8576] = new CxnTypeSymbolTbl(9694, 101, 1230, 335, 36);
aCxnTypeSymbolTbl[8577] = new CxnTypeSymbolTbl(9695, 101, 1230, 1214, 36);
aCxnTypeSymbolTbl[8578] = new CxnTypeSymbolTbl(9696, 101, 1230, 1213, 36);
aCxnTypeSymbolTbl[8579] = new CxnTypeSymbolTbl(9697, 101, 1230, 1218, 36);
aCxnTypeSymbolTbl[8580] = new CxnTypeSymbolTbl(9698, 101, 1230, 1221, 36);
aCxnTypeSymbolTbl[8581] = new CxnTypeSymbolTbl(9699, 101, 1231, 335, 36);
aCxnTypeSymbolTbl[8582] = new CxnTypeSymbolTbl(9700, 101, 1231, 1214, 36);
aCxnTypeSymbolTbl[8583] = new CxnTypeSymbolTbl(9701, 101, 1231, 1213, 36);
aCxnTypeSymbolTbl[8584] = new CxnTypeSymbolTbl(9702, 101, 1231, 1218, 36);
aCxnTypeSymbolTbl[8585] = new CxnTypeSymbolTbl(9703, 101, 1231, 1221, 36);
aCxnTypeSymbolTbl[8586] = new CxnTypeSymbolTbl(9704, 101, 1232, 335, 36);
aCxnTypeSymbolTbl[8587] = new CxnTypeSymbolTbl(9705, 101, 1232, 1214, 36);
aCxnTypeSymbolTbl[8588] = new CxnTypeSymbolTbl(9706, 101, 1232, 1213, 36);
aCxnTypeSymbolTbl[8589] = new CxnTypeSymbolTbl(9707, 101, 1232, 1218, 36);
aCxnTypeSymbolTbl[8590] = new CxnTypeSymbolTbl(9708, 101, 1232, 1221, 36);
aCxnTypeSymbolTbl[8591] = new CxnTypeSymbolTbl(9709, 101, 1233, 335, 36);
aCxnTypeSymbolTbl[8592] = new CxnTypeSymbolTbl(9710, 101, 1233, 1214, 36);
aCxnTypeSymbolTbl[8593] = new CxnTypeSymbolTbl(9711, 101, 1233, 1213, 36);
aCxnTypeSymbolTbl[8594] = new CxnTypeSymbolTbl(9712, 101, 1233, 1218, 36);
aCxnTypeSymbolTbl[8595] = new CxnTypeSymbolTbl(9713, 101, 1233, 1221, 36);
// The group for 1234 ends after three of its five rows, at 1213.
aCxnTypeSymbolTbl[8596] = new CxnTypeSymbolTbl(9714, 101, 1234, 335, 36);
aCxnTypeSymbolTbl[8597] = new CxnTypeSymbolTbl(9715, 101, 1234, 1214, 36);
aCxnTypeSymbolTbl[8598] = new CxnTypeSymbolTbl(9716, 101, 1234, 1213, 36);
    }
/**
 * Fills a block of the static symbol table with connection type entries.
 */
  /**
   * The array has 10958 slots, so valid indices run from 0 to 10957. Any slot that no load method
   * assigns stays null. The array reference is final but its slots are not, so each load method
   * writes into it in place.
   */
;

  /**
   * Fills slots 8699 through 8798 inclusive, which is 100 consecutive entries. Each statement
   * names its slot explicitly, so the statements can be reordered. A repeated index would silently
   * overwrite the earlier entry. In this block the first argument is always the slot index plus
   * 1118: slot 8699 gets 9817 and slot 8798 gets 9916. Keep that offset when inserting or
   * renumbering rows.
   */
  private static void static_load_method_88() {
    aCxnTypeSymbolTbl[8699] = new CxnTypeSymbolTbl(9817 , 5175 , 841 , 1238 , 36 );
    aCxnTypeSymbolTbl[8700] = new CxnTypeSymbolTbl(9818 , 5175 , 841 , 1239 , 36 );
    aCxnTypeSymbolTbl[8701] = new CxnTypeSymbolTbl(9819 , 5175 , 841 , 1240 , 36 );
    aCxnTypeSymbolTbl[8702] = new CxnTypeSymbolTbl(9820 , 5175 , 841 , 1241 , 36 );
    aCxnTypeSymbolTbl[8703] = new CxnTypeSymbolTbl(9821 , 5175 , 841 , 1242 , 36 );
    aCxnTypeSymbolTbl[8704] = new CxnTypeSymbolTbl(9822 , 5175 , 841 , 1243 , 36 );
    aCxnTypeSymbolTbl[8705] = new CxnTypeSymbolTbl(9823 , 5175 , 841 , 1244 , 36 );
    aCxnTypeSymbolTbl[8706] = new CxnTypeSymbolTbl(9824 , 5175 , 842 , 1230 , 36 );
    aCxnTypeSymbolTbl[8707] = new CxnTypeSymbolTbl(9825 , 5175 , 842 , 1231 , 36 );
    aCxnTypeSymbolTbl[8708] = new CxnTypeSymbolTbl(9826 , 5175 , 842 , 1232 , 36 );
    aCxnTypeSymbolTbl[8709] = new CxnTypeSymbolTbl(9827 , 5175 , 842 , 1233 , 36 );
    aCxnTypeSymbolTbl[8710] = new CxnTypeSymbolTbl(9828 , 5175 , 842 , 1234 , 36 );
    aCxnTypeSymbolTbl[8711] = new CxnTypeSymbolTbl(9829 , 5175 , 842 , 1235 , 36 );
    aCxnTypeSymbolTbl[8712] = new CxnTypeSymbolTbl(9830 , 5175 , 842 , 1236 , 36 );
    aCxnTypeSymbolTbl[8713] = new CxnTypeSymbolTbl(9831 , 5175 , 842 , 1237 , 36 );
    // These rows repeat the value pairs of the eight rows above with the third and fourth
    // arguments swapped. For example, (842, 1230) appears above and (1230, 842) appears here. Both
    // orders are kept as separate entries.
    aCxnTypeSymbolTbl[8714] = new CxnTypeSymbolTbl(9832 , 5175 , 1230 , 842 , 36 );
    aCxnTypeSymbolTbl[8715] = new CxnTypeSymbolTbl(9833 , 5175 , 1231 , 842 , 36 );
    aCxnTypeSymbolTbl[8716] = new CxnTypeSymbolTbl(9834 , 5175 , 1232 , 842 , 36 );
    aCxnTypeSymbolTbl[8717] = new CxnTypeSymbolTbl(9835 , 5175 , 1233 , 842 , 36 );
    aCxnTypeSymbolTbl[8718] = new CxnTypeSymbolTbl(9836 , 5175 , 1234 , 842 , 36 );
    aCxnTypeSymbolTbl[8719] = new CxnTypeSymbolTbl(9837 , 5175 , 1235 , 842 , 36 );
    aCxnTypeSymbolTbl[8720] = new CxnTypeSymbolTbl(9838 , 5175 , 1236 , 842 , 36 );
    aCxnTypeSymbolTbl[8721] = new CxnTypeSymbolTbl(9839 , 5175 , 1237 , 842 , 36 );
    aCxnTypeSymbolTbl[8722] = new CxnTypeSymbolTbl(9840 , 5175 , 1230 , 843 , 36 );
    aCxnTypeSymbolTbl[8723] = new CxnTypeSymbolTbl(9841 , 5175 , 1231 , 843 , 36 );
    aCxnTypeSymbolTbl[8724] = new CxnTypeSymbolTbl(9842 , 5175 , 1232 , 843 , 36 );
    aCxnTypeSymbolTbl[8725] = new CxnTypeSymbolTbl(9843 , 5175 , 1233 , 843 , 36 );
    aCxnTypeSymbolTbl[8726] = new CxnTypeSymbolTbl(9844 , 5175 , 1234 , 843 , 36 );
    aCxnTypeSymbolTbl[8727] = new CxnTypeSymbolTbl(9845 , 5175 , 1235 , 843 , 36 );
    aCxnTypeSymbolTbl[8728] = new CxnTypeSymbolTbl(9846 , 5175 , 1236 , 843 , 36 );
    aCxnTypeSymbolTbl[8729] = new CxnTypeSymbolTbl(9847 , 5175 , 1237 , 843 , 36 );
    // The second and last arguments change for five rows here. The run with 5175 and 36 resumes at
    // slot 8735, so rows are not grouped strictly by their second argument.
    aCxnTypeSymbolTbl[8730] = new CxnTypeSymbolTbl(9848 , 6491 , 0 , 1214 , 2 );
    aCxnTypeSymbolTbl[8731] = new CxnTypeSymbolTbl(9849 , 6491 , 0 , 1218 , 2 );
    aCxnTypeSymbolTbl[8732] = new CxnTypeSymbolTbl(9850 , 6492 , 0 , 1214 , 2 );
    aCxnTypeSymbolTbl[8733] = new CxnTypeSymbolTbl(9851 , 6492 , 0 , 1218 , 2 );
    aCxnTypeSymbolTbl[8734] = new CxnTypeSymbolTbl(9852 , 6460 , 955 , 1218 , 2);
    aCxnTypeSymbolTbl[8735] = new CxnTypeSymbolTbl(9853 , 5175 , 842 , 1238 , 36 );
    aCxnTypeSymbolTbl[8736] = new CxnTypeSymbolTbl(9854 , 5175 , 842 , 1239 , 36 );
    aCxnTypeSymbolTbl[8737] = new CxnTypeSymbolTbl(9855 , 5175 , 842 , 1240 , 36 );
    aCxnTypeSymbolTbl[8738] = new CxnTypeSymbolTbl(9856 , 5175 , 842 , 1241 , 36 );
    aCxnTypeSymbolTbl[8739] = new CxnTypeSymbolTbl(9857 , 5175 , 842 , 1242 , 36 );
    aCxnTypeSymbolTbl[8740] = new CxnTypeSymbolTbl(9858 , 5175 , 842 , 1243 , 36 );
    aCxnTypeSymbolTbl[8741] = new CxnTypeSymbolTbl(9859 , 5175 , 842 , 1244 , 36 );
    aCxnTypeSymbolTbl[8742] = new CxnTypeSymbolTbl(9860 , 5175 , 1225 , 843 , 36 );
    aCxnTypeSymbolTbl[8743] = new CxnTypeSymbolTbl(9861 , 5175 , 1226 , 843 , 36 );
    aCxnTypeSymbolTbl[8744] = new CxnTypeSymbolTbl(9862 , 5175 , 1227 , 843 , 36 );
    aCxnTypeSymbolTbl[8745] = new CxnTypeSymbolTbl(9863 , 5175 , 1228 , 843 , 36 );
    aCxnTypeSymbolTbl[8746] = new CxnTypeSymbolTbl(9864 , 5175 , 1229 , 843 , 36 );
    // Slots 8747 to 8766 cover every pairing of five third-argument values (335, 1213, 1214, 1218,
    // 1221) with four fourth-argument values (1225, 1230, 1229, 1237), giving 5 × 4 = 20 rows.
    aCxnTypeSymbolTbl[8747] = new CxnTypeSymbolTbl(9865 , 6439 , 335 , 1225 , 38 );
    aCxnTypeSymbolTbl[8748] = new CxnTypeSymbolTbl(9866 , 6439 , 1213 , 1225 , 38 );
    aCxnTypeSymbolTbl[8749] = new CxnTypeSymbolTbl(9867 , 6439 , 1214 , 1225 , 38 );
    aCxnTypeSymbolTbl[8750] = new CxnTypeSymbolTbl(9868 , 6439 , 1218 , 1225 , 38 );
    aCxnTypeSymbolTbl[8751] = new CxnTypeSymbolTbl(9869 , 6439 , 1221 , 1225 , 38 );
    aCxnTypeSymbolTbl[8752] = new CxnTypeSymbolTbl(9870 , 6439 , 335 , 1230 , 38 );
    aCxnTypeSymbolTbl[8753] = new CxnTypeSymbolTbl(9871 , 6439 , 1213 , 1230 , 38 );
    aCxnTypeSymbolTbl[8754] = new CxnTypeSymbolTbl(9872 , 6439 , 1214 , 1230 , 38 );
    aCxnTypeSymbolTbl[8755] = new CxnTypeSymbolTbl(9873 , 6439 , 1218 , 1230 , 38 );
    aCxnTypeSymbolTbl[8756] = new CxnTypeSymbolTbl(9874 , 6439 , 1221 , 1230 , 38 );
    aCxnTypeSymbolTbl[8757] = new CxnTypeSymbolTbl(9875 , 6439 , 335 , 1229 , 38 );
    aCxnTypeSymbolTbl[8758] = new CxnTypeSymbolTbl(9876 , 6439 , 1213 , 1229 , 38 );
    aCxnTypeSymbolTbl[8759] = new CxnTypeSymbolTbl(9877 , 6439 , 1214 , 1229 , 38 );
    aCxnTypeSymbolTbl[8760] = new CxnTypeSymbolTbl(9878 , 6439 , 1218 , 1229 , 38 );
    aCxnTypeSymbolTbl[8761] = new CxnTypeSymbolTbl(9879 , 6439 , 1221 , 1229 , 38 );
    aCxnTypeSymbolTbl[8762] = new CxnTypeSymbolTbl(9880 , 6439 , 335 , 1237 , 38 );
    aCxnTypeSymbolTbl[8763] = new CxnTypeSymbolTbl(9881 , 6439 , 1213 , 1237 , 38 );
    aCxnTypeSymbolTbl[8764] = new CxnTypeSymbolTbl(9882 , 6439 , 1214 , 1237 , 38 );
    aCxnTypeSymbolTbl[8765] = new CxnTypeSymbolTbl(9883 , 6439 , 1218 , 1237 , 38 );
    aCxnTypeSymbolTbl[8766] = new CxnTypeSymbolTbl(9884 , 6439 , 1221 , 1237 , 38 );
    // In these rows one of the two middle arguments is 0 while the other carries a value. Slots
    // 8767 to 8770 put the 0 third, and slots 8771 and 8772 put it fourth.
    aCxnTypeSymbolTbl[8767] = new CxnTypeSymbolTbl(9885 , 6436 , 0 , 1225 , 38 );
    aCxnTypeSymbolTbl[8768] = new CxnTypeSymbolTbl(9886 , 6436 , 0 , 1230 , 38 );
    aCxnTypeSymbolTbl[8769] = new CxnTypeSymbolTbl(9887 , 6436 , 0 , 1229 , 38 );
    aCxnTypeSymbolTbl[8770] = new CxnTypeSymbolTbl(9888 , 6436 , 0 , 1237 , 38 );
    aCxnTypeSymbolTbl[8771] = new CxnTypeSymbolTbl(9889 , 6441 , 1238 , 0 , 38 );
    aCxnTypeSymbolTbl[8772] = new CxnTypeSymbolTbl(9890 , 6441 , 1243 , 0 , 38 );
    aCxnTypeSymbolTbl[8773] = new CxnTypeSymbolTbl(9891 , 6442 , 1238 , 1225 , 38 );
    aCxnTypeSymbolTbl[8774] = new CxnTypeSymbolTbl(9892 , 6442 , 1238 , 1229 , 38 );
    aCxnTypeSymbolTbl[8775] = new CxnTypeSymbolTbl(9893 , 6442 , 1243 , 1225 , 38 );
    aCxnTypeSymbolTbl[8776] = new CxnTypeSymbolTbl(9894 , 6442 , 1243 , 1229 , 38 );
    aCxnTypeSymbolTbl[8777] = new CxnTypeSymbolTbl(9895 , 6443 , 1238 , 335 , 38 );
    aCxnTypeSymbolTbl[8778] = new CxnTypeSymbolTbl(9896 , 6443 , 1238 , 1213 , 38 );
    aCxnTypeSymbolTbl[8779] = new CxnTypeSymbolTbl(9897 , 6443 , 1238 , 1214 , 38 );
    aCxnTypeSymbolTbl[8780] = new CxnTypeSymbolTbl(9898 , 6443 , 1238 , 1218 , 38 );
    aCxnTypeSymbolTbl[8781] = new CxnTypeSymbolTbl(9899 , 6443 , 1238 , 1221 , 38 );
    aCxnTypeSymbolTbl[8782] = new CxnTypeSymbolTbl(9900 , 6443 , 1243 , 335 , 38 );
    aCxnTypeSymbolTbl[8783] = new CxnTypeSymbolTbl(9901 , 6443 , 1243 , 1213 , 38 );
    aCxnTypeSymbolTbl[8784] = new CxnTypeSymbolTbl(9902 , 6443 , 1243 , 1214 , 38 );
    aCxnTypeSymbolTbl[8785] = new CxnTypeSymbolTbl(9903 , 6443 , 1243 , 1218 , 38 );
    aCxnTypeSymbolTbl[8786] = new CxnTypeSymbolTbl(9904 , 6443 , 1243 , 1221 , 38 );
    aCxnTypeSymbolTbl[8787] = new CxnTypeSymbolTbl(9905 , 6442 , 1238 , 1230 , 38 );
    aCxnTypeSymbolTbl[8788] = new CxnTypeSymbolTbl(9906 , 6442 , 1238 , 1237 , 38 );
    aCxnTypeSymbolTbl[8789] = new CxnTypeSymbolTbl(9907 , 6442 , 1243 , 1230 , 38 );
    aCxnTypeSymbolTbl[8790] = new CxnTypeSymbolTbl(9908 , 6442 , 1243 , 1237 , 38 );
    // Within this run the fourth argument is not in ascending order (1234, 1232, 1231, 1237,
    // 1233). Row position therefore says nothing about the order of that value.
    aCxnTypeSymbolTbl[8791] = new CxnTypeSymbolTbl(9909 , 6470 , 335 , 1234 , 9 );
    aCxnTypeSymbolTbl[8792] = new CxnTypeSymbolTbl(9910 , 6470 , 335 , 1232 , 9 );
    aCxnTypeSymbolTbl[8793] = new CxnTypeSymbolTbl(9911 , 6470 , 335 , 1231 , 9 );
    aCxnTypeSymbolTbl[8794] = new CxnTypeSymbolTbl(9912 , 6470 , 335 , 1237 , 9 );
    aCxnTypeSymbolTbl[8795] = new CxnTypeSymbolTbl(9913 , 6470 , 335 , 1233 , 9 );
    aCxnTypeSymbolTbl[8796] = new CxnTypeSymbolTbl(9914 , 6470 , 1213 , 1234 , 9 );
    aCxnTypeSymbolTbl[8797] = new CxnTypeSymbolTbl(9915 , 6470 , 1213 , 1232 , 9 );
    aCxnTypeSymbolTbl[8798] = new CxnTypeSymbolTbl(9916 , 6470 , 1213 , 1231 , 9 );
  }
  /**
   * The size is 1255+9703, so 10958 slots with indices 0 to 10957; an index past that throws
   * ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference, and a slot
   * stays null until some statement assigns it.
   */

  /** Fills the entries 8899 to 8998 of the connection type symbol table. */
  private static void static_load_method_90()
    {
    // The slot index is not the first argument shifted by a fixed amount. Slot 8899 holds 10018
    // but slot 8924 holds 10149, because the first argument skips from 10042 to 10149 and later
    // from 10170 to 10176.
    aCxnTypeSymbolTbl[8899]=new CxnTypeSymbolTbl(10018,6565,0,0,4);
    aCxnTypeSymbolTbl[8900]=new CxnTypeSymbolTbl(10019,6566,0,0,4);
    aCxnTypeSymbolTbl[8901]=new CxnTypeSymbolTbl(10020,6567,0,0,4);
    aCxnTypeSymbolTbl[8902]=new CxnTypeSymbolTbl(10021,6568,0,0,1);
    aCxnTypeSymbolTbl[8903]=new CxnTypeSymbolTbl(10022,6569,0,0,1);
    aCxnTypeSymbolTbl[8904]=new CxnTypeSymbolTbl(10023,6570,0,0,1);
    aCxnTypeSymbolTbl[8905]=new CxnTypeSymbolTbl(10024,6571,0,0,1);
    aCxnTypeSymbolTbl[8906]=new CxnTypeSymbolTbl(10025,6572,0,0,1);
    aCxnTypeSymbolTbl[8907]=new CxnTypeSymbolTbl(10026,6573,0,0,1);
    aCxnTypeSymbolTbl[8908]=new CxnTypeSymbolTbl(10027,6574,0,0,1);
    aCxnTypeSymbolTbl[8909]=new CxnTypeSymbolTbl(10028,6575,0,0,1);
    aCxnTypeSymbolTbl[8910]=new CxnTypeSymbolTbl(10029,6576,0,0,1);
    aCxnTypeSymbolTbl[8911]=new CxnTypeSymbolTbl(10030,6577,0,0,2);
    aCxnTypeSymbolTbl[8912]=new CxnTypeSymbolTbl(10031,6578,0,0,1);
    aCxnTypeSymbolTbl[8913]=new CxnTypeSymbolTbl(10032,6579,0,0,1);
    aCxnTypeSymbolTbl[8914]=new CxnTypeSymbolTbl(10033,6580,0,0,2);
    aCxnTypeSymbolTbl[8915]=new CxnTypeSymbolTbl(10034,6581,0,0,2);
    aCxnTypeSymbolTbl[8916]=new CxnTypeSymbolTbl(10035,6582,0,0,2);
    aCxnTypeSymbolTbl[8917]=new CxnTypeSymbolTbl(10036,6583,0,0,2);
    aCxnTypeSymbolTbl[8918]=new CxnTypeSymbolTbl(10037,6584,0,0,2);
    aCxnTypeSymbolTbl[8919]=new CxnTypeSymbolTbl(10038,6585,0,0,2);
    aCxnTypeSymbolTbl[8920]=new CxnTypeSymbolTbl(10039,6586,0,0,2);
    aCxnTypeSymbolTbl[8921]=new CxnTypeSymbolTbl(10040,6587,0,0,2);
    aCxnTypeSymbolTbl[8922]=new CxnTypeSymbolTbl(10041,6588,0,0,2);
    aCxnTypeSymbolTbl[8923]=new CxnTypeSymbolTbl(10042,6589,0,0,2);
    aCxnTypeSymbolTbl[8924]=new CxnTypeSymbolTbl(10149,6612,0,0,2);
    aCxnTypeSymbolTbl[8925]=new CxnTypeSymbolTbl(10150,6613,0,0,1);
    aCxnTypeSymbolTbl[8926]=new CxnTypeSymbolTbl(10151,6614,0,0,1);
    aCxnTypeSymbolTbl[8927]=new CxnTypeSymbolTbl(10152,6615,0,0,1);
    aCxnTypeSymbolTbl[8928]=new CxnTypeSymbolTbl(10153,6616,0,0,2);
    aCxnTypeSymbolTbl[8929]=new CxnTypeSymbolTbl(10154,6617,0,0,2);
    aCxnTypeSymbolTbl[8930]=new CxnTypeSymbolTbl(10155,6618,0,0,2);
    aCxnTypeSymbolTbl[8931]=new CxnTypeSymbolTbl(10156,6619,0,0,2);
    aCxnTypeSymbolTbl[8932]=new CxnTypeSymbolTbl(10157,6620,0,0,1);
    aCxnTypeSymbolTbl[8933]=new CxnTypeSymbolTbl(10158,6621,0,0,1);
    aCxnTypeSymbolTbl[8934]=new CxnTypeSymbolTbl(10159,6622,0,0,1);
    aCxnTypeSymbolTbl[8935]=new CxnTypeSymbolTbl(10160,6623,0,0,1);
    aCxnTypeSymbolTbl[8936]=new CxnTypeSymbolTbl(10161,6624,0,0,4);
    aCxnTypeSymbolTbl[8937]=new CxnTypeSymbolTbl(10162,6625,0,0,4);
    aCxnTypeSymbolTbl[8938]=new CxnTypeSymbolTbl(10163,6626,0,0,1);
    aCxnTypeSymbolTbl[8939]=new CxnTypeSymbolTbl(10164,6627,0,0,1);
    aCxnTypeSymbolTbl[8940]=new CxnTypeSymbolTbl(10165,6628,0,0,1);
    aCxnTypeSymbolTbl[8941]=new CxnTypeSymbolTbl(10166,6629,0,0,1);
    aCxnTypeSymbolTbl[8942]=new CxnTypeSymbolTbl(10167,6630,0,0,1);
    aCxnTypeSymbolTbl[8943]=new CxnTypeSymbolTbl(10168,6631,0,0,1);
    // This row departs from its neighbours, which use 0,0 in the third and fourth arguments; here
    // both are 455.
    aCxnTypeSymbolTbl[8944]=new CxnTypeSymbolTbl(10169,3062,455,455,4);
    aCxnTypeSymbolTbl[8945]=new CxnTypeSymbolTbl(10170,6632,0,0,1);
    aCxnTypeSymbolTbl[8946]=new CxnTypeSymbolTbl(10176,6634,0,0,1);
    aCxnTypeSymbolTbl[8947]=new CxnTypeSymbolTbl(10177,6635,0,0,1);
    aCxnTypeSymbolTbl[8948]=new CxnTypeSymbolTbl(10179,6637,0,0,2);
    // This row uses 722 and 36 like the grid further down, but its pair 1174,335 lies outside that
    // grid.
    aCxnTypeSymbolTbl[8949]=new CxnTypeSymbolTbl(10180,722,1174,335,36);
    aCxnTypeSymbolTbl[8950]=new CxnTypeSymbolTbl(10181,6638,1262,0,4);
    aCxnTypeSymbolTbl[8951]=new CxnTypeSymbolTbl(10182,6639,0,0,1);
    aCxnTypeSymbolTbl[8952]=new CxnTypeSymbolTbl(10183,95,0,1266,1);
    aCxnTypeSymbolTbl[8953]=new CxnTypeSymbolTbl(10189,6645,0,0,1);
    // These 16 rows are the full grid of third values 1164, 1165, 1166 and 1174 against fourth
    // values 1213, 1214, 1218 and 1221, with 722 and 36 fixed. Keep the grid complete when adding
    // or removing rows.
    aCxnTypeSymbolTbl[8954]=new CxnTypeSymbolTbl(10190,722,1164,1213,36);
    aCxnTypeSymbolTbl[8955]=new CxnTypeSymbolTbl(10191,722,1164,1214,36);
    aCxnTypeSymbolTbl[8956]=new CxnTypeSymbolTbl(10192,722,1164,1218,36);
    aCxnTypeSymbolTbl[8957]=new CxnTypeSymbolTbl(10193,722,1164,1221,36);
    aCxnTypeSymbolTbl[8958]=new CxnTypeSymbolTbl(10194,722,1165,1213,36);
    aCxnTypeSymbolTbl[8959]=new CxnTypeSymbolTbl(10195,722,1165,1214,36);
    aCxnTypeSymbolTbl[8960]=new CxnTypeSymbolTbl(10196,722,1165,1218,36);
    aCxnTypeSymbolTbl[8961]=new CxnTypeSymbolTbl(10197,722,1165,1221,36);
    aCxnTypeSymbolTbl[8962]=new CxnTypeSymbolTbl(10198,722,1166,1213,36);
    aCxnTypeSymbolTbl[8963]=new CxnTypeSymbolTbl(10199,722,1166,1214,36);
    aCxnTypeSymbolTbl[8964]=new CxnTypeSymbolTbl(10200,722,1166,1218,36);
    aCxnTypeSymbolTbl[8965]=new CxnTypeSymbolTbl(10201,722,1166,1221,36);
    aCxnTypeSymbolTbl[8966]=new CxnTypeSymbolTbl(10202,722,1174,1213,36);
    aCxnTypeSymbolTbl[8967]=new CxnTypeSymbolTbl(10203,722,1174,1214,36);
    aCxnTypeSymbolTbl[8968]=new CxnTypeSymbolTbl(10204,722,1174,1218,36);
    aCxnTypeSymbolTbl[8969]=new CxnTypeSymbolTbl(10205,722,1174,1221,36);
    // This block repeats the same 16 third/fourth pairs in the same order, with 6440 and 38 in
    // place of 722 and 36.
    aCxnTypeSymbolTbl[8970]=new CxnTypeSymbolTbl(10206,6440,1164,1213,38);
    aCxnTypeSymbolTbl[8971]=new CxnTypeSymbolTbl(10207,6440,1164,1214,38);
    aCxnTypeSymbolTbl[8972]=new CxnTypeSymbolTbl(10208,6440,1164,1218,38);
    aCxnTypeSymbolTbl[8973]=new CxnTypeSymbolTbl(10209,6440,1164,1221,38);
    aCxnTypeSymbolTbl[8974]=new CxnTypeSymbolTbl(10210,6440,1165,1213,38);
    aCxnTypeSymbolTbl[8975]=new CxnTypeSymbolTbl(10211,6440,1165,1214,38);
    aCxnTypeSymbolTbl[8976]=new CxnTypeSymbolTbl(10212,6440,1165,1218,38);
    aCxnTypeSymbolTbl[8977]=new CxnTypeSymbolTbl(10213,6440,1165,1221,38);
    aCxnTypeSymbolTbl[8978]=new CxnTypeSymbolTbl(10214,6440,1166,1213,38);
    aCxnTypeSymbolTbl[8979]=new CxnTypeSymbolTbl(10215,6440,1166,1214,38);
    aCxnTypeSymbolTbl[8980]=new CxnTypeSymbolTbl(10216,6440,1166,1218,38);
    aCxnTypeSymbolTbl[8981]=new CxnTypeSymbolTbl(10217,6440,1166,1221,38);
    aCxnTypeSymbolTbl[8982]=new CxnTypeSymbolTbl(10218,6440,1174,1213,38);
    aCxnTypeSymbolTbl[8983]=new CxnTypeSymbolTbl(10219,6440,1174,1214,38);
    aCxnTypeSymbolTbl[8984]=new CxnTypeSymbolTbl(10220,6440,1174,1218,38);
    aCxnTypeSymbolTbl[8985]=new CxnTypeSymbolTbl(10221,6440,1174,1221,38);
    // These 8 rows use the same four third values but pair them only with 1214 and 1218.
    aCxnTypeSymbolTbl[8986]=new CxnTypeSymbolTbl(10222,6403,1164,1214,2);
    aCxnTypeSymbolTbl[8987]=new CxnTypeSymbolTbl(10223,6403,1164,1218,2);
    aCxnTypeSymbolTbl[8988]=new CxnTypeSymbolTbl(10224,6403,1165,1214,2);
    aCxnTypeSymbolTbl[8989]=new CxnTypeSymbolTbl(10225,6403,1165,1218,2);
    aCxnTypeSymbolTbl[8990]=new CxnTypeSymbolTbl(10226,6403,1166,1214,2);
    aCxnTypeSymbolTbl[8991]=new CxnTypeSymbolTbl(10227,6403,1166,1218,2);
    aCxnTypeSymbolTbl[8992]=new CxnTypeSymbolTbl(10228,6403,1174,1214,2);
    aCxnTypeSymbolTbl[8993]=new CxnTypeSymbolTbl(10229,6403,1174,1218,2);
    // These five rows keep 1164 fixed and step the fourth argument through 1230 to 1234.
    aCxnTypeSymbolTbl[8994]=new CxnTypeSymbolTbl(10230,109,1164,1230,36);
    aCxnTypeSymbolTbl[8995]=new CxnTypeSymbolTbl(10231,109,1164,1231,36);
    aCxnTypeSymbolTbl[8996]=new CxnTypeSymbolTbl(10232,109,1164,1232,36);
    aCxnTypeSymbolTbl[8997]=new CxnTypeSymbolTbl(10233,109,1164,1233,36);
    aCxnTypeSymbolTbl[8998]=new CxnTypeSymbolTbl(10234,109,1164,1234,36);
    }
/**
 * Holds one fixed lookup table filled by a set of static loader methods, one slice of indices
 * each. The class is final and exposes no instances; everything is static.
 */
  /**
   * The array reference is final, but its elements are not, so any code that can see this field
   * can overwrite a slot. Valid indices are 0 to 10957; storing beyond that throws
   * ArrayIndexOutOfBoundsException. Slots that no loader assigns stay null, so readers must check
   * for null.
   */

  
  

  /**
   * Fills indices 8999 to 9098, 100 entries. The first constructor argument is always the array
   * index plus 1236 (8999 + 1236 = 10235, 9098 + 1236 = 10334). Keep that offset when adding or
   * moving rows, or the index and first argument fall out of step. The method is private, so only
   * code in this class can run it.
   */
  static private void static_load_method_91() {
    // Rows 8999 to 9053 all pair second argument 109 with last argument 36. Within that run, the
    // third argument steps through 1164, 1165, 1166, 1174, and the fourth runs 1230 to 1244 for
    // each. The 1164 group here starts at 1235.
    aCxnTypeSymbolTbl[ 8999 ] = new CxnTypeSymbolTbl( 10235, 109, 1164, 1235, 36 );
    aCxnTypeSymbolTbl[ 9000 ] = new CxnTypeSymbolTbl( 10236, 109, 1164, 1236, 36 );
    aCxnTypeSymbolTbl[ 9001 ] = new CxnTypeSymbolTbl( 10237, 109, 1164, 1237, 36 );
    aCxnTypeSymbolTbl[ 9002 ] = new CxnTypeSymbolTbl( 10238, 109, 1164, 1238, 36 );
    aCxnTypeSymbolTbl[ 9003 ] = new CxnTypeSymbolTbl( 10239, 109, 1164, 1239, 36 );
    aCxnTypeSymbolTbl[ 9004 ] = new CxnTypeSymbolTbl( 10240, 109, 1164, 1240, 36 );
    aCxnTypeSymbolTbl[ 9005 ] = new CxnTypeSymbolTbl( 10241, 109, 1164, 1241, 36 );
    aCxnTypeSymbolTbl[ 9006 ] = new CxnTypeSymbolTbl( 10242, 109, 1164, 1242, 36 );
    aCxnTypeSymbolTbl[ 9007 ] = new CxnTypeSymbolTbl( 10243, 109, 1164, 1243, 36 );
    aCxnTypeSymbolTbl[ 9008 ] = new CxnTypeSymbolTbl( 10244, 109, 1164, 1244, 36 );
    aCxnTypeSymbolTbl[ 9009 ] = new CxnTypeSymbolTbl( 10245, 109, 1165, 1230, 36 );
    aCxnTypeSymbolTbl[ 9010 ] = new CxnTypeSymbolTbl( 10246, 109, 1165, 1231, 36 );
    aCxnTypeSymbolTbl[ 9011 ] = new CxnTypeSymbolTbl( 10247, 109, 1165, 1232, 36 );
    aCxnTypeSymbolTbl[ 9012 ] = new CxnTypeSymbolTbl( 10248, 109, 1165, 1233, 36 );
    aCxnTypeSymbolTbl[ 9013 ] = new CxnTypeSymbolTbl( 10249, 109, 1165, 1234, 36 );
    aCxnTypeSymbolTbl[ 9014 ] = new CxnTypeSymbolTbl( 10250, 109, 1165, 1235, 36 );
    aCxnTypeSymbolTbl[ 9015 ] = new CxnTypeSymbolTbl( 10251, 109, 1165, 1236, 36 );
    aCxnTypeSymbolTbl[ 9016 ] = new CxnTypeSymbolTbl( 10252, 109, 1165, 1237, 36 );
    aCxnTypeSymbolTbl[ 9017 ] = new CxnTypeSymbolTbl( 10253, 109, 1165, 1238, 36 );
    aCxnTypeSymbolTbl[ 9018 ] = new CxnTypeSymbolTbl( 10254, 109, 1165, 1239, 36 );
    aCxnTypeSymbolTbl[ 9019 ] = new CxnTypeSymbolTbl( 10255, 109, 1165, 1240, 36 );
    aCxnTypeSymbolTbl[ 9020 ] = new CxnTypeSymbolTbl( 10256, 109, 1165, 1241, 36 );
    aCxnTypeSymbolTbl[ 9021 ] = new CxnTypeSymbolTbl( 10257, 109, 1165, 1242, 36 );
    aCxnTypeSymbolTbl[ 9022 ] = new CxnTypeSymbolTbl( 10258, 109, 1165, 1243, 36 );
    aCxnTypeSymbolTbl[ 9023 ] = new CxnTypeSymbolTbl( 10259, 109, 1165, 1244, 36 );
    aCxnTypeSymbolTbl[ 9024 ] = new CxnTypeSymbolTbl( 10260, 109, 1166, 1230, 36 );
    aCxnTypeSymbolTbl[ 9025 ] = new CxnTypeSymbolTbl( 10261, 109, 1166, 1231, 36 );
    aCxnTypeSymbolTbl[ 9026 ] = new CxnTypeSymbolTbl( 10262, 109, 1166, 1232, 36 );
    aCxnTypeSymbolTbl[ 9027 ] = new CxnTypeSymbolTbl( 10263, 109, 1166, 1233, 36 );
    aCxnTypeSymbolTbl[ 9028 ] = new CxnTypeSymbolTbl( 10264, 109, 1166, 1234, 36 );
    aCxnTypeSymbolTbl[ 9029 ] = new CxnTypeSymbolTbl( 10265, 109, 1166, 1235, 36 );
    aCxnTypeSymbolTbl[ 9030 ] = new CxnTypeSymbolTbl( 10266, 109, 1166, 1236, 36 );
    aCxnTypeSymbolTbl[ 9031 ] = new CxnTypeSymbolTbl( 10267, 109, 1166, 1237, 36 );
    aCxnTypeSymbolTbl[ 9032 ] = new CxnTypeSymbolTbl( 10268, 109, 1166, 1238, 36 );
    aCxnTypeSymbolTbl[ 9033 ] = new CxnTypeSymbolTbl( 10269, 109, 1166, 1239, 36 );
    aCxnTypeSymbolTbl[ 9034 ] = new CxnTypeSymbolTbl( 10270, 109, 1166, 1240, 36 );
    aCxnTypeSymbolTbl[ 9035 ] = new CxnTypeSymbolTbl( 10271, 109, 1166, 1241, 36 );
    aCxnTypeSymbolTbl[ 9036 ] = new CxnTypeSymbolTbl( 10272, 109, 1166, 1242, 36 );
    aCxnTypeSymbolTbl[ 9037 ] = new CxnTypeSymbolTbl( 10273, 109, 1166, 1243, 36 );
    aCxnTypeSymbolTbl[ 9038 ] = new CxnTypeSymbolTbl( 10274, 109, 1166, 1244, 36 );
    // Third argument 1174 follows 1166 directly, so the third values are not consecutive. Match
    // rows by value, not by position.
    aCxnTypeSymbolTbl[ 9039 ] = new CxnTypeSymbolTbl( 10275, 109, 1174, 1230, 36 );
    aCxnTypeSymbolTbl[ 9040 ] = new CxnTypeSymbolTbl( 10276, 109, 1174, 1231, 36 );
    aCxnTypeSymbolTbl[ 9041 ] = new CxnTypeSymbolTbl( 10277, 109, 1174, 1232, 36 );
    aCxnTypeSymbolTbl[ 9042 ] = new CxnTypeSymbolTbl( 10278, 109, 1174, 1233, 36 );
    aCxnTypeSymbolTbl[ 9043 ] = new CxnTypeSymbolTbl( 10279, 109, 1174, 1234, 36 );
    aCxnTypeSymbolTbl[ 9044 ] = new CxnTypeSymbolTbl( 10280, 109, 1174, 1235, 36 );
    aCxnTypeSymbolTbl[ 9045 ] = new CxnTypeSymbolTbl( 10281, 109, 1174, 1236, 36 );
    aCxnTypeSymbolTbl[ 9046 ] = new CxnTypeSymbolTbl( 10282, 109, 1174, 1237, 36 );
    aCxnTypeSymbolTbl[ 9047 ] = new CxnTypeSymbolTbl( 10283, 109, 1174, 1238, 36 );
    aCxnTypeSymbolTbl[ 9048 ] = new CxnTypeSymbolTbl( 10284, 109, 1174, 1239, 36 );
    aCxnTypeSymbolTbl[ 9049 ] = new CxnTypeSymbolTbl( 10285, 109, 1174, 1240, 36 );
    aCxnTypeSymbolTbl[ 9050 ] = new CxnTypeSymbolTbl( 10286, 109, 1174, 1241, 36 );
    aCxnTypeSymbolTbl[ 9051 ] = new CxnTypeSymbolTbl( 10287, 109, 1174, 1242, 36 );
    aCxnTypeSymbolTbl[ 9052 ] = new CxnTypeSymbolTbl( 10288, 109, 1174, 1243, 36 );
    aCxnTypeSymbolTbl[ 9053 ] = new CxnTypeSymbolTbl( 10289, 109, 1174, 1244, 36 );
    // Second argument 6470 with last argument 9 uses six fourth values per third value: 842, 1231,
    // 1232, 1233, 1234, 1237.
    aCxnTypeSymbolTbl[ 9054 ] = new CxnTypeSymbolTbl( 10290, 6470, 1164, 842, 9 );
    aCxnTypeSymbolTbl[ 9055 ] = new CxnTypeSymbolTbl( 10291, 6470, 1164, 1231, 9 );
    aCxnTypeSymbolTbl[ 9056 ] = new CxnTypeSymbolTbl( 10292, 6470, 1164, 1232, 9 );
    aCxnTypeSymbolTbl[ 9057 ] = new CxnTypeSymbolTbl( 10293, 6470, 1164, 1233, 9 );
    aCxnTypeSymbolTbl[ 9058 ] = new CxnTypeSymbolTbl( 10294, 6470, 1164, 1234, 9 );
    aCxnTypeSymbolTbl[ 9059 ] = new CxnTypeSymbolTbl( 10295, 6470, 1164, 1237, 9 );
    aCxnTypeSymbolTbl[ 9060 ] = new CxnTypeSymbolTbl( 10296, 6470, 1165, 842, 9 );
    aCxnTypeSymbolTbl[ 9061 ] = new CxnTypeSymbolTbl( 10297, 6470, 1165, 1231, 9 );
    aCxnTypeSymbolTbl[ 9062 ] = new CxnTypeSymbolTbl( 10298, 6470, 1165, 1232, 9 );
    aCxnTypeSymbolTbl[ 9063 ] = new CxnTypeSymbolTbl( 10299, 6470, 1165, 1233, 9 );
    aCxnTypeSymbolTbl[ 9064 ] = new CxnTypeSymbolTbl( 10300, 6470, 1165, 1234, 9 );
    aCxnTypeSymbolTbl[ 9065 ] = new CxnTypeSymbolTbl( 10301, 6470, 1165, 1237, 9 );
    aCxnTypeSymbolTbl[ 9066 ] = new CxnTypeSymbolTbl( 10302, 6470, 1166, 842, 9 );
    aCxnTypeSymbolTbl[ 9067 ] = new CxnTypeSymbolTbl( 10303, 6470, 1166, 1231, 9 );
    aCxnTypeSymbolTbl[ 9068 ] = new CxnTypeSymbolTbl( 10304, 6470, 1166, 1232, 9 );
    aCxnTypeSymbolTbl[ 9069 ] = new CxnTypeSymbolTbl( 10305, 6470, 1166, 1233, 9 );
    aCxnTypeSymbolTbl[ 9070 ] = new CxnTypeSymbolTbl( 10306, 6470, 1166, 1234, 9 );
    aCxnTypeSymbolTbl[ 9071 ] = new CxnTypeSymbolTbl( 10307, 6470, 1166, 1237, 9 );
    aCxnTypeSymbolTbl[ 9072 ] = new CxnTypeSymbolTbl( 10308, 6470, 1174, 842, 9 );
    aCxnTypeSymbolTbl[ 9073 ] = new CxnTypeSymbolTbl( 10309, 6470, 1174, 1231, 9 );
    aCxnTypeSymbolTbl[ 9074 ] = new CxnTypeSymbolTbl( 10310, 6470, 1174, 1232, 9 );
    aCxnTypeSymbolTbl[ 9075 ] = new CxnTypeSymbolTbl( 10311, 6470, 1174, 1233, 9 );
    aCxnTypeSymbolTbl[ 9076 ] = new CxnTypeSymbolTbl( 10312, 6470, 1174, 1234, 9 );
    aCxnTypeSymbolTbl[ 9077 ] = new CxnTypeSymbolTbl( 10313, 6470, 1174, 1237, 9 );
    // Second argument 6439 with last argument 38 uses 841, 842, 1225, 1230, 1229, 1237 in that
    // order. 1230 comes before 1229, so fourth values are not sorted, and a search that assumes
    // ascending order would miss rows.
    aCxnTypeSymbolTbl[ 9078 ] = new CxnTypeSymbolTbl( 10314, 6439, 1164, 841, 38 );
    aCxnTypeSymbolTbl[ 9079 ] = new CxnTypeSymbolTbl( 10315, 6439, 1164, 842, 38 );
    aCxnTypeSymbolTbl[ 9080 ] = new CxnTypeSymbolTbl( 10316, 6439, 1164, 1225, 38 );
    aCxnTypeSymbolTbl[ 9081 ] = new CxnTypeSymbolTbl( 10317, 6439, 1164, 1230, 38 );
    aCxnTypeSymbolTbl[ 9082 ] = new CxnTypeSymbolTbl( 10318, 6439, 1164, 1229, 38 );
    aCxnTypeSymbolTbl[ 9083 ] = new CxnTypeSymbolTbl( 10319, 6439, 1164, 1237, 38 );
    aCxnTypeSymbolTbl[ 9084 ] = new CxnTypeSymbolTbl( 10320, 6439, 1165, 841, 38 );
    aCxnTypeSymbolTbl[ 9085 ] = new CxnTypeSymbolTbl( 10321, 6439, 1165, 842, 38 );
    aCxnTypeSymbolTbl[ 9086 ] = new CxnTypeSymbolTbl( 10322, 6439, 1165, 1225, 38 );
    aCxnTypeSymbolTbl[ 9087 ] = new CxnTypeSymbolTbl( 10323, 6439, 1165, 1230, 38 );
    aCxnTypeSymbolTbl[ 9088 ] = new CxnTypeSymbolTbl( 10324, 6439, 1165, 1229, 38 );
    aCxnTypeSymbolTbl[ 9089 ] = new CxnTypeSymbolTbl( 10325, 6439, 1165, 1237, 38 );
    aCxnTypeSymbolTbl[ 9090 ] = new CxnTypeSymbolTbl( 10326, 6439, 1166, 841, 38 );
    aCxnTypeSymbolTbl[ 9091 ] = new CxnTypeSymbolTbl( 10327, 6439, 1166, 842, 38 );
    aCxnTypeSymbolTbl[ 9092 ] = new CxnTypeSymbolTbl( 10328, 6439, 1166, 1225, 38 );
    aCxnTypeSymbolTbl[ 9093 ] = new CxnTypeSymbolTbl( 10329, 6439, 1166, 1230, 38 );
    aCxnTypeSymbolTbl[ 9094 ] = new CxnTypeSymbolTbl( 10330, 6439, 1166, 1229, 38 );
    aCxnTypeSymbolTbl[ 9095 ] = new CxnTypeSymbolTbl( 10331, 6439, 1166, 1237, 38 );
    aCxnTypeSymbolTbl[ 9096 ] = new CxnTypeSymbolTbl( 10332, 6439, 1174, 841, 38 );
    aCxnTypeSymbolTbl[ 9097 ] = new CxnTypeSymbolTbl( 10333, 6439, 1174, 842, 38 );
    aCxnTypeSymbolTbl[ 9098 ] = new CxnTypeSymbolTbl( 10334, 6439, 1174, 1225, 38 );
  }
/**
 * Table of connection type symbol entries.
 */
  
  /**
   * Length of the table, so valid slots are 0 to 10957. An index of 10958 or more throws
   * ArrayIndexOutOfBoundsException.
   */
  protected static final int N_ARRAY_CxnTypeSymbolTbl = 10958;
  /**
   * Only the reference is final. The slots are written in place, as below, and each one stays null
   * until it is assigned.
   */
  
  /** Fills slots 9199 to 9298 of the symbol table. */
  private static void static_load_method_93() {
    aCxnTypeSymbolTbl[9199] = new CxnTypeSymbolTbl(10436, 464,   0, 1164, 2);
    aCxnTypeSymbolTbl[9200] = new CxnTypeSymbolTbl(10437, 1036,   0, 1164, 2);
    aCxnTypeSymbolTbl[9201] = new CxnTypeSymbolTbl(10438, 466,   0, 1164, 2);
    aCxnTypeSymbolTbl[9202] = new CxnTypeSymbolTbl(10439, 1293,   0, 1164, 2);
    aCxnTypeSymbolTbl[9203] = new CxnTypeSymbolTbl(10440, 1299,   0, 1164, 2);
    aCxnTypeSymbolTbl[9204] = new CxnTypeSymbolTbl(10441, 1295,   0, 1164, 2);
    aCxnTypeSymbolTbl[9205] = new CxnTypeSymbolTbl(10442, 1714,   0, 1164, 2);
    aCxnTypeSymbolTbl[9206] = new CxnTypeSymbolTbl(10443, 1297,   0, 1164, 2);
    aCxnTypeSymbolTbl[9207] = new CxnTypeSymbolTbl(10444, 6256,   0, 1174, 9);
    aCxnTypeSymbolTbl[9208] = new CxnTypeSymbolTbl(10445, 5541, 1165,  455, 2);
    aCxnTypeSymbolTbl[9209] = new CxnTypeSymbolTbl(10446, 6646,   0,    0, 1);
    aCxnTypeSymbolTbl[9210] = new CxnTypeSymbolTbl(10447, 6647,   0,    0, 4);
    aCxnTypeSymbolTbl[9211] = new CxnTypeSymbolTbl(10448, 5175, 1272, 1272, 4);
    aCxnTypeSymbolTbl[9212] = new CxnTypeSymbolTbl(10449, 6403,   0,    0, 2);
    aCxnTypeSymbolTbl[9213] = new CxnTypeSymbolTbl(10450, 4698,   0, 1273, 1);
    aCxnTypeSymbolTbl[9214] = new CxnTypeSymbolTbl(10451, 4699,   0,    0, 1);
    aCxnTypeSymbolTbl[9215] = new CxnTypeSymbolTbl(10452, 6648,   0,    0, 1);
    aCxnTypeSymbolTbl[9216] = new CxnTypeSymbolTbl(10453, 6649,   0,    0, 1);
    aCxnTypeSymbolTbl[9217] = new CxnTypeSymbolTbl(10454, 6650,   0,    0, 1);
    aCxnTypeSymbolTbl[9218] = new CxnTypeSymbolTbl(10455, 6651,   0,    0, 1);
    aCxnTypeSymbolTbl[9219] = new CxnTypeSymbolTbl(10456, 6652,   0,    0, 1);
    aCxnTypeSymbolTbl[9220] = new CxnTypeSymbolTbl(10457, 6653,   0,    0, 1);
    aCxnTypeSymbolTbl[9221] = new CxnTypeSymbolTbl(10458, 6654,   0,    0, 1);
    aCxnTypeSymbolTbl[9222] = new CxnTypeSymbolTbl(10459, 6655,   0,    0, 1);
    aCxnTypeSymbolTbl[9223] = new CxnTypeSymbolTbl(10460, 6656,   0,    0, 1);
    aCxnTypeSymbolTbl[9224] = new CxnTypeSymbolTbl(10461, 6657,   0,    0, 1);
    aCxnTypeSymbolTbl[9225] = new CxnTypeSymbolTbl(10462, 6658,   0,    0, 1);
    aCxnTypeSymbolTbl[9226] = new CxnTypeSymbolTbl(10463, 6659,   0,    0, 1);
    aCxnTypeSymbolTbl[9227] = new CxnTypeSymbolTbl(10464, 6660,   0,    0, 1);
    aCxnTypeSymbolTbl[9228] = new CxnTypeSymbolTbl(10465, 6661,   0,    0, 1);
    aCxnTypeSymbolTbl[9229] = new CxnTypeSymbolTbl(10466, 6662,   0,    0, 1);
    aCxnTypeSymbolTbl[9230] = new CxnTypeSymbolTbl(10467, 6663,   0,    0, 1);
    aCxnTypeSymbolTbl[9231] = new CxnTypeSymbolTbl(10468, 6664,   0,    0, 1);
    aCxnTypeSymbolTbl[9232] = new CxnTypeSymbolTbl(10469, 6665,   0,    0, 2);
    aCxnTypeSymbolTbl[9233] = new CxnTypeSymbolTbl(10470, 6666,   0,    0, 1);
    aCxnTypeSymbolTbl[9234] = new CxnTypeSymbolTbl(10471, 6667,   0,    0, 1);
    aCxnTypeSymbolTbl[9235] = new CxnTypeSymbolTbl(10472, 6668,   0,    0, 1);
    // The first argument skips 10473 here, so from this slot on it is no longer the slot index
    // plus 1237. It becomes index plus 1238, and from slot 9255 index plus 1240, so a lookup has
    // to search for an entry and cannot subtract a fixed offset.
    aCxnTypeSymbolTbl[9236] = new CxnTypeSymbolTbl(10474, 6670,   0,    0, 1);
    aCxnTypeSymbolTbl[9237] = new CxnTypeSymbolTbl(10475, 6671,   0,    0, 1);
    aCxnTypeSymbolTbl[9238] = new CxnTypeSymbolTbl(10476, 6672,   0,    0, 1);
    aCxnTypeSymbolTbl[9239] = new CxnTypeSymbolTbl(10477, 6673,   0,    0, 1);
    aCxnTypeSymbolTbl[9240] = new CxnTypeSymbolTbl(10478, 6674,   0,    0, 1);
    aCxnTypeSymbolTbl[9241] = new CxnTypeSymbolTbl(10479, 6675,   0,    0, 1);
    aCxnTypeSymbolTbl[9242] = new CxnTypeSymbolTbl(10480, 6676,   0,    0, 1);
    // The same second argument, 861, appears again at slots 9260 and 9261 with other third and
    // fourth values.
    aCxnTypeSymbolTbl[9243] = new CxnTypeSymbolTbl(10481,  861, 1274, 1274, 1);
    aCxnTypeSymbolTbl[9244] = new CxnTypeSymbolTbl(10482, 6677,   0,    0, 1);
    aCxnTypeSymbolTbl[9245] = new CxnTypeSymbolTbl(10483, 6678,   0,    0, 1);
    aCxnTypeSymbolTbl[9246] = new CxnTypeSymbolTbl(10484, 6679,   0,    0, 2);
    aCxnTypeSymbolTbl[9247] = new CxnTypeSymbolTbl(10485, 6680,   0,    0, 1);
    aCxnTypeSymbolTbl[9248] = new CxnTypeSymbolTbl(10486, 6681,   0,    0, 1);
    aCxnTypeSymbolTbl[9249] = new CxnTypeSymbolTbl(10487, 6682,   0,    0, 1);
    // These five rows share the second, fourth and fifth arguments and differ only in the third.
    aCxnTypeSymbolTbl[9250] = new CxnTypeSymbolTbl(10488, 6470,  335, 1230, 9);
    aCxnTypeSymbolTbl[9251] = new CxnTypeSymbolTbl(10489, 6470, 1213, 1230, 9);
    aCxnTypeSymbolTbl[9252] = new CxnTypeSymbolTbl(10490, 6470, 1214, 1230, 9);
    aCxnTypeSymbolTbl[9253] = new CxnTypeSymbolTbl(10491, 6470, 1218, 1230, 9);
    aCxnTypeSymbolTbl[9254] = new CxnTypeSymbolTbl(10492, 6470, 1221, 1230, 9);
    // The first argument jumps from 10492 to 10495 here. The second argument runs 6683, 6685,
    // 6686, 6687, with 6684 placed at slot 9259, so neither column is contiguous across these five
    // slots.
    aCxnTypeSymbolTbl[9255] = new CxnTypeSymbolTbl(10495, 6683,   0,    0, 2);
    aCxnTypeSymbolTbl[9256] = new CxnTypeSymbolTbl(10496, 6685,   0,    0, 2);
    aCxnTypeSymbolTbl[9257] = new CxnTypeSymbolTbl(10497, 6686,   0,    0, 2);
    aCxnTypeSymbolTbl[9258] = new CxnTypeSymbolTbl(10498, 6687,   0,    0, 2);
    aCxnTypeSymbolTbl[9259] = new CxnTypeSymbolTbl(10499, 6684, 1275,  455, 1);
    aCxnTypeSymbolTbl[9260] = new CxnTypeSymbolTbl(10500,  861,   33, 1274, 1);
    // This entry differs from the one above only in that the third and fourth arguments are
    // swapped (1274 and 33). Argument order therefore matters, and the two are distinct rows.
    aCxnTypeSymbolTbl[9261] = new CxnTypeSymbolTbl(10501,  861, 1274,   33, 1);
    aCxnTypeSymbolTbl[9262] = new CxnTypeSymbolTbl(10502, 6688,   0,    0, 1);
    aCxnTypeSymbolTbl[9263] = new CxnTypeSymbolTbl(10503, 6689,   0,    0, 1);
    aCxnTypeSymbolTbl[9264] = new CxnTypeSymbolTbl(10504, 6690,   0,    0, 1);
    aCxnTypeSymbolTbl[9265] = new CxnTypeSymbolTbl(10505, 6691,   0,    0, 1);
    aCxnTypeSymbolTbl[9266] = new CxnTypeSymbolTbl(10506, 6692,   0,    0, 1);
    aCxnTypeSymbolTbl[9267] = new CxnTypeSymbolTbl(10507, 6693,   0,    0, 1);
    aCxnTypeSymbolTbl[9268] = new CxnTypeSymbolTbl(10508, 6694,   0,    0, 1);
    aCxnTypeSymbolTbl[9269] = new CxnTypeSymbolTbl(10509, 6695,   0,    0, 1);
    aCxnTypeSymbolTbl[9270] = new CxnTypeSymbolTbl(10510, 6696,   0,    0, 1);
    aCxnTypeSymbolTbl[9271] = new CxnTypeSymbolTbl(10511, 6697,   0,    0, 1);
    aCxnTypeSymbolTbl[9272] = new CxnTypeSymbolTbl(10512, 6698, 1299, 1299, 1);
    aCxnTypeSymbolTbl[9273] = new CxnTypeSymbolTbl(10513, 6699, 1299,    0, 1);
    aCxnTypeSymbolTbl[9274] = new CxnTypeSymbolTbl(10514, 6700,   0,    0, 1);
    aCxnTypeSymbolTbl[9275] = new CxnTypeSymbolTbl(10515, 6701,   0,    0, 1);
    aCxnTypeSymbolTbl[9276] = new CxnTypeSymbolTbl(10516, 6702,   0,    0, 1);
    aCxnTypeSymbolTbl[9277] = new CxnTypeSymbolTbl(10517, 6703,   0,    0, 1);
    aCxnTypeSymbolTbl[9278] = new CxnTypeSymbolTbl(10518, 6704,   0,    0, 1);
    aCxnTypeSymbolTbl[9279] = new CxnTypeSymbolTbl(10519, 6705,   0,    0, 1);
    aCxnTypeSymbolTbl[9280] = new CxnTypeSymbolTbl(10520, 6706,   0,    0, 1);
    aCxnTypeSymbolTbl[9281] = new CxnTypeSymbolTbl(10521, 6707,   0,    0, 2);
    aCxnTypeSymbolTbl[9282] = new CxnTypeSymbolTbl(10522, 6708,   0,    0, 1);
    aCxnTypeSymbolTbl[9283] = new CxnTypeSymbolTbl(10523, 6709, 1299,    0, 1);
    aCxnTypeSymbolTbl[9284] = new CxnTypeSymbolTbl(10524, 6710,   0,    0, 1);
    aCxnTypeSymbolTbl[9285] = new CxnTypeSymbolTbl(10525, 6711,   0,    0, 1);
    aCxnTypeSymbolTbl[9286] = new CxnTypeSymbolTbl(10526, 6712,   0,    0, 1);
    aCxnTypeSymbolTbl[9287] = new CxnTypeSymbolTbl(10527, 6713,   0,    0, 1);
    aCxnTypeSymbolTbl[9288] = new CxnTypeSymbolTbl(10528, 6714,   0,    0, 1);
    aCxnTypeSymbolTbl[9289] = new CxnTypeSymbolTbl(10529, 6715,   0,    0, 1);
    aCxnTypeSymbolTbl[9290] = new CxnTypeSymbolTbl(10530, 6716,   0,    0, 1);
    aCxnTypeSymbolTbl[9291] = new CxnTypeSymbolTbl(10531, 6717,   0,    0, 1);
    aCxnTypeSymbolTbl[9292] = new CxnTypeSymbolTbl(10532, 6718,   0,    0, 1);
    aCxnTypeSymbolTbl[9293] = new CxnTypeSymbolTbl(10533, 6719,   0,    0, 1);
    aCxnTypeSymbolTbl[9294] = new CxnTypeSymbolTbl(10534, 6720,   0,    0, 1);
    aCxnTypeSymbolTbl[9295] = new CxnTypeSymbolTbl(10535, 6721,   0,    0, 1);
    aCxnTypeSymbolTbl[9296] = new CxnTypeSymbolTbl(10536, 6722,   0,    0, 1);
    aCxnTypeSymbolTbl[9297] = new CxnTypeSymbolTbl(10537, 6723,   0,    0, 1);
    aCxnTypeSymbolTbl[9298] = new CxnTypeSymbolTbl(10538, 6724,   0,    0, 1);
  }
/**
 * Table of connection type symbols.
 */
    /**
     * Each slot holds exactly one entry, and slots never assigned stay null. Readers must allow
     * for null when indexing.
     */
        // Valid indices are 0 to 10957. Any store at 10958 or above throws
        // ArrayIndexOutOfBoundsException.

    /**
     * Stores the entries for indices 9499 to 9598.
     */
    private static void static_load_method_96()
    {
        // Up to index 9507 the first argument is the index plus 1476, e.g. 9499 + 1476 = 10975.
        // Inserting or removing an entry shifts this relation for every later slot.
        aCxnTypeSymbolTbl[9499] = new CxnTypeSymbolTbl(10975, 6698, 1299, 1300, 1);
        // Entries here come in pairs with the same second argument and the third and fourth values
        // swapped, such as 1300/1299 and 1299/1300. Dropping one half breaks the pairing.
        aCxnTypeSymbolTbl[9500] = new CxnTypeSymbolTbl(10976, 6974, 1300, 1299, 1);
        aCxnTypeSymbolTbl[9501] = new CxnTypeSymbolTbl(10977, 6974, 1299, 1300, 1);
        aCxnTypeSymbolTbl[9502] = new CxnTypeSymbolTbl(10978, 6975, 1300, 1299, 1);
        aCxnTypeSymbolTbl[9503] = new CxnTypeSymbolTbl(10979, 6975, 1299, 1300, 1);
        aCxnTypeSymbolTbl[9504] = new CxnTypeSymbolTbl(10980, 6976, 1300, 1299, 1);
        aCxnTypeSymbolTbl[9505] = new CxnTypeSymbolTbl(10981, 6976, 1299, 1300, 1);
        // A zero may stand in the third, the fourth or both places, while the other arguments are
        // still set.
        aCxnTypeSymbolTbl[9506] = new CxnTypeSymbolTbl(10982, 7112, 0, 0, 2);
        aCxnTypeSymbolTbl[9507] = new CxnTypeSymbolTbl(10983, 7113, 1299, 0, 2);
        // From here the first argument runs one ahead of the earlier pattern, because 10984 is
        // skipped. Index 9508 gets 10985, not 10984, so first argument minus index is 1477 from
        // this entry on.
        aCxnTypeSymbolTbl[9508] = new CxnTypeSymbolTbl(10985, 5175, 1272, 1254, 4);
        aCxnTypeSymbolTbl[9509] = new CxnTypeSymbolTbl(10986, 7103, 1272, 1254, 4);
        aCxnTypeSymbolTbl[9510] = new CxnTypeSymbolTbl(10987, 7104, 1272, 1254, 4);
        aCxnTypeSymbolTbl[9511] = new CxnTypeSymbolTbl(10988, 7105, 1272, 1254, 4);
        // Same four second values as 9508 to 9511, with 1254 and 1272 in the reverse order.
        aCxnTypeSymbolTbl[9512] = new CxnTypeSymbolTbl(10989, 5175, 1254, 1272, 4);
        aCxnTypeSymbolTbl[9513] = new CxnTypeSymbolTbl(10990, 7103, 1254, 1272, 4);
        aCxnTypeSymbolTbl[9514] = new CxnTypeSymbolTbl(10991, 7104, 1254, 1272, 4);
        aCxnTypeSymbolTbl[9515] = new CxnTypeSymbolTbl(10992, 7105, 1254, 1272, 4);
        aCxnTypeSymbolTbl[9516] = new CxnTypeSymbolTbl(10993, 7114, 0, 0, 4);
        aCxnTypeSymbolTbl[9517] = new CxnTypeSymbolTbl(10994, 7115, 1272, 0, 4);
        aCxnTypeSymbolTbl[9518] = new CxnTypeSymbolTbl(10995, 7115, 1254, 0, 4);
        aCxnTypeSymbolTbl[9519] = new CxnTypeSymbolTbl(10996, 6698, 0, 0, 4);
        aCxnTypeSymbolTbl[9520] = new CxnTypeSymbolTbl(10997, 5175, 842, 842, 4);
        aCxnTypeSymbolTbl[9521] = new CxnTypeSymbolTbl(10998, 5175, 841, 842, 4);
        aCxnTypeSymbolTbl[9522] = new CxnTypeSymbolTbl(10999, 5175, 842, 843, 4);
        aCxnTypeSymbolTbl[9523] = new CxnTypeSymbolTbl(11000, 2673, 0, 401, 1);
        aCxnTypeSymbolTbl[9524] = new CxnTypeSymbolTbl(11001, 2701, 0, 401, 1);
        aCxnTypeSymbolTbl[9525] = new CxnTypeSymbolTbl(11002, 2674, 401, 0, 1);
        aCxnTypeSymbolTbl[9526] = new CxnTypeSymbolTbl(11003, 2702, 401, 0, 1);
        aCxnTypeSymbolTbl[9527] = new CxnTypeSymbolTbl(11004, 5731, 0, 0, 1);
        aCxnTypeSymbolTbl[9528] = new CxnTypeSymbolTbl(11005, 7116, 0, 0, 2);
        aCxnTypeSymbolTbl[9529] = new CxnTypeSymbolTbl(11006, 7117, 0, 0, 2);
        aCxnTypeSymbolTbl[9530] = new CxnTypeSymbolTbl(11007, 7118, 0, 0, 34);
        aCxnTypeSymbolTbl[9531] = new CxnTypeSymbolTbl(11008, 7119, 0, 0, 34);
        aCxnTypeSymbolTbl[9532] = new CxnTypeSymbolTbl(11009, 7120, 0, 0, 32);
        aCxnTypeSymbolTbl[9533] = new CxnTypeSymbolTbl(11010, 7121, 0, 0, 32);
        aCxnTypeSymbolTbl[9534] = new CxnTypeSymbolTbl(11011, 7122, 0, 0, 33);
        aCxnTypeSymbolTbl[9535] = new CxnTypeSymbolTbl(11012, 7123, 0, 0, 33);
        aCxnTypeSymbolTbl[9536] = new CxnTypeSymbolTbl(11013, 7124, 0, 0, 2);
        aCxnTypeSymbolTbl[9537] = new CxnTypeSymbolTbl(11014, 7125, 0, 0, 1);
        aCxnTypeSymbolTbl[9538] = new CxnTypeSymbolTbl(11015, 7126, 0, 0, 1);
        aCxnTypeSymbolTbl[9539] = new CxnTypeSymbolTbl(11016, 7127, 0, 0, 1);
        // Indices 9540 to 9555 cover every pairing of the third values 1213, 1214, 1221 and 1218
        // with the fourth values 1164, 1165, 1166 and 1174. That is 4 x 4 = 16 entries, with the
        // third value held fixed for each run of four.
        aCxnTypeSymbolTbl[9540] = new CxnTypeSymbolTbl(11017, 722, 1213, 1164, 36);
        aCxnTypeSymbolTbl[9541] = new CxnTypeSymbolTbl(11018, 722, 1213, 1165, 36);
        aCxnTypeSymbolTbl[9542] = new CxnTypeSymbolTbl(11019, 722, 1213, 1166, 36);
        aCxnTypeSymbolTbl[9543] = new CxnTypeSymbolTbl(11020, 722, 1213, 1174, 36);
        aCxnTypeSymbolTbl[9544] = new CxnTypeSymbolTbl(11021, 722, 1214, 1164, 36);
        aCxnTypeSymbolTbl[9545] = new CxnTypeSymbolTbl(11022, 722, 1214, 1165, 36);
        aCxnTypeSymbolTbl[9546] = new CxnTypeSymbolTbl(11023, 722, 1214, 1166, 36);
        aCxnTypeSymbolTbl[9547] = new CxnTypeSymbolTbl(11024, 722, 1214, 1174, 36);
        aCxnTypeSymbolTbl[9548] = new CxnTypeSymbolTbl(11025, 722, 1221, 1164, 36);
        aCxnTypeSymbolTbl[9549] = new CxnTypeSymbolTbl(11026, 722, 1221, 1165, 36);
        aCxnTypeSymbolTbl[9550] = new CxnTypeSymbolTbl(11027, 722, 1221, 1166, 36);
        aCxnTypeSymbolTbl[9551] = new CxnTypeSymbolTbl(11028, 722, 1221, 1174, 36);
        aCxnTypeSymbolTbl[9552] = new CxnTypeSymbolTbl(11029, 722, 1218, 1164, 36);
        aCxnTypeSymbolTbl[9553] = new CxnTypeSymbolTbl(11030, 722, 1218, 1165, 36);
        aCxnTypeSymbolTbl[9554] = new CxnTypeSymbolTbl(11031, 722, 1218, 1166, 36);
        aCxnTypeSymbolTbl[9555] = new CxnTypeSymbolTbl(11032, 722, 1218, 1174, 36);
        // These 16 entries repeat the same third/fourth grid as 9540 to 9555, only with 6440 and
        // 38. A change to one grid leaves the other unchanged unless it is edited too.
        aCxnTypeSymbolTbl[9556] = new CxnTypeSymbolTbl(11033, 6440, 1213, 1164, 38);
        aCxnTypeSymbolTbl[9557] = new CxnTypeSymbolTbl(11034, 6440, 1213, 1165, 38);
        aCxnTypeSymbolTbl[9558] = new CxnTypeSymbolTbl(11035, 6440, 1213, 1166, 38);
        aCxnTypeSymbolTbl[9559] = new CxnTypeSymbolTbl(11036, 6440, 1213, 1174, 38);
        aCxnTypeSymbolTbl[9560] = new CxnTypeSymbolTbl(11037, 6440, 1214, 1164, 38);
        aCxnTypeSymbolTbl[9561] = new CxnTypeSymbolTbl(11038, 6440, 1214, 1165, 38);
        aCxnTypeSymbolTbl[9562] = new CxnTypeSymbolTbl(11039, 6440, 1214, 1166, 38);
        aCxnTypeSymbolTbl[9563] = new CxnTypeSymbolTbl(11040, 6440, 1214, 1174, 38);
        aCxnTypeSymbolTbl[9564] = new CxnTypeSymbolTbl(11041, 6440, 1221, 1164, 38);
        aCxnTypeSymbolTbl[9565] = new CxnTypeSymbolTbl(11042, 6440, 1221, 1165, 38);
        aCxnTypeSymbolTbl[9566] = new CxnTypeSymbolTbl(11043, 6440, 1221, 1166, 38);
        aCxnTypeSymbolTbl[9567] = new CxnTypeSymbolTbl(11044, 6440, 1221, 1174, 38);
        aCxnTypeSymbolTbl[9568] = new CxnTypeSymbolTbl(11045, 6440, 1218, 1164, 38);
        aCxnTypeSymbolTbl[9569] = new CxnTypeSymbolTbl(11046, 6440, 1218, 1165, 38);
        aCxnTypeSymbolTbl[9570] = new CxnTypeSymbolTbl(11047, 6440, 1218, 1166, 38);
        aCxnTypeSymbolTbl[9571] = new CxnTypeSymbolTbl(11048, 6440, 1218, 1174, 38);
        aCxnTypeSymbolTbl[9572] = new CxnTypeSymbolTbl(11049, 7128, 0, 0, 1);
        aCxnTypeSymbolTbl[9573] = new CxnTypeSymbolTbl(11050, 7129, 0, 0, 1);
        aCxnTypeSymbolTbl[9574] = new CxnTypeSymbolTbl(11051, 7130, 0, 0, 1);
        aCxnTypeSymbolTbl[9575] = new CxnTypeSymbolTbl(11052, 7131, 0, 0, 2);
        // 6135 and 5481 each occur twice, with different third or fourth values. So the second
        // argument alone does not pick out one entry.
        aCxnTypeSymbolTbl[9576] = new CxnTypeSymbolTbl(11053, 6135, 577, 0, 2);
        aCxnTypeSymbolTbl[9577] = new CxnTypeSymbolTbl(11054, 6135, 1322, 1317, 2);
        aCxnTypeSymbolTbl[9578] = new CxnTypeSymbolTbl(11055, 7132, 1317, 0, 1);
        aCxnTypeSymbolTbl[9579] = new CxnTypeSymbolTbl(11056, 7133, 0, 1317, 2);
        aCxnTypeSymbolTbl[9580] = new CxnTypeSymbolTbl(11057, 7134, 0, 0, 1);
        aCxnTypeSymbolTbl[9581] = new CxnTypeSymbolTbl(11058, 7135, 0, 1319, 1);
        aCxnTypeSymbolTbl[9582] = new CxnTypeSymbolTbl(11059, 319, 0, 577, 1);
        aCxnTypeSymbolTbl[9583] = new CxnTypeSymbolTbl(11060, 7136, 0, 577, 1);
        aCxnTypeSymbolTbl[9584] = new CxnTypeSymbolTbl(11061, 7137, 0, 0, 1);
        aCxnTypeSymbolTbl[9585] = new CxnTypeSymbolTbl(11062, 5934, 0, 0, 1);
        aCxnTypeSymbolTbl[9586] = new CxnTypeSymbolTbl(11063, 5481, 0, 577, 1);
        aCxnTypeSymbolTbl[9587] = new CxnTypeSymbolTbl(11064, 5481, 0, 1322, 1);
        aCxnTypeSymbolTbl[9588] = new CxnTypeSymbolTbl(11065, 5295, 0, 0, 1);
        aCxnTypeSymbolTbl[9589] = new CxnTypeSymbolTbl(11066, 7138, 0, 0, 1);
        aCxnTypeSymbolTbl[9590] = new CxnTypeSymbolTbl(11067, 7139, 0, 0, 1);
        aCxnTypeSymbolTbl[9591] = new CxnTypeSymbolTbl(11068, 143, 577, 0, 1);
        aCxnTypeSymbolTbl[9592] = new CxnTypeSymbolTbl(11069, 5301, 0, 577, 1);
        aCxnTypeSymbolTbl[9593] = new CxnTypeSymbolTbl(11070, 2205, 1318, 1317, 2);
        aCxnTypeSymbolTbl[9594] = new CxnTypeSymbolTbl(11071, 5297, 577, 577, 1);
        aCxnTypeSymbolTbl[9595] = new CxnTypeSymbolTbl(11072, 7140, 577, 0, 1);
        aCxnTypeSymbolTbl[9596] = new CxnTypeSymbolTbl(11073, 5297, 577, 1322, 1);
        aCxnTypeSymbolTbl[9597] = new CxnTypeSymbolTbl(11074, 140, 577, 0, 1);
        aCxnTypeSymbolTbl[9598] = new CxnTypeSymbolTbl(11075, 274, 0, 577, 1);
    }
/**
 * Shared connection-type symbol table array, filled by static load methods.
 */
  /**
   * Sized 10958, so valid slots are 0 through 10957. A slot no load method assigns stays null, so
   * readers must allow for null. The array reference is final but its elements are not. Being
   * protected in a final class, it is reachable only from this package.
   */

  /**
   * Fills entries 9999 through 10098 of the table.
   */
  private static void static_load_method_101()
  {
    // Each slot is written once, and the first argument rises strictly through this run, from
    // 11518 to 11660. Up to slot 10019 it equals the index plus 1519 (9999 + 1519 = 11518). It
    // drifts after that, so an index cannot be computed from it.
    aCxnTypeSymbolTbl[9999] = new CxnTypeSymbolTbl(11518, 7230, 0, 0, 1);
    aCxnTypeSymbolTbl[10000] = new CxnTypeSymbolTbl(11519, 7231, 0, 0, 1);
    aCxnTypeSymbolTbl[10001] = new CxnTypeSymbolTbl(11520, 7232, 0, 0, 1);
    aCxnTypeSymbolTbl[10002] = new CxnTypeSymbolTbl(11521, 7233, 0, 0, 1);
    aCxnTypeSymbolTbl[10003] = new CxnTypeSymbolTbl(11522, 7234, 0, 0, 1);
    aCxnTypeSymbolTbl[10004] = new CxnTypeSymbolTbl(11523, 7235, 0, 0, 1);
    aCxnTypeSymbolTbl[10005] = new CxnTypeSymbolTbl(11524, 7236, 0, 0, 1);
    aCxnTypeSymbolTbl[10006] = new CxnTypeSymbolTbl(11525, 7237, 0, 0, 1);
    aCxnTypeSymbolTbl[10007] = new CxnTypeSymbolTbl(11526, 7238, 0, 0, 1);
    aCxnTypeSymbolTbl[10008] = new CxnTypeSymbolTbl(11527, 7239, 0, 0, 2);
    aCxnTypeSymbolTbl[10009] = new CxnTypeSymbolTbl(11528, 7240, 0, 0, 2);
    aCxnTypeSymbolTbl[10010] = new CxnTypeSymbolTbl(11529, 7241, 0, 0, 2);
    aCxnTypeSymbolTbl[10011] = new CxnTypeSymbolTbl(11530, 7242, 0, 0, 2);
    aCxnTypeSymbolTbl[10012] = new CxnTypeSymbolTbl(11531, 7243, 0, 0, 2);
    aCxnTypeSymbolTbl[10013] = new CxnTypeSymbolTbl(11532, 7244, 0, 0, 2);
    aCxnTypeSymbolTbl[10014] = new CxnTypeSymbolTbl(11533, 7245, 0, 0, 2);
    aCxnTypeSymbolTbl[10015] = new CxnTypeSymbolTbl(11534, 7246, 0, 0, 2);
    aCxnTypeSymbolTbl[10016] = new CxnTypeSymbolTbl(11535, 7247, 0, 0, 2);
    aCxnTypeSymbolTbl[10017] = new CxnTypeSymbolTbl(11536, 7248, 0, 0, 2);
    aCxnTypeSymbolTbl[10018] = new CxnTypeSymbolTbl(11537, 7249, 0, 0, 2);
    aCxnTypeSymbolTbl[10019] = new CxnTypeSymbolTbl(11538, 7250, 0, 0, 2);
    // The first argument skips 11539 and 11540 here, so from this slot on it no longer equals the
    // index plus 1519. Slot 10020 holds 11541, not 11539.
    aCxnTypeSymbolTbl[10020] = new CxnTypeSymbolTbl(11541, 7253, 0, 0, 2);
    aCxnTypeSymbolTbl[10021] = new CxnTypeSymbolTbl(11542, 7254, 0, 129, 2);
    aCxnTypeSymbolTbl[10022] = new CxnTypeSymbolTbl(11545, 7257, 0, 810, 2);
    aCxnTypeSymbolTbl[10023] = new CxnTypeSymbolTbl(11546, 7258, 0, 335, 2);
    aCxnTypeSymbolTbl[10024] = new CxnTypeSymbolTbl(11547, 7259, 0, 1105, 2);
    aCxnTypeSymbolTbl[10025] = new CxnTypeSymbolTbl(11548, 7260, 0, 0, 2);
    aCxnTypeSymbolTbl[10026] = new CxnTypeSymbolTbl(11549, 7261, 0, 0, 2);
    aCxnTypeSymbolTbl[10027] = new CxnTypeSymbolTbl(11550, 7262, 0, 0, 2);
    aCxnTypeSymbolTbl[10028] = new CxnTypeSymbolTbl(11551, 7263, 0, 0, 2);
    aCxnTypeSymbolTbl[10029] = new CxnTypeSymbolTbl(11552, 7264, 0, 0, 2);
    aCxnTypeSymbolTbl[10030] = new CxnTypeSymbolTbl(11553, 7265, 0, 0, 2);
    aCxnTypeSymbolTbl[10031] = new CxnTypeSymbolTbl(11554, 7266, 0, 0, 2);
    aCxnTypeSymbolTbl[10032] = new CxnTypeSymbolTbl(11555, 7267, 0, 0, 2);
    aCxnTypeSymbolTbl[10033] = new CxnTypeSymbolTbl(11556, 7268, 0, 0, 2);
    aCxnTypeSymbolTbl[10034] = new CxnTypeSymbolTbl(11557, 7269, 0, 0, 2);
    aCxnTypeSymbolTbl[10035] = new CxnTypeSymbolTbl(11558, 7270, 0, 0, 2);
    aCxnTypeSymbolTbl[10036] = new CxnTypeSymbolTbl(11559, 7271, 0, 0, 2);
    aCxnTypeSymbolTbl[10037] = new CxnTypeSymbolTbl(11560, 7272, 0, 0, 1);
    aCxnTypeSymbolTbl[10038] = new CxnTypeSymbolTbl(11561, 7273, 0, 0, 1);
    aCxnTypeSymbolTbl[10039] = new CxnTypeSymbolTbl(11562, 7274, 0, 0, 1);
    aCxnTypeSymbolTbl[10040] = new CxnTypeSymbolTbl(11563, 7275, 0, 0, 1);
    aCxnTypeSymbolTbl[10041] = new CxnTypeSymbolTbl(11564, 7276, 0, 0, 1);
    aCxnTypeSymbolTbl[10042] = new CxnTypeSymbolTbl(11565, 7277, 0, 0, 1);
    aCxnTypeSymbolTbl[10043] = new CxnTypeSymbolTbl(11566, 7278, 0, 0, 1);
    aCxnTypeSymbolTbl[10044] = new CxnTypeSymbolTbl(11567, 7279, 0, 0, 1);
    aCxnTypeSymbolTbl[10045] = new CxnTypeSymbolTbl(11568, 7280, 0, 0, 1);
    aCxnTypeSymbolTbl[10046] = new CxnTypeSymbolTbl(11569, 7281, 0, 0, 1);
    aCxnTypeSymbolTbl[10047] = new CxnTypeSymbolTbl(11570, 7282, 0, 0, 1);
    aCxnTypeSymbolTbl[10048] = new CxnTypeSymbolTbl(11571, 7283, 0, 0, 1);
    aCxnTypeSymbolTbl[10049] = new CxnTypeSymbolTbl(11575, 7287, 0, 0, 2);
    aCxnTypeSymbolTbl[10050] = new CxnTypeSymbolTbl(11577, 7289, 0, 0, 1);
    aCxnTypeSymbolTbl[10051] = new CxnTypeSymbolTbl(11578, 7290, 0, 0, 4);
    // Outside the two paired blocks below, these are the only entries in this run with a nonzero
    // third argument, and both use 688.
    aCxnTypeSymbolTbl[10052] = new CxnTypeSymbolTbl(11579, 7291, 688, 0, 2);
    aCxnTypeSymbolTbl[10053] = new CxnTypeSymbolTbl(11580, 7292, 688, 0, 2);
    aCxnTypeSymbolTbl[10054] = new CxnTypeSymbolTbl(11590, 7302, 0, 0, 1);
    aCxnTypeSymbolTbl[10055] = new CxnTypeSymbolTbl(11591, 7303, 0, 0, 1);
    aCxnTypeSymbolTbl[10056] = new CxnTypeSymbolTbl(11592, 7304, 0, 0, 1);
    aCxnTypeSymbolTbl[10057] = new CxnTypeSymbolTbl(11593, 7305, 0, 0, 1);
    aCxnTypeSymbolTbl[10058] = new CxnTypeSymbolTbl(11594, 7306, 0, 0, 1);
    aCxnTypeSymbolTbl[10059] = new CxnTypeSymbolTbl(11595, 7307, 0, 0, 1);
    aCxnTypeSymbolTbl[10060] = new CxnTypeSymbolTbl(11596, 7308, 0, 0, 1);
    aCxnTypeSymbolTbl[10061] = new CxnTypeSymbolTbl(11597, 7309, 0, 0, 1);
    aCxnTypeSymbolTbl[10062] = new CxnTypeSymbolTbl(11598, 7310, 0, 0, 1);
    aCxnTypeSymbolTbl[10063] = new CxnTypeSymbolTbl(11599, 7311, 0, 0, 1);
    aCxnTypeSymbolTbl[10064] = new CxnTypeSymbolTbl(11605, 7313, 0, 0, 1);
    // Slots 10065 to 10077 share second argument 7315 and differ only in the fourth argument.
    // Slots 10078 to 10090 share 7316 and carry the same thirteen values, in the same order, in
    // the third argument. The two lists match value for value, so edit them together.
    aCxnTypeSymbolTbl[10065] = new CxnTypeSymbolTbl(11606, 7315, 0, 335, 1);
    aCxnTypeSymbolTbl[10066] = new CxnTypeSymbolTbl(11607, 7315, 0, 227, 1);
    aCxnTypeSymbolTbl[10067] = new CxnTypeSymbolTbl(11608, 7315, 0, 228, 1);
    aCxnTypeSymbolTbl[10068] = new CxnTypeSymbolTbl(11609, 7315, 0, 229, 1);
    aCxnTypeSymbolTbl[10069] = new CxnTypeSymbolTbl(11610, 7315, 0, 230, 1);
    aCxnTypeSymbolTbl[10070] = new CxnTypeSymbolTbl(11611, 7315, 0, 772, 1);
    aCxnTypeSymbolTbl[10071] = new CxnTypeSymbolTbl(11612, 7315, 0, 829, 1);
    aCxnTypeSymbolTbl[10072] = new CxnTypeSymbolTbl(11613, 7315, 0, 978, 1);
    aCxnTypeSymbolTbl[10073] = new CxnTypeSymbolTbl(11614, 7315, 0, 1117, 1);
    aCxnTypeSymbolTbl[10074] = new CxnTypeSymbolTbl(11615, 7315, 0, 1118, 1);
    aCxnTypeSymbolTbl[10075] = new CxnTypeSymbolTbl(11616, 7315, 0, 1119, 1);
    aCxnTypeSymbolTbl[10076] = new CxnTypeSymbolTbl(11617, 7315, 0, 1120, 1);
    aCxnTypeSymbolTbl[10077] = new CxnTypeSymbolTbl(11618, 7315, 0, 1266, 1);
    aCxnTypeSymbolTbl[10078] = new CxnTypeSymbolTbl(11619, 7316, 335, 0, 1);
    aCxnTypeSymbolTbl[10079] = new CxnTypeSymbolTbl(11620, 7316, 227, 0, 1);
    aCxnTypeSymbolTbl[10080] = new CxnTypeSymbolTbl(11621, 7316, 228, 0, 1);
    aCxnTypeSymbolTbl[10081] = new CxnTypeSymbolTbl(11622, 7316, 229, 0, 1);
    aCxnTypeSymbolTbl[10082] = new CxnTypeSymbolTbl(11623, 7316, 230, 0, 1);
    aCxnTypeSymbolTbl[10083] = new CxnTypeSymbolTbl(11624, 7316, 772, 0, 1);
    aCxnTypeSymbolTbl[10084] = new CxnTypeSymbolTbl(11625, 7316, 829, 0, 1);
    aCxnTypeSymbolTbl[10085] = new CxnTypeSymbolTbl(11626, 7316, 978, 0, 1);
    aCxnTypeSymbolTbl[10086] = new CxnTypeSymbolTbl(11627, 7316, 1117, 0, 1);
    aCxnTypeSymbolTbl[10087] = new CxnTypeSymbolTbl(11628, 7316, 1118, 0, 1);
    aCxnTypeSymbolTbl[10088] = new CxnTypeSymbolTbl(11629, 7316, 1119, 0, 1);
    aCxnTypeSymbolTbl[10089] = new CxnTypeSymbolTbl(11630, 7316, 1120, 0, 1);
    aCxnTypeSymbolTbl[10090] = new CxnTypeSymbolTbl(11631, 7316, 1266, 0, 1);
    // The second argument 6470 breaks the otherwise rising second-argument sequence of this run. 9
    // is the only last argument of that size here.
    aCxnTypeSymbolTbl[10091] = new CxnTypeSymbolTbl(11636, 6470, 0, 1235, 9);
    aCxnTypeSymbolTbl[10092] = new CxnTypeSymbolTbl(11637, 7351, 0, 0, 1);
    aCxnTypeSymbolTbl[10093] = new CxnTypeSymbolTbl(11655, 7326, 0, 0, 1);
    aCxnTypeSymbolTbl[10094] = new CxnTypeSymbolTbl(11656, 7327, 0, 0, 1);
    aCxnTypeSymbolTbl[10095] = new CxnTypeSymbolTbl(11657, 7328, 0, 0, 4);
    aCxnTypeSymbolTbl[10096] = new CxnTypeSymbolTbl(11658, 7329, 0, 0, 4);
    aCxnTypeSymbolTbl[10097] = new CxnTypeSymbolTbl(11659, 7330, 0, 0, 4);
    aCxnTypeSymbolTbl[10098] = new CxnTypeSymbolTbl(11660, 7331, 0, 0, 4);
  }
/**
 * Static table of connection type symbols.
 */
	/**
	 * The array has 10958 slots, indices 0 to 10957, and it is created empty. Any slot that no
	 * load method assigns stays null, so readers must allow for null entries. The final modifier
	 * fixes only the array reference; its elements can still be reassigned.
	 */
	
	// fills entries 10499 to 10598 of the table
	private static void static_load_method_106
		() {

		// Up to index 10594, the first argument equals the index plus 1588 (10499 gives 12087,
		// 10594 gives 12182). From index 10595 onward the offset is 1589, so no entry in this
		// range carries 12183. Keep this in mind before inserting or renumbering rows. The highest
		// index written here is 10598, which requires the table length to stay above 10598;
		// otherwise this method throws ArrayIndexOutOfBoundsException. Each row is an independent
		// assignment, so the order of rows has no effect, and running the method again replaces
		// the objects in these slots.
		aCxnTypeSymbolTbl[10499] = new CxnTypeSymbolTbl(12087, 7505, 0, 0, 2);
		aCxnTypeSymbolTbl[10500] = new CxnTypeSymbolTbl(12088, 7506, 0, 0, 2);
		aCxnTypeSymbolTbl[10501] = new CxnTypeSymbolTbl(12089, 7507, 0x14f, 0x14f, 1);
		aCxnTypeSymbolTbl[10502] = new CxnTypeSymbolTbl(12090, 7508, 0, 0, 1);
		aCxnTypeSymbolTbl[10503] = new CxnTypeSymbolTbl(12091, 7509, 0, 0, 2);
		aCxnTypeSymbolTbl[10504] = new CxnTypeSymbolTbl(12092, 7548, 0, 0, 1);
		aCxnTypeSymbolTbl[10505] = new CxnTypeSymbolTbl(12093, 7511, 0, 0, 2);
		aCxnTypeSymbolTbl[10506] = new CxnTypeSymbolTbl(12094, 7549, 0, 0, 1);
		aCxnTypeSymbolTbl[10507] = new CxnTypeSymbolTbl(12095, 7513, 0, 0, 1);
		aCxnTypeSymbolTbl[10508] = new CxnTypeSymbolTbl(12096, 7514, 0, 0, 4);
		aCxnTypeSymbolTbl[10509] = new CxnTypeSymbolTbl(12097, 7515, 0x59b, 0, 4);
		aCxnTypeSymbolTbl[10510] = new CxnTypeSymbolTbl(12098, 7516, 0, 0, 4);
		aCxnTypeSymbolTbl[10511] = new CxnTypeSymbolTbl(12099, 7517, 0, 0, 4);
		aCxnTypeSymbolTbl[10512] = new CxnTypeSymbolTbl(12100, 7518, 0, 0, 4);
		aCxnTypeSymbolTbl[10513] = new CxnTypeSymbolTbl(12101, 7519, 0, 0, 4);
		aCxnTypeSymbolTbl[10514] = new CxnTypeSymbolTbl(12102, 7520, 0, 0, 4);
		aCxnTypeSymbolTbl[10515] = new CxnTypeSymbolTbl(12103, 7521, 0, 0, 4);
		aCxnTypeSymbolTbl[10516] = new CxnTypeSymbolTbl(12104, 7522, 0, 0, 1);
		aCxnTypeSymbolTbl[10517] = new CxnTypeSymbolTbl(12105, 7524, 0x59d, 0, 1);
		aCxnTypeSymbolTbl[10518] = new CxnTypeSymbolTbl(12106, 7525, 0x59e, 0x451, 1);
		aCxnTypeSymbolTbl[10519] = new CxnTypeSymbolTbl(12107, 7526, 0x451, 0x451, 1);
		aCxnTypeSymbolTbl[10520] = new CxnTypeSymbolTbl(12108, 6136, 0x59e, 0x595, 1);
		aCxnTypeSymbolTbl[10521] = new CxnTypeSymbolTbl(12109, 7528, 0, 0, 1);
		aCxnTypeSymbolTbl[10522] = new CxnTypeSymbolTbl(12110, 7529, 0, 0, 1);
		aCxnTypeSymbolTbl[10523] = new CxnTypeSymbolTbl(12111, 7530, 0, 0, 1);
		aCxnTypeSymbolTbl[10524] = new CxnTypeSymbolTbl(12112, 7531, 0, 0, 1);
		aCxnTypeSymbolTbl[10525] = new CxnTypeSymbolTbl(12113, 7532, 0, 0, 1);
		aCxnTypeSymbolTbl[10526] = new CxnTypeSymbolTbl(12114, 7533, 0, 0, 1);
		aCxnTypeSymbolTbl[10527] = new CxnTypeSymbolTbl(12115, 7534, 0, 0, 1);
		aCxnTypeSymbolTbl[10528] = new CxnTypeSymbolTbl(12116, 7535, 0, 0, 1);
		aCxnTypeSymbolTbl[10529] = new CxnTypeSymbolTbl(12117, 7527, 0, 0, 4);
		aCxnTypeSymbolTbl[10530] = new CxnTypeSymbolTbl(12118, 7536, 0, 0, 1);
		aCxnTypeSymbolTbl[10531] = new CxnTypeSymbolTbl(12119, 7537, 0, 0, 1);
		aCxnTypeSymbolTbl[10532] = new CxnTypeSymbolTbl(12120, 7538, 0, 0, 1);
		aCxnTypeSymbolTbl[10533] = new CxnTypeSymbolTbl(12121, 7539, 0, 0, 1);
		aCxnTypeSymbolTbl[10534] = new CxnTypeSymbolTbl(12122, 7540, 0, 0, 2);
		aCxnTypeSymbolTbl[10535] = new CxnTypeSymbolTbl(12123, 7541, 0, 0, 2);
		aCxnTypeSymbolTbl[10536] = new CxnTypeSymbolTbl(12124, 7542, 0, 0, 1);
		aCxnTypeSymbolTbl[10537] = new CxnTypeSymbolTbl(12125, 7543, 0, 0, 2);
		aCxnTypeSymbolTbl[10538] = new CxnTypeSymbolTbl(12126, 7544, 0, 0, 2);
		aCxnTypeSymbolTbl[10539] = new CxnTypeSymbolTbl(12127, 7545, 0, 0, 2);
		aCxnTypeSymbolTbl[10540] = new CxnTypeSymbolTbl(12128, 7546, 0, 0, 2);
		aCxnTypeSymbolTbl[10541] = new CxnTypeSymbolTbl(12129, 7547, 0, 0, 2);
		aCxnTypeSymbolTbl[10542] = new CxnTypeSymbolTbl(12130, 7550, 0, 0, 1);
		aCxnTypeSymbolTbl[10543] = new CxnTypeSymbolTbl(12131, 7551, 0, 0, 1);
		aCxnTypeSymbolTbl[10544] = new CxnTypeSymbolTbl(12132, 7552, 0, 0, 1);
		aCxnTypeSymbolTbl[10545] = new CxnTypeSymbolTbl(12133, 7553, 0, 0, 1);
		aCxnTypeSymbolTbl[10546] = new CxnTypeSymbolTbl(12134, 7554, 0, 0, 1);
		aCxnTypeSymbolTbl[10547] = new CxnTypeSymbolTbl(12135, 7555, 0, 0, 1);
		aCxnTypeSymbolTbl[10548] = new CxnTypeSymbolTbl(12136, 7556, 0, 0, 1);
		aCxnTypeSymbolTbl[10549] = new CxnTypeSymbolTbl(12137, 7557, 0, 0, 1);
		aCxnTypeSymbolTbl[10550] = new CxnTypeSymbolTbl(12138, 7558, 0, 0, 1);
		aCxnTypeSymbolTbl[10551] = new CxnTypeSymbolTbl(12139, 7559, 0, 0, 1);
		aCxnTypeSymbolTbl[10552] = new CxnTypeSymbolTbl(12140, 7560, 0, 0, 1);
		aCxnTypeSymbolTbl[10553] = new CxnTypeSymbolTbl(12141, 7561, 0, 0, 1);
		aCxnTypeSymbolTbl[10554] = new CxnTypeSymbolTbl(12142, 7562, 0, 0, 1);
		aCxnTypeSymbolTbl[10555] = new CxnTypeSymbolTbl(12143, 7461, 0, 0x14f, 1);
		aCxnTypeSymbolTbl[10556] = new CxnTypeSymbolTbl(12144, 7462, 0x14f, 0, 1);
		aCxnTypeSymbolTbl[10557] = new CxnTypeSymbolTbl(12145, 7563, 0, 0, 2);
		aCxnTypeSymbolTbl[10558] = new CxnTypeSymbolTbl(12146, 7564, 13, 0, 1);
		aCxnTypeSymbolTbl[10559] = new CxnTypeSymbolTbl(12147, 7565, 13, 0, 1);
		aCxnTypeSymbolTbl[10560] = new CxnTypeSymbolTbl(12148, 7566, 13, 0, 1);
		aCxnTypeSymbolTbl[10561] = new CxnTypeSymbolTbl(12149, 7567, 0, 13, 1);
		aCxnTypeSymbolTbl[10562] = new CxnTypeSymbolTbl(12150, 7568, 0, 13, 1);
		aCxnTypeSymbolTbl[10563] = new CxnTypeSymbolTbl(12151, 7569, 0, 13, 1);
		aCxnTypeSymbolTbl[10564] = new CxnTypeSymbolTbl(12152, 7570, 0, 0, 2);
		aCxnTypeSymbolTbl[10565] = new CxnTypeSymbolTbl(12153, 7571, 0, 0, 2);
		aCxnTypeSymbolTbl[10566] = new CxnTypeSymbolTbl(12154, 7572, 0, 0, 2);
		aCxnTypeSymbolTbl[10567] = new CxnTypeSymbolTbl(12155, 7573, 0, 0, 2);
		aCxnTypeSymbolTbl[10568] = new CxnTypeSymbolTbl(12156, 7574, 0, 0, 2);
		aCxnTypeSymbolTbl[10569] = new CxnTypeSymbolTbl(12157, 7575, 0, 0, 2);
		aCxnTypeSymbolTbl[10570] = new CxnTypeSymbolTbl(12158, 7576, 0, 0, 2);
		aCxnTypeSymbolTbl[10571] = new CxnTypeSymbolTbl(12159, 7577, 0, 0, 2);
		aCxnTypeSymbolTbl[10572] = new CxnTypeSymbolTbl(12160, 7578, 0, 0, 2);
		aCxnTypeSymbolTbl[10573] = new CxnTypeSymbolTbl(12161, 7579, 0, 0, 2);
		aCxnTypeSymbolTbl[10574] = new CxnTypeSymbolTbl(12162, 7580, 0, 0, 2);
		aCxnTypeSymbolTbl[10575] = new CxnTypeSymbolTbl(12163, 7581, 0, 0, 2);
		aCxnTypeSymbolTbl[10576] = new CxnTypeSymbolTbl(12164, 7582, 0, 0, 2);
		aCxnTypeSymbolTbl[10577] = new CxnTypeSymbolTbl(12165, 7583, 0, 0, 2);
		aCxnTypeSymbolTbl[10578] = new CxnTypeSymbolTbl(12166, 7584, 0, 0, 2);
		aCxnTypeSymbolTbl[10579] = new CxnTypeSymbolTbl(12167, 7585, 0, 0, 2);
		aCxnTypeSymbolTbl[10580] = new CxnTypeSymbolTbl(12168, 7586, 0, 0, 2);
		aCxnTypeSymbolTbl[10581] = new CxnTypeSymbolTbl(12169, 7587, 0, 0, 2);
		aCxnTypeSymbolTbl[10582] = new CxnTypeSymbolTbl(12170, 5297, 0x3c6, 0x3bd, 1);
		aCxnTypeSymbolTbl[10583] = new CxnTypeSymbolTbl(12171, 5301, 0x3cb, 0x3bd, 1);
		// The second argument is not unique across entries. 2617 appears three times in a row
		// here, and 5301 appears several times nearby with different third arguments. Code that
		// searches by the second value can therefore match more than one entry.
		aCxnTypeSymbolTbl[10584] = new CxnTypeSymbolTbl(12172, 2617, 0x586, 0x58a, 2);
		aCxnTypeSymbolTbl[10585] = new CxnTypeSymbolTbl(12173, 2617, 0x587, 0x588, 2);
		aCxnTypeSymbolTbl[10586] = new CxnTypeSymbolTbl(12174, 2617, 0x588, 0x589, 2);
		aCxnTypeSymbolTbl[10587] = new CxnTypeSymbolTbl(12175, 5301, 0x423, 0x3bd, 1);
		aCxnTypeSymbolTbl[10588] = new CxnTypeSymbolTbl(12176, 5301, 0x424, 0x3bd, 1);
		aCxnTypeSymbolTbl[10589] = new CxnTypeSymbolTbl(12177, 7588, 0, 0, 2);
		aCxnTypeSymbolTbl[10590] = new CxnTypeSymbolTbl(12178, 7589, 0, 0, 2);
		aCxnTypeSymbolTbl[10591] = new CxnTypeSymbolTbl(12179, 5301, 0x3ca, 0x3bd, 1);
		aCxnTypeSymbolTbl[10592] = new CxnTypeSymbolTbl(12180, 7590, 0x21, 0, 1);
		aCxnTypeSymbolTbl[10593] = new CxnTypeSymbolTbl(12181, 7591, 0, 0, 1);
		aCxnTypeSymbolTbl[10594] = new CxnTypeSymbolTbl(12182, 7592, 0, 0, 1);
		// The last four entries use 0x24 as the fifth argument, while every other entry in this
		// range uses 1, 2 or 4. They also take small values as the second argument.
		aCxnTypeSymbolTbl[10595] = new CxnTypeSymbolTbl(12184, 0x65, 0, 0, 0x24);
		aCxnTypeSymbolTbl[10596] = new CxnTypeSymbolTbl(12185, 0x74, 0, 0, 0x24);
		aCxnTypeSymbolTbl[10597] = new CxnTypeSymbolTbl(12186, 0x6d, 0, 0, 0x24);
		aCxnTypeSymbolTbl[10598] = new CxnTypeSymbolTbl(12187, 0x2d2, 0, 0, 0x24);
	}
/**
 * Table of connection type symbol entries.
 */
	/**
	 * Length 10958 makes 10957 the highest valid slot. An assignment past it throws
	 * ArrayIndexOutOfBoundsException when the filling method runs, and any slot no method assigns
	 * stays null. The final modifier fixes only the array reference, so its elements can still be
	 * replaced.
	 */

	// Fills entries 10599 to 10698 of the table.
	private static void static_load_method_107()
	{
		// No fixed offset links a slot to its first argument: 10599 holds 12188 (offset 1589), but
		// 10602 holds 12192 (offset 1590) because 12191 never appears. Adding or removing a row
		// therefore means renumbering every later slot by hand. The third and fourth arguments are
		// 0 in every row of this block.
		aCxnTypeSymbolTbl[10599] = new CxnTypeSymbolTbl( 12188, 715, 0, 0, 36 );
		aCxnTypeSymbolTbl[10600] = new CxnTypeSymbolTbl( 12189, 718, 0, 0, 36 );
		aCxnTypeSymbolTbl[10601] = new CxnTypeSymbolTbl( 12190, 105, 0, 0, 36 );
		// The second argument breaks its pattern here: 6470 and 5287 do not continue from the rows
		// above. The consecutive run starting at 7593 only begins in the next slot.
		aCxnTypeSymbolTbl[10602] = new CxnTypeSymbolTbl( 12192, 6470, 0, 0, 2 );
		aCxnTypeSymbolTbl[10603] = new CxnTypeSymbolTbl( 12193, 5287, 0, 0, 2 );
		aCxnTypeSymbolTbl[10604] = new CxnTypeSymbolTbl( 12194, 7593, 0, 0, 4 );
		aCxnTypeSymbolTbl[10605] = new CxnTypeSymbolTbl( 12195, 7594, 0, 0, 4 );
		aCxnTypeSymbolTbl[10606] = new CxnTypeSymbolTbl( 12196, 7595, 0, 0, 4 );
		aCxnTypeSymbolTbl[10607] = new CxnTypeSymbolTbl( 12197, 7596, 0, 0, 4 );
		aCxnTypeSymbolTbl[10608] = new CxnTypeSymbolTbl( 12198, 7597, 0, 0, 4 );
		aCxnTypeSymbolTbl[10609] = new CxnTypeSymbolTbl( 12199, 7598, 0, 0, 4 );
		aCxnTypeSymbolTbl[10610] = new CxnTypeSymbolTbl( 12200, 7599, 0, 0, 4 );
		aCxnTypeSymbolTbl[10611] = new CxnTypeSymbolTbl( 12201, 7600, 0, 0, 4 );
		aCxnTypeSymbolTbl[10612] = new CxnTypeSymbolTbl( 12202, 7601, 0, 0, 4 );
		aCxnTypeSymbolTbl[10613] = new CxnTypeSymbolTbl( 12203, 7602, 0, 0, 4 );
		aCxnTypeSymbolTbl[10614] = new CxnTypeSymbolTbl( 12204, 7603, 0, 0, 4 );
		aCxnTypeSymbolTbl[10615] = new CxnTypeSymbolTbl( 12205, 7604, 0, 0, 4 );
		aCxnTypeSymbolTbl[10616] = new CxnTypeSymbolTbl( 12206, 7605, 0, 0, 4 );
		aCxnTypeSymbolTbl[10617] = new CxnTypeSymbolTbl( 12207, 7606, 0, 0, 4 );
		aCxnTypeSymbolTbl[10618] = new CxnTypeSymbolTbl( 12208, 7607, 0, 0, 4 );
		aCxnTypeSymbolTbl[10619] = new CxnTypeSymbolTbl( 12209, 7608, 0, 0, 4 );
		aCxnTypeSymbolTbl[10620] = new CxnTypeSymbolTbl( 12210, 7609, 0, 0, 4 );
		aCxnTypeSymbolTbl[10621] = new CxnTypeSymbolTbl( 12211, 7610, 0, 0, 4 );
		aCxnTypeSymbolTbl[10622] = new CxnTypeSymbolTbl( 12212, 7611, 0, 0, 4 );
		aCxnTypeSymbolTbl[10623] = new CxnTypeSymbolTbl( 12213, 7612, 0, 0, 4 );
		aCxnTypeSymbolTbl[10624] = new CxnTypeSymbolTbl( 12214, 7613, 0, 0, 4 );
		aCxnTypeSymbolTbl[10625] = new CxnTypeSymbolTbl( 12215, 7614, 0, 0, 4 );
		aCxnTypeSymbolTbl[10626] = new CxnTypeSymbolTbl( 12216, 7615, 0, 0, 4 );
		aCxnTypeSymbolTbl[10627] = new CxnTypeSymbolTbl( 12217, 7616, 0, 0, 4 );
		aCxnTypeSymbolTbl[10628] = new CxnTypeSymbolTbl( 12218, 7617, 0, 0, 4 );
		aCxnTypeSymbolTbl[10629] = new CxnTypeSymbolTbl( 12219, 7618, 0, 0, 4 );
		aCxnTypeSymbolTbl[10630] = new CxnTypeSymbolTbl( 12220, 7619, 0, 0, 4 );
		aCxnTypeSymbolTbl[10631] = new CxnTypeSymbolTbl( 12221, 7620, 0, 0, 4 );
		// Here the first argument skips 12222 and the second skips 7621, so from 10604 through
		// 10698 the second still equals the first minus 4601 (12223 − 7622 = 4601). The slot
		// index, however, now trails the first argument by 1591 rather than 1590.
		aCxnTypeSymbolTbl[10632] = new CxnTypeSymbolTbl( 12223, 7622, 0, 0, 4 );
		aCxnTypeSymbolTbl[10633] = new CxnTypeSymbolTbl( 12224, 7623, 0, 0, 4 );
		aCxnTypeSymbolTbl[10634] = new CxnTypeSymbolTbl( 12225, 7624, 0, 0, 4 );
		aCxnTypeSymbolTbl[10635] = new CxnTypeSymbolTbl( 12226, 7625, 0, 0, 4 );
		aCxnTypeSymbolTbl[10636] = new CxnTypeSymbolTbl( 12227, 7626, 0, 0, 4 );
		aCxnTypeSymbolTbl[10637] = new CxnTypeSymbolTbl( 12228, 7627, 0, 0, 4 );
		aCxnTypeSymbolTbl[10638] = new CxnTypeSymbolTbl( 12229, 7628, 0, 0, 4 );
		aCxnTypeSymbolTbl[10639] = new CxnTypeSymbolTbl( 12230, 7629, 0, 0, 4 );
		aCxnTypeSymbolTbl[10640] = new CxnTypeSymbolTbl( 12231, 7630, 0, 0, 4 );
		aCxnTypeSymbolTbl[10641] = new CxnTypeSymbolTbl( 12232, 7631, 0, 0, 4 );
		aCxnTypeSymbolTbl[10642] = new CxnTypeSymbolTbl( 12233, 7632, 0, 0, 4 );
		aCxnTypeSymbolTbl[10643] = new CxnTypeSymbolTbl( 12234, 7633, 0, 0, 4 );
		aCxnTypeSymbolTbl[10644] = new CxnTypeSymbolTbl( 12235, 7634, 0, 0, 4 );
		aCxnTypeSymbolTbl[10645] = new CxnTypeSymbolTbl( 12236, 7635, 0, 0, 4 );
		aCxnTypeSymbolTbl[10646] = new CxnTypeSymbolTbl( 12237, 7636, 0, 0, 4 );
		aCxnTypeSymbolTbl[10647] = new CxnTypeSymbolTbl( 12238, 7637, 0, 0, 4 );
		aCxnTypeSymbolTbl[10648] = new CxnTypeSymbolTbl( 12239, 7638, 0, 0, 4 );
		aCxnTypeSymbolTbl[10649] = new CxnTypeSymbolTbl( 12240, 7639, 0, 0, 4 );
		aCxnTypeSymbolTbl[10650] = new CxnTypeSymbolTbl( 12241, 7640, 0, 0, 4 );
		aCxnTypeSymbolTbl[10651] = new CxnTypeSymbolTbl( 12242, 7641, 0, 0, 4 );
		aCxnTypeSymbolTbl[10652] = new CxnTypeSymbolTbl( 12243, 7642, 0, 0, 4 );
		aCxnTypeSymbolTbl[10653] = new CxnTypeSymbolTbl( 12244, 7643, 0, 0, 4 );
		aCxnTypeSymbolTbl[10654] = new CxnTypeSymbolTbl( 12245, 7644, 0, 0, 4 );
		aCxnTypeSymbolTbl[10655] = new CxnTypeSymbolTbl( 12246, 7645, 0, 0, 4 );
		aCxnTypeSymbolTbl[10656] = new CxnTypeSymbolTbl( 12247, 7646, 0, 0, 4 );
		aCxnTypeSymbolTbl[10657] = new CxnTypeSymbolTbl( 12248, 7647, 0, 0, 4 );
		aCxnTypeSymbolTbl[10658] = new CxnTypeSymbolTbl( 12249, 7648, 0, 0, 4 );
		aCxnTypeSymbolTbl[10659] = new CxnTypeSymbolTbl( 12250, 7649, 0, 0, 4 );
		aCxnTypeSymbolTbl[10660] = new CxnTypeSymbolTbl( 12251, 7650, 0, 0, 4 );
		aCxnTypeSymbolTbl[10661] = new CxnTypeSymbolTbl( 12252, 7651, 0, 0, 4 );
		aCxnTypeSymbolTbl[10662] = new CxnTypeSymbolTbl( 12253, 7652, 0, 0, 4 );
		aCxnTypeSymbolTbl[10663] = new CxnTypeSymbolTbl( 12254, 7653, 0, 0, 4 );
		aCxnTypeSymbolTbl[10664] = new CxnTypeSymbolTbl( 12255, 7654, 0, 0, 4 );
		aCxnTypeSymbolTbl[10665] = new CxnTypeSymbolTbl( 12256, 7655, 0, 0, 4 );
		aCxnTypeSymbolTbl[10666] = new CxnTypeSymbolTbl( 12257, 7656, 0, 0, 4 );
		aCxnTypeSymbolTbl[10667] = new CxnTypeSymbolTbl( 12258, 7657, 0, 0, 4 );
		aCxnTypeSymbolTbl[10668] = new CxnTypeSymbolTbl( 12259, 7658, 0, 0, 4 );
		aCxnTypeSymbolTbl[10669] = new CxnTypeSymbolTbl( 12260, 7659, 0, 0, 4 );
		aCxnTypeSymbolTbl[10670] = new CxnTypeSymbolTbl( 12261, 7660, 0, 0, 4 );
		aCxnTypeSymbolTbl[10671] = new CxnTypeSymbolTbl( 12262, 7661, 0, 0, 4 );
		aCxnTypeSymbolTbl[10672] = new CxnTypeSymbolTbl( 12263, 7662, 0, 0, 4 );
		aCxnTypeSymbolTbl[10673] = new CxnTypeSymbolTbl( 12264, 7663, 0, 0, 4 );
		aCxnTypeSymbolTbl[10674] = new CxnTypeSymbolTbl( 12265, 7664, 0, 0, 4 );
		aCxnTypeSymbolTbl[10675] = new CxnTypeSymbolTbl( 12266, 7665, 0, 0, 4 );
		aCxnTypeSymbolTbl[10676] = new CxnTypeSymbolTbl( 12267, 7666, 0, 0, 4 );
		aCxnTypeSymbolTbl[10677] = new CxnTypeSymbolTbl( 12268, 7667, 0, 0, 4 );
		aCxnTypeSymbolTbl[10678] = new CxnTypeSymbolTbl( 12269, 7668, 0, 0, 4 );
		// The last argument drops from 4 to 2 here and stays 2 through the end of the block,
		// except for 10696 (1) and 10698 (4).
		aCxnTypeSymbolTbl[10679] = new CxnTypeSymbolTbl( 12270, 7669, 0, 0, 2 );
		aCxnTypeSymbolTbl[10680] = new CxnTypeSymbolTbl( 12271, 7670, 0, 0, 2 );
		aCxnTypeSymbolTbl[10681] = new CxnTypeSymbolTbl( 12272, 7671, 0, 0, 2 );
		aCxnTypeSymbolTbl[10682] = new CxnTypeSymbolTbl( 12273, 7672, 0, 0, 2 );
		aCxnTypeSymbolTbl[10683] = new CxnTypeSymbolTbl( 12274, 7673, 0, 0, 2 );
		aCxnTypeSymbolTbl[10684] = new CxnTypeSymbolTbl( 12275, 7674, 0, 0, 2 );
		aCxnTypeSymbolTbl[10685] = new CxnTypeSymbolTbl( 12276, 7675, 0, 0, 2 );
		aCxnTypeSymbolTbl[10686] = new CxnTypeSymbolTbl( 12277, 7676, 0, 0, 2 );
		aCxnTypeSymbolTbl[10687] = new CxnTypeSymbolTbl( 12278, 7677, 0, 0, 2 );
		aCxnTypeSymbolTbl[10688] = new CxnTypeSymbolTbl( 12279, 7678, 0, 0, 2 );
		aCxnTypeSymbolTbl[10689] = new CxnTypeSymbolTbl( 12280, 7679, 0, 0, 2 );
		aCxnTypeSymbolTbl[10690] = new CxnTypeSymbolTbl( 12281, 7680, 0, 0, 2 );
		aCxnTypeSymbolTbl[10691] = new CxnTypeSymbolTbl( 12282, 7681, 0, 0, 2 );
		aCxnTypeSymbolTbl[10692] = new CxnTypeSymbolTbl( 12283, 7682, 0, 0, 2 );
		aCxnTypeSymbolTbl[10693] = new CxnTypeSymbolTbl( 12284, 7683, 0, 0, 2 );
		aCxnTypeSymbolTbl[10694] = new CxnTypeSymbolTbl( 12285, 7684, 0, 0, 2 );
		aCxnTypeSymbolTbl[10695] = new CxnTypeSymbolTbl( 12286, 7685, 0, 0, 2 );
		aCxnTypeSymbolTbl[10696] = new CxnTypeSymbolTbl( 12287, 7686, 0, 0, 1 );
		aCxnTypeSymbolTbl[10697] = new CxnTypeSymbolTbl( 12288, 7687, 0, 0, 2 );
		aCxnTypeSymbolTbl[10698] = new CxnTypeSymbolTbl( 12289, 7688, 0, 0, 4 );
	}
// Holds the shared array of CxnTypeSymbolTbl entries and a static loader method that fills
// one block of that array.
    /**
     * Fixed capacity of 10958, so valid indices are 0 to 10957 and writing past that throws
     * ArrayIndexOutOfBoundsException. The reference is final but the slots are not: any slot no
     * loader writes stays null, so readers must expect null entries.
     */

    /**
     * Fills exactly the 100 consecutive slots 10699 through 10798, each written once, and leaves
     * every other slot untouched. Because no index repeats, the order of the assignments does not
     * matter. Running it again replaces these entries with new objects.
     */
    private static void static_load_method_108()
    {
        // The first argument rises with the index, starting at index plus 1591 (10699 + 1591 =
        // 12290), but it has gaps further down. An entry cannot be found by arithmetic on the
        // index; search by value instead. The second argument is not in order either: 7695 appears
        // at 10773, long after 7694 and 7696. The third and fourth arguments are 0 in every row of
        // this block.
        aCxnTypeSymbolTbl[10699] = new CxnTypeSymbolTbl(12290, 7689, 0, 0, 4);
        aCxnTypeSymbolTbl[10700] = new CxnTypeSymbolTbl(12291, 7690, 0, 0, 1);
        aCxnTypeSymbolTbl[10701] = new CxnTypeSymbolTbl(12292, 7691, 0, 0, 4);
        aCxnTypeSymbolTbl[10702] = new CxnTypeSymbolTbl(12293, 7692, 0, 0, 4);
        aCxnTypeSymbolTbl[10703] = new CxnTypeSymbolTbl(12294, 7693, 0, 0, 4);
        aCxnTypeSymbolTbl[10704] = new CxnTypeSymbolTbl(12295, 7694, 0, 0, 4);
        aCxnTypeSymbolTbl[10705] = new CxnTypeSymbolTbl(12296, 7700, 0, 0, 1);
        aCxnTypeSymbolTbl[10706] = new CxnTypeSymbolTbl(12297, 7696, 0, 0, 4);
        aCxnTypeSymbolTbl[10707] = new CxnTypeSymbolTbl(12298, 7697, 0, 0, 4);
        aCxnTypeSymbolTbl[10708] = new CxnTypeSymbolTbl(12299, 7698, 0, 0, 4);
        aCxnTypeSymbolTbl[10709] = new CxnTypeSymbolTbl(12300, 7699, 0, 0, 4);
        aCxnTypeSymbolTbl[10710] = new CxnTypeSymbolTbl(12301, 7705, 0, 0, 1);
        aCxnTypeSymbolTbl[10711] = new CxnTypeSymbolTbl(12302, 7701, 0, 0, 4);
        aCxnTypeSymbolTbl[10712] = new CxnTypeSymbolTbl(12303, 7702, 0, 0, 4);
        aCxnTypeSymbolTbl[10713] = new CxnTypeSymbolTbl(12304, 7703, 0, 0, 4);
        aCxnTypeSymbolTbl[10714] = new CxnTypeSymbolTbl(12305, 7704, 0, 0, 4);
        aCxnTypeSymbolTbl[10715] = new CxnTypeSymbolTbl(12306, 7710, 0, 0, 1);
        aCxnTypeSymbolTbl[10716] = new CxnTypeSymbolTbl(12307, 7706, 0, 0, 4);
        aCxnTypeSymbolTbl[10717] = new CxnTypeSymbolTbl(12308, 7707, 0, 0, 4);
        aCxnTypeSymbolTbl[10718] = new CxnTypeSymbolTbl(12309, 7708, 0, 0, 2);
        aCxnTypeSymbolTbl[10719] = new CxnTypeSymbolTbl(12310, 7709, 0, 0, 2);
        aCxnTypeSymbolTbl[10720] = new CxnTypeSymbolTbl(12311, 7736, 0, 0, 1);
        aCxnTypeSymbolTbl[10721] = new CxnTypeSymbolTbl(12312, 7711, 0, 0, 2);
        aCxnTypeSymbolTbl[10722] = new CxnTypeSymbolTbl(12313, 7712, 0, 0, 2);
        aCxnTypeSymbolTbl[10723] = new CxnTypeSymbolTbl(12314, 7713, 0, 0, 2);
        aCxnTypeSymbolTbl[10724] = new CxnTypeSymbolTbl(12315, 7714, 0, 0, 2);
        aCxnTypeSymbolTbl[10725] = new CxnTypeSymbolTbl(12316, 7715, 0, 0, 2);
        aCxnTypeSymbolTbl[10726] = new CxnTypeSymbolTbl(12317, 7716, 0, 0, 2);
        aCxnTypeSymbolTbl[10727] = new CxnTypeSymbolTbl(12318, 7717, 0, 0, 2);
        aCxnTypeSymbolTbl[10728] = new CxnTypeSymbolTbl(12319, 7718, 0, 0, 2);
        aCxnTypeSymbolTbl[10729] = new CxnTypeSymbolTbl(12320, 7719, 0, 0, 2);
        aCxnTypeSymbolTbl[10730] = new CxnTypeSymbolTbl(12321, 7720, 0, 0, 2);
        aCxnTypeSymbolTbl[10731] = new CxnTypeSymbolTbl(12322, 7721, 0, 0, 26);
        aCxnTypeSymbolTbl[10732] = new CxnTypeSymbolTbl(12323, 7722, 0, 0, 26);
        aCxnTypeSymbolTbl[10733] = new CxnTypeSymbolTbl(12324, 7723, 0, 0, 10);
        aCxnTypeSymbolTbl[10734] = new CxnTypeSymbolTbl(12325, 7724, 0, 0, 10);
        aCxnTypeSymbolTbl[10735] = new CxnTypeSymbolTbl(12326, 2020, 0, 0, 10);
        aCxnTypeSymbolTbl[10736] = new CxnTypeSymbolTbl(12327, 7726, 0, 0, 18);
        aCxnTypeSymbolTbl[10737] = new CxnTypeSymbolTbl(12328, 5187, 0, 0, 2);
        aCxnTypeSymbolTbl[10738] = new CxnTypeSymbolTbl(12329, 6438, 0, 0, 38);
        aCxnTypeSymbolTbl[10739] = new CxnTypeSymbolTbl(12330, 6441, 0, 0, 38);
        aCxnTypeSymbolTbl[10740] = new CxnTypeSymbolTbl(12331, 6437, 0, 0, 38);
        aCxnTypeSymbolTbl[10741] = new CxnTypeSymbolTbl(12332, 6436, 0, 0, 38);
        aCxnTypeSymbolTbl[10742] = new CxnTypeSymbolTbl(12333, 6440, 0, 0, 38);
        aCxnTypeSymbolTbl[10743] = new CxnTypeSymbolTbl(12334, 6439, 0, 0, 38);
        aCxnTypeSymbolTbl[10744] = new CxnTypeSymbolTbl(12335, 6443, 0, 0, 38);
        aCxnTypeSymbolTbl[10745] = new CxnTypeSymbolTbl(12336, 6442, 0, 0, 38);
        aCxnTypeSymbolTbl[10746] = new CxnTypeSymbolTbl(12337, 1994, 0, 0, 26);
        aCxnTypeSymbolTbl[10747] = new CxnTypeSymbolTbl(12338, 7727, 0, 0, 2);
        aCxnTypeSymbolTbl[10748] = new CxnTypeSymbolTbl(12339, 7728, 0, 0, 18);
        aCxnTypeSymbolTbl[10749] = new CxnTypeSymbolTbl(12340, 6412, 0, 0, 2);
        aCxnTypeSymbolTbl[10750] = new CxnTypeSymbolTbl(12341, 388, 0, 0, 4);
        aCxnTypeSymbolTbl[10751] = new CxnTypeSymbolTbl(12342, 6406, 0, 0, 2);
        aCxnTypeSymbolTbl[10752] = new CxnTypeSymbolTbl(12343, 7729, 0, 0, 2);
        aCxnTypeSymbolTbl[10753] = new CxnTypeSymbolTbl(12344, 6460, 0, 0, 2);
        aCxnTypeSymbolTbl[10754] = new CxnTypeSymbolTbl(12345, 6491, 0, 0, 2);
        // The first argument skips 12346 here, so from this row on the offset from the index is
        // 1592 (10755 + 1592 = 12347).
        aCxnTypeSymbolTbl[10755] = new CxnTypeSymbolTbl(12347, 7731, 0, 0, 2);
        aCxnTypeSymbolTbl[10756] = new CxnTypeSymbolTbl(12348, 6478, 0, 0, 18);
        aCxnTypeSymbolTbl[10757] = new CxnTypeSymbolTbl(12349, 6481, 0, 0, 18);
        aCxnTypeSymbolTbl[10758] = new CxnTypeSymbolTbl(12350, 6477, 0, 0, 18);
        aCxnTypeSymbolTbl[10759] = new CxnTypeSymbolTbl(12351, 6482, 0, 0, 18);
        // The values 12352 and 12353 are skipped, so the offset becomes 1594 (10760 + 1594 =
        // 12354) and stays that way to the end of the block.
        aCxnTypeSymbolTbl[10760] = new CxnTypeSymbolTbl(12354, 7734, 0, 0, 2);
        aCxnTypeSymbolTbl[10761] = new CxnTypeSymbolTbl(12355, 5277, 0, 0, 2);
        aCxnTypeSymbolTbl[10762] = new CxnTypeSymbolTbl(12356, 140, 0, 0, 4);
        aCxnTypeSymbolTbl[10763] = new CxnTypeSymbolTbl(12357, 7740, 0, 0, 1);
        aCxnTypeSymbolTbl[10764] = new CxnTypeSymbolTbl(12358, 7741, 0, 0, 1);
        aCxnTypeSymbolTbl[10765] = new CxnTypeSymbolTbl(12359, 7742, 0, 0, 1);
        aCxnTypeSymbolTbl[10766] = new CxnTypeSymbolTbl(12360, 7743, 0, 0, 1);
        aCxnTypeSymbolTbl[10767] = new CxnTypeSymbolTbl(12361, 7744, 0, 0, 1);
        aCxnTypeSymbolTbl[10768] = new CxnTypeSymbolTbl(12362, 7745, 0, 0, 1);
        aCxnTypeSymbolTbl[10769] = new CxnTypeSymbolTbl(12363, 7746, 0, 0, 1);
        aCxnTypeSymbolTbl[10770] = new CxnTypeSymbolTbl(12364, 7747, 0, 0, 1);
        aCxnTypeSymbolTbl[10771] = new CxnTypeSymbolTbl(12365, 7748, 0, 0, 1);
        aCxnTypeSymbolTbl[10772] = new CxnTypeSymbolTbl(12366, 7749, 0, 0, 4);
        aCxnTypeSymbolTbl[10773] = new CxnTypeSymbolTbl(12367, 7695, 0, 0, 4);
        aCxnTypeSymbolTbl[10774] = new CxnTypeSymbolTbl(12368, 7751, 0, 0, 4);
        aCxnTypeSymbolTbl[10775] = new CxnTypeSymbolTbl(12369, 7752, 0, 0, 4);
        aCxnTypeSymbolTbl[10776] = new CxnTypeSymbolTbl(12370, 7753, 0, 0, 4);
        aCxnTypeSymbolTbl[10777] = new CxnTypeSymbolTbl(12371, 7754, 0, 0, 4);
        aCxnTypeSymbolTbl[10778] = new CxnTypeSymbolTbl(12372, 7755, 0, 0, 4);
        aCxnTypeSymbolTbl[10779] = new CxnTypeSymbolTbl(12373, 7756, 0, 0, 4);
        aCxnTypeSymbolTbl[10780] = new CxnTypeSymbolTbl(12374, 7757, 0, 0, 4);
        aCxnTypeSymbolTbl[10781] = new CxnTypeSymbolTbl(12375, 7758, 0, 0, 4);
        aCxnTypeSymbolTbl[10782] = new CxnTypeSymbolTbl(12376, 7759, 0, 0, 4);
        aCxnTypeSymbolTbl[10783] = new CxnTypeSymbolTbl(12377, 7760, 0, 0, 4);
        aCxnTypeSymbolTbl[10784] = new CxnTypeSymbolTbl(12378, 7761, 0, 0, 4);
        aCxnTypeSymbolTbl[10785] = new CxnTypeSymbolTbl(12379, 7762, 0, 0, 4);
        aCxnTypeSymbolTbl[10786] = new CxnTypeSymbolTbl(12380, 7763, 0, 0, 4);
        aCxnTypeSymbolTbl[10787] = new CxnTypeSymbolTbl(12381, 7764, 0, 0, 4);
        aCxnTypeSymbolTbl[10788] = new CxnTypeSymbolTbl(12382, 7765, 0, 0, 2);
        aCxnTypeSymbolTbl[10789] = new CxnTypeSymbolTbl(12383, 7766, 0, 0, 2);
        aCxnTypeSymbolTbl[10790] = new CxnTypeSymbolTbl(12384, 7767, 0, 0, 2);
        aCxnTypeSymbolTbl[10791] = new CxnTypeSymbolTbl(12385, 7768, 0, 0, 2);
        aCxnTypeSymbolTbl[10792] = new CxnTypeSymbolTbl(12386, 7769, 0, 0, 2);
        aCxnTypeSymbolTbl[10793] = new CxnTypeSymbolTbl(12387, 7770, 0, 0, 2);
        aCxnTypeSymbolTbl[10794] = new CxnTypeSymbolTbl(12388, 7771, 0, 0, 2);
        // The last argument is 33 only in this row. Elsewhere in the block it takes the values 1,
        // 2, 4, 10, 18, 26 and 38.
        aCxnTypeSymbolTbl[10795] = new CxnTypeSymbolTbl(12389, 7737, 0, 0, 33);
        aCxnTypeSymbolTbl[10796] = new CxnTypeSymbolTbl(12390, 7738, 0, 0, 1);
        aCxnTypeSymbolTbl[10797] = new CxnTypeSymbolTbl(12391, 7739, 0, 0, 1);
        aCxnTypeSymbolTbl[10798] = new CxnTypeSymbolTbl(12392, 7750, 0, 0, 2);
        // the UML package has a stereotype (576), which makes the stereotype connections allowed
        aCxnTypeSymbolTbl[10799] = new CxnTypeSymbolTbl(12393, 7400, 0, 0, 2);
        // the software service type and the UML component (155)
        aCxnTypeSymbolTbl[10800] = new CxnTypeSymbolTbl(12394, 7408, 0, 0, 2);
        // the UML component depends on its package (425); the class resides in the component (554)
        aCxnTypeSymbolTbl[10801] = new CxnTypeSymbolTbl(12395, 7398, 0, 0, 2);
        aCxnTypeSymbolTbl[10802] = new CxnTypeSymbolTbl(12396, 7399, 0, 0, 2);
        // the stereotype has its tag definitions (577)
        aCxnTypeSymbolTbl[10804] = new CxnTypeSymbolTbl(12398, 7409, 0, 0, 2);
        // the tagged value is of its tag definition (508)
        aCxnTypeSymbolTbl[10805] = new CxnTypeSymbolTbl(12399, 7410, 0, 0, 2);
        // the class depends on a class (425)
        aCxnTypeSymbolTbl[10806] = new CxnTypeSymbolTbl(12400, 7411, 0, 0, 2);
        // the test composition's step follows its sibling step (118)
        aCxnTypeSymbolTbl[10815] = new CxnTypeSymbolTbl(12401, 7621, 0, 0, 2);
        // a data flow mapping (715): constant to operator, operator to variable
        aCxnTypeSymbolTbl[10807] = new CxnTypeSymbolTbl(12407, 7622, 0, 0, 2);
        aCxnTypeSymbolTbl[10808] = new CxnTypeSymbolTbl(12408, 7623, 0, 0, 2);
        // an event belongs to its pool (87)
        aCxnTypeSymbolTbl[10812] = new CxnTypeSymbolTbl(12451, 7651, 0, 0, 2);
        // the model transformation's rules, attribute mappings and XML attributes (types 7624 to 7631)
        for (int i = 0; i < 8; i++)
            aCxnTypeSymbolTbl[10816 + i] = new CxnTypeSymbolTbl(12409 + i, 7624 + i, 0, 0, 1);
    }

  /**
   * Fills slots 9600 to 9739 with the connections (numbers 12500 on) between the SAP BW symbols that the
   * BI modeller's method check asks for (ABIMethodCheck) and no row held: connection type, source
   * and target symbol.
   */
  private static void static_load_method_9600() {
    int[][] rows = {
      { 5301, 971, 1321 }, { 5301, 970, 1321 }, { 5301, 972, 1321 }, { 5301, 1059, 1321 }, { 5297, 1321, 966 }, { 5297, 963, 1019 },
      { 5297, 958, 1019 }, { 5297, 957, 1019 }, { 5297, 956, 1019 }, { 7700, 1321, 1320 }, { 7701, 969, 1019 }, { 5298, 956, 958 },
      { 5298, 957, 958 }, { 5298, 963, 958 }, { 7702, 968, 958 }, { 7703, 964, 956 }, { 7703, 964, 957 }, { 7704, 964, 968 },
      { 7704, 1320, 968 }, { 7705, 964, 963 }, { 7706, 956, 1067 }, { 7706, 957, 1067 }, { 7706, 963, 1067 }, { 7707, 966, 964 },
      { 7707, 956, 964 }, { 7707, 957, 964 }, { 7707, 958, 964 }, { 7707, 963, 964 }, { 7707, 1321, 964 }, { 5299, 969, 958 },
      { 5302, 966, 968 }, { 582, 958, 962 }, { 582, 957, 960 }, { 583, 962, 967 }, { 583, 960, 961 }, { 583, 960, 974 },
      { 582, 963, 960 }, { 583, 960, 968 }, { 582, 957, 962 }, { 582, 958, 960 }, { 582, 956, 960 }, { 582, 963, 962 },
      { 582, 956, 962 }, { 7708, 974, 1019 }, { 7708, 968, 1019 }, { 7708, 961, 1019 }, { 7709, 968, 961 }, { 7709, 968, 974 },
      { 7709, 968, 967 }, { 7709, 968, 968 }, { 583, 966, 974 }, { 583, 966, 968 }, { 582, 966, 579 }, { 582, 966, 583 },
      { 583, 966, 961 }, { 583, 966, 967 }, { 5301, 970, 583 }, { 7710, 967, 1019 }, { 5301, 971, 583 }, { 5301, 972, 583 },
      { 5301, 1059, 583 }, { 5301, 1060, 583 }, { 7711, 968, 969 }, { 5306, 583, 961 }, { 5306, 583, 974 }, { 5306, 583, 967 },
      { 5306, 583, 968 }, { 5306, 579, 968 }, { 5306, 579, 961 }, { 5306, 579, 974 }, { 5306, 579, 967 }, { 7704, 964, 961 },
      { 7704, 964, 974 }, { 7704, 964, 967 }, { 7704, 975, 961 }, { 7704, 975, 974 }, { 7704, 975, 967 }, { 7704, 975, 968 },
      { 7704, 984, 961 }, { 7704, 984, 974 }, { 7704, 984, 967 }, { 7704, 984, 968 }, { 5307, 968, 969 }, { 5307, 961, 969 },
      { 5307, 974, 969 }, { 5307, 967, 969 }, { 7712, 968, 964 }, { 7712, 968, 975 }, { 7712, 968, 984 }, { 7712, 961, 964 },
      { 7712, 961, 975 }, { 7712, 961, 984 }, { 7712, 974, 964 }, { 7712, 974, 975 }, { 7712, 974, 984 }, { 7712, 967, 964 },
      { 7712, 967, 975 }, { 7712, 967, 984 }, { 5304, 968, 583 }, { 5304, 961, 583 }, { 5304, 974, 583 }, { 5304, 967, 583 },
      { 5304, 968, 579 }, { 5304, 961, 579 }, { 5304, 974, 579 }, { 5304, 967, 579 }, { 7713, 968, 961 }, { 7713, 968, 974 },
      { 7713, 968, 968 }, { 7713, 974, 961 }, { 7713, 974, 974 }, { 7713, 974, 968 }, { 7714, 968, 961 }, { 7714, 968, 974 },
      { 7714, 968, 968 }, { 7714, 974, 961 }, { 7714, 974, 974 }, { 7714, 974, 968 }, { 7715, 968, 974 }, { 7715, 968, 968 },
      { 7715, 974, 974 }, { 7715, 974, 968 }, { 7715, 967, 967 }, { 7702, 974, 958 }, { 7702, 967, 958 }, { 7716, 956, 968 },
      { 7716, 957, 968 }, { 7716, 963, 968 }, { 7717, 969, 968 }, { 7716, 1100, 968 }, { 7716, 956, 974 }, { 7716, 957, 974 },
      { 7716, 963, 974 }, { 7717, 969, 974 }, { 7716, 1100, 974 }, { 7716, 956, 967 }, { 7716, 957, 967 }, { 7716, 963, 967 },
      { 7717, 969, 967 }, { 7716, 1100, 967 } };
    for (int i = 0; i < rows.length; i++)
      aCxnTypeSymbolTbl[9600 + i] = new CxnTypeSymbolTbl(12500 + i, rows[i][0], rows[i][1], rows[i][2], 1);
  }

  /**
   * Fills slot 501 with the symbols of connection type 512 (a function represented by a screen), which
   * the Solution Manager synchronisation draws between a step's function and its transaction and no
   * row held.
   */
  private static void static_load_method_501() {
    aCxnTypeSymbolTbl[501] = new CxnTypeSymbolTbl(512, 512, 0, 0, 1);
  }

  /**
   * Fills slot 10824 with the symbols of connection type 7720 (a function reads an information carrier),
   * which the Solution Manager synchronisation draws between a step's function and its document.
   */
  private static void static_load_method_10824() {
    aCxnTypeSymbolTbl[10824] = new CxnTypeSymbolTbl(7720, 7720, 0, 0, 1);
  }

  /**
   * Fills slots 10957 to 10955 with the symbols (numbers 12799 down) of the connection types 7799 to
   * 7797: an ERM attribute describes, is foreign key for, is primary key for its entity type.
   */
  private static void static_load_method_i49() {
    aCxnTypeSymbolTbl[10957] = new CxnTypeSymbolTbl(12799, 7799, 0, 0, 2);
    aCxnTypeSymbolTbl[10956] = new CxnTypeSymbolTbl(12798, 7798, 0, 0, 2);
    aCxnTypeSymbolTbl[10955] = new CxnTypeSymbolTbl(12797, 7797, 0, 0, 2);
  }

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
  static {
    aCxnTypeSymbolTbl = java.util.Arrays.stream(aCxnTypeSymbolTbl).filter(java.util.Objects::nonNull).toArray(CxnTypeSymbolTbl[]::new);
  }
}
