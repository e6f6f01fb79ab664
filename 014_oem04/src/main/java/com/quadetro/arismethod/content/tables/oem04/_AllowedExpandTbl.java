/*
 * Builds, once during class initialization, a fixed table of 345 AllowedExpandTbl rows, each
 * constructed from three int arguments, and keeps them in one static array for code in this
 * package to read. The static initializer runs four private loaders one after another. Each loader
 * writes a contiguous block of indices, so together they fill slots 0 through 344 with no gap or
 * overlap. Rows are grouped by their first argument in ascending order, and within a group by the
 * second argument and then the third. Nothing here reads, searches or changes the array after
 * loading; the class only supplies the data.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedExpandTbl;

/**
 * Java representation of table AllowedExpandTbl (table repository representation).
 */
public final class _AllowedExpandTbl {
    /**
    * Table data.
    */
	protected static final AllowedExpandTbl[] aAllowedExpandTbl = new AllowedExpandTbl[345];

	/**
	 * Initialize table data.
	 */
	static {
		// The four calls fill disjoint index ranges (0–98, 99–198, 199–298, 299–344), so running
		// them in another order would give the same array. What matters is that all of them finish
		// inside class initialization. If any assignment throws, for instance on an index past
		// 344, the JVM raises ExceptionInInitializerError and later uses of the class fail with
		// NoClassDefFoundError, so the whole table becomes unavailable.
		loadPart1();
		loadPart2();
		loadPart3();
		loadPart4();
	}

