package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

/**
 * Static table of allowed model symbol keys, filled by loader methods.
 */
public final class _AllowedModelSymbolKey
{

  /**
   * Holds 6272 slots, indices 0 to 6271. Slots stay null until a loader method fills them, and any
   * write past 6271 throws ArrayIndexOutOfBoundsException. Because the class is final and cannot
   * be subclassed, protected here gives the same reach as package access. The final modifier fixes
   * only the array reference; its slots can still be reassigned by any code that can see the
   * field.
   */
  protected static final AllowedModelSymbolKey aAllowedModelSymbolKey[] = new AllowedModelSymbolKey[6272];

  /**
   * Fills the 100 consecutive slots 4799 through 4898 and touches no others. Each slot gets a new
   * AllowedModelSymbolKey, so running it again replaces those entries with fresh objects instead
   * of adding new ones. Slot ranges of separate loaders must stay disjoint, or whichever runs
   * later overwrites the earlier entries.
   */
  private static void static_load_method_49()
  {
    // Every row keeps the rule that the first constructor argument is the slot index plus one. For
    // example, slot 4799 holds 4800, and slot 4898 holds 4899. Inserting or removing a row means
    // renumbering both the index and that argument for every row that follows.
    aAllowedModelSymbolKey[4799] = new AllowedModelSymbolKey(4800, 220, 1218, false, 7, 1);
    aAllowedModelSymbolKey[4800] = new AllowedModelSymbolKey(4801, 220, 1219, false, 7, 1);
    aAllowedModelSymbolKey[4801] = new AllowedModelSymbolKey(4802, 220, 1220, true, 7, 1);
    aAllowedModelSymbolKey[4802] = new AllowedModelSymbolKey(4803, 220, 1221, false, 7, 1);
    aAllowedModelSymbolKey[4803] = new AllowedModelSymbolKey(4804, 220, 1222, false, 7, 1);
    aAllowedModelSymbolKey[4804] = new AllowedModelSymbolKey(4805, 220, 1223, false, 7, 1);
    aAllowedModelSymbolKey[4805] = new AllowedModelSymbolKey(4806, 220, 1225, false, 7, 1);
    aAllowedModelSymbolKey[4806] = new AllowedModelSymbolKey(4807, 220, 1226, false, 7, 1);
    aAllowedModelSymbolKey[4807] = new AllowedModelSymbolKey(4808, 220, 1227, false, 7, 1);
    aAllowedModelSymbolKey[4808] = new AllowedModelSymbolKey(4809, 220, 1228, false, 7, 1);
    aAllowedModelSymbolKey[4809] = new AllowedModelSymbolKey(4810, 220, 1229, false, 7, 1);
    aAllowedModelSymbolKey[4810] = new AllowedModelSymbolKey(4811, 220, 1230, false, 7, 1);
    aAllowedModelSymbolKey[4811] = new AllowedModelSymbolKey(4812, 220, 1231, false, 7, 1);
    aAllowedModelSymbolKey[4812] = new AllowedModelSymbolKey(4813, 220, 1232, false, 7, 1);
    aAllowedModelSymbolKey[4813] = new AllowedModelSymbolKey(4814, 220, 1233, false, 7, 1);
    aAllowedModelSymbolKey[4814] = new AllowedModelSymbolKey(4815, 220, 1234, false, 7, 1);
    aAllowedModelSymbolKey[4815] = new AllowedModelSymbolKey(4816, 220, 1235, false, 7, 1);
    aAllowedModelSymbolKey[4816] = new AllowedModelSymbolKey(4817, 220, 1236, false, 7, 1);
    aAllowedModelSymbolKey[4817] = new AllowedModelSymbolKey(4818, 220, 1237, false, 7, 1);
    aAllowedModelSymbolKey[4818] = new AllowedModelSymbolKey(4819, 220, 1238, false, 7, 1);
    aAllowedModelSymbolKey[4819] = new AllowedModelSymbolKey(4820, 220, 1239, false, 7, 1);
    aAllowedModelSymbolKey[4820] = new AllowedModelSymbolKey(4821, 220, 1240, false, 7, 1);
    aAllowedModelSymbolKey[4821] = new AllowedModelSymbolKey(4822, 220, 1241, false, 7, 1);
    aAllowedModelSymbolKey[4822] = new AllowedModelSymbolKey(4823, 220, 1242, false, 7, 1);
    aAllowedModelSymbolKey[4823] = new AllowedModelSymbolKey(4824, 220, 1243, false, 7, 1);
    aAllowedModelSymbolKey[4824] = new AllowedModelSymbolKey(4825, 220, 1244, false, 7, 1);
    // Rows sharing a second argument are contiguous. The 220 rows end at slot 4824, and the 221
    // rows begin here. Within a group the third argument is not in ascending order, so position
    // follows the slot number, not that value.
    aAllowedModelSymbolKey[4825] = new AllowedModelSymbolKey(4826, 221, 1, true, 7, 1);
    aAllowedModelSymbolKey[4826] = new AllowedModelSymbolKey(4827, 221, 841, false, 7, 1);
    aAllowedModelSymbolKey[4827] = new AllowedModelSymbolKey(4828, 221, 842, false, 7, 1);
    aAllowedModelSymbolKey[4828] = new AllowedModelSymbolKey(4829, 221, 843, false, 7, 1);
    aAllowedModelSymbolKey[4829] = new AllowedModelSymbolKey(4830, 221, 335, true, 7, 1);
    aAllowedModelSymbolKey[4830] = new AllowedModelSymbolKey(4831, 221, 94, false, 7, 1);
    aAllowedModelSymbolKey[4831] = new AllowedModelSymbolKey(4832, 221, 227, false, 7, 1);
    aAllowedModelSymbolKey[4832] = new AllowedModelSymbolKey(4833, 221, 228, false, 7, 1);
    aAllowedModelSymbolKey[4833] = new AllowedModelSymbolKey(4834, 221, 229, false, 7, 1);
    aAllowedModelSymbolKey[4834] = new AllowedModelSymbolKey(4835, 221, 230, false, 7, 1);
    aAllowedModelSymbolKey[4835] = new AllowedModelSymbolKey(4836, 221, 772, false, 7, 1);
    // These six rows, slots 4836 through 4841, are the only ones in this block whose last argument
    // is not 1. The other arguments follow the same pattern as their neighbours.
    aAllowedModelSymbolKey[4836] = new AllowedModelSymbolKey(4837, 221, 1117, false, 7, 9997);
    aAllowedModelSymbolKey[4837] = new AllowedModelSymbolKey(4838, 221, 1118, false, 7, 9997);
    aAllowedModelSymbolKey[4838] = new AllowedModelSymbolKey(4839, 221, 1119, false, 7, 9997);
    aAllowedModelSymbolKey[4839] = new AllowedModelSymbolKey(4840, 221, 1120, false, 7, 9997);
    aAllowedModelSymbolKey[4840] = new AllowedModelSymbolKey(4841, 221, 829, false, 7, 9997);
    aAllowedModelSymbolKey[4841] = new AllowedModelSymbolKey(4842, 221, 978, false, 7, 9997);
    aAllowedModelSymbolKey[4842] = new AllowedModelSymbolKey(4843, 221, 42, false, 7, 1);
    aAllowedModelSymbolKey[4843] = new AllowedModelSymbolKey(4844, 221, 44, false, 7, 1);
    aAllowedModelSymbolKey[4844] = new AllowedModelSymbolKey(4845, 221, 43, true, 7, 1);
    aAllowedModelSymbolKey[4845] = new AllowedModelSymbolKey(4846, 221, 45, false, 7, 1);
    aAllowedModelSymbolKey[4846] = new AllowedModelSymbolKey(4847, 221, 131, false, 7, 1);
    aAllowedModelSymbolKey[4847] = new AllowedModelSymbolKey(4848, 221, 132, false, 7, 1);
    aAllowedModelSymbolKey[4848] = new AllowedModelSymbolKey(4849, 221, 133, false, 7, 1);
    aAllowedModelSymbolKey[4849] = new AllowedModelSymbolKey(4850, 221, 135, false, 7, 1);
    aAllowedModelSymbolKey[4850] = new AllowedModelSymbolKey(4851, 221, 136, false, 7, 1);
    aAllowedModelSymbolKey[4851] = new AllowedModelSymbolKey(4852, 221, 137, false, 7, 1);
    aAllowedModelSymbolKey[4852] = new AllowedModelSymbolKey(4853, 221, 853, false, 7, 1);
    aAllowedModelSymbolKey[4853] = new AllowedModelSymbolKey(4854, 221, 4, true, 7, 1);
    aAllowedModelSymbolKey[4854] = new AllowedModelSymbolKey(4855, 221, 161, false, 7, 1);
    aAllowedModelSymbolKey[4855] = new AllowedModelSymbolKey(4856, 221, 3, true, 7, 1);
    aAllowedModelSymbolKey[4856] = new AllowedModelSymbolKey(4857, 221, 144, false, 7, 1);
    aAllowedModelSymbolKey[4857] = new AllowedModelSymbolKey(4858, 221, 97, true, 7, 1);
    aAllowedModelSymbolKey[4858] = new AllowedModelSymbolKey(4859, 221, 169, false, 7, 1);
    aAllowedModelSymbolKey[4859] = new AllowedModelSymbolKey(4860, 221, 95, true, 7, 1);
    aAllowedModelSymbolKey[4860] = new AllowedModelSymbolKey(4861, 221, 168, false, 7, 1);
    aAllowedModelSymbolKey[4861] = new AllowedModelSymbolKey(4862, 221, 299, false, 7, 1);
    aAllowedModelSymbolKey[4862] = new AllowedModelSymbolKey(4863, 221, 143, true, 7, 1);
    aAllowedModelSymbolKey[4863] = new AllowedModelSymbolKey(4864, 221, 510, false, 7, 1);
    aAllowedModelSymbolKey[4864] = new AllowedModelSymbolKey(4865, 221, 145, true, 7, 1);
    aAllowedModelSymbolKey[4865] = new AllowedModelSymbolKey(4866, 221, 2, true, 7, 1);
    aAllowedModelSymbolKey[4866] = new AllowedModelSymbolKey(4867, 221, 58, false, 7, 1);
    aAllowedModelSymbolKey[4867] = new AllowedModelSymbolKey(4868, 221, 209, true, 7, 1);
    aAllowedModelSymbolKey[4868] = new AllowedModelSymbolKey(4869, 221, 252, true, 7, 1);
    aAllowedModelSymbolKey[4869] = new AllowedModelSymbolKey(4870, 221, 12, true, 7, 1);
    aAllowedModelSymbolKey[4870] = new AllowedModelSymbolKey(4871, 221, 509, false, 7, 1);
    aAllowedModelSymbolKey[4871] = new AllowedModelSymbolKey(4872, 221, 13, true, 7, 1);
    aAllowedModelSymbolKey[4872] = new AllowedModelSymbolKey(4873, 221, 5, true, 7, 1);
    aAllowedModelSymbolKey[4873] = new AllowedModelSymbolKey(4874, 221, 6, true, 7, 1);
    aAllowedModelSymbolKey[4874] = new AllowedModelSymbolKey(4875, 221, 7, false, 7, 1);
    aAllowedModelSymbolKey[4875] = new AllowedModelSymbolKey(4876, 221, 231, false, 7, 1);
    aAllowedModelSymbolKey[4876] = new AllowedModelSymbolKey(4877, 221, 232, false, 7, 1);
    aAllowedModelSymbolKey[4877] = new AllowedModelSymbolKey(4878, 221, 206, true, 7, 1);
    aAllowedModelSymbolKey[4878] = new AllowedModelSymbolKey(4879, 221, 8, true, 7, 1);
    aAllowedModelSymbolKey[4879] = new AllowedModelSymbolKey(4880, 221, 9, false, 7, 1);
    aAllowedModelSymbolKey[4880] = new AllowedModelSymbolKey(4881, 221, 10, false, 7, 1);
    aAllowedModelSymbolKey[4881] = new AllowedModelSymbolKey(4882, 221, 305, true, 7, 1);
    aAllowedModelSymbolKey[4882] = new AllowedModelSymbolKey(4883, 221, 324, true, 7, 1);
    aAllowedModelSymbolKey[4883] = new AllowedModelSymbolKey(4884, 221, 54, true, 7, 1);
    aAllowedModelSymbolKey[4884] = new AllowedModelSymbolKey(4885, 221, 250, true, 7, 1);
    aAllowedModelSymbolKey[4885] = new AllowedModelSymbolKey(4886, 221, 451, true, 7, 1);
    aAllowedModelSymbolKey[4886] = new AllowedModelSymbolKey(4887, 221, 453, true, 7, 1);
    aAllowedModelSymbolKey[4887] = new AllowedModelSymbolKey(4888, 221, 396, true, 7, 1);
    aAllowedModelSymbolKey[4888] = new AllowedModelSymbolKey(4889, 221, 152, true, 7, 1);
    aAllowedModelSymbolKey[4889] = new AllowedModelSymbolKey(4890, 221, 455, false, 7, 1);
    aAllowedModelSymbolKey[4890] = new AllowedModelSymbolKey(4891, 221, 155, false, 7, 1);
    aAllowedModelSymbolKey[4891] = new AllowedModelSymbolKey(4892, 221, 398, false, 7, 1);
    aAllowedModelSymbolKey[4892] = new AllowedModelSymbolKey(4893, 221, 457, false, 7, 1);
    aAllowedModelSymbolKey[4893] = new AllowedModelSymbolKey(4894, 221, 397, true, 7, 1);
    aAllowedModelSymbolKey[4894] = new AllowedModelSymbolKey(4895, 221, 670, true, 7, 1);
    aAllowedModelSymbolKey[4895] = new AllowedModelSymbolKey(4896, 221, 218, true, 7, 1);
    aAllowedModelSymbolKey[4896] = new AllowedModelSymbolKey(4897, 221, 28, false, 7, 1);
    aAllowedModelSymbolKey[4897] = new AllowedModelSymbolKey(4898, 221, 29, false, 7, 1);
    aAllowedModelSymbolKey[4898] = new AllowedModelSymbolKey(4899, 221, 729, false, 7, 1);
  }

}
