/*
 * Builds a fixed in-memory table of 896 AttrTypeCollectionTbl rows and keeps it in one static
 * array. Each row is made from three int values and a boolean. The static initializer allocates
 * the array and then calls nine loader methods in turn. Each loader writes its own contiguous run
 * of slots, and together they fill every index from 0 to 895 exactly once. The work runs once,
 * when the JVM initializes the class, and nothing in this class reads the array afterwards. In
 * every row the first constructor argument is the slot index plus one, so the row whose first
 * value is n sits at index n − 1.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeCollectionTbl;

/*
 * AttrTypeCollectionTbl table oem04
 */
public final class _AttrTypeCollectionTbl {
  /**
   * Holds all 896 rows. The static block below assigns it once. The final modifier fixes the
   * reference but not the array slots. The class is final and so can have no subclasses, which
   * means protected access here amounts to access from the same package. The JVM finishes class
   * initialization before any thread can use the class, so every reader sees all slots filled.
   * Each index from 0 to 895 is written by exactly one loader, so no slot is left null.
   */
  protected static final AttrTypeCollectionTbl[] aAttrTypeCollectionTbl;

  static {
    // The length must be one more than the highest index any loader writes; here that index is
    // 895, set in loadEntries9. If a row is appended without raising the length, its assignment
    // throws ArrayIndexOutOfBoundsException during class initialization. A larger length would
    // leave trailing null slots. The array has to exist before the first loader runs, because
    // every loader stores straight into it.
    aAttrTypeCollectionTbl = new AttrTypeCollectionTbl[896];
    // The loaders write disjoint index ranges: 0–98, then 99–198, then runs of 100 up to 699–798,
    // and finally 799–895. Because the ranges do not overlap, the call order does not change the
    // final contents; it only means rows are written in ascending index order. If any loader
    // throws, class initialization fails with ExceptionInInitializerError, and later uses of the
    // class get NoClassDefFoundError.
    loadEntries1();
    loadEntries2();
    loadEntries3();
    loadEntries4();
    loadEntries5();
    loadEntries6();
    loadEntries7();
    loadEntries8();
    // This is the last loader, and it writes the final slot, 895. A further loader would start at
    // index 896, which is only in range if the array length above grows to match.
    loadEntries9();
  }

  /**
   * Fills slots 0–98, which is 99 rows; loadEntries2 through loadEntries8 each fill 100. The rows
   * are written with consecutive first values, 1 through 99, so each row's first value equals its
   * index plus one. Inserting a row in the middle of any loader shifts every later index, which
   * breaks that relation unless all later first values and array indices are renumbered.
   */
  private static void loadEntries1() {
    // Every row has the same argument layout: first the index plus one (here 0 + 1 = 1), then a
    // second value shared by runs of rows, a third value, and a boolean flag. Rows with second
    // value 1 fill indices 0–27 and 30–38; indices 28 and 29 carry second value 42.
    aAttrTypeCollectionTbl[0] = new AttrTypeCollectionTbl(1, 1, 1, false);
    // Third value 55 occurs in seven rows, under second values 1, 2, 4, 14, 18, 19 and 58, and its
    // flag is false in all seven. Third value 1 occurs in six rows, under second values 1, 3, 4,
    // 14, 18 and 58, and is also false in each.
    aAttrTypeCollectionTbl[1] = new AttrTypeCollectionTbl(2, 1, 55, false);
    // The third values from here to index 22 are 28, 9, 8, 7, 46, 38, 593, 134, 942, 152, 938,
    // 943, 153, 939, 944, 154, 940, 945, 872, 941 and 271, all flagged true. The same sequence, in
    // the same order, recurs under second value 19 at indices 306–326 and under second value 58 at
    // indices 681–701.
    aAttrTypeCollectionTbl[2] = new AttrTypeCollectionTbl(3, 1, 28, true);
    aAttrTypeCollectionTbl[3] = new AttrTypeCollectionTbl(4, 1, 9, true);
    aAttrTypeCollectionTbl[4] = new AttrTypeCollectionTbl(5, 1, 8, true);
    aAttrTypeCollectionTbl[5] = new AttrTypeCollectionTbl(6, 1, 7, true);
    aAttrTypeCollectionTbl[6] = new AttrTypeCollectionTbl(7, 1, 46, true);
    aAttrTypeCollectionTbl[7] = new AttrTypeCollectionTbl(8, 1, 38, true);
    // The run 134, 942, 152, 938 that starts here also appears, in this order, under second value
    // 3 (indices 50–53), 4 (63–66), 8 (208–211), 19 (313–316) and 58 (688–691). Every one of those
    // rows is flagged true.
    aAttrTypeCollectionTbl[8] = new AttrTypeCollectionTbl(9, 1, 593, true);
    aAttrTypeCollectionTbl[9] = new AttrTypeCollectionTbl(10, 1, 134, true);
    aAttrTypeCollectionTbl[10] = new AttrTypeCollectionTbl(11, 1, 942, true);
    aAttrTypeCollectionTbl[11] = new AttrTypeCollectionTbl(12, 1, 152, true);
    aAttrTypeCollectionTbl[12] = new AttrTypeCollectionTbl(13, 1, 938, true);
    aAttrTypeCollectionTbl[13] = new AttrTypeCollectionTbl(14, 1, 943, true);
    aAttrTypeCollectionTbl[14] = new AttrTypeCollectionTbl(15, 1, 153, true);
    aAttrTypeCollectionTbl[15] = new AttrTypeCollectionTbl(16, 1, 939, true);
    aAttrTypeCollectionTbl[16] = new AttrTypeCollectionTbl(17, 1, 944, true);
    aAttrTypeCollectionTbl[17] = new AttrTypeCollectionTbl(18, 1, 154, true);
    aAttrTypeCollectionTbl[18] = new AttrTypeCollectionTbl(19, 1, 940, true);
    aAttrTypeCollectionTbl[19] = new AttrTypeCollectionTbl(20, 1, 945, true);
    aAttrTypeCollectionTbl[20] = new AttrTypeCollectionTbl(21, 1, 872, true);
    aAttrTypeCollectionTbl[21] = new AttrTypeCollectionTbl(22, 1, 941, true);
    aAttrTypeCollectionTbl[22] = new AttrTypeCollectionTbl(23, 1, 271, true);
    // Third value 389 is flagged false here and in all three of its other rows: second value 2 at
    // index 40, second value 4 at index 181, and second value 58 at index 702. The four rows after
    // it (115, 98, 135, 108) recur in the same order under second value 58 at indices 703–706.
    aAttrTypeCollectionTbl[23] = new AttrTypeCollectionTbl(24, 1, 389, false);
    aAttrTypeCollectionTbl[24] = new AttrTypeCollectionTbl(25, 1, 115, true);
    aAttrTypeCollectionTbl[25] = new AttrTypeCollectionTbl(26, 1, 98, true);
    aAttrTypeCollectionTbl[26] = new AttrTypeCollectionTbl(27, 1, 135, true);
    aAttrTypeCollectionTbl[27] = new AttrTypeCollectionTbl(28, 1, 108, true);
    // These two rows break the run of second value 1 with second value 42, carrying third values
    // 740 and 1018. Rows with second value 60 at indices 742 and 743 carry the same pair in the
    // same order.
    aAttrTypeCollectionTbl[28] = new AttrTypeCollectionTbl(29, 42, 740, true);
    aAttrTypeCollectionTbl[29] = new AttrTypeCollectionTbl(30, 42, 1018, true);
    // The run resumes here with 737, 1008, 1009, 1390 and then 1422–1426. Under second value 58
    // the same values follow at indices 707–715. Second value 58 also mirrors the later rows for
    // second value 1 at indices 212–227, 363, 627 and 639, in the same order and with the same
    // flags.
    aAttrTypeCollectionTbl[30] = new AttrTypeCollectionTbl(31, 1, 737, true);
    aAttrTypeCollectionTbl[31] = new AttrTypeCollectionTbl(32, 1, 1008, true);
    aAttrTypeCollectionTbl[32] = new AttrTypeCollectionTbl(33, 1, 1009, true);
    aAttrTypeCollectionTbl[33] = new AttrTypeCollectionTbl(34, 1, 1390, true);
    aAttrTypeCollectionTbl[34] = new AttrTypeCollectionTbl(35, 1, 1422, true);
    aAttrTypeCollectionTbl[35] = new AttrTypeCollectionTbl(36, 1, 1423, true);
    aAttrTypeCollectionTbl[36] = new AttrTypeCollectionTbl(37, 1, 1424, true);
    aAttrTypeCollectionTbl[37] = new AttrTypeCollectionTbl(38, 1, 1425, true);
    aAttrTypeCollectionTbl[38] = new AttrTypeCollectionTbl(39, 1, 1426, true);
    // Second value 2 takes indices 39–47 here, plus three later rows: 1542 at index 364, 737 at
    // index 655 and 3548 at index 656. In this block the rows for third values 389 and 55 are
    // flagged false and the rest true.
    aAttrTypeCollectionTbl[39] = new AttrTypeCollectionTbl(40, 2, 25, true);
    aAttrTypeCollectionTbl[40] = new AttrTypeCollectionTbl(41, 2, 389, false);
    aAttrTypeCollectionTbl[41] = new AttrTypeCollectionTbl(42, 2, 9, true);
    aAttrTypeCollectionTbl[42] = new AttrTypeCollectionTbl(43, 2, 8, true);
    aAttrTypeCollectionTbl[43] = new AttrTypeCollectionTbl(44, 2, 55, false);
    aAttrTypeCollectionTbl[44] = new AttrTypeCollectionTbl(45, 2, 1364, true);
    aAttrTypeCollectionTbl[45] = new AttrTypeCollectionTbl(46, 2, 757, true);
    aAttrTypeCollectionTbl[46] = new AttrTypeCollectionTbl(47, 2, 1540, true);
    aAttrTypeCollectionTbl[47] = new AttrTypeCollectionTbl(48, 2, 1541, true);
    // Second value 3 starts with third value 1, flagged false, followed by the four-value run 9,
    // 134, 942, 152, 938 flagged true. It resumes at indices 248–252, where 1584 is true and 1617,
    // 1620, 1621 and 1622 are false.
    aAttrTypeCollectionTbl[48] = new AttrTypeCollectionTbl(49, 3, 1, false);
    aAttrTypeCollectionTbl[49] = new AttrTypeCollectionTbl(50, 3, 9, true);
    aAttrTypeCollectionTbl[50] = new AttrTypeCollectionTbl(51, 3, 134, true);
    aAttrTypeCollectionTbl[51] = new AttrTypeCollectionTbl(52, 3, 942, true);
    aAttrTypeCollectionTbl[52] = new AttrTypeCollectionTbl(53, 3, 152, true);
    aAttrTypeCollectionTbl[53] = new AttrTypeCollectionTbl(54, 3, 938, true);
    // Second value 4 has the longest contiguous run in the table, indices 54–146. After that it
    // keeps reappearing between other groups, up to the final row at index 895. Its first two rows
    // repeat the false-flagged pattern for third values 1 and 55.
    aAttrTypeCollectionTbl[54] = new AttrTypeCollectionTbl(55, 4, 1, false);
    aAttrTypeCollectionTbl[55] = new AttrTypeCollectionTbl(56, 4, 55, false);
    aAttrTypeCollectionTbl[56] = new AttrTypeCollectionTbl(57, 4, 9, true);
    aAttrTypeCollectionTbl[57] = new AttrTypeCollectionTbl(58, 4, 130, true);
    aAttrTypeCollectionTbl[58] = new AttrTypeCollectionTbl(59, 4, 28, true);
    aAttrTypeCollectionTbl[59] = new AttrTypeCollectionTbl(60, 4, 8, true);
    aAttrTypeCollectionTbl[60] = new AttrTypeCollectionTbl(61, 4, 379, true);
    aAttrTypeCollectionTbl[61] = new AttrTypeCollectionTbl(62, 4, 1008, true);
    aAttrTypeCollectionTbl[62] = new AttrTypeCollectionTbl(63, 4, 1009, true);
    // The thirteen third values 134 through 941 from here to index 75 match, in order, the rows
    // for second value 1 at indices 9–21. All are flagged true.
    aAttrTypeCollectionTbl[63] = new AttrTypeCollectionTbl(64, 4, 134, true);
    aAttrTypeCollectionTbl[64] = new AttrTypeCollectionTbl(65, 4, 942, true);
    aAttrTypeCollectionTbl[65] = new AttrTypeCollectionTbl(66, 4, 152, true);
    aAttrTypeCollectionTbl[66] = new AttrTypeCollectionTbl(67, 4, 938, true);
    aAttrTypeCollectionTbl[67] = new AttrTypeCollectionTbl(68, 4, 943, true);
    aAttrTypeCollectionTbl[68] = new AttrTypeCollectionTbl(69, 4, 153, true);
    aAttrTypeCollectionTbl[69] = new AttrTypeCollectionTbl(70, 4, 939, true);
    aAttrTypeCollectionTbl[70] = new AttrTypeCollectionTbl(71, 4, 944, true);
    aAttrTypeCollectionTbl[71] = new AttrTypeCollectionTbl(72, 4, 154, true);
    aAttrTypeCollectionTbl[72] = new AttrTypeCollectionTbl(73, 4, 940, true);
    aAttrTypeCollectionTbl[73] = new AttrTypeCollectionTbl(74, 4, 945, true);
    aAttrTypeCollectionTbl[74] = new AttrTypeCollectionTbl(75, 4, 872, true);
    aAttrTypeCollectionTbl[75] = new AttrTypeCollectionTbl(76, 4, 941, true);
    aAttrTypeCollectionTbl[76] = new AttrTypeCollectionTbl(77, 4, 380, true);
    // Third values 381 and 382 recur under second value 12 at indices 254 and 255. The next four,
    // 383 to 386, recur in order under second value 13 at indices 274–277. Every one of those rows
    // is flagged true.
    aAttrTypeCollectionTbl[77] = new AttrTypeCollectionTbl(78, 4, 381, true);
    aAttrTypeCollectionTbl[78] = new AttrTypeCollectionTbl(79, 4, 382, true);
    aAttrTypeCollectionTbl[79] = new AttrTypeCollectionTbl(80, 4, 383, true);
    aAttrTypeCollectionTbl[80] = new AttrTypeCollectionTbl(81, 4, 384, true);
    aAttrTypeCollectionTbl[81] = new AttrTypeCollectionTbl(82, 4, 385, true);
    aAttrTypeCollectionTbl[82] = new AttrTypeCollectionTbl(83, 4, 386, true);
    aAttrTypeCollectionTbl[83] = new AttrTypeCollectionTbl(84, 4, 387, true);
    aAttrTypeCollectionTbl[84] = new AttrTypeCollectionTbl(85, 4, 46, true);
    aAttrTypeCollectionTbl[85] = new AttrTypeCollectionTbl(86, 4, 390, true);
    aAttrTypeCollectionTbl[86] = new AttrTypeCollectionTbl(87, 4, 392, true);
    aAttrTypeCollectionTbl[87] = new AttrTypeCollectionTbl(88, 4, 395, true);
    aAttrTypeCollectionTbl[88] = new AttrTypeCollectionTbl(89, 4, 462, true);
    aAttrTypeCollectionTbl[89] = new AttrTypeCollectionTbl(90, 4, 463, true);
    aAttrTypeCollectionTbl[90] = new AttrTypeCollectionTbl(91, 4, 465, true);
    aAttrTypeCollectionTbl[91] = new AttrTypeCollectionTbl(92, 4, 391, true);
    aAttrTypeCollectionTbl[92] = new AttrTypeCollectionTbl(93, 4, 402, true);
    aAttrTypeCollectionTbl[93] = new AttrTypeCollectionTbl(94, 4, 466, true);
    aAttrTypeCollectionTbl[94] = new AttrTypeCollectionTbl(95, 4, 424, true);
    aAttrTypeCollectionTbl[95] = new AttrTypeCollectionTbl(96, 4, 426, true);
    aAttrTypeCollectionTbl[96] = new AttrTypeCollectionTbl(97, 4, 328, true);
    aAttrTypeCollectionTbl[97] = new AttrTypeCollectionTbl(98, 4, 329, true);
    aAttrTypeCollectionTbl[98] = new AttrTypeCollectionTbl(99, 4, 331, true);
  }

