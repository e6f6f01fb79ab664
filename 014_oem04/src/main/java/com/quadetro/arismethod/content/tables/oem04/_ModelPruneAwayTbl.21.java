package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

public final class _ModelPruneAwayTbl {

    /**
     * Fixed length 7897, so valid slots are 0 to 7896 and any other index throws
     * ArrayIndexOutOfBoundsException. A slot holds null until something assigns it, so readers
     * must expect null entries. The reference is final but the elements are not. Since the class
     * is final, protected here works as package access.
     */
    protected final static ModelPruneAwayTbl [] aModelPruneAwayTbl = new ModelPruneAwayTbl[7897];

    // Fills the table slots 5399 to 5498.
    private static void static_load_method_55() {
        // The first five rows pass 0 as the last argument. Every row with second argument 78
        // passes 1. The last argument varies even under the same first and second arguments.
        aModelPruneAwayTbl[5399] = new ModelPruneAwayTbl(140, 65, 14, 952, 0);
        aModelPruneAwayTbl[5400] = new ModelPruneAwayTbl(140, 65, 14, 956, 0);
        aModelPruneAwayTbl[5401] = new ModelPruneAwayTbl(140, 65, 14, 960, 0);
        aModelPruneAwayTbl[5402] = new ModelPruneAwayTbl(140, 65, 14, 964, 0);
        aModelPruneAwayTbl[5403] = new ModelPruneAwayTbl(140, 65, 14, 1218, 0);
        aModelPruneAwayTbl[5404] = new ModelPruneAwayTbl(140, 78, 14, 1072, 1);
        aModelPruneAwayTbl[5405] = new ModelPruneAwayTbl(140, 78, 14, 1076, 1);
        aModelPruneAwayTbl[5406] = new ModelPruneAwayTbl(140, 78, 14, 1077, 1);
        aModelPruneAwayTbl[5407] = new ModelPruneAwayTbl(140, 78, 14, 1078, 1);
        aModelPruneAwayTbl[5408] = new ModelPruneAwayTbl(140, 78, 14, 1079, 1);
        aModelPruneAwayTbl[5409] = new ModelPruneAwayTbl(140, 78, 14, 1236, 1);
        aModelPruneAwayTbl[5410] = new ModelPruneAwayTbl(140, 78, 14, 1238, 1);
        aModelPruneAwayTbl[5411] = new ModelPruneAwayTbl(140, 78, 14, 1239, 1);
        aModelPruneAwayTbl[5412] = new ModelPruneAwayTbl(140, 78, 14, 1240, 1);
        aModelPruneAwayTbl[5413] = new ModelPruneAwayTbl(140, 78, 14, 1241, 1);
        aModelPruneAwayTbl[5414] = new ModelPruneAwayTbl(140, 78, 14, 1274, 1);
        aModelPruneAwayTbl[5415] = new ModelPruneAwayTbl(140, 78, 14, 1276, 1);
        aModelPruneAwayTbl[5416] = new ModelPruneAwayTbl(140, 78, 14, 1277, 1);
        aModelPruneAwayTbl[5417] = new ModelPruneAwayTbl(140, 78, 14, 1278, 1);
        aModelPruneAwayTbl[5418] = new ModelPruneAwayTbl(140, 78, 14, 1279, 1);
        aModelPruneAwayTbl[5419] = new ModelPruneAwayTbl(140, 78, 14, 1324, 1);
        aModelPruneAwayTbl[5420] = new ModelPruneAwayTbl(140, 78, 14, 1325, 1);
        aModelPruneAwayTbl[5421] = new ModelPruneAwayTbl(140, 78, 14, 1326, 1);
        aModelPruneAwayTbl[5422] = new ModelPruneAwayTbl(140, 78, 14, 1327, 1);
        aModelPruneAwayTbl[5423] = new ModelPruneAwayTbl(140, 78, 14, 1332, 1);
        aModelPruneAwayTbl[5424] = new ModelPruneAwayTbl(140, 78, 14, 1339, 1);
        aModelPruneAwayTbl[5425] = new ModelPruneAwayTbl(140, 78, 14, 1342, 1);
        aModelPruneAwayTbl[5426] = new ModelPruneAwayTbl(140, 78, 14, 2162, 1);
        aModelPruneAwayTbl[5427] = new ModelPruneAwayTbl(140, 78, 14, 2453, 1);
        aModelPruneAwayTbl[5428] = new ModelPruneAwayTbl(140, 78, 14, 2464, 1);
        aModelPruneAwayTbl[5429] = new ModelPruneAwayTbl(140, 78, 14, 2470, 1);
        aModelPruneAwayTbl[5430] = new ModelPruneAwayTbl(140, 78, 14, 2477, 1);
        aModelPruneAwayTbl[5431] = new ModelPruneAwayTbl(140, 78, 14, 3417, 1);
        aModelPruneAwayTbl[5432] = new ModelPruneAwayTbl(140, 78, 14, 3423, 1);
        aModelPruneAwayTbl[5433] = new ModelPruneAwayTbl(140, 105, 14, 430, 1);
        aModelPruneAwayTbl[5434] = new ModelPruneAwayTbl(140, 105, 14, 431, 1);
        aModelPruneAwayTbl[5435] = new ModelPruneAwayTbl(140, 105, 14, 432, 1);
        aModelPruneAwayTbl[5436] = new ModelPruneAwayTbl(140, 105, 14, 433, 1);
        aModelPruneAwayTbl[5437] = new ModelPruneAwayTbl(140, 105, 14, 434, 1);
        aModelPruneAwayTbl[5438] = new ModelPruneAwayTbl(140, 105, 14, 440, 1);
        aModelPruneAwayTbl[5439] = new ModelPruneAwayTbl(140, 105, 14, 443, 1);
        aModelPruneAwayTbl[5440] = new ModelPruneAwayTbl(140, 105, 14, 824, 1);
        aModelPruneAwayTbl[5441] = new ModelPruneAwayTbl(140, 105, 14, 2337, 1);
        aModelPruneAwayTbl[5442] = new ModelPruneAwayTbl(140, 105, 14, 2338, 1);
        // In this group the fourth argument keeps rising while the last argument goes 0 (5443 to
        // 5446), then 1 (5447 to 5453), then 0 again (5454 to 5457). A group can't be assumed to
        // share one value for the last argument.
        aModelPruneAwayTbl[5443] = new ModelPruneAwayTbl(140, 107, 14, 39, 0);
        aModelPruneAwayTbl[5444] = new ModelPruneAwayTbl(140, 107, 14, 43, 0);
        aModelPruneAwayTbl[5445] = new ModelPruneAwayTbl(140, 107, 14, 47, 0);
        aModelPruneAwayTbl[5446] = new ModelPruneAwayTbl(140, 107, 14, 51, 0);
        aModelPruneAwayTbl[5447] = new ModelPruneAwayTbl(140, 107, 14, 444, 1);
        aModelPruneAwayTbl[5448] = new ModelPruneAwayTbl(140, 107, 14, 445, 1);
        aModelPruneAwayTbl[5449] = new ModelPruneAwayTbl(140, 107, 14, 446, 1);
        aModelPruneAwayTbl[5450] = new ModelPruneAwayTbl(140, 107, 14, 447, 1);
        aModelPruneAwayTbl[5451] = new ModelPruneAwayTbl(140, 107, 14, 448, 1);
        aModelPruneAwayTbl[5452] = new ModelPruneAwayTbl(140, 107, 14, 454, 1);
        aModelPruneAwayTbl[5453] = new ModelPruneAwayTbl(140, 107, 14, 457, 1);
        aModelPruneAwayTbl[5454] = new ModelPruneAwayTbl(140, 107, 14, 954, 0);
        aModelPruneAwayTbl[5455] = new ModelPruneAwayTbl(140, 107, 14, 958, 0);
        aModelPruneAwayTbl[5456] = new ModelPruneAwayTbl(140, 107, 14, 962, 0);
        aModelPruneAwayTbl[5457] = new ModelPruneAwayTbl(140, 107, 14, 966, 0);
        // This group starts at fourth argument 50, below where the previous group ended. The
        // ascending order restarts whenever the second argument changes.
        aModelPruneAwayTbl[5458] = new ModelPruneAwayTbl(140, 128, 14, 50, 1);
        aModelPruneAwayTbl[5459] = new ModelPruneAwayTbl(140, 128, 14, 681, 1);
        aModelPruneAwayTbl[5460] = new ModelPruneAwayTbl(140, 128, 14, 682, 1);
        aModelPruneAwayTbl[5461] = new ModelPruneAwayTbl(140, 128, 14, 683, 1);
        aModelPruneAwayTbl[5462] = new ModelPruneAwayTbl(140, 128, 14, 684, 1);
        aModelPruneAwayTbl[5463] = new ModelPruneAwayTbl(140, 128, 14, 685, 1);
        aModelPruneAwayTbl[5464] = new ModelPruneAwayTbl(140, 128, 14, 691, 1);
        aModelPruneAwayTbl[5465] = new ModelPruneAwayTbl(140, 128, 14, 694, 1);
        aModelPruneAwayTbl[5466] = new ModelPruneAwayTbl(140, 128, 14, 965, 1);
        aModelPruneAwayTbl[5467] = new ModelPruneAwayTbl(140, 128, 14, 1082, 1);
        aModelPruneAwayTbl[5468] = new ModelPruneAwayTbl(140, 128, 14, 1203, 1);
        aModelPruneAwayTbl[5469] = new ModelPruneAwayTbl(140, 128, 14, 1204, 1);
        aModelPruneAwayTbl[5470] = new ModelPruneAwayTbl(140, 128, 14, 1205, 1);
        aModelPruneAwayTbl[5471] = new ModelPruneAwayTbl(140, 128, 14, 1206, 1);
        aModelPruneAwayTbl[5472] = new ModelPruneAwayTbl(140, 128, 14, 1243, 1);
        aModelPruneAwayTbl[5473] = new ModelPruneAwayTbl(140, 128, 14, 1281, 1);
        aModelPruneAwayTbl[5474] = new ModelPruneAwayTbl(140, 128, 14, 1556, 1);
        aModelPruneAwayTbl[5475] = new ModelPruneAwayTbl(140, 128, 14, 1557, 1);
        aModelPruneAwayTbl[5476] = new ModelPruneAwayTbl(140, 128, 14, 1558, 1);
        aModelPruneAwayTbl[5477] = new ModelPruneAwayTbl(140, 128, 14, 1559, 1);
        aModelPruneAwayTbl[5478] = new ModelPruneAwayTbl(140, 128, 14, 1560, 1);
        aModelPruneAwayTbl[5479] = new ModelPruneAwayTbl(140, 128, 14, 1566, 1);
        aModelPruneAwayTbl[5480] = new ModelPruneAwayTbl(140, 128, 14, 1569, 1);
        aModelPruneAwayTbl[5481] = new ModelPruneAwayTbl(140, 128, 14, 1584, 1);
        aModelPruneAwayTbl[5482] = new ModelPruneAwayTbl(140, 128, 14, 1586, 1);
        aModelPruneAwayTbl[5483] = new ModelPruneAwayTbl(140, 128, 14, 1588, 1);
        aModelPruneAwayTbl[5484] = new ModelPruneAwayTbl(140, 128, 14, 2163, 1);
        aModelPruneAwayTbl[5485] = new ModelPruneAwayTbl(140, 128, 14, 2449, 1);
        aModelPruneAwayTbl[5486] = new ModelPruneAwayTbl(140, 128, 14, 2466, 1);
        aModelPruneAwayTbl[5487] = new ModelPruneAwayTbl(140, 128, 14, 2473, 1);
        aModelPruneAwayTbl[5488] = new ModelPruneAwayTbl(140, 128, 14, 3418, 1);
        aModelPruneAwayTbl[5489] = new ModelPruneAwayTbl(140, 128, 14, 3424, 1);
        // This is the only row with second argument 242. It is still placed after 128 to keep the
        // ascending order.
        aModelPruneAwayTbl[5490] = new ModelPruneAwayTbl(140, 242, 14, 2486, 1);
        // Only the two rows with first argument 149 pass 150 as the third argument. Every other
        // row here passes 14.
        aModelPruneAwayTbl[5491] = new ModelPruneAwayTbl(149, 86, 150, 2537, 1);
        aModelPruneAwayTbl[5492] = new ModelPruneAwayTbl(149, 108, 150, 2539, 1);
        // The first argument steps from 149 to 154 here. The rows run on to 5498, the upper end of
        // this method's range.
        aModelPruneAwayTbl[5493] = new ModelPruneAwayTbl(154, 6, 14, 758, 1);
        aModelPruneAwayTbl[5494] = new ModelPruneAwayTbl(154, 6, 14, 759, 1);
        aModelPruneAwayTbl[5495] = new ModelPruneAwayTbl(154, 6, 14, 760, 1);
        aModelPruneAwayTbl[5496] = new ModelPruneAwayTbl(154, 6, 14, 761, 1);
        aModelPruneAwayTbl[5497] = new ModelPruneAwayTbl(154, 6, 14, 762, 1);
        aModelPruneAwayTbl[5498] = new ModelPruneAwayTbl(154, 6, 14, 768, 1);
    }

}
