package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Static table of allowed item attribute rows. This block fills the slots
 * from index 2299 to 2398.
 */
public final class _AllowedItemAttrTbl
{
  /**
   * The length 12002 bounds every slot index: writing a row at index 12002 or beyond throws
   * ArrayIndexOutOfBoundsException while loading. The reference is final but the slots are not, so
   * load methods assign into this one shared array. A slot that no method assigns keeps the Java
   * default of null, so readers must allow for null entries.
   */
  protected static final AllowedItemAttrTbl aAllowedItemAttrTbl[] = new AllowedItemAttrTbl[12002];

  /**
   * Fills exactly 100 consecutive slots, 2299 through 2398, and touches no others. Each slot index
   * is one less than the row's first constructor argument, so slot 2299 holds row 2300 and slot
   * 2398 holds row 2399. Keep that offset when adding or moving a row, or an index computed as row
   * number minus one reads the wrong row. Running this again replaces the same slots with new
   * objects.
   */
  private static void static_load_method_24() {
    // Every row in this block shares the second, fourth, fifth, sixth and seventh arguments
    // (10009, 2, 48, true, 9995). Only the first and third arguments vary, and both rise from row
    // to row.
    aAllowedItemAttrTbl[2299] = new AllowedItemAttrTbl(2300, 10009, 118, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2300] = new AllowedItemAttrTbl(2301, 10009, 119, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2301] = new AllowedItemAttrTbl(2302, 10009, 120, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2302] = new AllowedItemAttrTbl(2303, 10009, 121, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2303] = new AllowedItemAttrTbl(2304, 10009, 122, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2304] = new AllowedItemAttrTbl(2305, 10009, 123, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2305] = new AllowedItemAttrTbl(2306, 10009, 124, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2306] = new AllowedItemAttrTbl(2307, 10009, 125, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2307] = new AllowedItemAttrTbl(2308, 10009, 126, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2308] = new AllowedItemAttrTbl(2309, 10009, 127, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2309] = new AllowedItemAttrTbl(2310, 10009, 128, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2310] = new AllowedItemAttrTbl(2311, 10009, 129, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2311] = new AllowedItemAttrTbl(2312, 10009, 130, 2, 48, true, 9995);
    // The third argument rises strictly but is not contiguous. 131 has no row here, and 133 and
    // 134 are skipped before the next row. Rows follow the third argument's order, so insert a new
    // value at its sorted place and shift the later slots and first arguments with it.
    aAllowedItemAttrTbl[2312] = new AllowedItemAttrTbl(2313, 10009, 132, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2313] = new AllowedItemAttrTbl(2314, 10009, 135, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2314] = new AllowedItemAttrTbl(2315, 10009, 136, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2315] = new AllowedItemAttrTbl(2316, 10009, 137, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2316] = new AllowedItemAttrTbl(2317, 10009, 138, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2317] = new AllowedItemAttrTbl(2318, 10009, 139, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2318] = new AllowedItemAttrTbl(2319, 10009, 140, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2319] = new AllowedItemAttrTbl(2320, 10009, 141, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2320] = new AllowedItemAttrTbl(2321, 10009, 142, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2321] = new AllowedItemAttrTbl(2322, 10009, 143, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2322] = new AllowedItemAttrTbl(2323, 10009, 144, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2323] = new AllowedItemAttrTbl(2324, 10009, 145, 2, 48, true, 9995);
    // Another gap in the third argument: 146 through 149 have no row in this block.
    aAllowedItemAttrTbl[2324] = new AllowedItemAttrTbl(2325, 10009, 150, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2325] = new AllowedItemAttrTbl(2326, 10009, 151, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2326] = new AllowedItemAttrTbl(2327, 10009, 152, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2327] = new AllowedItemAttrTbl(2328, 10009, 153, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2328] = new AllowedItemAttrTbl(2329, 10009, 154, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2329] = new AllowedItemAttrTbl(2330, 10009, 155, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2330] = new AllowedItemAttrTbl(2331, 10009, 156, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2331] = new AllowedItemAttrTbl(2332, 10009, 157, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2332] = new AllowedItemAttrTbl(2333, 10009, 158, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2333] = new AllowedItemAttrTbl(2334, 10009, 159, 2, 48, true, 9995);
    // 160 through 163 are skipped here. 172 is skipped further down, and so are 177 and 178.
    aAllowedItemAttrTbl[2334] = new AllowedItemAttrTbl(2335, 10009, 164, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2335] = new AllowedItemAttrTbl(2336, 10009, 165, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2336] = new AllowedItemAttrTbl(2337, 10009, 166, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2337] = new AllowedItemAttrTbl(2338, 10009, 167, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2338] = new AllowedItemAttrTbl(2339, 10009, 168, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2339] = new AllowedItemAttrTbl(2340, 10009, 169, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2340] = new AllowedItemAttrTbl(2341, 10009, 170, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2341] = new AllowedItemAttrTbl(2342, 10009, 171, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2342] = new AllowedItemAttrTbl(2343, 10009, 173, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2343] = new AllowedItemAttrTbl(2344, 10009, 174, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2344] = new AllowedItemAttrTbl(2345, 10009, 175, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2345] = new AllowedItemAttrTbl(2346, 10009, 176, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2346] = new AllowedItemAttrTbl(2347, 10009, 179, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2347] = new AllowedItemAttrTbl(2348, 10009, 180, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2348] = new AllowedItemAttrTbl(2349, 10009, 181, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2349] = new AllowedItemAttrTbl(2350, 10009, 182, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2350] = new AllowedItemAttrTbl(2351, 10009, 183, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2351] = new AllowedItemAttrTbl(2352, 10009, 184, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2352] = new AllowedItemAttrTbl(2353, 10009, 185, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2353] = new AllowedItemAttrTbl(2354, 10009, 186, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2354] = new AllowedItemAttrTbl(2355, 10009, 187, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2355] = new AllowedItemAttrTbl(2356, 10009, 188, 2, 48, true, 9995);
    // The widest gap in the block: the third argument jumps from 188 to 212, so 189 through 211
    // have no row here.
    aAllowedItemAttrTbl[2356] = new AllowedItemAttrTbl(2357, 10009, 212, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2357] = new AllowedItemAttrTbl(2358, 10009, 213, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2358] = new AllowedItemAttrTbl(2359, 10009, 214, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2359] = new AllowedItemAttrTbl(2360, 10009, 215, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2360] = new AllowedItemAttrTbl(2361, 10009, 216, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2361] = new AllowedItemAttrTbl(2362, 10009, 217, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2362] = new AllowedItemAttrTbl(2363, 10009, 218, 2, 48, true, 9995);
    // 219 through 225 are skipped before this row, and 227 through 229 after it. From the next row
    // on, the third argument runs without gaps up to 264.
    aAllowedItemAttrTbl[2363] = new AllowedItemAttrTbl(2364, 10009, 226, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2364] = new AllowedItemAttrTbl(2365, 10009, 230, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2365] = new AllowedItemAttrTbl(2366, 10009, 231, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2366] = new AllowedItemAttrTbl(2367, 10009, 232, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2367] = new AllowedItemAttrTbl(2368, 10009, 233, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2368] = new AllowedItemAttrTbl(2369, 10009, 234, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2369] = new AllowedItemAttrTbl(2370, 10009, 235, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2370] = new AllowedItemAttrTbl(2371, 10009, 236, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2371] = new AllowedItemAttrTbl(2372, 10009, 237, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2372] = new AllowedItemAttrTbl(2373, 10009, 238, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2373] = new AllowedItemAttrTbl(2374, 10009, 239, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2374] = new AllowedItemAttrTbl(2375, 10009, 240, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2375] = new AllowedItemAttrTbl(2376, 10009, 241, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2376] = new AllowedItemAttrTbl(2377, 10009, 242, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2377] = new AllowedItemAttrTbl(2378, 10009, 243, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2378] = new AllowedItemAttrTbl(2379, 10009, 244, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2379] = new AllowedItemAttrTbl(2380, 10009, 245, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2380] = new AllowedItemAttrTbl(2381, 10009, 246, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2381] = new AllowedItemAttrTbl(2382, 10009, 247, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2382] = new AllowedItemAttrTbl(2383, 10009, 248, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2383] = new AllowedItemAttrTbl(2384, 10009, 249, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2384] = new AllowedItemAttrTbl(2385, 10009, 250, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2385] = new AllowedItemAttrTbl(2386, 10009, 251, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2386] = new AllowedItemAttrTbl(2387, 10009, 252, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2387] = new AllowedItemAttrTbl(2388, 10009, 253, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2388] = new AllowedItemAttrTbl(2389, 10009, 254, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2389] = new AllowedItemAttrTbl(2390, 10009, 255, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2390] = new AllowedItemAttrTbl(2391, 10009, 256, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2391] = new AllowedItemAttrTbl(2392, 10009, 257, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2392] = new AllowedItemAttrTbl(2393, 10009, 258, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2393] = new AllowedItemAttrTbl(2394, 10009, 259, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2394] = new AllowedItemAttrTbl(2395, 10009, 260, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2395] = new AllowedItemAttrTbl(2396, 10009, 261, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2396] = new AllowedItemAttrTbl(2397, 10009, 262, 2, 48, true, 9995);
    aAllowedItemAttrTbl[2397] = new AllowedItemAttrTbl(2398, 10009, 263, 2, 48, true, 9995);
    // Last slot this method assigns. Slot 2399 is not written here.
    aAllowedItemAttrTbl[2398] = new AllowedItemAttrTbl(2399, 10009, 264, 2, 48, true, 9995);
  }

}
