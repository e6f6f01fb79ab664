/*
 * Builds a fixed lookup table of 279 ObjTypeTbl records, each made from an integer id, a resource
 * key of the form ID_ObjTypeTbl_<id>.TRM and a symbolic OT_ name. The static initializer calls
 * three loader methods in sequence, and each one fills its own contiguous, non-overlapping range
 * of array slots, so that once the class is initialized every slot from 0 to 278 holds an entry.
 * The shared state is the single static array, which other code in the package reads. Ids rise
 * with the array index but skip many values, so an entry's array position never equals its id.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ObjTypeTbl;

/**
 * Holds no instance state and declares no methods other than the loaders. All of its data lives in
 * the static array, which the JVM fills once, during class initialization, before any other code
 * can read the field.
 */
public final class _ObjTypeTbl {
    /**
     * The length of 279 must match the number of assignments across the three loaders. A larger
     * length leaves trailing null slots for readers to meet. A smaller one makes a loader throw
     * ArrayIndexOutOfBoundsException, which fails class initialization. The field is final, so the
     * array reference cannot change, but its slots can still be written. Adding a type in the
     * middle means shifting every later index by one and raising this length.
     */
    protected static final ObjTypeTbl[] aObjTypeTbl = new ObjTypeTbl[279];

    static {
        // These calls run once, when the class is first initialized, and the JVM guarantees that
        // no other thread sees the class before they finish. The three index ranges are disjoint
        // (0–98, 99–198 and 199–278), so their relative order does not change the result. All
        // three must complete before the array is fully populated. If any constructor call throws,
        // class initialization fails and later uses of the class raise errors.
        static_load_method_1();
        static_load_method_2();
        static_load_method_3();
    }

