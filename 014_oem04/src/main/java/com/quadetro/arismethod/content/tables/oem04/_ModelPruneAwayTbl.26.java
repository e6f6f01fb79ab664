package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

final public class _ModelPruneAwayTbl {
  /**
   * The array length fixes the valid slots at 0 to 7896. Any slot that no assignment fills stays
   * null, and an index of 7897 or more throws ArrayIndexOutOfBoundsException when the class loads.
   * The final modifier fixes only the reference, so the slots themselves stay writable.
   */
  static protected final ModelPruneAwayTbl aModelPruneAwayTbl[] = new ModelPruneAwayTbl[7897];

  // Fills slots 7599 to 7698 of the shared table.
  private static void static_load_method_77() {
    // Each assignment replaces whatever the slot held before, so a new row needs an index that no
    // other assignment uses. Within this method, rows run in ascending order of the second
    // argument and then the fourth. The first and third arguments are 188 and 189 in every row
    // here.
    aModelPruneAwayTbl[7599] = new ModelPruneAwayTbl(188, 187, 189, 6920, 0);
    aModelPruneAwayTbl[7600] = new ModelPruneAwayTbl(188, 187, 189, 6921, 0);
    aModelPruneAwayTbl[7601] = new ModelPruneAwayTbl(188, 187, 189, 6922, 0);
    aModelPruneAwayTbl[7602] = new ModelPruneAwayTbl(188, 187, 189, 7423, 0);
    aModelPruneAwayTbl[7603] = new ModelPruneAwayTbl(188, 187, 189, 7435, 0);
    // The second argument changes from 187 to 241 here, and the fourth argument starts again low,
    // at 2361. This group runs to slot 7691 and uses all three fifth-argument values: -1, 0 and 1.
    aModelPruneAwayTbl[7604] = new ModelPruneAwayTbl(188, 241, 189, 2361, 1);
    aModelPruneAwayTbl[7605] = new ModelPruneAwayTbl(188, 241, 189, 2362, 0);
    // The fifth argument takes only -1, 0 or 1 in this method. This row is the first -1 in the 241
    // group.
    aModelPruneAwayTbl[7606] = new ModelPruneAwayTbl(188, 241, 189, 6052, -1);
    aModelPruneAwayTbl[7607] = new ModelPruneAwayTbl(188, 241, 189, 6643, 0);
    aModelPruneAwayTbl[7608] = new ModelPruneAwayTbl(188, 241, 189, 6800, 0);
    aModelPruneAwayTbl[7609] = new ModelPruneAwayTbl(188, 241, 189, 6801, 0);
    aModelPruneAwayTbl[7610] = new ModelPruneAwayTbl(188, 241, 189, 6802, 0);
    aModelPruneAwayTbl[7611] = new ModelPruneAwayTbl(188, 241, 189, 6803, 0);
    aModelPruneAwayTbl[7612] = new ModelPruneAwayTbl(188, 241, 189, 6804, 0);
    aModelPruneAwayTbl[7613] = new ModelPruneAwayTbl(188, 241, 189, 6805, 0);
    aModelPruneAwayTbl[7614] = new ModelPruneAwayTbl(188, 241, 189, 6806, 0);
    aModelPruneAwayTbl[7615] = new ModelPruneAwayTbl(188, 241, 189, 6807, 0);
    aModelPruneAwayTbl[7616] = new ModelPruneAwayTbl(188, 241, 189, 6808, 0);
    aModelPruneAwayTbl[7617] = new ModelPruneAwayTbl(188, 241, 189, 6809, 0);
    aModelPruneAwayTbl[7618] = new ModelPruneAwayTbl(188, 241, 189, 6810, 0);
    aModelPruneAwayTbl[7619] = new ModelPruneAwayTbl(188, 241, 189, 6835, 1);
    aModelPruneAwayTbl[7620] = new ModelPruneAwayTbl(188, 241, 189, 6836, 1);
    aModelPruneAwayTbl[7621] = new ModelPruneAwayTbl(188, 241, 189, 6862, 1);
    aModelPruneAwayTbl[7622] = new ModelPruneAwayTbl(188, 241, 189, 6877, 0);
    aModelPruneAwayTbl[7623] = new ModelPruneAwayTbl(188, 241, 189, 6878, 0);
    aModelPruneAwayTbl[7624] = new ModelPruneAwayTbl(188, 241, 189, 6879, 0);
    aModelPruneAwayTbl[7625] = new ModelPruneAwayTbl(188, 241, 189, 6880, 0);
    aModelPruneAwayTbl[7626] = new ModelPruneAwayTbl(188, 241, 189, 6881, 0);
    aModelPruneAwayTbl[7627] = new ModelPruneAwayTbl(188, 241, 189, 6882, 0);
    aModelPruneAwayTbl[7628] = new ModelPruneAwayTbl(188, 241, 189, 6883, 0);
    aModelPruneAwayTbl[7629] = new ModelPruneAwayTbl(188, 241, 189, 6884, 0);
    aModelPruneAwayTbl[7630] = new ModelPruneAwayTbl(188, 241, 189, 6885, 0);
    aModelPruneAwayTbl[7631] = new ModelPruneAwayTbl(188, 241, 189, 6886, 0);
    aModelPruneAwayTbl[7632] = new ModelPruneAwayTbl(188, 241, 189, 6887, 0);
    aModelPruneAwayTbl[7633] = new ModelPruneAwayTbl(188, 241, 189, 6888, 0);
    aModelPruneAwayTbl[7634] = new ModelPruneAwayTbl(188, 241, 189, 6901, 1);
    aModelPruneAwayTbl[7635] = new ModelPruneAwayTbl(188, 241, 189, 6940, 0);
    aModelPruneAwayTbl[7636] = new ModelPruneAwayTbl(188, 241, 189, 6956, 0);
    aModelPruneAwayTbl[7637] = new ModelPruneAwayTbl(188, 241, 189, 6972, 0);
    aModelPruneAwayTbl[7638] = new ModelPruneAwayTbl(188, 241, 189, 6981, 1);
    aModelPruneAwayTbl[7639] = new ModelPruneAwayTbl(188, 241, 189, 6982, 1);
    aModelPruneAwayTbl[7640] = new ModelPruneAwayTbl(188, 241, 189, 6983, 1);
    aModelPruneAwayTbl[7641] = new ModelPruneAwayTbl(188, 241, 189, 6984, 1);
    aModelPruneAwayTbl[7642] = new ModelPruneAwayTbl(188, 241, 189, 6985, 1);
    aModelPruneAwayTbl[7643] = new ModelPruneAwayTbl(188, 241, 189, 6986, 1);
    aModelPruneAwayTbl[7644] = new ModelPruneAwayTbl(188, 241, 189, 6987, 1);
    aModelPruneAwayTbl[7645] = new ModelPruneAwayTbl(188, 241, 189, 6988, 1);
    aModelPruneAwayTbl[7646] = new ModelPruneAwayTbl(188, 241, 189, 6989, 1);
    aModelPruneAwayTbl[7647] = new ModelPruneAwayTbl(188, 241, 189, 6990, 1);
    aModelPruneAwayTbl[7648] = new ModelPruneAwayTbl(188, 241, 189, 6991, 1);
    aModelPruneAwayTbl[7649] = new ModelPruneAwayTbl(188, 241, 189, 6992, 1);
    aModelPruneAwayTbl[7650] = new ModelPruneAwayTbl(188, 241, 189, 6993, 1);
    aModelPruneAwayTbl[7651] = new ModelPruneAwayTbl(188, 241, 189, 6994, 1);
    // This -1 follows an unbroken run of 1s. The fourth arguments 6981 to 6994 are 14 consecutive
    // values, in slots 7638 to 7651, and all take 1. The next value, 6995, takes -1.
    aModelPruneAwayTbl[7652] = new ModelPruneAwayTbl(188, 241, 189, 6995, -1);
    aModelPruneAwayTbl[7653] = new ModelPruneAwayTbl(188, 241, 189, 7022, 0);
    aModelPruneAwayTbl[7654] = new ModelPruneAwayTbl(188, 241, 189, 7023, 0);
    aModelPruneAwayTbl[7655] = new ModelPruneAwayTbl(188, 241, 189, 7037, 0);
    aModelPruneAwayTbl[7656] = new ModelPruneAwayTbl(188, 241, 189, 7066, 0);
    aModelPruneAwayTbl[7657] = new ModelPruneAwayTbl(188, 241, 189, 7235, 0);
    aModelPruneAwayTbl[7658] = new ModelPruneAwayTbl(188, 241, 189, 7236, 0);
    aModelPruneAwayTbl[7659] = new ModelPruneAwayTbl(188, 241, 189, 7237, 0);
    aModelPruneAwayTbl[7660] = new ModelPruneAwayTbl(188, 241, 189, 7238, 0);
    aModelPruneAwayTbl[7661] = new ModelPruneAwayTbl(188, 241, 189, 7239, 0);
    aModelPruneAwayTbl[7662] = new ModelPruneAwayTbl(188, 241, 189, 7240, 0);
    aModelPruneAwayTbl[7663] = new ModelPruneAwayTbl(188, 241, 189, 7241, 0);
    aModelPruneAwayTbl[7664] = new ModelPruneAwayTbl(188, 241, 189, 7242, 0);
    aModelPruneAwayTbl[7665] = new ModelPruneAwayTbl(188, 241, 189, 7243, 0);
    aModelPruneAwayTbl[7666] = new ModelPruneAwayTbl(188, 241, 189, 7244, 0);
    aModelPruneAwayTbl[7667] = new ModelPruneAwayTbl(188, 241, 189, 7245, 0);
    aModelPruneAwayTbl[7668] = new ModelPruneAwayTbl(188, 241, 189, 7246, 0);
    aModelPruneAwayTbl[7669] = new ModelPruneAwayTbl(188, 241, 189, 7261, 0);
    aModelPruneAwayTbl[7670] = new ModelPruneAwayTbl(188, 241, 189, 7276, 0);
    aModelPruneAwayTbl[7671] = new ModelPruneAwayTbl(188, 241, 189, 7277, 1);
    aModelPruneAwayTbl[7672] = new ModelPruneAwayTbl(188, 241, 189, 7278, 1);
    aModelPruneAwayTbl[7673] = new ModelPruneAwayTbl(188, 241, 189, 7279, 1);
    aModelPruneAwayTbl[7674] = new ModelPruneAwayTbl(188, 241, 189, 7280, 1);
    aModelPruneAwayTbl[7675] = new ModelPruneAwayTbl(188, 241, 189, 7281, 1);
    aModelPruneAwayTbl[7676] = new ModelPruneAwayTbl(188, 241, 189, 7282, 1);
    aModelPruneAwayTbl[7677] = new ModelPruneAwayTbl(188, 241, 189, 7283, 1);
    aModelPruneAwayTbl[7678] = new ModelPruneAwayTbl(188, 241, 189, 7284, 1);
    aModelPruneAwayTbl[7679] = new ModelPruneAwayTbl(188, 241, 189, 7285, 1);
    aModelPruneAwayTbl[7680] = new ModelPruneAwayTbl(188, 241, 189, 7286, 1);
    aModelPruneAwayTbl[7681] = new ModelPruneAwayTbl(188, 241, 189, 7287, 1);
    aModelPruneAwayTbl[7682] = new ModelPruneAwayTbl(188, 241, 189, 7288, 1);
    aModelPruneAwayTbl[7683] = new ModelPruneAwayTbl(188, 241, 189, 7289, 1);
    aModelPruneAwayTbl[7684] = new ModelPruneAwayTbl(188, 241, 189, 7290, 1);
    // This follows the same pattern as slot 7652. The fourth arguments 7277 to 7290 are 14
    // consecutive values, in slots 7671 to 7684, all with 1. Then 7291 takes -1.
    aModelPruneAwayTbl[7685] = new ModelPruneAwayTbl(188, 241, 189, 7291, -1);
    aModelPruneAwayTbl[7686] = new ModelPruneAwayTbl(188, 241, 189, 7300, 0);
    aModelPruneAwayTbl[7687] = new ModelPruneAwayTbl(188, 241, 189, 7345, 0);
    aModelPruneAwayTbl[7688] = new ModelPruneAwayTbl(188, 241, 189, 7376, 0);
    aModelPruneAwayTbl[7689] = new ModelPruneAwayTbl(188, 241, 189, 7390, 0);
    aModelPruneAwayTbl[7690] = new ModelPruneAwayTbl(188, 241, 189, 7404, 0);
    aModelPruneAwayTbl[7691] = new ModelPruneAwayTbl(188, 241, 189, 7419, 0);
    // The second argument changes to 281 for six rows, with the fourth argument again starting
    // low.
    aModelPruneAwayTbl[7692] = new ModelPruneAwayTbl(188, 281, 189, 4423, 1);
    aModelPruneAwayTbl[7693] = new ModelPruneAwayTbl(188, 281, 189, 6975, 0);
    aModelPruneAwayTbl[7694] = new ModelPruneAwayTbl(188, 281, 189, 7315, 0);
    aModelPruneAwayTbl[7695] = new ModelPruneAwayTbl(188, 281, 189, 7316, 0);
    aModelPruneAwayTbl[7696] = new ModelPruneAwayTbl(188, 281, 189, 7317, 0);
    aModelPruneAwayTbl[7697] = new ModelPruneAwayTbl(188, 281, 189, 7320, 1);
    // This is the only row with second argument 320, and the last slot this method fills.
    aModelPruneAwayTbl[7698] = new ModelPruneAwayTbl(188, 320, 189, 6841, 0);
  }
}