	/**
	* Fill table data: part 1 of 4.
	*/
	private static void loadPart1() {
		// Writes indices 0 through 98, 99 rows in all, covering first values 1 to 44. Every index
		// is written out by hand. Inserting a row therefore means renumbering each later
		// assignment across all four parts and raising the array length of 345 to match. Any index
		// that is skipped stays null, because a new object array starts with null slots.
		aAllowedExpandTbl[0] = new AllowedExpandTbl(1, 12, 1);
		aAllowedExpandTbl[1] = new AllowedExpandTbl(1, 13, 1);
		aAllowedExpandTbl[2] = new AllowedExpandTbl(1, 43, 1);
		aAllowedExpandTbl[3] = new AllowedExpandTbl(1, 44, 1);
		aAllowedExpandTbl[4] = new AllowedExpandTbl(1, 45, 1);
		aAllowedExpandTbl[5] = new AllowedExpandTbl(1, 46, 1);
		aAllowedExpandTbl[6] = new AllowedExpandTbl(1, 54, 1);
		aAllowedExpandTbl[7] = new AllowedExpandTbl(1, 128, 1);

		// The same first and second values can occur with more than one third value: (6, 11)
		// appears with both 6 and 8, so the first two values alone do not pick a single row.
		// Second value 17 is the exception in this group and appears only with third value 8.
		aAllowedExpandTbl[8] = new AllowedExpandTbl(6, 11, 6);
		aAllowedExpandTbl[9] = new AllowedExpandTbl(6, 11, 8);
		aAllowedExpandTbl[10] = new AllowedExpandTbl(6, 14, 6);
		aAllowedExpandTbl[11] = new AllowedExpandTbl(6, 14, 8);
		aAllowedExpandTbl[12] = new AllowedExpandTbl(6, 17, 8);
		aAllowedExpandTbl[13] = new AllowedExpandTbl(6, 19, 6);
		aAllowedExpandTbl[14] = new AllowedExpandTbl(6, 19, 8);
		aAllowedExpandTbl[15] = new AllowedExpandTbl(6, 23, 6);
		aAllowedExpandTbl[16] = new AllowedExpandTbl(6, 23, 8);

		// Every row of this group has 8 as both its first and third value; only the second value
		// changes.
		aAllowedExpandTbl[17] = new AllowedExpandTbl(8, 19, 8);
		aAllowedExpandTbl[18] = new AllowedExpandTbl(8, 23, 8);
		aAllowedExpandTbl[19] = new AllowedExpandTbl(8, 111, 8);
		aAllowedExpandTbl[20] = new AllowedExpandTbl(8, 175, 8);
		aAllowedExpandTbl[21] = new AllowedExpandTbl(8, 185, 8);

		// (12, 22, 14) is matched by (14, 22, 12) at index 47, which holds the same three values
		// with the first and third swapped.
		aAllowedExpandTbl[22] = new AllowedExpandTbl(12, 22, 14);

		// This group of 24 rows maps each second value to third value 14, except that second value
		// 18 also has a row with 23. Groups 18, 134, 154 and 173 carry the same second/third pairs
		// minus (159, 14), which among these groups appears only here.
		aAllowedExpandTbl[23] = new AllowedExpandTbl(13, 6, 14);
		aAllowedExpandTbl[24] = new AllowedExpandTbl(13, 7, 14);
		aAllowedExpandTbl[25] = new AllowedExpandTbl(13, 17, 14);
		aAllowedExpandTbl[26] = new AllowedExpandTbl(13, 18, 14);
		aAllowedExpandTbl[27] = new AllowedExpandTbl(13, 18, 23);
		aAllowedExpandTbl[28] = new AllowedExpandTbl(13, 22, 14);
		aAllowedExpandTbl[29] = new AllowedExpandTbl(13, 24, 14);
		aAllowedExpandTbl[30] = new AllowedExpandTbl(13, 27, 14);
		aAllowedExpandTbl[31] = new AllowedExpandTbl(13, 31, 14);
		aAllowedExpandTbl[32] = new AllowedExpandTbl(13, 37, 14);
		aAllowedExpandTbl[33] = new AllowedExpandTbl(13, 43, 14);
		aAllowedExpandTbl[34] = new AllowedExpandTbl(13, 44, 14);
		aAllowedExpandTbl[35] = new AllowedExpandTbl(13, 45, 14);
		aAllowedExpandTbl[36] = new AllowedExpandTbl(13, 46, 14);
		aAllowedExpandTbl[37] = new AllowedExpandTbl(13, 50, 14);
		aAllowedExpandTbl[38] = new AllowedExpandTbl(13, 54, 14);
		aAllowedExpandTbl[39] = new AllowedExpandTbl(13, 64, 14);
		aAllowedExpandTbl[40] = new AllowedExpandTbl(13, 65, 14);
		aAllowedExpandTbl[41] = new AllowedExpandTbl(13, 78, 14);
		aAllowedExpandTbl[42] = new AllowedExpandTbl(13, 105, 14);
		aAllowedExpandTbl[43] = new AllowedExpandTbl(13, 107, 14);
		aAllowedExpandTbl[44] = new AllowedExpandTbl(13, 128, 14);
		aAllowedExpandTbl[45] = new AllowedExpandTbl(13, 159, 14);
		aAllowedExpandTbl[46] = new AllowedExpandTbl(13, 242, 14);

		// Second value 24 is paired with nine third values: 13, 18, 50, 51, 134, 140, 154, 173 and
		// 221. Each of those nine first-value groups in turn holds a row (x, 24, 14), so the table
		// contains both directions of these pairs.
		aAllowedExpandTbl[47] = new AllowedExpandTbl(14, 22, 12);
		aAllowedExpandTbl[48] = new AllowedExpandTbl(14, 24, 13);
		aAllowedExpandTbl[49] = new AllowedExpandTbl(14, 24, 18);
		aAllowedExpandTbl[50] = new AllowedExpandTbl(14, 24, 50);
		aAllowedExpandTbl[51] = new AllowedExpandTbl(14, 24, 51);
		aAllowedExpandTbl[52] = new AllowedExpandTbl(14, 24, 134);
		aAllowedExpandTbl[53] = new AllowedExpandTbl(14, 24, 140);
		aAllowedExpandTbl[54] = new AllowedExpandTbl(14, 24, 154);
		aAllowedExpandTbl[55] = new AllowedExpandTbl(14, 24, 173);
		aAllowedExpandTbl[56] = new AllowedExpandTbl(14, 24, 221);

		// (16, 24, 55) is matched by (55, 24, 16) at index 175.
		aAllowedExpandTbl[57] = new AllowedExpandTbl(16, 24, 55);

		// 23 rows, indices 58 to 80, with the same second/third pairs as group 13 except that
		// there is no (159, 14) row.
		aAllowedExpandTbl[58] = new AllowedExpandTbl(18, 6, 14);
		aAllowedExpandTbl[59] = new AllowedExpandTbl(18, 7, 14);
		aAllowedExpandTbl[60] = new AllowedExpandTbl(18, 17, 14);
		aAllowedExpandTbl[61] = new AllowedExpandTbl(18, 18, 14);
		aAllowedExpandTbl[62] = new AllowedExpandTbl(18, 18, 23);
		aAllowedExpandTbl[63] = new AllowedExpandTbl(18, 22, 14);
		aAllowedExpandTbl[64] = new AllowedExpandTbl(18, 24, 14);
		aAllowedExpandTbl[65] = new AllowedExpandTbl(18, 27, 14);
		aAllowedExpandTbl[66] = new AllowedExpandTbl(18, 31, 14);
		aAllowedExpandTbl[67] = new AllowedExpandTbl(18, 37, 14);
		aAllowedExpandTbl[68] = new AllowedExpandTbl(18, 43, 14);
		aAllowedExpandTbl[69] = new AllowedExpandTbl(18, 44, 14);
		aAllowedExpandTbl[70] = new AllowedExpandTbl(18, 45, 14);
		aAllowedExpandTbl[71] = new AllowedExpandTbl(18, 46, 14);
		aAllowedExpandTbl[72] = new AllowedExpandTbl(18, 50, 14);
		aAllowedExpandTbl[73] = new AllowedExpandTbl(18, 54, 14);
		aAllowedExpandTbl[74] = new AllowedExpandTbl(18, 64, 14);
		aAllowedExpandTbl[75] = new AllowedExpandTbl(18, 65, 14);
		aAllowedExpandTbl[76] = new AllowedExpandTbl(18, 78, 14);
		aAllowedExpandTbl[77] = new AllowedExpandTbl(18, 105, 14);
		aAllowedExpandTbl[78] = new AllowedExpandTbl(18, 107, 14);
		aAllowedExpandTbl[79] = new AllowedExpandTbl(18, 128, 14);
		aAllowedExpandTbl[80] = new AllowedExpandTbl(18, 242, 14);

		// Second value 22 appears twice here, with third values 19 and 61. Group 61 at index 178
		// holds (61, 22, 61).
		aAllowedExpandTbl[81] = new AllowedExpandTbl(19, 22, 19);
		aAllowedExpandTbl[82] = new AllowedExpandTbl(19, 22, 61);

		aAllowedExpandTbl[83] = new AllowedExpandTbl(22, 58, 22);

		aAllowedExpandTbl[84] = new AllowedExpandTbl(23, 18, 23);
		aAllowedExpandTbl[85] = new AllowedExpandTbl(23, 50, 23);

		// Groups 37 and 149 use the same two second values, 86 and 108. Group 37 keeps 37 as the
		// third value, while group 149 maps both to 150.
		aAllowedExpandTbl[86] = new AllowedExpandTbl(37, 86, 37);
		aAllowedExpandTbl[87] = new AllowedExpandTbl(37, 108, 37);

		// All five rows share third value 59. Group 59 at index 177 holds (59, 90, 59), which
		// reuses second value 90 from (39, 90, 59).
		aAllowedExpandTbl[88] = new AllowedExpandTbl(39, 87, 59);
		aAllowedExpandTbl[89] = new AllowedExpandTbl(39, 88, 59);
		aAllowedExpandTbl[90] = new AllowedExpandTbl(39, 89, 59);
		aAllowedExpandTbl[91] = new AllowedExpandTbl(39, 90, 59);
		aAllowedExpandTbl[92] = new AllowedExpandTbl(39, 94, 59);

		aAllowedExpandTbl[93] = new AllowedExpandTbl(40, 99, 40);

		aAllowedExpandTbl[94] = new AllowedExpandTbl(42, 14, 8);
		aAllowedExpandTbl[95] = new AllowedExpandTbl(42, 17, 8);
		aAllowedExpandTbl[96] = new AllowedExpandTbl(42, 23, 8);

		// Group 44 runs across the split between part 1 and part 2: indices 97 and 98 are here,
		// and 99 to 112 continue in loadPart2. It has 16 rows, with each of its eight second
		// values (11, 14, 17, 18, 19, 22, 23, 58) appearing once with third value 8 and once with
		// 44.
		aAllowedExpandTbl[97] = new AllowedExpandTbl(44, 11, 8);
		aAllowedExpandTbl[98] = new AllowedExpandTbl(44, 11, 44);

	}

