package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

public final class _CxnTypeTbl {

	/**
	 * Holds 6894 slots. Any slot that no load method assigns stays null, so readers must allow for
	 * null. A write at index 6894 or above throws ArrayIndexOutOfBoundsException during class
	 * initialization. The reference is final, but the elements can still be replaced. Because the
	 * class is final and has no subclasses, protected here works as package access.
	 */
	protected static final CxnTypeTbl[] aCxnTypeTbl = new CxnTypeTbl[6894];
	
	/**
	 * Fills indices 0 to 98 in order. The first constructor argument rises strictly but skips
	 * values, so an index cannot be derived from it. For example, index 3 holds 5 and index 70
	 * holds 73. The second argument never decreases across these rows.
	 */
	private static void static_load_method_1() {
		aCxnTypeTbl[0] = new CxnTypeTbl(1,3,10009,43,10009,43);
		aCxnTypeTbl[1] = new CxnTypeTbl(2,3,10009,128,10009,128);
		aCxnTypeTbl[2] = new CxnTypeTbl(3,3,10009,132,10009,132);
		aCxnTypeTbl[3] = new CxnTypeTbl(5,4,10009,12,10009,13);
		aCxnTypeTbl[4] = new CxnTypeTbl(6,4,10009,43,10009,44);
		aCxnTypeTbl[5] = new CxnTypeTbl(7,4,10009,45,10009,44);
		aCxnTypeTbl[6] = new CxnTypeTbl(8,6,10009,43,10009,46);
		aCxnTypeTbl[7] = new CxnTypeTbl(9,6,10009,43,10009,78);
		aCxnTypeTbl[8] = new CxnTypeTbl(10,6,10009,46,10009,43);
		aCxnTypeTbl[9] = new CxnTypeTbl(11,6,10009,78,10009,43);
		aCxnTypeTbl[10] = new CxnTypeTbl(12,6,10009,128,10009,78);
		aCxnTypeTbl[11] = new CxnTypeTbl(13,7,10009,43,10009,43);
		aCxnTypeTbl[12] = new CxnTypeTbl(14,7,10009,43,10009,45);
		aCxnTypeTbl[13] = new CxnTypeTbl(15,7,10009,128,10009,45);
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
		aCxnTypeTbl[61] = new CxnTypeTbl(63,14,10009,64,10009,54);
		aCxnTypeTbl[62] = new CxnTypeTbl(64,14,10009,65,10009,54);
		aCxnTypeTbl[63] = new CxnTypeTbl(65,14,10009,76,10009,54);
		aCxnTypeTbl[64] = new CxnTypeTbl(66,14,10009,79,10009,54);
		aCxnTypeTbl[65] = new CxnTypeTbl(67,14,10009,85,10009,54);
		aCxnTypeTbl[66] = new CxnTypeTbl(68,14,10009,105,10009,54);
		aCxnTypeTbl[67] = new CxnTypeTbl(69,14,10009,107,10009,54);
		aCxnTypeTbl[68] = new CxnTypeTbl(70,17,10009,12,10009,22);
		aCxnTypeTbl[69] = new CxnTypeTbl(71,17,10009,12,10009,137);
		// From here on, the first argument runs three ahead of the index, since 72 is absent.
		// Inserting or removing a row shifts every later index, so any code that reads by position
		// is affected.
		aCxnTypeTbl[70] = new CxnTypeTbl(73,17,10009,126,10009,127);
		aCxnTypeTbl[71] = new CxnTypeTbl(74,17,10009,128,10009,43);
		aCxnTypeTbl[72] = new CxnTypeTbl(77,18,10009,76,10009,76);
		aCxnTypeTbl[73] = new CxnTypeTbl(79,25,10009,40,10009,40);
		aCxnTypeTbl[74] = new CxnTypeTbl(80,26,10009,40,10009,40);
		aCxnTypeTbl[75] = new CxnTypeTbl(81,27,10009,40,10009,42);
		aCxnTypeTbl[76] = new CxnTypeTbl(82,28,10009,6,10009,27);
		aCxnTypeTbl[77] = new CxnTypeTbl(83,28,10009,22,10009,27);
		aCxnTypeTbl[78] = new CxnTypeTbl(84,28,10009,37,10009,27);
		aCxnTypeTbl[79] = new CxnTypeTbl(85,28,10009,105,10009,27);
		aCxnTypeTbl[80] = new CxnTypeTbl(86,28,10009,107,10009,27);
		aCxnTypeTbl[81] = new CxnTypeTbl(87,28,10009,137,10009,27);
		aCxnTypeTbl[82] = new CxnTypeTbl(88,30,10009,22,10009,22);
		aCxnTypeTbl[83] = new CxnTypeTbl(92,33,10009,43,10009,55);
		aCxnTypeTbl[84] = new CxnTypeTbl(93,33,10009,45,10009,55);
		aCxnTypeTbl[85] = new CxnTypeTbl(94,33,10009,46,10009,55);
		aCxnTypeTbl[86] = new CxnTypeTbl(95,39,10009,22,10009,22);
		aCxnTypeTbl[87] = new CxnTypeTbl(96,39,10009,137,10009,137);
		aCxnTypeTbl[88] = new CxnTypeTbl(97,40,10009,22,10009,22);
		aCxnTypeTbl[89] = new CxnTypeTbl(98,41,10009,22,10009,22);
		aCxnTypeTbl[90] = new CxnTypeTbl(99,42,10009,13,10009,13);
		aCxnTypeTbl[91] = new CxnTypeTbl(100,43,10009,18,10009,6);
		aCxnTypeTbl[92] = new CxnTypeTbl(101,43,10009,18,10009,22);
		aCxnTypeTbl[93] = new CxnTypeTbl(102,43,10009,18,10009,37);
		aCxnTypeTbl[94] = new CxnTypeTbl(103,43,10009,18,10009,105);
		aCxnTypeTbl[95] = new CxnTypeTbl(104,43,10009,50,10009,6);
		aCxnTypeTbl[96] = new CxnTypeTbl(105,43,10009,50,10009,22);
		aCxnTypeTbl[97] = new CxnTypeTbl(106,43,10009,50,10009,37);
		aCxnTypeTbl[98] = new CxnTypeTbl(107,43,10009,50,10009,105);
	}

	/**
	 * Runs once, the first time the class is initialized. The table is loaded through many small
	 * methods because the JVM limits the bytecode of a single method to 64 KB, and a single block
	 * for 6894 rows would exceed it. The calls run strictly in this order. If two methods write
	 * the same index, the later one wins. An exception in any call aborts initialization with
	 * ExceptionInInitializerError, and every later use of the class then fails with
	 * NoClassDefFoundError.
	 */
	static
	{
		_CxnTypeTbl.static_load_method_1();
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
static_load_method_69();	}

}
