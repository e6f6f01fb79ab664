package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

public final class _ModelPrioCxnTypeSymbolTbl {

	/**
	 * The length 15314 fixes the table size, and each entry is written to a fixed index. Any slot
	 * that is never assigned stays null, because Java fills new object arrays with null.
	 */
	static protected final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15314];

	// Fills table entries 13899 to 13998.
	static private void static_load_method_140() {
		{
			// i is a running cursor. Each assignment uses i and then advances it, so the 100
			// entries below land at indexes 13899 through 13998, and i ends at 13999. Adding or
			// removing an entry shifts every later slot in this block and breaks the range stated
			// above.
			int i = 13899;
			// In this block the first argument rises strictly from 15396 to 15518. It skips 15412
			// to 15424 and 15462 to 15471. The second argument does not follow that order, so the
			// entries are ordered by the first argument alone. The fourth argument is 0 in every
			// entry here, and the third is always 0 or 1.
			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15396, 11692, 1, 0, 3414
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15397, 11693, 1, 0, 3415
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15398, 11694, 1, 0, 3416
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15399, 11695, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15400, 11696, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15401, 11697, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15402, 11698, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15403, 11699, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15404, 11700, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15405, 11701, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15406, 11702, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15407, 11703, 1, 0, 500
			);

			// The fifth argument can repeat across entries: 1650 appears here and in the next
			// entry, and 1506 and 1600 also each appear twice in this block.
			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15408, 11704, 1, 0, 1650
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15409, 11705, 1, 0, 1650
			);

			// The second argument drops here from 11705 to 10960 while the first keeps counting
			// up. Each entry keeps its own pair, rather than both values running in parallel.
			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15410, 10960, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15411, 10961, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15425, 10962, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15426, 11706, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15427, 11707, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15428, 11721, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15429, 11722, 1, 0, 1600
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15430, 11723, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15431, 11724, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15432, 11725, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15433, 11726, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15434, 11727, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15435, 11728, 0, 0, 0
			);

			// From here to 15446 the fifth argument climbs in steps of 10, from 1510 to 1610, one
			// step per entry. Every entry in that run has 0 as its third argument. Inserting an
			// entry inside the run shifts the array slots of all later entries.
			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15436, 11729, 0, 0, 1510
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15437, 11730, 0, 0, 1520
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15438, 11731, 0, 0, 1530
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15439, 11732, 0, 0, 1540
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15440, 11733, 0, 0, 1550
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15441, 11734, 0, 0, 1560
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15442, 11735, 0, 0, 1570
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15443, 11736, 0, 0, 1580
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15444, 11737, 0, 0, 1590
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15445, 11738, 0, 0, 1600
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15446, 11739, 0, 0, 1610
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15447, 11740, 1, 0, 0
			);

			// The pairs here are 15448 with 11742 and 15449 with 11741. The second arguments are
			// not sorted, so reordering these lines would change which slot holds which pair.
			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15448, 11742, 1, 0, 0
			);

			// 3501 is the largest fifth argument in this block. The others are 0 or lie between
			// 500 and 3416.
			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15449, 11741, 1, 0, 3501
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15450, 11751, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15451, 11743, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15452, 11744, 1, 0, 1506
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15453, 11745, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15454, 11746, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15455, 11747, 1, 0, 1500
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15456, 11748, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15457, 11749, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15458, 11750, 1, 0, 1506
			);

			// The second argument 11911 breaks the run of nearby values around it. The first
			// argument still follows on from the previous entry.
			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15459, 11911, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15460, 11752, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15461, 11753, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15472, 11768, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15473, 11769, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15474, 11770, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15475, 11771, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15476, 11772, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15477, 11773, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15478, 11774, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15479, 11775, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15480, 11776, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15481, 11777, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15482, 11778, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15483, 11779, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15484, 11780, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15485, 11781, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15486, 11782, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15487, 11783, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15488, 11784, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15489, 11785, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15490, 11786, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15491, 11787, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15492, 11788, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15493, 11789, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15494, 11790, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15495, 11791, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15496, 11792, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15497, 11793, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15498, 11794, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15499, 11795, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15500, 11796, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15501, 11797, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15502, 11798, 1, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15503, 11799, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15504, 11800, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15505, 11801, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15506, 11802, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15507, 11803, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15508, 11804, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15509, 11805, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15510, 11806, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15511, 11807, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15512, 11810, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15513, 11808, 1, 0, 0
			);

			// The second argument 12045 sits apart from the run of nearby values around it, and
			// the fifth argument is 2500. The first argument continues the sequence without a gap.
			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15514, 12045, 0, 0, 2500
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15515, 11811, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15516, 11812, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15517, 11813, 0, 0, 0
			);

			aModelPrioCxnTypeSymbolTbl[i++] = new ModelPrioCxnTypeSymbolTbl(
					15518, 11814, 0, 0, 0
			);

		}
	}

}
