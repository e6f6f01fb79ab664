/*
 * Builds the package's table of attribute type rows once, when the class initialises. A fixed
 * array of 3406 slots is filled by thirty-one private loader methods. Each loader stores
 * AttrTypeTbl rows at hard-coded slot numbers: some as literal indexes, some through constant
 * arithmetic, and some in loops over parallel arrays. The first static block calls the loaders one
 * after another. The second static block sits after them in the source, so it runs after them; it
 * swaps the array for a compacted copy that keeps only the filled slots, in slot order. The
 * loaders share nothing but that one static array, and none of them reads it.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeTbl;

/**
 * Nothing in the class creates an instance; all state is the static array, and its contents are
 * fixed once class initialisation ends. Reading the array from another class in the package first
 * triggers that initialisation. The JVM runs it once and makes other threads wait for it, so
 * readers on other threads see only the filled and compacted table. If any constructor call below
 * throws, initialisation fails with ExceptionInInitializerError, and later uses of the class fail
 * as well.
 */
public final class _AttrTypeTbl {

  /**
   * The loaders fill it slot by slot; the static block at the end of the class leaves out the
   * slots that no loader fills, so every row of the table is set. Because the class is final,
   * protected amounts to package access.
   */
  protected static AttrTypeTbl aAttrTypeTbl[] = new AttrTypeTbl[3406];

  static {
    // By the time this block runs, the field initializer has already created the 3406-slot array,
    // because static field initializers and static blocks run in source order. Each call here only
    // stores into that array. static_load_method_1 fills slots 0, 7, 8, 24 and 54, and in each of
    // them the slot is the type number minus one. The later loaders lose that simple relation and
    // use larger, shifting gaps between slot and type.
    static_load_method_1();
    // static_load_method_2 fills slots 99 to 198, one hundred rows. Unlike the other loaders, it
    // reaches them through a for loop whose switch has a case for every index the loop visits. Its
    // result is the same as one hundred literal stores.
    static_load_method_2();
    // static_load_method_4 fills only slots 388 and 1075. Slot 388 holds type 389, one above it,
    // as in the first loader. Slot 1075 holds type 1387, a gap of 312, the same gap as the rows of
    // static_load_method_12 at slots 1110 to 1117.
    static_load_method_4();
    // static_load_method_8 fills slots 704, 711, 712 and 713, each 296 below its type number.
    // Slots 705 to 710 are written by no loader, so the compaction closes that gap.
    static_load_method_8();
    // static_load_method_9 fills slot 879 with type 1175 (879 + 296). That is the same gap as the
    // four rows of the previous loader, so a single subtraction relates all five slots to their
    // types.
    static_load_method_9();
    // static_load_method_10 fills every slot from 899 to 998 with literal stores. The gap between
    // slot and type grows from 296 to 312 as type numbers are skipped along the way.
    static_load_method_10();
    // static_load_method_12 fills slots 1110 to 1117 and slot 1160 at a gap of 312. It also fills
    // slot 1895, whose type 2230 is 335 above it.
    static_load_method_12();
    // static_load_method_14 fills scattered slots from 508 to 1394, plus slot 3055. The gap ranges
    // from 1 (slot 508, type 509) through 296, 300 and 312 up to 553 (slot 3055, type 3608).
    static_load_method_14();
    // static_load_method_18 fills slots 1699 to 1798. Each index is written as a constant
    // difference such as 1929 - 230, which the compiler folds to a plain int, so the first store
    // lands in slot 1699 with type 2032, 333 above.
    static_load_method_18();
    // static_load_method_20 fills slots 1899 to 1998. The gap is 335 up to slot 1934 (type 2269)
    // and 336 from slot 1935 (type 2271) to the end, because type 2270 has no row.
    static_load_method_20();
    // static_load_method_23 fills slots 2199 to 2298. The gap widens from 478 (2199, type 2677) to
    // 493 (2298, type 2791) as type numbers are skipped.
    static_load_method_23();
    // static_load_method_24 fills slots 2299 to 2398 at a constant gap of 493. It also fills slots
    // 3370 and 3371, whose types 2220 and 3424 follow no gap at all; type 2220 is even smaller
    // than its slot.
    static_load_method_24();
    // static_load_method_25 fills slots 2399 to 2498, types 2892 to 2991, keeping the gap of 493.
    // Its rows therefore continue the previous loader's run with no break. Slot 2499 stays empty.
    static_load_method_25();
    // static_load_method_28 fills slots 2699 to 2798 at gaps from 515 to 518, plus slots 2897,
    // 2898 and 2905 at a gap of 553.
    static_load_method_28();
    // static_load_method_30 fills slots 1161, 1162 and 1188 at a gap of 312. It also fills slots
    // from 2951 to 3053 and slot 3358 at a gap of 553.
    static_load_method_30();
    // static_load_method_31 fills only slot 3004, with type 3557 (3004 + 553).
    static_load_method_31();
    // static_load_method_35 fills eight slots from 2987 to 2997 at a gap of 553. Calling it ahead
    // of static_load_method_32 changes nothing: no other loader writes these slots, and a row's
    // final position depends only on its slot, not on the order of calls.
    static_load_method_35();
    // static_load_method_32 fills slots 3099 to 3198, types 3653 to 3755. The gap rises from 554
    // to 557 as types are skipped.
    static_load_method_32();
    // static_load_method_33 fills slots 3199 to 3298 at gaps from 557 to 582. It also fills slot
    // 540 (type 740) and slot 3396 (type 3978, 582 above).
    static_load_method_33();
    // static_load_method_34 fills slots 3300 to 3356 with types from 3 to 3574 that follow no
    // fixed gap. In the compacted table these rows therefore keep slot order, not type order.
    static_load_method_34();
    // static_load_method_37 computes most of its slots as type minus 312. This gives slots 311 to
    // 314, 801 to 805, 809 to 811, 3064 and 3065, plus a literal store to slot 1862.
    static_load_method_37();
    // static_load_method_38 fills slots 3360 to 3367 and slots 3372 to 3374. Slots 3370 and 3371
    // between them belong to static_load_method_24, and slots 3368 and 3369 stay empty.
    static_load_method_38();
    // static_load_method_39 fills slots 2500 to 2561 from two parallel arrays that must have the
    // same length. There are 62 pairs and 62 names, so the last row lands at 2500 + 61.
    static_load_method_39();
    // static_load_method_40 fills slots 2562 to 2577, starting straight after the previous
    // loader's last slot. It is called after static_load_method_39, so if the two ever wrote the
    // same slot, its store would be the one kept.
    static_load_method_40();
    // static_load_method_41 fills slots 2578 to 2581 and slot 2583. Slot 2582 is written by no
    // loader and is removed by the compaction.
    static_load_method_41();
    // static_load_method_204 fills every eighth slot from 204 to 268, nine rows. The seven empty
    // slots between each pair vanish in the compaction, so the nine rows end up adjacent.
    static_load_method_204();
    // static_load_method_i49 fills slots 3401 to 3405. Slot 3405 is the highest index an array of
    // length 3406 has, so this loader already uses the array's last slot.
    static_load_method_i49();
    // static_load_method_i53b fills slots 3093 to 3098, directly below the first slot of
    // static_load_method_32 at 3099.
    static_load_method_i53b();
    // static_load_method_i61 fills slots 1434 to 1451, except 1446, and uses each type number as
    // its own slot.
    static_load_method_i61();
    // static_load_method_i70 fills slot 1620 with type 1620, again using the type number as the
    // slot.
    static_load_method_i70();
    // static_load_method_i69 fills slots 2864 and 2986. Each is 553 below its type, the same gap
    // as the matrix rows of static_load_method_28 and the rows of static_load_method_35.
    static_load_method_i69();
  }

  /**
   * Fills the slots of the name and the identifier attribute types, the rows of slots 0 to 98 that
   * the jobs need (a search result carries both; the identifier is language independent: the user
   * administration reads it without a language).
   * The description is the text that the ARIS Align import gives a model it creates and the SOA
   * designer reads on each object.
   */
  private static void static_load_method_1() {
    // Slot 0 is the only slot whose row keeps its index through the compaction, because nothing
    // lies below it. Every other row moves down by the number of empty slots before it.
    aAttrTypeTbl[0] = new AttrTypeTbl(1, "ID_AttrTypeTbl_1.TRM", 512, 1, 0, 0, 1, 0, 0, true, "AT_NAME", 0, false, 0);
    // This store is written before the stores to slots 7, 8 and 24, but stores go by index, so
    // writing order inside a loader does not change where a row ends up. After compaction this row
    // is at index 4, right after slot 24's row, because slots 25 to 53 stay empty.
    aAttrTypeTbl[54] = new AttrTypeTbl(55, "ID_AttrTypeTbl_55.TRM", 512, 1, 0, 1, 1, 0, 0, true, "AT_ID", 0, false, 0);
    // After compaction this row moves from slot 7 to index 1, since no loader fills slots 1 to 6.
    // The row of slot 8 below it becomes index 2.
    aAttrTypeTbl[7] = new AttrTypeTbl(8, "ID_AttrTypeTbl_8.TRM", 10000, 1, 0, 0, 1, 0, 0, true, "AT_REM", 0, false, 0);
    aAttrTypeTbl[8] = new AttrTypeTbl(9, "ID_AttrTypeTbl_9.TRM", 10000, 1, 0, 0, 1, 0, 0, true, "AT_DESC", 0, false, 0);
    // Type 25 at slot 24 keeps this loader's rule that the slot is the type minus one. Slots 9 to
    // 23 stay empty, so after compaction this row sits at index 3.
    aAttrTypeTbl[24] = new AttrTypeTbl(25, "ID_AttrTypeTbl_25.TRM", 512, 1, 0, 0, 1, 0, 0, true, "AT_CXN_ROLE", 0, false, 0);
  }


  /**
   * Fills the slot of the type of an item, the designer's virtual attribute that the client
   * shows (read-only) for each object and model it loads (item kind and type number; never saved),
   * and of the model attribute, the type number of the model's attribute that a placed model
   * attribute text shows (the designer writes it on the text's definition).
   */
  private static void static_load_method_4() {
    // Slot 388 holds type 389, one above it, as in static_load_method_1. This is the only row in
    // the class that passes 1 as its twelfth argument; every other row passes 0 there.
    aAttrTypeTbl[388] = new AttrTypeTbl(389, "ID_AttrTypeTbl_389.TRM", 20, 16, 1, 1, 1, 0, 0, false, "AT_TYPE_6", 1, true, 0);
    // 1075 + 312 = 1387. No loader fills slots 1063 to 1074 or 1076 to 1109, so in table order
    // this row sits between the row at slot 1062 from static_load_method_14 and the row at slot
    // 1110 from static_load_method_12.
    aAttrTypeTbl[1075] = new AttrTypeTbl(1387, "ID_AttrTypeTbl_1387.TRM", 20, 5, 1, 1, 1, 0, 0, true, "AT_MODEL_AT", 0, false, 0);
  }

  /**
   * Fills the slots of the user name (of users and user groups), the user's full name and of the
   * creator and creation time, the default attributes that a new model or object gets; the jobs need them.
   */
  private static void static_load_method_8() {
    // 1000 - 296 = 704, and types 1007 to 1009 below land in 711 to 713 by the same subtraction.
    // Slots 705 to 710 stay empty, so after compaction these four rows are adjacent.
    aAttrTypeTbl[704] = new AttrTypeTbl(1000, "ID_AttrTypeTbl_1000.TRM", 100, 1, 1, 1, 1, 0, 0, true, "AT_USER_NAME", 0, false, 0);
    aAttrTypeTbl[711] = new AttrTypeTbl(1007, "ID_AttrTypeTbl_1007.TRM", 100, 1, 1, 1, 1, 0, 0, true, "AT_NAME_FULL_LGINDEP", 0, false, 0);
    // This row passes 20 and 11 as its third and fourth arguments, the same pair as the slot 879
    // row in static_load_method_9. The other rows of this loader pass 100 and 1 there.
    aAttrTypeTbl[712] = new AttrTypeTbl(1008, "ID_AttrTypeTbl_1008.TRM", 20, 11, 1, 1, 1, 0, 0, true, "AT_CREAT_TIME_STMP", 0, false, 0);
    aAttrTypeTbl[713] = new AttrTypeTbl(1009, "ID_AttrTypeTbl_1009.TRM", 100, 1, 1, 1, 1, 0, 0, true, "AT_CREATOR", 0, false, 0);
  }

  /**
   * Fills the slot of the last change time, the default attribute that a new model or object gets.
   */
  private static void static_load_method_9() {
    // 879 + 296 = 1175, the same gap as the four rows of static_load_method_8. The nearest filled
    // slots are 713 below and 899 above, where static_load_method_10 starts.
    aAttrTypeTbl[879] = new AttrTypeTbl(1175, "ID_AttrTypeTbl_1175.TRM", 20, 11, 1, 1, 1, 0, 0, true, "AT_LAST_CHNG_2", 0, false, 0);
  }
  
