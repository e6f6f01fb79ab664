package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Holds one fixed table of AllowedItemAttrTbl rows for this package, built once when the class is
 * initialised and never rebuilt. The class is final and has no instance members, so the static
 * array is its whole content.
 */
public final class _AllowedItemAttrTbl
{
	/**
	 * The reference is final, but the array slots are not. Any code that can reach this protected
	 * field can overwrite a row, and every later reader sees that change.
	 */
	protected static final AllowedItemAttrTbl[] aAllowedItemAttrTbl ;
	static
	{
		// Every index written by the loader methods must be below 12002. A higher index throws
		// ArrayIndexOutOfBoundsException during class initialisation. Slots that no loader assigns
		// stay null, so readers must not assume every slot is filled.
		aAllowedItemAttrTbl = new AllowedItemAttrTbl[12002];
		// The rows are loaded by many small methods rather than one block because a single JVM
		// method is limited to 64 KB of bytecode. Merging the loaders, or packing many more rows
		// into one of them, can break compilation. The calls run in order. If two loaders wrote
		// the same index, the later call would win. An exception in any loader aborts class
		// initialisation with ExceptionInInitializerError, and later uses of the class then fail
		// with NoClassDefFoundError.
		static_load_method_1();
		static_load_method_2();
		static_load_method_3();
		static_load_method_4();
		static_load_method_5();
		static_load_method_6();
		static_load_method_7();
		static_load_method_8();
		static_load_method_9();
		static_load_method_10();
		static_load_method_11();
		static_load_method_12();
		static_load_method_13();
		static_load_method_14();
		static_load_method_15();
		static_load_method_16();
		static_load_method_17();
		static_load_method_18();
		static_load_method_19();
		static_load_method_20();
		static_load_method_21();
		static_load_method_22();
		static_load_method_23();
		static_load_method_24();
		static_load_method_25();
		static_load_method_26();
		static_load_method_27();
		static_load_method_28();
		static_load_method_29();
		static_load_method_30();
		static_load_method_31();
		static_load_method_32();
		static_load_method_33();
		static_load_method_34();
		static_load_method_35();
		static_load_method_36();
		static_load_method_37();
		static_load_method_38();
		static_load_method_39();
		static_load_method_40();
		static_load_method_41();
		static_load_method_42();
		static_load_method_43();
		static_load_method_44();
		static_load_method_45();
		static_load_method_46();
		static_load_method_47();
		static_load_method_48();
		static_load_method_49();
		static_load_method_50();
		static_load_method_51();
		static_load_method_52();
		static_load_method_53();
		static_load_method_54();
		static_load_method_55();
		static_load_method_56();
		static_load_method_57();
		static_load_method_58();
		static_load_method_59();
		static_load_method_60();
		static_load_method_61();
		static_load_method_62();
		static_load_method_63();
		static_load_method_64();
		static_load_method_65();
		static_load_method_66();
		static_load_method_67();
		static_load_method_68();
		static_load_method_69();
		static_load_method_70();
		static_load_method_71();
		static_load_method_72();
		static_load_method_73();
		static_load_method_74();
		static_load_method_75();
		static_load_method_76();
		static_load_method_77();
		static_load_method_78();
		static_load_method_79();
		static_load_method_80();
		static_load_method_81();
		static_load_method_82();
		static_load_method_83();
		static_load_method_84();
		static_load_method_85();
		static_load_method_86();
		static_load_method_87();
		static_load_method_88();
		static_load_method_89();
		static_load_method_90();
		static_load_method_91();
		static_load_method_92();
		static_load_method_93();
		static_load_method_94();
		static_load_method_95();
		static_load_method_96();
		static_load_method_97();
		static_load_method_98();
		static_load_method_99();
		static_load_method_100();
		static_load_method_101();
		static_load_method_102();
		static_load_method_103();
		static_load_method_104();
		static_load_method_105();
		static_load_method_106();
		static_load_method_107();
		static_load_method_108();
		static_load_method_109();
		static_load_method_110();
		static_load_method_111();
		static_load_method_112();
		static_load_method_113();
		static_load_method_114();
		static_load_method_115();
		static_load_method_116();
		static_load_method_117();
		static_load_method_118();
		static_load_method_119();
		static_load_method_120();
		static_load_method_121();
	}

