/*
 * Builds, once at class initialization, a static array of ModelPrioSymTbl rows, each made from
 * five integer arguments. A field initializer allocates 1839 slots. The first static block calls
 * eight loader methods, and each loader writes its rows into fixed slot numbers. The closing
 * static block then replaces the array with a copy that keeps only the non-null slots. Java runs
 * static initializers in source order, so the loaders always finish before that copy is made, and
 * the final array has 705 rows in the order of their original slots. Code that reads the field
 * after initialization sees positions 0 to 704, not the slot numbers the loaders wrote.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;

/**
 * Holds only static state, with no instance fields or methods, so all its work is done when the
 * JVM initializes the class. That happens once per class loader, on first active use such as
 * reading aModelPrioSymTbl. If any loader line throws, for example on an index beyond 1838,
 * initialization fails with ExceptionInInitializerError, and later uses of the class fail with
 * NoClassDefFoundError.
 */
public final class _ModelPrioSymTbl {

	/**
	 * The loaders fill it slot by slot; the static block at the end of the class leaves out the
	 * slots that no loader fills, so every row of the table is set. Because the class is final,
	 * protected amounts to package access.
	 */
	protected static ModelPrioSymTbl [] aModelPrioSymTbl = new ModelPrioSymTbl[1838+1];

	static {
		// Static initializers run in textual order: first the field's new array, then this block,
		// then the block at the end of the class. The loaders write disjoint slot ranges, so their
		// order among themselves changes no row. If two of them ever wrote the same slot, the
		// later call would silently replace the earlier row and the final array would be one row
		// shorter. This call fills slots 0, 1 and 1830 to 1832.
		static_load_method_1();
		// Fills slots 199 to 298. After compaction these 100 rows sit at positions 2 to 101,
		// because only slots 0 and 1 come before them among the filled slots.
		static_load_method_3();
		// Fills slots 299 to 398, which become positions 102 to 201 once the null slots are
		// dropped.
		static_load_method_4();
		// Fills slots 399 to 498, which become positions 202 to 301 after compaction.
		static_load_method_5();
		// Fills slots 499 to 598, which become positions 302 to 401. No loader writes slots 599 to
		// 798, so they stay null until compaction removes them.
		static_load_method_6();
		// Fills slots 799 to 898. With slots 599 to 798 dropped, they move down by 397 to
		// positions 402 to 501; for example, slot 799 becomes position 402.
		static_load_method_9();
		// Fills slots 899 to 998, which become positions 502 to 601 after compaction.
		static_load_method_10();
		// Fills slots 1399 to 1498, which shift down by 797 to positions 602 to 701. The three
		// slots 1830 to 1832 written by the first loader then follow at positions 702 to 704.
		static_load_method_15();
	}

	/** The EPC's event (1) and function (335) symbols, which the designer places: no satellites; and the model generation's function symbols below. */
	private static void static_load_method_1() {
		// Slots 0 and 1 are the only filled slots whose position survives compaction unchanged,
		// since no filled slot lies before them. Across every loader the first argument grows with
		// the slot number: 1 here, 2 in slot 1, and up to 1832 in slot 1832. The compacted array
		// therefore stays sorted by that argument.
		aModelPrioSymTbl[0] = new ModelPrioSymTbl( 1, 1, 0, 0, 0 );
		aModelPrioSymTbl[1] = new ModelPrioSymTbl( 2, 335, 0, 0, 0 );
		// the symbols that the model generation places in a BPMN collaboration diagram (function 1476, event 1456) and a whiteboard (1515)
		aModelPrioSymTbl[1830] = new ModelPrioSymTbl( 1830, 1476, 0, 0, 0 );
		// These three are the only filled slots where the first argument equals the slot number.
		// After compaction they end up at positions 702, 703 and 704. Reading index 1830 or above
		// after initialization throws ArrayIndexOutOfBoundsException, because the array then ends
		// at 704.
		aModelPrioSymTbl[1831] = new ModelPrioSymTbl( 1831, 1515, 0, 0, 0 );
		// Last row written by this loader in the class's highest slot range. Its first argument,
		// 1832, is the largest in the table, so it stays the final element after compaction.
		aModelPrioSymTbl[1832] = new ModelPrioSymTbl( 1832, 1456, 0, 0, 0 );
	}

	/**
	 * Writes 100 consecutive slots, 199 to 298, with first arguments from 212 to 319. These rise
	 * by one except at skips such as 224 to 226 and 297 to 302. Second arguments repeat across
	 * neighbouring rows. Here, as in every loader of this class, the third argument is 0 or 1, and
	 * at most one of the fourth and fifth is nonzero.
	 */
	private static void static_load_method_3() {
		// Each line builds a new object and stores it in one slot of the array field. Nothing
		// reads a slot while the loaders run, so rows can be written in any order as long as each
		// slot is written once.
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
		// The first argument jumps from 224 to 226 here, while the slot number only goes from 211
		// to 212. So the first argument is not the slot plus a fixed offset: at slot 199 the
		// offset is 13, at slot 212 it is 14.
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
		// Slots 229 to 235 all use second argument 183 and differ only in the last three
		// arguments: (0,1,0), (1,0,0), (0,3,0), (0,6,0), (0,2,0), (0,0,2) and (0,0,0). Rows that
		// share a second argument are not merged, so each combination is its own array entry.
		aModelPrioSymTbl[229] = new ModelPrioSymTbl(243, 183, 0, 1, 0);
		aModelPrioSymTbl[230] = new ModelPrioSymTbl(244, 183, 1, 0, 0);
		aModelPrioSymTbl[231] = new ModelPrioSymTbl(245, 183, 0, 3, 0);
		aModelPrioSymTbl[232] = new ModelPrioSymTbl(246, 183, 0, 6, 0);
		aModelPrioSymTbl[233] = new ModelPrioSymTbl(247, 183, 0, 2, 0);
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
		// Second arguments 199, 200 and 201 each appear in two adjacent rows. One row sets the
		// fourth argument (10, 11 or 12), and the other sets the third argument to 1.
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
		// The first argument skips from 297 to 302 between slots 283 and 284, and the second
		// argument skips from 212 to 217 by the same step of five.
		aModelPrioSymTbl[284] = new ModelPrioSymTbl(302, 217, 1, 0, 0);
		aModelPrioSymTbl[285] = new ModelPrioSymTbl(303, 218, 1, 0, 0);
		aModelPrioSymTbl[286] = new ModelPrioSymTbl(307, 222, 1, 0, 0);
		aModelPrioSymTbl[287] = new ModelPrioSymTbl(308, 223, 0, 1, 0);
		aModelPrioSymTbl[288] = new ModelPrioSymTbl(309, 223, 0, 0, 0);
		aModelPrioSymTbl[289] = new ModelPrioSymTbl(310, 223, 1, 0, 0);
		aModelPrioSymTbl[290] = new ModelPrioSymTbl(311, 224, 0, 1, 0);
		aModelPrioSymTbl[291] = new ModelPrioSymTbl(312, 224, 1, 0, 0);
		// Second arguments 227 to 230 each get a pair: a row with fifth argument 2, followed by a
		// row with third argument 1. The last pair is split across loaders, with slot 298 here and
		// slot 299 at the start of the next loader.
		aModelPrioSymTbl[292] = new ModelPrioSymTbl(313, 227, 0, 0, 2);
		aModelPrioSymTbl[293] = new ModelPrioSymTbl(314, 227, 1, 0, 0);
		aModelPrioSymTbl[294] = new ModelPrioSymTbl(315, 228, 0, 0, 2);
		aModelPrioSymTbl[295] = new ModelPrioSymTbl(316, 228, 1, 0, 0);
		aModelPrioSymTbl[296] = new ModelPrioSymTbl(317, 229, 0, 0, 2);
		aModelPrioSymTbl[297] = new ModelPrioSymTbl(318, 229, 1, 0, 0);
		aModelPrioSymTbl[298] = new ModelPrioSymTbl(319, 230, 0, 0, 2);
	}

	/**
	 * Continues the numbering directly at slot 299, which holds the second half of the pair for
	 * second argument 230 begun in the previous loader's slot 298. Writes slots 299 to 398 with
	 * first arguments 320 to 435.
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
		// Slots 323 to 332 form a run with fifth argument 3 and second arguments 253 to 262, each
		// one higher than the row before. First arguments run from 347 to 356 in step.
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
		aModelPrioSymTbl[349] = new ModelPrioSymTbl(379, 282, 0, 0, 0);
		aModelPrioSymTbl[350] = new ModelPrioSymTbl(380, 283, 0, 0, 0);
		aModelPrioSymTbl[351] = new ModelPrioSymTbl(381, 284, 0, 0, 0);
		// Slots 352 to 358 repeat the pattern (0,1,0) for second arguments 287 to 293, with first
		// arguments 384 to 390.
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
/**
 * Static table of ModelPrioSymTbl entries, filled slot by slot by the
 * static loader methods.
 */

