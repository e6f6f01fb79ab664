package com.quadetro.arismethod.content.tables.oem04;

/**
 * Holds a table of ModelPruneAwayTbl entries.
 */
public final class _ModelPruneAwayTbl
{
  /** The entries of this table. */
  protected static final com.quadetro.arismethod.content.schema.ModelPruneAwayTbl aModelPruneAwayTbl[] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl[7897];

  // Fills slots 2299 to 2398 of the table.
  private static void static_load_method_24()
  {
    // This block writes slots 2299 to 2398 without gaps, 100 rows, each written once. A repeated
    // index would silently replace the earlier row. Any index above 7896 throws
    // ArrayIndexOutOfBoundsException, since the table has 7897 slots. Slots that no loader writes
    // stay null. The field is final, but that fixes only the array reference, so any code in this
    // package can still replace single entries.
    aModelPruneAwayTbl[2299] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 105 , 14 , 440 , 1 );
    // Rows are sorted ascending by the first argument, then the second, then the third, then the
    // fourth. A new row goes where that order puts it, and every later index in the block then
    // shifts by one.
    aModelPruneAwayTbl[2300] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 105 , 14 , 443 , 1 );
    aModelPruneAwayTbl[2301] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 105 , 14 , 824 , 1 );
    // The fifth argument is only ever 0 or 1 in this block, and it plays no part in the ordering.
    // Within the group whose second argument is 107, it runs 0 for four rows, then 1 for seven,
    // then 0 again for four.
    aModelPruneAwayTbl[2302] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 39 , 0 );
    aModelPruneAwayTbl[2303] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 43 , 0 );
    aModelPruneAwayTbl[2304] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 47 , 0 );
    aModelPruneAwayTbl[2305] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 51 , 0 );
    aModelPruneAwayTbl[2306] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 444 , 1 );
    aModelPruneAwayTbl[2307] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 445 , 1 );
    aModelPruneAwayTbl[2308] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 446 , 1 );
    aModelPruneAwayTbl[2309] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 447 , 1 );
    aModelPruneAwayTbl[2310] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 448 , 1 );
    aModelPruneAwayTbl[2311] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 454 , 1 );
    aModelPruneAwayTbl[2312] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 457 , 1 );
    // The fourth argument keeps rising across the change back to 0 here (457 to 954), so the order
    // still holds.
    aModelPruneAwayTbl[2313] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 954 , 0 );
    aModelPruneAwayTbl[2314] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 958 , 0 );
    aModelPruneAwayTbl[2315] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 962 , 0 );
    aModelPruneAwayTbl[2316] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 966 , 0 );
    // Second arguments 116 to 123 each hold exactly three rows with consecutive fourth arguments.
    // For example, 116 has 1391, 1392 and 1393.
    aModelPruneAwayTbl[2317] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 116 , 14 , 1391 , 1 );
    aModelPruneAwayTbl[2318] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 116 , 14 , 1392 , 1 );
    aModelPruneAwayTbl[2319] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 116 , 14 , 1393 , 1 );
    aModelPruneAwayTbl[2320] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 117 , 14 , 1395 , 1 );
    aModelPruneAwayTbl[2321] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 117 , 14 , 1396 , 1 );
    aModelPruneAwayTbl[2322] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 117 , 14 , 1397 , 1 );
    aModelPruneAwayTbl[2323] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 118 , 14 , 1399 , 1 );
    aModelPruneAwayTbl[2324] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 118 , 14 , 1400 , 1 );
    aModelPruneAwayTbl[2325] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 118 , 14 , 1401 , 1 );
    aModelPruneAwayTbl[2326] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 119 , 14 , 1403 , 1 );
    aModelPruneAwayTbl[2327] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 119 , 14 , 1404 , 1 );
    aModelPruneAwayTbl[2328] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 119 , 14 , 1405 , 1 );
    aModelPruneAwayTbl[2329] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 120 , 14 , 482 , 1 );
    aModelPruneAwayTbl[2330] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 120 , 14 , 483 , 1 );
    aModelPruneAwayTbl[2331] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 120 , 14 , 484 , 1 );
    aModelPruneAwayTbl[2332] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 121 , 14 , 486 , 1 );
    aModelPruneAwayTbl[2333] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 121 , 14 , 487 , 1 );
    aModelPruneAwayTbl[2334] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 121 , 14 , 488 , 1 );
    aModelPruneAwayTbl[2335] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 122 , 14 , 490 , 1 );
    aModelPruneAwayTbl[2336] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 122 , 14 , 491 , 1 );
    aModelPruneAwayTbl[2337] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 122 , 14 , 492 , 1 );
    aModelPruneAwayTbl[2338] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 123 , 14 , 494 , 1 );
    aModelPruneAwayTbl[2339] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 123 , 14 , 495 , 1 );
    aModelPruneAwayTbl[2340] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 123 , 14 , 496 , 1 );
    // Second argument 126 has a single row, and its fifth argument is 0.
    aModelPruneAwayTbl[2341] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 126 , 14 , 1589 , 0 );
    // Second argument 128 is the largest group: slots 2342 to 2379, 38 rows, all with fifth
    // argument 1.
    aModelPruneAwayTbl[2342] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 50 , 1 );
    aModelPruneAwayTbl[2343] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 681 , 1 );
    aModelPruneAwayTbl[2344] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 682 , 1 );
    aModelPruneAwayTbl[2345] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 683 , 1 );
    aModelPruneAwayTbl[2346] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 684 , 1 );
    aModelPruneAwayTbl[2347] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 685 , 1 );
    aModelPruneAwayTbl[2348] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 691 , 1 );
    aModelPruneAwayTbl[2349] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 694 , 1 );
    aModelPruneAwayTbl[2350] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 965 , 1 );
    aModelPruneAwayTbl[2351] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1081 , 1 );
    aModelPruneAwayTbl[2352] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1082 , 1 );
    aModelPruneAwayTbl[2353] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1083 , 1 );
    aModelPruneAwayTbl[2354] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1203 , 1 );
    aModelPruneAwayTbl[2355] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1204 , 1 );
    aModelPruneAwayTbl[2356] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1205 , 1 );
    aModelPruneAwayTbl[2357] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1206 , 1 );
    aModelPruneAwayTbl[2358] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1242 , 1 );
    aModelPruneAwayTbl[2359] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1243 , 1 );
    aModelPruneAwayTbl[2360] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1244 , 1 );
    aModelPruneAwayTbl[2361] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1280 , 1 );
    aModelPruneAwayTbl[2362] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1281 , 1 );
    aModelPruneAwayTbl[2363] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1282 , 1 );
    aModelPruneAwayTbl[2364] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1556 , 1 );
    aModelPruneAwayTbl[2365] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1557 , 1 );
    aModelPruneAwayTbl[2366] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1558 , 1 );
    aModelPruneAwayTbl[2367] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1559 , 1 );
    aModelPruneAwayTbl[2368] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1560 , 1 );
    aModelPruneAwayTbl[2369] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1566 , 1 );
    aModelPruneAwayTbl[2370] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1569 , 1 );
    aModelPruneAwayTbl[2371] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1584 , 1 );
    aModelPruneAwayTbl[2372] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1586 , 1 );
    aModelPruneAwayTbl[2373] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1588 , 1 );
    aModelPruneAwayTbl[2374] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 2163 , 1 );
    aModelPruneAwayTbl[2375] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 2449 , 1 );
    aModelPruneAwayTbl[2376] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 2466 , 1 );
    aModelPruneAwayTbl[2377] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 2473 , 1 );
    aModelPruneAwayTbl[2378] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 3418 , 1 );
    aModelPruneAwayTbl[2379] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 3424 , 1 );
    // The second argument jumps from 128 to 242, with no rows in between in this block.
    aModelPruneAwayTbl[2380] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 242 , 14 , 2486 , 1 );
    // The first argument steps from 50 to 51, so the second argument starts again from its lowest
    // value, 6. Ordering of the second argument applies only within one first argument.
    aModelPruneAwayTbl[2381] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 758 , 1 );
    aModelPruneAwayTbl[2382] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 759 , 1 );
    aModelPruneAwayTbl[2383] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 760 , 1 );
    aModelPruneAwayTbl[2384] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 761 , 1 );
    aModelPruneAwayTbl[2385] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 762 , 1 );
    aModelPruneAwayTbl[2386] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 768 , 1 );
    aModelPruneAwayTbl[2387] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 771 , 1 );
    // These three rows are the only ones for second argument 6 with fifth argument 0. Their fourth
    // arguments (1679, 1680, 1684) still follow 771 in ascending order.
    aModelPruneAwayTbl[2388] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 1679 , 0 );
    aModelPruneAwayTbl[2389] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 1680 , 0 );
    aModelPruneAwayTbl[2390] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 1684 , 0 );
    aModelPruneAwayTbl[2391] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 17 , 14 , 588 , 1 );
    aModelPruneAwayTbl[2392] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 18 , 14 , 116 , 1 );
    aModelPruneAwayTbl[2393] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 18 , 14 , 2042 , 1 );
    // The third argument changes from 14 to 23, still under second argument 18. Because the third
    // argument is compared before the fourth, 23 with 100 comes after 14 with 2042, even though
    // 100 is less than 2042.
    aModelPruneAwayTbl[2394] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 18 , 23 , 100 , 1 );
    aModelPruneAwayTbl[2395] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 18 , 23 , 102 , 1 );
    aModelPruneAwayTbl[2396] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 18 , 23 , 103 , 1 );
    aModelPruneAwayTbl[2397] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 18 , 23 , 108 , 0 );
    // This is the last slot filled here; slot 2399 is not written in this method.
    aModelPruneAwayTbl[2398] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 18 , 23 , 109 , 0 );
  }

}