    /**
     * Fills slots 0 through 98, which is 99 entries, with ids running from 6 to 120 in ascending
     * order. The assignments are spread over three methods so that each method's bytecode stays
     * far below the JVM's 64 KB per-method limit, which a single initializer for all 279 entries
     * would come closer to.
     */
    private static void static_load_method_1() {
        // Slot 0 holds id 6, so array index and id are offset from the start. Ids 0 through 5 have
        // no entry at all, so a reader cannot use an id as an index into this array.
        aObjTypeTbl[0] = new ObjTypeTbl(6, "ID_ObjTypeTbl_6.TRM", "OT_APPL_SYS_TYPE");
        aObjTypeTbl[1] = new ObjTypeTbl(7, "ID_ObjTypeTbl_7.TRM", "OT_APPL_SYS_CLS");
        aObjTypeTbl[2] = new ObjTypeTbl(8, "ID_ObjTypeTbl_8.TRM", "OT_ATTR");
        aObjTypeTbl[3] = new ObjTypeTbl(9, "ID_ObjTypeTbl_9.TRM", "OT_GRPH_UI_TYPE");
        aObjTypeTbl[4] = new ObjTypeTbl(10, "ID_ObjTypeTbl_10.TRM", "OT_OS_TYPE");
        aObjTypeTbl[5] = new ObjTypeTbl(11, "ID_ObjTypeTbl_11.TRM", "OT_RELSHP_TYPE");
        aObjTypeTbl[6] = new ObjTypeTbl(12, "ID_ObjTypeTbl_12.TRM", "OT_SYS_ORG_UNIT");
        aObjTypeTbl[7] = new ObjTypeTbl(13, "ID_ObjTypeTbl_13.TRM", "OT_SYS_ORG_UNIT_TYPE");
        aObjTypeTbl[8] = new ObjTypeTbl(14, "ID_ObjTypeTbl_14.TRM", "OT_CLST");
        aObjTypeTbl[9] = new ObjTypeTbl(15, "ID_ObjTypeTbl_15.TRM", "OT_DBMS_TYPE");
        aObjTypeTbl[10] = new ObjTypeTbl(16, "ID_ObjTypeTbl_16.TRM", "OT_DOM");
        aObjTypeTbl[11] = new ObjTypeTbl(17, "ID_ObjTypeTbl_17.TRM", "OT_ENT_TYPE");
        aObjTypeTbl[12] = new ObjTypeTbl(18, "ID_ObjTypeTbl_18.TRM", "OT_EVT");
        aObjTypeTbl[13] = new ObjTypeTbl(19, "ID_ObjTypeTbl_19.TRM", "OT_ERM_ATTR");
        aObjTypeTbl[14] = new ObjTypeTbl(20, "ID_ObjTypeTbl_20.TRM", "OT_ERM_DOM");
        aObjTypeTbl[15] = new ObjTypeTbl(21, "ID_ObjTypeTbl_21.TRM", "OT_FLD");
        aObjTypeTbl[16] = new ObjTypeTbl(22, "ID_ObjTypeTbl_22.TRM", "OT_FUNC");
        aObjTypeTbl[17] = new ObjTypeTbl(23, "ID_ObjTypeTbl_23.TRM", "OT_GNRL_TYPE");
        aObjTypeTbl[18] = new ObjTypeTbl(24, "ID_ObjTypeTbl_24.TRM", "OT_HW_CMP_TYPE");
        aObjTypeTbl[19] = new ObjTypeTbl(25, "ID_ObjTypeTbl_25.TRM", "OT_HW_CMP_CLS");
        aObjTypeTbl[20] = new ObjTypeTbl(26, "ID_ObjTypeTbl_26.TRM", "OT_INFO_FLW");
        aObjTypeTbl[21] = new ObjTypeTbl(27, "ID_ObjTypeTbl_27.TRM", "OT_INFO_CARR");
        aObjTypeTbl[22] = new ObjTypeTbl(28, "ID_ObjTypeTbl_28.TRM", "OT_MAIN_PRCS");
        aObjTypeTbl[23] = new ObjTypeTbl(29, "ID_ObjTypeTbl_29.TRM", "OT_LST");
        aObjTypeTbl[24] = new ObjTypeTbl(30, "ID_ObjTypeTbl_30.TRM", "OT_LST_DSGN");
        aObjTypeTbl[25] = new ObjTypeTbl(31, "ID_ObjTypeTbl_31.TRM", "OT_SCRN");
        aObjTypeTbl[26] = new ObjTypeTbl(32, "ID_ObjTypeTbl_32.TRM", "OT_SCRN_DSGN");
        aObjTypeTbl[27] = new ObjTypeTbl(33, "ID_ObjTypeTbl_33.TRM", "OT_CLASSFC_CRIT");
        // The ids jump here from 33 to 36, leaving no entries for 34 and 35. Gaps like this occur
        // throughout the table, and the array stays dense only because the index keeps counting up
        // by one regardless.
        aObjTypeTbl[28] = new ObjTypeTbl(36, "ID_ObjTypeTbl_36.TRM", "OT_OBJ_TYPE_CLS");
        aObjTypeTbl[29] = new ObjTypeTbl(37, "ID_ObjTypeTbl_37.TRM", "OT_MOD_TYPE");
        aObjTypeTbl[30] = new ObjTypeTbl(38, "ID_ObjTypeTbl_38.TRM", "OT_MOD_CLS");
        aObjTypeTbl[31] = new ObjTypeTbl(39, "ID_ObjTypeTbl_39.TRM", "OT_NW_TYPE");
        aObjTypeTbl[32] = new ObjTypeTbl(40, "ID_ObjTypeTbl_40.TRM", "OT_NW_NODE_TYPE");
        aObjTypeTbl[33] = new ObjTypeTbl(42, "ID_ObjTypeTbl_42.TRM", "OT_NW_CLS");
        aObjTypeTbl[34] = new ObjTypeTbl(43, "ID_ObjTypeTbl_43.TRM", "OT_ORG_UNIT");
        aObjTypeTbl[35] = new ObjTypeTbl(44, "ID_ObjTypeTbl_44.TRM", "OT_ORG_UNIT_TYPE");
        aObjTypeTbl[36] = new ObjTypeTbl(45, "ID_ObjTypeTbl_45.TRM", "OT_POS");
        aObjTypeTbl[37] = new ObjTypeTbl(46, "ID_ObjTypeTbl_46.TRM", "OT_PERS");
        aObjTypeTbl[38] = new ObjTypeTbl(47, "ID_ObjTypeTbl_47.TRM", "OT_DOM_PHYS");
        aObjTypeTbl[39] = new ObjTypeTbl(50, "ID_ObjTypeTbl_50.TRM", "OT_RULE");
        aObjTypeTbl[40] = new ObjTypeTbl(51, "ID_ObjTypeTbl_51.TRM", "OT_REL");
        aObjTypeTbl[41] = new ObjTypeTbl(53, "ID_ObjTypeTbl_53.TRM", "OT_MEM_LOC");
        aObjTypeTbl[42] = new ObjTypeTbl(54, "ID_ObjTypeTbl_54.TRM", "OT_LOC");
        aObjTypeTbl[43] = new ObjTypeTbl(55, "ID_ObjTypeTbl_55.TRM", "OT_TBL");
        aObjTypeTbl[44] = new ObjTypeTbl(57, "ID_ObjTypeTbl_57.TRM", "OT_VIEW");
        aObjTypeTbl[45] = new ObjTypeTbl(58, "ID_ObjTypeTbl_58.TRM", "OT_TECH_TRM");
        aObjTypeTbl[46] = new ObjTypeTbl(59, "ID_ObjTypeTbl_59.TRM", "OT_ORG_LVL");
        aObjTypeTbl[47] = new ObjTypeTbl(60, "ID_ObjTypeTbl_60.TRM", "OT_ORG_CHRT");
        // From here the id is often written as a hex literal, and it is the same int value as the
        // decimal one. For example, 0x40 is 64, which matches the key ID_ObjTypeTbl_64.TRM. Mixing
        // hex and decimal literals does not affect ordering or value, but the key suffix is always
        // in decimal.
        aObjTypeTbl[48] = new ObjTypeTbl(0x40, "ID_ObjTypeTbl_64.TRM", "OT_APPL_SYS");
        aObjTypeTbl[49] = new ObjTypeTbl(0x41, "ID_ObjTypeTbl_65.TRM", "OT_MOD");
        aObjTypeTbl[50] = new ObjTypeTbl(0x42, "ID_ObjTypeTbl_66.TRM", "OT_PRG_MOD_TYPE");
        aObjTypeTbl[51] = new ObjTypeTbl(0x43, "ID_ObjTypeTbl_67.TRM", "OT_PRG_MOD");
        aObjTypeTbl[52] = new ObjTypeTbl(0x44, "ID_ObjTypeTbl_68.TRM", "OT_PRG_LIB");
        aObjTypeTbl[53] = new ObjTypeTbl(0x45, "ID_ObjTypeTbl_69.TRM", "OT_DBMS");
        aObjTypeTbl[54] = new ObjTypeTbl(0x46, "ID_ObjTypeTbl_70.TRM", "OT_PRG_LNG");
        // The id 0x48, which is 72, follows 0x46, which is 70, so id 71 is absent. In the same
        // way, 0x55 (85) further down follows 0x53 (83) and skips 84.
        aObjTypeTbl[55] = new ObjTypeTbl(0x48, "ID_ObjTypeTbl_72.TRM", "OT_OS");
        aObjTypeTbl[56] = new ObjTypeTbl(0x49, "ID_ObjTypeTbl_73.TRM", "OT_TBL_SPEC");
        aObjTypeTbl[57] = new ObjTypeTbl(0x4a, "ID_ObjTypeTbl_74.TRM", "OT_FLD_SPEC");
        aObjTypeTbl[58] = new ObjTypeTbl(0x4b, "ID_ObjTypeTbl_75.TRM", "OT_VIEW_PHYS");
        aObjTypeTbl[59] = new ObjTypeTbl(0x4c, "ID_ObjTypeTbl_76.TRM", "OT_HW_CMP");
        aObjTypeTbl[60] = new ObjTypeTbl(0x4d, "ID_ObjTypeTbl_77.TRM", "OT_NW_NODE_CLS");
        aObjTypeTbl[61] = new ObjTypeTbl(0x4e, "ID_ObjTypeTbl_78.TRM", "OT_PERS_TYPE");
        aObjTypeTbl[62] = new ObjTypeTbl(0x4f, "ID_ObjTypeTbl_79.TRM", "OT_NW_NODE");
        aObjTypeTbl[63] = new ObjTypeTbl(80, "ID_ObjTypeTbl_80.TRM", "OT_NW_LINE_CLS");
        aObjTypeTbl[64] = new ObjTypeTbl(0x51, "ID_ObjTypeTbl_81.TRM", "OT_NW_LINE_TYPE");
        aObjTypeTbl[65] = new ObjTypeTbl(0x52, "ID_ObjTypeTbl_82.TRM", "OT_NW_LINE");
        aObjTypeTbl[66] = new ObjTypeTbl(0x53, "ID_ObjTypeTbl_83.TRM", "OT_MAT_FLW");
        aObjTypeTbl[67] = new ObjTypeTbl(0x55, "ID_ObjTypeTbl_85.TRM", "OT_NW");
        aObjTypeTbl[68] = new ObjTypeTbl(0x56, "ID_ObjTypeTbl_86.TRM", "OT_OBJECTIVE");
        aObjTypeTbl[69] = new ObjTypeTbl(0x57, "ID_ObjTypeTbl_87.TRM", "OT_ASSOC");
        aObjTypeTbl[70] = new ObjTypeTbl(0x58, "ID_ObjTypeTbl_88.TRM", "OT_CNSTR");
        aObjTypeTbl[71] = new ObjTypeTbl(0x59, "ID_ObjTypeTbl_89.TRM", "OT_SP_GEN_OPR");
        aObjTypeTbl[72] = new ObjTypeTbl(90, "ID_ObjTypeTbl_90.TRM", "OT_CLS");
        // 0x5d is 93 and directly follows the decimal id 90, so ids 91 and 92 have no entry. Slot
        // 73 therefore holds id 93, an offset of 20 between index and id at this point.
        aObjTypeTbl[73] = new ObjTypeTbl(0x5d, "ID_ObjTypeTbl_93.TRM", "OT_OP");
        aObjTypeTbl[74] = new ObjTypeTbl(0x5e, "ID_ObjTypeTbl_94.TRM", "OT_OBJ_INST");
        aObjTypeTbl[75] = new ObjTypeTbl(0x5f, "ID_ObjTypeTbl_95.TRM", "OT_PRCS");
        aObjTypeTbl[76] = new ObjTypeTbl(0x60, "ID_ObjTypeTbl_96.TRM", "OT_DATA_STORE");
        aObjTypeTbl[77] = new ObjTypeTbl(0x61, "ID_ObjTypeTbl_97.TRM", "OT_ACTOR");
        aObjTypeTbl[78] = new ObjTypeTbl(0x62, "ID_ObjTypeTbl_98.TRM", "OT_DATA_VAL");
        aObjTypeTbl[79] = new ObjTypeTbl(0x63, "ID_ObjTypeTbl_99.TRM", "OT_STATE");
        // 0x66 is 102 and follows 0x63 (99), which skips 100 and 101.
        aObjTypeTbl[80] = new ObjTypeTbl(0x66, "ID_ObjTypeTbl_102.TRM", "OT_CONNECTOR");
        aObjTypeTbl[81] = new ObjTypeTbl(0x67, "ID_ObjTypeTbl_103.TRM", "OT_IDX");
        aObjTypeTbl[82] = new ObjTypeTbl(0x68, "ID_ObjTypeTbl_104.TRM", "OT_NW_PROT");
        aObjTypeTbl[83] = new ObjTypeTbl(0x69, "ID_ObjTypeTbl_105.TRM", "OT_DP_FUNC_TYPE");
        aObjTypeTbl[84] = new ObjTypeTbl(0x6a, "ID_ObjTypeTbl_106.TRM", "OT_DP_FUNC_CLS");
        aObjTypeTbl[85] = new ObjTypeTbl(0x6b, "ID_ObjTypeTbl_107.TRM", "OT_DP_FUNC");
        aObjTypeTbl[86] = new ObjTypeTbl(0x6c, "ID_ObjTypeTbl_108.TRM", "OT_CRIT_FACT");
        aObjTypeTbl[87] = new ObjTypeTbl(0x6d, "ID_ObjTypeTbl_109.TRM", "OT_SYS_ATTR");
        aObjTypeTbl[88] = new ObjTypeTbl(110, "ID_ObjTypeTbl_110.TRM", "OT_DOM_SYS_ATTR");
        aObjTypeTbl[89] = new ObjTypeTbl(0x6f, "ID_ObjTypeTbl_111.TRM", "OT_ATTR_TYPE_GRP");
        aObjTypeTbl[90] = new ObjTypeTbl(0x70, "ID_ObjTypeTbl_112.TRM", "OT_OP_RES_CLS");
        aObjTypeTbl[91] = new ObjTypeTbl(0x71, "ID_ObjTypeTbl_113.TRM", "OT_WH_EQUIP_CLS");
        aObjTypeTbl[92] = new ObjTypeTbl(0x72, "ID_ObjTypeTbl_114.TRM", "OT_TRNSP_SYS_CLS");
        aObjTypeTbl[93] = new ObjTypeTbl(0x73, "ID_ObjTypeTbl_115.TRM", "OT_TECH_OP_SUPPLY_CLS");
        aObjTypeTbl[94] = new ObjTypeTbl(0x74, "ID_ObjTypeTbl_116.TRM", "OT_OP_RES_TYPE");
        aObjTypeTbl[95] = new ObjTypeTbl(0x75, "ID_ObjTypeTbl_117.TRM", "OT_WH_EQUIP_TYPE");
        aObjTypeTbl[96] = new ObjTypeTbl(0x76, "ID_ObjTypeTbl_118.TRM", "OT_TRNSP_SYS_TYPE");
        aObjTypeTbl[97] = new ObjTypeTbl(0x77, "ID_ObjTypeTbl_119.TRM", "OT_TECH_OP_SUPPLY_TYPE");
        // The last entry of the first loader is index 98 with id 120. The second loader continues
        // at index 99 with id 0x79, which is 121, so the ascending order of ids carries across the
        // method boundary.
        aObjTypeTbl[98] = new ObjTypeTbl(120, "ID_ObjTypeTbl_120.TRM", "OT_OP_RES");
    }