  /**
   * Fills slots 99–198. Most rows carry second value 4, interrupted by runs of second value 41 at
   * indices 147–157 and single rows with second value 41 at indices 182 and 198.
   */
  private static void loadEntries2() {
    aAttrTypeCollectionTbl[99] = new AttrTypeCollectionTbl(100, 4, 332, true);
    aAttrTypeCollectionTbl[100] = new AttrTypeCollectionTbl(101, 4, 333, true);
    aAttrTypeCollectionTbl[101] = new AttrTypeCollectionTbl(102, 4, 423, true);
    aAttrTypeCollectionTbl[102] = new AttrTypeCollectionTbl(103, 4, 430, true);
    aAttrTypeCollectionTbl[103] = new AttrTypeCollectionTbl(104, 4, 431, true);
    aAttrTypeCollectionTbl[104] = new AttrTypeCollectionTbl(105, 4, 408, true);
    aAttrTypeCollectionTbl[105] = new AttrTypeCollectionTbl(106, 4, 409, true);
    aAttrTypeCollectionTbl[106] = new AttrTypeCollectionTbl(107, 4, 410, true);
    aAttrTypeCollectionTbl[107] = new AttrTypeCollectionTbl(108, 4, 411, true);
    aAttrTypeCollectionTbl[108] = new AttrTypeCollectionTbl(109, 4, 485, true);
    aAttrTypeCollectionTbl[109] = new AttrTypeCollectionTbl(110, 4, 486, true);
    aAttrTypeCollectionTbl[110] = new AttrTypeCollectionTbl(111, 4, 398, true);
    aAttrTypeCollectionTbl[111] = new AttrTypeCollectionTbl(112, 4, 680, true);
    aAttrTypeCollectionTbl[112] = new AttrTypeCollectionTbl(113, 4, 639, true);
    aAttrTypeCollectionTbl[113] = new AttrTypeCollectionTbl(114, 4, 364, true);
    aAttrTypeCollectionTbl[114] = new AttrTypeCollectionTbl(115, 4, 537, true);
    aAttrTypeCollectionTbl[115] = new AttrTypeCollectionTbl(116, 4, 365, true);
    aAttrTypeCollectionTbl[116] = new AttrTypeCollectionTbl(117, 4, 526, true);
    aAttrTypeCollectionTbl[117] = new AttrTypeCollectionTbl(118, 4, 527, true);
    aAttrTypeCollectionTbl[118] = new AttrTypeCollectionTbl(119, 4, 528, true);
    aAttrTypeCollectionTbl[119] = new AttrTypeCollectionTbl(120, 4, 641, true);
    aAttrTypeCollectionTbl[120] = new AttrTypeCollectionTbl(121, 4, 666, true);
    aAttrTypeCollectionTbl[121] = new AttrTypeCollectionTbl(122, 4, 642, true);
    aAttrTypeCollectionTbl[122] = new AttrTypeCollectionTbl(123, 4, 643, true);
    aAttrTypeCollectionTbl[123] = new AttrTypeCollectionTbl(124, 4, 644, true);
    aAttrTypeCollectionTbl[124] = new AttrTypeCollectionTbl(125, 4, 645, true);
    aAttrTypeCollectionTbl[125] = new AttrTypeCollectionTbl(126, 4, 667, true);
    aAttrTypeCollectionTbl[126] = new AttrTypeCollectionTbl(127, 4, 646, true);
    aAttrTypeCollectionTbl[127] = new AttrTypeCollectionTbl(128, 4, 647, true);
    aAttrTypeCollectionTbl[128] = new AttrTypeCollectionTbl(129, 4, 648, true);
    aAttrTypeCollectionTbl[129] = new AttrTypeCollectionTbl(130, 4, 321, true);
    aAttrTypeCollectionTbl[130] = new AttrTypeCollectionTbl(131, 4, 649, true);
    aAttrTypeCollectionTbl[131] = new AttrTypeCollectionTbl(132, 4, 650, true);
    aAttrTypeCollectionTbl[132] = new AttrTypeCollectionTbl(133, 4, 651, true);
    aAttrTypeCollectionTbl[133] = new AttrTypeCollectionTbl(134, 4, 652, true);
    aAttrTypeCollectionTbl[134] = new AttrTypeCollectionTbl(135, 4, 653, true);
    aAttrTypeCollectionTbl[135] = new AttrTypeCollectionTbl(136, 4, 654, true);
    aAttrTypeCollectionTbl[136] = new AttrTypeCollectionTbl(137, 4, 655, true);
    aAttrTypeCollectionTbl[137] = new AttrTypeCollectionTbl(138, 4, 705, true);
    aAttrTypeCollectionTbl[138] = new AttrTypeCollectionTbl(139, 4, 706, true);
    aAttrTypeCollectionTbl[139] = new AttrTypeCollectionTbl(140, 4, 707, true);
    aAttrTypeCollectionTbl[140] = new AttrTypeCollectionTbl(141, 4, 708, true);
    aAttrTypeCollectionTbl[141] = new AttrTypeCollectionTbl(142, 4, 660, true);
    aAttrTypeCollectionTbl[142] = new AttrTypeCollectionTbl(143, 4, 658, true);
    aAttrTypeCollectionTbl[143] = new AttrTypeCollectionTbl(144, 4, 661, true);
    aAttrTypeCollectionTbl[144] = new AttrTypeCollectionTbl(145, 4, 662, true);
    aAttrTypeCollectionTbl[145] = new AttrTypeCollectionTbl(146, 4, 659, true);
    aAttrTypeCollectionTbl[146] = new AttrTypeCollectionTbl(147, 4, 737, true);
    // Second value 41 fills indices 147–157 here. It also appears at 182 (1226), 198 (89), 242
    // (1585) and 244–246 (1969, 1970, 2107). All of its rows are flagged true. Third values 740
    // and 1018 at indices 150 and 151 also occur under second values 42 and 60.
    aAttrTypeCollectionTbl[147] = new AttrTypeCollectionTbl(148, 41, 685, true);
    aAttrTypeCollectionTbl[148] = new AttrTypeCollectionTbl(149, 41, 738, true);
    aAttrTypeCollectionTbl[149] = new AttrTypeCollectionTbl(150, 41, 739, true);
    aAttrTypeCollectionTbl[150] = new AttrTypeCollectionTbl(151, 41, 740, true);
    aAttrTypeCollectionTbl[151] = new AttrTypeCollectionTbl(152, 41, 1018, true);
    aAttrTypeCollectionTbl[152] = new AttrTypeCollectionTbl(153, 41, 741, true);
    aAttrTypeCollectionTbl[153] = new AttrTypeCollectionTbl(154, 41, 742, true);
    aAttrTypeCollectionTbl[154] = new AttrTypeCollectionTbl(155, 41, 743, true);
    aAttrTypeCollectionTbl[155] = new AttrTypeCollectionTbl(156, 41, 755, true);
    aAttrTypeCollectionTbl[156] = new AttrTypeCollectionTbl(157, 41, 852, true);
    aAttrTypeCollectionTbl[157] = new AttrTypeCollectionTbl(158, 41, 853, true);
    // The run from here to index 175 (607, 617, 620, …, 745) is repeated in the same order under
    // second value 12 at indices 253–272. The repeat adds 381 and 382 right after 607 and ends
    // with 92 instead of 704, 686, 687, 92.
    aAttrTypeCollectionTbl[158] = new AttrTypeCollectionTbl(159, 4, 607, true);
    aAttrTypeCollectionTbl[159] = new AttrTypeCollectionTbl(160, 4, 617, true);
    aAttrTypeCollectionTbl[160] = new AttrTypeCollectionTbl(161, 4, 620, true);
    aAttrTypeCollectionTbl[161] = new AttrTypeCollectionTbl(162, 4, 608, true);
    aAttrTypeCollectionTbl[162] = new AttrTypeCollectionTbl(163, 4, 609, true);
    aAttrTypeCollectionTbl[163] = new AttrTypeCollectionTbl(164, 4, 612, true);
    aAttrTypeCollectionTbl[164] = new AttrTypeCollectionTbl(165, 4, 613, true);
    aAttrTypeCollectionTbl[165] = new AttrTypeCollectionTbl(166, 4, 610, true);
    aAttrTypeCollectionTbl[166] = new AttrTypeCollectionTbl(167, 4, 611, true);
    aAttrTypeCollectionTbl[167] = new AttrTypeCollectionTbl(168, 4, 614, true);
    aAttrTypeCollectionTbl[168] = new AttrTypeCollectionTbl(169, 4, 615, true);
    aAttrTypeCollectionTbl[169] = new AttrTypeCollectionTbl(170, 4, 618, true);
    aAttrTypeCollectionTbl[170] = new AttrTypeCollectionTbl(171, 4, 619, true);
    aAttrTypeCollectionTbl[171] = new AttrTypeCollectionTbl(172, 4, 744, true);
    aAttrTypeCollectionTbl[172] = new AttrTypeCollectionTbl(173, 4, 616, true);
    aAttrTypeCollectionTbl[173] = new AttrTypeCollectionTbl(174, 4, 621, true);
    aAttrTypeCollectionTbl[174] = new AttrTypeCollectionTbl(175, 4, 622, true);
    aAttrTypeCollectionTbl[175] = new AttrTypeCollectionTbl(176, 4, 745, true);
    aAttrTypeCollectionTbl[176] = new AttrTypeCollectionTbl(177, 4, 704, true);
    aAttrTypeCollectionTbl[177] = new AttrTypeCollectionTbl(178, 4, 686, true);
    aAttrTypeCollectionTbl[178] = new AttrTypeCollectionTbl(179, 4, 687, true);
    aAttrTypeCollectionTbl[179] = new AttrTypeCollectionTbl(180, 4, 92, true);
    aAttrTypeCollectionTbl[180] = new AttrTypeCollectionTbl(181, 4, 1175, true);
    // A single false row inside the long true run for second value 4. Third value 389 is false in
    // all four of its rows.
    aAttrTypeCollectionTbl[181] = new AttrTypeCollectionTbl(182, 4, 389, false);
    aAttrTypeCollectionTbl[182] = new AttrTypeCollectionTbl(183, 41, 1226, true);
    // After the lone second-value-41 row above, second value 4 resumes with 1224 true and then
    // 1225 false. Third value 1225 is flagged false in all four of its rows, under second values
    // 1, 4, 19 and 58.
    aAttrTypeCollectionTbl[183] = new AttrTypeCollectionTbl(184, 4, 1224, true);
    aAttrTypeCollectionTbl[184] = new AttrTypeCollectionTbl(185, 4, 1225, false);
    // Third values 913 through 925 follow as thirteen consecutive rows, all true. Third value 913
    // reappears as the first row for second value 67 at index 834.
    aAttrTypeCollectionTbl[185] = new AttrTypeCollectionTbl(186, 4, 913, true);
    aAttrTypeCollectionTbl[186] = new AttrTypeCollectionTbl(187, 4, 914, true);
    aAttrTypeCollectionTbl[187] = new AttrTypeCollectionTbl(188, 4, 915, true);
    aAttrTypeCollectionTbl[188] = new AttrTypeCollectionTbl(189, 4, 916, true);
    aAttrTypeCollectionTbl[189] = new AttrTypeCollectionTbl(190, 4, 917, true);
    aAttrTypeCollectionTbl[190] = new AttrTypeCollectionTbl(191, 4, 918, true);
    aAttrTypeCollectionTbl[191] = new AttrTypeCollectionTbl(192, 4, 919, true);
    aAttrTypeCollectionTbl[192] = new AttrTypeCollectionTbl(193, 4, 920, true);
    aAttrTypeCollectionTbl[193] = new AttrTypeCollectionTbl(194, 4, 921, true);
    aAttrTypeCollectionTbl[194] = new AttrTypeCollectionTbl(195, 4, 922, true);
    aAttrTypeCollectionTbl[195] = new AttrTypeCollectionTbl(196, 4, 923, true);
    aAttrTypeCollectionTbl[196] = new AttrTypeCollectionTbl(197, 4, 924, true);
    aAttrTypeCollectionTbl[197] = new AttrTypeCollectionTbl(198, 4, 925, true);
    // Third value 89 under second value 41 recurs under second value 46 at index 544. Both rows
    // are flagged true.
    aAttrTypeCollectionTbl[198] = new AttrTypeCollectionTbl(199, 41, 89, true);
  }

