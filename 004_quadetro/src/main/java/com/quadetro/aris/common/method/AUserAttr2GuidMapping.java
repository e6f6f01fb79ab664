/*
 * Holds fixed lookup tables that relate integer attribute type numbers to GUID strings and to
 * small base type numbers, and answers static queries against them. The static block fills three
 * structures in turn: the forward number-to-GUID map, a set of numbers flagged as language
 * dependent, and the number-to-base-type map. It then derives the reverse GUID-to-number map from
 * the finished forward map, which is why that call comes last. getGuid, getTypeNum and isUserAttr
 * read the two GUID maps. getAttrBaseTypeNum combines the base type map with the forward map into
 * a three-way answer, and getBaseAttrRefTypeNum turns that answer, plus the language-dependent
 * set, into a reference type number.
 */
package com.quadetro.aris.common.method;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * User attribute type number -> GUID mapping, plus attribute base type lookup.
 */
public final class AUserAttr2GuidMapping {

    /**
     * Forward table from attribute type number to GUID string, and the source the other GUID
     * lookups depend on. isUserAttr tests its keys, getAttrBaseTypeNum falls back to it, and
     * m_Guid2ATNMap is built from it once at the end of the static block. The field is
     * package-private and mutable. An entry put here after class initialization would be seen by
     * getGuid and isUserAttr but not by getTypeNum, because the reverse map is never rebuilt.
     */
    static Map<Integer, String> m_ATN2GuidMap = new HashMap<Integer, String>();
    /**
     * Reverse of m_ATN2GuidMap, filled only by static_initialize_LookUpMap. Its keys are the exact
     * GUID strings from the forward table, and HashMap compares them with String.equals, so
     * lookups are text-exact and case-sensitive. The lowercase hyphenated form stored in this
     * class is found, while the same GUID written in uppercase or without hyphens is not, and
     * getTypeNum then returns 0.
     */
    static Map<String, Integer> m_Guid2ATNMap = new HashMap<String, Integer>();
    /**
     * Type number to base type number. The values put in the static block are 1, 2, 3, 5, 7, 9,
     * 10, 11, 12 and 13, and getBaseAttrRefTypeNum translates each of them into a reference type
     * number. A number that has a GUID but no entry here gets base type 0 from getAttrBaseTypeNum;
     * 984 is one such number.
     */
    static Map<Integer, Integer> m_ATN2ABTNMap = new HashMap<Integer, Integer>();
    /**
     * Type numbers whose values are treated as language dependent. The set is consulted in one
     * place only, the base type 3 branch of getBaseAttrRefTypeNum. Adding a number here therefore
     * changes a result only if m_ATN2ABTNMap also maps that number to 3. Every number added in the
     * static block does have base type 3 and a GUID.
     */
    static Set<Integer> m_VAL_LANG_DEP = new HashSet<Integer>();