    /**
     * Fills slots 99 through 198, exactly 100 entries, with ids from 121 to 267. Its first index
     * must be one more than the last index written by the first loader. Otherwise a slot is either
     * overwritten or left null.
     */
    private static void static_load_method_2() {
        aObjTypeTbl[99] = new ObjTypeTbl(0x79, "ID_ObjTypeTbl_121.TRM", "OT_WH_EQUIP");
        aObjTypeTbl[100] = new ObjTypeTbl(0x7a, "ID_ObjTypeTbl_122.TRM", "OT_TRNSP_SYS");
        aObjTypeTbl[101] = new ObjTypeTbl(0x7b, "ID_ObjTypeTbl_123.TRM", "OT_TECH_OP_SUPPLY");
        aObjTypeTbl[102] = new ObjTypeTbl(0x7c, "ID_ObjTypeTbl_124.TRM", "OT_MAT_CLS");
        aObjTypeTbl[103] = new ObjTypeTbl(0x7d, "ID_ObjTypeTbl_125.TRM", "OT_PACK_MAT_CLS");
        aObjTypeTbl[104] = new ObjTypeTbl(0x7e, "ID_ObjTypeTbl_126.TRM", "OT_MAT_TYPE");
        aObjTypeTbl[105] = new ObjTypeTbl(0x7f, "ID_ObjTypeTbl_127.TRM", "OT_PACK_MAT_TYPE");
        aObjTypeTbl[106] = new ObjTypeTbl(0x80, "ID_ObjTypeTbl_128.TRM", "OT_GRP");
        aObjTypeTbl[107] = new ObjTypeTbl(0x81, "ID_ObjTypeTbl_129.TRM", "OT_ASSOC_INST");
        aObjTypeTbl[108] = new ObjTypeTbl(130, "ID_ObjTypeTbl_130.TRM", "OT_COMM");
        // 0x84 is 132 and comes right after 130, so id 131 is missing. The next entry, 0x87 (135),
        // skips 133 and 134 as well.
        aObjTypeTbl[109] = new ObjTypeTbl(0x84, "ID_ObjTypeTbl_132.TRM", "OT_COST_TYPE");
        aObjTypeTbl[110] = new ObjTypeTbl(0x87, "ID_ObjTypeTbl_135.TRM", "OT_FLTR_OBJ_TYPE");
        aObjTypeTbl[111] = new ObjTypeTbl(0x88, "ID_ObjTypeTbl_136.TRM", "OT_MSG_FLW");
        aObjTypeTbl[112] = new ObjTypeTbl(0x89, "ID_ObjTypeTbl_137.TRM", "OT_FUNC_INST");
        aObjTypeTbl[113] = new ObjTypeTbl(0x8a, "ID_ObjTypeTbl_138.TRM", "OT_CLST_INST");
        aObjTypeTbl[114] = new ObjTypeTbl(0x8b, "ID_ObjTypeTbl_139.TRM", "OT_ENT");
        aObjTypeTbl[115] = new ObjTypeTbl(140, "ID_ObjTypeTbl_140.TRM", "OT_RELSHP");
        aObjTypeTbl[116] = new ObjTypeTbl(0x8d, "ID_ObjTypeTbl_141.TRM", "OT_TECH_TERM_INST");
        aObjTypeTbl[117] = new ObjTypeTbl(0x8e, "ID_ObjTypeTbl_142.TRM", "OT_ERM_ATTR_INST");
        aObjTypeTbl[118] = new ObjTypeTbl(0x8f, "ID_ObjTypeTbl_143.TRM", "OT_EV_INST");
        aObjTypeTbl[119] = new ObjTypeTbl(0x90, "ID_ObjTypeTbl_144.TRM", "OT_MSG_TYPE");
        aObjTypeTbl[120] = new ObjTypeTbl(0x91, "ID_ObjTypeTbl_145.TRM", "OT_GNRL_RES");
        // 0x96 is 150 and follows 0x91 (145), a gap of four unused ids.
        aObjTypeTbl[121] = new ObjTypeTbl(0x96, "ID_ObjTypeTbl_150.TRM", "OT_BUSY_OBJ");
        aObjTypeTbl[122] = new ObjTypeTbl(0x97, "ID_ObjTypeTbl_151.TRM", "OT_EMPL_INST");
        aObjTypeTbl[123] = new ObjTypeTbl(0x98, "ID_ObjTypeTbl_152.TRM", "OT_RULE_INST");
        aObjTypeTbl[124] = new ObjTypeTbl(0x99, "ID_ObjTypeTbl_153.TRM", "OT_PERF");
        aObjTypeTbl[125] = new ObjTypeTbl(0x9a, "ID_ObjTypeTbl_154.TRM", "OT_MICRO_PROC");
        aObjTypeTbl[126] = new ObjTypeTbl(0x9b, "ID_ObjTypeTbl_155.TRM", "OT_MACRO_PROC");
        aObjTypeTbl[127] = new ObjTypeTbl(0x9c, "ID_ObjTypeTbl_156.TRM", "OT_CTRL_VAR");
        aObjTypeTbl[128] = new ObjTypeTbl(0x9d, "ID_ObjTypeTbl_157.TRM", "OT_PERF_CHARACT");
        aObjTypeTbl[129] = new ObjTypeTbl(0x9e, "ID_ObjTypeTbl_158.TRM", "OT_TASK_FOLD");
        aObjTypeTbl[130] = new ObjTypeTbl(0x9f, "ID_ObjTypeTbl_159.TRM", "OT_RISK");
        // 0xa4 is 164 and follows 0x9f (159), which skips 160 through 163.
        aObjTypeTbl[131] = new ObjTypeTbl(0xa4, "ID_ObjTypeTbl_164.TRM", "OT_PAGE");
        aObjTypeTbl[132] = new ObjTypeTbl(0xa5, "ID_ObjTypeTbl_165.TRM", "OT_SECT");
        aObjTypeTbl[133] = new ObjTypeTbl(0xa6, "ID_ObjTypeTbl_166.TRM", "OT_COL");
        aObjTypeTbl[134] = new ObjTypeTbl(0xa7, "ID_ObjTypeTbl_167.TRM", "OT_BITM");
        aObjTypeTbl[135] = new ObjTypeTbl(0xa8, "ID_ObjTypeTbl_168.TRM", "OT_TXT");
        aObjTypeTbl[136] = new ObjTypeTbl(0xa9, "ID_ObjTypeTbl_169.TRM", "OT_SEPRT");
        aObjTypeTbl[137] = new ObjTypeTbl(170, "ID_ObjTypeTbl_170.TRM", "OT_PRES");
        aObjTypeTbl[138] = new ObjTypeTbl(0xab, "ID_ObjTypeTbl_171.TRM", "OT_COUNT_INST");
        aObjTypeTbl[139] = new ObjTypeTbl(0xad, "ID_ObjTypeTbl_173.TRM", "OT_DRIV_DEF");
        aObjTypeTbl[140] = new ObjTypeTbl(0xae, "ID_ObjTypeTbl_174.TRM", "OT_PRDCT");
        aObjTypeTbl[141] = new ObjTypeTbl(0xaf, "ID_ObjTypeTbl_175.TRM", "OT_ENUM");
        aObjTypeTbl[142] = new ObjTypeTbl(0xb0, "ID_ObjTypeTbl_176.TRM", "OT_UNIT");
        aObjTypeTbl[143] = new ObjTypeTbl(0xb3, "ID_ObjTypeTbl_179.TRM", "OT_COT_ATTR");
        aObjTypeTbl[144] = new ObjTypeTbl(180, "ID_ObjTypeTbl_180.TRM", "OT_COT_ATTR_INS");
        aObjTypeTbl[145] = new ObjTypeTbl(0xb5, "ID_ObjTypeTbl_181.TRM", "OT_CX_OBJ");
        aObjTypeTbl[146] = new ObjTypeTbl(0xb6, "ID_ObjTypeTbl_182.TRM", "OT_OBJ_CX");
        aObjTypeTbl[147] = new ObjTypeTbl(0xb7, "ID_ObjTypeTbl_183.TRM", "OT_SCRN_TBL");
        aObjTypeTbl[148] = new ObjTypeTbl(0xb8, "ID_ObjTypeTbl_184.TRM", "OT_PARA");
        aObjTypeTbl[149] = new ObjTypeTbl(0xb9, "ID_ObjTypeTbl_185.TRM", "OT_UNIT_NUM");
        aObjTypeTbl[150] = new ObjTypeTbl(0xba, "ID_ObjTypeTbl_186.TRM", "OT_NOTE");
        aObjTypeTbl[151] = new ObjTypeTbl(0xbb, "ID_ObjTypeTbl_187.TRM", "OT_PACK");
        aObjTypeTbl[152] = new ObjTypeTbl(0xbc, "ID_ObjTypeTbl_188.TRM", "OT_CMP");
        // This is the largest jump in the second loader. 0xd4 is 212 and follows 0xbc (188), so
        // the 23 ids from 189 to 211 have no entries. Slot 153 holds id 212.
        aObjTypeTbl[153] = new ObjTypeTbl(0xd4, "ID_ObjTypeTbl_212.TRM", "OT_INSTAN_INTERVALL");
        aObjTypeTbl[154] = new ObjTypeTbl(0xd5, "ID_ObjTypeTbl_213.TRM", "OT_INST_CYC");
        aObjTypeTbl[155] = new ObjTypeTbl(0xd6, "ID_ObjTypeTbl_214.TRM", "OT_INST_PLAN");
        aObjTypeTbl[156] = new ObjTypeTbl(0xd7, "ID_ObjTypeTbl_215.TRM", "OT_SHIFT_PLAN");
        aObjTypeTbl[157] = new ObjTypeTbl(0xd8, "ID_ObjTypeTbl_216.TRM", "OT_SHIFT_CYC");
        aObjTypeTbl[158] = new ObjTypeTbl(0xd9, "ID_ObjTypeTbl_217.TRM", "OT_SHIFT");
        aObjTypeTbl[159] = new ObjTypeTbl(0xda, "ID_ObjTypeTbl_218.TRM", "OT_BREAK");
        // 0xe2 is 226 and follows 0xda (218). It is followed by the decimal 230, so ids 219–225
        // and 227–229 are all absent.
        aObjTypeTbl[160] = new ObjTypeTbl(0xe2, "ID_ObjTypeTbl_226.TRM", "OT_COST_DRIVER");
        aObjTypeTbl[161] = new ObjTypeTbl(230, "ID_ObjTypeTbl_230.TRM", "OT_KNWLDG_CAT");
        aObjTypeTbl[162] = new ObjTypeTbl(0xe7, "ID_ObjTypeTbl_231.TRM", "OT_DOC_KNWLDG");
        aObjTypeTbl[163] = new ObjTypeTbl(0xe8, "ID_ObjTypeTbl_232.TRM", "OT_STRCT_ELMT");
        aObjTypeTbl[164] = new ObjTypeTbl(0xe9, "ID_ObjTypeTbl_233.TRM", "OT_ASSUM");
        aObjTypeTbl[165] = new ObjTypeTbl(0xea, "ID_ObjTypeTbl_234.TRM", "OT_MEASURE");
        aObjTypeTbl[166] = new ObjTypeTbl(0xeb, "ID_ObjTypeTbl_235.TRM", "OT_MATU_RAT");
        aObjTypeTbl[167] = new ObjTypeTbl(0xec, "ID_ObjTypeTbl_236.TRM", "OT_OPPORTUN");
        aObjTypeTbl[168] = new ObjTypeTbl(0xed, "ID_ObjTypeTbl_237.TRM", "OT_POLICY");
        aObjTypeTbl[169] = new ObjTypeTbl(0xee, "ID_ObjTypeTbl_238.TRM", "OT_PROBLEM_AREA");
        aObjTypeTbl[170] = new ObjTypeTbl(0xef, "ID_ObjTypeTbl_239.TRM", "OT_STAT");
        aObjTypeTbl[171] = new ObjTypeTbl(240, "ID_ObjTypeTbl_240.TRM", "OT_MAT");
        aObjTypeTbl[172] = new ObjTypeTbl(0xf1, "ID_ObjTypeTbl_241.TRM", "OT_LOOP_START");
        aObjTypeTbl[173] = new ObjTypeTbl(0xf2, "ID_ObjTypeTbl_242.TRM", "OT_AUTH_CON");
        aObjTypeTbl[174] = new ObjTypeTbl(0xf3, "ID_ObjTypeTbl_243.TRM", "OT_PERSPECT");
        aObjTypeTbl[175] = new ObjTypeTbl(0xf4, "ID_ObjTypeTbl_244.TRM", "OT_KPI");
        aObjTypeTbl[176] = new ObjTypeTbl(0xf5, "ID_ObjTypeTbl_245.TRM", "OT_SECUREPROT");
        aObjTypeTbl[177] = new ObjTypeTbl(0xf6, "ID_ObjTypeTbl_246.TRM", "OT_CASUALOBJ");
        aObjTypeTbl[178] = new ObjTypeTbl(0xf7, "ID_ObjTypeTbl_247.TRM", "OT_ELEM_TYPE");
        aObjTypeTbl[179] = new ObjTypeTbl(0xf8, "ID_ObjTypeTbl_248.TRM", "OT_COND_SECT");
        aObjTypeTbl[180] = new ObjTypeTbl(0xf9, "ID_ObjTypeTbl_249.TRM", "OT_XML_CONTENTS");
        aObjTypeTbl[181] = new ObjTypeTbl(250, "ID_ObjTypeTbl_250.TRM", "OT_XML_SEQUENCE");
        aObjTypeTbl[182] = new ObjTypeTbl(0xfb, "ID_ObjTypeTbl_251.TRM", "OT_XML_XOR");
        aObjTypeTbl[183] = new ObjTypeTbl(0xfc, "ID_ObjTypeTbl_252.TRM", "OT_XML_ATTRTYPE");
        aObjTypeTbl[184] = new ObjTypeTbl(0xfd, "ID_ObjTypeTbl_253.TRM", "OT_XML_ENUMTYPE");
        aObjTypeTbl[185] = new ObjTypeTbl(0xfe, "ID_ObjTypeTbl_254.TRM", "OT_C3_IMPROVE");
        aObjTypeTbl[186] = new ObjTypeTbl(0xff, "ID_ObjTypeTbl_255.TRM", "OT_C3_TOOL");
        // 0x100 is 256, the first id above 255. The first constructor argument is written as a
        // plain int literal here just as everywhere else, so ids beyond the range of one byte need
        // no special handling in this table.
        aObjTypeTbl[187] = new ObjTypeTbl(0x100, "ID_ObjTypeTbl_256.TRM", "OT_RISK_CATEGORY");
        aObjTypeTbl[188] = new ObjTypeTbl(0x101, "ID_ObjTypeTbl_257.TRM", "OT_TEXTBOX");
        aObjTypeTbl[189] = new ObjTypeTbl(0x102, "ID_ObjTypeTbl_258.TRM", "OT_OPT_CTRL");
        aObjTypeTbl[190] = new ObjTypeTbl(0x103, "ID_ObjTypeTbl_259.TRM", "OT_COMBOBOX");
        aObjTypeTbl[191] = new ObjTypeTbl(0x104, "ID_ObjTypeTbl_260.TRM", "OT_SPINBOX");
        aObjTypeTbl[192] = new ObjTypeTbl(0x105, "ID_ObjTypeTbl_261.TRM", "OT_TREECTRL");
        aObjTypeTbl[193] = new ObjTypeTbl(0x106, "ID_ObjTypeTbl_262.TRM", "OT_LISTCTRL");
        aObjTypeTbl[194] = new ObjTypeTbl(0x107, "ID_ObjTypeTbl_263.TRM", "OT_BUTTON");
        aObjTypeTbl[195] = new ObjTypeTbl(0x108, "ID_ObjTypeTbl_264.TRM", "OT_ASSOC_CLS");
        aObjTypeTbl[196] = new ObjTypeTbl(0x109, "ID_ObjTypeTbl_265.TRM", "OT_EXT_PT");
        aObjTypeTbl[197] = new ObjTypeTbl(0x10a, "ID_ObjTypeTbl_266.TRM", "OT_ENUM_LIT");
        // Index 198 with id 0x10b (267) closes the second loader. The third loader must begin at
        // index 199.
        aObjTypeTbl[198] = new ObjTypeTbl(0x10b, "ID_ObjTypeTbl_267.TRM", "OT_WANT");
    }