  /**
   * Fills slots 199–298. It moves through many short groups in turn: second values 4, 6, 8, 1, 4,
   * 41, 6, 3, 12, 13, 14, 15, 16, 17, 14 and 18.
   */
  private static void loadEntries3() {
    aAttrTypeCollectionTbl[199] = new AttrTypeCollectionTbl(200, 4, 1290, true);
    aAttrTypeCollectionTbl[200] = new AttrTypeCollectionTbl(201, 4, 1364, true);
    // Second value 6 holds seven rows here (1001–1005, 1179, 1294). It gets three more single rows
    // later: 1453 at index 247, 3432 at index 479 and 3555 at index 579. Every row with second
    // value 6 is flagged true.
    aAttrTypeCollectionTbl[201] = new AttrTypeCollectionTbl(202, 6, 1001, true);
    aAttrTypeCollectionTbl[202] = new AttrTypeCollectionTbl(203, 6, 1002, true);
    aAttrTypeCollectionTbl[203] = new AttrTypeCollectionTbl(204, 6, 1003, true);
    aAttrTypeCollectionTbl[204] = new AttrTypeCollectionTbl(205, 6, 1004, true);
    aAttrTypeCollectionTbl[205] = new AttrTypeCollectionTbl(206, 6, 1005, true);
    aAttrTypeCollectionTbl[206] = new AttrTypeCollectionTbl(207, 6, 1179, true);
    aAttrTypeCollectionTbl[207] = new AttrTypeCollectionTbl(208, 6, 1294, true);
    // Second value 8 has only these four rows, the shared 134, 942, 152, 938 run, all true.
    aAttrTypeCollectionTbl[208] = new AttrTypeCollectionTbl(209, 8, 134, true);
    aAttrTypeCollectionTbl[209] = new AttrTypeCollectionTbl(210, 8, 942, true);
    aAttrTypeCollectionTbl[210] = new AttrTypeCollectionTbl(211, 8, 152, true);
    aAttrTypeCollectionTbl[211] = new AttrTypeCollectionTbl(212, 8, 938, true);
    // Second value 1 resumes with 1427–1431, 1472, 1535, 1540–1542, 1584, 1175, 1224, 1225, 1290
    // and 1364. Second value 58 repeats this list in order at indices 716–731, and the flags match
    // row for row.
    aAttrTypeCollectionTbl[212] = new AttrTypeCollectionTbl(213, 1, 1427, true);
    aAttrTypeCollectionTbl[213] = new AttrTypeCollectionTbl(214, 1, 1428, true);
    aAttrTypeCollectionTbl[214] = new AttrTypeCollectionTbl(215, 1, 1429, true);
    aAttrTypeCollectionTbl[215] = new AttrTypeCollectionTbl(216, 1, 1430, true);
    aAttrTypeCollectionTbl[216] = new AttrTypeCollectionTbl(217, 1, 1431, true);
    aAttrTypeCollectionTbl[217] = new AttrTypeCollectionTbl(218, 1, 1472, true);
    // Third value 1535 is false in all three of its rows: here, under second value 4 at index 240,
    // and under second value 58 at index 722.
    aAttrTypeCollectionTbl[218] = new AttrTypeCollectionTbl(219, 1, 1535, false);
    aAttrTypeCollectionTbl[219] = new AttrTypeCollectionTbl(220, 1, 1540, true);
    aAttrTypeCollectionTbl[220] = new AttrTypeCollectionTbl(221, 1, 1541, true);
    aAttrTypeCollectionTbl[221] = new AttrTypeCollectionTbl(222, 1, 1542, true);
    aAttrTypeCollectionTbl[222] = new AttrTypeCollectionTbl(223, 1, 1584, true);
    aAttrTypeCollectionTbl[223] = new AttrTypeCollectionTbl(224, 1, 1175, true);
    aAttrTypeCollectionTbl[224] = new AttrTypeCollectionTbl(225, 1, 1224, true);
    aAttrTypeCollectionTbl[225] = new AttrTypeCollectionTbl(226, 1, 1225, false);
    aAttrTypeCollectionTbl[226] = new AttrTypeCollectionTbl(227, 1, 1290, true);
    aAttrTypeCollectionTbl[227] = new AttrTypeCollectionTbl(228, 1, 1364, true);
    // Second value 4 returns with 1431 first, then 1422 through 1430. The rows for second value 1
    // put 1431 after 1430, so the same third values do not always appear in the same order across
    // groups.
    aAttrTypeCollectionTbl[228] = new AttrTypeCollectionTbl(229, 4, 1431, true);
    aAttrTypeCollectionTbl[229] = new AttrTypeCollectionTbl(230, 4, 1422, true);
    aAttrTypeCollectionTbl[230] = new AttrTypeCollectionTbl(231, 4, 1423, true);
    aAttrTypeCollectionTbl[231] = new AttrTypeCollectionTbl(232, 4, 1424, true);
    aAttrTypeCollectionTbl[232] = new AttrTypeCollectionTbl(233, 4, 1425, true);
    aAttrTypeCollectionTbl[233] = new AttrTypeCollectionTbl(234, 4, 1426, true);
    aAttrTypeCollectionTbl[234] = new AttrTypeCollectionTbl(235, 4, 1427, true);
    aAttrTypeCollectionTbl[235] = new AttrTypeCollectionTbl(236, 4, 1428, true);
    aAttrTypeCollectionTbl[236] = new AttrTypeCollectionTbl(237, 4, 1429, true);
    aAttrTypeCollectionTbl[237] = new AttrTypeCollectionTbl(238, 4, 1430, true);
    // Third value 1454 occurs only in this row, and it is flagged false.
    aAttrTypeCollectionTbl[238] = new AttrTypeCollectionTbl(239, 4, 1454, false);
    aAttrTypeCollectionTbl[239] = new AttrTypeCollectionTbl(240, 4, 1472, true);
    aAttrTypeCollectionTbl[240] = new AttrTypeCollectionTbl(241, 4, 1535, false);
    aAttrTypeCollectionTbl[241] = new AttrTypeCollectionTbl(242, 4, 1584, true);
    // Single rows with second value 41 are interleaved with second value 4: 1585 here, then 1969,
    // 1970 and 2107 two rows later. Second value 4 continues between them with 1706 at index 243.
    aAttrTypeCollectionTbl[242] = new AttrTypeCollectionTbl(243, 41, 1585, true);
    aAttrTypeCollectionTbl[243] = new AttrTypeCollectionTbl(244, 4, 1706, true);
    aAttrTypeCollectionTbl[244] = new AttrTypeCollectionTbl(245, 41, 1969, true);
    aAttrTypeCollectionTbl[245] = new AttrTypeCollectionTbl(246, 41, 1970, true);
    aAttrTypeCollectionTbl[246] = new AttrTypeCollectionTbl(247, 41, 2107, true);
    aAttrTypeCollectionTbl[247] = new AttrTypeCollectionTbl(248, 6, 1453, true);
    // Second value 3 resumes here. Its last three third values, 1620, 1621 and 1622, also close
    // the block for second value 43 at indices 489–491, flagged false there too.
    aAttrTypeCollectionTbl[248] = new AttrTypeCollectionTbl(249, 3, 1584, true);
    aAttrTypeCollectionTbl[249] = new AttrTypeCollectionTbl(250, 3, 1617, false);
    aAttrTypeCollectionTbl[250] = new AttrTypeCollectionTbl(251, 3, 1620, false);
    aAttrTypeCollectionTbl[251] = new AttrTypeCollectionTbl(252, 3, 1621, false);
    aAttrTypeCollectionTbl[252] = new AttrTypeCollectionTbl(253, 3, 1622, false);
    // Second value 12 fills indices 253–273 contiguously, all true. Its order follows the block
    // for second value 4 starting at index 158, with the differences described there.
    aAttrTypeCollectionTbl[253] = new AttrTypeCollectionTbl(254, 12, 607, true);
    aAttrTypeCollectionTbl[254] = new AttrTypeCollectionTbl(255, 12, 381, true);
    aAttrTypeCollectionTbl[255] = new AttrTypeCollectionTbl(256, 12, 382, true);
    aAttrTypeCollectionTbl[256] = new AttrTypeCollectionTbl(257, 12, 617, true);
    aAttrTypeCollectionTbl[257] = new AttrTypeCollectionTbl(258, 12, 620, true);
    aAttrTypeCollectionTbl[258] = new AttrTypeCollectionTbl(259, 12, 608, true);
    aAttrTypeCollectionTbl[259] = new AttrTypeCollectionTbl(260, 12, 609, true);
    aAttrTypeCollectionTbl[260] = new AttrTypeCollectionTbl(261, 12, 612, true);
    aAttrTypeCollectionTbl[261] = new AttrTypeCollectionTbl(262, 12, 613, true);
    aAttrTypeCollectionTbl[262] = new AttrTypeCollectionTbl(263, 12, 610, true);
    aAttrTypeCollectionTbl[263] = new AttrTypeCollectionTbl(264, 12, 611, true);
    aAttrTypeCollectionTbl[264] = new AttrTypeCollectionTbl(265, 12, 614, true);
    aAttrTypeCollectionTbl[265] = new AttrTypeCollectionTbl(266, 12, 615, true);
    aAttrTypeCollectionTbl[266] = new AttrTypeCollectionTbl(267, 12, 618, true);
    aAttrTypeCollectionTbl[267] = new AttrTypeCollectionTbl(268, 12, 619, true);
    aAttrTypeCollectionTbl[268] = new AttrTypeCollectionTbl(269, 12, 744, true);
    aAttrTypeCollectionTbl[269] = new AttrTypeCollectionTbl(270, 12, 616, true);
    aAttrTypeCollectionTbl[270] = new AttrTypeCollectionTbl(271, 12, 621, true);
    aAttrTypeCollectionTbl[271] = new AttrTypeCollectionTbl(272, 12, 622, true);
    aAttrTypeCollectionTbl[272] = new AttrTypeCollectionTbl(273, 12, 745, true);
    aAttrTypeCollectionTbl[273] = new AttrTypeCollectionTbl(274, 12, 92, true);
    // Second value 13 has only these four rows. They reuse third values 383–386 from second value
    // 4.
    aAttrTypeCollectionTbl[274] = new AttrTypeCollectionTbl(275, 13, 383, true);
    aAttrTypeCollectionTbl[275] = new AttrTypeCollectionTbl(276, 13, 384, true);
    aAttrTypeCollectionTbl[276] = new AttrTypeCollectionTbl(277, 13, 385, true);
    aAttrTypeCollectionTbl[277] = new AttrTypeCollectionTbl(278, 13, 386, true);
    // Second value 14 has rows at indices 278–283, 287–288 and 295–296. The three rows for second
    // value 15 sit between the first two parts. The first eight third values, in order, are 1, 55,
    // 9, 8, 1008, 1009, 1175, 1290, and second value 18 repeats exactly that list at indices
    // 297–304.
    aAttrTypeCollectionTbl[278] = new AttrTypeCollectionTbl(279, 14, 1, false);
    aAttrTypeCollectionTbl[279] = new AttrTypeCollectionTbl(280, 14, 55, false);
    aAttrTypeCollectionTbl[280] = new AttrTypeCollectionTbl(281, 14, 9, true);
    aAttrTypeCollectionTbl[281] = new AttrTypeCollectionTbl(282, 14, 8, true);
    aAttrTypeCollectionTbl[282] = new AttrTypeCollectionTbl(283, 14, 1008, true);
    aAttrTypeCollectionTbl[283] = new AttrTypeCollectionTbl(284, 14, 1009, true);
    // Second value 15 starts with 25, 9, 8, the same first values as second value 2. Its fourth
    // and last row, at index 373, carries 3120, which second value 18 also has at index 372.
    aAttrTypeCollectionTbl[284] = new AttrTypeCollectionTbl(285, 15, 25, true);
    aAttrTypeCollectionTbl[285] = new AttrTypeCollectionTbl(286, 15, 9, true);
    aAttrTypeCollectionTbl[286] = new AttrTypeCollectionTbl(287, 15, 8, true);
    aAttrTypeCollectionTbl[287] = new AttrTypeCollectionTbl(288, 14, 1175, true);
    aAttrTypeCollectionTbl[288] = new AttrTypeCollectionTbl(289, 14, 1290, true);
    // Every row for second value 16 is flagged false: 2114–2117 here, 2275 at index 336 and 2459
    // at index 347.
    aAttrTypeCollectionTbl[289] = new AttrTypeCollectionTbl(290, 16, 2114, false);
    aAttrTypeCollectionTbl[290] = new AttrTypeCollectionTbl(291, 16, 2115, false);
    aAttrTypeCollectionTbl[291] = new AttrTypeCollectionTbl(292, 16, 2116, false);
    aAttrTypeCollectionTbl[292] = new AttrTypeCollectionTbl(293, 16, 2117, false);
    // Second value 17 has only these two rows, 2217 and 2219, both true.
    aAttrTypeCollectionTbl[293] = new AttrTypeCollectionTbl(294, 17, 2217, true);
    aAttrTypeCollectionTbl[294] = new AttrTypeCollectionTbl(295, 17, 2219, true);
    aAttrTypeCollectionTbl[295] = new AttrTypeCollectionTbl(296, 14, 2111, true);
    aAttrTypeCollectionTbl[296] = new AttrTypeCollectionTbl(297, 14, 1706, true);
    aAttrTypeCollectionTbl[297] = new AttrTypeCollectionTbl(298, 18, 1, false);
    aAttrTypeCollectionTbl[298] = new AttrTypeCollectionTbl(299, 18, 55, false);
  }

