package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/*
 * Holds a static table of AllowedItemAttrTbl entries. The loader method
 * below fills a range of slots in that table.
 */
public final class _AllowedItemAttrTbl {
    /**
     * The final modifier fixes only the array reference; the slots themselves stay writable.
     * Because the class is final and cannot be subclassed, protected access here reaches only code
     * in the same package.
     */
    protected static final AllowedItemAttrTbl[] aAllowedItemAttrTbl;
	
	static {
	    // Indices run from 0 to 12001. The highest slot written below is 11498, so every write is
	    // in range. A write at 12002 or above throws ArrayIndexOutOfBoundsException while the
	    // loader runs. Any slot no statement assigns keeps Java's default of null.
	    aAllowedItemAttrTbl = new AllowedItemAttrTbl[12002];
    } // aAllowedItemAttrTbl
	
	/**
	 * Fills the 100 consecutive slots 11399 through 11498, one fixed entry per statement. It
	 * writes into the array allocated in the static initializer. Class initialization runs that
	 * initializer before any static method of this class can execute, so the array is never null
	 * here. Calling the method again replaces each slot with a new but equal entry. The second
	 * argument is always 10008, and the fourth to sixth are always 2, 55 and true.
	 */
	private static void static_load_method_115() {
        // Each entry's first argument is its slot index plus one (slot 11399 holds 11400, slot
        // 11498 holds 11499), so the first argument can be turned back into a slot by subtracting
        // one. Moving an entry to another slot without changing that argument by the same amount
        // breaks this pairing.
        aAllowedItemAttrTbl[11399] = new AllowedItemAttrTbl(11400, 10008, 369, 2, 55, true, 1);
        aAllowedItemAttrTbl[11400] = new AllowedItemAttrTbl(11401, 10008, 370, 2, 55, true, 1);
        aAllowedItemAttrTbl[11401] = new AllowedItemAttrTbl(11402, 10008, 371, 2, 55, true, 1);
        aAllowedItemAttrTbl[11402] = new AllowedItemAttrTbl(11403, 10008, 372, 2, 55, true, 1);
        aAllowedItemAttrTbl[11403] = new AllowedItemAttrTbl(11404, 10008, 373, 2, 55, true, 1);
        aAllowedItemAttrTbl[11404] = new AllowedItemAttrTbl(11405, 10008, 374, 2, 55, true, 1);
        // The third argument rises strictly from 369 to 493 across this method but skips some
        // values, such as 375 and 379. A missing value therefore has no entry in this range, and
        // inserted values should keep the ascending order.
        aAllowedItemAttrTbl[11405] = new AllowedItemAttrTbl(11406, 10008, 376, 2, 55, true, 1);
        aAllowedItemAttrTbl[11406] = new AllowedItemAttrTbl(11407, 10008, 377, 2, 55, true, 1);
        aAllowedItemAttrTbl[11407] = new AllowedItemAttrTbl(11408, 10008, 378, 2, 55, true, 1);
        aAllowedItemAttrTbl[11408] = new AllowedItemAttrTbl(11409, 10008, 380, 2, 55, true, 1);
        aAllowedItemAttrTbl[11409] = new AllowedItemAttrTbl(11410, 10008, 384, 2, 55, true, 1);
        aAllowedItemAttrTbl[11410] = new AllowedItemAttrTbl(11411, 10008, 389, 2, 55, true, 1);
        aAllowedItemAttrTbl[11411] = new AllowedItemAttrTbl(11412, 10008, 391, 2, 55, true, 1);
        aAllowedItemAttrTbl[11412] = new AllowedItemAttrTbl(11413, 10008, 394, 2, 55, true, 1);
        aAllowedItemAttrTbl[11413] = new AllowedItemAttrTbl(11414, 10008, 395, 2, 55, true, 1);
        aAllowedItemAttrTbl[11414] = new AllowedItemAttrTbl(11415, 10008, 396, 2, 55, true, 1);
        aAllowedItemAttrTbl[11415] = new AllowedItemAttrTbl(11416, 10008, 397, 2, 55, true, 1);
        aAllowedItemAttrTbl[11416] = new AllowedItemAttrTbl(11417, 10008, 399, 2, 55, true, 1);
        aAllowedItemAttrTbl[11417] = new AllowedItemAttrTbl(11418, 10008, 400, 2, 55, true, 1);
        aAllowedItemAttrTbl[11418] = new AllowedItemAttrTbl(11419, 10008, 401, 2, 55, true, 1);
        aAllowedItemAttrTbl[11419] = new AllowedItemAttrTbl(11420, 10008, 402, 2, 55, true, 1);
        aAllowedItemAttrTbl[11420] = new AllowedItemAttrTbl(11421, 10008, 403, 2, 55, true, 1);
        aAllowedItemAttrTbl[11421] = new AllowedItemAttrTbl(11422, 10008, 404, 2, 55, true, 1);
        aAllowedItemAttrTbl[11422] = new AllowedItemAttrTbl(11423, 10008, 405, 2, 55, true, 1);
        aAllowedItemAttrTbl[11423] = new AllowedItemAttrTbl(11424, 10008, 406, 2, 55, true, 1);
        aAllowedItemAttrTbl[11424] = new AllowedItemAttrTbl(11425, 10008, 407, 2, 55, true, 1);
        aAllowedItemAttrTbl[11425] = new AllowedItemAttrTbl(11426, 10008, 408, 2, 55, true, 1);
        aAllowedItemAttrTbl[11426] = new AllowedItemAttrTbl(11427, 10008, 409, 2, 55, true, 1);
        aAllowedItemAttrTbl[11427] = new AllowedItemAttrTbl(11428, 10008, 410, 2, 55, true, 1);
        aAllowedItemAttrTbl[11428] = new AllowedItemAttrTbl(11429, 10008, 411, 2, 55, true, 1);
        aAllowedItemAttrTbl[11429] = new AllowedItemAttrTbl(11430, 10008, 413, 2, 55, true, 1);
        aAllowedItemAttrTbl[11430] = new AllowedItemAttrTbl(11431, 10008, 414, 2, 55, true, 1);
        aAllowedItemAttrTbl[11431] = new AllowedItemAttrTbl(11432, 10008, 415, 2, 55, true, 1);
        aAllowedItemAttrTbl[11432] = new AllowedItemAttrTbl(11433, 10008, 416, 2, 55, true, 1);
        aAllowedItemAttrTbl[11433] = new AllowedItemAttrTbl(11434, 10008, 417, 2, 55, true, 1);
        aAllowedItemAttrTbl[11434] = new AllowedItemAttrTbl(11435, 10008, 418, 2, 55, true, 1);
        aAllowedItemAttrTbl[11435] = new AllowedItemAttrTbl(11436, 10008, 419, 2, 55, true, 1);
        aAllowedItemAttrTbl[11436] = new AllowedItemAttrTbl(11437, 10008, 420, 2, 55, true, 1);
        aAllowedItemAttrTbl[11437] = new AllowedItemAttrTbl(11438, 10008, 421, 2, 55, true, 1);
        aAllowedItemAttrTbl[11438] = new AllowedItemAttrTbl(11439, 10008, 422, 2, 55, true, 1);
        aAllowedItemAttrTbl[11439] = new AllowedItemAttrTbl(11440, 10008, 423, 2, 55, true, 1);
        aAllowedItemAttrTbl[11440] = new AllowedItemAttrTbl(11441, 10008, 424, 2, 55, true, 1);
        aAllowedItemAttrTbl[11441] = new AllowedItemAttrTbl(11442, 10008, 425, 2, 55, true, 1);
        aAllowedItemAttrTbl[11442] = new AllowedItemAttrTbl(11443, 10008, 426, 2, 55, true, 1);
        aAllowedItemAttrTbl[11443] = new AllowedItemAttrTbl(11444, 10008, 427, 2, 55, true, 1);
        aAllowedItemAttrTbl[11444] = new AllowedItemAttrTbl(11445, 10008, 431, 2, 55, true, 1);
        aAllowedItemAttrTbl[11445] = new AllowedItemAttrTbl(11446, 10008, 435, 2, 55, true, 1);
        aAllowedItemAttrTbl[11446] = new AllowedItemAttrTbl(11447, 10008, 438, 2, 55, true, 1);
        aAllowedItemAttrTbl[11447] = new AllowedItemAttrTbl(11448, 10008, 439, 2, 55, true, 1);
        aAllowedItemAttrTbl[11448] = new AllowedItemAttrTbl(11449, 10008, 440, 2, 55, true, 1);
        aAllowedItemAttrTbl[11449] = new AllowedItemAttrTbl(11450, 10008, 441, 2, 55, true, 1);
        aAllowedItemAttrTbl[11450] = new AllowedItemAttrTbl(11451, 10008, 442, 2, 55, true, 1);
        aAllowedItemAttrTbl[11451] = new AllowedItemAttrTbl(11452, 10008, 443, 2, 55, true, 1);
        aAllowedItemAttrTbl[11452] = new AllowedItemAttrTbl(11453, 10008, 445, 2, 55, true, 1);
        aAllowedItemAttrTbl[11453] = new AllowedItemAttrTbl(11454, 10008, 448, 2, 55, true, 1);
        aAllowedItemAttrTbl[11454] = new AllowedItemAttrTbl(11455, 10008, 449, 2, 55, true, 1);
        aAllowedItemAttrTbl[11455] = new AllowedItemAttrTbl(11456, 10008, 450, 2, 55, true, 1);
        aAllowedItemAttrTbl[11456] = new AllowedItemAttrTbl(11457, 10008, 451, 2, 55, true, 1);
        aAllowedItemAttrTbl[11457] = new AllowedItemAttrTbl(11458, 10008, 452, 2, 55, true, 1);
        aAllowedItemAttrTbl[11458] = new AllowedItemAttrTbl(11459, 10008, 453, 2, 55, true, 1);
        aAllowedItemAttrTbl[11459] = new AllowedItemAttrTbl(11460, 10008, 454, 2, 55, true, 1);
        aAllowedItemAttrTbl[11460] = new AllowedItemAttrTbl(11461, 10008, 455, 2, 55, true, 1);
        aAllowedItemAttrTbl[11461] = new AllowedItemAttrTbl(11462, 10008, 456, 2, 55, true, 1);
        aAllowedItemAttrTbl[11462] = new AllowedItemAttrTbl(11463, 10008, 457, 2, 55, true, 1);
        aAllowedItemAttrTbl[11463] = new AllowedItemAttrTbl(11464, 10008, 458, 2, 55, true, 1);
        aAllowedItemAttrTbl[11464] = new AllowedItemAttrTbl(11465, 10008, 459, 2, 55, true, 1);
        aAllowedItemAttrTbl[11465] = new AllowedItemAttrTbl(11466, 10008, 460, 2, 55, true, 1);
        aAllowedItemAttrTbl[11466] = new AllowedItemAttrTbl(11467, 10008, 461, 2, 55, true, 1);
        aAllowedItemAttrTbl[11467] = new AllowedItemAttrTbl(11468, 10008, 462, 2, 55, true, 1);
        aAllowedItemAttrTbl[11468] = new AllowedItemAttrTbl(11469, 10008, 463, 2, 55, true, 1);
        aAllowedItemAttrTbl[11469] = new AllowedItemAttrTbl(11470, 10008, 464, 2, 55, true, 1);
        aAllowedItemAttrTbl[11470] = new AllowedItemAttrTbl(11471, 10008, 465, 2, 55, true, 1);
        aAllowedItemAttrTbl[11471] = new AllowedItemAttrTbl(11472, 10008, 466, 2, 55, true, 1);
        aAllowedItemAttrTbl[11472] = new AllowedItemAttrTbl(11473, 10008, 467, 2, 55, true, 1);
        aAllowedItemAttrTbl[11473] = new AllowedItemAttrTbl(11474, 10008, 468, 2, 55, true, 1);
        aAllowedItemAttrTbl[11474] = new AllowedItemAttrTbl(11475, 10008, 469, 2, 55, true, 1);
        aAllowedItemAttrTbl[11475] = new AllowedItemAttrTbl(11476, 10008, 470, 2, 55, true, 1);
        aAllowedItemAttrTbl[11476] = new AllowedItemAttrTbl(11477, 10008, 471, 2, 55, true, 1);
        aAllowedItemAttrTbl[11477] = new AllowedItemAttrTbl(11478, 10008, 472, 2, 55, true, 1);
        aAllowedItemAttrTbl[11478] = new AllowedItemAttrTbl(11479, 10008, 473, 2, 55, true, 1);
        aAllowedItemAttrTbl[11479] = new AllowedItemAttrTbl(11480, 10008, 474, 2, 55, true, 1);
        aAllowedItemAttrTbl[11480] = new AllowedItemAttrTbl(11481, 10008, 475, 2, 55, true, 1);
        aAllowedItemAttrTbl[11481] = new AllowedItemAttrTbl(11482, 10008, 476, 2, 55, true, 1);
        aAllowedItemAttrTbl[11482] = new AllowedItemAttrTbl(11483, 10008, 477, 2, 55, true, 1);
        aAllowedItemAttrTbl[11483] = new AllowedItemAttrTbl(11484, 10008, 478, 2, 55, true, 1);
        aAllowedItemAttrTbl[11484] = new AllowedItemAttrTbl(11485, 10008, 479, 2, 55, true, 1);
        aAllowedItemAttrTbl[11485] = new AllowedItemAttrTbl(11486, 10008, 480, 2, 55, true, 1);
        aAllowedItemAttrTbl[11486] = new AllowedItemAttrTbl(11487, 10008, 481, 2, 55, true, 1);
        aAllowedItemAttrTbl[11487] = new AllowedItemAttrTbl(11488, 10008, 482, 2, 55, true, 1);
        aAllowedItemAttrTbl[11488] = new AllowedItemAttrTbl(11489, 10008, 483, 2, 55, true, 1);
        aAllowedItemAttrTbl[11489] = new AllowedItemAttrTbl(11490, 10008, 484, 2, 55, true, 1);
        aAllowedItemAttrTbl[11490] = new AllowedItemAttrTbl(11491, 10008, 485, 2, 55, true, 1);
        aAllowedItemAttrTbl[11491] = new AllowedItemAttrTbl(11492, 10008, 486, 2, 55, true, 1);
        aAllowedItemAttrTbl[11492] = new AllowedItemAttrTbl(11493, 10008, 487, 2, 55, true, 1);
        aAllowedItemAttrTbl[11493] = new AllowedItemAttrTbl(11494, 10008, 488, 2, 55, true, 1);
        aAllowedItemAttrTbl[11494] = new AllowedItemAttrTbl(11495, 10008, 489, 2, 55, true, 1);
        aAllowedItemAttrTbl[11495] = new AllowedItemAttrTbl(11496, 10008, 490, 2, 55, true, 1);
        aAllowedItemAttrTbl[11496] = new AllowedItemAttrTbl(11497, 10008, 491, 2, 55, true, 1);
        // From here on the last argument is 5 instead of 1. These two entries are the only ones in
        // this method that differ from the rest in a field other than the first and third
        // arguments.
        aAllowedItemAttrTbl[11497] = new AllowedItemAttrTbl(11498, 10008, 492, 2, 55, true, 5);
        aAllowedItemAttrTbl[11498] = new AllowedItemAttrTbl(11499, 10008, 493, 2, 55, true, 5);
    } // static_load_method_115

} // _AllowedItemAttrTbl
