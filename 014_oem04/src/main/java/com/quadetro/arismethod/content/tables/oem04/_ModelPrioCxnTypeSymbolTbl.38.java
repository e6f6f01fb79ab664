package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

// Holds a static table of ModelPrioCxnTypeSymbolTbl entries.
public final class _ModelPrioCxnTypeSymbolTbl
{
	/**
	 * The array is sized once. Valid indices run 0 through 15314 - 1 = 15313, and any slot no
	 * statement assigns stays null. Writing past 15313 throws ArrayIndexOutOfBoundsException.
	 */
	protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15314];

	// Fills the table slots from index 10099 through 10198.
	private static final void static_load_method_102() {
		// Here the index and the first argument differ by 800 (10899 - 10099). That gap grows to
		// 894 by the last row (11092 - 10198), so neither value can be computed from the other.
		aModelPrioCxnTypeSymbolTbl[10099] = new ModelPrioCxnTypeSymbolTbl(10899, 8077, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10100] = new ModelPrioCxnTypeSymbolTbl(10900, 8078, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10101] = new ModelPrioCxnTypeSymbolTbl(10901, 8079, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10102] = new ModelPrioCxnTypeSymbolTbl(10902, 8080, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10103] = new ModelPrioCxnTypeSymbolTbl(10903, 8081, 2, 0, 0);
		// The second argument is not unique. 8080 and 8081 already appeared two rows up, here with
		// 2 instead of 1 as the third argument. A search by second argument can therefore match
		// several slots.
		aModelPrioCxnTypeSymbolTbl[10104] = new ModelPrioCxnTypeSymbolTbl(10904, 8080, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10105] = new ModelPrioCxnTypeSymbolTbl(10905, 8081, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10106] = new ModelPrioCxnTypeSymbolTbl(10906, 8082, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10107] = new ModelPrioCxnTypeSymbolTbl(10907, 8083, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10108] = new ModelPrioCxnTypeSymbolTbl(10908, 8084, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10109] = new ModelPrioCxnTypeSymbolTbl(10909, 8085, 0, 0, 0);
		// The first argument skips 10910 here, and the second skips 8086. In this method the first
		// argument only rises, but it is not contiguous.
		aModelPrioCxnTypeSymbolTbl[10110] = new ModelPrioCxnTypeSymbolTbl(10911, 8087, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10111] = new ModelPrioCxnTypeSymbolTbl(10912, 8088, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10112] = new ModelPrioCxnTypeSymbolTbl(10913, 8089, 1, 0, 0);
		// This is the first row in this method with a nonzero fifth argument. Its second argument,
		// 8065, falls outside the rising run around it.
		aModelPrioCxnTypeSymbolTbl[10113] = new ModelPrioCxnTypeSymbolTbl(10914, 8065, 2, 0, 1511);
		aModelPrioCxnTypeSymbolTbl[10114] = new ModelPrioCxnTypeSymbolTbl(10915, 8090, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10115] = new ModelPrioCxnTypeSymbolTbl(10916, 8091, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10116] = new ModelPrioCxnTypeSymbolTbl(10917, 8092, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10117] = new ModelPrioCxnTypeSymbolTbl(10918, 8093, 1, 0, 0);
		// In every row of this method, at most one of the third and fourth arguments is nonzero.
		// Here the fourth is 4 and the third is 0.
		aModelPrioCxnTypeSymbolTbl[10118] = new ModelPrioCxnTypeSymbolTbl(10920, 8095, 0, 4, 0);
		aModelPrioCxnTypeSymbolTbl[10119] = new ModelPrioCxnTypeSymbolTbl(10921, 8096, 0, 4, 0);
		aModelPrioCxnTypeSymbolTbl[10120] = new ModelPrioCxnTypeSymbolTbl(10922, 8097, 1, 0, 1401);
		aModelPrioCxnTypeSymbolTbl[10121] = new ModelPrioCxnTypeSymbolTbl(10923, 8098, 1, 0, 1601);
		aModelPrioCxnTypeSymbolTbl[10122] = new ModelPrioCxnTypeSymbolTbl(10924, 8099, 1, 0, 1701);
		aModelPrioCxnTypeSymbolTbl[10123] = new ModelPrioCxnTypeSymbolTbl(10925, 8100, 1, 0, 1301);
		aModelPrioCxnTypeSymbolTbl[10124] = new ModelPrioCxnTypeSymbolTbl(10926, 8101, 0, 7, 0);
		aModelPrioCxnTypeSymbolTbl[10125] = new ModelPrioCxnTypeSymbolTbl(10927, 8102, 0, 7, 0);
		aModelPrioCxnTypeSymbolTbl[10126] = new ModelPrioCxnTypeSymbolTbl(10928, 8103, 1, 0, 3491);
		aModelPrioCxnTypeSymbolTbl[10127] = new ModelPrioCxnTypeSymbolTbl(10929, 8104, 1, 0, 1501);
		aModelPrioCxnTypeSymbolTbl[10128] = new ModelPrioCxnTypeSymbolTbl(10930, 8105, 1, 0, 1402);
		aModelPrioCxnTypeSymbolTbl[10129] = new ModelPrioCxnTypeSymbolTbl(10931, 8106, 2, 0, 2505);
		aModelPrioCxnTypeSymbolTbl[10130] = new ModelPrioCxnTypeSymbolTbl(10932, 8107, 1, 0, 1601);
		aModelPrioCxnTypeSymbolTbl[10131] = new ModelPrioCxnTypeSymbolTbl(10933, 8108, 1, 0, 1501);
		aModelPrioCxnTypeSymbolTbl[10132] = new ModelPrioCxnTypeSymbolTbl(10934, 8109, 0, 5, 0);
		aModelPrioCxnTypeSymbolTbl[10133] = new ModelPrioCxnTypeSymbolTbl(10935, 8110, 1, 0, 1702);
		aModelPrioCxnTypeSymbolTbl[10134] = new ModelPrioCxnTypeSymbolTbl(10936, 8111, 0, 3, 0);
		aModelPrioCxnTypeSymbolTbl[10135] = new ModelPrioCxnTypeSymbolTbl(10937, 8112, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10136] = new ModelPrioCxnTypeSymbolTbl(10938, 8113, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10137] = new ModelPrioCxnTypeSymbolTbl(10939, 8114, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10138] = new ModelPrioCxnTypeSymbolTbl(10940, 8115, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10139] = new ModelPrioCxnTypeSymbolTbl(10941, 8116, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10140] = new ModelPrioCxnTypeSymbolTbl(10942, 8117, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10141] = new ModelPrioCxnTypeSymbolTbl(10943, 8118, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10142] = new ModelPrioCxnTypeSymbolTbl(10944, 8119, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10143] = new ModelPrioCxnTypeSymbolTbl(10945, 8120, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10144] = new ModelPrioCxnTypeSymbolTbl(10946, 8121, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10145] = new ModelPrioCxnTypeSymbolTbl(10947, 8122, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10146] = new ModelPrioCxnTypeSymbolTbl(10948, 8123, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10147] = new ModelPrioCxnTypeSymbolTbl(10949, 8124, 0, 0, 0);
		// Here 3308 breaks the rising run of second arguments, which resumes at 8126 on the next
		// row.
		aModelPrioCxnTypeSymbolTbl[10148] = new ModelPrioCxnTypeSymbolTbl(10950, 3308, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10149] = new ModelPrioCxnTypeSymbolTbl(10951, 8126, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10150] = new ModelPrioCxnTypeSymbolTbl(10952, 8127, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10151] = new ModelPrioCxnTypeSymbolTbl(10953, 8128, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10152] = new ModelPrioCxnTypeSymbolTbl(10954, 8129, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10153] = new ModelPrioCxnTypeSymbolTbl(10955, 8130, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10154] = new ModelPrioCxnTypeSymbolTbl(10956, 8131, 1, 0, 0);
		// First arguments 10957 and 10958 are skipped. The second arguments 7444 and 7445 on this
		// row and the next are again outside the run.
		aModelPrioCxnTypeSymbolTbl[10155] = new ModelPrioCxnTypeSymbolTbl(10959, 7444, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10156] = new ModelPrioCxnTypeSymbolTbl(10960, 7445, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10157] = new ModelPrioCxnTypeSymbolTbl(10961, 8134, 0, 1, 1111);
		aModelPrioCxnTypeSymbolTbl[10158] = new ModelPrioCxnTypeSymbolTbl(10962, 8135, 0, 1, 1411);
		aModelPrioCxnTypeSymbolTbl[10159] = new ModelPrioCxnTypeSymbolTbl(10963, 8136, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10160] = new ModelPrioCxnTypeSymbolTbl(10964, 8137, 1, 0, 0);
		// 8134 and 8135 repeat from four rows earlier with different third, fourth and fifth
		// arguments. So one second argument can have several distinct rows.
		aModelPrioCxnTypeSymbolTbl[10161] = new ModelPrioCxnTypeSymbolTbl(10965, 8134, 1, 0, 1110);
		aModelPrioCxnTypeSymbolTbl[10162] = new ModelPrioCxnTypeSymbolTbl(10966, 8135, 1, 0, 1110);
		aModelPrioCxnTypeSymbolTbl[10163] = new ModelPrioCxnTypeSymbolTbl(10967, 8138, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10164] = new ModelPrioCxnTypeSymbolTbl(10968, 8139, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10165] = new ModelPrioCxnTypeSymbolTbl(10969, 8140, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10166] = new ModelPrioCxnTypeSymbolTbl(10970, 8141, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10167] = new ModelPrioCxnTypeSymbolTbl(10971, 8142, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10168] = new ModelPrioCxnTypeSymbolTbl(10972, 8143, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10169] = new ModelPrioCxnTypeSymbolTbl(10973, 8144, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10170] = new ModelPrioCxnTypeSymbolTbl(10974, 8145, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10171] = new ModelPrioCxnTypeSymbolTbl(10975, 8146, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10172] = new ModelPrioCxnTypeSymbolTbl(10976, 8147, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10173] = new ModelPrioCxnTypeSymbolTbl(10977, 8148, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10174] = new ModelPrioCxnTypeSymbolTbl(10978, 8149, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10175] = new ModelPrioCxnTypeSymbolTbl(10979, 8150, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10176] = new ModelPrioCxnTypeSymbolTbl(10980, 8151, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10177] = new ModelPrioCxnTypeSymbolTbl(10981, 8152, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10178] = new ModelPrioCxnTypeSymbolTbl(10982, 8153, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10179] = new ModelPrioCxnTypeSymbolTbl(10983, 8154, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10180] = new ModelPrioCxnTypeSymbolTbl(10984, 2041, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10181] = new ModelPrioCxnTypeSymbolTbl(10985, 8155, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10182] = new ModelPrioCxnTypeSymbolTbl(10986, 8156, 2, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10183] = new ModelPrioCxnTypeSymbolTbl(10987, 8157, 2, 0, 0);
		// The first argument jumps from 10987 to 11040. The array index still advances by exactly
		// one.
		aModelPrioCxnTypeSymbolTbl[10184] = new ModelPrioCxnTypeSymbolTbl(11040, 8209, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10185] = new ModelPrioCxnTypeSymbolTbl(11041, 8210, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10186] = new ModelPrioCxnTypeSymbolTbl(11042, 8211, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10187] = new ModelPrioCxnTypeSymbolTbl(11043, 8212, 1, 0, 3812);
		// 8212 reappears from the row above, this time with the fourth argument set instead of the
		// third.
		aModelPrioCxnTypeSymbolTbl[10188] = new ModelPrioCxnTypeSymbolTbl(11044, 8212, 0, 1, 2551);
		aModelPrioCxnTypeSymbolTbl[10189] = new ModelPrioCxnTypeSymbolTbl(11045, 8210, 1, 0, 1992);
		aModelPrioCxnTypeSymbolTbl[10190] = new ModelPrioCxnTypeSymbolTbl(11046, 8211, 1, 0, 1991);
		aModelPrioCxnTypeSymbolTbl[10191] = new ModelPrioCxnTypeSymbolTbl(11047, 8213, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10192] = new ModelPrioCxnTypeSymbolTbl(11048, 8214, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10193] = new ModelPrioCxnTypeSymbolTbl(11049, 8215, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10194] = new ModelPrioCxnTypeSymbolTbl(11050, 8216, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10195] = new ModelPrioCxnTypeSymbolTbl(11051, 8217, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10196] = new ModelPrioCxnTypeSymbolTbl(11052, 8218, 1, 0, 0);
		aModelPrioCxnTypeSymbolTbl[10197] = new ModelPrioCxnTypeSymbolTbl(11053, 8219, 0, 0, 0);
		// This is the last slot this method fills (10099 + 99 = 10198). Here the first argument
		// jumps from 11053 to 11092.
		aModelPrioCxnTypeSymbolTbl[10198] = new ModelPrioCxnTypeSymbolTbl(11092, 8248, 1, 0, 2500);
	}
}
