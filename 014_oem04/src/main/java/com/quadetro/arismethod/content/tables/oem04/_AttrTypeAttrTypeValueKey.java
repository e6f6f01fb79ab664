package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Holds the table of AttrTypeAttrTypeValueKey entries, filled block by block
 * by static loader methods.
 */
public final class _AttrTypeAttrTypeValueKey {
	/**
	 * Fixed at 7238 slots, indices 0 to 7237. A slot that no loader method assigns stays null, and
	 * a write past 7237 throws ArrayIndexOutOfBoundsException. The final modifier fixes only the
	 * array reference, so its elements can still be overwritten from within this package.
	 */
	protected static final AttrTypeAttrTypeValueKey aAttrTypeAttrTypeValueKey[] = new AttrTypeAttrTypeValueKey[
			7238];

	/**
	 * Fills slots 199 through 298, which is 100 consecutive entries. In every row the first
	 * constructor argument is the slot index plus one, so slot 199 holds 200 and slot 298 holds
	 * 299. Inserting or removing a row therefore means renumbering both the index and that
	 * argument in every later row. Rows are grouped by the second argument, and the groups appear
	 * in ascending order of it.
	 */
	private static void static_load_method_3() {
		aAttrTypeAttrTypeValueKey[199] = new AttrTypeAttrTypeValueKey(200, 241, 127, 0, 0);
		// These two rows are the only ones here whose fourth argument is neither 0 nor 102 or 103.
		// The row with third argument 128 takes 774, and the row with 129 takes 773.
		aAttrTypeAttrTypeValueKey[200] = new AttrTypeAttrTypeValueKey(201, 243, 128, 774, 0);
		aAttrTypeAttrTypeValueKey[201] = new AttrTypeAttrTypeValueKey(202, 243, 129, 773, 0);
		// Wherever the third argument is 5, the last two arguments are 102 and 100. Wherever it is
		// 4, they are 103 and 100. The two rows usually come as a pair, with the 5 row first.
		aAttrTypeAttrTypeValueKey[202] = new AttrTypeAttrTypeValueKey(203, 255, 5, 102, 100);
		aAttrTypeAttrTypeValueKey[203] = new AttrTypeAttrTypeValueKey(204, 255, 4, 103, 100);
		aAttrTypeAttrTypeValueKey[204] = new AttrTypeAttrTypeValueKey(205, 258, 5, 102, 100);
		aAttrTypeAttrTypeValueKey[205] = new AttrTypeAttrTypeValueKey(206, 258, 4, 103, 100);
		aAttrTypeAttrTypeValueKey[206] = new AttrTypeAttrTypeValueKey(207, 259, 5, 102, 100);
		aAttrTypeAttrTypeValueKey[207] = new AttrTypeAttrTypeValueKey(208, 259, 4, 103, 100);
		aAttrTypeAttrTypeValueKey[208] = new AttrTypeAttrTypeValueKey(209, 260, 5, 102, 100);
		aAttrTypeAttrTypeValueKey[209] = new AttrTypeAttrTypeValueKey(210, 260, 4, 103, 100);
		aAttrTypeAttrTypeValueKey[210] = new AttrTypeAttrTypeValueKey(211, 261, 5, 102, 100);
		aAttrTypeAttrTypeValueKey[211] = new AttrTypeAttrTypeValueKey(212, 261, 4, 103, 100);
		aAttrTypeAttrTypeValueKey[212] = new AttrTypeAttrTypeValueKey(213, 262, 5, 102, 100);
		aAttrTypeAttrTypeValueKey[213] = new AttrTypeAttrTypeValueKey(214, 262, 4, 103, 100);
		aAttrTypeAttrTypeValueKey[214] = new AttrTypeAttrTypeValueKey(215, 263, 5, 102, 100);
		aAttrTypeAttrTypeValueKey[215] = new AttrTypeAttrTypeValueKey(216, 263, 4, 103, 100);
		aAttrTypeAttrTypeValueKey[216] = new AttrTypeAttrTypeValueKey(217, 264, 136, 0, 0);
		aAttrTypeAttrTypeValueKey[217] = new AttrTypeAttrTypeValueKey(218, 264, 137, 0, 0);
		aAttrTypeAttrTypeValueKey[218] = new AttrTypeAttrTypeValueKey(219, 270, 5, 102, 100);
		aAttrTypeAttrTypeValueKey[219] = new AttrTypeAttrTypeValueKey(220, 270, 4, 103, 100);
		aAttrTypeAttrTypeValueKey[220] = new AttrTypeAttrTypeValueKey(221, 274, 4, 103, 100);
		// Second argument 274 has only the 4 row of that pair. Its other row uses third argument
		// 14 with zeros.
		aAttrTypeAttrTypeValueKey[221] = new AttrTypeAttrTypeValueKey(222, 274, 14, 0, 0);
		aAttrTypeAttrTypeValueKey[222] = new AttrTypeAttrTypeValueKey(223, 275, 5, 102, 100);
		aAttrTypeAttrTypeValueKey[223] = new AttrTypeAttrTypeValueKey(224, 275, 4, 103, 100);
		aAttrTypeAttrTypeValueKey[224] = new AttrTypeAttrTypeValueKey(225, 284, 5, 102, 100);
		aAttrTypeAttrTypeValueKey[225] = new AttrTypeAttrTypeValueKey(226, 284, 4, 103, 100);
		aAttrTypeAttrTypeValueKey[226] = new AttrTypeAttrTypeValueKey(227, 285, 138, 0, 0);
		aAttrTypeAttrTypeValueKey[227] = new AttrTypeAttrTypeValueKey(228, 285, 139, 0, 0);
		aAttrTypeAttrTypeValueKey[228] = new AttrTypeAttrTypeValueKey(229, 285, 140, 0, 0);
		aAttrTypeAttrTypeValueKey[229] = new AttrTypeAttrTypeValueKey(230, 285, 141, 0, 0);
		aAttrTypeAttrTypeValueKey[230] = new AttrTypeAttrTypeValueKey(231, 285, 142, 0, 0);
		aAttrTypeAttrTypeValueKey[231] = new AttrTypeAttrTypeValueKey(232, 285, 143, 0, 0);
		aAttrTypeAttrTypeValueKey[232] = new AttrTypeAttrTypeValueKey(233, 285, 144, 0, 0);
		aAttrTypeAttrTypeValueKey[233] = new AttrTypeAttrTypeValueKey(234, 285, 145, 0, 0);
		aAttrTypeAttrTypeValueKey[234] = new AttrTypeAttrTypeValueKey(235, 285, 115, 0, 0);
		aAttrTypeAttrTypeValueKey[235] = new AttrTypeAttrTypeValueKey(236, 289, 146, 0, 0);
		aAttrTypeAttrTypeValueKey[236] = new AttrTypeAttrTypeValueKey(237, 289, 147, 0, 0);
		// Second arguments 294 and 299 each carry the same consecutive third-argument run, 25
		// through 42. That gives each group 18 rows.
		aAttrTypeAttrTypeValueKey[237] = new AttrTypeAttrTypeValueKey(238, 294, 25, 0, 0);
		aAttrTypeAttrTypeValueKey[238] = new AttrTypeAttrTypeValueKey(239, 294, 26, 0, 0);
		aAttrTypeAttrTypeValueKey[239] = new AttrTypeAttrTypeValueKey(240, 294, 27, 0, 0);
		aAttrTypeAttrTypeValueKey[240] = new AttrTypeAttrTypeValueKey(241, 294, 28, 0, 0);
		aAttrTypeAttrTypeValueKey[241] = new AttrTypeAttrTypeValueKey(242, 294, 29, 0, 0);
		aAttrTypeAttrTypeValueKey[242] = new AttrTypeAttrTypeValueKey(243, 294, 30, 0, 0);
		aAttrTypeAttrTypeValueKey[243] = new AttrTypeAttrTypeValueKey(244, 294, 31, 0, 0);
		aAttrTypeAttrTypeValueKey[244] = new AttrTypeAttrTypeValueKey(245, 294, 32, 0, 0);
		aAttrTypeAttrTypeValueKey[245] = new AttrTypeAttrTypeValueKey(246, 294, 33, 0, 0);
		aAttrTypeAttrTypeValueKey[246] = new AttrTypeAttrTypeValueKey(247, 294, 34, 0, 0);
		aAttrTypeAttrTypeValueKey[247] = new AttrTypeAttrTypeValueKey(248, 294, 35, 0, 0);
		aAttrTypeAttrTypeValueKey[248] = new AttrTypeAttrTypeValueKey(249, 294, 36, 0, 0);
		aAttrTypeAttrTypeValueKey[249] = new AttrTypeAttrTypeValueKey(250, 294, 37, 0, 0);
		aAttrTypeAttrTypeValueKey[250] = new AttrTypeAttrTypeValueKey(251, 294, 38, 0, 0);
		aAttrTypeAttrTypeValueKey[251] = new AttrTypeAttrTypeValueKey(252, 294, 39, 0, 0);
		aAttrTypeAttrTypeValueKey[252] = new AttrTypeAttrTypeValueKey(253, 294, 40, 0, 0);
		aAttrTypeAttrTypeValueKey[253] = new AttrTypeAttrTypeValueKey(254, 294, 41, 0, 0);
		aAttrTypeAttrTypeValueKey[254] = new AttrTypeAttrTypeValueKey(255, 294, 42, 0, 0);
		aAttrTypeAttrTypeValueKey[255] = new AttrTypeAttrTypeValueKey(256, 299, 25, 0, 0);
		aAttrTypeAttrTypeValueKey[256] = new AttrTypeAttrTypeValueKey(257, 299, 26, 0, 0);
		aAttrTypeAttrTypeValueKey[257] = new AttrTypeAttrTypeValueKey(258, 299, 27, 0, 0);
		aAttrTypeAttrTypeValueKey[258] = new AttrTypeAttrTypeValueKey(259, 299, 28, 0, 0);
		aAttrTypeAttrTypeValueKey[259] = new AttrTypeAttrTypeValueKey(260, 299, 29, 0, 0);
		aAttrTypeAttrTypeValueKey[260] = new AttrTypeAttrTypeValueKey(261, 299, 30, 0, 0);
		aAttrTypeAttrTypeValueKey[261] = new AttrTypeAttrTypeValueKey(262, 299, 31, 0, 0);
		aAttrTypeAttrTypeValueKey[262] = new AttrTypeAttrTypeValueKey(263, 299, 32, 0, 0);
		aAttrTypeAttrTypeValueKey[263] = new AttrTypeAttrTypeValueKey(264, 299, 33, 0, 0);
		aAttrTypeAttrTypeValueKey[264] = new AttrTypeAttrTypeValueKey(265, 299, 34, 0, 0);
		aAttrTypeAttrTypeValueKey[265] = new AttrTypeAttrTypeValueKey(266, 299, 35, 0, 0);
		aAttrTypeAttrTypeValueKey[266] = new AttrTypeAttrTypeValueKey(267, 299, 36, 0, 0);
		aAttrTypeAttrTypeValueKey[267] = new AttrTypeAttrTypeValueKey(268, 299, 37, 0, 0);
		aAttrTypeAttrTypeValueKey[268] = new AttrTypeAttrTypeValueKey(269, 299, 38, 0, 0);
		aAttrTypeAttrTypeValueKey[269] = new AttrTypeAttrTypeValueKey(270, 299, 39, 0, 0);
		aAttrTypeAttrTypeValueKey[270] = new AttrTypeAttrTypeValueKey(271, 299, 40, 0, 0);
		aAttrTypeAttrTypeValueKey[271] = new AttrTypeAttrTypeValueKey(272, 299, 41, 0, 0);
		aAttrTypeAttrTypeValueKey[272] = new AttrTypeAttrTypeValueKey(273, 299, 42, 0, 0);
		aAttrTypeAttrTypeValueKey[273] = new AttrTypeAttrTypeValueKey(274, 361, 5, 102, 100);
		aAttrTypeAttrTypeValueKey[274] = new AttrTypeAttrTypeValueKey(275, 361, 4, 103, 100);
		aAttrTypeAttrTypeValueKey[275] = new AttrTypeAttrTypeValueKey(276, 381, 148, 0, 0);
		aAttrTypeAttrTypeValueKey[276] = new AttrTypeAttrTypeValueKey(277, 381, 149, 0, 0);
		aAttrTypeAttrTypeValueKey[277] = new AttrTypeAttrTypeValueKey(278, 381, 150, 0, 0);
		aAttrTypeAttrTypeValueKey[278] = new AttrTypeAttrTypeValueKey(279, 381, 151, 0, 0);
		aAttrTypeAttrTypeValueKey[279] = new AttrTypeAttrTypeValueKey(280, 387, 152, 0, 0);
		aAttrTypeAttrTypeValueKey[280] = new AttrTypeAttrTypeValueKey(281, 387, 153, 0, 0);
		// Third argument 53 falls between 153 and 154. Rows within a group are therefore not
		// sorted by the third argument.
		aAttrTypeAttrTypeValueKey[281] = new AttrTypeAttrTypeValueKey(282, 387, 53, 0, 0);
		aAttrTypeAttrTypeValueKey[282] = new AttrTypeAttrTypeValueKey(283, 387, 154, 0, 0);
		// Second argument 398 starts with 331, ahead of its own run from 25. In this method that
		// run stops at 39, in slot 298.
		aAttrTypeAttrTypeValueKey[283] = new AttrTypeAttrTypeValueKey(284, 398, 331, 0, 0);
		aAttrTypeAttrTypeValueKey[284] = new AttrTypeAttrTypeValueKey(285, 398, 25, 0, 0);
		aAttrTypeAttrTypeValueKey[285] = new AttrTypeAttrTypeValueKey(286, 398, 26, 0, 0);
		aAttrTypeAttrTypeValueKey[286] = new AttrTypeAttrTypeValueKey(287, 398, 27, 0, 0);
		aAttrTypeAttrTypeValueKey[287] = new AttrTypeAttrTypeValueKey(288, 398, 28, 0, 0);
		aAttrTypeAttrTypeValueKey[288] = new AttrTypeAttrTypeValueKey(289, 398, 29, 0, 0);
		aAttrTypeAttrTypeValueKey[289] = new AttrTypeAttrTypeValueKey(290, 398, 30, 0, 0);
		aAttrTypeAttrTypeValueKey[290] = new AttrTypeAttrTypeValueKey(291, 398, 31, 0, 0);
		aAttrTypeAttrTypeValueKey[291] = new AttrTypeAttrTypeValueKey(292, 398, 32, 0, 0);
		aAttrTypeAttrTypeValueKey[292] = new AttrTypeAttrTypeValueKey(293, 398, 33, 0, 0);
		aAttrTypeAttrTypeValueKey[293] = new AttrTypeAttrTypeValueKey(294, 398, 34, 0, 0);
		aAttrTypeAttrTypeValueKey[294] = new AttrTypeAttrTypeValueKey(295, 398, 35, 0, 0);
		aAttrTypeAttrTypeValueKey[295] = new AttrTypeAttrTypeValueKey(296, 398, 36, 0, 0);
		aAttrTypeAttrTypeValueKey[296] = new AttrTypeAttrTypeValueKey(297, 398, 37, 0, 0);
		aAttrTypeAttrTypeValueKey[297] = new AttrTypeAttrTypeValueKey(298, 398, 38, 0, 0);
		aAttrTypeAttrTypeValueKey[298] = new AttrTypeAttrTypeValueKey(299, 398, 39, 0, 0);
	}
}
