/*
 * Builds one static table of AttrTypeAttrTypeValueKey rows from literal constructor arguments
 * while the class initializes. The field initializer allocates 7238 null slots. The first static
 * block calls twenty-one private loaders, each writing its own slots. The static block at the end
 * then swaps in a copy that keeps only the filled slots, in slot order. Java runs these three
 * steps once and in textual order, so every loader has finished before the copy is made. The
 * result holds 2025 rows whose first constructor arguments rise from 1 to 6888, and no method here
 * reads or changes the table afterwards.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Holds the table of AttrTypeAttrTypeValueKey entries, filled block by block
 * by static loader methods.
 */
public final class _AttrTypeAttrTypeValueKey {
	/**
	 * The loaders fill it slot by slot; the static block at the end of the class leaves out the
	 * slots that no loader fills, so every row of the table is set. Because the class is final,
	 * protected amounts to package access.
	 */
	protected static AttrTypeAttrTypeValueKey aAttrTypeAttrTypeValueKey[] = new AttrTypeAttrTypeValueKey[
			7238];

	static {
		// No two loaders write the same slot, so these calls would give the same table in any
		// order. What matters is that this block sits above the compacting block, because class
		// initialization follows source order. Many slots are written by no call here, among them
		// 1 to 198, 599 to 1198 and 6888 to 7237. They stay null until the compaction drops them.
		// The single row written by static_load_method_1 sits in slot 0 and keeps position 0 in
		// the final array.
		static_load_method_1();
		// Writes slots 199 to 298, rows 200 to 299. Slot 0 is the only filled slot below them, so
		// they end at positions 1 to 100. Without this call those slots stay null, and every later
		// row moves down 100 positions in the compacted array.
		static_load_method_3();
		// Rows 300 to 399 land at positions 101 to 200. The group with second argument 398 begins
		// in the loader called above and ends in this one, so both calls are needed for that group
		// to be whole.
		static_load_method_4();
		// Rows 400 to 499 land at positions 201 to 300. With the calls just above and below, it
		// fills the unbroken run of slots 199 to 598, so these four loaders give 400 consecutive
		// positions with no dropped slot between them.
		static_load_method_5();
		// Rows 500 to 599 land at positions 301 to 400. Slots 599 to 1198 are written by no call,
		// so the next stored row after row 599 is row 1200.
		static_load_method_6();
		// Rows 1200 to 1299 land at positions 401 to 500, directly after row 599 because the 600
		// slots between are dropped.
		static_load_method_13();
		// Rows 1800 to 1899 land at positions 501 to 600. Several of its second arguments also
		// appear in static_load_method_5, static_load_method_6 and static_load_method_59, so the
		// rows for one second argument are spread over the table rather than kept together.
		static_load_method_19();
		// Rows 2200 to 2299 land at positions 601 to 700. Every row in this loader has second
		// argument 2448.
		static_load_method_23();
		// Rows 2400 to 2499 land at positions 701 to 800. Slots 2299 to 2398 are written by no
		// call, so row 2400 follows row 2299 directly in the final array.
		static_load_method_25();
		// Rows 2500 to 2599 land at positions 801 to 900. The slots follow on from the call above
		// without a gap, so the 2449 group that starts there continues here unbroken.
		static_load_method_26();
		// Rows 2900 to 2999 land at positions 901 to 1000, after 300 unfilled slots, 2599 to 2898.
		static_load_method_30();
		// Rows 4200 to 4299 land at positions 1001 to 1100. None of the 1200 slots between this
		// loader and the one above, 2999 to 4198, is written.
		static_load_method_43();
		// Rows 4800 to 4899 land at positions 1101 to 1200. Each second argument from 2869 to 2918
		// gets exactly two of them.
		static_load_method_49();
		// Rows 5000 to 5099 land at positions 1201 to 1300. This call and the next two fill slots
		// 4999 to 5298 without a break, and their five-row groups cross from one loader into the
		// next.
		static_load_method_51();
		// Rows 5100 to 5199 land at positions 1301 to 1400. Its first three rows finish the 2973
		// group that the call above starts.
		static_load_method_52();
		// Rows 5200 to 5299 land at positions 1401 to 1500. Its first three rows finish the 2993
		// group begun in the call above.
		static_load_method_53();
		// Rows 5600 to 5699 land at positions 1501 to 1600. Slots 5299 to 5598 stay null and are
		// dropped.
		static_load_method_57();
		// Rows 5800 to 5899 land at positions 1601 to 1700. Slots 5699 to 5798 are filled by none,
		// so row 5800 follows row 5699 directly.
		static_load_method_59();
		// Rows 5900 to 5999 land at positions 1701 to 1800. With the call above it fills slots
		// 5799 to 5998 without a gap.
		static_load_method_60();
		// Rows 6500 to 6599 land at positions 1801 to 1900, after 500 unfilled slots, 5999 to
		// 6498.
		static_load_method_66();
		// This loader writes 124 slots: 100 in a row and 24 spread over slots 6705 to 6887. They
		// end at positions 1901 to 2024, which makes the compacted array exactly 2025 long.
		static_load_method_67();
	}

	/** The constant distribution (390) of a function's processing time (1112), which the simulation reads. */
	private static void static_load_method_1() {
		// Slot 0 is the only slot below 199 that any loader writes. This row therefore keeps
		// position 0 after compaction and is followed at position 1 by row 200. Its last two
		// arguments are 0, as in most rows of the table.
		aAttrTypeAttrTypeValueKey[0] = new AttrTypeAttrTypeValueKey(1, 1112, 390, 0, 0);
	}

