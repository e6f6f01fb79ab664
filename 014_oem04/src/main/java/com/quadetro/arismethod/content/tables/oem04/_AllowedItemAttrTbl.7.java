package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Table of AllowedItemAttrTbl entries, filled slot by slot by static load methods.
 */
public final class _AllowedItemAttrTbl {

	/**
	 * A length of 12002 allows indexes 0 through 12001. A store at 12002 or above throws
	 * ArrayIndexOutOfBoundsException when it runs. The reference is final but the slots are not,
	 * so entries can still be replaced after loading. The class is final, so protected access here
	 * reaches only code in this package.
	 */
	protected static final AllowedItemAttrTbl aAllowedItemAttrTbl[] = new AllowedItemAttrTbl[12002];

	/**
	 * Writes only slots 1999 through 2098, one hundred entries, and reads nothing back. Calling it
	 * again puts new objects in those same slots and leaves every other slot as it was. A slot
	 * that no load method has filled holds null, because Java fills a new object array with null.
	 */
	private static void static_load_method_21() {

		// In this method the first argument is always the slot index plus one: slot 1999 holds
		// 2000 and slot 2098 holds 2099. Keep that offset when adding or moving a line. The
		// second, fourth, fifth, sixth and seventh arguments are the same in every entry here:
		// 10008, 2, 49, true and 9995.
		aAllowedItemAttrTbl[1999] = new AllowedItemAttrTbl(2000, 10008, 489, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2000] = new AllowedItemAttrTbl(2001, 10008, 490, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2001] = new AllowedItemAttrTbl(2002, 10008, 491, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2002] = new AllowedItemAttrTbl(2003, 10008, 492, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2003] = new AllowedItemAttrTbl(2004, 10008, 493, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2004] = new AllowedItemAttrTbl(2005, 10008, 494, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2005] = new AllowedItemAttrTbl(2006, 10008, 495, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2006] = new AllowedItemAttrTbl(2007, 10008, 496, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2007] = new AllowedItemAttrTbl(2008, 10008, 497, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2008] = new AllowedItemAttrTbl(2009, 10008, 498, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2009] = new AllowedItemAttrTbl(2010, 10008, 499, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2010] = new AllowedItemAttrTbl(2011, 10008, 500, 2, 49, true, 9995);
		// The third argument rises with the slot, but it is not the index plus a fixed amount,
		// because some values are absent. Here 501 is skipped: slot 2010 holds 500 and slot 2011
		// holds 502. A slot therefore cannot be found from the third argument by arithmetic.
		aAllowedItemAttrTbl[2011] = new AllowedItemAttrTbl(2012, 10008, 502, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2012] = new AllowedItemAttrTbl(2013, 10008, 503, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2013] = new AllowedItemAttrTbl(2014, 10008, 504, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2014] = new AllowedItemAttrTbl(2015, 10008, 505, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2015] = new AllowedItemAttrTbl(2016, 10008, 506, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2016] = new AllowedItemAttrTbl(2017, 10008, 507, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2017] = new AllowedItemAttrTbl(2018, 10008, 508, 2, 49, true, 9995);
		// 509 is skipped as well, so slot 2018 holds 510.
		aAllowedItemAttrTbl[2018] = new AllowedItemAttrTbl(2019, 10008, 510, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2019] = new AllowedItemAttrTbl(2020, 10008, 511, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2020] = new AllowedItemAttrTbl(2021, 10008, 512, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2021] = new AllowedItemAttrTbl(2022, 10008, 513, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2022] = new AllowedItemAttrTbl(2023, 10008, 514, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2023] = new AllowedItemAttrTbl(2024, 10008, 515, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2024] = new AllowedItemAttrTbl(2025, 10008, 516, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2025] = new AllowedItemAttrTbl(2026, 10008, 517, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2026] = new AllowedItemAttrTbl(2027, 10008, 518, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2027] = new AllowedItemAttrTbl(2028, 10008, 519, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2028] = new AllowedItemAttrTbl(2029, 10008, 520, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2029] = new AllowedItemAttrTbl(2030, 10008, 521, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2030] = new AllowedItemAttrTbl(2031, 10008, 522, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2031] = new AllowedItemAttrTbl(2032, 10008, 523, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2032] = new AllowedItemAttrTbl(2033, 10008, 524, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2033] = new AllowedItemAttrTbl(2034, 10008, 525, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2034] = new AllowedItemAttrTbl(2035, 10008, 526, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2035] = new AllowedItemAttrTbl(2036, 10008, 527, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2036] = new AllowedItemAttrTbl(2037, 10008, 528, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2037] = new AllowedItemAttrTbl(2038, 10008, 529, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2038] = new AllowedItemAttrTbl(2039, 10008, 530, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2039] = new AllowedItemAttrTbl(2040, 10008, 531, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2040] = new AllowedItemAttrTbl(2041, 10008, 532, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2041] = new AllowedItemAttrTbl(2042, 10008, 533, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2042] = new AllowedItemAttrTbl(2043, 10008, 534, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2043] = new AllowedItemAttrTbl(2044, 10008, 535, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2044] = new AllowedItemAttrTbl(2045, 10008, 536, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2045] = new AllowedItemAttrTbl(2046, 10008, 537, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2046] = new AllowedItemAttrTbl(2047, 10008, 538, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2047] = new AllowedItemAttrTbl(2048, 10008, 539, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2048] = new AllowedItemAttrTbl(2049, 10008, 540, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2049] = new AllowedItemAttrTbl(2050, 10008, 541, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2050] = new AllowedItemAttrTbl(2051, 10008, 542, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2051] = new AllowedItemAttrTbl(2052, 10008, 543, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2052] = new AllowedItemAttrTbl(2053, 10008, 544, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2053] = new AllowedItemAttrTbl(2054, 10008, 545, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2054] = new AllowedItemAttrTbl(2055, 10008, 546, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2055] = new AllowedItemAttrTbl(2056, 10008, 547, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2056] = new AllowedItemAttrTbl(2057, 10008, 548, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2057] = new AllowedItemAttrTbl(2058, 10008, 549, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2058] = new AllowedItemAttrTbl(2059, 10008, 550, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2059] = new AllowedItemAttrTbl(2060, 10008, 551, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2060] = new AllowedItemAttrTbl(2061, 10008, 552, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2061] = new AllowedItemAttrTbl(2062, 10008, 553, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2062] = new AllowedItemAttrTbl(2063, 10008, 554, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2063] = new AllowedItemAttrTbl(2064, 10008, 555, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2064] = new AllowedItemAttrTbl(2065, 10008, 556, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2065] = new AllowedItemAttrTbl(2066, 10008, 557, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2066] = new AllowedItemAttrTbl(2067, 10008, 558, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2067] = new AllowedItemAttrTbl(2068, 10008, 559, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2068] = new AllowedItemAttrTbl(2069, 10008, 560, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2069] = new AllowedItemAttrTbl(2070, 10008, 561, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2070] = new AllowedItemAttrTbl(2071, 10008, 562, 2, 49, true, 9995);
		// 563 is absent, so slot 2071 holds 564.
		aAllowedItemAttrTbl[2071] = new AllowedItemAttrTbl(2072, 10008, 564, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2072] = new AllowedItemAttrTbl(2073, 10008, 565, 2, 49, true, 9995);
		// 566, 567 and 568 are absent, so the value jumps from 565 in slot 2072 to 569 in slot
		// 2073.
		aAllowedItemAttrTbl[2073] = new AllowedItemAttrTbl(2074, 10008, 569, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2074] = new AllowedItemAttrTbl(2075, 10008, 570, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2075] = new AllowedItemAttrTbl(2076, 10008, 571, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2076] = new AllowedItemAttrTbl(2077, 10008, 572, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2077] = new AllowedItemAttrTbl(2078, 10008, 573, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2078] = new AllowedItemAttrTbl(2079, 10008, 574, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2079] = new AllowedItemAttrTbl(2080, 10008, 575, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2080] = new AllowedItemAttrTbl(2081, 10008, 576, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2081] = new AllowedItemAttrTbl(2082, 10008, 577, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2082] = new AllowedItemAttrTbl(2083, 10008, 578, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2083] = new AllowedItemAttrTbl(2084, 10008, 579, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2084] = new AllowedItemAttrTbl(2085, 10008, 580, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2085] = new AllowedItemAttrTbl(2086, 10008, 581, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2086] = new AllowedItemAttrTbl(2087, 10008, 582, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2087] = new AllowedItemAttrTbl(2088, 10008, 583, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2088] = new AllowedItemAttrTbl(2089, 10008, 584, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2089] = new AllowedItemAttrTbl(2090, 10008, 585, 2, 49, true, 9995);
		// 586 and 587 are absent, so slot 2090 holds 588.
		aAllowedItemAttrTbl[2090] = new AllowedItemAttrTbl(2091, 10008, 588, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2091] = new AllowedItemAttrTbl(2092, 10008, 589, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2092] = new AllowedItemAttrTbl(2093, 10008, 590, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2093] = new AllowedItemAttrTbl(2094, 10008, 591, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2094] = new AllowedItemAttrTbl(2095, 10008, 592, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2095] = new AllowedItemAttrTbl(2096, 10008, 593, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2096] = new AllowedItemAttrTbl(2097, 10008, 594, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2097] = new AllowedItemAttrTbl(2098, 10008, 595, 2, 49, true, 9995);
		aAllowedItemAttrTbl[2098] = new AllowedItemAttrTbl(2099, 10008, 596, 2, 49, true, 9995);
	}
}