	/**
	 * Fills slots 0 to 98 of the table. In every row here, the first argument is the slot index
	 * plus one. For example, slot 25 is built with 26 and slot 98 with 99. Keep that pairing if
	 * rows are inserted or moved.
	 */
	private static void static_load_method_1()
	{
		// All 99 rows in this method share 10005, 2, 4 and true as their second, fourth, fifth and
		// sixth arguments. They differ only in the first, third and last arguments. The third
		// argument rises strictly from row to row but skips values, for example 3 is followed by 5
		// and 19 by 21.
		aAllowedItemAttrTbl[0] = new AllowedItemAttrTbl(1, 10005, 1, 2, 4, true, 1);
		aAllowedItemAttrTbl[1] = new AllowedItemAttrTbl(2, 10005, 2, 2, 4, true, 1);
		aAllowedItemAttrTbl[2] = new AllowedItemAttrTbl(3, 10005, 3, 2, 4, true, 1);
		aAllowedItemAttrTbl[3] = new AllowedItemAttrTbl(4, 10005, 5, 2, 4, true, 1);
		aAllowedItemAttrTbl[4] = new AllowedItemAttrTbl(5, 10005, 6, 2, 4, true, 1);
		aAllowedItemAttrTbl[5] = new AllowedItemAttrTbl(6, 10005, 7, 2, 4, true, 1);
		aAllowedItemAttrTbl[6] = new AllowedItemAttrTbl(7, 10005, 8, 2, 4, true, 1);
		aAllowedItemAttrTbl[7] = new AllowedItemAttrTbl(8, 10005, 9, 2, 4, true, 1);
		aAllowedItemAttrTbl[8] = new AllowedItemAttrTbl(9, 10005, 10, 2, 4, true, 1);
		aAllowedItemAttrTbl[9] = new AllowedItemAttrTbl(10, 10005, 11, 2, 4, true, 1);
		aAllowedItemAttrTbl[10] = new AllowedItemAttrTbl(11, 10005, 12, 2, 4, true, 1);
		aAllowedItemAttrTbl[11] = new AllowedItemAttrTbl(12, 10005, 13, 2, 4, true, 1);
		aAllowedItemAttrTbl[12] = new AllowedItemAttrTbl(13, 10005, 14, 2, 4, true, 1);
		aAllowedItemAttrTbl[13] = new AllowedItemAttrTbl(14, 10005, 15, 2, 4, true, 1);
		aAllowedItemAttrTbl[14] = new AllowedItemAttrTbl(15, 10005, 16, 2, 4, true, 1);
		aAllowedItemAttrTbl[15] = new AllowedItemAttrTbl(16, 10005, 17, 2, 4, true, 1);
		aAllowedItemAttrTbl[16] = new AllowedItemAttrTbl(17, 10005, 18, 2, 4, true, 1);
		aAllowedItemAttrTbl[17] = new AllowedItemAttrTbl(18, 10005, 19, 2, 4, true, 1);
		aAllowedItemAttrTbl[18] = new AllowedItemAttrTbl(19, 10005, 21, 2, 4, true, 1);
		aAllowedItemAttrTbl[19] = new AllowedItemAttrTbl(20, 10005, 22, 2, 4, true, 1);
		aAllowedItemAttrTbl[20] = new AllowedItemAttrTbl(21, 10005, 23, 2, 4, true, 1);
		aAllowedItemAttrTbl[21] = new AllowedItemAttrTbl(22, 10005, 24, 2, 4, true, 1);
		aAllowedItemAttrTbl[22] = new AllowedItemAttrTbl(23, 10005, 25, 2, 4, true, 1);
		aAllowedItemAttrTbl[23] = new AllowedItemAttrTbl(24, 10005, 28, 2, 4, true, 1);
		aAllowedItemAttrTbl[24] = new AllowedItemAttrTbl(25, 10005, 30, 2, 4, true, 1);
		// This is the only row in this method whose last argument is 9997. Every other row here
		// ends in 1, 2, 3 or 6.
		aAllowedItemAttrTbl[25] = new AllowedItemAttrTbl(26, 10005, 31, 2, 4, true, 9997);
		aAllowedItemAttrTbl[26] = new AllowedItemAttrTbl(27, 10005, 36, 2, 4, true, 1);
		aAllowedItemAttrTbl[27] = new AllowedItemAttrTbl(28, 10005, 37, 2, 4, true, 1);
		aAllowedItemAttrTbl[28] = new AllowedItemAttrTbl(29, 10005, 38, 2, 4, true, 1);
		aAllowedItemAttrTbl[29] = new AllowedItemAttrTbl(30, 10005, 39, 2, 4, true, 1);
		aAllowedItemAttrTbl[30] = new AllowedItemAttrTbl(31, 10005, 40, 2, 4, true, 1);
		aAllowedItemAttrTbl[31] = new AllowedItemAttrTbl(32, 10005, 41, 2, 4, true, 1);
		aAllowedItemAttrTbl[32] = new AllowedItemAttrTbl(33, 10005, 42, 2, 4, true, 1);
		aAllowedItemAttrTbl[33] = new AllowedItemAttrTbl(34, 10005, 43, 2, 4, true, 1);
		aAllowedItemAttrTbl[34] = new AllowedItemAttrTbl(35, 10005, 44, 2, 4, true, 1);
		aAllowedItemAttrTbl[35] = new AllowedItemAttrTbl(36, 10005, 45, 2, 4, true, 1);
		aAllowedItemAttrTbl[36] = new AllowedItemAttrTbl(37, 10005, 46, 2, 4, true, 1);
		aAllowedItemAttrTbl[37] = new AllowedItemAttrTbl(38, 10005, 47, 2, 4, true, 1);
		aAllowedItemAttrTbl[38] = new AllowedItemAttrTbl(39, 10005, 48, 2, 4, true, 1);
		aAllowedItemAttrTbl[39] = new AllowedItemAttrTbl(40, 10005, 49, 2, 4, true, 1);
		aAllowedItemAttrTbl[40] = new AllowedItemAttrTbl(41, 10005, 50, 2, 4, true, 1);
		aAllowedItemAttrTbl[41] = new AllowedItemAttrTbl(42, 10005, 51, 2, 4, true, 1);
		aAllowedItemAttrTbl[42] = new AllowedItemAttrTbl(43, 10005, 54, 2, 4, true, 1);
		aAllowedItemAttrTbl[43] = new AllowedItemAttrTbl(44, 10005, 55, 2, 4, true, 1);
		aAllowedItemAttrTbl[44] = new AllowedItemAttrTbl(45, 10005, 57, 2, 4, true, 1);
		aAllowedItemAttrTbl[45] = new AllowedItemAttrTbl(46, 10005, 59, 2, 4, true, 1);
		aAllowedItemAttrTbl[46] = new AllowedItemAttrTbl(47, 10005, 60, 2, 4, true, 1);
		aAllowedItemAttrTbl[47] = new AllowedItemAttrTbl(48, 10005, 61, 2, 4, true, 1);
		aAllowedItemAttrTbl[48] = new AllowedItemAttrTbl(49, 10005, 62, 2, 4, true, 1);
		aAllowedItemAttrTbl[49] = new AllowedItemAttrTbl(50, 10005, 63, 2, 4, true, 1);
		aAllowedItemAttrTbl[50] = new AllowedItemAttrTbl(51, 10005, 64, 2, 4, true, 1);
		aAllowedItemAttrTbl[51] = new AllowedItemAttrTbl(52, 10005, 65, 2, 4, true, 1);
		aAllowedItemAttrTbl[52] = new AllowedItemAttrTbl(53, 10005, 66, 2, 4, true, 1);
		aAllowedItemAttrTbl[53] = new AllowedItemAttrTbl(54, 10005, 67, 2, 4, true, 1);
		aAllowedItemAttrTbl[54] = new AllowedItemAttrTbl(55, 10005, 70, 2, 4, true, 1);
		aAllowedItemAttrTbl[55] = new AllowedItemAttrTbl(56, 10005, 72, 2, 4, true, 1);
		aAllowedItemAttrTbl[56] = new AllowedItemAttrTbl(57, 10005, 73, 2, 4, true, 1);
		aAllowedItemAttrTbl[57] = new AllowedItemAttrTbl(58, 10005, 74, 2, 4, true, 1);
		// Slots 58 to 61 form a run whose last argument is 3. The same value appears again at
		// slots 90, 91, 97 and 98.
		aAllowedItemAttrTbl[58] = new AllowedItemAttrTbl(59, 10005, 75, 2, 4, true, 3);
		aAllowedItemAttrTbl[59] = new AllowedItemAttrTbl(60, 10005, 76, 2, 4, true, 3);
		aAllowedItemAttrTbl[60] = new AllowedItemAttrTbl(61, 10005, 77, 2, 4, true, 3);
		aAllowedItemAttrTbl[61] = new AllowedItemAttrTbl(62, 10005, 78, 2, 4, true, 3);
		aAllowedItemAttrTbl[62] = new AllowedItemAttrTbl(63, 10005, 79, 2, 4, true, 1);
		// Slots 63 and 64 are the only rows in this method whose last argument is 6.
		aAllowedItemAttrTbl[63] = new AllowedItemAttrTbl(64, 10005, 82, 2, 4, true, 6);
		aAllowedItemAttrTbl[64] = new AllowedItemAttrTbl(65, 10005, 84, 2, 4, true, 6);
		aAllowedItemAttrTbl[65] = new AllowedItemAttrTbl(66, 10005, 93, 2, 4, true, 1);
		aAllowedItemAttrTbl[66] = new AllowedItemAttrTbl(67, 10005, 96, 2, 4, true, 1);
		aAllowedItemAttrTbl[67] = new AllowedItemAttrTbl(68, 10005, 98, 2, 4, true, 1);
		aAllowedItemAttrTbl[68] = new AllowedItemAttrTbl(69, 10005, 99, 2, 4, true, 1);
		aAllowedItemAttrTbl[69] = new AllowedItemAttrTbl(70, 10005, 100, 2, 4, true, 1);
		aAllowedItemAttrTbl[70] = new AllowedItemAttrTbl(71, 10005, 101, 2, 4, true, 1);
		aAllowedItemAttrTbl[71] = new AllowedItemAttrTbl(72, 10005, 102, 2, 4, true, 1);
		aAllowedItemAttrTbl[72] = new AllowedItemAttrTbl(73, 10005, 103, 2, 4, true, 1);
		aAllowedItemAttrTbl[73] = new AllowedItemAttrTbl(74, 10005, 104, 2, 4, true, 1);
		aAllowedItemAttrTbl[74] = new AllowedItemAttrTbl(75, 10005, 105, 2, 4, true, 1);
		aAllowedItemAttrTbl[75] = new AllowedItemAttrTbl(76, 10005, 106, 2, 4, true, 1);
		aAllowedItemAttrTbl[76] = new AllowedItemAttrTbl(77, 10005, 112, 2, 4, true, 1);
		aAllowedItemAttrTbl[77] = new AllowedItemAttrTbl(78, 10005, 113, 2, 4, true, 1);
		aAllowedItemAttrTbl[78] = new AllowedItemAttrTbl(79, 10005, 118, 2, 4, true, 1);
		aAllowedItemAttrTbl[79] = new AllowedItemAttrTbl(80, 10005, 124, 2, 4, true, 1);
		aAllowedItemAttrTbl[80] = new AllowedItemAttrTbl(81, 10005, 125, 2, 4, true, 1);
		aAllowedItemAttrTbl[81] = new AllowedItemAttrTbl(82, 10005, 126, 2, 4, true, 1);
		aAllowedItemAttrTbl[82] = new AllowedItemAttrTbl(83, 10005, 127, 2, 4, true, 1);
		aAllowedItemAttrTbl[83] = new AllowedItemAttrTbl(84, 10005, 128, 2, 4, true, 1);
		aAllowedItemAttrTbl[84] = new AllowedItemAttrTbl(85, 10005, 129, 2, 4, true, 1);
		aAllowedItemAttrTbl[85] = new AllowedItemAttrTbl(86, 10005, 130, 2, 4, true, 1);
		aAllowedItemAttrTbl[86] = new AllowedItemAttrTbl(87, 10005, 131, 2, 4, true, 1);
		aAllowedItemAttrTbl[87] = new AllowedItemAttrTbl(88, 10005, 132, 2, 4, true, 1);
		aAllowedItemAttrTbl[88] = new AllowedItemAttrTbl(89, 10005, 133, 2, 4, true, 1);
		aAllowedItemAttrTbl[89] = new AllowedItemAttrTbl(90, 10005, 134, 2, 4, true, 1);
		aAllowedItemAttrTbl[90] = new AllowedItemAttrTbl(91, 10005, 135, 2, 4, true, 3);
		aAllowedItemAttrTbl[91] = new AllowedItemAttrTbl(92, 10005, 136, 2, 4, true, 3);
		// Slots 92 and 93 are the only rows in this method whose last argument is 2.
		aAllowedItemAttrTbl[92] = new AllowedItemAttrTbl(93, 10005, 137, 2, 4, true, 2);
		aAllowedItemAttrTbl[93] = new AllowedItemAttrTbl(94, 10005, 138, 2, 4, true, 2);
		aAllowedItemAttrTbl[94] = new AllowedItemAttrTbl(95, 10005, 139, 2, 4, true, 1);
		aAllowedItemAttrTbl[95] = new AllowedItemAttrTbl(96, 10005, 140, 2, 4, true, 1);
		aAllowedItemAttrTbl[96] = new AllowedItemAttrTbl(97, 10005, 141, 2, 4, true, 1);
		aAllowedItemAttrTbl[97] = new AllowedItemAttrTbl(98, 10005, 142, 2, 4, true, 3);
		aAllowedItemAttrTbl[98] = new AllowedItemAttrTbl(99, 10005, 143, 2, 4, true, 3);
	}

}