    /**
     * Fills slots 199 through 278, which is 80 entries, with ids from 268 to 401. Index 278 is the
     * final slot of the array (length 279 minus 1), so this loader is what completes the table.
     */
    private static void static_load_method_3() {
        aObjTypeTbl[199] = new ObjTypeTbl(0x10c, "ID_ObjTypeTbl_268.TRM", "OT_MARKET_INST");
        aObjTypeTbl[200] = new ObjTypeTbl(0x10d, "ID_ObjTypeTbl_269.TRM", "OT_SALES_CHAN");
        aObjTypeTbl[201] = new ObjTypeTbl(270, "ID_ObjTypeTbl_270.TRM", "OT_SUBSYS");
        aObjTypeTbl[202] = new ObjTypeTbl(0x10f, "ID_ObjTypeTbl_271.TRM", "OT_SUBSYS_INST");
        aObjTypeTbl[203] = new ObjTypeTbl(0x110, "ID_ObjTypeTbl_272.TRM", "OT_UML_MOD");
        aObjTypeTbl[204] = new ObjTypeTbl(0x111, "ID_ObjTypeTbl_273.TRM", "OT_USECASE_INST");
        aObjTypeTbl[205] = new ObjTypeTbl(0x112, "ID_ObjTypeTbl_274.TRM", "OT_LINK_OBJ");
        aObjTypeTbl[206] = new ObjTypeTbl(0x113, "ID_ObjTypeTbl_275.TRM", "OT_ASSOC_ROLE");
        aObjTypeTbl[207] = new ObjTypeTbl(0x114, "ID_ObjTypeTbl_276.TRM", "OT_CLS_ROLE");
        aObjTypeTbl[208] = new ObjTypeTbl(0x115, "ID_ObjTypeTbl_277.TRM", "OT_ATTR_LINK");
        // 0x117 is 279 and follows 0x115 (277), leaving id 278 unused. Slot 209 therefore holds id
        // 279.
        aObjTypeTbl[209] = new ObjTypeTbl(0x117, "ID_ObjTypeTbl_279.TRM", "OT_STATE_MACH");
        aObjTypeTbl[210] = new ObjTypeTbl(280, "ID_ObjTypeTbl_280.TRM", "OT_UML_SIGNAL");
        aObjTypeTbl[211] = new ObjTypeTbl(0x119, "ID_ObjTypeTbl_281.TRM", "OT_UML_EXCEPT");
        aObjTypeTbl[212] = new ObjTypeTbl(0x11a, "ID_ObjTypeTbl_282.TRM", "OT_UML_RECEPT");
        aObjTypeTbl[213] = new ObjTypeTbl(0x11b, "ID_ObjTypeTbl_283.TRM", "OT_CLS_IN_STATE");
        aObjTypeTbl[214] = new ObjTypeTbl(0x11c, "ID_ObjTypeTbl_284.TRM", "OT_ACTION");
        aObjTypeTbl[215] = new ObjTypeTbl(0x11d, "ID_ObjTypeTbl_285.TRM", "OT_ARGUM");
        aObjTypeTbl[216] = new ObjTypeTbl(0x11e, "ID_ObjTypeTbl_286.TRM", "OT_COLLABORATION");
        aObjTypeTbl[217] = new ObjTypeTbl(0x11f, "ID_ObjTypeTbl_287.TRM", "OT_ACT_GRAPH");
        aObjTypeTbl[218] = new ObjTypeTbl(0x120, "ID_ObjTypeTbl_288.TRM", "OT_PARTITION");
        aObjTypeTbl[219] = new ObjTypeTbl(0x121, "ID_ObjTypeTbl_289.TRM", "OT_ARTIFACT");
        aObjTypeTbl[220] = new ObjTypeTbl(290, "ID_ObjTypeTbl_290.TRM", "OT_COMP_INST");
        aObjTypeTbl[221] = new ObjTypeTbl(0x123, "ID_ObjTypeTbl_291.TRM", "OT_COLLAB_INST_SET");
        aObjTypeTbl[222] = new ObjTypeTbl(0x124, "ID_ObjTypeTbl_292.TRM", "OT_INTERACT_INST_SET");
        aObjTypeTbl[223] = new ObjTypeTbl(0x125, "ID_ObjTypeTbl_293.TRM", "OT_IS_FUNC");
        aObjTypeTbl[224] = new ObjTypeTbl(0x126, "ID_ObjTypeTbl_294.TRM", "OT_FUNC_CLUSTER");
        aObjTypeTbl[225] = new ObjTypeTbl(0x127, "ID_ObjTypeTbl_295.TRM", "OT_IS_SERVICE");
        aObjTypeTbl[226] = new ObjTypeTbl(0x128, "ID_ObjTypeTbl_296.TRM", "OT_SOCKET");
        aObjTypeTbl[227] = new ObjTypeTbl(0x129, "ID_ObjTypeTbl_297.TRM", "OT_STEREOTYPE");
        aObjTypeTbl[228] = new ObjTypeTbl(0x12a, "ID_ObjTypeTbl_298.TRM", "OT_TAG_DEF");
        aObjTypeTbl[229] = new ObjTypeTbl(0x12b, "ID_ObjTypeTbl_299.TRM", "OT_TAG_VALUE");
        aObjTypeTbl[230] = new ObjTypeTbl(300, "ID_ObjTypeTbl_300.TRM", "OT_UML_PROFILE");
        // 0x12e is 302 and follows 300, which skips 301. The entries after it run 303 and 304, and
        // then jump to the decimal 310.
        aObjTypeTbl[231] = new ObjTypeTbl(0x12e, "ID_ObjTypeTbl_302.TRM", "OT_BUSINESS_SEGMENT");
        aObjTypeTbl[232] = new ObjTypeTbl(0x12f, "ID_ObjTypeTbl_303.TRM", "OT_BPMN_POOL");
        aObjTypeTbl[233] = new ObjTypeTbl(0x130, "ID_ObjTypeTbl_304.TRM", "OT_BPMN_LANE");
        aObjTypeTbl[234] = new ObjTypeTbl(310, "ID_ObjTypeTbl_310.TRM", "OT_DISTORTING_FACTOR");
        aObjTypeTbl[235] = new ObjTypeTbl(0x137, "ID_ObjTypeTbl_311.TRM", "OT_BW_ODS");
        aObjTypeTbl[236] = new ObjTypeTbl(0x138, "ID_ObjTypeTbl_312.TRM", "OT_SAP_OPERATION");
        // 0x13d is 317 and follows 0x138 (312). It is followed by the decimal 320, so ids 313–316
        // and 318–319 are absent.
        aObjTypeTbl[237] = new ObjTypeTbl(0x13d, "ID_ObjTypeTbl_317.TRM", "OT_SAP_INTERFACE");
        aObjTypeTbl[238] = new ObjTypeTbl(320, "ID_ObjTypeTbl_320.TRM", "OT_BPEL_PARTNER");
        aObjTypeTbl[239] = new ObjTypeTbl(0x141, "ID_ObjTypeTbl_321.TRM", "OT_TEST_DEFINITION");
        aObjTypeTbl[240] = new ObjTypeTbl(0x142, "ID_ObjTypeTbl_322.TRM", "OT_BPEL_PARTNER_LINK");
        aObjTypeTbl[241] = new ObjTypeTbl(0x143, "ID_ObjTypeTbl_323.TRM", "OT_SAP_DEPLOYMENT_UNIT");
        // 0x14d is 333 and follows 0x143 (323). The next entry, 0x157, is 343, so each of these
        // two steps skips nine ids.
        aObjTypeTbl[242] = new ObjTypeTbl(0x14d, "ID_ObjTypeTbl_333.TRM", "OT_SAP_NETWEAV_PROCESS_A2A");
        aObjTypeTbl[243] = new ObjTypeTbl(0x157, "ID_ObjTypeTbl_343.TRM", "OT_ARCH_ELEMENT");
        aObjTypeTbl[244] = new ObjTypeTbl(360, "ID_ObjTypeTbl_360.TRM", "OT_BUSINESS_RULE");
        aObjTypeTbl[245] = new ObjTypeTbl(0x169, "ID_ObjTypeTbl_361.TRM", "OT_ORACLE_WORKFLOW_PATTERN");
        // 0x16d is 365 and follows 0x169 (361), which skips 362 through 364.
        aObjTypeTbl[246] = new ObjTypeTbl(0x16d, "ID_ObjTypeTbl_365.TRM", "OT_BPMN_ANNOTATION");
        aObjTypeTbl[247] = new ObjTypeTbl(0x16e, "ID_ObjTypeTbl_366.TRM", "OT_BPMN_GATE");
        aObjTypeTbl[248] = new ObjTypeTbl(0x16f, "ID_ObjTypeTbl_367.TRM", "OT_PROCESS_SUPPORT_UNIT");
        aObjTypeTbl[249] = new ObjTypeTbl(370, "ID_ObjTypeTbl_370.TRM", "OT_BRD_RULE_VOCABULARY");
        aObjTypeTbl[250] = new ObjTypeTbl(0x173, "ID_ObjTypeTbl_371.TRM", "OT_BRD_RULE_SHEET");
        aObjTypeTbl[251] = new ObjTypeTbl(0x174, "ID_ObjTypeTbl_372.TRM", "OT_BRD_RULE_FLOW");
        // From 373 to 384 the ids are written in decimal and increase by one per slot. Slot 252
        // holds 373 and slot 263 holds 384, twelve consecutive ids with no gaps.
        aObjTypeTbl[252] = new ObjTypeTbl(373, "ID_ObjTypeTbl_373.TRM", "OT_BRD_RULE_TEST");
        aObjTypeTbl[253] = new ObjTypeTbl(374, "ID_ObjTypeTbl_374.TRM", "OT_TRANSFORM_PROFILE");
        aObjTypeTbl[254] = new ObjTypeTbl(375, "ID_ObjTypeTbl_375.TRM", "OT_TRANSFORM_PATTERN");
        aObjTypeTbl[255] = new ObjTypeTbl(376, "ID_ObjTypeTbl_376.TRM", "OT_TRANSFORM_PATTERN_COMPONENT");
        aObjTypeTbl[256] = new ObjTypeTbl(377, "ID_ObjTypeTbl_377.TRM", "OT_TRANSFORM_ATTR");
        aObjTypeTbl[257] = new ObjTypeTbl(378, "ID_ObjTypeTbl_378.TRM", "OT_TRANSFORM_OPERATOR");
        aObjTypeTbl[258] = new ObjTypeTbl(379, "ID_ObjTypeTbl_379.TRM", "OT_TRANSFORM_TXT");
        aObjTypeTbl[259] = new ObjTypeTbl(380, "ID_ObjTypeTbl_380.TRM", "OT_TRANSFORM_OBJ_ELEM");
        aObjTypeTbl[260] = new ObjTypeTbl(381, "ID_ObjTypeTbl_381.TRM", "OT_TRANSFORM_XML_ELEM");
        aObjTypeTbl[261] = new ObjTypeTbl(382, "ID_ObjTypeTbl_382.TRM", "OT_TRANSFORM_XML_ATTR");
        aObjTypeTbl[262] = new ObjTypeTbl(383, "ID_ObjTypeTbl_383.TRM", "OT_ABS_CALENDAR_EVENT");
        aObjTypeTbl[263] = new ObjTypeTbl(384, "ID_ObjTypeTbl_384.TRM", "OT_ABS_SCHEDULE");
        // 0x183 is 387 and follows 384, so 385 and 386 are missing. Its key,
        // ID_ObjTypeTbl_387.TRM, carries the decimal form of the id.
        aObjTypeTbl[264] = new ObjTypeTbl(0x183, "ID_ObjTypeTbl_387.TRM", "OT_REQUIREMENT");
        aObjTypeTbl[265] = new ObjTypeTbl(0x184, "ID_ObjTypeTbl_388.TRM", "OT_ESR_SERVICE_REQUEST");
        aObjTypeTbl[266] = new ObjTypeTbl(0x185, "ID_ObjTypeTbl_389.TRM", "OT_PANEL");
        aObjTypeTbl[267] = new ObjTypeTbl(390, "ID_ObjTypeTbl_390.TRM", "OT_LOCATION_TYPE");
        aObjTypeTbl[268] = new ObjTypeTbl(0x187, "ID_ObjTypeTbl_391.TRM", "OT_CAPABILITY_CONFIGURATION");
        aObjTypeTbl[269] = new ObjTypeTbl(0x188, "ID_ObjTypeTbl_392.TRM", "OT_FIELDED_CAPABILITY");
        aObjTypeTbl[270] = new ObjTypeTbl(0x189, "ID_ObjTypeTbl_393.TRM", "OT_ENVIRONMENT");
        aObjTypeTbl[271] = new ObjTypeTbl(0x18a, "ID_ObjTypeTbl_394.TRM", "OT_INFO_ELEMENT");
        aObjTypeTbl[272] = new ObjTypeTbl(0x18b, "ID_ObjTypeTbl_395.TRM", "OT_SYSTEM");
        aObjTypeTbl[273] = new ObjTypeTbl(0x18c, "ID_ObjTypeTbl_396.TRM", "OT_ASSUMPTION");
        aObjTypeTbl[274] = new ObjTypeTbl(0x18d, "ID_ObjTypeTbl_397.TRM", "OT_GAP");
        aObjTypeTbl[275] = new ObjTypeTbl(0x18e, "ID_ObjTypeTbl_398.TRM", "OT_CTX_INFO");
        aObjTypeTbl[276] = new ObjTypeTbl(0x18f, "ID_ObjTypeTbl_399.TRM", "OT_CONTRACT");
        aObjTypeTbl[277] = new ObjTypeTbl(400, "ID_ObjTypeTbl_400.TRM", "OT_DRIVER");
        // Index 278, the last valid index of the 279-element array, receives id 0x191, which is
        // 401 and the highest id in the table. An entry added after this one needs both a new
        // index 279 and a larger array length.
        aObjTypeTbl[278] = new ObjTypeTbl(0x191, "ID_ObjTypeTbl_401.TRM", "OT_BPMN_CONVERSATION");
    }
}
