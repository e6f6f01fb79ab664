package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Holds a fixed lookup table of ModelPruneAwayTbl rows, each built from five int arguments and
 * stored at a fixed array index.
 */
public final class _ModelPruneAwayTbl {
	
	/**
	 * The length 7897 allows indices 0 to 7896. Any slot that no load method assigns stays null,
	 * and writing past 7896 throws ArrayIndexOutOfBoundsException.
	 */
	protected static final ModelPruneAwayTbl aModelPruneAwayTbl[] = new ModelPruneAwayTbl[7897];
	
	// Fills table entries 4699 to 4798.
	private static void static_load_method_48() {
		// Every row here has 134 as the first argument and 14 as the third. Rows are ordered by
		// the second argument (45, 46, 50, 54, 64, 65, 78) and, within that, by the fourth in
		// ascending order.
		aModelPruneAwayTbl[4699] = new ModelPruneAwayTbl(134, 45, 14, 1528, 1);
		aModelPruneAwayTbl[4700] = new ModelPruneAwayTbl(134, 45, 14, 1529, 1);
		aModelPruneAwayTbl[4701] = new ModelPruneAwayTbl(134, 45, 14, 1530, 1);
		aModelPruneAwayTbl[4702] = new ModelPruneAwayTbl(134, 45, 14, 1531, 1);
		aModelPruneAwayTbl[4703] = new ModelPruneAwayTbl(134, 45, 14, 1532, 1);
		aModelPruneAwayTbl[4704] = new ModelPruneAwayTbl(134, 45, 14, 1538, 1);
		aModelPruneAwayTbl[4705] = new ModelPruneAwayTbl(134, 45, 14, 1541, 1);
		aModelPruneAwayTbl[4706] = new ModelPruneAwayTbl(134, 45, 14, 1576, 1);
		aModelPruneAwayTbl[4707] = new ModelPruneAwayTbl(134, 45, 14, 1578, 1);
		aModelPruneAwayTbl[4708] = new ModelPruneAwayTbl(134, 45, 14, 2160, 1);
		aModelPruneAwayTbl[4709] = new ModelPruneAwayTbl(134, 45, 14, 2455, 1);
		aModelPruneAwayTbl[4710] = new ModelPruneAwayTbl(134, 45, 14, 2472, 1);
		aModelPruneAwayTbl[4711] = new ModelPruneAwayTbl(134, 45, 14, 2479, 1);
		aModelPruneAwayTbl[4712] = new ModelPruneAwayTbl(134, 45, 14, 3415, 1);
		aModelPruneAwayTbl[4713] = new ModelPruneAwayTbl(134, 45, 14, 3421, 1);
		// The second argument moves from 45 to 46 here. The fourth values repeat the same gap
		// pattern, for example 1528 to 1532 for 45 against 1542 to 1546 for 46.
		aModelPruneAwayTbl[4714] = new ModelPruneAwayTbl(134, 46, 14, 46, 1);
		aModelPruneAwayTbl[4715] = new ModelPruneAwayTbl(134, 46, 14, 662, 1);
		aModelPruneAwayTbl[4716] = new ModelPruneAwayTbl(134, 46, 14, 663, 1);
		aModelPruneAwayTbl[4717] = new ModelPruneAwayTbl(134, 46, 14, 664, 1);
		aModelPruneAwayTbl[4718] = new ModelPruneAwayTbl(134, 46, 14, 665, 1);
		aModelPruneAwayTbl[4719] = new ModelPruneAwayTbl(134, 46, 14, 668, 1);
		aModelPruneAwayTbl[4720] = new ModelPruneAwayTbl(134, 46, 14, 677, 1);
		aModelPruneAwayTbl[4721] = new ModelPruneAwayTbl(134, 46, 14, 680, 1);
		aModelPruneAwayTbl[4722] = new ModelPruneAwayTbl(134, 46, 14, 961, 1);
		aModelPruneAwayTbl[4723] = new ModelPruneAwayTbl(134, 46, 14, 1066, 1);
		aModelPruneAwayTbl[4724] = new ModelPruneAwayTbl(134, 46, 14, 1199, 1);
		aModelPruneAwayTbl[4725] = new ModelPruneAwayTbl(134, 46, 14, 1200, 1);
		aModelPruneAwayTbl[4726] = new ModelPruneAwayTbl(134, 46, 14, 1201, 1);
		aModelPruneAwayTbl[4727] = new ModelPruneAwayTbl(134, 46, 14, 1202, 1);
		aModelPruneAwayTbl[4728] = new ModelPruneAwayTbl(134, 46, 14, 1228, 1);
		aModelPruneAwayTbl[4729] = new ModelPruneAwayTbl(134, 46, 14, 1231, 1);
		aModelPruneAwayTbl[4730] = new ModelPruneAwayTbl(134, 46, 14, 1266, 1);
		aModelPruneAwayTbl[4731] = new ModelPruneAwayTbl(134, 46, 14, 1269, 1);
		aModelPruneAwayTbl[4732] = new ModelPruneAwayTbl(134, 46, 14, 1542, 1);
		aModelPruneAwayTbl[4733] = new ModelPruneAwayTbl(134, 46, 14, 1543, 1);
		aModelPruneAwayTbl[4734] = new ModelPruneAwayTbl(134, 46, 14, 1544, 1);
		aModelPruneAwayTbl[4735] = new ModelPruneAwayTbl(134, 46, 14, 1545, 1);
		aModelPruneAwayTbl[4736] = new ModelPruneAwayTbl(134, 46, 14, 1546, 1);
		aModelPruneAwayTbl[4737] = new ModelPruneAwayTbl(134, 46, 14, 1552, 1);
		aModelPruneAwayTbl[4738] = new ModelPruneAwayTbl(134, 46, 14, 1555, 1);
		aModelPruneAwayTbl[4739] = new ModelPruneAwayTbl(134, 46, 14, 1580, 1);
		aModelPruneAwayTbl[4740] = new ModelPruneAwayTbl(134, 46, 14, 1582, 1);
		aModelPruneAwayTbl[4741] = new ModelPruneAwayTbl(134, 46, 14, 2159, 1);
		aModelPruneAwayTbl[4742] = new ModelPruneAwayTbl(134, 46, 14, 2452, 1);
		aModelPruneAwayTbl[4743] = new ModelPruneAwayTbl(134, 46, 14, 2469, 1);
		aModelPruneAwayTbl[4744] = new ModelPruneAwayTbl(134, 46, 14, 2476, 1);
		aModelPruneAwayTbl[4745] = new ModelPruneAwayTbl(134, 50, 14, 394, 1);
		aModelPruneAwayTbl[4746] = new ModelPruneAwayTbl(134, 50, 14, 718, 1);
		// This is the first row in this range with 0 as the fifth argument. Every other row so far
		// uses 1, and no shown row uses any value besides 0 or 1.
		aModelPruneAwayTbl[4747] = new ModelPruneAwayTbl(134, 54, 14, 1697, 0);
		aModelPruneAwayTbl[4748] = new ModelPruneAwayTbl(134, 54, 14, 2161, 1);
		aModelPruneAwayTbl[4749] = new ModelPruneAwayTbl(134, 54, 14, 2454, 1);
		aModelPruneAwayTbl[4750] = new ModelPruneAwayTbl(134, 54, 14, 2471, 1);
		aModelPruneAwayTbl[4751] = new ModelPruneAwayTbl(134, 54, 14, 2478, 1);
		aModelPruneAwayTbl[4752] = new ModelPruneAwayTbl(134, 54, 14, 3416, 1);
		aModelPruneAwayTbl[4753] = new ModelPruneAwayTbl(134, 54, 14, 3422, 1);
		// In the 64 group, the 0 rows sit at both ends and the 1 rows sit in the middle (402 to
		// 415). Position alone does not decide the fifth value.
		aModelPruneAwayTbl[4754] = new ModelPruneAwayTbl(134, 64, 14, 36, 0);
		aModelPruneAwayTbl[4755] = new ModelPruneAwayTbl(134, 64, 14, 40, 0);
		aModelPruneAwayTbl[4756] = new ModelPruneAwayTbl(134, 64, 14, 44, 0);
		aModelPruneAwayTbl[4757] = new ModelPruneAwayTbl(134, 64, 14, 48, 0);
		aModelPruneAwayTbl[4758] = new ModelPruneAwayTbl(134, 64, 14, 402, 1);
		aModelPruneAwayTbl[4759] = new ModelPruneAwayTbl(134, 64, 14, 403, 1);
		aModelPruneAwayTbl[4760] = new ModelPruneAwayTbl(134, 64, 14, 404, 1);
		aModelPruneAwayTbl[4761] = new ModelPruneAwayTbl(134, 64, 14, 405, 1);
		aModelPruneAwayTbl[4762] = new ModelPruneAwayTbl(134, 64, 14, 406, 1);
		aModelPruneAwayTbl[4763] = new ModelPruneAwayTbl(134, 64, 14, 412, 1);
		aModelPruneAwayTbl[4764] = new ModelPruneAwayTbl(134, 64, 14, 415, 1);
		aModelPruneAwayTbl[4765] = new ModelPruneAwayTbl(134, 64, 14, 951, 0);
		aModelPruneAwayTbl[4766] = new ModelPruneAwayTbl(134, 64, 14, 955, 0);
		aModelPruneAwayTbl[4767] = new ModelPruneAwayTbl(134, 64, 14, 959, 0);
		aModelPruneAwayTbl[4768] = new ModelPruneAwayTbl(134, 64, 14, 963, 0);
		aModelPruneAwayTbl[4769] = new ModelPruneAwayTbl(134, 64, 14, 1217, 0);
		// The 65 group mirrors the 64 group row for row. Its 0 rows are one higher (36 to 37, 1217
		// to 1218), and its 1 rows are fourteen higher (402 to 416, 415 to 429).
		aModelPruneAwayTbl[4770] = new ModelPruneAwayTbl(134, 65, 14, 37, 0);
		aModelPruneAwayTbl[4771] = new ModelPruneAwayTbl(134, 65, 14, 41, 0);
		aModelPruneAwayTbl[4772] = new ModelPruneAwayTbl(134, 65, 14, 45, 0);
		aModelPruneAwayTbl[4773] = new ModelPruneAwayTbl(134, 65, 14, 49, 0);
		aModelPruneAwayTbl[4774] = new ModelPruneAwayTbl(134, 65, 14, 416, 1);
		aModelPruneAwayTbl[4775] = new ModelPruneAwayTbl(134, 65, 14, 417, 1);
		aModelPruneAwayTbl[4776] = new ModelPruneAwayTbl(134, 65, 14, 418, 1);
		aModelPruneAwayTbl[4777] = new ModelPruneAwayTbl(134, 65, 14, 419, 1);
		aModelPruneAwayTbl[4778] = new ModelPruneAwayTbl(134, 65, 14, 420, 1);
		aModelPruneAwayTbl[4779] = new ModelPruneAwayTbl(134, 65, 14, 426, 1);
		aModelPruneAwayTbl[4780] = new ModelPruneAwayTbl(134, 65, 14, 429, 1);
		aModelPruneAwayTbl[4781] = new ModelPruneAwayTbl(134, 65, 14, 952, 0);
		aModelPruneAwayTbl[4782] = new ModelPruneAwayTbl(134, 65, 14, 956, 0);
		aModelPruneAwayTbl[4783] = new ModelPruneAwayTbl(134, 65, 14, 960, 0);
		aModelPruneAwayTbl[4784] = new ModelPruneAwayTbl(134, 65, 14, 964, 0);
		aModelPruneAwayTbl[4785] = new ModelPruneAwayTbl(134, 65, 14, 1218, 0);
		// This last group has 1 in every row and ends this method's range at index 4798.
		aModelPruneAwayTbl[4786] = new ModelPruneAwayTbl(134, 78, 14, 1072, 1);
		aModelPruneAwayTbl[4787] = new ModelPruneAwayTbl(134, 78, 14, 1076, 1);
		aModelPruneAwayTbl[4788] = new ModelPruneAwayTbl(134, 78, 14, 1077, 1);
		aModelPruneAwayTbl[4789] = new ModelPruneAwayTbl(134, 78, 14, 1078, 1);
		aModelPruneAwayTbl[4790] = new ModelPruneAwayTbl(134, 78, 14, 1079, 1);
		aModelPruneAwayTbl[4791] = new ModelPruneAwayTbl(134, 78, 14, 1236, 1);
		aModelPruneAwayTbl[4792] = new ModelPruneAwayTbl(134, 78, 14, 1238, 1);
		aModelPruneAwayTbl[4793] = new ModelPruneAwayTbl(134, 78, 14, 1239, 1);
		aModelPruneAwayTbl[4794] = new ModelPruneAwayTbl(134, 78, 14, 1240, 1);
		aModelPruneAwayTbl[4795] = new ModelPruneAwayTbl(134, 78, 14, 1241, 1);
		aModelPruneAwayTbl[4796] = new ModelPruneAwayTbl(134, 78, 14, 1274, 1);
		aModelPruneAwayTbl[4797] = new ModelPruneAwayTbl(134, 78, 14, 1276, 1);
		aModelPruneAwayTbl[4798] = new ModelPruneAwayTbl(134, 78, 14, 1277, 1);
	}
}
