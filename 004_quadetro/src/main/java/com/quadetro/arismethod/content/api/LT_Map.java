/*
 * Maps every LT_ connection type name to its number. AAPINameMap keeps one instance under "LT_",
 * so getLT_ItemTypeNum reads from it, and so does the one-argument getItemTypeNum, which takes
 * "LT_" from the text up to the first underscore. In listing order the numbers run from 1 to 156
 * without a gap, and two more entries follow at 9998 and 9999. Values are read back with a cast to
 * Integer, so every value put here must be an integer.
 */
package com.quadetro.arismethod.content.api;

import com.quadetro.arismethod.contenthelper.ABaseAPIMap;

/**
 * Package-private and final, so only code in this package, here AAPINameMap, creates it, and it
 * cannot be extended.
 */
final class LT_Map extends ABaseAPIMap
{
    /**
     * Keys are matched as exact strings, so the trailing digit in names such as LT_DATA_1 is part
     * of the key, not an index.
     */
    private void _init_1()
    {
        // Example: getItemTypeNum("LT_EVT") cuts "LT_" from the name, selects this map and returns
        // 1.
        put("LT_EVT", 1); //MAGIC_CXN_TYPE
        put("LT_FUNC", 2); //MAGIC_CXN_TYPE
        put("LT_DATA_1", 3); //MAGIC_CXN_TYPE
        put("LT_MEDIUM", 4); //MAGIC_CXN_TYPE
        put("LT_PROCESSING", 5); //MAGIC_CXN_TYPE
        put("LT_APPL_SYS", 6); //MAGIC_CXN_TYPE
        put("LT_ORG_UNIT", 7); //MAGIC_CXN_TYPE
        put("LT_SCRN_LST", 8); //MAGIC_CXN_TYPE
        put("LT_HW_CMP", 9); //MAGIC_CXN_TYPE
        put("LT_BAT", 10); //MAGIC_CXN_TYPE
        put("LT_DLG", 11); //MAGIC_CXN_TYPE
        put("LT_MAN", 12); //MAGIC_CXN_TYPE
        put("LT_TECH_RES", 13); //MAGIC_CXN_TYPE
        put("LT_MAT_PACK", 14); //MAGIC_CXN_TYPE
        put("LT_DRV_DEF", 15); //MAGIC_CXN_TYPE
        put("LT_PSP_FUNC", 16); //MAGIC_CXN_TYPE
        put("LT_PROD", 17); //MAGIC_CXN_TYPE
        put("LT_MEASURE", 18); //MAGIC_CXN_TYPE
        put("LT_EFFECTS", 19); //MAGIC_CXN_TYPE
        put("LT_FUNC_LEV", 20); //MAGIC_CXN_TYPE
        put("LT_EFFECT_LEV", 21); //MAGIC_CXN_TYPE
        // LT_EXEC_1 to LT_EXEC_4 are 22, 32, 60 and 68, spread through the list.
        put("LT_EXEC_1", 22); //MAGIC_CXN_TYPE
        put("LT_OUT", 23); //MAGIC_CXN_TYPE
        put("LT_INP", 24); //MAGIC_CXN_TYPE
        put("LT_OBJS", 25); //MAGIC_CXN_TYPE
        put("LT_ORGELEM", 26); //MAGIC_CXN_TYPE
        put("LT_PERF", 27); //MAGIC_CXN_TYPE
        put("LT_EXEC_SUPP", 28); //MAGIC_CXN_TYPE
        put("LT_ORGELEM_APPSYS", 29); //MAGIC_CXN_TYPE
        put("LT_BELONGS_TO_TYPE", 30); //MAGIC_CXN_TYPE
        put("LT_PRCS_PERF", 31); //MAGIC_CXN_TYPE
        put("LT_EXEC_2", 32); //MAGIC_CXN_TYPE
        put("LT_FER", 33); //MAGIC_CXN_TYPE
        put("LT_ORG_APPLSYS_MAT", 34); //MAGIC_CXN_TYPE
        put("LT_CUST", 35); //MAGIC_CXN_TYPE
        put("LT_INT_EXT", 36); //MAGIC_CXN_TYPE
        put("LT_BUSI_AREA", 37); //MAGIC_CXN_TYPE
        // LT_DATA_1 is 3, this one is 38 and LT_DATA_8 is 108, so the suffix says nothing about
        // the value.
        put("LT_DATA_2", 38); //MAGIC_CXN_TYPE
        put("LT_TIME_LINE", 39); //MAGIC_CXN_TYPE
        put("LT_OWNER", 40); //MAGIC_CXN_TYPE
        put("LT_CLM2", 41); //MAGIC_CXN_TYPE
        put("LT_DEPT_JOB", 42); //MAGIC_CXN_TYPE
        put("LT_AUTO", 43); //MAGIC_CXN_TYPE
        put("LT_CAN_SUPP", 44); //MAGIC_CXN_TYPE
        // This group of nine _1 names, 45 to 53, has a _2 counterpart at 69 to 77 that is listed
        // in a different order, so the gap within a pair is not constant: CONTR_TO is 45 and 69,
        // while DECID_ON is 46 and 72.
        put("LT_CONTR_TO_1", 45); //MAGIC_CXN_TYPE
        put("LT_DECID_ON_1", 46); //MAGIC_CXN_TYPE
        put("LT_IS_DP_RESP_1", 47); //MAGIC_CXN_TYPE
        put("LT_IS_TECH_RESP_1", 48); //MAGIC_CXN_TYPE
        put("LT_MUST_BE_INFO_ON_CNC_1", 49); //MAGIC_CXN_TYPE
        put("LT_MUST_INFO_ABT_RES_1", 50); //MAGIC_CXN_TYPE
        put("LT_MUST_BE_INFO_ABT_1", 51); //MAGIC_CXN_TYPE
        put("LT_AGREES_1", 52); //MAGIC_CXN_TYPE
        put("LT_HAS_CONSLT_ROLE_IN_1", 53); //MAGIC_CXN_TYPE
        put("LT_MAIN_PRCS", 54); //MAGIC_CXN_TYPE
        put("LT_SCENARIO", 55); //MAGIC_CXN_TYPE
        put("LT_CONS_OF", 56); //MAGIC_CXN_TYPE
        put("LT_BELONGS_TO", 57); //MAGIC_CXN_TYPE
        put("LT_OBJCTV", 58); //MAGIC_CXN_TYPE
        put("LT_OTHERS_1", 59); //MAGIC_CXN_TYPE
        put("LT_EXEC_3", 60); //MAGIC_CXN_TYPE
        put("LT_BUS_PART", 61); //MAGIC_CXN_TYPE
        put("LT_STRATEGY_2", 62); //MAGIC_CXN_TYPE
        put("LT_PERSPEC", 63); //MAGIC_CXN_TYPE
        put("LT_REL_PERSPEC", 64); //MAGIC_CXN_TYPE
        put("LT_CAUSE_EFFECT", 65); //MAGIC_CXN_TYPE
        put("LT_DATA_INFO_CARR", 66); //MAGIC_CXN_TYPE
        put("LT_PRCS", 67); //MAGIC_CXN_TYPE
        put("LT_EXEC_4", 68); //MAGIC_CXN_TYPE
        // In this _2 group, LT_IS_TECH_RES_2 comes before LT_IS_DP_RESP_2, the reverse of the _1
        // order at 47 and 48.
        put("LT_CONTR_TO_2", 69); //MAGIC_CXN_TYPE
        put("LT_IS_TECH_RES_2", 70); //MAGIC_CXN_TYPE
        put("LT_IS_DP_RESP_2", 71); //MAGIC_CXN_TYPE
        put("LT_DECID_ON_2", 72); //MAGIC_CXN_TYPE
        put("LT_MUST_INFO_ABT_RES_2", 73); //MAGIC_CXN_TYPE
        put("LT_MUST_BE_INFO_ABT_2", 74); //MAGIC_CXN_TYPE
        put("LT_MUST_BE_INFO_ON_CNC_2", 75); //MAGIC_CXN_TYPE
        put("LT_HAS_CONSLT_ROLE_IN_2", 76); //MAGIC_CXN_TYPE
        put("LT_AGREES_2", 77); //MAGIC_CXN_TYPE
        put("LT_SUPP", 78); //MAGIC_CXN_TYPE
        put("LT_IS_INP_FOR", 79); //MAGIC_CXN_TYPE
        put("LT_IS_GRANT_BY", 80); //MAGIC_CXN_TYPE
        put("LT_IS_CHCKD_BY", 81); //MAGIC_CXN_TYPE
        put("LT_IS_USED_BY", 82); //MAGIC_CXN_TYPE
        put("LT_IS_NEEDED_BY", 83); //MAGIC_CXN_TYPE
        put("LT_HAS_OUT", 84); //MAGIC_CXN_TYPE
        put("LT_CHNG", 85); //MAGIC_CXN_TYPE
        put("LT_ARCH", 86); //MAGIC_CXN_TYPE
        put("LT_CRT_1", 87); //MAGIC_CXN_TYPE
        put("LT_DEL", 88); //MAGIC_CXN_TYPE
        put("LT_DISTR", 89); //MAGIC_CXN_TYPE
        put("LT_READ", 90); //MAGIC_CXN_TYPE
        put("LT_CRT_2", 91); //MAGIC_CXN_TYPE
        put("LT_IS_AVAILABLE", 92); //MAGIC_CXN_TYPE
        put("LT_IS_ASSIG", 93); //MAGIC_CXN_TYPE
        put("LT_OTHERS_2", 94); //MAGIC_CXN_TYPE
        put("LT_USER", 95); //MAGIC_CXN_TYPE
        put("LT_SCRN", 96); //MAGIC_CXN_TYPE
        put("LT_CAN_BE_USER", 97); //MAGIC_CXN_TYPE
        put("LT_CROSS", 98); //MAGIC_CXN_TYPE
        put("LT_COMPETENCE", 99); //MAGIC_CXN_TYPE
        put("LT_CREATIVES", 100); //MAGIC_CXN_TYPE
        put("LT_FUNC_KPI", 101); //MAGIC_CXN_TYPE
        put("LT_ORG_KNOWL", 102); //MAGIC_CXN_TYPE
        put("LT_TOOL_IMPROV_TRG", 103); //MAGIC_CXN_TYPE
        put("LT_FUNC_ORG_IMPROV", 104); //MAGIC_CXN_TYPE
        put("LT_ORG_KPI_TOOL", 105); //MAGIC_CXN_TYPE
        put("LT_FUNC_KNOWL_TRG", 106); //MAGIC_CXN_TYPE
        put("LT_LAYOUT", 107); //MAGIC_CXN_TYPE
        put("LT_DATA_8", 108); //MAGIC_CXN_TYPE
        put("LT_FUNC_1", 109); //MAGIC_CXN_TYPE
        put("LT_SUPERIOR", 110); //MAGIC_CXN_TYPE
        put("LT_SUBSUMES", 111); //MAGIC_CXN_TYPE
        put("LT_IS_ASSIGN_1", 112); //MAGIC_CXN_TYPE
        put("LT_SOLAR_SAP_FUNC", 113); //MAGIC_CXN_TYPE
        put("LT_SOLAR_FUNC", 114); //MAGIC_CXN_TYPE
        put("LT_SOLAR_CORRESPONDS", 115); //MAGIC_CXN_TYPE
        put("LT_MARKET", 116); //MAGIC_CXN_TYPE
        // From 117 on, the lines carry no trailing marker comment, and the numbering continues
        // unchanged from 116.
        put("LT_BELONGS_TO_BUSINESS_SEGMENT", 117);
        put("LT_PRODUCT_SERVICE", 118);
        put("LT_MEASURED_BY", 119);
        put("LT_FUNCTION", 120);
        put("LT_FUNCTIONS", 121);
        put("LT_IMPLEMENTS", 122);
        put("LT_CAN_BE_LOC_AT", 123);
        put("LT_SUPPORTS", 124);
        put("LT_CAN_BE_USER_2", 125);
        put("LT_ORGELEM_1", 126);
        put("LT_FUNCTION_1", 127);
        
        // The blank lines only group entries; the values stay consecutive across them, from 127 to
        // 128 and onward.
        put("LT_ARCH_LAYER", 128);
		put("LT_ARCH_ELEMENT", 129);
		// LT_SUBSUMES_2 is a separate key from LT_SUBSUMES at 111.
		put("LT_SUBSUMES_2", 130);

		put("LT_CATEGORY", 131);
		put("LT_BELONGS_TO_CATEGORY", 132);
		put("LT_ARCH_LAYER_ELEM", 133);
		put("LT_SOLAR_END_USR_ROLES", 134);
		put("LT_QUALITY_GATES", 135);
		put("LT_ORG_ELEMENTS", 136);
		put("LT_SYSTEMS", 137);
		
        // Eleven LT_PRCS_SCHEDULE_ names take 138 to 148 in one unbroken block.
        put("LT_PRCS_SCHEDULE_RELATIONSHIPS", 138);
        put("LT_PRCS_SCHEDULE_CONTR_TO", 139);
        put("LT_PRCS_SCHEDULE_DECID_ON", 140);
        put("LT_PRCS_SCHEDULE_IS_IT_RESP", 141);
        put("LT_PRCS_SCHEDULE_IS_TECH_RESP", 142);
        put("LT_PRCS_SCHEDULE_MUST_BE_INFO_ON_CNC", 143);
        put("LT_PRCS_SCHEDULE_MUST_INFO_ABT_RES", 144);
        put("LT_PRCS_SCHEDULE_MUST_BE_INFO_ABT", 145);
        put("LT_PRCS_SCHEDULE_ACCEPTS", 146);
        put("LT_PRCS_SCHEDULE_HAS_CONSLT_ROLE_IN", 147);
        put("LT_PRCS_SCHEDULE_IS_ASSIGNED", 148);

		put("LT_SUPPLIER", 149);

		put("LT_RELSHIP_2", 150);
		put("LT_INPUT_2", 151);
		put("LT_OUTPUT_2", 152);
		put("LT_CUSTOMER_2", 153);
		put("LT_LANES", 154);
		put("LT_ABS_CALENDAR_EVENTS", 155);

		// 156 ends the gapless run and is the largest value below 9998.
		put("LT_PROGRAM_PROJECT", 156);
		
        // These two keys carry a different marker comment and sit far above the run, so the
        // highest value in the map is not where the sequence continues.
        put("LT_RELSHP", 9998); //DON'T MAGIC_CXN_TYPE
        put("LT_DEFAULT", 9999); //DON'T MAGIC_CXN_TYPE
    }

    /**
     * All entries come from _init_1, so a new entry must go inside it, or in code called from this
     * override, to be in the map.
     */
    @Override
    protected void initMap ()
    {
        _init_1();
    }

}
