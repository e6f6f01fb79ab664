package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Holds the shared table array, which static loader methods fill block by block
 * with ModelPruneAwayTbl records.
 */
public final class _ModelPruneAwayTbl {

	//=============================================================================
	// STATIC MEMBERS
	//=============================================================================

	protected static final ModelPruneAwayTbl aModelPruneAwayTbl[] = new ModelPruneAwayTbl[7897];

    
    //=============================================================================
	// HELPER METHODS
	//=============================================================================	

	private static void static_load_method_56 () {
    
		// Fills slots 5499 through 5598, 100 consecutive indices, and leaves every other slot as
		// it is. Each index must stay below the array length of 7897, or this method throws
		// ArrayIndexOutOfBoundsException when it runs. Writing the same index twice silently
		// replaces the earlier record, and any slot that no loader writes stays null. Within this
		// block all rows share the first value 154, and the second value never decreases from row
		// to row (6, 7, 17, 18, 22).
		aModelPruneAwayTbl[5499] = new ModelPruneAwayTbl(154,6,14,771,1);
		aModelPruneAwayTbl[5500] = new ModelPruneAwayTbl(154,6,14,1042,0);
		aModelPruneAwayTbl[5501] = new ModelPruneAwayTbl(154,6,14,1049,0);
		aModelPruneAwayTbl[5502] = new ModelPruneAwayTbl(154,6,14,1065,0);
		aModelPruneAwayTbl[5503] = new ModelPruneAwayTbl(154,6,14,1081,0);
		aModelPruneAwayTbl[5504] = new ModelPruneAwayTbl(154,6,14,1207,0);
		aModelPruneAwayTbl[5505] = new ModelPruneAwayTbl(154,6,14,1221,0);
		aModelPruneAwayTbl[5506] = new ModelPruneAwayTbl(154,6,14,1235,0);
		aModelPruneAwayTbl[5507] = new ModelPruneAwayTbl(154,6,14,1242,0);
		aModelPruneAwayTbl[5508] = new ModelPruneAwayTbl(154,6,14,1252,0);
		aModelPruneAwayTbl[5509] = new ModelPruneAwayTbl(154,6,14,1259,0);
		aModelPruneAwayTbl[5510] = new ModelPruneAwayTbl(154,6,14,1273,0);
		aModelPruneAwayTbl[5511] = new ModelPruneAwayTbl(154,6,14,1280,0);
		aModelPruneAwayTbl[5512] = new ModelPruneAwayTbl(154,6,14,1679,0);
		aModelPruneAwayTbl[5513] = new ModelPruneAwayTbl(154,6,14,1680,0);
		aModelPruneAwayTbl[5514] = new ModelPruneAwayTbl(154,6,14,1684,0);
		// The second value changes here, so the fourth value starts again from a low number.
		// Ascending order is kept only within rows that share the first three values.
		aModelPruneAwayTbl[5515] = new ModelPruneAwayTbl(154,7,14,1043,0);
		aModelPruneAwayTbl[5516] = new ModelPruneAwayTbl(154,7,14,1059,0);
		aModelPruneAwayTbl[5517] = new ModelPruneAwayTbl(154,7,14,1073,0);
		aModelPruneAwayTbl[5518] = new ModelPruneAwayTbl(154,7,14,1215,0);
		aModelPruneAwayTbl[5519] = new ModelPruneAwayTbl(154,7,14,1229,0);
		aModelPruneAwayTbl[5520] = new ModelPruneAwayTbl(154,7,14,1246,0);
		aModelPruneAwayTbl[5521] = new ModelPruneAwayTbl(154,7,14,1267,0);
		aModelPruneAwayTbl[5522] = new ModelPruneAwayTbl(154,17,14,588,1);
		aModelPruneAwayTbl[5523] = new ModelPruneAwayTbl(154,18,14,116,1);
		aModelPruneAwayTbl[5524] = new ModelPruneAwayTbl(154,18,14,2042,1);
		// The third value moves from 14 to 23 while the second stays 18. The fourth value starts
		// again at 100 because it is ordered only inside each (second, third) group.
		aModelPruneAwayTbl[5525] = new ModelPruneAwayTbl(154,18,23,100,1);
		aModelPruneAwayTbl[5526] = new ModelPruneAwayTbl(154,18,23,102,1);
		aModelPruneAwayTbl[5527] = new ModelPruneAwayTbl(154,18,23,103,1);
		aModelPruneAwayTbl[5528] = new ModelPruneAwayTbl(154,18,23,108,0);
		aModelPruneAwayTbl[5529] = new ModelPruneAwayTbl(154,18,23,109,0);
		aModelPruneAwayTbl[5530] = new ModelPruneAwayTbl(154,18,23,110,0);
		aModelPruneAwayTbl[5531] = new ModelPruneAwayTbl(154,18,23,111,0);
		aModelPruneAwayTbl[5532] = new ModelPruneAwayTbl(154,18,23,515,0);
		aModelPruneAwayTbl[5533] = new ModelPruneAwayTbl(154,18,23,516,0);
		aModelPruneAwayTbl[5534] = new ModelPruneAwayTbl(154,18,23,517,0);
		aModelPruneAwayTbl[5535] = new ModelPruneAwayTbl(154,18,23,518,0);
		aModelPruneAwayTbl[5536] = new ModelPruneAwayTbl(154,18,23,520,0);
		aModelPruneAwayTbl[5537] = new ModelPruneAwayTbl(154,18,23,525,0);
		aModelPruneAwayTbl[5538] = new ModelPruneAwayTbl(154,18,23,532,0);
		aModelPruneAwayTbl[5539] = new ModelPruneAwayTbl(154,18,23,535,0);
		aModelPruneAwayTbl[5540] = new ModelPruneAwayTbl(154,18,23,718,0);
		aModelPruneAwayTbl[5541] = new ModelPruneAwayTbl(154,18,23,824,0);
		aModelPruneAwayTbl[5542] = new ModelPruneAwayTbl(154,18,23,1690,0);
		aModelPruneAwayTbl[5543] = new ModelPruneAwayTbl(154,18,23,1692,0);
		aModelPruneAwayTbl[5544] = new ModelPruneAwayTbl(154,18,23,1708,0);
		aModelPruneAwayTbl[5545] = new ModelPruneAwayTbl(154,18,23,1710,0);
		// 2042 also appears at index 5524 under third value 14. A fourth value may repeat when the
		// earlier values differ, so only the whole tuple separates the two rows.
		aModelPruneAwayTbl[5546] = new ModelPruneAwayTbl(154,18,23,2042,1);
		aModelPruneAwayTbl[5547] = new ModelPruneAwayTbl(154,18,23,2337,0);
		aModelPruneAwayTbl[5548] = new ModelPruneAwayTbl(154,18,23,2338,0);
		aModelPruneAwayTbl[5549] = new ModelPruneAwayTbl(154,18,23,3027,0);
		aModelPruneAwayTbl[5550] = new ModelPruneAwayTbl(154,18,23,3028,0);
		aModelPruneAwayTbl[5551] = new ModelPruneAwayTbl(154,18,23,3321,0);
		aModelPruneAwayTbl[5552] = new ModelPruneAwayTbl(154,18,23,5004,0);
		aModelPruneAwayTbl[5553] = new ModelPruneAwayTbl(154,18,23,5005,0);
		aModelPruneAwayTbl[5554] = new ModelPruneAwayTbl(154,18,23,5006,0);
		aModelPruneAwayTbl[5555] = new ModelPruneAwayTbl(154,18,23,5007,0);
		aModelPruneAwayTbl[5556] = new ModelPruneAwayTbl(154,18,23,5008,0);
		aModelPruneAwayTbl[5557] = new ModelPruneAwayTbl(154,18,23,5009,0);
		aModelPruneAwayTbl[5558] = new ModelPruneAwayTbl(154,18,23,5010,0);
		aModelPruneAwayTbl[5559] = new ModelPruneAwayTbl(154,18,23,5011,0);
		// The last value is only ever 0 or 1 in this block. Here it is 1 for 5012 through 5017 and
		// 0 on both sides. Check each row's flag on its own rather than assuming it is the same
		// across a run.
		aModelPruneAwayTbl[5560] = new ModelPruneAwayTbl(154,18,23,5012,1);
		aModelPruneAwayTbl[5561] = new ModelPruneAwayTbl(154,18,23,5013,1);
		aModelPruneAwayTbl[5562] = new ModelPruneAwayTbl(154,18,23,5014,1);
		aModelPruneAwayTbl[5563] = new ModelPruneAwayTbl(154,18,23,5015,1);
		aModelPruneAwayTbl[5564] = new ModelPruneAwayTbl(154,18,23,5016,1);
		aModelPruneAwayTbl[5565] = new ModelPruneAwayTbl(154,18,23,5017,1);
		aModelPruneAwayTbl[5566] = new ModelPruneAwayTbl(154,18,23,5018,0);
		aModelPruneAwayTbl[5567] = new ModelPruneAwayTbl(154,18,23,5019,0);
		aModelPruneAwayTbl[5568] = new ModelPruneAwayTbl(154,18,23,5020,0);
		aModelPruneAwayTbl[5569] = new ModelPruneAwayTbl(154,18,23,5021,0);
		aModelPruneAwayTbl[5570] = new ModelPruneAwayTbl(154,18,23,5022,0);
		aModelPruneAwayTbl[5571] = new ModelPruneAwayTbl(154,18,23,5023,0);
		aModelPruneAwayTbl[5572] = new ModelPruneAwayTbl(154,18,23,5024,0);
		aModelPruneAwayTbl[5573] = new ModelPruneAwayTbl(154,18,23,5025,1);
		aModelPruneAwayTbl[5574] = new ModelPruneAwayTbl(154,18,23,5434,0);
		aModelPruneAwayTbl[5575] = new ModelPruneAwayTbl(154,18,23,5435,0);
		aModelPruneAwayTbl[5576] = new ModelPruneAwayTbl(154,18,23,5436,0);
		aModelPruneAwayTbl[5577] = new ModelPruneAwayTbl(154,18,23,5510,0);
		aModelPruneAwayTbl[5578] = new ModelPruneAwayTbl(154,18,23,6333,1);
		// A new group starts with second value 22 and third value 14, and its fourth values again
		// count up from 26.
		aModelPruneAwayTbl[5579] = new ModelPruneAwayTbl(154,22,14,26,0);
		aModelPruneAwayTbl[5580] = new ModelPruneAwayTbl(154,22,14,28,0);
		aModelPruneAwayTbl[5581] = new ModelPruneAwayTbl(154,22,14,30,0);
		aModelPruneAwayTbl[5582] = new ModelPruneAwayTbl(154,22,14,32,0);
		aModelPruneAwayTbl[5583] = new ModelPruneAwayTbl(154,22,14,34,0);
		aModelPruneAwayTbl[5584] = new ModelPruneAwayTbl(154,22,14,70,0);
		aModelPruneAwayTbl[5585] = new ModelPruneAwayTbl(154,22,14,83,1);
		aModelPruneAwayTbl[5586] = new ModelPruneAwayTbl(154,22,14,101,0);
		aModelPruneAwayTbl[5587] = new ModelPruneAwayTbl(154,22,14,105,0);
		aModelPruneAwayTbl[5588] = new ModelPruneAwayTbl(154,22,14,109,1);
		aModelPruneAwayTbl[5589] = new ModelPruneAwayTbl(154,22,14,129,0);
		aModelPruneAwayTbl[5590] = new ModelPruneAwayTbl(154,22,14,140,0);
		aModelPruneAwayTbl[5591] = new ModelPruneAwayTbl(154,22,14,151,0);
		aModelPruneAwayTbl[5592] = new ModelPruneAwayTbl(154,22,14,163,0);
		aModelPruneAwayTbl[5593] = new ModelPruneAwayTbl(154,22,14,214,0);
		aModelPruneAwayTbl[5594] = new ModelPruneAwayTbl(154,22,14,246,0);
		aModelPruneAwayTbl[5595] = new ModelPruneAwayTbl(154,22,14,247,0);
		aModelPruneAwayTbl[5596] = new ModelPruneAwayTbl(154,22,14,250,0);
		aModelPruneAwayTbl[5597] = new ModelPruneAwayTbl(154,22,14,273,1);
		aModelPruneAwayTbl[5598] = new ModelPruneAwayTbl(154,22,14,274,1);
	}
}