	/**
	* Fill table data: part 2 of 4.
	*/
	private static void loadPart2() {
		// Starts at index 99 because loadPart1 filled 0 through 98. This part fills 99 through
		// 198, exactly 100 rows, and its first 14 rows finish group 44, which began at index 97.
		aAllowedExpandTbl[99] = new AllowedExpandTbl(44, 14, 8);
		aAllowedExpandTbl[100] = new AllowedExpandTbl(44, 14, 44);
		aAllowedExpandTbl[101] = new AllowedExpandTbl(44, 17, 8);
		aAllowedExpandTbl[102] = new AllowedExpandTbl(44, 17, 44);
		aAllowedExpandTbl[103] = new AllowedExpandTbl(44, 18, 8);
		aAllowedExpandTbl[104] = new AllowedExpandTbl(44, 18, 44);
		aAllowedExpandTbl[105] = new AllowedExpandTbl(44, 19, 8);
		aAllowedExpandTbl[106] = new AllowedExpandTbl(44, 19, 44);
		aAllowedExpandTbl[107] = new AllowedExpandTbl(44, 22, 8);
		aAllowedExpandTbl[108] = new AllowedExpandTbl(44, 22, 44);
		aAllowedExpandTbl[109] = new AllowedExpandTbl(44, 23, 8);
		aAllowedExpandTbl[110] = new AllowedExpandTbl(44, 23, 44);
		aAllowedExpandTbl[111] = new AllowedExpandTbl(44, 58, 8);
		aAllowedExpandTbl[112] = new AllowedExpandTbl(44, 58, 44);

		// 31 rows, indices 113 to 143, mostly with third value 14 plus one (18, 23) row. Compared
		// with group 13 it has no second value 7 or 159 and adds 116 to 123 and 126. Group 51
		// below repeats the identical 31 second/third pairs as separate constructor calls, so an
		// edit to one group leaves the other unchanged.
		aAllowedExpandTbl[113] = new AllowedExpandTbl(50, 6, 14);
		aAllowedExpandTbl[114] = new AllowedExpandTbl(50, 17, 14);
		aAllowedExpandTbl[115] = new AllowedExpandTbl(50, 18, 14);
		aAllowedExpandTbl[116] = new AllowedExpandTbl(50, 18, 23);
		aAllowedExpandTbl[117] = new AllowedExpandTbl(50, 22, 14);
		aAllowedExpandTbl[118] = new AllowedExpandTbl(50, 24, 14);
		aAllowedExpandTbl[119] = new AllowedExpandTbl(50, 27, 14);
		aAllowedExpandTbl[120] = new AllowedExpandTbl(50, 31, 14);
		aAllowedExpandTbl[121] = new AllowedExpandTbl(50, 37, 14);
		aAllowedExpandTbl[122] = new AllowedExpandTbl(50, 43, 14);
		aAllowedExpandTbl[123] = new AllowedExpandTbl(50, 44, 14);
		aAllowedExpandTbl[124] = new AllowedExpandTbl(50, 45, 14);
		aAllowedExpandTbl[125] = new AllowedExpandTbl(50, 46, 14);
		aAllowedExpandTbl[126] = new AllowedExpandTbl(50, 50, 14);
		aAllowedExpandTbl[127] = new AllowedExpandTbl(50, 54, 14);
		aAllowedExpandTbl[128] = new AllowedExpandTbl(50, 64, 14);
		aAllowedExpandTbl[129] = new AllowedExpandTbl(50, 65, 14);
		aAllowedExpandTbl[130] = new AllowedExpandTbl(50, 78, 14);
		aAllowedExpandTbl[131] = new AllowedExpandTbl(50, 105, 14);
		aAllowedExpandTbl[132] = new AllowedExpandTbl(50, 107, 14);
		aAllowedExpandTbl[133] = new AllowedExpandTbl(50, 116, 14);
		aAllowedExpandTbl[134] = new AllowedExpandTbl(50, 117, 14);
		aAllowedExpandTbl[135] = new AllowedExpandTbl(50, 118, 14);
		aAllowedExpandTbl[136] = new AllowedExpandTbl(50, 119, 14);
		aAllowedExpandTbl[137] = new AllowedExpandTbl(50, 120, 14);
		aAllowedExpandTbl[138] = new AllowedExpandTbl(50, 121, 14);
		aAllowedExpandTbl[139] = new AllowedExpandTbl(50, 122, 14);
		aAllowedExpandTbl[140] = new AllowedExpandTbl(50, 123, 14);
		aAllowedExpandTbl[141] = new AllowedExpandTbl(50, 126, 14);
		aAllowedExpandTbl[142] = new AllowedExpandTbl(50, 128, 14);
		aAllowedExpandTbl[143] = new AllowedExpandTbl(50, 242, 14);

		// Indices 144 to 174, with the same 31 second/third pairs as group 50 above.
		aAllowedExpandTbl[144] = new AllowedExpandTbl(51, 6, 14);
		aAllowedExpandTbl[145] = new AllowedExpandTbl(51, 17, 14);
		aAllowedExpandTbl[146] = new AllowedExpandTbl(51, 18, 14);
		aAllowedExpandTbl[147] = new AllowedExpandTbl(51, 18, 23);
		aAllowedExpandTbl[148] = new AllowedExpandTbl(51, 22, 14);
		aAllowedExpandTbl[149] = new AllowedExpandTbl(51, 24, 14);
		aAllowedExpandTbl[150] = new AllowedExpandTbl(51, 27, 14);
		aAllowedExpandTbl[151] = new AllowedExpandTbl(51, 31, 14);
		aAllowedExpandTbl[152] = new AllowedExpandTbl(51, 37, 14);
		aAllowedExpandTbl[153] = new AllowedExpandTbl(51, 43, 14);
		aAllowedExpandTbl[154] = new AllowedExpandTbl(51, 44, 14);
		aAllowedExpandTbl[155] = new AllowedExpandTbl(51, 45, 14);
		aAllowedExpandTbl[156] = new AllowedExpandTbl(51, 46, 14);
		aAllowedExpandTbl[157] = new AllowedExpandTbl(51, 50, 14);
		aAllowedExpandTbl[158] = new AllowedExpandTbl(51, 54, 14);
		aAllowedExpandTbl[159] = new AllowedExpandTbl(51, 64, 14);
		aAllowedExpandTbl[160] = new AllowedExpandTbl(51, 65, 14);
		aAllowedExpandTbl[161] = new AllowedExpandTbl(51, 78, 14);
		aAllowedExpandTbl[162] = new AllowedExpandTbl(51, 105, 14);
		aAllowedExpandTbl[163] = new AllowedExpandTbl(51, 107, 14);
		aAllowedExpandTbl[164] = new AllowedExpandTbl(51, 116, 14);
		aAllowedExpandTbl[165] = new AllowedExpandTbl(51, 117, 14);
		aAllowedExpandTbl[166] = new AllowedExpandTbl(51, 118, 14);
		aAllowedExpandTbl[167] = new AllowedExpandTbl(51, 119, 14);
		aAllowedExpandTbl[168] = new AllowedExpandTbl(51, 120, 14);
		aAllowedExpandTbl[169] = new AllowedExpandTbl(51, 121, 14);
		aAllowedExpandTbl[170] = new AllowedExpandTbl(51, 122, 14);
		aAllowedExpandTbl[171] = new AllowedExpandTbl(51, 123, 14);
		aAllowedExpandTbl[172] = new AllowedExpandTbl(51, 126, 14);
		aAllowedExpandTbl[173] = new AllowedExpandTbl(51, 128, 14);
		aAllowedExpandTbl[174] = new AllowedExpandTbl(51, 242, 14);

		// Rows 176 to 180 each repeat their first value as the third value, as in (57, 132, 57).
		aAllowedExpandTbl[175] = new AllowedExpandTbl(55, 24, 16);

		aAllowedExpandTbl[176] = new AllowedExpandTbl(57, 132, 57);

		aAllowedExpandTbl[177] = new AllowedExpandTbl(59, 90, 59);

		aAllowedExpandTbl[178] = new AllowedExpandTbl(61, 22, 61);

		aAllowedExpandTbl[179] = new AllowedExpandTbl(62, 22, 62);

		aAllowedExpandTbl[180] = new AllowedExpandTbl(63, 22, 63);

		// Group 65 is the largest block with one fixed third value: 24 rows, indices 181 to 204,
		// all ending in 72. Its first 18 rows are here, and the last 6 follow at the start of
		// loadPart3.
		aAllowedExpandTbl[181] = new AllowedExpandTbl(65, 6, 72);
		aAllowedExpandTbl[182] = new AllowedExpandTbl(65, 27, 72);
		aAllowedExpandTbl[183] = new AllowedExpandTbl(65, 37, 72);
		aAllowedExpandTbl[184] = new AllowedExpandTbl(65, 43, 72);
		aAllowedExpandTbl[185] = new AllowedExpandTbl(65, 44, 72);
		aAllowedExpandTbl[186] = new AllowedExpandTbl(65, 45, 72);
		aAllowedExpandTbl[187] = new AllowedExpandTbl(65, 46, 72);
		aAllowedExpandTbl[188] = new AllowedExpandTbl(65, 64, 72);
		aAllowedExpandTbl[189] = new AllowedExpandTbl(65, 65, 72);
		aAllowedExpandTbl[190] = new AllowedExpandTbl(65, 78, 72);
		aAllowedExpandTbl[191] = new AllowedExpandTbl(65, 105, 72);
		aAllowedExpandTbl[192] = new AllowedExpandTbl(65, 107, 72);
		aAllowedExpandTbl[193] = new AllowedExpandTbl(65, 128, 72);
		aAllowedExpandTbl[194] = new AllowedExpandTbl(65, 137, 72);
		aAllowedExpandTbl[195] = new AllowedExpandTbl(65, 138, 72);
		aAllowedExpandTbl[196] = new AllowedExpandTbl(65, 139, 72);
		aAllowedExpandTbl[197] = new AllowedExpandTbl(65, 140, 72);
		aAllowedExpandTbl[198] = new AllowedExpandTbl(65, 141, 72);

	}

