package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Holds a table of ModelPruneAwayTbl entries.
 */
final public class _ModelPruneAwayTbl {

   /**
    * The length makes 0 to 7896 the valid slots, and storing at 7897 or beyond throws
    * ArrayIndexOutOfBoundsException. Final fixes only the array reference, so the slots stay
    * writable, and each slot holds null until it is assigned.
    */
   protected static final ModelPruneAwayTbl[] aModelPruneAwayTbl =
      new ModelPruneAwayTbl[7897];

   // Fills slots 5199 to 5298 of the table with preset entries.
   private static void static_load_method_53() {
      // Every row in this method has 140 as its first argument and 14 as its third. Rows run in
      // ascending order of the second argument (22, 24, 27, 31, 37, 43, 44) and, for the same
      // second argument, in ascending order of the fourth. A row added out of that order breaks
      // the pattern.
      aModelPruneAwayTbl[5199] = new ModelPruneAwayTbl(140, 22, 14, 10179, 1);
      // The last argument here is only ever 0 or 1, and within a group the 0 rows and 1 rows fall
      // in runs. For second argument 24, fourth arguments 754 to 757 carry 0 and 786 to 799 carry
      // 1.
      aModelPruneAwayTbl[5200] = new ModelPruneAwayTbl(140, 24, 14, 754, 0);
      aModelPruneAwayTbl[5201] = new ModelPruneAwayTbl(140, 24, 14, 755, 0);
      aModelPruneAwayTbl[5202] = new ModelPruneAwayTbl(140, 24, 14, 756, 0);
      aModelPruneAwayTbl[5203] = new ModelPruneAwayTbl(140, 24, 14, 757, 0);
      aModelPruneAwayTbl[5204] = new ModelPruneAwayTbl(140, 24, 14, 786, 1);
      aModelPruneAwayTbl[5205] = new ModelPruneAwayTbl(140, 24, 14, 787, 1);
      aModelPruneAwayTbl[5206] = new ModelPruneAwayTbl(140, 24, 14, 788, 1);
      aModelPruneAwayTbl[5207] = new ModelPruneAwayTbl(140, 24, 14, 789, 1);
      aModelPruneAwayTbl[5208] = new ModelPruneAwayTbl(140, 24, 14, 790, 1);
      aModelPruneAwayTbl[5209] = new ModelPruneAwayTbl(140, 24, 14, 796, 1);
      aModelPruneAwayTbl[5210] = new ModelPruneAwayTbl(140, 24, 14, 799, 1);
      // Here 520 carries 1 while 586 to 597 carry 0, so the 0 rows do not always come before the 1
      // rows in a group.
      aModelPruneAwayTbl[5211] = new ModelPruneAwayTbl(140, 27, 14, 520, 1);
      aModelPruneAwayTbl[5212] = new ModelPruneAwayTbl(140, 27, 14, 586, 0);
      aModelPruneAwayTbl[5213] = new ModelPruneAwayTbl(140, 27, 14, 587, 0);
      aModelPruneAwayTbl[5214] = new ModelPruneAwayTbl(140, 27, 14, 588, 0);
      aModelPruneAwayTbl[5215] = new ModelPruneAwayTbl(140, 27, 14, 589, 0);
      aModelPruneAwayTbl[5216] = new ModelPruneAwayTbl(140, 27, 14, 594, 0);
      aModelPruneAwayTbl[5217] = new ModelPruneAwayTbl(140, 27, 14, 595, 0);
      aModelPruneAwayTbl[5218] = new ModelPruneAwayTbl(140, 27, 14, 597, 0);
      aModelPruneAwayTbl[5219] = new ModelPruneAwayTbl(140, 31, 14, 1624, 0);
      aModelPruneAwayTbl[5220] = new ModelPruneAwayTbl(140, 37, 14, 772, 1);
      aModelPruneAwayTbl[5221] = new ModelPruneAwayTbl(140, 37, 14, 773, 1);
      aModelPruneAwayTbl[5222] = new ModelPruneAwayTbl(140, 37, 14, 774, 1);
      aModelPruneAwayTbl[5223] = new ModelPruneAwayTbl(140, 37, 14, 775, 1);
      aModelPruneAwayTbl[5224] = new ModelPruneAwayTbl(140, 37, 14, 776, 1);
      aModelPruneAwayTbl[5225] = new ModelPruneAwayTbl(140, 37, 14, 782, 1);
      aModelPruneAwayTbl[5226] = new ModelPruneAwayTbl(140, 37, 14, 785, 1);
      // For second argument 37 the last argument turns from 1 to 0 at fourth argument 1045 and
      // stays 0 to the end of the group.
      aModelPruneAwayTbl[5227] = new ModelPruneAwayTbl(140, 37, 14, 1045, 0);
      aModelPruneAwayTbl[5228] = new ModelPruneAwayTbl(140, 37, 14, 1052, 0);
      aModelPruneAwayTbl[5229] = new ModelPruneAwayTbl(140, 37, 14, 1068, 0);
      aModelPruneAwayTbl[5230] = new ModelPruneAwayTbl(140, 37, 14, 1075, 0);
      aModelPruneAwayTbl[5231] = new ModelPruneAwayTbl(140, 37, 14, 1083, 0);
      aModelPruneAwayTbl[5232] = new ModelPruneAwayTbl(140, 37, 14, 1210, 0);
      aModelPruneAwayTbl[5233] = new ModelPruneAwayTbl(140, 37, 14, 1224, 0);
      aModelPruneAwayTbl[5234] = new ModelPruneAwayTbl(140, 37, 14, 1237, 0);
      aModelPruneAwayTbl[5235] = new ModelPruneAwayTbl(140, 37, 14, 1244, 0);
      aModelPruneAwayTbl[5236] = new ModelPruneAwayTbl(140, 37, 14, 1254, 0);
      aModelPruneAwayTbl[5237] = new ModelPruneAwayTbl(140, 37, 14, 1262, 0);
      aModelPruneAwayTbl[5238] = new ModelPruneAwayTbl(140, 37, 14, 1275, 0);
      aModelPruneAwayTbl[5239] = new ModelPruneAwayTbl(140, 37, 14, 1282, 0);
      // From this row to the end of the method every row carries 1.
      aModelPruneAwayTbl[5240] = new ModelPruneAwayTbl(140, 43, 14, 38, 1);
      aModelPruneAwayTbl[5241] = new ModelPruneAwayTbl(140, 43, 14, 622, 1);
      aModelPruneAwayTbl[5242] = new ModelPruneAwayTbl(140, 43, 14, 623, 1);
      aModelPruneAwayTbl[5243] = new ModelPruneAwayTbl(140, 43, 14, 624, 1);
      aModelPruneAwayTbl[5244] = new ModelPruneAwayTbl(140, 43, 14, 625, 1);
      aModelPruneAwayTbl[5245] = new ModelPruneAwayTbl(140, 43, 14, 628, 1);
      aModelPruneAwayTbl[5246] = new ModelPruneAwayTbl(140, 43, 14, 637, 1);
      aModelPruneAwayTbl[5247] = new ModelPruneAwayTbl(140, 43, 14, 640, 1);
      aModelPruneAwayTbl[5248] = new ModelPruneAwayTbl(140, 43, 14, 953, 1);
      aModelPruneAwayTbl[5249] = new ModelPruneAwayTbl(140, 43, 14, 1042, 1);
      aModelPruneAwayTbl[5250] = new ModelPruneAwayTbl(140, 43, 14, 1191, 1);
      aModelPruneAwayTbl[5251] = new ModelPruneAwayTbl(140, 43, 14, 1192, 1);
      aModelPruneAwayTbl[5252] = new ModelPruneAwayTbl(140, 43, 14, 1193, 1);
      aModelPruneAwayTbl[5253] = new ModelPruneAwayTbl(140, 43, 14, 1194, 1);
      aModelPruneAwayTbl[5254] = new ModelPruneAwayTbl(140, 43, 14, 1208, 1);
      aModelPruneAwayTbl[5255] = new ModelPruneAwayTbl(140, 43, 14, 1245, 1);
      aModelPruneAwayTbl[5256] = new ModelPruneAwayTbl(140, 43, 14, 1248, 1);
      aModelPruneAwayTbl[5257] = new ModelPruneAwayTbl(140, 43, 14, 1514, 1);
      aModelPruneAwayTbl[5258] = new ModelPruneAwayTbl(140, 43, 14, 1515, 1);
      aModelPruneAwayTbl[5259] = new ModelPruneAwayTbl(140, 43, 14, 1516, 1);
      aModelPruneAwayTbl[5260] = new ModelPruneAwayTbl(140, 43, 14, 1517, 1);
      aModelPruneAwayTbl[5261] = new ModelPruneAwayTbl(140, 43, 14, 1518, 1);
      aModelPruneAwayTbl[5262] = new ModelPruneAwayTbl(140, 43, 14, 1524, 1);
      aModelPruneAwayTbl[5263] = new ModelPruneAwayTbl(140, 43, 14, 1527, 1);
      aModelPruneAwayTbl[5264] = new ModelPruneAwayTbl(140, 43, 14, 1570, 1);
      aModelPruneAwayTbl[5265] = new ModelPruneAwayTbl(140, 43, 14, 1571, 1);
      aModelPruneAwayTbl[5266] = new ModelPruneAwayTbl(140, 43, 14, 1574, 1);
      aModelPruneAwayTbl[5267] = new ModelPruneAwayTbl(140, 43, 14, 2157, 1);
      aModelPruneAwayTbl[5268] = new ModelPruneAwayTbl(140, 43, 14, 2450, 1);
      aModelPruneAwayTbl[5269] = new ModelPruneAwayTbl(140, 43, 14, 2467, 1);
      aModelPruneAwayTbl[5270] = new ModelPruneAwayTbl(140, 43, 14, 2474, 1);
      aModelPruneAwayTbl[5271] = new ModelPruneAwayTbl(140, 43, 14, 3413, 1);
      aModelPruneAwayTbl[5272] = new ModelPruneAwayTbl(140, 43, 14, 3419, 1);
      aModelPruneAwayTbl[5273] = new ModelPruneAwayTbl(140, 44, 14, 1050, 1);
      aModelPruneAwayTbl[5274] = new ModelPruneAwayTbl(140, 44, 14, 1053, 1);
      aModelPruneAwayTbl[5275] = new ModelPruneAwayTbl(140, 44, 14, 1054, 1);
      aModelPruneAwayTbl[5276] = new ModelPruneAwayTbl(140, 44, 14, 1055, 1);
      aModelPruneAwayTbl[5277] = new ModelPruneAwayTbl(140, 44, 14, 1056, 1);
      aModelPruneAwayTbl[5278] = new ModelPruneAwayTbl(140, 44, 14, 1214, 1);
      aModelPruneAwayTbl[5279] = new ModelPruneAwayTbl(140, 44, 14, 1216, 1);
      aModelPruneAwayTbl[5280] = new ModelPruneAwayTbl(140, 44, 14, 1219, 1);
      aModelPruneAwayTbl[5281] = new ModelPruneAwayTbl(140, 44, 14, 1220, 1);
      aModelPruneAwayTbl[5282] = new ModelPruneAwayTbl(140, 44, 14, 1253, 1);
      aModelPruneAwayTbl[5283] = new ModelPruneAwayTbl(140, 44, 14, 1255, 1);
      aModelPruneAwayTbl[5284] = new ModelPruneAwayTbl(140, 44, 14, 1256, 1);
      aModelPruneAwayTbl[5285] = new ModelPruneAwayTbl(140, 44, 14, 1257, 1);
      aModelPruneAwayTbl[5286] = new ModelPruneAwayTbl(140, 44, 14, 1258, 1);
      aModelPruneAwayTbl[5287] = new ModelPruneAwayTbl(140, 44, 14, 1304, 1);
      aModelPruneAwayTbl[5288] = new ModelPruneAwayTbl(140, 44, 14, 1305, 1);
      aModelPruneAwayTbl[5289] = new ModelPruneAwayTbl(140, 44, 14, 1306, 1);
      aModelPruneAwayTbl[5290] = new ModelPruneAwayTbl(140, 44, 14, 1307, 1);
      aModelPruneAwayTbl[5291] = new ModelPruneAwayTbl(140, 44, 14, 1312, 1);
      aModelPruneAwayTbl[5292] = new ModelPruneAwayTbl(140, 44, 14, 1319, 1);
      aModelPruneAwayTbl[5293] = new ModelPruneAwayTbl(140, 44, 14, 1322, 1);
      aModelPruneAwayTbl[5294] = new ModelPruneAwayTbl(140, 44, 14, 2158, 1);
      aModelPruneAwayTbl[5295] = new ModelPruneAwayTbl(140, 44, 14, 2451, 1);
      aModelPruneAwayTbl[5296] = new ModelPruneAwayTbl(140, 44, 14, 2468, 1);
      aModelPruneAwayTbl[5297] = new ModelPruneAwayTbl(140, 44, 14, 2475, 1);
      // The indices are contiguous, so 5298 - 5199 + 1 gives 100 rows with each slot written once.
      // Writing the same index twice would silently replace the earlier entry.
      aModelPruneAwayTbl[5298] = new ModelPruneAwayTbl(140, 44, 14, 3414, 1);
   }
}
