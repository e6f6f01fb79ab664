package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Holds the shared table array of ModelPruneAwayTbl entries. Each static loader
 * method fills one range of its slots.
 */
public final class _ModelPruneAwayTbl {
	
	/**
	 * The length 7897 fixes the valid slot indices at 0 to 7896, and any index past that throws
	 * ArrayIndexOutOfBoundsException during loading. A slot that no loader has filled stays null,
	 * as Java leaves new object arrays. Code that reads the table must allow for null slots until
	 * every loader covering the index has run.
	 */
	protected static final ModelPruneAwayTbl aModelPruneAwayTbl[] 
	                   = new ModelPruneAwayTbl[ 7897 ];
	
	/**
	 * Fills the contiguous slots 4199 to 4298, which is 100 entries (4298 - 4199 + 1). The next
	 * loader's range should start at 4299. Each slot here is written once. A later write to one of
	 * these indices would silently replace the entry, so ranges from different loaders must not
	 * overlap.
	 */
	private static void static_load_method_43 ()
	{
		// Rows in this range are ordered by the first argument, then the second, then the third,
		// then the fourth, all ascending. For example, (103, 78, 14, 1342) comes before (103, 128,
		// 14, 50). Keep that order when adding rows. Inserting a row means shifting every later
		// index by one and moving the start of the following loader's range to match.
		aModelPruneAwayTbl[ 4199] = new ModelPruneAwayTbl(  103,   78,    14, 1274, 1); 
		aModelPruneAwayTbl[ 4200] = new ModelPruneAwayTbl(  103,   78,    14, 1275, 1); 
		aModelPruneAwayTbl[ 4201] = new ModelPruneAwayTbl(  103,   78,    14, 1276, 1); 
		aModelPruneAwayTbl[ 4202] = new ModelPruneAwayTbl(  103,   78,    14, 1277, 1); 
		aModelPruneAwayTbl[ 4203] = new ModelPruneAwayTbl(  103,   78,    14, 1278, 1); 
		aModelPruneAwayTbl[ 4204] = new ModelPruneAwayTbl(  103,   78,    14, 1279, 1); 
		aModelPruneAwayTbl[ 4205] = new ModelPruneAwayTbl(  103,   78,    14, 1324, 1); 
		aModelPruneAwayTbl[ 4206] = new ModelPruneAwayTbl(  103,   78,    14, 1325, 1); 
		aModelPruneAwayTbl[ 4207] = new ModelPruneAwayTbl(  103,   78,    14, 1326, 1); 
		aModelPruneAwayTbl[ 4208] = new ModelPruneAwayTbl(  103,   78,    14, 1327, 1); 
		aModelPruneAwayTbl[ 4209] = new ModelPruneAwayTbl(  103,   78,    14, 1332, 1); 
		aModelPruneAwayTbl[ 4210] = new ModelPruneAwayTbl(  103,   78,    14, 1339, 1); 
		aModelPruneAwayTbl[ 4211] = new ModelPruneAwayTbl(  103,   78,    14, 1342, 1); 
		aModelPruneAwayTbl[ 4212] = new ModelPruneAwayTbl(  103,  128,    14,   50, 1); 
		aModelPruneAwayTbl[ 4213] = new ModelPruneAwayTbl(  103,  128,    14,  681, 1); 
		aModelPruneAwayTbl[ 4214] = new ModelPruneAwayTbl(  103,  128,    14,  682, 1); 
		aModelPruneAwayTbl[ 4215] = new ModelPruneAwayTbl(  103,  128,    14,  683, 1); 
		aModelPruneAwayTbl[ 4216] = new ModelPruneAwayTbl(  103,  128,    14,  684, 1); 
		aModelPruneAwayTbl[ 4217] = new ModelPruneAwayTbl(  103,  128,    14,  685, 1); 
		aModelPruneAwayTbl[ 4218] = new ModelPruneAwayTbl(  103,  128,    14,  691, 1); 
		aModelPruneAwayTbl[ 4219] = new ModelPruneAwayTbl(  103,  128,    14,  694, 1); 
		aModelPruneAwayTbl[ 4220] = new ModelPruneAwayTbl(  103,  128,    14,  965, 1); 
		aModelPruneAwayTbl[ 4221] = new ModelPruneAwayTbl(  103,  128,    14, 1081, 1); 
		aModelPruneAwayTbl[ 4222] = new ModelPruneAwayTbl(  103,  128,    14, 1082, 1); 
		aModelPruneAwayTbl[ 4223] = new ModelPruneAwayTbl(  103,  128,    14, 1083, 1); 
		aModelPruneAwayTbl[ 4224] = new ModelPruneAwayTbl(  103,  128,    14, 1203, 1); 
		aModelPruneAwayTbl[ 4225] = new ModelPruneAwayTbl(  103,  128,    14, 1204, 1); 
		aModelPruneAwayTbl[ 4226] = new ModelPruneAwayTbl(  103,  128,    14, 1205, 1); 
		aModelPruneAwayTbl[ 4227] = new ModelPruneAwayTbl(  103,  128,    14, 1206, 1); 
		aModelPruneAwayTbl[ 4228] = new ModelPruneAwayTbl(  103,  128,    14, 1242, 1); 
		aModelPruneAwayTbl[ 4229] = new ModelPruneAwayTbl(  103,  128,    14, 1243, 1); 
		aModelPruneAwayTbl[ 4230] = new ModelPruneAwayTbl(  103,  128,    14, 1244, 1); 
		aModelPruneAwayTbl[ 4231] = new ModelPruneAwayTbl(  103,  128,    14, 1280, 1); 
		aModelPruneAwayTbl[ 4232] = new ModelPruneAwayTbl(  103,  128,    14, 1281, 1); 
		aModelPruneAwayTbl[ 4233] = new ModelPruneAwayTbl(  103,  128,    14, 1282, 1); 
		aModelPruneAwayTbl[ 4234] = new ModelPruneAwayTbl(  103,  128,    14, 1556, 1); 
		aModelPruneAwayTbl[ 4235] = new ModelPruneAwayTbl(  103,  128,    14, 1557, 1); 
		aModelPruneAwayTbl[ 4236] = new ModelPruneAwayTbl(  103,  128,    14, 1558, 1); 
		aModelPruneAwayTbl[ 4237] = new ModelPruneAwayTbl(  103,  128,    14, 1559, 1); 
		aModelPruneAwayTbl[ 4238] = new ModelPruneAwayTbl(  103,  128,    14, 1560, 1); 
		aModelPruneAwayTbl[ 4239] = new ModelPruneAwayTbl(  103,  128,    14, 1566, 1); 
		aModelPruneAwayTbl[ 4240] = new ModelPruneAwayTbl(  103,  128,    14, 1569, 1); 
		aModelPruneAwayTbl[ 4241] = new ModelPruneAwayTbl(  103,  128,    14, 1584, 1); 
		aModelPruneAwayTbl[ 4242] = new ModelPruneAwayTbl(  103,  128,    14, 1586, 1); 
		aModelPruneAwayTbl[ 4243] = new ModelPruneAwayTbl(  103,  128,    14, 1588, 1); 
		// In the rows shown, the last argument is always 0 or 1, and rows that share the first
		// three arguments can mix both values. Here 978, 2070, 3514 and 3515 take 0 while the
		// others take 1. The flag is therefore set per row, not per group.
		aModelPruneAwayTbl[ 4244] = new ModelPruneAwayTbl(  104,   90,   129,  978, 0); 
		aModelPruneAwayTbl[ 4245] = new ModelPruneAwayTbl(  104,   90,   129, 2055, 1); 
		aModelPruneAwayTbl[ 4246] = new ModelPruneAwayTbl(  104,   90,   129, 2056, 1); 
		aModelPruneAwayTbl[ 4247] = new ModelPruneAwayTbl(  104,   90,   129, 2057, 1); 
		aModelPruneAwayTbl[ 4248] = new ModelPruneAwayTbl(  104,   90,   129, 2070, 0); 
		aModelPruneAwayTbl[ 4249] = new ModelPruneAwayTbl(  104,   90,   129, 3514, 0); 
		aModelPruneAwayTbl[ 4250] = new ModelPruneAwayTbl(  104,   90,   129, 3515, 0); 
		aModelPruneAwayTbl[ 4251] = new ModelPruneAwayTbl(  104,   90,   129, 3584, 1); 
		aModelPruneAwayTbl[ 4252] = new ModelPruneAwayTbl(  118,  226,   118, 2143, 1); 
		aModelPruneAwayTbl[ 4253] = new ModelPruneAwayTbl(  124,   22,    14, 2983, 1); 
		aModelPruneAwayTbl[ 4254] = new ModelPruneAwayTbl(  133,  232,   133, 2200, 1); 
		aModelPruneAwayTbl[ 4255] = new ModelPruneAwayTbl(  134,    6,    14,  758, 1); 
		aModelPruneAwayTbl[ 4256] = new ModelPruneAwayTbl(  134,    6,    14,  759, 1); 
		aModelPruneAwayTbl[ 4257] = new ModelPruneAwayTbl(  134,    6,    14,  760, 1); 
		aModelPruneAwayTbl[ 4258] = new ModelPruneAwayTbl(  134,    6,    14,  761, 1); 
		aModelPruneAwayTbl[ 4259] = new ModelPruneAwayTbl(  134,    6,    14,  762, 1); 
		aModelPruneAwayTbl[ 4260] = new ModelPruneAwayTbl(  134,    6,    14,  768, 1); 
		aModelPruneAwayTbl[ 4261] = new ModelPruneAwayTbl(  134,    6,    14,  771, 1); 
		// Within the (134, 6, 14) group, the last argument changes from 1 to 0 at this row, and
		// every later row in the group keeps 0.
		aModelPruneAwayTbl[ 4262] = new ModelPruneAwayTbl(  134,    6,    14, 1042, 0); 
		aModelPruneAwayTbl[ 4263] = new ModelPruneAwayTbl(  134,    6,    14, 1049, 0); 
		aModelPruneAwayTbl[ 4264] = new ModelPruneAwayTbl(  134,    6,    14, 1065, 0); 
		aModelPruneAwayTbl[ 4265] = new ModelPruneAwayTbl(  134,    6,    14, 1081, 0); 
		aModelPruneAwayTbl[ 4266] = new ModelPruneAwayTbl(  134,    6,    14, 1207, 0); 
		aModelPruneAwayTbl[ 4267] = new ModelPruneAwayTbl(  134,    6,    14, 1221, 0); 
		aModelPruneAwayTbl[ 4268] = new ModelPruneAwayTbl(  134,    6,    14, 1235, 0); 
		aModelPruneAwayTbl[ 4269] = new ModelPruneAwayTbl(  134,    6,    14, 1242, 0); 
		aModelPruneAwayTbl[ 4270] = new ModelPruneAwayTbl(  134,    6,    14, 1252, 0); 
		aModelPruneAwayTbl[ 4271] = new ModelPruneAwayTbl(  134,    6,    14, 1259, 0); 
		aModelPruneAwayTbl[ 4272] = new ModelPruneAwayTbl(  134,    6,    14, 1273, 0); 
		aModelPruneAwayTbl[ 4273] = new ModelPruneAwayTbl(  134,    6,    14, 1280, 0); 
		aModelPruneAwayTbl[ 4274] = new ModelPruneAwayTbl(  134,    6,    14, 1679, 0); 
		aModelPruneAwayTbl[ 4275] = new ModelPruneAwayTbl(  134,    6,    14, 1680, 0); 
		aModelPruneAwayTbl[ 4276] = new ModelPruneAwayTbl(  134,    6,    14, 1684, 0); 
		aModelPruneAwayTbl[ 4277] = new ModelPruneAwayTbl(  134,    7,    14, 1043, 0); 
		aModelPruneAwayTbl[ 4278] = new ModelPruneAwayTbl(  134,    7,    14, 1059, 0); 
		aModelPruneAwayTbl[ 4279] = new ModelPruneAwayTbl(  134,    7,    14, 1073, 0); 
		aModelPruneAwayTbl[ 4280] = new ModelPruneAwayTbl(  134,    7,    14, 1215, 0); 
		aModelPruneAwayTbl[ 4281] = new ModelPruneAwayTbl(  134,    7,    14, 1229, 0); 
		aModelPruneAwayTbl[ 4282] = new ModelPruneAwayTbl(  134,    7,    14, 1246, 0); 
		aModelPruneAwayTbl[ 4283] = new ModelPruneAwayTbl(  134,    7,    14, 1267, 0); 
		aModelPruneAwayTbl[ 4284] = new ModelPruneAwayTbl(  134,   17,    14,  588, 1); 
		aModelPruneAwayTbl[ 4285] = new ModelPruneAwayTbl(  134,   18,    14,  116, 1); 
		aModelPruneAwayTbl[ 4286] = new ModelPruneAwayTbl(  134,   18,    14, 2042, 1); 
		aModelPruneAwayTbl[ 4287] = new ModelPruneAwayTbl(  134,   18,    23,  100, 1); 
		aModelPruneAwayTbl[ 4288] = new ModelPruneAwayTbl(  134,   18,    23,  102, 1); 
		aModelPruneAwayTbl[ 4289] = new ModelPruneAwayTbl(  134,   18,    23,  103, 1); 
		aModelPruneAwayTbl[ 4290] = new ModelPruneAwayTbl(  134,   18,    23,  108, 0); 
		aModelPruneAwayTbl[ 4291] = new ModelPruneAwayTbl(  134,   18,    23,  109, 0); 
		aModelPruneAwayTbl[ 4292] = new ModelPruneAwayTbl(  134,   18,    23,  110, 0); 
		aModelPruneAwayTbl[ 4293] = new ModelPruneAwayTbl(  134,   18,    23,  111, 0); 
		aModelPruneAwayTbl[ 4294] = new ModelPruneAwayTbl(  134,   18,    23,  515, 0); 
		aModelPruneAwayTbl[ 4295] = new ModelPruneAwayTbl(  134,   18,    23,  516, 0); 
		aModelPruneAwayTbl[ 4296] = new ModelPruneAwayTbl(  134,   18,    23,  517, 0); 
		aModelPruneAwayTbl[ 4297] = new ModelPruneAwayTbl(  134,   18,    23,  518, 0); 
		// This is the last slot this method fills. If the range grows past 4298, the next loader's
		// starting index must change with it, or the two will overwrite each other.
		aModelPruneAwayTbl[ 4298] = new ModelPruneAwayTbl(  134,   18,    23,  520, 0);
		
		
	} // static_load_method_43
	
} // _ModelPruneAwayTbl
