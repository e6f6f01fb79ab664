package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

public final class _AllowedModelSymbolKey
{
	/**
	 * Protected in a final class means only code in this package can reach the array. The
	 * reference is final but its slots stay writable. Indices run 0 to 6271, and any slot not
	 * assigned stays null.
	 */
	protected static final AllowedModelSymbolKey aAllowedModelSymbolKey[] = new AllowedModelSymbolKey[6272];

	// Fills entries 5299 to 5398 of the allowed model symbol key table.
	private static void static_load_method_54()
	{
		// In every row here the first argument is the slot index plus one, e.g. slot 5299 holds
		// 5300. Keep that offset when inserting or moving rows. The fifth argument is 7 in every
		// row of this slice.
		aAllowedModelSymbolKey[5299] = new AllowedModelSymbolKey(5300, 220, 1300, false, 7, 1);
		aAllowedModelSymbolKey[5300] = new AllowedModelSymbolKey(5301, 220, 1304, false, 7, 1);
		aAllowedModelSymbolKey[5301] = new AllowedModelSymbolKey(5302, 220, 1306, false, 7, 1);
		aAllowedModelSymbolKey[5302] = new AllowedModelSymbolKey(5303, 220, 1307, false, 7, 1);
		// The last argument usually stays the same within a run, but not always. This row has 22
		// where the other rows for 220 have 1.
		aAllowedModelSymbolKey[5303] = new AllowedModelSymbolKey(5304, 220, 1309, false, 7, 22);
		// Rows come in runs that share the second argument, but a value can come back later in a
		// separate run. 236 resumes at slot 5330 and 220 at slot 5332, so the rows are not sorted
		// by it.
		aAllowedModelSymbolKey[5304] = new AllowedModelSymbolKey(5305, 236, 1, true, 7, 17);
		aAllowedModelSymbolKey[5305] = new AllowedModelSymbolKey(5306, 236, 335, true, 7, 17);
		aAllowedModelSymbolKey[5306] = new AllowedModelSymbolKey(5307, 236, 183, true, 7, 17);
		aAllowedModelSymbolKey[5307] = new AllowedModelSymbolKey(5308, 236, 45, true, 7, 17);
		aAllowedModelSymbolKey[5308] = new AllowedModelSymbolKey(5309, 236, 3, true, 7, 17);
		aAllowedModelSymbolKey[5309] = new AllowedModelSymbolKey(5310, 236, 209, true, 7, 17);
		aAllowedModelSymbolKey[5310] = new AllowedModelSymbolKey(5311, 236, 145, true, 7, 17);
		aAllowedModelSymbolKey[5311] = new AllowedModelSymbolKey(5312, 236, 54, true, 7, 17);
		aAllowedModelSymbolKey[5312] = new AllowedModelSymbolKey(5313, 236, 13, true, 7, 17);
		aAllowedModelSymbolKey[5313] = new AllowedModelSymbolKey(5314, 236, 218, true, 7, 17);
		aAllowedModelSymbolKey[5314] = new AllowedModelSymbolKey(5315, 236, 451, true, 7, 17);
		aAllowedModelSymbolKey[5315] = new AllowedModelSymbolKey(5316, 236, 465, true, 7, 17);
		aAllowedModelSymbolKey[5316] = new AllowedModelSymbolKey(5317, 236, 769, true, 7, 17);
		aAllowedModelSymbolKey[5317] = new AllowedModelSymbolKey(5318, 236, 771, true, 7, 17);
		aAllowedModelSymbolKey[5318] = new AllowedModelSymbolKey(5319, 236, 1273, true, 7, 17);
		aAllowedModelSymbolKey[5319] = new AllowedModelSymbolKey(5320, 236, 33, true, 7, 17);
		aAllowedModelSymbolKey[5320] = new AllowedModelSymbolKey(5321, 236, 152, true, 7, 17);
		aAllowedModelSymbolKey[5321] = new AllowedModelSymbolKey(5322, 236, 24, true, 7, 17);
		aAllowedModelSymbolKey[5322] = new AllowedModelSymbolKey(5323, 236, 121, true, 7, 17);
		aAllowedModelSymbolKey[5323] = new AllowedModelSymbolKey(5324, 236, 124, true, 7, 17);
		aAllowedModelSymbolKey[5324] = new AllowedModelSymbolKey(5325, 236, 26, true, 7, 17);
		aAllowedModelSymbolKey[5325] = new AllowedModelSymbolKey(5326, 236, 1216, true, 7, 17);
		// The third argument alone does not identify a row. 465 appears here with 236 and with 65,
		// and 108 and 1317 appear with both 159 and 185.
		aAllowedModelSymbolKey[5326] = new AllowedModelSymbolKey(5327, 65, 865, true, 7, 1);
		aAllowedModelSymbolKey[5327] = new AllowedModelSymbolKey(5328, 65, 1299, true, 7, 1);
		aAllowedModelSymbolKey[5328] = new AllowedModelSymbolKey(5329, 65, 453, true, 7, 1);
		aAllowedModelSymbolKey[5329] = new AllowedModelSymbolKey(5330, 65, 465, true, 7, 1);
		aAllowedModelSymbolKey[5330] = new AllowedModelSymbolKey(5331, 236, 5, true, 7, 17);
		aAllowedModelSymbolKey[5331] = new AllowedModelSymbolKey(5332, 131, 457, false, 7, 1);
		aAllowedModelSymbolKey[5332] = new AllowedModelSymbolKey(5333, 220, 399, false, 7, 1);
		aAllowedModelSymbolKey[5333] = new AllowedModelSymbolKey(5334, 220, 456, false, 7, 1);
		aAllowedModelSymbolKey[5334] = new AllowedModelSymbolKey(5335, 220, 458, false, 7, 1);
		aAllowedModelSymbolKey[5335] = new AllowedModelSymbolKey(5336, 220, 459, false, 7, 1);
		aAllowedModelSymbolKey[5336] = new AllowedModelSymbolKey(5337, 220, 460, false, 7, 1);
		aAllowedModelSymbolKey[5337] = new AllowedModelSymbolKey(5338, 220, 461, false, 7, 1);
		aAllowedModelSymbolKey[5338] = new AllowedModelSymbolKey(5339, 220, 462, false, 7, 1);
		aAllowedModelSymbolKey[5339] = new AllowedModelSymbolKey(5340, 220, 463, false, 7, 1);
		aAllowedModelSymbolKey[5340] = new AllowedModelSymbolKey(5341, 220, 464, false, 7, 1);
		aAllowedModelSymbolKey[5341] = new AllowedModelSymbolKey(5342, 220, 681, false, 7, 1);
		aAllowedModelSymbolKey[5342] = new AllowedModelSymbolKey(5343, 220, 682, false, 7, 1);
		aAllowedModelSymbolKey[5343] = new AllowedModelSymbolKey(5344, 220, 683, false, 7, 1);
		aAllowedModelSymbolKey[5344] = new AllowedModelSymbolKey(5345, 220, 684, false, 7, 1);
		aAllowedModelSymbolKey[5345] = new AllowedModelSymbolKey(5346, 220, 685, false, 7, 1);
		// The boolean is set per row, not per run. Inside this run of 220, rows with 790, 798 to
		// 800, 805 and 940 hold false, while their neighbours hold true.
		aAllowedModelSymbolKey[5346] = new AllowedModelSymbolKey(5347, 220, 762, true, 7, 1);
		aAllowedModelSymbolKey[5347] = new AllowedModelSymbolKey(5348, 220, 763, true, 7, 1);
		aAllowedModelSymbolKey[5348] = new AllowedModelSymbolKey(5349, 220, 781, true, 7, 1);
		aAllowedModelSymbolKey[5349] = new AllowedModelSymbolKey(5350, 220, 782, true, 7, 1);
		aAllowedModelSymbolKey[5350] = new AllowedModelSymbolKey(5351, 220, 783, true, 7, 1);
		aAllowedModelSymbolKey[5351] = new AllowedModelSymbolKey(5352, 220, 784, true, 7, 1);
		aAllowedModelSymbolKey[5352] = new AllowedModelSymbolKey(5353, 220, 785, true, 7, 1);
		aAllowedModelSymbolKey[5353] = new AllowedModelSymbolKey(5354, 220, 786, true, 7, 1);
		aAllowedModelSymbolKey[5354] = new AllowedModelSymbolKey(5355, 220, 787, true, 7, 1);
		aAllowedModelSymbolKey[5355] = new AllowedModelSymbolKey(5356, 220, 788, true, 7, 1);
		aAllowedModelSymbolKey[5356] = new AllowedModelSymbolKey(5357, 220, 790, false, 7, 1);
		aAllowedModelSymbolKey[5357] = new AllowedModelSymbolKey(5358, 220, 791, true, 7, 1);
		aAllowedModelSymbolKey[5358] = new AllowedModelSymbolKey(5359, 220, 792, true, 7, 1);
		aAllowedModelSymbolKey[5359] = new AllowedModelSymbolKey(5360, 220, 793, true, 7, 1);
		aAllowedModelSymbolKey[5360] = new AllowedModelSymbolKey(5361, 220, 794, true, 7, 1);
		aAllowedModelSymbolKey[5361] = new AllowedModelSymbolKey(5362, 220, 795, true, 7, 1);
		aAllowedModelSymbolKey[5362] = new AllowedModelSymbolKey(5363, 220, 796, true, 7, 1);
		aAllowedModelSymbolKey[5363] = new AllowedModelSymbolKey(5364, 220, 797, true, 7, 1);
		aAllowedModelSymbolKey[5364] = new AllowedModelSymbolKey(5365, 220, 798, false, 7, 1);
		aAllowedModelSymbolKey[5365] = new AllowedModelSymbolKey(5366, 220, 799, false, 7, 1);
		aAllowedModelSymbolKey[5366] = new AllowedModelSymbolKey(5367, 220, 800, false, 7, 1);
		aAllowedModelSymbolKey[5367] = new AllowedModelSymbolKey(5368, 220, 801, true, 7, 1);
		aAllowedModelSymbolKey[5368] = new AllowedModelSymbolKey(5369, 220, 802, true, 7, 1);
		aAllowedModelSymbolKey[5369] = new AllowedModelSymbolKey(5370, 220, 803, true, 7, 1);
		aAllowedModelSymbolKey[5370] = new AllowedModelSymbolKey(5371, 220, 804, true, 7, 1);
		aAllowedModelSymbolKey[5371] = new AllowedModelSymbolKey(5372, 220, 805, false, 7, 1);
		aAllowedModelSymbolKey[5372] = new AllowedModelSymbolKey(5373, 220, 806, true, 7, 1);
		aAllowedModelSymbolKey[5373] = new AllowedModelSymbolKey(5374, 220, 807, true, 7, 1);
		aAllowedModelSymbolKey[5374] = new AllowedModelSymbolKey(5375, 220, 808, true, 7, 1);
		aAllowedModelSymbolKey[5375] = new AllowedModelSymbolKey(5376, 220, 809, true, 7, 1);
		aAllowedModelSymbolKey[5376] = new AllowedModelSymbolKey(5377, 220, 825, true, 7, 1);
		aAllowedModelSymbolKey[5377] = new AllowedModelSymbolKey(5378, 220, 826, true, 7, 1);
		aAllowedModelSymbolKey[5378] = new AllowedModelSymbolKey(5379, 220, 827, true, 7, 1);
		aAllowedModelSymbolKey[5379] = new AllowedModelSymbolKey(5380, 220, 828, true, 7, 1);
		aAllowedModelSymbolKey[5380] = new AllowedModelSymbolKey(5381, 220, 940, false, 7, 1);
		aAllowedModelSymbolKey[5381] = new AllowedModelSymbolKey(5382, 13, 1080, true, 7, 25);
		aAllowedModelSymbolKey[5382] = new AllowedModelSymbolKey(5383, 13, 1016, true, 7, 25);
		aAllowedModelSymbolKey[5383] = new AllowedModelSymbolKey(5384, 13, 1011, true, 7, 25);
		aAllowedModelSymbolKey[5384] = new AllowedModelSymbolKey(5385, 159, 577, true, 7, 20);
		// Within the 159 run the boolean again changes from row to row (1322, 1319 and 1318 are
		// false), so copy each row exactly rather than the run's first value.
		aAllowedModelSymbolKey[5385] = new AllowedModelSymbolKey(5386, 159, 1322, false, 7, 20);
		aAllowedModelSymbolKey[5386] = new AllowedModelSymbolKey(5387, 159, 1319, false, 7, 20);
		aAllowedModelSymbolKey[5387] = new AllowedModelSymbolKey(5388, 159, 1323, true, 7, 20);
		aAllowedModelSymbolKey[5388] = new AllowedModelSymbolKey(5389, 159, 54, true, 7, 20);
		aAllowedModelSymbolKey[5389] = new AllowedModelSymbolKey(5390, 159, 1305, true, 7, 20);
		aAllowedModelSymbolKey[5390] = new AllowedModelSymbolKey(5391, 159, 107, true, 7, 20);
		aAllowedModelSymbolKey[5391] = new AllowedModelSymbolKey(5392, 159, 108, true, 7, 20);
		aAllowedModelSymbolKey[5392] = new AllowedModelSymbolKey(5393, 159, 1317, true, 7, 20);
		aAllowedModelSymbolKey[5393] = new AllowedModelSymbolKey(5394, 159, 1318, false, 7, 20);
		aAllowedModelSymbolKey[5394] = new AllowedModelSymbolKey(5395, 159, 39, true, 7, 20);
		aAllowedModelSymbolKey[5395] = new AllowedModelSymbolKey(5396, 185, 108, true, 7, 20);
		aAllowedModelSymbolKey[5396] = new AllowedModelSymbolKey(5397, 185, 1317, true, 7, 20);
		aAllowedModelSymbolKey[5397] = new AllowedModelSymbolKey(5398, 185, 1320, false, 7, 20);
		// The last slot filled here is 5398, holding 5399. The slot after it is left to whatever
		// writes the next range.
		aAllowedModelSymbolKey[5398] = new AllowedModelSymbolKey(5399, 185, 1321, false, 7, 20);
	}
}
