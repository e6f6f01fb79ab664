package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Holds a static table of AllowedItemAttrTbl entries, filled in ranges by
 * static loading methods.
 */
public final class _AllowedItemAttrTbl  {

   /**
    * Sized for 12002 slots, indices 0 to 12001. A slot holds null until a loading method assigns
    * it, so a lookup in a range whose method has not run gets null rather than an entry. The final
    * modifier fixes only the array reference. Code in this package can still replace single
    * entries.
    */
   protected static final AllowedItemAttrTbl aAllowedItemAttrTbl[] = new AllowedItemAttrTbl[12002];

   /**
    * Fills the hundred slots 9299 to 9398 in index order and writes no other slot. If another
    * loading method wrote any of these slots too, whichever ran later would decide the entry, so
    * ranges of different methods should stay disjoint. Every row here passes 2 as fourth argument,
    * true as sixth and 9992 as last. Only the second, third and fifth arguments vary.
    */
   private static void static_load_method_94() {
      // The first argument is always the slot index plus one. For example, slot 9299 holds 9300
      // and slot 9398 holds 9399. Keep that offset when adding or moving a row, since the index
      // and that value would otherwise disagree.
      aAllowedItemAttrTbl[9299] = new AllowedItemAttrTbl(9300, 10009, 237, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9300] = new AllowedItemAttrTbl(9301, 10009, 238, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9301] = new AllowedItemAttrTbl(9302, 10009, 239, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9302] = new AllowedItemAttrTbl(9303, 10009, 240, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9303] = new AllowedItemAttrTbl(9304, 10009, 241, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9304] = new AllowedItemAttrTbl(9305, 10009, 242, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9305] = new AllowedItemAttrTbl(9306, 10009, 243, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9306] = new AllowedItemAttrTbl(9307, 10009, 244, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9307] = new AllowedItemAttrTbl(9308, 10009, 245, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9308] = new AllowedItemAttrTbl(9309, 10009, 246, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9309] = new AllowedItemAttrTbl(9310, 10009, 247, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9310] = new AllowedItemAttrTbl(9311, 10009, 248, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9311] = new AllowedItemAttrTbl(9312, 10009, 249, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9312] = new AllowedItemAttrTbl(9313, 10009, 250, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9313] = new AllowedItemAttrTbl(9314, 10009, 251, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9314] = new AllowedItemAttrTbl(9315, 10009, 252, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9315] = new AllowedItemAttrTbl(9316, 10009, 253, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9316] = new AllowedItemAttrTbl(9317, 10009, 254, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9317] = new AllowedItemAttrTbl(9318, 10009, 255, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9318] = new AllowedItemAttrTbl(9319, 10009, 256, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9319] = new AllowedItemAttrTbl(9320, 10009, 257, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9320] = new AllowedItemAttrTbl(9321, 10009, 258, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9321] = new AllowedItemAttrTbl(9322, 10009, 259, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9322] = new AllowedItemAttrTbl(9323, 10009, 260, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9323] = new AllowedItemAttrTbl(9324, 10009, 261, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9324] = new AllowedItemAttrTbl(9325, 10009, 262, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9325] = new AllowedItemAttrTbl(9326, 10009, 263, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9326] = new AllowedItemAttrTbl(9327, 10009, 264, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9327] = new AllowedItemAttrTbl(9328, 10009, 265, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9328] = new AllowedItemAttrTbl(9329, 10009, 266, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9329] = new AllowedItemAttrTbl(9330, 10009, 267, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9330] = new AllowedItemAttrTbl(9331, 10009, 268, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9331] = new AllowedItemAttrTbl(9332, 10009, 269, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9332] = new AllowedItemAttrTbl(9333, 10009, 270, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9333] = new AllowedItemAttrTbl(9334, 10009, 271, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9334] = new AllowedItemAttrTbl(9335, 10009, 272, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9335] = new AllowedItemAttrTbl(9336, 10009, 273, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9336] = new AllowedItemAttrTbl(9337, 10009, 274, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9337] = new AllowedItemAttrTbl(9338, 10009, 275, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9338] = new AllowedItemAttrTbl(9339, 10009, 276, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9339] = new AllowedItemAttrTbl(9340, 10009, 277, 2, 56, true, 9992);
      // The third argument rises with the slot but is not contiguous: 277 is followed by 279 here,
      // and later 300 by 302 and 304 by 310. It therefore cannot be derived from the index and has
      // to stay as written.
      aAllowedItemAttrTbl[9340] = new AllowedItemAttrTbl(9341, 10009, 279, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9341] = new AllowedItemAttrTbl(9342, 10009, 280, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9342] = new AllowedItemAttrTbl(9343, 10009, 281, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9343] = new AllowedItemAttrTbl(9344, 10009, 282, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9344] = new AllowedItemAttrTbl(9345, 10009, 283, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9345] = new AllowedItemAttrTbl(9346, 10009, 284, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9346] = new AllowedItemAttrTbl(9347, 10009, 285, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9347] = new AllowedItemAttrTbl(9348, 10009, 286, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9348] = new AllowedItemAttrTbl(9349, 10009, 287, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9349] = new AllowedItemAttrTbl(9350, 10009, 288, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9350] = new AllowedItemAttrTbl(9351, 10009, 289, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9351] = new AllowedItemAttrTbl(9352, 10009, 290, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9352] = new AllowedItemAttrTbl(9353, 10009, 291, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9353] = new AllowedItemAttrTbl(9354, 10009, 292, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9354] = new AllowedItemAttrTbl(9355, 10009, 293, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9355] = new AllowedItemAttrTbl(9356, 10009, 294, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9356] = new AllowedItemAttrTbl(9357, 10009, 295, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9357] = new AllowedItemAttrTbl(9358, 10009, 296, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9358] = new AllowedItemAttrTbl(9359, 10009, 297, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9359] = new AllowedItemAttrTbl(9360, 10009, 298, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9360] = new AllowedItemAttrTbl(9361, 10009, 299, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9361] = new AllowedItemAttrTbl(9362, 10009, 300, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9362] = new AllowedItemAttrTbl(9363, 10009, 302, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9363] = new AllowedItemAttrTbl(9364, 10009, 303, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9364] = new AllowedItemAttrTbl(9365, 10009, 304, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9365] = new AllowedItemAttrTbl(9366, 10009, 310, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9366] = new AllowedItemAttrTbl(9367, 10009, 311, 2, 56, true, 9992);
      // Slots 9367, 9368, 9372 and 9373 are the only rows in this method that pass 64 as fifth
      // argument. All other rows pass 56.
      aAllowedItemAttrTbl[9367] = new AllowedItemAttrTbl(9368, 10009, 312, 2, 64, true, 9992);
      aAllowedItemAttrTbl[9368] = new AllowedItemAttrTbl(9369, 10009, 317, 2, 64, true, 9992);
      aAllowedItemAttrTbl[9369] = new AllowedItemAttrTbl(9370, 10009, 320, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9370] = new AllowedItemAttrTbl(9371, 10009, 321, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9371] = new AllowedItemAttrTbl(9372, 10009, 322, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9372] = new AllowedItemAttrTbl(9373, 10009, 323, 2, 64, true, 9992);
      aAllowedItemAttrTbl[9373] = new AllowedItemAttrTbl(9374, 10009, 333, 2, 64, true, 9992);
      aAllowedItemAttrTbl[9374] = new AllowedItemAttrTbl(9375, 10009, 343, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9375] = new AllowedItemAttrTbl(9376, 10009, 360, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9376] = new AllowedItemAttrTbl(9377, 10009, 361, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9377] = new AllowedItemAttrTbl(9378, 10009, 365, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9378] = new AllowedItemAttrTbl(9379, 10009, 366, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9379] = new AllowedItemAttrTbl(9380, 10009, 367, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9380] = new AllowedItemAttrTbl(9381, 10009, 370, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9381] = new AllowedItemAttrTbl(9382, 10009, 371, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9382] = new AllowedItemAttrTbl(9383, 10009, 372, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9383] = new AllowedItemAttrTbl(9384, 10009, 373, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9384] = new AllowedItemAttrTbl(9385, 10009, 374, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9385] = new AllowedItemAttrTbl(9386, 10009, 375, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9386] = new AllowedItemAttrTbl(9387, 10009, 376, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9387] = new AllowedItemAttrTbl(9388, 10009, 377, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9388] = new AllowedItemAttrTbl(9389, 10009, 378, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9389] = new AllowedItemAttrTbl(9390, 10009, 379, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9390] = new AllowedItemAttrTbl(9391, 10009, 380, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9391] = new AllowedItemAttrTbl(9392, 10009, 381, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9392] = new AllowedItemAttrTbl(9393, 10009, 382, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9393] = new AllowedItemAttrTbl(9394, 10009, 383, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9394] = new AllowedItemAttrTbl(9395, 10009, 384, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9395] = new AllowedItemAttrTbl(9396, 10009, 387, 2, 56, true, 9992);
      // These two rows, slots 9396 and 9397, are the only ones here with 10008 as second argument.
      // The 10009 rows resume at slot 9398 with third argument 388, continuing from 387 at slot
      // 9395. Rows that share a second argument therefore need not sit in adjacent slots, and the
      // table is ordered by slot, not grouped by that value.
      aAllowedItemAttrTbl[9396] = new AllowedItemAttrTbl(9397, 10008, 736, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9397] = new AllowedItemAttrTbl(9398, 10008, 741, 2, 56, true, 9992);
      aAllowedItemAttrTbl[9398] = new AllowedItemAttrTbl(9399, 10009, 388, 2, 56, true, 9992);
   }

}
