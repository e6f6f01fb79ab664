package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;

/**
 * Holds one fixed table of ModelPrioSymTbl rows in a static array. The private
 * static_load_method_N methods fill it, each writing a run of consecutive slots.
 */
public final class _ModelPrioSymTbl {

	/**
	 * The length is 1838+1 = 1839, so valid indices run 0..1838 and 1838 is the highest writable
	 * slot. A slot that no load method has assigned stays null, so readers cannot assume every
	 * index holds a row. The final modifier fixes only the array reference; individual slots can
	 * still be reassigned. Because the class is final, protected grants nothing beyond package
	 * access here.
	 */
	protected static final ModelPrioSymTbl [] aModelPrioSymTbl = new ModelPrioSymTbl[1838+1];

	/**
	 * Writes slots 199..298, exactly 100 rows; static_load_method_4 continues at 299. Across these
	 * rows the first constructor argument strictly increases with the slot and the second never
	 * decreases. Keep both orders when adding or moving rows.
	 */
	private static void static_load_method_3() {
		// The first argument is not the slot plus a fixed offset. Here it is 199+13 = 212, but
		// gaps in the first argument (such as 297 to 302 at slot 284) push the offset to 37 by
		// slot 398.
		aModelPrioSymTbl[199] = new ModelPrioSymTbl(212, 145, 1, 0, 0);
		aModelPrioSymTbl[200] = new ModelPrioSymTbl(213, 145, 0, 0, 0);
		aModelPrioSymTbl[201] = new ModelPrioSymTbl(214, 146, 1, 0, 0);
		aModelPrioSymTbl[202] = new ModelPrioSymTbl(215, 147, 1, 0, 0);
		aModelPrioSymTbl[203] = new ModelPrioSymTbl(216, 148, 1, 0, 0);
		aModelPrioSymTbl[204] = new ModelPrioSymTbl(217, 149, 1, 0, 0);
		aModelPrioSymTbl[205] = new ModelPrioSymTbl(218, 150, 1, 0, 0);
		aModelPrioSymTbl[206] = new ModelPrioSymTbl(219, 151, 1, 0, 0);
		aModelPrioSymTbl[207] = new ModelPrioSymTbl(220, 152, 0, 0, 0);
		aModelPrioSymTbl[208] = new ModelPrioSymTbl(221, 152, 1, 0, 0);
		aModelPrioSymTbl[209] = new ModelPrioSymTbl(222, 155, 1, 0, 0);
		aModelPrioSymTbl[210] = new ModelPrioSymTbl(223, 156, 1, 0, 0);
		aModelPrioSymTbl[211] = new ModelPrioSymTbl(224, 157, 1, 0, 0);
		aModelPrioSymTbl[212] = new ModelPrioSymTbl(226, 161, 0, 2, 0);
		aModelPrioSymTbl[213] = new ModelPrioSymTbl(227, 161, 1, 0, 0);
		aModelPrioSymTbl[214] = new ModelPrioSymTbl(228, 168, 0, 5, 0);
		aModelPrioSymTbl[215] = new ModelPrioSymTbl(229, 168, 1, 0, 0);
		aModelPrioSymTbl[216] = new ModelPrioSymTbl(230, 169, 0, 6, 0);
		aModelPrioSymTbl[217] = new ModelPrioSymTbl(231, 169, 1, 0, 0);
		aModelPrioSymTbl[218] = new ModelPrioSymTbl(232, 170, 0, 0, 0);
		aModelPrioSymTbl[219] = new ModelPrioSymTbl(233, 171, 1, 0, 0);
		aModelPrioSymTbl[220] = new ModelPrioSymTbl(234, 172, 1, 0, 0);
		aModelPrioSymTbl[221] = new ModelPrioSymTbl(235, 173, 0, 0, 0);
		aModelPrioSymTbl[222] = new ModelPrioSymTbl(236, 174, 0, 0, 0);
		aModelPrioSymTbl[223] = new ModelPrioSymTbl(237, 175, 0, 0, 0);
		aModelPrioSymTbl[224] = new ModelPrioSymTbl(238, 176, 0, 0, 0);
		aModelPrioSymTbl[225] = new ModelPrioSymTbl(239, 179, 1, 0, 0);
		aModelPrioSymTbl[226] = new ModelPrioSymTbl(240, 180, 1, 0, 0);
		aModelPrioSymTbl[227] = new ModelPrioSymTbl(241, 181, 1, 0, 0);
		aModelPrioSymTbl[228] = new ModelPrioSymTbl(242, 182, 1, 0, 0);
		// Consecutive rows can share one second argument, as the seven rows with 183 do at slots
		// 229..235. Within each such run here, at most one row has third argument 1.
		aModelPrioSymTbl[229] = new ModelPrioSymTbl(243, 183, 0, 1, 0);
		aModelPrioSymTbl[230] = new ModelPrioSymTbl(244, 183, 1, 0, 0);
		aModelPrioSymTbl[231] = new ModelPrioSymTbl(245, 183, 0, 3, 0);
		aModelPrioSymTbl[232] = new ModelPrioSymTbl(246, 183, 0, 6, 0);
		aModelPrioSymTbl[233] = new ModelPrioSymTbl(247, 183, 0, 2, 0);
		// In every row here at most one of the last three arguments is nonzero. The third is 0 or
		// 1, the fourth ranges 0..12 and the fifth 0..3.
		aModelPrioSymTbl[234] = new ModelPrioSymTbl(248, 183, 0, 0, 2);
		aModelPrioSymTbl[235] = new ModelPrioSymTbl(249, 183, 0, 0, 0);
		aModelPrioSymTbl[236] = new ModelPrioSymTbl(250, 184, 0, 6, 0);
		aModelPrioSymTbl[237] = new ModelPrioSymTbl(251, 184, 0, 10, 0);
		aModelPrioSymTbl[238] = new ModelPrioSymTbl(252, 184, 0, 1, 0);
		aModelPrioSymTbl[239] = new ModelPrioSymTbl(253, 184, 1, 0, 0);
		aModelPrioSymTbl[240] = new ModelPrioSymTbl(254, 185, 1, 0, 0);
		aModelPrioSymTbl[241] = new ModelPrioSymTbl(255, 185, 0, 3, 0);
		aModelPrioSymTbl[242] = new ModelPrioSymTbl(256, 185, 0, 1, 0);
		aModelPrioSymTbl[243] = new ModelPrioSymTbl(257, 186, 0, 2, 0);
		aModelPrioSymTbl[244] = new ModelPrioSymTbl(258, 186, 1, 0, 0);
		aModelPrioSymTbl[245] = new ModelPrioSymTbl(259, 187, 1, 0, 0);
		aModelPrioSymTbl[246] = new ModelPrioSymTbl(260, 188, 1, 0, 0);
		aModelPrioSymTbl[247] = new ModelPrioSymTbl(261, 189, 1, 0, 0);
		aModelPrioSymTbl[248] = new ModelPrioSymTbl(262, 190, 1, 0, 0);
		aModelPrioSymTbl[249] = new ModelPrioSymTbl(263, 191, 1, 0, 0);
		aModelPrioSymTbl[250] = new ModelPrioSymTbl(264, 192, 0, 6, 0);
		aModelPrioSymTbl[251] = new ModelPrioSymTbl(265, 192, 1, 0, 0);
		aModelPrioSymTbl[252] = new ModelPrioSymTbl(266, 193, 0, 1, 0);
		aModelPrioSymTbl[253] = new ModelPrioSymTbl(267, 193, 1, 0, 0);
		aModelPrioSymTbl[254] = new ModelPrioSymTbl(268, 194, 0, 8, 0);
		aModelPrioSymTbl[255] = new ModelPrioSymTbl(269, 194, 1, 0, 0);
		aModelPrioSymTbl[256] = new ModelPrioSymTbl(270, 195, 0, 2, 0);
		aModelPrioSymTbl[257] = new ModelPrioSymTbl(271, 195, 1, 0, 0);
		aModelPrioSymTbl[258] = new ModelPrioSymTbl(272, 196, 0, 7, 0);
		aModelPrioSymTbl[259] = new ModelPrioSymTbl(273, 196, 1, 0, 0);
		aModelPrioSymTbl[260] = new ModelPrioSymTbl(274, 197, 0, 5, 0);
		aModelPrioSymTbl[261] = new ModelPrioSymTbl(275, 197, 1, 0, 0);
		aModelPrioSymTbl[262] = new ModelPrioSymTbl(276, 198, 1, 0, 0);
		aModelPrioSymTbl[263] = new ModelPrioSymTbl(277, 198, 0, 9, 0);
		aModelPrioSymTbl[264] = new ModelPrioSymTbl(278, 199, 0, 10, 0);
		aModelPrioSymTbl[265] = new ModelPrioSymTbl(279, 199, 1, 0, 0);
		aModelPrioSymTbl[266] = new ModelPrioSymTbl(280, 200, 0, 11, 0);
		aModelPrioSymTbl[267] = new ModelPrioSymTbl(281, 200, 1, 0, 0);
		aModelPrioSymTbl[268] = new ModelPrioSymTbl(282, 201, 0, 12, 0);
		aModelPrioSymTbl[269] = new ModelPrioSymTbl(283, 201, 1, 0, 0);
		aModelPrioSymTbl[270] = new ModelPrioSymTbl(284, 202, 0, 1, 0);
		aModelPrioSymTbl[271] = new ModelPrioSymTbl(285, 203, 0, 2, 0);
		aModelPrioSymTbl[272] = new ModelPrioSymTbl(286, 204, 0, 3, 0);
		aModelPrioSymTbl[273] = new ModelPrioSymTbl(287, 205, 0, 4, 0);
		aModelPrioSymTbl[274] = new ModelPrioSymTbl(288, 206, 1, 0, 0);
		aModelPrioSymTbl[275] = new ModelPrioSymTbl(289, 206, 0, 3, 0);
		aModelPrioSymTbl[276] = new ModelPrioSymTbl(290, 207, 0, 3, 0);
		aModelPrioSymTbl[277] = new ModelPrioSymTbl(291, 208, 0, 4, 0);
		aModelPrioSymTbl[278] = new ModelPrioSymTbl(292, 209, 0, 3, 0);
		aModelPrioSymTbl[279] = new ModelPrioSymTbl(293, 209, 1, 0, 0);
		aModelPrioSymTbl[280] = new ModelPrioSymTbl(294, 209, 0, 0, 0);
		aModelPrioSymTbl[281] = new ModelPrioSymTbl(295, 210, 1, 0, 0);
		aModelPrioSymTbl[282] = new ModelPrioSymTbl(296, 211, 1, 0, 0);
		aModelPrioSymTbl[283] = new ModelPrioSymTbl(297, 212, 1, 0, 0);
		// The first argument jumps from 297 to 302, so no row carries 298..301. The second
		// argument jumps from 212 to 217 at the same slot, while slot numbers stay contiguous.
		aModelPrioSymTbl[284] = new ModelPrioSymTbl(302, 217, 1, 0, 0);
		aModelPrioSymTbl[285] = new ModelPrioSymTbl(303, 218, 1, 0, 0);
		aModelPrioSymTbl[286] = new ModelPrioSymTbl(307, 222, 1, 0, 0);
		aModelPrioSymTbl[287] = new ModelPrioSymTbl(308, 223, 0, 1, 0);
		aModelPrioSymTbl[288] = new ModelPrioSymTbl(309, 223, 0, 0, 0);
		aModelPrioSymTbl[289] = new ModelPrioSymTbl(310, 223, 1, 0, 0);
		aModelPrioSymTbl[290] = new ModelPrioSymTbl(311, 224, 0, 1, 0);
		aModelPrioSymTbl[291] = new ModelPrioSymTbl(312, 224, 1, 0, 0);
		aModelPrioSymTbl[292] = new ModelPrioSymTbl(313, 227, 0, 0, 2);
		aModelPrioSymTbl[293] = new ModelPrioSymTbl(314, 227, 1, 0, 0);
		aModelPrioSymTbl[294] = new ModelPrioSymTbl(315, 228, 0, 0, 2);
		aModelPrioSymTbl[295] = new ModelPrioSymTbl(316, 228, 1, 0, 0);
		aModelPrioSymTbl[296] = new ModelPrioSymTbl(317, 229, 0, 0, 2);
		aModelPrioSymTbl[297] = new ModelPrioSymTbl(318, 229, 1, 0, 0);
		aModelPrioSymTbl[298] = new ModelPrioSymTbl(319, 230, 0, 0, 2);
	}