  private static void static_load_method_5()
  {
    // Local alias for the static array. It copies the reference, not the elements, so each write
    // below lands in the same 1839-slot array the other loaders fill. The alias is read only while
    // the field still points at that array, because the compaction at the end of the class runs
    // after every loader returns.
    ModelPrioSymTbl[] mpst = aModelPrioSymTbl;
    
    // Slots 399 to 401 give second argument 335 three rows: (0,0,2), (0,0,0) and (1,0,0). Slot 1
    // also uses 335, so the same second argument can appear in rows far apart.
    mpst[399] = new ModelPrioSymTbl(442, 335, 0, 0, 2);
    mpst[400] = new ModelPrioSymTbl(443, 335, 0, 0, 0);
    mpst[401] = new ModelPrioSymTbl(444, 335, 1, 0, 0);
    mpst[402] = new ModelPrioSymTbl(445, 336, 1, 0, 0);
    mpst[403] = new ModelPrioSymTbl(446, 337, 1, 0, 0);
    mpst[404] = new ModelPrioSymTbl(447, 338, 1, 0, 0);
    mpst[405] = new ModelPrioSymTbl(448, 339, 1, 0, 0);
    mpst[406] = new ModelPrioSymTbl(449, 340, 1, 0, 0);
    mpst[407] = new ModelPrioSymTbl(450, 341, 1, 0, 0);
    mpst[408] = new ModelPrioSymTbl(451, 343, 1, 0, 0);
    mpst[409] = new ModelPrioSymTbl(452, 344, 1, 0, 0);
    mpst[410] = new ModelPrioSymTbl(453, 345, 1, 0, 0);
    mpst[411] = new ModelPrioSymTbl(454, 346, 1, 0, 0);
    mpst[412] = new ModelPrioSymTbl(455, 347, 1, 0, 0);
    mpst[413] = new ModelPrioSymTbl(456, 348, 1, 0, 0);
    mpst[414] = new ModelPrioSymTbl(457, 349, 1, 0, 0);
    mpst[415] = new ModelPrioSymTbl(458, 350, 1, 0, 0);
    mpst[416] = new ModelPrioSymTbl(459, 351, 1, 0, 0);
    mpst[417] = new ModelPrioSymTbl(460, 352, 1, 0, 0);
    mpst[418] = new ModelPrioSymTbl(461, 353, 1, 0, 0);
    mpst[419] = new ModelPrioSymTbl(462, 354, 1, 0, 0);
    mpst[420] = new ModelPrioSymTbl(463, 355, 0, 0, 2);
    mpst[421] = new ModelPrioSymTbl(464, 356, 0, 0, 1);
    mpst[422] = new ModelPrioSymTbl(465, 357, 0, 0, 3);
    mpst[423] = new ModelPrioSymTbl(466, 358, 1, 0, 0);
    mpst[424] = new ModelPrioSymTbl(467, 359, 1, 0, 0);
    mpst[425] = new ModelPrioSymTbl(468, 360, 1, 0, 0);
    mpst[426] = new ModelPrioSymTbl(469, 361, 1, 0, 0);
    mpst[427] = new ModelPrioSymTbl(470, 362, 1, 0, 0);
    mpst[428] = new ModelPrioSymTbl(471, 363, 1, 0, 0);
    mpst[429] = new ModelPrioSymTbl(472, 364, 1, 0, 0);
    mpst[430] = new ModelPrioSymTbl(473, 365, 1, 0, 0);
    mpst[431] = new ModelPrioSymTbl(474, 366, 1, 0, 0);
    mpst[432] = new ModelPrioSymTbl(475, 367, 1, 0, 0);
    mpst[433] = new ModelPrioSymTbl(476, 368, 1, 0, 0);
    mpst[434] = new ModelPrioSymTbl(477, 369, 1, 0, 0);
    mpst[435] = new ModelPrioSymTbl(478, 370, 1, 0, 0);
    mpst[436] = new ModelPrioSymTbl(479, 371, 1, 0, 0);
    mpst[437] = new ModelPrioSymTbl(480, 372, 1, 0, 0);
    mpst[438] = new ModelPrioSymTbl(481, 373, 1, 0, 0);
    mpst[439] = new ModelPrioSymTbl(482, 374, 0, 0, 2);
    mpst[440] = new ModelPrioSymTbl(483, 375, 1, 0, 0);
    // From here the second argument no longer rises with the slot: slots 441 to 443 hold 404, 377
    // and 342. Only the first argument keeps ascending order across the table.
    mpst[441] = new ModelPrioSymTbl(484, 404, 0, 0, 0);
    mpst[442] = new ModelPrioSymTbl(485, 377, 0, 0, 0);
    mpst[443] = new ModelPrioSymTbl(486, 342, 1, 0, 0);
    mpst[444] = new ModelPrioSymTbl(487, 376, 1, 0, 0);
    mpst[445] = new ModelPrioSymTbl(488, 393, 1, 0, 0);
    mpst[446] = new ModelPrioSymTbl(489, 394, 1, 0, 0);
    mpst[447] = new ModelPrioSymTbl(490, 395, 1, 0, 0);
    mpst[448] = new ModelPrioSymTbl(491, 396, 1, 0, 0);
    mpst[449] = new ModelPrioSymTbl(492, 397, 1, 0, 0);
    mpst[450] = new ModelPrioSymTbl(493, 398, 1, 0, 0);
    mpst[451] = new ModelPrioSymTbl(494, 399, 1, 0, 0);
    mpst[452] = new ModelPrioSymTbl(496, 401, 0, 0, 4);
    mpst[453] = new ModelPrioSymTbl(497, 402, 1, 0, 0);
    mpst[454] = new ModelPrioSymTbl(499, 378, 1, 0, 0);
    mpst[455] = new ModelPrioSymTbl(500, 379, 1, 0, 0);
    mpst[456] = new ModelPrioSymTbl(501, 380, 1, 0, 0);
    mpst[457] = new ModelPrioSymTbl(502, 381, 1, 0, 0);
    mpst[458] = new ModelPrioSymTbl(504, 383, 1, 0, 0);
    mpst[459] = new ModelPrioSymTbl(505, 384, 1, 0, 0);
    mpst[460] = new ModelPrioSymTbl(506, 385, 1, 0, 0);
    mpst[461] = new ModelPrioSymTbl(507, 386, 1, 0, 0);
    mpst[462] = new ModelPrioSymTbl(508, 387, 1, 0, 0);
    mpst[463] = new ModelPrioSymTbl(509, 388, 1, 0, 0);
    mpst[464] = new ModelPrioSymTbl(510, 389, 1, 0, 0);
    mpst[465] = new ModelPrioSymTbl(511, 390, 1, 0, 0);
    mpst[466] = new ModelPrioSymTbl(512, 392, 0, 0, 0);
    mpst[467] = new ModelPrioSymTbl(513, 455, 1, 0, 0);
    mpst[468] = new ModelPrioSymTbl(514, 457, 1, 0, 0);
    mpst[469] = new ModelPrioSymTbl(515, 451, 1, 0, 0);
    mpst[470] = new ModelPrioSymTbl(516, 453, 1, 0, 0);
    mpst[471] = new ModelPrioSymTbl(517, 451, 0, 0, 0);
    mpst[472] = new ModelPrioSymTbl(518, 453, 0, 0, 0);
    // Slots 473 to 490 are the only rows whose fifth argument exceeds 11. It starts at 1005 and
    // grows by 5 per slot, so slot 490 gets 1005 + 5 × 17 = 1090. Every one of these rows also has
    // third argument 1.
    mpst[473] = new ModelPrioSymTbl(519, 5, 1, 0, 1005);
    mpst[474] = new ModelPrioSymTbl(520, 6, 1, 0, 1010);
    mpst[475] = new ModelPrioSymTbl(521, 13, 1, 0, 1015);
    mpst[476] = new ModelPrioSymTbl(522, 14, 1, 0, 1020);
    mpst[477] = new ModelPrioSymTbl(523, 27, 1, 0, 1025);
    mpst[478] = new ModelPrioSymTbl(524, 28, 1, 0, 1030);
    mpst[479] = new ModelPrioSymTbl(525, 29, 1, 0, 1035);
    mpst[480] = new ModelPrioSymTbl(526, 33, 1, 0, 1040);
    mpst[481] = new ModelPrioSymTbl(527, 46, 1, 0, 1045);
    mpst[482] = new ModelPrioSymTbl(528, 47, 1, 0, 1050);
    mpst[483] = new ModelPrioSymTbl(529, 49, 1, 0, 1055);
    mpst[484] = new ModelPrioSymTbl(530, 50, 1, 0, 1060);
    mpst[485] = new ModelPrioSymTbl(531, 51, 1, 0, 1065);
    mpst[486] = new ModelPrioSymTbl(532, 152, 1, 0, 1070);
    mpst[487] = new ModelPrioSymTbl(533, 217, 1, 0, 1075);
    mpst[488] = new ModelPrioSymTbl(534, 247, 1, 0, 1080);
    mpst[489] = new ModelPrioSymTbl(535, 396, 1, 0, 1085);
    mpst[490] = new ModelPrioSymTbl(536, 402, 1, 0, 1090);
    // After the stepped run the fifth argument drops back to 0. Slots 491 to 498 repeat second
    // arguments already used in this loader, such as 386 and 389, with the third argument 0 or 1.
    mpst[491] = new ModelPrioSymTbl(537, 465, 1, 0, 0);
    mpst[492] = new ModelPrioSymTbl(538, 435, 0, 0, 0);
    mpst[493] = new ModelPrioSymTbl(539, 386, 0, 0, 0);
    mpst[494] = new ModelPrioSymTbl(540, 392, 1, 0, 0);
    mpst[495] = new ModelPrioSymTbl(541, 224, 0, 0, 0);
    mpst[496] = new ModelPrioSymTbl(542, 389, 0, 0, 0);
    mpst[497] = new ModelPrioSymTbl(543, 388, 0, 0, 0);
    mpst[498] = new ModelPrioSymTbl(544, 385, 0, 0, 0);
  }

