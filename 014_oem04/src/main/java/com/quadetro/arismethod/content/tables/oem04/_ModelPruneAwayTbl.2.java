package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Static table of ModelPruneAwayTbl entries, filled by index.
 */
public final class _ModelPruneAwayTbl {

	/**
	 * Holds 7897 slots, indices 0 to 7896; a write at 7897 or beyond throws
	 * ArrayIndexOutOfBoundsException. The reference is final but the slots are not, so code in
	 * this package can overwrite or null a row. Because the class is final, protected reaches no
	 * subclass and acts only as package access.
	 */
	protected final static ModelPruneAwayTbl[] aModelPruneAwayTbl = new ModelPruneAwayTbl[7897];

	/**
	 * Fills the contiguous slice 799 to 898, exactly 100 rows with no gaps, and these slots stay
	 * null until it has run. The next loader starts at 899, so adding or removing a row here
	 * shifts every later index across all loaders. Spreading the rows over several methods keeps
	 * each under the JVM limit of 64 KB of bytecode per method; merging loaders can make javac
	 * reject the class as code too large.
	 */
	private static void static_load_method_9() {
		// Rows are sorted ascending by the first argument, then the second, third and fourth. For
		// example, 13, 54 precedes 13, 64, and within 13, 78 the fourth value climbs from 1072 to
		// 3423. Insert a new row at its sorted position to keep this order. The last argument is 0
		// or 1 in every row here, and it can change within rows sharing the first three values, as
		// 13, 64, 14 shows.
		aModelPruneAwayTbl[799] = new ModelPruneAwayTbl(13, 54, 14, 2478, 1);
		aModelPruneAwayTbl[800] = new ModelPruneAwayTbl(13, 54, 14, 3416, 1);
		aModelPruneAwayTbl[801] = new ModelPruneAwayTbl(13, 54, 14, 3422, 1);
		aModelPruneAwayTbl[802] = new ModelPruneAwayTbl(13, 64, 14, 36, 0);
		aModelPruneAwayTbl[803] = new ModelPruneAwayTbl(13, 64, 14, 40, 0);
		aModelPruneAwayTbl[804] = new ModelPruneAwayTbl(13, 64, 14, 44, 0);
		aModelPruneAwayTbl[805] = new ModelPruneAwayTbl(13, 64, 14, 48, 0);
		aModelPruneAwayTbl[806] = new ModelPruneAwayTbl(13, 64, 14, 402, 1);
		aModelPruneAwayTbl[807] = new ModelPruneAwayTbl(13, 64, 14, 403, 1);
		aModelPruneAwayTbl[808] = new ModelPruneAwayTbl(13, 64, 14, 404, 1);
		aModelPruneAwayTbl[809] = new ModelPruneAwayTbl(13, 64, 14, 405, 1);
		aModelPruneAwayTbl[810] = new ModelPruneAwayTbl(13, 64, 14, 406, 1);
		aModelPruneAwayTbl[811] = new ModelPruneAwayTbl(13, 64, 14, 412, 1);
		aModelPruneAwayTbl[812] = new ModelPruneAwayTbl(13, 64, 14, 415, 1);
		aModelPruneAwayTbl[813] = new ModelPruneAwayTbl(13, 64, 14, 951, 0);
		aModelPruneAwayTbl[814] = new ModelPruneAwayTbl(13, 64, 14, 955, 0);
		aModelPruneAwayTbl[815] = new ModelPruneAwayTbl(13, 64, 14, 959, 0);
		aModelPruneAwayTbl[816] = new ModelPruneAwayTbl(13, 64, 14, 963, 0);
		aModelPruneAwayTbl[817] = new ModelPruneAwayTbl(13, 64, 14, 1217, 0);
		aModelPruneAwayTbl[818] = new ModelPruneAwayTbl(13, 65, 14, 37, 0);
		aModelPruneAwayTbl[819] = new ModelPruneAwayTbl(13, 65, 14, 41, 0);
		aModelPruneAwayTbl[820] = new ModelPruneAwayTbl(13, 65, 14, 45, 0);
		aModelPruneAwayTbl[821] = new ModelPruneAwayTbl(13, 65, 14, 49, 0);
		aModelPruneAwayTbl[822] = new ModelPruneAwayTbl(13, 65, 14, 416, 1);
		aModelPruneAwayTbl[823] = new ModelPruneAwayTbl(13, 65, 14, 417, 1);
		aModelPruneAwayTbl[824] = new ModelPruneAwayTbl(13, 65, 14, 418, 1);
		aModelPruneAwayTbl[825] = new ModelPruneAwayTbl(13, 65, 14, 419, 1);
		aModelPruneAwayTbl[826] = new ModelPruneAwayTbl(13, 65, 14, 420, 1);
		aModelPruneAwayTbl[827] = new ModelPruneAwayTbl(13, 65, 14, 426, 1);
		aModelPruneAwayTbl[828] = new ModelPruneAwayTbl(13, 65, 14, 429, 1);
		aModelPruneAwayTbl[829] = new ModelPruneAwayTbl(13, 65, 14, 952, 0);
		aModelPruneAwayTbl[830] = new ModelPruneAwayTbl(13, 65, 14, 956, 0);
		aModelPruneAwayTbl[831] = new ModelPruneAwayTbl(13, 65, 14, 960, 0);
		aModelPruneAwayTbl[832] = new ModelPruneAwayTbl(13, 65, 14, 964, 0);
		aModelPruneAwayTbl[833] = new ModelPruneAwayTbl(13, 65, 14, 1218, 0);
		aModelPruneAwayTbl[834] = new ModelPruneAwayTbl(13, 78, 14, 1072, 1);
		aModelPruneAwayTbl[835] = new ModelPruneAwayTbl(13, 78, 14, 1076, 1);
		aModelPruneAwayTbl[836] = new ModelPruneAwayTbl(13, 78, 14, 1077, 1);
		aModelPruneAwayTbl[837] = new ModelPruneAwayTbl(13, 78, 14, 1078, 1);
		aModelPruneAwayTbl[838] = new ModelPruneAwayTbl(13, 78, 14, 1079, 1);
		aModelPruneAwayTbl[839] = new ModelPruneAwayTbl(13, 78, 14, 1236, 1);
		aModelPruneAwayTbl[840] = new ModelPruneAwayTbl(13, 78, 14, 1238, 1);
		aModelPruneAwayTbl[841] = new ModelPruneAwayTbl(13, 78, 14, 1239, 1);
		aModelPruneAwayTbl[842] = new ModelPruneAwayTbl(13, 78, 14, 1240, 1);
		aModelPruneAwayTbl[843] = new ModelPruneAwayTbl(13, 78, 14, 1241, 1);
		aModelPruneAwayTbl[844] = new ModelPruneAwayTbl(13, 78, 14, 1274, 1);
		aModelPruneAwayTbl[845] = new ModelPruneAwayTbl(13, 78, 14, 1276, 1);
		aModelPruneAwayTbl[846] = new ModelPruneAwayTbl(13, 78, 14, 1277, 1);
		aModelPruneAwayTbl[847] = new ModelPruneAwayTbl(13, 78, 14, 1278, 1);
		aModelPruneAwayTbl[848] = new ModelPruneAwayTbl(13, 78, 14, 1279, 1);
		aModelPruneAwayTbl[849] = new ModelPruneAwayTbl(13, 78, 14, 1324, 1);
		aModelPruneAwayTbl[850] = new ModelPruneAwayTbl(13, 78, 14, 1325, 1);
		aModelPruneAwayTbl[851] = new ModelPruneAwayTbl(13, 78, 14, 1326, 1);
		aModelPruneAwayTbl[852] = new ModelPruneAwayTbl(13, 78, 14, 1327, 1);
		aModelPruneAwayTbl[853] = new ModelPruneAwayTbl(13, 78, 14, 1332, 1);
		aModelPruneAwayTbl[854] = new ModelPruneAwayTbl(13, 78, 14, 1339, 1);
		aModelPruneAwayTbl[855] = new ModelPruneAwayTbl(13, 78, 14, 1342, 1);
		aModelPruneAwayTbl[856] = new ModelPruneAwayTbl(13, 78, 14, 2162, 1);
		aModelPruneAwayTbl[857] = new ModelPruneAwayTbl(13, 78, 14, 2453, 1);
		aModelPruneAwayTbl[858] = new ModelPruneAwayTbl(13, 78, 14, 2464, 1);
		aModelPruneAwayTbl[859] = new ModelPruneAwayTbl(13, 78, 14, 2470, 1);
		aModelPruneAwayTbl[860] = new ModelPruneAwayTbl(13, 78, 14, 2477, 1);
		aModelPruneAwayTbl[861] = new ModelPruneAwayTbl(13, 78, 14, 3417, 1);
		aModelPruneAwayTbl[862] = new ModelPruneAwayTbl(13, 78, 14, 3423, 1);
		aModelPruneAwayTbl[863] = new ModelPruneAwayTbl(13, 105, 14, 430, 1);
		aModelPruneAwayTbl[864] = new ModelPruneAwayTbl(13, 105, 14, 431, 1);
		aModelPruneAwayTbl[865] = new ModelPruneAwayTbl(13, 105, 14, 432, 1);
		aModelPruneAwayTbl[866] = new ModelPruneAwayTbl(13, 105, 14, 433, 1);
		aModelPruneAwayTbl[867] = new ModelPruneAwayTbl(13, 105, 14, 434, 1);
		aModelPruneAwayTbl[868] = new ModelPruneAwayTbl(13, 105, 14, 440, 1);
		aModelPruneAwayTbl[869] = new ModelPruneAwayTbl(13, 105, 14, 443, 1);
		aModelPruneAwayTbl[870] = new ModelPruneAwayTbl(13, 105, 14, 824, 1);
		aModelPruneAwayTbl[871] = new ModelPruneAwayTbl(13, 105, 14, 2337, 1);
		aModelPruneAwayTbl[872] = new ModelPruneAwayTbl(13, 105, 14, 2338, 1);
		aModelPruneAwayTbl[873] = new ModelPruneAwayTbl(13, 107, 14, 39, 0);
		aModelPruneAwayTbl[874] = new ModelPruneAwayTbl(13, 107, 14, 43, 0);
		aModelPruneAwayTbl[875] = new ModelPruneAwayTbl(13, 107, 14, 47, 0);
		aModelPruneAwayTbl[876] = new ModelPruneAwayTbl(13, 107, 14, 51, 0);
		aModelPruneAwayTbl[877] = new ModelPruneAwayTbl(13, 107, 14, 444, 1);
		aModelPruneAwayTbl[878] = new ModelPruneAwayTbl(13, 107, 14, 445, 1);
		aModelPruneAwayTbl[879] = new ModelPruneAwayTbl(13, 107, 14, 446, 1);
		aModelPruneAwayTbl[880] = new ModelPruneAwayTbl(13, 107, 14, 447, 1);
		aModelPruneAwayTbl[881] = new ModelPruneAwayTbl(13, 107, 14, 448, 1);
		aModelPruneAwayTbl[882] = new ModelPruneAwayTbl(13, 107, 14, 454, 1);
		aModelPruneAwayTbl[883] = new ModelPruneAwayTbl(13, 107, 14, 457, 1);
		aModelPruneAwayTbl[884] = new ModelPruneAwayTbl(13, 107, 14, 954, 0);
		aModelPruneAwayTbl[885] = new ModelPruneAwayTbl(13, 107, 14, 958, 0);
		aModelPruneAwayTbl[886] = new ModelPruneAwayTbl(13, 107, 14, 962, 0);
		aModelPruneAwayTbl[887] = new ModelPruneAwayTbl(13, 107, 14, 966, 0);
		aModelPruneAwayTbl[888] = new ModelPruneAwayTbl(13, 128, 14, 50, 1);
		aModelPruneAwayTbl[889] = new ModelPruneAwayTbl(13, 128, 14, 681, 1);
		aModelPruneAwayTbl[890] = new ModelPruneAwayTbl(13, 128, 14, 682, 1);
		aModelPruneAwayTbl[891] = new ModelPruneAwayTbl(13, 128, 14, 683, 1);
		aModelPruneAwayTbl[892] = new ModelPruneAwayTbl(13, 128, 14, 684, 1);
		aModelPruneAwayTbl[893] = new ModelPruneAwayTbl(13, 128, 14, 685, 1);
		aModelPruneAwayTbl[894] = new ModelPruneAwayTbl(13, 128, 14, 691, 1);
		aModelPruneAwayTbl[895] = new ModelPruneAwayTbl(13, 128, 14, 694, 1);
		aModelPruneAwayTbl[896] = new ModelPruneAwayTbl(13, 128, 14, 965, 1);
		aModelPruneAwayTbl[897] = new ModelPruneAwayTbl(13, 128, 14, 1082, 1);
		aModelPruneAwayTbl[898] = new ModelPruneAwayTbl(13, 128, 14, 1203, 1);
	}

