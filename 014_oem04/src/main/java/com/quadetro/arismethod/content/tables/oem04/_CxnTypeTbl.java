/*
 * Builds one shared table of CxnTypeTbl rows while the class initializes, each row made from six
 * int literals, referred to below by position as first to sixth value. The field allocates a
 * fixed-size array, the first static block calls each loader once, and each loader writes its rows
 * into fixed slot numbers. The last static block then swaps in a compacted copy that keeps only
 * the written slots, in slot order. Java runs the field initializer and both static blocks in
 * source order, so the result is 1754 rows whose positions are no longer the loaders' slot
 * numbers.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

/**
 * Only static members are declared, so no instance carries any state. Java still supplies an
 * implicit public no-argument constructor, and creating an instance, like any first active use of
 * the class, runs the static initialization below exactly once.
 */
public final class _CxnTypeTbl {

	/**
	 * The loaders fill it slot by slot; the static block at the end of the class leaves out the
	 * slots that no loader fills, so every row of the table is set. Because the class is final,
	 * protected amounts to package access.
	 */
	protected static CxnTypeTbl[] aCxnTypeTbl = new CxnTypeTbl[6894];
	
	/**
	 * Writes slots 0 to 99 in ascending order, each third and fifth value being 10009 and the
	 * second value rising in groups from 3 to 44. The first value runs from 1 to 108 but skips 4,
	 * 72, 75, 76, 78 and 89 to 91, so after slot 2 a row's slot is not its first value minus one:
	 * slot 3 holds 5, slot 72 holds 77 and slot 99 holds 108. Because every slot from 0 to 99 is
	 * written, these rows keep their positions after compaction.
	 */
	private static void static_load_method_1() {
		// The three rows with second value 3 pair 43, 128 and 132 each with itself, so their
		// fourth and sixth values are equal; such self pairs also make up the groups with second
		// values 18, 25, 26, 30 and 39 to 42 further down.
		aCxnTypeTbl[0] = new CxnTypeTbl(1,3,10009,43,10009,43);
		aCxnTypeTbl[1] = new CxnTypeTbl(2,3,10009,128,10009,128);
		aCxnTypeTbl[2] = new CxnTypeTbl(3,3,10009,132,10009,132);
		// With second value 4 the fourth and sixth values differ (12 to 13, 43 to 44, 45 to 44),
		// and first value 4 is never used, so slot 3 already carries 5 and the distance between
		// slot and first value becomes two.
		aCxnTypeTbl[3] = new CxnTypeTbl(5,4,10009,12,10009,13);
		aCxnTypeTbl[4] = new CxnTypeTbl(6,4,10009,43,10009,44);
		aCxnTypeTbl[5] = new CxnTypeTbl(7,4,10009,45,10009,44);
		// Second value 6 has 43 to 46 and 43 to 78 together with the reverses 46 to 43 and 78 to
		// 43, plus 128 to 78. Both directions are separate rows, so anything matching on the
		// fourth and sixth values has to treat them as an ordered pair.
		aCxnTypeTbl[6] = new CxnTypeTbl(8,6,10009,43,10009,46);
		aCxnTypeTbl[7] = new CxnTypeTbl(9,6,10009,43,10009,78);
		aCxnTypeTbl[8] = new CxnTypeTbl(10,6,10009,46,10009,43);
		aCxnTypeTbl[9] = new CxnTypeTbl(11,6,10009,78,10009,43);
		aCxnTypeTbl[10] = new CxnTypeTbl(12,6,10009,128,10009,78);
		// Second value 7 has three rows, 43 to 43, 43 to 45 and 128 to 45; 43 is the only value
		// that appears here on both sides.
		aCxnTypeTbl[11] = new CxnTypeTbl(13,7,10009,43,10009,43);
		aCxnTypeTbl[12] = new CxnTypeTbl(14,7,10009,43,10009,45);
		aCxnTypeTbl[13] = new CxnTypeTbl(15,7,10009,128,10009,45);
		// Second values 8 and 9 each hold the full two-by-two set over 43 and 45 followed by 151
		// to 151, so slots 14 to 18 and 19 to 23 repeat the same five fourth and sixth pairs and
		// differ only in the second value and in the first values, 16 to 25.
		aCxnTypeTbl[14] = new CxnTypeTbl(16,8,10009,43,10009,43);
		aCxnTypeTbl[15] = new CxnTypeTbl(17,8,10009,43,10009,45);
		aCxnTypeTbl[16] = new CxnTypeTbl(18,8,10009,45,10009,43);
		aCxnTypeTbl[17] = new CxnTypeTbl(19,8,10009,45,10009,45);
		aCxnTypeTbl[18] = new CxnTypeTbl(20,8,10009,151,10009,151);
		aCxnTypeTbl[19] = new CxnTypeTbl(21,9,10009,43,10009,43);
		aCxnTypeTbl[20] = new CxnTypeTbl(22,9,10009,43,10009,45);
		aCxnTypeTbl[21] = new CxnTypeTbl(23,9,10009,45,10009,43);
		aCxnTypeTbl[22] = new CxnTypeTbl(24,9,10009,45,10009,45);
		aCxnTypeTbl[23] = new CxnTypeTbl(25,9,10009,151,10009,151);
		// Second value 10 crosses the fourth values 43, 45, 46, 128 and 151 with the sixth values
		// 22 and 137: ten rows in slots 24 to 33 with first values 26 to 35, each fourth value
		// taking 22 first and then 137.
		aCxnTypeTbl[24] = new CxnTypeTbl(26,10,10009,43,10009,22);
		aCxnTypeTbl[25] = new CxnTypeTbl(27,10,10009,43,10009,137);
		aCxnTypeTbl[26] = new CxnTypeTbl(28,10,10009,45,10009,22);
		aCxnTypeTbl[27] = new CxnTypeTbl(29,10,10009,45,10009,137);
		aCxnTypeTbl[28] = new CxnTypeTbl(30,10,10009,46,10009,22);
		aCxnTypeTbl[29] = new CxnTypeTbl(31,10,10009,46,10009,137);
		aCxnTypeTbl[30] = new CxnTypeTbl(32,10,10009,128,10009,22);
		aCxnTypeTbl[31] = new CxnTypeTbl(33,10,10009,128,10009,137);
		aCxnTypeTbl[32] = new CxnTypeTbl(34,10,10009,151,10009,22);
		aCxnTypeTbl[33] = new CxnTypeTbl(35,10,10009,151,10009,137);
		// Second value 11 is a four-by-four cross of 43, 45, 46 and 128 with 64, 65, 105 and 107,
		// sixteen rows in slots 34 to 49 with first values 36 to 51; the fourth value changes
		// every four rows while the sixth cycles within each run.
		aCxnTypeTbl[34] = new CxnTypeTbl(36,11,10009,43,10009,64);
		aCxnTypeTbl[35] = new CxnTypeTbl(37,11,10009,43,10009,65);
		aCxnTypeTbl[36] = new CxnTypeTbl(38,11,10009,43,10009,105);
		aCxnTypeTbl[37] = new CxnTypeTbl(39,11,10009,43,10009,107);
		aCxnTypeTbl[38] = new CxnTypeTbl(40,11,10009,45,10009,64);
		aCxnTypeTbl[39] = new CxnTypeTbl(41,11,10009,45,10009,65);
		aCxnTypeTbl[40] = new CxnTypeTbl(42,11,10009,45,10009,105);
		aCxnTypeTbl[41] = new CxnTypeTbl(43,11,10009,45,10009,107);
		aCxnTypeTbl[42] = new CxnTypeTbl(44,11,10009,46,10009,64);
		aCxnTypeTbl[43] = new CxnTypeTbl(45,11,10009,46,10009,65);
		aCxnTypeTbl[44] = new CxnTypeTbl(46,11,10009,46,10009,105);
		aCxnTypeTbl[45] = new CxnTypeTbl(47,11,10009,46,10009,107);
		aCxnTypeTbl[46] = new CxnTypeTbl(48,11,10009,128,10009,64);
		aCxnTypeTbl[47] = new CxnTypeTbl(49,11,10009,128,10009,65);
		aCxnTypeTbl[48] = new CxnTypeTbl(50,11,10009,128,10009,105);
		aCxnTypeTbl[49] = new CxnTypeTbl(51,11,10009,128,10009,107);
		// Second value 12 ties 54 to other values in both directions: 43, 45 and 46 to 54, then 54
		// to 43, 45 and 128, then 120 to 123 and 128 to 54, eleven rows in slots 50 to 60.
		aCxnTypeTbl[50] = new CxnTypeTbl(52,12,10009,43,10009,54);
		aCxnTypeTbl[51] = new CxnTypeTbl(53,12,10009,45,10009,54);
		aCxnTypeTbl[52] = new CxnTypeTbl(54,12,10009,46,10009,54);
		aCxnTypeTbl[53] = new CxnTypeTbl(55,12,10009,54,10009,43);
		aCxnTypeTbl[54] = new CxnTypeTbl(56,12,10009,54,10009,45);
		aCxnTypeTbl[55] = new CxnTypeTbl(57,12,10009,54,10009,128);
		aCxnTypeTbl[56] = new CxnTypeTbl(58,12,10009,120,10009,54);
		aCxnTypeTbl[57] = new CxnTypeTbl(59,12,10009,121,10009,54);
		aCxnTypeTbl[58] = new CxnTypeTbl(60,12,10009,122,10009,54);
		aCxnTypeTbl[59] = new CxnTypeTbl(61,12,10009,123,10009,54);
		aCxnTypeTbl[60] = new CxnTypeTbl(62,12,10009,128,10009,54);
		// Second value 14 sends seven fourth values, 64, 65, 76, 79, 85, 105 and 107, to the
		// single sixth value 54. Second values 5, 13, 15 and 16 do not occur in this loader, so
		// the groups skip second values as well as first values.
		aCxnTypeTbl[61] = new CxnTypeTbl(63,14,10009,64,10009,54);
		aCxnTypeTbl[62] = new CxnTypeTbl(64,14,10009,65,10009,54);
		aCxnTypeTbl[63] = new CxnTypeTbl(65,14,10009,76,10009,54);
		aCxnTypeTbl[64] = new CxnTypeTbl(66,14,10009,79,10009,54);
		aCxnTypeTbl[65] = new CxnTypeTbl(67,14,10009,85,10009,54);
		aCxnTypeTbl[66] = new CxnTypeTbl(68,14,10009,105,10009,54);
		aCxnTypeTbl[67] = new CxnTypeTbl(69,14,10009,107,10009,54);
		// Second value 17 starts here; between slots 69 and 70 first value 72 is skipped, and
		// between slots 71 and 72 both 75 and 76 are, so slot 72 carries 77 under second value 18.
		aCxnTypeTbl[68] = new CxnTypeTbl(70,17,10009,12,10009,22);
		aCxnTypeTbl[69] = new CxnTypeTbl(71,17,10009,12,10009,137);
		aCxnTypeTbl[70] = new CxnTypeTbl(73,17,10009,126,10009,127);
		aCxnTypeTbl[71] = new CxnTypeTbl(74,17,10009,128,10009,43);
		aCxnTypeTbl[72] = new CxnTypeTbl(77,18,10009,76,10009,76);
		// Second values 25, 26 and 27 have one row each on 40 (40 to 40 twice, then 40 to 42), and
		// second value 28 then sends six fourth values, 6, 22, 37, 105, 107 and 137, to 27. First
		// value 78 is skipped before slot 73, so that slot holds 79.
		aCxnTypeTbl[73] = new CxnTypeTbl(79,25,10009,40,10009,40);
		aCxnTypeTbl[74] = new CxnTypeTbl(80,26,10009,40,10009,40);
		aCxnTypeTbl[75] = new CxnTypeTbl(81,27,10009,40,10009,42);
		aCxnTypeTbl[76] = new CxnTypeTbl(82,28,10009,6,10009,27);
		aCxnTypeTbl[77] = new CxnTypeTbl(83,28,10009,22,10009,27);
		aCxnTypeTbl[78] = new CxnTypeTbl(84,28,10009,37,10009,27);
		aCxnTypeTbl[79] = new CxnTypeTbl(85,28,10009,105,10009,27);
		aCxnTypeTbl[80] = new CxnTypeTbl(86,28,10009,107,10009,27);
		aCxnTypeTbl[81] = new CxnTypeTbl(87,28,10009,137,10009,27);
		// Second value 30 has a single self pair on 22; first values 89 to 91 are skipped after
		// it, so slot 83 holds 92, the first of three rows that send 43, 45 and 46 to 55 under
		// second value 33.
		aCxnTypeTbl[82] = new CxnTypeTbl(88,30,10009,22,10009,22);
		aCxnTypeTbl[83] = new CxnTypeTbl(92,33,10009,43,10009,55);
		aCxnTypeTbl[84] = new CxnTypeTbl(93,33,10009,45,10009,55);
		aCxnTypeTbl[85] = new CxnTypeTbl(94,33,10009,46,10009,55);
		// Second values 39 to 42 hold only self pairs: 22 and 137 for 39, 22 for 40 and for 41,
		// and 13 for 42.
		aCxnTypeTbl[86] = new CxnTypeTbl(95,39,10009,22,10009,22);
		aCxnTypeTbl[87] = new CxnTypeTbl(96,39,10009,137,10009,137);
		aCxnTypeTbl[88] = new CxnTypeTbl(97,40,10009,22,10009,22);
		aCxnTypeTbl[89] = new CxnTypeTbl(98,41,10009,22,10009,22);
		aCxnTypeTbl[90] = new CxnTypeTbl(99,42,10009,13,10009,13);
		// Second value 43 crosses 18 and 50 with 6, 22, 37 and 105, eight rows in slots 91 to 98
		// with first values 100 to 107; the fourth value changes after four rows, and the loader's
		// last row in slot 99 follows them.
		aCxnTypeTbl[91] = new CxnTypeTbl(100,43,10009,18,10009,6);
		aCxnTypeTbl[92] = new CxnTypeTbl(101,43,10009,18,10009,22);
		aCxnTypeTbl[93] = new CxnTypeTbl(102,43,10009,18,10009,37);
		aCxnTypeTbl[94] = new CxnTypeTbl(103,43,10009,18,10009,105);
		aCxnTypeTbl[95] = new CxnTypeTbl(104,43,10009,50,10009,6);
		aCxnTypeTbl[96] = new CxnTypeTbl(105,43,10009,50,10009,22);
		aCxnTypeTbl[97] = new CxnTypeTbl(106,43,10009,50,10009,37);
		aCxnTypeTbl[98] = new CxnTypeTbl(107,43,10009,50,10009,105);
		// the function that creates an event (connection type 108, the next id)
		aCxnTypeTbl[99] = new CxnTypeTbl(108,44,10009,22,10009,18);
	}

	/**
	 * Runs after the array is allocated and before the compaction block at the end of the class,
	 * since Java executes static initializers in source order. The loaders write disjoint sets of
	 * slots, so their call order does not change the table; loaders 64 and 67, whose slots
	 * interleave between 6599 and 6614, rely on that. If any call throws, for example on an index
	 * above 6893, class initialization fails with ExceptionInInitializerError and the class cannot
	 * be used afterwards.
	 */
	static
	{
		// Qualifying the call with the class name changes nothing inside the class itself; the
		// later calls are unqualified. Slots 0 to 99, written first, keep positions 0 to 99 after
		// compaction because no empty slot lies below them.
		_CxnTypeTbl.static_load_method_1();
// Loader 6 starts at slot 499. Slots 100 to 498 are never written, so the filter drops them and
// slot 499 becomes position 100; loader 7 continues at slot 599, which becomes position 200.
static_load_method_6();
static_load_method_7();
// Loader 11 starts at slot 999; with 300 rows below it and slots 699 to 998 empty, slot 999 ends
// up at position 300, and loader 18's first slot, 1699, at position 400.
static_load_method_11();
static_load_method_18();
// Loader 26 starts at slot 2499 and so lands at position 500, after the hundred rows of loader 18;
// loader 28 follows at slot 2699, position 600.
static_load_method_26();
// Loader 28 writes 102 rows, slots 2699 to 2800, two more than its neighbours; loader 30 begins at
// 2899, so the two extra slots meet no other write, and loader 30's first row lands at position
// 702.
static_load_method_28();
// Loader 30 ends at slot 2998 and loader 39 starts at 3799; slots 2999 to 3798 get nothing, so
// loader 39's first row sits at position 802, right after loader 30's last at 801.
static_load_method_30();
// Loader 39 ends at slot 3898 and loader 40 starts at 3899, so positions 802 to 1001 hold their
// two hundred rows without a break.
static_load_method_39();
static_load_method_40();
// Loader 40 ends at slot 3998 and loader 43 starts at 4199, so the two hundred slots 3999 to 4198
// stay null and are removed; loader 43's rows take positions 1002 to 1101.
static_load_method_43();
// Loader 45 fills slots 4399 to 4498, positions 1102 to 1201; the hundred slots 4299 to 4398
// before it stay empty.
static_load_method_45();
// Loader 47, slots 4599 to 4698, lands at positions 1202 to 1301.
static_load_method_47();
// Loader 50, slots 4899 to 4998, lands at positions 1302 to 1401, and loader 63 follows at
// positions 1402 to 1501.
static_load_method_50();
// Loaders 63 to 67 cover slots 6199 to 6614 with a hole at 6299 to 6386; loader 64 contributes the
// runs 6387 to 6398 and 6600 to 6605 and the single slot 6614, while loaders 65 and 66 fill 6399
// to 6598 and loader 67 fills slot 6599 and 6606 to 6613.
static_load_method_63();
// Loader 64's runs end up apart in the compacted table: slots 6387 to 6398 land at positions 1502
// to 1513, ahead of loaders 65 and 66, while slots 6600 to 6605 and 6614 land after loader 67's
// slot 6599.
static_load_method_64();
static_load_method_65();
// Loader 66 fills slots 6499 to 6598, positions 1614 to 1713, right after loader 65's positions
// 1514 to 1613.
static_load_method_66();
// Loader 67 is called after loader 64, yet its slot 6599 becomes position 1714, ahead of loader
// 64's slot 6600 at 1715, and its slots 6606 to 6613 fill positions 1721 to 1728.
static_load_method_67();
		// Loader 6800 writes slots 6800 to 6817 and loader 6856 slot 6856; slots 6615 to 6799,
		// 6818 to 6855 and 6857 to 6890 receive nothing. Their rows end up after every row from a
		// lower slot, since compaction keeps slot order.
		static_load_method_6800();
		// Slot 6856 becomes position 1750, right after loader 6800's positions 1732 to 1749.
		static_load_method_6856();
  // Loader i49 writes its slots in falling order, but the final order follows slot numbers, so its
  // rows close the compacted table at positions 1751 to 1753 with first values 7797, 7798 and
  // 7799.
  static_load_method_i49();
  // Loader i53b is called last, yet its rows in slots 6692 and 6693 take positions 1730 and 1731,
  // before loader 6800's eighteen, because their slots are lower.
  static_load_method_i53b();
	}

	/**
	 * The model transformation's table mapping: a mapping element contains a mapping element
	 * (381 to 381, base type 718, CT_MOD_TRANSFORM_XML_CONTAINS), which its table mapping parser
	 * follows. No file holds its row: its number is the next free one after the table's last.
	 */
	private static void static_load_method_67() {
		// Slot 6599 sits between loader 66's last slot, 6598, and loader 64's run from 6600, so in
		// the compacted table this row, first value 7620, comes just before the row with 7409;
		// first values therefore do not rise steadily through the whole table.
		aCxnTypeTbl[6599] = new CxnTypeTbl(7620, 718, 10009, 381, 10009, 381);
		// its rules (base type 716, consists of): the rule of its source and target patterns and attribute mapping, the
		// profile of its rule group, the group of its rules; the attribute mapping's inputs (715, is input for): attribute
		// or constant to attribute, attribute to operator, operator to attribute; the XML element's attribute (718)
		aCxnTypeTbl[6606] = new CxnTypeTbl(7624, 716, 10009, 375, 10009, 376);
		// Slots 6603 to 6613 carry first values 7621 to 7631 one to one, although loader 64 writes
		// 6603 to 6605 and this loader writes 6606 to 6613, while slots 6600 to 6602 just before
		// them hold 7409 to 7411.
		aCxnTypeTbl[6607] = new CxnTypeTbl(7625, 716, 10009, 374, 10009, 232);
		aCxnTypeTbl[6608] = new CxnTypeTbl(7626, 716, 10009, 232, 10009, 375);
		// The rows with second value 715 use only 377, 378 and 379, and both 377 to 378 and 378 to
		// 377 appear, so direction is part of each entry; 379 occurs only as a fourth value.
		aCxnTypeTbl[6609] = new CxnTypeTbl(7627, 715, 10009, 377, 10009, 377);
		aCxnTypeTbl[6610] = new CxnTypeTbl(7628, 715, 10009, 379, 10009, 377);
		aCxnTypeTbl[6611] = new CxnTypeTbl(7629, 715, 10009, 377, 10009, 378);
		aCxnTypeTbl[6612] = new CxnTypeTbl(7630, 715, 10009, 378, 10009, 377);
		// Slot 6613 is this loader's last; slot 6614 after it belongs to loader 64, so the two
		// loaders' slots fit together with no slot written twice.
		aCxnTypeTbl[6613] = new CxnTypeTbl(7631, 718, 10009, 381, 10009, 382);
	}


	/**
	 * Writes slots 499 to 598. First values start at 510 and skip 545, 546, 552, 553 and 559 to
	 * 562, so the distance from slot to first value grows from 11 to 19; every row uses 10009 as
	 * third and fifth value, and the spaces inside the parentheses are only layout.
	 */
	private static void static_load_method_6() {
		aCxnTypeTbl[499] = new CxnTypeTbl( 510, 70, 10009, 76, 10009, 67 );
		aCxnTypeTbl[500] = new CxnTypeTbl( 511, 70, 10009, 76, 10009, 107 );
		aCxnTypeTbl[501] = new CxnTypeTbl( 512, 73, 10009, 22, 10009, 31 );
		aCxnTypeTbl[502] = new CxnTypeTbl( 513, 73, 10009, 137, 10009, 31 );
		// Second value 75 has 22 rows: fourteen send a fourth value to 18, and eight, from 27, 138
		// to 142, 180 and 181, go to 143 instead, so 27 appears with both sixth values.
		aCxnTypeTbl[503] = new CxnTypeTbl( 514, 75, 10009, 8, 10009, 18 );
		aCxnTypeTbl[504] = new CxnTypeTbl( 515, 75, 10009, 11, 10009, 18 );
		aCxnTypeTbl[505] = new CxnTypeTbl( 516, 75, 10009, 14, 10009, 18 );
		aCxnTypeTbl[506] = new CxnTypeTbl( 517, 75, 10009, 17, 10009, 18 );
		aCxnTypeTbl[507] = new CxnTypeTbl( 518, 75, 10009, 19, 10009, 18 );
		aCxnTypeTbl[508] = new CxnTypeTbl( 519, 75, 10009, 21, 10009, 18 );
		aCxnTypeTbl[509] = new CxnTypeTbl( 520, 75, 10009, 27, 10009, 18 );
		aCxnTypeTbl[510] = new CxnTypeTbl( 521, 75, 10009, 27, 10009, 143 );
		aCxnTypeTbl[511] = new CxnTypeTbl( 522, 75, 10009, 51, 10009, 18 );
		aCxnTypeTbl[512] = new CxnTypeTbl( 523, 75, 10009, 55, 10009, 18 );
		aCxnTypeTbl[513] = new CxnTypeTbl( 524, 75, 10009, 57, 10009, 18 );
		aCxnTypeTbl[514] = new CxnTypeTbl( 525, 75, 10009, 58, 10009, 18 );
		aCxnTypeTbl[515] = new CxnTypeTbl( 526, 75, 10009, 75, 10009, 18 );
		aCxnTypeTbl[516] = new CxnTypeTbl( 527, 75, 10009, 138, 10009, 143 );
		aCxnTypeTbl[517] = new CxnTypeTbl( 528, 75, 10009, 139, 10009, 143 );
		aCxnTypeTbl[518] = new CxnTypeTbl( 529, 75, 10009, 140, 10009, 143 );
		aCxnTypeTbl[519] = new CxnTypeTbl( 530, 75, 10009, 141, 10009, 143 );
		aCxnTypeTbl[520] = new CxnTypeTbl( 531, 75, 10009, 142, 10009, 143 );
		aCxnTypeTbl[521] = new CxnTypeTbl( 532, 75, 10009, 179, 10009, 18 );
		aCxnTypeTbl[522] = new CxnTypeTbl( 533, 75, 10009, 180, 10009, 143 );
		aCxnTypeTbl[523] = new CxnTypeTbl( 534, 75, 10009, 181, 10009, 143 );
		aCxnTypeTbl[524] = new CxnTypeTbl( 535, 75, 10009, 182, 10009, 18 );
		// Second values 76 and 77 hold identical pairs, 11 to 23 and 17 to 23, in four consecutive
		// rows.
		aCxnTypeTbl[525] = new CxnTypeTbl( 536, 76, 10009, 11, 10009, 23 );
		aCxnTypeTbl[526] = new CxnTypeTbl( 537, 76, 10009, 17, 10009, 23 );
		aCxnTypeTbl[527] = new CxnTypeTbl( 538, 77, 10009, 11, 10009, 23 );
		aCxnTypeTbl[528] = new CxnTypeTbl( 539, 77, 10009, 17, 10009, 23 );
		// Second values 78, 79 and 80 each repeat the same five pairs in the same order, 8 to 51,
		// 11 to 19, 17 to 19, 19 to 11 and 19 to 17; first values 545, 546, 552 and 553 are
		// skipped between the blocks, so each block starts seven above the previous one, at 540,
		// 547 and 554.
		aCxnTypeTbl[529] = new CxnTypeTbl( 540, 78, 10009, 8, 10009, 51 );
		aCxnTypeTbl[530] = new CxnTypeTbl( 541, 78, 10009, 11, 10009, 19 );
		aCxnTypeTbl[531] = new CxnTypeTbl( 542, 78, 10009, 17, 10009, 19 );
		aCxnTypeTbl[532] = new CxnTypeTbl( 543, 78, 10009, 19, 10009, 11 );
		aCxnTypeTbl[533] = new CxnTypeTbl( 544, 78, 10009, 19, 10009, 17 );
		aCxnTypeTbl[534] = new CxnTypeTbl( 547, 79, 10009, 8, 10009, 51 );
		aCxnTypeTbl[535] = new CxnTypeTbl( 548, 79, 10009, 11, 10009, 19 );
		aCxnTypeTbl[536] = new CxnTypeTbl( 549, 79, 10009, 17, 10009, 19 );
		aCxnTypeTbl[537] = new CxnTypeTbl( 550, 79, 10009, 19, 10009, 11 );
		aCxnTypeTbl[538] = new CxnTypeTbl( 551, 79, 10009, 19, 10009, 17 );
		aCxnTypeTbl[539] = new CxnTypeTbl( 554, 80, 10009, 8, 10009, 51 );
		aCxnTypeTbl[540] = new CxnTypeTbl( 555, 80, 10009, 11, 10009, 19 );
		aCxnTypeTbl[541] = new CxnTypeTbl( 556, 80, 10009, 17, 10009, 19 );
		aCxnTypeTbl[542] = new CxnTypeTbl( 557, 80, 10009, 19, 10009, 11 );
		aCxnTypeTbl[543] = new CxnTypeTbl( 558, 80, 10009, 19, 10009, 17 );
		// First values 559 to 562 are skipped before slot 544. Second value 84 then has 17 rows
		// grouped by fourth value, with 12, 13 and 21 each taking three sixth values and 55 taking
		// four.
		aCxnTypeTbl[544] = new CxnTypeTbl( 563, 83, 10009, 14, 10009, 14 );
		aCxnTypeTbl[545] = new CxnTypeTbl( 564, 84, 10009, 8, 10009, 19 );
		aCxnTypeTbl[546] = new CxnTypeTbl( 565, 84, 10009, 12, 10009, 43 );
		aCxnTypeTbl[547] = new CxnTypeTbl( 566, 84, 10009, 12, 10009, 45 );
		aCxnTypeTbl[548] = new CxnTypeTbl( 567, 84, 10009, 12, 10009, 121 );
		aCxnTypeTbl[549] = new CxnTypeTbl( 568, 84, 10009, 13, 10009, 43 );
		aCxnTypeTbl[550] = new CxnTypeTbl( 569, 84, 10009, 13, 10009, 44 );
		aCxnTypeTbl[551] = new CxnTypeTbl( 570, 84, 10009, 13, 10009, 117 );
		aCxnTypeTbl[552] = new CxnTypeTbl( 571, 84, 10009, 16, 10009, 20 );
		aCxnTypeTbl[553] = new CxnTypeTbl( 572, 84, 10009, 21, 10009, 8 );
		aCxnTypeTbl[554] = new CxnTypeTbl( 573, 84, 10009, 21, 10009, 11 );
		aCxnTypeTbl[555] = new CxnTypeTbl( 574, 84, 10009, 21, 10009, 19 );
		aCxnTypeTbl[556] = new CxnTypeTbl( 575, 84, 10009, 47, 10009, 16 );
		aCxnTypeTbl[557] = new CxnTypeTbl( 576, 84, 10009, 55, 10009, 11 );
		aCxnTypeTbl[558] = new CxnTypeTbl( 577, 84, 10009, 55, 10009, 17 );
		aCxnTypeTbl[559] = new CxnTypeTbl( 578, 84, 10009, 55, 10009, 51 );
		aCxnTypeTbl[560] = new CxnTypeTbl( 579, 84, 10009, 55, 10009, 57 );
		aCxnTypeTbl[561] = new CxnTypeTbl( 580, 84, 10009, 75, 10009, 57 );
		// Second value 85 sends 14 to five sixth values, 11, 14, 17, 19 and 23, itself included.
		aCxnTypeTbl[562] = new CxnTypeTbl( 581, 85, 10009, 14, 10009, 11 );
		aCxnTypeTbl[563] = new CxnTypeTbl( 582, 85, 10009, 14, 10009, 14 );
		aCxnTypeTbl[564] = new CxnTypeTbl( 583, 85, 10009, 14, 10009, 17 );
		aCxnTypeTbl[565] = new CxnTypeTbl( 584, 85, 10009, 14, 10009, 19 );
		aCxnTypeTbl[566] = new CxnTypeTbl( 585, 85, 10009, 14, 10009, 23 );
		// Second value 86 links 27 with 11, 14, 17 and 19 in both directions, eight rows, and then
		// sends four more fourth values, 58, 179, 180 and 182, to 27.
		aCxnTypeTbl[567] = new CxnTypeTbl( 586, 86, 10009, 11, 10009, 27 );
		aCxnTypeTbl[568] = new CxnTypeTbl( 587, 86, 10009, 14, 10009, 27 );
		aCxnTypeTbl[569] = new CxnTypeTbl( 588, 86, 10009, 17, 10009, 27 );
		aCxnTypeTbl[570] = new CxnTypeTbl( 589, 86, 10009, 19, 10009, 27 );
		aCxnTypeTbl[571] = new CxnTypeTbl( 590, 86, 10009, 27, 10009, 11 );
		aCxnTypeTbl[572] = new CxnTypeTbl( 591, 86, 10009, 27, 10009, 14 );
		aCxnTypeTbl[573] = new CxnTypeTbl( 592, 86, 10009, 27, 10009, 17 );
		aCxnTypeTbl[574] = new CxnTypeTbl( 593, 86, 10009, 27, 10009, 19 );
		aCxnTypeTbl[575] = new CxnTypeTbl( 594, 86, 10009, 58, 10009, 27 );
		aCxnTypeTbl[576] = new CxnTypeTbl( 595, 86, 10009, 179, 10009, 27 );
		aCxnTypeTbl[577] = new CxnTypeTbl( 596, 86, 10009, 180, 10009, 27 );
		aCxnTypeTbl[578] = new CxnTypeTbl( 597, 86, 10009, 182, 10009, 27 );
		// Second values 87, 91, 93, 95 and 96 contribute one or two rows each; the two rows of 87
		// are self pairs on 57 and on 86.
		aCxnTypeTbl[579] = new CxnTypeTbl( 598, 87, 10009, 57, 10009, 57 );
		aCxnTypeTbl[580] = new CxnTypeTbl( 599, 87, 10009, 86, 10009, 86 );
		aCxnTypeTbl[581] = new CxnTypeTbl( 600, 91, 10009, 57, 10009, 51 );
		aCxnTypeTbl[582] = new CxnTypeTbl( 601, 93, 10009, 53, 10009, 21 );
		aCxnTypeTbl[583] = new CxnTypeTbl( 602, 93, 10009, 53, 10009, 55 );
		aCxnTypeTbl[584] = new CxnTypeTbl( 603, 95, 10009, 55, 10009, 21 );
		aCxnTypeTbl[585] = new CxnTypeTbl( 604, 96, 10009, 21, 10009, 47 );
		// Second value 98 crosses 43, 45 and 46 with 21 and 55, six rows, and second value 100
		// then starts a three-by-three cross of 8, 51 and 57 with 43, 45 and 46 whose last two
		// rows, 57 to 45 and 57 to 46, open loader 7.
		aCxnTypeTbl[586] = new CxnTypeTbl( 605, 98, 10009, 43, 10009, 21 );
		aCxnTypeTbl[587] = new CxnTypeTbl( 606, 98, 10009, 43, 10009, 55 );
		aCxnTypeTbl[588] = new CxnTypeTbl( 607, 98, 10009, 45, 10009, 21 );
		aCxnTypeTbl[589] = new CxnTypeTbl( 608, 98, 10009, 45, 10009, 55 );
		aCxnTypeTbl[590] = new CxnTypeTbl( 609, 98, 10009, 46, 10009, 21 );
		aCxnTypeTbl[591] = new CxnTypeTbl( 610, 98, 10009, 46, 10009, 55 );
		aCxnTypeTbl[592] = new CxnTypeTbl( 611, 100, 10009, 8, 10009, 43 );
		aCxnTypeTbl[593] = new CxnTypeTbl( 612, 100, 10009, 8, 10009, 45 );
		aCxnTypeTbl[594] = new CxnTypeTbl( 613, 100, 10009, 8, 10009, 46 );
		aCxnTypeTbl[595] = new CxnTypeTbl( 614, 100, 10009, 51, 10009, 43 );
		aCxnTypeTbl[596] = new CxnTypeTbl( 615, 100, 10009, 51, 10009, 45 );
		aCxnTypeTbl[597] = new CxnTypeTbl( 616, 100, 10009, 51, 10009, 46 );
		aCxnTypeTbl[598] = new CxnTypeTbl( 617, 100, 10009, 57, 10009, 43 );
	}