  /**
   * Fills slots 499 to 598 with first arguments 545 to 645. The second arguments jump between
   * ranges, for example from 529 to 294 between slots 533 and 534.
   */
  private static void static_load_method_6()
  {
    // Same reference copy as in the previous loader; it must be taken before compaction so that
    // writes through it reach the array the first static block fills.
    ModelPrioSymTbl[] mpst = aModelPrioSymTbl;
    
    mpst[499] = new ModelPrioSymTbl(545, 466, 0, 0, 0);
    mpst[500] = new ModelPrioSymTbl(546, 467, 1, 0, 0);
    mpst[501] = new ModelPrioSymTbl(547, 454, 1, 0, 0);
    mpst[502] = new ModelPrioSymTbl(548, 452, 1, 0, 0);
    mpst[503] = new ModelPrioSymTbl(549, 455, 0, 0, 2);
    mpst[504] = new ModelPrioSymTbl(550, 457, 0, 0, 0);
    // Slots 505 to 511 use second arguments 420 to 426, with fifth arguments 3, 2, 1, 1, 2, 3 and
    // 4 in that order.
    mpst[505] = new ModelPrioSymTbl(551, 420, 0, 0, 3);
    mpst[506] = new ModelPrioSymTbl(552, 421, 0, 0, 2);
    mpst[507] = new ModelPrioSymTbl(553, 422, 0, 0, 1);
    mpst[508] = new ModelPrioSymTbl(554, 423, 0, 0, 1);
    mpst[509] = new ModelPrioSymTbl(555, 424, 0, 0, 2);
    mpst[510] = new ModelPrioSymTbl(556, 425, 0, 0, 3);
    mpst[511] = new ModelPrioSymTbl(557, 426, 0, 0, 4);
    mpst[512] = new ModelPrioSymTbl(558, 509, 0, 4, 0);
    mpst[513] = new ModelPrioSymTbl(559, 509, 1, 0, 0);
    mpst[514] = new ModelPrioSymTbl(560, 510, 1, 0, 0);
    mpst[515] = new ModelPrioSymTbl(562, 511, 0, 0, 1);
    // Slots 516 to 521 raise the fifth argument by one per row, from 4 to 9, as the second
    // argument rises from 512 to 517.
    mpst[516] = new ModelPrioSymTbl(563, 512, 0, 0, 4);
    mpst[517] = new ModelPrioSymTbl(564, 513, 0, 0, 5);
    mpst[518] = new ModelPrioSymTbl(565, 514, 0, 0, 6);
    mpst[519] = new ModelPrioSymTbl(566, 515, 0, 0, 7);
    mpst[520] = new ModelPrioSymTbl(567, 516, 0, 0, 8);
    mpst[521] = new ModelPrioSymTbl(568, 517, 0, 0, 9);
    mpst[522] = new ModelPrioSymTbl(569, 518, 1, 0, 0);
    mpst[523] = new ModelPrioSymTbl(570, 519, 1, 0, 0);
    mpst[524] = new ModelPrioSymTbl(571, 520, 1, 0, 0);
    mpst[525] = new ModelPrioSymTbl(572, 521, 1, 0, 0);
    mpst[526] = new ModelPrioSymTbl(573, 522, 1, 0, 0);
    mpst[527] = new ModelPrioSymTbl(574, 523, 1, 0, 0);
    mpst[528] = new ModelPrioSymTbl(575, 524, 1, 0, 0);
    mpst[529] = new ModelPrioSymTbl(576, 525, 1, 0, 0);
    mpst[530] = new ModelPrioSymTbl(577, 526, 0, 0, 3);
    mpst[531] = new ModelPrioSymTbl(578, 527, 0, 0, 3);
    mpst[532] = new ModelPrioSymTbl(579, 528, 0, 0, 3);
    mpst[533] = new ModelPrioSymTbl(580, 529, 1, 0, 0);
    mpst[534] = new ModelPrioSymTbl(581, 294, 1, 0, 0);
    mpst[535] = new ModelPrioSymTbl(582, 299, 1, 0, 0);
    mpst[536] = new ModelPrioSymTbl(583, 465, 0, 0, 0);
    mpst[537] = new ModelPrioSymTbl(584, 361, 0, 0, 5);
    mpst[538] = new ModelPrioSymTbl(585, 362, 0, 0, 6);
    mpst[539] = new ModelPrioSymTbl(586, 371, 0, 0, 6);
    mpst[540] = new ModelPrioSymTbl(587, 375, 0, 0, 7);
    mpst[541] = new ModelPrioSymTbl(588, 378, 0, 0, 1);
    mpst[542] = new ModelPrioSymTbl(589, 380, 0, 0, 1);
    mpst[543] = new ModelPrioSymTbl(590, 383, 0, 0, 5);
    mpst[544] = new ModelPrioSymTbl(591, 384, 0, 0, 5);
    mpst[545] = new ModelPrioSymTbl(592, 393, 0, 0, 3);
    mpst[546] = new ModelPrioSymTbl(593, 356, 1, 0, 0);
    mpst[547] = new ModelPrioSymTbl(594, 359, 0, 0, 4);
    mpst[548] = new ModelPrioSymTbl(595, 360, 0, 0, 4);
    mpst[549] = new ModelPrioSymTbl(596, 465, 0, 0, 3);
    // Slot 550 has fifth argument 11, the largest outside the stepped run. It is followed by slots
    // 551 to 555, which have fifth arguments 6 to 10 for second arguments 4, 2, 145, 3 and 12.
    mpst[550] = new ModelPrioSymTbl(597, 209, 0, 0, 11);
    mpst[551] = new ModelPrioSymTbl(598, 4, 0, 0, 6);
    mpst[552] = new ModelPrioSymTbl(599, 2, 0, 0, 7);
    mpst[553] = new ModelPrioSymTbl(600, 145, 0, 0, 8);
    mpst[554] = new ModelPrioSymTbl(601, 3, 0, 0, 9);
    mpst[555] = new ModelPrioSymTbl(602, 12, 0, 0, 10);
    mpst[556] = new ModelPrioSymTbl(603, 358, 0, 0, 4);
    // Second arguments 530, 531 and 532 each appear three times nearby. One row has a nonzero
    // fifth argument (4, 5 or 1), one has all three last arguments 0, and one has third argument
    // 1.
    mpst[557] = new ModelPrioSymTbl(604, 530, 0, 0, 4);
    mpst[558] = new ModelPrioSymTbl(605, 531, 0, 0, 5);
    mpst[559] = new ModelPrioSymTbl(606, 530, 0, 0, 0);
    mpst[560] = new ModelPrioSymTbl(607, 531, 0, 0, 0);
    mpst[561] = new ModelPrioSymTbl(608, 532, 0, 0, 1);
    mpst[562] = new ModelPrioSymTbl(609, 380, 0, 0, 0);
    mpst[563] = new ModelPrioSymTbl(610, 378, 0, 0, 0);
    mpst[564] = new ModelPrioSymTbl(611, 532, 0, 0, 0);
    mpst[565] = new ModelPrioSymTbl(612, 530, 1, 0, 0);
    mpst[566] = new ModelPrioSymTbl(613, 531, 1, 0, 0);
    mpst[567] = new ModelPrioSymTbl(614, 532, 1, 0, 0);
    mpst[568] = new ModelPrioSymTbl(615, 401, 0, 0, 0);
    mpst[569] = new ModelPrioSymTbl(616, 146, 0, 0, 0);
    mpst[570] = new ModelPrioSymTbl(617, 396, 0, 0, 0);
    mpst[571] = new ModelPrioSymTbl(618, 402, 0, 0, 0);
    mpst[572] = new ModelPrioSymTbl(619, 355, 1, 0, 0);
    mpst[573] = new ModelPrioSymTbl(620, 374, 1, 0, 0);
    mpst[574] = new ModelPrioSymTbl(621, 459, 1, 0, 0);
    mpst[575] = new ModelPrioSymTbl(622, 460, 0, 0, 4);
    mpst[576] = new ModelPrioSymTbl(623, 456, 0, 0, 1);
    mpst[577] = new ModelPrioSymTbl(624, 462, 0, 0, 3);
    mpst[578] = new ModelPrioSymTbl(625, 463, 0, 0, 3);
    mpst[579] = new ModelPrioSymTbl(626, 464, 0, 0, 3);
    mpst[580] = new ModelPrioSymTbl(627, 533, 0, 0, 0);
    mpst[581] = new ModelPrioSymTbl(628, 533, 1, 0, 0);
    mpst[582] = new ModelPrioSymTbl(629, 418, 0, 0, 2);
    mpst[583] = new ModelPrioSymTbl(630, 468, 0, 0, 2);
    // Slots 584 to 598 close this loader with a run of third argument 1 over second arguments 481
    // to 495. The next filled slot is 799, so compaction puts slot 799's row directly after slot
    // 598's row, at position 402.
    mpst[584] = new ModelPrioSymTbl(631, 481, 1, 0, 0);
    mpst[585] = new ModelPrioSymTbl(632, 482, 1, 0, 0);
    mpst[586] = new ModelPrioSymTbl(633, 483, 1, 0, 0);
    mpst[587] = new ModelPrioSymTbl(634, 484, 1, 0, 0);
    mpst[588] = new ModelPrioSymTbl(635, 485, 1, 0, 0);
    mpst[589] = new ModelPrioSymTbl(636, 486, 1, 0, 0);
    mpst[590] = new ModelPrioSymTbl(637, 487, 1, 0, 0);
    mpst[591] = new ModelPrioSymTbl(638, 488, 1, 0, 0);
    mpst[592] = new ModelPrioSymTbl(639, 489, 1, 0, 0);
    mpst[593] = new ModelPrioSymTbl(640, 490, 1, 0, 0);
    mpst[594] = new ModelPrioSymTbl(641, 491, 1, 0, 0);
    mpst[595] = new ModelPrioSymTbl(642, 492, 1, 0, 0);
    mpst[596] = new ModelPrioSymTbl(643, 493, 1, 0, 0);
    mpst[597] = new ModelPrioSymTbl(644, 494, 1, 0, 0);
    mpst[598] = new ModelPrioSymTbl(645, 495, 1, 0, 0);
  }
/*
 * Fills entries of the static array aModelPrioSymTbl, using the
 * static load methods static_load_method_9 and static_load_method_10.
 */

