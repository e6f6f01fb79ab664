package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds one shared table of ModelPrioCxnTypeSymbolTbl rows, filled slot by slot by static loader
 * methods. Readers index it by array position, so a row's position matters as much as its values.
 */
public final class _ModelPrioCxnTypeSymbolTbl
{

  /**
   * Final fixes only the array reference, not its contents. Any code in this package can overwrite
   * a slot. Slots that no loader assigns stay null, so lookups must handle null. Valid positions
   * are 0 to 15313.
   */
  protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];

  /**
   * Fills only slots 11399 to 11498, which is 100 rows, and touches no other slot. Each call
   * stores new objects, so calling it again replaces the rows rather than adding to them. Keep
   * each row's position and values as they are, because rows are found by position.
   */
  private static void static_load_method_115()
  {
    // The first argument rises by one per slot but is not a fixed offset from the position. Here
    // 11399 holds 12422, a gap of 1023. After the skip at 11404 the gap is 1024, and from 11419 it
    // is 1025, ending with 11498 holding 12523. A position therefore cannot be derived from the
    // first argument by subtraction.
    aModelPrioCxnTypeSymbolTbl[11399] = new ModelPrioCxnTypeSymbolTbl(12422, 0x2387, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11400] = new ModelPrioCxnTypeSymbolTbl(12423, 0x2388, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11401] = new ModelPrioCxnTypeSymbolTbl(12424, 0x2389, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11402] = new ModelPrioCxnTypeSymbolTbl(12425, 0x238a, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11403] = new ModelPrioCxnTypeSymbolTbl(12426, 0x238b, 0, 0, 0);
    // The first argument jumps from 12426 to 12428 and the second from 0x238b to 0x238d. Both skip
    // one value together, so neither 12427 nor 0x238c appears in this first run.
    aModelPrioCxnTypeSymbolTbl[11404] = new ModelPrioCxnTypeSymbolTbl(12428, 0x238d, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11405] = new ModelPrioCxnTypeSymbolTbl(12429, 0x238e, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11406] = new ModelPrioCxnTypeSymbolTbl(12430, 0x238f, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11407] = new ModelPrioCxnTypeSymbolTbl(12431, 0x2390, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11408] = new ModelPrioCxnTypeSymbolTbl(12432, 0x2391, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11409] = new ModelPrioCxnTypeSymbolTbl(12433, 0x2392, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11410] = new ModelPrioCxnTypeSymbolTbl(12434, 0x2393, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11411] = new ModelPrioCxnTypeSymbolTbl(12435, 0x2394, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11412] = new ModelPrioCxnTypeSymbolTbl(12436, 0x2395, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11413] = new ModelPrioCxnTypeSymbolTbl(12437, 0x2396, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11414] = new ModelPrioCxnTypeSymbolTbl(12438, 0x2397, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11415] = new ModelPrioCxnTypeSymbolTbl(12439, 0x2398, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11416] = new ModelPrioCxnTypeSymbolTbl(12440, 0x2399, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11417] = new ModelPrioCxnTypeSymbolTbl(12441, 0x239a, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11418] = new ModelPrioCxnTypeSymbolTbl(12442, 0x239b, 0, 0, 0);
    // Another joint skip happens here: 12443 and 0x239c are both absent before this row.
    aModelPrioCxnTypeSymbolTbl[11419] = new ModelPrioCxnTypeSymbolTbl(12444, 0x239d, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11420] = new ModelPrioCxnTypeSymbolTbl(12445, 0x239e, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11421] = new ModelPrioCxnTypeSymbolTbl(12446, 0x239f, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11422] = new ModelPrioCxnTypeSymbolTbl(12447, 0x23a0, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11423] = new ModelPrioCxnTypeSymbolTbl(12448, 0x23a1, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11424] = new ModelPrioCxnTypeSymbolTbl(12449, 0x23a2, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11425] = new ModelPrioCxnTypeSymbolTbl(12450, 0x23a3, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11426] = new ModelPrioCxnTypeSymbolTbl(12451, 0x23a4, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11427] = new ModelPrioCxnTypeSymbolTbl(12452, 0x23a5, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11428] = new ModelPrioCxnTypeSymbolTbl(12453, 0x23a6, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11429] = new ModelPrioCxnTypeSymbolTbl(12454, 0x23a7, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11430] = new ModelPrioCxnTypeSymbolTbl(12455, 0x23a8, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11431] = new ModelPrioCxnTypeSymbolTbl(12456, 0x23a9, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11432] = new ModelPrioCxnTypeSymbolTbl(12457, 0x23aa, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11433] = new ModelPrioCxnTypeSymbolTbl(12458, 0x23ab, 0, 0, 0);
    // From here the second argument restarts at 0x2370 and runs without gaps to 0x23ab over 60
    // rows, with the fourth argument set to 3. Values 0x2387 to 0x23ab therefore occur twice in
    // this method, once with 0 and once with 3 as the fourth argument. The second argument alone
    // does not identify a row.
    aModelPrioCxnTypeSymbolTbl[11434] = new ModelPrioCxnTypeSymbolTbl(12459, 0x2370, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11435] = new ModelPrioCxnTypeSymbolTbl(12460, 0x2371, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11436] = new ModelPrioCxnTypeSymbolTbl(12461, 0x2372, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11437] = new ModelPrioCxnTypeSymbolTbl(12462, 0x2373, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11438] = new ModelPrioCxnTypeSymbolTbl(12463, 0x2374, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11439] = new ModelPrioCxnTypeSymbolTbl(12464, 0x2375, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11440] = new ModelPrioCxnTypeSymbolTbl(12465, 0x2376, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11441] = new ModelPrioCxnTypeSymbolTbl(12466, 0x2377, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11442] = new ModelPrioCxnTypeSymbolTbl(12467, 0x2378, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11443] = new ModelPrioCxnTypeSymbolTbl(12468, 0x2379, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11444] = new ModelPrioCxnTypeSymbolTbl(12469, 0x237a, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11445] = new ModelPrioCxnTypeSymbolTbl(12470, 0x237b, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11446] = new ModelPrioCxnTypeSymbolTbl(12471, 0x237c, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11447] = new ModelPrioCxnTypeSymbolTbl(12472, 0x237d, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11448] = new ModelPrioCxnTypeSymbolTbl(12473, 0x237e, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11449] = new ModelPrioCxnTypeSymbolTbl(12474, 0x237f, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11450] = new ModelPrioCxnTypeSymbolTbl(12475, 0x2380, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11451] = new ModelPrioCxnTypeSymbolTbl(12476, 0x2381, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11452] = new ModelPrioCxnTypeSymbolTbl(12477, 0x2382, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11453] = new ModelPrioCxnTypeSymbolTbl(12478, 0x2383, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11454] = new ModelPrioCxnTypeSymbolTbl(12479, 0x2384, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11455] = new ModelPrioCxnTypeSymbolTbl(12480, 0x2385, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11456] = new ModelPrioCxnTypeSymbolTbl(12481, 0x2386, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11457] = new ModelPrioCxnTypeSymbolTbl(12482, 0x2387, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11458] = new ModelPrioCxnTypeSymbolTbl(12483, 0x2388, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11459] = new ModelPrioCxnTypeSymbolTbl(12484, 0x2389, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11460] = new ModelPrioCxnTypeSymbolTbl(12485, 0x238a, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11461] = new ModelPrioCxnTypeSymbolTbl(12486, 0x238b, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11462] = new ModelPrioCxnTypeSymbolTbl(12487, 0x238c, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11463] = new ModelPrioCxnTypeSymbolTbl(12488, 0x238d, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11464] = new ModelPrioCxnTypeSymbolTbl(12489, 0x238e, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11465] = new ModelPrioCxnTypeSymbolTbl(12490, 0x238f, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11466] = new ModelPrioCxnTypeSymbolTbl(12491, 0x2390, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11467] = new ModelPrioCxnTypeSymbolTbl(12492, 0x2391, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11468] = new ModelPrioCxnTypeSymbolTbl(12493, 0x2392, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11469] = new ModelPrioCxnTypeSymbolTbl(12494, 0x2393, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11470] = new ModelPrioCxnTypeSymbolTbl(12495, 0x2394, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11471] = new ModelPrioCxnTypeSymbolTbl(12496, 0x2395, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11472] = new ModelPrioCxnTypeSymbolTbl(12497, 0x2396, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11473] = new ModelPrioCxnTypeSymbolTbl(12498, 0x2397, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11474] = new ModelPrioCxnTypeSymbolTbl(12499, 0x2398, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11475] = new ModelPrioCxnTypeSymbolTbl(12500, 0x2399, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11476] = new ModelPrioCxnTypeSymbolTbl(12501, 0x239a, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11477] = new ModelPrioCxnTypeSymbolTbl(12502, 0x239b, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11478] = new ModelPrioCxnTypeSymbolTbl(12503, 0x239c, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11479] = new ModelPrioCxnTypeSymbolTbl(12504, 0x239d, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11480] = new ModelPrioCxnTypeSymbolTbl(12505, 0x239e, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11481] = new ModelPrioCxnTypeSymbolTbl(12506, 0x239f, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11482] = new ModelPrioCxnTypeSymbolTbl(12507, 0x23a0, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11483] = new ModelPrioCxnTypeSymbolTbl(12508, 0x23a1, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11484] = new ModelPrioCxnTypeSymbolTbl(12509, 0x23a2, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11485] = new ModelPrioCxnTypeSymbolTbl(12510, 0x23a3, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11486] = new ModelPrioCxnTypeSymbolTbl(12511, 0x23a4, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11487] = new ModelPrioCxnTypeSymbolTbl(12512, 0x23a5, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11488] = new ModelPrioCxnTypeSymbolTbl(12513, 0x23a6, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11489] = new ModelPrioCxnTypeSymbolTbl(12514, 0x23a7, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11490] = new ModelPrioCxnTypeSymbolTbl(12515, 0x23a8, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11491] = new ModelPrioCxnTypeSymbolTbl(12516, 0x23a9, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11492] = new ModelPrioCxnTypeSymbolTbl(12517, 0x23aa, 0, 3, 0);
    aModelPrioCxnTypeSymbolTbl[11493] = new ModelPrioCxnTypeSymbolTbl(12518, 0x23ab, 0, 3, 0);
    // The last five rows follow neither run. Their second arguments are not in sequence, and their
    // third, fourth and fifth arguments vary from row to row.
    aModelPrioCxnTypeSymbolTbl[11494] = new ModelPrioCxnTypeSymbolTbl(12519, 0x231c, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[11495] = new ModelPrioCxnTypeSymbolTbl(12520, 0x1fab, 2, 0, 0);
    // Only this row and the next carry a nonzero fifth argument, 1531 and 1532, together with 1 as
    // the third argument.
    aModelPrioCxnTypeSymbolTbl[11496] = new ModelPrioCxnTypeSymbolTbl(12521, 0x23ac, 1, 0, 1531);
    aModelPrioCxnTypeSymbolTbl[11497] = new ModelPrioCxnTypeSymbolTbl(12522, 0x23ad, 1, 0, 1532);
    aModelPrioCxnTypeSymbolTbl[11498] = new ModelPrioCxnTypeSymbolTbl(12523, 0x23ae, 0, 2, 0);
  }

}