	/**
	 * Writes slots 599 to 698, continuing loader 6 without a gap. First values run 618 to 718 with
	 * only 697 skipped, so a row's first value is its slot plus 19 up to slot 677 and plus 20 from
	 * slot 678 on.
	 */
	private static void static_load_method_7() {
		aCxnTypeTbl[599] = new CxnTypeTbl( 618, 100, 10009, 57, 10009, 45 );
		aCxnTypeTbl[600] = new CxnTypeTbl( 619, 100, 10009, 57, 10009, 46 );
		// Second value 101 has one self pair on 13. Second value 102 follows with the largest
		// regular block so far: 43, 45 and 46 each go to the same twenty sixth values in the same
		// order, from 8 through 182.
		aCxnTypeTbl[601] = new CxnTypeTbl( 620, 101, 10009, 13, 10009, 13 );
		aCxnTypeTbl[602] = new CxnTypeTbl( 621, 102, 10009, 43, 10009, 8 );
		aCxnTypeTbl[603] = new CxnTypeTbl( 622, 102, 10009, 43, 10009, 11 );
		aCxnTypeTbl[604] = new CxnTypeTbl( 623, 102, 10009, 43, 10009, 14 );
		aCxnTypeTbl[605] = new CxnTypeTbl( 624, 102, 10009, 43, 10009, 17 );
		aCxnTypeTbl[606] = new CxnTypeTbl( 625, 102, 10009, 43, 10009, 19 );
		aCxnTypeTbl[607] = new CxnTypeTbl( 626, 102, 10009, 43, 10009, 51 );
		aCxnTypeTbl[608] = new CxnTypeTbl( 627, 102, 10009, 43, 10009, 57 );
		aCxnTypeTbl[609] = new CxnTypeTbl( 628, 102, 10009, 43, 10009, 58 );
		aCxnTypeTbl[610] = new CxnTypeTbl( 629, 102, 10009, 43, 10009, 73 );
		aCxnTypeTbl[611] = new CxnTypeTbl( 630, 102, 10009, 43, 10009, 74 );
		aCxnTypeTbl[612] = new CxnTypeTbl( 631, 102, 10009, 43, 10009, 75 );
		aCxnTypeTbl[613] = new CxnTypeTbl( 632, 102, 10009, 43, 10009, 138 );
		aCxnTypeTbl[614] = new CxnTypeTbl( 633, 102, 10009, 43, 10009, 139 );
		aCxnTypeTbl[615] = new CxnTypeTbl( 634, 102, 10009, 43, 10009, 140 );
		aCxnTypeTbl[616] = new CxnTypeTbl( 635, 102, 10009, 43, 10009, 141 );
		aCxnTypeTbl[617] = new CxnTypeTbl( 636, 102, 10009, 43, 10009, 142 );
		aCxnTypeTbl[618] = new CxnTypeTbl( 637, 102, 10009, 43, 10009, 179 );
		aCxnTypeTbl[619] = new CxnTypeTbl( 638, 102, 10009, 43, 10009, 180 );
		aCxnTypeTbl[620] = new CxnTypeTbl( 639, 102, 10009, 43, 10009, 181 );
		aCxnTypeTbl[621] = new CxnTypeTbl( 640, 102, 10009, 43, 10009, 182 );
		aCxnTypeTbl[622] = new CxnTypeTbl( 641, 102, 10009, 45, 10009, 8 );
		aCxnTypeTbl[623] = new CxnTypeTbl( 642, 102, 10009, 45, 10009, 11 );
		aCxnTypeTbl[624] = new CxnTypeTbl( 643, 102, 10009, 45, 10009, 14 );
		aCxnTypeTbl[625] = new CxnTypeTbl( 644, 102, 10009, 45, 10009, 17 );
		aCxnTypeTbl[626] = new CxnTypeTbl( 645, 102, 10009, 45, 10009, 19 );
		aCxnTypeTbl[627] = new CxnTypeTbl( 646, 102, 10009, 45, 10009, 51 );
		aCxnTypeTbl[628] = new CxnTypeTbl( 647, 102, 10009, 45, 10009, 57 );
		aCxnTypeTbl[629] = new CxnTypeTbl( 648, 102, 10009, 45, 10009, 58 );
		aCxnTypeTbl[630] = new CxnTypeTbl( 649, 102, 10009, 45, 10009, 73 );
		aCxnTypeTbl[631] = new CxnTypeTbl( 650, 102, 10009, 45, 10009, 74 );
		aCxnTypeTbl[632] = new CxnTypeTbl( 651, 102, 10009, 45, 10009, 75 );
		aCxnTypeTbl[633] = new CxnTypeTbl( 652, 102, 10009, 45, 10009, 138 );
		aCxnTypeTbl[634] = new CxnTypeTbl( 653, 102, 10009, 45, 10009, 139 );
		aCxnTypeTbl[635] = new CxnTypeTbl( 654, 102, 10009, 45, 10009, 140 );
		aCxnTypeTbl[636] = new CxnTypeTbl( 655, 102, 10009, 45, 10009, 141 );
		aCxnTypeTbl[637] = new CxnTypeTbl( 656, 102, 10009, 45, 10009, 142 );
		aCxnTypeTbl[638] = new CxnTypeTbl( 657, 102, 10009, 45, 10009, 179 );
		aCxnTypeTbl[639] = new CxnTypeTbl( 658, 102, 10009, 45, 10009, 180 );
		aCxnTypeTbl[640] = new CxnTypeTbl( 659, 102, 10009, 45, 10009, 181 );
		aCxnTypeTbl[641] = new CxnTypeTbl( 660, 102, 10009, 45, 10009, 182 );
		aCxnTypeTbl[642] = new CxnTypeTbl( 661, 102, 10009, 46, 10009, 8 );
		aCxnTypeTbl[643] = new CxnTypeTbl( 662, 102, 10009, 46, 10009, 11 );
		aCxnTypeTbl[644] = new CxnTypeTbl( 663, 102, 10009, 46, 10009, 14 );
		aCxnTypeTbl[645] = new CxnTypeTbl( 664, 102, 10009, 46, 10009, 17 );
		aCxnTypeTbl[646] = new CxnTypeTbl( 665, 102, 10009, 46, 10009, 19 );
		aCxnTypeTbl[647] = new CxnTypeTbl( 666, 102, 10009, 46, 10009, 51 );
		aCxnTypeTbl[648] = new CxnTypeTbl( 667, 102, 10009, 46, 10009, 57 );
		aCxnTypeTbl[649] = new CxnTypeTbl( 668, 102, 10009, 46, 10009, 58 );
		aCxnTypeTbl[650] = new CxnTypeTbl( 669, 102, 10009, 46, 10009, 73 );
		aCxnTypeTbl[651] = new CxnTypeTbl( 670, 102, 10009, 46, 10009, 74 );
		aCxnTypeTbl[652] = new CxnTypeTbl( 671, 102, 10009, 46, 10009, 75 );
		aCxnTypeTbl[653] = new CxnTypeTbl( 672, 102, 10009, 46, 10009, 138 );
		aCxnTypeTbl[654] = new CxnTypeTbl( 673, 102, 10009, 46, 10009, 139 );
		aCxnTypeTbl[655] = new CxnTypeTbl( 674, 102, 10009, 46, 10009, 140 );
		aCxnTypeTbl[656] = new CxnTypeTbl( 675, 102, 10009, 46, 10009, 141 );
		aCxnTypeTbl[657] = new CxnTypeTbl( 676, 102, 10009, 46, 10009, 142 );
		aCxnTypeTbl[658] = new CxnTypeTbl( 677, 102, 10009, 46, 10009, 179 );
		aCxnTypeTbl[659] = new CxnTypeTbl( 678, 102, 10009, 46, 10009, 180 );
		aCxnTypeTbl[660] = new CxnTypeTbl( 679, 102, 10009, 46, 10009, 181 );
		aCxnTypeTbl[661] = new CxnTypeTbl( 680, 102, 10009, 46, 10009, 182 );
		// Fourth value 128 closes the 102 block with fourteen of those twenty sixth values,
		// leaving out 8, 51, 57, 73, 74 and 75, so the block holds 74 rows with first values 621
		// to 694.
		aCxnTypeTbl[662] = new CxnTypeTbl( 681, 102, 10009, 128, 10009, 11 );
		aCxnTypeTbl[663] = new CxnTypeTbl( 682, 102, 10009, 128, 10009, 14 );
		aCxnTypeTbl[664] = new CxnTypeTbl( 683, 102, 10009, 128, 10009, 17 );
		aCxnTypeTbl[665] = new CxnTypeTbl( 684, 102, 10009, 128, 10009, 19 );
		aCxnTypeTbl[666] = new CxnTypeTbl( 685, 102, 10009, 128, 10009, 58 );
		aCxnTypeTbl[667] = new CxnTypeTbl( 686, 102, 10009, 128, 10009, 138 );
		aCxnTypeTbl[668] = new CxnTypeTbl( 687, 102, 10009, 128, 10009, 139 );
		aCxnTypeTbl[669] = new CxnTypeTbl( 688, 102, 10009, 128, 10009, 140 );
		aCxnTypeTbl[670] = new CxnTypeTbl( 689, 102, 10009, 128, 10009, 141 );
		aCxnTypeTbl[671] = new CxnTypeTbl( 690, 102, 10009, 128, 10009, 142 );
		aCxnTypeTbl[672] = new CxnTypeTbl( 691, 102, 10009, 128, 10009, 179 );
		aCxnTypeTbl[673] = new CxnTypeTbl( 692, 102, 10009, 128, 10009, 180 );
		aCxnTypeTbl[674] = new CxnTypeTbl( 693, 102, 10009, 128, 10009, 181 );
		aCxnTypeTbl[675] = new CxnTypeTbl( 694, 102, 10009, 128, 10009, 182 );
		// Second values 103 and 105 to 107 send 11 or 17 to 11 or 17; first value 697 is skipped
		// between slots 677 and 678.
		aCxnTypeTbl[676] = new CxnTypeTbl( 695, 103, 10009, 11, 10009, 11 );
		aCxnTypeTbl[677] = new CxnTypeTbl( 696, 103, 10009, 17, 10009, 11 );
		aCxnTypeTbl[678] = new CxnTypeTbl( 698, 105, 10009, 17, 10009, 17 );
		aCxnTypeTbl[679] = new CxnTypeTbl( 699, 106, 10009, 17, 10009, 17 );
		aCxnTypeTbl[680] = new CxnTypeTbl( 700, 107, 10009, 17, 10009, 17 );
		// Second values 111 and 112 hold self pairs on 58 and 150; second value 113 then maps 8,
		// 51, 57 and 58 onto 11, 14, 17 and 19 in eight rows, 58 alone taking all four.
		aCxnTypeTbl[681] = new CxnTypeTbl( 701, 111, 10009, 58, 10009, 58 );
		aCxnTypeTbl[682] = new CxnTypeTbl( 702, 111, 10009, 150, 10009, 150 );
		aCxnTypeTbl[683] = new CxnTypeTbl( 703, 112, 10009, 58, 10009, 58 );
		aCxnTypeTbl[684] = new CxnTypeTbl( 704, 113, 10009, 8, 10009, 11 );
		aCxnTypeTbl[685] = new CxnTypeTbl( 705, 113, 10009, 51, 10009, 11 );
		aCxnTypeTbl[686] = new CxnTypeTbl( 706, 113, 10009, 51, 10009, 17 );
		aCxnTypeTbl[687] = new CxnTypeTbl( 707, 113, 10009, 57, 10009, 14 );
		aCxnTypeTbl[688] = new CxnTypeTbl( 708, 113, 10009, 58, 10009, 11 );
		aCxnTypeTbl[689] = new CxnTypeTbl( 709, 113, 10009, 58, 10009, 14 );
		aCxnTypeTbl[690] = new CxnTypeTbl( 710, 113, 10009, 58, 10009, 17 );
		aCxnTypeTbl[691] = new CxnTypeTbl( 711, 113, 10009, 58, 10009, 19 );
		// Second values 114 to 117 each hold one row, except 116, which sends four fourth values,
		// 6, 22, 37 and 105, to 50; 117 then sends 50 to 18.
		aCxnTypeTbl[692] = new CxnTypeTbl( 712, 114, 10009, 36, 10009, 33 );
		aCxnTypeTbl[693] = new CxnTypeTbl( 713, 115, 10009, 22, 10009, 36 );
		aCxnTypeTbl[694] = new CxnTypeTbl( 714, 116, 10009, 6, 10009, 50 );
		aCxnTypeTbl[695] = new CxnTypeTbl( 715, 116, 10009, 22, 10009, 50 );
		aCxnTypeTbl[696] = new CxnTypeTbl( 716, 116, 10009, 37, 10009, 50 );
		aCxnTypeTbl[697] = new CxnTypeTbl( 717, 116, 10009, 105, 10009, 50 );
		aCxnTypeTbl[698] = new CxnTypeTbl( 718, 117, 10009, 50, 10009, 18 );
	}
/**
 * Table of connection type definitions.
 */

	// Sets entries 999 to 1098 of the table.
	private static void static_load_method_11()
	{
		// First values run from 1035 to 1134 without a gap, so each one equals its slot plus 36;
		// the second value climbs from 218 to 224.
		aCxnTypeTbl[999] = new CxnTypeTbl(1035, 218, 10009, 44, 10009, 137);
		aCxnTypeTbl[1000] = new CxnTypeTbl(1036, 218, 10009, 78, 10009, 22);
		aCxnTypeTbl[1001] = new CxnTypeTbl(1037, 218, 10009, 78, 10009, 137);
		aCxnTypeTbl[1002] = new CxnTypeTbl(1038, 219, 10009, 44, 10009, 22);
		aCxnTypeTbl[1003] = new CxnTypeTbl(1039, 219, 10009, 44, 10009, 137);
		aCxnTypeTbl[1004] = new CxnTypeTbl(1040, 219, 10009, 78, 10009, 22);
		aCxnTypeTbl[1005] = new CxnTypeTbl(1041, 219, 10009, 78, 10009, 137);
		// Second value 220 has 42 rows over six fourth values: 43, 45 and 46 each reach 6, 7, 15,
		// 37, 38, 105 and 106; 44 and 78 each reach 6, 7, 22, 37, 64, 65, 105, 107 and 137; and
		// 128 reaches only 6, 7 and 37.
		aCxnTypeTbl[1006] = new CxnTypeTbl(1042, 220, 10009, 43, 10009, 6);
		aCxnTypeTbl[1007] = new CxnTypeTbl(1043, 220, 10009, 43, 10009, 7);
		aCxnTypeTbl[1008] = new CxnTypeTbl(1044, 220, 10009, 43, 10009, 15);
		aCxnTypeTbl[1009] = new CxnTypeTbl(1045, 220, 10009, 43, 10009, 37);
		aCxnTypeTbl[1010] = new CxnTypeTbl(1046, 220, 10009, 43, 10009, 38);
		aCxnTypeTbl[1011] = new CxnTypeTbl(1047, 220, 10009, 43, 10009, 105);
		aCxnTypeTbl[1012] = new CxnTypeTbl(1048, 220, 10009, 43, 10009, 106);
		aCxnTypeTbl[1013] = new CxnTypeTbl(1049, 220, 10009, 44, 10009, 6);
		aCxnTypeTbl[1014] = new CxnTypeTbl(1050, 220, 10009, 44, 10009, 7);
		aCxnTypeTbl[1015] = new CxnTypeTbl(1051, 220, 10009, 44, 10009, 22);
		aCxnTypeTbl[1016] = new CxnTypeTbl(1052, 220, 10009, 44, 10009, 37);
		aCxnTypeTbl[1017] = new CxnTypeTbl(1053, 220, 10009, 44, 10009, 64);
		aCxnTypeTbl[1018] = new CxnTypeTbl(1054, 220, 10009, 44, 10009, 65);
		aCxnTypeTbl[1019] = new CxnTypeTbl(1055, 220, 10009, 44, 10009, 105);
		aCxnTypeTbl[1020] = new CxnTypeTbl(1056, 220, 10009, 44, 10009, 107);
		aCxnTypeTbl[1021] = new CxnTypeTbl(1057, 220, 10009, 44, 10009, 137);
		aCxnTypeTbl[1022] = new CxnTypeTbl(1058, 220, 10009, 45, 10009, 6);
		aCxnTypeTbl[1023] = new CxnTypeTbl(1059, 220, 10009, 45, 10009, 7);
		aCxnTypeTbl[1024] = new CxnTypeTbl(1060, 220, 10009, 45, 10009, 15);
		aCxnTypeTbl[1025] = new CxnTypeTbl(1061, 220, 10009, 45, 10009, 37);
		aCxnTypeTbl[1026] = new CxnTypeTbl(1062, 220, 10009, 45, 10009, 38);
		aCxnTypeTbl[1027] = new CxnTypeTbl(1063, 220, 10009, 45, 10009, 105);
		aCxnTypeTbl[1028] = new CxnTypeTbl(1064, 220, 10009, 45, 10009, 106);
		aCxnTypeTbl[1029] = new CxnTypeTbl(1065, 220, 10009, 46, 10009, 6);
		aCxnTypeTbl[1030] = new CxnTypeTbl(1066, 220, 10009, 46, 10009, 7);
		aCxnTypeTbl[1031] = new CxnTypeTbl(1067, 220, 10009, 46, 10009, 15);
		aCxnTypeTbl[1032] = new CxnTypeTbl(1068, 220, 10009, 46, 10009, 37);
		aCxnTypeTbl[1033] = new CxnTypeTbl(1069, 220, 10009, 46, 10009, 38);
		aCxnTypeTbl[1034] = new CxnTypeTbl(1070, 220, 10009, 46, 10009, 105);
		aCxnTypeTbl[1035] = new CxnTypeTbl(1071, 220, 10009, 46, 10009, 106);
		aCxnTypeTbl[1036] = new CxnTypeTbl(1072, 220, 10009, 78, 10009, 6);
		aCxnTypeTbl[1037] = new CxnTypeTbl(1073, 220, 10009, 78, 10009, 7);
		aCxnTypeTbl[1038] = new CxnTypeTbl(1074, 220, 10009, 78, 10009, 22);
		aCxnTypeTbl[1039] = new CxnTypeTbl(1075, 220, 10009, 78, 10009, 37);
		aCxnTypeTbl[1040] = new CxnTypeTbl(1076, 220, 10009, 78, 10009, 64);
		aCxnTypeTbl[1041] = new CxnTypeTbl(1077, 220, 10009, 78, 10009, 65);
		aCxnTypeTbl[1042] = new CxnTypeTbl(1078, 220, 10009, 78, 10009, 105);
		aCxnTypeTbl[1043] = new CxnTypeTbl(1079, 220, 10009, 78, 10009, 107);
		aCxnTypeTbl[1044] = new CxnTypeTbl(1080, 220, 10009, 78, 10009, 137);
		aCxnTypeTbl[1045] = new CxnTypeTbl(1081, 220, 10009, 128, 10009, 6);
		aCxnTypeTbl[1046] = new CxnTypeTbl(1082, 220, 10009, 128, 10009, 7);
		aCxnTypeTbl[1047] = new CxnTypeTbl(1083, 220, 10009, 128, 10009, 37);
		// Second value 221 sends 6, 7 and 37 to both 22 and 137 and then 38, 105 and 106 to 22
		// only, nine rows.
		aCxnTypeTbl[1048] = new CxnTypeTbl(1084, 221, 10009, 6, 10009, 22);
		aCxnTypeTbl[1049] = new CxnTypeTbl(1085, 221, 10009, 6, 10009, 137);
		aCxnTypeTbl[1050] = new CxnTypeTbl(1086, 221, 10009, 7, 10009, 22);
		aCxnTypeTbl[1051] = new CxnTypeTbl(1087, 221, 10009, 7, 10009, 137);
		aCxnTypeTbl[1052] = new CxnTypeTbl(1088, 221, 10009, 37, 10009, 22);
		aCxnTypeTbl[1053] = new CxnTypeTbl(1089, 221, 10009, 37, 10009, 137);
		aCxnTypeTbl[1054] = new CxnTypeTbl(1090, 221, 10009, 38, 10009, 22);
		aCxnTypeTbl[1055] = new CxnTypeTbl(1091, 221, 10009, 105, 10009, 22);
		aCxnTypeTbl[1056] = new CxnTypeTbl(1092, 221, 10009, 106, 10009, 22);
		// Second values 222 and 223 list the same fourteen pairs in the same order: 11, 14, 17,
		// 19, 58, 179 and 182 go to 22, and 138 to 142, 180 and 181 go to 137.
		aCxnTypeTbl[1057] = new CxnTypeTbl(1093, 222, 10009, 11, 10009, 22);
		aCxnTypeTbl[1058] = new CxnTypeTbl(1094, 222, 10009, 14, 10009, 22);
		aCxnTypeTbl[1059] = new CxnTypeTbl(1095, 222, 10009, 17, 10009, 22);
		aCxnTypeTbl[1060] = new CxnTypeTbl(1096, 222, 10009, 19, 10009, 22);
		aCxnTypeTbl[1061] = new CxnTypeTbl(1097, 222, 10009, 58, 10009, 22);
		aCxnTypeTbl[1062] = new CxnTypeTbl(1098, 222, 10009, 138, 10009, 137);
		aCxnTypeTbl[1063] = new CxnTypeTbl(1099, 222, 10009, 139, 10009, 137);
		aCxnTypeTbl[1064] = new CxnTypeTbl(1100, 222, 10009, 140, 10009, 137);
		aCxnTypeTbl[1065] = new CxnTypeTbl(1101, 222, 10009, 141, 10009, 137);
		aCxnTypeTbl[1066] = new CxnTypeTbl(1102, 222, 10009, 142, 10009, 137);
		aCxnTypeTbl[1067] = new CxnTypeTbl(1103, 222, 10009, 179, 10009, 22);
		aCxnTypeTbl[1068] = new CxnTypeTbl(1104, 222, 10009, 180, 10009, 137);
		aCxnTypeTbl[1069] = new CxnTypeTbl(1105, 222, 10009, 181, 10009, 137);
		aCxnTypeTbl[1070] = new CxnTypeTbl(1106, 222, 10009, 182, 10009, 22);
		aCxnTypeTbl[1071] = new CxnTypeTbl(1107, 223, 10009, 11, 10009, 22);
		aCxnTypeTbl[1072] = new CxnTypeTbl(1108, 223, 10009, 14, 10009, 22);
		aCxnTypeTbl[1073] = new CxnTypeTbl(1109, 223, 10009, 17, 10009, 22);
		aCxnTypeTbl[1074] = new CxnTypeTbl(1110, 223, 10009, 19, 10009, 22);
		aCxnTypeTbl[1075] = new CxnTypeTbl(1111, 223, 10009, 58, 10009, 22);
		aCxnTypeTbl[1076] = new CxnTypeTbl(1112, 223, 10009, 138, 10009, 137);
		aCxnTypeTbl[1077] = new CxnTypeTbl(1113, 223, 10009, 139, 10009, 137);
		aCxnTypeTbl[1078] = new CxnTypeTbl(1114, 223, 10009, 140, 10009, 137);
		aCxnTypeTbl[1079] = new CxnTypeTbl(1115, 223, 10009, 141, 10009, 137);
		aCxnTypeTbl[1080] = new CxnTypeTbl(1116, 223, 10009, 142, 10009, 137);
		aCxnTypeTbl[1081] = new CxnTypeTbl(1117, 223, 10009, 179, 10009, 22);
		aCxnTypeTbl[1082] = new CxnTypeTbl(1118, 223, 10009, 180, 10009, 137);
		aCxnTypeTbl[1083] = new CxnTypeTbl(1119, 223, 10009, 181, 10009, 137);
		aCxnTypeTbl[1084] = new CxnTypeTbl(1120, 223, 10009, 182, 10009, 22);
		// Second value 224 holds those fourteen pairs reversed, with 22 or 137 first, which makes
		// it the only group in this loader whose fourth value is 22 or 137; the loader stops at
		// 137 to 181 in slot 1098.
		aCxnTypeTbl[1085] = new CxnTypeTbl(1121, 224, 10009, 22, 10009, 11);
		aCxnTypeTbl[1086] = new CxnTypeTbl(1122, 224, 10009, 22, 10009, 14);
		aCxnTypeTbl[1087] = new CxnTypeTbl(1123, 224, 10009, 22, 10009, 17);
		aCxnTypeTbl[1088] = new CxnTypeTbl(1124, 224, 10009, 22, 10009, 19);
		aCxnTypeTbl[1089] = new CxnTypeTbl(1125, 224, 10009, 22, 10009, 58);
		aCxnTypeTbl[1090] = new CxnTypeTbl(1126, 224, 10009, 22, 10009, 179);
		aCxnTypeTbl[1091] = new CxnTypeTbl(1127, 224, 10009, 22, 10009, 182);
		aCxnTypeTbl[1092] = new CxnTypeTbl(1128, 224, 10009, 137, 10009, 138);
		aCxnTypeTbl[1093] = new CxnTypeTbl(1129, 224, 10009, 137, 10009, 139);
		aCxnTypeTbl[1094] = new CxnTypeTbl(1130, 224, 10009, 137, 10009, 140);
		aCxnTypeTbl[1095] = new CxnTypeTbl(1131, 224, 10009, 137, 10009, 141);
		aCxnTypeTbl[1096] = new CxnTypeTbl(1132, 224, 10009, 137, 10009, 142);
		aCxnTypeTbl[1097] = new CxnTypeTbl(1133, 224, 10009, 137, 10009, 180);
		aCxnTypeTbl[1098] = new CxnTypeTbl(1134, 224, 10009, 137, 10009, 181);
	}