	/**
	 * Fills one contiguous run of slots in ascending order. Each line passes slot plus one as its
	 * first argument, so before compaction a row's slot is always its first argument minus one.
	 * Rows sharing a second argument sit in adjacent slots here, and second arguments rise from
	 * 241 to 398. The 398 group runs on into static_load_method_4.
	 */
	private static void static_load_method_3() {
		// In this loader, second argument 241 has this single row and no partner.
		aAttrTypeAttrTypeValueKey[199] = new AttrTypeAttrTypeValueKey(200, 241, 127, 0, 0);
		// These two rows for 243 are the only rows in the file with a non-zero fourth argument and
		// a fifth argument of 0. Everywhere else a fifth argument of 0 comes with a fourth
		// argument of 0. Their third arguments rise (128, 129) while their fourth arguments fall
		// (774, 773).
		aAttrTypeAttrTypeValueKey[200] = new AttrTypeAttrTypeValueKey(201, 243, 128, 774, 0);
		aAttrTypeAttrTypeValueKey[201] = new AttrTypeAttrTypeValueKey(202, 243, 129, 773, 0);
		// The most common shape in the table starts here: a second argument gets two rows, one
		// ending 5, 102, 100 and one ending 4, 103, 100. Wherever both appear in this loader the 5
		// row comes first, one slot ahead of the 4 row. Example: for second argument 255, row 203
		// is at slot 202 and row 204 at slot 203, which become positions 4 and 5.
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
		// Second argument 264 also gets two rows, but with third arguments 136 and 137 and zeros
		// after them rather than the 5 and 4 shape.
		aAttrTypeAttrTypeValueKey[216] = new AttrTypeAttrTypeValueKey(217, 264, 136, 0, 0);
		aAttrTypeAttrTypeValueKey[217] = new AttrTypeAttrTypeValueKey(218, 264, 137, 0, 0);
		aAttrTypeAttrTypeValueKey[218] = new AttrTypeAttrTypeValueKey(219, 270, 5, 102, 100);
		aAttrTypeAttrTypeValueKey[219] = new AttrTypeAttrTypeValueKey(220, 270, 4, 103, 100);
		// Second argument 274 is the one group in this loader that mixes the two shapes: a 4, 103,
		// 100 row followed by a row with third argument 14 and zeros.
		aAttrTypeAttrTypeValueKey[220] = new AttrTypeAttrTypeValueKey(221, 274, 4, 103, 100);
		aAttrTypeAttrTypeValueKey[221] = new AttrTypeAttrTypeValueKey(222, 274, 14, 0, 0);
		aAttrTypeAttrTypeValueKey[222] = new AttrTypeAttrTypeValueKey(223, 275, 5, 102, 100);
		aAttrTypeAttrTypeValueKey[223] = new AttrTypeAttrTypeValueKey(224, 275, 4, 103, 100);
		aAttrTypeAttrTypeValueKey[224] = new AttrTypeAttrTypeValueKey(225, 284, 5, 102, 100);
		aAttrTypeAttrTypeValueKey[225] = new AttrTypeAttrTypeValueKey(226, 284, 4, 103, 100);
		// Second argument 285 owns nine adjacent rows in slots 226 to 234. They carry third
		// arguments 138 to 145 in order and then 115, which breaks the sequence. Order inside a
		// group follows the slots, not the size of the third argument.
		aAttrTypeAttrTypeValueKey[226] = new AttrTypeAttrTypeValueKey(227, 285, 138, 0, 0);
		aAttrTypeAttrTypeValueKey[227] = new AttrTypeAttrTypeValueKey(228, 285, 139, 0, 0);
		aAttrTypeAttrTypeValueKey[228] = new AttrTypeAttrTypeValueKey(229, 285, 140, 0, 0);
		aAttrTypeAttrTypeValueKey[229] = new AttrTypeAttrTypeValueKey(230, 285, 141, 0, 0);
		aAttrTypeAttrTypeValueKey[230] = new AttrTypeAttrTypeValueKey(231, 285, 142, 0, 0);
		aAttrTypeAttrTypeValueKey[231] = new AttrTypeAttrTypeValueKey(232, 285, 143, 0, 0);
		aAttrTypeAttrTypeValueKey[232] = new AttrTypeAttrTypeValueKey(233, 285, 144, 0, 0);
		aAttrTypeAttrTypeValueKey[233] = new AttrTypeAttrTypeValueKey(234, 285, 145, 0, 0);
		aAttrTypeAttrTypeValueKey[234] = new AttrTypeAttrTypeValueKey(235, 285, 115, 0, 0);
		// The third arguments 146 and 147 go on directly from 145, two lines above.
		aAttrTypeAttrTypeValueKey[235] = new AttrTypeAttrTypeValueKey(236, 289, 146, 0, 0);
		aAttrTypeAttrTypeValueKey[236] = new AttrTypeAttrTypeValueKey(237, 289, 147, 0, 0);
		// Second argument 294 gets eighteen rows with third arguments 25 through 42. The same
		// eighteen values come again under 299 below, and 398 further down uses most of them too,
		// so a third argument alone does not pick out one row.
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
		// Second argument 299 repeats the list of 294 exactly, 25 to 42 in the same order, in
		// slots 255 to 272, which become positions 57 to 74. One more row for 299, with third
		// argument 3902, sits far away in static_load_method_19.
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
		// Second argument 361 is the last pair of the 5/102 and 4/103 shape in this loader.
		aAttrTypeAttrTypeValueKey[273] = new AttrTypeAttrTypeValueKey(274, 361, 5, 102, 100);
		aAttrTypeAttrTypeValueKey[274] = new AttrTypeAttrTypeValueKey(275, 361, 4, 103, 100);
		// Second argument 381 takes 148 to 151. The value 148 comes back as a third argument under
		// 511, 627 and 2119, each time among different neighbours.
		aAttrTypeAttrTypeValueKey[275] = new AttrTypeAttrTypeValueKey(276, 381, 148, 0, 0);
		aAttrTypeAttrTypeValueKey[276] = new AttrTypeAttrTypeValueKey(277, 381, 149, 0, 0);
		aAttrTypeAttrTypeValueKey[277] = new AttrTypeAttrTypeValueKey(278, 381, 150, 0, 0);
		aAttrTypeAttrTypeValueKey[278] = new AttrTypeAttrTypeValueKey(279, 381, 151, 0, 0);
		// Second argument 387 has four rows with third arguments 152, 153, 53 and 154. The 53 sits
		// between values near 150, another case where order inside a group is slot order only.
		aAttrTypeAttrTypeValueKey[279] = new AttrTypeAttrTypeValueKey(280, 387, 152, 0, 0);
		aAttrTypeAttrTypeValueKey[280] = new AttrTypeAttrTypeValueKey(281, 387, 153, 0, 0);
		aAttrTypeAttrTypeValueKey[281] = new AttrTypeAttrTypeValueKey(282, 387, 53, 0, 0);
		aAttrTypeAttrTypeValueKey[282] = new AttrTypeAttrTypeValueKey(283, 387, 154, 0, 0);
		// Second argument 398 starts with 331, then takes 25 onward from the list used by 294 and
		// 299. Its last two rows, 40 and 41, are written by static_load_method_4, and a further
		// row for 3902 comes in static_load_method_19.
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
// Static table of attribute type value keys, filled range by range by the static loader methods.

    private static void static_load_method_4()
    {
        // These two rows finish the 398 group from static_load_method_3. After compaction they sit
        // at positions 101 and 102, right after row 299 at position 100, so the split across
        // loaders leaves no trace in the final array.
        aAttrTypeAttrTypeValueKey[299] = new AttrTypeAttrTypeValueKey(300, 398, 40, 0, 0);
        aAttrTypeAttrTypeValueKey[300] = new AttrTypeAttrTypeValueKey(301, 398, 41, 0, 0);
        // Second argument 412 has three rows. Its middle value, 167, is out of order with 156 and
        // 157, and 167 appears again under 419 below.
        aAttrTypeAttrTypeValueKey[301] = new AttrTypeAttrTypeValueKey(302, 412, 156, 0, 0);
        aAttrTypeAttrTypeValueKey[302] = new AttrTypeAttrTypeValueKey(303, 412, 167, 0, 0);
        aAttrTypeAttrTypeValueKey[303] = new AttrTypeAttrTypeValueKey(304, 412, 157, 0, 0);
        // Second argument 418 takes the eight consecutive third arguments 158 to 165, and 419
        // carries on from 166.
        aAttrTypeAttrTypeValueKey[304] = new AttrTypeAttrTypeValueKey(305, 418, 158, 0, 0);
        aAttrTypeAttrTypeValueKey[305] = new AttrTypeAttrTypeValueKey(306, 418, 159, 0, 0);
        aAttrTypeAttrTypeValueKey[306] = new AttrTypeAttrTypeValueKey(307, 418, 160, 0, 0);
        aAttrTypeAttrTypeValueKey[307] = new AttrTypeAttrTypeValueKey(308, 418, 161, 0, 0);
        aAttrTypeAttrTypeValueKey[308] = new AttrTypeAttrTypeValueKey(309, 418, 162, 0, 0);
        aAttrTypeAttrTypeValueKey[309] = new AttrTypeAttrTypeValueKey(310, 418, 163, 0, 0);
        aAttrTypeAttrTypeValueKey[310] = new AttrTypeAttrTypeValueKey(311, 418, 164, 0, 0);
        aAttrTypeAttrTypeValueKey[311] = new AttrTypeAttrTypeValueKey(312, 418, 165, 0, 0);
        // Second argument 419 holds ten rows. Two of them, 170 and 56, recur later as the first
        // two values of a 170, 56, 222 triple that several other second arguments share, instead
        // of being followed by 171 to 174 as here.
        aAttrTypeAttrTypeValueKey[312] = new AttrTypeAttrTypeValueKey(313, 419, 166, 0, 0);
        aAttrTypeAttrTypeValueKey[313] = new AttrTypeAttrTypeValueKey(314, 419, 167, 0, 0);
        aAttrTypeAttrTypeValueKey[314] = new AttrTypeAttrTypeValueKey(315, 419, 168, 0, 0);
        aAttrTypeAttrTypeValueKey[315] = new AttrTypeAttrTypeValueKey(316, 419, 169, 0, 0);
        aAttrTypeAttrTypeValueKey[316] = new AttrTypeAttrTypeValueKey(317, 419, 170, 0, 0);
        aAttrTypeAttrTypeValueKey[317] = new AttrTypeAttrTypeValueKey(318, 419, 56, 0, 0);
        aAttrTypeAttrTypeValueKey[318] = new AttrTypeAttrTypeValueKey(319, 419, 171, 0, 0);
        aAttrTypeAttrTypeValueKey[319] = new AttrTypeAttrTypeValueKey(320, 419, 172, 0, 0);
        aAttrTypeAttrTypeValueKey[320] = new AttrTypeAttrTypeValueKey(321, 419, 173, 0, 0);
        aAttrTypeAttrTypeValueKey[321] = new AttrTypeAttrTypeValueKey(322, 419, 174, 0, 0);
        // Second arguments 424 and 426 get identical four-row lists, 44, 45, 46 and 175, in the
        // same order. The values 44 to 46 also sit inside the six-row lists of 536 and 746.
        aAttrTypeAttrTypeValueKey[322] = new AttrTypeAttrTypeValueKey(323, 424, 44, 0, 0);
        aAttrTypeAttrTypeValueKey[323] = new AttrTypeAttrTypeValueKey(324, 424, 45, 0, 0);
        aAttrTypeAttrTypeValueKey[324] = new AttrTypeAttrTypeValueKey(325, 424, 46, 0, 0);
        aAttrTypeAttrTypeValueKey[325] = new AttrTypeAttrTypeValueKey(326, 424, 175, 0, 0);
        aAttrTypeAttrTypeValueKey[326] = new AttrTypeAttrTypeValueKey(327, 426, 44, 0, 0);
        aAttrTypeAttrTypeValueKey[327] = new AttrTypeAttrTypeValueKey(328, 426, 45, 0, 0);
        aAttrTypeAttrTypeValueKey[328] = new AttrTypeAttrTypeValueKey(329, 426, 46, 0, 0);
        aAttrTypeAttrTypeValueKey[329] = new AttrTypeAttrTypeValueKey(330, 426, 175, 0, 0);
        // The 5/102 and 4/103 pair shape returns for 456 here, and again for 467 and 514 further
        // down.
        aAttrTypeAttrTypeValueKey[330] = new AttrTypeAttrTypeValueKey(331, 456, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[331] = new AttrTypeAttrTypeValueKey(332, 456, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[332] = new AttrTypeAttrTypeValueKey(333, 466, 177, 0, 0);
        aAttrTypeAttrTypeValueKey[333] = new AttrTypeAttrTypeValueKey(334, 466, 178, 0, 0);
        aAttrTypeAttrTypeValueKey[334] = new AttrTypeAttrTypeValueKey(335, 467, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[335] = new AttrTypeAttrTypeValueKey(336, 467, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[336] = new AttrTypeAttrTypeValueKey(337, 468, 179, 0, 0);
        aAttrTypeAttrTypeValueKey[337] = new AttrTypeAttrTypeValueKey(338, 468, 180, 0, 0);
        aAttrTypeAttrTypeValueKey[338] = new AttrTypeAttrTypeValueKey(339, 468, 181, 0, 0);
        // From 490 to 511 each second argument gets a block of third arguments drawn mostly from
        // 182 to 217 in ascending order. The exceptions are 77 under 494, 202 used under both 499
        // and 511, and 148 under 511.
        aAttrTypeAttrTypeValueKey[339] = new AttrTypeAttrTypeValueKey(340, 490, 182, 0, 0);
        aAttrTypeAttrTypeValueKey[340] = new AttrTypeAttrTypeValueKey(341, 490, 183, 0, 0);
        aAttrTypeAttrTypeValueKey[341] = new AttrTypeAttrTypeValueKey(342, 491, 184, 0, 0);
        aAttrTypeAttrTypeValueKey[342] = new AttrTypeAttrTypeValueKey(343, 491, 185, 0, 0);
        aAttrTypeAttrTypeValueKey[343] = new AttrTypeAttrTypeValueKey(344, 491, 186, 0, 0);
        aAttrTypeAttrTypeValueKey[344] = new AttrTypeAttrTypeValueKey(345, 491, 187, 0, 0);
        aAttrTypeAttrTypeValueKey[345] = new AttrTypeAttrTypeValueKey(346, 494, 188, 0, 0);
        aAttrTypeAttrTypeValueKey[346] = new AttrTypeAttrTypeValueKey(347, 494, 189, 0, 0);
        aAttrTypeAttrTypeValueKey[347] = new AttrTypeAttrTypeValueKey(348, 494, 190, 0, 0);
        aAttrTypeAttrTypeValueKey[348] = new AttrTypeAttrTypeValueKey(349, 494, 77, 0, 0);
        aAttrTypeAttrTypeValueKey[349] = new AttrTypeAttrTypeValueKey(350, 494, 191, 0, 0);
        aAttrTypeAttrTypeValueKey[350] = new AttrTypeAttrTypeValueKey(351, 494, 192, 0, 0);
        aAttrTypeAttrTypeValueKey[351] = new AttrTypeAttrTypeValueKey(352, 494, 193, 0, 0);
        aAttrTypeAttrTypeValueKey[352] = new AttrTypeAttrTypeValueKey(353, 497, 194, 0, 0);
        aAttrTypeAttrTypeValueKey[353] = new AttrTypeAttrTypeValueKey(354, 497, 195, 0, 0);
        aAttrTypeAttrTypeValueKey[354] = new AttrTypeAttrTypeValueKey(355, 497, 196, 0, 0);
        aAttrTypeAttrTypeValueKey[355] = new AttrTypeAttrTypeValueKey(356, 497, 197, 0, 0);
        aAttrTypeAttrTypeValueKey[356] = new AttrTypeAttrTypeValueKey(357, 497, 198, 0, 0);
        aAttrTypeAttrTypeValueKey[357] = new AttrTypeAttrTypeValueKey(358, 497, 199, 0, 0);
        aAttrTypeAttrTypeValueKey[358] = new AttrTypeAttrTypeValueKey(359, 497, 200, 0, 0);
        aAttrTypeAttrTypeValueKey[359] = new AttrTypeAttrTypeValueKey(360, 497, 201, 0, 0);
        aAttrTypeAttrTypeValueKey[360] = new AttrTypeAttrTypeValueKey(361, 499, 202, 0, 0);
        aAttrTypeAttrTypeValueKey[361] = new AttrTypeAttrTypeValueKey(362, 499, 203, 0, 0);
        aAttrTypeAttrTypeValueKey[362] = new AttrTypeAttrTypeValueKey(363, 499, 204, 0, 0);
        aAttrTypeAttrTypeValueKey[363] = new AttrTypeAttrTypeValueKey(364, 499, 205, 0, 0);
        aAttrTypeAttrTypeValueKey[364] = new AttrTypeAttrTypeValueKey(365, 501, 206, 0, 0);
        aAttrTypeAttrTypeValueKey[365] = new AttrTypeAttrTypeValueKey(366, 501, 207, 0, 0);
        aAttrTypeAttrTypeValueKey[366] = new AttrTypeAttrTypeValueKey(367, 501, 208, 0, 0);
        aAttrTypeAttrTypeValueKey[367] = new AttrTypeAttrTypeValueKey(368, 501, 209, 0, 0);
        aAttrTypeAttrTypeValueKey[368] = new AttrTypeAttrTypeValueKey(369, 510, 210, 0, 0);
        aAttrTypeAttrTypeValueKey[369] = new AttrTypeAttrTypeValueKey(370, 510, 211, 0, 0);
        aAttrTypeAttrTypeValueKey[370] = new AttrTypeAttrTypeValueKey(371, 510, 212, 0, 0);
        aAttrTypeAttrTypeValueKey[371] = new AttrTypeAttrTypeValueKey(372, 510, 213, 0, 0);
        aAttrTypeAttrTypeValueKey[372] = new AttrTypeAttrTypeValueKey(373, 510, 214, 0, 0);
        // Second argument 511 combines 202 from 499, the new 215, 148 from 381, and then 216 and
        // 217. The run 215, 148, 216 reappears in that order at the start of 627 in
        // static_load_method_5.
        aAttrTypeAttrTypeValueKey[373] = new AttrTypeAttrTypeValueKey(374, 511, 202, 0, 0);
        aAttrTypeAttrTypeValueKey[374] = new AttrTypeAttrTypeValueKey(375, 511, 215, 0, 0);
        aAttrTypeAttrTypeValueKey[375] = new AttrTypeAttrTypeValueKey(376, 511, 148, 0, 0);
        aAttrTypeAttrTypeValueKey[376] = new AttrTypeAttrTypeValueKey(377, 511, 216, 0, 0);
        aAttrTypeAttrTypeValueKey[377] = new AttrTypeAttrTypeValueKey(378, 511, 217, 0, 0);
        // Second argument 514 is another pair with the 5 row first, at slots 378 and 379, which
        // become positions 180 and 181.
        aAttrTypeAttrTypeValueKey[378] = new AttrTypeAttrTypeValueKey(379, 514, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[379] = new AttrTypeAttrTypeValueKey(380, 514, 4, 103, 100);
        // Second arguments 518 and 525 each take two fresh third arguments, from the run 218 to
        // 221.
        aAttrTypeAttrTypeValueKey[380] = new AttrTypeAttrTypeValueKey(381, 518, 218, 0, 0);
        aAttrTypeAttrTypeValueKey[381] = new AttrTypeAttrTypeValueKey(382, 518, 219, 0, 0);
        aAttrTypeAttrTypeValueKey[382] = new AttrTypeAttrTypeValueKey(383, 525, 220, 0, 0);
        aAttrTypeAttrTypeValueKey[383] = new AttrTypeAttrTypeValueKey(384, 525, 221, 0, 0);
        // Second argument 536 takes six rows, 43 to 48. The same six values in the same order
        // return under 746 at the end of static_load_method_5.
        aAttrTypeAttrTypeValueKey[384] = new AttrTypeAttrTypeValueKey(385, 536, 43, 0, 0);
        aAttrTypeAttrTypeValueKey[385] = new AttrTypeAttrTypeValueKey(386, 536, 44, 0, 0);
        aAttrTypeAttrTypeValueKey[386] = new AttrTypeAttrTypeValueKey(387, 536, 45, 0, 0);
        aAttrTypeAttrTypeValueKey[387] = new AttrTypeAttrTypeValueKey(388, 536, 46, 0, 0);
        aAttrTypeAttrTypeValueKey[388] = new AttrTypeAttrTypeValueKey(389, 536, 47, 0, 0);
        aAttrTypeAttrTypeValueKey[389] = new AttrTypeAttrTypeValueKey(390, 536, 48, 0, 0);
        // Second argument 540 is the first of six second arguments that carry exactly 170, 56 and
        // 222 in this order. The others are 549 below, and 550, 551, 557 and 671 in
        // static_load_method_5.
        aAttrTypeAttrTypeValueKey[390] = new AttrTypeAttrTypeValueKey(391, 540, 170, 0, 0);
        aAttrTypeAttrTypeValueKey[391] = new AttrTypeAttrTypeValueKey(392, 540, 56, 0, 0);
        aAttrTypeAttrTypeValueKey[392] = new AttrTypeAttrTypeValueKey(393, 540, 222, 0, 0);
        aAttrTypeAttrTypeValueKey[393] = new AttrTypeAttrTypeValueKey(394, 545, 223, 0, 0);
        aAttrTypeAttrTypeValueKey[394] = new AttrTypeAttrTypeValueKey(395, 545, 224, 0, 0);
        aAttrTypeAttrTypeValueKey[395] = new AttrTypeAttrTypeValueKey(396, 545, 225, 0, 0);
        aAttrTypeAttrTypeValueKey[396] = new AttrTypeAttrTypeValueKey(397, 549, 170, 0, 0);
        aAttrTypeAttrTypeValueKey[397] = new AttrTypeAttrTypeValueKey(398, 549, 56, 0, 0);
        // The three rows of 549 close this loader at slot 398, position 200. Slot 399, the first
        // slot of the next loader, starts 550 with the same triple, so the triple appears twice in
        // succession across the boundary, at positions 198 to 200 and 201 to 203.
        aAttrTypeAttrTypeValueKey[398] = new AttrTypeAttrTypeValueKey(399, 549, 222, 0, 0);
    }
/**
 * Fills a static table of AttrTypeAttrTypeValueKey entries in static loading
 * methods.
 */
  /* one big table */
  private static void static_load_method_5() {
    // Second arguments 550 and 551 repeat the 170, 56, 222 triple. Together with 549 just before
    // them, positions 198 to 206 hold the same three third arguments three times over.
    aAttrTypeAttrTypeValueKey[399] = new AttrTypeAttrTypeValueKey(400, 550, 170, 0, 0);
    aAttrTypeAttrTypeValueKey[400] = new AttrTypeAttrTypeValueKey(401, 550, 56, 0, 0);
    aAttrTypeAttrTypeValueKey[401] = new AttrTypeAttrTypeValueKey(402, 550, 222, 0, 0);
    aAttrTypeAttrTypeValueKey[402] = new AttrTypeAttrTypeValueKey(403, 551, 170, 0, 0);
    aAttrTypeAttrTypeValueKey[403] = new AttrTypeAttrTypeValueKey(404, 551, 56, 0, 0);
    aAttrTypeAttrTypeValueKey[404] = new AttrTypeAttrTypeValueKey(405, 551, 222, 0, 0);
    // Second arguments 552, 553, 554 and 558 each get the two values 226 and 227. Second argument
    // 555 in between takes 228 and 229 instead.
    aAttrTypeAttrTypeValueKey[405] = new AttrTypeAttrTypeValueKey(406, 552, 226, 0, 0);
    aAttrTypeAttrTypeValueKey[406] = new AttrTypeAttrTypeValueKey(407, 552, 227, 0, 0);
    aAttrTypeAttrTypeValueKey[407] = new AttrTypeAttrTypeValueKey(408, 553, 226, 0, 0);
    aAttrTypeAttrTypeValueKey[408] = new AttrTypeAttrTypeValueKey(409, 553, 227, 0, 0);
    aAttrTypeAttrTypeValueKey[409] = new AttrTypeAttrTypeValueKey(410, 554, 226, 0, 0);
    aAttrTypeAttrTypeValueKey[410] = new AttrTypeAttrTypeValueKey(411, 554, 227, 0, 0);
    aAttrTypeAttrTypeValueKey[411] = new AttrTypeAttrTypeValueKey(412, 555, 228, 0, 0);
    aAttrTypeAttrTypeValueKey[412] = new AttrTypeAttrTypeValueKey(413, 555, 229, 0, 0);
    // Second argument 557 carries the 170, 56, 222 triple once more, at slots 413 to 415.
    aAttrTypeAttrTypeValueKey[413] = new AttrTypeAttrTypeValueKey(414, 557, 170, 0, 0);
    aAttrTypeAttrTypeValueKey[414] = new AttrTypeAttrTypeValueKey(415, 557, 56, 0, 0);
    aAttrTypeAttrTypeValueKey[415] = new AttrTypeAttrTypeValueKey(416, 557, 222, 0, 0);
    aAttrTypeAttrTypeValueKey[416] = new AttrTypeAttrTypeValueKey(417, 558, 226, 0, 0);
    aAttrTypeAttrTypeValueKey[417] = new AttrTypeAttrTypeValueKey(418, 558, 227, 0, 0);
    // Second argument 578 returns to the 5/102 and 4/103 pair with the 5 row first.
    aAttrTypeAttrTypeValueKey[418] = new AttrTypeAttrTypeValueKey(419, 578, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[419] = new AttrTypeAttrTypeValueKey(420, 578, 4, 103, 100);
    // Second argument 627 holds nine rows: the run 215, 148, 216 shared with 511, then 230 to 235.
    aAttrTypeAttrTypeValueKey[420] = new AttrTypeAttrTypeValueKey(421, 627, 215, 0, 0);
    aAttrTypeAttrTypeValueKey[421] = new AttrTypeAttrTypeValueKey(422, 627, 148, 0, 0);
    aAttrTypeAttrTypeValueKey[422] = new AttrTypeAttrTypeValueKey(423, 627, 216, 0, 0);
    aAttrTypeAttrTypeValueKey[423] = new AttrTypeAttrTypeValueKey(424, 627, 230, 0, 0);
    aAttrTypeAttrTypeValueKey[424] = new AttrTypeAttrTypeValueKey(425, 627, 231, 0, 0);
    aAttrTypeAttrTypeValueKey[425] = new AttrTypeAttrTypeValueKey(426, 627, 232, 0, 0);
    aAttrTypeAttrTypeValueKey[426] = new AttrTypeAttrTypeValueKey(427, 627, 233, 0, 0);
    aAttrTypeAttrTypeValueKey[427] = new AttrTypeAttrTypeValueKey(428, 627, 234, 0, 0);
    aAttrTypeAttrTypeValueKey[428] = new AttrTypeAttrTypeValueKey(429, 627, 235, 0, 0);
    // Second argument 634 is one more pair. Its slots, 429 and 430, become positions 231 and 232.
    aAttrTypeAttrTypeValueKey[429] = new AttrTypeAttrTypeValueKey(430, 634, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[430] = new AttrTypeAttrTypeValueKey(431, 634, 4, 103, 100);
    // Second argument 665 takes three rows, 239 to 241.
    aAttrTypeAttrTypeValueKey[431] = new AttrTypeAttrTypeValueKey(432, 665, 239, 0, 0);
    aAttrTypeAttrTypeValueKey[432] = new AttrTypeAttrTypeValueKey(433, 665, 240, 0, 0);
    aAttrTypeAttrTypeValueKey[433] = new AttrTypeAttrTypeValueKey(434, 665, 241, 0, 0);
    // From 669 to 702, every second argument that appears, except 671 and 673, gets the two-row
    // pair with 5 first. That is twenty-two pairs in all. Some numbers in that range, such as 672
    // and 679 to 685, appear as no second argument here.
    aAttrTypeAttrTypeValueKey[434] = new AttrTypeAttrTypeValueKey(435, 669, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[435] = new AttrTypeAttrTypeValueKey(436, 669, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[436] = new AttrTypeAttrTypeValueKey(437, 670, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[437] = new AttrTypeAttrTypeValueKey(438, 670, 4, 103, 100);
    // Second argument 671 breaks the pairs with the 170, 56, 222 triple.
    aAttrTypeAttrTypeValueKey[438] = new AttrTypeAttrTypeValueKey(439, 671, 170, 0, 0);
    aAttrTypeAttrTypeValueKey[439] = new AttrTypeAttrTypeValueKey(440, 671, 56, 0, 0);
    aAttrTypeAttrTypeValueKey[440] = new AttrTypeAttrTypeValueKey(441, 671, 222, 0, 0);
    // Second argument 673 takes 242 and 243 here. More rows for it come in static_load_method_19
    // (1267, 1268, 1325) and static_load_method_59 (4731 to 4735), far from these slots, so
    // collecting every row for 673 means scanning the whole table.
    aAttrTypeAttrTypeValueKey[441] = new AttrTypeAttrTypeValueKey(442, 673, 242, 0, 0);
    aAttrTypeAttrTypeValueKey[442] = new AttrTypeAttrTypeValueKey(443, 673, 243, 0, 0);
    aAttrTypeAttrTypeValueKey[443] = new AttrTypeAttrTypeValueKey(444, 674, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[444] = new AttrTypeAttrTypeValueKey(445, 674, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[445] = new AttrTypeAttrTypeValueKey(446, 675, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[446] = new AttrTypeAttrTypeValueKey(447, 675, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[447] = new AttrTypeAttrTypeValueKey(448, 676, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[448] = new AttrTypeAttrTypeValueKey(449, 676, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[449] = new AttrTypeAttrTypeValueKey(450, 677, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[450] = new AttrTypeAttrTypeValueKey(451, 677, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[451] = new AttrTypeAttrTypeValueKey(452, 678, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[452] = new AttrTypeAttrTypeValueKey(453, 678, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[453] = new AttrTypeAttrTypeValueKey(454, 686, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[454] = new AttrTypeAttrTypeValueKey(455, 686, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[455] = new AttrTypeAttrTypeValueKey(456, 687, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[456] = new AttrTypeAttrTypeValueKey(457, 687, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[457] = new AttrTypeAttrTypeValueKey(458, 688, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[458] = new AttrTypeAttrTypeValueKey(459, 688, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[459] = new AttrTypeAttrTypeValueKey(460, 689, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[460] = new AttrTypeAttrTypeValueKey(461, 689, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[461] = new AttrTypeAttrTypeValueKey(462, 690, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[462] = new AttrTypeAttrTypeValueKey(463, 690, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[463] = new AttrTypeAttrTypeValueKey(464, 691, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[464] = new AttrTypeAttrTypeValueKey(465, 691, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[465] = new AttrTypeAttrTypeValueKey(466, 692, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[466] = new AttrTypeAttrTypeValueKey(467, 692, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[467] = new AttrTypeAttrTypeValueKey(468, 693, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[468] = new AttrTypeAttrTypeValueKey(469, 693, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[469] = new AttrTypeAttrTypeValueKey(470, 694, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[470] = new AttrTypeAttrTypeValueKey(471, 694, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[471] = new AttrTypeAttrTypeValueKey(472, 695, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[472] = new AttrTypeAttrTypeValueKey(473, 695, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[473] = new AttrTypeAttrTypeValueKey(474, 697, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[474] = new AttrTypeAttrTypeValueKey(475, 697, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[475] = new AttrTypeAttrTypeValueKey(476, 698, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[476] = new AttrTypeAttrTypeValueKey(477, 698, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[477] = new AttrTypeAttrTypeValueKey(478, 699, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[478] = new AttrTypeAttrTypeValueKey(479, 699, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[479] = new AttrTypeAttrTypeValueKey(480, 701, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[480] = new AttrTypeAttrTypeValueKey(481, 701, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[481] = new AttrTypeAttrTypeValueKey(482, 702, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[482] = new AttrTypeAttrTypeValueKey(483, 702, 4, 103, 100);
    // Second arguments 703 and 731 each take three fresh third arguments, together covering 244 to
    // 249.
    aAttrTypeAttrTypeValueKey[483] = new AttrTypeAttrTypeValueKey(484, 703, 244, 0, 0);
    aAttrTypeAttrTypeValueKey[484] = new AttrTypeAttrTypeValueKey(485, 703, 245, 0, 0);
    aAttrTypeAttrTypeValueKey[485] = new AttrTypeAttrTypeValueKey(486, 703, 246, 0, 0);
    aAttrTypeAttrTypeValueKey[486] = new AttrTypeAttrTypeValueKey(487, 731, 247, 0, 0);
    aAttrTypeAttrTypeValueKey[487] = new AttrTypeAttrTypeValueKey(488, 731, 248, 0, 0);
    aAttrTypeAttrTypeValueKey[488] = new AttrTypeAttrTypeValueKey(489, 731, 249, 0, 0);
    // Second arguments 735 and 738 are the last pairs of this loader.
    aAttrTypeAttrTypeValueKey[489] = new AttrTypeAttrTypeValueKey(490, 735, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[490] = new AttrTypeAttrTypeValueKey(491, 735, 4, 103, 100);
    aAttrTypeAttrTypeValueKey[491] = new AttrTypeAttrTypeValueKey(492, 738, 5, 102, 100);
    aAttrTypeAttrTypeValueKey[492] = new AttrTypeAttrTypeValueKey(493, 738, 4, 103, 100);
    // Second argument 746 repeats the six values 43 to 48 of 536. The loader ends at slot 498,
    // which becomes position 300.
    aAttrTypeAttrTypeValueKey[493] = new AttrTypeAttrTypeValueKey(494, 746, 43, 0, 0);
    aAttrTypeAttrTypeValueKey[494] = new AttrTypeAttrTypeValueKey(495, 746, 44, 0, 0);
    aAttrTypeAttrTypeValueKey[495] = new AttrTypeAttrTypeValueKey(496, 746, 45, 0, 0);
    aAttrTypeAttrTypeValueKey[496] = new AttrTypeAttrTypeValueKey(497, 746, 46, 0, 0);
    aAttrTypeAttrTypeValueKey[497] = new AttrTypeAttrTypeValueKey(498, 746, 47, 0, 0);
    aAttrTypeAttrTypeValueKey[498] = new AttrTypeAttrTypeValueKey(499, 746, 48, 0, 0);
  }

    // Fills table entries 499 to 598.
    private static void static_load_method_6() {
        // The local name holds the same array object as the field, not a copy. Each write below
        // therefore lands in the shared table exactly as the longer form in the other loaders
        // does; the alias only shortens the lines.
        final AttrTypeAttrTypeValueKey[] atavkv = aAttrTypeAttrTypeValueKey;
        // Second arguments 747, 757 and 758 open with three pairs of the 5/102 and 4/103 shape,
        // the 5 row first.
        atavkv[499] = new AttrTypeAttrTypeValueKey(500, 747, 5, 102, 100);
        atavkv[500] = new AttrTypeAttrTypeValueKey(501, 747, 4, 103, 100);
        atavkv[501] = new AttrTypeAttrTypeValueKey(502, 757, 5, 102, 100);
        atavkv[502] = new AttrTypeAttrTypeValueKey(503, 757, 4, 103, 100);
        atavkv[503] = new AttrTypeAttrTypeValueKey(504, 758, 5, 102, 100);
        atavkv[504] = new AttrTypeAttrTypeValueKey(505, 758, 4, 103, 100);
        // Second argument 762 is the largest group in this loader: 21 rows in slots 505 to 525,
        // with third arguments 257 to 277 in order.
        atavkv[505] = new AttrTypeAttrTypeValueKey(506, 762, 257, 0, 0);
        atavkv[506] = new AttrTypeAttrTypeValueKey(507, 762, 258, 0, 0);
        atavkv[507] = new AttrTypeAttrTypeValueKey(508, 762, 259, 0, 0);
        atavkv[508] = new AttrTypeAttrTypeValueKey(509, 762, 260, 0, 0);
        atavkv[509] = new AttrTypeAttrTypeValueKey(510, 762, 261, 0, 0);
        atavkv[510] = new AttrTypeAttrTypeValueKey(511, 762, 262, 0, 0);
        atavkv[511] = new AttrTypeAttrTypeValueKey(512, 762, 263, 0, 0);
        atavkv[512] = new AttrTypeAttrTypeValueKey(513, 762, 264, 0, 0);
        atavkv[513] = new AttrTypeAttrTypeValueKey(514, 762, 265, 0, 0);
        atavkv[514] = new AttrTypeAttrTypeValueKey(515, 762, 266, 0, 0);
        atavkv[515] = new AttrTypeAttrTypeValueKey(516, 762, 267, 0, 0);
        atavkv[516] = new AttrTypeAttrTypeValueKey(517, 762, 268, 0, 0);
        atavkv[517] = new AttrTypeAttrTypeValueKey(518, 762, 269, 0, 0);
        atavkv[518] = new AttrTypeAttrTypeValueKey(519, 762, 270, 0, 0);
        atavkv[519] = new AttrTypeAttrTypeValueKey(520, 762, 271, 0, 0);
        atavkv[520] = new AttrTypeAttrTypeValueKey(521, 762, 272, 0, 0);
        atavkv[521] = new AttrTypeAttrTypeValueKey(522, 762, 273, 0, 0);
        atavkv[522] = new AttrTypeAttrTypeValueKey(523, 762, 274, 0, 0);
        atavkv[523] = new AttrTypeAttrTypeValueKey(524, 762, 275, 0, 0);
        atavkv[524] = new AttrTypeAttrTypeValueKey(525, 762, 276, 0, 0);
        atavkv[525] = new AttrTypeAttrTypeValueKey(526, 762, 277, 0, 0);
        // Second arguments 777 to 780 form four consecutive pairs, eight rows in slots 526 to 533.
        atavkv[526] = new AttrTypeAttrTypeValueKey(527, 777, 5, 102, 100);
        atavkv[527] = new AttrTypeAttrTypeValueKey(528, 777, 4, 103, 100);
        atavkv[528] = new AttrTypeAttrTypeValueKey(529, 778, 5, 102, 100);
        atavkv[529] = new AttrTypeAttrTypeValueKey(530, 778, 4, 103, 100);
        atavkv[530] = new AttrTypeAttrTypeValueKey(531, 779, 5, 102, 100);
        atavkv[531] = new AttrTypeAttrTypeValueKey(532, 779, 4, 103, 100);
        atavkv[532] = new AttrTypeAttrTypeValueKey(533, 780, 5, 102, 100);
        atavkv[533] = new AttrTypeAttrTypeValueKey(534, 780, 4, 103, 100);
        // Second arguments 790, 798, 808, 826 and 828 each get a block of fresh third arguments.
        // Together they cover 278 to 292 in ascending order.
        atavkv[534] = new AttrTypeAttrTypeValueKey(535, 790, 278, 0, 0);
        atavkv[535] = new AttrTypeAttrTypeValueKey(536, 790, 279, 0, 0);
        atavkv[536] = new AttrTypeAttrTypeValueKey(537, 798, 280, 0, 0);
        atavkv[537] = new AttrTypeAttrTypeValueKey(538, 798, 281, 0, 0);
        atavkv[538] = new AttrTypeAttrTypeValueKey(539, 798, 282, 0, 0);
        atavkv[539] = new AttrTypeAttrTypeValueKey(540, 808, 283, 0, 0);
        atavkv[540] = new AttrTypeAttrTypeValueKey(541, 808, 284, 0, 0);
        atavkv[541] = new AttrTypeAttrTypeValueKey(542, 808, 285, 0, 0);
        atavkv[542] = new AttrTypeAttrTypeValueKey(543, 808, 286, 0, 0);
        atavkv[543] = new AttrTypeAttrTypeValueKey(544, 808, 287, 0, 0);
        atavkv[544] = new AttrTypeAttrTypeValueKey(545, 826, 288, 0, 0);
        atavkv[545] = new AttrTypeAttrTypeValueKey(546, 826, 289, 0, 0);
        atavkv[546] = new AttrTypeAttrTypeValueKey(547, 826, 290, 0, 0);
        atavkv[547] = new AttrTypeAttrTypeValueKey(548, 828, 291, 0, 0);
        atavkv[548] = new AttrTypeAttrTypeValueKey(549, 828, 292, 0, 0);
        // Second argument 829 is one more pair, with the 5 row first.
        atavkv[549] = new AttrTypeAttrTypeValueKey(550, 829, 5, 102, 100);
        atavkv[550] = new AttrTypeAttrTypeValueKey(551, 829, 4, 103, 100);
        // Second argument 852 takes five rows here, 293 to 297. static_load_method_19 adds three
        // more, 1267, 1268 and 1325, the same values it gives 673.
        atavkv[551] = new AttrTypeAttrTypeValueKey(552, 852, 293, 0, 0);
        atavkv[552] = new AttrTypeAttrTypeValueKey(553, 852, 294, 0, 0);
        atavkv[553] = new AttrTypeAttrTypeValueKey(554, 852, 295, 0, 0);
        atavkv[554] = new AttrTypeAttrTypeValueKey(555, 852, 296, 0, 0);
        atavkv[555] = new AttrTypeAttrTypeValueKey(556, 852, 297, 0, 0);
        // Second argument 853 takes 298 to 301.
        atavkv[556] = new AttrTypeAttrTypeValueKey(557, 853, 298, 0, 0);
        atavkv[557] = new AttrTypeAttrTypeValueKey(558, 853, 299, 0, 0);
        atavkv[558] = new AttrTypeAttrTypeValueKey(559, 853, 300, 0, 0);
        atavkv[559] = new AttrTypeAttrTypeValueKey(560, 853, 301, 0, 0);
        // Second arguments 863 and 865 are pairs. 864 between them takes 302 to 304.
        atavkv[560] = new AttrTypeAttrTypeValueKey(561, 863, 5, 102, 100);
        atavkv[561] = new AttrTypeAttrTypeValueKey(562, 863, 4, 103, 100);
        atavkv[562] = new AttrTypeAttrTypeValueKey(563, 864, 302, 0, 0);
        atavkv[563] = new AttrTypeAttrTypeValueKey(564, 864, 303, 0, 0);
        atavkv[564] = new AttrTypeAttrTypeValueKey(565, 864, 304, 0, 0);
        atavkv[565] = new AttrTypeAttrTypeValueKey(566, 865, 5, 102, 100);
        atavkv[566] = new AttrTypeAttrTypeValueKey(567, 865, 4, 103, 100);
        // Second argument 867 uses a different pair: 1059 with 102 and 1058 with 103, and here the
        // 1059 row comes first. static_load_method_49 gives its pairs the opposite order, 1058
        // first, so a given third value does not sit at a fixed offset inside its pair.
        atavkv[567] = new AttrTypeAttrTypeValueKey(568, 867, 1059, 102, 100);
        atavkv[568] = new AttrTypeAttrTypeValueKey(569, 867, 1058, 103, 100);
        atavkv[569] = new AttrTypeAttrTypeValueKey(570, 873, 5, 102, 100);
        atavkv[570] = new AttrTypeAttrTypeValueKey(571, 873, 4, 103, 100);
        atavkv[571] = new AttrTypeAttrTypeValueKey(572, 874, 5, 102, 100);
        atavkv[572] = new AttrTypeAttrTypeValueKey(573, 874, 4, 103, 100);
        atavkv[573] = new AttrTypeAttrTypeValueKey(574, 875, 5, 102, 100);
        atavkv[574] = new AttrTypeAttrTypeValueKey(575, 875, 4, 103, 100);
        atavkv[575] = new AttrTypeAttrTypeValueKey(576, 876, 5, 102, 100);
        atavkv[576] = new AttrTypeAttrTypeValueKey(577, 876, 4, 103, 100);
        // Second argument 877 takes 305 to 307, between two runs of pairs.
        atavkv[577] = new AttrTypeAttrTypeValueKey(578, 877, 305, 0, 0);
        atavkv[578] = new AttrTypeAttrTypeValueKey(579, 877, 306, 0, 0);
        atavkv[579] = new AttrTypeAttrTypeValueKey(580, 877, 307, 0, 0);
        // Second arguments 892 and 893 are 5/4 pairs. The 897 to 900 rows that follow are
        // 1059/1058 pairs like 867, with 1059 first.
        atavkv[580] = new AttrTypeAttrTypeValueKey(581, 892, 5, 102, 100);
        atavkv[581] = new AttrTypeAttrTypeValueKey(582, 892, 4, 103, 100);
        atavkv[582] = new AttrTypeAttrTypeValueKey(583, 893, 5, 102, 100);
        atavkv[583] = new AttrTypeAttrTypeValueKey(584, 893, 4, 103, 100);
        atavkv[584] = new AttrTypeAttrTypeValueKey(585, 897, 1059, 102, 100);
        atavkv[585] = new AttrTypeAttrTypeValueKey(586, 897, 1058, 103, 100);
        atavkv[586] = new AttrTypeAttrTypeValueKey(587, 898, 1059, 102, 100);
        atavkv[587] = new AttrTypeAttrTypeValueKey(588, 898, 1058, 103, 100);
        atavkv[588] = new AttrTypeAttrTypeValueKey(589, 899, 1059, 102, 100);
        atavkv[589] = new AttrTypeAttrTypeValueKey(590, 899, 1058, 103, 100);
        atavkv[590] = new AttrTypeAttrTypeValueKey(591, 900, 1059, 102, 100);
        atavkv[591] = new AttrTypeAttrTypeValueKey(592, 900, 1058, 103, 100);
        // Second arguments 902, 903 and 904 are 5/4 pairs with the 5 row first.
        atavkv[592] = new AttrTypeAttrTypeValueKey(593, 902, 5, 102, 100);
        atavkv[593] = new AttrTypeAttrTypeValueKey(594, 902, 4, 103, 100);
        atavkv[594] = new AttrTypeAttrTypeValueKey(595, 903, 5, 102, 100);
        atavkv[595] = new AttrTypeAttrTypeValueKey(596, 903, 4, 103, 100);
        atavkv[596] = new AttrTypeAttrTypeValueKey(597, 904, 5, 102, 100);
        atavkv[597] = new AttrTypeAttrTypeValueKey(598, 904, 4, 103, 100);
        // Only one row has second argument 905 in this loader. The next slot, 599, is written by
        // no call, so after compaction this row at position 400 is followed by row 1200 at
        // position 401.
        atavkv[598] = new AttrTypeAttrTypeValueKey(599, 905, 5, 102, 100);
    }

   /**
    * Writes one ordered run in which every value follows from the first argument N. The slot is N
    * - 1, as each index expression spells out, and the third argument is N - 476. The second
    * argument is 1857 + (N - 1194) / 10 in integer division. For N = 1250 that gives slot 1249,
    * third argument 774 and second argument 1857 + 56 / 10 = 1862, matching its line.
    */
   private static void static_load_method_13() {
      // Second argument 1857 has four rows here, 724 to 727. Then 1858 to 1866 take ten rows each.
      aAttrTypeAttrTypeValueKey[1200 - 1] = new AttrTypeAttrTypeValueKey(1200, 1857, 724, 0, 0);
      aAttrTypeAttrTypeValueKey[1201 - 1] = new AttrTypeAttrTypeValueKey(1201, 1857, 725, 0, 0);
      aAttrTypeAttrTypeValueKey[1202 - 1] = new AttrTypeAttrTypeValueKey(1202, 1857, 726, 0, 0);
      aAttrTypeAttrTypeValueKey[1203 - 1] = new AttrTypeAttrTypeValueKey(1203, 1857, 727, 0, 0);
      aAttrTypeAttrTypeValueKey[1204 - 1] = new AttrTypeAttrTypeValueKey(1204, 1858, 728, 0, 0);
      aAttrTypeAttrTypeValueKey[1205 - 1] = new AttrTypeAttrTypeValueKey(1205, 1858, 729, 0, 0);
      aAttrTypeAttrTypeValueKey[1206 - 1] = new AttrTypeAttrTypeValueKey(1206, 1858, 730, 0, 0);
      aAttrTypeAttrTypeValueKey[1207 - 1] = new AttrTypeAttrTypeValueKey(1207, 1858, 731, 0, 0);
      aAttrTypeAttrTypeValueKey[1208 - 1] = new AttrTypeAttrTypeValueKey(1208, 1858, 732, 0, 0);
      aAttrTypeAttrTypeValueKey[1209 - 1] = new AttrTypeAttrTypeValueKey(1209, 1858, 733, 0, 0);
      aAttrTypeAttrTypeValueKey[1210 - 1] = new AttrTypeAttrTypeValueKey(1210, 1858, 734, 0, 0);
      aAttrTypeAttrTypeValueKey[1211 - 1] = new AttrTypeAttrTypeValueKey(1211, 1858, 735, 0, 0);
      aAttrTypeAttrTypeValueKey[1212 - 1] = new AttrTypeAttrTypeValueKey(1212, 1858, 736, 0, 0);
      aAttrTypeAttrTypeValueKey[1213 - 1] = new AttrTypeAttrTypeValueKey(1213, 1858, 737, 0, 0);
      aAttrTypeAttrTypeValueKey[1214 - 1] = new AttrTypeAttrTypeValueKey(1214, 1859, 738, 0, 0);
      aAttrTypeAttrTypeValueKey[1215 - 1] = new AttrTypeAttrTypeValueKey(1215, 1859, 739, 0, 0);
      aAttrTypeAttrTypeValueKey[1216 - 1] = new AttrTypeAttrTypeValueKey(1216, 1859, 740, 0, 0);
      aAttrTypeAttrTypeValueKey[1217 - 1] = new AttrTypeAttrTypeValueKey(1217, 1859, 741, 0, 0);
      aAttrTypeAttrTypeValueKey[1218 - 1] = new AttrTypeAttrTypeValueKey(1218, 1859, 742, 0, 0);
      aAttrTypeAttrTypeValueKey[1219 - 1] = new AttrTypeAttrTypeValueKey(1219, 1859, 743, 0, 0);
      aAttrTypeAttrTypeValueKey[1220 - 1] = new AttrTypeAttrTypeValueKey(1220, 1859, 744, 0, 0);
      aAttrTypeAttrTypeValueKey[1221 - 1] = new AttrTypeAttrTypeValueKey(1221, 1859, 745, 0, 0);
      aAttrTypeAttrTypeValueKey[1222 - 1] = new AttrTypeAttrTypeValueKey(1222, 1859, 746, 0, 0);
      aAttrTypeAttrTypeValueKey[1223 - 1] = new AttrTypeAttrTypeValueKey(1223, 1859, 747, 0, 0);
      // Second argument 1860 covers rows 1224 to 1233 with third arguments 748 to 757. Every row
      // still has a third argument equal to its first argument minus 476.
      aAttrTypeAttrTypeValueKey[1224 - 1] = new AttrTypeAttrTypeValueKey(1224, 1860, 748, 0, 0);
      aAttrTypeAttrTypeValueKey[1225 - 1] = new AttrTypeAttrTypeValueKey(1225, 1860, 749, 0, 0);
      aAttrTypeAttrTypeValueKey[1226 - 1] = new AttrTypeAttrTypeValueKey(1226, 1860, 750, 0, 0);
      aAttrTypeAttrTypeValueKey[1227 - 1] = new AttrTypeAttrTypeValueKey(1227, 1860, 751, 0, 0);
      aAttrTypeAttrTypeValueKey[1228 - 1] = new AttrTypeAttrTypeValueKey(1228, 1860, 752, 0, 0);
      aAttrTypeAttrTypeValueKey[1229 - 1] = new AttrTypeAttrTypeValueKey(1229, 1860, 753, 0, 0);
      aAttrTypeAttrTypeValueKey[1230 - 1] = new AttrTypeAttrTypeValueKey(1230, 1860, 754, 0, 0);
      aAttrTypeAttrTypeValueKey[1231 - 1] = new AttrTypeAttrTypeValueKey(1231, 1860, 755, 0, 0);
      aAttrTypeAttrTypeValueKey[1232 - 1] = new AttrTypeAttrTypeValueKey(1232, 1860, 756, 0, 0);
      aAttrTypeAttrTypeValueKey[1233 - 1] = new AttrTypeAttrTypeValueKey(1233, 1860, 757, 0, 0);
      aAttrTypeAttrTypeValueKey[1234 - 1] = new AttrTypeAttrTypeValueKey(1234, 1861, 758, 0, 0);
      aAttrTypeAttrTypeValueKey[1235 - 1] = new AttrTypeAttrTypeValueKey(1235, 1861, 759, 0, 0);
      aAttrTypeAttrTypeValueKey[1236 - 1] = new AttrTypeAttrTypeValueKey(1236, 1861, 760, 0, 0);
      aAttrTypeAttrTypeValueKey[1237 - 1] = new AttrTypeAttrTypeValueKey(1237, 1861, 761, 0, 0);
      aAttrTypeAttrTypeValueKey[1238 - 1] = new AttrTypeAttrTypeValueKey(1238, 1861, 762, 0, 0);
      aAttrTypeAttrTypeValueKey[1239 - 1] = new AttrTypeAttrTypeValueKey(1239, 1861, 763, 0, 0);
      aAttrTypeAttrTypeValueKey[1240 - 1] = new AttrTypeAttrTypeValueKey(1240, 1861, 764, 0, 0);
      aAttrTypeAttrTypeValueKey[1241 - 1] = new AttrTypeAttrTypeValueKey(1241, 1861, 765, 0, 0);
      aAttrTypeAttrTypeValueKey[1242 - 1] = new AttrTypeAttrTypeValueKey(1242, 1861, 766, 0, 0);
      aAttrTypeAttrTypeValueKey[1243 - 1] = new AttrTypeAttrTypeValueKey(1243, 1861, 767, 0, 0);
      aAttrTypeAttrTypeValueKey[1244 - 1] = new AttrTypeAttrTypeValueKey(1244, 1862, 768, 0, 0);
      aAttrTypeAttrTypeValueKey[1245 - 1] = new AttrTypeAttrTypeValueKey(1245, 1862, 769, 0, 0);
      aAttrTypeAttrTypeValueKey[1246 - 1] = new AttrTypeAttrTypeValueKey(1246, 1862, 770, 0, 0);
      aAttrTypeAttrTypeValueKey[1247 - 1] = new AttrTypeAttrTypeValueKey(1247, 1862, 771, 0, 0);
      aAttrTypeAttrTypeValueKey[1248 - 1] = new AttrTypeAttrTypeValueKey(1248, 1862, 772, 0, 0);
      aAttrTypeAttrTypeValueKey[1249 - 1] = new AttrTypeAttrTypeValueKey(1249, 1862, 773, 0, 0);
      aAttrTypeAttrTypeValueKey[1250 - 1] = new AttrTypeAttrTypeValueKey(1250, 1862, 774, 0, 0);
      aAttrTypeAttrTypeValueKey[1251 - 1] = new AttrTypeAttrTypeValueKey(1251, 1862, 775, 0, 0);
      aAttrTypeAttrTypeValueKey[1252 - 1] = new AttrTypeAttrTypeValueKey(1252, 1862, 776, 0, 0);
      aAttrTypeAttrTypeValueKey[1253 - 1] = new AttrTypeAttrTypeValueKey(1253, 1862, 777, 0, 0);
      aAttrTypeAttrTypeValueKey[1254 - 1] = new AttrTypeAttrTypeValueKey(1254, 1863, 778, 0, 0);
      aAttrTypeAttrTypeValueKey[1255 - 1] = new AttrTypeAttrTypeValueKey(1255, 1863, 779, 0, 0);
      aAttrTypeAttrTypeValueKey[1256 - 1] = new AttrTypeAttrTypeValueKey(1256, 1863, 780, 0, 0);
      aAttrTypeAttrTypeValueKey[1257 - 1] = new AttrTypeAttrTypeValueKey(1257, 1863, 781, 0, 0);
      aAttrTypeAttrTypeValueKey[1258 - 1] = new AttrTypeAttrTypeValueKey(1258, 1863, 782, 0, 0);
      aAttrTypeAttrTypeValueKey[1259 - 1] = new AttrTypeAttrTypeValueKey(1259, 1863, 783, 0, 0);
      aAttrTypeAttrTypeValueKey[1260 - 1] = new AttrTypeAttrTypeValueKey(1260, 1863, 784, 0, 0);
      aAttrTypeAttrTypeValueKey[1261 - 1] = new AttrTypeAttrTypeValueKey(1261, 1863, 785, 0, 0);
      aAttrTypeAttrTypeValueKey[1262 - 1] = new AttrTypeAttrTypeValueKey(1262, 1863, 786, 0, 0);
      aAttrTypeAttrTypeValueKey[1263 - 1] = new AttrTypeAttrTypeValueKey(1263, 1863, 787, 0, 0);
      aAttrTypeAttrTypeValueKey[1264 - 1] = new AttrTypeAttrTypeValueKey(1264, 1864, 788, 0, 0);
      aAttrTypeAttrTypeValueKey[1265 - 1] = new AttrTypeAttrTypeValueKey(1265, 1864, 789, 0, 0);
      aAttrTypeAttrTypeValueKey[1266 - 1] = new AttrTypeAttrTypeValueKey(1266, 1864, 790, 0, 0);
      aAttrTypeAttrTypeValueKey[1267 - 1] = new AttrTypeAttrTypeValueKey(1267, 1864, 791, 0, 0);
      aAttrTypeAttrTypeValueKey[1268 - 1] = new AttrTypeAttrTypeValueKey(1268, 1864, 792, 0, 0);
      aAttrTypeAttrTypeValueKey[1269 - 1] = new AttrTypeAttrTypeValueKey(1269, 1864, 793, 0, 0);
      aAttrTypeAttrTypeValueKey[1270 - 1] = new AttrTypeAttrTypeValueKey(1270, 1864, 794, 0, 0);
      aAttrTypeAttrTypeValueKey[1271 - 1] = new AttrTypeAttrTypeValueKey(1271, 1864, 795, 0, 0);
      aAttrTypeAttrTypeValueKey[1272 - 1] = new AttrTypeAttrTypeValueKey(1272, 1864, 796, 0, 0);
      aAttrTypeAttrTypeValueKey[1273 - 1] = new AttrTypeAttrTypeValueKey(1273, 1864, 797, 0, 0);
      aAttrTypeAttrTypeValueKey[1274 - 1] = new AttrTypeAttrTypeValueKey(1274, 1865, 798, 0, 0);
      aAttrTypeAttrTypeValueKey[1275 - 1] = new AttrTypeAttrTypeValueKey(1275, 1865, 799, 0, 0);
      aAttrTypeAttrTypeValueKey[1276 - 1] = new AttrTypeAttrTypeValueKey(1276, 1865, 800, 0, 0);
      aAttrTypeAttrTypeValueKey[1277 - 1] = new AttrTypeAttrTypeValueKey(1277, 1865, 801, 0, 0);
      aAttrTypeAttrTypeValueKey[1278 - 1] = new AttrTypeAttrTypeValueKey(1278, 1865, 802, 0, 0);
      aAttrTypeAttrTypeValueKey[1279 - 1] = new AttrTypeAttrTypeValueKey(1279, 1865, 803, 0, 0);
      aAttrTypeAttrTypeValueKey[1280 - 1] = new AttrTypeAttrTypeValueKey(1280, 1865, 804, 0, 0);
      aAttrTypeAttrTypeValueKey[1281 - 1] = new AttrTypeAttrTypeValueKey(1281, 1865, 805, 0, 0);
      aAttrTypeAttrTypeValueKey[1282 - 1] = new AttrTypeAttrTypeValueKey(1282, 1865, 806, 0, 0);
      aAttrTypeAttrTypeValueKey[1283 - 1] = new AttrTypeAttrTypeValueKey(1283, 1865, 807, 0, 0);
      aAttrTypeAttrTypeValueKey[1284 - 1] = new AttrTypeAttrTypeValueKey(1284, 1866, 808, 0, 0);
      aAttrTypeAttrTypeValueKey[1285 - 1] = new AttrTypeAttrTypeValueKey(1285, 1866, 809, 0, 0);
      aAttrTypeAttrTypeValueKey[1286 - 1] = new AttrTypeAttrTypeValueKey(1286, 1866, 810, 0, 0);
      aAttrTypeAttrTypeValueKey[1287 - 1] = new AttrTypeAttrTypeValueKey(1287, 1866, 811, 0, 0);
      aAttrTypeAttrTypeValueKey[1288 - 1] = new AttrTypeAttrTypeValueKey(1288, 1866, 812, 0, 0);
      aAttrTypeAttrTypeValueKey[1289 - 1] = new AttrTypeAttrTypeValueKey(1289, 1866, 813, 0, 0);
      aAttrTypeAttrTypeValueKey[1290 - 1] = new AttrTypeAttrTypeValueKey(1290, 1866, 814, 0, 0);
      aAttrTypeAttrTypeValueKey[1291 - 1] = new AttrTypeAttrTypeValueKey(1291, 1866, 815, 0, 0);
      aAttrTypeAttrTypeValueKey[1292 - 1] = new AttrTypeAttrTypeValueKey(1292, 1866, 816, 0, 0);
      aAttrTypeAttrTypeValueKey[1293 - 1] = new AttrTypeAttrTypeValueKey(1293, 1866, 817, 0, 0);
      // Second argument 1867 gets six rows, 818 to 823, and the loader stops at slot 1298. Slots
      // 1299 to 1798 are filled by none, so row 1800 follows at position 501.
      aAttrTypeAttrTypeValueKey[1294 - 1] = new AttrTypeAttrTypeValueKey(1294, 1867, 818, 0, 0);
      aAttrTypeAttrTypeValueKey[1295 - 1] = new AttrTypeAttrTypeValueKey(1295, 1867, 819, 0, 0);
      aAttrTypeAttrTypeValueKey[1296 - 1] = new AttrTypeAttrTypeValueKey(1296, 1867, 820, 0, 0);
      aAttrTypeAttrTypeValueKey[1297 - 1] = new AttrTypeAttrTypeValueKey(1297, 1867, 821, 0, 0);
      aAttrTypeAttrTypeValueKey[1298 - 1] = new AttrTypeAttrTypeValueKey(1298, 1867, 822, 0, 0);
      aAttrTypeAttrTypeValueKey[1299 - 1] = new AttrTypeAttrTypeValueKey(1299, 1867, 823, 0, 0);
   }
    /**
     * Unlike the loaders before it, this one does not keep second arguments in ascending order.
     * After the long 2082 and 2083 runs it moves among 1344, 673, 852, 2106, 2102, 2119, 70, 299,
     * 398 and others. The rows of 2102 and 2119 are split into separate runs inside the loader. A
     * search by second argument cannot stop at the first row that does not match.
     */
    private static void static_load_method_19() {
        // Second argument 2082 takes fifteen rows, with third arguments 1230 to 1244.
        aAttrTypeAttrTypeValueKey[ 1799 ] = new AttrTypeAttrTypeValueKey( 1800, 2082, 1230, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1800 ] = new AttrTypeAttrTypeValueKey( 1801, 2082, 1231, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1801 ] = new AttrTypeAttrTypeValueKey( 1802, 2082, 1232, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1802 ] = new AttrTypeAttrTypeValueKey( 1803, 2082, 1233, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1803 ] = new AttrTypeAttrTypeValueKey( 1804, 2082, 1234, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1804 ] = new AttrTypeAttrTypeValueKey( 1805, 2082, 1235, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1805 ] = new AttrTypeAttrTypeValueKey( 1806, 2082, 1236, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1806 ] = new AttrTypeAttrTypeValueKey( 1807, 2082, 1237, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1807 ] = new AttrTypeAttrTypeValueKey( 1808, 2082, 1238, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1808 ] = new AttrTypeAttrTypeValueKey( 1809, 2082, 1239, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1809 ] = new AttrTypeAttrTypeValueKey( 1810, 2082, 1240, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1810 ] = new AttrTypeAttrTypeValueKey( 1811, 2082, 1241, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1811 ] = new AttrTypeAttrTypeValueKey( 1812, 2082, 1242, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1812 ] = new AttrTypeAttrTypeValueKey( 1813, 2082, 1243, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1813 ] = new AttrTypeAttrTypeValueKey( 1814, 2082, 1244, 0, 0 );
        // Second argument 2083 takes twenty rows, 1245 to 1264. 2084 follows with 1265 and 1266.
        aAttrTypeAttrTypeValueKey[ 1814 ] = new AttrTypeAttrTypeValueKey( 1815, 2083, 1245, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1815 ] = new AttrTypeAttrTypeValueKey( 1816, 2083, 1246, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1816 ] = new AttrTypeAttrTypeValueKey( 1817, 2083, 1247, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1817 ] = new AttrTypeAttrTypeValueKey( 1818, 2083, 1248, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1818 ] = new AttrTypeAttrTypeValueKey( 1819, 2083, 1249, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1819 ] = new AttrTypeAttrTypeValueKey( 1820, 2083, 1250, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1820 ] = new AttrTypeAttrTypeValueKey( 1821, 2083, 1251, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1821 ] = new AttrTypeAttrTypeValueKey( 1822, 2083, 1252, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1822 ] = new AttrTypeAttrTypeValueKey( 1823, 2083, 1253, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1823 ] = new AttrTypeAttrTypeValueKey( 1824, 2083, 1254, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1824 ] = new AttrTypeAttrTypeValueKey( 1825, 2083, 1255, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1825 ] = new AttrTypeAttrTypeValueKey( 1826, 2083, 1256, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1826 ] = new AttrTypeAttrTypeValueKey( 1827, 2083, 1257, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1827 ] = new AttrTypeAttrTypeValueKey( 1828, 2083, 1258, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1828 ] = new AttrTypeAttrTypeValueKey( 1829, 2083, 1259, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1829 ] = new AttrTypeAttrTypeValueKey( 1830, 2083, 1260, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1830 ] = new AttrTypeAttrTypeValueKey( 1831, 2083, 1261, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1831 ] = new AttrTypeAttrTypeValueKey( 1832, 2083, 1262, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1832 ] = new AttrTypeAttrTypeValueKey( 1833, 2083, 1263, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1833 ] = new AttrTypeAttrTypeValueKey( 1834, 2083, 1264, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1834 ] = new AttrTypeAttrTypeValueKey( 1835, 2084, 1265, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1835 ] = new AttrTypeAttrTypeValueKey( 1836, 2084, 1266, 0, 0 );
        // Second argument 1344 gets a 1058/103 and 1059/102 pair with the 1058 row first, the
        // reverse of the order used for 867 in static_load_method_6.
        aAttrTypeAttrTypeValueKey[ 1836 ] = new AttrTypeAttrTypeValueKey( 1837, 1344, 1058, 103, 100 );
        aAttrTypeAttrTypeValueKey[ 1837 ] = new AttrTypeAttrTypeValueKey( 1838, 1344, 1059, 102, 100 );
        // Second arguments 673 and 852 each take 1267 and 1268 here, and 1325 a few lines below.
        // These three are the only third arguments the two share.
        aAttrTypeAttrTypeValueKey[ 1838 ] = new AttrTypeAttrTypeValueKey( 1839, 673, 1267, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1839 ] = new AttrTypeAttrTypeValueKey( 1840, 673, 1268, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1840 ] = new AttrTypeAttrTypeValueKey( 1841, 852, 1267, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1841 ] = new AttrTypeAttrTypeValueKey( 1842, 852, 1268, 0, 0 );
        // From here on in this loader the 4/103 row comes before the 5/102 row (2106, 2120, 2122,
        // 2123 and 1619). That is the opposite of the order in static_load_method_3 to
        // static_load_method_6 and in static_load_method_60.
        aAttrTypeAttrTypeValueKey[ 1842 ] = new AttrTypeAttrTypeValueKey( 1843, 2106, 4, 103, 100 );
        aAttrTypeAttrTypeValueKey[ 1843 ] = new AttrTypeAttrTypeValueKey( 1844, 2106, 5, 102, 100 );
        // Second argument 2102 takes 1269 to 1272 here, and a fifth row, 1337, at slot 1871, so
        // its rows are not adjacent.
        aAttrTypeAttrTypeValueKey[ 1844 ] = new AttrTypeAttrTypeValueKey( 1845, 2102, 1269, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1845 ] = new AttrTypeAttrTypeValueKey( 1846, 2102, 1270, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1846 ] = new AttrTypeAttrTypeValueKey( 1847, 2102, 1271, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1847 ] = new AttrTypeAttrTypeValueKey( 1848, 2102, 1272, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1848 ] = new AttrTypeAttrTypeValueKey( 1849, 673, 1325, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1849 ] = new AttrTypeAttrTypeValueKey( 1850, 852, 1325, 0, 0 );
        // The first five rows of second argument 2119 take 1326, 148, 1327, 150 and 581. A sixth
        // row, 573, comes after the 2124 rows, at slot 1866. The values 148 and 150 are also third
        // arguments under 381.
        aAttrTypeAttrTypeValueKey[ 1850 ] = new AttrTypeAttrTypeValueKey( 1851, 2119, 1326, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1851 ] = new AttrTypeAttrTypeValueKey( 1852, 2119, 148, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1852 ] = new AttrTypeAttrTypeValueKey( 1853, 2119, 1327, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1853 ] = new AttrTypeAttrTypeValueKey( 1854, 2119, 150, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1854 ] = new AttrTypeAttrTypeValueKey( 1855, 2119, 581, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1855 ] = new AttrTypeAttrTypeValueKey( 1856, 2120, 4, 103, 100 );
        aAttrTypeAttrTypeValueKey[ 1856 ] = new AttrTypeAttrTypeValueKey( 1857, 2120, 5, 102, 100 );
        aAttrTypeAttrTypeValueKey[ 1857 ] = new AttrTypeAttrTypeValueKey( 1858, 2122, 4, 103, 100 );
        aAttrTypeAttrTypeValueKey[ 1858 ] = new AttrTypeAttrTypeValueKey( 1859, 2122, 5, 102, 100 );
        aAttrTypeAttrTypeValueKey[ 1859 ] = new AttrTypeAttrTypeValueKey( 1860, 2123, 4, 103, 100 );
        aAttrTypeAttrTypeValueKey[ 1860 ] = new AttrTypeAttrTypeValueKey( 1861, 2123, 5, 102, 100 );
        // These five 2124 rows are the only ones whose fourth argument steps along with the third:
        // 1328 goes with 831, 1329 with 832, and so on up to 1332 with 835, all with fifth
        // argument 100.
        aAttrTypeAttrTypeValueKey[ 1861 ] = new AttrTypeAttrTypeValueKey( 1862, 2124, 1328, 831, 100 );
        aAttrTypeAttrTypeValueKey[ 1862 ] = new AttrTypeAttrTypeValueKey( 1863, 2124, 1329, 832, 100 );
        aAttrTypeAttrTypeValueKey[ 1863 ] = new AttrTypeAttrTypeValueKey( 1864, 2124, 1330, 833, 100 );
        aAttrTypeAttrTypeValueKey[ 1864 ] = new AttrTypeAttrTypeValueKey( 1865, 2124, 1331, 834, 100 );
        aAttrTypeAttrTypeValueKey[ 1865 ] = new AttrTypeAttrTypeValueKey( 1866, 2124, 1332, 835, 100 );
        aAttrTypeAttrTypeValueKey[ 1866 ] = new AttrTypeAttrTypeValueKey( 1867, 2119, 573, 0, 0 );
        // Second arguments 2125 and 2126 each take two fresh third arguments, 1333 to 1336.
        aAttrTypeAttrTypeValueKey[ 1867 ] = new AttrTypeAttrTypeValueKey( 1868, 2125, 1333, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1868 ] = new AttrTypeAttrTypeValueKey( 1869, 2125, 1334, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1869 ] = new AttrTypeAttrTypeValueKey( 1870, 2126, 1335, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1870 ] = new AttrTypeAttrTypeValueKey( 1871, 2126, 1336, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1871 ] = new AttrTypeAttrTypeValueKey( 1872, 2102, 1337, 0, 0 );
        // Third argument 3902 goes to three second arguments, 70, 299 and 398, in adjacent slots.
        // After compaction the rows for 299 and 398 sit at positions 575 and 576. The rest of
        // their groups sit at 57 to 74 and 85 to 102.
        aAttrTypeAttrTypeValueKey[ 1872 ] = new AttrTypeAttrTypeValueKey( 1873, 70, 3902, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1873 ] = new AttrTypeAttrTypeValueKey( 1874, 299, 3902, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1874 ] = new AttrTypeAttrTypeValueKey( 1875, 398, 3902, 0, 0 );
        // Second arguments 1179, 1294, 1453 and 1433 each get a 4 row and a 5 row with zeros after
        // them, 4 first. The 1619 pair among them ends in 103/102 and 100 instead. A third
        // argument of 4 or 5 therefore does not by itself fix what follows it.
        aAttrTypeAttrTypeValueKey[ 1875 ] = new AttrTypeAttrTypeValueKey( 1876, 1179, 4, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1876 ] = new AttrTypeAttrTypeValueKey( 1877, 1179, 5, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1877 ] = new AttrTypeAttrTypeValueKey( 1878, 1294, 4, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1878 ] = new AttrTypeAttrTypeValueKey( 1879, 1294, 5, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1879 ] = new AttrTypeAttrTypeValueKey( 1880, 1453, 4, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1880 ] = new AttrTypeAttrTypeValueKey( 1881, 1453, 5, 0, 0 );
        // Second argument 1619 is the one pair in this stretch with the 103/102 and 100 endings,
        // and like the other pairs in this loader it puts the 4 row first.
        aAttrTypeAttrTypeValueKey[ 1881 ] = new AttrTypeAttrTypeValueKey( 1882, 1619, 4, 103, 100 );
        aAttrTypeAttrTypeValueKey[ 1882 ] = new AttrTypeAttrTypeValueKey( 1883, 1619, 5, 102, 100 );
        aAttrTypeAttrTypeValueKey[ 1883 ] = new AttrTypeAttrTypeValueKey( 1884, 1433, 4, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1884 ] = new AttrTypeAttrTypeValueKey( 1885, 1433, 5, 0, 0 );
        // Second arguments 2130 and 2131 each take the five values 1339 to 1343. 2132 gets 1339 to
        // 1342, and the loader ends at slot 1898. Slots 1899 to 2198 are written by no call, so
        // row 2200 comes next, at position 601.
        aAttrTypeAttrTypeValueKey[ 1885 ] = new AttrTypeAttrTypeValueKey( 1886, 2130, 1339, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1886 ] = new AttrTypeAttrTypeValueKey( 1887, 2130, 1340, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1887 ] = new AttrTypeAttrTypeValueKey( 1888, 2130, 1341, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1888 ] = new AttrTypeAttrTypeValueKey( 1889, 2130, 1342, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1889 ] = new AttrTypeAttrTypeValueKey( 1890, 2130, 1343, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1890 ] = new AttrTypeAttrTypeValueKey( 1891, 2131, 1339, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1891 ] = new AttrTypeAttrTypeValueKey( 1892, 2131, 1340, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1892 ] = new AttrTypeAttrTypeValueKey( 1893, 2131, 1341, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1893 ] = new AttrTypeAttrTypeValueKey( 1894, 2131, 1342, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1894 ] = new AttrTypeAttrTypeValueKey( 1895, 2131, 1343, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1895 ] = new AttrTypeAttrTypeValueKey( 1896, 2132, 1339, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1896 ] = new AttrTypeAttrTypeValueKey( 1897, 2132, 1340, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1897 ] = new AttrTypeAttrTypeValueKey( 1898, 2132, 1341, 0, 0 );
        aAttrTypeAttrTypeValueKey[ 1898 ] = new AttrTypeAttrTypeValueKey( 1899, 2132, 1342, 0, 0 );
    }
/**
 * Holds a static table of AttrTypeAttrTypeValueKey entries.
 */

	// Fills table indices 2199 to 2298.
	private static final void static_load_method_23()
		{	
		// All 100 rows share second argument 2448, and each third argument is the first argument
		// minus 645: row 2200 gets 1555 and row 2299 gets 1654. The same offset holds for every
		// row of static_load_method_25, static_load_method_26 and static_load_method_30.
		aAttrTypeAttrTypeValueKey[2199] = new AttrTypeAttrTypeValueKey(2200,2448,1555,0,0);
		aAttrTypeAttrTypeValueKey[2200] = new AttrTypeAttrTypeValueKey(2201,2448,1556,0,0);
		aAttrTypeAttrTypeValueKey[2201] = new AttrTypeAttrTypeValueKey(2202,2448,1557,0,0);
		aAttrTypeAttrTypeValueKey[2202] = new AttrTypeAttrTypeValueKey(2203,2448,1558,0,0);
		aAttrTypeAttrTypeValueKey[2203] = new AttrTypeAttrTypeValueKey(2204,2448,1559,0,0);
		aAttrTypeAttrTypeValueKey[2204] = new AttrTypeAttrTypeValueKey(2205,2448,1560,0,0);
		aAttrTypeAttrTypeValueKey[2205] = new AttrTypeAttrTypeValueKey(2206,2448,1561,0,0);
		aAttrTypeAttrTypeValueKey[2206] = new AttrTypeAttrTypeValueKey(2207,2448,1562,0,0);
		aAttrTypeAttrTypeValueKey[2207] = new AttrTypeAttrTypeValueKey(2208,2448,1563,0,0);
		aAttrTypeAttrTypeValueKey[2208] = new AttrTypeAttrTypeValueKey(2209,2448,1564,0,0);
		aAttrTypeAttrTypeValueKey[2209] = new AttrTypeAttrTypeValueKey(2210,2448,1565,0,0);
		aAttrTypeAttrTypeValueKey[2210] = new AttrTypeAttrTypeValueKey(2211,2448,1566,0,0);
		aAttrTypeAttrTypeValueKey[2211] = new AttrTypeAttrTypeValueKey(2212,2448,1567,0,0);
		aAttrTypeAttrTypeValueKey[2212] = new AttrTypeAttrTypeValueKey(2213,2448,1568,0,0);
		aAttrTypeAttrTypeValueKey[2213] = new AttrTypeAttrTypeValueKey(2214,2448,1569,0,0);
		aAttrTypeAttrTypeValueKey[2214] = new AttrTypeAttrTypeValueKey(2215,2448,1570,0,0);
		aAttrTypeAttrTypeValueKey[2215] = new AttrTypeAttrTypeValueKey(2216,2448,1571,0,0);
		aAttrTypeAttrTypeValueKey[2216] = new AttrTypeAttrTypeValueKey(2217,2448,1572,0,0);
		aAttrTypeAttrTypeValueKey[2217] = new AttrTypeAttrTypeValueKey(2218,2448,1573,0,0);
		aAttrTypeAttrTypeValueKey[2218] = new AttrTypeAttrTypeValueKey(2219,2448,1574,0,0);
		aAttrTypeAttrTypeValueKey[2219] = new AttrTypeAttrTypeValueKey(2220,2448,1575,0,0);
		aAttrTypeAttrTypeValueKey[2220] = new AttrTypeAttrTypeValueKey(2221,2448,1576,0,0);
		aAttrTypeAttrTypeValueKey[2221] = new AttrTypeAttrTypeValueKey(2222,2448,1577,0,0);
		aAttrTypeAttrTypeValueKey[2222] = new AttrTypeAttrTypeValueKey(2223,2448,1578,0,0);
		aAttrTypeAttrTypeValueKey[2223] = new AttrTypeAttrTypeValueKey(2224,2448,1579,0,0);
		aAttrTypeAttrTypeValueKey[2224] = new AttrTypeAttrTypeValueKey(2225,2448,1580,0,0);
		aAttrTypeAttrTypeValueKey[2225] = new AttrTypeAttrTypeValueKey(2226,2448,1581,0,0);
		aAttrTypeAttrTypeValueKey[2226] = new AttrTypeAttrTypeValueKey(2227,2448,1582,0,0);
		aAttrTypeAttrTypeValueKey[2227] = new AttrTypeAttrTypeValueKey(2228,2448,1583,0,0);
		aAttrTypeAttrTypeValueKey[2228] = new AttrTypeAttrTypeValueKey(2229,2448,1584,0,0);
		aAttrTypeAttrTypeValueKey[2229] = new AttrTypeAttrTypeValueKey(2230,2448,1585,0,0);
		aAttrTypeAttrTypeValueKey[2230] = new AttrTypeAttrTypeValueKey(2231,2448,1586,0,0);
		aAttrTypeAttrTypeValueKey[2231] = new AttrTypeAttrTypeValueKey(2232,2448,1587,0,0);
		aAttrTypeAttrTypeValueKey[2232] = new AttrTypeAttrTypeValueKey(2233,2448,1588,0,0);
		aAttrTypeAttrTypeValueKey[2233] = new AttrTypeAttrTypeValueKey(2234,2448,1589,0,0);
		aAttrTypeAttrTypeValueKey[2234] = new AttrTypeAttrTypeValueKey(2235,2448,1590,0,0);
		aAttrTypeAttrTypeValueKey[2235] = new AttrTypeAttrTypeValueKey(2236,2448,1591,0,0);
		aAttrTypeAttrTypeValueKey[2236] = new AttrTypeAttrTypeValueKey(2237,2448,1592,0,0);
		aAttrTypeAttrTypeValueKey[2237] = new AttrTypeAttrTypeValueKey(2238,2448,1593,0,0);
		aAttrTypeAttrTypeValueKey[2238] = new AttrTypeAttrTypeValueKey(2239,2448,1594,0,0);
		aAttrTypeAttrTypeValueKey[2239] = new AttrTypeAttrTypeValueKey(2240,2448,1595,0,0);
		aAttrTypeAttrTypeValueKey[2240] = new AttrTypeAttrTypeValueKey(2241,2448,1596,0,0);
		aAttrTypeAttrTypeValueKey[2241] = new AttrTypeAttrTypeValueKey(2242,2448,1597,0,0);
		aAttrTypeAttrTypeValueKey[2242] = new AttrTypeAttrTypeValueKey(2243,2448,1598,0,0);
		aAttrTypeAttrTypeValueKey[2243] = new AttrTypeAttrTypeValueKey(2244,2448,1599,0,0);
		aAttrTypeAttrTypeValueKey[2244] = new AttrTypeAttrTypeValueKey(2245,2448,1600,0,0);
		aAttrTypeAttrTypeValueKey[2245] = new AttrTypeAttrTypeValueKey(2246,2448,1601,0,0);
		aAttrTypeAttrTypeValueKey[2246] = new AttrTypeAttrTypeValueKey(2247,2448,1602,0,0);
		aAttrTypeAttrTypeValueKey[2247] = new AttrTypeAttrTypeValueKey(2248,2448,1603,0,0);
		aAttrTypeAttrTypeValueKey[2248] = new AttrTypeAttrTypeValueKey(2249,2448,1604,0,0);
		// Row 2250 is written to slot 2249 and ends at position 651 after compaction. That is 1598
		// below its slot, the number of unfilled slots before it.
		aAttrTypeAttrTypeValueKey[2249] = new AttrTypeAttrTypeValueKey(2250,2448,1605,0,0);
		aAttrTypeAttrTypeValueKey[2250] = new AttrTypeAttrTypeValueKey(2251,2448,1606,0,0);
		aAttrTypeAttrTypeValueKey[2251] = new AttrTypeAttrTypeValueKey(2252,2448,1607,0,0);
		aAttrTypeAttrTypeValueKey[2252] = new AttrTypeAttrTypeValueKey(2253,2448,1608,0,0);
		aAttrTypeAttrTypeValueKey[2253] = new AttrTypeAttrTypeValueKey(2254,2448,1609,0,0);
		aAttrTypeAttrTypeValueKey[2254] = new AttrTypeAttrTypeValueKey(2255,2448,1610,0,0);
		aAttrTypeAttrTypeValueKey[2255] = new AttrTypeAttrTypeValueKey(2256,2448,1611,0,0);
		aAttrTypeAttrTypeValueKey[2256] = new AttrTypeAttrTypeValueKey(2257,2448,1612,0,0);
		aAttrTypeAttrTypeValueKey[2257] = new AttrTypeAttrTypeValueKey(2258,2448,1613,0,0);
		aAttrTypeAttrTypeValueKey[2258] = new AttrTypeAttrTypeValueKey(2259,2448,1614,0,0);
		aAttrTypeAttrTypeValueKey[2259] = new AttrTypeAttrTypeValueKey(2260,2448,1615,0,0);
		aAttrTypeAttrTypeValueKey[2260] = new AttrTypeAttrTypeValueKey(2261,2448,1616,0,0);
		aAttrTypeAttrTypeValueKey[2261] = new AttrTypeAttrTypeValueKey(2262,2448,1617,0,0);
		aAttrTypeAttrTypeValueKey[2262] = new AttrTypeAttrTypeValueKey(2263,2448,1618,0,0);
		aAttrTypeAttrTypeValueKey[2263] = new AttrTypeAttrTypeValueKey(2264,2448,1619,0,0);
		aAttrTypeAttrTypeValueKey[2264] = new AttrTypeAttrTypeValueKey(2265,2448,1620,0,0);
		aAttrTypeAttrTypeValueKey[2265] = new AttrTypeAttrTypeValueKey(2266,2448,1621,0,0);
		aAttrTypeAttrTypeValueKey[2266] = new AttrTypeAttrTypeValueKey(2267,2448,1622,0,0);
		aAttrTypeAttrTypeValueKey[2267] = new AttrTypeAttrTypeValueKey(2268,2448,1623,0,0);
		aAttrTypeAttrTypeValueKey[2268] = new AttrTypeAttrTypeValueKey(2269,2448,1624,0,0);
		aAttrTypeAttrTypeValueKey[2269] = new AttrTypeAttrTypeValueKey(2270,2448,1625,0,0);
		aAttrTypeAttrTypeValueKey[2270] = new AttrTypeAttrTypeValueKey(2271,2448,1626,0,0);
		aAttrTypeAttrTypeValueKey[2271] = new AttrTypeAttrTypeValueKey(2272,2448,1627,0,0);
		aAttrTypeAttrTypeValueKey[2272] = new AttrTypeAttrTypeValueKey(2273,2448,1628,0,0);
		aAttrTypeAttrTypeValueKey[2273] = new AttrTypeAttrTypeValueKey(2274,2448,1629,0,0);
		aAttrTypeAttrTypeValueKey[2274] = new AttrTypeAttrTypeValueKey(2275,2448,1630,0,0);
		aAttrTypeAttrTypeValueKey[2275] = new AttrTypeAttrTypeValueKey(2276,2448,1631,0,0);
		aAttrTypeAttrTypeValueKey[2276] = new AttrTypeAttrTypeValueKey(2277,2448,1632,0,0);
		aAttrTypeAttrTypeValueKey[2277] = new AttrTypeAttrTypeValueKey(2278,2448,1633,0,0);
		aAttrTypeAttrTypeValueKey[2278] = new AttrTypeAttrTypeValueKey(2279,2448,1634,0,0);
		aAttrTypeAttrTypeValueKey[2279] = new AttrTypeAttrTypeValueKey(2280,2448,1635,0,0);
		aAttrTypeAttrTypeValueKey[2280] = new AttrTypeAttrTypeValueKey(2281,2448,1636,0,0);
		aAttrTypeAttrTypeValueKey[2281] = new AttrTypeAttrTypeValueKey(2282,2448,1637,0,0);
		aAttrTypeAttrTypeValueKey[2282] = new AttrTypeAttrTypeValueKey(2283,2448,1638,0,0);
		aAttrTypeAttrTypeValueKey[2283] = new AttrTypeAttrTypeValueKey(2284,2448,1639,0,0);
		aAttrTypeAttrTypeValueKey[2284] = new AttrTypeAttrTypeValueKey(2285,2448,1640,0,0);
		aAttrTypeAttrTypeValueKey[2285] = new AttrTypeAttrTypeValueKey(2286,2448,1641,0,0);
		aAttrTypeAttrTypeValueKey[2286] = new AttrTypeAttrTypeValueKey(2287,2448,1642,0,0);
		aAttrTypeAttrTypeValueKey[2287] = new AttrTypeAttrTypeValueKey(2288,2448,1643,0,0);
		aAttrTypeAttrTypeValueKey[2288] = new AttrTypeAttrTypeValueKey(2289,2448,1644,0,0);
		aAttrTypeAttrTypeValueKey[2289] = new AttrTypeAttrTypeValueKey(2290,2448,1645,0,0);
		aAttrTypeAttrTypeValueKey[2290] = new AttrTypeAttrTypeValueKey(2291,2448,1646,0,0);
		aAttrTypeAttrTypeValueKey[2291] = new AttrTypeAttrTypeValueKey(2292,2448,1647,0,0);
		aAttrTypeAttrTypeValueKey[2292] = new AttrTypeAttrTypeValueKey(2293,2448,1648,0,0);
		aAttrTypeAttrTypeValueKey[2293] = new AttrTypeAttrTypeValueKey(2294,2448,1649,0,0);
		aAttrTypeAttrTypeValueKey[2294] = new AttrTypeAttrTypeValueKey(2295,2448,1650,0,0);
		aAttrTypeAttrTypeValueKey[2295] = new AttrTypeAttrTypeValueKey(2296,2448,1651,0,0);
		aAttrTypeAttrTypeValueKey[2296] = new AttrTypeAttrTypeValueKey(2297,2448,1652,0,0);
		aAttrTypeAttrTypeValueKey[2297] = new AttrTypeAttrTypeValueKey(2298,2448,1653,0,0);
		// The last 2448 row has third argument 1654 and ends at position 700. Slots 2299 to 2398
		// are written by no call, so the next row, 2400 at position 701, already has second
		// argument 2449.
		aAttrTypeAttrTypeValueKey[2298] = new AttrTypeAttrTypeValueKey(2299,2448,1654,0,0);
		}
/**
 * Holds the shared lookup array of attribute type value keys, filled block by block
 * by static loader methods.
 */

  private static void static_load_method_25() {
    // Every row here has second argument 2449, and the third argument is again the first argument
    // minus 645: row 2400 gets 1755, row 2499 gets 1854.
    aAttrTypeAttrTypeValueKey[2399] = (new AttrTypeAttrTypeValueKey(2400, 2449, 1755, 0, 0));
    aAttrTypeAttrTypeValueKey[2400] = (new AttrTypeAttrTypeValueKey(2401, 2449, 1756, 0, 0));
    aAttrTypeAttrTypeValueKey[2401] = (new AttrTypeAttrTypeValueKey(2402, 2449, 1757, 0, 0));
    aAttrTypeAttrTypeValueKey[2402] = (new AttrTypeAttrTypeValueKey(2403, 2449, 1758, 0, 0));
    aAttrTypeAttrTypeValueKey[2403] = (new AttrTypeAttrTypeValueKey(2404, 2449, 1759, 0, 0));
    aAttrTypeAttrTypeValueKey[2404] = (new AttrTypeAttrTypeValueKey(2405, 2449, 1760, 0, 0));
    aAttrTypeAttrTypeValueKey[2405] = (new AttrTypeAttrTypeValueKey(2406, 2449, 1761, 0, 0));
    aAttrTypeAttrTypeValueKey[2406] = (new AttrTypeAttrTypeValueKey(2407, 2449, 1762, 0, 0));
    aAttrTypeAttrTypeValueKey[2407] = (new AttrTypeAttrTypeValueKey(2408, 2449, 1763, 0, 0));
    aAttrTypeAttrTypeValueKey[2408] = (new AttrTypeAttrTypeValueKey(2409, 2449, 1764, 0, 0));
    aAttrTypeAttrTypeValueKey[2409] = (new AttrTypeAttrTypeValueKey(2410, 2449, 1765, 0, 0));
    aAttrTypeAttrTypeValueKey[2410] = (new AttrTypeAttrTypeValueKey(2411, 2449, 1766, 0, 0));
    aAttrTypeAttrTypeValueKey[2411] = (new AttrTypeAttrTypeValueKey(2412, 2449, 1767, 0, 0));
    aAttrTypeAttrTypeValueKey[2412] = (new AttrTypeAttrTypeValueKey(2413, 2449, 1768, 0, 0));
    aAttrTypeAttrTypeValueKey[2413] = (new AttrTypeAttrTypeValueKey(2414, 2449, 1769, 0, 0));
    aAttrTypeAttrTypeValueKey[2414] = (new AttrTypeAttrTypeValueKey(2415, 2449, 1770, 0, 0));
    aAttrTypeAttrTypeValueKey[2415] = (new AttrTypeAttrTypeValueKey(2416, 2449, 1771, 0, 0));
    aAttrTypeAttrTypeValueKey[2416] = (new AttrTypeAttrTypeValueKey(2417, 2449, 1772, 0, 0));
    aAttrTypeAttrTypeValueKey[2417] = (new AttrTypeAttrTypeValueKey(2418, 2449, 1773, 0, 0));
    aAttrTypeAttrTypeValueKey[2418] = (new AttrTypeAttrTypeValueKey(2419, 2449, 1774, 0, 0));
    aAttrTypeAttrTypeValueKey[2419] = (new AttrTypeAttrTypeValueKey(2420, 2449, 1775, 0, 0));
    aAttrTypeAttrTypeValueKey[2420] = (new AttrTypeAttrTypeValueKey(2421, 2449, 1776, 0, 0));
    aAttrTypeAttrTypeValueKey[2421] = (new AttrTypeAttrTypeValueKey(2422, 2449, 1777, 0, 0));
    aAttrTypeAttrTypeValueKey[2422] = (new AttrTypeAttrTypeValueKey(2423, 2449, 1778, 0, 0));
    aAttrTypeAttrTypeValueKey[2423] = (new AttrTypeAttrTypeValueKey(2424, 2449, 1779, 0, 0));
    aAttrTypeAttrTypeValueKey[2424] = (new AttrTypeAttrTypeValueKey(2425, 2449, 1780, 0, 0));
    aAttrTypeAttrTypeValueKey[2425] = (new AttrTypeAttrTypeValueKey(2426, 2449, 1781, 0, 0));
    aAttrTypeAttrTypeValueKey[2426] = (new AttrTypeAttrTypeValueKey(2427, 2449, 1782, 0, 0));
    aAttrTypeAttrTypeValueKey[2427] = (new AttrTypeAttrTypeValueKey(2428, 2449, 1783, 0, 0));
    aAttrTypeAttrTypeValueKey[2428] = (new AttrTypeAttrTypeValueKey(2429, 2449, 1784, 0, 0));
    aAttrTypeAttrTypeValueKey[2429] = (new AttrTypeAttrTypeValueKey(2430, 2449, 1785, 0, 0));
    aAttrTypeAttrTypeValueKey[2430] = (new AttrTypeAttrTypeValueKey(2431, 2449, 1786, 0, 0));
    aAttrTypeAttrTypeValueKey[2431] = (new AttrTypeAttrTypeValueKey(2432, 2449, 1787, 0, 0));
    aAttrTypeAttrTypeValueKey[2432] = (new AttrTypeAttrTypeValueKey(2433, 2449, 1788, 0, 0));
    aAttrTypeAttrTypeValueKey[2433] = (new AttrTypeAttrTypeValueKey(2434, 2449, 1789, 0, 0));
    aAttrTypeAttrTypeValueKey[2434] = (new AttrTypeAttrTypeValueKey(2435, 2449, 1790, 0, 0));
    aAttrTypeAttrTypeValueKey[2435] = (new AttrTypeAttrTypeValueKey(2436, 2449, 1791, 0, 0));
    aAttrTypeAttrTypeValueKey[2436] = (new AttrTypeAttrTypeValueKey(2437, 2449, 1792, 0, 0));
    aAttrTypeAttrTypeValueKey[2437] = (new AttrTypeAttrTypeValueKey(2438, 2449, 1793, 0, 0));
    aAttrTypeAttrTypeValueKey[2438] = (new AttrTypeAttrTypeValueKey(2439, 2449, 1794, 0, 0));
    aAttrTypeAttrTypeValueKey[2439] = (new AttrTypeAttrTypeValueKey(2440, 2449, 1795, 0, 0));
    aAttrTypeAttrTypeValueKey[2440] = (new AttrTypeAttrTypeValueKey(2441, 2449, 1796, 0, 0));
    aAttrTypeAttrTypeValueKey[2441] = (new AttrTypeAttrTypeValueKey(2442, 2449, 1797, 0, 0));
    aAttrTypeAttrTypeValueKey[2442] = (new AttrTypeAttrTypeValueKey(2443, 2449, 1798, 0, 0));
    aAttrTypeAttrTypeValueKey[2443] = (new AttrTypeAttrTypeValueKey(2444, 2449, 1799, 0, 0));
    aAttrTypeAttrTypeValueKey[2444] = (new AttrTypeAttrTypeValueKey(2445, 2449, 1800, 0, 0));
    aAttrTypeAttrTypeValueKey[2445] = (new AttrTypeAttrTypeValueKey(2446, 2449, 1801, 0, 0));
    aAttrTypeAttrTypeValueKey[2446] = (new AttrTypeAttrTypeValueKey(2447, 2449, 1802, 0, 0));
    aAttrTypeAttrTypeValueKey[2447] = (new AttrTypeAttrTypeValueKey(2448, 2449, 1803, 0, 0));
    // Row 2449 has the same number as first and second argument. The two columns match only in
    // value here; the first argument follows the slot-plus-one rule while the second stays 2449
    // for the whole loader.
    aAttrTypeAttrTypeValueKey[2448] = (new AttrTypeAttrTypeValueKey(2449, 2449, 1804, 0, 0));
    aAttrTypeAttrTypeValueKey[2449] = (new AttrTypeAttrTypeValueKey(2450, 2449, 1805, 0, 0));
    aAttrTypeAttrTypeValueKey[2450] = (new AttrTypeAttrTypeValueKey(2451, 2449, 1806, 0, 0));
    aAttrTypeAttrTypeValueKey[2451] = (new AttrTypeAttrTypeValueKey(2452, 2449, 1807, 0, 0));
    aAttrTypeAttrTypeValueKey[2452] = (new AttrTypeAttrTypeValueKey(2453, 2449, 1808, 0, 0));
    aAttrTypeAttrTypeValueKey[2453] = (new AttrTypeAttrTypeValueKey(2454, 2449, 1809, 0, 0));
    aAttrTypeAttrTypeValueKey[2454] = (new AttrTypeAttrTypeValueKey(2455, 2449, 1810, 0, 0));
    aAttrTypeAttrTypeValueKey[2455] = (new AttrTypeAttrTypeValueKey(2456, 2449, 1811, 0, 0));
    aAttrTypeAttrTypeValueKey[2456] = (new AttrTypeAttrTypeValueKey(2457, 2449, 1812, 0, 0));
    aAttrTypeAttrTypeValueKey[2457] = (new AttrTypeAttrTypeValueKey(2458, 2449, 1813, 0, 0));
    aAttrTypeAttrTypeValueKey[2458] = (new AttrTypeAttrTypeValueKey(2459, 2449, 1814, 0, 0));
    aAttrTypeAttrTypeValueKey[2459] = (new AttrTypeAttrTypeValueKey(2460, 2449, 1815, 0, 0));
    aAttrTypeAttrTypeValueKey[2460] = (new AttrTypeAttrTypeValueKey(2461, 2449, 1816, 0, 0));
    aAttrTypeAttrTypeValueKey[2461] = (new AttrTypeAttrTypeValueKey(2462, 2449, 1817, 0, 0));
    aAttrTypeAttrTypeValueKey[2462] = (new AttrTypeAttrTypeValueKey(2463, 2449, 1818, 0, 0));
    aAttrTypeAttrTypeValueKey[2463] = (new AttrTypeAttrTypeValueKey(2464, 2449, 1819, 0, 0));
    aAttrTypeAttrTypeValueKey[2464] = (new AttrTypeAttrTypeValueKey(2465, 2449, 1820, 0, 0));
    aAttrTypeAttrTypeValueKey[2465] = (new AttrTypeAttrTypeValueKey(2466, 2449, 1821, 0, 0));
    aAttrTypeAttrTypeValueKey[2466] = (new AttrTypeAttrTypeValueKey(2467, 2449, 1822, 0, 0));
    aAttrTypeAttrTypeValueKey[2467] = (new AttrTypeAttrTypeValueKey(2468, 2449, 1823, 0, 0));
    aAttrTypeAttrTypeValueKey[2468] = (new AttrTypeAttrTypeValueKey(2469, 2449, 1824, 0, 0));
    aAttrTypeAttrTypeValueKey[2469] = (new AttrTypeAttrTypeValueKey(2470, 2449, 1825, 0, 0));
    aAttrTypeAttrTypeValueKey[2470] = (new AttrTypeAttrTypeValueKey(2471, 2449, 1826, 0, 0));
    aAttrTypeAttrTypeValueKey[2471] = (new AttrTypeAttrTypeValueKey(2472, 2449, 1827, 0, 0));
    aAttrTypeAttrTypeValueKey[2472] = (new AttrTypeAttrTypeValueKey(2473, 2449, 1828, 0, 0));
    aAttrTypeAttrTypeValueKey[2473] = (new AttrTypeAttrTypeValueKey(2474, 2449, 1829, 0, 0));
    aAttrTypeAttrTypeValueKey[2474] = (new AttrTypeAttrTypeValueKey(2475, 2449, 1830, 0, 0));
    aAttrTypeAttrTypeValueKey[2475] = (new AttrTypeAttrTypeValueKey(2476, 2449, 1831, 0, 0));
    aAttrTypeAttrTypeValueKey[2476] = (new AttrTypeAttrTypeValueKey(2477, 2449, 1832, 0, 0));
    aAttrTypeAttrTypeValueKey[2477] = (new AttrTypeAttrTypeValueKey(2478, 2449, 1833, 0, 0));
    aAttrTypeAttrTypeValueKey[2478] = (new AttrTypeAttrTypeValueKey(2479, 2449, 1834, 0, 0));
    aAttrTypeAttrTypeValueKey[2479] = (new AttrTypeAttrTypeValueKey(2480, 2449, 1835, 0, 0));
    aAttrTypeAttrTypeValueKey[2480] = (new AttrTypeAttrTypeValueKey(2481, 2449, 1836, 0, 0));
    aAttrTypeAttrTypeValueKey[2481] = (new AttrTypeAttrTypeValueKey(2482, 2449, 1837, 0, 0));
    aAttrTypeAttrTypeValueKey[2482] = (new AttrTypeAttrTypeValueKey(2483, 2449, 1838, 0, 0));
    aAttrTypeAttrTypeValueKey[2483] = (new AttrTypeAttrTypeValueKey(2484, 2449, 1839, 0, 0));
    aAttrTypeAttrTypeValueKey[2484] = (new AttrTypeAttrTypeValueKey(2485, 2449, 1840, 0, 0));
    aAttrTypeAttrTypeValueKey[2485] = (new AttrTypeAttrTypeValueKey(2486, 2449, 1841, 0, 0));
    aAttrTypeAttrTypeValueKey[2486] = (new AttrTypeAttrTypeValueKey(2487, 2449, 1842, 0, 0));
    aAttrTypeAttrTypeValueKey[2487] = (new AttrTypeAttrTypeValueKey(2488, 2449, 1843, 0, 0));
    aAttrTypeAttrTypeValueKey[2488] = (new AttrTypeAttrTypeValueKey(2489, 2449, 1844, 0, 0));
    aAttrTypeAttrTypeValueKey[2489] = (new AttrTypeAttrTypeValueKey(2490, 2449, 1845, 0, 0));
    aAttrTypeAttrTypeValueKey[2490] = (new AttrTypeAttrTypeValueKey(2491, 2449, 1846, 0, 0));
    aAttrTypeAttrTypeValueKey[2491] = (new AttrTypeAttrTypeValueKey(2492, 2449, 1847, 0, 0));
    aAttrTypeAttrTypeValueKey[2492] = (new AttrTypeAttrTypeValueKey(2493, 2449, 1848, 0, 0));
    aAttrTypeAttrTypeValueKey[2493] = (new AttrTypeAttrTypeValueKey(2494, 2449, 1849, 0, 0));
    aAttrTypeAttrTypeValueKey[2494] = (new AttrTypeAttrTypeValueKey(2495, 2449, 1850, 0, 0));
    aAttrTypeAttrTypeValueKey[2495] = (new AttrTypeAttrTypeValueKey(2496, 2449, 1851, 0, 0));
    aAttrTypeAttrTypeValueKey[2496] = (new AttrTypeAttrTypeValueKey(2497, 2449, 1852, 0, 0));
    aAttrTypeAttrTypeValueKey[2497] = (new AttrTypeAttrTypeValueKey(2498, 2449, 1853, 0, 0));
    // The 2449 group goes on past this loader: static_load_method_26 adds seventeen more rows for
    // it, 2500 to 2516, in the very next slots.
    aAttrTypeAttrTypeValueKey[2498] = (new AttrTypeAttrTypeValueKey(2499, 2449, 1854, 0, 0));
  }
/**
 * A static array holding attribute type value keys, filled block by block by static loading
 * methods.
 */

	private static void static_load_method_26()
	{
		// Continues second argument 2449 for seventeen rows, 2500 to 2516, with third arguments
		// 1855 to 1871, keeping the minus-645 offset.
		aAttrTypeAttrTypeValueKey[2499] = new AttrTypeAttrTypeValueKey(2500,2449,1855,0,0);
		aAttrTypeAttrTypeValueKey[2500] = new AttrTypeAttrTypeValueKey(2501,2449,1856,0,0);
		aAttrTypeAttrTypeValueKey[2501] = new AttrTypeAttrTypeValueKey(2502,2449,1857,0,0);
		aAttrTypeAttrTypeValueKey[2502] = new AttrTypeAttrTypeValueKey(2503,2449,1858,0,0);
		aAttrTypeAttrTypeValueKey[2503] = new AttrTypeAttrTypeValueKey(2504,2449,1859,0,0);
		aAttrTypeAttrTypeValueKey[2504] = new AttrTypeAttrTypeValueKey(2505,2449,1860,0,0);
		aAttrTypeAttrTypeValueKey[2505] = new AttrTypeAttrTypeValueKey(2506,2449,1861,0,0);
		aAttrTypeAttrTypeValueKey[2506] = new AttrTypeAttrTypeValueKey(2507,2449,1862,0,0);
		aAttrTypeAttrTypeValueKey[2507] = new AttrTypeAttrTypeValueKey(2508,2449,1863,0,0);
		aAttrTypeAttrTypeValueKey[2508] = new AttrTypeAttrTypeValueKey(2509,2449,1864,0,0);
		aAttrTypeAttrTypeValueKey[2509] = new AttrTypeAttrTypeValueKey(2510,2449,1865,0,0);
		aAttrTypeAttrTypeValueKey[2510] = new AttrTypeAttrTypeValueKey(2511,2449,1866,0,0);
		aAttrTypeAttrTypeValueKey[2511] = new AttrTypeAttrTypeValueKey(2512,2449,1867,0,0);
		aAttrTypeAttrTypeValueKey[2512] = new AttrTypeAttrTypeValueKey(2513,2449,1868,0,0);
		aAttrTypeAttrTypeValueKey[2513] = new AttrTypeAttrTypeValueKey(2514,2449,1869,0,0);
		aAttrTypeAttrTypeValueKey[2514] = new AttrTypeAttrTypeValueKey(2515,2449,1870,0,0);
		aAttrTypeAttrTypeValueKey[2515] = new AttrTypeAttrTypeValueKey(2516,2449,1871,0,0);
		// The second argument switches to 2450 at row 2517 and stays there for the remaining 83
		// rows, with third arguments 1872 to 1954.
		aAttrTypeAttrTypeValueKey[2516] = new AttrTypeAttrTypeValueKey(2517,2450,1872,0,0);
		aAttrTypeAttrTypeValueKey[2517] = new AttrTypeAttrTypeValueKey(2518,2450,1873,0,0);
		aAttrTypeAttrTypeValueKey[2518] = new AttrTypeAttrTypeValueKey(2519,2450,1874,0,0);
		aAttrTypeAttrTypeValueKey[2519] = new AttrTypeAttrTypeValueKey(2520,2450,1875,0,0);
		aAttrTypeAttrTypeValueKey[2520] = new AttrTypeAttrTypeValueKey(2521,2450,1876,0,0);
		aAttrTypeAttrTypeValueKey[2521] = new AttrTypeAttrTypeValueKey(2522,2450,1877,0,0);
		aAttrTypeAttrTypeValueKey[2522] = new AttrTypeAttrTypeValueKey(2523,2450,1878,0,0);
		aAttrTypeAttrTypeValueKey[2523] = new AttrTypeAttrTypeValueKey(2524,2450,1879,0,0);
		aAttrTypeAttrTypeValueKey[2524] = new AttrTypeAttrTypeValueKey(2525,2450,1880,0,0);
		aAttrTypeAttrTypeValueKey[2525] = new AttrTypeAttrTypeValueKey(2526,2450,1881,0,0);
		aAttrTypeAttrTypeValueKey[2526] = new AttrTypeAttrTypeValueKey(2527,2450,1882,0,0);
		aAttrTypeAttrTypeValueKey[2527] = new AttrTypeAttrTypeValueKey(2528,2450,1883,0,0);
		aAttrTypeAttrTypeValueKey[2528] = new AttrTypeAttrTypeValueKey(2529,2450,1884,0,0);
		aAttrTypeAttrTypeValueKey[2529] = new AttrTypeAttrTypeValueKey(2530,2450,1885,0,0);
		aAttrTypeAttrTypeValueKey[2530] = new AttrTypeAttrTypeValueKey(2531,2450,1886,0,0);
		aAttrTypeAttrTypeValueKey[2531] = new AttrTypeAttrTypeValueKey(2532,2450,1887,0,0);
		aAttrTypeAttrTypeValueKey[2532] = new AttrTypeAttrTypeValueKey(2533,2450,1888,0,0);
		aAttrTypeAttrTypeValueKey[2533] = new AttrTypeAttrTypeValueKey(2534,2450,1889,0,0);
		aAttrTypeAttrTypeValueKey[2534] = new AttrTypeAttrTypeValueKey(2535,2450,1890,0,0);
		aAttrTypeAttrTypeValueKey[2535] = new AttrTypeAttrTypeValueKey(2536,2450,1891,0,0);
		aAttrTypeAttrTypeValueKey[2536] = new AttrTypeAttrTypeValueKey(2537,2450,1892,0,0);
		aAttrTypeAttrTypeValueKey[2537] = new AttrTypeAttrTypeValueKey(2538,2450,1893,0,0);
		aAttrTypeAttrTypeValueKey[2538] = new AttrTypeAttrTypeValueKey(2539,2450,1894,0,0);
		aAttrTypeAttrTypeValueKey[2539] = new AttrTypeAttrTypeValueKey(2540,2450,1895,0,0);
		aAttrTypeAttrTypeValueKey[2540] = new AttrTypeAttrTypeValueKey(2541,2450,1896,0,0);
		aAttrTypeAttrTypeValueKey[2541] = new AttrTypeAttrTypeValueKey(2542,2450,1897,0,0);
		aAttrTypeAttrTypeValueKey[2542] = new AttrTypeAttrTypeValueKey(2543,2450,1898,0,0);
		aAttrTypeAttrTypeValueKey[2543] = new AttrTypeAttrTypeValueKey(2544,2450,1899,0,0);
		aAttrTypeAttrTypeValueKey[2544] = new AttrTypeAttrTypeValueKey(2545,2450,1900,0,0);
		aAttrTypeAttrTypeValueKey[2545] = new AttrTypeAttrTypeValueKey(2546,2450,1901,0,0);
		aAttrTypeAttrTypeValueKey[2546] = new AttrTypeAttrTypeValueKey(2547,2450,1902,0,0);
		aAttrTypeAttrTypeValueKey[2547] = new AttrTypeAttrTypeValueKey(2548,2450,1903,0,0);
		aAttrTypeAttrTypeValueKey[2548] = new AttrTypeAttrTypeValueKey(2549,2450,1904,0,0);
		aAttrTypeAttrTypeValueKey[2549] = new AttrTypeAttrTypeValueKey(2550,2450,1905,0,0);
		aAttrTypeAttrTypeValueKey[2550] = new AttrTypeAttrTypeValueKey(2551,2450,1906,0,0);
		aAttrTypeAttrTypeValueKey[2551] = new AttrTypeAttrTypeValueKey(2552,2450,1907,0,0);
		aAttrTypeAttrTypeValueKey[2552] = new AttrTypeAttrTypeValueKey(2553,2450,1908,0,0);
		aAttrTypeAttrTypeValueKey[2553] = new AttrTypeAttrTypeValueKey(2554,2450,1909,0,0);
		aAttrTypeAttrTypeValueKey[2554] = new AttrTypeAttrTypeValueKey(2555,2450,1910,0,0);
		aAttrTypeAttrTypeValueKey[2555] = new AttrTypeAttrTypeValueKey(2556,2450,1911,0,0);
		aAttrTypeAttrTypeValueKey[2556] = new AttrTypeAttrTypeValueKey(2557,2450,1912,0,0);
		aAttrTypeAttrTypeValueKey[2557] = new AttrTypeAttrTypeValueKey(2558,2450,1913,0,0);
		aAttrTypeAttrTypeValueKey[2558] = new AttrTypeAttrTypeValueKey(2559,2450,1914,0,0);
		aAttrTypeAttrTypeValueKey[2559] = new AttrTypeAttrTypeValueKey(2560,2450,1915,0,0);
		aAttrTypeAttrTypeValueKey[2560] = new AttrTypeAttrTypeValueKey(2561,2450,1916,0,0);
		aAttrTypeAttrTypeValueKey[2561] = new AttrTypeAttrTypeValueKey(2562,2450,1917,0,0);
		aAttrTypeAttrTypeValueKey[2562] = new AttrTypeAttrTypeValueKey(2563,2450,1918,0,0);
		aAttrTypeAttrTypeValueKey[2563] = new AttrTypeAttrTypeValueKey(2564,2450,1919,0,0);
		aAttrTypeAttrTypeValueKey[2564] = new AttrTypeAttrTypeValueKey(2565,2450,1920,0,0);
		aAttrTypeAttrTypeValueKey[2565] = new AttrTypeAttrTypeValueKey(2566,2450,1921,0,0);
		aAttrTypeAttrTypeValueKey[2566] = new AttrTypeAttrTypeValueKey(2567,2450,1922,0,0);
		aAttrTypeAttrTypeValueKey[2567] = new AttrTypeAttrTypeValueKey(2568,2450,1923,0,0);
		aAttrTypeAttrTypeValueKey[2568] = new AttrTypeAttrTypeValueKey(2569,2450,1924,0,0);
		aAttrTypeAttrTypeValueKey[2569] = new AttrTypeAttrTypeValueKey(2570,2450,1925,0,0);
		aAttrTypeAttrTypeValueKey[2570] = new AttrTypeAttrTypeValueKey(2571,2450,1926,0,0);
		aAttrTypeAttrTypeValueKey[2571] = new AttrTypeAttrTypeValueKey(2572,2450,1927,0,0);
		aAttrTypeAttrTypeValueKey[2572] = new AttrTypeAttrTypeValueKey(2573,2450,1928,0,0);
		aAttrTypeAttrTypeValueKey[2573] = new AttrTypeAttrTypeValueKey(2574,2450,1929,0,0);
		aAttrTypeAttrTypeValueKey[2574] = new AttrTypeAttrTypeValueKey(2575,2450,1930,0,0);
		aAttrTypeAttrTypeValueKey[2575] = new AttrTypeAttrTypeValueKey(2576,2450,1931,0,0);
		aAttrTypeAttrTypeValueKey[2576] = new AttrTypeAttrTypeValueKey(2577,2450,1932,0,0);
		aAttrTypeAttrTypeValueKey[2577] = new AttrTypeAttrTypeValueKey(2578,2450,1933,0,0);
		aAttrTypeAttrTypeValueKey[2578] = new AttrTypeAttrTypeValueKey(2579,2450,1934,0,0);
		aAttrTypeAttrTypeValueKey[2579] = new AttrTypeAttrTypeValueKey(2580,2450,1935,0,0);
		aAttrTypeAttrTypeValueKey[2580] = new AttrTypeAttrTypeValueKey(2581,2450,1936,0,0);
		aAttrTypeAttrTypeValueKey[2581] = new AttrTypeAttrTypeValueKey(2582,2450,1937,0,0);
		aAttrTypeAttrTypeValueKey[2582] = new AttrTypeAttrTypeValueKey(2583,2450,1938,0,0);
		aAttrTypeAttrTypeValueKey[2583] = new AttrTypeAttrTypeValueKey(2584,2450,1939,0,0);
		aAttrTypeAttrTypeValueKey[2584] = new AttrTypeAttrTypeValueKey(2585,2450,1940,0,0);
		aAttrTypeAttrTypeValueKey[2585] = new AttrTypeAttrTypeValueKey(2586,2450,1941,0,0);
		aAttrTypeAttrTypeValueKey[2586] = new AttrTypeAttrTypeValueKey(2587,2450,1942,0,0);
		aAttrTypeAttrTypeValueKey[2587] = new AttrTypeAttrTypeValueKey(2588,2450,1943,0,0);
		aAttrTypeAttrTypeValueKey[2588] = new AttrTypeAttrTypeValueKey(2589,2450,1944,0,0);
		aAttrTypeAttrTypeValueKey[2589] = new AttrTypeAttrTypeValueKey(2590,2450,1945,0,0);
		aAttrTypeAttrTypeValueKey[2590] = new AttrTypeAttrTypeValueKey(2591,2450,1946,0,0);
		aAttrTypeAttrTypeValueKey[2591] = new AttrTypeAttrTypeValueKey(2592,2450,1947,0,0);
		aAttrTypeAttrTypeValueKey[2592] = new AttrTypeAttrTypeValueKey(2593,2450,1948,0,0);
		aAttrTypeAttrTypeValueKey[2593] = new AttrTypeAttrTypeValueKey(2594,2450,1949,0,0);
		aAttrTypeAttrTypeValueKey[2594] = new AttrTypeAttrTypeValueKey(2595,2450,1950,0,0);
		aAttrTypeAttrTypeValueKey[2595] = new AttrTypeAttrTypeValueKey(2596,2450,1951,0,0);
		aAttrTypeAttrTypeValueKey[2596] = new AttrTypeAttrTypeValueKey(2597,2450,1952,0,0);
		aAttrTypeAttrTypeValueKey[2597] = new AttrTypeAttrTypeValueKey(2598,2450,1953,0,0);
		// Slots 2599 to 2898 are written by no call, so row 2599 at position 900 is followed by
		// row 2900 at position 901.
		aAttrTypeAttrTypeValueKey[2598] = new AttrTypeAttrTypeValueKey(2599,2450,1954,0,0);
	}
/**
 * Table of {@link AttrTypeAttrTypeValueKey}.
 */


	private static void static_load_method_30() {

		// Second argument 2451 holds the first seventeen rows, 2900 to 2916, with third arguments
		// 2255 to 2271. The offset of 645 between first and third argument carries on from
		// static_load_method_23 despite the unfilled slots in between.
		aAttrTypeAttrTypeValueKey[2899] = new AttrTypeAttrTypeValueKey( 2900, 2451, 2255, 0, 0);
		aAttrTypeAttrTypeValueKey[2900] = new AttrTypeAttrTypeValueKey( 2901, 2451, 2256, 0, 0);
		aAttrTypeAttrTypeValueKey[2901] = new AttrTypeAttrTypeValueKey( 2902, 2451, 2257, 0, 0);
		aAttrTypeAttrTypeValueKey[2902] = new AttrTypeAttrTypeValueKey( 2903, 2451, 2258, 0, 0);
		aAttrTypeAttrTypeValueKey[2903] = new AttrTypeAttrTypeValueKey( 2904, 2451, 2259, 0, 0);
		aAttrTypeAttrTypeValueKey[2904] = new AttrTypeAttrTypeValueKey( 2905, 2451, 2260, 0, 0);
		aAttrTypeAttrTypeValueKey[2905] = new AttrTypeAttrTypeValueKey( 2906, 2451, 2261, 0, 0);
		aAttrTypeAttrTypeValueKey[2906] = new AttrTypeAttrTypeValueKey( 2907, 2451, 2262, 0, 0);
		aAttrTypeAttrTypeValueKey[2907] = new AttrTypeAttrTypeValueKey( 2908, 2451, 2263, 0, 0);
		aAttrTypeAttrTypeValueKey[2908] = new AttrTypeAttrTypeValueKey( 2909, 2451, 2264, 0, 0);
		aAttrTypeAttrTypeValueKey[2909] = new AttrTypeAttrTypeValueKey( 2910, 2451, 2265, 0, 0);
		aAttrTypeAttrTypeValueKey[2910] = new AttrTypeAttrTypeValueKey( 2911, 2451, 2266, 0, 0);
		aAttrTypeAttrTypeValueKey[2911] = new AttrTypeAttrTypeValueKey( 2912, 2451, 2267, 0, 0);
		aAttrTypeAttrTypeValueKey[2912] = new AttrTypeAttrTypeValueKey( 2913, 2451, 2268, 0, 0);
		aAttrTypeAttrTypeValueKey[2913] = new AttrTypeAttrTypeValueKey( 2914, 2451, 2269, 0, 0);
		aAttrTypeAttrTypeValueKey[2914] = new AttrTypeAttrTypeValueKey( 2915, 2451, 2270, 0, 0);
		aAttrTypeAttrTypeValueKey[2915] = new AttrTypeAttrTypeValueKey( 2916, 2451, 2271, 0, 0);
		// Second argument 2452 takes the remaining 83 rows, 2917 to 2999, with third arguments
		// 2272 to 2354.
		aAttrTypeAttrTypeValueKey[2916] = new AttrTypeAttrTypeValueKey( 2917, 2452, 2272, 0, 0);
		aAttrTypeAttrTypeValueKey[2917] = new AttrTypeAttrTypeValueKey( 2918, 2452, 2273, 0, 0);
		aAttrTypeAttrTypeValueKey[2918] = new AttrTypeAttrTypeValueKey( 2919, 2452, 2274, 0, 0);
		aAttrTypeAttrTypeValueKey[2919] = new AttrTypeAttrTypeValueKey( 2920, 2452, 2275, 0, 0);
		aAttrTypeAttrTypeValueKey[2920] = new AttrTypeAttrTypeValueKey( 2921, 2452, 2276, 0, 0);
		aAttrTypeAttrTypeValueKey[2921] = new AttrTypeAttrTypeValueKey( 2922, 2452, 2277, 0, 0);
		aAttrTypeAttrTypeValueKey[2922] = new AttrTypeAttrTypeValueKey( 2923, 2452, 2278, 0, 0);
		aAttrTypeAttrTypeValueKey[2923] = new AttrTypeAttrTypeValueKey( 2924, 2452, 2279, 0, 0);
		aAttrTypeAttrTypeValueKey[2924] = new AttrTypeAttrTypeValueKey( 2925, 2452, 2280, 0, 0);
		aAttrTypeAttrTypeValueKey[2925] = new AttrTypeAttrTypeValueKey( 2926, 2452, 2281, 0, 0);
		aAttrTypeAttrTypeValueKey[2926] = new AttrTypeAttrTypeValueKey( 2927, 2452, 2282, 0, 0);
		aAttrTypeAttrTypeValueKey[2927] = new AttrTypeAttrTypeValueKey( 2928, 2452, 2283, 0, 0);
		aAttrTypeAttrTypeValueKey[2928] = new AttrTypeAttrTypeValueKey( 2929, 2452, 2284, 0, 0);
		aAttrTypeAttrTypeValueKey[2929] = new AttrTypeAttrTypeValueKey( 2930, 2452, 2285, 0, 0);
		aAttrTypeAttrTypeValueKey[2930] = new AttrTypeAttrTypeValueKey( 2931, 2452, 2286, 0, 0);
		aAttrTypeAttrTypeValueKey[2931] = new AttrTypeAttrTypeValueKey( 2932, 2452, 2287, 0, 0);
		aAttrTypeAttrTypeValueKey[2932] = new AttrTypeAttrTypeValueKey( 2933, 2452, 2288, 0, 0);
		aAttrTypeAttrTypeValueKey[2933] = new AttrTypeAttrTypeValueKey( 2934, 2452, 2289, 0, 0);
		aAttrTypeAttrTypeValueKey[2934] = new AttrTypeAttrTypeValueKey( 2935, 2452, 2290, 0, 0);
		aAttrTypeAttrTypeValueKey[2935] = new AttrTypeAttrTypeValueKey( 2936, 2452, 2291, 0, 0);
		aAttrTypeAttrTypeValueKey[2936] = new AttrTypeAttrTypeValueKey( 2937, 2452, 2292, 0, 0);
		aAttrTypeAttrTypeValueKey[2937] = new AttrTypeAttrTypeValueKey( 2938, 2452, 2293, 0, 0);
		aAttrTypeAttrTypeValueKey[2938] = new AttrTypeAttrTypeValueKey( 2939, 2452, 2294, 0, 0);
		aAttrTypeAttrTypeValueKey[2939] = new AttrTypeAttrTypeValueKey( 2940, 2452, 2295, 0, 0);
		aAttrTypeAttrTypeValueKey[2940] = new AttrTypeAttrTypeValueKey( 2941, 2452, 2296, 0, 0);
		aAttrTypeAttrTypeValueKey[2941] = new AttrTypeAttrTypeValueKey( 2942, 2452, 2297, 0, 0);
		aAttrTypeAttrTypeValueKey[2942] = new AttrTypeAttrTypeValueKey( 2943, 2452, 2298, 0, 0);
		aAttrTypeAttrTypeValueKey[2943] = new AttrTypeAttrTypeValueKey( 2944, 2452, 2299, 0, 0);
		aAttrTypeAttrTypeValueKey[2944] = new AttrTypeAttrTypeValueKey( 2945, 2452, 2300, 0, 0);
		aAttrTypeAttrTypeValueKey[2945] = new AttrTypeAttrTypeValueKey( 2946, 2452, 2301, 0, 0);
		aAttrTypeAttrTypeValueKey[2946] = new AttrTypeAttrTypeValueKey( 2947, 2452, 2302, 0, 0);
		aAttrTypeAttrTypeValueKey[2947] = new AttrTypeAttrTypeValueKey( 2948, 2452, 2303, 0, 0);
		aAttrTypeAttrTypeValueKey[2948] = new AttrTypeAttrTypeValueKey( 2949, 2452, 2304, 0, 0);
		aAttrTypeAttrTypeValueKey[2949] = new AttrTypeAttrTypeValueKey( 2950, 2452, 2305, 0, 0);
		aAttrTypeAttrTypeValueKey[2950] = new AttrTypeAttrTypeValueKey( 2951, 2452, 2306, 0, 0);
		aAttrTypeAttrTypeValueKey[2951] = new AttrTypeAttrTypeValueKey( 2952, 2452, 2307, 0, 0);
		aAttrTypeAttrTypeValueKey[2952] = new AttrTypeAttrTypeValueKey( 2953, 2452, 2308, 0, 0);
		aAttrTypeAttrTypeValueKey[2953] = new AttrTypeAttrTypeValueKey( 2954, 2452, 2309, 0, 0);
		aAttrTypeAttrTypeValueKey[2954] = new AttrTypeAttrTypeValueKey( 2955, 2452, 2310, 0, 0);
		aAttrTypeAttrTypeValueKey[2955] = new AttrTypeAttrTypeValueKey( 2956, 2452, 2311, 0, 0);
		aAttrTypeAttrTypeValueKey[2956] = new AttrTypeAttrTypeValueKey( 2957, 2452, 2312, 0, 0);
		aAttrTypeAttrTypeValueKey[2957] = new AttrTypeAttrTypeValueKey( 2958, 2452, 2313, 0, 0);
		aAttrTypeAttrTypeValueKey[2958] = new AttrTypeAttrTypeValueKey( 2959, 2452, 2314, 0, 0);
		aAttrTypeAttrTypeValueKey[2959] = new AttrTypeAttrTypeValueKey( 2960, 2452, 2315, 0, 0);
		aAttrTypeAttrTypeValueKey[2960] = new AttrTypeAttrTypeValueKey( 2961, 2452, 2316, 0, 0);
		aAttrTypeAttrTypeValueKey[2961] = new AttrTypeAttrTypeValueKey( 2962, 2452, 2317, 0, 0);
		aAttrTypeAttrTypeValueKey[2962] = new AttrTypeAttrTypeValueKey( 2963, 2452, 2318, 0, 0);
		aAttrTypeAttrTypeValueKey[2963] = new AttrTypeAttrTypeValueKey( 2964, 2452, 2319, 0, 0);
		aAttrTypeAttrTypeValueKey[2964] = new AttrTypeAttrTypeValueKey( 2965, 2452, 2320, 0, 0);
		aAttrTypeAttrTypeValueKey[2965] = new AttrTypeAttrTypeValueKey( 2966, 2452, 2321, 0, 0);
		aAttrTypeAttrTypeValueKey[2966] = new AttrTypeAttrTypeValueKey( 2967, 2452, 2322, 0, 0);
		aAttrTypeAttrTypeValueKey[2967] = new AttrTypeAttrTypeValueKey( 2968, 2452, 2323, 0, 0);
		aAttrTypeAttrTypeValueKey[2968] = new AttrTypeAttrTypeValueKey( 2969, 2452, 2324, 0, 0);
		aAttrTypeAttrTypeValueKey[2969] = new AttrTypeAttrTypeValueKey( 2970, 2452, 2325, 0, 0);
		aAttrTypeAttrTypeValueKey[2970] = new AttrTypeAttrTypeValueKey( 2971, 2452, 2326, 0, 0);
		aAttrTypeAttrTypeValueKey[2971] = new AttrTypeAttrTypeValueKey( 2972, 2452, 2327, 0, 0);
		aAttrTypeAttrTypeValueKey[2972] = new AttrTypeAttrTypeValueKey( 2973, 2452, 2328, 0, 0);
		aAttrTypeAttrTypeValueKey[2973] = new AttrTypeAttrTypeValueKey( 2974, 2452, 2329, 0, 0);
		aAttrTypeAttrTypeValueKey[2974] = new AttrTypeAttrTypeValueKey( 2975, 2452, 2330, 0, 0);
		aAttrTypeAttrTypeValueKey[2975] = new AttrTypeAttrTypeValueKey( 2976, 2452, 2331, 0, 0);
		aAttrTypeAttrTypeValueKey[2976] = new AttrTypeAttrTypeValueKey( 2977, 2452, 2332, 0, 0);
		aAttrTypeAttrTypeValueKey[2977] = new AttrTypeAttrTypeValueKey( 2978, 2452, 2333, 0, 0);
		aAttrTypeAttrTypeValueKey[2978] = new AttrTypeAttrTypeValueKey( 2979, 2452, 2334, 0, 0);
		aAttrTypeAttrTypeValueKey[2979] = new AttrTypeAttrTypeValueKey( 2980, 2452, 2335, 0, 0);
		aAttrTypeAttrTypeValueKey[2980] = new AttrTypeAttrTypeValueKey( 2981, 2452, 2336, 0, 0);
		aAttrTypeAttrTypeValueKey[2981] = new AttrTypeAttrTypeValueKey( 2982, 2452, 2337, 0, 0);
		aAttrTypeAttrTypeValueKey[2982] = new AttrTypeAttrTypeValueKey( 2983, 2452, 2338, 0, 0);
		aAttrTypeAttrTypeValueKey[2983] = new AttrTypeAttrTypeValueKey( 2984, 2452, 2339, 0, 0);
		aAttrTypeAttrTypeValueKey[2984] = new AttrTypeAttrTypeValueKey( 2985, 2452, 2340, 0, 0);
		aAttrTypeAttrTypeValueKey[2985] = new AttrTypeAttrTypeValueKey( 2986, 2452, 2341, 0, 0);
		aAttrTypeAttrTypeValueKey[2986] = new AttrTypeAttrTypeValueKey( 2987, 2452, 2342, 0, 0);
		aAttrTypeAttrTypeValueKey[2987] = new AttrTypeAttrTypeValueKey( 2988, 2452, 2343, 0, 0);
		aAttrTypeAttrTypeValueKey[2988] = new AttrTypeAttrTypeValueKey( 2989, 2452, 2344, 0, 0);
		aAttrTypeAttrTypeValueKey[2989] = new AttrTypeAttrTypeValueKey( 2990, 2452, 2345, 0, 0);
		aAttrTypeAttrTypeValueKey[2990] = new AttrTypeAttrTypeValueKey( 2991, 2452, 2346, 0, 0);
		aAttrTypeAttrTypeValueKey[2991] = new AttrTypeAttrTypeValueKey( 2992, 2452, 2347, 0, 0);
		aAttrTypeAttrTypeValueKey[2992] = new AttrTypeAttrTypeValueKey( 2993, 2452, 2348, 0, 0);
		aAttrTypeAttrTypeValueKey[2993] = new AttrTypeAttrTypeValueKey( 2994, 2452, 2349, 0, 0);
		aAttrTypeAttrTypeValueKey[2994] = new AttrTypeAttrTypeValueKey( 2995, 2452, 2350, 0, 0);
		aAttrTypeAttrTypeValueKey[2995] = new AttrTypeAttrTypeValueKey( 2996, 2452, 2351, 0, 0);
		aAttrTypeAttrTypeValueKey[2996] = new AttrTypeAttrTypeValueKey( 2997, 2452, 2352, 0, 0);
		aAttrTypeAttrTypeValueKey[2997] = new AttrTypeAttrTypeValueKey( 2998, 2452, 2353, 0, 0);
		// The last row, 2999 with 2354, ends at position 1000. The next stored row is 4200, since
		// slots 2999 to 4198 are filled by none.
		aAttrTypeAttrTypeValueKey[2998] = new AttrTypeAttrTypeValueKey( 2999, 2452, 2354, 0, 0);
	}

    // Fills table entries 4199 to 4298.
    private static void static_load_method_43() {
        // The first row stands alone: second argument 1669 with 4 and a fourth argument of 780.
        // The only other place with 4 and 780 is the 3103 row in static_load_method_59.
        aAttrTypeAttrTypeValueKey[4199] = new AttrTypeAttrTypeValueKey(4200,1669, 4, 780, 100);
        // Second argument 1536 gets the 4/103 row before the 5/102 row. Every pair after it in
        // this loader puts the 5 row first.
        aAttrTypeAttrTypeValueKey[4200] = new AttrTypeAttrTypeValueKey(4201,1536, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4201] = new AttrTypeAttrTypeValueKey(4202,1536, 5, 102, 100);
        // From here the second arguments rise from 1227 to 1629, with gaps, two rows each, always
        // 5/102 then 4/103. In this run an odd first argument N marks the 5 row and an even N the
        // 4 row. Example: row 4203 has 5 and row 4204 has 4, both for 1227.
        aAttrTypeAttrTypeValueKey[4202] = new AttrTypeAttrTypeValueKey(4203,1227, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4203] = new AttrTypeAttrTypeValueKey(4204,1227, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4204] = new AttrTypeAttrTypeValueKey(4205,1228, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4205] = new AttrTypeAttrTypeValueKey(4206,1228, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4206] = new AttrTypeAttrTypeValueKey(4207,1229, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4207] = new AttrTypeAttrTypeValueKey(4208,1229, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4208] = new AttrTypeAttrTypeValueKey(4209,1232, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4209] = new AttrTypeAttrTypeValueKey(4210,1232, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4210] = new AttrTypeAttrTypeValueKey(4211,1241, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4211] = new AttrTypeAttrTypeValueKey(4212,1241, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4212] = new AttrTypeAttrTypeValueKey(4213,1245, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4213] = new AttrTypeAttrTypeValueKey(4214,1245, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4214] = new AttrTypeAttrTypeValueKey(4215,1248, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4215] = new AttrTypeAttrTypeValueKey(4216,1248, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4216] = new AttrTypeAttrTypeValueKey(4217,1249, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4217] = new AttrTypeAttrTypeValueKey(4218,1249, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4218] = new AttrTypeAttrTypeValueKey(4219,1250, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4219] = new AttrTypeAttrTypeValueKey(4220,1250, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4220] = new AttrTypeAttrTypeValueKey(4221,1251, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4221] = new AttrTypeAttrTypeValueKey(4222,1251, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4222] = new AttrTypeAttrTypeValueKey(4223,1252, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4223] = new AttrTypeAttrTypeValueKey(4224,1252, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4224] = new AttrTypeAttrTypeValueKey(4225,1255, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4225] = new AttrTypeAttrTypeValueKey(4226,1255, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4226] = new AttrTypeAttrTypeValueKey(4227,1263, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4227] = new AttrTypeAttrTypeValueKey(4228,1263, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4228] = new AttrTypeAttrTypeValueKey(4229,1266, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4229] = new AttrTypeAttrTypeValueKey(4230,1266, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4230] = new AttrTypeAttrTypeValueKey(4231,1267, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4231] = new AttrTypeAttrTypeValueKey(4232,1267, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4232] = new AttrTypeAttrTypeValueKey(4233,1268, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4233] = new AttrTypeAttrTypeValueKey(4234,1268, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4234] = new AttrTypeAttrTypeValueKey(4235,1269, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4235] = new AttrTypeAttrTypeValueKey(4236,1269, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4236] = new AttrTypeAttrTypeValueKey(4237,1270, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4237] = new AttrTypeAttrTypeValueKey(4238,1270, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4238] = new AttrTypeAttrTypeValueKey(4239,1271, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4239] = new AttrTypeAttrTypeValueKey(4240,1271, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4240] = new AttrTypeAttrTypeValueKey(4241,1272, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4241] = new AttrTypeAttrTypeValueKey(4242,1272, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4242] = new AttrTypeAttrTypeValueKey(4243,1273, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4243] = new AttrTypeAttrTypeValueKey(4244,1273, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4244] = new AttrTypeAttrTypeValueKey(4245,1274, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4245] = new AttrTypeAttrTypeValueKey(4246,1274, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4246] = new AttrTypeAttrTypeValueKey(4247,1275, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4247] = new AttrTypeAttrTypeValueKey(4248,1275, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4248] = new AttrTypeAttrTypeValueKey(4249,1277, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4249] = new AttrTypeAttrTypeValueKey(4250,1277, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4250] = new AttrTypeAttrTypeValueKey(4251,1297, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4251] = new AttrTypeAttrTypeValueKey(4252,1297, 4, 103, 100);
        // Row 4251 is written to slot 4250 and lands at position 1052, because 3198 slots before
        // it are unfilled.
        aAttrTypeAttrTypeValueKey[4252] = new AttrTypeAttrTypeValueKey(4253,1388, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4253] = new AttrTypeAttrTypeValueKey(4254,1388, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4254] = new AttrTypeAttrTypeValueKey(4255,1419, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4255] = new AttrTypeAttrTypeValueKey(4256,1419, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4256] = new AttrTypeAttrTypeValueKey(4257,1444, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4257] = new AttrTypeAttrTypeValueKey(4258,1444, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4258] = new AttrTypeAttrTypeValueKey(4259,1445, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4259] = new AttrTypeAttrTypeValueKey(4260,1445, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4260] = new AttrTypeAttrTypeValueKey(4261,1446, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4261] = new AttrTypeAttrTypeValueKey(4262,1446, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4262] = new AttrTypeAttrTypeValueKey(4263,1460, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4263] = new AttrTypeAttrTypeValueKey(4264,1460, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4264] = new AttrTypeAttrTypeValueKey(4265,1469, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4265] = new AttrTypeAttrTypeValueKey(4266,1469, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4266] = new AttrTypeAttrTypeValueKey(4267,1503, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4267] = new AttrTypeAttrTypeValueKey(4268,1503, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4268] = new AttrTypeAttrTypeValueKey(4269,1506, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4269] = new AttrTypeAttrTypeValueKey(4270,1506, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4270] = new AttrTypeAttrTypeValueKey(4271,1510, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4271] = new AttrTypeAttrTypeValueKey(4272,1510, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4272] = new AttrTypeAttrTypeValueKey(4273,1511, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4273] = new AttrTypeAttrTypeValueKey(4274,1511, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4274] = new AttrTypeAttrTypeValueKey(4275,1518, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4275] = new AttrTypeAttrTypeValueKey(4276,1518, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4276] = new AttrTypeAttrTypeValueKey(4277,1519, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4277] = new AttrTypeAttrTypeValueKey(4278,1519, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4278] = new AttrTypeAttrTypeValueKey(4279,1520, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4279] = new AttrTypeAttrTypeValueKey(4280,1520, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4280] = new AttrTypeAttrTypeValueKey(4281,1521, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4281] = new AttrTypeAttrTypeValueKey(4282,1521, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4282] = new AttrTypeAttrTypeValueKey(4283,1523, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4283] = new AttrTypeAttrTypeValueKey(4284,1523, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4284] = new AttrTypeAttrTypeValueKey(4285,1534, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4285] = new AttrTypeAttrTypeValueKey(4286,1534, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4286] = new AttrTypeAttrTypeValueKey(4287,1537, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4287] = new AttrTypeAttrTypeValueKey(4288,1537, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4288] = new AttrTypeAttrTypeValueKey(4289,1587, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4289] = new AttrTypeAttrTypeValueKey(4290,1587, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4290] = new AttrTypeAttrTypeValueKey(4291,1592, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4291] = new AttrTypeAttrTypeValueKey(4292,1592, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4292] = new AttrTypeAttrTypeValueKey(4293,1593, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4293] = new AttrTypeAttrTypeValueKey(4294,1593, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4294] = new AttrTypeAttrTypeValueKey(4295,1594, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4295] = new AttrTypeAttrTypeValueKey(4296,1594, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[4296] = new AttrTypeAttrTypeValueKey(4297,1629, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[4297] = new AttrTypeAttrTypeValueKey(4298,1629, 4, 103, 100);
        // The loader ends with the 5 row for 1645 at position 1100. Slot 4299 is written by no
        // call, so no 4 row follows it, and row 4800 comes next at position 1101.
        aAttrTypeAttrTypeValueKey[4298] = new AttrTypeAttrTypeValueKey(4299,1645, 5, 102, 100);
    }
/**
 * Fills a shared table of AttrTypeAttrTypeValueKey entries.
 */

    /**
     * Fills the entries from index 4799 through 4898.
     */
    private static void static_load_method_49() {
        // Each second argument from 2869 to 2918 gets two rows, 1058/103 first and 1059/102
        // second. For row N the second argument is 2869 + (N - 4800) / 2 in integer division, and
        // an even N is the 1058 row. Example: N = 4851 gives 2869 + 25 = 2894 with 1059, matching
        // its line.
        aAttrTypeAttrTypeValueKey[4799] = new AttrTypeAttrTypeValueKey(4800, 2869, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4800] = new AttrTypeAttrTypeValueKey(4801, 2869, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4801] = new AttrTypeAttrTypeValueKey(4802, 2870, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4802] = new AttrTypeAttrTypeValueKey(4803, 2870, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4803] = new AttrTypeAttrTypeValueKey(4804, 2871, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4804] = new AttrTypeAttrTypeValueKey(4805, 2871, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4805] = new AttrTypeAttrTypeValueKey(4806, 2872, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4806] = new AttrTypeAttrTypeValueKey(4807, 2872, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4807] = new AttrTypeAttrTypeValueKey(4808, 2873, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4808] = new AttrTypeAttrTypeValueKey(4809, 2873, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4809] = new AttrTypeAttrTypeValueKey(4810, 2874, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4810] = new AttrTypeAttrTypeValueKey(4811, 2874, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4811] = new AttrTypeAttrTypeValueKey(4812, 2875, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4812] = new AttrTypeAttrTypeValueKey(4813, 2875, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4813] = new AttrTypeAttrTypeValueKey(4814, 2876, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4814] = new AttrTypeAttrTypeValueKey(4815, 2876, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4815] = new AttrTypeAttrTypeValueKey(4816, 2877, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4816] = new AttrTypeAttrTypeValueKey(4817, 2877, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4817] = new AttrTypeAttrTypeValueKey(4818, 2878, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4818] = new AttrTypeAttrTypeValueKey(4819, 2878, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4819] = new AttrTypeAttrTypeValueKey(4820, 2879, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4820] = new AttrTypeAttrTypeValueKey(4821, 2879, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4821] = new AttrTypeAttrTypeValueKey(4822, 2880, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4822] = new AttrTypeAttrTypeValueKey(4823, 2880, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4823] = new AttrTypeAttrTypeValueKey(4824, 2881, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4824] = new AttrTypeAttrTypeValueKey(4825, 2881, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4825] = new AttrTypeAttrTypeValueKey(4826, 2882, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4826] = new AttrTypeAttrTypeValueKey(4827, 2882, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4827] = new AttrTypeAttrTypeValueKey(4828, 2883, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4828] = new AttrTypeAttrTypeValueKey(4829, 2883, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4829] = new AttrTypeAttrTypeValueKey(4830, 2884, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4830] = new AttrTypeAttrTypeValueKey(4831, 2884, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4831] = new AttrTypeAttrTypeValueKey(4832, 2885, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4832] = new AttrTypeAttrTypeValueKey(4833, 2885, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4833] = new AttrTypeAttrTypeValueKey(4834, 2886, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4834] = new AttrTypeAttrTypeValueKey(4835, 2886, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4835] = new AttrTypeAttrTypeValueKey(4836, 2887, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4836] = new AttrTypeAttrTypeValueKey(4837, 2887, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4837] = new AttrTypeAttrTypeValueKey(4838, 2888, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4838] = new AttrTypeAttrTypeValueKey(4839, 2888, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4839] = new AttrTypeAttrTypeValueKey(4840, 2889, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4840] = new AttrTypeAttrTypeValueKey(4841, 2889, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4841] = new AttrTypeAttrTypeValueKey(4842, 2890, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4842] = new AttrTypeAttrTypeValueKey(4843, 2890, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4843] = new AttrTypeAttrTypeValueKey(4844, 2891, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4844] = new AttrTypeAttrTypeValueKey(4845, 2891, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4845] = new AttrTypeAttrTypeValueKey(4846, 2892, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4846] = new AttrTypeAttrTypeValueKey(4847, 2892, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4847] = new AttrTypeAttrTypeValueKey(4848, 2893, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4848] = new AttrTypeAttrTypeValueKey(4849, 2893, 1059, 102, 100);
        // Row 4850, the first for 2894, sits at position 1151 after compaction, and its partner
        // 4851 is at 1152.
        aAttrTypeAttrTypeValueKey[4849] = new AttrTypeAttrTypeValueKey(4850, 2894, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4850] = new AttrTypeAttrTypeValueKey(4851, 2894, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4851] = new AttrTypeAttrTypeValueKey(4852, 2895, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4852] = new AttrTypeAttrTypeValueKey(4853, 2895, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4853] = new AttrTypeAttrTypeValueKey(4854, 2896, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4854] = new AttrTypeAttrTypeValueKey(4855, 2896, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4855] = new AttrTypeAttrTypeValueKey(4856, 2897, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4856] = new AttrTypeAttrTypeValueKey(4857, 2897, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4857] = new AttrTypeAttrTypeValueKey(4858, 2898, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4858] = new AttrTypeAttrTypeValueKey(4859, 2898, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4859] = new AttrTypeAttrTypeValueKey(4860, 2899, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4860] = new AttrTypeAttrTypeValueKey(4861, 2899, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4861] = new AttrTypeAttrTypeValueKey(4862, 2900, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4862] = new AttrTypeAttrTypeValueKey(4863, 2900, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4863] = new AttrTypeAttrTypeValueKey(4864, 2901, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4864] = new AttrTypeAttrTypeValueKey(4865, 2901, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4865] = new AttrTypeAttrTypeValueKey(4866, 2902, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4866] = new AttrTypeAttrTypeValueKey(4867, 2902, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4867] = new AttrTypeAttrTypeValueKey(4868, 2903, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4868] = new AttrTypeAttrTypeValueKey(4869, 2903, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4869] = new AttrTypeAttrTypeValueKey(4870, 2904, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4870] = new AttrTypeAttrTypeValueKey(4871, 2904, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4871] = new AttrTypeAttrTypeValueKey(4872, 2905, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4872] = new AttrTypeAttrTypeValueKey(4873, 2905, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4873] = new AttrTypeAttrTypeValueKey(4874, 2906, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4874] = new AttrTypeAttrTypeValueKey(4875, 2906, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4875] = new AttrTypeAttrTypeValueKey(4876, 2907, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4876] = new AttrTypeAttrTypeValueKey(4877, 2907, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4877] = new AttrTypeAttrTypeValueKey(4878, 2908, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4878] = new AttrTypeAttrTypeValueKey(4879, 2908, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4879] = new AttrTypeAttrTypeValueKey(4880, 2909, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4880] = new AttrTypeAttrTypeValueKey(4881, 2909, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4881] = new AttrTypeAttrTypeValueKey(4882, 2910, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4882] = new AttrTypeAttrTypeValueKey(4883, 2910, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4883] = new AttrTypeAttrTypeValueKey(4884, 2911, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4884] = new AttrTypeAttrTypeValueKey(4885, 2911, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4885] = new AttrTypeAttrTypeValueKey(4886, 2912, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4886] = new AttrTypeAttrTypeValueKey(4887, 2912, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4887] = new AttrTypeAttrTypeValueKey(4888, 2913, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4888] = new AttrTypeAttrTypeValueKey(4889, 2913, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4889] = new AttrTypeAttrTypeValueKey(4890, 2914, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4890] = new AttrTypeAttrTypeValueKey(4891, 2914, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4891] = new AttrTypeAttrTypeValueKey(4892, 2915, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4892] = new AttrTypeAttrTypeValueKey(4893, 2915, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4893] = new AttrTypeAttrTypeValueKey(4894, 2916, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4894] = new AttrTypeAttrTypeValueKey(4895, 2916, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4895] = new AttrTypeAttrTypeValueKey(4896, 2917, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4896] = new AttrTypeAttrTypeValueKey(4897, 2917, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4897] = new AttrTypeAttrTypeValueKey(4898, 2918, 1058, 103, 100);
        // The last pair ends at slot 4898. Slots 4899 to 4998 are written by no call, so row 5000
        // follows at position 1201.
        aAttrTypeAttrTypeValueKey[4898] = new AttrTypeAttrTypeValueKey(4899, 2918, 1059, 102, 100);
    }
/**
 * Holds a table of AttrTypeAttrTypeValueKey entries. The shared array is
 * filled range by range with entries built from fixed numeric values.
 */

	private static void static_load_method_51()
	{
		// From here through static_load_method_57, except its last two rows, two formulas give
		// every value from the first argument N. The third argument is N - 979. The second is 2953
		// + (N - 4998) / 5 in integer division, so each second argument covers five rows. Example:
		// N = 5050 gives third 4071 and second 2953 + 52 / 5 = 2963, as on its line.
		aAttrTypeAttrTypeValueKey[4999] = new AttrTypeAttrTypeValueKey(5000, 2953, 4021, 0, 0);
		aAttrTypeAttrTypeValueKey[5000] = new AttrTypeAttrTypeValueKey(5001, 2953, 4022, 0, 0);
		aAttrTypeAttrTypeValueKey[5001] = new AttrTypeAttrTypeValueKey(5002, 2953, 4023, 0, 0);
		// Second argument 2953 has three rows here, 5000 to 5002. 2954 opens the first block of
		// five, rows 5003 to 5007.
		aAttrTypeAttrTypeValueKey[5002] = new AttrTypeAttrTypeValueKey(5003, 2954, 4024, 0, 0);
		aAttrTypeAttrTypeValueKey[5003] = new AttrTypeAttrTypeValueKey(5004, 2954, 4025, 0, 0);
		aAttrTypeAttrTypeValueKey[5004] = new AttrTypeAttrTypeValueKey(5005, 2954, 4026, 0, 0);
		aAttrTypeAttrTypeValueKey[5005] = new AttrTypeAttrTypeValueKey(5006, 2954, 4027, 0, 0);
		aAttrTypeAttrTypeValueKey[5006] = new AttrTypeAttrTypeValueKey(5007, 2954, 4028, 0, 0);
		aAttrTypeAttrTypeValueKey[5007] = new AttrTypeAttrTypeValueKey(5008, 2955, 4029, 0, 0);
		aAttrTypeAttrTypeValueKey[5008] = new AttrTypeAttrTypeValueKey(5009, 2955, 4030, 0, 0);
		aAttrTypeAttrTypeValueKey[5009] = new AttrTypeAttrTypeValueKey(5010, 2955, 4031, 0, 0);
		aAttrTypeAttrTypeValueKey[5010] = new AttrTypeAttrTypeValueKey(5011, 2955, 4032, 0, 0);
		aAttrTypeAttrTypeValueKey[5011] = new AttrTypeAttrTypeValueKey(5012, 2955, 4033, 0, 0);
		aAttrTypeAttrTypeValueKey[5012] = new AttrTypeAttrTypeValueKey(5013, 2956, 4034, 0, 0);
		aAttrTypeAttrTypeValueKey[5013] = new AttrTypeAttrTypeValueKey(5014, 2956, 4035, 0, 0);
		aAttrTypeAttrTypeValueKey[5014] = new AttrTypeAttrTypeValueKey(5015, 2956, 4036, 0, 0);
		aAttrTypeAttrTypeValueKey[5015] = new AttrTypeAttrTypeValueKey(5016, 2956, 4037, 0, 0);
		aAttrTypeAttrTypeValueKey[5016] = new AttrTypeAttrTypeValueKey(5017, 2956, 4038, 0, 0);
		aAttrTypeAttrTypeValueKey[5017] = new AttrTypeAttrTypeValueKey(5018, 2957, 4039, 0, 0);
		aAttrTypeAttrTypeValueKey[5018] = new AttrTypeAttrTypeValueKey(5019, 2957, 4040, 0, 0);
		aAttrTypeAttrTypeValueKey[5019] = new AttrTypeAttrTypeValueKey(5020, 2957, 4041, 0, 0);
		aAttrTypeAttrTypeValueKey[5020] = new AttrTypeAttrTypeValueKey(5021, 2957, 4042, 0, 0);
		aAttrTypeAttrTypeValueKey[5021] = new AttrTypeAttrTypeValueKey(5022, 2957, 4043, 0, 0);
		aAttrTypeAttrTypeValueKey[5022] = new AttrTypeAttrTypeValueKey(5023, 2958, 4044, 0, 0);
		aAttrTypeAttrTypeValueKey[5023] = new AttrTypeAttrTypeValueKey(5024, 2958, 4045, 0, 0);
		aAttrTypeAttrTypeValueKey[5024] = new AttrTypeAttrTypeValueKey(5025, 2958, 4046, 0, 0);
		aAttrTypeAttrTypeValueKey[5025] = new AttrTypeAttrTypeValueKey(5026, 2958, 4047, 0, 0);
		aAttrTypeAttrTypeValueKey[5026] = new AttrTypeAttrTypeValueKey(5027, 2958, 4048, 0, 0);
		aAttrTypeAttrTypeValueKey[5027] = new AttrTypeAttrTypeValueKey(5028, 2959, 4049, 0, 0);
		aAttrTypeAttrTypeValueKey[5028] = new AttrTypeAttrTypeValueKey(5029, 2959, 4050, 0, 0);
		aAttrTypeAttrTypeValueKey[5029] = new AttrTypeAttrTypeValueKey(5030, 2959, 4051, 0, 0);
		aAttrTypeAttrTypeValueKey[5030] = new AttrTypeAttrTypeValueKey(5031, 2959, 4052, 0, 0);
		aAttrTypeAttrTypeValueKey[5031] = new AttrTypeAttrTypeValueKey(5032, 2959, 4053, 0, 0);
		aAttrTypeAttrTypeValueKey[5032] = new AttrTypeAttrTypeValueKey(5033, 2960, 4054, 0, 0);
		aAttrTypeAttrTypeValueKey[5033] = new AttrTypeAttrTypeValueKey(5034, 2960, 4055, 0, 0);
		aAttrTypeAttrTypeValueKey[5034] = new AttrTypeAttrTypeValueKey(5035, 2960, 4056, 0, 0);
		aAttrTypeAttrTypeValueKey[5035] = new AttrTypeAttrTypeValueKey(5036, 2960, 4057, 0, 0);
		aAttrTypeAttrTypeValueKey[5036] = new AttrTypeAttrTypeValueKey(5037, 2960, 4058, 0, 0);
		aAttrTypeAttrTypeValueKey[5037] = new AttrTypeAttrTypeValueKey(5038, 2961, 4059, 0, 0);
		aAttrTypeAttrTypeValueKey[5038] = new AttrTypeAttrTypeValueKey(5039, 2961, 4060, 0, 0);
		aAttrTypeAttrTypeValueKey[5039] = new AttrTypeAttrTypeValueKey(5040, 2961, 4061, 0, 0);
		aAttrTypeAttrTypeValueKey[5040] = new AttrTypeAttrTypeValueKey(5041, 2961, 4062, 0, 0);
		aAttrTypeAttrTypeValueKey[5041] = new AttrTypeAttrTypeValueKey(5042, 2961, 4063, 0, 0);
		aAttrTypeAttrTypeValueKey[5042] = new AttrTypeAttrTypeValueKey(5043, 2962, 4064, 0, 0);
		aAttrTypeAttrTypeValueKey[5043] = new AttrTypeAttrTypeValueKey(5044, 2962, 4065, 0, 0);
		aAttrTypeAttrTypeValueKey[5044] = new AttrTypeAttrTypeValueKey(5045, 2962, 4066, 0, 0);
		aAttrTypeAttrTypeValueKey[5045] = new AttrTypeAttrTypeValueKey(5046, 2962, 4067, 0, 0);
		aAttrTypeAttrTypeValueKey[5046] = new AttrTypeAttrTypeValueKey(5047, 2962, 4068, 0, 0);
		aAttrTypeAttrTypeValueKey[5047] = new AttrTypeAttrTypeValueKey(5048, 2963, 4069, 0, 0);
		aAttrTypeAttrTypeValueKey[5048] = new AttrTypeAttrTypeValueKey(5049, 2963, 4070, 0, 0);
		aAttrTypeAttrTypeValueKey[5049] = new AttrTypeAttrTypeValueKey(5050, 2963, 4071, 0, 0);
		aAttrTypeAttrTypeValueKey[5050] = new AttrTypeAttrTypeValueKey(5051, 2963, 4072, 0, 0);
		aAttrTypeAttrTypeValueKey[5051] = new AttrTypeAttrTypeValueKey(5052, 2963, 4073, 0, 0);
		aAttrTypeAttrTypeValueKey[5052] = new AttrTypeAttrTypeValueKey(5053, 2964, 4074, 0, 0);
		aAttrTypeAttrTypeValueKey[5053] = new AttrTypeAttrTypeValueKey(5054, 2964, 4075, 0, 0);
		aAttrTypeAttrTypeValueKey[5054] = new AttrTypeAttrTypeValueKey(5055, 2964, 4076, 0, 0);
		aAttrTypeAttrTypeValueKey[5055] = new AttrTypeAttrTypeValueKey(5056, 2964, 4077, 0, 0);
		aAttrTypeAttrTypeValueKey[5056] = new AttrTypeAttrTypeValueKey(5057, 2964, 4078, 0, 0);
		aAttrTypeAttrTypeValueKey[5057] = new AttrTypeAttrTypeValueKey(5058, 2965, 4079, 0, 0);
		aAttrTypeAttrTypeValueKey[5058] = new AttrTypeAttrTypeValueKey(5059, 2965, 4080, 0, 0);
		aAttrTypeAttrTypeValueKey[5059] = new AttrTypeAttrTypeValueKey(5060, 2965, 4081, 0, 0);
		aAttrTypeAttrTypeValueKey[5060] = new AttrTypeAttrTypeValueKey(5061, 2965, 4082, 0, 0);
		aAttrTypeAttrTypeValueKey[5061] = new AttrTypeAttrTypeValueKey(5062, 2965, 4083, 0, 0);
		aAttrTypeAttrTypeValueKey[5062] = new AttrTypeAttrTypeValueKey(5063, 2966, 4084, 0, 0);
		aAttrTypeAttrTypeValueKey[5063] = new AttrTypeAttrTypeValueKey(5064, 2966, 4085, 0, 0);
		aAttrTypeAttrTypeValueKey[5064] = new AttrTypeAttrTypeValueKey(5065, 2966, 4086, 0, 0);
		aAttrTypeAttrTypeValueKey[5065] = new AttrTypeAttrTypeValueKey(5066, 2966, 4087, 0, 0);
		aAttrTypeAttrTypeValueKey[5066] = new AttrTypeAttrTypeValueKey(5067, 2966, 4088, 0, 0);
		aAttrTypeAttrTypeValueKey[5067] = new AttrTypeAttrTypeValueKey(5068, 2967, 4089, 0, 0);
		aAttrTypeAttrTypeValueKey[5068] = new AttrTypeAttrTypeValueKey(5069, 2967, 4090, 0, 0);
		aAttrTypeAttrTypeValueKey[5069] = new AttrTypeAttrTypeValueKey(5070, 2967, 4091, 0, 0);
		aAttrTypeAttrTypeValueKey[5070] = new AttrTypeAttrTypeValueKey(5071, 2967, 4092, 0, 0);
		aAttrTypeAttrTypeValueKey[5071] = new AttrTypeAttrTypeValueKey(5072, 2967, 4093, 0, 0);
		aAttrTypeAttrTypeValueKey[5072] = new AttrTypeAttrTypeValueKey(5073, 2968, 4094, 0, 0);
		aAttrTypeAttrTypeValueKey[5073] = new AttrTypeAttrTypeValueKey(5074, 2968, 4095, 0, 0);
		aAttrTypeAttrTypeValueKey[5074] = new AttrTypeAttrTypeValueKey(5075, 2968, 4096, 0, 0);
		aAttrTypeAttrTypeValueKey[5075] = new AttrTypeAttrTypeValueKey(5076, 2968, 4097, 0, 0);
		aAttrTypeAttrTypeValueKey[5076] = new AttrTypeAttrTypeValueKey(5077, 2968, 4098, 0, 0);
		aAttrTypeAttrTypeValueKey[5077] = new AttrTypeAttrTypeValueKey(5078, 2969, 4099, 0, 0);
		aAttrTypeAttrTypeValueKey[5078] = new AttrTypeAttrTypeValueKey(5079, 2969, 4100, 0, 0);
		aAttrTypeAttrTypeValueKey[5079] = new AttrTypeAttrTypeValueKey(5080, 2969, 4101, 0, 0);
		aAttrTypeAttrTypeValueKey[5080] = new AttrTypeAttrTypeValueKey(5081, 2969, 4102, 0, 0);
		aAttrTypeAttrTypeValueKey[5081] = new AttrTypeAttrTypeValueKey(5082, 2969, 4103, 0, 0);
		aAttrTypeAttrTypeValueKey[5082] = new AttrTypeAttrTypeValueKey(5083, 2970, 4104, 0, 0);
		aAttrTypeAttrTypeValueKey[5083] = new AttrTypeAttrTypeValueKey(5084, 2970, 4105, 0, 0);
		aAttrTypeAttrTypeValueKey[5084] = new AttrTypeAttrTypeValueKey(5085, 2970, 4106, 0, 0);
		aAttrTypeAttrTypeValueKey[5085] = new AttrTypeAttrTypeValueKey(5086, 2970, 4107, 0, 0);
		aAttrTypeAttrTypeValueKey[5086] = new AttrTypeAttrTypeValueKey(5087, 2970, 4108, 0, 0);
		aAttrTypeAttrTypeValueKey[5087] = new AttrTypeAttrTypeValueKey(5088, 2971, 4109, 0, 0);
		aAttrTypeAttrTypeValueKey[5088] = new AttrTypeAttrTypeValueKey(5089, 2971, 4110, 0, 0);
		aAttrTypeAttrTypeValueKey[5089] = new AttrTypeAttrTypeValueKey(5090, 2971, 4111, 0, 0);
		aAttrTypeAttrTypeValueKey[5090] = new AttrTypeAttrTypeValueKey(5091, 2971, 4112, 0, 0);
		aAttrTypeAttrTypeValueKey[5091] = new AttrTypeAttrTypeValueKey(5092, 2971, 4113, 0, 0);
		aAttrTypeAttrTypeValueKey[5092] = new AttrTypeAttrTypeValueKey(5093, 2972, 4114, 0, 0);
		aAttrTypeAttrTypeValueKey[5093] = new AttrTypeAttrTypeValueKey(5094, 2972, 4115, 0, 0);
		aAttrTypeAttrTypeValueKey[5094] = new AttrTypeAttrTypeValueKey(5095, 2972, 4116, 0, 0);
		aAttrTypeAttrTypeValueKey[5095] = new AttrTypeAttrTypeValueKey(5096, 2972, 4117, 0, 0);
		aAttrTypeAttrTypeValueKey[5096] = new AttrTypeAttrTypeValueKey(5097, 2972, 4118, 0, 0);
		// The block for 2973 spans two loaders: rows 5098 and 5099 are here, and 5100 to 5102 open
		// static_load_method_52. Because the slots are consecutive, positions 1299 to 1303 still
		// hold the five rows together.
		aAttrTypeAttrTypeValueKey[5097] = new AttrTypeAttrTypeValueKey(5098, 2973, 4119, 0, 0);
		aAttrTypeAttrTypeValueKey[5098] = new AttrTypeAttrTypeValueKey(5099, 2973, 4120, 0, 0);
	}
/**
 * Static table of AttrTypeAttrTypeValueKey entries.
 */

    // Fills table slots 5099 to 5198.
    private static void static_load_method_52() {
        // Continues the five-row blocks and both formulas. Row 5100 gets third 5100 - 979 = 4121
        // and second 2953 + 102 / 5 = 2973.
        aAttrTypeAttrTypeValueKey[ 5099 ] = new AttrTypeAttrTypeValueKey(5100, 2973, 4121, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5100 ] = new AttrTypeAttrTypeValueKey(5101, 2973, 4122, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5101 ] = new AttrTypeAttrTypeValueKey(5102, 2973, 4123, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5102 ] = new AttrTypeAttrTypeValueKey(5103, 2974, 4124, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5103 ] = new AttrTypeAttrTypeValueKey(5104, 2974, 4125, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5104 ] = new AttrTypeAttrTypeValueKey(5105, 2974, 4126, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5105 ] = new AttrTypeAttrTypeValueKey(5106, 2974, 4127, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5106 ] = new AttrTypeAttrTypeValueKey(5107, 2974, 4128, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5107 ] = new AttrTypeAttrTypeValueKey(5108, 2975, 4129, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5108 ] = new AttrTypeAttrTypeValueKey(5109, 2975, 4130, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5109 ] = new AttrTypeAttrTypeValueKey(5110, 2975, 4131, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5110 ] = new AttrTypeAttrTypeValueKey(5111, 2975, 4132, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5111 ] = new AttrTypeAttrTypeValueKey(5112, 2975, 4133, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5112 ] = new AttrTypeAttrTypeValueKey(5113, 2976, 4134, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5113 ] = new AttrTypeAttrTypeValueKey(5114, 2976, 4135, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5114 ] = new AttrTypeAttrTypeValueKey(5115, 2976, 4136, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5115 ] = new AttrTypeAttrTypeValueKey(5116, 2976, 4137, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5116 ] = new AttrTypeAttrTypeValueKey(5117, 2976, 4138, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5117 ] = new AttrTypeAttrTypeValueKey(5118, 2977, 4139, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5118 ] = new AttrTypeAttrTypeValueKey(5119, 2977, 4140, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5119 ] = new AttrTypeAttrTypeValueKey(5120, 2977, 4141, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5120 ] = new AttrTypeAttrTypeValueKey(5121, 2977, 4142, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5121 ] = new AttrTypeAttrTypeValueKey(5122, 2977, 4143, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5122 ] = new AttrTypeAttrTypeValueKey(5123, 2978, 4144, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5123 ] = new AttrTypeAttrTypeValueKey(5124, 2978, 4145, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5124 ] = new AttrTypeAttrTypeValueKey(5125, 2978, 4146, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5125 ] = new AttrTypeAttrTypeValueKey(5126, 2978, 4147, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5126 ] = new AttrTypeAttrTypeValueKey(5127, 2978, 4148, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5127 ] = new AttrTypeAttrTypeValueKey(5128, 2979, 4149, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5128 ] = new AttrTypeAttrTypeValueKey(5129, 2979, 4150, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5129 ] = new AttrTypeAttrTypeValueKey(5130, 2979, 4151, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5130 ] = new AttrTypeAttrTypeValueKey(5131, 2979, 4152, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5131 ] = new AttrTypeAttrTypeValueKey(5132, 2979, 4153, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5132 ] = new AttrTypeAttrTypeValueKey(5133, 2980, 4154, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5133 ] = new AttrTypeAttrTypeValueKey(5134, 2980, 4155, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5134 ] = new AttrTypeAttrTypeValueKey(5135, 2980, 4156, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5135 ] = new AttrTypeAttrTypeValueKey(5136, 2980, 4157, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5136 ] = new AttrTypeAttrTypeValueKey(5137, 2980, 4158, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5137 ] = new AttrTypeAttrTypeValueKey(5138, 2981, 4159, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5138 ] = new AttrTypeAttrTypeValueKey(5139, 2981, 4160, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5139 ] = new AttrTypeAttrTypeValueKey(5140, 2981, 4161, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5140 ] = new AttrTypeAttrTypeValueKey(5141, 2981, 4162, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5141 ] = new AttrTypeAttrTypeValueKey(5142, 2981, 4163, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5142 ] = new AttrTypeAttrTypeValueKey(5143, 2982, 4164, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5143 ] = new AttrTypeAttrTypeValueKey(5144, 2982, 4165, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5144 ] = new AttrTypeAttrTypeValueKey(5145, 2982, 4166, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5145 ] = new AttrTypeAttrTypeValueKey(5146, 2982, 4167, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5146 ] = new AttrTypeAttrTypeValueKey(5147, 2982, 4168, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5147 ] = new AttrTypeAttrTypeValueKey(5148, 2983, 4169, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5148 ] = new AttrTypeAttrTypeValueKey(5149, 2983, 4170, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5149 ] = new AttrTypeAttrTypeValueKey(5150, 2983, 4171, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5150 ] = new AttrTypeAttrTypeValueKey(5151, 2983, 4172, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5151 ] = new AttrTypeAttrTypeValueKey(5152, 2983, 4173, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5152 ] = new AttrTypeAttrTypeValueKey(5153, 2984, 4174, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5153 ] = new AttrTypeAttrTypeValueKey(5154, 2984, 4175, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5154 ] = new AttrTypeAttrTypeValueKey(5155, 2984, 4176, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5155 ] = new AttrTypeAttrTypeValueKey(5156, 2984, 4177, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5156 ] = new AttrTypeAttrTypeValueKey(5157, 2984, 4178, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5157 ] = new AttrTypeAttrTypeValueKey(5158, 2985, 4179, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5158 ] = new AttrTypeAttrTypeValueKey(5159, 2985, 4180, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5159 ] = new AttrTypeAttrTypeValueKey(5160, 2985, 4181, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5160 ] = new AttrTypeAttrTypeValueKey(5161, 2985, 4182, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5161 ] = new AttrTypeAttrTypeValueKey(5162, 2985, 4183, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5162 ] = new AttrTypeAttrTypeValueKey(5163, 2986, 4184, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5163 ] = new AttrTypeAttrTypeValueKey(5164, 2986, 4185, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5164 ] = new AttrTypeAttrTypeValueKey(5165, 2986, 4186, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5165 ] = new AttrTypeAttrTypeValueKey(5166, 2986, 4187, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5166 ] = new AttrTypeAttrTypeValueKey(5167, 2986, 4188, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5167 ] = new AttrTypeAttrTypeValueKey(5168, 2987, 4189, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5168 ] = new AttrTypeAttrTypeValueKey(5169, 2987, 4190, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5169 ] = new AttrTypeAttrTypeValueKey(5170, 2987, 4191, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5170 ] = new AttrTypeAttrTypeValueKey(5171, 2987, 4192, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5171 ] = new AttrTypeAttrTypeValueKey(5172, 2987, 4193, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5172 ] = new AttrTypeAttrTypeValueKey(5173, 2988, 4194, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5173 ] = new AttrTypeAttrTypeValueKey(5174, 2988, 4195, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5174 ] = new AttrTypeAttrTypeValueKey(5175, 2988, 4196, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5175 ] = new AttrTypeAttrTypeValueKey(5176, 2988, 4197, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5176 ] = new AttrTypeAttrTypeValueKey(5177, 2988, 4198, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5177 ] = new AttrTypeAttrTypeValueKey(5178, 2989, 4199, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5178 ] = new AttrTypeAttrTypeValueKey(5179, 2989, 4200, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5179 ] = new AttrTypeAttrTypeValueKey(5180, 2989, 4201, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5180 ] = new AttrTypeAttrTypeValueKey(5181, 2989, 4202, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5181 ] = new AttrTypeAttrTypeValueKey(5182, 2989, 4203, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5182 ] = new AttrTypeAttrTypeValueKey(5183, 2990, 4204, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5183 ] = new AttrTypeAttrTypeValueKey(5184, 2990, 4205, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5184 ] = new AttrTypeAttrTypeValueKey(5185, 2990, 4206, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5185 ] = new AttrTypeAttrTypeValueKey(5186, 2990, 4207, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5186 ] = new AttrTypeAttrTypeValueKey(5187, 2990, 4208, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5187 ] = new AttrTypeAttrTypeValueKey(5188, 2991, 4209, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5188 ] = new AttrTypeAttrTypeValueKey(5189, 2991, 4210, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5189 ] = new AttrTypeAttrTypeValueKey(5190, 2991, 4211, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5190 ] = new AttrTypeAttrTypeValueKey(5191, 2991, 4212, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5191 ] = new AttrTypeAttrTypeValueKey(5192, 2991, 4213, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5192 ] = new AttrTypeAttrTypeValueKey(5193, 2992, 4214, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5193 ] = new AttrTypeAttrTypeValueKey(5194, 2992, 4215, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5194 ] = new AttrTypeAttrTypeValueKey(5195, 2992, 4216, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5195 ] = new AttrTypeAttrTypeValueKey(5196, 2992, 4217, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5196 ] = new AttrTypeAttrTypeValueKey(5197, 2992, 4218, 0, 0);
        // The block for 2993 also crosses into the next loader: rows 5198 and 5199 are here, and
        // 5200 to 5202 follow.
        aAttrTypeAttrTypeValueKey[ 5197 ] = new AttrTypeAttrTypeValueKey(5198, 2993, 4219, 0, 0);
        aAttrTypeAttrTypeValueKey[ 5198 ] = new AttrTypeAttrTypeValueKey(5199, 2993, 4220, 0, 0);
    }
/**
 * Static table of attribute type and attribute type value key entries, filled in by loader methods.
 */

    private static void static_load_method_53() {
        // Rows 5200 to 5299 keep both formulas. For example, 5250 gives third 4271 and second 2953
        // + 252 / 5 = 3003.
        aAttrTypeAttrTypeValueKey[5199] = new AttrTypeAttrTypeValueKey(5200, 2993, 4221, 0, 0);
        aAttrTypeAttrTypeValueKey[5200] = new AttrTypeAttrTypeValueKey(5201, 2993, 4222, 0, 0);
        aAttrTypeAttrTypeValueKey[5201] = new AttrTypeAttrTypeValueKey(5202, 2993, 4223, 0, 0);
        aAttrTypeAttrTypeValueKey[5202] = new AttrTypeAttrTypeValueKey(5203, 2994, 4224, 0, 0);
        aAttrTypeAttrTypeValueKey[5203] = new AttrTypeAttrTypeValueKey(5204, 2994, 4225, 0, 0);
        aAttrTypeAttrTypeValueKey[5204] = new AttrTypeAttrTypeValueKey(5205, 2994, 4226, 0, 0);
        aAttrTypeAttrTypeValueKey[5205] = new AttrTypeAttrTypeValueKey(5206, 2994, 4227, 0, 0);
        aAttrTypeAttrTypeValueKey[5206] = new AttrTypeAttrTypeValueKey(5207, 2994, 4228, 0, 0);
        aAttrTypeAttrTypeValueKey[5207] = new AttrTypeAttrTypeValueKey(5208, 2995, 4229, 0, 0);
        aAttrTypeAttrTypeValueKey[5208] = new AttrTypeAttrTypeValueKey(5209, 2995, 4230, 0, 0);
        aAttrTypeAttrTypeValueKey[5209] = new AttrTypeAttrTypeValueKey(5210, 2995, 4231, 0, 0);
        aAttrTypeAttrTypeValueKey[5210] = new AttrTypeAttrTypeValueKey(5211, 2995, 4232, 0, 0);
        aAttrTypeAttrTypeValueKey[5211] = new AttrTypeAttrTypeValueKey(5212, 2995, 4233, 0, 0);
        aAttrTypeAttrTypeValueKey[5212] = new AttrTypeAttrTypeValueKey(5213, 2996, 4234, 0, 0);
        aAttrTypeAttrTypeValueKey[5213] = new AttrTypeAttrTypeValueKey(5214, 2996, 4235, 0, 0);
        aAttrTypeAttrTypeValueKey[5214] = new AttrTypeAttrTypeValueKey(5215, 2996, 4236, 0, 0);
        aAttrTypeAttrTypeValueKey[5215] = new AttrTypeAttrTypeValueKey(5216, 2996, 4237, 0, 0);
        aAttrTypeAttrTypeValueKey[5216] = new AttrTypeAttrTypeValueKey(5217, 2996, 4238, 0, 0);
        aAttrTypeAttrTypeValueKey[5217] = new AttrTypeAttrTypeValueKey(5218, 2997, 4239, 0, 0);
        aAttrTypeAttrTypeValueKey[5218] = new AttrTypeAttrTypeValueKey(5219, 2997, 4240, 0, 0);
        aAttrTypeAttrTypeValueKey[5219] = new AttrTypeAttrTypeValueKey(5220, 2997, 4241, 0, 0);
        aAttrTypeAttrTypeValueKey[5220] = new AttrTypeAttrTypeValueKey(5221, 2997, 4242, 0, 0);
        aAttrTypeAttrTypeValueKey[5221] = new AttrTypeAttrTypeValueKey(5222, 2997, 4243, 0, 0);
        aAttrTypeAttrTypeValueKey[5222] = new AttrTypeAttrTypeValueKey(5223, 2998, 4244, 0, 0);
        aAttrTypeAttrTypeValueKey[5223] = new AttrTypeAttrTypeValueKey(5224, 2998, 4245, 0, 0);
        aAttrTypeAttrTypeValueKey[5224] = new AttrTypeAttrTypeValueKey(5225, 2998, 4246, 0, 0);
        aAttrTypeAttrTypeValueKey[5225] = new AttrTypeAttrTypeValueKey(5226, 2998, 4247, 0, 0);
        aAttrTypeAttrTypeValueKey[5226] = new AttrTypeAttrTypeValueKey(5227, 2998, 4248, 0, 0);
        aAttrTypeAttrTypeValueKey[5227] = new AttrTypeAttrTypeValueKey(5228, 2999, 4249, 0, 0);
        aAttrTypeAttrTypeValueKey[5228] = new AttrTypeAttrTypeValueKey(5229, 2999, 4250, 0, 0);
        aAttrTypeAttrTypeValueKey[5229] = new AttrTypeAttrTypeValueKey(5230, 2999, 4251, 0, 0);
        aAttrTypeAttrTypeValueKey[5230] = new AttrTypeAttrTypeValueKey(5231, 2999, 4252, 0, 0);
        aAttrTypeAttrTypeValueKey[5231] = new AttrTypeAttrTypeValueKey(5232, 2999, 4253, 0, 0);
        aAttrTypeAttrTypeValueKey[5232] = new AttrTypeAttrTypeValueKey(5233, 3000, 4254, 0, 0);
        aAttrTypeAttrTypeValueKey[5233] = new AttrTypeAttrTypeValueKey(5234, 3000, 4255, 0, 0);
        aAttrTypeAttrTypeValueKey[5234] = new AttrTypeAttrTypeValueKey(5235, 3000, 4256, 0, 0);
        aAttrTypeAttrTypeValueKey[5235] = new AttrTypeAttrTypeValueKey(5236, 3000, 4257, 0, 0);
        aAttrTypeAttrTypeValueKey[5236] = new AttrTypeAttrTypeValueKey(5237, 3000, 4258, 0, 0);
        aAttrTypeAttrTypeValueKey[5237] = new AttrTypeAttrTypeValueKey(5238, 3001, 4259, 0, 0);
        aAttrTypeAttrTypeValueKey[5238] = new AttrTypeAttrTypeValueKey(5239, 3001, 4260, 0, 0);
        aAttrTypeAttrTypeValueKey[5239] = new AttrTypeAttrTypeValueKey(5240, 3001, 4261, 0, 0);
        aAttrTypeAttrTypeValueKey[5240] = new AttrTypeAttrTypeValueKey(5241, 3001, 4262, 0, 0);
        aAttrTypeAttrTypeValueKey[5241] = new AttrTypeAttrTypeValueKey(5242, 3001, 4263, 0, 0);
        aAttrTypeAttrTypeValueKey[5242] = new AttrTypeAttrTypeValueKey(5243, 3002, 4264, 0, 0);
        aAttrTypeAttrTypeValueKey[5243] = new AttrTypeAttrTypeValueKey(5244, 3002, 4265, 0, 0);
        aAttrTypeAttrTypeValueKey[5244] = new AttrTypeAttrTypeValueKey(5245, 3002, 4266, 0, 0);
        aAttrTypeAttrTypeValueKey[5245] = new AttrTypeAttrTypeValueKey(5246, 3002, 4267, 0, 0);
        aAttrTypeAttrTypeValueKey[5246] = new AttrTypeAttrTypeValueKey(5247, 3002, 4268, 0, 0);
        aAttrTypeAttrTypeValueKey[5247] = new AttrTypeAttrTypeValueKey(5248, 3003, 4269, 0, 0);
        aAttrTypeAttrTypeValueKey[5248] = new AttrTypeAttrTypeValueKey(5249, 3003, 4270, 0, 0);
        aAttrTypeAttrTypeValueKey[5249] = new AttrTypeAttrTypeValueKey(5250, 3003, 4271, 0, 0);
        aAttrTypeAttrTypeValueKey[5250] = new AttrTypeAttrTypeValueKey(5251, 3003, 4272, 0, 0);
        aAttrTypeAttrTypeValueKey[5251] = new AttrTypeAttrTypeValueKey(5252, 3003, 4273, 0, 0);
        aAttrTypeAttrTypeValueKey[5252] = new AttrTypeAttrTypeValueKey(5253, 3004, 4274, 0, 0);
        aAttrTypeAttrTypeValueKey[5253] = new AttrTypeAttrTypeValueKey(5254, 3004, 4275, 0, 0);
        aAttrTypeAttrTypeValueKey[5254] = new AttrTypeAttrTypeValueKey(5255, 3004, 4276, 0, 0);
        aAttrTypeAttrTypeValueKey[5255] = new AttrTypeAttrTypeValueKey(5256, 3004, 4277, 0, 0);
        aAttrTypeAttrTypeValueKey[5256] = new AttrTypeAttrTypeValueKey(5257, 3004, 4278, 0, 0);
        aAttrTypeAttrTypeValueKey[5257] = new AttrTypeAttrTypeValueKey(5258, 3005, 4279, 0, 0);
        aAttrTypeAttrTypeValueKey[5258] = new AttrTypeAttrTypeValueKey(5259, 3005, 4280, 0, 0);
        aAttrTypeAttrTypeValueKey[5259] = new AttrTypeAttrTypeValueKey(5260, 3005, 4281, 0, 0);
        aAttrTypeAttrTypeValueKey[5260] = new AttrTypeAttrTypeValueKey(5261, 3005, 4282, 0, 0);
        aAttrTypeAttrTypeValueKey[5261] = new AttrTypeAttrTypeValueKey(5262, 3005, 4283, 0, 0);
        aAttrTypeAttrTypeValueKey[5262] = new AttrTypeAttrTypeValueKey(5263, 3006, 4284, 0, 0);
        aAttrTypeAttrTypeValueKey[5263] = new AttrTypeAttrTypeValueKey(5264, 3006, 4285, 0, 0);
        aAttrTypeAttrTypeValueKey[5264] = new AttrTypeAttrTypeValueKey(5265, 3006, 4286, 0, 0);
        aAttrTypeAttrTypeValueKey[5265] = new AttrTypeAttrTypeValueKey(5266, 3006, 4287, 0, 0);
        aAttrTypeAttrTypeValueKey[5266] = new AttrTypeAttrTypeValueKey(5267, 3006, 4288, 0, 0);
        aAttrTypeAttrTypeValueKey[5267] = new AttrTypeAttrTypeValueKey(5268, 3007, 4289, 0, 0);
        aAttrTypeAttrTypeValueKey[5268] = new AttrTypeAttrTypeValueKey(5269, 3007, 4290, 0, 0);
        aAttrTypeAttrTypeValueKey[5269] = new AttrTypeAttrTypeValueKey(5270, 3007, 4291, 0, 0);
        aAttrTypeAttrTypeValueKey[5270] = new AttrTypeAttrTypeValueKey(5271, 3007, 4292, 0, 0);
        aAttrTypeAttrTypeValueKey[5271] = new AttrTypeAttrTypeValueKey(5272, 3007, 4293, 0, 0);
        aAttrTypeAttrTypeValueKey[5272] = new AttrTypeAttrTypeValueKey(5273, 3008, 4294, 0, 0);
        aAttrTypeAttrTypeValueKey[5273] = new AttrTypeAttrTypeValueKey(5274, 3008, 4295, 0, 0);
        aAttrTypeAttrTypeValueKey[5274] = new AttrTypeAttrTypeValueKey(5275, 3008, 4296, 0, 0);
        aAttrTypeAttrTypeValueKey[5275] = new AttrTypeAttrTypeValueKey(5276, 3008, 4297, 0, 0);
        aAttrTypeAttrTypeValueKey[5276] = new AttrTypeAttrTypeValueKey(5277, 3008, 4298, 0, 0);
        aAttrTypeAttrTypeValueKey[5277] = new AttrTypeAttrTypeValueKey(5278, 3009, 4299, 0, 0);
        aAttrTypeAttrTypeValueKey[5278] = new AttrTypeAttrTypeValueKey(5279, 3009, 4300, 0, 0);
        aAttrTypeAttrTypeValueKey[5279] = new AttrTypeAttrTypeValueKey(5280, 3009, 4301, 0, 0);
        aAttrTypeAttrTypeValueKey[5280] = new AttrTypeAttrTypeValueKey(5281, 3009, 4302, 0, 0);
        aAttrTypeAttrTypeValueKey[5281] = new AttrTypeAttrTypeValueKey(5282, 3009, 4303, 0, 0);
        aAttrTypeAttrTypeValueKey[5282] = new AttrTypeAttrTypeValueKey(5283, 3010, 4304, 0, 0);
        aAttrTypeAttrTypeValueKey[5283] = new AttrTypeAttrTypeValueKey(5284, 3010, 4305, 0, 0);
        aAttrTypeAttrTypeValueKey[5284] = new AttrTypeAttrTypeValueKey(5285, 3010, 4306, 0, 0);
        aAttrTypeAttrTypeValueKey[5285] = new AttrTypeAttrTypeValueKey(5286, 3010, 4307, 0, 0);
        aAttrTypeAttrTypeValueKey[5286] = new AttrTypeAttrTypeValueKey(5287, 3010, 4308, 0, 0);
        aAttrTypeAttrTypeValueKey[5287] = new AttrTypeAttrTypeValueKey(5288, 3011, 4309, 0, 0);
        aAttrTypeAttrTypeValueKey[5288] = new AttrTypeAttrTypeValueKey(5289, 3011, 4310, 0, 0);
        aAttrTypeAttrTypeValueKey[5289] = new AttrTypeAttrTypeValueKey(5290, 3011, 4311, 0, 0);
        aAttrTypeAttrTypeValueKey[5290] = new AttrTypeAttrTypeValueKey(5291, 3011, 4312, 0, 0);
        aAttrTypeAttrTypeValueKey[5291] = new AttrTypeAttrTypeValueKey(5292, 3011, 4313, 0, 0);
        aAttrTypeAttrTypeValueKey[5292] = new AttrTypeAttrTypeValueKey(5293, 3012, 4314, 0, 0);
        aAttrTypeAttrTypeValueKey[5293] = new AttrTypeAttrTypeValueKey(5294, 3012, 4315, 0, 0);
        aAttrTypeAttrTypeValueKey[5294] = new AttrTypeAttrTypeValueKey(5295, 3012, 4316, 0, 0);
        aAttrTypeAttrTypeValueKey[5295] = new AttrTypeAttrTypeValueKey(5296, 3012, 4317, 0, 0);
        aAttrTypeAttrTypeValueKey[5296] = new AttrTypeAttrTypeValueKey(5297, 3012, 4318, 0, 0);
        // Second argument 3013 ends with two rows, 5298 and 5299. Slots 5299 to 5598 are written
        // by no call, so the next stored row, 5600, starts at position 1501 with second argument
        // 3073.
        aAttrTypeAttrTypeValueKey[5297] = new AttrTypeAttrTypeValueKey(5298, 3013, 4319, 0, 0);
        aAttrTypeAttrTypeValueKey[5298] = new AttrTypeAttrTypeValueKey(5299, 3013, 4320, 0, 0);
    }
/**
 * Static table of attribute type value keys.
 */
  /**
   * Array of instances of TABLE: AttrTypeAttrTypeValueKey
   */

  /**
   * Fills table entries 5599 to 5698.
   */
  private static void static_load_method_57() {

    // The five-row blocks resume at 3073 with three rows. The formulas from static_load_method_51
    // still hold across the 300 unfilled slots: row 5600 gets third 5600 - 979 = 4621 and second
    // 2953 + 602 / 5 = 3073.
    aAttrTypeAttrTypeValueKey[5599] = new AttrTypeAttrTypeValueKey( 5600, 3073, 4621,  0,  0);
    aAttrTypeAttrTypeValueKey[5600] = new AttrTypeAttrTypeValueKey( 5601, 3073, 4622,  0,  0);
    aAttrTypeAttrTypeValueKey[5601] = new AttrTypeAttrTypeValueKey( 5602, 3073, 4623,  0,  0);
    aAttrTypeAttrTypeValueKey[5602] = new AttrTypeAttrTypeValueKey( 5603, 3074, 4624,  0,  0);
    aAttrTypeAttrTypeValueKey[5603] = new AttrTypeAttrTypeValueKey( 5604, 3074, 4625,  0,  0);
    aAttrTypeAttrTypeValueKey[5604] = new AttrTypeAttrTypeValueKey( 5605, 3074, 4626,  0,  0);
    aAttrTypeAttrTypeValueKey[5605] = new AttrTypeAttrTypeValueKey( 5606, 3074, 4627,  0,  0);
    aAttrTypeAttrTypeValueKey[5606] = new AttrTypeAttrTypeValueKey( 5607, 3074, 4628,  0,  0);
    aAttrTypeAttrTypeValueKey[5607] = new AttrTypeAttrTypeValueKey( 5608, 3075, 4629,  0,  0);
    aAttrTypeAttrTypeValueKey[5608] = new AttrTypeAttrTypeValueKey( 5609, 3075, 4630,  0,  0);
    aAttrTypeAttrTypeValueKey[5609] = new AttrTypeAttrTypeValueKey( 5610, 3075, 4631,  0,  0);
    aAttrTypeAttrTypeValueKey[5610] = new AttrTypeAttrTypeValueKey( 5611, 3075, 4632,  0,  0);
    aAttrTypeAttrTypeValueKey[5611] = new AttrTypeAttrTypeValueKey( 5612, 3075, 4633,  0,  0);
    aAttrTypeAttrTypeValueKey[5612] = new AttrTypeAttrTypeValueKey( 5613, 3076, 4634,  0,  0);
    aAttrTypeAttrTypeValueKey[5613] = new AttrTypeAttrTypeValueKey( 5614, 3076, 4635,  0,  0);
    aAttrTypeAttrTypeValueKey[5614] = new AttrTypeAttrTypeValueKey( 5615, 3076, 4636,  0,  0);
    aAttrTypeAttrTypeValueKey[5615] = new AttrTypeAttrTypeValueKey( 5616, 3076, 4637,  0,  0);
    aAttrTypeAttrTypeValueKey[5616] = new AttrTypeAttrTypeValueKey( 5617, 3076, 4638,  0,  0);
    aAttrTypeAttrTypeValueKey[5617] = new AttrTypeAttrTypeValueKey( 5618, 3077, 4639,  0,  0);
    aAttrTypeAttrTypeValueKey[5618] = new AttrTypeAttrTypeValueKey( 5619, 3077, 4640,  0,  0);
    aAttrTypeAttrTypeValueKey[5619] = new AttrTypeAttrTypeValueKey( 5620, 3077, 4641,  0,  0);
    aAttrTypeAttrTypeValueKey[5620] = new AttrTypeAttrTypeValueKey( 5621, 3077, 4642,  0,  0);
    aAttrTypeAttrTypeValueKey[5621] = new AttrTypeAttrTypeValueKey( 5622, 3077, 4643,  0,  0);
    aAttrTypeAttrTypeValueKey[5622] = new AttrTypeAttrTypeValueKey( 5623, 3078, 4644,  0,  0);
    aAttrTypeAttrTypeValueKey[5623] = new AttrTypeAttrTypeValueKey( 5624, 3078, 4645,  0,  0);
    aAttrTypeAttrTypeValueKey[5624] = new AttrTypeAttrTypeValueKey( 5625, 3078, 4646,  0,  0);
    aAttrTypeAttrTypeValueKey[5625] = new AttrTypeAttrTypeValueKey( 5626, 3078, 4647,  0,  0);
    aAttrTypeAttrTypeValueKey[5626] = new AttrTypeAttrTypeValueKey( 5627, 3078, 4648,  0,  0);
    aAttrTypeAttrTypeValueKey[5627] = new AttrTypeAttrTypeValueKey( 5628, 3079, 4649,  0,  0);
    aAttrTypeAttrTypeValueKey[5628] = new AttrTypeAttrTypeValueKey( 5629, 3079, 4650,  0,  0);
    aAttrTypeAttrTypeValueKey[5629] = new AttrTypeAttrTypeValueKey( 5630, 3079, 4651,  0,  0);
    aAttrTypeAttrTypeValueKey[5630] = new AttrTypeAttrTypeValueKey( 5631, 3079, 4652,  0,  0);
    aAttrTypeAttrTypeValueKey[5631] = new AttrTypeAttrTypeValueKey( 5632, 3079, 4653,  0,  0);
    aAttrTypeAttrTypeValueKey[5632] = new AttrTypeAttrTypeValueKey( 5633, 3080, 4654,  0,  0);
    aAttrTypeAttrTypeValueKey[5633] = new AttrTypeAttrTypeValueKey( 5634, 3080, 4655,  0,  0);
    aAttrTypeAttrTypeValueKey[5634] = new AttrTypeAttrTypeValueKey( 5635, 3080, 4656,  0,  0);
    aAttrTypeAttrTypeValueKey[5635] = new AttrTypeAttrTypeValueKey( 5636, 3080, 4657,  0,  0);
    aAttrTypeAttrTypeValueKey[5636] = new AttrTypeAttrTypeValueKey( 5637, 3080, 4658,  0,  0);
    aAttrTypeAttrTypeValueKey[5637] = new AttrTypeAttrTypeValueKey( 5638, 3081, 4659,  0,  0);
    aAttrTypeAttrTypeValueKey[5638] = new AttrTypeAttrTypeValueKey( 5639, 3081, 4660,  0,  0);
    aAttrTypeAttrTypeValueKey[5639] = new AttrTypeAttrTypeValueKey( 5640, 3081, 4661,  0,  0);
    aAttrTypeAttrTypeValueKey[5640] = new AttrTypeAttrTypeValueKey( 5641, 3081, 4662,  0,  0);
    aAttrTypeAttrTypeValueKey[5641] = new AttrTypeAttrTypeValueKey( 5642, 3081, 4663,  0,  0);
    aAttrTypeAttrTypeValueKey[5642] = new AttrTypeAttrTypeValueKey( 5643, 3082, 4664,  0,  0);
    aAttrTypeAttrTypeValueKey[5643] = new AttrTypeAttrTypeValueKey( 5644, 3082, 4665,  0,  0);
    aAttrTypeAttrTypeValueKey[5644] = new AttrTypeAttrTypeValueKey( 5645, 3082, 4666,  0,  0);
    aAttrTypeAttrTypeValueKey[5645] = new AttrTypeAttrTypeValueKey( 5646, 3082, 4667,  0,  0);
    aAttrTypeAttrTypeValueKey[5646] = new AttrTypeAttrTypeValueKey( 5647, 3082, 4668,  0,  0);
    aAttrTypeAttrTypeValueKey[5647] = new AttrTypeAttrTypeValueKey( 5648, 3083, 4669,  0,  0);
    aAttrTypeAttrTypeValueKey[5648] = new AttrTypeAttrTypeValueKey( 5649, 3083, 4670,  0,  0);
    // Row 5650 is written to slot 5649 and lands at position 1551, since 4098 slots before it are
    // unfilled.
    aAttrTypeAttrTypeValueKey[5649] = new AttrTypeAttrTypeValueKey( 5650, 3083, 4671,  0,  0);
    aAttrTypeAttrTypeValueKey[5650] = new AttrTypeAttrTypeValueKey( 5651, 3083, 4672,  0,  0);
    aAttrTypeAttrTypeValueKey[5651] = new AttrTypeAttrTypeValueKey( 5652, 3083, 4673,  0,  0);
    aAttrTypeAttrTypeValueKey[5652] = new AttrTypeAttrTypeValueKey( 5653, 3084, 4674,  0,  0);
    aAttrTypeAttrTypeValueKey[5653] = new AttrTypeAttrTypeValueKey( 5654, 3084, 4675,  0,  0);
    aAttrTypeAttrTypeValueKey[5654] = new AttrTypeAttrTypeValueKey( 5655, 3084, 4676,  0,  0);
    aAttrTypeAttrTypeValueKey[5655] = new AttrTypeAttrTypeValueKey( 5656, 3084, 4677,  0,  0);
    aAttrTypeAttrTypeValueKey[5656] = new AttrTypeAttrTypeValueKey( 5657, 3084, 4678,  0,  0);
    aAttrTypeAttrTypeValueKey[5657] = new AttrTypeAttrTypeValueKey( 5658, 3085, 4679,  0,  0);
    aAttrTypeAttrTypeValueKey[5658] = new AttrTypeAttrTypeValueKey( 5659, 3085, 4680,  0,  0);
    aAttrTypeAttrTypeValueKey[5659] = new AttrTypeAttrTypeValueKey( 5660, 3085, 4681,  0,  0);
    aAttrTypeAttrTypeValueKey[5660] = new AttrTypeAttrTypeValueKey( 5661, 3085, 4682,  0,  0);
    aAttrTypeAttrTypeValueKey[5661] = new AttrTypeAttrTypeValueKey( 5662, 3085, 4683,  0,  0);
    aAttrTypeAttrTypeValueKey[5662] = new AttrTypeAttrTypeValueKey( 5663, 3086, 4684,  0,  0);
    aAttrTypeAttrTypeValueKey[5663] = new AttrTypeAttrTypeValueKey( 5664, 3086, 4685,  0,  0);
    aAttrTypeAttrTypeValueKey[5664] = new AttrTypeAttrTypeValueKey( 5665, 3086, 4686,  0,  0);
    aAttrTypeAttrTypeValueKey[5665] = new AttrTypeAttrTypeValueKey( 5666, 3086, 4687,  0,  0);
    aAttrTypeAttrTypeValueKey[5666] = new AttrTypeAttrTypeValueKey( 5667, 3086, 4688,  0,  0);
    aAttrTypeAttrTypeValueKey[5667] = new AttrTypeAttrTypeValueKey( 5668, 3087, 4689,  0,  0);
    aAttrTypeAttrTypeValueKey[5668] = new AttrTypeAttrTypeValueKey( 5669, 3087, 4690,  0,  0);
    aAttrTypeAttrTypeValueKey[5669] = new AttrTypeAttrTypeValueKey( 5670, 3087, 4691,  0,  0);
    aAttrTypeAttrTypeValueKey[5670] = new AttrTypeAttrTypeValueKey( 5671, 3087, 4692,  0,  0);
    aAttrTypeAttrTypeValueKey[5671] = new AttrTypeAttrTypeValueKey( 5672, 3087, 4693,  0,  0);
    aAttrTypeAttrTypeValueKey[5672] = new AttrTypeAttrTypeValueKey( 5673, 3088, 4694,  0,  0);
    aAttrTypeAttrTypeValueKey[5673] = new AttrTypeAttrTypeValueKey( 5674, 3088, 4695,  0,  0);
    aAttrTypeAttrTypeValueKey[5674] = new AttrTypeAttrTypeValueKey( 5675, 3088, 4696,  0,  0);
    aAttrTypeAttrTypeValueKey[5675] = new AttrTypeAttrTypeValueKey( 5676, 3088, 4697,  0,  0);
    aAttrTypeAttrTypeValueKey[5676] = new AttrTypeAttrTypeValueKey( 5677, 3088, 4698,  0,  0);
    aAttrTypeAttrTypeValueKey[5677] = new AttrTypeAttrTypeValueKey( 5678, 3089, 4699,  0,  0);
    aAttrTypeAttrTypeValueKey[5678] = new AttrTypeAttrTypeValueKey( 5679, 3089, 4700,  0,  0);
    aAttrTypeAttrTypeValueKey[5679] = new AttrTypeAttrTypeValueKey( 5680, 3089, 4701,  0,  0);
    aAttrTypeAttrTypeValueKey[5680] = new AttrTypeAttrTypeValueKey( 5681, 3089, 4702,  0,  0);
    aAttrTypeAttrTypeValueKey[5681] = new AttrTypeAttrTypeValueKey( 5682, 3089, 4703,  0,  0);
    aAttrTypeAttrTypeValueKey[5682] = new AttrTypeAttrTypeValueKey( 5683, 3090, 4704,  0,  0);
    aAttrTypeAttrTypeValueKey[5683] = new AttrTypeAttrTypeValueKey( 5684, 3090, 4705,  0,  0);
    aAttrTypeAttrTypeValueKey[5684] = new AttrTypeAttrTypeValueKey( 5685, 3090, 4706,  0,  0);
    aAttrTypeAttrTypeValueKey[5685] = new AttrTypeAttrTypeValueKey( 5686, 3090, 4707,  0,  0);
    aAttrTypeAttrTypeValueKey[5686] = new AttrTypeAttrTypeValueKey( 5687, 3090, 4708,  0,  0);
    aAttrTypeAttrTypeValueKey[5687] = new AttrTypeAttrTypeValueKey( 5688, 3091, 4709,  0,  0);
    aAttrTypeAttrTypeValueKey[5688] = new AttrTypeAttrTypeValueKey( 5689, 3091, 4710,  0,  0);
    aAttrTypeAttrTypeValueKey[5689] = new AttrTypeAttrTypeValueKey( 5690, 3091, 4711,  0,  0);
    aAttrTypeAttrTypeValueKey[5690] = new AttrTypeAttrTypeValueKey( 5691, 3091, 4712,  0,  0);
    aAttrTypeAttrTypeValueKey[5691] = new AttrTypeAttrTypeValueKey( 5692, 3091, 4713,  0,  0);
    aAttrTypeAttrTypeValueKey[5692] = new AttrTypeAttrTypeValueKey( 5693, 3092, 4714,  0,  0);
    aAttrTypeAttrTypeValueKey[5693] = new AttrTypeAttrTypeValueKey( 5694, 3092, 4715,  0,  0);
    aAttrTypeAttrTypeValueKey[5694] = new AttrTypeAttrTypeValueKey( 5695, 3092, 4716,  0,  0);
    aAttrTypeAttrTypeValueKey[5695] = new AttrTypeAttrTypeValueKey( 5696, 3092, 4717,  0,  0);
    aAttrTypeAttrTypeValueKey[5696] = new AttrTypeAttrTypeValueKey( 5697, 3092, 4718,  0,  0);
    // The last two rows leave the pattern: second argument 2729 with third arguments 3903 and
    // 3904, not values the formulas give. Slots 5699 to 5798 are then filled by none.
    aAttrTypeAttrTypeValueKey[5697] = new AttrTypeAttrTypeValueKey( 5698, 2729, 3903,  0,  0);
    aAttrTypeAttrTypeValueKey[5698] = new AttrTypeAttrTypeValueKey( 5699, 2729, 3904,  0,  0);
  }

	// Fills entries 5799 to 5898 of the attribute type value key table.
	static private void static_load_method_59(){
		// This loader follows no formula. Its groups are short, and several third arguments recur
		// under more than one second argument: 3938 and 3939 go to 2841 here and to 3094 and 3095
		// a few rows down.
		aAttrTypeAttrTypeValueKey[5799]=new AttrTypeAttrTypeValueKey(5800,2841,3938,0,0);
		aAttrTypeAttrTypeValueKey[5800]=new AttrTypeAttrTypeValueKey(5801,2841,3939,0,0);
		// Second argument 2246 takes six rows here, 4719 to 4724, and two more, 1428 and 1429,
		// sixteen slots further on, so its rows are not adjacent.
		aAttrTypeAttrTypeValueKey[5801]=new AttrTypeAttrTypeValueKey(5802,2246,4719,0,0);
		aAttrTypeAttrTypeValueKey[5802]=new AttrTypeAttrTypeValueKey(5803,2246,4720,0,0);
		aAttrTypeAttrTypeValueKey[5803]=new AttrTypeAttrTypeValueKey(5804,2246,4721,0,0);
		aAttrTypeAttrTypeValueKey[5804]=new AttrTypeAttrTypeValueKey(5805,2246,4722,0,0);
		aAttrTypeAttrTypeValueKey[5805]=new AttrTypeAttrTypeValueKey(5806,2246,4723,0,0);
		aAttrTypeAttrTypeValueKey[5806]=new AttrTypeAttrTypeValueKey(5807,2246,4724,0,0);
		aAttrTypeAttrTypeValueKey[5807]=new AttrTypeAttrTypeValueKey(5808,3094,3938,0,0);
		aAttrTypeAttrTypeValueKey[5808]=new AttrTypeAttrTypeValueKey(5809,3094,3939,0,0);
		aAttrTypeAttrTypeValueKey[5809]=new AttrTypeAttrTypeValueKey(5810,3095,3938,0,0);
		aAttrTypeAttrTypeValueKey[5810]=new AttrTypeAttrTypeValueKey(5811,3095,3939,0,0);
		// The values 4725 and 4726 go to both 3096 and 3099.
		aAttrTypeAttrTypeValueKey[5811]=new AttrTypeAttrTypeValueKey(5812,3096,4725,0,0);
		aAttrTypeAttrTypeValueKey[5812]=new AttrTypeAttrTypeValueKey(5813,3096,4726,0,0);
		aAttrTypeAttrTypeValueKey[5813]=new AttrTypeAttrTypeValueKey(5814,3099,4725,0,0);
		aAttrTypeAttrTypeValueKey[5814]=new AttrTypeAttrTypeValueKey(5815,3099,4726,0,0);
		// The pair for 3103 uses fourth arguments 780 and 1054 instead of 103 and 102. These are
		// the only rows in the table with 1054.
		aAttrTypeAttrTypeValueKey[5815]=new AttrTypeAttrTypeValueKey(5816,3103,4,780,100);
		aAttrTypeAttrTypeValueKey[5816]=new AttrTypeAttrTypeValueKey(5817,3103,5,1054,100);
		// Second argument 673 gets five more third arguments, 4731 to 4735. With its rows in
		// static_load_method_5 and static_load_method_19, it has ten rows spread over three
		// loaders.
		aAttrTypeAttrTypeValueKey[5817]=new AttrTypeAttrTypeValueKey(5818,673,4731,0,0);
		aAttrTypeAttrTypeValueKey[5818]=new AttrTypeAttrTypeValueKey(5819,673,4732,0,0);
		aAttrTypeAttrTypeValueKey[5819]=new AttrTypeAttrTypeValueKey(5820,673,4733,0,0);
		aAttrTypeAttrTypeValueKey[5820]=new AttrTypeAttrTypeValueKey(5821,673,4734,0,0);
		aAttrTypeAttrTypeValueKey[5821]=new AttrTypeAttrTypeValueKey(5822,673,4735,0,0);
		// These two rows for 2246 sit after 673's rows, not next to the six 2246 rows a few lines
		// up. They end at positions 1624 and 1625, while the others end at 1603 to 1608.
		aAttrTypeAttrTypeValueKey[5822]=new AttrTypeAttrTypeValueKey(5823,2246,1428,0,0);
		aAttrTypeAttrTypeValueKey[5823]=new AttrTypeAttrTypeValueKey(5824,2246,1429,0,0);
		// Second argument 3129 takes seven rows, 4740 to 4746.
		aAttrTypeAttrTypeValueKey[5824]=new AttrTypeAttrTypeValueKey(5825,3129,4740,0,0);
		aAttrTypeAttrTypeValueKey[5825]=new AttrTypeAttrTypeValueKey(5826,3129,4741,0,0);
		aAttrTypeAttrTypeValueKey[5826]=new AttrTypeAttrTypeValueKey(5827,3129,4742,0,0);
		aAttrTypeAttrTypeValueKey[5827]=new AttrTypeAttrTypeValueKey(5828,3129,4743,0,0);
		aAttrTypeAttrTypeValueKey[5828]=new AttrTypeAttrTypeValueKey(5829,3129,4744,0,0);
		aAttrTypeAttrTypeValueKey[5829]=new AttrTypeAttrTypeValueKey(5830,3129,4745,0,0);
		aAttrTypeAttrTypeValueKey[5830]=new AttrTypeAttrTypeValueKey(5831,3129,4746,0,0);
		// Second arguments 3130 and 3131 get the same seven third arguments in the same order,
		// 5547 and then 4747 to 4752, at positions 1633 to 1646. Both also get 4753 in
		// static_load_method_67, at positions 1961 and 1960.
		aAttrTypeAttrTypeValueKey[5831]=new AttrTypeAttrTypeValueKey(5832,3130,5547,0,0);
		aAttrTypeAttrTypeValueKey[5832]=new AttrTypeAttrTypeValueKey(5833,3130,4747,0,0);
		aAttrTypeAttrTypeValueKey[5833]=new AttrTypeAttrTypeValueKey(5834,3130,4748,0,0);
		aAttrTypeAttrTypeValueKey[5834]=new AttrTypeAttrTypeValueKey(5835,3130,4749,0,0);
		aAttrTypeAttrTypeValueKey[5835]=new AttrTypeAttrTypeValueKey(5836,3130,4750,0,0);
		aAttrTypeAttrTypeValueKey[5836]=new AttrTypeAttrTypeValueKey(5837,3130,4751,0,0);
		aAttrTypeAttrTypeValueKey[5837]=new AttrTypeAttrTypeValueKey(5838,3130,4752,0,0);
		aAttrTypeAttrTypeValueKey[5838]=new AttrTypeAttrTypeValueKey(5839,3131,5547,0,0);
		aAttrTypeAttrTypeValueKey[5839]=new AttrTypeAttrTypeValueKey(5840,3131,4747,0,0);
		aAttrTypeAttrTypeValueKey[5840]=new AttrTypeAttrTypeValueKey(5841,3131,4748,0,0);
		aAttrTypeAttrTypeValueKey[5841]=new AttrTypeAttrTypeValueKey(5842,3131,4749,0,0);
		aAttrTypeAttrTypeValueKey[5842]=new AttrTypeAttrTypeValueKey(5843,3131,4750,0,0);
		aAttrTypeAttrTypeValueKey[5843]=new AttrTypeAttrTypeValueKey(5844,3131,4751,0,0);
		aAttrTypeAttrTypeValueKey[5844]=new AttrTypeAttrTypeValueKey(5845,3131,4752,0,0);
		// Second arguments 3132, 3133 and 3134 take five rows each, covering 4754 to 4768 in one
		// rising run.
		aAttrTypeAttrTypeValueKey[5845]=new AttrTypeAttrTypeValueKey(5846,3132,4754,0,0);
		aAttrTypeAttrTypeValueKey[5846]=new AttrTypeAttrTypeValueKey(5847,3132,4755,0,0);
		aAttrTypeAttrTypeValueKey[5847]=new AttrTypeAttrTypeValueKey(5848,3132,4756,0,0);
		aAttrTypeAttrTypeValueKey[5848]=new AttrTypeAttrTypeValueKey(5849,3132,4757,0,0);
		aAttrTypeAttrTypeValueKey[5849]=new AttrTypeAttrTypeValueKey(5850,3132,4758,0,0);
		aAttrTypeAttrTypeValueKey[5850]=new AttrTypeAttrTypeValueKey(5851,3133,4759,0,0);
		aAttrTypeAttrTypeValueKey[5851]=new AttrTypeAttrTypeValueKey(5852,3133,4760,0,0);
		aAttrTypeAttrTypeValueKey[5852]=new AttrTypeAttrTypeValueKey(5853,3133,4761,0,0);
		aAttrTypeAttrTypeValueKey[5853]=new AttrTypeAttrTypeValueKey(5854,3133,4762,0,0);
		aAttrTypeAttrTypeValueKey[5854]=new AttrTypeAttrTypeValueKey(5855,3133,4763,0,0);
		aAttrTypeAttrTypeValueKey[5855]=new AttrTypeAttrTypeValueKey(5856,3134,4764,0,0);
		aAttrTypeAttrTypeValueKey[5856]=new AttrTypeAttrTypeValueKey(5857,3134,4765,0,0);
		aAttrTypeAttrTypeValueKey[5857]=new AttrTypeAttrTypeValueKey(5858,3134,4766,0,0);
		aAttrTypeAttrTypeValueKey[5858]=new AttrTypeAttrTypeValueKey(5859,3134,4767,0,0);
		aAttrTypeAttrTypeValueKey[5859]=new AttrTypeAttrTypeValueKey(5860,3134,4768,0,0);
		// Second argument 3136 takes three rows and 3137 takes nine, continuing the run from 4769
		// to 4780.
		aAttrTypeAttrTypeValueKey[5860]=new AttrTypeAttrTypeValueKey(5861,3136,4769,0,0);
		aAttrTypeAttrTypeValueKey[5861]=new AttrTypeAttrTypeValueKey(5862,3136,4770,0,0);
		aAttrTypeAttrTypeValueKey[5862]=new AttrTypeAttrTypeValueKey(5863,3136,4771,0,0);
		aAttrTypeAttrTypeValueKey[5863]=new AttrTypeAttrTypeValueKey(5864,3137,4772,0,0);
		aAttrTypeAttrTypeValueKey[5864]=new AttrTypeAttrTypeValueKey(5865,3137,4773,0,0);
		aAttrTypeAttrTypeValueKey[5865]=new AttrTypeAttrTypeValueKey(5866,3137,4774,0,0);
		aAttrTypeAttrTypeValueKey[5866]=new AttrTypeAttrTypeValueKey(5867,3137,4775,0,0);
		aAttrTypeAttrTypeValueKey[5867]=new AttrTypeAttrTypeValueKey(5868,3137,4776,0,0);
		aAttrTypeAttrTypeValueKey[5868]=new AttrTypeAttrTypeValueKey(5869,3137,4777,0,0);
		aAttrTypeAttrTypeValueKey[5869]=new AttrTypeAttrTypeValueKey(5870,3137,4778,0,0);
		aAttrTypeAttrTypeValueKey[5870]=new AttrTypeAttrTypeValueKey(5871,3137,4779,0,0);
		aAttrTypeAttrTypeValueKey[5871]=new AttrTypeAttrTypeValueKey(5872,3137,4780,0,0);
		// Second argument 3160 takes 4781 and 4782.
		aAttrTypeAttrTypeValueKey[5872]=new AttrTypeAttrTypeValueKey(5873,3160,4781,0,0);
		aAttrTypeAttrTypeValueKey[5873]=new AttrTypeAttrTypeValueKey(5874,3160,4782,0,0);
		// Second argument 3167 holds 23 rows that together use every third argument from 4783 to
		// 4805 once, but not in order. After 4790 come 4805, 4793 and 4791, and 4792 and 4804
		// close the group.
		aAttrTypeAttrTypeValueKey[5874]=new AttrTypeAttrTypeValueKey(5875,3167,4783,0,0);
		aAttrTypeAttrTypeValueKey[5875]=new AttrTypeAttrTypeValueKey(5876,3167,4784,0,0);
		aAttrTypeAttrTypeValueKey[5876]=new AttrTypeAttrTypeValueKey(5877,3167,4785,0,0);
		aAttrTypeAttrTypeValueKey[5877]=new AttrTypeAttrTypeValueKey(5878,3167,4786,0,0);
		aAttrTypeAttrTypeValueKey[5878]=new AttrTypeAttrTypeValueKey(5879,3167,4787,0,0);
		aAttrTypeAttrTypeValueKey[5879]=new AttrTypeAttrTypeValueKey(5880,3167,4788,0,0);
		aAttrTypeAttrTypeValueKey[5880]=new AttrTypeAttrTypeValueKey(5881,3167,4789,0,0);
		aAttrTypeAttrTypeValueKey[5881]=new AttrTypeAttrTypeValueKey(5882,3167,4790,0,0);
		aAttrTypeAttrTypeValueKey[5882]=new AttrTypeAttrTypeValueKey(5883,3167,4805,0,0);
		aAttrTypeAttrTypeValueKey[5883]=new AttrTypeAttrTypeValueKey(5884,3167,4793,0,0);
		aAttrTypeAttrTypeValueKey[5884]=new AttrTypeAttrTypeValueKey(5885,3167,4791,0,0);
		aAttrTypeAttrTypeValueKey[5885]=new AttrTypeAttrTypeValueKey(5886,3167,4794,0,0);
		aAttrTypeAttrTypeValueKey[5886]=new AttrTypeAttrTypeValueKey(5887,3167,4795,0,0);
		aAttrTypeAttrTypeValueKey[5887]=new AttrTypeAttrTypeValueKey(5888,3167,4796,0,0);
		aAttrTypeAttrTypeValueKey[5888]=new AttrTypeAttrTypeValueKey(5889,3167,4797,0,0);
		aAttrTypeAttrTypeValueKey[5889]=new AttrTypeAttrTypeValueKey(5890,3167,4798,0,0);
		aAttrTypeAttrTypeValueKey[5890]=new AttrTypeAttrTypeValueKey(5891,3167,4799,0,0);
		aAttrTypeAttrTypeValueKey[5891]=new AttrTypeAttrTypeValueKey(5892,3167,4800,0,0);
		aAttrTypeAttrTypeValueKey[5892]=new AttrTypeAttrTypeValueKey(5893,3167,4801,0,0);
		aAttrTypeAttrTypeValueKey[5893]=new AttrTypeAttrTypeValueKey(5894,3167,4802,0,0);
		aAttrTypeAttrTypeValueKey[5894]=new AttrTypeAttrTypeValueKey(5895,3167,4803,0,0);
		aAttrTypeAttrTypeValueKey[5895]=new AttrTypeAttrTypeValueKey(5896,3167,4792,0,0);
		aAttrTypeAttrTypeValueKey[5896]=new AttrTypeAttrTypeValueKey(5897,3167,4804,0,0);
		// Second argument 3168 ends the loader with 4806 and 4807. static_load_method_60 continues
		// the run with 4808 in slot 5903.
		aAttrTypeAttrTypeValueKey[5897]=new AttrTypeAttrTypeValueKey(5898,3168,4806,0,0);
		aAttrTypeAttrTypeValueKey[5898]=new AttrTypeAttrTypeValueKey(5899,3168,4807,0,0);
	}

    /**
     * Starts where static_load_method_59 ends, so slots 5799 to 5998 form one unbroken stretch and
     * positions 1601 to 1800 keep slot order.
     */
    private static void static_load_method_60()
    {
        // Second arguments 3169 and 3175 are pairs with the 5 row first.
        aAttrTypeAttrTypeValueKey[5899] = new AttrTypeAttrTypeValueKey(5900, 3169, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[5900] = new AttrTypeAttrTypeValueKey(5901, 3169, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[5901] = new AttrTypeAttrTypeValueKey(5902, 3175, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[5902] = new AttrTypeAttrTypeValueKey(5903, 3175, 4, 103, 100);
        // From row 5904 to 5999 the third argument is the first argument minus 1096, running from
        // 4808 to 4903. Second arguments 3177 to 3196 take three rows each, so for N from 5904 to
        // 5963 the second argument is 3177 + (N - 5904) / 3. Row 5930 gives 3177 + 26 / 3 = 3185
        // and third 4834.
        aAttrTypeAttrTypeValueKey[5903] = new AttrTypeAttrTypeValueKey(5904, 3177, 4808, 0, 0);
        aAttrTypeAttrTypeValueKey[5904] = new AttrTypeAttrTypeValueKey(5905, 3177, 4809, 0, 0);
        aAttrTypeAttrTypeValueKey[5905] = new AttrTypeAttrTypeValueKey(5906, 3177, 4810, 0, 0);
        aAttrTypeAttrTypeValueKey[5906] = new AttrTypeAttrTypeValueKey(5907, 3178, 4811, 0, 0);
        aAttrTypeAttrTypeValueKey[5907] = new AttrTypeAttrTypeValueKey(5908, 3178, 4812, 0, 0);
        aAttrTypeAttrTypeValueKey[5908] = new AttrTypeAttrTypeValueKey(5909, 3178, 4813, 0, 0);
        aAttrTypeAttrTypeValueKey[5909] = new AttrTypeAttrTypeValueKey(5910, 3179, 4814, 0, 0);
        aAttrTypeAttrTypeValueKey[5910] = new AttrTypeAttrTypeValueKey(5911, 3179, 4815, 0, 0);
        aAttrTypeAttrTypeValueKey[5911] = new AttrTypeAttrTypeValueKey(5912, 3179, 4816, 0, 0);
        aAttrTypeAttrTypeValueKey[5912] = new AttrTypeAttrTypeValueKey(5913, 3180, 4817, 0, 0);
        aAttrTypeAttrTypeValueKey[5913] = new AttrTypeAttrTypeValueKey(5914, 3180, 4818, 0, 0);
        aAttrTypeAttrTypeValueKey[5914] = new AttrTypeAttrTypeValueKey(5915, 3180, 4819, 0, 0);
        aAttrTypeAttrTypeValueKey[5915] = new AttrTypeAttrTypeValueKey(5916, 3181, 4820, 0, 0);
        aAttrTypeAttrTypeValueKey[5916] = new AttrTypeAttrTypeValueKey(5917, 3181, 4821, 0, 0);
        aAttrTypeAttrTypeValueKey[5917] = new AttrTypeAttrTypeValueKey(5918, 3181, 4822, 0, 0);
        aAttrTypeAttrTypeValueKey[5918] = new AttrTypeAttrTypeValueKey(5919, 3182, 4823, 0, 0);
        aAttrTypeAttrTypeValueKey[5919] = new AttrTypeAttrTypeValueKey(5920, 3182, 4824, 0, 0);
        aAttrTypeAttrTypeValueKey[5920] = new AttrTypeAttrTypeValueKey(5921, 3182, 4825, 0, 0);
        aAttrTypeAttrTypeValueKey[5921] = new AttrTypeAttrTypeValueKey(5922, 3183, 4826, 0, 0);
        aAttrTypeAttrTypeValueKey[5922] = new AttrTypeAttrTypeValueKey(5923, 3183, 4827, 0, 0);
        aAttrTypeAttrTypeValueKey[5923] = new AttrTypeAttrTypeValueKey(5924, 3183, 4828, 0, 0);
        aAttrTypeAttrTypeValueKey[5924] = new AttrTypeAttrTypeValueKey(5925, 3184, 4829, 0, 0);
        aAttrTypeAttrTypeValueKey[5925] = new AttrTypeAttrTypeValueKey(5926, 3184, 4830, 0, 0);
        aAttrTypeAttrTypeValueKey[5926] = new AttrTypeAttrTypeValueKey(5927, 3184, 4831, 0, 0);
        aAttrTypeAttrTypeValueKey[5927] = new AttrTypeAttrTypeValueKey(5928, 3185, 4832, 0, 0);
        aAttrTypeAttrTypeValueKey[5928] = new AttrTypeAttrTypeValueKey(5929, 3185, 4833, 0, 0);
        aAttrTypeAttrTypeValueKey[5929] = new AttrTypeAttrTypeValueKey(5930, 3185, 4834, 0, 0);
        aAttrTypeAttrTypeValueKey[5930] = new AttrTypeAttrTypeValueKey(5931, 3186, 4835, 0, 0);
        aAttrTypeAttrTypeValueKey[5931] = new AttrTypeAttrTypeValueKey(5932, 3186, 4836, 0, 0);
        aAttrTypeAttrTypeValueKey[5932] = new AttrTypeAttrTypeValueKey(5933, 3186, 4837, 0, 0);
        aAttrTypeAttrTypeValueKey[5933] = new AttrTypeAttrTypeValueKey(5934, 3187, 4838, 0, 0);
        aAttrTypeAttrTypeValueKey[5934] = new AttrTypeAttrTypeValueKey(5935, 3187, 4839, 0, 0);
        aAttrTypeAttrTypeValueKey[5935] = new AttrTypeAttrTypeValueKey(5936, 3187, 4840, 0, 0);
        aAttrTypeAttrTypeValueKey[5936] = new AttrTypeAttrTypeValueKey(5937, 3188, 4841, 0, 0);
        aAttrTypeAttrTypeValueKey[5937] = new AttrTypeAttrTypeValueKey(5938, 3188, 4842, 0, 0);
        aAttrTypeAttrTypeValueKey[5938] = new AttrTypeAttrTypeValueKey(5939, 3188, 4843, 0, 0);
        aAttrTypeAttrTypeValueKey[5939] = new AttrTypeAttrTypeValueKey(5940, 3189, 4844, 0, 0);
        aAttrTypeAttrTypeValueKey[5940] = new AttrTypeAttrTypeValueKey(5941, 3189, 4845, 0, 0);
        aAttrTypeAttrTypeValueKey[5941] = new AttrTypeAttrTypeValueKey(5942, 3189, 4846, 0, 0);
        aAttrTypeAttrTypeValueKey[5942] = new AttrTypeAttrTypeValueKey(5943, 3190, 4847, 0, 0);
        aAttrTypeAttrTypeValueKey[5943] = new AttrTypeAttrTypeValueKey(5944, 3190, 4848, 0, 0);
        aAttrTypeAttrTypeValueKey[5944] = new AttrTypeAttrTypeValueKey(5945, 3190, 4849, 0, 0);
        aAttrTypeAttrTypeValueKey[5945] = new AttrTypeAttrTypeValueKey(5946, 3191, 4850, 0, 0);
        aAttrTypeAttrTypeValueKey[5946] = new AttrTypeAttrTypeValueKey(5947, 3191, 4851, 0, 0);
        aAttrTypeAttrTypeValueKey[5947] = new AttrTypeAttrTypeValueKey(5948, 3191, 4852, 0, 0);
        aAttrTypeAttrTypeValueKey[5948] = new AttrTypeAttrTypeValueKey(5949, 3192, 4853, 0, 0);
        aAttrTypeAttrTypeValueKey[5949] = new AttrTypeAttrTypeValueKey(5950, 3192, 4854, 0, 0);
        aAttrTypeAttrTypeValueKey[5950] = new AttrTypeAttrTypeValueKey(5951, 3192, 4855, 0, 0);
        aAttrTypeAttrTypeValueKey[5951] = new AttrTypeAttrTypeValueKey(5952, 3193, 4856, 0, 0);
        aAttrTypeAttrTypeValueKey[5952] = new AttrTypeAttrTypeValueKey(5953, 3193, 4857, 0, 0);
        aAttrTypeAttrTypeValueKey[5953] = new AttrTypeAttrTypeValueKey(5954, 3193, 4858, 0, 0);
        aAttrTypeAttrTypeValueKey[5954] = new AttrTypeAttrTypeValueKey(5955, 3194, 4859, 0, 0);
        aAttrTypeAttrTypeValueKey[5955] = new AttrTypeAttrTypeValueKey(5956, 3194, 4860, 0, 0);
        aAttrTypeAttrTypeValueKey[5956] = new AttrTypeAttrTypeValueKey(5957, 3194, 4861, 0, 0);
        aAttrTypeAttrTypeValueKey[5957] = new AttrTypeAttrTypeValueKey(5958, 3195, 4862, 0, 0);
        aAttrTypeAttrTypeValueKey[5958] = new AttrTypeAttrTypeValueKey(5959, 3195, 4863, 0, 0);
        aAttrTypeAttrTypeValueKey[5959] = new AttrTypeAttrTypeValueKey(5960, 3195, 4864, 0, 0);
        aAttrTypeAttrTypeValueKey[5960] = new AttrTypeAttrTypeValueKey(5961, 3196, 4865, 0, 0);
        aAttrTypeAttrTypeValueKey[5961] = new AttrTypeAttrTypeValueKey(5962, 3196, 4866, 0, 0);
        aAttrTypeAttrTypeValueKey[5962] = new AttrTypeAttrTypeValueKey(5963, 3196, 4867, 0, 0);
        // From 3197 the blocks grow to five rows: for N from 5964 to 5999 the second argument is
        // 3197 + (N - 5964) / 5. Row 5980 gives 3197 + 16 / 5 = 3200.
        aAttrTypeAttrTypeValueKey[5963] = new AttrTypeAttrTypeValueKey(5964, 3197, 4868, 0, 0);
        aAttrTypeAttrTypeValueKey[5964] = new AttrTypeAttrTypeValueKey(5965, 3197, 4869, 0, 0);
        aAttrTypeAttrTypeValueKey[5965] = new AttrTypeAttrTypeValueKey(5966, 3197, 4870, 0, 0);
        aAttrTypeAttrTypeValueKey[5966] = new AttrTypeAttrTypeValueKey(5967, 3197, 4871, 0, 0);
        aAttrTypeAttrTypeValueKey[5967] = new AttrTypeAttrTypeValueKey(5968, 3197, 4872, 0, 0);
        aAttrTypeAttrTypeValueKey[5968] = new AttrTypeAttrTypeValueKey(5969, 3198, 4873, 0, 0);
        aAttrTypeAttrTypeValueKey[5969] = new AttrTypeAttrTypeValueKey(5970, 3198, 4874, 0, 0);
        aAttrTypeAttrTypeValueKey[5970] = new AttrTypeAttrTypeValueKey(5971, 3198, 4875, 0, 0);
        aAttrTypeAttrTypeValueKey[5971] = new AttrTypeAttrTypeValueKey(5972, 3198, 4876, 0, 0);
        aAttrTypeAttrTypeValueKey[5972] = new AttrTypeAttrTypeValueKey(5973, 3198, 4877, 0, 0);
        aAttrTypeAttrTypeValueKey[5973] = new AttrTypeAttrTypeValueKey(5974, 3199, 4878, 0, 0);
        aAttrTypeAttrTypeValueKey[5974] = new AttrTypeAttrTypeValueKey(5975, 3199, 4879, 0, 0);
        aAttrTypeAttrTypeValueKey[5975] = new AttrTypeAttrTypeValueKey(5976, 3199, 4880, 0, 0);
        aAttrTypeAttrTypeValueKey[5976] = new AttrTypeAttrTypeValueKey(5977, 3199, 4881, 0, 0);
        aAttrTypeAttrTypeValueKey[5977] = new AttrTypeAttrTypeValueKey(5978, 3199, 4882, 0, 0);
        aAttrTypeAttrTypeValueKey[5978] = new AttrTypeAttrTypeValueKey(5979, 3200, 4883, 0, 0);
        aAttrTypeAttrTypeValueKey[5979] = new AttrTypeAttrTypeValueKey(5980, 3200, 4884, 0, 0);
        aAttrTypeAttrTypeValueKey[5980] = new AttrTypeAttrTypeValueKey(5981, 3200, 4885, 0, 0);
        aAttrTypeAttrTypeValueKey[5981] = new AttrTypeAttrTypeValueKey(5982, 3200, 4886, 0, 0);
        aAttrTypeAttrTypeValueKey[5982] = new AttrTypeAttrTypeValueKey(5983, 3200, 4887, 0, 0);
        aAttrTypeAttrTypeValueKey[5983] = new AttrTypeAttrTypeValueKey(5984, 3201, 4888, 0, 0);
        aAttrTypeAttrTypeValueKey[5984] = new AttrTypeAttrTypeValueKey(5985, 3201, 4889, 0, 0);
        aAttrTypeAttrTypeValueKey[5985] = new AttrTypeAttrTypeValueKey(5986, 3201, 4890, 0, 0);
        aAttrTypeAttrTypeValueKey[5986] = new AttrTypeAttrTypeValueKey(5987, 3201, 4891, 0, 0);
        aAttrTypeAttrTypeValueKey[5987] = new AttrTypeAttrTypeValueKey(5988, 3201, 4892, 0, 0);
        aAttrTypeAttrTypeValueKey[5988] = new AttrTypeAttrTypeValueKey(5989, 3202, 4893, 0, 0);
        aAttrTypeAttrTypeValueKey[5989] = new AttrTypeAttrTypeValueKey(5990, 3202, 4894, 0, 0);
        aAttrTypeAttrTypeValueKey[5990] = new AttrTypeAttrTypeValueKey(5991, 3202, 4895, 0, 0);
        aAttrTypeAttrTypeValueKey[5991] = new AttrTypeAttrTypeValueKey(5992, 3202, 4896, 0, 0);
        aAttrTypeAttrTypeValueKey[5992] = new AttrTypeAttrTypeValueKey(5993, 3202, 4897, 0, 0);
        aAttrTypeAttrTypeValueKey[5993] = new AttrTypeAttrTypeValueKey(5994, 3203, 4898, 0, 0);
        aAttrTypeAttrTypeValueKey[5994] = new AttrTypeAttrTypeValueKey(5995, 3203, 4899, 0, 0);
        aAttrTypeAttrTypeValueKey[5995] = new AttrTypeAttrTypeValueKey(5996, 3203, 4900, 0, 0);
        aAttrTypeAttrTypeValueKey[5996] = new AttrTypeAttrTypeValueKey(5997, 3203, 4901, 0, 0);
        aAttrTypeAttrTypeValueKey[5997] = new AttrTypeAttrTypeValueKey(5998, 3203, 4902, 0, 0);
        // Second argument 3204 has one row here. Slots 5999 to 6498 are written by no call, so row
        // 6500 follows at position 1801.
        aAttrTypeAttrTypeValueKey[5998] = new AttrTypeAttrTypeValueKey(5999, 3204, 4903, 0, 0);
    }
/**
 * Holds the shared table of attribute type value keys.
 */
  /**
   * The class is final, so the protected modifier gives access only to this class and to code in
   * the same package. The final field fixes the array reference but not its elements, so any such
   * code can still overwrite slots.
   */
    // With length 7238 the valid slots are 0 to 7237. Slot 6598 is well inside this bound. Any
    // slot never assigned reads as null.

  // Fills slots 6499 to 6598 of the table.
  private static void static_load_method_66() {
    // The minus-1096 offset from static_load_method_60 holds here as well: row 6500 gets third
    // argument 5404 and row 6599 gets 5503. Second argument 3271 takes the first fourteen rows.
    aAttrTypeAttrTypeValueKey[6499] = new AttrTypeAttrTypeValueKey(6500, 3271, 5404, 0, 0);
    aAttrTypeAttrTypeValueKey[6500] = new AttrTypeAttrTypeValueKey(6501, 3271, 5405, 0, 0);
    aAttrTypeAttrTypeValueKey[6501] = new AttrTypeAttrTypeValueKey(6502, 3271, 5406, 0, 0);
    aAttrTypeAttrTypeValueKey[6502] = new AttrTypeAttrTypeValueKey(6503, 3271, 5407, 0, 0);
    aAttrTypeAttrTypeValueKey[6503] = new AttrTypeAttrTypeValueKey(6504, 3271, 5408, 0, 0);
    aAttrTypeAttrTypeValueKey[6504] = new AttrTypeAttrTypeValueKey(6505, 3271, 5409, 0, 0);
    aAttrTypeAttrTypeValueKey[6505] = new AttrTypeAttrTypeValueKey(6506, 3271, 5410, 0, 0);
    aAttrTypeAttrTypeValueKey[6506] = new AttrTypeAttrTypeValueKey(6507, 3271, 5411, 0, 0);
    aAttrTypeAttrTypeValueKey[6507] = new AttrTypeAttrTypeValueKey(6508, 3271, 5412, 0, 0);
    aAttrTypeAttrTypeValueKey[6508] = new AttrTypeAttrTypeValueKey(6509, 3271, 5413, 0, 0);
    aAttrTypeAttrTypeValueKey[6509] = new AttrTypeAttrTypeValueKey(6510, 3271, 5414, 0, 0);
    aAttrTypeAttrTypeValueKey[6510] = new AttrTypeAttrTypeValueKey(6511, 3271, 5415, 0, 0);
    aAttrTypeAttrTypeValueKey[6511] = new AttrTypeAttrTypeValueKey(6512, 3271, 5416, 0, 0);
    aAttrTypeAttrTypeValueKey[6512] = new AttrTypeAttrTypeValueKey(6513, 3271, 5417, 0, 0);
    // Second arguments 3272, 3273, 3274 and 3275 take twenty rows each, rows 6514 to 6593.
    aAttrTypeAttrTypeValueKey[6513] = new AttrTypeAttrTypeValueKey(6514, 3272, 5418, 0, 0);
    aAttrTypeAttrTypeValueKey[6514] = new AttrTypeAttrTypeValueKey(6515, 3272, 5419, 0, 0);
    aAttrTypeAttrTypeValueKey[6515] = new AttrTypeAttrTypeValueKey(6516, 3272, 5420, 0, 0);
    aAttrTypeAttrTypeValueKey[6516] = new AttrTypeAttrTypeValueKey(6517, 3272, 5421, 0, 0);
    aAttrTypeAttrTypeValueKey[6517] = new AttrTypeAttrTypeValueKey(6518, 3272, 5422, 0, 0);
    aAttrTypeAttrTypeValueKey[6518] = new AttrTypeAttrTypeValueKey(6519, 3272, 5423, 0, 0);
    aAttrTypeAttrTypeValueKey[6519] = new AttrTypeAttrTypeValueKey(6520, 3272, 5424, 0, 0);
    aAttrTypeAttrTypeValueKey[6520] = new AttrTypeAttrTypeValueKey(6521, 3272, 5425, 0, 0);
    aAttrTypeAttrTypeValueKey[6521] = new AttrTypeAttrTypeValueKey(6522, 3272, 5426, 0, 0);
    aAttrTypeAttrTypeValueKey[6522] = new AttrTypeAttrTypeValueKey(6523, 3272, 5427, 0, 0);
    aAttrTypeAttrTypeValueKey[6523] = new AttrTypeAttrTypeValueKey(6524, 3272, 5428, 0, 0);
    aAttrTypeAttrTypeValueKey[6524] = new AttrTypeAttrTypeValueKey(6525, 3272, 5429, 0, 0);
    aAttrTypeAttrTypeValueKey[6525] = new AttrTypeAttrTypeValueKey(6526, 3272, 5430, 0, 0);
    aAttrTypeAttrTypeValueKey[6526] = new AttrTypeAttrTypeValueKey(6527, 3272, 5431, 0, 0);
    aAttrTypeAttrTypeValueKey[6527] = new AttrTypeAttrTypeValueKey(6528, 3272, 5432, 0, 0);
    aAttrTypeAttrTypeValueKey[6528] = new AttrTypeAttrTypeValueKey(6529, 3272, 5433, 0, 0);
    aAttrTypeAttrTypeValueKey[6529] = new AttrTypeAttrTypeValueKey(6530, 3272, 5434, 0, 0);
    aAttrTypeAttrTypeValueKey[6530] = new AttrTypeAttrTypeValueKey(6531, 3272, 5435, 0, 0);
    aAttrTypeAttrTypeValueKey[6531] = new AttrTypeAttrTypeValueKey(6532, 3272, 5436, 0, 0);
    aAttrTypeAttrTypeValueKey[6532] = new AttrTypeAttrTypeValueKey(6533, 3272, 5437, 0, 0);
    aAttrTypeAttrTypeValueKey[6533] = new AttrTypeAttrTypeValueKey(6534, 3273, 5438, 0, 0);
    aAttrTypeAttrTypeValueKey[6534] = new AttrTypeAttrTypeValueKey(6535, 3273, 5439, 0, 0);
    aAttrTypeAttrTypeValueKey[6535] = new AttrTypeAttrTypeValueKey(6536, 3273, 5440, 0, 0);
    aAttrTypeAttrTypeValueKey[6536] = new AttrTypeAttrTypeValueKey(6537, 3273, 5441, 0, 0);
    aAttrTypeAttrTypeValueKey[6537] = new AttrTypeAttrTypeValueKey(6538, 3273, 5442, 0, 0);
    aAttrTypeAttrTypeValueKey[6538] = new AttrTypeAttrTypeValueKey(6539, 3273, 5443, 0, 0);
    aAttrTypeAttrTypeValueKey[6539] = new AttrTypeAttrTypeValueKey(6540, 3273, 5444, 0, 0);
    aAttrTypeAttrTypeValueKey[6540] = new AttrTypeAttrTypeValueKey(6541, 3273, 5445, 0, 0);
    aAttrTypeAttrTypeValueKey[6541] = new AttrTypeAttrTypeValueKey(6542, 3273, 5446, 0, 0);
    aAttrTypeAttrTypeValueKey[6542] = new AttrTypeAttrTypeValueKey(6543, 3273, 5447, 0, 0);
    aAttrTypeAttrTypeValueKey[6543] = new AttrTypeAttrTypeValueKey(6544, 3273, 5448, 0, 0);
    aAttrTypeAttrTypeValueKey[6544] = new AttrTypeAttrTypeValueKey(6545, 3273, 5449, 0, 0);
    aAttrTypeAttrTypeValueKey[6545] = new AttrTypeAttrTypeValueKey(6546, 3273, 5450, 0, 0);
    aAttrTypeAttrTypeValueKey[6546] = new AttrTypeAttrTypeValueKey(6547, 3273, 5451, 0, 0);
    aAttrTypeAttrTypeValueKey[6547] = new AttrTypeAttrTypeValueKey(6548, 3273, 5452, 0, 0);
    aAttrTypeAttrTypeValueKey[6548] = new AttrTypeAttrTypeValueKey(6549, 3273, 5453, 0, 0);
    aAttrTypeAttrTypeValueKey[6549] = new AttrTypeAttrTypeValueKey(6550, 3273, 5454, 0, 0);
    aAttrTypeAttrTypeValueKey[6550] = new AttrTypeAttrTypeValueKey(6551, 3273, 5455, 0, 0);
    aAttrTypeAttrTypeValueKey[6551] = new AttrTypeAttrTypeValueKey(6552, 3273, 5456, 0, 0);
    aAttrTypeAttrTypeValueKey[6552] = new AttrTypeAttrTypeValueKey(6553, 3273, 5457, 0, 0);
    // Row 6554 opens 3274. Written to slot 6553, it ends at position 1855 after compaction,
    // because 4698 slots before it are unfilled.
    aAttrTypeAttrTypeValueKey[6553] = new AttrTypeAttrTypeValueKey(6554, 3274, 5458, 0, 0);
    aAttrTypeAttrTypeValueKey[6554] = new AttrTypeAttrTypeValueKey(6555, 3274, 5459, 0, 0);
    aAttrTypeAttrTypeValueKey[6555] = new AttrTypeAttrTypeValueKey(6556, 3274, 5460, 0, 0);
    aAttrTypeAttrTypeValueKey[6556] = new AttrTypeAttrTypeValueKey(6557, 3274, 5461, 0, 0);
    aAttrTypeAttrTypeValueKey[6557] = new AttrTypeAttrTypeValueKey(6558, 3274, 5462, 0, 0);
    aAttrTypeAttrTypeValueKey[6558] = new AttrTypeAttrTypeValueKey(6559, 3274, 5463, 0, 0);
    aAttrTypeAttrTypeValueKey[6559] = new AttrTypeAttrTypeValueKey(6560, 3274, 5464, 0, 0);
    aAttrTypeAttrTypeValueKey[6560] = new AttrTypeAttrTypeValueKey(6561, 3274, 5465, 0, 0);
    aAttrTypeAttrTypeValueKey[6561] = new AttrTypeAttrTypeValueKey(6562, 3274, 5466, 0, 0);
    aAttrTypeAttrTypeValueKey[6562] = new AttrTypeAttrTypeValueKey(6563, 3274, 5467, 0, 0);
    aAttrTypeAttrTypeValueKey[6563] = new AttrTypeAttrTypeValueKey(6564, 3274, 5468, 0, 0);
    aAttrTypeAttrTypeValueKey[6564] = new AttrTypeAttrTypeValueKey(6565, 3274, 5469, 0, 0);
    aAttrTypeAttrTypeValueKey[6565] = new AttrTypeAttrTypeValueKey(6566, 3274, 5470, 0, 0);
    aAttrTypeAttrTypeValueKey[6566] = new AttrTypeAttrTypeValueKey(6567, 3274, 5471, 0, 0);
    aAttrTypeAttrTypeValueKey[6567] = new AttrTypeAttrTypeValueKey(6568, 3274, 5472, 0, 0);
    aAttrTypeAttrTypeValueKey[6568] = new AttrTypeAttrTypeValueKey(6569, 3274, 5473, 0, 0);
    aAttrTypeAttrTypeValueKey[6569] = new AttrTypeAttrTypeValueKey(6570, 3274, 5474, 0, 0);
    aAttrTypeAttrTypeValueKey[6570] = new AttrTypeAttrTypeValueKey(6571, 3274, 5475, 0, 0);
    aAttrTypeAttrTypeValueKey[6571] = new AttrTypeAttrTypeValueKey(6572, 3274, 5476, 0, 0);
    aAttrTypeAttrTypeValueKey[6572] = new AttrTypeAttrTypeValueKey(6573, 3274, 5477, 0, 0);
    aAttrTypeAttrTypeValueKey[6573] = new AttrTypeAttrTypeValueKey(6574, 3275, 5478, 0, 0);
    aAttrTypeAttrTypeValueKey[6574] = new AttrTypeAttrTypeValueKey(6575, 3275, 5479, 0, 0);
    aAttrTypeAttrTypeValueKey[6575] = new AttrTypeAttrTypeValueKey(6576, 3275, 5480, 0, 0);
    aAttrTypeAttrTypeValueKey[6576] = new AttrTypeAttrTypeValueKey(6577, 3275, 5481, 0, 0);
    aAttrTypeAttrTypeValueKey[6577] = new AttrTypeAttrTypeValueKey(6578, 3275, 5482, 0, 0);
    aAttrTypeAttrTypeValueKey[6578] = new AttrTypeAttrTypeValueKey(6579, 3275, 5483, 0, 0);
    aAttrTypeAttrTypeValueKey[6579] = new AttrTypeAttrTypeValueKey(6580, 3275, 5484, 0, 0);
    aAttrTypeAttrTypeValueKey[6580] = new AttrTypeAttrTypeValueKey(6581, 3275, 5485, 0, 0);
    aAttrTypeAttrTypeValueKey[6581] = new AttrTypeAttrTypeValueKey(6582, 3275, 5486, 0, 0);
    aAttrTypeAttrTypeValueKey[6582] = new AttrTypeAttrTypeValueKey(6583, 3275, 5487, 0, 0);
    aAttrTypeAttrTypeValueKey[6583] = new AttrTypeAttrTypeValueKey(6584, 3275, 5488, 0, 0);
    aAttrTypeAttrTypeValueKey[6584] = new AttrTypeAttrTypeValueKey(6585, 3275, 5489, 0, 0);
    aAttrTypeAttrTypeValueKey[6585] = new AttrTypeAttrTypeValueKey(6586, 3275, 5490, 0, 0);
    aAttrTypeAttrTypeValueKey[6586] = new AttrTypeAttrTypeValueKey(6587, 3275, 5491, 0, 0);
    aAttrTypeAttrTypeValueKey[6587] = new AttrTypeAttrTypeValueKey(6588, 3275, 5492, 0, 0);
    aAttrTypeAttrTypeValueKey[6588] = new AttrTypeAttrTypeValueKey(6589, 3275, 5493, 0, 0);
    aAttrTypeAttrTypeValueKey[6589] = new AttrTypeAttrTypeValueKey(6590, 3275, 5494, 0, 0);
    aAttrTypeAttrTypeValueKey[6590] = new AttrTypeAttrTypeValueKey(6591, 3275, 5495, 0, 0);
    aAttrTypeAttrTypeValueKey[6591] = new AttrTypeAttrTypeValueKey(6592, 3275, 5496, 0, 0);
    aAttrTypeAttrTypeValueKey[6592] = new AttrTypeAttrTypeValueKey(6593, 3275, 5497, 0, 0);
    // Second argument 3276 starts here with six rows and continues for fifteen more at the start
    // of static_load_method_67. That makes 21 rows in all, with third arguments 5498 to 5518.
    aAttrTypeAttrTypeValueKey[6593] = new AttrTypeAttrTypeValueKey(6594, 3276, 5498, 0, 0);
    aAttrTypeAttrTypeValueKey[6594] = new AttrTypeAttrTypeValueKey(6595, 3276, 5499, 0, 0);
    aAttrTypeAttrTypeValueKey[6595] = new AttrTypeAttrTypeValueKey(6596, 3276, 5500, 0, 0);
    aAttrTypeAttrTypeValueKey[6596] = new AttrTypeAttrTypeValueKey(6597, 3276, 5501, 0, 0);
    aAttrTypeAttrTypeValueKey[6597] = new AttrTypeAttrTypeValueKey(6598, 3276, 5502, 0, 0);
    aAttrTypeAttrTypeValueKey[6598] = new AttrTypeAttrTypeValueKey(6599, 3276, 5503, 0, 0);
  }
/**
 * Static table of attribute type value keys. Each entry pairs an attribute type
 * with one of its attribute type values.
 */

  /**
   * Fills slots 6599 through 6698, which is 100 consecutive entries, and after them every eighth
   * slot from 6711 to 6887 (with 6705) for the types whose value keys were missing. Every entry
   * passes 0 for both trailing constructor arguments. Each slot is written exactly
   * once here, so reordering these lines does not change the result.
   */
  private final static void static_load_method_67() {
    // These first fifteen rows finish 3276, still with third argument equal to first argument
    // minus 1096; row 6614 gives 5518.
    aAttrTypeAttrTypeValueKey[6599] = new AttrTypeAttrTypeValueKey(6600,3276,5504,0,0);
    aAttrTypeAttrTypeValueKey[6600] = new AttrTypeAttrTypeValueKey(6601,3276,5505,0,0);
    aAttrTypeAttrTypeValueKey[6601] = new AttrTypeAttrTypeValueKey(6602,3276,5506,0,0);
    aAttrTypeAttrTypeValueKey[6602] = new AttrTypeAttrTypeValueKey(6603,3276,5507,0,0);
    aAttrTypeAttrTypeValueKey[6603] = new AttrTypeAttrTypeValueKey(6604,3276,5508,0,0);
    aAttrTypeAttrTypeValueKey[6604] = new AttrTypeAttrTypeValueKey(6605,3276,5509,0,0);
    aAttrTypeAttrTypeValueKey[6605] = new AttrTypeAttrTypeValueKey(6606,3276,5510,0,0);
    aAttrTypeAttrTypeValueKey[6606] = new AttrTypeAttrTypeValueKey(6607,3276,5511,0,0);
    aAttrTypeAttrTypeValueKey[6607] = new AttrTypeAttrTypeValueKey(6608,3276,5512,0,0);
    aAttrTypeAttrTypeValueKey[6608] = new AttrTypeAttrTypeValueKey(6609,3276,5513,0,0);
    aAttrTypeAttrTypeValueKey[6609] = new AttrTypeAttrTypeValueKey(6610,3276,5514,0,0);
    aAttrTypeAttrTypeValueKey[6610] = new AttrTypeAttrTypeValueKey(6611,3276,5515,0,0);
    aAttrTypeAttrTypeValueKey[6611] = new AttrTypeAttrTypeValueKey(6612,3276,5516,0,0);
    aAttrTypeAttrTypeValueKey[6612] = new AttrTypeAttrTypeValueKey(6613,3276,5517,0,0);
    aAttrTypeAttrTypeValueKey[6613] = new AttrTypeAttrTypeValueKey(6614,3276,5518,0,0);
    // Second arguments 3303 and 3304 take the two values 3906 and 3907. 3349 gets the same pair
    // further down.
    aAttrTypeAttrTypeValueKey[6614] = new AttrTypeAttrTypeValueKey(6615,3303,3906,0,0);
    aAttrTypeAttrTypeValueKey[6615] = new AttrTypeAttrTypeValueKey(6616,3303,3907,0,0);
    aAttrTypeAttrTypeValueKey[6616] = new AttrTypeAttrTypeValueKey(6617,3304,3906,0,0);
    aAttrTypeAttrTypeValueKey[6617] = new AttrTypeAttrTypeValueKey(6618,3304,3907,0,0);
    // Second argument 3306 takes twenty rows with third arguments 3908 to 3927. 3307 and 3350
    // repeat exactly that list, so three second arguments share the same twenty values.
    aAttrTypeAttrTypeValueKey[6618] = new AttrTypeAttrTypeValueKey(6619,3306,3908,0,0);
    aAttrTypeAttrTypeValueKey[6619] = new AttrTypeAttrTypeValueKey(6620,3306,3909,0,0);
    aAttrTypeAttrTypeValueKey[6620] = new AttrTypeAttrTypeValueKey(6621,3306,3910,0,0);
    aAttrTypeAttrTypeValueKey[6621] = new AttrTypeAttrTypeValueKey(6622,3306,3911,0,0);
    aAttrTypeAttrTypeValueKey[6622] = new AttrTypeAttrTypeValueKey(6623,3306,3912,0,0);
    aAttrTypeAttrTypeValueKey[6623] = new AttrTypeAttrTypeValueKey(6624,3306,3913,0,0);
    aAttrTypeAttrTypeValueKey[6624] = new AttrTypeAttrTypeValueKey(6625,3306,3914,0,0);
    aAttrTypeAttrTypeValueKey[6625] = new AttrTypeAttrTypeValueKey(6626,3306,3915,0,0);
    aAttrTypeAttrTypeValueKey[6626] = new AttrTypeAttrTypeValueKey(6627,3306,3916,0,0);
    aAttrTypeAttrTypeValueKey[6627] = new AttrTypeAttrTypeValueKey(6628,3306,3917,0,0);
    aAttrTypeAttrTypeValueKey[6628] = new AttrTypeAttrTypeValueKey(6629,3306,3918,0,0);
    aAttrTypeAttrTypeValueKey[6629] = new AttrTypeAttrTypeValueKey(6630,3306,3919,0,0);
    aAttrTypeAttrTypeValueKey[6630] = new AttrTypeAttrTypeValueKey(6631,3306,3920,0,0);
    aAttrTypeAttrTypeValueKey[6631] = new AttrTypeAttrTypeValueKey(6632,3306,3921,0,0);
    aAttrTypeAttrTypeValueKey[6632] = new AttrTypeAttrTypeValueKey(6633,3306,3922,0,0);
    aAttrTypeAttrTypeValueKey[6633] = new AttrTypeAttrTypeValueKey(6634,3306,3923,0,0);
    aAttrTypeAttrTypeValueKey[6634] = new AttrTypeAttrTypeValueKey(6635,3306,3924,0,0);
    aAttrTypeAttrTypeValueKey[6635] = new AttrTypeAttrTypeValueKey(6636,3306,3925,0,0);
    aAttrTypeAttrTypeValueKey[6636] = new AttrTypeAttrTypeValueKey(6637,3306,3926,0,0);
    aAttrTypeAttrTypeValueKey[6637] = new AttrTypeAttrTypeValueKey(6638,3306,3927,0,0);
    aAttrTypeAttrTypeValueKey[6638] = new AttrTypeAttrTypeValueKey(6639,3307,3908,0,0);
    aAttrTypeAttrTypeValueKey[6639] = new AttrTypeAttrTypeValueKey(6640,3307,3909,0,0);
    aAttrTypeAttrTypeValueKey[6640] = new AttrTypeAttrTypeValueKey(6641,3307,3910,0,0);
    aAttrTypeAttrTypeValueKey[6641] = new AttrTypeAttrTypeValueKey(6642,3307,3911,0,0);
    aAttrTypeAttrTypeValueKey[6642] = new AttrTypeAttrTypeValueKey(6643,3307,3912,0,0);
    aAttrTypeAttrTypeValueKey[6643] = new AttrTypeAttrTypeValueKey(6644,3307,3913,0,0);
    aAttrTypeAttrTypeValueKey[6644] = new AttrTypeAttrTypeValueKey(6645,3307,3914,0,0);
    aAttrTypeAttrTypeValueKey[6645] = new AttrTypeAttrTypeValueKey(6646,3307,3915,0,0);
    aAttrTypeAttrTypeValueKey[6646] = new AttrTypeAttrTypeValueKey(6647,3307,3916,0,0);
    aAttrTypeAttrTypeValueKey[6647] = new AttrTypeAttrTypeValueKey(6648,3307,3917,0,0);
    aAttrTypeAttrTypeValueKey[6648] = new AttrTypeAttrTypeValueKey(6649,3307,3918,0,0);
    aAttrTypeAttrTypeValueKey[6649] = new AttrTypeAttrTypeValueKey(6650,3307,3919,0,0);
    aAttrTypeAttrTypeValueKey[6650] = new AttrTypeAttrTypeValueKey(6651,3307,3920,0,0);
    aAttrTypeAttrTypeValueKey[6651] = new AttrTypeAttrTypeValueKey(6652,3307,3921,0,0);
    aAttrTypeAttrTypeValueKey[6652] = new AttrTypeAttrTypeValueKey(6653,3307,3922,0,0);
    aAttrTypeAttrTypeValueKey[6653] = new AttrTypeAttrTypeValueKey(6654,3307,3923,0,0);
    aAttrTypeAttrTypeValueKey[6654] = new AttrTypeAttrTypeValueKey(6655,3307,3924,0,0);
    aAttrTypeAttrTypeValueKey[6655] = new AttrTypeAttrTypeValueKey(6656,3307,3925,0,0);
    aAttrTypeAttrTypeValueKey[6656] = new AttrTypeAttrTypeValueKey(6657,3307,3926,0,0);
    aAttrTypeAttrTypeValueKey[6657] = new AttrTypeAttrTypeValueKey(6658,3307,3927,0,0);
    // These two rows add 4753 to 3131 and 3130, whose other seven rows each sit in
    // static_load_method_59. After compaction they land at positions 1960 and 1961, about 320
    // places after those other rows.
    aAttrTypeAttrTypeValueKey[6658] = new AttrTypeAttrTypeValueKey(6659,3131,4753,0,0);
    aAttrTypeAttrTypeValueKey[6659] = new AttrTypeAttrTypeValueKey(6660,3130,4753,0,0);
    // Second arguments 3342, 3344, 3345 and 3347 take five, four, four and three rows. Their third
    // arguments run unbroken from 5556 to 5571, and the 2830 row below takes the next value, 5572.
    aAttrTypeAttrTypeValueKey[6660] = new AttrTypeAttrTypeValueKey(6661,3342,5556,0,0);
    aAttrTypeAttrTypeValueKey[6661] = new AttrTypeAttrTypeValueKey(6662,3342,5557,0,0);
    aAttrTypeAttrTypeValueKey[6662] = new AttrTypeAttrTypeValueKey(6663,3342,5558,0,0);
    aAttrTypeAttrTypeValueKey[6663] = new AttrTypeAttrTypeValueKey(6664,3342,5559,0,0);
    aAttrTypeAttrTypeValueKey[6664] = new AttrTypeAttrTypeValueKey(6665,3342,5560,0,0);
    aAttrTypeAttrTypeValueKey[6665] = new AttrTypeAttrTypeValueKey(6666,3344,5561,0,0);
    aAttrTypeAttrTypeValueKey[6666] = new AttrTypeAttrTypeValueKey(6667,3344,5562,0,0);
    aAttrTypeAttrTypeValueKey[6667] = new AttrTypeAttrTypeValueKey(6668,3344,5563,0,0);
    aAttrTypeAttrTypeValueKey[6668] = new AttrTypeAttrTypeValueKey(6669,3344,5564,0,0);
    aAttrTypeAttrTypeValueKey[6669] = new AttrTypeAttrTypeValueKey(6670,3345,5565,0,0);
    aAttrTypeAttrTypeValueKey[6670] = new AttrTypeAttrTypeValueKey(6671,3345,5566,0,0);
    aAttrTypeAttrTypeValueKey[6671] = new AttrTypeAttrTypeValueKey(6672,3345,5567,0,0);
    aAttrTypeAttrTypeValueKey[6672] = new AttrTypeAttrTypeValueKey(6673,3345,5568,0,0);
    aAttrTypeAttrTypeValueKey[6673] = new AttrTypeAttrTypeValueKey(6674,3347,5569,0,0);
    aAttrTypeAttrTypeValueKey[6674] = new AttrTypeAttrTypeValueKey(6675,3347,5570,0,0);
    aAttrTypeAttrTypeValueKey[6675] = new AttrTypeAttrTypeValueKey(6676,3347,5571,0,0);
    // Second argument 3349 repeats the pair 3906 and 3907 given to 3303 and 3304.
    aAttrTypeAttrTypeValueKey[6676] = new AttrTypeAttrTypeValueKey(6677,3349,3906,0,0);
    aAttrTypeAttrTypeValueKey[6677] = new AttrTypeAttrTypeValueKey(6678,3349,3907,0,0);
    // Second argument 3350 repeats the twenty-value list of 3306 and 3307.
    aAttrTypeAttrTypeValueKey[6678] = new AttrTypeAttrTypeValueKey(6679,3350,3908,0,0);
    aAttrTypeAttrTypeValueKey[6679] = new AttrTypeAttrTypeValueKey(6680,3350,3909,0,0);
    aAttrTypeAttrTypeValueKey[6680] = new AttrTypeAttrTypeValueKey(6681,3350,3910,0,0);
    aAttrTypeAttrTypeValueKey[6681] = new AttrTypeAttrTypeValueKey(6682,3350,3911,0,0);
    aAttrTypeAttrTypeValueKey[6682] = new AttrTypeAttrTypeValueKey(6683,3350,3912,0,0);
    aAttrTypeAttrTypeValueKey[6683] = new AttrTypeAttrTypeValueKey(6684,3350,3913,0,0);
    aAttrTypeAttrTypeValueKey[6684] = new AttrTypeAttrTypeValueKey(6685,3350,3914,0,0);
    aAttrTypeAttrTypeValueKey[6685] = new AttrTypeAttrTypeValueKey(6686,3350,3915,0,0);
    aAttrTypeAttrTypeValueKey[6686] = new AttrTypeAttrTypeValueKey(6687,3350,3916,0,0);
    aAttrTypeAttrTypeValueKey[6687] = new AttrTypeAttrTypeValueKey(6688,3350,3917,0,0);
    aAttrTypeAttrTypeValueKey[6688] = new AttrTypeAttrTypeValueKey(6689,3350,3918,0,0);
    aAttrTypeAttrTypeValueKey[6689] = new AttrTypeAttrTypeValueKey(6690,3350,3919,0,0);
    aAttrTypeAttrTypeValueKey[6690] = new AttrTypeAttrTypeValueKey(6691,3350,3920,0,0);
    aAttrTypeAttrTypeValueKey[6691] = new AttrTypeAttrTypeValueKey(6692,3350,3921,0,0);
    aAttrTypeAttrTypeValueKey[6692] = new AttrTypeAttrTypeValueKey(6693,3350,3922,0,0);
    aAttrTypeAttrTypeValueKey[6693] = new AttrTypeAttrTypeValueKey(6694,3350,3923,0,0);
    aAttrTypeAttrTypeValueKey[6694] = new AttrTypeAttrTypeValueKey(6695,3350,3924,0,0);
    aAttrTypeAttrTypeValueKey[6695] = new AttrTypeAttrTypeValueKey(6696,3350,3925,0,0);
    aAttrTypeAttrTypeValueKey[6696] = new AttrTypeAttrTypeValueKey(6697,3350,3926,0,0);
    aAttrTypeAttrTypeValueKey[6697] = new AttrTypeAttrTypeValueKey(6698,3350,3927,0,0);
    // This is the last slot of the consecutive run; the rows after it take single slots above it.
    aAttrTypeAttrTypeValueKey[6698] = new AttrTypeAttrTypeValueKey(6699,2830,5572,0,0);
    // Slot 6698 ends the consecutive run at position 2000. Slots 6699 to 6704 are written by no
    // call, so this row 6706 becomes position 2001. From here each stored row takes the next
    // position, however many empty slots lie before it.
    aAttrTypeAttrTypeValueKey[6705] = new AttrTypeAttrTypeValueKey(6706,2220,1403,0,0); // the pool type: private
    // the Solution Manager transaction type (2689): its values, which the SAP connectivity's transaction table names
    aAttrTypeAttrTypeValueKey[6711] = new AttrTypeAttrTypeValueKey(6712,2689,3897,0,0);
    // Row 6720 ends at position 2003, so the 2689 rows are adjacent in the final array although
    // their slots are not.
    aAttrTypeAttrTypeValueKey[6719] = new AttrTypeAttrTypeValueKey(6720,2689,3898,0,0);
    aAttrTypeAttrTypeValueKey[6727] = new AttrTypeAttrTypeValueKey(6728,2689,3899,0,0);
    aAttrTypeAttrTypeValueKey[6735] = new AttrTypeAttrTypeValueKey(6736,2689,3900,0,0);
    aAttrTypeAttrTypeValueKey[6743] = new AttrTypeAttrTypeValueKey(6744,2689,3901,0,0);
    // the model transformation's resolution state (3557): new, in process, completed, which its merge and semantic check write
    aAttrTypeAttrTypeValueKey[6751] = new AttrTypeAttrTypeValueKey(6752,3557,5689,0,0);
    aAttrTypeAttrTypeValueKey[6759] = new AttrTypeAttrTypeValueKey(6760,3557,5690,0,0);
    aAttrTypeAttrTypeValueKey[6767] = new AttrTypeAttrTypeValueKey(6768,3557,5691,0,0);
    // the assessment of value added (3715): value-adding and non-value-adding, each manual without IT, manual with IT, automated
    aAttrTypeAttrTypeValueKey[6775] = new AttrTypeAttrTypeValueKey(6776,3715,5814,0,0);
    aAttrTypeAttrTypeValueKey[6783] = new AttrTypeAttrTypeValueKey(6784,3715,5815,0,0);
    aAttrTypeAttrTypeValueKey[6791] = new AttrTypeAttrTypeValueKey(6792,3715,5816,0,0);
    aAttrTypeAttrTypeValueKey[6799] = new AttrTypeAttrTypeValueKey(6800,3715,5817,0,0);
    aAttrTypeAttrTypeValueKey[6807] = new AttrTypeAttrTypeValueKey(6808,3715,5818,0,0);
    aAttrTypeAttrTypeValueKey[6815] = new AttrTypeAttrTypeValueKey(6816,3715,5819,0,0);
    // the control frequency (2818): daily to annually and event-driven
    aAttrTypeAttrTypeValueKey[6823] = new AttrTypeAttrTypeValueKey(6824,2818,3944,0,0);
    aAttrTypeAttrTypeValueKey[6831] = new AttrTypeAttrTypeValueKey(6832,2818,3945,0,0);
    aAttrTypeAttrTypeValueKey[6839] = new AttrTypeAttrTypeValueKey(6840,2818,3946,0,0);
    aAttrTypeAttrTypeValueKey[6847] = new AttrTypeAttrTypeValueKey(6848,2818,3947,0,0);
    aAttrTypeAttrTypeValueKey[6855] = new AttrTypeAttrTypeValueKey(6856,2818,3948,0,0);
    aAttrTypeAttrTypeValueKey[6863] = new AttrTypeAttrTypeValueKey(6864,2818,3949,0,0);
    aAttrTypeAttrTypeValueKey[6871] = new AttrTypeAttrTypeValueKey(6872,2818,3950,0,0);
    // the control effect (2820): preventive, revealing
    aAttrTypeAttrTypeValueKey[6879] = new AttrTypeAttrTypeValueKey(6880,2820,3953,0,0);
    // Slot 6887 is the highest slot any loader writes, so slots 6888 to 7237 stay null. A write at
    // 7238 or above would throw ArrayIndexOutOfBoundsException inside class initialization and
    // leave the class unusable.
    aAttrTypeAttrTypeValueKey[6887] = new AttrTypeAttrTypeValueKey(6888,2820,3954,0,0);
  }

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
  static {
    // Arrays.stream walks the 7238 slots in index order, the filter keeps only non-null ones, and
    // toArray with the constructor reference builds a new array sized exactly to the 2025 rows
    // that remain, keeping their order. The field then points at that array, so an entry's index
    // becomes the number of filled slots before it: row 1200 is at index 401 and row 6888 at 2024.
    // The JVM runs this once and makes other threads wait for class initialization, so no reader
    // of the field sees the uncompacted array.
    aAttrTypeAttrTypeValueKey = java.util.Arrays.stream(aAttrTypeAttrTypeValueKey).filter(java.util.Objects::nonNull).toArray(AttrTypeAttrTypeValueKey[]::new);
  }
}
