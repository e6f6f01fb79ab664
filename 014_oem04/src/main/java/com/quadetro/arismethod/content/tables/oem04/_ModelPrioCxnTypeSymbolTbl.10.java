package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Every member is static and the class is final. A protected member of a final class is reachable
 * only from code in this same package.
 */
public final class _ModelPrioCxnTypeSymbolTbl
{
    /**
     * Valid indices run from 0 to 15313, and any higher index throws
     * ArrayIndexOutOfBoundsException. Java fills a new object array with null, so a slot nobody
     * assigns reads as null. The reference is final, but the elements can still be replaced.
     */
    protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];

    /**
     * This method fills slots 2099 through 2198 in ascending order, one row per slot. The second
     * argument never decreases from one row to the next, so rows sharing that value sit next to
     * each other. A new row belongs inside the run for its second argument.
     */
    private static void static_load_method_22()
    {
        // The first argument is always the slot index plus 30 in this method. For example, slot
        // 2099 holds 2129 and slot 2198 holds 2228. Inserting or shifting a row without shifting
        // that argument breaks the offset for every later row.
        aModelPrioCxnTypeSymbolTbl[2099] = new ModelPrioCxnTypeSymbolTbl(2129, 1246, 1, 0, 0);
        // Where the third argument is 0, the fourth runs from 1 to 6 and the fifth ends in 20.
        // Where the third is 1 or 2, the fourth is 0 and the fifth is either 0 or ends in 08.
        aModelPrioCxnTypeSymbolTbl[2100] = new ModelPrioCxnTypeSymbolTbl(2130, 1246, 0, 4, 1120);
        aModelPrioCxnTypeSymbolTbl[2101] = new ModelPrioCxnTypeSymbolTbl(2131, 1247, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2102] = new ModelPrioCxnTypeSymbolTbl(2132, 1247, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2103] = new ModelPrioCxnTypeSymbolTbl(2133, 1248, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2104] = new ModelPrioCxnTypeSymbolTbl(2134, 1248, 0, 2, 1120);
        aModelPrioCxnTypeSymbolTbl[2105] = new ModelPrioCxnTypeSymbolTbl(2135, 1248, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2106] = new ModelPrioCxnTypeSymbolTbl(2136, 1248, 1, 0, 1108);
        aModelPrioCxnTypeSymbolTbl[2107] = new ModelPrioCxnTypeSymbolTbl(2137, 1249, 0, 5, 1120);
        aModelPrioCxnTypeSymbolTbl[2108] = new ModelPrioCxnTypeSymbolTbl(2138, 1249, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2109] = new ModelPrioCxnTypeSymbolTbl(2139, 1250, 0, 3, 1120);
        aModelPrioCxnTypeSymbolTbl[2110] = new ModelPrioCxnTypeSymbolTbl(2140, 1250, 1, 0, 1108);
        aModelPrioCxnTypeSymbolTbl[2111] = new ModelPrioCxnTypeSymbolTbl(2141, 1251, 0, 6, 1120);
        aModelPrioCxnTypeSymbolTbl[2112] = new ModelPrioCxnTypeSymbolTbl(2142, 1251, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2113] = new ModelPrioCxnTypeSymbolTbl(2143, 1252, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2114] = new ModelPrioCxnTypeSymbolTbl(2144, 1252, 1, 0, 0);
        // From here the fifth argument moves to the 1220/1208 pair. Later runs use 1320/1308,
        // 1420/1408 and 1520/1508 as the second argument climbs. Each pair changes together at its
        // block boundary.
        aModelPrioCxnTypeSymbolTbl[2115] = new ModelPrioCxnTypeSymbolTbl(2145, 1252, 0, 1, 1220);
        aModelPrioCxnTypeSymbolTbl[2116] = new ModelPrioCxnTypeSymbolTbl(2146, 1252, 1, 0, 1208);
        aModelPrioCxnTypeSymbolTbl[2117] = new ModelPrioCxnTypeSymbolTbl(2147, 1253, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2118] = new ModelPrioCxnTypeSymbolTbl(2148, 1253, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2119] = new ModelPrioCxnTypeSymbolTbl(2149, 1254, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2120] = new ModelPrioCxnTypeSymbolTbl(2150, 1254, 0, 2, 1220);
        aModelPrioCxnTypeSymbolTbl[2121] = new ModelPrioCxnTypeSymbolTbl(2151, 1254, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2122] = new ModelPrioCxnTypeSymbolTbl(2152, 1254, 1, 0, 1208);
        aModelPrioCxnTypeSymbolTbl[2123] = new ModelPrioCxnTypeSymbolTbl(2153, 1255, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2124] = new ModelPrioCxnTypeSymbolTbl(2154, 1255, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2125] = new ModelPrioCxnTypeSymbolTbl(2155, 1256, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2126] = new ModelPrioCxnTypeSymbolTbl(2156, 1256, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2127] = new ModelPrioCxnTypeSymbolTbl(2157, 1257, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2128] = new ModelPrioCxnTypeSymbolTbl(2158, 1257, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2129] = new ModelPrioCxnTypeSymbolTbl(2159, 1257, 0, 3, 1220);
        aModelPrioCxnTypeSymbolTbl[2130] = new ModelPrioCxnTypeSymbolTbl(2160, 1257, 1, 0, 1208);
        aModelPrioCxnTypeSymbolTbl[2131] = new ModelPrioCxnTypeSymbolTbl(2161, 1258, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2132] = new ModelPrioCxnTypeSymbolTbl(2162, 1258, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2133] = new ModelPrioCxnTypeSymbolTbl(2163, 1259, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2134] = new ModelPrioCxnTypeSymbolTbl(2164, 1259, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2135] = new ModelPrioCxnTypeSymbolTbl(2165, 1259, 0, 1, 1320);
        aModelPrioCxnTypeSymbolTbl[2136] = new ModelPrioCxnTypeSymbolTbl(2166, 1259, 1, 0, 1308);
        aModelPrioCxnTypeSymbolTbl[2137] = new ModelPrioCxnTypeSymbolTbl(2167, 1260, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2138] = new ModelPrioCxnTypeSymbolTbl(2168, 1260, 0, 4, 1320);
        aModelPrioCxnTypeSymbolTbl[2139] = new ModelPrioCxnTypeSymbolTbl(2169, 1260, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2140] = new ModelPrioCxnTypeSymbolTbl(2170, 1261, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2141] = new ModelPrioCxnTypeSymbolTbl(2171, 1261, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2142] = new ModelPrioCxnTypeSymbolTbl(2172, 1262, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2143] = new ModelPrioCxnTypeSymbolTbl(2173, 1262, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2144] = new ModelPrioCxnTypeSymbolTbl(2174, 1262, 0, 2, 1320);
        aModelPrioCxnTypeSymbolTbl[2145] = new ModelPrioCxnTypeSymbolTbl(2175, 1262, 1, 0, 1308);
        aModelPrioCxnTypeSymbolTbl[2146] = new ModelPrioCxnTypeSymbolTbl(2176, 1263, 0, 5, 1320);
        aModelPrioCxnTypeSymbolTbl[2147] = new ModelPrioCxnTypeSymbolTbl(2177, 1263, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2148] = new ModelPrioCxnTypeSymbolTbl(2178, 1264, 0, 3, 1320);
        aModelPrioCxnTypeSymbolTbl[2149] = new ModelPrioCxnTypeSymbolTbl(2179, 1264, 1, 0, 1308);
        aModelPrioCxnTypeSymbolTbl[2150] = new ModelPrioCxnTypeSymbolTbl(2180, 1265, 0, 6, 1320);
        aModelPrioCxnTypeSymbolTbl[2151] = new ModelPrioCxnTypeSymbolTbl(2181, 1265, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2152] = new ModelPrioCxnTypeSymbolTbl(2182, 1266, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2153] = new ModelPrioCxnTypeSymbolTbl(2183, 1266, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2154] = new ModelPrioCxnTypeSymbolTbl(2184, 1266, 0, 1, 1420);
        aModelPrioCxnTypeSymbolTbl[2155] = new ModelPrioCxnTypeSymbolTbl(2185, 1266, 1, 0, 1408);
        aModelPrioCxnTypeSymbolTbl[2156] = new ModelPrioCxnTypeSymbolTbl(2186, 1267, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2157] = new ModelPrioCxnTypeSymbolTbl(2187, 1267, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2158] = new ModelPrioCxnTypeSymbolTbl(2188, 1267, 0, 4, 1420);
        aModelPrioCxnTypeSymbolTbl[2159] = new ModelPrioCxnTypeSymbolTbl(2189, 1268, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2160] = new ModelPrioCxnTypeSymbolTbl(2190, 1268, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2161] = new ModelPrioCxnTypeSymbolTbl(2191, 1269, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2162] = new ModelPrioCxnTypeSymbolTbl(2192, 1269, 0, 2, 1420);
        aModelPrioCxnTypeSymbolTbl[2163] = new ModelPrioCxnTypeSymbolTbl(2193, 1269, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2164] = new ModelPrioCxnTypeSymbolTbl(2194, 1269, 1, 0, 1408);
        aModelPrioCxnTypeSymbolTbl[2165] = new ModelPrioCxnTypeSymbolTbl(2195, 1270, 0, 5, 1420);
        aModelPrioCxnTypeSymbolTbl[2166] = new ModelPrioCxnTypeSymbolTbl(2196, 1270, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2167] = new ModelPrioCxnTypeSymbolTbl(2197, 1271, 0, 3, 1420);
        aModelPrioCxnTypeSymbolTbl[2168] = new ModelPrioCxnTypeSymbolTbl(2198, 1271, 1, 0, 1408);
        aModelPrioCxnTypeSymbolTbl[2169] = new ModelPrioCxnTypeSymbolTbl(2199, 1272, 0, 6, 1420);
        aModelPrioCxnTypeSymbolTbl[2170] = new ModelPrioCxnTypeSymbolTbl(2200, 1272, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2171] = new ModelPrioCxnTypeSymbolTbl(2201, 1273, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2172] = new ModelPrioCxnTypeSymbolTbl(2202, 1273, 1, 0, 1508);
        aModelPrioCxnTypeSymbolTbl[2173] = new ModelPrioCxnTypeSymbolTbl(2203, 1273, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2174] = new ModelPrioCxnTypeSymbolTbl(2204, 1273, 0, 1, 1520);
        aModelPrioCxnTypeSymbolTbl[2175] = new ModelPrioCxnTypeSymbolTbl(2205, 1274, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2176] = new ModelPrioCxnTypeSymbolTbl(2206, 1274, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2177] = new ModelPrioCxnTypeSymbolTbl(2207, 1275, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2178] = new ModelPrioCxnTypeSymbolTbl(2208, 1275, 0, 2, 1520);
        aModelPrioCxnTypeSymbolTbl[2179] = new ModelPrioCxnTypeSymbolTbl(2209, 1275, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2180] = new ModelPrioCxnTypeSymbolTbl(2210, 1275, 1, 0, 1508);
        aModelPrioCxnTypeSymbolTbl[2181] = new ModelPrioCxnTypeSymbolTbl(2211, 1276, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2182] = new ModelPrioCxnTypeSymbolTbl(2212, 1276, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2183] = new ModelPrioCxnTypeSymbolTbl(2213, 1277, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2184] = new ModelPrioCxnTypeSymbolTbl(2214, 1277, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2185] = new ModelPrioCxnTypeSymbolTbl(2215, 1278, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2186] = new ModelPrioCxnTypeSymbolTbl(2216, 1278, 0, 3, 1520);
        aModelPrioCxnTypeSymbolTbl[2187] = new ModelPrioCxnTypeSymbolTbl(2217, 1278, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2188] = new ModelPrioCxnTypeSymbolTbl(2218, 1278, 1, 0, 1508);
        aModelPrioCxnTypeSymbolTbl[2189] = new ModelPrioCxnTypeSymbolTbl(2219, 1279, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2190] = new ModelPrioCxnTypeSymbolTbl(2220, 1279, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2191] = new ModelPrioCxnTypeSymbolTbl(2221, 1280, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2192] = new ModelPrioCxnTypeSymbolTbl(2222, 1280, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2193] = new ModelPrioCxnTypeSymbolTbl(2223, 1281, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2194] = new ModelPrioCxnTypeSymbolTbl(2224, 1281, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2195] = new ModelPrioCxnTypeSymbolTbl(2225, 1282, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[2196] = new ModelPrioCxnTypeSymbolTbl(2226, 1282, 2, 0, 0);
        // The last two rows share the second argument 1283 and the fifth argument 1160, unlike the
        // 1120/1108 pairing used at the top of the method.
        aModelPrioCxnTypeSymbolTbl[2197] = new ModelPrioCxnTypeSymbolTbl(2227, 1283, 1, 0, 1160);
        // This is the only row in the method whose third and fourth arguments are both 0 while the
        // fifth is nonzero. It breaks the pattern the other rows follow, so check it against how
        // the type reads its fields before copying it as a template.
        aModelPrioCxnTypeSymbolTbl[2198] = new ModelPrioCxnTypeSymbolTbl(2228, 1283, 0, 0, 1160);
    }

}