    // Fills one range of entries of the connection type table.
    private static void static_load_method_18()
    {
    	// The hexadecimal indices 0x6A3 to 0x706 are slots 1699 to 1798, one hundred in a row.
    	// First values run 1792 to 1928 but skip 1829 to 1832, 1884 to 1886, 1889, 1893 to 1903,
    	// 1905 to 1918, 1922, 1923, 1925 and 1926, so the distance from slot to first value grows
    	// from 93 to 130.
    	aCxnTypeTbl[0x6A3] = new CxnTypeTbl(1792, 351, 10009, 128, 10009, 19);
    	aCxnTypeTbl[0x6A4] = new CxnTypeTbl(1793, 351, 10009, 128, 10009, 58);
    	aCxnTypeTbl[0x6A5] = new CxnTypeTbl(1794, 351, 10009, 128, 10009, 179);
    	aCxnTypeTbl[0x6A6] = new CxnTypeTbl(1795, 351, 10009, 128, 10009, 182);
    	aCxnTypeTbl[0x6A7] = new CxnTypeTbl(1796, 352, 10009, 78, 10009, 22);
    	aCxnTypeTbl[0x6A8] = new CxnTypeTbl(1797, 352, 10009, 78, 10009, 137);
    	aCxnTypeTbl[0x6A9] = new CxnTypeTbl(1798, 354, 10009, 155, 10009, 108);
    	aCxnTypeTbl[0x6AA] = new CxnTypeTbl(1799, 355, 10009, 43, 10009, 22);
    	aCxnTypeTbl[0x6AB] = new CxnTypeTbl(1800, 355, 10009, 43, 10009, 137);
    	aCxnTypeTbl[0x6AC] = new CxnTypeTbl(1801, 355, 10009, 45, 10009, 22);
    	aCxnTypeTbl[0x6AD] = new CxnTypeTbl(1802, 355, 10009, 45, 10009, 137);
    	aCxnTypeTbl[0x6AE] = new CxnTypeTbl(1803, 355, 10009, 46, 10009, 22);
    	aCxnTypeTbl[0x6AF] = new CxnTypeTbl(1804, 355, 10009, 46, 10009, 137);
    	aCxnTypeTbl[0x6B0] = new CxnTypeTbl(1805, 355, 10009, 128, 10009, 22);
    	aCxnTypeTbl[0x6B1] = new CxnTypeTbl(1806, 355, 10009, 128, 10009, 137);
    	aCxnTypeTbl[0x6B2] = new CxnTypeTbl(1807, 355, 10009, 151, 10009, 22);
    	aCxnTypeTbl[0x6B3] = new CxnTypeTbl(1808, 355, 10009, 151, 10009, 137);
    	aCxnTypeTbl[0x6B4] = new CxnTypeTbl(1809, 356, 10009, 17, 10009, 23);
    	aCxnTypeTbl[0x6B5] = new CxnTypeTbl(1810, 357, 10009, 17, 10009, 23);
    	aCxnTypeTbl[0x6B6] = new CxnTypeTbl(1811, 358, 10009, 44, 10009, 22);
    	aCxnTypeTbl[0x6B7] = new CxnTypeTbl(1812, 358, 10009, 44, 10009, 137);
    	aCxnTypeTbl[0x6B8] = new CxnTypeTbl(1813, 358, 10009, 78, 10009, 22);
    	aCxnTypeTbl[0x6B9] = new CxnTypeTbl(1814, 358, 10009, 78, 10009, 137);
    	aCxnTypeTbl[0x6BA] = new CxnTypeTbl(1815, 358, 10009, 128, 10009, 22);
    	aCxnTypeTbl[0x6BB] = new CxnTypeTbl(1816, 359, 10009, 151, 10009, 151);
    	aCxnTypeTbl[0x6BC] = new CxnTypeTbl(1817, 360, 10009, 22, 10009, 27);
    	aCxnTypeTbl[0x6BD] = new CxnTypeTbl(1818, 360, 10009, 22, 10009, 43);
    	aCxnTypeTbl[0x6BE] = new CxnTypeTbl(1819, 360, 10009, 22, 10009, 137);
    	aCxnTypeTbl[0x6BF] = new CxnTypeTbl(1820, 361, 10009, 22, 10009, 159);
    	aCxnTypeTbl[0x6C0] = new CxnTypeTbl(1821, 362, 10009, 22, 10009, 22);
    	aCxnTypeTbl[0x6C1] = new CxnTypeTbl(1822, 363, 10009, 159, 10009, 22);
    	aCxnTypeTbl[0x6C2] = new CxnTypeTbl(1823, 364, 10009, 159, 10009, 27);
    	aCxnTypeTbl[0x6C3] = new CxnTypeTbl(1824, 365, 10009, 159, 10009, 43);
    	aCxnTypeTbl[0x6C4] = new CxnTypeTbl(1825, 365, 10009, 159, 10009, 137);
    	aCxnTypeTbl[0x6C5] = new CxnTypeTbl(1826, 366, 10009, 22, 10009, 27);
    	aCxnTypeTbl[0x6C6] = new CxnTypeTbl(1827, 366, 10009, 22, 10009, 43);
    	aCxnTypeTbl[0x6C7] = new CxnTypeTbl(1828, 366, 10009, 22, 10009, 137);
    	// Second value 370 holds fourteen ordered pairs among 31, 164, 165, 166 and 183; 31 occurs
    	// only as a fourth value, and 165 and 166, 164 and 183, 165 and 183, and 166 and 183
    	// appear in both directions.
    	aCxnTypeTbl[0x6C8] = new CxnTypeTbl(1833, 370, 10009, 31, 10009, 164);
    	aCxnTypeTbl[0x6C9] = new CxnTypeTbl(1834, 370, 10009, 31, 10009, 165);
    	aCxnTypeTbl[0x6CA] = new CxnTypeTbl(1835, 370, 10009, 31, 10009, 166);
    	aCxnTypeTbl[0x6CB] = new CxnTypeTbl(1836, 370, 10009, 31, 10009, 183);
    	aCxnTypeTbl[0x6CC] = new CxnTypeTbl(1837, 370, 10009, 164, 10009, 165);
    	aCxnTypeTbl[0x6CD] = new CxnTypeTbl(1838, 370, 10009, 164, 10009, 166);
    	aCxnTypeTbl[0x6CE] = new CxnTypeTbl(1839, 370, 10009, 164, 10009, 183);
    	aCxnTypeTbl[0x6CF] = new CxnTypeTbl(1840, 370, 10009, 165, 10009, 166);
    	aCxnTypeTbl[0x6D0] = new CxnTypeTbl(1841, 370, 10009, 165, 10009, 183);
    	aCxnTypeTbl[0x6D1] = new CxnTypeTbl(1842, 370, 10009, 166, 10009, 165);
    	aCxnTypeTbl[0x6D2] = new CxnTypeTbl(1843, 370, 10009, 166, 10009, 183);
    	aCxnTypeTbl[0x6D3] = new CxnTypeTbl(1844, 370, 10009, 183, 10009, 164);
    	aCxnTypeTbl[0x6D4] = new CxnTypeTbl(1845, 370, 10009, 183, 10009, 165);
    	aCxnTypeTbl[0x6D5] = new CxnTypeTbl(1846, 370, 10009, 183, 10009, 166);
    	// Second value 371 crosses 31, 164, 165 and 166 with 19, 167, 168, 169, 179 and 184,
    	// twenty-four rows, and adds 183 to 179 and to 184, twenty-six rows with first values 1847
    	// to 1872.
    	aCxnTypeTbl[0x6D6] = new CxnTypeTbl(1847, 371, 10009, 31, 10009, 19);
    	aCxnTypeTbl[0x6D7] = new CxnTypeTbl(1848, 371, 10009, 31, 10009, 167);
    	aCxnTypeTbl[0x6D8] = new CxnTypeTbl(1849, 371, 10009, 31, 10009, 168);
    	aCxnTypeTbl[0x6D9] = new CxnTypeTbl(1850, 371, 10009, 31, 10009, 169);
    	aCxnTypeTbl[0x6DA] = new CxnTypeTbl(1851, 371, 10009, 31, 10009, 179);
    	aCxnTypeTbl[0x6DB] = new CxnTypeTbl(1852, 371, 10009, 31, 10009, 184);
    	aCxnTypeTbl[0x6DC] = new CxnTypeTbl(1853, 371, 10009, 164, 10009, 19);
    	aCxnTypeTbl[0x6DD] = new CxnTypeTbl(1854, 371, 10009, 164, 10009, 167);
    	aCxnTypeTbl[0x6DE] = new CxnTypeTbl(1855, 371, 10009, 164, 10009, 168);
    	aCxnTypeTbl[0x6DF] = new CxnTypeTbl(1856, 371, 10009, 164, 10009, 169);
    	aCxnTypeTbl[0x6E0] = new CxnTypeTbl(1857, 371, 10009, 164, 10009, 179);
    	aCxnTypeTbl[0x6E1] = new CxnTypeTbl(1858, 371, 10009, 164, 10009, 184);
    	aCxnTypeTbl[0x6E2] = new CxnTypeTbl(1859, 371, 10009, 165, 10009, 19);
    	aCxnTypeTbl[0x6E3] = new CxnTypeTbl(1860, 371, 10009, 165, 10009, 167);
    	aCxnTypeTbl[0x6E4] = new CxnTypeTbl(1861, 371, 10009, 165, 10009, 168);
    	aCxnTypeTbl[0x6E5] = new CxnTypeTbl(1862, 371, 10009, 165, 10009, 169);
    	aCxnTypeTbl[0x6E6] = new CxnTypeTbl(1863, 371, 10009, 165, 10009, 179);
    	aCxnTypeTbl[0x6E7] = new CxnTypeTbl(1864, 371, 10009, 165, 10009, 184);
    	aCxnTypeTbl[0x6E8] = new CxnTypeTbl(1865, 371, 10009, 166, 10009, 19);
    	aCxnTypeTbl[0x6E9] = new CxnTypeTbl(1866, 371, 10009, 166, 10009, 167);
    	aCxnTypeTbl[0x6EA] = new CxnTypeTbl(1867, 371, 10009, 166, 10009, 168);
    	aCxnTypeTbl[0x6EB] = new CxnTypeTbl(1868, 371, 10009, 166, 10009, 169);
    	aCxnTypeTbl[0x6EC] = new CxnTypeTbl(1869, 371, 10009, 166, 10009, 179);
    	aCxnTypeTbl[0x6ED] = new CxnTypeTbl(1870, 371, 10009, 166, 10009, 184);
    	aCxnTypeTbl[0x6EE] = new CxnTypeTbl(1871, 371, 10009, 183, 10009, 179);
    	aCxnTypeTbl[0x6EF] = new CxnTypeTbl(1872, 371, 10009, 183, 10009, 184);
    	// Second value 372 sends 170 to ten sixth values, among them 31 and 164 to 166, which
    	// appear as fourth values under 370 and 371; second value 373 follows with one row, 175 to
    	// 171.
    	aCxnTypeTbl[0x6F0] = new CxnTypeTbl(1873, 372, 10009, 170, 10009, 19);
    	aCxnTypeTbl[0x6F1] = new CxnTypeTbl(1874, 372, 10009, 170, 10009, 31);
    	aCxnTypeTbl[0x6F2] = new CxnTypeTbl(1875, 372, 10009, 170, 10009, 164);
    	aCxnTypeTbl[0x6F3] = new CxnTypeTbl(1876, 372, 10009, 170, 10009, 165);
    	aCxnTypeTbl[0x6F4] = new CxnTypeTbl(1877, 372, 10009, 170, 10009, 166);
    	aCxnTypeTbl[0x6F5] = new CxnTypeTbl(1878, 372, 10009, 170, 10009, 167);
    	aCxnTypeTbl[0x6F6] = new CxnTypeTbl(1879, 372, 10009, 170, 10009, 168);
    	aCxnTypeTbl[0x6F7] = new CxnTypeTbl(1880, 372, 10009, 170, 10009, 179);
    	aCxnTypeTbl[0x6F8] = new CxnTypeTbl(1881, 372, 10009, 170, 10009, 183);
    	aCxnTypeTbl[0x6F9] = new CxnTypeTbl(1882, 372, 10009, 170, 10009, 184);
    	aCxnTypeTbl[0x6FA] = new CxnTypeTbl(1883, 373, 10009, 175, 10009, 171);
    	// After slot 0x6FA first values jump from 1883 to 1887 and later to 1904, 1919 and 1924
    	// while slots stay consecutive; each second value from 374 to 394 holds one to three rows.
    	aCxnTypeTbl[0x6FB] = new CxnTypeTbl(1887, 374, 10009, 165, 10009, 165);
    	aCxnTypeTbl[0x6FC] = new CxnTypeTbl(1888, 374, 10009, 166, 10009, 166);
    	aCxnTypeTbl[0x6FD] = new CxnTypeTbl(1890, 376, 10009, 173, 10009, 22);
    	aCxnTypeTbl[0x6FE] = new CxnTypeTbl(1891, 377, 10009, 174, 10009, 22);
    	aCxnTypeTbl[0x6FF] = new CxnTypeTbl(1892, 378, 10009, 173, 10009, 174);
    	aCxnTypeTbl[0x700] = new CxnTypeTbl(1904, 384, 10009, 46, 10009, 137);
    	aCxnTypeTbl[0x701] = new CxnTypeTbl(1919, 389, 10009, 17, 10009, 31);
    	aCxnTypeTbl[0x702] = new CxnTypeTbl(1920, 389, 10009, 105, 10009, 31);
    	aCxnTypeTbl[0x703] = new CxnTypeTbl(1921, 389, 10009, 182, 10009, 31);
    	aCxnTypeTbl[0x704] = new CxnTypeTbl(1924, 391, 10009, 179, 10009, 19);
    	aCxnTypeTbl[0x705] = new CxnTypeTbl(1927, 394, 10009, 45, 10009, 22);
    	// The loader's last slot, 0x706 or 1798, is followed in the compacted table by slot 2499
    	// of loader 26, since slots 1799 to 2498 stay empty.
    	aCxnTypeTbl[0x706] = new CxnTypeTbl(1928, 394, 10009, 46, 10009, 22);
    }

  // Fills slots 2499 to 2598 of the shared table with connection type entries.
  private static void static_load_method_26() {
    // The rows with second value 318 run over seven values, 43, 44, 45, 46, 54, 78 and 128: from
    // 54, 78 and 128 each of the seven is a sixth value, itself included, while from 45 and 46 the
    // sixth values leave out 45 and 46. First values 2730 to 2830 have no gap, so each is the slot
    // plus 231.
    aCxnTypeTbl[2499] = new CxnTypeTbl(2730, 318, 10009, 44, 10009, 46);
    aCxnTypeTbl[2500] = new CxnTypeTbl(2731, 318, 10009, 44, 10009, 54);
    aCxnTypeTbl[2501] = new CxnTypeTbl(2732, 318, 10009, 44, 10009, 78);
    aCxnTypeTbl[2502] = new CxnTypeTbl(2733, 318, 10009, 44, 10009, 128);
    aCxnTypeTbl[2503] = new CxnTypeTbl(2734, 318, 10009, 45, 10009, 43);
    aCxnTypeTbl[2504] = new CxnTypeTbl(2735, 318, 10009, 45, 10009, 44);
    aCxnTypeTbl[2505] = new CxnTypeTbl(2736, 318, 10009, 45, 10009, 54);
    aCxnTypeTbl[2506] = new CxnTypeTbl(2737, 318, 10009, 45, 10009, 78);
    aCxnTypeTbl[2507] = new CxnTypeTbl(2738, 318, 10009, 45, 10009, 128);
    aCxnTypeTbl[2508] = new CxnTypeTbl(2739, 318, 10009, 46, 10009, 43);
    aCxnTypeTbl[2509] = new CxnTypeTbl(2740, 318, 10009, 46, 10009, 44);
    aCxnTypeTbl[2510] = new CxnTypeTbl(2741, 318, 10009, 46, 10009, 54);
    aCxnTypeTbl[2511] = new CxnTypeTbl(2742, 318, 10009, 46, 10009, 78);
    aCxnTypeTbl[2512] = new CxnTypeTbl(2743, 318, 10009, 46, 10009, 128);
    aCxnTypeTbl[2513] = new CxnTypeTbl(2744, 318, 10009, 54, 10009, 43);
    aCxnTypeTbl[2514] = new CxnTypeTbl(2745, 318, 10009, 54, 10009, 44);
    aCxnTypeTbl[2515] = new CxnTypeTbl(2746, 318, 10009, 54, 10009, 45);
    aCxnTypeTbl[2516] = new CxnTypeTbl(2747, 318, 10009, 54, 10009, 46);
    aCxnTypeTbl[2517] = new CxnTypeTbl(2748, 318, 10009, 54, 10009, 54);
    aCxnTypeTbl[2518] = new CxnTypeTbl(2749, 318, 10009, 54, 10009, 78);
    aCxnTypeTbl[2519] = new CxnTypeTbl(2750, 318, 10009, 54, 10009, 128);
    aCxnTypeTbl[2520] = new CxnTypeTbl(2751, 318, 10009, 78, 10009, 43);
    aCxnTypeTbl[2521] = new CxnTypeTbl(2752, 318, 10009, 78, 10009, 44);
    aCxnTypeTbl[2522] = new CxnTypeTbl(2753, 318, 10009, 78, 10009, 45);
    aCxnTypeTbl[2523] = new CxnTypeTbl(2754, 318, 10009, 78, 10009, 46);
    aCxnTypeTbl[2524] = new CxnTypeTbl(2755, 318, 10009, 78, 10009, 54);
    aCxnTypeTbl[2525] = new CxnTypeTbl(2756, 318, 10009, 78, 10009, 78);
    aCxnTypeTbl[2526] = new CxnTypeTbl(2757, 318, 10009, 78, 10009, 128);
    aCxnTypeTbl[2527] = new CxnTypeTbl(2758, 318, 10009, 128, 10009, 43);
    aCxnTypeTbl[2528] = new CxnTypeTbl(2759, 318, 10009, 128, 10009, 44);
    aCxnTypeTbl[2529] = new CxnTypeTbl(2760, 318, 10009, 128, 10009, 45);
    aCxnTypeTbl[2530] = new CxnTypeTbl(2761, 318, 10009, 128, 10009, 46);
    aCxnTypeTbl[2531] = new CxnTypeTbl(2762, 318, 10009, 128, 10009, 54);
    aCxnTypeTbl[2532] = new CxnTypeTbl(2763, 318, 10009, 128, 10009, 78);
    aCxnTypeTbl[2533] = new CxnTypeTbl(2764, 318, 10009, 128, 10009, 128);
    // Second value 394 sends 43, 44, 54, 78 and 128 to 22; together with slots 0x705 and 0x706 of
    // loader 18, which send 45 and 46 to 22, each of the seven values of the 318 block has a row
    // to 22 under 394.
    aCxnTypeTbl[2534] = new CxnTypeTbl(2765, 394, 10009, 43, 10009, 22);
    aCxnTypeTbl[2535] = new CxnTypeTbl(2766, 394, 10009, 44, 10009, 22);
    aCxnTypeTbl[2536] = new CxnTypeTbl(2767, 394, 10009, 54, 10009, 22);
    aCxnTypeTbl[2537] = new CxnTypeTbl(2768, 394, 10009, 78, 10009, 22);
    aCxnTypeTbl[2538] = new CxnTypeTbl(2769, 394, 10009, 128, 10009, 22);
    // Second values 49 and 50 mirror each other: for each of 38, 105, 37, 106, 7, 6, 64, 65, 66
    // and 107 there is a 49 row from 90 to it and a 50 row from it back to 90. The rows are not
    // sorted by sixth value; only the first value rises.
    aCxnTypeTbl[2539] = new CxnTypeTbl(2770, 49, 10009, 90, 10009, 38);
    aCxnTypeTbl[2540] = new CxnTypeTbl(2771, 49, 10009, 90, 10009, 105);
    aCxnTypeTbl[2541] = new CxnTypeTbl(2772, 49, 10009, 90, 10009, 37);
    aCxnTypeTbl[2542] = new CxnTypeTbl(2773, 49, 10009, 90, 10009, 106);
    aCxnTypeTbl[2543] = new CxnTypeTbl(2774, 50, 10009, 7, 10009, 90);
    aCxnTypeTbl[2544] = new CxnTypeTbl(2775, 50, 10009, 6, 10009, 90);
    aCxnTypeTbl[2545] = new CxnTypeTbl(2776, 50, 10009, 38, 10009, 90);
    aCxnTypeTbl[2546] = new CxnTypeTbl(2777, 50, 10009, 105, 10009, 90);
    aCxnTypeTbl[2547] = new CxnTypeTbl(2778, 50, 10009, 37, 10009, 90);
    aCxnTypeTbl[2548] = new CxnTypeTbl(2779, 50, 10009, 106, 10009, 90);
    aCxnTypeTbl[2549] = new CxnTypeTbl(2780, 49, 10009, 90, 10009, 7);
    aCxnTypeTbl[2550] = new CxnTypeTbl(2781, 49, 10009, 90, 10009, 6);
    aCxnTypeTbl[2551] = new CxnTypeTbl(2782, 49, 10009, 90, 10009, 64);
    aCxnTypeTbl[2552] = new CxnTypeTbl(2783, 49, 10009, 90, 10009, 65);
    aCxnTypeTbl[2553] = new CxnTypeTbl(2784, 49, 10009, 90, 10009, 66);
    aCxnTypeTbl[2554] = new CxnTypeTbl(2785, 49, 10009, 90, 10009, 107);
    aCxnTypeTbl[2555] = new CxnTypeTbl(2786, 50, 10009, 64, 10009, 90);
    aCxnTypeTbl[2556] = new CxnTypeTbl(2787, 50, 10009, 65, 10009, 90);
    aCxnTypeTbl[2557] = new CxnTypeTbl(2788, 50, 10009, 66, 10009, 90);
    aCxnTypeTbl[2558] = new CxnTypeTbl(2789, 50, 10009, 107, 10009, 90);
    // Second value 173 has one row, 90 to 76; second value 458 sends 107, 64 and 65 to 90, and
    // second value 478 holds the same three pairs reversed, from 90.
    aCxnTypeTbl[2559] = new CxnTypeTbl(2790, 173, 10009, 90, 10009, 76);
    aCxnTypeTbl[2560] = new CxnTypeTbl(2791, 458, 10009, 107, 10009, 90);
    aCxnTypeTbl[2561] = new CxnTypeTbl(2792, 458, 10009, 64, 10009, 90);
    aCxnTypeTbl[2562] = new CxnTypeTbl(2793, 458, 10009, 65, 10009, 90);
    aCxnTypeTbl[2563] = new CxnTypeTbl(2794, 478, 10009, 90, 10009, 107);
    aCxnTypeTbl[2564] = new CxnTypeTbl(2795, 478, 10009, 90, 10009, 64);
    aCxnTypeTbl[2565] = new CxnTypeTbl(2796, 478, 10009, 90, 10009, 65);
    // Second value 87 sends thirteen fourth values to 232 in no sorted order; further rows with
    // second value 87 and sixth value 232 appear in loaders 50 and 65 under other fourth values.
    aCxnTypeTbl[2566] = new CxnTypeTbl(2797, 87, 10009, 22, 10009, 232);
    aCxnTypeTbl[2567] = new CxnTypeTbl(2798, 87, 10009, 43, 10009, 232);
    aCxnTypeTbl[2568] = new CxnTypeTbl(2799, 87, 10009, 44, 10009, 232);
    aCxnTypeTbl[2569] = new CxnTypeTbl(2800, 87, 10009, 45, 10009, 232);
    aCxnTypeTbl[2570] = new CxnTypeTbl(2801, 87, 10009, 46, 10009, 232);
    aCxnTypeTbl[2571] = new CxnTypeTbl(2802, 87, 10009, 54, 10009, 232);
    aCxnTypeTbl[2572] = new CxnTypeTbl(2803, 87, 10009, 78, 10009, 232);
    aCxnTypeTbl[2573] = new CxnTypeTbl(2804, 87, 10009, 128, 10009, 232);
    aCxnTypeTbl[2574] = new CxnTypeTbl(2805, 87, 10009, 254, 10009, 232);
    aCxnTypeTbl[2575] = new CxnTypeTbl(2806, 87, 10009, 17, 10009, 232);
    aCxnTypeTbl[2576] = new CxnTypeTbl(2807, 87, 10009, 255, 10009, 232);
    aCxnTypeTbl[2577] = new CxnTypeTbl(2808, 87, 10009, 230, 10009, 232);
    aCxnTypeTbl[2578] = new CxnTypeTbl(2809, 87, 10009, 86, 10009, 232);
    // One row with second value 75, 90 to 18, sits among other groups here; first value 2811 is
    // skipped after it, so slot 2580 holds 2812.
    aCxnTypeTbl[2579] = new CxnTypeTbl(2810, 75, 10009, 90, 10009, 18);
    // Second values 230 and 149 take the same six fourth values in the same order, 45, 46, 43, 44,
    // 54 and 78, sending them to 10 and to 72 respectively.
    aCxnTypeTbl[2580] = new CxnTypeTbl(2812, 230, 10009, 45, 10009, 10);
    aCxnTypeTbl[2581] = new CxnTypeTbl(2813, 230, 10009, 46, 10009, 10);
    aCxnTypeTbl[2582] = new CxnTypeTbl(2814, 230, 10009, 43, 10009, 10);
    aCxnTypeTbl[2583] = new CxnTypeTbl(2815, 230, 10009, 44, 10009, 10);
    aCxnTypeTbl[2584] = new CxnTypeTbl(2816, 230, 10009, 54, 10009, 10);
    aCxnTypeTbl[2585] = new CxnTypeTbl(2817, 230, 10009, 78, 10009, 10);
    aCxnTypeTbl[2586] = new CxnTypeTbl(2818, 149, 10009, 45, 10009, 72);
    aCxnTypeTbl[2587] = new CxnTypeTbl(2819, 149, 10009, 46, 10009, 72);
    aCxnTypeTbl[2588] = new CxnTypeTbl(2820, 149, 10009, 43, 10009, 72);
    aCxnTypeTbl[2589] = new CxnTypeTbl(2821, 149, 10009, 44, 10009, 72);
    aCxnTypeTbl[2590] = new CxnTypeTbl(2822, 149, 10009, 54, 10009, 72);
    aCxnTypeTbl[2591] = new CxnTypeTbl(2823, 149, 10009, 78, 10009, 72);
    // Second value 477 holds three rows on 18 and 50: 18 to 50, 50 to 50 and 50 to 18.
    aCxnTypeTbl[2592] = new CxnTypeTbl(2824, 477, 10009, 18, 10009, 50);
    aCxnTypeTbl[2593] = new CxnTypeTbl(2825, 477, 10009, 50, 10009, 50);
    aCxnTypeTbl[2594] = new CxnTypeTbl(2826, 477, 10009, 50, 10009, 18);
    // Second values 222 and 223 send 90 to 22, and 224 and 225 send 22 to 90, the same directions
    // that loader 11's groups with those second values have, where 222 and 223 point to 22 and 224
    // points away from it.
    aCxnTypeTbl[2595] = new CxnTypeTbl(2827, 222, 10009, 90, 10009, 22);
    aCxnTypeTbl[2596] = new CxnTypeTbl(2828, 223, 10009, 90, 10009, 22);
    aCxnTypeTbl[2597] = new CxnTypeTbl(2829, 224, 10009, 22, 10009, 90);
    aCxnTypeTbl[2598] = new CxnTypeTbl(2830, 225, 10009, 22, 10009, 90);
  }