  /**
   * Fills slots 299–398. This covers the rest of second value 18, all of the main run for second
   * value 19, and the blocks for second values 20, 21, 24, 28, 31, 32 and the first rows of 55.
   */
  private static void loadEntries4() {
    aAttrTypeCollectionTbl[299] = new AttrTypeCollectionTbl(300, 18, 9, true);
    aAttrTypeCollectionTbl[300] = new AttrTypeCollectionTbl(301, 18, 8, true);
    aAttrTypeCollectionTbl[301] = new AttrTypeCollectionTbl(302, 18, 1008, true);
    aAttrTypeCollectionTbl[302] = new AttrTypeCollectionTbl(303, 18, 1009, true);
    aAttrTypeCollectionTbl[303] = new AttrTypeCollectionTbl(304, 18, 1175, true);
    aAttrTypeCollectionTbl[304] = new AttrTypeCollectionTbl(305, 18, 1290, true);
    // Second value 19 starts at 55, false. It has no row with third value 1, unlike second values
    // 1 and 58, which otherwise share its opening sequence. Its block runs to index 335, and one
    // more row, 1290, appears at index 371.
    aAttrTypeCollectionTbl[305] = new AttrTypeCollectionTbl(306, 19, 55, false);
    aAttrTypeCollectionTbl[306] = new AttrTypeCollectionTbl(307, 19, 28, true);
    aAttrTypeCollectionTbl[307] = new AttrTypeCollectionTbl(308, 19, 9, true);
    aAttrTypeCollectionTbl[308] = new AttrTypeCollectionTbl(309, 19, 8, true);
    aAttrTypeCollectionTbl[309] = new AttrTypeCollectionTbl(310, 19, 7, true);
    aAttrTypeCollectionTbl[310] = new AttrTypeCollectionTbl(311, 19, 46, true);
    aAttrTypeCollectionTbl[311] = new AttrTypeCollectionTbl(312, 19, 38, true);
    aAttrTypeCollectionTbl[312] = new AttrTypeCollectionTbl(313, 19, 593, true);
    aAttrTypeCollectionTbl[313] = new AttrTypeCollectionTbl(314, 19, 134, true);
    aAttrTypeCollectionTbl[314] = new AttrTypeCollectionTbl(315, 19, 942, true);
    aAttrTypeCollectionTbl[315] = new AttrTypeCollectionTbl(316, 19, 152, true);
    aAttrTypeCollectionTbl[316] = new AttrTypeCollectionTbl(317, 19, 938, true);
    aAttrTypeCollectionTbl[317] = new AttrTypeCollectionTbl(318, 19, 943, true);
    aAttrTypeCollectionTbl[318] = new AttrTypeCollectionTbl(319, 19, 153, true);
    aAttrTypeCollectionTbl[319] = new AttrTypeCollectionTbl(320, 19, 939, true);
    aAttrTypeCollectionTbl[320] = new AttrTypeCollectionTbl(321, 19, 944, true);
    aAttrTypeCollectionTbl[321] = new AttrTypeCollectionTbl(322, 19, 154, true);
    aAttrTypeCollectionTbl[322] = new AttrTypeCollectionTbl(323, 19, 940, true);
    aAttrTypeCollectionTbl[323] = new AttrTypeCollectionTbl(324, 19, 945, true);
    aAttrTypeCollectionTbl[324] = new AttrTypeCollectionTbl(325, 19, 872, true);
    aAttrTypeCollectionTbl[325] = new AttrTypeCollectionTbl(326, 19, 941, true);
    aAttrTypeCollectionTbl[326] = new AttrTypeCollectionTbl(327, 19, 271, true);
    aAttrTypeCollectionTbl[327] = new AttrTypeCollectionTbl(328, 19, 1008, true);
    aAttrTypeCollectionTbl[328] = new AttrTypeCollectionTbl(329, 19, 1009, true);
    aAttrTypeCollectionTbl[329] = new AttrTypeCollectionTbl(330, 19, 1540, true);
    aAttrTypeCollectionTbl[330] = new AttrTypeCollectionTbl(331, 19, 1541, true);
    aAttrTypeCollectionTbl[331] = new AttrTypeCollectionTbl(332, 19, 1542, true);
    aAttrTypeCollectionTbl[332] = new AttrTypeCollectionTbl(333, 19, 1584, true);
    aAttrTypeCollectionTbl[333] = new AttrTypeCollectionTbl(334, 19, 1224, true);
    aAttrTypeCollectionTbl[334] = new AttrTypeCollectionTbl(335, 19, 1225, false);
    aAttrTypeCollectionTbl[335] = new AttrTypeCollectionTbl(336, 19, 1175, true);
    aAttrTypeCollectionTbl[336] = new AttrTypeCollectionTbl(337, 16, 2275, false);
    // Second values 20, 21 and 28 each have one row with third value 3173, flagged true, followed
    // by four rows flagged false. Second value 24 has 3173 and three false rows here, and its
    // fourth false row is at index 365.
    aAttrTypeCollectionTbl[337] = new AttrTypeCollectionTbl(338, 20, 3173, true);
    aAttrTypeCollectionTbl[338] = new AttrTypeCollectionTbl(339, 20, 2408, false);
    aAttrTypeCollectionTbl[339] = new AttrTypeCollectionTbl(340, 20, 2409, false);
    aAttrTypeCollectionTbl[340] = new AttrTypeCollectionTbl(341, 20, 2410, false);
    aAttrTypeCollectionTbl[341] = new AttrTypeCollectionTbl(342, 20, 2411, false);
    // Same layout as the block above: 3173 true, then 2412–2415 false.
    aAttrTypeCollectionTbl[342] = new AttrTypeCollectionTbl(343, 21, 3173, true);
    aAttrTypeCollectionTbl[343] = new AttrTypeCollectionTbl(344, 21, 2412, false);
    aAttrTypeCollectionTbl[344] = new AttrTypeCollectionTbl(345, 21, 2413, false);
    aAttrTypeCollectionTbl[345] = new AttrTypeCollectionTbl(346, 21, 2414, false);
    aAttrTypeCollectionTbl[346] = new AttrTypeCollectionTbl(347, 21, 2415, false);
    aAttrTypeCollectionTbl[347] = new AttrTypeCollectionTbl(348, 16, 2459, false);
    // Second value 24 gets 3173 and 2428–2430 here. Its last row, 2431, comes after the rows at
    // indices 352–364.
    aAttrTypeCollectionTbl[348] = new AttrTypeCollectionTbl(349, 24, 3173, true);
    aAttrTypeCollectionTbl[349] = new AttrTypeCollectionTbl(350, 24, 2428, false);
    aAttrTypeCollectionTbl[350] = new AttrTypeCollectionTbl(351, 24, 2429, false);
    aAttrTypeCollectionTbl[351] = new AttrTypeCollectionTbl(352, 24, 2430, false);
    // First of three blocks for second value 55: 11 rows here, then 15 at indices 412–426 and 15
    // at indices 449–463. Within all 41 rows only third value 2784 is flagged true. Second values
    // 25 and 63 repeat the same 41 third values and flags.
    aAttrTypeCollectionTbl[352] = new AttrTypeCollectionTbl(353, 55, 3304, false);
    aAttrTypeCollectionTbl[353] = new AttrTypeCollectionTbl(354, 55, 2774, false);
    aAttrTypeCollectionTbl[354] = new AttrTypeCollectionTbl(355, 55, 3349, false);
    aAttrTypeCollectionTbl[355] = new AttrTypeCollectionTbl(356, 55, 3303, false);
    aAttrTypeCollectionTbl[356] = new AttrTypeCollectionTbl(357, 55, 3353, false);
    aAttrTypeCollectionTbl[357] = new AttrTypeCollectionTbl(358, 55, 2778, false);
    aAttrTypeCollectionTbl[358] = new AttrTypeCollectionTbl(359, 55, 3354, false);
    aAttrTypeCollectionTbl[359] = new AttrTypeCollectionTbl(360, 55, 3311, false);
    aAttrTypeCollectionTbl[360] = new AttrTypeCollectionTbl(361, 55, 3314, false);
    aAttrTypeCollectionTbl[361] = new AttrTypeCollectionTbl(362, 55, 2782, false);
    // Third value 2784 is true in all three of its rows, under second values 55, 25 (index 411)
    // and 63 (index 762). Every other row of those three groups is false.
    aAttrTypeCollectionTbl[362] = new AttrTypeCollectionTbl(363, 55, 2784, true);
    // Late single rows for earlier groups: second value 1 gains 757, which second value 2 also has
    // at index 45. Second value 2 gains 1542.
    aAttrTypeCollectionTbl[363] = new AttrTypeCollectionTbl(364, 1, 757, true);
    aAttrTypeCollectionTbl[364] = new AttrTypeCollectionTbl(365, 2, 1542, true);
    aAttrTypeCollectionTbl[365] = new AttrTypeCollectionTbl(366, 24, 2431, false);
    // Same layout as second values 20 and 21: 3173 true, then 3100–3103 false.
    aAttrTypeCollectionTbl[366] = new AttrTypeCollectionTbl(367, 28, 3173, true);
    aAttrTypeCollectionTbl[367] = new AttrTypeCollectionTbl(368, 28, 3100, false);
    aAttrTypeCollectionTbl[368] = new AttrTypeCollectionTbl(369, 28, 3101, false);
    aAttrTypeCollectionTbl[369] = new AttrTypeCollectionTbl(370, 28, 3102, false);
    aAttrTypeCollectionTbl[370] = new AttrTypeCollectionTbl(371, 28, 3103, false);
    aAttrTypeCollectionTbl[371] = new AttrTypeCollectionTbl(372, 19, 1290, true);
    // Third value 3120 closes both second value 18 and second value 15. These two rows are the
    // only ones carrying it.
    aAttrTypeCollectionTbl[372] = new AttrTypeCollectionTbl(373, 18, 3120, true);
    aAttrTypeCollectionTbl[373] = new AttrTypeCollectionTbl(374, 15, 3120, true);
    // Second value 31 covers indices 374–386 and one more row at index 673. Second value 32 covers
    // 387–400. Both groups open with 3166, and every row in either group is flagged true.
    aAttrTypeCollectionTbl[374] = new AttrTypeCollectionTbl(375, 31, 3166, true);
    aAttrTypeCollectionTbl[375] = new AttrTypeCollectionTbl(376, 31, 3137, true);
    aAttrTypeCollectionTbl[376] = new AttrTypeCollectionTbl(377, 31, 3135, true);
    aAttrTypeCollectionTbl[377] = new AttrTypeCollectionTbl(378, 31, 3138, true);
    aAttrTypeCollectionTbl[378] = new AttrTypeCollectionTbl(379, 31, 3139, true);
    aAttrTypeCollectionTbl[379] = new AttrTypeCollectionTbl(380, 31, 3140, true);
    aAttrTypeCollectionTbl[380] = new AttrTypeCollectionTbl(381, 31, 3141, true);
    aAttrTypeCollectionTbl[381] = new AttrTypeCollectionTbl(382, 31, 3142, true);
    aAttrTypeCollectionTbl[382] = new AttrTypeCollectionTbl(383, 31, 3143, true);
    aAttrTypeCollectionTbl[383] = new AttrTypeCollectionTbl(384, 31, 3144, true);
    aAttrTypeCollectionTbl[384] = new AttrTypeCollectionTbl(385, 31, 3145, true);
    aAttrTypeCollectionTbl[385] = new AttrTypeCollectionTbl(386, 31, 3146, true);
    aAttrTypeCollectionTbl[386] = new AttrTypeCollectionTbl(387, 31, 3147, true);
    // This block's third values are not in ascending order (3166, 3129, 3156, 3157, 3154, …).
    // Nothing in this class sorts the rows, so the written order is the stored order.
    aAttrTypeCollectionTbl[387] = new AttrTypeCollectionTbl(388, 32, 3166, true);
    aAttrTypeCollectionTbl[388] = new AttrTypeCollectionTbl(389, 32, 3129, true);
    aAttrTypeCollectionTbl[389] = new AttrTypeCollectionTbl(390, 32, 3156, true);
    aAttrTypeCollectionTbl[390] = new AttrTypeCollectionTbl(391, 32, 3157, true);
    aAttrTypeCollectionTbl[391] = new AttrTypeCollectionTbl(392, 32, 3154, true);
    aAttrTypeCollectionTbl[392] = new AttrTypeCollectionTbl(393, 32, 3155, true);
    aAttrTypeCollectionTbl[393] = new AttrTypeCollectionTbl(394, 32, 3148, true);
    aAttrTypeCollectionTbl[394] = new AttrTypeCollectionTbl(395, 32, 3149, true);
    aAttrTypeCollectionTbl[395] = new AttrTypeCollectionTbl(396, 32, 3158, true);
    aAttrTypeCollectionTbl[396] = new AttrTypeCollectionTbl(397, 32, 3159, true);
    aAttrTypeCollectionTbl[397] = new AttrTypeCollectionTbl(398, 32, 3150, true);
    aAttrTypeCollectionTbl[398] = new AttrTypeCollectionTbl(399, 32, 3151, true);
  }

