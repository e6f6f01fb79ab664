package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Class for entries in the CXNTYPESYMBOL table.
 */
@SuppressWarnings("all")
public final class _CxnTypeSymbolTbl {

// *****************************************************************************
// *************************** static fields ***********************************
// *****************************************************************************

  protected final static CxnTypeSymbolTbl[] aCxnTypeSymbolTbl =
                                                    new CxnTypeSymbolTbl[10958];

// *****************************************************************************
// ************************** static initialization ****************************
// *****************************************************************************
  private static void static_load_method_57() {
    // Fills array slots 5599 through 5698, each exactly once, with no slot skipped. Every index
    // must stay below the array length of 10958, or the assignment throws
    // ArrayIndexOutOfBoundsException when this method runs. Writing an index a second time would
    // silently replace the earlier entry. The first constructor argument is not the slot index:
    // here it runs 367 above it (slot 5599 holds 5966) up to the first gap below.
    aCxnTypeSymbolTbl[5599] = new CxnTypeSymbolTbl(5966, 5169, 0, 872, 1);
    aCxnTypeSymbolTbl[5600] = new CxnTypeSymbolTbl(5967, 5170, 0, 873, 1);
    aCxnTypeSymbolTbl[5601] = new CxnTypeSymbolTbl(5968, 5171, 0, 883, 1);
    aCxnTypeSymbolTbl[5602] = new CxnTypeSymbolTbl(5969, 5172, 0, 889, 1);
    aCxnTypeSymbolTbl[5603] = new CxnTypeSymbolTbl(5970, 5173, 0, 888, 1);
    aCxnTypeSymbolTbl[5604] = new CxnTypeSymbolTbl(5971, 5174, 0, 879, 1);
    // These four rows share the second argument 5175 and differ only in the third and fourth
    // arguments. They pair 841 and 842 with 842 and 843 in every combination, so the second
    // argument alone does not identify a row.
    aCxnTypeSymbolTbl[5605] = new CxnTypeSymbolTbl(5972, 5175, 841, 842, 36);
    aCxnTypeSymbolTbl[5606] = new CxnTypeSymbolTbl(5973, 5175, 841, 843, 36);
    aCxnTypeSymbolTbl[5607] = new CxnTypeSymbolTbl(5974, 5175, 842, 842, 36);
    aCxnTypeSymbolTbl[5608] = new CxnTypeSymbolTbl(5975, 5175, 842, 843, 36);
    aCxnTypeSymbolTbl[5609] = new CxnTypeSymbolTbl(5976, 5176, 0, 0, 2);
    aCxnTypeSymbolTbl[5610] = new CxnTypeSymbolTbl(5977, 5177, 0, 0, 2);
    aCxnTypeSymbolTbl[5611] = new CxnTypeSymbolTbl(5978, 5178, 0, 0, 2);
    aCxnTypeSymbolTbl[5612] = new CxnTypeSymbolTbl(5979, 5179, 0, 0, 2);
    aCxnTypeSymbolTbl[5613] = new CxnTypeSymbolTbl(5980, 5180, 0, 0, 2);
    aCxnTypeSymbolTbl[5614] = new CxnTypeSymbolTbl(5981, 5181, 0, 0, 2);
    aCxnTypeSymbolTbl[5615] = new CxnTypeSymbolTbl(5982, 5182, 0, 0, 2);
    aCxnTypeSymbolTbl[5616] = new CxnTypeSymbolTbl(5983, 5183, 0, 0, 2);
    aCxnTypeSymbolTbl[5617] = new CxnTypeSymbolTbl(5984, 5184, 0, 0, 2);
    aCxnTypeSymbolTbl[5618] = new CxnTypeSymbolTbl(5985, 5185, 0, 0, 2);
    aCxnTypeSymbolTbl[5619] = new CxnTypeSymbolTbl(5986, 5186, 0, 0, 2);
    // The second argument drops back to 536 and 538 here, breaking the ascending run above. Values
    // in that position are neither ordered nor unique: 2341, 2824 and 2826 recur below.
    aCxnTypeSymbolTbl[5620] = new CxnTypeSymbolTbl(5987, 536, 868, 0, 2);
    aCxnTypeSymbolTbl[5621] = new CxnTypeSymbolTbl(5988, 538, 868, 0, 2);
    aCxnTypeSymbolTbl[5622] = new CxnTypeSymbolTbl(5989, 5187, 335, 0, 2);
    aCxnTypeSymbolTbl[5623] = new CxnTypeSymbolTbl(5990, 5188, 0, 0, 2);
    aCxnTypeSymbolTbl[5624] = new CxnTypeSymbolTbl(5991, 5189, 0, 0, 2);
    aCxnTypeSymbolTbl[5625] = new CxnTypeSymbolTbl(5992, 5190, 0, 0, 2);
    aCxnTypeSymbolTbl[5626] = new CxnTypeSymbolTbl(5993, 5193, 0, 0, 1);
    aCxnTypeSymbolTbl[5627] = new CxnTypeSymbolTbl(5994, 2341, 893, 0, 1);
    aCxnTypeSymbolTbl[5628] = new CxnTypeSymbolTbl(5995, 2824, 893, 905, 1);
    aCxnTypeSymbolTbl[5629] = new CxnTypeSymbolTbl(5996, 2824, 893, 897, 1);
    aCxnTypeSymbolTbl[5630] = new CxnTypeSymbolTbl(5997, 2916, 893, 0, 1);
    aCxnTypeSymbolTbl[5631] = new CxnTypeSymbolTbl(5998, 2341, 909, 0, 1);
    aCxnTypeSymbolTbl[5632] = new CxnTypeSymbolTbl(5999, 2824, 909, 0, 1);
    aCxnTypeSymbolTbl[5633] = new CxnTypeSymbolTbl(6000, 5175, 909, 910, 1);
    aCxnTypeSymbolTbl[5634] = new CxnTypeSymbolTbl(6001, 2826, 898, 910, 1);
    // The first argument jumps from 6001 to 6005 while the slot index advances by one, so from
    // here the offset is 370 (slot 5635 holds 6005). Code that finds an entry by its first
    // argument cannot compute the slot from it.
    aCxnTypeSymbolTbl[5635] = new CxnTypeSymbolTbl(6005, 2338, 0, 910, 1);
    aCxnTypeSymbolTbl[5636] = new CxnTypeSymbolTbl(6006, 2338, 0, 909, 1);
    aCxnTypeSymbolTbl[5637] = new CxnTypeSymbolTbl(6007, 2345, 0, 905, 1);
    aCxnTypeSymbolTbl[5638] = new CxnTypeSymbolTbl(6008, 2345, 0, 897, 1);
    aCxnTypeSymbolTbl[5639] = new CxnTypeSymbolTbl(6009, 2345, 0, 899, 1);
    // 6010 is absent, so the offset becomes 371 (slot 5640 holds 6011).
    aCxnTypeSymbolTbl[5640] = new CxnTypeSymbolTbl(6011, 2916, 909, 0, 1);
    aCxnTypeSymbolTbl[5641] = new CxnTypeSymbolTbl(6012, 2824, 893, 899, 1);
    aCxnTypeSymbolTbl[5642] = new CxnTypeSymbolTbl(6013, 5194, 897, 0, 1);
    aCxnTypeSymbolTbl[5643] = new CxnTypeSymbolTbl(6014, 5194, 905, 0, 1);
    aCxnTypeSymbolTbl[5644] = new CxnTypeSymbolTbl(6015, 5194, 899, 0, 1);
    // These nine rows share the second argument 5195 and cover each ordered pairing of 897, 905
    // and 899 in the third and fourth positions. No pair repeats, so every row stays distinct.
    aCxnTypeSymbolTbl[5645] = new CxnTypeSymbolTbl(6016, 5195, 897, 897, 1);
    aCxnTypeSymbolTbl[5646] = new CxnTypeSymbolTbl(6017, 5195, 905, 897, 1);
    aCxnTypeSymbolTbl[5647] = new CxnTypeSymbolTbl(6018, 5195, 899, 897, 1);
    aCxnTypeSymbolTbl[5648] = new CxnTypeSymbolTbl(6019, 5195, 897, 905, 1);
    aCxnTypeSymbolTbl[5649] = new CxnTypeSymbolTbl(6020, 5195, 905, 905, 1);
    aCxnTypeSymbolTbl[5650] = new CxnTypeSymbolTbl(6021, 5195, 899, 905, 1);
    aCxnTypeSymbolTbl[5651] = new CxnTypeSymbolTbl(6022, 5195, 897, 899, 1);
    aCxnTypeSymbolTbl[5652] = new CxnTypeSymbolTbl(6023, 5195, 905, 899, 1);
    aCxnTypeSymbolTbl[5653] = new CxnTypeSymbolTbl(6024, 5195, 899, 899, 1);
    aCxnTypeSymbolTbl[5654] = new CxnTypeSymbolTbl(6025, 5175, 893, 894, 1);
    aCxnTypeSymbolTbl[5655] = new CxnTypeSymbolTbl(6026, 5175, 894, 910, 1);
    aCxnTypeSymbolTbl[5656] = new CxnTypeSymbolTbl(6027, 5175, 909, 894, 1);
    aCxnTypeSymbolTbl[5657] = new CxnTypeSymbolTbl(6028, 5175, 894, 909, 1);
    aCxnTypeSymbolTbl[5658] = new CxnTypeSymbolTbl(6029, 5175, 894, 894, 1);
    aCxnTypeSymbolTbl[5659] = new CxnTypeSymbolTbl(6030, 2341, 894, 0, 1);
    aCxnTypeSymbolTbl[5660] = new CxnTypeSymbolTbl(6031, 2824, 894, 0, 1);
    aCxnTypeSymbolTbl[5661] = new CxnTypeSymbolTbl(6032, 2916, 894, 0, 1);
    aCxnTypeSymbolTbl[5662] = new CxnTypeSymbolTbl(6033, 2338, 0, 894, 1);
    aCxnTypeSymbolTbl[5663] = new CxnTypeSymbolTbl(6034, 2826, 898, 894, 1);
    aCxnTypeSymbolTbl[5664] = new CxnTypeSymbolTbl(6035, 2826, 900, 894, 1);
    aCxnTypeSymbolTbl[5665] = new CxnTypeSymbolTbl(6036, 2826, 906, 894, 1);
    aCxnTypeSymbolTbl[5666] = new CxnTypeSymbolTbl(6037, 5196, 897, 894, 1);
    aCxnTypeSymbolTbl[5667] = new CxnTypeSymbolTbl(6038, 5196, 899, 894, 1);
    aCxnTypeSymbolTbl[5668] = new CxnTypeSymbolTbl(6039, 5196, 905, 894, 1);
    aCxnTypeSymbolTbl[5669] = new CxnTypeSymbolTbl(6040, 2825, 898, 0, 1);
    aCxnTypeSymbolTbl[5670] = new CxnTypeSymbolTbl(6041, 2825, 900, 0, 1);
    aCxnTypeSymbolTbl[5671] = new CxnTypeSymbolTbl(6042, 2825, 906, 0, 1);
    aCxnTypeSymbolTbl[5672] = new CxnTypeSymbolTbl(6043, 2339, 898, 0, 1);
    aCxnTypeSymbolTbl[5673] = new CxnTypeSymbolTbl(6044, 2339, 900, 0, 1);
    aCxnTypeSymbolTbl[5674] = new CxnTypeSymbolTbl(6045, 2339, 906, 0, 1);
    aCxnTypeSymbolTbl[5675] = new CxnTypeSymbolTbl(6046, 5197, 897, 0, 1);
    aCxnTypeSymbolTbl[5676] = new CxnTypeSymbolTbl(6047, 5197, 899, 0, 1);
    aCxnTypeSymbolTbl[5677] = new CxnTypeSymbolTbl(6048, 5197, 905, 0, 1);
    aCxnTypeSymbolTbl[5678] = new CxnTypeSymbolTbl(6049, 2346, 898, 0, 1);
    aCxnTypeSymbolTbl[5679] = new CxnTypeSymbolTbl(6050, 2346, 900, 0, 1);
    aCxnTypeSymbolTbl[5680] = new CxnTypeSymbolTbl(6051, 2346, 906, 0, 1);
    aCxnTypeSymbolTbl[5681] = new CxnTypeSymbolTbl(6052, 5198, 0, 0, 1);
    aCxnTypeSymbolTbl[5682] = new CxnTypeSymbolTbl(6053, 5199, 0, 894, 1);
    aCxnTypeSymbolTbl[5683] = new CxnTypeSymbolTbl(6054, 2826, 898, 909, 1);
    aCxnTypeSymbolTbl[5684] = new CxnTypeSymbolTbl(6055, 2826, 900, 909, 1);
    aCxnTypeSymbolTbl[5685] = new CxnTypeSymbolTbl(6056, 2826, 906, 909, 1);
    aCxnTypeSymbolTbl[5686] = new CxnTypeSymbolTbl(6057, 5175, 909, 909, 1);
    aCxnTypeSymbolTbl[5687] = new CxnTypeSymbolTbl(6058, 2826, 900, 910, 1);
    aCxnTypeSymbolTbl[5688] = new CxnTypeSymbolTbl(6059, 2826, 906, 910, 1);
    aCxnTypeSymbolTbl[5689] = new CxnTypeSymbolTbl(6060, 5195, 897, 898, 1);
    aCxnTypeSymbolTbl[5690] = new CxnTypeSymbolTbl(6061, 5195, 899, 900, 1);
    aCxnTypeSymbolTbl[5691] = new CxnTypeSymbolTbl(6062, 5195, 905, 906, 1);
    aCxnTypeSymbolTbl[5692] = new CxnTypeSymbolTbl(6063, 5199, 0, 909, 1);
    // 6064 through 6068 are absent, so the offset becomes 376 (slot 5693 holds 6069).
    aCxnTypeSymbolTbl[5693] = new CxnTypeSymbolTbl(6069, 5202, 0, 0, 2);
    aCxnTypeSymbolTbl[5694] = new CxnTypeSymbolTbl(6070, 5203, 0, 0, 2);
    aCxnTypeSymbolTbl[5695] = new CxnTypeSymbolTbl(6071, 5204, 0, 0, 2);
    aCxnTypeSymbolTbl[5696] = new CxnTypeSymbolTbl(6072, 5205, 0, 0, 2);
    aCxnTypeSymbolTbl[5697] = new CxnTypeSymbolTbl(6073, 5208, 0, 0, 2);
    aCxnTypeSymbolTbl[5698] = new CxnTypeSymbolTbl(6074, 5210, 0, 0, 2);

  }
}