    // Fills entries 2699 to 2798 of the connection type table.
    private static void static_load_method_28()
    {
        // Writes slots 2699 to 2800 with first values 2931 to 3033 and only 3004 skipped, so each
        // first value is the slot plus 232 up to slot 2771 and plus 233 after it.
        aCxnTypeTbl[2699] = new CxnTypeTbl(2931, 371, 10009, 257, 10009, 14);
        aCxnTypeTbl[2700] = new CxnTypeTbl(2932, 371, 10009, 257, 10009, 11);
        aCxnTypeTbl[2701] = new CxnTypeTbl(2933, 371, 10009, 257, 10009, 90);
        aCxnTypeTbl[2702] = new CxnTypeTbl(2934, 371, 10009, 257, 10009, 17);
        aCxnTypeTbl[2703] = new CxnTypeTbl(2935, 371, 10009, 257, 10009, 58);
        aCxnTypeTbl[2704] = new CxnTypeTbl(2936, 371, 10009, 257, 10009, 150);
        aCxnTypeTbl[2705] = new CxnTypeTbl(2937, 371, 10009, 257, 10009, 111);
        // Second value 371 crosses 257 to 262 with eight sixth values in a fixed order, 19, 14,
        // 11, 90, 17, 58, 150 and 111; 257 starts at 14 in slot 2699 and takes the remaining
        // seven, the other five fourth values all eight.
        aCxnTypeTbl[2706] = new CxnTypeTbl(2938, 371, 10009, 258, 10009, 19);
        aCxnTypeTbl[2707] = new CxnTypeTbl(2939, 371, 10009, 258, 10009, 14);
        aCxnTypeTbl[2708] = new CxnTypeTbl(2940, 371, 10009, 258, 10009, 11);
        aCxnTypeTbl[2709] = new CxnTypeTbl(2941, 371, 10009, 258, 10009, 90);
        aCxnTypeTbl[2710] = new CxnTypeTbl(2942, 371, 10009, 258, 10009, 17);
        aCxnTypeTbl[2711] = new CxnTypeTbl(2943, 371, 10009, 258, 10009, 58);
        aCxnTypeTbl[2712] = new CxnTypeTbl(2944, 371, 10009, 258, 10009, 150);
        aCxnTypeTbl[2713] = new CxnTypeTbl(2945, 371, 10009, 258, 10009, 111);
        aCxnTypeTbl[2714] = new CxnTypeTbl(2946, 371, 10009, 259, 10009, 19);
        aCxnTypeTbl[2715] = new CxnTypeTbl(2947, 371, 10009, 259, 10009, 14);
        aCxnTypeTbl[2716] = new CxnTypeTbl(2948, 371, 10009, 259, 10009, 11);
        aCxnTypeTbl[2717] = new CxnTypeTbl(2949, 371, 10009, 259, 10009, 90);
        aCxnTypeTbl[2718] = new CxnTypeTbl(2950, 371, 10009, 259, 10009, 17);
        aCxnTypeTbl[2719] = new CxnTypeTbl(2951, 371, 10009, 259, 10009, 58);
        aCxnTypeTbl[2720] = new CxnTypeTbl(2952, 371, 10009, 259, 10009, 150);
        aCxnTypeTbl[2721] = new CxnTypeTbl(2953, 371, 10009, 259, 10009, 111);
        aCxnTypeTbl[2722] = new CxnTypeTbl(2954, 371, 10009, 260, 10009, 19);
        aCxnTypeTbl[2723] = new CxnTypeTbl(2955, 371, 10009, 260, 10009, 14);
        aCxnTypeTbl[2724] = new CxnTypeTbl(2956, 371, 10009, 260, 10009, 11);
        aCxnTypeTbl[2725] = new CxnTypeTbl(2957, 371, 10009, 260, 10009, 90);
        aCxnTypeTbl[2726] = new CxnTypeTbl(2958, 371, 10009, 260, 10009, 17);
        aCxnTypeTbl[2727] = new CxnTypeTbl(2959, 371, 10009, 260, 10009, 58);
        aCxnTypeTbl[2728] = new CxnTypeTbl(2960, 371, 10009, 260, 10009, 150);
        aCxnTypeTbl[2729] = new CxnTypeTbl(2961, 371, 10009, 260, 10009, 111);
        aCxnTypeTbl[2730] = new CxnTypeTbl(2962, 371, 10009, 261, 10009, 19);
        aCxnTypeTbl[2731] = new CxnTypeTbl(2963, 371, 10009, 261, 10009, 14);
        aCxnTypeTbl[2732] = new CxnTypeTbl(2964, 371, 10009, 261, 10009, 11);
        aCxnTypeTbl[2733] = new CxnTypeTbl(2965, 371, 10009, 261, 10009, 90);
        aCxnTypeTbl[2734] = new CxnTypeTbl(2966, 371, 10009, 261, 10009, 17);
        aCxnTypeTbl[2735] = new CxnTypeTbl(2967, 371, 10009, 261, 10009, 58);
        aCxnTypeTbl[2736] = new CxnTypeTbl(2968, 371, 10009, 261, 10009, 150);
        aCxnTypeTbl[2737] = new CxnTypeTbl(2969, 371, 10009, 261, 10009, 111);
        aCxnTypeTbl[2738] = new CxnTypeTbl(2970, 371, 10009, 262, 10009, 19);
        aCxnTypeTbl[2739] = new CxnTypeTbl(2971, 371, 10009, 262, 10009, 14);
        aCxnTypeTbl[2740] = new CxnTypeTbl(2972, 371, 10009, 262, 10009, 11);
        aCxnTypeTbl[2741] = new CxnTypeTbl(2973, 371, 10009, 262, 10009, 90);
        aCxnTypeTbl[2742] = new CxnTypeTbl(2974, 371, 10009, 262, 10009, 17);
        aCxnTypeTbl[2743] = new CxnTypeTbl(2975, 371, 10009, 262, 10009, 58);
        aCxnTypeTbl[2744] = new CxnTypeTbl(2976, 371, 10009, 262, 10009, 150);
        aCxnTypeTbl[2745] = new CxnTypeTbl(2977, 371, 10009, 262, 10009, 111);
        // The next sixteen rows pair each of 263, 167 and 257 to 262 with 22 and with 105, two
        // rows per fourth value, first values 2978 to 2993.
        aCxnTypeTbl[2746] = new CxnTypeTbl(2978, 371, 10009, 263, 10009, 22);
        aCxnTypeTbl[2747] = new CxnTypeTbl(2979, 371, 10009, 263, 10009, 105);
        aCxnTypeTbl[2748] = new CxnTypeTbl(2980, 371, 10009, 167, 10009, 22);
        aCxnTypeTbl[2749] = new CxnTypeTbl(2981, 371, 10009, 167, 10009, 105);
        aCxnTypeTbl[2750] = new CxnTypeTbl(2982, 371, 10009, 257, 10009, 22);
        aCxnTypeTbl[2751] = new CxnTypeTbl(2983, 371, 10009, 257, 10009, 105);
        aCxnTypeTbl[2752] = new CxnTypeTbl(2984, 371, 10009, 258, 10009, 22);
        aCxnTypeTbl[2753] = new CxnTypeTbl(2985, 371, 10009, 258, 10009, 105);
        aCxnTypeTbl[2754] = new CxnTypeTbl(2986, 371, 10009, 259, 10009, 22);
        aCxnTypeTbl[2755] = new CxnTypeTbl(2987, 371, 10009, 259, 10009, 105);
        aCxnTypeTbl[2756] = new CxnTypeTbl(2988, 371, 10009, 260, 10009, 22);
        aCxnTypeTbl[2757] = new CxnTypeTbl(2989, 371, 10009, 260, 10009, 105);
        aCxnTypeTbl[2758] = new CxnTypeTbl(2990, 371, 10009, 261, 10009, 22);
        aCxnTypeTbl[2759] = new CxnTypeTbl(2991, 371, 10009, 261, 10009, 105);
        aCxnTypeTbl[2760] = new CxnTypeTbl(2992, 371, 10009, 262, 10009, 22);
        aCxnTypeTbl[2761] = new CxnTypeTbl(2993, 371, 10009, 262, 10009, 105);
        // Second values 30 and 118 each hold a self pair on 31, and second value 371 then sends
        // each of 257 to 262 to 247, one row each.
        aCxnTypeTbl[2762] = new CxnTypeTbl(2994, 30, 10009, 31, 10009, 31);
        aCxnTypeTbl[2763] = new CxnTypeTbl(2995, 118, 10009, 31, 10009, 31);
        aCxnTypeTbl[2764] = new CxnTypeTbl(2996, 371, 10009, 257, 10009, 247);
        aCxnTypeTbl[2765] = new CxnTypeTbl(2997, 371, 10009, 258, 10009, 247);
        aCxnTypeTbl[2766] = new CxnTypeTbl(2998, 371, 10009, 259, 10009, 247);
        aCxnTypeTbl[2767] = new CxnTypeTbl(2999, 371, 10009, 260, 10009, 247);
        aCxnTypeTbl[2768] = new CxnTypeTbl(3000, 371, 10009, 261, 10009, 247);
        aCxnTypeTbl[2769] = new CxnTypeTbl(3001, 371, 10009, 262, 10009, 247);
        // Second values 508, 510 and 418 add one or two rows each, and second value 415 holds self
        // pairs on 78, 45, 6, 43 and 128; loader 30 adds 46 to 46 under 415 at slot 2927.
        aCxnTypeTbl[2770] = new CxnTypeTbl(3002, 508, 10009, 19, 10009, 90);
        aCxnTypeTbl[2771] = new CxnTypeTbl(3003, 508, 10009, 184, 10009, 90);
        aCxnTypeTbl[2772] = new CxnTypeTbl(3005, 510, 10009, 22, 10009, 184);
        aCxnTypeTbl[2773] = new CxnTypeTbl(3006, 418, 10009, 90, 10009, 187);
        aCxnTypeTbl[2774] = new CxnTypeTbl(3007, 415, 10009, 78, 10009, 78);
        aCxnTypeTbl[2775] = new CxnTypeTbl(3008, 415, 10009, 45, 10009, 45);
        aCxnTypeTbl[2776] = new CxnTypeTbl(3009, 415, 10009, 6, 10009, 6);
        aCxnTypeTbl[2777] = new CxnTypeTbl(3010, 415, 10009, 43, 10009, 43);
        aCxnTypeTbl[2778] = new CxnTypeTbl(3011, 415, 10009, 128, 10009, 128);
        // Second value 425 holds eight of the nine ordered pairs over 90, 87 and 187; the ninth,
        // 90 to 90, is written by loader 64 in slot 6602 with first value 7411, far from these
        // rows in the compacted table.
        aCxnTypeTbl[2779] = new CxnTypeTbl(3012, 425, 10009, 90, 10009, 87);
        aCxnTypeTbl[2780] = new CxnTypeTbl(3013, 425, 10009, 87, 10009, 90);
        aCxnTypeTbl[2781] = new CxnTypeTbl(3014, 425, 10009, 87, 10009, 87);
        aCxnTypeTbl[2782] = new CxnTypeTbl(3015, 425, 10009, 187, 10009, 187);
        aCxnTypeTbl[2783] = new CxnTypeTbl(3016, 425, 10009, 187, 10009, 90);
        aCxnTypeTbl[2784] = new CxnTypeTbl(3017, 425, 10009, 187, 10009, 87);
        aCxnTypeTbl[2785] = new CxnTypeTbl(3018, 425, 10009, 90, 10009, 187);
        aCxnTypeTbl[2786] = new CxnTypeTbl(3019, 425, 10009, 87, 10009, 187);
        // Second value 456 sends seven fourth values, 22, 128, 43, 6, 45, 46 and 78, to 87. Second
        // value 192 then sends 88 to five sixth values; 192 rows start from 88 again in loaders
        // 30, 39, 40, 47 and 50, and from 360 in loaders 65 and 66.
        aCxnTypeTbl[2787] = new CxnTypeTbl(3020, 456, 10009, 22, 10009, 87);
        aCxnTypeTbl[2788] = new CxnTypeTbl(3021, 456, 10009, 128, 10009, 87);
        aCxnTypeTbl[2789] = new CxnTypeTbl(3022, 456, 10009, 43, 10009, 87);
        aCxnTypeTbl[2790] = new CxnTypeTbl(3023, 456, 10009, 6, 10009, 87);
        aCxnTypeTbl[2791] = new CxnTypeTbl(3024, 456, 10009, 45, 10009, 87);
        aCxnTypeTbl[2792] = new CxnTypeTbl(3025, 456, 10009, 46, 10009, 87);
        aCxnTypeTbl[2793] = new CxnTypeTbl(3026, 456, 10009, 78, 10009, 87);
        aCxnTypeTbl[2794] = new CxnTypeTbl(3027, 192, 10009, 88, 10009, 187);
        aCxnTypeTbl[2795] = new CxnTypeTbl(3028, 192, 10009, 88, 10009, 22);
        aCxnTypeTbl[2796] = new CxnTypeTbl(3029, 192, 10009, 88, 10009, 78);
        aCxnTypeTbl[2797] = new CxnTypeTbl(3030, 192, 10009, 88, 10009, 128);
        aCxnTypeTbl[2798] = new CxnTypeTbl(3031, 192, 10009, 88, 10009, 46);
        // the UML class at an association's end (the UML class diagram's association end)
        aCxnTypeTbl[2799] = new CxnTypeTbl(3032, 456, 10009, 90, 10009, 87);
        // the UML class owning an attribute (a feature of the class)
        aCxnTypeTbl[2800] = new CxnTypeTbl(3033, 420, 10009, 90, 10009, 19);
    }
/*
 * Holds the static table of connection type records. Each static loader
 * method fills one range of its entries.
 */

    private static void static_load_method_30() {
        // Writes slots 2899 to 2998. Its first sixteen rows are the first in slot order with 10008
        // as fifth value, all sending 88 under second value 192 to sixteen different sixth values
        // between 415 and 511.
        aCxnTypeTbl[2899] = new CxnTypeTbl(3134, 192, 10009, 88, 10008, 416);
        aCxnTypeTbl[2900] = new CxnTypeTbl(3135, 192, 10009, 88, 10008, 456);
        aCxnTypeTbl[2901] = new CxnTypeTbl(3136, 192, 10009, 88, 10008, 426);
        aCxnTypeTbl[2902] = new CxnTypeTbl(3137, 192, 10009, 88, 10008, 421);
        aCxnTypeTbl[2903] = new CxnTypeTbl(3138, 192, 10009, 88, 10008, 425);
        aCxnTypeTbl[2904] = new CxnTypeTbl(3139, 192, 10009, 88, 10008, 415);
        aCxnTypeTbl[2905] = new CxnTypeTbl(3140, 192, 10009, 88, 10008, 419);
        aCxnTypeTbl[2906] = new CxnTypeTbl(3141, 192, 10009, 88, 10008, 490);
        aCxnTypeTbl[2907] = new CxnTypeTbl(3142, 192, 10009, 88, 10008, 424);
        aCxnTypeTbl[2908] = new CxnTypeTbl(3143, 192, 10009, 88, 10008, 418);
        aCxnTypeTbl[2909] = new CxnTypeTbl(3144, 192, 10009, 88, 10008, 458);
        aCxnTypeTbl[2910] = new CxnTypeTbl(3145, 192, 10009, 88, 10008, 422);
        aCxnTypeTbl[2911] = new CxnTypeTbl(3146, 192, 10009, 88, 10008, 511);
        aCxnTypeTbl[2912] = new CxnTypeTbl(3147, 192, 10009, 88, 10008, 457);
        aCxnTypeTbl[2913] = new CxnTypeTbl(3148, 192, 10009, 88, 10008, 417);
        aCxnTypeTbl[2914] = new CxnTypeTbl(3149, 192, 10009, 88, 10008, 427);
        // This single row with second value 12 is not next to loader 1's other rows with that
        // second value, so nothing may assume that one second value forms one unbroken run in the
        // table.
        aCxnTypeTbl[2915] = new CxnTypeTbl(3150, 12, 10009, 54, 10009, 78);
        // From here, 192 from 88 and 423 from 186 often appear side by side with the same sixth
        // values, here 265 and 184; loaders 39, 40 and 47 repeat that pairing for many other sixth
        // values.
        aCxnTypeTbl[2916] = new CxnTypeTbl(3151, 192, 10009, 88, 10009, 265);
        aCxnTypeTbl[2917] = new CxnTypeTbl(3152, 192, 10009, 88, 10009, 184);
        aCxnTypeTbl[2918] = new CxnTypeTbl(3153, 423, 10009, 186, 10009, 265);
        aCxnTypeTbl[2919] = new CxnTypeTbl(3154, 423, 10009, 186, 10009, 184);
        // First values 3155 to 3160 are skipped before slot 2920; second value 371 then sends 257
        // to 262 to 179 and, two rows later, to 187, six rows each.
        aCxnTypeTbl[2920] = new CxnTypeTbl(3161, 371, 10009, 257, 10009, 179);
        aCxnTypeTbl[2921] = new CxnTypeTbl(3162, 371, 10009, 258, 10009, 179);
        aCxnTypeTbl[2922] = new CxnTypeTbl(3163, 371, 10009, 259, 10009, 179);
        aCxnTypeTbl[2923] = new CxnTypeTbl(3164, 371, 10009, 260, 10009, 179);
        aCxnTypeTbl[2924] = new CxnTypeTbl(3165, 371, 10009, 261, 10009, 179);
        aCxnTypeTbl[2925] = new CxnTypeTbl(3166, 371, 10009, 262, 10009, 179);
        // First value 3167 is skipped, and slot 2926 holds the first row in slot order with 10008
        // as third value, second value 518 from 456 to 90; further 518 rows from 456 follow at
        // slots 2971 to 2978.
        aCxnTypeTbl[2926] = new CxnTypeTbl(3168, 518, 10008, 456, 10009, 90);
        aCxnTypeTbl[2927] = new CxnTypeTbl(3169, 415, 10009, 46, 10009, 46);
        aCxnTypeTbl[2928] = new CxnTypeTbl(3170, 371, 10009, 257, 10009, 187);
        aCxnTypeTbl[2929] = new CxnTypeTbl(3171, 371, 10009, 258, 10009, 187);
        aCxnTypeTbl[2930] = new CxnTypeTbl(3172, 371, 10009, 259, 10009, 187);
        aCxnTypeTbl[2931] = new CxnTypeTbl(3173, 371, 10009, 260, 10009, 187);
        aCxnTypeTbl[2932] = new CxnTypeTbl(3174, 371, 10009, 261, 10009, 187);
        aCxnTypeTbl[2933] = new CxnTypeTbl(3175, 371, 10009, 262, 10009, 187);
        // Second values 30 and 504 hold self pairs on 153. 519 sends 153 to six values, 520 and 49
        // send the same five values, 58, 14, 17, 11 and 90, to 153, and 50 sends 153 back to those
        // five.
        aCxnTypeTbl[2934] = new CxnTypeTbl(3176, 30, 10009, 153, 10009, 153);
        aCxnTypeTbl[2935] = new CxnTypeTbl(3177, 504, 10009, 153, 10009, 153);
        aCxnTypeTbl[2936] = new CxnTypeTbl(3178, 519, 10009, 153, 10009, 43);
        aCxnTypeTbl[2937] = new CxnTypeTbl(3179, 519, 10009, 153, 10009, 44);
        aCxnTypeTbl[2938] = new CxnTypeTbl(3180, 519, 10009, 153, 10009, 46);
        aCxnTypeTbl[2939] = new CxnTypeTbl(3181, 519, 10009, 153, 10009, 78);
        aCxnTypeTbl[2940] = new CxnTypeTbl(3182, 519, 10009, 153, 10009, 128);
        aCxnTypeTbl[2941] = new CxnTypeTbl(3183, 519, 10009, 153, 10009, 45);
        aCxnTypeTbl[2942] = new CxnTypeTbl(3184, 520, 10009, 58, 10009, 153);
        aCxnTypeTbl[2943] = new CxnTypeTbl(3185, 520, 10009, 14, 10009, 153);
        aCxnTypeTbl[2944] = new CxnTypeTbl(3186, 520, 10009, 17, 10009, 153);
        aCxnTypeTbl[2945] = new CxnTypeTbl(3187, 520, 10009, 11, 10009, 153);
        aCxnTypeTbl[2946] = new CxnTypeTbl(3188, 520, 10009, 90, 10009, 153);
        aCxnTypeTbl[2947] = new CxnTypeTbl(3189, 49, 10009, 58, 10009, 153);
        aCxnTypeTbl[2948] = new CxnTypeTbl(3190, 49, 10009, 14, 10009, 153);
        aCxnTypeTbl[2949] = new CxnTypeTbl(3191, 49, 10009, 17, 10009, 153);
        aCxnTypeTbl[2950] = new CxnTypeTbl(3192, 49, 10009, 11, 10009, 153);
        aCxnTypeTbl[2951] = new CxnTypeTbl(3193, 49, 10009, 90, 10009, 153);
        aCxnTypeTbl[2952] = new CxnTypeTbl(3194, 50, 10009, 153, 10009, 58);
        aCxnTypeTbl[2953] = new CxnTypeTbl(3195, 50, 10009, 153, 10009, 14);
        aCxnTypeTbl[2954] = new CxnTypeTbl(3196, 50, 10009, 153, 10009, 17);
        aCxnTypeTbl[2955] = new CxnTypeTbl(3197, 50, 10009, 153, 10009, 11);
        aCxnTypeTbl[2956] = new CxnTypeTbl(3198, 50, 10009, 153, 10009, 90);
        aCxnTypeTbl[2957] = new CxnTypeTbl(3199, 521, 10009, 153, 10009, 267);
        aCxnTypeTbl[2958] = new CxnTypeTbl(3200, 522, 10009, 268, 10009, 153);
        aCxnTypeTbl[2959] = new CxnTypeTbl(3201, 453, 10009, 231, 10009, 153);
        aCxnTypeTbl[2960] = new CxnTypeTbl(3202, 453, 10009, 230, 10009, 153);
        // 49 and 50 also link 27 and 153 in both directions, the way they link 90 with ten values
        // in loader 26.
        aCxnTypeTbl[2961] = new CxnTypeTbl(3203, 49, 10009, 27, 10009, 153);
        aCxnTypeTbl[2962] = new CxnTypeTbl(3204, 50, 10009, 153, 10009, 27);
        aCxnTypeTbl[2963] = new CxnTypeTbl(3205, 523, 10009, 153, 10009, 269);
        aCxnTypeTbl[2964] = new CxnTypeTbl(3206, 423, 10009, 186, 10009, 266);
        aCxnTypeTbl[2965] = new CxnTypeTbl(3207, 192, 10009, 88, 10009, 266);
        // Second value 524 sends 22 to five sixth values, 18, 90, 31, 22 and 50, one of them
        // itself.
        aCxnTypeTbl[2966] = new CxnTypeTbl(3208, 524, 10009, 22, 10009, 18);
        aCxnTypeTbl[2967] = new CxnTypeTbl(3209, 524, 10009, 22, 10009, 90);
        aCxnTypeTbl[2968] = new CxnTypeTbl(3210, 524, 10009, 22, 10009, 31);
        aCxnTypeTbl[2969] = new CxnTypeTbl(3211, 524, 10009, 22, 10009, 22);
        aCxnTypeTbl[2970] = new CxnTypeTbl(3212, 524, 10009, 22, 10009, 50);
        aCxnTypeTbl[2971] = new CxnTypeTbl(3213, 518, 10008, 456, 10009, 78);
        aCxnTypeTbl[2972] = new CxnTypeTbl(3214, 518, 10008, 456, 10009, 6);
        aCxnTypeTbl[2973] = new CxnTypeTbl(3215, 518, 10008, 456, 10009, 43);
        aCxnTypeTbl[2974] = new CxnTypeTbl(3216, 518, 10008, 456, 10009, 128);
        aCxnTypeTbl[2975] = new CxnTypeTbl(3217, 518, 10008, 456, 10009, 45);
        aCxnTypeTbl[2976] = new CxnTypeTbl(3218, 518, 10008, 456, 10009, 46);
        aCxnTypeTbl[2977] = new CxnTypeTbl(3219, 518, 10008, 456, 10009, 22);
        aCxnTypeTbl[2978] = new CxnTypeTbl(3220, 518, 10008, 456, 10009, 264);
        // Second value 420 sends the same six fourth values, 78, 6, 43, 128, 45 and 46, first to
        // 19 and then to 22, twelve rows in matching order.
        aCxnTypeTbl[2979] = new CxnTypeTbl(3221, 420, 10009, 78, 10009, 19);
        aCxnTypeTbl[2980] = new CxnTypeTbl(3222, 420, 10009, 6, 10009, 19);
        aCxnTypeTbl[2981] = new CxnTypeTbl(3223, 420, 10009, 43, 10009, 19);
        aCxnTypeTbl[2982] = new CxnTypeTbl(3224, 420, 10009, 128, 10009, 19);
        aCxnTypeTbl[2983] = new CxnTypeTbl(3225, 420, 10009, 45, 10009, 19);
        aCxnTypeTbl[2984] = new CxnTypeTbl(3226, 420, 10009, 46, 10009, 19);
        aCxnTypeTbl[2985] = new CxnTypeTbl(3227, 420, 10009, 78, 10009, 22);
        aCxnTypeTbl[2986] = new CxnTypeTbl(3228, 420, 10009, 6, 10009, 22);
        aCxnTypeTbl[2987] = new CxnTypeTbl(3229, 420, 10009, 43, 10009, 22);
        aCxnTypeTbl[2988] = new CxnTypeTbl(3230, 420, 10009, 128, 10009, 22);
        aCxnTypeTbl[2989] = new CxnTypeTbl(3231, 420, 10009, 45, 10009, 22);
        aCxnTypeTbl[2990] = new CxnTypeTbl(3232, 420, 10009, 46, 10009, 22);
        // Second values 419, 525 and 526 close the loader: 525 sends 94, 98 and 129 to 94, while
        // 526 holds self pairs on 98, 94 and 129.
        aCxnTypeTbl[2991] = new CxnTypeTbl(3233, 419, 10009, 90, 10009, 98);
        aCxnTypeTbl[2992] = new CxnTypeTbl(3234, 419, 10009, 87, 10009, 129);
        aCxnTypeTbl[2993] = new CxnTypeTbl(3235, 525, 10009, 94, 10009, 94);
        aCxnTypeTbl[2994] = new CxnTypeTbl(3236, 525, 10009, 98, 10009, 94);
        aCxnTypeTbl[2995] = new CxnTypeTbl(3237, 525, 10009, 129, 10009, 94);
        aCxnTypeTbl[2996] = new CxnTypeTbl(3238, 526, 10009, 98, 10009, 98);
        aCxnTypeTbl[2997] = new CxnTypeTbl(3239, 526, 10009, 94, 10009, 94);
        aCxnTypeTbl[2998] = new CxnTypeTbl(3240, 526, 10009, 129, 10009, 129);
    }
  
