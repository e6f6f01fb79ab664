/*
 * Builds a fixed array of 596 PortTbl records once, when the class is initialized, and keeps it in
 * one static field; the class has no methods, so all of its work happens in the static block. Each
 * record gets eight int constructor arguments. The records are stored in ascending order of the
 * first argument, which rises from 1 to 1238 with gaps. Nothing in this class reads the array;
 * protected on a final class gives access only to code in the same package. The array must be
 * allocated before any slot is filled, and the number of rows must match its length.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.PortTbl;

/**
 * The class declares only the field and its static initializer, so its sole job is to hold the
 * table. The JVM runs the static block once, on first initialization of the class, and serializes
 * that initialization, so concurrent first users wait until the array is fully built. If any
 * statement in the block throws, initialization fails with ExceptionInInitializerError, and later
 * uses of the class then fail with NoClassDefFoundError.
 */
public final class _PortTbl {
	/**
	 * A static final field without an initializer, so the language requires exactly one
	 * assignment, which the static block makes. The final modifier fixes only the reference. The
	 * 596 slots stay assignable, so a store into this array from other code in the package would
	 * be seen by every reader of the field.
	 */
	protected static final PortTbl[] aPortTbl;

	static {
		// The length 596 must equal the number of rows assigned below, indices 0 to 595. If a row
		// is added without raising this length, the store to index 596 throws
		// ArrayIndexOutOfBoundsException during class initialization. If the length is raised
		// without adding a row, the trailing slots stay null; the current rows write every index
		// from 0 to 595 once, in order. Index and first argument are unrelated numbers: slot 12
		// holds the row whose first argument is 20.
		aPortTbl = new PortTbl[596];

		// In the comments below, "first pair" means the second and third arguments and "second
		// pair" means the fourth and fifth. In every row whose sixth argument is 0, the two pairs
		// are equal. Rows 0 to 56 all have second argument 0 and raise the third from 0 to 100 in
		// steps of 10, with one short group at 5. Each step of 10 opens with a row whose seventh
		// and eighth arguments are both 0 and contains one row with 103 and 1.
		PortTbl portTbl0 = new PortTbl(1, 0, 0, 0, 0, 0, 0, 0);
		aPortTbl[0] = portTbl0;
		PortTbl portTbl1 = new PortTbl(2, 0, 0, 0, 0, 0, 103, 1);
		aPortTbl[1] = portTbl1;
		// The step at third 0 has only three rows, with no 105 or 106 rows. Every later step of 10
		// in this run, up to 100, has both 105 and 106, each with eighth argument 2.
		PortTbl portTbl2 = new PortTbl(4, 0, 0, 0, 0, 0, 76, 2);
		aPortTbl[2] = portTbl2;
		// The group at third 5 has no opening 0/0 row; its two rows carry 76 and 356, each with
		// eighth 1. Its counterpart with second argument 100, at first arguments 344 and 345,
		// carries 77 and 357 instead.
		PortTbl portTbl3 = new PortTbl(8, 0, 5, 0, 5, 0, 76, 1);
		aPortTbl[3] = portTbl3;
		PortTbl portTbl4 = new PortTbl(9, 0, 5, 0, 5, 0, 356, 1);
		aPortTbl[4] = portTbl4;
		// From third 10 on, a full step holds five rows with seventh/eighth values in this order:
		// 0/0, 103/1, 105/2, 106/2, 76/2. First arguments inside a step are not always
		// consecutive. Here they run 10 to 14 with no gap, but the step at third 20 uses 17, 18,
		// 20, 21 and 22, skipping 19.
		PortTbl portTbl5 = new PortTbl(10, 0, 10, 0, 10, 0, 0, 0);
		aPortTbl[5] = portTbl5;
		PortTbl portTbl6 = new PortTbl(11, 0, 10, 0, 10, 0, 103, 1);
		aPortTbl[6] = portTbl6;
		PortTbl portTbl7 = new PortTbl(12, 0, 10, 0, 10, 0, 105, 2);
		aPortTbl[7] = portTbl7;
		PortTbl portTbl8 = new PortTbl(13, 0, 10, 0, 10, 0, 106, 2);
		aPortTbl[8] = portTbl8;
		PortTbl portTbl9 = new PortTbl(14, 0, 10, 0, 10, 0, 76, 2);
		aPortTbl[9] = portTbl9;
		PortTbl portTbl10 = new PortTbl(17, 0, 20, 0, 20, 0, 0, 0);
		aPortTbl[10] = portTbl10;
		PortTbl portTbl11 = new PortTbl(18, 0, 20, 0, 20, 0, 103, 1);
		aPortTbl[11] = portTbl11;
		PortTbl portTbl12 = new PortTbl(20, 0, 20, 0, 20, 0, 105, 2);
		aPortTbl[12] = portTbl12;
		PortTbl portTbl13 = new PortTbl(21, 0, 20, 0, 20, 0, 106, 2);
		aPortTbl[13] = portTbl13;
		PortTbl portTbl14 = new PortTbl(22, 0, 20, 0, 20, 0, 76, 2);
		aPortTbl[14] = portTbl14;
		PortTbl portTbl15 = new PortTbl(25, 0, 30, 0, 30, 0, 0, 0);
		aPortTbl[15] = portTbl15;
		PortTbl portTbl16 = new PortTbl(26, 0, 30, 0, 30, 0, 103, 1);
		aPortTbl[16] = portTbl16;
		PortTbl portTbl17 = new PortTbl(27, 0, 30, 0, 30, 0, 105, 2);
		aPortTbl[17] = portTbl17;
		PortTbl portTbl18 = new PortTbl(28, 0, 30, 0, 30, 0, 106, 2);
		aPortTbl[18] = portTbl18;
		PortTbl portTbl19 = new PortTbl(29, 0, 30, 0, 30, 0, 76, 2);
		aPortTbl[19] = portTbl19;
		// The steps at thirds 40, 60, 70 and 80 keep the plain five-row form. Only the steps at 0,
		// 50 and 90 depart from it.
		PortTbl portTbl20 = new PortTbl(33, 0, 40, 0, 40, 0, 0, 0);
		aPortTbl[20] = portTbl20;
		PortTbl portTbl21 = new PortTbl(34, 0, 40, 0, 40, 0, 103, 1);
		aPortTbl[21] = portTbl21;
		PortTbl portTbl22 = new PortTbl(36, 0, 40, 0, 40, 0, 105, 2);
		aPortTbl[22] = portTbl22;
		PortTbl portTbl23 = new PortTbl(37, 0, 40, 0, 40, 0, 106, 2);
		aPortTbl[23] = portTbl23;
		PortTbl portTbl24 = new PortTbl(38, 0, 40, 0, 40, 0, 76, 2);
		aPortTbl[24] = portTbl24;
		// The step at third 50 is the largest in this run, with eight rows. Besides the usual
		// five, it adds 357 with eighth 0 straight after the opening row, 77 with eighth 2 before
		// the 76 row, and a closing row with seventh 0 but eighth 2. That closing row is the only
		// place in rows 0 to 56 where seventh 0 goes with a nonzero eighth.
		PortTbl portTbl25 = new PortTbl(41, 0, 50, 0, 50, 0, 0, 0);
		aPortTbl[25] = portTbl25;
		PortTbl portTbl26 = new PortTbl(42, 0, 50, 0, 50, 0, 357, 0);
		aPortTbl[26] = portTbl26;
		PortTbl portTbl27 = new PortTbl(43, 0, 50, 0, 50, 0, 103, 1);
		aPortTbl[27] = portTbl27;
		PortTbl portTbl28 = new PortTbl(45, 0, 50, 0, 50, 0, 105, 2);
		aPortTbl[28] = portTbl28;
		PortTbl portTbl29 = new PortTbl(46, 0, 50, 0, 50, 0, 106, 2);
		aPortTbl[29] = portTbl29;
		PortTbl portTbl30 = new PortTbl(47, 0, 50, 0, 50, 0, 77, 2);
		aPortTbl[30] = portTbl30;
		PortTbl portTbl31 = new PortTbl(48, 0, 50, 0, 50, 0, 76, 2);
		aPortTbl[31] = portTbl31;
		PortTbl portTbl32 = new PortTbl(49, 0, 50, 0, 50, 0, 0, 2);
		aPortTbl[32] = portTbl32;
		PortTbl portTbl33 = new PortTbl(52, 0, 60, 0, 60, 0, 0, 0);
		aPortTbl[33] = portTbl33;
		PortTbl portTbl34 = new PortTbl(53, 0, 60, 0, 60, 0, 103, 1);
		aPortTbl[34] = portTbl34;
		PortTbl portTbl35 = new PortTbl(55, 0, 60, 0, 60, 0, 105, 2);
		aPortTbl[35] = portTbl35;
		PortTbl portTbl36 = new PortTbl(56, 0, 60, 0, 60, 0, 106, 2);
		aPortTbl[36] = portTbl36;
		PortTbl portTbl37 = new PortTbl(57, 0, 60, 0, 60, 0, 76, 2);
		aPortTbl[37] = portTbl37;
		PortTbl portTbl38 = new PortTbl(60, 0, 70, 0, 70, 0, 0, 0);
		aPortTbl[38] = portTbl38;
		PortTbl portTbl39 = new PortTbl(61, 0, 70, 0, 70, 0, 103, 1);
		aPortTbl[39] = portTbl39;
		PortTbl portTbl40 = new PortTbl(62, 0, 70, 0, 70, 0, 105, 2);
		aPortTbl[40] = portTbl40;
		PortTbl portTbl41 = new PortTbl(63, 0, 70, 0, 70, 0, 106, 2);
		aPortTbl[41] = portTbl41;
		PortTbl portTbl42 = new PortTbl(64, 0, 70, 0, 70, 0, 76, 2);
		aPortTbl[42] = portTbl42;
		PortTbl portTbl43 = new PortTbl(67, 0, 80, 0, 80, 0, 0, 0);
		aPortTbl[43] = portTbl43;
		PortTbl portTbl44 = new PortTbl(68, 0, 80, 0, 80, 0, 103, 1);
		aPortTbl[44] = portTbl44;
		PortTbl portTbl45 = new PortTbl(70, 0, 80, 0, 80, 0, 105, 2);
		aPortTbl[45] = portTbl45;
		PortTbl portTbl46 = new PortTbl(71, 0, 80, 0, 80, 0, 106, 2);
		aPortTbl[46] = portTbl46;
		PortTbl portTbl47 = new PortTbl(72, 0, 80, 0, 80, 0, 76, 2);
		aPortTbl[47] = portTbl47;
		// The step at third 90 has four rows and ends after 106. It is the only step of 10 in rows
		// 0 to 56 with no 76 row.
		PortTbl portTbl48 = new PortTbl(75, 0, 90, 0, 90, 0, 0, 0);
		aPortTbl[48] = portTbl48;
		PortTbl portTbl49 = new PortTbl(76, 0, 90, 0, 90, 0, 103, 1);
		aPortTbl[49] = portTbl49;
		PortTbl portTbl50 = new PortTbl(77, 0, 90, 0, 90, 0, 105, 2);
		aPortTbl[50] = portTbl50;
		PortTbl portTbl51 = new PortTbl(78, 0, 90, 0, 90, 0, 106, 2);
		aPortTbl[51] = portTbl51;
		// The step at third 100 returns to the full five-row order and ends the second-argument-0
		// run at index 56. The next row jumps to a second argument of 3.
		PortTbl portTbl52 = new PortTbl(81, 0, 100, 0, 100, 0, 0, 0);
		aPortTbl[52] = portTbl52;
		PortTbl portTbl53 = new PortTbl(82, 0, 100, 0, 100, 0, 103, 1);
		aPortTbl[53] = portTbl53;
		PortTbl portTbl54 = new PortTbl(84, 0, 100, 0, 100, 0, 105, 2);
		aPortTbl[54] = portTbl54;
		PortTbl portTbl55 = new PortTbl(85, 0, 100, 0, 100, 0, 106, 2);
		aPortTbl[55] = portTbl55;
		PortTbl portTbl56 = new PortTbl(86, 0, 100, 0, 100, 0, 76, 2);
		aPortTbl[56] = portTbl56;
		// Rows 57 and 58 are lone 0/0 rows with no companion rows carrying other seventh values.
		// Row 58's content, apart from the first argument, recurs exactly at index 271 (first
		// argument 517), so first arguments 96 and 517 carry identical data.
		PortTbl portTbl57 = new PortTbl(92, 3, 97, 3, 97, 0, 0, 0);
		aPortTbl[57] = portTbl57;
		PortTbl portTbl58 = new PortTbl(96, 5, 0, 5, 0, 0, 0, 0);
		aPortTbl[58] = portTbl58;
		// Rows 59 and 60 form a pair that recurs three more times, at first arguments 209/210,
		// 214/215 and 323/324. Each pair has identical values, seventh 103 then 113, both with
		// eighth 2. These are the only rows that use 113, and in all four pairs the 113 row's
		// first argument is one more than the 103 row's.
		PortTbl portTbl59 = new PortTbl(101, 6, 50, 6, 50, 0, 103, 2);
		aPortTbl[59] = portTbl59;
		PortTbl portTbl60 = new PortTbl(102, 6, 50, 6, 50, 0, 113, 2);
		aPortTbl[60] = portTbl60;
		// From here to index 140, the rows cover second arguments 10 to 90 in steps of 10, each
		// with one group at third 0 and another at third 100. A full group has four rows: 0/0,
		// 103/1, 107/2, 76/2. The single 107 row stands where the second-0 run had 105 and 106.
		// Example: second 10, third 0 uses first arguments 114 to 117.
		PortTbl portTbl61 = new PortTbl(114, 10, 0, 10, 0, 0, 0, 0);
		aPortTbl[61] = portTbl61;
		PortTbl portTbl62 = new PortTbl(115, 10, 0, 10, 0, 0, 103, 1);
		aPortTbl[62] = portTbl62;
		PortTbl portTbl63 = new PortTbl(116, 10, 0, 10, 0, 0, 107, 2);
		aPortTbl[63] = portTbl63;
		PortTbl portTbl64 = new PortTbl(117, 10, 0, 10, 0, 0, 76, 2);
		aPortTbl[64] = portTbl64;
		PortTbl portTbl65 = new PortTbl(122, 10, 100, 10, 100, 0, 0, 0);
		aPortTbl[65] = portTbl65;
		PortTbl portTbl66 = new PortTbl(123, 10, 100, 10, 100, 0, 103, 1);
		aPortTbl[66] = portTbl66;
		PortTbl portTbl67 = new PortTbl(124, 10, 100, 10, 100, 0, 107, 2);
		aPortTbl[67] = portTbl67;
		PortTbl portTbl68 = new PortTbl(125, 10, 100, 10, 100, 0, 76, 2);
		aPortTbl[68] = portTbl68;
		// Row 69 is a lone 0/0 row at second 14, placed between the groups for 10 and 20. Its
		// content recurs, apart from the first argument, at index 280 (first argument 526).
		PortTbl portTbl69 = new PortTbl(135, 14, 0, 14, 0, 0, 0, 0);
		aPortTbl[69] = portTbl69;
		PortTbl portTbl70 = new PortTbl(146, 20, 0, 20, 0, 0, 0, 0);
		aPortTbl[70] = portTbl70;
		PortTbl portTbl71 = new PortTbl(147, 20, 0, 20, 0, 0, 103, 1);
		aPortTbl[71] = portTbl71;
		PortTbl portTbl72 = new PortTbl(149, 20, 0, 20, 0, 0, 107, 2);
		aPortTbl[72] = portTbl72;
		PortTbl portTbl73 = new PortTbl(150, 20, 0, 20, 0, 0, 76, 2);
		aPortTbl[73] = portTbl73;
		PortTbl portTbl74 = new PortTbl(154, 20, 100, 20, 100, 0, 0, 0);
		aPortTbl[74] = portTbl74;
		PortTbl portTbl75 = new PortTbl(155, 20, 100, 20, 100, 0, 103, 1);
		aPortTbl[75] = portTbl75;
		PortTbl portTbl76 = new PortTbl(157, 20, 100, 20, 100, 0, 107, 2);
		aPortTbl[76] = portTbl76;
		PortTbl portTbl77 = new PortTbl(158, 20, 100, 20, 100, 0, 76, 2);
		aPortTbl[77] = portTbl77;
		// The groups at second 30 use consecutive first arguments (166 to 169 and 173 to 176). The
		// groups at 20, 40, 60 and 80 each skip one number after the 103 row, as in 146, 147, 149,
		// 150.
		PortTbl portTbl78 = new PortTbl(166, 30, 0, 30, 0, 0, 0, 0);
		aPortTbl[78] = portTbl78;
		PortTbl portTbl79 = new PortTbl(167, 30, 0, 30, 0, 0, 103, 1);
		aPortTbl[79] = portTbl79;
		PortTbl portTbl80 = new PortTbl(168, 30, 0, 30, 0, 0, 107, 2);
		aPortTbl[80] = portTbl80;
		PortTbl portTbl81 = new PortTbl(169, 30, 0, 30, 0, 0, 76, 2);
		aPortTbl[81] = portTbl81;
		PortTbl portTbl82 = new PortTbl(173, 30, 100, 30, 100, 0, 0, 0);
		aPortTbl[82] = portTbl82;
		PortTbl portTbl83 = new PortTbl(174, 30, 100, 30, 100, 0, 103, 1);
		aPortTbl[83] = portTbl83;
		PortTbl portTbl84 = new PortTbl(175, 30, 100, 30, 100, 0, 107, 2);
		aPortTbl[84] = portTbl84;
		PortTbl portTbl85 = new PortTbl(176, 30, 100, 30, 100, 0, 76, 2);
		aPortTbl[85] = portTbl85;
		PortTbl portTbl86 = new PortTbl(183, 40, 0, 40, 0, 0, 0, 0);
		aPortTbl[86] = portTbl86;
		PortTbl portTbl87 = new PortTbl(184, 40, 0, 40, 0, 0, 103, 1);
		aPortTbl[87] = portTbl87;
		PortTbl portTbl88 = new PortTbl(186, 40, 0, 40, 0, 0, 107, 2);
		aPortTbl[88] = portTbl88;
		PortTbl portTbl89 = new PortTbl(187, 40, 0, 40, 0, 0, 76, 2);
		aPortTbl[89] = portTbl89;
		PortTbl portTbl90 = new PortTbl(192, 40, 100, 40, 100, 0, 0, 0);
		aPortTbl[90] = portTbl90;
		PortTbl portTbl91 = new PortTbl(193, 40, 100, 40, 100, 0, 103, 1);
		aPortTbl[91] = portTbl91;
		PortTbl portTbl92 = new PortTbl(195, 40, 100, 40, 100, 0, 107, 2);
		aPortTbl[92] = portTbl92;
		PortTbl portTbl93 = new PortTbl(196, 40, 100, 40, 100, 0, 76, 2);
		aPortTbl[93] = portTbl93;
		// At second 50, third 0, the group gains two rows after 107: a 77 row with eighth 2 before
		// the 76 row, and a seventh-0 row with eighth 2 after it. These are the same extras, in
		// the same order, that the second-0 run has at third 50.
		PortTbl portTbl94 = new PortTbl(199, 50, 0, 50, 0, 0, 0, 0);
		aPortTbl[94] = portTbl94;
		PortTbl portTbl95 = new PortTbl(200, 50, 0, 50, 0, 0, 103, 1);
		aPortTbl[95] = portTbl95;
		PortTbl portTbl96 = new PortTbl(202, 50, 0, 50, 0, 0, 107, 2);
		aPortTbl[96] = portTbl96;
		PortTbl portTbl97 = new PortTbl(203, 50, 0, 50, 0, 0, 77, 2);
		aPortTbl[97] = portTbl97;
		PortTbl portTbl98 = new PortTbl(204, 50, 0, 50, 0, 0, 76, 2);
		aPortTbl[98] = portTbl98;
		PortTbl portTbl99 = new PortTbl(205, 50, 0, 50, 0, 0, 0, 2);
		aPortTbl[99] = portTbl99;
		// Between the two second-50 groups sit rows at thirds 11, 50 and 84. The rows at 11 and 84
		// are 103/113 pairs. Index 102, at third 50, is the only row in the table that uses 268.
		PortTbl portTbl100 = new PortTbl(209, 50, 11, 50, 11, 0, 103, 2);
		aPortTbl[100] = portTbl100;
		PortTbl portTbl101 = new PortTbl(210, 50, 11, 50, 11, 0, 113, 2);
		aPortTbl[101] = portTbl101;
		PortTbl portTbl102 = new PortTbl(211, 50, 50, 50, 50, 0, 268, 0);
		aPortTbl[102] = portTbl102;
		PortTbl portTbl103 = new PortTbl(214, 50, 84, 50, 84, 0, 103, 2);
		aPortTbl[103] = portTbl103;
		PortTbl portTbl104 = new PortTbl(215, 50, 84, 50, 84, 0, 113, 2);
		aPortTbl[104] = portTbl104;
		// The third-100 group at second 50 orders its extras differently from the third-0 group.
		// Here 76 comes before 77, and there is no trailing seventh-0, eighth-2 row.
		PortTbl portTbl105 = new PortTbl(216, 50, 100, 50, 100, 0, 0, 0);
		aPortTbl[105] = portTbl105;
		PortTbl portTbl106 = new PortTbl(217, 50, 100, 50, 100, 0, 103, 1);
		aPortTbl[106] = portTbl106;
		PortTbl portTbl107 = new PortTbl(219, 50, 100, 50, 100, 0, 107, 2);
		aPortTbl[107] = portTbl107;
		PortTbl portTbl108 = new PortTbl(220, 50, 100, 50, 100, 0, 76, 2);
		aPortTbl[108] = portTbl108;
		PortTbl portTbl109 = new PortTbl(221, 50, 100, 50, 100, 0, 77, 2);
		aPortTbl[109] = portTbl109;
		PortTbl portTbl110 = new PortTbl(225, 60, 0, 60, 0, 0, 0, 0);
		aPortTbl[110] = portTbl110;
		PortTbl portTbl111 = new PortTbl(226, 60, 0, 60, 0, 0, 103, 1);
		aPortTbl[111] = portTbl111;
		PortTbl portTbl112 = new PortTbl(228, 60, 0, 60, 0, 0, 107, 2);
		aPortTbl[112] = portTbl112;
		PortTbl portTbl113 = new PortTbl(229, 60, 0, 60, 0, 0, 76, 2);
		aPortTbl[113] = portTbl113;
		PortTbl portTbl114 = new PortTbl(234, 60, 100, 60, 100, 0, 0, 0);
		aPortTbl[114] = portTbl114;
		PortTbl portTbl115 = new PortTbl(235, 60, 100, 60, 100, 0, 103, 1);
		aPortTbl[115] = portTbl115;
		PortTbl portTbl116 = new PortTbl(237, 60, 100, 60, 100, 0, 107, 2);
		aPortTbl[116] = portTbl116;
		PortTbl portTbl117 = new PortTbl(238, 60, 100, 60, 100, 0, 76, 2);
		aPortTbl[117] = portTbl117;
		PortTbl portTbl118 = new PortTbl(245, 70, 0, 70, 0, 0, 0, 0);
		aPortTbl[118] = portTbl118;
		PortTbl portTbl119 = new PortTbl(246, 70, 0, 70, 0, 0, 103, 1);
		aPortTbl[119] = portTbl119;
		PortTbl portTbl120 = new PortTbl(247, 70, 0, 70, 0, 0, 107, 2);
		aPortTbl[120] = portTbl120;
		PortTbl portTbl121 = new PortTbl(248, 70, 0, 70, 0, 0, 76, 2);
		aPortTbl[121] = portTbl121;
		PortTbl portTbl122 = new PortTbl(252, 70, 100, 70, 100, 0, 0, 0);
		aPortTbl[122] = portTbl122;
		PortTbl portTbl123 = new PortTbl(253, 70, 100, 70, 100, 0, 103, 1);
		aPortTbl[123] = portTbl123;
		PortTbl portTbl124 = new PortTbl(254, 70, 100, 70, 100, 0, 107, 2);
		aPortTbl[124] = portTbl124;
		PortTbl portTbl125 = new PortTbl(255, 70, 100, 70, 100, 0, 76, 2);
		aPortTbl[125] = portTbl125;
		PortTbl portTbl126 = new PortTbl(265, 80, 0, 80, 0, 0, 0, 0);
		aPortTbl[126] = portTbl126;
		PortTbl portTbl127 = new PortTbl(266, 80, 0, 80, 0, 0, 103, 1);
		aPortTbl[127] = portTbl127;
		PortTbl portTbl128 = new PortTbl(268, 80, 0, 80, 0, 0, 107, 2);
		aPortTbl[128] = portTbl128;
		PortTbl portTbl129 = new PortTbl(269, 80, 0, 80, 0, 0, 76, 2);
		aPortTbl[129] = portTbl129;
		PortTbl portTbl130 = new PortTbl(274, 80, 100, 80, 100, 0, 0, 0);
		aPortTbl[130] = portTbl130;
		PortTbl portTbl131 = new PortTbl(275, 80, 100, 80, 100, 0, 103, 1);
		aPortTbl[131] = portTbl131;
		PortTbl portTbl132 = new PortTbl(277, 80, 100, 80, 100, 0, 107, 2);
		aPortTbl[132] = portTbl132;
		PortTbl portTbl133 = new PortTbl(278, 80, 100, 80, 100, 0, 76, 2);
		aPortTbl[133] = portTbl133;
		// The second-90 group at third 0 stops after 107 and has three rows. A row with these same
		// pairs and 76/2 exists at index 214 (first argument 438), so the rows sharing these
		// values are not adjacent in the array.
		PortTbl portTbl134 = new PortTbl(298, 90, 0, 90, 0, 0, 0, 0);
		aPortTbl[134] = portTbl134;
		PortTbl portTbl135 = new PortTbl(299, 90, 0, 90, 0, 0, 103, 1);
		aPortTbl[135] = portTbl135;
		PortTbl portTbl136 = new PortTbl(300, 90, 0, 90, 0, 0, 107, 2);
		aPortTbl[136] = portTbl136;
		PortTbl portTbl137 = new PortTbl(306, 90, 100, 90, 100, 0, 0, 0);
		aPortTbl[137] = portTbl137;
		PortTbl portTbl138 = new PortTbl(307, 90, 100, 90, 100, 0, 103, 1);
		aPortTbl[138] = portTbl138;
		PortTbl portTbl139 = new PortTbl(308, 90, 100, 90, 100, 0, 107, 2);
		aPortTbl[139] = portTbl139;
		PortTbl portTbl140 = new PortTbl(309, 90, 100, 90, 100, 0, 76, 2);
		aPortTbl[140] = portTbl140;
		// This is the fourth 103/113 pair, here at second 94, third 50. Its first arguments 323
		// and 324 again differ by one.
		PortTbl portTbl141 = new PortTbl(323, 94, 50, 94, 50, 0, 103, 2);
		aPortTbl[141] = portTbl141;
		PortTbl portTbl142 = new PortTbl(324, 94, 50, 94, 50, 0, 113, 2);
		aPortTbl[142] = portTbl142;
		// Rows 143 and 144, like row 57, are lone 0/0 rows built only from the values 3 and 97.
		// None of the three has another row with the same pairs.
		PortTbl portTbl143 = new PortTbl(332, 97, 3, 97, 3, 0, 0, 0);
		aPortTbl[143] = portTbl143;
		PortTbl portTbl144 = new PortTbl(333, 97, 97, 97, 97, 0, 0, 0);
		aPortTbl[144] = portTbl144;
		// The second-100 run starts here and lasts to index 213. Its third-0 group copies the
		// four-row form of the second-10-to-90 groups (0/0, 103/1, 107/2, 76/2). From third 10
		// upward it switches to a six-row form.
		PortTbl portTbl145 = new PortTbl(336, 100, 0, 100, 0, 0, 0, 0);
		aPortTbl[145] = portTbl145;
		PortTbl portTbl146 = new PortTbl(337, 100, 0, 100, 0, 0, 103, 1);
		aPortTbl[146] = portTbl146;
		PortTbl portTbl147 = new PortTbl(339, 100, 0, 100, 0, 0, 107, 2);
		aPortTbl[147] = portTbl147;
		PortTbl portTbl148 = new PortTbl(340, 100, 0, 100, 0, 0, 76, 2);
		aPortTbl[148] = portTbl148;
		// As in the second-0 run, the group at third 5 has no opening row. Here the values are
		// 77/1 and 357/1, against 76/1 and 356/1 at indices 3 and 4.
		PortTbl portTbl149 = new PortTbl(344, 100, 5, 100, 5, 0, 77, 1);
		aPortTbl[149] = portTbl149;
		PortTbl portTbl150 = new PortTbl(345, 100, 5, 100, 5, 0, 357, 1);
		aPortTbl[150] = portTbl150;
		// A full step of this run has six rows in this order: 0/0, 105/1, 106/1, 107/1, 103/1,
		// 76/2. All of 105, 106 and 107 appear, each with eighth 1 rather than 2, and 103 comes
		// after them instead of straight after the opening row. The step at third 10 uses 346 to
		// 351, while the step at 20 skips 359.
		PortTbl portTbl151 = new PortTbl(346, 100, 10, 100, 10, 0, 0, 0);
		aPortTbl[151] = portTbl151;
		PortTbl portTbl152 = new PortTbl(347, 100, 10, 100, 10, 0, 105, 1);
		aPortTbl[152] = portTbl152;
		PortTbl portTbl153 = new PortTbl(348, 100, 10, 100, 10, 0, 106, 1);
		aPortTbl[153] = portTbl153;
		PortTbl portTbl154 = new PortTbl(349, 100, 10, 100, 10, 0, 107, 1);
		aPortTbl[154] = portTbl154;
		PortTbl portTbl155 = new PortTbl(350, 100, 10, 100, 10, 0, 103, 1);
		aPortTbl[155] = portTbl155;
		PortTbl portTbl156 = new PortTbl(351, 100, 10, 100, 10, 0, 76, 2);
		aPortTbl[156] = portTbl156;
		PortTbl portTbl157 = new PortTbl(354, 100, 20, 100, 20, 0, 0, 0);
		aPortTbl[157] = portTbl157;
		PortTbl portTbl158 = new PortTbl(355, 100, 20, 100, 20, 0, 105, 1);
		aPortTbl[158] = portTbl158;
		PortTbl portTbl159 = new PortTbl(356, 100, 20, 100, 20, 0, 106, 1);
		aPortTbl[159] = portTbl159;
		PortTbl portTbl160 = new PortTbl(357, 100, 20, 100, 20, 0, 107, 1);
		aPortTbl[160] = portTbl160;
		PortTbl portTbl161 = new PortTbl(358, 100, 20, 100, 20, 0, 103, 1);
		aPortTbl[161] = portTbl161;
		PortTbl portTbl162 = new PortTbl(360, 100, 20, 100, 20, 0, 76, 2);
		aPortTbl[162] = portTbl162;
		PortTbl portTbl163 = new PortTbl(363, 100, 30, 100, 30, 0, 0, 0);
		aPortTbl[163] = portTbl163;
		PortTbl portTbl164 = new PortTbl(364, 100, 30, 100, 30, 0, 105, 1);
		aPortTbl[164] = portTbl164;
		PortTbl portTbl165 = new PortTbl(365, 100, 30, 100, 30, 0, 106, 1);
		aPortTbl[165] = portTbl165;
		PortTbl portTbl166 = new PortTbl(366, 100, 30, 100, 30, 0, 107, 1);
		aPortTbl[166] = portTbl166;
		PortTbl portTbl167 = new PortTbl(367, 100, 30, 100, 30, 0, 103, 1);
		aPortTbl[167] = portTbl167;
		PortTbl portTbl168 = new PortTbl(368, 100, 30, 100, 30, 0, 76, 2);
		aPortTbl[168] = portTbl168;
		PortTbl portTbl169 = new PortTbl(372, 100, 40, 100, 40, 0, 0, 0);
		aPortTbl[169] = portTbl169;
		PortTbl portTbl170 = new PortTbl(373, 100, 40, 100, 40, 0, 105, 1);
		aPortTbl[170] = portTbl170;
		PortTbl portTbl171 = new PortTbl(374, 100, 40, 100, 40, 0, 106, 1);
		aPortTbl[171] = portTbl171;
		PortTbl portTbl172 = new PortTbl(375, 100, 40, 100, 40, 0, 107, 1);
		aPortTbl[172] = portTbl172;
		PortTbl portTbl173 = new PortTbl(376, 100, 40, 100, 40, 0, 103, 1);
		aPortTbl[173] = portTbl173;
		PortTbl portTbl174 = new PortTbl(378, 100, 40, 100, 40, 0, 76, 2);
		aPortTbl[174] = portTbl174;
		PortTbl portTbl175 = new PortTbl(381, 100, 50, 100, 50, 0, 0, 0);
		aPortTbl[175] = portTbl175;
		// At third 50 the step gains 356/0 right after the opening row and ends with 77/2 after
		// 76/2. The second-0 run used 357/0 at its own third-50 step.
		PortTbl portTbl176 = new PortTbl(382, 100, 50, 100, 50, 0, 356, 0);
		aPortTbl[176] = portTbl176;
		PortTbl portTbl177 = new PortTbl(383, 100, 50, 100, 50, 0, 105, 1);
		aPortTbl[177] = portTbl177;
		PortTbl portTbl178 = new PortTbl(384, 100, 50, 100, 50, 0, 106, 1);
		aPortTbl[178] = portTbl178;
		PortTbl portTbl179 = new PortTbl(385, 100, 50, 100, 50, 0, 107, 1);
		aPortTbl[179] = portTbl179;
		PortTbl portTbl180 = new PortTbl(386, 100, 50, 100, 50, 0, 103, 1);
		aPortTbl[180] = portTbl180;
		PortTbl portTbl181 = new PortTbl(388, 100, 50, 100, 50, 0, 76, 2);
		aPortTbl[181] = portTbl181;
		PortTbl portTbl182 = new PortTbl(389, 100, 50, 100, 50, 0, 77, 2);
		aPortTbl[182] = portTbl182;
		// Row 183, at third 54, is a lone 0/0 row between the steps at 50 and 60.
		PortTbl portTbl183 = new PortTbl(393, 100, 54, 100, 54, 0, 0, 0);
		aPortTbl[183] = portTbl183;
		PortTbl portTbl184 = new PortTbl(394, 100, 60, 100, 60, 0, 0, 0);
		aPortTbl[184] = portTbl184;
		PortTbl portTbl185 = new PortTbl(395, 100, 60, 100, 60, 0, 105, 1);
		aPortTbl[185] = portTbl185;
		PortTbl portTbl186 = new PortTbl(396, 100, 60, 100, 60, 0, 106, 1);
		aPortTbl[186] = portTbl186;
		PortTbl portTbl187 = new PortTbl(397, 100, 60, 100, 60, 0, 107, 1);
		aPortTbl[187] = portTbl187;
		PortTbl portTbl188 = new PortTbl(398, 100, 60, 100, 60, 0, 103, 1);
		aPortTbl[188] = portTbl188;
		PortTbl portTbl189 = new PortTbl(400, 100, 60, 100, 60, 0, 76, 2);
		aPortTbl[189] = portTbl189;
		PortTbl portTbl190 = new PortTbl(403, 100, 70, 100, 70, 0, 0, 0);
		aPortTbl[190] = portTbl190;
		PortTbl portTbl191 = new PortTbl(404, 100, 70, 100, 70, 0, 105, 1);
		aPortTbl[191] = portTbl191;
		PortTbl portTbl192 = new PortTbl(405, 100, 70, 100, 70, 0, 106, 1);
		aPortTbl[192] = portTbl192;
		PortTbl portTbl193 = new PortTbl(406, 100, 70, 100, 70, 0, 107, 1);
		aPortTbl[193] = portTbl193;
		PortTbl portTbl194 = new PortTbl(407, 100, 70, 100, 70, 0, 103, 1);
		aPortTbl[194] = portTbl194;
		PortTbl portTbl195 = new PortTbl(408, 100, 70, 100, 70, 0, 76, 2);
		aPortTbl[195] = portTbl195;
		PortTbl portTbl196 = new PortTbl(411, 100, 80, 100, 80, 0, 0, 0);
		aPortTbl[196] = portTbl196;
		PortTbl portTbl197 = new PortTbl(412, 100, 80, 100, 80, 0, 105, 1);
		aPortTbl[197] = portTbl197;
		PortTbl portTbl198 = new PortTbl(413, 100, 80, 100, 80, 0, 106, 1);
		aPortTbl[198] = portTbl198;
		PortTbl portTbl199 = new PortTbl(414, 100, 80, 100, 80, 0, 107, 1);
		aPortTbl[199] = portTbl199;
		PortTbl portTbl200 = new PortTbl(415, 100, 80, 100, 80, 0, 103, 1);
		aPortTbl[200] = portTbl200;
		PortTbl portTbl201 = new PortTbl(417, 100, 80, 100, 80, 0, 76, 2);
		aPortTbl[201] = portTbl201;
		// The step at third 90 has five rows and no 76 row, matching the second-0 run at the same
		// third value.
		PortTbl portTbl202 = new PortTbl(420, 100, 90, 100, 90, 0, 0, 0);
		aPortTbl[202] = portTbl202;
		PortTbl portTbl203 = new PortTbl(421, 100, 90, 100, 90, 0, 105, 1);
		aPortTbl[203] = portTbl203;
		PortTbl portTbl204 = new PortTbl(422, 100, 90, 100, 90, 0, 106, 1);
		aPortTbl[204] = portTbl204;
		PortTbl portTbl205 = new PortTbl(423, 100, 90, 100, 90, 0, 107, 1);
		aPortTbl[205] = portTbl205;
		PortTbl portTbl206 = new PortTbl(424, 100, 90, 100, 90, 0, 103, 1);
		aPortTbl[206] = portTbl206;
		// The last step, at third 100, has seven rows. Besides 107/1 it has a second 107 row with
		// eighth 2, just before 76/2. It is the only step in the second-100 run that uses 107
		// twice.
		PortTbl portTbl207 = new PortTbl(427, 100, 100, 100, 100, 0, 0, 0);
		aPortTbl[207] = portTbl207;
		PortTbl portTbl208 = new PortTbl(428, 100, 100, 100, 100, 0, 105, 1);
		aPortTbl[208] = portTbl208;
		PortTbl portTbl209 = new PortTbl(429, 100, 100, 100, 100, 0, 106, 1);
		aPortTbl[209] = portTbl209;
		PortTbl portTbl210 = new PortTbl(430, 100, 100, 100, 100, 0, 107, 1);
		aPortTbl[210] = portTbl210;
		PortTbl portTbl211 = new PortTbl(431, 100, 100, 100, 100, 0, 103, 1);
		aPortTbl[211] = portTbl211;
		PortTbl portTbl212 = new PortTbl(433, 100, 100, 100, 100, 0, 107, 2);
		aPortTbl[212] = portTbl212;
		PortTbl portTbl213 = new PortTbl(434, 100, 100, 100, 100, 0, 76, 2);
		aPortTbl[213] = portTbl213;
		// Index 214 follows the second-100 run. It holds the second-90, third-0 row with 76/2 that
		// the group at indices 134 to 136 lacks, but its first argument, 438, is far past that
		// group's 298 to 300.
		PortTbl portTbl214 = new PortTbl(438, 90, 0, 90, 0, 0, 76, 2);
		aPortTbl[214] = portTbl214;
		// Rows 215 to 218 are four 103/2 rows, one for each pair in which one value is 50 and the
		// other is 0 or 100: (50, 0), (0, 50), (100, 50), (50, 100).
		PortTbl portTbl215 = new PortTbl(450, 50, 0, 50, 0, 0, 103, 2);
		aPortTbl[215] = portTbl215;
		PortTbl portTbl216 = new PortTbl(451, 0, 50, 0, 50, 0, 103, 2);
		aPortTbl[216] = portTbl216;
		PortTbl portTbl217 = new PortTbl(452, 100, 50, 100, 50, 0, 103, 2);
		aPortTbl[217] = portTbl217;
		PortTbl portTbl218 = new PortTbl(453, 50, 100, 50, 100, 0, 103, 2);
		aPortTbl[218] = portTbl218;
		// Rows 219 to 229 use seventh 184 with eighth 2. They hold second 100 while the third
		// climbs from 0 to 100 in steps of 10, giving eleven rows. First argument and third value
		// move together: first argument 454 + k/10 has third k, so 459 has third 50.
		PortTbl portTbl219 = new PortTbl(454, 100, 0, 100, 0, 0, 184, 2);
		aPortTbl[219] = portTbl219;
		PortTbl portTbl220 = new PortTbl(455, 100, 10, 100, 10, 0, 184, 2);
		aPortTbl[220] = portTbl220;
		PortTbl portTbl221 = new PortTbl(456, 100, 20, 100, 20, 0, 184, 2);
		aPortTbl[221] = portTbl221;
		PortTbl portTbl222 = new PortTbl(457, 100, 30, 100, 30, 0, 184, 2);
		aPortTbl[222] = portTbl222;
		PortTbl portTbl223 = new PortTbl(458, 100, 40, 100, 40, 0, 184, 2);
		aPortTbl[223] = portTbl223;
		PortTbl portTbl224 = new PortTbl(459, 100, 50, 100, 50, 0, 184, 2);
		aPortTbl[224] = portTbl224;
		PortTbl portTbl225 = new PortTbl(460, 100, 60, 100, 60, 0, 184, 2);
		aPortTbl[225] = portTbl225;
		PortTbl portTbl226 = new PortTbl(461, 100, 70, 100, 70, 0, 184, 2);
		aPortTbl[226] = portTbl226;
		PortTbl portTbl227 = new PortTbl(462, 100, 80, 100, 80, 0, 184, 2);
		aPortTbl[227] = portTbl227;
		PortTbl portTbl228 = new PortTbl(463, 100, 90, 100, 90, 0, 184, 2);
		aPortTbl[228] = portTbl228;
		PortTbl portTbl229 = new PortTbl(464, 100, 100, 100, 100, 0, 184, 2);
		aPortTbl[229] = portTbl229;
		// Index 230 is a 185/2 row at (0, 50). Rows 231 to 241 then hold third 100 while the
		// second climbs from 0 to 100 in steps of 10, again with 184/2; for example, 471 has
		// second 50.
		PortTbl portTbl230 = new PortTbl(465, 0, 50, 0, 50, 0, 185, 2);
		aPortTbl[230] = portTbl230;
		PortTbl portTbl231 = new PortTbl(466, 0, 100, 0, 100, 0, 184, 2);
		aPortTbl[231] = portTbl231;
		PortTbl portTbl232 = new PortTbl(467, 10, 100, 10, 100, 0, 184, 2);
		aPortTbl[232] = portTbl232;
		PortTbl portTbl233 = new PortTbl(468, 20, 100, 20, 100, 0, 184, 2);
		aPortTbl[233] = portTbl233;
		PortTbl portTbl234 = new PortTbl(469, 30, 100, 30, 100, 0, 184, 2);
		aPortTbl[234] = portTbl234;
		PortTbl portTbl235 = new PortTbl(470, 40, 100, 40, 100, 0, 184, 2);
		aPortTbl[235] = portTbl235;
		PortTbl portTbl236 = new PortTbl(471, 50, 100, 50, 100, 0, 184, 2);
		aPortTbl[236] = portTbl236;
		PortTbl portTbl237 = new PortTbl(472, 60, 100, 60, 100, 0, 184, 2);
		aPortTbl[237] = portTbl237;
		PortTbl portTbl238 = new PortTbl(473, 70, 100, 70, 100, 0, 184, 2);
		aPortTbl[238] = portTbl238;
		PortTbl portTbl239 = new PortTbl(474, 80, 100, 80, 100, 0, 184, 2);
		aPortTbl[239] = portTbl239;
		PortTbl portTbl240 = new PortTbl(475, 90, 100, 90, 100, 0, 184, 2);
		aPortTbl[240] = portTbl240;
		PortTbl portTbl241 = new PortTbl(476, 100, 100, 100, 100, 0, 184, 2);
		aPortTbl[241] = portTbl241;
		// Index 242 is a 185/2 row at (50, 0). Rows 243 to 253 then hold third 0 with the second
		// climbing from 0 to 100 in steps of 10, with 184/2, and index 254 closes with 185/2 at
		// (100, 50). The 184/2 row at (100, 0) appears twice, as first arguments 454 and 489, and
		// the one at (100, 100) likewise, as 464 and 476.
		PortTbl portTbl242 = new PortTbl(478, 50, 0, 50, 0, 0, 185, 2);
		aPortTbl[242] = portTbl242;
		PortTbl portTbl243 = new PortTbl(479, 0, 0, 0, 0, 0, 184, 2);
		aPortTbl[243] = portTbl243;
		PortTbl portTbl244 = new PortTbl(480, 10, 0, 10, 0, 0, 184, 2);
		aPortTbl[244] = portTbl244;
		PortTbl portTbl245 = new PortTbl(481, 20, 0, 20, 0, 0, 184, 2);
		aPortTbl[245] = portTbl245;
		PortTbl portTbl246 = new PortTbl(482, 30, 0, 30, 0, 0, 184, 2);
		aPortTbl[246] = portTbl246;
		PortTbl portTbl247 = new PortTbl(483, 40, 0, 40, 0, 0, 184, 2);
		aPortTbl[247] = portTbl247;
		PortTbl portTbl248 = new PortTbl(484, 50, 0, 50, 0, 0, 184, 2);
		aPortTbl[248] = portTbl248;
		PortTbl portTbl249 = new PortTbl(485, 60, 0, 60, 0, 0, 184, 2);
		aPortTbl[249] = portTbl249;
		PortTbl portTbl250 = new PortTbl(486, 70, 0, 70, 0, 0, 184, 2);
		aPortTbl[250] = portTbl250;
		PortTbl portTbl251 = new PortTbl(487, 80, 0, 80, 0, 0, 184, 2);
		aPortTbl[251] = portTbl251;
		PortTbl portTbl252 = new PortTbl(488, 90, 0, 90, 0, 0, 184, 2);
		aPortTbl[252] = portTbl252;
		PortTbl portTbl253 = new PortTbl(489, 100, 0, 100, 0, 0, 184, 2);
		aPortTbl[253] = portTbl253;
		PortTbl portTbl254 = new PortTbl(490, 100, 50, 100, 50, 0, 185, 2);
		aPortTbl[254] = portTbl254;
		// Rows 255 to 264 hold second 0 with third from 10 to 100 in steps of 10, but with eighth
		// 0 instead of 2, and this run has no third-0 row. First argument 479 already holds (0, 0)
		// with 184/2.
		PortTbl portTbl255 = new PortTbl(491, 0, 10, 0, 10, 0, 184, 0);
		aPortTbl[255] = portTbl255;
		PortTbl portTbl256 = new PortTbl(492, 0, 20, 0, 20, 0, 184, 0);
		aPortTbl[256] = portTbl256;
		PortTbl portTbl257 = new PortTbl(493, 0, 30, 0, 30, 0, 184, 0);
		aPortTbl[257] = portTbl257;
		PortTbl portTbl258 = new PortTbl(494, 0, 40, 0, 40, 0, 184, 0);
		aPortTbl[258] = portTbl258;
		PortTbl portTbl259 = new PortTbl(495, 0, 50, 0, 50, 0, 184, 0);
		aPortTbl[259] = portTbl259;
		PortTbl portTbl260 = new PortTbl(496, 0, 60, 0, 60, 0, 184, 0);
		aPortTbl[260] = portTbl260;
		PortTbl portTbl261 = new PortTbl(497, 0, 70, 0, 70, 0, 184, 0);
		aPortTbl[261] = portTbl261;
		PortTbl portTbl262 = new PortTbl(498, 0, 80, 0, 80, 0, 184, 0);
		aPortTbl[262] = portTbl262;
		PortTbl portTbl263 = new PortTbl(499, 0, 90, 0, 90, 0, 184, 0);
		aPortTbl[263] = portTbl263;
		PortTbl portTbl264 = new PortTbl(500, 0, 100, 0, 100, 0, 184, 0);
		aPortTbl[264] = portTbl264;
		// Index 265 ends the 184 rows with 185 and eighth 0 at (100, 50). The pair (100, 50)
		// therefore carries 185 twice, with eighth 2 at first argument 490 and with eighth 0 here.
		PortTbl portTbl265 = new PortTbl(501, 100, 50, 100, 50, 0, 185, 0);
		aPortTbl[265] = portTbl265;
		// Rows 266 to 365 follow one rule: first argument 512 + n gives second n and third 0, for
		// n from 0 to 99, with the sixth, seventh and eighth arguments all 0. Example: first
		// argument 550 gives 550 - 512 = 38, at index 266 + 38 = 304. Several of these rows repeat
		// earlier content. Index 266 matches index 0, and index 276 (first argument 522) matches
		// index 61 (114), so such rows differ only in their first argument.
		PortTbl portTbl266 = new PortTbl(512, 0, 0, 0, 0, 0, 0, 0);
		aPortTbl[266] = portTbl266;
		PortTbl portTbl267 = new PortTbl(513, 1, 0, 1, 0, 0, 0, 0);
		aPortTbl[267] = portTbl267;
		PortTbl portTbl268 = new PortTbl(514, 2, 0, 2, 0, 0, 0, 0);
		aPortTbl[268] = portTbl268;
		PortTbl portTbl269 = new PortTbl(515, 3, 0, 3, 0, 0, 0, 0);
		aPortTbl[269] = portTbl269;
		PortTbl portTbl270 = new PortTbl(516, 4, 0, 4, 0, 0, 0, 0);
		aPortTbl[270] = portTbl270;
		PortTbl portTbl271 = new PortTbl(517, 5, 0, 5, 0, 0, 0, 0);
		aPortTbl[271] = portTbl271;
		PortTbl portTbl272 = new PortTbl(518, 6, 0, 6, 0, 0, 0, 0);
		aPortTbl[272] = portTbl272;
		PortTbl portTbl273 = new PortTbl(519, 7, 0, 7, 0, 0, 0, 0);
		aPortTbl[273] = portTbl273;
		PortTbl portTbl274 = new PortTbl(520, 8, 0, 8, 0, 0, 0, 0);
		aPortTbl[274] = portTbl274;
		PortTbl portTbl275 = new PortTbl(521, 9, 0, 9, 0, 0, 0, 0);
		aPortTbl[275] = portTbl275;
		PortTbl portTbl276 = new PortTbl(522, 10, 0, 10, 0, 0, 0, 0);
		aPortTbl[276] = portTbl276;
		PortTbl portTbl277 = new PortTbl(523, 11, 0, 11, 0, 0, 0, 0);
		aPortTbl[277] = portTbl277;
		PortTbl portTbl278 = new PortTbl(524, 12, 0, 12, 0, 0, 0, 0);
		aPortTbl[278] = portTbl278;
		PortTbl portTbl279 = new PortTbl(525, 13, 0, 13, 0, 0, 0, 0);
		aPortTbl[279] = portTbl279;
		PortTbl portTbl280 = new PortTbl(526, 14, 0, 14, 0, 0, 0, 0);
		aPortTbl[280] = portTbl280;
		PortTbl portTbl281 = new PortTbl(527, 15, 0, 15, 0, 0, 0, 0);
		aPortTbl[281] = portTbl281;
		PortTbl portTbl282 = new PortTbl(528, 16, 0, 16, 0, 0, 0, 0);
		aPortTbl[282] = portTbl282;
		PortTbl portTbl283 = new PortTbl(529, 17, 0, 17, 0, 0, 0, 0);
		aPortTbl[283] = portTbl283;
		PortTbl portTbl284 = new PortTbl(530, 18, 0, 18, 0, 0, 0, 0);
		aPortTbl[284] = portTbl284;
		PortTbl portTbl285 = new PortTbl(531, 19, 0, 19, 0, 0, 0, 0);
		aPortTbl[285] = portTbl285;
		PortTbl portTbl286 = new PortTbl(532, 20, 0, 20, 0, 0, 0, 0);
		aPortTbl[286] = portTbl286;
		PortTbl portTbl287 = new PortTbl(533, 21, 0, 21, 0, 0, 0, 0);
		aPortTbl[287] = portTbl287;
		PortTbl portTbl288 = new PortTbl(534, 22, 0, 22, 0, 0, 0, 0);
		aPortTbl[288] = portTbl288;
		PortTbl portTbl289 = new PortTbl(535, 23, 0, 23, 0, 0, 0, 0);
		aPortTbl[289] = portTbl289;
		PortTbl portTbl290 = new PortTbl(536, 24, 0, 24, 0, 0, 0, 0);
		aPortTbl[290] = portTbl290;
		PortTbl portTbl291 = new PortTbl(537, 25, 0, 25, 0, 0, 0, 0);
		aPortTbl[291] = portTbl291;
		PortTbl portTbl292 = new PortTbl(538, 26, 0, 26, 0, 0, 0, 0);
		aPortTbl[292] = portTbl292;
		PortTbl portTbl293 = new PortTbl(539, 27, 0, 27, 0, 0, 0, 0);
		aPortTbl[293] = portTbl293;
		PortTbl portTbl294 = new PortTbl(540, 28, 0, 28, 0, 0, 0, 0);
		aPortTbl[294] = portTbl294;
		PortTbl portTbl295 = new PortTbl(541, 29, 0, 29, 0, 0, 0, 0);
		aPortTbl[295] = portTbl295;
		PortTbl portTbl296 = new PortTbl(542, 30, 0, 30, 0, 0, 0, 0);
		aPortTbl[296] = portTbl296;
		PortTbl portTbl297 = new PortTbl(543, 31, 0, 31, 0, 0, 0, 0);
		aPortTbl[297] = portTbl297;
		PortTbl portTbl298 = new PortTbl(544, 32, 0, 32, 0, 0, 0, 0);
		aPortTbl[298] = portTbl298;
		PortTbl portTbl299 = new PortTbl(545, 33, 0, 33, 0, 0, 0, 0);
		aPortTbl[299] = portTbl299;
		PortTbl portTbl300 = new PortTbl(546, 34, 0, 34, 0, 0, 0, 0);
		aPortTbl[300] = portTbl300;
		PortTbl portTbl301 = new PortTbl(547, 35, 0, 35, 0, 0, 0, 0);
		aPortTbl[301] = portTbl301;
		PortTbl portTbl302 = new PortTbl(548, 36, 0, 36, 0, 0, 0, 0);
		aPortTbl[302] = portTbl302;
		PortTbl portTbl303 = new PortTbl(549, 37, 0, 37, 0, 0, 0, 0);
		aPortTbl[303] = portTbl303;
		PortTbl portTbl304 = new PortTbl(550, 38, 0, 38, 0, 0, 0, 0);
		aPortTbl[304] = portTbl304;
		PortTbl portTbl305 = new PortTbl(551, 39, 0, 39, 0, 0, 0, 0);
		aPortTbl[305] = portTbl305;
		PortTbl portTbl306 = new PortTbl(552, 40, 0, 40, 0, 0, 0, 0);
		aPortTbl[306] = portTbl306;
		PortTbl portTbl307 = new PortTbl(553, 41, 0, 41, 0, 0, 0, 0);
		aPortTbl[307] = portTbl307;
		PortTbl portTbl308 = new PortTbl(554, 42, 0, 42, 0, 0, 0, 0);
		aPortTbl[308] = portTbl308;
		PortTbl portTbl309 = new PortTbl(555, 43, 0, 43, 0, 0, 0, 0);
		aPortTbl[309] = portTbl309;
		PortTbl portTbl310 = new PortTbl(556, 44, 0, 44, 0, 0, 0, 0);
		aPortTbl[310] = portTbl310;
		PortTbl portTbl311 = new PortTbl(557, 45, 0, 45, 0, 0, 0, 0);
		aPortTbl[311] = portTbl311;
		PortTbl portTbl312 = new PortTbl(558, 46, 0, 46, 0, 0, 0, 0);
		aPortTbl[312] = portTbl312;
		PortTbl portTbl313 = new PortTbl(559, 47, 0, 47, 0, 0, 0, 0);
		aPortTbl[313] = portTbl313;
		PortTbl portTbl314 = new PortTbl(560, 48, 0, 48, 0, 0, 0, 0);
		aPortTbl[314] = portTbl314;
		PortTbl portTbl315 = new PortTbl(561, 49, 0, 49, 0, 0, 0, 0);
		aPortTbl[315] = portTbl315;
		PortTbl portTbl316 = new PortTbl(562, 50, 0, 50, 0, 0, 0, 0);
		aPortTbl[316] = portTbl316;
		PortTbl portTbl317 = new PortTbl(563, 51, 0, 51, 0, 0, 0, 0);
		aPortTbl[317] = portTbl317;
		PortTbl portTbl318 = new PortTbl(564, 52, 0, 52, 0, 0, 0, 0);
		aPortTbl[318] = portTbl318;
		PortTbl portTbl319 = new PortTbl(565, 53, 0, 53, 0, 0, 0, 0);
		aPortTbl[319] = portTbl319;
		PortTbl portTbl320 = new PortTbl(566, 54, 0, 54, 0, 0, 0, 0);
		aPortTbl[320] = portTbl320;
		PortTbl portTbl321 = new PortTbl(567, 55, 0, 55, 0, 0, 0, 0);
		aPortTbl[321] = portTbl321;
		PortTbl portTbl322 = new PortTbl(568, 56, 0, 56, 0, 0, 0, 0);
		aPortTbl[322] = portTbl322;
		PortTbl portTbl323 = new PortTbl(569, 57, 0, 57, 0, 0, 0, 0);
		aPortTbl[323] = portTbl323;
		PortTbl portTbl324 = new PortTbl(570, 58, 0, 58, 0, 0, 0, 0);
		aPortTbl[324] = portTbl324;
		PortTbl portTbl325 = new PortTbl(571, 59, 0, 59, 0, 0, 0, 0);
		aPortTbl[325] = portTbl325;
		PortTbl portTbl326 = new PortTbl(572, 60, 0, 60, 0, 0, 0, 0);
		aPortTbl[326] = portTbl326;
		PortTbl portTbl327 = new PortTbl(573, 61, 0, 61, 0, 0, 0, 0);
		aPortTbl[327] = portTbl327;
		PortTbl portTbl328 = new PortTbl(574, 62, 0, 62, 0, 0, 0, 0);
		aPortTbl[328] = portTbl328;
		PortTbl portTbl329 = new PortTbl(575, 63, 0, 63, 0, 0, 0, 0);
		aPortTbl[329] = portTbl329;
		PortTbl portTbl330 = new PortTbl(576, 64, 0, 64, 0, 0, 0, 0);
		aPortTbl[330] = portTbl330;
		PortTbl portTbl331 = new PortTbl(577, 65, 0, 65, 0, 0, 0, 0);
		aPortTbl[331] = portTbl331;
		PortTbl portTbl332 = new PortTbl(578, 66, 0, 66, 0, 0, 0, 0);
		aPortTbl[332] = portTbl332;
		PortTbl portTbl333 = new PortTbl(579, 67, 0, 67, 0, 0, 0, 0);
		aPortTbl[333] = portTbl333;
		PortTbl portTbl334 = new PortTbl(580, 68, 0, 68, 0, 0, 0, 0);
		aPortTbl[334] = portTbl334;
		PortTbl portTbl335 = new PortTbl(581, 69, 0, 69, 0, 0, 0, 0);
		aPortTbl[335] = portTbl335;
		PortTbl portTbl336 = new PortTbl(582, 70, 0, 70, 0, 0, 0, 0);
		aPortTbl[336] = portTbl336;
		PortTbl portTbl337 = new PortTbl(583, 71, 0, 71, 0, 0, 0, 0);
		aPortTbl[337] = portTbl337;
		PortTbl portTbl338 = new PortTbl(584, 72, 0, 72, 0, 0, 0, 0);
		aPortTbl[338] = portTbl338;
		PortTbl portTbl339 = new PortTbl(585, 73, 0, 73, 0, 0, 0, 0);
		aPortTbl[339] = portTbl339;
		PortTbl portTbl340 = new PortTbl(586, 74, 0, 74, 0, 0, 0, 0);
		aPortTbl[340] = portTbl340;
		PortTbl portTbl341 = new PortTbl(587, 75, 0, 75, 0, 0, 0, 0);
		aPortTbl[341] = portTbl341;
		PortTbl portTbl342 = new PortTbl(588, 76, 0, 76, 0, 0, 0, 0);
		aPortTbl[342] = portTbl342;
		PortTbl portTbl343 = new PortTbl(589, 77, 0, 77, 0, 0, 0, 0);
		aPortTbl[343] = portTbl343;
		PortTbl portTbl344 = new PortTbl(590, 78, 0, 78, 0, 0, 0, 0);
		aPortTbl[344] = portTbl344;
		PortTbl portTbl345 = new PortTbl(591, 79, 0, 79, 0, 0, 0, 0);
		aPortTbl[345] = portTbl345;
		PortTbl portTbl346 = new PortTbl(592, 80, 0, 80, 0, 0, 0, 0);
		aPortTbl[346] = portTbl346;
		PortTbl portTbl347 = new PortTbl(593, 81, 0, 81, 0, 0, 0, 0);
		aPortTbl[347] = portTbl347;
		PortTbl portTbl348 = new PortTbl(594, 82, 0, 82, 0, 0, 0, 0);
		aPortTbl[348] = portTbl348;
		PortTbl portTbl349 = new PortTbl(595, 83, 0, 83, 0, 0, 0, 0);
		aPortTbl[349] = portTbl349;
		PortTbl portTbl350 = new PortTbl(596, 84, 0, 84, 0, 0, 0, 0);
		aPortTbl[350] = portTbl350;
		PortTbl portTbl351 = new PortTbl(597, 85, 0, 85, 0, 0, 0, 0);
		aPortTbl[351] = portTbl351;
		PortTbl portTbl352 = new PortTbl(598, 86, 0, 86, 0, 0, 0, 0);
		aPortTbl[352] = portTbl352;
		PortTbl portTbl353 = new PortTbl(599, 87, 0, 87, 0, 0, 0, 0);
		aPortTbl[353] = portTbl353;
		PortTbl portTbl354 = new PortTbl(600, 88, 0, 88, 0, 0, 0, 0);
		aPortTbl[354] = portTbl354;
		PortTbl portTbl355 = new PortTbl(601, 89, 0, 89, 0, 0, 0, 0);
		aPortTbl[355] = portTbl355;
		PortTbl portTbl356 = new PortTbl(602, 90, 0, 90, 0, 0, 0, 0);
		aPortTbl[356] = portTbl356;
		PortTbl portTbl357 = new PortTbl(603, 91, 0, 91, 0, 0, 0, 0);
		aPortTbl[357] = portTbl357;
		PortTbl portTbl358 = new PortTbl(604, 92, 0, 92, 0, 0, 0, 0);
		aPortTbl[358] = portTbl358;
		PortTbl portTbl359 = new PortTbl(605, 93, 0, 93, 0, 0, 0, 0);
		aPortTbl[359] = portTbl359;
		PortTbl portTbl360 = new PortTbl(606, 94, 0, 94, 0, 0, 0, 0);
		aPortTbl[360] = portTbl360;
		PortTbl portTbl361 = new PortTbl(607, 95, 0, 95, 0, 0, 0, 0);
		aPortTbl[361] = portTbl361;
		PortTbl portTbl362 = new PortTbl(608, 96, 0, 96, 0, 0, 0, 0);
		aPortTbl[362] = portTbl362;
		PortTbl portTbl363 = new PortTbl(609, 97, 0, 97, 0, 0, 0, 0);
		aPortTbl[363] = portTbl363;
		PortTbl portTbl364 = new PortTbl(610, 98, 0, 98, 0, 0, 0, 0);
		aPortTbl[364] = portTbl364;
		PortTbl portTbl365 = new PortTbl(611, 99, 0, 99, 0, 0, 0, 0);
		aPortTbl[365] = portTbl365;
		// Rows 366 to 455 follow first argument 601 + n, giving second n and third 100, for n from
		// 11 to 100. Example: first argument 651 gives 651 - 601 = 50, at index 405, and index 455
		// (first argument 701) has second 100. Among rows with sixth 0 and 0/0, the values (10,
		// 100) appear only at index 65 and (0, 100) only at index 52, not in this run.
		PortTbl portTbl366 = new PortTbl(612, 11, 100, 11, 100, 0, 0, 0);
		aPortTbl[366] = portTbl366;
		PortTbl portTbl367 = new PortTbl(613, 12, 100, 12, 100, 0, 0, 0);
		aPortTbl[367] = portTbl367;
		PortTbl portTbl368 = new PortTbl(614, 13, 100, 13, 100, 0, 0, 0);
		aPortTbl[368] = portTbl368;
		PortTbl portTbl369 = new PortTbl(615, 14, 100, 14, 100, 0, 0, 0);
		aPortTbl[369] = portTbl369;
		PortTbl portTbl370 = new PortTbl(616, 15, 100, 15, 100, 0, 0, 0);
		aPortTbl[370] = portTbl370;
		PortTbl portTbl371 = new PortTbl(617, 16, 100, 16, 100, 0, 0, 0);
		aPortTbl[371] = portTbl371;
		PortTbl portTbl372 = new PortTbl(618, 17, 100, 17, 100, 0, 0, 0);
		aPortTbl[372] = portTbl372;
		PortTbl portTbl373 = new PortTbl(619, 18, 100, 18, 100, 0, 0, 0);
		aPortTbl[373] = portTbl373;
		PortTbl portTbl374 = new PortTbl(620, 19, 100, 19, 100, 0, 0, 0);
		aPortTbl[374] = portTbl374;
		PortTbl portTbl375 = new PortTbl(621, 20, 100, 20, 100, 0, 0, 0);
		aPortTbl[375] = portTbl375;
		PortTbl portTbl376 = new PortTbl(622, 21, 100, 21, 100, 0, 0, 0);
		aPortTbl[376] = portTbl376;
		PortTbl portTbl377 = new PortTbl(623, 22, 100, 22, 100, 0, 0, 0);
		aPortTbl[377] = portTbl377;
		PortTbl portTbl378 = new PortTbl(624, 23, 100, 23, 100, 0, 0, 0);
		aPortTbl[378] = portTbl378;
		PortTbl portTbl379 = new PortTbl(625, 24, 100, 24, 100, 0, 0, 0);
		aPortTbl[379] = portTbl379;
		PortTbl portTbl380 = new PortTbl(626, 25, 100, 25, 100, 0, 0, 0);
		aPortTbl[380] = portTbl380;
		PortTbl portTbl381 = new PortTbl(627, 26, 100, 26, 100, 0, 0, 0);
		aPortTbl[381] = portTbl381;
		PortTbl portTbl382 = new PortTbl(628, 27, 100, 27, 100, 0, 0, 0);
		aPortTbl[382] = portTbl382;
		PortTbl portTbl383 = new PortTbl(629, 28, 100, 28, 100, 0, 0, 0);
		aPortTbl[383] = portTbl383;
		PortTbl portTbl384 = new PortTbl(630, 29, 100, 29, 100, 0, 0, 0);
		aPortTbl[384] = portTbl384;
		PortTbl portTbl385 = new PortTbl(631, 30, 100, 30, 100, 0, 0, 0);
		aPortTbl[385] = portTbl385;
		PortTbl portTbl386 = new PortTbl(632, 31, 100, 31, 100, 0, 0, 0);
		aPortTbl[386] = portTbl386;
		PortTbl portTbl387 = new PortTbl(633, 32, 100, 32, 100, 0, 0, 0);
		aPortTbl[387] = portTbl387;
		PortTbl portTbl388 = new PortTbl(634, 33, 100, 33, 100, 0, 0, 0);
		aPortTbl[388] = portTbl388;
		PortTbl portTbl389 = new PortTbl(635, 34, 100, 34, 100, 0, 0, 0);
		aPortTbl[389] = portTbl389;
		PortTbl portTbl390 = new PortTbl(636, 35, 100, 35, 100, 0, 0, 0);
		aPortTbl[390] = portTbl390;
		PortTbl portTbl391 = new PortTbl(637, 36, 100, 36, 100, 0, 0, 0);
		aPortTbl[391] = portTbl391;
		PortTbl portTbl392 = new PortTbl(638, 37, 100, 37, 100, 0, 0, 0);
		aPortTbl[392] = portTbl392;
		PortTbl portTbl393 = new PortTbl(639, 38, 100, 38, 100, 0, 0, 0);
		aPortTbl[393] = portTbl393;
		PortTbl portTbl394 = new PortTbl(640, 39, 100, 39, 100, 0, 0, 0);
		aPortTbl[394] = portTbl394;
		PortTbl portTbl395 = new PortTbl(641, 40, 100, 40, 100, 0, 0, 0);
		aPortTbl[395] = portTbl395;
		PortTbl portTbl396 = new PortTbl(642, 41, 100, 41, 100, 0, 0, 0);
		aPortTbl[396] = portTbl396;
		PortTbl portTbl397 = new PortTbl(643, 42, 100, 42, 100, 0, 0, 0);
		aPortTbl[397] = portTbl397;
		PortTbl portTbl398 = new PortTbl(644, 43, 100, 43, 100, 0, 0, 0);
		aPortTbl[398] = portTbl398;
		PortTbl portTbl399 = new PortTbl(645, 44, 100, 44, 100, 0, 0, 0);
		aPortTbl[399] = portTbl399;
		PortTbl portTbl400 = new PortTbl(646, 45, 100, 45, 100, 0, 0, 0);
		aPortTbl[400] = portTbl400;
		PortTbl portTbl401 = new PortTbl(647, 46, 100, 46, 100, 0, 0, 0);
		aPortTbl[401] = portTbl401;
		PortTbl portTbl402 = new PortTbl(648, 47, 100, 47, 100, 0, 0, 0);
		aPortTbl[402] = portTbl402;
		PortTbl portTbl403 = new PortTbl(649, 48, 100, 48, 100, 0, 0, 0);
		aPortTbl[403] = portTbl403;
		PortTbl portTbl404 = new PortTbl(650, 49, 100, 49, 100, 0, 0, 0);
		aPortTbl[404] = portTbl404;
		PortTbl portTbl405 = new PortTbl(651, 50, 100, 50, 100, 0, 0, 0);
		aPortTbl[405] = portTbl405;
		PortTbl portTbl406 = new PortTbl(652, 51, 100, 51, 100, 0, 0, 0);
		aPortTbl[406] = portTbl406;
		PortTbl portTbl407 = new PortTbl(653, 52, 100, 52, 100, 0, 0, 0);
		aPortTbl[407] = portTbl407;
		PortTbl portTbl408 = new PortTbl(654, 53, 100, 53, 100, 0, 0, 0);
		aPortTbl[408] = portTbl408;
		PortTbl portTbl409 = new PortTbl(655, 54, 100, 54, 100, 0, 0, 0);
		aPortTbl[409] = portTbl409;
		PortTbl portTbl410 = new PortTbl(656, 55, 100, 55, 100, 0, 0, 0);
		aPortTbl[410] = portTbl410;
		PortTbl portTbl411 = new PortTbl(657, 56, 100, 56, 100, 0, 0, 0);
		aPortTbl[411] = portTbl411;
		PortTbl portTbl412 = new PortTbl(658, 57, 100, 57, 100, 0, 0, 0);
		aPortTbl[412] = portTbl412;
		PortTbl portTbl413 = new PortTbl(659, 58, 100, 58, 100, 0, 0, 0);
		aPortTbl[413] = portTbl413;
		PortTbl portTbl414 = new PortTbl(660, 59, 100, 59, 100, 0, 0, 0);
		aPortTbl[414] = portTbl414;
		PortTbl portTbl415 = new PortTbl(661, 60, 100, 60, 100, 0, 0, 0);
		aPortTbl[415] = portTbl415;
		PortTbl portTbl416 = new PortTbl(662, 61, 100, 61, 100, 0, 0, 0);
		aPortTbl[416] = portTbl416;
		PortTbl portTbl417 = new PortTbl(663, 62, 100, 62, 100, 0, 0, 0);
		aPortTbl[417] = portTbl417;
		PortTbl portTbl418 = new PortTbl(664, 63, 100, 63, 100, 0, 0, 0);
		aPortTbl[418] = portTbl418;
		PortTbl portTbl419 = new PortTbl(665, 64, 100, 64, 100, 0, 0, 0);
		aPortTbl[419] = portTbl419;
		PortTbl portTbl420 = new PortTbl(666, 65, 100, 65, 100, 0, 0, 0);
		aPortTbl[420] = portTbl420;
		PortTbl portTbl421 = new PortTbl(667, 66, 100, 66, 100, 0, 0, 0);
		aPortTbl[421] = portTbl421;
		PortTbl portTbl422 = new PortTbl(668, 67, 100, 67, 100, 0, 0, 0);
		aPortTbl[422] = portTbl422;
		PortTbl portTbl423 = new PortTbl(669, 68, 100, 68, 100, 0, 0, 0);
		aPortTbl[423] = portTbl423;
		PortTbl portTbl424 = new PortTbl(670, 69, 100, 69, 100, 0, 0, 0);
		aPortTbl[424] = portTbl424;
		PortTbl portTbl425 = new PortTbl(671, 70, 100, 70, 100, 0, 0, 0);
		aPortTbl[425] = portTbl425;
		PortTbl portTbl426 = new PortTbl(672, 71, 100, 71, 100, 0, 0, 0);
		aPortTbl[426] = portTbl426;
		PortTbl portTbl427 = new PortTbl(673, 72, 100, 72, 100, 0, 0, 0);
		aPortTbl[427] = portTbl427;
		PortTbl portTbl428 = new PortTbl(674, 73, 100, 73, 100, 0, 0, 0);
		aPortTbl[428] = portTbl428;
		PortTbl portTbl429 = new PortTbl(675, 74, 100, 74, 100, 0, 0, 0);
		aPortTbl[429] = portTbl429;
		PortTbl portTbl430 = new PortTbl(676, 75, 100, 75, 100, 0, 0, 0);
		aPortTbl[430] = portTbl430;
		PortTbl portTbl431 = new PortTbl(677, 76, 100, 76, 100, 0, 0, 0);
		aPortTbl[431] = portTbl431;
		PortTbl portTbl432 = new PortTbl(678, 77, 100, 77, 100, 0, 0, 0);
		aPortTbl[432] = portTbl432;
		PortTbl portTbl433 = new PortTbl(679, 78, 100, 78, 100, 0, 0, 0);
		aPortTbl[433] = portTbl433;
		PortTbl portTbl434 = new PortTbl(680, 79, 100, 79, 100, 0, 0, 0);
		aPortTbl[434] = portTbl434;
		PortTbl portTbl435 = new PortTbl(681, 80, 100, 80, 100, 0, 0, 0);
		aPortTbl[435] = portTbl435;
		PortTbl portTbl436 = new PortTbl(682, 81, 100, 81, 100, 0, 0, 0);
		aPortTbl[436] = portTbl436;
		PortTbl portTbl437 = new PortTbl(683, 82, 100, 82, 100, 0, 0, 0);
		aPortTbl[437] = portTbl437;
		PortTbl portTbl438 = new PortTbl(684, 83, 100, 83, 100, 0, 0, 0);
		aPortTbl[438] = portTbl438;
		PortTbl portTbl439 = new PortTbl(685, 84, 100, 84, 100, 0, 0, 0);
		aPortTbl[439] = portTbl439;
		PortTbl portTbl440 = new PortTbl(686, 85, 100, 85, 100, 0, 0, 0);
		aPortTbl[440] = portTbl440;
		PortTbl portTbl441 = new PortTbl(687, 86, 100, 86, 100, 0, 0, 0);
		aPortTbl[441] = portTbl441;
		PortTbl portTbl442 = new PortTbl(688, 87, 100, 87, 100, 0, 0, 0);
		aPortTbl[442] = portTbl442;
		PortTbl portTbl443 = new PortTbl(689, 88, 100, 88, 100, 0, 0, 0);
		aPortTbl[443] = portTbl443;
		PortTbl portTbl444 = new PortTbl(690, 89, 100, 89, 100, 0, 0, 0);
		aPortTbl[444] = portTbl444;
		PortTbl portTbl445 = new PortTbl(691, 90, 100, 90, 100, 0, 0, 0);
		aPortTbl[445] = portTbl445;
		PortTbl portTbl446 = new PortTbl(692, 91, 100, 91, 100, 0, 0, 0);
		aPortTbl[446] = portTbl446;
		PortTbl portTbl447 = new PortTbl(693, 92, 100, 92, 100, 0, 0, 0);
		aPortTbl[447] = portTbl447;
		PortTbl portTbl448 = new PortTbl(694, 93, 100, 93, 100, 0, 0, 0);
		aPortTbl[448] = portTbl448;
		PortTbl portTbl449 = new PortTbl(695, 94, 100, 94, 100, 0, 0, 0);
		aPortTbl[449] = portTbl449;
		PortTbl portTbl450 = new PortTbl(696, 95, 100, 95, 100, 0, 0, 0);
		aPortTbl[450] = portTbl450;
		PortTbl portTbl451 = new PortTbl(697, 96, 100, 96, 100, 0, 0, 0);
		aPortTbl[451] = portTbl451;
		PortTbl portTbl452 = new PortTbl(698, 97, 100, 97, 100, 0, 0, 0);
		aPortTbl[452] = portTbl452;
		PortTbl portTbl453 = new PortTbl(699, 98, 100, 98, 100, 0, 0, 0);
		aPortTbl[453] = portTbl453;
		PortTbl portTbl454 = new PortTbl(700, 99, 100, 99, 100, 0, 0, 0);
		aPortTbl[454] = portTbl454;
		PortTbl portTbl455 = new PortTbl(701, 100, 100, 100, 100, 0, 0, 0);
		aPortTbl[455] = portTbl455;
		// Rows 456 to 464 extend the third-100 series to n from 1 to 9 with a different offset,
		// first argument 701 + n, so 705 gives second 4. With the previous run, this gives second
		// values 1 to 9 and 11 to 100 at third 100, while the third-0 run covers 0 to 99.
		PortTbl portTbl456 = new PortTbl(702, 1, 100, 1, 100, 0, 0, 0);
		aPortTbl[456] = portTbl456;
		PortTbl portTbl457 = new PortTbl(703, 2, 100, 2, 100, 0, 0, 0);
		aPortTbl[457] = portTbl457;
		PortTbl portTbl458 = new PortTbl(704, 3, 100, 3, 100, 0, 0, 0);
		aPortTbl[458] = portTbl458;
		PortTbl portTbl459 = new PortTbl(705, 4, 100, 4, 100, 0, 0, 0);
		aPortTbl[459] = portTbl459;
		PortTbl portTbl460 = new PortTbl(706, 5, 100, 5, 100, 0, 0, 0);
		aPortTbl[460] = portTbl460;
		PortTbl portTbl461 = new PortTbl(707, 6, 100, 6, 100, 0, 0, 0);
		aPortTbl[461] = portTbl461;
		PortTbl portTbl462 = new PortTbl(708, 7, 100, 7, 100, 0, 0, 0);
		aPortTbl[462] = portTbl462;
		PortTbl portTbl463 = new PortTbl(709, 8, 100, 8, 100, 0, 0, 0);
		aPortTbl[463] = portTbl463;
		PortTbl portTbl464 = new PortTbl(710, 9, 100, 9, 100, 0, 0, 0);
		aPortTbl[464] = portTbl464;
		// Index 465 is the first row whose sixth argument is 1. Every row from here to the end has
		// sixth 1, except indices 539, 548 and 549, which have 0, and index 557, which has -1.
		// From this point the two pairs may differ; rows 465 to 468 use only the values 0 and 100
		// in them, with seventh and eighth 0.
		PortTbl portTbl465 = new PortTbl(711, 0, 0, 0, 100, 1, 0, 0);
		aPortTbl[465] = portTbl465;
		PortTbl portTbl466 = new PortTbl(712, 0, 0, 100, 0, 1, 0, 0);
		aPortTbl[466] = portTbl466;
		PortTbl portTbl467 = new PortTbl(713, 100, 0, 100, 100, 1, 0, 0);
		aPortTbl[467] = portTbl467;
		PortTbl portTbl468 = new PortTbl(714, 0, 100, 100, 100, 1, 0, 0);
		aPortTbl[468] = portTbl468;
		// Rows 469 to 474 form a closed chain: each row's second pair equals the next row's first
		// pair, and the last row's second pair equals the first row's first pair. Traced through:
		// (12, 0) to (88, 0), (88, 0) to (100, 50), (100, 50) to (88, 100), (88, 100) to (12,
		// 100), (12, 100) to (0, 50), and (0, 50) back to (12, 0).
		PortTbl portTbl469 = new PortTbl(715, 12, 0, 88, 0, 1, 0, 0);
		aPortTbl[469] = portTbl469;
		PortTbl portTbl470 = new PortTbl(716, 88, 0, 100, 50, 1, 0, 0);
		aPortTbl[470] = portTbl470;
		PortTbl portTbl471 = new PortTbl(717, 100, 50, 88, 100, 1, 0, 0);
		aPortTbl[471] = portTbl471;
		PortTbl portTbl472 = new PortTbl(718, 88, 100, 12, 100, 1, 0, 0);
		aPortTbl[472] = portTbl472;
		PortTbl portTbl473 = new PortTbl(719, 12, 100, 0, 50, 1, 0, 0);
		aPortTbl[473] = portTbl473;
		PortTbl portTbl474 = new PortTbl(720, 0, 50, 12, 0, 1, 0, 0);
		aPortTbl[474] = portTbl474;
		// Rows 475 to 480 form another closed chain of six rows, through (50, 0), (100, 25), (100,
		// 75), (50, 100), (0, 75) and (0, 25), then back to (50, 0).
		PortTbl portTbl475 = new PortTbl(721, 50, 0, 100, 25, 1, 0, 0);
		aPortTbl[475] = portTbl475;
		PortTbl portTbl476 = new PortTbl(722, 100, 25, 100, 75, 1, 0, 0);
		aPortTbl[476] = portTbl476;
		PortTbl portTbl477 = new PortTbl(723, 100, 75, 50, 100, 1, 0, 0);
		aPortTbl[477] = portTbl477;
		PortTbl portTbl478 = new PortTbl(724, 50, 100, 0, 75, 1, 0, 0);
		aPortTbl[478] = portTbl478;
		PortTbl portTbl479 = new PortTbl(725, 0, 75, 0, 25, 1, 0, 0);
		aPortTbl[479] = portTbl479;
		PortTbl portTbl480 = new PortTbl(726, 0, 25, 50, 0, 1, 0, 0);
		aPortTbl[480] = portTbl480;
		// From index 481 to 507, apart from indices 487 to 492, every row has equal pairs drawn
		// from (50, 100), (50, 0), (100, 50) and (0, 50). The seventh argument is 0, 492 or 493,
		// and the five rows with 492 or 493 all have eighth 1. The first arguments skip 730
		// between 729 and 731.
		PortTbl portTbl481 = new PortTbl(727, 50, 100, 50, 100, 1, 492, 1);
		aPortTbl[481] = portTbl481;
		PortTbl portTbl482 = new PortTbl(728, 50, 0, 50, 0, 1, 0, 2);
		aPortTbl[482] = portTbl482;
		PortTbl portTbl483 = new PortTbl(729, 100, 50, 100, 50, 1, 493, 1);
		aPortTbl[483] = portTbl483;
		PortTbl portTbl484 = new PortTbl(731, 50, 100, 50, 100, 1, 0, 0);
		aPortTbl[484] = portTbl484;
		PortTbl portTbl485 = new PortTbl(732, 50, 0, 50, 0, 1, 0, 0);
		aPortTbl[485] = portTbl485;
		PortTbl portTbl486 = new PortTbl(733, 100, 50, 100, 50, 1, 0, 0);
		aPortTbl[486] = portTbl486;
		// Rows 487 to 492 have sixth 1 and unequal pairs. In 743 and 744 only the third and fifth
		// arguments differ. Then come two short chains: 745 leads into 746 through (48, 7), and
		// 747 into 748 through (48, 84).
		PortTbl portTbl487 = new PortTbl(743, 3, 19, 3, 62, 1, 0, 0);
		aPortTbl[487] = portTbl487;
		PortTbl portTbl488 = new PortTbl(744, 95, 29, 95, 47, 1, 0, 0);
		aPortTbl[488] = portTbl488;
		PortTbl portTbl489 = new PortTbl(745, 34, 18, 48, 7, 1, 0, 0);
		aPortTbl[489] = portTbl489;
		PortTbl portTbl490 = new PortTbl(746, 48, 7, 63, 18, 1, 0, 0);
		aPortTbl[490] = portTbl490;
		PortTbl portTbl491 = new PortTbl(747, 27, 61, 48, 84, 1, 0, 0);
		aPortTbl[491] = portTbl491;
		PortTbl portTbl492 = new PortTbl(748, 48, 84, 68, 64, 1, 0, 0);
		aPortTbl[492] = portTbl492;
		// In rows 493 to 507, all but three rows (750, 751 and 763) have seventh 0. The eighth
		// varies among 0, 1 and 2 even when the seventh is 0: it is 0 at 752 to 754, 1 at 755 and
		// 2 at 756.
		PortTbl portTbl493 = new PortTbl(749, 0, 50, 0, 50, 1, 0, 2);
		aPortTbl[493] = portTbl493;
		PortTbl portTbl494 = new PortTbl(750, 100, 50, 100, 50, 1, 492, 1);
		aPortTbl[494] = portTbl494;
		PortTbl portTbl495 = new PortTbl(751, 50, 100, 50, 100, 1, 493, 1);
		aPortTbl[495] = portTbl495;
		PortTbl portTbl496 = new PortTbl(752, 100, 50, 100, 50, 1, 0, 0);
		aPortTbl[496] = portTbl496;
		PortTbl portTbl497 = new PortTbl(753, 0, 50, 0, 50, 1, 0, 0);
		aPortTbl[497] = portTbl497;
		PortTbl portTbl498 = new PortTbl(754, 50, 100, 50, 100, 1, 0, 0);
		aPortTbl[498] = portTbl498;
		PortTbl portTbl499 = new PortTbl(755, 50, 100, 50, 100, 1, 0, 1);
		aPortTbl[499] = portTbl499;
		PortTbl portTbl500 = new PortTbl(756, 50, 0, 50, 0, 1, 0, 2);
		aPortTbl[500] = portTbl500;
		PortTbl portTbl501 = new PortTbl(757, 100, 50, 100, 50, 1, 0, 2);
		aPortTbl[501] = portTbl501;
		PortTbl portTbl502 = new PortTbl(758, 0, 50, 0, 50, 1, 0, 2);
		aPortTbl[502] = portTbl502;
		PortTbl portTbl503 = new PortTbl(759, 100, 50, 100, 50, 1, 0, 1);
		aPortTbl[503] = portTbl503;
		PortTbl portTbl504 = new PortTbl(760, 0, 50, 0, 50, 1, 0, 2);
		aPortTbl[504] = portTbl504;
		PortTbl portTbl505 = new PortTbl(761, 50, 100, 50, 100, 1, 0, 2);
		aPortTbl[505] = portTbl505;
		PortTbl portTbl506 = new PortTbl(762, 50, 0, 50, 0, 1, 0, 2);
		aPortTbl[506] = portTbl506;
		PortTbl portTbl507 = new PortTbl(763, 100, 50, 100, 50, 1, 492, 1);
		aPortTbl[507] = portTbl507;
		// Rows 508 to 511 share pairs with each other. 764 and 765 both have first pair (17, 0).
		// 765's second pair (0, 100) is 766's first pair, 766's second pair (82, 100) is 767's
		// first pair, and 767's second pair (100, 0) is also 764's second pair.
		PortTbl portTbl508 = new PortTbl(764, 17, 0, 100, 0, 1, 0, 0);
		aPortTbl[508] = portTbl508;
		PortTbl portTbl509 = new PortTbl(765, 17, 0, 0, 100, 1, 0, 0);
		aPortTbl[509] = portTbl509;
		PortTbl portTbl510 = new PortTbl(766, 0, 100, 82, 100, 1, 0, 0);
		aPortTbl[510] = portTbl510;
		PortTbl portTbl511 = new PortTbl(767, 82, 100, 100, 0, 1, 0, 0);
		aPortTbl[511] = portTbl511;
		// Rows 512 and 513 are lone rows with equal pairs and seventh and eighth 0, set apart by
		// gaps in the first argument: 787, then 791, then 795.
		PortTbl portTbl512 = new PortTbl(787, 94, 89, 94, 89, 1, 0, 0);
		aPortTbl[512] = portTbl512;
		PortTbl portTbl513 = new PortTbl(791, 97, 78, 97, 78, 1, 0, 0);
		aPortTbl[513] = portTbl513;
		// Rows 514 to 518 form two chains that meet at (0, 41) and (100, 41). 795 runs from (0,
		// 41) to (50, 0) and 796 from there to (100, 41). 797 runs from (0, 41) to (24, 100), 798
		// on to (76, 100), and 799 back to (100, 41).
		PortTbl portTbl514 = new PortTbl(795, 0, 41, 50, 0, 1, 0, 0);
		aPortTbl[514] = portTbl514;
		PortTbl portTbl515 = new PortTbl(796, 50, 0, 100, 41, 1, 0, 0);
		aPortTbl[515] = portTbl515;
		PortTbl portTbl516 = new PortTbl(797, 0, 41, 24, 100, 1, 0, 0);
		aPortTbl[516] = portTbl516;
		PortTbl portTbl517 = new PortTbl(798, 24, 100, 76, 100, 1, 0, 0);
		aPortTbl[517] = portTbl517;
		PortTbl portTbl518 = new PortTbl(799, 76, 100, 100, 41, 1, 0, 0);
		aPortTbl[518] = portTbl518;
		// Rows 519 to 524 form a closed chain of six: (0, 26), (16, 0), (100, 0), (100, 70), (85,
		// 100), (0, 100), then back to (0, 26). The first argument jumps from 799 to 942 here, so
		// no row has a first argument in between.
		PortTbl portTbl519 = new PortTbl(942, 0, 26, 16, 0, 1, 0, 0);
		aPortTbl[519] = portTbl519;
		PortTbl portTbl520 = new PortTbl(943, 16, 0, 100, 0, 1, 0, 0);
		aPortTbl[520] = portTbl520;
		PortTbl portTbl521 = new PortTbl(944, 100, 0, 100, 70, 1, 0, 0);
		aPortTbl[521] = portTbl521;
		PortTbl portTbl522 = new PortTbl(945, 100, 70, 85, 100, 1, 0, 0);
		aPortTbl[522] = portTbl522;
		PortTbl portTbl523 = new PortTbl(946, 85, 100, 0, 100, 1, 0, 0);
		aPortTbl[523] = portTbl523;
		PortTbl portTbl524 = new PortTbl(947, 0, 100, 0, 26, 1, 0, 0);
		aPortTbl[524] = portTbl524;
		// Each of rows 525 to 528 keeps one value, 0 or 100, fixed across both pairs. They share
		// no pair with each other, so they form no chain.
		PortTbl portTbl525 = new PortTbl(951, 14, 0, 83, 0, 1, 0, 0);
		aPortTbl[525] = portTbl525;
		PortTbl portTbl526 = new PortTbl(952, 100, 25, 100, 67, 1, 0, 0);
		aPortTbl[526] = portTbl526;
		PortTbl portTbl527 = new PortTbl(953, 14, 100, 84, 100, 1, 0, 0);
		aPortTbl[527] = portTbl527;
		PortTbl portTbl528 = new PortTbl(954, 0, 28, 0, 67, 1, 0, 0);
		aPortTbl[528] = portTbl528;
		// Rows 529 to 538 are ten lone rows with equal pairs, sixth 1, and seventh and eighth 0.
		// Their second values come only from 3, 6, 9, 91, 94 and 97.
		PortTbl portTbl529 = new PortTbl(955, 3, 16, 3, 16, 1, 0, 0);
		aPortTbl[529] = portTbl529;
		PortTbl portTbl530 = new PortTbl(956, 6, 10, 6, 10, 1, 0, 0);
		aPortTbl[530] = portTbl530;
		PortTbl portTbl531 = new PortTbl(957, 9, 6, 9, 6, 1, 0, 0);
		aPortTbl[531] = portTbl531;
		PortTbl portTbl532 = new PortTbl(958, 91, 6, 91, 6, 1, 0, 0);
		aPortTbl[532] = portTbl532;
		PortTbl portTbl533 = new PortTbl(959, 94, 10, 94, 10, 1, 0, 0);
		aPortTbl[533] = portTbl533;
		PortTbl portTbl534 = new PortTbl(960, 97, 16, 97, 16, 1, 0, 0);
		aPortTbl[534] = portTbl534;
		PortTbl portTbl535 = new PortTbl(961, 3, 81, 3, 81, 1, 0, 0);
		aPortTbl[535] = portTbl535;
		PortTbl portTbl536 = new PortTbl(962, 6, 89, 6, 89, 1, 0, 0);
		aPortTbl[536] = portTbl536;
		PortTbl portTbl537 = new PortTbl(963, 9, 93, 9, 93, 1, 0, 0);
		aPortTbl[537] = portTbl537;
		PortTbl portTbl538 = new PortTbl(964, 91, 93, 91, 93, 1, 0, 0);
		aPortTbl[538] = portTbl538;
		// Index 539 breaks the sixth-1 run with sixth 0. It is the only row besides index 102 with
		// both pairs at (50, 50), and the only row in the table that uses 190.
		PortTbl portTbl539 = new PortTbl(965, 50, 50, 50, 50, 0, 190, 1);
		aPortTbl[539] = portTbl539;
		// Rows 540 to 547 link as follows. 982's second pair (100, 14) is 983's first pair. 985
		// leads into 986 through (3, 3), and 986's second pair (8, 0) is 984's first pair. 987
		// leads into 988 through (50, 4), and 988's second pair (44, 0) is 984's second pair. 981
		// shares no pair with the others.
		PortTbl portTbl540 = new PortTbl(981, 0, 10, 0, 100, 1, 0, 0);
		aPortTbl[540] = portTbl540;
		PortTbl portTbl541 = new PortTbl(982, 53, 14, 100, 14, 1, 0, 0);
		aPortTbl[541] = portTbl541;
		PortTbl portTbl542 = new PortTbl(983, 100, 14, 100, 100, 1, 0, 0);
		aPortTbl[542] = portTbl542;
		PortTbl portTbl543 = new PortTbl(984, 8, 0, 44, 0, 1, 0, 0);
		aPortTbl[543] = portTbl543;
		PortTbl portTbl544 = new PortTbl(985, 0, 21, 3, 3, 1, 0, 0);
		aPortTbl[544] = portTbl544;
		PortTbl portTbl545 = new PortTbl(986, 3, 3, 8, 0, 1, 0, 0);
		aPortTbl[545] = portTbl545;
		PortTbl portTbl546 = new PortTbl(987, 53, 10, 50, 4, 1, 0, 0);
		aPortTbl[546] = portTbl546;
		PortTbl portTbl547 = new PortTbl(988, 50, 4, 44, 0, 1, 0, 0);
		aPortTbl[547] = portTbl547;
		// Indices 548 and 549 are the last rows with sixth 0, and the only rows that use 524, at
		// (50, 100) and (100, 50), each with eighth 1.
		PortTbl portTbl548 = new PortTbl(1153, 50, 100, 50, 100, 0, 524, 1);
		aPortTbl[548] = portTbl548;
		PortTbl portTbl549 = new PortTbl(1154, 100, 50, 100, 50, 0, 524, 1);
		aPortTbl[549] = portTbl549;
		// Rows 550 to 556 use only 0, 20, 80 and 100 as second values and 0, 39 and 100 as third
		// values. 1160 leads into 1163 through (20, 39), and 1163 into 1162 through (20, 0). 1162
		// leads into 1164 through (80, 0), and 1164 into 1161 through (80, 39). 1165 and 1166
		// continue from (0, 39) and (100, 39) to third 100.
		PortTbl portTbl550 = new PortTbl(1160, 0, 39, 20, 39, 1, 0, 0);
		aPortTbl[550] = portTbl550;
		PortTbl portTbl551 = new PortTbl(1161, 80, 39, 100, 39, 1, 0, 0);
		aPortTbl[551] = portTbl551;
		PortTbl portTbl552 = new PortTbl(1162, 20, 0, 80, 0, 1, 0, 0);
		aPortTbl[552] = portTbl552;
		PortTbl portTbl553 = new PortTbl(1163, 20, 39, 20, 0, 1, 0, 0);
		aPortTbl[553] = portTbl553;
		PortTbl portTbl554 = new PortTbl(1164, 80, 0, 80, 39, 1, 0, 0);
		aPortTbl[554] = portTbl554;
		PortTbl portTbl555 = new PortTbl(1165, 0, 39, 0, 100, 1, 0, 0);
		aPortTbl[555] = portTbl555;
		PortTbl portTbl556 = new PortTbl(1166, 100, 39, 100, 100, 1, 0, 0);
		aPortTbl[556] = portTbl556;
		// Index 557 is the only row with negative arguments: -1 in the second to sixth places,
		// with seventh and eighth 0. Every other row keeps the second to fifth arguments within 0
		// to 100 and the sixth at 0 or 1.
		PortTbl portTbl557 = new PortTbl(1167, -1, -1, -1, -1, -1, 0, 0);
		aPortTbl[557] = portTbl557;
		// Rows 558 to 595 use seventh 729, 730 or 731 and come in twins whose second to fifth
		// arguments are identical. Every 729 row, with eighth 0, has a 730 twin with eighth 1, and
		// every 731 row, also with eighth 0, has a 730 twin with eighth 2. Here 1201 and 1202 are
		// twins from (0, 0) to (0, 100), and 1203 and 1204 are twins from (100, 0) to (100, 100).
		// Changing one twin's values without the other breaks this correspondence.
		PortTbl portTbl558 = new PortTbl(1201, 0, 0, 0, 100, 1, 729, 0);
		aPortTbl[558] = portTbl558;
		PortTbl portTbl559 = new PortTbl(1202, 0, 0, 0, 100, 1, 730, 1);
		aPortTbl[559] = portTbl559;
		PortTbl portTbl560 = new PortTbl(1203, 100, 0, 100, 100, 1, 730, 2);
		aPortTbl[560] = portTbl560;
		PortTbl portTbl561 = new PortTbl(1204, 100, 0, 100, 100, 1, 731, 0);
		aPortTbl[561] = portTbl561;
		// The same four-row scheme repeats with equal pairs at (0, 50) and (100, 50). 1205 and
		// 1206 carry 729/0 and 730/1, and 1207 and 1208 carry 730/2 and 731/0.
		PortTbl portTbl562 = new PortTbl(1205, 0, 50, 0, 50, 1, 729, 0);
		aPortTbl[562] = portTbl562;
		PortTbl portTbl563 = new PortTbl(1206, 0, 50, 0, 50, 1, 730, 1);
		aPortTbl[563] = portTbl563;
		PortTbl portTbl564 = new PortTbl(1207, 100, 50, 100, 50, 1, 730, 2);
		aPortTbl[564] = portTbl564;
		PortTbl portTbl565 = new PortTbl(1208, 100, 50, 100, 50, 1, 731, 0);
		aPortTbl[565] = portTbl565;
		// Rows 566 to 573 apply the scheme to two-row chains. 1209 leads into 1210 through (13,
		// 51), going from (0, 0) to (0, 100), and 1211 and 1212 copy them with 730/1. 1213 and
		// 1214 chain through (100, 51) with 730/2, and 1215 and 1216 copy them with 731/0.
		PortTbl portTbl566 = new PortTbl(1209, 0, 0, 13, 51, 1, 729, 0);
		aPortTbl[566] = portTbl566;
		PortTbl portTbl567 = new PortTbl(1210, 13, 51, 0, 100, 1, 729, 0);
		aPortTbl[567] = portTbl567;
		PortTbl portTbl568 = new PortTbl(1211, 0, 0, 13, 51, 1, 730, 1);
		aPortTbl[568] = portTbl568;
		PortTbl portTbl569 = new PortTbl(1212, 13, 51, 0, 100, 1, 730, 1);
		aPortTbl[569] = portTbl569;
		PortTbl portTbl570 = new PortTbl(1213, 86, 0, 100, 51, 1, 730, 2);
		aPortTbl[570] = portTbl570;
		PortTbl portTbl571 = new PortTbl(1214, 100, 51, 86, 100, 1, 730, 2);
		aPortTbl[571] = portTbl571;
		PortTbl portTbl572 = new PortTbl(1215, 86, 0, 100, 51, 1, 731, 0);
		aPortTbl[572] = portTbl572;
		PortTbl portTbl573 = new PortTbl(1216, 100, 51, 86, 100, 1, 731, 0);
		aPortTbl[573] = portTbl573;
		// Here the order changes: rows 574 to 578 list the 729 and 731 rows of this set first, and
		// rows 579 to 583 then give their 730 twins in the same order. 1220 leads into 1221
		// through (100, 60), while 1217, 1218 and 1219 share no pair with any other row in the
		// set.
		PortTbl portTbl574 = new PortTbl(1217, 0, 11, 0, 64, 1, 729, 0);
		aPortTbl[574] = portTbl574;
		PortTbl portTbl575 = new PortTbl(1218, 18, 74, 23, 100, 1, 729, 0);
		aPortTbl[575] = portTbl575;
		PortTbl portTbl576 = new PortTbl(1219, 85, 9, 85, 23, 1, 731, 0);
		aPortTbl[576] = portTbl576;
		PortTbl portTbl577 = new PortTbl(1220, 89, 23, 100, 60, 1, 731, 0);
		aPortTbl[577] = portTbl577;
		PortTbl portTbl578 = new PortTbl(1221, 100, 60, 89, 100, 1, 731, 0);
		aPortTbl[578] = portTbl578;
		PortTbl portTbl579 = new PortTbl(1222, 0, 11, 0, 64, 1, 730, 1);
		aPortTbl[579] = portTbl579;
		PortTbl portTbl580 = new PortTbl(1223, 18, 74, 23, 100, 1, 730, 1);
		aPortTbl[580] = portTbl580;
		PortTbl portTbl581 = new PortTbl(1224, 85, 9, 85, 23, 1, 730, 2);
		aPortTbl[581] = portTbl581;
		PortTbl portTbl582 = new PortTbl(1225, 89, 23, 100, 60, 1, 730, 2);
		aPortTbl[582] = portTbl582;
		PortTbl portTbl583 = new PortTbl(1226, 100, 60, 89, 100, 1, 730, 2);
		aPortTbl[583] = portTbl583;
		// Rows 584 to 587 return to the four-row order 729/0, 730/1, 730/2, 731/0. The first two
		// run from (0, 0) to (50, 100) and the last two from (100, 0) to (50, 100), so all four
		// share the same second pair.
		PortTbl portTbl584 = new PortTbl(1227, 0, 0, 50, 100, 1, 729, 0);
		aPortTbl[584] = portTbl584;
		PortTbl portTbl585 = new PortTbl(1228, 0, 0, 50, 100, 1, 730, 1);
		aPortTbl[585] = portTbl585;
		PortTbl portTbl586 = new PortTbl(1229, 100, 0, 50, 100, 1, 730, 2);
		aPortTbl[586] = portTbl586;
		PortTbl portTbl587 = new PortTbl(1230, 100, 0, 50, 100, 1, 731, 0);
		aPortTbl[587] = portTbl587;
		// In rows 588 to 595, each twin follows its partner directly: 1231 and 1232 and 1233 and
		// 1234 with 729/0 then 730/1, and 1235 and 1236 and 1237 and 1238 with 730/2 then 731/0.
		// 1231 leads into 1233 through (0, 41), and 1235 into 1237 through (100, 41). The first
		// pairs of 1231 and 1235 are both (49, 0).
		PortTbl portTbl588 = new PortTbl(1231, 49, 0, 0, 41, 1, 729, 0);
		aPortTbl[588] = portTbl588;
		PortTbl portTbl589 = new PortTbl(1232, 49, 0, 0, 41, 1, 730, 1);
		aPortTbl[589] = portTbl589;
		PortTbl portTbl590 = new PortTbl(1233, 0, 41, 23, 100, 1, 729, 0);
		aPortTbl[590] = portTbl590;
		PortTbl portTbl591 = new PortTbl(1234, 0, 41, 23, 100, 1, 730, 1);
		aPortTbl[591] = portTbl591;
		PortTbl portTbl592 = new PortTbl(1235, 49, 0, 100, 41, 1, 730, 2);
		aPortTbl[592] = portTbl592;
		PortTbl portTbl593 = new PortTbl(1236, 49, 0, 100, 41, 1, 731, 0);
		aPortTbl[593] = portTbl593;
		PortTbl portTbl594 = new PortTbl(1237, 100, 41, 76, 100, 1, 730, 2);
		aPortTbl[594] = portTbl594;
		// This is the last row, at index 595 = 596 - 1, so every slot of the array is filled. Its
		// first argument, 1238, is the largest in the table.
		PortTbl portTbl595 = new PortTbl(1238, 100, 41, 76, 100, 1, 731, 0);
		aPortTbl[595] = portTbl595;
	}
}
