/*
 * Builds a table of ModelPruneAwayTbl rows once, when the class is initialized. The array field
 * starts with 7897 null slots. The first static block calls 28 private loaders, and each loader
 * writes new ModelPruneAwayTbl objects, built from five int literals, into its own run of 100
 * consecutive slots. The static block at the bottom then swaps the field for a new array that
 * keeps only the non-null slots, in slot order, 2800 rows in all. The JVM runs these steps in
 * source order under its class-initialization lock, so other threads cannot read the field until
 * all of them have finished.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;

/**
 * Holds a table of ModelPruneAwayTbl entries.
 */
public final class _ModelPruneAwayTbl {

  /**
   * The loaders fill it slot by slot; the static block at the end of the class leaves out the
   * slots that no loader fills, so every row of the table is set. Because the class is final,
   * protected amounts to package access.
   */
  protected static ModelPruneAwayTbl[] aModelPruneAwayTbl = new ModelPruneAwayTbl[7897];

  static {
    // Static initializers run top to bottom: first the field's new ModelPruneAwayTbl[7897], then
    // this block, then the block at the end of the class. That order matters, because the loaders
    // need the full-size array and the closing filter needs every loader to have run. The order of
    // calls inside this block does not matter: no two loaders write the same slot, and the result
    // depends only on slot numbers. Any exception thrown here surfaces as
    // ExceptionInInitializerError, and later uses of the class then fail with
    // NoClassDefFoundError.
    static_load_method_8();
    // Loader N starts at slot (N − 1) × 100 − 1, so static_load_method_9 starts at 8 × 100 − 1 =
    // 799 and ends 99 slots later at 898. After the closing filter these rows sit at indices 100
    // to 199, because only the 100 rows of static_load_method_8 come before them.
    static_load_method_9();
    // Slots 899 to 998, compacted to indices 200 to 299. The next call jumps to
    // static_load_method_14, so no loader called here writes slots 999 to 1298; they stay null
    // until the closing filter drops them.
    static_load_method_10();
    // Slots 1299 to 1398 become indices 300 to 399. The 300 null slots between 998 and 1299 vanish
    // in compaction, so slot 1299's row moves down by 999. A position in the final array is
    // therefore the number of rows written at lower slots, not the slot number.
    static_load_method_14();
    // Slots 1499 to 1598, compacted to 400 to 499. Calls 16 through 21 are consecutive, so their
    // slots and their compacted positions both advance by exactly 100 per call.
    static_load_method_16();
    // Slots 1599 to 1698, compacted to 500 to 599. This loader writes its fifth arguments with
    // explicit signs; +1 is an ordinary unary plus and compiles to the same int as 1.
    static_load_method_17();
    // Slots 1699 to 1798, compacted to 600 to 699. They hold the end of the first-argument-44 rows
    // and the start of the first-argument-50 rows.
    static_load_method_18();
    // Slots 1799 to 1898, compacted to 700 to 799, all inside the long first-argument-50,
    // second-argument-22 run that spans four loaders.
    static_load_method_19();
    // Slots 1899 to 1998, compacted to 800 to 899. The called method carries
    // @SuppressWarnings("unused"), which only affects compiler warnings and does not stop this
    // call from running.
    static_load_method_20();
    // Slots 1999 to 2098, compacted to 900 to 999. The method is declared private static final;
    // the call runs exactly like the calls to the other loaders.
    static_load_method_21();
    // Slots 2199 to 2298, compacted to 1000 to 1099. Loader 22 is not called, so the 100 null
    // slots 2099 to 2198 disappear in compaction and slot 2199 lands at index 1000.
    static_load_method_23();
    // Slots 2299 to 2398, compacted to 1100 to 1199. This loader spells the element type with its
    // fully qualified name, which is the same class as the import, so the objects it builds are of
    // the same type.
    static_load_method_24();
    // Slots 2799 to 2898, compacted to 1200 to 1299. Loader numbers 25 to 28 are not called, so
    // 400 null slots lie between the previous block and this one and compaction closes that gap.
    static_load_method_29();
    // Slots 2999 to 3098, compacted to 1300 to 1399. This block runs from first argument 51
    // through several one- or two-row groups to the start of first argument 65.
    static_load_method_31();
    // Slots 3199 to 3298, compacted to 1400 to 1499. Every row has first argument 65 and third
    // argument 72.
    static_load_method_33();
    // Slots 4199 to 4298, compacted to 1500 to 1599. The jump in loader numbers from 33 to 43
    // leaves 900 null slots before this block, so after compaction slot 4199 sits 2699 positions
    // lower.
    static_load_method_43();
    // Slots 4599 to 4698, compacted to 1600 to 1699, all first argument 134. The method is
    // declared final, like static_load_method_21, and is called the same way.
    static_load_method_47();
    // Slots 4699 to 4798, compacted to 1700 to 1799. It continues the first-argument-134 rows
    // exactly where the previous loader stopped, in the middle of second argument 45.
    static_load_method_48();
    // Slots 4899 to 4998, compacted to 1800 to 1899; these are the first first-argument-140 rows
    // any loader writes.
    static_load_method_50();
    // Slots 5199 to 5298, compacted to 1900 to 1999, still first argument 140.
    static_load_method_53();
    // Slots 5299 to 5398, compacted to 2000 to 2099, still first argument 140.
    static_load_method_54();
    // Slots 5399 to 5498, compacted to 2100 to 2199. This block ends first argument 140 and starts
    // first arguments 149 and 154.
    static_load_method_55();
    // Slots 5499 to 5598, compacted to 2200 to 2299, all first argument 154.
    static_load_method_56();
    // Slots 5699 to 5798, compacted to 2300 to 2399, all first argument 154, second argument 22.
    static_load_method_58();
    // Slots 6099 to 6198, compacted to 2400 to 2499. It crosses first arguments 154, 160, 162, 165
    // and 173.
    static_load_method_62();
    // Slots 6699 to 6798, compacted to 2500 to 2599, from first argument 173 through 178 and 183
    // into 188.
    static_load_method_68();
    // Slots 7599 to 7698, compacted to 2600 to 2699, all first argument 188.
    static_load_method_77();
    // Last loader: slots 7699 to 7798, compacted to 2700 to 2799. The array has slots 0 to 7896,
    // so slots 7799 to 7896 are left null by every loader called here. With 28 loaders of 100 rows
    // each, the filtered array ends up with length 2800.
    static_load_method_78();
  }

/**
 * Fills in the entries from index 699 through 798 of the table.
 */
private static void static_load_method_8() {
    // Only this loader passes its first three arguments through named locals, and it reassigns all
    // three on every row, so no row takes a value from the row above. A row that dropped one
    // assignment would still compile and quietly reuse the previous value. Comments below call the
    // rows with first argument N "group N" and use attrNo for the second argument.
    int modelType;
    int attrNo;
    int m;
    // No loader called from the static block writes a slot below 699, so this row becomes element
    // 0 once the closing block compacts the array. Its attrNo 43 run is four rows, fourth values
    // 2467, 2474, 3413 and 3419. The same four values end the 33-row attrNo 43 runs of groups 18,
    // 134 and 140, for example at slots 1367 to 1370.
    modelType = 13; attrNo = 43; m = 14; aModelPruneAwayTbl[699] = new ModelPruneAwayTbl(modelType,attrNo,m,2467,1);
    modelType = 13; attrNo = 43; m = 14; aModelPruneAwayTbl[700] = new ModelPruneAwayTbl(modelType,attrNo,m,2474,1);
    modelType = 13; attrNo = 43; m = 14; aModelPruneAwayTbl[701] = new ModelPruneAwayTbl(modelType,attrNo,m,3413,1);
    modelType = 13; attrNo = 43; m = 14; aModelPruneAwayTbl[702] = new ModelPruneAwayTbl(modelType,attrNo,m,3419,1);
    // attrNo 44 covers 27 rows, slots 703 to 729, all with fifth argument 1. The same 27 fourth
    // values, 1050 through 3420 in the same order, recur under groups 18 (slots 1371 to 1397), 134
    // (4655 to 4681) and 140 (5273 to 5299), so a change to one run can be checked against the
    // others.
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[703] = new ModelPruneAwayTbl(modelType,attrNo,m,1050,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[704] = new ModelPruneAwayTbl(modelType,attrNo,m,1053,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[705] = new ModelPruneAwayTbl(modelType,attrNo,m,1054,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[706] = new ModelPruneAwayTbl(modelType,attrNo,m,1055,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[707] = new ModelPruneAwayTbl(modelType,attrNo,m,1056,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[708] = new ModelPruneAwayTbl(modelType,attrNo,m,1214,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[709] = new ModelPruneAwayTbl(modelType,attrNo,m,1216,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[710] = new ModelPruneAwayTbl(modelType,attrNo,m,1219,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[711] = new ModelPruneAwayTbl(modelType,attrNo,m,1220,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[712] = new ModelPruneAwayTbl(modelType,attrNo,m,1253,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[713] = new ModelPruneAwayTbl(modelType,attrNo,m,1255,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[714] = new ModelPruneAwayTbl(modelType,attrNo,m,1256,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[715] = new ModelPruneAwayTbl(modelType,attrNo,m,1257,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[716] = new ModelPruneAwayTbl(modelType,attrNo,m,1258,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[717] = new ModelPruneAwayTbl(modelType,attrNo,m,1304,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[718] = new ModelPruneAwayTbl(modelType,attrNo,m,1305,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[719] = new ModelPruneAwayTbl(modelType,attrNo,m,1306,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[720] = new ModelPruneAwayTbl(modelType,attrNo,m,1307,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[721] = new ModelPruneAwayTbl(modelType,attrNo,m,1312,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[722] = new ModelPruneAwayTbl(modelType,attrNo,m,1319,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[723] = new ModelPruneAwayTbl(modelType,attrNo,m,1322,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[724] = new ModelPruneAwayTbl(modelType,attrNo,m,2158,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[725] = new ModelPruneAwayTbl(modelType,attrNo,m,2451,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[726] = new ModelPruneAwayTbl(modelType,attrNo,m,2468,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[727] = new ModelPruneAwayTbl(modelType,attrNo,m,2475,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[728] = new ModelPruneAwayTbl(modelType,attrNo,m,3414,1);
    modelType = 13; attrNo = 44; m = 14; aModelPruneAwayTbl[729] = new ModelPruneAwayTbl(modelType,attrNo,m,3420,1);
    // attrNo 45 covers 32 rows, slots 730 to 761, all fifth 1. Group 134 repeats this list exactly
    // across slots 4682 to 4713. Group 51 (slots 2803 to 2839) carries five more values, 1059,
    // 1221, 1224, 1259 and 1262, so the groups are not plain copies of each other and one group's
    // block cannot be reused unchanged for another.
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[730] = new ModelPruneAwayTbl(modelType,attrNo,m,42,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[731] = new ModelPruneAwayTbl(modelType,attrNo,m,642,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[732] = new ModelPruneAwayTbl(modelType,attrNo,m,643,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[733] = new ModelPruneAwayTbl(modelType,attrNo,m,644,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[734] = new ModelPruneAwayTbl(modelType,attrNo,m,645,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[735] = new ModelPruneAwayTbl(modelType,attrNo,m,648,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[736] = new ModelPruneAwayTbl(modelType,attrNo,m,657,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[737] = new ModelPruneAwayTbl(modelType,attrNo,m,660,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[738] = new ModelPruneAwayTbl(modelType,attrNo,m,957,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[739] = new ModelPruneAwayTbl(modelType,attrNo,m,1058,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[740] = new ModelPruneAwayTbl(modelType,attrNo,m,1061,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[741] = new ModelPruneAwayTbl(modelType,attrNo,m,1195,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[742] = new ModelPruneAwayTbl(modelType,attrNo,m,1196,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[743] = new ModelPruneAwayTbl(modelType,attrNo,m,1197,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[744] = new ModelPruneAwayTbl(modelType,attrNo,m,1198,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[745] = new ModelPruneAwayTbl(modelType,attrNo,m,1222,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[746] = new ModelPruneAwayTbl(modelType,attrNo,m,1260,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[747] = new ModelPruneAwayTbl(modelType,attrNo,m,1528,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[748] = new ModelPruneAwayTbl(modelType,attrNo,m,1529,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[749] = new ModelPruneAwayTbl(modelType,attrNo,m,1530,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[750] = new ModelPruneAwayTbl(modelType,attrNo,m,1531,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[751] = new ModelPruneAwayTbl(modelType,attrNo,m,1532,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[752] = new ModelPruneAwayTbl(modelType,attrNo,m,1538,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[753] = new ModelPruneAwayTbl(modelType,attrNo,m,1541,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[754] = new ModelPruneAwayTbl(modelType,attrNo,m,1576,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[755] = new ModelPruneAwayTbl(modelType,attrNo,m,1578,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[756] = new ModelPruneAwayTbl(modelType,attrNo,m,2160,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[757] = new ModelPruneAwayTbl(modelType,attrNo,m,2455,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[758] = new ModelPruneAwayTbl(modelType,attrNo,m,2472,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[759] = new ModelPruneAwayTbl(modelType,attrNo,m,2479,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[760] = new ModelPruneAwayTbl(modelType,attrNo,m,3415,1);
    modelType = 13; attrNo = 45; m = 14; aModelPruneAwayTbl[761] = new ModelPruneAwayTbl(modelType,attrNo,m,3421,1);
    // attrNo 46 covers 31 rows, slots 762 to 792. Unlike the attrNo 44 and 45 runs, it has no
    // fourth value above 2476. Groups 134 (4714 to 4744) and 140 (5332 to 5362) repeat these 31
    // values; group 51 (2840 to 2874) adds 1065, 1068, 1229 and 1267, giving 35.
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[762] = new ModelPruneAwayTbl(modelType,attrNo,m,46,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[763] = new ModelPruneAwayTbl(modelType,attrNo,m,662,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[764] = new ModelPruneAwayTbl(modelType,attrNo,m,663,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[765] = new ModelPruneAwayTbl(modelType,attrNo,m,664,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[766] = new ModelPruneAwayTbl(modelType,attrNo,m,665,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[767] = new ModelPruneAwayTbl(modelType,attrNo,m,668,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[768] = new ModelPruneAwayTbl(modelType,attrNo,m,677,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[769] = new ModelPruneAwayTbl(modelType,attrNo,m,680,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[770] = new ModelPruneAwayTbl(modelType,attrNo,m,961,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[771] = new ModelPruneAwayTbl(modelType,attrNo,m,1066,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[772] = new ModelPruneAwayTbl(modelType,attrNo,m,1199,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[773] = new ModelPruneAwayTbl(modelType,attrNo,m,1200,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[774] = new ModelPruneAwayTbl(modelType,attrNo,m,1201,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[775] = new ModelPruneAwayTbl(modelType,attrNo,m,1202,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[776] = new ModelPruneAwayTbl(modelType,attrNo,m,1228,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[777] = new ModelPruneAwayTbl(modelType,attrNo,m,1231,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[778] = new ModelPruneAwayTbl(modelType,attrNo,m,1266,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[779] = new ModelPruneAwayTbl(modelType,attrNo,m,1269,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[780] = new ModelPruneAwayTbl(modelType,attrNo,m,1542,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[781] = new ModelPruneAwayTbl(modelType,attrNo,m,1543,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[782] = new ModelPruneAwayTbl(modelType,attrNo,m,1544,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[783] = new ModelPruneAwayTbl(modelType,attrNo,m,1545,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[784] = new ModelPruneAwayTbl(modelType,attrNo,m,1546,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[785] = new ModelPruneAwayTbl(modelType,attrNo,m,1552,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[786] = new ModelPruneAwayTbl(modelType,attrNo,m,1555,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[787] = new ModelPruneAwayTbl(modelType,attrNo,m,1580,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[788] = new ModelPruneAwayTbl(modelType,attrNo,m,1582,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[789] = new ModelPruneAwayTbl(modelType,attrNo,m,2159,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[790] = new ModelPruneAwayTbl(modelType,attrNo,m,2452,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[791] = new ModelPruneAwayTbl(modelType,attrNo,m,2469,1);
    modelType = 13; attrNo = 46; m = 14; aModelPruneAwayTbl[792] = new ModelPruneAwayTbl(modelType,attrNo,m,2476,1);
    // attrNo 50 has just two rows, fourth values 394 and 718, both fifth 1. The same pair appears
    // under groups 50 (slots 2218, 2219), 51 (2875, 2876), 134 (4745, 4746) and 140 (5363, 5364).
    modelType = 13; attrNo = 50; m = 14; aModelPruneAwayTbl[793] = new ModelPruneAwayTbl(modelType,attrNo,m,394,1);
    modelType = 13; attrNo = 50; m = 14; aModelPruneAwayTbl[794] = new ModelPruneAwayTbl(modelType,attrNo,m,718,1);
    // This is the only row in this loader whose fifth argument is 0; every other row here passes
    // 1. The same (54, 14, 1697, 0) tail recurs in groups 50, 51, 134 and 140 at slots 2220, 2877,
    // 4747 and 5365.
    modelType = 13; attrNo = 54; m = 14; aModelPruneAwayTbl[795] = new ModelPruneAwayTbl(modelType,attrNo,m,1697,0);
    modelType = 13; attrNo = 54; m = 14; aModelPruneAwayTbl[796] = new ModelPruneAwayTbl(modelType,attrNo,m,2161,1);
    modelType = 13; attrNo = 54; m = 14; aModelPruneAwayTbl[797] = new ModelPruneAwayTbl(modelType,attrNo,m,2454,1);
    // The loader stops here, partway through the attrNo 54 run, which ends at slot 801 in
    // static_load_method_9. Loader boundaries fall every hundred slots whatever the data, so a
    // group or attrNo run may start in one loader and end in the next.
    modelType = 13; attrNo = 54; m = 14; aModelPruneAwayTbl[798] = new ModelPruneAwayTbl(modelType,attrNo,m,2471,1);
}
/**
 * Static table of ModelPruneAwayTbl entries, filled by index.
 */

	private static void static_load_method_9() {
		// From here on, rows pass literal arguments in the same order as static_load_method_8's
		// call: modelType, attrNo, m, then two unnamed values. These three rows finish the
		// seven-row attrNo 54 run that began at slot 795.
		aModelPruneAwayTbl[799] = new ModelPruneAwayTbl(13, 54, 14, 2478, 1);
		aModelPruneAwayTbl[800] = new ModelPruneAwayTbl(13, 54, 14, 3416, 1);
		aModelPruneAwayTbl[801] = new ModelPruneAwayTbl(13, 54, 14, 3422, 1);
		// attrNo 64 covers 16 rows, slots 802 to 817. Fourth values 36, 40, 44, 48, 951, 955, 959,
		// 963 and 1217 carry fifth 0, while 402 to 406, 412 and 415 carry 1. The same 16 rows,
		// with the same fifth values, recur in groups 50, 51, 134 and 140 from slots 2227, 2884,
		// 4754 and 5372.
		aModelPruneAwayTbl[802] = new ModelPruneAwayTbl(13, 64, 14, 36, 0);
		aModelPruneAwayTbl[803] = new ModelPruneAwayTbl(13, 64, 14, 40, 0);
		aModelPruneAwayTbl[804] = new ModelPruneAwayTbl(13, 64, 14, 44, 0);
		aModelPruneAwayTbl[805] = new ModelPruneAwayTbl(13, 64, 14, 48, 0);
		aModelPruneAwayTbl[806] = new ModelPruneAwayTbl(13, 64, 14, 402, 1);
		aModelPruneAwayTbl[807] = new ModelPruneAwayTbl(13, 64, 14, 403, 1);
		aModelPruneAwayTbl[808] = new ModelPruneAwayTbl(13, 64, 14, 404, 1);
		aModelPruneAwayTbl[809] = new ModelPruneAwayTbl(13, 64, 14, 405, 1);
		aModelPruneAwayTbl[810] = new ModelPruneAwayTbl(13, 64, 14, 406, 1);
		aModelPruneAwayTbl[811] = new ModelPruneAwayTbl(13, 64, 14, 412, 1);
		aModelPruneAwayTbl[812] = new ModelPruneAwayTbl(13, 64, 14, 415, 1);
		aModelPruneAwayTbl[813] = new ModelPruneAwayTbl(13, 64, 14, 951, 0);
		aModelPruneAwayTbl[814] = new ModelPruneAwayTbl(13, 64, 14, 955, 0);
		aModelPruneAwayTbl[815] = new ModelPruneAwayTbl(13, 64, 14, 959, 0);
		aModelPruneAwayTbl[816] = new ModelPruneAwayTbl(13, 64, 14, 963, 0);
		aModelPruneAwayTbl[817] = new ModelPruneAwayTbl(13, 64, 14, 1217, 0);
		// attrNo 65 mirrors attrNo 64 row for row. It has 16 rows: each 0-valued fourth value is
		// one higher than its attrNo 64 counterpart (37, 41, 45, 49, 952, 956, 960, 964, 1218),
		// and the 1-valued ones are 416 to 420, 426 and 429.
		aModelPruneAwayTbl[818] = new ModelPruneAwayTbl(13, 65, 14, 37, 0);
		aModelPruneAwayTbl[819] = new ModelPruneAwayTbl(13, 65, 14, 41, 0);
		aModelPruneAwayTbl[820] = new ModelPruneAwayTbl(13, 65, 14, 45, 0);
		aModelPruneAwayTbl[821] = new ModelPruneAwayTbl(13, 65, 14, 49, 0);
		aModelPruneAwayTbl[822] = new ModelPruneAwayTbl(13, 65, 14, 416, 1);
		aModelPruneAwayTbl[823] = new ModelPruneAwayTbl(13, 65, 14, 417, 1);
		aModelPruneAwayTbl[824] = new ModelPruneAwayTbl(13, 65, 14, 418, 1);
		aModelPruneAwayTbl[825] = new ModelPruneAwayTbl(13, 65, 14, 419, 1);
		aModelPruneAwayTbl[826] = new ModelPruneAwayTbl(13, 65, 14, 420, 1);
		aModelPruneAwayTbl[827] = new ModelPruneAwayTbl(13, 65, 14, 426, 1);
		aModelPruneAwayTbl[828] = new ModelPruneAwayTbl(13, 65, 14, 429, 1);
		aModelPruneAwayTbl[829] = new ModelPruneAwayTbl(13, 65, 14, 952, 0);
		aModelPruneAwayTbl[830] = new ModelPruneAwayTbl(13, 65, 14, 956, 0);
		aModelPruneAwayTbl[831] = new ModelPruneAwayTbl(13, 65, 14, 960, 0);
		aModelPruneAwayTbl[832] = new ModelPruneAwayTbl(13, 65, 14, 964, 0);
		aModelPruneAwayTbl[833] = new ModelPruneAwayTbl(13, 65, 14, 1218, 0);
		// attrNo 78 covers 29 rows, slots 834 to 862, all fifth 1. Group 18 (1502 to 1530) and
		// group 140 (5404 to 5432) repeat this list. Group 50 carries 35 rows, adding 1073, 1075,
		// 1235, 1237, 1273 and 1275. Group 103's run, which includes 1275, stops at 1342.
		aModelPruneAwayTbl[834] = new ModelPruneAwayTbl(13, 78, 14, 1072, 1);
		aModelPruneAwayTbl[835] = new ModelPruneAwayTbl(13, 78, 14, 1076, 1);
		aModelPruneAwayTbl[836] = new ModelPruneAwayTbl(13, 78, 14, 1077, 1);
		aModelPruneAwayTbl[837] = new ModelPruneAwayTbl(13, 78, 14, 1078, 1);
		aModelPruneAwayTbl[838] = new ModelPruneAwayTbl(13, 78, 14, 1079, 1);
		aModelPruneAwayTbl[839] = new ModelPruneAwayTbl(13, 78, 14, 1236, 1);
		aModelPruneAwayTbl[840] = new ModelPruneAwayTbl(13, 78, 14, 1238, 1);
		aModelPruneAwayTbl[841] = new ModelPruneAwayTbl(13, 78, 14, 1239, 1);
		aModelPruneAwayTbl[842] = new ModelPruneAwayTbl(13, 78, 14, 1240, 1);
		aModelPruneAwayTbl[843] = new ModelPruneAwayTbl(13, 78, 14, 1241, 1);
		aModelPruneAwayTbl[844] = new ModelPruneAwayTbl(13, 78, 14, 1274, 1);
		aModelPruneAwayTbl[845] = new ModelPruneAwayTbl(13, 78, 14, 1276, 1);
		aModelPruneAwayTbl[846] = new ModelPruneAwayTbl(13, 78, 14, 1277, 1);
		aModelPruneAwayTbl[847] = new ModelPruneAwayTbl(13, 78, 14, 1278, 1);
		aModelPruneAwayTbl[848] = new ModelPruneAwayTbl(13, 78, 14, 1279, 1);
		aModelPruneAwayTbl[849] = new ModelPruneAwayTbl(13, 78, 14, 1324, 1);
		aModelPruneAwayTbl[850] = new ModelPruneAwayTbl(13, 78, 14, 1325, 1);
		aModelPruneAwayTbl[851] = new ModelPruneAwayTbl(13, 78, 14, 1326, 1);
		aModelPruneAwayTbl[852] = new ModelPruneAwayTbl(13, 78, 14, 1327, 1);
		aModelPruneAwayTbl[853] = new ModelPruneAwayTbl(13, 78, 14, 1332, 1);
		aModelPruneAwayTbl[854] = new ModelPruneAwayTbl(13, 78, 14, 1339, 1);
		aModelPruneAwayTbl[855] = new ModelPruneAwayTbl(13, 78, 14, 1342, 1);
		aModelPruneAwayTbl[856] = new ModelPruneAwayTbl(13, 78, 14, 2162, 1);
		aModelPruneAwayTbl[857] = new ModelPruneAwayTbl(13, 78, 14, 2453, 1);
		aModelPruneAwayTbl[858] = new ModelPruneAwayTbl(13, 78, 14, 2464, 1);
		aModelPruneAwayTbl[859] = new ModelPruneAwayTbl(13, 78, 14, 2470, 1);
		aModelPruneAwayTbl[860] = new ModelPruneAwayTbl(13, 78, 14, 2477, 1);
		aModelPruneAwayTbl[861] = new ModelPruneAwayTbl(13, 78, 14, 3417, 1);
		aModelPruneAwayTbl[862] = new ModelPruneAwayTbl(13, 78, 14, 3423, 1);
		// attrNo 105 has ten rows: 430 to 434, 440, 443, 824, 2337 and 2338, all fifth 1. Group
		// 50's attrNo 105 (slots 2294 to 2301) stops at 824 and has no 2337 or 2338 row, while
		// groups 18, 140 and 173 keep all ten.
		aModelPruneAwayTbl[863] = new ModelPruneAwayTbl(13, 105, 14, 430, 1);
		aModelPruneAwayTbl[864] = new ModelPruneAwayTbl(13, 105, 14, 431, 1);
		aModelPruneAwayTbl[865] = new ModelPruneAwayTbl(13, 105, 14, 432, 1);
		aModelPruneAwayTbl[866] = new ModelPruneAwayTbl(13, 105, 14, 433, 1);
		aModelPruneAwayTbl[867] = new ModelPruneAwayTbl(13, 105, 14, 434, 1);
		aModelPruneAwayTbl[868] = new ModelPruneAwayTbl(13, 105, 14, 440, 1);
		aModelPruneAwayTbl[869] = new ModelPruneAwayTbl(13, 105, 14, 443, 1);
		aModelPruneAwayTbl[870] = new ModelPruneAwayTbl(13, 105, 14, 824, 1);
		aModelPruneAwayTbl[871] = new ModelPruneAwayTbl(13, 105, 14, 2337, 1);
		aModelPruneAwayTbl[872] = new ModelPruneAwayTbl(13, 105, 14, 2338, 1);
		// attrNo 107 has 15 rows: 39, 43, 47, 51 and 954, 958, 962, 966 with fifth 0, and 444 to
		// 448, 454 and 457 with 1. Together, the 0-valued values of attrNo 64, 65 and 107 step by
		// four and leave one value free in each step. Those free values, 38, 42, 46 and 50, appear
		// with fifth 1 under attrNo 43, 45, 46 and 128, at slots 1338, 730, 762 and 888.
		aModelPruneAwayTbl[873] = new ModelPruneAwayTbl(13, 107, 14, 39, 0);
		aModelPruneAwayTbl[874] = new ModelPruneAwayTbl(13, 107, 14, 43, 0);
		aModelPruneAwayTbl[875] = new ModelPruneAwayTbl(13, 107, 14, 47, 0);
		aModelPruneAwayTbl[876] = new ModelPruneAwayTbl(13, 107, 14, 51, 0);
		aModelPruneAwayTbl[877] = new ModelPruneAwayTbl(13, 107, 14, 444, 1);
		aModelPruneAwayTbl[878] = new ModelPruneAwayTbl(13, 107, 14, 445, 1);
		aModelPruneAwayTbl[879] = new ModelPruneAwayTbl(13, 107, 14, 446, 1);
		aModelPruneAwayTbl[880] = new ModelPruneAwayTbl(13, 107, 14, 447, 1);
		aModelPruneAwayTbl[881] = new ModelPruneAwayTbl(13, 107, 14, 448, 1);
		aModelPruneAwayTbl[882] = new ModelPruneAwayTbl(13, 107, 14, 454, 1);
		aModelPruneAwayTbl[883] = new ModelPruneAwayTbl(13, 107, 14, 457, 1);
		aModelPruneAwayTbl[884] = new ModelPruneAwayTbl(13, 107, 14, 954, 0);
		aModelPruneAwayTbl[885] = new ModelPruneAwayTbl(13, 107, 14, 958, 0);
		aModelPruneAwayTbl[886] = new ModelPruneAwayTbl(13, 107, 14, 962, 0);
		aModelPruneAwayTbl[887] = new ModelPruneAwayTbl(13, 107, 14, 966, 0);
		// attrNo 128 is group 13's longest run: 32 rows from slot 888 to 919, crossing into
		// static_load_method_10, all fifth 1. Groups 18, 140 and 173 repeat the 32 values. Groups
		// 50 and 51 hold 38, adding 1081, 1083, 1242, 1244, 1280 and 1282.
		aModelPruneAwayTbl[888] = new ModelPruneAwayTbl(13, 128, 14, 50, 1);
		aModelPruneAwayTbl[889] = new ModelPruneAwayTbl(13, 128, 14, 681, 1);
		aModelPruneAwayTbl[890] = new ModelPruneAwayTbl(13, 128, 14, 682, 1);
		aModelPruneAwayTbl[891] = new ModelPruneAwayTbl(13, 128, 14, 683, 1);
		aModelPruneAwayTbl[892] = new ModelPruneAwayTbl(13, 128, 14, 684, 1);
		aModelPruneAwayTbl[893] = new ModelPruneAwayTbl(13, 128, 14, 685, 1);
		aModelPruneAwayTbl[894] = new ModelPruneAwayTbl(13, 128, 14, 691, 1);
		aModelPruneAwayTbl[895] = new ModelPruneAwayTbl(13, 128, 14, 694, 1);
		aModelPruneAwayTbl[896] = new ModelPruneAwayTbl(13, 128, 14, 965, 1);
		aModelPruneAwayTbl[897] = new ModelPruneAwayTbl(13, 128, 14, 1082, 1);
		// Last slot of this loader, still inside attrNo 128; the next fourth value, 1204, is
		// written at slot 899 by static_load_method_10.
		aModelPruneAwayTbl[898] = new ModelPruneAwayTbl(13, 128, 14, 1203, 1);
	}

	/**
	 * Third loader. It holds the end of group 13, all of groups 14 and 16, and the opening rows of
	 * group 18; after compaction its rows are indices 200 to 299.
	 */
	private static void static_load_method_10() {
		// Continues group 13's attrNo 128 run begun at slot 888; the run ends at slot 919 with
		// fourth value 3424.
		aModelPruneAwayTbl[899] = new ModelPruneAwayTbl(13, 128, 14, 1204, 1);
		aModelPruneAwayTbl[900] = new ModelPruneAwayTbl(13, 128, 14, 1205, 1);
		aModelPruneAwayTbl[901] = new ModelPruneAwayTbl(13, 128, 14, 1206, 1);
		aModelPruneAwayTbl[902] = new ModelPruneAwayTbl(13, 128, 14, 1243, 1);
		aModelPruneAwayTbl[903] = new ModelPruneAwayTbl(13, 128, 14, 1281, 1);
		aModelPruneAwayTbl[904] = new ModelPruneAwayTbl(13, 128, 14, 1556, 1);
		aModelPruneAwayTbl[905] = new ModelPruneAwayTbl(13, 128, 14, 1557, 1);
		aModelPruneAwayTbl[906] = new ModelPruneAwayTbl(13, 128, 14, 1558, 1);
		aModelPruneAwayTbl[907] = new ModelPruneAwayTbl(13, 128, 14, 1559, 1);
		aModelPruneAwayTbl[908] = new ModelPruneAwayTbl(13, 128, 14, 1560, 1);
		aModelPruneAwayTbl[909] = new ModelPruneAwayTbl(13, 128, 14, 1566, 1);
		aModelPruneAwayTbl[910] = new ModelPruneAwayTbl(13, 128, 14, 1569, 1);
		aModelPruneAwayTbl[911] = new ModelPruneAwayTbl(13, 128, 14, 1584, 1);
		aModelPruneAwayTbl[912] = new ModelPruneAwayTbl(13, 128, 14, 1586, 1);
		aModelPruneAwayTbl[913] = new ModelPruneAwayTbl(13, 128, 14, 1588, 1);
		aModelPruneAwayTbl[914] = new ModelPruneAwayTbl(13, 128, 14, 2163, 1);
		aModelPruneAwayTbl[915] = new ModelPruneAwayTbl(13, 128, 14, 2449, 1);
		aModelPruneAwayTbl[916] = new ModelPruneAwayTbl(13, 128, 14, 2466, 1);
		aModelPruneAwayTbl[917] = new ModelPruneAwayTbl(13, 128, 14, 2473, 1);
		aModelPruneAwayTbl[918] = new ModelPruneAwayTbl(13, 128, 14, 3418, 1);
		aModelPruneAwayTbl[919] = new ModelPruneAwayTbl(13, 128, 14, 3424, 1);
		// This one-row attrNo 242 entry (fourth 2486, fifth 1) closes group 13. The same row
		// closes groups 18, 50, 51, 140, 154 and 173, at slots 1588, 2380, 3037, 5490, 6110 and
		// 6773. Group 103's attrNo 128 run is followed directly by group 104 instead.
		aModelPruneAwayTbl[920] = new ModelPruneAwayTbl(13, 242, 14, 2486, 1);
		// Group 14 opens with a single row whose third argument is 23, not 14. The same (18, 23,
		// 6333, 1) tail ends the 54-row attrNo 18 runs of groups 50, 140, 154 and 221, for example
		// at slot 1790.
		aModelPruneAwayTbl[921] = new ModelPruneAwayTbl(14, 18, 23, 6333, 1);
		// Thirteen attrNo 22 rows, all fifth 0: fourth values 2599 to 2610 and 6287. Group 50
		// carries these thirteen values, also with fifth 0, inside its long attrNo 22 run (slots
		// 1992 to 2003 and 2024).
		aModelPruneAwayTbl[922] = new ModelPruneAwayTbl(14, 22, 14, 2599, 0);
		aModelPruneAwayTbl[923] = new ModelPruneAwayTbl(14, 22, 14, 2600, 0);
		aModelPruneAwayTbl[924] = new ModelPruneAwayTbl(14, 22, 14, 2601, 0);
		aModelPruneAwayTbl[925] = new ModelPruneAwayTbl(14, 22, 14, 2602, 0);
		aModelPruneAwayTbl[926] = new ModelPruneAwayTbl(14, 22, 14, 2603, 0);
		aModelPruneAwayTbl[927] = new ModelPruneAwayTbl(14, 22, 14, 2604, 0);
		aModelPruneAwayTbl[928] = new ModelPruneAwayTbl(14, 22, 14, 2605, 0);
		aModelPruneAwayTbl[929] = new ModelPruneAwayTbl(14, 22, 14, 2606, 0);
		aModelPruneAwayTbl[930] = new ModelPruneAwayTbl(14, 22, 14, 2607, 0);
		aModelPruneAwayTbl[931] = new ModelPruneAwayTbl(14, 22, 14, 2608, 0);
		aModelPruneAwayTbl[932] = new ModelPruneAwayTbl(14, 22, 14, 2609, 0);
		aModelPruneAwayTbl[933] = new ModelPruneAwayTbl(14, 22, 14, 2610, 0);
		aModelPruneAwayTbl[934] = new ModelPruneAwayTbl(14, 22, 14, 6287, 0);
		// Group 14's attrNo 24 rows vary the third argument rather than the fourth. Fourth values
		// 754 to 757 repeat under third arguments 13, 18, 51, 134, 140, 154, 173 and 221, all
		// fifth 0. Each of those eight values is also a first argument of another group in this
		// table; 221 is written 0xdd in static_load_method_78.
		aModelPruneAwayTbl[935] = new ModelPruneAwayTbl(14, 24, 13, 754, 0);
		aModelPruneAwayTbl[936] = new ModelPruneAwayTbl(14, 24, 13, 755, 0);
		aModelPruneAwayTbl[937] = new ModelPruneAwayTbl(14, 24, 13, 756, 0);
		aModelPruneAwayTbl[938] = new ModelPruneAwayTbl(14, 24, 13, 757, 0);
		aModelPruneAwayTbl[939] = new ModelPruneAwayTbl(14, 24, 18, 754, 0);
		aModelPruneAwayTbl[940] = new ModelPruneAwayTbl(14, 24, 18, 755, 0);
		aModelPruneAwayTbl[941] = new ModelPruneAwayTbl(14, 24, 18, 756, 0);
		aModelPruneAwayTbl[942] = new ModelPruneAwayTbl(14, 24, 18, 757, 0);
		aModelPruneAwayTbl[943] = new ModelPruneAwayTbl(14, 24, 51, 754, 0);
		aModelPruneAwayTbl[944] = new ModelPruneAwayTbl(14, 24, 51, 755, 0);
		aModelPruneAwayTbl[945] = new ModelPruneAwayTbl(14, 24, 51, 756, 0);
		aModelPruneAwayTbl[946] = new ModelPruneAwayTbl(14, 24, 51, 757, 0);
		// Under third argument 134, only 755, 756 and 757 appear. There is no (14, 24, 134, 754)
		// row, so this third value has three rows where every other has four.
		aModelPruneAwayTbl[947] = new ModelPruneAwayTbl(14, 24, 134, 755, 0);
		aModelPruneAwayTbl[948] = new ModelPruneAwayTbl(14, 24, 134, 756, 0);
		aModelPruneAwayTbl[949] = new ModelPruneAwayTbl(14, 24, 134, 757, 0);
		aModelPruneAwayTbl[950] = new ModelPruneAwayTbl(14, 24, 140, 754, 0);
		aModelPruneAwayTbl[951] = new ModelPruneAwayTbl(14, 24, 140, 755, 0);
		aModelPruneAwayTbl[952] = new ModelPruneAwayTbl(14, 24, 140, 756, 0);
		aModelPruneAwayTbl[953] = new ModelPruneAwayTbl(14, 24, 140, 757, 0);
		aModelPruneAwayTbl[954] = new ModelPruneAwayTbl(14, 24, 154, 754, 0);
		aModelPruneAwayTbl[955] = new ModelPruneAwayTbl(14, 24, 154, 755, 0);
		aModelPruneAwayTbl[956] = new ModelPruneAwayTbl(14, 24, 154, 756, 0);
		aModelPruneAwayTbl[957] = new ModelPruneAwayTbl(14, 24, 154, 757, 0);
		aModelPruneAwayTbl[958] = new ModelPruneAwayTbl(14, 24, 173, 754, 0);
		aModelPruneAwayTbl[959] = new ModelPruneAwayTbl(14, 24, 173, 755, 0);
		aModelPruneAwayTbl[960] = new ModelPruneAwayTbl(14, 24, 173, 756, 0);
		aModelPruneAwayTbl[961] = new ModelPruneAwayTbl(14, 24, 173, 757, 0);
		aModelPruneAwayTbl[962] = new ModelPruneAwayTbl(14, 24, 221, 754, 0);
		aModelPruneAwayTbl[963] = new ModelPruneAwayTbl(14, 24, 221, 755, 0);
		aModelPruneAwayTbl[964] = new ModelPruneAwayTbl(14, 24, 221, 756, 0);
		aModelPruneAwayTbl[965] = new ModelPruneAwayTbl(14, 24, 221, 757, 0);
		// Group 16 has six rows, (24, 55, 875 to 880, 0). Group 55 holds the mirror image at slots
		// 3038 to 3043, (24, 16, 875 to 880, 0), with the first and third arguments swapped.
		aModelPruneAwayTbl[966] = new ModelPruneAwayTbl(16, 24, 55, 875, 0);
		aModelPruneAwayTbl[967] = new ModelPruneAwayTbl(16, 24, 55, 876, 0);
		aModelPruneAwayTbl[968] = new ModelPruneAwayTbl(16, 24, 55, 877, 0);
		aModelPruneAwayTbl[969] = new ModelPruneAwayTbl(16, 24, 55, 878, 0);
		aModelPruneAwayTbl[970] = new ModelPruneAwayTbl(16, 24, 55, 879, 0);
		aModelPruneAwayTbl[971] = new ModelPruneAwayTbl(16, 24, 55, 880, 0);
		// Group 18's attrNo 6 has 22 rows: 758 to 762, 768 and 771 with fifth 1, then fifteen
		// values with fifth 0. Groups 134, 154 and 173 repeat all 22, for example at slots 4255 to
		// 4276. Groups 50 and 51 keep only the seven 1-valued rows plus 1679, 1680 and 1684.
		aModelPruneAwayTbl[972] = new ModelPruneAwayTbl(18, 6, 14, 758, 1);
		aModelPruneAwayTbl[973] = new ModelPruneAwayTbl(18, 6, 14, 759, 1);
		aModelPruneAwayTbl[974] = new ModelPruneAwayTbl(18, 6, 14, 760, 1);
		aModelPruneAwayTbl[975] = new ModelPruneAwayTbl(18, 6, 14, 761, 1);
		aModelPruneAwayTbl[976] = new ModelPruneAwayTbl(18, 6, 14, 762, 1);
		aModelPruneAwayTbl[977] = new ModelPruneAwayTbl(18, 6, 14, 768, 1);
		aModelPruneAwayTbl[978] = new ModelPruneAwayTbl(18, 6, 14, 771, 1);
		// The fifth argument is 0 from here to the end of attrNo 6. Some of these fourth values,
		// such as 1042 and 1207, appear in group 50 under attrNo 43 with fifth 1 instead (slots
		// 2085 and 2092). The same fourth value can carry different fifth values depending on
		// group and attrNo.
		aModelPruneAwayTbl[979] = new ModelPruneAwayTbl(18, 6, 14, 1042, 0);
		aModelPruneAwayTbl[980] = new ModelPruneAwayTbl(18, 6, 14, 1049, 0);
		aModelPruneAwayTbl[981] = new ModelPruneAwayTbl(18, 6, 14, 1065, 0);
		aModelPruneAwayTbl[982] = new ModelPruneAwayTbl(18, 6, 14, 1081, 0);
		aModelPruneAwayTbl[983] = new ModelPruneAwayTbl(18, 6, 14, 1207, 0);
		aModelPruneAwayTbl[984] = new ModelPruneAwayTbl(18, 6, 14, 1221, 0);
		aModelPruneAwayTbl[985] = new ModelPruneAwayTbl(18, 6, 14, 1235, 0);
		aModelPruneAwayTbl[986] = new ModelPruneAwayTbl(18, 6, 14, 1242, 0);
		aModelPruneAwayTbl[987] = new ModelPruneAwayTbl(18, 6, 14, 1252, 0);
		aModelPruneAwayTbl[988] = new ModelPruneAwayTbl(18, 6, 14, 1259, 0);
		aModelPruneAwayTbl[989] = new ModelPruneAwayTbl(18, 6, 14, 1273, 0);
		aModelPruneAwayTbl[990] = new ModelPruneAwayTbl(18, 6, 14, 1280, 0);
		aModelPruneAwayTbl[991] = new ModelPruneAwayTbl(18, 6, 14, 1679, 0);
		aModelPruneAwayTbl[992] = new ModelPruneAwayTbl(18, 6, 14, 1680, 0);
		aModelPruneAwayTbl[993] = new ModelPruneAwayTbl(18, 6, 14, 1684, 0);
		// attrNo 7 rows, all fifth 0. This loader writes five of them (1043, 1059, 1073, 1215,
		// 1229); groups 134, 154 and 173 carry seven, adding 1246 and 1267. No loader called here
		// writes slots 999 to 1298, so after compaction slot 1299's row comes directly after this
		// one.
		aModelPruneAwayTbl[994] = new ModelPruneAwayTbl(18, 7, 14, 1043, 0);
		aModelPruneAwayTbl[995] = new ModelPruneAwayTbl(18, 7, 14, 1059, 0);
		aModelPruneAwayTbl[996] = new ModelPruneAwayTbl(18, 7, 14, 1073, 0);
		aModelPruneAwayTbl[997] = new ModelPruneAwayTbl(18, 7, 14, 1215, 0);
		aModelPruneAwayTbl[998] = new ModelPruneAwayTbl(18, 7, 14, 1229, 0);
	}

/**
 * Loader for slots 1299 to 1398, all group 18; after compaction its first row is index 300.
 */
private static void static_load_method_14()
{
  // This block starts group 18's attrNo 24 rows at 755. Groups 50 and 140 start their four
  // 0-valued attrNo 24 rows at 754 (slots 2049 and 5200).
  aModelPruneAwayTbl[1299] = new ModelPruneAwayTbl(18,24,14,755, 0);
  aModelPruneAwayTbl[1300] = new ModelPruneAwayTbl(18,24,14,756, 0);
  aModelPruneAwayTbl[1301] = new ModelPruneAwayTbl(18,24,14,757, 0);
  // Seven 1-valued rows, 786 to 790, 796 and 799, follow the 0-valued 754-to-757 range. Groups 50
  // and 140 repeat them at slots 2053 to 2059 and 5204 to 5210.
  aModelPruneAwayTbl[1302] = new ModelPruneAwayTbl(18,24,14,786, 1);
  aModelPruneAwayTbl[1303] = new ModelPruneAwayTbl(18,24,14,787, 1);
  aModelPruneAwayTbl[1304] = new ModelPruneAwayTbl(18,24,14,788, 1);
  aModelPruneAwayTbl[1305] = new ModelPruneAwayTbl(18,24,14,789, 1);
  aModelPruneAwayTbl[1306] = new ModelPruneAwayTbl(18,24,14,790, 1);
  aModelPruneAwayTbl[1307] = new ModelPruneAwayTbl(18,24,14,796, 1);
  aModelPruneAwayTbl[1308] = new ModelPruneAwayTbl(18,24,14,799, 1);
  // attrNo 27 has eight rows: 520 with fifth 1, then 586 to 589, 594, 595 and 597 with fifth 0.
  // Groups 50 (2060 to 2067) and 140 (5211 to 5218) repeat them. Group 65 instead has a single 521
  // row with third argument 72 (slot 3063).
  aModelPruneAwayTbl[1309] = new ModelPruneAwayTbl(18,27,14,520, 1);
  aModelPruneAwayTbl[1310] = new ModelPruneAwayTbl(18,27,14,586, 0);
  aModelPruneAwayTbl[1311] = new ModelPruneAwayTbl(18,27,14,587, 0);
  aModelPruneAwayTbl[1312] = new ModelPruneAwayTbl(18,27,14,588, 0);
  aModelPruneAwayTbl[1313] = new ModelPruneAwayTbl(18,27,14,589, 0);
  aModelPruneAwayTbl[1314] = new ModelPruneAwayTbl(18,27,14,594, 0);
  aModelPruneAwayTbl[1315] = new ModelPruneAwayTbl(18,27,14,595, 0);
  aModelPruneAwayTbl[1316] = new ModelPruneAwayTbl(18,27,14,597, 0);
  // A single attrNo 31 row, (1624, 0), which groups 50, 134 and 140 repeat at slots 2068, 4601 and
  // 5219.
  aModelPruneAwayTbl[1317] = new ModelPruneAwayTbl(18,31,14,1624, 0);
  // attrNo 37 has 20 rows: 772 to 776, 782 and 785 with fifth 1, then thirteen 0-valued rows from
  // 1045 to 1282. Groups 134 and 140 carry all 20, from slots 4602 and 5220. Group 50 stops after
  // the seven 1-valued rows (2069 to 2075).
  aModelPruneAwayTbl[1318] = new ModelPruneAwayTbl(18,37,14,772, 1);
  aModelPruneAwayTbl[1319] = new ModelPruneAwayTbl(18,37,14,773, 1);
  aModelPruneAwayTbl[1320] = new ModelPruneAwayTbl(18,37,14,774, 1);
  aModelPruneAwayTbl[1321] = new ModelPruneAwayTbl(18,37,14,775, 1);
  aModelPruneAwayTbl[1322] = new ModelPruneAwayTbl(18,37,14,776, 1);
  aModelPruneAwayTbl[1323] = new ModelPruneAwayTbl(18,37,14,782, 1);
  aModelPruneAwayTbl[1324] = new ModelPruneAwayTbl(18,37,14,785, 1);
  aModelPruneAwayTbl[1325] = new ModelPruneAwayTbl(18,37,14,1045, 0);
  aModelPruneAwayTbl[1326] = new ModelPruneAwayTbl(18,37,14,1052, 0);
  aModelPruneAwayTbl[1327] = new ModelPruneAwayTbl(18,37,14,1068, 0);
  aModelPruneAwayTbl[1328] = new ModelPruneAwayTbl(18,37,14,1075, 0);
  aModelPruneAwayTbl[1329] = new ModelPruneAwayTbl(18,37,14,1083, 0);
  aModelPruneAwayTbl[1330] = new ModelPruneAwayTbl(18,37,14,1210, 0);
  aModelPruneAwayTbl[1331] = new ModelPruneAwayTbl(18,37,14,1224, 0);
  aModelPruneAwayTbl[1332] = new ModelPruneAwayTbl(18,37,14,1237, 0);
  aModelPruneAwayTbl[1333] = new ModelPruneAwayTbl(18,37,14,1244, 0);
  aModelPruneAwayTbl[1334] = new ModelPruneAwayTbl(18,37,14,1254, 0);
  aModelPruneAwayTbl[1335] = new ModelPruneAwayTbl(18,37,14,1262, 0);
  aModelPruneAwayTbl[1336] = new ModelPruneAwayTbl(18,37,14,1275, 0);
  aModelPruneAwayTbl[1337] = new ModelPruneAwayTbl(18,37,14,1282, 0);
  // attrNo 43 covers 33 rows, slots 1338 to 1370, all fifth 1, and groups 134 (4622 to 4654) and
  // 140 (5240 to 5272) repeat them. Group 50's run adds 1043, 1045, 1207, 1210 and 1246. For 1043,
  // 1045, 1207 and 1210, group 18 has 0-valued rows under attrNo 7, 37, 6 and 37 instead (slots
  // 994, 1325, 983, 1330).
  aModelPruneAwayTbl[1338] = new ModelPruneAwayTbl(18,43,14,38, 1);
  aModelPruneAwayTbl[1339] = new ModelPruneAwayTbl(18,43,14,622, 1);
  aModelPruneAwayTbl[1340] = new ModelPruneAwayTbl(18,43,14,623, 1);
  aModelPruneAwayTbl[1341] = new ModelPruneAwayTbl(18,43,14,624, 1);
  aModelPruneAwayTbl[1342] = new ModelPruneAwayTbl(18,43,14,625, 1);
  aModelPruneAwayTbl[1343] = new ModelPruneAwayTbl(18,43,14,628, 1);
  aModelPruneAwayTbl[1344] = new ModelPruneAwayTbl(18,43,14,637, 1);
  aModelPruneAwayTbl[1345] = new ModelPruneAwayTbl(18,43,14,640, 1);
  aModelPruneAwayTbl[1346] = new ModelPruneAwayTbl(18,43,14,953, 1);
  aModelPruneAwayTbl[1347] = new ModelPruneAwayTbl(18,43,14,1042, 1);
  aModelPruneAwayTbl[1348] = new ModelPruneAwayTbl(18,43,14,1191, 1);
  aModelPruneAwayTbl[1349] = new ModelPruneAwayTbl(18,43,14,1192, 1);
  aModelPruneAwayTbl[1350] = new ModelPruneAwayTbl(18,43,14,1193, 1);
  aModelPruneAwayTbl[1351] = new ModelPruneAwayTbl(18,43,14,1194, 1);
  aModelPruneAwayTbl[1352] = new ModelPruneAwayTbl(18,43,14,1208, 1);
  aModelPruneAwayTbl[1353] = new ModelPruneAwayTbl(18,43,14,1245, 1);
  aModelPruneAwayTbl[1354] = new ModelPruneAwayTbl(18,43,14,1248, 1);
  aModelPruneAwayTbl[1355] = new ModelPruneAwayTbl(18,43,14,1514, 1);
  aModelPruneAwayTbl[1356] = new ModelPruneAwayTbl(18,43,14,1515, 1);
  aModelPruneAwayTbl[1357] = new ModelPruneAwayTbl(18,43,14,1516, 1);
  aModelPruneAwayTbl[1358] = new ModelPruneAwayTbl(18,43,14,1517, 1);
  aModelPruneAwayTbl[1359] = new ModelPruneAwayTbl(18,43,14,1518, 1);
  aModelPruneAwayTbl[1360] = new ModelPruneAwayTbl(18,43,14,1524, 1);
  aModelPruneAwayTbl[1361] = new ModelPruneAwayTbl(18,43,14,1527, 1);
  aModelPruneAwayTbl[1362] = new ModelPruneAwayTbl(18,43,14,1570, 1);
  aModelPruneAwayTbl[1363] = new ModelPruneAwayTbl(18,43,14,1571, 1);
  aModelPruneAwayTbl[1364] = new ModelPruneAwayTbl(18,43,14,1574, 1);
  aModelPruneAwayTbl[1365] = new ModelPruneAwayTbl(18,43,14,2157, 1);
  aModelPruneAwayTbl[1366] = new ModelPruneAwayTbl(18,43,14,2450, 1);
  aModelPruneAwayTbl[1367] = new ModelPruneAwayTbl(18,43,14,2467, 1);
  aModelPruneAwayTbl[1368] = new ModelPruneAwayTbl(18,43,14,2474, 1);
  aModelPruneAwayTbl[1369] = new ModelPruneAwayTbl(18,43,14,3413, 1);
  aModelPruneAwayTbl[1370] = new ModelPruneAwayTbl(18,43,14,3419, 1);
  // attrNo 44 here repeats group 13's run at slots 703 to 729: the same 27 values in the same
  // order, all fifth 1.
  aModelPruneAwayTbl[1371] = new ModelPruneAwayTbl(18,44,14,1050, 1);
  aModelPruneAwayTbl[1372] = new ModelPruneAwayTbl(18,44,14,1053, 1);
  aModelPruneAwayTbl[1373] = new ModelPruneAwayTbl(18,44,14,1054, 1);
  aModelPruneAwayTbl[1374] = new ModelPruneAwayTbl(18,44,14,1055, 1);
  aModelPruneAwayTbl[1375] = new ModelPruneAwayTbl(18,44,14,1056, 1);
  aModelPruneAwayTbl[1376] = new ModelPruneAwayTbl(18,44,14,1214, 1);
  aModelPruneAwayTbl[1377] = new ModelPruneAwayTbl(18,44,14,1216, 1);
  aModelPruneAwayTbl[1378] = new ModelPruneAwayTbl(18,44,14,1219, 1);
  aModelPruneAwayTbl[1379] = new ModelPruneAwayTbl(18,44,14,1220, 1);
  aModelPruneAwayTbl[1380] = new ModelPruneAwayTbl(18,44,14,1253, 1);
  aModelPruneAwayTbl[1381] = new ModelPruneAwayTbl(18,44,14,1255, 1);
  aModelPruneAwayTbl[1382] = new ModelPruneAwayTbl(18,44,14,1256, 1);
  aModelPruneAwayTbl[1383] = new ModelPruneAwayTbl(18,44,14,1257, 1);
  aModelPruneAwayTbl[1384] = new ModelPruneAwayTbl(18,44,14,1258, 1);
  aModelPruneAwayTbl[1385] = new ModelPruneAwayTbl(18,44,14,1304, 1);
  aModelPruneAwayTbl[1386] = new ModelPruneAwayTbl(18,44,14,1305, 1);
  aModelPruneAwayTbl[1387] = new ModelPruneAwayTbl(18,44,14,1306, 1);
  aModelPruneAwayTbl[1388] = new ModelPruneAwayTbl(18,44,14,1307, 1);
  aModelPruneAwayTbl[1389] = new ModelPruneAwayTbl(18,44,14,1312, 1);
  aModelPruneAwayTbl[1390] = new ModelPruneAwayTbl(18,44,14,1319, 1);
  aModelPruneAwayTbl[1391] = new ModelPruneAwayTbl(18,44,14,1322, 1);
  aModelPruneAwayTbl[1392] = new ModelPruneAwayTbl(18,44,14,2158, 1);
  aModelPruneAwayTbl[1393] = new ModelPruneAwayTbl(18,44,14,2451, 1);
  aModelPruneAwayTbl[1394] = new ModelPruneAwayTbl(18,44,14,2468, 1);
  aModelPruneAwayTbl[1395] = new ModelPruneAwayTbl(18,44,14,2475, 1);
  aModelPruneAwayTbl[1396] = new ModelPruneAwayTbl(18,44,14,3414, 1);
  aModelPruneAwayTbl[1397] = new ModelPruneAwayTbl(18,44,14,3420, 1);
  // The last row of this loader starts group 18's attrNo 45 run with fourth value 42.
  aModelPruneAwayTbl[1398] = new ModelPruneAwayTbl(18,45,14,42, 1);
}//static_load_method_14
    /**
   * Fills entries 1499 to 1598 of the {@link ModelPruneAwayTbl} table.
   */
  private static void static_load_method_16() {
    // Loader for slots 1499 to 1598; after compaction its first row is index 400. It opens with
    // the last three 0-valued rows of group 18's attrNo 65 run (960, 964, 1218), the same tail as
    // group 13's slots 831 to 833.
    aModelPruneAwayTbl[1499] = new ModelPruneAwayTbl(18, 65, 14, 960, 0);
    aModelPruneAwayTbl[1500] = new ModelPruneAwayTbl(18, 65, 14, 964, 0);
    aModelPruneAwayTbl[1501] = new ModelPruneAwayTbl(18, 65, 14, 1218, 0);
    // Group 18's attrNo 78 matches group 13's 29-row list at slots 834 to 862, value for value.
    aModelPruneAwayTbl[1502] = new ModelPruneAwayTbl(18, 78, 14, 1072, 1);
    aModelPruneAwayTbl[1503] = new ModelPruneAwayTbl(18, 78, 14, 1076, 1);
    aModelPruneAwayTbl[1504] = new ModelPruneAwayTbl(18, 78, 14, 1077, 1);
    aModelPruneAwayTbl[1505] = new ModelPruneAwayTbl(18, 78, 14, 1078, 1);
    aModelPruneAwayTbl[1506] = new ModelPruneAwayTbl(18, 78, 14, 1079, 1);
    aModelPruneAwayTbl[1507] = new ModelPruneAwayTbl(18, 78, 14, 1236, 1);
    aModelPruneAwayTbl[1508] = new ModelPruneAwayTbl(18, 78, 14, 1238, 1);
    aModelPruneAwayTbl[1509] = new ModelPruneAwayTbl(18, 78, 14, 1239, 1);
    aModelPruneAwayTbl[1510] = new ModelPruneAwayTbl(18, 78, 14, 1240, 1);
    aModelPruneAwayTbl[1511] = new ModelPruneAwayTbl(18, 78, 14, 1241, 1);
    aModelPruneAwayTbl[1512] = new ModelPruneAwayTbl(18, 78, 14, 1274, 1);
    aModelPruneAwayTbl[1513] = new ModelPruneAwayTbl(18, 78, 14, 1276, 1);
    aModelPruneAwayTbl[1514] = new ModelPruneAwayTbl(18, 78, 14, 1277, 1);
    aModelPruneAwayTbl[1515] = new ModelPruneAwayTbl(18, 78, 14, 1278, 1);
    aModelPruneAwayTbl[1516] = new ModelPruneAwayTbl(18, 78, 14, 1279, 1);
    aModelPruneAwayTbl[1517] = new ModelPruneAwayTbl(18, 78, 14, 1324, 1);
    aModelPruneAwayTbl[1518] = new ModelPruneAwayTbl(18, 78, 14, 1325, 1);
    aModelPruneAwayTbl[1519] = new ModelPruneAwayTbl(18, 78, 14, 1326, 1);
    aModelPruneAwayTbl[1520] = new ModelPruneAwayTbl(18, 78, 14, 1327, 1);
    aModelPruneAwayTbl[1521] = new ModelPruneAwayTbl(18, 78, 14, 1332, 1);
    aModelPruneAwayTbl[1522] = new ModelPruneAwayTbl(18, 78, 14, 1339, 1);
    aModelPruneAwayTbl[1523] = new ModelPruneAwayTbl(18, 78, 14, 1342, 1);
    aModelPruneAwayTbl[1524] = new ModelPruneAwayTbl(18, 78, 14, 2162, 1);
    aModelPruneAwayTbl[1525] = new ModelPruneAwayTbl(18, 78, 14, 2453, 1);
    aModelPruneAwayTbl[1526] = new ModelPruneAwayTbl(18, 78, 14, 2464, 1);
    aModelPruneAwayTbl[1527] = new ModelPruneAwayTbl(18, 78, 14, 2470, 1);
    aModelPruneAwayTbl[1528] = new ModelPruneAwayTbl(18, 78, 14, 2477, 1);
    aModelPruneAwayTbl[1529] = new ModelPruneAwayTbl(18, 78, 14, 3417, 1);
    aModelPruneAwayTbl[1530] = new ModelPruneAwayTbl(18, 78, 14, 3423, 1);
    // attrNo 105 (10 rows) and attrNo 107 (15 rows) match group 13's lists at slots 863 to 887.
    aModelPruneAwayTbl[1531] = new ModelPruneAwayTbl(18, 105, 14, 430, 1);
    aModelPruneAwayTbl[1532] = new ModelPruneAwayTbl(18, 105, 14, 431, 1);
    aModelPruneAwayTbl[1533] = new ModelPruneAwayTbl(18, 105, 14, 432, 1);
    aModelPruneAwayTbl[1534] = new ModelPruneAwayTbl(18, 105, 14, 433, 1);
    aModelPruneAwayTbl[1535] = new ModelPruneAwayTbl(18, 105, 14, 434, 1);
    aModelPruneAwayTbl[1536] = new ModelPruneAwayTbl(18, 105, 14, 440, 1);
    aModelPruneAwayTbl[1537] = new ModelPruneAwayTbl(18, 105, 14, 443, 1);
    aModelPruneAwayTbl[1538] = new ModelPruneAwayTbl(18, 105, 14, 824, 1);
    aModelPruneAwayTbl[1539] = new ModelPruneAwayTbl(18, 105, 14, 2337, 1);
    aModelPruneAwayTbl[1540] = new ModelPruneAwayTbl(18, 105, 14, 2338, 1);
    aModelPruneAwayTbl[1541] = new ModelPruneAwayTbl(18, 107, 14, 39, 0);
    aModelPruneAwayTbl[1542] = new ModelPruneAwayTbl(18, 107, 14, 43, 0);
    aModelPruneAwayTbl[1543] = new ModelPruneAwayTbl(18, 107, 14, 47, 0);
    aModelPruneAwayTbl[1544] = new ModelPruneAwayTbl(18, 107, 14, 51, 0);
    aModelPruneAwayTbl[1545] = new ModelPruneAwayTbl(18, 107, 14, 444, 1);
    aModelPruneAwayTbl[1546] = new ModelPruneAwayTbl(18, 107, 14, 445, 1);
    aModelPruneAwayTbl[1547] = new ModelPruneAwayTbl(18, 107, 14, 446, 1);
    aModelPruneAwayTbl[1548] = new ModelPruneAwayTbl(18, 107, 14, 447, 1);
    aModelPruneAwayTbl[1549] = new ModelPruneAwayTbl(18, 107, 14, 448, 1);
    aModelPruneAwayTbl[1550] = new ModelPruneAwayTbl(18, 107, 14, 454, 1);
    aModelPruneAwayTbl[1551] = new ModelPruneAwayTbl(18, 107, 14, 457, 1);
    aModelPruneAwayTbl[1552] = new ModelPruneAwayTbl(18, 107, 14, 954, 0);
    aModelPruneAwayTbl[1553] = new ModelPruneAwayTbl(18, 107, 14, 958, 0);
    aModelPruneAwayTbl[1554] = new ModelPruneAwayTbl(18, 107, 14, 962, 0);
    aModelPruneAwayTbl[1555] = new ModelPruneAwayTbl(18, 107, 14, 966, 0);
    // attrNo 128 has 32 rows matching group 13's slots 888 to 919. The attrNo 242 row at slot 1588
    // then closes group 18.
    aModelPruneAwayTbl[1556] = new ModelPruneAwayTbl(18, 128, 14, 50, 1);
    aModelPruneAwayTbl[1557] = new ModelPruneAwayTbl(18, 128, 14, 681, 1);
    aModelPruneAwayTbl[1558] = new ModelPruneAwayTbl(18, 128, 14, 682, 1);
    aModelPruneAwayTbl[1559] = new ModelPruneAwayTbl(18, 128, 14, 683, 1);
    aModelPruneAwayTbl[1560] = new ModelPruneAwayTbl(18, 128, 14, 684, 1);
    aModelPruneAwayTbl[1561] = new ModelPruneAwayTbl(18, 128, 14, 685, 1);
    aModelPruneAwayTbl[1562] = new ModelPruneAwayTbl(18, 128, 14, 691, 1);
    aModelPruneAwayTbl[1563] = new ModelPruneAwayTbl(18, 128, 14, 694, 1);
    aModelPruneAwayTbl[1564] = new ModelPruneAwayTbl(18, 128, 14, 965, 1);
    aModelPruneAwayTbl[1565] = new ModelPruneAwayTbl(18, 128, 14, 1082, 1);
    aModelPruneAwayTbl[1566] = new ModelPruneAwayTbl(18, 128, 14, 1203, 1);
    aModelPruneAwayTbl[1567] = new ModelPruneAwayTbl(18, 128, 14, 1204, 1);
    aModelPruneAwayTbl[1568] = new ModelPruneAwayTbl(18, 128, 14, 1205, 1);
    aModelPruneAwayTbl[1569] = new ModelPruneAwayTbl(18, 128, 14, 1206, 1);
    aModelPruneAwayTbl[1570] = new ModelPruneAwayTbl(18, 128, 14, 1243, 1);
    aModelPruneAwayTbl[1571] = new ModelPruneAwayTbl(18, 128, 14, 1281, 1);
    aModelPruneAwayTbl[1572] = new ModelPruneAwayTbl(18, 128, 14, 1556, 1);
    aModelPruneAwayTbl[1573] = new ModelPruneAwayTbl(18, 128, 14, 1557, 1);
    aModelPruneAwayTbl[1574] = new ModelPruneAwayTbl(18, 128, 14, 1558, 1);
    aModelPruneAwayTbl[1575] = new ModelPruneAwayTbl(18, 128, 14, 1559, 1);
    aModelPruneAwayTbl[1576] = new ModelPruneAwayTbl(18, 128, 14, 1560, 1);
    aModelPruneAwayTbl[1577] = new ModelPruneAwayTbl(18, 128, 14, 1566, 1);
    aModelPruneAwayTbl[1578] = new ModelPruneAwayTbl(18, 128, 14, 1569, 1);
    aModelPruneAwayTbl[1579] = new ModelPruneAwayTbl(18, 128, 14, 1584, 1);
    aModelPruneAwayTbl[1580] = new ModelPruneAwayTbl(18, 128, 14, 1586, 1);
    aModelPruneAwayTbl[1581] = new ModelPruneAwayTbl(18, 128, 14, 1588, 1);
    aModelPruneAwayTbl[1582] = new ModelPruneAwayTbl(18, 128, 14, 2163, 1);
    aModelPruneAwayTbl[1583] = new ModelPruneAwayTbl(18, 128, 14, 2449, 1);
    aModelPruneAwayTbl[1584] = new ModelPruneAwayTbl(18, 128, 14, 2466, 1);
    aModelPruneAwayTbl[1585] = new ModelPruneAwayTbl(18, 128, 14, 2473, 1);
    aModelPruneAwayTbl[1586] = new ModelPruneAwayTbl(18, 128, 14, 3418, 1);
    aModelPruneAwayTbl[1587] = new ModelPruneAwayTbl(18, 128, 14, 3424, 1);
    aModelPruneAwayTbl[1588] = new ModelPruneAwayTbl(18, 242, 14, 2486, 1);
    // Group 19 has four rows, all attrNo 22 and fifth 1: third argument 19 with fourth 95, 97 and
    // 98, and third 61 with fourth 95. Group 61 holds the converse row (22, 61, 95) at slot 3052,
    // but with fifth 0.
    aModelPruneAwayTbl[1589] = new ModelPruneAwayTbl(19, 22, 19, 95, 1);
    aModelPruneAwayTbl[1590] = new ModelPruneAwayTbl(19, 22, 19, 97, 1);
    aModelPruneAwayTbl[1591] = new ModelPruneAwayTbl(19, 22, 19, 98, 1);
    aModelPruneAwayTbl[1592] = new ModelPruneAwayTbl(19, 22, 61, 95, 1);
    // Group 22's attrNo 58 rows are where the fifth argument first takes -1. This loader writes
    // 701 with -1 and 703 and 708 to 711 with 1; the run continues in static_load_method_17. In
    // every other group except 188 the fifth argument is only 0 or 1.
    aModelPruneAwayTbl[1593] = new ModelPruneAwayTbl(22, 58, 22, 701, -1);
    aModelPruneAwayTbl[1594] = new ModelPruneAwayTbl(22, 58, 22, 703, 1);
    aModelPruneAwayTbl[1595] = new ModelPruneAwayTbl(22, 58, 22, 708, 1);
    aModelPruneAwayTbl[1596] = new ModelPruneAwayTbl(22, 58, 22, 709, 1);
    aModelPruneAwayTbl[1597] = new ModelPruneAwayTbl(22, 58, 22, 710, 1);
    aModelPruneAwayTbl[1598] = new ModelPruneAwayTbl(22, 58, 22, 711, 1);
  }

   // Fills entries 1599 to 1698 of the table.
   private static void static_load_method_17(){
      // Here the fifth argument is written +1 and -1. +1 is unary plus on an int literal and
      // yields 1, so these rows are indistinguishable from rows written with 1. Group 22's ten
      // rows here split into -1 (1610, 1612, 1613, 1614, 1983, 1989) and +1 (1611, 1988, 1990,
      // 1991).
      aModelPruneAwayTbl[1599] = new ModelPruneAwayTbl(22,58,22,1610,-1);
      aModelPruneAwayTbl[1600] = new ModelPruneAwayTbl(22,58,22,1611,+1);
      aModelPruneAwayTbl[1601] = new ModelPruneAwayTbl(22,58,22,1612,-1);
      aModelPruneAwayTbl[1602] = new ModelPruneAwayTbl(22,58,22,1613,-1);
      aModelPruneAwayTbl[1603] = new ModelPruneAwayTbl(22,58,22,1614,-1);
      aModelPruneAwayTbl[1604] = new ModelPruneAwayTbl(22,58,22,1983,-1);
      aModelPruneAwayTbl[1605] = new ModelPruneAwayTbl(22,58,22,1988,+1);
      aModelPruneAwayTbl[1606] = new ModelPruneAwayTbl(22,58,22,1989,-1);
      aModelPruneAwayTbl[1607] = new ModelPruneAwayTbl(22,58,22,1990,+1);
      aModelPruneAwayTbl[1608] = new ModelPruneAwayTbl(22,58,22,1991,+1);
      // Group 23 has three attrNo 18 rows, 114 to 116 with fifth 1, then seven 0-valued rows (515
      // to 518, 520, 525, 718), then one attrNo 50 row (113, 0). The seven 0-valued values also
      // appear, with 0, in the 54-row third-23 attrNo 18 list of groups 50, 140, 154 and 221.
      aModelPruneAwayTbl[1609] = new ModelPruneAwayTbl(23,18,23,114,+1);
      aModelPruneAwayTbl[1610] = new ModelPruneAwayTbl(23,18,23,115,+1);
      aModelPruneAwayTbl[1611] = new ModelPruneAwayTbl(23,18,23,116,+1);
      aModelPruneAwayTbl[1612] = new ModelPruneAwayTbl(23,18,23,515,0);
      aModelPruneAwayTbl[1613] = new ModelPruneAwayTbl(23,18,23,516,0);
      aModelPruneAwayTbl[1614] = new ModelPruneAwayTbl(23,18,23,517,0);
      aModelPruneAwayTbl[1615] = new ModelPruneAwayTbl(23,18,23,518,0);
      aModelPruneAwayTbl[1616] = new ModelPruneAwayTbl(23,18,23,520,0);
      aModelPruneAwayTbl[1617] = new ModelPruneAwayTbl(23,18,23,525,0);
      aModelPruneAwayTbl[1618] = new ModelPruneAwayTbl(23,18,23,718,0);
      aModelPruneAwayTbl[1619] = new ModelPruneAwayTbl(23,50,23,113,0);
      // Group 37 has attrNo 86 rows for 599 (+1) and for 819 and 1462 (0), and an attrNo 108 row
      // for 1463 (0). Group 149 pairs the same two attrNo values, 86 and 108, with third argument
      // 150 (slots 5491 and 5492).
      aModelPruneAwayTbl[1620] = new ModelPruneAwayTbl(37,86,37,599,+1);
      aModelPruneAwayTbl[1621] = new ModelPruneAwayTbl(37,86,37,819,0);
      aModelPruneAwayTbl[1622] = new ModelPruneAwayTbl(37,86,37,1462,0);
      aModelPruneAwayTbl[1623] = new ModelPruneAwayTbl(37,108,37,1463,0);
      // Group 39 uses third argument 59 under attrNo 87, 88, 89, 90 and 94, nineteen rows in all.
      // Group 59's two rows (slots 3050, 3051) repeat 971 and 973 under attrNo 90 with fifth 1.
      // Group 104 has (90, 129, 978, 0): the same attrNo, fourth and fifth values as slot 1637
      // here, with a different third argument.
      aModelPruneAwayTbl[1624] = new ModelPruneAwayTbl(39,87,59,970,+1);
      aModelPruneAwayTbl[1625] = new ModelPruneAwayTbl(39,87,59,972,+1);
      aModelPruneAwayTbl[1626] = new ModelPruneAwayTbl(39,87,59,997,+1);
      aModelPruneAwayTbl[1627] = new ModelPruneAwayTbl(39,88,59,977,+1);
      aModelPruneAwayTbl[1628] = new ModelPruneAwayTbl(39,88,59,979,+1);
      aModelPruneAwayTbl[1629] = new ModelPruneAwayTbl(39,88,59,980,+1);
      aModelPruneAwayTbl[1630] = new ModelPruneAwayTbl(39,89,59,975,+1);
      aModelPruneAwayTbl[1631] = new ModelPruneAwayTbl(39,90,59,967,+1);
      aModelPruneAwayTbl[1632] = new ModelPruneAwayTbl(39,90,59,968,+1);
      aModelPruneAwayTbl[1633] = new ModelPruneAwayTbl(39,90,59,969,+1);
      aModelPruneAwayTbl[1634] = new ModelPruneAwayTbl(39,90,59,971,+1);
      aModelPruneAwayTbl[1635] = new ModelPruneAwayTbl(39,90,59,973,+1);
      aModelPruneAwayTbl[1636] = new ModelPruneAwayTbl(39,90,59,974,+1);
      aModelPruneAwayTbl[1637] = new ModelPruneAwayTbl(39,90,59,978,0);
      aModelPruneAwayTbl[1638] = new ModelPruneAwayTbl(39,90,59,981,0);
      aModelPruneAwayTbl[1639] = new ModelPruneAwayTbl(39,90,59,1495,+1);
      aModelPruneAwayTbl[1640] = new ModelPruneAwayTbl(39,90,59,1496,0);
      aModelPruneAwayTbl[1641] = new ModelPruneAwayTbl(39,94,59,1497,0);
      aModelPruneAwayTbl[1642] = new ModelPruneAwayTbl(39,94,59,1664,+1);
      // Group 40 has two attrNo 99 rows with third argument 40, fourth values 986 and 987, both
      // +1.
      aModelPruneAwayTbl[1643] = new ModelPruneAwayTbl(40,99,40,986,+1);
      aModelPruneAwayTbl[1644] = new ModelPruneAwayTbl(40,99,40,987,+1);
      // Group 42 uses third argument 8: attrNo 14 (582, 584, 585), attrNo 17 (537, 539 and 982
      // with +1; 544, 551, 558 and 583 with 0) and one attrNo 23 row (1510, +1). Group 44 has the
      // same (23, 8, 1510, 1) row at slot 1718.
      aModelPruneAwayTbl[1645] = new ModelPruneAwayTbl(42,14,8,582,+1);
      aModelPruneAwayTbl[1646] = new ModelPruneAwayTbl(42,14,8,584,+1);
      aModelPruneAwayTbl[1647] = new ModelPruneAwayTbl(42,14,8,585,+1);
      aModelPruneAwayTbl[1648] = new ModelPruneAwayTbl(42,17,8,537,+1);
      aModelPruneAwayTbl[1649] = new ModelPruneAwayTbl(42,17,8,539,+1);
      aModelPruneAwayTbl[1650] = new ModelPruneAwayTbl(42,17,8,544,0);
      aModelPruneAwayTbl[1651] = new ModelPruneAwayTbl(42,17,8,551,0);
      aModelPruneAwayTbl[1652] = new ModelPruneAwayTbl(42,17,8,558,0);
      aModelPruneAwayTbl[1653] = new ModelPruneAwayTbl(42,17,8,583,0);
      aModelPruneAwayTbl[1654] = new ModelPruneAwayTbl(42,17,8,982,+1);
      aModelPruneAwayTbl[1655] = new ModelPruneAwayTbl(42,23,8,1510,+1);
      // Group 44 writes each row twice, once with third argument 8 and once with 44, with
      // identical fourth and fifth values. For example, slots 1656 to 1664 and 1665 to 1673 are
      // the same nine rows except for the third argument. This holds for attrNo 11, 14, 17, 18,
      // 19, 22, 23 and 58 through slot 1723, so an edit to one copy needs the same edit in the
      // other.
      aModelPruneAwayTbl[1656] = new ModelPruneAwayTbl(44,11,8,515,+1);
      aModelPruneAwayTbl[1657] = new ModelPruneAwayTbl(44,11,8,536,+1);
      aModelPruneAwayTbl[1658] = new ModelPruneAwayTbl(44,11,8,538,+1);
      aModelPruneAwayTbl[1659] = new ModelPruneAwayTbl(44,11,8,543,0);
      aModelPruneAwayTbl[1660] = new ModelPruneAwayTbl(44,11,8,550,0);
      aModelPruneAwayTbl[1661] = new ModelPruneAwayTbl(44,11,8,557,0);
      aModelPruneAwayTbl[1662] = new ModelPruneAwayTbl(44,11,8,695,+1);
      aModelPruneAwayTbl[1663] = new ModelPruneAwayTbl(44,11,8,1427,+1);
      aModelPruneAwayTbl[1664] = new ModelPruneAwayTbl(44,11,8,1512,0);
      aModelPruneAwayTbl[1665] = new ModelPruneAwayTbl(44,11,44,515,+1);
      aModelPruneAwayTbl[1666] = new ModelPruneAwayTbl(44,11,44,536,+1);
      aModelPruneAwayTbl[1667] = new ModelPruneAwayTbl(44,11,44,538,+1);
      aModelPruneAwayTbl[1668] = new ModelPruneAwayTbl(44,11,44,543,0);
      aModelPruneAwayTbl[1669] = new ModelPruneAwayTbl(44,11,44,550,0);
      aModelPruneAwayTbl[1670] = new ModelPruneAwayTbl(44,11,44,557,0);
      aModelPruneAwayTbl[1671] = new ModelPruneAwayTbl(44,11,44,695,+1);
      aModelPruneAwayTbl[1672] = new ModelPruneAwayTbl(44,11,44,1427,+1);
      aModelPruneAwayTbl[1673] = new ModelPruneAwayTbl(44,11,44,1512,0);
      // The attrNo 14 pair: 516, 563 and 1428 with +1 and 1433 with 0, under third 8 (1674 to
      // 1677) and third 44 (1678 to 1681).
      aModelPruneAwayTbl[1674] = new ModelPruneAwayTbl(44,14,8,516,+1);
      aModelPruneAwayTbl[1675] = new ModelPruneAwayTbl(44,14,8,563,+1);
      aModelPruneAwayTbl[1676] = new ModelPruneAwayTbl(44,14,8,1428,+1);
      aModelPruneAwayTbl[1677] = new ModelPruneAwayTbl(44,14,8,1433,0);
      aModelPruneAwayTbl[1678] = new ModelPruneAwayTbl(44,14,44,516,+1);
      aModelPruneAwayTbl[1679] = new ModelPruneAwayTbl(44,14,44,563,+1);
      aModelPruneAwayTbl[1680] = new ModelPruneAwayTbl(44,14,44,1428,+1);
      aModelPruneAwayTbl[1681] = new ModelPruneAwayTbl(44,14,44,1433,0);
      // The attrNo 17 pair, nine rows per copy. The third-44 copy runs from slot 1691 across the
      // loader boundary to slot 1699.
      aModelPruneAwayTbl[1682] = new ModelPruneAwayTbl(44,17,8,517,+1);
      aModelPruneAwayTbl[1683] = new ModelPruneAwayTbl(44,17,8,537,+1);
      aModelPruneAwayTbl[1684] = new ModelPruneAwayTbl(44,17,8,539,+1);
      aModelPruneAwayTbl[1685] = new ModelPruneAwayTbl(44,17,8,544,0);
      aModelPruneAwayTbl[1686] = new ModelPruneAwayTbl(44,17,8,551,0);
      aModelPruneAwayTbl[1687] = new ModelPruneAwayTbl(44,17,8,558,0);
      aModelPruneAwayTbl[1688] = new ModelPruneAwayTbl(44,17,8,696,+1);
      aModelPruneAwayTbl[1689] = new ModelPruneAwayTbl(44,17,8,1429,+1);
      aModelPruneAwayTbl[1690] = new ModelPruneAwayTbl(44,17,8,1513,0);
      aModelPruneAwayTbl[1691] = new ModelPruneAwayTbl(44,17,44,517,+1);
      aModelPruneAwayTbl[1692] = new ModelPruneAwayTbl(44,17,44,537,+1);
      aModelPruneAwayTbl[1693] = new ModelPruneAwayTbl(44,17,44,539,+1);
      aModelPruneAwayTbl[1694] = new ModelPruneAwayTbl(44,17,44,544,0);
      aModelPruneAwayTbl[1695] = new ModelPruneAwayTbl(44,17,44,551,0);
      aModelPruneAwayTbl[1696] = new ModelPruneAwayTbl(44,17,44,558,0);
      aModelPruneAwayTbl[1697] = new ModelPruneAwayTbl(44,17,44,696,+1);
      aModelPruneAwayTbl[1698] = new ModelPruneAwayTbl(44,17,44,1429,+1);
   }

    // Fills the table entries 1699 to 1798.
    private static void static_load_method_18() {
        // Its first row completes the third-argument-44 copy of attrNo 17 begun at slot 1691,
        // matching slot 1690.
        aModelPruneAwayTbl[1699] = new ModelPruneAwayTbl(44, 17, 44, 1513, 0);
        // From attrNo 18 to attrNo 58, each value again comes as a third-8 row followed by a
        // third-44 row with the same fourth and fifth values. The blocks are 101, 116, 718; 518,
        // 732, 1511; 105, 109, 715; 1510; and 525, 1431.
        aModelPruneAwayTbl[1700] = new ModelPruneAwayTbl(44, 18, 8, 101, 1);
        aModelPruneAwayTbl[1701] = new ModelPruneAwayTbl(44, 18, 8, 116, 1);
        aModelPruneAwayTbl[1702] = new ModelPruneAwayTbl(44, 18, 8, 718, 0);
        aModelPruneAwayTbl[1703] = new ModelPruneAwayTbl(44, 18, 44, 101, 1);
        aModelPruneAwayTbl[1704] = new ModelPruneAwayTbl(44, 18, 44, 116, 1);
        aModelPruneAwayTbl[1705] = new ModelPruneAwayTbl(44, 18, 44, 718, 0);
        aModelPruneAwayTbl[1706] = new ModelPruneAwayTbl(44, 19, 8, 518, 1);
        aModelPruneAwayTbl[1707] = new ModelPruneAwayTbl(44, 19, 8, 732, 1);
        aModelPruneAwayTbl[1708] = new ModelPruneAwayTbl(44, 19, 8, 1511, 1);
        aModelPruneAwayTbl[1709] = new ModelPruneAwayTbl(44, 19, 44, 518, 1);
        aModelPruneAwayTbl[1710] = new ModelPruneAwayTbl(44, 19, 44, 732, 1);
        aModelPruneAwayTbl[1711] = new ModelPruneAwayTbl(44, 19, 44, 1511, 1);
        aModelPruneAwayTbl[1712] = new ModelPruneAwayTbl(44, 22, 8, 105, 0);
        aModelPruneAwayTbl[1713] = new ModelPruneAwayTbl(44, 22, 8, 109, 1);
        aModelPruneAwayTbl[1714] = new ModelPruneAwayTbl(44, 22, 8, 715, 1);
        aModelPruneAwayTbl[1715] = new ModelPruneAwayTbl(44, 22, 44, 105, 0);
        aModelPruneAwayTbl[1716] = new ModelPruneAwayTbl(44, 22, 44, 109, 1);
        aModelPruneAwayTbl[1717] = new ModelPruneAwayTbl(44, 22, 44, 715, 1);
        aModelPruneAwayTbl[1718] = new ModelPruneAwayTbl(44, 23, 8, 1510, 1);
        aModelPruneAwayTbl[1719] = new ModelPruneAwayTbl(44, 23, 44, 1510, 1);
        aModelPruneAwayTbl[1720] = new ModelPruneAwayTbl(44, 58, 8, 525, 1);
        aModelPruneAwayTbl[1721] = new ModelPruneAwayTbl(44, 58, 8, 1431, 1);
        aModelPruneAwayTbl[1722] = new ModelPruneAwayTbl(44, 58, 44, 525, 1);
        aModelPruneAwayTbl[1723] = new ModelPruneAwayTbl(44, 58, 44, 1431, 1);
        // Group 50's attrNo 6 has ten rows: 758 to 762, 768 and 771 with fifth 1, and 1679, 1680
        // and 1684 with 0. Group 51 repeats these ten (2381 to 2390); groups 18, 134, 154 and 173
        // add twelve 0-valued rows from 1042 to 1280.
        aModelPruneAwayTbl[1724] = new ModelPruneAwayTbl(50, 6, 14, 758, 1);
        aModelPruneAwayTbl[1725] = new ModelPruneAwayTbl(50, 6, 14, 759, 1);
        aModelPruneAwayTbl[1726] = new ModelPruneAwayTbl(50, 6, 14, 760, 1);
        aModelPruneAwayTbl[1727] = new ModelPruneAwayTbl(50, 6, 14, 761, 1);
        aModelPruneAwayTbl[1728] = new ModelPruneAwayTbl(50, 6, 14, 762, 1);
        aModelPruneAwayTbl[1729] = new ModelPruneAwayTbl(50, 6, 14, 768, 1);
        aModelPruneAwayTbl[1730] = new ModelPruneAwayTbl(50, 6, 14, 771, 1);
        aModelPruneAwayTbl[1731] = new ModelPruneAwayTbl(50, 6, 14, 1679, 0);
        aModelPruneAwayTbl[1732] = new ModelPruneAwayTbl(50, 6, 14, 1680, 0);
        aModelPruneAwayTbl[1733] = new ModelPruneAwayTbl(50, 6, 14, 1684, 0);
        // Rows (17, 14, 588, 1), (18, 14, 116, 1) and (18, 14, 2042, 1) appear in groups 50, 51,
        // 134, 140, 154 and 173 alike, for example at slots 2391 to 2393. The value 588 also
        // appears under attrNo 27 of groups 18, 50 and 140, there with fifth 0.
        aModelPruneAwayTbl[1734] = new ModelPruneAwayTbl(50, 17, 14, 588, 1);
        aModelPruneAwayTbl[1735] = new ModelPruneAwayTbl(50, 18, 14, 116, 1);
        aModelPruneAwayTbl[1736] = new ModelPruneAwayTbl(50, 18, 14, 2042, 1);
        // attrNo 18 with third argument 23 is a 54-row list running to slot 1790. Twelve rows have
        // fifth 1 (100, 102, 103, 2042, 5012 to 5017, 5025, 6333) and the other 42 have 0. Groups
        // 140 (4905 to 4958), 154 (5525 to 5578) and 221 (7713 to 7766) repeat the list exactly,
        // and groups 51, 134 and 173 start the same list.
        aModelPruneAwayTbl[1737] = new ModelPruneAwayTbl(50, 18, 23, 100, 1);
        aModelPruneAwayTbl[1738] = new ModelPruneAwayTbl(50, 18, 23, 102, 1);
        aModelPruneAwayTbl[1739] = new ModelPruneAwayTbl(50, 18, 23, 103, 1);
        aModelPruneAwayTbl[1740] = new ModelPruneAwayTbl(50, 18, 23, 108, 0);
        aModelPruneAwayTbl[1741] = new ModelPruneAwayTbl(50, 18, 23, 109, 0);
        aModelPruneAwayTbl[1742] = new ModelPruneAwayTbl(50, 18, 23, 110, 0);
        aModelPruneAwayTbl[1743] = new ModelPruneAwayTbl(50, 18, 23, 111, 0);
        aModelPruneAwayTbl[1744] = new ModelPruneAwayTbl(50, 18, 23, 515, 0);
        aModelPruneAwayTbl[1745] = new ModelPruneAwayTbl(50, 18, 23, 516, 0);
        aModelPruneAwayTbl[1746] = new ModelPruneAwayTbl(50, 18, 23, 517, 0);
        aModelPruneAwayTbl[1747] = new ModelPruneAwayTbl(50, 18, 23, 518, 0);
        aModelPruneAwayTbl[1748] = new ModelPruneAwayTbl(50, 18, 23, 520, 0);
        aModelPruneAwayTbl[1749] = new ModelPruneAwayTbl(50, 18, 23, 525, 0);
        aModelPruneAwayTbl[1750] = new ModelPruneAwayTbl(50, 18, 23, 532, 0);
        aModelPruneAwayTbl[1751] = new ModelPruneAwayTbl(50, 18, 23, 535, 0);
        aModelPruneAwayTbl[1752] = new ModelPruneAwayTbl(50, 18, 23, 718, 0);
        aModelPruneAwayTbl[1753] = new ModelPruneAwayTbl(50, 18, 23, 824, 0);
        aModelPruneAwayTbl[1754] = new ModelPruneAwayTbl(50, 18, 23, 1690, 0);
        aModelPruneAwayTbl[1755] = new ModelPruneAwayTbl(50, 18, 23, 1692, 0);
        aModelPruneAwayTbl[1756] = new ModelPruneAwayTbl(50, 18, 23, 1708, 0);
        aModelPruneAwayTbl[1757] = new ModelPruneAwayTbl(50, 18, 23, 1710, 0);
        // 2042 has fifth 1 here and also appears with third argument 14 at slot 1736, so one group
        // holds the same second and fourth values under two third arguments.
        aModelPruneAwayTbl[1758] = new ModelPruneAwayTbl(50, 18, 23, 2042, 1);
        aModelPruneAwayTbl[1759] = new ModelPruneAwayTbl(50, 18, 23, 2337, 0);
        aModelPruneAwayTbl[1760] = new ModelPruneAwayTbl(50, 18, 23, 2338, 0);
        aModelPruneAwayTbl[1761] = new ModelPruneAwayTbl(50, 18, 23, 3027, 0);
        aModelPruneAwayTbl[1762] = new ModelPruneAwayTbl(50, 18, 23, 3028, 0);
        aModelPruneAwayTbl[1763] = new ModelPruneAwayTbl(50, 18, 23, 3321, 0);
        aModelPruneAwayTbl[1764] = new ModelPruneAwayTbl(50, 18, 23, 5004, 0);
        aModelPruneAwayTbl[1765] = new ModelPruneAwayTbl(50, 18, 23, 5005, 0);
        aModelPruneAwayTbl[1766] = new ModelPruneAwayTbl(50, 18, 23, 5006, 0);
        aModelPruneAwayTbl[1767] = new ModelPruneAwayTbl(50, 18, 23, 5007, 0);
        aModelPruneAwayTbl[1768] = new ModelPruneAwayTbl(50, 18, 23, 5008, 0);
        aModelPruneAwayTbl[1769] = new ModelPruneAwayTbl(50, 18, 23, 5009, 0);
        aModelPruneAwayTbl[1770] = new ModelPruneAwayTbl(50, 18, 23, 5010, 0);
        aModelPruneAwayTbl[1771] = new ModelPruneAwayTbl(50, 18, 23, 5011, 0);
        // 5012 to 5017 are the six 1-valued rows inside the 5004-to-5025 stretch; 5004 to 5011 and
        // 5018 to 5024 carry 0, and 5025 carries 1.
        aModelPruneAwayTbl[1772] = new ModelPruneAwayTbl(50, 18, 23, 5012, 1);
        aModelPruneAwayTbl[1773] = new ModelPruneAwayTbl(50, 18, 23, 5013, 1);
        aModelPruneAwayTbl[1774] = new ModelPruneAwayTbl(50, 18, 23, 5014, 1);
        aModelPruneAwayTbl[1775] = new ModelPruneAwayTbl(50, 18, 23, 5015, 1);
        aModelPruneAwayTbl[1776] = new ModelPruneAwayTbl(50, 18, 23, 5016, 1);
        aModelPruneAwayTbl[1777] = new ModelPruneAwayTbl(50, 18, 23, 5017, 1);
        aModelPruneAwayTbl[1778] = new ModelPruneAwayTbl(50, 18, 23, 5018, 0);
        aModelPruneAwayTbl[1779] = new ModelPruneAwayTbl(50, 18, 23, 5019, 0);
        aModelPruneAwayTbl[1780] = new ModelPruneAwayTbl(50, 18, 23, 5020, 0);
        aModelPruneAwayTbl[1781] = new ModelPruneAwayTbl(50, 18, 23, 5021, 0);
        aModelPruneAwayTbl[1782] = new ModelPruneAwayTbl(50, 18, 23, 5022, 0);
        aModelPruneAwayTbl[1783] = new ModelPruneAwayTbl(50, 18, 23, 5023, 0);
        aModelPruneAwayTbl[1784] = new ModelPruneAwayTbl(50, 18, 23, 5024, 0);
        aModelPruneAwayTbl[1785] = new ModelPruneAwayTbl(50, 18, 23, 5025, 1);
        aModelPruneAwayTbl[1786] = new ModelPruneAwayTbl(50, 18, 23, 5434, 0);
        aModelPruneAwayTbl[1787] = new ModelPruneAwayTbl(50, 18, 23, 5435, 0);
        aModelPruneAwayTbl[1788] = new ModelPruneAwayTbl(50, 18, 23, 5436, 0);
        aModelPruneAwayTbl[1789] = new ModelPruneAwayTbl(50, 18, 23, 5510, 0);
        aModelPruneAwayTbl[1790] = new ModelPruneAwayTbl(50, 18, 23, 6333, 1);
        // Group 50's attrNo 22 run starts here. At 258 rows, from slot 1791 to 2048, it is the
        // longest run in the table and spans static_load_method_18 through static_load_method_21.
        // Its fourth values rise from 26 to 10179, with fifth values mixed between 0 and 1.
        aModelPruneAwayTbl[1791] = new ModelPruneAwayTbl(50, 22, 14, 26, 0);
        aModelPruneAwayTbl[1792] = new ModelPruneAwayTbl(50, 22, 14, 28, 0);
        aModelPruneAwayTbl[1793] = new ModelPruneAwayTbl(50, 22, 14, 30, 0);
        aModelPruneAwayTbl[1794] = new ModelPruneAwayTbl(50, 22, 14, 32, 0);
        aModelPruneAwayTbl[1795] = new ModelPruneAwayTbl(50, 22, 14, 34, 0);
        aModelPruneAwayTbl[1796] = new ModelPruneAwayTbl(50, 22, 14, 70, 0);
        aModelPruneAwayTbl[1797] = new ModelPruneAwayTbl(50, 22, 14, 83, 1);
        aModelPruneAwayTbl[1798] = new ModelPruneAwayTbl(50, 22, 14, 101, 0);
    }
/**
 * Holds a shared table of ModelPruneAwayTbl entries.
 */
  private static void static_load_method_19() {
    // Continues group 50's attrNo 22 run. Every row in this block shares the (50, 22, 14) prefix
    // and differs only in the fourth and fifth arguments.
    aModelPruneAwayTbl[1799] = new ModelPruneAwayTbl( 50, 22, 14,  105, 0);
    aModelPruneAwayTbl[1800] = new ModelPruneAwayTbl( 50, 22, 14,  109, 1);
    aModelPruneAwayTbl[1801] = new ModelPruneAwayTbl( 50, 22, 14,  129, 0);
    aModelPruneAwayTbl[1802] = new ModelPruneAwayTbl( 50, 22, 14,  140, 0);
    aModelPruneAwayTbl[1803] = new ModelPruneAwayTbl( 50, 22, 14,  151, 0);
    aModelPruneAwayTbl[1804] = new ModelPruneAwayTbl( 50, 22, 14,  163, 0);
    aModelPruneAwayTbl[1805] = new ModelPruneAwayTbl( 50, 22, 14,  214, 0);
    aModelPruneAwayTbl[1806] = new ModelPruneAwayTbl( 50, 22, 14,  246, 0);
    aModelPruneAwayTbl[1807] = new ModelPruneAwayTbl( 50, 22, 14,  247, 0);
    aModelPruneAwayTbl[1808] = new ModelPruneAwayTbl( 50, 22, 14,  250, 0);
    // 273 to 280 form an eight-value block with fifth 1. Group 140 repeats it at slots 4977 to
    // 4984, while group 221 keeps only 274 (slot 7768).
    aModelPruneAwayTbl[1809] = new ModelPruneAwayTbl( 50, 22, 14,  273, 1);
    aModelPruneAwayTbl[1810] = new ModelPruneAwayTbl( 50, 22, 14,  274, 1);
    aModelPruneAwayTbl[1811] = new ModelPruneAwayTbl( 50, 22, 14,  275, 1);
    aModelPruneAwayTbl[1812] = new ModelPruneAwayTbl( 50, 22, 14,  276, 1);
    aModelPruneAwayTbl[1813] = new ModelPruneAwayTbl( 50, 22, 14,  277, 1);
    aModelPruneAwayTbl[1814] = new ModelPruneAwayTbl( 50, 22, 14,  278, 1);
    aModelPruneAwayTbl[1815] = new ModelPruneAwayTbl( 50, 22, 14,  279, 1);
    aModelPruneAwayTbl[1816] = new ModelPruneAwayTbl( 50, 22, 14,  280, 1);
    aModelPruneAwayTbl[1817] = new ModelPruneAwayTbl( 50, 22, 14,  388, 0);
    aModelPruneAwayTbl[1818] = new ModelPruneAwayTbl( 50, 22, 14,  392, 0);
    // 400 and 401 both carry 1 here. Group 140's run has 401 but no 400: slots 4986 to 4988 go
    // 392, 401, 462.
    aModelPruneAwayTbl[1819] = new ModelPruneAwayTbl( 50, 22, 14,  400, 1);
    aModelPruneAwayTbl[1820] = new ModelPruneAwayTbl( 50, 22, 14,  401, 1);
    // The even values 462 to 470 carry 0 and 472 carries 1. The same shape, an even-step stretch
    // of 0 followed by a 1, recurs later in this run, for example 1498 to 1506 and then 1508.
    aModelPruneAwayTbl[1821] = new ModelPruneAwayTbl( 50, 22, 14,  462, 0);
    aModelPruneAwayTbl[1822] = new ModelPruneAwayTbl( 50, 22, 14,  464, 0);
    aModelPruneAwayTbl[1823] = new ModelPruneAwayTbl( 50, 22, 14,  466, 0);
    aModelPruneAwayTbl[1824] = new ModelPruneAwayTbl( 50, 22, 14,  468, 0);
    aModelPruneAwayTbl[1825] = new ModelPruneAwayTbl( 50, 22, 14,  470, 0);
    aModelPruneAwayTbl[1826] = new ModelPruneAwayTbl( 50, 22, 14,  472, 1);
    aModelPruneAwayTbl[1827] = new ModelPruneAwayTbl( 50, 22, 14,  512, 1);
    aModelPruneAwayTbl[1828] = new ModelPruneAwayTbl( 50, 22, 14,  715, 1);
    aModelPruneAwayTbl[1829] = new ModelPruneAwayTbl( 50, 22, 14,  722, 1);
    aModelPruneAwayTbl[1830] = new ModelPruneAwayTbl( 50, 22, 14,  819, 1);
    // From 820 to 1120 every row has fifth 0, 33 rows in all, before the 1-valued blocks that
    // start at 1121.
    aModelPruneAwayTbl[1831] = new ModelPruneAwayTbl( 50, 22, 14,  820, 0);
    aModelPruneAwayTbl[1832] = new ModelPruneAwayTbl( 50, 22, 14,  822, 0);
    aModelPruneAwayTbl[1833] = new ModelPruneAwayTbl( 50, 22, 14,  825, 0);
    aModelPruneAwayTbl[1834] = new ModelPruneAwayTbl( 50, 22, 14,  828, 0);
    aModelPruneAwayTbl[1835] = new ModelPruneAwayTbl( 50, 22, 14,  830, 0);
    aModelPruneAwayTbl[1836] = new ModelPruneAwayTbl( 50, 22, 14,  833, 0);
    aModelPruneAwayTbl[1837] = new ModelPruneAwayTbl( 50, 22, 14,  836, 0);
    aModelPruneAwayTbl[1838] = new ModelPruneAwayTbl( 50, 22, 14,  839, 0);
    aModelPruneAwayTbl[1839] = new ModelPruneAwayTbl( 50, 22, 14,  841, 0);
    aModelPruneAwayTbl[1840] = new ModelPruneAwayTbl( 50, 22, 14,  895, 0);
    aModelPruneAwayTbl[1841] = new ModelPruneAwayTbl( 50, 22, 14, 1034, 0);
    aModelPruneAwayTbl[1842] = new ModelPruneAwayTbl( 50, 22, 14, 1036, 0);
    aModelPruneAwayTbl[1843] = new ModelPruneAwayTbl( 50, 22, 14, 1038, 0);
    aModelPruneAwayTbl[1844] = new ModelPruneAwayTbl( 50, 22, 14, 1040, 0);
    aModelPruneAwayTbl[1845] = new ModelPruneAwayTbl( 50, 22, 14, 1051, 0);
    aModelPruneAwayTbl[1846] = new ModelPruneAwayTbl( 50, 22, 14, 1074, 0);
    aModelPruneAwayTbl[1847] = new ModelPruneAwayTbl( 50, 22, 14, 1084, 0);
    aModelPruneAwayTbl[1848] = new ModelPruneAwayTbl( 50, 22, 14, 1086, 0);
    aModelPruneAwayTbl[1849] = new ModelPruneAwayTbl( 50, 22, 14, 1088, 0);
    aModelPruneAwayTbl[1850] = new ModelPruneAwayTbl( 50, 22, 14, 1093, 0);
    aModelPruneAwayTbl[1851] = new ModelPruneAwayTbl( 50, 22, 14, 1094, 0);
    aModelPruneAwayTbl[1852] = new ModelPruneAwayTbl( 50, 22, 14, 1095, 0);
    aModelPruneAwayTbl[1853] = new ModelPruneAwayTbl( 50, 22, 14, 1096, 0);
    aModelPruneAwayTbl[1854] = new ModelPruneAwayTbl( 50, 22, 14, 1097, 0);
    aModelPruneAwayTbl[1855] = new ModelPruneAwayTbl( 50, 22, 14, 1103, 0);
    aModelPruneAwayTbl[1856] = new ModelPruneAwayTbl( 50, 22, 14, 1106, 0);
    aModelPruneAwayTbl[1857] = new ModelPruneAwayTbl( 50, 22, 14, 1107, 0);
    aModelPruneAwayTbl[1858] = new ModelPruneAwayTbl( 50, 22, 14, 1108, 0);
    aModelPruneAwayTbl[1859] = new ModelPruneAwayTbl( 50, 22, 14, 1109, 0);
    aModelPruneAwayTbl[1860] = new ModelPruneAwayTbl( 50, 22, 14, 1110, 0);
    aModelPruneAwayTbl[1861] = new ModelPruneAwayTbl( 50, 22, 14, 1111, 0);
    aModelPruneAwayTbl[1862] = new ModelPruneAwayTbl( 50, 22, 14, 1117, 0);
    aModelPruneAwayTbl[1863] = new ModelPruneAwayTbl( 50, 22, 14, 1120, 0);
    // The 1-valued rows from here to slot 1898 come in five blocks of seven consecutive values:
    // 1121 to 1127, 1135 to 1141, 1149 to 1155, 1163 to 1169 and 1177 to 1183. Each block starts
    // 14 above the previous one. Group 221 keeps only the second value of each block (1122, 1136,
    // 1150, 1164, 1178) at slots 7772 to 7776.
    aModelPruneAwayTbl[1864] = new ModelPruneAwayTbl( 50, 22, 14, 1121, 1);
    aModelPruneAwayTbl[1865] = new ModelPruneAwayTbl( 50, 22, 14, 1122, 1);
    aModelPruneAwayTbl[1866] = new ModelPruneAwayTbl( 50, 22, 14, 1123, 1);
    aModelPruneAwayTbl[1867] = new ModelPruneAwayTbl( 50, 22, 14, 1124, 1);
    aModelPruneAwayTbl[1868] = new ModelPruneAwayTbl( 50, 22, 14, 1125, 1);
    aModelPruneAwayTbl[1869] = new ModelPruneAwayTbl( 50, 22, 14, 1126, 1);
    aModelPruneAwayTbl[1870] = new ModelPruneAwayTbl( 50, 22, 14, 1127, 1);
    aModelPruneAwayTbl[1871] = new ModelPruneAwayTbl( 50, 22, 14, 1135, 1);
    aModelPruneAwayTbl[1872] = new ModelPruneAwayTbl( 50, 22, 14, 1136, 1);
    aModelPruneAwayTbl[1873] = new ModelPruneAwayTbl( 50, 22, 14, 1137, 1);
    aModelPruneAwayTbl[1874] = new ModelPruneAwayTbl( 50, 22, 14, 1138, 1);
    aModelPruneAwayTbl[1875] = new ModelPruneAwayTbl( 50, 22, 14, 1139, 1);
    aModelPruneAwayTbl[1876] = new ModelPruneAwayTbl( 50, 22, 14, 1140, 1);
    aModelPruneAwayTbl[1877] = new ModelPruneAwayTbl( 50, 22, 14, 1141, 1);
    aModelPruneAwayTbl[1878] = new ModelPruneAwayTbl( 50, 22, 14, 1149, 1);
    aModelPruneAwayTbl[1879] = new ModelPruneAwayTbl( 50, 22, 14, 1150, 1);
    aModelPruneAwayTbl[1880] = new ModelPruneAwayTbl( 50, 22, 14, 1151, 1);
    aModelPruneAwayTbl[1881] = new ModelPruneAwayTbl( 50, 22, 14, 1152, 1);
    aModelPruneAwayTbl[1882] = new ModelPruneAwayTbl( 50, 22, 14, 1153, 1);
    aModelPruneAwayTbl[1883] = new ModelPruneAwayTbl( 50, 22, 14, 1154, 1);
    aModelPruneAwayTbl[1884] = new ModelPruneAwayTbl( 50, 22, 14, 1155, 1);
    aModelPruneAwayTbl[1885] = new ModelPruneAwayTbl( 50, 22, 14, 1163, 1);
    aModelPruneAwayTbl[1886] = new ModelPruneAwayTbl( 50, 22, 14, 1164, 1);
    aModelPruneAwayTbl[1887] = new ModelPruneAwayTbl( 50, 22, 14, 1165, 1);
    aModelPruneAwayTbl[1888] = new ModelPruneAwayTbl( 50, 22, 14, 1166, 1);
    aModelPruneAwayTbl[1889] = new ModelPruneAwayTbl( 50, 22, 14, 1167, 1);
    aModelPruneAwayTbl[1890] = new ModelPruneAwayTbl( 50, 22, 14, 1168, 1);
    aModelPruneAwayTbl[1891] = new ModelPruneAwayTbl( 50, 22, 14, 1169, 1);
    aModelPruneAwayTbl[1892] = new ModelPruneAwayTbl( 50, 22, 14, 1177, 1);
    aModelPruneAwayTbl[1893] = new ModelPruneAwayTbl( 50, 22, 14, 1178, 1);
    aModelPruneAwayTbl[1894] = new ModelPruneAwayTbl( 50, 22, 14, 1179, 1);
    aModelPruneAwayTbl[1895] = new ModelPruneAwayTbl( 50, 22, 14, 1180, 1);
    aModelPruneAwayTbl[1896] = new ModelPruneAwayTbl( 50, 22, 14, 1181, 1);
    aModelPruneAwayTbl[1897] = new ModelPruneAwayTbl( 50, 22, 14, 1182, 1);
    // Last slot of this loader. 1183 closes the fifth seven-value block, and the run resumes at
    // slot 1899 with 1283.
    aModelPruneAwayTbl[1898] = new ModelPruneAwayTbl( 50, 22, 14, 1183, 1);
  }
/**
 * A lone semicolon between class members is an empty declaration in Java; the compiler accepts it
 * and it adds nothing to the class.
 */
;
    /** Table "ModelPruneAway" as an array */

    /** Loads entries for the "ModelPruneAway" table into the table array */
    @SuppressWarnings("unused")
    private static void static_load_method_20() {
        // The first ten rows of this loader are the odd values 1283 to 1301, all with fifth 0.
        // After compaction these rows are indices 800 to 899.
        aModelPruneAwayTbl[1899] = new ModelPruneAwayTbl(50, 22, 14, 1283, 0);
        aModelPruneAwayTbl[1900] = new ModelPruneAwayTbl(50, 22, 14, 1285, 0);
        aModelPruneAwayTbl[1901] = new ModelPruneAwayTbl(50, 22, 14, 1287, 0);
        aModelPruneAwayTbl[1902] = new ModelPruneAwayTbl(50, 22, 14, 1289, 0);
        aModelPruneAwayTbl[1903] = new ModelPruneAwayTbl(50, 22, 14, 1291, 0);
        aModelPruneAwayTbl[1904] = new ModelPruneAwayTbl(50, 22, 14, 1293, 0);
        aModelPruneAwayTbl[1905] = new ModelPruneAwayTbl(50, 22, 14, 1295, 0);
        aModelPruneAwayTbl[1906] = new ModelPruneAwayTbl(50, 22, 14, 1297, 0);
        aModelPruneAwayTbl[1907] = new ModelPruneAwayTbl(50, 22, 14, 1299, 0);
        aModelPruneAwayTbl[1908] = new ModelPruneAwayTbl(50, 22, 14, 1301, 0);
        // 1375 and 1376, with fifth 1, sit between two 0-valued stretches.
        aModelPruneAwayTbl[1909] = new ModelPruneAwayTbl(50, 22, 14, 1375, 1);
        aModelPruneAwayTbl[1910] = new ModelPruneAwayTbl(50, 22, 14, 1376, 1);
        // The even values 1452 to 1460 carry 0, followed by 1464 with 1. The next stretch, even
        // values 1498 to 1506 with 0 and then 1508 with 1, has the same shape. Group 154 repeats
        // both stretches from slot 5699.
        aModelPruneAwayTbl[1911] = new ModelPruneAwayTbl(50, 22, 14, 1452, 0);
        aModelPruneAwayTbl[1912] = new ModelPruneAwayTbl(50, 22, 14, 1454, 0);
        aModelPruneAwayTbl[1913] = new ModelPruneAwayTbl(50, 22, 14, 1456, 0);
        aModelPruneAwayTbl[1914] = new ModelPruneAwayTbl(50, 22, 14, 1458, 0);
        aModelPruneAwayTbl[1915] = new ModelPruneAwayTbl(50, 22, 14, 1460, 0);
        aModelPruneAwayTbl[1916] = new ModelPruneAwayTbl(50, 22, 14, 1464, 1);
        aModelPruneAwayTbl[1917] = new ModelPruneAwayTbl(50, 22, 14, 1498, 0);
        aModelPruneAwayTbl[1918] = new ModelPruneAwayTbl(50, 22, 14, 1500, 0);
        aModelPruneAwayTbl[1919] = new ModelPruneAwayTbl(50, 22, 14, 1502, 0);
        aModelPruneAwayTbl[1920] = new ModelPruneAwayTbl(50, 22, 14, 1504, 0);
        aModelPruneAwayTbl[1921] = new ModelPruneAwayTbl(50, 22, 14, 1506, 0);
        aModelPruneAwayTbl[1922] = new ModelPruneAwayTbl(50, 22, 14, 1508, 1);
        // 1590 to 1596 carry 0 and 1597 to 1609 carry 1, twenty consecutive values in all. Groups
        // 154 and 221 keep only 1594 and 1596 from this range (slots 5710, 5711, 7777, 7778).
        aModelPruneAwayTbl[1923] = new ModelPruneAwayTbl(50, 22, 14, 1590, 0);
        aModelPruneAwayTbl[1924] = new ModelPruneAwayTbl(50, 22, 14, 1591, 0);
        aModelPruneAwayTbl[1925] = new ModelPruneAwayTbl(50, 22, 14, 1592, 0);
        aModelPruneAwayTbl[1926] = new ModelPruneAwayTbl(50, 22, 14, 1593, 0);
        aModelPruneAwayTbl[1927] = new ModelPruneAwayTbl(50, 22, 14, 1594, 0);
        aModelPruneAwayTbl[1928] = new ModelPruneAwayTbl(50, 22, 14, 1595, 0);
        aModelPruneAwayTbl[1929] = new ModelPruneAwayTbl(50, 22, 14, 1596, 0);
        aModelPruneAwayTbl[1930] = new ModelPruneAwayTbl(50, 22, 14, 1597, 1);
        aModelPruneAwayTbl[1931] = new ModelPruneAwayTbl(50, 22, 14, 1598, 1);
        aModelPruneAwayTbl[1932] = new ModelPruneAwayTbl(50, 22, 14, 1599, 1);
        aModelPruneAwayTbl[1933] = new ModelPruneAwayTbl(50, 22, 14, 1600, 1);
        aModelPruneAwayTbl[1934] = new ModelPruneAwayTbl(50, 22, 14, 1601, 1);
        aModelPruneAwayTbl[1935] = new ModelPruneAwayTbl(50, 22, 14, 1602, 1);
        aModelPruneAwayTbl[1936] = new ModelPruneAwayTbl(50, 22, 14, 1603, 1);
        aModelPruneAwayTbl[1937] = new ModelPruneAwayTbl(50, 22, 14, 1604, 1);
        aModelPruneAwayTbl[1938] = new ModelPruneAwayTbl(50, 22, 14, 1605, 1);
        aModelPruneAwayTbl[1939] = new ModelPruneAwayTbl(50, 22, 14, 1606, 1);
        aModelPruneAwayTbl[1940] = new ModelPruneAwayTbl(50, 22, 14, 1607, 1);
        aModelPruneAwayTbl[1941] = new ModelPruneAwayTbl(50, 22, 14, 1608, 1);
        aModelPruneAwayTbl[1942] = new ModelPruneAwayTbl(50, 22, 14, 1609, 1);
        // Three 0-valued stretches follow: odd values 1671 to 1677, even values 1712 to 1718 plus
        // 1722, and eight values from 1796 to 1815. Group 154 repeats them with the same fifth
        // values at slots 5712 to 5728.
        aModelPruneAwayTbl[1943] = new ModelPruneAwayTbl(50, 22, 14, 1671, 0);
        aModelPruneAwayTbl[1944] = new ModelPruneAwayTbl(50, 22, 14, 1673, 0);
        aModelPruneAwayTbl[1945] = new ModelPruneAwayTbl(50, 22, 14, 1675, 0);
        aModelPruneAwayTbl[1946] = new ModelPruneAwayTbl(50, 22, 14, 1677, 0);
        aModelPruneAwayTbl[1947] = new ModelPruneAwayTbl(50, 22, 14, 1712, 0);
        aModelPruneAwayTbl[1948] = new ModelPruneAwayTbl(50, 22, 14, 1714, 0);
        aModelPruneAwayTbl[1949] = new ModelPruneAwayTbl(50, 22, 14, 1716, 0);
        aModelPruneAwayTbl[1950] = new ModelPruneAwayTbl(50, 22, 14, 1718, 0);
        aModelPruneAwayTbl[1951] = new ModelPruneAwayTbl(50, 22, 14, 1722, 0);
        aModelPruneAwayTbl[1952] = new ModelPruneAwayTbl(50, 22, 14, 1796, 0);
        aModelPruneAwayTbl[1953] = new ModelPruneAwayTbl(50, 22, 14, 1799, 0);
        aModelPruneAwayTbl[1954] = new ModelPruneAwayTbl(50, 22, 14, 1801, 0);
        aModelPruneAwayTbl[1955] = new ModelPruneAwayTbl(50, 22, 14, 1803, 0);
        aModelPruneAwayTbl[1956] = new ModelPruneAwayTbl(50, 22, 14, 1807, 0);
        aModelPruneAwayTbl[1957] = new ModelPruneAwayTbl(50, 22, 14, 1811, 0);
        aModelPruneAwayTbl[1958] = new ModelPruneAwayTbl(50, 22, 14, 1813, 0);
        aModelPruneAwayTbl[1959] = new ModelPruneAwayTbl(50, 22, 14, 1815, 0);
        // From 2024 to 2323 the fifth argument alternates in small clusters, for example 2135 (0),
        // 2136 (1), 2137 (0). Group 154 carries the same values and fifth arguments at slots 5729
        // to 5755, then adds 2336 (0) and 2364 (1), which group 50's run does not have.
        aModelPruneAwayTbl[1960] = new ModelPruneAwayTbl(50, 22, 14, 2024, 0);
        aModelPruneAwayTbl[1961] = new ModelPruneAwayTbl(50, 22, 14, 2025, 1);
        aModelPruneAwayTbl[1962] = new ModelPruneAwayTbl(50, 22, 14, 2109, 0);
        aModelPruneAwayTbl[1963] = new ModelPruneAwayTbl(50, 22, 14, 2135, 0);
        aModelPruneAwayTbl[1964] = new ModelPruneAwayTbl(50, 22, 14, 2136, 1);
        aModelPruneAwayTbl[1965] = new ModelPruneAwayTbl(50, 22, 14, 2137, 0);
        aModelPruneAwayTbl[1966] = new ModelPruneAwayTbl(50, 22, 14, 2164, 0);
        aModelPruneAwayTbl[1967] = new ModelPruneAwayTbl(50, 22, 14, 2165, 0);
        aModelPruneAwayTbl[1968] = new ModelPruneAwayTbl(50, 22, 14, 2166, 1);
        aModelPruneAwayTbl[1969] = new ModelPruneAwayTbl(50, 22, 14, 2167, 1);
        aModelPruneAwayTbl[1970] = new ModelPruneAwayTbl(50, 22, 14, 2186, 1);
        aModelPruneAwayTbl[1971] = new ModelPruneAwayTbl(50, 22, 14, 2187, 0);
        aModelPruneAwayTbl[1972] = new ModelPruneAwayTbl(50, 22, 14, 2188, 1);
        aModelPruneAwayTbl[1973] = new ModelPruneAwayTbl(50, 22, 14, 2189, 0);
        aModelPruneAwayTbl[1974] = new ModelPruneAwayTbl(50, 22, 14, 2190, 1);
        aModelPruneAwayTbl[1975] = new ModelPruneAwayTbl(50, 22, 14, 2281, 0);
        aModelPruneAwayTbl[1976] = new ModelPruneAwayTbl(50, 22, 14, 2282, 1);
        aModelPruneAwayTbl[1977] = new ModelPruneAwayTbl(50, 22, 14, 2283, 0);
        aModelPruneAwayTbl[1978] = new ModelPruneAwayTbl(50, 22, 14, 2284, 0);
        aModelPruneAwayTbl[1979] = new ModelPruneAwayTbl(50, 22, 14, 2285, 1);
        aModelPruneAwayTbl[1980] = new ModelPruneAwayTbl(50, 22, 14, 2286, 1);
        aModelPruneAwayTbl[1981] = new ModelPruneAwayTbl(50, 22, 14, 2287, 1);
        aModelPruneAwayTbl[1982] = new ModelPruneAwayTbl(50, 22, 14, 2288, 1);
        aModelPruneAwayTbl[1983] = new ModelPruneAwayTbl(50, 22, 14, 2289, 1);
        aModelPruneAwayTbl[1984] = new ModelPruneAwayTbl(50, 22, 14, 2321, 0);
        aModelPruneAwayTbl[1985] = new ModelPruneAwayTbl(50, 22, 14, 2322, 1);
        aModelPruneAwayTbl[1986] = new ModelPruneAwayTbl(50, 22, 14, 2323, 0);
        aModelPruneAwayTbl[1987] = new ModelPruneAwayTbl(50, 22, 14, 2426, 1);
        aModelPruneAwayTbl[1988] = new ModelPruneAwayTbl(50, 22, 14, 2440, 1);
        aModelPruneAwayTbl[1989] = new ModelPruneAwayTbl(50, 22, 14, 2483, 0);
        aModelPruneAwayTbl[1990] = new ModelPruneAwayTbl(50, 22, 14, 2484, 1);
        aModelPruneAwayTbl[1991] = new ModelPruneAwayTbl(50, 22, 14, 2485, 1);
        // 2599 to 2610 with fifth 0 begin here and end at slot 2003 in the next loader. Groups 14
        // (slots 922 to 933), 154 (5763 to 5774) and 221 (7785 to 7796) hold the same twelve
        // values, also with 0.
        aModelPruneAwayTbl[1992] = new ModelPruneAwayTbl(50, 22, 14, 2599, 0);
        aModelPruneAwayTbl[1993] = new ModelPruneAwayTbl(50, 22, 14, 2600, 0);
        aModelPruneAwayTbl[1994] = new ModelPruneAwayTbl(50, 22, 14, 2601, 0);
        aModelPruneAwayTbl[1995] = new ModelPruneAwayTbl(50, 22, 14, 2602, 0);
        aModelPruneAwayTbl[1996] = new ModelPruneAwayTbl(50, 22, 14, 2603, 0);
        aModelPruneAwayTbl[1997] = new ModelPruneAwayTbl(50, 22, 14, 2604, 0);
        aModelPruneAwayTbl[1998] = new ModelPruneAwayTbl(50, 22, 14, 2605, 0);
    }
/**
 * Holds a table of ModelPruneAwayTbl entries.
 * It declares the shared array and a private loader that fills one range of its slots.
 */

  private static final void static_load_method_21()
  {
    // Declared private static final, and called from the static block like every other loader. The
    // extra spaces inside the brackets and parentheses are only layout. After compaction these
    // rows are indices 900 to 999.
    aModelPruneAwayTbl[ 1999 ] = new ModelPruneAwayTbl ( 50,22,14,2606,0 );
    aModelPruneAwayTbl[ 2000 ] = new ModelPruneAwayTbl ( 50,22,14,2607,0 );
    aModelPruneAwayTbl[ 2001 ] = new ModelPruneAwayTbl ( 50,22,14,2608,0 );
    aModelPruneAwayTbl[ 2002 ] = new ModelPruneAwayTbl ( 50,22,14,2609,0 );
    aModelPruneAwayTbl[ 2003 ] = new ModelPruneAwayTbl ( 50,22,14,2610,0 );
    // From 2983 to 7628, the fourth values and fifth arguments match group 154's slots 5775 to
    // 5798 one for one: 2983 (1), 3438 (0), 4636 (1), 4637 (0), 5319 (0), 5400 (1), 5401 (0), 5424
    // to 5430 (1), and so on. Group 124's single row (slot 4253) is (22, 14, 2983, 1) as well.
    aModelPruneAwayTbl[ 2004 ] = new ModelPruneAwayTbl ( 50,22,14,2983,1 );
    aModelPruneAwayTbl[ 2005 ] = new ModelPruneAwayTbl ( 50,22,14,3438,0 );
    aModelPruneAwayTbl[ 2006 ] = new ModelPruneAwayTbl ( 50,22,14,4636,1 );
    aModelPruneAwayTbl[ 2007 ] = new ModelPruneAwayTbl ( 50,22,14,4637,0 );
    aModelPruneAwayTbl[ 2008 ] = new ModelPruneAwayTbl ( 50,22,14,5319,0 );
    aModelPruneAwayTbl[ 2009 ] = new ModelPruneAwayTbl ( 50,22,14,5400,1 );
    aModelPruneAwayTbl[ 2010 ] = new ModelPruneAwayTbl ( 50,22,14,5401,0 );
    aModelPruneAwayTbl[ 2011 ] = new ModelPruneAwayTbl ( 50,22,14,5424,1 );
    aModelPruneAwayTbl[ 2012 ] = new ModelPruneAwayTbl ( 50,22,14,5425,1 );
    aModelPruneAwayTbl[ 2013 ] = new ModelPruneAwayTbl ( 50,22,14,5426,1 );
    aModelPruneAwayTbl[ 2014 ] = new ModelPruneAwayTbl ( 50,22,14,5427,1 );
    aModelPruneAwayTbl[ 2015 ] = new ModelPruneAwayTbl ( 50,22,14,5428,1 );
    aModelPruneAwayTbl[ 2016 ] = new ModelPruneAwayTbl ( 50,22,14,5429,1 );
    aModelPruneAwayTbl[ 2017 ] = new ModelPruneAwayTbl ( 50,22,14,5430,1 );
    aModelPruneAwayTbl[ 2018 ] = new ModelPruneAwayTbl ( 50,22,14,5431,0 );
    aModelPruneAwayTbl[ 2019 ] = new ModelPruneAwayTbl ( 50,22,14,5432,0 );
    aModelPruneAwayTbl[ 2020 ] = new ModelPruneAwayTbl ( 50,22,14,5433,0 );
    aModelPruneAwayTbl[ 2021 ] = new ModelPruneAwayTbl ( 50,22,14,5482,0 );
    aModelPruneAwayTbl[ 2022 ] = new ModelPruneAwayTbl ( 50,22,14,5483,0 );
    aModelPruneAwayTbl[ 2023 ] = new ModelPruneAwayTbl ( 50,22,14,5496,0 );
    aModelPruneAwayTbl[ 2024 ] = new ModelPruneAwayTbl ( 50,22,14,6287,0 );
    aModelPruneAwayTbl[ 2025 ] = new ModelPruneAwayTbl ( 50,22,14,7348,0 );
    aModelPruneAwayTbl[ 2026 ] = new ModelPruneAwayTbl ( 50,22,14,7604,0 );
    // The run 7628 to 7634 skips 7632: the rows are 7628, 7629, 7630, 7631, 7633 and 7634, all
    // with fifth 0.
    aModelPruneAwayTbl[ 2027 ] = new ModelPruneAwayTbl ( 50,22,14,7628,0 );
    aModelPruneAwayTbl[ 2028 ] = new ModelPruneAwayTbl ( 50,22,14,7629,0 );
    aModelPruneAwayTbl[ 2029 ] = new ModelPruneAwayTbl ( 50,22,14,7630,0 );
    aModelPruneAwayTbl[ 2030 ] = new ModelPruneAwayTbl ( 50,22,14,7631,0 );
    aModelPruneAwayTbl[ 2031 ] = new ModelPruneAwayTbl ( 50,22,14,7633,0 );
    aModelPruneAwayTbl[ 2032 ] = new ModelPruneAwayTbl ( 50,22,14,7634,0 );
    // 7962, with fifth 1, is the only 1-valued row in this run between 5430 and 10179.
    aModelPruneAwayTbl[ 2033 ] = new ModelPruneAwayTbl ( 50,22,14,7962,1 );
    // Fourteen consecutive values, 8281 to 8294, all with fifth 0.
    aModelPruneAwayTbl[ 2034 ] = new ModelPruneAwayTbl ( 50,22,14,8281,0 );
    aModelPruneAwayTbl[ 2035 ] = new ModelPruneAwayTbl ( 50,22,14,8282,0 );
    aModelPruneAwayTbl[ 2036 ] = new ModelPruneAwayTbl ( 50,22,14,8283,0 );
    aModelPruneAwayTbl[ 2037 ] = new ModelPruneAwayTbl ( 50,22,14,8284,0 );
    aModelPruneAwayTbl[ 2038 ] = new ModelPruneAwayTbl ( 50,22,14,8285,0 );
    aModelPruneAwayTbl[ 2039 ] = new ModelPruneAwayTbl ( 50,22,14,8286,0 );
    aModelPruneAwayTbl[ 2040 ] = new ModelPruneAwayTbl ( 50,22,14,8287,0 );
    aModelPruneAwayTbl[ 2041 ] = new ModelPruneAwayTbl ( 50,22,14,8288,0 );
    aModelPruneAwayTbl[ 2042 ] = new ModelPruneAwayTbl ( 50,22,14,8289,0 );
    aModelPruneAwayTbl[ 2043 ] = new ModelPruneAwayTbl ( 50,22,14,8290,0 );
    aModelPruneAwayTbl[ 2044 ] = new ModelPruneAwayTbl ( 50,22,14,8291,0 );
    aModelPruneAwayTbl[ 2045 ] = new ModelPruneAwayTbl ( 50,22,14,8292,0 );
    aModelPruneAwayTbl[ 2046 ] = new ModelPruneAwayTbl ( 50,22,14,8293,0 );
    aModelPruneAwayTbl[ 2047 ] = new ModelPruneAwayTbl ( 50,22,14,8294,0 );
    // 10179, with fifth 1, ends the 258-row attrNo 22 run. Group 140's attrNo 22 run also ends on
    // this value, at slot 5199.
    aModelPruneAwayTbl[ 2048 ] = new ModelPruneAwayTbl ( 50,22,14,10179,1 );
    // Group 50's attrNo 24 has 754 to 757 with 0, then 786 to 790, 796 and 799 with 1. Group 140
    // has the same eleven rows at slots 5200 to 5210.
    aModelPruneAwayTbl[ 2049 ] = new ModelPruneAwayTbl ( 50,24,14,754,0 );
    aModelPruneAwayTbl[ 2050 ] = new ModelPruneAwayTbl ( 50,24,14,755,0 );
    aModelPruneAwayTbl[ 2051 ] = new ModelPruneAwayTbl ( 50,24,14,756,0 );
    aModelPruneAwayTbl[ 2052 ] = new ModelPruneAwayTbl ( 50,24,14,757,0 );
    aModelPruneAwayTbl[ 2053 ] = new ModelPruneAwayTbl ( 50,24,14,786,1 );
    aModelPruneAwayTbl[ 2054 ] = new ModelPruneAwayTbl ( 50,24,14,787,1 );
    aModelPruneAwayTbl[ 2055 ] = new ModelPruneAwayTbl ( 50,24,14,788,1 );
    aModelPruneAwayTbl[ 2056 ] = new ModelPruneAwayTbl ( 50,24,14,789,1 );
    aModelPruneAwayTbl[ 2057 ] = new ModelPruneAwayTbl ( 50,24,14,790,1 );
    aModelPruneAwayTbl[ 2058 ] = new ModelPruneAwayTbl ( 50,24,14,796,1 );
    aModelPruneAwayTbl[ 2059 ] = new ModelPruneAwayTbl ( 50,24,14,799,1 );
    // The attrNo 27 and 31 rows repeat group 18's values at slots 1309 to 1317 exactly.
    aModelPruneAwayTbl[ 2060 ] = new ModelPruneAwayTbl ( 50,27,14,520,1 );
    aModelPruneAwayTbl[ 2061 ] = new ModelPruneAwayTbl ( 50,27,14,586,0 );
    aModelPruneAwayTbl[ 2062 ] = new ModelPruneAwayTbl ( 50,27,14,587,0 );
    aModelPruneAwayTbl[ 2063 ] = new ModelPruneAwayTbl ( 50,27,14,588,0 );
    aModelPruneAwayTbl[ 2064 ] = new ModelPruneAwayTbl ( 50,27,14,589,0 );
    aModelPruneAwayTbl[ 2065 ] = new ModelPruneAwayTbl ( 50,27,14,594,0 );
    aModelPruneAwayTbl[ 2066 ] = new ModelPruneAwayTbl ( 50,27,14,595,0 );
    aModelPruneAwayTbl[ 2067 ] = new ModelPruneAwayTbl ( 50,27,14,597,0 );
    aModelPruneAwayTbl[ 2068 ] = new ModelPruneAwayTbl ( 50,31,14,1624,0 );
    // Group 50's attrNo 37 stops after these seven 1-valued rows. Groups 18, 134 and 140 follow
    // them with thirteen 0-valued rows from 1045 to 1282.
    aModelPruneAwayTbl[ 2069 ] = new ModelPruneAwayTbl ( 50,37,14,772,1 );
    aModelPruneAwayTbl[ 2070 ] = new ModelPruneAwayTbl ( 50,37,14,773,1 );
    aModelPruneAwayTbl[ 2071 ] = new ModelPruneAwayTbl ( 50,37,14,774,1 );
    aModelPruneAwayTbl[ 2072 ] = new ModelPruneAwayTbl ( 50,37,14,775,1 );
    aModelPruneAwayTbl[ 2073 ] = new ModelPruneAwayTbl ( 50,37,14,776,1 );
    aModelPruneAwayTbl[ 2074 ] = new ModelPruneAwayTbl ( 50,37,14,782,1 );
    aModelPruneAwayTbl[ 2075 ] = new ModelPruneAwayTbl ( 50,37,14,785,1 );
    // Group 50's attrNo 43 starts like group 18's 33-row list but adds 1043, 1045, 1207, 1210 and
    // 1246. This loader ends at 1514, partway through the run.
    aModelPruneAwayTbl[ 2076 ] = new ModelPruneAwayTbl ( 50,43,14,38,1 );
    aModelPruneAwayTbl[ 2077 ] = new ModelPruneAwayTbl ( 50,43,14,622,1 );
    aModelPruneAwayTbl[ 2078 ] = new ModelPruneAwayTbl ( 50,43,14,623,1 );
    aModelPruneAwayTbl[ 2079 ] = new ModelPruneAwayTbl ( 50,43,14,624,1 );
    aModelPruneAwayTbl[ 2080 ] = new ModelPruneAwayTbl ( 50,43,14,625,1 );
    aModelPruneAwayTbl[ 2081 ] = new ModelPruneAwayTbl ( 50,43,14,628,1 );
    aModelPruneAwayTbl[ 2082 ] = new ModelPruneAwayTbl ( 50,43,14,637,1 );
    aModelPruneAwayTbl[ 2083 ] = new ModelPruneAwayTbl ( 50,43,14,640,1 );
    aModelPruneAwayTbl[ 2084 ] = new ModelPruneAwayTbl ( 50,43,14,953,1 );
    // 1042, 1043 and 1045 all carry 1 here. Group 18's attrNo 43 run has only 1042 of the three;
    // group 18 writes 1043 and 1045 with 0, under attrNo 7 and 37 (slots 994, 1325).
    aModelPruneAwayTbl[ 2085 ] = new ModelPruneAwayTbl ( 50,43,14,1042,1 );
    aModelPruneAwayTbl[ 2086 ] = new ModelPruneAwayTbl ( 50,43,14,1043,1 );
    aModelPruneAwayTbl[ 2087 ] = new ModelPruneAwayTbl ( 50,43,14,1045,1 );
    aModelPruneAwayTbl[ 2088 ] = new ModelPruneAwayTbl ( 50,43,14,1191,1 );
    aModelPruneAwayTbl[ 2089 ] = new ModelPruneAwayTbl ( 50,43,14,1192,1 );
    aModelPruneAwayTbl[ 2090 ] = new ModelPruneAwayTbl ( 50,43,14,1193,1 );
    aModelPruneAwayTbl[ 2091 ] = new ModelPruneAwayTbl ( 50,43,14,1194,1 );
    aModelPruneAwayTbl[ 2092 ] = new ModelPruneAwayTbl ( 50,43,14,1207,1 );
    aModelPruneAwayTbl[ 2093 ] = new ModelPruneAwayTbl ( 50,43,14,1208,1 );
    aModelPruneAwayTbl[ 2094 ] = new ModelPruneAwayTbl ( 50,43,14,1210,1 );
    aModelPruneAwayTbl[ 2095 ] = new ModelPruneAwayTbl ( 50,43,14,1245,1 );
    aModelPruneAwayTbl[ 2096 ] = new ModelPruneAwayTbl ( 50,43,14,1246,1 );
    aModelPruneAwayTbl[ 2097 ] = new ModelPruneAwayTbl ( 50,43,14,1248,1 );
    aModelPruneAwayTbl[ 2098 ] = new ModelPruneAwayTbl ( 50,43,14,1514,1 );

  }

    // Fills table slots 2199 to 2298 with ModelPruneAwayTbl entries.
    private static void static_load_method_23() {
        // Loader for slots 2199 to 2298, compacted 1000 to 1099. It resumes group 50 inside attrNo
        // 46, whose rows here include 1229 and 1267, values group 13's attrNo 46 run does not
        // have.
        aModelPruneAwayTbl[2199] = new ModelPruneAwayTbl(50, 46, 14, 1228, 1);
        aModelPruneAwayTbl[2200] = new ModelPruneAwayTbl(50, 46, 14, 1229, 1);
        aModelPruneAwayTbl[2201] = new ModelPruneAwayTbl(50, 46, 14, 1231, 1);
        aModelPruneAwayTbl[2202] = new ModelPruneAwayTbl(50, 46, 14, 1266, 1);
        aModelPruneAwayTbl[2203] = new ModelPruneAwayTbl(50, 46, 14, 1267, 1);
        aModelPruneAwayTbl[2204] = new ModelPruneAwayTbl(50, 46, 14, 1269, 1);
        aModelPruneAwayTbl[2205] = new ModelPruneAwayTbl(50, 46, 14, 1542, 1);
        aModelPruneAwayTbl[2206] = new ModelPruneAwayTbl(50, 46, 14, 1543, 1);
        aModelPruneAwayTbl[2207] = new ModelPruneAwayTbl(50, 46, 14, 1544, 1);
        aModelPruneAwayTbl[2208] = new ModelPruneAwayTbl(50, 46, 14, 1545, 1);
        aModelPruneAwayTbl[2209] = new ModelPruneAwayTbl(50, 46, 14, 1546, 1);
        aModelPruneAwayTbl[2210] = new ModelPruneAwayTbl(50, 46, 14, 1552, 1);
        aModelPruneAwayTbl[2211] = new ModelPruneAwayTbl(50, 46, 14, 1555, 1);
        aModelPruneAwayTbl[2212] = new ModelPruneAwayTbl(50, 46, 14, 1580, 1);
        aModelPruneAwayTbl[2213] = new ModelPruneAwayTbl(50, 46, 14, 1582, 1);
        aModelPruneAwayTbl[2214] = new ModelPruneAwayTbl(50, 46, 14, 2159, 1);
        aModelPruneAwayTbl[2215] = new ModelPruneAwayTbl(50, 46, 14, 2452, 1);
        aModelPruneAwayTbl[2216] = new ModelPruneAwayTbl(50, 46, 14, 2469, 1);
        aModelPruneAwayTbl[2217] = new ModelPruneAwayTbl(50, 46, 14, 2476, 1);
        // The attrNo 50 and 54 rows match group 13's slots 793 to 801: (394, 1), (718, 1), (1697,
        // 0), then six rows with 1.
        aModelPruneAwayTbl[2218] = new ModelPruneAwayTbl(50, 50, 14, 394, 1);
        aModelPruneAwayTbl[2219] = new ModelPruneAwayTbl(50, 50, 14, 718, 1);
        aModelPruneAwayTbl[2220] = new ModelPruneAwayTbl(50, 54, 14, 1697, 0);
        aModelPruneAwayTbl[2221] = new ModelPruneAwayTbl(50, 54, 14, 2161, 1);
        aModelPruneAwayTbl[2222] = new ModelPruneAwayTbl(50, 54, 14, 2454, 1);
        aModelPruneAwayTbl[2223] = new ModelPruneAwayTbl(50, 54, 14, 2471, 1);
        aModelPruneAwayTbl[2224] = new ModelPruneAwayTbl(50, 54, 14, 2478, 1);
        aModelPruneAwayTbl[2225] = new ModelPruneAwayTbl(50, 54, 14, 3416, 1);
        aModelPruneAwayTbl[2226] = new ModelPruneAwayTbl(50, 54, 14, 3422, 1);
        // attrNo 64 and 65, sixteen rows each, match group 13's slots 802 to 833 value for value.
        aModelPruneAwayTbl[2227] = new ModelPruneAwayTbl(50, 64, 14, 36, 0);
        aModelPruneAwayTbl[2228] = new ModelPruneAwayTbl(50, 64, 14, 40, 0);
        aModelPruneAwayTbl[2229] = new ModelPruneAwayTbl(50, 64, 14, 44, 0);
        aModelPruneAwayTbl[2230] = new ModelPruneAwayTbl(50, 64, 14, 48, 0);
        aModelPruneAwayTbl[2231] = new ModelPruneAwayTbl(50, 64, 14, 402, 1);
        aModelPruneAwayTbl[2232] = new ModelPruneAwayTbl(50, 64, 14, 403, 1);
        aModelPruneAwayTbl[2233] = new ModelPruneAwayTbl(50, 64, 14, 404, 1);
        aModelPruneAwayTbl[2234] = new ModelPruneAwayTbl(50, 64, 14, 405, 1);
        aModelPruneAwayTbl[2235] = new ModelPruneAwayTbl(50, 64, 14, 406, 1);
        aModelPruneAwayTbl[2236] = new ModelPruneAwayTbl(50, 64, 14, 412, 1);
        aModelPruneAwayTbl[2237] = new ModelPruneAwayTbl(50, 64, 14, 415, 1);
        aModelPruneAwayTbl[2238] = new ModelPruneAwayTbl(50, 64, 14, 951, 0);
        aModelPruneAwayTbl[2239] = new ModelPruneAwayTbl(50, 64, 14, 955, 0);
        aModelPruneAwayTbl[2240] = new ModelPruneAwayTbl(50, 64, 14, 959, 0);
        aModelPruneAwayTbl[2241] = new ModelPruneAwayTbl(50, 64, 14, 963, 0);
        aModelPruneAwayTbl[2242] = new ModelPruneAwayTbl(50, 64, 14, 1217, 0);
        aModelPruneAwayTbl[2243] = new ModelPruneAwayTbl(50, 65, 14, 37, 0);
        aModelPruneAwayTbl[2244] = new ModelPruneAwayTbl(50, 65, 14, 41, 0);
        aModelPruneAwayTbl[2245] = new ModelPruneAwayTbl(50, 65, 14, 45, 0);
        aModelPruneAwayTbl[2246] = new ModelPruneAwayTbl(50, 65, 14, 49, 0);
        aModelPruneAwayTbl[2247] = new ModelPruneAwayTbl(50, 65, 14, 416, 1);
        aModelPruneAwayTbl[2248] = new ModelPruneAwayTbl(50, 65, 14, 417, 1);
        aModelPruneAwayTbl[2249] = new ModelPruneAwayTbl(50, 65, 14, 418, 1);
        aModelPruneAwayTbl[2250] = new ModelPruneAwayTbl(50, 65, 14, 419, 1);
        aModelPruneAwayTbl[2251] = new ModelPruneAwayTbl(50, 65, 14, 420, 1);
        aModelPruneAwayTbl[2252] = new ModelPruneAwayTbl(50, 65, 14, 426, 1);
        aModelPruneAwayTbl[2253] = new ModelPruneAwayTbl(50, 65, 14, 429, 1);
        aModelPruneAwayTbl[2254] = new ModelPruneAwayTbl(50, 65, 14, 952, 0);
        aModelPruneAwayTbl[2255] = new ModelPruneAwayTbl(50, 65, 14, 956, 0);
        aModelPruneAwayTbl[2256] = new ModelPruneAwayTbl(50, 65, 14, 960, 0);
        aModelPruneAwayTbl[2257] = new ModelPruneAwayTbl(50, 65, 14, 964, 0);
        aModelPruneAwayTbl[2258] = new ModelPruneAwayTbl(50, 65, 14, 1218, 0);
        // Group 50's attrNo 78 has 35 rows up to slot 2293: group 13's 29 values plus 1073, 1075,
        // 1235, 1237, 1273 and 1275, all fifth 1.
        aModelPruneAwayTbl[2259] = new ModelPruneAwayTbl(50, 78, 14, 1072, 1);
        aModelPruneAwayTbl[2260] = new ModelPruneAwayTbl(50, 78, 14, 1073, 1);
        aModelPruneAwayTbl[2261] = new ModelPruneAwayTbl(50, 78, 14, 1075, 1);
        aModelPruneAwayTbl[2262] = new ModelPruneAwayTbl(50, 78, 14, 1076, 1);
        aModelPruneAwayTbl[2263] = new ModelPruneAwayTbl(50, 78, 14, 1077, 1);
        aModelPruneAwayTbl[2264] = new ModelPruneAwayTbl(50, 78, 14, 1078, 1);
        aModelPruneAwayTbl[2265] = new ModelPruneAwayTbl(50, 78, 14, 1079, 1);
        aModelPruneAwayTbl[2266] = new ModelPruneAwayTbl(50, 78, 14, 1235, 1);
        aModelPruneAwayTbl[2267] = new ModelPruneAwayTbl(50, 78, 14, 1236, 1);
        aModelPruneAwayTbl[2268] = new ModelPruneAwayTbl(50, 78, 14, 1237, 1);
        aModelPruneAwayTbl[2269] = new ModelPruneAwayTbl(50, 78, 14, 1238, 1);
        aModelPruneAwayTbl[2270] = new ModelPruneAwayTbl(50, 78, 14, 1239, 1);
        aModelPruneAwayTbl[2271] = new ModelPruneAwayTbl(50, 78, 14, 1240, 1);
        aModelPruneAwayTbl[2272] = new ModelPruneAwayTbl(50, 78, 14, 1241, 1);
        aModelPruneAwayTbl[2273] = new ModelPruneAwayTbl(50, 78, 14, 1273, 1);
        aModelPruneAwayTbl[2274] = new ModelPruneAwayTbl(50, 78, 14, 1274, 1);
        aModelPruneAwayTbl[2275] = new ModelPruneAwayTbl(50, 78, 14, 1275, 1);
        aModelPruneAwayTbl[2276] = new ModelPruneAwayTbl(50, 78, 14, 1276, 1);
        aModelPruneAwayTbl[2277] = new ModelPruneAwayTbl(50, 78, 14, 1277, 1);
        aModelPruneAwayTbl[2278] = new ModelPruneAwayTbl(50, 78, 14, 1278, 1);
        aModelPruneAwayTbl[2279] = new ModelPruneAwayTbl(50, 78, 14, 1279, 1);
        aModelPruneAwayTbl[2280] = new ModelPruneAwayTbl(50, 78, 14, 1324, 1);
        aModelPruneAwayTbl[2281] = new ModelPruneAwayTbl(50, 78, 14, 1325, 1);
        aModelPruneAwayTbl[2282] = new ModelPruneAwayTbl(50, 78, 14, 1326, 1);
        aModelPruneAwayTbl[2283] = new ModelPruneAwayTbl(50, 78, 14, 1327, 1);
        aModelPruneAwayTbl[2284] = new ModelPruneAwayTbl(50, 78, 14, 1332, 1);
        aModelPruneAwayTbl[2285] = new ModelPruneAwayTbl(50, 78, 14, 1339, 1);
        aModelPruneAwayTbl[2286] = new ModelPruneAwayTbl(50, 78, 14, 1342, 1);
        aModelPruneAwayTbl[2287] = new ModelPruneAwayTbl(50, 78, 14, 2162, 1);
        aModelPruneAwayTbl[2288] = new ModelPruneAwayTbl(50, 78, 14, 2453, 1);
        aModelPruneAwayTbl[2289] = new ModelPruneAwayTbl(50, 78, 14, 2464, 1);
        aModelPruneAwayTbl[2290] = new ModelPruneAwayTbl(50, 78, 14, 2470, 1);
        aModelPruneAwayTbl[2291] = new ModelPruneAwayTbl(50, 78, 14, 2477, 1);
        aModelPruneAwayTbl[2292] = new ModelPruneAwayTbl(50, 78, 14, 3417, 1);
        aModelPruneAwayTbl[2293] = new ModelPruneAwayTbl(50, 78, 14, 3423, 1);
        // attrNo 105 begins. For group 50 it has eight rows, ending at 824 in the next loader,
        // with no 2337 or 2338 row.
        aModelPruneAwayTbl[2294] = new ModelPruneAwayTbl(50, 105, 14, 430, 1);
        aModelPruneAwayTbl[2295] = new ModelPruneAwayTbl(50, 105, 14, 431, 1);
        aModelPruneAwayTbl[2296] = new ModelPruneAwayTbl(50, 105, 14, 432, 1);
        aModelPruneAwayTbl[2297] = new ModelPruneAwayTbl(50, 105, 14, 433, 1);
        aModelPruneAwayTbl[2298] = new ModelPruneAwayTbl(50, 105, 14, 434, 1);
    }
/**
 * Holds a table of ModelPruneAwayTbl entries.
 */
  /** The entries of this table. */

  // Fills slots 2299 to 2398 of the table.
  private static void static_load_method_24()
  {
    // Every row here spells the class as com.quadetro.arismethod.content.schema.ModelPruneAwayTbl.
    // That is the class the import names, so these objects have the same type as the other
    // loaders' rows. After compaction they are indices 1100 to 1199.
    aModelPruneAwayTbl[2299] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 105 , 14 , 440 , 1 );
    aModelPruneAwayTbl[2300] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 105 , 14 , 443 , 1 );
    aModelPruneAwayTbl[2301] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 105 , 14 , 824 , 1 );
    // Group 50's attrNo 107 has the same fifteen rows as group 13's slots 873 to 887.
    aModelPruneAwayTbl[2302] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 39 , 0 );
    aModelPruneAwayTbl[2303] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 43 , 0 );
    aModelPruneAwayTbl[2304] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 47 , 0 );
    aModelPruneAwayTbl[2305] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 51 , 0 );
    aModelPruneAwayTbl[2306] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 444 , 1 );
    aModelPruneAwayTbl[2307] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 445 , 1 );
    aModelPruneAwayTbl[2308] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 446 , 1 );
    aModelPruneAwayTbl[2309] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 447 , 1 );
    aModelPruneAwayTbl[2310] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 448 , 1 );
    aModelPruneAwayTbl[2311] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 454 , 1 );
    aModelPruneAwayTbl[2312] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 457 , 1 );
    aModelPruneAwayTbl[2313] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 954 , 0 );
    aModelPruneAwayTbl[2314] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 958 , 0 );
    aModelPruneAwayTbl[2315] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 962 , 0 );
    aModelPruneAwayTbl[2316] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 107 , 14 , 966 , 0 );
    // attrNo 116 to 123 each hold three consecutive fourth values with fifth 1, and each set
    // starts four above the previous one: 1391, 1395, 1399 and 1403 for attrNo 116 to 119, and
    // 482, 486, 490 and 494 for 120 to 123. The values skipped between sets (1394, 1398, 1402,
    // 485, 489, 493) have no row.
    aModelPruneAwayTbl[2317] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 116 , 14 , 1391 , 1 );
    aModelPruneAwayTbl[2318] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 116 , 14 , 1392 , 1 );
    aModelPruneAwayTbl[2319] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 116 , 14 , 1393 , 1 );
    aModelPruneAwayTbl[2320] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 117 , 14 , 1395 , 1 );
    aModelPruneAwayTbl[2321] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 117 , 14 , 1396 , 1 );
    aModelPruneAwayTbl[2322] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 117 , 14 , 1397 , 1 );
    aModelPruneAwayTbl[2323] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 118 , 14 , 1399 , 1 );
    aModelPruneAwayTbl[2324] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 118 , 14 , 1400 , 1 );
    aModelPruneAwayTbl[2325] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 118 , 14 , 1401 , 1 );
    aModelPruneAwayTbl[2326] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 119 , 14 , 1403 , 1 );
    aModelPruneAwayTbl[2327] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 119 , 14 , 1404 , 1 );
    aModelPruneAwayTbl[2328] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 119 , 14 , 1405 , 1 );
    aModelPruneAwayTbl[2329] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 120 , 14 , 482 , 1 );
    aModelPruneAwayTbl[2330] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 120 , 14 , 483 , 1 );
    aModelPruneAwayTbl[2331] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 120 , 14 , 484 , 1 );
    aModelPruneAwayTbl[2332] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 121 , 14 , 486 , 1 );
    aModelPruneAwayTbl[2333] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 121 , 14 , 487 , 1 );
    aModelPruneAwayTbl[2334] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 121 , 14 , 488 , 1 );
    aModelPruneAwayTbl[2335] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 122 , 14 , 490 , 1 );
    aModelPruneAwayTbl[2336] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 122 , 14 , 491 , 1 );
    aModelPruneAwayTbl[2337] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 122 , 14 , 492 , 1 );
    aModelPruneAwayTbl[2338] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 123 , 14 , 494 , 1 );
    aModelPruneAwayTbl[2339] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 123 , 14 , 495 , 1 );
    aModelPruneAwayTbl[2340] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 123 , 14 , 496 , 1 );
    // A single attrNo 126 row, (1589, 0).
    aModelPruneAwayTbl[2341] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 126 , 14 , 1589 , 0 );
    // Group 50's attrNo 128 has 38 rows up to slot 2379: group 13's 32 plus 1081, 1083, 1242,
    // 1244, 1280 and 1282. Group 51 has the same 38 at slots 2999 to 3036. Group 103's run has the
    // first 32 of these values, stopping at 1588 (slot 4243).
    aModelPruneAwayTbl[2342] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 50 , 1 );
    aModelPruneAwayTbl[2343] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 681 , 1 );
    aModelPruneAwayTbl[2344] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 682 , 1 );
    aModelPruneAwayTbl[2345] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 683 , 1 );
    aModelPruneAwayTbl[2346] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 684 , 1 );
    aModelPruneAwayTbl[2347] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 685 , 1 );
    aModelPruneAwayTbl[2348] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 691 , 1 );
    aModelPruneAwayTbl[2349] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 694 , 1 );
    aModelPruneAwayTbl[2350] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 965 , 1 );
    aModelPruneAwayTbl[2351] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1081 , 1 );
    aModelPruneAwayTbl[2352] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1082 , 1 );
    aModelPruneAwayTbl[2353] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1083 , 1 );
    aModelPruneAwayTbl[2354] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1203 , 1 );
    aModelPruneAwayTbl[2355] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1204 , 1 );
    aModelPruneAwayTbl[2356] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1205 , 1 );
    aModelPruneAwayTbl[2357] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1206 , 1 );
    aModelPruneAwayTbl[2358] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1242 , 1 );
    aModelPruneAwayTbl[2359] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1243 , 1 );
    aModelPruneAwayTbl[2360] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1244 , 1 );
    aModelPruneAwayTbl[2361] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1280 , 1 );
    aModelPruneAwayTbl[2362] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1281 , 1 );
    aModelPruneAwayTbl[2363] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1282 , 1 );
    aModelPruneAwayTbl[2364] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1556 , 1 );
    aModelPruneAwayTbl[2365] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1557 , 1 );
    aModelPruneAwayTbl[2366] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1558 , 1 );
    aModelPruneAwayTbl[2367] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1559 , 1 );
    aModelPruneAwayTbl[2368] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1560 , 1 );
    aModelPruneAwayTbl[2369] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1566 , 1 );
    aModelPruneAwayTbl[2370] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1569 , 1 );
    aModelPruneAwayTbl[2371] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1584 , 1 );
    aModelPruneAwayTbl[2372] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1586 , 1 );
    aModelPruneAwayTbl[2373] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 1588 , 1 );
    aModelPruneAwayTbl[2374] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 2163 , 1 );
    aModelPruneAwayTbl[2375] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 2449 , 1 );
    aModelPruneAwayTbl[2376] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 2466 , 1 );
    aModelPruneAwayTbl[2377] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 2473 , 1 );
    aModelPruneAwayTbl[2378] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 3418 , 1 );
    aModelPruneAwayTbl[2379] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 128 , 14 , 3424 , 1 );
    // This attrNo 242 row closes group 50, just as the same row closes groups 13 and 18.
    aModelPruneAwayTbl[2380] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 50 , 242 , 14 , 2486 , 1 );
    // Group 51 opens with the ten-row attrNo 6 list that group 50 has at slots 1724 to 1733,
    // followed by the shared attrNo 17 and 18 rows.
    aModelPruneAwayTbl[2381] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 758 , 1 );
    aModelPruneAwayTbl[2382] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 759 , 1 );
    aModelPruneAwayTbl[2383] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 760 , 1 );
    aModelPruneAwayTbl[2384] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 761 , 1 );
    aModelPruneAwayTbl[2385] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 762 , 1 );
    aModelPruneAwayTbl[2386] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 768 , 1 );
    aModelPruneAwayTbl[2387] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 771 , 1 );
    aModelPruneAwayTbl[2388] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 1679 , 0 );
    aModelPruneAwayTbl[2389] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 1680 , 0 );
    aModelPruneAwayTbl[2390] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 6 , 14 , 1684 , 0 );
    aModelPruneAwayTbl[2391] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 17 , 14 , 588 , 1 );
    aModelPruneAwayTbl[2392] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 18 , 14 , 116 , 1 );
    aModelPruneAwayTbl[2393] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 18 , 14 , 2042 , 1 );
    // The third-23 attrNo 18 list begins here. These five rows match group 50's slots 1737 to
    // 1741, and this loader stops after fourth value 109.
    aModelPruneAwayTbl[2394] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 18 , 23 , 100 , 1 );
    aModelPruneAwayTbl[2395] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 18 , 23 , 102 , 1 );
    aModelPruneAwayTbl[2396] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 18 , 23 , 103 , 1 );
    aModelPruneAwayTbl[2397] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 18 , 23 , 108 , 0 );
    aModelPruneAwayTbl[2398] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl( 51 , 18 , 23 , 109 , 0 );
  }
// Static table of ModelPruneAwayTbl entries, filled slot by slot by private loader methods.

    private static void static_load_method_29()
    {
        // Loader for slots 2799 to 2898, compacted 1200 to 1299. It opens with the last four
        // values of group 51's attrNo 44 list, the same tail as group 13's slots 726 to 729.
        aModelPruneAwayTbl[2799] = new ModelPruneAwayTbl(51, 44, 14, 2468, 1);
        aModelPruneAwayTbl[2800] = new ModelPruneAwayTbl(51, 44, 14, 2475, 1);
        aModelPruneAwayTbl[2801] = new ModelPruneAwayTbl(51, 44, 14, 3414, 1);
        aModelPruneAwayTbl[2802] = new ModelPruneAwayTbl(51, 44, 14, 3420, 1);
        // Group 51's attrNo 45 has 37 rows: group 13's 32 values plus 1059, 1221, 1224, 1259 and
        // 1262, all fifth 1.
        aModelPruneAwayTbl[2803] = new ModelPruneAwayTbl(51, 45, 14, 42, 1);
        aModelPruneAwayTbl[2804] = new ModelPruneAwayTbl(51, 45, 14, 642, 1);
        aModelPruneAwayTbl[2805] = new ModelPruneAwayTbl(51, 45, 14, 643, 1);
        aModelPruneAwayTbl[2806] = new ModelPruneAwayTbl(51, 45, 14, 644, 1);
        aModelPruneAwayTbl[2807] = new ModelPruneAwayTbl(51, 45, 14, 645, 1);
        aModelPruneAwayTbl[2808] = new ModelPruneAwayTbl(51, 45, 14, 648, 1);
        aModelPruneAwayTbl[2809] = new ModelPruneAwayTbl(51, 45, 14, 657, 1);
        aModelPruneAwayTbl[2810] = new ModelPruneAwayTbl(51, 45, 14, 660, 1);
        aModelPruneAwayTbl[2811] = new ModelPruneAwayTbl(51, 45, 14, 957, 1);
        aModelPruneAwayTbl[2812] = new ModelPruneAwayTbl(51, 45, 14, 1058, 1);
        aModelPruneAwayTbl[2813] = new ModelPruneAwayTbl(51, 45, 14, 1059, 1);
        aModelPruneAwayTbl[2814] = new ModelPruneAwayTbl(51, 45, 14, 1061, 1);
        aModelPruneAwayTbl[2815] = new ModelPruneAwayTbl(51, 45, 14, 1195, 1);
        aModelPruneAwayTbl[2816] = new ModelPruneAwayTbl(51, 45, 14, 1196, 1);
        aModelPruneAwayTbl[2817] = new ModelPruneAwayTbl(51, 45, 14, 1197, 1);
        aModelPruneAwayTbl[2818] = new ModelPruneAwayTbl(51, 45, 14, 1198, 1);
        aModelPruneAwayTbl[2819] = new ModelPruneAwayTbl(51, 45, 14, 1221, 1);
        aModelPruneAwayTbl[2820] = new ModelPruneAwayTbl(51, 45, 14, 1222, 1);
        aModelPruneAwayTbl[2821] = new ModelPruneAwayTbl(51, 45, 14, 1224, 1);
        aModelPruneAwayTbl[2822] = new ModelPruneAwayTbl(51, 45, 14, 1259, 1);
        aModelPruneAwayTbl[2823] = new ModelPruneAwayTbl(51, 45, 14, 1260, 1);
        aModelPruneAwayTbl[2824] = new ModelPruneAwayTbl(51, 45, 14, 1262, 1);
        aModelPruneAwayTbl[2825] = new ModelPruneAwayTbl(51, 45, 14, 1528, 1);
        aModelPruneAwayTbl[2826] = new ModelPruneAwayTbl(51, 45, 14, 1529, 1);
        aModelPruneAwayTbl[2827] = new ModelPruneAwayTbl(51, 45, 14, 1530, 1);
        aModelPruneAwayTbl[2828] = new ModelPruneAwayTbl(51, 45, 14, 1531, 1);
        aModelPruneAwayTbl[2829] = new ModelPruneAwayTbl(51, 45, 14, 1532, 1);
        aModelPruneAwayTbl[2830] = new ModelPruneAwayTbl(51, 45, 14, 1538, 1);
        aModelPruneAwayTbl[2831] = new ModelPruneAwayTbl(51, 45, 14, 1541, 1);
        aModelPruneAwayTbl[2832] = new ModelPruneAwayTbl(51, 45, 14, 1576, 1);
        aModelPruneAwayTbl[2833] = new ModelPruneAwayTbl(51, 45, 14, 1578, 1);
        aModelPruneAwayTbl[2834] = new ModelPruneAwayTbl(51, 45, 14, 2160, 1);
        aModelPruneAwayTbl[2835] = new ModelPruneAwayTbl(51, 45, 14, 2455, 1);
        aModelPruneAwayTbl[2836] = new ModelPruneAwayTbl(51, 45, 14, 2472, 1);
        aModelPruneAwayTbl[2837] = new ModelPruneAwayTbl(51, 45, 14, 2479, 1);
        aModelPruneAwayTbl[2838] = new ModelPruneAwayTbl(51, 45, 14, 3415, 1);
        aModelPruneAwayTbl[2839] = new ModelPruneAwayTbl(51, 45, 14, 3421, 1);
        // Group 51's attrNo 46 has 35 rows: group 13's 31 plus 1065, 1068, 1229 and 1267.
        aModelPruneAwayTbl[2840] = new ModelPruneAwayTbl(51, 46, 14, 46, 1);
        aModelPruneAwayTbl[2841] = new ModelPruneAwayTbl(51, 46, 14, 662, 1);
        aModelPruneAwayTbl[2842] = new ModelPruneAwayTbl(51, 46, 14, 663, 1);
        aModelPruneAwayTbl[2843] = new ModelPruneAwayTbl(51, 46, 14, 664, 1);
        aModelPruneAwayTbl[2844] = new ModelPruneAwayTbl(51, 46, 14, 665, 1);
        aModelPruneAwayTbl[2845] = new ModelPruneAwayTbl(51, 46, 14, 668, 1);
        aModelPruneAwayTbl[2846] = new ModelPruneAwayTbl(51, 46, 14, 677, 1);
        aModelPruneAwayTbl[2847] = new ModelPruneAwayTbl(51, 46, 14, 680, 1);
        aModelPruneAwayTbl[2848] = new ModelPruneAwayTbl(51, 46, 14, 961, 1);
        aModelPruneAwayTbl[2849] = new ModelPruneAwayTbl(51, 46, 14, 1065, 1);
        aModelPruneAwayTbl[2850] = new ModelPruneAwayTbl(51, 46, 14, 1066, 1);
        aModelPruneAwayTbl[2851] = new ModelPruneAwayTbl(51, 46, 14, 1068, 1);
        aModelPruneAwayTbl[2852] = new ModelPruneAwayTbl(51, 46, 14, 1199, 1);
        aModelPruneAwayTbl[2853] = new ModelPruneAwayTbl(51, 46, 14, 1200, 1);
        aModelPruneAwayTbl[2854] = new ModelPruneAwayTbl(51, 46, 14, 1201, 1);
        aModelPruneAwayTbl[2855] = new ModelPruneAwayTbl(51, 46, 14, 1202, 1);
        aModelPruneAwayTbl[2856] = new ModelPruneAwayTbl(51, 46, 14, 1228, 1);
        aModelPruneAwayTbl[2857] = new ModelPruneAwayTbl(51, 46, 14, 1229, 1);
        aModelPruneAwayTbl[2858] = new ModelPruneAwayTbl(51, 46, 14, 1231, 1);
        aModelPruneAwayTbl[2859] = new ModelPruneAwayTbl(51, 46, 14, 1266, 1);
        aModelPruneAwayTbl[2860] = new ModelPruneAwayTbl(51, 46, 14, 1267, 1);
        aModelPruneAwayTbl[2861] = new ModelPruneAwayTbl(51, 46, 14, 1269, 1);
        aModelPruneAwayTbl[2862] = new ModelPruneAwayTbl(51, 46, 14, 1542, 1);
        aModelPruneAwayTbl[2863] = new ModelPruneAwayTbl(51, 46, 14, 1543, 1);
        aModelPruneAwayTbl[2864] = new ModelPruneAwayTbl(51, 46, 14, 1544, 1);
        aModelPruneAwayTbl[2865] = new ModelPruneAwayTbl(51, 46, 14, 1545, 1);
        aModelPruneAwayTbl[2866] = new ModelPruneAwayTbl(51, 46, 14, 1546, 1);
        aModelPruneAwayTbl[2867] = new ModelPruneAwayTbl(51, 46, 14, 1552, 1);
        aModelPruneAwayTbl[2868] = new ModelPruneAwayTbl(51, 46, 14, 1555, 1);
        aModelPruneAwayTbl[2869] = new ModelPruneAwayTbl(51, 46, 14, 1580, 1);
        aModelPruneAwayTbl[2870] = new ModelPruneAwayTbl(51, 46, 14, 1582, 1);
        aModelPruneAwayTbl[2871] = new ModelPruneAwayTbl(51, 46, 14, 2159, 1);
        aModelPruneAwayTbl[2872] = new ModelPruneAwayTbl(51, 46, 14, 2452, 1);
        aModelPruneAwayTbl[2873] = new ModelPruneAwayTbl(51, 46, 14, 2469, 1);
        aModelPruneAwayTbl[2874] = new ModelPruneAwayTbl(51, 46, 14, 2476, 1);
        aModelPruneAwayTbl[2875] = new ModelPruneAwayTbl(51, 50, 14, 394, 1);
        aModelPruneAwayTbl[2876] = new ModelPruneAwayTbl(51, 50, 14, 718, 1);
        aModelPruneAwayTbl[2877] = new ModelPruneAwayTbl(51, 54, 14, 1697, 0);
        aModelPruneAwayTbl[2878] = new ModelPruneAwayTbl(51, 54, 14, 2161, 1);
        aModelPruneAwayTbl[2879] = new ModelPruneAwayTbl(51, 54, 14, 2454, 1);
        aModelPruneAwayTbl[2880] = new ModelPruneAwayTbl(51, 54, 14, 2471, 1);
        aModelPruneAwayTbl[2881] = new ModelPruneAwayTbl(51, 54, 14, 2478, 1);
        aModelPruneAwayTbl[2882] = new ModelPruneAwayTbl(51, 54, 14, 3416, 1);
        aModelPruneAwayTbl[2883] = new ModelPruneAwayTbl(51, 54, 14, 3422, 1);
        // Group 51's attrNo 64. This loader writes fifteen of its rows, ending at 963; in groups
        // 13, 50, 134 and 140 the sixteenth value is 1217 with fifth 0.
        aModelPruneAwayTbl[2884] = new ModelPruneAwayTbl(51, 64, 14, 36, 0);
        aModelPruneAwayTbl[2885] = new ModelPruneAwayTbl(51, 64, 14, 40, 0);
        aModelPruneAwayTbl[2886] = new ModelPruneAwayTbl(51, 64, 14, 44, 0);
        aModelPruneAwayTbl[2887] = new ModelPruneAwayTbl(51, 64, 14, 48, 0);
        aModelPruneAwayTbl[2888] = new ModelPruneAwayTbl(51, 64, 14, 402, 1);
        aModelPruneAwayTbl[2889] = new ModelPruneAwayTbl(51, 64, 14, 403, 1);
        aModelPruneAwayTbl[2890] = new ModelPruneAwayTbl(51, 64, 14, 404, 1);
        aModelPruneAwayTbl[2891] = new ModelPruneAwayTbl(51, 64, 14, 405, 1);
        aModelPruneAwayTbl[2892] = new ModelPruneAwayTbl(51, 64, 14, 406, 1);
        aModelPruneAwayTbl[2893] = new ModelPruneAwayTbl(51, 64, 14, 412, 1);
        aModelPruneAwayTbl[2894] = new ModelPruneAwayTbl(51, 64, 14, 415, 1);
        aModelPruneAwayTbl[2895] = new ModelPruneAwayTbl(51, 64, 14, 951, 0);
        aModelPruneAwayTbl[2896] = new ModelPruneAwayTbl(51, 64, 14, 955, 0);
        aModelPruneAwayTbl[2897] = new ModelPruneAwayTbl(51, 64, 14, 959, 0);
        aModelPruneAwayTbl[2898] = new ModelPruneAwayTbl(51, 64, 14, 963, 0);
    }
/**
 * Static table of model prune-away entries, filled by the static loader methods.
 */

	private static void static_load_method_31() {
		// Loader for slots 2999 to 3098, compacted 1300 to 1399. It opens with group 51's 38-row
		// attrNo 128 list, the same values group 50 holds at slots 2342 to 2379.
		aModelPruneAwayTbl[2999] = new ModelPruneAwayTbl(51, 128, 14, 50, 1);
		aModelPruneAwayTbl[3000] = new ModelPruneAwayTbl(51, 128, 14, 681, 1);
		aModelPruneAwayTbl[3001] = new ModelPruneAwayTbl(51, 128, 14, 682, 1);
		aModelPruneAwayTbl[3002] = new ModelPruneAwayTbl(51, 128, 14, 683, 1);
		aModelPruneAwayTbl[3003] = new ModelPruneAwayTbl(51, 128, 14, 684, 1);
		aModelPruneAwayTbl[3004] = new ModelPruneAwayTbl(51, 128, 14, 685, 1);
		aModelPruneAwayTbl[3005] = new ModelPruneAwayTbl(51, 128, 14, 691, 1);
		aModelPruneAwayTbl[3006] = new ModelPruneAwayTbl(51, 128, 14, 694, 1);
		aModelPruneAwayTbl[3007] = new ModelPruneAwayTbl(51, 128, 14, 965, 1);
		aModelPruneAwayTbl[3008] = new ModelPruneAwayTbl(51, 128, 14, 1081, 1);
		aModelPruneAwayTbl[3009] = new ModelPruneAwayTbl(51, 128, 14, 1082, 1);
		aModelPruneAwayTbl[3010] = new ModelPruneAwayTbl(51, 128, 14, 1083, 1);
		aModelPruneAwayTbl[3011] = new ModelPruneAwayTbl(51, 128, 14, 1203, 1);
		aModelPruneAwayTbl[3012] = new ModelPruneAwayTbl(51, 128, 14, 1204, 1);
		aModelPruneAwayTbl[3013] = new ModelPruneAwayTbl(51, 128, 14, 1205, 1);
		aModelPruneAwayTbl[3014] = new ModelPruneAwayTbl(51, 128, 14, 1206, 1);
		aModelPruneAwayTbl[3015] = new ModelPruneAwayTbl(51, 128, 14, 1242, 1);
		aModelPruneAwayTbl[3016] = new ModelPruneAwayTbl(51, 128, 14, 1243, 1);
		aModelPruneAwayTbl[3017] = new ModelPruneAwayTbl(51, 128, 14, 1244, 1);
		aModelPruneAwayTbl[3018] = new ModelPruneAwayTbl(51, 128, 14, 1280, 1);
		aModelPruneAwayTbl[3019] = new ModelPruneAwayTbl(51, 128, 14, 1281, 1);
		aModelPruneAwayTbl[3020] = new ModelPruneAwayTbl(51, 128, 14, 1282, 1);
		aModelPruneAwayTbl[3021] = new ModelPruneAwayTbl(51, 128, 14, 1556, 1);
		aModelPruneAwayTbl[3022] = new ModelPruneAwayTbl(51, 128, 14, 1557, 1);
		aModelPruneAwayTbl[3023] = new ModelPruneAwayTbl(51, 128, 14, 1558, 1);
		aModelPruneAwayTbl[3024] = new ModelPruneAwayTbl(51, 128, 14, 1559, 1);
		aModelPruneAwayTbl[3025] = new ModelPruneAwayTbl(51, 128, 14, 1560, 1);
		aModelPruneAwayTbl[3026] = new ModelPruneAwayTbl(51, 128, 14, 1566, 1);
		aModelPruneAwayTbl[3027] = new ModelPruneAwayTbl(51, 128, 14, 1569, 1);
		aModelPruneAwayTbl[3028] = new ModelPruneAwayTbl(51, 128, 14, 1584, 1);
		aModelPruneAwayTbl[3029] = new ModelPruneAwayTbl(51, 128, 14, 1586, 1);
		aModelPruneAwayTbl[3030] = new ModelPruneAwayTbl(51, 128, 14, 1588, 1);
		aModelPruneAwayTbl[3031] = new ModelPruneAwayTbl(51, 128, 14, 2163, 1);
		aModelPruneAwayTbl[3032] = new ModelPruneAwayTbl(51, 128, 14, 2449, 1);
		aModelPruneAwayTbl[3033] = new ModelPruneAwayTbl(51, 128, 14, 2466, 1);
		aModelPruneAwayTbl[3034] = new ModelPruneAwayTbl(51, 128, 14, 2473, 1);
		aModelPruneAwayTbl[3035] = new ModelPruneAwayTbl(51, 128, 14, 3418, 1);
		aModelPruneAwayTbl[3036] = new ModelPruneAwayTbl(51, 128, 14, 3424, 1);
		// This attrNo 242 row closes group 51, as it closes groups 13, 18 and 50.
		aModelPruneAwayTbl[3037] = new ModelPruneAwayTbl(51, 242, 14, 2486, 1);
		// Group 55 has eleven attrNo 24 rows with third argument 16. They are 875 to 880 with 0,
		// mirroring group 16's slots 966 to 971, then 3050 (1), 6335 (0), 8142 (0), 8149 (0) and
		// 9147 (1).
		aModelPruneAwayTbl[3038] = new ModelPruneAwayTbl(55, 24, 16, 875, 0);
		aModelPruneAwayTbl[3039] = new ModelPruneAwayTbl(55, 24, 16, 876, 0);
		aModelPruneAwayTbl[3040] = new ModelPruneAwayTbl(55, 24, 16, 877, 0);
		aModelPruneAwayTbl[3041] = new ModelPruneAwayTbl(55, 24, 16, 878, 0);
		aModelPruneAwayTbl[3042] = new ModelPruneAwayTbl(55, 24, 16, 879, 0);
		aModelPruneAwayTbl[3043] = new ModelPruneAwayTbl(55, 24, 16, 880, 0);
		aModelPruneAwayTbl[3044] = new ModelPruneAwayTbl(55, 24, 16, 3050, 1);
		aModelPruneAwayTbl[3045] = new ModelPruneAwayTbl(55, 24, 16, 6335, 0);
		aModelPruneAwayTbl[3046] = new ModelPruneAwayTbl(55, 24, 16, 8142, 0);
		aModelPruneAwayTbl[3047] = new ModelPruneAwayTbl(55, 24, 16, 8149, 0);
		aModelPruneAwayTbl[3048] = new ModelPruneAwayTbl(55, 24, 16, 9147, 1);
		// Groups 57, 59, 61, 62 and 63 have one or two rows each, and each uses its own first
		// argument as the third argument. Group 57's fourth value, 3, is the smallest fourth value
		// in the table.
		aModelPruneAwayTbl[3049] = new ModelPruneAwayTbl(57, 132, 57, 3, 1);
		// Group 59's two rows, (90, 59, 971, 1) and (90, 59, 973, 1), repeat the second through
		// fifth arguments of group 39's slots 1634 and 1635.
		aModelPruneAwayTbl[3050] = new ModelPruneAwayTbl(59, 90, 59, 971, 1);
		aModelPruneAwayTbl[3051] = new ModelPruneAwayTbl(59, 90, 59, 973, 1);
		// (22, 61, 95, 0) is the converse of group 19's (22, 61, 95, 1) at slot 1592: the second,
		// third and fourth arguments are the same and the fifth is opposite.
		aModelPruneAwayTbl[3052] = new ModelPruneAwayTbl(61, 22, 61, 95, 0);
		aModelPruneAwayTbl[3053] = new ModelPruneAwayTbl(62, 22, 62, 1639, 0);
		aModelPruneAwayTbl[3054] = new ModelPruneAwayTbl(63, 22, 63, 1995, 1);
		aModelPruneAwayTbl[3055] = new ModelPruneAwayTbl(63, 22, 63, 2021, 0);
		// Group 65 uses third argument 72. Its attrNo 6 values, 763 to 767, 769 and 770, are
		// exactly those that the third-14 groups leave out between 758 and 771. Those groups use
		// 758 to 762, 768 and 771, so the two lists together cover 758 to 771 once each.
		aModelPruneAwayTbl[3056] = new ModelPruneAwayTbl(65, 6, 72, 763, 1);
		aModelPruneAwayTbl[3057] = new ModelPruneAwayTbl(65, 6, 72, 764, 1);
		aModelPruneAwayTbl[3058] = new ModelPruneAwayTbl(65, 6, 72, 765, 1);
		aModelPruneAwayTbl[3059] = new ModelPruneAwayTbl(65, 6, 72, 766, 1);
		aModelPruneAwayTbl[3060] = new ModelPruneAwayTbl(65, 6, 72, 767, 1);
		aModelPruneAwayTbl[3061] = new ModelPruneAwayTbl(65, 6, 72, 769, 1);
		aModelPruneAwayTbl[3062] = new ModelPruneAwayTbl(65, 6, 72, 770, 1);
		// Group 65's attrNo 27 is a single 521 row. The third-14 groups instead carry 520 with
		// fifth 1 under attrNo 27.
		aModelPruneAwayTbl[3063] = new ModelPruneAwayTbl(65, 27, 72, 521, 1);
		// attrNo 37 shows the same split as attrNo 6. Group 65 has 777 to 781, 783 and 784; the
		// third-14 groups have 772 to 776, 782 and 785; together they cover 772 to 785.
		aModelPruneAwayTbl[3064] = new ModelPruneAwayTbl(65, 37, 72, 777, 1);
		aModelPruneAwayTbl[3065] = new ModelPruneAwayTbl(65, 37, 72, 778, 1);
		aModelPruneAwayTbl[3066] = new ModelPruneAwayTbl(65, 37, 72, 779, 1);
		aModelPruneAwayTbl[3067] = new ModelPruneAwayTbl(65, 37, 72, 780, 1);
		aModelPruneAwayTbl[3068] = new ModelPruneAwayTbl(65, 37, 72, 781, 1);
		aModelPruneAwayTbl[3069] = new ModelPruneAwayTbl(65, 37, 72, 783, 1);
		aModelPruneAwayTbl[3070] = new ModelPruneAwayTbl(65, 37, 72, 784, 1);
		// Group 65's attrNo 43 begins with all four values 36 to 39, with fifth 1. The third-14
		// groups spread these four over attrNo 64, 65, 43 and 107, and likewise spread 951 to 954;
		// group 65 also takes 754 under this attrNo.
		aModelPruneAwayTbl[3071] = new ModelPruneAwayTbl(65, 43, 72, 36, 1);
		aModelPruneAwayTbl[3072] = new ModelPruneAwayTbl(65, 43, 72, 37, 1);
		aModelPruneAwayTbl[3073] = new ModelPruneAwayTbl(65, 43, 72, 38, 1);
		aModelPruneAwayTbl[3074] = new ModelPruneAwayTbl(65, 43, 72, 39, 1);
		aModelPruneAwayTbl[3075] = new ModelPruneAwayTbl(65, 43, 72, 632, 1);
		aModelPruneAwayTbl[3076] = new ModelPruneAwayTbl(65, 43, 72, 633, 1);
		aModelPruneAwayTbl[3077] = new ModelPruneAwayTbl(65, 43, 72, 634, 1);
		aModelPruneAwayTbl[3078] = new ModelPruneAwayTbl(65, 43, 72, 635, 1);
		aModelPruneAwayTbl[3079] = new ModelPruneAwayTbl(65, 43, 72, 636, 1);
		aModelPruneAwayTbl[3080] = new ModelPruneAwayTbl(65, 43, 72, 638, 1);
		aModelPruneAwayTbl[3081] = new ModelPruneAwayTbl(65, 43, 72, 639, 1);
		aModelPruneAwayTbl[3082] = new ModelPruneAwayTbl(65, 43, 72, 754, 1);
		aModelPruneAwayTbl[3083] = new ModelPruneAwayTbl(65, 43, 72, 951, 1);
		aModelPruneAwayTbl[3084] = new ModelPruneAwayTbl(65, 43, 72, 952, 1);
		aModelPruneAwayTbl[3085] = new ModelPruneAwayTbl(65, 43, 72, 953, 1);
		aModelPruneAwayTbl[3086] = new ModelPruneAwayTbl(65, 43, 72, 954, 1);
		aModelPruneAwayTbl[3087] = new ModelPruneAwayTbl(65, 43, 72, 1042, 1);
		aModelPruneAwayTbl[3088] = new ModelPruneAwayTbl(65, 43, 72, 1043, 1);
		aModelPruneAwayTbl[3089] = new ModelPruneAwayTbl(65, 43, 72, 1045, 1);
		aModelPruneAwayTbl[3090] = new ModelPruneAwayTbl(65, 43, 72, 1191, 1);
		aModelPruneAwayTbl[3091] = new ModelPruneAwayTbl(65, 43, 72, 1192, 1);
		aModelPruneAwayTbl[3092] = new ModelPruneAwayTbl(65, 43, 72, 1193, 1);
		aModelPruneAwayTbl[3093] = new ModelPruneAwayTbl(65, 43, 72, 1194, 1);
		aModelPruneAwayTbl[3094] = new ModelPruneAwayTbl(65, 43, 72, 1207, 1);
		aModelPruneAwayTbl[3095] = new ModelPruneAwayTbl(65, 43, 72, 1208, 1);
		aModelPruneAwayTbl[3096] = new ModelPruneAwayTbl(65, 43, 72, 1210, 1);
		aModelPruneAwayTbl[3097] = new ModelPruneAwayTbl(65, 43, 72, 1245, 1);
		aModelPruneAwayTbl[3098] = new ModelPruneAwayTbl(65, 43, 72, 1246, 1);
	}

    // Fills table slots 3199 to 3298.
    private static void static_load_method_33(){
        // Loader for slots 3199 to 3298, compacted 1400 to 1499. attrNo 46 here holds 1547 to
        // 1551, 1553 and 1554, which complete, within 1542 to 1555, the values 1542 to 1546, 1552
        // and 1555 used by the third-14 groups.
        aModelPruneAwayTbl[3199] = new ModelPruneAwayTbl(65, 46, 72, 1228, 1);
        aModelPruneAwayTbl[3200] = new ModelPruneAwayTbl(65, 46, 72, 1229, 1);
        aModelPruneAwayTbl[3201] = new ModelPruneAwayTbl(65, 46, 72, 1231, 1);
        aModelPruneAwayTbl[3202] = new ModelPruneAwayTbl(65, 46, 72, 1266, 1);
        aModelPruneAwayTbl[3203] = new ModelPruneAwayTbl(65, 46, 72, 1267, 1);
        aModelPruneAwayTbl[3204] = new ModelPruneAwayTbl(65, 46, 72, 1269, 1);
        aModelPruneAwayTbl[3205] = new ModelPruneAwayTbl(65, 46, 72, 1547, 1);
        aModelPruneAwayTbl[3206] = new ModelPruneAwayTbl(65, 46, 72, 1548, 1);
        aModelPruneAwayTbl[3207] = new ModelPruneAwayTbl(65, 46, 72, 1549, 1);
        aModelPruneAwayTbl[3208] = new ModelPruneAwayTbl(65, 46, 72, 1550, 1);
        aModelPruneAwayTbl[3209] = new ModelPruneAwayTbl(65, 46, 72, 1551, 1);
        aModelPruneAwayTbl[3210] = new ModelPruneAwayTbl(65, 46, 72, 1553, 1);
        aModelPruneAwayTbl[3211] = new ModelPruneAwayTbl(65, 46, 72, 1554, 1);
        aModelPruneAwayTbl[3212] = new ModelPruneAwayTbl(65, 46, 72, 1581, 1);
        aModelPruneAwayTbl[3213] = new ModelPruneAwayTbl(65, 46, 72, 1583, 1);
        // attrNo 64 has 407 to 411, 413 and 414; together with the third-14 list 402 to 406, 412
        // and 415 it covers 402 to 415 once each. attrNo 65 (421 to 425, 427, 428), 105 (435 to
        // 439, 441, 442) and 107 (449 to 453, 455, 456) follow the same five-then-two pattern.
        aModelPruneAwayTbl[3214] = new ModelPruneAwayTbl(65, 64, 72, 407, 1);
        aModelPruneAwayTbl[3215] = new ModelPruneAwayTbl(65, 64, 72, 408, 1);
        aModelPruneAwayTbl[3216] = new ModelPruneAwayTbl(65, 64, 72, 409, 1);
        aModelPruneAwayTbl[3217] = new ModelPruneAwayTbl(65, 64, 72, 410, 1);
        aModelPruneAwayTbl[3218] = new ModelPruneAwayTbl(65, 64, 72, 411, 1);
        aModelPruneAwayTbl[3219] = new ModelPruneAwayTbl(65, 64, 72, 413, 1);
        aModelPruneAwayTbl[3220] = new ModelPruneAwayTbl(65, 64, 72, 414, 1);
        aModelPruneAwayTbl[3221] = new ModelPruneAwayTbl(65, 65, 72, 421, 1);
        aModelPruneAwayTbl[3222] = new ModelPruneAwayTbl(65, 65, 72, 422, 1);
        aModelPruneAwayTbl[3223] = new ModelPruneAwayTbl(65, 65, 72, 423, 1);
        aModelPruneAwayTbl[3224] = new ModelPruneAwayTbl(65, 65, 72, 424, 1);
        aModelPruneAwayTbl[3225] = new ModelPruneAwayTbl(65, 65, 72, 425, 1);
        aModelPruneAwayTbl[3226] = new ModelPruneAwayTbl(65, 65, 72, 427, 1);
        aModelPruneAwayTbl[3227] = new ModelPruneAwayTbl(65, 65, 72, 428, 1);
        // Group 65's attrNo 78 has 28 rows and no value above 1341. It shares 1072 to 1279 with
        // group 50's list, but has 1334 to 1338, 1340 and 1341 where group 50 has 1324 to 1327,
        // 1332, 1339 and 1342.
        aModelPruneAwayTbl[3228] = new ModelPruneAwayTbl(65, 78, 72, 1072, 1);
        aModelPruneAwayTbl[3229] = new ModelPruneAwayTbl(65, 78, 72, 1073, 1);
        aModelPruneAwayTbl[3230] = new ModelPruneAwayTbl(65, 78, 72, 1075, 1);
        aModelPruneAwayTbl[3231] = new ModelPruneAwayTbl(65, 78, 72, 1076, 1);
        aModelPruneAwayTbl[3232] = new ModelPruneAwayTbl(65, 78, 72, 1077, 1);
        aModelPruneAwayTbl[3233] = new ModelPruneAwayTbl(65, 78, 72, 1078, 1);
        aModelPruneAwayTbl[3234] = new ModelPruneAwayTbl(65, 78, 72, 1079, 1);
        aModelPruneAwayTbl[3235] = new ModelPruneAwayTbl(65, 78, 72, 1235, 1);
        aModelPruneAwayTbl[3236] = new ModelPruneAwayTbl(65, 78, 72, 1236, 1);
        aModelPruneAwayTbl[3237] = new ModelPruneAwayTbl(65, 78, 72, 1237, 1);
        aModelPruneAwayTbl[3238] = new ModelPruneAwayTbl(65, 78, 72, 1238, 1);
        aModelPruneAwayTbl[3239] = new ModelPruneAwayTbl(65, 78, 72, 1239, 1);
        aModelPruneAwayTbl[3240] = new ModelPruneAwayTbl(65, 78, 72, 1240, 1);
        aModelPruneAwayTbl[3241] = new ModelPruneAwayTbl(65, 78, 72, 1241, 1);
        aModelPruneAwayTbl[3242] = new ModelPruneAwayTbl(65, 78, 72, 1273, 1);
        aModelPruneAwayTbl[3243] = new ModelPruneAwayTbl(65, 78, 72, 1274, 1);
        aModelPruneAwayTbl[3244] = new ModelPruneAwayTbl(65, 78, 72, 1275, 1);
        aModelPruneAwayTbl[3245] = new ModelPruneAwayTbl(65, 78, 72, 1276, 1);
        aModelPruneAwayTbl[3246] = new ModelPruneAwayTbl(65, 78, 72, 1277, 1);
        aModelPruneAwayTbl[3247] = new ModelPruneAwayTbl(65, 78, 72, 1278, 1);
        aModelPruneAwayTbl[3248] = new ModelPruneAwayTbl(65, 78, 72, 1279, 1);
        aModelPruneAwayTbl[3249] = new ModelPruneAwayTbl(65, 78, 72, 1334, 1);
        aModelPruneAwayTbl[3250] = new ModelPruneAwayTbl(65, 78, 72, 1335, 1);
        aModelPruneAwayTbl[3251] = new ModelPruneAwayTbl(65, 78, 72, 1336, 1);
        aModelPruneAwayTbl[3252] = new ModelPruneAwayTbl(65, 78, 72, 1337, 1);
        aModelPruneAwayTbl[3253] = new ModelPruneAwayTbl(65, 78, 72, 1338, 1);
        aModelPruneAwayTbl[3254] = new ModelPruneAwayTbl(65, 78, 72, 1340, 1);
        aModelPruneAwayTbl[3255] = new ModelPruneAwayTbl(65, 78, 72, 1341, 1);
        aModelPruneAwayTbl[3256] = new ModelPruneAwayTbl(65, 105, 72, 435, 1);
        aModelPruneAwayTbl[3257] = new ModelPruneAwayTbl(65, 105, 72, 436, 1);
        aModelPruneAwayTbl[3258] = new ModelPruneAwayTbl(65, 105, 72, 437, 1);
        aModelPruneAwayTbl[3259] = new ModelPruneAwayTbl(65, 105, 72, 438, 1);
        aModelPruneAwayTbl[3260] = new ModelPruneAwayTbl(65, 105, 72, 439, 1);
        aModelPruneAwayTbl[3261] = new ModelPruneAwayTbl(65, 105, 72, 441, 1);
        aModelPruneAwayTbl[3262] = new ModelPruneAwayTbl(65, 105, 72, 442, 1);
        aModelPruneAwayTbl[3263] = new ModelPruneAwayTbl(65, 105, 72, 827, 1);
        aModelPruneAwayTbl[3264] = new ModelPruneAwayTbl(65, 107, 72, 449, 1);
        aModelPruneAwayTbl[3265] = new ModelPruneAwayTbl(65, 107, 72, 450, 1);
        aModelPruneAwayTbl[3266] = new ModelPruneAwayTbl(65, 107, 72, 451, 1);
        aModelPruneAwayTbl[3267] = new ModelPruneAwayTbl(65, 107, 72, 452, 1);
        aModelPruneAwayTbl[3268] = new ModelPruneAwayTbl(65, 107, 72, 453, 1);
        aModelPruneAwayTbl[3269] = new ModelPruneAwayTbl(65, 107, 72, 455, 1);
        aModelPruneAwayTbl[3270] = new ModelPruneAwayTbl(65, 107, 72, 456, 1);
        // Group 65's attrNo 128 holds 48 to 51 and 963 to 966, all with fifth 1. It also holds 686
        // to 690, 692 and 693, which complete the values 681 to 685, 691 and 694 within 681 to
        // 694, and it holds 757.
        aModelPruneAwayTbl[3271] = new ModelPruneAwayTbl(65, 128, 72, 48, 1);
        aModelPruneAwayTbl[3272] = new ModelPruneAwayTbl(65, 128, 72, 49, 1);
        aModelPruneAwayTbl[3273] = new ModelPruneAwayTbl(65, 128, 72, 50, 1);
        aModelPruneAwayTbl[3274] = new ModelPruneAwayTbl(65, 128, 72, 51, 1);
        aModelPruneAwayTbl[3275] = new ModelPruneAwayTbl(65, 128, 72, 686, 1);
        aModelPruneAwayTbl[3276] = new ModelPruneAwayTbl(65, 128, 72, 687, 1);
        aModelPruneAwayTbl[3277] = new ModelPruneAwayTbl(65, 128, 72, 688, 1);
        aModelPruneAwayTbl[3278] = new ModelPruneAwayTbl(65, 128, 72, 689, 1);
        aModelPruneAwayTbl[3279] = new ModelPruneAwayTbl(65, 128, 72, 690, 1);
        aModelPruneAwayTbl[3280] = new ModelPruneAwayTbl(65, 128, 72, 692, 1);
        aModelPruneAwayTbl[3281] = new ModelPruneAwayTbl(65, 128, 72, 693, 1);
        aModelPruneAwayTbl[3282] = new ModelPruneAwayTbl(65, 128, 72, 757, 1);
        aModelPruneAwayTbl[3283] = new ModelPruneAwayTbl(65, 128, 72, 963, 1);
        aModelPruneAwayTbl[3284] = new ModelPruneAwayTbl(65, 128, 72, 964, 1);
        aModelPruneAwayTbl[3285] = new ModelPruneAwayTbl(65, 128, 72, 965, 1);
        aModelPruneAwayTbl[3286] = new ModelPruneAwayTbl(65, 128, 72, 966, 1);
        aModelPruneAwayTbl[3287] = new ModelPruneAwayTbl(65, 128, 72, 1081, 1);
        aModelPruneAwayTbl[3288] = new ModelPruneAwayTbl(65, 128, 72, 1082, 1);
        aModelPruneAwayTbl[3289] = new ModelPruneAwayTbl(65, 128, 72, 1083, 1);
        aModelPruneAwayTbl[3290] = new ModelPruneAwayTbl(65, 128, 72, 1203, 1);
        aModelPruneAwayTbl[3291] = new ModelPruneAwayTbl(65, 128, 72, 1204, 1);
        aModelPruneAwayTbl[3292] = new ModelPruneAwayTbl(65, 128, 72, 1205, 1);
        aModelPruneAwayTbl[3293] = new ModelPruneAwayTbl(65, 128, 72, 1206, 1);
        aModelPruneAwayTbl[3294] = new ModelPruneAwayTbl(65, 128, 72, 1242, 1);
        aModelPruneAwayTbl[3295] = new ModelPruneAwayTbl(65, 128, 72, 1243, 1);
        aModelPruneAwayTbl[3296] = new ModelPruneAwayTbl(65, 128, 72, 1244, 1);
        aModelPruneAwayTbl[3297] = new ModelPruneAwayTbl(65, 128, 72, 1280, 1);
        aModelPruneAwayTbl[3298] = new ModelPruneAwayTbl(65, 128, 72, 1281, 1);
    }
/**
 * Holds the shared table array of ModelPruneAwayTbl entries. Each static loader
 * method fills one range of its slots.
 */
	
	private static void static_load_method_43 ()
	{
		// Loader for slots 4199 to 4298, compacted 1500 to 1599; the padded columns are only
		// layout. It opens inside group 103's attrNo 78 run, which stops at 1342 without the
		// 2162-to-3423 values that group 13 has.
		aModelPruneAwayTbl[ 4199] = new ModelPruneAwayTbl(  103,   78,    14, 1274, 1); 
		aModelPruneAwayTbl[ 4200] = new ModelPruneAwayTbl(  103,   78,    14, 1275, 1); 
		aModelPruneAwayTbl[ 4201] = new ModelPruneAwayTbl(  103,   78,    14, 1276, 1); 
		aModelPruneAwayTbl[ 4202] = new ModelPruneAwayTbl(  103,   78,    14, 1277, 1); 
		aModelPruneAwayTbl[ 4203] = new ModelPruneAwayTbl(  103,   78,    14, 1278, 1); 
		aModelPruneAwayTbl[ 4204] = new ModelPruneAwayTbl(  103,   78,    14, 1279, 1); 
		aModelPruneAwayTbl[ 4205] = new ModelPruneAwayTbl(  103,   78,    14, 1324, 1); 
		aModelPruneAwayTbl[ 4206] = new ModelPruneAwayTbl(  103,   78,    14, 1325, 1); 
		aModelPruneAwayTbl[ 4207] = new ModelPruneAwayTbl(  103,   78,    14, 1326, 1); 
		aModelPruneAwayTbl[ 4208] = new ModelPruneAwayTbl(  103,   78,    14, 1327, 1); 
		aModelPruneAwayTbl[ 4209] = new ModelPruneAwayTbl(  103,   78,    14, 1332, 1); 
		aModelPruneAwayTbl[ 4210] = new ModelPruneAwayTbl(  103,   78,    14, 1339, 1); 
		aModelPruneAwayTbl[ 4211] = new ModelPruneAwayTbl(  103,   78,    14, 1342, 1); 
		// Group 103's attrNo 128 holds the first 32 of group 50's 38 values and ends at 1588.
		// There is no 2163-to-3424 tail and no attrNo 242 row; slot 4244 starts group 104.
		aModelPruneAwayTbl[ 4212] = new ModelPruneAwayTbl(  103,  128,    14,   50, 1); 
		aModelPruneAwayTbl[ 4213] = new ModelPruneAwayTbl(  103,  128,    14,  681, 1); 
		aModelPruneAwayTbl[ 4214] = new ModelPruneAwayTbl(  103,  128,    14,  682, 1); 
		aModelPruneAwayTbl[ 4215] = new ModelPruneAwayTbl(  103,  128,    14,  683, 1); 
		aModelPruneAwayTbl[ 4216] = new ModelPruneAwayTbl(  103,  128,    14,  684, 1); 
		aModelPruneAwayTbl[ 4217] = new ModelPruneAwayTbl(  103,  128,    14,  685, 1); 
		aModelPruneAwayTbl[ 4218] = new ModelPruneAwayTbl(  103,  128,    14,  691, 1); 
		aModelPruneAwayTbl[ 4219] = new ModelPruneAwayTbl(  103,  128,    14,  694, 1); 
		aModelPruneAwayTbl[ 4220] = new ModelPruneAwayTbl(  103,  128,    14,  965, 1); 
		aModelPruneAwayTbl[ 4221] = new ModelPruneAwayTbl(  103,  128,    14, 1081, 1); 
		aModelPruneAwayTbl[ 4222] = new ModelPruneAwayTbl(  103,  128,    14, 1082, 1); 
		aModelPruneAwayTbl[ 4223] = new ModelPruneAwayTbl(  103,  128,    14, 1083, 1); 
		aModelPruneAwayTbl[ 4224] = new ModelPruneAwayTbl(  103,  128,    14, 1203, 1); 
		aModelPruneAwayTbl[ 4225] = new ModelPruneAwayTbl(  103,  128,    14, 1204, 1); 
		aModelPruneAwayTbl[ 4226] = new ModelPruneAwayTbl(  103,  128,    14, 1205, 1); 
		aModelPruneAwayTbl[ 4227] = new ModelPruneAwayTbl(  103,  128,    14, 1206, 1); 
		aModelPruneAwayTbl[ 4228] = new ModelPruneAwayTbl(  103,  128,    14, 1242, 1); 
		aModelPruneAwayTbl[ 4229] = new ModelPruneAwayTbl(  103,  128,    14, 1243, 1); 
		aModelPruneAwayTbl[ 4230] = new ModelPruneAwayTbl(  103,  128,    14, 1244, 1); 
		aModelPruneAwayTbl[ 4231] = new ModelPruneAwayTbl(  103,  128,    14, 1280, 1); 
		aModelPruneAwayTbl[ 4232] = new ModelPruneAwayTbl(  103,  128,    14, 1281, 1); 
		aModelPruneAwayTbl[ 4233] = new ModelPruneAwayTbl(  103,  128,    14, 1282, 1); 
		aModelPruneAwayTbl[ 4234] = new ModelPruneAwayTbl(  103,  128,    14, 1556, 1); 
		aModelPruneAwayTbl[ 4235] = new ModelPruneAwayTbl(  103,  128,    14, 1557, 1); 
		aModelPruneAwayTbl[ 4236] = new ModelPruneAwayTbl(  103,  128,    14, 1558, 1); 
		aModelPruneAwayTbl[ 4237] = new ModelPruneAwayTbl(  103,  128,    14, 1559, 1); 
		aModelPruneAwayTbl[ 4238] = new ModelPruneAwayTbl(  103,  128,    14, 1560, 1); 
		aModelPruneAwayTbl[ 4239] = new ModelPruneAwayTbl(  103,  128,    14, 1566, 1); 
		aModelPruneAwayTbl[ 4240] = new ModelPruneAwayTbl(  103,  128,    14, 1569, 1); 
		aModelPruneAwayTbl[ 4241] = new ModelPruneAwayTbl(  103,  128,    14, 1584, 1); 
		aModelPruneAwayTbl[ 4242] = new ModelPruneAwayTbl(  103,  128,    14, 1586, 1); 
		aModelPruneAwayTbl[ 4243] = new ModelPruneAwayTbl(  103,  128,    14, 1588, 1); 
		// Group 104 uses third argument 129 under attrNo 90: 978 (0), 2055 to 2057 (1), 2070, 3514
		// and 3515 (0), and 3584 (1).
		aModelPruneAwayTbl[ 4244] = new ModelPruneAwayTbl(  104,   90,   129,  978, 0); 
		aModelPruneAwayTbl[ 4245] = new ModelPruneAwayTbl(  104,   90,   129, 2055, 1); 
		aModelPruneAwayTbl[ 4246] = new ModelPruneAwayTbl(  104,   90,   129, 2056, 1); 
		aModelPruneAwayTbl[ 4247] = new ModelPruneAwayTbl(  104,   90,   129, 2057, 1); 
		aModelPruneAwayTbl[ 4248] = new ModelPruneAwayTbl(  104,   90,   129, 2070, 0); 
		aModelPruneAwayTbl[ 4249] = new ModelPruneAwayTbl(  104,   90,   129, 3514, 0); 
		aModelPruneAwayTbl[ 4250] = new ModelPruneAwayTbl(  104,   90,   129, 3515, 0); 
		aModelPruneAwayTbl[ 4251] = new ModelPruneAwayTbl(  104,   90,   129, 3584, 1); 
		// Groups 118, 124 and 133 have one row each. Group 124's row, (22, 14, 2983, 1), matches a
		// row of groups 50, 154 and 221 (slots 2004, 5775, 7797).
		aModelPruneAwayTbl[ 4252] = new ModelPruneAwayTbl(  118,  226,   118, 2143, 1); 
		aModelPruneAwayTbl[ 4253] = new ModelPruneAwayTbl(  124,   22,    14, 2983, 1); 
		aModelPruneAwayTbl[ 4254] = new ModelPruneAwayTbl(  133,  232,   133, 2200, 1); 
		// Group 134 follows group 18's pattern: the 22-row attrNo 6 list, seven attrNo 7 rows
		// ending with 1246 and 1267, the shared attrNo 17 and 18 rows, then the 54-row third-23
		// list, whose first twelve rows end this loader.
		aModelPruneAwayTbl[ 4255] = new ModelPruneAwayTbl(  134,    6,    14,  758, 1); 
		aModelPruneAwayTbl[ 4256] = new ModelPruneAwayTbl(  134,    6,    14,  759, 1); 
		aModelPruneAwayTbl[ 4257] = new ModelPruneAwayTbl(  134,    6,    14,  760, 1); 
		aModelPruneAwayTbl[ 4258] = new ModelPruneAwayTbl(  134,    6,    14,  761, 1); 
		aModelPruneAwayTbl[ 4259] = new ModelPruneAwayTbl(  134,    6,    14,  762, 1); 
		aModelPruneAwayTbl[ 4260] = new ModelPruneAwayTbl(  134,    6,    14,  768, 1); 
		aModelPruneAwayTbl[ 4261] = new ModelPruneAwayTbl(  134,    6,    14,  771, 1); 
		aModelPruneAwayTbl[ 4262] = new ModelPruneAwayTbl(  134,    6,    14, 1042, 0); 
		aModelPruneAwayTbl[ 4263] = new ModelPruneAwayTbl(  134,    6,    14, 1049, 0); 
		aModelPruneAwayTbl[ 4264] = new ModelPruneAwayTbl(  134,    6,    14, 1065, 0); 
		aModelPruneAwayTbl[ 4265] = new ModelPruneAwayTbl(  134,    6,    14, 1081, 0); 
		aModelPruneAwayTbl[ 4266] = new ModelPruneAwayTbl(  134,    6,    14, 1207, 0); 
		aModelPruneAwayTbl[ 4267] = new ModelPruneAwayTbl(  134,    6,    14, 1221, 0); 
		aModelPruneAwayTbl[ 4268] = new ModelPruneAwayTbl(  134,    6,    14, 1235, 0); 
		aModelPruneAwayTbl[ 4269] = new ModelPruneAwayTbl(  134,    6,    14, 1242, 0); 
		aModelPruneAwayTbl[ 4270] = new ModelPruneAwayTbl(  134,    6,    14, 1252, 0); 
		aModelPruneAwayTbl[ 4271] = new ModelPruneAwayTbl(  134,    6,    14, 1259, 0); 
		aModelPruneAwayTbl[ 4272] = new ModelPruneAwayTbl(  134,    6,    14, 1273, 0); 
		aModelPruneAwayTbl[ 4273] = new ModelPruneAwayTbl(  134,    6,    14, 1280, 0); 
		aModelPruneAwayTbl[ 4274] = new ModelPruneAwayTbl(  134,    6,    14, 1679, 0); 
		aModelPruneAwayTbl[ 4275] = new ModelPruneAwayTbl(  134,    6,    14, 1680, 0); 
		aModelPruneAwayTbl[ 4276] = new ModelPruneAwayTbl(  134,    6,    14, 1684, 0); 
		aModelPruneAwayTbl[ 4277] = new ModelPruneAwayTbl(  134,    7,    14, 1043, 0); 
		aModelPruneAwayTbl[ 4278] = new ModelPruneAwayTbl(  134,    7,    14, 1059, 0); 
		aModelPruneAwayTbl[ 4279] = new ModelPruneAwayTbl(  134,    7,    14, 1073, 0); 
		aModelPruneAwayTbl[ 4280] = new ModelPruneAwayTbl(  134,    7,    14, 1215, 0); 
		aModelPruneAwayTbl[ 4281] = new ModelPruneAwayTbl(  134,    7,    14, 1229, 0); 
		aModelPruneAwayTbl[ 4282] = new ModelPruneAwayTbl(  134,    7,    14, 1246, 0); 
		aModelPruneAwayTbl[ 4283] = new ModelPruneAwayTbl(  134,    7,    14, 1267, 0); 
		aModelPruneAwayTbl[ 4284] = new ModelPruneAwayTbl(  134,   17,    14,  588, 1); 
		aModelPruneAwayTbl[ 4285] = new ModelPruneAwayTbl(  134,   18,    14,  116, 1); 
		aModelPruneAwayTbl[ 4286] = new ModelPruneAwayTbl(  134,   18,    14, 2042, 1); 
		aModelPruneAwayTbl[ 4287] = new ModelPruneAwayTbl(  134,   18,    23,  100, 1); 
		aModelPruneAwayTbl[ 4288] = new ModelPruneAwayTbl(  134,   18,    23,  102, 1); 
		aModelPruneAwayTbl[ 4289] = new ModelPruneAwayTbl(  134,   18,    23,  103, 1); 
		aModelPruneAwayTbl[ 4290] = new ModelPruneAwayTbl(  134,   18,    23,  108, 0); 
		aModelPruneAwayTbl[ 4291] = new ModelPruneAwayTbl(  134,   18,    23,  109, 0); 
		aModelPruneAwayTbl[ 4292] = new ModelPruneAwayTbl(  134,   18,    23,  110, 0); 
		aModelPruneAwayTbl[ 4293] = new ModelPruneAwayTbl(  134,   18,    23,  111, 0); 
		aModelPruneAwayTbl[ 4294] = new ModelPruneAwayTbl(  134,   18,    23,  515, 0); 
		aModelPruneAwayTbl[ 4295] = new ModelPruneAwayTbl(  134,   18,    23,  516, 0); 
		aModelPruneAwayTbl[ 4296] = new ModelPruneAwayTbl(  134,   18,    23,  517, 0); 
		aModelPruneAwayTbl[ 4297] = new ModelPruneAwayTbl(  134,   18,    23,  518, 0); 
		aModelPruneAwayTbl[ 4298] = new ModelPruneAwayTbl(  134,   18,    23,  520, 0);
		
		
	} // static_load_method_43

  /**
   * Loader for slots 4599 to 4698, compacted 1600 to 1699, all group 134. It is declared final
   * like static_load_method_21, and the static block calls it the same way as the rest.
   */
  private static final void static_load_method_47() {

    // It opens at the end of group 134's attrNo 27 list (595 and 597, with 0), the same tail as
    // group 18's slots 1315 and 1316.
    aModelPruneAwayTbl[4599] = new ModelPruneAwayTbl(134, 27, 14, 595, 0);
    aModelPruneAwayTbl[4600] = new ModelPruneAwayTbl(134, 27, 14, 597, 0);
    aModelPruneAwayTbl[4601] = new ModelPruneAwayTbl(134, 31, 14, 1624, 0);
    // Group 134's attrNo 37 repeats group 18's 20 rows: seven with 1, then thirteen with 0.
    aModelPruneAwayTbl[4602] = new ModelPruneAwayTbl(134, 37, 14, 772, 1);
    aModelPruneAwayTbl[4603] = new ModelPruneAwayTbl(134, 37, 14, 773, 1);
    aModelPruneAwayTbl[4604] = new ModelPruneAwayTbl(134, 37, 14, 774, 1);
    aModelPruneAwayTbl[4605] = new ModelPruneAwayTbl(134, 37, 14, 775, 1);
    aModelPruneAwayTbl[4606] = new ModelPruneAwayTbl(134, 37, 14, 776, 1);
    aModelPruneAwayTbl[4607] = new ModelPruneAwayTbl(134, 37, 14, 782, 1);
    aModelPruneAwayTbl[4608] = new ModelPruneAwayTbl(134, 37, 14, 785, 1);
    aModelPruneAwayTbl[4609] = new ModelPruneAwayTbl(134, 37, 14, 1045, 0);
    aModelPruneAwayTbl[4610] = new ModelPruneAwayTbl(134, 37, 14, 1052, 0);
    aModelPruneAwayTbl[4611] = new ModelPruneAwayTbl(134, 37, 14, 1068, 0);
    aModelPruneAwayTbl[4612] = new ModelPruneAwayTbl(134, 37, 14, 1075, 0);
    aModelPruneAwayTbl[4613] = new ModelPruneAwayTbl(134, 37, 14, 1083, 0);
    aModelPruneAwayTbl[4614] = new ModelPruneAwayTbl(134, 37, 14, 1210, 0);
    aModelPruneAwayTbl[4615] = new ModelPruneAwayTbl(134, 37, 14, 1224, 0);
    aModelPruneAwayTbl[4616] = new ModelPruneAwayTbl(134, 37, 14, 1237, 0);
    aModelPruneAwayTbl[4617] = new ModelPruneAwayTbl(134, 37, 14, 1244, 0);
    aModelPruneAwayTbl[4618] = new ModelPruneAwayTbl(134, 37, 14, 1254, 0);
    aModelPruneAwayTbl[4619] = new ModelPruneAwayTbl(134, 37, 14, 1262, 0);
    aModelPruneAwayTbl[4620] = new ModelPruneAwayTbl(134, 37, 14, 1275, 0);
    aModelPruneAwayTbl[4621] = new ModelPruneAwayTbl(134, 37, 14, 1282, 0);
    // Group 134's attrNo 43 and 44 repeat group 18's 33 and 27 rows exactly (slots 1338 to 1397).
    aModelPruneAwayTbl[4622] = new ModelPruneAwayTbl(134, 43, 14, 38, 1);
    aModelPruneAwayTbl[4623] = new ModelPruneAwayTbl(134, 43, 14, 622, 1);
    aModelPruneAwayTbl[4624] = new ModelPruneAwayTbl(134, 43, 14, 623, 1);
    aModelPruneAwayTbl[4625] = new ModelPruneAwayTbl(134, 43, 14, 624, 1);
    aModelPruneAwayTbl[4626] = new ModelPruneAwayTbl(134, 43, 14, 625, 1);
    aModelPruneAwayTbl[4627] = new ModelPruneAwayTbl(134, 43, 14, 628, 1);
    aModelPruneAwayTbl[4628] = new ModelPruneAwayTbl(134, 43, 14, 637, 1);
    aModelPruneAwayTbl[4629] = new ModelPruneAwayTbl(134, 43, 14, 640, 1);
    aModelPruneAwayTbl[4630] = new ModelPruneAwayTbl(134, 43, 14, 953, 1);
    aModelPruneAwayTbl[4631] = new ModelPruneAwayTbl(134, 43, 14, 1042, 1);
    aModelPruneAwayTbl[4632] = new ModelPruneAwayTbl(134, 43, 14, 1191, 1);
    aModelPruneAwayTbl[4633] = new ModelPruneAwayTbl(134, 43, 14, 1192, 1);
    aModelPruneAwayTbl[4634] = new ModelPruneAwayTbl(134, 43, 14, 1193, 1);
    aModelPruneAwayTbl[4635] = new ModelPruneAwayTbl(134, 43, 14, 1194, 1);
    aModelPruneAwayTbl[4636] = new ModelPruneAwayTbl(134, 43, 14, 1208, 1);
    aModelPruneAwayTbl[4637] = new ModelPruneAwayTbl(134, 43, 14, 1245, 1);
    aModelPruneAwayTbl[4638] = new ModelPruneAwayTbl(134, 43, 14, 1248, 1);
    aModelPruneAwayTbl[4639] = new ModelPruneAwayTbl(134, 43, 14, 1514, 1);
    aModelPruneAwayTbl[4640] = new ModelPruneAwayTbl(134, 43, 14, 1515, 1);
    aModelPruneAwayTbl[4641] = new ModelPruneAwayTbl(134, 43, 14, 1516, 1);
    aModelPruneAwayTbl[4642] = new ModelPruneAwayTbl(134, 43, 14, 1517, 1);
    aModelPruneAwayTbl[4643] = new ModelPruneAwayTbl(134, 43, 14, 1518, 1);
    aModelPruneAwayTbl[4644] = new ModelPruneAwayTbl(134, 43, 14, 1524, 1);
    aModelPruneAwayTbl[4645] = new ModelPruneAwayTbl(134, 43, 14, 1527, 1);
    aModelPruneAwayTbl[4646] = new ModelPruneAwayTbl(134, 43, 14, 1570, 1);
    aModelPruneAwayTbl[4647] = new ModelPruneAwayTbl(134, 43, 14, 1571, 1);
    aModelPruneAwayTbl[4648] = new ModelPruneAwayTbl(134, 43, 14, 1574, 1);
    aModelPruneAwayTbl[4649] = new ModelPruneAwayTbl(134, 43, 14, 2157, 1);
    aModelPruneAwayTbl[4650] = new ModelPruneAwayTbl(134, 43, 14, 2450, 1);
    aModelPruneAwayTbl[4651] = new ModelPruneAwayTbl(134, 43, 14, 2467, 1);
    aModelPruneAwayTbl[4652] = new ModelPruneAwayTbl(134, 43, 14, 2474, 1);
    aModelPruneAwayTbl[4653] = new ModelPruneAwayTbl(134, 43, 14, 3413, 1);
    aModelPruneAwayTbl[4654] = new ModelPruneAwayTbl(134, 43, 14, 3419, 1);
    aModelPruneAwayTbl[4655] = new ModelPruneAwayTbl(134, 44, 14, 1050, 1);
    aModelPruneAwayTbl[4656] = new ModelPruneAwayTbl(134, 44, 14, 1053, 1);
    aModelPruneAwayTbl[4657] = new ModelPruneAwayTbl(134, 44, 14, 1054, 1);
    aModelPruneAwayTbl[4658] = new ModelPruneAwayTbl(134, 44, 14, 1055, 1);
    aModelPruneAwayTbl[4659] = new ModelPruneAwayTbl(134, 44, 14, 1056, 1);
    aModelPruneAwayTbl[4660] = new ModelPruneAwayTbl(134, 44, 14, 1214, 1);
    aModelPruneAwayTbl[4661] = new ModelPruneAwayTbl(134, 44, 14, 1216, 1);
    aModelPruneAwayTbl[4662] = new ModelPruneAwayTbl(134, 44, 14, 1219, 1);
    aModelPruneAwayTbl[4663] = new ModelPruneAwayTbl(134, 44, 14, 1220, 1);
    aModelPruneAwayTbl[4664] = new ModelPruneAwayTbl(134, 44, 14, 1253, 1);
    aModelPruneAwayTbl[4665] = new ModelPruneAwayTbl(134, 44, 14, 1255, 1);
    aModelPruneAwayTbl[4666] = new ModelPruneAwayTbl(134, 44, 14, 1256, 1);
    aModelPruneAwayTbl[4667] = new ModelPruneAwayTbl(134, 44, 14, 1257, 1);
    aModelPruneAwayTbl[4668] = new ModelPruneAwayTbl(134, 44, 14, 1258, 1);
    aModelPruneAwayTbl[4669] = new ModelPruneAwayTbl(134, 44, 14, 1304, 1);
    aModelPruneAwayTbl[4670] = new ModelPruneAwayTbl(134, 44, 14, 1305, 1);
    aModelPruneAwayTbl[4671] = new ModelPruneAwayTbl(134, 44, 14, 1306, 1);
    aModelPruneAwayTbl[4672] = new ModelPruneAwayTbl(134, 44, 14, 1307, 1);
    aModelPruneAwayTbl[4673] = new ModelPruneAwayTbl(134, 44, 14, 1312, 1);
    aModelPruneAwayTbl[4674] = new ModelPruneAwayTbl(134, 44, 14, 1319, 1);
    aModelPruneAwayTbl[4675] = new ModelPruneAwayTbl(134, 44, 14, 1322, 1);
    aModelPruneAwayTbl[4676] = new ModelPruneAwayTbl(134, 44, 14, 2158, 1);
    aModelPruneAwayTbl[4677] = new ModelPruneAwayTbl(134, 44, 14, 2451, 1);
    aModelPruneAwayTbl[4678] = new ModelPruneAwayTbl(134, 44, 14, 2468, 1);
    aModelPruneAwayTbl[4679] = new ModelPruneAwayTbl(134, 44, 14, 2475, 1);
    aModelPruneAwayTbl[4680] = new ModelPruneAwayTbl(134, 44, 14, 3414, 1);
    aModelPruneAwayTbl[4681] = new ModelPruneAwayTbl(134, 44, 14, 3420, 1);
    // attrNo 45 begins here and continues into static_load_method_48; together the two loaders
    // write group 13's 32-value list (slots 4682 to 4713).
    aModelPruneAwayTbl[4682] = new ModelPruneAwayTbl(134, 45, 14, 42, 1);
    aModelPruneAwayTbl[4683] = new ModelPruneAwayTbl(134, 45, 14, 642, 1);
    aModelPruneAwayTbl[4684] = new ModelPruneAwayTbl(134, 45, 14, 643, 1);
    aModelPruneAwayTbl[4685] = new ModelPruneAwayTbl(134, 45, 14, 644, 1);
    aModelPruneAwayTbl[4686] = new ModelPruneAwayTbl(134, 45, 14, 645, 1);
    aModelPruneAwayTbl[4687] = new ModelPruneAwayTbl(134, 45, 14, 648, 1);
    aModelPruneAwayTbl[4688] = new ModelPruneAwayTbl(134, 45, 14, 657, 1);
    aModelPruneAwayTbl[4689] = new ModelPruneAwayTbl(134, 45, 14, 660, 1);
    aModelPruneAwayTbl[4690] = new ModelPruneAwayTbl(134, 45, 14, 957, 1);
    aModelPruneAwayTbl[4691] = new ModelPruneAwayTbl(134, 45, 14, 1058, 1);
    aModelPruneAwayTbl[4692] = new ModelPruneAwayTbl(134, 45, 14, 1061, 1);
    aModelPruneAwayTbl[4693] = new ModelPruneAwayTbl(134, 45, 14, 1195, 1);
    aModelPruneAwayTbl[4694] = new ModelPruneAwayTbl(134, 45, 14, 1196, 1);
    aModelPruneAwayTbl[4695] = new ModelPruneAwayTbl(134, 45, 14, 1197, 1);
    aModelPruneAwayTbl[4696] = new ModelPruneAwayTbl(134, 45, 14, 1198, 1);
    aModelPruneAwayTbl[4697] = new ModelPruneAwayTbl(134, 45, 14, 1222, 1);
    aModelPruneAwayTbl[4698] = new ModelPruneAwayTbl(134, 45, 14, 1260, 1);
  }
	
	// Fills table entries 4699 to 4798.
	private static void static_load_method_48() {
		// Loader for slots 4699 to 4798, compacted 1700 to 1799. Its first fifteen rows finish
		// group 134's attrNo 45 list, ending at 3421.
		aModelPruneAwayTbl[4699] = new ModelPruneAwayTbl(134, 45, 14, 1528, 1);
		aModelPruneAwayTbl[4700] = new ModelPruneAwayTbl(134, 45, 14, 1529, 1);
		aModelPruneAwayTbl[4701] = new ModelPruneAwayTbl(134, 45, 14, 1530, 1);
		aModelPruneAwayTbl[4702] = new ModelPruneAwayTbl(134, 45, 14, 1531, 1);
		aModelPruneAwayTbl[4703] = new ModelPruneAwayTbl(134, 45, 14, 1532, 1);
		aModelPruneAwayTbl[4704] = new ModelPruneAwayTbl(134, 45, 14, 1538, 1);
		aModelPruneAwayTbl[4705] = new ModelPruneAwayTbl(134, 45, 14, 1541, 1);
		aModelPruneAwayTbl[4706] = new ModelPruneAwayTbl(134, 45, 14, 1576, 1);
		aModelPruneAwayTbl[4707] = new ModelPruneAwayTbl(134, 45, 14, 1578, 1);
		aModelPruneAwayTbl[4708] = new ModelPruneAwayTbl(134, 45, 14, 2160, 1);
		aModelPruneAwayTbl[4709] = new ModelPruneAwayTbl(134, 45, 14, 2455, 1);
		aModelPruneAwayTbl[4710] = new ModelPruneAwayTbl(134, 45, 14, 2472, 1);
		aModelPruneAwayTbl[4711] = new ModelPruneAwayTbl(134, 45, 14, 2479, 1);
		aModelPruneAwayTbl[4712] = new ModelPruneAwayTbl(134, 45, 14, 3415, 1);
		aModelPruneAwayTbl[4713] = new ModelPruneAwayTbl(134, 45, 14, 3421, 1);
		// attrNo 46, 50 and 54 repeat group 13's slots 762 to 801 exactly: 31, 2 and 7 rows.
		aModelPruneAwayTbl[4714] = new ModelPruneAwayTbl(134, 46, 14, 46, 1);
		aModelPruneAwayTbl[4715] = new ModelPruneAwayTbl(134, 46, 14, 662, 1);
		aModelPruneAwayTbl[4716] = new ModelPruneAwayTbl(134, 46, 14, 663, 1);
		aModelPruneAwayTbl[4717] = new ModelPruneAwayTbl(134, 46, 14, 664, 1);
		aModelPruneAwayTbl[4718] = new ModelPruneAwayTbl(134, 46, 14, 665, 1);
		aModelPruneAwayTbl[4719] = new ModelPruneAwayTbl(134, 46, 14, 668, 1);
		aModelPruneAwayTbl[4720] = new ModelPruneAwayTbl(134, 46, 14, 677, 1);
		aModelPruneAwayTbl[4721] = new ModelPruneAwayTbl(134, 46, 14, 680, 1);
		aModelPruneAwayTbl[4722] = new ModelPruneAwayTbl(134, 46, 14, 961, 1);
		aModelPruneAwayTbl[4723] = new ModelPruneAwayTbl(134, 46, 14, 1066, 1);
		aModelPruneAwayTbl[4724] = new ModelPruneAwayTbl(134, 46, 14, 1199, 1);
		aModelPruneAwayTbl[4725] = new ModelPruneAwayTbl(134, 46, 14, 1200, 1);
		aModelPruneAwayTbl[4726] = new ModelPruneAwayTbl(134, 46, 14, 1201, 1);
		aModelPruneAwayTbl[4727] = new ModelPruneAwayTbl(134, 46, 14, 1202, 1);
		aModelPruneAwayTbl[4728] = new ModelPruneAwayTbl(134, 46, 14, 1228, 1);
		aModelPruneAwayTbl[4729] = new ModelPruneAwayTbl(134, 46, 14, 1231, 1);
		aModelPruneAwayTbl[4730] = new ModelPruneAwayTbl(134, 46, 14, 1266, 1);
		aModelPruneAwayTbl[4731] = new ModelPruneAwayTbl(134, 46, 14, 1269, 1);
		aModelPruneAwayTbl[4732] = new ModelPruneAwayTbl(134, 46, 14, 1542, 1);
		aModelPruneAwayTbl[4733] = new ModelPruneAwayTbl(134, 46, 14, 1543, 1);
		aModelPruneAwayTbl[4734] = new ModelPruneAwayTbl(134, 46, 14, 1544, 1);
		aModelPruneAwayTbl[4735] = new ModelPruneAwayTbl(134, 46, 14, 1545, 1);
		aModelPruneAwayTbl[4736] = new ModelPruneAwayTbl(134, 46, 14, 1546, 1);
		aModelPruneAwayTbl[4737] = new ModelPruneAwayTbl(134, 46, 14, 1552, 1);
		aModelPruneAwayTbl[4738] = new ModelPruneAwayTbl(134, 46, 14, 1555, 1);
		aModelPruneAwayTbl[4739] = new ModelPruneAwayTbl(134, 46, 14, 1580, 1);
		aModelPruneAwayTbl[4740] = new ModelPruneAwayTbl(134, 46, 14, 1582, 1);
		aModelPruneAwayTbl[4741] = new ModelPruneAwayTbl(134, 46, 14, 2159, 1);
		aModelPruneAwayTbl[4742] = new ModelPruneAwayTbl(134, 46, 14, 2452, 1);
		aModelPruneAwayTbl[4743] = new ModelPruneAwayTbl(134, 46, 14, 2469, 1);
		aModelPruneAwayTbl[4744] = new ModelPruneAwayTbl(134, 46, 14, 2476, 1);
		aModelPruneAwayTbl[4745] = new ModelPruneAwayTbl(134, 50, 14, 394, 1);
		aModelPruneAwayTbl[4746] = new ModelPruneAwayTbl(134, 50, 14, 718, 1);
		aModelPruneAwayTbl[4747] = new ModelPruneAwayTbl(134, 54, 14, 1697, 0);
		aModelPruneAwayTbl[4748] = new ModelPruneAwayTbl(134, 54, 14, 2161, 1);
		aModelPruneAwayTbl[4749] = new ModelPruneAwayTbl(134, 54, 14, 2454, 1);
		aModelPruneAwayTbl[4750] = new ModelPruneAwayTbl(134, 54, 14, 2471, 1);
		aModelPruneAwayTbl[4751] = new ModelPruneAwayTbl(134, 54, 14, 2478, 1);
		aModelPruneAwayTbl[4752] = new ModelPruneAwayTbl(134, 54, 14, 3416, 1);
		aModelPruneAwayTbl[4753] = new ModelPruneAwayTbl(134, 54, 14, 3422, 1);
		// attrNo 64 and 65 repeat group 13's 16-row lists, including 1217 and 1218 with fifth 0.
		aModelPruneAwayTbl[4754] = new ModelPruneAwayTbl(134, 64, 14, 36, 0);
		aModelPruneAwayTbl[4755] = new ModelPruneAwayTbl(134, 64, 14, 40, 0);
		aModelPruneAwayTbl[4756] = new ModelPruneAwayTbl(134, 64, 14, 44, 0);
		aModelPruneAwayTbl[4757] = new ModelPruneAwayTbl(134, 64, 14, 48, 0);
		aModelPruneAwayTbl[4758] = new ModelPruneAwayTbl(134, 64, 14, 402, 1);
		aModelPruneAwayTbl[4759] = new ModelPruneAwayTbl(134, 64, 14, 403, 1);
		aModelPruneAwayTbl[4760] = new ModelPruneAwayTbl(134, 64, 14, 404, 1);
		aModelPruneAwayTbl[4761] = new ModelPruneAwayTbl(134, 64, 14, 405, 1);
		aModelPruneAwayTbl[4762] = new ModelPruneAwayTbl(134, 64, 14, 406, 1);
		aModelPruneAwayTbl[4763] = new ModelPruneAwayTbl(134, 64, 14, 412, 1);
		aModelPruneAwayTbl[4764] = new ModelPruneAwayTbl(134, 64, 14, 415, 1);
		aModelPruneAwayTbl[4765] = new ModelPruneAwayTbl(134, 64, 14, 951, 0);
		aModelPruneAwayTbl[4766] = new ModelPruneAwayTbl(134, 64, 14, 955, 0);
		aModelPruneAwayTbl[4767] = new ModelPruneAwayTbl(134, 64, 14, 959, 0);
		aModelPruneAwayTbl[4768] = new ModelPruneAwayTbl(134, 64, 14, 963, 0);
		aModelPruneAwayTbl[4769] = new ModelPruneAwayTbl(134, 64, 14, 1217, 0);
		aModelPruneAwayTbl[4770] = new ModelPruneAwayTbl(134, 65, 14, 37, 0);
		aModelPruneAwayTbl[4771] = new ModelPruneAwayTbl(134, 65, 14, 41, 0);
		aModelPruneAwayTbl[4772] = new ModelPruneAwayTbl(134, 65, 14, 45, 0);
		aModelPruneAwayTbl[4773] = new ModelPruneAwayTbl(134, 65, 14, 49, 0);
		aModelPruneAwayTbl[4774] = new ModelPruneAwayTbl(134, 65, 14, 416, 1);
		aModelPruneAwayTbl[4775] = new ModelPruneAwayTbl(134, 65, 14, 417, 1);
		aModelPruneAwayTbl[4776] = new ModelPruneAwayTbl(134, 65, 14, 418, 1);
		aModelPruneAwayTbl[4777] = new ModelPruneAwayTbl(134, 65, 14, 419, 1);
		aModelPruneAwayTbl[4778] = new ModelPruneAwayTbl(134, 65, 14, 420, 1);
		aModelPruneAwayTbl[4779] = new ModelPruneAwayTbl(134, 65, 14, 426, 1);
		aModelPruneAwayTbl[4780] = new ModelPruneAwayTbl(134, 65, 14, 429, 1);
		aModelPruneAwayTbl[4781] = new ModelPruneAwayTbl(134, 65, 14, 952, 0);
		aModelPruneAwayTbl[4782] = new ModelPruneAwayTbl(134, 65, 14, 956, 0);
		aModelPruneAwayTbl[4783] = new ModelPruneAwayTbl(134, 65, 14, 960, 0);
		aModelPruneAwayTbl[4784] = new ModelPruneAwayTbl(134, 65, 14, 964, 0);
		aModelPruneAwayTbl[4785] = new ModelPruneAwayTbl(134, 65, 14, 1218, 0);
		// attrNo 78 begins; this loader writes its first 13 rows, up to 1277, in group 13's order.
		aModelPruneAwayTbl[4786] = new ModelPruneAwayTbl(134, 78, 14, 1072, 1);
		aModelPruneAwayTbl[4787] = new ModelPruneAwayTbl(134, 78, 14, 1076, 1);
		aModelPruneAwayTbl[4788] = new ModelPruneAwayTbl(134, 78, 14, 1077, 1);
		aModelPruneAwayTbl[4789] = new ModelPruneAwayTbl(134, 78, 14, 1078, 1);
		aModelPruneAwayTbl[4790] = new ModelPruneAwayTbl(134, 78, 14, 1079, 1);
		aModelPruneAwayTbl[4791] = new ModelPruneAwayTbl(134, 78, 14, 1236, 1);
		aModelPruneAwayTbl[4792] = new ModelPruneAwayTbl(134, 78, 14, 1238, 1);
		aModelPruneAwayTbl[4793] = new ModelPruneAwayTbl(134, 78, 14, 1239, 1);
		aModelPruneAwayTbl[4794] = new ModelPruneAwayTbl(134, 78, 14, 1240, 1);
		aModelPruneAwayTbl[4795] = new ModelPruneAwayTbl(134, 78, 14, 1241, 1);
		aModelPruneAwayTbl[4796] = new ModelPruneAwayTbl(134, 78, 14, 1274, 1);
		aModelPruneAwayTbl[4797] = new ModelPruneAwayTbl(134, 78, 14, 1276, 1);
		aModelPruneAwayTbl[4798] = new ModelPruneAwayTbl(134, 78, 14, 1277, 1);
	}

    /**
     * Fills the table slots 4899 to 4998.
     */
    private static void static_load_method_50() {
        // Loader for slots 4899 to 4998, compacted 1800 to 1899. It opens with group 140's last
        // three attrNo 7 rows (1229, 1246, 1267, fifth 0), the same as group 134's slots 4281 to
        // 4283.
        aModelPruneAwayTbl[4899] = new ModelPruneAwayTbl(140, 7, 14, 1229, 0);
        aModelPruneAwayTbl[4900] = new ModelPruneAwayTbl(140, 7, 14, 1246, 0);
        aModelPruneAwayTbl[4901] = new ModelPruneAwayTbl(140, 7, 14, 1267, 0);
        aModelPruneAwayTbl[4902] = new ModelPruneAwayTbl(140, 17, 14, 588, 1);
        aModelPruneAwayTbl[4903] = new ModelPruneAwayTbl(140, 18, 14, 116, 1);
        aModelPruneAwayTbl[4904] = new ModelPruneAwayTbl(140, 18, 14, 2042, 1);
        // Group 140's 54-row third-23 attrNo 18 list, slots 4905 to 4958, is the same as group
        // 50's slots 1737 to 1790.
        aModelPruneAwayTbl[4905] = new ModelPruneAwayTbl(140, 18, 23, 100, 1);
        aModelPruneAwayTbl[4906] = new ModelPruneAwayTbl(140, 18, 23, 102, 1);
        aModelPruneAwayTbl[4907] = new ModelPruneAwayTbl(140, 18, 23, 103, 1);
        aModelPruneAwayTbl[4908] = new ModelPruneAwayTbl(140, 18, 23, 108, 0);
        aModelPruneAwayTbl[4909] = new ModelPruneAwayTbl(140, 18, 23, 109, 0);
        aModelPruneAwayTbl[4910] = new ModelPruneAwayTbl(140, 18, 23, 110, 0);
        aModelPruneAwayTbl[4911] = new ModelPruneAwayTbl(140, 18, 23, 111, 0);
        aModelPruneAwayTbl[4912] = new ModelPruneAwayTbl(140, 18, 23, 515, 0);
        aModelPruneAwayTbl[4913] = new ModelPruneAwayTbl(140, 18, 23, 516, 0);
        aModelPruneAwayTbl[4914] = new ModelPruneAwayTbl(140, 18, 23, 517, 0);
        aModelPruneAwayTbl[4915] = new ModelPruneAwayTbl(140, 18, 23, 518, 0);
        aModelPruneAwayTbl[4916] = new ModelPruneAwayTbl(140, 18, 23, 520, 0);
        aModelPruneAwayTbl[4917] = new ModelPruneAwayTbl(140, 18, 23, 525, 0);
        aModelPruneAwayTbl[4918] = new ModelPruneAwayTbl(140, 18, 23, 532, 0);
        aModelPruneAwayTbl[4919] = new ModelPruneAwayTbl(140, 18, 23, 535, 0);
        aModelPruneAwayTbl[4920] = new ModelPruneAwayTbl(140, 18, 23, 718, 0);
        aModelPruneAwayTbl[4921] = new ModelPruneAwayTbl(140, 18, 23, 824, 0);
        aModelPruneAwayTbl[4922] = new ModelPruneAwayTbl(140, 18, 23, 1690, 0);
        aModelPruneAwayTbl[4923] = new ModelPruneAwayTbl(140, 18, 23, 1692, 0);
        aModelPruneAwayTbl[4924] = new ModelPruneAwayTbl(140, 18, 23, 1708, 0);
        aModelPruneAwayTbl[4925] = new ModelPruneAwayTbl(140, 18, 23, 1710, 0);
        aModelPruneAwayTbl[4926] = new ModelPruneAwayTbl(140, 18, 23, 2042, 1);
        aModelPruneAwayTbl[4927] = new ModelPruneAwayTbl(140, 18, 23, 2337, 0);
        aModelPruneAwayTbl[4928] = new ModelPruneAwayTbl(140, 18, 23, 2338, 0);
        aModelPruneAwayTbl[4929] = new ModelPruneAwayTbl(140, 18, 23, 3027, 0);
        aModelPruneAwayTbl[4930] = new ModelPruneAwayTbl(140, 18, 23, 3028, 0);
        aModelPruneAwayTbl[4931] = new ModelPruneAwayTbl(140, 18, 23, 3321, 0);
        aModelPruneAwayTbl[4932] = new ModelPruneAwayTbl(140, 18, 23, 5004, 0);
        aModelPruneAwayTbl[4933] = new ModelPruneAwayTbl(140, 18, 23, 5005, 0);
        aModelPruneAwayTbl[4934] = new ModelPruneAwayTbl(140, 18, 23, 5006, 0);
        aModelPruneAwayTbl[4935] = new ModelPruneAwayTbl(140, 18, 23, 5007, 0);
        aModelPruneAwayTbl[4936] = new ModelPruneAwayTbl(140, 18, 23, 5008, 0);
        aModelPruneAwayTbl[4937] = new ModelPruneAwayTbl(140, 18, 23, 5009, 0);
        aModelPruneAwayTbl[4938] = new ModelPruneAwayTbl(140, 18, 23, 5010, 0);
        aModelPruneAwayTbl[4939] = new ModelPruneAwayTbl(140, 18, 23, 5011, 0);
        aModelPruneAwayTbl[4940] = new ModelPruneAwayTbl(140, 18, 23, 5012, 1);
        aModelPruneAwayTbl[4941] = new ModelPruneAwayTbl(140, 18, 23, 5013, 1);
        aModelPruneAwayTbl[4942] = new ModelPruneAwayTbl(140, 18, 23, 5014, 1);
        aModelPruneAwayTbl[4943] = new ModelPruneAwayTbl(140, 18, 23, 5015, 1);
        aModelPruneAwayTbl[4944] = new ModelPruneAwayTbl(140, 18, 23, 5016, 1);
        aModelPruneAwayTbl[4945] = new ModelPruneAwayTbl(140, 18, 23, 5017, 1);
        aModelPruneAwayTbl[4946] = new ModelPruneAwayTbl(140, 18, 23, 5018, 0);
        aModelPruneAwayTbl[4947] = new ModelPruneAwayTbl(140, 18, 23, 5019, 0);
        aModelPruneAwayTbl[4948] = new ModelPruneAwayTbl(140, 18, 23, 5020, 0);
        aModelPruneAwayTbl[4949] = new ModelPruneAwayTbl(140, 18, 23, 5021, 0);
        aModelPruneAwayTbl[4950] = new ModelPruneAwayTbl(140, 18, 23, 5022, 0);
        aModelPruneAwayTbl[4951] = new ModelPruneAwayTbl(140, 18, 23, 5023, 0);
        aModelPruneAwayTbl[4952] = new ModelPruneAwayTbl(140, 18, 23, 5024, 0);
        aModelPruneAwayTbl[4953] = new ModelPruneAwayTbl(140, 18, 23, 5025, 1);
        aModelPruneAwayTbl[4954] = new ModelPruneAwayTbl(140, 18, 23, 5434, 0);
        aModelPruneAwayTbl[4955] = new ModelPruneAwayTbl(140, 18, 23, 5435, 0);
        aModelPruneAwayTbl[4956] = new ModelPruneAwayTbl(140, 18, 23, 5436, 0);
        aModelPruneAwayTbl[4957] = new ModelPruneAwayTbl(140, 18, 23, 5510, 0);
        aModelPruneAwayTbl[4958] = new ModelPruneAwayTbl(140, 18, 23, 6333, 1);
        // Group 140's attrNo 22 run matches group 50's values as far as slot 4998, except that it
        // has no 400 row. It ends at 10179 in slot 5199.
        aModelPruneAwayTbl[4959] = new ModelPruneAwayTbl(140, 22, 14, 26, 0);
        aModelPruneAwayTbl[4960] = new ModelPruneAwayTbl(140, 22, 14, 28, 0);
        aModelPruneAwayTbl[4961] = new ModelPruneAwayTbl(140, 22, 14, 30, 0);
        aModelPruneAwayTbl[4962] = new ModelPruneAwayTbl(140, 22, 14, 32, 0);
        aModelPruneAwayTbl[4963] = new ModelPruneAwayTbl(140, 22, 14, 34, 0);
        aModelPruneAwayTbl[4964] = new ModelPruneAwayTbl(140, 22, 14, 70, 0);
        aModelPruneAwayTbl[4965] = new ModelPruneAwayTbl(140, 22, 14, 83, 1);
        aModelPruneAwayTbl[4966] = new ModelPruneAwayTbl(140, 22, 14, 101, 0);
        aModelPruneAwayTbl[4967] = new ModelPruneAwayTbl(140, 22, 14, 105, 0);
        aModelPruneAwayTbl[4968] = new ModelPruneAwayTbl(140, 22, 14, 109, 1);
        aModelPruneAwayTbl[4969] = new ModelPruneAwayTbl(140, 22, 14, 129, 0);
        aModelPruneAwayTbl[4970] = new ModelPruneAwayTbl(140, 22, 14, 140, 0);
        aModelPruneAwayTbl[4971] = new ModelPruneAwayTbl(140, 22, 14, 151, 0);
        aModelPruneAwayTbl[4972] = new ModelPruneAwayTbl(140, 22, 14, 163, 0);
        aModelPruneAwayTbl[4973] = new ModelPruneAwayTbl(140, 22, 14, 214, 0);
        aModelPruneAwayTbl[4974] = new ModelPruneAwayTbl(140, 22, 14, 246, 0);
        aModelPruneAwayTbl[4975] = new ModelPruneAwayTbl(140, 22, 14, 247, 0);
        aModelPruneAwayTbl[4976] = new ModelPruneAwayTbl(140, 22, 14, 250, 0);
        aModelPruneAwayTbl[4977] = new ModelPruneAwayTbl(140, 22, 14, 273, 1);
        aModelPruneAwayTbl[4978] = new ModelPruneAwayTbl(140, 22, 14, 274, 1);
        aModelPruneAwayTbl[4979] = new ModelPruneAwayTbl(140, 22, 14, 275, 1);
        aModelPruneAwayTbl[4980] = new ModelPruneAwayTbl(140, 22, 14, 276, 1);
        aModelPruneAwayTbl[4981] = new ModelPruneAwayTbl(140, 22, 14, 277, 1);
        aModelPruneAwayTbl[4982] = new ModelPruneAwayTbl(140, 22, 14, 278, 1);
        aModelPruneAwayTbl[4983] = new ModelPruneAwayTbl(140, 22, 14, 279, 1);
        aModelPruneAwayTbl[4984] = new ModelPruneAwayTbl(140, 22, 14, 280, 1);
        aModelPruneAwayTbl[4985] = new ModelPruneAwayTbl(140, 22, 14, 388, 0);
        aModelPruneAwayTbl[4986] = new ModelPruneAwayTbl(140, 22, 14, 392, 0);
        // 401 follows 392 directly here; group 50 has a 400 row as well (slot 1819).
        aModelPruneAwayTbl[4987] = new ModelPruneAwayTbl(140, 22, 14, 401, 1);
        aModelPruneAwayTbl[4988] = new ModelPruneAwayTbl(140, 22, 14, 462, 0);
        aModelPruneAwayTbl[4989] = new ModelPruneAwayTbl(140, 22, 14, 464, 0);
        aModelPruneAwayTbl[4990] = new ModelPruneAwayTbl(140, 22, 14, 466, 0);
        aModelPruneAwayTbl[4991] = new ModelPruneAwayTbl(140, 22, 14, 468, 0);
        aModelPruneAwayTbl[4992] = new ModelPruneAwayTbl(140, 22, 14, 470, 0);
        aModelPruneAwayTbl[4993] = new ModelPruneAwayTbl(140, 22, 14, 472, 1);
        aModelPruneAwayTbl[4994] = new ModelPruneAwayTbl(140, 22, 14, 512, 1);
        aModelPruneAwayTbl[4995] = new ModelPruneAwayTbl(140, 22, 14, 715, 1);
        aModelPruneAwayTbl[4996] = new ModelPruneAwayTbl(140, 22, 14, 722, 1);
        aModelPruneAwayTbl[4997] = new ModelPruneAwayTbl(140, 22, 14, 819, 1);
        aModelPruneAwayTbl[4998] = new ModelPruneAwayTbl(140, 22, 14, 820, 0);
    }
/**
 * Holds a table of ModelPruneAwayTbl entries.
 */

   // Fills slots 5199 to 5298 of the table with preset entries.
   private static void static_load_method_53() {
      // Loader for slots 5199 to 5298, compacted 1900 to 1999. Its first row, 10179 with 1, is the
      // last value of group 140's attrNo 22 run, the same value that closes group 50's run at slot
      // 2048.
      aModelPruneAwayTbl[5199] = new ModelPruneAwayTbl(140, 22, 14, 10179, 1);
      // attrNo 24, 27, 31 and 37 follow with the same values as group 50's eleven-row attrNo 24
      // list and group 18's 20-row attrNo 37 list.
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
      // attrNo 43 (33 rows) and attrNo 44 (27 rows, ending in the next loader) match group 18's
      // lists.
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
      aModelPruneAwayTbl[5298] = new ModelPruneAwayTbl(140, 44, 14, 3414, 1);
   }
    /** Table of ModelPruneAwayTbl entries. */

    // Fills table slots 5299 to 5398.
    private static void static_load_method_54() {
        // Loader for slots 5299 to 5398, compacted 2000 to 2099. Its first row, 3420, ends group
        // 140's attrNo 44 list.
        aModelPruneAwayTbl[5299] = new ModelPruneAwayTbl(140, 44, 14, 3420, 1);
        // attrNo 45 (32 rows) and attrNo 46 (31 rows) are the same as group 13's lists, not group
        // 51's longer ones.
        aModelPruneAwayTbl[5300] = new ModelPruneAwayTbl(140, 45, 14, 42, 1);
        aModelPruneAwayTbl[5301] = new ModelPruneAwayTbl(140, 45, 14, 642, 1);
        aModelPruneAwayTbl[5302] = new ModelPruneAwayTbl(140, 45, 14, 643, 1);
        aModelPruneAwayTbl[5303] = new ModelPruneAwayTbl(140, 45, 14, 644, 1);
        aModelPruneAwayTbl[5304] = new ModelPruneAwayTbl(140, 45, 14, 645, 1);
        aModelPruneAwayTbl[5305] = new ModelPruneAwayTbl(140, 45, 14, 648, 1);
        aModelPruneAwayTbl[5306] = new ModelPruneAwayTbl(140, 45, 14, 657, 1);
        aModelPruneAwayTbl[5307] = new ModelPruneAwayTbl(140, 45, 14, 660, 1);
        aModelPruneAwayTbl[5308] = new ModelPruneAwayTbl(140, 45, 14, 957, 1);
        aModelPruneAwayTbl[5309] = new ModelPruneAwayTbl(140, 45, 14, 1058, 1);
        aModelPruneAwayTbl[5310] = new ModelPruneAwayTbl(140, 45, 14, 1061, 1);
        aModelPruneAwayTbl[5311] = new ModelPruneAwayTbl(140, 45, 14, 1195, 1);
        aModelPruneAwayTbl[5312] = new ModelPruneAwayTbl(140, 45, 14, 1196, 1);
        aModelPruneAwayTbl[5313] = new ModelPruneAwayTbl(140, 45, 14, 1197, 1);
        aModelPruneAwayTbl[5314] = new ModelPruneAwayTbl(140, 45, 14, 1198, 1);
        aModelPruneAwayTbl[5315] = new ModelPruneAwayTbl(140, 45, 14, 1222, 1);
        aModelPruneAwayTbl[5316] = new ModelPruneAwayTbl(140, 45, 14, 1260, 1);
        aModelPruneAwayTbl[5317] = new ModelPruneAwayTbl(140, 45, 14, 1528, 1);
        aModelPruneAwayTbl[5318] = new ModelPruneAwayTbl(140, 45, 14, 1529, 1);
        aModelPruneAwayTbl[5319] = new ModelPruneAwayTbl(140, 45, 14, 1530, 1);
        aModelPruneAwayTbl[5320] = new ModelPruneAwayTbl(140, 45, 14, 1531, 1);
        aModelPruneAwayTbl[5321] = new ModelPruneAwayTbl(140, 45, 14, 1532, 1);
        aModelPruneAwayTbl[5322] = new ModelPruneAwayTbl(140, 45, 14, 1538, 1);
        aModelPruneAwayTbl[5323] = new ModelPruneAwayTbl(140, 45, 14, 1541, 1);
        aModelPruneAwayTbl[5324] = new ModelPruneAwayTbl(140, 45, 14, 1576, 1);
        aModelPruneAwayTbl[5325] = new ModelPruneAwayTbl(140, 45, 14, 1578, 1);
        aModelPruneAwayTbl[5326] = new ModelPruneAwayTbl(140, 45, 14, 2160, 1);
        aModelPruneAwayTbl[5327] = new ModelPruneAwayTbl(140, 45, 14, 2455, 1);
        aModelPruneAwayTbl[5328] = new ModelPruneAwayTbl(140, 45, 14, 2472, 1);
        aModelPruneAwayTbl[5329] = new ModelPruneAwayTbl(140, 45, 14, 2479, 1);
        aModelPruneAwayTbl[5330] = new ModelPruneAwayTbl(140, 45, 14, 3415, 1);
        aModelPruneAwayTbl[5331] = new ModelPruneAwayTbl(140, 45, 14, 3421, 1);
        aModelPruneAwayTbl[5332] = new ModelPruneAwayTbl(140, 46, 14, 46, 1);
        aModelPruneAwayTbl[5333] = new ModelPruneAwayTbl(140, 46, 14, 662, 1);
        aModelPruneAwayTbl[5334] = new ModelPruneAwayTbl(140, 46, 14, 663, 1);
        aModelPruneAwayTbl[5335] = new ModelPruneAwayTbl(140, 46, 14, 664, 1);
        aModelPruneAwayTbl[5336] = new ModelPruneAwayTbl(140, 46, 14, 665, 1);
        aModelPruneAwayTbl[5337] = new ModelPruneAwayTbl(140, 46, 14, 668, 1);
        aModelPruneAwayTbl[5338] = new ModelPruneAwayTbl(140, 46, 14, 677, 1);
        aModelPruneAwayTbl[5339] = new ModelPruneAwayTbl(140, 46, 14, 680, 1);
        aModelPruneAwayTbl[5340] = new ModelPruneAwayTbl(140, 46, 14, 961, 1);
        aModelPruneAwayTbl[5341] = new ModelPruneAwayTbl(140, 46, 14, 1066, 1);
        aModelPruneAwayTbl[5342] = new ModelPruneAwayTbl(140, 46, 14, 1199, 1);
        aModelPruneAwayTbl[5343] = new ModelPruneAwayTbl(140, 46, 14, 1200, 1);
        aModelPruneAwayTbl[5344] = new ModelPruneAwayTbl(140, 46, 14, 1201, 1);
        aModelPruneAwayTbl[5345] = new ModelPruneAwayTbl(140, 46, 14, 1202, 1);
        aModelPruneAwayTbl[5346] = new ModelPruneAwayTbl(140, 46, 14, 1228, 1);
        aModelPruneAwayTbl[5347] = new ModelPruneAwayTbl(140, 46, 14, 1231, 1);
        aModelPruneAwayTbl[5348] = new ModelPruneAwayTbl(140, 46, 14, 1266, 1);
        aModelPruneAwayTbl[5349] = new ModelPruneAwayTbl(140, 46, 14, 1269, 1);
        aModelPruneAwayTbl[5350] = new ModelPruneAwayTbl(140, 46, 14, 1542, 1);
        aModelPruneAwayTbl[5351] = new ModelPruneAwayTbl(140, 46, 14, 1543, 1);
        aModelPruneAwayTbl[5352] = new ModelPruneAwayTbl(140, 46, 14, 1544, 1);
        aModelPruneAwayTbl[5353] = new ModelPruneAwayTbl(140, 46, 14, 1545, 1);
        aModelPruneAwayTbl[5354] = new ModelPruneAwayTbl(140, 46, 14, 1546, 1);
        aModelPruneAwayTbl[5355] = new ModelPruneAwayTbl(140, 46, 14, 1552, 1);
        aModelPruneAwayTbl[5356] = new ModelPruneAwayTbl(140, 46, 14, 1555, 1);
        aModelPruneAwayTbl[5357] = new ModelPruneAwayTbl(140, 46, 14, 1580, 1);
        aModelPruneAwayTbl[5358] = new ModelPruneAwayTbl(140, 46, 14, 1582, 1);
        aModelPruneAwayTbl[5359] = new ModelPruneAwayTbl(140, 46, 14, 2159, 1);
        aModelPruneAwayTbl[5360] = new ModelPruneAwayTbl(140, 46, 14, 2452, 1);
        aModelPruneAwayTbl[5361] = new ModelPruneAwayTbl(140, 46, 14, 2469, 1);
        aModelPruneAwayTbl[5362] = new ModelPruneAwayTbl(140, 46, 14, 2476, 1);
        aModelPruneAwayTbl[5363] = new ModelPruneAwayTbl(140, 50, 14, 394, 1);
        aModelPruneAwayTbl[5364] = new ModelPruneAwayTbl(140, 50, 14, 718, 1);
        aModelPruneAwayTbl[5365] = new ModelPruneAwayTbl(140, 54, 14, 1697, 0);
        aModelPruneAwayTbl[5366] = new ModelPruneAwayTbl(140, 54, 14, 2161, 1);
        aModelPruneAwayTbl[5367] = new ModelPruneAwayTbl(140, 54, 14, 2454, 1);
        aModelPruneAwayTbl[5368] = new ModelPruneAwayTbl(140, 54, 14, 2471, 1);
        aModelPruneAwayTbl[5369] = new ModelPruneAwayTbl(140, 54, 14, 2478, 1);
        aModelPruneAwayTbl[5370] = new ModelPruneAwayTbl(140, 54, 14, 3416, 1);
        aModelPruneAwayTbl[5371] = new ModelPruneAwayTbl(140, 54, 14, 3422, 1);
        aModelPruneAwayTbl[5372] = new ModelPruneAwayTbl(140, 64, 14, 36, 0);
        aModelPruneAwayTbl[5373] = new ModelPruneAwayTbl(140, 64, 14, 40, 0);
        aModelPruneAwayTbl[5374] = new ModelPruneAwayTbl(140, 64, 14, 44, 0);
        aModelPruneAwayTbl[5375] = new ModelPruneAwayTbl(140, 64, 14, 48, 0);
        aModelPruneAwayTbl[5376] = new ModelPruneAwayTbl(140, 64, 14, 402, 1);
        aModelPruneAwayTbl[5377] = new ModelPruneAwayTbl(140, 64, 14, 403, 1);
        aModelPruneAwayTbl[5378] = new ModelPruneAwayTbl(140, 64, 14, 404, 1);
        aModelPruneAwayTbl[5379] = new ModelPruneAwayTbl(140, 64, 14, 405, 1);
        aModelPruneAwayTbl[5380] = new ModelPruneAwayTbl(140, 64, 14, 406, 1);
        aModelPruneAwayTbl[5381] = new ModelPruneAwayTbl(140, 64, 14, 412, 1);
        aModelPruneAwayTbl[5382] = new ModelPruneAwayTbl(140, 64, 14, 415, 1);
        aModelPruneAwayTbl[5383] = new ModelPruneAwayTbl(140, 64, 14, 951, 0);
        aModelPruneAwayTbl[5384] = new ModelPruneAwayTbl(140, 64, 14, 955, 0);
        aModelPruneAwayTbl[5385] = new ModelPruneAwayTbl(140, 64, 14, 959, 0);
        aModelPruneAwayTbl[5386] = new ModelPruneAwayTbl(140, 64, 14, 963, 0);
        aModelPruneAwayTbl[5387] = new ModelPruneAwayTbl(140, 64, 14, 1217, 0);
        aModelPruneAwayTbl[5388] = new ModelPruneAwayTbl(140, 65, 14, 37, 0);
        aModelPruneAwayTbl[5389] = new ModelPruneAwayTbl(140, 65, 14, 41, 0);
        aModelPruneAwayTbl[5390] = new ModelPruneAwayTbl(140, 65, 14, 45, 0);
        aModelPruneAwayTbl[5391] = new ModelPruneAwayTbl(140, 65, 14, 49, 0);
        aModelPruneAwayTbl[5392] = new ModelPruneAwayTbl(140, 65, 14, 416, 1);
        aModelPruneAwayTbl[5393] = new ModelPruneAwayTbl(140, 65, 14, 417, 1);
        aModelPruneAwayTbl[5394] = new ModelPruneAwayTbl(140, 65, 14, 418, 1);
        aModelPruneAwayTbl[5395] = new ModelPruneAwayTbl(140, 65, 14, 419, 1);
        aModelPruneAwayTbl[5396] = new ModelPruneAwayTbl(140, 65, 14, 420, 1);
        aModelPruneAwayTbl[5397] = new ModelPruneAwayTbl(140, 65, 14, 426, 1);
        aModelPruneAwayTbl[5398] = new ModelPruneAwayTbl(140, 65, 14, 429, 1);
    }

    // Fills the table slots 5399 to 5498.
    private static void static_load_method_55() {
        aModelPruneAwayTbl[5399] = new ModelPruneAwayTbl(140, 65, 14, 952, 0);
        aModelPruneAwayTbl[5400] = new ModelPruneAwayTbl(140, 65, 14, 956, 0);
        aModelPruneAwayTbl[5401] = new ModelPruneAwayTbl(140, 65, 14, 960, 0);
        aModelPruneAwayTbl[5402] = new ModelPruneAwayTbl(140, 65, 14, 964, 0);
        aModelPruneAwayTbl[5403] = new ModelPruneAwayTbl(140, 65, 14, 1218, 0);
        aModelPruneAwayTbl[5404] = new ModelPruneAwayTbl(140, 78, 14, 1072, 1);
        aModelPruneAwayTbl[5405] = new ModelPruneAwayTbl(140, 78, 14, 1076, 1);
        aModelPruneAwayTbl[5406] = new ModelPruneAwayTbl(140, 78, 14, 1077, 1);
        aModelPruneAwayTbl[5407] = new ModelPruneAwayTbl(140, 78, 14, 1078, 1);
        aModelPruneAwayTbl[5408] = new ModelPruneAwayTbl(140, 78, 14, 1079, 1);
        aModelPruneAwayTbl[5409] = new ModelPruneAwayTbl(140, 78, 14, 1236, 1);
        aModelPruneAwayTbl[5410] = new ModelPruneAwayTbl(140, 78, 14, 1238, 1);
        aModelPruneAwayTbl[5411] = new ModelPruneAwayTbl(140, 78, 14, 1239, 1);
        aModelPruneAwayTbl[5412] = new ModelPruneAwayTbl(140, 78, 14, 1240, 1);
        aModelPruneAwayTbl[5413] = new ModelPruneAwayTbl(140, 78, 14, 1241, 1);
        aModelPruneAwayTbl[5414] = new ModelPruneAwayTbl(140, 78, 14, 1274, 1);
        aModelPruneAwayTbl[5415] = new ModelPruneAwayTbl(140, 78, 14, 1276, 1);
        aModelPruneAwayTbl[5416] = new ModelPruneAwayTbl(140, 78, 14, 1277, 1);
        aModelPruneAwayTbl[5417] = new ModelPruneAwayTbl(140, 78, 14, 1278, 1);
        aModelPruneAwayTbl[5418] = new ModelPruneAwayTbl(140, 78, 14, 1279, 1);
        aModelPruneAwayTbl[5419] = new ModelPruneAwayTbl(140, 78, 14, 1324, 1);
        aModelPruneAwayTbl[5420] = new ModelPruneAwayTbl(140, 78, 14, 1325, 1);
        aModelPruneAwayTbl[5421] = new ModelPruneAwayTbl(140, 78, 14, 1326, 1);
        aModelPruneAwayTbl[5422] = new ModelPruneAwayTbl(140, 78, 14, 1327, 1);
        aModelPruneAwayTbl[5423] = new ModelPruneAwayTbl(140, 78, 14, 1332, 1);
        aModelPruneAwayTbl[5424] = new ModelPruneAwayTbl(140, 78, 14, 1339, 1);
        aModelPruneAwayTbl[5425] = new ModelPruneAwayTbl(140, 78, 14, 1342, 1);
        aModelPruneAwayTbl[5426] = new ModelPruneAwayTbl(140, 78, 14, 2162, 1);
        aModelPruneAwayTbl[5427] = new ModelPruneAwayTbl(140, 78, 14, 2453, 1);
        aModelPruneAwayTbl[5428] = new ModelPruneAwayTbl(140, 78, 14, 2464, 1);
        aModelPruneAwayTbl[5429] = new ModelPruneAwayTbl(140, 78, 14, 2470, 1);
        aModelPruneAwayTbl[5430] = new ModelPruneAwayTbl(140, 78, 14, 2477, 1);
        aModelPruneAwayTbl[5431] = new ModelPruneAwayTbl(140, 78, 14, 3417, 1);
        aModelPruneAwayTbl[5432] = new ModelPruneAwayTbl(140, 78, 14, 3423, 1);
        aModelPruneAwayTbl[5433] = new ModelPruneAwayTbl(140, 105, 14, 430, 1);
        aModelPruneAwayTbl[5434] = new ModelPruneAwayTbl(140, 105, 14, 431, 1);
        aModelPruneAwayTbl[5435] = new ModelPruneAwayTbl(140, 105, 14, 432, 1);
        aModelPruneAwayTbl[5436] = new ModelPruneAwayTbl(140, 105, 14, 433, 1);
        aModelPruneAwayTbl[5437] = new ModelPruneAwayTbl(140, 105, 14, 434, 1);
        aModelPruneAwayTbl[5438] = new ModelPruneAwayTbl(140, 105, 14, 440, 1);
        aModelPruneAwayTbl[5439] = new ModelPruneAwayTbl(140, 105, 14, 443, 1);
        aModelPruneAwayTbl[5440] = new ModelPruneAwayTbl(140, 105, 14, 824, 1);
        aModelPruneAwayTbl[5441] = new ModelPruneAwayTbl(140, 105, 14, 2337, 1);
        aModelPruneAwayTbl[5442] = new ModelPruneAwayTbl(140, 105, 14, 2338, 1);
        aModelPruneAwayTbl[5443] = new ModelPruneAwayTbl(140, 107, 14, 39, 0);
        aModelPruneAwayTbl[5444] = new ModelPruneAwayTbl(140, 107, 14, 43, 0);
        aModelPruneAwayTbl[5445] = new ModelPruneAwayTbl(140, 107, 14, 47, 0);
        aModelPruneAwayTbl[5446] = new ModelPruneAwayTbl(140, 107, 14, 51, 0);
        aModelPruneAwayTbl[5447] = new ModelPruneAwayTbl(140, 107, 14, 444, 1);
        aModelPruneAwayTbl[5448] = new ModelPruneAwayTbl(140, 107, 14, 445, 1);
        aModelPruneAwayTbl[5449] = new ModelPruneAwayTbl(140, 107, 14, 446, 1);
        aModelPruneAwayTbl[5450] = new ModelPruneAwayTbl(140, 107, 14, 447, 1);
        aModelPruneAwayTbl[5451] = new ModelPruneAwayTbl(140, 107, 14, 448, 1);
        aModelPruneAwayTbl[5452] = new ModelPruneAwayTbl(140, 107, 14, 454, 1);
        aModelPruneAwayTbl[5453] = new ModelPruneAwayTbl(140, 107, 14, 457, 1);
        aModelPruneAwayTbl[5454] = new ModelPruneAwayTbl(140, 107, 14, 954, 0);
        aModelPruneAwayTbl[5455] = new ModelPruneAwayTbl(140, 107, 14, 958, 0);
        aModelPruneAwayTbl[5456] = new ModelPruneAwayTbl(140, 107, 14, 962, 0);
        aModelPruneAwayTbl[5457] = new ModelPruneAwayTbl(140, 107, 14, 966, 0);
        aModelPruneAwayTbl[5458] = new ModelPruneAwayTbl(140, 128, 14, 50, 1);
        aModelPruneAwayTbl[5459] = new ModelPruneAwayTbl(140, 128, 14, 681, 1);
        aModelPruneAwayTbl[5460] = new ModelPruneAwayTbl(140, 128, 14, 682, 1);
        aModelPruneAwayTbl[5461] = new ModelPruneAwayTbl(140, 128, 14, 683, 1);
        aModelPruneAwayTbl[5462] = new ModelPruneAwayTbl(140, 128, 14, 684, 1);
        aModelPruneAwayTbl[5463] = new ModelPruneAwayTbl(140, 128, 14, 685, 1);
        aModelPruneAwayTbl[5464] = new ModelPruneAwayTbl(140, 128, 14, 691, 1);
        aModelPruneAwayTbl[5465] = new ModelPruneAwayTbl(140, 128, 14, 694, 1);
        aModelPruneAwayTbl[5466] = new ModelPruneAwayTbl(140, 128, 14, 965, 1);
        aModelPruneAwayTbl[5467] = new ModelPruneAwayTbl(140, 128, 14, 1082, 1);
        aModelPruneAwayTbl[5468] = new ModelPruneAwayTbl(140, 128, 14, 1203, 1);
        aModelPruneAwayTbl[5469] = new ModelPruneAwayTbl(140, 128, 14, 1204, 1);
        aModelPruneAwayTbl[5470] = new ModelPruneAwayTbl(140, 128, 14, 1205, 1);
        aModelPruneAwayTbl[5471] = new ModelPruneAwayTbl(140, 128, 14, 1206, 1);
        aModelPruneAwayTbl[5472] = new ModelPruneAwayTbl(140, 128, 14, 1243, 1);
        aModelPruneAwayTbl[5473] = new ModelPruneAwayTbl(140, 128, 14, 1281, 1);
        aModelPruneAwayTbl[5474] = new ModelPruneAwayTbl(140, 128, 14, 1556, 1);
        aModelPruneAwayTbl[5475] = new ModelPruneAwayTbl(140, 128, 14, 1557, 1);
        aModelPruneAwayTbl[5476] = new ModelPruneAwayTbl(140, 128, 14, 1558, 1);
        aModelPruneAwayTbl[5477] = new ModelPruneAwayTbl(140, 128, 14, 1559, 1);
        aModelPruneAwayTbl[5478] = new ModelPruneAwayTbl(140, 128, 14, 1560, 1);
        aModelPruneAwayTbl[5479] = new ModelPruneAwayTbl(140, 128, 14, 1566, 1);
        aModelPruneAwayTbl[5480] = new ModelPruneAwayTbl(140, 128, 14, 1569, 1);
        aModelPruneAwayTbl[5481] = new ModelPruneAwayTbl(140, 128, 14, 1584, 1);
        aModelPruneAwayTbl[5482] = new ModelPruneAwayTbl(140, 128, 14, 1586, 1);
        aModelPruneAwayTbl[5483] = new ModelPruneAwayTbl(140, 128, 14, 1588, 1);
        aModelPruneAwayTbl[5484] = new ModelPruneAwayTbl(140, 128, 14, 2163, 1);
        aModelPruneAwayTbl[5485] = new ModelPruneAwayTbl(140, 128, 14, 2449, 1);
        aModelPruneAwayTbl[5486] = new ModelPruneAwayTbl(140, 128, 14, 2466, 1);
        aModelPruneAwayTbl[5487] = new ModelPruneAwayTbl(140, 128, 14, 2473, 1);
        aModelPruneAwayTbl[5488] = new ModelPruneAwayTbl(140, 128, 14, 3418, 1);
        aModelPruneAwayTbl[5489] = new ModelPruneAwayTbl(140, 128, 14, 3424, 1);
        aModelPruneAwayTbl[5490] = new ModelPruneAwayTbl(140, 242, 14, 2486, 1);
        aModelPruneAwayTbl[5491] = new ModelPruneAwayTbl(149, 86, 150, 2537, 1);
        aModelPruneAwayTbl[5492] = new ModelPruneAwayTbl(149, 108, 150, 2539, 1);
        aModelPruneAwayTbl[5493] = new ModelPruneAwayTbl(154, 6, 14, 758, 1);
        aModelPruneAwayTbl[5494] = new ModelPruneAwayTbl(154, 6, 14, 759, 1);
        aModelPruneAwayTbl[5495] = new ModelPruneAwayTbl(154, 6, 14, 760, 1);
        aModelPruneAwayTbl[5496] = new ModelPruneAwayTbl(154, 6, 14, 761, 1);
        aModelPruneAwayTbl[5497] = new ModelPruneAwayTbl(154, 6, 14, 762, 1);
        aModelPruneAwayTbl[5498] = new ModelPruneAwayTbl(154, 6, 14, 768, 1);
    }
/**
 * Holds the shared table array, which static loader methods fill block by block
 * with ModelPruneAwayTbl records.
 */
	//=============================================================================
	// STATIC MEMBERS
	//=============================================================================

    
    //=============================================================================
	// HELPER METHODS
	//=============================================================================	

	private static void static_load_method_56 () {
    
		aModelPruneAwayTbl[5499] = new ModelPruneAwayTbl(154,6,14,771,1);
		aModelPruneAwayTbl[5500] = new ModelPruneAwayTbl(154,6,14,1042,0);
		aModelPruneAwayTbl[5501] = new ModelPruneAwayTbl(154,6,14,1049,0);
		aModelPruneAwayTbl[5502] = new ModelPruneAwayTbl(154,6,14,1065,0);
		aModelPruneAwayTbl[5503] = new ModelPruneAwayTbl(154,6,14,1081,0);
		aModelPruneAwayTbl[5504] = new ModelPruneAwayTbl(154,6,14,1207,0);
		aModelPruneAwayTbl[5505] = new ModelPruneAwayTbl(154,6,14,1221,0);
		aModelPruneAwayTbl[5506] = new ModelPruneAwayTbl(154,6,14,1235,0);
		aModelPruneAwayTbl[5507] = new ModelPruneAwayTbl(154,6,14,1242,0);
		aModelPruneAwayTbl[5508] = new ModelPruneAwayTbl(154,6,14,1252,0);
		aModelPruneAwayTbl[5509] = new ModelPruneAwayTbl(154,6,14,1259,0);
		aModelPruneAwayTbl[5510] = new ModelPruneAwayTbl(154,6,14,1273,0);
		aModelPruneAwayTbl[5511] = new ModelPruneAwayTbl(154,6,14,1280,0);
		aModelPruneAwayTbl[5512] = new ModelPruneAwayTbl(154,6,14,1679,0);
		aModelPruneAwayTbl[5513] = new ModelPruneAwayTbl(154,6,14,1680,0);
		aModelPruneAwayTbl[5514] = new ModelPruneAwayTbl(154,6,14,1684,0);
		aModelPruneAwayTbl[5515] = new ModelPruneAwayTbl(154,7,14,1043,0);
		aModelPruneAwayTbl[5516] = new ModelPruneAwayTbl(154,7,14,1059,0);
		aModelPruneAwayTbl[5517] = new ModelPruneAwayTbl(154,7,14,1073,0);
		aModelPruneAwayTbl[5518] = new ModelPruneAwayTbl(154,7,14,1215,0);
		aModelPruneAwayTbl[5519] = new ModelPruneAwayTbl(154,7,14,1229,0);
		aModelPruneAwayTbl[5520] = new ModelPruneAwayTbl(154,7,14,1246,0);
		aModelPruneAwayTbl[5521] = new ModelPruneAwayTbl(154,7,14,1267,0);
		aModelPruneAwayTbl[5522] = new ModelPruneAwayTbl(154,17,14,588,1);
		aModelPruneAwayTbl[5523] = new ModelPruneAwayTbl(154,18,14,116,1);
		aModelPruneAwayTbl[5524] = new ModelPruneAwayTbl(154,18,14,2042,1);
		aModelPruneAwayTbl[5525] = new ModelPruneAwayTbl(154,18,23,100,1);
		aModelPruneAwayTbl[5526] = new ModelPruneAwayTbl(154,18,23,102,1);
		aModelPruneAwayTbl[5527] = new ModelPruneAwayTbl(154,18,23,103,1);
		aModelPruneAwayTbl[5528] = new ModelPruneAwayTbl(154,18,23,108,0);
		aModelPruneAwayTbl[5529] = new ModelPruneAwayTbl(154,18,23,109,0);
		aModelPruneAwayTbl[5530] = new ModelPruneAwayTbl(154,18,23,110,0);
		aModelPruneAwayTbl[5531] = new ModelPruneAwayTbl(154,18,23,111,0);
		aModelPruneAwayTbl[5532] = new ModelPruneAwayTbl(154,18,23,515,0);
		aModelPruneAwayTbl[5533] = new ModelPruneAwayTbl(154,18,23,516,0);
		aModelPruneAwayTbl[5534] = new ModelPruneAwayTbl(154,18,23,517,0);
		aModelPruneAwayTbl[5535] = new ModelPruneAwayTbl(154,18,23,518,0);
		aModelPruneAwayTbl[5536] = new ModelPruneAwayTbl(154,18,23,520,0);
		aModelPruneAwayTbl[5537] = new ModelPruneAwayTbl(154,18,23,525,0);
		aModelPruneAwayTbl[5538] = new ModelPruneAwayTbl(154,18,23,532,0);
		aModelPruneAwayTbl[5539] = new ModelPruneAwayTbl(154,18,23,535,0);
		aModelPruneAwayTbl[5540] = new ModelPruneAwayTbl(154,18,23,718,0);
		aModelPruneAwayTbl[5541] = new ModelPruneAwayTbl(154,18,23,824,0);
		aModelPruneAwayTbl[5542] = new ModelPruneAwayTbl(154,18,23,1690,0);
		aModelPruneAwayTbl[5543] = new ModelPruneAwayTbl(154,18,23,1692,0);
		aModelPruneAwayTbl[5544] = new ModelPruneAwayTbl(154,18,23,1708,0);
		aModelPruneAwayTbl[5545] = new ModelPruneAwayTbl(154,18,23,1710,0);
		aModelPruneAwayTbl[5546] = new ModelPruneAwayTbl(154,18,23,2042,1);
		aModelPruneAwayTbl[5547] = new ModelPruneAwayTbl(154,18,23,2337,0);
		aModelPruneAwayTbl[5548] = new ModelPruneAwayTbl(154,18,23,2338,0);
		aModelPruneAwayTbl[5549] = new ModelPruneAwayTbl(154,18,23,3027,0);
		aModelPruneAwayTbl[5550] = new ModelPruneAwayTbl(154,18,23,3028,0);
		aModelPruneAwayTbl[5551] = new ModelPruneAwayTbl(154,18,23,3321,0);
		aModelPruneAwayTbl[5552] = new ModelPruneAwayTbl(154,18,23,5004,0);
		aModelPruneAwayTbl[5553] = new ModelPruneAwayTbl(154,18,23,5005,0);
		aModelPruneAwayTbl[5554] = new ModelPruneAwayTbl(154,18,23,5006,0);
		aModelPruneAwayTbl[5555] = new ModelPruneAwayTbl(154,18,23,5007,0);
		aModelPruneAwayTbl[5556] = new ModelPruneAwayTbl(154,18,23,5008,0);
		aModelPruneAwayTbl[5557] = new ModelPruneAwayTbl(154,18,23,5009,0);
		aModelPruneAwayTbl[5558] = new ModelPruneAwayTbl(154,18,23,5010,0);
		aModelPruneAwayTbl[5559] = new ModelPruneAwayTbl(154,18,23,5011,0);
		aModelPruneAwayTbl[5560] = new ModelPruneAwayTbl(154,18,23,5012,1);
		aModelPruneAwayTbl[5561] = new ModelPruneAwayTbl(154,18,23,5013,1);
		aModelPruneAwayTbl[5562] = new ModelPruneAwayTbl(154,18,23,5014,1);
		aModelPruneAwayTbl[5563] = new ModelPruneAwayTbl(154,18,23,5015,1);
		aModelPruneAwayTbl[5564] = new ModelPruneAwayTbl(154,18,23,5016,1);
		aModelPruneAwayTbl[5565] = new ModelPruneAwayTbl(154,18,23,5017,1);
		aModelPruneAwayTbl[5566] = new ModelPruneAwayTbl(154,18,23,5018,0);
		aModelPruneAwayTbl[5567] = new ModelPruneAwayTbl(154,18,23,5019,0);
		aModelPruneAwayTbl[5568] = new ModelPruneAwayTbl(154,18,23,5020,0);
		aModelPruneAwayTbl[5569] = new ModelPruneAwayTbl(154,18,23,5021,0);
		aModelPruneAwayTbl[5570] = new ModelPruneAwayTbl(154,18,23,5022,0);
		aModelPruneAwayTbl[5571] = new ModelPruneAwayTbl(154,18,23,5023,0);
		aModelPruneAwayTbl[5572] = new ModelPruneAwayTbl(154,18,23,5024,0);
		aModelPruneAwayTbl[5573] = new ModelPruneAwayTbl(154,18,23,5025,1);
		aModelPruneAwayTbl[5574] = new ModelPruneAwayTbl(154,18,23,5434,0);
		aModelPruneAwayTbl[5575] = new ModelPruneAwayTbl(154,18,23,5435,0);
		aModelPruneAwayTbl[5576] = new ModelPruneAwayTbl(154,18,23,5436,0);
		aModelPruneAwayTbl[5577] = new ModelPruneAwayTbl(154,18,23,5510,0);
		aModelPruneAwayTbl[5578] = new ModelPruneAwayTbl(154,18,23,6333,1);
		aModelPruneAwayTbl[5579] = new ModelPruneAwayTbl(154,22,14,26,0);
		aModelPruneAwayTbl[5580] = new ModelPruneAwayTbl(154,22,14,28,0);
		aModelPruneAwayTbl[5581] = new ModelPruneAwayTbl(154,22,14,30,0);
		aModelPruneAwayTbl[5582] = new ModelPruneAwayTbl(154,22,14,32,0);
		aModelPruneAwayTbl[5583] = new ModelPruneAwayTbl(154,22,14,34,0);
		aModelPruneAwayTbl[5584] = new ModelPruneAwayTbl(154,22,14,70,0);
		aModelPruneAwayTbl[5585] = new ModelPruneAwayTbl(154,22,14,83,1);
		aModelPruneAwayTbl[5586] = new ModelPruneAwayTbl(154,22,14,101,0);
		aModelPruneAwayTbl[5587] = new ModelPruneAwayTbl(154,22,14,105,0);
		aModelPruneAwayTbl[5588] = new ModelPruneAwayTbl(154,22,14,109,1);
		aModelPruneAwayTbl[5589] = new ModelPruneAwayTbl(154,22,14,129,0);
		aModelPruneAwayTbl[5590] = new ModelPruneAwayTbl(154,22,14,140,0);
		aModelPruneAwayTbl[5591] = new ModelPruneAwayTbl(154,22,14,151,0);
		aModelPruneAwayTbl[5592] = new ModelPruneAwayTbl(154,22,14,163,0);
		aModelPruneAwayTbl[5593] = new ModelPruneAwayTbl(154,22,14,214,0);
		aModelPruneAwayTbl[5594] = new ModelPruneAwayTbl(154,22,14,246,0);
		aModelPruneAwayTbl[5595] = new ModelPruneAwayTbl(154,22,14,247,0);
		aModelPruneAwayTbl[5596] = new ModelPruneAwayTbl(154,22,14,250,0);
		aModelPruneAwayTbl[5597] = new ModelPruneAwayTbl(154,22,14,273,1);
		aModelPruneAwayTbl[5598] = new ModelPruneAwayTbl(154,22,14,274,1);
	}

    /*
     * Fills table entries 5699 to 5798.
     */
    private static void static_load_method_58() {
        aModelPruneAwayTbl[5699] = new ModelPruneAwayTbl(154, 22, 14, 1454, 0);
        aModelPruneAwayTbl[5700] = new ModelPruneAwayTbl(154, 22, 14, 1456, 0);
        aModelPruneAwayTbl[5701] = new ModelPruneAwayTbl(154, 22, 14, 1458, 0);
        aModelPruneAwayTbl[5702] = new ModelPruneAwayTbl(154, 22, 14, 1460, 0);
        aModelPruneAwayTbl[5703] = new ModelPruneAwayTbl(154, 22, 14, 1464, 1);
        aModelPruneAwayTbl[5704] = new ModelPruneAwayTbl(154, 22, 14, 1498, 0);
        aModelPruneAwayTbl[5705] = new ModelPruneAwayTbl(154, 22, 14, 1500, 0);
        aModelPruneAwayTbl[5706] = new ModelPruneAwayTbl(154, 22, 14, 1502, 0);
        aModelPruneAwayTbl[5707] = new ModelPruneAwayTbl(154, 22, 14, 1504, 0);
        aModelPruneAwayTbl[5708] = new ModelPruneAwayTbl(154, 22, 14, 1506, 0);
        aModelPruneAwayTbl[5709] = new ModelPruneAwayTbl(154, 22, 14, 1508, 1);
        aModelPruneAwayTbl[5710] = new ModelPruneAwayTbl(154, 22, 14, 1594, 0);
        aModelPruneAwayTbl[5711] = new ModelPruneAwayTbl(154, 22, 14, 1596, 0);
        aModelPruneAwayTbl[5712] = new ModelPruneAwayTbl(154, 22, 14, 1671, 0);
        aModelPruneAwayTbl[5713] = new ModelPruneAwayTbl(154, 22, 14, 1673, 0);
        aModelPruneAwayTbl[5714] = new ModelPruneAwayTbl(154, 22, 14, 1675, 0);
        aModelPruneAwayTbl[5715] = new ModelPruneAwayTbl(154, 22, 14, 1677, 0);
        aModelPruneAwayTbl[5716] = new ModelPruneAwayTbl(154, 22, 14, 1712, 0);
        aModelPruneAwayTbl[5717] = new ModelPruneAwayTbl(154, 22, 14, 1714, 0);
        aModelPruneAwayTbl[5718] = new ModelPruneAwayTbl(154, 22, 14, 1716, 0);
        aModelPruneAwayTbl[5719] = new ModelPruneAwayTbl(154, 22, 14, 1718, 0);
        aModelPruneAwayTbl[5720] = new ModelPruneAwayTbl(154, 22, 14, 1722, 0);
        aModelPruneAwayTbl[5721] = new ModelPruneAwayTbl(154, 22, 14, 1796, 0);
        aModelPruneAwayTbl[5722] = new ModelPruneAwayTbl(154, 22, 14, 1799, 0);
        aModelPruneAwayTbl[5723] = new ModelPruneAwayTbl(154, 22, 14, 1801, 0);
        aModelPruneAwayTbl[5724] = new ModelPruneAwayTbl(154, 22, 14, 1803, 0);
        aModelPruneAwayTbl[5725] = new ModelPruneAwayTbl(154, 22, 14, 1807, 0);
        aModelPruneAwayTbl[5726] = new ModelPruneAwayTbl(154, 22, 14, 1811, 0);
        aModelPruneAwayTbl[5727] = new ModelPruneAwayTbl(154, 22, 14, 1813, 0);
        aModelPruneAwayTbl[5728] = new ModelPruneAwayTbl(154, 22, 14, 1815, 0);
        aModelPruneAwayTbl[5729] = new ModelPruneAwayTbl(154, 22, 14, 2024, 0);
        aModelPruneAwayTbl[5730] = new ModelPruneAwayTbl(154, 22, 14, 2025, 1);
        aModelPruneAwayTbl[5731] = new ModelPruneAwayTbl(154, 22, 14, 2109, 0);
        aModelPruneAwayTbl[5732] = new ModelPruneAwayTbl(154, 22, 14, 2135, 0);
        aModelPruneAwayTbl[5733] = new ModelPruneAwayTbl(154, 22, 14, 2136, 1);
        aModelPruneAwayTbl[5734] = new ModelPruneAwayTbl(154, 22, 14, 2137, 0);
        aModelPruneAwayTbl[5735] = new ModelPruneAwayTbl(154, 22, 14, 2164, 0);
        aModelPruneAwayTbl[5736] = new ModelPruneAwayTbl(154, 22, 14, 2165, 0);
        aModelPruneAwayTbl[5737] = new ModelPruneAwayTbl(154, 22, 14, 2166, 1);
        aModelPruneAwayTbl[5738] = new ModelPruneAwayTbl(154, 22, 14, 2167, 1);
        aModelPruneAwayTbl[5739] = new ModelPruneAwayTbl(154, 22, 14, 2186, 1);
        aModelPruneAwayTbl[5740] = new ModelPruneAwayTbl(154, 22, 14, 2187, 0);
        aModelPruneAwayTbl[5741] = new ModelPruneAwayTbl(154, 22, 14, 2188, 1);
        aModelPruneAwayTbl[5742] = new ModelPruneAwayTbl(154, 22, 14, 2189, 0);
        aModelPruneAwayTbl[5743] = new ModelPruneAwayTbl(154, 22, 14, 2190, 1);
        aModelPruneAwayTbl[5744] = new ModelPruneAwayTbl(154, 22, 14, 2281, 0);
        aModelPruneAwayTbl[5745] = new ModelPruneAwayTbl(154, 22, 14, 2282, 1);
        aModelPruneAwayTbl[5746] = new ModelPruneAwayTbl(154, 22, 14, 2283, 0);
        aModelPruneAwayTbl[5747] = new ModelPruneAwayTbl(154, 22, 14, 2284, 0);
        aModelPruneAwayTbl[5748] = new ModelPruneAwayTbl(154, 22, 14, 2285, 1);
        aModelPruneAwayTbl[5749] = new ModelPruneAwayTbl(154, 22, 14, 2286, 1);
        aModelPruneAwayTbl[5750] = new ModelPruneAwayTbl(154, 22, 14, 2287, 1);
        aModelPruneAwayTbl[5751] = new ModelPruneAwayTbl(154, 22, 14, 2288, 1);
        aModelPruneAwayTbl[5752] = new ModelPruneAwayTbl(154, 22, 14, 2289, 1);
        aModelPruneAwayTbl[5753] = new ModelPruneAwayTbl(154, 22, 14, 2321, 0);
        aModelPruneAwayTbl[5754] = new ModelPruneAwayTbl(154, 22, 14, 2322, 1);
        aModelPruneAwayTbl[5755] = new ModelPruneAwayTbl(154, 22, 14, 2323, 0);
        aModelPruneAwayTbl[5756] = new ModelPruneAwayTbl(154, 22, 14, 2336, 0);
        aModelPruneAwayTbl[5757] = new ModelPruneAwayTbl(154, 22, 14, 2364, 1);
        aModelPruneAwayTbl[5758] = new ModelPruneAwayTbl(154, 22, 14, 2426, 1);
        aModelPruneAwayTbl[5759] = new ModelPruneAwayTbl(154, 22, 14, 2440, 1);
        aModelPruneAwayTbl[5760] = new ModelPruneAwayTbl(154, 22, 14, 2483, 0);
        aModelPruneAwayTbl[5761] = new ModelPruneAwayTbl(154, 22, 14, 2484, 1);
        aModelPruneAwayTbl[5762] = new ModelPruneAwayTbl(154, 22, 14, 2485, 1);
        aModelPruneAwayTbl[5763] = new ModelPruneAwayTbl(154, 22, 14, 2599, 0);
        aModelPruneAwayTbl[5764] = new ModelPruneAwayTbl(154, 22, 14, 2600, 0);
        aModelPruneAwayTbl[5765] = new ModelPruneAwayTbl(154, 22, 14, 2601, 0);
        aModelPruneAwayTbl[5766] = new ModelPruneAwayTbl(154, 22, 14, 2602, 0);
        aModelPruneAwayTbl[5767] = new ModelPruneAwayTbl(154, 22, 14, 2603, 0);
        aModelPruneAwayTbl[5768] = new ModelPruneAwayTbl(154, 22, 14, 2604, 0);
        aModelPruneAwayTbl[5769] = new ModelPruneAwayTbl(154, 22, 14, 2605, 0);
        aModelPruneAwayTbl[5770] = new ModelPruneAwayTbl(154, 22, 14, 2606, 0);
        aModelPruneAwayTbl[5771] = new ModelPruneAwayTbl(154, 22, 14, 2607, 0);
        aModelPruneAwayTbl[5772] = new ModelPruneAwayTbl(154, 22, 14, 2608, 0);
        aModelPruneAwayTbl[5773] = new ModelPruneAwayTbl(154, 22, 14, 2609, 0);
        aModelPruneAwayTbl[5774] = new ModelPruneAwayTbl(154, 22, 14, 2610, 0);
        aModelPruneAwayTbl[5775] = new ModelPruneAwayTbl(154, 22, 14, 2983, 1);
        aModelPruneAwayTbl[5776] = new ModelPruneAwayTbl(154, 22, 14, 3438, 0);
        aModelPruneAwayTbl[5777] = new ModelPruneAwayTbl(154, 22, 14, 4636, 1);
        aModelPruneAwayTbl[5778] = new ModelPruneAwayTbl(154, 22, 14, 4637, 0);
        aModelPruneAwayTbl[5779] = new ModelPruneAwayTbl(154, 22, 14, 5319, 0);
        aModelPruneAwayTbl[5780] = new ModelPruneAwayTbl(154, 22, 14, 5400, 1);
        aModelPruneAwayTbl[5781] = new ModelPruneAwayTbl(154, 22, 14, 5401, 0);
        aModelPruneAwayTbl[5782] = new ModelPruneAwayTbl(154, 22, 14, 5424, 1);
        aModelPruneAwayTbl[5783] = new ModelPruneAwayTbl(154, 22, 14, 5425, 1);
        aModelPruneAwayTbl[5784] = new ModelPruneAwayTbl(154, 22, 14, 5426, 1);
        aModelPruneAwayTbl[5785] = new ModelPruneAwayTbl(154, 22, 14, 5427, 1);
        aModelPruneAwayTbl[5786] = new ModelPruneAwayTbl(154, 22, 14, 5428, 1);
        aModelPruneAwayTbl[5787] = new ModelPruneAwayTbl(154, 22, 14, 5429, 1);
        aModelPruneAwayTbl[5788] = new ModelPruneAwayTbl(154, 22, 14, 5430, 1);
        aModelPruneAwayTbl[5789] = new ModelPruneAwayTbl(154, 22, 14, 5431, 0);
        aModelPruneAwayTbl[5790] = new ModelPruneAwayTbl(154, 22, 14, 5432, 0);
        aModelPruneAwayTbl[5791] = new ModelPruneAwayTbl(154, 22, 14, 5433, 0);
        aModelPruneAwayTbl[5792] = new ModelPruneAwayTbl(154, 22, 14, 5482, 0);
        aModelPruneAwayTbl[5793] = new ModelPruneAwayTbl(154, 22, 14, 5483, 0);
        aModelPruneAwayTbl[5794] = new ModelPruneAwayTbl(154, 22, 14, 5496, 0);
        aModelPruneAwayTbl[5795] = new ModelPruneAwayTbl(154, 22, 14, 6287, 0);
        aModelPruneAwayTbl[5796] = new ModelPruneAwayTbl(154, 22, 14, 7348, 0);
        aModelPruneAwayTbl[5797] = new ModelPruneAwayTbl(154, 22, 14, 7604, 0);
        aModelPruneAwayTbl[5798] = new ModelPruneAwayTbl(154, 22, 14, 7628, 0);
    }
/**
 * Holds the shared array of ModelPruneAwayTbl entries and the static loaders
 * that fill it with fixed records.
 */

  /**
   * Fills slots 6099 to 6198 of the shared array.
   */
  private static void static_load_method_62() {
    aModelPruneAwayTbl[6099] = new ModelPruneAwayTbl(154, 128, 14, 1566, 1);
    aModelPruneAwayTbl[6100] = new ModelPruneAwayTbl(154, 128, 14, 1569, 1);
    aModelPruneAwayTbl[6101] = new ModelPruneAwayTbl(154, 128, 14, 1584, 1);
    aModelPruneAwayTbl[6102] = new ModelPruneAwayTbl(154, 128, 14, 1586, 1);
    aModelPruneAwayTbl[6103] = new ModelPruneAwayTbl(154, 128, 14, 1588, 1);
    aModelPruneAwayTbl[6104] = new ModelPruneAwayTbl(154, 128, 14, 2163, 1);
    aModelPruneAwayTbl[6105] = new ModelPruneAwayTbl(154, 128, 14, 2449, 1);
    aModelPruneAwayTbl[6106] = new ModelPruneAwayTbl(154, 128, 14, 2466, 1);
    aModelPruneAwayTbl[6107] = new ModelPruneAwayTbl(154, 128, 14, 2473, 1);
    aModelPruneAwayTbl[6108] = new ModelPruneAwayTbl(154, 128, 14, 3418, 1);
    aModelPruneAwayTbl[6109] = new ModelPruneAwayTbl(154, 128, 14, 3424, 1);
    aModelPruneAwayTbl[6110] = new ModelPruneAwayTbl(154, 242, 14, 2486, 1);
    aModelPruneAwayTbl[6111] = new ModelPruneAwayTbl(160, 247, 160, 2985, 1);
    aModelPruneAwayTbl[6112] = new ModelPruneAwayTbl(160, 247, 160, 2988, 1);
    aModelPruneAwayTbl[6113] = new ModelPruneAwayTbl(160, 247, 160, 2989, 1);
    aModelPruneAwayTbl[6114] = new ModelPruneAwayTbl(160, 247, 160, 2990, 1);
    aModelPruneAwayTbl[6115] = new ModelPruneAwayTbl(160, 247, 160, 2991, 1);
    aModelPruneAwayTbl[6116] = new ModelPruneAwayTbl(160, 247, 160, 2992, 1);
    aModelPruneAwayTbl[6117] = new ModelPruneAwayTbl(160, 247, 160, 2993, 1);
    aModelPruneAwayTbl[6118] = new ModelPruneAwayTbl(160, 247, 160, 2994, 1);
    aModelPruneAwayTbl[6119] = new ModelPruneAwayTbl(160, 247, 160, 2995, 1);
    aModelPruneAwayTbl[6120] = new ModelPruneAwayTbl(160, 247, 160, 2996, 1);
    aModelPruneAwayTbl[6121] = new ModelPruneAwayTbl(160, 247, 160, 3025, 1);
    aModelPruneAwayTbl[6122] = new ModelPruneAwayTbl(160, 247, 160, 3026, 1);
    aModelPruneAwayTbl[6123] = new ModelPruneAwayTbl(160, 247, 160, 3037, 1);
    aModelPruneAwayTbl[6124] = new ModelPruneAwayTbl(160, 247, 160, 3038, 1);
    aModelPruneAwayTbl[6125] = new ModelPruneAwayTbl(160, 247, 160, 3039, 1);
    aModelPruneAwayTbl[6126] = new ModelPruneAwayTbl(160, 247, 160, 3040, 1);
    aModelPruneAwayTbl[6127] = new ModelPruneAwayTbl(160, 250, 160, 3001, 1);
    aModelPruneAwayTbl[6128] = new ModelPruneAwayTbl(160, 250, 160, 3002, 1);
    aModelPruneAwayTbl[6129] = new ModelPruneAwayTbl(160, 250, 160, 3003, 1);
    aModelPruneAwayTbl[6130] = new ModelPruneAwayTbl(160, 250, 160, 3004, 1);
    aModelPruneAwayTbl[6131] = new ModelPruneAwayTbl(160, 250, 160, 3005, 1);
    aModelPruneAwayTbl[6132] = new ModelPruneAwayTbl(160, 250, 160, 3006, 1);
    aModelPruneAwayTbl[6133] = new ModelPruneAwayTbl(160, 250, 160, 3007, 1);
    aModelPruneAwayTbl[6134] = new ModelPruneAwayTbl(160, 250, 160, 3008, 1);
    aModelPruneAwayTbl[6135] = new ModelPruneAwayTbl(160, 250, 160, 3013, 1);
    aModelPruneAwayTbl[6136] = new ModelPruneAwayTbl(160, 250, 160, 3014, 1);
    aModelPruneAwayTbl[6137] = new ModelPruneAwayTbl(160, 250, 160, 3015, 1);
    aModelPruneAwayTbl[6138] = new ModelPruneAwayTbl(160, 250, 160, 3016, 1);
    aModelPruneAwayTbl[6139] = new ModelPruneAwayTbl(160, 251, 160, 2997, 1);
    aModelPruneAwayTbl[6140] = new ModelPruneAwayTbl(160, 251, 160, 2998, 1);
    aModelPruneAwayTbl[6141] = new ModelPruneAwayTbl(160, 251, 160, 2999, 1);
    aModelPruneAwayTbl[6142] = new ModelPruneAwayTbl(160, 251, 160, 3000, 1);
    aModelPruneAwayTbl[6143] = new ModelPruneAwayTbl(160, 251, 160, 3009, 1);
    aModelPruneAwayTbl[6144] = new ModelPruneAwayTbl(160, 251, 160, 3010, 1);
    aModelPruneAwayTbl[6145] = new ModelPruneAwayTbl(160, 251, 160, 3011, 1);
    aModelPruneAwayTbl[6146] = new ModelPruneAwayTbl(160, 251, 160, 3012, 1);
    aModelPruneAwayTbl[6147] = new ModelPruneAwayTbl(160, 251, 160, 3017, 1);
    aModelPruneAwayTbl[6148] = new ModelPruneAwayTbl(160, 251, 160, 3018, 1);
    aModelPruneAwayTbl[6149] = new ModelPruneAwayTbl(160, 251, 160, 3019, 1);
    aModelPruneAwayTbl[6150] = new ModelPruneAwayTbl(160, 251, 160, 3020, 1);
    aModelPruneAwayTbl[6151] = new ModelPruneAwayTbl(160, 253, 160, 3024, 1);
    aModelPruneAwayTbl[6152] = new ModelPruneAwayTbl(162, 159, 162, 5993, 1);
    aModelPruneAwayTbl[6153] = new ModelPruneAwayTbl(162, 256, 162, 3436, 1);
    aModelPruneAwayTbl[6154] = new ModelPruneAwayTbl(162, 256, 162, 3437, 1);
    aModelPruneAwayTbl[6155] = new ModelPruneAwayTbl(165, 244, 165, 3618, 1);
    aModelPruneAwayTbl[6156] = new ModelPruneAwayTbl(173, 6, 14, 758, 1);
    aModelPruneAwayTbl[6157] = new ModelPruneAwayTbl(173, 6, 14, 759, 1);
    aModelPruneAwayTbl[6158] = new ModelPruneAwayTbl(173, 6, 14, 760, 1);
    aModelPruneAwayTbl[6159] = new ModelPruneAwayTbl(173, 6, 14, 761, 1);
    aModelPruneAwayTbl[6160] = new ModelPruneAwayTbl(173, 6, 14, 762, 1);
    aModelPruneAwayTbl[6161] = new ModelPruneAwayTbl(173, 6, 14, 768, 1);
    aModelPruneAwayTbl[6162] = new ModelPruneAwayTbl(173, 6, 14, 771, 1);
    aModelPruneAwayTbl[6163] = new ModelPruneAwayTbl(173, 6, 14, 1042, 0);
    aModelPruneAwayTbl[6164] = new ModelPruneAwayTbl(173, 6, 14, 1049, 0);
    aModelPruneAwayTbl[6165] = new ModelPruneAwayTbl(173, 6, 14, 1065, 0);
    aModelPruneAwayTbl[6166] = new ModelPruneAwayTbl(173, 6, 14, 1081, 0);
    aModelPruneAwayTbl[6167] = new ModelPruneAwayTbl(173, 6, 14, 1207, 0);
    aModelPruneAwayTbl[6168] = new ModelPruneAwayTbl(173, 6, 14, 1221, 0);
    aModelPruneAwayTbl[6169] = new ModelPruneAwayTbl(173, 6, 14, 1235, 0);
    aModelPruneAwayTbl[6170] = new ModelPruneAwayTbl(173, 6, 14, 1242, 0);
    aModelPruneAwayTbl[6171] = new ModelPruneAwayTbl(173, 6, 14, 1252, 0);
    aModelPruneAwayTbl[6172] = new ModelPruneAwayTbl(173, 6, 14, 1259, 0);
    aModelPruneAwayTbl[6173] = new ModelPruneAwayTbl(173, 6, 14, 1273, 0);
    aModelPruneAwayTbl[6174] = new ModelPruneAwayTbl(173, 6, 14, 1280, 0);
    aModelPruneAwayTbl[6175] = new ModelPruneAwayTbl(173, 6, 14, 1679, 0);
    aModelPruneAwayTbl[6176] = new ModelPruneAwayTbl(173, 6, 14, 1680, 0);
    aModelPruneAwayTbl[6177] = new ModelPruneAwayTbl(173, 6, 14, 1684, 0);
    aModelPruneAwayTbl[6178] = new ModelPruneAwayTbl(173, 7, 14, 1043, 0);
    aModelPruneAwayTbl[6179] = new ModelPruneAwayTbl(173, 7, 14, 1059, 0);
    aModelPruneAwayTbl[6180] = new ModelPruneAwayTbl(173, 7, 14, 1073, 0);
    aModelPruneAwayTbl[6181] = new ModelPruneAwayTbl(173, 7, 14, 1215, 0);
    aModelPruneAwayTbl[6182] = new ModelPruneAwayTbl(173, 7, 14, 1229, 0);
    aModelPruneAwayTbl[6183] = new ModelPruneAwayTbl(173, 7, 14, 1246, 0);
    aModelPruneAwayTbl[6184] = new ModelPruneAwayTbl(173, 7, 14, 1267, 0);
    aModelPruneAwayTbl[6185] = new ModelPruneAwayTbl(173, 17, 14, 588, 1);
    aModelPruneAwayTbl[6186] = new ModelPruneAwayTbl(173, 18, 14, 116, 1);
    aModelPruneAwayTbl[6187] = new ModelPruneAwayTbl(173, 18, 14, 2042, 1);
    aModelPruneAwayTbl[6188] = new ModelPruneAwayTbl(173, 18, 23, 100, 1);
    aModelPruneAwayTbl[6189] = new ModelPruneAwayTbl(173, 18, 23, 102, 1);
    aModelPruneAwayTbl[6190] = new ModelPruneAwayTbl(173, 18, 23, 103, 1);
    aModelPruneAwayTbl[6191] = new ModelPruneAwayTbl(173, 18, 23, 108, 0);
    aModelPruneAwayTbl[6192] = new ModelPruneAwayTbl(173, 18, 23, 109, 0);
    aModelPruneAwayTbl[6193] = new ModelPruneAwayTbl(173, 18, 23, 110, 0);
    aModelPruneAwayTbl[6194] = new ModelPruneAwayTbl(173, 18, 23, 111, 0);
    aModelPruneAwayTbl[6195] = new ModelPruneAwayTbl(173, 18, 23, 515, 0);
    aModelPruneAwayTbl[6196] = new ModelPruneAwayTbl(173, 18, 23, 516, 0);
    aModelPruneAwayTbl[6197] = new ModelPruneAwayTbl(173, 18, 23, 517, 0);
    aModelPruneAwayTbl[6198] = new ModelPruneAwayTbl(173, 18, 23, 518, 0);
  }
/**
 * Shared table of prune-away records, filled slot range by slot range from static loader methods.
 */
	private static void static_load_method_68() {
	aModelPruneAwayTbl[6699] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1277, 1);
	aModelPruneAwayTbl[6700] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1278, 1);
	aModelPruneAwayTbl[6701] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1279, 1);
	aModelPruneAwayTbl[6702] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1324, 1);
	aModelPruneAwayTbl[6703] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1325, 1);
	aModelPruneAwayTbl[6704] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1326, 1);
	aModelPruneAwayTbl[6705] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1327, 1);
	aModelPruneAwayTbl[6706] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1332, 1);
	aModelPruneAwayTbl[6707] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1339, 1);
	aModelPruneAwayTbl[6708] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 1342, 1);
	aModelPruneAwayTbl[6709] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 2162, 1);
	aModelPruneAwayTbl[6710] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 2453, 1);
	aModelPruneAwayTbl[6711] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 2464, 1);
	aModelPruneAwayTbl[6712] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 2470, 1);
	aModelPruneAwayTbl[6713] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 2477, 1);
	aModelPruneAwayTbl[6714] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 3417, 1);
	aModelPruneAwayTbl[6715] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 78, 14, 3423, 1);
	aModelPruneAwayTbl[6716] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 430, 1);
	aModelPruneAwayTbl[6717] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 431, 1);
	aModelPruneAwayTbl[6718] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 432, 1);
	aModelPruneAwayTbl[6719] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 433, 1);
	aModelPruneAwayTbl[6720] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 434, 1);
	aModelPruneAwayTbl[6721] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 440, 1);
	aModelPruneAwayTbl[6722] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 443, 1);
	aModelPruneAwayTbl[6723] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 824, 1);
	aModelPruneAwayTbl[6724] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 2337, 1);
	aModelPruneAwayTbl[6725] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 105, 14, 2338, 1);
	aModelPruneAwayTbl[6726] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 39, 0);
	aModelPruneAwayTbl[6727] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 43, 0);
	aModelPruneAwayTbl[6728] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 47, 0);
	aModelPruneAwayTbl[6729] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 51, 0);
	aModelPruneAwayTbl[6730] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 444, 1);
	aModelPruneAwayTbl[6731] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 445, 1);
	aModelPruneAwayTbl[6732] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 446, 1);
	aModelPruneAwayTbl[6733] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 447, 1);
	aModelPruneAwayTbl[6734] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 448, 1);
	aModelPruneAwayTbl[6735] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 454, 1);
	aModelPruneAwayTbl[6736] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 457, 1);
	aModelPruneAwayTbl[6737] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 954, 0);
	aModelPruneAwayTbl[6738] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 958, 0);
	aModelPruneAwayTbl[6739] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 962, 0);
	aModelPruneAwayTbl[6740] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 107, 14, 966, 0);
	aModelPruneAwayTbl[6741] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 50, 1);
	aModelPruneAwayTbl[6742] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 681, 1);
	aModelPruneAwayTbl[6743] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 682, 1);
	aModelPruneAwayTbl[6744] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 683, 1);
	aModelPruneAwayTbl[6745] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 684, 1);
	aModelPruneAwayTbl[6746] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 685, 1);
	aModelPruneAwayTbl[6747] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 691, 1);
	aModelPruneAwayTbl[6748] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 694, 1);
	aModelPruneAwayTbl[6749] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 965, 1);
	aModelPruneAwayTbl[6750] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1082, 1);
	aModelPruneAwayTbl[6751] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1203, 1);
	aModelPruneAwayTbl[6752] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1204, 1);
	aModelPruneAwayTbl[6753] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1205, 1);
	aModelPruneAwayTbl[6754] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1206, 1);
	aModelPruneAwayTbl[6755] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1243, 1);
	aModelPruneAwayTbl[6756] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1281, 1);
	aModelPruneAwayTbl[6757] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1556, 1);
	aModelPruneAwayTbl[6758] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1557, 1);
	aModelPruneAwayTbl[6759] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1558, 1);
	aModelPruneAwayTbl[6760] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1559, 1);
	aModelPruneAwayTbl[6761] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1560, 1);
	aModelPruneAwayTbl[6762] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1566, 1);
	aModelPruneAwayTbl[6763] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1569, 1);
	aModelPruneAwayTbl[6764] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1584, 1);
	aModelPruneAwayTbl[6765] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1586, 1);
	aModelPruneAwayTbl[6766] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 1588, 1);
	aModelPruneAwayTbl[6767] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 2163, 1);
	aModelPruneAwayTbl[6768] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 2449, 1);
	aModelPruneAwayTbl[6769] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 2466, 1);
	aModelPruneAwayTbl[6770] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 2473, 1);
	aModelPruneAwayTbl[6771] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 3418, 1);
	aModelPruneAwayTbl[6772] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 128, 14, 3424, 1);
	aModelPruneAwayTbl[6773] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(173, 242, 14, 2486, 1);
	aModelPruneAwayTbl[6774] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 6276, 1);
	aModelPruneAwayTbl[6775] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 6278, 0);
	aModelPruneAwayTbl[6776] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 8322, 1);
	aModelPruneAwayTbl[6777] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 9242, 1);
	aModelPruneAwayTbl[6778] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 9279, 0);
	aModelPruneAwayTbl[6779] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 9307, 1);
	aModelPruneAwayTbl[6780] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 9308, 1);
	aModelPruneAwayTbl[6781] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 9377, 1);
	aModelPruneAwayTbl[6782] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 9378, 1);
	aModelPruneAwayTbl[6783] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 9405, 0);
	aModelPruneAwayTbl[6784] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 10338, 1);
	aModelPruneAwayTbl[6785] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 10339, 1);
	aModelPruneAwayTbl[6786] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 10340, 1);
	aModelPruneAwayTbl[6787] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 10341, 1);
	aModelPruneAwayTbl[6788] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(178, 22, 217, 11771, 1);
	aModelPruneAwayTbl[6789] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(183, 303, 183, 6212, 1);
	aModelPruneAwayTbl[6790] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6631, 1);
	aModelPruneAwayTbl[6791] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6637, 1);
	aModelPruneAwayTbl[6792] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6643, 1);
	aModelPruneAwayTbl[6793] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6811, 1);
	aModelPruneAwayTbl[6794] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6824, 0);
	aModelPruneAwayTbl[6795] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6825, 0);
	aModelPruneAwayTbl[6796] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6826, 0);
	aModelPruneAwayTbl[6797] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6827, 0);
	aModelPruneAwayTbl[6798] = new com.quadetro.arismethod.content.schema.ModelPruneAwayTbl(188, 18, 189, 6828, 0);
	}

  // Fills slots 7599 to 7698 of the shared table.
  private static void static_load_method_77() {
    aModelPruneAwayTbl[7599] = new ModelPruneAwayTbl(188, 187, 189, 6920, 0);
    aModelPruneAwayTbl[7600] = new ModelPruneAwayTbl(188, 187, 189, 6921, 0);
    aModelPruneAwayTbl[7601] = new ModelPruneAwayTbl(188, 187, 189, 6922, 0);
    aModelPruneAwayTbl[7602] = new ModelPruneAwayTbl(188, 187, 189, 7423, 0);
    aModelPruneAwayTbl[7603] = new ModelPruneAwayTbl(188, 187, 189, 7435, 0);
    aModelPruneAwayTbl[7604] = new ModelPruneAwayTbl(188, 241, 189, 2361, 1);
    aModelPruneAwayTbl[7605] = new ModelPruneAwayTbl(188, 241, 189, 2362, 0);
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
    aModelPruneAwayTbl[7685] = new ModelPruneAwayTbl(188, 241, 189, 7291, -1);
    aModelPruneAwayTbl[7686] = new ModelPruneAwayTbl(188, 241, 189, 7300, 0);
    aModelPruneAwayTbl[7687] = new ModelPruneAwayTbl(188, 241, 189, 7345, 0);
    aModelPruneAwayTbl[7688] = new ModelPruneAwayTbl(188, 241, 189, 7376, 0);
    aModelPruneAwayTbl[7689] = new ModelPruneAwayTbl(188, 241, 189, 7390, 0);
    aModelPruneAwayTbl[7690] = new ModelPruneAwayTbl(188, 241, 189, 7404, 0);
    aModelPruneAwayTbl[7691] = new ModelPruneAwayTbl(188, 241, 189, 7419, 0);
    aModelPruneAwayTbl[7692] = new ModelPruneAwayTbl(188, 281, 189, 4423, 1);
    aModelPruneAwayTbl[7693] = new ModelPruneAwayTbl(188, 281, 189, 6975, 0);
    aModelPruneAwayTbl[7694] = new ModelPruneAwayTbl(188, 281, 189, 7315, 0);
    aModelPruneAwayTbl[7695] = new ModelPruneAwayTbl(188, 281, 189, 7316, 0);
    aModelPruneAwayTbl[7696] = new ModelPruneAwayTbl(188, 281, 189, 7317, 0);
    aModelPruneAwayTbl[7697] = new ModelPruneAwayTbl(188, 281, 189, 7320, 1);
    aModelPruneAwayTbl[7698] = new ModelPruneAwayTbl(188, 320, 189, 6841, 0);
  }
/*
 * Holds a static array of pruning-table records; the loader methods fill ranges of its
 * slots with new records during static loading.
 */
  /**
   * Protected static and final, so the array reference cannot be reassigned, but any class in the
   * package or a subclass can still overwrite its slots.
   */
    // Gives 7897 slots, indices 0 to 7896, all null until a loader writes them. Any hard-coded
    // index of 7897 or above throws ArrayIndexOutOfBoundsException.

  //------------------------------------------------------------------------------------------------
  private static void static_load_method_78() {
    aModelPruneAwayTbl[7699] = new ModelPruneAwayTbl(0xbc, 320, 0xbd, 6895, 1);
    aModelPruneAwayTbl[7700] = new ModelPruneAwayTbl(0xbc, 320, 0xbd, 6902, 1);
    aModelPruneAwayTbl[7701] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 6839, 0);
    aModelPruneAwayTbl[7702] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 6895, 0);
    aModelPruneAwayTbl[7703] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 6903, 1);
    aModelPruneAwayTbl[7704] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7040, 1);
    aModelPruneAwayTbl[7705] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7041, 0);
    aModelPruneAwayTbl[7706] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7042, 0);
    aModelPruneAwayTbl[7707] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7043, 1);
    aModelPruneAwayTbl[7708] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7050, 1);
    aModelPruneAwayTbl[7709] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7292, 1);
    aModelPruneAwayTbl[7710] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7295, 0);
    aModelPruneAwayTbl[7711] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7318, 1);
    aModelPruneAwayTbl[7712] = new ModelPruneAwayTbl(0xbc, 322, 0xbd, 7361, 1);
    aModelPruneAwayTbl[7713] = new ModelPruneAwayTbl(0xdd, 18, 23, 100, 1);
    aModelPruneAwayTbl[7714] = new ModelPruneAwayTbl(0xdd, 18, 23, 102, 1);
    aModelPruneAwayTbl[7715] = new ModelPruneAwayTbl(0xdd, 18, 23, 103, 1);
    aModelPruneAwayTbl[7716] = new ModelPruneAwayTbl(0xdd, 18, 23, 108, 0);
    aModelPruneAwayTbl[7717] = new ModelPruneAwayTbl(0xdd, 18, 23, 109, 0);
    aModelPruneAwayTbl[7718] = new ModelPruneAwayTbl(0xdd, 18, 23, 110, 0);
    aModelPruneAwayTbl[7719] = new ModelPruneAwayTbl(0xdd, 18, 23, 111, 0);
    aModelPruneAwayTbl[7720] = new ModelPruneAwayTbl(0xdd, 18, 23, 515, 0);
    aModelPruneAwayTbl[7721] = new ModelPruneAwayTbl(0xdd, 18, 23, 516, 0);
    aModelPruneAwayTbl[7722] = new ModelPruneAwayTbl(0xdd, 18, 23, 517, 0);
    aModelPruneAwayTbl[7723] = new ModelPruneAwayTbl(0xdd, 18, 23, 518, 0);
    aModelPruneAwayTbl[7724] = new ModelPruneAwayTbl(0xdd, 18, 23, 520, 0);
    aModelPruneAwayTbl[7725] = new ModelPruneAwayTbl(0xdd, 18, 23, 525, 0);
    aModelPruneAwayTbl[7726] = new ModelPruneAwayTbl(0xdd, 18, 23, 532, 0);
    aModelPruneAwayTbl[7727] = new ModelPruneAwayTbl(0xdd, 18, 23, 535, 0);
    aModelPruneAwayTbl[7728] = new ModelPruneAwayTbl(0xdd, 18, 23, 718, 0);
    aModelPruneAwayTbl[7729] = new ModelPruneAwayTbl(0xdd, 18, 23, 824, 0);
    aModelPruneAwayTbl[7730] = new ModelPruneAwayTbl(0xdd, 18, 23, 1690, 0);
    aModelPruneAwayTbl[7731] = new ModelPruneAwayTbl(0xdd, 18, 23, 1692, 0);
    aModelPruneAwayTbl[7732] = new ModelPruneAwayTbl(0xdd, 18, 23, 1708, 0);
    aModelPruneAwayTbl[7733] = new ModelPruneAwayTbl(0xdd, 18, 23, 1710, 0);
    aModelPruneAwayTbl[7734] = new ModelPruneAwayTbl(0xdd, 18, 23, 2042, 1);
    aModelPruneAwayTbl[7735] = new ModelPruneAwayTbl(0xdd, 18, 23, 2337, 0);
    aModelPruneAwayTbl[7736] = new ModelPruneAwayTbl(0xdd, 18, 23, 2338, 0);
    aModelPruneAwayTbl[7737] = new ModelPruneAwayTbl(0xdd, 18, 23, 3027, 0);
    aModelPruneAwayTbl[7738] = new ModelPruneAwayTbl(0xdd, 18, 23, 3028, 0);
    aModelPruneAwayTbl[7739] = new ModelPruneAwayTbl(0xdd, 18, 23, 3321, 0);
    aModelPruneAwayTbl[7740] = new ModelPruneAwayTbl(0xdd, 18, 23, 5004, 0);
    aModelPruneAwayTbl[7741] = new ModelPruneAwayTbl(0xdd, 18, 23, 5005, 0);
    aModelPruneAwayTbl[7742] = new ModelPruneAwayTbl(0xdd, 18, 23, 5006, 0);
    aModelPruneAwayTbl[7743] = new ModelPruneAwayTbl(0xdd, 18, 23, 5007, 0);
    aModelPruneAwayTbl[7744] = new ModelPruneAwayTbl(0xdd, 18, 23, 5008, 0);
    aModelPruneAwayTbl[7745] = new ModelPruneAwayTbl(0xdd, 18, 23, 5009, 0);
    aModelPruneAwayTbl[7746] = new ModelPruneAwayTbl(0xdd, 18, 23, 5010, 0);
    aModelPruneAwayTbl[7747] = new ModelPruneAwayTbl(0xdd, 18, 23, 5011, 0);
    aModelPruneAwayTbl[7748] = new ModelPruneAwayTbl(0xdd, 18, 23, 5012, 1);
    aModelPruneAwayTbl[7749] = new ModelPruneAwayTbl(0xdd, 18, 23, 5013, 1);
    aModelPruneAwayTbl[7750] = new ModelPruneAwayTbl(0xdd, 18, 23, 5014, 1);
    aModelPruneAwayTbl[7751] = new ModelPruneAwayTbl(0xdd, 18, 23, 5015, 1);
    aModelPruneAwayTbl[7752] = new ModelPruneAwayTbl(0xdd, 18, 23, 5016, 1);
    aModelPruneAwayTbl[7753] = new ModelPruneAwayTbl(0xdd, 18, 23, 5017, 1);
    aModelPruneAwayTbl[7754] = new ModelPruneAwayTbl(0xdd, 18, 23, 5018, 0);
    aModelPruneAwayTbl[7755] = new ModelPruneAwayTbl(0xdd, 18, 23, 5019, 0);
    aModelPruneAwayTbl[7756] = new ModelPruneAwayTbl(0xdd, 18, 23, 5020, 0);
    aModelPruneAwayTbl[7757] = new ModelPruneAwayTbl(0xdd, 18, 23, 5021, 0);
    aModelPruneAwayTbl[7758] = new ModelPruneAwayTbl(0xdd, 18, 23, 5022, 0);
    aModelPruneAwayTbl[7759] = new ModelPruneAwayTbl(0xdd, 18, 23, 5023, 0);
    aModelPruneAwayTbl[7760] = new ModelPruneAwayTbl(0xdd, 18, 23, 5024, 0);
    aModelPruneAwayTbl[7761] = new ModelPruneAwayTbl(0xdd, 18, 23, 5025, 1);
    aModelPruneAwayTbl[7762] = new ModelPruneAwayTbl(0xdd, 18, 23, 5434, 0);
    aModelPruneAwayTbl[7763] = new ModelPruneAwayTbl(0xdd, 18, 23, 5435, 0);
    aModelPruneAwayTbl[7764] = new ModelPruneAwayTbl(0xdd, 18, 23, 5436, 0);
    aModelPruneAwayTbl[7765] = new ModelPruneAwayTbl(0xdd, 18, 23, 5510, 0);
    aModelPruneAwayTbl[7766] = new ModelPruneAwayTbl(0xdd, 18, 23, 6333, 1);
    aModelPruneAwayTbl[7767] = new ModelPruneAwayTbl(0xdd, 22, 14, 140, 0);
    aModelPruneAwayTbl[7768] = new ModelPruneAwayTbl(0xdd, 22, 14, 274, 1);
    aModelPruneAwayTbl[7769] = new ModelPruneAwayTbl(0xdd, 22, 14, 819, 1);
    aModelPruneAwayTbl[7770] = new ModelPruneAwayTbl(0xdd, 22, 14, 1094, 0);
    aModelPruneAwayTbl[7771] = new ModelPruneAwayTbl(0xdd, 22, 14, 1108, 0);
    aModelPruneAwayTbl[7772] = new ModelPruneAwayTbl(0xdd, 22, 14, 1122, 1);
    aModelPruneAwayTbl[7773] = new ModelPruneAwayTbl(0xdd, 22, 14, 1136, 1);
    aModelPruneAwayTbl[7774] = new ModelPruneAwayTbl(0xdd, 22, 14, 1150, 1);
    aModelPruneAwayTbl[7775] = new ModelPruneAwayTbl(0xdd, 22, 14, 1164, 1);
    aModelPruneAwayTbl[7776] = new ModelPruneAwayTbl(0xdd, 22, 14, 1178, 1);
    aModelPruneAwayTbl[7777] = new ModelPruneAwayTbl(0xdd, 22, 14, 1594, 0);
    aModelPruneAwayTbl[7778] = new ModelPruneAwayTbl(0xdd, 22, 14, 1596, 0);
    aModelPruneAwayTbl[7779] = new ModelPruneAwayTbl(0xdd, 22, 14, 2364, 1);
    aModelPruneAwayTbl[7780] = new ModelPruneAwayTbl(0xdd, 22, 14, 2426, 1);
    aModelPruneAwayTbl[7781] = new ModelPruneAwayTbl(0xdd, 22, 14, 2440, 1);
    aModelPruneAwayTbl[7782] = new ModelPruneAwayTbl(0xdd, 22, 14, 2483, 0);
    aModelPruneAwayTbl[7783] = new ModelPruneAwayTbl(0xdd, 22, 14, 2484, 1);
    aModelPruneAwayTbl[7784] = new ModelPruneAwayTbl(0xdd, 22, 14, 2485, 1);
    aModelPruneAwayTbl[7785] = new ModelPruneAwayTbl(0xdd, 22, 14, 2599, 0);
    aModelPruneAwayTbl[7786] = new ModelPruneAwayTbl(0xdd, 22, 14, 2600, 0);
    aModelPruneAwayTbl[7787] = new ModelPruneAwayTbl(0xdd, 22, 14, 2601, 0);
    aModelPruneAwayTbl[7788] = new ModelPruneAwayTbl(0xdd, 22, 14, 2602, 0);
    aModelPruneAwayTbl[7789] = new ModelPruneAwayTbl(0xdd, 22, 14, 2603, 0);
    aModelPruneAwayTbl[7790] = new ModelPruneAwayTbl(0xdd, 22, 14, 2604, 0);
    aModelPruneAwayTbl[7791] = new ModelPruneAwayTbl(0xdd, 22, 14, 2605, 0);
    aModelPruneAwayTbl[7792] = new ModelPruneAwayTbl(0xdd, 22, 14, 2606, 0);
    aModelPruneAwayTbl[7793] = new ModelPruneAwayTbl(0xdd, 22, 14, 2607, 0);
    aModelPruneAwayTbl[7794] = new ModelPruneAwayTbl(0xdd, 22, 14, 2608, 0);
    aModelPruneAwayTbl[7795] = new ModelPruneAwayTbl(0xdd, 22, 14, 2609, 0);
    aModelPruneAwayTbl[7796] = new ModelPruneAwayTbl(0xdd, 22, 14, 2610, 0);
    aModelPruneAwayTbl[7797] = new ModelPruneAwayTbl(0xdd, 22, 14, 2983, 1);
    aModelPruneAwayTbl[7798] = new ModelPruneAwayTbl(0xdd, 22, 14, 3438, 0);
  }

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
  static {
    aModelPruneAwayTbl = java.util.Arrays.stream(aModelPruneAwayTbl).filter(java.util.Objects::nonNull).toArray(ModelPruneAwayTbl[]::new);
  }
}