  // Fills table entries 3799 to 3898.
  private static void static_load_method_39() {
    // Writes slots 3799 to 3898; first values 4088 to 4190 skip only 4146, 4165 and 4185, so the
    // distance from slot to first value grows from 289 to 292.
    aCxnTypeTbl[3799] = new CxnTypeTbl(4088, 423, 10009, 186, 10009, 281);
    aCxnTypeTbl[3800] = new CxnTypeTbl(4089, 423, 10009, 186, 10009, 98);
    // 192 from 88 and 423 from 186 share sixth values again, here 129, 286 and 270 to 272, each
    // listed in the same order.
    aCxnTypeTbl[3801] = new CxnTypeTbl(4090, 192, 10009, 88, 10009, 129);
    aCxnTypeTbl[3802] = new CxnTypeTbl(4091, 192, 10009, 88, 10009, 286);
    aCxnTypeTbl[3803] = new CxnTypeTbl(4092, 192, 10009, 88, 10009, 270);
    aCxnTypeTbl[3804] = new CxnTypeTbl(4093, 192, 10009, 88, 10009, 271);
    aCxnTypeTbl[3805] = new CxnTypeTbl(4094, 192, 10009, 88, 10009, 272);
    aCxnTypeTbl[3806] = new CxnTypeTbl(4095, 423, 10009, 186, 10009, 129);
    aCxnTypeTbl[3807] = new CxnTypeTbl(4096, 423, 10009, 186, 10009, 286);
    aCxnTypeTbl[3808] = new CxnTypeTbl(4097, 423, 10009, 186, 10009, 270);
    aCxnTypeTbl[3809] = new CxnTypeTbl(4098, 423, 10009, 186, 10009, 271);
    aCxnTypeTbl[3810] = new CxnTypeTbl(4099, 423, 10009, 186, 10009, 272);
    // Second value 511 sends 94 to five sixth values, itself first; 414 and 529 add short groups,
    // 529 sending 276 to 90 and to 264.
    aCxnTypeTbl[3811] = new CxnTypeTbl(4100, 511, 10009, 94, 10009, 94);
    aCxnTypeTbl[3812] = new CxnTypeTbl(4101, 511, 10009, 94, 10009, 98);
    aCxnTypeTbl[3813] = new CxnTypeTbl(4102, 511, 10009, 94, 10009, 129);
    aCxnTypeTbl[3814] = new CxnTypeTbl(4103, 511, 10009, 94, 10009, 271);
    aCxnTypeTbl[3815] = new CxnTypeTbl(4104, 511, 10009, 94, 10009, 274);
    aCxnTypeTbl[3816] = new CxnTypeTbl(4105, 414, 10009, 6, 10009, 153);
    aCxnTypeTbl[3817] = new CxnTypeTbl(4106, 529, 10009, 276, 10009, 90);
    aCxnTypeTbl[3818] = new CxnTypeTbl(4107, 529, 10009, 276, 10009, 264);
    // This 420 row has 10008 as fifth value, while the twelve 420 rows of loader 30 use 10009 on
    // both sides.
    aCxnTypeTbl[3819] = new CxnTypeTbl(4108, 420, 10009, 87, 10008, 456);
    aCxnTypeTbl[3820] = new CxnTypeTbl(4109, 510, 10009, 153, 10009, 184);
    // 192 from 88 reaches five sixth values with 10008, 118, 50, 49, 116 and 43, and then six with
    // 10009; the matching 423 rows from 186 list the 10009 targets first and the 10008 ones after
    // them.
    aCxnTypeTbl[3821] = new CxnTypeTbl(4110, 192, 10009, 88, 10008, 118);
    aCxnTypeTbl[3822] = new CxnTypeTbl(4111, 192, 10009, 88, 10008, 50);
    aCxnTypeTbl[3823] = new CxnTypeTbl(4112, 192, 10009, 88, 10008, 49);
    aCxnTypeTbl[3824] = new CxnTypeTbl(4113, 192, 10009, 88, 10008, 116);
    aCxnTypeTbl[3825] = new CxnTypeTbl(4114, 192, 10009, 88, 10008, 43);
    aCxnTypeTbl[3826] = new CxnTypeTbl(4115, 192, 10009, 88, 10009, 287);
    aCxnTypeTbl[3827] = new CxnTypeTbl(4116, 192, 10009, 88, 10009, 284);
    aCxnTypeTbl[3828] = new CxnTypeTbl(4117, 192, 10009, 88, 10009, 283);
    aCxnTypeTbl[3829] = new CxnTypeTbl(4118, 192, 10009, 88, 10009, 18);
    aCxnTypeTbl[3830] = new CxnTypeTbl(4119, 192, 10009, 88, 10009, 288);
    aCxnTypeTbl[3831] = new CxnTypeTbl(4120, 192, 10009, 88, 10009, 279);
    // Second value 542 sends 22 and 282 to 281; 541 and 545 later send 282, 18 and 284 to 281 as
    // well.
    aCxnTypeTbl[3832] = new CxnTypeTbl(4121, 542, 10009, 22, 10009, 281);
    aCxnTypeTbl[3833] = new CxnTypeTbl(4122, 542, 10009, 282, 10009, 281);
    aCxnTypeTbl[3834] = new CxnTypeTbl(4123, 423, 10009, 186, 10009, 287);
    aCxnTypeTbl[3835] = new CxnTypeTbl(4124, 423, 10009, 186, 10009, 284);
    aCxnTypeTbl[3836] = new CxnTypeTbl(4125, 423, 10009, 186, 10009, 283);
    aCxnTypeTbl[3837] = new CxnTypeTbl(4126, 423, 10009, 186, 10009, 18);
    aCxnTypeTbl[3838] = new CxnTypeTbl(4127, 423, 10009, 186, 10009, 288);
    aCxnTypeTbl[3839] = new CxnTypeTbl(4128, 423, 10009, 186, 10008, 118);
    aCxnTypeTbl[3840] = new CxnTypeTbl(4129, 423, 10009, 186, 10008, 50);
    aCxnTypeTbl[3841] = new CxnTypeTbl(4130, 423, 10009, 186, 10008, 49);
    aCxnTypeTbl[3842] = new CxnTypeTbl(4131, 423, 10009, 186, 10008, 116);
    aCxnTypeTbl[3843] = new CxnTypeTbl(4132, 423, 10009, 186, 10008, 43);
    aCxnTypeTbl[3844] = new CxnTypeTbl(4133, 426, 10009, 18, 10009, 22);
    aCxnTypeTbl[3845] = new CxnTypeTbl(4134, 192, 10009, 88, 10009, 285);
    aCxnTypeTbl[3846] = new CxnTypeTbl(4135, 423, 10009, 186, 10009, 285);
    aCxnTypeTbl[3847] = new CxnTypeTbl(4136, 423, 10009, 186, 10009, 279);
    aCxnTypeTbl[3848] = new CxnTypeTbl(4137, 546, 10009, 22, 10009, 284);
    // Second value 456 sends 270, 289 and 188 to 87 and then 280, 281, 188, 270 and 289 to 264.
    aCxnTypeTbl[3849] = new CxnTypeTbl(4138, 456, 10009, 270, 10009, 87);
    aCxnTypeTbl[3850] = new CxnTypeTbl(4139, 456, 10009, 289, 10009, 87);
    aCxnTypeTbl[3851] = new CxnTypeTbl(4140, 456, 10009, 188, 10009, 87);
    aCxnTypeTbl[3852] = new CxnTypeTbl(4141, 456, 10009, 280, 10009, 264);
    aCxnTypeTbl[3853] = new CxnTypeTbl(4142, 456, 10009, 281, 10009, 264);
    aCxnTypeTbl[3854] = new CxnTypeTbl(4143, 456, 10009, 188, 10009, 264);
    aCxnTypeTbl[3855] = new CxnTypeTbl(4144, 456, 10009, 270, 10009, 264);
    aCxnTypeTbl[3856] = new CxnTypeTbl(4145, 456, 10009, 289, 10009, 264);
    // First value 4146 is skipped before slot 3857; the 192 and 423 pairs then cover 535 with
    // 10008 and 276, 274, 275 and 277 with 10009, the 423 side listing 535 last.
    aCxnTypeTbl[3857] = new CxnTypeTbl(4147, 192, 10009, 88, 10008, 535);
    aCxnTypeTbl[3858] = new CxnTypeTbl(4148, 192, 10009, 88, 10009, 276);
    aCxnTypeTbl[3859] = new CxnTypeTbl(4149, 192, 10009, 88, 10009, 274);
    aCxnTypeTbl[3860] = new CxnTypeTbl(4150, 192, 10009, 88, 10009, 275);
    aCxnTypeTbl[3861] = new CxnTypeTbl(4151, 192, 10009, 88, 10009, 277);
    aCxnTypeTbl[3862] = new CxnTypeTbl(4152, 423, 10009, 186, 10009, 276);
    aCxnTypeTbl[3863] = new CxnTypeTbl(4153, 423, 10009, 186, 10009, 274);
    aCxnTypeTbl[3864] = new CxnTypeTbl(4154, 423, 10009, 186, 10009, 275);
    aCxnTypeTbl[3865] = new CxnTypeTbl(4155, 423, 10009, 186, 10009, 277);
    aCxnTypeTbl[3866] = new CxnTypeTbl(4156, 423, 10009, 186, 10008, 535);
    aCxnTypeTbl[3867] = new CxnTypeTbl(4157, 541, 10009, 282, 10009, 281);
    aCxnTypeTbl[3868] = new CxnTypeTbl(4158, 541, 10009, 18, 10009, 281);
    aCxnTypeTbl[3869] = new CxnTypeTbl(4159, 545, 10009, 284, 10009, 281);
    aCxnTypeTbl[3870] = new CxnTypeTbl(4160, 192, 10009, 88, 10009, 24);
    // Second value 555 has one row, 24 to 188, and 24 is also a sixth value of the 192 and 423
    // pair around it.
    aCxnTypeTbl[3871] = new CxnTypeTbl(4161, 555, 10009, 24, 10009, 188);
    aCxnTypeTbl[3872] = new CxnTypeTbl(4162, 423, 10009, 186, 10009, 24);
    aCxnTypeTbl[3873] = new CxnTypeTbl(4163, 423, 10009, 186, 10009, 282);
    aCxnTypeTbl[3874] = new CxnTypeTbl(4164, 526, 10009, 274, 10009, 274);
    // First value 4165 is skipped; 420 then sends 24 to 19 and to 22, the same two sixth values
    // that loader 30's 420 rows use.
    aCxnTypeTbl[3875] = new CxnTypeTbl(4166, 420, 10009, 24, 10009, 19);
    aCxnTypeTbl[3876] = new CxnTypeTbl(4167, 420, 10009, 24, 10009, 22);
    aCxnTypeTbl[3877] = new CxnTypeTbl(4168, 192, 10009, 88, 10008, 556);
    aCxnTypeTbl[3878] = new CxnTypeTbl(4169, 423, 10009, 186, 10008, 556);
    aCxnTypeTbl[3879] = new CxnTypeTbl(4170, 556, 10009, 276, 10009, 276);
    // Second value 460 is a full three-by-three over 94, 274 and 271, each ordered pair once, the
    // three self pairs included.
    aCxnTypeTbl[3880] = new CxnTypeTbl(4171, 460, 10009, 94, 10009, 274);
    aCxnTypeTbl[3881] = new CxnTypeTbl(4172, 460, 10009, 94, 10009, 271);
    aCxnTypeTbl[3882] = new CxnTypeTbl(4173, 460, 10009, 274, 10009, 94);
    aCxnTypeTbl[3883] = new CxnTypeTbl(4174, 460, 10009, 274, 10009, 274);
    aCxnTypeTbl[3884] = new CxnTypeTbl(4175, 460, 10009, 274, 10009, 271);
    aCxnTypeTbl[3885] = new CxnTypeTbl(4176, 460, 10009, 271, 10009, 94);
    aCxnTypeTbl[3886] = new CxnTypeTbl(4177, 460, 10009, 271, 10009, 274);
    aCxnTypeTbl[3887] = new CxnTypeTbl(4178, 460, 10009, 271, 10009, 271);
    // The rows with second values 557 to 562 and 534 use 10008 as third value, with 556 or 460;
    // 558 and 559 use 10008 on both sides, each with one row for 556 and one for 460.
    aCxnTypeTbl[3888] = new CxnTypeTbl(4179, 557, 10008, 556, 10009, 284);
    aCxnTypeTbl[3889] = new CxnTypeTbl(4180, 558, 10008, 556, 10008, 556);
    aCxnTypeTbl[3890] = new CxnTypeTbl(4181, 559, 10008, 556, 10008, 556);
    aCxnTypeTbl[3891] = new CxnTypeTbl(4182, 560, 10008, 556, 10009, 275);
    aCxnTypeTbl[3892] = new CxnTypeTbl(4183, 534, 10008, 460, 10009, 274);
    aCxnTypeTbl[3893] = new CxnTypeTbl(4184, 534, 10008, 460, 10009, 94);
    aCxnTypeTbl[3894] = new CxnTypeTbl(4186, 561, 10008, 460, 10009, 284);
    aCxnTypeTbl[3895] = new CxnTypeTbl(4187, 562, 10008, 460, 10009, 129);
    aCxnTypeTbl[3896] = new CxnTypeTbl(4188, 562, 10008, 460, 10009, 274);
    aCxnTypeTbl[3897] = new CxnTypeTbl(4189, 558, 10008, 460, 10008, 460);
    aCxnTypeTbl[3898] = new CxnTypeTbl(4190, 559, 10008, 460, 10008, 460);
  }
/**
 * Holds the shared table of connection-type entries and the loader methods
 * that fill blocks of that table with fixed records.
 */
	/**
	 * Array containing all <b color="#cc6600"><code>CxnTypeTbl</code></b> table entries ordered by their position in the table.
	 */

	/**
	 * Populates a block of <b color="#cc6600"><code>CxnTypeTbl</code></b> table entries.
	 */
	private static void static_load_method_40() {
		// nPosition is a local counter: each assignment stores at its current value and then
		// increments it, so the hundred rows go to slots 3899 to 3998 and the counter ends at
		// 3999, unused. Inserting or removing a row here shifts every later slot by one, unlike
		// the loaders that write each index as a literal.
		int nPosition;
		// Starting at 3899 continues straight after loader 39's last slot, 3898, so the two
		// loaders form one run of two hundred slots.
		nPosition = 3899;
		// First values 4191 to 4293 skip 4233, 4241 and 4250. Second value 456 first sends 24 to
		// 87 and 264, the two sixth values it used with other fourth values in loader 39.
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4191, 456, 10009, 24, 10009, 87);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4192, 456, 10009, 24, 10009, 264);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4193, 419, 10009, 24, 10009, 76);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4194, 419, 10009, 188, 10009, 290);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4195, 525, 10009, 290, 10009, 290);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4196, 421, 10009, 76, 10009, 290);
		// Second value 420 sends eleven fourth values to 282, and one more, 270, follows at first
		// value 4237; 282 also appears as a fourth value under 542, 541 and 578.
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4197, 420, 10009, 45, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4198, 420, 10009, 46, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4199, 420, 10009, 43, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4200, 420, 10009, 78, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4201, 420, 10009, 128, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4202, 420, 10009, 6, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4203, 420, 10009, 22, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4204, 420, 10009, 24, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4205, 420, 10009, 280, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4206, 420, 10009, 281, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4207, 420, 10009, 283, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4208, 192, 10009, 88, 10009, 273);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4209, 192, 10009, 88, 10008, 488);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4210, 192, 10009, 88, 10008, 489);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4211, 423, 10009, 186, 10009, 273);
		// Second value 418 sends eight fourth values to 272 and then twelve to 187; all eight
		// recur in the list for 187, which adds 22, 78, 43 and 45.
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4212, 418, 10009, 128, 10009, 272);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4213, 418, 10009, 6, 10009, 272);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4214, 418, 10009, 87, 10009, 272);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4215, 418, 10009, 24, 10009, 272);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4216, 418, 10009, 283, 10009, 272);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4217, 418, 10009, 289, 10009, 272);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4218, 418, 10009, 188, 10009, 272);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4219, 418, 10009, 46, 10009, 272);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4220, 418, 10009, 22, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4221, 418, 10009, 46, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4222, 418, 10009, 78, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4223, 418, 10009, 43, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4224, 418, 10009, 45, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4225, 418, 10009, 128, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4226, 418, 10009, 6, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4227, 418, 10009, 87, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4228, 418, 10009, 24, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4229, 418, 10009, 283, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4230, 418, 10009, 289, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4231, 418, 10009, 188, 10009, 187);
		// 418 also sends 272 to 270, and after the skipped first value 4233 it holds a self pair
		// on 188.
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4232, 418, 10009, 272, 10009, 270);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4234, 418, 10009, 188, 10009, 188);
		// Second value 534 sends 10008 528 to 94 and 98; loader 39 has 534 rows from 10008 460 to
		// 274 and 94.
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4235, 534, 10008, 528, 10009, 94);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4236, 534, 10008, 528, 10009, 98);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4237, 420, 10009, 270, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4238, 518, 10008, 456, 10009, 24);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4239, 540, 10009, 287, 10009, 153);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4240, 421, 10009, 288, 10009, 94);
		// First value 4241 is skipped; second value 564 sends 291 to seven sixth values, and 565
		// sends 292 to 10008 460.
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4242, 564, 10009, 291, 10009, 271);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4243, 564, 10009, 291, 10009, 290);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4244, 564, 10009, 291, 10009, 76);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4245, 564, 10009, 291, 10009, 94);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4246, 564, 10009, 291, 10009, 274);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4247, 564, 10009, 291, 10009, 129);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4248, 564, 10009, 291, 10009, 273);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4249, 565, 10009, 292, 10008, 460);
		// First value 4250 is skipped before the 425 block, which runs to the end of the loader
		// over six values with 10008, 459, 118, 50, 49, 116 and 43, and two with 10009, 94 and
		// 274: first the six go to 94 and to 274, then 94 and 274 go to the six, then the six link
		// among themselves.
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4251, 425, 10008, 459, 10009, 94);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4252, 425, 10008, 118, 10009, 94);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4253, 425, 10008, 50, 10009, 94);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4254, 425, 10008, 49, 10009, 94);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4255, 425, 10008, 116, 10009, 94);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4256, 425, 10008, 43, 10009, 94);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4257, 425, 10008, 459, 10009, 274);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4258, 425, 10008, 118, 10009, 274);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4259, 425, 10008, 50, 10009, 274);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4260, 425, 10008, 49, 10009, 274);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4261, 425, 10008, 116, 10009, 274);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4262, 425, 10008, 43, 10009, 274);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4263, 425, 10009, 94, 10008, 459);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4264, 425, 10009, 94, 10008, 118);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4265, 425, 10009, 94, 10008, 50);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4266, 425, 10009, 94, 10008, 49);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4267, 425, 10009, 94, 10008, 116);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4268, 425, 10009, 94, 10008, 43);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4269, 425, 10009, 274, 10008, 459);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4270, 425, 10009, 274, 10008, 118);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4271, 425, 10009, 274, 10008, 50);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4272, 425, 10009, 274, 10008, 49);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4273, 425, 10009, 274, 10008, 116);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4274, 425, 10009, 274, 10008, 43);
		// Among the six 10008 values, 459, 118 and 50 each take all six as sixth values,
		// themselves included; the loader ends with 49 to 459 at slot 3998.
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4275, 425, 10008, 459, 10008, 459);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4276, 425, 10008, 459, 10008, 118);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4277, 425, 10008, 459, 10008, 50);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4278, 425, 10008, 459, 10008, 49);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4279, 425, 10008, 459, 10008, 116);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4280, 425, 10008, 459, 10008, 43);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4281, 425, 10008, 118, 10008, 459);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4282, 425, 10008, 118, 10008, 118);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4283, 425, 10008, 118, 10008, 50);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4284, 425, 10008, 118, 10008, 49);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4285, 425, 10008, 118, 10008, 116);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4286, 425, 10008, 118, 10008, 43);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4287, 425, 10008, 50, 10008, 459);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4288, 425, 10008, 50, 10008, 118);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4289, 425, 10008, 50, 10008, 50);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4290, 425, 10008, 50, 10008, 49);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4291, 425, 10008, 50, 10008, 116);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4292, 425, 10008, 50, 10008, 43);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4293, 425, 10008, 49, 10008, 459);
	}
