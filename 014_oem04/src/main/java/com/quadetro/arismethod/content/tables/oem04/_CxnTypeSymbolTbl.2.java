package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Final class with only static members; all of its data lives in one shared array that is filled
 * slot by slot.
 */
public final class _CxnTypeSymbolTbl {

	/**
	 * The reference is final but the slots are not, so any assignment can replace an entry. Length
	 * 10958 allows indices 0 to 10957, and any slot no assignment reaches stays null, so readers
	 * must handle null. Because the class is final, protected here grants access within this
	 * package only.
	 */
	protected static final CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];

	// ------------------------------------------------------------------------
	private static void static_load_method_5() {
		// This method writes only slots 399 to 498, each exactly once, in ascending order. It
		// reads no state, so running it again only replaces the same entries with equal new
		// objects. In every call the first two arguments are equal and the third and fourth are 0.
		// Up to slot 450 those first two arguments equal the slot index plus 9; for example, slot
		// 399 gets 408.
		aCxnTypeSymbolTbl[399] = new CxnTypeSymbolTbl(408, 408, 0, 0, 2);
		aCxnTypeSymbolTbl[400] = new CxnTypeSymbolTbl(409, 409, 0, 0, 2);
		aCxnTypeSymbolTbl[401] = new CxnTypeSymbolTbl(410, 410, 0, 0, 2);
		aCxnTypeSymbolTbl[402] = new CxnTypeSymbolTbl(411, 411, 0, 0, 2);
		aCxnTypeSymbolTbl[403] = new CxnTypeSymbolTbl(412, 412, 0, 0, 2);
		aCxnTypeSymbolTbl[404] = new CxnTypeSymbolTbl(413, 413, 0, 0, 2);
		aCxnTypeSymbolTbl[405] = new CxnTypeSymbolTbl(414, 414, 0, 0, 2);
		aCxnTypeSymbolTbl[406] = new CxnTypeSymbolTbl(415, 415, 0, 0, 2);
		aCxnTypeSymbolTbl[407] = new CxnTypeSymbolTbl(416, 416, 0, 0, 2);
		aCxnTypeSymbolTbl[408] = new CxnTypeSymbolTbl(417, 417, 0, 0, 2);
		aCxnTypeSymbolTbl[409] = new CxnTypeSymbolTbl(418, 418, 0, 0, 2);
		aCxnTypeSymbolTbl[410] = new CxnTypeSymbolTbl(419, 419, 0, 0, 2);
		aCxnTypeSymbolTbl[411] = new CxnTypeSymbolTbl(420, 420, 0, 0, 2);
		aCxnTypeSymbolTbl[412] = new CxnTypeSymbolTbl(421, 421, 0, 0, 2);
		aCxnTypeSymbolTbl[413] = new CxnTypeSymbolTbl(422, 422, 0, 0, 2);
		aCxnTypeSymbolTbl[414] = new CxnTypeSymbolTbl(423, 423, 0, 0, 2);
		aCxnTypeSymbolTbl[415] = new CxnTypeSymbolTbl(424, 424, 0, 0, 2);
		aCxnTypeSymbolTbl[416] = new CxnTypeSymbolTbl(425, 425, 0, 0, 2);
		aCxnTypeSymbolTbl[417] = new CxnTypeSymbolTbl(426, 426, 0, 0, 2);
		aCxnTypeSymbolTbl[418] = new CxnTypeSymbolTbl(427, 427, 0, 0, 2);
		aCxnTypeSymbolTbl[419] = new CxnTypeSymbolTbl(428, 428, 0, 0, 2);
		aCxnTypeSymbolTbl[420] = new CxnTypeSymbolTbl(429, 429, 0, 0, 2);
		aCxnTypeSymbolTbl[421] = new CxnTypeSymbolTbl(430, 430, 0, 0, 2);
		aCxnTypeSymbolTbl[422] = new CxnTypeSymbolTbl(431, 431, 0, 0, 2);
		aCxnTypeSymbolTbl[423] = new CxnTypeSymbolTbl(432, 432, 0, 0, 2);
		aCxnTypeSymbolTbl[424] = new CxnTypeSymbolTbl(433, 433, 0, 0, 2);
		aCxnTypeSymbolTbl[425] = new CxnTypeSymbolTbl(434, 434, 0, 0, 2);
		aCxnTypeSymbolTbl[426] = new CxnTypeSymbolTbl(435, 435, 0, 0, 2);
		aCxnTypeSymbolTbl[427] = new CxnTypeSymbolTbl(436, 436, 0, 0, 2);
		aCxnTypeSymbolTbl[428] = new CxnTypeSymbolTbl(437, 437, 0, 0, 2);
		aCxnTypeSymbolTbl[429] = new CxnTypeSymbolTbl(438, 438, 0, 0, 2);
		aCxnTypeSymbolTbl[430] = new CxnTypeSymbolTbl(439, 439, 0, 0, 2);
		aCxnTypeSymbolTbl[431] = new CxnTypeSymbolTbl(440, 440, 0, 0, 2);
		aCxnTypeSymbolTbl[432] = new CxnTypeSymbolTbl(441, 441, 0, 0, 2);
		aCxnTypeSymbolTbl[433] = new CxnTypeSymbolTbl(442, 442, 0, 0, 2);
		aCxnTypeSymbolTbl[434] = new CxnTypeSymbolTbl(443, 443, 0, 0, 2);
		aCxnTypeSymbolTbl[435] = new CxnTypeSymbolTbl(444, 444, 0, 0, 2);
		aCxnTypeSymbolTbl[436] = new CxnTypeSymbolTbl(445, 445, 0, 0, 2);
		aCxnTypeSymbolTbl[437] = new CxnTypeSymbolTbl(446, 446, 0, 0, 2);
		aCxnTypeSymbolTbl[438] = new CxnTypeSymbolTbl(447, 447, 0, 0, 2);
		aCxnTypeSymbolTbl[439] = new CxnTypeSymbolTbl(448, 448, 0, 0, 2);
		aCxnTypeSymbolTbl[440] = new CxnTypeSymbolTbl(449, 449, 0, 0, 2);
		aCxnTypeSymbolTbl[441] = new CxnTypeSymbolTbl(450, 450, 0, 0, 2);
		aCxnTypeSymbolTbl[442] = new CxnTypeSymbolTbl(451, 451, 0, 0, 2);
		aCxnTypeSymbolTbl[443] = new CxnTypeSymbolTbl(452, 452, 0, 0, 2);
		aCxnTypeSymbolTbl[444] = new CxnTypeSymbolTbl(453, 453, 0, 0, 2);
		aCxnTypeSymbolTbl[445] = new CxnTypeSymbolTbl(454, 454, 0, 0, 2);
		aCxnTypeSymbolTbl[446] = new CxnTypeSymbolTbl(455, 455, 0, 0, 2);
		aCxnTypeSymbolTbl[447] = new CxnTypeSymbolTbl(456, 456, 0, 0, 2);
		aCxnTypeSymbolTbl[448] = new CxnTypeSymbolTbl(457, 457, 0, 0, 2);
		aCxnTypeSymbolTbl[449] = new CxnTypeSymbolTbl(458, 458, 0, 0, 2);
		aCxnTypeSymbolTbl[450] = new CxnTypeSymbolTbl(459, 459, 0, 0, 2);
		// The offset grows from 9 to 11 here. Slot 450 holds 459 but slot 451 holds 462, so values
		// 460 and 461 get no slot in this range. Any lookup that assumes a fixed offset between
		// index and value breaks from this point on.
		aCxnTypeSymbolTbl[451] = new CxnTypeSymbolTbl(462, 462, 0, 0, 2);
		aCxnTypeSymbolTbl[452] = new CxnTypeSymbolTbl(463, 463, 0, 0, 2);
		aCxnTypeSymbolTbl[453] = new CxnTypeSymbolTbl(464, 464, 0, 0, 2);
		aCxnTypeSymbolTbl[454] = new CxnTypeSymbolTbl(465, 465, 0, 0, 2);
		aCxnTypeSymbolTbl[455] = new CxnTypeSymbolTbl(466, 466, 0, 0, 2);
		aCxnTypeSymbolTbl[456] = new CxnTypeSymbolTbl(467, 467, 0, 0, 2);
		aCxnTypeSymbolTbl[457] = new CxnTypeSymbolTbl(468, 468, 0, 0, 2);
		aCxnTypeSymbolTbl[458] = new CxnTypeSymbolTbl(469, 469, 0, 0, 2);
		aCxnTypeSymbolTbl[459] = new CxnTypeSymbolTbl(470, 470, 0, 0, 2);
		aCxnTypeSymbolTbl[460] = new CxnTypeSymbolTbl(471, 471, 0, 0, 2);
		// Slots 461 to 488, holding values 472 to 499, pass 1 as the last argument; every other
		// slot this method writes passes 2.
		aCxnTypeSymbolTbl[461] = new CxnTypeSymbolTbl(472, 472, 0, 0, 1);
		aCxnTypeSymbolTbl[462] = new CxnTypeSymbolTbl(473, 473, 0, 0, 1);
		aCxnTypeSymbolTbl[463] = new CxnTypeSymbolTbl(474, 474, 0, 0, 1);
		aCxnTypeSymbolTbl[464] = new CxnTypeSymbolTbl(475, 475, 0, 0, 1);
		aCxnTypeSymbolTbl[465] = new CxnTypeSymbolTbl(476, 476, 0, 0, 1);
		aCxnTypeSymbolTbl[466] = new CxnTypeSymbolTbl(477, 477, 0, 0, 1);
		aCxnTypeSymbolTbl[467] = new CxnTypeSymbolTbl(478, 478, 0, 0, 1);
		aCxnTypeSymbolTbl[468] = new CxnTypeSymbolTbl(479, 479, 0, 0, 1);
		aCxnTypeSymbolTbl[469] = new CxnTypeSymbolTbl(480, 480, 0, 0, 1);
		aCxnTypeSymbolTbl[470] = new CxnTypeSymbolTbl(481, 481, 0, 0, 1);
		aCxnTypeSymbolTbl[471] = new CxnTypeSymbolTbl(482, 482, 0, 0, 1);
		aCxnTypeSymbolTbl[472] = new CxnTypeSymbolTbl(483, 483, 0, 0, 1);
		aCxnTypeSymbolTbl[473] = new CxnTypeSymbolTbl(484, 484, 0, 0, 1);
		aCxnTypeSymbolTbl[474] = new CxnTypeSymbolTbl(485, 485, 0, 0, 1);
		aCxnTypeSymbolTbl[475] = new CxnTypeSymbolTbl(486, 486, 0, 0, 1);
		aCxnTypeSymbolTbl[476] = new CxnTypeSymbolTbl(487, 487, 0, 0, 1);
		aCxnTypeSymbolTbl[477] = new CxnTypeSymbolTbl(488, 488, 0, 0, 1);
		aCxnTypeSymbolTbl[478] = new CxnTypeSymbolTbl(489, 489, 0, 0, 1);
		aCxnTypeSymbolTbl[479] = new CxnTypeSymbolTbl(490, 490, 0, 0, 1);
		aCxnTypeSymbolTbl[480] = new CxnTypeSymbolTbl(491, 491, 0, 0, 1);
		aCxnTypeSymbolTbl[481] = new CxnTypeSymbolTbl(492, 492, 0, 0, 1);
		aCxnTypeSymbolTbl[482] = new CxnTypeSymbolTbl(493, 493, 0, 0, 1);
		aCxnTypeSymbolTbl[483] = new CxnTypeSymbolTbl(494, 494, 0, 0, 1);
		aCxnTypeSymbolTbl[484] = new CxnTypeSymbolTbl(495, 495, 0, 0, 1);
		aCxnTypeSymbolTbl[485] = new CxnTypeSymbolTbl(496, 496, 0, 0, 1);
		aCxnTypeSymbolTbl[486] = new CxnTypeSymbolTbl(497, 497, 0, 0, 1);
		aCxnTypeSymbolTbl[487] = new CxnTypeSymbolTbl(498, 498, 0, 0, 1);
		aCxnTypeSymbolTbl[488] = new CxnTypeSymbolTbl(499, 499, 0, 0, 1);
		// From slot 489, which holds value 500, the last argument returns to 2.
		aCxnTypeSymbolTbl[489] = new CxnTypeSymbolTbl(500, 500, 0, 0, 2);
		aCxnTypeSymbolTbl[490] = new CxnTypeSymbolTbl(501, 501, 0, 0, 2);
		aCxnTypeSymbolTbl[491] = new CxnTypeSymbolTbl(502, 502, 0, 0, 2);
		aCxnTypeSymbolTbl[492] = new CxnTypeSymbolTbl(503, 503, 0, 0, 2);
		aCxnTypeSymbolTbl[493] = new CxnTypeSymbolTbl(504, 504, 0, 0, 2);
		aCxnTypeSymbolTbl[494] = new CxnTypeSymbolTbl(505, 505, 0, 0, 2);
		aCxnTypeSymbolTbl[495] = new CxnTypeSymbolTbl(506, 506, 0, 0, 2);
		aCxnTypeSymbolTbl[496] = new CxnTypeSymbolTbl(507, 507, 0, 0, 2);
		aCxnTypeSymbolTbl[497] = new CxnTypeSymbolTbl(508, 508, 0, 0, 2);
		aCxnTypeSymbolTbl[498] = new CxnTypeSymbolTbl(509, 509, 0, 0, 2);
	}

}
