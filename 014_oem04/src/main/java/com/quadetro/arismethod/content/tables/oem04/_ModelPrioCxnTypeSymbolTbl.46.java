package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds a static table of model priority connection type symbol entries.
 */
public final class _ModelPrioCxnTypeSymbolTbl {

  /**
   * The array holds 15314 slots, so valid indices run from 0 to 15313. A slot stays null until
   * some load method assigns it, so a reader must not assume every index is filled. The final
   * modifier fixes only the array reference; any slot can still be reassigned from within the
   * package or a subclass.
   */
  protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15314];

  // Fills table entries 12699 to 12798.
  private static void static_load_method_128() {
    // This range covers 100 slots, 12699 through 12798 inclusive. Each line only writes its own
    // slot and nothing here reads the array, so the order of the lines does not matter. A second
    // assignment to the same index would silently replace the first.
    aModelPrioCxnTypeSymbolTbl[12699] = new ModelPrioCxnTypeSymbolTbl( 13928, 10479, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12700] = new ModelPrioCxnTypeSymbolTbl( 13929, 10480, (byte) 0, (byte) 0, (short) 0 );
    // The second argument is not unique. Slots 12701 and 12702 both carry 10481, and the same
    // holds for 10499, 10500, 10501 and 10560 further down. Code that looks entries up must
    // therefore not key on the second value alone.
    aModelPrioCxnTypeSymbolTbl[12701] = new ModelPrioCxnTypeSymbolTbl( 13930, 10481, (byte) 0, (byte) 2, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12702] = new ModelPrioCxnTypeSymbolTbl( 13931, 10481, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12703] = new ModelPrioCxnTypeSymbolTbl( 13932, 10482, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12704] = new ModelPrioCxnTypeSymbolTbl( 13933, 10483, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12705] = new ModelPrioCxnTypeSymbolTbl( 13934, 10484, (byte) 0, (byte) 0, (short) 3502 );
    aModelPrioCxnTypeSymbolTbl[12706] = new ModelPrioCxnTypeSymbolTbl( 13935, 10485, (byte) 0, (byte) 0, (short) 3498 );
    aModelPrioCxnTypeSymbolTbl[12707] = new ModelPrioCxnTypeSymbolTbl( 13936, 10486, (byte) 0, (byte) 0, (short) 1502 );
    aModelPrioCxnTypeSymbolTbl[12708] = new ModelPrioCxnTypeSymbolTbl( 13937, 10487, (byte) 0, (byte) 0, (short) 1502 );
    aModelPrioCxnTypeSymbolTbl[12709] = new ModelPrioCxnTypeSymbolTbl( 13938, 10488, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12710] = new ModelPrioCxnTypeSymbolTbl( 13939, 10489, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12711] = new ModelPrioCxnTypeSymbolTbl( 13940, 10490, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12712] = new ModelPrioCxnTypeSymbolTbl( 13941, 10491, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12713] = new ModelPrioCxnTypeSymbolTbl( 13942, 10492, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12714] = new ModelPrioCxnTypeSymbolTbl( 13943, 10496, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12715] = new ModelPrioCxnTypeSymbolTbl( 13944, 10497, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12716] = new ModelPrioCxnTypeSymbolTbl( 13945, 10498, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12717] = new ModelPrioCxnTypeSymbolTbl( 13946, 10495, (byte) 0, (byte) 0, (short) 1001 );
    // Slots 12718 and 12719 share 10499 but differ in the third and fifth arguments. That makes
    // the later fields, not the second value, what tells such entries apart.
    aModelPrioCxnTypeSymbolTbl[12718] = new ModelPrioCxnTypeSymbolTbl( 13947, 10499, (byte) 1, (byte) 0, (short) 2500 );
    aModelPrioCxnTypeSymbolTbl[12719] = new ModelPrioCxnTypeSymbolTbl( 13948, 10499, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12720] = new ModelPrioCxnTypeSymbolTbl( 13949, 10500, (byte) 0, (byte) 2, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12721] = new ModelPrioCxnTypeSymbolTbl( 13950, 10500, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12722] = new ModelPrioCxnTypeSymbolTbl( 13951, 10501, (byte) 0, (byte) 2, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12723] = new ModelPrioCxnTypeSymbolTbl( 13952, 10501, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12724] = new ModelPrioCxnTypeSymbolTbl( 13953, 10502, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12725] = new ModelPrioCxnTypeSymbolTbl( 13954, 10503, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12726] = new ModelPrioCxnTypeSymbolTbl( 13955, 10504, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12727] = new ModelPrioCxnTypeSymbolTbl( 13956, 10505, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12728] = new ModelPrioCxnTypeSymbolTbl( 13957, 10506, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12729] = new ModelPrioCxnTypeSymbolTbl( 13958, 10507, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12730] = new ModelPrioCxnTypeSymbolTbl( 13959, 10508, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12731] = new ModelPrioCxnTypeSymbolTbl( 13960, 10509, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12732] = new ModelPrioCxnTypeSymbolTbl( 13961, 10510, (byte) 2, (byte) 0, (short) 1500 );
    // The second argument drops from the 10500s to 5449 here and later to 140. This column is not
    // sorted, so a binary search on it over this block would be wrong.
    aModelPrioCxnTypeSymbolTbl[12733] = new ModelPrioCxnTypeSymbolTbl( 13962, 5449, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12734] = new ModelPrioCxnTypeSymbolTbl( 13963, 5450, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12735] = new ModelPrioCxnTypeSymbolTbl( 13964, 5241, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12736] = new ModelPrioCxnTypeSymbolTbl( 13965, 5452, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12737] = new ModelPrioCxnTypeSymbolTbl( 13966, 140, (byte) 1, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12738] = new ModelPrioCxnTypeSymbolTbl( 13967, 214, (byte) 1, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12739] = new ModelPrioCxnTypeSymbolTbl( 13968, 274, (byte) 1, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12740] = new ModelPrioCxnTypeSymbolTbl( 13969, 277, (byte) 1, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12741] = new ModelPrioCxnTypeSymbolTbl( 13970, 5454, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12742] = new ModelPrioCxnTypeSymbolTbl( 13971, 6152, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12743] = new ModelPrioCxnTypeSymbolTbl( 13972, 5456, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12744] = new ModelPrioCxnTypeSymbolTbl( 13973, 5453, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12745] = new ModelPrioCxnTypeSymbolTbl( 13974, 10511, (byte) 2, (byte) 0, (short) 1500 );
    // The values 10487 and 10486 reappear here, swapped in order, after slots 12708 and 12707.
    // Unlike those earlier entries, these two carry 2 and 1500.
    aModelPrioCxnTypeSymbolTbl[12746] = new ModelPrioCxnTypeSymbolTbl( 13975, 10487, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12747] = new ModelPrioCxnTypeSymbolTbl( 13976, 10486, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12748] = new ModelPrioCxnTypeSymbolTbl( 13977, 10514, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12749] = new ModelPrioCxnTypeSymbolTbl( 13978, 10515, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12750] = new ModelPrioCxnTypeSymbolTbl( 13979, 10516, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12751] = new ModelPrioCxnTypeSymbolTbl( 13980, 10517, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12752] = new ModelPrioCxnTypeSymbolTbl( 13981, 10518, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12753] = new ModelPrioCxnTypeSymbolTbl( 13982, 10519, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12754] = new ModelPrioCxnTypeSymbolTbl( 13983, 10520, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12755] = new ModelPrioCxnTypeSymbolTbl( 13984, 722, (byte) 0, (byte) 0, (short) 2500 );
    aModelPrioCxnTypeSymbolTbl[12756] = new ModelPrioCxnTypeSymbolTbl( 13985, 10521, (byte) 1, (byte) 0, (short) 3500 );
    aModelPrioCxnTypeSymbolTbl[12757] = new ModelPrioCxnTypeSymbolTbl( 13986, 6153, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12758] = new ModelPrioCxnTypeSymbolTbl( 13987, 10522, (byte) 2, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12759] = new ModelPrioCxnTypeSymbolTbl( 13988, 10512, (byte) 0, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12760] = new ModelPrioCxnTypeSymbolTbl( 13989, 10524, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12761] = new ModelPrioCxnTypeSymbolTbl( 13990, 10525, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12762] = new ModelPrioCxnTypeSymbolTbl( 13991, 10526, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12763] = new ModelPrioCxnTypeSymbolTbl( 13992, 10527, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12764] = new ModelPrioCxnTypeSymbolTbl( 13993, 10528, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12765] = new ModelPrioCxnTypeSymbolTbl( 13994, 10529, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12766] = new ModelPrioCxnTypeSymbolTbl( 13995, 10530, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12767] = new ModelPrioCxnTypeSymbolTbl( 13996, 10531, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12768] = new ModelPrioCxnTypeSymbolTbl( 13997, 10532, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12769] = new ModelPrioCxnTypeSymbolTbl( 13998, 10533, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12770] = new ModelPrioCxnTypeSymbolTbl( 13999, 10534, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12771] = new ModelPrioCxnTypeSymbolTbl( 14000, 10535, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12772] = new ModelPrioCxnTypeSymbolTbl( 14001, 10536, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12773] = new ModelPrioCxnTypeSymbolTbl( 14002, 10537, (byte) 1, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12774] = new ModelPrioCxnTypeSymbolTbl( 14003, 10538, (byte) 1, (byte) 0, (short) 0 );
    // Slots 12775 to 12786 share 1951 as the last argument, and slots 12788 to 12790 share 1952.
    // Every last value in this method fits the short range of -32768 to 32767, so the casts keep
    // the value unchanged.
    aModelPrioCxnTypeSymbolTbl[12775] = new ModelPrioCxnTypeSymbolTbl( 14004, 10539, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12776] = new ModelPrioCxnTypeSymbolTbl( 14005, 10540, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12777] = new ModelPrioCxnTypeSymbolTbl( 14006, 10541, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12778] = new ModelPrioCxnTypeSymbolTbl( 14007, 10542, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12779] = new ModelPrioCxnTypeSymbolTbl( 14008, 10543, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12780] = new ModelPrioCxnTypeSymbolTbl( 14009, 10544, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12781] = new ModelPrioCxnTypeSymbolTbl( 14010, 10545, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12782] = new ModelPrioCxnTypeSymbolTbl( 14011, 10546, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12783] = new ModelPrioCxnTypeSymbolTbl( 14012, 10547, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12784] = new ModelPrioCxnTypeSymbolTbl( 14013, 10548, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12785] = new ModelPrioCxnTypeSymbolTbl( 14014, 10549, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12786] = new ModelPrioCxnTypeSymbolTbl( 14015, 10550, (byte) 1, (byte) 0, (short) 1951 );
    aModelPrioCxnTypeSymbolTbl[12787] = new ModelPrioCxnTypeSymbolTbl( 14016, 10551, (byte) 2, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12788] = new ModelPrioCxnTypeSymbolTbl( 14017, 10552, (byte) 1, (byte) 0, (short) 1952 );
    aModelPrioCxnTypeSymbolTbl[12789] = new ModelPrioCxnTypeSymbolTbl( 14018, 10553, (byte) 1, (byte) 0, (short) 1952 );
    aModelPrioCxnTypeSymbolTbl[12790] = new ModelPrioCxnTypeSymbolTbl( 14019, 10554, (byte) 1, (byte) 0, (short) 1952 );
    // The first argument skips 14020 here, jumping from 14019 to 14021. Because of this, the first
    // value cannot be derived from the slot index past this point.
    aModelPrioCxnTypeSymbolTbl[12791] = new ModelPrioCxnTypeSymbolTbl( 14021, 10556, (byte) 1, (byte) 0, (short) 1500 );
    // Slots 12792 to 12794 are the only entries in this block with 1 as the fourth argument.
    // Elsewhere it is 0 or 2, and each byte argument here lies within -128 to 127.
    aModelPrioCxnTypeSymbolTbl[12792] = new ModelPrioCxnTypeSymbolTbl( 14022, 10557, (byte) 0, (byte) 1, (short) 1540 );
    aModelPrioCxnTypeSymbolTbl[12793] = new ModelPrioCxnTypeSymbolTbl( 14023, 10558, (byte) 0, (byte) 1, (short) 1340 );
    aModelPrioCxnTypeSymbolTbl[12794] = new ModelPrioCxnTypeSymbolTbl( 14024, 10559, (byte) 0, (byte) 1, (short) 1112 );
    aModelPrioCxnTypeSymbolTbl[12795] = new ModelPrioCxnTypeSymbolTbl( 14025, 10560, (byte) 2, (byte) 0, (short) 0 );
    aModelPrioCxnTypeSymbolTbl[12796] = new ModelPrioCxnTypeSymbolTbl( 14026, 10560, (byte) 1, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12797] = new ModelPrioCxnTypeSymbolTbl( 14027, 5931, (byte) 1, (byte) 0, (short) 1500 );
    aModelPrioCxnTypeSymbolTbl[12798] = new ModelPrioCxnTypeSymbolTbl( 14028, 10562, (byte) 1, (byte) 0, (short) 1500 );
  }
}
