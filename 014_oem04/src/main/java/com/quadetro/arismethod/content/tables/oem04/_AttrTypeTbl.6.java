package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeTbl;

/**
 * Holds the shared array of attribute type entries, filled block by block by the static loader methods.
 */
public final class _AttrTypeTbl {
    /**
     * The array has slots 0 through 3405, and a write at 3406 or above throws
     * ArrayIndexOutOfBoundsException. Only the reference is final, not the elements, so every
     * loader fills this one shared array. A slot that no loader has filled reads as null. The
     * class is final, so protected here gives no subclass access and works as package access.
     */
    protected static final AttrTypeTbl[] aAttrTypeTbl = new AttrTypeTbl[3406];

    /**
     * Fills the 100 slots from 2299 through 2398 and no other slot. Each statement builds a new
     * entry, so running the method again replaces these objects rather than reusing them. Any
     * later write to one of these slots silently overwrites the entry set here.
     */
    private static void static_load_method_24() {
        // In this block the slot index is always the first argument minus 493: 2792 - 493 = 2299
        // here, and 2891 - 493 = 2398 in the last row. The string key carries the same number, as
        // in "ID_AttrTypeTbl_2792.TRM". A row added or moved here must keep the slot, the number
        // and the key in agreement with that pattern.
        aAttrTypeTbl[2299] = new AttrTypeTbl(2792, "ID_AttrTypeTbl_2792.TRM", 256, 13, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0, true, "AT_UA_LINK_6", 0, false, 0);
        // The (byte) casts are needed because Java applies no implicit narrowing to method
        // arguments, so a plain int literal cannot be passed where a byte is expected. Any value
        // cast this way must stay within -128 to 127, since a larger one wraps: (byte) 200 becomes
        // -56.
        aAttrTypeTbl[2300] = new AttrTypeTbl(2793, "ID_AttrTypeTbl_2793.TRM", 1000, 4, (byte) 1, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_SOLAR_ORIGIN", 0, false, 0);
        // Each ATG row in this block has zero in every argument from the third through the ninth.
        // Rows such as 2794, 2795, 2798, 2802, 2811, 2819 and 2825 follow this pattern. A row
        // copied from one of them carries those zeros along.
        aAttrTypeTbl[2301] = new AttrTypeTbl(2794, "ID_AttrTypeTbl_2794.TRM", 0, 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0, true, "AT_BW_ATG_AGGREGATES", 0, false, 0);
        aAttrTypeTbl[2302] = new AttrTypeTbl(2795, "ID_AttrTypeTbl_2795.TRM", 0, 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0, true, "AT_AAM_ATG_CONTROL", 0, false, 0);
        aAttrTypeTbl[2303] = new AttrTypeTbl(2796, "ID_AttrTypeTbl_2796.TRM", 25, 3, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_IMPACT", 0, false, 0);
        aAttrTypeTbl[2304] = new AttrTypeTbl(2797, "ID_AttrTypeTbl_2797.TRM", 25, 3, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_PROBABILITY", 0, false, 0);
        aAttrTypeTbl[2305] = new AttrTypeTbl(2798, "ID_AttrTypeTbl_2798.TRM", 0, 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0, true, "AT_AAM_ATG_RISK_TYPES", 0, false, 0);
        // Rows with 2 and 2 in the third and fourth arguments also have a nonzero ninth argument.
        // Here that value is 3938 for the whole run. Nearby rows with other layouts, such as 2817
        // and 2818, have 0 in that position.
        aAttrTypeTbl[2306] = new AttrTypeTbl(2799, "ID_AttrTypeTbl_2799.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_RISK_TYPE_FINANCIAL_REPORT", 0, false, 0);
        aAttrTypeTbl[2307] = new AttrTypeTbl(2800, "ID_AttrTypeTbl_2800.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_RISK_TYPE_COMPLIANCE", 0, false, 0);
        aAttrTypeTbl[2308] = new AttrTypeTbl(2801, "ID_AttrTypeTbl_2801.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_RISK_TYPE_OPERATIONS", 0, false, 0);
        aAttrTypeTbl[2309] = new AttrTypeTbl(2802, "ID_AttrTypeTbl_2802.TRM", 0, 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0, true, "AT_AAM_ATG_ASSERTIONS", 0, false, 0);
        aAttrTypeTbl[2310] = new AttrTypeTbl(2803, "ID_AttrTypeTbl_2803.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_ASSERTIONS_EXIST_OCCURRENCE", 0, false, 0);
        aAttrTypeTbl[2311] = new AttrTypeTbl(2804, "ID_AttrTypeTbl_2804.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_ASSERTIONS_COMPLETENESS", 0, false, 0);
        aAttrTypeTbl[2312] = new AttrTypeTbl(2805, "ID_AttrTypeTbl_2805.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_ASSERTIONS_RIGHTS_OBLIGATIONS", 0, false, 0);
        aAttrTypeTbl[2313] = new AttrTypeTbl(2806, "ID_AttrTypeTbl_2806.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_ASSERTIONS_VALUATION_ALLOCATION", 0, false, 0);
        aAttrTypeTbl[2314] = new AttrTypeTbl(2807, "ID_AttrTypeTbl_2807.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_ASSERTIONS_PRESENTATION_DISCLOSURE", 0, false, 0);
        aAttrTypeTbl[2315] = new AttrTypeTbl(2808, "ID_AttrTypeTbl_2808.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_ASSERTIONS_NA", 0, false, 0);
        aAttrTypeTbl[2316] = new AttrTypeTbl(2809, "ID_AttrTypeTbl_2809.TRM", 200, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_AAM_RISK_CATALOG_1", 0, false, 0);
        aAttrTypeTbl[2317] = new AttrTypeTbl(2810, "ID_AttrTypeTbl_2810.TRM", 200, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_AAM_RISK_CATALOG_2", 0, false, 0);
        aAttrTypeTbl[2318] = new AttrTypeTbl(2811, "ID_AttrTypeTbl_2811.TRM", 0, 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0, true, "AT_AAM_ATG_COSO_COMPONENT", 0, false, 0);
        aAttrTypeTbl[2319] = new AttrTypeTbl(2812, "ID_AttrTypeTbl_2812.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_COSO_COMPONENT_CRTL_ENVIRONMENT", 0, false, 0);
        aAttrTypeTbl[2320] = new AttrTypeTbl(2813, "ID_AttrTypeTbl_2813.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_COSO_COMPONENT_RISK_ASSESSMENT", 0, false, 0);
        aAttrTypeTbl[2321] = new AttrTypeTbl(2814, "ID_AttrTypeTbl_2814.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_COSO_COMPONENT_CTRL_ACTIVITIES", 0, false, 0);
        aAttrTypeTbl[2322] = new AttrTypeTbl(2815, "ID_AttrTypeTbl_2815.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_COSO_COMPONENT_INFO_COMMUNICATION", 0, false, 0);
        aAttrTypeTbl[2323] = new AttrTypeTbl(2816, "ID_AttrTypeTbl_2816.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_COSO_COMPONENT_MONITORING", 0, false, 0);
        // Third-argument values in this block run from 0 up to 10000000, well within int range, so
        // no long literal is needed.
        aAttrTypeTbl[2324] = new AttrTypeTbl(2817, "ID_AttrTypeTbl_2817.TRM", 10000000, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_AAM_CTRL_ACTIVITY", 0, false, 0);
        aAttrTypeTbl[2325] = new AttrTypeTbl(2818, "ID_AttrTypeTbl_2818.TRM", 15, 3, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_CTRL_FREQUENCY", 0, false, 0);
        aAttrTypeTbl[2326] = new AttrTypeTbl(2819, "ID_AttrTypeTbl_2819.TRM", 0, 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0, true, "AT_AAM_CTRL_EXECUTION_ATG", 0, false, 0);
        aAttrTypeTbl[2327] = new AttrTypeTbl(2820, "ID_AttrTypeTbl_2820.TRM", 10, 3, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_CTRL_EFFECT", 0, false, 0);
        aAttrTypeTbl[2328] = new AttrTypeTbl(2821, "ID_AttrTypeTbl_2821.TRM", 25000, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_AAM_CTRL_OBJECTIVE", 0, false, 0);
        // This row has 3942 in the ninth argument, while the 2, 2 rows around it have 3938. A
        // neighbour copied as a template would bring 3938 with it.
        aAttrTypeTbl[2329] = new AttrTypeTbl(2822, "ID_AttrTypeTbl_2822.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3942, true, "AT_AAM_KEY_CTRL", 0, false, 0);
        aAttrTypeTbl[2330] = new AttrTypeTbl(2823, "ID_AttrTypeTbl_2823.TRM", 80, 4, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_CTRL_ID", 0, false, 0);
        aAttrTypeTbl[2331] = new AttrTypeTbl(2824, "ID_AttrTypeTbl_2824.TRM", 10000000, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_AAM_TEST_ACTIVITY", 0, false, 0);
        aAttrTypeTbl[2332] = new AttrTypeTbl(2825, "ID_AttrTypeTbl_2825.TRM", 0, 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0, true, "AT_AAM_TEST_NATURE_ATG", 0, false, 0);
        aAttrTypeTbl[2333] = new AttrTypeTbl(2826, "ID_AttrTypeTbl_2826.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_TEST_NATURE_INQUIRY", 0, false, 0);
        aAttrTypeTbl[2334] = new AttrTypeTbl(2827, "ID_AttrTypeTbl_2827.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_TEST_NATURE_OBSERVATION", 0, false, 0);
        aAttrTypeTbl[2335] = new AttrTypeTbl(2828, "ID_AttrTypeTbl_2828.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_TEST_NATURE_REPERFORMANCE", 0, false, 0);
        aAttrTypeTbl[2336] = new AttrTypeTbl(2829, "ID_AttrTypeTbl_2829.TRM", 10000000, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_AAM_TEST_SCOPE", 0, false, 0);
        aAttrTypeTbl[2337] = new AttrTypeTbl(2830, "ID_AttrTypeTbl_2830.TRM", 15, 3, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_TEST_FREQUENCY", 0, false, 0);
        aAttrTypeTbl[2338] = new AttrTypeTbl(2831, "ID_AttrTypeTbl_2831.TRM", 20, 6, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_TEST_DURATION", 0, false, 0);
        // The start and end date rows share the same layout, 256 and 9. The two are told apart
        // only by their number, key and name.
        aAttrTypeTbl[2339] = new AttrTypeTbl(2832, "ID_AttrTypeTbl_2832.TRM", 256, 9, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_TESTDEF_START_DATE", 0, false, 0);
        aAttrTypeTbl[2340] = new AttrTypeTbl(2833, "ID_AttrTypeTbl_2833.TRM", 256, 9, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_TESTDEF_END_DATE", 0, false, 0);
        aAttrTypeTbl[2341] = new AttrTypeTbl(2834, "ID_AttrTypeTbl_2834.TRM", 10, 3, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_TESTDEF_CTRL_PERIOD", 0, false, 0);
        aAttrTypeTbl[2342] = new AttrTypeTbl(2835, "ID_AttrTypeTbl_2835.TRM", 20, 6, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_TESTDEF_OFFSET", 0, false, 0);
        aAttrTypeTbl[2343] = new AttrTypeTbl(2836, "ID_AttrTypeTbl_2836.TRM", 50, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_AAM_TESTDEF_WALKTHROUGH_NAME", 0, false, 0);
        aAttrTypeTbl[2344] = new AttrTypeTbl(2837, "ID_AttrTypeTbl_2837.TRM", 50, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_AAM_TESTDEF_WALKTHROUGH_COUNTER", 0, false, 0);
        // This row has 3967 in the ninth argument and is the only row in the block with that
        // value. Keep it when editing the runs of 3938 around it.
        aAttrTypeTbl[2345] = new AttrTypeTbl(2838, "ID_AttrTypeTbl_2838.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3967, true, "AT_AAM_TESTDEF_FOLLOWUP", 0, false, 0);
        aAttrTypeTbl[2346] = new AttrTypeTbl(2839, "ID_AttrTypeTbl_2839.TRM", 80, 4, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_RISK_ID", 0, false, 0);
        aAttrTypeTbl[2347] = new AttrTypeTbl(2840, "ID_AttrTypeTbl_2840.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_CTRL_EXECUTION_MANUAL", 0, false, 0);
        aAttrTypeTbl[2348] = new AttrTypeTbl(2841, "ID_AttrTypeTbl_2841.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_CTRL_EXECUTION_IT", 0, false, 0);
        aAttrTypeTbl[2349] = new AttrTypeTbl(2842, "ID_AttrTypeTbl_2842.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_TEST_NATURE_EXAMINATION", 0, false, 0);
        // The user boolean rows run from suffix 51 at id 2843 to suffix 99 at id 2891. So within
        // this run the name suffix equals the id minus 2792, for example 2843 - 2792 = 51. All 49
        // rows share 1058 in the ninth argument and are otherwise identical except for number, key
        // and name. A gap or duplicate here would break the suffix pattern.
        aAttrTypeTbl[2350] = new AttrTypeTbl(2843, "ID_AttrTypeTbl_2843.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_51", 0, false, 0);
        aAttrTypeTbl[2351] = new AttrTypeTbl(2844, "ID_AttrTypeTbl_2844.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_52", 0, false, 0);
        aAttrTypeTbl[2352] = new AttrTypeTbl(2845, "ID_AttrTypeTbl_2845.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_53", 0, false, 0);
        aAttrTypeTbl[2353] = new AttrTypeTbl(2846, "ID_AttrTypeTbl_2846.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_54", 0, false, 0);
        aAttrTypeTbl[2354] = new AttrTypeTbl(2847, "ID_AttrTypeTbl_2847.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_55", 0, false, 0);
        aAttrTypeTbl[2355] = new AttrTypeTbl(2848, "ID_AttrTypeTbl_2848.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_56", 0, false, 0);
        aAttrTypeTbl[2356] = new AttrTypeTbl(2849, "ID_AttrTypeTbl_2849.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_57", 0, false, 0);
        aAttrTypeTbl[2357] = new AttrTypeTbl(2850, "ID_AttrTypeTbl_2850.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_58", 0, false, 0);
        aAttrTypeTbl[2358] = new AttrTypeTbl(2851, "ID_AttrTypeTbl_2851.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_59", 0, false, 0);
        aAttrTypeTbl[2359] = new AttrTypeTbl(2852, "ID_AttrTypeTbl_2852.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_60", 0, false, 0);
        aAttrTypeTbl[2360] = new AttrTypeTbl(2853, "ID_AttrTypeTbl_2853.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_61", 0, false, 0);
        aAttrTypeTbl[2361] = new AttrTypeTbl(2854, "ID_AttrTypeTbl_2854.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_62", 0, false, 0);
        aAttrTypeTbl[2362] = new AttrTypeTbl(2855, "ID_AttrTypeTbl_2855.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_63", 0, false, 0);
        aAttrTypeTbl[2363] = new AttrTypeTbl(2856, "ID_AttrTypeTbl_2856.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_64", 0, false, 0);
        aAttrTypeTbl[2364] = new AttrTypeTbl(2857, "ID_AttrTypeTbl_2857.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_65", 0, false, 0);
        aAttrTypeTbl[2365] = new AttrTypeTbl(2858, "ID_AttrTypeTbl_2858.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_66", 0, false, 0);
        aAttrTypeTbl[2366] = new AttrTypeTbl(2859, "ID_AttrTypeTbl_2859.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_67", 0, false, 0);
        aAttrTypeTbl[2367] = new AttrTypeTbl(2860, "ID_AttrTypeTbl_2860.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_68", 0, false, 0);
        aAttrTypeTbl[2368] = new AttrTypeTbl(2861, "ID_AttrTypeTbl_2861.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_69", 0, false, 0);
        aAttrTypeTbl[2369] = new AttrTypeTbl(2862, "ID_AttrTypeTbl_2862.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_70", 0, false, 0);
        aAttrTypeTbl[2370] = new AttrTypeTbl(2863, "ID_AttrTypeTbl_2863.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_71", 0, false, 0);
        aAttrTypeTbl[2371] = new AttrTypeTbl(2864, "ID_AttrTypeTbl_2864.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_72", 0, false, 0);
        aAttrTypeTbl[2372] = new AttrTypeTbl(2865, "ID_AttrTypeTbl_2865.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_73", 0, false, 0);
        aAttrTypeTbl[2373] = new AttrTypeTbl(2866, "ID_AttrTypeTbl_2866.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_74", 0, false, 0);
        aAttrTypeTbl[2374] = new AttrTypeTbl(2867, "ID_AttrTypeTbl_2867.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_75", 0, false, 0);
        aAttrTypeTbl[2375] = new AttrTypeTbl(2868, "ID_AttrTypeTbl_2868.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_76", 0, false, 0);
        aAttrTypeTbl[2376] = new AttrTypeTbl(2869, "ID_AttrTypeTbl_2869.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_77", 0, false, 0);
        aAttrTypeTbl[2377] = new AttrTypeTbl(2870, "ID_AttrTypeTbl_2870.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_78", 0, false, 0);
        aAttrTypeTbl[2378] = new AttrTypeTbl(2871, "ID_AttrTypeTbl_2871.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_79", 0, false, 0);
        aAttrTypeTbl[2379] = new AttrTypeTbl(2872, "ID_AttrTypeTbl_2872.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_80", 0, false, 0);
        aAttrTypeTbl[2380] = new AttrTypeTbl(2873, "ID_AttrTypeTbl_2873.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_81", 0, false, 0);
        aAttrTypeTbl[2381] = new AttrTypeTbl(2874, "ID_AttrTypeTbl_2874.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_82", 0, false, 0);
        aAttrTypeTbl[2382] = new AttrTypeTbl(2875, "ID_AttrTypeTbl_2875.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_83", 0, false, 0);
        aAttrTypeTbl[2383] = new AttrTypeTbl(2876, "ID_AttrTypeTbl_2876.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_84", 0, false, 0);
        aAttrTypeTbl[2384] = new AttrTypeTbl(2877, "ID_AttrTypeTbl_2877.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_85", 0, false, 0);
        aAttrTypeTbl[2385] = new AttrTypeTbl(2878, "ID_AttrTypeTbl_2878.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_86", 0, false, 0);
        aAttrTypeTbl[2386] = new AttrTypeTbl(2879, "ID_AttrTypeTbl_2879.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_87", 0, false, 0);
        aAttrTypeTbl[2387] = new AttrTypeTbl(2880, "ID_AttrTypeTbl_2880.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_88", 0, false, 0);
        aAttrTypeTbl[2388] = new AttrTypeTbl(2881, "ID_AttrTypeTbl_2881.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_89", 0, false, 0);
        aAttrTypeTbl[2389] = new AttrTypeTbl(2882, "ID_AttrTypeTbl_2882.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_90", 0, false, 0);
        aAttrTypeTbl[2390] = new AttrTypeTbl(2883, "ID_AttrTypeTbl_2883.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_91", 0, false, 0);
        aAttrTypeTbl[2391] = new AttrTypeTbl(2884, "ID_AttrTypeTbl_2884.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_92", 0, false, 0);
        aAttrTypeTbl[2392] = new AttrTypeTbl(2885, "ID_AttrTypeTbl_2885.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_93", 0, false, 0);
        aAttrTypeTbl[2393] = new AttrTypeTbl(2886, "ID_AttrTypeTbl_2886.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_94", 0, false, 0);
        aAttrTypeTbl[2394] = new AttrTypeTbl(2887, "ID_AttrTypeTbl_2887.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_95", 0, false, 0);
        aAttrTypeTbl[2395] = new AttrTypeTbl(2888, "ID_AttrTypeTbl_2888.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_96", 0, false, 0);
        aAttrTypeTbl[2396] = new AttrTypeTbl(2889, "ID_AttrTypeTbl_2889.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_97", 0, false, 0);
        aAttrTypeTbl[2397] = new AttrTypeTbl(2890, "ID_AttrTypeTbl_2890.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_98", 0, false, 0);
        // This is the last slot this method writes. From slot 2399 onward, entries stay null
        // unless something else fills them.
        aAttrTypeTbl[2398] = new AttrTypeTbl(2891, "ID_AttrTypeTbl_2891.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_99", 0, false, 0);
    }
}
