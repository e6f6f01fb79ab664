package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Static table of attribute type value keys.
 */
public final class _AttrTypeAttrTypeValueKey {

  /**
   * Array of instances of TABLE: AttrTypeAttrTypeValueKey
   */
  protected static final AttrTypeAttrTypeValueKey aAttrTypeAttrTypeValueKey[] =
    new AttrTypeAttrTypeValueKey[7238];

  /**
   * Fills table entries 5599 to 5698.
   */
  private static void static_load_method_57() {

    // Each slot holds an entry whose first argument is one more than its array index, so 5599
    // holds 5600. Keep that offset when adding or moving entries, or the pattern across this range
    // breaks.
    aAttrTypeAttrTypeValueKey[5599] = new AttrTypeAttrTypeValueKey( 5600, 3073, 4621,  0,  0);
    aAttrTypeAttrTypeValueKey[5600] = new AttrTypeAttrTypeValueKey( 5601, 3073, 4622,  0,  0);
    aAttrTypeAttrTypeValueKey[5601] = new AttrTypeAttrTypeValueKey( 5602, 3073, 4623,  0,  0);
    // Second-argument runs begin here: 3074 covers indices 5602 to 5606, 3075 covers 5607 to 5611,
    // and so on in steps of five.
    aAttrTypeAttrTypeValueKey[5602] = new AttrTypeAttrTypeValueKey( 5603, 3074, 4624,  0,  0);
    aAttrTypeAttrTypeValueKey[5603] = new AttrTypeAttrTypeValueKey( 5604, 3074, 4625,  0,  0);
    aAttrTypeAttrTypeValueKey[5604] = new AttrTypeAttrTypeValueKey( 5605, 3074, 4626,  0,  0);
    aAttrTypeAttrTypeValueKey[5605] = new AttrTypeAttrTypeValueKey( 5606, 3074, 4627,  0,  0);
    aAttrTypeAttrTypeValueKey[5606] = new AttrTypeAttrTypeValueKey( 5607, 3074, 4628,  0,  0);
    aAttrTypeAttrTypeValueKey[5607] = new AttrTypeAttrTypeValueKey( 5608, 3075, 4629,  0,  0);
    aAttrTypeAttrTypeValueKey[5608] = new AttrTypeAttrTypeValueKey( 5609, 3075, 4630,  0,  0);
    aAttrTypeAttrTypeValueKey[5609] = new AttrTypeAttrTypeValueKey( 5610, 3075, 4631,  0,  0);
    aAttrTypeAttrTypeValueKey[5610] = new AttrTypeAttrTypeValueKey( 5611, 3075, 4632,  0,  0);
    aAttrTypeAttrTypeValueKey[5611] = new AttrTypeAttrTypeValueKey( 5612, 3075, 4633,  0,  0);
    aAttrTypeAttrTypeValueKey[5612] = new AttrTypeAttrTypeValueKey( 5613, 3076, 4634,  0,  0);
    aAttrTypeAttrTypeValueKey[5613] = new AttrTypeAttrTypeValueKey( 5614, 3076, 4635,  0,  0);
    aAttrTypeAttrTypeValueKey[5614] = new AttrTypeAttrTypeValueKey( 5615, 3076, 4636,  0,  0);
    aAttrTypeAttrTypeValueKey[5615] = new AttrTypeAttrTypeValueKey( 5616, 3076, 4637,  0,  0);
    aAttrTypeAttrTypeValueKey[5616] = new AttrTypeAttrTypeValueKey( 5617, 3076, 4638,  0,  0);
    aAttrTypeAttrTypeValueKey[5617] = new AttrTypeAttrTypeValueKey( 5618, 3077, 4639,  0,  0);
    aAttrTypeAttrTypeValueKey[5618] = new AttrTypeAttrTypeValueKey( 5619, 3077, 4640,  0,  0);
    aAttrTypeAttrTypeValueKey[5619] = new AttrTypeAttrTypeValueKey( 5620, 3077, 4641,  0,  0);
    aAttrTypeAttrTypeValueKey[5620] = new AttrTypeAttrTypeValueKey( 5621, 3077, 4642,  0,  0);
    aAttrTypeAttrTypeValueKey[5621] = new AttrTypeAttrTypeValueKey( 5622, 3077, 4643,  0,  0);
    aAttrTypeAttrTypeValueKey[5622] = new AttrTypeAttrTypeValueKey( 5623, 3078, 4644,  0,  0);
    aAttrTypeAttrTypeValueKey[5623] = new AttrTypeAttrTypeValueKey( 5624, 3078, 4645,  0,  0);
    aAttrTypeAttrTypeValueKey[5624] = new AttrTypeAttrTypeValueKey( 5625, 3078, 4646,  0,  0);
    aAttrTypeAttrTypeValueKey[5625] = new AttrTypeAttrTypeValueKey( 5626, 3078, 4647,  0,  0);
    aAttrTypeAttrTypeValueKey[5626] = new AttrTypeAttrTypeValueKey( 5627, 3078, 4648,  0,  0);
    aAttrTypeAttrTypeValueKey[5627] = new AttrTypeAttrTypeValueKey( 5628, 3079, 4649,  0,  0);
    aAttrTypeAttrTypeValueKey[5628] = new AttrTypeAttrTypeValueKey( 5629, 3079, 4650,  0,  0);
    aAttrTypeAttrTypeValueKey[5629] = new AttrTypeAttrTypeValueKey( 5630, 3079, 4651,  0,  0);
    aAttrTypeAttrTypeValueKey[5630] = new AttrTypeAttrTypeValueKey( 5631, 3079, 4652,  0,  0);
    aAttrTypeAttrTypeValueKey[5631] = new AttrTypeAttrTypeValueKey( 5632, 3079, 4653,  0,  0);
    aAttrTypeAttrTypeValueKey[5632] = new AttrTypeAttrTypeValueKey( 5633, 3080, 4654,  0,  0);
    aAttrTypeAttrTypeValueKey[5633] = new AttrTypeAttrTypeValueKey( 5634, 3080, 4655,  0,  0);
    aAttrTypeAttrTypeValueKey[5634] = new AttrTypeAttrTypeValueKey( 5635, 3080, 4656,  0,  0);
    aAttrTypeAttrTypeValueKey[5635] = new AttrTypeAttrTypeValueKey( 5636, 3080, 4657,  0,  0);
    aAttrTypeAttrTypeValueKey[5636] = new AttrTypeAttrTypeValueKey( 5637, 3080, 4658,  0,  0);
    aAttrTypeAttrTypeValueKey[5637] = new AttrTypeAttrTypeValueKey( 5638, 3081, 4659,  0,  0);
    aAttrTypeAttrTypeValueKey[5638] = new AttrTypeAttrTypeValueKey( 5639, 3081, 4660,  0,  0);
    aAttrTypeAttrTypeValueKey[5639] = new AttrTypeAttrTypeValueKey( 5640, 3081, 4661,  0,  0);
    aAttrTypeAttrTypeValueKey[5640] = new AttrTypeAttrTypeValueKey( 5641, 3081, 4662,  0,  0);
    aAttrTypeAttrTypeValueKey[5641] = new AttrTypeAttrTypeValueKey( 5642, 3081, 4663,  0,  0);
    aAttrTypeAttrTypeValueKey[5642] = new AttrTypeAttrTypeValueKey( 5643, 3082, 4664,  0,  0);
    aAttrTypeAttrTypeValueKey[5643] = new AttrTypeAttrTypeValueKey( 5644, 3082, 4665,  0,  0);
    aAttrTypeAttrTypeValueKey[5644] = new AttrTypeAttrTypeValueKey( 5645, 3082, 4666,  0,  0);
    aAttrTypeAttrTypeValueKey[5645] = new AttrTypeAttrTypeValueKey( 5646, 3082, 4667,  0,  0);
    aAttrTypeAttrTypeValueKey[5646] = new AttrTypeAttrTypeValueKey( 5647, 3082, 4668,  0,  0);
    aAttrTypeAttrTypeValueKey[5647] = new AttrTypeAttrTypeValueKey( 5648, 3083, 4669,  0,  0);
    aAttrTypeAttrTypeValueKey[5648] = new AttrTypeAttrTypeValueKey( 5649, 3083, 4670,  0,  0);
    aAttrTypeAttrTypeValueKey[5649] = new AttrTypeAttrTypeValueKey( 5650, 3083, 4671,  0,  0);
    aAttrTypeAttrTypeValueKey[5650] = new AttrTypeAttrTypeValueKey( 5651, 3083, 4672,  0,  0);
    aAttrTypeAttrTypeValueKey[5651] = new AttrTypeAttrTypeValueKey( 5652, 3083, 4673,  0,  0);
    aAttrTypeAttrTypeValueKey[5652] = new AttrTypeAttrTypeValueKey( 5653, 3084, 4674,  0,  0);
    aAttrTypeAttrTypeValueKey[5653] = new AttrTypeAttrTypeValueKey( 5654, 3084, 4675,  0,  0);
    aAttrTypeAttrTypeValueKey[5654] = new AttrTypeAttrTypeValueKey( 5655, 3084, 4676,  0,  0);
    aAttrTypeAttrTypeValueKey[5655] = new AttrTypeAttrTypeValueKey( 5656, 3084, 4677,  0,  0);
    aAttrTypeAttrTypeValueKey[5656] = new AttrTypeAttrTypeValueKey( 5657, 3084, 4678,  0,  0);
    aAttrTypeAttrTypeValueKey[5657] = new AttrTypeAttrTypeValueKey( 5658, 3085, 4679,  0,  0);
    aAttrTypeAttrTypeValueKey[5658] = new AttrTypeAttrTypeValueKey( 5659, 3085, 4680,  0,  0);
    aAttrTypeAttrTypeValueKey[5659] = new AttrTypeAttrTypeValueKey( 5660, 3085, 4681,  0,  0);
    aAttrTypeAttrTypeValueKey[5660] = new AttrTypeAttrTypeValueKey( 5661, 3085, 4682,  0,  0);
    aAttrTypeAttrTypeValueKey[5661] = new AttrTypeAttrTypeValueKey( 5662, 3085, 4683,  0,  0);
    aAttrTypeAttrTypeValueKey[5662] = new AttrTypeAttrTypeValueKey( 5663, 3086, 4684,  0,  0);
    aAttrTypeAttrTypeValueKey[5663] = new AttrTypeAttrTypeValueKey( 5664, 3086, 4685,  0,  0);
    aAttrTypeAttrTypeValueKey[5664] = new AttrTypeAttrTypeValueKey( 5665, 3086, 4686,  0,  0);
    aAttrTypeAttrTypeValueKey[5665] = new AttrTypeAttrTypeValueKey( 5666, 3086, 4687,  0,  0);
    aAttrTypeAttrTypeValueKey[5666] = new AttrTypeAttrTypeValueKey( 5667, 3086, 4688,  0,  0);
    aAttrTypeAttrTypeValueKey[5667] = new AttrTypeAttrTypeValueKey( 5668, 3087, 4689,  0,  0);
    aAttrTypeAttrTypeValueKey[5668] = new AttrTypeAttrTypeValueKey( 5669, 3087, 4690,  0,  0);
    aAttrTypeAttrTypeValueKey[5669] = new AttrTypeAttrTypeValueKey( 5670, 3087, 4691,  0,  0);
    aAttrTypeAttrTypeValueKey[5670] = new AttrTypeAttrTypeValueKey( 5671, 3087, 4692,  0,  0);
    aAttrTypeAttrTypeValueKey[5671] = new AttrTypeAttrTypeValueKey( 5672, 3087, 4693,  0,  0);
    aAttrTypeAttrTypeValueKey[5672] = new AttrTypeAttrTypeValueKey( 5673, 3088, 4694,  0,  0);
    aAttrTypeAttrTypeValueKey[5673] = new AttrTypeAttrTypeValueKey( 5674, 3088, 4695,  0,  0);
    aAttrTypeAttrTypeValueKey[5674] = new AttrTypeAttrTypeValueKey( 5675, 3088, 4696,  0,  0);
    aAttrTypeAttrTypeValueKey[5675] = new AttrTypeAttrTypeValueKey( 5676, 3088, 4697,  0,  0);
    aAttrTypeAttrTypeValueKey[5676] = new AttrTypeAttrTypeValueKey( 5677, 3088, 4698,  0,  0);
    aAttrTypeAttrTypeValueKey[5677] = new AttrTypeAttrTypeValueKey( 5678, 3089, 4699,  0,  0);
    aAttrTypeAttrTypeValueKey[5678] = new AttrTypeAttrTypeValueKey( 5679, 3089, 4700,  0,  0);
    aAttrTypeAttrTypeValueKey[5679] = new AttrTypeAttrTypeValueKey( 5680, 3089, 4701,  0,  0);
    aAttrTypeAttrTypeValueKey[5680] = new AttrTypeAttrTypeValueKey( 5681, 3089, 4702,  0,  0);
    aAttrTypeAttrTypeValueKey[5681] = new AttrTypeAttrTypeValueKey( 5682, 3089, 4703,  0,  0);
    aAttrTypeAttrTypeValueKey[5682] = new AttrTypeAttrTypeValueKey( 5683, 3090, 4704,  0,  0);
    aAttrTypeAttrTypeValueKey[5683] = new AttrTypeAttrTypeValueKey( 5684, 3090, 4705,  0,  0);
    aAttrTypeAttrTypeValueKey[5684] = new AttrTypeAttrTypeValueKey( 5685, 3090, 4706,  0,  0);
    aAttrTypeAttrTypeValueKey[5685] = new AttrTypeAttrTypeValueKey( 5686, 3090, 4707,  0,  0);
    aAttrTypeAttrTypeValueKey[5686] = new AttrTypeAttrTypeValueKey( 5687, 3090, 4708,  0,  0);
    aAttrTypeAttrTypeValueKey[5687] = new AttrTypeAttrTypeValueKey( 5688, 3091, 4709,  0,  0);
    aAttrTypeAttrTypeValueKey[5688] = new AttrTypeAttrTypeValueKey( 5689, 3091, 4710,  0,  0);
    aAttrTypeAttrTypeValueKey[5689] = new AttrTypeAttrTypeValueKey( 5690, 3091, 4711,  0,  0);
    aAttrTypeAttrTypeValueKey[5690] = new AttrTypeAttrTypeValueKey( 5691, 3091, 4712,  0,  0);
    aAttrTypeAttrTypeValueKey[5691] = new AttrTypeAttrTypeValueKey( 5692, 3091, 4713,  0,  0);
    // Last run of the ascending sequence: 3092 covers indices 5692 to 5696 with third arguments
    // 4714 to 4718.
    aAttrTypeAttrTypeValueKey[5692] = new AttrTypeAttrTypeValueKey( 5693, 3092, 4714,  0,  0);
    aAttrTypeAttrTypeValueKey[5693] = new AttrTypeAttrTypeValueKey( 5694, 3092, 4715,  0,  0);
    aAttrTypeAttrTypeValueKey[5694] = new AttrTypeAttrTypeValueKey( 5695, 3092, 4716,  0,  0);
    aAttrTypeAttrTypeValueKey[5695] = new AttrTypeAttrTypeValueKey( 5696, 3092, 4717,  0,  0);
    aAttrTypeAttrTypeValueKey[5696] = new AttrTypeAttrTypeValueKey( 5697, 3092, 4718,  0,  0);
    // Both sequences break here. The second argument drops from 3092 to 2729, and the third
    // restarts at 3903 instead of continuing at 4719. The first argument still follows the
    // index-plus-one rule, giving 5698.
    aAttrTypeAttrTypeValueKey[5697] = new AttrTypeAttrTypeValueKey( 5698, 2729, 3903,  0,  0);
    // Final slot written by this method. Index 5698 lies well inside the array length of 7238, so
    // the write cannot overflow. Assigning to a slot that already holds an entry replaces the
    // earlier one.
    aAttrTypeAttrTypeValueKey[5698] = new AttrTypeAttrTypeValueKey( 5699, 2729, 3904,  0,  0);
  }

}
