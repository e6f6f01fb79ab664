package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds the shared table array and static loaders that fill blocks of that array
 * with table entries.
 */
public final class _ModelPrioCxnTypeSymbolTbl
{
	/**
	 * Final fixes only the reference. Loaders fill the slots in place, and any slot that no loader
	 * writes stays null, so code reading the table must allow for null entries.
	 */
	protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl;
	static
	{
		// This length bounds every index a loader may use. Valid slots run from 0 to 15313, and
		// writing at 15314 or above throws ArrayIndexOutOfBoundsException, so this size must be
		// raised before entries are added past the end.
		aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15314];
	}

	/**
	 * Fills the 100 slots from 12599 to 12698 and no others. Calling a static method first runs
	 * the static initializer, so the array already exists here. Each call builds new objects for
	 * the same slots, so a second call replaces the entries with new instances holding the same
	 * values. Every assignment writes a distinct slot, so their order does not matter.
	 */
	private static void static_load_method_127()
	{

		// The first argument starts out as the index plus 1228 (12599 + 1228 = 13827). The second
		// starts out as the index minus 2217 (12599 - 2217 = 10382). Neither rule holds for every
		// row, so values must be copied rather than computed. The third and fourth arguments are 0
		// in every row of this block.
		aModelPrioCxnTypeSymbolTbl[12599] = new ModelPrioCxnTypeSymbolTbl(13827, 10382, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12600] = new ModelPrioCxnTypeSymbolTbl(13828, 10383, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12601] = new ModelPrioCxnTypeSymbolTbl(13829, 10384, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12602] = new ModelPrioCxnTypeSymbolTbl(13830, 10385, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12603] = new ModelPrioCxnTypeSymbolTbl(13831, 10386, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12604] = new ModelPrioCxnTypeSymbolTbl(13832, 10387, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12605] = new ModelPrioCxnTypeSymbolTbl(13833, 10388, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12606] = new ModelPrioCxnTypeSymbolTbl(13834, 10389, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12607] = new ModelPrioCxnTypeSymbolTbl(13835, 10390, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12608] = new ModelPrioCxnTypeSymbolTbl(13836, 10391, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12609] = new ModelPrioCxnTypeSymbolTbl(13837, 10392, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12610] = new ModelPrioCxnTypeSymbolTbl(13838, 10393, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12611] = new ModelPrioCxnTypeSymbolTbl(13839, 10394, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12612] = new ModelPrioCxnTypeSymbolTbl(13840, 10395, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12613] = new ModelPrioCxnTypeSymbolTbl(13841, 10396, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12614] = new ModelPrioCxnTypeSymbolTbl(13842, 10397, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12615] = new ModelPrioCxnTypeSymbolTbl(13843, 10398, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12616] = new ModelPrioCxnTypeSymbolTbl(13844, 10399, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12617] = new ModelPrioCxnTypeSymbolTbl(13845, 10400, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12618] = new ModelPrioCxnTypeSymbolTbl(13846, 10401, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12619] = new ModelPrioCxnTypeSymbolTbl(13847, 10402, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12620] = new ModelPrioCxnTypeSymbolTbl(13848, 10403, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12621] = new ModelPrioCxnTypeSymbolTbl(13849, 10404, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12622] = new ModelPrioCxnTypeSymbolTbl(13850, 10405, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12623] = new ModelPrioCxnTypeSymbolTbl(13851, 10406, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12624] = new ModelPrioCxnTypeSymbolTbl(13852, 10407, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12625] = new ModelPrioCxnTypeSymbolTbl(13853, 10408, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12626] = new ModelPrioCxnTypeSymbolTbl(13854, 10409, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12627] = new ModelPrioCxnTypeSymbolTbl(13855, 10410, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12628] = new ModelPrioCxnTypeSymbolTbl(13856, 10411, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12629] = new ModelPrioCxnTypeSymbolTbl(13857, 10412, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12630] = new ModelPrioCxnTypeSymbolTbl(13858, 10413, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12631] = new ModelPrioCxnTypeSymbolTbl(13859, 10414, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12632] = new ModelPrioCxnTypeSymbolTbl(13860, 10415, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12633] = new ModelPrioCxnTypeSymbolTbl(13861, 10416, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12634] = new ModelPrioCxnTypeSymbolTbl(13862, 10417, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12635] = new ModelPrioCxnTypeSymbolTbl(13863, 10418, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12636] = new ModelPrioCxnTypeSymbolTbl(13864, 10419, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12637] = new ModelPrioCxnTypeSymbolTbl(13865, 10420, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12638] = new ModelPrioCxnTypeSymbolTbl(13866, 10421, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12639] = new ModelPrioCxnTypeSymbolTbl(13867, 10422, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12640] = new ModelPrioCxnTypeSymbolTbl(13868, 10423, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12641] = new ModelPrioCxnTypeSymbolTbl(13869, 10424, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12642] = new ModelPrioCxnTypeSymbolTbl(13870, 10425, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12643] = new ModelPrioCxnTypeSymbolTbl(13871, 10426, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12644] = new ModelPrioCxnTypeSymbolTbl(13872, 10427, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12645] = new ModelPrioCxnTypeSymbolTbl(13873, 10428, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12646] = new ModelPrioCxnTypeSymbolTbl(13874, 10429, 0, 0, 0);
		// The second argument breaks its run here, with 8322 where 10430 would follow. This is
		// also the first row in the block with a nonzero last argument.
		aModelPrioCxnTypeSymbolTbl[12647] = new ModelPrioCxnTypeSymbolTbl(13875, 8322, 0, 0, 1500);
		// The run resumes with 10431, so the second argument is again the index minus 2217.
		aModelPrioCxnTypeSymbolTbl[12648] = new ModelPrioCxnTypeSymbolTbl(13876, 10431, 0, 0, 2500);
		aModelPrioCxnTypeSymbolTbl[12649] = new ModelPrioCxnTypeSymbolTbl(13877, 10432, 0, 0, 2501);
		aModelPrioCxnTypeSymbolTbl[12650] = new ModelPrioCxnTypeSymbolTbl(13878, 10433, 0, 0, 1503);
		aModelPrioCxnTypeSymbolTbl[12651] = new ModelPrioCxnTypeSymbolTbl(13879, 10434, 0, 0, 1110);
		aModelPrioCxnTypeSymbolTbl[12652] = new ModelPrioCxnTypeSymbolTbl(13880, 10435, 0, 0, 1740);
		aModelPrioCxnTypeSymbolTbl[12653] = new ModelPrioCxnTypeSymbolTbl(13881, 10436, 0, 0, 1340);
		aModelPrioCxnTypeSymbolTbl[12654] = new ModelPrioCxnTypeSymbolTbl(13882, 10437, 0, 0, 1510);
		aModelPrioCxnTypeSymbolTbl[12655] = new ModelPrioCxnTypeSymbolTbl(13883, 10438, 0, 0, 1440);
		aModelPrioCxnTypeSymbolTbl[12656] = new ModelPrioCxnTypeSymbolTbl(13884, 10439, 0, 0, 1170);
		aModelPrioCxnTypeSymbolTbl[12657] = new ModelPrioCxnTypeSymbolTbl(13885, 10440, 0, 0, 1770);
		aModelPrioCxnTypeSymbolTbl[12658] = new ModelPrioCxnTypeSymbolTbl(13886, 10441, 0, 0, 1370);
		aModelPrioCxnTypeSymbolTbl[12659] = new ModelPrioCxnTypeSymbolTbl(13887, 10442, 0, 0, 1550);
		aModelPrioCxnTypeSymbolTbl[12660] = new ModelPrioCxnTypeSymbolTbl(13888, 10443, 0, 0, 1470);
		aModelPrioCxnTypeSymbolTbl[12661] = new ModelPrioCxnTypeSymbolTbl(13889, 10444, 0, 0, 500);
		aModelPrioCxnTypeSymbolTbl[12662] = new ModelPrioCxnTypeSymbolTbl(13890, 10445, 0, 0, 1503);
		// Rows 12663 to 12666 use second arguments 10338 to 10341, outside the run. The run then
		// resumes at 12667 with 10446, one past the 10445 of row 12662, so from that row the
		// second argument is the index minus 2221.
		aModelPrioCxnTypeSymbolTbl[12663] = new ModelPrioCxnTypeSymbolTbl(13891, 10338, 0, 0, 500);
		aModelPrioCxnTypeSymbolTbl[12664] = new ModelPrioCxnTypeSymbolTbl(13892, 10339, 0, 0, 500);
		aModelPrioCxnTypeSymbolTbl[12665] = new ModelPrioCxnTypeSymbolTbl(13893, 10340, 0, 0, 500);
		aModelPrioCxnTypeSymbolTbl[12666] = new ModelPrioCxnTypeSymbolTbl(13894, 10341, 0, 0, 500);
		aModelPrioCxnTypeSymbolTbl[12667] = new ModelPrioCxnTypeSymbolTbl(13895, 10446, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12668] = new ModelPrioCxnTypeSymbolTbl(13896, 10447, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12669] = new ModelPrioCxnTypeSymbolTbl(13897, 10448, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12670] = new ModelPrioCxnTypeSymbolTbl(13898, 10449, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12671] = new ModelPrioCxnTypeSymbolTbl(13899, 10450, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12672] = new ModelPrioCxnTypeSymbolTbl(13900, 10451, 0, 0, 2500);
		aModelPrioCxnTypeSymbolTbl[12673] = new ModelPrioCxnTypeSymbolTbl(13901, 10452, 0, 0, 2513);
		aModelPrioCxnTypeSymbolTbl[12674] = new ModelPrioCxnTypeSymbolTbl(13902, 10453, 0, 0, 2514);
		aModelPrioCxnTypeSymbolTbl[12675] = new ModelPrioCxnTypeSymbolTbl(13903, 10454, 0, 0, 2516);
		aModelPrioCxnTypeSymbolTbl[12676] = new ModelPrioCxnTypeSymbolTbl(13904, 10455, 0, 0, 2515);
		aModelPrioCxnTypeSymbolTbl[12677] = new ModelPrioCxnTypeSymbolTbl(13905, 10456, 0, 0, 2519);
		aModelPrioCxnTypeSymbolTbl[12678] = new ModelPrioCxnTypeSymbolTbl(13906, 10457, 0, 0, 2521);
		aModelPrioCxnTypeSymbolTbl[12679] = new ModelPrioCxnTypeSymbolTbl(13907, 10458, 0, 0, 2518);
		aModelPrioCxnTypeSymbolTbl[12680] = new ModelPrioCxnTypeSymbolTbl(13908, 10459, 0, 0, 2520);
		aModelPrioCxnTypeSymbolTbl[12681] = new ModelPrioCxnTypeSymbolTbl(13909, 10460, 0, 0, 2517);
		aModelPrioCxnTypeSymbolTbl[12682] = new ModelPrioCxnTypeSymbolTbl(13910, 10461, 0, 0, 2551);
		aModelPrioCxnTypeSymbolTbl[12683] = new ModelPrioCxnTypeSymbolTbl(13911, 10462, 0, 0, 2550);
		aModelPrioCxnTypeSymbolTbl[12684] = new ModelPrioCxnTypeSymbolTbl(13912, 10463, 0, 0, 2554);
		aModelPrioCxnTypeSymbolTbl[12685] = new ModelPrioCxnTypeSymbolTbl(13913, 10464, 0, 0, 2556);
		aModelPrioCxnTypeSymbolTbl[12686] = new ModelPrioCxnTypeSymbolTbl(13914, 10465, 0, 0, 2553);
		aModelPrioCxnTypeSymbolTbl[12687] = new ModelPrioCxnTypeSymbolTbl(13915, 10466, 0, 0, 2555);
		aModelPrioCxnTypeSymbolTbl[12688] = new ModelPrioCxnTypeSymbolTbl(13916, 10467, 0, 0, 2552);
		aModelPrioCxnTypeSymbolTbl[12689] = new ModelPrioCxnTypeSymbolTbl(13917, 10468, 0, 0, 1002);
		aModelPrioCxnTypeSymbolTbl[12690] = new ModelPrioCxnTypeSymbolTbl(13918, 10469, 0, 0, 2101);
		aModelPrioCxnTypeSymbolTbl[12691] = new ModelPrioCxnTypeSymbolTbl(13919, 10470, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12692] = new ModelPrioCxnTypeSymbolTbl(13920, 10471, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12693] = new ModelPrioCxnTypeSymbolTbl(13921, 10472, 0, 0, 0);
		// Both arguments skip one value here, 13922 and 10473. From this row the first argument is
		// the index plus 1229 and the second is the index minus 2220: 12694 + 1229 = 13923 and
		// 12694 - 2220 = 10474.
		aModelPrioCxnTypeSymbolTbl[12694] = new ModelPrioCxnTypeSymbolTbl(13923, 10474, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12695] = new ModelPrioCxnTypeSymbolTbl(13924, 10475, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12696] = new ModelPrioCxnTypeSymbolTbl(13925, 10476, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12697] = new ModelPrioCxnTypeSymbolTbl(13926, 10477, 0, 0, 0);
		aModelPrioCxnTypeSymbolTbl[12698] = new ModelPrioCxnTypeSymbolTbl(13927, 10478, 0, 0, 0);
	}
}
