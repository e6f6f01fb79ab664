package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Static table that fills the symbol array with connection-type entries by index.
 */
public final class _ModelPrioCxnTypeSymbolTbl {

	/**
	 * Holds 15314 slots, so valid indices run from 0 to 15313. The reference is final but the
	 * slots are not, so any later store replaces an entry. A slot that no load method assigns
	 * stays null, so lookups must expect null.
	 */
	protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];

	/**
	 * Fills the contiguous slots 2399 to 2498 and assigns each one exactly once. Adding a line
	 * with an index already used here silently overwrites the earlier entry.
	 */
	private static void static_load_method_25() {		
		// The first argument is not the index plus a fixed offset. Here index 2399 holds 2447, an
		// offset of 48, but from index 2412 the offset is 64. Derive neither value from the index.
		aModelPrioCxnTypeSymbolTbl[2399] = new ModelPrioCxnTypeSymbolTbl( 2447,1398,0,6,0 );
		aModelPrioCxnTypeSymbolTbl[2400] = new ModelPrioCxnTypeSymbolTbl( 2448,1399,2,0,0 );
		aModelPrioCxnTypeSymbolTbl[2401] = new ModelPrioCxnTypeSymbolTbl( 2449,1400,2,0,0 );
		aModelPrioCxnTypeSymbolTbl[2402] = new ModelPrioCxnTypeSymbolTbl( 2450,1401,2,0,0 );
		aModelPrioCxnTypeSymbolTbl[2403] = new ModelPrioCxnTypeSymbolTbl( 2451,1402,0,7,0 );
		aModelPrioCxnTypeSymbolTbl[2404] = new ModelPrioCxnTypeSymbolTbl( 2452,1403,2,0,0 );
		aModelPrioCxnTypeSymbolTbl[2405] = new ModelPrioCxnTypeSymbolTbl( 2453,1404,2,0,0 );
		aModelPrioCxnTypeSymbolTbl[2406] = new ModelPrioCxnTypeSymbolTbl( 2454,1405,2,0,0 );
		aModelPrioCxnTypeSymbolTbl[2407] = new ModelPrioCxnTypeSymbolTbl( 2455,1406,0,8,0 );
		aModelPrioCxnTypeSymbolTbl[2408] = new ModelPrioCxnTypeSymbolTbl( 2456,1407,0,3,0 );
		aModelPrioCxnTypeSymbolTbl[2409] = new ModelPrioCxnTypeSymbolTbl( 2457,1408,0,4,0 );
		aModelPrioCxnTypeSymbolTbl[2410] = new ModelPrioCxnTypeSymbolTbl( 2458,1409,0,1,0 );
		aModelPrioCxnTypeSymbolTbl[2411] = new ModelPrioCxnTypeSymbolTbl( 2459,1410,0,2,0 );
		// Both the first and second arguments jump here (2459 to 2476 and 1410 to 1427) while the
		// index stays contiguous. The skipped values have no slot in this block.
		aModelPrioCxnTypeSymbolTbl[2412] = new ModelPrioCxnTypeSymbolTbl( 2476,1427,0,0,1100 );
		aModelPrioCxnTypeSymbolTbl[2413] = new ModelPrioCxnTypeSymbolTbl( 2477,1428,0,0,1100 );
		aModelPrioCxnTypeSymbolTbl[2414] = new ModelPrioCxnTypeSymbolTbl( 2478,1429,0,0,1100 );
		// The second argument can skip values, going 1429, 1431, 1433, 1434, 1436. Do not assume
		// it increases by exactly one per row.
		aModelPrioCxnTypeSymbolTbl[2415] = new ModelPrioCxnTypeSymbolTbl( 2479,1431,0,0,1300 );
		aModelPrioCxnTypeSymbolTbl[2416] = new ModelPrioCxnTypeSymbolTbl( 2480,1433,0,0,3100 );
		aModelPrioCxnTypeSymbolTbl[2417] = new ModelPrioCxnTypeSymbolTbl( 2481,1434,0,0,0 );
		// In this block, a third argument of 1 always pairs with a fourth argument of 0. A nonzero
		// fourth argument appears only with a third argument of 0 and a last argument of 0.
		aModelPrioCxnTypeSymbolTbl[2418] = new ModelPrioCxnTypeSymbolTbl( 2483,1436,1,0,1700 );
		aModelPrioCxnTypeSymbolTbl[2419] = new ModelPrioCxnTypeSymbolTbl( 2484,1437,1,0,1700 );
		aModelPrioCxnTypeSymbolTbl[2420] = new ModelPrioCxnTypeSymbolTbl( 2485,1438,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2421] = new ModelPrioCxnTypeSymbolTbl( 2486,1439,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2422] = new ModelPrioCxnTypeSymbolTbl( 2487,1440,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2423] = new ModelPrioCxnTypeSymbolTbl( 2488,1441,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2424] = new ModelPrioCxnTypeSymbolTbl( 2489,1442,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2425] = new ModelPrioCxnTypeSymbolTbl( 2490,1443,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2426] = new ModelPrioCxnTypeSymbolTbl( 2491,1444,1,0,3900 );
		aModelPrioCxnTypeSymbolTbl[2427] = new ModelPrioCxnTypeSymbolTbl( 2492,1445,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2428] = new ModelPrioCxnTypeSymbolTbl( 2493,1446,1,0,1600 );
		aModelPrioCxnTypeSymbolTbl[2429] = new ModelPrioCxnTypeSymbolTbl( 2494,1447,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2430] = new ModelPrioCxnTypeSymbolTbl( 2495,1448,1,0,3100 );
		aModelPrioCxnTypeSymbolTbl[2431] = new ModelPrioCxnTypeSymbolTbl( 2496,1449,1,0,3110 );
		aModelPrioCxnTypeSymbolTbl[2432] = new ModelPrioCxnTypeSymbolTbl( 2497,1450,1,0,3120 );
		aModelPrioCxnTypeSymbolTbl[2433] = new ModelPrioCxnTypeSymbolTbl( 2498,1451,1,0,3140 );
		// From here, many second-argument values occur twice in adjacent slots, once with third
		// argument 1 and once with 0. The two slots share the same last argument (1452 with 1140
		// here).
		aModelPrioCxnTypeSymbolTbl[2434] = new ModelPrioCxnTypeSymbolTbl( 2499,1452,1,0,1140 );
		aModelPrioCxnTypeSymbolTbl[2435] = new ModelPrioCxnTypeSymbolTbl( 2500,1452,0,0,1140 );
		aModelPrioCxnTypeSymbolTbl[2436] = new ModelPrioCxnTypeSymbolTbl( 2501,1453,1,0,1160 );
		aModelPrioCxnTypeSymbolTbl[2437] = new ModelPrioCxnTypeSymbolTbl( 2502,1453,0,0,1160 );
		aModelPrioCxnTypeSymbolTbl[2438] = new ModelPrioCxnTypeSymbolTbl( 2503,1454,1,0,1310 );
		aModelPrioCxnTypeSymbolTbl[2439] = new ModelPrioCxnTypeSymbolTbl( 2504,1454,0,0,1310 );
		aModelPrioCxnTypeSymbolTbl[2440] = new ModelPrioCxnTypeSymbolTbl( 2505,1455,1,0,1360 );
		aModelPrioCxnTypeSymbolTbl[2441] = new ModelPrioCxnTypeSymbolTbl( 2506,1455,0,0,1360 );
		aModelPrioCxnTypeSymbolTbl[2442] = new ModelPrioCxnTypeSymbolTbl( 2507,1456,1,0,1410 );
		aModelPrioCxnTypeSymbolTbl[2443] = new ModelPrioCxnTypeSymbolTbl( 2508,1456,0,0,1410 );
		aModelPrioCxnTypeSymbolTbl[2444] = new ModelPrioCxnTypeSymbolTbl( 2509,1457,1,0,1460 );
		aModelPrioCxnTypeSymbolTbl[2445] = new ModelPrioCxnTypeSymbolTbl( 2510,1457,0,0,1460 );
		// In this pair the row with third argument 0 comes first, unlike the neighbouring pairs.
		// The last argument, 1715, is still shared.
		aModelPrioCxnTypeSymbolTbl[2446] = new ModelPrioCxnTypeSymbolTbl( 2511,1458,0,0,1715 );
		aModelPrioCxnTypeSymbolTbl[2447] = new ModelPrioCxnTypeSymbolTbl( 2512,1458,1,0,1715 );
		aModelPrioCxnTypeSymbolTbl[2448] = new ModelPrioCxnTypeSymbolTbl( 2513,1459,1,0,1760 );
		aModelPrioCxnTypeSymbolTbl[2449] = new ModelPrioCxnTypeSymbolTbl( 2514,1459,0,0,1760 );
		aModelPrioCxnTypeSymbolTbl[2450] = new ModelPrioCxnTypeSymbolTbl( 2515,1460,1,0,1660 );
		aModelPrioCxnTypeSymbolTbl[2451] = new ModelPrioCxnTypeSymbolTbl( 2516,1460,0,0,1660 );
		aModelPrioCxnTypeSymbolTbl[2452] = new ModelPrioCxnTypeSymbolTbl( 2517,1461,1,0,1660 );
		aModelPrioCxnTypeSymbolTbl[2453] = new ModelPrioCxnTypeSymbolTbl( 2518,1461,0,0,1660 );
		aModelPrioCxnTypeSymbolTbl[2454] = new ModelPrioCxnTypeSymbolTbl( 2519,1462,1,0,3500 );
		// This row has a nonzero fourth argument while its neighbours are pairs with third
		// argument 0 or 1.
		aModelPrioCxnTypeSymbolTbl[2455] = new ModelPrioCxnTypeSymbolTbl( 2520,1463,0,2,0 );
		aModelPrioCxnTypeSymbolTbl[2456] = new ModelPrioCxnTypeSymbolTbl( 2521,1464,0,0,1050 );
		aModelPrioCxnTypeSymbolTbl[2457] = new ModelPrioCxnTypeSymbolTbl( 2522,1464,1,0,1050 );
		aModelPrioCxnTypeSymbolTbl[2458] = new ModelPrioCxnTypeSymbolTbl( 2523,1465,1,0,1050 );
		aModelPrioCxnTypeSymbolTbl[2459] = new ModelPrioCxnTypeSymbolTbl( 2524,1465,0,0,1050 );
		// Slots 2460 to 2488 carry only the first two arguments as nonzero values; the other three
		// are all 0.
		aModelPrioCxnTypeSymbolTbl[2460] = new ModelPrioCxnTypeSymbolTbl( 2525,1466,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2461] = new ModelPrioCxnTypeSymbolTbl( 2526,1467,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2462] = new ModelPrioCxnTypeSymbolTbl( 2527,1468,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2463] = new ModelPrioCxnTypeSymbolTbl( 2528,1469,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2464] = new ModelPrioCxnTypeSymbolTbl( 2529,1470,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2465] = new ModelPrioCxnTypeSymbolTbl( 2530,1471,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2466] = new ModelPrioCxnTypeSymbolTbl( 2531,1472,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2467] = new ModelPrioCxnTypeSymbolTbl( 2532,1473,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2468] = new ModelPrioCxnTypeSymbolTbl( 2533,1474,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2469] = new ModelPrioCxnTypeSymbolTbl( 2534,1475,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2470] = new ModelPrioCxnTypeSymbolTbl( 2535,1476,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2471] = new ModelPrioCxnTypeSymbolTbl( 2536,1477,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2472] = new ModelPrioCxnTypeSymbolTbl( 2537,1478,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2473] = new ModelPrioCxnTypeSymbolTbl( 2538,1479,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2474] = new ModelPrioCxnTypeSymbolTbl( 2539,1480,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2475] = new ModelPrioCxnTypeSymbolTbl( 2540,1481,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2476] = new ModelPrioCxnTypeSymbolTbl( 2541,1482,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2477] = new ModelPrioCxnTypeSymbolTbl( 2542,1483,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2478] = new ModelPrioCxnTypeSymbolTbl( 2543,1484,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2479] = new ModelPrioCxnTypeSymbolTbl( 2544,1485,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2480] = new ModelPrioCxnTypeSymbolTbl( 2545,1486,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2481] = new ModelPrioCxnTypeSymbolTbl( 2546,1487,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2482] = new ModelPrioCxnTypeSymbolTbl( 2547,1488,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2483] = new ModelPrioCxnTypeSymbolTbl( 2548,1489,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2484] = new ModelPrioCxnTypeSymbolTbl( 2549,1490,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2485] = new ModelPrioCxnTypeSymbolTbl( 2550,1491,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2486] = new ModelPrioCxnTypeSymbolTbl( 2551,1492,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2487] = new ModelPrioCxnTypeSymbolTbl( 2552,1493,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2488] = new ModelPrioCxnTypeSymbolTbl( 2553,1494,0,0,0 );
		aModelPrioCxnTypeSymbolTbl[2489] = new ModelPrioCxnTypeSymbolTbl( 2554,1495,1,0,1500 );
		aModelPrioCxnTypeSymbolTbl[2490] = new ModelPrioCxnTypeSymbolTbl( 2555,1496,1,0,1520 );
		// A third argument of 2 in this block always comes with 0 in both remaining arguments.
		aModelPrioCxnTypeSymbolTbl[2491] = new ModelPrioCxnTypeSymbolTbl( 2556,1497,2,0,0 );
		aModelPrioCxnTypeSymbolTbl[2492] = new ModelPrioCxnTypeSymbolTbl( 2557,1498,1,0,1150 );
		aModelPrioCxnTypeSymbolTbl[2493] = new ModelPrioCxnTypeSymbolTbl( 2558,1498,0,0,1150 );
		aModelPrioCxnTypeSymbolTbl[2494] = new ModelPrioCxnTypeSymbolTbl( 2559,1499,1,0,1170 );
		aModelPrioCxnTypeSymbolTbl[2495] = new ModelPrioCxnTypeSymbolTbl( 2560,1499,0,0,1170 );
		aModelPrioCxnTypeSymbolTbl[2496] = new ModelPrioCxnTypeSymbolTbl( 2561,1500,1,0,1320 );
		aModelPrioCxnTypeSymbolTbl[2497] = new ModelPrioCxnTypeSymbolTbl( 2562,1500,0,0,1320 );
		// The last assigned slot is 2498, and its second argument, 1501, appears only once within
		// this block.
		aModelPrioCxnTypeSymbolTbl[2498] = new ModelPrioCxnTypeSymbolTbl( 2563,1501,1,0,1370 );
	}

}