  /**
   * Fills slots 399–498. It holds the repeats of second value 55's blocks under second value 25,
   * the second and third blocks for 55, second value 11, and the opening rows of 43 and 44.
   */
  private static void loadEntries5() {
    aAttrTypeCollectionTbl[399] = new AttrTypeCollectionTbl(400, 32, 3152, true);
    aAttrTypeCollectionTbl[400] = new AttrTypeCollectionTbl(401, 32, 3153, true);
    // Second value 25 repeats the eleven third values written under second value 55 at indices
    // 352–362, in the same order and with the same flags.
    aAttrTypeCollectionTbl[401] = new AttrTypeCollectionTbl(402, 25, 3304, false);
    aAttrTypeCollectionTbl[402] = new AttrTypeCollectionTbl(403, 25, 2774, false);
    aAttrTypeCollectionTbl[403] = new AttrTypeCollectionTbl(404, 25, 3349, false);
    aAttrTypeCollectionTbl[404] = new AttrTypeCollectionTbl(405, 25, 3303, false);
    aAttrTypeCollectionTbl[405] = new AttrTypeCollectionTbl(406, 25, 3353, false);
    aAttrTypeCollectionTbl[406] = new AttrTypeCollectionTbl(407, 25, 2778, false);
    aAttrTypeCollectionTbl[407] = new AttrTypeCollectionTbl(408, 25, 3354, false);
    aAttrTypeCollectionTbl[408] = new AttrTypeCollectionTbl(409, 25, 3311, false);
    aAttrTypeCollectionTbl[409] = new AttrTypeCollectionTbl(410, 25, 3314, false);
    aAttrTypeCollectionTbl[410] = new AttrTypeCollectionTbl(411, 25, 2782, false);
    aAttrTypeCollectionTbl[411] = new AttrTypeCollectionTbl(412, 25, 2784, true);
    // Second block for second value 55, 15 rows, all false. Second value 25 repeats it at indices
    // 427–441, and second value 63 at indices 763–777.
    aAttrTypeCollectionTbl[412] = new AttrTypeCollectionTbl(413, 55, 3363, false);
    aAttrTypeCollectionTbl[413] = new AttrTypeCollectionTbl(414, 55, 3364, false);
    aAttrTypeCollectionTbl[414] = new AttrTypeCollectionTbl(415, 55, 3310, false);
    aAttrTypeCollectionTbl[415] = new AttrTypeCollectionTbl(416, 55, 2777, false);
    aAttrTypeCollectionTbl[416] = new AttrTypeCollectionTbl(417, 55, 3309, false);
    aAttrTypeCollectionTbl[417] = new AttrTypeCollectionTbl(418, 55, 3308, false);
    aAttrTypeCollectionTbl[418] = new AttrTypeCollectionTbl(419, 55, 3351, false);
    aAttrTypeCollectionTbl[419] = new AttrTypeCollectionTbl(420, 55, 2776, false);
    aAttrTypeCollectionTbl[420] = new AttrTypeCollectionTbl(421, 55, 3352, false);
    aAttrTypeCollectionTbl[421] = new AttrTypeCollectionTbl(422, 55, 3305, false);
    aAttrTypeCollectionTbl[422] = new AttrTypeCollectionTbl(423, 55, 2773, false);
    aAttrTypeCollectionTbl[423] = new AttrTypeCollectionTbl(424, 55, 3301, false);
    aAttrTypeCollectionTbl[424] = new AttrTypeCollectionTbl(425, 55, 3302, false);
    aAttrTypeCollectionTbl[425] = new AttrTypeCollectionTbl(426, 55, 3300, false);
    aAttrTypeCollectionTbl[426] = new AttrTypeCollectionTbl(427, 55, 3356, false);
    // Repeat under second value 25 of the block for second value 55 at indices 412–426.
    aAttrTypeCollectionTbl[427] = new AttrTypeCollectionTbl(428, 25, 3363, false);
    aAttrTypeCollectionTbl[428] = new AttrTypeCollectionTbl(429, 25, 3364, false);
    aAttrTypeCollectionTbl[429] = new AttrTypeCollectionTbl(430, 25, 3310, false);
    aAttrTypeCollectionTbl[430] = new AttrTypeCollectionTbl(431, 25, 2777, false);
    aAttrTypeCollectionTbl[431] = new AttrTypeCollectionTbl(432, 25, 3309, false);
    aAttrTypeCollectionTbl[432] = new AttrTypeCollectionTbl(433, 25, 3308, false);
    aAttrTypeCollectionTbl[433] = new AttrTypeCollectionTbl(434, 25, 3351, false);
    aAttrTypeCollectionTbl[434] = new AttrTypeCollectionTbl(435, 25, 2776, false);
    aAttrTypeCollectionTbl[435] = new AttrTypeCollectionTbl(436, 25, 3352, false);
    aAttrTypeCollectionTbl[436] = new AttrTypeCollectionTbl(437, 25, 3305, false);
    aAttrTypeCollectionTbl[437] = new AttrTypeCollectionTbl(438, 25, 2773, false);
    aAttrTypeCollectionTbl[438] = new AttrTypeCollectionTbl(439, 25, 3301, false);
    aAttrTypeCollectionTbl[439] = new AttrTypeCollectionTbl(440, 25, 3302, false);
    aAttrTypeCollectionTbl[440] = new AttrTypeCollectionTbl(441, 25, 3300, false);
    aAttrTypeCollectionTbl[441] = new AttrTypeCollectionTbl(442, 25, 3356, false);
    // Second value 11 covers seven consecutive third values, 3335 through 3341, all flagged false.
    // Second value 59 repeats exactly these seven at indices 735–741, also false.
    aAttrTypeCollectionTbl[442] = new AttrTypeCollectionTbl(443, 11, 3335, false);
    aAttrTypeCollectionTbl[443] = new AttrTypeCollectionTbl(444, 11, 3336, false);
    aAttrTypeCollectionTbl[444] = new AttrTypeCollectionTbl(445, 11, 3337, false);
    aAttrTypeCollectionTbl[445] = new AttrTypeCollectionTbl(446, 11, 3338, false);
    aAttrTypeCollectionTbl[446] = new AttrTypeCollectionTbl(447, 11, 3339, false);
    aAttrTypeCollectionTbl[447] = new AttrTypeCollectionTbl(448, 11, 3340, false);
    aAttrTypeCollectionTbl[448] = new AttrTypeCollectionTbl(449, 11, 3341, false);
    // Third and last block for second value 55, 15 rows, all false. Second value 25 repeats it at
    // indices 464–478, and second value 63 at 778–792.
    aAttrTypeCollectionTbl[449] = new AttrTypeCollectionTbl(450, 55, 2779, false);
    aAttrTypeCollectionTbl[450] = new AttrTypeCollectionTbl(451, 55, 3357, false);
    aAttrTypeCollectionTbl[451] = new AttrTypeCollectionTbl(452, 55, 3355, false);
    aAttrTypeCollectionTbl[452] = new AttrTypeCollectionTbl(453, 55, 3360, false);
    aAttrTypeCollectionTbl[453] = new AttrTypeCollectionTbl(454, 55, 2781, false);
    aAttrTypeCollectionTbl[454] = new AttrTypeCollectionTbl(455, 55, 3361, false);
    aAttrTypeCollectionTbl[455] = new AttrTypeCollectionTbl(456, 55, 3313, false);
    aAttrTypeCollectionTbl[456] = new AttrTypeCollectionTbl(457, 55, 3359, false);
    aAttrTypeCollectionTbl[457] = new AttrTypeCollectionTbl(458, 55, 2780, false);
    aAttrTypeCollectionTbl[458] = new AttrTypeCollectionTbl(459, 55, 3358, false);
    aAttrTypeCollectionTbl[459] = new AttrTypeCollectionTbl(460, 55, 3312, false);
    aAttrTypeCollectionTbl[460] = new AttrTypeCollectionTbl(461, 55, 3306, false);
    aAttrTypeCollectionTbl[461] = new AttrTypeCollectionTbl(462, 55, 2775, false);
    aAttrTypeCollectionTbl[462] = new AttrTypeCollectionTbl(463, 55, 3350, false);
    aAttrTypeCollectionTbl[463] = new AttrTypeCollectionTbl(464, 55, 3307, false);
    // Repeat under second value 25 of the block at indices 449–463. It ends the 41 rows for second
    // value 25.
    aAttrTypeCollectionTbl[464] = new AttrTypeCollectionTbl(465, 25, 2779, false);
    aAttrTypeCollectionTbl[465] = new AttrTypeCollectionTbl(466, 25, 3357, false);
    aAttrTypeCollectionTbl[466] = new AttrTypeCollectionTbl(467, 25, 3355, false);
    aAttrTypeCollectionTbl[467] = new AttrTypeCollectionTbl(468, 25, 3360, false);
    aAttrTypeCollectionTbl[468] = new AttrTypeCollectionTbl(469, 25, 2781, false);
    aAttrTypeCollectionTbl[469] = new AttrTypeCollectionTbl(470, 25, 3361, false);
    aAttrTypeCollectionTbl[470] = new AttrTypeCollectionTbl(471, 25, 3313, false);
    aAttrTypeCollectionTbl[471] = new AttrTypeCollectionTbl(472, 25, 3359, false);
    aAttrTypeCollectionTbl[472] = new AttrTypeCollectionTbl(473, 25, 2780, false);
    aAttrTypeCollectionTbl[473] = new AttrTypeCollectionTbl(474, 25, 3358, false);
    aAttrTypeCollectionTbl[474] = new AttrTypeCollectionTbl(475, 25, 3312, false);
    aAttrTypeCollectionTbl[475] = new AttrTypeCollectionTbl(476, 25, 3306, false);
    aAttrTypeCollectionTbl[476] = new AttrTypeCollectionTbl(477, 25, 2775, false);
    aAttrTypeCollectionTbl[477] = new AttrTypeCollectionTbl(478, 25, 3350, false);
    aAttrTypeCollectionTbl[478] = new AttrTypeCollectionTbl(479, 25, 3307, false);
    aAttrTypeCollectionTbl[479] = new AttrTypeCollectionTbl(480, 6, 3432, true);
    // Second value 43 covers 3450–3458 and then 1620–1622, all flagged false. The last three share
    // their third values with the false rows for second value 3 at indices 250–252.
    aAttrTypeCollectionTbl[480] = new AttrTypeCollectionTbl(481, 43, 3450, false);
    aAttrTypeCollectionTbl[481] = new AttrTypeCollectionTbl(482, 43, 3451, false);
    aAttrTypeCollectionTbl[482] = new AttrTypeCollectionTbl(483, 43, 3452, false);
    aAttrTypeCollectionTbl[483] = new AttrTypeCollectionTbl(484, 43, 3453, false);
    aAttrTypeCollectionTbl[484] = new AttrTypeCollectionTbl(485, 43, 3454, false);
    aAttrTypeCollectionTbl[485] = new AttrTypeCollectionTbl(486, 43, 3455, false);
    aAttrTypeCollectionTbl[486] = new AttrTypeCollectionTbl(487, 43, 3456, false);
    aAttrTypeCollectionTbl[487] = new AttrTypeCollectionTbl(488, 43, 3457, false);
    aAttrTypeCollectionTbl[488] = new AttrTypeCollectionTbl(489, 43, 3458, false);
    aAttrTypeCollectionTbl[489] = new AttrTypeCollectionTbl(490, 43, 1620, false);
    aAttrTypeCollectionTbl[490] = new AttrTypeCollectionTbl(491, 43, 1621, false);
    aAttrTypeCollectionTbl[491] = new AttrTypeCollectionTbl(492, 43, 1622, false);
    // Second value 44 covers 3459–3472 here, continuing into loadEntries6, plus rows at indices
    // 576–577 and 643–644. Every row for second value 44 is flagged false.
    aAttrTypeCollectionTbl[492] = new AttrTypeCollectionTbl(493, 44, 3459, false);
    aAttrTypeCollectionTbl[493] = new AttrTypeCollectionTbl(494, 44, 3460, false);
    aAttrTypeCollectionTbl[494] = new AttrTypeCollectionTbl(495, 44, 3461, false);
    aAttrTypeCollectionTbl[495] = new AttrTypeCollectionTbl(496, 44, 3462, false);
    aAttrTypeCollectionTbl[496] = new AttrTypeCollectionTbl(497, 44, 3463, false);
    aAttrTypeCollectionTbl[497] = new AttrTypeCollectionTbl(498, 44, 3464, false);
    aAttrTypeCollectionTbl[498] = new AttrTypeCollectionTbl(499, 44, 3465, false);
  }

