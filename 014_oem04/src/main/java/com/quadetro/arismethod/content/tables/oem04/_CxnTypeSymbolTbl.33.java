package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Table of connection type symbol entries.
 */
public final class _CxnTypeSymbolTbl {
  
  /**
   * Length of the table, so valid slots are 0 to 10957. An index of 10958 or more throws
   * ArrayIndexOutOfBoundsException.
   */
  protected static final int N_ARRAY_CxnTypeSymbolTbl = 10958;
  
  /**
   * Only the reference is final. The slots are written in place, as below, and each one stays null
   * until it is assigned.
   */
  protected static final CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[N_ARRAY_CxnTypeSymbolTbl];
  
  /** Fills slots 9199 to 9298 of the symbol table. */
  private static void static_load_method_93() {
    aCxnTypeSymbolTbl[9199] = new CxnTypeSymbolTbl(10436, 464,   0, 1164, 2);
    aCxnTypeSymbolTbl[9200] = new CxnTypeSymbolTbl(10437, 1036,   0, 1164, 2);
    aCxnTypeSymbolTbl[9201] = new CxnTypeSymbolTbl(10438, 466,   0, 1164, 2);
    aCxnTypeSymbolTbl[9202] = new CxnTypeSymbolTbl(10439, 1293,   0, 1164, 2);
    aCxnTypeSymbolTbl[9203] = new CxnTypeSymbolTbl(10440, 1299,   0, 1164, 2);
    aCxnTypeSymbolTbl[9204] = new CxnTypeSymbolTbl(10441, 1295,   0, 1164, 2);
    aCxnTypeSymbolTbl[9205] = new CxnTypeSymbolTbl(10442, 1714,   0, 1164, 2);
    aCxnTypeSymbolTbl[9206] = new CxnTypeSymbolTbl(10443, 1297,   0, 1164, 2);
    aCxnTypeSymbolTbl[9207] = new CxnTypeSymbolTbl(10444, 6256,   0, 1174, 9);
    aCxnTypeSymbolTbl[9208] = new CxnTypeSymbolTbl(10445, 5541, 1165,  455, 2);
    aCxnTypeSymbolTbl[9209] = new CxnTypeSymbolTbl(10446, 6646,   0,    0, 1);
    aCxnTypeSymbolTbl[9210] = new CxnTypeSymbolTbl(10447, 6647,   0,    0, 4);
    aCxnTypeSymbolTbl[9211] = new CxnTypeSymbolTbl(10448, 5175, 1272, 1272, 4);
    aCxnTypeSymbolTbl[9212] = new CxnTypeSymbolTbl(10449, 6403,   0,    0, 2);
    aCxnTypeSymbolTbl[9213] = new CxnTypeSymbolTbl(10450, 4698,   0, 1273, 1);
    aCxnTypeSymbolTbl[9214] = new CxnTypeSymbolTbl(10451, 4699,   0,    0, 1);
    aCxnTypeSymbolTbl[9215] = new CxnTypeSymbolTbl(10452, 6648,   0,    0, 1);
    aCxnTypeSymbolTbl[9216] = new CxnTypeSymbolTbl(10453, 6649,   0,    0, 1);
    aCxnTypeSymbolTbl[9217] = new CxnTypeSymbolTbl(10454, 6650,   0,    0, 1);
    aCxnTypeSymbolTbl[9218] = new CxnTypeSymbolTbl(10455, 6651,   0,    0, 1);
    aCxnTypeSymbolTbl[9219] = new CxnTypeSymbolTbl(10456, 6652,   0,    0, 1);
    aCxnTypeSymbolTbl[9220] = new CxnTypeSymbolTbl(10457, 6653,   0,    0, 1);
    aCxnTypeSymbolTbl[9221] = new CxnTypeSymbolTbl(10458, 6654,   0,    0, 1);
    aCxnTypeSymbolTbl[9222] = new CxnTypeSymbolTbl(10459, 6655,   0,    0, 1);
    aCxnTypeSymbolTbl[9223] = new CxnTypeSymbolTbl(10460, 6656,   0,    0, 1);
    aCxnTypeSymbolTbl[9224] = new CxnTypeSymbolTbl(10461, 6657,   0,    0, 1);
    aCxnTypeSymbolTbl[9225] = new CxnTypeSymbolTbl(10462, 6658,   0,    0, 1);
    aCxnTypeSymbolTbl[9226] = new CxnTypeSymbolTbl(10463, 6659,   0,    0, 1);
    aCxnTypeSymbolTbl[9227] = new CxnTypeSymbolTbl(10464, 6660,   0,    0, 1);
    aCxnTypeSymbolTbl[9228] = new CxnTypeSymbolTbl(10465, 6661,   0,    0, 1);
    aCxnTypeSymbolTbl[9229] = new CxnTypeSymbolTbl(10466, 6662,   0,    0, 1);
    aCxnTypeSymbolTbl[9230] = new CxnTypeSymbolTbl(10467, 6663,   0,    0, 1);
    aCxnTypeSymbolTbl[9231] = new CxnTypeSymbolTbl(10468, 6664,   0,    0, 1);
    aCxnTypeSymbolTbl[9232] = new CxnTypeSymbolTbl(10469, 6665,   0,    0, 2);
    aCxnTypeSymbolTbl[9233] = new CxnTypeSymbolTbl(10470, 6666,   0,    0, 1);
    aCxnTypeSymbolTbl[9234] = new CxnTypeSymbolTbl(10471, 6667,   0,    0, 1);
    aCxnTypeSymbolTbl[9235] = new CxnTypeSymbolTbl(10472, 6668,   0,    0, 1);
    // The first argument skips 10473 here, so from this slot on it is no longer the slot index
    // plus 1237. It becomes index plus 1238, and from slot 9255 index plus 1240, so a lookup has
    // to search for an entry and cannot subtract a fixed offset.
    aCxnTypeSymbolTbl[9236] = new CxnTypeSymbolTbl(10474, 6670,   0,    0, 1);
    aCxnTypeSymbolTbl[9237] = new CxnTypeSymbolTbl(10475, 6671,   0,    0, 1);
    aCxnTypeSymbolTbl[9238] = new CxnTypeSymbolTbl(10476, 6672,   0,    0, 1);
    aCxnTypeSymbolTbl[9239] = new CxnTypeSymbolTbl(10477, 6673,   0,    0, 1);
    aCxnTypeSymbolTbl[9240] = new CxnTypeSymbolTbl(10478, 6674,   0,    0, 1);
    aCxnTypeSymbolTbl[9241] = new CxnTypeSymbolTbl(10479, 6675,   0,    0, 1);
    aCxnTypeSymbolTbl[9242] = new CxnTypeSymbolTbl(10480, 6676,   0,    0, 1);
    // The same second argument, 861, appears again at slots 9260 and 9261 with other third and
    // fourth values.
    aCxnTypeSymbolTbl[9243] = new CxnTypeSymbolTbl(10481,  861, 1274, 1274, 1);
    aCxnTypeSymbolTbl[9244] = new CxnTypeSymbolTbl(10482, 6677,   0,    0, 1);
    aCxnTypeSymbolTbl[9245] = new CxnTypeSymbolTbl(10483, 6678,   0,    0, 1);
    aCxnTypeSymbolTbl[9246] = new CxnTypeSymbolTbl(10484, 6679,   0,    0, 2);
    aCxnTypeSymbolTbl[9247] = new CxnTypeSymbolTbl(10485, 6680,   0,    0, 1);
    aCxnTypeSymbolTbl[9248] = new CxnTypeSymbolTbl(10486, 6681,   0,    0, 1);
    aCxnTypeSymbolTbl[9249] = new CxnTypeSymbolTbl(10487, 6682,   0,    0, 1);
    // These five rows share the second, fourth and fifth arguments and differ only in the third.
    aCxnTypeSymbolTbl[9250] = new CxnTypeSymbolTbl(10488, 6470,  335, 1230, 9);
    aCxnTypeSymbolTbl[9251] = new CxnTypeSymbolTbl(10489, 6470, 1213, 1230, 9);
    aCxnTypeSymbolTbl[9252] = new CxnTypeSymbolTbl(10490, 6470, 1214, 1230, 9);
    aCxnTypeSymbolTbl[9253] = new CxnTypeSymbolTbl(10491, 6470, 1218, 1230, 9);
    aCxnTypeSymbolTbl[9254] = new CxnTypeSymbolTbl(10492, 6470, 1221, 1230, 9);
    // The first argument jumps from 10492 to 10495 here. The second argument runs 6683, 6685,
    // 6686, 6687, with 6684 placed at slot 9259, so neither column is contiguous across these five
    // slots.
    aCxnTypeSymbolTbl[9255] = new CxnTypeSymbolTbl(10495, 6683,   0,    0, 2);
    aCxnTypeSymbolTbl[9256] = new CxnTypeSymbolTbl(10496, 6685,   0,    0, 2);
    aCxnTypeSymbolTbl[9257] = new CxnTypeSymbolTbl(10497, 6686,   0,    0, 2);
    aCxnTypeSymbolTbl[9258] = new CxnTypeSymbolTbl(10498, 6687,   0,    0, 2);
    aCxnTypeSymbolTbl[9259] = new CxnTypeSymbolTbl(10499, 6684, 1275,  455, 1);
    aCxnTypeSymbolTbl[9260] = new CxnTypeSymbolTbl(10500,  861,   33, 1274, 1);
    // This entry differs from the one above only in that the third and fourth arguments are
    // swapped (1274 and 33). Argument order therefore matters, and the two are distinct rows.
    aCxnTypeSymbolTbl[9261] = new CxnTypeSymbolTbl(10501,  861, 1274,   33, 1);
    aCxnTypeSymbolTbl[9262] = new CxnTypeSymbolTbl(10502, 6688,   0,    0, 1);
    aCxnTypeSymbolTbl[9263] = new CxnTypeSymbolTbl(10503, 6689,   0,    0, 1);
    aCxnTypeSymbolTbl[9264] = new CxnTypeSymbolTbl(10504, 6690,   0,    0, 1);
    aCxnTypeSymbolTbl[9265] = new CxnTypeSymbolTbl(10505, 6691,   0,    0, 1);
    aCxnTypeSymbolTbl[9266] = new CxnTypeSymbolTbl(10506, 6692,   0,    0, 1);
    aCxnTypeSymbolTbl[9267] = new CxnTypeSymbolTbl(10507, 6693,   0,    0, 1);
    aCxnTypeSymbolTbl[9268] = new CxnTypeSymbolTbl(10508, 6694,   0,    0, 1);
    aCxnTypeSymbolTbl[9269] = new CxnTypeSymbolTbl(10509, 6695,   0,    0, 1);
    aCxnTypeSymbolTbl[9270] = new CxnTypeSymbolTbl(10510, 6696,   0,    0, 1);
    aCxnTypeSymbolTbl[9271] = new CxnTypeSymbolTbl(10511, 6697,   0,    0, 1);
    aCxnTypeSymbolTbl[9272] = new CxnTypeSymbolTbl(10512, 6698, 1299, 1299, 1);
    aCxnTypeSymbolTbl[9273] = new CxnTypeSymbolTbl(10513, 6699, 1299,    0, 1);
    aCxnTypeSymbolTbl[9274] = new CxnTypeSymbolTbl(10514, 6700,   0,    0, 1);
    aCxnTypeSymbolTbl[9275] = new CxnTypeSymbolTbl(10515, 6701,   0,    0, 1);
    aCxnTypeSymbolTbl[9276] = new CxnTypeSymbolTbl(10516, 6702,   0,    0, 1);
    aCxnTypeSymbolTbl[9277] = new CxnTypeSymbolTbl(10517, 6703,   0,    0, 1);
    aCxnTypeSymbolTbl[9278] = new CxnTypeSymbolTbl(10518, 6704,   0,    0, 1);
    aCxnTypeSymbolTbl[9279] = new CxnTypeSymbolTbl(10519, 6705,   0,    0, 1);
    aCxnTypeSymbolTbl[9280] = new CxnTypeSymbolTbl(10520, 6706,   0,    0, 1);
    aCxnTypeSymbolTbl[9281] = new CxnTypeSymbolTbl(10521, 6707,   0,    0, 2);
    aCxnTypeSymbolTbl[9282] = new CxnTypeSymbolTbl(10522, 6708,   0,    0, 1);
    aCxnTypeSymbolTbl[9283] = new CxnTypeSymbolTbl(10523, 6709, 1299,    0, 1);
    aCxnTypeSymbolTbl[9284] = new CxnTypeSymbolTbl(10524, 6710,   0,    0, 1);
    aCxnTypeSymbolTbl[9285] = new CxnTypeSymbolTbl(10525, 6711,   0,    0, 1);
    aCxnTypeSymbolTbl[9286] = new CxnTypeSymbolTbl(10526, 6712,   0,    0, 1);
    aCxnTypeSymbolTbl[9287] = new CxnTypeSymbolTbl(10527, 6713,   0,    0, 1);
    aCxnTypeSymbolTbl[9288] = new CxnTypeSymbolTbl(10528, 6714,   0,    0, 1);
    aCxnTypeSymbolTbl[9289] = new CxnTypeSymbolTbl(10529, 6715,   0,    0, 1);
    aCxnTypeSymbolTbl[9290] = new CxnTypeSymbolTbl(10530, 6716,   0,    0, 1);
    aCxnTypeSymbolTbl[9291] = new CxnTypeSymbolTbl(10531, 6717,   0,    0, 1);
    aCxnTypeSymbolTbl[9292] = new CxnTypeSymbolTbl(10532, 6718,   0,    0, 1);
    aCxnTypeSymbolTbl[9293] = new CxnTypeSymbolTbl(10533, 6719,   0,    0, 1);
    aCxnTypeSymbolTbl[9294] = new CxnTypeSymbolTbl(10534, 6720,   0,    0, 1);
    aCxnTypeSymbolTbl[9295] = new CxnTypeSymbolTbl(10535, 6721,   0,    0, 1);
    aCxnTypeSymbolTbl[9296] = new CxnTypeSymbolTbl(10536, 6722,   0,    0, 1);
    aCxnTypeSymbolTbl[9297] = new CxnTypeSymbolTbl(10537, 6723,   0,    0, 1);
    aCxnTypeSymbolTbl[9298] = new CxnTypeSymbolTbl(10538, 6724,   0,    0, 1);
  }
}
