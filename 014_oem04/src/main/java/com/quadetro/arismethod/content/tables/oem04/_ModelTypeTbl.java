/*
 * Builds a fixed table of 198 ModelTypeTbl records, one per model type, that code in the same
 * package can read through the protected static array. The static initializer fills every slot
 * once, when the JVM first initializes the class, so readers need no setup call before using the
 * table. Each record pairs a numeric type id with two resource keys that embed that id, a boolean
 * flag and an MT_ symbol name. Entries are sorted by ascending id, but the ids have gaps, so an
 * array index is not a type id. The final modifier fixes only the array reference, so the slots
 * themselves can still be reassigned.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelTypeTbl;

/**
 * This class HOLDS a table with all modeltypes known by scripts.
 * 
 * 
 * 
 */
public final class _ModelTypeTbl
{

    /**
     * Table of all known model types.
     */
    protected static final ModelTypeTbl[] aModelTypeTbl = new ModelTypeTbl[198];

    /**
     * Runs once at class initialization and writes indices 0 through 197 in order, filling the
     * array exactly. Adding an entry needs a larger array size first; otherwise the write throws
     * ArrayIndexOutOfBoundsException and class initialization fails with
     * ExceptionInInitializerError. Raising the size without filling the new slots leaves them
     * null. Because ids skip values such as 4 and 20, with id 5 at index 3, looking up a type by
     * id needs a scan rather than aModelTypeTbl[id]. Most entries pass true for the flag, but a
     * few, such as ids 102, 149 and 243, pass false.
     */
    static
    {
        // ORGANISATIONS_MOD == 1
        aModelTypeTbl[0] = new ModelTypeTbl(1, "ID_ModelTypeTbl_1_1.TRM", "ID_ModelTypeTbl_2_1.TRM", true, "MT_ORG_CHRT");
        // SCREEN_MAP_MOD == 2
        aModelTypeTbl[1] = new ModelTypeTbl(2, "ID_ModelTypeTbl_1_2.TRM", "ID_ModelTypeTbl_2_2.TRM", true, "MT_SCRN_DGM");
        // TOPOLOGY_MOD == 3
        aModelTypeTbl[2] = new ModelTypeTbl(3, "ID_ModelTypeTbl_1_3.TRM", "ID_ModelTypeTbl_2_3.TRM", true, "MT_NW_TOPLG");
        // LAN_DIAGRAM == 5
        aModelTypeTbl[3] = new ModelTypeTbl(5, "ID_ModelTypeTbl_1_5.TRM", "ID_ModelTypeTbl_2_5.TRM", true, "MT_NW_DGM");
        // EERM == 6
        aModelTypeTbl[4] = new ModelTypeTbl(6, "ID_ModelTypeTbl_1_6.TRM", "ID_ModelTypeTbl_2_6.TRM", true, "MT_EERM");
        // SAP_SERM == 7
        aModelTypeTbl[5] = new ModelTypeTbl(7, "ID_ModelTypeTbl_1_7.TRM", "ID_ModelTypeTbl_2_7.TRM", true, "MT_SAP_SERM");
        // EERM_ATTR_ALLOC_DGM == 8
        aModelTypeTbl[6] = new ModelTypeTbl(8, "ID_ModelTypeTbl_1_8.TRM", "ID_ModelTypeTbl_2_8.TRM", true, "MT_EERM_ATTR_ALLOC_DGM");
        // REL_DGM == 9
        aModelTypeTbl[7] = new ModelTypeTbl(9, "ID_ModelTypeTbl_1_9.TRM", "ID_ModelTypeTbl_2_9.TRM", true, "MT_REL_DGM");
        // ATTR_ALLOC_DGM == 10
        aModelTypeTbl[8] = new ModelTypeTbl(10, "ID_ModelTypeTbl_1_10.TRM", "ID_ModelTypeTbl_2_10.TRM", true, "MT_ATTR_ALLOC_DGM");
        // TBL_DGM == 11
        aModelTypeTbl[9] = new ModelTypeTbl(11, "ID_ModelTypeTbl_1_11.TRM", "ID_ModelTypeTbl_2_11.TRM", true, "MT_TBL_DGM");
        // VAL_ADD_CHN_DGM == 12
        aModelTypeTbl[10] = new ModelTypeTbl(12, "ID_ModelTypeTbl_1_12.TRM", "ID_ModelTypeTbl_2_12.TRM", true, "MT_VAL_ADD_CHN_DGM");
        // EEPC == 13
        aModelTypeTbl[11] = new ModelTypeTbl(13, "ID_ModelTypeTbl_1_13.TRM", "ID_ModelTypeTbl_2_13.TRM", true, "MT_EEPC");
        // FUNC_ALLOC_DGM == 14
        aModelTypeTbl[12] = new ModelTypeTbl(14, "ID_ModelTypeTbl_1_14.TRM", "ID_ModelTypeTbl_2_14.TRM", true, "MT_FUNC_ALLOC_DGM");
        // INFO_FLW_DGM == 15
        aModelTypeTbl[13] = new ModelTypeTbl(15, "ID_ModelTypeTbl_1_15.TRM", "ID_ModelTypeTbl_2_15.TRM", true, "MT_INFO_FLW_DGM");
        // ACS_DGM == 16
        aModelTypeTbl[14] = new ModelTypeTbl(16, "ID_ModelTypeTbl_1_16.TRM", "ID_ModelTypeTbl_2_16.TRM", true, "MT_ACS_DGM");
        // ACS_DGM_PHYS == 17
        aModelTypeTbl[15] = new ModelTypeTbl(17, "ID_ModelTypeTbl_1_17.TRM", "ID_ModelTypeTbl_2_17.TRM", true, "MT_ACS_DGM_PHYS");
        // PRCS_CHN_DGM == 18
        aModelTypeTbl[16] = new ModelTypeTbl(18, "ID_ModelTypeTbl_1_18.TRM", "ID_ModelTypeTbl_2_18.TRM", true, "MT_PRCS_CHN_DGM");
        // FUNC_TREE == 19
        aModelTypeTbl[17] = new ModelTypeTbl(19, "ID_ModelTypeTbl_1_19.TRM", "ID_ModelTypeTbl_2_19.TRM", true, "MT_FUNC_TREE");
        // APPL_SYS_TYPE_DGM == 21
        aModelTypeTbl[18] = new ModelTypeTbl(21, "ID_ModelTypeTbl_1_21.TRM", "ID_ModelTypeTbl_2_21.TRM", true, "MT_APPL_SYS_TYPE_DGM");
        // TECH_TRM_MDL == 22
        aModelTypeTbl[19] = new ModelTypeTbl(22, "ID_ModelTypeTbl_1_22.TRM", "ID_ModelTypeTbl_2_22.TRM", true, "MT_TECH_TRM_MDL");
        // EV_DGM == 23
        aModelTypeTbl[20] = new ModelTypeTbl(23, "ID_ModelTypeTbl_1_23.TRM", "ID_ModelTypeTbl_2_23.TRM", true, "MT_EV_DGM");
        // RULE_DGM == 24
        aModelTypeTbl[21] = new ModelTypeTbl(24, "ID_ModelTypeTbl_1_24.TRM", "ID_ModelTypeTbl_2_24.TRM", true, "MT_RULE_DGM");
        // FUNC_ORG_LVL_DGM == 25
        aModelTypeTbl[22] = new ModelTypeTbl(25, "ID_ModelTypeTbl_1_25.TRM", "ID_ModelTypeTbl_2_25.TRM", true, "MT_FUNC_ORG_LVL_DGM");
        // CLS_ACS_DGM == 26
        aModelTypeTbl[23] = new ModelTypeTbl(26, "ID_ModelTypeTbl_1_26.TRM", "ID_ModelTypeTbl_2_26.TRM", true, "MT_CLS_ACS_DGM");
        // PRCS_SLCT_MTX == 28
        aModelTypeTbl[24] = new ModelTypeTbl(28, "ID_ModelTypeTbl_1_28.TRM", "ID_ModelTypeTbl_2_28.TRM", true, "MT_PRCS_SLCT_MTX");
        // Y_DGM == 30
        aModelTypeTbl[25] = new ModelTypeTbl(30, "ID_ModelTypeTbl_1_30.TRM", "ID_ModelTypeTbl_2_30.TRM", true, "MT_Y_DGM");
        // SAP_APPL_DGM == 31
        aModelTypeTbl[26] = new ModelTypeTbl(31, "ID_ModelTypeTbl_1_31.TRM", "ID_ModelTypeTbl_2_31.TRM", true, "MT_SAP_APPL_DGM");
        // CLSFC_DGM == 36
        aModelTypeTbl[27] = new ModelTypeTbl(36, "ID_ModelTypeTbl_1_36.TRM", "ID_ModelTypeTbl_2_36.TRM", true, "MT_CLSFC_DGM");
        // OBJ_DGM == 37
        aModelTypeTbl[28] = new ModelTypeTbl(37, "ID_ModelTypeTbl_1_37.TRM", "ID_ModelTypeTbl_2_37.TRM", true, "MT_OBJ_DGM");
        // APPL_SYS_DGM == 38
        aModelTypeTbl[29] = new ModelTypeTbl(38, "ID_ModelTypeTbl_1_38.TRM", "ID_ModelTypeTbl_2_38.TRM", true, "MT_APPL_SYS_DGM");
        // OBJ_MDL == 39
        aModelTypeTbl[30] = new ModelTypeTbl(39, "ID_ModelTypeTbl_1_39.TRM", "ID_ModelTypeTbl_2_39.TRM", true, "MT_OBJ_MDL");
        // DYN_MDL == 40
        aModelTypeTbl[31] = new ModelTypeTbl(40, "ID_ModelTypeTbl_1_40.TRM", "ID_ModelTypeTbl_2_40.TRM", true, "MT_DYN_MDL");
        // FUNC_MDL == 41
        aModelTypeTbl[32] = new ModelTypeTbl(41, "ID_ModelTypeTbl_1_41.TRM", "ID_ModelTypeTbl_2_41.TRM", true, "MT_FUNC_MDL");
        // IEF_DATA_MDL == 42
        aModelTypeTbl[33] = new ModelTypeTbl(42, "ID_ModelTypeTbl_1_42.TRM", "ID_ModelTypeTbl_2_42.TRM", true, "MT_IEF_DATA_MDL");
        // DATA_VAL_DCMP == 43
        aModelTypeTbl[34] = new ModelTypeTbl(43, "ID_ModelTypeTbl_1_43.TRM", "ID_ModelTypeTbl_2_43.TRM", true, "MT_DATA_VAL_DCMP");
        // CLS_DGM == 44
        aModelTypeTbl[35] = new ModelTypeTbl(44, "ID_ModelTypeTbl_1_44.TRM", "ID_ModelTypeTbl_2_44.TRM", true, "MT_CLS_DGM");
        // SYS_ATTR == 45
        aModelTypeTbl[36] = new ModelTypeTbl(45, "ID_ModelTypeTbl_1_45.TRM", "ID_ModelTypeTbl_2_45.TRM", true, "MT_SYS_ATTR");
        // DOM_SYS_ATTR == 46
        aModelTypeTbl[37] = new ModelTypeTbl(46, "ID_ModelTypeTbl_1_46.TRM", "ID_ModelTypeTbl_2_46.TRM", true, "MT_DOM_SYS_ATTR");
        // SEM_DATA_MDL == 47
        aModelTypeTbl[38] = new ModelTypeTbl(47, "ID_ModelTypeTbl_1_47.TRM", "ID_ModelTypeTbl_2_47.TRM", true, "MT_SEM_DATA_MDL");
        // TECH_RES == 48
        aModelTypeTbl[39] = new ModelTypeTbl(48, "ID_ModelTypeTbl_1_48.TRM", "ID_ModelTypeTbl_2_48.TRM", true, "MT_TECH_RES");
        // MAT_DGM == 49
        aModelTypeTbl[40] = new ModelTypeTbl(49, "ID_ModelTypeTbl_1_49.TRM", "ID_ModelTypeTbl_2_49.TRM", true, "MT_MAT_DGM");
        // EEPC_MAT == 50
        aModelTypeTbl[41] = new ModelTypeTbl(50, "ID_ModelTypeTbl_1_50.TRM", "ID_ModelTypeTbl_2_50.TRM", true, "MT_EEPC_MAT");
        // PCD_MAT == 51
        aModelTypeTbl[42] = new ModelTypeTbl(51, "ID_ModelTypeTbl_1_51.TRM", "ID_ModelTypeTbl_2_51.TRM", true, "MT_PCD_MAT");
        // XCPT_HNDL == 52
        aModelTypeTbl[43] = new ModelTypeTbl(52, "ID_ModelTypeTbl_1_52.TRM", "ID_ModelTypeTbl_2_52.TRM", true, "MT_XCPT_HNDL");
        // GRPH_DESC == 53
        aModelTypeTbl[44] = new ModelTypeTbl(53, "ID_ModelTypeTbl_1_53.TRM", "ID_ModelTypeTbl_2_53.TRM", true, "MT_GRPH_DESC");
        // COMM_DGM == 54
        aModelTypeTbl[45] = new ModelTypeTbl(54, "ID_ModelTypeTbl_1_54.TRM", "ID_ModelTypeTbl_2_54.TRM", true, "MT_COMM_DGM");
        // PRG_STRCT_CHRT == 55
        aModelTypeTbl[46] = new ModelTypeTbl(55, "ID_ModelTypeTbl_1_55.TRM", "ID_ModelTypeTbl_2_55.TRM", true, "MT_PRG_STRCT_CHRT");
        // COST_TYPE_DGM == 57
        aModelTypeTbl[47] = new ModelTypeTbl(57, "ID_ModelTypeTbl_1_57.TRM", "ID_ModelTypeTbl_2_57.TRM", true, "MT_COST_TYPE_DGM");
        // CLS_DESC_MDL == 59
        aModelTypeTbl[48] = new ModelTypeTbl(59, "ID_ModelTypeTbl_1_59.TRM", "ID_ModelTypeTbl_2_59.TRM", true, "MT_CLS_DESC_MDL");
        // REQU_ANALY_MAN_SYS == 60
        aModelTypeTbl[49] = new ModelTypeTbl(60, "ID_ModelTypeTbl_1_60.TRM", "ID_ModelTypeTbl_2_60.TRM", true, "MT_REQU_ANALY_MAN_SYS");
        // SAP_ALE_FUNC_MDL == 61
        aModelTypeTbl[50] = new ModelTypeTbl(61, "ID_ModelTypeTbl_1_61.TRM", "ID_ModelTypeTbl_2_61.TRM", true, "MT_SAP_ALE_FUNC_MDL");
        // SAP_ALE_FLTR_MDL == 62
        aModelTypeTbl[51] = new ModelTypeTbl(62, "ID_ModelTypeTbl_1_62.TRM", "ID_ModelTypeTbl_2_62.TRM", true, "MT_SAP_ALE_FLTR_MDL");
        // SAP_ALE_MSG_FLW_MDL == 63
        aModelTypeTbl[52] = new ModelTypeTbl(63, "ID_ModelTypeTbl_1_63.TRM", "ID_ModelTypeTbl_2_63.TRM", true, "MT_SAP_ALE_MSG_FLW_MDL");
        // SAP_ALE_MSG_TYPE_MDL == 64
        aModelTypeTbl[53] = new ModelTypeTbl(64, "ID_ModelTypeTbl_1_64.TRM", "ID_ModelTypeTbl_2_64.TRM", true, "MT_SAP_ALE_MSG_TYPE_MDL");
        // EEPC_INST == 65
        aModelTypeTbl[54] = new ModelTypeTbl(65, "ID_ModelTypeTbl_1_65.TRM", "ID_ModelTypeTbl_2_65.TRM", true, "MT_EEPC_INST");
        // MAT_FLW_DGM == 66
        aModelTypeTbl[55] = new ModelTypeTbl(66, "ID_ModelTypeTbl_1_66.TRM", "ID_ModelTypeTbl_2_66.TRM", true, "MT_MAT_FLW_DGM");
        // PPC == 67
        aModelTypeTbl[56] = new ModelTypeTbl(67, "ID_ModelTypeTbl_1_67.TRM", "ID_ModelTypeTbl_2_67.TRM", true, "MT_PPC");
        // PRS == 68
        aModelTypeTbl[57] = new ModelTypeTbl(68, "ID_ModelTypeTbl_1_68.TRM", "ID_ModelTypeTbl_2_68.TRM", true, "MT_PRS");
        // INFO_CARR_DGM == 70
        aModelTypeTbl[58] = new ModelTypeTbl(70, "ID_ModelTypeTbl_1_70.TRM", "ID_ModelTypeTbl_2_70.TRM", true, "MT_INFO_CARR_DGM");
        // FUNC_ALLOC_DGM_INST == 72
        aModelTypeTbl[59] = new ModelTypeTbl(72, "ID_ModelTypeTbl_1_72.TRM", "ID_ModelTypeTbl_2_72.TRM", true, "MT_FUNC_ALLOC_DGM_INST");
        // WRKFLW_RGHT_MAN == 73
        aModelTypeTbl[60] = new ModelTypeTbl(73, "ID_ModelTypeTbl_1_73.TRM", "ID_ModelTypeTbl_2_73.TRM", true, "MT_WRKFLW_RGHT_MAN");
        // EV_DGM_INST == 74
        aModelTypeTbl[61] = new ModelTypeTbl(74, "ID_ModelTypeTbl_1_74.TRM", "ID_ModelTypeTbl_2_74.TRM", true, "MT_EV_DGM_INST");
        // PRCS_ARCH == 75
        aModelTypeTbl[62] = new ModelTypeTbl(75, "ID_ModelTypeTbl_1_75.TRM", "ID_ModelTypeTbl_2_75.TRM", true, "MT_PRCS_ARCH");
        // PRCS_MAN == 76
        aModelTypeTbl[63] = new ModelTypeTbl(76, "ID_ModelTypeTbl_1_76.TRM", "ID_ModelTypeTbl_2_76.TRM", true, "MT_PRCS_MAN");
        // TSK_CHN_DGM == 77
        aModelTypeTbl[64] = new ModelTypeTbl(77, "ID_ModelTypeTbl_1_77.TRM", "ID_ModelTypeTbl_2_77.TRM", true, "MT_TSK_CHN_DGM");
        // PERF_PROF == 78
        aModelTypeTbl[65] = new ModelTypeTbl(78, "ID_ModelTypeTbl_1_78.TRM", "ID_ModelTypeTbl_2_78.TRM", true, "MT_PERF_PROF");
        // BUSY_CONTR_DGM == 79
        aModelTypeTbl[66] = new ModelTypeTbl(79, "ID_ModelTypeTbl_1_79.TRM", "ID_ModelTypeTbl_2_79.TRM", true, "MT_BUSY_CONTR_DGM");
        // DRIV_DEF_MOD == 82
        aModelTypeTbl[67] = new ModelTypeTbl(82, "ID_ModelTypeTbl_1_82.TRM", "ID_ModelTypeTbl_2_82.TRM", true, "MT_DRIV_DEF_MOD");
        // PROD_DEF_MOD == 84
        aModelTypeTbl[68] = new ModelTypeTbl(84, "ID_ModelTypeTbl_1_84.TRM", "ID_ModelTypeTbl_2_84.TRM", true, "MT_PROD_DEF_MOD");
        // PERF_MAP == 93
        aModelTypeTbl[69] = new ModelTypeTbl(93, "ID_ModelTypeTbl_1_93.TRM", "ID_ModelTypeTbl_2_93.TRM", true, "MT_PERF_MAP");
        // PERF_TREE == 96
        aModelTypeTbl[70] = new ModelTypeTbl(96, "ID_ModelTypeTbl_1_96.TRM", "ID_ModelTypeTbl_2_96.TRM", true, "MT_PERF_TREE");
        // PERF_CARACT_DGM == 97
        aModelTypeTbl[71] = new ModelTypeTbl(97, "ID_ModelTypeTbl_1_97.TRM", "ID_ModelTypeTbl_2_97.TRM", true, "MT_PERF_CARACT_DGM");
        // PRDCT_TREE == 98
        aModelTypeTbl[72] = new ModelTypeTbl(98, "ID_ModelTypeTbl_1_98.TRM", "ID_ModelTypeTbl_2_98.TRM", true, "MT_PRDCT_TREE");
        // PRDCT_SLCT_MTX == 99
        aModelTypeTbl[73] = new ModelTypeTbl(99, "ID_ModelTypeTbl_1_99.TRM", "ID_ModelTypeTbl_2_99.TRM", true, "MT_PRDCT_SLCT_MTX");
        // OFFICE_PROC == 100
        aModelTypeTbl[74] = new ModelTypeTbl(100, "ID_ModelTypeTbl_1_100.TRM", "ID_ModelTypeTbl_2_100.TRM", true, "MT_OFFICE_PROC");
        // PRDCT_ALLOC_DGM == 101
        aModelTypeTbl[75] = new ModelTypeTbl(101, "ID_ModelTypeTbl_1_101.TRM", "ID_ModelTypeTbl_2_101.TRM", true, "MT_PRDCT_ALLOC_DGM");
        // COMP_FORCES == 102
        aModelTypeTbl[76] = new ModelTypeTbl(102, "ID_ModelTypeTbl_1_102.TRM", "ID_ModelTypeTbl_2_102.TRM", false, "MT_COMP_FORCES");
        // IND_PROC == 103
        aModelTypeTbl[77] = new ModelTypeTbl(103, "ID_ModelTypeTbl_1_103.TRM", "ID_ModelTypeTbl_2_103.TRM", true, "MT_IND_PROC");
        // CLS_DGM_UML == 104
        aModelTypeTbl[78] = new ModelTypeTbl(104, "ID_ModelTypeTbl_1_104.TRM", "ID_ModelTypeTbl_2_104.TRM", true, "MT_CLS_DGM_UML");
        // CMPNT_DGM_UML == 105
        aModelTypeTbl[79] = new ModelTypeTbl(105, "ID_ModelTypeTbl_1_105.TRM", "ID_ModelTypeTbl_2_105.TRM", true, "MT_CMPNT_DGM_UML");
        // USE_CSE_DGM_UML == 106
        aModelTypeTbl[80] = new ModelTypeTbl(106, "ID_ModelTypeTbl_1_106.TRM", "ID_ModelTypeTbl_2_106.TRM", true, "MT_USE_CSE_DGM_UML");
        // BUSY_FUNC_DGM == 107
        aModelTypeTbl[81] = new ModelTypeTbl(107, "ID_ModelTypeTbl_1_107.TRM", "ID_ModelTypeTbl_2_107.TRM", true, "MT_BUSY_FUNC_DGM");
        // BUSY_PRCS_DGM == 108
        aModelTypeTbl[82] = new ModelTypeTbl(108, "ID_ModelTypeTbl_1_108.TRM", "ID_ModelTypeTbl_2_108.TRM", true, "MT_BUSY_PRCS_DGM");
        // ORG_DGM_BAAN == 109
        aModelTypeTbl[83] = new ModelTypeTbl(109, "ID_ModelTypeTbl_1_109.TRM", "ID_ModelTypeTbl_2_109.TRM", true, "MT_ORG_DGM_BAAN");
        // PRCS_INST == 112
        aModelTypeTbl[84] = new ModelTypeTbl(112, "ID_ModelTypeTbl_1_112.TRM", "ID_ModelTypeTbl_2_112.TRM", true, "MT_PRCS_INST");
        // SHIFT_CAL == 113
        aModelTypeTbl[85] = new ModelTypeTbl(113, "ID_ModelTypeTbl_1_113.TRM", "ID_ModelTypeTbl_2_113.TRM", true, "MT_SHIFT_CAL");
        // YEAR_CAL == 114
        aModelTypeTbl[86] = new ModelTypeTbl(114, "ID_ModelTypeTbl_1_114.TRM", "ID_ModelTypeTbl_2_114.TRM", true, "MT_YEAR_CAL");
        // BUS_GRP_DGM == 115
        aModelTypeTbl[87] = new ModelTypeTbl(115, "ID_ModelTypeTbl_1_115.TRM", "ID_ModelTypeTbl_2_115.TRM", true, "MT_BUS_GRP_DGM");
        // BUS_ROLE_DGM == 116
        aModelTypeTbl[88] = new ModelTypeTbl(116, "ID_ModelTypeTbl_1_116.TRM", "ID_ModelTypeTbl_2_116.TRM", true, "MT_BUS_ROLE_DGM");
        // BUS_ITEM_DGM == 117
        aModelTypeTbl[89] = new ModelTypeTbl(117, "ID_ModelTypeTbl_1_117.TRM", "ID_ModelTypeTbl_2_117.TRM", true, "MT_BUS_ITEM_DGM");
        // CD_DGM == 118
        aModelTypeTbl[90] = new ModelTypeTbl(118, "ID_ModelTypeTbl_1_118.TRM", "ID_ModelTypeTbl_2_118.TRM", true, "MT_CD_DGM");
        // INTEG_DGM_CMP == 120
        aModelTypeTbl[91] = new ModelTypeTbl(120, "ID_ModelTypeTbl_1_120.TRM", "ID_ModelTypeTbl_2_120.TRM", true, "MT_INTEG_DGM_CMP");
        // SB_EPK == 121
        aModelTypeTbl[92] = new ModelTypeTbl(121, "ID_ModelTypeTbl_1_121.TRM", "ID_ModelTypeTbl_2_121.TRM", true, "MT_SB_EPK");
        // PB_EPK == 122
        aModelTypeTbl[93] = new ModelTypeTbl(122, "ID_ModelTypeTbl_1_122.TRM", "ID_ModelTypeTbl_2_122.TRM", true, "MT_PB_EPK");
        // AGGREG_SCN_PRES == 123
        aModelTypeTbl[94] = new ModelTypeTbl(123, "ID_ModelTypeTbl_1_123.TRM", "ID_ModelTypeTbl_2_123.TRM", true, "MT_AGGREG_SCN_PRES");
        // UML_ACTIVITY_DGM == 124
        aModelTypeTbl[95] = new ModelTypeTbl(124, "ID_ModelTypeTbl_1_124.TRM", "ID_ModelTypeTbl_2_124.TRM", true, "MT_UML_ACTIVITY_DGM");
        // IN_OUT_DGM == 125
        aModelTypeTbl[96] = new ModelTypeTbl(125, "ID_ModelTypeTbl_1_125.TRM", "ID_ModelTypeTbl_2_125.TRM", true, "MT_IN_OUT_DGM");
        // KNWLDG_STRCT_DGM == 126
        aModelTypeTbl[97] = new ModelTypeTbl(126, "ID_ModelTypeTbl_1_126.TRM", "ID_ModelTypeTbl_2_126.TRM", true, "MT_KNWLDG_STRCT_DGM");
        // KNWLDG_MAP == 127
        aModelTypeTbl[98] = new ModelTypeTbl(127, "ID_ModelTypeTbl_1_127.TRM", "ID_ModelTypeTbl_2_127.TRM", true, "MT_KNWLDG_MAP");
        // UML_COLAB_DGM == 128
        aModelTypeTbl[99] = new ModelTypeTbl(128, "ID_ModelTypeTbl_1_128.TRM", "ID_ModelTypeTbl_2_128.TRM", true, "MT_UML_COLAB_DGM");
        // UML_CLS_DESC_DGM == 129
        aModelTypeTbl[100] = new ModelTypeTbl(129, "ID_ModelTypeTbl_1_129.TRM", "ID_ModelTypeTbl_2_129.TRM", true, "MT_UML_CLS_DESC_DGM");
        // UML_STATE_CHRT_DGM == 130
        aModelTypeTbl[101] = new ModelTypeTbl(130, "ID_ModelTypeTbl_1_130.TRM", "ID_ModelTypeTbl_2_130.TRM", true, "MT_UML_STATE_CHRT_DGM");
        // PERFORM_TREE == 131
        aModelTypeTbl[102] = new ModelTypeTbl(131, "ID_ModelTypeTbl_1_131.TRM", "ID_ModelTypeTbl_2_131.TRM", true, "MT_PERFORM_TREE");
        // PROD_SERV_EXCH_DGM == 132
        aModelTypeTbl[103] = new ModelTypeTbl(132, "ID_ModelTypeTbl_1_132.TRM", "ID_ModelTypeTbl_2_132.TRM", true, "MT_PROD_SERV_EXCH_DGM");
        // STRCT_DGM == 133
        aModelTypeTbl[104] = new ModelTypeTbl(133, "ID_ModelTypeTbl_1_133.TRM", "ID_ModelTypeTbl_2_133.TRM", true, "MT_STRCT_DGM");
        // EEPC_COLUMN == 134
        aModelTypeTbl[105] = new ModelTypeTbl(134, "ID_ModelTypeTbl_1_134.TRM", "ID_ModelTypeTbl_2_134.TRM", true, "MT_EEPC_COLUMN");
        // PRCS_ARCH_COLUMN == 135
        aModelTypeTbl[106] = new ModelTypeTbl(135, "ID_ModelTypeTbl_1_135.TRM", "ID_ModelTypeTbl_2_135.TRM", true, "MT_PRCS_ARCH_COLUMN");
        // TASK_CHAIN_COLUMN == 136
        aModelTypeTbl[107] = new ModelTypeTbl(136, "ID_ModelTypeTbl_1_136.TRM", "ID_ModelTypeTbl_2_136.TRM", true, "MT_TASK_CHAIN_COLUMN");
        // LLOVC == 137
        aModelTypeTbl[108] = new ModelTypeTbl(137, "ID_ModelTypeTbl_1_137.TRM", "ID_ModelTypeTbl_2_137.TRM", true, "MT_LLOVC");
        // PLOVC == 138
        aModelTypeTbl[109] = new ModelTypeTbl(138, "ID_ModelTypeTbl_1_138.TRM", "ID_ModelTypeTbl_2_138.TRM", true, "MT_PLOVC");
        // PF == 139
        aModelTypeTbl[110] = new ModelTypeTbl(139, "ID_ModelTypeTbl_1_139.TRM", "ID_ModelTypeTbl_2_139.TRM", true, "MT_PF");
        // EEPC_ROW == 140
        aModelTypeTbl[111] = new ModelTypeTbl(140, "ID_ModelTypeTbl_1_140.TRM", "ID_ModelTypeTbl_2_140.TRM", true, "MT_EEPC_ROW");
        // PRCS_SLCT_DIA == 141
        aModelTypeTbl[112] = new ModelTypeTbl(141, "ID_ModelTypeTbl_1_141.TRM", "ID_ModelTypeTbl_2_141.TRM", true, "MT_PRCS_SLCT_DIA");
        // PRCS_SPLT == 142
        aModelTypeTbl[113] = new ModelTypeTbl(142, "ID_ModelTypeTbl_1_142.TRM", "ID_ModelTypeTbl_2_142.TRM", true, "MT_PRCS_SPLT");
        // PRCS_CNTXT_DGM == 143
        aModelTypeTbl[114] = new ModelTypeTbl(143, "ID_ModelTypeTbl_1_143.TRM", "ID_ModelTypeTbl_2_143.TRM", true, "MT_PRCS_CNTXT_DGM");
        // AUTH_MAP == 144
        aModelTypeTbl[115] = new ModelTypeTbl(144, "ID_ModelTypeTbl_1_144.TRM", "ID_ModelTypeTbl_2_144.TRM", true, "MT_AUTH_MAP");
        // AUTH_HIER == 145
        aModelTypeTbl[116] = new ModelTypeTbl(145, "ID_ModelTypeTbl_1_145.TRM", "ID_ModelTypeTbl_2_145.TRM", true, "MT_AUTH_HIER");
        // ROLE_DGM == 146
        aModelTypeTbl[117] = new ModelTypeTbl(146, "ID_ModelTypeTbl_1_146.TRM", "ID_ModelTypeTbl_2_146.TRM", true, "MT_ROLE_DGM");
        // SCEN_DGM == 147
        aModelTypeTbl[118] = new ModelTypeTbl(147, "ID_ModelTypeTbl_1_147.TRM", "ID_ModelTypeTbl_2_147.TRM", true, "MT_SCEN_DGM");
        // CAUSE_EFFECT_DGM == 149
        aModelTypeTbl[119] = new ModelTypeTbl(149, "ID_ModelTypeTbl_1_149.TRM", "ID_ModelTypeTbl_2_149.TRM", false, "MT_CAUSE_EFFECT_DGM");
        // KPI_ALLOC_DGM == 150
        aModelTypeTbl[120] = new ModelTypeTbl(150, "ID_ModelTypeTbl_1_150.TRM", "ID_ModelTypeTbl_2_150.TRM", true, "MT_KPI_ALLOC_DGM");
        // PIPELINE == 151
        aModelTypeTbl[121] = new ModelTypeTbl(151, "ID_ModelTypeTbl_1_151.TRM", "ID_ModelTypeTbl_2_151.TRM", true, "MT_PIPELINE");
        // DW_STRUC == 152
        aModelTypeTbl[122] = new ModelTypeTbl(152, "ID_ModelTypeTbl_1_152.TRM", "ID_ModelTypeTbl_2_152.TRM", true, "MT_DW_STRUC");
        // DW_TRANS == 153
        aModelTypeTbl[123] = new ModelTypeTbl(153, "ID_ModelTypeTbl_1_153.TRM", "ID_ModelTypeTbl_2_153.TRM", true, "MT_DW_TRANS");
        // EEPC_TAB == 154
        aModelTypeTbl[124] = new ModelTypeTbl(154, "ID_ModelTypeTbl_1_154.TRM", "ID_ModelTypeTbl_2_154.TRM", true, "MT_EEPC_TAB");
        // IN_OUT_DGM_2 == 155
        aModelTypeTbl[125] = new ModelTypeTbl(155, "ID_ModelTypeTbl_1_155.TRM", "ID_ModelTypeTbl_2_155.TRM", true, "MT_IN_OUT_DGM_2");
        // RAD == 156
        aModelTypeTbl[126] = new ModelTypeTbl(156, "ID_ModelTypeTbl_1_156.TRM", "ID_ModelTypeTbl_2_156.TRM", true, "MT_RAD");
        // PRCS_MAP == 157
        aModelTypeTbl[127] = new ModelTypeTbl(157, "ID_ModelTypeTbl_1_157.TRM", "ID_ModelTypeTbl_2_157.TRM", true, "MT_PRCS_MAP");
        // Casual model
        aModelTypeTbl[128] = new ModelTypeTbl(
                158, "ID_ModelTypeTbl_1_158.TRM",
                "ID_ModelTypeTbl_2_158.TRM",
                true, "MT_CASUALMOD");
        // Data Warehouse model
        aModelTypeTbl[129] = new ModelTypeTbl(
                159, "ID_ModelTypeTbl_1_159.TRM",
                "ID_ModelTypeTbl_2_159.TRM",
                true, "MT_BI_DW_MOD");
        // Process definition DTD
        aModelTypeTbl[130] = new ModelTypeTbl(
                160, "ID_ModelTypeTbl_1_160.TRM",
                "ID_ModelTypeTbl_2_160.TRM", false, "MT_DTD");
        // C3 Method
        aModelTypeTbl[131] = new ModelTypeTbl(
                161, "ID_ModelTypeTbl_1_161.TRM",
                "ID_ModelTypeTbl_2_161.TRM", false, "MT_C3METHOD");
        // Risk model
        aModelTypeTbl[132] = new ModelTypeTbl(
                162, "ID_ModelTypeTbl_1_162.TRM",
                "ID_ModelTypeTbl_2_162.TRM", true, "MT_RISK_DGM");
        // Screen description model
        aModelTypeTbl[133] = new ModelTypeTbl(
                163, "ID_ModelTypeTbl_1_163.TRM",
                "ID_ModelTypeTbl_2_163.TRM", true, "MT_SCREEN_DES");
        // Screen navigator model
        aModelTypeTbl[134] = new ModelTypeTbl(
                164, "ID_ModelTypeTbl_1_164.TRM",
                "ID_ModelTypeTbl_2_164.TRM", true, "MT_SCREEN_NAV");
        // KPI-Tree
        aModelTypeTbl[135] = new ModelTypeTbl(
                165, "ID_ModelTypeTbl_1_165.TRM",
                "ID_ModelTypeTbl_2_165.TRM", true, "MT_KPI_TREE");
        // Sequence Diagram
        aModelTypeTbl[136] = new ModelTypeTbl(
                166, "ID_ModelTypeTbl_1_166.TRM",
                "ID_ModelTypeTbl_2_166.TRM", true, "MT_SEQ_DIAGR");
        // Deployment Diagram
        aModelTypeTbl[137] = new ModelTypeTbl(
                167, "ID_ModelTypeTbl_1_167.TRM",
                "ID_ModelTypeTbl_2_167.TRM", true, "MT_DEPLOY_DIAGR");
        // Enterprise Architecture Tree
        aModelTypeTbl[138] = new ModelTypeTbl(
                168, "ID_ModelTypeTbl_1_168.TRM",
                "ID_ModelTypeTbl_2_168.TRM", true, "MT_ENTERPRISE_ARCHITECTURE_TREE");
        // Enterprise Architecture Columns
        aModelTypeTbl[139] = new ModelTypeTbl(
                169, "ID_ModelTypeTbl_1_169.TRM",
                "ID_ModelTypeTbl_2_169.TRM", true, "MT_ENTERPRISE_ARCHITECTURE_CLMNS");
        // Appltyp Columns
        aModelTypeTbl[140] = new ModelTypeTbl(
                170, "ID_ModelTypeTbl_1_170.TRM",
                "ID_ModelTypeTbl_2_170.TRM", true, "MT_APPL_SYS_TYPE_DGM_CLMNS");
        // IS context
        aModelTypeTbl[141] = new ModelTypeTbl(
                171, "ID_ModelTypeTbl_1_171.TRM",
                "ID_ModelTypeTbl_2_171.TRM", true, "MT_IS_CONTEXT");
        // Structure Diagram SCM
        aModelTypeTbl[142] = new ModelTypeTbl(
                172, "ID_ModelTypeTbl_1_172.TRM",
                "ID_ModelTypeTbl_2_172.TRM", true, "MT_SCM_STRUCTURE_DIAGR");
        // EEPC table horizontal
        aModelTypeTbl[143] = new ModelTypeTbl(
                173, "ID_ModelTypeTbl_1_173.TRM",
                "ID_ModelTypeTbl_2_173.TRM", true, "MT_EEPC_TAB_HORIZONTAL");
        // Solar function map customer to sap
        aModelTypeTbl[144] = new ModelTypeTbl(
                174, "ID_ModelTypeTbl_1_174.TRM",
                "ID_ModelTypeTbl_2_174.TRM", true, "MT_SOLAR_FUNCTION_MAP_CUSTOMER_TO_SAP");
        // Solar function map sap to customer
        aModelTypeTbl[145] = new ModelTypeTbl(
                175, "ID_ModelTypeTbl_1_175.TRM",
                "ID_ModelTypeTbl_2_175.TRM", true, "MT_SOLAR_FUNCTION_MAP_SAP_TO_CUSTOMER");
        // Businesssegment Matrix
        aModelTypeTbl[146] = new ModelTypeTbl(
                177, "ID_ModelTypeTbl_1_177.TRM",
                "ID_ModelTypeTbl_2_177.TRM", true, "MT_BUSINESS_SEGMENT_MATRIX");
        // BPMN
        aModelTypeTbl[147] = new ModelTypeTbl(
                178, "ID_ModelTypeTbl_1_178.TRM",
                "ID_ModelTypeTbl_2_178.TRM", true, "MT_BPD_BPMN");
        // SAP Integration Process
        aModelTypeTbl[148] = new ModelTypeTbl(
                179, "ID_ModelTypeTbl_1_179.TRM",
                "ID_ModelTypeTbl_2_179.TRM", true, "MT_SAP_INTERGATION_PROCESS");
        // DODAF node diagram
        aModelTypeTbl[149] = new ModelTypeTbl(
                183, "ID_ModelTypeTbl_1_183.TRM",
                "ID_ModelTypeTbl_2_183.TRM", true, "MT_DODAF_NODE_DGM");
        // Distorting Factor Diagram
        aModelTypeTbl[150] = new ModelTypeTbl(
                184, "ID_ModelTypeTbl_1_184.TRM",
                "ID_ModelTypeTbl_2_184.TRM", true, "MT_DISTORTING_FACTOR_DGM");
        // SAP BW Data Flow
        aModelTypeTbl[151] = new ModelTypeTbl(
                185, "ID_ModelTypeTbl_1_185.TRM",
                "ID_ModelTypeTbl_2_185.TRM", true, "MT_BW_DATA_FLOW");
        // IS Activation model
        aModelTypeTbl[152] = new ModelTypeTbl(
                187, "ID_ModelTypeTbl_1_187.TRM",
                "ID_ModelTypeTbl_2_187.TRM", true, "MT_IS_ACTIVATION_MODEL");
        // BPEL process
        aModelTypeTbl[153] = new ModelTypeTbl(
                188, "ID_ModelTypeTbl_1_188.TRM",
                "ID_ModelTypeTbl_2_188.TRM", true, "MT_BPEL_PROCESS");
        // BPEL allocation diagram
        aModelTypeTbl[154] = new ModelTypeTbl(
                189, "ID_ModelTypeTbl_1_189.TRM",
                "ID_ModelTypeTbl_2_189.TRM", true, "MT_BPEL_ALLOCATION_DIAGRAM");
        // SAP BW Transformations
        aModelTypeTbl[155] = new ModelTypeTbl(
                190, "ID_ModelTypeTbl_1_190.TRM",
                "ID_ModelTypeTbl_2_190.TRM", true, "MT_SAP_BW_TRANSFORMATION");
        // SAP BW Structured Model
        aModelTypeTbl[156] = new ModelTypeTbl(
                191, "ID_ModelTypeTbl_1_191.TRM",
                "ID_ModelTypeTbl_2_191.TRM", false, "MT_SAP_BW_STRUCTURE");
        // Function Mapping
        aModelTypeTbl[157] = new ModelTypeTbl(
                192, "ID_ModelTypeTbl_1_192.TRM",
                "ID_ModelTypeTbl_2_192.TRM", true, "MT_FUNCTION_MAPPING");
        // System Layout
        aModelTypeTbl[158] = new ModelTypeTbl(
                193, "ID_ModelTypeTbl_1_193.TRM",
                "ID_ModelTypeTbl_2_193.TRM", true, "MT_SYS_LAY_OUT_PLAN");
        // Enterprise to SAP
        aModelTypeTbl[159] = new ModelTypeTbl(
                204, "ID_ModelTypeTbl_1_204.TRM",
                "ID_ModelTypeTbl_2_204.TRM", true, "MT_SAP_ALLOC_DGM");
        // IT Architecture Map Model
        aModelTypeTbl[160] = new ModelTypeTbl(
                205, "ID_ModelTypeTbl_1_205.TRM",
                "ID_ModelTypeTbl_2_205.TRM", true, "MT_IT_ARCH_MAP");
        // IT Architecture Matrix Model
        aModelTypeTbl[161] = new ModelTypeTbl(
                206, "ID_ModelTypeTbl_1_206.TRM",
                "ID_ModelTypeTbl_2_206.TRM", true, "MT_IT_ARCH_MATRIX");
        // SAP BW MultiProvider
        aModelTypeTbl[162] = new ModelTypeTbl(
                207, "ID_ModelTypeTbl_1_207.TRM",
                "ID_ModelTypeTbl_2_207.TRM", true, "MT_SAP_BW_MAP_MULTI_PROVIDER");
        // Business Rule Allocation Diagram
        aModelTypeTbl[163] = new ModelTypeTbl(
                213, "ID_ModelTypeTbl_1_213.TRM",
                "ID_ModelTypeTbl_2_213.TRM", true, "MT_BUSINESS_RULES_ALLOC_DGM");
        // BRD Business Rules
        aModelTypeTbl[164] = new ModelTypeTbl(
                215, "ID_ModelTypeTbl_1_215.TRM",
                "ID_ModelTypeTbl_2_215.TRM", true, "MT_BRD_RULE_SHEET");
        // BRD Execution flow
        aModelTypeTbl[165] = new ModelTypeTbl(
                216, "ID_ModelTypeTbl_1_216.TRM",
                "ID_ModelTypeTbl_2_216.TRM", true, "MT_BRD_RULE_FLOW");
        // BPMN Allocation Diagram
        aModelTypeTbl[166] = new ModelTypeTbl(
                217, "ID_ModelTypeTbl_1_217.TRM",
                "ID_ModelTypeTbl_2_217.TRM", true, "MT_BPMN_ALLOC_DIAGR");
        // Solar Function Map Org Elements Customer to SAP
        aModelTypeTbl[167] = new ModelTypeTbl(
                218, "ID_ModelTypeTbl_1_218.TRM",
                "ID_ModelTypeTbl_2_218.TRM", true, "MT_SOLAR_ORG_ELEM_MAP_CUST_TO_SAP");
        // BRD Vocabulary
        aModelTypeTbl[168] = new ModelTypeTbl(
                219, "ID_ModelTypeTbl_1_219.TRM",
                "ID_ModelTypeTbl_2_219.TRM", true, "MT_BRD_RULE_VOCABULARY");
        // Matrix Model
        aModelTypeTbl[169] = new ModelTypeTbl(
                220, "ID_ModelTypeTbl_1_220.TRM",
                "ID_ModelTypeTbl_2_220.TRM", true, "MT_MATRIX_MOD");
        // PMP Process Schedule
        aModelTypeTbl[170] = new ModelTypeTbl(
                221, "ID_ModelTypeTbl_1_221.TRM",
                "ID_ModelTypeTbl_2_221.TRM", true, "MT_PROCESS_SCHEDULE");
        // BRD Test cases
        aModelTypeTbl[171] = new ModelTypeTbl(
                222, "ID_ModelTypeTbl_1_222.TRM",
                "ID_ModelTypeTbl_2_222.TRM", true, "MT_BRD_RULE_TEST");
        // ModelTransformationModel
        aModelTypeTbl[172] = new ModelTypeTbl(
                223, "ID_ModelTypeTbl_1_223.TRM",
                "ID_ModelTypeTbl_2_223.TRM", true, "MT_MODEL_TRANSFORMATION");
        // AttributeMappingModel
        aModelTypeTbl[173] = new ModelTypeTbl(
                224, "ID_ModelTypeTbl_1_224.TRM",
                "ID_ModelTypeTbl_2_224.TRM", true, "MT_ATTRIBUTE_MAPPING");
        // ModelTransformationXMLModel
        aModelTypeTbl[174] = new ModelTypeTbl(
                225, "ID_ModelTypeTbl_1_225.TRM",
                "ID_ModelTypeTbl_2_225.TRM", true, "MT_MOD_TRANSFORM_XML");
        // SIPOC
        aModelTypeTbl[175] = new ModelTypeTbl(
                226, "ID_ModelTypeTbl_1_226.TRM",
                "ID_ModelTypeTbl_2_226.TRM", true, "MT_SIPOC");
        // Absence Calendar
        aModelTypeTbl[176] = new ModelTypeTbl(
                227, "ID_ModelTypeTbl_1_227.TRM",
                "ID_ModelTypeTbl_2_227.TRM", true, "MT_ABS_SCHEDULE");
        // Absence Composite Calendar
        aModelTypeTbl[177] = new ModelTypeTbl(
                228, "ID_ModelTypeTbl_1_228.TRM",
                "ID_ModelTypeTbl_2_228.TRM", true, "MT_ABS_COMPOSITE_SCHEDULE");
        // BRD Business Rule Architecture Diagram
        aModelTypeTbl[178] = new ModelTypeTbl(
                229, "ID_ModelTypeTbl_1_229.TRM",
                "ID_ModelTypeTbl_2_229.TRM", true, "MT_BRD_BUSINESS_RULE_ARCHITECTURE_DIAGRAM");
        // Project Schedule
        aModelTypeTbl[179] = new ModelTypeTbl(
                233, "ID_ModelTypeTbl_1_233.TRM",
                "ID_ModelTypeTbl_2_233.TRM", true, "MT_PROJECT_SCHEDULE");
        // Work Breakdown Structure (WBS)
        aModelTypeTbl[180] = new ModelTypeTbl(
                234, "ID_ModelTypeTbl_1_234.TRM",
                "ID_ModelTypeTbl_2_234.TRM", true, "MT_WORK_BREAKDOWN_STRUCTURE");
        // ArchiMate
        aModelTypeTbl[181] = new ModelTypeTbl(
                236, "ID_ModelTypeTbl_1_236.TRM",
                "ID_ModelTypeTbl_2_236.TRM", true, "MT_ARCHIMATE");
        // Requirement Tree
        aModelTypeTbl[182] = new ModelTypeTbl(
                237, "ID_ModelTypeTbl_1_237.TRM",
                "ID_ModelTypeTbl_2_237.TRM", true, "MT_REQUIREMENTS_TREE");
        // Requirement Allocation Diagram
        aModelTypeTbl[183] = new ModelTypeTbl(
                238, "ID_ModelTypeTbl_1_238.TRM",
                "ID_ModelTypeTbl_2_238.TRM", true, "MT_REQUIREMENT_ALLOCATION_DIAGRAM");
        // Value Stream Map
        aModelTypeTbl[184] = new ModelTypeTbl(
                239, "ID_ModelTypeTbl_1_239.TRM",
                "ID_ModelTypeTbl_2_239.TRM", false, "MT_VALUE_STREAM_MAP");
        // Auxiliary Model
        aModelTypeTbl[185] = new ModelTypeTbl(
                240, "ID_ModelTypeTbl_1_240.TRM",
                "ID_ModelTypeTbl_2_240.TRM", true, "MT_AUXILIARY");
        // Data Flow Diagram
        aModelTypeTbl[186] = new ModelTypeTbl(
                241, "ID_ModelTypeTbl_1_241.TRM",
                "ID_ModelTypeTbl_2_241.TRM", true, "MT_DATA_FLOW_DIAGRAM");
        // TransformationProfileModel
        aModelTypeTbl[187] = new ModelTypeTbl(
                242, "ID_ModelTypeTbl_1_242.TRM",
                "ID_ModelTypeTbl_2_242.TRM", true, "MT_TRANSFORM_PROFILE_MOD");
        // Ishikawa
        aModelTypeTbl[188] = new ModelTypeTbl(
                243, "ID_ModelTypeTbl_1_243.TRM",
                "ID_ModelTypeTbl_2_243.TRM", false, "MT_FISHBONE");
        // CT-X Tree
        aModelTypeTbl[189] = new ModelTypeTbl(
                244, "ID_ModelTypeTbl_1_244.TRM",
                "ID_ModelTypeTbl_2_244.TRM", true, "MT_CT_X_TREE");
        // Defense
        aModelTypeTbl[190] = new ModelTypeTbl(
                245, "ID_ModelTypeTbl_1_245.TRM",
                "ID_ModelTypeTbl_2_245.TRM", true, "MT_DEFENSE");
        // BPMN 2.0 Process Diagram
        aModelTypeTbl[191] = new ModelTypeTbl(
                246, "ID_ModelTypeTbl_1_246.TRM",
                "ID_ModelTypeTbl_2_246.TRM", true, "MT_BPMN_PROCESS_DIAGRAM");
        // BPMN 2.0 Collaboration Diagram
        aModelTypeTbl[192] = new ModelTypeTbl(
                247, "ID_ModelTypeTbl_1_247.TRM",
                "ID_ModelTypeTbl_2_247.TRM", true, "MT_BPMN_COLLABORATION_DIAGRAM");
        // TOGAF Diagram
        aModelTypeTbl[193] = new ModelTypeTbl(
                250, "ID_ModelTypeTbl_1_250.TRM",
                "ID_ModelTypeTbl_2_250.TRM", true, "MT_TOGAF_DIAGRAM");
        // BPMN Conversation
        aModelTypeTbl[194] = new ModelTypeTbl(
                251, "ID_ModelTypeTbl_1_251.TRM",
                "ID_ModelTypeTbl_2_251.TRM", true, "MT_BPMN_CONVERSATION_DIAGRAM");
        // BPMN Allocation Diagram
        aModelTypeTbl[195] = new ModelTypeTbl(
                252, "ID_ModelTypeTbl_1_252.TRM",
                "ID_ModelTypeTbl_2_252.TRM", true, "MT_BPMN_ALLOCATION_DIAGRAM");
        // Business Footprint Diagram
        aModelTypeTbl[196] = new ModelTypeTbl(
                253, "ID_ModelTypeTbl_1_253.TRM",
                "ID_ModelTypeTbl_2_253.TRM", true, "MT_BUSINESS_FOOTPRINT_DIAGRAM");
        // Whiteboard
        aModelTypeTbl[197] = new ModelTypeTbl(
                254, "ID_ModelTypeTbl_1_254.TRM",
                "ID_ModelTypeTbl_2_254.TRM", true, "MT_WHITEBOARD");
    }

}