  /**
   * Fills slots 499–598. It finishes second value 44 and moves through second values 45, 46 and
   * 47, the interleaved 48, 49, 52, 54, 56 and 57 rows, and the start of 33 through 36.
   */
  private static void loadEntries6() {
    aAttrTypeCollectionTbl[499] = new AttrTypeCollectionTbl(500, 44, 3466, false);
    aAttrTypeCollectionTbl[500] = new AttrTypeCollectionTbl(501, 44, 3467, false);
    aAttrTypeCollectionTbl[501] = new AttrTypeCollectionTbl(502, 44, 3468, false);
    aAttrTypeCollectionTbl[502] = new AttrTypeCollectionTbl(503, 44, 3469, false);
    aAttrTypeCollectionTbl[503] = new AttrTypeCollectionTbl(504, 44, 3470, false);
    aAttrTypeCollectionTbl[504] = new AttrTypeCollectionTbl(505, 44, 3471, false);
    aAttrTypeCollectionTbl[505] = new AttrTypeCollectionTbl(506, 44, 3472, false);
    // Second value 45 covers indices 506–527, all true. Its first two third values, 3474 and 3480,
    // are also the last two rows for second value 47. Its final nine, from 3478 to 3493, match the
    // final nine for second value 46 in order.
    aAttrTypeCollectionTbl[506] = new AttrTypeCollectionTbl(507, 45, 3474, true);
    aAttrTypeCollectionTbl[507] = new AttrTypeCollectionTbl(508, 45, 3480, true);
    aAttrTypeCollectionTbl[508] = new AttrTypeCollectionTbl(509, 45, 3481, true);
    aAttrTypeCollectionTbl[509] = new AttrTypeCollectionTbl(510, 45, 3482, true);
    aAttrTypeCollectionTbl[510] = new AttrTypeCollectionTbl(511, 45, 3483, true);
    aAttrTypeCollectionTbl[511] = new AttrTypeCollectionTbl(512, 45, 3475, true);
    aAttrTypeCollectionTbl[512] = new AttrTypeCollectionTbl(513, 45, 3484, true);
    aAttrTypeCollectionTbl[513] = new AttrTypeCollectionTbl(514, 45, 3485, true);
    aAttrTypeCollectionTbl[514] = new AttrTypeCollectionTbl(515, 45, 3486, true);
    aAttrTypeCollectionTbl[515] = new AttrTypeCollectionTbl(516, 45, 3476, true);
    aAttrTypeCollectionTbl[516] = new AttrTypeCollectionTbl(517, 45, 3487, true);
    aAttrTypeCollectionTbl[517] = new AttrTypeCollectionTbl(518, 45, 3477, true);
    aAttrTypeCollectionTbl[518] = new AttrTypeCollectionTbl(519, 45, 3488, true);
    aAttrTypeCollectionTbl[519] = new AttrTypeCollectionTbl(520, 45, 3478, true);
    aAttrTypeCollectionTbl[520] = new AttrTypeCollectionTbl(521, 45, 3489, true);
    aAttrTypeCollectionTbl[521] = new AttrTypeCollectionTbl(522, 45, 3490, true);
    aAttrTypeCollectionTbl[522] = new AttrTypeCollectionTbl(523, 45, 3491, true);
    aAttrTypeCollectionTbl[523] = new AttrTypeCollectionTbl(524, 45, 3499, true);
    aAttrTypeCollectionTbl[524] = new AttrTypeCollectionTbl(525, 45, 3479, true);
    aAttrTypeCollectionTbl[525] = new AttrTypeCollectionTbl(526, 45, 3498, true);
    aAttrTypeCollectionTbl[526] = new AttrTypeCollectionTbl(527, 45, 3492, true);
    aAttrTypeCollectionTbl[527] = new AttrTypeCollectionTbl(528, 45, 3493, true);
    // Second value 46 opens with 2107, as second value 47 does at index 554 and second value 41
    // does at index 246. All 26 rows for second value 46 are flagged true. One of them is 89 at
    // index 544.
    aAttrTypeCollectionTbl[528] = new AttrTypeCollectionTbl(529, 46, 2107, true);
    aAttrTypeCollectionTbl[529] = new AttrTypeCollectionTbl(530, 46, 3474, true);
    aAttrTypeCollectionTbl[530] = new AttrTypeCollectionTbl(531, 46, 3494, true);
    aAttrTypeCollectionTbl[531] = new AttrTypeCollectionTbl(532, 46, 3495, true);
    aAttrTypeCollectionTbl[532] = new AttrTypeCollectionTbl(533, 46, 3483, true);
    aAttrTypeCollectionTbl[533] = new AttrTypeCollectionTbl(534, 46, 3496, true);
    aAttrTypeCollectionTbl[534] = new AttrTypeCollectionTbl(535, 46, 3497, true);
    aAttrTypeCollectionTbl[535] = new AttrTypeCollectionTbl(536, 46, 3481, true);
    aAttrTypeCollectionTbl[536] = new AttrTypeCollectionTbl(537, 46, 3482, true);
    aAttrTypeCollectionTbl[537] = new AttrTypeCollectionTbl(538, 46, 3475, true);
    aAttrTypeCollectionTbl[538] = new AttrTypeCollectionTbl(539, 46, 3485, true);
    aAttrTypeCollectionTbl[539] = new AttrTypeCollectionTbl(540, 46, 3486, true);
    aAttrTypeCollectionTbl[540] = new AttrTypeCollectionTbl(541, 46, 3476, true);
    aAttrTypeCollectionTbl[541] = new AttrTypeCollectionTbl(542, 46, 3487, true);
    aAttrTypeCollectionTbl[542] = new AttrTypeCollectionTbl(543, 46, 3477, true);
    aAttrTypeCollectionTbl[543] = new AttrTypeCollectionTbl(544, 46, 3488, true);
    aAttrTypeCollectionTbl[544] = new AttrTypeCollectionTbl(545, 46, 89, true);
    aAttrTypeCollectionTbl[545] = new AttrTypeCollectionTbl(546, 46, 3478, true);
    aAttrTypeCollectionTbl[546] = new AttrTypeCollectionTbl(547, 46, 3489, true);
    aAttrTypeCollectionTbl[547] = new AttrTypeCollectionTbl(548, 46, 3490, true);
    aAttrTypeCollectionTbl[548] = new AttrTypeCollectionTbl(549, 46, 3491, true);
    aAttrTypeCollectionTbl[549] = new AttrTypeCollectionTbl(550, 46, 3499, true);
    aAttrTypeCollectionTbl[550] = new AttrTypeCollectionTbl(551, 46, 3479, true);
    aAttrTypeCollectionTbl[551] = new AttrTypeCollectionTbl(552, 46, 3498, true);
    aAttrTypeCollectionTbl[552] = new AttrTypeCollectionTbl(553, 46, 3492, true);
    aAttrTypeCollectionTbl[553] = new AttrTypeCollectionTbl(554, 46, 3493, true);
    // Second value 47 has only these three rows, all true.
    aAttrTypeCollectionTbl[554] = new AttrTypeCollectionTbl(555, 47, 2107, true);
    aAttrTypeCollectionTbl[555] = new AttrTypeCollectionTbl(556, 47, 3474, true);
    aAttrTypeCollectionTbl[556] = new AttrTypeCollectionTbl(557, 47, 3480, true);
    // Second values 48, 49, 52, 56 and 57 are interleaved from here. The flag depends on the pair
    // of second and third values, not on the third value alone. For example, 3518 is false under
    // 48 and true under 49. Every row for second values 48, 52, 56 and 57 is false; only some rows
    // for 49 are true.
    aAttrTypeCollectionTbl[557] = new AttrTypeCollectionTbl(558, 49, 3510, true);
    aAttrTypeCollectionTbl[558] = new AttrTypeCollectionTbl(559, 48, 3511, false);
    // The seven rows for second value 56 are at indices 559, 560, 561, 564, 629, 634 and 635.
    // Their third values are 3512, 3513, 3507, 3508, 3601, 3605 and 3606. Second value 64 repeats
    // these seven at indices 793–799. There 3512 is true, while here it is false.
    aAttrTypeCollectionTbl[559] = new AttrTypeCollectionTbl(560, 56, 3512, false);
    aAttrTypeCollectionTbl[560] = new AttrTypeCollectionTbl(561, 56, 3513, false);
    aAttrTypeCollectionTbl[561] = new AttrTypeCollectionTbl(562, 56, 3507, false);
    aAttrTypeCollectionTbl[562] = new AttrTypeCollectionTbl(563, 48, 3519, false);
    aAttrTypeCollectionTbl[563] = new AttrTypeCollectionTbl(564, 49, 3519, false);
    aAttrTypeCollectionTbl[564] = new AttrTypeCollectionTbl(565, 56, 3508, false);
    aAttrTypeCollectionTbl[565] = new AttrTypeCollectionTbl(566, 48, 3517, false);
    aAttrTypeCollectionTbl[566] = new AttrTypeCollectionTbl(567, 48, 3518, false);
    aAttrTypeCollectionTbl[567] = new AttrTypeCollectionTbl(568, 49, 3518, true);
    // Second value 54 covers eight third values, 3540 to 3550 (skipping 3542, 3545 and 3548), all
    // true. Second value 62 repeats the same eight at indices 744–751, also true.
    aAttrTypeCollectionTbl[568] = new AttrTypeCollectionTbl(569, 54, 3540, true);
    aAttrTypeCollectionTbl[569] = new AttrTypeCollectionTbl(570, 54, 3541, true);
    aAttrTypeCollectionTbl[570] = new AttrTypeCollectionTbl(571, 54, 3543, true);
    aAttrTypeCollectionTbl[571] = new AttrTypeCollectionTbl(572, 54, 3544, true);
    aAttrTypeCollectionTbl[572] = new AttrTypeCollectionTbl(573, 54, 3546, true);
    aAttrTypeCollectionTbl[573] = new AttrTypeCollectionTbl(574, 54, 3547, true);
    aAttrTypeCollectionTbl[574] = new AttrTypeCollectionTbl(575, 54, 3549, true);
    aAttrTypeCollectionTbl[575] = new AttrTypeCollectionTbl(576, 54, 3550, true);
    aAttrTypeCollectionTbl[576] = new AttrTypeCollectionTbl(577, 44, 3552, false);
    aAttrTypeCollectionTbl[577] = new AttrTypeCollectionTbl(578, 44, 3553, false);
    aAttrTypeCollectionTbl[578] = new AttrTypeCollectionTbl(579, 48, 3554, false);
    // Third value 3555 is the last single row for second value 6. The rows on either side belong
    // to second values 48, 52, 57 and 49.
    aAttrTypeCollectionTbl[579] = new AttrTypeCollectionTbl(580, 6, 3555, true);
    aAttrTypeCollectionTbl[580] = new AttrTypeCollectionTbl(581, 52, 3556, false);
    aAttrTypeCollectionTbl[581] = new AttrTypeCollectionTbl(582, 57, 3557, false);
    aAttrTypeCollectionTbl[582] = new AttrTypeCollectionTbl(583, 49, 3517, true);
    // Second values 33 through 38 start here and interleave up to index 664. Every row for 34, 35,
    // 36, 37 and 38 is true. Second value 33 is true except the four rows at indices 623–626.
    aAttrTypeCollectionTbl[583] = new AttrTypeCollectionTbl(584, 33, 3277, true);
    aAttrTypeCollectionTbl[584] = new AttrTypeCollectionTbl(585, 33, 3280, true);
    aAttrTypeCollectionTbl[585] = new AttrTypeCollectionTbl(586, 34, 3278, true);
    aAttrTypeCollectionTbl[586] = new AttrTypeCollectionTbl(587, 35, 3279, true);
    aAttrTypeCollectionTbl[587] = new AttrTypeCollectionTbl(588, 35, 3287, true);
    aAttrTypeCollectionTbl[588] = new AttrTypeCollectionTbl(589, 35, 3288, true);
    aAttrTypeCollectionTbl[589] = new AttrTypeCollectionTbl(590, 35, 3289, true);
    aAttrTypeCollectionTbl[590] = new AttrTypeCollectionTbl(591, 35, 3290, true);
    aAttrTypeCollectionTbl[591] = new AttrTypeCollectionTbl(592, 35, 3291, true);
    aAttrTypeCollectionTbl[592] = new AttrTypeCollectionTbl(593, 35, 3293, true);
    aAttrTypeCollectionTbl[593] = new AttrTypeCollectionTbl(594, 35, 3294, true);
    aAttrTypeCollectionTbl[594] = new AttrTypeCollectionTbl(595, 35, 3295, true);
    aAttrTypeCollectionTbl[595] = new AttrTypeCollectionTbl(596, 35, 3298, true);
    aAttrTypeCollectionTbl[596] = new AttrTypeCollectionTbl(597, 35, 3299, true);
    aAttrTypeCollectionTbl[597] = new AttrTypeCollectionTbl(598, 36, 3333, true);
    aAttrTypeCollectionTbl[598] = new AttrTypeCollectionTbl(599, 36, 3320, true);
  }

  /**
   * Fills slots 599–698. It finishes second values 33 through 38, adds more rows for 1, 2, 4, 31
   * and the interleaved 44, 48, 49, 52, 56 and 57, and opens second value 58.
   */
  private static void loadEntries7() {
    aAttrTypeCollectionTbl[599] = new AttrTypeCollectionTbl(600, 36, 3321, true);
    aAttrTypeCollectionTbl[600] = new AttrTypeCollectionTbl(601, 36, 3322, true);
    aAttrTypeCollectionTbl[601] = new AttrTypeCollectionTbl(602, 36, 3323, true);
    aAttrTypeCollectionTbl[602] = new AttrTypeCollectionTbl(603, 36, 3324, true);
    aAttrTypeCollectionTbl[603] = new AttrTypeCollectionTbl(604, 36, 3325, true);
    // A second-value-35 row sits among the rows for 36. Rows sharing a second value are not always
    // contiguous, so finding every row for one second value means checking the whole array.
    aAttrTypeCollectionTbl[604] = new AttrTypeCollectionTbl(605, 35, 3326, true);
    aAttrTypeCollectionTbl[605] = new AttrTypeCollectionTbl(606, 36, 3327, true);
    aAttrTypeCollectionTbl[606] = new AttrTypeCollectionTbl(607, 37, 3332, true);
    aAttrTypeCollectionTbl[607] = new AttrTypeCollectionTbl(608, 37, 3328, true);
    aAttrTypeCollectionTbl[608] = new AttrTypeCollectionTbl(609, 37, 3329, true);
    aAttrTypeCollectionTbl[609] = new AttrTypeCollectionTbl(610, 37, 3330, true);
    aAttrTypeCollectionTbl[610] = new AttrTypeCollectionTbl(611, 37, 3331, true);
    aAttrTypeCollectionTbl[611] = new AttrTypeCollectionTbl(612, 38, 3334, true);
    aAttrTypeCollectionTbl[612] = new AttrTypeCollectionTbl(613, 38, 3315, true);
    aAttrTypeCollectionTbl[613] = new AttrTypeCollectionTbl(614, 38, 3316, true);
    aAttrTypeCollectionTbl[614] = new AttrTypeCollectionTbl(615, 38, 3317, true);
    aAttrTypeCollectionTbl[615] = new AttrTypeCollectionTbl(616, 38, 3318, true);
    aAttrTypeCollectionTbl[616] = new AttrTypeCollectionTbl(617, 38, 3319, true);
    aAttrTypeCollectionTbl[617] = new AttrTypeCollectionTbl(618, 33, 3285, true);
    aAttrTypeCollectionTbl[618] = new AttrTypeCollectionTbl(619, 36, 54, true);
    aAttrTypeCollectionTbl[619] = new AttrTypeCollectionTbl(620, 36, 493, true);
    aAttrTypeCollectionTbl[620] = new AttrTypeCollectionTbl(621, 35, 3370, true);
    aAttrTypeCollectionTbl[621] = new AttrTypeCollectionTbl(622, 35, 3368, true);
    aAttrTypeCollectionTbl[622] = new AttrTypeCollectionTbl(623, 33, 3369, true);
    // These four rows, 3444–3447, are the only false rows for second value 33.
    aAttrTypeCollectionTbl[623] = new AttrTypeCollectionTbl(624, 33, 3444, false);
    aAttrTypeCollectionTbl[624] = new AttrTypeCollectionTbl(625, 33, 3445, false);
    aAttrTypeCollectionTbl[625] = new AttrTypeCollectionTbl(626, 33, 3446, false);
    aAttrTypeCollectionTbl[626] = new AttrTypeCollectionTbl(627, 33, 3447, false);
    // Third value 3372 occurs only here, under second value 1, and at index 733, under second
    // value 58. Both are flagged true.
    aAttrTypeCollectionTbl[627] = new AttrTypeCollectionTbl(628, 1, 3372, true);
    aAttrTypeCollectionTbl[628] = new AttrTypeCollectionTbl(629, 52, 3600, false);
    aAttrTypeCollectionTbl[629] = new AttrTypeCollectionTbl(630, 56, 3601, false);
    aAttrTypeCollectionTbl[630] = new AttrTypeCollectionTbl(631, 48, 3602, false);
    aAttrTypeCollectionTbl[631] = new AttrTypeCollectionTbl(632, 52, 3603, false);
    aAttrTypeCollectionTbl[632] = new AttrTypeCollectionTbl(633, 57, 3605, false);
    aAttrTypeCollectionTbl[633] = new AttrTypeCollectionTbl(634, 57, 3606, false);
    aAttrTypeCollectionTbl[634] = new AttrTypeCollectionTbl(635, 56, 3605, false);
    aAttrTypeCollectionTbl[635] = new AttrTypeCollectionTbl(636, 56, 3606, false);
    // Third value 3510 is false here under second value 48 but true at index 557 under second
    // value 49. 3599 on the next two rows is false under both.
    aAttrTypeCollectionTbl[636] = new AttrTypeCollectionTbl(637, 48, 3510, false);
    aAttrTypeCollectionTbl[637] = new AttrTypeCollectionTbl(638, 48, 3599, false);
    aAttrTypeCollectionTbl[638] = new AttrTypeCollectionTbl(639, 49, 3599, false);
    // Rows for second value 1 and second value 4 are written as adjacent pairs with the same third
    // value: 3548 here, 3675 and 3758 at indices 665–668, and 3814 at indices 803–804. All of
    // these rows are flagged true.
    aAttrTypeCollectionTbl[639] = new AttrTypeCollectionTbl(640, 1, 3548, true);
    aAttrTypeCollectionTbl[640] = new AttrTypeCollectionTbl(641, 4, 3548, true);
    // Third value 3556 is false under second values 52 (index 580) and 48, and true under 49.
    aAttrTypeCollectionTbl[641] = new AttrTypeCollectionTbl(642, 48, 3556, false);
    aAttrTypeCollectionTbl[642] = new AttrTypeCollectionTbl(643, 49, 3556, true);
    aAttrTypeCollectionTbl[643] = new AttrTypeCollectionTbl(644, 44, 3619, false);
    aAttrTypeCollectionTbl[644] = new AttrTypeCollectionTbl(645, 44, 3620, false);
    // Second value 35 resumes with 3648, 3643, 3641, 3653 and 3649. Its rows for 37 and 34 follow,
    // then one more for 35.
    aAttrTypeCollectionTbl[645] = new AttrTypeCollectionTbl(646, 35, 3648, true);
    aAttrTypeCollectionTbl[646] = new AttrTypeCollectionTbl(647, 35, 3643, true);
    aAttrTypeCollectionTbl[647] = new AttrTypeCollectionTbl(648, 35, 3641, true);
    aAttrTypeCollectionTbl[648] = new AttrTypeCollectionTbl(649, 35, 3653, true);
    aAttrTypeCollectionTbl[649] = new AttrTypeCollectionTbl(650, 35, 3649, true);
    aAttrTypeCollectionTbl[650] = new AttrTypeCollectionTbl(651, 37, 3644, true);
    aAttrTypeCollectionTbl[651] = new AttrTypeCollectionTbl(652, 37, 3645, true);
    aAttrTypeCollectionTbl[652] = new AttrTypeCollectionTbl(653, 34, 3646, true);
    aAttrTypeCollectionTbl[653] = new AttrTypeCollectionTbl(654, 35, 3652, true);
    aAttrTypeCollectionTbl[654] = new AttrTypeCollectionTbl(655, 48, 3711, false);
    // Late rows for second value 2: 737 matches second values 1, 4 and 58, and 3548 matches 1, 4
    // and 58.
    aAttrTypeCollectionTbl[655] = new AttrTypeCollectionTbl(656, 2, 737, true);
    aAttrTypeCollectionTbl[656] = new AttrTypeCollectionTbl(657, 2, 3548, true);
    // The same third value, 3739, under second values 48, 49 and 52. Only the row for 49 is
    // flagged true. For 3911 at indices 851–853 all three rows are false.
    aAttrTypeCollectionTbl[657] = new AttrTypeCollectionTbl(658, 48, 3739, false);
    aAttrTypeCollectionTbl[658] = new AttrTypeCollectionTbl(659, 49, 3739, true);
    aAttrTypeCollectionTbl[659] = new AttrTypeCollectionTbl(660, 52, 3739, false);
    aAttrTypeCollectionTbl[660] = new AttrTypeCollectionTbl(661, 35, 3747, true);
    aAttrTypeCollectionTbl[661] = new AttrTypeCollectionTbl(662, 35, 3748, true);
    aAttrTypeCollectionTbl[662] = new AttrTypeCollectionTbl(663, 35, 3749, true);
    aAttrTypeCollectionTbl[663] = new AttrTypeCollectionTbl(664, 35, 3750, true);
    aAttrTypeCollectionTbl[664] = new AttrTypeCollectionTbl(665, 35, 3756, true);
    // Pairs for second values 1 and 4 again. Second value 4 then continues with 3759 through 3762.
    aAttrTypeCollectionTbl[665] = new AttrTypeCollectionTbl(666, 1, 3675, true);
    aAttrTypeCollectionTbl[666] = new AttrTypeCollectionTbl(667, 1, 3758, true);
    aAttrTypeCollectionTbl[667] = new AttrTypeCollectionTbl(668, 4, 3675, true);
    aAttrTypeCollectionTbl[668] = new AttrTypeCollectionTbl(669, 4, 3758, true);
    aAttrTypeCollectionTbl[669] = new AttrTypeCollectionTbl(670, 4, 3759, true);
    aAttrTypeCollectionTbl[670] = new AttrTypeCollectionTbl(671, 4, 3760, true);
    aAttrTypeCollectionTbl[671] = new AttrTypeCollectionTbl(672, 4, 3761, true);
    aAttrTypeCollectionTbl[672] = new AttrTypeCollectionTbl(673, 4, 3762, true);
    // Extra single row for second value 31, flagged true like the rest of that group.
    aAttrTypeCollectionTbl[673] = new AttrTypeCollectionTbl(674, 31, 3769, true);
    aAttrTypeCollectionTbl[674] = new AttrTypeCollectionTbl(675, 52, 3519, false);
    // Second value 4 gains 3770, 3771, 3772 and 3793, all true.
    aAttrTypeCollectionTbl[675] = new AttrTypeCollectionTbl(676, 4, 3770, true);
    aAttrTypeCollectionTbl[676] = new AttrTypeCollectionTbl(677, 4, 3771, true);
    aAttrTypeCollectionTbl[677] = new AttrTypeCollectionTbl(678, 4, 3772, true);
    aAttrTypeCollectionTbl[678] = new AttrTypeCollectionTbl(679, 4, 3793, true);
    // Second value 58 covers indices 679–734 contiguously. Its third values and flags repeat those
    // of second value 1, read in index order, as far as 3548. It leaves out the pair 740 and 1018,
    // which appear under 42 and 60, and the 1-only rows 3675, 3758 and 3814.
    aAttrTypeCollectionTbl[679] = new AttrTypeCollectionTbl(680, 58, 1, false);
    aAttrTypeCollectionTbl[680] = new AttrTypeCollectionTbl(681, 58, 55, false);
    aAttrTypeCollectionTbl[681] = new AttrTypeCollectionTbl(682, 58, 28, true);
    aAttrTypeCollectionTbl[682] = new AttrTypeCollectionTbl(683, 58, 9, true);
    aAttrTypeCollectionTbl[683] = new AttrTypeCollectionTbl(684, 58, 8, true);
    aAttrTypeCollectionTbl[684] = new AttrTypeCollectionTbl(685, 58, 7, true);
    aAttrTypeCollectionTbl[685] = new AttrTypeCollectionTbl(686, 58, 46, true);
    aAttrTypeCollectionTbl[686] = new AttrTypeCollectionTbl(687, 58, 38, true);
    aAttrTypeCollectionTbl[687] = new AttrTypeCollectionTbl(688, 58, 593, true);
    aAttrTypeCollectionTbl[688] = new AttrTypeCollectionTbl(689, 58, 134, true);
    aAttrTypeCollectionTbl[689] = new AttrTypeCollectionTbl(690, 58, 942, true);
    aAttrTypeCollectionTbl[690] = new AttrTypeCollectionTbl(691, 58, 152, true);
    aAttrTypeCollectionTbl[691] = new AttrTypeCollectionTbl(692, 58, 938, true);
    aAttrTypeCollectionTbl[692] = new AttrTypeCollectionTbl(693, 58, 943, true);
    aAttrTypeCollectionTbl[693] = new AttrTypeCollectionTbl(694, 58, 153, true);
    aAttrTypeCollectionTbl[694] = new AttrTypeCollectionTbl(695, 58, 939, true);
    aAttrTypeCollectionTbl[695] = new AttrTypeCollectionTbl(696, 58, 944, true);
    aAttrTypeCollectionTbl[696] = new AttrTypeCollectionTbl(697, 58, 154, true);
    aAttrTypeCollectionTbl[697] = new AttrTypeCollectionTbl(698, 58, 940, true);
    aAttrTypeCollectionTbl[698] = new AttrTypeCollectionTbl(699, 58, 945, true);
  }