/**
 * Fills a table of connection type records, one batch of entries per load method.
 */

	private static void static_load_method_43() {
		// Writes slots 4199 to 4298; first values 4496 to 4595 have no gap, so each equals its
		// slot plus 297. The lack of spaces after the commas in this loader is only layout.
		aCxnTypeTbl[4199] = new CxnTypeTbl(4496, 458,10009,187,10009,24);
		aCxnTypeTbl[4200] = new CxnTypeTbl(4497, 511,10009,187,10009,24);
		aCxnTypeTbl[4201] = new CxnTypeTbl(4498, 536,10009,187,10009,24);
		aCxnTypeTbl[4202] = new CxnTypeTbl(4499, 425,10009,187,10009,24);
		// Second values 360, 458, 511, 536 and 425 repeat in that fixed order for each pair with
		// 24 on one side: 24 with 272, 10008 456, 87, 264, 188 and 90 in both directions, and 24
		// with itself, five rows per pair. The four rows before this one belong to 187 to 24 and
		// carry the last four second values of that cycle.
		aCxnTypeTbl[4203] = new CxnTypeTbl(4500, 360,10009,24,10009,272);
		aCxnTypeTbl[4204] = new CxnTypeTbl(4501, 458,10009,24,10009,272);
		aCxnTypeTbl[4205] = new CxnTypeTbl(4502, 511,10009,24,10009,272);
		aCxnTypeTbl[4206] = new CxnTypeTbl(4503, 536,10009,24,10009,272);
		aCxnTypeTbl[4207] = new CxnTypeTbl(4504, 425,10009,24,10009,272);
		aCxnTypeTbl[4208] = new CxnTypeTbl(4505, 360,10009,272,10009,24);
		aCxnTypeTbl[4209] = new CxnTypeTbl(4506, 458,10009,272,10009,24);
		aCxnTypeTbl[4210] = new CxnTypeTbl(4507, 511,10009,272,10009,24);
		aCxnTypeTbl[4211] = new CxnTypeTbl(4508, 536,10009,272,10009,24);
		aCxnTypeTbl[4212] = new CxnTypeTbl(4509, 425,10009,272,10009,24);
		aCxnTypeTbl[4213] = new CxnTypeTbl(4510, 360,10009,24,10008,456);
		aCxnTypeTbl[4214] = new CxnTypeTbl(4511, 458,10009,24,10008,456);
		aCxnTypeTbl[4215] = new CxnTypeTbl(4512, 511,10009,24,10008,456);
		aCxnTypeTbl[4216] = new CxnTypeTbl(4513, 536,10009,24,10008,456);
		aCxnTypeTbl[4217] = new CxnTypeTbl(4514, 425,10009,24,10008,456);
		aCxnTypeTbl[4218] = new CxnTypeTbl(4515, 360,10008,456,10009,24);
		aCxnTypeTbl[4219] = new CxnTypeTbl(4516, 458,10008,456,10009,24);
		aCxnTypeTbl[4220] = new CxnTypeTbl(4517, 511,10008,456,10009,24);
		aCxnTypeTbl[4221] = new CxnTypeTbl(4518, 536,10008,456,10009,24);
		aCxnTypeTbl[4222] = new CxnTypeTbl(4519, 425,10008,456,10009,24);
		aCxnTypeTbl[4223] = new CxnTypeTbl(4520, 360,10009,24,10009,87);
		aCxnTypeTbl[4224] = new CxnTypeTbl(4521, 458,10009,24,10009,87);
		aCxnTypeTbl[4225] = new CxnTypeTbl(4522, 511,10009,24,10009,87);
		aCxnTypeTbl[4226] = new CxnTypeTbl(4523, 536,10009,24,10009,87);
		aCxnTypeTbl[4227] = new CxnTypeTbl(4524, 425,10009,24,10009,87);
		aCxnTypeTbl[4228] = new CxnTypeTbl(4525, 360,10009,87,10009,24);
		aCxnTypeTbl[4229] = new CxnTypeTbl(4526, 458,10009,87,10009,24);
		aCxnTypeTbl[4230] = new CxnTypeTbl(4527, 511,10009,87,10009,24);
		aCxnTypeTbl[4231] = new CxnTypeTbl(4528, 536,10009,87,10009,24);
		aCxnTypeTbl[4232] = new CxnTypeTbl(4529, 425,10009,87,10009,24);
		aCxnTypeTbl[4233] = new CxnTypeTbl(4530, 360,10009,24,10009,264);
		aCxnTypeTbl[4234] = new CxnTypeTbl(4531, 458,10009,24,10009,264);
		aCxnTypeTbl[4235] = new CxnTypeTbl(4532, 511,10009,24,10009,264);
		aCxnTypeTbl[4236] = new CxnTypeTbl(4533, 536,10009,24,10009,264);
		aCxnTypeTbl[4237] = new CxnTypeTbl(4534, 425,10009,24,10009,264);
		aCxnTypeTbl[4238] = new CxnTypeTbl(4535, 360,10009,264,10009,24);
		aCxnTypeTbl[4239] = new CxnTypeTbl(4536, 458,10009,264,10009,24);
		aCxnTypeTbl[4240] = new CxnTypeTbl(4537, 511,10009,264,10009,24);
		aCxnTypeTbl[4241] = new CxnTypeTbl(4538, 536,10009,264,10009,24);
		aCxnTypeTbl[4242] = new CxnTypeTbl(4539, 425,10009,264,10009,24);
		aCxnTypeTbl[4243] = new CxnTypeTbl(4540, 360,10009,24,10009,188);
		aCxnTypeTbl[4244] = new CxnTypeTbl(4541, 458,10009,24,10009,188);
		aCxnTypeTbl[4245] = new CxnTypeTbl(4542, 511,10009,24,10009,188);
		aCxnTypeTbl[4246] = new CxnTypeTbl(4543, 536,10009,24,10009,188);
		aCxnTypeTbl[4247] = new CxnTypeTbl(4544, 425,10009,24,10009,188);
		aCxnTypeTbl[4248] = new CxnTypeTbl(4545, 360,10009,188,10009,24);
		aCxnTypeTbl[4249] = new CxnTypeTbl(4546, 458,10009,188,10009,24);
		aCxnTypeTbl[4250] = new CxnTypeTbl(4547, 511,10009,188,10009,24);
		aCxnTypeTbl[4251] = new CxnTypeTbl(4548, 536,10009,188,10009,24);
		aCxnTypeTbl[4252] = new CxnTypeTbl(4549, 425,10009,188,10009,24);
		aCxnTypeTbl[4253] = new CxnTypeTbl(4550, 360,10009,24,10009,90);
		aCxnTypeTbl[4254] = new CxnTypeTbl(4551, 458,10009,24,10009,90);
		aCxnTypeTbl[4255] = new CxnTypeTbl(4552, 511,10009,24,10009,90);
		aCxnTypeTbl[4256] = new CxnTypeTbl(4553, 536,10009,24,10009,90);
		aCxnTypeTbl[4257] = new CxnTypeTbl(4554, 425,10009,24,10009,90);
		aCxnTypeTbl[4258] = new CxnTypeTbl(4555, 360,10009,90,10009,24);
		aCxnTypeTbl[4259] = new CxnTypeTbl(4556, 458,10009,90,10009,24);
		aCxnTypeTbl[4260] = new CxnTypeTbl(4557, 511,10009,90,10009,24);
		aCxnTypeTbl[4261] = new CxnTypeTbl(4558, 536,10009,90,10009,24);
		aCxnTypeTbl[4262] = new CxnTypeTbl(4559, 425,10009,90,10009,24);
		aCxnTypeTbl[4263] = new CxnTypeTbl(4560, 360,10009,24,10009,24);
		aCxnTypeTbl[4264] = new CxnTypeTbl(4561, 458,10009,24,10009,24);
		aCxnTypeTbl[4265] = new CxnTypeTbl(4562, 511,10009,24,10009,24);
		aCxnTypeTbl[4266] = new CxnTypeTbl(4563, 536,10009,24,10009,24);
		aCxnTypeTbl[4267] = new CxnTypeTbl(4564, 425,10009,24,10009,24);
		// Single rows follow with second values 490, 424 and 459; 424 has three rows and 459 holds
		// a self pair on 50.
		aCxnTypeTbl[4268] = new CxnTypeTbl(4565, 490,10009,270,10009,286);
		aCxnTypeTbl[4269] = new CxnTypeTbl(4566, 424,10009,274,10009,98);
		aCxnTypeTbl[4270] = new CxnTypeTbl(4567, 424,10009,129,10009,290);
		aCxnTypeTbl[4271] = new CxnTypeTbl(4568, 424,10009,129,10009,76);
		aCxnTypeTbl[4272] = new CxnTypeTbl(4569, 459,10009,50,10009,50);
		// Second value 570 sends 244 to six sixth values, 43, 45, 46, 128, 44 and 78, and one row
		// with second value 100 sends 244 to 46 as well.
		aCxnTypeTbl[4273] = new CxnTypeTbl(4570, 570,10009,244,10009,43);
		aCxnTypeTbl[4274] = new CxnTypeTbl(4571, 570,10009,244,10009,45);
		aCxnTypeTbl[4275] = new CxnTypeTbl(4572, 570,10009,244,10009,46);
		aCxnTypeTbl[4276] = new CxnTypeTbl(4573, 570,10009,244,10009,128);
		aCxnTypeTbl[4277] = new CxnTypeTbl(4574, 570,10009,244,10009,44);
		aCxnTypeTbl[4278] = new CxnTypeTbl(4575, 570,10009,244,10009,78);
		aCxnTypeTbl[4279] = new CxnTypeTbl(4576, 100,10009,244,10009,46);
		// Second value 571 sends the same six values, in the same order, to 86 and then to 108,
		// twelve rows; loader 50 adds 137 to 310 under 571.
		aCxnTypeTbl[4280] = new CxnTypeTbl(4577, 571,10009,43,10009,86);
		aCxnTypeTbl[4281] = new CxnTypeTbl(4578, 571,10009,45,10009,86);
		aCxnTypeTbl[4282] = new CxnTypeTbl(4579, 571,10009,46,10009,86);
		aCxnTypeTbl[4283] = new CxnTypeTbl(4580, 571,10009,128,10009,86);
		aCxnTypeTbl[4284] = new CxnTypeTbl(4581, 571,10009,44,10009,86);
		aCxnTypeTbl[4285] = new CxnTypeTbl(4582, 571,10009,78,10009,86);
		aCxnTypeTbl[4286] = new CxnTypeTbl(4583, 571,10009,43,10009,108);
		aCxnTypeTbl[4287] = new CxnTypeTbl(4584, 571,10009,45,10009,108);
		aCxnTypeTbl[4288] = new CxnTypeTbl(4585, 571,10009,46,10009,108);
		aCxnTypeTbl[4289] = new CxnTypeTbl(4586, 571,10009,128,10009,108);
		aCxnTypeTbl[4290] = new CxnTypeTbl(4587, 571,10009,44,10009,108);
		aCxnTypeTbl[4291] = new CxnTypeTbl(4588, 571,10009,78,10009,108);
		// Second values 169, 60, 67, 221 and 271 close the loader with short groups; 67 holds a
		// self pair on 293, and loader 45 adds 67 rows on 294 and 295.
		aCxnTypeTbl[4292] = new CxnTypeTbl(4589, 169,10009,69,10009,15);
		aCxnTypeTbl[4293] = new CxnTypeTbl(4590, 60,10009,69,10009,14);
		aCxnTypeTbl[4294] = new CxnTypeTbl(4591, 60,10009,15,10009,14);
		aCxnTypeTbl[4295] = new CxnTypeTbl(4592, 67,10009,293,10009,293);
		aCxnTypeTbl[4296] = new CxnTypeTbl(4593, 221,10009,293,10009,22);
		aCxnTypeTbl[4297] = new CxnTypeTbl(4594, 221,10009,6,10009,293);
		aCxnTypeTbl[4298] = new CxnTypeTbl(4595, 271,10009,6,10009,17);
	}

  // Fills table slots 4399 to 4498.
  private static void static_load_method_45 (){
    // Writes slots 4399 to 4498 with first values 4696 to 4795 and no gap, so each equals its slot
    // plus 297, as in loader 43. The parentheses around each new expression do not change what is
    // stored.
    aCxnTypeTbl[4399] = (new CxnTypeTbl (4696, 125, 10009, 105, 10009, 27));
    aCxnTypeTbl[4400] = (new CxnTypeTbl (4697, 125, 10009, 6, 10009, 27));
    // Second value 67 holds self pairs on 294 and 295 and links 294 to 293 and to 295, and second
    // value 575 sends 294 to 295 once more under another second value.
    aCxnTypeTbl[4401] = (new CxnTypeTbl (4698, 67, 10009, 294, 10009, 294));
    aCxnTypeTbl[4402] = (new CxnTypeTbl (4699, 67, 10009, 294, 10009, 293));
    aCxnTypeTbl[4403] = (new CxnTypeTbl (4700, 67, 10009, 294, 10009, 295));
    aCxnTypeTbl[4404] = (new CxnTypeTbl (4701, 67, 10009, 295, 10009, 295));
    aCxnTypeTbl[4405] = (new CxnTypeTbl (4702, 575, 10009, 294, 10009, 295));
    // 49 sends 14, 17, 11, 19 and 58 to 294 and then the same five to 295, and 50 sends 294 and
    // then 295 back to them in the same order, twenty rows that mirror each other.
    aCxnTypeTbl[4406] = (new CxnTypeTbl (4703, 49, 10009, 14, 10009, 294));
    aCxnTypeTbl[4407] = (new CxnTypeTbl (4704, 49, 10009, 17, 10009, 294));
    aCxnTypeTbl[4408] = (new CxnTypeTbl (4705, 49, 10009, 11, 10009, 294));
    aCxnTypeTbl[4409] = (new CxnTypeTbl (4706, 49, 10009, 19, 10009, 294));
    aCxnTypeTbl[4410] = (new CxnTypeTbl (4707, 49, 10009, 58, 10009, 294));
    aCxnTypeTbl[4411] = (new CxnTypeTbl (4708, 49, 10009, 14, 10009, 295));
    aCxnTypeTbl[4412] = (new CxnTypeTbl (4709, 49, 10009, 17, 10009, 295));
    aCxnTypeTbl[4413] = (new CxnTypeTbl (4710, 49, 10009, 11, 10009, 295));
    aCxnTypeTbl[4414] = (new CxnTypeTbl (4711, 49, 10009, 19, 10009, 295));
    aCxnTypeTbl[4415] = (new CxnTypeTbl (4712, 49, 10009, 58, 10009, 295));
    aCxnTypeTbl[4416] = (new CxnTypeTbl (4713, 50, 10009, 294, 10009, 14));
    aCxnTypeTbl[4417] = (new CxnTypeTbl (4714, 50, 10009, 294, 10009, 17));
    aCxnTypeTbl[4418] = (new CxnTypeTbl (4715, 50, 10009, 294, 10009, 11));
    aCxnTypeTbl[4419] = (new CxnTypeTbl (4716, 50, 10009, 294, 10009, 19));
    aCxnTypeTbl[4420] = (new CxnTypeTbl (4717, 50, 10009, 294, 10009, 58));
    aCxnTypeTbl[4421] = (new CxnTypeTbl (4718, 50, 10009, 295, 10009, 14));
    aCxnTypeTbl[4422] = (new CxnTypeTbl (4719, 50, 10009, 295, 10009, 17));
    aCxnTypeTbl[4423] = (new CxnTypeTbl (4720, 50, 10009, 295, 10009, 11));
    aCxnTypeTbl[4424] = (new CxnTypeTbl (4721, 50, 10009, 295, 10009, 19));
    aCxnTypeTbl[4425] = (new CxnTypeTbl (4722, 50, 10009, 295, 10009, 58));
    // Second value 221 sends 295 and 294 to 22, and 271 sends 294 and 295 to 11 and to 17; both
    // second values come back below for 105 and 296.
    aCxnTypeTbl[4426] = (new CxnTypeTbl (4723, 221, 10009, 295, 10009, 22));
    aCxnTypeTbl[4427] = (new CxnTypeTbl (4724, 221, 10009, 294, 10009, 22));
    aCxnTypeTbl[4428] = (new CxnTypeTbl (4725, 271, 10009, 294, 10009, 11));
    aCxnTypeTbl[4429] = (new CxnTypeTbl (4726, 271, 10009, 294, 10009, 17));
    aCxnTypeTbl[4430] = (new CxnTypeTbl (4727, 271, 10009, 295, 10009, 11));
    aCxnTypeTbl[4431] = (new CxnTypeTbl (4728, 271, 10009, 295, 10009, 17));
    // 221 now runs from 6, 105 and 296 to 293, 294 and 295, though 6 reaches only 294 and 295.
    aCxnTypeTbl[4432] = (new CxnTypeTbl (4729, 221, 10009, 6, 10009, 294));
    aCxnTypeTbl[4433] = (new CxnTypeTbl (4730, 221, 10009, 6, 10009, 295));
    aCxnTypeTbl[4434] = (new CxnTypeTbl (4731, 221, 10009, 105, 10009, 293));
    aCxnTypeTbl[4435] = (new CxnTypeTbl (4732, 221, 10009, 105, 10009, 294));
    aCxnTypeTbl[4436] = (new CxnTypeTbl (4733, 221, 10009, 105, 10009, 295));
    aCxnTypeTbl[4437] = (new CxnTypeTbl (4734, 221, 10009, 296, 10009, 293));
    aCxnTypeTbl[4438] = (new CxnTypeTbl (4735, 221, 10009, 296, 10009, 294));
    aCxnTypeTbl[4439] = (new CxnTypeTbl (4736, 221, 10009, 296, 10009, 295));
    // 155 sends 6 to 296 and holds a self pair on 296; second value 455 is then a full
    // three-by-three over 6, 105 and 296.
    aCxnTypeTbl[4440] = (new CxnTypeTbl (4737, 155, 10009, 6, 10009, 296));
    aCxnTypeTbl[4441] = (new CxnTypeTbl (4738, 155, 10009, 296, 10009, 296));
    aCxnTypeTbl[4442] = (new CxnTypeTbl (4739, 221, 10009, 296, 10009, 22));
    aCxnTypeTbl[4443] = (new CxnTypeTbl (4740, 455, 10009, 6, 10009, 105));
    aCxnTypeTbl[4444] = (new CxnTypeTbl (4741, 455, 10009, 6, 10009, 296));
    aCxnTypeTbl[4445] = (new CxnTypeTbl (4742, 455, 10009, 105, 10009, 6));
    aCxnTypeTbl[4446] = (new CxnTypeTbl (4743, 455, 10009, 105, 10009, 105));
    aCxnTypeTbl[4447] = (new CxnTypeTbl (4744, 455, 10009, 105, 10009, 296));
    aCxnTypeTbl[4448] = (new CxnTypeTbl (4745, 455, 10009, 296, 10009, 6));
    aCxnTypeTbl[4449] = (new CxnTypeTbl (4746, 455, 10009, 296, 10009, 105));
    aCxnTypeTbl[4450] = (new CxnTypeTbl (4747, 455, 10009, 296, 10009, 296));
    aCxnTypeTbl[4451] = (new CxnTypeTbl (4748, 271, 10009, 105, 10009, 11));
    aCxnTypeTbl[4452] = (new CxnTypeTbl (4749, 271, 10009, 105, 10009, 17));
    aCxnTypeTbl[4453] = (new CxnTypeTbl (4750, 271, 10009, 296, 10009, 11));
    aCxnTypeTbl[4454] = (new CxnTypeTbl (4751, 271, 10009, 296, 10009, 17));
    // One 423 row ends at 10008 460 and 574 sends 244 to 18; 49 and 50 then link 55 and 296 in
    // both directions.
    aCxnTypeTbl[4455] = (new CxnTypeTbl (4752, 423, 10009, 186, 10008, 460));
    aCxnTypeTbl[4456] = (new CxnTypeTbl (4753, 574, 10009, 244, 10009, 18));
    aCxnTypeTbl[4457] = (new CxnTypeTbl (4754, 49, 10009, 55, 10009, 296));
    aCxnTypeTbl[4458] = (new CxnTypeTbl (4755, 50, 10009, 296, 10009, 55));
    // Second values 53 and 28 are each other's reverse here: 53 sends 27 to 296, 293, 294 and 295,
    // and 28 sends those four back to 27.
    aCxnTypeTbl[4459] = (new CxnTypeTbl (4756, 53, 10009, 27, 10009, 296));
    aCxnTypeTbl[4460] = (new CxnTypeTbl (4757, 28, 10009, 296, 10009, 27));
    aCxnTypeTbl[4461] = (new CxnTypeTbl (4758, 53, 10009, 27, 10009, 293));
    aCxnTypeTbl[4462] = (new CxnTypeTbl (4759, 53, 10009, 27, 10009, 294));
    aCxnTypeTbl[4463] = (new CxnTypeTbl (4760, 53, 10009, 27, 10009, 295));
    aCxnTypeTbl[4464] = (new CxnTypeTbl (4761, 28, 10009, 293, 10009, 27));
    aCxnTypeTbl[4465] = (new CxnTypeTbl (4762, 28, 10009, 294, 10009, 27));
    aCxnTypeTbl[4466] = (new CxnTypeTbl (4763, 28, 10009, 295, 10009, 27));
    // 49 and 50 mirror each other again for 296 with 11, 14, 19, 58 and 17; then 44, 116 and 43
    // link 296 with 18 and 50.
    aCxnTypeTbl[4467] = (new CxnTypeTbl (4764, 49, 10009, 11, 10009, 296));
    aCxnTypeTbl[4468] = (new CxnTypeTbl (4765, 49, 10009, 14, 10009, 296));
    aCxnTypeTbl[4469] = (new CxnTypeTbl (4766, 49, 10009, 19, 10009, 296));
    aCxnTypeTbl[4470] = (new CxnTypeTbl (4767, 49, 10009, 58, 10009, 296));
    aCxnTypeTbl[4471] = (new CxnTypeTbl (4768, 49, 10009, 17, 10009, 296));
    aCxnTypeTbl[4472] = (new CxnTypeTbl (4769, 50, 10009, 296, 10009, 11));
    aCxnTypeTbl[4473] = (new CxnTypeTbl (4770, 50, 10009, 296, 10009, 14));
    aCxnTypeTbl[4474] = (new CxnTypeTbl (4771, 50, 10009, 296, 10009, 19));
    aCxnTypeTbl[4475] = (new CxnTypeTbl (4772, 50, 10009, 296, 10009, 58));
    aCxnTypeTbl[4476] = (new CxnTypeTbl (4773, 50, 10009, 296, 10009, 17));
    aCxnTypeTbl[4477] = (new CxnTypeTbl (4774, 44, 10009, 296, 10009, 18));
    aCxnTypeTbl[4478] = (new CxnTypeTbl (4775, 116, 10009, 296, 10009, 50));
    aCxnTypeTbl[4479] = (new CxnTypeTbl (4776, 43, 10009, 18, 10009, 296));
    aCxnTypeTbl[4480] = (new CxnTypeTbl (4777, 43, 10009, 50, 10009, 296));
    // Second value 425 sends eight fourth values, 98, 271, 290, 76, 94, 274, 129 and 273, to 90;
    // 536 repeats them in the same order, and 511 starts the same list with 98 and 271 in this
    // loader's last two slots.
    aCxnTypeTbl[4481] = (new CxnTypeTbl (4778, 425, 10009, 98, 10009, 90));
    aCxnTypeTbl[4482] = (new CxnTypeTbl (4779, 425, 10009, 271, 10009, 90));
    aCxnTypeTbl[4483] = (new CxnTypeTbl (4780, 425, 10009, 290, 10009, 90));
    aCxnTypeTbl[4484] = (new CxnTypeTbl (4781, 425, 10009, 76, 10009, 90));
    aCxnTypeTbl[4485] = (new CxnTypeTbl (4782, 425, 10009, 94, 10009, 90));
    aCxnTypeTbl[4486] = (new CxnTypeTbl (4783, 425, 10009, 274, 10009, 90));
    aCxnTypeTbl[4487] = (new CxnTypeTbl (4784, 425, 10009, 129, 10009, 90));
    aCxnTypeTbl[4488] = (new CxnTypeTbl (4785, 425, 10009, 273, 10009, 90));
    aCxnTypeTbl[4489] = (new CxnTypeTbl (4786, 536, 10009, 98, 10009, 90));
    aCxnTypeTbl[4490] = (new CxnTypeTbl (4787, 536, 10009, 271, 10009, 90));
    aCxnTypeTbl[4491] = (new CxnTypeTbl (4788, 536, 10009, 290, 10009, 90));
    aCxnTypeTbl[4492] = (new CxnTypeTbl (4789, 536, 10009, 76, 10009, 90));
    aCxnTypeTbl[4493] = (new CxnTypeTbl (4790, 536, 10009, 94, 10009, 90));
    aCxnTypeTbl[4494] = (new CxnTypeTbl (4791, 536, 10009, 274, 10009, 90));
    aCxnTypeTbl[4495] = (new CxnTypeTbl (4792, 536, 10009, 129, 10009, 90));
    aCxnTypeTbl[4496] = (new CxnTypeTbl (4793, 536, 10009, 273, 10009, 90));
    aCxnTypeTbl[4497] = (new CxnTypeTbl (4794, 511, 10009, 98, 10009, 90));
    aCxnTypeTbl[4498] = (new CxnTypeTbl (4795, 511, 10009, 271, 10009, 90));
  }

    /**
     * Fills slots 4599 to 4698 of the connection type table.
     */
    private static void static_load_method_47() {

        // oCTT only carries each new row to its slot: each pair of statements creates a fresh
        // object before the variable is reused, so each slot refers to a different CxnTypeTbl.
        CxnTypeTbl oCTT;

        // Second value 578 sends 68 different fourth values to 299 with first values 4904 to 4971;
        // the first 38 use 10009 as third value and the remaining 30 use 10008.
        oCTT = new CxnTypeTbl(4904, 578, 10009, 22, 10009, 299);
        aCxnTypeTbl[4599] = oCTT;

        oCTT = new CxnTypeTbl(4905, 578, 10009, 6, 10009, 299);
        aCxnTypeTbl[4600] = oCTT;

        oCTT = new CxnTypeTbl(4906, 578, 10009, 46, 10009, 299);
        aCxnTypeTbl[4601] = oCTT;

        oCTT = new CxnTypeTbl(4907, 578, 10009, 128, 10009, 299);
        aCxnTypeTbl[4602] = oCTT;

        oCTT = new CxnTypeTbl(4908, 578, 10009, 43, 10009, 299);
        aCxnTypeTbl[4603] = oCTT;

        oCTT = new CxnTypeTbl(4909, 578, 10009, 78, 10009, 299);
        aCxnTypeTbl[4604] = oCTT;

        oCTT = new CxnTypeTbl(4910, 578, 10009, 45, 10009, 299);
        aCxnTypeTbl[4605] = oCTT;

        oCTT = new CxnTypeTbl(4911, 578, 10009, 270, 10009, 299);
        aCxnTypeTbl[4606] = oCTT;

        oCTT = new CxnTypeTbl(4912, 578, 10009, 272, 10009, 299);
        aCxnTypeTbl[4607] = oCTT;

        oCTT = new CxnTypeTbl(4913, 578, 10009, 187, 10009, 299);
        aCxnTypeTbl[4608] = oCTT;

        oCTT = new CxnTypeTbl(4914, 578, 10009, 286, 10009, 299);
        aCxnTypeTbl[4609] = oCTT;

        oCTT = new CxnTypeTbl(4915, 578, 10009, 87, 10009, 299);
        aCxnTypeTbl[4610] = oCTT;

        oCTT = new CxnTypeTbl(4916, 578, 10009, 90, 10009, 299);
        aCxnTypeTbl[4611] = oCTT;

        oCTT = new CxnTypeTbl(4917, 578, 10009, 24, 10009, 299);
        aCxnTypeTbl[4612] = oCTT;

        oCTT = new CxnTypeTbl(4918, 578, 10009, 188, 10009, 299);
        aCxnTypeTbl[4613] = oCTT;

        oCTT = new CxnTypeTbl(4919, 578, 10009, 98, 10009, 299);
        aCxnTypeTbl[4614] = oCTT;

        oCTT = new CxnTypeTbl(4920, 578, 10009, 271, 10009, 299);
        aCxnTypeTbl[4615] = oCTT;

        oCTT = new CxnTypeTbl(4921, 578, 10009, 290, 10009, 299);
        aCxnTypeTbl[4616] = oCTT;

        oCTT = new CxnTypeTbl(4922, 578, 10009, 76, 10009, 299);
        aCxnTypeTbl[4617] = oCTT;

        oCTT = new CxnTypeTbl(4923, 578, 10009, 94, 10009, 299);
        aCxnTypeTbl[4618] = oCTT;

        oCTT = new CxnTypeTbl(4924, 578, 10009, 129, 10009, 299);
        aCxnTypeTbl[4619] = oCTT;

        oCTT = new CxnTypeTbl(4925, 578, 10009, 274, 10009, 299);
        aCxnTypeTbl[4620] = oCTT;

        oCTT = new CxnTypeTbl(4926, 578, 10009, 273, 10009, 299);
        aCxnTypeTbl[4621] = oCTT;

        oCTT = new CxnTypeTbl(4927, 578, 10009, 19, 10009, 299);
        aCxnTypeTbl[4622] = oCTT;

        oCTT = new CxnTypeTbl(4928, 578, 10009, 282, 10009, 299);
        aCxnTypeTbl[4623] = oCTT;

        oCTT = new CxnTypeTbl(4929, 578, 10009, 184, 10009, 299);
        aCxnTypeTbl[4624] = oCTT;

        oCTT = new CxnTypeTbl(4930, 578, 10009, 88, 10009, 299);
        aCxnTypeTbl[4625] = oCTT;

        oCTT = new CxnTypeTbl(4931, 578, 10009, 186, 10009, 299);
        aCxnTypeTbl[4626] = oCTT;

        oCTT = new CxnTypeTbl(4932, 578, 10009, 284, 10009, 299);
        aCxnTypeTbl[4627] = oCTT;

        oCTT = new CxnTypeTbl(4933, 578, 10009, 265, 10009, 299);
        aCxnTypeTbl[4628] = oCTT;

        oCTT = new CxnTypeTbl(4934, 578, 10009, 18, 10009, 299);
        aCxnTypeTbl[4629] = oCTT;

        oCTT = new CxnTypeTbl(4935, 578, 10009, 279, 10009, 299);
        aCxnTypeTbl[4630] = oCTT;

        oCTT = new CxnTypeTbl(4936, 578, 10009, 50, 10009, 299);
        aCxnTypeTbl[4631] = oCTT;

        oCTT = new CxnTypeTbl(4937, 578, 10009, 153, 10009, 299);
        aCxnTypeTbl[4632] = oCTT;

        oCTT = new CxnTypeTbl(4938, 578, 10009, 287, 10009, 299);
        aCxnTypeTbl[4633] = oCTT;

        oCTT = new CxnTypeTbl(4939, 578, 10009, 288, 10009, 299);
        aCxnTypeTbl[4634] = oCTT;

        oCTT = new CxnTypeTbl(4940, 578, 10009, 291, 10009, 299);
        aCxnTypeTbl[4635] = oCTT;

        oCTT = new CxnTypeTbl(4941, 578, 10009, 292, 10009, 299);
        aCxnTypeTbl[4636] = oCTT;

        // From here to slot 4666 the 578 rows use 10008 as third value, with fourth values such as
        // 456, 424 and 418 that also occur as second values elsewhere in the table.
        oCTT = new CxnTypeTbl(4942, 578, 10008, 456, 10009, 299);
        aCxnTypeTbl[4637] = oCTT;

        oCTT = new CxnTypeTbl(4943, 578, 10008, 424, 10009, 299);
        aCxnTypeTbl[4638] = oCTT;

        oCTT = new CxnTypeTbl(4944, 578, 10008, 418, 10009, 299);
        aCxnTypeTbl[4639] = oCTT;

        oCTT = new CxnTypeTbl(4945, 578, 10008, 192, 10009, 299);
        aCxnTypeTbl[4640] = oCTT;

        oCTT = new CxnTypeTbl(4946, 578, 10008, 555, 10009, 299);
        aCxnTypeTbl[4641] = oCTT;

        oCTT = new CxnTypeTbl(4947, 578, 10008, 415, 10009, 299);
        aCxnTypeTbl[4642] = oCTT;

        oCTT = new CxnTypeTbl(4948, 578, 10008, 526, 10009, 299);
        aCxnTypeTbl[4643] = oCTT;

        oCTT = new CxnTypeTbl(4949, 578, 10008, 425, 10009, 299);
        aCxnTypeTbl[4644] = oCTT;

        oCTT = new CxnTypeTbl(4950, 578, 10008, 360, 10009, 299);
        aCxnTypeTbl[4645] = oCTT;

        oCTT = new CxnTypeTbl(4951, 578, 10008, 458, 10009, 299);
        aCxnTypeTbl[4646] = oCTT;

        oCTT = new CxnTypeTbl(4952, 578, 10008, 511, 10009, 299);
        aCxnTypeTbl[4647] = oCTT;

        oCTT = new CxnTypeTbl(4953, 578, 10008, 528, 10009, 299);
        aCxnTypeTbl[4648] = oCTT;

        oCTT = new CxnTypeTbl(4954, 578, 10008, 536, 10009, 299);
        aCxnTypeTbl[4649] = oCTT;

        oCTT = new CxnTypeTbl(4955, 578, 10008, 423, 10009, 299);
        aCxnTypeTbl[4650] = oCTT;

        oCTT = new CxnTypeTbl(4956, 578, 10008, 554, 10009, 299);
        aCxnTypeTbl[4651] = oCTT;

        oCTT = new CxnTypeTbl(4957, 578, 10008, 366, 10009, 299);
        aCxnTypeTbl[4652] = oCTT;

        oCTT = new CxnTypeTbl(4958, 578, 10008, 419, 10009, 299);
        aCxnTypeTbl[4653] = oCTT;

        oCTT = new CxnTypeTbl(4959, 578, 10008, 489, 10009, 299);
        aCxnTypeTbl[4654] = oCTT;

        oCTT = new CxnTypeTbl(4960, 578, 10008, 488, 10009, 299);
        aCxnTypeTbl[4655] = oCTT;

        oCTT = new CxnTypeTbl(4961, 578, 10008, 459, 10009, 299);
        aCxnTypeTbl[4656] = oCTT;

        oCTT = new CxnTypeTbl(4962, 578, 10008, 118, 10009, 299);
        aCxnTypeTbl[4657] = oCTT;

        oCTT = new CxnTypeTbl(4963, 578, 10008, 43, 10009, 299);
        aCxnTypeTbl[4658] = oCTT;

        oCTT = new CxnTypeTbl(4964, 578, 10008, 116, 10009, 299);
        aCxnTypeTbl[4659] = oCTT;

        oCTT = new CxnTypeTbl(4965, 578, 10008, 50, 10009, 299);
        aCxnTypeTbl[4660] = oCTT;

        oCTT = new CxnTypeTbl(4966, 578, 10008, 49, 10009, 299);
        aCxnTypeTbl[4661] = oCTT;

        oCTT = new CxnTypeTbl(4967, 578, 10008, 525, 10009, 299);
        aCxnTypeTbl[4662] = oCTT;

        oCTT = new CxnTypeTbl(4968, 578, 10008, 460, 10009, 299);
        aCxnTypeTbl[4663] = oCTT;

        oCTT = new CxnTypeTbl(4969, 578, 10008, 421, 10009, 299);
        aCxnTypeTbl[4664] = oCTT;

        oCTT = new CxnTypeTbl(4970, 578, 10008, 556, 10009, 299);
        aCxnTypeTbl[4665] = oCTT;

        oCTT = new CxnTypeTbl(4971, 578, 10008, 527, 10009, 299);
        aCxnTypeTbl[4666] = oCTT;

        // After the 578 run, 415 holds a self pair on 297, and the 192 and 423 pair reaches 297,
        // 298, 299 and 300 in turn.
        oCTT = new CxnTypeTbl(4972, 415, 10009, 297, 10009, 297);
        aCxnTypeTbl[4667] = oCTT;

        oCTT = new CxnTypeTbl(4973, 192, 10009, 88, 10009, 297);
        aCxnTypeTbl[4668] = oCTT;

        oCTT = new CxnTypeTbl(4974, 423, 10009, 186, 10009, 297);
        aCxnTypeTbl[4669] = oCTT;

        oCTT = new CxnTypeTbl(4975, 418, 10009, 297, 10009, 187);
        aCxnTypeTbl[4670] = oCTT;

        oCTT = new CxnTypeTbl(4976, 418, 10009, 297, 10009, 272);
        aCxnTypeTbl[4671] = oCTT;

        // Second value 490 sends 187 to 297; first values 4978 and 4979 are then skipped, so slot
        // 4673 holds 4980.
        oCTT = new CxnTypeTbl(4977, 490, 10009, 187, 10009, 297);
        aCxnTypeTbl[4672] = oCTT;

        oCTT = new CxnTypeTbl(4980, 192, 10009, 88, 10009, 298);
        aCxnTypeTbl[4673] = oCTT;

        oCTT = new CxnTypeTbl(4981, 423, 10009, 186, 10009, 298);
        aCxnTypeTbl[4674] = oCTT;

        oCTT = new CxnTypeTbl(4982, 192, 10009, 88, 10009, 299);
        aCxnTypeTbl[4675] = oCTT;

        oCTT = new CxnTypeTbl(4983, 423, 10009, 186, 10009, 299);
        aCxnTypeTbl[4676] = oCTT;

        // Second value 579 holds one self pair on 22; 490 then sends 300 to five sixth values, the
        // last with 10008 415, and 418 sends four values to 300.
        oCTT = new CxnTypeTbl(4984, 579, 10009, 22, 10009, 22);
        aCxnTypeTbl[4677] = oCTT;

        oCTT = new CxnTypeTbl(4985, 490, 10009, 300, 10009, 297);
        aCxnTypeTbl[4678] = oCTT;

        oCTT = new CxnTypeTbl(4986, 490, 10009, 300, 10009, 88);
        aCxnTypeTbl[4679] = oCTT;

        oCTT = new CxnTypeTbl(4987, 490, 10009, 300, 10009, 90);
        aCxnTypeTbl[4680] = oCTT;

        oCTT = new CxnTypeTbl(4988, 490, 10009, 300, 10009, 298);
        aCxnTypeTbl[4681] = oCTT;

        oCTT = new CxnTypeTbl(4989, 490, 10009, 300, 10008, 415);
        aCxnTypeTbl[4682] = oCTT;

        oCTT = new CxnTypeTbl(4990, 418, 10009, 297, 10009, 300);
        aCxnTypeTbl[4683] = oCTT;

        oCTT = new CxnTypeTbl(4991, 418, 10009, 88, 10009, 300);
        aCxnTypeTbl[4684] = oCTT;

        oCTT = new CxnTypeTbl(4992, 418, 10009, 90, 10009, 300);
        aCxnTypeTbl[4685] = oCTT;

        oCTT = new CxnTypeTbl(4993, 418, 10009, 298, 10009, 300);
        aCxnTypeTbl[4686] = oCTT;

        // 490 sends 187, 272 and 270 to 300, and 418 then sends 300 back to the same three, in
        // that order.
        oCTT = new CxnTypeTbl(4994, 490, 10009, 187, 10009, 300);
        aCxnTypeTbl[4687] = oCTT;

        oCTT = new CxnTypeTbl(4995, 490, 10009, 272, 10009, 300);
        aCxnTypeTbl[4688] = oCTT;

        oCTT = new CxnTypeTbl(4996, 490, 10009, 270, 10009, 300);
        aCxnTypeTbl[4689] = oCTT;

        oCTT = new CxnTypeTbl(4997, 418, 10009, 300, 10009, 187);
        aCxnTypeTbl[4690] = oCTT;

        oCTT = new CxnTypeTbl(4998, 418, 10009, 300, 10009, 272);
        aCxnTypeTbl[4691] = oCTT;

        oCTT = new CxnTypeTbl(4999, 418, 10009, 300, 10009, 270);
        aCxnTypeTbl[4692] = oCTT;

        oCTT = new CxnTypeTbl(5000, 192, 10009, 88, 10009, 300);
        aCxnTypeTbl[4693] = oCTT;

        oCTT = new CxnTypeTbl(5001, 423, 10009, 186, 10009, 300);
        aCxnTypeTbl[4694] = oCTT;

        // Second value 544 links 264 and 300 with 279 and 287, and one 418 row, 287 to 270, ends
        // the loader at slot 4698.
        oCTT = new CxnTypeTbl(5002, 544, 10009, 264, 10009, 279);
        aCxnTypeTbl[4695] = oCTT;

        oCTT = new CxnTypeTbl(5003, 544, 10009, 264, 10009, 287);
        aCxnTypeTbl[4696] = oCTT;

        oCTT = new CxnTypeTbl(5004, 544, 10009, 300, 10009, 287);
        aCxnTypeTbl[4697] = oCTT;

        oCTT = new CxnTypeTbl(5005, 418, 10009, 287, 10009, 270);
        aCxnTypeTbl[4698] = oCTT;

    }
