package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Holds a table of ModelPruneAwayTbl entries.
 */
public final class _ModelPruneAwayTbl {

  /**
   * Sized for 7897 entries, indices 0 to 7896. A slot stays null until the method that fills it
   * has run, so a reader must not assume every slot is set. Any index written at or above 7897
   * throws ArrayIndexOutOfBoundsException when its load method runs.
   */
  protected static final ModelPruneAwayTbl[] aModelPruneAwayTbl = new ModelPruneAwayTbl[7897];

/**
 * Fills in the entries from index 699 through 798 of the table.
 */
private static void static_load_method_8() {
    int modelType;
    int attrNo;
    int m;
    // Rows are ordered by attrNo, then by the fourth argument, both ascending. The 43 group, for
    // example, runs 2467, 2474, 3413, 3419. Keep this order when adding or moving rows. Each index
    // is written exactly once. Reusing an index would silently replace the earlier entry and leave
    // the table one row short.
    modelType = 13; attrNo = 43; m = 14; aModelPruneAwayTbl[699] = new ModelPruneAwayTbl(modelType,attrNo,m,2467,1);
    modelType = 13; attrNo = 43; m = 14; aModelPruneAwayTbl[700] = new ModelPruneAwayTbl(modelType,attrNo,m,2474,1);
    modelType = 13; attrNo = 43; m = 14; aModelPruneAwayTbl[701] = new ModelPruneAwayTbl(modelType,attrNo,m,3413,1);
    modelType = 13; attrNo = 43; m = 14; aModelPruneAwayTbl[702] = new ModelPruneAwayTbl(modelType,attrNo,m,3419,1);
    // The attrNo 44 group fills indices 703 to 729, which is 27 entries. Its fourth arguments rise
    // from 1050 to 3420.
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[703] = new ModelPruneAwayTbl(modelType,attrNo,m,1050,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[704] = new ModelPruneAwayTbl(modelType,attrNo,m,1053,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[705] = new ModelPruneAwayTbl(modelType,attrNo,m,1054,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[706] = new ModelPruneAwayTbl(modelType,attrNo,m,1055,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[707] = new ModelPruneAwayTbl(modelType,attrNo,m,1056,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[708] = new ModelPruneAwayTbl(modelType,attrNo,m,1214,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[709] = new ModelPruneAwayTbl(modelType,attrNo,m,1216,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[710] = new ModelPruneAwayTbl(modelType,attrNo,m,1219,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[711] = new ModelPruneAwayTbl(modelType,attrNo,m,1220,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[712] = new ModelPruneAwayTbl(modelType,attrNo,m,1253,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[713] = new ModelPruneAwayTbl(modelType,attrNo,m,1255,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[714] = new ModelPruneAwayTbl(modelType,attrNo,m,1256,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[715] = new ModelPruneAwayTbl(modelType,attrNo,m,1257,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[716] = new ModelPruneAwayTbl(modelType,attrNo,m,1258,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[717] = new ModelPruneAwayTbl(modelType,attrNo,m,1304,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[718] = new ModelPruneAwayTbl(modelType,attrNo,m,1305,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[719] = new ModelPruneAwayTbl(modelType,attrNo,m,1306,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[720] = new ModelPruneAwayTbl(modelType,attrNo,m,1307,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[721] = new ModelPruneAwayTbl(modelType,attrNo,m,1312,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[722] = new ModelPruneAwayTbl(modelType,attrNo,m,1319,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[723] = new ModelPruneAwayTbl(modelType,attrNo,m,1322,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[724] = new ModelPruneAwayTbl(modelType,attrNo,m,2158,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[725] = new ModelPruneAwayTbl(modelType,attrNo,m,2451,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[726] = new ModelPruneAwayTbl(modelType,attrNo,m,2468,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[727] = new ModelPruneAwayTbl(modelType,attrNo,m,2475,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[728] = new ModelPruneAwayTbl(modelType,attrNo,m,3414,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[729] = new ModelPruneAwayTbl(modelType,attrNo,m,3420,1);
    // The attrNo 45 group fills indices 730 to 761, which is 32 entries. Its fourth argument
    // restarts low, at 42, because ordering is only within each attrNo.
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[730] = new ModelPruneAwayTbl(modelType,attrNo,m,42,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[731] = new ModelPruneAwayTbl(modelType,attrNo,m,642,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[732] = new ModelPruneAwayTbl(modelType,attrNo,m,643,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[733] = new ModelPruneAwayTbl(modelType,attrNo,m,644,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[734] = new ModelPruneAwayTbl(modelType,attrNo,m,645,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[735] = new ModelPruneAwayTbl(modelType,attrNo,m,648,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[736] = new ModelPruneAwayTbl(modelType,attrNo,m,657,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[737] = new ModelPruneAwayTbl(modelType,attrNo,m,660,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[738] = new ModelPruneAwayTbl(modelType,attrNo,m,957,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[739] = new ModelPruneAwayTbl(modelType,attrNo,m,1058,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[740] = new ModelPruneAwayTbl(modelType,attrNo,m,1061,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[741] = new ModelPruneAwayTbl(modelType,attrNo,m,1195,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[742] = new ModelPruneAwayTbl(modelType,attrNo,m,1196,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[743] = new ModelPruneAwayTbl(modelType,attrNo,m,1197,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[744] = new ModelPruneAwayTbl(modelType,attrNo,m,1198,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[745] = new ModelPruneAwayTbl(modelType,attrNo,m,1222,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[746] = new ModelPruneAwayTbl(modelType,attrNo,m,1260,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[747] = new ModelPruneAwayTbl(modelType,attrNo,m,1528,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[748] = new ModelPruneAwayTbl(modelType,attrNo,m,1529,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[749] = new ModelPruneAwayTbl(modelType,attrNo,m,1530,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[750] = new ModelPruneAwayTbl(modelType,attrNo,m,1531,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[751] = new ModelPruneAwayTbl(modelType,attrNo,m,1532,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[752] = new ModelPruneAwayTbl(modelType,attrNo,m,1538,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[753] = new ModelPruneAwayTbl(modelType,attrNo,m,1541,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[754] = new ModelPruneAwayTbl(modelType,attrNo,m,1576,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[755] = new ModelPruneAwayTbl(modelType,attrNo,m,1578,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[756] = new ModelPruneAwayTbl(modelType,attrNo,m,2160,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[757] = new ModelPruneAwayTbl(modelType,attrNo,m,2455,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[758] = new ModelPruneAwayTbl(modelType,attrNo,m,2472,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[759] = new ModelPruneAwayTbl(modelType,attrNo,m,2479,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[760] = new ModelPruneAwayTbl(modelType,attrNo,m,3415,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[761] = new ModelPruneAwayTbl(modelType,attrNo,m,3421,1);
    // The attrNo 46 group fills indices 762 to 792, which is 31 entries, starting again at 46.
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[762] = new ModelPruneAwayTbl(modelType,attrNo,m,46,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[763] = new ModelPruneAwayTbl(modelType,attrNo,m,662,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[764] = new ModelPruneAwayTbl(modelType,attrNo,m,663,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[765] = new ModelPruneAwayTbl(modelType,attrNo,m,664,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[766] = new ModelPruneAwayTbl(modelType,attrNo,m,665,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[767] = new ModelPruneAwayTbl(modelType,attrNo,m,668,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[768] = new ModelPruneAwayTbl(modelType,attrNo,m,677,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[769] = new ModelPruneAwayTbl(modelType,attrNo,m,680,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[770] = new ModelPruneAwayTbl(modelType,attrNo,m,961,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[771] = new ModelPruneAwayTbl(modelType,attrNo,m,1066,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[772] = new ModelPruneAwayTbl(modelType,attrNo,m,1199,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[773] = new ModelPruneAwayTbl(modelType,attrNo,m,1200,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[774] = new ModelPruneAwayTbl(modelType,attrNo,m,1201,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[775] = new ModelPruneAwayTbl(modelType,attrNo,m,1202,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[776] = new ModelPruneAwayTbl(modelType,attrNo,m,1228,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[777] = new ModelPruneAwayTbl(modelType,attrNo,m,1231,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[778] = new ModelPruneAwayTbl(modelType,attrNo,m,1266,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[779] = new ModelPruneAwayTbl(modelType,attrNo,m,1269,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[780] = new ModelPruneAwayTbl(modelType,attrNo,m,1542,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[781] = new ModelPruneAwayTbl(modelType,attrNo,m,1543,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[782] = new ModelPruneAwayTbl(modelType,attrNo,m,1544,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[783] = new ModelPruneAwayTbl(modelType,attrNo,m,1545,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[784] = new ModelPruneAwayTbl(modelType,attrNo,m,1546,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[785] = new ModelPruneAwayTbl(modelType,attrNo,m,1552,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[786] = new ModelPruneAwayTbl(modelType,attrNo,m,1555,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[787] = new ModelPruneAwayTbl(modelType,attrNo,m,1580,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[788] = new ModelPruneAwayTbl(modelType,attrNo,m,1582,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[789] = new ModelPruneAwayTbl(modelType,attrNo,m,2159,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[790] = new ModelPruneAwayTbl(modelType,attrNo,m,2452,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[791] = new ModelPruneAwayTbl(modelType,attrNo,m,2469,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[792] = new ModelPruneAwayTbl(modelType,attrNo,m,2476,1);
    // attrNo jumps from 46 to 50 and later to 54. Numbers in between have no rows in this range,
    // so the groups are not contiguous in attrNo.
    modelType = 13; attrNo = 50; m = 14; aModelPruneAwayTbl[793] = new ModelPruneAwayTbl(modelType,attrNo,m,394,1);
    modelType = 13; attrNo = 50; m = 14; aModelPruneAwayTbl[794] = new ModelPruneAwayTbl(modelType,attrNo,m,718,1);
    // This is the only row in the range whose last argument is 0 rather than 1. Changing the 1s in
    // bulk must leave this row as it is.
    modelType = 13; attrNo = 54; m = 14; aModelPruneAwayTbl[795] = new ModelPruneAwayTbl(modelType,attrNo,m,1697,0);
    modelType = 13; attrNo = 54; m = 14; aModelPruneAwayTbl[796] = new ModelPruneAwayTbl(modelType,attrNo,m,2161,1);
    modelType = 13; attrNo = 54; m = 14; aModelPruneAwayTbl[797] = new ModelPruneAwayTbl(modelType,attrNo,m,2454,1);
    // This is the last index this method fills. From 699 through 798 inclusive is 100 entries,
    // which matches the range in the method comment. Extending the range means updating that
    // comment too.
    modelType = 13; attrNo = 54; m = 14; aModelPruneAwayTbl[798] = new ModelPruneAwayTbl(modelType,attrNo,m,2471,1);
}
}