  /**
   * Fills slots 699–798. It finishes second value 58 and holds second values 59, 60, 62 and 63 and
   * the first six rows of 64.
   */
  private static void loadEntries8() {
    aAttrTypeCollectionTbl[699] = new AttrTypeCollectionTbl(700, 58, 872, true);
    aAttrTypeCollectionTbl[700] = new AttrTypeCollectionTbl(701, 58, 941, true);
    aAttrTypeCollectionTbl[701] = new AttrTypeCollectionTbl(702, 58, 271, true);
    // Third value 389 is false here too. The next four rows (115, 98, 135, 108) repeat the ones at
    // indices 24–27.
    aAttrTypeCollectionTbl[702] = new AttrTypeCollectionTbl(703, 58, 389, false);
    aAttrTypeCollectionTbl[703] = new AttrTypeCollectionTbl(704, 58, 115, true);
    aAttrTypeCollectionTbl[704] = new AttrTypeCollectionTbl(705, 58, 98, true);
    aAttrTypeCollectionTbl[705] = new AttrTypeCollectionTbl(706, 58, 135, true);
    aAttrTypeCollectionTbl[706] = new AttrTypeCollectionTbl(707, 58, 108, true);
    // These rows repeat second value 1's third values 737, 1008, 1009, 1390 and 1422–1426 at
    // indices 30–38.
    aAttrTypeCollectionTbl[707] = new AttrTypeCollectionTbl(708, 58, 737, true);
    aAttrTypeCollectionTbl[708] = new AttrTypeCollectionTbl(709, 58, 1008, true);
    aAttrTypeCollectionTbl[709] = new AttrTypeCollectionTbl(710, 58, 1009, true);
    aAttrTypeCollectionTbl[710] = new AttrTypeCollectionTbl(711, 58, 1390, true);
    aAttrTypeCollectionTbl[711] = new AttrTypeCollectionTbl(712, 58, 1422, true);
    aAttrTypeCollectionTbl[712] = new AttrTypeCollectionTbl(713, 58, 1423, true);
    aAttrTypeCollectionTbl[713] = new AttrTypeCollectionTbl(714, 58, 1424, true);
    aAttrTypeCollectionTbl[714] = new AttrTypeCollectionTbl(715, 58, 1425, true);
    aAttrTypeCollectionTbl[715] = new AttrTypeCollectionTbl(716, 58, 1426, true);
    aAttrTypeCollectionTbl[716] = new AttrTypeCollectionTbl(717, 58, 1427, true);
    aAttrTypeCollectionTbl[717] = new AttrTypeCollectionTbl(718, 58, 1428, true);
    aAttrTypeCollectionTbl[718] = new AttrTypeCollectionTbl(719, 58, 1429, true);
    aAttrTypeCollectionTbl[719] = new AttrTypeCollectionTbl(720, 58, 1430, true);
    aAttrTypeCollectionTbl[720] = new AttrTypeCollectionTbl(721, 58, 1431, true);
    aAttrTypeCollectionTbl[721] = new AttrTypeCollectionTbl(722, 58, 1472, true);
    // Third value 1535 is false in this row too.
    aAttrTypeCollectionTbl[722] = new AttrTypeCollectionTbl(723, 58, 1535, false);
    aAttrTypeCollectionTbl[723] = new AttrTypeCollectionTbl(724, 58, 1540, true);
    aAttrTypeCollectionTbl[724] = new AttrTypeCollectionTbl(725, 58, 1541, true);
    aAttrTypeCollectionTbl[725] = new AttrTypeCollectionTbl(726, 58, 1542, true);
    aAttrTypeCollectionTbl[726] = new AttrTypeCollectionTbl(727, 58, 1584, true);
    aAttrTypeCollectionTbl[727] = new AttrTypeCollectionTbl(728, 58, 1175, true);
    aAttrTypeCollectionTbl[728] = new AttrTypeCollectionTbl(729, 58, 1224, true);
    // Third value 1225 is false here as in its other three rows. The next two rows, 1290 and 1364,
    // close the run copied from indices 226–227.
    aAttrTypeCollectionTbl[729] = new AttrTypeCollectionTbl(730, 58, 1225, false);
    aAttrTypeCollectionTbl[730] = new AttrTypeCollectionTbl(731, 58, 1290, true);
    aAttrTypeCollectionTbl[731] = new AttrTypeCollectionTbl(732, 58, 1364, true);
    aAttrTypeCollectionTbl[732] = new AttrTypeCollectionTbl(733, 58, 757, true);
    // Second value 58 ends with 3372 and 3548, both true.
    aAttrTypeCollectionTbl[733] = new AttrTypeCollectionTbl(734, 58, 3372, true);
    aAttrTypeCollectionTbl[734] = new AttrTypeCollectionTbl(735, 58, 3548, true);
    // Second value 59 repeats second value 11's seven rows, 3335–3341, all false.
    aAttrTypeCollectionTbl[735] = new AttrTypeCollectionTbl(736, 59, 3335, false);
    aAttrTypeCollectionTbl[736] = new AttrTypeCollectionTbl(737, 59, 3336, false);
    aAttrTypeCollectionTbl[737] = new AttrTypeCollectionTbl(738, 59, 3337, false);
    aAttrTypeCollectionTbl[738] = new AttrTypeCollectionTbl(739, 59, 3338, false);
    aAttrTypeCollectionTbl[739] = new AttrTypeCollectionTbl(740, 59, 3339, false);
    aAttrTypeCollectionTbl[740] = new AttrTypeCollectionTbl(741, 59, 3340, false);
    aAttrTypeCollectionTbl[741] = new AttrTypeCollectionTbl(742, 59, 3341, false);
    // Second value 60 has only these two rows, 740 and 1018. Second value 42 holds the same pair
    // at indices 28–29.
    aAttrTypeCollectionTbl[742] = new AttrTypeCollectionTbl(743, 60, 740, true);
    aAttrTypeCollectionTbl[743] = new AttrTypeCollectionTbl(744, 60, 1018, true);
    // Second value 62 repeats second value 54's eight rows at indices 568–575, all true.
    aAttrTypeCollectionTbl[744] = new AttrTypeCollectionTbl(745, 62, 3540, true);
    aAttrTypeCollectionTbl[745] = new AttrTypeCollectionTbl(746, 62, 3541, true);
    aAttrTypeCollectionTbl[746] = new AttrTypeCollectionTbl(747, 62, 3543, true);
    aAttrTypeCollectionTbl[747] = new AttrTypeCollectionTbl(748, 62, 3544, true);
    aAttrTypeCollectionTbl[748] = new AttrTypeCollectionTbl(749, 62, 3546, true);
    aAttrTypeCollectionTbl[749] = new AttrTypeCollectionTbl(750, 62, 3547, true);
    aAttrTypeCollectionTbl[750] = new AttrTypeCollectionTbl(751, 62, 3549, true);
    aAttrTypeCollectionTbl[751] = new AttrTypeCollectionTbl(752, 62, 3550, true);
    // Second value 63 covers indices 752–792. It joins second value 55's three blocks into one run
    // in the same order: 11 rows, then 15, then 15. Only 2784 is flagged true.
    aAttrTypeCollectionTbl[752] = new AttrTypeCollectionTbl(753, 63, 3304, false);
    aAttrTypeCollectionTbl[753] = new AttrTypeCollectionTbl(754, 63, 2774, false);
    aAttrTypeCollectionTbl[754] = new AttrTypeCollectionTbl(755, 63, 3349, false);
    aAttrTypeCollectionTbl[755] = new AttrTypeCollectionTbl(756, 63, 3303, false);
    aAttrTypeCollectionTbl[756] = new AttrTypeCollectionTbl(757, 63, 3353, false);
    aAttrTypeCollectionTbl[757] = new AttrTypeCollectionTbl(758, 63, 2778, false);
    aAttrTypeCollectionTbl[758] = new AttrTypeCollectionTbl(759, 63, 3354, false);
    aAttrTypeCollectionTbl[759] = new AttrTypeCollectionTbl(760, 63, 3311, false);
    aAttrTypeCollectionTbl[760] = new AttrTypeCollectionTbl(761, 63, 3314, false);
    aAttrTypeCollectionTbl[761] = new AttrTypeCollectionTbl(762, 63, 2782, false);
    aAttrTypeCollectionTbl[762] = new AttrTypeCollectionTbl(763, 63, 2784, true);
    // Second block of the run, matching second value 55 at indices 412–426.
    aAttrTypeCollectionTbl[763] = new AttrTypeCollectionTbl(764, 63, 3363, false);
    aAttrTypeCollectionTbl[764] = new AttrTypeCollectionTbl(765, 63, 3364, false);
    aAttrTypeCollectionTbl[765] = new AttrTypeCollectionTbl(766, 63, 3310, false);
    aAttrTypeCollectionTbl[766] = new AttrTypeCollectionTbl(767, 63, 2777, false);
    aAttrTypeCollectionTbl[767] = new AttrTypeCollectionTbl(768, 63, 3309, false);
    aAttrTypeCollectionTbl[768] = new AttrTypeCollectionTbl(769, 63, 3308, false);
    aAttrTypeCollectionTbl[769] = new AttrTypeCollectionTbl(770, 63, 3351, false);
    aAttrTypeCollectionTbl[770] = new AttrTypeCollectionTbl(771, 63, 2776, false);
    aAttrTypeCollectionTbl[771] = new AttrTypeCollectionTbl(772, 63, 3352, false);
    aAttrTypeCollectionTbl[772] = new AttrTypeCollectionTbl(773, 63, 3305, false);
    aAttrTypeCollectionTbl[773] = new AttrTypeCollectionTbl(774, 63, 2773, false);
    aAttrTypeCollectionTbl[774] = new AttrTypeCollectionTbl(775, 63, 3301, false);
    aAttrTypeCollectionTbl[775] = new AttrTypeCollectionTbl(776, 63, 3302, false);
    aAttrTypeCollectionTbl[776] = new AttrTypeCollectionTbl(777, 63, 3300, false);
    aAttrTypeCollectionTbl[777] = new AttrTypeCollectionTbl(778, 63, 3356, false);
    // Third block, matching indices 449–463. This is the last row of the 41 for second value 63.
    aAttrTypeCollectionTbl[778] = new AttrTypeCollectionTbl(779, 63, 2779, false);
    aAttrTypeCollectionTbl[779] = new AttrTypeCollectionTbl(780, 63, 3357, false);
    aAttrTypeCollectionTbl[780] = new AttrTypeCollectionTbl(781, 63, 3355, false);
    aAttrTypeCollectionTbl[781] = new AttrTypeCollectionTbl(782, 63, 3360, false);
    aAttrTypeCollectionTbl[782] = new AttrTypeCollectionTbl(783, 63, 2781, false);
    aAttrTypeCollectionTbl[783] = new AttrTypeCollectionTbl(784, 63, 3361, false);
    aAttrTypeCollectionTbl[784] = new AttrTypeCollectionTbl(785, 63, 3313, false);
    aAttrTypeCollectionTbl[785] = new AttrTypeCollectionTbl(786, 63, 3359, false);
    aAttrTypeCollectionTbl[786] = new AttrTypeCollectionTbl(787, 63, 2780, false);
    aAttrTypeCollectionTbl[787] = new AttrTypeCollectionTbl(788, 63, 3358, false);
    aAttrTypeCollectionTbl[788] = new AttrTypeCollectionTbl(789, 63, 3312, false);
    aAttrTypeCollectionTbl[789] = new AttrTypeCollectionTbl(790, 63, 3306, false);
    aAttrTypeCollectionTbl[790] = new AttrTypeCollectionTbl(791, 63, 2775, false);
    aAttrTypeCollectionTbl[791] = new AttrTypeCollectionTbl(792, 63, 3350, false);
    aAttrTypeCollectionTbl[792] = new AttrTypeCollectionTbl(793, 63, 3307, false);
    // Second value 64 repeats second value 56's seven third values in order of first appearance.
    // Only 3512 is flagged true, which differs from its false flag under 56.
    aAttrTypeCollectionTbl[793] = new AttrTypeCollectionTbl(794, 64, 3512, true);
    aAttrTypeCollectionTbl[794] = new AttrTypeCollectionTbl(795, 64, 3513, false);
    aAttrTypeCollectionTbl[795] = new AttrTypeCollectionTbl(796, 64, 3507, false);
    aAttrTypeCollectionTbl[796] = new AttrTypeCollectionTbl(797, 64, 3508, false);
    aAttrTypeCollectionTbl[797] = new AttrTypeCollectionTbl(798, 64, 3601, false);
    aAttrTypeCollectionTbl[798] = new AttrTypeCollectionTbl(799, 64, 3605, false);
  }