  /**
   * Fills the slots of the model transformation's attribute types that its transformation admin
   * writes and its generation reads: a mapping element's identifier, the settings (XML), a
   * profile's default flag and the generated rule set; rows for the other transformation
   * attribute types its parser, matcher and generator name are added when a job reads them.
   */
  private static void static_load_method_30() {
    // 2951 + 553 = 3504. Every row of this method from slot 2951 upward, and the row at 3358,
    // keeps that gap of 553. The three rows at 1161, 1162 and 1188 use 312 instead.
    aAttrTypeTbl[2951] = new AttrTypeTbl(3504, "ID_AttrTypeTbl_3504.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_ATTR_ID", 0, false, 0);
    aAttrTypeTbl[2952] = new AttrTypeTbl(3505, "ID_AttrTypeTbl_3505.ZZZ", 10000000, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_SETTINGS", 0, false, 0);
    aAttrTypeTbl[2953] = new AttrTypeTbl(3506, "ID_AttrTypeTbl_3506.ZZZ", 20, 5, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_DEFAULT", 0, false, 0);
    // Slot 2956 is written before slots 2954 and 2955, which are filled further down. Each store
    // names its own index, so this only changes the order in which the rows appear in the source.
    aAttrTypeTbl[2956] = new AttrTypeTbl(3509, "ID_AttrTypeTbl_3509.ZZZ", 0, 19, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_SERIALIZED_TRANSFORM", 0, false, 0);
    // and those the generator writes (the created-by mark and the links between the source and the
    // created model) and the table mapping parser reads (an element's conditions)
    aAttrTypeTbl[2955] = new AttrTypeTbl(3508, "ID_AttrTypeTbl_3508.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM", 0, false, 0);
    // 3052 and 3053 hold types 3605 and 3606, again 553 above. Slot 3054 stays empty and slot 3055
    // belongs to static_load_method_14, so after compaction the three rows sit together.
    aAttrTypeTbl[3052] = new AttrTypeTbl(3605, "ID_AttrTypeTbl_3605.ZZZ", 10000000, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_SOURCE", 0, false, 0);
    aAttrTypeTbl[3053] = new AttrTypeTbl(3606, "ID_AttrTypeTbl_3606.ZZZ", 10000000, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_TARGET", 0, false, 0);
    aAttrTypeTbl[2966] = new AttrTypeTbl(3519, "ID_AttrTypeTbl_3519.ZZZ", 10000000, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_CONDITIONS", 0, false, 0);    // and those its rules' parser reads on pattern and mapping items (placeholder, factor, the parent pattern item of a
    // mapping attribute, definition level, structural relevance, sequence, value, symbol, node id, generation, related
    // build item, group path, item settings) and its XML export reads (an XML model's version and encoding, the order of
    // an element's children)
    aAttrTypeTbl[2957] = new AttrTypeTbl(3510, "ID_AttrTypeTbl_3510.ZZZ", 2, 2, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_PLACEHOLDER", 0, false, 0);
    aAttrTypeTbl[2958] = new AttrTypeTbl(3511, "ID_AttrTypeTbl_3511.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_FACTOR", 0, false, 0);
    aAttrTypeTbl[2963] = new AttrTypeTbl(3516, "ID_AttrTypeTbl_3516.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_GUID_PARENT", 0, false, 0);
    aAttrTypeTbl[2964] = new AttrTypeTbl(3517, "ID_AttrTypeTbl_3517.ZZZ", 2, 2, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_ONLY_AT_DEF_LEVEL", 0, false, 0);
    aAttrTypeTbl[2965] = new AttrTypeTbl(3518, "ID_AttrTypeTbl_3518.ZZZ", 2, 2, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_STRUC_RELEV_ELEM", 0, false, 0);
    aAttrTypeTbl[2967] = new AttrTypeTbl(3520, "ID_AttrTypeTbl_3520.ZZZ", 20, 5, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_SEQ", 0, false, 0);
    aAttrTypeTbl[2968] = new AttrTypeTbl(3521, "ID_AttrTypeTbl_3521.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_VALUE", 0, false, 0);
    // 3001 + 553 = 3554. This slot lies just above the last slot of static_load_method_35 at 2997;
    // slots 2998 to 3000 stay empty.
    aAttrTypeTbl[3001] = new AttrTypeTbl(3554, "ID_AttrTypeTbl_3554.ZZZ", 2, 2, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_MUST_CONSIDER_SYM", 0, false, 0);
    aAttrTypeTbl[3046] = new AttrTypeTbl(3599, "ID_AttrTypeTbl_3599.ZZZ", 20, 5, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_HIERARCHY_LEVEL", 0, false, 0);
    aAttrTypeTbl[3047] = new AttrTypeTbl(3600, "ID_AttrTypeTbl_3600.ZZZ", 20, 5, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_GEN_TRG_MOD", 0, false, 0);
    aAttrTypeTbl[3049] = new AttrTypeTbl(3602, "ID_AttrTypeTbl_3602.ZZZ", 2, 2, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_REL_BUILD_ITEM", 0, false, 0);
    aAttrTypeTbl[3050] = new AttrTypeTbl(3603, "ID_AttrTypeTbl_3603.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_GRP_PATH", 0, false, 0);
    // 3358 + 553 = 3911. This is the only row of the method above 3300. It sits between the last
    // slot of static_load_method_34 at 3356 and the first slot of static_load_method_38 at 3360,
    // with 3357 and 3359 left empty.
    aAttrTypeTbl[3358] = new AttrTypeTbl(3911, "ID_AttrTypeTbl_3911.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_ITEM_SETTINGS", 0, false, 0);
    // Here the gap drops to 312: 1161 + 312 = 1473, 1162 + 312 = 1474, and two rows down 1188 +
    // 312 = 1500. Slot 1160 is filled by static_load_method_12 at the same gap, so slots 1160 to
    // 1162 form one run after compaction.
    aAttrTypeTbl[1161] = new AttrTypeTbl(1473, "ID_AttrTypeTbl_1473.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_XML_VERSION", 0, false, 0);
    aAttrTypeTbl[1162] = new AttrTypeTbl(1474, "ID_AttrTypeTbl_1474.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_XML_ENCODING", 0, false, 0);
    aAttrTypeTbl[1188] = new AttrTypeTbl(1500, "ID_AttrTypeTbl_1500.ZZZ", 20, 5, 2, 1, 0, 0, 0, false, "AT_XML_SEQ", 0, false, 0);
    // and those its generator writes on the items it creates (the rule that created it, its merge state, its source item)
    aAttrTypeTbl[2954] = new AttrTypeTbl(3507, "ID_AttrTypeTbl_3507.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_GUID_TRANSFORM_RULE", 0, false, 0);
    // 2959 and 2960 finish the run that started at 2951. After this method every slot from 2951 to
    // 2960 and from 2963 to 2968 is set, while slots 2961 and 2962 stay empty.
    aAttrTypeTbl[2959] = new AttrTypeTbl(3512, "ID_AttrTypeTbl_3512.ZZZ", 20, 5, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_MERGE_STATE", 0, false, 0);
    aAttrTypeTbl[2960] = new AttrTypeTbl(3513, "ID_AttrTypeTbl_3513.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_SRC_OBJ", 0, false, 0);
  }

  /**
   * Fills the slots of the document management's four title and link pairs, which the attribute
   * editor's DMS value writes on an item (the link holds the DMS path and the document's metadata).
   */
  private static void static_load_method_35() {
    // 2987 + 553 = 3540. Title and link rows come in pairs at 2987/2988, 2990/2991, 2993/2994 and
    // 2996/2997. No loader writes slots 2989, 2992 and 2995, so after compaction the eight rows
    // follow one another directly.
    aAttrTypeTbl[2987] = new AttrTypeTbl(3540, "ID_AttrTypeTbl_3540.TRM", 256, 1, 0, 0, 1, 0, 0, true, "AT_DMS_TITLE_1", 0, false, 0);
    // Each link row passes 2000 and 13 as its third and fourth arguments and 0 as its seventh. The
    // external-link rows in cases 131 to 133 of static_load_method_2 and the slot 3367 row of
    // static_load_method_38 pass the same values.
    aAttrTypeTbl[2988] = new AttrTypeTbl(3541, "ID_AttrTypeTbl_3541.TRM", 2000, 13, 0, 0, 0, 0, 0, true, "AT_DMS_LINK_1", 0, false, 0);
    aAttrTypeTbl[2990] = new AttrTypeTbl(3543, "ID_AttrTypeTbl_3543.TRM", 256, 1, 0, 0, 1, 0, 0, true, "AT_DMS_TITLE_2", 0, false, 0);
    aAttrTypeTbl[2991] = new AttrTypeTbl(3544, "ID_AttrTypeTbl_3544.TRM", 2000, 13, 0, 0, 0, 0, 0, true, "AT_DMS_LINK_2", 0, false, 0);
    aAttrTypeTbl[2993] = new AttrTypeTbl(3546, "ID_AttrTypeTbl_3546.TRM", 256, 1, 0, 0, 1, 0, 0, true, "AT_DMS_TITLE_3", 0, false, 0);
    aAttrTypeTbl[2994] = new AttrTypeTbl(3547, "ID_AttrTypeTbl_3547.TRM", 2000, 13, 0, 0, 0, 0, 0, true, "AT_DMS_LINK_3", 0, false, 0);
    aAttrTypeTbl[2996] = new AttrTypeTbl(3549, "ID_AttrTypeTbl_3549.TRM", 256, 1, 0, 0, 1, 0, 0, true, "AT_DMS_TITLE_4", 0, false, 0);
    // 2997 + 553 = 3550. Slots 2998 to 3000 stay empty, so the next row in table order is the slot
    // 3001 row of static_load_method_30.
    aAttrTypeTbl[2997] = new AttrTypeTbl(3550, "ID_AttrTypeTbl_3550.TRM", 2000, 13, 0, 0, 0, 0, 0, true, "AT_DMS_LINK_4", 0, false, 0);
  }

  /**
   * Fills the slot of the resolve state of a model transformation, which the BPEL export reads on
   * every model without a language (so it is language independent).
   */
  private static void static_load_method_31() {
    // 3004 + 553 = 3557. This single store is the whole loader; moving it into another loader
    // would give the same table, since only the slot fixes the row's position.
    aAttrTypeTbl[3004] = new AttrTypeTbl(3557, "ID_AttrTypeTbl_3557.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_MOD_TRANS_RESOLVE_STATE", 0, false, 0);
  }

  /**
   * Fills the slots of the change management's status, proposal and proposal date, which its
   * proposal writer creates on an object definition and its readers read back, and of its
   * priority, deadline, measures, responsible, remarks and history, which its change management
   * writer creates (the history when a proposal is done); the UML icon, which a stereotype is read
   * with.
   */
  private static void static_load_method_12() {
    // This store is written first although its slot, 1895, lies far above the others. 2230 - 1895
    // = 335, the same gap as the first rows of static_load_method_20, which start at slot 1899;
    // slots 1896 to 1898 stay empty.
    aAttrTypeTbl[1895] = new AttrTypeTbl(2230, "ID_AttrTypeTbl_2230.TRM", 10000000, 1, 1, 1, 1, 0, 0, true, "AT_UML_ICON", 0, false, 0);
    // 1110 + 312 = 1422. Slots 1110 to 1117 take types 1422 to 1429 in step, eight consecutive
    // rows with no gaps.
    aAttrTypeTbl[1110] = new AttrTypeTbl(1422, "ID_AttrTypeTbl_1422.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_CM_STATUS", 0, false, 0);
    aAttrTypeTbl[1111] = new AttrTypeTbl(1423, "ID_AttrTypeTbl_1423.TRM", 20, 2, 0, 1, 1, 0, 0, true, "AT_CM_PRIORITY", 0, false, 0);
    aAttrTypeTbl[1112] = new AttrTypeTbl(1424, "ID_AttrTypeTbl_1424.TRM", 20, 9, 0, 1, 1, 0, 0, true, "AT_CM_DEADLINE", 0, false, 0);
    aAttrTypeTbl[1113] = new AttrTypeTbl(1425, "ID_AttrTypeTbl_1425.TRM", 512, 1, 0, 0, 1, 0, 0, true, "AT_CM_MEASURES", 0, false, 0);
    aAttrTypeTbl[1114] = new AttrTypeTbl(1426, "ID_AttrTypeTbl_1426.TRM", 256, 1, 0, 0, 1, 0, 0, true, "AT_CM_RESPONSIBLE", 0, false, 0);
    aAttrTypeTbl[1115] = new AttrTypeTbl(1427, "ID_AttrTypeTbl_1427.TRM", 512, 1, 0, 0, 1, 0, 0, true, "AT_CM_PROPOSAL", 0, false, 0);
    aAttrTypeTbl[1116] = new AttrTypeTbl(1428, "ID_AttrTypeTbl_1428.TRM", 20, 9, 0, 1, 1, 0, 0, true, "AT_CM_PROPOSAL_DATE", 0, false, 0);
    aAttrTypeTbl[1117] = new AttrTypeTbl(1429, "ID_AttrTypeTbl_1429.TRM", 512, 1, 0, 0, 1, 0, 0, true, "AT_CM_REMARKS", 0, false, 0);
    // 1160 + 312 = 1472. After compaction this row is followed immediately by the rows that
    // static_load_method_30 stores at slots 1161 and 1162.
    aAttrTypeTbl[1160] = new AttrTypeTbl(1472, "ID_AttrTypeTbl_1472.TRM", 10000, 1, 0, 0, 1, 0, 0, true, "AT_HISTORY", 0, false, 0);
  }

  /**
   * Fills the attribute-type table entries at indices 99 to 198.
   */
  /** The UML attributes that the UML class diagram reads and writes. */
  private static void static_load_method_14() {
    // 672 + 296 = 968. The rows at 672 to 674, 677 and 685 keep the gap of 296 used by
    // static_load_method_8 at 704 to 713, so these slots and those interleave in one numbering.
    aAttrTypeTbl[672] = new AttrTypeTbl(968, "ID_AttrTypeTbl_968.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_UML_IS_ROOT", 0, false, 0);
    aAttrTypeTbl[673] = new AttrTypeTbl(969, "ID_AttrTypeTbl_969.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_UML_IS_LEAF", 0, false, 0);
    aAttrTypeTbl[674] = new AttrTypeTbl(970, "ID_AttrTypeTbl_970.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_UML_IS_ABSTRACT", 0, false, 0);
    aAttrTypeTbl[677] = new AttrTypeTbl(973, "ID_AttrTypeTbl_973.TRM", 512, 1, 0, 1, 1, 0, 0, true, "AT_UML_INIT_VAL", 0, false, 0);
    aAttrTypeTbl[685] = new AttrTypeTbl(981, "ID_AttrTypeTbl_981.TRM", 20, 5, 0, 1, 1, 0, 0, true, "AT_UML_VISIBIL", 0, false, 0);
    // 716 to 718 hold types 1012 to 1014, still 296 above. The next row, at 1062, moves to a gap
    // of 300 (1362 - 1062).
    aAttrTypeTbl[716] = new AttrTypeTbl(1012, "ID_AttrTypeTbl_1012.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_UML_IS_NAVIGABLE", 0, false, 0);
    aAttrTypeTbl[717] = new AttrTypeTbl(1013, "ID_AttrTypeTbl_1013.TRM", 512, 1, 0, 1, 1, 0, 0, true, "AT_UML_MLTIP_CLASSIC", 0, false, 0);
    aAttrTypeTbl[718] = new AttrTypeTbl(1014, "ID_AttrTypeTbl_1014.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_UML_IS_ORDERED", 0, false, 0);
    aAttrTypeTbl[1062] = new AttrTypeTbl(1362, "ID_AttrTypeTbl_1362.TRM", 512, 1, 0, 1, 1, 0, 0, true, "AT_ASS_ROLE_SRC", 0, false, 0);
    // 1206 + 312 = 1518, 1211 + 312 = 1523 and 1224 + 312 = 1536. From here to slot 1394 this
    // loader uses the same gap of 312 as the last rows of static_load_method_10.
    aAttrTypeTbl[1206] = new AttrTypeTbl(1518, "ID_AttrTypeTbl_1518.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_STATIC_SRC", 0, false, 0);
    aAttrTypeTbl[1211] = new AttrTypeTbl(1523, "ID_AttrTypeTbl_1523.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_STATIC", 0, false, 0);
    aAttrTypeTbl[1224] = new AttrTypeTbl(1536, "ID_AttrTypeTbl_1536.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_UML_IS_STATIC", 0, false, 0);
    // an e-mail address: of an organigram's person (handed to the user management) and of a user imported from it
    aAttrTypeTbl[508] = new AttrTypeTbl(509, "ID_AttrTypeTbl_509.TRM", 256, 1, 1, 1, 1, 0, 0, true, "AT_EMAIL_ADDR", 0, false, 0);
    // a user's distinguished name in the external directory (LDAP), written when a user is imported from it
    aAttrTypeTbl[1266] = new AttrTypeTbl(1578, "ID_AttrTypeTbl_1578.TRM", 256, 1, 1, 1, 1, 0, 0, true, "AT_USRMAN_DISTNAME", 0, false, 0);
    // 1301 + 312 = 1613, the same gap as the 1266 row above it. The 508 row written just before
    // that one keeps the type-minus-one rule of static_load_method_1 instead (508 + 1 = 509).
    aAttrTypeTbl[1301] = new AttrTypeTbl(1613, "ID_AttrTypeTbl_1613.TRM", 20, 5, 0, 1, 1, 0, 0, true, "AT_CHGBILITY", 0, false, 0);
    aAttrTypeTbl[1303] = new AttrTypeTbl(1615, "ID_AttrTypeTbl_1615.TRM", 512, 1, 0, 1, 1, 0, 0, true, "AT_UML_MLTIP", 0, false, 0);
    aAttrTypeTbl[1306] = new AttrTypeTbl(1618, "ID_AttrTypeTbl_1618.TRM", 20, 5, 0, 1, 1, 0, 0, true, "AT_ORD_NUM", 0, false, 0);
    // Slots 1333 to 1336 and 1338 hold types 1645 to 1648 and 1650, all 312 above. Slot 1337 is
    // the only gap in that run, and no loader fills it.
    aAttrTypeTbl[1333] = new AttrTypeTbl(1645, "ID_AttrTypeTbl_1645.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_IS_PERSTST", 0, false, 0);
    aAttrTypeTbl[1334] = new AttrTypeTbl(1646, "ID_AttrTypeTbl_1646.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_IS_ACTIVE", 0, false, 0);
    aAttrTypeTbl[1335] = new AttrTypeTbl(1647, "ID_AttrTypeTbl_1647.TRM", 512, 1, 0, 1, 1, 0, 0, true, "AT_UML_SEMANTICS", 0, false, 0);
    aAttrTypeTbl[1336] = new AttrTypeTbl(1648, "ID_AttrTypeTbl_1648.TRM", 20, 5, 0, 1, 1, 0, 0, true, "AT_ASS_KND", 0, false, 0);
    aAttrTypeTbl[1338] = new AttrTypeTbl(1650, "ID_AttrTypeTbl_1650.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_IS_SPEC", 0, false, 0);
    // 1391 + 312 = 1703 and, two rows down, 1394 + 312 = 1706. Slots 1392 and 1393 stay empty.
    aAttrTypeTbl[1391] = new AttrTypeTbl(1703, "ID_AttrTypeTbl_1703.TRM", 512, 1, 0, 1, 1, 0, 0, true, "AT_INIT_VAL_LANG", 0, false, 0);
    aAttrTypeTbl[1394] = new AttrTypeTbl(1706, "ID_AttrTypeTbl_1706.TRM", 512, 1, 0, 1, 1, 0, 0, true, "AT_UML_DISPLAY_OPT", 0, false, 0);
    // 3055 + 553 = 3608, the only row of this loader outside 508 to 1394. It uses the same gap as
    // the rows at 3052 and 3053 from static_load_method_30, so in the compacted table the three
    // rows are adjacent, followed by the rows at 3064 and 3065 from static_load_method_37.
    aAttrTypeTbl[3055] = new AttrTypeTbl(3608, "ID_AttrTypeTbl_3608.TRM", 512, 1, 0, 1, 1, 0, 0, true, "AT_UML_PREDEFINED_STEREOTYPE", 0, false, 0);
  }

  private static void static_load_method_2(){
    int iIdx = 0;    
    // The upper bound is exclusive, so the last index visited is 198 and the loop runs exactly one
    // hundred times. An index with no matching case would fall through the switch without a store;
    // its slot would stay null and be dropped by the compaction.
    for (iIdx=99; iIdx<199; ++iIdx) {
      // Every case ends in break, so each pass stores exactly one row and never runs into the next
      // case. Changing the loop bounds without changing the case labels would either skip rows or
      // visit indexes that have no case.
      switch (iIdx) {
      case 99:
        // Slot 99 holds type 115, a gap of 16. The gap widens whenever type numbers are skipped,
        // as worked out at case 103 below.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(115, "ID_AttrTypeTbl_115.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_ANALY_ATTR", 0, false, 0);
        break;
      case 100:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(116, "ID_AttrTypeTbl_116.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_DEV_1", 0, false, 0);
        break;
      case 101:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(117, "ID_AttrTypeTbl_117.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_DEV_2", 0, false, 0);
        break;
      case 102:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(118, "ID_AttrTypeTbl_118.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_DEV_EST", 0, false, 0);
        break;
      case 103:
        // 103 + 19 = 122. Types 119 to 121 have no row, so the gap jumps from 16 at case 102 (type
        // 118) to 19 here.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(122, "ID_AttrTypeTbl_122.TRM", 4, 5, 0, 1, 1, 0, 0, true, "AT_WGHT_FACT", 0, false, 0);
        break;
      case 104:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(123, "ID_AttrTypeTbl_123.TRM", 512, 3, 0, 1, 1, 0, 0, true, "AT_DOM_TYPE", 0, false, 0);
        break;
      case 105:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(124, "ID_AttrTypeTbl_124.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_INST_STATE", 0, false, 0);
        break;
      case 106:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(125, "ID_AttrTypeTbl_125.TRM", 12, 9, 0, 1, 1, 0, 0, true, "AT_SCHD_FRM", 0, false, 0);
        break;
      case 107:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(126, "ID_AttrTypeTbl_126.TRM", 12, 9, 0, 1, 1, 0, 0, true, "AT_SCHD_UNT", 0, false, 0);
        break;
      case 108:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(127, "ID_AttrTypeTbl_127.TRM", 12, 9, 0, 1, 1, 0, 0, true, "AT_REAL_FRM", 0, false, 0);
        break;
      case 109:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(128, "ID_AttrTypeTbl_128.TRM", 12, 9, 0, 1, 1, 0, 0, true, "AT_REAL_UNT", 0, false, 0);
        break;
      case 110:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(129, "ID_AttrTypeTbl_129.TRM", 12, 9, 0, 1, 1, 0, 0, true, "AT_USE_SNC", 0, false, 0);
        break;
      case 111:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(130, "ID_AttrTypeTbl_130.TRM", 512, 1, 0, 0, 1, 0, 0, true, "AT_SYN", 0, false, 0);
        break;
      case 112:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(131, "ID_AttrTypeTbl_131.TRM", 12, 5, 0, 1, 1, 0, 0, true, "AT_THRG", 0, false, 0);
        break;
      case 113:
        // 113 + 21 = 134. Types 132 and 133 are skipped, so the gap grows by two from case 112
        // (type 131).
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(134, "ID_AttrTypeTbl_134.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_SYS_ATTR", 0, false, 0);
        break;
      case 114:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(135, "ID_AttrTypeTbl_135.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_EXST", 0, false, 0);
        break;
      case 115:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(136, "ID_AttrTypeTbl_136.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_ARC", 0, false, 0);
        break;
      case 116:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(137, "ID_AttrTypeTbl_137.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_ORG_UNIT_TYPE", 0, false, 0);
        break;
      case 117:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(138, "ID_AttrTypeTbl_138.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_LINE_POS", 0, false, 0);
        break;
      case 118:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(139, "ID_AttrTypeTbl_139.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_STF_POS", 0, false, 0);
        break;
      case 119:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(140, "ID_AttrTypeTbl_140.TRM", 20, 7, 0, 1, 1, 0, 0, true, "AT_COST_RATE_1", 0, false, 0);
        break;
      case 120:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(141, "ID_AttrTypeTbl_141.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_MLTIP", 0, false, 0);
        break;
      case 121:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(142, "ID_AttrTypeTbl_142.TRM", 20, 4, 0, 2, 1, 0, 0, true, "AT_QUALIF", 0, false, 0);
        break;
      case 122:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(143, "ID_AttrTypeTbl_143.TRM", 60, 4, 0, 2, 1, 0, 0, true, "AT_ORD", 0, false, 0);
        break;
      case 123:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(144, "ID_AttrTypeTbl_144.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_DRVD", 0, false, 0);
        break;
      case 124:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(145, "ID_AttrTypeTbl_145.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_DISJNT", 0, false, 0);
        break;
      case 125:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(146, "ID_AttrTypeTbl_146.TRM", 512, 1, 0, 0, 1, 0, 0, true, "AT_ASPECT", 0, false, 0);
        break;
      case 126:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(147, "ID_AttrTypeTbl_147.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_CLS_ATTR", 0, false, 0);
        break;
      case 127:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(148, "ID_AttrTypeTbl_148.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_CLS_OP", 0, false, 0);
        break;
      case 128:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(149, "ID_AttrTypeTbl_149.TRM", 512, 3, 0, 1, 1, 0, 0, true, "AT_CARD_SRC_2", 0, false, 0);
        break;
      case 129:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(150, "ID_AttrTypeTbl_150.TRM", 512, 3, 0, 1, 1, 0, 0, true, "AT_CARD_TRG_2", 0, false, 0);
        break;
      case 130:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(151, "ID_AttrTypeTbl_151.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_IDFNG", 0, false, 0);
        break;
      case 131:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(152, "ID_AttrTypeTbl_152.TRM", 2000, 13, 0, 0, 0, 0, 0, true, "AT_EXT_1", 0, false, 0);
        break;
      case 132:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(153, "ID_AttrTypeTbl_153.TRM", 2000, 13, 0, 0, 0, 0, 0, true, "AT_EXT_2", 0, false, 0);
        break;
      case 133:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(154, "ID_AttrTypeTbl_154.TRM", 2000, 13, 0, 0, 0, 0, 0, true, "AT_EXT_3", 0, false, 0);
        break;
      case 134:
        // 134 + 22 = 156, because type 155 is skipped. From here to case 182 (type 204) the gap
        // stays 22.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(156, "ID_AttrTypeTbl_156.TRM", 512, 1, 0, 0, 1, 0, 0, true, "AT_CNSTR", 0, false, 0);
        break;
      case 135:
        // Cases 135 to 143 take types 157 to 165, all passing only zeros and false. Cases 144 to
        // 161 below take types 166 to 183 and all share one non-zero argument pattern, so the two
        // groups run in parallel.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(157, "ID_AttrTypeTbl_157.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_OTH", 0, false, 0);
        break;
      case 136:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(158, "ID_AttrTypeTbl_158.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_MAT", 0, false, 0);
        break;
      case 137:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(159, "ID_AttrTypeTbl_159.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_PERS", 0, false, 0);
        break;
      case 138:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(160, "ID_AttrTypeTbl_160.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_OP_SPL", 0, false, 0);
        break;
      case 139:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(161, "ID_AttrTypeTbl_161.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_ENG", 0, false, 0);
        break;
      case 140:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(162, "ID_AttrTypeTbl_162.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_REP", 0, false, 0);
        break;
      case 141:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(163, "ID_AttrTypeTbl_163.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_CALC_INT", 0, false, 0);
        break;
      case 142:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(164, "ID_AttrTypeTbl_164.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_VAR_OVH", 0, false, 0);
        break;
      case 143:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(165, "ID_AttrTypeTbl_165.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_TOT", 0, false, 0);
        break;
      case 144:
        // 144 + 22 = 166. The minimum rows here and the maximum rows from case 153 each take nine
        // types in order; case 152 ends the minimums at 174 and case 153 begins the maximums at
        // 175.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(166, "ID_AttrTypeTbl_166.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_OTH", 0, false, 0);
        break;
      case 145:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(167, "ID_AttrTypeTbl_167.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_MAT", 0, false, 0);
        break;
      case 146:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(168, "ID_AttrTypeTbl_168.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_PERS", 0, false, 0);
        break;
      case 147:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(169, "ID_AttrTypeTbl_169.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_OP_SPL", 0, false, 0);
        break;
      case 148:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(170, "ID_AttrTypeTbl_170.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_ENG", 0, false, 0);
        break;
      case 149:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(171, "ID_AttrTypeTbl_171.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_REP", 0, false, 0);
        break;
      case 150:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(172, "ID_AttrTypeTbl_172.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_CALC_INT", 0, false, 0);
        break;
      case 151:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(173, "ID_AttrTypeTbl_173.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_VAR_OVH", 0, false, 0);
        break;
      case 152:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(174, "ID_AttrTypeTbl_174.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MIN_TOT", 0, false, 0);
        break;
      case 153:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(175, "ID_AttrTypeTbl_175.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_OTH", 0, false, 0);
        break;
      case 154:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(176, "ID_AttrTypeTbl_176.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_MAT", 0, false, 0);
        break;
      case 155:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(177, "ID_AttrTypeTbl_177.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_PERS", 0, false, 0);
        break;
      case 156:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(178, "ID_AttrTypeTbl_178.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_OP_SPL", 0, false, 0);
        break;
      case 157:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(179, "ID_AttrTypeTbl_179.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_ENG", 0, false, 0);
        break;
      case 158:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(180, "ID_AttrTypeTbl_180.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_REP", 0, false, 0);
        break;
      case 159:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(181, "ID_AttrTypeTbl_181.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_CALC_INT", 0, false, 0);
        break;
      case 160:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(182, "ID_AttrTypeTbl_182.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_VAR_OVH", 0, false, 0);
        break;
      case 161:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(183, "ID_AttrTypeTbl_183.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_MAX_TOT", 0, false, 0);
        break;
      case 162:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(184, "ID_AttrTypeTbl_184.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_TIME_WAIT_1", 0, false, 0);
        break;
      case 163:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(185, "ID_AttrTypeTbl_185.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_TIME_ORNT_1", 0, false, 0);
        break;
      case 164:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(186, "ID_AttrTypeTbl_186.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_TIME_PRCS_1", 0, false, 0);
        break;
      case 165:
        // This is the first row of the loop whose key ends in .ZZZ instead of .TRM, and it passes
        // 2 as its fifth argument. Cases 169 and 173 follow the same pattern with their own
        // non-zero numbers.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(187, "ID_AttrTypeTbl_187.ZZZ", 0, 0, 2, 0, 0, 0, 0, false, "AT_TIME_THRG", 0, false, 0);
        break;
      case 166:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(188, "ID_AttrTypeTbl_188.TRM", 20, 15, 0, 1, 1, 71, 43, true, "AT_TIME_MIN_WAIT", 0, false, 0);
        break;
      case 167:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(189, "ID_AttrTypeTbl_189.TRM", 20, 15, 0, 1, 1, 71, 43, true, "AT_TIME_MIN_ORNT", 0, false, 0);
        break;
      case 168:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(190, "ID_AttrTypeTbl_190.TRM", 20, 15, 0, 1, 1, 71, 43, true, "AT_TIME_MIN_PRCS", 0, false, 0);
        break;
      case 169:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(191, "ID_AttrTypeTbl_191.ZZZ", 20, 15, 2, 1, 0, 71, 43, false, "AT_TIME_MIN_THRG", 0, false, 0);
        break;
      case 170:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(192, "ID_AttrTypeTbl_192.TRM", 20, 15, 0, 1, 1, 71, 43, true, "AT_TIME_MAX_WAIT", 0, false, 0);
        break;
      case 171:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(193, "ID_AttrTypeTbl_193.TRM", 20, 15, 0, 1, 1, 71, 43, true, "AT_TIME_MAX_ORNT", 0, false, 0);
        break;
      case 172:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(194, "ID_AttrTypeTbl_194.TRM", 20, 15, 0, 1, 1, 71, 43, true, "AT_TIME_MAX_PRCS", 0, false, 0);
        break;
      case 173:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(195, "ID_AttrTypeTbl_195.ZZZ", 20, 15, 2, 1, 0, 71, 43, false, "AT_TIME_MAX_THRG", 0, false, 0);
        break;
      case 174:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(196, "ID_AttrTypeTbl_196.TRM", 0, 0, 0, 1, 0, 0, 0, false, "AT_TIME_TRANS_1", 0, false, 0);
        break;
      case 175:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(197, "ID_AttrTypeTbl_197.TRM", 20, 15, 0, 1, 1, 71, 43, true, "AT_TIME_MIN_TRANS", 0, false, 0);
        break;
      case 176:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(198, "ID_AttrTypeTbl_198.TRM", 20, 15, 0, 1, 1, 71, 43, true, "AT_TIME_MAX_TRANS", 0, false, 0);
        break;
      case 177:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(199, "ID_AttrTypeTbl_199.TRM", 20, 8, 0, 1, 1, 0, 0, true, "AT_PROB", 0, false, 0);
        break;
      case 178:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(200, "ID_AttrTypeTbl_200.TRM", 20, 5, 0, 1, 1, 0, 0, true, "AT_FRQ_CYCLE", 0, false, 0);
        break;
      case 179:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(201, "ID_AttrTypeTbl_201.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_QUANT_1", 0, false, 0);
        break;
      case 180:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(202, "ID_AttrTypeTbl_202.TRM", 20, 5, 0, 1, 1, 0, 0, true, "AT_FRQ_PER_TIME_UNIT_1", 0, false, 0);
        break;
      case 181:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(203, "ID_AttrTypeTbl_203.TRM", 60, 15, 0, 1, 1, 204, 43, true, "AT_PRD_OF_TIME_1", 0, false, 0);
        break;
      case 182:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(204, "ID_AttrTypeTbl_204.TRM", 512, 3, 0, 1, 1, 0, 0, true, "AT_PRD_OF_TIME_UNIT_1", 0, false, 0);
        break;
      case 183:
        // 183 + 23 = 206. Type 205 is skipped, so from here the gap is 23 until case 197.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(206, "ID_AttrTypeTbl_206.TRM", 300, 1, 0, 0, 1, 0, 0, true, "AT_EV", 0, false, 0);
        break;
      case 184:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(207, "ID_AttrTypeTbl_207.TRM", 300, 1, 0, 0, 1, 0, 0, true, "AT_COND_1", 0, false, 0);
        break;
      case 185:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(208, "ID_AttrTypeTbl_208.TRM", 300, 1, 0, 0, 1, 0, 0, true, "AT_OP", 0, false, 0);
        break;
      case 186:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(209, "ID_AttrTypeTbl_209.TRM", 300, 1, 0, 0, 1, 0, 0, true, "AT_DO", 0, false, 0);
        break;
      case 187:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(210, "ID_AttrTypeTbl_210.TRM", 300, 1, 0, 0, 1, 0, 0, true, "AT_ENTRY", 0, false, 0);
        break;
      case 188:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(211, "ID_AttrTypeTbl_211.TRM", 300, 1, 0, 0, 1, 0, 0, true, "AT_EXIT", 0, false, 0);
        break;
      case 189:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(212, "ID_AttrTypeTbl_212.TRM", 300, 1, 0, 0, 1, 0, 0, true, "AT_EV_ACT", 0, false, 0);
        break;
      case 190:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(213, "ID_AttrTypeTbl_213.TRM", 100, 5, 0, 1, 1, 0, 0, true, "AT_LEN_2", 0, false, 0);
        break;
      case 191:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(214, "ID_AttrTypeTbl_214.TRM", 15, 5, 0, 1, 1, 0, 0, true, "AT_POS", 0, false, 0);
        break;
      case 192:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(215, "ID_AttrTypeTbl_215.TRM", 512, 3, 0, 1, 1, 0, 0, true, "AT_SORT_SEQU", 0, false, 0);
        break;
      case 193:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(216, "ID_AttrTypeTbl_216.TRM", 100, 4, 0, 2, 1, 0, 0, true, "AT_LIC_NUM", 0, false, 0);
        break;
      case 194:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(217, "ID_AttrTypeTbl_217.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_CURR_COMP_CNT", 0, false, 0);
        break;
      case 195:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(218, "ID_AttrTypeTbl_218.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_COST_ACQUIS", 0, false, 0);
        break;
      case 196:
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(219, "ID_AttrTypeTbl_219.TRM", 40, 15, 0, 1, 1, 70, 331, true, "AT_COST_PER_UNIT", 0, false, 0);
        break;
      case 197:
        // 197 + 26 = 223. Types 220 to 222 are skipped, so the gap jumps from 23 at case 196 (type
        // 219) to 26 for the last two cases.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(223, "ID_AttrTypeTbl_223.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_OCC_1", 0, false, 0);
        break;
      case 198:
        // This is the last case. After this pass iIdx becomes 199, the loop test fails and the
        // method returns. Slots 199 to 203 are filled by no loader, so the next row in table order
        // is slot 204 from static_load_method_204.
        aAttrTypeTbl[iIdx] = new AttrTypeTbl(224, "ID_AttrTypeTbl_224.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_EV_CLSFC", 0, false, 0);
        break;
      }
    }
  }

    /*
     * Fills entries 899 to 998 of the shared attribute type array.
     */
    private static void static_load_method_10() {
        // 899 + 296 = 1195. The gap stays 296 through slot 907 (type 1203), then rises to 299 at
        // slot 908 (type 1207), because types 1204 to 1206 have no row.
        aAttrTypeTbl[899] = new AttrTypeTbl( 1195, "ID_AttrTypeTbl_1195.TRM", 100, 1, 0, 0, 1, 0, 0, true, "AT_MESSAGE_NUM", 0, false, 0 );
        aAttrTypeTbl[900] = new AttrTypeTbl( 1196, "ID_AttrTypeTbl_1196.TRM", 100, 1, 0, 0, 1, 0, 0, true, "AT_EVENT", 0, false, 0 );
        aAttrTypeTbl[901] = new AttrTypeTbl( 1197, "ID_AttrTypeTbl_1197.TRM", 100, 1, 0, 0, 1, 0, 0, true, "AT_ACTION", 0, false, 0 );
        aAttrTypeTbl[902] = new AttrTypeTbl( 1198, "ID_AttrTypeTbl_1198.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_IS_MULTI_TRIGG", 0, false, 0 );
        aAttrTypeTbl[903] = new AttrTypeTbl( 1199, "ID_AttrTypeTbl_1199.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_UML_OP", 0, false, 0 );
        aAttrTypeTbl[904] = new AttrTypeTbl( 1200, "ID_AttrTypeTbl_1200.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_UML_STATE", 0, false, 0 );
        aAttrTypeTbl[905] = new AttrTypeTbl( 1201, "ID_AttrTypeTbl_1201.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_EVAL", 0, false, 0 );
        aAttrTypeTbl[906] = new AttrTypeTbl( 1202, "ID_AttrTypeTbl_1202.TRM", 20, 17, 0, 1, 1, 0, 0, true, "AT_TRANS_TIME", 0, false, 0 );
        aAttrTypeTbl[907] = new AttrTypeTbl( 1203, "ID_AttrTypeTbl_1203.TRM", 10, 7, 0, 1, 1, 0, 0, true, "AT_VOL", 0, false, 0 );
        aAttrTypeTbl[908] = new AttrTypeTbl( 1207, "ID_AttrTypeTbl_1207.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_3", 0, false, 0 );
        aAttrTypeTbl[909] = new AttrTypeTbl( 1208, "ID_AttrTypeTbl_1208.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_4", 0, false, 0 );
        aAttrTypeTbl[910] = new AttrTypeTbl( 1209, "ID_AttrTypeTbl_1209.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_5", 0, false, 0 );
        aAttrTypeTbl[911] = new AttrTypeTbl( 1210, "ID_AttrTypeTbl_1210.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_6", 0, false, 0 );
        aAttrTypeTbl[912] = new AttrTypeTbl( 1211, "ID_AttrTypeTbl_1211.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_7", 0, false, 0 );
        aAttrTypeTbl[913] = new AttrTypeTbl( 1212, "ID_AttrTypeTbl_1212.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_8", 0, false, 0 );
        aAttrTypeTbl[914] = new AttrTypeTbl( 1213, "ID_AttrTypeTbl_1213.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_9", 0, false, 0 );
        aAttrTypeTbl[915] = new AttrTypeTbl( 1214, "ID_AttrTypeTbl_1214.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_10", 0, false, 0 );
        aAttrTypeTbl[916] = new AttrTypeTbl( 1215, "ID_AttrTypeTbl_1215.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_11", 0, false, 0 );
        aAttrTypeTbl[917] = new AttrTypeTbl( 1216, "ID_AttrTypeTbl_1216.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_12", 0, false, 0 );
        // 918 + 299 = 1217. This and the next row start a numbered series of name suffixes that
        // static_load_method_18 continues with suffixes 51 to 60 from slot 1971 - 230 = 1741 on.
        aAttrTypeTbl[918] = new AttrTypeTbl( 1217, "ID_AttrTypeTbl_1217.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_UA_VAL_1", 0, false, 0 );
        aAttrTypeTbl[919] = new AttrTypeTbl( 1218, "ID_AttrTypeTbl_1218.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_UA_VAL_2", 0, false, 0 );
        aAttrTypeTbl[920] = new AttrTypeTbl( 1219, "ID_AttrTypeTbl_1219.TRM", 15, 3, 0, 1, 1, 0, 0, true, "AT_AGGRE_KIND", 0, false, 0 );
        aAttrTypeTbl[921] = new AttrTypeTbl( 1220, "ID_AttrTypeTbl_1220.TRM", 256, 1, 0, 0, 1, 0, 0, true, "AT_CLIENT_NAME", 0, false, 0 );
        aAttrTypeTbl[922] = new AttrTypeTbl( 1221, "ID_AttrTypeTbl_1221.TRM", 256, 1, 0, 0, 1, 0, 0, true, "AT_PROJ_NAME_1", 0, false, 0 );
        aAttrTypeTbl[923] = new AttrTypeTbl( 1222, "ID_AttrTypeTbl_1222.TRM", 1032, 1, 0, 0, 1, 0, 0, true, "AT_PROJ_DESC_1", 0, false, 0 );
        aAttrTypeTbl[924] = new AttrTypeTbl( 1223, "ID_AttrTypeTbl_1223.TRM", 256, 1, 0, 0, 1, 0, 0, true, "AT_SEC_CLASS", 0, false, 0 );
        aAttrTypeTbl[925] = new AttrTypeTbl( 1224, "ID_AttrTypeTbl_1224.TRM", 100, 1, 0, 2, 1, 0, 0, true, "AT_LNC_TITLE1", 0, false, 0 );
        aAttrTypeTbl[926] = new AttrTypeTbl( 1225, "ID_AttrTypeTbl_1225.ZZZ", 1000, 1, 2, 2, 0, 0, 0, false, "AT_LNC_LINK1", 0, false, 0 );
        aAttrTypeTbl[927] = new AttrTypeTbl( 1226, "ID_AttrTypeTbl_1226.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_SAP_ATTR", 0, false, 0 );
        aAttrTypeTbl[928] = new AttrTypeTbl( 1227, "ID_AttrTypeTbl_1227.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_ONLINE", 0, false, 0 );
        aAttrTypeTbl[929] = new AttrTypeTbl( 1228, "ID_AttrTypeTbl_1228.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_AUTO_CRTL", 0, false, 0 );
        aAttrTypeTbl[930] = new AttrTypeTbl( 1229, "ID_AttrTypeTbl_1229.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_BATCH_CRTL", 0, false, 0 );
        aAttrTypeTbl[931] = new AttrTypeTbl( 1230, "ID_AttrTypeTbl_1230.TRM", 20, 4, 0, 2, 1, 0, 0, true, "AT_REQUIREMENT", 0, false, 0 );
        aAttrTypeTbl[932] = new AttrTypeTbl( 1231, "ID_AttrTypeTbl_1231.TRM", 5, 8, 0, 1, 1, 0, 0, true, "AT_SAP_DGR_COVER", 0, false, 0 );
        aAttrTypeTbl[933] = new AttrTypeTbl( 1232, "ID_AttrTypeTbl_1232.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_AUTO_EVENT", 0, false, 0 );
        aAttrTypeTbl[934] = new AttrTypeTbl( 1233, "ID_AttrTypeTbl_1233.TRM", 10000000, 1, 1, 2, 1, 0, 0, true, "AT_SAP_CREATOR", 0, false, 0 );
        aAttrTypeTbl[935] = new AttrTypeTbl( 1234, "ID_AttrTypeTbl_1234.TRM", 20, 11, 1, 1, 1, 0, 0, true, "AT_SAP_TIME_GEN", 0, false, 0 );
        aAttrTypeTbl[936] = new AttrTypeTbl( 1235, "ID_AttrTypeTbl_1235.TRM", 10000000, 1, 1, 2, 1, 0, 0, true, "AT_SAP_LAST_USR", 0, false, 0 );
        aAttrTypeTbl[937] = new AttrTypeTbl( 1236, "ID_AttrTypeTbl_1236.TRM", 20, 11, 1, 1, 1, 0, 0, true, "AT_SAP_LAST_CHG", 0, false, 0 );
        aAttrTypeTbl[938] = new AttrTypeTbl( 1237, "ID_AttrTypeTbl_1237.TRM", 2, 1, 0, 2, 1, 0, 0, true, "AT_SAP_ORIGIN_LAN", 0, false, 0 );
        aAttrTypeTbl[939] = new AttrTypeTbl( 1238, "ID_AttrTypeTbl_1238.TRM", 4, 1, 1, 2, 1, 0, 0, true, "AT_CREATE_R3", 0, false, 0 );
        aAttrTypeTbl[940] = new AttrTypeTbl( 1239, "ID_AttrTypeTbl_1239.TRM", 4, 1, 1, 2, 1, 0, 0, true, "AT_LAST_CHG_R3", 0, false, 0 );
        // 941 + 300 = 1241. Type 1240 has no row, so the gap grows by one here and stays 300
        // through slot 980 (type 1280).
        aAttrTypeTbl[941] = new AttrTypeTbl( 1241, "ID_AttrTypeTbl_1241.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_INDIV_ACCSS_PRIV", 0, false, 0 );
        aAttrTypeTbl[942] = new AttrTypeTbl( 1242, "ID_AttrTypeTbl_1242.TRM", 3, 1, 0, 2, 1, 0, 0, true, "AT_LANGUAGE", 0, false, 0 );
        aAttrTypeTbl[943] = new AttrTypeTbl( 1243, "ID_AttrTypeTbl_1243.TRM", 64, 1, 0, 2, 1, 0, 0, true, "AT_FIRST_NAME", 0, false, 0 );
        aAttrTypeTbl[944] = new AttrTypeTbl( 1244, "ID_AttrTypeTbl_1244.TRM", 64, 1, 0, 2, 1, 0, 0, true, "AT_TITLE", 0, false, 0 );
        aAttrTypeTbl[945] = new AttrTypeTbl( 1245, "ID_AttrTypeTbl_1245.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_ROLE_BINDING", 0, false, 0 );
        aAttrTypeTbl[946] = new AttrTypeTbl( 1246, "ID_AttrTypeTbl_1246.TRM", 256, 1, 0, 2, 1, 0, 0, true, "AT_WRKFLW_DMAIN", 0, false, 0 );
        aAttrTypeTbl[947] = new AttrTypeTbl( 1247, "ID_AttrTypeTbl_1247.TRM", 15, 3, 0, 1, 1, 0, 0, true, "AT_POSITION", 0, false, 0 );
        aAttrTypeTbl[948] = new AttrTypeTbl( 1248, "ID_AttrTypeTbl_1248.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_MILESTONE", 0, false, 0 );
        aAttrTypeTbl[949] = new AttrTypeTbl( 1249, "ID_AttrTypeTbl_1249.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PRIO_CHG_ALLOWED", 0, false, 0 );
        aAttrTypeTbl[950] = new AttrTypeTbl( 1250, "ID_AttrTypeTbl_1250.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SKIP_ALLOW", 0, false, 0 );
        aAttrTypeTbl[951] = new AttrTypeTbl( 1251, "ID_AttrTypeTbl_1251.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_FORWARD_ALLOW", 0, false, 0 );
        aAttrTypeTbl[952] = new AttrTypeTbl( 1252, "ID_AttrTypeTbl_1252.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_AUTOMATIC", 0, false, 0 );
        aAttrTypeTbl[953] = new AttrTypeTbl( 1253, "ID_AttrTypeTbl_1253.TRM", 25, 3, 0, 1, 1, 0, 0, true, "AT_ASSIGN_TYPE", 0, false, 0 );
        aAttrTypeTbl[954] = new AttrTypeTbl( 1254, "ID_AttrTypeTbl_1254.TRM", 256, 1, 0, 2, 1, 0, 0, true, "AT_TIME_LIMIT_CALC", 0, false, 0 );
        aAttrTypeTbl[955] = new AttrTypeTbl( 1255, "ID_AttrTypeTbl_1255.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_TRIGG_FUNCT", 0, false, 0 );
        aAttrTypeTbl[956] = new AttrTypeTbl( 1256, "ID_AttrTypeTbl_1256.TRM", 1024, 1, 0, 2, 1, 0, 0, true, "AT_TRIGG_TO_BE_REL", 0, false, 0 );
        aAttrTypeTbl[957] = new AttrTypeTbl( 1257, "ID_AttrTypeTbl_1257.TRM", 4, 5, 0, 1, 1, 0, 0, true, "AT_TIME_LIM_FIX_DATE_CALC", 0, false, 0 );
        aAttrTypeTbl[958] = new AttrTypeTbl( 1258, "ID_AttrTypeTbl_1258.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_UNIT_DATE_CALC", 0, false, 0 );
        aAttrTypeTbl[959] = new AttrTypeTbl( 1259, "ID_AttrTypeTbl_1259.TRM", 30, 3, 0, 1, 1, 0, 0, true, "AT_CALC_TYPE_FIX_DATE_CALC", 0, false, 0 );
        aAttrTypeTbl[960] = new AttrTypeTbl( 1260, "ID_AttrTypeTbl_1260.TRM", 1024, 1, 0, 2, 1, 0, 0, true, "AT_REG_VAR_DATE_CALC", 0, false, 0 );
        aAttrTypeTbl[961] = new AttrTypeTbl( 1261, "ID_AttrTypeTbl_1261.TRM", 10, 3, 0, 1, 1, 0, 0, true, "AT_PRCS_TYPE1", 0, false, 0 );
        aAttrTypeTbl[962] = new AttrTypeTbl( 1262, "ID_AttrTypeTbl_1262.TRM", 10, 3, 0, 1, 1, 0, 0, true, "AT_USAGE_TYPE", 0, false, 0 );
        aAttrTypeTbl[963] = new AttrTypeTbl( 1263, "ID_AttrTypeTbl_1263.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_WFLOW_CLASS", 0, false, 0 );
        aAttrTypeTbl[964] = new AttrTypeTbl( 1264, "ID_AttrTypeTbl_1264.TRM", 30, 3, 0, 1, 1, 0, 0, true, "AT_MULTI_PROCEDURES", 0, false, 0 );
        aAttrTypeTbl[965] = new AttrTypeTbl( 1265, "ID_AttrTypeTbl_1265.TRM", 0, 0, 0, 1, 0, 0, 0, false, "AT_PRIVILEGE", 0, false, 0 );
        aAttrTypeTbl[966] = new AttrTypeTbl( 1266, "ID_AttrTypeTbl_1266.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_FREE_SEARCH_ACCSS", 0, false, 0 );
        aAttrTypeTbl[967] = new AttrTypeTbl( 1267, "ID_AttrTypeTbl_1267.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SRCH_PRIVIL_OU_CRRENT_USER", 0, false, 0 );
        aAttrTypeTbl[968] = new AttrTypeTbl( 1268, "ID_AttrTypeTbl_1268.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SRCH_PRIVIL_POS1_OU_CRRENT_USER", 0, false, 0 );
        aAttrTypeTbl[969] = new AttrTypeTbl( 1269, "ID_AttrTypeTbl_1269.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SRCH_PRIVIL_POS1_SUP_OU_CRRENT_USER", 0, false, 0 );
        aAttrTypeTbl[970] = new AttrTypeTbl( 1270, "ID_AttrTypeTbl_1270.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SRCH_PRIVIL_CREATOR", 0, false, 0 );
        aAttrTypeTbl[971] = new AttrTypeTbl( 1271, "ID_AttrTypeTbl_1271.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SRCH_PRIVIL_OU_CREATOR", 0, false, 0 );
        aAttrTypeTbl[972] = new AttrTypeTbl( 1272, "ID_AttrTypeTbl_1272.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SRCH_PRIVIL_PREV_WF_USERS", 0, false, 0 );
        aAttrTypeTbl[973] = new AttrTypeTbl( 1273, "ID_AttrTypeTbl_1273.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PRIVILEGE_CHG_CURR_USER", 0, false, 0 );
        aAttrTypeTbl[974] = new AttrTypeTbl( 1274, "ID_AttrTypeTbl_1274.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PRIVILEGE_CHG_CREATOR", 0, false, 0 );
        aAttrTypeTbl[975] = new AttrTypeTbl( 1275, "ID_AttrTypeTbl_1275.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_CALL_TIME_EXCEEDED", 0, false, 0 );
        aAttrTypeTbl[976] = new AttrTypeTbl( 1276, "ID_AttrTypeTbl_1276.TRM", 1024, 1, 0, 2, 1, 0, 0, true, "AT_ACT_TIME_EXCEEDED", 0, false, 0 );
        aAttrTypeTbl[977] = new AttrTypeTbl( 1277, "ID_AttrTypeTbl_1277.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PRIM_AFFIL", 0, false, 0 );
        aAttrTypeTbl[978] = new AttrTypeTbl( 1278, "ID_AttrTypeTbl_1278.TRM", 4, 5, 0, 1, 1, 0, 0, true, "AT_EXEC_SEQU", 0, false, 0 );
        aAttrTypeTbl[979] = new AttrTypeTbl( 1279, "ID_AttrTypeTbl_1279.TRM", 50, 3, 0, 1, 1, 0, 0, true, "AT_TRIGGERTYP", 0, false, 0 );
        aAttrTypeTbl[980] = new AttrTypeTbl( 1280, "ID_AttrTypeTbl_1280.TRM", 20, 8, 0, 1, 1, 0, 0, true, "AT_REL_FRQ", 0, false, 0 );
        // 981 + 309 = 1290, because types 1281 to 1289 have no row. One row later, 982 + 310 =
        // 1292 skips type 1291.
        aAttrTypeTbl[981] = new AttrTypeTbl( 1290, "ID_AttrTypeTbl_1290.TRM", 100, 1, 1, 1, 1, 0, 0, true, "AT_LUSER", 0, false, 0 );
        aAttrTypeTbl[982] = new AttrTypeTbl( 1292, "ID_AttrTypeTbl_1292.TRM", 9, 5, 0, 1, 1, 0, 0, true, "AT_BANK_CODE", 0, false, 0 );
        aAttrTypeTbl[983] = new AttrTypeTbl( 1293, "ID_AttrTypeTbl_1293.ZZZ", 0, 18, 2, 1, 0, 0, 0, false, "AT_LOGO", 0, false, 0 );
        aAttrTypeTbl[984] = new AttrTypeTbl( 1294, "ID_AttrTypeTbl_1294.TRM", 2, 2, 2, 1, 0, 0, 4, false, "AT_DB_EXP", 0, false, 0 );
        aAttrTypeTbl[985] = new AttrTypeTbl( 1295, "ID_AttrTypeTbl_1295.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_COST_RATE", 0, false, 0 );
        aAttrTypeTbl[986] = new AttrTypeTbl( 1296, "ID_AttrTypeTbl_1296.TRM", 20, 4, 0, 2, 1, 0, 0, true, "AT_CC_NUM", 0, false, 0 );
        aAttrTypeTbl[987] = new AttrTypeTbl( 1297, "ID_AttrTypeTbl_1297.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_INTRR", 0, false, 0 );
        aAttrTypeTbl[988] = new AttrTypeTbl( 1298, "ID_AttrTypeTbl_1298.TRM", 20, 3, 0, 0, 1, 0, 0, true, "AT_RES_ALLOC", 0, false, 0 );
        aAttrTypeTbl[989] = new AttrTypeTbl( 1299, "ID_AttrTypeTbl_1299.TRM", 8, 6, 0, 1, 1, 0, 0, true, "AT_PRC_TO_PRC", 0, false, 0 );
        aAttrTypeTbl[990] = new AttrTypeTbl( 1300, "ID_AttrTypeTbl_1300.TRM", 8, 5, 1, 1, 1, 0, 0, true, "AT_NUM_INTRR_ORIEN", 0, false, 0 );
        aAttrTypeTbl[991] = new AttrTypeTbl( 1301, "ID_AttrTypeTbl_1301.TRM", 8, 5, 1, 1, 1, 0, 0, true, "AT_NUM_INTRR_PRC", 0, false, 0 );
        aAttrTypeTbl[992] = new AttrTypeTbl( 1302, "ID_AttrTypeTbl_1302.TRM", 8, 12, 1, 1, 1, 0, 0, true, "AT_SUM_INTRR_TME_ORIEN", 0, false, 0 );
        aAttrTypeTbl[993] = new AttrTypeTbl( 1303, "ID_AttrTypeTbl_1303.TRM", 8, 12, 1, 1, 1, 0, 0, true, "AT_SUM_INTRR_TME_PRC", 0, false, 0 );
        aAttrTypeTbl[994] = new AttrTypeTbl( 1304, "ID_AttrTypeTbl_1304.TRM", 8, 6, 0, 1, 1, 0, 0, true, "AT_CAPAC", 0, false, 0 );
        aAttrTypeTbl[995] = new AttrTypeTbl( 1305, "ID_AttrTypeTbl_1305.TRM", 20, 12, 1, 1, 1, 0, 0, true, "AT_USGE_TME_SUM", 0, false, 0 );
        aAttrTypeTbl[996] = new AttrTypeTbl( 1306, "ID_AttrTypeTbl_1306.TRM", 20, 12, 1, 1, 1, 0, 0, true, "AT_INTRR_TME_SUM", 0, false, 0 );
        aAttrTypeTbl[997] = new AttrTypeTbl( 1307, "ID_AttrTypeTbl_1307.TRM", 8, 6, 0, 1, 1, 0, 0, true, "AT_REQU_CAPAC", 0, false, 0 );
        // 998 + 312 = 1310, because types 1308 and 1309 are skipped. Slots 999 to 1061 stay empty,
        // so after compaction this row is followed by the slot 1062 row of static_load_method_14.
        aAttrTypeTbl[998] = new AttrTypeTbl( 1310, "ID_AttrTypeTbl_1310.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_UA_TXT_13", 0, false, 0 );
    }

  private static void static_load_method_18()
  {
    // 1929 - 230 is a constant expression that the compiler folds to 1699, and type 2032 sits 333
    // above it. The subtrahend is 230 on every store of the method, so index and type advance
    // together and the gap stays 333 up to the last store, 2028 - 230 = 1798, with type 2131.
    aAttrTypeTbl[ 1929 -  230] = new AttrTypeTbl( 2032, "ID_AttrTypeTbl_2032.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_160", 0, false, 0);
    aAttrTypeTbl[ 1930 -  230] = new AttrTypeTbl( 2033, "ID_AttrTypeTbl_2033.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_161", 0, false, 0);
    aAttrTypeTbl[ 1931 -  230] = new AttrTypeTbl( 2034, "ID_AttrTypeTbl_2034.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_162", 0, false, 0);
    aAttrTypeTbl[ 1932 -  230] = new AttrTypeTbl( 2035, "ID_AttrTypeTbl_2035.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_163", 0, false, 0);
    aAttrTypeTbl[ 1933 -  230] = new AttrTypeTbl( 2036, "ID_AttrTypeTbl_2036.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_164", 0, false, 0);
    aAttrTypeTbl[ 1934 -  230] = new AttrTypeTbl( 2037, "ID_AttrTypeTbl_2037.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_165", 0, false, 0);
    aAttrTypeTbl[ 1935 -  230] = new AttrTypeTbl( 2038, "ID_AttrTypeTbl_2038.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_166", 0, false, 0);
    aAttrTypeTbl[ 1936 -  230] = new AttrTypeTbl( 2039, "ID_AttrTypeTbl_2039.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_167", 0, false, 0);
    aAttrTypeTbl[ 1937 -  230] = new AttrTypeTbl( 2040, "ID_AttrTypeTbl_2040.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_168", 0, false, 0);
    aAttrTypeTbl[ 1938 -  230] = new AttrTypeTbl( 2041, "ID_AttrTypeTbl_2041.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_169", 0, false, 0);
    aAttrTypeTbl[ 1939 -  230] = new AttrTypeTbl( 2042, "ID_AttrTypeTbl_2042.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_170", 0, false, 0);
    aAttrTypeTbl[ 1940 -  230] = new AttrTypeTbl( 2043, "ID_AttrTypeTbl_2043.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_171", 0, false, 0);
    aAttrTypeTbl[ 1941 -  230] = new AttrTypeTbl( 2044, "ID_AttrTypeTbl_2044.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_172", 0, false, 0);
    aAttrTypeTbl[ 1942 -  230] = new AttrTypeTbl( 2045, "ID_AttrTypeTbl_2045.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_173", 0, false, 0);
    aAttrTypeTbl[ 1943 -  230] = new AttrTypeTbl( 2046, "ID_AttrTypeTbl_2046.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_174", 0, false, 0);
    aAttrTypeTbl[ 1944 -  230] = new AttrTypeTbl( 2047, "ID_AttrTypeTbl_2047.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_175", 0, false, 0);
    aAttrTypeTbl[ 1945 -  230] = new AttrTypeTbl( 2048, "ID_AttrTypeTbl_2048.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_176", 0, false, 0);
    aAttrTypeTbl[ 1946 -  230] = new AttrTypeTbl( 2049, "ID_AttrTypeTbl_2049.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_177", 0, false, 0);
    aAttrTypeTbl[ 1947 -  230] = new AttrTypeTbl( 2050, "ID_AttrTypeTbl_2050.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_178", 0, false, 0);
    aAttrTypeTbl[ 1948 -  230] = new AttrTypeTbl( 2051, "ID_AttrTypeTbl_2051.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_179", 0, false, 0);
    aAttrTypeTbl[ 1949 -  230] = new AttrTypeTbl( 2052, "ID_AttrTypeTbl_2052.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_180", 0, false, 0);
    aAttrTypeTbl[ 1950 -  230] = new AttrTypeTbl( 2053, "ID_AttrTypeTbl_2053.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_181", 0, false, 0);
    aAttrTypeTbl[ 1951 -  230] = new AttrTypeTbl( 2054, "ID_AttrTypeTbl_2054.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_182", 0, false, 0);
    aAttrTypeTbl[ 1952 -  230] = new AttrTypeTbl( 2055, "ID_AttrTypeTbl_2055.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_183", 0, false, 0);
    aAttrTypeTbl[ 1953 -  230] = new AttrTypeTbl( 2056, "ID_AttrTypeTbl_2056.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_184", 0, false, 0);
    aAttrTypeTbl[ 1954 -  230] = new AttrTypeTbl( 2057, "ID_AttrTypeTbl_2057.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_185", 0, false, 0);
    aAttrTypeTbl[ 1955 -  230] = new AttrTypeTbl( 2058, "ID_AttrTypeTbl_2058.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_186", 0, false, 0);
    aAttrTypeTbl[ 1956 -  230] = new AttrTypeTbl( 2059, "ID_AttrTypeTbl_2059.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_187", 0, false, 0);
    aAttrTypeTbl[ 1957 -  230] = new AttrTypeTbl( 2060, "ID_AttrTypeTbl_2060.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_188", 0, false, 0);
    aAttrTypeTbl[ 1958 -  230] = new AttrTypeTbl( 2061, "ID_AttrTypeTbl_2061.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_189", 0, false, 0);
    aAttrTypeTbl[ 1959 -  230] = new AttrTypeTbl( 2062, "ID_AttrTypeTbl_2062.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_190", 0, false, 0);
    aAttrTypeTbl[ 1960 -  230] = new AttrTypeTbl( 2063, "ID_AttrTypeTbl_2063.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_191", 0, false, 0);
    aAttrTypeTbl[ 1961 -  230] = new AttrTypeTbl( 2064, "ID_AttrTypeTbl_2064.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_192", 0, false, 0);
    aAttrTypeTbl[ 1962 -  230] = new AttrTypeTbl( 2065, "ID_AttrTypeTbl_2065.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_193", 0, false, 0);
    aAttrTypeTbl[ 1963 -  230] = new AttrTypeTbl( 2066, "ID_AttrTypeTbl_2066.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_194", 0, false, 0);
    aAttrTypeTbl[ 1964 -  230] = new AttrTypeTbl( 2067, "ID_AttrTypeTbl_2067.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_195", 0, false, 0);
    aAttrTypeTbl[ 1965 -  230] = new AttrTypeTbl( 2068, "ID_AttrTypeTbl_2068.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_196", 0, false, 0);
    aAttrTypeTbl[ 1966 -  230] = new AttrTypeTbl( 2069, "ID_AttrTypeTbl_2069.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_197", 0, false, 0);
    aAttrTypeTbl[ 1967 -  230] = new AttrTypeTbl( 2070, "ID_AttrTypeTbl_2070.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_198", 0, false, 0);
    aAttrTypeTbl[ 1968 -  230] = new AttrTypeTbl( 2071, "ID_AttrTypeTbl_2071.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_199", 0, false, 0);
    aAttrTypeTbl[ 1969 -  230] = new AttrTypeTbl( 2072, "ID_AttrTypeTbl_2072.TRM", 10000000, 1, 0, 0, 1, 0, 0, true,  "AT_UA_TXT_200", 0, false, 0);
    // 1970 - 230 = 1740 holds type 2073, still 333 above. The rows switch from the long text
    // pattern to shorter number and value patterns here, but slot and type keep advancing
    // together.
    aAttrTypeTbl[ 1970 -  230] = new AttrTypeTbl( 2073, "ID_AttrTypeTbl_2073.TRM",       20, 5, 0, 1, 1, 0, 0, true,  "AT_BPML_SYNCHNUM", 0, false, 0);
    aAttrTypeTbl[ 1971 -  230] = new AttrTypeTbl( 2074, "ID_AttrTypeTbl_2074.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_51", 0, false, 0);
    aAttrTypeTbl[ 1972 -  230] = new AttrTypeTbl( 2075, "ID_AttrTypeTbl_2075.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_52", 0, false, 0);
    aAttrTypeTbl[ 1973 -  230] = new AttrTypeTbl( 2076, "ID_AttrTypeTbl_2076.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_53", 0, false, 0);
    aAttrTypeTbl[ 1974 -  230] = new AttrTypeTbl( 2077, "ID_AttrTypeTbl_2077.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_54", 0, false, 0);
    aAttrTypeTbl[ 1975 -  230] = new AttrTypeTbl( 2078, "ID_AttrTypeTbl_2078.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_55", 0, false, 0);
    aAttrTypeTbl[ 1976 -  230] = new AttrTypeTbl( 2079, "ID_AttrTypeTbl_2079.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_56", 0, false, 0);
    aAttrTypeTbl[ 1977 -  230] = new AttrTypeTbl( 2080, "ID_AttrTypeTbl_2080.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_57", 0, false, 0);
    aAttrTypeTbl[ 1978 -  230] = new AttrTypeTbl( 2081, "ID_AttrTypeTbl_2081.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_58", 0, false, 0);
    aAttrTypeTbl[ 1979 -  230] = new AttrTypeTbl( 2082, "ID_AttrTypeTbl_2082.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_59", 0, false, 0);
    aAttrTypeTbl[ 1980 -  230] = new AttrTypeTbl( 2083, "ID_AttrTypeTbl_2083.TRM",       20, 3, 0, 0, 1, 0, 0, true,  "AT_UA_VAL_60", 0, false, 0);

    // 1981 - 230 = 1751 holds type 2084. This row's key ends in .ZZZ, and it passes 1265 as its
    // ninth argument, a value no other row in the class passes.
    aAttrTypeTbl[1981 -  230] = new AttrTypeTbl(2084, "ID_AttrTypeTbl_2084.ZZZ",        2, 2, 2, 1, 0, 0, 1265, false, "AT_UML_IS_BINARY", 0, false, 0);
    aAttrTypeTbl[1982 -  230] = new AttrTypeTbl(2085, "ID_AttrTypeTbl_2085.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_ZONE_ATTR", 0, false, 0);
    aAttrTypeTbl[1983 -  230] = new AttrTypeTbl(2086, "ID_AttrTypeTbl_2086.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_DISTRICT_ATTR", 0, false, 0);
    aAttrTypeTbl[1984 -  230] = new AttrTypeTbl(2087, "ID_AttrTypeTbl_2087.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_BUILD_CLUST_ATTR", 0, false, 0);
    aAttrTypeTbl[1985 -  230] = new AttrTypeTbl(2088, "ID_AttrTypeTbl_2088.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_FUNC_BLOCK_ATTR", 0, false, 0);
    aAttrTypeTbl[1986 -  230] = new AttrTypeTbl(2089, "ID_AttrTypeTbl_2089.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_FREE_ATG_1", 0, false, 0);
    aAttrTypeTbl[1987 -  230] = new AttrTypeTbl(2090, "ID_AttrTypeTbl_2090.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_FREE_ATG_2", 0, false, 0);
    aAttrTypeTbl[1988 -  230] = new AttrTypeTbl(2091, "ID_AttrTypeTbl_2091.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_FREE_ATG_3", 0, false, 0);
    aAttrTypeTbl[1989 -  230] = new AttrTypeTbl(2092, "ID_AttrTypeTbl_2092.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_FREE_ATG_4", 0, false, 0);
    aAttrTypeTbl[1990 -  230] = new AttrTypeTbl(2093, "ID_AttrTypeTbl_2093.TRM",        0, 0, 0, 0, 0, 0,    0,  true, "AT_FREE_ATG_5", 0, false, 0);
    aAttrTypeTbl[1991 -  230] = new AttrTypeTbl(2094, "ID_AttrTypeTbl_2094.TRM", 10000000, 1, 0, 0, 1, 0,    0,  true, "AT_UA_TXT_201", 0, false, 0);
    aAttrTypeTbl[1992 -  230] = new AttrTypeTbl(2095, "ID_AttrTypeTbl_2095.TRM", 10000000, 1, 0, 0, 1, 0,    0,  true, "AT_UA_FUNC_CLUST", 0, false, 0);
    aAttrTypeTbl[1993 -  230] = new AttrTypeTbl(2096, "ID_AttrTypeTbl_2096.TRM", 10000000, 1, 0, 0, 1, 0,    0,  true, "AT_UA_AST", 0, false, 0);

    aAttrTypeTbl[1994 -  230] = new AttrTypeTbl(2097, "ID_AttrTypeTbl_2097.TRM",  0, 0,   0, 0, 0,   0, 0,  true, "AT_IT_SYS_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[1995 -  230] = new AttrTypeTbl(2098, "ID_AttrTypeTbl_2098.TRM",  0, 0,   0, 0, 0,   0, 0,  true, "AT_SUB_SYS_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[1996 -  230] = new AttrTypeTbl(2099, "ID_AttrTypeTbl_2099.TRM",  0, 0,   0, 0, 0,   0, 0,  true, "AT_IT_SW_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[1997 -  230] = new AttrTypeTbl(2100, "ID_AttrTypeTbl_2100.TRM",  0, 0,   0, 0, 0,   0, 0,  true, "AT_IT_BLOCK_ATTRIBUTES", 0, false, 0);

    aAttrTypeTbl[1998 -  230] = new AttrTypeTbl(2101, "ID_AttrTypeTbl_2101.TRM", 10000000,   1,  1, 1, 1, 0, 0, true, "AT_UML_BASE_CLASS", 0, false, 0);
    aAttrTypeTbl[1999 -  230] = new AttrTypeTbl(2102, "ID_AttrTypeTbl_2102.TRM",       50,   3,  1, 1, 1, 0, 0, true, "AT_UML_TAG_TYPE", 0, false, 0);
    aAttrTypeTbl[2000 -  230] = new AttrTypeTbl(2103, "ID_AttrTypeTbl_2103.TRM", 10000000,   1,  1, 0, 1, 0, 0, true, "AT_UML_DATA_VALUE", 0, false, 0);
    aAttrTypeTbl[2001 -  230] = new AttrTypeTbl(2104, "ID_AttrTypeTbl_2104.TRM", 10000000,   1,  0, 0, 1, 0, 0, true, "AT_SOLAR_SAP_COMPONENT", 0, false, 0);
    aAttrTypeTbl[2002 -  230] = new AttrTypeTbl(2105, "ID_AttrTypeTbl_2105.TRM",  2000000,   1,  1, 0, 1, 0, 0, true, "AT_SOLAR_CONTEXT", 0, false, 0);

    aAttrTypeTbl[2003 -  230] = new AttrTypeTbl( 2106, "ID_AttrTypeTbl_2106.TRM",    2, 2, 0, 1, 1, 0,    4,  true, "AT_SOLAR_DEFAULT_TRANSACTION", 0, false, 0);
    aAttrTypeTbl[2004 -  230] = new AttrTypeTbl( 2107, "ID_AttrTypeTbl_2107.TRM",    0, 0, 0, 0, 0, 0,    0, false, "AT_MYSAP_GROUP", 0, false, 0);
    aAttrTypeTbl[2005 -  230] = new AttrTypeTbl( 2108, "ID_AttrTypeTbl_2108.TRM",  255, 1, 1, 0, 1, 0,    0,  true, "AT_SOLAR_ORIGINAL_NAME", 0, false, 0);
    aAttrTypeTbl[2006 -  230] = new AttrTypeTbl( 2109, "ID_AttrTypeTbl_2109.TRM",  255, 1, 0, 0, 1, 0,    0,  true, "AT_SOLAR_SOLUTION_NAME", 0, false, 0);
    aAttrTypeTbl[2007 -  230] = new AttrTypeTbl( 2110, "ID_AttrTypeTbl_2110.TRM",  255, 1, 1, 0, 1, 0,    0,  true, "AT_SOLAR_ENTERPRISE_AREA", 0, false, 0);
    // 2008 - 230 = 1778 holds type 2111. This is one of three rows whose last argument is not 0.
    // It passes 1; the rows at slots 3275 and 3298 in static_load_method_33 pass 2.
    aAttrTypeTbl[2008 -  230] = new AttrTypeTbl( 2111, "ID_AttrTypeTbl_2111.ZZZ",  255, 14, 2, 1, 0,   0, 0, false, "AT_UML_IS_ROOT_ELEMENT", 0, false, 1);
    aAttrTypeTbl[2009 -  230] = new AttrTypeTbl( 2112, "ID_AttrTypeTbl_2112.TRM",  255, 4, 1, 1, 1, 0,    0,  true, "AT_SOLAR_AREA_ID", 0, false, 0);
    aAttrTypeTbl[2010 -  230] = new AttrTypeTbl( 2113, "ID_AttrTypeTbl_2113.ZZZ",   50, 4, 2, 1, 0,   0, 0, false, "AT_UML_IS_STEREOTYPE", 0, false, 0);
    aAttrTypeTbl[2011 -  230] = new AttrTypeTbl( 2114, "ID_AttrTypeTbl_2114.ZZZ",   50, 4, 2, 1, 0,   0, 0, false, "AT_UML_NAME_LABEL", 0, false, 0);
    aAttrTypeTbl[2012 -  230] = new AttrTypeTbl( 2115, "ID_AttrTypeTbl_2115.ZZZ",   50, 4, 2, 1, 0,   0, 0, false, "AT_UML_SOURCE_LABEL", 0, false, 0);
    aAttrTypeTbl[2013 -  230] = new AttrTypeTbl( 2116, "ID_AttrTypeTbl_2116.ZZZ",   50, 4, 2, 1, 0,   0, 0, false, "AT_UML_TARGET_LABEL", 0, false, 0);
    aAttrTypeTbl[2014 -  230] = new AttrTypeTbl( 2117, "ID_AttrTypeTbl_2117.ZZZ",   50, 4, 2, 1, 0,   0, 0, false, "AT_UML_FONT_LABEL", 0, false, 0);
    aAttrTypeTbl[2015 -  230] = new AttrTypeTbl( 2118, "ID_AttrTypeTbl_2118.TRM", 10000000, 1, 1, 0, 1, 0, 0, true,  "AT_RISK_HISTORY", 0, false, 0);

    // Every slot from 1699 to 1798 is taken by this loader, so a further row cannot go between
    // these stores without overwriting one of them. The nearest free slots are 1799 to 1861.
    aAttrTypeTbl[2016 -  230] = new AttrTypeTbl( 2119, "ID_AttrTypeTbl_2119.TRM", 75, 3, 0, 1, 1, 0, 0, true,  "AT_INITIATIVE_STATUS", 0, false, 0);

    aAttrTypeTbl[2017 -  230] = new AttrTypeTbl( 2120, "ID_AttrTypeTbl_2120.TRM", 2, 2, 0, 1, 1, 0, 4, true,  "AT_EGOV_RELEVANT", 0, false, 0);
    aAttrTypeTbl[2018 -  230] = new AttrTypeTbl( 2121, "ID_AttrTypeTbl_2121.TRM", 255, 4, 0, 0, 1, 0, 0, true,  "AT_EGOV_ELAK_ID", 0, false, 0);
    aAttrTypeTbl[2019 -  230] = new AttrTypeTbl( 2122, "ID_AttrTypeTbl_2122.TRM", 2, 2, 0, 1, 1, 0, 4, true,  "AT_EGOV_MANDATORY", 0, false, 0);
    aAttrTypeTbl[2020 -  230] = new AttrTypeTbl( 2123, "ID_AttrTypeTbl_2123.TRM", 2, 2, 0, 1, 1, 0, 4, true,  "AT_EGOV_FINISHS", 0, false, 0);
    aAttrTypeTbl[2021 -  230] = new AttrTypeTbl( 2124, "ID_AttrTypeTbl_2124.TRM", 10, 3, 0, 1, 1, 0, 0, true,  "AT_EGOV_SECURITY_LEVEL", 0, false, 0);

    aAttrTypeTbl[2022 -  230] = new AttrTypeTbl( 2125, "ID_AttrTypeTbl_2125.TRM", 25, 3, 0, 1, 1, 0, 1333, true,  "AT_OBJECT_USAGE", 0, false, 0);
    aAttrTypeTbl[2023 -  230] = new AttrTypeTbl( 2126, "ID_AttrTypeTbl_2126.TRM", 50, 3, 0, 1, 1, 0, 0, true,  "AT_MEASUREMENT_POINT_TYPE", 0, false, 0);

    aAttrTypeTbl[2024 -  230] = new AttrTypeTbl( 2127, "ID_AttrTypeTbl_2127.TRM", 1000, 4, 1, 1, 1, 0, 0, true,  "AT_UML_REFERENCE_TYPE", 0, false, 0);
    aAttrTypeTbl[2025 -  230] = new AttrTypeTbl( 2128, "ID_AttrTypeTbl_2128.TRM",  1000, 4, 0, 0, 1, 0, 0, true,  "AT_BUSINESS_SEGMENT_STRATEGY", 0, false, 0);
    aAttrTypeTbl[2026 -  230] = new AttrTypeTbl( 2129, "ID_AttrTypeTbl_2129.TRM",  0, 0, 0, 0, 0, 0, 0, false,  "AT_CRITICAL_FACTOR_ANALYSIS", 0, false, 0);

    aAttrTypeTbl[2027 -  230] = new AttrTypeTbl( 2130, "ID_AttrTypeTbl_2130.TRM",  255, 3, 0, 1, 1, 0, 0, true,  "AT_SUCCESS_ACTUAL", 0, false, 0);
    // 2028 - 230 = 1798 is the last slot of this loader. Slots 1799 to 1861 stay empty, so the
    // next row in table order is the slot 1862 row of static_load_method_37.
    aAttrTypeTbl[2028 -  230] = new AttrTypeTbl( 2131, "ID_AttrTypeTbl_2131.TRM",  255, 3, 0, 1, 1, 0, 0, true,  "AT_SUCCESS_PLANNED", 0, false, 0);
  }
/**
 * Attribute type table; each load method fills a range of slots in the shared array
 * with attribute type entries.
 */

    static private void static_load_method_20()
    {
        // sap bw
        aAttrTypeTbl[1899] = new AttrTypeTbl(2234, "ID_AttrTypeTbl_2234.TRM",40,3,0,1,1,0,0,true,"AT_SAP_BW_VERSION",0,false,0);
        // 1900 + 335 = 2235. From slot 1899, whose type 2234 is on the line under the existing
        // comment above, to slot 1934 (type 2269), the gap stays 335.
        aAttrTypeTbl[1900] = new AttrTypeTbl(2235, "ID_AttrTypeTbl_2235.TRM",50,3,0,1,1,0,0,true,"AT_SAP_BW_STATUS",0,false,0);

        aAttrTypeTbl[1901] = new AttrTypeTbl(2236, "ID_AttrTypeTbl_2236.TRM",37,4,0,1,1,0,0,true,"AT_SAP_BW_TECH_NAME",0,false,0);
        aAttrTypeTbl[1902] = new AttrTypeTbl(2237, "ID_AttrTypeTbl_2237.TRM",20,4,0,0,1,0,0,true,"AT_SAP_BW_DESC",0,false,0);
        aAttrTypeTbl[1903] = new AttrTypeTbl(2238, "ID_AttrTypeTbl_2238.TRM",12,4,0,0,1,0,0,true,"AT_SAP_BW_RESPONSABLE",0,false,0);
        aAttrTypeTbl[1904] = new AttrTypeTbl(2239, "ID_AttrTypeTbl_2239.TRM",6,4,0,1,1,0,0,true,"AT_SAP_BW_CONT_RELEASE",0,false,0);
        aAttrTypeTbl[1905] = new AttrTypeTbl(2240, "ID_AttrTypeTbl_2240.TRM",32,4,0,0,1,0,0,true,"AT_SAP_BW_ORIG_SYS",0,false,0);

// sap bw kpi
        aAttrTypeTbl[1906] = new AttrTypeTbl(2241, "ID_AttrTypeTbl_2241.TRM",0,0,0,0,0,0,0,true,"AT_SAP_BW_KPI_DATA_TYPE_ATG",0,false,0);
        aAttrTypeTbl[1907] = new AttrTypeTbl(2242, "ID_AttrTypeTbl_2242.TRM",20,3,0,1,1,0,0,true,"AT_SAP_BW_KPI_TYPE",0,false,0);
        aAttrTypeTbl[1908] = new AttrTypeTbl(2243, "ID_AttrTypeTbl_2243.TRM",5,3,0,1,1,0,0,true,"AT_SAP_BW_KPI_DATA_TYPE",0,false,0);

        aAttrTypeTbl[1909] = new AttrTypeTbl(2244, "ID_AttrTypeTbl_2244.TRM",0,0,0,0,0,0,0,true,"AT_SAP_BW_KPI_AGGREG_ATG",0,false,0);
        aAttrTypeTbl[1910] = new AttrTypeTbl(2245, "ID_AttrTypeTbl_2245.TRM",50,3,0,1,1,0,0,true,"AT_SAP_BW_KPI_AGGREGATION",0,false,0);
        aAttrTypeTbl[1911] = new AttrTypeTbl(2246, "ID_AttrTypeTbl_2246.TRM",67,3,0,1,1,0,0,true,"AT_SAP_BW_KPI_EXCEPT_AGGREGATION",0,false,0);

        aAttrTypeTbl[1912] = new AttrTypeTbl(2247, "ID_AttrTypeTbl_2247.TRM",0,0,0,0,0,0,0,true,"AT_SAP_BW_CURR_UNIT_ATG",0,false,0);
        aAttrTypeTbl[1913] = new AttrTypeTbl(2248, "ID_AttrTypeTbl_2248.TRM",50,3,0,1,1,0,331,true,"AT_SAP_BW_CURR",0,false,0);
        aAttrTypeTbl[1914] = new AttrTypeTbl(2249, "ID_AttrTypeTbl_2249.TRM",50,3,0,1,1,0,0,true,"AT_SAP_BW_UNIT",0,false,0);
        aAttrTypeTbl[1915] = new AttrTypeTbl(2250, "ID_AttrTypeTbl_2250.TRM",50,3,0,1,1,0,0,true,"AT_SAP_BW_CURR_UNIT",0,false,0);

        aAttrTypeTbl[1916] = new AttrTypeTbl(2251, "ID_AttrTypeTbl_2251.TRM",0,0,0,0,0,0,0,true,"AT_KPI_ATG",0,false,0);
        // AT_CHARACTER_ATG
        aAttrTypeTbl[1917] = new AttrTypeTbl(2252, "ID_AttrTypeTbl_2252.TRM",0,0,0,0,0,0,0,true,"AT_CHARACTER_ATG",0,false,0);
        aAttrTypeTbl[1918] = new AttrTypeTbl(2253, "ID_AttrTypeTbl_2253.TRM",2,2,0,1,1,0,4,true,"AT_MAX_ACCURACY",0,false,0);
        aAttrTypeTbl[1919] = new AttrTypeTbl(2254, "ID_AttrTypeTbl_2254.TRM",2,2,0,1,1,0,4,true,"AT_ATTR_EXCLUSIVE",0,false,0);
        aAttrTypeTbl[1920] = new AttrTypeTbl(2255, "ID_AttrTypeTbl_2255.TRM",30,4,0,1,1,0,0,true,"AT_DATA_ELEMENT",0,false,0);
        aAttrTypeTbl[1921] = new AttrTypeTbl(2256, "ID_AttrTypeTbl_2256.TRM",30,4,0,1,1,0,0,true,"AT_REFERENCE_CHAR",0,false,0);
        // AT_CUM_NON_CUM_VAL_AZG
        aAttrTypeTbl[1922] = new AttrTypeTbl(2257, "ID_AttrTypeTbl_2257.TRM",0,0,0,0,0,0,0,true,"AT_CUM_NON_CUM_VAL_AZG",0,false,0);
        aAttrTypeTbl[1923] = new AttrTypeTbl(2258, "ID_AttrTypeTbl_2258.TRM",2,2,0,1,1,0,4,true,"AT_CUMULATIVE_VALUE",0,false,0);
        aAttrTypeTbl[1924] = new AttrTypeTbl(2259, "ID_AttrTypeTbl_2259.TRM",2,2,0,1,1,0,4,true,"AT_NON_CUMM_VAL",0,false,0);
        aAttrTypeTbl[1925] = new AttrTypeTbl(2260, "ID_AttrTypeTbl_2260.TRM",30,4,0,1,1,0,0,true,"AT_NON_CUM_VAL_CHG",0,false,0);
        aAttrTypeTbl[1926] = new AttrTypeTbl(2261, "ID_AttrTypeTbl_2261.TRM",2,2,0,1,1,0,4,true,"AT_NON_CUMM_VAL_IN_OUT",0,false,0);
        aAttrTypeTbl[1927] = new AttrTypeTbl(2262, "ID_AttrTypeTbl_2262.TRM",30,4,0,1,1,0,0,true,"AT_NON_CUMM_VAL_INFLOW",0,false,0);
        aAttrTypeTbl[1928] = new AttrTypeTbl(2263, "ID_AttrTypeTbl_2263.TRM",30,4,0,1,1,0,0,true,"AT_NON_CUMM_VAL_OUTFLOW",0,false,0);

        // AT_SAP_BW_ATG
        aAttrTypeTbl[1929] = new AttrTypeTbl(2264, "ID_AttrTypeTbl_2264.TRM",0,0,0,0,0,0,0,true,"AT_SAP_BW_ATG",0,false,0);
        // 1930 + 335 = 2265. This row passes 0 and 18 as its third and fourth arguments with a
        // .ZZZ key, the same combination as the slot 983 row in static_load_method_10.
        aAttrTypeTbl[1930] = new AttrTypeTbl(2265, "ID_AttrTypeTbl_2265.ZZZ",0,18,2,1,0,0,0,false,"AT_ASSIGNMENT_SYMBOL",0,false,0);
        aAttrTypeTbl[1931] = new AttrTypeTbl(2266, "ID_AttrTypeTbl_2266.TRM",0,0,0,0,0,0,0,true,"AT_SAP_BW_APPND_FUNC_ATG",0,false,0);
        aAttrTypeTbl[1932] = new AttrTypeTbl(2267, "ID_AttrTypeTbl_2267.TRM",0,0,0,0,0,0,0,true,"AT_SAP_BW_TRANS_FUNC_ATG",0,false,0);
        aAttrTypeTbl[1933] = new AttrTypeTbl(2268, "ID_AttrTypeTbl_2268.TRM",10000000,1,0,1,1,0,0,true,"AT_SAP_BW_START_ROUTINE",0,false,0);
        aAttrTypeTbl[1934] = new AttrTypeTbl(2269, "ID_AttrTypeTbl_2269.TRM",20,3,0,1,1,0,0,true,"AT_SAP_BW_UPDATE_TYPE",0,false,0);

        // 1935 + 336 = 2271. Type 2270 has no row, so the gap rises by one here and holds to the
        // end of the loader (1998 + 336 = 2334).
        aAttrTypeTbl[1935] = new AttrTypeTbl(2271, "ID_AttrTypeTbl_2271.TRM",10000000,1,1,1,1,0,0,true,"AT_UA_TXT_203",0,false,0);
        aAttrTypeTbl[1936] = new AttrTypeTbl(2272, "ID_AttrTypeTbl_2272.TRM",10000000,1,1,1,1,0,0,true,"AT_UA_TXT_204",0,false,0);
        aAttrTypeTbl[1937] = new AttrTypeTbl(2273, "ID_AttrTypeTbl_2273.TRM",10000000,1,1,1,1,0,0,true,"AT_UA_TXT_205",0,false,0);
        aAttrTypeTbl[1938] = new AttrTypeTbl(2274, "ID_AttrTypeTbl_2274.TRM",10000000,1,1,1,1,0,0,true,"AT_UA_TXT_206",0,false,0);

        aAttrTypeTbl[1939] = new AttrTypeTbl(2275, "ID_AttrTypeTbl_2275.ZZZ",10000000,4,2,1,0,0,0,true,"AT_UML_ASSIGNMENT_SYMBOL_LABEL",0,false,0);

// free attributes
        aAttrTypeTbl[1940] = new AttrTypeTbl(2276, "ID_AttrTypeTbl_2276.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_6",0,false,0);
        // The unnumbered row at 1940 and the rows from here on continue the name series whose
        // suffixes 1 to 5 static_load_method_18 put at slots 1756 to 1760 (1986 - 230 to 1990 -
        // 230). The suffixes run on across loaders, but the slots are not contiguous.
        aAttrTypeTbl[1941] = new AttrTypeTbl(2277, "ID_AttrTypeTbl_2277.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_7",0,false,0);
        aAttrTypeTbl[1942] = new AttrTypeTbl(2278, "ID_AttrTypeTbl_2278.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_8",0,false,0);
        aAttrTypeTbl[1943] = new AttrTypeTbl(2279, "ID_AttrTypeTbl_2279.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_9",0,false,0);
        aAttrTypeTbl[1944] = new AttrTypeTbl(2280, "ID_AttrTypeTbl_2280.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_10",0,false,0);
        aAttrTypeTbl[1945] = new AttrTypeTbl(2281, "ID_AttrTypeTbl_2281.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_11",0,false,0);
        aAttrTypeTbl[1946] = new AttrTypeTbl(2282, "ID_AttrTypeTbl_2282.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_12",0,false,0);
        aAttrTypeTbl[1947] = new AttrTypeTbl(2283, "ID_AttrTypeTbl_2283.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_13",0,false,0);
        aAttrTypeTbl[1948] = new AttrTypeTbl(2284, "ID_AttrTypeTbl_2284.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_14",0,false,0);
        aAttrTypeTbl[1949] = new AttrTypeTbl(2285, "ID_AttrTypeTbl_2285.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_15",0,false,0);
        aAttrTypeTbl[1950] = new AttrTypeTbl(2286, "ID_AttrTypeTbl_2286.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_16",0,false,0);
        aAttrTypeTbl[1951] = new AttrTypeTbl(2287, "ID_AttrTypeTbl_2287.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_17",0,false,0);
        aAttrTypeTbl[1952] = new AttrTypeTbl(2288, "ID_AttrTypeTbl_2288.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_18",0,false,0);
        aAttrTypeTbl[1953] = new AttrTypeTbl(2289, "ID_AttrTypeTbl_2289.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_19",0,false,0);
        aAttrTypeTbl[1954] = new AttrTypeTbl(2290, "ID_AttrTypeTbl_2290.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_20",0,false,0);
        aAttrTypeTbl[1955] = new AttrTypeTbl(2291, "ID_AttrTypeTbl_2291.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_21",0,false,0);
        aAttrTypeTbl[1956] = new AttrTypeTbl(2292, "ID_AttrTypeTbl_2292.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_22",0,false,0);
        aAttrTypeTbl[1957] = new AttrTypeTbl(2293, "ID_AttrTypeTbl_2293.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_23",0,false,0);
        aAttrTypeTbl[1958] = new AttrTypeTbl(2294, "ID_AttrTypeTbl_2294.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_24",0,false,0);
        aAttrTypeTbl[1959] = new AttrTypeTbl(2295, "ID_AttrTypeTbl_2295.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_25",0,false,0);
        aAttrTypeTbl[1960] = new AttrTypeTbl(2296, "ID_AttrTypeTbl_2296.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_26",0,false,0);
        aAttrTypeTbl[1961] = new AttrTypeTbl(2297, "ID_AttrTypeTbl_2297.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_27",0,false,0);
        aAttrTypeTbl[1962] = new AttrTypeTbl(2298, "ID_AttrTypeTbl_2298.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_28",0,false,0);
        aAttrTypeTbl[1963] = new AttrTypeTbl(2299, "ID_AttrTypeTbl_2299.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_29",0,false,0);
        aAttrTypeTbl[1964] = new AttrTypeTbl(2300, "ID_AttrTypeTbl_2300.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_30",0,false,0);
        aAttrTypeTbl[1965] = new AttrTypeTbl(2301, "ID_AttrTypeTbl_2301.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_31",0,false,0);
        aAttrTypeTbl[1966] = new AttrTypeTbl(2302, "ID_AttrTypeTbl_2302.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_32",0,false,0);
        aAttrTypeTbl[1967] = new AttrTypeTbl(2303, "ID_AttrTypeTbl_2303.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_33",0,false,0);
        aAttrTypeTbl[1968] = new AttrTypeTbl(2304, "ID_AttrTypeTbl_2304.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_34",0,false,0);
        aAttrTypeTbl[1969] = new AttrTypeTbl(2305, "ID_AttrTypeTbl_2305.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_35",0,false,0);
        aAttrTypeTbl[1970] = new AttrTypeTbl(2306, "ID_AttrTypeTbl_2306.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_36",0,false,0);
        aAttrTypeTbl[1971] = new AttrTypeTbl(2307, "ID_AttrTypeTbl_2307.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_37",0,false,0);
        aAttrTypeTbl[1972] = new AttrTypeTbl(2308, "ID_AttrTypeTbl_2308.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_38",0,false,0);
        aAttrTypeTbl[1973] = new AttrTypeTbl(2309, "ID_AttrTypeTbl_2309.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_39",0,false,0);
        aAttrTypeTbl[1974] = new AttrTypeTbl(2310, "ID_AttrTypeTbl_2310.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_40",0,false,0);
        aAttrTypeTbl[1975] = new AttrTypeTbl(2311, "ID_AttrTypeTbl_2311.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_41",0,false,0);
        aAttrTypeTbl[1976] = new AttrTypeTbl(2312, "ID_AttrTypeTbl_2312.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_42",0,false,0);
        aAttrTypeTbl[1977] = new AttrTypeTbl(2313, "ID_AttrTypeTbl_2313.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_43",0,false,0);
        aAttrTypeTbl[1978] = new AttrTypeTbl(2314, "ID_AttrTypeTbl_2314.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_44",0,false,0);
        aAttrTypeTbl[1979] = new AttrTypeTbl(2315, "ID_AttrTypeTbl_2315.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_45",0,false,0);
        aAttrTypeTbl[1980] = new AttrTypeTbl(2316, "ID_AttrTypeTbl_2316.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_46",0,false,0);
        aAttrTypeTbl[1981] = new AttrTypeTbl(2317, "ID_AttrTypeTbl_2317.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_47",0,false,0);
        aAttrTypeTbl[1982] = new AttrTypeTbl(2318, "ID_AttrTypeTbl_2318.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_48",0,false,0);
        aAttrTypeTbl[1983] = new AttrTypeTbl(2319, "ID_AttrTypeTbl_2319.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_49",0,false,0);
        aAttrTypeTbl[1984] = new AttrTypeTbl(2320, "ID_AttrTypeTbl_2320.TRM",0,0,0,0,0,0,0,true,"AT_FREE_ATG_50",0,false,0);


        // 1985 + 336 = 2321. The text-row name series continues here from suffix 207. Suffix 201
        // sits at slot 1991 - 230 = 1761 in static_load_method_18, and suffixes 203 to 206 at
        // slots 1935 to 1938 above.
        aAttrTypeTbl[1985] = new AttrTypeTbl(2321, "ID_AttrTypeTbl_2321.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_207",0,false,0);
        aAttrTypeTbl[1986] = new AttrTypeTbl(2322, "ID_AttrTypeTbl_2322.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_208",0,false,0);
        aAttrTypeTbl[1987] = new AttrTypeTbl(2323, "ID_AttrTypeTbl_2323.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_209",0,false,0);
        aAttrTypeTbl[1988] = new AttrTypeTbl(2324, "ID_AttrTypeTbl_2324.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_210",0,false,0);
        aAttrTypeTbl[1989] = new AttrTypeTbl(2325, "ID_AttrTypeTbl_2325.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_211",0,false,0);
        aAttrTypeTbl[1990] = new AttrTypeTbl(2326, "ID_AttrTypeTbl_2326.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_212",0,false,0);
        aAttrTypeTbl[1991] = new AttrTypeTbl(2327, "ID_AttrTypeTbl_2327.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_213",0,false,0);
        aAttrTypeTbl[1992] = new AttrTypeTbl(2328, "ID_AttrTypeTbl_2328.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_214",0,false,0);
        aAttrTypeTbl[1993] = new AttrTypeTbl(2329, "ID_AttrTypeTbl_2329.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_215",0,false,0);
        aAttrTypeTbl[1994] = new AttrTypeTbl(2330, "ID_AttrTypeTbl_2330.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_216",0,false,0);
        aAttrTypeTbl[1995] = new AttrTypeTbl(2331, "ID_AttrTypeTbl_2331.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_217",0,false,0);
        aAttrTypeTbl[1996] = new AttrTypeTbl(2332, "ID_AttrTypeTbl_2332.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_218",0,false,0);
        aAttrTypeTbl[1997] = new AttrTypeTbl(2333, "ID_AttrTypeTbl_2333.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_219",0,false,0);
        // 1998 is the last slot of this loader. Slots 1999 to 2198 are filled by no loader, so
        // after compaction the next row is the slot 2199 row of static_load_method_23.
        aAttrTypeTbl[1998] = new AttrTypeTbl(2334, "ID_AttrTypeTbl_2334.TRM",10000000,1,0,0,1,0,0,true,"AT_UA_TXT_220",0,false,0);

    }
/**
 * Table of attribute type entries.
 */
    // Fills entries 2199 to 2298 of the attribute type table.
    private static void static_load_method_23() {
        // 2199 + 478 = 2677. The gap grows as type numbers are skipped: it is 479 at slot 2215
        // (type 2694, with 2693 skipped) and 493 by slot 2298 (type 2791).
        aAttrTypeTbl[2199] = new AttrTypeTbl(2677, "ID_AttrTypeTbl_2677.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_SAP_UA_VAL_24", 0, false, 0);
        aAttrTypeTbl[2200] = new AttrTypeTbl(2678, "ID_AttrTypeTbl_2678.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_SAP_UA_VAL_25", 0, false, 0);
        aAttrTypeTbl[2201] = new AttrTypeTbl(2679, "ID_AttrTypeTbl_2679.TRM", 2, 2, 0, 1, 1, 0, 3895, true, "AT_SAP_UA_BOOL_1", 0, false, 0);
        aAttrTypeTbl[2202] = new AttrTypeTbl(2680, "ID_AttrTypeTbl_2680.TRM", 2, 2, 0, 1, 1, 0, 3895, true, "AT_SAP_UA_BOOL_2", 0, false, 0);
        aAttrTypeTbl[2203] = new AttrTypeTbl(2681, "ID_AttrTypeTbl_2681.TRM", 2, 2, 0, 1, 1, 0, 3895, true, "AT_SAP_UA_BOOL_3", 0, false, 0);
        aAttrTypeTbl[2204] = new AttrTypeTbl(2682, "ID_AttrTypeTbl_2682.TRM", 2, 2, 0, 1, 1, 0, 3895, true, "AT_SAP_UA_BOOL_4", 0, false, 0);
        aAttrTypeTbl[2205] = new AttrTypeTbl(2683, "ID_AttrTypeTbl_2683.TRM", 2, 2, 0, 1, 1, 0, 3895, true, "AT_SAP_UA_BOOL_5", 0, false, 0);
        aAttrTypeTbl[2206] = new AttrTypeTbl(2684, "ID_AttrTypeTbl_2684.TRM", 256, 13, 0, 1, 0, 0, 0, true, "AT_SAP_UA_LINK_1", 0, false, 0);
        aAttrTypeTbl[2207] = new AttrTypeTbl(2685, "ID_AttrTypeTbl_2685.TRM", 256, 13, 0, 1, 0, 0, 0, true, "AT_SAP_UA_LINK_2", 0, false, 0);
        aAttrTypeTbl[2208] = new AttrTypeTbl(2686, "ID_AttrTypeTbl_2686.TRM", 256, 13, 0, 1, 0, 0, 0, true, "AT_SAP_UA_LINK_3", 0, false, 0);
        aAttrTypeTbl[2209] = new AttrTypeTbl(2687, "ID_AttrTypeTbl_2687.TRM", 256, 13, 0, 1, 0, 0, 0, true, "AT_SAP_UA_LINK_4", 0, false, 0);
        aAttrTypeTbl[2210] = new AttrTypeTbl(2688, "ID_AttrTypeTbl_2688.TRM", 256, 13, 0, 1, 0, 0, 0, true, "AT_SAP_UA_LINK_5", 0, false, 0);
        aAttrTypeTbl[2211] = new AttrTypeTbl(2689, "ID_AttrTypeTbl_2689.TRM", 35, 3, 0, 1, 1, 0, 0, true, "AT_SOLAR_TRANSACTION_TYPE", 0, false, 0);
        aAttrTypeTbl[2212] = new AttrTypeTbl(2690, "ID_AttrTypeTbl_2690.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_ARCH_OBJTV_TX", 0, false, 0);
        aAttrTypeTbl[2213] = new AttrTypeTbl(2691, "ID_AttrTypeTbl_2691.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PLND_ACT_CAT_CD", 0, false, 0);
        aAttrTypeTbl[2214] = new AttrTypeTbl(2692, "ID_AttrTypeTbl_2692.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_CALDT", 0, false, 0);
        aAttrTypeTbl[2215] = new AttrTypeTbl(2694, "ID_AttrTypeTbl_2694.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_ARCH_NODE_ROLE_CD", 0, false, 0);
        aAttrTypeTbl[2216] = new AttrTypeTbl(2695, "ID_AttrTypeTbl_2695.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_ARCH_NODE_EXTNL_CD", 0, false, 0);
        aAttrTypeTbl[2217] = new AttrTypeTbl(2696, "ID_AttrTypeTbl_2696.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_AMPA_REF_ID_TX", 0, false, 0);
        aAttrTypeTbl[2218] = new AttrTypeTbl(2697, "ID_AttrTypeTbl_2697.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_AMPA_LEAF_CD", 0, false, 0);
        aAttrTypeTbl[2219] = new AttrTypeTbl(2698, "ID_AttrTypeTbl_2698.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_USE_TY_CD", 0, false, 0);
        aAttrTypeTbl[2220] = new AttrTypeTbl(2699, "ID_AttrTypeTbl_2699.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_NTWK_ID", 0, false, 0);
        aAttrTypeTbl[2221] = new AttrTypeTbl(2700, "ID_AttrTypeTbl_2700.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_CAT_CD", 0, false, 0);
        aAttrTypeTbl[2222] = new AttrTypeTbl(2701, "ID_AttrTypeTbl_2701.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_ELEM_ID", 0, false, 0);
        aAttrTypeTbl[2223] = new AttrTypeTbl(2702, "ID_AttrTypeTbl_2702.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_CSC_ID", 0, false, 0);
        aAttrTypeTbl[2224] = new AttrTypeTbl(2703, "ID_AttrTypeTbl_2703.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_SC_CD", 0, false, 0);
        aAttrTypeTbl[2225] = new AttrTypeTbl(2704, "ID_AttrTypeTbl_2704.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_IR_ACC_DESCR_TX", 0, false, 0);
        aAttrTypeTbl[2226] = new AttrTypeTbl(2705, "ID_AttrTypeTbl_2705.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_IR_EXCH_FREQ_TX", 0, false, 0);
        aAttrTypeTbl[2227] = new AttrTypeTbl(2706, "ID_AttrTypeTbl_2706.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_IR_TIMELINESS_CD", 0, false, 0);
        aAttrTypeTbl[2228] = new AttrTypeTbl(2707, "ID_AttrTypeTbl_2707.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_IR_TRNSACT_TY_TX", 0, false, 0);
        aAttrTypeTbl[2229] = new AttrTypeTbl(2708, "ID_AttrTypeTbl_2708.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_ITREQ_CAT_CD", 0, false, 0);
        aAttrTypeTbl[2230] = new AttrTypeTbl(2709, "ID_AttrTypeTbl_2709.TRM", 50000, 1, 0, 0, 1, 0, 0, true, "AT_IER_FREQ_QY", 0, false, 0);
        aAttrTypeTbl[2231] = new AttrTypeTbl(2710, "ID_AttrTypeTbl_2710.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_IER_TIMELIN_LOW_Q", 0, false, 0);
        aAttrTypeTbl[2232] = new AttrTypeTbl(2711, "ID_AttrTypeTbl_2711.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_IER_TIMELIN_HI_QY", 0, false, 0);
        aAttrTypeTbl[2233] = new AttrTypeTbl(2712, "ID_AttrTypeTbl_2712.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_IERA_INFO_CRIT_CD", 0, false, 0);
        aAttrTypeTbl[2234] = new AttrTypeTbl(2715, "ID_AttrTypeTbl_2715.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_SYSA_TY_CD ", 0, false, 0);
        aAttrTypeTbl[2235] = new AttrTypeTbl(2716, "ID_AttrTypeTbl_2716.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_TECHSA_VERS_ID", 0, false, 0);
        aAttrTypeTbl[2236] = new AttrTypeTbl(2717, "ID_AttrTypeTbl_2717.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_DODAF_PLOITICAL_SITUATION", 0, false, 0);
        aAttrTypeTbl[2237] = new AttrTypeTbl(2718, "ID_AttrTypeTbl_2718.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_TECHS_AVAIL_STA_CD", 0, false, 0);
        aAttrTypeTbl[2238] = new AttrTypeTbl(2722, "ID_AttrTypeTbl_2722.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_TIME_FRAME_PRD_ID", 0, false, 0);
        aAttrTypeTbl[2239] = new AttrTypeTbl(2723, "ID_AttrTypeTbl_2723.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_ARCHP_ASSUMP_AND_CONSTRAINTS", 0, false, 0);
        aAttrTypeTbl[2240] = new AttrTypeTbl(2724, "ID_AttrTypeTbl_2724.TRM", 50000, 1, 0, 0, 1, 0, 0, true, "AT_ARCHP_EFFORT_QY", 0, false, 0);
        aAttrTypeTbl[2241] = new AttrTypeTbl(2726, "ID_AttrTypeTbl_2726.TRM", 50000, 1, 0, 0, 1, 0, 0, true, "AT_NODE_LOC_TX", 0, false, 0);
        aAttrTypeTbl[2242] = new AttrTypeTbl(2727, "ID_AttrTypeTbl_2727.ZZZ", 1000000, 4, 2, 1, 0, 0, 0, false, "AT_SOLAR_TRANSACTION_PARENTS", 0, false, 0);
        aAttrTypeTbl[2243] = new AttrTypeTbl(2728, "ID_AttrTypeTbl_2728.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_XPLD_ATTRIBUTES", 0, false, 0);
        aAttrTypeTbl[2244] = new AttrTypeTbl(2729, "ID_AttrTypeTbl_2729.TRM", 15, 3, 0, 1, 1, 0, 0, true, "AT_XPLD_SUBPROC_CALL_TYPE", 0, false, 0);
        aAttrTypeTbl[2245] = new AttrTypeTbl(2730, "ID_AttrTypeTbl_2730.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_SAP_BW_DIMENSION_ATG", 0, false, 0);
        aAttrTypeTbl[2246] = new AttrTypeTbl(2731, "ID_AttrTypeTbl_2731.TRM", 30, 4, 0, 1, 1, 0, 0, true, "AT_SAP_BW_TECH_NAME_10", 0, false, 0);
        aAttrTypeTbl[2247] = new AttrTypeTbl(2732, "ID_AttrTypeTbl_2732.TRM", 30, 4, 0, 1, 1, 0, 0, true, "AT_SAP_BW_REF_OBJ", 0, false, 0);
        aAttrTypeTbl[2248] = new AttrTypeTbl(2733, "ID_AttrTypeTbl_2733.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SAP_BW_LINE_ITEM", 0, false, 0);
        aAttrTypeTbl[2249] = new AttrTypeTbl(2734, "ID_AttrTypeTbl_2734.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_SAP_BW_HIGH_CARD", 0, false, 0);
        aAttrTypeTbl[2250] = new AttrTypeTbl(2735, "ID_AttrTypeTbl_2735.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_SAP_BW_MISCELLANEOUS_CHAR", 0, false, 0);
        aAttrTypeTbl[2251] = new AttrTypeTbl(2736, "ID_AttrTypeTbl_2736.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_DODAF_RULE", 0, false, 0);
        aAttrTypeTbl[2252] = new AttrTypeTbl(2737, "ID_AttrTypeTbl_2737.TRM", 12, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_STA_CD", 0, false, 0);
        aAttrTypeTbl[2253] = new AttrTypeTbl(2738, "ID_AttrTypeTbl_2738.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_SRC_SNK_ID", 0, false, 0);
        aAttrTypeTbl[2254] = new AttrTypeTbl(2739, "ID_AttrTypeTbl_2739.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_FORMAT_TYPE", 0, false, 0);
        aAttrTypeTbl[2255] = new AttrTypeTbl(2740, "ID_AttrTypeTbl_2740.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_MEDIA_TYPE", 0, false, 0);
        aAttrTypeTbl[2256] = new AttrTypeTbl(2741, "ID_AttrTypeTbl_2741.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_DATA_STD", 0, false, 0);
        aAttrTypeTbl[2257] = new AttrTypeTbl(2742, "ID_AttrTypeTbl_2742.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_UNITS_MEASUREMENT", 0, false, 0);
        aAttrTypeTbl[2258] = new AttrTypeTbl(2743, "ID_AttrTypeTbl_2743.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_TRIGGER_EV", 0, false, 0);
        aAttrTypeTbl[2259] = new AttrTypeTbl(2744, "ID_AttrTypeTbl_2744.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_INTEROP_LVL", 0, false, 0);
        aAttrTypeTbl[2260] = new AttrTypeTbl(2745, "ID_AttrTypeTbl_2745.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_SIZE", 0, false, 0);
        aAttrTypeTbl[2261] = new AttrTypeTbl(2746, "ID_AttrTypeTbl_2746.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_AVAIL_EFFORT_CD", 0, false, 0);
        aAttrTypeTbl[2262] = new AttrTypeTbl(2747, "ID_AttrTypeTbl_2747.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_ACCESS_CTRL_TYPE_CD", 0, false, 0);
        aAttrTypeTbl[2263] = new AttrTypeTbl(2748, "ID_AttrTypeTbl_2748.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_CONFID_TYPE_CD", 0, false, 0);
        aAttrTypeTbl[2264] = new AttrTypeTbl(2749, "ID_AttrTypeTbl_2749.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_DISSEMINATION_CTRL_TYPE_CD", 0, false, 0);
        aAttrTypeTbl[2265] = new AttrTypeTbl(2750, "ID_AttrTypeTbl_2750.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_INFO_CRIT_CD", 0, false, 0);
        aAttrTypeTbl[2266] = new AttrTypeTbl(2751, "ID_AttrTypeTbl_2751.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_NON_REPUD_RECEIVE_CD", 0, false, 0);
        aAttrTypeTbl[2267] = new AttrTypeTbl(2752, "ID_AttrTypeTbl_2752.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_NON_REPUD_SEND_CD", 0, false, 0);
        aAttrTypeTbl[2268] = new AttrTypeTbl(2753, "ID_AttrTypeTbl_2753.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_INTEGR_TYPE_CD", 0, false, 0);
        aAttrTypeTbl[2269] = new AttrTypeTbl(2754, "ID_AttrTypeTbl_2754.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_ACCOUNT_TYPE_CD", 0, false, 0);
        aAttrTypeTbl[2270] = new AttrTypeTbl(2755, "ID_AttrTypeTbl_2755.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_PROT_DURA_CD", 0, false, 0);
        aAttrTypeTbl[2271] = new AttrTypeTbl(2756, "ID_AttrTypeTbl_2756.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_PROT_ELAPSED_TQUAL", 0, false, 0);
        aAttrTypeTbl[2272] = new AttrTypeTbl(2757, "ID_AttrTypeTbl_2757.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_PROT_SUSPENSE_CALDT", 0, false, 0);
        aAttrTypeTbl[2273] = new AttrTypeTbl(2758, "ID_AttrTypeTbl_2758.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_RELEASABILITY_CD", 0, false, 0);
        aAttrTypeTbl[2274] = new AttrTypeTbl(2759, "ID_AttrTypeTbl_2759.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_OPTIONS", 0, false, 0);
        aAttrTypeTbl[2275] = new AttrTypeTbl(2760, "ID_AttrTypeTbl_2760.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_PARAMETERS", 0, false, 0);
        aAttrTypeTbl[2276] = new AttrTypeTbl(2761, "ID_AttrTypeTbl_2761.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_DISCUSSION", 0, false, 0);
        aAttrTypeTbl[2277] = new AttrTypeTbl(2762, "ID_AttrTypeTbl_2762.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_CONFID_FACTOR", 0, false, 0);
        aAttrTypeTbl[2278] = new AttrTypeTbl(2767, "ID_AttrTypeTbl_2767.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_DODAF_LANGUAGE", 0, false, 0);
        aAttrTypeTbl[2279] = new AttrTypeTbl(2768, "ID_AttrTypeTbl_2768.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_DODAF_THROUGHPUT", 0, false, 0);
        // 2280 + 493 = 2773. The row before it has 2279 + 489 = 2768, because types 2769 to 2772
        // have no row. From here to slot 2298 the gap stays 493.
        aAttrTypeTbl[2280] = new AttrTypeTbl(2773, "ID_AttrTypeTbl_2773.TRM", 10000000, 1, 2, 0, 1, 0, 0, true, "AT_UA_BT_MULTILINE", 0, false, 0);
        aAttrTypeTbl[2281] = new AttrTypeTbl(2774, "ID_AttrTypeTbl_2774.TRM", 2, 2, 2, 1, 1, 0, 3906, true, "AT_UA_BT_BOOL", 0, false, 0);
        aAttrTypeTbl[2282] = new AttrTypeTbl(2775, "ID_AttrTypeTbl_2775.TRM", 255, 3, 2, 1, 1, 0, 0, true, "AT_UA_BT_VALUE", 0, false, 0);
        aAttrTypeTbl[2283] = new AttrTypeTbl(2776, "ID_AttrTypeTbl_2776.TRM", 20, 5, 2, 1, 1, 0, 0, true, "AT_UA_BT_INTEGER", 0, false, 0);
        aAttrTypeTbl[2284] = new AttrTypeTbl(2777, "ID_AttrTypeTbl_2777.TRM", 20, 7, 2, 1, 1, 0, 0, true, "AT_UA_BT_FLOAT", 0, false, 0);
        aAttrTypeTbl[2285] = new AttrTypeTbl(2778, "ID_AttrTypeTbl_2778.TRM", 256, 9, 2, 1, 1, 0, 0, true, "AT_UA_BT_DATE", 0, false, 0);
        aAttrTypeTbl[2286] = new AttrTypeTbl(2779, "ID_AttrTypeTbl_2779.TRM", 256, 10, 2, 1, 1, 0, 0, true, "AT_UA_BT_TIME", 0, false, 0);
        aAttrTypeTbl[2287] = new AttrTypeTbl(2780, "ID_AttrTypeTbl_2780.TRM", 256, 11, 2, 1, 1, 0, 0, true, "AT_UA_BT_TIMESTAMP", 0, false, 0);
        aAttrTypeTbl[2288] = new AttrTypeTbl(2781, "ID_AttrTypeTbl_2781.TRM", 256, 12, 2, 1, 1, 0, 0, true, "AT_UA_BT_TIMESPAN", 0, false, 0);
        aAttrTypeTbl[2289] = new AttrTypeTbl(2782, "ID_AttrTypeTbl_2782.TRM", 2000, 13, 2, 1, 0, 0, 0, true, "AT_UA_BT_FILE", 0, false, 0);
        aAttrTypeTbl[2290] = new AttrTypeTbl(2783, "ID_AttrTypeTbl_2783.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_FACT_TAB_ATG", 0, false, 0);
        aAttrTypeTbl[2291] = new AttrTypeTbl(2784, "ID_AttrTypeTbl_2784.TRM", 0, 0, 2, 0, 0, 0, 0, false, "AT_UA_BT_ATG", 0, false, 0);
        aAttrTypeTbl[2292] = new AttrTypeTbl(2785, "ID_AttrTypeTbl_2785.TRM", 30, 4, 0, 1, 1, 0, 0, true, "AT_SAP_BW_TECH_NAME2_10", 0, false, 0);
        aAttrTypeTbl[2293] = new AttrTypeTbl(2786, "ID_AttrTypeTbl_2786.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_AAM_ATG", 0, false, 0);
        aAttrTypeTbl[2294] = new AttrTypeTbl(2787, "ID_AttrTypeTbl_2787.TRM", 2, 2, 0, 1, 1, 0, 3928, true, "AT_AAM_ANNUAL_ACCOUNTS_ITEM", 0, false, 0);
        aAttrTypeTbl[2295] = new AttrTypeTbl(2788, "ID_AttrTypeTbl_2788.TRM", 256, 13, 0, 0, 0, 0, 0, true, "AT_UA_LINK_2", 0, false, 0);
        aAttrTypeTbl[2296] = new AttrTypeTbl(2789, "ID_AttrTypeTbl_2789.TRM", 256, 13, 0, 0, 0, 0, 0, true, "AT_UA_LINK_3", 0, false, 0);
        aAttrTypeTbl[2297] = new AttrTypeTbl(2790, "ID_AttrTypeTbl_2790.TRM", 256, 13, 0, 0, 0, 0, 0, true, "AT_UA_LINK_4", 0, false, 0);
        // Slot 2298 closes this block. static_load_method_24 takes over at slot 2299 with type
        // 2792, one above this row's 2791, so the two loaders form one unbroken run.
        aAttrTypeTbl[2298] = new AttrTypeTbl(2791, "ID_AttrTypeTbl_2791.TRM", 256, 13, 0, 0, 0, 0, 0, true, "AT_UA_LINK_5", 0, false, 0);
    }
/**
 * Holds the shared array of attribute type entries, filled block by block by the static loader methods.
 */

    private static void static_load_method_24() {
        // The byte casts do not change any value here: (byte) 0 and (byte) 1 are the same numbers
        // as the plain 0 and 1 the other loaders pass. A cast to byte would wrap any value above
        // 127, so larger numbers in these positions are written without it. 2299 + 493 = 2792.
        aAttrTypeTbl[2299] = new AttrTypeTbl(2792, "ID_AttrTypeTbl_2792.TRM", 256, 13, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0, true, "AT_UA_LINK_6", 0, false, 0);
        aAttrTypeTbl[2300] = new AttrTypeTbl(2793, "ID_AttrTypeTbl_2793.TRM", 1000, 4, (byte) 1, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_SOLAR_ORIGIN", 0, false, 0);
        aAttrTypeTbl[2301] = new AttrTypeTbl(2794, "ID_AttrTypeTbl_2794.TRM", 0, 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0, true, "AT_BW_ATG_AGGREGATES", 0, false, 0);
        aAttrTypeTbl[2302] = new AttrTypeTbl(2795, "ID_AttrTypeTbl_2795.TRM", 0, 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0, true, "AT_AAM_ATG_CONTROL", 0, false, 0);
        aAttrTypeTbl[2303] = new AttrTypeTbl(2796, "ID_AttrTypeTbl_2796.TRM", 25, 3, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_IMPACT", 0, false, 0);
        aAttrTypeTbl[2304] = new AttrTypeTbl(2797, "ID_AttrTypeTbl_2797.TRM", 25, 3, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_PROBABILITY", 0, false, 0);
        aAttrTypeTbl[2305] = new AttrTypeTbl(2798, "ID_AttrTypeTbl_2798.TRM", 0, 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0, true, "AT_AAM_ATG_RISK_TYPES", 0, false, 0);
        aAttrTypeTbl[2306] = new AttrTypeTbl(2799, "ID_AttrTypeTbl_2799.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_RISK_TYPE_FINANCIAL_REPORT", 0, false, 0);
        aAttrTypeTbl[2307] = new AttrTypeTbl(2800, "ID_AttrTypeTbl_2800.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_RISK_TYPE_COMPLIANCE", 0, false, 0);
        aAttrTypeTbl[2308] = new AttrTypeTbl(2801, "ID_AttrTypeTbl_2801.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_RISK_TYPE_OPERATIONS", 0, false, 0);
        aAttrTypeTbl[2309] = new AttrTypeTbl(2802, "ID_AttrTypeTbl_2802.TRM", 0, 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0, true, "AT_AAM_ATG_ASSERTIONS", 0, false, 0);
        aAttrTypeTbl[2310] = new AttrTypeTbl(2803, "ID_AttrTypeTbl_2803.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_ASSERTIONS_EXIST_OCCURRENCE", 0, false, 0);
        aAttrTypeTbl[2311] = new AttrTypeTbl(2804, "ID_AttrTypeTbl_2804.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_ASSERTIONS_COMPLETENESS", 0, false, 0);
        aAttrTypeTbl[2312] = new AttrTypeTbl(2805, "ID_AttrTypeTbl_2805.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_ASSERTIONS_RIGHTS_OBLIGATIONS", 0, false, 0);
        aAttrTypeTbl[2313] = new AttrTypeTbl(2806, "ID_AttrTypeTbl_2806.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_ASSERTIONS_VALUATION_ALLOCATION", 0, false, 0);
        aAttrTypeTbl[2314] = new AttrTypeTbl(2807, "ID_AttrTypeTbl_2807.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_ASSERTIONS_PRESENTATION_DISCLOSURE", 0, false, 0);
        aAttrTypeTbl[2315] = new AttrTypeTbl(2808, "ID_AttrTypeTbl_2808.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_ASSERTIONS_NA", 0, false, 0);
        aAttrTypeTbl[2316] = new AttrTypeTbl(2809, "ID_AttrTypeTbl_2809.TRM", 200, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_AAM_RISK_CATALOG_1", 0, false, 0);
        aAttrTypeTbl[2317] = new AttrTypeTbl(2810, "ID_AttrTypeTbl_2810.TRM", 200, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_AAM_RISK_CATALOG_2", 0, false, 0);
        aAttrTypeTbl[2318] = new AttrTypeTbl(2811, "ID_AttrTypeTbl_2811.TRM", 0, 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0, true, "AT_AAM_ATG_COSO_COMPONENT", 0, false, 0);
        aAttrTypeTbl[2319] = new AttrTypeTbl(2812, "ID_AttrTypeTbl_2812.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_COSO_COMPONENT_CRTL_ENVIRONMENT", 0, false, 0);
        aAttrTypeTbl[2320] = new AttrTypeTbl(2813, "ID_AttrTypeTbl_2813.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_COSO_COMPONENT_RISK_ASSESSMENT", 0, false, 0);
        aAttrTypeTbl[2321] = new AttrTypeTbl(2814, "ID_AttrTypeTbl_2814.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_COSO_COMPONENT_CTRL_ACTIVITIES", 0, false, 0);
        aAttrTypeTbl[2322] = new AttrTypeTbl(2815, "ID_AttrTypeTbl_2815.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_COSO_COMPONENT_INFO_COMMUNICATION", 0, false, 0);
        aAttrTypeTbl[2323] = new AttrTypeTbl(2816, "ID_AttrTypeTbl_2816.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_COSO_COMPONENT_MONITORING", 0, false, 0);
        aAttrTypeTbl[2324] = new AttrTypeTbl(2817, "ID_AttrTypeTbl_2817.TRM", 10000000, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_AAM_CTRL_ACTIVITY", 0, false, 0);
        aAttrTypeTbl[2325] = new AttrTypeTbl(2818, "ID_AttrTypeTbl_2818.TRM", 15, 3, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_CTRL_FREQUENCY", 0, false, 0);
        aAttrTypeTbl[2326] = new AttrTypeTbl(2819, "ID_AttrTypeTbl_2819.TRM", 0, 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0, true, "AT_AAM_CTRL_EXECUTION_ATG", 0, false, 0);
        aAttrTypeTbl[2327] = new AttrTypeTbl(2820, "ID_AttrTypeTbl_2820.TRM", 10, 3, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_CTRL_EFFECT", 0, false, 0);
        aAttrTypeTbl[2328] = new AttrTypeTbl(2821, "ID_AttrTypeTbl_2821.TRM", 25000, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_AAM_CTRL_OBJECTIVE", 0, false, 0);
        aAttrTypeTbl[2329] = new AttrTypeTbl(2822, "ID_AttrTypeTbl_2822.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3942, true, "AT_AAM_KEY_CTRL", 0, false, 0);
        aAttrTypeTbl[2330] = new AttrTypeTbl(2823, "ID_AttrTypeTbl_2823.TRM", 80, 4, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_CTRL_ID", 0, false, 0);
        aAttrTypeTbl[2331] = new AttrTypeTbl(2824, "ID_AttrTypeTbl_2824.TRM", 10000000, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_AAM_TEST_ACTIVITY", 0, false, 0);
        aAttrTypeTbl[2332] = new AttrTypeTbl(2825, "ID_AttrTypeTbl_2825.TRM", 0, 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0, true, "AT_AAM_TEST_NATURE_ATG", 0, false, 0);
        aAttrTypeTbl[2333] = new AttrTypeTbl(2826, "ID_AttrTypeTbl_2826.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_TEST_NATURE_INQUIRY", 0, false, 0);
        aAttrTypeTbl[2334] = new AttrTypeTbl(2827, "ID_AttrTypeTbl_2827.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_TEST_NATURE_OBSERVATION", 0, false, 0);
        aAttrTypeTbl[2335] = new AttrTypeTbl(2828, "ID_AttrTypeTbl_2828.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_TEST_NATURE_REPERFORMANCE", 0, false, 0);
        aAttrTypeTbl[2336] = new AttrTypeTbl(2829, "ID_AttrTypeTbl_2829.TRM", 10000000, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_AAM_TEST_SCOPE", 0, false, 0);
        aAttrTypeTbl[2337] = new AttrTypeTbl(2830, "ID_AttrTypeTbl_2830.TRM", 15, 3, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_TEST_FREQUENCY", 0, false, 0);
        // the pool's type (values: private 1403), as the BizTalk export reads it
        aAttrTypeTbl[3370] = new AttrTypeTbl(2220, "ID_AttrTypeTbl_2220.TRM", 15, 3, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_BPMN_POOL_TYPE", 0, false, 0);
        // the pool's process name, which names the BizTalk orchestration
        aAttrTypeTbl[3371] = new AttrTypeTbl(3424, "ID_AttrTypeTbl_3424.TRM", 255, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_BPMN_PROC_NAME", 0, false, 0);
        // The block resumes after the two stores to slots 3370 and 3371 above: 2338 + 493 = 2831,
        // the same gap as every other slot of the run.
        aAttrTypeTbl[2338] = new AttrTypeTbl(2831, "ID_AttrTypeTbl_2831.TRM", 20, 6, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_TEST_DURATION", 0, false, 0);
        aAttrTypeTbl[2339] = new AttrTypeTbl(2832, "ID_AttrTypeTbl_2832.TRM", 256, 9, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_TESTDEF_START_DATE", 0, false, 0);
        aAttrTypeTbl[2340] = new AttrTypeTbl(2833, "ID_AttrTypeTbl_2833.TRM", 256, 9, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_TESTDEF_END_DATE", 0, false, 0);
        aAttrTypeTbl[2341] = new AttrTypeTbl(2834, "ID_AttrTypeTbl_2834.TRM", 10, 3, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_TESTDEF_CTRL_PERIOD", 0, false, 0);
        aAttrTypeTbl[2342] = new AttrTypeTbl(2835, "ID_AttrTypeTbl_2835.TRM", 20, 6, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_TESTDEF_OFFSET", 0, false, 0);
        aAttrTypeTbl[2343] = new AttrTypeTbl(2836, "ID_AttrTypeTbl_2836.TRM", 50, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_AAM_TESTDEF_WALKTHROUGH_NAME", 0, false, 0);
        aAttrTypeTbl[2344] = new AttrTypeTbl(2837, "ID_AttrTypeTbl_2837.TRM", 50, 1, (byte) 0, (byte) 0, (byte) 1, (byte) 0, 0, true, "AT_AAM_TESTDEF_WALKTHROUGH_COUNTER", 0, false, 0);
        aAttrTypeTbl[2345] = new AttrTypeTbl(2838, "ID_AttrTypeTbl_2838.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3967, true, "AT_AAM_TESTDEF_FOLLOWUP", 0, false, 0);
        aAttrTypeTbl[2346] = new AttrTypeTbl(2839, "ID_AttrTypeTbl_2839.TRM", 80, 4, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 0, true, "AT_AAM_RISK_ID", 0, false, 0);
        aAttrTypeTbl[2347] = new AttrTypeTbl(2840, "ID_AttrTypeTbl_2840.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_CTRL_EXECUTION_MANUAL", 0, false, 0);
        aAttrTypeTbl[2348] = new AttrTypeTbl(2841, "ID_AttrTypeTbl_2841.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_CTRL_EXECUTION_IT", 0, false, 0);
        aAttrTypeTbl[2349] = new AttrTypeTbl(2842, "ID_AttrTypeTbl_2842.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3938, true, "AT_AAM_TEST_NATURE_EXAMINATION", 0, false, 0);
        // From slot 2350 the numbered boolean rows with suffixes 51 to 99 run to slot 2398.
        // static_load_method_25 continues them at slot 2399 with suffix 100. Slot minus suffix
        // stays 2299 all the way (2350 - 51 = 2299, 2449 - 150 = 2299).
        aAttrTypeTbl[2350] = new AttrTypeTbl(2843, "ID_AttrTypeTbl_2843.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_51", 0, false, 0);
        aAttrTypeTbl[2351] = new AttrTypeTbl(2844, "ID_AttrTypeTbl_2844.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_52", 0, false, 0);
        aAttrTypeTbl[2352] = new AttrTypeTbl(2845, "ID_AttrTypeTbl_2845.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_53", 0, false, 0);
        aAttrTypeTbl[2353] = new AttrTypeTbl(2846, "ID_AttrTypeTbl_2846.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_54", 0, false, 0);
        aAttrTypeTbl[2354] = new AttrTypeTbl(2847, "ID_AttrTypeTbl_2847.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_55", 0, false, 0);
        aAttrTypeTbl[2355] = new AttrTypeTbl(2848, "ID_AttrTypeTbl_2848.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_56", 0, false, 0);
        aAttrTypeTbl[2356] = new AttrTypeTbl(2849, "ID_AttrTypeTbl_2849.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_57", 0, false, 0);
        aAttrTypeTbl[2357] = new AttrTypeTbl(2850, "ID_AttrTypeTbl_2850.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_58", 0, false, 0);
        aAttrTypeTbl[2358] = new AttrTypeTbl(2851, "ID_AttrTypeTbl_2851.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_59", 0, false, 0);
        aAttrTypeTbl[2359] = new AttrTypeTbl(2852, "ID_AttrTypeTbl_2852.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_60", 0, false, 0);
        aAttrTypeTbl[2360] = new AttrTypeTbl(2853, "ID_AttrTypeTbl_2853.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_61", 0, false, 0);
        aAttrTypeTbl[2361] = new AttrTypeTbl(2854, "ID_AttrTypeTbl_2854.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_62", 0, false, 0);
        aAttrTypeTbl[2362] = new AttrTypeTbl(2855, "ID_AttrTypeTbl_2855.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_63", 0, false, 0);
        aAttrTypeTbl[2363] = new AttrTypeTbl(2856, "ID_AttrTypeTbl_2856.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_64", 0, false, 0);
        aAttrTypeTbl[2364] = new AttrTypeTbl(2857, "ID_AttrTypeTbl_2857.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_65", 0, false, 0);
        aAttrTypeTbl[2365] = new AttrTypeTbl(2858, "ID_AttrTypeTbl_2858.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_66", 0, false, 0);
        aAttrTypeTbl[2366] = new AttrTypeTbl(2859, "ID_AttrTypeTbl_2859.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_67", 0, false, 0);
        aAttrTypeTbl[2367] = new AttrTypeTbl(2860, "ID_AttrTypeTbl_2860.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_68", 0, false, 0);
        aAttrTypeTbl[2368] = new AttrTypeTbl(2861, "ID_AttrTypeTbl_2861.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_69", 0, false, 0);
        aAttrTypeTbl[2369] = new AttrTypeTbl(2862, "ID_AttrTypeTbl_2862.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_70", 0, false, 0);
        aAttrTypeTbl[2370] = new AttrTypeTbl(2863, "ID_AttrTypeTbl_2863.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_71", 0, false, 0);
        aAttrTypeTbl[2371] = new AttrTypeTbl(2864, "ID_AttrTypeTbl_2864.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_72", 0, false, 0);
        aAttrTypeTbl[2372] = new AttrTypeTbl(2865, "ID_AttrTypeTbl_2865.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_73", 0, false, 0);
        aAttrTypeTbl[2373] = new AttrTypeTbl(2866, "ID_AttrTypeTbl_2866.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_74", 0, false, 0);
        aAttrTypeTbl[2374] = new AttrTypeTbl(2867, "ID_AttrTypeTbl_2867.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_75", 0, false, 0);
        aAttrTypeTbl[2375] = new AttrTypeTbl(2868, "ID_AttrTypeTbl_2868.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_76", 0, false, 0);
        aAttrTypeTbl[2376] = new AttrTypeTbl(2869, "ID_AttrTypeTbl_2869.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_77", 0, false, 0);
        aAttrTypeTbl[2377] = new AttrTypeTbl(2870, "ID_AttrTypeTbl_2870.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_78", 0, false, 0);
        aAttrTypeTbl[2378] = new AttrTypeTbl(2871, "ID_AttrTypeTbl_2871.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_79", 0, false, 0);
        aAttrTypeTbl[2379] = new AttrTypeTbl(2872, "ID_AttrTypeTbl_2872.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_80", 0, false, 0);
        aAttrTypeTbl[2380] = new AttrTypeTbl(2873, "ID_AttrTypeTbl_2873.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_81", 0, false, 0);
        aAttrTypeTbl[2381] = new AttrTypeTbl(2874, "ID_AttrTypeTbl_2874.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_82", 0, false, 0);
        aAttrTypeTbl[2382] = new AttrTypeTbl(2875, "ID_AttrTypeTbl_2875.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_83", 0, false, 0);
        aAttrTypeTbl[2383] = new AttrTypeTbl(2876, "ID_AttrTypeTbl_2876.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_84", 0, false, 0);
        aAttrTypeTbl[2384] = new AttrTypeTbl(2877, "ID_AttrTypeTbl_2877.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_85", 0, false, 0);
        aAttrTypeTbl[2385] = new AttrTypeTbl(2878, "ID_AttrTypeTbl_2878.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_86", 0, false, 0);
        aAttrTypeTbl[2386] = new AttrTypeTbl(2879, "ID_AttrTypeTbl_2879.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_87", 0, false, 0);
        aAttrTypeTbl[2387] = new AttrTypeTbl(2880, "ID_AttrTypeTbl_2880.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_88", 0, false, 0);
        aAttrTypeTbl[2388] = new AttrTypeTbl(2881, "ID_AttrTypeTbl_2881.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_89", 0, false, 0);
        aAttrTypeTbl[2389] = new AttrTypeTbl(2882, "ID_AttrTypeTbl_2882.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_90", 0, false, 0);
        aAttrTypeTbl[2390] = new AttrTypeTbl(2883, "ID_AttrTypeTbl_2883.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_91", 0, false, 0);
        aAttrTypeTbl[2391] = new AttrTypeTbl(2884, "ID_AttrTypeTbl_2884.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_92", 0, false, 0);
        aAttrTypeTbl[2392] = new AttrTypeTbl(2885, "ID_AttrTypeTbl_2885.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_93", 0, false, 0);
        aAttrTypeTbl[2393] = new AttrTypeTbl(2886, "ID_AttrTypeTbl_2886.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_94", 0, false, 0);
        aAttrTypeTbl[2394] = new AttrTypeTbl(2887, "ID_AttrTypeTbl_2887.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_95", 0, false, 0);
        aAttrTypeTbl[2395] = new AttrTypeTbl(2888, "ID_AttrTypeTbl_2888.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_96", 0, false, 0);
        aAttrTypeTbl[2396] = new AttrTypeTbl(2889, "ID_AttrTypeTbl_2889.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_97", 0, false, 0);
        aAttrTypeTbl[2397] = new AttrTypeTbl(2890, "ID_AttrTypeTbl_2890.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_98", 0, false, 0);
        // 2398 + 493 = 2891. The next store in table order is the slot 2399 row in
        // static_load_method_25, with type 2892.
        aAttrTypeTbl[2398] = new AttrTypeTbl(2891, "ID_AttrTypeTbl_2891.TRM", 2, 2, (byte) 0, (byte) 1, (byte) 1, (byte) 0, 1058, true, "AT_USER_ATTR_BOOL_99", 0, false, 0);
    }
/**
 * Holds the attribute type table.
 * This loader fills table slots 2399 to 2498 with attribute type entries.
 */

  private static void static_load_method_25() {
  /*2399*/  aAttrTypeTbl[2399] = new AttrTypeTbl(2892,"ID_AttrTypeTbl_2892.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_100",0,false,0);
  /*2400*/  aAttrTypeTbl[2400] = new AttrTypeTbl(2893,"ID_AttrTypeTbl_2893.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_101",0,false,0);
  /*2401*/  aAttrTypeTbl[2401] = new AttrTypeTbl(2894,"ID_AttrTypeTbl_2894.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_102",0,false,0);
  /*2402*/  aAttrTypeTbl[2402] = new AttrTypeTbl(2895,"ID_AttrTypeTbl_2895.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_103",0,false,0);
  /*2403*/  aAttrTypeTbl[2403] = new AttrTypeTbl(2896,"ID_AttrTypeTbl_2896.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_104",0,false,0);
  /*2404*/  aAttrTypeTbl[2404] = new AttrTypeTbl(2897,"ID_AttrTypeTbl_2897.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_105",0,false,0);
  /*2405*/  aAttrTypeTbl[2405] = new AttrTypeTbl(2898,"ID_AttrTypeTbl_2898.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_106",0,false,0);
  /*2406*/  aAttrTypeTbl[2406] = new AttrTypeTbl(2899,"ID_AttrTypeTbl_2899.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_107",0,false,0);
  /*2407*/  aAttrTypeTbl[2407] = new AttrTypeTbl(2900,"ID_AttrTypeTbl_2900.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_108",0,false,0);
  /*2408*/  aAttrTypeTbl[2408] = new AttrTypeTbl(2901,"ID_AttrTypeTbl_2901.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_109",0,false,0);
  /*2409*/  aAttrTypeTbl[2409] = new AttrTypeTbl(2902,"ID_AttrTypeTbl_2902.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_110",0,false,0);
  /*2410*/  aAttrTypeTbl[2410] = new AttrTypeTbl(2903,"ID_AttrTypeTbl_2903.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_111",0,false,0);
  /*2411*/  aAttrTypeTbl[2411] = new AttrTypeTbl(2904,"ID_AttrTypeTbl_2904.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_112",0,false,0);
  /*2412*/  aAttrTypeTbl[2412] = new AttrTypeTbl(2905,"ID_AttrTypeTbl_2905.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_113",0,false,0);
  /*2413*/  aAttrTypeTbl[2413] = new AttrTypeTbl(2906,"ID_AttrTypeTbl_2906.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_114",0,false,0);
  /*2414*/  aAttrTypeTbl[2414] = new AttrTypeTbl(2907,"ID_AttrTypeTbl_2907.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_115",0,false,0);
  /*2415*/  aAttrTypeTbl[2415] = new AttrTypeTbl(2908,"ID_AttrTypeTbl_2908.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_116",0,false,0);
  /*2416*/  aAttrTypeTbl[2416] = new AttrTypeTbl(2909,"ID_AttrTypeTbl_2909.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_117",0,false,0);
  /*2417*/  aAttrTypeTbl[2417] = new AttrTypeTbl(2910,"ID_AttrTypeTbl_2910.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_118",0,false,0);
  /*2418*/  aAttrTypeTbl[2418] = new AttrTypeTbl(2911,"ID_AttrTypeTbl_2911.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_119",0,false,0);
  /*2419*/  aAttrTypeTbl[2419] = new AttrTypeTbl(2912,"ID_AttrTypeTbl_2912.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_120",0,false,0);
  /*2420*/  aAttrTypeTbl[2420] = new AttrTypeTbl(2913,"ID_AttrTypeTbl_2913.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_121",0,false,0);
  /*2421*/  aAttrTypeTbl[2421] = new AttrTypeTbl(2914,"ID_AttrTypeTbl_2914.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_122",0,false,0);
  /*2422*/  aAttrTypeTbl[2422] = new AttrTypeTbl(2915,"ID_AttrTypeTbl_2915.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_123",0,false,0);
  /*2423*/  aAttrTypeTbl[2423] = new AttrTypeTbl(2916,"ID_AttrTypeTbl_2916.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_124",0,false,0);
  /*2424*/  aAttrTypeTbl[2424] = new AttrTypeTbl(2917,"ID_AttrTypeTbl_2917.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_125",0,false,0);
  /*2425*/  aAttrTypeTbl[2425] = new AttrTypeTbl(2918,"ID_AttrTypeTbl_2918.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_126",0,false,0);
  /*2426*/  aAttrTypeTbl[2426] = new AttrTypeTbl(2919,"ID_AttrTypeTbl_2919.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_127",0,false,0);
  /*2427*/  aAttrTypeTbl[2427] = new AttrTypeTbl(2920,"ID_AttrTypeTbl_2920.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_128",0,false,0);
  /*2428*/  aAttrTypeTbl[2428] = new AttrTypeTbl(2921,"ID_AttrTypeTbl_2921.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_129",0,false,0);
  /*2429*/  aAttrTypeTbl[2429] = new AttrTypeTbl(2922,"ID_AttrTypeTbl_2922.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_130",0,false,0);
  /*2430*/  aAttrTypeTbl[2430] = new AttrTypeTbl(2923,"ID_AttrTypeTbl_2923.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_131",0,false,0);
  /*2431*/  aAttrTypeTbl[2431] = new AttrTypeTbl(2924,"ID_AttrTypeTbl_2924.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_132",0,false,0);
  /*2432*/  aAttrTypeTbl[2432] = new AttrTypeTbl(2925,"ID_AttrTypeTbl_2925.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_133",0,false,0);
  /*2433*/  aAttrTypeTbl[2433] = new AttrTypeTbl(2926,"ID_AttrTypeTbl_2926.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_134",0,false,0);
  /*2434*/  aAttrTypeTbl[2434] = new AttrTypeTbl(2927,"ID_AttrTypeTbl_2927.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_135",0,false,0);
  /*2435*/  aAttrTypeTbl[2435] = new AttrTypeTbl(2928,"ID_AttrTypeTbl_2928.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_136",0,false,0);
  /*2436*/  aAttrTypeTbl[2436] = new AttrTypeTbl(2929,"ID_AttrTypeTbl_2929.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_137",0,false,0);
  /*2437*/  aAttrTypeTbl[2437] = new AttrTypeTbl(2930,"ID_AttrTypeTbl_2930.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_138",0,false,0);
  /*2438*/  aAttrTypeTbl[2438] = new AttrTypeTbl(2931,"ID_AttrTypeTbl_2931.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_139",0,false,0);
  /*2439*/  aAttrTypeTbl[2439] = new AttrTypeTbl(2932,"ID_AttrTypeTbl_2932.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_140",0,false,0);
  /*2440*/  aAttrTypeTbl[2440] = new AttrTypeTbl(2933,"ID_AttrTypeTbl_2933.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_141",0,false,0);
  /*2441*/  aAttrTypeTbl[2441] = new AttrTypeTbl(2934,"ID_AttrTypeTbl_2934.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_142",0,false,0);
  /*2442*/  aAttrTypeTbl[2442] = new AttrTypeTbl(2935,"ID_AttrTypeTbl_2935.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_143",0,false,0);
  /*2443*/  aAttrTypeTbl[2443] = new AttrTypeTbl(2936,"ID_AttrTypeTbl_2936.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_144",0,false,0);
  /*2444*/  aAttrTypeTbl[2444] = new AttrTypeTbl(2937,"ID_AttrTypeTbl_2937.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_145",0,false,0);
  /*2445*/  aAttrTypeTbl[2445] = new AttrTypeTbl(2938,"ID_AttrTypeTbl_2938.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_146",0,false,0);
  /*2446*/  aAttrTypeTbl[2446] = new AttrTypeTbl(2939,"ID_AttrTypeTbl_2939.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_147",0,false,0);
  /*2447*/  aAttrTypeTbl[2447] = new AttrTypeTbl(2940,"ID_AttrTypeTbl_2940.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_148",0,false,0);
  /*2448*/  aAttrTypeTbl[2448] = new AttrTypeTbl(2941,"ID_AttrTypeTbl_2941.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_149",0,false,0);
  /*2449*/  aAttrTypeTbl[2449] = new AttrTypeTbl(2942,"ID_AttrTypeTbl_2942.TRM",2,2,00,1,1,0,1058,true,"AT_USER_ATTR_BOOL_150",0,false,0);
   /*2450*/  aAttrTypeTbl[2450] = new AttrTypeTbl(2943,"ID_AttrTypeTbl_2943.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_71",0,false,0);
   /*2451*/  aAttrTypeTbl[2451] = new AttrTypeTbl(2944,"ID_AttrTypeTbl_2944.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_72",0,false,0);
   /*2452*/  aAttrTypeTbl[2452] = new AttrTypeTbl(2945,"ID_AttrTypeTbl_2945.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_73",0,false,0);
   /*2453*/  aAttrTypeTbl[2453] = new AttrTypeTbl(2946,"ID_AttrTypeTbl_2946.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_74",0,false,0);
   /*2454*/  aAttrTypeTbl[2454] = new AttrTypeTbl(2947,"ID_AttrTypeTbl_2947.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_75",0,false,0);
   /*2455*/  aAttrTypeTbl[2455] = new AttrTypeTbl(2948,"ID_AttrTypeTbl_2948.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_76",0,false,0);
   /*2456*/  aAttrTypeTbl[2456] = new AttrTypeTbl(2949,"ID_AttrTypeTbl_2949.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_77",0,false,0);
   /*2457*/  aAttrTypeTbl[2457] = new AttrTypeTbl(2950,"ID_AttrTypeTbl_2950.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_78",0,false,0);
   /*2458*/  aAttrTypeTbl[2458] = new AttrTypeTbl(2951,"ID_AttrTypeTbl_2951.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_79",0,false,0);
   /*2459*/  aAttrTypeTbl[2459] = new AttrTypeTbl(2952,"ID_AttrTypeTbl_2952.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_80",0,false,0);
   /*2460*/  aAttrTypeTbl[2460] = new AttrTypeTbl(2953,"ID_AttrTypeTbl_2953.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_81",0,false,0);
   /*2461*/  aAttrTypeTbl[2461] = new AttrTypeTbl(2954,"ID_AttrTypeTbl_2954.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_82",0,false,0);
   /*2462*/  aAttrTypeTbl[2462] = new AttrTypeTbl(2955,"ID_AttrTypeTbl_2955.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_83",0,false,0);
   /*2463*/  aAttrTypeTbl[2463] = new AttrTypeTbl(2956,"ID_AttrTypeTbl_2956.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_84",0,false,0);
   /*2464*/  aAttrTypeTbl[2464] = new AttrTypeTbl(2957,"ID_AttrTypeTbl_2957.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_85",0,false,0);
   /*2465*/  aAttrTypeTbl[2465] = new AttrTypeTbl(2958,"ID_AttrTypeTbl_2958.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_86",0,false,0);
   /*2466*/  aAttrTypeTbl[2466] = new AttrTypeTbl(2959,"ID_AttrTypeTbl_2959.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_87",0,false,0);
   /*2467*/  aAttrTypeTbl[2467] = new AttrTypeTbl(2960,"ID_AttrTypeTbl_2960.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_88",0,false,0);
   /*2468*/  aAttrTypeTbl[2468] = new AttrTypeTbl(2961,"ID_AttrTypeTbl_2961.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_89",0,false,0);
   /*2469*/  aAttrTypeTbl[2469] = new AttrTypeTbl(2962,"ID_AttrTypeTbl_2962.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_90",0,false,0);
   /*2470*/  aAttrTypeTbl[2470] = new AttrTypeTbl(2963,"ID_AttrTypeTbl_2963.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_91",0,false,0);
   /*2471*/  aAttrTypeTbl[2471] = new AttrTypeTbl(2964,"ID_AttrTypeTbl_2964.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_92",0,false,0);
   /*2472*/  aAttrTypeTbl[2472] = new AttrTypeTbl(2965,"ID_AttrTypeTbl_2965.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_93",0,false,0);
   /*2473*/  aAttrTypeTbl[2473] = new AttrTypeTbl(2966,"ID_AttrTypeTbl_2966.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_94",0,false,0);
   /*2474*/  aAttrTypeTbl[2474] = new AttrTypeTbl(2967,"ID_AttrTypeTbl_2967.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_95",0,false,0);
   /*2475*/  aAttrTypeTbl[2475] = new AttrTypeTbl(2968,"ID_AttrTypeTbl_2968.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_96",0,false,0);
   /*2476*/  aAttrTypeTbl[2476] = new AttrTypeTbl(2969,"ID_AttrTypeTbl_2969.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_97",0,false,0);
   /*2477*/  aAttrTypeTbl[2477] = new AttrTypeTbl(2970,"ID_AttrTypeTbl_2970.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_98",0,false,0);
   /*2478*/  aAttrTypeTbl[2478] = new AttrTypeTbl(2971,"ID_AttrTypeTbl_2971.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_99",0,false,0);
   /*2479*/  aAttrTypeTbl[2479] = new AttrTypeTbl(2972,"ID_AttrTypeTbl_2972.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_100",0,false,0);
   /*2480*/  aAttrTypeTbl[2480] = new AttrTypeTbl(2973,"ID_AttrTypeTbl_2973.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_101",0,false,0);
   /*2481*/  aAttrTypeTbl[2481] = new AttrTypeTbl(2974,"ID_AttrTypeTbl_2974.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_102",0,false,0);
   /*2482*/  aAttrTypeTbl[2482] = new AttrTypeTbl(2975,"ID_AttrTypeTbl_2975.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_103",0,false,0);
   /*2483*/  aAttrTypeTbl[2483] = new AttrTypeTbl(2976,"ID_AttrTypeTbl_2976.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_104",0,false,0);
   /*2484*/  aAttrTypeTbl[2484] = new AttrTypeTbl(2977,"ID_AttrTypeTbl_2977.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_105",0,false,0);
   /*2485*/  aAttrTypeTbl[2485] = new AttrTypeTbl(2978,"ID_AttrTypeTbl_2978.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_106",0,false,0);
   /*2486*/  aAttrTypeTbl[2486] = new AttrTypeTbl(2979,"ID_AttrTypeTbl_2979.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_107",0,false,0);
   /*2487*/  aAttrTypeTbl[2487] = new AttrTypeTbl(2980,"ID_AttrTypeTbl_2980.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_108",0,false,0);
   /*2488*/  aAttrTypeTbl[2488] = new AttrTypeTbl(2981,"ID_AttrTypeTbl_2981.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_109",0,false,0);
   /*2489*/  aAttrTypeTbl[2489] = new AttrTypeTbl(2982,"ID_AttrTypeTbl_2982.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_110",0,false,0);
   /*2490*/  aAttrTypeTbl[2490] = new AttrTypeTbl(2983,"ID_AttrTypeTbl_2983.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_111",0,false,0);
   /*2491*/  aAttrTypeTbl[2491] = new AttrTypeTbl(2984,"ID_AttrTypeTbl_2984.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_112",0,false,0);
   /*2492*/  aAttrTypeTbl[2492] = new AttrTypeTbl(2985,"ID_AttrTypeTbl_2985.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_113",0,false,0);
   /*2493*/  aAttrTypeTbl[2493] = new AttrTypeTbl(2986,"ID_AttrTypeTbl_2986.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_114",0,false,0);
   /*2494*/  aAttrTypeTbl[2494] = new AttrTypeTbl(2987,"ID_AttrTypeTbl_2987.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_115",0,false,0);
   /*2495*/  aAttrTypeTbl[2495] = new AttrTypeTbl(2988,"ID_AttrTypeTbl_2988.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_116",0,false,0);
   /*2496*/  aAttrTypeTbl[2496] = new AttrTypeTbl(2989,"ID_AttrTypeTbl_2989.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_117",0,false,0);
   /*2497*/  aAttrTypeTbl[2497] = new AttrTypeTbl(2990,"ID_AttrTypeTbl_2990.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_118",0,false,0);
   /*2498*/  aAttrTypeTbl[2498] = new AttrTypeTbl(2991,"ID_AttrTypeTbl_2991.TRM",20,3,00,0,1,0,0,true,"AT_UA_VAL_119",0,false,0);
  }
/**
 * Tablelist: AttrTypeTbl.
 */
	/** List of records. */

	private static void static_load_method_28()
	{
		// The short casts keep every value unchanged, since the largest number cast here, 3906, is
		// well inside the short range. 2699 + 515 = 3214, and the gap holds at 515 through slot
		// 2765 (type 3280).
		aAttrTypeTbl[2699] = new AttrTypeTbl(3214, "ID_AttrTypeTbl_3214.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_258", (short) 0, false, (short) 0);
		aAttrTypeTbl[2700] = new AttrTypeTbl(3215, "ID_AttrTypeTbl_3215.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_259", (short) 0, false, (short) 0);
		aAttrTypeTbl[2701] = new AttrTypeTbl(3216, "ID_AttrTypeTbl_3216.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_260", (short) 0, false, (short) 0);
		aAttrTypeTbl[2702] = new AttrTypeTbl(3217, "ID_AttrTypeTbl_3217.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_261", (short) 0, false, (short) 0);
		aAttrTypeTbl[2703] = new AttrTypeTbl(3218, "ID_AttrTypeTbl_3218.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_262", (short) 0, false, (short) 0);
		aAttrTypeTbl[2704] = new AttrTypeTbl(3219, "ID_AttrTypeTbl_3219.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_263", (short) 0, false, (short) 0);
		aAttrTypeTbl[2705] = new AttrTypeTbl(3220, "ID_AttrTypeTbl_3220.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_264", (short) 0, false, (short) 0);
		aAttrTypeTbl[2706] = new AttrTypeTbl(3221, "ID_AttrTypeTbl_3221.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_265", (short) 0, false, (short) 0);
		aAttrTypeTbl[2707] = new AttrTypeTbl(3222, "ID_AttrTypeTbl_3222.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_266", (short) 0, false, (short) 0);
		aAttrTypeTbl[2708] = new AttrTypeTbl(3223, "ID_AttrTypeTbl_3223.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_267", (short) 0, false, (short) 0);
		aAttrTypeTbl[2709] = new AttrTypeTbl(3224, "ID_AttrTypeTbl_3224.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_268", (short) 0, false, (short) 0);
		aAttrTypeTbl[2710] = new AttrTypeTbl(3225, "ID_AttrTypeTbl_3225.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_269", (short) 0, false, (short) 0);
		aAttrTypeTbl[2711] = new AttrTypeTbl(3226, "ID_AttrTypeTbl_3226.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_270", (short) 0, false, (short) 0);
		aAttrTypeTbl[2712] = new AttrTypeTbl(3227, "ID_AttrTypeTbl_3227.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_271", (short) 0, false, (short) 0);
		aAttrTypeTbl[2713] = new AttrTypeTbl(3228, "ID_AttrTypeTbl_3228.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_272", (short) 0, false, (short) 0);
		aAttrTypeTbl[2714] = new AttrTypeTbl(3229, "ID_AttrTypeTbl_3229.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_273", (short) 0, false, (short) 0);
		aAttrTypeTbl[2715] = new AttrTypeTbl(3230, "ID_AttrTypeTbl_3230.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_274", (short) 0, false, (short) 0);
		aAttrTypeTbl[2716] = new AttrTypeTbl(3231, "ID_AttrTypeTbl_3231.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_275", (short) 0, false, (short) 0);
		aAttrTypeTbl[2717] = new AttrTypeTbl(3232, "ID_AttrTypeTbl_3232.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_276", (short) 0, false, (short) 0);
		aAttrTypeTbl[2718] = new AttrTypeTbl(3233, "ID_AttrTypeTbl_3233.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_277", (short) 0, false, (short) 0);
		aAttrTypeTbl[2719] = new AttrTypeTbl(3234, "ID_AttrTypeTbl_3234.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_278", (short) 0, false, (short) 0);
		aAttrTypeTbl[2720] = new AttrTypeTbl(3235, "ID_AttrTypeTbl_3235.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_279", (short) 0, false, (short) 0);
		aAttrTypeTbl[2721] = new AttrTypeTbl(3236, "ID_AttrTypeTbl_3236.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_280", (short) 0, false, (short) 0);
		aAttrTypeTbl[2722] = new AttrTypeTbl(3237, "ID_AttrTypeTbl_3237.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_281", (short) 0, false, (short) 0);
		aAttrTypeTbl[2723] = new AttrTypeTbl(3238, "ID_AttrTypeTbl_3238.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_282", (short) 0, false, (short) 0);
		aAttrTypeTbl[2724] = new AttrTypeTbl(3239, "ID_AttrTypeTbl_3239.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_283", (short) 0, false, (short) 0);
		aAttrTypeTbl[2725] = new AttrTypeTbl(3240, "ID_AttrTypeTbl_3240.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_284", (short) 0, false, (short) 0);
		aAttrTypeTbl[2726] = new AttrTypeTbl(3241, "ID_AttrTypeTbl_3241.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_285", (short) 0, false, (short) 0);
		aAttrTypeTbl[2727] = new AttrTypeTbl(3242, "ID_AttrTypeTbl_3242.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_286", (short) 0, false, (short) 0);
		aAttrTypeTbl[2728] = new AttrTypeTbl(3243, "ID_AttrTypeTbl_3243.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_287", (short) 0, false, (short) 0);
		aAttrTypeTbl[2729] = new AttrTypeTbl(3244, "ID_AttrTypeTbl_3244.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_288", (short) 0, false, (short) 0);
		aAttrTypeTbl[2730] = new AttrTypeTbl(3245, "ID_AttrTypeTbl_3245.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_289", (short) 0, false, (short) 0);
		aAttrTypeTbl[2731] = new AttrTypeTbl(3246, "ID_AttrTypeTbl_3246.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_290", (short) 0, false, (short) 0);
		aAttrTypeTbl[2732] = new AttrTypeTbl(3247, "ID_AttrTypeTbl_3247.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_291", (short) 0, false, (short) 0);
		aAttrTypeTbl[2733] = new AttrTypeTbl(3248, "ID_AttrTypeTbl_3248.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_292", (short) 0, false, (short) 0);
		aAttrTypeTbl[2734] = new AttrTypeTbl(3249, "ID_AttrTypeTbl_3249.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_293", (short) 0, false, (short) 0);
		aAttrTypeTbl[2735] = new AttrTypeTbl(3250, "ID_AttrTypeTbl_3250.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_294", (short) 0, false, (short) 0);
		aAttrTypeTbl[2736] = new AttrTypeTbl(3251, "ID_AttrTypeTbl_3251.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_295", (short) 0, false, (short) 0);
		aAttrTypeTbl[2737] = new AttrTypeTbl(3252, "ID_AttrTypeTbl_3252.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_296", (short) 0, false, (short) 0);
		aAttrTypeTbl[2738] = new AttrTypeTbl(3253, "ID_AttrTypeTbl_3253.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_297", (short) 0, false, (short) 0);
		aAttrTypeTbl[2739] = new AttrTypeTbl(3254, "ID_AttrTypeTbl_3254.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_298", (short) 0, false, (short) 0);
		aAttrTypeTbl[2740] = new AttrTypeTbl(3255, "ID_AttrTypeTbl_3255.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_299", (short) 0, false, (short) 0);
		aAttrTypeTbl[2741] = new AttrTypeTbl(3256, "ID_AttrTypeTbl_3256.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_300", (short) 0, false, (short) 0);
		aAttrTypeTbl[2742] = new AttrTypeTbl(3257, "ID_AttrTypeTbl_3257.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_301", (short) 0, false, (short) 0);
		aAttrTypeTbl[2743] = new AttrTypeTbl(3258, "ID_AttrTypeTbl_3258.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_302", (short) 0, false, (short) 0);
		aAttrTypeTbl[2744] = new AttrTypeTbl(3259, "ID_AttrTypeTbl_3259.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_303", (short) 0, false, (short) 0);
		aAttrTypeTbl[2745] = new AttrTypeTbl(3260, "ID_AttrTypeTbl_3260.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_304", (short) 0, false, (short) 0);
		aAttrTypeTbl[2746] = new AttrTypeTbl(3261, "ID_AttrTypeTbl_3261.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_305", (short) 0, false, (short) 0);
		aAttrTypeTbl[2747] = new AttrTypeTbl(3262, "ID_AttrTypeTbl_3262.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_306", (short) 0, false, (short) 0);
		aAttrTypeTbl[2748] = new AttrTypeTbl(3263, "ID_AttrTypeTbl_3263.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_307", (short) 0, false, (short) 0);
		aAttrTypeTbl[2749] = new AttrTypeTbl(3264, "ID_AttrTypeTbl_3264.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_308", (short) 0, false, (short) 0);
		aAttrTypeTbl[2750] = new AttrTypeTbl(3265, "ID_AttrTypeTbl_3265.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_309", (short) 0, false, (short) 0);
		aAttrTypeTbl[2751] = new AttrTypeTbl(3266, "ID_AttrTypeTbl_3266.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_310", (short) 0, false, (short) 0);
		aAttrTypeTbl[2752] = new AttrTypeTbl(3267, "ID_AttrTypeTbl_3267.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_311", (short) 0, false, (short) 0);
		aAttrTypeTbl[2753] = new AttrTypeTbl(3268, "ID_AttrTypeTbl_3268.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_312", (short) 0, false, (short) 0);
		aAttrTypeTbl[2754] = new AttrTypeTbl(3269, "ID_AttrTypeTbl_3269.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_313", (short) 0, false, (short) 0);
		aAttrTypeTbl[2755] = new AttrTypeTbl(3270, "ID_AttrTypeTbl_3270.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_314", (short) 0, false, (short) 0);
		aAttrTypeTbl[2756] = new AttrTypeTbl(3271, "ID_AttrTypeTbl_3271.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_315", (short) 0, false, (short) 0);
		aAttrTypeTbl[2757] = new AttrTypeTbl(3272, "ID_AttrTypeTbl_3272.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_316", (short) 0, false, (short) 0);
		aAttrTypeTbl[2758] = new AttrTypeTbl(3273, "ID_AttrTypeTbl_3273.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_317", (short) 0, false, (short) 0);
		aAttrTypeTbl[2759] = new AttrTypeTbl(3274, "ID_AttrTypeTbl_3274.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_318", (short) 0, false, (short) 0);
		aAttrTypeTbl[2760] = new AttrTypeTbl(3275, "ID_AttrTypeTbl_3275.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_319", (short) 0, false, (short) 0);
		aAttrTypeTbl[2761] = new AttrTypeTbl(3276, "ID_AttrTypeTbl_3276.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_VAL_320", (short) 0, false, (short) 0);
		aAttrTypeTbl[2762] = new AttrTypeTbl(3277, "ID_AttrTypeTbl_3277.TRM", 0, 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, true, "AT_ORACLE_ATG", (short) 0, false, (short) 0);
		aAttrTypeTbl[2763] = new AttrTypeTbl(3278, "ID_AttrTypeTbl_3278.TRM", 0, 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, true, "AT_ORACLE_AUTOMATED_ACTIVITY_ATG", (short) 0, false, (short) 0);
		aAttrTypeTbl[2764] = new AttrTypeTbl(3279, "ID_AttrTypeTbl_3279.TRM", 0, 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_ATG", (short) 0, false, (short) 0);
		aAttrTypeTbl[2765] = new AttrTypeTbl(3280, "ID_AttrTypeTbl_3280.TRM", 15, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_AUTOMATED_ACTIVITY_REPRESENTED_BY", (short) 0, false, (short) 0);
		// 2766 + 516 = 3282. Type 3281 has no row, so the gap grows by one here and holds through
		// slot 2769 (type 3285).
		aAttrTypeTbl[2766] = new AttrTypeTbl(3282, "ID_AttrTypeTbl_3282.TRM", 10, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_KIND_OF_COPY", (short) 0, false, (short) 0);
		aAttrTypeTbl[2767] = new AttrTypeTbl(3283, "ID_AttrTypeTbl_3283.TRM", 12, 3, (short) 1, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_MODEL_STATUS", (short) 0, false, (short) 0);
		aAttrTypeTbl[2768] = new AttrTypeTbl(3284, "ID_AttrTypeTbl_3284.TRM", 20, 11, (short) 1, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_LAST_TRANSFORMATION_TIME", (short) 0, false, (short) 0);
		aAttrTypeTbl[2769] = new AttrTypeTbl(3285, "ID_AttrTypeTbl_3285.TRM", 500, 4, (short) 1, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_ORIGIN", (short) 0, false, (short) 0);
		// 2770 + 517 = 3287. Type 3286 is skipped, so the gap grows by one more and holds through
		// slot 2778 (type 3295).
		aAttrTypeTbl[2770] = new AttrTypeTbl(3287, "ID_AttrTypeTbl_3287.TRM", 10000000, 1, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_TITLE", (short) 0, false, (short) 0);
		aAttrTypeTbl[2771] = new AttrTypeTbl(3288, "ID_AttrTypeTbl_3288.TRM", 10000000, 1, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_PAYLOAD", (short) 0, false, (short) 0);
		aAttrTypeTbl[2772] = new AttrTypeTbl(3289, "ID_AttrTypeTbl_3289.TRM", 255, 4, (short) 0, (short) 0, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_OWNER", (short) 0, false, (short) 0);
		aAttrTypeTbl[2773] = new AttrTypeTbl(3290, "ID_AttrTypeTbl_3290.TRM", 15, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_PRIO", (short) 0, false, (short) 0);
		aAttrTypeTbl[2774] = new AttrTypeTbl(3291, "ID_AttrTypeTbl_3291.TRM", 10000000, 1, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_ATTACHMENT", (short) 0, false, (short) 0);
		aAttrTypeTbl[2775] = new AttrTypeTbl(3292, "ID_AttrTypeTbl_3292.TRM", 20, 3, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_WORKFLOW_PATTERN", (short) 0, false, (short) 0);
		aAttrTypeTbl[2776] = new AttrTypeTbl(3293, "ID_AttrTypeTbl_3293.TRM", 255, 4, (short) 0, (short) 0, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_RESTRICTED_ACTIONS", (short) 0, false, (short) 0);
		aAttrTypeTbl[2777] = new AttrTypeTbl(3294, "ID_AttrTypeTbl_3294.TRM", 255, 4, (short) 0, (short) 0, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_NOTIFY_REMINDER", (short) 0, false, (short) 0);
		aAttrTypeTbl[2778] = new AttrTypeTbl(3295, "ID_AttrTypeTbl_3295.TRM", 255, 4, (short) 0, (short) 0, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_DISPLAY", (short) 0, false, (short) 0);
		aAttrTypeTbl[2779] = new AttrTypeTbl(3297, "ID_AttrTypeTbl_3297.ZZZ", 0, 19, (short) 2, (short) 1, (short) 0, (short) 0, (short) 0, false, "AT_XML_DATA", (short) 0, false, (short) 0);
		aAttrTypeTbl[2780] = new AttrTypeTbl(3298, "ID_AttrTypeTbl_3298.ZZZ", 10000000, 1, (short) 2, (short) 1, (short) 0, (short) 0, (short) 0, false, "AT_BPEL_WORKFLOW_PATTERN", (short) 0, false, (short) 0);
		aAttrTypeTbl[2781] = new AttrTypeTbl(3299, "ID_AttrTypeTbl_3299.TRM", 255, 4, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_ORACLE_HUMAN_TASK_PAGE_FLOW", (short) 0, false, (short) 0);
		aAttrTypeTbl[2782] = new AttrTypeTbl(3300, "ID_AttrTypeTbl_3300.TRM", 10000000, 1, (short) 2, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_MULTILINE_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2783] = new AttrTypeTbl(3301, "ID_AttrTypeTbl_3301.TRM", 10000000, 1, (short) 2, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_MULTILINE_2", (short) 0, false, (short) 0);
		aAttrTypeTbl[2784] = new AttrTypeTbl(3302, "ID_AttrTypeTbl_3302.TRM", 10000000, 1, (short) 2, (short) 0, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_MULTILINE_3", (short) 0, false, (short) 0);
		aAttrTypeTbl[2785] = new AttrTypeTbl(3303, "ID_AttrTypeTbl_3303.TRM", 2, 2, (short) 2, (short) 1, (short) 1, (short) 0, (short) 3906, true, "AT_UA_BT_BOOL_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2786] = new AttrTypeTbl(3304, "ID_AttrTypeTbl_3304.TRM", 2, 2, (short) 2, (short) 0, (short) 1, (short) 0, (short) 3906, true, "AT_UA_BT_BOOL_2", (short) 0, false, (short) 0);
		aAttrTypeTbl[2787] = new AttrTypeTbl(3305, "ID_AttrTypeTbl_3305.TRM", 20, 5, (short) 2, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_INTEGER_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2788] = new AttrTypeTbl(3306, "ID_AttrTypeTbl_3306.TRM", 255, 3, (short) 2, (short) 0, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_VALUE_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2789] = new AttrTypeTbl(3307, "ID_AttrTypeTbl_3307.TRM", 255, 3, (short) 2, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_VALUE_2", (short) 0, false, (short) 0);
		aAttrTypeTbl[2790] = new AttrTypeTbl(3308, "ID_AttrTypeTbl_3308.TRM", 20, 7, (short) 2, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_FLOAT_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2791] = new AttrTypeTbl(3309, "ID_AttrTypeTbl_3309.TRM", 20, 7, (short) 2, (short) 0, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_FLOAT_2", (short) 0, false, (short) 0);
		aAttrTypeTbl[2792] = new AttrTypeTbl(3310, "ID_AttrTypeTbl_3310.TRM", 20, 7, (short) 2, (short) 0, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_FLOAT_3", (short) 0, false, (short) 0);
		aAttrTypeTbl[2793] = new AttrTypeTbl(3311, "ID_AttrTypeTbl_3311.TRM", 256, 9, (short) 2, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_DATE_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2794] = new AttrTypeTbl(3312, "ID_AttrTypeTbl_3312.TRM", 256, 11, (short) 2, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_TIMESTAMP_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2795] = new AttrTypeTbl(3313, "ID_AttrTypeTbl_3313.TRM", 256, 12, (short) 2, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_UA_BT_TIMESPAN_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2796] = new AttrTypeTbl(3314, "ID_AttrTypeTbl_3314.TRM", 2000, 13, (short) 2, (short) 0, (short) 0, (short) 0, (short) 0, true, "AT_UA_BT_FILE_1", (short) 0, false, (short) 0);
		aAttrTypeTbl[2797] = new AttrTypeTbl(3315, "ID_AttrTypeTbl_3315.TRM", 256, 4, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_REPOSITORY", (short) 0, false, (short) 0);
		// Slot 2798 holds id 3316, which matches the offset of 518 in force since slot 2779.
		aAttrTypeTbl[2798] = new AttrTypeTbl(3316, "ID_AttrTypeTbl_3316.TRM", 256, 4, (short) 0, (short) 1, (short) 1, (short) 0, (short) 0, true, "AT_CATALOG", (short) 0, false, (short) 0);
		// the matrix model's connection data (which connection types its cells show, encoded as
		// text; AMatrixConstants.ATN_CXN_DATA), read and written by the matrix on client and server
		aAttrTypeTbl[2905] = new AttrTypeTbl(3458, "ID_AttrTypeTbl_3458.TRM", 10000000, 4, (short) 1, (short) 1, (short) 0, (short) 0, (short) 0, false, "AT_MATRIX_CXN_DATA", (short) 0, false, (short) 0);
		// and the symbols its column and row headers show (AMatrixConstants.ATN_ALLOWED_OBJ_TYPES_COL, _ROW),
		// encoded as text in the same way
		aAttrTypeTbl[2897] = new AttrTypeTbl(3450, "ID_AttrTypeTbl_3450.TRM", 10000000, 4, (short) 1, (short) 1, (short) 0, (short) 0, (short) 0, false, "AT_MATRIX_ALLOWED_OBJ_TYPES_COL", (short) 0, false, (short) 0);
		// 2897 + 553 = 3450, 2898 + 553 = 3451 and 2905 + 553 = 3458. These three rows use the gap
		// of 553 rather than this method's 515 to 518, and no other loader touches slots 2799 to
		// 2905 except 2864.
		aAttrTypeTbl[2898] = new AttrTypeTbl(3451, "ID_AttrTypeTbl_3451.TRM", 10000000, 4, (short) 1, (short) 1, (short) 0, (short) 0, (short) 0, false, "AT_MATRIX_ALLOWED_OBJ_TYPES_ROW", (short) 0, false, (short) 0);
	}
/**
 * Holds attribute type definitions in one fixed-size static array. Each entry is set by a plain
 * array store, so a second store to the same index silently replaces the first one. This loader
 * fills one block of one hundred consecutive slots and touches no other index.
 */
	// Fills slots 3099 to 3198 of the attribute type table.
	private static void static_load_method_32()
	{
		// 3099 + 554 = 3653. The gap rises to 556 at slot 3188 (type 3744, after 3742 and 3743)
		// and to 557 at slot 3190 (type 3747, after 3746).
		aAttrTypeTbl[3099] = new AttrTypeTbl( 3653, "ID_AttrTypeTbl_3653.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_NOTIFICATION_START", 0, false, 0 );
		aAttrTypeTbl[3100] = new AttrTypeTbl( 3654, "ID_AttrTypeTbl_3654.ZZZ", 0, 19, 2, 1, 0, 0, 0, false, "AT_ORACLE_BPA_SIMULATION_DATA", 0, false, 0 );
		aAttrTypeTbl[3101] = new AttrTypeTbl( 3655, "ID_AttrTypeTbl_3655.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_VSM_SAFETY_STOCK_TYPE", 0, false, 0 );
		aAttrTypeTbl[3102] = new AttrTypeTbl( 3656, "ID_AttrTypeTbl_3656.TRM", 50, 3, 0, 1, 0, 0, 0, true, "AT_SYSTEM_TYPE", 0, false, 0 );
		aAttrTypeTbl[3103] = new AttrTypeTbl( 3657, "ID_AttrTypeTbl_3657.TRM", 10000000, 1, 1, 1, 0, 0, 0, true, "AT_CHANGE_HISTORY", 0, false, 0 );
		aAttrTypeTbl[3104] = new AttrTypeTbl( 3658, "ID_AttrTypeTbl_3658.TRM", 20, 3, 0, 1, 0, 0, 0, true, "AT_QUADRANT", 0, false, 0 );
		aAttrTypeTbl[3105] = new AttrTypeTbl( 3659, "ID_AttrTypeTbl_3659.TRM", 50, 4, 0, 1, 0, 0, 0, true, "AT_RECONCILIATION_IDENTITY", 0, false, 0 );
		aAttrTypeTbl[3106] = new AttrTypeTbl( 3660, "ID_AttrTypeTbl_3660.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_ARIS_IS_MASTER", 0, false, 0 );
		aAttrTypeTbl[3107] = new AttrTypeTbl( 3661, "ID_AttrTypeTbl_3661.TRM", 255, 4, 0, 1, 0, 0, 0, true, "AT_CMDB_MAPPING_KEY", 0, false, 0 );
		aAttrTypeTbl[3108] = new AttrTypeTbl( 3662, "ID_AttrTypeTbl_3662.TRM", 50, 3, 0, 1, 0, 0, 0, true, "AT_PROTOCOL_TYPE", 0, false, 0 );
		aAttrTypeTbl[3109] = new AttrTypeTbl( 3663, "ID_AttrTypeTbl_3663.TRM", 10, 5, 0, 1, 0, 0, 0, true, "AT_PORT_NUMBER", 0, false, 0 );
		aAttrTypeTbl[3110] = new AttrTypeTbl( 3664, "ID_AttrTypeTbl_3664.TRM", 50, 4, 0, 1, 0, 0, 0, true, "AT_GROUP_ADDRESS", 0, false, 0 );
		aAttrTypeTbl[3111] = new AttrTypeTbl( 3665, "ID_AttrTypeTbl_3665.TRM", 50, 4, 0, 1, 0, 0, 0, true, "AT_LAN_ID", 0, false, 0 );
		aAttrTypeTbl[3112] = new AttrTypeTbl( 3666, "ID_AttrTypeTbl_3666.TRM", 12, 4, 0, 1, 0, 0, 0, true, "AT_MAC_ADDRESS", 0, false, 0 );
		aAttrTypeTbl[3113] = new AttrTypeTbl( 3667, "ID_AttrTypeTbl_3667.TRM", 50, 4, 0, 1, 0, 0, 0, true, "AT_ALIAS_ADDRESS", 0, false, 0 );
		aAttrTypeTbl[3114] = new AttrTypeTbl( 3668, "ID_AttrTypeTbl_3668.TRM", 10, 5, 0, 1, 0, 0, 0, true, "AT_PREFIX_LENGTH", 0, false, 0 );
		aAttrTypeTbl[3115] = new AttrTypeTbl( 3669, "ID_AttrTypeTbl_3669.TRM", 50, 4, 0, 1, 0, 0, 0, true, "AT_SUBNET_MASK", 0, false, 0 );
		aAttrTypeTbl[3116] = new AttrTypeTbl( 3670, "ID_AttrTypeTbl_3670.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_VSM_SHIPMENT_TYPE", 0, false, 0 );
		aAttrTypeTbl[3117] = new AttrTypeTbl( 3671, "ID_AttrTypeTbl_3671.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_VSM_INVENTORY", 0, false, 0 );
		aAttrTypeTbl[3118] = new AttrTypeTbl( 3672, "ID_AttrTypeTbl_3672.TRM", 250, 1, 0, 0, 1, 0, 0, true, "AT_VSM_PRODUCT_NAME", 0, false, 0 );
		aAttrTypeTbl[3119] = new AttrTypeTbl( 3673, "ID_AttrTypeTbl_3673.ZZZ", 10, 5, 2, 1, 0, 0, 0, false, "AT_EXTERNAL_SYS_ID", 0, true, 0 );
		aAttrTypeTbl[3120] = new AttrTypeTbl( 3674, "ID_AttrTypeTbl_3674.TRM", 256, 12, 0, 1, 1, 0, 0, true, "AT_VSM_TIME", 0, false, 0 );
		aAttrTypeTbl[3121] = new AttrTypeTbl( 3675, "ID_AttrTypeTbl_3675.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_PROCESS_AUTOMATION", 0, false, 0 );
		aAttrTypeTbl[3122] = new AttrTypeTbl( 3676, "ID_AttrTypeTbl_3676.ZZZ", 10000000, 19, 2, 1, 0, 0, 0, false, "AT_EXECUTABLE_FORM", 0, false, 0 );
		aAttrTypeTbl[3123] = new AttrTypeTbl( 3677, "ID_AttrTypeTbl_3677.ZZZ", 10, 3, 2, 1, 0, 0, 5802, false, "AT_ENCODING", 0, false, 0 );
		aAttrTypeTbl[3124] = new AttrTypeTbl( 3678, "ID_AttrTypeTbl_3678.ZZZ", 10000000, 19, 2, 1, 0, 0, 0, false, "AT_MESSAGE_TYPE", 0, false, 0 );
		aAttrTypeTbl[3125] = new AttrTypeTbl( 3679, "ID_AttrTypeTbl_3679.ZZZ", 1024, 4, 2, 1, 0, 0, 0, false, "AT_MESSAGE_PART", 0, false, 0 );
		aAttrTypeTbl[3126] = new AttrTypeTbl( 3680, "ID_AttrTypeTbl_3680.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_PEM_CONFIG", 0, false, 0 );
		aAttrTypeTbl[3127] = new AttrTypeTbl( 3681, "ID_AttrTypeTbl_3681.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_PEM_CONFIG_DASHBOARD", 0, false, 0 );
		aAttrTypeTbl[3128] = new AttrTypeTbl( 3682, "ID_AttrTypeTbl_3682.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_PEM_CONFIG_DIMENSION", 0, false, 0 );
		aAttrTypeTbl[3129] = new AttrTypeTbl( 3683, "ID_AttrTypeTbl_3683.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_PEM_CONFIG_KEY_FIGURE", 0, false, 0 );
		aAttrTypeTbl[3130] = new AttrTypeTbl( 3684, "ID_AttrTypeTbl_3684.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_PEM_CONFIG_EXCEPTION", 0, false, 0 );
		aAttrTypeTbl[3131] = new AttrTypeTbl( 3685, "ID_AttrTypeTbl_3685.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_PEM_CONFIG_DIMENSION_VALUE", 0, false, 0 );
		aAttrTypeTbl[3132] = new AttrTypeTbl( 3686, "ID_AttrTypeTbl_3686.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_DASHBOARD_ID", 0, false, 0 );
		aAttrTypeTbl[3133] = new AttrTypeTbl( 3687, "ID_AttrTypeTbl_3687.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_DASHBOARD_TYPE", 0, false, 0 );
		aAttrTypeTbl[3134] = new AttrTypeTbl( 3688, "ID_AttrTypeTbl_3688.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_PROCESS_INSTANCE_TYPE", 0, false, 0 );
		aAttrTypeTbl[3135] = new AttrTypeTbl( 3689, "ID_AttrTypeTbl_3689.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_DIMENSION_ID", 0, false, 0 );
		aAttrTypeTbl[3136] = new AttrTypeTbl( 3690, "ID_AttrTypeTbl_3690.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PEM_PPM_EXPORT", 0, false, 0 );
		aAttrTypeTbl[3137] = new AttrTypeTbl( 3691, "ID_AttrTypeTbl_3691.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PEM_CONSIDER_UPDATES_PPM_EXPORT", 0, false, 0 );
		aAttrTypeTbl[3138] = new AttrTypeTbl( 3692, "ID_AttrTypeTbl_3692.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PEM_AUTO_EXTEND", 0, false, 0 );
		aAttrTypeTbl[3139] = new AttrTypeTbl( 3693, "ID_AttrTypeTbl_3693.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_DIMENSION_VALUE_ID", 0, false, 0 );
		aAttrTypeTbl[3140] = new AttrTypeTbl( 3694, "ID_AttrTypeTbl_3694.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PEM_IS_SINK", 0, false, 0 );
		aAttrTypeTbl[3141] = new AttrTypeTbl( 3695, "ID_AttrTypeTbl_3695.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_PEM_SYMBOL_DIM_VAL", 0, false, 0 );
		aAttrTypeTbl[3142] = new AttrTypeTbl( 3696, "ID_AttrTypeTbl_3696.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_PEM_SIZE", 0, false, 0 );
		aAttrTypeTbl[3143] = new AttrTypeTbl( 3697, "ID_AttrTypeTbl_3697.TRM", 2, 2, 0, 1, 1, 0, 5, true, "AT_PEM_IS_VISIBLE", 0, false, 0 );
		aAttrTypeTbl[3144] = new AttrTypeTbl( 3698, "ID_AttrTypeTbl_3698.TRM", 20, 6, 0, 1, 1, 0, 0, true, "AT_PEM_DISPLAY_ORDER", 0, false, 0 );
		aAttrTypeTbl[3145] = new AttrTypeTbl( 3699, "ID_AttrTypeTbl_3699.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_EXCEPTION_ID", 0, false, 0 );
		aAttrTypeTbl[3146] = new AttrTypeTbl( 3700, "ID_AttrTypeTbl_3700.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_PEM_SENSITIVITY", 0, false, 0 );
		aAttrTypeTbl[3147] = new AttrTypeTbl( 3701, "ID_AttrTypeTbl_3701.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_KPI_ID", 0, false, 0 );
		aAttrTypeTbl[3148] = new AttrTypeTbl( 3702, "ID_AttrTypeTbl_3702.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_KPI_TYPE", 0, false, 0 );
		aAttrTypeTbl[3149] = new AttrTypeTbl( 3703, "ID_AttrTypeTbl_3703.TRM", 2, 2, 0, 1, 1, 0, 5, true, "AT_PEM_POSITIVE_ASSESSMENT", 0, false, 0 );
		aAttrTypeTbl[3150] = new AttrTypeTbl( 3704, "ID_AttrTypeTbl_3704.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_PEM_PARAMETER", 0, false, 0 );
		aAttrTypeTbl[3151] = new AttrTypeTbl( 3705, "ID_AttrTypeTbl_3705.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_PEM_PROCESS_KPI", 0, false, 0 );
		aAttrTypeTbl[3152] = new AttrTypeTbl( 3706, "ID_AttrTypeTbl_3706.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_PEM_SYMOL_EXCEPT", 0, false, 0 );
		aAttrTypeTbl[3153] = new AttrTypeTbl( 3707, "ID_AttrTypeTbl_3707.TRM", 256, 1, 0, 1, 1, 0, 0, true, "AT_PEM_CUSTOMIZED_SYMBOL", 0, false, 0 );
		aAttrTypeTbl[3154] = new AttrTypeTbl( 3708, "ID_AttrTypeTbl_3708.TRM", 20, 6, 0, 1, 1, 0, 0, true, "AT_PEM_X_POSITION", 0, false, 0 );
		aAttrTypeTbl[3155] = new AttrTypeTbl( 3709, "ID_AttrTypeTbl_3709.TRM", 20, 6, 0, 1, 1, 0, 0, true, "AT_PEM_Y_POSITION", 0, false, 0 );
		aAttrTypeTbl[3156] = new AttrTypeTbl( 3710, "ID_AttrTypeTbl_3710.TRM", 1000, 4, 1, 1, 1, 0, 0, true, "AT_ESR_SWCV_NAME", 0, false, 0 );
		aAttrTypeTbl[3157] = new AttrTypeTbl( 3711, "ID_AttrTypeTbl_3711.ZZZ", 2, 2, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_IS_OPTIONAL", 0, false, 0 );
		aAttrTypeTbl[3158] = new AttrTypeTbl( 3712, "ID_AttrTypeTbl_3712.TRM", 10, 6, 0, 1, 1, 0, 0, true, "AT_VSM_MAX_NUMBER_PIECES", 0, false, 0 );
		aAttrTypeTbl[3159] = new AttrTypeTbl( 3713, "ID_AttrTypeTbl_3713.TRM", 5, 8, 0, 1, 1, 0, 0, true, "AT_VSM_DEFECTIVE_DELIVERIES", 0, false, 0 );
		aAttrTypeTbl[3160] = new AttrTypeTbl( 3714, "ID_AttrTypeTbl_3714.TRM", 2, 2, 0, 1, 1, 0, 4, true, "AT_WEEKEND_OFF", 0, false, 0 );
		aAttrTypeTbl[3161] = new AttrTypeTbl( 3715, "ID_AttrTypeTbl_3715.TRM", 80, 3, 0, 1, 1, 0, 0, true, "AT_ASSESSMENT_OF_VALUE_ADDED", 0, false, 0 );
		aAttrTypeTbl[3162] = new AttrTypeTbl( 3716, "ID_AttrTypeTbl_3716.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_CANCEL_ACTIVITY", 0, false, 0 );
		aAttrTypeTbl[3163] = new AttrTypeTbl( 3717, "ID_AttrTypeTbl_3717.TRM", 20, 3, 0, 1, 1, 0, 5822, true, "AT_VARIABLE_CONTEXT", 0, false, 0 );
		aAttrTypeTbl[3164] = new AttrTypeTbl( 3718, "ID_AttrTypeTbl_3718.ZZZ", 1024, 4, 2, 1, 0, 0, 0, false, "AT_PARAMETER_NAME", 0, false, 0 );
		aAttrTypeTbl[3165] = new AttrTypeTbl( 3719, "ID_AttrTypeTbl_3719.ZZZ", 2, 2, 2, 1, 0, 0, 0, false, "AT_DEPRECATED", 0, false, 0 );
		aAttrTypeTbl[3166] = new AttrTypeTbl( 3720, "ID_AttrTypeTbl_3720.TRM", 10000000, 4, 0, 1, 1, 0, 0, true, "AT_SERVER_ADDRESS", 0, false, 0 );
		aAttrTypeTbl[3167] = new AttrTypeTbl( 3721, "ID_AttrTypeTbl_3721.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_OPERATOR_EXPRESSION", 0, false, 0 );
		aAttrTypeTbl[3168] = new AttrTypeTbl( 3722, "ID_AttrTypeTbl_3722.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_VALUE_OF_CONSTANT", 0, false, 0 );
		aAttrTypeTbl[3169] = new AttrTypeTbl( 3723, "ID_AttrTypeTbl_3723.ZZZ", 2, 2, 2, 1, 0, 0, 0, false, "AT_PROCESS_AUTOMATION_RELEVANT", 0, true, 0 );
		aAttrTypeTbl[3170] = new AttrTypeTbl( 3724, "ID_AttrTypeTbl_3724.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_SW_SERVICE_TYPE", 0, true, 0 );
		aAttrTypeTbl[3171] = new AttrTypeTbl( 3725, "ID_AttrTypeTbl_3725.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_TYPE_SAFETY_CHECK", 0, true, 0 );
		aAttrTypeTbl[3172] = new AttrTypeTbl( 3726, "ID_AttrTypeTbl_3726.TRM", 10000000, 1, 0, 1, 1, 0, 0, true, "AT_EXTERNAL_USER_GROUP_ID", 0, true, 0 );
		aAttrTypeTbl[3173] = new AttrTypeTbl( 3727, "ID_AttrTypeTbl_3727.TRM", 1024, 4, 0, 1, 1, 0, 0, true, "AT_LOGIN", 0, true, 0 );
		aAttrTypeTbl[3174] = new AttrTypeTbl( 3728, "ID_AttrTypeTbl_3728.TRM", 25, 3, 0, 1, 1, 0, 0, true, "AT_PERFORMER_SELECTION", 0, false, 0 );
		aAttrTypeTbl[3175] = new AttrTypeTbl( 3729, "ID_AttrTypeTbl_3729.ZZZ", 1024, 4, 2, 1, 0, 0, 0, false, "AT_GUID_EXECUTED_REPORT", 0, true, 0 );
		aAttrTypeTbl[3176] = new AttrTypeTbl( 3730, "ID_AttrTypeTbl_3730.ZZZ", 10000000, 4, 2, 1, 0, 0, 0, false, "AT_LICENCE_KEY", 0, true, 0 );
		aAttrTypeTbl[3177] = new AttrTypeTbl( 3731, "ID_AttrTypeTbl_3731.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_GUID_ORG_CHRT", 0, true, 0 );
		aAttrTypeTbl[3178] = new AttrTypeTbl( 3732, "ID_AttrTypeTbl_3732.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_EXECUTION_CONTEXT", 0, false, 0 );
		aAttrTypeTbl[3179] = new AttrTypeTbl( 3733, "ID_AttrTypeTbl_3733.ZZZ", 25, 3, 2, 1, 0, 0, 0, false, "AT_RULE_EVENT_TYPE", 0, true, 0 );
		aAttrTypeTbl[3180] = new AttrTypeTbl( 3734, "ID_AttrTypeTbl_3734.TRM", 2, 2, 1, 1, 1, 0, 0, true, "AT_TERMINATION_RULE", 0, true, 0 );
		aAttrTypeTbl[3181] = new AttrTypeTbl( 3735, "ID_AttrTypeTbl_3735.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_SCRIPT_META_DATA", 0, true, 0 );
		aAttrTypeTbl[3182] = new AttrTypeTbl( 3736, "ID_AttrTypeTbl_3736.TRM", 0, 0, 0, 0, 0, 0, 0, true, "AT_ABS_ATG_2", 0, false, 0 );
		aAttrTypeTbl[3183] = new AttrTypeTbl( 3737, "ID_AttrTypeTbl_3737.ZZZ", 2, 2, 2, 1, 0, 0, 0, false, "AT_PERFORMER_SELECTION_FLAG", 0, true, 0 );
		aAttrTypeTbl[3184] = new AttrTypeTbl( 3738, "ID_AttrTypeTbl_3738.TRM", 10, 3, 1, 1, 1, 0, 0, true, "AT_MOD_TRANSFORM_OPERATOR_TYPE", 0, false, 0 );
		aAttrTypeTbl[3185] = new AttrTypeTbl( 3739, "ID_AttrTypeTbl_3739.ZZZ", 10000000, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_ALTERNATIVE_TYPES", 0, false, 0 );
		aAttrTypeTbl[3186] = new AttrTypeTbl( 3740, "ID_AttrTypeTbl_3740.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_REFERENCED_ELEMENTS_FOR_VERSIONING", 0, true, 0 );
		aAttrTypeTbl[3187] = new AttrTypeTbl( 3741, "ID_AttrTypeTbl_3741.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_INFORM_ONLY_INVOLVED_PEOPLE", 0, false, 0 );
		aAttrTypeTbl[3188] = new AttrTypeTbl( 3744, "ID_AttrTypeTbl_3744.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_DATA_FLOW_ID", 0, true, 0 );
		aAttrTypeTbl[3189] = new AttrTypeTbl( 3745, "ID_AttrTypeTbl_3745.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_SEND_EMAIL_NOTIFICATION_AS", 0, false, 0 );
		aAttrTypeTbl[3190] = new AttrTypeTbl( 3747, "ID_AttrTypeTbl_3747.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_BPEL_NOTIFICATION_SETTINGS", 0, false, 0 );
		aAttrTypeTbl[3191] = new AttrTypeTbl( 3748, "ID_AttrTypeTbl_3748.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_BPEL_TASK_PARAMETERS", 0, false, 0 );
		aAttrTypeTbl[3192] = new AttrTypeTbl( 3749, "ID_AttrTypeTbl_3749.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_BPEL_DATA_IN", 0, false, 0 );
		aAttrTypeTbl[3193] = new AttrTypeTbl( 3750, "ID_AttrTypeTbl_3750.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_BPEL_DATA_OUT", 0, false, 0 );
		aAttrTypeTbl[3194] = new AttrTypeTbl( 3751, "ID_AttrTypeTbl_3751.TRM", 32, 11, 1, 1, 0, 0, 0, true, "AT_LAST_UPDATE_PSM", 0, false, 0 );
		aAttrTypeTbl[3195] = new AttrTypeTbl( 3752, "ID_AttrTypeTbl_3752.TRM", 80, 1, 1, 1, 0, 0, 0, true, "AT_LAST_GENERATED_VIEW_PSM", 0, false, 0 );
		aAttrTypeTbl[3196] = new AttrTypeTbl( 3753, "ID_AttrTypeTbl_3753.TRM", 1000, 1, 0, 1, 1, 0, 0, true, "AT_DB_SECURITY_CLASSIFICATION", 0, false, 0 );
		aAttrTypeTbl[3197] = new AttrTypeTbl( 3754, "ID_AttrTypeTbl_3754.TRM", 1000, 1, 0, 0, 1, 0, 0, true, "AT_DOC_SECURITY_CLASSIFICATION", 0, false, 0 );
		// 3198 + 557 = 3755. static_load_method_33 continues at slot 3199 with type 3756, keeping
		// the gap of 557, so the two loaders form one unbroken run of two hundred slots.
		aAttrTypeTbl[3198] = new AttrTypeTbl( 3755, "ID_AttrTypeTbl_3755.TRM", 1024, 4, 0, 1, 1, 0, 0, true, "AT_ESR_SERVICE_REQUEST_ID", 0, true, 0 );
	}

  /**
   *  Lädt Tabelle 04 in Hauptspeicher.
   */
  private static void static_load_method_33()
  {
    // 3199 + 557 = 3756. The gap becomes 558 at slot 3210 (type 3768, with 3767 skipped) and holds
    // through slot 3214 (type 3772).
    aAttrTypeTbl[3199] = new AttrTypeTbl( 3756, "ID_AttrTypeTbl_3756.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_BPEL_SERVICE", 0, false, 0);
    aAttrTypeTbl[3200] = new AttrTypeTbl( 3757, "ID_AttrTypeTbl_3757.TRM", 64, 1, 0, 2, 1, 0, 0, true, "AT_LAST_NAME", 0, false, 0);
    aAttrTypeTbl[3201] = new AttrTypeTbl( 3758, "ID_AttrTypeTbl_3758.TRM", 2, 2, 1, 1, 1, 0, 0, true, "AT_SEMANTIC_CHECK_SUCCESSFUL", 0, true, 0);
    aAttrTypeTbl[3202] = new AttrTypeTbl( 3759, "ID_AttrTypeTbl_3759.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_LIFECYCLE_ATG", 0, false, 0);
    aAttrTypeTbl[3203] = new AttrTypeTbl( 3760, "ID_AttrTypeTbl_3760.TRM", 10000000, 1, 1, 0, 1, 0, 0, true, "AT_MODELING_AUDIT_TRAIL", 0, true, 0);
    aAttrTypeTbl[3204] = new AttrTypeTbl( 3761, "ID_AttrTypeTbl_3761.TRM", 10000000, 1, 1, 0, 1, 0, 0, true, "AT_REVIEW_AUDIT_TRAIL", 0, true, 0);
    aAttrTypeTbl[3205] = new AttrTypeTbl( 3762, "ID_AttrTypeTbl_3762.TRM", 10000000, 1, 1, 0, 1, 0, 0, true, "AT_APPROVAL_AUDIT_TRAIL", 0, true, 0);
    aAttrTypeTbl[3206] = new AttrTypeTbl( 3763, "ID_AttrTypeTbl_3763.TRM", 80, 3, 0, 1, 1, 0, 0, true, "AT_COMMIT_RESOURCE", 0, false, 0);
    aAttrTypeTbl[3207] = new AttrTypeTbl( 3764, "ID_AttrTypeTbl_3764.TRM", 20, 3, 1, 1, 1, 0, 0, true, "AT_ESR_SERVICE_REQUEST_STATE", 0, false, 0);
    aAttrTypeTbl[3208] = new AttrTypeTbl( 3765, "ID_AttrTypeTbl_3765.TRM", 30, 4, 0, 1, 1, 0, 0, true, "AT_SAP_BW_TECH_NAME_2", 0, false, 0);
    aAttrTypeTbl[3209] = new AttrTypeTbl( 3766, "ID_AttrTypeTbl_3766.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_PASSWORD", 0, true, 0);
    aAttrTypeTbl[3210] = new AttrTypeTbl( 3768, "ID_AttrTypeTbl_3768.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_PROCESS_ADMINISTRATOR", 0, true, 0);
    aAttrTypeTbl[3211] = new AttrTypeTbl( 3769, "ID_AttrTypeTbl_3769.TRM", 250, 1, 0, 0, 1, 0, 0, true, "AT_ASSOCIATED_ARCHITECTURE_ELEMENT", 0, false, 0);
    aAttrTypeTbl[3212] = new AttrTypeTbl( 3770, "ID_AttrTypeTbl_3770.TRM", 3, 5, 1, 1, 1, 0, 0, true, "AT_MAJOR_VERSION", 0, true, 0);
    aAttrTypeTbl[3213] = new AttrTypeTbl( 3771, "ID_AttrTypeTbl_3771.TRM", 3, 5, 1, 1, 1, 0, 0, true, "AT_MINOR_VERSION", 0, true, 0);
    aAttrTypeTbl[3214] = new AttrTypeTbl( 3772, "ID_AttrTypeTbl_3772.TRM", 3, 5, 1, 1, 1, 0, 0, true, "AT_REVISION_NUMBER", 0, true, 0);
    // 3215 + 578 = 3793. The twenty types from 3773 to 3792 have no row, so the gap jumps by
    // twenty, from 558 to 578.
    aAttrTypeTbl[3215] = new AttrTypeTbl( 3793, "ID_AttrTypeTbl_3793.TRM", 100, 4, 1, 0, 1, 0, 0, true, "AT_MODEL_STATUS", 0, true, 0);
    aAttrTypeTbl[3216] = new AttrTypeTbl( 3794, "ID_AttrTypeTbl_3794.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_ACTIVE_USER", 0, true, 0);
    aAttrTypeTbl[3217] = new AttrTypeTbl( 3795, "ID_AttrTypeTbl_3795.ZZZ", 0, 19, 2, 1, 0, 0, 0, false, "AT_SCHEDULING_PERIOD", 0, true, 0);
    aAttrTypeTbl[3218] = new AttrTypeTbl( 3796, "ID_AttrTypeTbl_3796.TRM", 1000, 1, 0, 0, 1, 0, 0, true, "AT_CLIMATE", 0, false, 0);
    aAttrTypeTbl[3219] = new AttrTypeTbl( 3797, "ID_AttrTypeTbl_3797.TRM", 1000, 1, 0, 0, 1, 0, 0, true, "AT_LIGHT_CONDITIONS", 0, false, 0);
    aAttrTypeTbl[3220] = new AttrTypeTbl( 3798, "ID_AttrTypeTbl_3798.TRM", 50, 3, 0, 1, 1, 0, 0, false, "AT_AUTOMATION_CATEGORY", 0, false, 0);
    aAttrTypeTbl[3221] = new AttrTypeTbl( 3799, "ID_AttrTypeTbl_3799.TRM", 1024, 4, 0, 1, 1, 0, 0, true, "AT_SCRIPT_ID", 0, false, 0);
    aAttrTypeTbl[3222] = new AttrTypeTbl( 3800, "ID_AttrTypeTbl_3800.TRM", 100, 4, 0, 1, 1, 0, 0, true, "AT_REQUIRED_REVIEW_PATTERN", 0, true, 0);
    aAttrTypeTbl[3223] = new AttrTypeTbl( 3801, "ID_AttrTypeTbl_3801.TRM", 100, 4, 1, 1, 1, 0, 0, true, "AT_ACTIVE_REVIEW_PATTERN", 0, true, 0);
    aAttrTypeTbl[3224] = new AttrTypeTbl( 3802, "ID_AttrTypeTbl_3802.ZZZ", 1024, 4, 2, 1, 0, 0, 0, false, "AT_EXTERNAL_ID_INVISIBLE", 0, true, 0);
    aAttrTypeTbl[3225] = new AttrTypeTbl( 3803, "ID_AttrTypeTbl_3803.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_2_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[3226] = new AttrTypeTbl( 3804, "ID_AttrTypeTbl_3804.TRM", 10, 4, 0, 1, 1, 0, 0, true, "AT_LOGICAL_SYSTEM", 0, false, 0);
    aAttrTypeTbl[3227] = new AttrTypeTbl( 3805, "ID_AttrTypeTbl_3805.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_TEXT_ANNOTATIONS", 0, false, 0);
    aAttrTypeTbl[3228] = new AttrTypeTbl( 3806, "ID_AttrTypeTbl_3806.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_TASK_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[3229] = new AttrTypeTbl( 3807, "ID_AttrTypeTbl_3807.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_SUBPROCESS_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[3230] = new AttrTypeTbl( 3808, "ID_AttrTypeTbl_3808.TRM", 10000, 1, 0, 0, 1, 0, 0, true, "AT_BPMN_TEXT_ANNOTATION_1", 0, false, 0);
    aAttrTypeTbl[3231] = new AttrTypeTbl( 3809, "ID_AttrTypeTbl_3809.TRM", 10000, 1, 0, 0, 1, 0, 0, true, "AT_BPMN_TEXT_ANNOTATION_2", 0, false, 0);
    aAttrTypeTbl[3232] = new AttrTypeTbl( 3810, "ID_AttrTypeTbl_3810.TRM", 30, 11, 0, 1, 1, 0, 0, true, "AT_LAST_CHECK_FOR_OBJECT_CHANGES", 0, true, 0);
    aAttrTypeTbl[3233] = new AttrTypeTbl( 3811, "ID_AttrTypeTbl_3811.TRM", 4, 8, 0, 1, 1, 0, 0, true, "AT_PERCENT_UTIL_1", 0, false, 0);
    aAttrTypeTbl[3234] = new AttrTypeTbl( 3812, "ID_AttrTypeTbl_3812.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_XSD_DATA_TYPE", 0, false, 0);
    aAttrTypeTbl[3235] = new AttrTypeTbl( 3813, "ID_AttrTypeTbl_3813.ZZZ", 2, 2, 2, 1, 0, 0, 0, false, "AT_DEPLOYMENT_DATABASE", 0, false, 0);
    aAttrTypeTbl[3236] = new AttrTypeTbl( 3814, "ID_AttrTypeTbl_3814.TRM", 30, 11, 0, 1, 1, 0, 0, true, "AT_TIME_OF_LAST_SEMANTIC_CHECK", 0, true, 0);
    aAttrTypeTbl[3237] = new AttrTypeTbl( 3815, "ID_AttrTypeTbl_3815.TRM", 10000, 1, 0, 0, 1, 0, 0, true, "AT_BPMN_TEXT_ANNOTATION_3", 0, false, 0);
    aAttrTypeTbl[3238] = new AttrTypeTbl( 3816, "ID_AttrTypeTbl_3816.ZZZ", 2, 2, 2, 1, 0, 0, 4, true, "AT_MACRO_SUPPORT", 0, false, 0);
    aAttrTypeTbl[3239] = new AttrTypeTbl( 3817, "ID_AttrTypeTbl_3817.ZZZ", 36, 14, 2, 1, 0, 0, 0, false, "AT_MODEL_AT_GUID", 0, false, 0);
    aAttrTypeTbl[3240] = new AttrTypeTbl( 3818, "ID_AttrTypeTbl_3818.TRM", 2, 6, 0, 1, 1, 0, 0, true, "AT_SAP_BW_GROUPID", 0, false, 0);
    aAttrTypeTbl[3241] = new AttrTypeTbl( 3819, "ID_AttrTypeTbl_3819.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_TCE", 0, false, 0);
    aAttrTypeTbl[3242] = new AttrTypeTbl( 3820, "ID_AttrTypeTbl_3820.ZZZ", 10000000, 1, 2, 1, 0, 0, 0, false, "AT_TCE_PROJ_PROPS", 0, false, 0);
    aAttrTypeTbl[3243] = new AttrTypeTbl( 3821, "ID_AttrTypeTbl_3821.TRM", 36, 14, 1, 1, 1, 0, 0, true, "AT_TCE_SRC_MOD_GUID", 0, false, 0);
    // the test composition's foreign id of its test objects (the project's GUID and the level)
    aAttrTypeTbl[540] = new AttrTypeTbl( 740, "ID_AttrTypeTbl_740.TRM", 36, 14, 1, 1, 1, 0, 0, true, "AT_TCE_FOREIGN_ID", 0, false, 0);
    // The block resumes after the store to slot 540: 3244 + 578 = 3822, the same gap as just
    // before that store (3243 + 578 = 3821).
    aAttrTypeTbl[3244] = new AttrTypeTbl( 3822, "ID_AttrTypeTbl_3822.TRM", 2056, 1, 0, 0, 1, 0, 0, true, "AT_TCE_TEST_TYPE", 0, false, 0);
    aAttrTypeTbl[3245] = new AttrTypeTbl( 3823, "ID_AttrTypeTbl_3823.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_TCE_TEST_DATA", 0, false, 0);
    aAttrTypeTbl[3246] = new AttrTypeTbl( 3824, "ID_AttrTypeTbl_3824.TRM", 10000000, 1, 0, 0, 1, 0, 0, true, "AT_TCE_EXPECT_TEST_RESULT", 0, false, 0);
    aAttrTypeTbl[3247] = new AttrTypeTbl( 3825, "ID_AttrTypeTbl_3825.TRM", 25, 1, 0, 1, 1, 0, 0, true, "AT_TCE_TEST_RESPONSIBLE", 0, false, 0);
    aAttrTypeTbl[3248] = new AttrTypeTbl( 3826, "ID_AttrTypeTbl_3826.TRM", 50, 4, 0, 1, 1, 0, 0, true, "AT_TCE_TEST_ROUND_NUM", 0, false, 0);
    aAttrTypeTbl[3249] = new AttrTypeTbl( 3827, "ID_AttrTypeTbl_3827.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_TCE_TEST_HIGH_RISK", 0, false, 0);
    aAttrTypeTbl[3250] = new AttrTypeTbl( 3828, "ID_AttrTypeTbl_3828.ZZZ", 10000000, 19, 2, 1, 0, 0, 0, false, "AT_TCE_TEST_PATH_IMAGE", 0, false, 0);
    aAttrTypeTbl[3251] = new AttrTypeTbl( 3829, "ID_AttrTypeTbl_3829.TRM", 1024, 4, 0, 1, 1, 0, 0, false, "AT_MATH_FORMULA", 0, false, 0);
    aAttrTypeTbl[3252] = new AttrTypeTbl( 3830, "ID_AttrTypeTbl_3830.TRM", 0, 0, 0, 1, 1, 0, 0, true, "AT_SIXSIGMA", 0, false, 0);
    aAttrTypeTbl[3253] = new AttrTypeTbl( 3831, "ID_AttrTypeTbl_3831.TRM", 20, 5, 0, 0, 1, 0, 0, true, "AT_SHIFT_WORK", 0, false, 0);
    aAttrTypeTbl[3254] = new AttrTypeTbl( 3832, "ID_AttrTypeTbl_3832.TRM", 20, 5, 0, 0, 1, 0, 0, true, "AT_QUANTITY", 0, false, 0);
    aAttrTypeTbl[3255] = new AttrTypeTbl( 3833, "ID_AttrTypeTbl_3833.TRM", 20, 15, 0, 0, 1, 536, 0, true, "AT_IDLE_TIME", 0, false, 0);
    aAttrTypeTbl[3256] = new AttrTypeTbl( 3834, "ID_AttrTypeTbl_3834.TRM", 20, 15, 0, 0, 1, 536, 0, true, "AT_WORKING_TIME", 0, false, 0);
    aAttrTypeTbl[3257] = new AttrTypeTbl( 3835, "ID_AttrTypeTbl_3835.TRM", 20, 7, 0, 0, 1, 0, 0, true, "AT_PROCESS_RELIABILITY", 0, false, 0);
    aAttrTypeTbl[3258] = new AttrTypeTbl( 3836, "ID_AttrTypeTbl_3836.TRM", 20, 7, 0, 0, 1, 0, 0, true, "AT_PERFORMANCE_RATE", 0, false, 0);
    aAttrTypeTbl[3259] = new AttrTypeTbl( 3837, "ID_AttrTypeTbl_3837.TRM", 20, 7, 0, 0, 1, 0, 0, true, "AT_AVAILABILITY_RATE", 0, false, 0);
    aAttrTypeTbl[3260] = new AttrTypeTbl( 3838, "ID_AttrTypeTbl_3838.TRM", 20, 7, 0, 0, 1, 0, 0, true, "AT_QUALITY_RATE", 0, false, 0);
    aAttrTypeTbl[3261] = new AttrTypeTbl( 3839, "ID_AttrTypeTbl_3839.TRM", 20, 7, 0, 0, 1, 0, 0, true, "AT_OVERALL_PRO_EFFECT", 0, false, 0);
    aAttrTypeTbl[3262] = new AttrTypeTbl( 3840, "ID_AttrTypeTbl_3840.TRM", 20, 3, 0, 0, 1, 0, 0, true, "AT_LEAN_PROCESS_TYPE", 0, false, 0);
    aAttrTypeTbl[3263] = new AttrTypeTbl( 3841, "ID_AttrTypeTbl_3841.ZZZ", 50, 4, 2, 0, 1, 0, 0, true, "AT_TYPE_OF_WASTE", 0, false, 0);
    aAttrTypeTbl[3264] = new AttrTypeTbl( 3842, "ID_AttrTypeTbl_3842.TRM", 256, 1, 0, 0, 1, 0, 0, true, "AT_LEAN_COMMENT", 0, false, 0);
    aAttrTypeTbl[3265] = new AttrTypeTbl( 3843, "ID_AttrTypeTbl_3843.TRM", 50, 3, 1, 1, 1, 0, 0, true, "AT_BPMN_EVENT_DEFINITION", 0, false, 0);
    aAttrTypeTbl[3266] = new AttrTypeTbl( 3844, "ID_AttrTypeTbl_3844.TRM", 50, 3, 1, 1, 1, 0, 0, true, "AT_BPMN_ACTIVITY_TYPE", 0, false, 0);
    aAttrTypeTbl[3267] = new AttrTypeTbl( 3845, "ID_AttrTypeTbl_3845.TRM", 50, 3, 1, 1, 1, 0, 0, true, "AT_BPMN_TASK_TYPE_2", 0, false, 0);
    aAttrTypeTbl[3268] = new AttrTypeTbl( 3846, "ID_AttrTypeTbl_3846.TRM", 50, 3, 1, 1, 1, 0, 0, true, "AT_BPMN_SUBPROCESS_TYPE", 0, false, 0);
    aAttrTypeTbl[3269] = new AttrTypeTbl( 3847, "ID_AttrTypeTbl_3847.TRM", 50, 3, 1, 1, 1, 0, 0, true, "AT_BPMN_CALLED_ELEMENT", 0, false, 0);
    aAttrTypeTbl[3270] = new AttrTypeTbl( 3848, "ID_AttrTypeTbl_3848.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_CALL_ACTIVITY_ATTRIBUTES", 0, false, 0);
    // 3271 + 581 = 3852. Types 3849 to 3851 are skipped here, and the gap of 581 holds through
    // slot 3294 (type 3875).
    aAttrTypeTbl[3271] = new AttrTypeTbl( 3852, "ID_AttrTypeTbl_3852.TRM", 0, 0, 0, 0, 0, 0, 0, true, "AT_FRQ_SIX_SIGMA", 0, false, 0);
    aAttrTypeTbl[3272] = new AttrTypeTbl( 3853, "ID_AttrTypeTbl_3853.ZZZ", 256, 4, 2, 1, 0, 0, 0, false, "AT_MOD_TRANSFORM_KEY_PROTECTION", 0, false, 0);

    aAttrTypeTbl[3273] = new AttrTypeTbl( 3854, "ID_AttrTypeTbl_3854.TRM", 50, 15, 0, 0, 1, 70, 0, true, "AT_COST_RATE_BUSY", 0, false, 0);
    aAttrTypeTbl[3274] = new AttrTypeTbl( 3855, "ID_AttrTypeTbl_3855.TRM", 50, 15, 0, 0, 1, 70, 0, true, "AT_COST_RATE_IDLE", 0, false, 0);
    // This is one of two rows in this method whose last argument is 2; the other is slot 3298
    // below. The slot 1778 row in static_load_method_18 passes 1 there, and every other row passes
    // 0.
    aAttrTypeTbl[3275] = new AttrTypeTbl( 3856, "ID_AttrTypeTbl_3856.ZZZ", 32, 14, 2, 1, 0, 0, 0, false, "AT_TARGET_BPMN_PROCESS", 0, false, 2);
    aAttrTypeTbl[3276] = new AttrTypeTbl( 3857, "ID_AttrTypeTbl_3857.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_REALIZATION_CATEGORY", 0, false, 0);
    aAttrTypeTbl[3277] = new AttrTypeTbl( 3858, "ID_AttrTypeTbl_3858.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_NET_SAVINGS", 0, false, 0);
    aAttrTypeTbl[3278] = new AttrTypeTbl( 3859, "ID_AttrTypeTbl_3859.TRM", 10000000, 4, 0, 0, 1, 0, 0, true, "AT_CAUSE_DESC", 0, false, 0);
    aAttrTypeTbl[3279] = new AttrTypeTbl( 3860, "ID_AttrTypeTbl_3860.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_CAUSE_TYPE", 0, false, 0);
    aAttrTypeTbl[3280] = new AttrTypeTbl( 3861, "ID_AttrTypeTbl_3861.TRM", 20, 8, 0, 1, 1, 0, 0, true, "AT_GRAVITY", 0, false, 0);
    aAttrTypeTbl[3281] = new AttrTypeTbl( 3862, "ID_AttrTypeTbl_3862.TRM", 20, 8, 1, 1, 1, 0, 0, true, "AT_G_U_T", 0, false, 0);
    aAttrTypeTbl[3282] = new AttrTypeTbl( 3863, "ID_AttrTypeTbl_3863.TRM", 20, 8, 0, 1, 1, 0, 0, true, "AT_URGENCY", 0, false, 0);
    aAttrTypeTbl[3283] = new AttrTypeTbl( 3864, "ID_AttrTypeTbl_3864.TRM", 20, 8, 0, 1, 1, 0, 0, true, "AT_TENDENCY", 0, false, 0);
    aAttrTypeTbl[3284] = new AttrTypeTbl( 3865, "ID_AttrTypeTbl_3865.TRM", 10000000, 4, 0, 0, 1, 0, 0, true, "AT_POSSIBLE_SOLUTION", 0, false, 0);
    aAttrTypeTbl[3285] = new AttrTypeTbl( 3866, "ID_AttrTypeTbl_3866.TRM", 20, 15, 0, 1, 1, 70, 331, true, "AT_IMPLEMENTATION_COSTS", 0, false, 0);
    aAttrTypeTbl[3286] = new AttrTypeTbl( 3867, "ID_AttrTypeTbl_3867.TRM", 12, 9, 0, 1, 1, 0, 0, true, "AT_IMPLEMENTATION_HORIZON", 0, false, 0);
    aAttrTypeTbl[3287] = new AttrTypeTbl( 3868, "ID_AttrTypeTbl_3868.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_IMPLEMENTATION_STATUS", 0, false, 0);
    aAttrTypeTbl[3288] = new AttrTypeTbl( 3869, "ID_AttrTypeTbl_3869.TRM", 10000000, 4, 0, 0, 1, 0, 0, true, "AT_BENEFIT", 0, false, 0);

    aAttrTypeTbl[3289] = new AttrTypeTbl( 3870, "ID_AttrTypeTbl_3870.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_TIMER_EVENT_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[3290] = new AttrTypeTbl( 3871, "ID_AttrTypeTbl_3871.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_LOOP_CHARACTERISTICS", 0, false, 0);
    aAttrTypeTbl[3291] = new AttrTypeTbl( 3872, "ID_AttrTypeTbl_3872.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_STANDARD_LOOP_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[3292] = new AttrTypeTbl( 3873, "ID_AttrTypeTbl_3873.TRM", 0, 0, 0, 0, 0, 0, 0, false, "AT_BPMN_MULTI_INSTANCE_LOOP_ATTRIBUTES", 0, false, 0);
    aAttrTypeTbl[3293] = new AttrTypeTbl( 3874, "ID_AttrTypeTbl_3874.TRM", 2, 2, 1, 1, 1, 0, 0, true, "AT_BPMN_EVENT_SUBPROCESS", 0, false, 0);
    aAttrTypeTbl[3294] = new AttrTypeTbl( 3875, "ID_AttrTypeTbl_3875.TRM", 50, 3, 0, 1, 1, 0, 0, true, "AT_BPMN_LOOP_TYPE_2", 0, false, 0);
    // 3295 + 582 = 3877, because type 3876 is skipped. The gap stays 582 through slot 3298 (type
    // 3880) and for the store to slot 3396 (type 3978).
    aAttrTypeTbl[3295] = new AttrTypeTbl( 3877, "ID_AttrTypeTbl_3877.TRM", 1000, 1, 0, 0, 1, 0, 0, true, "AT_BPMN_LOOP_CARDINALITY", 0, false, 0);
    aAttrTypeTbl[3296] = new AttrTypeTbl( 3878, "ID_AttrTypeTbl_3878.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_BPMN_CALL_CONVERSATION", 0, false, 0);
    aAttrTypeTbl[3297] = new AttrTypeTbl( 3879, "ID_AttrTypeTbl_3879.TRM", 0, 0, 0, 1, 0, 0, 0, false, "AT_BPMN_ADHOC_SUBPROCESS_ATTRIBUTES", 0, false, 0);

    // 3298 is the last slot of the block. Slot 3299 stays empty and static_load_method_34 starts
    // at 3300.
    aAttrTypeTbl[3298] = new AttrTypeTbl( 3880, "ID_AttrTypeTbl_3880.ZZZ", 32, 14, 2, 1, 0, 0, 0, false, "AT_SOURCE_BUSINESS_PROCESS", 0, false, 2);
    // the mark of a model imported from ARIS Align (a number, offset 582 as above); the import sets it
    aAttrTypeTbl[3396] = new AttrTypeTbl( 3978, "ID_AttrTypeTbl_3978.TRM", 20, 5, 0, 1, 1, 0, 0, true, "AT_ARISALIGN_MODEL", 0, false, 0);
  }

  /**
   * The attribute types the simulation reads of its events, functions, rules, connections and
   * calendars (ASimMethodWrapperCommon, ASimMethodWrapperEPC), language independent, in the form of
   * the other rows (names made from their use); the times are text and number (a duration and its
   * distribution's value type), the frequencies and costs numbers.
   */
  private static void static_load_method_34() {
    // Unlike the blocks above, these types follow no fixed gap from their slots: slot 3300 holds
    // type 3 and slot 3346 holds type 517. The compaction keeps slot order, so the final table has
    // these rows in the written order here, neither sorted by type nor grouped by type range.
    aAttrTypeTbl[3300] = new AttrTypeTbl(3, "ID_AttrTypeTbl_3.TRM", 20, 2, 0, 1, 1, 0, 0, true, "AT_NUMBER_OF_EMPLOYEES", 0, false, 0);
    aAttrTypeTbl[3301] = new AttrTypeTbl(19, "ID_AttrTypeTbl_19.TRM", 20, 7, 0, 1, 1, 0, 0, true, "AT_EVENT_MONTHLY_FREQUENCY", 0, false, 0);
    aAttrTypeTbl[3302] = new AttrTypeTbl(20, "ID_AttrTypeTbl_20.TRM", 20, 7, 0, 1, 1, 0, 0, true, "AT_EVENT_DAILY_FREQUENCY", 0, false, 0);
    aAttrTypeTbl[3303] = new AttrTypeTbl(21, "ID_AttrTypeTbl_21.TRM", 20, 7, 0, 1, 1, 0, 0, true, "AT_EVENT_ANNUAL_FREQUENCY", 0, false, 0);
    aAttrTypeTbl[3304] = new AttrTypeTbl(22, "ID_AttrTypeTbl_22.TRM", 20, 7, 0, 1, 1, 0, 0, true, "AT_EVENT_WEEKLY_FREQUENCY", 0, false, 0);
    aAttrTypeTbl[3305] = new AttrTypeTbl(47, "ID_AttrTypeTbl_47.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_RULE_TYPE", 0, false, 0);
    aAttrTypeTbl[3306] = new AttrTypeTbl(57, "ID_AttrTypeTbl_57.TRM", 20, 7, 0, 1, 1, 0, 0, true, "AT_FUNC_AVG_OTHER_COSTS", 0, false, 0);
    aAttrTypeTbl[3307] = new AttrTypeTbl(58, "ID_AttrTypeTbl_58.TRM", 20, 7, 0, 1, 1, 0, 0, true, "AT_FUNC_AVG_MATERIAL_COSTS", 0, false, 0);
    aAttrTypeTbl[3308] = new AttrTypeTbl(59, "ID_AttrTypeTbl_59.TRM", 20, 7, 0, 1, 1, 0, 0, true, "AT_FUNC_AVG_PERSONNEL_COSTS", 0, false, 0);
    aAttrTypeTbl[3309] = new AttrTypeTbl(60, "ID_AttrTypeTbl_60.TRM", 20, 7, 0, 1, 1, 0, 0, true, "AT_FUNC_AVG_OPERATING_SUPPLIES_COSTS", 0, false, 0);
    aAttrTypeTbl[3310] = new AttrTypeTbl(61, "ID_AttrTypeTbl_61.TRM", 20, 7, 0, 1, 1, 0, 0, true, "AT_FUNC_AVG_ENERGY_COSTS", 0, false, 0);
    aAttrTypeTbl[3311] = new AttrTypeTbl(62, "ID_AttrTypeTbl_62.TRM", 20, 7, 0, 1, 1, 0, 0, true, "AT_FUNC_AVG_DEPRECIATION_REPAIR_COSTS", 0, false, 0);
    aAttrTypeTbl[3312] = new AttrTypeTbl(63, "ID_AttrTypeTbl_63.TRM", 20, 7, 0, 1, 1, 0, 0, true, "AT_FUNC_AVG_IMPUTED_INTEREST", 0, false, 0);
    aAttrTypeTbl[3313] = new AttrTypeTbl(64, "ID_AttrTypeTbl_64.TRM", 20, 7, 0, 1, 1, 0, 0, true, "AT_FUNC_AVG_OVERHEAD_COSTS", 0, false, 0);
    aAttrTypeTbl[3314] = new AttrTypeTbl(65, "ID_AttrTypeTbl_65.TRM", 20, 7, 0, 1, 1, 0, 0, true, "AT_FUNC_AVG_TOTAL_COSTS", 0, false, 0);
    aAttrTypeTbl[3315] = new AttrTypeTbl(66, "ID_AttrTypeTbl_66.TRM", 20, 17, 0, 1, 1, 0, 0, true, "AT_STATIC_WAIT_TIME", 0, false, 0);
    aAttrTypeTbl[3316] = new AttrTypeTbl(67, "ID_AttrTypeTbl_67.TRM", 20, 17, 0, 1, 1, 0, 0, true, "AT_ORIENTATION_TIME", 0, false, 0);
    aAttrTypeTbl[3317] = new AttrTypeTbl(68, "ID_AttrTypeTbl_68.TRM", 20, 17, 0, 1, 1, 0, 0, true, "AT_PROCESSING_TIME", 0, false, 0);
    aAttrTypeTbl[3318] = new AttrTypeTbl(497, "ID_AttrTypeTbl_497.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_EVENT_COMPARISON_OPERATOR", 0, false, 0);
    aAttrTypeTbl[3319] = new AttrTypeTbl(498, "ID_AttrTypeTbl_498.TRM", 20, 1, 0, 1, 1, 0, 0, true, "AT_EVENT_COMPARISON_VALUE", 0, false, 0);
    aAttrTypeTbl[3320] = new AttrTypeTbl(578, "ID_AttrTypeTbl_578.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_FUNC_ORIENTATION_NECESSARY", 0, false, 0);
    aAttrTypeTbl[3321] = new AttrTypeTbl(580, "ID_AttrTypeTbl_580.TRM", 20, 2, 0, 1, 1, 0, 0, true, "AT_NUMBER_OF_REQUIRED_EMPLOYEES", 0, false, 0);
    aAttrTypeTbl[3322] = new AttrTypeTbl(1110, "ID_AttrTypeTbl_1110.TRM", 20, 17, 0, 1, 1, 0, 0, true, "AT_STATIC_WAIT_TIME_2", 0, false, 0);
    aAttrTypeTbl[3323] = new AttrTypeTbl(1111, "ID_AttrTypeTbl_1111.TRM", 20, 17, 0, 1, 1, 0, 0, true, "AT_ORIENTATION_TIME_2", 0, false, 0);
    aAttrTypeTbl[3324] = new AttrTypeTbl(1112, "ID_AttrTypeTbl_1112.TRM", 20, 17, 0, 1, 1, 0, 0, true, "AT_PROCESSING_TIME_2", 0, false, 0);
    aAttrTypeTbl[3325] = new AttrTypeTbl(1119, "ID_AttrTypeTbl_1119.TRM", 20, 2, 0, 1, 1, 0, 0, true, "AT_SIM_PRIORITY", 0, false, 0);
    aAttrTypeTbl[3326] = new AttrTypeTbl(1125, "ID_AttrTypeTbl_1125.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_EVENT_COMPARISON_VALUE_LOGICAL", 0, false, 0);
    aAttrTypeTbl[3327] = new AttrTypeTbl(1126, "ID_AttrTypeTbl_1126.TRM", 20, 7, 0, 1, 1, 0, 0, true, "AT_EVENT_COMPARISON_VALUE_NUMERIC", 0, false, 0);
    aAttrTypeTbl[3328] = new AttrTypeTbl(1130, "ID_AttrTypeTbl_1130.TRM", 20, 2, 0, 1, 1, 0, 0, true, "AT_INITIAL_CAPACITY", 0, false, 0);
    aAttrTypeTbl[3329] = new AttrTypeTbl(1142, "ID_AttrTypeTbl_1142.TRM", 20, 2, 0, 1, 1, 0, 0, true, "AT_INSTANTIATION_QUANTITY", 0, false, 0);
    aAttrTypeTbl[3330] = new AttrTypeTbl(1162, "ID_AttrTypeTbl_1162.TRM", 20, 2, 0, 1, 1, 0, 0, true, "AT_NUMERIC_ERM_OPERAND", 0, false, 0);
    aAttrTypeTbl[3331] = new AttrTypeTbl(1388, "ID_AttrTypeTbl_1388.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_COMMIT_RESOURCE", 0, false, 0);
    aAttrTypeTbl[3332] = new AttrTypeTbl(3431, "ID_AttrTypeTbl_3431.TRM", 20, 2, 0, 1, 1, 0, 0, true, "AT_CALENDAR_EVENT_PRIORITY", 0, false, 0);
    aAttrTypeTbl[3333] = new AttrTypeTbl(3558, "ID_AttrTypeTbl_3558.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_CALENDAR_EVENT_RECURRENCE", 0, false, 0);
    aAttrTypeTbl[3334] = new AttrTypeTbl(3563, "ID_AttrTypeTbl_3563.TRM", 20, 11, 0, 1, 1, 0, 0, true, "AT_CALENDAR_EVENT_START_DATE", 0, false, 0);
    aAttrTypeTbl[3335] = new AttrTypeTbl(3564, "ID_AttrTypeTbl_3564.TRM", 20, 11, 0, 1, 1, 0, 0, true, "AT_CALENDAR_EVENT_END_DATE", 0, false, 0);
    aAttrTypeTbl[3336] = new AttrTypeTbl(3565, "ID_AttrTypeTbl_3565.TRM", 20, 12, 0, 1, 1, 0, 0, true, "AT_CALENDAR_EVENT_DURATION", 0, false, 0);
    aAttrTypeTbl[3337] = new AttrTypeTbl(3566, "ID_AttrTypeTbl_3566.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_CALENDAR_RECURRENCE_FREQUENCY", 0, false, 0);
    aAttrTypeTbl[3338] = new AttrTypeTbl(3567, "ID_AttrTypeTbl_3567.TRM", 20, 2, 0, 1, 1, 0, 0, true, "AT_CALENDAR_RECURRENCE_INTERVAL", 0, false, 0);
    aAttrTypeTbl[3339] = new AttrTypeTbl(3568, "ID_AttrTypeTbl_3568.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_CALENDAR_RECURRENCE_MONTH", 0, false, 0);
    aAttrTypeTbl[3340] = new AttrTypeTbl(3569, "ID_AttrTypeTbl_3569.TRM", 20, 2, 0, 1, 1, 0, 0, true, "AT_CALENDAR_RECURRENCE_DAY_OF_MONTH", 0, false, 0);
    aAttrTypeTbl[3341] = new AttrTypeTbl(3570, "ID_AttrTypeTbl_3570.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_CALENDAR_RECURRENCE_DAY_OF_WEEK", 0, false, 0);
    aAttrTypeTbl[3342] = new AttrTypeTbl(3571, "ID_AttrTypeTbl_3571.TRM", 20, 2, 0, 1, 1, 0, 0, true, "AT_CALENDAR_RECURRENCE_COUNT", 0, false, 0);
    aAttrTypeTbl[3343] = new AttrTypeTbl(3572, "ID_AttrTypeTbl_3572.TRM", 20, 11, 0, 1, 1, 0, 0, true, "AT_CALENDAR_RECURRENCE_END_DATE", 0, false, 0);
    aAttrTypeTbl[3344] = new AttrTypeTbl(3573, "ID_AttrTypeTbl_3573.TRM", 20, 11, 0, 1, 1, 0, 0, true, "AT_DISTRIBUTION_START_DATE", 0, false, 0);
    aAttrTypeTbl[3345] = new AttrTypeTbl(3574, "ID_AttrTypeTbl_3574.TRM", 20, 12, 0, 1, 1, 0, 0, true, "AT_UNSCHEDULED_TIME", 0, false, 0);
    // Slot 3346 holds type 517, written after the calendar rows although its type number is
    // smaller. Only the slot decides its position in the table.
    aAttrTypeTbl[3346] = new AttrTypeTbl(517, "ID_AttrTypeTbl_517.TRM", 20, 2, 0, 1, 1, 0, 0, true, "AT_CXN_POSITION", 0, false, 0);
    aAttrTypeTbl[3347] = new AttrTypeTbl(1160, "ID_AttrTypeTbl_1160.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_TEXT_ERM_OPERAND", 0, false, 0);
    aAttrTypeTbl[3348] = new AttrTypeTbl(1161, "ID_AttrTypeTbl_1161.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_LOGICAL_ERM_OPERAND", 0, false, 0);
    aAttrTypeTbl[3349] = new AttrTypeTbl(3375, "ID_AttrTypeTbl_3375.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_FUNC_ORIENTATION_NECESSARY_2", 0, false, 0);
    aAttrTypeTbl[3350] = new AttrTypeTbl(2147, "ID_AttrTypeTbl_2147.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_BPMN_RULE_TYPE", 0, false, 0);
    aAttrTypeTbl[3351] = new AttrTypeTbl(2137, "ID_AttrTypeTbl_2137.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_BPMN_EVENT_TYPE", 0, false, 0);
    aAttrTypeTbl[3352] = new AttrTypeTbl(2171, "ID_AttrTypeTbl_2171.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_BPMN_INSTANTIATE", 0, false, 0);
    aAttrTypeTbl[3353] = new AttrTypeTbl(2141, "ID_AttrTypeTbl_2141.TRM", 20, 1, 0, 1, 1, 0, 0, true, "AT_BPMN_TIMER_TIME_CYCLE", 0, false, 0);
    aAttrTypeTbl[3354] = new AttrTypeTbl(2140, "ID_AttrTypeTbl_2140.TRM", 20, 11, 0, 1, 1, 0, 0, true, "AT_BPMN_TIMER_TIME_DATE", 0, false, 0);
    aAttrTypeTbl[3355] = new AttrTypeTbl(3403, "ID_AttrTypeTbl_3403.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_BPMN_COMPENSATION_ACTIVITY", 0, false, 0);
    // 3356 is the last slot of this loader. Slot 3357 stays empty, 3358 belongs to
    // static_load_method_30, and 3359 stays empty before static_load_method_38 starts at 3360.
    aAttrTypeTbl[3356] = new AttrTypeTbl(2145, "ID_AttrTypeTbl_2145.TRM", 20, 1, 0, 1, 1, 0, 0, true, "AT_BPMN_ERROR_CODE", 0, false, 0);
  }

  /**
   * Fills the slots of the results the simulation's model check asks of an EPC's events and
   * functions (ASimAnimationUtilities: incoming processes, activations and edits, the degree of
   * activation, the functions' times and counts, the waiting and a rule's discarded processes), in the form of their
   * neighbours 1300-1303 (counts integer, times time spans, the degree of activation a share), and of
   * the sequence flow condition (2174), which the base type of the creating connection (44) places on
   * its connections.
   */
  private static void static_load_method_37() {
    // Each pair is a type number and the value passed as the fourth argument; the loop below
    // derives every other per-row value from the type. No two pairs share a type, so each computed
    // slot is written once.
    int[][] results = { { 1121, 5 }, { 1122, 5 }, { 1123, 7 }, { 1117, 5 }, { 1113, 12 }, { 1114, 12 }, { 1115, 12 },
      { 1116, 12 }, { 623, 5 }, { 624, 5 }, { 625, 5 }, { 626, 5 }, { 3376, 5 }, { 3377, 5 } };
    // The slot is the type minus 312: {1121, 5} goes to slot 809, {623, 5} to 311 and {3376, 5} to
    // 3064. String concatenation of the int builds the key "ID_AttrTypeTbl_1121.TRM" and the name
    // "AT_SIM_RESULT_1121". A pair with a type below 312 would give a negative index and abort
    // class initialisation.
    for (int[] r : results)
      aAttrTypeTbl[r[0] - 312] = new AttrTypeTbl(r[0], "ID_AttrTypeTbl_" + r[0] + ".TRM", 8, r[1], 1, 1, 1, 0, 0, true, "AT_SIM_RESULT_" + r[0], 0, false, 0);
    // 1862 + 312 = 2174, the same gap as the loop, but written as a literal store because its
    // argument pattern and name differ from the generated rows. Slots 1799 to 1861 below and 1863
    // to 1894 above stay empty.
    aAttrTypeTbl[1862] = new AttrTypeTbl(2174, "ID_AttrTypeTbl_2174.TRM", 256, 1, 0, 0, 1, 0, 0, true, "AT_BPMN_SEQ_FLOW_CONDITION", 0, false, 0);
  }

  /**
   * Fills slots 3360 to 3366 with the SAP attribute types of a synchronised object that the SAP
   * connectivity reads and writes (AHelper) and no row held: the SAP id (1018), the transaction
   * code (89), the SAP server (1585), the SAP function type (673, a value), the address title
   * (942), the customizing view and transaction (1969, 1970); and slots 3367 and 3372 to 3374
   * with the fourth external link (872) and the titles of the other three links (943 to 945),
   * which the online guide reads beside 152 to 154 and 942 (AOnlineGuideHelper).
   */
  private static void static_load_method_38() {
    // These slots follow no fixed gap: slot 3360 holds type 1018 and slot 3361 holds type 89. They
    // sit in the free range above the last slot of static_load_method_34 at 3356, and 3358.
    aAttrTypeTbl[3360] = new AttrTypeTbl(1018, "ID_AttrTypeTbl_1018.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_SAP_ID", 0, false, 0);
    aAttrTypeTbl[3361] = new AttrTypeTbl(89, "ID_AttrTypeTbl_89.TRM", 10000, 1, 0, 1, 1, 0, 0, true, "AT_TRANS_CODE", 0, false, 0);
    aAttrTypeTbl[3362] = new AttrTypeTbl(1585, "ID_AttrTypeTbl_1585.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_SAPSRV", 0, false, 0);
    aAttrTypeTbl[3363] = new AttrTypeTbl(673, "ID_AttrTypeTbl_673.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_SAP_FUNC_TYPE", 0, false, 0);
    aAttrTypeTbl[3364] = new AttrTypeTbl(942, "ID_AttrTypeTbl_942.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_URL_TITLE", 0, false, 0);
    aAttrTypeTbl[3365] = new AttrTypeTbl(1969, "ID_AttrTypeTbl_1969.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_SAP_CUSTOMIZING_VIEW", 0, false, 0);
    aAttrTypeTbl[3366] = new AttrTypeTbl(1970, "ID_AttrTypeTbl_1970.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_SAP_CUSTOMIZING_TRANSACTION", 0, false, 0);
    // 3367 ends the first run of this loader. Slots 3368 and 3369 stay empty and 3370 and 3371
    // belong to static_load_method_24, so the next free slots for the three rows below are 3372 to
    // 3374.
    aAttrTypeTbl[3367] = new AttrTypeTbl(872, "ID_AttrTypeTbl_872.TRM", 2000, 13, 0, 0, 0, 0, 0, true, "AT_EXT_4", 0, false, 0);
    aAttrTypeTbl[3372] = new AttrTypeTbl(943, "ID_AttrTypeTbl_943.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_URL_TITLE_2", 0, false, 0);
    aAttrTypeTbl[3373] = new AttrTypeTbl(944, "ID_AttrTypeTbl_944.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_URL_TITLE_3", 0, false, 0);
    // 3374 is the last slot of this loader. Slots 3375 to 3395 stay empty up to the slot 3396 row
    // of static_load_method_33.
    aAttrTypeTbl[3374] = new AttrTypeTbl(945, "ID_AttrTypeTbl_945.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_URL_TITLE_4", 0, false, 0);
  }

  /**
   * Fills slots 2500 to 2561 with the attribute types of the SAP BW objects, models and connections
   * that the BI modeller's method check asks (ABIMethodCheck) and no row held, with the base types
   * its synchronisation writes them in (values 3, texts 4) and the API names of the method's API maps.
   */
  private static void static_load_method_39() {
    // Each pair is a type number and the fourth argument. The loop maps a 3 to a third argument of
    // 20 and any other value to 255, so a value other than 3 or 4 would be accepted and given 255.
    int[][] types = {
      { 28, 4 }, { 2232, 3 }, { 2233, 3 }, { 2370, 3 }, { 2371, 4 }, { 2372, 3 }, { 2373, 4 }, { 2374, 3 },
      { 2375, 4 }, { 2377, 4 }, { 2378, 3 }, { 2433, 3 }, { 2434, 3 }, { 2435, 3 }, { 2436, 3 }, { 2437, 3 },
      { 2440, 3 }, { 2441, 3 }, { 2442, 3 }, { 2443, 3 }, { 2444, 3 }, { 2445, 3 }, { 2447, 3 }, { 2465, 3 },
      { 2466, 3 }, { 2467, 3 }, { 2468, 3 }, { 2469, 3 }, { 2470, 4 }, { 2471, 3 }, { 2472, 3 }, { 2473, 4 },
      { 2506, 4 }, { 2587, 3 }, { 2588, 3 }, { 2601, 3 }, { 2602, 3 }, { 2603, 3 }, { 2607, 3 }, { 2608, 3 },
      { 2609, 3 }, { 2610, 3 }, { 2611, 3 }, { 2612, 3 }, { 2613, 4 }, { 2618, 4 }, { 2619, 4 }, { 2622, 3 },
      { 2623, 3 }, { 3624, 3 }, { 3625, 3 }, { 3626, 3 }, { 3627, 3 }, { 3628, 3 }, { 3629, 4 }, { 3630, 4 },
      { 3631, 4 }, { 3632, 4 }, { 3633, 3 }, { 3634, 3 }, { 3637, 4 }, { 3638, 3 } };
    // apis[i] names the row built from types[i], so both arrays must keep the same length (62
    // each) and the same order. A longer types array would index past apis and throw during class
    // initialisation. Moving an entry in one array only would give the rows the wrong names.
    String[] apis = {
      "AT_NAME_FULL", "AT_SAP_BW_DATA_TYPE", "AT_SAP_BW_LENGHT", "AT_SAP_BW_LOWERCASE_LETTERS",
      "AT_SAP_BW_CONVERSION_ROUTINE", "AT_SAP_BW_OUTPUT_LENGH", "AT_SAP_BW_SID_TABLE", "AT_SAP_BW_TRANSFER_ROUTINE_EXISTS",
      "AT_SAP_BW_TRANSFER_ROUTINE", "AT_SAP_BW_CONSTANT", "AT_SAP_BW_CHARACTERISTIC_DOC_ATTR", "AT_BW_HIERARCHIES_VERS_DEPENDENT",
      "AT_BW_TIME_DEPENDENCY", "AT_BW_HIERARCHIES_INTERVALS_ALLOWED", "AT_BW_REVERSE_SIGN", "AT_BW_MD_AUTHORIZATION",
      "AT_BW_EXPORT_DATA_SRC", "AT_BW_SHORT_TXT_EXISTS", "AT_BW_MLENGTH_TXT_EXISTS", "AT_BW_LONG_TXT_EXISTS",
      "AT_BW_TXT_LANG_DEPENDENT", "AT_BW_TXT_TIME_DEPENDENT", "AT_BW_WITH_HIER", "AT_SAP_BW_BEX_REPRESENTATION",
      "AT_SAP_BW_BEX_DESC", "AT_SAP_BW_SELECT", "AT_SAP_BW_FILTER_SELECT_QUERY_DEFI", "AT_SAP_BW_FILTER_SELECT_QUERY_EXECUTION",
      "AT_SAP_BW_CURRENCY_ATTRIBUTE", "AT_SAP_BW_AUTHORIZATION_RELEVANT", "AT_SAP_BW_GEO_TYPE", "AT_SAP_BW_GEO_ATTRIBUTE",
      "AT_SAP_BW_ATTRIBUTES_NAVIGATION_1", "AT_SAP_WITH_TEXTS", "AT_SAP_WITH_MASTER_DATA", "AT_SAP_BW_TEXT_TYPE",
      "AT_SAP_BW_BEX_DECIMAL_PLACES", "AT_SAP_BW_REPRES_SCALING", "AT_SAP_BW_ODS_BEX_REPORTING", "AT_SAP_BW_ODS_TYPE",
      "AT_SAP_BW_ODS_AUTO_OK", "AT_SAP_BW_ODS_AUTO_ACTIVATED", "AT_SAP_BW_ODS_AUTO", "AT_SAP_BW_PARTITIONING",
      "AT_SAP_BW_KEY_FIELD", "AT_SAP_BW_TECH_NAME_20", "AT_SAP_BW_TECH_NAME_30", "AT_SAP_BW_INFOSOURCE_UPDATE_TYPE",
      "AT_SAP_BW_INFOSOURCE_TRANSFER_METHOD", "AT_BW_PRCS_MODE", "AT_DW_AUTOCOMPRFL", "AT_DW_DELTACHECK",
      "AT_DW_INSERTONLY", "AT_DW_KEY_NOT_UNIQUE", "AT_DW_START_ROUTINE_GUID", "AT_DW_END_ROUTINE_GUID",
      "AT_DW_EXPERT_GUID", "AT_DW_GLBCODE_GUID", "AT_DW_AUTORESTART", "AT_BW_DTP_TYPE",
      "AT_DW_INFO_AREA_ID", "AT_BW_DTP_UPDATE_TYPE" };
    // The slot is 2500 + i, so the 62 rows fill 2500 to 2561. For i = 0, {28, 4} goes to slot 2500
    // with 255, 4 and a sixth argument of 0, the type-28 special case. For i = 1, {2232, 3} goes
    // to slot 2501 with 20, 3 and 1. A 63rd pair would land on slot 2562, which
    // static_load_method_40 overwrites afterwards.
    for (int i = 0; i < types.length; i++)
      aAttrTypeTbl[2500 + i] = new AttrTypeTbl(types[i][0], "ID_AttrTypeTbl_" + types[i][0] + ".TRM", types[i][1] == 3 ? 20 : 255,
        types[i][1], 0, types[i][0] == 28 ? 0 : 1, 1, 0, 0, true, apis[i], 0, false, 0);
  }

  /**
   * Fills slots 2562 to 2577 with the attribute types that the Solution Manager synchronisation's method
   * check asks (solar's AMethodCheck) and no row held, with the base types it reads and writes them
   * in (values 3, texts 4, the keywords multi-line 1; the end user role type 3433 a text, as solar writes and reads it) and the API names of the method's API maps (the
   * SAP model type, which solar compares with an object's SAP function type, named after it).
   */
  private static void static_load_method_40() {
    // Same pair layout as in static_load_method_39, but here the second element can also be 1
    // (type 3414). The loop tests only for 3, so that row gets 255 like the rows with 4.
    int[][] types = {
      { 852, 3 }, { 2177, 3 }, { 2178, 4 }, { 2179, 4 }, { 2180, 4 }, { 2181, 4 }, { 2182, 4 }, { 2183, 4 },
      { 2184, 4 }, { 2185, 4 }, { 3414, 1 }, { 3415, 3 }, { 3416, 4 }, { 3433, 4 }, { 3500, 4 }, { 3502, 4 } };
    // Sixteen names for sixteen pairs, matched by position: apis[10] goes with {3414, 1} and
    // apis[15] with {3502, 4}.
    String[] apis = {
      "AT_SAP_MODEL_TYPE", "AT_SAP_BLUEPRINT_REL", "AT_SAP_DOC_TYPE", "AT_SAP_STATUS",
      "AT_SAP_TECH_NAME", "AT_SAP_PRIO", "AT_SAP_OWNER", "AT_SAP_PRIO_KEY",
      "AT_SAP_STATUS_KEY", "AT_SAP_DOC_TYPE_KEY", "AT_SOLAR_KEYWORDS", "AT_SOLAR_PROJ_TYPE",
      "AT_SOLAR_SOURCE_ID", "AT_SOLAR_END_USR_ROLE_TYPE", "AT_SOLAR_TEST_SRC_ID", "AT_SOLAR_SOLUTION_ID" };
    // The slot is 2562 + i, ending at 2577 for i = 15. Every row gets 1 as its sixth argument,
    // with no special case. static_load_method_41 runs afterwards and stores at 2578, so a
    // seventeenth pair's row there would be overwritten.
    for (int i = 0; i < types.length; i++)
      aAttrTypeTbl[2562 + i] = new AttrTypeTbl(types[i][0], "ID_AttrTypeTbl_" + types[i][0] + ".TRM", types[i][1] == 3 ? 20 : 255,
        types[i][1], 0, 1, 1, 0, 0, true, apis[i], 0, false, 0);
  }

  /**
   * Fills slots 2578 on with the attribute types that the Solution Manager synchronisation writes on
   * the nodes it creates (AARISRepository) and no row held: the project status description (3119),
   * the business activity (1854, a value), the solution builder id (1312) and the method
   * configuration (3448).
   */
  private static void static_load_method_41() {
    // These slots carry on right after the last slot of static_load_method_40 at 2577, with no
    // fixed relation to the type numbers: type 3119 at 2578, type 1854 at 2579.
    aAttrTypeTbl[2578] = new AttrTypeTbl(3119, "ID_AttrTypeTbl_3119.TRM", 255, 4, 0, 0, 1, 0, 0, true, "AT_FOR_SAP_NW_PROJ_STATUS", 0, false, 0);
    aAttrTypeTbl[2579] = new AttrTypeTbl(1854, "ID_AttrTypeTbl_1854.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_UA_VAL_14", 0, false, 0);
    aAttrTypeTbl[2580] = new AttrTypeTbl(1312, "ID_AttrTypeTbl_1312.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_SOLUTION_BUILDER_ID", 0, false, 0);
    // 2581 is the last slot of this run. Slot 2582 is left empty, so after compaction the slot
    // 2583 row written below follows this one directly.
    aAttrTypeTbl[2581] = new AttrTypeTbl(3448, "ID_AttrTypeTbl_3448.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_SOLAR_CONFIGURATION", 0, false, 0);
    // the technical name (8) of an ODS object or InfoSet, which the BI modeller writes as their key (AODSObject, AInfoSet)
    aAttrTypeTbl[2583] = new AttrTypeTbl(2620, "ID_AttrTypeTbl_2620.TRM", 255, 4, 0, 1, 1, 0, 0, true, "AT_SAP_BW_TECH_NAME_8", 0, false, 0);
  }

  /**
   * Fills every eighth slot from 204 to 268 with the function privileges of users and user groups, which
   * the user administration writes and reads as boolean attributes (true is 5, AFunctionPrivilegesHelper),
   * in the form of the database export privilege (1294): display user management (1433), user management
   * (1002), change management (1453), database administration (1003), prefix management (1179), method
   * management (1005), font management (1004), permanent lock (3555) and attribute formatting (3432).
   */
  private static void static_load_method_204() {
    // Nine type numbers; the ninth lands at 204 + 8 × 8 = 268. Slots 269 to 310 stay empty, so in
    // table order these rows are followed by the slot 311 row of static_load_method_37.
    int[] types = { 1433, 1002, 1453, 1003, 1179, 1005, 1004, 3555, 3432 };
    // Names are matched to types by position, nine for nine. A length mismatch would throw during
    // class initialisation, as in the other parallel-array loaders.
    String[] apis = { "AT_DISPLAY_USERMANAGEMENT", "AT_USERMANAGEMENT", "AT_CHG_ADMIN", "AT_DBADMINISTRATION",
      "AT_PREFIXMANAGEMENT", "AT_METHODMANAGEMENT", "AT_FONTMANAGEMENT", "AT_PERMANENT_LOCK", "AT_USR_PRIV_FORM_ATTR" };
    // i = 0 stores type 1433 at slot 204, and i = 3 stores type 1003 at 204 + 24 = 228. Every row
    // gets the same fixed arguments, so only the type, its key and its name differ.
    for (int i = 0; i < types.length; i++)
      aAttrTypeTbl[204 + 8 * i] = new AttrTypeTbl(types[i], "ID_AttrTypeTbl_" + types[i] + ".TRM", 2, 2, 2, 1, 0, 0, 4, false, apis[i], 0, false, 0);
  }

  /**
   * Fills slots 3405 to 3401 with the attribute types that the business rules designer's vocabulary
   * export reads of an ERM attribute (its data type, a value list whose values the first commit
   * holds; optional, multiple value and derived, as boolean and value list) and of the database (its
   * eERM modeling conventions, the cardinality notation).
   */
  private static void static_load_method_i49() {
    // Stores run from the top slot 3405 down to 3401. Each slot is written once, so the order does
    // not matter, and after compaction these rows appear in ascending slot order with slot 3401's
    // row first. Any store to 3406 or above would throw during class initialisation.
    aAttrTypeTbl[3405] = new AttrTypeTbl(494, "ID_AttrTypeTbl_494.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_DATA_TYPE", 0, false, 0);
    aAttrTypeTbl[3404] = new AttrTypeTbl(37, "ID_AttrTypeTbl_37.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_OPT_ATTR", 0, false, 0);
    aAttrTypeTbl[3403] = new AttrTypeTbl(274, "ID_AttrTypeTbl_274.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_MLTPL_VAL_TAG", 0, false, 0);
    aAttrTypeTbl[3402] = new AttrTypeTbl(275, "ID_AttrTypeTbl_275.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_DER_ATTR", 0, false, 0);
    // 3401 is the lowest slot of this loader. Slots 3397 to 3400 stay empty, so in table order
    // this row follows the slot 3396 row of static_load_method_33.
    aAttrTypeTbl[3401] = new AttrTypeTbl(3347, "ID_AttrTypeTbl_3347.TRM", 20, 3, 0, 1, 1, 0, 0, true, "AT_EERM_MODELING_CONVENTIONS", 0, false, 0);
  }

  /**
   * The UML operation's "is query" (a boolean, allowed on 282) and call concurrency (allowed on 22, a number: the
   * codes 574, 321, 322 as UmlArisOperationFactory writes them, as visibility 981) and a parameter's direction (the
   * codes 636-638, 650 of UmlArisParameterFactory) and default value (its body and language, texts as the initial
   * value 973), which the WSDL import reads when it loads an existing operation.
   */
  private static void static_load_method_i53b() {
    // The rows are written from slot 3098 down to 3093, directly below the first slot of
    // static_load_method_32 at 3099. In the compacted table they come out in ascending slot order,
    // the reverse of the written order.
    aAttrTypeTbl[3098] = new AttrTypeTbl(975, "ID_AttrTypeTbl_975.TRM", 2, 2, 0, 1, 1, 0, 0, true, "AT_UML_IS_QUERY", 0, false, 0);
    aAttrTypeTbl[3097] = new AttrTypeTbl(1457, "ID_AttrTypeTbl_1457.TRM", 20, 5, 0, 1, 1, 0, 0, true, "AT_UML_CONCURR", 0, false, 0);
    aAttrTypeTbl[3096] = new AttrTypeTbl(1611, "ID_AttrTypeTbl_1611.TRM", 20, 5, 0, 1, 1, 0, 0, true, "AT_UML_DIREC", 0, false, 0);
    aAttrTypeTbl[3095] = new AttrTypeTbl(1612, "ID_AttrTypeTbl_1612.TRM", 512, 1, 0, 1, 1, 0, 0, true, "AT_UML_DEFAULT_VAL", 0, false, 0);
    // 3094 is the last of the five numbered stores; slot 3093 is filled below, under its own
    // comment. Slots 3066 to 3092 stay empty, so in table order these six rows follow the rows at
    // 3064 and 3065 from static_load_method_37.
    aAttrTypeTbl[3094] = new AttrTypeTbl(1705, "ID_AttrTypeTbl_1705.TRM", 512, 1, 0, 1, 1, 0, 0, true, "AT_UML_DEFAULT_VAL_LANG", 0, false, 0);
    // a UML comment's body (allowed on 186), which the XML schema import writes for each annotation
    aAttrTypeTbl[3093] = new AttrTypeTbl(976, "ID_AttrTypeTbl_976.TRM", 512, 1, 0, 1, 1, 0, 0, true, "AT_UML_BODY", 0, false, 0);
  }

  /**
   * Fills slots 1434 to 1451 (each its type's number) with the database's print setup, which the Administration's
   * properties read and write (PrintSetupDBData; the types allowed on the database, 10001), API names as the first
   * commit's AT_Map names them: the header's and footer's texts (1434 to 1439) and their font (name, size, bold and
   * italic as texts, 1448 to 1451, its character set a number, 1447), written in a language; the margins (1440 to
   * 1443, numbers written in none); whether navigation marks are printed and the header and footer drawn with lines
   * (1444, 1445, booleans, true 5 and false 4 as the value keys give them). As the user's privileges, kept out of the
   * attribute lists (edit flag 2). 1446, which the print setup does not use, stays out.
   */
  private static void static_load_method_i61() {
    // Eighteen entries for types 1434 to 1451, indexed by type - 1434. The null at position 12
    // belongs to type 1446, which the loop skips, so it is never passed to a constructor.
    String[] apis = { "AT_TOP_LEFT", "AT_TOP_CEN", "AT_TOP_RIGHT", "AT_BOT_LEFT", "AT_BOT_CEN", "AT_BOT_RIGHT", "AT_LEFT_MAR",
      "AT_RIGHT_MAR", "AT_TOP_MAR", "AT_BOT", "AT_NAV", "AT_DRAW", null, "AT_CHR_SET", "AT_FNAME", "AT_FSIZE", "AT_PBOLD", "AT_PITALIC" };
    // The type number doubles as the slot, so rows land at 1434 to 1451. The loop visits 18 values
    // and stores 17, and no other loader uses these slots.
    for (int type = 1434; type <= 1451; type++) {
      // The key is built by concatenation; for example, type 1440 gives "ID_AttrTypeTbl_1440.TRM",
      // the same form the literal rows use.
      String key = "ID_AttrTypeTbl_" + type + ".TRM";
      // && binds tighter than ||, so this test reads (1440 to 1443) or 1447. Types 1440 to 1443
      // get 1 as the sixth argument and 1447 gets 0. 1444 and 1445 take the second branch, 1446
      // fails the last test and is skipped, and every other type takes the 512, 1 form; for
      // example, 1450 gets apis[16], AT_PBOLD.
      if (type >= 1440 && type <= 1443 || type == 1447)
        aAttrTypeTbl[type] = new AttrTypeTbl(type, key, 20, 5, 2, type == 1447 ? 0 : 1, 0, 0, 0, false, apis[type - 1434], 0, false, 0);
      else if (type == 1444 || type == 1445)
        aAttrTypeTbl[type] = new AttrTypeTbl(type, key, 2, 2, 2, 1, 0, 0, 4, false, apis[type - 1434], 0, false, 0);
      else if (type != 1446)
        aAttrTypeTbl[type] = new AttrTypeTbl(type, key, 512, 1, 2, 0, 0, 0, 0, false, apis[type - 1434], 0, false, 0);
    }
  }

  /**
   * Fills slot 1620 with the matrix's column title (AT_MATRIX_CLMN_TIT, as the first commit's AT_Map
   * names it), a text in a language on the matrix model (AMatrixHeader), whose length the matrix's
   * headers take as the longest title (AHeader; 81, the length they fell back to without the row).
   */
  private static void static_load_method_i70() {
    // Slot and type are both 1620, as in static_load_method_i61. No loader fills slots 1452 to
    // 1619 or 1621 to 1698, so in table order this row comes between the rows of slots 1451 and
    // 1699.
    aAttrTypeTbl[1620] = new AttrTypeTbl(1620, "ID_AttrTypeTbl_1620.TRM", 81, 1, 0, 0, 1, 0, 0, true, "AT_MATRIX_CLMN_TIT", 0, false, 0);
  }

  /**
   * The business rules designer's rule structure (3417): the text of a vocabulary's, rule sheet's, rule flow's or rule
   * test's file, which its model keeps and the designer reads back when it opens the model; and its GUI layout (3539,
   * a BLOB): the layout of the element's frames, which it writes on each save and reads when it shows the element
   * (both language independent, written by the designer only).
   */
  private static void static_load_method_i69() {
    // 2864 + 553 = 3417. Slot 2864 lies in the stretch from 2799 to 2896 that no other loader
    // fills.
    aAttrTypeTbl[2864] = new AttrTypeTbl(3417, "ID_AttrTypeTbl_3417.TRM", 10000000, 4, 2, 1, 0, 0, 0, false, "AT_BRD_RULE_STRUCTURE", 0, false, 0);
    // 2986 + 553 = 3539. Slots 2969 to 2985 stay empty, and 2987 is the first slot of
    // static_load_method_35, so after compaction this row directly precedes that loader's first
    // title row.
    aAttrTypeTbl[2986] = new AttrTypeTbl(3539, "ID_AttrTypeTbl_3539.TRM", 10000000, 19, 2, 1, 0, 0, 0, false, "AT_BRD_GUI_LAYOUT", 0, false, 0);
  }

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
  static {
    // This block must stay below the one that calls the loaders. Moved above it, it would replace
    // the all-null array with an empty one, and the first store to slot 0 would throw.
    // Arrays.stream keeps index order, the filter drops never-written slots, and toArray returns
    // an AttrTypeTbl array of exactly the surviving length. So AT_NAME stays at index 0, slot 7's
    // row moves to 1, slot 54's row to 4, and slot 99's row to 5.
    aAttrTypeTbl = java.util.Arrays.stream(aAttrTypeTbl).filter(java.util.Objects::nonNull).toArray(AttrTypeTbl[]::new);
  }
}