/*
 * Holds the connection type table entries in a shared array. The loader method
 * below fills one contiguous range of that array (indices 4899 to 4998) with
 * CxnTypeTbl rows.
 */

  private static final void static_load_method_50() {
    // Declaring this method final changes nothing, since it is private and the class is final.
    // Slots run 4899 to 4998 while first values run 5211 to 5380 with many skips; second value 662
    // sends 232 to fifteen sixth values, 232 itself among them, with 5224 and 5225 skipped before
    // that self pair.
    aCxnTypeTbl[4899] = new CxnTypeTbl(5211, 662, 10009, 232, 10009, 128);
    aCxnTypeTbl[4900] = new CxnTypeTbl(5212, 662, 10009, 232, 10009, 24);
    aCxnTypeTbl[4901] = new CxnTypeTbl(5213, 662, 10009, 232, 10009, 27);
    aCxnTypeTbl[4902] = new CxnTypeTbl(5214, 662, 10009, 232, 10009, 105);
    aCxnTypeTbl[4903] = new CxnTypeTbl(5215, 662, 10009, 232, 10009, 230);
    aCxnTypeTbl[4904] = new CxnTypeTbl(5216, 662, 10009, 232, 10009, 267);
    aCxnTypeTbl[4905] = new CxnTypeTbl(5217, 662, 10009, 232, 10009, 81);
    aCxnTypeTbl[4906] = new CxnTypeTbl(5218, 662, 10009, 232, 10009, 40);
    aCxnTypeTbl[4907] = new CxnTypeTbl(5219, 662, 10009, 232, 10009, 39);
    aCxnTypeTbl[4908] = new CxnTypeTbl(5220, 662, 10009, 232, 10009, 43);
    aCxnTypeTbl[4909] = new CxnTypeTbl(5221, 662, 10009, 232, 10009, 78);
    aCxnTypeTbl[4910] = new CxnTypeTbl(5222, 662, 10009, 232, 10009, 153);
    aCxnTypeTbl[4911] = new CxnTypeTbl(5223, 662, 10009, 232, 10009, 50);
    aCxnTypeTbl[4912] = new CxnTypeTbl(5226, 662, 10009, 232, 10009, 232);
    aCxnTypeTbl[4913] = new CxnTypeTbl(5227, 662, 10009, 232, 10009, 58);
    aCxnTypeTbl[4914] = new CxnTypeTbl(5228, 678, 10009, 6, 10009, 27);
    // Second value 459 links 50 and 22 in both directions and holds 22 to 22; its 50 to 50 row is
    // slot 4272 in loader 43.
    aCxnTypeTbl[4915] = new CxnTypeTbl(5235, 459, 10009, 50, 10009, 22);
    aCxnTypeTbl[4916] = new CxnTypeTbl(5236, 459, 10009, 22, 10009, 50);
    aCxnTypeTbl[4917] = new CxnTypeTbl(5239, 459, 10009, 22, 10009, 22);
    // Second values 400 and 399 are each other's reverse for 14 and 44.
    aCxnTypeTbl[4918] = new CxnTypeTbl(5240, 400, 10009, 14, 10009, 44);
    aCxnTypeTbl[4919] = new CxnTypeTbl(5241, 399, 10009, 44, 10009, 14);
    // Second value 84 sends 303 to ten sixth values, and second value 3 then holds a self pair on
    // 303, like its self pairs in slots 0 to 2.
    aCxnTypeTbl[4920] = new CxnTypeTbl(5246, 84, 10009, 303, 10009, 150);
    aCxnTypeTbl[4921] = new CxnTypeTbl(5247, 84, 10009, 303, 10009, 19);
    aCxnTypeTbl[4922] = new CxnTypeTbl(5248, 84, 10009, 303, 10009, 182);
    aCxnTypeTbl[4923] = new CxnTypeTbl(5249, 84, 10009, 303, 10009, 179);
    aCxnTypeTbl[4924] = new CxnTypeTbl(5250, 84, 10009, 303, 10009, 27);
    aCxnTypeTbl[4925] = new CxnTypeTbl(5251, 84, 10009, 303, 10009, 46);
    aCxnTypeTbl[4926] = new CxnTypeTbl(5252, 84, 10009, 303, 10009, 54);
    aCxnTypeTbl[4927] = new CxnTypeTbl(5253, 84, 10009, 303, 10009, 12);
    aCxnTypeTbl[4928] = new CxnTypeTbl(5254, 84, 10009, 303, 10009, 13);
    aCxnTypeTbl[4929] = new CxnTypeTbl(5255, 3, 10009, 303, 10009, 303);
    aCxnTypeTbl[4930] = new CxnTypeTbl(5264, 87, 10009, 43, 10009, 60);
    aCxnTypeTbl[4931] = new CxnTypeTbl(5265, 87, 10009, 44, 10009, 60);
    aCxnTypeTbl[4932] = new CxnTypeTbl(5266, 12, 10009, 44, 10009, 54);
    // 192 from 88 reaches 10008 528 and 526, and 418 then sends 10008 528 to five values with
    // 10009: 90, 187, 264, 270 and 272.
    aCxnTypeTbl[4933] = new CxnTypeTbl(5270, 192, 10009, 88, 10008, 528);
    aCxnTypeTbl[4934] = new CxnTypeTbl(5271, 192, 10009, 88, 10008, 526);
    aCxnTypeTbl[4935] = new CxnTypeTbl(5272, 418, 10008, 528, 10009, 90);
    aCxnTypeTbl[4936] = new CxnTypeTbl(5273, 418, 10008, 528, 10009, 187);
    aCxnTypeTbl[4937] = new CxnTypeTbl(5274, 418, 10008, 528, 10009, 264);
    aCxnTypeTbl[4938] = new CxnTypeTbl(5275, 418, 10008, 528, 10009, 270);
    aCxnTypeTbl[4939] = new CxnTypeTbl(5276, 418, 10008, 528, 10009, 272);
    aCxnTypeTbl[4940] = new CxnTypeTbl(5277, 87, 10009, 27, 10009, 303);
    // Second values 505 and 482 to 485 each hold a self pair on 310, five rows that differ only in
    // second and first value; 571, 588 and 589 then connect 310 with 137, 86 and 22.
    aCxnTypeTbl[4941] = new CxnTypeTbl(5278, 505, 10009, 310, 10009, 310);
    aCxnTypeTbl[4942] = new CxnTypeTbl(5279, 482, 10009, 310, 10009, 310);
    aCxnTypeTbl[4943] = new CxnTypeTbl(5280, 483, 10009, 310, 10009, 310);
    aCxnTypeTbl[4944] = new CxnTypeTbl(5281, 484, 10009, 310, 10009, 310);
    aCxnTypeTbl[4945] = new CxnTypeTbl(5282, 485, 10009, 310, 10009, 310);
    aCxnTypeTbl[4946] = new CxnTypeTbl(5283, 571, 10009, 137, 10009, 310);
    aCxnTypeTbl[4947] = new CxnTypeTbl(5284, 588, 10009, 310, 10009, 86);
    aCxnTypeTbl[4948] = new CxnTypeTbl(5285, 589, 10009, 310, 10009, 22);
    // 87 sends 27, 22, 50 and 18 to 304, after sending 43 and 44 to 60 and 27 to 303 a few rows
    // above.
    aCxnTypeTbl[4949] = new CxnTypeTbl(5286, 87, 10009, 27, 10009, 304);
    aCxnTypeTbl[4950] = new CxnTypeTbl(5287, 87, 10009, 22, 10009, 304);
    aCxnTypeTbl[4951] = new CxnTypeTbl(5288, 87, 10009, 50, 10009, 304);
    aCxnTypeTbl[4952] = new CxnTypeTbl(5289, 87, 10009, 18, 10009, 304);
    aCxnTypeTbl[4953] = new CxnTypeTbl(5290, 504, 10009, 303, 10009, 303);
    aCxnTypeTbl[4954] = new CxnTypeTbl(5292, 50, 10009, 18, 10009, 19);
    aCxnTypeTbl[4955] = new CxnTypeTbl(5293, 396, 10009, 90, 10009, 82);
    aCxnTypeTbl[4956] = new CxnTypeTbl(5294, 158, 10009, 296, 10009, 24);
    aCxnTypeTbl[4957] = new CxnTypeTbl(5295, 49, 10009, 311, 10009, 22);
    // Second values 592, 404, 591 and 461 link 14, 17, 64 and 311; 592 and 404 hold self pairs on
    // 14, and 404 also one on 64.
    aCxnTypeTbl[4958] = new CxnTypeTbl(5297, 592, 10009, 14, 10009, 14);
    aCxnTypeTbl[4959] = new CxnTypeTbl(5298, 404, 10009, 14, 10009, 14);
    aCxnTypeTbl[4960] = new CxnTypeTbl(5299, 404, 10009, 311, 10009, 14);
    aCxnTypeTbl[4961] = new CxnTypeTbl(5300, 404, 10009, 64, 10009, 64);
    aCxnTypeTbl[4962] = new CxnTypeTbl(5301, 592, 10009, 64, 10009, 14);
    aCxnTypeTbl[4963] = new CxnTypeTbl(5302, 591, 10009, 14, 10009, 17);
    aCxnTypeTbl[4964] = new CxnTypeTbl(5303, 50, 10009, 22, 10009, 311);
    aCxnTypeTbl[4965] = new CxnTypeTbl(5304, 49, 10009, 17, 10009, 14);
    aCxnTypeTbl[4966] = new CxnTypeTbl(5306, 461, 10009, 14, 10009, 17);
    aCxnTypeTbl[4967] = new CxnTypeTbl(5307, 49, 10009, 17, 10009, 311);
    // Skips grow here: 5310 to 5318 are unused before slot 4969 and 5324 to 5353 before slot 4972,
    // so slot 4972 holds 5354.
    aCxnTypeTbl[4968] = new CxnTypeTbl(5309, 87, 10009, 159, 10009, 232);
    aCxnTypeTbl[4969] = new CxnTypeTbl(5319, 585, 10009, 312, 10009, 150);
    aCxnTypeTbl[4970] = new CxnTypeTbl(5320, 585, 10009, 150, 10009, 312);
    aCxnTypeTbl[4971] = new CxnTypeTbl(5323, 590, 10009, 317, 10009, 312);
    // Second value 371 sends 168 to thirteen sixth values, the same kind of run that loader 28
    // gives 257 to 262.
    aCxnTypeTbl[4972] = new CxnTypeTbl(5354, 371, 10009, 168, 10009, 11);
    aCxnTypeTbl[4973] = new CxnTypeTbl(5355, 371, 10009, 168, 10009, 14);
    aCxnTypeTbl[4974] = new CxnTypeTbl(5356, 371, 10009, 168, 10009, 19);
    aCxnTypeTbl[4975] = new CxnTypeTbl(5357, 371, 10009, 168, 10009, 58);
    aCxnTypeTbl[4976] = new CxnTypeTbl(5358, 371, 10009, 168, 10009, 90);
    aCxnTypeTbl[4977] = new CxnTypeTbl(5359, 371, 10009, 168, 10009, 111);
    aCxnTypeTbl[4978] = new CxnTypeTbl(5360, 371, 10009, 168, 10009, 150);
    aCxnTypeTbl[4979] = new CxnTypeTbl(5361, 371, 10009, 168, 10009, 179);
    aCxnTypeTbl[4980] = new CxnTypeTbl(5362, 371, 10009, 168, 10009, 184);
    aCxnTypeTbl[4981] = new CxnTypeTbl(5363, 371, 10009, 168, 10009, 187);
    aCxnTypeTbl[4982] = new CxnTypeTbl(5364, 371, 10009, 168, 10009, 247);
    aCxnTypeTbl[4983] = new CxnTypeTbl(5365, 371, 10009, 168, 10009, 22);
    aCxnTypeTbl[4984] = new CxnTypeTbl(5366, 371, 10009, 168, 10009, 105);
    // 43 sends 18 to 50, 293, 294 and 295 and sends 50 to 293, 294 and 295; 44 sends 50, 293, 294
    // and 295 back to 18, and 49 sends 90 to 293, 294 and 295.
    aCxnTypeTbl[4985] = new CxnTypeTbl(5367, 43, 10009, 18, 10009, 50);
    aCxnTypeTbl[4986] = new CxnTypeTbl(5368, 43, 10009, 18, 10009, 293);
    aCxnTypeTbl[4987] = new CxnTypeTbl(5369, 43, 10009, 18, 10009, 294);
    aCxnTypeTbl[4988] = new CxnTypeTbl(5370, 43, 10009, 18, 10009, 295);
    aCxnTypeTbl[4989] = new CxnTypeTbl(5371, 43, 10009, 50, 10009, 293);
    aCxnTypeTbl[4990] = new CxnTypeTbl(5372, 43, 10009, 50, 10009, 294);
    aCxnTypeTbl[4991] = new CxnTypeTbl(5373, 43, 10009, 50, 10009, 295);
    aCxnTypeTbl[4992] = new CxnTypeTbl(5374, 44, 10009, 50, 10009, 18);
    aCxnTypeTbl[4993] = new CxnTypeTbl(5375, 44, 10009, 293, 10009, 18);
    aCxnTypeTbl[4994] = new CxnTypeTbl(5376, 44, 10009, 294, 10009, 18);
    aCxnTypeTbl[4995] = new CxnTypeTbl(5377, 44, 10009, 295, 10009, 18);
    aCxnTypeTbl[4996] = new CxnTypeTbl(5378, 49, 10009, 90, 10009, 293);
    aCxnTypeTbl[4997] = new CxnTypeTbl(5379, 49, 10009, 90, 10009, 294);
    aCxnTypeTbl[4998] = new CxnTypeTbl(5380, 49, 10009, 90, 10009, 295);
  }


	/**
	 * Fills slots 6199 to 6298 of the connection type table.
	 */
	private static void static_load_method_63()
	{
		// Writes slots 6199 to 6298; first values 7171 to 7289 skip 7193, 7211 to 7220, 7251,
		// 7252, 7255, 7256, 7284 to 7286 and 7288.
		aCxnTypeTbl[6199] = new CxnTypeTbl(7171, 715, 10009, 46, 10009, 378);
		aCxnTypeTbl[6200] = new CxnTypeTbl(7172, 715, 10009, 78, 10009, 378);
		aCxnTypeTbl[6201] = new CxnTypeTbl(7173, 715, 10009, 27, 10009, 378);
		aCxnTypeTbl[6202] = new CxnTypeTbl(7174, 715, 10009, 378, 10009, 14);
		// 732 sends 137 to 76, 24 and 6, and 728 sends 387 to 76, 24 and 64; 728 and 732 rows with
		// fourth value 137 return in loader 66.
		aCxnTypeTbl[6203] = new CxnTypeTbl(7175, 732, 10009, 137, 10009, 76);
		aCxnTypeTbl[6204] = new CxnTypeTbl(7176, 732, 10009, 137, 10009, 24);
		aCxnTypeTbl[6205] = new CxnTypeTbl(7177, 732, 10009, 137, 10009, 6);
		aCxnTypeTbl[6206] = new CxnTypeTbl(7178, 728, 10009, 387, 10009, 76);
		aCxnTypeTbl[6207] = new CxnTypeTbl(7179, 728, 10009, 387, 10009, 24);
		aCxnTypeTbl[6208] = new CxnTypeTbl(7180, 728, 10009, 387, 10009, 64);
		// 740, 49, 50 and 699 add short groups; 49 and 50 each hold a self pair on 27.
		aCxnTypeTbl[6209] = new CxnTypeTbl(7181, 740, 10009, 22, 10009, 22);
		aCxnTypeTbl[6210] = new CxnTypeTbl(7182, 740, 10009, 54, 10009, 22);
		aCxnTypeTbl[6211] = new CxnTypeTbl(7183, 49, 10009, 27, 10009, 27);
		aCxnTypeTbl[6212] = new CxnTypeTbl(7184, 50, 10009, 27, 10009, 27);
		aCxnTypeTbl[6213] = new CxnTypeTbl(7185, 699, 10009, 22, 10009, 14);
		aCxnTypeTbl[6214] = new CxnTypeTbl(7186, 699, 10009, 303, 10009, 14);
		aCxnTypeTbl[6215] = new CxnTypeTbl(7187, 371, 10009, 31, 10009, 14);
		// Second values 7 and 395 are each other's reverse: 7 sends 43 and 128 to 78, and 395
		// sends 78 to 43 and 128.
		aCxnTypeTbl[6216] = new CxnTypeTbl(7188, 7, 10009, 43, 10009, 78);
		aCxnTypeTbl[6217] = new CxnTypeTbl(7189, 7, 10009, 128, 10009, 78);
		aCxnTypeTbl[6218] = new CxnTypeTbl(7190, 395, 10009, 78, 10009, 43);
		aCxnTypeTbl[6219] = new CxnTypeTbl(7191, 395, 10009, 78, 10009, 128);
		aCxnTypeTbl[6220] = new CxnTypeTbl(7192, 663, 10009, 22, 10009, 45);
		// 221, 155 and 212 link 323, 317, 333 and 312 with 293, 6, 7, 294 and 22; each 155 row
		// here starts from 6.
		aCxnTypeTbl[6221] = new CxnTypeTbl(7194, 221, 10009, 323, 10009, 293);
		aCxnTypeTbl[6222] = new CxnTypeTbl(7195, 221, 10009, 317, 10009, 293);
		aCxnTypeTbl[6223] = new CxnTypeTbl(7196, 221, 10009, 333, 10009, 293);
		aCxnTypeTbl[6224] = new CxnTypeTbl(7197, 155, 10009, 6, 10009, 317);
		aCxnTypeTbl[6225] = new CxnTypeTbl(7198, 155, 10009, 6, 10009, 333);
		aCxnTypeTbl[6226] = new CxnTypeTbl(7199, 212, 10009, 323, 10009, 7);
		aCxnTypeTbl[6227] = new CxnTypeTbl(7200, 155, 10009, 6, 10009, 323);
		aCxnTypeTbl[6228] = new CxnTypeTbl(7201, 221, 10009, 312, 10009, 294);
		aCxnTypeTbl[6229] = new CxnTypeTbl(7202, 221, 10009, 323, 10009, 22);
		// Second values 220, 168, 230 and 231 each send the same six fourth values, 43, 44, 45,
		// 78, 46 and 128 in that order, to both 323 and 333, twelve rows apiece; 231 lists 333
		// first, the others 323 first, and the two halves of 220 are two rows apart.
		aCxnTypeTbl[6230] = new CxnTypeTbl(7203, 220, 10009, 43, 10009, 323);
		aCxnTypeTbl[6231] = new CxnTypeTbl(7204, 220, 10009, 44, 10009, 323);
		aCxnTypeTbl[6232] = new CxnTypeTbl(7205, 220, 10009, 45, 10009, 323);
		aCxnTypeTbl[6233] = new CxnTypeTbl(7206, 220, 10009, 78, 10009, 323);
		aCxnTypeTbl[6234] = new CxnTypeTbl(7207, 220, 10009, 46, 10009, 323);
		aCxnTypeTbl[6235] = new CxnTypeTbl(7208, 220, 10009, 128, 10009, 323);
		aCxnTypeTbl[6236] = new CxnTypeTbl(7209, 455, 10009, 312, 10009, 22);
		aCxnTypeTbl[6237] = new CxnTypeTbl(7210, 221, 10009, 317, 10009, 22);
		aCxnTypeTbl[6238] = new CxnTypeTbl(7221, 220, 10009, 43, 10009, 333);
		aCxnTypeTbl[6239] = new CxnTypeTbl(7222, 220, 10009, 44, 10009, 333);
		aCxnTypeTbl[6240] = new CxnTypeTbl(7223, 220, 10009, 45, 10009, 333);
		aCxnTypeTbl[6241] = new CxnTypeTbl(7224, 220, 10009, 78, 10009, 333);
		aCxnTypeTbl[6242] = new CxnTypeTbl(7225, 220, 10009, 46, 10009, 333);
		aCxnTypeTbl[6243] = new CxnTypeTbl(7226, 220, 10009, 128, 10009, 333);
		aCxnTypeTbl[6244] = new CxnTypeTbl(7227, 168, 10009, 43, 10009, 323);
		aCxnTypeTbl[6245] = new CxnTypeTbl(7228, 168, 10009, 44, 10009, 323);
		aCxnTypeTbl[6246] = new CxnTypeTbl(7229, 168, 10009, 45, 10009, 323);
		aCxnTypeTbl[6247] = new CxnTypeTbl(7230, 168, 10009, 78, 10009, 323);
		aCxnTypeTbl[6248] = new CxnTypeTbl(7231, 168, 10009, 46, 10009, 323);
		aCxnTypeTbl[6249] = new CxnTypeTbl(7232, 168, 10009, 128, 10009, 323);
		aCxnTypeTbl[6250] = new CxnTypeTbl(7233, 168, 10009, 43, 10009, 333);
		aCxnTypeTbl[6251] = new CxnTypeTbl(7234, 168, 10009, 44, 10009, 333);
		aCxnTypeTbl[6252] = new CxnTypeTbl(7235, 168, 10009, 45, 10009, 333);
		aCxnTypeTbl[6253] = new CxnTypeTbl(7236, 168, 10009, 78, 10009, 333);
		aCxnTypeTbl[6254] = new CxnTypeTbl(7237, 168, 10009, 46, 10009, 333);
		aCxnTypeTbl[6255] = new CxnTypeTbl(7238, 168, 10009, 128, 10009, 333);
		aCxnTypeTbl[6256] = new CxnTypeTbl(7239, 230, 10009, 43, 10009, 323);
		aCxnTypeTbl[6257] = new CxnTypeTbl(7240, 230, 10009, 44, 10009, 323);
		aCxnTypeTbl[6258] = new CxnTypeTbl(7241, 230, 10009, 45, 10009, 323);
		aCxnTypeTbl[6259] = new CxnTypeTbl(7242, 230, 10009, 78, 10009, 323);
		aCxnTypeTbl[6260] = new CxnTypeTbl(7243, 230, 10009, 46, 10009, 323);
		aCxnTypeTbl[6261] = new CxnTypeTbl(7244, 230, 10009, 128, 10009, 323);
		aCxnTypeTbl[6262] = new CxnTypeTbl(7245, 230, 10009, 43, 10009, 333);
		aCxnTypeTbl[6263] = new CxnTypeTbl(7246, 230, 10009, 44, 10009, 333);
		aCxnTypeTbl[6264] = new CxnTypeTbl(7247, 230, 10009, 45, 10009, 333);
		aCxnTypeTbl[6265] = new CxnTypeTbl(7248, 230, 10009, 78, 10009, 333);
		aCxnTypeTbl[6266] = new CxnTypeTbl(7249, 230, 10009, 46, 10009, 333);
		aCxnTypeTbl[6267] = new CxnTypeTbl(7250, 230, 10009, 128, 10009, 333);
		// 221 links 333 with 294 and 86 and 312 with 293; 60 sends 333 to 22 and to 104.
		aCxnTypeTbl[6268] = new CxnTypeTbl(7253, 221, 10009, 333, 10009, 294);
		aCxnTypeTbl[6269] = new CxnTypeTbl(7254, 221, 10009, 333, 10009, 86);
		aCxnTypeTbl[6270] = new CxnTypeTbl(7257, 221, 10009, 312, 10009, 293);
		aCxnTypeTbl[6271] = new CxnTypeTbl(7258, 60, 10009, 333, 10009, 22);
		aCxnTypeTbl[6272] = new CxnTypeTbl(7259, 60, 10009, 333, 10009, 104);
		aCxnTypeTbl[6273] = new CxnTypeTbl(7260, 231, 10009, 43, 10009, 333);
		aCxnTypeTbl[6274] = new CxnTypeTbl(7261, 231, 10009, 44, 10009, 333);
		aCxnTypeTbl[6275] = new CxnTypeTbl(7262, 231, 10009, 45, 10009, 333);
		aCxnTypeTbl[6276] = new CxnTypeTbl(7263, 231, 10009, 78, 10009, 333);
		aCxnTypeTbl[6277] = new CxnTypeTbl(7264, 231, 10009, 46, 10009, 333);
		aCxnTypeTbl[6278] = new CxnTypeTbl(7265, 231, 10009, 128, 10009, 333);
		aCxnTypeTbl[6279] = new CxnTypeTbl(7266, 231, 10009, 43, 10009, 323);
		aCxnTypeTbl[6280] = new CxnTypeTbl(7267, 231, 10009, 44, 10009, 323);
		aCxnTypeTbl[6281] = new CxnTypeTbl(7268, 231, 10009, 45, 10009, 323);
		aCxnTypeTbl[6282] = new CxnTypeTbl(7269, 231, 10009, 78, 10009, 323);
		aCxnTypeTbl[6283] = new CxnTypeTbl(7270, 231, 10009, 46, 10009, 323);
		aCxnTypeTbl[6284] = new CxnTypeTbl(7271, 231, 10009, 128, 10009, 323);
		// 401 and 402 send the same six values, in the same order, to 317; 741 and 455 close the
		// loader from 312, 455 with a self pair.
		aCxnTypeTbl[6285] = new CxnTypeTbl(7272, 401, 10009, 43, 10009, 317);
		aCxnTypeTbl[6286] = new CxnTypeTbl(7273, 401, 10009, 44, 10009, 317);
		aCxnTypeTbl[6287] = new CxnTypeTbl(7274, 401, 10009, 45, 10009, 317);
		aCxnTypeTbl[6288] = new CxnTypeTbl(7275, 401, 10009, 78, 10009, 317);
		aCxnTypeTbl[6289] = new CxnTypeTbl(7276, 401, 10009, 46, 10009, 317);
		aCxnTypeTbl[6290] = new CxnTypeTbl(7277, 401, 10009, 128, 10009, 317);
		aCxnTypeTbl[6291] = new CxnTypeTbl(7278, 402, 10009, 43, 10009, 317);
		aCxnTypeTbl[6292] = new CxnTypeTbl(7279, 402, 10009, 44, 10009, 317);
		aCxnTypeTbl[6293] = new CxnTypeTbl(7280, 402, 10009, 45, 10009, 317);
		aCxnTypeTbl[6294] = new CxnTypeTbl(7281, 402, 10009, 78, 10009, 317);
		aCxnTypeTbl[6295] = new CxnTypeTbl(7282, 402, 10009, 46, 10009, 317);
		aCxnTypeTbl[6296] = new CxnTypeTbl(7283, 402, 10009, 128, 10009, 317);
		aCxnTypeTbl[6297] = new CxnTypeTbl(7287, 741, 10009, 312, 10009, 14);
		aCxnTypeTbl[6298] = new CxnTypeTbl(7289, 455, 10009, 312, 10009, 312);
	}
