package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Holds one fixed table of ModelPruneAwayTbl rows, each built from five int arguments. The class
 * is final and exposes no constructor logic, so all state lives in the static array.
 */
public final class _ModelPruneAwayTbl {

  /**
   * Valid slots are 0 to 7896; assigning any higher index throws ArrayIndexOutOfBoundsException.
   * The array reference is final, but its slots can still be reassigned, and any slot not yet
   * assigned reads as null.
   */
  protected static final ModelPruneAwayTbl aModelPruneAwayTbl[] = new ModelPruneAwayTbl[7897];

  /**
   * Fills exactly 100 contiguous slots, 4599 through 4698, each written once. Adding many rows
   * here can push this method past the JVM limit of 64 KB of bytecode per method.
   */
  private static final void static_load_method_47() {

    // Every row here starts with 134 and has 14 as its third value. Rows are ordered by the second
    // value (27, 31, 37, 43, 44, 45) and then by the fourth value ascending. Keep that order and
    // keep indices gap-free when inserting, or later slots shift.
    aModelPruneAwayTbl[4599] = new ModelPruneAwayTbl(134, 27, 14, 595, 0);
    aModelPruneAwayTbl[4600] = new ModelPruneAwayTbl(134, 27, 14, 597, 0);
    aModelPruneAwayTbl[4601] = new ModelPruneAwayTbl(134, 31, 14, 1624, 0);
    // In the group with second value 37, the fifth value is 1 for fourth values 772 to 785 and 0
    // from 1045 on. Changing a row's fourth value may therefore also require changing its fifth.
    aModelPruneAwayTbl[4602] = new ModelPruneAwayTbl(134, 37, 14, 772, 1);
    aModelPruneAwayTbl[4603] = new ModelPruneAwayTbl(134, 37, 14, 773, 1);
    aModelPruneAwayTbl[4604] = new ModelPruneAwayTbl(134, 37, 14, 774, 1);
    aModelPruneAwayTbl[4605] = new ModelPruneAwayTbl(134, 37, 14, 775, 1);
    aModelPruneAwayTbl[4606] = new ModelPruneAwayTbl(134, 37, 14, 776, 1);
    aModelPruneAwayTbl[4607] = new ModelPruneAwayTbl(134, 37, 14, 782, 1);
    aModelPruneAwayTbl[4608] = new ModelPruneAwayTbl(134, 37, 14, 785, 1);
    // This is where the fifth value switches from 1 to 0 within the group with second value 37.
    aModelPruneAwayTbl[4609] = new ModelPruneAwayTbl(134, 37, 14, 1045, 0);
    aModelPruneAwayTbl[4610] = new ModelPruneAwayTbl(134, 37, 14, 1052, 0);
    aModelPruneAwayTbl[4611] = new ModelPruneAwayTbl(134, 37, 14, 1068, 0);
    aModelPruneAwayTbl[4612] = new ModelPruneAwayTbl(134, 37, 14, 1075, 0);
    aModelPruneAwayTbl[4613] = new ModelPruneAwayTbl(134, 37, 14, 1083, 0);
    aModelPruneAwayTbl[4614] = new ModelPruneAwayTbl(134, 37, 14, 1210, 0);
    aModelPruneAwayTbl[4615] = new ModelPruneAwayTbl(134, 37, 14, 1224, 0);
    aModelPruneAwayTbl[4616] = new ModelPruneAwayTbl(134, 37, 14, 1237, 0);
    aModelPruneAwayTbl[4617] = new ModelPruneAwayTbl(134, 37, 14, 1244, 0);
    aModelPruneAwayTbl[4618] = new ModelPruneAwayTbl(134, 37, 14, 1254, 0);
    aModelPruneAwayTbl[4619] = new ModelPruneAwayTbl(134, 37, 14, 1262, 0);
    aModelPruneAwayTbl[4620] = new ModelPruneAwayTbl(134, 37, 14, 1275, 0);
    aModelPruneAwayTbl[4621] = new ModelPruneAwayTbl(134, 37, 14, 1282, 0);
    // The group with second value 43 spans 33 slots, 4622 to 4654, and every row in it has 1 as
    // its fifth value.
    aModelPruneAwayTbl[4622] = new ModelPruneAwayTbl(134, 43, 14, 38, 1);
    aModelPruneAwayTbl[4623] = new ModelPruneAwayTbl(134, 43, 14, 622, 1);
    aModelPruneAwayTbl[4624] = new ModelPruneAwayTbl(134, 43, 14, 623, 1);
    aModelPruneAwayTbl[4625] = new ModelPruneAwayTbl(134, 43, 14, 624, 1);
    aModelPruneAwayTbl[4626] = new ModelPruneAwayTbl(134, 43, 14, 625, 1);
    aModelPruneAwayTbl[4627] = new ModelPruneAwayTbl(134, 43, 14, 628, 1);
    aModelPruneAwayTbl[4628] = new ModelPruneAwayTbl(134, 43, 14, 637, 1);
    aModelPruneAwayTbl[4629] = new ModelPruneAwayTbl(134, 43, 14, 640, 1);
    aModelPruneAwayTbl[4630] = new ModelPruneAwayTbl(134, 43, 14, 953, 1);
    aModelPruneAwayTbl[4631] = new ModelPruneAwayTbl(134, 43, 14, 1042, 1);
    aModelPruneAwayTbl[4632] = new ModelPruneAwayTbl(134, 43, 14, 1191, 1);
    aModelPruneAwayTbl[4633] = new ModelPruneAwayTbl(134, 43, 14, 1192, 1);
    aModelPruneAwayTbl[4634] = new ModelPruneAwayTbl(134, 43, 14, 1193, 1);
    aModelPruneAwayTbl[4635] = new ModelPruneAwayTbl(134, 43, 14, 1194, 1);
    aModelPruneAwayTbl[4636] = new ModelPruneAwayTbl(134, 43, 14, 1208, 1);
    aModelPruneAwayTbl[4637] = new ModelPruneAwayTbl(134, 43, 14, 1245, 1);
    aModelPruneAwayTbl[4638] = new ModelPruneAwayTbl(134, 43, 14, 1248, 1);
    aModelPruneAwayTbl[4639] = new ModelPruneAwayTbl(134, 43, 14, 1514, 1);
    aModelPruneAwayTbl[4640] = new ModelPruneAwayTbl(134, 43, 14, 1515, 1);
    aModelPruneAwayTbl[4641] = new ModelPruneAwayTbl(134, 43, 14, 1516, 1);
    aModelPruneAwayTbl[4642] = new ModelPruneAwayTbl(134, 43, 14, 1517, 1);
    aModelPruneAwayTbl[4643] = new ModelPruneAwayTbl(134, 43, 14, 1518, 1);
    aModelPruneAwayTbl[4644] = new ModelPruneAwayTbl(134, 43, 14, 1524, 1);
    aModelPruneAwayTbl[4645] = new ModelPruneAwayTbl(134, 43, 14, 1527, 1);
    aModelPruneAwayTbl[4646] = new ModelPruneAwayTbl(134, 43, 14, 1570, 1);
    aModelPruneAwayTbl[4647] = new ModelPruneAwayTbl(134, 43, 14, 1571, 1);
    aModelPruneAwayTbl[4648] = new ModelPruneAwayTbl(134, 43, 14, 1574, 1);
    aModelPruneAwayTbl[4649] = new ModelPruneAwayTbl(134, 43, 14, 2157, 1);
    aModelPruneAwayTbl[4650] = new ModelPruneAwayTbl(134, 43, 14, 2450, 1);
    aModelPruneAwayTbl[4651] = new ModelPruneAwayTbl(134, 43, 14, 2467, 1);
    aModelPruneAwayTbl[4652] = new ModelPruneAwayTbl(134, 43, 14, 2474, 1);
    aModelPruneAwayTbl[4653] = new ModelPruneAwayTbl(134, 43, 14, 3413, 1);
    aModelPruneAwayTbl[4654] = new ModelPruneAwayTbl(134, 43, 14, 3419, 1);
    // The group with second value 44 spans 27 slots, 4655 to 4681, and all of its rows use 1 as
    // the fifth value.
    aModelPruneAwayTbl[4655] = new ModelPruneAwayTbl(134, 44, 14, 1050, 1);
    aModelPruneAwayTbl[4656] = new ModelPruneAwayTbl(134, 44, 14, 1053, 1);
    aModelPruneAwayTbl[4657] = new ModelPruneAwayTbl(134, 44, 14, 1054, 1);
    aModelPruneAwayTbl[4658] = new ModelPruneAwayTbl(134, 44, 14, 1055, 1);
    aModelPruneAwayTbl[4659] = new ModelPruneAwayTbl(134, 44, 14, 1056, 1);
    aModelPruneAwayTbl[4660] = new ModelPruneAwayTbl(134, 44, 14, 1214, 1);
    aModelPruneAwayTbl[4661] = new ModelPruneAwayTbl(134, 44, 14, 1216, 1);
    aModelPruneAwayTbl[4662] = new ModelPruneAwayTbl(134, 44, 14, 1219, 1);
    aModelPruneAwayTbl[4663] = new ModelPruneAwayTbl(134, 44, 14, 1220, 1);
    aModelPruneAwayTbl[4664] = new ModelPruneAwayTbl(134, 44, 14, 1253, 1);
    aModelPruneAwayTbl[4665] = new ModelPruneAwayTbl(134, 44, 14, 1255, 1);
    aModelPruneAwayTbl[4666] = new ModelPruneAwayTbl(134, 44, 14, 1256, 1);
    aModelPruneAwayTbl[4667] = new ModelPruneAwayTbl(134, 44, 14, 1257, 1);
    aModelPruneAwayTbl[4668] = new ModelPruneAwayTbl(134, 44, 14, 1258, 1);
    aModelPruneAwayTbl[4669] = new ModelPruneAwayTbl(134, 44, 14, 1304, 1);
    aModelPruneAwayTbl[4670] = new ModelPruneAwayTbl(134, 44, 14, 1305, 1);
    aModelPruneAwayTbl[4671] = new ModelPruneAwayTbl(134, 44, 14, 1306, 1);
    aModelPruneAwayTbl[4672] = new ModelPruneAwayTbl(134, 44, 14, 1307, 1);
    aModelPruneAwayTbl[4673] = new ModelPruneAwayTbl(134, 44, 14, 1312, 1);
    aModelPruneAwayTbl[4674] = new ModelPruneAwayTbl(134, 44, 14, 1319, 1);
    aModelPruneAwayTbl[4675] = new ModelPruneAwayTbl(134, 44, 14, 1322, 1);
    aModelPruneAwayTbl[4676] = new ModelPruneAwayTbl(134, 44, 14, 2158, 1);
    aModelPruneAwayTbl[4677] = new ModelPruneAwayTbl(134, 44, 14, 2451, 1);
    aModelPruneAwayTbl[4678] = new ModelPruneAwayTbl(134, 44, 14, 2468, 1);
    aModelPruneAwayTbl[4679] = new ModelPruneAwayTbl(134, 44, 14, 2475, 1);
    aModelPruneAwayTbl[4680] = new ModelPruneAwayTbl(134, 44, 14, 3414, 1);
    aModelPruneAwayTbl[4681] = new ModelPruneAwayTbl(134, 44, 14, 3420, 1);
    // The group with second value 45 fills the last 17 slots, ending at 4698.
    aModelPruneAwayTbl[4682] = new ModelPruneAwayTbl(134, 45, 14, 42, 1);
    aModelPruneAwayTbl[4683] = new ModelPruneAwayTbl(134, 45, 14, 642, 1);
    aModelPruneAwayTbl[4684] = new ModelPruneAwayTbl(134, 45, 14, 643, 1);
    aModelPruneAwayTbl[4685] = new ModelPruneAwayTbl(134, 45, 14, 644, 1);
    aModelPruneAwayTbl[4686] = new ModelPruneAwayTbl(134, 45, 14, 645, 1);
    aModelPruneAwayTbl[4687] = new ModelPruneAwayTbl(134, 45, 14, 648, 1);
    aModelPruneAwayTbl[4688] = new ModelPruneAwayTbl(134, 45, 14, 657, 1);
    aModelPruneAwayTbl[4689] = new ModelPruneAwayTbl(134, 45, 14, 660, 1);
    aModelPruneAwayTbl[4690] = new ModelPruneAwayTbl(134, 45, 14, 957, 1);
    aModelPruneAwayTbl[4691] = new ModelPruneAwayTbl(134, 45, 14, 1058, 1);
    aModelPruneAwayTbl[4692] = new ModelPruneAwayTbl(134, 45, 14, 1061, 1);
    aModelPruneAwayTbl[4693] = new ModelPruneAwayTbl(134, 45, 14, 1195, 1);
    aModelPruneAwayTbl[4694] = new ModelPruneAwayTbl(134, 45, 14, 1196, 1);
    aModelPruneAwayTbl[4695] = new ModelPruneAwayTbl(134, 45, 14, 1197, 1);
    aModelPruneAwayTbl[4696] = new ModelPruneAwayTbl(134, 45, 14, 1198, 1);
    aModelPruneAwayTbl[4697] = new ModelPruneAwayTbl(134, 45, 14, 1222, 1);
    aModelPruneAwayTbl[4698] = new ModelPruneAwayTbl(134, 45, 14, 1260, 1);
  }

}
