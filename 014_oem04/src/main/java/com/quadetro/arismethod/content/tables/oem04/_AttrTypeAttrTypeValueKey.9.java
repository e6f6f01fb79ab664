package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * A static array holding attribute type value keys, filled block by block by static loading
 * methods.
 */
public final class _AttrTypeAttrTypeValueKey
{
	/**
	 * The length 7238 fixes the valid slots at 0 to 7237. Any loading statement outside that range
	 * throws ArrayIndexOutOfBoundsException during loading. The reference is final, but the
	 * elements are not, so loading methods can assign into it. Slots that no method fills stay
	 * null, so readers must expect null. Protected also gives access to classes in the same
	 * package.
	 */
	protected final static AttrTypeAttrTypeValueKey[] aAttrTypeAttrTypeValueKey = new AttrTypeAttrTypeValueKey[7238];

	/**
	 * Fills slots 2499 to 2598 inclusive, which is exactly 100 entries. Each statement writes a
	 * distinct slot, so the order of the statements does not matter. Running it again replaces
	 * those slots with new but equal-valued objects. It is private, so only code inside this class
	 * can call it. Until it runs, these slots hold null.
	 */
	private static void static_load_method_26()
	{
		// The slot index is one less than the first constructor argument, for example slot 2499
		// holds 2500. The third argument rises by one per slot and stays 644 below the slot index:
		// slot 2499 gets 1855 and slot 2598 gets 1954. Inserting or removing a row without
		// shifting the others breaks both of these offsets. The last two arguments are 0 in every
		// row of this block.
		aAttrTypeAttrTypeValueKey[2499] = new AttrTypeAttrTypeValueKey(2500,2449,1855,0,0);
		aAttrTypeAttrTypeValueKey[2500] = new AttrTypeAttrTypeValueKey(2501,2449,1856,0,0);
		aAttrTypeAttrTypeValueKey[2501] = new AttrTypeAttrTypeValueKey(2502,2449,1857,0,0);
		aAttrTypeAttrTypeValueKey[2502] = new AttrTypeAttrTypeValueKey(2503,2449,1858,0,0);
		aAttrTypeAttrTypeValueKey[2503] = new AttrTypeAttrTypeValueKey(2504,2449,1859,0,0);
		aAttrTypeAttrTypeValueKey[2504] = new AttrTypeAttrTypeValueKey(2505,2449,1860,0,0);
		aAttrTypeAttrTypeValueKey[2505] = new AttrTypeAttrTypeValueKey(2506,2449,1861,0,0);
		aAttrTypeAttrTypeValueKey[2506] = new AttrTypeAttrTypeValueKey(2507,2449,1862,0,0);
		aAttrTypeAttrTypeValueKey[2507] = new AttrTypeAttrTypeValueKey(2508,2449,1863,0,0);
		aAttrTypeAttrTypeValueKey[2508] = new AttrTypeAttrTypeValueKey(2509,2449,1864,0,0);
		aAttrTypeAttrTypeValueKey[2509] = new AttrTypeAttrTypeValueKey(2510,2449,1865,0,0);
		aAttrTypeAttrTypeValueKey[2510] = new AttrTypeAttrTypeValueKey(2511,2449,1866,0,0);
		aAttrTypeAttrTypeValueKey[2511] = new AttrTypeAttrTypeValueKey(2512,2449,1867,0,0);
		aAttrTypeAttrTypeValueKey[2512] = new AttrTypeAttrTypeValueKey(2513,2449,1868,0,0);
		aAttrTypeAttrTypeValueKey[2513] = new AttrTypeAttrTypeValueKey(2514,2449,1869,0,0);
		aAttrTypeAttrTypeValueKey[2514] = new AttrTypeAttrTypeValueKey(2515,2449,1870,0,0);
		aAttrTypeAttrTypeValueKey[2515] = new AttrTypeAttrTypeValueKey(2516,2449,1871,0,0);
		// The second argument changes here from 2449 to 2450. Slots 2499 to 2515 (17 rows) carry
		// 2449, and slots 2516 to 2598 (83 rows) carry 2450. The first and third arguments keep
		// counting on without a gap across this boundary.
		aAttrTypeAttrTypeValueKey[2516] = new AttrTypeAttrTypeValueKey(2517,2450,1872,0,0);
		aAttrTypeAttrTypeValueKey[2517] = new AttrTypeAttrTypeValueKey(2518,2450,1873,0,0);
		aAttrTypeAttrTypeValueKey[2518] = new AttrTypeAttrTypeValueKey(2519,2450,1874,0,0);
		aAttrTypeAttrTypeValueKey[2519] = new AttrTypeAttrTypeValueKey(2520,2450,1875,0,0);
		aAttrTypeAttrTypeValueKey[2520] = new AttrTypeAttrTypeValueKey(2521,2450,1876,0,0);
		aAttrTypeAttrTypeValueKey[2521] = new AttrTypeAttrTypeValueKey(2522,2450,1877,0,0);
		aAttrTypeAttrTypeValueKey[2522] = new AttrTypeAttrTypeValueKey(2523,2450,1878,0,0);
		aAttrTypeAttrTypeValueKey[2523] = new AttrTypeAttrTypeValueKey(2524,2450,1879,0,0);
		aAttrTypeAttrTypeValueKey[2524] = new AttrTypeAttrTypeValueKey(2525,2450,1880,0,0);
		aAttrTypeAttrTypeValueKey[2525] = new AttrTypeAttrTypeValueKey(2526,2450,1881,0,0);
		aAttrTypeAttrTypeValueKey[2526] = new AttrTypeAttrTypeValueKey(2527,2450,1882,0,0);
		aAttrTypeAttrTypeValueKey[2527] = new AttrTypeAttrTypeValueKey(2528,2450,1883,0,0);
		aAttrTypeAttrTypeValueKey[2528] = new AttrTypeAttrTypeValueKey(2529,2450,1884,0,0);
		aAttrTypeAttrTypeValueKey[2529] = new AttrTypeAttrTypeValueKey(2530,2450,1885,0,0);
		aAttrTypeAttrTypeValueKey[2530] = new AttrTypeAttrTypeValueKey(2531,2450,1886,0,0);
		aAttrTypeAttrTypeValueKey[2531] = new AttrTypeAttrTypeValueKey(2532,2450,1887,0,0);
		aAttrTypeAttrTypeValueKey[2532] = new AttrTypeAttrTypeValueKey(2533,2450,1888,0,0);
		aAttrTypeAttrTypeValueKey[2533] = new AttrTypeAttrTypeValueKey(2534,2450,1889,0,0);
		aAttrTypeAttrTypeValueKey[2534] = new AttrTypeAttrTypeValueKey(2535,2450,1890,0,0);
		aAttrTypeAttrTypeValueKey[2535] = new AttrTypeAttrTypeValueKey(2536,2450,1891,0,0);
		aAttrTypeAttrTypeValueKey[2536] = new AttrTypeAttrTypeValueKey(2537,2450,1892,0,0);
		aAttrTypeAttrTypeValueKey[2537] = new AttrTypeAttrTypeValueKey(2538,2450,1893,0,0);
		aAttrTypeAttrTypeValueKey[2538] = new AttrTypeAttrTypeValueKey(2539,2450,1894,0,0);
		aAttrTypeAttrTypeValueKey[2539] = new AttrTypeAttrTypeValueKey(2540,2450,1895,0,0);
		aAttrTypeAttrTypeValueKey[2540] = new AttrTypeAttrTypeValueKey(2541,2450,1896,0,0);
		aAttrTypeAttrTypeValueKey[2541] = new AttrTypeAttrTypeValueKey(2542,2450,1897,0,0);
		aAttrTypeAttrTypeValueKey[2542] = new AttrTypeAttrTypeValueKey(2543,2450,1898,0,0);
		aAttrTypeAttrTypeValueKey[2543] = new AttrTypeAttrTypeValueKey(2544,2450,1899,0,0);
		aAttrTypeAttrTypeValueKey[2544] = new AttrTypeAttrTypeValueKey(2545,2450,1900,0,0);
		aAttrTypeAttrTypeValueKey[2545] = new AttrTypeAttrTypeValueKey(2546,2450,1901,0,0);
		aAttrTypeAttrTypeValueKey[2546] = new AttrTypeAttrTypeValueKey(2547,2450,1902,0,0);
		aAttrTypeAttrTypeValueKey[2547] = new AttrTypeAttrTypeValueKey(2548,2450,1903,0,0);
		aAttrTypeAttrTypeValueKey[2548] = new AttrTypeAttrTypeValueKey(2549,2450,1904,0,0);
		aAttrTypeAttrTypeValueKey[2549] = new AttrTypeAttrTypeValueKey(2550,2450,1905,0,0);
		aAttrTypeAttrTypeValueKey[2550] = new AttrTypeAttrTypeValueKey(2551,2450,1906,0,0);
		aAttrTypeAttrTypeValueKey[2551] = new AttrTypeAttrTypeValueKey(2552,2450,1907,0,0);
		aAttrTypeAttrTypeValueKey[2552] = new AttrTypeAttrTypeValueKey(2553,2450,1908,0,0);
		aAttrTypeAttrTypeValueKey[2553] = new AttrTypeAttrTypeValueKey(2554,2450,1909,0,0);
		aAttrTypeAttrTypeValueKey[2554] = new AttrTypeAttrTypeValueKey(2555,2450,1910,0,0);
		aAttrTypeAttrTypeValueKey[2555] = new AttrTypeAttrTypeValueKey(2556,2450,1911,0,0);
		aAttrTypeAttrTypeValueKey[2556] = new AttrTypeAttrTypeValueKey(2557,2450,1912,0,0);
		aAttrTypeAttrTypeValueKey[2557] = new AttrTypeAttrTypeValueKey(2558,2450,1913,0,0);
		aAttrTypeAttrTypeValueKey[2558] = new AttrTypeAttrTypeValueKey(2559,2450,1914,0,0);
		aAttrTypeAttrTypeValueKey[2559] = new AttrTypeAttrTypeValueKey(2560,2450,1915,0,0);
		aAttrTypeAttrTypeValueKey[2560] = new AttrTypeAttrTypeValueKey(2561,2450,1916,0,0);
		aAttrTypeAttrTypeValueKey[2561] = new AttrTypeAttrTypeValueKey(2562,2450,1917,0,0);
		aAttrTypeAttrTypeValueKey[2562] = new AttrTypeAttrTypeValueKey(2563,2450,1918,0,0);
		aAttrTypeAttrTypeValueKey[2563] = new AttrTypeAttrTypeValueKey(2564,2450,1919,0,0);
		aAttrTypeAttrTypeValueKey[2564] = new AttrTypeAttrTypeValueKey(2565,2450,1920,0,0);
		aAttrTypeAttrTypeValueKey[2565] = new AttrTypeAttrTypeValueKey(2566,2450,1921,0,0);
		aAttrTypeAttrTypeValueKey[2566] = new AttrTypeAttrTypeValueKey(2567,2450,1922,0,0);
		aAttrTypeAttrTypeValueKey[2567] = new AttrTypeAttrTypeValueKey(2568,2450,1923,0,0);
		aAttrTypeAttrTypeValueKey[2568] = new AttrTypeAttrTypeValueKey(2569,2450,1924,0,0);
		aAttrTypeAttrTypeValueKey[2569] = new AttrTypeAttrTypeValueKey(2570,2450,1925,0,0);
		aAttrTypeAttrTypeValueKey[2570] = new AttrTypeAttrTypeValueKey(2571,2450,1926,0,0);
		aAttrTypeAttrTypeValueKey[2571] = new AttrTypeAttrTypeValueKey(2572,2450,1927,0,0);
		aAttrTypeAttrTypeValueKey[2572] = new AttrTypeAttrTypeValueKey(2573,2450,1928,0,0);
		aAttrTypeAttrTypeValueKey[2573] = new AttrTypeAttrTypeValueKey(2574,2450,1929,0,0);
		aAttrTypeAttrTypeValueKey[2574] = new AttrTypeAttrTypeValueKey(2575,2450,1930,0,0);
		aAttrTypeAttrTypeValueKey[2575] = new AttrTypeAttrTypeValueKey(2576,2450,1931,0,0);
		aAttrTypeAttrTypeValueKey[2576] = new AttrTypeAttrTypeValueKey(2577,2450,1932,0,0);
		aAttrTypeAttrTypeValueKey[2577] = new AttrTypeAttrTypeValueKey(2578,2450,1933,0,0);
		aAttrTypeAttrTypeValueKey[2578] = new AttrTypeAttrTypeValueKey(2579,2450,1934,0,0);
		aAttrTypeAttrTypeValueKey[2579] = new AttrTypeAttrTypeValueKey(2580,2450,1935,0,0);
		aAttrTypeAttrTypeValueKey[2580] = new AttrTypeAttrTypeValueKey(2581,2450,1936,0,0);
		aAttrTypeAttrTypeValueKey[2581] = new AttrTypeAttrTypeValueKey(2582,2450,1937,0,0);
		aAttrTypeAttrTypeValueKey[2582] = new AttrTypeAttrTypeValueKey(2583,2450,1938,0,0);
		aAttrTypeAttrTypeValueKey[2583] = new AttrTypeAttrTypeValueKey(2584,2450,1939,0,0);
		aAttrTypeAttrTypeValueKey[2584] = new AttrTypeAttrTypeValueKey(2585,2450,1940,0,0);
		aAttrTypeAttrTypeValueKey[2585] = new AttrTypeAttrTypeValueKey(2586,2450,1941,0,0);
		aAttrTypeAttrTypeValueKey[2586] = new AttrTypeAttrTypeValueKey(2587,2450,1942,0,0);
		aAttrTypeAttrTypeValueKey[2587] = new AttrTypeAttrTypeValueKey(2588,2450,1943,0,0);
		aAttrTypeAttrTypeValueKey[2588] = new AttrTypeAttrTypeValueKey(2589,2450,1944,0,0);
		aAttrTypeAttrTypeValueKey[2589] = new AttrTypeAttrTypeValueKey(2590,2450,1945,0,0);
		aAttrTypeAttrTypeValueKey[2590] = new AttrTypeAttrTypeValueKey(2591,2450,1946,0,0);
		aAttrTypeAttrTypeValueKey[2591] = new AttrTypeAttrTypeValueKey(2592,2450,1947,0,0);
		aAttrTypeAttrTypeValueKey[2592] = new AttrTypeAttrTypeValueKey(2593,2450,1948,0,0);
		aAttrTypeAttrTypeValueKey[2593] = new AttrTypeAttrTypeValueKey(2594,2450,1949,0,0);
		aAttrTypeAttrTypeValueKey[2594] = new AttrTypeAttrTypeValueKey(2595,2450,1950,0,0);
		aAttrTypeAttrTypeValueKey[2595] = new AttrTypeAttrTypeValueKey(2596,2450,1951,0,0);
		aAttrTypeAttrTypeValueKey[2596] = new AttrTypeAttrTypeValueKey(2597,2450,1952,0,0);
		aAttrTypeAttrTypeValueKey[2597] = new AttrTypeAttrTypeValueKey(2598,2450,1953,0,0);
		// This is the last slot of this block, and its first argument is 2599. The next block
		// continues from slot 2599, so overlapping ranges would overwrite each other's entries.
		aAttrTypeAttrTypeValueKey[2598] = new AttrTypeAttrTypeValueKey(2599,2450,1954,0,0);
	}

}
