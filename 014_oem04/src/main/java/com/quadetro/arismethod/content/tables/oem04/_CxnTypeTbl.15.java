package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

/**
 * Table of connection type entries. The loader methods fill blocks of the
 * shared entry array with CxnTypeTbl records.
 */
public final class _CxnTypeTbl {
	/**
	 * The reference is final and set once in the static initializer, but the array elements are
	 * not final. The loader methods write them after allocation.
	 */
	protected static final CxnTypeTbl[] aCxnTypeTbl;

	/**
	 * Fills the 100 slots 6399 through 6498, one record per slot. The first constructor argument
	 * is not the index plus a fixed offset. It starts at index + 1017 (6399 + 1017 = 7416), and
	 * gaps in its sequence raise the offset to 1020 by slot 6498. Any code that derives one value
	 * from the other must use a lookup, not arithmetic. The third and fifth arguments are 10009 in
	 * every record of this block.
	 */
	private static void static_load_method_65() {
		aCxnTypeTbl[6399] = new CxnTypeTbl(7416, 371, 10009, 260, 10009, 266);
		aCxnTypeTbl[6400] = new CxnTypeTbl(7417, 371, 10009, 262, 10009, 266);
		aCxnTypeTbl[6401] = new CxnTypeTbl(7418, 371, 10009, 183, 10009, 150);
		aCxnTypeTbl[6402] = new CxnTypeTbl(7419, 371, 10009, 183, 10009, 14);
		aCxnTypeTbl[6403] = new CxnTypeTbl(7420, 371, 10009, 183, 10009, 90);
		aCxnTypeTbl[6404] = new CxnTypeTbl(7421, 371, 10009, 183, 10009, 58);
		aCxnTypeTbl[6405] = new CxnTypeTbl(7422, 371, 10009, 183, 10009, 247);
		aCxnTypeTbl[6406] = new CxnTypeTbl(7423, 371, 10009, 183, 10009, 17);
		aCxnTypeTbl[6407] = new CxnTypeTbl(7424, 371, 10009, 183, 10009, 19);
		aCxnTypeTbl[6408] = new CxnTypeTbl(7425, 371, 10009, 183, 10009, 266);
		aCxnTypeTbl[6409] = new CxnTypeTbl(7426, 371, 10009, 263, 10009, 266);
		aCxnTypeTbl[6410] = new CxnTypeTbl(7427, 371, 10009, 263, 10009, 171);
		aCxnTypeTbl[6411] = new CxnTypeTbl(7428, 371, 10009, 263, 10009, 19);
		aCxnTypeTbl[6412] = new CxnTypeTbl(7429, 461, 10009, 389, 10009, 257);
		aCxnTypeTbl[6413] = new CxnTypeTbl(7430, 461, 10009, 389, 10009, 258);
		aCxnTypeTbl[6414] = new CxnTypeTbl(7431, 461, 10009, 389, 10009, 259);
		aCxnTypeTbl[6415] = new CxnTypeTbl(7432, 461, 10009, 389, 10009, 260);
		aCxnTypeTbl[6416] = new CxnTypeTbl(7433, 461, 10009, 389, 10009, 261);
		aCxnTypeTbl[6417] = new CxnTypeTbl(7434, 461, 10009, 389, 10009, 262);
		aCxnTypeTbl[6418] = new CxnTypeTbl(7435, 461, 10009, 389, 10009, 263);
		aCxnTypeTbl[6419] = new CxnTypeTbl(7436, 461, 10009, 389, 10009, 167);
		aCxnTypeTbl[6420] = new CxnTypeTbl(7437, 461, 10009, 389, 10009, 168);
		aCxnTypeTbl[6421] = new CxnTypeTbl(7438, 461, 10009, 389, 10009, 389);
		aCxnTypeTbl[6422] = new CxnTypeTbl(7439, 371, 10009, 389, 10009, 90);
		aCxnTypeTbl[6423] = new CxnTypeTbl(7440, 371, 10009, 389, 10009, 58);
		aCxnTypeTbl[6424] = new CxnTypeTbl(7441, 371, 10009, 389, 10009, 19);
		aCxnTypeTbl[6425] = new CxnTypeTbl(7442, 371, 10009, 389, 10009, 14);
		aCxnTypeTbl[6426] = new CxnTypeTbl(7443, 461, 10009, 389, 10009, 183);
		aCxnTypeTbl[6427] = new CxnTypeTbl(7444, 371, 10009, 183, 10009, 11);
		aCxnTypeTbl[6428] = new CxnTypeTbl(7445, 371, 10009, 183, 10009, 111);
		aCxnTypeTbl[6429] = new CxnTypeTbl(7446, 371, 10009, 183, 10009, 175);
		aCxnTypeTbl[6430] = new CxnTypeTbl(7447, 371, 10009, 183, 10009, 171);
		aCxnTypeTbl[6431] = new CxnTypeTbl(7448, 371, 10009, 389, 10009, 150);
		aCxnTypeTbl[6432] = new CxnTypeTbl(7449, 715, 10009, 45, 10009, 378);
		aCxnTypeTbl[6433] = new CxnTypeTbl(7450, 715, 10009, 128, 10009, 378);
		// The first argument skips 7451 here. From this slot on it equals index + 1018 (6434 +
		// 1018 = 7452).
		aCxnTypeTbl[6434] = new CxnTypeTbl(7452, 728, 10009, 393, 10009, 390);
		aCxnTypeTbl[6435] = new CxnTypeTbl(7453, 630, 10009, 54, 10009, 303);
		aCxnTypeTbl[6436] = new CxnTypeTbl(7454, 630, 10009, 390, 10009, 303);
		aCxnTypeTbl[6437] = new CxnTypeTbl(7455, 743, 10009, 393, 10009, 303);
		aCxnTypeTbl[6438] = new CxnTypeTbl(7456, 743, 10009, 393, 10009, 293);
		aCxnTypeTbl[6439] = new CxnTypeTbl(7457, 84, 10009, 303, 10009, 391);
		aCxnTypeTbl[6440] = new CxnTypeTbl(7458, 84, 10009, 303, 10009, 116);
		aCxnTypeTbl[6441] = new CxnTypeTbl(7459, 49, 10009, 394, 10009, 303);
		aCxnTypeTbl[6442] = new CxnTypeTbl(7460, 50, 10009, 303, 10009, 394);
		aCxnTypeTbl[6443] = new CxnTypeTbl(7461, 49, 10009, 394, 10009, 22);
		aCxnTypeTbl[6444] = new CxnTypeTbl(7462, 50, 10009, 22, 10009, 394);
		aCxnTypeTbl[6445] = new CxnTypeTbl(7463, 399, 10009, 391, 10009, 294);
		aCxnTypeTbl[6446] = new CxnTypeTbl(7464, 479, 10009, 293, 10009, 293);
		aCxnTypeTbl[6447] = new CxnTypeTbl(7465, 169, 10009, 54, 10009, 390);
		aCxnTypeTbl[6448] = new CxnTypeTbl(7466, 712, 10009, 391, 10009, 293);
		aCxnTypeTbl[6449] = new CxnTypeTbl(7467, 50, 10009, 391, 10009, 14);
		aCxnTypeTbl[6450] = new CxnTypeTbl(7468, 49, 10009, 14, 10009, 391);
		aCxnTypeTbl[6451] = new CxnTypeTbl(7469, 399, 10009, 391, 10009, 22);
		aCxnTypeTbl[6452] = new CxnTypeTbl(7470, 321, 10009, 391, 10009, 392);
		aCxnTypeTbl[6453] = new CxnTypeTbl(7471, 87, 10009, 391, 10009, 232);
		aCxnTypeTbl[6454] = new CxnTypeTbl(7472, 87, 10009, 116, 10009, 232);
		aCxnTypeTbl[6455] = new CxnTypeTbl(7473, 744, 10009, 22, 10009, 45);
		aCxnTypeTbl[6456] = new CxnTypeTbl(7474, 744, 10009, 22, 10009, 78);
		aCxnTypeTbl[6457] = new CxnTypeTbl(7475, 746, 10009, 22, 10009, 393);
		aCxnTypeTbl[6458] = new CxnTypeTbl(7476, 747, 10009, 22, 10009, 293);
		aCxnTypeTbl[6459] = new CxnTypeTbl(7477, 87, 10009, 395, 10009, 232);
		aCxnTypeTbl[6460] = new CxnTypeTbl(7478, 49, 10009, 14, 10009, 395);
		aCxnTypeTbl[6461] = new CxnTypeTbl(7479, 745, 10009, 22, 10009, 22);
		aCxnTypeTbl[6462] = new CxnTypeTbl(7480, 87, 10009, 392, 10009, 232);
		aCxnTypeTbl[6463] = new CxnTypeTbl(7481, 87, 10009, 390, 10009, 232);
		aCxnTypeTbl[6464] = new CxnTypeTbl(7482, 249, 10009, 391, 10009, 391);
		aCxnTypeTbl[6465] = new CxnTypeTbl(7483, 249, 10009, 391, 10009, 116);
		aCxnTypeTbl[6466] = new CxnTypeTbl(7484, 249, 10009, 391, 10009, 78);
		aCxnTypeTbl[6467] = new CxnTypeTbl(7485, 249, 10009, 116, 10009, 78);
		aCxnTypeTbl[6468] = new CxnTypeTbl(7486, 748, 10009, 293, 10009, 293);
		aCxnTypeTbl[6469] = new CxnTypeTbl(7487, 249, 10009, 44, 10009, 395);
		aCxnTypeTbl[6470] = new CxnTypeTbl(7488, 749, 10009, 143, 10009, 391);
		aCxnTypeTbl[6471] = new CxnTypeTbl(7489, 50, 10009, 395, 10009, 14);
		aCxnTypeTbl[6472] = new CxnTypeTbl(7490, 249, 10009, 116, 10009, 395);
		aCxnTypeTbl[6473] = new CxnTypeTbl(7491, 67, 10009, 395, 10009, 395);
		aCxnTypeTbl[6474] = new CxnTypeTbl(7492, 221, 10009, 395, 10009, 22);
		aCxnTypeTbl[6475] = new CxnTypeTbl(7493, 249, 10009, 391, 10009, 395);
		aCxnTypeTbl[6476] = new CxnTypeTbl(7494, 750, 10009, 391, 10009, 391);
		aCxnTypeTbl[6477] = new CxnTypeTbl(7495, 750, 10009, 391, 10009, 395);
		aCxnTypeTbl[6478] = new CxnTypeTbl(7496, 750, 10009, 391, 10009, 78);
		aCxnTypeTbl[6479] = new CxnTypeTbl(7497, 750, 10009, 395, 10009, 391);
		aCxnTypeTbl[6480] = new CxnTypeTbl(7498, 750, 10009, 395, 10009, 395);
		aCxnTypeTbl[6481] = new CxnTypeTbl(7499, 750, 10009, 395, 10009, 78);
		aCxnTypeTbl[6482] = new CxnTypeTbl(7500, 750, 10009, 78, 10009, 391);
		aCxnTypeTbl[6483] = new CxnTypeTbl(7501, 750, 10009, 78, 10009, 395);
		aCxnTypeTbl[6484] = new CxnTypeTbl(7502, 750, 10009, 78, 10009, 78);
		aCxnTypeTbl[6485] = new CxnTypeTbl(7503, 751, 10009, 90, 10009, 295);
		aCxnTypeTbl[6486] = new CxnTypeTbl(7504, 752, 10009, 294, 10009, 293);
		aCxnTypeTbl[6487] = new CxnTypeTbl(7505, 753, 10009, 43, 10009, 137);
		aCxnTypeTbl[6488] = new CxnTypeTbl(7506, 753, 10009, 45, 10009, 137);
		aCxnTypeTbl[6489] = new CxnTypeTbl(7507, 750, 10009, 22, 10009, 22);
		aCxnTypeTbl[6490] = new CxnTypeTbl(7508, 750, 10009, 294, 10009, 294);
		aCxnTypeTbl[6491] = new CxnTypeTbl(7509, 60, 10009, 64, 10009, 64);
		// The first argument skips 7510, so the offset becomes 1019 (6492 + 1019 = 7511).
		aCxnTypeTbl[6492] = new CxnTypeTbl(7511, 748, 10009, 360, 10009, 360);
		// The first argument skips 7512, so the offset becomes 1020 (6493 + 1020 = 7513). This
		// holds through the last slot (6498 + 1020 = 7518).
		aCxnTypeTbl[6493] = new CxnTypeTbl(7513, 486, 10009, 293, 10009, 244);
		aCxnTypeTbl[6494] = new CxnTypeTbl(7514, 192, 10009, 360, 10009, 394);
		aCxnTypeTbl[6495] = new CxnTypeTbl(7515, 192, 10009, 360, 10009, 22);
		aCxnTypeTbl[6496] = new CxnTypeTbl(7516, 192, 10009, 360, 10009, 303);
		aCxnTypeTbl[6497] = new CxnTypeTbl(7517, 192, 10009, 360, 10009, 78);
		aCxnTypeTbl[6498] = new CxnTypeTbl(7518, 192, 10009, 360, 10009, 395);
	}

	static {
		// Allocates 6894 slots, so valid indices run from 0 to 6893. A loader that writes at 6894
		// or beyond throws ArrayIndexOutOfBoundsException during class initialization. Slots that
		// no loader assigns stay null, so readers must handle null entries.
		aCxnTypeTbl = new CxnTypeTbl[6894];
	}
}