/**
 * Table of connection type entries. The loader methods fill blocks of the
 * shared entry array with CxnTypeTbl records.
 */

	/**
	 * The UML interface's operations, the WSDL definition's (component's) dependency on its
	 * namespace (package) and its messages (classes), which the WSDL import connects; the
	 * stereotype that a UML package, component, class or interface, attribute, operation,
	 * parameter, signal or dependency has (the SOA profile's stereotypes, which the WSDL import assigns);
	 * the software service type that the WSDL import connects to the imported component; a stereotype's tag
	 * definitions (the SOA profile's XSD stereotypes) and a tagged value's type (its tag definition), which
	 * the XML schema import sets; a class's dependency on a class (the schema contains its types).
	 */
	private static void static_load_method_64() {
		// Writes 19 rows in three runs, slots 6387 to 6398, 6600 to 6605 and slot 6614, with first
		// values 7397 to 7411, then 7621 to 7623 and 7651. Loaders 65, 66 and 67 fill the slots
		// between, so every slot from 6387 to 6614 is written by exactly one loader.
		aCxnTypeTbl[6387] = new CxnTypeTbl(7397, 420, 10009, 90, 10009, 22);
		aCxnTypeTbl[6388] = new CxnTypeTbl(7398, 425, 10009, 188, 10009, 187);
		// 554 sends 90 to 188, and 576 sends eight fourth values with 10009 and one with 10008 425
		// to 297.
		aCxnTypeTbl[6389] = new CxnTypeTbl(7399, 554, 10009, 90, 10009, 188);
		aCxnTypeTbl[6390] = new CxnTypeTbl(7400, 576, 10009, 187, 10009, 297);
		aCxnTypeTbl[6391] = new CxnTypeTbl(7401, 576, 10009, 188, 10009, 297);
		aCxnTypeTbl[6392] = new CxnTypeTbl(7402, 576, 10009, 90, 10009, 297);
		aCxnTypeTbl[6393] = new CxnTypeTbl(7403, 576, 10009, 19, 10009, 297);
		aCxnTypeTbl[6394] = new CxnTypeTbl(7404, 576, 10009, 22, 10009, 297);
		aCxnTypeTbl[6395] = new CxnTypeTbl(7405, 576, 10009, 184, 10009, 297);
		aCxnTypeTbl[6396] = new CxnTypeTbl(7406, 576, 10009, 280, 10009, 297);
		aCxnTypeTbl[6397] = new CxnTypeTbl(7407, 576, 10008, 425, 10009, 297);
		// 155 sends 6 to 188 at slot 6398; the next row jumps to slot 6600, while first values
		// just go on to 7409.
		aCxnTypeTbl[6398] = new CxnTypeTbl(7408, 155, 10009, 6, 10009, 188);
		// 577 and 508 send 297 and 299 to 298, and the 425 row after them is the self pair on 90
		// that, with loader 28's eight rows, completes the nine ordered pairs over 90, 87 and 187.
		aCxnTypeTbl[6600] = new CxnTypeTbl(7409, 577, 10009, 297, 10009, 298);
		aCxnTypeTbl[6601] = new CxnTypeTbl(7410, 508, 10009, 299, 10009, 298);
		aCxnTypeTbl[6602] = new CxnTypeTbl(7411, 425, 10009, 90, 10009, 90);
		// the test composition links its sibling steps, function to function (118)
		aCxnTypeTbl[6603] = new CxnTypeTbl(7621, 118, 10009, 22, 10009, 22);
		// a data flow mapping (715): the constant into the operator, the operator into the variable (a cluster)
		aCxnTypeTbl[6604] = new CxnTypeTbl(7622, 715, 10009, 379, 10009, 378);
		// The 715 rows here send 379 to 378 and 378 to 14; loaders 63 and 67 hold further 715 rows
		// with 377, 378 and 379.
		aCxnTypeTbl[6605] = new CxnTypeTbl(7623, 715, 10009, 378, 10009, 14);
		// a BPMN process's event belongs to its pool (87), as to a lane (5289)
		aCxnTypeTbl[6614] = new CxnTypeTbl(7651, 87, 10009, 18, 10009, 303);
	}

	/**
	 * Writes slots 6399 to 6498 with first values 7416 to 7518, skipping 7451, 7510 and 7512, so
	 * each first value is the slot plus 1017 at first and plus 1020 at the end. First values 7412
	 * and 7413, below this range, are the ones loader i53b uses in slots 6693 and 6692.
	 */
	private static void static_load_method_65() {
		aCxnTypeTbl[6399] = new CxnTypeTbl(7416, 371, 10009, 260, 10009, 266);
		aCxnTypeTbl[6400] = new CxnTypeTbl(7417, 371, 10009, 262, 10009, 266);
		// 371 sends 183 to twelve sixth values in two runs, and 263 to 266, 171 and 19.
		aCxnTypeTbl[6401] = new CxnTypeTbl(7418, 371, 10009, 183, 10009, 150);
		aCxnTypeTbl[6402] = new CxnTypeTbl(7419, 371, 10009, 183, 10009, 14);
		aCxnTypeTbl[6403] = new CxnTypeTbl(7420, 371, 10009, 183, 10009, 90);
		aCxnTypeTbl[6404] = new CxnTypeTbl(7421, 371, 10009, 183, 10009, 58);
		aCxnTypeTbl[6405] = new CxnTypeTbl(7422, 371, 10009, 183, 10009, 247);
		aCxnTypeTbl[6406] = new CxnTypeTbl(7423, 371, 10009, 183, 10009, 17);
		aCxnTypeTbl[6407] = new CxnTypeTbl(7424, 371, 10009, 183, 10009, 19);
		aCxnTypeTbl[6408] = new CxnTypeTbl(7425, 371, 10009, 183, 10009, 266);
		aCxnTypeTbl[6409] = new CxnTypeTbl(7426, 371, 10009, 263, 10009, 266);
		aCxnTypeTbl[6410] = new CxnTypeTbl(7427, 371, 10009, 263, 10009, 171);
		aCxnTypeTbl[6411] = new CxnTypeTbl(7428, 371, 10009, 263, 10009, 19);
		// Second value 461 sends 389 to eleven sixth values, 257 to 263, 167, 168, 389 itself and,
		// a few rows on, 183; 371 sends 389 to five more.
		aCxnTypeTbl[6412] = new CxnTypeTbl(7429, 461, 10009, 389, 10009, 257);
		aCxnTypeTbl[6413] = new CxnTypeTbl(7430, 461, 10009, 389, 10009, 258);
		aCxnTypeTbl[6414] = new CxnTypeTbl(7431, 461, 10009, 389, 10009, 259);
		aCxnTypeTbl[6415] = new CxnTypeTbl(7432, 461, 10009, 389, 10009, 260);
		aCxnTypeTbl[6416] = new CxnTypeTbl(7433, 461, 10009, 389, 10009, 261);
		aCxnTypeTbl[6417] = new CxnTypeTbl(7434, 461, 10009, 389, 10009, 262);
		aCxnTypeTbl[6418] = new CxnTypeTbl(7435, 461, 10009, 389, 10009, 263);
		aCxnTypeTbl[6419] = new CxnTypeTbl(7436, 461, 10009, 389, 10009, 167);
		aCxnTypeTbl[6420] = new CxnTypeTbl(7437, 461, 10009, 389, 10009, 168);
		aCxnTypeTbl[6421] = new CxnTypeTbl(7438, 461, 10009, 389, 10009, 389);
		aCxnTypeTbl[6422] = new CxnTypeTbl(7439, 371, 10009, 389, 10009, 90);
		aCxnTypeTbl[6423] = new CxnTypeTbl(7440, 371, 10009, 389, 10009, 58);
		aCxnTypeTbl[6424] = new CxnTypeTbl(7441, 371, 10009, 389, 10009, 19);
		aCxnTypeTbl[6425] = new CxnTypeTbl(7442, 371, 10009, 389, 10009, 14);
		aCxnTypeTbl[6426] = new CxnTypeTbl(7443, 461, 10009, 389, 10009, 183);
		aCxnTypeTbl[6427] = new CxnTypeTbl(7444, 371, 10009, 183, 10009, 11);
		aCxnTypeTbl[6428] = new CxnTypeTbl(7445, 371, 10009, 183, 10009, 111);
		aCxnTypeTbl[6429] = new CxnTypeTbl(7446, 371, 10009, 183, 10009, 175);
		aCxnTypeTbl[6430] = new CxnTypeTbl(7447, 371, 10009, 183, 10009, 171);
		aCxnTypeTbl[6431] = new CxnTypeTbl(7448, 371, 10009, 389, 10009, 150);
		// 715 adds 45 and 128 to 378, and 728, 630 and 743 connect 393 and 390 with 303 and 293.
		aCxnTypeTbl[6432] = new CxnTypeTbl(7449, 715, 10009, 45, 10009, 378);
		aCxnTypeTbl[6433] = new CxnTypeTbl(7450, 715, 10009, 128, 10009, 378);
		aCxnTypeTbl[6434] = new CxnTypeTbl(7452, 728, 10009, 393, 10009, 390);
		aCxnTypeTbl[6435] = new CxnTypeTbl(7453, 630, 10009, 54, 10009, 303);
		aCxnTypeTbl[6436] = new CxnTypeTbl(7454, 630, 10009, 390, 10009, 303);
		aCxnTypeTbl[6437] = new CxnTypeTbl(7455, 743, 10009, 393, 10009, 303);
		aCxnTypeTbl[6438] = new CxnTypeTbl(7456, 743, 10009, 393, 10009, 293);
		// 84 sends 303 to 391 and 116, and 49 and 50 mirror each other for 394 with 303 and with
		// 22.
		aCxnTypeTbl[6439] = new CxnTypeTbl(7457, 84, 10009, 303, 10009, 391);
		aCxnTypeTbl[6440] = new CxnTypeTbl(7458, 84, 10009, 303, 10009, 116);
		aCxnTypeTbl[6441] = new CxnTypeTbl(7459, 49, 10009, 394, 10009, 303);
		aCxnTypeTbl[6442] = new CxnTypeTbl(7460, 50, 10009, 303, 10009, 394);
		aCxnTypeTbl[6443] = new CxnTypeTbl(7461, 49, 10009, 394, 10009, 22);
		aCxnTypeTbl[6444] = new CxnTypeTbl(7462, 50, 10009, 22, 10009, 394);
		// Single rows with second values 399, 479, 169, 712 and 321 link 391, 293, 390 and 392,
		// and 49 and 50 mirror each other for 391 and 14.
		aCxnTypeTbl[6445] = new CxnTypeTbl(7463, 399, 10009, 391, 10009, 294);
		aCxnTypeTbl[6446] = new CxnTypeTbl(7464, 479, 10009, 293, 10009, 293);
		aCxnTypeTbl[6447] = new CxnTypeTbl(7465, 169, 10009, 54, 10009, 390);
		aCxnTypeTbl[6448] = new CxnTypeTbl(7466, 712, 10009, 391, 10009, 293);
		aCxnTypeTbl[6449] = new CxnTypeTbl(7467, 50, 10009, 391, 10009, 14);
		aCxnTypeTbl[6450] = new CxnTypeTbl(7468, 49, 10009, 14, 10009, 391);
		aCxnTypeTbl[6451] = new CxnTypeTbl(7469, 399, 10009, 391, 10009, 22);
		aCxnTypeTbl[6452] = new CxnTypeTbl(7470, 321, 10009, 391, 10009, 392);
		// 87 sends 391, 116, 395, 392 and 390 to 232, five rows spread over this stretch with
		// other groups between them.
		aCxnTypeTbl[6453] = new CxnTypeTbl(7471, 87, 10009, 391, 10009, 232);
		aCxnTypeTbl[6454] = new CxnTypeTbl(7472, 87, 10009, 116, 10009, 232);
		// The rows with second values 744, 746, 747 and 745 all start from 22; 745 is a self pair
		// on 22.
		aCxnTypeTbl[6455] = new CxnTypeTbl(7473, 744, 10009, 22, 10009, 45);
		aCxnTypeTbl[6456] = new CxnTypeTbl(7474, 744, 10009, 22, 10009, 78);
		aCxnTypeTbl[6457] = new CxnTypeTbl(7475, 746, 10009, 22, 10009, 393);
		aCxnTypeTbl[6458] = new CxnTypeTbl(7476, 747, 10009, 22, 10009, 293);
		aCxnTypeTbl[6459] = new CxnTypeTbl(7477, 87, 10009, 395, 10009, 232);
		aCxnTypeTbl[6460] = new CxnTypeTbl(7478, 49, 10009, 14, 10009, 395);
		aCxnTypeTbl[6461] = new CxnTypeTbl(7479, 745, 10009, 22, 10009, 22);
		aCxnTypeTbl[6462] = new CxnTypeTbl(7480, 87, 10009, 392, 10009, 232);
		aCxnTypeTbl[6463] = new CxnTypeTbl(7481, 87, 10009, 390, 10009, 232);
		// 249 runs among 391, 116, 78, 44 and 395, one direction per pair apart from the self pair
		// on 391.
		aCxnTypeTbl[6464] = new CxnTypeTbl(7482, 249, 10009, 391, 10009, 391);
		aCxnTypeTbl[6465] = new CxnTypeTbl(7483, 249, 10009, 391, 10009, 116);
		aCxnTypeTbl[6466] = new CxnTypeTbl(7484, 249, 10009, 391, 10009, 78);
		aCxnTypeTbl[6467] = new CxnTypeTbl(7485, 249, 10009, 116, 10009, 78);
		aCxnTypeTbl[6468] = new CxnTypeTbl(7486, 748, 10009, 293, 10009, 293);
		aCxnTypeTbl[6469] = new CxnTypeTbl(7487, 249, 10009, 44, 10009, 395);
		aCxnTypeTbl[6470] = new CxnTypeTbl(7488, 749, 10009, 143, 10009, 391);
		aCxnTypeTbl[6471] = new CxnTypeTbl(7489, 50, 10009, 395, 10009, 14);
		aCxnTypeTbl[6472] = new CxnTypeTbl(7490, 249, 10009, 116, 10009, 395);
		aCxnTypeTbl[6473] = new CxnTypeTbl(7491, 67, 10009, 395, 10009, 395);
		aCxnTypeTbl[6474] = new CxnTypeTbl(7492, 221, 10009, 395, 10009, 22);
		aCxnTypeTbl[6475] = new CxnTypeTbl(7493, 249, 10009, 391, 10009, 395);
		// Second value 750 is a full three-by-three over 391, 395 and 78, nine rows ordered by
		// fourth value; loader 66 adds more 750 rows over 45, 43, 44 and 116.
		aCxnTypeTbl[6476] = new CxnTypeTbl(7494, 750, 10009, 391, 10009, 391);
		aCxnTypeTbl[6477] = new CxnTypeTbl(7495, 750, 10009, 391, 10009, 395);
		aCxnTypeTbl[6478] = new CxnTypeTbl(7496, 750, 10009, 391, 10009, 78);
		aCxnTypeTbl[6479] = new CxnTypeTbl(7497, 750, 10009, 395, 10009, 391);
		aCxnTypeTbl[6480] = new CxnTypeTbl(7498, 750, 10009, 395, 10009, 395);
		aCxnTypeTbl[6481] = new CxnTypeTbl(7499, 750, 10009, 395, 10009, 78);
		aCxnTypeTbl[6482] = new CxnTypeTbl(7500, 750, 10009, 78, 10009, 391);
		aCxnTypeTbl[6483] = new CxnTypeTbl(7501, 750, 10009, 78, 10009, 395);
		aCxnTypeTbl[6484] = new CxnTypeTbl(7502, 750, 10009, 78, 10009, 78);
		// 751, 752 and 753 add one or two rows each; 750 and 60 then hold self pairs on 22, 294
		// and 64.
		aCxnTypeTbl[6485] = new CxnTypeTbl(7503, 751, 10009, 90, 10009, 295);
		aCxnTypeTbl[6486] = new CxnTypeTbl(7504, 752, 10009, 294, 10009, 293);
		aCxnTypeTbl[6487] = new CxnTypeTbl(7505, 753, 10009, 43, 10009, 137);
		aCxnTypeTbl[6488] = new CxnTypeTbl(7506, 753, 10009, 45, 10009, 137);
		aCxnTypeTbl[6489] = new CxnTypeTbl(7507, 750, 10009, 22, 10009, 22);
		aCxnTypeTbl[6490] = new CxnTypeTbl(7508, 750, 10009, 294, 10009, 294);
		aCxnTypeTbl[6491] = new CxnTypeTbl(7509, 60, 10009, 64, 10009, 64);
		// First values 7510 and 7512 are skipped around a 748 self pair on 360; 192 then sends 360
		// to five sixth values, a run that loader 66 continues with 14, 294, 391 and 116.
		aCxnTypeTbl[6492] = new CxnTypeTbl(7511, 748, 10009, 360, 10009, 360);
		aCxnTypeTbl[6493] = new CxnTypeTbl(7513, 486, 10009, 293, 10009, 244);
		aCxnTypeTbl[6494] = new CxnTypeTbl(7514, 192, 10009, 360, 10009, 394);
		aCxnTypeTbl[6495] = new CxnTypeTbl(7515, 192, 10009, 360, 10009, 22);
		aCxnTypeTbl[6496] = new CxnTypeTbl(7516, 192, 10009, 360, 10009, 303);
		aCxnTypeTbl[6497] = new CxnTypeTbl(7517, 192, 10009, 360, 10009, 78);
		aCxnTypeTbl[6498] = new CxnTypeTbl(7518, 192, 10009, 360, 10009, 395);
	}
    /**
     * Being final fixes only the array reference, and its slots stay writable from within the
     * package. Because the class itself is final, protected access reaches no further than the
     * package.
     */
    	// Only the array is allocated here, so all 6894 slots, indices 0 to 6893, hold null until
    	// a loader method writes them. A reader that reaches an unfilled slot gets null, and a
    	// write at index 6894 or above throws ArrayIndexOutOfBoundsException.
    
    
    // Fills table entries 6499 to 6598.
    private static void static_load_method_66() {
    // First values run 7519 to 7619 with only 7523 skipped, so each is the slot plus 1020 through
    // slot 6502 and plus 1021 afterwards; the lack of spaces after the commas is only layout.
    aCxnTypeTbl[6499] = new CxnTypeTbl(7519,192,10009,360,10009,14);
    aCxnTypeTbl[6500] = new CxnTypeTbl(7520,192,10009,360,10009,294);
    aCxnTypeTbl[6501] = new CxnTypeTbl(7521,192,10009,360,10009,391);
    aCxnTypeTbl[6502] = new CxnTypeTbl(7522,84,10009,303,10009,395);
    aCxnTypeTbl[6503] = new CxnTypeTbl(7524,56,10009,395,10009,104);
    // 479 and 60 hold self pairs on 104, which the row before reaches from 395 under second value
    // 56.
    aCxnTypeTbl[6504] = new CxnTypeTbl(7525,479,10009,104,10009,104);
    aCxnTypeTbl[6505] = new CxnTypeTbl(7526,60,10009,104,10009,104);
    aCxnTypeTbl[6506] = new CxnTypeTbl(7527,192,10009,360,10009,116);
    // 754 and 755 hold self pairs on 391 and 22, and 124 and 756 send 43 and 45 to 391.
    aCxnTypeTbl[6507] = new CxnTypeTbl(7528,754,10009,391,10009,391);
    aCxnTypeTbl[6508] = new CxnTypeTbl(7529,754,10009,22,10009,22);
    aCxnTypeTbl[6509] = new CxnTypeTbl(7530,399,10009,303,10009,293);
    aCxnTypeTbl[6510] = new CxnTypeTbl(7531,755,10009,22,10009,22);
    aCxnTypeTbl[6511] = new CxnTypeTbl(7532,124,10009,43,10009,391);
    aCxnTypeTbl[6512] = new CxnTypeTbl(7533,124,10009,45,10009,391);
    aCxnTypeTbl[6513] = new CxnTypeTbl(7534,756,10009,43,10009,391);
    aCxnTypeTbl[6514] = new CxnTypeTbl(7535,756,10009,45,10009,391);
    aCxnTypeTbl[6515] = new CxnTypeTbl(7536,702,10009,7,10009,367);
    aCxnTypeTbl[6516] = new CxnTypeTbl(7537,750,10009,116,10009,116);
    // 407 and 408 are each other's reverse for 303 and 83, and 391 holds a self pair on 387.
    aCxnTypeTbl[6517] = new CxnTypeTbl(7538,407,10009,303,10009,83);
    aCxnTypeTbl[6518] = new CxnTypeTbl(7539,408,10009,83,10009,303);
    aCxnTypeTbl[6519] = new CxnTypeTbl(7540,391,10009,387,10009,387);
    // Second value 75 sends six fourth values, 395, 303, 294, 391, 78 and 22, to 153, with a 750
    // self pair on 303 between its first and second row.
    aCxnTypeTbl[6520] = new CxnTypeTbl(7541,75,10009,395,10009,153);
    aCxnTypeTbl[6521] = new CxnTypeTbl(7542,750,10009,303,10009,303);
    aCxnTypeTbl[6522] = new CxnTypeTbl(7543,75,10009,303,10009,153);
    aCxnTypeTbl[6523] = new CxnTypeTbl(7544,75,10009,294,10009,153);
    aCxnTypeTbl[6524] = new CxnTypeTbl(7545,75,10009,391,10009,153);
    aCxnTypeTbl[6525] = new CxnTypeTbl(7546,75,10009,78,10009,153);
    aCxnTypeTbl[6526] = new CxnTypeTbl(7547,75,10009,22,10009,153);
    // 750 covers all four ordered pairs over 45 and 43, then self pairs on 44 and 116 and rows
    // among 78, 116, 395, 391 and 44.
    aCxnTypeTbl[6527] = new CxnTypeTbl(7548,750,10009,45,10009,45);
    aCxnTypeTbl[6528] = new CxnTypeTbl(7549,750,10009,45,10009,43);
    aCxnTypeTbl[6529] = new CxnTypeTbl(7550,750,10009,43,10009,45);
    aCxnTypeTbl[6530] = new CxnTypeTbl(7551,750,10009,43,10009,43);
    // 486 sends 78, 395 and 391 to 244, as it sends 293 to 244 in loader 65.
    aCxnTypeTbl[6531] = new CxnTypeTbl(7552,486,10009,78,10009,244);
    aCxnTypeTbl[6532] = new CxnTypeTbl(7553,486,10009,395,10009,244);
    aCxnTypeTbl[6533] = new CxnTypeTbl(7554,486,10009,391,10009,244);
    aCxnTypeTbl[6534] = new CxnTypeTbl(7555,750,10009,44,10009,44);
    aCxnTypeTbl[6535] = new CxnTypeTbl(7556,750,10009,78,10009,116);
    aCxnTypeTbl[6536] = new CxnTypeTbl(7557,750,10009,78,10009,44);
    aCxnTypeTbl[6537] = new CxnTypeTbl(7558,750,10009,116,10009,395);
    aCxnTypeTbl[6538] = new CxnTypeTbl(7559,750,10009,116,10009,391);
    aCxnTypeTbl[6539] = new CxnTypeTbl(7560,750,10009,116,10009,44);
    aCxnTypeTbl[6540] = new CxnTypeTbl(7561,750,10009,395,10009,44);
    aCxnTypeTbl[6541] = new CxnTypeTbl(7562,750,10009,391,10009,44);
    // 113 sends 394 to 17; 49 sends 14 to 116, 78 and 44, and 50 sends them back to 14 in the same
    // order.
    aCxnTypeTbl[6542] = new CxnTypeTbl(7563,113,10009,394,10009,17);
    aCxnTypeTbl[6543] = new CxnTypeTbl(7564,49,10009,14,10009,116);
    aCxnTypeTbl[6544] = new CxnTypeTbl(7565,49,10009,14,10009,78);
    aCxnTypeTbl[6545] = new CxnTypeTbl(7566,49,10009,14,10009,44);
    aCxnTypeTbl[6546] = new CxnTypeTbl(7567,50,10009,116,10009,14);
    aCxnTypeTbl[6547] = new CxnTypeTbl(7568,50,10009,78,10009,14);
    aCxnTypeTbl[6548] = new CxnTypeTbl(7569,50,10009,44,10009,14);
    // 221 sends 7 to 293 and 153; 728 then sends 137 to fifteen sixth values, interrupted once by
    // a 732 row, 137 to 7.
    aCxnTypeTbl[6549] = new CxnTypeTbl(7570,221,10009,7,10009,293);
    aCxnTypeTbl[6550] = new CxnTypeTbl(7571,221,10009,7,10009,153);
    aCxnTypeTbl[6551] = new CxnTypeTbl(7572,728,10009,137,10009,188);
    aCxnTypeTbl[6552] = new CxnTypeTbl(7573,728,10009,137,10009,14);
    aCxnTypeTbl[6553] = new CxnTypeTbl(7574,728,10009,137,10009,58);
    aCxnTypeTbl[6554] = new CxnTypeTbl(7575,728,10009,137,10009,39);
    aCxnTypeTbl[6555] = new CxnTypeTbl(7576,728,10009,137,10009,40);
    aCxnTypeTbl[6556] = new CxnTypeTbl(7577,728,10009,137,10009,42);
    aCxnTypeTbl[6557] = new CxnTypeTbl(7578,728,10009,137,10009,77);
    aCxnTypeTbl[6558] = new CxnTypeTbl(7579,728,10009,137,10009,79);
    aCxnTypeTbl[6559] = new CxnTypeTbl(7580,728,10009,137,10009,80);
    aCxnTypeTbl[6560] = new CxnTypeTbl(7581,728,10009,137,10009,81);
    aCxnTypeTbl[6561] = new CxnTypeTbl(7582,728,10009,137,10009,82);
    aCxnTypeTbl[6562] = new CxnTypeTbl(7583,728,10009,137,10009,85);
    aCxnTypeTbl[6563] = new CxnTypeTbl(7584,732,10009,137,10009,7);
    aCxnTypeTbl[6564] = new CxnTypeTbl(7585,728,10009,137,10009,25);
    aCxnTypeTbl[6565] = new CxnTypeTbl(7586,728,10009,137,10009,232);
    aCxnTypeTbl[6566] = new CxnTypeTbl(7587,728,10009,137,10009,343);
    // 688 sends 360 to 6 and 105, 155 sends 6 to 312, and 715 and 714 send 398 to 378 and 377.
    aCxnTypeTbl[6567] = new CxnTypeTbl(7588,688,10009,360,10009,6);
    aCxnTypeTbl[6568] = new CxnTypeTbl(7589,688,10009,360,10009,105);
    aCxnTypeTbl[6569] = new CxnTypeTbl(7590,155,10009,6,10009,312);
    aCxnTypeTbl[6570] = new CxnTypeTbl(7591,715,10009,398,10009,378);
    aCxnTypeTbl[6571] = new CxnTypeTbl(7592,714,10009,398,10009,377);
    // Second value 763 sends 237 to twenty sixth values and then 360 to seven of them, 128, 293,
    // 399, 343, 400, 18 and 86, in a different order; the loader ends at slot 6598 with 360 to 86.
    aCxnTypeTbl[6572] = new CxnTypeTbl(7593,763,10009,237,10009,128);
    aCxnTypeTbl[6573] = new CxnTypeTbl(7594,763,10009,237,10009,293);
    aCxnTypeTbl[6574] = new CxnTypeTbl(7595,763,10009,237,10009,399);
    aCxnTypeTbl[6575] = new CxnTypeTbl(7596,763,10009,237,10009,22);
    aCxnTypeTbl[6576] = new CxnTypeTbl(7597,763,10009,237,10009,400);
    aCxnTypeTbl[6577] = new CxnTypeTbl(7598,763,10009,237,10009,18);
    aCxnTypeTbl[6578] = new CxnTypeTbl(7599,763,10009,237,10009,86);
    aCxnTypeTbl[6579] = new CxnTypeTbl(7600,763,10009,237,10009,54);
    aCxnTypeTbl[6580] = new CxnTypeTbl(7601,763,10009,237,10009,6);
    aCxnTypeTbl[6581] = new CxnTypeTbl(7602,763,10009,237,10009,14);
    aCxnTypeTbl[6582] = new CxnTypeTbl(7603,763,10009,237,10009,244);
    aCxnTypeTbl[6583] = new CxnTypeTbl(7604,763,10009,237,10009,43);
    aCxnTypeTbl[6584] = new CxnTypeTbl(7605,763,10009,237,10009,343);
    aCxnTypeTbl[6585] = new CxnTypeTbl(7606,763,10009,237,10009,78);
    aCxnTypeTbl[6586] = new CxnTypeTbl(7607,763,10009,237,10009,294);
    aCxnTypeTbl[6587] = new CxnTypeTbl(7608,763,10009,237,10009,39);
    aCxnTypeTbl[6588] = new CxnTypeTbl(7609,763,10009,237,10009,40);
    aCxnTypeTbl[6589] = new CxnTypeTbl(7610,763,10009,237,10009,81);
    aCxnTypeTbl[6590] = new CxnTypeTbl(7611,763,10009,237,10009,24);
    aCxnTypeTbl[6591] = new CxnTypeTbl(7612,763,10009,237,10009,153);
    aCxnTypeTbl[6592] = new CxnTypeTbl(7613,763,10009,360,10009,128);
    aCxnTypeTbl[6593] = new CxnTypeTbl(7614,763,10009,360,10009,293);
    aCxnTypeTbl[6594] = new CxnTypeTbl(7615,763,10009,360,10009,399);
    aCxnTypeTbl[6595] = new CxnTypeTbl(7616,763,10009,360,10009,343);
    aCxnTypeTbl[6596] = new CxnTypeTbl(7617,763,10009,360,10009,400);
    aCxnTypeTbl[6597] = new CxnTypeTbl(7618,763,10009,360,10009,18);
    aCxnTypeTbl[6598] = new CxnTypeTbl(7619,763,10009,360,10009,86);
    
    }

  /**
   * Fills slots 6800 to 6817 with the connection types (numbers 7700 on) between the object types of
   * the SAP BW symbols that the BI modeller's method check asks for and no row held: base type,
   * source and target object type.
   */
  private static void static_load_method_6800() {
    // Each inner array holds the second, fourth and sixth values of one row, in that order; the
    // loop adds the fixed third and fifth value 10009 and derives slot and first value from the
    // index. Each inner array needs at least three elements, or the loop throws.
    int[][] rows = {
      { 592, 14, 22 }, { 592, 311, 14 }, { 404, 17, 14 }, { 50, 22, 14 }, { 50, 22, 17 }, { 626, 22, 14 },
      { 646, 14, 14 }, { 49, 14, 22 }, { 591, 17, 14 }, { 614, 17, 17 }, { 592, 17, 14 }, { 617, 17, 311 },
      { 49, 17, 22 }, { 613, 17, 17 }, { 616, 17, 17 }, { 49, 17, 17 }, { 615, 14, 17 }, { 615, 311, 17 } };
    // For i from 0 to 17 the row goes to slot 6800 + i with first value 7700 + i; for example i =
    // 5 gives slot 6805, first value 7705 and the values 626, 22 and 14. With 57 or more rows,
    // slot 6856 would be written here and then replaced by static_load_method_6856, which runs
    // later.
    for (int i = 0; i < rows.length; i++)
      aCxnTypeTbl[6800 + i] = new CxnTypeTbl(7700 + i, rows[i][0], 10009, rows[i][1], 10009, rows[i][2]);
  }

  /**
   * Fills slot 6856 with the connection type 7720: a function reads an information carrier (base type 247,
   * CT_READ_1), as the Solution Manager synchronisation connects a step's function to its document.
   */
  private static void static_load_method_6856() {
    // Slot and first value are fixed literals; the slot lies 39 after loader 6800's last one, and
    // first value 7720 follows that loader's last, 7717, leaving 7718 and 7719 unused in this
    // table.
    aCxnTypeTbl[6856] = new CxnTypeTbl(7720, 247, 10009, 22, 10009, 27);
  }

  /**
   * Fills slots 6893 to 6891 with the connection types (numbers 7799 down) of those base types (78, 79,
   * 80) from the ERM attribute (19) to the entity type (17).
   */
  private static void static_load_method_i49() {
    // Slots are written top down, 6893 first, with first value equal to slot plus 906 each time.
    // Each row repeats the second, fourth and sixth values of a loader 6 row, first values 544,
    // 551 and 558, so the table holds two rows for each of those three combinations, and the
    // loader 6 rows come first in the compacted order.
    aCxnTypeTbl[6893] = new CxnTypeTbl(7799, 78, 10009, 19, 10009, 17);
    aCxnTypeTbl[6892] = new CxnTypeTbl(7798, 79, 10009, 19, 10009, 17);
    aCxnTypeTbl[6891] = new CxnTypeTbl(7797, 80, 10009, 19, 10009, 17);
  }

  /**
   * The UML dependencies (425) that the WSDL import makes from a binding operation (a UML operation, 22) to the port
   * type's operation and to its input and output parameters (184), as 7411 (425 between classes); numbers from the free
   * range after it, as no file names them.
   */
  private static void static_load_method_i53b() {
    // Slot 6693 holds 7412 and slot 6692 holds 7413, so after compaction 7413 precedes 7412; both
    // fall between slot 6614 and slot 6800, and so between loader 64's last row and loader 6800's
    // first. This first row is a self pair on 22.
    aCxnTypeTbl[6693] = new CxnTypeTbl(7412, 425, 10009, 22, 10009, 22);
    aCxnTypeTbl[6692] = new CxnTypeTbl(7413, 425, 10009, 22, 10009, 184);
  }

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
  static {
    // Arrays.stream keeps the array's order and filter keeps the order of what it passes, so the
    // new array lists the written rows by ascending slot with every null dropped, and toArray
    // sizes it exactly, here 1754. From here on a row's position is its rank among written slots:
    // slot 499 is position 100 and slot 6893 the last, position 1753.
    aCxnTypeTbl = java.util.Arrays.stream(aCxnTypeTbl).filter(java.util.Objects::nonNull).toArray(CxnTypeTbl[]::new);
  }
}