  /**
   * Fills slots 799–895, which is 97 rows, and finishes the table. It holds second values 64, 4,
   * 1, 57, 48, 49, 52 and 65 through 68, ending with a final row for second value 4.
   */
  private static void loadEntries9() {
    aAttrTypeCollectionTbl[799] = new AttrTypeCollectionTbl(800, 64, 3606, false);
    // Second value 4 gains 3800, 3801 and 3810, all true.
    aAttrTypeCollectionTbl[800] = new AttrTypeCollectionTbl(801, 4, 3800, true);
    aAttrTypeCollectionTbl[801] = new AttrTypeCollectionTbl(802, 4, 3801, true);
    aAttrTypeCollectionTbl[802] = new AttrTypeCollectionTbl(803, 4, 3810, true);
    // Last of the paired rows for second values 1 and 4, both carrying 3814.
    aAttrTypeCollectionTbl[803] = new AttrTypeCollectionTbl(804, 1, 3814, true);
    aAttrTypeCollectionTbl[804] = new AttrTypeCollectionTbl(805, 4, 3814, true);
    // Both remaining rows for second value 57 are false, like its other three.
    aAttrTypeCollectionTbl[805] = new AttrTypeCollectionTbl(806, 57, 3513, false);
    aAttrTypeCollectionTbl[806] = new AttrTypeCollectionTbl(807, 57, 3507, false);
    // Third value 3504 occurs here under second value 48 and at index 833 under second value 49.
    // Both rows are false.
    aAttrTypeCollectionTbl[807] = new AttrTypeCollectionTbl(808, 48, 3504, false);
    // Second value 65 covers indices 808–818 and mixes flags. 3820 and 3828 are false; the other
    // nine, including the final 2824, are true.
    aAttrTypeCollectionTbl[808] = new AttrTypeCollectionTbl(809, 65, 3819, true);
    aAttrTypeCollectionTbl[809] = new AttrTypeCollectionTbl(810, 65, 3820, false);
    aAttrTypeCollectionTbl[810] = new AttrTypeCollectionTbl(811, 65, 3821, true);
    aAttrTypeCollectionTbl[811] = new AttrTypeCollectionTbl(812, 65, 3822, true);
    aAttrTypeCollectionTbl[812] = new AttrTypeCollectionTbl(813, 65, 3823, true);
    aAttrTypeCollectionTbl[813] = new AttrTypeCollectionTbl(814, 65, 3824, true);
    aAttrTypeCollectionTbl[814] = new AttrTypeCollectionTbl(815, 65, 3825, true);
    aAttrTypeCollectionTbl[815] = new AttrTypeCollectionTbl(816, 65, 3826, true);
    aAttrTypeCollectionTbl[816] = new AttrTypeCollectionTbl(817, 65, 3827, true);
    aAttrTypeCollectionTbl[817] = new AttrTypeCollectionTbl(818, 65, 3828, false);
    aAttrTypeCollectionTbl[818] = new AttrTypeCollectionTbl(819, 65, 2824, true);
    // Second value 66 covers indices 819–832, all true. After the opening 2222 its third values
    // are not in ascending order, for example 3863, 3864, 3862.
    aAttrTypeCollectionTbl[819] = new AttrTypeCollectionTbl(820, 66, 2222, true);
    aAttrTypeCollectionTbl[820] = new AttrTypeCollectionTbl(821, 66, 3859, true);
    aAttrTypeCollectionTbl[821] = new AttrTypeCollectionTbl(822, 66, 3860, true);
    aAttrTypeCollectionTbl[822] = new AttrTypeCollectionTbl(823, 66, 3861, true);
    aAttrTypeCollectionTbl[823] = new AttrTypeCollectionTbl(824, 66, 3863, true);
    aAttrTypeCollectionTbl[824] = new AttrTypeCollectionTbl(825, 66, 3864, true);
    aAttrTypeCollectionTbl[825] = new AttrTypeCollectionTbl(826, 66, 3862, true);
    aAttrTypeCollectionTbl[826] = new AttrTypeCollectionTbl(827, 66, 3865, true);
    aAttrTypeCollectionTbl[827] = new AttrTypeCollectionTbl(828, 66, 3857, true);
    aAttrTypeCollectionTbl[828] = new AttrTypeCollectionTbl(829, 66, 3869, true);
    aAttrTypeCollectionTbl[829] = new AttrTypeCollectionTbl(830, 66, 3866, true);
    aAttrTypeCollectionTbl[830] = new AttrTypeCollectionTbl(831, 66, 3867, true);
    aAttrTypeCollectionTbl[831] = new AttrTypeCollectionTbl(832, 66, 3868, true);
    aAttrTypeCollectionTbl[832] = new AttrTypeCollectionTbl(833, 66, 3858, true);
    aAttrTypeCollectionTbl[833] = new AttrTypeCollectionTbl(834, 49, 3504, false);
    // Second value 67 covers indices 834–850, all true. It opens with 913, which second value 4
    // has at index 185, followed by the consecutive values 3888–3903.
    aAttrTypeCollectionTbl[834] = new AttrTypeCollectionTbl(835, 67, 913, true);
    aAttrTypeCollectionTbl[835] = new AttrTypeCollectionTbl(836, 67, 3888, true);
    aAttrTypeCollectionTbl[836] = new AttrTypeCollectionTbl(837, 67, 3889, true);
    aAttrTypeCollectionTbl[837] = new AttrTypeCollectionTbl(838, 67, 3890, true);
    aAttrTypeCollectionTbl[838] = new AttrTypeCollectionTbl(839, 67, 3891, true);
    aAttrTypeCollectionTbl[839] = new AttrTypeCollectionTbl(840, 67, 3892, true);
    aAttrTypeCollectionTbl[840] = new AttrTypeCollectionTbl(841, 67, 3893, true);
    aAttrTypeCollectionTbl[841] = new AttrTypeCollectionTbl(842, 67, 3894, true);
    aAttrTypeCollectionTbl[842] = new AttrTypeCollectionTbl(843, 67, 3895, true);
    aAttrTypeCollectionTbl[843] = new AttrTypeCollectionTbl(844, 67, 3896, true);
    aAttrTypeCollectionTbl[844] = new AttrTypeCollectionTbl(845, 67, 3897, true);
    aAttrTypeCollectionTbl[845] = new AttrTypeCollectionTbl(846, 67, 3898, true);
    aAttrTypeCollectionTbl[846] = new AttrTypeCollectionTbl(847, 67, 3899, true);
    aAttrTypeCollectionTbl[847] = new AttrTypeCollectionTbl(848, 67, 3900, true);
    aAttrTypeCollectionTbl[848] = new AttrTypeCollectionTbl(849, 67, 3901, true);
    aAttrTypeCollectionTbl[849] = new AttrTypeCollectionTbl(850, 67, 3902, true);
    aAttrTypeCollectionTbl[850] = new AttrTypeCollectionTbl(851, 67, 3903, true);
    // Third value 3911 under second values 48, 49 and 52, all false.
    aAttrTypeCollectionTbl[851] = new AttrTypeCollectionTbl(852, 48, 3911, false);
    aAttrTypeCollectionTbl[852] = new AttrTypeCollectionTbl(853, 49, 3911, false);
    aAttrTypeCollectionTbl[853] = new AttrTypeCollectionTbl(854, 52, 3911, false);
    // Second value 68 covers indices 854–894, 41 rows with consecutive third values 3912–3952, all
    // false.
    aAttrTypeCollectionTbl[854] = new AttrTypeCollectionTbl(855, 68, 3912, false);
    aAttrTypeCollectionTbl[855] = new AttrTypeCollectionTbl(856, 68, 3913, false);
    aAttrTypeCollectionTbl[856] = new AttrTypeCollectionTbl(857, 68, 3914, false);
    aAttrTypeCollectionTbl[857] = new AttrTypeCollectionTbl(858, 68, 3915, false);
    aAttrTypeCollectionTbl[858] = new AttrTypeCollectionTbl(859, 68, 3916, false);
    aAttrTypeCollectionTbl[859] = new AttrTypeCollectionTbl(860, 68, 3917, false);
    aAttrTypeCollectionTbl[860] = new AttrTypeCollectionTbl(861, 68, 3918, false);
    aAttrTypeCollectionTbl[861] = new AttrTypeCollectionTbl(862, 68, 3919, false);
    aAttrTypeCollectionTbl[862] = new AttrTypeCollectionTbl(863, 68, 3920, false);
    aAttrTypeCollectionTbl[863] = new AttrTypeCollectionTbl(864, 68, 3921, false);
    aAttrTypeCollectionTbl[864] = new AttrTypeCollectionTbl(865, 68, 3922, false);
    aAttrTypeCollectionTbl[865] = new AttrTypeCollectionTbl(866, 68, 3923, false);
    aAttrTypeCollectionTbl[866] = new AttrTypeCollectionTbl(867, 68, 3924, false);
    aAttrTypeCollectionTbl[867] = new AttrTypeCollectionTbl(868, 68, 3925, false);
    aAttrTypeCollectionTbl[868] = new AttrTypeCollectionTbl(869, 68, 3926, false);
    aAttrTypeCollectionTbl[869] = new AttrTypeCollectionTbl(870, 68, 3927, false);
    aAttrTypeCollectionTbl[870] = new AttrTypeCollectionTbl(871, 68, 3928, false);
    aAttrTypeCollectionTbl[871] = new AttrTypeCollectionTbl(872, 68, 3929, false);
    aAttrTypeCollectionTbl[872] = new AttrTypeCollectionTbl(873, 68, 3930, false);
    aAttrTypeCollectionTbl[873] = new AttrTypeCollectionTbl(874, 68, 3931, false);
    aAttrTypeCollectionTbl[874] = new AttrTypeCollectionTbl(875, 68, 3932, false);
    aAttrTypeCollectionTbl[875] = new AttrTypeCollectionTbl(876, 68, 3933, false);
    aAttrTypeCollectionTbl[876] = new AttrTypeCollectionTbl(877, 68, 3934, false);
    aAttrTypeCollectionTbl[877] = new AttrTypeCollectionTbl(878, 68, 3935, false);
    aAttrTypeCollectionTbl[878] = new AttrTypeCollectionTbl(879, 68, 3936, false);
    aAttrTypeCollectionTbl[879] = new AttrTypeCollectionTbl(880, 68, 3937, false);
    aAttrTypeCollectionTbl[880] = new AttrTypeCollectionTbl(881, 68, 3938, false);
    aAttrTypeCollectionTbl[881] = new AttrTypeCollectionTbl(882, 68, 3939, false);
    aAttrTypeCollectionTbl[882] = new AttrTypeCollectionTbl(883, 68, 3940, false);
    aAttrTypeCollectionTbl[883] = new AttrTypeCollectionTbl(884, 68, 3941, false);
    aAttrTypeCollectionTbl[884] = new AttrTypeCollectionTbl(885, 68, 3942, false);
    aAttrTypeCollectionTbl[885] = new AttrTypeCollectionTbl(886, 68, 3943, false);
    aAttrTypeCollectionTbl[886] = new AttrTypeCollectionTbl(887, 68, 3944, false);
    aAttrTypeCollectionTbl[887] = new AttrTypeCollectionTbl(888, 68, 3945, false);
    aAttrTypeCollectionTbl[888] = new AttrTypeCollectionTbl(889, 68, 3946, false);
    aAttrTypeCollectionTbl[889] = new AttrTypeCollectionTbl(890, 68, 3947, false);
    aAttrTypeCollectionTbl[890] = new AttrTypeCollectionTbl(891, 68, 3948, false);
    aAttrTypeCollectionTbl[891] = new AttrTypeCollectionTbl(892, 68, 3949, false);
    aAttrTypeCollectionTbl[892] = new AttrTypeCollectionTbl(893, 68, 3950, false);
    aAttrTypeCollectionTbl[893] = new AttrTypeCollectionTbl(894, 68, 3951, false);
    aAttrTypeCollectionTbl[894] = new AttrTypeCollectionTbl(895, 68, 3952, false);
    // The final row: index 895, first value 896, which equals the array length set in the static
    // block. Second value 4 is flagged false here.
    aAttrTypeCollectionTbl[895] = new AttrTypeCollectionTbl(896, 4, 3978, false);
  }
}