	/**
	* Fill table data: part 3 of 4.
	*/
	private static void loadPart3() {
		// Fills indices 199 through 298, 100 rows, beginning with the tail of group 65 from index
		// 199 to 204.
		aAllowedExpandTbl[199] = new AllowedExpandTbl(65, 142, 72);
		aAllowedExpandTbl[200] = new AllowedExpandTbl(65, 143, 72);
		aAllowedExpandTbl[201] = new AllowedExpandTbl(65, 151, 72);
		aAllowedExpandTbl[202] = new AllowedExpandTbl(65, 152, 72);
		aAllowedExpandTbl[203] = new AllowedExpandTbl(65, 180, 72);
		aAllowedExpandTbl[204] = new AllowedExpandTbl(65, 181, 72);

		// This is the only row with first value 98, and its third value is 98 as well.
		aAllowedExpandTbl[205] = new AllowedExpandTbl(98, 153, 98);

		// Groups 100 and 103 each have 14 rows with identical second values, all mapped to third
		// value 14. Unlike groups 13 and 50, they include second value 58 and have no (18, 23)
		// row.
		aAllowedExpandTbl[206] = new AllowedExpandTbl(100, 6, 14);
		aAllowedExpandTbl[207] = new AllowedExpandTbl(100, 17, 14);
		aAllowedExpandTbl[208] = new AllowedExpandTbl(100, 18, 14);
		aAllowedExpandTbl[209] = new AllowedExpandTbl(100, 22, 14);
		aAllowedExpandTbl[210] = new AllowedExpandTbl(100, 27, 14);
		aAllowedExpandTbl[211] = new AllowedExpandTbl(100, 31, 14);
		aAllowedExpandTbl[212] = new AllowedExpandTbl(100, 43, 14);
		aAllowedExpandTbl[213] = new AllowedExpandTbl(100, 44, 14);
		aAllowedExpandTbl[214] = new AllowedExpandTbl(100, 45, 14);
		aAllowedExpandTbl[215] = new AllowedExpandTbl(100, 46, 14);
		aAllowedExpandTbl[216] = new AllowedExpandTbl(100, 50, 14);
		aAllowedExpandTbl[217] = new AllowedExpandTbl(100, 58, 14);
		aAllowedExpandTbl[218] = new AllowedExpandTbl(100, 78, 14);
		aAllowedExpandTbl[219] = new AllowedExpandTbl(100, 128, 14);

		aAllowedExpandTbl[220] = new AllowedExpandTbl(103, 6, 14);
		aAllowedExpandTbl[221] = new AllowedExpandTbl(103, 17, 14);
		aAllowedExpandTbl[222] = new AllowedExpandTbl(103, 18, 14);
		aAllowedExpandTbl[223] = new AllowedExpandTbl(103, 22, 14);
		aAllowedExpandTbl[224] = new AllowedExpandTbl(103, 27, 14);
		aAllowedExpandTbl[225] = new AllowedExpandTbl(103, 31, 14);
		aAllowedExpandTbl[226] = new AllowedExpandTbl(103, 43, 14);
		aAllowedExpandTbl[227] = new AllowedExpandTbl(103, 44, 14);
		aAllowedExpandTbl[228] = new AllowedExpandTbl(103, 45, 14);
		aAllowedExpandTbl[229] = new AllowedExpandTbl(103, 46, 14);
		aAllowedExpandTbl[230] = new AllowedExpandTbl(103, 50, 14);
		aAllowedExpandTbl[231] = new AllowedExpandTbl(103, 58, 14);
		aAllowedExpandTbl[232] = new AllowedExpandTbl(103, 78, 14);
		aAllowedExpandTbl[233] = new AllowedExpandTbl(103, 128, 14);

		// Third value 129 differs from the first value 104. The rows at 235 and 236 that follow
		// again repeat their first value as the third value.
		aAllowedExpandTbl[234] = new AllowedExpandTbl(104, 90, 129);

		aAllowedExpandTbl[235] = new AllowedExpandTbl(118, 226, 118);

		aAllowedExpandTbl[236] = new AllowedExpandTbl(133, 232, 133);

		// Indices 237 to 259, with the same 23 second/third pairs as group 18.
		aAllowedExpandTbl[237] = new AllowedExpandTbl(134, 6, 14);
		aAllowedExpandTbl[238] = new AllowedExpandTbl(134, 7, 14);
		aAllowedExpandTbl[239] = new AllowedExpandTbl(134, 17, 14);
		aAllowedExpandTbl[240] = new AllowedExpandTbl(134, 18, 14);
		aAllowedExpandTbl[241] = new AllowedExpandTbl(134, 18, 23);
		aAllowedExpandTbl[242] = new AllowedExpandTbl(134, 22, 14);
		aAllowedExpandTbl[243] = new AllowedExpandTbl(134, 24, 14);
		aAllowedExpandTbl[244] = new AllowedExpandTbl(134, 27, 14);
		aAllowedExpandTbl[245] = new AllowedExpandTbl(134, 31, 14);
		aAllowedExpandTbl[246] = new AllowedExpandTbl(134, 37, 14);
		aAllowedExpandTbl[247] = new AllowedExpandTbl(134, 43, 14);
		aAllowedExpandTbl[248] = new AllowedExpandTbl(134, 44, 14);
		aAllowedExpandTbl[249] = new AllowedExpandTbl(134, 45, 14);
		aAllowedExpandTbl[250] = new AllowedExpandTbl(134, 46, 14);
		aAllowedExpandTbl[251] = new AllowedExpandTbl(134, 50, 14);
		aAllowedExpandTbl[252] = new AllowedExpandTbl(134, 54, 14);
		aAllowedExpandTbl[253] = new AllowedExpandTbl(134, 64, 14);
		aAllowedExpandTbl[254] = new AllowedExpandTbl(134, 65, 14);
		aAllowedExpandTbl[255] = new AllowedExpandTbl(134, 78, 14);
		aAllowedExpandTbl[256] = new AllowedExpandTbl(134, 105, 14);
		aAllowedExpandTbl[257] = new AllowedExpandTbl(134, 107, 14);
		aAllowedExpandTbl[258] = new AllowedExpandTbl(134, 128, 14);
		aAllowedExpandTbl[259] = new AllowedExpandTbl(134, 242, 14);

		// Groups 140 and 221 hold the same 11 rows: (18, 23), plus second values 22, 24, 43, 44,
		// 45, 46, 54, 78, 128 and 242, each with third value 14.
		aAllowedExpandTbl[260] = new AllowedExpandTbl(140, 18, 23);
		aAllowedExpandTbl[261] = new AllowedExpandTbl(140, 22, 14);
		aAllowedExpandTbl[262] = new AllowedExpandTbl(140, 24, 14);
		aAllowedExpandTbl[263] = new AllowedExpandTbl(140, 43, 14);
		aAllowedExpandTbl[264] = new AllowedExpandTbl(140, 44, 14);
		aAllowedExpandTbl[265] = new AllowedExpandTbl(140, 45, 14);
		aAllowedExpandTbl[266] = new AllowedExpandTbl(140, 46, 14);
		aAllowedExpandTbl[267] = new AllowedExpandTbl(140, 54, 14);
		aAllowedExpandTbl[268] = new AllowedExpandTbl(140, 78, 14);
		aAllowedExpandTbl[269] = new AllowedExpandTbl(140, 128, 14);
		aAllowedExpandTbl[270] = new AllowedExpandTbl(140, 242, 14);

		// Both rows map to third value 150, which differs from the first value 149.
		aAllowedExpandTbl[271] = new AllowedExpandTbl(149, 86, 150);
		aAllowedExpandTbl[272] = new AllowedExpandTbl(149, 108, 150);

		// Indices 273 to 295, with the same 23 second/third pairs as groups 18 and 134.
		aAllowedExpandTbl[273] = new AllowedExpandTbl(154, 6, 14);
		aAllowedExpandTbl[274] = new AllowedExpandTbl(154, 7, 14);
		aAllowedExpandTbl[275] = new AllowedExpandTbl(154, 17, 14);
		aAllowedExpandTbl[276] = new AllowedExpandTbl(154, 18, 14);
		aAllowedExpandTbl[277] = new AllowedExpandTbl(154, 18, 23);
		aAllowedExpandTbl[278] = new AllowedExpandTbl(154, 22, 14);
		aAllowedExpandTbl[279] = new AllowedExpandTbl(154, 24, 14);
		aAllowedExpandTbl[280] = new AllowedExpandTbl(154, 27, 14);
		aAllowedExpandTbl[281] = new AllowedExpandTbl(154, 31, 14);
		aAllowedExpandTbl[282] = new AllowedExpandTbl(154, 37, 14);
		aAllowedExpandTbl[283] = new AllowedExpandTbl(154, 43, 14);
		aAllowedExpandTbl[284] = new AllowedExpandTbl(154, 44, 14);
		aAllowedExpandTbl[285] = new AllowedExpandTbl(154, 45, 14);
		aAllowedExpandTbl[286] = new AllowedExpandTbl(154, 46, 14);
		aAllowedExpandTbl[287] = new AllowedExpandTbl(154, 50, 14);
		aAllowedExpandTbl[288] = new AllowedExpandTbl(154, 54, 14);
		aAllowedExpandTbl[289] = new AllowedExpandTbl(154, 64, 14);
		aAllowedExpandTbl[290] = new AllowedExpandTbl(154, 65, 14);
		aAllowedExpandTbl[291] = new AllowedExpandTbl(154, 78, 14);
		aAllowedExpandTbl[292] = new AllowedExpandTbl(154, 105, 14);
		aAllowedExpandTbl[293] = new AllowedExpandTbl(154, 107, 14);
		aAllowedExpandTbl[294] = new AllowedExpandTbl(154, 128, 14);
		aAllowedExpandTbl[295] = new AllowedExpandTbl(154, 242, 14);

		aAllowedExpandTbl[296] = new AllowedExpandTbl(158, 246, 158);

		// Group 160 spans two loaders: indices 297 and 298 are here, and 299 and 300 start
		// loadPart4. All four rows have 160 as the third value.
		aAllowedExpandTbl[297] = new AllowedExpandTbl(160, 247, 160);
		aAllowedExpandTbl[298] = new AllowedExpandTbl(160, 250, 160);

	}

