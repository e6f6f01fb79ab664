package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Shared table of prune-away records, filled slot range by slot range from static loader methods.
 */
public final class _ModelPruneAwayTbl {
	/**
	 * Length 7897 fixes the valid slots at 0 through 7896; a write at 7897 or above throws
	 * ArrayIndexOutOfBoundsException. The array reference is final, but its elements are not, so
	 * any code with access to the field can replace entries. Slots no write has reached hold null,
	 * the Java default, so readers must tolerate null entries.
	 */
	protected final static ModelPruneAwayTbl[] aModelPruneAwayTbl = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl[7897];
	/**
	 * Fills exactly slots 6699 through 6798, which is 6798 - 6699 + 1 = 100 consecutive slots,
	 * each written once. The indices are explicit literals, so adding or removing a row means
	 * renumbering every later slot by hand. Any clash with a slot written elsewhere is resolved by
	 * whichever write runs last.
	 */
	private static void static_load_method_68() {
	// Rows run in ascending order of the first argument, then the second, then the fourth. Rows
	// sharing the first two arguments also share the third, for example (173, 78) always pairs
	// with 14. A new row belongs at its sorted position.
	aModelPruneAwayTbl[6699] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1277, 1);
	aModelPruneAwayTbl[6700] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1278, 1);
	aModelPruneAwayTbl[6701] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1279, 1);
	aModelPruneAwayTbl[6702] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1324, 1);
	aModelPruneAwayTbl[6703] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1325, 1);
	aModelPruneAwayTbl[6704] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1326, 1);
	aModelPruneAwayTbl[6705] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1327, 1);
	aModelPruneAwayTbl[6706] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1332, 1);
	aModelPruneAwayTbl[6707] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1339, 1);
	aModelPruneAwayTbl[6708] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1342, 1);
	aModelPruneAwayTbl[6709] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 2162, 1);
	aModelPruneAwayTbl[6710] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 2453, 1);
	aModelPruneAwayTbl[6711] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 2464, 1);
	aModelPruneAwayTbl[6712] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 2470, 1);
	aModelPruneAwayTbl[6713] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 2477, 1);
	aModelPruneAwayTbl[6714] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 3417, 1);
	aModelPruneAwayTbl[6715] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 3423, 1);
	// The second argument steps from 78 to 105 while the first and third stay at 173 and 14. The
	// fourth argument restarts low (430), so ordering holds only within each (first, second)
	// group, not across the whole method.
	aModelPruneAwayTbl[6716] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 430, 1);
	aModelPruneAwayTbl[6717] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 431, 1);
	aModelPruneAwayTbl[6718] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 432, 1);
	aModelPruneAwayTbl[6719] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 433, 1);
	aModelPruneAwayTbl[6720] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 434, 1);
	aModelPruneAwayTbl[6721] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 440, 1);
	aModelPruneAwayTbl[6722] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 443, 1);
	aModelPruneAwayTbl[6723] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 824, 1);
	aModelPruneAwayTbl[6724] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 2337, 1);
	aModelPruneAwayTbl[6725] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 2338, 1);
	// In this group the last argument mixes 0 and 1. The fourth-argument order still decides
	// position: the 0 rows at 39 to 51 and at 954 to 966 sit on either side of the 1 rows at 444
	// to 457. Across this range the last argument is only ever 0 or 1.
	aModelPruneAwayTbl[6726] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 39, 0);
	aModelPruneAwayTbl[6727] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 43, 0);
	aModelPruneAwayTbl[6728] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 47, 0);
	aModelPruneAwayTbl[6729] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 51, 0);
	aModelPruneAwayTbl[6730] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 444, 1);
	aModelPruneAwayTbl[6731] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 445, 1);
	aModelPruneAwayTbl[6732] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 446, 1);
	aModelPruneAwayTbl[6733] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 447, 1);
	aModelPruneAwayTbl[6734] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 448, 1);
	aModelPruneAwayTbl[6735] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 454, 1);
	aModelPruneAwayTbl[6736] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 457, 1);
	aModelPruneAwayTbl[6737] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 954, 0);
	aModelPruneAwayTbl[6738] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 958, 0);
	aModelPruneAwayTbl[6739] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 962, 0);
	aModelPruneAwayTbl[6740] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 966, 0);
	// Largest group in this method: 32 rows for (173, 128), slots 6741 through 6772, all with 1 as
	// the last argument.
	aModelPruneAwayTbl[6741] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 50, 1);
	aModelPruneAwayTbl[6742] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 681, 1);
	aModelPruneAwayTbl[6743] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 682, 1);
	aModelPruneAwayTbl[6744] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 683, 1);
	aModelPruneAwayTbl[6745] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 684, 1);
	aModelPruneAwayTbl[6746] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 685, 1);
	aModelPruneAwayTbl[6747] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 691, 1);
	aModelPruneAwayTbl[6748] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 694, 1);
	aModelPruneAwayTbl[6749] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 965, 1);
	aModelPruneAwayTbl[6750] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1082, 1);
	aModelPruneAwayTbl[6751] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1203, 1);
	aModelPruneAwayTbl[6752] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1204, 1);
	aModelPruneAwayTbl[6753] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1205, 1);
	aModelPruneAwayTbl[6754] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1206, 1);
	aModelPruneAwayTbl[6755] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1243, 1);
	aModelPruneAwayTbl[6756] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1281, 1);
	aModelPruneAwayTbl[6757] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1556, 1);
	aModelPruneAwayTbl[6758] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1557, 1);
	aModelPruneAwayTbl[6759] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1558, 1);
	aModelPruneAwayTbl[6760] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1559, 1);
	aModelPruneAwayTbl[6761] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1560, 1);
	aModelPruneAwayTbl[6762] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1566, 1);
	aModelPruneAwayTbl[6763] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1569, 1);
	aModelPruneAwayTbl[6764] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1584, 1);
	aModelPruneAwayTbl[6765] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1586, 1);
	aModelPruneAwayTbl[6766] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1588, 1);
	aModelPruneAwayTbl[6767] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 2163, 1);
	aModelPruneAwayTbl[6768] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 2449, 1);
	aModelPruneAwayTbl[6769] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 2466, 1);
	aModelPruneAwayTbl[6770] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 2473, 1);
	aModelPruneAwayTbl[6771] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 3418, 1);
	aModelPruneAwayTbl[6772] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 3424, 1);
	// A group may hold a single row; (173, 242) has only this one.
	aModelPruneAwayTbl[6773] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 242, 14, 2486, 1);
	// The first argument moves to 178 and the third changes from 14 to 217. The third argument is
	// therefore not constant across the table, only within a (first, second) group.
	aModelPruneAwayTbl[6774] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 6276, 1);
	aModelPruneAwayTbl[6775] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 6278, 0);
	aModelPruneAwayTbl[6776] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 8322, 1);
	aModelPruneAwayTbl[6777] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 9242, 1);
	aModelPruneAwayTbl[6778] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 9279, 0);
	aModelPruneAwayTbl[6779] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 9307, 1);
	aModelPruneAwayTbl[6780] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 9308, 1);
	aModelPruneAwayTbl[6781] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 9377, 1);
	aModelPruneAwayTbl[6782] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 9378, 1);
	aModelPruneAwayTbl[6783] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 9405, 0);
	aModelPruneAwayTbl[6784] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 10338, 1);
	aModelPruneAwayTbl[6785] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 10339, 1);
	aModelPruneAwayTbl[6786] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 10340, 1);
	aModelPruneAwayTbl[6787] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 10341, 1);
	aModelPruneAwayTbl[6788] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 11771, 1);
	// Single-row group in which the first and third arguments are equal (183).
	aModelPruneAwayTbl[6789] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(183, 303, 183, 6212, 1);
	// Last group in this method; its final row at 6798 is the highest slot filled here. Slot 6799
	// is not written by this method and reads null until some other write reaches it.
	aModelPruneAwayTbl[6790] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6631, 1);
	aModelPruneAwayTbl[6791] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6637, 1);
	aModelPruneAwayTbl[6792] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6643, 1);
	aModelPruneAwayTbl[6793] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6811, 1);
	aModelPruneAwayTbl[6794] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6824, 0);
	aModelPruneAwayTbl[6795] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6825, 0);
	aModelPruneAwayTbl[6796] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6826, 0);
	aModelPruneAwayTbl[6797] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6827, 0);
	aModelPruneAwayTbl[6798] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6828, 0);
	}
};
