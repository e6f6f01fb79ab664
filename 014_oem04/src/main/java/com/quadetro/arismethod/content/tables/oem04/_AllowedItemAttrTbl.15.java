package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/*
 * Fills a block of entries in the shared AllowedItemAttrTbl array with table rows.
 */
public final class _AllowedItemAttrTbl
{

  /**
   * The final modifier fixes only the array reference, so its elements can still be replaced.
   * Valid indices run from 0 to 12001, and any slot no loader has assigned holds null.
   */
  protected final static AllowedItemAttrTbl[] aAllowedItemAttrTbl =
      new AllowedItemAttrTbl[12002];

  /**
   * Fills the 100 slots from index 4599 to 4698. Each row's first argument is its index plus one
   * (index 4599 holds 4600), so keep that offset when inserting or moving rows. Every slot is
   * written once, so the order of the statements does not change the result. Running the method
   * again replaces each slot with a new object.
   */
  private static void static_load_method_47()
  {

    // Rows 4599 to 4616 come in pairs that share the second and third arguments. The first row of
    // each pair has 1 and false, and the second has 9 and true. For example, third argument 22
    // appears at indices 4599 and 4600.
    aAllowedItemAttrTbl[4599] = new AllowedItemAttrTbl(4600, 10020, 22, 1, 1, false, 1);
    aAllowedItemAttrTbl[4600] = new AllowedItemAttrTbl(4601, 10020, 22, 1, 9, true, 1);
    aAllowedItemAttrTbl[4601] = new AllowedItemAttrTbl(4602, 10020, 23, 1, 1, false, 1);
    aAllowedItemAttrTbl[4602] = new AllowedItemAttrTbl(4603, 10020, 23, 1, 9, true, 1);
    aAllowedItemAttrTbl[4603] = new AllowedItemAttrTbl(4604, 10020, 24, 1, 1, false, 1);
    aAllowedItemAttrTbl[4604] = new AllowedItemAttrTbl(4605, 10020, 24, 1, 9, true, 1);
    aAllowedItemAttrTbl[4605] = new AllowedItemAttrTbl(4606, 10020, 25, 1, 1, false, 1);
    aAllowedItemAttrTbl[4606] = new AllowedItemAttrTbl(4607, 10020, 25, 1, 9, true, 1);
    aAllowedItemAttrTbl[4607] = new AllowedItemAttrTbl(4608, 10020, 26, 1, 1, false, 1);
    aAllowedItemAttrTbl[4608] = new AllowedItemAttrTbl(4609, 10020, 26, 1, 9, true, 1);
    aAllowedItemAttrTbl[4609] = new AllowedItemAttrTbl(4610, 10020, 27, 1, 1, false, 1);
    aAllowedItemAttrTbl[4610] = new AllowedItemAttrTbl(4611, 10020, 27, 1, 9, true, 1);
    aAllowedItemAttrTbl[4611] = new AllowedItemAttrTbl(4612, 10020, 28, 1, 1, false, 1);
    aAllowedItemAttrTbl[4612] = new AllowedItemAttrTbl(4613, 10020, 28, 1, 9, true, 1);
    aAllowedItemAttrTbl[4613] = new AllowedItemAttrTbl(4614, 10020, 29, 1, 1, false, 1);
    aAllowedItemAttrTbl[4614] = new AllowedItemAttrTbl(4615, 10020, 29, 1, 9, true, 1);
    // This pair follows the same 1/false and 9/true pattern but uses 9999 as the third argument
    // and 19 as the last, where the pairs above use 1.
    aAllowedItemAttrTbl[4615] = new AllowedItemAttrTbl(4616, 10020, 9999, 1, 1, false, 19);
    aAllowedItemAttrTbl[4616] = new AllowedItemAttrTbl(4617, 10020, 9999, 1, 9, true, 19);
    aAllowedItemAttrTbl[4617] = new AllowedItemAttrTbl(4618, 10008, 345, 1, 1202, true, 1);
    aAllowedItemAttrTbl[4618] = new AllowedItemAttrTbl(4619, 10008, 118, 1, 1202, true, 1);
    aAllowedItemAttrTbl[4619] = new AllowedItemAttrTbl(4620, 10009, 22, 1, 1696, true, 15);
    aAllowedItemAttrTbl[4620] = new AllowedItemAttrTbl(4621, 10009, 153, 1, 1190, true, 1);
    aAllowedItemAttrTbl[4621] = new AllowedItemAttrTbl(4622, 10009, 153, 1, 1191, true, 1);
    aAllowedItemAttrTbl[4622] = new AllowedItemAttrTbl(4623, 10009, 153, 1, 1189, true, 1);
    // Rows 4623 and 4624 have no 9/true partner, and their third arguments skip from 30 to 32.
    aAllowedItemAttrTbl[4623] = new AllowedItemAttrTbl(4624, 10020, 30, 1, 1, false, 1);
    aAllowedItemAttrTbl[4624] = new AllowedItemAttrTbl(4625, 10020, 32, 1, 1, false, 1);
    // All rows from 4625 to 4633 have 0 as the third argument. The second argument switches
    // between 10001 and 10003, and some rows repeat a fifth value under both, such as 1224 at 4629
    // and 4630.
    aAllowedItemAttrTbl[4625] = new AllowedItemAttrTbl(4626, 10001, 0, 1, 1220, true, 19);
    aAllowedItemAttrTbl[4626] = new AllowedItemAttrTbl(4627, 10001, 0, 1, 1221, true, 19);
    aAllowedItemAttrTbl[4627] = new AllowedItemAttrTbl(4628, 10001, 0, 1, 1222, true, 19);
    aAllowedItemAttrTbl[4628] = new AllowedItemAttrTbl(4629, 10001, 0, 1, 1223, true, 19);
    aAllowedItemAttrTbl[4629] = new AllowedItemAttrTbl(4630, 10003, 0, 1, 1224, true, 19);
    aAllowedItemAttrTbl[4630] = new AllowedItemAttrTbl(4631, 10001, 0, 1, 1224, true, 19);
    aAllowedItemAttrTbl[4631] = new AllowedItemAttrTbl(4632, 10003, 0, 1, 1225, false, 19);
    aAllowedItemAttrTbl[4632] = new AllowedItemAttrTbl(4633, 10001, 0, 1, 1225, false, 19);
    aAllowedItemAttrTbl[4633] = new AllowedItemAttrTbl(4634, 10003, 0, 1, 134, true, 19);
    // Rows 4634 to 4643 use the same pairing, but all five 1/false rows come first (third
    // arguments 42, 43, 35, 36, 39). The five 9/true rows follow in the same third-argument order.
    aAllowedItemAttrTbl[4634] = new AllowedItemAttrTbl(4635, 10020, 42, 1, 1, false, 1);
    aAllowedItemAttrTbl[4635] = new AllowedItemAttrTbl(4636, 10020, 43, 1, 1, false, 1);
    aAllowedItemAttrTbl[4636] = new AllowedItemAttrTbl(4637, 10020, 35, 1, 1, false, 1);
    aAllowedItemAttrTbl[4637] = new AllowedItemAttrTbl(4638, 10020, 36, 1, 1, false, 1);
    aAllowedItemAttrTbl[4638] = new AllowedItemAttrTbl(4639, 10020, 39, 1, 1, false, 1);
    aAllowedItemAttrTbl[4639] = new AllowedItemAttrTbl(4640, 10020, 42, 1, 9, true, 1);
    aAllowedItemAttrTbl[4640] = new AllowedItemAttrTbl(4641, 10020, 43, 1, 9, true, 1);
    aAllowedItemAttrTbl[4641] = new AllowedItemAttrTbl(4642, 10020, 35, 1, 9, true, 1);
    aAllowedItemAttrTbl[4642] = new AllowedItemAttrTbl(4643, 10020, 36, 1, 9, true, 1);
    aAllowedItemAttrTbl[4643] = new AllowedItemAttrTbl(4644, 10020, 39, 1, 9, true, 1);
    // Longer rows wrap the last argument onto the next line, and that argument is 9997 in each
    // wrapped row.
    aAllowedItemAttrTbl[4644] = new AllowedItemAttrTbl(4645, 10009, 18, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4645] = new AllowedItemAttrTbl(4646, 10005, 13, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4646] = new AllowedItemAttrTbl(4647, 10009, 22, 1, 1457, true, 15);
    aAllowedItemAttrTbl[4647] = new AllowedItemAttrTbl(4648, 10005, 13, 1, 1227, true,
        9997);
    aAllowedItemAttrTbl[4648] = new AllowedItemAttrTbl(4649, 10005, 13, 1, 1228, true, 1);
    aAllowedItemAttrTbl[4649] = new AllowedItemAttrTbl(4650, 10009, 22, 1, 974, true, 1);
    aAllowedItemAttrTbl[4650] = new AllowedItemAttrTbl(4651, 10005, 13, 1, 1229, true, 1);
    aAllowedItemAttrTbl[4651] = new AllowedItemAttrTbl(4652, 10009, 22, 1, 967, true, 1);
    aAllowedItemAttrTbl[4652] = new AllowedItemAttrTbl(4653, 10005, 13, 1, 1230, true,
        9997);
    aAllowedItemAttrTbl[4653] = new AllowedItemAttrTbl(4654, 10009, 22, 1, 519, true, 1);
    aAllowedItemAttrTbl[4654] = new AllowedItemAttrTbl(4655, 10005, 13, 1, 1231, true,
        9997);
    aAllowedItemAttrTbl[4655] = new AllowedItemAttrTbl(4656, 10009, 18, 1, 1232, true,
        9997);
    aAllowedItemAttrTbl[4656] = new AllowedItemAttrTbl(4657, 10009, 22, 1, 148, true, 1);
    aAllowedItemAttrTbl[4657] = new AllowedItemAttrTbl(4658, 10009, 18, 1, 1233, true,
        9997);
    aAllowedItemAttrTbl[4658] = new AllowedItemAttrTbl(4659, 10005, 13, 1, 1233, true,
        9997);
    aAllowedItemAttrTbl[4659] = new AllowedItemAttrTbl(4660, 10009, 18, 1, 1234, true,
        9997);
    aAllowedItemAttrTbl[4660] = new AllowedItemAttrTbl(4661, 10005, 13, 1, 1234, true,
        9997);
    aAllowedItemAttrTbl[4661] = new AllowedItemAttrTbl(4662, 10009, 22, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4662] = new AllowedItemAttrTbl(4663, 10009, 18, 1, 1235, true,
        9997);
    aAllowedItemAttrTbl[4663] = new AllowedItemAttrTbl(4664, 10005, 13, 1, 1235, true,
        9997);
    aAllowedItemAttrTbl[4664] = new AllowedItemAttrTbl(4665, 10009, 22, 1, 1227, true,
        9997);
    aAllowedItemAttrTbl[4665] = new AllowedItemAttrTbl(4666, 10009, 18, 1, 1236, true,
        9997);
    aAllowedItemAttrTbl[4666] = new AllowedItemAttrTbl(4667, 10005, 13, 1, 1236, true,
        9997);
    aAllowedItemAttrTbl[4667] = new AllowedItemAttrTbl(4668, 10009, 22, 1, 1228, true,
        9997);
    aAllowedItemAttrTbl[4668] = new AllowedItemAttrTbl(4669, 10009, 18, 1, 1237, true,
        9997);
    aAllowedItemAttrTbl[4669] = new AllowedItemAttrTbl(4670, 10005, 13, 1, 1237, true,
        9997);
    aAllowedItemAttrTbl[4670] = new AllowedItemAttrTbl(4671, 10009, 22, 1, 1229, true,
        9997);
    aAllowedItemAttrTbl[4671] = new AllowedItemAttrTbl(4672, 10009, 18, 1, 1238, true,
        9997);
    aAllowedItemAttrTbl[4672] = new AllowedItemAttrTbl(4673, 10005, 13, 1, 1238, true, 1);
    aAllowedItemAttrTbl[4673] = new AllowedItemAttrTbl(4674, 10009, 22, 1, 1230, true,
        9997);
    aAllowedItemAttrTbl[4674] = new AllowedItemAttrTbl(4675, 10009, 18, 1, 1239, true,
        9997);
    aAllowedItemAttrTbl[4675] = new AllowedItemAttrTbl(4676, 10005, 13, 1, 1239, true, 1);
    // Rows 4676 to 4687 have fifth argument 1226 and rising third arguments from 12 to 150. Row
    // 4679 is the exception, with 22 and 1231.
    aAllowedItemAttrTbl[4676] = new AllowedItemAttrTbl(4677, 10009, 12, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4677] = new AllowedItemAttrTbl(4678, 10009, 13, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4678] = new AllowedItemAttrTbl(4679, 10009, 17, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4679] = new AllowedItemAttrTbl(4680, 10009, 22, 1, 1231, true,
        9997);
    aAllowedItemAttrTbl[4680] = new AllowedItemAttrTbl(4681, 10009, 23, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4681] = new AllowedItemAttrTbl(4682, 10009, 26, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4682] = new AllowedItemAttrTbl(4683, 10009, 28, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4683] = new AllowedItemAttrTbl(4684, 10009, 43, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4684] = new AllowedItemAttrTbl(4685, 10009, 44, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4685] = new AllowedItemAttrTbl(4686, 10009, 50, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4686] = new AllowedItemAttrTbl(4687, 10009, 130, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4687] = new AllowedItemAttrTbl(4688, 10009, 150, 1, 1226, true,
        9997);
    aAllowedItemAttrTbl[4688] = new AllowedItemAttrTbl(4689, 10008, 441, 1, 1160, true, 1);
    // Rows 4689 to 4694 share 10009 and 46 and differ only in the fifth argument, which runs from
    // 1241 to 1246 in order.
    aAllowedItemAttrTbl[4689] = new AllowedItemAttrTbl(4690, 10009, 46, 1, 1241, true, 1);
    aAllowedItemAttrTbl[4690] = new AllowedItemAttrTbl(4691, 10009, 46, 1, 1242, true, 1);
    aAllowedItemAttrTbl[4691] = new AllowedItemAttrTbl(4692, 10009, 46, 1, 1243, true, 1);
    aAllowedItemAttrTbl[4692] = new AllowedItemAttrTbl(4693, 10009, 46, 1, 1244, true, 1);
    aAllowedItemAttrTbl[4693] = new AllowedItemAttrTbl(4694, 10009, 46, 1, 1245, true, 1);
    aAllowedItemAttrTbl[4694] = new AllowedItemAttrTbl(4695, 10009, 46, 1, 1246, true, 1);
    aAllowedItemAttrTbl[4695] = new AllowedItemAttrTbl(4696, 10009, 45, 1, 1247, true, 1);
    aAllowedItemAttrTbl[4696] = new AllowedItemAttrTbl(4697, 10009, 78, 1, 1247, true, 1);
    // The last row written here is at index 4698 and holds 4699.
    aAllowedItemAttrTbl[4697] = new AllowedItemAttrTbl(4698, 10009, 22, 1, 1233, true,
        9997);
    aAllowedItemAttrTbl[4698] = new AllowedItemAttrTbl(4699, 10009, 22, 1, 1234, true,
        9997);
  }
}
