package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds one fixed table as a single static array. Rows are written by numbered private loader
 * methods, and each method fills its own contiguous run of slots. The class is final and has no
 * instance state, so everything goes through the static array.
 */
public final class _ModelPrioCxnTypeSymbolTbl {
    
	/**
	 * The length of 15314 is the hard upper bound: any loader writing index 15314 or higher throws
	 * ArrayIndexOutOfBoundsException while loading. The final modifier fixes only the array
	 * reference; slots stay writable, and any slot no loader assigns remains null, so readers must
	 * handle null. Assigning an index twice keeps only the later row, with no error.
	 */
	protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];
	
	/**
	 * Fills indices 12399 through 12498, which is 100 rows. Nothing here reads existing slots or
	 * checks for overlap with other loaders, so these bounds must not intersect another method's
	 * range.
	 */
	private static void static_load_method_125() {
        // The array index is not the first constructor argument, so a lookup cannot treat one as
        // the other. Here index 12399 holds 13622 and index 12400 holds 13623.
        aModelPrioCxnTypeSymbolTbl[12399] = new ModelPrioCxnTypeSymbolTbl(13622, 512, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12400] = new ModelPrioCxnTypeSymbolTbl(13623, 10183, 1, 0, 0);
        // The first argument skips 13624 through 13628 at this point. From here to the end of the
        // run, it equals index plus 1228; for example, 12401 + 1228 = 13629 and 12498 + 1228 =
        // 13726.
        aModelPrioCxnTypeSymbolTbl[12401] = new ModelPrioCxnTypeSymbolTbl(13629, 10189, 0, 0, 0);
        // This row and the next four break the rising sequence in the second argument (7423, 8393,
        // 9084, 9100, 9116). This row is also the only one in this run whose third argument is 2.
        // Apart from it and the two rows using 1 at the start, every row in this range passes 0 as
        // the third argument.
        aModelPrioCxnTypeSymbolTbl[12402] = new ModelPrioCxnTypeSymbolTbl(13630, 7423, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12403] = new ModelPrioCxnTypeSymbolTbl(13631, 8393, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12404] = new ModelPrioCxnTypeSymbolTbl(13632, 9084, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12405] = new ModelPrioCxnTypeSymbolTbl(13633, 9100, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12406] = new ModelPrioCxnTypeSymbolTbl(13634, 9116, 0, 0, 0);
        // The second argument resumes at 10190, right after the 10189 used at index 12401. From
        // here on it rises by one per index, so index 12407 + k holds 10190 + k; at k = 91 that
        // gives 12498 and 10281.
        aModelPrioCxnTypeSymbolTbl[12407] = new ModelPrioCxnTypeSymbolTbl(13635, 10190, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12408] = new ModelPrioCxnTypeSymbolTbl(13636, 10191, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12409] = new ModelPrioCxnTypeSymbolTbl(13637, 10192, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12410] = new ModelPrioCxnTypeSymbolTbl(13638, 10193, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12411] = new ModelPrioCxnTypeSymbolTbl(13639, 10194, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12412] = new ModelPrioCxnTypeSymbolTbl(13640, 10195, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12413] = new ModelPrioCxnTypeSymbolTbl(13641, 10196, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12414] = new ModelPrioCxnTypeSymbolTbl(13642, 10197, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12415] = new ModelPrioCxnTypeSymbolTbl(13643, 10198, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12416] = new ModelPrioCxnTypeSymbolTbl(13644, 10199, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12417] = new ModelPrioCxnTypeSymbolTbl(13645, 10200, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12418] = new ModelPrioCxnTypeSymbolTbl(13646, 10201, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12419] = new ModelPrioCxnTypeSymbolTbl(13647, 10202, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12420] = new ModelPrioCxnTypeSymbolTbl(13648, 10203, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12421] = new ModelPrioCxnTypeSymbolTbl(13649, 10204, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12422] = new ModelPrioCxnTypeSymbolTbl(13650, 10205, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12423] = new ModelPrioCxnTypeSymbolTbl(13651, 10206, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12424] = new ModelPrioCxnTypeSymbolTbl(13652, 10207, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12425] = new ModelPrioCxnTypeSymbolTbl(13653, 10208, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12426] = new ModelPrioCxnTypeSymbolTbl(13654, 10209, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12427] = new ModelPrioCxnTypeSymbolTbl(13655, 10210, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12428] = new ModelPrioCxnTypeSymbolTbl(13656, 10211, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12429] = new ModelPrioCxnTypeSymbolTbl(13657, 10212, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12430] = new ModelPrioCxnTypeSymbolTbl(13658, 10213, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12431] = new ModelPrioCxnTypeSymbolTbl(13659, 10214, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12432] = new ModelPrioCxnTypeSymbolTbl(13660, 10215, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12433] = new ModelPrioCxnTypeSymbolTbl(13661, 10216, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12434] = new ModelPrioCxnTypeSymbolTbl(13662, 10217, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12435] = new ModelPrioCxnTypeSymbolTbl(13663, 10218, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12436] = new ModelPrioCxnTypeSymbolTbl(13664, 10219, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12437] = new ModelPrioCxnTypeSymbolTbl(13665, 10220, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12438] = new ModelPrioCxnTypeSymbolTbl(13666, 10221, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12439] = new ModelPrioCxnTypeSymbolTbl(13667, 10222, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12440] = new ModelPrioCxnTypeSymbolTbl(13668, 10223, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12441] = new ModelPrioCxnTypeSymbolTbl(13669, 10224, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12442] = new ModelPrioCxnTypeSymbolTbl(13670, 10225, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12443] = new ModelPrioCxnTypeSymbolTbl(13671, 10226, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12444] = new ModelPrioCxnTypeSymbolTbl(13672, 10227, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12445] = new ModelPrioCxnTypeSymbolTbl(13673, 10228, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12446] = new ModelPrioCxnTypeSymbolTbl(13674, 10229, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12447] = new ModelPrioCxnTypeSymbolTbl(13675, 10230, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12448] = new ModelPrioCxnTypeSymbolTbl(13676, 10231, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12449] = new ModelPrioCxnTypeSymbolTbl(13677, 10232, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12450] = new ModelPrioCxnTypeSymbolTbl(13678, 10233, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12451] = new ModelPrioCxnTypeSymbolTbl(13679, 10234, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12452] = new ModelPrioCxnTypeSymbolTbl(13680, 10235, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12453] = new ModelPrioCxnTypeSymbolTbl(13681, 10236, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12454] = new ModelPrioCxnTypeSymbolTbl(13682, 10237, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12455] = new ModelPrioCxnTypeSymbolTbl(13683, 10238, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12456] = new ModelPrioCxnTypeSymbolTbl(13684, 10239, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12457] = new ModelPrioCxnTypeSymbolTbl(13685, 10240, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12458] = new ModelPrioCxnTypeSymbolTbl(13686, 10241, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12459] = new ModelPrioCxnTypeSymbolTbl(13687, 10242, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12460] = new ModelPrioCxnTypeSymbolTbl(13688, 10243, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12461] = new ModelPrioCxnTypeSymbolTbl(13689, 10244, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12462] = new ModelPrioCxnTypeSymbolTbl(13690, 10245, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12463] = new ModelPrioCxnTypeSymbolTbl(13691, 10246, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12464] = new ModelPrioCxnTypeSymbolTbl(13692, 10247, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12465] = new ModelPrioCxnTypeSymbolTbl(13693, 10248, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12466] = new ModelPrioCxnTypeSymbolTbl(13694, 10249, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12467] = new ModelPrioCxnTypeSymbolTbl(13695, 10250, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12468] = new ModelPrioCxnTypeSymbolTbl(13696, 10251, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12469] = new ModelPrioCxnTypeSymbolTbl(13697, 10252, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12470] = new ModelPrioCxnTypeSymbolTbl(13698, 10253, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12471] = new ModelPrioCxnTypeSymbolTbl(13699, 10254, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12472] = new ModelPrioCxnTypeSymbolTbl(13700, 10255, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12473] = new ModelPrioCxnTypeSymbolTbl(13701, 10256, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12474] = new ModelPrioCxnTypeSymbolTbl(13702, 10257, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12475] = new ModelPrioCxnTypeSymbolTbl(13703, 10258, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12476] = new ModelPrioCxnTypeSymbolTbl(13704, 10259, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12477] = new ModelPrioCxnTypeSymbolTbl(13705, 10260, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12478] = new ModelPrioCxnTypeSymbolTbl(13706, 10261, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12479] = new ModelPrioCxnTypeSymbolTbl(13707, 10262, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12480] = new ModelPrioCxnTypeSymbolTbl(13708, 10263, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12481] = new ModelPrioCxnTypeSymbolTbl(13709, 10264, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12482] = new ModelPrioCxnTypeSymbolTbl(13710, 10265, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12483] = new ModelPrioCxnTypeSymbolTbl(13711, 10266, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12484] = new ModelPrioCxnTypeSymbolTbl(13712, 10267, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12485] = new ModelPrioCxnTypeSymbolTbl(13713, 10268, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12486] = new ModelPrioCxnTypeSymbolTbl(13714, 10269, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12487] = new ModelPrioCxnTypeSymbolTbl(13715, 10270, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12488] = new ModelPrioCxnTypeSymbolTbl(13716, 10271, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12489] = new ModelPrioCxnTypeSymbolTbl(13717, 10272, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12490] = new ModelPrioCxnTypeSymbolTbl(13718, 10273, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12491] = new ModelPrioCxnTypeSymbolTbl(13719, 10274, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12492] = new ModelPrioCxnTypeSymbolTbl(13720, 10275, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12493] = new ModelPrioCxnTypeSymbolTbl(13721, 10276, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12494] = new ModelPrioCxnTypeSymbolTbl(13722, 10277, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12495] = new ModelPrioCxnTypeSymbolTbl(13723, 10278, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12496] = new ModelPrioCxnTypeSymbolTbl(13724, 10279, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12497] = new ModelPrioCxnTypeSymbolTbl(13725, 10280, 0, 0, 0);
        // This is the last row of this loader. The next free index is 12499, and the fourth and
        // fifth arguments are 0 for every row in this range.
        aModelPrioCxnTypeSymbolTbl[12498] = new ModelPrioCxnTypeSymbolTbl(13726, 10281, 0, 0, 0);
	}
}