    private static void static_load_method_9()
    {
        // Each line of this loader writes the same new object to the same slot twice. The
        // constructor runs once per line, so the result matches a single assignment. Fills slots
        // 799 to 898 with first arguments 860 to 963.
        aModelPrioSymTbl[799] = aModelPrioSymTbl[799] = new ModelPrioSymTbl(860, 715, 1, 0, 0);
        aModelPrioSymTbl[800] = aModelPrioSymTbl[800] = new ModelPrioSymTbl(861, 716, 1, 0, 0);
        // Slot 801 reuses second argument 161, first seen at slots 212 and 213, this time with all
        // three last arguments 0.
        aModelPrioSymTbl[801] = aModelPrioSymTbl[801] = new ModelPrioSymTbl(862, 161, 0, 0, 0);
        aModelPrioSymTbl[802] = aModelPrioSymTbl[802] = new ModelPrioSymTbl(863, 461, 0, 1, 0);
        aModelPrioSymTbl[803] = aModelPrioSymTbl[803] = new ModelPrioSymTbl(864, 459, 0, 0, 1);
        aModelPrioSymTbl[804] = aModelPrioSymTbl[804] = new ModelPrioSymTbl(865, 460, 0, 0, 3);
        aModelPrioSymTbl[805] = aModelPrioSymTbl[805] = new ModelPrioSymTbl(866, 458, 0, 0, 2);
        aModelPrioSymTbl[806] = aModelPrioSymTbl[806] = new ModelPrioSymTbl(867, 718, 1, 0, 0);
        aModelPrioSymTbl[807] = aModelPrioSymTbl[807] = new ModelPrioSymTbl(868, 719, 0, 0, 2);
        aModelPrioSymTbl[808] = aModelPrioSymTbl[808] = new ModelPrioSymTbl(869, 720, 0, 0, 3);
        aModelPrioSymTbl[809] = aModelPrioSymTbl[809] = new ModelPrioSymTbl(870, 27, 0, 0, 0);
        aModelPrioSymTbl[810] = aModelPrioSymTbl[810] = new ModelPrioSymTbl(871, 28, 0, 0, 0);
        aModelPrioSymTbl[811] = aModelPrioSymTbl[811] = new ModelPrioSymTbl(872, 47, 0, 0, 0);
        aModelPrioSymTbl[812] = aModelPrioSymTbl[812] = new ModelPrioSymTbl(873, 247, 0, 0, 0);
        // Second argument 688 gets (0,1,0), (0,0,0) and (1,0,0) in slots 813, 814 and 816, and
        // again (1,0,1) at slot 850.
        aModelPrioSymTbl[813] = aModelPrioSymTbl[813] = new ModelPrioSymTbl(874, 688, 0, 1, 0);
        aModelPrioSymTbl[814] = aModelPrioSymTbl[814] = new ModelPrioSymTbl(875, 688, 0, 0, 0);
        aModelPrioSymTbl[815] = aModelPrioSymTbl[815] = new ModelPrioSymTbl(876, 689, 0, 0, 0);
        aModelPrioSymTbl[816] = aModelPrioSymTbl[816] = new ModelPrioSymTbl(877, 688, 1, 0, 0);
        aModelPrioSymTbl[817] = aModelPrioSymTbl[817] = new ModelPrioSymTbl(878, 695, 1, 0, 0);
        aModelPrioSymTbl[818] = aModelPrioSymTbl[818] = new ModelPrioSymTbl(879, 696, 1, 0, 0);
        aModelPrioSymTbl[819] = aModelPrioSymTbl[819] = new ModelPrioSymTbl(880, 697, 1, 0, 0);
        aModelPrioSymTbl[820] = aModelPrioSymTbl[820] = new ModelPrioSymTbl(881, 698, 1, 0, 0);
        aModelPrioSymTbl[821] = aModelPrioSymTbl[821] = new ModelPrioSymTbl(882, 699, 1, 0, 0);
        aModelPrioSymTbl[822] = aModelPrioSymTbl[822] = new ModelPrioSymTbl(883, 700, 1, 0, 0);
        aModelPrioSymTbl[823] = aModelPrioSymTbl[823] = new ModelPrioSymTbl(884, 721, 1, 0, 0);
        aModelPrioSymTbl[824] = aModelPrioSymTbl[824] = new ModelPrioSymTbl(885, 722, 1, 0, 0);
        aModelPrioSymTbl[825] = aModelPrioSymTbl[825] = new ModelPrioSymTbl(886, 723, 1, 0, 0);
        aModelPrioSymTbl[826] = aModelPrioSymTbl[826] = new ModelPrioSymTbl(887, 724, 1, 0, 0);
        aModelPrioSymTbl[827] = aModelPrioSymTbl[827] = new ModelPrioSymTbl(888, 725, 1, 0, 0);
        aModelPrioSymTbl[828] = aModelPrioSymTbl[828] = new ModelPrioSymTbl(889, 726, 1, 0, 0);
        aModelPrioSymTbl[829] = aModelPrioSymTbl[829] = new ModelPrioSymTbl(890, 727, 1, 0, 0);
        aModelPrioSymTbl[830] = aModelPrioSymTbl[830] = new ModelPrioSymTbl(891, 728, 1, 0, 0);
        aModelPrioSymTbl[831] = aModelPrioSymTbl[831] = new ModelPrioSymTbl(892, 729, 1, 0, 0);
        aModelPrioSymTbl[832] = aModelPrioSymTbl[832] = new ModelPrioSymTbl(893, 730, 1, 0, 0);
        aModelPrioSymTbl[833] = aModelPrioSymTbl[833] = new ModelPrioSymTbl(894, 731, 1, 0, 0);
        aModelPrioSymTbl[834] = aModelPrioSymTbl[834] = new ModelPrioSymTbl(895, 732, 1, 0, 0);
        aModelPrioSymTbl[835] = aModelPrioSymTbl[835] = new ModelPrioSymTbl(896, 733, 1, 0, 0);
        aModelPrioSymTbl[836] = aModelPrioSymTbl[836] = new ModelPrioSymTbl(897, 734, 1, 0, 0);
        aModelPrioSymTbl[837] = aModelPrioSymTbl[837] = new ModelPrioSymTbl(898, 735, 1, 0, 0);
        aModelPrioSymTbl[838] = aModelPrioSymTbl[838] = new ModelPrioSymTbl(899, 736, 1, 0, 0);
        aModelPrioSymTbl[839] = aModelPrioSymTbl[839] = new ModelPrioSymTbl(901, 248, 0, 0, 0);
        aModelPrioSymTbl[840] = aModelPrioSymTbl[840] = new ModelPrioSymTbl(902, 218, 0, 0, 0);
        // Slots 841 to 850 are the only rows with both the third and fifth argument set to 1.
        // Their second arguments are unrelated: 3, 144, 4, 161, 54, 13, 552, 129, 33 and 688. The
        // first argument jumps from 902 to 906 just before this run.
        aModelPrioSymTbl[841] = aModelPrioSymTbl[841] = new ModelPrioSymTbl(906, 3, 1, 0, 1);
        aModelPrioSymTbl[842] = aModelPrioSymTbl[842] = new ModelPrioSymTbl(907, 144, 1, 0, 1);
        aModelPrioSymTbl[843] = aModelPrioSymTbl[843] = new ModelPrioSymTbl(908, 4, 1, 0, 1);
        aModelPrioSymTbl[844] = aModelPrioSymTbl[844] = new ModelPrioSymTbl(909, 161, 1, 0, 1);
        aModelPrioSymTbl[845] = aModelPrioSymTbl[845] = new ModelPrioSymTbl(910, 54, 1, 0, 1);
        aModelPrioSymTbl[846] = aModelPrioSymTbl[846] = new ModelPrioSymTbl(911, 13, 1, 0, 1);
        aModelPrioSymTbl[847] = aModelPrioSymTbl[847] = new ModelPrioSymTbl(912, 552, 1, 0, 1);
        aModelPrioSymTbl[848] = aModelPrioSymTbl[848] = new ModelPrioSymTbl(913, 129, 1, 0, 1);
        aModelPrioSymTbl[849] = aModelPrioSymTbl[849] = new ModelPrioSymTbl(914, 33, 1, 0, 1);
        aModelPrioSymTbl[850] = aModelPrioSymTbl[850] = new ModelPrioSymTbl(915, 688, 1, 0, 1);
        aModelPrioSymTbl[851] = aModelPrioSymTbl[851] = new ModelPrioSymTbl(916, 629, 1, 0, 0);
        aModelPrioSymTbl[852] = aModelPrioSymTbl[852] = new ModelPrioSymTbl(917, 628, 1, 0, 0);
        aModelPrioSymTbl[853] = aModelPrioSymTbl[853] = new ModelPrioSymTbl(918, 630, 1, 0, 0);
        aModelPrioSymTbl[854] = aModelPrioSymTbl[854] = new ModelPrioSymTbl(919, 631, 1, 0, 0);
        aModelPrioSymTbl[855] = aModelPrioSymTbl[855] = new ModelPrioSymTbl(920, 737, 1, 0, 0);
        // Slot 856 has fifth argument 10. It is followed by slots 857 to 866 with fifth values 2,
        // 1, 3, 4, 5, 5, 6, 7, 8 and 9.
        aModelPrioSymTbl[856] = aModelPrioSymTbl[856] = new ModelPrioSymTbl(921, 738, 0, 0, 10);
        aModelPrioSymTbl[857] = aModelPrioSymTbl[857] = new ModelPrioSymTbl(922, 744, 0, 0, 2);
        aModelPrioSymTbl[858] = aModelPrioSymTbl[858] = new ModelPrioSymTbl(923, 745, 0, 0, 1);
        aModelPrioSymTbl[859] = aModelPrioSymTbl[859] = new ModelPrioSymTbl(924, 746, 0, 0, 3);
        aModelPrioSymTbl[860] = aModelPrioSymTbl[860] = new ModelPrioSymTbl(925, 749, 0, 0, 4);
        aModelPrioSymTbl[861] = aModelPrioSymTbl[861] = new ModelPrioSymTbl(926, 753, 0, 0, 5);
        aModelPrioSymTbl[862] = aModelPrioSymTbl[862] = new ModelPrioSymTbl(927, 754, 0, 0, 5);
        aModelPrioSymTbl[863] = aModelPrioSymTbl[863] = new ModelPrioSymTbl(928, 755, 0, 0, 6);
        aModelPrioSymTbl[864] = aModelPrioSymTbl[864] = new ModelPrioSymTbl(929, 756, 0, 0, 7);
        aModelPrioSymTbl[865] = aModelPrioSymTbl[865] = new ModelPrioSymTbl(930, 757, 0, 0, 8);
        aModelPrioSymTbl[866] = aModelPrioSymTbl[866] = new ModelPrioSymTbl(931, 758, 0, 0, 9);
        aModelPrioSymTbl[867] = aModelPrioSymTbl[867] = new ModelPrioSymTbl(932, 39, 0, 0, 1);
        aModelPrioSymTbl[868] = aModelPrioSymTbl[868] = new ModelPrioSymTbl(933, 670, 1, 0, 0);
        aModelPrioSymTbl[869] = aModelPrioSymTbl[869] = new ModelPrioSymTbl(934, 759, 1, 0, 0);
        aModelPrioSymTbl[870] = aModelPrioSymTbl[870] = new ModelPrioSymTbl(935, 761, 0, 0, 0);
        aModelPrioSymTbl[871] = aModelPrioSymTbl[871] = new ModelPrioSymTbl(936, 762, 1, 0, 0);
        aModelPrioSymTbl[872] = aModelPrioSymTbl[872] = new ModelPrioSymTbl(937, 763, 1, 0, 0);
        aModelPrioSymTbl[873] = aModelPrioSymTbl[873] = new ModelPrioSymTbl(938, 764, 0, 0, 2);
        aModelPrioSymTbl[874] = aModelPrioSymTbl[874] = new ModelPrioSymTbl(939, 765, 0, 0, 2);
        aModelPrioSymTbl[875] = aModelPrioSymTbl[875] = new ModelPrioSymTbl(940, 766, 0, 0, 2);
        aModelPrioSymTbl[876] = aModelPrioSymTbl[876] = new ModelPrioSymTbl(941, 767, 0, 0, 2);
        aModelPrioSymTbl[877] = aModelPrioSymTbl[877] = new ModelPrioSymTbl(942, 768, 0, 0, 2);
        // Slots 879 to 885 repeat second arguments 745 to 758 from slots 858 to 866, but all with
        // fifth argument 3. Slots 878, 886 and 887 use fifth argument 4 for second arguments 42,
        // 43 and 44.
        aModelPrioSymTbl[878] = aModelPrioSymTbl[878] = new ModelPrioSymTbl(943, 42, 0, 0, 4);
        aModelPrioSymTbl[879] = aModelPrioSymTbl[879] = new ModelPrioSymTbl(944, 745, 0, 0, 3);
        aModelPrioSymTbl[880] = aModelPrioSymTbl[880] = new ModelPrioSymTbl(945, 749, 0, 0, 3);
        aModelPrioSymTbl[881] = aModelPrioSymTbl[881] = new ModelPrioSymTbl(946, 753, 0, 0, 3);
        aModelPrioSymTbl[882] = aModelPrioSymTbl[882] = new ModelPrioSymTbl(947, 755, 0, 0, 3);
        aModelPrioSymTbl[883] = aModelPrioSymTbl[883] = new ModelPrioSymTbl(948, 756, 0, 0, 3);
        aModelPrioSymTbl[884] = aModelPrioSymTbl[884] = new ModelPrioSymTbl(949, 757, 0, 0, 3);
        aModelPrioSymTbl[885] = aModelPrioSymTbl[885] = new ModelPrioSymTbl(950, 758, 0, 0, 3);
        aModelPrioSymTbl[886] = aModelPrioSymTbl[886] = new ModelPrioSymTbl(951, 43, 0, 0, 4);
        aModelPrioSymTbl[887] = aModelPrioSymTbl[887] = new ModelPrioSymTbl(952, 44, 0, 0, 4);
        aModelPrioSymTbl[888] = aModelPrioSymTbl[888] = new ModelPrioSymTbl(953, 552, 0, 0, 0);
        aModelPrioSymTbl[889] = aModelPrioSymTbl[889] = new ModelPrioSymTbl(954, 769, 1, 0, 0);
        aModelPrioSymTbl[890] = aModelPrioSymTbl[890] = new ModelPrioSymTbl(955, 770, 1, 0, 0);
        aModelPrioSymTbl[891] = aModelPrioSymTbl[891] = new ModelPrioSymTbl(956, 771, 1, 0, 0);
        aModelPrioSymTbl[892] = aModelPrioSymTbl[892] = new ModelPrioSymTbl(957, 772, 0, 0, 2);
        aModelPrioSymTbl[893] = aModelPrioSymTbl[893] = new ModelPrioSymTbl(958, 776, 0, 0, 1);
        aModelPrioSymTbl[894] = aModelPrioSymTbl[894] = new ModelPrioSymTbl(959, 777, 0, 0, 1);
        aModelPrioSymTbl[895] = aModelPrioSymTbl[895] = new ModelPrioSymTbl(960, 778, 0, 0, 2);
        aModelPrioSymTbl[896] = aModelPrioSymTbl[896] = new ModelPrioSymTbl(961, 779, 0, 0, 2);
        aModelPrioSymTbl[897] = aModelPrioSymTbl[897] = new ModelPrioSymTbl(962, 781, 0, 0, 0);
        aModelPrioSymTbl[898] = aModelPrioSymTbl[898] = new ModelPrioSymTbl(963, 782, 0, 0, 0);
    }

