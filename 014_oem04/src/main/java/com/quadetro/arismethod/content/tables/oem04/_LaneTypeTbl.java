/*
 * Holds a fixed table of 159 LaneTypeTbl records, each built from a numeric id, two strings that
 * carry that id as a suffix, and an LT_-prefixed symbolic name. The JVM runs the two static blocks
 * in source order during class initialization, the first filling slots 0 to 98 and the second
 * slots 99 to 158, so every slot is set before any other code can read the array. The class
 * defines no methods, so the records are reached only through the array field. Ids ascend strictly
 * from slot to slot but skip values, so a slot number is not an id.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.LaneTypeTbl;

/**
 * Declared final, so no subclass can exist, and the protected modifier on its field therefore
 * grants access only to other classes in this package, which read the table as shared static
 * state.
 */
public final class _LaneTypeTbl {
	/**
	 * The length of 159 must equal the number of assignments below: a write to slot 159 or beyond
	 * would throw ArrayIndexOutOfBoundsException during class initialization, which surfaces as
	 * ExceptionInInitializerError and leaves the class unusable, while fewer assignments would
	 * leave trailing null slots for readers to hit. The final modifier fixes only the array
	 * reference, so package code can still reassign individual slots, and every reader sees such a
	 * change.
	 */
	protected static final LaneTypeTbl[] aLaneTypeTbl = new LaneTypeTbl[159];
	static {
		// Each record's first argument is the id, and both strings embed that same id; here id 1
		// yields ID_LaneTypeTbl_1_1.TRM and ID_LaneTypeTbl_2_1.TRM. Adding an entry means keeping
		// all three in step by hand, since nothing here checks them against one another.
		aLaneTypeTbl[0] = new LaneTypeTbl(1,"ID_LaneTypeTbl_1_1.TRM","ID_LaneTypeTbl_2_1.TRM","LT_EVT");
		aLaneTypeTbl[1] = new LaneTypeTbl(2,"ID_LaneTypeTbl_1_2.TRM","ID_LaneTypeTbl_2_2.TRM","LT_FUNC");
		aLaneTypeTbl[2] = new LaneTypeTbl(3,"ID_LaneTypeTbl_1_3.TRM","ID_LaneTypeTbl_2_3.TRM","LT_DATA_1");
		aLaneTypeTbl[3] = new LaneTypeTbl(4,"ID_LaneTypeTbl_1_4.TRM","ID_LaneTypeTbl_2_4.TRM","LT_MEDIUM");
		// Id 5 has no entry, so from here the slot lags the id by two, and id 6 sits in slot 4.
		// Code that treated an id as an array index would pick the wrong record, or run past the
		// end for large ids.
		aLaneTypeTbl[4] = new LaneTypeTbl(6,"ID_LaneTypeTbl_1_6.TRM","ID_LaneTypeTbl_2_6.TRM","LT_APPL_SYS");
		aLaneTypeTbl[5] = new LaneTypeTbl(7,"ID_LaneTypeTbl_1_7.TRM","ID_LaneTypeTbl_2_7.TRM","LT_ORG_UNIT");
		aLaneTypeTbl[6] = new LaneTypeTbl(8,"ID_LaneTypeTbl_1_8.TRM","ID_LaneTypeTbl_2_8.TRM","LT_SCRN_LST");
		// Id 9 is also skipped, which widens the lag to three, so id 10 lands in slot 7.
		aLaneTypeTbl[7] = new LaneTypeTbl(10,"ID_LaneTypeTbl_1_10.TRM","ID_LaneTypeTbl_2_10.TRM","LT_BAT");
		aLaneTypeTbl[8] = new LaneTypeTbl(11,"ID_LaneTypeTbl_1_11.TRM","ID_LaneTypeTbl_2_11.TRM","LT_DLG");
		aLaneTypeTbl[9] = new LaneTypeTbl(12,"ID_LaneTypeTbl_1_12.TRM","ID_LaneTypeTbl_2_12.TRM","LT_MAN");
		aLaneTypeTbl[10] = new LaneTypeTbl(13,"ID_LaneTypeTbl_1_13.TRM","ID_LaneTypeTbl_2_13.TRM","LT_TECH_RES");
		aLaneTypeTbl[11] = new LaneTypeTbl(14,"ID_LaneTypeTbl_1_14.TRM","ID_LaneTypeTbl_2_14.TRM","LT_MAT_PACK");
		aLaneTypeTbl[12] = new LaneTypeTbl(15,"ID_LaneTypeTbl_1_15.TRM","ID_LaneTypeTbl_2_15.TRM","LT_DRV_DEF");
		aLaneTypeTbl[13] = new LaneTypeTbl(16,"ID_LaneTypeTbl_1_16.TRM","ID_LaneTypeTbl_2_16.TRM","LT_PSP_FUNC");
		aLaneTypeTbl[14] = new LaneTypeTbl(17,"ID_LaneTypeTbl_1_17.TRM","ID_LaneTypeTbl_2_17.TRM","LT_PROD");
		// Ids 18 through 21 are absent. From id 22 on, up to id 163 in slot 156, ids run without
		// gaps and the slot equals the id minus 7; for example, id 100 sits in slot 93.
		aLaneTypeTbl[15] = new LaneTypeTbl(22,"ID_LaneTypeTbl_1_22.TRM","ID_LaneTypeTbl_2_22.TRM","LT_EXEC_1");
		aLaneTypeTbl[16] = new LaneTypeTbl(23,"ID_LaneTypeTbl_1_23.TRM","ID_LaneTypeTbl_2_23.TRM","LT_OUT");
		aLaneTypeTbl[17] = new LaneTypeTbl(24,"ID_LaneTypeTbl_1_24.TRM","ID_LaneTypeTbl_2_24.TRM","LT_INP");
		aLaneTypeTbl[18] = new LaneTypeTbl(25,"ID_LaneTypeTbl_1_25.TRM","ID_LaneTypeTbl_2_25.TRM","LT_OBJS");
		aLaneTypeTbl[19] = new LaneTypeTbl(26,"ID_LaneTypeTbl_1_26.TRM","ID_LaneTypeTbl_2_26.TRM","LT_ORGELEM");
		aLaneTypeTbl[20] = new LaneTypeTbl(27,"ID_LaneTypeTbl_1_27.TRM","ID_LaneTypeTbl_2_27.TRM","LT_PERF");
		aLaneTypeTbl[21] = new LaneTypeTbl(28,"ID_LaneTypeTbl_1_28.TRM","ID_LaneTypeTbl_2_28.TRM","LT_EXEC_SUPP");
		aLaneTypeTbl[22] = new LaneTypeTbl(29,"ID_LaneTypeTbl_1_29.TRM","ID_LaneTypeTbl_2_29.TRM","LT_ORGELEM_APPSYS");
		aLaneTypeTbl[23] = new LaneTypeTbl(30,"ID_LaneTypeTbl_1_30.TRM","ID_LaneTypeTbl_2_30.TRM","LT_BELONGS_TO_TYPE");
		aLaneTypeTbl[24] = new LaneTypeTbl(31,"ID_LaneTypeTbl_1_31.TRM","ID_LaneTypeTbl_2_31.TRM","LT_PRCS_PERF");
		// Names that would otherwise repeat carry a numeric suffix, as with LT_EXEC_1 to LT_EXEC_4
		// at ids 22, 32, 60 and 68, so a lookup by name has to use the full suffixed string.
		aLaneTypeTbl[25] = new LaneTypeTbl(32,"ID_LaneTypeTbl_1_32.TRM","ID_LaneTypeTbl_2_32.TRM","LT_EXEC_2");
		aLaneTypeTbl[26] = new LaneTypeTbl(33,"ID_LaneTypeTbl_1_33.TRM","ID_LaneTypeTbl_2_33.TRM","LT_FER");
		aLaneTypeTbl[27] = new LaneTypeTbl(34,"ID_LaneTypeTbl_1_34.TRM","ID_LaneTypeTbl_2_34.TRM","LT_ORG_APPLSYS_MAT");
		aLaneTypeTbl[28] = new LaneTypeTbl(35,"ID_LaneTypeTbl_1_35.TRM","ID_LaneTypeTbl_2_35.TRM","LT_CUST");
		aLaneTypeTbl[29] = new LaneTypeTbl(36,"ID_LaneTypeTbl_1_36.TRM","ID_LaneTypeTbl_2_36.TRM","LT_INT_EXT");
		aLaneTypeTbl[30] = new LaneTypeTbl(37,"ID_LaneTypeTbl_1_37.TRM","ID_LaneTypeTbl_2_37.TRM","LT_BUSI_AREA");
		// LT_DATA_2 pairs with LT_DATA_1 at id 3. A third variant appears much later as LT_DATA_8
		// at id 108, so the suffix is not a running count.
		aLaneTypeTbl[31] = new LaneTypeTbl(38,"ID_LaneTypeTbl_1_38.TRM","ID_LaneTypeTbl_2_38.TRM","LT_DATA_2");
		aLaneTypeTbl[32] = new LaneTypeTbl(39,"ID_LaneTypeTbl_1_39.TRM","ID_LaneTypeTbl_2_39.TRM","LT_TIME_LINE");
		aLaneTypeTbl[33] = new LaneTypeTbl(40,"ID_LaneTypeTbl_1_40.TRM","ID_LaneTypeTbl_2_40.TRM","LT_OWNER");
		aLaneTypeTbl[34] = new LaneTypeTbl(41,"ID_LaneTypeTbl_1_41.TRM","ID_LaneTypeTbl_2_41.TRM","LT_CLM2");
		aLaneTypeTbl[35] = new LaneTypeTbl(42,"ID_LaneTypeTbl_1_42.TRM","ID_LaneTypeTbl_2_42.TRM","LT_DEPT_JOB");
		aLaneTypeTbl[36] = new LaneTypeTbl(43,"ID_LaneTypeTbl_1_43.TRM","ID_LaneTypeTbl_2_43.TRM","LT_AUTO");
		aLaneTypeTbl[37] = new LaneTypeTbl(44,"ID_LaneTypeTbl_1_44.TRM","ID_LaneTypeTbl_2_44.TRM","LT_CAN_SUPP");
		// Ids 45 to 53 form a series of _1 names. A similar _2 series at ids 69 to 77 lists its
		// names in a different order, so the distance between like-named entries varies:
		// LT_CONTR_TO_1 is 45 and LT_CONTR_TO_2 is 69, a gap of 24, while LT_DECID_ON_1 is 46 and
		// LT_DECID_ON_2 is 72, a gap of 26. No fixed arithmetic maps one series onto the other.
		aLaneTypeTbl[38] = new LaneTypeTbl(45,"ID_LaneTypeTbl_1_45.TRM","ID_LaneTypeTbl_2_45.TRM","LT_CONTR_TO_1");
		aLaneTypeTbl[39] = new LaneTypeTbl(46,"ID_LaneTypeTbl_1_46.TRM","ID_LaneTypeTbl_2_46.TRM","LT_DECID_ON_1");
		aLaneTypeTbl[40] = new LaneTypeTbl(47,"ID_LaneTypeTbl_1_47.TRM","ID_LaneTypeTbl_2_47.TRM","LT_IS_DP_RESP_1");
		aLaneTypeTbl[41] = new LaneTypeTbl(48,"ID_LaneTypeTbl_1_48.TRM","ID_LaneTypeTbl_2_48.TRM","LT_IS_TECH_RESP_1");
		aLaneTypeTbl[42] = new LaneTypeTbl(49,"ID_LaneTypeTbl_1_49.TRM","ID_LaneTypeTbl_2_49.TRM","LT_MUST_BE_INFO_ON_CNC_1");
		aLaneTypeTbl[43] = new LaneTypeTbl(50,"ID_LaneTypeTbl_1_50.TRM","ID_LaneTypeTbl_2_50.TRM","LT_MUST_INFO_ABT_RES_1");
		aLaneTypeTbl[44] = new LaneTypeTbl(51,"ID_LaneTypeTbl_1_51.TRM","ID_LaneTypeTbl_2_51.TRM","LT_MUST_BE_INFO_ABT_1");
		aLaneTypeTbl[45] = new LaneTypeTbl(52,"ID_LaneTypeTbl_1_52.TRM","ID_LaneTypeTbl_2_52.TRM","LT_AGREES_1");
		aLaneTypeTbl[46] = new LaneTypeTbl(53,"ID_LaneTypeTbl_1_53.TRM","ID_LaneTypeTbl_2_53.TRM","LT_HAS_CONSLT_ROLE_IN_1");
		aLaneTypeTbl[47] = new LaneTypeTbl(54,"ID_LaneTypeTbl_1_54.TRM","ID_LaneTypeTbl_2_54.TRM","LT_MAIN_PRCS");
		aLaneTypeTbl[48] = new LaneTypeTbl(55,"ID_LaneTypeTbl_1_55.TRM","ID_LaneTypeTbl_2_55.TRM","LT_SCENARIO");
		aLaneTypeTbl[49] = new LaneTypeTbl(56,"ID_LaneTypeTbl_1_56.TRM","ID_LaneTypeTbl_2_56.TRM","LT_CONS_OF");
		aLaneTypeTbl[50] = new LaneTypeTbl(57,"ID_LaneTypeTbl_1_57.TRM","ID_LaneTypeTbl_2_57.TRM","LT_BELONGS_TO");
		aLaneTypeTbl[51] = new LaneTypeTbl(58,"ID_LaneTypeTbl_1_58.TRM","ID_LaneTypeTbl_2_58.TRM","LT_OBJCTV");
		aLaneTypeTbl[52] = new LaneTypeTbl(59,"ID_LaneTypeTbl_1_59.TRM","ID_LaneTypeTbl_2_59.TRM","LT_OTHERS_1");
		aLaneTypeTbl[53] = new LaneTypeTbl(60,"ID_LaneTypeTbl_1_60.TRM","ID_LaneTypeTbl_2_60.TRM","LT_EXEC_3");
		aLaneTypeTbl[54] = new LaneTypeTbl(61,"ID_LaneTypeTbl_1_61.TRM","ID_LaneTypeTbl_2_61.TRM","LT_BUS_PART");
		aLaneTypeTbl[55] = new LaneTypeTbl(62,"ID_LaneTypeTbl_1_62.TRM","ID_LaneTypeTbl_2_62.TRM","LT_STRATEGY_2");
		aLaneTypeTbl[56] = new LaneTypeTbl(63,"ID_LaneTypeTbl_1_63.TRM","ID_LaneTypeTbl_2_63.TRM","LT_PERSPEC");
		aLaneTypeTbl[57] = new LaneTypeTbl(64,"ID_LaneTypeTbl_1_64.TRM","ID_LaneTypeTbl_2_64.TRM","LT_REL_PERSPEC");
		aLaneTypeTbl[58] = new LaneTypeTbl(65,"ID_LaneTypeTbl_1_65.TRM","ID_LaneTypeTbl_2_65.TRM","LT_CAUSE_EFFECT");
		aLaneTypeTbl[59] = new LaneTypeTbl(66,"ID_LaneTypeTbl_1_66.TRM","ID_LaneTypeTbl_2_66.TRM","LT_DATA_INFO_CARR");
		aLaneTypeTbl[60] = new LaneTypeTbl(67,"ID_LaneTypeTbl_1_67.TRM","ID_LaneTypeTbl_2_67.TRM","LT_PRCS");
		aLaneTypeTbl[61] = new LaneTypeTbl(68,"ID_LaneTypeTbl_1_68.TRM","ID_LaneTypeTbl_2_68.TRM","LT_EXEC_4");
		aLaneTypeTbl[62] = new LaneTypeTbl(69,"ID_LaneTypeTbl_1_69.TRM","ID_LaneTypeTbl_2_69.TRM","LT_CONTR_TO_2");
		aLaneTypeTbl[63] = new LaneTypeTbl(70,"ID_LaneTypeTbl_1_70.TRM","ID_LaneTypeTbl_2_70.TRM","LT_IS_TECH_RES_2");
		aLaneTypeTbl[64] = new LaneTypeTbl(71,"ID_LaneTypeTbl_1_71.TRM","ID_LaneTypeTbl_2_71.TRM","LT_IS_DP_RESP_2");
		aLaneTypeTbl[65] = new LaneTypeTbl(72,"ID_LaneTypeTbl_1_72.TRM","ID_LaneTypeTbl_2_72.TRM","LT_DECID_ON_2");
		aLaneTypeTbl[66] = new LaneTypeTbl(73,"ID_LaneTypeTbl_1_73.TRM","ID_LaneTypeTbl_2_73.TRM","LT_MUST_INFO_ABT_RES_2");
		aLaneTypeTbl[67] = new LaneTypeTbl(74,"ID_LaneTypeTbl_1_74.TRM","ID_LaneTypeTbl_2_74.TRM","LT_MUST_BE_INFO_ABT_2");
		aLaneTypeTbl[68] = new LaneTypeTbl(75,"ID_LaneTypeTbl_1_75.TRM","ID_LaneTypeTbl_2_75.TRM","LT_MUST_BE_INFO_ON_CNC_2");
		aLaneTypeTbl[69] = new LaneTypeTbl(76,"ID_LaneTypeTbl_1_76.TRM","ID_LaneTypeTbl_2_76.TRM","LT_HAS_CONSLT_ROLE_IN_2");
		aLaneTypeTbl[70] = new LaneTypeTbl(77,"ID_LaneTypeTbl_1_77.TRM","ID_LaneTypeTbl_2_77.TRM","LT_AGREES_2");
		aLaneTypeTbl[71] = new LaneTypeTbl(78,"ID_LaneTypeTbl_1_78.TRM","ID_LaneTypeTbl_2_78.TRM","LT_SUPP");
		aLaneTypeTbl[72] = new LaneTypeTbl(79,"ID_LaneTypeTbl_1_79.TRM","ID_LaneTypeTbl_2_79.TRM","LT_IS_INP_FOR");
		aLaneTypeTbl[73] = new LaneTypeTbl(80,"ID_LaneTypeTbl_1_80.TRM","ID_LaneTypeTbl_2_80.TRM","LT_IS_GRANT_BY");
		aLaneTypeTbl[74] = new LaneTypeTbl(81,"ID_LaneTypeTbl_1_81.TRM","ID_LaneTypeTbl_2_81.TRM","LT_IS_CHCKD_BY");
		aLaneTypeTbl[75] = new LaneTypeTbl(82,"ID_LaneTypeTbl_1_82.TRM","ID_LaneTypeTbl_2_82.TRM","LT_IS_USED_BY");
		aLaneTypeTbl[76] = new LaneTypeTbl(83,"ID_LaneTypeTbl_1_83.TRM","ID_LaneTypeTbl_2_83.TRM","LT_IS_NEEDED_BY");
		aLaneTypeTbl[77] = new LaneTypeTbl(84,"ID_LaneTypeTbl_1_84.TRM","ID_LaneTypeTbl_2_84.TRM","LT_HAS_OUT");
		aLaneTypeTbl[78] = new LaneTypeTbl(85,"ID_LaneTypeTbl_1_85.TRM","ID_LaneTypeTbl_2_85.TRM","LT_CHNG");
		aLaneTypeTbl[79] = new LaneTypeTbl(86,"ID_LaneTypeTbl_1_86.TRM","ID_LaneTypeTbl_2_86.TRM","LT_ARCH");
		aLaneTypeTbl[80] = new LaneTypeTbl(87,"ID_LaneTypeTbl_1_87.TRM","ID_LaneTypeTbl_2_87.TRM","LT_CRT_1");
		aLaneTypeTbl[81] = new LaneTypeTbl(88,"ID_LaneTypeTbl_1_88.TRM","ID_LaneTypeTbl_2_88.TRM","LT_DEL");
		aLaneTypeTbl[82] = new LaneTypeTbl(89,"ID_LaneTypeTbl_1_89.TRM","ID_LaneTypeTbl_2_89.TRM","LT_DISTR");
		aLaneTypeTbl[83] = new LaneTypeTbl(90,"ID_LaneTypeTbl_1_90.TRM","ID_LaneTypeTbl_2_90.TRM","LT_READ");
		aLaneTypeTbl[84] = new LaneTypeTbl(91,"ID_LaneTypeTbl_1_91.TRM","ID_LaneTypeTbl_2_91.TRM","LT_CRT_2");
		aLaneTypeTbl[85] = new LaneTypeTbl(92,"ID_LaneTypeTbl_1_92.TRM","ID_LaneTypeTbl_2_92.TRM","LT_IS_AVAILABLE");
		aLaneTypeTbl[86] = new LaneTypeTbl(93,"ID_LaneTypeTbl_1_93.TRM","ID_LaneTypeTbl_2_93.TRM","LT_IS_ASSIG");
		// LT_OTHERS_2 at id 94 is a separate record from LT_OTHERS_1 at id 59 in slot 52; the two
		// share only the name stem.
		aLaneTypeTbl[87] = new LaneTypeTbl(94,"ID_LaneTypeTbl_1_94.TRM","ID_LaneTypeTbl_2_94.TRM","LT_OTHERS_2");
		aLaneTypeTbl[88] = new LaneTypeTbl(95,"ID_LaneTypeTbl_1_95.TRM","ID_LaneTypeTbl_2_95.TRM","LT_USER");
		aLaneTypeTbl[89] = new LaneTypeTbl(96,"ID_LaneTypeTbl_1_96.TRM","ID_LaneTypeTbl_2_96.TRM","LT_SCRN");
		aLaneTypeTbl[90] = new LaneTypeTbl(97,"ID_LaneTypeTbl_1_97.TRM","ID_LaneTypeTbl_2_97.TRM","LT_CAN_BE_USER");
		aLaneTypeTbl[91] = new LaneTypeTbl(98,"ID_LaneTypeTbl_1_98.TRM","ID_LaneTypeTbl_2_98.TRM","LT_CROSS");
		aLaneTypeTbl[92] = new LaneTypeTbl(99,"ID_LaneTypeTbl_1_99.TRM","ID_LaneTypeTbl_2_99.TRM","LT_COMPETENCE");
		aLaneTypeTbl[93] = new LaneTypeTbl(100,"ID_LaneTypeTbl_1_100.TRM","ID_LaneTypeTbl_2_100.TRM","LT_CREATIVES");
		aLaneTypeTbl[94] = new LaneTypeTbl(101,"ID_LaneTypeTbl_1_101.TRM","ID_LaneTypeTbl_2_101.TRM","LT_FUNC_KPI");
		aLaneTypeTbl[95] = new LaneTypeTbl(102,"ID_LaneTypeTbl_1_102.TRM","ID_LaneTypeTbl_2_102.TRM","LT_ORG_KNOWL");
		aLaneTypeTbl[96] = new LaneTypeTbl(103,"ID_LaneTypeTbl_1_103.TRM","ID_LaneTypeTbl_2_103.TRM","LT_TOOL_IMPROV_TRG");
		aLaneTypeTbl[97] = new LaneTypeTbl(104,"ID_LaneTypeTbl_1_104.TRM","ID_LaneTypeTbl_2_104.TRM","LT_FUNC_ORG_IMPROV");
		// Slot 98 closes the first static block, and the second block continues at slot 99 with no
		// gap. Both blocks run before the class is usable, so splitting the entries across them
		// does not change what readers see.
		aLaneTypeTbl[98] = new LaneTypeTbl(105,"ID_LaneTypeTbl_1_105.TRM","ID_LaneTypeTbl_2_105.TRM","LT_ORG_KPI_TOOL");
	}