	/**
	* Fill table data: part 4 of 4.
	*/
	private static void loadPart4() {
		// Fills the last 46 slots, 299 through 344. Added to the 99 + 100 + 100 rows of the
		// earlier parts, this reaches the array length of 345 exactly, so no slot stays null.
		aAllowedExpandTbl[299] = new AllowedExpandTbl(160, 251, 160);
		aAllowedExpandTbl[300] = new AllowedExpandTbl(160, 253, 160);

		aAllowedExpandTbl[301] = new AllowedExpandTbl(162, 159, 162);
		aAllowedExpandTbl[302] = new AllowedExpandTbl(162, 256, 162);

		aAllowedExpandTbl[303] = new AllowedExpandTbl(165, 244, 165);

		// Indices 304 to 326, again with the 23 second/third pairs of group 18.
		aAllowedExpandTbl[304] = new AllowedExpandTbl(173, 6, 14);
		aAllowedExpandTbl[305] = new AllowedExpandTbl(173, 7, 14);
		aAllowedExpandTbl[306] = new AllowedExpandTbl(173, 17, 14);
		aAllowedExpandTbl[307] = new AllowedExpandTbl(173, 18, 14);
		aAllowedExpandTbl[308] = new AllowedExpandTbl(173, 18, 23);
		aAllowedExpandTbl[309] = new AllowedExpandTbl(173, 22, 14);
		aAllowedExpandTbl[310] = new AllowedExpandTbl(173, 24, 14);
		aAllowedExpandTbl[311] = new AllowedExpandTbl(173, 27, 14);
		aAllowedExpandTbl[312] = new AllowedExpandTbl(173, 31, 14);
		aAllowedExpandTbl[313] = new AllowedExpandTbl(173, 37, 14);
		aAllowedExpandTbl[314] = new AllowedExpandTbl(173, 43, 14);
		aAllowedExpandTbl[315] = new AllowedExpandTbl(173, 44, 14);
		aAllowedExpandTbl[316] = new AllowedExpandTbl(173, 45, 14);
		aAllowedExpandTbl[317] = new AllowedExpandTbl(173, 46, 14);
		aAllowedExpandTbl[318] = new AllowedExpandTbl(173, 50, 14);
		aAllowedExpandTbl[319] = new AllowedExpandTbl(173, 54, 14);
		aAllowedExpandTbl[320] = new AllowedExpandTbl(173, 64, 14);
		aAllowedExpandTbl[321] = new AllowedExpandTbl(173, 65, 14);
		aAllowedExpandTbl[322] = new AllowedExpandTbl(173, 78, 14);
		aAllowedExpandTbl[323] = new AllowedExpandTbl(173, 105, 14);
		aAllowedExpandTbl[324] = new AllowedExpandTbl(173, 107, 14);
		aAllowedExpandTbl[325] = new AllowedExpandTbl(173, 128, 14);
		aAllowedExpandTbl[326] = new AllowedExpandTbl(173, 242, 14);

		aAllowedExpandTbl[327] = new AllowedExpandTbl(178, 22, 217);

		aAllowedExpandTbl[328] = new AllowedExpandTbl(183, 303, 183);

		// All four rows end in 189, while their second values 18, 22, 50 and 241 differ.
		aAllowedExpandTbl[329] = new AllowedExpandTbl(188, 18, 189);
		aAllowedExpandTbl[330] = new AllowedExpandTbl(188, 22, 189);
		aAllowedExpandTbl[331] = new AllowedExpandTbl(188, 50, 189);
		aAllowedExpandTbl[332] = new AllowedExpandTbl(188, 241, 189);

		// Indices 333 to 343, holding the same 11 rows as group 140.
		aAllowedExpandTbl[333] = new AllowedExpandTbl(221, 18, 23);
		aAllowedExpandTbl[334] = new AllowedExpandTbl(221, 22, 14);
		aAllowedExpandTbl[335] = new AllowedExpandTbl(221, 24, 14);
		aAllowedExpandTbl[336] = new AllowedExpandTbl(221, 43, 14);
		aAllowedExpandTbl[337] = new AllowedExpandTbl(221, 44, 14);
		aAllowedExpandTbl[338] = new AllowedExpandTbl(221, 45, 14);
		aAllowedExpandTbl[339] = new AllowedExpandTbl(221, 46, 14);
		aAllowedExpandTbl[340] = new AllowedExpandTbl(221, 54, 14);
		aAllowedExpandTbl[341] = new AllowedExpandTbl(221, 78, 14);
		aAllowedExpandTbl[342] = new AllowedExpandTbl(221, 128, 14);
		aAllowedExpandTbl[343] = new AllowedExpandTbl(221, 242, 14);

		// The only row with first value 225 sits at index 344, the last slot of the 345-element
		// array. A row added after it needs a larger array length; otherwise the write throws
		// ArrayIndexOutOfBoundsException during class initialization.
		aAllowedExpandTbl[344] = new AllowedExpandTbl(225, 381, 225);

	}

}