    /**
     * Fills slots 899 to 998 with first arguments 964 to 1075, using the same doubled assignment
     * on each line as the previous loader.
     */
    private static void static_load_method_10()
    {
        // Slot 899 continues directly from slot 898 of the previous loader. Its second argument,
        // 781, was already used with an all-zero tail at slot 897.
        aModelPrioSymTbl[899] = aModelPrioSymTbl[899] = new ModelPrioSymTbl(964, 781, 1, 0, 0);
        aModelPrioSymTbl[900] = aModelPrioSymTbl[900] = new ModelPrioSymTbl(965, 783, 1, 0, 0);
        aModelPrioSymTbl[901] = aModelPrioSymTbl[901] = new ModelPrioSymTbl(966, 783, 0, 0, 0);
        aModelPrioSymTbl[902] = aModelPrioSymTbl[902] = new ModelPrioSymTbl(967, 784, 1, 0, 0);
        aModelPrioSymTbl[903] = aModelPrioSymTbl[903] = new ModelPrioSymTbl(968, 790, 0, 0, 2);
        aModelPrioSymTbl[904] = aModelPrioSymTbl[904] = new ModelPrioSymTbl(969, 792, 0, 0, 0);
        aModelPrioSymTbl[905] = aModelPrioSymTbl[905] = new ModelPrioSymTbl(970, 793, 0, 0, 0);
        aModelPrioSymTbl[906] = aModelPrioSymTbl[906] = new ModelPrioSymTbl(971, 796, 0, 0, 0);
        // Slots 907 to 911 give (0,1,0) to second arguments 787, 786, 402, 210 and 785. Several of
        // these appear again in this loader with other tails; for example, 785 appears at slot 921
        // with (1,0,0) and at slot 938 with (0,0,0).
        aModelPrioSymTbl[907] = aModelPrioSymTbl[907] = new ModelPrioSymTbl(972, 787, 0, 1, 0);
        aModelPrioSymTbl[908] = aModelPrioSymTbl[908] = new ModelPrioSymTbl(973, 786, 0, 1, 0);
        aModelPrioSymTbl[909] = aModelPrioSymTbl[909] = new ModelPrioSymTbl(974, 402, 0, 1, 0);
        aModelPrioSymTbl[910] = aModelPrioSymTbl[910] = new ModelPrioSymTbl(975, 210, 0, 1, 0);
        aModelPrioSymTbl[911] = aModelPrioSymTbl[911] = new ModelPrioSymTbl(976, 785, 0, 1, 0);
        aModelPrioSymTbl[912] = aModelPrioSymTbl[912] = new ModelPrioSymTbl(977, 790, 0, 0, 3);
        aModelPrioSymTbl[913] = aModelPrioSymTbl[913] = new ModelPrioSymTbl(978, 797, 1, 0, 0);
        aModelPrioSymTbl[914] = aModelPrioSymTbl[914] = new ModelPrioSymTbl(979, 798, 0, 0, 2);
        aModelPrioSymTbl[915] = aModelPrioSymTbl[915] = new ModelPrioSymTbl(980, 799, 0, 0, 2);
        aModelPrioSymTbl[916] = aModelPrioSymTbl[916] = new ModelPrioSymTbl(981, 800, 0, 0, 2);
        aModelPrioSymTbl[917] = aModelPrioSymTbl[917] = new ModelPrioSymTbl(982, 463, 0, 0, 2);
        aModelPrioSymTbl[918] = aModelPrioSymTbl[918] = new ModelPrioSymTbl(983, 464, 0, 0, 2);
        aModelPrioSymTbl[919] = aModelPrioSymTbl[919] = new ModelPrioSymTbl(984, 401, 0, 0, 2);
        aModelPrioSymTbl[920] = aModelPrioSymTbl[920] = new ModelPrioSymTbl(985, 397, 0, 0, 1);
        aModelPrioSymTbl[921] = aModelPrioSymTbl[921] = new ModelPrioSymTbl(986, 785, 1, 0, 0);
        aModelPrioSymTbl[922] = aModelPrioSymTbl[922] = new ModelPrioSymTbl(987, 793, 1, 0, 0);
        aModelPrioSymTbl[923] = aModelPrioSymTbl[923] = new ModelPrioSymTbl(988, 792, 1, 0, 0);
        aModelPrioSymTbl[924] = aModelPrioSymTbl[924] = new ModelPrioSymTbl(989, 761, 1, 0, 0);
        aModelPrioSymTbl[925] = aModelPrioSymTbl[925] = new ModelPrioSymTbl(990, 791, 1, 0, 0);
        aModelPrioSymTbl[926] = aModelPrioSymTbl[926] = new ModelPrioSymTbl(991, 788, 1, 0, 0);
        aModelPrioSymTbl[927] = aModelPrioSymTbl[927] = new ModelPrioSymTbl(992, 387, 0, 0, 0);
        aModelPrioSymTbl[928] = aModelPrioSymTbl[928] = new ModelPrioSymTbl(993, 210, 0, 0, 0);
        aModelPrioSymTbl[929] = aModelPrioSymTbl[929] = new ModelPrioSymTbl(994, 786, 1, 0, 0);
        aModelPrioSymTbl[930] = aModelPrioSymTbl[930] = new ModelPrioSymTbl(996, 794, 1, 0, 0);
        aModelPrioSymTbl[931] = aModelPrioSymTbl[931] = new ModelPrioSymTbl(997, 787, 1, 0, 0);
        aModelPrioSymTbl[932] = aModelPrioSymTbl[932] = new ModelPrioSymTbl(998, 801, 1, 0, 0);
        aModelPrioSymTbl[933] = aModelPrioSymTbl[933] = new ModelPrioSymTbl(999, 795, 1, 0, 0);
        aModelPrioSymTbl[934] = aModelPrioSymTbl[934] = new ModelPrioSymTbl(1000, 802, 1, 0, 0);
        aModelPrioSymTbl[935] = aModelPrioSymTbl[935] = new ModelPrioSymTbl(1001, 803, 1, 0, 0);
        aModelPrioSymTbl[936] = aModelPrioSymTbl[936] = new ModelPrioSymTbl(1002, 804, 1, 0, 0);
        aModelPrioSymTbl[937] = aModelPrioSymTbl[937] = new ModelPrioSymTbl(1003, 787, 0, 0, 0);
        aModelPrioSymTbl[938] = aModelPrioSymTbl[938] = new ModelPrioSymTbl(1004, 785, 0, 0, 0);
        aModelPrioSymTbl[939] = aModelPrioSymTbl[939] = new ModelPrioSymTbl(1005, 397, 0, 0, 0);
        aModelPrioSymTbl[940] = aModelPrioSymTbl[940] = new ModelPrioSymTbl(1006, 807, 0, 0, 0);
        aModelPrioSymTbl[941] = aModelPrioSymTbl[941] = new ModelPrioSymTbl(1007, 805, 0, 0, 0);
        aModelPrioSymTbl[942] = aModelPrioSymTbl[942] = new ModelPrioSymTbl(1008, 806, 0, 0, 0);
        aModelPrioSymTbl[943] = aModelPrioSymTbl[943] = new ModelPrioSymTbl(1009, 808, 1, 0, 0);
        aModelPrioSymTbl[944] = aModelPrioSymTbl[944] = new ModelPrioSymTbl(1010, 809, 1, 0, 0);
        aModelPrioSymTbl[945] = aModelPrioSymTbl[945] = new ModelPrioSymTbl(1011, 784, 0, 0, 0);
        aModelPrioSymTbl[946] = aModelPrioSymTbl[946] = new ModelPrioSymTbl(1012, 810, 0, 0, 0);
        aModelPrioSymTbl[947] = aModelPrioSymTbl[947] = new ModelPrioSymTbl(1013, 811, 0, 0, 0);
        aModelPrioSymTbl[948] = aModelPrioSymTbl[948] = new ModelPrioSymTbl(1014, 812, 0, 0, 0);
        aModelPrioSymTbl[949] = aModelPrioSymTbl[949] = new ModelPrioSymTbl(1015, 813, 0, 0, 0);
        aModelPrioSymTbl[950] = aModelPrioSymTbl[950] = new ModelPrioSymTbl(1016, 814, 0, 0, 0);
        aModelPrioSymTbl[951] = aModelPrioSymTbl[951] = new ModelPrioSymTbl(1017, 815, 0, 0, 0);
        aModelPrioSymTbl[952] = aModelPrioSymTbl[952] = new ModelPrioSymTbl(1018, 810, 1, 0, 0);
        aModelPrioSymTbl[953] = aModelPrioSymTbl[953] = new ModelPrioSymTbl(1019, 811, 1, 0, 0);
        aModelPrioSymTbl[954] = aModelPrioSymTbl[954] = new ModelPrioSymTbl(1020, 812, 1, 0, 0);
        aModelPrioSymTbl[955] = aModelPrioSymTbl[955] = new ModelPrioSymTbl(1021, 813, 1, 0, 0);
        aModelPrioSymTbl[956] = aModelPrioSymTbl[956] = new ModelPrioSymTbl(1022, 814, 1, 0, 0);
        aModelPrioSymTbl[957] = aModelPrioSymTbl[957] = new ModelPrioSymTbl(1023, 815, 1, 0, 0);
        // Second arguments 816 and 818 to 821 appear in four groups in this loader. Slots 958 to
        // 962 use (0,2,0) or (0,3,0); slots 963 to 967 use fifth arguments 1, 3, 4, 5 and 6; slots
        // 971 to 975 use third argument 1; and slots 976 to 978 use (0,1,0) for 816, 818 and 819.
        aModelPrioSymTbl[958] = aModelPrioSymTbl[958] = new ModelPrioSymTbl(1024, 816, 0, 2, 0);
        aModelPrioSymTbl[959] = aModelPrioSymTbl[959] = new ModelPrioSymTbl(1026, 818, 0, 2, 0);
        aModelPrioSymTbl[960] = aModelPrioSymTbl[960] = new ModelPrioSymTbl(1027, 819, 0, 2, 0);
        aModelPrioSymTbl[961] = aModelPrioSymTbl[961] = new ModelPrioSymTbl(1028, 820, 0, 2, 0);
        aModelPrioSymTbl[962] = aModelPrioSymTbl[962] = new ModelPrioSymTbl(1029, 821, 0, 3, 0);
        aModelPrioSymTbl[963] = aModelPrioSymTbl[963] = new ModelPrioSymTbl(1036, 816, 0, 0, 1);
        aModelPrioSymTbl[964] = aModelPrioSymTbl[964] = new ModelPrioSymTbl(1038, 818, 0, 0, 3);
        aModelPrioSymTbl[965] = aModelPrioSymTbl[965] = new ModelPrioSymTbl(1039, 819, 0, 0, 4);
        aModelPrioSymTbl[966] = aModelPrioSymTbl[966] = new ModelPrioSymTbl(1040, 820, 0, 0, 5);
        aModelPrioSymTbl[967] = aModelPrioSymTbl[967] = new ModelPrioSymTbl(1041, 821, 0, 0, 6);
        // Slot 968 breaks the 816 block with second argument 33 and an all-zero tail. Slots 969
        // and 970 then give second arguments 144 and 161 fifth arguments 9 and 6.
        aModelPrioSymTbl[968] = aModelPrioSymTbl[968] = new ModelPrioSymTbl(1042, 33, 0, 0, 0);
        aModelPrioSymTbl[969] = aModelPrioSymTbl[969] = new ModelPrioSymTbl(1043, 144, 0, 0, 9);
        aModelPrioSymTbl[970] = aModelPrioSymTbl[970] = new ModelPrioSymTbl(1044, 161, 0, 0, 6);
        aModelPrioSymTbl[971] = aModelPrioSymTbl[971] = new ModelPrioSymTbl(1045, 816, 1, 0, 0);
        aModelPrioSymTbl[972] = aModelPrioSymTbl[972] = new ModelPrioSymTbl(1047, 818, 1, 0, 0);
        aModelPrioSymTbl[973] = aModelPrioSymTbl[973] = new ModelPrioSymTbl(1048, 819, 1, 0, 0);
        aModelPrioSymTbl[974] = aModelPrioSymTbl[974] = new ModelPrioSymTbl(1049, 820, 1, 0, 0);
        aModelPrioSymTbl[975] = aModelPrioSymTbl[975] = new ModelPrioSymTbl(1050, 821, 1, 0, 0);
        aModelPrioSymTbl[976] = aModelPrioSymTbl[976] = new ModelPrioSymTbl(1051, 816, 0, 1, 0);
        aModelPrioSymTbl[977] = aModelPrioSymTbl[977] = new ModelPrioSymTbl(1052, 818, 0, 1, 0);
        aModelPrioSymTbl[978] = aModelPrioSymTbl[978] = new ModelPrioSymTbl(1053, 819, 0, 1, 0);
        aModelPrioSymTbl[979] = aModelPrioSymTbl[979] = new ModelPrioSymTbl(1056, 822, 1, 0, 0);
        aModelPrioSymTbl[980] = aModelPrioSymTbl[980] = new ModelPrioSymTbl(1057, 823, 1, 0, 0);
        aModelPrioSymTbl[981] = aModelPrioSymTbl[981] = new ModelPrioSymTbl(1058, 824, 1, 0, 0);
        // Slots 982 to 998 close the loader with seventeen rows whose last three arguments are all
        // 0. Some of their second arguments appear in earlier loaders, such as 227 to 230 from
        // slots 292 to 299.
        aModelPrioSymTbl[982] = aModelPrioSymTbl[982] = new ModelPrioSymTbl(1059, 227, 0, 0, 0);
        aModelPrioSymTbl[983] = aModelPrioSymTbl[983] = new ModelPrioSymTbl(1060, 228, 0, 0, 0);
        aModelPrioSymTbl[984] = aModelPrioSymTbl[984] = new ModelPrioSymTbl(1061, 229, 0, 0, 0);
        aModelPrioSymTbl[985] = aModelPrioSymTbl[985] = new ModelPrioSymTbl(1062, 230, 0, 0, 0);
        aModelPrioSymTbl[986] = aModelPrioSymTbl[986] = new ModelPrioSymTbl(1063, 46, 0, 0, 0);
        aModelPrioSymTbl[987] = aModelPrioSymTbl[987] = new ModelPrioSymTbl(1064, 48, 0, 0, 0);
        aModelPrioSymTbl[988] = aModelPrioSymTbl[988] = new ModelPrioSymTbl(1065, 49, 0, 0, 0);
        aModelPrioSymTbl[989] = aModelPrioSymTbl[989] = new ModelPrioSymTbl(1066, 50, 0, 0, 0);
        aModelPrioSymTbl[990] = aModelPrioSymTbl[990] = new ModelPrioSymTbl(1067, 51, 0, 0, 0);
        aModelPrioSymTbl[991] = aModelPrioSymTbl[991] = new ModelPrioSymTbl(1068, 181, 0, 0, 0);
        aModelPrioSymTbl[992] = aModelPrioSymTbl[992] = new ModelPrioSymTbl(1069, 481, 0, 0, 0);
        aModelPrioSymTbl[993] = aModelPrioSymTbl[993] = new ModelPrioSymTbl(1070, 482, 0, 0, 0);
        aModelPrioSymTbl[994] = aModelPrioSymTbl[994] = new ModelPrioSymTbl(1071, 483, 0, 0, 0);
        aModelPrioSymTbl[995] = aModelPrioSymTbl[995] = new ModelPrioSymTbl(1072, 484, 0, 0, 0);
        aModelPrioSymTbl[996] = aModelPrioSymTbl[996] = new ModelPrioSymTbl(1073, 485, 0, 0, 0);
        aModelPrioSymTbl[997] = aModelPrioSymTbl[997] = new ModelPrioSymTbl(1074, 486, 0, 0, 0);
        aModelPrioSymTbl[998] = aModelPrioSymTbl[998] = new ModelPrioSymTbl(1075, 487, 0, 0, 0);
    }
// Holds the shared table array; the loader method below fills entries 1399 to 1498 with
// ModelPrioSymTbl records.

