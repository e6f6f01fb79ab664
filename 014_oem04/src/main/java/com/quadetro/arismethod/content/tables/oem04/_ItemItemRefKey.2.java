package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ItemItemRefKey;

/**
 * Static table of ItemItemRefKey entries, filled in sections by the
 * static_load_method_N methods.
 */
final public class _ItemItemRefKey {
	
	/**
	 * Holds 2140 slots, indices 0 to 2139. Each static_load_method_N writes its own range of
	 * indices, and any slot that none of them assigns stays null. An index of 2140 or more throws
	 * ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference, so code
	 * with access to this field can still replace its elements.
	 */
	protected static final ItemItemRefKey[] aItemItemRefKey = new ItemItemRefKey[2140];

	/**
	 * Fills slots 699 to 798, which is 798 - 699 + 1 = 100 entries. The next section starts at
	 * 799, so the two ranges must stay adjacent and must not overlap. If two assignments use the
	 * same index, the later one silently replaces the earlier one. The table is split across
	 * several methods because a JVM method's bytecode is limited to 64 KB. Adding many rows to one
	 * section can therefore make it fail to compile, so grow the table with new sections instead.
	 */
	private static void static_load_method_8() {
		// In these sections the first argument is always 10009 and the third is always 10005. Rows
		// run in ascending order of the second argument, and within each second-argument value
		// they run in ascending order of the fourth. Because indices are assigned by position,
		// placing a new row in that order means renumbering every row after it.
		aItemItemRefKey[699] = new ItemItemRefKey(10009, 90, 10005, 106, true, false,  15);
		aItemItemRefKey[700] = new ItemItemRefKey(10009, 90, 10005, 124, true, false,  15);
		aItemItemRefKey[701] = new ItemItemRefKey(10009, 90, 10005, 128, false, false,  15);
		aItemItemRefKey[702] = new ItemItemRefKey(10009, 90, 10005, 129, true, true,  1);
		aItemItemRefKey[703] = new ItemItemRefKey(10009, 90, 10005, 130, true, false,  15);
		aItemItemRefKey[704] = new ItemItemRefKey(10009, 90, 10005, 134, true, false,  1);
		aItemItemRefKey[705] = new ItemItemRefKey(10009, 90, 10005, 140, true, false,  1);
		aItemItemRefKey[706] = new ItemItemRefKey(10009, 90, 10005, 154, true, false,  1);
		aItemItemRefKey[707] = new ItemItemRefKey(10009, 90, 10005, 158, false, false,  1);
		aItemItemRefKey[708] = new ItemItemRefKey(10009, 90, 10005, 163, true, false,  1);
		aItemItemRefKey[709] = new ItemItemRefKey(10009, 90, 10005, 166, false, false,  15);
		aItemItemRefKey[710] = new ItemItemRefKey(10009, 90, 10005, 173, true, false,  1);
		aItemItemRefKey[711] = new ItemItemRefKey(10009, 90, 10005, 189, true, true,  18);
		aItemItemRefKey[712] = new ItemItemRefKey(10009, 90, 10005, 220, false, false,  1);
		aItemItemRefKey[713] = new ItemItemRefKey(10009, 90, 10005, 221, true, false,  1);
		aItemItemRefKey[714] = new ItemItemRefKey(10009, 90, 10005, 236, false, false,  17);
		aItemItemRefKey[715] = new ItemItemRefKey(10009, 90, 10005, 245, true, false,  13);
		aItemItemRefKey[716] = new ItemItemRefKey(10009, 90, 10005, 250, true, false,  32);
		aItemItemRefKey[717] = new ItemItemRefKey(10009, 93, 10005, 158, false, false,  1);
		aItemItemRefKey[718] = new ItemItemRefKey(10009, 93, 10005, 220, false, false,  1);
		aItemItemRefKey[719] = new ItemItemRefKey(10009, 94, 10005, 104, false, false,  15);
		aItemItemRefKey[720] = new ItemItemRefKey(10009, 94, 10005, 124, false, false,  15);
		aItemItemRefKey[721] = new ItemItemRefKey(10009, 94, 10005, 128, false, false,  15);
		// Every second-argument value from 90 to 140 has a row with fourth argument 158 and
		// another with 220. Both of those rows carry false, false, 1. Keep that pair when adding a
		// new second-argument value, so the new group matches its neighbours.
		aItemItemRefKey[722] = new ItemItemRefKey(10009, 94, 10005, 158, false, false,  1);
		aItemItemRefKey[723] = new ItemItemRefKey(10009, 94, 10005, 166, false, false,  15);
		aItemItemRefKey[724] = new ItemItemRefKey(10009, 94, 10005, 220, false, false,  1);
		aItemItemRefKey[725] = new ItemItemRefKey(10009, 95, 10005, 41, true, false,  1);
		aItemItemRefKey[726] = new ItemItemRefKey(10009, 95, 10005, 158, false, false,  1);
		aItemItemRefKey[727] = new ItemItemRefKey(10009, 95, 10005, 220, false, false,  1);
		aItemItemRefKey[728] = new ItemItemRefKey(10009, 96, 10005, 39, true, false,  1);
		aItemItemRefKey[729] = new ItemItemRefKey(10009, 96, 10005, 158, false, false,  1);
		aItemItemRefKey[730] = new ItemItemRefKey(10009, 96, 10005, 220, false, false,  1);
		aItemItemRefKey[731] = new ItemItemRefKey(10009, 97, 10005, 158, false, false,  1);
		aItemItemRefKey[732] = new ItemItemRefKey(10009, 97, 10005, 220, false, false,  1);
		aItemItemRefKey[733] = new ItemItemRefKey(10009, 98, 10005, 39, true, false,  1);
		aItemItemRefKey[734] = new ItemItemRefKey(10009, 98, 10005, 43, true, false,  1);
		aItemItemRefKey[735] = new ItemItemRefKey(10009, 98, 10005, 104, false, false,  15);
		aItemItemRefKey[736] = new ItemItemRefKey(10009, 98, 10005, 124, false, false,  15);
		aItemItemRefKey[737] = new ItemItemRefKey(10009, 98, 10005, 128, false, false,  15);
		aItemItemRefKey[738] = new ItemItemRefKey(10009, 98, 10005, 158, false, false,  1);
		aItemItemRefKey[739] = new ItemItemRefKey(10009, 98, 10005, 166, false, false,  15);
		aItemItemRefKey[740] = new ItemItemRefKey(10009, 98, 10005, 220, false, false,  1);
		aItemItemRefKey[741] = new ItemItemRefKey(10009, 99, 10005, 40, true, false,  1);
		aItemItemRefKey[742] = new ItemItemRefKey(10009, 99, 10005, 158, false, false,  1);
		aItemItemRefKey[743] = new ItemItemRefKey(10009, 99, 10005, 220, false, false,  1);
		aItemItemRefKey[744] = new ItemItemRefKey(10009, 102, 10005, 158, false, false,  1);
		aItemItemRefKey[745] = new ItemItemRefKey(10009, 102, 10005, 220, false, false,  1);
		aItemItemRefKey[746] = new ItemItemRefKey(10009, 103, 10005, 158, false, false,  1);
		aItemItemRefKey[747] = new ItemItemRefKey(10009, 103, 10005, 220, false, false,  1);
		aItemItemRefKey[748] = new ItemItemRefKey(10009, 104, 10005, 158, false, false,  1);
		aItemItemRefKey[749] = new ItemItemRefKey(10009, 104, 10005, 220, false, false,  1);
		// A group is not always limited to the 158 and 220 rows. Value 104 also has a 245 row
		// here, with true, false, 13.
		aItemItemRefKey[750] = new ItemItemRefKey(10009, 104, 10005, 245, true, false,  13);
		aItemItemRefKey[751] = new ItemItemRefKey(10009, 105, 10005, 6, false, false,  1);
		aItemItemRefKey[752] = new ItemItemRefKey(10009, 105, 10005, 11, false, false,  1);
		aItemItemRefKey[753] = new ItemItemRefKey(10009, 105, 10005, 16, false, true,  1);
		aItemItemRefKey[754] = new ItemItemRefKey(10009, 105, 10005, 21, false, true,  1);
		aItemItemRefKey[755] = new ItemItemRefKey(10009, 105, 10005, 42, false, false,  1);
		aItemItemRefKey[756] = new ItemItemRefKey(10009, 105, 10005, 55, false, true,  1);
		aItemItemRefKey[757] = new ItemItemRefKey(10009, 105, 10005, 79, true, false,  1);
		aItemItemRefKey[758] = new ItemItemRefKey(10009, 105, 10005, 104, true, false,  15);
		aItemItemRefKey[759] = new ItemItemRefKey(10009, 105, 10005, 139, true, false,  1);
		aItemItemRefKey[760] = new ItemItemRefKey(10009, 105, 10005, 158, false, false,  1);
		aItemItemRefKey[761] = new ItemItemRefKey(10009, 105, 10005, 163, true, false,  1);
		aItemItemRefKey[762] = new ItemItemRefKey(10009, 105, 10005, 164, true, false,  1);
		aItemItemRefKey[763] = new ItemItemRefKey(10009, 105, 10005, 170, false, false,  1);
		aItemItemRefKey[764] = new ItemItemRefKey(10009, 105, 10005, 220, false, false,  1);
		aItemItemRefKey[765] = new ItemItemRefKey(10009, 105, 10005, 236, false, false,  17);
		aItemItemRefKey[766] = new ItemItemRefKey(10009, 106, 10005, 79, true, false,  1);
		aItemItemRefKey[767] = new ItemItemRefKey(10009, 106, 10005, 139, true, false,  1);
		aItemItemRefKey[768] = new ItemItemRefKey(10009, 106, 10005, 158, false, false,  1);
		aItemItemRefKey[769] = new ItemItemRefKey(10009, 106, 10005, 220, false, false,  1);
		aItemItemRefKey[770] = new ItemItemRefKey(10009, 107, 10005, 17, true, false,  1);
		aItemItemRefKey[771] = new ItemItemRefKey(10009, 107, 10005, 38, true, false,  1);
		aItemItemRefKey[772] = new ItemItemRefKey(10009, 107, 10005, 79, true, false,  1);
		aItemItemRefKey[773] = new ItemItemRefKey(10009, 107, 10005, 139, true, false,  1);
		aItemItemRefKey[774] = new ItemItemRefKey(10009, 107, 10005, 158, false, false,  1);
		aItemItemRefKey[775] = new ItemItemRefKey(10009, 107, 10005, 220, false, false,  1);
		aItemItemRefKey[776] = new ItemItemRefKey(10009, 108, 10005, 150, true, true,  1);
		aItemItemRefKey[777] = new ItemItemRefKey(10009, 108, 10005, 158, false, false,  1);
		aItemItemRefKey[778] = new ItemItemRefKey(10009, 108, 10005, 220, false, false,  1);
		aItemItemRefKey[779] = new ItemItemRefKey(10009, 109, 10005, 46, true, false,  1);
		aItemItemRefKey[780] = new ItemItemRefKey(10009, 109, 10005, 158, false, false,  1);
		aItemItemRefKey[781] = new ItemItemRefKey(10009, 109, 10005, 220, false, false,  1);
		aItemItemRefKey[782] = new ItemItemRefKey(10009, 110, 10005, 158, false, false,  1);
		aItemItemRefKey[783] = new ItemItemRefKey(10009, 110, 10005, 220, false, false,  1);
		aItemItemRefKey[784] = new ItemItemRefKey(10009, 111, 10005, 9, true, false,  1);
		aItemItemRefKey[785] = new ItemItemRefKey(10009, 111, 10005, 10, true, false,  1);
		aItemItemRefKey[786] = new ItemItemRefKey(10009, 111, 10005, 158, false, false,  1);
		aItemItemRefKey[787] = new ItemItemRefKey(10009, 111, 10005, 189, true, true,  18);
		aItemItemRefKey[788] = new ItemItemRefKey(10009, 111, 10005, 220, false, false,  1);
		aItemItemRefKey[789] = new ItemItemRefKey(10009, 112, 10005, 158, false, false,  1);
		aItemItemRefKey[790] = new ItemItemRefKey(10009, 112, 10005, 220, false, false,  1);
		aItemItemRefKey[791] = new ItemItemRefKey(10009, 113, 10005, 158, false, false,  1);
		aItemItemRefKey[792] = new ItemItemRefKey(10009, 113, 10005, 220, false, false,  1);
		aItemItemRefKey[793] = new ItemItemRefKey(10009, 114, 10005, 158, false, false,  1);
		aItemItemRefKey[794] = new ItemItemRefKey(10009, 114, 10005, 220, false, false,  1);
		aItemItemRefKey[795] = new ItemItemRefKey(10009, 115, 10005, 158, false, false,  1);
		aItemItemRefKey[796] = new ItemItemRefKey(10009, 115, 10005, 220, false, false,  1);
		aItemItemRefKey[797] = new ItemItemRefKey(10009, 116, 10005, 48, true, false,  1);
		aItemItemRefKey[798] = new ItemItemRefKey(10009, 116, 10005, 158, false, false,  1);
	}
	/**
	 * Fills slots 799 to 898, which is 898 - 799 + 1 = 100 entries. It continues directly from
	 * index 798 in static_load_method_8.
	 */
	private static void static_load_method_9() {
		// The group for second-argument value 116 spans both sections. Its 48 and 158 rows sit at
		// 797 and 798 in the previous method, and its remaining rows start here. Moving the
		// section boundary must keep these indices continuous.
		aItemItemRefKey[799] = new ItemItemRefKey(10009, 116, 10005, 166, true, false,  13);
		aItemItemRefKey[800] = new ItemItemRefKey(10009, 116, 10005, 220, false, false,  1);
		aItemItemRefKey[801] = new ItemItemRefKey(10009, 116, 10005, 245, true, false,  13);
		aItemItemRefKey[802] = new ItemItemRefKey(10009, 117, 10005, 158, false, false,  1);
		aItemItemRefKey[803] = new ItemItemRefKey(10009, 117, 10005, 220, false, false,  1);
		aItemItemRefKey[804] = new ItemItemRefKey(10009, 118, 10005, 158, false, false,  1);
		aItemItemRefKey[805] = new ItemItemRefKey(10009, 118, 10005, 220, false, false,  1);
		aItemItemRefKey[806] = new ItemItemRefKey(10009, 119, 10005, 158, false, false,  1);
		aItemItemRefKey[807] = new ItemItemRefKey(10009, 119, 10005, 220, false, false,  1);
		aItemItemRefKey[808] = new ItemItemRefKey(10009, 120, 10005, 113, true, false,  1);
		aItemItemRefKey[809] = new ItemItemRefKey(10009, 120, 10005, 158, false, false,  1);
		aItemItemRefKey[810] = new ItemItemRefKey(10009, 120, 10005, 220, false, false,  1);
		aItemItemRefKey[811] = new ItemItemRefKey(10009, 120, 10005, 227, true, false,  1);
		aItemItemRefKey[812] = new ItemItemRefKey(10009, 120, 10005, 228, true, false,  1);
		aItemItemRefKey[813] = new ItemItemRefKey(10009, 121, 10005, 113, true, false,  1);
		aItemItemRefKey[814] = new ItemItemRefKey(10009, 121, 10005, 158, false, false,  1);
		aItemItemRefKey[815] = new ItemItemRefKey(10009, 121, 10005, 220, false, false,  1);
		aItemItemRefKey[816] = new ItemItemRefKey(10009, 121, 10005, 227, true, false,  1);
		aItemItemRefKey[817] = new ItemItemRefKey(10009, 121, 10005, 228, true, false,  1);
		aItemItemRefKey[818] = new ItemItemRefKey(10009, 122, 10005, 113, true, false,  1);
		aItemItemRefKey[819] = new ItemItemRefKey(10009, 122, 10005, 158, false, false,  1);
		aItemItemRefKey[820] = new ItemItemRefKey(10009, 122, 10005, 220, false, false,  1);
		aItemItemRefKey[821] = new ItemItemRefKey(10009, 122, 10005, 227, true, false,  1);
		aItemItemRefKey[822] = new ItemItemRefKey(10009, 122, 10005, 228, true, false,  1);
		aItemItemRefKey[823] = new ItemItemRefKey(10009, 123, 10005, 113, true, false,  1);
		aItemItemRefKey[824] = new ItemItemRefKey(10009, 123, 10005, 158, false, false,  1);
		aItemItemRefKey[825] = new ItemItemRefKey(10009, 123, 10005, 220, false, false,  1);
		aItemItemRefKey[826] = new ItemItemRefKey(10009, 123, 10005, 227, true, false,  1);
		aItemItemRefKey[827] = new ItemItemRefKey(10009, 123, 10005, 228, true, false,  1);
		aItemItemRefKey[828] = new ItemItemRefKey(10009, 124, 10005, 158, false, false,  1);
		aItemItemRefKey[829] = new ItemItemRefKey(10009, 124, 10005, 220, false, false,  1);
		aItemItemRefKey[830] = new ItemItemRefKey(10009, 125, 10005, 158, false, false,  1);
		aItemItemRefKey[831] = new ItemItemRefKey(10009, 125, 10005, 220, false, false,  1);
		aItemItemRefKey[832] = new ItemItemRefKey(10009, 126, 10005, 158, false, false,  1);
		aItemItemRefKey[833] = new ItemItemRefKey(10009, 126, 10005, 220, false, false,  1);
		aItemItemRefKey[834] = new ItemItemRefKey(10009, 127, 10005, 158, false, false,  1);
		aItemItemRefKey[835] = new ItemItemRefKey(10009, 127, 10005, 220, false, false,  1);
		// Value 128 is the largest group in these sections, with 18 rows from index 836 to 853. An
		// insertion anywhere in it shifts every index from that point through 898.
		aItemItemRefKey[836] = new ItemItemRefKey(10009, 128, 10005, 1, true, true,  1);
		aItemItemRefKey[837] = new ItemItemRefKey(10009, 128, 10005, 6, false, false,  1);
		aItemItemRefKey[838] = new ItemItemRefKey(10009, 128, 10005, 104, false, false,  15);
		aItemItemRefKey[839] = new ItemItemRefKey(10009, 128, 10005, 113, false, false,  1);
		aItemItemRefKey[840] = new ItemItemRefKey(10009, 128, 10005, 124, false, false,  15);
		aItemItemRefKey[841] = new ItemItemRefKey(10009, 128, 10005, 127, true, false,  1);
		aItemItemRefKey[842] = new ItemItemRefKey(10009, 128, 10005, 128, false, false,  15);
		aItemItemRefKey[843] = new ItemItemRefKey(10009, 128, 10005, 130, false, false,  15);
		aItemItemRefKey[844] = new ItemItemRefKey(10009, 128, 10005, 144, true, true,  1);
		aItemItemRefKey[845] = new ItemItemRefKey(10009, 128, 10005, 149, false, false,  4);
		aItemItemRefKey[846] = new ItemItemRefKey(10009, 128, 10005, 158, false, false,  1);
		aItemItemRefKey[847] = new ItemItemRefKey(10009, 128, 10005, 166, false, false,  15);
		aItemItemRefKey[848] = new ItemItemRefKey(10009, 128, 10005, 193, true, false,  21);
		aItemItemRefKey[849] = new ItemItemRefKey(10009, 128, 10005, 220, false, false,  1);
		aItemItemRefKey[850] = new ItemItemRefKey(10009, 128, 10005, 227, true, false,  1);
		aItemItemRefKey[851] = new ItemItemRefKey(10009, 128, 10005, 228, true, false,  1);
		aItemItemRefKey[852] = new ItemItemRefKey(10009, 128, 10005, 236, false, false,  17);
		aItemItemRefKey[853] = new ItemItemRefKey(10009, 128, 10005, 250, true, false,  32);
		aItemItemRefKey[854] = new ItemItemRefKey(10009, 129, 10005, 104, false, false,  15);
		aItemItemRefKey[855] = new ItemItemRefKey(10009, 129, 10005, 124, false, false,  15);
		aItemItemRefKey[856] = new ItemItemRefKey(10009, 129, 10005, 128, false, false,  15);
		aItemItemRefKey[857] = new ItemItemRefKey(10009, 129, 10005, 158, false, false,  1);
		aItemItemRefKey[858] = new ItemItemRefKey(10009, 129, 10005, 166, false, false,  15);
		aItemItemRefKey[859] = new ItemItemRefKey(10009, 129, 10005, 220, false, false,  1);
		// Fourth argument 6 carries a last argument of 2 here, whereas the value-105 and value-128
		// groups use 1 for the same fourth argument. Rows are not uniform across groups, so copy
		// values for a new row from its own group rather than from a neighbouring one.
		aItemItemRefKey[860] = new ItemItemRefKey(10009, 130, 10005, 6, false, false,  2);
		aItemItemRefKey[861] = new ItemItemRefKey(10009, 130, 10005, 7, false, false,  1);
		aItemItemRefKey[862] = new ItemItemRefKey(10009, 130, 10005, 28, true, false,  1);
		aItemItemRefKey[863] = new ItemItemRefKey(10009, 130, 10005, 39, false, false,  3);
		aItemItemRefKey[864] = new ItemItemRefKey(10009, 130, 10005, 42, false, false,  1);
		aItemItemRefKey[865] = new ItemItemRefKey(10009, 130, 10005, 44, false, false,  1);
		aItemItemRefKey[866] = new ItemItemRefKey(10009, 130, 10005, 47, false, false,  1);
		aItemItemRefKey[867] = new ItemItemRefKey(10009, 130, 10005, 104, false, false,  15);
		aItemItemRefKey[868] = new ItemItemRefKey(10009, 130, 10005, 141, true, false,  1);
		aItemItemRefKey[869] = new ItemItemRefKey(10009, 130, 10005, 152, false, false,  1);
		aItemItemRefKey[870] = new ItemItemRefKey(10009, 130, 10005, 158, false, false,  1);
		aItemItemRefKey[871] = new ItemItemRefKey(10009, 130, 10005, 160, false, false,  1);
		aItemItemRefKey[872] = new ItemItemRefKey(10009, 130, 10005, 191, false, false,  20);
		aItemItemRefKey[873] = new ItemItemRefKey(10009, 130, 10005, 220, false, false,  1);
		aItemItemRefKey[874] = new ItemItemRefKey(10009, 132, 10005, 158, false, false,  1);
		aItemItemRefKey[875] = new ItemItemRefKey(10009, 132, 10005, 220, false, false,  1);
		aItemItemRefKey[876] = new ItemItemRefKey(10009, 135, 10005, 158, false, false,  1);
		aItemItemRefKey[877] = new ItemItemRefKey(10009, 135, 10005, 220, false, false,  1);
		aItemItemRefKey[878] = new ItemItemRefKey(10009, 136, 10005, 64, true, false,  1);
		aItemItemRefKey[879] = new ItemItemRefKey(10009, 136, 10005, 158, false, false,  1);
		aItemItemRefKey[880] = new ItemItemRefKey(10009, 136, 10005, 220, false, false,  1);
		aItemItemRefKey[881] = new ItemItemRefKey(10009, 137, 10005, 65, true, false,  1);
		aItemItemRefKey[882] = new ItemItemRefKey(10009, 137, 10005, 67, true, false,  1);
		aItemItemRefKey[883] = new ItemItemRefKey(10009, 137, 10005, 72, true, true,  1);
		aItemItemRefKey[884] = new ItemItemRefKey(10009, 137, 10005, 158, false, false,  1);
		aItemItemRefKey[885] = new ItemItemRefKey(10009, 137, 10005, 161, false, false,  1);
		aItemItemRefKey[886] = new ItemItemRefKey(10009, 137, 10005, 220, false, false,  1);
		aItemItemRefKey[887] = new ItemItemRefKey(10009, 137, 10005, 233, false, false,  1);
		aItemItemRefKey[888] = new ItemItemRefKey(10009, 137, 10005, 234, true, true,  1);
		aItemItemRefKey[889] = new ItemItemRefKey(10009, 137, 10005, 245, true, false,  13);
		aItemItemRefKey[890] = new ItemItemRefKey(10009, 137, 10005, 250, true, false,  32);
		aItemItemRefKey[891] = new ItemItemRefKey(10009, 138, 10005, 70, true, false,  1);
		aItemItemRefKey[892] = new ItemItemRefKey(10009, 138, 10005, 158, false, false,  1);
		aItemItemRefKey[893] = new ItemItemRefKey(10009, 138, 10005, 220, false, false,  1);
		aItemItemRefKey[894] = new ItemItemRefKey(10009, 139, 10005, 158, false, false,  1);
		aItemItemRefKey[895] = new ItemItemRefKey(10009, 139, 10005, 220, false, false,  1);
		aItemItemRefKey[896] = new ItemItemRefKey(10009, 140, 10005, 158, false, false,  1);
		aItemItemRefKey[897] = new ItemItemRefKey(10009, 140, 10005, 220, false, false,  1);
		// Value 141 begins at the last slot of this section, 898. Any row added for 141 must take
		// an index above 898.
		aItemItemRefKey[898] = new ItemItemRefKey(10009, 141, 10005, 158, false, false,  1);
	}
}