    static {
        // Value Language Dependant
        m_VAL_LANG_DEP.add(2074);
        // This first run covers 2074 through 2083, the same numbers that m_ATN2ABTNMap maps to
        // base type 3 further down. Tracing 2075: getAttrBaseTypeNum gives 3, the switch enters
        // case 3, contains(2075) is true, and getBaseAttrRefTypeNum returns 3306 instead of 2775.
        // HashSet.add leaves the set unchanged when a number is added a second time, so a repeated
        // line here would have no effect.
        m_VAL_LANG_DEP.add(2075);
        m_VAL_LANG_DEP.add(2076);
        m_VAL_LANG_DEP.add(2077);
        m_VAL_LANG_DEP.add(2078);
        m_VAL_LANG_DEP.add(2079);
        m_VAL_LANG_DEP.add(2080);
        m_VAL_LANG_DEP.add(2081);
        m_VAL_LANG_DEP.add(2082);
        m_VAL_LANG_DEP.add(2083);
        // A second run starts at 2943 and continues without gaps up to 3092, matching the base
        // type 3 run of the same numbers in m_ATN2ABTNMap. For any of them getBaseAttrRefTypeNum
        // returns 3306. The other base type 3 numbers, such as 1217, 1853, 2448 or 3177, are
        // absent from the set and get 2775.
        m_VAL_LANG_DEP.add(2943);
        m_VAL_LANG_DEP.add(2944);
        m_VAL_LANG_DEP.add(2945);
        m_VAL_LANG_DEP.add(2946);
        m_VAL_LANG_DEP.add(2947);
        m_VAL_LANG_DEP.add(2948);
        m_VAL_LANG_DEP.add(2949);
        m_VAL_LANG_DEP.add(2950);
        m_VAL_LANG_DEP.add(2951);
        m_VAL_LANG_DEP.add(2952);
        m_VAL_LANG_DEP.add(2953);
        m_VAL_LANG_DEP.add(2954);
        m_VAL_LANG_DEP.add(2955);
        m_VAL_LANG_DEP.add(2956);
        m_VAL_LANG_DEP.add(2957);
        m_VAL_LANG_DEP.add(2958);
        m_VAL_LANG_DEP.add(2959);
        m_VAL_LANG_DEP.add(2960);
        m_VAL_LANG_DEP.add(2961);
        m_VAL_LANG_DEP.add(2962);
        m_VAL_LANG_DEP.add(2963);
        m_VAL_LANG_DEP.add(2964);
        m_VAL_LANG_DEP.add(2965);
        m_VAL_LANG_DEP.add(2966);
        m_VAL_LANG_DEP.add(2967);
        m_VAL_LANG_DEP.add(2968);
        m_VAL_LANG_DEP.add(2969);
        m_VAL_LANG_DEP.add(2970);
        m_VAL_LANG_DEP.add(2971);
        m_VAL_LANG_DEP.add(2972);
        m_VAL_LANG_DEP.add(2973);
        m_VAL_LANG_DEP.add(2974);
        m_VAL_LANG_DEP.add(2975);
        m_VAL_LANG_DEP.add(2976);
        m_VAL_LANG_DEP.add(2977);
        m_VAL_LANG_DEP.add(2978);
        m_VAL_LANG_DEP.add(2979);
        m_VAL_LANG_DEP.add(2980);
        m_VAL_LANG_DEP.add(2981);
        m_VAL_LANG_DEP.add(2982);
        m_VAL_LANG_DEP.add(2983);
        m_VAL_LANG_DEP.add(2984);
        m_VAL_LANG_DEP.add(2985);
        m_VAL_LANG_DEP.add(2986);
        m_VAL_LANG_DEP.add(2987);
        m_VAL_LANG_DEP.add(2988);
        m_VAL_LANG_DEP.add(2989);
        m_VAL_LANG_DEP.add(2990);
        m_VAL_LANG_DEP.add(2991);
        m_VAL_LANG_DEP.add(2992);
        m_VAL_LANG_DEP.add(2993);
        m_VAL_LANG_DEP.add(2994);
        m_VAL_LANG_DEP.add(2995);
        m_VAL_LANG_DEP.add(2996);
        m_VAL_LANG_DEP.add(2997);
        m_VAL_LANG_DEP.add(2998);
        m_VAL_LANG_DEP.add(2999);
        // Membership is tested with contains on an Integer autoboxed from the int argument.
        // Integer compares by numeric value in a HashSet, so a lookup for 3000 finds this entry no
        // matter which Integer object was stored.
        m_VAL_LANG_DEP.add(3000);
        m_VAL_LANG_DEP.add(3001);
        m_VAL_LANG_DEP.add(3002);
        m_VAL_LANG_DEP.add(3003);
        m_VAL_LANG_DEP.add(3004);
        m_VAL_LANG_DEP.add(3005);
        m_VAL_LANG_DEP.add(3006);
        m_VAL_LANG_DEP.add(3007);
        m_VAL_LANG_DEP.add(3008);
        m_VAL_LANG_DEP.add(3009);
        m_VAL_LANG_DEP.add(3010);
        m_VAL_LANG_DEP.add(3011);
        m_VAL_LANG_DEP.add(3012);
        m_VAL_LANG_DEP.add(3013);
        m_VAL_LANG_DEP.add(3014);
        m_VAL_LANG_DEP.add(3015);
        m_VAL_LANG_DEP.add(3016);
        m_VAL_LANG_DEP.add(3017);
        m_VAL_LANG_DEP.add(3018);
        m_VAL_LANG_DEP.add(3019);
        m_VAL_LANG_DEP.add(3020);
        m_VAL_LANG_DEP.add(3021);
        m_VAL_LANG_DEP.add(3022);
        m_VAL_LANG_DEP.add(3023);
        m_VAL_LANG_DEP.add(3024);
        m_VAL_LANG_DEP.add(3025);
        m_VAL_LANG_DEP.add(3026);
        m_VAL_LANG_DEP.add(3027);
        m_VAL_LANG_DEP.add(3028);
        m_VAL_LANG_DEP.add(3029);
        m_VAL_LANG_DEP.add(3030);
        // A HashSet keeps no order. The ascending order of these lines is for reading only, and
        // neither contains nor any other method here depends on it.
        m_VAL_LANG_DEP.add(3031);
        m_VAL_LANG_DEP.add(3032);
        m_VAL_LANG_DEP.add(3033);
        m_VAL_LANG_DEP.add(3034);
        m_VAL_LANG_DEP.add(3035);
        m_VAL_LANG_DEP.add(3036);
        m_VAL_LANG_DEP.add(3037);
        m_VAL_LANG_DEP.add(3038);
        m_VAL_LANG_DEP.add(3039);
        m_VAL_LANG_DEP.add(3040);
        m_VAL_LANG_DEP.add(3041);
        m_VAL_LANG_DEP.add(3042);
        m_VAL_LANG_DEP.add(3043);
        m_VAL_LANG_DEP.add(3044);
        m_VAL_LANG_DEP.add(3045);
        m_VAL_LANG_DEP.add(3046);
        m_VAL_LANG_DEP.add(3047);
        m_VAL_LANG_DEP.add(3048);
        m_VAL_LANG_DEP.add(3049);
        m_VAL_LANG_DEP.add(3050);
        m_VAL_LANG_DEP.add(3051);
        m_VAL_LANG_DEP.add(3052);
        m_VAL_LANG_DEP.add(3053);
        m_VAL_LANG_DEP.add(3054);
        m_VAL_LANG_DEP.add(3055);
        m_VAL_LANG_DEP.add(3056);
        m_VAL_LANG_DEP.add(3057);
        m_VAL_LANG_DEP.add(3058);
        m_VAL_LANG_DEP.add(3059);
        m_VAL_LANG_DEP.add(3060);
        m_VAL_LANG_DEP.add(3061);
        m_VAL_LANG_DEP.add(3062);
        m_VAL_LANG_DEP.add(3063);
        m_VAL_LANG_DEP.add(3064);
        m_VAL_LANG_DEP.add(3065);
        m_VAL_LANG_DEP.add(3066);
        m_VAL_LANG_DEP.add(3067);
        m_VAL_LANG_DEP.add(3068);
        m_VAL_LANG_DEP.add(3069);
        m_VAL_LANG_DEP.add(3070);
        m_VAL_LANG_DEP.add(3071);
        m_VAL_LANG_DEP.add(3072);
        m_VAL_LANG_DEP.add(3073);
        m_VAL_LANG_DEP.add(3074);
        m_VAL_LANG_DEP.add(3075);
        m_VAL_LANG_DEP.add(3076);
        m_VAL_LANG_DEP.add(3077);
        m_VAL_LANG_DEP.add(3078);
        m_VAL_LANG_DEP.add(3079);
        m_VAL_LANG_DEP.add(3080);
        m_VAL_LANG_DEP.add(3081);
        m_VAL_LANG_DEP.add(3082);
        m_VAL_LANG_DEP.add(3083);
        m_VAL_LANG_DEP.add(3084);
        m_VAL_LANG_DEP.add(3085);
        m_VAL_LANG_DEP.add(3086);
        m_VAL_LANG_DEP.add(3087);
        m_VAL_LANG_DEP.add(3088);
        m_VAL_LANG_DEP.add(3089);
        m_VAL_LANG_DEP.add(3090);
        m_VAL_LANG_DEP.add(3091);
        // 3092 closes the run. Numbers from 3093 on are not in the set, so 3177 through 3276,
        // although they have base type 3, resolve to 2775 rather than 3306.
        m_VAL_LANG_DEP.add(3092);

        // Type Num to GUID mapping
        m_ATN2GuidMap.put(984, "317ba880-7df8-11da-0c60-cf8e338f9a0b");
        // 984 on the line above has a GUID but no base type entry. Tracing it: isUserAttr(984) is
        // true, getAttrBaseTypeNum(984) misses m_ATN2ABTNMap, finds the number here and returns 0,
        // and getBaseAttrRefTypeNum(984) takes the default branch and returns 2784.
        m_ATN2GuidMap.put(985, "317ba881-7df8-11da-0c60-cf8e338f9a0b");
        // Each put autoboxes the int key to Integer. If a key were put twice, HashMap would keep
        // only the later GUID. The reverse map is built from the finished forward map, so the
        // earlier GUID would then be unknown to getTypeNum altogether, not merely mapped to the
        // wrong number.
        m_ATN2GuidMap.put(986, "317ba882-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(987, "317ba883-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(988, "317ba884-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(989, "317ba885-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(990, "317ba886-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(991, "317ba887-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(992, "317ba888-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(993, "317ba889-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(994, "317ba88a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(995, "317ba88b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(996, "317ba88c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(997, "317ba88d-7df8-11da-0c60-cf8e338f9a0b");
        // After 997 the numbering jumps to 1207. Numbers in the gap, for example 1100, are in none
        // of the tables: getGuid returns null, isUserAttr returns false, and both base type
        // methods return -1.
        m_ATN2GuidMap.put(1207, "317ba88e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1208, "317ba88f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1209, "317ba890-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1210, "317ba891-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1211, "317ba892-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1212, "317ba893-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1213, "317ba894-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1214, "317ba895-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1215, "317ba896-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1216, "317ba897-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1217, "317ba898-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1218, "317ba899-7df8-11da-0c60-cf8e338f9a0b");
        // The block from 1310 to 1359 has no gaps. In m_ATN2ABTNMap it splits into runs of base
        // types 1, 2, 3 and 5. Its reference type numbers therefore come out as 2773, 2774, 2775
        // and 2776, in that order, as the number rises.
        m_ATN2GuidMap.put(1310, "317ba89a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1311, "317ba89b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1312, "317ba89c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1313, "317ba89d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1314, "317ba89e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1315, "317ba89f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1316, "317ba8a0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1317, "317ba8a1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1318, "317ba8a2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1319, "317ba8a3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1320, "317ba8a4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1321, "317ba8a5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1322, "317ba8a6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1323, "317ba8a7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1324, "317ba8a8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1325, "317ba8a9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1326, "317ba8aa-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1327, "317ba8ab-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1328, "317ba8ac-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1329, "317ba8ad-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1330, "317ba8ae-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1331, "317ba8af-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1332, "317ba8b0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1333, "317ba8b1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1334, "317ba8b2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1335, "317ba8b3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1336, "317ba8b4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1337, "317ba8b5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1338, "317ba8b6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1339, "317ba8b7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1340, "317ba8b8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1341, "317ba8b9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1342, "317ba8ba-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1343, "317ba8bb-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1344, "317ba8bc-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1345, "317ba8bd-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1346, "317ba8be-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1347, "317ba8bf-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1348, "317ba8c0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1349, "317ba8c1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1350, "317ba8c2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1351, "317ba8c3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1352, "317ba8c4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1353, "317ba8c5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1354, "317ba8c6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1355, "317ba8c7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1356, "317ba8c8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1357, "317ba8c9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1358, "317ba8ca-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1359, "317ba8cb-7df8-11da-0c60-cf8e338f9a0b");

        // 1543 to 1545 and the lines after the blank line form one run up to 1550. All eight have
        // base type 7, so getBaseAttrRefTypeNum returns 2777 for each. Numbers from 1360 to 1542
        // and from 1551 to 1708 are in no table and give -1.
        m_ATN2GuidMap.put(1543, "317ba8cc-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1544, "317ba8cd-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1545, "317ba8ce-7df8-11da-0c60-cf8e338f9a0b");

        // HashMap iteration order is unspecified. The order and grouping of these put calls affect
        // neither the lookups nor the reverse map; only the final key-value pairs matter.
        m_ATN2GuidMap.put(1546, "317ba8cf-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1547, "317ba8d0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1548, "317ba8d1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1549, "317ba8d2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1550, "317ba8d3-7df8-11da-0c60-cf8e338f9a0b");

        // The longest uninterrupted range starts here and runs to 1966. Its base type changes at
        // fixed points: 1 up to 1771, 2 up to 1809, 5 up to 1852, 3 up to 1890 and 7 up to 1930.
        // After that come base types 9, 10, 11 and 12 in runs of nine numbers each, ending at
        // 1966.
        m_ATN2GuidMap.put(1709, "317ba8d4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1710, "317ba8d5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1711, "317ba8d6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1712, "317ba8d7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1713, "317ba8d8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1714, "317ba8d9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1715, "317ba8da-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1716, "317ba8db-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1717, "317ba8dc-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1718, "317ba8dd-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1719, "317ba8de-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1720, "317ba8df-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1721, "317ba8e0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1722, "317ba8e1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1723, "317ba8e2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1724, "317ba8e3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1725, "317ba8e4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1726, "317ba8e5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1727, "317ba8e6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1728, "317ba8e7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1729, "317ba8e8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1730, "317ba8e9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1731, "317ba8ea-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1732, "317ba8eb-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1733, "317ba8ec-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1734, "317ba8ed-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1735, "317ba8ee-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1736, "317ba8ef-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1737, "317ba8f0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1738, "317ba8f1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1739, "317ba8f2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1740, "317ba8f3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1741, "317ba8f4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1742, "317ba8f5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1743, "317ba8f6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1744, "317ba8f7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1745, "317ba8f8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1746, "317ba8f9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1747, "317ba8fa-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1748, "317ba8fb-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1749, "317ba8fc-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1750, "317ba8fd-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1751, "317ba8fe-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1752, "317ba8ff-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1753, "317ba900-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1754, "317ba901-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1755, "317ba902-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1756, "317ba903-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1757, "317ba904-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1758, "317ba905-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1759, "317ba906-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1760, "317ba907-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1761, "317ba908-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1762, "317ba909-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1763, "317ba90a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1764, "317ba90b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1765, "317ba90c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1766, "317ba90d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1767, "317ba90e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1768, "317ba90f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1769, "317ba910-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1770, "317ba911-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1771, "317ba912-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1772, "317ba913-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1773, "317ba914-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1774, "317ba915-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1775, "317ba916-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1776, "317ba917-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1777, "317ba918-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1778, "317ba919-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1779, "317ba91a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1780, "317ba91b-7df8-11da-0c60-cf8e338f9a0b");
        // Worked example for this part of the range: getGuid(1781) returns the string put here,
        // and getTypeNum of that same string returns 1781. getAttrBaseTypeNum(1781) returns 2
        // because 1781 lies in the 1772 to 1809 run, so getBaseAttrRefTypeNum(1781) returns 2774.
        m_ATN2GuidMap.put(1781, "317ba91c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1782, "317ba91d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1783, "317ba91e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1784, "317ba91f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1785, "317ba920-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1786, "317ba921-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1787, "317ba922-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1788, "317ba923-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1789, "317ba924-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1790, "317ba925-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1791, "317ba926-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1792, "317ba927-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1793, "317ba928-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1794, "317ba929-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1795, "317ba92a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1796, "317ba92b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1797, "317ba92c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1798, "317ba92d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1799, "317ba92e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1800, "317ba92f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1801, "317ba930-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1802, "317ba931-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1803, "317ba932-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1804, "317ba933-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1805, "317ba934-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1806, "317ba935-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1807, "317ba936-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1808, "317ba937-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1809, "317ba938-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1810, "317ba939-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1811, "317ba93a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1812, "317ba93b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1813, "317ba93c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1814, "317ba93d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1815, "317ba93e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1816, "317ba93f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1817, "317ba940-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1818, "317ba941-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1819, "317ba942-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1820, "317ba943-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1821, "317ba944-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1822, "317ba945-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1823, "317ba946-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1824, "317ba947-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1825, "317ba948-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1826, "317ba949-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1827, "317ba94a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1828, "317ba94b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1829, "317ba94c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1830, "317ba94d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1831, "317ba94e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1832, "317ba94f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1833, "317ba950-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1834, "317ba951-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1835, "317ba952-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1836, "317ba953-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1837, "317ba954-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1838, "317ba955-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1839, "317ba956-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1840, "317ba957-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1841, "317ba958-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1842, "317ba959-7df8-11da-0c60-cf8e338f9a0b");
        // 1843 sits inside the base type 5 run from 1810 to 1852. The switch therefore takes case
        // 5 and getBaseAttrRefTypeNum(1843) returns 2776.
        m_ATN2GuidMap.put(1843, "317ba95a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1844, "317ba95b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1845, "317ba95c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1846, "317ba95d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1847, "317ba95e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1848, "317ba95f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1849, "317ba960-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1850, "317ba961-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1851, "317ba962-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1852, "317ba963-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1853, "317ba964-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1854, "317ba965-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1855, "317ba966-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1856, "317ba967-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1857, "317ba968-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1858, "317ba969-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1859, "317ba96a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1860, "317ba96b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1861, "317ba96c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1862, "317ba96d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1863, "317ba96e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1864, "317ba96f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1865, "317ba970-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1866, "317ba971-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1867, "317ba972-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1868, "317ba973-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1869, "317ba974-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1870, "317ba975-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1871, "317ba976-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1872, "317ba977-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1873, "317ba978-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1874, "317ba979-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1875, "317ba97a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1876, "317ba97b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1877, "317ba97c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1878, "317ba97d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1879, "317ba97e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1880, "317ba97f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1881, "317ba980-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1882, "317ba981-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1883, "317ba982-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1884, "317ba983-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1885, "317ba984-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1886, "317ba985-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1887, "317ba986-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1888, "317ba987-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1889, "317ba988-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1890, "317ba989-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1891, "317ba98a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1892, "317ba98b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1893, "317ba98c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1894, "317ba98d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1895, "317ba98e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1896, "317ba98f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1897, "317ba990-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1898, "317ba991-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1899, "317ba992-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1900, "317ba993-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1901, "317ba994-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1902, "317ba995-7df8-11da-0c60-cf8e338f9a0b");
        // 1903 is part of the base type 7 run from 1891 to 1930. For it, getBaseAttrRefTypeNum
        // returns 2777, the same result as for the shorter run 1543 to 1550.
        m_ATN2GuidMap.put(1903, "317ba996-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1904, "317ba997-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1905, "317ba998-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1906, "317ba999-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1907, "317ba99a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1908, "317ba99b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1909, "317ba99c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1910, "317ba99d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1911, "317ba99e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1912, "317ba99f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1913, "317ba9a0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1914, "317ba9a1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1915, "317ba9a2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1916, "317ba9a3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1917, "317ba9a4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1918, "317ba9a5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1919, "317ba9a6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1920, "317ba9a7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1921, "317ba9a8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1922, "317ba9a9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1923, "317ba9aa-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1924, "317ba9ab-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1925, "317ba9ac-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1926, "317ba9ad-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1927, "317ba9ae-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1928, "317ba9af-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1929, "317ba9b0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1930, "317ba9b1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1931, "317ba9b2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1932, "317ba9b3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1933, "317ba9b4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1934, "317ba9b5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1935, "317ba9b6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1936, "317ba9b7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1937, "317ba9b8-7df8-11da-0c60-cf8e338f9a0b");
        // 1938 belongs to the base type 9 run from 1931 to 1939. The switch takes case 9 and the
        // result is 2778. The entry one line below, 1939, is the last of that run; 1940 already
        // has base type 10.
        m_ATN2GuidMap.put(1938, "317ba9b9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1939, "317ba9ba-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1940, "317ba9bb-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1941, "317ba9bc-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1942, "317ba9bd-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1943, "317ba9be-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1944, "317ba9bf-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1945, "317ba9c0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1946, "317ba9c1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1947, "317ba9c2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1948, "317ba9c3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1949, "317ba9c4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1950, "317ba9c5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1951, "317ba9c6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1952, "317ba9c7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1953, "317ba9c8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1954, "317ba9c9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1955, "317ba9ca-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1956, "317ba9cb-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1957, "317ba9cc-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1958, "317ba9cd-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1959, "317ba9ce-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1960, "317ba9cf-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1961, "317ba9d0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1962, "317ba9d1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1963, "317ba9d2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1964, "317ba9d3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1965, "317ba9d4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1966, "317ba9d5-7df8-11da-0c60-cf8e338f9a0b");
        // Numbers 1967 to 1972 are skipped, so they belong to no table and give -1 from
        // getAttrBaseTypeNum. From 1973 the numbers continue to 2067 here and on to 2072 in the
        // next group of lines, all with base type 1.
        m_ATN2GuidMap.put(1973, "317ba9d6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1974, "317ba9d7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1975, "317ba9d8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1976, "317ba9d9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1977, "317ba9da-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1978, "317ba9db-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1979, "317ba9dc-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1980, "317ba9dd-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1981, "317ba9de-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1982, "317ba9df-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1983, "317ba9e0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1984, "317ba9e1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1985, "317ba9e2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1986, "317ba9e3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1987, "317ba9e4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1988, "317ba9e5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1989, "317ba9e6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1990, "317ba9e7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1991, "317ba9e8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1992, "317ba9e9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1993, "317ba9ea-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1994, "317ba9eb-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1995, "317ba9ec-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1996, "317ba9ed-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1997, "317ba9ee-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1998, "317ba9ef-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(1999, "317ba9f0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2000, "317ba9f1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2001, "317ba9f2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2002, "317ba9f3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2003, "317ba9f4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2004, "317ba9f5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2005, "317ba9f6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2006, "317ba9f7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2007, "317ba9f8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2008, "317ba9f9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2009, "317ba9fa-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2010, "317ba9fb-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2011, "317ba9fc-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2012, "317ba9fd-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2013, "317ba9fe-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2014, "317ba9ff-7df8-11da-0c60-cf8e338f9a0b");
        // Example from the base type 1 run: getAttrBaseTypeNum(2015) returns 1, case 1 in
        // getBaseAttrRefTypeNum returns 2773. The language-dependent set is not consulted for this
        // number, since only case 3 looks at it.
        m_ATN2GuidMap.put(2015, "317baa00-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2016, "317baa01-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2017, "317baa02-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2018, "317baa03-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2019, "317baa04-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2020, "317baa05-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2021, "317baa06-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2022, "317baa07-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2023, "317baa08-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2024, "317baa09-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2025, "317baa0a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2026, "317baa0b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2027, "317baa0c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2028, "317baa0d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2029, "317baa0e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2030, "317baa0f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2031, "317baa10-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2032, "317baa11-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2033, "317baa12-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2034, "317baa13-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2035, "317baa14-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2036, "317baa15-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2037, "317baa16-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2038, "317baa17-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2039, "317baa18-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2040, "317baa19-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2041, "317baa1a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2042, "317baa1b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2043, "317baa1c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2044, "317baa1d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2045, "317baa1e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2046, "317baa1f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2047, "317baa20-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2048, "317baa21-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2049, "317baa22-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2050, "317baa23-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2051, "317baa24-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2052, "317baa25-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2053, "317baa26-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2054, "317baa27-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2055, "317baa28-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2056, "317baa29-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2057, "317baa2a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2058, "317baa2b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2059, "317baa2c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2060, "317baa2d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2061, "317baa2e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2062, "317baa2f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2063, "317baa30-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2064, "317baa31-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2065, "317baa32-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2066, "317baa33-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2067, "317baa34-7df8-11da-0c60-cf8e338f9a0b");

        // 2068 to 2072 continue the numeric run of base type 1 entries in a new group of lines and
        // also resolve to 2773. 2073 is put into no table, so getGuid(2073) returns null and
        // getBaseAttrRefTypeNum(2073) returns -1.
        m_ATN2GuidMap.put(2068, "317e1980-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2069, "317e1981-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2070, "317e1982-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2071, "317e1983-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2072, "317e1984-7df8-11da-0c60-cf8e338f9a0b");
        // 2074 to 2083 are the numbers listed first in m_VAL_LANG_DEP. Trace for 2080:
        // getAttrBaseTypeNum finds base type 3, the switch enters case 3, contains(2080) is true,
        // and the result is 3306. Numbers 2084 to 2088 are in no table.
        m_ATN2GuidMap.put(2074, "317e1985-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2075, "317e1986-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2076, "317e1987-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2077, "317e1988-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2078, "317e1989-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2079, "317e198a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2080, "317e198b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2081, "317e198c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2082, "317e198d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2083, "317e198e-7df8-11da-0c60-cf8e338f9a0b");

        // 2089 to 2093 have GUIDs but no m_ATN2ABTNMap entry. isUserAttr(2090) is true,
        // getAttrBaseTypeNum(2090) returns 0 through the fallback on m_ATN2GuidMap, and
        // getBaseAttrRefTypeNum(2090) returns 2784 through the default branch.
        m_ATN2GuidMap.put(2089, "317e1b08-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2090, "317e1b09-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2091, "317e1b0a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2092, "317e1b0b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2093, "317e1b0c-7df8-11da-0c60-cf8e338f9a0b");

        // 2094 and 2176 stand alone between gaps. Both have base type 1 and resolve to 2773; the
        // numbers between them, such as 2100, give -1.
        m_ATN2GuidMap.put(2094, "317e198f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2176, "317e1990-7df8-11da-0c60-cf8e338f9a0b");

        // 2271 to 2274 have base type 1 and resolve to 2773. 2275 is put into no table, so it
        // gives -1 from both base type methods.
        m_ATN2GuidMap.put(2271, "317e1992-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2272, "317e1993-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2273, "317e1994-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2274, "317e1995-7df8-11da-0c60-cf8e338f9a0b");

        // 2276 to 2320 form the largest run without a base type entry. Like 2089 to 2093, each
        // returns 0 from getAttrBaseTypeNum and 2784 from getBaseAttrRefTypeNum. That differs from
        // the -1 given for numbers outside the tables, so callers can tell the two cases apart.
        m_ATN2GuidMap.put(2276, "317e1b0d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2277, "317e1b0e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2278, "317e1b0f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2279, "317e1b10-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2280, "317e1b11-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2281, "317e1b12-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2282, "317e1b13-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2283, "317e1b14-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2284, "317e1b15-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2285, "317e1b16-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2286, "317e1b17-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2287, "317e1b18-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2288, "317e1b19-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2289, "317e1b1a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2290, "317e1b1b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2291, "317e1b1c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2292, "317e1b1d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2293, "317e1b1e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2294, "317e1b1f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2295, "317e1b20-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2296, "317e1b21-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2297, "317e1b22-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2298, "317e1b23-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2299, "317e1b24-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2300, "317e1b25-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2301, "317e1b26-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2302, "317e1b27-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2303, "317e1b28-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2304, "317e1b29-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2305, "317e1b2a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2306, "317e1b2b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2307, "317e1b2c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2308, "317e1b2d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2309, "317e1b2e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2310, "317e1b2f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2311, "317e1b30-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2312, "317e1b31-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2313, "317e1b32-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2314, "317e1b33-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2315, "317e1b34-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2316, "317e1b35-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2317, "317e1b36-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2318, "317e1b37-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2319, "317e1b38-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2320, "317e1b39-7df8-11da-0c60-cf8e338f9a0b");

        // From 2321 the numbers have base type entries again. 2321 to 2365 are all base type 1 and
        // resolve to 2773.
        m_ATN2GuidMap.put(2321, "317e1996-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2322, "317e1997-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2323, "317e1998-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2324, "317e1999-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2325, "317e199a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2326, "317e199b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2327, "317e199c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2328, "317e199d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2329, "317e199e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2330, "317e199f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2331, "317e19a0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2332, "317e19a1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2333, "317e19a2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2334, "317e19a3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2335, "317e19a4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2336, "317e19a5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2337, "317e19a6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2338, "317e19a7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2339, "317e19a8-7df8-11da-0c60-cf8e338f9a0b");
        // Example: getTypeNum applied to the GUID put for 2340 returns 2340, and getGuid(2340)
        // returns that GUID again. The two maps hold the same pairs in both directions once the
        // static block has finished.
        m_ATN2GuidMap.put(2340, "317e19a9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2341, "317e19aa-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2342, "317e19ab-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2343, "317e19ac-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2344, "317e19ad-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2345, "317e19ae-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2346, "317e19af-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2347, "317e19b0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2348, "317e19b1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2349, "317e19b2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2350, "317e19b3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2351, "317e19b4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2352, "317e19b5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2353, "317e19b6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2354, "317e19b7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2355, "317e19b8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2356, "317e19b9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2357, "317e19ba-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2358, "317e19bb-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2359, "317e19bc-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2360, "317e19bd-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2361, "317e19be-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2362, "317e19bf-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2363, "317e19c0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2364, "317e19c1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2365, "317e19c2-7df8-11da-0c60-cf8e338f9a0b");

        // 2448 to 2457 have base type 3 but are not in m_VAL_LANG_DEP, so getBaseAttrRefTypeNum
        // returns 2775 for them, not 3306. Numbers 2366 to 2447 are in no table.
        m_ATN2GuidMap.put(2448, "317e19c3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2449, "317e19c4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2450, "317e19c5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2451, "317e19c6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2452, "317e19c7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2453, "317e19c8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2454, "317e19c9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2455, "317e19ca-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2456, "317e19cb-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2457, "317e19cc-7df8-11da-0c60-cf8e338f9a0b");

        // 2629 to 2688 split into four runs in m_ATN2ABTNMap: base type 1 up to 2653, base type 3
        // up to 2678, base type 2 up to 2683 and base type 13 up to 2688. For 2686 the switch
        // reaches case 13 and returns 2782.
        m_ATN2GuidMap.put(2629, "317e19cd-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2630, "317e19ce-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2631, "317e19cf-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2632, "317e19d0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2633, "317e19d1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2634, "317e19d2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2635, "317e19d3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2636, "317e19d4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2637, "317e19d5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2638, "317e19d6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2639, "317e19d7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2640, "317e19d8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2641, "317e19d9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2642, "317e19da-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2643, "317e19db-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2644, "317e19dc-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2645, "317e19dd-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2646, "317e19de-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2647, "317e19df-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2648, "317e19e0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2649, "317e19e1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2650, "317e19e2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2651, "317e19e3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2652, "317e19e4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2653, "317e19e5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2654, "317e19e6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2655, "317e19e7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2656, "317e19e8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2657, "317e19e9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2658, "317e19ea-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2659, "317e19eb-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2660, "317e19ec-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2661, "317e19ed-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2662, "317e19ee-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2663, "317e19ef-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2664, "317e19f0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2665, "317e19f1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2666, "317e19f2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2667, "317e19f3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2668, "317e19f4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2669, "317e19f5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2670, "317e19f6-7df8-11da-0c60-cf8e338f9a0b");
        // 2672 falls in the base type 3 run from 2654 to 2678 and is not in m_VAL_LANG_DEP, so the
        // case 3 branch returns 2775 for it.
        m_ATN2GuidMap.put(2671, "317e19f7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2672, "317e19f8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2673, "317e19f9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2674, "317e19fa-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2675, "317e19fb-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2676, "317e19fc-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2677, "317e19fd-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2678, "317e19fe-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2679, "317e19ff-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2680, "317e1a00-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2681, "317e1a01-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2682, "317e1a02-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2683, "317e1a03-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2684, "317e1a04-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2685, "317e1a05-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2686, "317e1a06-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2687, "317e1a07-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2688, "317e1a08-7df8-11da-0c60-cf8e338f9a0b");

        // 2788 to 2792 continue base type 13 after a gap of numbers that are in no table. Like
        // 2684 to 2688 they resolve to 2782.
        m_ATN2GuidMap.put(2788, "317e1a09-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2789, "317e1a0a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2790, "317e1a0b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2791, "317e1a0c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2792, "317e1a0d-7df8-11da-0c60-cf8e338f9a0b");

        // From 2843 to 2942 the groups of lines follow each other with consecutive numbers. All
        // one hundred of them have base type 2 and resolve to 2774.
        m_ATN2GuidMap.put(2843, "317e1a0e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2844, "317e1a0f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2845, "317e1a10-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2846, "317e1a11-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2847, "317e1a12-7df8-11da-0c60-cf8e338f9a0b");

        m_ATN2GuidMap.put(2848, "317e1a13-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2849, "317e1a14-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2850, "317e1a15-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2851, "317e1a16-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2852, "317e1a17-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2853, "317e1a18-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2854, "317e1a19-7df8-11da-0c60-cf8e338f9a0b");

        m_ATN2GuidMap.put(2855, "317e1a1a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2856, "317e1a1b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2857, "317e1a1c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2858, "317e1a1d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2859, "317e1a1e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2860, "317e1a1f-7df8-11da-0c60-cf8e338f9a0b");

        m_ATN2GuidMap.put(2861, "317e1a20-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2862, "317e1a21-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2863, "317e1a22-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2864, "317e1a23-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2865, "317e1a24-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2866, "317e1a25-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2867, "317e1a26-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2868, "317e1a27-7df8-11da-0c60-cf8e338f9a0b");

        // Example for getTypeNum: the GUID put for 2869 returns 2869. A GUID that is not in the
        // table returns 0, which cannot be mistaken for a real entry because no type number 0 is
        // put into the forward map.
        m_ATN2GuidMap.put(2869, "317e1a28-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2870, "317e1a29-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2871, "317e1a2a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2872, "317e1a2b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2873, "317e1a2c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2874, "317e1a2d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2875, "317e1a2e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2876, "317e1a2f-7df8-11da-0c60-cf8e338f9a0b");

        m_ATN2GuidMap.put(2877, "317e1a30-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2878, "317e1a31-7df8-11da-0c60-cf8e338f9a0b");

        m_ATN2GuidMap.put(2879, "317e1a32-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2880, "317e1a33-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2881, "317e1a34-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2882, "317e1a35-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2883, "317e1a36-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2884, "317e1a37-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2885, "317e1a38-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2886, "317e1a39-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2887, "317e1a3a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2888, "317e1a3b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2889, "317e1a3c-7df8-11da-0c60-cf8e338f9a0b");

        m_ATN2GuidMap.put(2890, "317e1a3d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2891, "317e1a3e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2892, "317e1a3f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2893, "317e1a40-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2894, "317e1a41-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2895, "317e1a42-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2896, "317e1a43-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2897, "317e1a44-7df8-11da-0c60-cf8e338f9a0b");

        m_ATN2GuidMap.put(2898, "317e1a45-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2899, "317e1a46-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2900, "317e1a47-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2901, "317e1a48-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2902, "317e1a49-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2903, "317e1a4a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2904, "317e1a4b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2905, "317e1a4c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2906, "317e1a4d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2907, "317e1a4e-7df8-11da-0c60-cf8e338f9a0b");

        m_ATN2GuidMap.put(2908, "317e1a4f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2909, "317e1a50-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2910, "317e1a51-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2911, "317e1a52-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2912, "317e1a53-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2913, "317e1a54-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2914, "317e1a55-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2915, "317e1a56-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2916, "317e1a57-7df8-11da-0c60-cf8e338f9a0b");

        m_ATN2GuidMap.put(2917, "317e1a58-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2918, "317e1a59-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2919, "317e1a5a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2920, "317e1a5b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2921, "317e1a5c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2922, "317e1a5d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2923, "317e1a5e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2924, "317e1a5f-7df8-11da-0c60-cf8e338f9a0b");

        m_ATN2GuidMap.put(2925, "317e1a60-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2926, "317e1a61-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2927, "317e1a62-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2928, "317e1a63-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2929, "317e1a64-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2930, "317e1a65-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2931, "317e1a66-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2932, "317e1a67-7df8-11da-0c60-cf8e338f9a0b");

        // The space after the opening parenthesis in these calls is formatting only; the keys are
        // ordinary int literals that autobox like the others. 2933 to 2942 still have base type 2.
        m_ATN2GuidMap.put( 2933, "317e1a68-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put( 2934, "317e1a69-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put( 2935, "317e1a6a-7df8-11da-0c60-cf8e338f9a0b");

        m_ATN2GuidMap.put( 2936, "317e1a6b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put( 2937, "317e1a6c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put( 2938, "317e1a6d-7df8-11da-0c60-cf8e338f9a0b");

        m_ATN2GuidMap.put( 2939, "317e1a6e-7df8-11da-0c60-cf8e338f9a0b");

        m_ATN2GuidMap.put( 2940, "317e1a6f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put( 2941, "317e1a70-7df8-11da-0c60-cf8e338f9a0b");

        m_ATN2GuidMap.put( 2942, "317e1a71-7df8-11da-0c60-cf8e338f9a0b");

        // 2943 to 3092 match the second m_VAL_LANG_DEP run. For each of them getBaseAttrRefTypeNum
        // returns 3306.
        m_ATN2GuidMap.put(2943, "317e1a72-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2944, "317e1a73-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2945, "317e1a74-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2946, "317e1a75-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2947, "317e1a76-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2948, "317e1a77-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2949, "317e1a78-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2950, "317e1a79-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2951, "317e1a7a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2952, "317e1a7b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2953, "317e1a7c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2954, "317e1a7d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2955, "317e1a7e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2956, "317e1a7f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2957, "317e1a80-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2958, "317e1a81-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2959, "317e1a82-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2960, "317e1a83-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2961, "317e1a84-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2962, "317e1a85-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2963, "317e1a86-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2964, "317e1a87-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2965, "317e1a88-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2966, "317e1a89-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2967, "317e1a8a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2968, "317e1a8b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2969, "317e1a8c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2970, "317e1a8d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2971, "317e1a8e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2972, "317e1a8f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2973, "317e1a90-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2974, "317e1a91-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2975, "317e1a92-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2976, "317e1a93-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2977, "317e1a94-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2978, "317e1a95-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2979, "317e1a96-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2980, "317e1a97-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2981, "317e1a98-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2982, "317e1a99-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2983, "317e1a9a-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2984, "317e1a9b-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2985, "317e1a9c-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2986, "317e1a9d-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2987, "317e1a9e-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2988, "317e1a9f-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2989, "317e1aa0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2990, "317e1aa1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2991, "317e1aa2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2992, "317e1aa3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2993, "317e1aa4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2994, "317e1aa5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2995, "317e1aa6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2996, "317e1aa7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2997, "317e1aa8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2998, "317e1aa9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(2999, "317e1aaa-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3000, "317e1aab-7df8-11da-0c60-cf8e338f9a0b");
        // Trace for 3001: getAttrBaseTypeNum finds base type 3 in m_ATN2ABTNMap, case 3 finds 3001
        // in m_VAL_LANG_DEP, and the result is 3306. Removing 3001 from the set would change the
        // result to 2775 without touching this line.
        m_ATN2GuidMap.put(3001, "317e1aac-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3002, "317e1aad-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3003, "317e1aae-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3004, "317e1aaf-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3005, "317e1ab0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3006, "317e1ab1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3007, "317e1ab2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3008, "317e1ab3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3009, "317e1ab4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3010, "317e1ab5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3011, "317e1ab6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3012, "317e1ab7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3013, "317e1ab8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3014, "317e1ab9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3015, "317e1aba-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3016, "317e1abb-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3017, "317e1abc-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3018, "317e1abd-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3019, "317e1abe-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3020, "317e1abf-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3021, "317e1ac0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3022, "317e1ac1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3023, "317e1ac2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3024, "317e1ac3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3025, "317e1ac4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3026, "317e1ac5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3027, "317e1ac6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3028, "317e1ac7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3029, "317e1ac8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3030, "317e1ac9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3031, "317e1aca-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3032, "317e1acb-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3033, "317e1acc-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3034, "317e1acd-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3035, "317e1ace-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3036, "317e1acf-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3037, "317e1ad0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3038, "317e1ad1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3039, "317e1ad2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3040, "317e1ad3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3041, "317e1ad4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3042, "317e1ad5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3043, "317e1ad6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3044, "317e1ad7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3045, "317e1ad8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3046, "317e1ad9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3047, "317e1ada-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3048, "317e1adb-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3049, "317e1adc-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3050, "317e1add-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3051, "317e1ade-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3052, "317e1adf-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3053, "317e1ae0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3054, "317e1ae1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3055, "317e1ae2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3056, "317e1ae3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3057, "317e1ae4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3058, "317e1ae5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3059, "317e1ae6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3060, "317e1ae7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3061, "317e1ae8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3062, "317e1ae9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3063, "317e1aea-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3064, "317e1aeb-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3065, "317e1aec-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3066, "317e1aed-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3067, "317e1aee-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3068, "317e1aef-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3069, "317e1af0-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3070, "317e1af1-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3071, "317e1af2-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3072, "317e1af3-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3073, "317e1af4-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3074, "317e1af5-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3075, "317e1af6-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3076, "317e1af7-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3077, "317e1af8-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3078, "317e1af9-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3079, "317e1afa-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3080, "317e1afb-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3081, "317e1afc-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3082, "317e1afd-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3083, "317e1afe-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3084, "317e1aff-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3085, "317e1b00-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3086, "317e1b01-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3087, "317e1b02-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3088, "317e1b03-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3089, "317e1b04-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3090, "317e1b05-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3091, "317e1b06-7df8-11da-0c60-cf8e338f9a0b");
        m_ATN2GuidMap.put(3092, "317e1b07-7df8-11da-0c60-cf8e338f9a0b");

        // Numbers 3093 to 3176 are in no table. 3177 to 3276 have base type 3 but are not in
        // m_VAL_LANG_DEP, so each resolves to 2775.
        m_ATN2GuidMap.put(3177, "6ff62490-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3178, "6ff62491-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3179, "6ff62492-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3180, "6ff62493-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3181, "6ff62494-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3182, "6ff62495-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3183, "6ff62496-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3184, "6ff62497-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3185, "6ff62498-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3186, "6ff62499-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3187, "6ff6249a-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3188, "6ff6249b-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3189, "6ff6249c-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3190, "6ff6249d-91b2-11db-0883-a9b67d408a47");

        m_ATN2GuidMap.put(3191, "6ff86e80-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3192, "6ff86e81-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3193, "6ff86e82-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3194, "6ff86e83-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3195, "6ff86e84-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3196, "6ff86e85-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3197, "6ff86e86-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3198, "6ff86e87-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3199, "6ff86e88-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3200, "6ff86e89-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3201, "6ff86e8a-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3202, "6ff86e8b-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3203, "6ff86e8c-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3204, "6ff86e8d-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3205, "6ff86e8e-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3206, "6ff86e8f-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3207, "6ff86e90-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3208, "6ff86e91-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3209, "6ff86e92-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3210, "6ff86e93-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3211, "6ff86e94-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3212, "6ff86e95-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3213, "6ff86e96-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3214, "6ff86e97-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3215, "6ff86e98-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3216, "6ff86e99-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3217, "6ff86e9a-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3218, "6ff86e9b-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3219, "6ff86e9c-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3220, "6ff86e9d-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3221, "6ff86e9e-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3222, "6ff86e9f-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3223, "6ff86ea0-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3224, "6ff86ea1-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3225, "6ff86ea2-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3226, "6ff86ea3-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3227, "6ff86ea4-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3228, "6ff86ea5-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3229, "6ff86ea6-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3230, "6ff86ea7-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3231, "6ff86ea8-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3232, "6ff86ea9-91b2-11db-0883-a9b67d408a47");
        // 3233 lies in the block that begins at 3191 and ends at 3276. Like the rest of the range
        // from 3177, it has base type 3 and resolves to 2775.
        m_ATN2GuidMap.put(3233, "6ff86eaa-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3234, "6ff86eab-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3235, "6ff86eac-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3236, "6ff86ead-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3237, "6ff86eae-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3238, "6ff86eaf-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3239, "6ff86eb0-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3240, "6ff86eb1-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3241, "6ff86eb2-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3242, "6ff86eb3-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3243, "6ff86eb4-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3244, "6ff86eb5-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3245, "6ff86eb6-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3246, "6ff86eb7-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3247, "6ff86eb8-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3248, "6ff86eb9-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3249, "6ff86eba-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3250, "6ff86ebb-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3251, "6ff86ebc-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3252, "6ff86ebd-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3253, "6ff86ebe-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3254, "6ff86ebf-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3255, "6ff86ec0-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3256, "6ff86ec1-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3257, "6ff86ec2-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3258, "6ff86ec3-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3259, "6ff86ec4-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3260, "6ff86ec5-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3261, "6ff86ec6-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3262, "6ff86ec7-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3263, "6ff86ec8-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3264, "6ff86ec9-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3265, "6ff86eca-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3266, "6ff86ecb-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3267, "6ff86ecc-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3268, "6ff86ecd-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3269, "6ff86ece-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3270, "6ff86ecf-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3271, "6ff86ed0-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3272, "6ff86ed1-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3273, "6ff86ed2-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3274, "6ff86ed3-91b2-11db-0883-a9b67d408a47");
        m_ATN2GuidMap.put(3275, "6ff86ed4-91b2-11db-0883-a9b67d408a47");
        // 3276 is the highest type number put into the forward map. getGuid(3277) returns null and
        // getBaseAttrRefTypeNum(3277) returns -1.
        m_ATN2GuidMap.put(3276, "6ff86ed5-91b2-11db-0883-a9b67d408a47");

        // Type Num to base type num mapping
        m_ATN2ABTNMap.put(985, 1);
        // Base type entries start at 985, not 984, which is why 984 gets 0 from
        // getAttrBaseTypeNum. Each put replaces an earlier value for the same key, so if a number
        // appeared twice in this table the last line would decide its base type.
        m_ATN2ABTNMap.put(986, 1);
        m_ATN2ABTNMap.put(987, 2);
        m_ATN2ABTNMap.put(988, 2);
        m_ATN2ABTNMap.put(989, 5);
        m_ATN2ABTNMap.put(990, 5);
        m_ATN2ABTNMap.put(991, 7);
        m_ATN2ABTNMap.put(992, 7);
        // 993 to 997 each take a base type of their own, 9 through 13. 995, for example, maps to
        // 11 and resolves to 2780 in getBaseAttrRefTypeNum.
        m_ATN2ABTNMap.put(993, 9);
        m_ATN2ABTNMap.put(994, 10);
        m_ATN2ABTNMap.put(995, 11);
        m_ATN2ABTNMap.put(996, 12);
        m_ATN2ABTNMap.put(997, 13);

        // 1207 to 1216 have base type 1. getBaseAttrRefTypeNum(1210) returns 2773.
        m_ATN2ABTNMap.put(1207, 1);
        m_ATN2ABTNMap.put(1208, 1);
        m_ATN2ABTNMap.put(1209, 1);
        m_ATN2ABTNMap.put(1210, 1);
        m_ATN2ABTNMap.put(1211, 1);
        m_ATN2ABTNMap.put(1212, 1);
        m_ATN2ABTNMap.put(1213, 1);
        m_ATN2ABTNMap.put(1214, 1);
        m_ATN2ABTNMap.put(1215, 1);
        m_ATN2ABTNMap.put(1216, 1);
        // 1217 and 1218 break the run of base type 1 with 3. Trace for 1217: case 3 finds it
        // absent from m_VAL_LANG_DEP and returns 2775.
        m_ATN2ABTNMap.put(1217, 3);
        m_ATN2ABTNMap.put(1218, 3);
        // 1310 to 1334 have base type 1. The numbers between 1219 and 1309 have no entry here and
        // no GUID, so they give -1.
        m_ATN2ABTNMap.put(1310, 1);
        m_ATN2ABTNMap.put(1311, 1);
        m_ATN2ABTNMap.put(1312, 1);
        m_ATN2ABTNMap.put(1313, 1);
        m_ATN2ABTNMap.put(1314, 1);
        m_ATN2ABTNMap.put(1315, 1);
        m_ATN2ABTNMap.put(1316, 1);
        m_ATN2ABTNMap.put(1317, 1);
        m_ATN2ABTNMap.put(1318, 1);
        m_ATN2ABTNMap.put(1319, 1);
        m_ATN2ABTNMap.put(1320, 1);
        m_ATN2ABTNMap.put(1321, 1);
        m_ATN2ABTNMap.put(1322, 1);
        m_ATN2ABTNMap.put(1323, 1);
        m_ATN2ABTNMap.put(1324, 1);
        m_ATN2ABTNMap.put(1325, 1);
        m_ATN2ABTNMap.put(1326, 1);
        m_ATN2ABTNMap.put(1327, 1);
        m_ATN2ABTNMap.put(1328, 1);
        m_ATN2ABTNMap.put(1329, 1);
        m_ATN2ABTNMap.put(1330, 1);
        m_ATN2ABTNMap.put(1331, 1);
        m_ATN2ABTNMap.put(1332, 1);
        m_ATN2ABTNMap.put(1333, 1);
        m_ATN2ABTNMap.put(1334, 1);
        // The base type changes to 2 at 1335 and stays there until 1344.
        // getBaseAttrRefTypeNum(1340) returns 2774.
        m_ATN2ABTNMap.put(1335, 2);
        m_ATN2ABTNMap.put(1336, 2);
        m_ATN2ABTNMap.put(1337, 2);
        m_ATN2ABTNMap.put(1338, 2);
        m_ATN2ABTNMap.put(1339, 2);
        m_ATN2ABTNMap.put(1340, 2);
        m_ATN2ABTNMap.put(1341, 2);
        m_ATN2ABTNMap.put(1342, 2);
        m_ATN2ABTNMap.put(1343, 2);
        m_ATN2ABTNMap.put(1344, 2);
        // 1345 to 1354 have base type 3. None of them is in m_VAL_LANG_DEP, so all resolve to
        // 2775.
        m_ATN2ABTNMap.put(1345, 3);
        m_ATN2ABTNMap.put(1346, 3);
        m_ATN2ABTNMap.put(1347, 3);
        m_ATN2ABTNMap.put(1348, 3);
        m_ATN2ABTNMap.put(1349, 3);
        m_ATN2ABTNMap.put(1350, 3);
        m_ATN2ABTNMap.put(1351, 3);
        m_ATN2ABTNMap.put(1352, 3);
        m_ATN2ABTNMap.put(1353, 3);
        m_ATN2ABTNMap.put(1354, 3);
        // 1355 to 1359 have base type 5 and resolve to 2776. 1359 is the last number of this
        // block.
        m_ATN2ABTNMap.put(1355, 5);
        m_ATN2ABTNMap.put(1356, 5);
        m_ATN2ABTNMap.put(1357, 5);
        m_ATN2ABTNMap.put(1358, 5);
        m_ATN2ABTNMap.put(1359, 5);
        // The base type 7 entries for 1543 to 1550 are the only ones between 1360 and 1708.
        // getBaseAttrRefTypeNum(1546) returns 2777.
        m_ATN2ABTNMap.put(1543, 7);
        m_ATN2ABTNMap.put(1544, 7);
        m_ATN2ABTNMap.put(1545, 7);
        m_ATN2ABTNMap.put(1546, 7);
        m_ATN2ABTNMap.put(1547, 7);
        m_ATN2ABTNMap.put(1548, 7);
        m_ATN2ABTNMap.put(1549, 7);
        m_ATN2ABTNMap.put(1550, 7);
        // 1709 to 1771 have base type 1. getBaseAttrRefTypeNum(1750) returns 2773.
        m_ATN2ABTNMap.put(1709, 1);
        m_ATN2ABTNMap.put(1710, 1);
        m_ATN2ABTNMap.put(1711, 1);
        m_ATN2ABTNMap.put(1712, 1);
        m_ATN2ABTNMap.put(1713, 1);
        m_ATN2ABTNMap.put(1714, 1);
        m_ATN2ABTNMap.put(1715, 1);
        m_ATN2ABTNMap.put(1716, 1);
        m_ATN2ABTNMap.put(1717, 1);
        m_ATN2ABTNMap.put(1718, 1);
        m_ATN2ABTNMap.put(1719, 1);
        m_ATN2ABTNMap.put(1720, 1);
        m_ATN2ABTNMap.put(1721, 1);
        m_ATN2ABTNMap.put(1722, 1);
        m_ATN2ABTNMap.put(1723, 1);
        m_ATN2ABTNMap.put(1724, 1);
        m_ATN2ABTNMap.put(1725, 1);
        m_ATN2ABTNMap.put(1726, 1);
        m_ATN2ABTNMap.put(1727, 1);
        m_ATN2ABTNMap.put(1728, 1);
        // Changing a value in this table changes only the base type, and through it the reference
        // type; getGuid and getTypeNum do not read this map.
        m_ATN2ABTNMap.put(1729, 1);
        m_ATN2ABTNMap.put(1730, 1);
        m_ATN2ABTNMap.put(1731, 1);
        m_ATN2ABTNMap.put(1732, 1);
        m_ATN2ABTNMap.put(1733, 1);
        m_ATN2ABTNMap.put(1734, 1);
        m_ATN2ABTNMap.put(1735, 1);
        m_ATN2ABTNMap.put(1736, 1);
        m_ATN2ABTNMap.put(1737, 1);
        m_ATN2ABTNMap.put(1738, 1);
        m_ATN2ABTNMap.put(1739, 1);
        m_ATN2ABTNMap.put(1740, 1);
        m_ATN2ABTNMap.put(1741, 1);
        m_ATN2ABTNMap.put(1742, 1);
        m_ATN2ABTNMap.put(1743, 1);
        m_ATN2ABTNMap.put(1744, 1);
        m_ATN2ABTNMap.put(1745, 1);
        m_ATN2ABTNMap.put(1746, 1);
        m_ATN2ABTNMap.put(1747, 1);
        m_ATN2ABTNMap.put(1748, 1);
        m_ATN2ABTNMap.put(1749, 1);
        m_ATN2ABTNMap.put(1750, 1);
        m_ATN2ABTNMap.put(1751, 1);
        m_ATN2ABTNMap.put(1752, 1);
        m_ATN2ABTNMap.put(1753, 1);
        m_ATN2ABTNMap.put(1754, 1);
        m_ATN2ABTNMap.put(1755, 1);
        m_ATN2ABTNMap.put(1756, 1);
        m_ATN2ABTNMap.put(1757, 1);
        m_ATN2ABTNMap.put(1758, 1);
        m_ATN2ABTNMap.put(1759, 1);
        m_ATN2ABTNMap.put(1760, 1);
        m_ATN2ABTNMap.put(1761, 1);
        m_ATN2ABTNMap.put(1762, 1);
        m_ATN2ABTNMap.put(1763, 1);
        m_ATN2ABTNMap.put(1764, 1);
        m_ATN2ABTNMap.put(1765, 1);
        m_ATN2ABTNMap.put(1766, 1);
        m_ATN2ABTNMap.put(1767, 1);
        m_ATN2ABTNMap.put(1768, 1);
        m_ATN2ABTNMap.put(1769, 1);
        m_ATN2ABTNMap.put(1770, 1);
        m_ATN2ABTNMap.put(1771, 1);
        // 1772 to 1809 have base type 2. For 1790, case 2 returns 2774.
        m_ATN2ABTNMap.put(1772, 2);
        m_ATN2ABTNMap.put(1773, 2);
        m_ATN2ABTNMap.put(1774, 2);
        m_ATN2ABTNMap.put(1775, 2);
        m_ATN2ABTNMap.put(1776, 2);
        m_ATN2ABTNMap.put(1777, 2);
        m_ATN2ABTNMap.put(1778, 2);
        m_ATN2ABTNMap.put(1779, 2);
        m_ATN2ABTNMap.put(1780, 2);
        m_ATN2ABTNMap.put(1781, 2);
        m_ATN2ABTNMap.put(1782, 2);
        m_ATN2ABTNMap.put(1783, 2);
        m_ATN2ABTNMap.put(1784, 2);
        m_ATN2ABTNMap.put(1785, 2);
        m_ATN2ABTNMap.put(1786, 2);
        m_ATN2ABTNMap.put(1787, 2);
        m_ATN2ABTNMap.put(1788, 2);
        m_ATN2ABTNMap.put(1789, 2);
        m_ATN2ABTNMap.put(1790, 2);
        m_ATN2ABTNMap.put(1791, 2);
        m_ATN2ABTNMap.put(1792, 2);
        m_ATN2ABTNMap.put(1793, 2);
        m_ATN2ABTNMap.put(1794, 2);
        m_ATN2ABTNMap.put(1795, 2);
        m_ATN2ABTNMap.put(1796, 2);
        m_ATN2ABTNMap.put(1797, 2);
        m_ATN2ABTNMap.put(1798, 2);
        m_ATN2ABTNMap.put(1799, 2);
        m_ATN2ABTNMap.put(1800, 2);
        m_ATN2ABTNMap.put(1801, 2);
        m_ATN2ABTNMap.put(1802, 2);
        m_ATN2ABTNMap.put(1803, 2);
        m_ATN2ABTNMap.put(1804, 2);
        m_ATN2ABTNMap.put(1805, 2);
        m_ATN2ABTNMap.put(1806, 2);
        m_ATN2ABTNMap.put(1807, 2);
        m_ATN2ABTNMap.put(1808, 2);
        m_ATN2ABTNMap.put(1809, 2);
        // 1810 to 1852 have base type 5. For 1830, case 5 returns 2776.
        m_ATN2ABTNMap.put(1810, 5);
        m_ATN2ABTNMap.put(1811, 5);
        m_ATN2ABTNMap.put(1812, 5);
        m_ATN2ABTNMap.put(1813, 5);
        m_ATN2ABTNMap.put(1814, 5);
        m_ATN2ABTNMap.put(1815, 5);
        m_ATN2ABTNMap.put(1816, 5);
        m_ATN2ABTNMap.put(1817, 5);
        m_ATN2ABTNMap.put(1818, 5);
        m_ATN2ABTNMap.put(1819, 5);
        m_ATN2ABTNMap.put(1820, 5);
        m_ATN2ABTNMap.put(1821, 5);
        m_ATN2ABTNMap.put(1822, 5);
        m_ATN2ABTNMap.put(1823, 5);
        m_ATN2ABTNMap.put(1824, 5);
        m_ATN2ABTNMap.put(1825, 5);
        m_ATN2ABTNMap.put(1826, 5);
        m_ATN2ABTNMap.put(1827, 5);
        m_ATN2ABTNMap.put(1828, 5);
        m_ATN2ABTNMap.put(1829, 5);
        m_ATN2ABTNMap.put(1830, 5);
        m_ATN2ABTNMap.put(1831, 5);
        m_ATN2ABTNMap.put(1832, 5);
        m_ATN2ABTNMap.put(1833, 5);
        m_ATN2ABTNMap.put(1834, 5);
        m_ATN2ABTNMap.put(1835, 5);
        m_ATN2ABTNMap.put(1836, 5);
        m_ATN2ABTNMap.put(1837, 5);
        m_ATN2ABTNMap.put(1838, 5);
        m_ATN2ABTNMap.put(1839, 5);
        m_ATN2ABTNMap.put(1840, 5);
        m_ATN2ABTNMap.put(1841, 5);
        m_ATN2ABTNMap.put(1842, 5);
        m_ATN2ABTNMap.put(1843, 5);
        m_ATN2ABTNMap.put(1844, 5);
        m_ATN2ABTNMap.put(1845, 5);
        m_ATN2ABTNMap.put(1846, 5);
        m_ATN2ABTNMap.put(1847, 5);
        m_ATN2ABTNMap.put(1848, 5);
        m_ATN2ABTNMap.put(1849, 5);
        m_ATN2ABTNMap.put(1850, 5);
        m_ATN2ABTNMap.put(1851, 5);
        m_ATN2ABTNMap.put(1852, 5);
        // 1853 to 1890 have base type 3, and none is in m_VAL_LANG_DEP.
        // getBaseAttrRefTypeNum(1870) therefore returns 2775, not 3306.
        m_ATN2ABTNMap.put(1853, 3);
        m_ATN2ABTNMap.put(1854, 3);
        m_ATN2ABTNMap.put(1855, 3);
        m_ATN2ABTNMap.put(1856, 3);
        m_ATN2ABTNMap.put(1857, 3);
        m_ATN2ABTNMap.put(1858, 3);
        m_ATN2ABTNMap.put(1859, 3);
        m_ATN2ABTNMap.put(1860, 3);
        m_ATN2ABTNMap.put(1861, 3);
        m_ATN2ABTNMap.put(1862, 3);
        m_ATN2ABTNMap.put(1863, 3);
        m_ATN2ABTNMap.put(1864, 3);
        m_ATN2ABTNMap.put(1865, 3);
        m_ATN2ABTNMap.put(1866, 3);
        m_ATN2ABTNMap.put(1867, 3);
        m_ATN2ABTNMap.put(1868, 3);
        m_ATN2ABTNMap.put(1869, 3);
        m_ATN2ABTNMap.put(1870, 3);
        m_ATN2ABTNMap.put(1871, 3);
        m_ATN2ABTNMap.put(1872, 3);
        m_ATN2ABTNMap.put(1873, 3);
        m_ATN2ABTNMap.put(1874, 3);
        m_ATN2ABTNMap.put(1875, 3);
        m_ATN2ABTNMap.put(1876, 3);
        m_ATN2ABTNMap.put(1877, 3);
        m_ATN2ABTNMap.put(1878, 3);
        m_ATN2ABTNMap.put(1879, 3);
        m_ATN2ABTNMap.put(1880, 3);
        m_ATN2ABTNMap.put(1881, 3);
        m_ATN2ABTNMap.put(1882, 3);
        m_ATN2ABTNMap.put(1883, 3);
        m_ATN2ABTNMap.put(1884, 3);
        m_ATN2ABTNMap.put(1885, 3);
        m_ATN2ABTNMap.put(1886, 3);
        m_ATN2ABTNMap.put(1887, 3);
        m_ATN2ABTNMap.put(1888, 3);
        m_ATN2ABTNMap.put(1889, 3);
        m_ATN2ABTNMap.put(1890, 3);
        // 1891 to 1930 have base type 7. For 1910, case 7 returns 2777.
        m_ATN2ABTNMap.put(1891, 7);
        m_ATN2ABTNMap.put(1892, 7);
        m_ATN2ABTNMap.put(1893, 7);
        m_ATN2ABTNMap.put(1894, 7);
        m_ATN2ABTNMap.put(1895, 7);
        m_ATN2ABTNMap.put(1896, 7);
        m_ATN2ABTNMap.put(1897, 7);
        m_ATN2ABTNMap.put(1898, 7);
        m_ATN2ABTNMap.put(1899, 7);
        m_ATN2ABTNMap.put(1900, 7);
        m_ATN2ABTNMap.put(1901, 7);
        m_ATN2ABTNMap.put(1902, 7);
        m_ATN2ABTNMap.put(1903, 7);
        m_ATN2ABTNMap.put(1904, 7);
        m_ATN2ABTNMap.put(1905, 7);
        m_ATN2ABTNMap.put(1906, 7);
        m_ATN2ABTNMap.put(1907, 7);
        m_ATN2ABTNMap.put(1908, 7);
        m_ATN2ABTNMap.put(1909, 7);
        m_ATN2ABTNMap.put(1910, 7);
        m_ATN2ABTNMap.put(1911, 7);
        m_ATN2ABTNMap.put(1912, 7);
        m_ATN2ABTNMap.put(1913, 7);
        m_ATN2ABTNMap.put(1914, 7);
        m_ATN2ABTNMap.put(1915, 7);
        m_ATN2ABTNMap.put(1916, 7);
        m_ATN2ABTNMap.put(1917, 7);
        m_ATN2ABTNMap.put(1918, 7);
        m_ATN2ABTNMap.put(1919, 7);
        m_ATN2ABTNMap.put(1920, 7);
        m_ATN2ABTNMap.put(1921, 7);
        m_ATN2ABTNMap.put(1922, 7);
        m_ATN2ABTNMap.put(1923, 7);
        m_ATN2ABTNMap.put(1924, 7);
        m_ATN2ABTNMap.put(1925, 7);
        m_ATN2ABTNMap.put(1926, 7);
        m_ATN2ABTNMap.put(1927, 7);
        m_ATN2ABTNMap.put(1928, 7);
        m_ATN2ABTNMap.put(1929, 7);
        m_ATN2ABTNMap.put(1930, 7);
        // 1931 to 1939 have base type 9. For 1935, case 9 returns 2778.
        m_ATN2ABTNMap.put(1931, 9);
        m_ATN2ABTNMap.put(1932, 9);
        m_ATN2ABTNMap.put(1933, 9);
        m_ATN2ABTNMap.put(1934, 9);
        m_ATN2ABTNMap.put(1935, 9);
        m_ATN2ABTNMap.put(1936, 9);
        m_ATN2ABTNMap.put(1937, 9);
        m_ATN2ABTNMap.put(1938, 9);
        m_ATN2ABTNMap.put(1939, 9);
        // 1940 to 1948 have base type 10. For 1944, case 10 returns 2779.
        m_ATN2ABTNMap.put(1940, 10);
        m_ATN2ABTNMap.put(1941, 10);
        m_ATN2ABTNMap.put(1942, 10);
        m_ATN2ABTNMap.put(1943, 10);
        m_ATN2ABTNMap.put(1944, 10);
        m_ATN2ABTNMap.put(1945, 10);
        m_ATN2ABTNMap.put(1946, 10);
        m_ATN2ABTNMap.put(1947, 10);
        m_ATN2ABTNMap.put(1948, 10);
        // 1949 to 1957 have base type 11. For 1953, case 11 returns 2780.
        m_ATN2ABTNMap.put(1949, 11);
        m_ATN2ABTNMap.put(1950, 11);
        m_ATN2ABTNMap.put(1951, 11);
        m_ATN2ABTNMap.put(1952, 11);
        m_ATN2ABTNMap.put(1953, 11);
        m_ATN2ABTNMap.put(1954, 11);
        m_ATN2ABTNMap.put(1955, 11);
        m_ATN2ABTNMap.put(1956, 11);
        m_ATN2ABTNMap.put(1957, 11);
        // 1958 to 1966 have base type 12. For 1962, case 12 returns 2781. 1967 to 1972 have no
        // entry here and no GUID.
        m_ATN2ABTNMap.put(1958, 12);
        m_ATN2ABTNMap.put(1959, 12);
        m_ATN2ABTNMap.put(1960, 12);
        m_ATN2ABTNMap.put(1961, 12);
        m_ATN2ABTNMap.put(1962, 12);
        m_ATN2ABTNMap.put(1963, 12);
        m_ATN2ABTNMap.put(1964, 12);
        m_ATN2ABTNMap.put(1965, 12);
        m_ATN2ABTNMap.put(1966, 12);
        // 1973 to 2072 have base type 1. The run spans two groups of lines in the GUID table
        // above; here the lines are contiguous.
        m_ATN2ABTNMap.put(1973, 1);
        m_ATN2ABTNMap.put(1974, 1);
        m_ATN2ABTNMap.put(1975, 1);
        m_ATN2ABTNMap.put(1976, 1);
        m_ATN2ABTNMap.put(1977, 1);
        m_ATN2ABTNMap.put(1978, 1);
        m_ATN2ABTNMap.put(1979, 1);
        m_ATN2ABTNMap.put(1980, 1);
        m_ATN2ABTNMap.put(1981, 1);
        m_ATN2ABTNMap.put(1982, 1);
        m_ATN2ABTNMap.put(1983, 1);
        m_ATN2ABTNMap.put(1984, 1);
        m_ATN2ABTNMap.put(1985, 1);
        m_ATN2ABTNMap.put(1986, 1);
        m_ATN2ABTNMap.put(1987, 1);
        m_ATN2ABTNMap.put(1988, 1);
        m_ATN2ABTNMap.put(1989, 1);
        m_ATN2ABTNMap.put(1990, 1);
        m_ATN2ABTNMap.put(1991, 1);
        m_ATN2ABTNMap.put(1992, 1);
        m_ATN2ABTNMap.put(1993, 1);
        m_ATN2ABTNMap.put(1994, 1);
        m_ATN2ABTNMap.put(1995, 1);
        m_ATN2ABTNMap.put(1996, 1);
        m_ATN2ABTNMap.put(1997, 1);
        m_ATN2ABTNMap.put(1998, 1);
        m_ATN2ABTNMap.put(1999, 1);
        m_ATN2ABTNMap.put(2000, 1);
        m_ATN2ABTNMap.put(2001, 1);
        m_ATN2ABTNMap.put(2002, 1);
        m_ATN2ABTNMap.put(2003, 1);
        m_ATN2ABTNMap.put(2004, 1);
        m_ATN2ABTNMap.put(2005, 1);
        m_ATN2ABTNMap.put(2006, 1);
        m_ATN2ABTNMap.put(2007, 1);
        m_ATN2ABTNMap.put(2008, 1);
        m_ATN2ABTNMap.put(2009, 1);
        m_ATN2ABTNMap.put(2010, 1);
        m_ATN2ABTNMap.put(2011, 1);
        m_ATN2ABTNMap.put(2012, 1);
        m_ATN2ABTNMap.put(2013, 1);
        m_ATN2ABTNMap.put(2014, 1);
        m_ATN2ABTNMap.put(2015, 1);
        m_ATN2ABTNMap.put(2016, 1);
        m_ATN2ABTNMap.put(2017, 1);
        m_ATN2ABTNMap.put(2018, 1);
        m_ATN2ABTNMap.put(2019, 1);
        m_ATN2ABTNMap.put(2020, 1);
        m_ATN2ABTNMap.put(2021, 1);
        m_ATN2ABTNMap.put(2022, 1);
        m_ATN2ABTNMap.put(2023, 1);
        m_ATN2ABTNMap.put(2024, 1);
        m_ATN2ABTNMap.put(2025, 1);
        m_ATN2ABTNMap.put(2026, 1);
        m_ATN2ABTNMap.put(2027, 1);
        m_ATN2ABTNMap.put(2028, 1);
        m_ATN2ABTNMap.put(2029, 1);
        m_ATN2ABTNMap.put(2030, 1);
        m_ATN2ABTNMap.put(2031, 1);
        m_ATN2ABTNMap.put(2032, 1);
        m_ATN2ABTNMap.put(2033, 1);
        m_ATN2ABTNMap.put(2034, 1);
        // Example: getAttrBaseTypeNum(2035) returns 1 on the first check, so the fallback on
        // m_ATN2GuidMap is never reached for it.
        m_ATN2ABTNMap.put(2035, 1);
        m_ATN2ABTNMap.put(2036, 1);
        m_ATN2ABTNMap.put(2037, 1);
        m_ATN2ABTNMap.put(2038, 1);
        m_ATN2ABTNMap.put(2039, 1);
        m_ATN2ABTNMap.put(2040, 1);
        m_ATN2ABTNMap.put(2041, 1);
        m_ATN2ABTNMap.put(2042, 1);
        m_ATN2ABTNMap.put(2043, 1);
        m_ATN2ABTNMap.put(2044, 1);
        m_ATN2ABTNMap.put(2045, 1);
        m_ATN2ABTNMap.put(2046, 1);
        m_ATN2ABTNMap.put(2047, 1);
        m_ATN2ABTNMap.put(2048, 1);
        m_ATN2ABTNMap.put(2049, 1);
        m_ATN2ABTNMap.put(2050, 1);
        m_ATN2ABTNMap.put(2051, 1);
        m_ATN2ABTNMap.put(2052, 1);
        m_ATN2ABTNMap.put(2053, 1);
        m_ATN2ABTNMap.put(2054, 1);
        m_ATN2ABTNMap.put(2055, 1);
        m_ATN2ABTNMap.put(2056, 1);
        m_ATN2ABTNMap.put(2057, 1);
        m_ATN2ABTNMap.put(2058, 1);
        m_ATN2ABTNMap.put(2059, 1);
        m_ATN2ABTNMap.put(2060, 1);
        m_ATN2ABTNMap.put(2061, 1);
        m_ATN2ABTNMap.put(2062, 1);
        m_ATN2ABTNMap.put(2063, 1);
        m_ATN2ABTNMap.put(2064, 1);
        m_ATN2ABTNMap.put(2065, 1);
        m_ATN2ABTNMap.put(2066, 1);
        m_ATN2ABTNMap.put(2067, 1);
        m_ATN2ABTNMap.put(2068, 1);
        m_ATN2ABTNMap.put(2069, 1);
        m_ATN2ABTNMap.put(2070, 1);
        m_ATN2ABTNMap.put(2071, 1);
        m_ATN2ABTNMap.put(2072, 1);
        // 2074 to 2083 have base type 3 and are all in m_VAL_LANG_DEP, so each resolves to 3306.
        // 2073 has no entry here or in the GUID table.
        m_ATN2ABTNMap.put(2074, 3);
        m_ATN2ABTNMap.put(2075, 3);
        m_ATN2ABTNMap.put(2076, 3);
        m_ATN2ABTNMap.put(2077, 3);
        m_ATN2ABTNMap.put(2078, 3);
        m_ATN2ABTNMap.put(2079, 3);
        m_ATN2ABTNMap.put(2080, 3);
        m_ATN2ABTNMap.put(2081, 3);
        m_ATN2ABTNMap.put(2082, 3);
        m_ATN2ABTNMap.put(2083, 3);
        // 2089 to 2093 have no line here, so they take the base type 0 path. 2094 and 2176 have
        // base type 1.
        m_ATN2ABTNMap.put(2094, 1);
        m_ATN2ABTNMap.put(2176, 1);
        // 2271 to 2274 have base type 1 and resolve to 2773.
        m_ATN2ABTNMap.put(2271, 1);
        m_ATN2ABTNMap.put(2272, 1);
        m_ATN2ABTNMap.put(2273, 1);
        m_ATN2ABTNMap.put(2274, 1);
        // 2276 to 2320 have GUIDs but no line here, so they take the base type 0 path and resolve
        // to 2784. 2321 to 2365 have base type 1.
        m_ATN2ABTNMap.put(2321, 1);
        m_ATN2ABTNMap.put(2322, 1);
        m_ATN2ABTNMap.put(2323, 1);
        m_ATN2ABTNMap.put(2324, 1);
        m_ATN2ABTNMap.put(2325, 1);
        m_ATN2ABTNMap.put(2326, 1);
        m_ATN2ABTNMap.put(2327, 1);
        m_ATN2ABTNMap.put(2328, 1);
        m_ATN2ABTNMap.put(2329, 1);
        m_ATN2ABTNMap.put(2330, 1);
        m_ATN2ABTNMap.put(2331, 1);
        m_ATN2ABTNMap.put(2332, 1);
        m_ATN2ABTNMap.put(2333, 1);
        m_ATN2ABTNMap.put(2334, 1);
        m_ATN2ABTNMap.put(2335, 1);
        m_ATN2ABTNMap.put(2336, 1);
        m_ATN2ABTNMap.put(2337, 1);
        m_ATN2ABTNMap.put(2338, 1);
        m_ATN2ABTNMap.put(2339, 1);
        m_ATN2ABTNMap.put(2340, 1);
        m_ATN2ABTNMap.put(2341, 1);
        m_ATN2ABTNMap.put(2342, 1);
        m_ATN2ABTNMap.put(2343, 1);
        m_ATN2ABTNMap.put(2344, 1);
        m_ATN2ABTNMap.put(2345, 1);
        m_ATN2ABTNMap.put(2346, 1);
        m_ATN2ABTNMap.put(2347, 1);
        m_ATN2ABTNMap.put(2348, 1);
        m_ATN2ABTNMap.put(2349, 1);
        m_ATN2ABTNMap.put(2350, 1);
        m_ATN2ABTNMap.put(2351, 1);
        m_ATN2ABTNMap.put(2352, 1);
        m_ATN2ABTNMap.put(2353, 1);
        m_ATN2ABTNMap.put(2354, 1);
        m_ATN2ABTNMap.put(2355, 1);
        m_ATN2ABTNMap.put(2356, 1);
        m_ATN2ABTNMap.put(2357, 1);
        m_ATN2ABTNMap.put(2358, 1);
        m_ATN2ABTNMap.put(2359, 1);
        m_ATN2ABTNMap.put(2360, 1);
        m_ATN2ABTNMap.put(2361, 1);
        m_ATN2ABTNMap.put(2362, 1);
        m_ATN2ABTNMap.put(2363, 1);
        m_ATN2ABTNMap.put(2364, 1);
        m_ATN2ABTNMap.put(2365, 1);
        // 2448 to 2457 have base type 3 and are not in m_VAL_LANG_DEP, so they resolve to 2775.
        m_ATN2ABTNMap.put(2448, 3);
        m_ATN2ABTNMap.put(2449, 3);
        m_ATN2ABTNMap.put(2450, 3);
        m_ATN2ABTNMap.put(2451, 3);
        m_ATN2ABTNMap.put(2452, 3);
        m_ATN2ABTNMap.put(2453, 3);
        m_ATN2ABTNMap.put(2454, 3);
        m_ATN2ABTNMap.put(2455, 3);
        m_ATN2ABTNMap.put(2456, 3);
        m_ATN2ABTNMap.put(2457, 3);
        // 2629 to 2653 have base type 1 and resolve to 2773.
        m_ATN2ABTNMap.put(2629, 1);
        m_ATN2ABTNMap.put(2630, 1);
        m_ATN2ABTNMap.put(2631, 1);
        m_ATN2ABTNMap.put(2632, 1);
        m_ATN2ABTNMap.put(2633, 1);
        m_ATN2ABTNMap.put(2634, 1);
        m_ATN2ABTNMap.put(2635, 1);
        m_ATN2ABTNMap.put(2636, 1);
        m_ATN2ABTNMap.put(2637, 1);
        m_ATN2ABTNMap.put(2638, 1);
        m_ATN2ABTNMap.put(2639, 1);
        m_ATN2ABTNMap.put(2640, 1);
        m_ATN2ABTNMap.put(2641, 1);
        m_ATN2ABTNMap.put(2642, 1);
        m_ATN2ABTNMap.put(2643, 1);
        m_ATN2ABTNMap.put(2644, 1);
        m_ATN2ABTNMap.put(2645, 1);
        m_ATN2ABTNMap.put(2646, 1);
        m_ATN2ABTNMap.put(2647, 1);
        m_ATN2ABTNMap.put(2648, 1);
        m_ATN2ABTNMap.put(2649, 1);
        m_ATN2ABTNMap.put(2650, 1);
        m_ATN2ABTNMap.put(2651, 1);
        m_ATN2ABTNMap.put(2652, 1);
        m_ATN2ABTNMap.put(2653, 1);
        // 2654 to 2678 have base type 3 and are not in m_VAL_LANG_DEP, so they resolve to 2775.
        m_ATN2ABTNMap.put(2654, 3);
        m_ATN2ABTNMap.put(2655, 3);
        m_ATN2ABTNMap.put(2656, 3);
        m_ATN2ABTNMap.put(2657, 3);
        m_ATN2ABTNMap.put(2658, 3);
        m_ATN2ABTNMap.put(2659, 3);
        m_ATN2ABTNMap.put(2660, 3);
        m_ATN2ABTNMap.put(2661, 3);
        m_ATN2ABTNMap.put(2662, 3);
        m_ATN2ABTNMap.put(2663, 3);
        m_ATN2ABTNMap.put(2664, 3);
        m_ATN2ABTNMap.put(2665, 3);
        m_ATN2ABTNMap.put(2666, 3);
        m_ATN2ABTNMap.put(2667, 3);
        m_ATN2ABTNMap.put(2668, 3);
        m_ATN2ABTNMap.put(2669, 3);
        m_ATN2ABTNMap.put(2670, 3);
        m_ATN2ABTNMap.put(2671, 3);
        m_ATN2ABTNMap.put(2672, 3);
        m_ATN2ABTNMap.put(2673, 3);
        m_ATN2ABTNMap.put(2674, 3);
        m_ATN2ABTNMap.put(2675, 3);
        m_ATN2ABTNMap.put(2676, 3);
        m_ATN2ABTNMap.put(2677, 3);
        m_ATN2ABTNMap.put(2678, 3);
        // 2679 to 2683 have base type 2 and resolve to 2774.
        m_ATN2ABTNMap.put(2679, 2);
        m_ATN2ABTNMap.put(2680, 2);
        m_ATN2ABTNMap.put(2681, 2);
        m_ATN2ABTNMap.put(2682, 2);
        m_ATN2ABTNMap.put(2683, 2);
        // 2684 to 2688 have base type 13 and resolve to 2782.
        m_ATN2ABTNMap.put(2684, 13);
        m_ATN2ABTNMap.put(2685, 13);
        m_ATN2ABTNMap.put(2686, 13);
        m_ATN2ABTNMap.put(2687, 13);
        m_ATN2ABTNMap.put(2688, 13);
        // 2788 to 2792 also have base type 13 and resolve to 2782. This is the same result as 997,
        // the only other number with base type 13.
        m_ATN2ABTNMap.put(2788, 13);
        m_ATN2ABTNMap.put(2789, 13);
        m_ATN2ABTNMap.put(2790, 13);
        m_ATN2ABTNMap.put(2791, 13);
        m_ATN2ABTNMap.put(2792, 13);
        // 2843 to 2942 have base type 2 and resolve to 2774.
        m_ATN2ABTNMap.put(2843, 2);
        m_ATN2ABTNMap.put(2844, 2);
        m_ATN2ABTNMap.put(2845, 2);
        m_ATN2ABTNMap.put(2846, 2);
        m_ATN2ABTNMap.put(2847, 2);
        m_ATN2ABTNMap.put(2848, 2);
        m_ATN2ABTNMap.put(2849, 2);
        m_ATN2ABTNMap.put(2850, 2);
        m_ATN2ABTNMap.put(2851, 2);
        m_ATN2ABTNMap.put(2852, 2);
        m_ATN2ABTNMap.put(2853, 2);
        m_ATN2ABTNMap.put(2854, 2);
        m_ATN2ABTNMap.put(2855, 2);
        m_ATN2ABTNMap.put(2856, 2);
        m_ATN2ABTNMap.put(2857, 2);
        m_ATN2ABTNMap.put(2858, 2);
        m_ATN2ABTNMap.put(2859, 2);
        m_ATN2ABTNMap.put(2860, 2);
        m_ATN2ABTNMap.put(2861, 2);
        m_ATN2ABTNMap.put(2862, 2);
        m_ATN2ABTNMap.put(2863, 2);
        m_ATN2ABTNMap.put(2864, 2);
        m_ATN2ABTNMap.put(2865, 2);
        m_ATN2ABTNMap.put(2866, 2);
        m_ATN2ABTNMap.put(2867, 2);
        m_ATN2ABTNMap.put(2868, 2);
        m_ATN2ABTNMap.put(2869, 2);
        m_ATN2ABTNMap.put(2870, 2);
        m_ATN2ABTNMap.put(2871, 2);
        m_ATN2ABTNMap.put(2872, 2);
        m_ATN2ABTNMap.put(2873, 2);
        m_ATN2ABTNMap.put(2874, 2);
        m_ATN2ABTNMap.put(2875, 2);
        m_ATN2ABTNMap.put(2876, 2);
        m_ATN2ABTNMap.put(2877, 2);
        m_ATN2ABTNMap.put(2878, 2);
        m_ATN2ABTNMap.put(2879, 2);
        m_ATN2ABTNMap.put(2880, 2);
        m_ATN2ABTNMap.put(2881, 2);
        m_ATN2ABTNMap.put(2882, 2);
        m_ATN2ABTNMap.put(2883, 2);
        m_ATN2ABTNMap.put(2884, 2);
        m_ATN2ABTNMap.put(2885, 2);
        m_ATN2ABTNMap.put(2886, 2);
        m_ATN2ABTNMap.put(2887, 2);
        m_ATN2ABTNMap.put(2888, 2);
        m_ATN2ABTNMap.put(2889, 2);
        m_ATN2ABTNMap.put(2890, 2);
        m_ATN2ABTNMap.put(2891, 2);
        m_ATN2ABTNMap.put(2892, 2);
        m_ATN2ABTNMap.put(2893, 2);
        m_ATN2ABTNMap.put(2894, 2);
        m_ATN2ABTNMap.put(2895, 2);
        m_ATN2ABTNMap.put(2896, 2);
        m_ATN2ABTNMap.put(2897, 2);
        m_ATN2ABTNMap.put(2898, 2);
        m_ATN2ABTNMap.put(2899, 2);
        m_ATN2ABTNMap.put(2900, 2);
        m_ATN2ABTNMap.put(2901, 2);
        m_ATN2ABTNMap.put(2902, 2);
        m_ATN2ABTNMap.put(2903, 2);
        m_ATN2ABTNMap.put(2904, 2);
        m_ATN2ABTNMap.put(2905, 2);
        m_ATN2ABTNMap.put(2906, 2);
        m_ATN2ABTNMap.put(2907, 2);
        m_ATN2ABTNMap.put(2908, 2);
        m_ATN2ABTNMap.put(2909, 2);
        m_ATN2ABTNMap.put(2910, 2);
        m_ATN2ABTNMap.put(2911, 2);
        m_ATN2ABTNMap.put(2912, 2);
        m_ATN2ABTNMap.put(2913, 2);
        m_ATN2ABTNMap.put(2914, 2);
        m_ATN2ABTNMap.put(2915, 2);
        m_ATN2ABTNMap.put(2916, 2);
        m_ATN2ABTNMap.put(2917, 2);
        m_ATN2ABTNMap.put(2918, 2);
        m_ATN2ABTNMap.put(2919, 2);
        m_ATN2ABTNMap.put(2920, 2);
        m_ATN2ABTNMap.put(2921, 2);
        m_ATN2ABTNMap.put(2922, 2);
        m_ATN2ABTNMap.put(2923, 2);
        m_ATN2ABTNMap.put(2924, 2);
        m_ATN2ABTNMap.put(2925, 2);
        m_ATN2ABTNMap.put(2926, 2);
        m_ATN2ABTNMap.put(2927, 2);
        m_ATN2ABTNMap.put(2928, 2);
        m_ATN2ABTNMap.put(2929, 2);
        m_ATN2ABTNMap.put(2930, 2);
        m_ATN2ABTNMap.put(2931, 2);
        m_ATN2ABTNMap.put(2932, 2);
        m_ATN2ABTNMap.put(2933, 2);
        m_ATN2ABTNMap.put(2934, 2);
        m_ATN2ABTNMap.put(2935, 2);
        m_ATN2ABTNMap.put(2936, 2);
        m_ATN2ABTNMap.put(2937, 2);
        m_ATN2ABTNMap.put(2938, 2);
        m_ATN2ABTNMap.put(2939, 2);
        m_ATN2ABTNMap.put(2940, 2);
        m_ATN2ABTNMap.put(2941, 2);
        m_ATN2ABTNMap.put(2942, 2);
        // 2943 to 3092 have base type 3 and are all in m_VAL_LANG_DEP, so they resolve to 3306.
        m_ATN2ABTNMap.put(2943, 3);
        m_ATN2ABTNMap.put(2944, 3);
        m_ATN2ABTNMap.put(2945, 3);
        m_ATN2ABTNMap.put(2946, 3);
        m_ATN2ABTNMap.put(2947, 3);
        m_ATN2ABTNMap.put(2948, 3);
        m_ATN2ABTNMap.put(2949, 3);
        m_ATN2ABTNMap.put(2950, 3);
        m_ATN2ABTNMap.put(2951, 3);
        m_ATN2ABTNMap.put(2952, 3);
        m_ATN2ABTNMap.put(2953, 3);
        m_ATN2ABTNMap.put(2954, 3);
        m_ATN2ABTNMap.put(2955, 3);
        m_ATN2ABTNMap.put(2956, 3);
        m_ATN2ABTNMap.put(2957, 3);
        m_ATN2ABTNMap.put(2958, 3);
        m_ATN2ABTNMap.put(2959, 3);
        m_ATN2ABTNMap.put(2960, 3);
        m_ATN2ABTNMap.put(2961, 3);
        m_ATN2ABTNMap.put(2962, 3);
        m_ATN2ABTNMap.put(2963, 3);
        m_ATN2ABTNMap.put(2964, 3);
        m_ATN2ABTNMap.put(2965, 3);
        m_ATN2ABTNMap.put(2966, 3);
        m_ATN2ABTNMap.put(2967, 3);
        m_ATN2ABTNMap.put(2968, 3);
        m_ATN2ABTNMap.put(2969, 3);
        m_ATN2ABTNMap.put(2970, 3);
        m_ATN2ABTNMap.put(2971, 3);
        m_ATN2ABTNMap.put(2972, 3);
        m_ATN2ABTNMap.put(2973, 3);
        m_ATN2ABTNMap.put(2974, 3);
        m_ATN2ABTNMap.put(2975, 3);
        m_ATN2ABTNMap.put(2976, 3);
        m_ATN2ABTNMap.put(2977, 3);
        m_ATN2ABTNMap.put(2978, 3);
        m_ATN2ABTNMap.put(2979, 3);
        m_ATN2ABTNMap.put(2980, 3);
        m_ATN2ABTNMap.put(2981, 3);
        m_ATN2ABTNMap.put(2982, 3);
        m_ATN2ABTNMap.put(2983, 3);
        m_ATN2ABTNMap.put(2984, 3);
        m_ATN2ABTNMap.put(2985, 3);
        m_ATN2ABTNMap.put(2986, 3);
        m_ATN2ABTNMap.put(2987, 3);
        m_ATN2ABTNMap.put(2988, 3);
        m_ATN2ABTNMap.put(2989, 3);
        m_ATN2ABTNMap.put(2990, 3);
        m_ATN2ABTNMap.put(2991, 3);
        m_ATN2ABTNMap.put(2992, 3);
        m_ATN2ABTNMap.put(2993, 3);
        m_ATN2ABTNMap.put(2994, 3);
        m_ATN2ABTNMap.put(2995, 3);
        m_ATN2ABTNMap.put(2996, 3);
        m_ATN2ABTNMap.put(2997, 3);
        m_ATN2ABTNMap.put(2998, 3);
        m_ATN2ABTNMap.put(2999, 3);
        m_ATN2ABTNMap.put(3000, 3);
        m_ATN2ABTNMap.put(3001, 3);
        m_ATN2ABTNMap.put(3002, 3);
        m_ATN2ABTNMap.put(3003, 3);
        m_ATN2ABTNMap.put(3004, 3);
        m_ATN2ABTNMap.put(3005, 3);
        m_ATN2ABTNMap.put(3006, 3);
        m_ATN2ABTNMap.put(3007, 3);
        m_ATN2ABTNMap.put(3008, 3);
        m_ATN2ABTNMap.put(3009, 3);
        m_ATN2ABTNMap.put(3010, 3);
        m_ATN2ABTNMap.put(3011, 3);
        m_ATN2ABTNMap.put(3012, 3);
        m_ATN2ABTNMap.put(3013, 3);
        m_ATN2ABTNMap.put(3014, 3);
        m_ATN2ABTNMap.put(3015, 3);
        m_ATN2ABTNMap.put(3016, 3);
        m_ATN2ABTNMap.put(3017, 3);
        m_ATN2ABTNMap.put(3018, 3);
        m_ATN2ABTNMap.put(3019, 3);
        m_ATN2ABTNMap.put(3020, 3);
        m_ATN2ABTNMap.put(3021, 3);
        m_ATN2ABTNMap.put(3022, 3);
        m_ATN2ABTNMap.put(3023, 3);
        m_ATN2ABTNMap.put(3024, 3);
        m_ATN2ABTNMap.put(3025, 3);
        m_ATN2ABTNMap.put(3026, 3);
        m_ATN2ABTNMap.put(3027, 3);
        m_ATN2ABTNMap.put(3028, 3);
        // Example: for 3029 the base type is 3 and contains(3029) is true, so the result is 3306.
        // If its value here were changed to 2, the set would no longer be consulted and the result
        // would be 2774.
        m_ATN2ABTNMap.put(3029, 3);
        m_ATN2ABTNMap.put(3030, 3);
        m_ATN2ABTNMap.put(3031, 3);
        m_ATN2ABTNMap.put(3032, 3);
        m_ATN2ABTNMap.put(3033, 3);
        m_ATN2ABTNMap.put(3034, 3);
        m_ATN2ABTNMap.put(3035, 3);
        m_ATN2ABTNMap.put(3036, 3);
        m_ATN2ABTNMap.put(3037, 3);
        m_ATN2ABTNMap.put(3038, 3);
        m_ATN2ABTNMap.put(3039, 3);
        m_ATN2ABTNMap.put(3040, 3);
        m_ATN2ABTNMap.put(3041, 3);
        m_ATN2ABTNMap.put(3042, 3);
        m_ATN2ABTNMap.put(3043, 3);
        m_ATN2ABTNMap.put(3044, 3);
        m_ATN2ABTNMap.put(3045, 3);
        m_ATN2ABTNMap.put(3046, 3);
        m_ATN2ABTNMap.put(3047, 3);
        m_ATN2ABTNMap.put(3048, 3);
        m_ATN2ABTNMap.put(3049, 3);
        m_ATN2ABTNMap.put(3050, 3);
        m_ATN2ABTNMap.put(3051, 3);
        m_ATN2ABTNMap.put(3052, 3);
        m_ATN2ABTNMap.put(3053, 3);
        m_ATN2ABTNMap.put(3054, 3);
        m_ATN2ABTNMap.put(3055, 3);
        m_ATN2ABTNMap.put(3056, 3);
        m_ATN2ABTNMap.put(3057, 3);
        m_ATN2ABTNMap.put(3058, 3);
        m_ATN2ABTNMap.put(3059, 3);
        m_ATN2ABTNMap.put(3060, 3);
        m_ATN2ABTNMap.put(3061, 3);
        m_ATN2ABTNMap.put(3062, 3);
        m_ATN2ABTNMap.put(3063, 3);
        m_ATN2ABTNMap.put(3064, 3);
        m_ATN2ABTNMap.put(3065, 3);
        m_ATN2ABTNMap.put(3066, 3);
        m_ATN2ABTNMap.put(3067, 3);
        m_ATN2ABTNMap.put(3068, 3);
        m_ATN2ABTNMap.put(3069, 3);
        m_ATN2ABTNMap.put(3070, 3);
        m_ATN2ABTNMap.put(3071, 3);
        m_ATN2ABTNMap.put(3072, 3);
        m_ATN2ABTNMap.put(3073, 3);
        m_ATN2ABTNMap.put(3074, 3);
        m_ATN2ABTNMap.put(3075, 3);
        m_ATN2ABTNMap.put(3076, 3);
        m_ATN2ABTNMap.put(3077, 3);
        m_ATN2ABTNMap.put(3078, 3);
        m_ATN2ABTNMap.put(3079, 3);
        m_ATN2ABTNMap.put(3080, 3);
        m_ATN2ABTNMap.put(3081, 3);
        m_ATN2ABTNMap.put(3082, 3);
        m_ATN2ABTNMap.put(3083, 3);
        m_ATN2ABTNMap.put(3084, 3);
        m_ATN2ABTNMap.put(3085, 3);
        m_ATN2ABTNMap.put(3086, 3);
        m_ATN2ABTNMap.put(3087, 3);
        m_ATN2ABTNMap.put(3088, 3);
        m_ATN2ABTNMap.put(3089, 3);
        m_ATN2ABTNMap.put(3090, 3);
        m_ATN2ABTNMap.put(3091, 3);
        m_ATN2ABTNMap.put(3092, 3);
        // 3177 to 3276 have base type 3 but are not in m_VAL_LANG_DEP. Every number in this run
        // therefore resolves to 2775.
        m_ATN2ABTNMap.put(3177, 3);
        m_ATN2ABTNMap.put(3178, 3);
        m_ATN2ABTNMap.put(3179, 3);
        m_ATN2ABTNMap.put(3180, 3);
        m_ATN2ABTNMap.put(3181, 3);
        m_ATN2ABTNMap.put(3182, 3);
        m_ATN2ABTNMap.put(3183, 3);
        m_ATN2ABTNMap.put(3184, 3);
        m_ATN2ABTNMap.put(3185, 3);
        m_ATN2ABTNMap.put(3186, 3);
        m_ATN2ABTNMap.put(3187, 3);
        m_ATN2ABTNMap.put(3188, 3);
        m_ATN2ABTNMap.put(3189, 3);
        m_ATN2ABTNMap.put(3190, 3);
        m_ATN2ABTNMap.put(3191, 3);
        m_ATN2ABTNMap.put(3192, 3);
        m_ATN2ABTNMap.put(3193, 3);
        m_ATN2ABTNMap.put(3194, 3);
        m_ATN2ABTNMap.put(3195, 3);
        m_ATN2ABTNMap.put(3196, 3);
        m_ATN2ABTNMap.put(3197, 3);
        m_ATN2ABTNMap.put(3198, 3);
        m_ATN2ABTNMap.put(3199, 3);
        m_ATN2ABTNMap.put(3200, 3);
        m_ATN2ABTNMap.put(3201, 3);
        m_ATN2ABTNMap.put(3202, 3);
        m_ATN2ABTNMap.put(3203, 3);
        m_ATN2ABTNMap.put(3204, 3);
        m_ATN2ABTNMap.put(3205, 3);
        m_ATN2ABTNMap.put(3206, 3);
        m_ATN2ABTNMap.put(3207, 3);
        m_ATN2ABTNMap.put(3208, 3);
        m_ATN2ABTNMap.put(3209, 3);
        m_ATN2ABTNMap.put(3210, 3);
        m_ATN2ABTNMap.put(3211, 3);
        m_ATN2ABTNMap.put(3212, 3);
        m_ATN2ABTNMap.put(3213, 3);
        m_ATN2ABTNMap.put(3214, 3);
        m_ATN2ABTNMap.put(3215, 3);
        m_ATN2ABTNMap.put(3216, 3);
        m_ATN2ABTNMap.put(3217, 3);
        m_ATN2ABTNMap.put(3218, 3);
        m_ATN2ABTNMap.put(3219, 3);
        m_ATN2ABTNMap.put(3220, 3);
        m_ATN2ABTNMap.put(3221, 3);
        m_ATN2ABTNMap.put(3222, 3);
        m_ATN2ABTNMap.put(3223, 3);
        m_ATN2ABTNMap.put(3224, 3);
        m_ATN2ABTNMap.put(3225, 3);
        m_ATN2ABTNMap.put(3226, 3);
        m_ATN2ABTNMap.put(3227, 3);
        m_ATN2ABTNMap.put(3228, 3);
        m_ATN2ABTNMap.put(3229, 3);
        m_ATN2ABTNMap.put(3230, 3);
        m_ATN2ABTNMap.put(3231, 3);
        m_ATN2ABTNMap.put(3232, 3);
        m_ATN2ABTNMap.put(3233, 3);
        m_ATN2ABTNMap.put(3234, 3);
        m_ATN2ABTNMap.put(3235, 3);
        m_ATN2ABTNMap.put(3236, 3);
        m_ATN2ABTNMap.put(3237, 3);
        m_ATN2ABTNMap.put(3238, 3);
        m_ATN2ABTNMap.put(3239, 3);
        m_ATN2ABTNMap.put(3240, 3);
        m_ATN2ABTNMap.put(3241, 3);
        m_ATN2ABTNMap.put(3242, 3);
        m_ATN2ABTNMap.put(3243, 3);
        m_ATN2ABTNMap.put(3244, 3);
        m_ATN2ABTNMap.put(3245, 3);
        m_ATN2ABTNMap.put(3246, 3);
        m_ATN2ABTNMap.put(3247, 3);
        m_ATN2ABTNMap.put(3248, 3);
        m_ATN2ABTNMap.put(3249, 3);
        m_ATN2ABTNMap.put(3250, 3);
        m_ATN2ABTNMap.put(3251, 3);
        m_ATN2ABTNMap.put(3252, 3);
        m_ATN2ABTNMap.put(3253, 3);
        m_ATN2ABTNMap.put(3254, 3);
        m_ATN2ABTNMap.put(3255, 3);
        m_ATN2ABTNMap.put(3256, 3);
        m_ATN2ABTNMap.put(3257, 3);
        m_ATN2ABTNMap.put(3258, 3);
        m_ATN2ABTNMap.put(3259, 3);
        m_ATN2ABTNMap.put(3260, 3);
        m_ATN2ABTNMap.put(3261, 3);
        m_ATN2ABTNMap.put(3262, 3);
        m_ATN2ABTNMap.put(3263, 3);
        m_ATN2ABTNMap.put(3264, 3);
        m_ATN2ABTNMap.put(3265, 3);
        m_ATN2ABTNMap.put(3266, 3);
        m_ATN2ABTNMap.put(3267, 3);
        m_ATN2ABTNMap.put(3268, 3);
        m_ATN2ABTNMap.put(3269, 3);
        m_ATN2ABTNMap.put(3270, 3);
        m_ATN2ABTNMap.put(3271, 3);
        m_ATN2ABTNMap.put(3272, 3);
        m_ATN2ABTNMap.put(3273, 3);
        m_ATN2ABTNMap.put(3274, 3);
        m_ATN2ABTNMap.put(3275, 3);
        m_ATN2ABTNMap.put(3276, 3);

        // This call has to stay last in the block so that the reverse map sees every forward
        // entry. Moving it above any put would leave those GUIDs unknown to getTypeNum. The static
        // field initializers above run before this block because they come first in the source, so
        // the maps already exist here.
        static_initialize_LookUpMap();
    }

    /**
     * @param attrTypeNum attribute type number
     * @return String - attr type GUID if the type number is found, null otherwise
     */
    public static String getGuid(int attrTypeNum) {
        // The int is autoboxed to Integer for the lookup. Numbers not in the table, for example
        // 1100 or 3277, return null, so callers that use the result must handle null.
        return m_ATN2GuidMap.get(attrTypeNum);
    }

    /**
     * @param typeGuid attribute type GUID
     * @return int - attr type number if the type GUID is found,
     *                 0 otherwise
     */
    public static int getTypeNum(String typeGuid) {
        // Two lookups are made: containsKey guards the unboxing of get, which would throw
        // NullPointerException on a missing key. A null typeGuid is not found, because no null key
        // is ever put, and also returns 0.
        return m_Guid2ATNMap.containsKey(typeGuid) ? m_Guid2ATNMap.get(typeGuid) : 0;
    }

    /**
     * @param attrTypeNum attribute type number
     * @return true if the type number is a mapped user attribute
     */
    public static boolean isUserAttr(int attrTypeNum) {
        // Membership in the forward map alone decides the answer; a base type entry is not needed.
        // isUserAttr(984) is true although 984 has no base type, while isUserAttr(1100) is false.
        return m_ATN2GuidMap.containsKey(attrTypeNum);
    }

    /**
     *
     * @param attrTypeNum
     * @return int - Base type num if base type found,
     *                   0 if user attr and no base type defined
     *                   -1 otherwise
     */
    public static int getAttrBaseTypeNum(int attrTypeNum) {
        // The same boxed key is used for both calls on m_ATN2ABTNMap; the check on m_ATN2GuidMap
        // below boxes the int again on its own.
        Integer aTN = new Integer(attrTypeNum);
        // The base type table is checked first, so a number present in both tables returns its
        // base type. For example, getAttrBaseTypeNum(1217) returns 3.
        if (m_ATN2ABTNMap.containsKey(aTN))
            return m_ATN2ABTNMap.get(aTN).intValue();

        // Reached only for numbers that have a GUID but no base type: 984, 2089 to 2093 and 2276
        // to 2320 return 0 here.
        if (m_ATN2GuidMap.containsKey(attrTypeNum))
            return 0;

        // Every key of m_ATN2ABTNMap also has a GUID in the tables above, so -1 is returned only
        // for a number that is absent from both tables, for example 1100.
        return -1;
    }

    /**
     * Maps a type number to a reference type number in two steps. It first resolves the base type
     * through getAttrBaseTypeNum, then switches on it, consulting m_VAL_LANG_DEP only when the
     * base type is 3. Results for the cases in the tables: 2773 for base type 1, 2774 for 2, 2775
     * or 3306 for 3, and 2776 to 2782 for 5, 7 and 9 to 13. A GUID-only number gets 2784 and an
     * unknown number gets -1. Examples: 1210 gives 2773, 2075 gives 3306, 984 gives 2784.
     */
    public static int getBaseAttrRefTypeNum(int attrTypeNum) {

        int btn = getAttrBaseTypeNum(attrTypeNum);
        // Without this check, -1 would fall through to the default branch and return 2784, and
        // unknown numbers could not be told apart from numbers that have a GUID but no base type.
        if (btn == -1) {
            return -1;
        }

        // There is no case for 0, so base type 0, the result for GUID-only numbers, lands in the
        // default branch.
        switch (btn) {
        // Cases 1, 17 and 4 all produce 2773; every number the static block maps to base type 1
        // ends here.
        case 1:
            return 2773;
        // Same result as case 1. Each case returns at once, so there is no fall-through between
        // them.
        case 17:
            return 2773;
        // 987, 988, 1335 to 1344, 1772 to 1809, 2679 to 2683 and 2843 to 2942 reach this case.
        case 2:
            return 2774;
        // This is the only case that looks beyond the base type. The numbers tested against
        // m_VAL_LANG_DEP are exactly the ones that reach this case, so set membership matters only
        // for base type 3.
        case 3:
            // language dependent values use a separate reference type
            if (m_VAL_LANG_DEP.contains(attrTypeNum)) {
                // Taken for 2074 to 2083 and 2943 to 3092, the two runs added to the set.
                return 3306;
            }
            // All other base type 3 numbers land here, for example 1217, 2448, 2654 or 3177.
            return 2775;
        // Same result as case 1.
        case 4:
            return 2773;
        // 989, 990, 1355 to 1359 and 1810 to 1852 reach this case.
        case 5:
            return 2776;
        // 991, 992, 1543 to 1550 and 1891 to 1930 reach this case.
        case 7:
            return 2777;
        // 993 and 1931 to 1939 reach this case.
        case 9:
            return 2778;
        // 994 and 1940 to 1948 reach this case.
        case 10:
            return 2779;
        // 995 and 1949 to 1957 reach this case.
        case 11:
            return 2780;
        // 996 and 1958 to 1966 reach this case.
        case 12:
            return 2781;
        // 997, 2684 to 2688 and 2788 to 2792 reach this case.
        case 13:
            return 2782;

        // This branch covers base type 0 from the GUID-only numbers, such as 984 or 2300. It would
        // also catch any base type value without its own case, for example 6, if such a value were
        // put into m_ATN2ABTNMap. The -1 sentinel never reaches it because it is returned earlier.
        default:
            return 2784;

        }

    }

    /**
     * Returns a read-only view, not a copy: writes through it throw UnsupportedOperationException,
     * yet it reflects any later change to m_ATN2GuidMap. Its iteration order is the unspecified
     * HashMap order.
     */
    public static Map<Integer, String> getAttrTypeNum2TypeGuidMap() {
        return Collections.unmodifiableMap(m_ATN2GuidMap);
    }

    /**
     * Builds m_Guid2ATNMap by inverting m_ATN2GuidMap. It must run after the last put into the
     * forward map, and it is called once, at the end of the static block. A second call would only
     * re-put the same pairs.
     */
    private static void static_initialize_LookUpMap() {
        // If two type numbers shared one GUID, the one visited last in the unspecified HashMap
        // order would win. getTypeNum would then return only one of them, and which one could
        // change between runs.
        for (Integer i : m_ATN2GuidMap.keySet()) {
            // Key and value swap here: the GUID string becomes the key and the boxed type number
            // the value, which getTypeNum later unboxes. Since the values come from the forward
            // map's keys, none of them is null.
            m_Guid2ATNMap.put(m_ATN2GuidMap.get(i), i);
        }
    }

}
