package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Final holder for one shared lookup table. Its array is the only state, and every slot is written
 * by a direct indexed assignment, so the position of an entry is its key.
 */
public final class _ModelPrioCxnTypeSymbolTbl
{

    /**
     * 0x3bd2 is 15314 slots, so valid indices run from 0 to 15313. The final modifier fixes only
     * the array reference, and any slot not yet assigned holds null, so readers must allow for
     * null entries.
     */
    protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[0x3bd2];

    /**
     * Fills slots 1999 to 2098, which is 100 entries. Running it again replaces those slots with
     * new objects and leaves every other slot as it was.
     */
    private static void static_load_method_21()
    {
        // Throughout this block the first constructor argument is the slot index plus 30, so slot
        // 1999 holds 2029 and slot 2098 holds 2128. Keep that offset when adding or moving a row,
        // or the slot and its first value stop matching.
        aModelPrioCxnTypeSymbolTbl[1999] = new ModelPrioCxnTypeSymbolTbl(2029, 1210, 1, 0, 1109);
        aModelPrioCxnTypeSymbolTbl[2000] = new ModelPrioCxnTypeSymbolTbl(2030, 1211, 0, 5, 1130);
        // Rows whose third argument is 2 always have 0 as the fourth and fifth arguments. Rows
        // whose third argument is 1 always have 0 as the fourth argument, and the fifth is either
        // 0 or a nonzero value.
        aModelPrioCxnTypeSymbolTbl[2001] = new ModelPrioCxnTypeSymbolTbl(2031, 1211, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2002] = new ModelPrioCxnTypeSymbolTbl(2032, 1212, 0, 3, 1130);
        aModelPrioCxnTypeSymbolTbl[2003] = new ModelPrioCxnTypeSymbolTbl(2033, 1212, 1, 0, 1109);
        aModelPrioCxnTypeSymbolTbl[2004] = new ModelPrioCxnTypeSymbolTbl(2034, 1213, 0, 6, 1130);
        aModelPrioCxnTypeSymbolTbl[2005] = new ModelPrioCxnTypeSymbolTbl(2035, 1213, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2006] = new ModelPrioCxnTypeSymbolTbl(2036, 1214, 2, 0, 0);
        // Rows sharing a second argument sit in consecutive slots, and the second argument never
        // decreases from one slot to the next, running from 1210 to 1246. Within one group the
        // rows do not follow a fixed order of the third argument, so order within a group carries
        // no rule.
        aModelPrioCxnTypeSymbolTbl[2007] = new ModelPrioCxnTypeSymbolTbl(2037, 1214, 0, 1, 1210);
        aModelPrioCxnTypeSymbolTbl[2008] = new ModelPrioCxnTypeSymbolTbl(2038, 1214, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2009] = new ModelPrioCxnTypeSymbolTbl(2039, 1214, 1, 0, 1207);
        aModelPrioCxnTypeSymbolTbl[2010] = new ModelPrioCxnTypeSymbolTbl(2040, 1215, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2011] = new ModelPrioCxnTypeSymbolTbl(2041, 1215, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2012] = new ModelPrioCxnTypeSymbolTbl(2042, 1216, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2013] = new ModelPrioCxnTypeSymbolTbl(2043, 1216, 1, 0, 1207);
        aModelPrioCxnTypeSymbolTbl[2014] = new ModelPrioCxnTypeSymbolTbl(2044, 1216, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2015] = new ModelPrioCxnTypeSymbolTbl(2045, 1216, 0, 2, 1210);
        aModelPrioCxnTypeSymbolTbl[2016] = new ModelPrioCxnTypeSymbolTbl(2046, 1217, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2017] = new ModelPrioCxnTypeSymbolTbl(2047, 1217, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2018] = new ModelPrioCxnTypeSymbolTbl(2048, 1218, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2019] = new ModelPrioCxnTypeSymbolTbl(2049, 1218, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2020] = new ModelPrioCxnTypeSymbolTbl(2050, 1219, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2021] = new ModelPrioCxnTypeSymbolTbl(2051, 1219, 0, 3, 1210);
        aModelPrioCxnTypeSymbolTbl[2022] = new ModelPrioCxnTypeSymbolTbl(2052, 1219, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2023] = new ModelPrioCxnTypeSymbolTbl(2053, 1219, 1, 0, 1207);
        aModelPrioCxnTypeSymbolTbl[2024] = new ModelPrioCxnTypeSymbolTbl(2054, 1220, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2025] = new ModelPrioCxnTypeSymbolTbl(2055, 1220, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2026] = new ModelPrioCxnTypeSymbolTbl(2056, 1221, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2027] = new ModelPrioCxnTypeSymbolTbl(2057, 1221, 0, 1, 1330);
        aModelPrioCxnTypeSymbolTbl[2028] = new ModelPrioCxnTypeSymbolTbl(2058, 1221, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2029] = new ModelPrioCxnTypeSymbolTbl(2059, 1221, 1, 0, 1309);
        // When the third and fourth arguments are both 0, the fifth is always 1670 in this block
        // (slots 2030, 2050, 2070 and 2089). Every other row with a third argument of 0 has a
        // fourth argument between 1 and 6.
        aModelPrioCxnTypeSymbolTbl[2030] = new ModelPrioCxnTypeSymbolTbl(2060, 1221, 0, 0, 1670);
        aModelPrioCxnTypeSymbolTbl[2031] = new ModelPrioCxnTypeSymbolTbl(2061, 1222, 0, 4, 1330);
        aModelPrioCxnTypeSymbolTbl[2032] = new ModelPrioCxnTypeSymbolTbl(2062, 1222, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2033] = new ModelPrioCxnTypeSymbolTbl(2063, 1222, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2034] = new ModelPrioCxnTypeSymbolTbl(2064, 1223, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2035] = new ModelPrioCxnTypeSymbolTbl(2065, 1223, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2036] = new ModelPrioCxnTypeSymbolTbl(2066, 1224, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2037] = new ModelPrioCxnTypeSymbolTbl(2067, 1224, 0, 2, 1330);
        aModelPrioCxnTypeSymbolTbl[2038] = new ModelPrioCxnTypeSymbolTbl(2068, 1224, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2039] = new ModelPrioCxnTypeSymbolTbl(2069, 1224, 1, 0, 1309);
        aModelPrioCxnTypeSymbolTbl[2040] = new ModelPrioCxnTypeSymbolTbl(2070, 1225, 0, 5, 1330);
        aModelPrioCxnTypeSymbolTbl[2041] = new ModelPrioCxnTypeSymbolTbl(2071, 1225, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2042] = new ModelPrioCxnTypeSymbolTbl(2072, 1226, 0, 3, 1330);
        aModelPrioCxnTypeSymbolTbl[2043] = new ModelPrioCxnTypeSymbolTbl(2073, 1226, 1, 0, 1309);
        aModelPrioCxnTypeSymbolTbl[2044] = new ModelPrioCxnTypeSymbolTbl(2074, 1227, 0, 6, 1330);
        aModelPrioCxnTypeSymbolTbl[2045] = new ModelPrioCxnTypeSymbolTbl(2075, 1227, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2046] = new ModelPrioCxnTypeSymbolTbl(2076, 1228, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2047] = new ModelPrioCxnTypeSymbolTbl(2077, 1228, 0, 1, 1430);
        aModelPrioCxnTypeSymbolTbl[2048] = new ModelPrioCxnTypeSymbolTbl(2078, 1228, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2049] = new ModelPrioCxnTypeSymbolTbl(2079, 1228, 1, 0, 1409);
        aModelPrioCxnTypeSymbolTbl[2050] = new ModelPrioCxnTypeSymbolTbl(2080, 1228, 0, 0, 1670);
        aModelPrioCxnTypeSymbolTbl[2051] = new ModelPrioCxnTypeSymbolTbl(2081, 1229, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2052] = new ModelPrioCxnTypeSymbolTbl(2082, 1229, 0, 4, 1430);
        aModelPrioCxnTypeSymbolTbl[2053] = new ModelPrioCxnTypeSymbolTbl(2083, 1229, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2054] = new ModelPrioCxnTypeSymbolTbl(2084, 1230, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2055] = new ModelPrioCxnTypeSymbolTbl(2085, 1230, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2056] = new ModelPrioCxnTypeSymbolTbl(2086, 1231, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2057] = new ModelPrioCxnTypeSymbolTbl(2087, 1231, 0, 2, 1430);
        aModelPrioCxnTypeSymbolTbl[2058] = new ModelPrioCxnTypeSymbolTbl(2088, 1231, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2059] = new ModelPrioCxnTypeSymbolTbl(2089, 1231, 1, 0, 1409);
        aModelPrioCxnTypeSymbolTbl[2060] = new ModelPrioCxnTypeSymbolTbl(2090, 1232, 0, 5, 1430);
        aModelPrioCxnTypeSymbolTbl[2061] = new ModelPrioCxnTypeSymbolTbl(2091, 1232, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2062] = new ModelPrioCxnTypeSymbolTbl(2092, 1233, 0, 3, 1430);
        aModelPrioCxnTypeSymbolTbl[2063] = new ModelPrioCxnTypeSymbolTbl(2093, 1233, 1, 0, 1409);
        aModelPrioCxnTypeSymbolTbl[2064] = new ModelPrioCxnTypeSymbolTbl(2094, 1234, 0, 6, 1430);
        aModelPrioCxnTypeSymbolTbl[2065] = new ModelPrioCxnTypeSymbolTbl(2095, 1234, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2066] = new ModelPrioCxnTypeSymbolTbl(2096, 1235, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2067] = new ModelPrioCxnTypeSymbolTbl(2097, 1235, 0, 1, 1510);
        aModelPrioCxnTypeSymbolTbl[2068] = new ModelPrioCxnTypeSymbolTbl(2098, 1235, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2069] = new ModelPrioCxnTypeSymbolTbl(2099, 1235, 1, 0, 1507);
        aModelPrioCxnTypeSymbolTbl[2070] = new ModelPrioCxnTypeSymbolTbl(2100, 1235, 0, 0, 1670);
        aModelPrioCxnTypeSymbolTbl[2071] = new ModelPrioCxnTypeSymbolTbl(2101, 1236, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2072] = new ModelPrioCxnTypeSymbolTbl(2102, 1236, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2073] = new ModelPrioCxnTypeSymbolTbl(2103, 1237, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2074] = new ModelPrioCxnTypeSymbolTbl(2104, 1237, 0, 2, 1510);
        aModelPrioCxnTypeSymbolTbl[2075] = new ModelPrioCxnTypeSymbolTbl(2105, 1237, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2076] = new ModelPrioCxnTypeSymbolTbl(2106, 1237, 1, 0, 1507);
        aModelPrioCxnTypeSymbolTbl[2077] = new ModelPrioCxnTypeSymbolTbl(2107, 1238, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2078] = new ModelPrioCxnTypeSymbolTbl(2108, 1238, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2079] = new ModelPrioCxnTypeSymbolTbl(2109, 1239, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2080] = new ModelPrioCxnTypeSymbolTbl(2110, 1239, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2081] = new ModelPrioCxnTypeSymbolTbl(2111, 1240, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2082] = new ModelPrioCxnTypeSymbolTbl(2112, 1240, 0, 3, 1510);
        aModelPrioCxnTypeSymbolTbl[2083] = new ModelPrioCxnTypeSymbolTbl(2113, 1240, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2084] = new ModelPrioCxnTypeSymbolTbl(2114, 1240, 1, 0, 1507);
        aModelPrioCxnTypeSymbolTbl[2085] = new ModelPrioCxnTypeSymbolTbl(2115, 1241, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2086] = new ModelPrioCxnTypeSymbolTbl(2116, 1241, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2087] = new ModelPrioCxnTypeSymbolTbl(2117, 1242, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2088] = new ModelPrioCxnTypeSymbolTbl(2118, 1242, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2089] = new ModelPrioCxnTypeSymbolTbl(2119, 1242, 0, 0, 1670);
        aModelPrioCxnTypeSymbolTbl[2090] = new ModelPrioCxnTypeSymbolTbl(2120, 1243, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2091] = new ModelPrioCxnTypeSymbolTbl(2121, 1243, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2092] = new ModelPrioCxnTypeSymbolTbl(2122, 1244, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2093] = new ModelPrioCxnTypeSymbolTbl(2123, 1244, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2094] = new ModelPrioCxnTypeSymbolTbl(2124, 1245, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2095] = new ModelPrioCxnTypeSymbolTbl(2125, 1245, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2096] = new ModelPrioCxnTypeSymbolTbl(2126, 1245, 0, 1, 1120);
        aModelPrioCxnTypeSymbolTbl[2097] = new ModelPrioCxnTypeSymbolTbl(2127, 1245, 1, 0, 1108);
        // Last slot written here, so slot 2099 is not assigned by this method.
        aModelPrioCxnTypeSymbolTbl[2098] = new ModelPrioCxnTypeSymbolTbl(2128, 1246, 2, 0, 0);
    }
}