	/**
	 * Continues at 899, right after the previous slice's last index 898, and fills 899 to 998,
	 * another 100 rows. The sort order carries across the boundary: 899 holds 13, 128, 14, 1204
	 * and follows 898, which holds 13, 128, 14, 1203.
	 */
	private static void static_load_method_10() {
		aModelPruneAwayTbl[899] = new ModelPruneAwayTbl(13, 128, 14, 1204, 1);
		aModelPruneAwayTbl[900] = new ModelPruneAwayTbl(13, 128, 14, 1205, 1);
		aModelPruneAwayTbl[901] = new ModelPruneAwayTbl(13, 128, 14, 1206, 1);
		aModelPruneAwayTbl[902] = new ModelPruneAwayTbl(13, 128, 14, 1243, 1);
		aModelPruneAwayTbl[903] = new ModelPruneAwayTbl(13, 128, 14, 1281, 1);
		aModelPruneAwayTbl[904] = new ModelPruneAwayTbl(13, 128, 14, 1556, 1);
		aModelPruneAwayTbl[905] = new ModelPruneAwayTbl(13, 128, 14, 1557, 1);
		aModelPruneAwayTbl[906] = new ModelPruneAwayTbl(13, 128, 14, 1558, 1);
		aModelPruneAwayTbl[907] = new ModelPruneAwayTbl(13, 128, 14, 1559, 1);
		aModelPruneAwayTbl[908] = new ModelPruneAwayTbl(13, 128, 14, 1560, 1);
		aModelPruneAwayTbl[909] = new ModelPruneAwayTbl(13, 128, 14, 1566, 1);
		aModelPruneAwayTbl[910] = new ModelPruneAwayTbl(13, 128, 14, 1569, 1);
		aModelPruneAwayTbl[911] = new ModelPruneAwayTbl(13, 128, 14, 1584, 1);
		aModelPruneAwayTbl[912] = new ModelPruneAwayTbl(13, 128, 14, 1586, 1);
		aModelPruneAwayTbl[913] = new ModelPruneAwayTbl(13, 128, 14, 1588, 1);
		aModelPruneAwayTbl[914] = new ModelPruneAwayTbl(13, 128, 14, 2163, 1);
		aModelPruneAwayTbl[915] = new ModelPruneAwayTbl(13, 128, 14, 2449, 1);
		aModelPruneAwayTbl[916] = new ModelPruneAwayTbl(13, 128, 14, 2466, 1);
		aModelPruneAwayTbl[917] = new ModelPruneAwayTbl(13, 128, 14, 2473, 1);
		aModelPruneAwayTbl[918] = new ModelPruneAwayTbl(13, 128, 14, 3418, 1);
		aModelPruneAwayTbl[919] = new ModelPruneAwayTbl(13, 128, 14, 3424, 1);
		aModelPruneAwayTbl[920] = new ModelPruneAwayTbl(13, 242, 14, 2486, 1);
		// The first argument changes from 13 to 14 here, so the second argument restarts low at 18
		// even though the row before ended at 242.
		aModelPruneAwayTbl[921] = new ModelPruneAwayTbl(14, 18, 23, 6333, 1);
		aModelPruneAwayTbl[922] = new ModelPruneAwayTbl(14, 22, 14, 2599, 0);
		aModelPruneAwayTbl[923] = new ModelPruneAwayTbl(14, 22, 14, 2600, 0);
		aModelPruneAwayTbl[924] = new ModelPruneAwayTbl(14, 22, 14, 2601, 0);
		aModelPruneAwayTbl[925] = new ModelPruneAwayTbl(14, 22, 14, 2602, 0);
		aModelPruneAwayTbl[926] = new ModelPruneAwayTbl(14, 22, 14, 2603, 0);
		aModelPruneAwayTbl[927] = new ModelPruneAwayTbl(14, 22, 14, 2604, 0);
		aModelPruneAwayTbl[928] = new ModelPruneAwayTbl(14, 22, 14, 2605, 0);
		aModelPruneAwayTbl[929] = new ModelPruneAwayTbl(14, 22, 14, 2606, 0);
		aModelPruneAwayTbl[930] = new ModelPruneAwayTbl(14, 22, 14, 2607, 0);
		aModelPruneAwayTbl[931] = new ModelPruneAwayTbl(14, 22, 14, 2608, 0);
		aModelPruneAwayTbl[932] = new ModelPruneAwayTbl(14, 22, 14, 2609, 0);
		aModelPruneAwayTbl[933] = new ModelPruneAwayTbl(14, 22, 14, 2610, 0);
		aModelPruneAwayTbl[934] = new ModelPruneAwayTbl(14, 22, 14, 6287, 0);
		// The first two arguments stay 14, 24 through 965, so ordering falls to the third
		// argument, which runs 13, 18, 51, 134, 140, 154, 173, 221. Each such group lists its
		// fourth values ascending from 754 or 755 to 757.
		aModelPruneAwayTbl[935] = new ModelPruneAwayTbl(14, 24, 13, 754, 0);
		aModelPruneAwayTbl[936] = new ModelPruneAwayTbl(14, 24, 13, 755, 0);
		aModelPruneAwayTbl[937] = new ModelPruneAwayTbl(14, 24, 13, 756, 0);
		aModelPruneAwayTbl[938] = new ModelPruneAwayTbl(14, 24, 13, 757, 0);
		aModelPruneAwayTbl[939] = new ModelPruneAwayTbl(14, 24, 18, 754, 0);
		aModelPruneAwayTbl[940] = new ModelPruneAwayTbl(14, 24, 18, 755, 0);
		aModelPruneAwayTbl[941] = new ModelPruneAwayTbl(14, 24, 18, 756, 0);
		aModelPruneAwayTbl[942] = new ModelPruneAwayTbl(14, 24, 18, 757, 0);
		aModelPruneAwayTbl[943] = new ModelPruneAwayTbl(14, 24, 51, 754, 0);
		aModelPruneAwayTbl[944] = new ModelPruneAwayTbl(14, 24, 51, 755, 0);
		aModelPruneAwayTbl[945] = new ModelPruneAwayTbl(14, 24, 51, 756, 0);
		aModelPruneAwayTbl[946] = new ModelPruneAwayTbl(14, 24, 51, 757, 0);
		aModelPruneAwayTbl[947] = new ModelPruneAwayTbl(14, 24, 134, 755, 0);
		aModelPruneAwayTbl[948] = new ModelPruneAwayTbl(14, 24, 134, 756, 0);
		aModelPruneAwayTbl[949] = new ModelPruneAwayTbl(14, 24, 134, 757, 0);
		aModelPruneAwayTbl[950] = new ModelPruneAwayTbl(14, 24, 140, 754, 0);
		aModelPruneAwayTbl[951] = new ModelPruneAwayTbl(14, 24, 140, 755, 0);
		aModelPruneAwayTbl[952] = new ModelPruneAwayTbl(14, 24, 140, 756, 0);
		aModelPruneAwayTbl[953] = new ModelPruneAwayTbl(14, 24, 140, 757, 0);
		aModelPruneAwayTbl[954] = new ModelPruneAwayTbl(14, 24, 154, 754, 0);
		aModelPruneAwayTbl[955] = new ModelPruneAwayTbl(14, 24, 154, 755, 0);
		aModelPruneAwayTbl[956] = new ModelPruneAwayTbl(14, 24, 154, 756, 0);
		aModelPruneAwayTbl[957] = new ModelPruneAwayTbl(14, 24, 154, 757, 0);
		aModelPruneAwayTbl[958] = new ModelPruneAwayTbl(14, 24, 173, 754, 0);
		aModelPruneAwayTbl[959] = new ModelPruneAwayTbl(14, 24, 173, 755, 0);
		aModelPruneAwayTbl[960] = new ModelPruneAwayTbl(14, 24, 173, 756, 0);
		aModelPruneAwayTbl[961] = new ModelPruneAwayTbl(14, 24, 173, 757, 0);
		aModelPruneAwayTbl[962] = new ModelPruneAwayTbl(14, 24, 221, 754, 0);
		aModelPruneAwayTbl[963] = new ModelPruneAwayTbl(14, 24, 221, 755, 0);
		aModelPruneAwayTbl[964] = new ModelPruneAwayTbl(14, 24, 221, 756, 0);
		aModelPruneAwayTbl[965] = new ModelPruneAwayTbl(14, 24, 221, 757, 0);
		// The first argument jumps from 14 to 16 and then to 18 at 972, with no rows in between.
		// Any row for 15 or 17 belongs at this boundary in sorted order.
		aModelPruneAwayTbl[966] = new ModelPruneAwayTbl(16, 24, 55, 875, 0);
		aModelPruneAwayTbl[967] = new ModelPruneAwayTbl(16, 24, 55, 876, 0);
		aModelPruneAwayTbl[968] = new ModelPruneAwayTbl(16, 24, 55, 877, 0);
		aModelPruneAwayTbl[969] = new ModelPruneAwayTbl(16, 24, 55, 878, 0);
		aModelPruneAwayTbl[970] = new ModelPruneAwayTbl(16, 24, 55, 879, 0);
		aModelPruneAwayTbl[971] = new ModelPruneAwayTbl(16, 24, 55, 880, 0);
		aModelPruneAwayTbl[972] = new ModelPruneAwayTbl(18, 6, 14, 758, 1);
		aModelPruneAwayTbl[973] = new ModelPruneAwayTbl(18, 6, 14, 759, 1);
		aModelPruneAwayTbl[974] = new ModelPruneAwayTbl(18, 6, 14, 760, 1);
		aModelPruneAwayTbl[975] = new ModelPruneAwayTbl(18, 6, 14, 761, 1);
		aModelPruneAwayTbl[976] = new ModelPruneAwayTbl(18, 6, 14, 762, 1);
		aModelPruneAwayTbl[977] = new ModelPruneAwayTbl(18, 6, 14, 768, 1);
		aModelPruneAwayTbl[978] = new ModelPruneAwayTbl(18, 6, 14, 771, 1);
		aModelPruneAwayTbl[979] = new ModelPruneAwayTbl(18, 6, 14, 1042, 0);
		aModelPruneAwayTbl[980] = new ModelPruneAwayTbl(18, 6, 14, 1049, 0);
		aModelPruneAwayTbl[981] = new ModelPruneAwayTbl(18, 6, 14, 1065, 0);
		aModelPruneAwayTbl[982] = new ModelPruneAwayTbl(18, 6, 14, 1081, 0);
		aModelPruneAwayTbl[983] = new ModelPruneAwayTbl(18, 6, 14, 1207, 0);
		aModelPruneAwayTbl[984] = new ModelPruneAwayTbl(18, 6, 14, 1221, 0);
		aModelPruneAwayTbl[985] = new ModelPruneAwayTbl(18, 6, 14, 1235, 0);
		aModelPruneAwayTbl[986] = new ModelPruneAwayTbl(18, 6, 14, 1242, 0);
		aModelPruneAwayTbl[987] = new ModelPruneAwayTbl(18, 6, 14, 1252, 0);
		aModelPruneAwayTbl[988] = new ModelPruneAwayTbl(18, 6, 14, 1259, 0);
		aModelPruneAwayTbl[989] = new ModelPruneAwayTbl(18, 6, 14, 1273, 0);
		aModelPruneAwayTbl[990] = new ModelPruneAwayTbl(18, 6, 14, 1280, 0);
		aModelPruneAwayTbl[991] = new ModelPruneAwayTbl(18, 6, 14, 1679, 0);
		aModelPruneAwayTbl[992] = new ModelPruneAwayTbl(18, 6, 14, 1680, 0);
		aModelPruneAwayTbl[993] = new ModelPruneAwayTbl(18, 6, 14, 1684, 0);
		aModelPruneAwayTbl[994] = new ModelPruneAwayTbl(18, 7, 14, 1043, 0);
		aModelPruneAwayTbl[995] = new ModelPruneAwayTbl(18, 7, 14, 1059, 0);
		aModelPruneAwayTbl[996] = new ModelPruneAwayTbl(18, 7, 14, 1073, 0);
		aModelPruneAwayTbl[997] = new ModelPruneAwayTbl(18, 7, 14, 1215, 0);
		aModelPruneAwayTbl[998] = new ModelPruneAwayTbl(18, 7, 14, 1229, 0);
	}

}
