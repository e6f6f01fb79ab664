package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Static table of model priority connection type symbol rows, filled block by
 * block by the static loader methods.
 */
public final class _ModelPrioCxnTypeSymbolTbl
{

  /**
   * The array has 15314 slots, indexes 0 to 15313. Any slot that no loader assigns stays null.
   * Because the field is final, the array reference is fixed, but its slots can still be
   * overwritten.
   */
  protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];

  /**
   * This method fills slots 8299 to 8398 with no gaps. Until it has run, reading any of these
   * slots gives null.
   */
  private static void static_load_method_84()
  {
    // In the first block the first argument is the slot index plus 515. For example, 8299 + 515 =
    // 8814. The slot index cannot be used to work out the first argument across the whole method,
    // because the offset changes further down.
    aModelPrioCxnTypeSymbolTbl[8299] = new ModelPrioCxnTypeSymbolTbl(8814, 5353, 1, 0, 3603);
    aModelPrioCxnTypeSymbolTbl[8300] = new ModelPrioCxnTypeSymbolTbl(8815, 5354, 1, 0, 3604);
    aModelPrioCxnTypeSymbolTbl[8301] = new ModelPrioCxnTypeSymbolTbl(8816, 5355, 1, 0, 3605);
    aModelPrioCxnTypeSymbolTbl[8302] = new ModelPrioCxnTypeSymbolTbl(8817, 5356, 1, 0, 3606);
    aModelPrioCxnTypeSymbolTbl[8303] = new ModelPrioCxnTypeSymbolTbl(8818, 5357, 1, 0, 3607);
    aModelPrioCxnTypeSymbolTbl[8304] = new ModelPrioCxnTypeSymbolTbl(8819, 5472, 1, 0, 3608);
    aModelPrioCxnTypeSymbolTbl[8305] = new ModelPrioCxnTypeSymbolTbl(8820, 5473, 1, 0, 3609);
    aModelPrioCxnTypeSymbolTbl[8306] = new ModelPrioCxnTypeSymbolTbl(8821, 5474, 1, 0, 3610);
    aModelPrioCxnTypeSymbolTbl[8307] = new ModelPrioCxnTypeSymbolTbl(8822, 5475, 1, 0, 3611);
    aModelPrioCxnTypeSymbolTbl[8308] = new ModelPrioCxnTypeSymbolTbl(8823, 5476, 1, 0, 3612);
    aModelPrioCxnTypeSymbolTbl[8309] = new ModelPrioCxnTypeSymbolTbl(8824, 5477, 1, 0, 3613);
    aModelPrioCxnTypeSymbolTbl[8310] = new ModelPrioCxnTypeSymbolTbl(8825, 5478, 1, 0, 3614);
    aModelPrioCxnTypeSymbolTbl[8311] = new ModelPrioCxnTypeSymbolTbl(8826, 5479, 1, 0, 3615);
    aModelPrioCxnTypeSymbolTbl[8312] = new ModelPrioCxnTypeSymbolTbl(8827, 5480, 1, 0, 3616);
    aModelPrioCxnTypeSymbolTbl[8313] = new ModelPrioCxnTypeSymbolTbl(8828, 5481, 1, 0, 3617);
    aModelPrioCxnTypeSymbolTbl[8314] = new ModelPrioCxnTypeSymbolTbl(8829, 5515, 1, 0, 1536);
    aModelPrioCxnTypeSymbolTbl[8315] = new ModelPrioCxnTypeSymbolTbl(8830, 5516, 1, 0, 1537);
    aModelPrioCxnTypeSymbolTbl[8316] = new ModelPrioCxnTypeSymbolTbl(8831, 5517, 1, 0, 1538);
    // This row, and the rows in slots 8330, 8331 and 8335, carry 0 as the fifth argument. Their
    // second argument is also far outside the runs on either side.
    aModelPrioCxnTypeSymbolTbl[8317] = new ModelPrioCxnTypeSymbolTbl(8832, 2397, 1, 0, 0);
    // The third argument is 0 for this run, while the rows before it have 1. Within the run, the
    // second argument minus the fifth stays 5521, for example 6525 - 1004.
    aModelPrioCxnTypeSymbolTbl[8318] = new ModelPrioCxnTypeSymbolTbl(8833, 6525, 0, 0, 1004);
    aModelPrioCxnTypeSymbolTbl[8319] = new ModelPrioCxnTypeSymbolTbl(8834, 6526, 0, 0, 1005);
    aModelPrioCxnTypeSymbolTbl[8320] = new ModelPrioCxnTypeSymbolTbl(8835, 6527, 0, 0, 1006);
    // Rows are not sorted by the second argument. Slots 8321/8322, 8324/8325, 8327/8328 and
    // 8332/8333 each hold their values in reverse order. The fifth argument swaps along with the
    // second, so 6528 still goes with 1007 and 6529 with 1008.
    aModelPrioCxnTypeSymbolTbl[8321] = new ModelPrioCxnTypeSymbolTbl(8836, 6529, 0, 0, 1008);
    aModelPrioCxnTypeSymbolTbl[8322] = new ModelPrioCxnTypeSymbolTbl(8837, 6528, 0, 0, 1007);
    aModelPrioCxnTypeSymbolTbl[8323] = new ModelPrioCxnTypeSymbolTbl(8838, 6530, 0, 0, 1009);
    aModelPrioCxnTypeSymbolTbl[8324] = new ModelPrioCxnTypeSymbolTbl(8839, 6535, 0, 0, 1014);
    aModelPrioCxnTypeSymbolTbl[8325] = new ModelPrioCxnTypeSymbolTbl(8840, 6534, 0, 0, 1013);
    aModelPrioCxnTypeSymbolTbl[8326] = new ModelPrioCxnTypeSymbolTbl(8841, 6536, 0, 0, 1015);
    aModelPrioCxnTypeSymbolTbl[8327] = new ModelPrioCxnTypeSymbolTbl(8842, 6538, 0, 0, 1017);
    aModelPrioCxnTypeSymbolTbl[8328] = new ModelPrioCxnTypeSymbolTbl(8843, 6537, 0, 0, 1016);
    aModelPrioCxnTypeSymbolTbl[8329] = new ModelPrioCxnTypeSymbolTbl(8844, 6539, 0, 0, 1018);
    aModelPrioCxnTypeSymbolTbl[8330] = new ModelPrioCxnTypeSymbolTbl(8845, 2395, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8331] = new ModelPrioCxnTypeSymbolTbl(8846, 2393, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8332] = new ModelPrioCxnTypeSymbolTbl(8847, 6532, 0, 0, 1011);
    aModelPrioCxnTypeSymbolTbl[8333] = new ModelPrioCxnTypeSymbolTbl(8848, 6531, 0, 0, 1010);
    aModelPrioCxnTypeSymbolTbl[8334] = new ModelPrioCxnTypeSymbolTbl(8849, 6533, 0, 0, 1012);
    aModelPrioCxnTypeSymbolTbl[8335] = new ModelPrioCxnTypeSymbolTbl(8850, 2391, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8336] = new ModelPrioCxnTypeSymbolTbl(8851, 6558, 1, 0, 1019);
    aModelPrioCxnTypeSymbolTbl[8337] = new ModelPrioCxnTypeSymbolTbl(8852, 6559, 1, 0, 1020);
    aModelPrioCxnTypeSymbolTbl[8338] = new ModelPrioCxnTypeSymbolTbl(8853, 6560, 1, 0, 1021);
    aModelPrioCxnTypeSymbolTbl[8339] = new ModelPrioCxnTypeSymbolTbl(8854, 6561, 1, 0, 1022);
    aModelPrioCxnTypeSymbolTbl[8340] = new ModelPrioCxnTypeSymbolTbl(8855, 6562, 1, 0, 1023);
    aModelPrioCxnTypeSymbolTbl[8341] = new ModelPrioCxnTypeSymbolTbl(8856, 6563, 1, 0, 1024);
    // These six rows repeat the second and fifth arguments of slots 8336 to 8341 with the third
    // argument set to 0. The pair of second and fifth arguments alone is therefore not unique in
    // this block.
    aModelPrioCxnTypeSymbolTbl[8342] = new ModelPrioCxnTypeSymbolTbl(8857, 6558, 0, 0, 1019);
    aModelPrioCxnTypeSymbolTbl[8343] = new ModelPrioCxnTypeSymbolTbl(8858, 6559, 0, 0, 1020);
    aModelPrioCxnTypeSymbolTbl[8344] = new ModelPrioCxnTypeSymbolTbl(8859, 6560, 0, 0, 1021);
    aModelPrioCxnTypeSymbolTbl[8345] = new ModelPrioCxnTypeSymbolTbl(8860, 6561, 0, 0, 1022);
    aModelPrioCxnTypeSymbolTbl[8346] = new ModelPrioCxnTypeSymbolTbl(8861, 6562, 0, 0, 1023);
    aModelPrioCxnTypeSymbolTbl[8347] = new ModelPrioCxnTypeSymbolTbl(8862, 6563, 0, 0, 1024);
    // From this slot the first argument runs 516 ahead of the slot index instead of 515, because
    // 8863 is never used. For example, slot 8348 holds 8864.
    aModelPrioCxnTypeSymbolTbl[8348] = new ModelPrioCxnTypeSymbolTbl(8864, 6565, 1, 0, 1001);
    aModelPrioCxnTypeSymbolTbl[8349] = new ModelPrioCxnTypeSymbolTbl(8865, 6566, 1, 0, 1002);
    aModelPrioCxnTypeSymbolTbl[8350] = new ModelPrioCxnTypeSymbolTbl(8866, 6567, 1, 0, 1003);
    aModelPrioCxnTypeSymbolTbl[8351] = new ModelPrioCxnTypeSymbolTbl(8867, 6568, 1, 0, 1004);
    aModelPrioCxnTypeSymbolTbl[8352] = new ModelPrioCxnTypeSymbolTbl(8868, 6569, 1, 0, 1005);
    aModelPrioCxnTypeSymbolTbl[8353] = new ModelPrioCxnTypeSymbolTbl(8869, 6570, 1, 0, 1006);
    aModelPrioCxnTypeSymbolTbl[8354] = new ModelPrioCxnTypeSymbolTbl(8870, 6571, 1, 0, 1007);
    aModelPrioCxnTypeSymbolTbl[8355] = new ModelPrioCxnTypeSymbolTbl(8871, 6572, 1, 0, 1008);
    aModelPrioCxnTypeSymbolTbl[8356] = new ModelPrioCxnTypeSymbolTbl(8872, 6573, 1, 0, 1009);
    aModelPrioCxnTypeSymbolTbl[8357] = new ModelPrioCxnTypeSymbolTbl(8873, 6574, 1, 0, 1010);
    aModelPrioCxnTypeSymbolTbl[8358] = new ModelPrioCxnTypeSymbolTbl(8874, 6575, 1, 0, 1011);
    aModelPrioCxnTypeSymbolTbl[8359] = new ModelPrioCxnTypeSymbolTbl(8875, 6576, 1, 0, 1012);
    aModelPrioCxnTypeSymbolTbl[8360] = new ModelPrioCxnTypeSymbolTbl(8876, 6577, 1, 0, 1013);
    aModelPrioCxnTypeSymbolTbl[8361] = new ModelPrioCxnTypeSymbolTbl(8877, 6578, 1, 0, 1014);
    aModelPrioCxnTypeSymbolTbl[8362] = new ModelPrioCxnTypeSymbolTbl(8878, 6579, 1, 0, 1015);
    aModelPrioCxnTypeSymbolTbl[8363] = new ModelPrioCxnTypeSymbolTbl(8879, 6580, 1, 0, 1016);
    aModelPrioCxnTypeSymbolTbl[8364] = new ModelPrioCxnTypeSymbolTbl(8880, 6581, 1, 0, 1017);
    // The fifth arguments 1011 to 1017 appear again here after slots 8358 to 8364. The same fifth
    // value sits beside different second arguments.
    aModelPrioCxnTypeSymbolTbl[8365] = new ModelPrioCxnTypeSymbolTbl(8881, 6582, 1, 0, 1011);
    aModelPrioCxnTypeSymbolTbl[8366] = new ModelPrioCxnTypeSymbolTbl(8882, 6583, 1, 0, 1012);
    aModelPrioCxnTypeSymbolTbl[8367] = new ModelPrioCxnTypeSymbolTbl(8883, 6584, 1, 0, 1013);
    aModelPrioCxnTypeSymbolTbl[8368] = new ModelPrioCxnTypeSymbolTbl(8884, 6585, 1, 0, 1014);
    aModelPrioCxnTypeSymbolTbl[8369] = new ModelPrioCxnTypeSymbolTbl(8885, 6586, 1, 0, 1015);
    aModelPrioCxnTypeSymbolTbl[8370] = new ModelPrioCxnTypeSymbolTbl(8886, 6587, 1, 0, 1016);
    aModelPrioCxnTypeSymbolTbl[8371] = new ModelPrioCxnTypeSymbolTbl(8887, 6588, 1, 0, 1017);
    aModelPrioCxnTypeSymbolTbl[8372] = new ModelPrioCxnTypeSymbolTbl(8888, 6589, 1, 0, 1018);
    aModelPrioCxnTypeSymbolTbl[8373] = new ModelPrioCxnTypeSymbolTbl(8889, 6590, 1, 0, 1019);
    aModelPrioCxnTypeSymbolTbl[8374] = new ModelPrioCxnTypeSymbolTbl(8890, 6591, 1, 0, 1020);
    // From here to slot 8386 the fifth argument is 0. The second argument keeps counting up by
    // one.
    aModelPrioCxnTypeSymbolTbl[8375] = new ModelPrioCxnTypeSymbolTbl(8891, 6592, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8376] = new ModelPrioCxnTypeSymbolTbl(8892, 6593, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8377] = new ModelPrioCxnTypeSymbolTbl(8893, 6594, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8378] = new ModelPrioCxnTypeSymbolTbl(8894, 6595, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8379] = new ModelPrioCxnTypeSymbolTbl(8895, 6596, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8380] = new ModelPrioCxnTypeSymbolTbl(8896, 6597, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8381] = new ModelPrioCxnTypeSymbolTbl(8897, 6598, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8382] = new ModelPrioCxnTypeSymbolTbl(8898, 6599, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8383] = new ModelPrioCxnTypeSymbolTbl(8899, 6600, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8384] = new ModelPrioCxnTypeSymbolTbl(8900, 6601, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8385] = new ModelPrioCxnTypeSymbolTbl(8901, 6602, 1, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8386] = new ModelPrioCxnTypeSymbolTbl(8902, 6603, 1, 0, 0);
    // The first argument jumps again here, so 8903 to 8916 never appear. From slot 8387 on, the
    // first argument runs 530 ahead of the slot index. For example, 8387 + 530 = 8917.
    aModelPrioCxnTypeSymbolTbl[8387] = new ModelPrioCxnTypeSymbolTbl(8917, 6618, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8388] = new ModelPrioCxnTypeSymbolTbl(8918, 6619, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8389] = new ModelPrioCxnTypeSymbolTbl(8919, 6620, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8390] = new ModelPrioCxnTypeSymbolTbl(8920, 6621, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8391] = new ModelPrioCxnTypeSymbolTbl(8921, 6622, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8392] = new ModelPrioCxnTypeSymbolTbl(8922, 6623, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8393] = new ModelPrioCxnTypeSymbolTbl(8923, 6624, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8394] = new ModelPrioCxnTypeSymbolTbl(8924, 6625, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8395] = new ModelPrioCxnTypeSymbolTbl(8925, 6626, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8396] = new ModelPrioCxnTypeSymbolTbl(8926, 6627, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8397] = new ModelPrioCxnTypeSymbolTbl(8927, 6628, 0, 0, 0);
    aModelPrioCxnTypeSymbolTbl[8398] = new ModelPrioCxnTypeSymbolTbl(8928, 6629, 0, 0, 0);
  }

}
