package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeTbl;

/**
 * Table of attribute type entries.
 */
public final class _AttrTypeTbl {
    // Fills entries 2199 to 2298 of the attribute type table.
    private static void static_load_method_23() {
        // The slot index and the first argument are not linked by a fixed offset. Here the id is
        // the index plus 478 (2199 -> 2677), but gaps in the ids later shift that offset, so a
        // slot cannot be computed from an id. Across this block the ids rise with the index but do
        // not always step by one.
        aAttrTypeTbl[2199] = new AttrTypeTbl(2677, "ID_AttrTypeTbl_2677.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_SAP_UA_VAL_24", 0, false, 0);
        aAttrTypeTbl[2200] = new AttrTypeTbl(2678, "ID_AttrTypeTbl_2678.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_SAP_UA_VAL_25", 0, false, 0);
        // In this block, the rows whose second numeric argument is 2 are the only ones with a
        // nonzero ninth argument (3895 here, then 4, 3906 and 3928 further down).
        aAttrTypeTbl[2201] = new AttrTypeTbl(2679, "ID_AttrTypeTbl_2679.TRM", 2, 2, 0, 1, 1, 0, 3895, true, "AT_SAP_UA_BOOL_1", 0, false, 0);
        aAttrTypeTbl[2202] = new AttrTypeTbl(2680, "ID_AttrTypeTbl_2680.TRM", 2, 2, 0, 1, 1, 0, 3895, true, "AT_SAP_UA_BOOL_2", 0, false, 0);
        aAttrTypeTbl[2203] = new AttrTypeTbl(2681, "ID_AttrTypeTbl_2681.TRM", 2, 2, 0, 1, 1, 0, 3895, true, "AT_SAP_UA_BOOL_3", 0, false, 0);
        aAttrTypeTbl[2204] = new AttrTypeTbl(2682, "ID_AttrTypeTbl_2682.TRM", 2, 2, 0, 1, 1, 0, 3895, true, "AT_SAP_UA_BOOL_4", 0, false, 0);
        aAttrTypeTbl[2205] = new AttrTypeTbl(2683, "ID_AttrTypeTbl_2683.TRM", 2, 2, 0, 1, 1, 0, 3895, true, "AT_SAP_UA_BOOL_5", 0, false, 0);
        aAttrTypeTbl[2206] = new AttrTypeTbl(2684, "ID_AttrTypeTbl_2684.TRM", 256, 13, 0, 1, 0, 0, 0, true, "AT_SAP_UA_LINK_1", 0, false, 0);
        aAttrTypeTbl[2207] = new AttrTypeTbl(2685, "ID_AttrTypeTbl_2685.TRM", 256, 13, 0, 1, 0, 0, 0, true, "AT_SAP_UA_LINK_2", 0, false, 0);
        aAttrTypeTbl[2208] = new AttrTypeTbl(2686, "ID_AttrTypeTbl_2686.TRM", 256, 13, 0, 1, 0, 0, 0, true, "AT_SAP_UA_LINK_3", 0, false, 0);
        aAttrTypeTbl[2209] = new AttrTypeTbl(2687, "ID_AttrTypeTbl_2687.TRM", 256, 13, 0, 1, 0, 0, 0, true, "AT_SAP_UA_LINK_4", 0, false, 0);
        aAttrTypeTbl[2210] = new AttrTypeTbl(2688, "ID_AttrTypeTbl_2688.TRM", 256, 13, 0, 1, 0, 0, 0, true, "AT_SAP_UA_LINK_5", 0, false, 0);
        aAttrTypeTbl[2211] = new AttrTypeTbl(2689, "ID_AttrTypeTbl_2689.TRM", 35, 3, 0, 1, 1, 0, 0, true, "AT_SOLAR_TRANSACTION_TYPE", 0, false, 0);
        aAttrTypeTbl[2212] = new AttrTypeTbl(2690, "ID_AttrTypeTbl_2690.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_ARCH_OBJTV_TX", 0, false, 0);
        aAttrTypeTbl[2213] = new AttrTypeTbl(2691, "ID_AttrTypeTbl_2691.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PLND_ACT_CAT_CD", 0, false, 0);
        aAttrTypeTbl[2214] = new AttrTypeTbl(2692, "ID_AttrTypeTbl_2692.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_CALDT", 0, false, 0);
        // No row has id 2693, so from here the offset becomes 479 (2215 -> 2694). To insert or
        // remove a row, every later index in the block has to be renumbered by hand. A slot that
        // is skipped stays null.
        aAttrTypeTbl[2215] = new AttrTypeTbl(2694, "ID_AttrTypeTbl_2694.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_ARCH_NODE_ROLE_CD", 0, false, 0);
        aAttrTypeTbl[2216] = new AttrTypeTbl(2695, "ID_AttrTypeTbl_2695.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_ARCH_NODE_EXTNL_CD", 0, false, 0);
        aAttrTypeTbl[2217] = new AttrTypeTbl(2696, "ID_AttrTypeTbl_2696.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_AMPA_REF_ID_TX", 0, false, 0);
        aAttrTypeTbl[2218] = new AttrTypeTbl(2697, "ID_AttrTypeTbl_2697.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_AMPA_LEAF_CD", 0, false, 0);
        aAttrTypeTbl[2219] = new AttrTypeTbl(2698, "ID_AttrTypeTbl_2698.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_USE_TY_CD", 0, false, 0);
        aAttrTypeTbl[2220] = new AttrTypeTbl(2699, "ID_AttrTypeTbl_2699.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_NTWK_ID", 0, false, 0);
        aAttrTypeTbl[2221] = new AttrTypeTbl(2700, "ID_AttrTypeTbl_2700.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_CAT_CD", 0, false, 0);
        aAttrTypeTbl[2222] = new AttrTypeTbl(2701, "ID_AttrTypeTbl_2701.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_ELEM_ID", 0, false, 0);
        aAttrTypeTbl[2223] = new AttrTypeTbl(2702, "ID_AttrTypeTbl_2702.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_CSC_ID", 0, false, 0);
        aAttrTypeTbl[2224] = new AttrTypeTbl(2703, "ID_AttrTypeTbl_2703.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_SC_CD", 0, false, 0);
        aAttrTypeTbl[2225] = new AttrTypeTbl(2704, "ID_AttrTypeTbl_2704.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_IR_ACC_DESCR_TX", 0, false, 0);
        aAttrTypeTbl[2226] = new AttrTypeTbl(2705, "ID_AttrTypeTbl_2705.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_IR_EXCH_FREQ_TX", 0, false, 0);
        aAttrTypeTbl[2227] = new AttrTypeTbl(2706, "ID_AttrTypeTbl_2706.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_IR_TIMELINESS_CD", 0, false, 0);
        aAttrTypeTbl[2228] = new AttrTypeTbl(2707, "ID_AttrTypeTbl_2707.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_IR_TRNSACT_TY_TX", 0, false, 0);
        aAttrTypeTbl[2229] = new AttrTypeTbl(2708, "ID_AttrTypeTbl_2708.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_ITREQ_CAT_CD", 0, false, 0);
        aAttrTypeTbl[2230] = new AttrTypeTbl(2709, "ID_AttrTypeTbl_2709.TRM", 50000, 1, 0, 0, 1, 0, 0, true, "AT_IER_FREQ_QY", 0, false, 0);
        aAttrTypeTbl[2231] = new AttrTypeTbl(2710, "ID_AttrTypeTbl_2710.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_IER_TIMELIN_LOW_Q", 0, false, 0);
        aAttrTypeTbl[2232] = new AttrTypeTbl(2711, "ID_AttrTypeTbl_2711.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_IER_TIMELIN_HI_QY", 0, false, 0);
        aAttrTypeTbl[2233] = new AttrTypeTbl(2712, "ID_AttrTypeTbl_2712.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_IERA_INFO_CRIT_CD", 0, false, 0);
        // Ids 2713 and 2714 are not present, so the offset becomes 481 (2234 -> 2715).
        aAttrTypeTbl[2234] = new AttrTypeTbl(2715, "ID_AttrTypeTbl_2715.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_SYSA_TY_CD ", 0, false, 0);
        aAttrTypeTbl[2235] = new AttrTypeTbl(2716, "ID_AttrTypeTbl_2716.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_TECHSA_VERS_ID", 0, false, 0);
        aAttrTypeTbl[2236] = new AttrTypeTbl(2717, "ID_AttrTypeTbl_2717.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_DODAF_PLOITICAL_SITUATION", 0, false, 0);
        aAttrTypeTbl[2237] = new AttrTypeTbl(2718, "ID_AttrTypeTbl_2718.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_TECHS_AVAIL_STA_CD", 0, false, 0);
        // Ids 2719 to 2721 are not present, so the offset becomes 484 (2238 -> 2722).
        aAttrTypeTbl[2238] = new AttrTypeTbl(2722, "ID_AttrTypeTbl_2722.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_TIME_FRAME_PRD_ID", 0, false, 0);
        aAttrTypeTbl[2239] = new AttrTypeTbl(2723, "ID_AttrTypeTbl_2723.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_ARCHP_ASSUMP_AND_CONSTRAINTS", 0, false, 0);
        aAttrTypeTbl[2240] = new AttrTypeTbl(2724, "ID_AttrTypeTbl_2724.TRM", 50000, 1, 0, 0, 1, 0, 0, true, "AT_ARCHP_EFFORT_QY", 0, false, 0);
        // Id 2725 is not present, so the offset becomes 485 (2241 -> 2726).
        aAttrTypeTbl[2241] = new AttrTypeTbl(2726, "ID_AttrTypeTbl_2726.TRM", 50000, 1, 0, 0, 1, 0, 0, true, "AT_NODE_LOC_TX", 0, false, 0);
        aAttrTypeTbl[2242] = new AttrTypeTbl(2727, "ID_AttrTypeTbl_2727.ZZZ", 1000000, 4, 2, 1, 0, 0, 0, false, "AT_SOLAR_TRANSACTION_PARENTS", 0, false, 0);
        // This row has zero in every numeric argument before the name and false in the tenth
        // position. The same pattern appears at slots 2245, 2250, 2290 and 2293. Slot 2291 differs
        // from it only by a 2 in the third position.
        aAttrTypeTbl[2243] = new AttrTypeTbl(2728, "ID_AttrTypeTbl_2728.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_XPLD_ATTRIBUTES", 0, false, 0);
        aAttrTypeTbl[2244] = new AttrTypeTbl(2729, "ID_AttrTypeTbl_2729.TRM", 15, 3, 0, 1, 1, 0, 0, true, "AT_XPLD_SUBPROC_CALL_TYPE", 0, false, 0);
        aAttrTypeTbl[2245] = new AttrTypeTbl(2730, "ID_AttrTypeTbl_2730.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_SAP_BW_DIMENSION_ATG", 0, false, 0);
        aAttrTypeTbl[2246] = new AttrTypeTbl(2731, "ID_AttrTypeTbl_2731.TRM", 30, 4, 0, 1, 1, 0, 0, true, "AT_SAP_BW_TECH_NAME_10", 0, false, 0);
        aAttrTypeTbl[2247] = new AttrTypeTbl(2732, "ID_AttrTypeTbl_2732.TRM", 30, 4, 0, 1, 1, 0, 0, true, "AT_SAP_BW_REF_OBJ", 0, false, 0);
        aAttrTypeTbl[2248] = new AttrTypeTbl(2733, "ID_AttrTypeTbl_2733.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SAP_BW_LINE_ITEM", 0, false, 0);
        aAttrTypeTbl[2249] = new AttrTypeTbl(2734, "ID_AttrTypeTbl_2734.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SAP_BW_HIGH_CARD", 0, false, 0);
        aAttrTypeTbl[2250] = new AttrTypeTbl(2735, "ID_AttrTypeTbl_2735.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_SAP_BW_MISCELLANEOUS_CHAR", 0, false, 0);
        aAttrTypeTbl[2251] = new AttrTypeTbl(2736, "ID_AttrTypeTbl_2736.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_DODAF_RULE", 0, false, 0);
        aAttrTypeTbl[2252] = new AttrTypeTbl(2737, "ID_AttrTypeTbl_2737.TRM", 12, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_STA_CD", 0, false, 0);
        aAttrTypeTbl[2253] = new AttrTypeTbl(2738, "ID_AttrTypeTbl_2738.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_SRC_SNK_ID", 0, false, 0);
        aAttrTypeTbl[2254] = new AttrTypeTbl(2739, "ID_AttrTypeTbl_2739.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_FORMAT_TYPE", 0, false, 0);
        aAttrTypeTbl[2255] = new AttrTypeTbl(2740, "ID_AttrTypeTbl_2740.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_MEDIA_TYPE", 0, false, 0);
        aAttrTypeTbl[2256] = new AttrTypeTbl(2741, "ID_AttrTypeTbl_2741.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_DATA_STD", 0, false, 0);
        aAttrTypeTbl[2257] = new AttrTypeTbl(2742, "ID_AttrTypeTbl_2742.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_UNITS_MEASUREMENT", 0, false, 0);
        aAttrTypeTbl[2258] = new AttrTypeTbl(2743, "ID_AttrTypeTbl_2743.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_TRIGGER_EV", 0, false, 0);
        aAttrTypeTbl[2259] = new AttrTypeTbl(2744, "ID_AttrTypeTbl_2744.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_INTEROP_LVL", 0, false, 0);
        aAttrTypeTbl[2260] = new AttrTypeTbl(2745, "ID_AttrTypeTbl_2745.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_SIZE", 0, false, 0);
        aAttrTypeTbl[2261] = new AttrTypeTbl(2746, "ID_AttrTypeTbl_2746.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_AVAIL_EFFORT_CD", 0, false, 0);
        aAttrTypeTbl[2262] = new AttrTypeTbl(2747, "ID_AttrTypeTbl_2747.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_ACCESS_CTRL_TYPE_CD", 0, false, 0);
        aAttrTypeTbl[2263] = new AttrTypeTbl(2748, "ID_AttrTypeTbl_2748.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_CONFID_TYPE_CD", 0, false, 0);
        aAttrTypeTbl[2264] = new AttrTypeTbl(2749, "ID_AttrTypeTbl_2749.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_DISSEMINATION_CTRL_TYPE_CD", 0, false, 0);
        aAttrTypeTbl[2265] = new AttrTypeTbl(2750, "ID_AttrTypeTbl_2750.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_INFO_CRIT_CD", 0, false, 0);
        aAttrTypeTbl[2266] = new AttrTypeTbl(2751, "ID_AttrTypeTbl_2751.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_NON_REPUD_RECEIVE_CD", 0, false, 0);
        aAttrTypeTbl[2267] = new AttrTypeTbl(2752, "ID_AttrTypeTbl_2752.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_NON_REPUD_SEND_CD", 0, false, 0);
        aAttrTypeTbl[2268] = new AttrTypeTbl(2753, "ID_AttrTypeTbl_2753.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_INTEGR_TYPE_CD", 0, false, 0);
        aAttrTypeTbl[2269] = new AttrTypeTbl(2754, "ID_AttrTypeTbl_2754.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_ACCOUNT_TYPE_CD", 0, false, 0);
        aAttrTypeTbl[2270] = new AttrTypeTbl(2755, "ID_AttrTypeTbl_2755.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_PROT_DURA_CD", 0, false, 0);
        aAttrTypeTbl[2271] = new AttrTypeTbl(2756, "ID_AttrTypeTbl_2756.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_PROT_ELAPSED_TQUAL", 0, false, 0);
        aAttrTypeTbl[2272] = new AttrTypeTbl(2757, "ID_AttrTypeTbl_2757.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_PROT_SUSPENSE_CALDT", 0, false, 0);
        aAttrTypeTbl[2273] = new AttrTypeTbl(2758, "ID_AttrTypeTbl_2758.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_RELEASABILITY_CD", 0, false, 0);
        aAttrTypeTbl[2274] = new AttrTypeTbl(2759, "ID_AttrTypeTbl_2759.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_OPTIONS", 0, false, 0);
        aAttrTypeTbl[2275] = new AttrTypeTbl(2760, "ID_AttrTypeTbl_2760.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_PARAMETERS", 0, false, 0);
        aAttrTypeTbl[2276] = new AttrTypeTbl(2761, "ID_AttrTypeTbl_2761.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_DISCUSSION", 0, false, 0);
        aAttrTypeTbl[2277] = new AttrTypeTbl(2762, "ID_AttrTypeTbl_2762.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_CONFID_FACTOR", 0, false, 0);
        // Ids 2763 to 2766 are not present, so the offset becomes 489 (2278 -> 2767).
        aAttrTypeTbl[2278] = new AttrTypeTbl(2767, "ID_AttrTypeTbl_2767.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_LANGUAGE", 0, false, 0);
        aAttrTypeTbl[2279] = new AttrTypeTbl(2768, "ID_AttrTypeTbl_2768.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_THROUGHPUT", 0, false, 0);
        // Ids 2769 to 2772 are not present, so the offset becomes 493 (2280 -> 2773). That offset
        // holds through the last row.
        aAttrTypeTbl[2280] = new AttrTypeTbl(2773, "ID_AttrTypeTbl_2773.TRM", 10000000, 1, 2, 0, 1, 0, 0, true, "AT_UA_BT_MULTILINE", 0, false, 0);
        aAttrTypeTbl[2281] = new AttrTypeTbl(2774, "ID_AttrTypeTbl_2774.TRM", 2, 2, 2, 1, 1, 0, 3906, true, "AT_UA_BT_BOOL", 0, false, 0);
        aAttrTypeTbl[2282] = new AttrTypeTbl(2775, "ID_AttrTypeTbl_2775.TRM", 255, 3, 2, 1, 1, 0, 0, true, "AT_UA_BT_VALUE", 0, false, 0);
        aAttrTypeTbl[2283] = new AttrTypeTbl(2776, "ID_AttrTypeTbl_2776.TRM", 20, 5, 2, 1, 1, 0, 0, true, "AT_UA_BT_INTEGER", 0, false, 0);
        aAttrTypeTbl[2284] = new AttrTypeTbl(2777, "ID_AttrTypeTbl_2777.TRM", 20, 7, 2, 1, 1, 0, 0, true, "AT_UA_BT_FLOAT", 0, false, 0);
        aAttrTypeTbl[2285] = new AttrTypeTbl(2778, "ID_AttrTypeTbl_2778.TRM", 256, 9, 2, 1, 1, 0, 0, true, "AT_UA_BT_DATE", 0, false, 0);
        aAttrTypeTbl[2286] = new AttrTypeTbl(2779, "ID_AttrTypeTbl_2779.TRM", 256, 10, 2, 1, 1, 0, 0, true, "AT_UA_BT_TIME", 0, false, 0);
        aAttrTypeTbl[2287] = new AttrTypeTbl(2780, "ID_AttrTypeTbl_2780.TRM", 256, 11, 2, 1, 1, 0, 0, true, "AT_UA_BT_TIMESTAMP", 0, false, 0);
        aAttrTypeTbl[2288] = new AttrTypeTbl(2781, "ID_AttrTypeTbl_2781.TRM", 256, 12, 2, 1, 1, 0, 0, true, "AT_UA_BT_TIMESPAN", 0, false, 0);
        aAttrTypeTbl[2289] = new AttrTypeTbl(2782, "ID_AttrTypeTbl_2782.TRM", 2000, 13, 2, 1, 0, 0, 0, true, "AT_UA_BT_FILE", 0, false, 0);
        aAttrTypeTbl[2290] = new AttrTypeTbl(2783, "ID_AttrTypeTbl_2783.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_FACT_TAB_ATG", 0, false, 0);
        aAttrTypeTbl[2291] = new AttrTypeTbl(2784, "ID_AttrTypeTbl_2784.TRM", 0, 0, 2, 0, 0, 0, 0, false, "AT_UA_BT_ATG", 0, false, 0);
        aAttrTypeTbl[2292] = new AttrTypeTbl(2785, "ID_AttrTypeTbl_2785.TRM", 30, 4, 0, 1, 1, 0, 0, true, "AT_SAP_BW_TECH_NAME2_10", 0, false, 0);
        aAttrTypeTbl[2293] = new AttrTypeTbl(2786, "ID_AttrTypeTbl_2786.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_AAM_ATG", 0, false, 0);
        aAttrTypeTbl[2294] = new AttrTypeTbl(2787, "ID_AttrTypeTbl_2787.TRM", 2, 2, 0, 1, 1, 0, 3928, true, "AT_AAM_ANNUAL_ACCOUNTS_ITEM", 0, false, 0);
        aAttrTypeTbl[2295] = new AttrTypeTbl(2788, "ID_AttrTypeTbl_2788.TRM", 256, 13, 0, 0, 0, 0, 0, true, "AT_UA_LINK_2", 0, false, 0);
        aAttrTypeTbl[2296] = new AttrTypeTbl(2789, "ID_AttrTypeTbl_2789.TRM", 256, 13, 0, 0, 0, 0, 0, true, "AT_UA_LINK_3", 0, false, 0);
        aAttrTypeTbl[2297] = new AttrTypeTbl(2790, "ID_AttrTypeTbl_2790.TRM", 256, 13, 0, 0, 0, 0, 0, true, "AT_UA_LINK_4", 0, false, 0);
        // This is the last slot this method writes (2298 -> 2791). Slot 2299 and higher are
        // outside this method's range, so a row added past here must not reuse an index that
        // belongs to another range.
        aAttrTypeTbl[2298] = new AttrTypeTbl(2791, "ID_AttrTypeTbl_2791.TRM", 256, 13, 0, 0, 0, 0, 0, true, "AT_UA_LINK_5", 0, false, 0);
    }

    /**
     * This initializer runs during class initialization and allocates 3406 slots, so valid indexes
     * are 0 to 3405. The loader only stores into the existing array, so it must run after this
     * initializer has completed. Otherwise the first store throws a NullPointerException. The
     * field may appear below the method because the method body reads it only at run time. Because
     * the reference is final, the array itself cannot be replaced, but any slot can still be
     * overwritten. A later store to the same index silently wins. Within this block each index
     * from 2199 to 2298 is written exactly once. Because the class is final and cannot be
     * subclassed, protected here grants only package access.
     */
    protected static final AttrTypeTbl[] aAttrTypeTbl = new AttrTypeTbl[3406];
}