	/**
	 * Writes slots 299..398, the next 100 rows after static_load_method_3. Spreading the
	 * assignments over several methods keeps each one under the 64 KB code-size cap of a single
	 * Java method; merging blocks can exceed it.
	 */
	private static void static_load_method_4() {
		aModelPrioSymTbl[299] = new ModelPrioSymTbl(320, 230, 1, 0, 0);
		aModelPrioSymTbl[300] = new ModelPrioSymTbl(321, 231, 1, 0, 0);
		aModelPrioSymTbl[301] = new ModelPrioSymTbl(322, 232, 1, 0, 0);
		aModelPrioSymTbl[302] = new ModelPrioSymTbl(323, 233, 1, 0, 0);
		aModelPrioSymTbl[303] = new ModelPrioSymTbl(324, 234, 0, 0, 2);
		aModelPrioSymTbl[304] = new ModelPrioSymTbl(325, 234, 0, 0, 0);
		aModelPrioSymTbl[305] = new ModelPrioSymTbl(326, 235, 1, 0, 0);
		aModelPrioSymTbl[306] = new ModelPrioSymTbl(327, 236, 1, 0, 0);
		aModelPrioSymTbl[307] = new ModelPrioSymTbl(328, 237, 1, 0, 0);
		aModelPrioSymTbl[308] = new ModelPrioSymTbl(329, 238, 1, 0, 0);
		aModelPrioSymTbl[309] = new ModelPrioSymTbl(330, 239, 1, 0, 0);
		aModelPrioSymTbl[310] = new ModelPrioSymTbl(331, 240, 1, 0, 0);
		aModelPrioSymTbl[311] = new ModelPrioSymTbl(332, 241, 1, 0, 0);
		aModelPrioSymTbl[312] = new ModelPrioSymTbl(333, 242, 1, 0, 0);
		aModelPrioSymTbl[313] = new ModelPrioSymTbl(334, 243, 0, 0, 1);
		aModelPrioSymTbl[314] = new ModelPrioSymTbl(335, 243, 1, 0, 0);
		aModelPrioSymTbl[315] = new ModelPrioSymTbl(336, 244, 1, 0, 0);
		aModelPrioSymTbl[316] = new ModelPrioSymTbl(338, 246, 1, 0, 0);
		aModelPrioSymTbl[317] = new ModelPrioSymTbl(339, 247, 1, 0, 0);
		aModelPrioSymTbl[318] = new ModelPrioSymTbl(340, 248, 1, 0, 0);
		aModelPrioSymTbl[319] = new ModelPrioSymTbl(343, 250, 0, 0, 0);
		aModelPrioSymTbl[320] = new ModelPrioSymTbl(344, 250, 1, 0, 0);
		aModelPrioSymTbl[321] = new ModelPrioSymTbl(345, 251, 0, 0, 2);
		aModelPrioSymTbl[322] = new ModelPrioSymTbl(346, 252, 1, 0, 0);
		// Slots 323..332 form a run where the first and second arguments both rise by one per slot
		// (a difference of 94 throughout), and every row has fifth argument 3.
		aModelPrioSymTbl[323] = new ModelPrioSymTbl(347, 253, 0, 0, 3);
		aModelPrioSymTbl[324] = new ModelPrioSymTbl(348, 254, 0, 0, 3);
		aModelPrioSymTbl[325] = new ModelPrioSymTbl(349, 255, 0, 0, 3);
		aModelPrioSymTbl[326] = new ModelPrioSymTbl(350, 256, 0, 0, 3);
		aModelPrioSymTbl[327] = new ModelPrioSymTbl(351, 257, 0, 0, 3);
		aModelPrioSymTbl[328] = new ModelPrioSymTbl(352, 258, 0, 0, 3);
		aModelPrioSymTbl[329] = new ModelPrioSymTbl(353, 259, 0, 0, 3);
		aModelPrioSymTbl[330] = new ModelPrioSymTbl(354, 260, 0, 0, 3);
		aModelPrioSymTbl[331] = new ModelPrioSymTbl(355, 261, 0, 0, 3);
		aModelPrioSymTbl[332] = new ModelPrioSymTbl(356, 262, 0, 0, 3);
		aModelPrioSymTbl[333] = new ModelPrioSymTbl(357, 263, 1, 0, 0);
		aModelPrioSymTbl[334] = new ModelPrioSymTbl(358, 263, 0, 0, 0);
		aModelPrioSymTbl[335] = new ModelPrioSymTbl(359, 264, 1, 0, 0);
		aModelPrioSymTbl[336] = new ModelPrioSymTbl(360, 264, 0, 0, 0);
		aModelPrioSymTbl[337] = new ModelPrioSymTbl(361, 265, 1, 0, 0);
		aModelPrioSymTbl[338] = new ModelPrioSymTbl(362, 265, 0, 0, 0);
		aModelPrioSymTbl[339] = new ModelPrioSymTbl(363, 266, 0, 0, 0);
		aModelPrioSymTbl[340] = new ModelPrioSymTbl(364, 267, 0, 0, 0);
		aModelPrioSymTbl[341] = new ModelPrioSymTbl(365, 268, 1, 0, 0);
		aModelPrioSymTbl[342] = new ModelPrioSymTbl(366, 269, 1, 0, 0);
		aModelPrioSymTbl[343] = new ModelPrioSymTbl(367, 270, 1, 0, 0);
		aModelPrioSymTbl[344] = new ModelPrioSymTbl(368, 271, 1, 0, 0);
		aModelPrioSymTbl[345] = new ModelPrioSymTbl(369, 272, 1, 0, 0);
		aModelPrioSymTbl[346] = new ModelPrioSymTbl(370, 273, 1, 0, 0);
		aModelPrioSymTbl[347] = new ModelPrioSymTbl(371, 274, 0, 0, 2);
		aModelPrioSymTbl[348] = new ModelPrioSymTbl(372, 275, 0, 0, 0);
		// The first argument jumps from 372 to 379 and the second from 275 to 282, a gap of 7 in
		// both. Adjacent slots 348 and 349 are therefore not adjacent in either value.
		aModelPrioSymTbl[349] = new ModelPrioSymTbl(379, 282, 0, 0, 0);
		aModelPrioSymTbl[350] = new ModelPrioSymTbl(380, 283, 0, 0, 0);
		aModelPrioSymTbl[351] = new ModelPrioSymTbl(381, 284, 0, 0, 0);
		aModelPrioSymTbl[352] = new ModelPrioSymTbl(384, 287, 0, 1, 0);
		aModelPrioSymTbl[353] = new ModelPrioSymTbl(385, 288, 0, 1, 0);
		aModelPrioSymTbl[354] = new ModelPrioSymTbl(386, 289, 0, 1, 0);
		aModelPrioSymTbl[355] = new ModelPrioSymTbl(387, 290, 0, 1, 0);
		aModelPrioSymTbl[356] = new ModelPrioSymTbl(388, 291, 0, 1, 0);
		aModelPrioSymTbl[357] = new ModelPrioSymTbl(389, 292, 0, 1, 0);
		aModelPrioSymTbl[358] = new ModelPrioSymTbl(390, 293, 0, 1, 0);
		aModelPrioSymTbl[359] = new ModelPrioSymTbl(391, 294, 0, 0, 0);
		aModelPrioSymTbl[360] = new ModelPrioSymTbl(393, 296, 0, 0, 0);
		aModelPrioSymTbl[361] = new ModelPrioSymTbl(395, 298, 0, 0, 0);
		aModelPrioSymTbl[362] = new ModelPrioSymTbl(396, 299, 0, 2, 0);
		aModelPrioSymTbl[363] = new ModelPrioSymTbl(397, 299, 0, 0, 0);
		aModelPrioSymTbl[364] = new ModelPrioSymTbl(399, 301, 1, 0, 0);
		aModelPrioSymTbl[365] = new ModelPrioSymTbl(400, 301, 0, 0, 0);
		aModelPrioSymTbl[366] = new ModelPrioSymTbl(401, 302, 1, 0, 0);
		aModelPrioSymTbl[367] = new ModelPrioSymTbl(402, 302, 0, 0, 0);
		aModelPrioSymTbl[368] = new ModelPrioSymTbl(405, 305, 0, 1, 0);
		aModelPrioSymTbl[369] = new ModelPrioSymTbl(406, 305, 1, 0, 0);
		aModelPrioSymTbl[370] = new ModelPrioSymTbl(407, 305, 0, 0, 0);
		aModelPrioSymTbl[371] = new ModelPrioSymTbl(408, 306, 1, 0, 0);
		aModelPrioSymTbl[372] = new ModelPrioSymTbl(409, 307, 1, 0, 0);
		aModelPrioSymTbl[373] = new ModelPrioSymTbl(410, 308, 1, 0, 0);
		aModelPrioSymTbl[374] = new ModelPrioSymTbl(411, 309, 1, 0, 0);
		aModelPrioSymTbl[375] = new ModelPrioSymTbl(412, 310, 1, 0, 0);
		aModelPrioSymTbl[376] = new ModelPrioSymTbl(413, 311, 1, 0, 0);
		aModelPrioSymTbl[377] = new ModelPrioSymTbl(414, 312, 1, 0, 0);
		aModelPrioSymTbl[378] = new ModelPrioSymTbl(415, 313, 1, 0, 0);
		aModelPrioSymTbl[379] = new ModelPrioSymTbl(416, 314, 1, 0, 0);
		aModelPrioSymTbl[380] = new ModelPrioSymTbl(417, 315, 1, 0, 0);
		aModelPrioSymTbl[381] = new ModelPrioSymTbl(418, 316, 1, 0, 0);
		aModelPrioSymTbl[382] = new ModelPrioSymTbl(419, 317, 1, 0, 0);
		aModelPrioSymTbl[383] = new ModelPrioSymTbl(420, 318, 1, 0, 0);
		aModelPrioSymTbl[384] = new ModelPrioSymTbl(421, 319, 1, 0, 0);
		aModelPrioSymTbl[385] = new ModelPrioSymTbl(422, 320, 1, 0, 0);
		aModelPrioSymTbl[386] = new ModelPrioSymTbl(423, 321, 1, 0, 0);
		aModelPrioSymTbl[387] = new ModelPrioSymTbl(424, 322, 1, 0, 0);
		aModelPrioSymTbl[388] = new ModelPrioSymTbl(425, 323, 1, 0, 0);
		aModelPrioSymTbl[389] = new ModelPrioSymTbl(426, 324, 0, 1, 0);
		aModelPrioSymTbl[390] = new ModelPrioSymTbl(427, 324, 1, 0, 0);
		aModelPrioSymTbl[391] = new ModelPrioSymTbl(428, 324, 0, 0, 0);
		aModelPrioSymTbl[392] = new ModelPrioSymTbl(429, 325, 0, 1, 0);
		aModelPrioSymTbl[393] = new ModelPrioSymTbl(430, 326, 0, 1, 0);
		aModelPrioSymTbl[394] = new ModelPrioSymTbl(431, 326, 0, 0, 0);
		aModelPrioSymTbl[395] = new ModelPrioSymTbl(432, 327, 0, 1, 0);
		aModelPrioSymTbl[396] = new ModelPrioSymTbl(433, 327, 0, 0, 0);
		aModelPrioSymTbl[397] = new ModelPrioSymTbl(434, 328, 1, 0, 0);
		aModelPrioSymTbl[398] = new ModelPrioSymTbl(435, 328, 0, 0, 0);
	}

}