	static {
		// Continues where the first block stopped, at slot 99 with id 106, so the rule that the
		// slot equals the id minus 7 still holds.
		aLaneTypeTbl[99] = new LaneTypeTbl(106,"ID_LaneTypeTbl_1_106.TRM","ID_LaneTypeTbl_2_106.TRM","LT_FUNC_KNOWL_TRG");
		aLaneTypeTbl[100] = new LaneTypeTbl(107,"ID_LaneTypeTbl_1_107.TRM","ID_LaneTypeTbl_2_107.TRM","LT_LAYOUT");
		aLaneTypeTbl[101] = new LaneTypeTbl(108,"ID_LaneTypeTbl_1_108.TRM","ID_LaneTypeTbl_2_108.TRM","LT_DATA_8");
		aLaneTypeTbl[102] = new LaneTypeTbl(109,"ID_LaneTypeTbl_1_109.TRM","ID_LaneTypeTbl_2_109.TRM","LT_FUNC_1");
		aLaneTypeTbl[103] = new LaneTypeTbl(110,"ID_LaneTypeTbl_1_110.TRM","ID_LaneTypeTbl_2_110.TRM","LT_SUPERIOR");
		aLaneTypeTbl[104] = new LaneTypeTbl(111,"ID_LaneTypeTbl_1_111.TRM","ID_LaneTypeTbl_2_111.TRM","LT_SUBSUMES");
		aLaneTypeTbl[105] = new LaneTypeTbl(112,"ID_LaneTypeTbl_1_112.TRM","ID_LaneTypeTbl_2_112.TRM","LT_IS_ASSIGN_1");
		aLaneTypeTbl[106] = new LaneTypeTbl(113,"ID_LaneTypeTbl_1_113.TRM","ID_LaneTypeTbl_2_113.TRM","LT_SOLAR_SAP_FUNC");
		aLaneTypeTbl[107] = new LaneTypeTbl(114,"ID_LaneTypeTbl_1_114.TRM","ID_LaneTypeTbl_2_114.TRM","LT_SOLAR_FUNC");
		aLaneTypeTbl[108] = new LaneTypeTbl(115,"ID_LaneTypeTbl_1_115.TRM","ID_LaneTypeTbl_2_115.TRM","LT_SOLAR_CORRESPONDS");
		aLaneTypeTbl[109] = new LaneTypeTbl(116,"ID_LaneTypeTbl_1_116.TRM","ID_LaneTypeTbl_2_116.TRM","LT_MARKET");
		aLaneTypeTbl[110] = new LaneTypeTbl(117,"ID_LaneTypeTbl_1_117.TRM","ID_LaneTypeTbl_2_117.TRM","LT_BELONGS_TO_BUSINESS_SEGMENT");
		aLaneTypeTbl[111] = new LaneTypeTbl(118,"ID_LaneTypeTbl_1_118.TRM","ID_LaneTypeTbl_2_118.TRM","LT_PRODUCT_SERVICE");
		aLaneTypeTbl[112] = new LaneTypeTbl(119,"ID_LaneTypeTbl_1_119.TRM","ID_LaneTypeTbl_2_119.TRM","LT_MEASURED_BY");
		aLaneTypeTbl[113] = new LaneTypeTbl(120,"ID_LaneTypeTbl_1_120.TRM","ID_LaneTypeTbl_2_120.TRM","LT_FUNCTION");
		aLaneTypeTbl[114] = new LaneTypeTbl(121,"ID_LaneTypeTbl_1_121.TRM","ID_LaneTypeTbl_2_121.TRM","LT_FUNCTIONS");
		aLaneTypeTbl[115] = new LaneTypeTbl(122,"ID_LaneTypeTbl_1_122.TRM","ID_LaneTypeTbl_2_122.TRM","LT_IMPLEMENTS");
		aLaneTypeTbl[116] = new LaneTypeTbl(123,"ID_LaneTypeTbl_1_123.TRM","ID_LaneTypeTbl_2_123.TRM","LT_CAN_BE_LOC_AT");
		aLaneTypeTbl[117] = new LaneTypeTbl(124,"ID_LaneTypeTbl_1_124.TRM","ID_LaneTypeTbl_2_124.TRM","LT_SUPPORTS");
		// LT_CAN_BE_USER_2 at id 125 has an unsuffixed partner, LT_CAN_BE_USER at id 97, so a _2
		// suffix does not imply that a _1 name exists.
		aLaneTypeTbl[118] = new LaneTypeTbl(125,"ID_LaneTypeTbl_1_125.TRM","ID_LaneTypeTbl_2_125.TRM","LT_CAN_BE_USER_2");
		aLaneTypeTbl[119] = new LaneTypeTbl(126,"ID_LaneTypeTbl_1_126.TRM","ID_LaneTypeTbl_2_126.TRM","LT_ORGELEM_1");
		aLaneTypeTbl[120] = new LaneTypeTbl(127,"ID_LaneTypeTbl_1_127.TRM","ID_LaneTypeTbl_2_127.TRM","LT_FUNCTION_1");
		aLaneTypeTbl[121] = new LaneTypeTbl(128,"ID_LaneTypeTbl_1_128.TRM","ID_LaneTypeTbl_2_128.TRM","LT_ARCH_LAYER");
		aLaneTypeTbl[122] = new LaneTypeTbl(129,"ID_LaneTypeTbl_1_129.TRM","ID_LaneTypeTbl_2_129.TRM","LT_ARCH_ELEMENT");
		aLaneTypeTbl[123] = new LaneTypeTbl(130,"ID_LaneTypeTbl_1_130.TRM","ID_LaneTypeTbl_2_130.TRM","LT_SUBSUMES_2");
		aLaneTypeTbl[124] = new LaneTypeTbl(131,"ID_LaneTypeTbl_1_131.TRM","ID_LaneTypeTbl_2_131.TRM","LT_CATEGORY");
		aLaneTypeTbl[125] = new LaneTypeTbl(132,"ID_LaneTypeTbl_1_132.TRM","ID_LaneTypeTbl_2_132.TRM","LT_BELONGS_TO_CATEGORY");
		aLaneTypeTbl[126] = new LaneTypeTbl(133,"ID_LaneTypeTbl_1_133.TRM","ID_LaneTypeTbl_2_133.TRM","LT_ARCH_LAYER_ELEM");
		aLaneTypeTbl[127] = new LaneTypeTbl(134,"ID_LaneTypeTbl_1_134.TRM","ID_LaneTypeTbl_2_134.TRM","LT_SOLAR_END_USR_ROLES");
		aLaneTypeTbl[128] = new LaneTypeTbl(135,"ID_LaneTypeTbl_1_135.TRM","ID_LaneTypeTbl_2_135.TRM","LT_QUALITY_GATES");
		aLaneTypeTbl[129] = new LaneTypeTbl(136,"ID_LaneTypeTbl_1_136.TRM","ID_LaneTypeTbl_2_136.TRM","LT_ORG_ELEMENTS");
		aLaneTypeTbl[130] = new LaneTypeTbl(137,"ID_LaneTypeTbl_1_137.TRM","ID_LaneTypeTbl_2_137.TRM","LT_SYSTEMS");
		// Ids 138 to 148 share the LT_PRCS_SCHEDULE_ prefix, and several reuse stems from the _1
		// and _2 series, such as CONTR_TO, DECID_ON and MUST_BE_INFO_ABT. Their ids are new,
		// though, so code keyed on the earlier ids does not match these records.
		aLaneTypeTbl[131] = new LaneTypeTbl(138,"ID_LaneTypeTbl_1_138.TRM","ID_LaneTypeTbl_2_138.TRM","LT_PRCS_SCHEDULE_RELATIONSHIPS");
		aLaneTypeTbl[132] = new LaneTypeTbl(139,"ID_LaneTypeTbl_1_139.TRM","ID_LaneTypeTbl_2_139.TRM","LT_PRCS_SCHEDULE_CONTR_TO");
		aLaneTypeTbl[133] = new LaneTypeTbl(140,"ID_LaneTypeTbl_1_140.TRM","ID_LaneTypeTbl_2_140.TRM","LT_PRCS_SCHEDULE_DECID_ON");
		aLaneTypeTbl[134] = new LaneTypeTbl(141,"ID_LaneTypeTbl_1_141.TRM","ID_LaneTypeTbl_2_141.TRM","LT_PRCS_SCHEDULE_IS_IT_RESP");
		aLaneTypeTbl[135] = new LaneTypeTbl(142,"ID_LaneTypeTbl_1_142.TRM","ID_LaneTypeTbl_2_142.TRM","LT_PRCS_SCHEDULE_IS_TECH_RESP");
		aLaneTypeTbl[136] = new LaneTypeTbl(143,"ID_LaneTypeTbl_1_143.TRM","ID_LaneTypeTbl_2_143.TRM","LT_PRCS_SCHEDULE_MUST_BE_INFO_ON_CNC");
		aLaneTypeTbl[137] = new LaneTypeTbl(144,"ID_LaneTypeTbl_1_144.TRM","ID_LaneTypeTbl_2_144.TRM","LT_PRCS_SCHEDULE_MUST_INFO_ABT_RES");
		aLaneTypeTbl[138] = new LaneTypeTbl(145,"ID_LaneTypeTbl_1_145.TRM","ID_LaneTypeTbl_2_145.TRM","LT_PRCS_SCHEDULE_MUST_BE_INFO_ABT");
		aLaneTypeTbl[139] = new LaneTypeTbl(146,"ID_LaneTypeTbl_1_146.TRM","ID_LaneTypeTbl_2_146.TRM","LT_PRCS_SCHEDULE_ACCEPTS");
		aLaneTypeTbl[140] = new LaneTypeTbl(147,"ID_LaneTypeTbl_1_147.TRM","ID_LaneTypeTbl_2_147.TRM","LT_PRCS_SCHEDULE_HAS_CONSLT_ROLE_IN");
		aLaneTypeTbl[141] = new LaneTypeTbl(148,"ID_LaneTypeTbl_1_148.TRM","ID_LaneTypeTbl_2_148.TRM","LT_PRCS_SCHEDULE_IS_ASSIGNED");
		aLaneTypeTbl[142] = new LaneTypeTbl(149,"ID_LaneTypeTbl_1_149.TRM","ID_LaneTypeTbl_2_149.TRM","LT_SUPPLIER");
		aLaneTypeTbl[143] = new LaneTypeTbl(150,"ID_LaneTypeTbl_1_150.TRM","ID_LaneTypeTbl_2_150.TRM","LT_RELSHIP_2");
		aLaneTypeTbl[144] = new LaneTypeTbl(151,"ID_LaneTypeTbl_1_151.TRM","ID_LaneTypeTbl_2_151.TRM","LT_INPUT_2");
		aLaneTypeTbl[145] = new LaneTypeTbl(152,"ID_LaneTypeTbl_1_152.TRM","ID_LaneTypeTbl_2_152.TRM","LT_OUTPUT_2");
		aLaneTypeTbl[146] = new LaneTypeTbl(153,"ID_LaneTypeTbl_1_153.TRM","ID_LaneTypeTbl_2_153.TRM","LT_CUSTOMER_2");
		aLaneTypeTbl[147] = new LaneTypeTbl(154,"ID_LaneTypeTbl_1_154.TRM","ID_LaneTypeTbl_2_154.TRM","LT_LANES");
		aLaneTypeTbl[148] = new LaneTypeTbl(155,"ID_LaneTypeTbl_1_155.TRM","ID_LaneTypeTbl_2_155.TRM","LT_ABS_CALENDAR_EVENTS");
		aLaneTypeTbl[149] = new LaneTypeTbl(156,"ID_LaneTypeTbl_1_156.TRM","ID_LaneTypeTbl_2_156.TRM","LT_PROGRAM_PROJECT");
		// Ids 157 to 163 share the LT_WHITEBOARD_ prefix and run contiguously, ending the gap-free
		// stretch at slot 156.
		aLaneTypeTbl[150] = new LaneTypeTbl(157,"ID_LaneTypeTbl_1_157.TRM","ID_LaneTypeTbl_2_157.TRM","LT_WHITEBOARD_STAGES");
		aLaneTypeTbl[151] = new LaneTypeTbl(158,"ID_LaneTypeTbl_1_158.TRM","ID_LaneTypeTbl_2_158.TRM","LT_WHITEBOARD_ACTIVITIES");
		aLaneTypeTbl[152] = new LaneTypeTbl(159,"ID_LaneTypeTbl_1_159.TRM","ID_LaneTypeTbl_2_159.TRM","LT_WHITEBOARD_STAGE");
		aLaneTypeTbl[153] = new LaneTypeTbl(160,"ID_LaneTypeTbl_1_160.TRM","ID_LaneTypeTbl_2_160.TRM","LT_WHITEBOARD_GOAL");
		aLaneTypeTbl[154] = new LaneTypeTbl(161,"ID_LaneTypeTbl_1_161.TRM","ID_LaneTypeTbl_2_161.TRM","LT_WHITEBOARD_DETAIL");
		aLaneTypeTbl[155] = new LaneTypeTbl(162,"ID_LaneTypeTbl_1_162.TRM","ID_LaneTypeTbl_2_162.TRM","LT_WHITEBOARD_KPI_INSTANCE");
		aLaneTypeTbl[156] = new LaneTypeTbl(163,"ID_LaneTypeTbl_1_163.TRM","ID_LaneTypeTbl_2_163.TRM","LT_WHITEBOARD_OVERALL_GOAL");
		// Ids jump from 163 to 9998, so the last two records sit at the end of the array and keep
		// the strict ascending order; an id from 164 to 9997 finds no record.
		aLaneTypeTbl[157] = new LaneTypeTbl(9998,"ID_LaneTypeTbl_1_9998.TRM","ID_LaneTypeTbl_2_9998.TRM","LT_RELSHP");
		// LT_DEFAULT, with id 9999, is the highest id and occupies the final slot 158, which
		// matches the array length of 159. Inserting a new entry before it means shifting these
		// slot numbers and enlarging the array together.
		aLaneTypeTbl[158] = new LaneTypeTbl(9999,"ID_LaneTypeTbl_1_9999.TRM","ID_LaneTypeTbl_2_9999.TRM","LT_DEFAULT");
	}
}
