package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AutoLaneCxnTypeSymbolKey;

public final class _AutoLaneCxnTypeSymbolKey {

  /**
   * Fixed length of 1181, so valid slots are 0 to 1180; writing a higher index throws
   * ArrayIndexOutOfBoundsException. Any slot that no load method assigns stays null, so readers of
   * this array must allow for nulls.
   */
  protected final static AutoLaneCxnTypeSymbolKey [] aAutoLaneCxnTypeSymbolKey =
      new AutoLaneCxnTypeSymbolKey[1181];

  /**
   * Fills entries 699 to 798 of the lane connection type symbol key table.
   */
  private static void static_load_method_8() {
    // Each line writes its own slot exactly once, 100 entries for 699 through 798, so the
    // statements could run in any order. Rows are sorted by the first argument and then by the
    // second. The fourth argument is 9999 in every row of this method, and the third is only ever
    // 136 or 137.
    aAutoLaneCxnTypeSymbolKey[699] = new AutoLaneCxnTypeSymbolKey(140, 1289, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[700] = new AutoLaneCxnTypeSymbolKey(140, 1290, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[701] = new AutoLaneCxnTypeSymbolKey(140, 1291, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[702] = new AutoLaneCxnTypeSymbolKey(140, 1712, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[703] = new AutoLaneCxnTypeSymbolKey(140, 1713, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[704] = new AutoLaneCxnTypeSymbolKey(140, 2599, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[705] = new AutoLaneCxnTypeSymbolKey(140, 10764, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[706] = new AutoLaneCxnTypeSymbolKey(140, 10783, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[707] = new AutoLaneCxnTypeSymbolKey(140, 11435, 137, 9999);
    // The same second value recurs under different first values (829, 1058, 10764, 10783 and 11435
    // all appear here and in other groups). A row is therefore told apart by its first and second
    // arguments together; within this method no such pair repeats.
    aAutoLaneCxnTypeSymbolKey[708] = new AutoLaneCxnTypeSymbolKey(141, 829, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[709] = new AutoLaneCxnTypeSymbolKey(141, 830, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[710] = new AutoLaneCxnTypeSymbolKey(141, 832, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[711] = new AutoLaneCxnTypeSymbolKey(141, 833, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[712] = new AutoLaneCxnTypeSymbolKey(141, 835, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[713] = new AutoLaneCxnTypeSymbolKey(141, 836, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[714] = new AutoLaneCxnTypeSymbolKey(141, 838, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[715] = new AutoLaneCxnTypeSymbolKey(141, 839, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[716] = new AutoLaneCxnTypeSymbolKey(141, 840, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[717] = new AutoLaneCxnTypeSymbolKey(141, 841, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[718] = new AutoLaneCxnTypeSymbolKey(141, 1038, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[719] = new AutoLaneCxnTypeSymbolKey(141, 1039, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[720] = new AutoLaneCxnTypeSymbolKey(141, 1040, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[721] = new AutoLaneCxnTypeSymbolKey(141, 1041, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[722] = new AutoLaneCxnTypeSymbolKey(141, 1058, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[723] = new AutoLaneCxnTypeSymbolKey(141, 10764, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[724] = new AutoLaneCxnTypeSymbolKey(141, 10783, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[725] = new AutoLaneCxnTypeSymbolKey(141, 11435, 137, 9999);
    // This is the largest group, indices 726 to 776, which is 51 rows for first value 142. Small
    // second values 26 to 50 sort ahead of 829, which keeps the ascending order.
    aAutoLaneCxnTypeSymbolKey[726] = new AutoLaneCxnTypeSymbolKey(142, 26, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[727] = new AutoLaneCxnTypeSymbolKey(142, 27, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[728] = new AutoLaneCxnTypeSymbolKey(142, 28, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[729] = new AutoLaneCxnTypeSymbolKey(142, 29, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[730] = new AutoLaneCxnTypeSymbolKey(142, 30, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[731] = new AutoLaneCxnTypeSymbolKey(142, 31, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[732] = new AutoLaneCxnTypeSymbolKey(142, 32, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[733] = new AutoLaneCxnTypeSymbolKey(142, 33, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[734] = new AutoLaneCxnTypeSymbolKey(142, 34, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[735] = new AutoLaneCxnTypeSymbolKey(142, 38, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[736] = new AutoLaneCxnTypeSymbolKey(142, 42, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[737] = new AutoLaneCxnTypeSymbolKey(142, 46, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[738] = new AutoLaneCxnTypeSymbolKey(142, 50, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[739] = new AutoLaneCxnTypeSymbolKey(142, 829, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[740] = new AutoLaneCxnTypeSymbolKey(142, 1042, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[741] = new AutoLaneCxnTypeSymbolKey(142, 1043, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[742] = new AutoLaneCxnTypeSymbolKey(142, 1045, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[743] = new AutoLaneCxnTypeSymbolKey(142, 1049, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[744] = new AutoLaneCxnTypeSymbolKey(142, 1050, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[745] = new AutoLaneCxnTypeSymbolKey(142, 1051, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[746] = new AutoLaneCxnTypeSymbolKey(142, 1052, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[747] = new AutoLaneCxnTypeSymbolKey(142, 1053, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[748] = new AutoLaneCxnTypeSymbolKey(142, 1054, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[749] = new AutoLaneCxnTypeSymbolKey(142, 1055, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[750] = new AutoLaneCxnTypeSymbolKey(142, 1056, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[751] = new AutoLaneCxnTypeSymbolKey(142, 1057, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[752] = new AutoLaneCxnTypeSymbolKey(142, 1058, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[753] = new AutoLaneCxnTypeSymbolKey(142, 1059, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[754] = new AutoLaneCxnTypeSymbolKey(142, 1061, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[755] = new AutoLaneCxnTypeSymbolKey(142, 1065, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[756] = new AutoLaneCxnTypeSymbolKey(142, 1066, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[757] = new AutoLaneCxnTypeSymbolKey(142, 1068, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[758] = new AutoLaneCxnTypeSymbolKey(142, 1072, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[759] = new AutoLaneCxnTypeSymbolKey(142, 1073, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[760] = new AutoLaneCxnTypeSymbolKey(142, 1074, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[761] = new AutoLaneCxnTypeSymbolKey(142, 1075, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[762] = new AutoLaneCxnTypeSymbolKey(142, 1076, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[763] = new AutoLaneCxnTypeSymbolKey(142, 1077, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[764] = new AutoLaneCxnTypeSymbolKey(142, 1078, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[765] = new AutoLaneCxnTypeSymbolKey(142, 1079, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[766] = new AutoLaneCxnTypeSymbolKey(142, 1080, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[767] = new AutoLaneCxnTypeSymbolKey(142, 1081, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[768] = new AutoLaneCxnTypeSymbolKey(142, 1082, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[769] = new AutoLaneCxnTypeSymbolKey(142, 1083, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[770] = new AutoLaneCxnTypeSymbolKey(142, 10764, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[771] = new AutoLaneCxnTypeSymbolKey(142, 10783, 137, 9999);
    // Under 142 the second value 11435 has third argument 136, while under 140, 141 and 143 it has
    // 137. So the third argument depends on the pair, not on the second value alone.
    aAutoLaneCxnTypeSymbolKey[772] = new AutoLaneCxnTypeSymbolKey(142, 11433, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[773] = new AutoLaneCxnTypeSymbolKey(142, 11434, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[774] = new AutoLaneCxnTypeSymbolKey(142, 11435, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[775] = new AutoLaneCxnTypeSymbolKey(142, 11437, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[776] = new AutoLaneCxnTypeSymbolKey(142, 11438, 136, 9999);
    // The group for 143 starts with 829 and 1058 at 137, followed by rows at 136. The groups for
    // 141 and 142 also list 829 at 137.
    aAutoLaneCxnTypeSymbolKey[777] = new AutoLaneCxnTypeSymbolKey(143, 829, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[778] = new AutoLaneCxnTypeSymbolKey(143, 1058, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[779] = new AutoLaneCxnTypeSymbolKey(143, 1671, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[780] = new AutoLaneCxnTypeSymbolKey(143, 1672, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[781] = new AutoLaneCxnTypeSymbolKey(143, 1673, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[782] = new AutoLaneCxnTypeSymbolKey(143, 1674, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[783] = new AutoLaneCxnTypeSymbolKey(143, 1675, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[784] = new AutoLaneCxnTypeSymbolKey(143, 1676, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[785] = new AutoLaneCxnTypeSymbolKey(143, 1677, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[786] = new AutoLaneCxnTypeSymbolKey(143, 1678, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[787] = new AutoLaneCxnTypeSymbolKey(143, 1796, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[788] = new AutoLaneCxnTypeSymbolKey(143, 1797, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[789] = new AutoLaneCxnTypeSymbolKey(143, 2600, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[790] = new AutoLaneCxnTypeSymbolKey(143, 10764, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[791] = new AutoLaneCxnTypeSymbolKey(143, 10783, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[792] = new AutoLaneCxnTypeSymbolKey(143, 11435, 137, 9999);
    // The group for 144 ends at the table's slot 798. Rows added here must go at index 799 or
    // later, or shift the indices of the entries that follow.
    aAutoLaneCxnTypeSymbolKey[793] = new AutoLaneCxnTypeSymbolKey(144, 829, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[794] = new AutoLaneCxnTypeSymbolKey(144, 1058, 137, 9999);
    aAutoLaneCxnTypeSymbolKey[795] = new AutoLaneCxnTypeSymbolKey(144, 1452, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[796] = new AutoLaneCxnTypeSymbolKey(144, 1453, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[797] = new AutoLaneCxnTypeSymbolKey(144, 1454, 136, 9999);
    aAutoLaneCxnTypeSymbolKey[798] = new AutoLaneCxnTypeSymbolKey(144, 1455, 136, 9999);
  }
}
