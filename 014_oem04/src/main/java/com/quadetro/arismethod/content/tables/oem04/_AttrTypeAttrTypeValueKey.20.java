package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Static table of attribute type value keys. Each entry pairs an attribute type
 * with one of its attribute type values.
 */
public final class _AttrTypeAttrTypeValueKey {
  /**
   * Fixed-size table of 7238 slots, so valid indices run from 0 to 7237. The array reference is
   * final but its slots are not, and any slot not yet assigned by a load method reads as null.
   * Adding entries beyond index 7237 needs a larger array, or the assignment throws
   * ArrayIndexOutOfBoundsException.
   */
  protected final static AttrTypeAttrTypeValueKey[] aAttrTypeAttrTypeValueKey
            = new AttrTypeAttrTypeValueKey[7238];

  /**
   * Fills slots 6599 through 6698, which is 100 consecutive entries, and touches no other slot.
   * Every entry passes 0 for both trailing constructor arguments. Each slot is written exactly
   * once here, so reordering these lines does not change the result.
   */
  private final static void static_load_method_67() {
    // Each entry's first argument is always its array index plus one. For example, slot 6599 holds
    // 6600 and slot 6698 holds 6699. An entry moved to another slot must have its first argument
    // changed to match.
    aAttrTypeAttrTypeValueKey[6599] = new AttrTypeAttrTypeValueKey(6600,3276,5504,0,0);
    aAttrTypeAttrTypeValueKey[6600] = new AttrTypeAttrTypeValueKey(6601,3276,5505,0,0);
    aAttrTypeAttrTypeValueKey[6601] = new AttrTypeAttrTypeValueKey(6602,3276,5506,0,0);
    aAttrTypeAttrTypeValueKey[6602] = new AttrTypeAttrTypeValueKey(6603,3276,5507,0,0);
    aAttrTypeAttrTypeValueKey[6603] = new AttrTypeAttrTypeValueKey(6604,3276,5508,0,0);
    aAttrTypeAttrTypeValueKey[6604] = new AttrTypeAttrTypeValueKey(6605,3276,5509,0,0);
    aAttrTypeAttrTypeValueKey[6605] = new AttrTypeAttrTypeValueKey(6606,3276,5510,0,0);
    aAttrTypeAttrTypeValueKey[6606] = new AttrTypeAttrTypeValueKey(6607,3276,5511,0,0);
    aAttrTypeAttrTypeValueKey[6607] = new AttrTypeAttrTypeValueKey(6608,3276,5512,0,0);
    aAttrTypeAttrTypeValueKey[6608] = new AttrTypeAttrTypeValueKey(6609,3276,5513,0,0);
    aAttrTypeAttrTypeValueKey[6609] = new AttrTypeAttrTypeValueKey(6610,3276,5514,0,0);
    aAttrTypeAttrTypeValueKey[6610] = new AttrTypeAttrTypeValueKey(6611,3276,5515,0,0);
    aAttrTypeAttrTypeValueKey[6611] = new AttrTypeAttrTypeValueKey(6612,3276,5516,0,0);
    aAttrTypeAttrTypeValueKey[6612] = new AttrTypeAttrTypeValueKey(6613,3276,5517,0,0);
    aAttrTypeAttrTypeValueKey[6613] = new AttrTypeAttrTypeValueKey(6614,3276,5518,0,0);
    // Entries with the same second argument sit next to each other, and within such a run the
    // third argument rises by one per slot. For example, 3276 covers 5504 to 5518 in slots 6599 to
    // 6613.
    aAttrTypeAttrTypeValueKey[6614] = new AttrTypeAttrTypeValueKey(6615,3303,3906,0,0);
    aAttrTypeAttrTypeValueKey[6615] = new AttrTypeAttrTypeValueKey(6616,3303,3907,0,0);
    aAttrTypeAttrTypeValueKey[6616] = new AttrTypeAttrTypeValueKey(6617,3304,3906,0,0);
    aAttrTypeAttrTypeValueKey[6617] = new AttrTypeAttrTypeValueKey(6618,3304,3907,0,0);
    // A third argument can appear under more than one second argument. The run 3908 to 3927
    // appears here under 3306, again under 3307 and later under 3350. Likewise 3906 and 3907
    // appear under 3303, 3304 and 3349. So the third argument alone does not identify an entry.
    aAttrTypeAttrTypeValueKey[6618] = new AttrTypeAttrTypeValueKey(6619,3306,3908,0,0);
    aAttrTypeAttrTypeValueKey[6619] = new AttrTypeAttrTypeValueKey(6620,3306,3909,0,0);
    aAttrTypeAttrTypeValueKey[6620] = new AttrTypeAttrTypeValueKey(6621,3306,3910,0,0);
    aAttrTypeAttrTypeValueKey[6621] = new AttrTypeAttrTypeValueKey(6622,3306,3911,0,0);
    aAttrTypeAttrTypeValueKey[6622] = new AttrTypeAttrTypeValueKey(6623,3306,3912,0,0);
    aAttrTypeAttrTypeValueKey[6623] = new AttrTypeAttrTypeValueKey(6624,3306,3913,0,0);
    aAttrTypeAttrTypeValueKey[6624] = new AttrTypeAttrTypeValueKey(6625,3306,3914,0,0);
    aAttrTypeAttrTypeValueKey[6625] = new AttrTypeAttrTypeValueKey(6626,3306,3915,0,0);
    aAttrTypeAttrTypeValueKey[6626] = new AttrTypeAttrTypeValueKey(6627,3306,3916,0,0);
    aAttrTypeAttrTypeValueKey[6627] = new AttrTypeAttrTypeValueKey(6628,3306,3917,0,0);
    aAttrTypeAttrTypeValueKey[6628] = new AttrTypeAttrTypeValueKey(6629,3306,3918,0,0);
    aAttrTypeAttrTypeValueKey[6629] = new AttrTypeAttrTypeValueKey(6630,3306,3919,0,0);
    aAttrTypeAttrTypeValueKey[6630] = new AttrTypeAttrTypeValueKey(6631,3306,3920,0,0);
    aAttrTypeAttrTypeValueKey[6631] = new AttrTypeAttrTypeValueKey(6632,3306,3921,0,0);
    aAttrTypeAttrTypeValueKey[6632] = new AttrTypeAttrTypeValueKey(6633,3306,3922,0,0);
    aAttrTypeAttrTypeValueKey[6633] = new AttrTypeAttrTypeValueKey(6634,3306,3923,0,0);
    aAttrTypeAttrTypeValueKey[6634] = new AttrTypeAttrTypeValueKey(6635,3306,3924,0,0);
    aAttrTypeAttrTypeValueKey[6635] = new AttrTypeAttrTypeValueKey(6636,3306,3925,0,0);
    aAttrTypeAttrTypeValueKey[6636] = new AttrTypeAttrTypeValueKey(6637,3306,3926,0,0);
    aAttrTypeAttrTypeValueKey[6637] = new AttrTypeAttrTypeValueKey(6638,3306,3927,0,0);
    aAttrTypeAttrTypeValueKey[6638] = new AttrTypeAttrTypeValueKey(6639,3307,3908,0,0);
    aAttrTypeAttrTypeValueKey[6639] = new AttrTypeAttrTypeValueKey(6640,3307,3909,0,0);
    aAttrTypeAttrTypeValueKey[6640] = new AttrTypeAttrTypeValueKey(6641,3307,3910,0,0);
    aAttrTypeAttrTypeValueKey[6641] = new AttrTypeAttrTypeValueKey(6642,3307,3911,0,0);
    aAttrTypeAttrTypeValueKey[6642] = new AttrTypeAttrTypeValueKey(6643,3307,3912,0,0);
    aAttrTypeAttrTypeValueKey[6643] = new AttrTypeAttrTypeValueKey(6644,3307,3913,0,0);
    aAttrTypeAttrTypeValueKey[6644] = new AttrTypeAttrTypeValueKey(6645,3307,3914,0,0);
    aAttrTypeAttrTypeValueKey[6645] = new AttrTypeAttrTypeValueKey(6646,3307,3915,0,0);
    aAttrTypeAttrTypeValueKey[6646] = new AttrTypeAttrTypeValueKey(6647,3307,3916,0,0);
    aAttrTypeAttrTypeValueKey[6647] = new AttrTypeAttrTypeValueKey(6648,3307,3917,0,0);
    aAttrTypeAttrTypeValueKey[6648] = new AttrTypeAttrTypeValueKey(6649,3307,3918,0,0);
    aAttrTypeAttrTypeValueKey[6649] = new AttrTypeAttrTypeValueKey(6650,3307,3919,0,0);
    aAttrTypeAttrTypeValueKey[6650] = new AttrTypeAttrTypeValueKey(6651,3307,3920,0,0);
    aAttrTypeAttrTypeValueKey[6651] = new AttrTypeAttrTypeValueKey(6652,3307,3921,0,0);
    aAttrTypeAttrTypeValueKey[6652] = new AttrTypeAttrTypeValueKey(6653,3307,3922,0,0);
    aAttrTypeAttrTypeValueKey[6653] = new AttrTypeAttrTypeValueKey(6654,3307,3923,0,0);
    aAttrTypeAttrTypeValueKey[6654] = new AttrTypeAttrTypeValueKey(6655,3307,3924,0,0);
    aAttrTypeAttrTypeValueKey[6655] = new AttrTypeAttrTypeValueKey(6656,3307,3925,0,0);
    aAttrTypeAttrTypeValueKey[6656] = new AttrTypeAttrTypeValueKey(6657,3307,3926,0,0);
    aAttrTypeAttrTypeValueKey[6657] = new AttrTypeAttrTypeValueKey(6658,3307,3927,0,0);
    // These two slots share the third argument 4753 under different second arguments. The second
    // arguments are not kept in ascending order, since 3131 precedes 3130.
    aAttrTypeAttrTypeValueKey[6658] = new AttrTypeAttrTypeValueKey(6659,3131,4753,0,0);
    aAttrTypeAttrTypeValueKey[6659] = new AttrTypeAttrTypeValueKey(6660,3130,4753,0,0);
    aAttrTypeAttrTypeValueKey[6660] = new AttrTypeAttrTypeValueKey(6661,3342,5556,0,0);
    aAttrTypeAttrTypeValueKey[6661] = new AttrTypeAttrTypeValueKey(6662,3342,5557,0,0);
    aAttrTypeAttrTypeValueKey[6662] = new AttrTypeAttrTypeValueKey(6663,3342,5558,0,0);
    aAttrTypeAttrTypeValueKey[6663] = new AttrTypeAttrTypeValueKey(6664,3342,5559,0,0);
    aAttrTypeAttrTypeValueKey[6664] = new AttrTypeAttrTypeValueKey(6665,3342,5560,0,0);
    aAttrTypeAttrTypeValueKey[6665] = new AttrTypeAttrTypeValueKey(6666,3344,5561,0,0);
    aAttrTypeAttrTypeValueKey[6666] = new AttrTypeAttrTypeValueKey(6667,3344,5562,0,0);
    aAttrTypeAttrTypeValueKey[6667] = new AttrTypeAttrTypeValueKey(6668,3344,5563,0,0);
    aAttrTypeAttrTypeValueKey[6668] = new AttrTypeAttrTypeValueKey(6669,3344,5564,0,0);
    aAttrTypeAttrTypeValueKey[6669] = new AttrTypeAttrTypeValueKey(6670,3345,5565,0,0);
    aAttrTypeAttrTypeValueKey[6670] = new AttrTypeAttrTypeValueKey(6671,3345,5566,0,0);
    aAttrTypeAttrTypeValueKey[6671] = new AttrTypeAttrTypeValueKey(6672,3345,5567,0,0);
    aAttrTypeAttrTypeValueKey[6672] = new AttrTypeAttrTypeValueKey(6673,3345,5568,0,0);
    aAttrTypeAttrTypeValueKey[6673] = new AttrTypeAttrTypeValueKey(6674,3347,5569,0,0);
    aAttrTypeAttrTypeValueKey[6674] = new AttrTypeAttrTypeValueKey(6675,3347,5570,0,0);
    aAttrTypeAttrTypeValueKey[6675] = new AttrTypeAttrTypeValueKey(6676,3347,5571,0,0);
    aAttrTypeAttrTypeValueKey[6676] = new AttrTypeAttrTypeValueKey(6677,3349,3906,0,0);
    aAttrTypeAttrTypeValueKey[6677] = new AttrTypeAttrTypeValueKey(6678,3349,3907,0,0);
    aAttrTypeAttrTypeValueKey[6678] = new AttrTypeAttrTypeValueKey(6679,3350,3908,0,0);
    aAttrTypeAttrTypeValueKey[6679] = new AttrTypeAttrTypeValueKey(6680,3350,3909,0,0);
    aAttrTypeAttrTypeValueKey[6680] = new AttrTypeAttrTypeValueKey(6681,3350,3910,0,0);
    aAttrTypeAttrTypeValueKey[6681] = new AttrTypeAttrTypeValueKey(6682,3350,3911,0,0);
    aAttrTypeAttrTypeValueKey[6682] = new AttrTypeAttrTypeValueKey(6683,3350,3912,0,0);
    aAttrTypeAttrTypeValueKey[6683] = new AttrTypeAttrTypeValueKey(6684,3350,3913,0,0);
    aAttrTypeAttrTypeValueKey[6684] = new AttrTypeAttrTypeValueKey(6685,3350,3914,0,0);
    aAttrTypeAttrTypeValueKey[6685] = new AttrTypeAttrTypeValueKey(6686,3350,3915,0,0);
    aAttrTypeAttrTypeValueKey[6686] = new AttrTypeAttrTypeValueKey(6687,3350,3916,0,0);
    aAttrTypeAttrTypeValueKey[6687] = new AttrTypeAttrTypeValueKey(6688,3350,3917,0,0);
    aAttrTypeAttrTypeValueKey[6688] = new AttrTypeAttrTypeValueKey(6689,3350,3918,0,0);
    aAttrTypeAttrTypeValueKey[6689] = new AttrTypeAttrTypeValueKey(6690,3350,3919,0,0);
    aAttrTypeAttrTypeValueKey[6690] = new AttrTypeAttrTypeValueKey(6691,3350,3920,0,0);
    aAttrTypeAttrTypeValueKey[6691] = new AttrTypeAttrTypeValueKey(6692,3350,3921,0,0);
    aAttrTypeAttrTypeValueKey[6692] = new AttrTypeAttrTypeValueKey(6693,3350,3922,0,0);
    aAttrTypeAttrTypeValueKey[6693] = new AttrTypeAttrTypeValueKey(6694,3350,3923,0,0);
    aAttrTypeAttrTypeValueKey[6694] = new AttrTypeAttrTypeValueKey(6695,3350,3924,0,0);
    aAttrTypeAttrTypeValueKey[6695] = new AttrTypeAttrTypeValueKey(6696,3350,3925,0,0);
    aAttrTypeAttrTypeValueKey[6696] = new AttrTypeAttrTypeValueKey(6697,3350,3926,0,0);
    aAttrTypeAttrTypeValueKey[6697] = new AttrTypeAttrTypeValueKey(6698,3350,3927,0,0);
    // This is the last slot this method fills. Slot 6699 and later slots are left unassigned by
    // this method.
    aAttrTypeAttrTypeValueKey[6698] = new AttrTypeAttrTypeValueKey(6699,2830,5572,0,0);
  }
}
