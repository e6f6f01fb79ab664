package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Holds one shared table of ModelPruneAwayTbl rows, filled slot by slot through numbered static
 * load methods such as static_load_method_58.
 */
public final class _ModelPruneAwayTbl {

    /*
     * Fills table entries 5699 to 5798.
     */
    private static void static_load_method_58() {
        // Slots are written with literal indices, 5699 through 5798, which is 5798 - 5699 + 1 =
        // 100 rows. Adding or removing a row here means renumbering every later slot by hand. A
        // slot that is also written by another load method keeps whichever store runs last.
        aModelPruneAwayTbl[5699] = new ModelPruneAwayTbl(154, 22, 14, 1454, 0);
        aModelPruneAwayTbl[5700] = new ModelPruneAwayTbl(154, 22, 14, 1456, 0);
        aModelPruneAwayTbl[5701] = new ModelPruneAwayTbl(154, 22, 14, 1458, 0);
        aModelPruneAwayTbl[5702] = new ModelPruneAwayTbl(154, 22, 14, 1460, 0);
        // The fifth argument is always 0 or 1 in this block. The rows with 1 are scattered, for
        // example at slots 5703, 5709, 5730 and 5782 to 5788.
        aModelPruneAwayTbl[5703] = new ModelPruneAwayTbl(154, 22, 14, 1464, 1);
        aModelPruneAwayTbl[5704] = new ModelPruneAwayTbl(154, 22, 14, 1498, 0);
        aModelPruneAwayTbl[5705] = new ModelPruneAwayTbl(154, 22, 14, 1500, 0);
        aModelPruneAwayTbl[5706] = new ModelPruneAwayTbl(154, 22, 14, 1502, 0);
        aModelPruneAwayTbl[5707] = new ModelPruneAwayTbl(154, 22, 14, 1504, 0);
        aModelPruneAwayTbl[5708] = new ModelPruneAwayTbl(154, 22, 14, 1506, 0);
        aModelPruneAwayTbl[5709] = new ModelPruneAwayTbl(154, 22, 14, 1508, 1);
        aModelPruneAwayTbl[5710] = new ModelPruneAwayTbl(154, 22, 14, 1594, 0);
        aModelPruneAwayTbl[5711] = new ModelPruneAwayTbl(154, 22, 14, 1596, 0);
        aModelPruneAwayTbl[5712] = new ModelPruneAwayTbl(154, 22, 14, 1671, 0);
        aModelPruneAwayTbl[5713] = new ModelPruneAwayTbl(154, 22, 14, 1673, 0);
        aModelPruneAwayTbl[5714] = new ModelPruneAwayTbl(154, 22, 14, 1675, 0);
        aModelPruneAwayTbl[5715] = new ModelPruneAwayTbl(154, 22, 14, 1677, 0);
        aModelPruneAwayTbl[5716] = new ModelPruneAwayTbl(154, 22, 14, 1712, 0);
        aModelPruneAwayTbl[5717] = new ModelPruneAwayTbl(154, 22, 14, 1714, 0);
        aModelPruneAwayTbl[5718] = new ModelPruneAwayTbl(154, 22, 14, 1716, 0);
        aModelPruneAwayTbl[5719] = new ModelPruneAwayTbl(154, 22, 14, 1718, 0);
        aModelPruneAwayTbl[5720] = new ModelPruneAwayTbl(154, 22, 14, 1722, 0);
        aModelPruneAwayTbl[5721] = new ModelPruneAwayTbl(154, 22, 14, 1796, 0);
        aModelPruneAwayTbl[5722] = new ModelPruneAwayTbl(154, 22, 14, 1799, 0);
        aModelPruneAwayTbl[5723] = new ModelPruneAwayTbl(154, 22, 14, 1801, 0);
        aModelPruneAwayTbl[5724] = new ModelPruneAwayTbl(154, 22, 14, 1803, 0);
        aModelPruneAwayTbl[5725] = new ModelPruneAwayTbl(154, 22, 14, 1807, 0);
        aModelPruneAwayTbl[5726] = new ModelPruneAwayTbl(154, 22, 14, 1811, 0);
        aModelPruneAwayTbl[5727] = new ModelPruneAwayTbl(154, 22, 14, 1813, 0);
        aModelPruneAwayTbl[5728] = new ModelPruneAwayTbl(154, 22, 14, 1815, 0);
        aModelPruneAwayTbl[5729] = new ModelPruneAwayTbl(154, 22, 14, 2024, 0);
        aModelPruneAwayTbl[5730] = new ModelPruneAwayTbl(154, 22, 14, 2025, 1);
        aModelPruneAwayTbl[5731] = new ModelPruneAwayTbl(154, 22, 14, 2109, 0);
        aModelPruneAwayTbl[5732] = new ModelPruneAwayTbl(154, 22, 14, 2135, 0);
        aModelPruneAwayTbl[5733] = new ModelPruneAwayTbl(154, 22, 14, 2136, 1);
        aModelPruneAwayTbl[5734] = new ModelPruneAwayTbl(154, 22, 14, 2137, 0);
        aModelPruneAwayTbl[5735] = new ModelPruneAwayTbl(154, 22, 14, 2164, 0);
        aModelPruneAwayTbl[5736] = new ModelPruneAwayTbl(154, 22, 14, 2165, 0);
        aModelPruneAwayTbl[5737] = new ModelPruneAwayTbl(154, 22, 14, 2166, 1);
        aModelPruneAwayTbl[5738] = new ModelPruneAwayTbl(154, 22, 14, 2167, 1);
        aModelPruneAwayTbl[5739] = new ModelPruneAwayTbl(154, 22, 14, 2186, 1);
        aModelPruneAwayTbl[5740] = new ModelPruneAwayTbl(154, 22, 14, 2187, 0);
        aModelPruneAwayTbl[5741] = new ModelPruneAwayTbl(154, 22, 14, 2188, 1);
        aModelPruneAwayTbl[5742] = new ModelPruneAwayTbl(154, 22, 14, 2189, 0);
        aModelPruneAwayTbl[5743] = new ModelPruneAwayTbl(154, 22, 14, 2190, 1);
        aModelPruneAwayTbl[5744] = new ModelPruneAwayTbl(154, 22, 14, 2281, 0);
        aModelPruneAwayTbl[5745] = new ModelPruneAwayTbl(154, 22, 14, 2282, 1);
        aModelPruneAwayTbl[5746] = new ModelPruneAwayTbl(154, 22, 14, 2283, 0);
        aModelPruneAwayTbl[5747] = new ModelPruneAwayTbl(154, 22, 14, 2284, 0);
        aModelPruneAwayTbl[5748] = new ModelPruneAwayTbl(154, 22, 14, 2285, 1);
        aModelPruneAwayTbl[5749] = new ModelPruneAwayTbl(154, 22, 14, 2286, 1);
        aModelPruneAwayTbl[5750] = new ModelPruneAwayTbl(154, 22, 14, 2287, 1);
        aModelPruneAwayTbl[5751] = new ModelPruneAwayTbl(154, 22, 14, 2288, 1);
        aModelPruneAwayTbl[5752] = new ModelPruneAwayTbl(154, 22, 14, 2289, 1);
        aModelPruneAwayTbl[5753] = new ModelPruneAwayTbl(154, 22, 14, 2321, 0);
        aModelPruneAwayTbl[5754] = new ModelPruneAwayTbl(154, 22, 14, 2322, 1);
        aModelPruneAwayTbl[5755] = new ModelPruneAwayTbl(154, 22, 14, 2323, 0);
        aModelPruneAwayTbl[5756] = new ModelPruneAwayTbl(154, 22, 14, 2336, 0);
        aModelPruneAwayTbl[5757] = new ModelPruneAwayTbl(154, 22, 14, 2364, 1);
        aModelPruneAwayTbl[5758] = new ModelPruneAwayTbl(154, 22, 14, 2426, 1);
        aModelPruneAwayTbl[5759] = new ModelPruneAwayTbl(154, 22, 14, 2440, 1);
        aModelPruneAwayTbl[5760] = new ModelPruneAwayTbl(154, 22, 14, 2483, 0);
        aModelPruneAwayTbl[5761] = new ModelPruneAwayTbl(154, 22, 14, 2484, 1);
        aModelPruneAwayTbl[5762] = new ModelPruneAwayTbl(154, 22, 14, 2485, 1);
        aModelPruneAwayTbl[5763] = new ModelPruneAwayTbl(154, 22, 14, 2599, 0);
        aModelPruneAwayTbl[5764] = new ModelPruneAwayTbl(154, 22, 14, 2600, 0);
        aModelPruneAwayTbl[5765] = new ModelPruneAwayTbl(154, 22, 14, 2601, 0);
        aModelPruneAwayTbl[5766] = new ModelPruneAwayTbl(154, 22, 14, 2602, 0);
        aModelPruneAwayTbl[5767] = new ModelPruneAwayTbl(154, 22, 14, 2603, 0);
        aModelPruneAwayTbl[5768] = new ModelPruneAwayTbl(154, 22, 14, 2604, 0);
        aModelPruneAwayTbl[5769] = new ModelPruneAwayTbl(154, 22, 14, 2605, 0);
        aModelPruneAwayTbl[5770] = new ModelPruneAwayTbl(154, 22, 14, 2606, 0);
        aModelPruneAwayTbl[5771] = new ModelPruneAwayTbl(154, 22, 14, 2607, 0);
        aModelPruneAwayTbl[5772] = new ModelPruneAwayTbl(154, 22, 14, 2608, 0);
        aModelPruneAwayTbl[5773] = new ModelPruneAwayTbl(154, 22, 14, 2609, 0);
        aModelPruneAwayTbl[5774] = new ModelPruneAwayTbl(154, 22, 14, 2610, 0);
        aModelPruneAwayTbl[5775] = new ModelPruneAwayTbl(154, 22, 14, 2983, 1);
        aModelPruneAwayTbl[5776] = new ModelPruneAwayTbl(154, 22, 14, 3438, 0);
        aModelPruneAwayTbl[5777] = new ModelPruneAwayTbl(154, 22, 14, 4636, 1);
        aModelPruneAwayTbl[5778] = new ModelPruneAwayTbl(154, 22, 14, 4637, 0);
        aModelPruneAwayTbl[5779] = new ModelPruneAwayTbl(154, 22, 14, 5319, 0);
        aModelPruneAwayTbl[5780] = new ModelPruneAwayTbl(154, 22, 14, 5400, 1);
        aModelPruneAwayTbl[5781] = new ModelPruneAwayTbl(154, 22, 14, 5401, 0);
        aModelPruneAwayTbl[5782] = new ModelPruneAwayTbl(154, 22, 14, 5424, 1);
        aModelPruneAwayTbl[5783] = new ModelPruneAwayTbl(154, 22, 14, 5425, 1);
        aModelPruneAwayTbl[5784] = new ModelPruneAwayTbl(154, 22, 14, 5426, 1);
        aModelPruneAwayTbl[5785] = new ModelPruneAwayTbl(154, 22, 14, 5427, 1);
        aModelPruneAwayTbl[5786] = new ModelPruneAwayTbl(154, 22, 14, 5428, 1);
        aModelPruneAwayTbl[5787] = new ModelPruneAwayTbl(154, 22, 14, 5429, 1);
        aModelPruneAwayTbl[5788] = new ModelPruneAwayTbl(154, 22, 14, 5430, 1);
        aModelPruneAwayTbl[5789] = new ModelPruneAwayTbl(154, 22, 14, 5431, 0);
        aModelPruneAwayTbl[5790] = new ModelPruneAwayTbl(154, 22, 14, 5432, 0);
        aModelPruneAwayTbl[5791] = new ModelPruneAwayTbl(154, 22, 14, 5433, 0);
        aModelPruneAwayTbl[5792] = new ModelPruneAwayTbl(154, 22, 14, 5482, 0);
        aModelPruneAwayTbl[5793] = new ModelPruneAwayTbl(154, 22, 14, 5483, 0);
        aModelPruneAwayTbl[5794] = new ModelPruneAwayTbl(154, 22, 14, 5496, 0);
        aModelPruneAwayTbl[5795] = new ModelPruneAwayTbl(154, 22, 14, 6287, 0);
        aModelPruneAwayTbl[5796] = new ModelPruneAwayTbl(154, 22, 14, 7348, 0);
        aModelPruneAwayTbl[5797] = new ModelPruneAwayTbl(154, 22, 14, 7604, 0);
        // This is the last slot this method fills, 5798.
        aModelPruneAwayTbl[5798] = new ModelPruneAwayTbl(154, 22, 14, 7628, 0);
    }

    /**
     * Static fields and static initializers run in textual order, so the array is null until this
     * line runs. Anything run during class setup that calls a load method must come after this
     * declaration, or the first store throws a NullPointerException.
     */
    protected static final ModelPruneAwayTbl aModelPruneAwayTbl[] = new ModelPruneAwayTbl[7897];
}