  private static void static_load_method_15() {
      // The hex literals are ordinary int values (0x00000001 is 1), so these rows are built the
      // same way as the decimal ones in the other loaders. Slots 1399 to 1406 give second
      // arguments 1237 to 1244 fifth argument 1.
      aModelPrioSymTbl[1399] = new ModelPrioSymTbl( 1648, 1237, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1400] = new ModelPrioSymTbl( 1649, 1238, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1401] = new ModelPrioSymTbl( 1650, 1239, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1402] = new ModelPrioSymTbl( 1651, 1240, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1403] = new ModelPrioSymTbl( 1652, 1241, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1404] = new ModelPrioSymTbl( 1653, 1242, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1405] = new ModelPrioSymTbl( 1654, 1243, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1406] = new ModelPrioSymTbl( 1655, 1244, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1407] = new ModelPrioSymTbl( 1656, 1225, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1408] = new ModelPrioSymTbl( 1657, 1226, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1409] = new ModelPrioSymTbl( 1658, 1227, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1410] = new ModelPrioSymTbl( 1659, 1228, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1411] = new ModelPrioSymTbl( 1660, 1229, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1412] = new ModelPrioSymTbl( 1661, 1230, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1413] = new ModelPrioSymTbl( 1662, 1231, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1414] = new ModelPrioSymTbl( 1663, 1232, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1415] = new ModelPrioSymTbl( 1664, 1233, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1416] = new ModelPrioSymTbl( 1665, 1234, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1417] = new ModelPrioSymTbl( 1666, 1235, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1418] = new ModelPrioSymTbl( 1667, 1236, 0x00000000, 0x00000000, 0x00000000 );
      // Second arguments 1237 to 1244 return here with all-zero tails at slots 1419 to 1426, so
      // each of them has two rows. For example, slots 1399 and 1419 both use 1237, with fifth
      // argument 1 and 0 respectively.
      aModelPrioSymTbl[1419] = new ModelPrioSymTbl( 1668, 1237, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1420] = new ModelPrioSymTbl( 1669, 1238, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1421] = new ModelPrioSymTbl( 1670, 1239, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1422] = new ModelPrioSymTbl( 1671, 1240, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1423] = new ModelPrioSymTbl( 1672, 1241, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1424] = new ModelPrioSymTbl( 1673, 1242, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1425] = new ModelPrioSymTbl( 1674, 1243, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1426] = new ModelPrioSymTbl( 1675, 1244, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1427] = new ModelPrioSymTbl( 1676, 1246, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1428] = new ModelPrioSymTbl( 1682, 1253, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1429] = new ModelPrioSymTbl( 1683, 1254, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1430] = new ModelPrioSymTbl( 1684, 1255, 0x00000000, 0x00000000, 0x00000003 );
      aModelPrioSymTbl[1431] = new ModelPrioSymTbl( 1685, 1256, 0x00000000, 0x00000000, 0x00000003 );
      aModelPrioSymTbl[1432] = new ModelPrioSymTbl( 1686, 1257, 0x00000000, 0x00000000, 0x00000003 );
      aModelPrioSymTbl[1433] = new ModelPrioSymTbl( 1687, 1258, 0x00000000, 0x00000000, 0x00000003 );
      aModelPrioSymTbl[1434] = new ModelPrioSymTbl( 1688, 1259, 0x00000000, 0x00000000, 0x00000003 );
      aModelPrioSymTbl[1435] = new ModelPrioSymTbl( 1691, 942, 0x00000000, 0x00000000, 0x00000003 );
      aModelPrioSymTbl[1436] = new ModelPrioSymTbl( 1692, 1016, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1437] = new ModelPrioSymTbl( 1693, 1262, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1438] = new ModelPrioSymTbl( 1694, 1263, 0x00000000, 0x00000000, 0x00000004 );
      aModelPrioSymTbl[1439] = new ModelPrioSymTbl( 1695, 1264, 0x00000000, 0x00000000, 0x00000003 );
      aModelPrioSymTbl[1440] = new ModelPrioSymTbl( 1696, 1265, 0x00000000, 0x00000000, 0x00000002 );
      aModelPrioSymTbl[1441] = new ModelPrioSymTbl( 1697, 1266, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1442] = new ModelPrioSymTbl( 1698, 1267, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1443] = new ModelPrioSymTbl( 1699, 1266, 0x00000000, 0x00000000, 0x00000002 );
      aModelPrioSymTbl[1444] = new ModelPrioSymTbl( 1700, 1268, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1445] = new ModelPrioSymTbl( 1701, 1269, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1446] = new ModelPrioSymTbl( 1702, 1269, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1447] = new ModelPrioSymTbl( 1703, 1270, 0x00000000, 0x00000000, 0x00000002 );
      aModelPrioSymTbl[1448] = new ModelPrioSymTbl( 1704, 1270, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1449] = new ModelPrioSymTbl( 1705, 1271, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1450] = new ModelPrioSymTbl( 1706, 1272, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1451] = new ModelPrioSymTbl( 1707, 1273, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1452] = new ModelPrioSymTbl( 1708, 1273, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1453] = new ModelPrioSymTbl( 1709, 1273, 0x00000000, 0x00000000, 0x00000002 );
      // Slots 1454 to 1458 give second argument 1274 five rows: (1,0,0), (0,1,0), (0,2,0), (0,0,2)
      // and (0,0,0). Slots 1459 to 1463 do the same for 1275 with (1,0,0), (0,2,0), (0,0,2),
      // (0,0,5) and (0,3,0).
      aModelPrioSymTbl[1454] = new ModelPrioSymTbl( 1710, 1274, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1455] = new ModelPrioSymTbl( 1711, 1274, 0x00000000, 0x00000001, 0x00000000 );
      aModelPrioSymTbl[1456] = new ModelPrioSymTbl( 1712, 1274, 0x00000000, 0x00000002, 0x00000000 );
      aModelPrioSymTbl[1457] = new ModelPrioSymTbl( 1713, 1274, 0x00000000, 0x00000000, 0x00000002 );
      aModelPrioSymTbl[1458] = new ModelPrioSymTbl( 1714, 1274, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1459] = new ModelPrioSymTbl( 1715, 1275, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1460] = new ModelPrioSymTbl( 1716, 1275, 0x00000000, 0x00000002, 0x00000000 );
      aModelPrioSymTbl[1461] = new ModelPrioSymTbl( 1717, 1275, 0x00000000, 0x00000000, 0x00000002 );
      aModelPrioSymTbl[1462] = new ModelPrioSymTbl( 1718, 1275, 0x00000000, 0x00000000, 0x00000005 );
      aModelPrioSymTbl[1463] = new ModelPrioSymTbl( 1719, 1275, 0x00000000, 0x00000003, 0x00000000 );
      aModelPrioSymTbl[1464] = new ModelPrioSymTbl( 1720, 1276, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1465] = new ModelPrioSymTbl( 1721, 1277, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1466] = new ModelPrioSymTbl( 1722, 1278, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1467] = new ModelPrioSymTbl( 1723, 1279, 0x00000000, 0x00000000, 0x00000000 );
      // Slot 1468 uses second argument 1284 between 1279 and 1280. This is one of several places
      // in this loader where the second argument leaves its ascending run while the first argument
      // stays in order.
      aModelPrioSymTbl[1468] = new ModelPrioSymTbl( 1724, 1284, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1469] = new ModelPrioSymTbl( 1725, 1280, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1470] = new ModelPrioSymTbl( 1726, 1281, 0x00000000, 0x00000000, 0x00000002 );
      aModelPrioSymTbl[1471] = new ModelPrioSymTbl( 1729, 1286, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1472] = new ModelPrioSymTbl( 1730, 1287, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1473] = new ModelPrioSymTbl( 1731, 168, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1474] = new ModelPrioSymTbl( 1733, 771, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1475] = new ModelPrioSymTbl( 1734, 455, 0x00000000, 0x00000000, 0x00000007 );
      aModelPrioSymTbl[1476] = new ModelPrioSymTbl( 1735, 510, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1477] = new ModelPrioSymTbl( 1736, 72, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1478] = new ModelPrioSymTbl( 1737, 1262, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1479] = new ModelPrioSymTbl( 1739, 1291, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1480] = new ModelPrioSymTbl( 1740, 1292, 0x00000000, 0x00000000, 0x00000000 );
      // The first argument jumps from 1740 to 1778 between slots 1480 and 1481, though the slots
      // stay consecutive, so the slot number carries no fixed relation to the first argument.
      aModelPrioSymTbl[1481] = new ModelPrioSymTbl( 1778, 1068, 0x00000000, 0x00000000, 0x00000004 );
      aModelPrioSymTbl[1482] = new ModelPrioSymTbl( 1789, 1299, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1483] = new ModelPrioSymTbl( 1790, 1300, 0x00000000, 0x00000000, 0x00000001 );
      aModelPrioSymTbl[1484] = new ModelPrioSymTbl( 1794, 1306, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1485] = new ModelPrioSymTbl( 1795, 1307, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1486] = new ModelPrioSymTbl( 1796, 1309, 0x00000000, 0x00000000, 0x00000003 );
      aModelPrioSymTbl[1487] = new ModelPrioSymTbl( 1797, 1309, 0x00000000, 0x00000003, 0x00000000 );
      aModelPrioSymTbl[1488] = new ModelPrioSymTbl( 1798, 1306, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1489] = new ModelPrioSymTbl( 1799, 129, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1490] = new ModelPrioSymTbl( 1800, 550, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1491] = new ModelPrioSymTbl( 1801, 550, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1492] = new ModelPrioSymTbl( 1802, 1304, 0x00000000, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1493] = new ModelPrioSymTbl( 1804, 1305, 0x00000000, 0x00000000, 0x00000002 );
      aModelPrioSymTbl[1494] = new ModelPrioSymTbl( 1805, 1317, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1495] = new ModelPrioSymTbl( 1806, 1318, 0x00000001, 0x00000000, 0x00000000 );
      aModelPrioSymTbl[1496] = new ModelPrioSymTbl( 1807, 1319, 0x00000000, 0x00000000, 0x00000005 );
      aModelPrioSymTbl[1497] = new ModelPrioSymTbl( 1808, 1322, 0x00000000, 0x00000000, 0x00000006 );
      // Last row of this loader. No loader writes slots 1499 to 1829, so after compaction this row
      // at position 701 is directly followed by the row of slot 1830 at position 702.
      aModelPrioSymTbl[1498] = new ModelPrioSymTbl( 1809, 1323, 0x00000000, 0x00000000, 0x00000004 );
  }

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
  static {
    // Java streams keep encounter order, so filter drops the null slots without reordering.
    // toArray allocates a new array of exactly the non-null count: 705 here, being 2 + 3 from the
    // first loader plus 100 from each of the other seven. Assigning it back to the field discards
    // the 1839-slot array, so positions now differ from the slot numbers used above; for example,
    // slot 1399 ends at position 602. An array holding only nulls would become empty.
    aModelPrioSymTbl = java.util.Arrays.stream(aModelPrioSymTbl).filter(java.util.Objects::nonNull).toArray(ModelPrioSymTbl[]::new);
  }
}
