package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Final holder of one fixed table with 7897 slots, so valid indexes run from 0 to 7896. Any slot
 * that no loader writes keeps Java's default of null, so code reading the array has to allow for
 * null entries.
 */
public final class _ModelPruneAwayTbl {

    /** Table of ModelPruneAwayTbl entries. */
    protected final static ModelPruneAwayTbl[] aModelPruneAwayTbl = new ModelPruneAwayTbl[7897];

    // Fills table slots 5299 to 5398.
    private static void static_load_method_54() {
        // This block writes exactly 100 consecutive slots, 5299 + 100 - 1 = 5398. Every row here
        // has 140 as its first argument and 14 as its third, and the fifth argument is always 0 or
        // 1. Rows are grouped by the second argument in ascending order (44, 45, 46, 50, 54, 64,
        // 65), and within each group the fourth argument ascends. Changing a row in place keeps
        // that order; inserting one means shifting every later index.
        aModelPruneAwayTbl[5299] = new ModelPruneAwayTbl(140, 44, 14, 3420, 1);
        aModelPruneAwayTbl[5300] = new ModelPruneAwayTbl(140, 45, 14, 42, 1);
        aModelPruneAwayTbl[5301] = new ModelPruneAwayTbl(140, 45, 14, 642, 1);
        aModelPruneAwayTbl[5302] = new ModelPruneAwayTbl(140, 45, 14, 643, 1);
        aModelPruneAwayTbl[5303] = new ModelPruneAwayTbl(140, 45, 14, 644, 1);
        aModelPruneAwayTbl[5304] = new ModelPruneAwayTbl(140, 45, 14, 645, 1);
        aModelPruneAwayTbl[5305] = new ModelPruneAwayTbl(140, 45, 14, 648, 1);
        aModelPruneAwayTbl[5306] = new ModelPruneAwayTbl(140, 45, 14, 657, 1);
        aModelPruneAwayTbl[5307] = new ModelPruneAwayTbl(140, 45, 14, 660, 1);
        aModelPruneAwayTbl[5308] = new ModelPruneAwayTbl(140, 45, 14, 957, 1);
        aModelPruneAwayTbl[5309] = new ModelPruneAwayTbl(140, 45, 14, 1058, 1);
        aModelPruneAwayTbl[5310] = new ModelPruneAwayTbl(140, 45, 14, 1061, 1);
        aModelPruneAwayTbl[5311] = new ModelPruneAwayTbl(140, 45, 14, 1195, 1);
        aModelPruneAwayTbl[5312] = new ModelPruneAwayTbl(140, 45, 14, 1196, 1);
        aModelPruneAwayTbl[5313] = new ModelPruneAwayTbl(140, 45, 14, 1197, 1);
        aModelPruneAwayTbl[5314] = new ModelPruneAwayTbl(140, 45, 14, 1198, 1);
        aModelPruneAwayTbl[5315] = new ModelPruneAwayTbl(140, 45, 14, 1222, 1);
        aModelPruneAwayTbl[5316] = new ModelPruneAwayTbl(140, 45, 14, 1260, 1);
        aModelPruneAwayTbl[5317] = new ModelPruneAwayTbl(140, 45, 14, 1528, 1);
        aModelPruneAwayTbl[5318] = new ModelPruneAwayTbl(140, 45, 14, 1529, 1);
        aModelPruneAwayTbl[5319] = new ModelPruneAwayTbl(140, 45, 14, 1530, 1);
        aModelPruneAwayTbl[5320] = new ModelPruneAwayTbl(140, 45, 14, 1531, 1);
        aModelPruneAwayTbl[5321] = new ModelPruneAwayTbl(140, 45, 14, 1532, 1);
        aModelPruneAwayTbl[5322] = new ModelPruneAwayTbl(140, 45, 14, 1538, 1);
        aModelPruneAwayTbl[5323] = new ModelPruneAwayTbl(140, 45, 14, 1541, 1);
        aModelPruneAwayTbl[5324] = new ModelPruneAwayTbl(140, 45, 14, 1576, 1);
        aModelPruneAwayTbl[5325] = new ModelPruneAwayTbl(140, 45, 14, 1578, 1);
        aModelPruneAwayTbl[5326] = new ModelPruneAwayTbl(140, 45, 14, 2160, 1);
        aModelPruneAwayTbl[5327] = new ModelPruneAwayTbl(140, 45, 14, 2455, 1);
        aModelPruneAwayTbl[5328] = new ModelPruneAwayTbl(140, 45, 14, 2472, 1);
        aModelPruneAwayTbl[5329] = new ModelPruneAwayTbl(140, 45, 14, 2479, 1);
        aModelPruneAwayTbl[5330] = new ModelPruneAwayTbl(140, 45, 14, 3415, 1);
        aModelPruneAwayTbl[5331] = new ModelPruneAwayTbl(140, 45, 14, 3421, 1);
        aModelPruneAwayTbl[5332] = new ModelPruneAwayTbl(140, 46, 14, 46, 1);
        aModelPruneAwayTbl[5333] = new ModelPruneAwayTbl(140, 46, 14, 662, 1);
        aModelPruneAwayTbl[5334] = new ModelPruneAwayTbl(140, 46, 14, 663, 1);
        aModelPruneAwayTbl[5335] = new ModelPruneAwayTbl(140, 46, 14, 664, 1);
        aModelPruneAwayTbl[5336] = new ModelPruneAwayTbl(140, 46, 14, 665, 1);
        aModelPruneAwayTbl[5337] = new ModelPruneAwayTbl(140, 46, 14, 668, 1);
        aModelPruneAwayTbl[5338] = new ModelPruneAwayTbl(140, 46, 14, 677, 1);
        aModelPruneAwayTbl[5339] = new ModelPruneAwayTbl(140, 46, 14, 680, 1);
        aModelPruneAwayTbl[5340] = new ModelPruneAwayTbl(140, 46, 14, 961, 1);
        aModelPruneAwayTbl[5341] = new ModelPruneAwayTbl(140, 46, 14, 1066, 1);
        aModelPruneAwayTbl[5342] = new ModelPruneAwayTbl(140, 46, 14, 1199, 1);
        aModelPruneAwayTbl[5343] = new ModelPruneAwayTbl(140, 46, 14, 1200, 1);
        aModelPruneAwayTbl[5344] = new ModelPruneAwayTbl(140, 46, 14, 1201, 1);
        aModelPruneAwayTbl[5345] = new ModelPruneAwayTbl(140, 46, 14, 1202, 1);
        aModelPruneAwayTbl[5346] = new ModelPruneAwayTbl(140, 46, 14, 1228, 1);
        aModelPruneAwayTbl[5347] = new ModelPruneAwayTbl(140, 46, 14, 1231, 1);
        aModelPruneAwayTbl[5348] = new ModelPruneAwayTbl(140, 46, 14, 1266, 1);
        aModelPruneAwayTbl[5349] = new ModelPruneAwayTbl(140, 46, 14, 1269, 1);
        aModelPruneAwayTbl[5350] = new ModelPruneAwayTbl(140, 46, 14, 1542, 1);
        aModelPruneAwayTbl[5351] = new ModelPruneAwayTbl(140, 46, 14, 1543, 1);
        aModelPruneAwayTbl[5352] = new ModelPruneAwayTbl(140, 46, 14, 1544, 1);
        aModelPruneAwayTbl[5353] = new ModelPruneAwayTbl(140, 46, 14, 1545, 1);
        aModelPruneAwayTbl[5354] = new ModelPruneAwayTbl(140, 46, 14, 1546, 1);
        aModelPruneAwayTbl[5355] = new ModelPruneAwayTbl(140, 46, 14, 1552, 1);
        aModelPruneAwayTbl[5356] = new ModelPruneAwayTbl(140, 46, 14, 1555, 1);
        aModelPruneAwayTbl[5357] = new ModelPruneAwayTbl(140, 46, 14, 1580, 1);
        aModelPruneAwayTbl[5358] = new ModelPruneAwayTbl(140, 46, 14, 1582, 1);
        aModelPruneAwayTbl[5359] = new ModelPruneAwayTbl(140, 46, 14, 2159, 1);
        aModelPruneAwayTbl[5360] = new ModelPruneAwayTbl(140, 46, 14, 2452, 1);
        aModelPruneAwayTbl[5361] = new ModelPruneAwayTbl(140, 46, 14, 2469, 1);
        aModelPruneAwayTbl[5362] = new ModelPruneAwayTbl(140, 46, 14, 2476, 1);
        aModelPruneAwayTbl[5363] = new ModelPruneAwayTbl(140, 50, 14, 394, 1);
        aModelPruneAwayTbl[5364] = new ModelPruneAwayTbl(140, 50, 14, 718, 1);
        // This is the only row in the 54 group whose fifth argument is 0; the others carry 1.
        aModelPruneAwayTbl[5365] = new ModelPruneAwayTbl(140, 54, 14, 1697, 0);
        aModelPruneAwayTbl[5366] = new ModelPruneAwayTbl(140, 54, 14, 2161, 1);
        aModelPruneAwayTbl[5367] = new ModelPruneAwayTbl(140, 54, 14, 2454, 1);
        aModelPruneAwayTbl[5368] = new ModelPruneAwayTbl(140, 54, 14, 2471, 1);
        aModelPruneAwayTbl[5369] = new ModelPruneAwayTbl(140, 54, 14, 2478, 1);
        aModelPruneAwayTbl[5370] = new ModelPruneAwayTbl(140, 54, 14, 3416, 1);
        aModelPruneAwayTbl[5371] = new ModelPruneAwayTbl(140, 54, 14, 3422, 1);
        // In the 64 group the fifth argument is 0 for fourth values 36 to 48 and 951 to 1217, and
        // 1 for 402 to 415.
        aModelPruneAwayTbl[5372] = new ModelPruneAwayTbl(140, 64, 14, 36, 0);
        aModelPruneAwayTbl[5373] = new ModelPruneAwayTbl(140, 64, 14, 40, 0);
        aModelPruneAwayTbl[5374] = new ModelPruneAwayTbl(140, 64, 14, 44, 0);
        aModelPruneAwayTbl[5375] = new ModelPruneAwayTbl(140, 64, 14, 48, 0);
        aModelPruneAwayTbl[5376] = new ModelPruneAwayTbl(140, 64, 14, 402, 1);
        aModelPruneAwayTbl[5377] = new ModelPruneAwayTbl(140, 64, 14, 403, 1);
        aModelPruneAwayTbl[5378] = new ModelPruneAwayTbl(140, 64, 14, 404, 1);
        aModelPruneAwayTbl[5379] = new ModelPruneAwayTbl(140, 64, 14, 405, 1);
        aModelPruneAwayTbl[5380] = new ModelPruneAwayTbl(140, 64, 14, 406, 1);
        aModelPruneAwayTbl[5381] = new ModelPruneAwayTbl(140, 64, 14, 412, 1);
        aModelPruneAwayTbl[5382] = new ModelPruneAwayTbl(140, 64, 14, 415, 1);
        aModelPruneAwayTbl[5383] = new ModelPruneAwayTbl(140, 64, 14, 951, 0);
        aModelPruneAwayTbl[5384] = new ModelPruneAwayTbl(140, 64, 14, 955, 0);
        aModelPruneAwayTbl[5385] = new ModelPruneAwayTbl(140, 64, 14, 959, 0);
        aModelPruneAwayTbl[5386] = new ModelPruneAwayTbl(140, 64, 14, 963, 0);
        aModelPruneAwayTbl[5387] = new ModelPruneAwayTbl(140, 64, 14, 1217, 0);
        // The 65 group follows the same split: fifth argument 0 for fourth values 37 to 49, and 1
        // for 416 to 429.
        aModelPruneAwayTbl[5388] = new ModelPruneAwayTbl(140, 65, 14, 37, 0);
        aModelPruneAwayTbl[5389] = new ModelPruneAwayTbl(140, 65, 14, 41, 0);
        aModelPruneAwayTbl[5390] = new ModelPruneAwayTbl(140, 65, 14, 45, 0);
        aModelPruneAwayTbl[5391] = new ModelPruneAwayTbl(140, 65, 14, 49, 0);
        aModelPruneAwayTbl[5392] = new ModelPruneAwayTbl(140, 65, 14, 416, 1);
        aModelPruneAwayTbl[5393] = new ModelPruneAwayTbl(140, 65, 14, 417, 1);
        aModelPruneAwayTbl[5394] = new ModelPruneAwayTbl(140, 65, 14, 418, 1);
        aModelPruneAwayTbl[5395] = new ModelPruneAwayTbl(140, 65, 14, 419, 1);
        aModelPruneAwayTbl[5396] = new ModelPruneAwayTbl(140, 65, 14, 420, 1);
        aModelPruneAwayTbl[5397] = new ModelPruneAwayTbl(140, 65, 14, 426, 1);
        // This is the last slot this block writes. Any index of 7897 or above would throw
        // ArrayIndexOutOfBoundsException while the table loads.
        aModelPruneAwayTbl[5398] = new ModelPruneAwayTbl(140, 65, 14, 429, 1);
    }
}
