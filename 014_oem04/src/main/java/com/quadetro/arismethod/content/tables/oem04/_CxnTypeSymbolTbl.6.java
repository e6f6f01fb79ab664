package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Holds the shared table array and the loader methods that fill its entries with
 * symbol records.
 */
public final class _CxnTypeSymbolTbl
{
  /**
   * The reference is final but the entries are not. Each slot stays null until some loader method
   * assigns it, so a reader must allow for null at any index not yet loaded.
   */
  protected static final CxnTypeSymbolTbl[] aCxnTypeSymbolTbl;
  
  static
  {
    // Length 10958 allows indices 0 to 10957. A loader writing past that throws
    // ArrayIndexOutOfBoundsException when it runs.
    aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];
  }

/**
 * Fills the 100 consecutive slots 2099 through 2198. Each line overwrites its slot with a new
 * record, so running this again replaces the entries rather than adding to them.
 */
private static void static_load_method_22()
  {
    // The slot index is not derived from the arguments. Slot 2099 holds 2309 and 2300, offsets of
    // 210 and 201. Both offsets shift further down, so the arguments must be read from the table,
    // not computed from the index.
    aCxnTypeSymbolTbl[2099] = new CxnTypeSymbolTbl(2309, 2300, 0, 0, 2);
    aCxnTypeSymbolTbl[2100] = new CxnTypeSymbolTbl(2310, 2301, 0, 0, 2);
    aCxnTypeSymbolTbl[2101] = new CxnTypeSymbolTbl(2311, 2302, 0, 0, 2);
    aCxnTypeSymbolTbl[2102] = new CxnTypeSymbolTbl(2312, 2303, 0, 0, 2);
    aCxnTypeSymbolTbl[2103] = new CxnTypeSymbolTbl(2313, 2304, 0, 0, 2);
    aCxnTypeSymbolTbl[2104] = new CxnTypeSymbolTbl(2314, 2305, 0, 0, 2);
    aCxnTypeSymbolTbl[2105] = new CxnTypeSymbolTbl(2315, 2306, 0, 0, 2);
    // The first argument jumps from 2315 to 2320 here, while the second keeps counting up by one.
    aCxnTypeSymbolTbl[2106] = new CxnTypeSymbolTbl(2320, 2307, 0, 0, 2);
    // The last argument drops from 2 to 1 from this slot on. Slot 2134 is the only later entry in
    // this method that has 2 again.
    aCxnTypeSymbolTbl[2107] = new CxnTypeSymbolTbl(2321, 2308, 0, 0, 1);
    aCxnTypeSymbolTbl[2108] = new CxnTypeSymbolTbl(2322, 2309, 0, 0, 1);
    aCxnTypeSymbolTbl[2109] = new CxnTypeSymbolTbl(2323, 2310, 0, 0, 1);
    aCxnTypeSymbolTbl[2110] = new CxnTypeSymbolTbl(2324, 2311, 0, 0, 1);
    aCxnTypeSymbolTbl[2111] = new CxnTypeSymbolTbl(2325, 2312, 0, 0, 1);
    aCxnTypeSymbolTbl[2112] = new CxnTypeSymbolTbl(2326, 2313, 0, 0, 1);
    aCxnTypeSymbolTbl[2113] = new CxnTypeSymbolTbl(2327, 2314, 0, 0, 1);
    aCxnTypeSymbolTbl[2114] = new CxnTypeSymbolTbl(2328, 2315, 0, 0, 1);
    aCxnTypeSymbolTbl[2115] = new CxnTypeSymbolTbl(2329, 2316, 0, 0, 1);
    aCxnTypeSymbolTbl[2116] = new CxnTypeSymbolTbl(2330, 2317, 0, 0, 1);
    aCxnTypeSymbolTbl[2117] = new CxnTypeSymbolTbl(2331, 2318, 0, 0, 1);
    aCxnTypeSymbolTbl[2118] = new CxnTypeSymbolTbl(2332, 2319, 0, 0, 1);
    aCxnTypeSymbolTbl[2119] = new CxnTypeSymbolTbl(2333, 2320, 0, 0, 1);
    aCxnTypeSymbolTbl[2120] = new CxnTypeSymbolTbl(2334, 2321, 0, 0, 1);
    aCxnTypeSymbolTbl[2121] = new CxnTypeSymbolTbl(2335, 2322, 0, 0, 1);
    aCxnTypeSymbolTbl[2122] = new CxnTypeSymbolTbl(2336, 2323, 0, 0, 1);
    aCxnTypeSymbolTbl[2123] = new CxnTypeSymbolTbl(2337, 2324, 0, 0, 1);
    aCxnTypeSymbolTbl[2124] = new CxnTypeSymbolTbl(2338, 2325, 0, 0, 1);
    // This is the only entry in the opening run whose third and fourth arguments are non-zero.
    aCxnTypeSymbolTbl[2125] = new CxnTypeSymbolTbl(2339, 2326, 508, 469, 1);
    aCxnTypeSymbolTbl[2126] = new CxnTypeSymbolTbl(2340, 2327, 0, 0, 1);
    aCxnTypeSymbolTbl[2127] = new CxnTypeSymbolTbl(2341, 2328, 0, 0, 1);
    aCxnTypeSymbolTbl[2128] = new CxnTypeSymbolTbl(2342, 2329, 0, 0, 1);
    aCxnTypeSymbolTbl[2129] = new CxnTypeSymbolTbl(2343, 2330, 0, 0, 1);
    aCxnTypeSymbolTbl[2130] = new CxnTypeSymbolTbl(2344, 2331, 0, 0, 1);
    aCxnTypeSymbolTbl[2131] = new CxnTypeSymbolTbl(2345, 2332, 0, 0, 1);
    aCxnTypeSymbolTbl[2132] = new CxnTypeSymbolTbl(2346, 2333, 0, 0, 1);
    aCxnTypeSymbolTbl[2133] = new CxnTypeSymbolTbl(2347, 2334, 0, 0, 1);
    // Slots 2134 to 2136 break the second-argument sequence. Each also has a non-zero third or
    // fourth argument.
    aCxnTypeSymbolTbl[2134] = new CxnTypeSymbolTbl(2348, 466, 58, 417, 2);
    aCxnTypeSymbolTbl[2135] = new CxnTypeSymbolTbl(2349, 140, 507, 0, 1);
    aCxnTypeSymbolTbl[2136] = new CxnTypeSymbolTbl(2350, 274, 0, 507, 1);
    // The second argument resumes at 2338. The skipped values 2335 to 2337 appear at slots 2141 to
    // 2143, so slot order does not follow second-argument order.
    aCxnTypeSymbolTbl[2137] = new CxnTypeSymbolTbl(2351, 2338, 0, 0, 1);
    aCxnTypeSymbolTbl[2138] = new CxnTypeSymbolTbl(2352, 2339, 0, 0, 1);
    aCxnTypeSymbolTbl[2139] = new CxnTypeSymbolTbl(2353, 2340, 0, 0, 1);
    aCxnTypeSymbolTbl[2140] = new CxnTypeSymbolTbl(2354, 2341, 0, 0, 1);
    aCxnTypeSymbolTbl[2141] = new CxnTypeSymbolTbl(2358, 2335, 0, 0, 1);
    aCxnTypeSymbolTbl[2142] = new CxnTypeSymbolTbl(2359, 2336, 0, 0, 1);
    aCxnTypeSymbolTbl[2143] = new CxnTypeSymbolTbl(2360, 2337, 0, 0, 1);
    // The second argument skips 2342 to 2344 here. At slot 2146 the first argument skips 2363 and
    // the second skips 2347.
    aCxnTypeSymbolTbl[2144] = new CxnTypeSymbolTbl(2361, 2345, 0, 0, 1);
    aCxnTypeSymbolTbl[2145] = new CxnTypeSymbolTbl(2362, 2346, 0, 0, 1);
    aCxnTypeSymbolTbl[2146] = new CxnTypeSymbolTbl(2364, 2348, 0, 0, 1);
    aCxnTypeSymbolTbl[2147] = new CxnTypeSymbolTbl(2365, 2349, 0, 0, 1);
    aCxnTypeSymbolTbl[2148] = new CxnTypeSymbolTbl(2366, 2350, 0, 0, 1);
    aCxnTypeSymbolTbl[2149] = new CxnTypeSymbolTbl(2367, 2351, 0, 0, 1);
    aCxnTypeSymbolTbl[2150] = new CxnTypeSymbolTbl(2368, 2352, 0, 0, 1);
    aCxnTypeSymbolTbl[2151] = new CxnTypeSymbolTbl(2369, 2353, 0, 0, 1);
    aCxnTypeSymbolTbl[2152] = new CxnTypeSymbolTbl(2370, 2354, 0, 0, 1);
    aCxnTypeSymbolTbl[2153] = new CxnTypeSymbolTbl(2371, 2355, 0, 0, 1);
    aCxnTypeSymbolTbl[2154] = new CxnTypeSymbolTbl(2372, 2356, 0, 0, 1);
    aCxnTypeSymbolTbl[2155] = new CxnTypeSymbolTbl(2373, 2357, 0, 0, 1);
    aCxnTypeSymbolTbl[2156] = new CxnTypeSymbolTbl(2374, 2358, 0, 0, 1);
    aCxnTypeSymbolTbl[2157] = new CxnTypeSymbolTbl(2375, 2359, 0, 0, 1);
    aCxnTypeSymbolTbl[2158] = new CxnTypeSymbolTbl(2376, 2360, 0, 0, 1);
    aCxnTypeSymbolTbl[2159] = new CxnTypeSymbolTbl(2377, 2361, 0, 0, 1);
    aCxnTypeSymbolTbl[2160] = new CxnTypeSymbolTbl(2378, 2362, 0, 0, 1);
    aCxnTypeSymbolTbl[2161] = new CxnTypeSymbolTbl(2379, 2363, 0, 0, 1);
    aCxnTypeSymbolTbl[2162] = new CxnTypeSymbolTbl(2380, 2364, 0, 0, 1);
    aCxnTypeSymbolTbl[2163] = new CxnTypeSymbolTbl(2381, 2365, 0, 0, 1);
    aCxnTypeSymbolTbl[2164] = new CxnTypeSymbolTbl(2382, 2366, 0, 0, 1);
    aCxnTypeSymbolTbl[2165] = new CxnTypeSymbolTbl(2383, 2367, 0, 0, 1);
    aCxnTypeSymbolTbl[2166] = new CxnTypeSymbolTbl(2384, 2368, 0, 0, 1);
    aCxnTypeSymbolTbl[2167] = new CxnTypeSymbolTbl(2385, 2369, 0, 0, 1);
    aCxnTypeSymbolTbl[2168] = new CxnTypeSymbolTbl(2386, 2370, 0, 0, 1);
    aCxnTypeSymbolTbl[2169] = new CxnTypeSymbolTbl(2387, 2371, 0, 0, 1);
    aCxnTypeSymbolTbl[2170] = new CxnTypeSymbolTbl(2388, 2372, 0, 0, 1);
    aCxnTypeSymbolTbl[2171] = new CxnTypeSymbolTbl(2389, 2373, 0, 0, 1);
    aCxnTypeSymbolTbl[2172] = new CxnTypeSymbolTbl(2390, 2374, 0, 0, 1);
    aCxnTypeSymbolTbl[2173] = new CxnTypeSymbolTbl(2391, 2375, 0, 0, 1);
    aCxnTypeSymbolTbl[2174] = new CxnTypeSymbolTbl(2392, 2376, 0, 0, 1);
    aCxnTypeSymbolTbl[2175] = new CxnTypeSymbolTbl(2393, 2377, 0, 0, 1);
    aCxnTypeSymbolTbl[2176] = new CxnTypeSymbolTbl(2394, 2378, 0, 0, 1);
    aCxnTypeSymbolTbl[2177] = new CxnTypeSymbolTbl(2395, 2379, 0, 0, 1);
    aCxnTypeSymbolTbl[2178] = new CxnTypeSymbolTbl(2396, 2380, 0, 0, 1);
    aCxnTypeSymbolTbl[2179] = new CxnTypeSymbolTbl(2397, 2381, 0, 0, 1);
    aCxnTypeSymbolTbl[2180] = new CxnTypeSymbolTbl(2398, 2382, 0, 0, 1);
    aCxnTypeSymbolTbl[2181] = new CxnTypeSymbolTbl(2399, 2383, 0, 0, 1);
    aCxnTypeSymbolTbl[2182] = new CxnTypeSymbolTbl(2400, 2384, 0, 0, 1);
    aCxnTypeSymbolTbl[2183] = new CxnTypeSymbolTbl(2401, 2385, 0, 0, 1);
    aCxnTypeSymbolTbl[2184] = new CxnTypeSymbolTbl(2402, 2386, 0, 0, 1);
    aCxnTypeSymbolTbl[2185] = new CxnTypeSymbolTbl(2403, 2387, 0, 0, 1);
    aCxnTypeSymbolTbl[2186] = new CxnTypeSymbolTbl(2404, 2388, 0, 0, 1);
    aCxnTypeSymbolTbl[2187] = new CxnTypeSymbolTbl(2405, 2389, 0, 0, 1);
    aCxnTypeSymbolTbl[2188] = new CxnTypeSymbolTbl(2406, 2390, 0, 0, 1);
    aCxnTypeSymbolTbl[2189] = new CxnTypeSymbolTbl(2407, 2391, 0, 0, 1);
    aCxnTypeSymbolTbl[2190] = new CxnTypeSymbolTbl(2408, 2392, 0, 0, 1);
    aCxnTypeSymbolTbl[2191] = new CxnTypeSymbolTbl(2409, 2393, 0, 0, 1);
    aCxnTypeSymbolTbl[2192] = new CxnTypeSymbolTbl(2410, 2394, 0, 0, 1);
    aCxnTypeSymbolTbl[2193] = new CxnTypeSymbolTbl(2411, 2395, 0, 0, 1);
    aCxnTypeSymbolTbl[2194] = new CxnTypeSymbolTbl(2412, 2396, 0, 0, 1);
    aCxnTypeSymbolTbl[2195] = new CxnTypeSymbolTbl(2413, 2397, 0, 0, 1);
    aCxnTypeSymbolTbl[2196] = new CxnTypeSymbolTbl(2414, 2398, 0, 0, 1);
    aCxnTypeSymbolTbl[2197] = new CxnTypeSymbolTbl(2415, 2399, 0, 0, 1);
    aCxnTypeSymbolTbl[2198] = new CxnTypeSymbolTbl(2416, 2400, 0, 0, 1);
  }
}
