package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Holds AttrValueTypeTbl rows in one static array that is filled while the class initializes. It
 * has no instance state, and rows are reached only by array position.
 */
public final class _AttrValueTypeTbl
{

  /**
   * The loaders fill it slot by slot; the static block at the end of the class leaves out the
   * slots that no loader fills, so every row of the table is set. Because the class is final,
   * protected amounts to package access.
   */
  protected static AttrValueTypeTbl aAttrValueTypeTbl[] = new AttrValueTypeTbl[0x1630];

  /**
   * This block runs once, when the class is first initialized, and calls the loaders in this
   * order. An exception thrown here fails class initialization, and every later use of the class
   * then gets NoClassDefFoundError. Keep each loader small, because the JVM limits a method's
   * bytecode to 64 KB and all rows could not fit in one method.
   */
  static
  {
    static_load_method_1();
    static_load_method_2();
    static_load_method_5();
    static_load_method_6();
    static_load_method_10();
    static_load_method_11();
    static_load_method_14();
    static_load_method_18();
    static_load_method_19();
    static_load_method_21();
    static_load_method_23();
    static_load_method_24();
    static_load_method_26();
    static_load_method_27();
    static_load_method_28();
    static_load_method_31();
    static_load_method_33();
    static_load_method_35();
    static_load_method_38();
    static_load_method_41();
    static_load_method_42();
    static_load_method_51();
    static_load_method_54();
    static_load_method_56();
    static_load_method_57();
  }

  /**
   * Fills indices 0 to 98 in order, one row per slot, with no slot skipped.
   */
  private static void static_load_method_1()
  {
    // The second argument repeats the first value in decimal, so 0x4 gives "_4" and 0x4a gives
    // "_74". Keep both in step when adding or editing a row.
    aAttrValueTypeTbl[0] =new AttrValueTypeTbl(0x4,"ID_AttrValueTypeTbl_4.TRM",0x0,0x0,"AVT_NULL");
    aAttrValueTypeTbl[1] =new AttrValueTypeTbl(0x5,"ID_AttrValueTypeTbl_5.TRM",0x0,0x0,"AVT_ONE");
    aAttrValueTypeTbl[2] =new AttrValueTypeTbl(0xc,"ID_AttrValueTypeTbl_12.TRM",0x0,0x0,"AVT_C");
    aAttrValueTypeTbl[3] =new AttrValueTypeTbl(0xd,"ID_AttrValueTypeTbl_13.TRM",0x0,0x0,"AVT_CN");
    aAttrValueTypeTbl[4] =new AttrValueTypeTbl(0xe,"ID_AttrValueTypeTbl_14.TRM",0x0,0x0,"AVT_N");
    aAttrValueTypeTbl[5] =new AttrValueTypeTbl(0xf,"ID_AttrValueTypeTbl_15.TRM",0x0,0x0,"AVT_DEC_TBL");
    aAttrValueTypeTbl[6] =new AttrValueTypeTbl(0x10,"ID_AttrValueTypeTbl_16.TRM",0x0,0x0,"AVT_OR");
    aAttrValueTypeTbl[7] =new AttrValueTypeTbl(0x11,"ID_AttrValueTypeTbl_17.TRM",0x0,0x0,"AVT_XOR");
    aAttrValueTypeTbl[8] =new AttrValueTypeTbl(0x12,"ID_AttrValueTypeTbl_18.TRM",0x0,0x0,"AVT_AND");
    aAttrValueTypeTbl[9] =new AttrValueTypeTbl(0x13,"ID_AttrValueTypeTbl_19.TRM",0x0,0x0,"AVT_OR_XOR");
    aAttrValueTypeTbl[10] =new AttrValueTypeTbl(0x14,"ID_AttrValueTypeTbl_20.TRM",0x0,0x0,"AVT_OR_AND");
    aAttrValueTypeTbl[11] =new AttrValueTypeTbl(0x15,"ID_AttrValueTypeTbl_21.TRM",0x0,0x0,"AVT_XOR_OR");
    aAttrValueTypeTbl[12] =new AttrValueTypeTbl(0x16,"ID_AttrValueTypeTbl_22.TRM",0x0,0x0,"AVT_XOR_AND");
    aAttrValueTypeTbl[13] =new AttrValueTypeTbl(0x17,"ID_AttrValueTypeTbl_23.TRM",0x0,0x0,"AVT_AND_OR");
    aAttrValueTypeTbl[14] =new AttrValueTypeTbl(0x18,"ID_AttrValueTypeTbl_24.TRM",0x0,0x0,"AVT_AND_XOR");
    // The third and fourth values link rows into groups. Here the fourth value 0x19 names this
    // row's own first value, and this row alone has 1 in the third slot. The next two rows point
    // back to 0x19 with 0x3e8 = 1000 and 0xf4240 = 1000000. Rows with 0x0, 0x0 belong to no group.
    aAttrValueTypeTbl[15] =new AttrValueTypeTbl(0x19,"ID_AttrValueTypeTbl_25.TRM",0x1,0x19,"AVT_DEM");
    aAttrValueTypeTbl[16] =new AttrValueTypeTbl(0x1a,"ID_AttrValueTypeTbl_26.TRM",0x3e8,0x19,"AVT_TDEM");
    aAttrValueTypeTbl[17] =new AttrValueTypeTbl(0x1b,"ID_AttrValueTypeTbl_27.TRM",0xf4240,0x19,"AVT_MDEM");
    aAttrValueTypeTbl[18] =new AttrValueTypeTbl(0x1c,"ID_AttrValueTypeTbl_28.TRM",0x0,0x0,"AVT_USD");
    aAttrValueTypeTbl[19] =new AttrValueTypeTbl(0x1d,"ID_AttrValueTypeTbl_29.TRM",0x0,0x0,"AVT_FRF");
    aAttrValueTypeTbl[20] =new AttrValueTypeTbl(0x1e,"ID_AttrValueTypeTbl_30.TRM",0x0,0x0,"AVT_ITL");
    aAttrValueTypeTbl[21] =new AttrValueTypeTbl(0x1f,"ID_AttrValueTypeTbl_31.TRM",0x0,0x0,"AVT_ATS");
    aAttrValueTypeTbl[22] =new AttrValueTypeTbl(0x20,"ID_AttrValueTypeTbl_32.TRM",0x0,0x0,"AVT_SEK");
    aAttrValueTypeTbl[23] =new AttrValueTypeTbl(0x21,"ID_AttrValueTypeTbl_33.TRM",0x0,0x0,"AVT_ESP");
    aAttrValueTypeTbl[24] =new AttrValueTypeTbl(0x22,"ID_AttrValueTypeTbl_34.TRM",0x0,0x0,"AVT_DKK");
    aAttrValueTypeTbl[25] =new AttrValueTypeTbl(0x23,"ID_AttrValueTypeTbl_35.TRM",0x0,0x0,"AVT_LUF");
    aAttrValueTypeTbl[26] =new AttrValueTypeTbl(0x24,"ID_AttrValueTypeTbl_36.TRM",0x0,0x0,"AVT_YEN");
    aAttrValueTypeTbl[27] =new AttrValueTypeTbl(0x25,"ID_AttrValueTypeTbl_37.TRM",0x0,0x0,"AVT_DZD");
    aAttrValueTypeTbl[28] =new AttrValueTypeTbl(0x26,"ID_AttrValueTypeTbl_38.TRM",0x0,0x0,"AVT_GBP");
    aAttrValueTypeTbl[29] =new AttrValueTypeTbl(0x27,"ID_AttrValueTypeTbl_39.TRM",0x0,0x0,"AVT_CAD");
    aAttrValueTypeTbl[30] =new AttrValueTypeTbl(0x28,"ID_AttrValueTypeTbl_40.TRM",0x0,0x0,"AVT_CHF");
    aAttrValueTypeTbl[31] =new AttrValueTypeTbl(0x29,"ID_AttrValueTypeTbl_41.TRM",0x0,0x0,"AVT_NLG");
    aAttrValueTypeTbl[32] =new AttrValueTypeTbl(0x2a,"ID_AttrValueTypeTbl_42.TRM",0x0,0x0,"AVT_KPW");
    // The same pattern applies here: 0x2b points at this row, whose third value is 1. The
    // following rows carry 0x3c = 60, 0xe10 = 3600 = 60 × 60, 0x15180 = 86400 = 3600 × 24,
    // 0x278d00 = 2592000 = 86400 × 30 and 0x1e13380 = 31536000 = 86400 × 365.
    aAttrValueTypeTbl[33] =new AttrValueTypeTbl(0x2b,"ID_AttrValueTypeTbl_43.TRM",0x1,0x2b,"AVT_SECS");
    aAttrValueTypeTbl[34] =new AttrValueTypeTbl(0x2c,"ID_AttrValueTypeTbl_44.TRM",0x3c,0x2b,"AVT_MINS");
    aAttrValueTypeTbl[35] =new AttrValueTypeTbl(0x2d,"ID_AttrValueTypeTbl_45.TRM",0xe10,0x2b,"AVT_HRS");
    aAttrValueTypeTbl[36] =new AttrValueTypeTbl(0x2e,"ID_AttrValueTypeTbl_46.TRM",0x15180,0x2b,"AVT_DAYS");
    aAttrValueTypeTbl[37] =new AttrValueTypeTbl(0x2f,"ID_AttrValueTypeTbl_47.TRM",0x278d00,0x2b,"AVT_MON");
    aAttrValueTypeTbl[38] =new AttrValueTypeTbl(0x30,"ID_AttrValueTypeTbl_48.TRM",0x1e13380,0x2b,"AVT_YEARS");
    // This is a separate group rooted at 0x31, not at 0x2b: 0x18 = 24, 0x2d0 = 720 = 24 × 30,
    // 0x21c0 = 8640 = 24 × 360. Changing a row's first value breaks every row whose fourth value
    // names it.
    aAttrValueTypeTbl[39] =new AttrValueTypeTbl(0x31,"ID_AttrValueTypeTbl_49.TRM",0x1,0x31,"AVT_EMPL_HRS");
    aAttrValueTypeTbl[40] =new AttrValueTypeTbl(0x32,"ID_AttrValueTypeTbl_50.TRM",0x18,0x31,"AVT_EMPL_DAYS");
    aAttrValueTypeTbl[41] =new AttrValueTypeTbl(0x33,"ID_AttrValueTypeTbl_51.TRM",0x2d0,0x31,"AVT_EMPL_MON");
    aAttrValueTypeTbl[42] =new AttrValueTypeTbl(0x34,"ID_AttrValueTypeTbl_52.TRM",0x21c0,0x31,"AVT_EMLP_YEARS");
    aAttrValueTypeTbl[43] =new AttrValueTypeTbl(0x35,"ID_AttrValueTypeTbl_53.TRM",0x0,0x0,"AVT_INTERNAL");
    aAttrValueTypeTbl[44] =new AttrValueTypeTbl(0x36,"ID_AttrValueTypeTbl_54.TRM",0x0,0x0,"AVT_EXTERNAL");
    aAttrValueTypeTbl[45] =new AttrValueTypeTbl(0x37,"ID_AttrValueTypeTbl_55.TRM",0x0,0x0,"AVT_GOOD");
    aAttrValueTypeTbl[46] =new AttrValueTypeTbl(0x38,"ID_AttrValueTypeTbl_56.TRM",0x0,0x0,"AVT_AVG");
    aAttrValueTypeTbl[47] =new AttrValueTypeTbl(0x39,"ID_AttrValueTypeTbl_57.TRM",0x0,0x0,"AVT_POOR");
    aAttrValueTypeTbl[48] =new AttrValueTypeTbl(0x3a,"ID_AttrValueTypeTbl_58.TRM",0x0,0x0,"AVT_STAND_SYS_FUNC");
    aAttrValueTypeTbl[49] =new AttrValueTypeTbl(0x3b,"ID_AttrValueTypeTbl_59.TRM",0x0,0x0,"AVT_CUSTOM_FUNC");
    aAttrValueTypeTbl[50] =new AttrValueTypeTbl(0x3c,"ID_AttrValueTypeTbl_60.TRM",0x0,0x0,"AVT_MOD_STAND_SYS_FUNC");
    aAttrValueTypeTbl[51] =new AttrValueTypeTbl(0x3d,"ID_AttrValueTypeTbl_61.TRM",0x0,0x0,"AVT_EXT_FUNC");
    aAttrValueTypeTbl[52] =new AttrValueTypeTbl(0x3e,"ID_AttrValueTypeTbl_62.TRM",0x0,0x0,"AVT_SELL_PLANT");
    aAttrValueTypeTbl[53] =new AttrValueTypeTbl(0x3f,"ID_AttrValueTypeTbl_63.TRM",0x0,0x0,"AVT_PLANT");
    aAttrValueTypeTbl[54] =new AttrValueTypeTbl(0x40,"ID_AttrValueTypeTbl_64.TRM",0x0,0x0,"AVT_BUILD");
    aAttrValueTypeTbl[55] =new AttrValueTypeTbl(0x41,"ID_AttrValueTypeTbl_65.TRM",0x0,0x0,"AVT_OFFICE");
    aAttrValueTypeTbl[56] =new AttrValueTypeTbl(0x42,"ID_AttrValueTypeTbl_66.TRM",0x0,0x0,"AVT_WPLACE");
    aAttrValueTypeTbl[57] =new AttrValueTypeTbl(0x43,"ID_AttrValueTypeTbl_67.TRM",0x0,0x0,"AVT_SYS_INT");
    aAttrValueTypeTbl[58] =new AttrValueTypeTbl(0x44,"ID_AttrValueTypeTbl_68.TRM",0x0,0x0,"AVT_SYS_EXT");
    aAttrValueTypeTbl[59] =new AttrValueTypeTbl(0x45,"ID_AttrValueTypeTbl_69.TRM",0x0,0x0,"AVT_EXT_NOT_DV");
    aAttrValueTypeTbl[60] =new AttrValueTypeTbl(0x46,"ID_AttrValueTypeTbl_70.TRM",0x0,0x0,"AVT_ACTIVE_1");
    aAttrValueTypeTbl[61] =new AttrValueTypeTbl(0x47,"ID_AttrValueTypeTbl_71.TRM",0x0,0x0,"AVT_DEACTIVE");
    // First values skip 0x48 and 0x49 here, and later 0x5e, 0x5f and 0x63, while the array index
    // keeps counting by one. So a row's position is not its first value, and a lookup by first
    // value has to search or map rather than index directly.
    aAttrValueTypeTbl[62] =new AttrValueTypeTbl(0x4a,"ID_AttrValueTypeTbl_74.TRM",0x0,0x0,"AVT_MINUS");
    aAttrValueTypeTbl[63] =new AttrValueTypeTbl(0x4b,"ID_AttrValueTypeTbl_75.TRM",0x0,0x0,"AVT_NONE_1");
    aAttrValueTypeTbl[64] =new AttrValueTypeTbl(0x4c,"ID_AttrValueTypeTbl_76.TRM",0x0,0x0,"AVT_CHAR");
    aAttrValueTypeTbl[65] =new AttrValueTypeTbl(0x4d,"ID_AttrValueTypeTbl_77.TRM",0x0,0x0,"AVT_BOOL");
    aAttrValueTypeTbl[66] =new AttrValueTypeTbl(0x4e,"ID_AttrValueTypeTbl_78.TRM",0x0,0x0,"AVT_CHAR_N");
    aAttrValueTypeTbl[67] =new AttrValueTypeTbl(0x4f,"ID_AttrValueTypeTbl_79.TRM",0x0,0x0,"AVT_DATE_1");
    aAttrValueTypeTbl[68] =new AttrValueTypeTbl(0x50,"ID_AttrValueTypeTbl_80.TRM",0x0,0x0,"AVT_DEC_NM");
    aAttrValueTypeTbl[69] =new AttrValueTypeTbl(0x51,"ID_AttrValueTypeTbl_81.TRM",0x0,0x0,"AVT_FLOAT_1");
    aAttrValueTypeTbl[70] =new AttrValueTypeTbl(0x52,"ID_AttrValueTypeTbl_82.TRM",0x0,0x0,"AVT_HEX");
    aAttrValueTypeTbl[71] =new AttrValueTypeTbl(0x53,"ID_AttrValueTypeTbl_83.TRM",0x0,0x0,"AVT_INT_1");
    aAttrValueTypeTbl[72] =new AttrValueTypeTbl(0x54,"ID_AttrValueTypeTbl_84.TRM",0x0,0x0,"AVT_NUM_N");
    aAttrValueTypeTbl[73] =new AttrValueTypeTbl(0x55,"ID_AttrValueTypeTbl_85.TRM",0x0,0x0,"AVT_OCT");
    aAttrValueTypeTbl[74] =new AttrValueTypeTbl(0x56,"ID_AttrValueTypeTbl_86.TRM",0x0,0x0,"AVT_REAL");
    aAttrValueTypeTbl[75] =new AttrValueTypeTbl(0x57,"ID_AttrValueTypeTbl_87.TRM",0x0,0x0,"AVT_SMALLINT");
    aAttrValueTypeTbl[76] =new AttrValueTypeTbl(0x58,"ID_AttrValueTypeTbl_88.TRM",0x0,0x0,"AVT_TIME_1");
    aAttrValueTypeTbl[77] =new AttrValueTypeTbl(0x59,"ID_AttrValueTypeTbl_89.TRM",0x0,0x0,"AVT_TIMEST");
    aAttrValueTypeTbl[78] =new AttrValueTypeTbl(0x5a,"ID_AttrValueTypeTbl_90.TRM",0x0,0x0,"AVT_VARCHAR_N");
    aAttrValueTypeTbl[79] =new AttrValueTypeTbl(0x5b,"ID_AttrValueTypeTbl_91.TRM",0x0,0x0,"AVT_NUM_NM");
    aAttrValueTypeTbl[80] =new AttrValueTypeTbl(0x5c,"ID_AttrValueTypeTbl_92.TRM",0x0,0x0,"AVT_RAW_N");
    aAttrValueTypeTbl[81] =new AttrValueTypeTbl(0x5d,"ID_AttrValueTypeTbl_93.TRM",0x0,0x0,"AVT_RAW_NM");
    aAttrValueTypeTbl[82] =new AttrValueTypeTbl(0x60,"ID_AttrValueTypeTbl_96.TRM",0x0,0x0,"AVT_2");
    aAttrValueTypeTbl[83] =new AttrValueTypeTbl(0x61,"ID_AttrValueTypeTbl_97.TRM",0x0,0x0,"AVT_ASC");
    aAttrValueTypeTbl[84] =new AttrValueTypeTbl(0x62,"ID_AttrValueTypeTbl_98.TRM",0x0,0x0,"AVT_DESC");
    aAttrValueTypeTbl[85] =new AttrValueTypeTbl(0x64,"ID_AttrValueTypeTbl_100.TRM",0x0,0x0,"AVT_CARD");
    aAttrValueTypeTbl[86] =new AttrValueTypeTbl(0x65,"ID_AttrValueTypeTbl_101.TRM",0x0,0x0,"AVT_COMPUTER");
    aAttrValueTypeTbl[87] =new AttrValueTypeTbl(0x66,"ID_AttrValueTypeTbl_102.TRM",0x0,0x0,"AVT_NETW_COMPO");
    aAttrValueTypeTbl[88] =new AttrValueTypeTbl(0x67,"ID_AttrValueTypeTbl_103.TRM",0x0,0x0,"AVT_UNIQ");
    aAttrValueTypeTbl[89] =new AttrValueTypeTbl(0x68,"ID_AttrValueTypeTbl_104.TRM",0x0,0x0,"AVT_NON_UNIQ");
    aAttrValueTypeTbl[90] =new AttrValueTypeTbl(0x69,"ID_AttrValueTypeTbl_105.TRM",0x0,0x0,"AVT_ASTER");
    aAttrValueTypeTbl[91] =new AttrValueTypeTbl(0x6a,"ID_AttrValueTypeTbl_106.TRM",0x0,0x0,"AVT_RING");
    aAttrValueTypeTbl[92] =new AttrValueTypeTbl(0x6b,"ID_AttrValueTypeTbl_107.TRM",0x0,0x0,"AVT_BUS");
    aAttrValueTypeTbl[93] =new AttrValueTypeTbl(0x6c,"ID_AttrValueTypeTbl_108.TRM",0x0,0x0,"AVT_LAN");
    aAttrValueTypeTbl[94] =new AttrValueTypeTbl(0x6d,"ID_AttrValueTypeTbl_109.TRM",0x0,0x0,"AVT_WAN");
    aAttrValueTypeTbl[95] =new AttrValueTypeTbl(0x6e,"ID_AttrValueTypeTbl_110.TRM",0x0,0x0,"AVT_MAN");
    aAttrValueTypeTbl[96] =new AttrValueTypeTbl(0x6f,"ID_AttrValueTypeTbl_111.TRM",0x0,0x0,"AVT_ETHERN");
    aAttrValueTypeTbl[97] =new AttrValueTypeTbl(0x70,"ID_AttrValueTypeTbl_112.TRM",0x0,0x0,"AVT_TOK_RING");
    aAttrValueTypeTbl[98] =new AttrValueTypeTbl(0x71,"ID_AttrValueTypeTbl_113.TRM",0x0,0x0,"AVT_TOK_BUS");
  }
/**
 * Holds the attribute value type rows for this table set in one shared static array. Array slots
 * and the ids passed to each row are two separate numberings; they do not match.
 */
  /**
   * Fixed at 5680 slots. Writing a slot at 5680 or above throws ArrayIndexOutOfBoundsException,
   * and any slot no load method writes stays null. The array reference is final, but its elements
   * can still be reassigned.
   */

  /**
   * Fills slots 99 through 198, one hundred consecutive slots with no gaps. Each row's first
   * argument is its id, and the second is a key built as "ID_AttrValueTypeTbl_" plus that same id
   * plus ".TRM", so the two must change together. The third and fourth arguments are 0 in every
   * row here.
   */
  private static void static_load_method_2() {
    // Slot 99 holds id 114, an offset of 15. That offset holds only until the first skipped id, so
    // finding a row by id cannot simply subtract a constant from the id to get the slot.
    aAttrValueTypeTbl[99] = new AttrValueTypeTbl(114, "ID_AttrValueTypeTbl_114.TRM", 0, 0, "AVT_FDDI");
    aAttrValueTypeTbl[100] = new AttrValueTypeTbl(115, "ID_AttrValueTypeTbl_115.TRM", 0, 0, "AVT_OTHERS_1");
    aAttrValueTypeTbl[101] = new AttrValueTypeTbl(116, "ID_AttrValueTypeTbl_116.TRM", 0, 0, "AVT_MESHED_NETW");
    aAttrValueTypeTbl[102] = new AttrValueTypeTbl(117, "ID_AttrValueTypeTbl_117.TRM", 0, 0, "AVT_CSMA_CD");
    aAttrValueTypeTbl[103] = new AttrValueTypeTbl(118, "ID_AttrValueTypeTbl_118.TRM", 0, 0, "AVT_TOK_PASS");
    aAttrValueTypeTbl[104] = new AttrValueTypeTbl(119, "ID_AttrValueTypeTbl_119.TRM", 0, 0, "AVT_SLOT_RING_PROT");
    aAttrValueTypeTbl[105] = new AttrValueTypeTbl(120, "ID_AttrValueTypeTbl_120.TRM", 0, 0, "AVT_ADDITIONAL");
    aAttrValueTypeTbl[106] = new AttrValueTypeTbl(121, "ID_AttrValueTypeTbl_121.TRM", 0, 0, "AVT_APPL");
    aAttrValueTypeTbl[107] = new AttrValueTypeTbl(122, "ID_AttrValueTypeTbl_122.TRM", 0, 0, "AVT_PRES");
    aAttrValueTypeTbl[108] = new AttrValueTypeTbl(123, "ID_AttrValueTypeTbl_123.TRM", 0, 0, "AVT_MEET");
    aAttrValueTypeTbl[109] = new AttrValueTypeTbl(124, "ID_AttrValueTypeTbl_124.TRM", 0, 0, "AVT_TRANSP");
    aAttrValueTypeTbl[110] = new AttrValueTypeTbl(125, "ID_AttrValueTypeTbl_125.TRM", 0, 0, "AVT_NETW");
    aAttrValueTypeTbl[111] = new AttrValueTypeTbl(126, "ID_AttrValueTypeTbl_126.TRM", 0, 0, "AVT_DATA");
    aAttrValueTypeTbl[112] = new AttrValueTypeTbl(127, "ID_AttrValueTypeTbl_127.TRM", 0, 0, "AVT_PHYSIC");
    aAttrValueTypeTbl[113] = new AttrValueTypeTbl(128, "ID_AttrValueTypeTbl_128.TRM", 0, 0, "AVT_COMP_INT_2");
    aAttrValueTypeTbl[114] = new AttrValueTypeTbl(129, "ID_AttrValueTypeTbl_129.TRM", 0, 0, "AVT_COMP_EXT_2");
    aAttrValueTypeTbl[115] = new AttrValueTypeTbl(130, "ID_AttrValueTypeTbl_130.TRM", 0, 0, "AVT_ASCII");
    // Ids 131 to 135 are skipped, but slots continue without a break. The offset therefore grows
    // from 15 to 20: slot 115 holds id 130, and slot 116 holds id 136.
    aAttrValueTypeTbl[116] = new AttrValueTypeTbl(136, "ID_AttrValueTypeTbl_136.TRM", 0, 0, "AVT_AUTO_2");
    aAttrValueTypeTbl[117] = new AttrValueTypeTbl(137, "ID_AttrValueTypeTbl_137.TRM", 0, 0, "AVT_NON_AUTO");
    aAttrValueTypeTbl[118] = new AttrValueTypeTbl(138, "ID_AttrValueTypeTbl_138.TRM", 0, 0, "AVT_SALES_PROD");
    aAttrValueTypeTbl[119] = new AttrValueTypeTbl(139, "ID_AttrValueTypeTbl_139.TRM", 0, 0, "AVT_BOUGHT_IN_PROD");
    aAttrValueTypeTbl[120] = new AttrValueTypeTbl(140, "ID_AttrValueTypeTbl_140.TRM", 0, 0, "AVT_END_PROD");
    aAttrValueTypeTbl[121] = new AttrValueTypeTbl(141, "ID_AttrValueTypeTbl_141.TRM", 0, 0, "AVT_INTERM_PROD");
    aAttrValueTypeTbl[122] = new AttrValueTypeTbl(142, "ID_AttrValueTypeTbl_142.TRM", 0, 0, "AVT_REM_QUANT_REUSE");
    aAttrValueTypeTbl[123] = new AttrValueTypeTbl(143, "ID_AttrValueTypeTbl_143.TRM", 0, 0, "AVT_REM_QUNAT_RECYC");
    aAttrValueTypeTbl[124] = new AttrValueTypeTbl(144, "ID_AttrValueTypeTbl_144.TRM", 0, 0, "AVT_WASTE_DISP");
    aAttrValueTypeTbl[125] = new AttrValueTypeTbl(145, "ID_AttrValueTypeTbl_145.TRM", 0, 0, "AVT_WASTE_WMC");
    aAttrValueTypeTbl[126] = new AttrValueTypeTbl(146, "ID_AttrValueTypeTbl_146.TRM", 0, 0, "AVT_CONT_LIQ");
    aAttrValueTypeTbl[127] = new AttrValueTypeTbl(147, "ID_AttrValueTypeTbl_147.TRM", 0, 0, "AVT_CONT_SOL");
    aAttrValueTypeTbl[128] = new AttrValueTypeTbl(148, "ID_AttrValueTypeTbl_148.TRM", 0, 0, "AVT_IN_PROC");
    aAttrValueTypeTbl[129] = new AttrValueTypeTbl(149, "ID_AttrValueTypeTbl_149.TRM", 0, 0, "AVT_COMPLETE");
    aAttrValueTypeTbl[130] = new AttrValueTypeTbl(150, "ID_AttrValueTypeTbl_150.TRM", 0, 0, "AVT_RELEASED");
    aAttrValueTypeTbl[131] = new AttrValueTypeTbl(151, "ID_AttrValueTypeTbl_151.TRM", 0, 0, "AVT_LAST_CHG");
    aAttrValueTypeTbl[132] = new AttrValueTypeTbl(152, "ID_AttrValueTypeTbl_152.TRM", 0, 0, "AVT_SECRET");
    aAttrValueTypeTbl[133] = new AttrValueTypeTbl(153, "ID_AttrValueTypeTbl_153.TRM", 0, 0, "AVT_CONFI");
    aAttrValueTypeTbl[134] = new AttrValueTypeTbl(154, "ID_AttrValueTypeTbl_154.TRM", 0, 0, "AVT_PUB_1");
    // Id 155 is skipped, so the offset becomes 21: slot 134 holds id 154, and slot 135 holds id
    // 156.
    aAttrValueTypeTbl[135] = new AttrValueTypeTbl(156, "ID_AttrValueTypeTbl_156.TRM", 0, 0, "AVT_END");
    aAttrValueTypeTbl[136] = new AttrValueTypeTbl(157, "ID_AttrValueTypeTbl_157.TRM", 0, 0, "AVT_PRO_RATA");
    aAttrValueTypeTbl[137] = new AttrValueTypeTbl(158, "ID_AttrValueTypeTbl_158.TRM", 0, 0, "AVT_START_NOT_BEF");
    aAttrValueTypeTbl[138] = new AttrValueTypeTbl(159, "ID_AttrValueTypeTbl_159.TRM", 0, 0, "AVT_START_NOT_AFTER");
    aAttrValueTypeTbl[139] = new AttrValueTypeTbl(160, "ID_AttrValueTypeTbl_160.TRM", 0, 0, "AVT_NOT_BEF");
    aAttrValueTypeTbl[140] = new AttrValueTypeTbl(161, "ID_AttrValueTypeTbl_161.TRM", 0, 0, "AVT_NOT_AFTER");
    aAttrValueTypeTbl[141] = new AttrValueTypeTbl(162, "ID_AttrValueTypeTbl_162.TRM", 0, 0, "AVT_MUST_START");
    aAttrValueTypeTbl[142] = new AttrValueTypeTbl(163, "ID_AttrValueTypeTbl_163.TRM", 0, 0, "AVT_MUST_END");
    aAttrValueTypeTbl[143] = new AttrValueTypeTbl(164, "ID_AttrValueTypeTbl_164.TRM", 0, 0, "AVT_AS_EARLY");
    aAttrValueTypeTbl[144] = new AttrValueTypeTbl(165, "ID_AttrValueTypeTbl_165.TRM", 0, 0, "AVT_AS_LATE");
    aAttrValueTypeTbl[145] = new AttrValueTypeTbl(166, "ID_AttrValueTypeTbl_166.TRM", 0, 0, "AVT_NOT_COMPARE");
    aAttrValueTypeTbl[146] = new AttrValueTypeTbl(167, "ID_AttrValueTypeTbl_167.TRM", 0, 0, "AVT_HIGHEST");
    aAttrValueTypeTbl[147] = new AttrValueTypeTbl(168, "ID_AttrValueTypeTbl_168.TRM", 0, 0, "AVT_VERY_HIGH");
    aAttrValueTypeTbl[148] = new AttrValueTypeTbl(169, "ID_AttrValueTypeTbl_169.TRM", 0, 0, "AVT_HIGHER");
    aAttrValueTypeTbl[149] = new AttrValueTypeTbl(170, "ID_AttrValueTypeTbl_170.TRM", 0, 0, "AVT_HIGH");
    aAttrValueTypeTbl[150] = new AttrValueTypeTbl(171, "ID_AttrValueTypeTbl_171.TRM", 0, 0, "AVT_LOW_1");
    aAttrValueTypeTbl[151] = new AttrValueTypeTbl(172, "ID_AttrValueTypeTbl_172.TRM", 0, 0, "AVT_LOWER");
    aAttrValueTypeTbl[152] = new AttrValueTypeTbl(173, "ID_AttrValueTypeTbl_173.TRM", 0, 0, "AVT_VERY_LOW");
    aAttrValueTypeTbl[153] = new AttrValueTypeTbl(174, "ID_AttrValueTypeTbl_174.TRM", 0, 0, "AVT_LOWEST");
    aAttrValueTypeTbl[154] = new AttrValueTypeTbl(175, "ID_AttrValueTypeTbl_175.TRM", 0, 0, "AVT_WEEKS");
    // Id 176 is skipped, so the offset becomes 22 and stays there through the end: slot 155 holds
    // id 177, and slot 198 holds id 220.
    aAttrValueTypeTbl[155] = new AttrValueTypeTbl(177, "ID_AttrValueTypeTbl_177.TRM", 0, 0, "AVT_FORW");
    aAttrValueTypeTbl[156] = new AttrValueTypeTbl(178, "ID_AttrValueTypeTbl_178.TRM", 0, 0, "AVT_BACKW");
    aAttrValueTypeTbl[157] = new AttrValueTypeTbl(179, "ID_AttrValueTypeTbl_179.TRM", 0, 0, "AVT_IS_DEF_1");
    aAttrValueTypeTbl[158] = new AttrValueTypeTbl(180, "ID_AttrValueTypeTbl_180.TRM", 0, 0, "AVT_IS_PLANNED");
    aAttrValueTypeTbl[159] = new AttrValueTypeTbl(181, "ID_AttrValueTypeTbl_181.TRM", 0, 0, "AVT_HAS_CONF");
    aAttrValueTypeTbl[160] = new AttrValueTypeTbl(182, "ID_AttrValueTypeTbl_182.TRM", 0, 0, "AVT_IS_ACT");
    aAttrValueTypeTbl[161] = new AttrValueTypeTbl(183, "ID_AttrValueTypeTbl_183.TRM", 0, 0, "AVT_IS_INACT");
    aAttrValueTypeTbl[162] = new AttrValueTypeTbl(184, "ID_AttrValueTypeTbl_184.TRM", 0, 0, "AVT_AA");
    aAttrValueTypeTbl[163] = new AttrValueTypeTbl(185, "ID_AttrValueTypeTbl_185.TRM", 0, 0, "AVT_AE");
    aAttrValueTypeTbl[164] = new AttrValueTypeTbl(186, "ID_AttrValueTypeTbl_186.TRM", 0, 0, "AVT_EA");
    aAttrValueTypeTbl[165] = new AttrValueTypeTbl(187, "ID_AttrValueTypeTbl_187.TRM", 0, 0, "AVT_EE");
    aAttrValueTypeTbl[166] = new AttrValueTypeTbl(188, "ID_AttrValueTypeTbl_188.TRM", 0, 0, "AVT_TXT_2");
    aAttrValueTypeTbl[167] = new AttrValueTypeTbl(189, "ID_AttrValueTypeTbl_189.TRM", 0, 0, "AVT_FLOAT_2");
    aAttrValueTypeTbl[168] = new AttrValueTypeTbl(190, "ID_AttrValueTypeTbl_190.TRM", 0, 0, "AVT_INT_2");
    aAttrValueTypeTbl[169] = new AttrValueTypeTbl(191, "ID_AttrValueTypeTbl_191.TRM", 0, 0, "AVT_ENUM_TYPE");
    aAttrValueTypeTbl[170] = new AttrValueTypeTbl(192, "ID_AttrValueTypeTbl_192.TRM", 0, 0, "AVT_TIME_2");
    aAttrValueTypeTbl[171] = new AttrValueTypeTbl(193, "ID_AttrValueTypeTbl_193.TRM", 0, 0, "AVT_DURATION");
    aAttrValueTypeTbl[172] = new AttrValueTypeTbl(194, "ID_AttrValueTypeTbl_194.TRM", 0, 0, "AVT_EQUAL");
    aAttrValueTypeTbl[173] = new AttrValueTypeTbl(195, "ID_AttrValueTypeTbl_195.TRM", 0, 0, "AVT_NOT_EQUAL");
    aAttrValueTypeTbl[174] = new AttrValueTypeTbl(196, "ID_AttrValueTypeTbl_196.TRM", 0, 0, "AVT_GREATER");
    aAttrValueTypeTbl[175] = new AttrValueTypeTbl(197, "ID_AttrValueTypeTbl_197.TRM", 0, 0, "AVT_GREATER_EQUAL");
    aAttrValueTypeTbl[176] = new AttrValueTypeTbl(198, "ID_AttrValueTypeTbl_198.TRM", 0, 0, "AVT_LESS");
    aAttrValueTypeTbl[177] = new AttrValueTypeTbl(199, "ID_AttrValueTypeTbl_199.TRM", 0, 0, "AVT_LESS_EQUAL");
    aAttrValueTypeTbl[178] = new AttrValueTypeTbl(200, "ID_AttrValueTypeTbl_200.TRM", 0, 0, "AVT_SET");
    aAttrValueTypeTbl[179] = new AttrValueTypeTbl(201, "ID_AttrValueTypeTbl_201.TRM", 0, 0, "AVT_NOT_SET");
    aAttrValueTypeTbl[180] = new AttrValueTypeTbl(202, "ID_AttrValueTypeTbl_202.TRM", 0, 0, "AVT_NOT_REACHED");
    aAttrValueTypeTbl[181] = new AttrValueTypeTbl(203, "ID_AttrValueTypeTbl_203.TRM", 0, 0, "AVT_TRUE");
    aAttrValueTypeTbl[182] = new AttrValueTypeTbl(204, "ID_AttrValueTypeTbl_204.TRM", 0, 0, "AVT_FALSE");
    aAttrValueTypeTbl[183] = new AttrValueTypeTbl(205, "ID_AttrValueTypeTbl_205.TRM", 0, 0, "AVT_CANNOT_BE_REACHED_1");
    aAttrValueTypeTbl[184] = new AttrValueTypeTbl(206, "ID_AttrValueTypeTbl_206.TRM", 0, 0, "AVT_FILE");
    aAttrValueTypeTbl[185] = new AttrValueTypeTbl(207, "ID_AttrValueTypeTbl_207.TRM", 0, 0, "AVT_REC");
    aAttrValueTypeTbl[186] = new AttrValueTypeTbl(208, "ID_AttrValueTypeTbl_208.TRM", 0, 0, "AVT_BPTS_OBJ");
    // The _2 suffix keeps this name distinct from AVT_OTHERS_1 in slot 100 (id 115). Dropping
    // either suffix would give two rows the same name.
    aAttrValueTypeTbl[187] = new AttrValueTypeTbl(209, "ID_AttrValueTypeTbl_209.TRM", 0, 0, "AVT_OTHERS_2");
    aAttrValueTypeTbl[188] = new AttrValueTypeTbl(210, "ID_AttrValueTypeTbl_210.TRM", 0, 0, "AVT_AVAIL");
    aAttrValueTypeTbl[189] = new AttrValueTypeTbl(211, "ID_AttrValueTypeTbl_211.TRM", 0, 0, "AVT_ILL");
    aAttrValueTypeTbl[190] = new AttrValueTypeTbl(212, "ID_AttrValueTypeTbl_212.TRM", 0, 0, "AVT_ON_LEAVE");
    aAttrValueTypeTbl[191] = new AttrValueTypeTbl(213, "ID_AttrValueTypeTbl_213.TRM", 0, 0, "AVT_NO_LONGER_BE_MET");
    aAttrValueTypeTbl[192] = new AttrValueTypeTbl(214, "ID_AttrValueTypeTbl_214.TRM", 0, 0, "AVT_BUSINESS_TRIP");
    aAttrValueTypeTbl[193] = new AttrValueTypeTbl(215, "ID_AttrValueTypeTbl_215.TRM", 0, 0, "AVT_READY");
    aAttrValueTypeTbl[194] = new AttrValueTypeTbl(216, "ID_AttrValueTypeTbl_216.TRM", 0, 0, "AVT_FINISHED");
    // The _2 suffix keeps this name distinct from AVT_CANNOT_BE_REACHED_1 in slot 183 (id 205).
    aAttrValueTypeTbl[195] = new AttrValueTypeTbl(217, "ID_AttrValueTypeTbl_217.TRM", 0, 0, "AVT_CANNOT_BE_REACHED_2");
    aAttrValueTypeTbl[196] = new AttrValueTypeTbl(218, "ID_AttrValueTypeTbl_218.TRM", 0, 0, "AVT_BINDING");
    aAttrValueTypeTbl[197] = new AttrValueTypeTbl(219, "ID_AttrValueTypeTbl_219.TRM", 0, 0, "AVT_OPTIONAL");
    // This is the last slot this method writes. A row added after it would go in slot 199 and
    // needs its own id and a matching key string.
    aAttrValueTypeTbl[198] = new AttrValueTypeTbl(220, "ID_AttrValueTypeTbl_220.TRM", 0, 0, "AVT_NOT_BE_CHG");
  }
/**
 * Shared table of attribute value types.
 */
	/**
	 * Length 5680 gives valid indexes 0 to 5679, and a store past that throws
	 * ArrayIndexOutOfBoundsException. Any slot that no loader fills stays null, so readers must
	 * check for null before using an entry. The final modifier fixes only the array reference, so
	 * its elements can still be replaced. Since the class is final and protected includes package
	 * access, that replacement can only come from code in this package.
	 */


	/**
	 * Fills slots 399 to 498 with one entry per line, in ascending slot order. Each slot is
	 * written once here. Writing the same index twice would silently keep the later entry. Every
	 * store is independent, so reordering lines changes nothing as long as each slot keeps its own
	 * entry.
	 */
	private static void static_load_method_5() {
		// The first argument is the key's decimal suffix written in hex. For example, 0x1de is
		// 478, matching "ID_AttrValueTypeTbl_478.TRM". Keep the two in step when adding or editing
		// an entry. From here through slot 487 the slot index is the id minus 79, for example 399
		// = 478 - 79.
		aAttrValueTypeTbl[ 399 ] = new AttrValueTypeTbl( 0x1de, "ID_AttrValueTypeTbl_478.TRM", 0, 0, "AVT_PROC_2" );
		aAttrValueTypeTbl[ 400 ] = new AttrValueTypeTbl( 0x1df, "ID_AttrValueTypeTbl_479.TRM", 0, 0, "AVT_PROD" );
		aAttrValueTypeTbl[ 401 ] = new AttrValueTypeTbl( 0x1e0, "ID_AttrValueTypeTbl_480.TRM", 0, 0, "AVT_DELIV_CHNL" );
		// From here through slot 461 the numbered names follow the slots. The name suffix is the
		// slot minus 391, so slot 402 is AVT_VALUE_11 and slot 461 is AVT_VALUE_70.
		aAttrValueTypeTbl[ 402 ] = new AttrValueTypeTbl( 0x1e1, "ID_AttrValueTypeTbl_481.TRM", 0, 0, "AVT_VALUE_11" );
		aAttrValueTypeTbl[ 403 ] = new AttrValueTypeTbl( 0x1e2, "ID_AttrValueTypeTbl_482.TRM", 0, 0, "AVT_VALUE_12" );
		aAttrValueTypeTbl[ 404 ] = new AttrValueTypeTbl( 0x1e3, "ID_AttrValueTypeTbl_483.TRM", 0, 0, "AVT_VALUE_13" );
		aAttrValueTypeTbl[ 405 ] = new AttrValueTypeTbl( 0x1e4, "ID_AttrValueTypeTbl_484.TRM", 0, 0, "AVT_VALUE_14" );
		aAttrValueTypeTbl[ 406 ] = new AttrValueTypeTbl( 0x1e5, "ID_AttrValueTypeTbl_485.TRM", 0, 0, "AVT_VALUE_15" );
		aAttrValueTypeTbl[ 407 ] = new AttrValueTypeTbl( 0x1e6, "ID_AttrValueTypeTbl_486.TRM", 0, 0, "AVT_VALUE_16" );
		aAttrValueTypeTbl[ 408 ] = new AttrValueTypeTbl( 0x1e7, "ID_AttrValueTypeTbl_487.TRM", 0, 0, "AVT_VALUE_17" );
		aAttrValueTypeTbl[ 409 ] = new AttrValueTypeTbl( 0x1e8, "ID_AttrValueTypeTbl_488.TRM", 0, 0, "AVT_VALUE_18" );
		aAttrValueTypeTbl[ 410 ] = new AttrValueTypeTbl( 0x1e9, "ID_AttrValueTypeTbl_489.TRM", 0, 0, "AVT_VALUE_19" );
		aAttrValueTypeTbl[ 411 ] = new AttrValueTypeTbl( 0x1ea, "ID_AttrValueTypeTbl_490.TRM", 0, 0, "AVT_VALUE_20" );
		aAttrValueTypeTbl[ 412 ] = new AttrValueTypeTbl( 0x1eb, "ID_AttrValueTypeTbl_491.TRM", 0, 0, "AVT_VALUE_21" );
		aAttrValueTypeTbl[ 413 ] = new AttrValueTypeTbl( 0x1ec, "ID_AttrValueTypeTbl_492.TRM", 0, 0, "AVT_VALUE_22" );
		aAttrValueTypeTbl[ 414 ] = new AttrValueTypeTbl( 0x1ed, "ID_AttrValueTypeTbl_493.TRM", 0, 0, "AVT_VALUE_23" );
		aAttrValueTypeTbl[ 415 ] = new AttrValueTypeTbl( 0x1ee, "ID_AttrValueTypeTbl_494.TRM", 0, 0, "AVT_VALUE_24" );
		aAttrValueTypeTbl[ 416 ] = new AttrValueTypeTbl( 0x1ef, "ID_AttrValueTypeTbl_495.TRM", 0, 0, "AVT_VALUE_25" );
		aAttrValueTypeTbl[ 417 ] = new AttrValueTypeTbl( 0x1f0, "ID_AttrValueTypeTbl_496.TRM", 0, 0, "AVT_VALUE_26" );
		aAttrValueTypeTbl[ 418 ] = new AttrValueTypeTbl( 0x1f1, "ID_AttrValueTypeTbl_497.TRM", 0, 0, "AVT_VALUE_27" );
		aAttrValueTypeTbl[ 419 ] = new AttrValueTypeTbl( 0x1f2, "ID_AttrValueTypeTbl_498.TRM", 0, 0, "AVT_VALUE_28" );
		aAttrValueTypeTbl[ 420 ] = new AttrValueTypeTbl( 0x1f3, "ID_AttrValueTypeTbl_499.TRM", 0, 0, "AVT_VALUE_29" );
		aAttrValueTypeTbl[ 421 ] = new AttrValueTypeTbl( 0x1f4, "ID_AttrValueTypeTbl_500.TRM", 0, 0, "AVT_VALUE_30" );
		aAttrValueTypeTbl[ 422 ] = new AttrValueTypeTbl( 0x1f5, "ID_AttrValueTypeTbl_501.TRM", 0, 0, "AVT_VALUE_31" );
		aAttrValueTypeTbl[ 423 ] = new AttrValueTypeTbl( 0x1f6, "ID_AttrValueTypeTbl_502.TRM", 0, 0, "AVT_VALUE_32" );
		aAttrValueTypeTbl[ 424 ] = new AttrValueTypeTbl( 0x1f7, "ID_AttrValueTypeTbl_503.TRM", 0, 0, "AVT_VALUE_33" );
		aAttrValueTypeTbl[ 425 ] = new AttrValueTypeTbl( 0x1f8, "ID_AttrValueTypeTbl_504.TRM", 0, 0, "AVT_VALUE_34" );
		aAttrValueTypeTbl[ 426 ] = new AttrValueTypeTbl( 0x1f9, "ID_AttrValueTypeTbl_505.TRM", 0, 0, "AVT_VALUE_35" );
		aAttrValueTypeTbl[ 427 ] = new AttrValueTypeTbl( 0x1fa, "ID_AttrValueTypeTbl_506.TRM", 0, 0, "AVT_VALUE_36" );
		aAttrValueTypeTbl[ 428 ] = new AttrValueTypeTbl( 0x1fb, "ID_AttrValueTypeTbl_507.TRM", 0, 0, "AVT_VALUE_37" );
		aAttrValueTypeTbl[ 429 ] = new AttrValueTypeTbl( 0x1fc, "ID_AttrValueTypeTbl_508.TRM", 0, 0, "AVT_VALUE_38" );
		aAttrValueTypeTbl[ 430 ] = new AttrValueTypeTbl( 0x1fd, "ID_AttrValueTypeTbl_509.TRM", 0, 0, "AVT_VALUE_39" );
		aAttrValueTypeTbl[ 431 ] = new AttrValueTypeTbl( 0x1fe, "ID_AttrValueTypeTbl_510.TRM", 0, 0, "AVT_VALUE_40" );
		aAttrValueTypeTbl[ 432 ] = new AttrValueTypeTbl( 0x1ff, "ID_AttrValueTypeTbl_511.TRM", 0, 0, "AVT_VALUE_41" );
		aAttrValueTypeTbl[ 433 ] = new AttrValueTypeTbl( 0x200, "ID_AttrValueTypeTbl_512.TRM", 0, 0, "AVT_VALUE_42" );
		aAttrValueTypeTbl[ 434 ] = new AttrValueTypeTbl( 0x201, "ID_AttrValueTypeTbl_513.TRM", 0, 0, "AVT_VALUE_43" );
		aAttrValueTypeTbl[ 435 ] = new AttrValueTypeTbl( 0x202, "ID_AttrValueTypeTbl_514.TRM", 0, 0, "AVT_VALUE_44" );
		aAttrValueTypeTbl[ 436 ] = new AttrValueTypeTbl( 0x203, "ID_AttrValueTypeTbl_515.TRM", 0, 0, "AVT_VALUE_45" );
		aAttrValueTypeTbl[ 437 ] = new AttrValueTypeTbl( 0x204, "ID_AttrValueTypeTbl_516.TRM", 0, 0, "AVT_VALUE_46" );
		aAttrValueTypeTbl[ 438 ] = new AttrValueTypeTbl( 0x205, "ID_AttrValueTypeTbl_517.TRM", 0, 0, "AVT_VALUE_47" );
		aAttrValueTypeTbl[ 439 ] = new AttrValueTypeTbl( 0x206, "ID_AttrValueTypeTbl_518.TRM", 0, 0, "AVT_VALUE_48" );
		aAttrValueTypeTbl[ 440 ] = new AttrValueTypeTbl( 0x207, "ID_AttrValueTypeTbl_519.TRM", 0, 0, "AVT_VALUE_49" );
		aAttrValueTypeTbl[ 441 ] = new AttrValueTypeTbl( 0x208, "ID_AttrValueTypeTbl_520.TRM", 0, 0, "AVT_VALUE_50" );
		aAttrValueTypeTbl[ 442 ] = new AttrValueTypeTbl( 0x209, "ID_AttrValueTypeTbl_521.TRM", 0, 0, "AVT_VALUE_51" );
		aAttrValueTypeTbl[ 443 ] = new AttrValueTypeTbl( 0x20a, "ID_AttrValueTypeTbl_522.TRM", 0, 0, "AVT_VALUE_52" );
		aAttrValueTypeTbl[ 444 ] = new AttrValueTypeTbl( 0x20b, "ID_AttrValueTypeTbl_523.TRM", 0, 0, "AVT_VALUE_53" );
		aAttrValueTypeTbl[ 445 ] = new AttrValueTypeTbl( 0x20c, "ID_AttrValueTypeTbl_524.TRM", 0, 0, "AVT_VALUE_54" );
		aAttrValueTypeTbl[ 446 ] = new AttrValueTypeTbl( 0x20d, "ID_AttrValueTypeTbl_525.TRM", 0, 0, "AVT_VALUE_55" );
		aAttrValueTypeTbl[ 447 ] = new AttrValueTypeTbl( 0x20e, "ID_AttrValueTypeTbl_526.TRM", 0, 0, "AVT_VALUE_56" );
		aAttrValueTypeTbl[ 448 ] = new AttrValueTypeTbl( 0x20f, "ID_AttrValueTypeTbl_527.TRM", 0, 0, "AVT_VALUE_57" );
		aAttrValueTypeTbl[ 449 ] = new AttrValueTypeTbl( 0x210, "ID_AttrValueTypeTbl_528.TRM", 0, 0, "AVT_VALUE_58" );
		aAttrValueTypeTbl[ 450 ] = new AttrValueTypeTbl( 0x211, "ID_AttrValueTypeTbl_529.TRM", 0, 0, "AVT_VALUE_59" );
		aAttrValueTypeTbl[ 451 ] = new AttrValueTypeTbl( 0x212, "ID_AttrValueTypeTbl_530.TRM", 0, 0, "AVT_VALUE_60" );
		aAttrValueTypeTbl[ 452 ] = new AttrValueTypeTbl( 0x213, "ID_AttrValueTypeTbl_531.TRM", 0, 0, "AVT_VALUE_61" );
		aAttrValueTypeTbl[ 453 ] = new AttrValueTypeTbl( 0x214, "ID_AttrValueTypeTbl_532.TRM", 0, 0, "AVT_VALUE_62" );
		aAttrValueTypeTbl[ 454 ] = new AttrValueTypeTbl( 0x215, "ID_AttrValueTypeTbl_533.TRM", 0, 0, "AVT_VALUE_63" );
		aAttrValueTypeTbl[ 455 ] = new AttrValueTypeTbl( 0x216, "ID_AttrValueTypeTbl_534.TRM", 0, 0, "AVT_VALUE_64" );
		aAttrValueTypeTbl[ 456 ] = new AttrValueTypeTbl( 0x217, "ID_AttrValueTypeTbl_535.TRM", 0, 0, "AVT_VALUE_65" );
		aAttrValueTypeTbl[ 457 ] = new AttrValueTypeTbl( 0x218, "ID_AttrValueTypeTbl_536.TRM", 0, 0, "AVT_VALUE_66" );
		aAttrValueTypeTbl[ 458 ] = new AttrValueTypeTbl( 0x219, "ID_AttrValueTypeTbl_537.TRM", 0, 0, "AVT_VALUE_67" );
		aAttrValueTypeTbl[ 459 ] = new AttrValueTypeTbl( 0x21a, "ID_AttrValueTypeTbl_538.TRM", 0, 0, "AVT_VALUE_68" );
		aAttrValueTypeTbl[ 460 ] = new AttrValueTypeTbl( 0x21b, "ID_AttrValueTypeTbl_539.TRM", 0, 0, "AVT_VALUE_69" );
		aAttrValueTypeTbl[ 461 ] = new AttrValueTypeTbl( 0x21c, "ID_AttrValueTypeTbl_540.TRM", 0, 0, "AVT_VALUE_70" );
		aAttrValueTypeTbl[ 462 ] = new AttrValueTypeTbl( 0x21d, "ID_AttrValueTypeTbl_541.TRM", 0, 0, "AVT_GAMMA_DISTRIB" );
		aAttrValueTypeTbl[ 463 ] = new AttrValueTypeTbl( 0x21e, "ID_AttrValueTypeTbl_542.TRM", 0, 0, "AVT_SIMPLE_1" );
		aAttrValueTypeTbl[ 464 ] = new AttrValueTypeTbl( 0x21f, "ID_AttrValueTypeTbl_543.TRM", 0, 0, "AVT_COMPLEX" );
		aAttrValueTypeTbl[ 465 ] = new AttrValueTypeTbl( 0x220, "ID_AttrValueTypeTbl_544.TRM", 0, 0, "AVT_EXEC_REL" );
		aAttrValueTypeTbl[ 466 ] = new AttrValueTypeTbl( 0x221, "ID_AttrValueTypeTbl_545.TRM", 0, 0, "AVT_GENERAL" );
		aAttrValueTypeTbl[ 467 ] = new AttrValueTypeTbl( 0x222, "ID_AttrValueTypeTbl_546.TRM", 0, 0, "AVT_TASK_REL" );
		aAttrValueTypeTbl[ 468 ] = new AttrValueTypeTbl( 0x223, "ID_AttrValueTypeTbl_547.TRM", 0, 0, "AVT_ORG_REL" );
		aAttrValueTypeTbl[ 469 ] = new AttrValueTypeTbl( 0x224, "ID_AttrValueTypeTbl_548.TRM", 0, 0, "AVT_PERS_REL" );
		aAttrValueTypeTbl[ 470 ] = new AttrValueTypeTbl( 0x225, "ID_AttrValueTypeTbl_549.TRM", 0, 0, "AVT_OUTSTAND" );
		aAttrValueTypeTbl[ 471 ] = new AttrValueTypeTbl( 0x226, "ID_AttrValueTypeTbl_550.TRM", 0, 0, "AVT_VERY_POOR" );
		aAttrValueTypeTbl[ 472 ] = new AttrValueTypeTbl( 0x227, "ID_AttrValueTypeTbl_551.TRM", 0, 0, "AVT_LEAD_IND" );
		aAttrValueTypeTbl[ 473 ] = new AttrValueTypeTbl( 0x228, "ID_AttrValueTypeTbl_552.TRM", 0, 0, "AVT_LAG_IND" );
		aAttrValueTypeTbl[ 474 ] = new AttrValueTypeTbl( 0x229, "ID_AttrValueTypeTbl_553.TRM", 0, 0, "AVT_TRANSI" );
		aAttrValueTypeTbl[ 475 ] = new AttrValueTypeTbl( 0x22a, "ID_AttrValueTypeTbl_554.TRM", 0, 0, "AVT_PERSI" );
		aAttrValueTypeTbl[ 476 ] = new AttrValueTypeTbl( 0x22b, "ID_AttrValueTypeTbl_555.TRM", 0, 0, "AVT_VOLAT" );
		aAttrValueTypeTbl[ 477 ] = new AttrValueTypeTbl( 0x22c, "ID_AttrValueTypeTbl_556.TRM", 0, 0, "AVT_REQ_2" );
		aAttrValueTypeTbl[ 478 ] = new AttrValueTypeTbl( 0x22d, "ID_AttrValueTypeTbl_557.TRM", 0, 0, "AVT_SUPP" );
		aAttrValueTypeTbl[ 479 ] = new AttrValueTypeTbl( 0x22e, "ID_AttrValueTypeTbl_558.TRM", 0, 0, "AVT_NONE_2" );
		aAttrValueTypeTbl[ 480 ] = new AttrValueTypeTbl( 0x22f, "ID_AttrValueTypeTbl_559.TRM", 0, 0, "AVT_BEGIN" );
		aAttrValueTypeTbl[ 481 ] = new AttrValueTypeTbl( 0x230, "ID_AttrValueTypeTbl_560.TRM", 0, 0, "AVT_SPOINT" );
		aAttrValueTypeTbl[ 482 ] = new AttrValueTypeTbl( 0x231, "ID_AttrValueTypeTbl_561.TRM", 0, 0, "AVT_COMMIT" );
		aAttrValueTypeTbl[ 483 ] = new AttrValueTypeTbl( 0x232, "ID_AttrValueTypeTbl_562.TRM", 0, 0, "AVT_ROLLB" );
		aAttrValueTypeTbl[ 484 ] = new AttrValueTypeTbl( 0x233, "ID_AttrValueTypeTbl_563.TRM", 0, 0, "AVT_STOREFRONT" );
		aAttrValueTypeTbl[ 485 ] = new AttrValueTypeTbl( 0x234, "ID_AttrValueTypeTbl_564.TRM", 0, 0, "AVT_BOFFICE" );
		aAttrValueTypeTbl[ 486 ] = new AttrValueTypeTbl( 0x235, "ID_AttrValueTypeTbl_565.TRM", 0, 0, "AVT_BGROUND_JOB" );
		aAttrValueTypeTbl[ 487 ] = new AttrValueTypeTbl( 0x236, "ID_AttrValueTypeTbl_566.TRM", 0, 0, "AVT_SUB_PIPE" );
		// Here the ids jump from 0x236 (566) to 0x23b (571), so ids 567 to 570 get no entry while
		// the slots stay contiguous. From this line to the end the slot index is the id minus 83,
		// for example 488 = 571 - 83. Because of this jump, no single offset maps ids to slots
		// across the whole method.
		aAttrValueTypeTbl[ 488 ] = new AttrValueTypeTbl( 0x23b, "ID_AttrValueTypeTbl_571.TRM", 0, 0, "AVT_NOT_ASSIGN" );
		aAttrValueTypeTbl[ 489 ] = new AttrValueTypeTbl( 0x23c, "ID_AttrValueTypeTbl_572.TRM", 0, 0, "AVT_DONE" );
		aAttrValueTypeTbl[ 490 ] = new AttrValueTypeTbl( 0x23d, "ID_AttrValueTypeTbl_573.TRM", 0, 0, "AVT_POSTPON" );
		aAttrValueTypeTbl[ 491 ] = new AttrValueTypeTbl( 0x23e, "ID_AttrValueTypeTbl_574.TRM", 0, 0, "AVT_CONCURR" );
		aAttrValueTypeTbl[ 492 ] = new AttrValueTypeTbl( 0x23f, "ID_AttrValueTypeTbl_575.TRM", 0, 0, "AVT_COMP_AREA" );
		aAttrValueTypeTbl[ 493 ] = new AttrValueTypeTbl( 0x240, "ID_AttrValueTypeTbl_576.TRM", 0, 0, "AVT_PROC_GRP" );
		aAttrValueTypeTbl[ 494 ] = new AttrValueTypeTbl( 0x241, "ID_AttrValueTypeTbl_577.TRM", 0, 0, "AVT_EQUAL_STRING" );
		aAttrValueTypeTbl[ 495 ] = new AttrValueTypeTbl( 0x242, "ID_AttrValueTypeTbl_578.TRM", 0, 0, "AVT_NOT_EQUAL_STRING" );
		aAttrValueTypeTbl[ 496 ] = new AttrValueTypeTbl( 0x243, "ID_AttrValueTypeTbl_579.TRM", 0, 0, "AVT_IS_NOT_DEF" );
		aAttrValueTypeTbl[ 497 ] = new AttrValueTypeTbl( 0x244, "ID_AttrValueTypeTbl_580.TRM", 0, 0, "AVT_VIEW" );
		// This last entry keeps the same rule: 0x245 is 581, matching the key suffix _581, and 581
		// - 83 = 498. Appending a line after it needs slot 499 and, if ids stay contiguous, id
		// 0x246 with key suffix 582.
		aAttrValueTypeTbl[ 498 ] = new AttrValueTypeTbl( 0x245, "ID_AttrValueTypeTbl_581.TRM", 0, 0, "AVT_REJECT" );
	}
/**
 * Static table of attribute value type entries. This loader method fills the slots from index 499 through 598.
 */
    /**
     * The array reference is final, but its elements are not. Each of the 5680 slots stays null
     * until a loader assigns it. Valid indices run from 0 to 5679, and this file writes only 499
     * to 598. Because the field is static, all users share one array. The class is final, so the
     * protected field can only be reached from this package.
     */

    /**
     * Slot index and type id differ, and the gap between them is not constant. Slot 499 holds id
     * 582 (offset 83). Slot 517 holds 601 (offset 84, since id 600 is skipped). Slot 548 holds 634
     * (offset 86). Slot 557 holds 645 (offset 88). Slot 571 holds 678 (offset 107, since ids 659
     * to 677 are skipped). So the slot for an id cannot be found by subtracting a fixed number
     * from it.
     */
    private static void static_load_method_6() {
        (aAttrValueTypeTbl)[499] = new AttrValueTypeTbl(582, "ID_AttrValueTypeTbl_582.TRM", 0, 0, "AVT_R_DOLLAR");
        (aAttrValueTypeTbl)[500] = new AttrValueTypeTbl(583, "ID_AttrValueTypeTbl_583.TRM", 0, 0, "AVT_SGD");
        (aAttrValueTypeTbl)[501] = new AttrValueTypeTbl(584, "ID_AttrValueTypeTbl_584.TRM", 0, 0, "AVT_IDR");
        (aAttrValueTypeTbl)[502] = new AttrValueTypeTbl(585, "ID_AttrValueTypeTbl_585.TRM", 0, 0, "AVT_BND");
        (aAttrValueTypeTbl)[503] = new AttrValueTypeTbl(586, "ID_AttrValueTypeTbl_586.TRM", 0, 0, "AVT_PHP");
        (aAttrValueTypeTbl)[504] = new AttrValueTypeTbl(587, "ID_AttrValueTypeTbl_587.TRM", 0, 0, "AVT_RMB");
        (aAttrValueTypeTbl)[505] = new AttrValueTypeTbl(588, "ID_AttrValueTypeTbl_588.TRM", 0, 0, "AVT_TWD");
        (aAttrValueTypeTbl)[506] = new AttrValueTypeTbl(589, "ID_AttrValueTypeTbl_589.TRM", 0, 0, "AVT_HKD");
        (aAttrValueTypeTbl)[507] = new AttrValueTypeTbl(590, "ID_AttrValueTypeTbl_590.TRM", 0, 0, "AVT_PROP");
        (aAttrValueTypeTbl)[508] = new AttrValueTypeTbl(591, "ID_AttrValueTypeTbl_591.TRM", 0, 0, "AVT_INVERS_PROP");
        (aAttrValueTypeTbl)[509] = new AttrValueTypeTbl(592, "ID_AttrValueTypeTbl_592.TRM", 0, 0, "AVT_CDATA");
        (aAttrValueTypeTbl)[510] = new AttrValueTypeTbl(593, "ID_AttrValueTypeTbl_593.TRM", 0, 0, "AVT_ID");
        (aAttrValueTypeTbl)[511] = new AttrValueTypeTbl(594, "ID_AttrValueTypeTbl_594.TRM", 0, 0, "AVT_IDREF");
        (aAttrValueTypeTbl)[512] = new AttrValueTypeTbl(595, "ID_AttrValueTypeTbl_595.TRM", 0, 0, "AVT_IDREFS");
        (aAttrValueTypeTbl)[513] = new AttrValueTypeTbl(596, "ID_AttrValueTypeTbl_596.TRM", 0, 0, "AVT_ENTITY");
        (aAttrValueTypeTbl)[514] = new AttrValueTypeTbl(597, "ID_AttrValueTypeTbl_597.TRM", 0, 0, "AVT_ENTITIES");
        (aAttrValueTypeTbl)[515] = new AttrValueTypeTbl(598, "ID_AttrValueTypeTbl_598.TRM", 0, 0, "AVT_NTOKEN");
        (aAttrValueTypeTbl)[516] = new AttrValueTypeTbl(599, "ID_AttrValueTypeTbl_599.TRM", 0, 0, "AVT_NTOKENS");
        (aAttrValueTypeTbl)[517] = new AttrValueTypeTbl(601, "ID_AttrValueTypeTbl_601.TRM", 0, 0, "AVT_REQ_3");
        (aAttrValueTypeTbl)[518] = new AttrValueTypeTbl(602, "ID_AttrValueTypeTbl_602.TRM", 0, 0, "AVT_IMPIED");
        (aAttrValueTypeTbl)[519] = new AttrValueTypeTbl(603, "ID_AttrValueTypeTbl_603.TRM", 0, 0, "AVT_FIXED");
        (aAttrValueTypeTbl)[520] = new AttrValueTypeTbl(604, "ID_AttrValueTypeTbl_604.TRM", 0, 0, "AVT_CLASS");
        (aAttrValueTypeTbl)[521] = new AttrValueTypeTbl(605, "ID_AttrValueTypeTbl_605.TRM", 0, 0, "AVT_PARAM_CLASS");
        (aAttrValueTypeTbl)[522] = new AttrValueTypeTbl(606, "ID_AttrValueTypeTbl_606.TRM", 0, 0, "AVT_INST_CLASS");
        (aAttrValueTypeTbl)[523] = new AttrValueTypeTbl(607, "ID_AttrValueTypeTbl_607.TRM", 0, 0, "AVT_CLASS_UTIL");
        (aAttrValueTypeTbl)[524] = new AttrValueTypeTbl(608, "ID_AttrValueTypeTbl_608.TRM", 0, 0, "AVT_PARAM_CLASS_UTIL");
        (aAttrValueTypeTbl)[525] = new AttrValueTypeTbl(609, "ID_AttrValueTypeTbl_609.TRM", 0, 0, "AVT_INST_CLASS_UTIL");
        (aAttrValueTypeTbl)[526] = new AttrValueTypeTbl(610, "ID_AttrValueTypeTbl_610.TRM", 0, 0, "AVT_META_CLASS");
        (aAttrValueTypeTbl)[527] = new AttrValueTypeTbl(611, "ID_AttrValueTypeTbl_611.TRM", 0, 0, "AVT_ACTIVE_2");
        (aAttrValueTypeTbl)[528] = new AttrValueTypeTbl(612, "ID_AttrValueTypeTbl_612.TRM", 0, 0, "AVT_BY_VALUE");
        (aAttrValueTypeTbl)[529] = new AttrValueTypeTbl(613, "ID_AttrValueTypeTbl_613.TRM", 0, 0, "AVT_BY_REF");
        (aAttrValueTypeTbl)[530] = new AttrValueTypeTbl(614, "ID_AttrValueTypeTbl_614.TRM", 0, 0, "AVT_UNSPEC");
        (aAttrValueTypeTbl)[531] = new AttrValueTypeTbl(615, "ID_AttrValueTypeTbl_615.TRM", 0, 0, "AVT_CONTING_PROC");
        (aAttrValueTypeTbl)[532] = new AttrValueTypeTbl(616, "ID_AttrValueTypeTbl_616.TRM", 0, 0, "AVT_CTRL_PROC");
        (aAttrValueTypeTbl)[533] = new AttrValueTypeTbl(617, "ID_AttrValueTypeTbl_617.TRM", 0, 0, "AVT_BLOB");
        (aAttrValueTypeTbl)[534] = new AttrValueTypeTbl(618, "ID_AttrValueTypeTbl_618.TRM", 0, 0, "AVT_DEF_TEXT");
        (aAttrValueTypeTbl)[535] = new AttrValueTypeTbl(619, "ID_AttrValueTypeTbl_619.TRM", 0, 0, "AVT_RICH_TEXT");
        (aAttrValueTypeTbl)[536] = new AttrValueTypeTbl(620, "ID_AttrValueTypeTbl_620.TRM", 0, 0, "AVT_SINGLE_LIST");
        (aAttrValueTypeTbl)[537] = new AttrValueTypeTbl(621, "ID_AttrValueTypeTbl_621.TRM", 0, 0, "AVT_MULTIPLE_LIST");
        (aAttrValueTypeTbl)[538] = new AttrValueTypeTbl(622, "ID_AttrValueTypeTbl_622.TRM", 0, 0, "AVT_EXT_LIST");
        (aAttrValueTypeTbl)[539] = new AttrValueTypeTbl(623, "ID_AttrValueTypeTbl_623.TRM", 0, 0, "AVT_OPTBOX");
        (aAttrValueTypeTbl)[540] = new AttrValueTypeTbl(624, "ID_AttrValueTypeTbl_624.TRM", 0, 0, "AVT_CTRLBOX");
        (aAttrValueTypeTbl)[541] = new AttrValueTypeTbl(625, "ID_AttrValueTypeTbl_625.TRM", 0, 0, "AVT_DEF_COMBOBOX");
        (aAttrValueTypeTbl)[542] = new AttrValueTypeTbl(626, "ID_AttrValueTypeTbl_626.TRM", 0, 0, "AVT_DD_COMBOBOX");
        (aAttrValueTypeTbl)[543] = new AttrValueTypeTbl(627, "ID_AttrValueTypeTbl_627.TRM", 0, 0, "AVT_DL_COMBOBOX");
        (aAttrValueTypeTbl)[544] = new AttrValueTypeTbl(628, "ID_AttrValueTypeTbl_628.TRM", 0, 0, "AVT_LARGE_SYM");
        (aAttrValueTypeTbl)[545] = new AttrValueTypeTbl(629, "ID_AttrValueTypeTbl_629.TRM", 0, 0, "AVT_SMALL_SYM");
        (aAttrValueTypeTbl)[546] = new AttrValueTypeTbl(630, "ID_AttrValueTypeTbl_630.TRM", 0, 0, "AVT_LIST");
        (aAttrValueTypeTbl)[547] = new AttrValueTypeTbl(631, "ID_AttrValueTypeTbl_631.TRM", 0, 0, "AVT_DETAILS");
        (aAttrValueTypeTbl)[548] = new AttrValueTypeTbl(634, "ID_AttrValueTypeTbl_634.TRM", 0, 0, "AVT_UML_ENUM");
        (aAttrValueTypeTbl)[549] = new AttrValueTypeTbl(635, "ID_AttrValueTypeTbl_635.TRM", 0, 0, "AVT_UML_PACK");
        (aAttrValueTypeTbl)[550] = new AttrValueTypeTbl(636, "ID_AttrValueTypeTbl_636.TRM", 0, 0, "AVT_PARA_IN");
        (aAttrValueTypeTbl)[551] = new AttrValueTypeTbl(637, "ID_AttrValueTypeTbl_637.TRM", 0, 0, "AVT_PARA_OUT");
        (aAttrValueTypeTbl)[552] = new AttrValueTypeTbl(638, "ID_AttrValueTypeTbl_638.TRM", 0, 0, "AVT_PARA_INOUT");
        (aAttrValueTypeTbl)[553] = new AttrValueTypeTbl(639, "ID_AttrValueTypeTbl_639.TRM", 0, 0, "AVT_CHGABLE");
        (aAttrValueTypeTbl)[554] = new AttrValueTypeTbl(640, "ID_AttrValueTypeTbl_640.TRM", 0, 0, "AVT_FROZEN");
        (aAttrValueTypeTbl)[555] = new AttrValueTypeTbl(641, "ID_AttrValueTypeTbl_641.TRM", 0, 0, "AVT_ADD_ONLY");
        (aAttrValueTypeTbl)[556] = new AttrValueTypeTbl(642, "ID_AttrValueTypeTbl_642.TRM", 0, 0, "AVT_REM_ONLY");
        (aAttrValueTypeTbl)[557] = new AttrValueTypeTbl(645, "ID_AttrValueTypeTbl_645.TRM", 0, 0, "AVT_RISK_EXPERT");
        (aAttrValueTypeTbl)[558] = new AttrValueTypeTbl(646, "ID_AttrValueTypeTbl_646.TRM", 0, 0, "AVT_RISK_EMPIRICAL");
        (aAttrValueTypeTbl)[559] = new AttrValueTypeTbl(647, "ID_AttrValueTypeTbl_647.TRM", 0, 0, "AVT_INSIGNIF");
        (aAttrValueTypeTbl)[560] = new AttrValueTypeTbl(648, "ID_AttrValueTypeTbl_648.TRM", 0, 0, "AVT_CATASTROPH");
        (aAttrValueTypeTbl)[561] = new AttrValueTypeTbl(649, "ID_AttrValueTypeTbl_649.TRM", 0, 0, "AVT_ASSOCI");
        (aAttrValueTypeTbl)[562] = new AttrValueTypeTbl(650, "ID_AttrValueTypeTbl_650.TRM", 0, 0, "AVT_RETURN");
        (aAttrValueTypeTbl)[563] = new AttrValueTypeTbl(651, "ID_AttrValueTypeTbl_651.TRM", 0, 0, "AVT_REENG");
        (aAttrValueTypeTbl)[564] = new AttrValueTypeTbl(652, "ID_AttrValueTypeTbl_652.TRM", 0, 0, "AVT_INITIAL");
        (aAttrValueTypeTbl)[565] = new AttrValueTypeTbl(653, "ID_AttrValueTypeTbl_653.TRM", 0, 0, "AVT_DEEP_HISTORY");
        (aAttrValueTypeTbl)[566] = new AttrValueTypeTbl(654, "ID_AttrValueTypeTbl_654.TRM", 0, 0, "AVT_SHALLOW_HISTORY");
        (aAttrValueTypeTbl)[567] = new AttrValueTypeTbl(655, "ID_AttrValueTypeTbl_655.TRM", 0, 0, "AVT_JOIN");
        (aAttrValueTypeTbl)[568] = new AttrValueTypeTbl(656, "ID_AttrValueTypeTbl_656.TRM", 0, 0, "AVT_FORK");
        (aAttrValueTypeTbl)[569] = new AttrValueTypeTbl(657, "ID_AttrValueTypeTbl_657.TRM", 0, 0, "AVT_JUNCTION");
        (aAttrValueTypeTbl)[570] = new AttrValueTypeTbl(658, "ID_AttrValueTypeTbl_658.TRM", 0, 0, "AVT_CHOICE");
        (aAttrValueTypeTbl)[571] = new AttrValueTypeTbl(678, "ID_AttrValueTypeTbl_678.TRM", 0, 0, "AVT_VALUE_71");
        (aAttrValueTypeTbl)[572] = new AttrValueTypeTbl(679, "ID_AttrValueTypeTbl_679.TRM", 0, 0, "AVT_VALUE_72");
        (aAttrValueTypeTbl)[573] = new AttrValueTypeTbl(680, "ID_AttrValueTypeTbl_680.TRM", 0, 0, "AVT_VALUE_73");
        (aAttrValueTypeTbl)[574] = new AttrValueTypeTbl(681, "ID_AttrValueTypeTbl_681.TRM", 0, 0, "AVT_VALUE_74");
        (aAttrValueTypeTbl)[575] = new AttrValueTypeTbl(682, "ID_AttrValueTypeTbl_682.TRM", 0, 0, "AVT_VALUE_75");
        (aAttrValueTypeTbl)[576] = new AttrValueTypeTbl(683, "ID_AttrValueTypeTbl_683.TRM", 0, 0, "AVT_VALUE_76");
        (aAttrValueTypeTbl)[577] = new AttrValueTypeTbl(684, "ID_AttrValueTypeTbl_684.TRM", 0, 0, "AVT_VALUE_77");
        (aAttrValueTypeTbl)[578] = new AttrValueTypeTbl(685, "ID_AttrValueTypeTbl_685.TRM", 0, 0, "AVT_VALUE_78");
        (aAttrValueTypeTbl)[579] = new AttrValueTypeTbl(686, "ID_AttrValueTypeTbl_686.TRM", 0, 0, "AVT_VALUE_79");
        (aAttrValueTypeTbl)[580] = new AttrValueTypeTbl(687, "ID_AttrValueTypeTbl_687.TRM", 0, 0, "AVT_VALUE_80");
        (aAttrValueTypeTbl)[581] = new AttrValueTypeTbl(688, "ID_AttrValueTypeTbl_688.TRM", 0, 0, "AVT_VALUE_81");
        (aAttrValueTypeTbl)[582] = new AttrValueTypeTbl(689, "ID_AttrValueTypeTbl_689.TRM", 0, 0, "AVT_VALUE_82");
        (aAttrValueTypeTbl)[583] = new AttrValueTypeTbl(690, "ID_AttrValueTypeTbl_690.TRM", 0, 0, "AVT_VALUE_83");
        (aAttrValueTypeTbl)[584] = new AttrValueTypeTbl(691, "ID_AttrValueTypeTbl_691.TRM", 0, 0, "AVT_VALUE_84");
        (aAttrValueTypeTbl)[585] = new AttrValueTypeTbl(692, "ID_AttrValueTypeTbl_692.TRM", 0, 0, "AVT_VALUE_85");
        (aAttrValueTypeTbl)[586] = new AttrValueTypeTbl(693, "ID_AttrValueTypeTbl_693.TRM", 0, 0, "AVT_VALUE_86");
        (aAttrValueTypeTbl)[587] = new AttrValueTypeTbl(694, "ID_AttrValueTypeTbl_694.TRM", 0, 0, "AVT_VALUE_87");
        (aAttrValueTypeTbl)[588] = new AttrValueTypeTbl(695, "ID_AttrValueTypeTbl_695.TRM", 0, 0, "AVT_VALUE_88");
        (aAttrValueTypeTbl)[589] = new AttrValueTypeTbl(696, "ID_AttrValueTypeTbl_696.TRM", 0, 0, "AVT_VALUE_89");
        (aAttrValueTypeTbl)[590] = new AttrValueTypeTbl(697, "ID_AttrValueTypeTbl_697.TRM", 0, 0, "AVT_VALUE_90");
        (aAttrValueTypeTbl)[591] = new AttrValueTypeTbl(698, "ID_AttrValueTypeTbl_698.TRM", 0, 0, "AVT_VALUE_91");
        (aAttrValueTypeTbl)[592] = new AttrValueTypeTbl(699, "ID_AttrValueTypeTbl_699.TRM", 0, 0, "AVT_VALUE_92");
        (aAttrValueTypeTbl)[593] = new AttrValueTypeTbl(700, "ID_AttrValueTypeTbl_700.TRM", 0, 0, "AVT_VALUE_93");
        (aAttrValueTypeTbl)[594] = new AttrValueTypeTbl(701, "ID_AttrValueTypeTbl_701.TRM", 0, 0, "AVT_VALUE_94");
        (aAttrValueTypeTbl)[595] = new AttrValueTypeTbl(702, "ID_AttrValueTypeTbl_702.TRM", 0, 0, "AVT_VALUE_95");
        (aAttrValueTypeTbl)[596] = new AttrValueTypeTbl(703, "ID_AttrValueTypeTbl_703.TRM", 0, 0, "AVT_VALUE_96");
        (aAttrValueTypeTbl)[597] = new AttrValueTypeTbl(704, "ID_AttrValueTypeTbl_704.TRM", 0, 0, "AVT_VALUE_97");
        (aAttrValueTypeTbl)[598] = new AttrValueTypeTbl(705, "ID_AttrValueTypeTbl_705.TRM", 0, 0, "AVT_VALUE_98");
    }
/*
 * Holds the static table setup for attribute value types in the shared array.
 */
	/**
	 * The array is indexed by slot, not by the first constructor argument. In this method the
	 * first argument is always slot + 107, so slot 899 holds 1006. Any slot that no load method
	 * assigns keeps Java's default null, so readers of the array must allow for null entries. The
	 * final modifier fixes only the array reference. Code in this package can still reassign the
	 * elements of this protected field.
	 */

	/**
	 * Fills slots 899 to 998, which is one hundred consecutive entries, each assigned exactly once
	 * with no gaps or repeats. Nothing in this method reads the array, so the order of the
	 * assignments within it does not matter. The slot ranges of separate load methods must not
	 * overlap, because a later assignment to the same slot silently replaces the earlier entry.
	 */
	private static void static_load_method_10() {
		// Every entry keeps three values in step: the slot, the numeric id (slot + 107), and the
		// key "ID_AttrValueTypeTbl_<id>.TRM", which repeats that id. Changing one of them without
		// the others breaks the pattern. For example, slot 900 must pair id 1007 with key
		// ID_AttrValueTypeTbl_1007.TRM. The two int arguments are 0 in every entry of this method.
		aAttrValueTypeTbl[899] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1006, "ID_AttrValueTypeTbl_1006.TRM", 0, 0, "AVT_VALUE_399");
		aAttrValueTypeTbl[900] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1007, "ID_AttrValueTypeTbl_1007.TRM", 0, 0, "AVT_VALUE_400");
		aAttrValueTypeTbl[901] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1008, "ID_AttrValueTypeTbl_1008.TRM", 0, 0, "AVT_VALUE_401");
		aAttrValueTypeTbl[902] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1009, "ID_AttrValueTypeTbl_1009.TRM", 0, 0, "AVT_VALUE_402");
		aAttrValueTypeTbl[903] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1010, "ID_AttrValueTypeTbl_1010.TRM", 0, 0, "AVT_VALUE_403");
		aAttrValueTypeTbl[904] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1011, "ID_AttrValueTypeTbl_1011.TRM", 0, 0, "AVT_VALUE_404");
		aAttrValueTypeTbl[905] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1012, "ID_AttrValueTypeTbl_1012.TRM", 0, 0, "AVT_VALUE_405");
		aAttrValueTypeTbl[906] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1013, "ID_AttrValueTypeTbl_1013.TRM", 0, 0, "AVT_VALUE_406");
		aAttrValueTypeTbl[907] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1014, "ID_AttrValueTypeTbl_1014.TRM", 0, 0, "AVT_VALUE_407");
		aAttrValueTypeTbl[908] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1015, "ID_AttrValueTypeTbl_1015.TRM", 0, 0, "AVT_VALUE_408");
		aAttrValueTypeTbl[909] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1016, "ID_AttrValueTypeTbl_1016.TRM", 0, 0, "AVT_VALUE_409");
		aAttrValueTypeTbl[910] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1017, "ID_AttrValueTypeTbl_1017.TRM", 0, 0, "AVT_VALUE_410");
		aAttrValueTypeTbl[911] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1018, "ID_AttrValueTypeTbl_1018.TRM", 0, 0, "AVT_VALUE_411");
		aAttrValueTypeTbl[912] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1019, "ID_AttrValueTypeTbl_1019.TRM", 0, 0, "AVT_VALUE_412");
		aAttrValueTypeTbl[913] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1020, "ID_AttrValueTypeTbl_1020.TRM", 0, 0, "AVT_VALUE_413");
		aAttrValueTypeTbl[914] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1021, "ID_AttrValueTypeTbl_1021.TRM", 0, 0, "AVT_VALUE_414");
		aAttrValueTypeTbl[915] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1022, "ID_AttrValueTypeTbl_1022.TRM", 0, 0, "AVT_VALUE_415");
		aAttrValueTypeTbl[916] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1023, "ID_AttrValueTypeTbl_1023.TRM", 0, 0, "AVT_VALUE_416");
		aAttrValueTypeTbl[917] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1024, "ID_AttrValueTypeTbl_1024.TRM", 0, 0, "AVT_VALUE_417");
		aAttrValueTypeTbl[918] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1025, "ID_AttrValueTypeTbl_1025.TRM", 0, 0, "AVT_VALUE_418");
		aAttrValueTypeTbl[919] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1026, "ID_AttrValueTypeTbl_1026.TRM", 0, 0, "AVT_VALUE_419");
		aAttrValueTypeTbl[920] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1027, "ID_AttrValueTypeTbl_1027.TRM", 0, 0, "AVT_VALUE_420");
		aAttrValueTypeTbl[921] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1028, "ID_AttrValueTypeTbl_1028.TRM", 0, 0, "AVT_VALUE_421");
		aAttrValueTypeTbl[922] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1029, "ID_AttrValueTypeTbl_1029.TRM", 0, 0, "AVT_VALUE_422");
		aAttrValueTypeTbl[923] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1030, "ID_AttrValueTypeTbl_1030.TRM", 0, 0, "AVT_VALUE_423");
		aAttrValueTypeTbl[924] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1031, "ID_AttrValueTypeTbl_1031.TRM", 0, 0, "AVT_VALUE_424");
		aAttrValueTypeTbl[925] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1032, "ID_AttrValueTypeTbl_1032.TRM", 0, 0, "AVT_VALUE_425");
		aAttrValueTypeTbl[926] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1033, "ID_AttrValueTypeTbl_1033.TRM", 0, 0, "AVT_VALUE_426");
		aAttrValueTypeTbl[927] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1034, "ID_AttrValueTypeTbl_1034.TRM", 0, 0, "AVT_VALUE_427");
		aAttrValueTypeTbl[928] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1035, "ID_AttrValueTypeTbl_1035.TRM", 0, 0, "AVT_VALUE_428");
		aAttrValueTypeTbl[929] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1036, "ID_AttrValueTypeTbl_1036.TRM", 0, 0, "AVT_VALUE_429");
		aAttrValueTypeTbl[930] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1037, "ID_AttrValueTypeTbl_1037.TRM", 0, 0, "AVT_VALUE_430");
		aAttrValueTypeTbl[931] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1038, "ID_AttrValueTypeTbl_1038.TRM", 0, 0, "AVT_VALUE_431");
		aAttrValueTypeTbl[932] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1039, "ID_AttrValueTypeTbl_1039.TRM", 0, 0, "AVT_VALUE_432");
		aAttrValueTypeTbl[933] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1040, "ID_AttrValueTypeTbl_1040.TRM", 0, 0, "AVT_VALUE_433");
		aAttrValueTypeTbl[934] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1041, "ID_AttrValueTypeTbl_1041.TRM", 0, 0, "AVT_VALUE_434");
		aAttrValueTypeTbl[935] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1042, "ID_AttrValueTypeTbl_1042.TRM", 0, 0, "AVT_VALUE_435");
		aAttrValueTypeTbl[936] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1043, "ID_AttrValueTypeTbl_1043.TRM", 0, 0, "AVT_VALUE_436");
		aAttrValueTypeTbl[937] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1044, "ID_AttrValueTypeTbl_1044.TRM", 0, 0, "AVT_VALUE_437");
		aAttrValueTypeTbl[938] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1045, "ID_AttrValueTypeTbl_1045.TRM", 0, 0, "AVT_VALUE_438");
		aAttrValueTypeTbl[939] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1046, "ID_AttrValueTypeTbl_1046.TRM", 0, 0, "AVT_VALUE_439");
		aAttrValueTypeTbl[940] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1047, "ID_AttrValueTypeTbl_1047.TRM", 0, 0, "AVT_VALUE_440");
		aAttrValueTypeTbl[941] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1048, "ID_AttrValueTypeTbl_1048.TRM", 0, 0, "AVT_VALUE_441");
		aAttrValueTypeTbl[942] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1049, "ID_AttrValueTypeTbl_1049.TRM", 0, 0, "AVT_VALUE_442");
		aAttrValueTypeTbl[943] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1050, "ID_AttrValueTypeTbl_1050.TRM", 0, 0, "AVT_VALUE_443");
		aAttrValueTypeTbl[944] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1051, "ID_AttrValueTypeTbl_1051.TRM", 0, 0, "AVT_VALUE_444");
		aAttrValueTypeTbl[945] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1052, "ID_AttrValueTypeTbl_1052.TRM", 0, 0, "AVT_VALUE_445");
		aAttrValueTypeTbl[946] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1053, "ID_AttrValueTypeTbl_1053.TRM", 0, 0, "AVT_VALUE_446");
		aAttrValueTypeTbl[947] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1054, "ID_AttrValueTypeTbl_1054.TRM", 0, 0, "AVT_VALUE_447");
		aAttrValueTypeTbl[948] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1055, "ID_AttrValueTypeTbl_1055.TRM", 0, 0, "AVT_VALUE_448");
		aAttrValueTypeTbl[949] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1056, "ID_AttrValueTypeTbl_1056.TRM", 0, 0, "AVT_VALUE_449");
		// Up to this entry, the last argument is "AVT_VALUE_" followed by slot - 500, so slot 950
		// gives AVT_VALUE_450. The entries that follow interrupt this numbering.
		aAttrValueTypeTbl[950] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1057, "ID_AttrValueTypeTbl_1057.TRM", 0, 0, "AVT_VALUE_450");
		// Slots 951 to 957 carry named constants instead of numbered ones. Their ids still follow
		// slot + 107, so 951 gets 1058. These seven names take no number, which is why the
		// numbered suffixes pick up at 451 afterwards instead of 458.
		aAttrValueTypeTbl[951] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1058, "ID_AttrValueTypeTbl_1058.TRM", 0, 0, "AVT_FALSE_2");
		aAttrValueTypeTbl[952] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1059, "ID_AttrValueTypeTbl_1059.TRM", 0, 0, "AVT_TRUE_2");
		aAttrValueTypeTbl[953] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1060, "ID_AttrValueTypeTbl_1060.TRM", 0, 0, "AVT_BPML_WFAA");
		aAttrValueTypeTbl[954] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1061, "ID_AttrValueTypeTbl_1061.TRM", 0, 0, "AVT_BPML_FC");
		aAttrValueTypeTbl[955] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1062, "ID_AttrValueTypeTbl_1062.TRM", 0, 0, "AVT_BPML_SYNCH");
		aAttrValueTypeTbl[956] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1063, "ID_AttrValueTypeTbl_1063.TRM", 0, 0, "AVT_BPML_NOT_SYNCH");
		aAttrValueTypeTbl[957] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1064, "ID_AttrValueTypeTbl_1064.TRM", 0, 0, "AVT_CZK");
		// The numbered names resume here with an offset of 507 instead of 500: slot 958 gives
		// AVT_VALUE_451 and id 1065. If the suffixes are to stay consecutive, inserting or
		// removing an entry in this stretch changes that offset for every later numbered name.
		aAttrValueTypeTbl[958] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1065, "ID_AttrValueTypeTbl_1065.TRM", 0, 0, "AVT_VALUE_451");
		aAttrValueTypeTbl[959] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1066, "ID_AttrValueTypeTbl_1066.TRM", 0, 0, "AVT_VALUE_452");
		aAttrValueTypeTbl[960] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1067, "ID_AttrValueTypeTbl_1067.TRM", 0, 0, "AVT_VALUE_453");
		aAttrValueTypeTbl[961] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1068, "ID_AttrValueTypeTbl_1068.TRM", 0, 0, "AVT_VALUE_454");
		aAttrValueTypeTbl[962] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1069, "ID_AttrValueTypeTbl_1069.TRM", 0, 0, "AVT_VALUE_455");
		aAttrValueTypeTbl[963] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1070, "ID_AttrValueTypeTbl_1070.TRM", 0, 0, "AVT_VALUE_456");
		aAttrValueTypeTbl[964] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1071, "ID_AttrValueTypeTbl_1071.TRM", 0, 0, "AVT_VALUE_457");
		aAttrValueTypeTbl[965] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1072, "ID_AttrValueTypeTbl_1072.TRM", 0, 0, "AVT_VALUE_458");
		aAttrValueTypeTbl[966] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1073, "ID_AttrValueTypeTbl_1073.TRM", 0, 0, "AVT_VALUE_459");
		aAttrValueTypeTbl[967] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1074, "ID_AttrValueTypeTbl_1074.TRM", 0, 0, "AVT_VALUE_460");
		aAttrValueTypeTbl[968] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1075, "ID_AttrValueTypeTbl_1075.TRM", 0, 0, "AVT_VALUE_461");
		aAttrValueTypeTbl[969] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1076, "ID_AttrValueTypeTbl_1076.TRM", 0, 0, "AVT_VALUE_462");
		aAttrValueTypeTbl[970] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1077, "ID_AttrValueTypeTbl_1077.TRM", 0, 0, "AVT_VALUE_463");
		aAttrValueTypeTbl[971] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1078, "ID_AttrValueTypeTbl_1078.TRM", 0, 0, "AVT_VALUE_464");
		aAttrValueTypeTbl[972] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1079, "ID_AttrValueTypeTbl_1079.TRM", 0, 0, "AVT_VALUE_465");
		aAttrValueTypeTbl[973] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1080, "ID_AttrValueTypeTbl_1080.TRM", 0, 0, "AVT_VALUE_466");
		aAttrValueTypeTbl[974] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1081, "ID_AttrValueTypeTbl_1081.TRM", 0, 0, "AVT_VALUE_467");
		aAttrValueTypeTbl[975] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1082, "ID_AttrValueTypeTbl_1082.TRM", 0, 0, "AVT_VALUE_468");
		aAttrValueTypeTbl[976] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1083, "ID_AttrValueTypeTbl_1083.TRM", 0, 0, "AVT_VALUE_469");
		aAttrValueTypeTbl[977] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1084, "ID_AttrValueTypeTbl_1084.TRM", 0, 0, "AVT_VALUE_470");
		aAttrValueTypeTbl[978] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1085, "ID_AttrValueTypeTbl_1085.TRM", 0, 0, "AVT_VALUE_471");
		aAttrValueTypeTbl[979] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1086, "ID_AttrValueTypeTbl_1086.TRM", 0, 0, "AVT_VALUE_472");
		aAttrValueTypeTbl[980] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1087, "ID_AttrValueTypeTbl_1087.TRM", 0, 0, "AVT_VALUE_473");
		aAttrValueTypeTbl[981] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1088, "ID_AttrValueTypeTbl_1088.TRM", 0, 0, "AVT_VALUE_474");
		aAttrValueTypeTbl[982] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1089, "ID_AttrValueTypeTbl_1089.TRM", 0, 0, "AVT_VALUE_475");
		aAttrValueTypeTbl[983] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1090, "ID_AttrValueTypeTbl_1090.TRM", 0, 0, "AVT_VALUE_476");
		aAttrValueTypeTbl[984] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1091, "ID_AttrValueTypeTbl_1091.TRM", 0, 0, "AVT_VALUE_477");
		aAttrValueTypeTbl[985] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1092, "ID_AttrValueTypeTbl_1092.TRM", 0, 0, "AVT_VALUE_478");
		aAttrValueTypeTbl[986] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1093, "ID_AttrValueTypeTbl_1093.TRM", 0, 0, "AVT_VALUE_479");
		aAttrValueTypeTbl[987] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1094, "ID_AttrValueTypeTbl_1094.TRM", 0, 0, "AVT_VALUE_480");
		aAttrValueTypeTbl[988] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1095, "ID_AttrValueTypeTbl_1095.TRM", 0, 0, "AVT_VALUE_481");
		aAttrValueTypeTbl[989] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1096, "ID_AttrValueTypeTbl_1096.TRM", 0, 0, "AVT_VALUE_482");
		aAttrValueTypeTbl[990] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1097, "ID_AttrValueTypeTbl_1097.TRM", 0, 0, "AVT_VALUE_483");
		aAttrValueTypeTbl[991] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1098, "ID_AttrValueTypeTbl_1098.TRM", 0, 0, "AVT_VALUE_484");
		aAttrValueTypeTbl[992] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1099, "ID_AttrValueTypeTbl_1099.TRM", 0, 0, "AVT_VALUE_485");
		aAttrValueTypeTbl[993] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1100, "ID_AttrValueTypeTbl_1100.TRM", 0, 0, "AVT_VALUE_486");
		aAttrValueTypeTbl[994] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1101, "ID_AttrValueTypeTbl_1101.TRM", 0, 0, "AVT_VALUE_487");
		aAttrValueTypeTbl[995] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1102, "ID_AttrValueTypeTbl_1102.TRM", 0, 0, "AVT_VALUE_488");
		aAttrValueTypeTbl[996] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1103, "ID_AttrValueTypeTbl_1103.TRM", 0, 0, "AVT_VALUE_489");
		aAttrValueTypeTbl[997] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1104, "ID_AttrValueTypeTbl_1104.TRM", 0, 0, "AVT_VALUE_490");
		// This is the last slot this method fills: 998, with id 1105 and AVT_VALUE_491 (998 -
		// 507). Slot 999 is not assigned here.
		aAttrValueTypeTbl[998] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(
				1105, "ID_AttrValueTypeTbl_1105.TRM", 0, 0, "AVT_VALUE_491");
	}
/**
 * Holds one static table of AttrValueTypeTbl entries addressed by slot index. Every member here is
 * static and the class is final, so it is used only through that shared state.
 */
    /**
     * The length 5680 makes 5679 the highest usable slot; a larger index throws
     * ArrayIndexOutOfBoundsException. final fixes only the array reference, so any code in this
     * package can still replace single entries. A slot that is never assigned stays null.
     */

    /** Fills slots 999 to 1098 of the attribute value type table. */
    private static void static_load_method_11() {
        // Each statement is a plain assignment, so their order does not matter, but reusing a slot
        // index would silently replace the earlier entry. In this method the first argument is
        // always the slot index plus 107, and the number in the .TRM name is that same value in
        // decimal. For example, slot 999 gets 0x452, which is 1106, so the name ends in _1106. The
        // suffix of the last string is the slot index minus 507, here 999 - 507 = 492. Keep all
        // three in step when adding or moving an entry. The third and fourth arguments are 0 for
        // every entry here.
        aAttrValueTypeTbl[999] = new AttrValueTypeTbl(0x00000452, "ID_AttrValueTypeTbl_1106.TRM", 0x00000000, 0x00000000, "AVT_VALUE_492");
        // The first argument rises by exactly one per slot: 1000 + 107 = 1107 = 0x453, and the
        // suffix is 1000 - 507 = 493.
        aAttrValueTypeTbl[1000] = new AttrValueTypeTbl(0x00000453, "ID_AttrValueTypeTbl_1107.TRM", 0x00000000, 0x00000000, "AVT_VALUE_493");
        aAttrValueTypeTbl[1001] = new AttrValueTypeTbl(0x00000454, "ID_AttrValueTypeTbl_1108.TRM", 0x00000000, 0x00000000, "AVT_VALUE_494");
        aAttrValueTypeTbl[1002] = new AttrValueTypeTbl(0x00000455, "ID_AttrValueTypeTbl_1109.TRM", 0x00000000, 0x00000000, "AVT_VALUE_495");
        aAttrValueTypeTbl[1003] = new AttrValueTypeTbl(0x00000456, "ID_AttrValueTypeTbl_1110.TRM", 0x00000000, 0x00000000, "AVT_VALUE_496");
        aAttrValueTypeTbl[1004] = new AttrValueTypeTbl(0x00000457, "ID_AttrValueTypeTbl_1111.TRM", 0x00000000, 0x00000000, "AVT_VALUE_497");
        aAttrValueTypeTbl[1005] = new AttrValueTypeTbl(0x00000458, "ID_AttrValueTypeTbl_1112.TRM", 0x00000000, 0x00000000, "AVT_VALUE_498");
        aAttrValueTypeTbl[1006] = new AttrValueTypeTbl(0x00000459, "ID_AttrValueTypeTbl_1113.TRM", 0x00000000, 0x00000000, "AVT_VALUE_499");
        // The hex digit rolls over here, from 0x459 to 0x45A, while the decimal name only steps
        // from 1113 to 1114. Check the decimal value rather than the hex text when matching a name
        // to its number.
        aAttrValueTypeTbl[1007] = new AttrValueTypeTbl(0x0000045A, "ID_AttrValueTypeTbl_1114.TRM", 0x00000000, 0x00000000, "AVT_VALUE_500");
        aAttrValueTypeTbl[1008] = new AttrValueTypeTbl(0x0000045B, "ID_AttrValueTypeTbl_1115.TRM", 0x00000000, 0x00000000, "AVT_VALUE_501");
        aAttrValueTypeTbl[1009] = new AttrValueTypeTbl(0x0000045C, "ID_AttrValueTypeTbl_1116.TRM", 0x00000000, 0x00000000, "AVT_VALUE_502");
        aAttrValueTypeTbl[1010] = new AttrValueTypeTbl(0x0000045D, "ID_AttrValueTypeTbl_1117.TRM", 0x00000000, 0x00000000, "AVT_VALUE_503");
        aAttrValueTypeTbl[1011] = new AttrValueTypeTbl(0x0000045E, "ID_AttrValueTypeTbl_1118.TRM", 0x00000000, 0x00000000, "AVT_VALUE_504");
        aAttrValueTypeTbl[1012] = new AttrValueTypeTbl(0x0000045F, "ID_AttrValueTypeTbl_1119.TRM", 0x00000000, 0x00000000, "AVT_VALUE_505");
        // Another rollover, from 0x45F to 0x460: 0x460 is 1120, which matches the name _1120 and
        // the suffix 1013 - 507 = 506.
        aAttrValueTypeTbl[1013] = new AttrValueTypeTbl(0x00000460, "ID_AttrValueTypeTbl_1120.TRM", 0x00000000, 0x00000000, "AVT_VALUE_506");
        aAttrValueTypeTbl[1014] = new AttrValueTypeTbl(0x00000461, "ID_AttrValueTypeTbl_1121.TRM", 0x00000000, 0x00000000, "AVT_VALUE_507");
        aAttrValueTypeTbl[1015] = new AttrValueTypeTbl(0x00000462, "ID_AttrValueTypeTbl_1122.TRM", 0x00000000, 0x00000000, "AVT_VALUE_508");
        aAttrValueTypeTbl[1016] = new AttrValueTypeTbl(0x00000463, "ID_AttrValueTypeTbl_1123.TRM", 0x00000000, 0x00000000, "AVT_VALUE_509");
        aAttrValueTypeTbl[1017] = new AttrValueTypeTbl(0x00000464, "ID_AttrValueTypeTbl_1124.TRM", 0x00000000, 0x00000000, "AVT_VALUE_510");
        aAttrValueTypeTbl[1018] = new AttrValueTypeTbl(0x00000465, "ID_AttrValueTypeTbl_1125.TRM", 0x00000000, 0x00000000, "AVT_VALUE_511");
        aAttrValueTypeTbl[1019] = new AttrValueTypeTbl(0x00000466, "ID_AttrValueTypeTbl_1126.TRM", 0x00000000, 0x00000000, "AVT_VALUE_512");
        aAttrValueTypeTbl[1020] = new AttrValueTypeTbl(0x00000467, "ID_AttrValueTypeTbl_1127.TRM", 0x00000000, 0x00000000, "AVT_VALUE_513");
        aAttrValueTypeTbl[1021] = new AttrValueTypeTbl(0x00000468, "ID_AttrValueTypeTbl_1128.TRM", 0x00000000, 0x00000000, "AVT_VALUE_514");
        aAttrValueTypeTbl[1022] = new AttrValueTypeTbl(0x00000469, "ID_AttrValueTypeTbl_1129.TRM", 0x00000000, 0x00000000, "AVT_VALUE_515");
        aAttrValueTypeTbl[1023] = new AttrValueTypeTbl(0x0000046A, "ID_AttrValueTypeTbl_1130.TRM", 0x00000000, 0x00000000, "AVT_VALUE_516");
        aAttrValueTypeTbl[1024] = new AttrValueTypeTbl(0x0000046B, "ID_AttrValueTypeTbl_1131.TRM", 0x00000000, 0x00000000, "AVT_VALUE_517");
        aAttrValueTypeTbl[1025] = new AttrValueTypeTbl(0x0000046C, "ID_AttrValueTypeTbl_1132.TRM", 0x00000000, 0x00000000, "AVT_VALUE_518");
        aAttrValueTypeTbl[1026] = new AttrValueTypeTbl(0x0000046D, "ID_AttrValueTypeTbl_1133.TRM", 0x00000000, 0x00000000, "AVT_VALUE_519");
        aAttrValueTypeTbl[1027] = new AttrValueTypeTbl(0x0000046E, "ID_AttrValueTypeTbl_1134.TRM", 0x00000000, 0x00000000, "AVT_VALUE_520");
        aAttrValueTypeTbl[1028] = new AttrValueTypeTbl(0x0000046F, "ID_AttrValueTypeTbl_1135.TRM", 0x00000000, 0x00000000, "AVT_VALUE_521");
        aAttrValueTypeTbl[1029] = new AttrValueTypeTbl(0x00000470, "ID_AttrValueTypeTbl_1136.TRM", 0x00000000, 0x00000000, "AVT_VALUE_522");
        aAttrValueTypeTbl[1030] = new AttrValueTypeTbl(0x00000471, "ID_AttrValueTypeTbl_1137.TRM", 0x00000000, 0x00000000, "AVT_VALUE_523");
        aAttrValueTypeTbl[1031] = new AttrValueTypeTbl(0x00000472, "ID_AttrValueTypeTbl_1138.TRM", 0x00000000, 0x00000000, "AVT_VALUE_524");
        aAttrValueTypeTbl[1032] = new AttrValueTypeTbl(0x00000473, "ID_AttrValueTypeTbl_1139.TRM", 0x00000000, 0x00000000, "AVT_VALUE_525");
        aAttrValueTypeTbl[1033] = new AttrValueTypeTbl(0x00000474, "ID_AttrValueTypeTbl_1140.TRM", 0x00000000, 0x00000000, "AVT_VALUE_526");
        aAttrValueTypeTbl[1034] = new AttrValueTypeTbl(0x00000475, "ID_AttrValueTypeTbl_1141.TRM", 0x00000000, 0x00000000, "AVT_VALUE_527");
        aAttrValueTypeTbl[1035] = new AttrValueTypeTbl(0x00000476, "ID_AttrValueTypeTbl_1142.TRM", 0x00000000, 0x00000000, "AVT_VALUE_528");
        aAttrValueTypeTbl[1036] = new AttrValueTypeTbl(0x00000477, "ID_AttrValueTypeTbl_1143.TRM", 0x00000000, 0x00000000, "AVT_VALUE_529");
        aAttrValueTypeTbl[1037] = new AttrValueTypeTbl(0x00000478, "ID_AttrValueTypeTbl_1144.TRM", 0x00000000, 0x00000000, "AVT_VALUE_530");
        aAttrValueTypeTbl[1038] = new AttrValueTypeTbl(0x00000479, "ID_AttrValueTypeTbl_1145.TRM", 0x00000000, 0x00000000, "AVT_VALUE_531");
        aAttrValueTypeTbl[1039] = new AttrValueTypeTbl(0x0000047A, "ID_AttrValueTypeTbl_1146.TRM", 0x00000000, 0x00000000, "AVT_VALUE_532");
        aAttrValueTypeTbl[1040] = new AttrValueTypeTbl(0x0000047B, "ID_AttrValueTypeTbl_1147.TRM", 0x00000000, 0x00000000, "AVT_VALUE_533");
        aAttrValueTypeTbl[1041] = new AttrValueTypeTbl(0x0000047C, "ID_AttrValueTypeTbl_1148.TRM", 0x00000000, 0x00000000, "AVT_VALUE_534");
        aAttrValueTypeTbl[1042] = new AttrValueTypeTbl(0x0000047D, "ID_AttrValueTypeTbl_1149.TRM", 0x00000000, 0x00000000, "AVT_VALUE_535");
        aAttrValueTypeTbl[1043] = new AttrValueTypeTbl(0x0000047E, "ID_AttrValueTypeTbl_1150.TRM", 0x00000000, 0x00000000, "AVT_VALUE_536");
        aAttrValueTypeTbl[1044] = new AttrValueTypeTbl(0x0000047F, "ID_AttrValueTypeTbl_1151.TRM", 0x00000000, 0x00000000, "AVT_VALUE_537");
        // 0x480 is 1152, that is 1045 + 107. The suffix 538 is 1045 - 507.
        aAttrValueTypeTbl[1045] = new AttrValueTypeTbl(0x00000480, "ID_AttrValueTypeTbl_1152.TRM", 0x00000000, 0x00000000, "AVT_VALUE_538");
        aAttrValueTypeTbl[1046] = new AttrValueTypeTbl(0x00000481, "ID_AttrValueTypeTbl_1153.TRM", 0x00000000, 0x00000000, "AVT_VALUE_539");
        aAttrValueTypeTbl[1047] = new AttrValueTypeTbl(0x00000482, "ID_AttrValueTypeTbl_1154.TRM", 0x00000000, 0x00000000, "AVT_VALUE_540");
        aAttrValueTypeTbl[1048] = new AttrValueTypeTbl(0x00000483, "ID_AttrValueTypeTbl_1155.TRM", 0x00000000, 0x00000000, "AVT_VALUE_541");
        aAttrValueTypeTbl[1049] = new AttrValueTypeTbl(0x00000484, "ID_AttrValueTypeTbl_1156.TRM", 0x00000000, 0x00000000, "AVT_VALUE_542");
        aAttrValueTypeTbl[1050] = new AttrValueTypeTbl(0x00000485, "ID_AttrValueTypeTbl_1157.TRM", 0x00000000, 0x00000000, "AVT_VALUE_543");
        aAttrValueTypeTbl[1051] = new AttrValueTypeTbl(0x00000486, "ID_AttrValueTypeTbl_1158.TRM", 0x00000000, 0x00000000, "AVT_VALUE_544");
        aAttrValueTypeTbl[1052] = new AttrValueTypeTbl(0x00000487, "ID_AttrValueTypeTbl_1159.TRM", 0x00000000, 0x00000000, "AVT_VALUE_545");
        aAttrValueTypeTbl[1053] = new AttrValueTypeTbl(0x00000488, "ID_AttrValueTypeTbl_1160.TRM", 0x00000000, 0x00000000, "AVT_VALUE_546");
        aAttrValueTypeTbl[1054] = new AttrValueTypeTbl(0x00000489, "ID_AttrValueTypeTbl_1161.TRM", 0x00000000, 0x00000000, "AVT_VALUE_547");
        aAttrValueTypeTbl[1055] = new AttrValueTypeTbl(0x0000048A, "ID_AttrValueTypeTbl_1162.TRM", 0x00000000, 0x00000000, "AVT_VALUE_548");
        aAttrValueTypeTbl[1056] = new AttrValueTypeTbl(0x0000048B, "ID_AttrValueTypeTbl_1163.TRM", 0x00000000, 0x00000000, "AVT_VALUE_549");
        aAttrValueTypeTbl[1057] = new AttrValueTypeTbl(0x0000048C, "ID_AttrValueTypeTbl_1164.TRM", 0x00000000, 0x00000000, "AVT_VALUE_550");
        aAttrValueTypeTbl[1058] = new AttrValueTypeTbl(0x0000048D, "ID_AttrValueTypeTbl_1165.TRM", 0x00000000, 0x00000000, "AVT_VALUE_551");
        aAttrValueTypeTbl[1059] = new AttrValueTypeTbl(0x0000048E, "ID_AttrValueTypeTbl_1166.TRM", 0x00000000, 0x00000000, "AVT_VALUE_552");
        aAttrValueTypeTbl[1060] = new AttrValueTypeTbl(0x0000048F, "ID_AttrValueTypeTbl_1167.TRM", 0x00000000, 0x00000000, "AVT_VALUE_553");
        aAttrValueTypeTbl[1061] = new AttrValueTypeTbl(0x00000490, "ID_AttrValueTypeTbl_1168.TRM", 0x00000000, 0x00000000, "AVT_VALUE_554");
        aAttrValueTypeTbl[1062] = new AttrValueTypeTbl(0x00000491, "ID_AttrValueTypeTbl_1169.TRM", 0x00000000, 0x00000000, "AVT_VALUE_555");
        aAttrValueTypeTbl[1063] = new AttrValueTypeTbl(0x00000492, "ID_AttrValueTypeTbl_1170.TRM", 0x00000000, 0x00000000, "AVT_VALUE_556");
        aAttrValueTypeTbl[1064] = new AttrValueTypeTbl(0x00000493, "ID_AttrValueTypeTbl_1171.TRM", 0x00000000, 0x00000000, "AVT_VALUE_557");
        aAttrValueTypeTbl[1065] = new AttrValueTypeTbl(0x00000494, "ID_AttrValueTypeTbl_1172.TRM", 0x00000000, 0x00000000, "AVT_VALUE_558");
        aAttrValueTypeTbl[1066] = new AttrValueTypeTbl(0x00000495, "ID_AttrValueTypeTbl_1173.TRM", 0x00000000, 0x00000000, "AVT_VALUE_559");
        aAttrValueTypeTbl[1067] = new AttrValueTypeTbl(0x00000496, "ID_AttrValueTypeTbl_1174.TRM", 0x00000000, 0x00000000, "AVT_VALUE_560");
        aAttrValueTypeTbl[1068] = new AttrValueTypeTbl(0x00000497, "ID_AttrValueTypeTbl_1175.TRM", 0x00000000, 0x00000000, "AVT_VALUE_561");
        aAttrValueTypeTbl[1069] = new AttrValueTypeTbl(0x00000498, "ID_AttrValueTypeTbl_1176.TRM", 0x00000000, 0x00000000, "AVT_VALUE_562");
        aAttrValueTypeTbl[1070] = new AttrValueTypeTbl(0x00000499, "ID_AttrValueTypeTbl_1177.TRM", 0x00000000, 0x00000000, "AVT_VALUE_563");
        aAttrValueTypeTbl[1071] = new AttrValueTypeTbl(0x0000049A, "ID_AttrValueTypeTbl_1178.TRM", 0x00000000, 0x00000000, "AVT_VALUE_564");
        aAttrValueTypeTbl[1072] = new AttrValueTypeTbl(0x0000049B, "ID_AttrValueTypeTbl_1179.TRM", 0x00000000, 0x00000000, "AVT_VALUE_565");
        aAttrValueTypeTbl[1073] = new AttrValueTypeTbl(0x0000049C, "ID_AttrValueTypeTbl_1180.TRM", 0x00000000, 0x00000000, "AVT_VALUE_566");
        aAttrValueTypeTbl[1074] = new AttrValueTypeTbl(0x0000049D, "ID_AttrValueTypeTbl_1181.TRM", 0x00000000, 0x00000000, "AVT_VALUE_567");
        aAttrValueTypeTbl[1075] = new AttrValueTypeTbl(0x0000049E, "ID_AttrValueTypeTbl_1182.TRM", 0x00000000, 0x00000000, "AVT_VALUE_568");
        aAttrValueTypeTbl[1076] = new AttrValueTypeTbl(0x0000049F, "ID_AttrValueTypeTbl_1183.TRM", 0x00000000, 0x00000000, "AVT_VALUE_569");
        aAttrValueTypeTbl[1077] = new AttrValueTypeTbl(0x000004A0, "ID_AttrValueTypeTbl_1184.TRM", 0x00000000, 0x00000000, "AVT_VALUE_570");
        aAttrValueTypeTbl[1078] = new AttrValueTypeTbl(0x000004A1, "ID_AttrValueTypeTbl_1185.TRM", 0x00000000, 0x00000000, "AVT_VALUE_571");
        aAttrValueTypeTbl[1079] = new AttrValueTypeTbl(0x000004A2, "ID_AttrValueTypeTbl_1186.TRM", 0x00000000, 0x00000000, "AVT_VALUE_572");
        aAttrValueTypeTbl[1080] = new AttrValueTypeTbl(0x000004A3, "ID_AttrValueTypeTbl_1187.TRM", 0x00000000, 0x00000000, "AVT_VALUE_573");
        aAttrValueTypeTbl[1081] = new AttrValueTypeTbl(0x000004A4, "ID_AttrValueTypeTbl_1188.TRM", 0x00000000, 0x00000000, "AVT_VALUE_574");
        aAttrValueTypeTbl[1082] = new AttrValueTypeTbl(0x000004A5, "ID_AttrValueTypeTbl_1189.TRM", 0x00000000, 0x00000000, "AVT_VALUE_575");
        aAttrValueTypeTbl[1083] = new AttrValueTypeTbl(0x000004A6, "ID_AttrValueTypeTbl_1190.TRM", 0x00000000, 0x00000000, "AVT_VALUE_576");
        aAttrValueTypeTbl[1084] = new AttrValueTypeTbl(0x000004A7, "ID_AttrValueTypeTbl_1191.TRM", 0x00000000, 0x00000000, "AVT_VALUE_577");
        aAttrValueTypeTbl[1085] = new AttrValueTypeTbl(0x000004A8, "ID_AttrValueTypeTbl_1192.TRM", 0x00000000, 0x00000000, "AVT_VALUE_578");
        aAttrValueTypeTbl[1086] = new AttrValueTypeTbl(0x000004A9, "ID_AttrValueTypeTbl_1193.TRM", 0x00000000, 0x00000000, "AVT_VALUE_579");
        aAttrValueTypeTbl[1087] = new AttrValueTypeTbl(0x000004AA, "ID_AttrValueTypeTbl_1194.TRM", 0x00000000, 0x00000000, "AVT_VALUE_580");
        aAttrValueTypeTbl[1088] = new AttrValueTypeTbl(0x000004AB, "ID_AttrValueTypeTbl_1195.TRM", 0x00000000, 0x00000000, "AVT_VALUE_581");
        aAttrValueTypeTbl[1089] = new AttrValueTypeTbl(0x000004AC, "ID_AttrValueTypeTbl_1196.TRM", 0x00000000, 0x00000000, "AVT_VALUE_582");
        aAttrValueTypeTbl[1090] = new AttrValueTypeTbl(0x000004AD, "ID_AttrValueTypeTbl_1197.TRM", 0x00000000, 0x00000000, "AVT_VALUE_583");
        aAttrValueTypeTbl[1091] = new AttrValueTypeTbl(0x000004AE, "ID_AttrValueTypeTbl_1198.TRM", 0x00000000, 0x00000000, "AVT_VALUE_584");
        aAttrValueTypeTbl[1092] = new AttrValueTypeTbl(0x000004AF, "ID_AttrValueTypeTbl_1199.TRM", 0x00000000, 0x00000000, "AVT_VALUE_585");
        // 0x4B0 is 1200, so the name ends in _1200, and the suffix is 1093 - 507 = 586.
        aAttrValueTypeTbl[1093] = new AttrValueTypeTbl(0x000004B0, "ID_AttrValueTypeTbl_1200.TRM", 0x00000000, 0x00000000, "AVT_VALUE_586");
        aAttrValueTypeTbl[1094] = new AttrValueTypeTbl(0x000004B1, "ID_AttrValueTypeTbl_1201.TRM", 0x00000000, 0x00000000, "AVT_VALUE_587");
        aAttrValueTypeTbl[1095] = new AttrValueTypeTbl(0x000004B2, "ID_AttrValueTypeTbl_1202.TRM", 0x00000000, 0x00000000, "AVT_VALUE_588");
        aAttrValueTypeTbl[1096] = new AttrValueTypeTbl(0x000004B3, "ID_AttrValueTypeTbl_1203.TRM", 0x00000000, 0x00000000, "AVT_VALUE_589");
        aAttrValueTypeTbl[1097] = new AttrValueTypeTbl(0x000004B4, "ID_AttrValueTypeTbl_1204.TRM", 0x00000000, 0x00000000, "AVT_VALUE_590");
        // Last slot this method sets: 1098 + 107 = 1205 = 0x4B5, with the suffix 1098 - 507 = 591.
        // Slots 1099 and above are not touched here, so they keep whatever they held before, null
        // if nothing else assigned them.
        aAttrValueTypeTbl[1098] = new AttrValueTypeTbl(0x000004B5, "ID_AttrValueTypeTbl_1205.TRM", 0x00000000, 0x00000000, "AVT_VALUE_591");
    }
/**
 *
 * This class loads the system table of attribute value types.
 *
 */
	/**
	 * The length is 5677 + 1 + 2 = 5680, so valid indexes run from 0 to 5679. Storing at 5680 or
	 * above throws ArrayIndexOutOfBoundsException. The reference is final, but the elements are
	 * not, so any slot can still be reassigned. A slot that no loader sets stays null, and readers
	 * must expect that. Being protected in a final class, the field is reachable only from this
	 * package.
	 */

	/**
	 * Fills the 100 consecutive slots 1299 through 1398, one per statement. In every row the slot
	 * index is the first constructor argument minus 169. For example, 1468 - 169 = 1299 and 1567 -
	 * 169 = 1398. Keep that offset when adding or moving a row. An entry stored under another
	 * index silently replaces whatever that slot already held, and nothing reports the collision.
	 * The third and fourth arguments are 0 in every row here. Calling this again rebuilds the same
	 * 100 slots with new objects.
	 */
	private static void static_load_method_14() {
		// The string argument repeats the first argument between "ID_AttrValueTypeTbl_" and
		// ".TRM", here 1468. If the first argument changes, change the string with it so that both
		// keep the same number.
		aAttrValueTypeTbl[1299] = new AttrValueTypeTbl(1468, "ID_AttrValueTypeTbl_1468.TRM", 0, 0, "AVT_BPEL_PARTNER_ROLE");
		aAttrValueTypeTbl[1300] = new AttrValueTypeTbl(1469, "ID_AttrValueTypeTbl_1469.TRM", 0, 0, "AVT_HIER_NOT_TIME_DEPENDENT");
		aAttrValueTypeTbl[1301] = new AttrValueTypeTbl(1470, "ID_AttrValueTypeTbl_1470.TRM", 0, 0, "AVT_ENTIRE_HIER_TIME_DEPENDENT");
		aAttrValueTypeTbl[1302] = new AttrValueTypeTbl(1471, "ID_AttrValueTypeTbl_1471.TRM", 0, 0, "AVT_HIER_STRUCTURE_TIME_DEPENDENT");
		// From this row on, the last argument ends in a number equal to the first argument minus
		// 821. For example, 1472 - 821 = 651 and 1567 - 821 = 746. The four rows above do not
		// follow this numbering and carry their own names.
		aAttrValueTypeTbl[1303] = new AttrValueTypeTbl(1472, "ID_AttrValueTypeTbl_1472.TRM", 0, 0, "AVT_VALUE_651");
		aAttrValueTypeTbl[1304] = new AttrValueTypeTbl(1473, "ID_AttrValueTypeTbl_1473.TRM", 0, 0, "AVT_VALUE_652");
		aAttrValueTypeTbl[1305] = new AttrValueTypeTbl(1474, "ID_AttrValueTypeTbl_1474.TRM", 0, 0, "AVT_VALUE_653");
		aAttrValueTypeTbl[1306] = new AttrValueTypeTbl(1475, "ID_AttrValueTypeTbl_1475.TRM", 0, 0, "AVT_VALUE_654");
		aAttrValueTypeTbl[1307] = new AttrValueTypeTbl(1476, "ID_AttrValueTypeTbl_1476.TRM", 0, 0, "AVT_VALUE_655");
		aAttrValueTypeTbl[1308] = new AttrValueTypeTbl(1477, "ID_AttrValueTypeTbl_1477.TRM", 0, 0, "AVT_VALUE_656");
		aAttrValueTypeTbl[1309] = new AttrValueTypeTbl(1478, "ID_AttrValueTypeTbl_1478.TRM", 0, 0, "AVT_VALUE_657");
		aAttrValueTypeTbl[1310] = new AttrValueTypeTbl(1479, "ID_AttrValueTypeTbl_1479.TRM", 0, 0, "AVT_VALUE_658");
		aAttrValueTypeTbl[1311] = new AttrValueTypeTbl(1480, "ID_AttrValueTypeTbl_1480.TRM", 0, 0, "AVT_VALUE_659");
		aAttrValueTypeTbl[1312] = new AttrValueTypeTbl(1481, "ID_AttrValueTypeTbl_1481.TRM", 0, 0, "AVT_VALUE_660");
		aAttrValueTypeTbl[1313] = new AttrValueTypeTbl(1482, "ID_AttrValueTypeTbl_1482.TRM", 0, 0, "AVT_VALUE_661");
		aAttrValueTypeTbl[1314] = new AttrValueTypeTbl(1483, "ID_AttrValueTypeTbl_1483.TRM", 0, 0, "AVT_VALUE_662");
		aAttrValueTypeTbl[1315] = new AttrValueTypeTbl(1484, "ID_AttrValueTypeTbl_1484.TRM", 0, 0, "AVT_VALUE_663");
		aAttrValueTypeTbl[1316] = new AttrValueTypeTbl(1485, "ID_AttrValueTypeTbl_1485.TRM", 0, 0, "AVT_VALUE_664");
		aAttrValueTypeTbl[1317] = new AttrValueTypeTbl(1486, "ID_AttrValueTypeTbl_1486.TRM", 0, 0, "AVT_VALUE_665");
		aAttrValueTypeTbl[1318] = new AttrValueTypeTbl(1487, "ID_AttrValueTypeTbl_1487.TRM", 0, 0, "AVT_VALUE_666");
		aAttrValueTypeTbl[1319] = new AttrValueTypeTbl(1488, "ID_AttrValueTypeTbl_1488.TRM", 0, 0, "AVT_VALUE_667");
		aAttrValueTypeTbl[1320] = new AttrValueTypeTbl(1489, "ID_AttrValueTypeTbl_1489.TRM", 0, 0, "AVT_VALUE_668");
		aAttrValueTypeTbl[1321] = new AttrValueTypeTbl(1490, "ID_AttrValueTypeTbl_1490.TRM", 0, 0, "AVT_VALUE_669");
		aAttrValueTypeTbl[1322] = new AttrValueTypeTbl(1491, "ID_AttrValueTypeTbl_1491.TRM", 0, 0, "AVT_VALUE_670");
		aAttrValueTypeTbl[1323] = new AttrValueTypeTbl(1492, "ID_AttrValueTypeTbl_1492.TRM", 0, 0, "AVT_VALUE_671");
		aAttrValueTypeTbl[1324] = new AttrValueTypeTbl(1493, "ID_AttrValueTypeTbl_1493.TRM", 0, 0, "AVT_VALUE_672");
		aAttrValueTypeTbl[1325] = new AttrValueTypeTbl(1494, "ID_AttrValueTypeTbl_1494.TRM", 0, 0, "AVT_VALUE_673");
		aAttrValueTypeTbl[1326] = new AttrValueTypeTbl(1495, "ID_AttrValueTypeTbl_1495.TRM", 0, 0, "AVT_VALUE_674");
		aAttrValueTypeTbl[1327] = new AttrValueTypeTbl(1496, "ID_AttrValueTypeTbl_1496.TRM", 0, 0, "AVT_VALUE_675");
		aAttrValueTypeTbl[1328] = new AttrValueTypeTbl(1497, "ID_AttrValueTypeTbl_1497.TRM", 0, 0, "AVT_VALUE_676");
		aAttrValueTypeTbl[1329] = new AttrValueTypeTbl(1498, "ID_AttrValueTypeTbl_1498.TRM", 0, 0, "AVT_VALUE_677");
		aAttrValueTypeTbl[1330] = new AttrValueTypeTbl(1499, "ID_AttrValueTypeTbl_1499.TRM", 0, 0, "AVT_VALUE_678");
		aAttrValueTypeTbl[1331] = new AttrValueTypeTbl(1500, "ID_AttrValueTypeTbl_1500.TRM", 0, 0, "AVT_VALUE_679");
		aAttrValueTypeTbl[1332] = new AttrValueTypeTbl(1501, "ID_AttrValueTypeTbl_1501.TRM", 0, 0, "AVT_VALUE_680");
		aAttrValueTypeTbl[1333] = new AttrValueTypeTbl(1502, "ID_AttrValueTypeTbl_1502.TRM", 0, 0, "AVT_VALUE_681");
		aAttrValueTypeTbl[1334] = new AttrValueTypeTbl(1503, "ID_AttrValueTypeTbl_1503.TRM", 0, 0, "AVT_VALUE_682");
		aAttrValueTypeTbl[1335] = new AttrValueTypeTbl(1504, "ID_AttrValueTypeTbl_1504.TRM", 0, 0, "AVT_VALUE_683");
		aAttrValueTypeTbl[1336] = new AttrValueTypeTbl(1505, "ID_AttrValueTypeTbl_1505.TRM", 0, 0, "AVT_VALUE_684");
		aAttrValueTypeTbl[1337] = new AttrValueTypeTbl(1506, "ID_AttrValueTypeTbl_1506.TRM", 0, 0, "AVT_VALUE_685");
		aAttrValueTypeTbl[1338] = new AttrValueTypeTbl(1507, "ID_AttrValueTypeTbl_1507.TRM", 0, 0, "AVT_VALUE_686");
		aAttrValueTypeTbl[1339] = new AttrValueTypeTbl(1508, "ID_AttrValueTypeTbl_1508.TRM", 0, 0, "AVT_VALUE_687");
		aAttrValueTypeTbl[1340] = new AttrValueTypeTbl(1509, "ID_AttrValueTypeTbl_1509.TRM", 0, 0, "AVT_VALUE_688");
		aAttrValueTypeTbl[1341] = new AttrValueTypeTbl(1510, "ID_AttrValueTypeTbl_1510.TRM", 0, 0, "AVT_VALUE_689");
		aAttrValueTypeTbl[1342] = new AttrValueTypeTbl(1511, "ID_AttrValueTypeTbl_1511.TRM", 0, 0, "AVT_VALUE_690");
		aAttrValueTypeTbl[1343] = new AttrValueTypeTbl(1512, "ID_AttrValueTypeTbl_1512.TRM", 0, 0, "AVT_VALUE_691");
		aAttrValueTypeTbl[1344] = new AttrValueTypeTbl(1513, "ID_AttrValueTypeTbl_1513.TRM", 0, 0, "AVT_VALUE_692");
		aAttrValueTypeTbl[1345] = new AttrValueTypeTbl(1514, "ID_AttrValueTypeTbl_1514.TRM", 0, 0, "AVT_VALUE_693");
		aAttrValueTypeTbl[1346] = new AttrValueTypeTbl(1515, "ID_AttrValueTypeTbl_1515.TRM", 0, 0, "AVT_VALUE_694");
		aAttrValueTypeTbl[1347] = new AttrValueTypeTbl(1516, "ID_AttrValueTypeTbl_1516.TRM", 0, 0, "AVT_VALUE_695");
		aAttrValueTypeTbl[1348] = new AttrValueTypeTbl(1517, "ID_AttrValueTypeTbl_1517.TRM", 0, 0, "AVT_VALUE_696");
		aAttrValueTypeTbl[1349] = new AttrValueTypeTbl(1518, "ID_AttrValueTypeTbl_1518.TRM", 0, 0, "AVT_VALUE_697");
		aAttrValueTypeTbl[1350] = new AttrValueTypeTbl(1519, "ID_AttrValueTypeTbl_1519.TRM", 0, 0, "AVT_VALUE_698");
		aAttrValueTypeTbl[1351] = new AttrValueTypeTbl(1520, "ID_AttrValueTypeTbl_1520.TRM", 0, 0, "AVT_VALUE_699");
		aAttrValueTypeTbl[1352] = new AttrValueTypeTbl(1521, "ID_AttrValueTypeTbl_1521.TRM", 0, 0, "AVT_VALUE_700");
		aAttrValueTypeTbl[1353] = new AttrValueTypeTbl(1522, "ID_AttrValueTypeTbl_1522.TRM", 0, 0, "AVT_VALUE_701");
		aAttrValueTypeTbl[1354] = new AttrValueTypeTbl(1523, "ID_AttrValueTypeTbl_1523.TRM", 0, 0, "AVT_VALUE_702");
		aAttrValueTypeTbl[1355] = new AttrValueTypeTbl(1524, "ID_AttrValueTypeTbl_1524.TRM", 0, 0, "AVT_VALUE_703");
		aAttrValueTypeTbl[1356] = new AttrValueTypeTbl(1525, "ID_AttrValueTypeTbl_1525.TRM", 0, 0, "AVT_VALUE_704");
		aAttrValueTypeTbl[1357] = new AttrValueTypeTbl(1526, "ID_AttrValueTypeTbl_1526.TRM", 0, 0, "AVT_VALUE_705");
		aAttrValueTypeTbl[1358] = new AttrValueTypeTbl(1527, "ID_AttrValueTypeTbl_1527.TRM", 0, 0, "AVT_VALUE_706");
		aAttrValueTypeTbl[1359] = new AttrValueTypeTbl(1528, "ID_AttrValueTypeTbl_1528.TRM", 0, 0, "AVT_VALUE_707");
		aAttrValueTypeTbl[1360] = new AttrValueTypeTbl(1529, "ID_AttrValueTypeTbl_1529.TRM", 0, 0, "AVT_VALUE_708");
		aAttrValueTypeTbl[1361] = new AttrValueTypeTbl(1530, "ID_AttrValueTypeTbl_1530.TRM", 0, 0, "AVT_VALUE_709");
		aAttrValueTypeTbl[1362] = new AttrValueTypeTbl(1531, "ID_AttrValueTypeTbl_1531.TRM", 0, 0, "AVT_VALUE_710");
		aAttrValueTypeTbl[1363] = new AttrValueTypeTbl(1532, "ID_AttrValueTypeTbl_1532.TRM", 0, 0, "AVT_VALUE_711");
		aAttrValueTypeTbl[1364] = new AttrValueTypeTbl(1533, "ID_AttrValueTypeTbl_1533.TRM", 0, 0, "AVT_VALUE_712");
		aAttrValueTypeTbl[1365] = new AttrValueTypeTbl(1534, "ID_AttrValueTypeTbl_1534.TRM", 0, 0, "AVT_VALUE_713");
		aAttrValueTypeTbl[1366] = new AttrValueTypeTbl(1535, "ID_AttrValueTypeTbl_1535.TRM", 0, 0, "AVT_VALUE_714");
		aAttrValueTypeTbl[1367] = new AttrValueTypeTbl(1536, "ID_AttrValueTypeTbl_1536.TRM", 0, 0, "AVT_VALUE_715");
		aAttrValueTypeTbl[1368] = new AttrValueTypeTbl(1537, "ID_AttrValueTypeTbl_1537.TRM", 0, 0, "AVT_VALUE_716");
		aAttrValueTypeTbl[1369] = new AttrValueTypeTbl(1538, "ID_AttrValueTypeTbl_1538.TRM", 0, 0, "AVT_VALUE_717");
		aAttrValueTypeTbl[1370] = new AttrValueTypeTbl(1539, "ID_AttrValueTypeTbl_1539.TRM", 0, 0, "AVT_VALUE_718");
		aAttrValueTypeTbl[1371] = new AttrValueTypeTbl(1540, "ID_AttrValueTypeTbl_1540.TRM", 0, 0, "AVT_VALUE_719");
		aAttrValueTypeTbl[1372] = new AttrValueTypeTbl(1541, "ID_AttrValueTypeTbl_1541.TRM", 0, 0, "AVT_VALUE_720");
		aAttrValueTypeTbl[1373] = new AttrValueTypeTbl(1542, "ID_AttrValueTypeTbl_1542.TRM", 0, 0, "AVT_VALUE_721");
		aAttrValueTypeTbl[1374] = new AttrValueTypeTbl(1543, "ID_AttrValueTypeTbl_1543.TRM", 0, 0, "AVT_VALUE_722");
		aAttrValueTypeTbl[1375] = new AttrValueTypeTbl(1544, "ID_AttrValueTypeTbl_1544.TRM", 0, 0, "AVT_VALUE_723");
		aAttrValueTypeTbl[1376] = new AttrValueTypeTbl(1545, "ID_AttrValueTypeTbl_1545.TRM", 0, 0, "AVT_VALUE_724");
		aAttrValueTypeTbl[1377] = new AttrValueTypeTbl(1546, "ID_AttrValueTypeTbl_1546.TRM", 0, 0, "AVT_VALUE_725");
		aAttrValueTypeTbl[1378] = new AttrValueTypeTbl(1547, "ID_AttrValueTypeTbl_1547.TRM", 0, 0, "AVT_VALUE_726");
		aAttrValueTypeTbl[1379] = new AttrValueTypeTbl(1548, "ID_AttrValueTypeTbl_1548.TRM", 0, 0, "AVT_VALUE_727");
		aAttrValueTypeTbl[1380] = new AttrValueTypeTbl(1549, "ID_AttrValueTypeTbl_1549.TRM", 0, 0, "AVT_VALUE_728");
		aAttrValueTypeTbl[1381] = new AttrValueTypeTbl(1550, "ID_AttrValueTypeTbl_1550.TRM", 0, 0, "AVT_VALUE_729");
		aAttrValueTypeTbl[1382] = new AttrValueTypeTbl(1551, "ID_AttrValueTypeTbl_1551.TRM", 0, 0, "AVT_VALUE_730");
		aAttrValueTypeTbl[1383] = new AttrValueTypeTbl(1552, "ID_AttrValueTypeTbl_1552.TRM", 0, 0, "AVT_VALUE_731");
		aAttrValueTypeTbl[1384] = new AttrValueTypeTbl(1553, "ID_AttrValueTypeTbl_1553.TRM", 0, 0, "AVT_VALUE_732");
		aAttrValueTypeTbl[1385] = new AttrValueTypeTbl(1554, "ID_AttrValueTypeTbl_1554.TRM", 0, 0, "AVT_VALUE_733");
		aAttrValueTypeTbl[1386] = new AttrValueTypeTbl(1555, "ID_AttrValueTypeTbl_1555.TRM", 0, 0, "AVT_VALUE_734");
		aAttrValueTypeTbl[1387] = new AttrValueTypeTbl(1556, "ID_AttrValueTypeTbl_1556.TRM", 0, 0, "AVT_VALUE_735");
		aAttrValueTypeTbl[1388] = new AttrValueTypeTbl(1557, "ID_AttrValueTypeTbl_1557.TRM", 0, 0, "AVT_VALUE_736");
		aAttrValueTypeTbl[1389] = new AttrValueTypeTbl(1558, "ID_AttrValueTypeTbl_1558.TRM", 0, 0, "AVT_VALUE_737");
		aAttrValueTypeTbl[1390] = new AttrValueTypeTbl(1559, "ID_AttrValueTypeTbl_1559.TRM", 0, 0, "AVT_VALUE_738");
		aAttrValueTypeTbl[1391] = new AttrValueTypeTbl(1560, "ID_AttrValueTypeTbl_1560.TRM", 0, 0, "AVT_VALUE_739");
		aAttrValueTypeTbl[1392] = new AttrValueTypeTbl(1561, "ID_AttrValueTypeTbl_1561.TRM", 0, 0, "AVT_VALUE_740");
		aAttrValueTypeTbl[1393] = new AttrValueTypeTbl(1562, "ID_AttrValueTypeTbl_1562.TRM", 0, 0, "AVT_VALUE_741");
		aAttrValueTypeTbl[1394] = new AttrValueTypeTbl(1563, "ID_AttrValueTypeTbl_1563.TRM", 0, 0, "AVT_VALUE_742");
		aAttrValueTypeTbl[1395] = new AttrValueTypeTbl(1564, "ID_AttrValueTypeTbl_1564.TRM", 0, 0, "AVT_VALUE_743");
		aAttrValueTypeTbl[1396] = new AttrValueTypeTbl(1565, "ID_AttrValueTypeTbl_1565.TRM", 0, 0, "AVT_VALUE_744");
		aAttrValueTypeTbl[1397] = new AttrValueTypeTbl(1566, "ID_AttrValueTypeTbl_1566.TRM", 0, 0, "AVT_VALUE_745");
		aAttrValueTypeTbl[1398] = new AttrValueTypeTbl(1567, "ID_AttrValueTypeTbl_1567.TRM", 0, 0, "AVT_VALUE_746");
	}
/**
 * Holds one shared table of AttrValueTypeTbl entries, filled slot by slot by static load methods
 * such as the one below. The class is final and its members are static, so the table is reached
 * through the class itself, not through instances or subclasses.
 */
    /**
     * The array has a fixed length of 5680, so valid slots run from 0 to 5679 and writing past
     * that throws ArrayIndexOutOfBoundsException. The final modifier fixes the array reference,
     * not its contents: any class in this package can still read or replace single slots. A slot
     * that no assignment reaches holds null, which is Java's default for reference arrays, so a
     * reader of such a slot gets null.
     */
    
    /**
     * Fills the contiguous run of slots 1699 to 1798, one hundred entries, each written once.
     * Every entry here follows the same pattern, so a slot can be checked against its neighbours.
     * The first argument is the slot index plus 169, and the key string repeats that number. The
     * number in the last string is the slot index minus 652. Both middle arguments are 0. Running
     * the method again replaces each entry with a new object holding the same values.
     */
    private static void static_load_method_18() {
        // Worked example of the pattern: slot 1699 gets 1868 (1699 + 169) in the first argument
        // and in the key string, and AVT_VALUE_1047 (1699 - 652) as the last argument. Shifting
        // one entry to another slot without changing its numbers would break the offsets that the
        // rest of this run keeps.
        aAttrValueTypeTbl[1699] = new AttrValueTypeTbl(1868, "ID_AttrValueTypeTbl_1868.TRM", 0, 0, "AVT_VALUE_1047");
        // Each line advances the slot and both numbers by one, for example 1700, 1869 and 1048
        // here. So within this run no first argument or last string repeats, and no two entries
        // share a slot. A second assignment to the same slot would silently overwrite the first,
        // with the later line winning.
        aAttrValueTypeTbl[1700] = new AttrValueTypeTbl(1869, "ID_AttrValueTypeTbl_1869.TRM", 0, 0, "AVT_VALUE_1048");
        aAttrValueTypeTbl[1701] = new AttrValueTypeTbl(1870, "ID_AttrValueTypeTbl_1870.TRM", 0, 0, "AVT_VALUE_1049");
        aAttrValueTypeTbl[1702] = new AttrValueTypeTbl(1871, "ID_AttrValueTypeTbl_1871.TRM", 0, 0, "AVT_VALUE_1050");
        aAttrValueTypeTbl[1703] = new AttrValueTypeTbl(1872, "ID_AttrValueTypeTbl_1872.TRM", 0, 0, "AVT_VALUE_1051");
        aAttrValueTypeTbl[1704] = new AttrValueTypeTbl(1873, "ID_AttrValueTypeTbl_1873.TRM", 0, 0, "AVT_VALUE_1052");
        aAttrValueTypeTbl[1705] = new AttrValueTypeTbl(1874, "ID_AttrValueTypeTbl_1874.TRM", 0, 0, "AVT_VALUE_1053");
        aAttrValueTypeTbl[1706] = new AttrValueTypeTbl(1875, "ID_AttrValueTypeTbl_1875.TRM", 0, 0, "AVT_VALUE_1054");
        aAttrValueTypeTbl[1707] = new AttrValueTypeTbl(1876, "ID_AttrValueTypeTbl_1876.TRM", 0, 0, "AVT_VALUE_1055");
        aAttrValueTypeTbl[1708] = new AttrValueTypeTbl(1877, "ID_AttrValueTypeTbl_1877.TRM", 0, 0, "AVT_VALUE_1056");
        aAttrValueTypeTbl[1709] = new AttrValueTypeTbl(1878, "ID_AttrValueTypeTbl_1878.TRM", 0, 0, "AVT_VALUE_1057");
        aAttrValueTypeTbl[1710] = new AttrValueTypeTbl(1879, "ID_AttrValueTypeTbl_1879.TRM", 0, 0, "AVT_VALUE_1058");
        aAttrValueTypeTbl[1711] = new AttrValueTypeTbl(1880, "ID_AttrValueTypeTbl_1880.TRM", 0, 0, "AVT_VALUE_1059");
        aAttrValueTypeTbl[1712] = new AttrValueTypeTbl(1881, "ID_AttrValueTypeTbl_1881.TRM", 0, 0, "AVT_VALUE_1060");
        aAttrValueTypeTbl[1713] = new AttrValueTypeTbl(1882, "ID_AttrValueTypeTbl_1882.TRM", 0, 0, "AVT_VALUE_1061");
        aAttrValueTypeTbl[1714] = new AttrValueTypeTbl(1883, "ID_AttrValueTypeTbl_1883.TRM", 0, 0, "AVT_VALUE_1062");
        aAttrValueTypeTbl[1715] = new AttrValueTypeTbl(1884, "ID_AttrValueTypeTbl_1884.TRM", 0, 0, "AVT_VALUE_1063");
        aAttrValueTypeTbl[1716] = new AttrValueTypeTbl(1885, "ID_AttrValueTypeTbl_1885.TRM", 0, 0, "AVT_VALUE_1064");
        aAttrValueTypeTbl[1717] = new AttrValueTypeTbl(1886, "ID_AttrValueTypeTbl_1886.TRM", 0, 0, "AVT_VALUE_1065");
        aAttrValueTypeTbl[1718] = new AttrValueTypeTbl(1887, "ID_AttrValueTypeTbl_1887.TRM", 0, 0, "AVT_VALUE_1066");
        aAttrValueTypeTbl[1719] = new AttrValueTypeTbl(1888, "ID_AttrValueTypeTbl_1888.TRM", 0, 0, "AVT_VALUE_1067");
        aAttrValueTypeTbl[1720] = new AttrValueTypeTbl(1889, "ID_AttrValueTypeTbl_1889.TRM", 0, 0, "AVT_VALUE_1068");
        aAttrValueTypeTbl[1721] = new AttrValueTypeTbl(1890, "ID_AttrValueTypeTbl_1890.TRM", 0, 0, "AVT_VALUE_1069");
        aAttrValueTypeTbl[1722] = new AttrValueTypeTbl(1891, "ID_AttrValueTypeTbl_1891.TRM", 0, 0, "AVT_VALUE_1070");
        aAttrValueTypeTbl[1723] = new AttrValueTypeTbl(1892, "ID_AttrValueTypeTbl_1892.TRM", 0, 0, "AVT_VALUE_1071");
        aAttrValueTypeTbl[1724] = new AttrValueTypeTbl(1893, "ID_AttrValueTypeTbl_1893.TRM", 0, 0, "AVT_VALUE_1072");
        aAttrValueTypeTbl[1725] = new AttrValueTypeTbl(1894, "ID_AttrValueTypeTbl_1894.TRM", 0, 0, "AVT_VALUE_1073");
        aAttrValueTypeTbl[1726] = new AttrValueTypeTbl(1895, "ID_AttrValueTypeTbl_1895.TRM", 0, 0, "AVT_VALUE_1074");
        aAttrValueTypeTbl[1727] = new AttrValueTypeTbl(1896, "ID_AttrValueTypeTbl_1896.TRM", 0, 0, "AVT_VALUE_1075");
        aAttrValueTypeTbl[1728] = new AttrValueTypeTbl(1897, "ID_AttrValueTypeTbl_1897.TRM", 0, 0, "AVT_VALUE_1076");
        aAttrValueTypeTbl[1729] = new AttrValueTypeTbl(1898, "ID_AttrValueTypeTbl_1898.TRM", 0, 0, "AVT_VALUE_1077");
        aAttrValueTypeTbl[1730] = new AttrValueTypeTbl(1899, "ID_AttrValueTypeTbl_1899.TRM", 0, 0, "AVT_VALUE_1078");
        aAttrValueTypeTbl[1731] = new AttrValueTypeTbl(1900, "ID_AttrValueTypeTbl_1900.TRM", 0, 0, "AVT_VALUE_1079");
        aAttrValueTypeTbl[1732] = new AttrValueTypeTbl(1901, "ID_AttrValueTypeTbl_1901.TRM", 0, 0, "AVT_VALUE_1080");
        aAttrValueTypeTbl[1733] = new AttrValueTypeTbl(1902, "ID_AttrValueTypeTbl_1902.TRM", 0, 0, "AVT_VALUE_1081");
        aAttrValueTypeTbl[1734] = new AttrValueTypeTbl(1903, "ID_AttrValueTypeTbl_1903.TRM", 0, 0, "AVT_VALUE_1082");
        aAttrValueTypeTbl[1735] = new AttrValueTypeTbl(1904, "ID_AttrValueTypeTbl_1904.TRM", 0, 0, "AVT_VALUE_1083");
        aAttrValueTypeTbl[1736] = new AttrValueTypeTbl(1905, "ID_AttrValueTypeTbl_1905.TRM", 0, 0, "AVT_VALUE_1084");
        aAttrValueTypeTbl[1737] = new AttrValueTypeTbl(1906, "ID_AttrValueTypeTbl_1906.TRM", 0, 0, "AVT_VALUE_1085");
        aAttrValueTypeTbl[1738] = new AttrValueTypeTbl(1907, "ID_AttrValueTypeTbl_1907.TRM", 0, 0, "AVT_VALUE_1086");
        aAttrValueTypeTbl[1739] = new AttrValueTypeTbl(1908, "ID_AttrValueTypeTbl_1908.TRM", 0, 0, "AVT_VALUE_1087");
        aAttrValueTypeTbl[1740] = new AttrValueTypeTbl(1909, "ID_AttrValueTypeTbl_1909.TRM", 0, 0, "AVT_VALUE_1088");
        aAttrValueTypeTbl[1741] = new AttrValueTypeTbl(1910, "ID_AttrValueTypeTbl_1910.TRM", 0, 0, "AVT_VALUE_1089");
        aAttrValueTypeTbl[1742] = new AttrValueTypeTbl(1911, "ID_AttrValueTypeTbl_1911.TRM", 0, 0, "AVT_VALUE_1090");
        aAttrValueTypeTbl[1743] = new AttrValueTypeTbl(1912, "ID_AttrValueTypeTbl_1912.TRM", 0, 0, "AVT_VALUE_1091");
        aAttrValueTypeTbl[1744] = new AttrValueTypeTbl(1913, "ID_AttrValueTypeTbl_1913.TRM", 0, 0, "AVT_VALUE_1092");
        aAttrValueTypeTbl[1745] = new AttrValueTypeTbl(1914, "ID_AttrValueTypeTbl_1914.TRM", 0, 0, "AVT_VALUE_1093");
        aAttrValueTypeTbl[1746] = new AttrValueTypeTbl(1915, "ID_AttrValueTypeTbl_1915.TRM", 0, 0, "AVT_VALUE_1094");
        aAttrValueTypeTbl[1747] = new AttrValueTypeTbl(1916, "ID_AttrValueTypeTbl_1916.TRM", 0, 0, "AVT_VALUE_1095");
        aAttrValueTypeTbl[1748] = new AttrValueTypeTbl(1917, "ID_AttrValueTypeTbl_1917.TRM", 0, 0, "AVT_VALUE_1096");
        aAttrValueTypeTbl[1749] = new AttrValueTypeTbl(1918, "ID_AttrValueTypeTbl_1918.TRM", 0, 0, "AVT_VALUE_1097");
        aAttrValueTypeTbl[1750] = new AttrValueTypeTbl(1919, "ID_AttrValueTypeTbl_1919.TRM", 0, 0, "AVT_VALUE_1098");
        aAttrValueTypeTbl[1751] = new AttrValueTypeTbl(1920, "ID_AttrValueTypeTbl_1920.TRM", 0, 0, "AVT_VALUE_1099");
        aAttrValueTypeTbl[1752] = new AttrValueTypeTbl(1921, "ID_AttrValueTypeTbl_1921.TRM", 0, 0, "AVT_VALUE_1100");
        aAttrValueTypeTbl[1753] = new AttrValueTypeTbl(1922, "ID_AttrValueTypeTbl_1922.TRM", 0, 0, "AVT_VALUE_1101");
        aAttrValueTypeTbl[1754] = new AttrValueTypeTbl(1923, "ID_AttrValueTypeTbl_1923.TRM", 0, 0, "AVT_VALUE_1102");
        aAttrValueTypeTbl[1755] = new AttrValueTypeTbl(1924, "ID_AttrValueTypeTbl_1924.TRM", 0, 0, "AVT_VALUE_1103");
        aAttrValueTypeTbl[1756] = new AttrValueTypeTbl(1925, "ID_AttrValueTypeTbl_1925.TRM", 0, 0, "AVT_VALUE_1104");
        aAttrValueTypeTbl[1757] = new AttrValueTypeTbl(1926, "ID_AttrValueTypeTbl_1926.TRM", 0, 0, "AVT_VALUE_1105");
        aAttrValueTypeTbl[1758] = new AttrValueTypeTbl(1927, "ID_AttrValueTypeTbl_1927.TRM", 0, 0, "AVT_VALUE_1106");
        aAttrValueTypeTbl[1759] = new AttrValueTypeTbl(1928, "ID_AttrValueTypeTbl_1928.TRM", 0, 0, "AVT_VALUE_1107");
        aAttrValueTypeTbl[1760] = new AttrValueTypeTbl(1929, "ID_AttrValueTypeTbl_1929.TRM", 0, 0, "AVT_VALUE_1108");
        aAttrValueTypeTbl[1761] = new AttrValueTypeTbl(1930, "ID_AttrValueTypeTbl_1930.TRM", 0, 0, "AVT_VALUE_1109");
        aAttrValueTypeTbl[1762] = new AttrValueTypeTbl(1931, "ID_AttrValueTypeTbl_1931.TRM", 0, 0, "AVT_VALUE_1110");
        aAttrValueTypeTbl[1763] = new AttrValueTypeTbl(1932, "ID_AttrValueTypeTbl_1932.TRM", 0, 0, "AVT_VALUE_1111");
        aAttrValueTypeTbl[1764] = new AttrValueTypeTbl(1933, "ID_AttrValueTypeTbl_1933.TRM", 0, 0, "AVT_VALUE_1112");
        aAttrValueTypeTbl[1765] = new AttrValueTypeTbl(1934, "ID_AttrValueTypeTbl_1934.TRM", 0, 0, "AVT_VALUE_1113");
        aAttrValueTypeTbl[1766] = new AttrValueTypeTbl(1935, "ID_AttrValueTypeTbl_1935.TRM", 0, 0, "AVT_VALUE_1114");
        aAttrValueTypeTbl[1767] = new AttrValueTypeTbl(1936, "ID_AttrValueTypeTbl_1936.TRM", 0, 0, "AVT_VALUE_1115");
        aAttrValueTypeTbl[1768] = new AttrValueTypeTbl(1937, "ID_AttrValueTypeTbl_1937.TRM", 0, 0, "AVT_VALUE_1116");
        aAttrValueTypeTbl[1769] = new AttrValueTypeTbl(1938, "ID_AttrValueTypeTbl_1938.TRM", 0, 0, "AVT_VALUE_1117");
        aAttrValueTypeTbl[1770] = new AttrValueTypeTbl(1939, "ID_AttrValueTypeTbl_1939.TRM", 0, 0, "AVT_VALUE_1118");
        aAttrValueTypeTbl[1771] = new AttrValueTypeTbl(1940, "ID_AttrValueTypeTbl_1940.TRM", 0, 0, "AVT_VALUE_1119");
        aAttrValueTypeTbl[1772] = new AttrValueTypeTbl(1941, "ID_AttrValueTypeTbl_1941.TRM", 0, 0, "AVT_VALUE_1120");
        aAttrValueTypeTbl[1773] = new AttrValueTypeTbl(1942, "ID_AttrValueTypeTbl_1942.TRM", 0, 0, "AVT_VALUE_1121");
        aAttrValueTypeTbl[1774] = new AttrValueTypeTbl(1943, "ID_AttrValueTypeTbl_1943.TRM", 0, 0, "AVT_VALUE_1122");
        aAttrValueTypeTbl[1775] = new AttrValueTypeTbl(1944, "ID_AttrValueTypeTbl_1944.TRM", 0, 0, "AVT_VALUE_1123");
        aAttrValueTypeTbl[1776] = new AttrValueTypeTbl(1945, "ID_AttrValueTypeTbl_1945.TRM", 0, 0, "AVT_VALUE_1124");
        aAttrValueTypeTbl[1777] = new AttrValueTypeTbl(1946, "ID_AttrValueTypeTbl_1946.TRM", 0, 0, "AVT_VALUE_1125");
        aAttrValueTypeTbl[1778] = new AttrValueTypeTbl(1947, "ID_AttrValueTypeTbl_1947.TRM", 0, 0, "AVT_VALUE_1126");
        aAttrValueTypeTbl[1779] = new AttrValueTypeTbl(1948, "ID_AttrValueTypeTbl_1948.TRM", 0, 0, "AVT_VALUE_1127");
        aAttrValueTypeTbl[1780] = new AttrValueTypeTbl(1949, "ID_AttrValueTypeTbl_1949.TRM", 0, 0, "AVT_VALUE_1128");
        aAttrValueTypeTbl[1781] = new AttrValueTypeTbl(1950, "ID_AttrValueTypeTbl_1950.TRM", 0, 0, "AVT_VALUE_1129");
        aAttrValueTypeTbl[1782] = new AttrValueTypeTbl(1951, "ID_AttrValueTypeTbl_1951.TRM", 0, 0, "AVT_VALUE_1130");
        aAttrValueTypeTbl[1783] = new AttrValueTypeTbl(1952, "ID_AttrValueTypeTbl_1952.TRM", 0, 0, "AVT_VALUE_1131");
        aAttrValueTypeTbl[1784] = new AttrValueTypeTbl(1953, "ID_AttrValueTypeTbl_1953.TRM", 0, 0, "AVT_VALUE_1132");
        aAttrValueTypeTbl[1785] = new AttrValueTypeTbl(1954, "ID_AttrValueTypeTbl_1954.TRM", 0, 0, "AVT_VALUE_1133");
        aAttrValueTypeTbl[1786] = new AttrValueTypeTbl(1955, "ID_AttrValueTypeTbl_1955.TRM", 0, 0, "AVT_VALUE_1134");
        aAttrValueTypeTbl[1787] = new AttrValueTypeTbl(1956, "ID_AttrValueTypeTbl_1956.TRM", 0, 0, "AVT_VALUE_1135");
        aAttrValueTypeTbl[1788] = new AttrValueTypeTbl(1957, "ID_AttrValueTypeTbl_1957.TRM", 0, 0, "AVT_VALUE_1136");
        aAttrValueTypeTbl[1789] = new AttrValueTypeTbl(1958, "ID_AttrValueTypeTbl_1958.TRM", 0, 0, "AVT_VALUE_1137");
        aAttrValueTypeTbl[1790] = new AttrValueTypeTbl(1959, "ID_AttrValueTypeTbl_1959.TRM", 0, 0, "AVT_VALUE_1138");
        aAttrValueTypeTbl[1791] = new AttrValueTypeTbl(1960, "ID_AttrValueTypeTbl_1960.TRM", 0, 0, "AVT_VALUE_1139");
        aAttrValueTypeTbl[1792] = new AttrValueTypeTbl(1961, "ID_AttrValueTypeTbl_1961.TRM", 0, 0, "AVT_VALUE_1140");
        aAttrValueTypeTbl[1793] = new AttrValueTypeTbl(1962, "ID_AttrValueTypeTbl_1962.TRM", 0, 0, "AVT_VALUE_1141");
        aAttrValueTypeTbl[1794] = new AttrValueTypeTbl(1963, "ID_AttrValueTypeTbl_1963.TRM", 0, 0, "AVT_VALUE_1142");
        aAttrValueTypeTbl[1795] = new AttrValueTypeTbl(1964, "ID_AttrValueTypeTbl_1964.TRM", 0, 0, "AVT_VALUE_1143");
        aAttrValueTypeTbl[1796] = new AttrValueTypeTbl(1965, "ID_AttrValueTypeTbl_1965.TRM", 0, 0, "AVT_VALUE_1144");
        aAttrValueTypeTbl[1797] = new AttrValueTypeTbl(1966, "ID_AttrValueTypeTbl_1966.TRM", 0, 0, "AVT_VALUE_1145");
        // Last slot this method writes: 1798 + 169 gives 1967, and 1798 - 652 gives 1146. Slot
        // 1799 onward is not touched here.
        aAttrValueTypeTbl[1798] = new AttrValueTypeTbl(1967, "ID_AttrValueTypeTbl_1967.TRM", 0, 0, "AVT_VALUE_1146");
    }
/**
 * Table of attribute value types, filled slot by slot through private static
 * loader methods.
 */

	/**
	 * Fills slots 1799 to 1898, one hundred consecutive entries with no gaps. Every entry follows
	 * one pattern. The first argument is the slot plus 169, and the key string repeats that same
	 * number. The last argument ends in the slot minus 652. The two middle arguments are 0 in
	 * every entry here. Nothing in this method checks that these values agree, so keep all of them
	 * in step when an entry is added, moved or removed.
	 */
	private static void static_load_method_19()
	{
		// First slot filled by this method: 1799 + 169 gives 1968, and 1799 - 652 gives 1147.
		aAttrValueTypeTbl[1799] = new AttrValueTypeTbl(
			1968,
			"ID_AttrValueTypeTbl_1968.TRM",
			0,
			0,
			"AVT_VALUE_1147"
		);

		aAttrValueTypeTbl[1800] = new AttrValueTypeTbl(
			1969,
			"ID_AttrValueTypeTbl_1969.TRM",
			0,
			0,
			"AVT_VALUE_1148"
		);

		aAttrValueTypeTbl[1801] = new AttrValueTypeTbl(
			1970,
			"ID_AttrValueTypeTbl_1970.TRM",
			0,
			0,
			"AVT_VALUE_1149"
		);

		aAttrValueTypeTbl[1802] = new AttrValueTypeTbl(
			1971,
			"ID_AttrValueTypeTbl_1971.TRM",
			0,
			0,
			"AVT_VALUE_1150"
		);

		aAttrValueTypeTbl[1803] = new AttrValueTypeTbl(
			1972,
			"ID_AttrValueTypeTbl_1972.TRM",
			0,
			0,
			"AVT_VALUE_1151"
		);

		aAttrValueTypeTbl[1804] = new AttrValueTypeTbl(
			1973,
			"ID_AttrValueTypeTbl_1973.TRM",
			0,
			0,
			"AVT_VALUE_1152"
		);

		aAttrValueTypeTbl[1805] = new AttrValueTypeTbl(
			1974,
			"ID_AttrValueTypeTbl_1974.TRM",
			0,
			0,
			"AVT_VALUE_1153"
		);

		aAttrValueTypeTbl[1806] = new AttrValueTypeTbl(
			1975,
			"ID_AttrValueTypeTbl_1975.TRM",
			0,
			0,
			"AVT_VALUE_1154"
		);

		aAttrValueTypeTbl[1807] = new AttrValueTypeTbl(
			1976,
			"ID_AttrValueTypeTbl_1976.TRM",
			0,
			0,
			"AVT_VALUE_1155"
		);

		aAttrValueTypeTbl[1808] = new AttrValueTypeTbl(
			1977,
			"ID_AttrValueTypeTbl_1977.TRM",
			0,
			0,
			"AVT_VALUE_1156"
		);

		aAttrValueTypeTbl[1809] = new AttrValueTypeTbl(
			1978,
			"ID_AttrValueTypeTbl_1978.TRM",
			0,
			0,
			"AVT_VALUE_1157"
		);

		aAttrValueTypeTbl[1810] = new AttrValueTypeTbl(
			1979,
			"ID_AttrValueTypeTbl_1979.TRM",
			0,
			0,
			"AVT_VALUE_1158"
		);

		aAttrValueTypeTbl[1811] = new AttrValueTypeTbl(
			1980,
			"ID_AttrValueTypeTbl_1980.TRM",
			0,
			0,
			"AVT_VALUE_1159"
		);

		aAttrValueTypeTbl[1812] = new AttrValueTypeTbl(
			1981,
			"ID_AttrValueTypeTbl_1981.TRM",
			0,
			0,
			"AVT_VALUE_1160"
		);

		aAttrValueTypeTbl[1813] = new AttrValueTypeTbl(
			1982,
			"ID_AttrValueTypeTbl_1982.TRM",
			0,
			0,
			"AVT_VALUE_1161"
		);

		aAttrValueTypeTbl[1814] = new AttrValueTypeTbl(
			1983,
			"ID_AttrValueTypeTbl_1983.TRM",
			0,
			0,
			"AVT_VALUE_1162"
		);

		aAttrValueTypeTbl[1815] = new AttrValueTypeTbl(
			1984,
			"ID_AttrValueTypeTbl_1984.TRM",
			0,
			0,
			"AVT_VALUE_1163"
		);

		aAttrValueTypeTbl[1816] = new AttrValueTypeTbl(
			1985,
			"ID_AttrValueTypeTbl_1985.TRM",
			0,
			0,
			"AVT_VALUE_1164"
		);

		aAttrValueTypeTbl[1817] = new AttrValueTypeTbl(
			1986,
			"ID_AttrValueTypeTbl_1986.TRM",
			0,
			0,
			"AVT_VALUE_1165"
		);

		aAttrValueTypeTbl[1818] = new AttrValueTypeTbl(
			1987,
			"ID_AttrValueTypeTbl_1987.TRM",
			0,
			0,
			"AVT_VALUE_1166"
		);

		aAttrValueTypeTbl[1819] = new AttrValueTypeTbl(
			1988,
			"ID_AttrValueTypeTbl_1988.TRM",
			0,
			0,
			"AVT_VALUE_1167"
		);

		aAttrValueTypeTbl[1820] = new AttrValueTypeTbl(
			1989,
			"ID_AttrValueTypeTbl_1989.TRM",
			0,
			0,
			"AVT_VALUE_1168"
		);

		aAttrValueTypeTbl[1821] = new AttrValueTypeTbl(
			1990,
			"ID_AttrValueTypeTbl_1990.TRM",
			0,
			0,
			"AVT_VALUE_1169"
		);

		aAttrValueTypeTbl[1822] = new AttrValueTypeTbl(
			1991,
			"ID_AttrValueTypeTbl_1991.TRM",
			0,
			0,
			"AVT_VALUE_1170"
		);

		aAttrValueTypeTbl[1823] = new AttrValueTypeTbl(
			1992,
			"ID_AttrValueTypeTbl_1992.TRM",
			0,
			0,
			"AVT_VALUE_1171"
		);

		aAttrValueTypeTbl[1824] = new AttrValueTypeTbl(
			1993,
			"ID_AttrValueTypeTbl_1993.TRM",
			0,
			0,
			"AVT_VALUE_1172"
		);

		aAttrValueTypeTbl[1825] = new AttrValueTypeTbl(
			1994,
			"ID_AttrValueTypeTbl_1994.TRM",
			0,
			0,
			"AVT_VALUE_1173"
		);

		aAttrValueTypeTbl[1826] = new AttrValueTypeTbl(
			1995,
			"ID_AttrValueTypeTbl_1995.TRM",
			0,
			0,
			"AVT_VALUE_1174"
		);

		aAttrValueTypeTbl[1827] = new AttrValueTypeTbl(
			1996,
			"ID_AttrValueTypeTbl_1996.TRM",
			0,
			0,
			"AVT_VALUE_1175"
		);

		aAttrValueTypeTbl[1828] = new AttrValueTypeTbl(
			1997,
			"ID_AttrValueTypeTbl_1997.TRM",
			0,
			0,
			"AVT_VALUE_1176"
		);

		aAttrValueTypeTbl[1829] = new AttrValueTypeTbl(
			1998,
			"ID_AttrValueTypeTbl_1998.TRM",
			0,
			0,
			"AVT_VALUE_1177"
		);

		aAttrValueTypeTbl[1830] = new AttrValueTypeTbl(
			1999,
			"ID_AttrValueTypeTbl_1999.TRM",
			0,
			0,
			"AVT_VALUE_1178"
		);

		// The pattern holds unchanged where the first argument reaches four round digits: 1831 +
		// 169 = 2000, and 1831 - 652 = 1179.
		aAttrValueTypeTbl[1831] = new AttrValueTypeTbl(
			2000,
			"ID_AttrValueTypeTbl_2000.TRM",
			0,
			0,
			"AVT_VALUE_1179"
		);

		aAttrValueTypeTbl[1832] = new AttrValueTypeTbl(
			2001,
			"ID_AttrValueTypeTbl_2001.TRM",
			0,
			0,
			"AVT_VALUE_1180"
		);

		aAttrValueTypeTbl[1833] = new AttrValueTypeTbl(
			2002,
			"ID_AttrValueTypeTbl_2002.TRM",
			0,
			0,
			"AVT_VALUE_1181"
		);

		aAttrValueTypeTbl[1834] = new AttrValueTypeTbl(
			2003,
			"ID_AttrValueTypeTbl_2003.TRM",
			0,
			0,
			"AVT_VALUE_1182"
		);

		aAttrValueTypeTbl[1835] = new AttrValueTypeTbl(
			2004,
			"ID_AttrValueTypeTbl_2004.TRM",
			0,
			0,
			"AVT_VALUE_1183"
		);

		aAttrValueTypeTbl[1836] = new AttrValueTypeTbl(
			2005,
			"ID_AttrValueTypeTbl_2005.TRM",
			0,
			0,
			"AVT_VALUE_1184"
		);

		aAttrValueTypeTbl[1837] = new AttrValueTypeTbl(
			2006,
			"ID_AttrValueTypeTbl_2006.TRM",
			0,
			0,
			"AVT_VALUE_1185"
		);

		aAttrValueTypeTbl[1838] = new AttrValueTypeTbl(
			2007,
			"ID_AttrValueTypeTbl_2007.TRM",
			0,
			0,
			"AVT_VALUE_1186"
		);

		aAttrValueTypeTbl[1839] = new AttrValueTypeTbl(
			2008,
			"ID_AttrValueTypeTbl_2008.TRM",
			0,
			0,
			"AVT_VALUE_1187"
		);

		aAttrValueTypeTbl[1840] = new AttrValueTypeTbl(
			2009,
			"ID_AttrValueTypeTbl_2009.TRM",
			0,
			0,
			"AVT_VALUE_1188"
		);

		aAttrValueTypeTbl[1841] = new AttrValueTypeTbl(
			2010,
			"ID_AttrValueTypeTbl_2010.TRM",
			0,
			0,
			"AVT_VALUE_1189"
		);

		aAttrValueTypeTbl[1842] = new AttrValueTypeTbl(
			2011,
			"ID_AttrValueTypeTbl_2011.TRM",
			0,
			0,
			"AVT_VALUE_1190"
		);

		aAttrValueTypeTbl[1843] = new AttrValueTypeTbl(
			2012,
			"ID_AttrValueTypeTbl_2012.TRM",
			0,
			0,
			"AVT_VALUE_1191"
		);

		aAttrValueTypeTbl[1844] = new AttrValueTypeTbl(
			2013,
			"ID_AttrValueTypeTbl_2013.TRM",
			0,
			0,
			"AVT_VALUE_1192"
		);

		aAttrValueTypeTbl[1845] = new AttrValueTypeTbl(
			2014,
			"ID_AttrValueTypeTbl_2014.TRM",
			0,
			0,
			"AVT_VALUE_1193"
		);

		aAttrValueTypeTbl[1846] = new AttrValueTypeTbl(
			2015,
			"ID_AttrValueTypeTbl_2015.TRM",
			0,
			0,
			"AVT_VALUE_1194"
		);

		aAttrValueTypeTbl[1847] = new AttrValueTypeTbl(
			2016,
			"ID_AttrValueTypeTbl_2016.TRM",
			0,
			0,
			"AVT_VALUE_1195"
		);

		aAttrValueTypeTbl[1848] = new AttrValueTypeTbl(
			2017,
			"ID_AttrValueTypeTbl_2017.TRM",
			0,
			0,
			"AVT_VALUE_1196"
		);

		aAttrValueTypeTbl[1849] = new AttrValueTypeTbl(
			2018,
			"ID_AttrValueTypeTbl_2018.TRM",
			0,
			0,
			"AVT_VALUE_1197"
		);

		aAttrValueTypeTbl[1850] = new AttrValueTypeTbl(
			2019,
			"ID_AttrValueTypeTbl_2019.TRM",
			0,
			0,
			"AVT_VALUE_1198"
		);

		aAttrValueTypeTbl[1851] = new AttrValueTypeTbl(
			2020,
			"ID_AttrValueTypeTbl_2020.TRM",
			0,
			0,
			"AVT_VALUE_1199"
		);

		aAttrValueTypeTbl[1852] = new AttrValueTypeTbl(
			2021,
			"ID_AttrValueTypeTbl_2021.TRM",
			0,
			0,
			"AVT_VALUE_1200"
		);

		aAttrValueTypeTbl[1853] = new AttrValueTypeTbl(
			2022,
			"ID_AttrValueTypeTbl_2022.TRM",
			0,
			0,
			"AVT_VALUE_1201"
		);

		aAttrValueTypeTbl[1854] = new AttrValueTypeTbl(
			2023,
			"ID_AttrValueTypeTbl_2023.TRM",
			0,
			0,
			"AVT_VALUE_1202"
		);

		aAttrValueTypeTbl[1855] = new AttrValueTypeTbl(
			2024,
			"ID_AttrValueTypeTbl_2024.TRM",
			0,
			0,
			"AVT_VALUE_1203"
		);

		aAttrValueTypeTbl[1856] = new AttrValueTypeTbl(
			2025,
			"ID_AttrValueTypeTbl_2025.TRM",
			0,
			0,
			"AVT_VALUE_1204"
		);

		aAttrValueTypeTbl[1857] = new AttrValueTypeTbl(
			2026,
			"ID_AttrValueTypeTbl_2026.TRM",
			0,
			0,
			"AVT_VALUE_1205"
		);

		aAttrValueTypeTbl[1858] = new AttrValueTypeTbl(
			2027,
			"ID_AttrValueTypeTbl_2027.TRM",
			0,
			0,
			"AVT_VALUE_1206"
		);

		aAttrValueTypeTbl[1859] = new AttrValueTypeTbl(
			2028,
			"ID_AttrValueTypeTbl_2028.TRM",
			0,
			0,
			"AVT_VALUE_1207"
		);

		aAttrValueTypeTbl[1860] = new AttrValueTypeTbl(
			2029,
			"ID_AttrValueTypeTbl_2029.TRM",
			0,
			0,
			"AVT_VALUE_1208"
		);

		aAttrValueTypeTbl[1861] = new AttrValueTypeTbl(
			2030,
			"ID_AttrValueTypeTbl_2030.TRM",
			0,
			0,
			"AVT_VALUE_1209"
		);

		aAttrValueTypeTbl[1862] = new AttrValueTypeTbl(
			2031,
			"ID_AttrValueTypeTbl_2031.TRM",
			0,
			0,
			"AVT_VALUE_1210"
		);

		aAttrValueTypeTbl[1863] = new AttrValueTypeTbl(
			2032,
			"ID_AttrValueTypeTbl_2032.TRM",
			0,
			0,
			"AVT_VALUE_1211"
		);

		aAttrValueTypeTbl[1864] = new AttrValueTypeTbl(
			2033,
			"ID_AttrValueTypeTbl_2033.TRM",
			0,
			0,
			"AVT_VALUE_1212"
		);

		aAttrValueTypeTbl[1865] = new AttrValueTypeTbl(
			2034,
			"ID_AttrValueTypeTbl_2034.TRM",
			0,
			0,
			"AVT_VALUE_1213"
		);

		aAttrValueTypeTbl[1866] = new AttrValueTypeTbl(
			2035,
			"ID_AttrValueTypeTbl_2035.TRM",
			0,
			0,
			"AVT_VALUE_1214"
		);

		aAttrValueTypeTbl[1867] = new AttrValueTypeTbl(
			2036,
			"ID_AttrValueTypeTbl_2036.TRM",
			0,
			0,
			"AVT_VALUE_1215"
		);

		aAttrValueTypeTbl[1868] = new AttrValueTypeTbl(
			2037,
			"ID_AttrValueTypeTbl_2037.TRM",
			0,
			0,
			"AVT_VALUE_1216"
		);

		aAttrValueTypeTbl[1869] = new AttrValueTypeTbl(
			2038,
			"ID_AttrValueTypeTbl_2038.TRM",
			0,
			0,
			"AVT_VALUE_1217"
		);

		aAttrValueTypeTbl[1870] = new AttrValueTypeTbl(
			2039,
			"ID_AttrValueTypeTbl_2039.TRM",
			0,
			0,
			"AVT_VALUE_1218"
		);

		aAttrValueTypeTbl[1871] = new AttrValueTypeTbl(
			2040,
			"ID_AttrValueTypeTbl_2040.TRM",
			0,
			0,
			"AVT_VALUE_1219"
		);

		aAttrValueTypeTbl[1872] = new AttrValueTypeTbl(
			2041,
			"ID_AttrValueTypeTbl_2041.TRM",
			0,
			0,
			"AVT_VALUE_1220"
		);

		aAttrValueTypeTbl[1873] = new AttrValueTypeTbl(
			2042,
			"ID_AttrValueTypeTbl_2042.TRM",
			0,
			0,
			"AVT_VALUE_1221"
		);

		aAttrValueTypeTbl[1874] = new AttrValueTypeTbl(
			2043,
			"ID_AttrValueTypeTbl_2043.TRM",
			0,
			0,
			"AVT_VALUE_1222"
		);

		aAttrValueTypeTbl[1875] = new AttrValueTypeTbl(
			2044,
			"ID_AttrValueTypeTbl_2044.TRM",
			0,
			0,
			"AVT_VALUE_1223"
		);

		aAttrValueTypeTbl[1876] = new AttrValueTypeTbl(
			2045,
			"ID_AttrValueTypeTbl_2045.TRM",
			0,
			0,
			"AVT_VALUE_1224"
		);

		aAttrValueTypeTbl[1877] = new AttrValueTypeTbl(
			2046,
			"ID_AttrValueTypeTbl_2046.TRM",
			0,
			0,
			"AVT_VALUE_1225"
		);

		aAttrValueTypeTbl[1878] = new AttrValueTypeTbl(
			2047,
			"ID_AttrValueTypeTbl_2047.TRM",
			0,
			0,
			"AVT_VALUE_1226"
		);

		aAttrValueTypeTbl[1879] = new AttrValueTypeTbl(
			2048,
			"ID_AttrValueTypeTbl_2048.TRM",
			0,
			0,
			"AVT_VALUE_1227"
		);

		aAttrValueTypeTbl[1880] = new AttrValueTypeTbl(
			2049,
			"ID_AttrValueTypeTbl_2049.TRM",
			0,
			0,
			"AVT_VALUE_1228"
		);

		aAttrValueTypeTbl[1881] = new AttrValueTypeTbl(
			2050,
			"ID_AttrValueTypeTbl_2050.TRM",
			0,
			0,
			"AVT_VALUE_1229"
		);

		aAttrValueTypeTbl[1882] = new AttrValueTypeTbl(
			2051,
			"ID_AttrValueTypeTbl_2051.TRM",
			0,
			0,
			"AVT_VALUE_1230"
		);

		aAttrValueTypeTbl[1883] = new AttrValueTypeTbl(
			2052,
			"ID_AttrValueTypeTbl_2052.TRM",
			0,
			0,
			"AVT_VALUE_1231"
		);

		aAttrValueTypeTbl[1884] = new AttrValueTypeTbl(
			2053,
			"ID_AttrValueTypeTbl_2053.TRM",
			0,
			0,
			"AVT_VALUE_1232"
		);

		aAttrValueTypeTbl[1885] = new AttrValueTypeTbl(
			2054,
			"ID_AttrValueTypeTbl_2054.TRM",
			0,
			0,
			"AVT_VALUE_1233"
		);

		aAttrValueTypeTbl[1886] = new AttrValueTypeTbl(
			2055,
			"ID_AttrValueTypeTbl_2055.TRM",
			0,
			0,
			"AVT_VALUE_1234"
		);

		aAttrValueTypeTbl[1887] = new AttrValueTypeTbl(
			2056,
			"ID_AttrValueTypeTbl_2056.TRM",
			0,
			0,
			"AVT_VALUE_1235"
		);

		aAttrValueTypeTbl[1888] = new AttrValueTypeTbl(
			2057,
			"ID_AttrValueTypeTbl_2057.TRM",
			0,
			0,
			"AVT_VALUE_1236"
		);

		aAttrValueTypeTbl[1889] = new AttrValueTypeTbl(
			2058,
			"ID_AttrValueTypeTbl_2058.TRM",
			0,
			0,
			"AVT_VALUE_1237"
		);

		aAttrValueTypeTbl[1890] = new AttrValueTypeTbl(
			2059,
			"ID_AttrValueTypeTbl_2059.TRM",
			0,
			0,
			"AVT_VALUE_1238"
		);

		aAttrValueTypeTbl[1891] = new AttrValueTypeTbl(
			2060,
			"ID_AttrValueTypeTbl_2060.TRM",
			0,
			0,
			"AVT_VALUE_1239"
		);

		aAttrValueTypeTbl[1892] = new AttrValueTypeTbl(
			2061,
			"ID_AttrValueTypeTbl_2061.TRM",
			0,
			0,
			"AVT_VALUE_1240"
		);

		aAttrValueTypeTbl[1893] = new AttrValueTypeTbl(
			2062,
			"ID_AttrValueTypeTbl_2062.TRM",
			0,
			0,
			"AVT_VALUE_1241"
		);

		aAttrValueTypeTbl[1894] = new AttrValueTypeTbl(
			2063,
			"ID_AttrValueTypeTbl_2063.TRM",
			0,
			0,
			"AVT_VALUE_1242"
		);

		aAttrValueTypeTbl[1895] = new AttrValueTypeTbl(
			2064,
			"ID_AttrValueTypeTbl_2064.TRM",
			0,
			0,
			"AVT_VALUE_1243"
		);

		aAttrValueTypeTbl[1896] = new AttrValueTypeTbl(
			2065,
			"ID_AttrValueTypeTbl_2065.TRM",
			0,
			0,
			"AVT_VALUE_1244"
		);

		aAttrValueTypeTbl[1897] = new AttrValueTypeTbl(
			2066,
			"ID_AttrValueTypeTbl_2066.TRM",
			0,
			0,
			"AVT_VALUE_1245"
		);

		// Last slot filled by this method: 1898 + 169 gives 2067, and 1898 - 652 gives 1246. Slots
		// from 1899 upward are not touched here.
		aAttrValueTypeTbl[1898] = new AttrValueTypeTbl(
			2067,
			"ID_AttrValueTypeTbl_2067.TRM",
			0,
			0,
			"AVT_VALUE_1246"
		);
	}
	/** Table of attribute value types, indexed by slot. */
/*
 * Holds a static table of AttrValueTypeTbl entries; the loader method here fills
 * one range of that table.
 */
	/**
	 * Fixed length of 5680, so valid slots are 0 to 5679. Java starts every slot as null, and a
	 * slot that no assignment reaches stays null, so readers of this table must allow for null
	 * entries. The final modifier pins only the array reference. Its elements can still be
	 * overwritten by code in this class or in the same package, since protected grants package
	 * access and the class being final rules out subclasses.
	 */

	/**
	 * Fills exactly slots 1999 to 2098 inclusive, 100 entries, in ascending order, and touches no
	 * slot outside that range. Each line replaces whatever the slot held, so a second run builds
	 * new objects and drops the earlier ones, and any caller still holding an old entry keeps a
	 * different object than the table now holds. Nothing here locks the array, so a reader on
	 * another thread during a run can see part of the range filled and the rest still old or null.
	 * All indices are below 5680, so no ArrayIndexOutOfBoundsException can occur. Being private,
	 * it can only be called from inside this class.
	 */
	private static void static_load_method_21() {
		// Every row in this method follows one pattern tied to its slot index. The first argument
		// is the index plus 169, so 1999 gives 2168. The second argument embeds that same number
		// between "ID_AttrValueTypeTbl_" and ".TRM". The last argument's number is the index minus
		// 652, so 1999 gives AVT_VALUE_1347. The third and fourth arguments are 0 in every row of
		// this range. When editing a row, keep all three numbers in step with the slot, or it will
		// break the pattern the rest of the range keeps.
		aAttrValueTypeTbl[1999] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2168, "ID_AttrValueTypeTbl_2168.TRM", 0, 0, "AVT_VALUE_1347");
		aAttrValueTypeTbl[2000] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2169, "ID_AttrValueTypeTbl_2169.TRM", 0, 0, "AVT_VALUE_1348");
		aAttrValueTypeTbl[2001] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2170, "ID_AttrValueTypeTbl_2170.TRM", 0, 0, "AVT_VALUE_1349");
		aAttrValueTypeTbl[2002] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2171, "ID_AttrValueTypeTbl_2171.TRM", 0, 0, "AVT_VALUE_1350");
		aAttrValueTypeTbl[2003] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2172, "ID_AttrValueTypeTbl_2172.TRM", 0, 0, "AVT_VALUE_1351");
		aAttrValueTypeTbl[2004] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2173, "ID_AttrValueTypeTbl_2173.TRM", 0, 0, "AVT_VALUE_1352");
		aAttrValueTypeTbl[2005] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2174, "ID_AttrValueTypeTbl_2174.TRM", 0, 0, "AVT_VALUE_1353");
		aAttrValueTypeTbl[2006] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2175, "ID_AttrValueTypeTbl_2175.TRM", 0, 0, "AVT_VALUE_1354");
		aAttrValueTypeTbl[2007] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2176, "ID_AttrValueTypeTbl_2176.TRM", 0, 0, "AVT_VALUE_1355");
		aAttrValueTypeTbl[2008] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2177, "ID_AttrValueTypeTbl_2177.TRM", 0, 0, "AVT_VALUE_1356");
		aAttrValueTypeTbl[2009] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2178, "ID_AttrValueTypeTbl_2178.TRM", 0, 0, "AVT_VALUE_1357");
		aAttrValueTypeTbl[2010] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2179, "ID_AttrValueTypeTbl_2179.TRM", 0, 0, "AVT_VALUE_1358");
		aAttrValueTypeTbl[2011] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2180, "ID_AttrValueTypeTbl_2180.TRM", 0, 0, "AVT_VALUE_1359");
		aAttrValueTypeTbl[2012] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2181, "ID_AttrValueTypeTbl_2181.TRM", 0, 0, "AVT_VALUE_1360");
		aAttrValueTypeTbl[2013] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2182, "ID_AttrValueTypeTbl_2182.TRM", 0, 0, "AVT_VALUE_1361");
		aAttrValueTypeTbl[2014] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2183, "ID_AttrValueTypeTbl_2183.TRM", 0, 0, "AVT_VALUE_1362");
		aAttrValueTypeTbl[2015] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2184, "ID_AttrValueTypeTbl_2184.TRM", 0, 0, "AVT_VALUE_1363");
		aAttrValueTypeTbl[2016] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2185, "ID_AttrValueTypeTbl_2185.TRM", 0, 0, "AVT_VALUE_1364");
		aAttrValueTypeTbl[2017] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2186, "ID_AttrValueTypeTbl_2186.TRM", 0, 0, "AVT_VALUE_1365");
		aAttrValueTypeTbl[2018] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2187, "ID_AttrValueTypeTbl_2187.TRM", 0, 0, "AVT_VALUE_1366");
		aAttrValueTypeTbl[2019] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2188, "ID_AttrValueTypeTbl_2188.TRM", 0, 0, "AVT_VALUE_1367");
		aAttrValueTypeTbl[2020] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2189, "ID_AttrValueTypeTbl_2189.TRM", 0, 0, "AVT_VALUE_1368");
		aAttrValueTypeTbl[2021] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2190, "ID_AttrValueTypeTbl_2190.TRM", 0, 0, "AVT_VALUE_1369");
		aAttrValueTypeTbl[2022] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2191, "ID_AttrValueTypeTbl_2191.TRM", 0, 0, "AVT_VALUE_1370");
		aAttrValueTypeTbl[2023] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2192, "ID_AttrValueTypeTbl_2192.TRM", 0, 0, "AVT_VALUE_1371");
		aAttrValueTypeTbl[2024] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2193, "ID_AttrValueTypeTbl_2193.TRM", 0, 0, "AVT_VALUE_1372");
		aAttrValueTypeTbl[2025] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2194, "ID_AttrValueTypeTbl_2194.TRM", 0, 0, "AVT_VALUE_1373");
		aAttrValueTypeTbl[2026] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2195, "ID_AttrValueTypeTbl_2195.TRM", 0, 0, "AVT_VALUE_1374");
		aAttrValueTypeTbl[2027] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2196, "ID_AttrValueTypeTbl_2196.TRM", 0, 0, "AVT_VALUE_1375");
		aAttrValueTypeTbl[2028] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2197, "ID_AttrValueTypeTbl_2197.TRM", 0, 0, "AVT_VALUE_1376");
		aAttrValueTypeTbl[2029] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2198, "ID_AttrValueTypeTbl_2198.TRM", 0, 0, "AVT_VALUE_1377");
		aAttrValueTypeTbl[2030] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2199, "ID_AttrValueTypeTbl_2199.TRM", 0, 0, "AVT_VALUE_1378");
		// Worked check of the offsets: slot 2031 carries first argument 2200 (2031 + 169) and
		// AVT_VALUE_1379 (2031 - 652). To find the slot for a first argument N in this range, use
		// N - 169.
		aAttrValueTypeTbl[2031] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2200, "ID_AttrValueTypeTbl_2200.TRM", 0, 0, "AVT_VALUE_1379");
		aAttrValueTypeTbl[2032] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2201, "ID_AttrValueTypeTbl_2201.TRM", 0, 0, "AVT_VALUE_1380");
		aAttrValueTypeTbl[2033] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2202, "ID_AttrValueTypeTbl_2202.TRM", 0, 0, "AVT_VALUE_1381");
		aAttrValueTypeTbl[2034] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2203, "ID_AttrValueTypeTbl_2203.TRM", 0, 0, "AVT_VALUE_1382");
		aAttrValueTypeTbl[2035] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2204, "ID_AttrValueTypeTbl_2204.TRM", 0, 0, "AVT_VALUE_1383");
		aAttrValueTypeTbl[2036] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2205, "ID_AttrValueTypeTbl_2205.TRM", 0, 0, "AVT_VALUE_1384");
		aAttrValueTypeTbl[2037] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2206, "ID_AttrValueTypeTbl_2206.TRM", 0, 0, "AVT_VALUE_1385");
		aAttrValueTypeTbl[2038] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2207, "ID_AttrValueTypeTbl_2207.TRM", 0, 0, "AVT_VALUE_1386");
		aAttrValueTypeTbl[2039] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2208, "ID_AttrValueTypeTbl_2208.TRM", 0, 0, "AVT_VALUE_1387");
		aAttrValueTypeTbl[2040] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2209, "ID_AttrValueTypeTbl_2209.TRM", 0, 0, "AVT_VALUE_1388");
		aAttrValueTypeTbl[2041] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2210, "ID_AttrValueTypeTbl_2210.TRM", 0, 0, "AVT_VALUE_1389");
		aAttrValueTypeTbl[2042] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2211, "ID_AttrValueTypeTbl_2211.TRM", 0, 0, "AVT_VALUE_1390");
		aAttrValueTypeTbl[2043] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2212, "ID_AttrValueTypeTbl_2212.TRM", 0, 0, "AVT_VALUE_1391");
		aAttrValueTypeTbl[2044] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2213, "ID_AttrValueTypeTbl_2213.TRM", 0, 0, "AVT_VALUE_1392");
		aAttrValueTypeTbl[2045] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2214, "ID_AttrValueTypeTbl_2214.TRM", 0, 0, "AVT_VALUE_1393");
		aAttrValueTypeTbl[2046] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2215, "ID_AttrValueTypeTbl_2215.TRM", 0, 0, "AVT_VALUE_1394");
		aAttrValueTypeTbl[2047] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2216, "ID_AttrValueTypeTbl_2216.TRM", 0, 0, "AVT_VALUE_1395");
		aAttrValueTypeTbl[2048] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2217, "ID_AttrValueTypeTbl_2217.TRM", 0, 0, "AVT_VALUE_1396");
		aAttrValueTypeTbl[2049] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2218, "ID_AttrValueTypeTbl_2218.TRM", 0, 0, "AVT_VALUE_1397");
		aAttrValueTypeTbl[2050] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2219, "ID_AttrValueTypeTbl_2219.TRM", 0, 0, "AVT_VALUE_1398");
		aAttrValueTypeTbl[2051] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2220, "ID_AttrValueTypeTbl_2220.TRM", 0, 0, "AVT_VALUE_1399");
		aAttrValueTypeTbl[2052] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2221, "ID_AttrValueTypeTbl_2221.TRM", 0, 0, "AVT_VALUE_1400");
		aAttrValueTypeTbl[2053] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2222, "ID_AttrValueTypeTbl_2222.TRM", 0, 0, "AVT_VALUE_1401");
		aAttrValueTypeTbl[2054] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2223, "ID_AttrValueTypeTbl_2223.TRM", 0, 0, "AVT_VALUE_1402");
		aAttrValueTypeTbl[2055] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2224, "ID_AttrValueTypeTbl_2224.TRM", 0, 0, "AVT_VALUE_1403");
		aAttrValueTypeTbl[2056] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2225, "ID_AttrValueTypeTbl_2225.TRM", 0, 0, "AVT_VALUE_1404");
		aAttrValueTypeTbl[2057] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2226, "ID_AttrValueTypeTbl_2226.TRM", 0, 0, "AVT_VALUE_1405");
		aAttrValueTypeTbl[2058] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2227, "ID_AttrValueTypeTbl_2227.TRM", 0, 0, "AVT_VALUE_1406");
		aAttrValueTypeTbl[2059] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2228, "ID_AttrValueTypeTbl_2228.TRM", 0, 0, "AVT_VALUE_1407");
		aAttrValueTypeTbl[2060] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2229, "ID_AttrValueTypeTbl_2229.TRM", 0, 0, "AVT_VALUE_1408");
		aAttrValueTypeTbl[2061] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2230, "ID_AttrValueTypeTbl_2230.TRM", 0, 0, "AVT_VALUE_1409");
		aAttrValueTypeTbl[2062] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2231, "ID_AttrValueTypeTbl_2231.TRM", 0, 0, "AVT_VALUE_1410");
		aAttrValueTypeTbl[2063] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2232, "ID_AttrValueTypeTbl_2232.TRM", 0, 0, "AVT_VALUE_1411");
		aAttrValueTypeTbl[2064] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2233, "ID_AttrValueTypeTbl_2233.TRM", 0, 0, "AVT_VALUE_1412");
		aAttrValueTypeTbl[2065] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2234, "ID_AttrValueTypeTbl_2234.TRM", 0, 0, "AVT_VALUE_1413");
		aAttrValueTypeTbl[2066] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2235, "ID_AttrValueTypeTbl_2235.TRM", 0, 0, "AVT_VALUE_1414");
		aAttrValueTypeTbl[2067] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2236, "ID_AttrValueTypeTbl_2236.TRM", 0, 0, "AVT_VALUE_1415");
		aAttrValueTypeTbl[2068] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2237, "ID_AttrValueTypeTbl_2237.TRM", 0, 0, "AVT_VALUE_1416");
		aAttrValueTypeTbl[2069] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2238, "ID_AttrValueTypeTbl_2238.TRM", 0, 0, "AVT_VALUE_1417");
		aAttrValueTypeTbl[2070] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2239, "ID_AttrValueTypeTbl_2239.TRM", 0, 0, "AVT_VALUE_1418");
		aAttrValueTypeTbl[2071] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2240, "ID_AttrValueTypeTbl_2240.TRM", 0, 0, "AVT_VALUE_1419");
		aAttrValueTypeTbl[2072] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2241, "ID_AttrValueTypeTbl_2241.TRM", 0, 0, "AVT_VALUE_1420");
		aAttrValueTypeTbl[2073] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2242, "ID_AttrValueTypeTbl_2242.TRM", 0, 0, "AVT_VALUE_1421");
		aAttrValueTypeTbl[2074] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2243, "ID_AttrValueTypeTbl_2243.TRM", 0, 0, "AVT_VALUE_1422");
		aAttrValueTypeTbl[2075] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2244, "ID_AttrValueTypeTbl_2244.TRM", 0, 0, "AVT_VALUE_1423");
		aAttrValueTypeTbl[2076] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2245, "ID_AttrValueTypeTbl_2245.TRM", 0, 0, "AVT_VALUE_1424");
		aAttrValueTypeTbl[2077] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2246, "ID_AttrValueTypeTbl_2246.TRM", 0, 0, "AVT_VALUE_1425");
		aAttrValueTypeTbl[2078] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2247, "ID_AttrValueTypeTbl_2247.TRM", 0, 0, "AVT_VALUE_1426");
		aAttrValueTypeTbl[2079] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2248, "ID_AttrValueTypeTbl_2248.TRM", 0, 0, "AVT_VALUE_1427");
		aAttrValueTypeTbl[2080] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2249, "ID_AttrValueTypeTbl_2249.TRM", 0, 0, "AVT_VALUE_1428");
		aAttrValueTypeTbl[2081] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2250, "ID_AttrValueTypeTbl_2250.TRM", 0, 0, "AVT_VALUE_1429");
		aAttrValueTypeTbl[2082] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2251, "ID_AttrValueTypeTbl_2251.TRM", 0, 0, "AVT_VALUE_1430");
		aAttrValueTypeTbl[2083] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2252, "ID_AttrValueTypeTbl_2252.TRM", 0, 0, "AVT_VALUE_1431");
		aAttrValueTypeTbl[2084] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2253, "ID_AttrValueTypeTbl_2253.TRM", 0, 0, "AVT_VALUE_1432");
		aAttrValueTypeTbl[2085] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2254, "ID_AttrValueTypeTbl_2254.TRM", 0, 0, "AVT_VALUE_1433");
		aAttrValueTypeTbl[2086] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2255, "ID_AttrValueTypeTbl_2255.TRM", 0, 0, "AVT_VALUE_1434");
		aAttrValueTypeTbl[2087] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2256, "ID_AttrValueTypeTbl_2256.TRM", 0, 0, "AVT_VALUE_1435");
		aAttrValueTypeTbl[2088] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2257, "ID_AttrValueTypeTbl_2257.TRM", 0, 0, "AVT_VALUE_1436");
		aAttrValueTypeTbl[2089] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2258, "ID_AttrValueTypeTbl_2258.TRM", 0, 0, "AVT_VALUE_1437");
		aAttrValueTypeTbl[2090] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2259, "ID_AttrValueTypeTbl_2259.TRM", 0, 0, "AVT_VALUE_1438");
		aAttrValueTypeTbl[2091] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2260, "ID_AttrValueTypeTbl_2260.TRM", 0, 0, "AVT_VALUE_1439");
		aAttrValueTypeTbl[2092] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2261, "ID_AttrValueTypeTbl_2261.TRM", 0, 0, "AVT_VALUE_1440");
		aAttrValueTypeTbl[2093] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2262, "ID_AttrValueTypeTbl_2262.TRM", 0, 0, "AVT_VALUE_1441");
		aAttrValueTypeTbl[2094] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2263, "ID_AttrValueTypeTbl_2263.TRM", 0, 0, "AVT_VALUE_1442");
		aAttrValueTypeTbl[2095] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2264, "ID_AttrValueTypeTbl_2264.TRM", 0, 0, "AVT_VALUE_1443");
		aAttrValueTypeTbl[2096] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2265, "ID_AttrValueTypeTbl_2265.TRM", 0, 0, "AVT_VALUE_1444");
		aAttrValueTypeTbl[2097] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2266, "ID_AttrValueTypeTbl_2266.TRM", 0, 0, "AVT_VALUE_1445");
		// Last slot this method fills: 2098 = 1999 + 99, giving first argument 2267 (2098 + 169)
		// and AVT_VALUE_1446 (2098 - 652). A row added at 2099 or beyond falls outside the range
		// named above. It must still stay below the array length of 5680, or the assignment throws
		// at load time.
		aAttrValueTypeTbl[2098] = new com.quadetro.arismethod.content.schema.AttrValueTypeTbl(2267, "ID_AttrValueTypeTbl_2267.TRM", 0, 0, "AVT_VALUE_1446");
	}
/**
 * Static table of attribute value type entries, filled slot range by slot range.
 */
    /**
     * Fixed at 5680 slots, indices 0 to 5679. A slot that is never assigned stays null, so readers
     * must null-check an entry before using it. An index of 5680 or more throws
     * ArrayIndexOutOfBoundsException, so an entry beyond slot 5679 needs this size raised first.
     * The array reference is final but its slots are not. Protected access lets other classes in
     * this package read and overwrite any slot.
     */

	/**
	 * Fills the contiguous slots 2199 through 2298, one hundred entries, and assigns no other
	 * slot. Being private, it runs only when code of this class calls it. Each call replaces every
	 * slot in this range with a new object. A reference taken before the call then no longer
	 * matches the table entry by identity.
	 */
	private static void static_load_method_23()
	{
		
        // Within this method the slot index is 169 below the first constructor argument (2368 -
        // 169 = 2199). The number in the last string is 821 below it (2368 - 821 = 1547). Because
        // slot and first argument differ, a lookup by that first value cannot use it directly as
        // the index. The key string repeats the first argument's number, so an edit to one must be
        // matched in the other. The third and fourth arguments are 0 on every entry of this range.
        aAttrValueTypeTbl[2199] = new AttrValueTypeTbl(2368, "ID_AttrValueTypeTbl_2368.TRM", 0, 0, "AVT_VALUE_1547"); 
        aAttrValueTypeTbl[2200] = new AttrValueTypeTbl(2369, "ID_AttrValueTypeTbl_2369.TRM", 0, 0, "AVT_VALUE_1548"); 
        aAttrValueTypeTbl[2201] = new AttrValueTypeTbl(2370, "ID_AttrValueTypeTbl_2370.TRM", 0, 0, "AVT_VALUE_1549"); 
        aAttrValueTypeTbl[2202] = new AttrValueTypeTbl(2371, "ID_AttrValueTypeTbl_2371.TRM", 0, 0, "AVT_VALUE_1550"); 
        aAttrValueTypeTbl[2203] = new AttrValueTypeTbl(2372, "ID_AttrValueTypeTbl_2372.TRM", 0, 0, "AVT_VALUE_1551"); 
        aAttrValueTypeTbl[2204] = new AttrValueTypeTbl(2373, "ID_AttrValueTypeTbl_2373.TRM", 0, 0, "AVT_VALUE_1552"); 
        aAttrValueTypeTbl[2205] = new AttrValueTypeTbl(2374, "ID_AttrValueTypeTbl_2374.TRM", 0, 0, "AVT_VALUE_1553"); 
        aAttrValueTypeTbl[2206] = new AttrValueTypeTbl(2375, "ID_AttrValueTypeTbl_2375.TRM", 0, 0, "AVT_VALUE_1554"); 
        aAttrValueTypeTbl[2207] = new AttrValueTypeTbl(2376, "ID_AttrValueTypeTbl_2376.TRM", 0, 0, "AVT_VALUE_1555"); 
        aAttrValueTypeTbl[2208] = new AttrValueTypeTbl(2377, "ID_AttrValueTypeTbl_2377.TRM", 0, 0, "AVT_VALUE_1556"); 
        aAttrValueTypeTbl[2209] = new AttrValueTypeTbl(2378, "ID_AttrValueTypeTbl_2378.TRM", 0, 0, "AVT_VALUE_1557"); 
        aAttrValueTypeTbl[2210] = new AttrValueTypeTbl(2379, "ID_AttrValueTypeTbl_2379.TRM", 0, 0, "AVT_VALUE_1558"); 
        aAttrValueTypeTbl[2211] = new AttrValueTypeTbl(2380, "ID_AttrValueTypeTbl_2380.TRM", 0, 0, "AVT_VALUE_1559"); 
        aAttrValueTypeTbl[2212] = new AttrValueTypeTbl(2381, "ID_AttrValueTypeTbl_2381.TRM", 0, 0, "AVT_VALUE_1560"); 
        aAttrValueTypeTbl[2213] = new AttrValueTypeTbl(2382, "ID_AttrValueTypeTbl_2382.TRM", 0, 0, "AVT_VALUE_1561"); 
        aAttrValueTypeTbl[2214] = new AttrValueTypeTbl(2383, "ID_AttrValueTypeTbl_2383.TRM", 0, 0, "AVT_VALUE_1562"); 
        aAttrValueTypeTbl[2215] = new AttrValueTypeTbl(2384, "ID_AttrValueTypeTbl_2384.TRM", 0, 0, "AVT_VALUE_1563"); 
        aAttrValueTypeTbl[2216] = new AttrValueTypeTbl(2385, "ID_AttrValueTypeTbl_2385.TRM", 0, 0, "AVT_VALUE_1564"); 
        aAttrValueTypeTbl[2217] = new AttrValueTypeTbl(2386, "ID_AttrValueTypeTbl_2386.TRM", 0, 0, "AVT_VALUE_1565"); 
        aAttrValueTypeTbl[2218] = new AttrValueTypeTbl(2387, "ID_AttrValueTypeTbl_2387.TRM", 0, 0, "AVT_VALUE_1566"); 
        aAttrValueTypeTbl[2219] = new AttrValueTypeTbl(2388, "ID_AttrValueTypeTbl_2388.TRM", 0, 0, "AVT_VALUE_1567"); 
        aAttrValueTypeTbl[2220] = new AttrValueTypeTbl(2389, "ID_AttrValueTypeTbl_2389.TRM", 0, 0, "AVT_VALUE_1568"); 
        aAttrValueTypeTbl[2221] = new AttrValueTypeTbl(2390, "ID_AttrValueTypeTbl_2390.TRM", 0, 0, "AVT_VALUE_1569"); 
        aAttrValueTypeTbl[2222] = new AttrValueTypeTbl(2391, "ID_AttrValueTypeTbl_2391.TRM", 0, 0, "AVT_VALUE_1570"); 
        aAttrValueTypeTbl[2223] = new AttrValueTypeTbl(2392, "ID_AttrValueTypeTbl_2392.TRM", 0, 0, "AVT_VALUE_1571"); 
        aAttrValueTypeTbl[2224] = new AttrValueTypeTbl(2393, "ID_AttrValueTypeTbl_2393.TRM", 0, 0, "AVT_VALUE_1572"); 
        aAttrValueTypeTbl[2225] = new AttrValueTypeTbl(2394, "ID_AttrValueTypeTbl_2394.TRM", 0, 0, "AVT_VALUE_1573"); 
        aAttrValueTypeTbl[2226] = new AttrValueTypeTbl(2395, "ID_AttrValueTypeTbl_2395.TRM", 0, 0, "AVT_VALUE_1574"); 
        aAttrValueTypeTbl[2227] = new AttrValueTypeTbl(2396, "ID_AttrValueTypeTbl_2396.TRM", 0, 0, "AVT_VALUE_1575"); 
        aAttrValueTypeTbl[2228] = new AttrValueTypeTbl(2397, "ID_AttrValueTypeTbl_2397.TRM", 0, 0, "AVT_VALUE_1576"); 
        aAttrValueTypeTbl[2229] = new AttrValueTypeTbl(2398, "ID_AttrValueTypeTbl_2398.TRM", 0, 0, "AVT_VALUE_1577"); 
        aAttrValueTypeTbl[2230] = new AttrValueTypeTbl(2399, "ID_AttrValueTypeTbl_2399.TRM", 0, 0, "AVT_VALUE_1578"); 
        aAttrValueTypeTbl[2231] = new AttrValueTypeTbl(2400, "ID_AttrValueTypeTbl_2400.TRM", 0, 0, "AVT_VALUE_1579"); 
        aAttrValueTypeTbl[2232] = new AttrValueTypeTbl(2401, "ID_AttrValueTypeTbl_2401.TRM", 0, 0, "AVT_VALUE_1580"); 
        aAttrValueTypeTbl[2233] = new AttrValueTypeTbl(2402, "ID_AttrValueTypeTbl_2402.TRM", 0, 0, "AVT_VALUE_1581"); 
        aAttrValueTypeTbl[2234] = new AttrValueTypeTbl(2403, "ID_AttrValueTypeTbl_2403.TRM", 0, 0, "AVT_VALUE_1582"); 
        aAttrValueTypeTbl[2235] = new AttrValueTypeTbl(2404, "ID_AttrValueTypeTbl_2404.TRM", 0, 0, "AVT_VALUE_1583"); 
        aAttrValueTypeTbl[2236] = new AttrValueTypeTbl(2405, "ID_AttrValueTypeTbl_2405.TRM", 0, 0, "AVT_VALUE_1584"); 
        aAttrValueTypeTbl[2237] = new AttrValueTypeTbl(2406, "ID_AttrValueTypeTbl_2406.TRM", 0, 0, "AVT_VALUE_1585"); 
        aAttrValueTypeTbl[2238] = new AttrValueTypeTbl(2407, "ID_AttrValueTypeTbl_2407.TRM", 0, 0, "AVT_VALUE_1586"); 
        aAttrValueTypeTbl[2239] = new AttrValueTypeTbl(2408, "ID_AttrValueTypeTbl_2408.TRM", 0, 0, "AVT_VALUE_1587"); 
        aAttrValueTypeTbl[2240] = new AttrValueTypeTbl(2409, "ID_AttrValueTypeTbl_2409.TRM", 0, 0, "AVT_VALUE_1588"); 
        aAttrValueTypeTbl[2241] = new AttrValueTypeTbl(2410, "ID_AttrValueTypeTbl_2410.TRM", 0, 0, "AVT_VALUE_1589"); 
        aAttrValueTypeTbl[2242] = new AttrValueTypeTbl(2411, "ID_AttrValueTypeTbl_2411.TRM", 0, 0, "AVT_VALUE_1590"); 
        aAttrValueTypeTbl[2243] = new AttrValueTypeTbl(2412, "ID_AttrValueTypeTbl_2412.TRM", 0, 0, "AVT_VALUE_1591"); 
        aAttrValueTypeTbl[2244] = new AttrValueTypeTbl(2413, "ID_AttrValueTypeTbl_2413.TRM", 0, 0, "AVT_VALUE_1592"); 
        aAttrValueTypeTbl[2245] = new AttrValueTypeTbl(2414, "ID_AttrValueTypeTbl_2414.TRM", 0, 0, "AVT_VALUE_1593"); 
        aAttrValueTypeTbl[2246] = new AttrValueTypeTbl(2415, "ID_AttrValueTypeTbl_2415.TRM", 0, 0, "AVT_VALUE_1594"); 
        aAttrValueTypeTbl[2247] = new AttrValueTypeTbl(2416, "ID_AttrValueTypeTbl_2416.TRM", 0, 0, "AVT_VALUE_1595"); 
        aAttrValueTypeTbl[2248] = new AttrValueTypeTbl(2417, "ID_AttrValueTypeTbl_2417.TRM", 0, 0, "AVT_VALUE_1596"); 
        aAttrValueTypeTbl[2249] = new AttrValueTypeTbl(2418, "ID_AttrValueTypeTbl_2418.TRM", 0, 0, "AVT_VALUE_1597"); 
        aAttrValueTypeTbl[2250] = new AttrValueTypeTbl(2419, "ID_AttrValueTypeTbl_2419.TRM", 0, 0, "AVT_VALUE_1598"); 
        aAttrValueTypeTbl[2251] = new AttrValueTypeTbl(2420, "ID_AttrValueTypeTbl_2420.TRM", 0, 0, "AVT_VALUE_1599"); 
        aAttrValueTypeTbl[2252] = new AttrValueTypeTbl(2421, "ID_AttrValueTypeTbl_2421.TRM", 0, 0, "AVT_VALUE_1600"); 
        aAttrValueTypeTbl[2253] = new AttrValueTypeTbl(2422, "ID_AttrValueTypeTbl_2422.TRM", 0, 0, "AVT_VALUE_1601"); 
        aAttrValueTypeTbl[2254] = new AttrValueTypeTbl(2423, "ID_AttrValueTypeTbl_2423.TRM", 0, 0, "AVT_VALUE_1602"); 
        aAttrValueTypeTbl[2255] = new AttrValueTypeTbl(2424, "ID_AttrValueTypeTbl_2424.TRM", 0, 0, "AVT_VALUE_1603"); 
        aAttrValueTypeTbl[2256] = new AttrValueTypeTbl(2425, "ID_AttrValueTypeTbl_2425.TRM", 0, 0, "AVT_VALUE_1604"); 
        aAttrValueTypeTbl[2257] = new AttrValueTypeTbl(2426, "ID_AttrValueTypeTbl_2426.TRM", 0, 0, "AVT_VALUE_1605"); 
        aAttrValueTypeTbl[2258] = new AttrValueTypeTbl(2427, "ID_AttrValueTypeTbl_2427.TRM", 0, 0, "AVT_VALUE_1606"); 
        aAttrValueTypeTbl[2259] = new AttrValueTypeTbl(2428, "ID_AttrValueTypeTbl_2428.TRM", 0, 0, "AVT_VALUE_1607"); 
        aAttrValueTypeTbl[2260] = new AttrValueTypeTbl(2429, "ID_AttrValueTypeTbl_2429.TRM", 0, 0, "AVT_VALUE_1608"); 
        aAttrValueTypeTbl[2261] = new AttrValueTypeTbl(2430, "ID_AttrValueTypeTbl_2430.TRM", 0, 0, "AVT_VALUE_1609"); 
        aAttrValueTypeTbl[2262] = new AttrValueTypeTbl(2431, "ID_AttrValueTypeTbl_2431.TRM", 0, 0, "AVT_VALUE_1610"); 
        aAttrValueTypeTbl[2263] = new AttrValueTypeTbl(2432, "ID_AttrValueTypeTbl_2432.TRM", 0, 0, "AVT_VALUE_1611"); 
        aAttrValueTypeTbl[2264] = new AttrValueTypeTbl(2433, "ID_AttrValueTypeTbl_2433.TRM", 0, 0, "AVT_VALUE_1612"); 
        aAttrValueTypeTbl[2265] = new AttrValueTypeTbl(2434, "ID_AttrValueTypeTbl_2434.TRM", 0, 0, "AVT_VALUE_1613"); 
        aAttrValueTypeTbl[2266] = new AttrValueTypeTbl(2435, "ID_AttrValueTypeTbl_2435.TRM", 0, 0, "AVT_VALUE_1614"); 
        aAttrValueTypeTbl[2267] = new AttrValueTypeTbl(2436, "ID_AttrValueTypeTbl_2436.TRM", 0, 0, "AVT_VALUE_1615"); 
        aAttrValueTypeTbl[2268] = new AttrValueTypeTbl(2437, "ID_AttrValueTypeTbl_2437.TRM", 0, 0, "AVT_VALUE_1616"); 
        aAttrValueTypeTbl[2269] = new AttrValueTypeTbl(2438, "ID_AttrValueTypeTbl_2438.TRM", 0, 0, "AVT_VALUE_1617"); 
        aAttrValueTypeTbl[2270] = new AttrValueTypeTbl(2439, "ID_AttrValueTypeTbl_2439.TRM", 0, 0, "AVT_VALUE_1618"); 
        aAttrValueTypeTbl[2271] = new AttrValueTypeTbl(2440, "ID_AttrValueTypeTbl_2440.TRM", 0, 0, "AVT_VALUE_1619"); 
        aAttrValueTypeTbl[2272] = new AttrValueTypeTbl(2441, "ID_AttrValueTypeTbl_2441.TRM", 0, 0, "AVT_VALUE_1620"); 
        aAttrValueTypeTbl[2273] = new AttrValueTypeTbl(2442, "ID_AttrValueTypeTbl_2442.TRM", 0, 0, "AVT_VALUE_1621"); 
        aAttrValueTypeTbl[2274] = new AttrValueTypeTbl(2443, "ID_AttrValueTypeTbl_2443.TRM", 0, 0, "AVT_VALUE_1622"); 
        aAttrValueTypeTbl[2275] = new AttrValueTypeTbl(2444, "ID_AttrValueTypeTbl_2444.TRM", 0, 0, "AVT_VALUE_1623"); 
        aAttrValueTypeTbl[2276] = new AttrValueTypeTbl(2445, "ID_AttrValueTypeTbl_2445.TRM", 0, 0, "AVT_VALUE_1624"); 
        aAttrValueTypeTbl[2277] = new AttrValueTypeTbl(2446, "ID_AttrValueTypeTbl_2446.TRM", 0, 0, "AVT_VALUE_1625"); 
        aAttrValueTypeTbl[2278] = new AttrValueTypeTbl(2447, "ID_AttrValueTypeTbl_2447.TRM", 0, 0, "AVT_VALUE_1626"); 
        aAttrValueTypeTbl[2279] = new AttrValueTypeTbl(2448, "ID_AttrValueTypeTbl_2448.TRM", 0, 0, "AVT_VALUE_1627"); 
        aAttrValueTypeTbl[2280] = new AttrValueTypeTbl(2449, "ID_AttrValueTypeTbl_2449.TRM", 0, 0, "AVT_VALUE_1628"); 
        aAttrValueTypeTbl[2281] = new AttrValueTypeTbl(2450, "ID_AttrValueTypeTbl_2450.TRM", 0, 0, "AVT_VALUE_1629"); 
        aAttrValueTypeTbl[2282] = new AttrValueTypeTbl(2451, "ID_AttrValueTypeTbl_2451.TRM", 0, 0, "AVT_VALUE_1630"); 
        aAttrValueTypeTbl[2283] = new AttrValueTypeTbl(2452, "ID_AttrValueTypeTbl_2452.TRM", 0, 0, "AVT_VALUE_1631"); 
        aAttrValueTypeTbl[2284] = new AttrValueTypeTbl(2453, "ID_AttrValueTypeTbl_2453.TRM", 0, 0, "AVT_VALUE_1632"); 
        aAttrValueTypeTbl[2285] = new AttrValueTypeTbl(2454, "ID_AttrValueTypeTbl_2454.TRM", 0, 0, "AVT_VALUE_1633"); 
        aAttrValueTypeTbl[2286] = new AttrValueTypeTbl(2455, "ID_AttrValueTypeTbl_2455.TRM", 0, 0, "AVT_VALUE_1634"); 
        aAttrValueTypeTbl[2287] = new AttrValueTypeTbl(2456, "ID_AttrValueTypeTbl_2456.TRM", 0, 0, "AVT_VALUE_1635"); 
        aAttrValueTypeTbl[2288] = new AttrValueTypeTbl(2457, "ID_AttrValueTypeTbl_2457.TRM", 0, 0, "AVT_VALUE_1636"); 
        aAttrValueTypeTbl[2289] = new AttrValueTypeTbl(2458, "ID_AttrValueTypeTbl_2458.TRM", 0, 0, "AVT_VALUE_1637"); 
        aAttrValueTypeTbl[2290] = new AttrValueTypeTbl(2459, "ID_AttrValueTypeTbl_2459.TRM", 0, 0, "AVT_VALUE_1638"); 
        aAttrValueTypeTbl[2291] = new AttrValueTypeTbl(2460, "ID_AttrValueTypeTbl_2460.TRM", 0, 0, "AVT_VALUE_1639"); 
        aAttrValueTypeTbl[2292] = new AttrValueTypeTbl(2461, "ID_AttrValueTypeTbl_2461.TRM", 0, 0, "AVT_VALUE_1640"); 
        aAttrValueTypeTbl[2293] = new AttrValueTypeTbl(2462, "ID_AttrValueTypeTbl_2462.TRM", 0, 0, "AVT_VALUE_1641"); 
        aAttrValueTypeTbl[2294] = new AttrValueTypeTbl(2463, "ID_AttrValueTypeTbl_2463.TRM", 0, 0, "AVT_VALUE_1642"); 
        aAttrValueTypeTbl[2295] = new AttrValueTypeTbl(2464, "ID_AttrValueTypeTbl_2464.TRM", 0, 0, "AVT_VALUE_1643"); 
        aAttrValueTypeTbl[2296] = new AttrValueTypeTbl(2465, "ID_AttrValueTypeTbl_2465.TRM", 0, 0, "AVT_VALUE_1644"); 
        aAttrValueTypeTbl[2297] = new AttrValueTypeTbl(2466, "ID_AttrValueTypeTbl_2466.TRM", 0, 0, "AVT_VALUE_1645"); 
        // This is the last slot of the range: 2298 = 2199 + 99, with first argument 2467 = 2298 +
        // 169 and suffix 1646 = 2467 - 821. Slot 2299 onward is not set here. If this range is
        // extended, the new slots must not reuse a slot assigned elsewhere, because the later
        // assignment silently replaces the earlier one.
        aAttrValueTypeTbl[2298] = new AttrValueTypeTbl(2467, "ID_AttrValueTypeTbl_2467.TRM", 0, 0, "AVT_VALUE_1646");  
	}
// Holds the shared table array and a loader method that fills one block of its entries
// with attribute value type records.
	/**
	 * The array always has 5680 slots, so every loader index must stay below 5680 or the store
	 * throws ArrayIndexOutOfBoundsException. The final modifier only fixes the array reference,
	 * and its slots can still be overwritten. Because the class is final, protected here gives
	 * access only to code in the same package. Any slot no loader writes keeps Java's default of
	 * null, so code that reads this table must expect null.
	 */

	/**
	 * Fills the single contiguous block of slots 2299 to 2398, 100 slots in all, and writes no
	 * other slot. Each statement writes a different index, so the order of the statements does not
	 * matter. Running the method again replaces each object with a new one built from the same
	 * arguments rather than failing. If another block also wrote one of these indices, whichever
	 * ran last would win.
	 */
	private static void static_load_method_24() {
		// Every row keeps two fixed offsets from its slot. The first argument is the slot plus
		// 169, and the suffix of the value name is the slot minus 652. For example, slot 2299
		// gives 2468 and AVT_VALUE_1647, and slot 2398 gives 2567 and AVT_VALUE_1746. The resource
		// key repeats the first argument, as in ID_AttrValueTypeTbl_2468.TRM. A row added or moved
		// inside this block must keep both offsets, or the slot, the number and the name stop
		// lining up the way all 100 rows here do. The third and fourth arguments are 0 in every
		// row of this block.
		aAttrValueTypeTbl[2299] = new AttrValueTypeTbl(2468, "ID_AttrValueTypeTbl_2468.TRM", 0, 0, "AVT_VALUE_1647");
		aAttrValueTypeTbl[2300] = new AttrValueTypeTbl(2469, "ID_AttrValueTypeTbl_2469.TRM", 0, 0, "AVT_VALUE_1648");
		aAttrValueTypeTbl[2301] = new AttrValueTypeTbl(2470, "ID_AttrValueTypeTbl_2470.TRM", 0, 0, "AVT_VALUE_1649");
		aAttrValueTypeTbl[2302] = new AttrValueTypeTbl(2471, "ID_AttrValueTypeTbl_2471.TRM", 0, 0, "AVT_VALUE_1650");
		aAttrValueTypeTbl[2303] = new AttrValueTypeTbl(2472, "ID_AttrValueTypeTbl_2472.TRM", 0, 0, "AVT_VALUE_1651");
		aAttrValueTypeTbl[2304] = new AttrValueTypeTbl(2473, "ID_AttrValueTypeTbl_2473.TRM", 0, 0, "AVT_VALUE_1652");
		aAttrValueTypeTbl[2305] = new AttrValueTypeTbl(2474, "ID_AttrValueTypeTbl_2474.TRM", 0, 0, "AVT_VALUE_1653");
		aAttrValueTypeTbl[2306] = new AttrValueTypeTbl(2475, "ID_AttrValueTypeTbl_2475.TRM", 0, 0, "AVT_VALUE_1654");
		aAttrValueTypeTbl[2307] = new AttrValueTypeTbl(2476, "ID_AttrValueTypeTbl_2476.TRM", 0, 0, "AVT_VALUE_1655");
		aAttrValueTypeTbl[2308] = new AttrValueTypeTbl(2477, "ID_AttrValueTypeTbl_2477.TRM", 0, 0, "AVT_VALUE_1656");
		aAttrValueTypeTbl[2309] = new AttrValueTypeTbl(2478, "ID_AttrValueTypeTbl_2478.TRM", 0, 0, "AVT_VALUE_1657");
		aAttrValueTypeTbl[2310] = new AttrValueTypeTbl(2479, "ID_AttrValueTypeTbl_2479.TRM", 0, 0, "AVT_VALUE_1658");
		aAttrValueTypeTbl[2311] = new AttrValueTypeTbl(2480, "ID_AttrValueTypeTbl_2480.TRM", 0, 0, "AVT_VALUE_1659");
		aAttrValueTypeTbl[2312] = new AttrValueTypeTbl(2481, "ID_AttrValueTypeTbl_2481.TRM", 0, 0, "AVT_VALUE_1660");
		aAttrValueTypeTbl[2313] = new AttrValueTypeTbl(2482, "ID_AttrValueTypeTbl_2482.TRM", 0, 0, "AVT_VALUE_1661");
		aAttrValueTypeTbl[2314] = new AttrValueTypeTbl(2483, "ID_AttrValueTypeTbl_2483.TRM", 0, 0, "AVT_VALUE_1662");
		aAttrValueTypeTbl[2315] = new AttrValueTypeTbl(2484, "ID_AttrValueTypeTbl_2484.TRM", 0, 0, "AVT_VALUE_1663");
		aAttrValueTypeTbl[2316] = new AttrValueTypeTbl(2485, "ID_AttrValueTypeTbl_2485.TRM", 0, 0, "AVT_VALUE_1664");
		aAttrValueTypeTbl[2317] = new AttrValueTypeTbl(2486, "ID_AttrValueTypeTbl_2486.TRM", 0, 0, "AVT_VALUE_1665");
		aAttrValueTypeTbl[2318] = new AttrValueTypeTbl(2487, "ID_AttrValueTypeTbl_2487.TRM", 0, 0, "AVT_VALUE_1666");
		aAttrValueTypeTbl[2319] = new AttrValueTypeTbl(2488, "ID_AttrValueTypeTbl_2488.TRM", 0, 0, "AVT_VALUE_1667");
		aAttrValueTypeTbl[2320] = new AttrValueTypeTbl(2489, "ID_AttrValueTypeTbl_2489.TRM", 0, 0, "AVT_VALUE_1668");
		aAttrValueTypeTbl[2321] = new AttrValueTypeTbl(2490, "ID_AttrValueTypeTbl_2490.TRM", 0, 0, "AVT_VALUE_1669");
		aAttrValueTypeTbl[2322] = new AttrValueTypeTbl(2491, "ID_AttrValueTypeTbl_2491.TRM", 0, 0, "AVT_VALUE_1670");
		aAttrValueTypeTbl[2323] = new AttrValueTypeTbl(2492, "ID_AttrValueTypeTbl_2492.TRM", 0, 0, "AVT_VALUE_1671");
		aAttrValueTypeTbl[2324] = new AttrValueTypeTbl(2493, "ID_AttrValueTypeTbl_2493.TRM", 0, 0, "AVT_VALUE_1672");
		aAttrValueTypeTbl[2325] = new AttrValueTypeTbl(2494, "ID_AttrValueTypeTbl_2494.TRM", 0, 0, "AVT_VALUE_1673");
		aAttrValueTypeTbl[2326] = new AttrValueTypeTbl(2495, "ID_AttrValueTypeTbl_2495.TRM", 0, 0, "AVT_VALUE_1674");
		aAttrValueTypeTbl[2327] = new AttrValueTypeTbl(2496, "ID_AttrValueTypeTbl_2496.TRM", 0, 0, "AVT_VALUE_1675");
		aAttrValueTypeTbl[2328] = new AttrValueTypeTbl(2497, "ID_AttrValueTypeTbl_2497.TRM", 0, 0, "AVT_VALUE_1676");
		aAttrValueTypeTbl[2329] = new AttrValueTypeTbl(2498, "ID_AttrValueTypeTbl_2498.TRM", 0, 0, "AVT_VALUE_1677");
		aAttrValueTypeTbl[2330] = new AttrValueTypeTbl(2499, "ID_AttrValueTypeTbl_2499.TRM", 0, 0, "AVT_VALUE_1678");
		aAttrValueTypeTbl[2331] = new AttrValueTypeTbl(2500, "ID_AttrValueTypeTbl_2500.TRM", 0, 0, "AVT_VALUE_1679");
		aAttrValueTypeTbl[2332] = new AttrValueTypeTbl(2501, "ID_AttrValueTypeTbl_2501.TRM", 0, 0, "AVT_VALUE_1680");
		aAttrValueTypeTbl[2333] = new AttrValueTypeTbl(2502, "ID_AttrValueTypeTbl_2502.TRM", 0, 0, "AVT_VALUE_1681");
		aAttrValueTypeTbl[2334] = new AttrValueTypeTbl(2503, "ID_AttrValueTypeTbl_2503.TRM", 0, 0, "AVT_VALUE_1682");
		aAttrValueTypeTbl[2335] = new AttrValueTypeTbl(2504, "ID_AttrValueTypeTbl_2504.TRM", 0, 0, "AVT_VALUE_1683");
		aAttrValueTypeTbl[2336] = new AttrValueTypeTbl(2505, "ID_AttrValueTypeTbl_2505.TRM", 0, 0, "AVT_VALUE_1684");
		aAttrValueTypeTbl[2337] = new AttrValueTypeTbl(2506, "ID_AttrValueTypeTbl_2506.TRM", 0, 0, "AVT_VALUE_1685");
		aAttrValueTypeTbl[2338] = new AttrValueTypeTbl(2507, "ID_AttrValueTypeTbl_2507.TRM", 0, 0, "AVT_VALUE_1686");
		aAttrValueTypeTbl[2339] = new AttrValueTypeTbl(2508, "ID_AttrValueTypeTbl_2508.TRM", 0, 0, "AVT_VALUE_1687");
		aAttrValueTypeTbl[2340] = new AttrValueTypeTbl(2509, "ID_AttrValueTypeTbl_2509.TRM", 0, 0, "AVT_VALUE_1688");
		aAttrValueTypeTbl[2341] = new AttrValueTypeTbl(2510, "ID_AttrValueTypeTbl_2510.TRM", 0, 0, "AVT_VALUE_1689");
		aAttrValueTypeTbl[2342] = new AttrValueTypeTbl(2511, "ID_AttrValueTypeTbl_2511.TRM", 0, 0, "AVT_VALUE_1690");
		aAttrValueTypeTbl[2343] = new AttrValueTypeTbl(2512, "ID_AttrValueTypeTbl_2512.TRM", 0, 0, "AVT_VALUE_1691");
		aAttrValueTypeTbl[2344] = new AttrValueTypeTbl(2513, "ID_AttrValueTypeTbl_2513.TRM", 0, 0, "AVT_VALUE_1692");
		aAttrValueTypeTbl[2345] = new AttrValueTypeTbl(2514, "ID_AttrValueTypeTbl_2514.TRM", 0, 0, "AVT_VALUE_1693");
		aAttrValueTypeTbl[2346] = new AttrValueTypeTbl(2515, "ID_AttrValueTypeTbl_2515.TRM", 0, 0, "AVT_VALUE_1694");
		aAttrValueTypeTbl[2347] = new AttrValueTypeTbl(2516, "ID_AttrValueTypeTbl_2516.TRM", 0, 0, "AVT_VALUE_1695");
		aAttrValueTypeTbl[2348] = new AttrValueTypeTbl(2517, "ID_AttrValueTypeTbl_2517.TRM", 0, 0, "AVT_VALUE_1696");
		aAttrValueTypeTbl[2349] = new AttrValueTypeTbl(2518, "ID_AttrValueTypeTbl_2518.TRM", 0, 0, "AVT_VALUE_1697");
		aAttrValueTypeTbl[2350] = new AttrValueTypeTbl(2519, "ID_AttrValueTypeTbl_2519.TRM", 0, 0, "AVT_VALUE_1698");
		aAttrValueTypeTbl[2351] = new AttrValueTypeTbl(2520, "ID_AttrValueTypeTbl_2520.TRM", 0, 0, "AVT_VALUE_1699");
		aAttrValueTypeTbl[2352] = new AttrValueTypeTbl(2521, "ID_AttrValueTypeTbl_2521.TRM", 0, 0, "AVT_VALUE_1700");
		aAttrValueTypeTbl[2353] = new AttrValueTypeTbl(2522, "ID_AttrValueTypeTbl_2522.TRM", 0, 0, "AVT_VALUE_1701");
		aAttrValueTypeTbl[2354] = new AttrValueTypeTbl(2523, "ID_AttrValueTypeTbl_2523.TRM", 0, 0, "AVT_VALUE_1702");
		aAttrValueTypeTbl[2355] = new AttrValueTypeTbl(2524, "ID_AttrValueTypeTbl_2524.TRM", 0, 0, "AVT_VALUE_1703");
		aAttrValueTypeTbl[2356] = new AttrValueTypeTbl(2525, "ID_AttrValueTypeTbl_2525.TRM", 0, 0, "AVT_VALUE_1704");
		aAttrValueTypeTbl[2357] = new AttrValueTypeTbl(2526, "ID_AttrValueTypeTbl_2526.TRM", 0, 0, "AVT_VALUE_1705");
		aAttrValueTypeTbl[2358] = new AttrValueTypeTbl(2527, "ID_AttrValueTypeTbl_2527.TRM", 0, 0, "AVT_VALUE_1706");
		aAttrValueTypeTbl[2359] = new AttrValueTypeTbl(2528, "ID_AttrValueTypeTbl_2528.TRM", 0, 0, "AVT_VALUE_1707");
		aAttrValueTypeTbl[2360] = new AttrValueTypeTbl(2529, "ID_AttrValueTypeTbl_2529.TRM", 0, 0, "AVT_VALUE_1708");
		aAttrValueTypeTbl[2361] = new AttrValueTypeTbl(2530, "ID_AttrValueTypeTbl_2530.TRM", 0, 0, "AVT_VALUE_1709");
		aAttrValueTypeTbl[2362] = new AttrValueTypeTbl(2531, "ID_AttrValueTypeTbl_2531.TRM", 0, 0, "AVT_VALUE_1710");
		aAttrValueTypeTbl[2363] = new AttrValueTypeTbl(2532, "ID_AttrValueTypeTbl_2532.TRM", 0, 0, "AVT_VALUE_1711");
		aAttrValueTypeTbl[2364] = new AttrValueTypeTbl(2533, "ID_AttrValueTypeTbl_2533.TRM", 0, 0, "AVT_VALUE_1712");
		aAttrValueTypeTbl[2365] = new AttrValueTypeTbl(2534, "ID_AttrValueTypeTbl_2534.TRM", 0, 0, "AVT_VALUE_1713");
		aAttrValueTypeTbl[2366] = new AttrValueTypeTbl(2535, "ID_AttrValueTypeTbl_2535.TRM", 0, 0, "AVT_VALUE_1714");
		aAttrValueTypeTbl[2367] = new AttrValueTypeTbl(2536, "ID_AttrValueTypeTbl_2536.TRM", 0, 0, "AVT_VALUE_1715");
		aAttrValueTypeTbl[2368] = new AttrValueTypeTbl(2537, "ID_AttrValueTypeTbl_2537.TRM", 0, 0, "AVT_VALUE_1716");
		aAttrValueTypeTbl[2369] = new AttrValueTypeTbl(2538, "ID_AttrValueTypeTbl_2538.TRM", 0, 0, "AVT_VALUE_1717");
		aAttrValueTypeTbl[2370] = new AttrValueTypeTbl(2539, "ID_AttrValueTypeTbl_2539.TRM", 0, 0, "AVT_VALUE_1718");
		aAttrValueTypeTbl[2371] = new AttrValueTypeTbl(2540, "ID_AttrValueTypeTbl_2540.TRM", 0, 0, "AVT_VALUE_1719");
		aAttrValueTypeTbl[2372] = new AttrValueTypeTbl(2541, "ID_AttrValueTypeTbl_2541.TRM", 0, 0, "AVT_VALUE_1720");
		aAttrValueTypeTbl[2373] = new AttrValueTypeTbl(2542, "ID_AttrValueTypeTbl_2542.TRM", 0, 0, "AVT_VALUE_1721");
		aAttrValueTypeTbl[2374] = new AttrValueTypeTbl(2543, "ID_AttrValueTypeTbl_2543.TRM", 0, 0, "AVT_VALUE_1722");
		aAttrValueTypeTbl[2375] = new AttrValueTypeTbl(2544, "ID_AttrValueTypeTbl_2544.TRM", 0, 0, "AVT_VALUE_1723");
		aAttrValueTypeTbl[2376] = new AttrValueTypeTbl(2545, "ID_AttrValueTypeTbl_2545.TRM", 0, 0, "AVT_VALUE_1724");
		aAttrValueTypeTbl[2377] = new AttrValueTypeTbl(2546, "ID_AttrValueTypeTbl_2546.TRM", 0, 0, "AVT_VALUE_1725");
		aAttrValueTypeTbl[2378] = new AttrValueTypeTbl(2547, "ID_AttrValueTypeTbl_2547.TRM", 0, 0, "AVT_VALUE_1726");
		aAttrValueTypeTbl[2379] = new AttrValueTypeTbl(2548, "ID_AttrValueTypeTbl_2548.TRM", 0, 0, "AVT_VALUE_1727");
		aAttrValueTypeTbl[2380] = new AttrValueTypeTbl(2549, "ID_AttrValueTypeTbl_2549.TRM", 0, 0, "AVT_VALUE_1728");
		aAttrValueTypeTbl[2381] = new AttrValueTypeTbl(2550, "ID_AttrValueTypeTbl_2550.TRM", 0, 0, "AVT_VALUE_1729");
		aAttrValueTypeTbl[2382] = new AttrValueTypeTbl(2551, "ID_AttrValueTypeTbl_2551.TRM", 0, 0, "AVT_VALUE_1730");
		aAttrValueTypeTbl[2383] = new AttrValueTypeTbl(2552, "ID_AttrValueTypeTbl_2552.TRM", 0, 0, "AVT_VALUE_1731");
		aAttrValueTypeTbl[2384] = new AttrValueTypeTbl(2553, "ID_AttrValueTypeTbl_2553.TRM", 0, 0, "AVT_VALUE_1732");
		aAttrValueTypeTbl[2385] = new AttrValueTypeTbl(2554, "ID_AttrValueTypeTbl_2554.TRM", 0, 0, "AVT_VALUE_1733");
		aAttrValueTypeTbl[2386] = new AttrValueTypeTbl(2555, "ID_AttrValueTypeTbl_2555.TRM", 0, 0, "AVT_VALUE_1734");
		aAttrValueTypeTbl[2387] = new AttrValueTypeTbl(2556, "ID_AttrValueTypeTbl_2556.TRM", 0, 0, "AVT_VALUE_1735");
		aAttrValueTypeTbl[2388] = new AttrValueTypeTbl(2557, "ID_AttrValueTypeTbl_2557.TRM", 0, 0, "AVT_VALUE_1736");
		aAttrValueTypeTbl[2389] = new AttrValueTypeTbl(2558, "ID_AttrValueTypeTbl_2558.TRM", 0, 0, "AVT_VALUE_1737");
		aAttrValueTypeTbl[2390] = new AttrValueTypeTbl(2559, "ID_AttrValueTypeTbl_2559.TRM", 0, 0, "AVT_VALUE_1738");
		aAttrValueTypeTbl[2391] = new AttrValueTypeTbl(2560, "ID_AttrValueTypeTbl_2560.TRM", 0, 0, "AVT_VALUE_1739");
		aAttrValueTypeTbl[2392] = new AttrValueTypeTbl(2561, "ID_AttrValueTypeTbl_2561.TRM", 0, 0, "AVT_VALUE_1740");
		aAttrValueTypeTbl[2393] = new AttrValueTypeTbl(2562, "ID_AttrValueTypeTbl_2562.TRM", 0, 0, "AVT_VALUE_1741");
		aAttrValueTypeTbl[2394] = new AttrValueTypeTbl(2563, "ID_AttrValueTypeTbl_2563.TRM", 0, 0, "AVT_VALUE_1742");
		aAttrValueTypeTbl[2395] = new AttrValueTypeTbl(2564, "ID_AttrValueTypeTbl_2564.TRM", 0, 0, "AVT_VALUE_1743");
		aAttrValueTypeTbl[2396] = new AttrValueTypeTbl(2565, "ID_AttrValueTypeTbl_2565.TRM", 0, 0, "AVT_VALUE_1744");
		aAttrValueTypeTbl[2397] = new AttrValueTypeTbl(2566, "ID_AttrValueTypeTbl_2566.TRM", 0, 0, "AVT_VALUE_1745");
		// This is the last row of the block and its 100th entry, since 2398 - 2299 + 1 = 100. Slot
		// 2399 is not written by this method.
		aAttrValueTypeTbl[2398] = new AttrValueTypeTbl(2567, "ID_AttrValueTypeTbl_2567.TRM", 0, 0, "AVT_VALUE_1746");
	}
/**
 * Holds the shared attribute value type table and static loader methods that fill
 * ranges of its entries with attribute value type rows.
 */
    /**
     * Protected on a final class gives package-level access only, since no subclass can exist. The
     * reference is final, but the array slots are not, so any class in this package can replace or
     * null out an entry after loading.
     */
        // The array starts with all 5680 slots null, so valid indices are 0 to 5679. A slot stays
        // null until some loader assigns it, so readers of this table must handle a null entry for
        // any index outside the ranges that have already been filled.

    /**
     * Fills the contiguous block of 100 slots from 2499 to 2598, one row per slot in ascending
     * order, and touches no other slot. Every row here keeps the same rules: the first argument
     * equals the slot index plus 169, the key string embeds that same number before ".TRM", and
     * the numeric suffix of the last string equals the slot index minus 652. The two middle
     * arguments are 0 in every row. Running the method again builds new row objects and overwrites
     * the same slots, so a repeated call replaces the earlier entries rather than adding to them.
     * It does not synchronize, so it should run before other threads read these slots.
     */
    private static void static_load_method_26() {
        // This is the first row of the block: slot 2499 gets id 2668 (2499 + 169), key
        // "ID_AttrValueTypeTbl_2668.TRM" and name "AVT_VALUE_1847" (2499 - 652). When inserting or
        // moving a row, keep all three numbers in step with the slot index. If one is shifted,
        // lookups that rely on that pairing will disagree.
        aAttrValueTypeTbl[2499] =
                new AttrValueTypeTbl(
                        2668,
                        "ID_AttrValueTypeTbl_2668.TRM",
                        0,
                        0,
                        "AVT_VALUE_1847");
        // Each following row advances the slot, the id and the name suffix by exactly one. For
        // example, slot 2500 pairs with id 2669 and "AVT_VALUE_1848". Skipping a number in one
        // column but not the others breaks the fixed offsets for every row after it.
        aAttrValueTypeTbl[2500] =
                new AttrValueTypeTbl(
                        2669,
                        "ID_AttrValueTypeTbl_2669.TRM",
                        0,
                        0,
                        "AVT_VALUE_1848");
        aAttrValueTypeTbl[2501] =
                new AttrValueTypeTbl(
                        2670,
                        "ID_AttrValueTypeTbl_2670.TRM",
                        0,
                        0,
                        "AVT_VALUE_1849");
        aAttrValueTypeTbl[2502] =
                new AttrValueTypeTbl(
                        2671,
                        "ID_AttrValueTypeTbl_2671.TRM",
                        0,
                        0,
                        "AVT_VALUE_1850");
        aAttrValueTypeTbl[2503] =
                new AttrValueTypeTbl(
                        2672,
                        "ID_AttrValueTypeTbl_2672.TRM",
                        0,
                        0,
                        "AVT_VALUE_1851");
        aAttrValueTypeTbl[2504] =
                new AttrValueTypeTbl(
                        2673,
                        "ID_AttrValueTypeTbl_2673.TRM",
                        0,
                        0,
                        "AVT_VALUE_1852");
        aAttrValueTypeTbl[2505] =
                new AttrValueTypeTbl(
                        2674,
                        "ID_AttrValueTypeTbl_2674.TRM",
                        0,
                        0,
                        "AVT_VALUE_1853");
        aAttrValueTypeTbl[2506] =
                new AttrValueTypeTbl(
                        2675,
                        "ID_AttrValueTypeTbl_2675.TRM",
                        0,
                        0,
                        "AVT_VALUE_1854");
        aAttrValueTypeTbl[2507] =
                new AttrValueTypeTbl(
                        2676,
                        "ID_AttrValueTypeTbl_2676.TRM",
                        0,
                        0,
                        "AVT_VALUE_1855");
        aAttrValueTypeTbl[2508] =
                new AttrValueTypeTbl(
                        2677,
                        "ID_AttrValueTypeTbl_2677.TRM",
                        0,
                        0,
                        "AVT_VALUE_1856");
        aAttrValueTypeTbl[2509] =
                new AttrValueTypeTbl(
                        2678,
                        "ID_AttrValueTypeTbl_2678.TRM",
                        0,
                        0,
                        "AVT_VALUE_1857");
        aAttrValueTypeTbl[2510] =
                new AttrValueTypeTbl(
                        2679,
                        "ID_AttrValueTypeTbl_2679.TRM",
                        0,
                        0,
                        "AVT_VALUE_1858");
        aAttrValueTypeTbl[2511] =
                new AttrValueTypeTbl(
                        2680,
                        "ID_AttrValueTypeTbl_2680.TRM",
                        0,
                        0,
                        "AVT_VALUE_1859");
        aAttrValueTypeTbl[2512] =
                new AttrValueTypeTbl(
                        2681,
                        "ID_AttrValueTypeTbl_2681.TRM",
                        0,
                        0,
                        "AVT_VALUE_1860");
        aAttrValueTypeTbl[2513] =
                new AttrValueTypeTbl(
                        2682,
                        "ID_AttrValueTypeTbl_2682.TRM",
                        0,
                        0,
                        "AVT_VALUE_1861");
        aAttrValueTypeTbl[2514] =
                new AttrValueTypeTbl(
                        2683,
                        "ID_AttrValueTypeTbl_2683.TRM",
                        0,
                        0,
                        "AVT_VALUE_1862");
        aAttrValueTypeTbl[2515] =
                new AttrValueTypeTbl(
                        2684,
                        "ID_AttrValueTypeTbl_2684.TRM",
                        0,
                        0,
                        "AVT_VALUE_1863");
        aAttrValueTypeTbl[2516] =
                new AttrValueTypeTbl(
                        2685,
                        "ID_AttrValueTypeTbl_2685.TRM",
                        0,
                        0,
                        "AVT_VALUE_1864");
        aAttrValueTypeTbl[2517] =
                new AttrValueTypeTbl(
                        2686,
                        "ID_AttrValueTypeTbl_2686.TRM",
                        0,
                        0,
                        "AVT_VALUE_1865");
        aAttrValueTypeTbl[2518] =
                new AttrValueTypeTbl(
                        2687,
                        "ID_AttrValueTypeTbl_2687.TRM",
                        0,
                        0,
                        "AVT_VALUE_1866");
        aAttrValueTypeTbl[2519] =
                new AttrValueTypeTbl(
                        2688,
                        "ID_AttrValueTypeTbl_2688.TRM",
                        0,
                        0,
                        "AVT_VALUE_1867");
        aAttrValueTypeTbl[2520] =
                new AttrValueTypeTbl(
                        2689,
                        "ID_AttrValueTypeTbl_2689.TRM",
                        0,
                        0,
                        "AVT_VALUE_1868");
        aAttrValueTypeTbl[2521] =
                new AttrValueTypeTbl(
                        2690,
                        "ID_AttrValueTypeTbl_2690.TRM",
                        0,
                        0,
                        "AVT_VALUE_1869");
        aAttrValueTypeTbl[2522] =
                new AttrValueTypeTbl(
                        2691,
                        "ID_AttrValueTypeTbl_2691.TRM",
                        0,
                        0,
                        "AVT_VALUE_1870");
        aAttrValueTypeTbl[2523] =
                new AttrValueTypeTbl(
                        2692,
                        "ID_AttrValueTypeTbl_2692.TRM",
                        0,
                        0,
                        "AVT_VALUE_1871");
        aAttrValueTypeTbl[2524] =
                new AttrValueTypeTbl(
                        2693,
                        "ID_AttrValueTypeTbl_2693.TRM",
                        0,
                        0,
                        "AVT_VALUE_1872");
        aAttrValueTypeTbl[2525] =
                new AttrValueTypeTbl(
                        2694,
                        "ID_AttrValueTypeTbl_2694.TRM",
                        0,
                        0,
                        "AVT_VALUE_1873");
        aAttrValueTypeTbl[2526] =
                new AttrValueTypeTbl(
                        2695,
                        "ID_AttrValueTypeTbl_2695.TRM",
                        0,
                        0,
                        "AVT_VALUE_1874");
        aAttrValueTypeTbl[2527] =
                new AttrValueTypeTbl(
                        2696,
                        "ID_AttrValueTypeTbl_2696.TRM",
                        0,
                        0,
                        "AVT_VALUE_1875");
        aAttrValueTypeTbl[2528] =
                new AttrValueTypeTbl(
                        2697,
                        "ID_AttrValueTypeTbl_2697.TRM",
                        0,
                        0,
                        "AVT_VALUE_1876");
        aAttrValueTypeTbl[2529] =
                new AttrValueTypeTbl(
                        2698,
                        "ID_AttrValueTypeTbl_2698.TRM",
                        0,
                        0,
                        "AVT_VALUE_1877");
        aAttrValueTypeTbl[2530] =
                new AttrValueTypeTbl(
                        2699,
                        "ID_AttrValueTypeTbl_2699.TRM",
                        0,
                        0,
                        "AVT_VALUE_1878");
        aAttrValueTypeTbl[2531] =
                new AttrValueTypeTbl(
                        2700,
                        "ID_AttrValueTypeTbl_2700.TRM",
                        0,
                        0,
                        "AVT_VALUE_1879");
        aAttrValueTypeTbl[2532] =
                new AttrValueTypeTbl(
                        2701,
                        "ID_AttrValueTypeTbl_2701.TRM",
                        0,
                        0,
                        "AVT_VALUE_1880");
        aAttrValueTypeTbl[2533] =
                new AttrValueTypeTbl(
                        2702,
                        "ID_AttrValueTypeTbl_2702.TRM",
                        0,
                        0,
                        "AVT_VALUE_1881");
        aAttrValueTypeTbl[2534] =
                new AttrValueTypeTbl(
                        2703,
                        "ID_AttrValueTypeTbl_2703.TRM",
                        0,
                        0,
                        "AVT_VALUE_1882");
        aAttrValueTypeTbl[2535] =
                new AttrValueTypeTbl(
                        2704,
                        "ID_AttrValueTypeTbl_2704.TRM",
                        0,
                        0,
                        "AVT_VALUE_1883");
        aAttrValueTypeTbl[2536] =
                new AttrValueTypeTbl(
                        2705,
                        "ID_AttrValueTypeTbl_2705.TRM",
                        0,
                        0,
                        "AVT_VALUE_1884");
        aAttrValueTypeTbl[2537] =
                new AttrValueTypeTbl(
                        2706,
                        "ID_AttrValueTypeTbl_2706.TRM",
                        0,
                        0,
                        "AVT_VALUE_1885");
        aAttrValueTypeTbl[2538] =
                new AttrValueTypeTbl(
                        2707,
                        "ID_AttrValueTypeTbl_2707.TRM",
                        0,
                        0,
                        "AVT_VALUE_1886");
        aAttrValueTypeTbl[2539] =
                new AttrValueTypeTbl(
                        2708,
                        "ID_AttrValueTypeTbl_2708.TRM",
                        0,
                        0,
                        "AVT_VALUE_1887");
        aAttrValueTypeTbl[2540] =
                new AttrValueTypeTbl(
                        2709,
                        "ID_AttrValueTypeTbl_2709.TRM",
                        0,
                        0,
                        "AVT_VALUE_1888");
        aAttrValueTypeTbl[2541] =
                new AttrValueTypeTbl(
                        2710,
                        "ID_AttrValueTypeTbl_2710.TRM",
                        0,
                        0,
                        "AVT_VALUE_1889");
        aAttrValueTypeTbl[2542] =
                new AttrValueTypeTbl(
                        2711,
                        "ID_AttrValueTypeTbl_2711.TRM",
                        0,
                        0,
                        "AVT_VALUE_1890");
        aAttrValueTypeTbl[2543] =
                new AttrValueTypeTbl(
                        2712,
                        "ID_AttrValueTypeTbl_2712.TRM",
                        0,
                        0,
                        "AVT_VALUE_1891");
        aAttrValueTypeTbl[2544] =
                new AttrValueTypeTbl(
                        2713,
                        "ID_AttrValueTypeTbl_2713.TRM",
                        0,
                        0,
                        "AVT_VALUE_1892");
        aAttrValueTypeTbl[2545] =
                new AttrValueTypeTbl(
                        2714,
                        "ID_AttrValueTypeTbl_2714.TRM",
                        0,
                        0,
                        "AVT_VALUE_1893");
        aAttrValueTypeTbl[2546] =
                new AttrValueTypeTbl(
                        2715,
                        "ID_AttrValueTypeTbl_2715.TRM",
                        0,
                        0,
                        "AVT_VALUE_1894");
        aAttrValueTypeTbl[2547] =
                new AttrValueTypeTbl(
                        2716,
                        "ID_AttrValueTypeTbl_2716.TRM",
                        0,
                        0,
                        "AVT_VALUE_1895");
        aAttrValueTypeTbl[2548] =
                new AttrValueTypeTbl(
                        2717,
                        "ID_AttrValueTypeTbl_2717.TRM",
                        0,
                        0,
                        "AVT_VALUE_1896");
        aAttrValueTypeTbl[2549] =
                new AttrValueTypeTbl(
                        2718,
                        "ID_AttrValueTypeTbl_2718.TRM",
                        0,
                        0,
                        "AVT_VALUE_1897");
        // Worked check in the middle of the block: 2550 + 169 = 2719, which matches both the id
        // and the key, and 2550 - 652 = 1898, which matches the name suffix.
        aAttrValueTypeTbl[2550] =
                new AttrValueTypeTbl(
                        2719,
                        "ID_AttrValueTypeTbl_2719.TRM",
                        0,
                        0,
                        "AVT_VALUE_1898");
        aAttrValueTypeTbl[2551] =
                new AttrValueTypeTbl(
                        2720,
                        "ID_AttrValueTypeTbl_2720.TRM",
                        0,
                        0,
                        "AVT_VALUE_1899");
        aAttrValueTypeTbl[2552] =
                new AttrValueTypeTbl(
                        2721,
                        "ID_AttrValueTypeTbl_2721.TRM",
                        0,
                        0,
                        "AVT_VALUE_1900");
        aAttrValueTypeTbl[2553] =
                new AttrValueTypeTbl(
                        2722,
                        "ID_AttrValueTypeTbl_2722.TRM",
                        0,
                        0,
                        "AVT_VALUE_1901");
        aAttrValueTypeTbl[2554] =
                new AttrValueTypeTbl(
                        2723,
                        "ID_AttrValueTypeTbl_2723.TRM",
                        0,
                        0,
                        "AVT_VALUE_1902");
        aAttrValueTypeTbl[2555] =
                new AttrValueTypeTbl(
                        2724,
                        "ID_AttrValueTypeTbl_2724.TRM",
                        0,
                        0,
                        "AVT_VALUE_1903");
        aAttrValueTypeTbl[2556] =
                new AttrValueTypeTbl(
                        2725,
                        "ID_AttrValueTypeTbl_2725.TRM",
                        0,
                        0,
                        "AVT_VALUE_1904");
        aAttrValueTypeTbl[2557] =
                new AttrValueTypeTbl(
                        2726,
                        "ID_AttrValueTypeTbl_2726.TRM",
                        0,
                        0,
                        "AVT_VALUE_1905");
        aAttrValueTypeTbl[2558] =
                new AttrValueTypeTbl(
                        2727,
                        "ID_AttrValueTypeTbl_2727.TRM",
                        0,
                        0,
                        "AVT_VALUE_1906");
        aAttrValueTypeTbl[2559] =
                new AttrValueTypeTbl(
                        2728,
                        "ID_AttrValueTypeTbl_2728.TRM",
                        0,
                        0,
                        "AVT_VALUE_1907");
        aAttrValueTypeTbl[2560] =
                new AttrValueTypeTbl(
                        2729,
                        "ID_AttrValueTypeTbl_2729.TRM",
                        0,
                        0,
                        "AVT_VALUE_1908");
        aAttrValueTypeTbl[2561] =
                new AttrValueTypeTbl(
                        2730,
                        "ID_AttrValueTypeTbl_2730.TRM",
                        0,
                        0,
                        "AVT_VALUE_1909");
        aAttrValueTypeTbl[2562] =
                new AttrValueTypeTbl(
                        2731,
                        "ID_AttrValueTypeTbl_2731.TRM",
                        0,
                        0,
                        "AVT_VALUE_1910");
        aAttrValueTypeTbl[2563] =
                new AttrValueTypeTbl(
                        2732,
                        "ID_AttrValueTypeTbl_2732.TRM",
                        0,
                        0,
                        "AVT_VALUE_1911");
        aAttrValueTypeTbl[2564] =
                new AttrValueTypeTbl(
                        2733,
                        "ID_AttrValueTypeTbl_2733.TRM",
                        0,
                        0,
                        "AVT_VALUE_1912");
        aAttrValueTypeTbl[2565] =
                new AttrValueTypeTbl(
                        2734,
                        "ID_AttrValueTypeTbl_2734.TRM",
                        0,
                        0,
                        "AVT_VALUE_1913");
        aAttrValueTypeTbl[2566] =
                new AttrValueTypeTbl(
                        2735,
                        "ID_AttrValueTypeTbl_2735.TRM",
                        0,
                        0,
                        "AVT_VALUE_1914");
        aAttrValueTypeTbl[2567] =
                new AttrValueTypeTbl(
                        2736,
                        "ID_AttrValueTypeTbl_2736.TRM",
                        0,
                        0,
                        "AVT_VALUE_1915");
        aAttrValueTypeTbl[2568] =
                new AttrValueTypeTbl(
                        2737,
                        "ID_AttrValueTypeTbl_2737.TRM",
                        0,
                        0,
                        "AVT_VALUE_1916");
        aAttrValueTypeTbl[2569] =
                new AttrValueTypeTbl(
                        2738,
                        "ID_AttrValueTypeTbl_2738.TRM",
                        0,
                        0,
                        "AVT_VALUE_1917");
        aAttrValueTypeTbl[2570] =
                new AttrValueTypeTbl(
                        2739,
                        "ID_AttrValueTypeTbl_2739.TRM",
                        0,
                        0,
                        "AVT_VALUE_1918");
        aAttrValueTypeTbl[2571] =
                new AttrValueTypeTbl(
                        2740,
                        "ID_AttrValueTypeTbl_2740.TRM",
                        0,
                        0,
                        "AVT_VALUE_1919");
        aAttrValueTypeTbl[2572] =
                new AttrValueTypeTbl(
                        2741,
                        "ID_AttrValueTypeTbl_2741.TRM",
                        0,
                        0,
                        "AVT_VALUE_1920");
        aAttrValueTypeTbl[2573] =
                new AttrValueTypeTbl(
                        2742,
                        "ID_AttrValueTypeTbl_2742.TRM",
                        0,
                        0,
                        "AVT_VALUE_1921");
        aAttrValueTypeTbl[2574] =
                new AttrValueTypeTbl(
                        2743,
                        "ID_AttrValueTypeTbl_2743.TRM",
                        0,
                        0,
                        "AVT_VALUE_1922");
        aAttrValueTypeTbl[2575] =
                new AttrValueTypeTbl(
                        2744,
                        "ID_AttrValueTypeTbl_2744.TRM",
                        0,
                        0,
                        "AVT_VALUE_1923");
        aAttrValueTypeTbl[2576] =
                new AttrValueTypeTbl(
                        2745,
                        "ID_AttrValueTypeTbl_2745.TRM",
                        0,
                        0,
                        "AVT_VALUE_1924");
        aAttrValueTypeTbl[2577] =
                new AttrValueTypeTbl(
                        2746,
                        "ID_AttrValueTypeTbl_2746.TRM",
                        0,
                        0,
                        "AVT_VALUE_1925");
        aAttrValueTypeTbl[2578] =
                new AttrValueTypeTbl(
                        2747,
                        "ID_AttrValueTypeTbl_2747.TRM",
                        0,
                        0,
                        "AVT_VALUE_1926");
        aAttrValueTypeTbl[2579] =
                new AttrValueTypeTbl(
                        2748,
                        "ID_AttrValueTypeTbl_2748.TRM",
                        0,
                        0,
                        "AVT_VALUE_1927");
        aAttrValueTypeTbl[2580] =
                new AttrValueTypeTbl(
                        2749,
                        "ID_AttrValueTypeTbl_2749.TRM",
                        0,
                        0,
                        "AVT_VALUE_1928");
        aAttrValueTypeTbl[2581] =
                new AttrValueTypeTbl(
                        2750,
                        "ID_AttrValueTypeTbl_2750.TRM",
                        0,
                        0,
                        "AVT_VALUE_1929");
        aAttrValueTypeTbl[2582] =
                new AttrValueTypeTbl(
                        2751,
                        "ID_AttrValueTypeTbl_2751.TRM",
                        0,
                        0,
                        "AVT_VALUE_1930");
        aAttrValueTypeTbl[2583] =
                new AttrValueTypeTbl(
                        2752,
                        "ID_AttrValueTypeTbl_2752.TRM",
                        0,
                        0,
                        "AVT_VALUE_1931");
        aAttrValueTypeTbl[2584] =
                new AttrValueTypeTbl(
                        2753,
                        "ID_AttrValueTypeTbl_2753.TRM",
                        0,
                        0,
                        "AVT_VALUE_1932");
        aAttrValueTypeTbl[2585] =
                new AttrValueTypeTbl(
                        2754,
                        "ID_AttrValueTypeTbl_2754.TRM",
                        0,
                        0,
                        "AVT_VALUE_1933");
        aAttrValueTypeTbl[2586] =
                new AttrValueTypeTbl(
                        2755,
                        "ID_AttrValueTypeTbl_2755.TRM",
                        0,
                        0,
                        "AVT_VALUE_1934");
        aAttrValueTypeTbl[2587] =
                new AttrValueTypeTbl(
                        2756,
                        "ID_AttrValueTypeTbl_2756.TRM",
                        0,
                        0,
                        "AVT_VALUE_1935");
        aAttrValueTypeTbl[2588] =
                new AttrValueTypeTbl(
                        2757,
                        "ID_AttrValueTypeTbl_2757.TRM",
                        0,
                        0,
                        "AVT_VALUE_1936");
        aAttrValueTypeTbl[2589] =
                new AttrValueTypeTbl(
                        2758,
                        "ID_AttrValueTypeTbl_2758.TRM",
                        0,
                        0,
                        "AVT_VALUE_1937");
        aAttrValueTypeTbl[2590] =
                new AttrValueTypeTbl(
                        2759,
                        "ID_AttrValueTypeTbl_2759.TRM",
                        0,
                        0,
                        "AVT_VALUE_1938");
        aAttrValueTypeTbl[2591] =
                new AttrValueTypeTbl(
                        2760,
                        "ID_AttrValueTypeTbl_2760.TRM",
                        0,
                        0,
                        "AVT_VALUE_1939");
        aAttrValueTypeTbl[2592] =
                new AttrValueTypeTbl(
                        2761,
                        "ID_AttrValueTypeTbl_2761.TRM",
                        0,
                        0,
                        "AVT_VALUE_1940");
        aAttrValueTypeTbl[2593] =
                new AttrValueTypeTbl(
                        2762,
                        "ID_AttrValueTypeTbl_2762.TRM",
                        0,
                        0,
                        "AVT_VALUE_1941");
        aAttrValueTypeTbl[2594] =
                new AttrValueTypeTbl(
                        2763,
                        "ID_AttrValueTypeTbl_2763.TRM",
                        0,
                        0,
                        "AVT_VALUE_1942");
        aAttrValueTypeTbl[2595] =
                new AttrValueTypeTbl(
                        2764,
                        "ID_AttrValueTypeTbl_2764.TRM",
                        0,
                        0,
                        "AVT_VALUE_1943");
        aAttrValueTypeTbl[2596] =
                new AttrValueTypeTbl(
                        2765,
                        "ID_AttrValueTypeTbl_2765.TRM",
                        0,
                        0,
                        "AVT_VALUE_1944");
        aAttrValueTypeTbl[2597] =
                new AttrValueTypeTbl(
                        2766,
                        "ID_AttrValueTypeTbl_2766.TRM",
                        0,
                        0,
                        "AVT_VALUE_1945");
        // This is the last slot this method fills: 2598 + 169 = 2767 and 2598 - 652 = 1946. The
        // next free index is 2599. A new row placed beyond 5679 would throw
        // ArrayIndexOutOfBoundsException when the method runs, and assigning a slot that another
        // loader also fills silently replaces whichever entry was written first.
        aAttrValueTypeTbl[2598] =
                new AttrValueTypeTbl(
                        2767,
                        "ID_AttrValueTypeTbl_2767.TRM",
                        0,
                        0,
                        "AVT_VALUE_1946");
    }
// Holds the static table of attribute value type entries; each loader method fills one block
// of slots in that table.
    
    /**
     * Fills the 100 consecutive slots 2599 to 2698 of aAttrValueTypeTbl, one new AttrValueTypeTbl
     * per slot, with both integer arguments 0 throughout this block. The method is private, so
     * only code in this class can run it. It must run after the array field is initialised, or the
     * first store throws a NullPointerException. Running it again replaces each slot with a fresh
     * object, so references taken earlier keep pointing at the old entries.
     */
    private static void static_load_method_27()
    {
        // Each entry follows fixed offsets from its slot. The first argument is the slot plus 169,
        // the resource name repeats that number, and the key suffix is the slot minus 652. Here,
        // slot 2599 gives 2768, "ID_AttrValueTypeTbl_2768.TRM" and "AVT_VALUE_1947". A row
        // inserted or removed by hand breaks this pattern for every slot after it, so shift the
        // numbers of all later rows together.
        aAttrValueTypeTbl[2599] = new AttrValueTypeTbl(2768, "ID_AttrValueTypeTbl_2768.TRM", 0, 0, "AVT_VALUE_1947");
        aAttrValueTypeTbl[2600] = new AttrValueTypeTbl(2769, "ID_AttrValueTypeTbl_2769.TRM", 0, 0, "AVT_VALUE_1948");
        aAttrValueTypeTbl[2601] = new AttrValueTypeTbl(2770, "ID_AttrValueTypeTbl_2770.TRM", 0, 0, "AVT_VALUE_1949");
        aAttrValueTypeTbl[2602] = new AttrValueTypeTbl(2771, "ID_AttrValueTypeTbl_2771.TRM", 0, 0, "AVT_VALUE_1950");
        aAttrValueTypeTbl[2603] = new AttrValueTypeTbl(2772, "ID_AttrValueTypeTbl_2772.TRM", 0, 0, "AVT_VALUE_1951");
        aAttrValueTypeTbl[2604] = new AttrValueTypeTbl(2773, "ID_AttrValueTypeTbl_2773.TRM", 0, 0, "AVT_VALUE_1952");
        aAttrValueTypeTbl[2605] = new AttrValueTypeTbl(2774, "ID_AttrValueTypeTbl_2774.TRM", 0, 0, "AVT_VALUE_1953");
        aAttrValueTypeTbl[2606] = new AttrValueTypeTbl(2775, "ID_AttrValueTypeTbl_2775.TRM", 0, 0, "AVT_VALUE_1954");
        aAttrValueTypeTbl[2607] = new AttrValueTypeTbl(2776, "ID_AttrValueTypeTbl_2776.TRM", 0, 0, "AVT_VALUE_1955");
        aAttrValueTypeTbl[2608] = new AttrValueTypeTbl(2777, "ID_AttrValueTypeTbl_2777.TRM", 0, 0, "AVT_VALUE_1956");
        aAttrValueTypeTbl[2609] = new AttrValueTypeTbl(2778, "ID_AttrValueTypeTbl_2778.TRM", 0, 0, "AVT_VALUE_1957");
        aAttrValueTypeTbl[2610] = new AttrValueTypeTbl(2779, "ID_AttrValueTypeTbl_2779.TRM", 0, 0, "AVT_VALUE_1958");
        aAttrValueTypeTbl[2611] = new AttrValueTypeTbl(2780, "ID_AttrValueTypeTbl_2780.TRM", 0, 0, "AVT_VALUE_1959");
        aAttrValueTypeTbl[2612] = new AttrValueTypeTbl(2781, "ID_AttrValueTypeTbl_2781.TRM", 0, 0, "AVT_VALUE_1960");
        aAttrValueTypeTbl[2613] = new AttrValueTypeTbl(2782, "ID_AttrValueTypeTbl_2782.TRM", 0, 0, "AVT_VALUE_1961");
        aAttrValueTypeTbl[2614] = new AttrValueTypeTbl(2783, "ID_AttrValueTypeTbl_2783.TRM", 0, 0, "AVT_VALUE_1962");
        aAttrValueTypeTbl[2615] = new AttrValueTypeTbl(2784, "ID_AttrValueTypeTbl_2784.TRM", 0, 0, "AVT_VALUE_1963");
        aAttrValueTypeTbl[2616] = new AttrValueTypeTbl(2785, "ID_AttrValueTypeTbl_2785.TRM", 0, 0, "AVT_VALUE_1964");
        aAttrValueTypeTbl[2617] = new AttrValueTypeTbl(2786, "ID_AttrValueTypeTbl_2786.TRM", 0, 0, "AVT_VALUE_1965");
        aAttrValueTypeTbl[2618] = new AttrValueTypeTbl(2787, "ID_AttrValueTypeTbl_2787.TRM", 0, 0, "AVT_VALUE_1966");
        aAttrValueTypeTbl[2619] = new AttrValueTypeTbl(2788, "ID_AttrValueTypeTbl_2788.TRM", 0, 0, "AVT_VALUE_1967");
        aAttrValueTypeTbl[2620] = new AttrValueTypeTbl(2789, "ID_AttrValueTypeTbl_2789.TRM", 0, 0, "AVT_VALUE_1968");
        aAttrValueTypeTbl[2621] = new AttrValueTypeTbl(2790, "ID_AttrValueTypeTbl_2790.TRM", 0, 0, "AVT_VALUE_1969");
        aAttrValueTypeTbl[2622] = new AttrValueTypeTbl(2791, "ID_AttrValueTypeTbl_2791.TRM", 0, 0, "AVT_VALUE_1970");
        aAttrValueTypeTbl[2623] = new AttrValueTypeTbl(2792, "ID_AttrValueTypeTbl_2792.TRM", 0, 0, "AVT_VALUE_1971");
        aAttrValueTypeTbl[2624] = new AttrValueTypeTbl(2793, "ID_AttrValueTypeTbl_2793.TRM", 0, 0, "AVT_VALUE_1972");
        aAttrValueTypeTbl[2625] = new AttrValueTypeTbl(2794, "ID_AttrValueTypeTbl_2794.TRM", 0, 0, "AVT_VALUE_1973");
        aAttrValueTypeTbl[2626] = new AttrValueTypeTbl(2795, "ID_AttrValueTypeTbl_2795.TRM", 0, 0, "AVT_VALUE_1974");
        aAttrValueTypeTbl[2627] = new AttrValueTypeTbl(2796, "ID_AttrValueTypeTbl_2796.TRM", 0, 0, "AVT_VALUE_1975");
        aAttrValueTypeTbl[2628] = new AttrValueTypeTbl(2797, "ID_AttrValueTypeTbl_2797.TRM", 0, 0, "AVT_VALUE_1976");
        aAttrValueTypeTbl[2629] = new AttrValueTypeTbl(2798, "ID_AttrValueTypeTbl_2798.TRM", 0, 0, "AVT_VALUE_1977");
        aAttrValueTypeTbl[2630] = new AttrValueTypeTbl(2799, "ID_AttrValueTypeTbl_2799.TRM", 0, 0, "AVT_VALUE_1978");
        aAttrValueTypeTbl[2631] = new AttrValueTypeTbl(2800, "ID_AttrValueTypeTbl_2800.TRM", 0, 0, "AVT_VALUE_1979");
        aAttrValueTypeTbl[2632] = new AttrValueTypeTbl(2801, "ID_AttrValueTypeTbl_2801.TRM", 0, 0, "AVT_VALUE_1980");
        aAttrValueTypeTbl[2633] = new AttrValueTypeTbl(2802, "ID_AttrValueTypeTbl_2802.TRM", 0, 0, "AVT_VALUE_1981");
        aAttrValueTypeTbl[2634] = new AttrValueTypeTbl(2803, "ID_AttrValueTypeTbl_2803.TRM", 0, 0, "AVT_VALUE_1982");
        aAttrValueTypeTbl[2635] = new AttrValueTypeTbl(2804, "ID_AttrValueTypeTbl_2804.TRM", 0, 0, "AVT_VALUE_1983");
        aAttrValueTypeTbl[2636] = new AttrValueTypeTbl(2805, "ID_AttrValueTypeTbl_2805.TRM", 0, 0, "AVT_VALUE_1984");
        aAttrValueTypeTbl[2637] = new AttrValueTypeTbl(2806, "ID_AttrValueTypeTbl_2806.TRM", 0, 0, "AVT_VALUE_1985");
        aAttrValueTypeTbl[2638] = new AttrValueTypeTbl(2807, "ID_AttrValueTypeTbl_2807.TRM", 0, 0, "AVT_VALUE_1986");
        aAttrValueTypeTbl[2639] = new AttrValueTypeTbl(2808, "ID_AttrValueTypeTbl_2808.TRM", 0, 0, "AVT_VALUE_1987");
        aAttrValueTypeTbl[2640] = new AttrValueTypeTbl(2809, "ID_AttrValueTypeTbl_2809.TRM", 0, 0, "AVT_VALUE_1988");
        aAttrValueTypeTbl[2641] = new AttrValueTypeTbl(2810, "ID_AttrValueTypeTbl_2810.TRM", 0, 0, "AVT_VALUE_1989");
        aAttrValueTypeTbl[2642] = new AttrValueTypeTbl(2811, "ID_AttrValueTypeTbl_2811.TRM", 0, 0, "AVT_VALUE_1990");
        aAttrValueTypeTbl[2643] = new AttrValueTypeTbl(2812, "ID_AttrValueTypeTbl_2812.TRM", 0, 0, "AVT_VALUE_1991");
        aAttrValueTypeTbl[2644] = new AttrValueTypeTbl(2813, "ID_AttrValueTypeTbl_2813.TRM", 0, 0, "AVT_VALUE_1992");
        aAttrValueTypeTbl[2645] = new AttrValueTypeTbl(2814, "ID_AttrValueTypeTbl_2814.TRM", 0, 0, "AVT_VALUE_1993");
        aAttrValueTypeTbl[2646] = new AttrValueTypeTbl(2815, "ID_AttrValueTypeTbl_2815.TRM", 0, 0, "AVT_VALUE_1994");
        aAttrValueTypeTbl[2647] = new AttrValueTypeTbl(2816, "ID_AttrValueTypeTbl_2816.TRM", 0, 0, "AVT_VALUE_1995");
        aAttrValueTypeTbl[2648] = new AttrValueTypeTbl(2817, "ID_AttrValueTypeTbl_2817.TRM", 0, 0, "AVT_VALUE_1996");
        aAttrValueTypeTbl[2649] = new AttrValueTypeTbl(2818, "ID_AttrValueTypeTbl_2818.TRM", 0, 0, "AVT_VALUE_1997");
        aAttrValueTypeTbl[2650] = new AttrValueTypeTbl(2819, "ID_AttrValueTypeTbl_2819.TRM", 0, 0, "AVT_VALUE_1998");
        aAttrValueTypeTbl[2651] = new AttrValueTypeTbl(2820, "ID_AttrValueTypeTbl_2820.TRM", 0, 0, "AVT_VALUE_1999");
        // Past this point the key suffix has four digits, but the offsets stay the same: slot 2652
        // + 169 = 2821 and 2652 - 652 = 2000.
        aAttrValueTypeTbl[2652] = new AttrValueTypeTbl(2821, "ID_AttrValueTypeTbl_2821.TRM", 0, 0, "AVT_VALUE_2000");
        aAttrValueTypeTbl[2653] = new AttrValueTypeTbl(2822, "ID_AttrValueTypeTbl_2822.TRM", 0, 0, "AVT_VALUE_2001");
        aAttrValueTypeTbl[2654] = new AttrValueTypeTbl(2823, "ID_AttrValueTypeTbl_2823.TRM", 0, 0, "AVT_VALUE_2002");
        aAttrValueTypeTbl[2655] = new AttrValueTypeTbl(2824, "ID_AttrValueTypeTbl_2824.TRM", 0, 0, "AVT_VALUE_2003");
        aAttrValueTypeTbl[2656] = new AttrValueTypeTbl(2825, "ID_AttrValueTypeTbl_2825.TRM", 0, 0, "AVT_VALUE_2004");
        aAttrValueTypeTbl[2657] = new AttrValueTypeTbl(2826, "ID_AttrValueTypeTbl_2826.TRM", 0, 0, "AVT_VALUE_2005");
        aAttrValueTypeTbl[2658] = new AttrValueTypeTbl(2827, "ID_AttrValueTypeTbl_2827.TRM", 0, 0, "AVT_VALUE_2006");
        aAttrValueTypeTbl[2659] = new AttrValueTypeTbl(2828, "ID_AttrValueTypeTbl_2828.TRM", 0, 0, "AVT_VALUE_2007");
        aAttrValueTypeTbl[2660] = new AttrValueTypeTbl(2829, "ID_AttrValueTypeTbl_2829.TRM", 0, 0, "AVT_VALUE_2008");
        aAttrValueTypeTbl[2661] = new AttrValueTypeTbl(2830, "ID_AttrValueTypeTbl_2830.TRM", 0, 0, "AVT_VALUE_2009");
        aAttrValueTypeTbl[2662] = new AttrValueTypeTbl(2831, "ID_AttrValueTypeTbl_2831.TRM", 0, 0, "AVT_VALUE_2010");
        aAttrValueTypeTbl[2663] = new AttrValueTypeTbl(2832, "ID_AttrValueTypeTbl_2832.TRM", 0, 0, "AVT_VALUE_2011");
        aAttrValueTypeTbl[2664] = new AttrValueTypeTbl(2833, "ID_AttrValueTypeTbl_2833.TRM", 0, 0, "AVT_VALUE_2012");
        aAttrValueTypeTbl[2665] = new AttrValueTypeTbl(2834, "ID_AttrValueTypeTbl_2834.TRM", 0, 0, "AVT_VALUE_2013");
        aAttrValueTypeTbl[2666] = new AttrValueTypeTbl(2835, "ID_AttrValueTypeTbl_2835.TRM", 0, 0, "AVT_VALUE_2014");
        aAttrValueTypeTbl[2667] = new AttrValueTypeTbl(2836, "ID_AttrValueTypeTbl_2836.TRM", 0, 0, "AVT_VALUE_2015");
        aAttrValueTypeTbl[2668] = new AttrValueTypeTbl(2837, "ID_AttrValueTypeTbl_2837.TRM", 0, 0, "AVT_VALUE_2016");
        aAttrValueTypeTbl[2669] = new AttrValueTypeTbl(2838, "ID_AttrValueTypeTbl_2838.TRM", 0, 0, "AVT_VALUE_2017");
        aAttrValueTypeTbl[2670] = new AttrValueTypeTbl(2839, "ID_AttrValueTypeTbl_2839.TRM", 0, 0, "AVT_VALUE_2018");
        aAttrValueTypeTbl[2671] = new AttrValueTypeTbl(2840, "ID_AttrValueTypeTbl_2840.TRM", 0, 0, "AVT_VALUE_2019");
        aAttrValueTypeTbl[2672] = new AttrValueTypeTbl(2841, "ID_AttrValueTypeTbl_2841.TRM", 0, 0, "AVT_VALUE_2020");
        aAttrValueTypeTbl[2673] = new AttrValueTypeTbl(2842, "ID_AttrValueTypeTbl_2842.TRM", 0, 0, "AVT_VALUE_2021");
        aAttrValueTypeTbl[2674] = new AttrValueTypeTbl(2843, "ID_AttrValueTypeTbl_2843.TRM", 0, 0, "AVT_VALUE_2022");
        aAttrValueTypeTbl[2675] = new AttrValueTypeTbl(2844, "ID_AttrValueTypeTbl_2844.TRM", 0, 0, "AVT_VALUE_2023");
        aAttrValueTypeTbl[2676] = new AttrValueTypeTbl(2845, "ID_AttrValueTypeTbl_2845.TRM", 0, 0, "AVT_VALUE_2024");
        aAttrValueTypeTbl[2677] = new AttrValueTypeTbl(2846, "ID_AttrValueTypeTbl_2846.TRM", 0, 0, "AVT_VALUE_2025");
        aAttrValueTypeTbl[2678] = new AttrValueTypeTbl(2847, "ID_AttrValueTypeTbl_2847.TRM", 0, 0, "AVT_VALUE_2026");
        aAttrValueTypeTbl[2679] = new AttrValueTypeTbl(2848, "ID_AttrValueTypeTbl_2848.TRM", 0, 0, "AVT_VALUE_2027");
        aAttrValueTypeTbl[2680] = new AttrValueTypeTbl(2849, "ID_AttrValueTypeTbl_2849.TRM", 0, 0, "AVT_VALUE_2028");
        aAttrValueTypeTbl[2681] = new AttrValueTypeTbl(2850, "ID_AttrValueTypeTbl_2850.TRM", 0, 0, "AVT_VALUE_2029");
        aAttrValueTypeTbl[2682] = new AttrValueTypeTbl(2851, "ID_AttrValueTypeTbl_2851.TRM", 0, 0, "AVT_VALUE_2030");
        aAttrValueTypeTbl[2683] = new AttrValueTypeTbl(2852, "ID_AttrValueTypeTbl_2852.TRM", 0, 0, "AVT_VALUE_2031");
        aAttrValueTypeTbl[2684] = new AttrValueTypeTbl(2853, "ID_AttrValueTypeTbl_2853.TRM", 0, 0, "AVT_VALUE_2032");
        aAttrValueTypeTbl[2685] = new AttrValueTypeTbl(2854, "ID_AttrValueTypeTbl_2854.TRM", 0, 0, "AVT_VALUE_2033");
        aAttrValueTypeTbl[2686] = new AttrValueTypeTbl(2855, "ID_AttrValueTypeTbl_2855.TRM", 0, 0, "AVT_VALUE_2034");
        aAttrValueTypeTbl[2687] = new AttrValueTypeTbl(2856, "ID_AttrValueTypeTbl_2856.TRM", 0, 0, "AVT_VALUE_2035");
        aAttrValueTypeTbl[2688] = new AttrValueTypeTbl(2857, "ID_AttrValueTypeTbl_2857.TRM", 0, 0, "AVT_VALUE_2036");
        aAttrValueTypeTbl[2689] = new AttrValueTypeTbl(2858, "ID_AttrValueTypeTbl_2858.TRM", 0, 0, "AVT_VALUE_2037");
        aAttrValueTypeTbl[2690] = new AttrValueTypeTbl(2859, "ID_AttrValueTypeTbl_2859.TRM", 0, 0, "AVT_VALUE_2038");
        aAttrValueTypeTbl[2691] = new AttrValueTypeTbl(2860, "ID_AttrValueTypeTbl_2860.TRM", 0, 0, "AVT_VALUE_2039");
        aAttrValueTypeTbl[2692] = new AttrValueTypeTbl(2861, "ID_AttrValueTypeTbl_2861.TRM", 0, 0, "AVT_VALUE_2040");
        aAttrValueTypeTbl[2693] = new AttrValueTypeTbl(2862, "ID_AttrValueTypeTbl_2862.TRM", 0, 0, "AVT_VALUE_2041");
        aAttrValueTypeTbl[2694] = new AttrValueTypeTbl(2863, "ID_AttrValueTypeTbl_2863.TRM", 0, 0, "AVT_VALUE_2042");
        aAttrValueTypeTbl[2695] = new AttrValueTypeTbl(2864, "ID_AttrValueTypeTbl_2864.TRM", 0, 0, "AVT_VALUE_2043");
        aAttrValueTypeTbl[2696] = new AttrValueTypeTbl(2865, "ID_AttrValueTypeTbl_2865.TRM", 0, 0, "AVT_VALUE_2044");
        aAttrValueTypeTbl[2697] = new AttrValueTypeTbl(2866, "ID_AttrValueTypeTbl_2866.TRM", 0, 0, "AVT_VALUE_2045");
        // Last slot of this block: 2698 + 169 = 2867 and 2698 - 652 = 2046. The key suffixes
        // therefore run from 1947 to 2046 without gaps, and the ids from 2768 to 2867. A block
        // that continues after this one would start at slot 2699, id 2868 and key AVT_VALUE_2047
        // to keep both sequences unbroken.
        aAttrValueTypeTbl[2698] = new AttrValueTypeTbl(2867, "ID_AttrValueTypeTbl_2867.TRM", 0, 0, "AVT_VALUE_2046");
    }
    /**
     * Sized for 5680 slots, so every loader must write only indices 0 to 5679. An index of 5680 or
     * more throws ArrayIndexOutOfBoundsException when its loader runs. Any slot that no loader
     * assigns stays null, so readers that walk the whole array meet nulls there. final fixes only
     * the array reference; its elements can still be overwritten. The class is final and the field
     * protected, so only code in this package can reach the array.
     */
/**
 * Final, with only static members shown, so the table lives in the class and not in any instance.
 * The load method writes slots directly rather than going through a constructor.
 */
    /**
     * The final modifier fixes the array reference but not its slots, which stay writable. A slot
     * that no load step has written reads as null, so a reader must not assume every index holds a
     * record. Valid indexes are 0 to 5679; anything outside throws ArrayIndexOutOfBoundsException.
     * Because the class is final, protected adds no subclass access and the field is reachable
     * only from this class and its package.
     */

    // Fills table entries 2699 to 2798 with attribute value type records.
    private static void static_load_method_28()
    {
        // Three numbers advance by one per line across this block. The slot index plus 169 gives
        // the first argument, so slot 2699 holds 2868. The same number reappears inside the key
        // string. The first argument minus 821 gives the name suffix, so 2868 becomes
        // AVT_VALUE_2047. The last line keeps the pattern: slot 2798 holds 2967 and
        // AVT_VALUE_2146. Inserting or removing a line inside the block shifts every later slot
        // and breaks both offsets from that point on. Change a record in place and keep all three
        // numbers in step.
        aAttrValueTypeTbl[2699] = new AttrValueTypeTbl(2868, "ID_AttrValueTypeTbl_2868.TRM", 0, 0, "AVT_VALUE_2047");
        // Every record in this block passes 0 for the third and fourth arguments. A record with
        // different values there does not follow the block's pattern and needs its own check.
        aAttrValueTypeTbl[2700] = new AttrValueTypeTbl(2869, "ID_AttrValueTypeTbl_2869.TRM", 0, 0, "AVT_VALUE_2048");
        aAttrValueTypeTbl[2701] = new AttrValueTypeTbl(2870, "ID_AttrValueTypeTbl_2870.TRM", 0, 0, "AVT_VALUE_2049");
        aAttrValueTypeTbl[2702] = new AttrValueTypeTbl(2871, "ID_AttrValueTypeTbl_2871.TRM", 0, 0, "AVT_VALUE_2050");
        aAttrValueTypeTbl[2703] = new AttrValueTypeTbl(2872, "ID_AttrValueTypeTbl_2872.TRM", 0, 0, "AVT_VALUE_2051");
        aAttrValueTypeTbl[2704] = new AttrValueTypeTbl(2873, "ID_AttrValueTypeTbl_2873.TRM", 0, 0, "AVT_VALUE_2052");
        aAttrValueTypeTbl[2705] = new AttrValueTypeTbl(2874, "ID_AttrValueTypeTbl_2874.TRM", 0, 0, "AVT_VALUE_2053");
        aAttrValueTypeTbl[2706] = new AttrValueTypeTbl(2875, "ID_AttrValueTypeTbl_2875.TRM", 0, 0, "AVT_VALUE_2054");
        aAttrValueTypeTbl[2707] = new AttrValueTypeTbl(2876, "ID_AttrValueTypeTbl_2876.TRM", 0, 0, "AVT_VALUE_2055");
        aAttrValueTypeTbl[2708] = new AttrValueTypeTbl(2877, "ID_AttrValueTypeTbl_2877.TRM", 0, 0, "AVT_VALUE_2056");
        aAttrValueTypeTbl[2709] = new AttrValueTypeTbl(2878, "ID_AttrValueTypeTbl_2878.TRM", 0, 0, "AVT_VALUE_2057");
        aAttrValueTypeTbl[2710] = new AttrValueTypeTbl(2879, "ID_AttrValueTypeTbl_2879.TRM", 0, 0, "AVT_VALUE_2058");
        aAttrValueTypeTbl[2711] = new AttrValueTypeTbl(2880, "ID_AttrValueTypeTbl_2880.TRM", 0, 0, "AVT_VALUE_2059");
        aAttrValueTypeTbl[2712] = new AttrValueTypeTbl(2881, "ID_AttrValueTypeTbl_2881.TRM", 0, 0, "AVT_VALUE_2060");
        aAttrValueTypeTbl[2713] = new AttrValueTypeTbl(2882, "ID_AttrValueTypeTbl_2882.TRM", 0, 0, "AVT_VALUE_2061");
        aAttrValueTypeTbl[2714] = new AttrValueTypeTbl(2883, "ID_AttrValueTypeTbl_2883.TRM", 0, 0, "AVT_VALUE_2062");
        aAttrValueTypeTbl[2715] = new AttrValueTypeTbl(2884, "ID_AttrValueTypeTbl_2884.TRM", 0, 0, "AVT_VALUE_2063");
        aAttrValueTypeTbl[2716] = new AttrValueTypeTbl(2885, "ID_AttrValueTypeTbl_2885.TRM", 0, 0, "AVT_VALUE_2064");
        aAttrValueTypeTbl[2717] = new AttrValueTypeTbl(2886, "ID_AttrValueTypeTbl_2886.TRM", 0, 0, "AVT_VALUE_2065");
        aAttrValueTypeTbl[2718] = new AttrValueTypeTbl(2887, "ID_AttrValueTypeTbl_2887.TRM", 0, 0, "AVT_VALUE_2066");
        aAttrValueTypeTbl[2719] = new AttrValueTypeTbl(2888, "ID_AttrValueTypeTbl_2888.TRM", 0, 0, "AVT_VALUE_2067");
        aAttrValueTypeTbl[2720] = new AttrValueTypeTbl(2889, "ID_AttrValueTypeTbl_2889.TRM", 0, 0, "AVT_VALUE_2068");
        aAttrValueTypeTbl[2721] = new AttrValueTypeTbl(2890, "ID_AttrValueTypeTbl_2890.TRM", 0, 0, "AVT_VALUE_2069");
        aAttrValueTypeTbl[2722] = new AttrValueTypeTbl(2891, "ID_AttrValueTypeTbl_2891.TRM", 0, 0, "AVT_VALUE_2070");
        aAttrValueTypeTbl[2723] = new AttrValueTypeTbl(2892, "ID_AttrValueTypeTbl_2892.TRM", 0, 0, "AVT_VALUE_2071");
        aAttrValueTypeTbl[2724] = new AttrValueTypeTbl(2893, "ID_AttrValueTypeTbl_2893.TRM", 0, 0, "AVT_VALUE_2072");
        aAttrValueTypeTbl[2725] = new AttrValueTypeTbl(2894, "ID_AttrValueTypeTbl_2894.TRM", 0, 0, "AVT_VALUE_2073");
        aAttrValueTypeTbl[2726] = new AttrValueTypeTbl(2895, "ID_AttrValueTypeTbl_2895.TRM", 0, 0, "AVT_VALUE_2074");
        aAttrValueTypeTbl[2727] = new AttrValueTypeTbl(2896, "ID_AttrValueTypeTbl_2896.TRM", 0, 0, "AVT_VALUE_2075");
        aAttrValueTypeTbl[2728] = new AttrValueTypeTbl(2897, "ID_AttrValueTypeTbl_2897.TRM", 0, 0, "AVT_VALUE_2076");
        aAttrValueTypeTbl[2729] = new AttrValueTypeTbl(2898, "ID_AttrValueTypeTbl_2898.TRM", 0, 0, "AVT_VALUE_2077");
        aAttrValueTypeTbl[2730] = new AttrValueTypeTbl(2899, "ID_AttrValueTypeTbl_2899.TRM", 0, 0, "AVT_VALUE_2078");
        aAttrValueTypeTbl[2731] = new AttrValueTypeTbl(2900, "ID_AttrValueTypeTbl_2900.TRM", 0, 0, "AVT_VALUE_2079");
        aAttrValueTypeTbl[2732] = new AttrValueTypeTbl(2901, "ID_AttrValueTypeTbl_2901.TRM", 0, 0, "AVT_VALUE_2080");
        aAttrValueTypeTbl[2733] = new AttrValueTypeTbl(2902, "ID_AttrValueTypeTbl_2902.TRM", 0, 0, "AVT_VALUE_2081");
        aAttrValueTypeTbl[2734] = new AttrValueTypeTbl(2903, "ID_AttrValueTypeTbl_2903.TRM", 0, 0, "AVT_VALUE_2082");
        aAttrValueTypeTbl[2735] = new AttrValueTypeTbl(2904, "ID_AttrValueTypeTbl_2904.TRM", 0, 0, "AVT_VALUE_2083");
        aAttrValueTypeTbl[2736] = new AttrValueTypeTbl(2905, "ID_AttrValueTypeTbl_2905.TRM", 0, 0, "AVT_VALUE_2084");
        aAttrValueTypeTbl[2737] = new AttrValueTypeTbl(2906, "ID_AttrValueTypeTbl_2906.TRM", 0, 0, "AVT_VALUE_2085");
        aAttrValueTypeTbl[2738] = new AttrValueTypeTbl(2907, "ID_AttrValueTypeTbl_2907.TRM", 0, 0, "AVT_VALUE_2086");
        aAttrValueTypeTbl[2739] = new AttrValueTypeTbl(2908, "ID_AttrValueTypeTbl_2908.TRM", 0, 0, "AVT_VALUE_2087");
        aAttrValueTypeTbl[2740] = new AttrValueTypeTbl(2909, "ID_AttrValueTypeTbl_2909.TRM", 0, 0, "AVT_VALUE_2088");
        aAttrValueTypeTbl[2741] = new AttrValueTypeTbl(2910, "ID_AttrValueTypeTbl_2910.TRM", 0, 0, "AVT_VALUE_2089");
        aAttrValueTypeTbl[2742] = new AttrValueTypeTbl(2911, "ID_AttrValueTypeTbl_2911.TRM", 0, 0, "AVT_VALUE_2090");
        aAttrValueTypeTbl[2743] = new AttrValueTypeTbl(2912, "ID_AttrValueTypeTbl_2912.TRM", 0, 0, "AVT_VALUE_2091");
        aAttrValueTypeTbl[2744] = new AttrValueTypeTbl(2913, "ID_AttrValueTypeTbl_2913.TRM", 0, 0, "AVT_VALUE_2092");
        aAttrValueTypeTbl[2745] = new AttrValueTypeTbl(2914, "ID_AttrValueTypeTbl_2914.TRM", 0, 0, "AVT_VALUE_2093");
        aAttrValueTypeTbl[2746] = new AttrValueTypeTbl(2915, "ID_AttrValueTypeTbl_2915.TRM", 0, 0, "AVT_VALUE_2094");
        aAttrValueTypeTbl[2747] = new AttrValueTypeTbl(2916, "ID_AttrValueTypeTbl_2916.TRM", 0, 0, "AVT_VALUE_2095");
        aAttrValueTypeTbl[2748] = new AttrValueTypeTbl(2917, "ID_AttrValueTypeTbl_2917.TRM", 0, 0, "AVT_VALUE_2096");
        aAttrValueTypeTbl[2749] = new AttrValueTypeTbl(2918, "ID_AttrValueTypeTbl_2918.TRM", 0, 0, "AVT_VALUE_2097");
        aAttrValueTypeTbl[2750] = new AttrValueTypeTbl(2919, "ID_AttrValueTypeTbl_2919.TRM", 0, 0, "AVT_VALUE_2098");
        aAttrValueTypeTbl[2751] = new AttrValueTypeTbl(2920, "ID_AttrValueTypeTbl_2920.TRM", 0, 0, "AVT_VALUE_2099");
        aAttrValueTypeTbl[2752] = new AttrValueTypeTbl(2921, "ID_AttrValueTypeTbl_2921.TRM", 0, 0, "AVT_VALUE_2100");
        aAttrValueTypeTbl[2753] = new AttrValueTypeTbl(2922, "ID_AttrValueTypeTbl_2922.TRM", 0, 0, "AVT_VALUE_2101");
        aAttrValueTypeTbl[2754] = new AttrValueTypeTbl(2923, "ID_AttrValueTypeTbl_2923.TRM", 0, 0, "AVT_VALUE_2102");
        aAttrValueTypeTbl[2755] = new AttrValueTypeTbl(2924, "ID_AttrValueTypeTbl_2924.TRM", 0, 0, "AVT_VALUE_2103");
        aAttrValueTypeTbl[2756] = new AttrValueTypeTbl(2925, "ID_AttrValueTypeTbl_2925.TRM", 0, 0, "AVT_VALUE_2104");
        aAttrValueTypeTbl[2757] = new AttrValueTypeTbl(2926, "ID_AttrValueTypeTbl_2926.TRM", 0, 0, "AVT_VALUE_2105");
        aAttrValueTypeTbl[2758] = new AttrValueTypeTbl(2927, "ID_AttrValueTypeTbl_2927.TRM", 0, 0, "AVT_VALUE_2106");
        aAttrValueTypeTbl[2759] = new AttrValueTypeTbl(2928, "ID_AttrValueTypeTbl_2928.TRM", 0, 0, "AVT_VALUE_2107");
        aAttrValueTypeTbl[2760] = new AttrValueTypeTbl(2929, "ID_AttrValueTypeTbl_2929.TRM", 0, 0, "AVT_VALUE_2108");
        aAttrValueTypeTbl[2761] = new AttrValueTypeTbl(2930, "ID_AttrValueTypeTbl_2930.TRM", 0, 0, "AVT_VALUE_2109");
        aAttrValueTypeTbl[2762] = new AttrValueTypeTbl(2931, "ID_AttrValueTypeTbl_2931.TRM", 0, 0, "AVT_VALUE_2110");
        aAttrValueTypeTbl[2763] = new AttrValueTypeTbl(2932, "ID_AttrValueTypeTbl_2932.TRM", 0, 0, "AVT_VALUE_2111");
        aAttrValueTypeTbl[2764] = new AttrValueTypeTbl(2933, "ID_AttrValueTypeTbl_2933.TRM", 0, 0, "AVT_VALUE_2112");
        aAttrValueTypeTbl[2765] = new AttrValueTypeTbl(2934, "ID_AttrValueTypeTbl_2934.TRM", 0, 0, "AVT_VALUE_2113");
        aAttrValueTypeTbl[2766] = new AttrValueTypeTbl(2935, "ID_AttrValueTypeTbl_2935.TRM", 0, 0, "AVT_VALUE_2114");
        aAttrValueTypeTbl[2767] = new AttrValueTypeTbl(2936, "ID_AttrValueTypeTbl_2936.TRM", 0, 0, "AVT_VALUE_2115");
        aAttrValueTypeTbl[2768] = new AttrValueTypeTbl(2937, "ID_AttrValueTypeTbl_2937.TRM", 0, 0, "AVT_VALUE_2116");
        aAttrValueTypeTbl[2769] = new AttrValueTypeTbl(2938, "ID_AttrValueTypeTbl_2938.TRM", 0, 0, "AVT_VALUE_2117");
        aAttrValueTypeTbl[2770] = new AttrValueTypeTbl(2939, "ID_AttrValueTypeTbl_2939.TRM", 0, 0, "AVT_VALUE_2118");
        aAttrValueTypeTbl[2771] = new AttrValueTypeTbl(2940, "ID_AttrValueTypeTbl_2940.TRM", 0, 0, "AVT_VALUE_2119");
        aAttrValueTypeTbl[2772] = new AttrValueTypeTbl(2941, "ID_AttrValueTypeTbl_2941.TRM", 0, 0, "AVT_VALUE_2120");
        aAttrValueTypeTbl[2773] = new AttrValueTypeTbl(2942, "ID_AttrValueTypeTbl_2942.TRM", 0, 0, "AVT_VALUE_2121");
        aAttrValueTypeTbl[2774] = new AttrValueTypeTbl(2943, "ID_AttrValueTypeTbl_2943.TRM", 0, 0, "AVT_VALUE_2122");
        aAttrValueTypeTbl[2775] = new AttrValueTypeTbl(2944, "ID_AttrValueTypeTbl_2944.TRM", 0, 0, "AVT_VALUE_2123");
        aAttrValueTypeTbl[2776] = new AttrValueTypeTbl(2945, "ID_AttrValueTypeTbl_2945.TRM", 0, 0, "AVT_VALUE_2124");
        aAttrValueTypeTbl[2777] = new AttrValueTypeTbl(2946, "ID_AttrValueTypeTbl_2946.TRM", 0, 0, "AVT_VALUE_2125");
        aAttrValueTypeTbl[2778] = new AttrValueTypeTbl(2947, "ID_AttrValueTypeTbl_2947.TRM", 0, 0, "AVT_VALUE_2126");
        aAttrValueTypeTbl[2779] = new AttrValueTypeTbl(2948, "ID_AttrValueTypeTbl_2948.TRM", 0, 0, "AVT_VALUE_2127");
        aAttrValueTypeTbl[2780] = new AttrValueTypeTbl(2949, "ID_AttrValueTypeTbl_2949.TRM", 0, 0, "AVT_VALUE_2128");
        aAttrValueTypeTbl[2781] = new AttrValueTypeTbl(2950, "ID_AttrValueTypeTbl_2950.TRM", 0, 0, "AVT_VALUE_2129");
        aAttrValueTypeTbl[2782] = new AttrValueTypeTbl(2951, "ID_AttrValueTypeTbl_2951.TRM", 0, 0, "AVT_VALUE_2130");
        aAttrValueTypeTbl[2783] = new AttrValueTypeTbl(2952, "ID_AttrValueTypeTbl_2952.TRM", 0, 0, "AVT_VALUE_2131");
        aAttrValueTypeTbl[2784] = new AttrValueTypeTbl(2953, "ID_AttrValueTypeTbl_2953.TRM", 0, 0, "AVT_VALUE_2132");
        aAttrValueTypeTbl[2785] = new AttrValueTypeTbl(2954, "ID_AttrValueTypeTbl_2954.TRM", 0, 0, "AVT_VALUE_2133");
        aAttrValueTypeTbl[2786] = new AttrValueTypeTbl(2955, "ID_AttrValueTypeTbl_2955.TRM", 0, 0, "AVT_VALUE_2134");
        aAttrValueTypeTbl[2787] = new AttrValueTypeTbl(2956, "ID_AttrValueTypeTbl_2956.TRM", 0, 0, "AVT_VALUE_2135");
        aAttrValueTypeTbl[2788] = new AttrValueTypeTbl(2957, "ID_AttrValueTypeTbl_2957.TRM", 0, 0, "AVT_VALUE_2136");
        aAttrValueTypeTbl[2789] = new AttrValueTypeTbl(2958, "ID_AttrValueTypeTbl_2958.TRM", 0, 0, "AVT_VALUE_2137");
        aAttrValueTypeTbl[2790] = new AttrValueTypeTbl(2959, "ID_AttrValueTypeTbl_2959.TRM", 0, 0, "AVT_VALUE_2138");
        aAttrValueTypeTbl[2791] = new AttrValueTypeTbl(2960, "ID_AttrValueTypeTbl_2960.TRM", 0, 0, "AVT_VALUE_2139");
        aAttrValueTypeTbl[2792] = new AttrValueTypeTbl(2961, "ID_AttrValueTypeTbl_2961.TRM", 0, 0, "AVT_VALUE_2140");
        aAttrValueTypeTbl[2793] = new AttrValueTypeTbl(2962, "ID_AttrValueTypeTbl_2962.TRM", 0, 0, "AVT_VALUE_2141");
        aAttrValueTypeTbl[2794] = new AttrValueTypeTbl(2963, "ID_AttrValueTypeTbl_2963.TRM", 0, 0, "AVT_VALUE_2142");
        aAttrValueTypeTbl[2795] = new AttrValueTypeTbl(2964, "ID_AttrValueTypeTbl_2964.TRM", 0, 0, "AVT_VALUE_2143");
        aAttrValueTypeTbl[2796] = new AttrValueTypeTbl(2965, "ID_AttrValueTypeTbl_2965.TRM", 0, 0, "AVT_VALUE_2144");
        aAttrValueTypeTbl[2797] = new AttrValueTypeTbl(2966, "ID_AttrValueTypeTbl_2966.TRM", 0, 0, "AVT_VALUE_2145");
        // Slot 2798 is the last one this method writes, and slot 2799 is left untouched here.
        // Calling the method again replaces each of the hundred slots with a new instance, so
        // references taken before the second call still point at the earlier objects.
        aAttrValueTypeTbl[2798] = new AttrValueTypeTbl(2967, "ID_AttrValueTypeTbl_2967.TRM", 0, 0, "AVT_VALUE_2146");
    }
/**
 * Holds the shared table array and a static loader method that fills a run of its slots
 * with attribute value type entries.
 */
 /**
  * Sized to 0x1630, which is 5680 slots (indices 0 through 5679). The final modifier fixes only
  * the array reference; its elements stay writable, and any class in this package can also read or
  * write them. A slot that no loader has written holds null, so readers must allow for null in any
  * slot outside a filled run.
  */

 /**
  * Fills exactly 100 consecutive slots, 2999 through 3098, and touches nothing else. Each
  * assignment replaces whatever the slot held, so a second call or an overlapping run in another
  * loader overwrites without error; the later write wins. A slot index of 5680 or above would
  * throw ArrayIndexOutOfBoundsException partway through, leaving the earlier slots of the run
  * already filled.
  */
 private static void static_load_method_31() {
  // Every entry in this run follows fixed offsets: the first argument is the slot plus 169, the
  // key text embeds that same number, and the last string's suffix is the first argument minus
  // 821. For example, slot 2999 gives 3168 and 2347, and slot 3098 gives 3267 and 2446. An entry
  // inserted or removed mid-run has to keep all three in step with its slot, or the offsets stop
  // holding from that point on.
  aAttrValueTypeTbl[2999] = new AttrValueTypeTbl(3168,"ID_AttrValueTypeTbl_3168.TRM",0,0,"AVT_VALUE_2347");
  aAttrValueTypeTbl[3000] = new AttrValueTypeTbl(3169,"ID_AttrValueTypeTbl_3169.TRM",0,0,"AVT_VALUE_2348");
  aAttrValueTypeTbl[3001] = new AttrValueTypeTbl(3170,"ID_AttrValueTypeTbl_3170.TRM",0,0,"AVT_VALUE_2349");
  aAttrValueTypeTbl[3002] = new AttrValueTypeTbl(3171,"ID_AttrValueTypeTbl_3171.TRM",0,0,"AVT_VALUE_2350");
  aAttrValueTypeTbl[3003] = new AttrValueTypeTbl(3172,"ID_AttrValueTypeTbl_3172.TRM",0,0,"AVT_VALUE_2351");
  aAttrValueTypeTbl[3004] = new AttrValueTypeTbl(3173,"ID_AttrValueTypeTbl_3173.TRM",0,0,"AVT_VALUE_2352");
  aAttrValueTypeTbl[3005] = new AttrValueTypeTbl(3174,"ID_AttrValueTypeTbl_3174.TRM",0,0,"AVT_VALUE_2353");
  aAttrValueTypeTbl[3006] = new AttrValueTypeTbl(3175,"ID_AttrValueTypeTbl_3175.TRM",0,0,"AVT_VALUE_2354");
  aAttrValueTypeTbl[3007] = new AttrValueTypeTbl(3176,"ID_AttrValueTypeTbl_3176.TRM",0,0,"AVT_VALUE_2355");
  aAttrValueTypeTbl[3008] = new AttrValueTypeTbl(3177,"ID_AttrValueTypeTbl_3177.TRM",0,0,"AVT_VALUE_2356");
  aAttrValueTypeTbl[3009] = new AttrValueTypeTbl(3178,"ID_AttrValueTypeTbl_3178.TRM",0,0,"AVT_VALUE_2357");
  aAttrValueTypeTbl[3010] = new AttrValueTypeTbl(3179,"ID_AttrValueTypeTbl_3179.TRM",0,0,"AVT_VALUE_2358");
  aAttrValueTypeTbl[3011] = new AttrValueTypeTbl(3180,"ID_AttrValueTypeTbl_3180.TRM",0,0,"AVT_VALUE_2359");
  aAttrValueTypeTbl[3012] = new AttrValueTypeTbl(3181,"ID_AttrValueTypeTbl_3181.TRM",0,0,"AVT_VALUE_2360");
  aAttrValueTypeTbl[3013] = new AttrValueTypeTbl(3182,"ID_AttrValueTypeTbl_3182.TRM",0,0,"AVT_VALUE_2361");
  aAttrValueTypeTbl[3014] = new AttrValueTypeTbl(3183,"ID_AttrValueTypeTbl_3183.TRM",0,0,"AVT_VALUE_2362");
  aAttrValueTypeTbl[3015] = new AttrValueTypeTbl(3184,"ID_AttrValueTypeTbl_3184.TRM",0,0,"AVT_VALUE_2363");
  aAttrValueTypeTbl[3016] = new AttrValueTypeTbl(3185,"ID_AttrValueTypeTbl_3185.TRM",0,0,"AVT_VALUE_2364");
  aAttrValueTypeTbl[3017] = new AttrValueTypeTbl(3186,"ID_AttrValueTypeTbl_3186.TRM",0,0,"AVT_VALUE_2365");
  aAttrValueTypeTbl[3018] = new AttrValueTypeTbl(3187,"ID_AttrValueTypeTbl_3187.TRM",0,0,"AVT_VALUE_2366");
  aAttrValueTypeTbl[3019] = new AttrValueTypeTbl(3188,"ID_AttrValueTypeTbl_3188.TRM",0,0,"AVT_VALUE_2367");
  aAttrValueTypeTbl[3020] = new AttrValueTypeTbl(3189,"ID_AttrValueTypeTbl_3189.TRM",0,0,"AVT_VALUE_2368");
  aAttrValueTypeTbl[3021] = new AttrValueTypeTbl(3190,"ID_AttrValueTypeTbl_3190.TRM",0,0,"AVT_VALUE_2369");
  aAttrValueTypeTbl[3022] = new AttrValueTypeTbl(3191,"ID_AttrValueTypeTbl_3191.TRM",0,0,"AVT_VALUE_2370");
  aAttrValueTypeTbl[3023] = new AttrValueTypeTbl(3192,"ID_AttrValueTypeTbl_3192.TRM",0,0,"AVT_VALUE_2371");
  aAttrValueTypeTbl[3024] = new AttrValueTypeTbl(3193,"ID_AttrValueTypeTbl_3193.TRM",0,0,"AVT_VALUE_2372");
  aAttrValueTypeTbl[3025] = new AttrValueTypeTbl(3194,"ID_AttrValueTypeTbl_3194.TRM",0,0,"AVT_VALUE_2373");
  aAttrValueTypeTbl[3026] = new AttrValueTypeTbl(3195,"ID_AttrValueTypeTbl_3195.TRM",0,0,"AVT_VALUE_2374");
  aAttrValueTypeTbl[3027] = new AttrValueTypeTbl(3196,"ID_AttrValueTypeTbl_3196.TRM",0,0,"AVT_VALUE_2375");
  aAttrValueTypeTbl[3028] = new AttrValueTypeTbl(3197,"ID_AttrValueTypeTbl_3197.TRM",0,0,"AVT_VALUE_2376");
  aAttrValueTypeTbl[3029] = new AttrValueTypeTbl(3198,"ID_AttrValueTypeTbl_3198.TRM",0,0,"AVT_VALUE_2377");
  aAttrValueTypeTbl[3030] = new AttrValueTypeTbl(3199,"ID_AttrValueTypeTbl_3199.TRM",0,0,"AVT_VALUE_2378");
  aAttrValueTypeTbl[3031] = new AttrValueTypeTbl(3200,"ID_AttrValueTypeTbl_3200.TRM",0,0,"AVT_VALUE_2379");
  aAttrValueTypeTbl[3032] = new AttrValueTypeTbl(3201,"ID_AttrValueTypeTbl_3201.TRM",0,0,"AVT_VALUE_2380");
  aAttrValueTypeTbl[3033] = new AttrValueTypeTbl(3202,"ID_AttrValueTypeTbl_3202.TRM",0,0,"AVT_VALUE_2381");
  aAttrValueTypeTbl[3034] = new AttrValueTypeTbl(3203,"ID_AttrValueTypeTbl_3203.TRM",0,0,"AVT_VALUE_2382");
  aAttrValueTypeTbl[3035] = new AttrValueTypeTbl(3204,"ID_AttrValueTypeTbl_3204.TRM",0,0,"AVT_VALUE_2383");
  aAttrValueTypeTbl[3036] = new AttrValueTypeTbl(3205,"ID_AttrValueTypeTbl_3205.TRM",0,0,"AVT_VALUE_2384");
  aAttrValueTypeTbl[3037] = new AttrValueTypeTbl(3206,"ID_AttrValueTypeTbl_3206.TRM",0,0,"AVT_VALUE_2385");
  aAttrValueTypeTbl[3038] = new AttrValueTypeTbl(3207,"ID_AttrValueTypeTbl_3207.TRM",0,0,"AVT_VALUE_2386");
  aAttrValueTypeTbl[3039] = new AttrValueTypeTbl(3208,"ID_AttrValueTypeTbl_3208.TRM",0,0,"AVT_VALUE_2387");
  aAttrValueTypeTbl[3040] = new AttrValueTypeTbl(3209,"ID_AttrValueTypeTbl_3209.TRM",0,0,"AVT_VALUE_2388");
  aAttrValueTypeTbl[3041] = new AttrValueTypeTbl(3210,"ID_AttrValueTypeTbl_3210.TRM",0,0,"AVT_VALUE_2389");
  aAttrValueTypeTbl[3042] = new AttrValueTypeTbl(3211,"ID_AttrValueTypeTbl_3211.TRM",0,0,"AVT_VALUE_2390");
  aAttrValueTypeTbl[3043] = new AttrValueTypeTbl(3212,"ID_AttrValueTypeTbl_3212.TRM",0,0,"AVT_VALUE_2391");
  aAttrValueTypeTbl[3044] = new AttrValueTypeTbl(3213,"ID_AttrValueTypeTbl_3213.TRM",0,0,"AVT_VALUE_2392");
  aAttrValueTypeTbl[3045] = new AttrValueTypeTbl(3214,"ID_AttrValueTypeTbl_3214.TRM",0,0,"AVT_VALUE_2393");
  aAttrValueTypeTbl[3046] = new AttrValueTypeTbl(3215,"ID_AttrValueTypeTbl_3215.TRM",0,0,"AVT_VALUE_2394");
  aAttrValueTypeTbl[3047] = new AttrValueTypeTbl(3216,"ID_AttrValueTypeTbl_3216.TRM",0,0,"AVT_VALUE_2395");
  aAttrValueTypeTbl[3048] = new AttrValueTypeTbl(3217,"ID_AttrValueTypeTbl_3217.TRM",0,0,"AVT_VALUE_2396");
  // Midpoint check of the offsets: slot 3049 holds first argument 3218 and suffix 2397. That is
  // 3049 + 169 and 3218 - 821, the same as at both ends of the run.
  aAttrValueTypeTbl[3049] = new AttrValueTypeTbl(3218,"ID_AttrValueTypeTbl_3218.TRM",0,0,"AVT_VALUE_2397");
  aAttrValueTypeTbl[3050] = new AttrValueTypeTbl(3219,"ID_AttrValueTypeTbl_3219.TRM",0,0,"AVT_VALUE_2398");
  aAttrValueTypeTbl[3051] = new AttrValueTypeTbl(3220,"ID_AttrValueTypeTbl_3220.TRM",0,0,"AVT_VALUE_2399");
  aAttrValueTypeTbl[3052] = new AttrValueTypeTbl(3221,"ID_AttrValueTypeTbl_3221.TRM",0,0,"AVT_VALUE_2400");
  aAttrValueTypeTbl[3053] = new AttrValueTypeTbl(3222,"ID_AttrValueTypeTbl_3222.TRM",0,0,"AVT_VALUE_2401");
  aAttrValueTypeTbl[3054] = new AttrValueTypeTbl(3223,"ID_AttrValueTypeTbl_3223.TRM",0,0,"AVT_VALUE_2402");
  aAttrValueTypeTbl[3055] = new AttrValueTypeTbl(3224,"ID_AttrValueTypeTbl_3224.TRM",0,0,"AVT_VALUE_2403");
  aAttrValueTypeTbl[3056] = new AttrValueTypeTbl(3225,"ID_AttrValueTypeTbl_3225.TRM",0,0,"AVT_VALUE_2404");
  aAttrValueTypeTbl[3057] = new AttrValueTypeTbl(3226,"ID_AttrValueTypeTbl_3226.TRM",0,0,"AVT_VALUE_2405");
  aAttrValueTypeTbl[3058] = new AttrValueTypeTbl(3227,"ID_AttrValueTypeTbl_3227.TRM",0,0,"AVT_VALUE_2406");
  aAttrValueTypeTbl[3059] = new AttrValueTypeTbl(3228,"ID_AttrValueTypeTbl_3228.TRM",0,0,"AVT_VALUE_2407");
  aAttrValueTypeTbl[3060] = new AttrValueTypeTbl(3229,"ID_AttrValueTypeTbl_3229.TRM",0,0,"AVT_VALUE_2408");
  aAttrValueTypeTbl[3061] = new AttrValueTypeTbl(3230,"ID_AttrValueTypeTbl_3230.TRM",0,0,"AVT_VALUE_2409");
  aAttrValueTypeTbl[3062] = new AttrValueTypeTbl(3231,"ID_AttrValueTypeTbl_3231.TRM",0,0,"AVT_VALUE_2410");
  aAttrValueTypeTbl[3063] = new AttrValueTypeTbl(3232,"ID_AttrValueTypeTbl_3232.TRM",0,0,"AVT_VALUE_2411");
  aAttrValueTypeTbl[3064] = new AttrValueTypeTbl(3233,"ID_AttrValueTypeTbl_3233.TRM",0,0,"AVT_VALUE_2412");
  aAttrValueTypeTbl[3065] = new AttrValueTypeTbl(3234,"ID_AttrValueTypeTbl_3234.TRM",0,0,"AVT_VALUE_2413");
  aAttrValueTypeTbl[3066] = new AttrValueTypeTbl(3235,"ID_AttrValueTypeTbl_3235.TRM",0,0,"AVT_VALUE_2414");
  aAttrValueTypeTbl[3067] = new AttrValueTypeTbl(3236,"ID_AttrValueTypeTbl_3236.TRM",0,0,"AVT_VALUE_2415");
  aAttrValueTypeTbl[3068] = new AttrValueTypeTbl(3237,"ID_AttrValueTypeTbl_3237.TRM",0,0,"AVT_VALUE_2416");
  aAttrValueTypeTbl[3069] = new AttrValueTypeTbl(3238,"ID_AttrValueTypeTbl_3238.TRM",0,0,"AVT_VALUE_2417");
  aAttrValueTypeTbl[3070] = new AttrValueTypeTbl(3239,"ID_AttrValueTypeTbl_3239.TRM",0,0,"AVT_VALUE_2418");
  aAttrValueTypeTbl[3071] = new AttrValueTypeTbl(3240,"ID_AttrValueTypeTbl_3240.TRM",0,0,"AVT_VALUE_2419");
  aAttrValueTypeTbl[3072] = new AttrValueTypeTbl(3241,"ID_AttrValueTypeTbl_3241.TRM",0,0,"AVT_VALUE_2420");
  aAttrValueTypeTbl[3073] = new AttrValueTypeTbl(3242,"ID_AttrValueTypeTbl_3242.TRM",0,0,"AVT_VALUE_2421");
  aAttrValueTypeTbl[3074] = new AttrValueTypeTbl(3243,"ID_AttrValueTypeTbl_3243.TRM",0,0,"AVT_VALUE_2422");
  aAttrValueTypeTbl[3075] = new AttrValueTypeTbl(3244,"ID_AttrValueTypeTbl_3244.TRM",0,0,"AVT_VALUE_2423");
  aAttrValueTypeTbl[3076] = new AttrValueTypeTbl(3245,"ID_AttrValueTypeTbl_3245.TRM",0,0,"AVT_VALUE_2424");
  aAttrValueTypeTbl[3077] = new AttrValueTypeTbl(3246,"ID_AttrValueTypeTbl_3246.TRM",0,0,"AVT_VALUE_2425");
  aAttrValueTypeTbl[3078] = new AttrValueTypeTbl(3247,"ID_AttrValueTypeTbl_3247.TRM",0,0,"AVT_VALUE_2426");
  aAttrValueTypeTbl[3079] = new AttrValueTypeTbl(3248,"ID_AttrValueTypeTbl_3248.TRM",0,0,"AVT_VALUE_2427");
  aAttrValueTypeTbl[3080] = new AttrValueTypeTbl(3249,"ID_AttrValueTypeTbl_3249.TRM",0,0,"AVT_VALUE_2428");
  aAttrValueTypeTbl[3081] = new AttrValueTypeTbl(3250,"ID_AttrValueTypeTbl_3250.TRM",0,0,"AVT_VALUE_2429");
  aAttrValueTypeTbl[3082] = new AttrValueTypeTbl(3251,"ID_AttrValueTypeTbl_3251.TRM",0,0,"AVT_VALUE_2430");
  aAttrValueTypeTbl[3083] = new AttrValueTypeTbl(3252,"ID_AttrValueTypeTbl_3252.TRM",0,0,"AVT_VALUE_2431");
  aAttrValueTypeTbl[3084] = new AttrValueTypeTbl(3253,"ID_AttrValueTypeTbl_3253.TRM",0,0,"AVT_VALUE_2432");
  aAttrValueTypeTbl[3085] = new AttrValueTypeTbl(3254,"ID_AttrValueTypeTbl_3254.TRM",0,0,"AVT_VALUE_2433");
  aAttrValueTypeTbl[3086] = new AttrValueTypeTbl(3255,"ID_AttrValueTypeTbl_3255.TRM",0,0,"AVT_VALUE_2434");
  aAttrValueTypeTbl[3087] = new AttrValueTypeTbl(3256,"ID_AttrValueTypeTbl_3256.TRM",0,0,"AVT_VALUE_2435");
  aAttrValueTypeTbl[3088] = new AttrValueTypeTbl(3257,"ID_AttrValueTypeTbl_3257.TRM",0,0,"AVT_VALUE_2436");
  aAttrValueTypeTbl[3089] = new AttrValueTypeTbl(3258,"ID_AttrValueTypeTbl_3258.TRM",0,0,"AVT_VALUE_2437");
  aAttrValueTypeTbl[3090] = new AttrValueTypeTbl(3259,"ID_AttrValueTypeTbl_3259.TRM",0,0,"AVT_VALUE_2438");
  aAttrValueTypeTbl[3091] = new AttrValueTypeTbl(3260,"ID_AttrValueTypeTbl_3260.TRM",0,0,"AVT_VALUE_2439");
  aAttrValueTypeTbl[3092] = new AttrValueTypeTbl(3261,"ID_AttrValueTypeTbl_3261.TRM",0,0,"AVT_VALUE_2440");
  aAttrValueTypeTbl[3093] = new AttrValueTypeTbl(3262,"ID_AttrValueTypeTbl_3262.TRM",0,0,"AVT_VALUE_2441");
  aAttrValueTypeTbl[3094] = new AttrValueTypeTbl(3263,"ID_AttrValueTypeTbl_3263.TRM",0,0,"AVT_VALUE_2442");
  aAttrValueTypeTbl[3095] = new AttrValueTypeTbl(3264,"ID_AttrValueTypeTbl_3264.TRM",0,0,"AVT_VALUE_2443");
  aAttrValueTypeTbl[3096] = new AttrValueTypeTbl(3265,"ID_AttrValueTypeTbl_3265.TRM",0,0,"AVT_VALUE_2444");
  aAttrValueTypeTbl[3097] = new AttrValueTypeTbl(3266,"ID_AttrValueTypeTbl_3266.TRM",0,0,"AVT_VALUE_2445");
  // Last slot of this run. The next free index after it is 3099, and the first argument here,
  // 3267, is the highest in the run. A run added after this one keeps the same offsets only if it
  // starts at slot 3099 with first argument 3268.
  aAttrValueTypeTbl[3098] = new AttrValueTypeTbl(3267,"ID_AttrValueTypeTbl_3267.TRM",0,0,"AVT_VALUE_2446");
 }
/**
 * This file holds one section of a larger class. The section fills a slice of the
 * shared attribute value type table, and the rest of the class is in other sections.
 */
	/**
	 * The table has 5680 slots, indices 0 to 5679, and this section writes only 3199 through 3298.
	 * Any slot that no section assigns stays null, so reading a slot does not guarantee an entry.
	 * The reference is final, but the slots are not, so any code in the class can overwrite them.
	 * An index of 5680 or higher would throw ArrayIndexOutOfBoundsException when this method runs.
	 */
	
	/**
	 * Fills 100 consecutive slots, 3199 through 3298, with one new object each. It is private and
	 * runs only when called from within the class, so these slots read null until then. Calling it
	 * a second time replaces each slot with a fresh object holding the same values. Splitting the
	 * fill into numbered methods matters because a single method holding all 5680 assignments
	 * would exceed the JVM limit of 64 KB of bytecode per method.
	 */
	private static void static_load_method_33()
	{
		// Every entry in this slice keeps two fixed gaps. The first argument is always the slot
		// index plus 169; for example, slot 3199 holds 3368. The string's suffix is always the
		// first argument minus 821; for example, 3368 - 821 = 2547. The number inside the TRM key
		// always equals the first argument, and both middle arguments are 0 throughout. If a line
		// is inserted, dropped or renumbered by hand, these gaps break for that slot and can put
		// two entries in one slot while leaving another null.
		aAttrValueTypeTbl[3199] = new AttrValueTypeTbl(3368, "ID_AttrValueTypeTbl_3368.TRM", 0, 0, "AVT_VALUE_2547");
		aAttrValueTypeTbl[3200] = new AttrValueTypeTbl(3369, "ID_AttrValueTypeTbl_3369.TRM", 0, 0, "AVT_VALUE_2548");
		aAttrValueTypeTbl[3201] = new AttrValueTypeTbl(3370, "ID_AttrValueTypeTbl_3370.TRM", 0, 0, "AVT_VALUE_2549");
		aAttrValueTypeTbl[3202] = new AttrValueTypeTbl(3371, "ID_AttrValueTypeTbl_3371.TRM", 0, 0, "AVT_VALUE_2550");
		aAttrValueTypeTbl[3203] = new AttrValueTypeTbl(3372, "ID_AttrValueTypeTbl_3372.TRM", 0, 0, "AVT_VALUE_2551");
		aAttrValueTypeTbl[3204] = new AttrValueTypeTbl(3373, "ID_AttrValueTypeTbl_3373.TRM", 0, 0, "AVT_VALUE_2552");
		aAttrValueTypeTbl[3205] = new AttrValueTypeTbl(3374, "ID_AttrValueTypeTbl_3374.TRM", 0, 0, "AVT_VALUE_2553");
		aAttrValueTypeTbl[3206] = new AttrValueTypeTbl(3375, "ID_AttrValueTypeTbl_3375.TRM", 0, 0, "AVT_VALUE_2554");
		aAttrValueTypeTbl[3207] = new AttrValueTypeTbl(3376, "ID_AttrValueTypeTbl_3376.TRM", 0, 0, "AVT_VALUE_2555");
		aAttrValueTypeTbl[3208] = new AttrValueTypeTbl(3377, "ID_AttrValueTypeTbl_3377.TRM", 0, 0, "AVT_VALUE_2556");
		aAttrValueTypeTbl[3209] = new AttrValueTypeTbl(3378, "ID_AttrValueTypeTbl_3378.TRM", 0, 0, "AVT_VALUE_2557");
		aAttrValueTypeTbl[3210] = new AttrValueTypeTbl(3379, "ID_AttrValueTypeTbl_3379.TRM", 0, 0, "AVT_VALUE_2558");
		aAttrValueTypeTbl[3211] = new AttrValueTypeTbl(3380, "ID_AttrValueTypeTbl_3380.TRM", 0, 0, "AVT_VALUE_2559");
		aAttrValueTypeTbl[3212] = new AttrValueTypeTbl(3381, "ID_AttrValueTypeTbl_3381.TRM", 0, 0, "AVT_VALUE_2560");
		aAttrValueTypeTbl[3213] = new AttrValueTypeTbl(3382, "ID_AttrValueTypeTbl_3382.TRM", 0, 0, "AVT_VALUE_2561");
		aAttrValueTypeTbl[3214] = new AttrValueTypeTbl(3383, "ID_AttrValueTypeTbl_3383.TRM", 0, 0, "AVT_VALUE_2562");
		aAttrValueTypeTbl[3215] = new AttrValueTypeTbl(3384, "ID_AttrValueTypeTbl_3384.TRM", 0, 0, "AVT_VALUE_2563");
		aAttrValueTypeTbl[3216] = new AttrValueTypeTbl(3385, "ID_AttrValueTypeTbl_3385.TRM", 0, 0, "AVT_VALUE_2564");
		aAttrValueTypeTbl[3217] = new AttrValueTypeTbl(3386, "ID_AttrValueTypeTbl_3386.TRM", 0, 0, "AVT_VALUE_2565");
		aAttrValueTypeTbl[3218] = new AttrValueTypeTbl(3387, "ID_AttrValueTypeTbl_3387.TRM", 0, 0, "AVT_VALUE_2566");
		aAttrValueTypeTbl[3219] = new AttrValueTypeTbl(3388, "ID_AttrValueTypeTbl_3388.TRM", 0, 0, "AVT_VALUE_2567");
		aAttrValueTypeTbl[3220] = new AttrValueTypeTbl(3389, "ID_AttrValueTypeTbl_3389.TRM", 0, 0, "AVT_VALUE_2568");
		aAttrValueTypeTbl[3221] = new AttrValueTypeTbl(3390, "ID_AttrValueTypeTbl_3390.TRM", 0, 0, "AVT_VALUE_2569");
		aAttrValueTypeTbl[3222] = new AttrValueTypeTbl(3391, "ID_AttrValueTypeTbl_3391.TRM", 0, 0, "AVT_VALUE_2570");
		aAttrValueTypeTbl[3223] = new AttrValueTypeTbl(3392, "ID_AttrValueTypeTbl_3392.TRM", 0, 0, "AVT_VALUE_2571");
		aAttrValueTypeTbl[3224] = new AttrValueTypeTbl(3393, "ID_AttrValueTypeTbl_3393.TRM", 0, 0, "AVT_VALUE_2572");
		aAttrValueTypeTbl[3225] = new AttrValueTypeTbl(3394, "ID_AttrValueTypeTbl_3394.TRM", 0, 0, "AVT_VALUE_2573");
		aAttrValueTypeTbl[3226] = new AttrValueTypeTbl(3395, "ID_AttrValueTypeTbl_3395.TRM", 0, 0, "AVT_VALUE_2574");
		aAttrValueTypeTbl[3227] = new AttrValueTypeTbl(3396, "ID_AttrValueTypeTbl_3396.TRM", 0, 0, "AVT_VALUE_2575");
		aAttrValueTypeTbl[3228] = new AttrValueTypeTbl(3397, "ID_AttrValueTypeTbl_3397.TRM", 0, 0, "AVT_VALUE_2576");
		aAttrValueTypeTbl[3229] = new AttrValueTypeTbl(3398, "ID_AttrValueTypeTbl_3398.TRM", 0, 0, "AVT_VALUE_2577");
		aAttrValueTypeTbl[3230] = new AttrValueTypeTbl(3399, "ID_AttrValueTypeTbl_3399.TRM", 0, 0, "AVT_VALUE_2578");
		aAttrValueTypeTbl[3231] = new AttrValueTypeTbl(3400, "ID_AttrValueTypeTbl_3400.TRM", 0, 0, "AVT_VALUE_2579");
		aAttrValueTypeTbl[3232] = new AttrValueTypeTbl(3401, "ID_AttrValueTypeTbl_3401.TRM", 0, 0, "AVT_VALUE_2580");
		aAttrValueTypeTbl[3233] = new AttrValueTypeTbl(3402, "ID_AttrValueTypeTbl_3402.TRM", 0, 0, "AVT_VALUE_2581");
		aAttrValueTypeTbl[3234] = new AttrValueTypeTbl(3403, "ID_AttrValueTypeTbl_3403.TRM", 0, 0, "AVT_VALUE_2582");
		aAttrValueTypeTbl[3235] = new AttrValueTypeTbl(3404, "ID_AttrValueTypeTbl_3404.TRM", 0, 0, "AVT_VALUE_2583");
		aAttrValueTypeTbl[3236] = new AttrValueTypeTbl(3405, "ID_AttrValueTypeTbl_3405.TRM", 0, 0, "AVT_VALUE_2584");
		aAttrValueTypeTbl[3237] = new AttrValueTypeTbl(3406, "ID_AttrValueTypeTbl_3406.TRM", 0, 0, "AVT_VALUE_2585");
		aAttrValueTypeTbl[3238] = new AttrValueTypeTbl(3407, "ID_AttrValueTypeTbl_3407.TRM", 0, 0, "AVT_VALUE_2586");
		aAttrValueTypeTbl[3239] = new AttrValueTypeTbl(3408, "ID_AttrValueTypeTbl_3408.TRM", 0, 0, "AVT_VALUE_2587");
		aAttrValueTypeTbl[3240] = new AttrValueTypeTbl(3409, "ID_AttrValueTypeTbl_3409.TRM", 0, 0, "AVT_VALUE_2588");
		aAttrValueTypeTbl[3241] = new AttrValueTypeTbl(3410, "ID_AttrValueTypeTbl_3410.TRM", 0, 0, "AVT_VALUE_2589");
		aAttrValueTypeTbl[3242] = new AttrValueTypeTbl(3411, "ID_AttrValueTypeTbl_3411.TRM", 0, 0, "AVT_VALUE_2590");
		aAttrValueTypeTbl[3243] = new AttrValueTypeTbl(3412, "ID_AttrValueTypeTbl_3412.TRM", 0, 0, "AVT_VALUE_2591");
		aAttrValueTypeTbl[3244] = new AttrValueTypeTbl(3413, "ID_AttrValueTypeTbl_3413.TRM", 0, 0, "AVT_VALUE_2592");
		aAttrValueTypeTbl[3245] = new AttrValueTypeTbl(3414, "ID_AttrValueTypeTbl_3414.TRM", 0, 0, "AVT_VALUE_2593");
		aAttrValueTypeTbl[3246] = new AttrValueTypeTbl(3415, "ID_AttrValueTypeTbl_3415.TRM", 0, 0, "AVT_VALUE_2594");
		aAttrValueTypeTbl[3247] = new AttrValueTypeTbl(3416, "ID_AttrValueTypeTbl_3416.TRM", 0, 0, "AVT_VALUE_2595");
		aAttrValueTypeTbl[3248] = new AttrValueTypeTbl(3417, "ID_AttrValueTypeTbl_3417.TRM", 0, 0, "AVT_VALUE_2596");
		aAttrValueTypeTbl[3249] = new AttrValueTypeTbl(3418, "ID_AttrValueTypeTbl_3418.TRM", 0, 0, "AVT_VALUE_2597");
		aAttrValueTypeTbl[3250] = new AttrValueTypeTbl(3419, "ID_AttrValueTypeTbl_3419.TRM", 0, 0, "AVT_VALUE_2598");
		aAttrValueTypeTbl[3251] = new AttrValueTypeTbl(3420, "ID_AttrValueTypeTbl_3420.TRM", 0, 0, "AVT_VALUE_2599");
		aAttrValueTypeTbl[3252] = new AttrValueTypeTbl(3421, "ID_AttrValueTypeTbl_3421.TRM", 0, 0, "AVT_VALUE_2600");
		aAttrValueTypeTbl[3253] = new AttrValueTypeTbl(3422, "ID_AttrValueTypeTbl_3422.TRM", 0, 0, "AVT_VALUE_2601");
		aAttrValueTypeTbl[3254] = new AttrValueTypeTbl(3423, "ID_AttrValueTypeTbl_3423.TRM", 0, 0, "AVT_VALUE_2602");
		aAttrValueTypeTbl[3255] = new AttrValueTypeTbl(3424, "ID_AttrValueTypeTbl_3424.TRM", 0, 0, "AVT_VALUE_2603");
		aAttrValueTypeTbl[3256] = new AttrValueTypeTbl(3425, "ID_AttrValueTypeTbl_3425.TRM", 0, 0, "AVT_VALUE_2604");
		aAttrValueTypeTbl[3257] = new AttrValueTypeTbl(3426, "ID_AttrValueTypeTbl_3426.TRM", 0, 0, "AVT_VALUE_2605");
		aAttrValueTypeTbl[3258] = new AttrValueTypeTbl(3427, "ID_AttrValueTypeTbl_3427.TRM", 0, 0, "AVT_VALUE_2606");
		aAttrValueTypeTbl[3259] = new AttrValueTypeTbl(3428, "ID_AttrValueTypeTbl_3428.TRM", 0, 0, "AVT_VALUE_2607");
		aAttrValueTypeTbl[3260] = new AttrValueTypeTbl(3429, "ID_AttrValueTypeTbl_3429.TRM", 0, 0, "AVT_VALUE_2608");
		aAttrValueTypeTbl[3261] = new AttrValueTypeTbl(3430, "ID_AttrValueTypeTbl_3430.TRM", 0, 0, "AVT_VALUE_2609");
		aAttrValueTypeTbl[3262] = new AttrValueTypeTbl(3431, "ID_AttrValueTypeTbl_3431.TRM", 0, 0, "AVT_VALUE_2610");
		aAttrValueTypeTbl[3263] = new AttrValueTypeTbl(3432, "ID_AttrValueTypeTbl_3432.TRM", 0, 0, "AVT_VALUE_2611");
		aAttrValueTypeTbl[3264] = new AttrValueTypeTbl(3433, "ID_AttrValueTypeTbl_3433.TRM", 0, 0, "AVT_VALUE_2612");
		aAttrValueTypeTbl[3265] = new AttrValueTypeTbl(3434, "ID_AttrValueTypeTbl_3434.TRM", 0, 0, "AVT_VALUE_2613");
		aAttrValueTypeTbl[3266] = new AttrValueTypeTbl(3435, "ID_AttrValueTypeTbl_3435.TRM", 0, 0, "AVT_VALUE_2614");
		aAttrValueTypeTbl[3267] = new AttrValueTypeTbl(3436, "ID_AttrValueTypeTbl_3436.TRM", 0, 0, "AVT_VALUE_2615");
		aAttrValueTypeTbl[3268] = new AttrValueTypeTbl(3437, "ID_AttrValueTypeTbl_3437.TRM", 0, 0, "AVT_VALUE_2616");
		aAttrValueTypeTbl[3269] = new AttrValueTypeTbl(3438, "ID_AttrValueTypeTbl_3438.TRM", 0, 0, "AVT_VALUE_2617");
		aAttrValueTypeTbl[3270] = new AttrValueTypeTbl(3439, "ID_AttrValueTypeTbl_3439.TRM", 0, 0, "AVT_VALUE_2618");
		aAttrValueTypeTbl[3271] = new AttrValueTypeTbl(3440, "ID_AttrValueTypeTbl_3440.TRM", 0, 0, "AVT_VALUE_2619");
		aAttrValueTypeTbl[3272] = new AttrValueTypeTbl(3441, "ID_AttrValueTypeTbl_3441.TRM", 0, 0, "AVT_VALUE_2620");
		aAttrValueTypeTbl[3273] = new AttrValueTypeTbl(3442, "ID_AttrValueTypeTbl_3442.TRM", 0, 0, "AVT_VALUE_2621");
		aAttrValueTypeTbl[3274] = new AttrValueTypeTbl(3443, "ID_AttrValueTypeTbl_3443.TRM", 0, 0, "AVT_VALUE_2622");
		aAttrValueTypeTbl[3275] = new AttrValueTypeTbl(3444, "ID_AttrValueTypeTbl_3444.TRM", 0, 0, "AVT_VALUE_2623");
		aAttrValueTypeTbl[3276] = new AttrValueTypeTbl(3445, "ID_AttrValueTypeTbl_3445.TRM", 0, 0, "AVT_VALUE_2624");
		aAttrValueTypeTbl[3277] = new AttrValueTypeTbl(3446, "ID_AttrValueTypeTbl_3446.TRM", 0, 0, "AVT_VALUE_2625");
		aAttrValueTypeTbl[3278] = new AttrValueTypeTbl(3447, "ID_AttrValueTypeTbl_3447.TRM", 0, 0, "AVT_VALUE_2626");
		aAttrValueTypeTbl[3279] = new AttrValueTypeTbl(3448, "ID_AttrValueTypeTbl_3448.TRM", 0, 0, "AVT_VALUE_2627");
		aAttrValueTypeTbl[3280] = new AttrValueTypeTbl(3449, "ID_AttrValueTypeTbl_3449.TRM", 0, 0, "AVT_VALUE_2628");
		aAttrValueTypeTbl[3281] = new AttrValueTypeTbl(3450, "ID_AttrValueTypeTbl_3450.TRM", 0, 0, "AVT_VALUE_2629");
		aAttrValueTypeTbl[3282] = new AttrValueTypeTbl(3451, "ID_AttrValueTypeTbl_3451.TRM", 0, 0, "AVT_VALUE_2630");
		aAttrValueTypeTbl[3283] = new AttrValueTypeTbl(3452, "ID_AttrValueTypeTbl_3452.TRM", 0, 0, "AVT_VALUE_2631");
		aAttrValueTypeTbl[3284] = new AttrValueTypeTbl(3453, "ID_AttrValueTypeTbl_3453.TRM", 0, 0, "AVT_VALUE_2632");
		aAttrValueTypeTbl[3285] = new AttrValueTypeTbl(3454, "ID_AttrValueTypeTbl_3454.TRM", 0, 0, "AVT_VALUE_2633");
		aAttrValueTypeTbl[3286] = new AttrValueTypeTbl(3455, "ID_AttrValueTypeTbl_3455.TRM", 0, 0, "AVT_VALUE_2634");
		aAttrValueTypeTbl[3287] = new AttrValueTypeTbl(3456, "ID_AttrValueTypeTbl_3456.TRM", 0, 0, "AVT_VALUE_2635");
		aAttrValueTypeTbl[3288] = new AttrValueTypeTbl(3457, "ID_AttrValueTypeTbl_3457.TRM", 0, 0, "AVT_VALUE_2636");
		aAttrValueTypeTbl[3289] = new AttrValueTypeTbl(3458, "ID_AttrValueTypeTbl_3458.TRM", 0, 0, "AVT_VALUE_2637");
		aAttrValueTypeTbl[3290] = new AttrValueTypeTbl(3459, "ID_AttrValueTypeTbl_3459.TRM", 0, 0, "AVT_VALUE_2638");
		aAttrValueTypeTbl[3291] = new AttrValueTypeTbl(3460, "ID_AttrValueTypeTbl_3460.TRM", 0, 0, "AVT_VALUE_2639");
		aAttrValueTypeTbl[3292] = new AttrValueTypeTbl(3461, "ID_AttrValueTypeTbl_3461.TRM", 0, 0, "AVT_VALUE_2640");
		aAttrValueTypeTbl[3293] = new AttrValueTypeTbl(3462, "ID_AttrValueTypeTbl_3462.TRM", 0, 0, "AVT_VALUE_2641");
		aAttrValueTypeTbl[3294] = new AttrValueTypeTbl(3463, "ID_AttrValueTypeTbl_3463.TRM", 0, 0, "AVT_VALUE_2642");
		aAttrValueTypeTbl[3295] = new AttrValueTypeTbl(3464, "ID_AttrValueTypeTbl_3464.TRM", 0, 0, "AVT_VALUE_2643");
		aAttrValueTypeTbl[3296] = new AttrValueTypeTbl(3465, "ID_AttrValueTypeTbl_3465.TRM", 0, 0, "AVT_VALUE_2644");
		aAttrValueTypeTbl[3297] = new AttrValueTypeTbl(3466, "ID_AttrValueTypeTbl_3466.TRM", 0, 0, "AVT_VALUE_2645");
		// This is the end of the slice: slot 3298 holds 3467 and suffix 2646, since 3298 + 169 =
		// 3467 and 3467 - 821 = 2646. Slot 3299 is not written here, so adding entries past this
		// line means checking that the slot is not filled by another section.
		aAttrValueTypeTbl[3298] = new AttrValueTypeTbl(3467, "ID_AttrValueTypeTbl_3467.TRM", 0, 0, "AVT_VALUE_2646");
	}
/**
 * This class holds only static table data. Being final, it cannot be extended, so the array can
 * only be reached through this class or its package.
 */
	/**
	 * The array has a fixed length of 5680, so valid indexes run from 0 to 5679. An index outside
	 * that range throws ArrayIndexOutOfBoundsException at assignment. Any slot that no load method
	 * assigns stays null. The field is final, but only the reference is fixed: the elements can
	 * still be replaced. Because the class is final and cannot be subclassed, protected here in
	 * effect opens the field to the rest of the package.
	 */

	/**
	 * This method fills one contiguous block, slots 3399 to 3498 inclusive. That is exactly 100
	 * entries, written in ascending order. Each assignment overwrites whatever the slot held
	 * before, so running the method again replaces every object in the block with a new instance.
	 * It leaves all other slots untouched.
	 */
	private static void static_load_method_35()
	{
		// Each row follows fixed offsets. The first argument is the array index plus 169, so slot
		// 3399 holds 3568. The resource key embeds that same number. The name suffix is the index
		// minus 3350, so 3399 gives 49. These offsets hold for every row in this method, so an
		// inserted or edited row must keep all three values in step with its slot.
		aAttrValueTypeTbl[3399] = new AttrValueTypeTbl(3568, "ID_AttrValueTypeTbl_3568.TRM", 0, 0, "AVT_SAP_VALUE_49");
		aAttrValueTypeTbl[3400] = new AttrValueTypeTbl(3569, "ID_AttrValueTypeTbl_3569.TRM", 0, 0, "AVT_SAP_VALUE_50");
		aAttrValueTypeTbl[3401] = new AttrValueTypeTbl(3570, "ID_AttrValueTypeTbl_3570.TRM", 0, 0, "AVT_SAP_VALUE_51");
		aAttrValueTypeTbl[3402] = new AttrValueTypeTbl(3571, "ID_AttrValueTypeTbl_3571.TRM", 0, 0, "AVT_SAP_VALUE_52");
		aAttrValueTypeTbl[3403] = new AttrValueTypeTbl(3572, "ID_AttrValueTypeTbl_3572.TRM", 0, 0, "AVT_SAP_VALUE_53");
		aAttrValueTypeTbl[3404] = new AttrValueTypeTbl(3573, "ID_AttrValueTypeTbl_3573.TRM", 0, 0, "AVT_SAP_VALUE_54");
		aAttrValueTypeTbl[3405] = new AttrValueTypeTbl(3574, "ID_AttrValueTypeTbl_3574.TRM", 0, 0, "AVT_SAP_VALUE_55");
		aAttrValueTypeTbl[3406] = new AttrValueTypeTbl(3575, "ID_AttrValueTypeTbl_3575.TRM", 0, 0, "AVT_SAP_VALUE_56");
		aAttrValueTypeTbl[3407] = new AttrValueTypeTbl(3576, "ID_AttrValueTypeTbl_3576.TRM", 0, 0, "AVT_SAP_VALUE_57");
		aAttrValueTypeTbl[3408] = new AttrValueTypeTbl(3577, "ID_AttrValueTypeTbl_3577.TRM", 0, 0, "AVT_SAP_VALUE_58");
		aAttrValueTypeTbl[3409] = new AttrValueTypeTbl(3578, "ID_AttrValueTypeTbl_3578.TRM", 0, 0, "AVT_SAP_VALUE_59");
		aAttrValueTypeTbl[3410] = new AttrValueTypeTbl(3579, "ID_AttrValueTypeTbl_3579.TRM", 0, 0, "AVT_SAP_VALUE_60");
		aAttrValueTypeTbl[3411] = new AttrValueTypeTbl(3580, "ID_AttrValueTypeTbl_3580.TRM", 0, 0, "AVT_SAP_VALUE_61");
		aAttrValueTypeTbl[3412] = new AttrValueTypeTbl(3581, "ID_AttrValueTypeTbl_3581.TRM", 0, 0, "AVT_SAP_VALUE_62");
		aAttrValueTypeTbl[3413] = new AttrValueTypeTbl(3582, "ID_AttrValueTypeTbl_3582.TRM", 0, 0, "AVT_SAP_VALUE_63");
		aAttrValueTypeTbl[3414] = new AttrValueTypeTbl(3583, "ID_AttrValueTypeTbl_3583.TRM", 0, 0, "AVT_SAP_VALUE_64");
		aAttrValueTypeTbl[3415] = new AttrValueTypeTbl(3584, "ID_AttrValueTypeTbl_3584.TRM", 0, 0, "AVT_SAP_VALUE_65");
		aAttrValueTypeTbl[3416] = new AttrValueTypeTbl(3585, "ID_AttrValueTypeTbl_3585.TRM", 0, 0, "AVT_SAP_VALUE_66");
		aAttrValueTypeTbl[3417] = new AttrValueTypeTbl(3586, "ID_AttrValueTypeTbl_3586.TRM", 0, 0, "AVT_SAP_VALUE_67");
		aAttrValueTypeTbl[3418] = new AttrValueTypeTbl(3587, "ID_AttrValueTypeTbl_3587.TRM", 0, 0, "AVT_SAP_VALUE_68");
		aAttrValueTypeTbl[3419] = new AttrValueTypeTbl(3588, "ID_AttrValueTypeTbl_3588.TRM", 0, 0, "AVT_SAP_VALUE_69");
		aAttrValueTypeTbl[3420] = new AttrValueTypeTbl(3589, "ID_AttrValueTypeTbl_3589.TRM", 0, 0, "AVT_SAP_VALUE_70");
		aAttrValueTypeTbl[3421] = new AttrValueTypeTbl(3590, "ID_AttrValueTypeTbl_3590.TRM", 0, 0, "AVT_SAP_VALUE_71");
		aAttrValueTypeTbl[3422] = new AttrValueTypeTbl(3591, "ID_AttrValueTypeTbl_3591.TRM", 0, 0, "AVT_SAP_VALUE_72");
		aAttrValueTypeTbl[3423] = new AttrValueTypeTbl(3592, "ID_AttrValueTypeTbl_3592.TRM", 0, 0, "AVT_SAP_VALUE_73");
		aAttrValueTypeTbl[3424] = new AttrValueTypeTbl(3593, "ID_AttrValueTypeTbl_3593.TRM", 0, 0, "AVT_SAP_VALUE_74");
		aAttrValueTypeTbl[3425] = new AttrValueTypeTbl(3594, "ID_AttrValueTypeTbl_3594.TRM", 0, 0, "AVT_SAP_VALUE_75");
		aAttrValueTypeTbl[3426] = new AttrValueTypeTbl(3595, "ID_AttrValueTypeTbl_3595.TRM", 0, 0, "AVT_SAP_VALUE_76");
		aAttrValueTypeTbl[3427] = new AttrValueTypeTbl(3596, "ID_AttrValueTypeTbl_3596.TRM", 0, 0, "AVT_SAP_VALUE_77");
		aAttrValueTypeTbl[3428] = new AttrValueTypeTbl(3597, "ID_AttrValueTypeTbl_3597.TRM", 0, 0, "AVT_SAP_VALUE_78");
		aAttrValueTypeTbl[3429] = new AttrValueTypeTbl(3598, "ID_AttrValueTypeTbl_3598.TRM", 0, 0, "AVT_SAP_VALUE_79");
		aAttrValueTypeTbl[3430] = new AttrValueTypeTbl(3599, "ID_AttrValueTypeTbl_3599.TRM", 0, 0, "AVT_SAP_VALUE_80");
		aAttrValueTypeTbl[3431] = new AttrValueTypeTbl(3600, "ID_AttrValueTypeTbl_3600.TRM", 0, 0, "AVT_SAP_VALUE_81");
		aAttrValueTypeTbl[3432] = new AttrValueTypeTbl(3601, "ID_AttrValueTypeTbl_3601.TRM", 0, 0, "AVT_SAP_VALUE_82");
		aAttrValueTypeTbl[3433] = new AttrValueTypeTbl(3602, "ID_AttrValueTypeTbl_3602.TRM", 0, 0, "AVT_SAP_VALUE_83");
		aAttrValueTypeTbl[3434] = new AttrValueTypeTbl(3603, "ID_AttrValueTypeTbl_3603.TRM", 0, 0, "AVT_SAP_VALUE_84");
		aAttrValueTypeTbl[3435] = new AttrValueTypeTbl(3604, "ID_AttrValueTypeTbl_3604.TRM", 0, 0, "AVT_SAP_VALUE_85");
		aAttrValueTypeTbl[3436] = new AttrValueTypeTbl(3605, "ID_AttrValueTypeTbl_3605.TRM", 0, 0, "AVT_SAP_VALUE_86");
		aAttrValueTypeTbl[3437] = new AttrValueTypeTbl(3606, "ID_AttrValueTypeTbl_3606.TRM", 0, 0, "AVT_SAP_VALUE_87");
		aAttrValueTypeTbl[3438] = new AttrValueTypeTbl(3607, "ID_AttrValueTypeTbl_3607.TRM", 0, 0, "AVT_SAP_VALUE_88");
		aAttrValueTypeTbl[3439] = new AttrValueTypeTbl(3608, "ID_AttrValueTypeTbl_3608.TRM", 0, 0, "AVT_SAP_VALUE_89");
		aAttrValueTypeTbl[3440] = new AttrValueTypeTbl(3609, "ID_AttrValueTypeTbl_3609.TRM", 0, 0, "AVT_SAP_VALUE_90");
		aAttrValueTypeTbl[3441] = new AttrValueTypeTbl(3610, "ID_AttrValueTypeTbl_3610.TRM", 0, 0, "AVT_SAP_VALUE_91");
		aAttrValueTypeTbl[3442] = new AttrValueTypeTbl(3611, "ID_AttrValueTypeTbl_3611.TRM", 0, 0, "AVT_SAP_VALUE_92");
		aAttrValueTypeTbl[3443] = new AttrValueTypeTbl(3612, "ID_AttrValueTypeTbl_3612.TRM", 0, 0, "AVT_SAP_VALUE_93");
		aAttrValueTypeTbl[3444] = new AttrValueTypeTbl(3613, "ID_AttrValueTypeTbl_3613.TRM", 0, 0, "AVT_SAP_VALUE_94");
		aAttrValueTypeTbl[3445] = new AttrValueTypeTbl(3614, "ID_AttrValueTypeTbl_3614.TRM", 0, 0, "AVT_SAP_VALUE_95");
		aAttrValueTypeTbl[3446] = new AttrValueTypeTbl(3615, "ID_AttrValueTypeTbl_3615.TRM", 0, 0, "AVT_SAP_VALUE_96");
		aAttrValueTypeTbl[3447] = new AttrValueTypeTbl(3616, "ID_AttrValueTypeTbl_3616.TRM", 0, 0, "AVT_SAP_VALUE_97");
		aAttrValueTypeTbl[3448] = new AttrValueTypeTbl(3617, "ID_AttrValueTypeTbl_3617.TRM", 0, 0, "AVT_SAP_VALUE_98");
		aAttrValueTypeTbl[3449] = new AttrValueTypeTbl(3618, "ID_AttrValueTypeTbl_3618.TRM", 0, 0, "AVT_SAP_VALUE_99");
		// From this row on, the name suffix has three digits, starting at 100. The index, id and
		// suffix keep the same offsets as in the rows above.
		aAttrValueTypeTbl[3450] = new AttrValueTypeTbl(3619, "ID_AttrValueTypeTbl_3619.TRM", 0, 0, "AVT_SAP_VALUE_100");
		aAttrValueTypeTbl[3451] = new AttrValueTypeTbl(3620, "ID_AttrValueTypeTbl_3620.TRM", 0, 0, "AVT_SAP_VALUE_101");
		aAttrValueTypeTbl[3452] = new AttrValueTypeTbl(3621, "ID_AttrValueTypeTbl_3621.TRM", 0, 0, "AVT_SAP_VALUE_102");
		aAttrValueTypeTbl[3453] = new AttrValueTypeTbl(3622, "ID_AttrValueTypeTbl_3622.TRM", 0, 0, "AVT_SAP_VALUE_103");
		aAttrValueTypeTbl[3454] = new AttrValueTypeTbl(3623, "ID_AttrValueTypeTbl_3623.TRM", 0, 0, "AVT_SAP_VALUE_104");
		aAttrValueTypeTbl[3455] = new AttrValueTypeTbl(3624, "ID_AttrValueTypeTbl_3624.TRM", 0, 0, "AVT_SAP_VALUE_105");
		aAttrValueTypeTbl[3456] = new AttrValueTypeTbl(3625, "ID_AttrValueTypeTbl_3625.TRM", 0, 0, "AVT_SAP_VALUE_106");
		aAttrValueTypeTbl[3457] = new AttrValueTypeTbl(3626, "ID_AttrValueTypeTbl_3626.TRM", 0, 0, "AVT_SAP_VALUE_107");
		aAttrValueTypeTbl[3458] = new AttrValueTypeTbl(3627, "ID_AttrValueTypeTbl_3627.TRM", 0, 0, "AVT_SAP_VALUE_108");
		aAttrValueTypeTbl[3459] = new AttrValueTypeTbl(3628, "ID_AttrValueTypeTbl_3628.TRM", 0, 0, "AVT_SAP_VALUE_109");
		aAttrValueTypeTbl[3460] = new AttrValueTypeTbl(3629, "ID_AttrValueTypeTbl_3629.TRM", 0, 0, "AVT_SAP_VALUE_110");
		aAttrValueTypeTbl[3461] = new AttrValueTypeTbl(3630, "ID_AttrValueTypeTbl_3630.TRM", 0, 0, "AVT_SAP_VALUE_111");
		aAttrValueTypeTbl[3462] = new AttrValueTypeTbl(3631, "ID_AttrValueTypeTbl_3631.TRM", 0, 0, "AVT_SAP_VALUE_112");
		aAttrValueTypeTbl[3463] = new AttrValueTypeTbl(3632, "ID_AttrValueTypeTbl_3632.TRM", 0, 0, "AVT_SAP_VALUE_113");
		aAttrValueTypeTbl[3464] = new AttrValueTypeTbl(3633, "ID_AttrValueTypeTbl_3633.TRM", 0, 0, "AVT_SAP_VALUE_114");
		aAttrValueTypeTbl[3465] = new AttrValueTypeTbl(3634, "ID_AttrValueTypeTbl_3634.TRM", 0, 0, "AVT_SAP_VALUE_115");
		aAttrValueTypeTbl[3466] = new AttrValueTypeTbl(3635, "ID_AttrValueTypeTbl_3635.TRM", 0, 0, "AVT_SAP_VALUE_116");
		aAttrValueTypeTbl[3467] = new AttrValueTypeTbl(3636, "ID_AttrValueTypeTbl_3636.TRM", 0, 0, "AVT_SAP_VALUE_117");
		aAttrValueTypeTbl[3468] = new AttrValueTypeTbl(3637, "ID_AttrValueTypeTbl_3637.TRM", 0, 0, "AVT_SAP_VALUE_118");
		aAttrValueTypeTbl[3469] = new AttrValueTypeTbl(3638, "ID_AttrValueTypeTbl_3638.TRM", 0, 0, "AVT_SAP_VALUE_119");
		aAttrValueTypeTbl[3470] = new AttrValueTypeTbl(3639, "ID_AttrValueTypeTbl_3639.TRM", 0, 0, "AVT_SAP_VALUE_120");
		aAttrValueTypeTbl[3471] = new AttrValueTypeTbl(3640, "ID_AttrValueTypeTbl_3640.TRM", 0, 0, "AVT_SAP_VALUE_121");
		aAttrValueTypeTbl[3472] = new AttrValueTypeTbl(3641, "ID_AttrValueTypeTbl_3641.TRM", 0, 0, "AVT_SAP_VALUE_122");
		aAttrValueTypeTbl[3473] = new AttrValueTypeTbl(3642, "ID_AttrValueTypeTbl_3642.TRM", 0, 0, "AVT_SAP_VALUE_123");
		aAttrValueTypeTbl[3474] = new AttrValueTypeTbl(3643, "ID_AttrValueTypeTbl_3643.TRM", 0, 0, "AVT_SAP_VALUE_124");
		aAttrValueTypeTbl[3475] = new AttrValueTypeTbl(3644, "ID_AttrValueTypeTbl_3644.TRM", 0, 0, "AVT_SAP_VALUE_125");
		aAttrValueTypeTbl[3476] = new AttrValueTypeTbl(3645, "ID_AttrValueTypeTbl_3645.TRM", 0, 0, "AVT_SAP_VALUE_126");
		aAttrValueTypeTbl[3477] = new AttrValueTypeTbl(3646, "ID_AttrValueTypeTbl_3646.TRM", 0, 0, "AVT_SAP_VALUE_127");
		aAttrValueTypeTbl[3478] = new AttrValueTypeTbl(3647, "ID_AttrValueTypeTbl_3647.TRM", 0, 0, "AVT_SAP_VALUE_128");
		aAttrValueTypeTbl[3479] = new AttrValueTypeTbl(3648, "ID_AttrValueTypeTbl_3648.TRM", 0, 0, "AVT_SAP_VALUE_129");
		aAttrValueTypeTbl[3480] = new AttrValueTypeTbl(3649, "ID_AttrValueTypeTbl_3649.TRM", 0, 0, "AVT_SAP_VALUE_130");
		aAttrValueTypeTbl[3481] = new AttrValueTypeTbl(3650, "ID_AttrValueTypeTbl_3650.TRM", 0, 0, "AVT_SAP_VALUE_131");
		aAttrValueTypeTbl[3482] = new AttrValueTypeTbl(3651, "ID_AttrValueTypeTbl_3651.TRM", 0, 0, "AVT_SAP_VALUE_132");
		aAttrValueTypeTbl[3483] = new AttrValueTypeTbl(3652, "ID_AttrValueTypeTbl_3652.TRM", 0, 0, "AVT_SAP_VALUE_133");
		aAttrValueTypeTbl[3484] = new AttrValueTypeTbl(3653, "ID_AttrValueTypeTbl_3653.TRM", 0, 0, "AVT_SAP_VALUE_134");
		aAttrValueTypeTbl[3485] = new AttrValueTypeTbl(3654, "ID_AttrValueTypeTbl_3654.TRM", 0, 0, "AVT_SAP_VALUE_135");
		aAttrValueTypeTbl[3486] = new AttrValueTypeTbl(3655, "ID_AttrValueTypeTbl_3655.TRM", 0, 0, "AVT_SAP_VALUE_136");
		aAttrValueTypeTbl[3487] = new AttrValueTypeTbl(3656, "ID_AttrValueTypeTbl_3656.TRM", 0, 0, "AVT_SAP_VALUE_137");
		aAttrValueTypeTbl[3488] = new AttrValueTypeTbl(3657, "ID_AttrValueTypeTbl_3657.TRM", 0, 0, "AVT_SAP_VALUE_138");
		aAttrValueTypeTbl[3489] = new AttrValueTypeTbl(3658, "ID_AttrValueTypeTbl_3658.TRM", 0, 0, "AVT_SAP_VALUE_139");
		aAttrValueTypeTbl[3490] = new AttrValueTypeTbl(3659, "ID_AttrValueTypeTbl_3659.TRM", 0, 0, "AVT_SAP_VALUE_140");
		aAttrValueTypeTbl[3491] = new AttrValueTypeTbl(3660, "ID_AttrValueTypeTbl_3660.TRM", 0, 0, "AVT_SAP_VALUE_141");
		aAttrValueTypeTbl[3492] = new AttrValueTypeTbl(3661, "ID_AttrValueTypeTbl_3661.TRM", 0, 0, "AVT_SAP_VALUE_142");
		aAttrValueTypeTbl[3493] = new AttrValueTypeTbl(3662, "ID_AttrValueTypeTbl_3662.TRM", 0, 0, "AVT_SAP_VALUE_143");
		aAttrValueTypeTbl[3494] = new AttrValueTypeTbl(3663, "ID_AttrValueTypeTbl_3663.TRM", 0, 0, "AVT_SAP_VALUE_144");
		aAttrValueTypeTbl[3495] = new AttrValueTypeTbl(3664, "ID_AttrValueTypeTbl_3664.TRM", 0, 0, "AVT_SAP_VALUE_145");
		aAttrValueTypeTbl[3496] = new AttrValueTypeTbl(3665, "ID_AttrValueTypeTbl_3665.TRM", 0, 0, "AVT_SAP_VALUE_146");
		aAttrValueTypeTbl[3497] = new AttrValueTypeTbl(3666, "ID_AttrValueTypeTbl_3666.TRM", 0, 0, "AVT_SAP_VALUE_147");
		// This is the last slot filled here: index 3498, id 3667, suffix 148. The next index,
		// 3499, would carry id 3668 under the same offset, but this method does not assign it.
		aAttrValueTypeTbl[3498] = new AttrValueTypeTbl(3667, "ID_AttrValueTypeTbl_3667.TRM", 0, 0, "AVT_SAP_VALUE_148");
	}
/**
 * Holds the table of attribute value types.
 */
    /**
     * The table entries as a static array
     */

    /**
     * Fills slots 3699 through 3798 of the shared array, which is 100 consecutive entries. Slots
     * are dense but the ids stored in them are not, so a lookup cannot compute a slot as the id
     * minus one fixed offset. Every index must stay below 5680, the array length, or the
     * assignment throws ArrayIndexOutOfBoundsException when this method runs. If two lines write
     * the same slot, only the later entry survives, with no error. The third and fourth arguments
     * are 0 for every entry in this method.
     */
    private static void static_load_method_38() {
// Slot 3699 holds id 3868, so up to slot 3770 the id is the slot plus 169. The key string embeds
// the same number as the first argument, so changing an id means changing both. The name suffix
// runs from 349 to 375 in step with the ids, ending at slot 3725.
aAttrValueTypeTbl[3699] = new AttrValueTypeTbl(3868, "ID_AttrValueTypeTbl_3868.TRM", 0, 0, "AVT_SAP_VALUE_349");
aAttrValueTypeTbl[3700] = new AttrValueTypeTbl(3869, "ID_AttrValueTypeTbl_3869.TRM", 0, 0, "AVT_SAP_VALUE_350");
aAttrValueTypeTbl[3701] = new AttrValueTypeTbl(3870, "ID_AttrValueTypeTbl_3870.TRM", 0, 0, "AVT_SAP_VALUE_351");
aAttrValueTypeTbl[3702] = new AttrValueTypeTbl(3871, "ID_AttrValueTypeTbl_3871.TRM", 0, 0, "AVT_SAP_VALUE_352");
aAttrValueTypeTbl[3703] = new AttrValueTypeTbl(3872, "ID_AttrValueTypeTbl_3872.TRM", 0, 0, "AVT_SAP_VALUE_353");
aAttrValueTypeTbl[3704] = new AttrValueTypeTbl(3873, "ID_AttrValueTypeTbl_3873.TRM", 0, 0, "AVT_SAP_VALUE_354");
aAttrValueTypeTbl[3705] = new AttrValueTypeTbl(3874, "ID_AttrValueTypeTbl_3874.TRM", 0, 0, "AVT_SAP_VALUE_355");
aAttrValueTypeTbl[3706] = new AttrValueTypeTbl(3875, "ID_AttrValueTypeTbl_3875.TRM", 0, 0, "AVT_SAP_VALUE_356");
aAttrValueTypeTbl[3707] = new AttrValueTypeTbl(3876, "ID_AttrValueTypeTbl_3876.TRM", 0, 0, "AVT_SAP_VALUE_357");
aAttrValueTypeTbl[3708] = new AttrValueTypeTbl(3877, "ID_AttrValueTypeTbl_3877.TRM", 0, 0, "AVT_SAP_VALUE_358");
aAttrValueTypeTbl[3709] = new AttrValueTypeTbl(3878, "ID_AttrValueTypeTbl_3878.TRM", 0, 0, "AVT_SAP_VALUE_359");
aAttrValueTypeTbl[3710] = new AttrValueTypeTbl(3879, "ID_AttrValueTypeTbl_3879.TRM", 0, 0, "AVT_SAP_VALUE_360");
aAttrValueTypeTbl[3711] = new AttrValueTypeTbl(3880, "ID_AttrValueTypeTbl_3880.TRM", 0, 0, "AVT_SAP_VALUE_361");
aAttrValueTypeTbl[3712] = new AttrValueTypeTbl(3881, "ID_AttrValueTypeTbl_3881.TRM", 0, 0, "AVT_SAP_VALUE_362");
aAttrValueTypeTbl[3713] = new AttrValueTypeTbl(3882, "ID_AttrValueTypeTbl_3882.TRM", 0, 0, "AVT_SAP_VALUE_363");
aAttrValueTypeTbl[3714] = new AttrValueTypeTbl(3883, "ID_AttrValueTypeTbl_3883.TRM", 0, 0, "AVT_SAP_VALUE_364");
aAttrValueTypeTbl[3715] = new AttrValueTypeTbl(3884, "ID_AttrValueTypeTbl_3884.TRM", 0, 0, "AVT_SAP_VALUE_365");
aAttrValueTypeTbl[3716] = new AttrValueTypeTbl(3885, "ID_AttrValueTypeTbl_3885.TRM", 0, 0, "AVT_SAP_VALUE_366");
aAttrValueTypeTbl[3717] = new AttrValueTypeTbl(3886, "ID_AttrValueTypeTbl_3886.TRM", 0, 0, "AVT_SAP_VALUE_367");
aAttrValueTypeTbl[3718] = new AttrValueTypeTbl(3887, "ID_AttrValueTypeTbl_3887.TRM", 0, 0, "AVT_SAP_VALUE_368");
aAttrValueTypeTbl[3719] = new AttrValueTypeTbl(3888, "ID_AttrValueTypeTbl_3888.TRM", 0, 0, "AVT_SAP_VALUE_369");
aAttrValueTypeTbl[3720] = new AttrValueTypeTbl(3889, "ID_AttrValueTypeTbl_3889.TRM", 0, 0, "AVT_SAP_VALUE_370");
aAttrValueTypeTbl[3721] = new AttrValueTypeTbl(3890, "ID_AttrValueTypeTbl_3890.TRM", 0, 0, "AVT_SAP_VALUE_371");
aAttrValueTypeTbl[3722] = new AttrValueTypeTbl(3891, "ID_AttrValueTypeTbl_3891.TRM", 0, 0, "AVT_SAP_VALUE_372");
aAttrValueTypeTbl[3723] = new AttrValueTypeTbl(3892, "ID_AttrValueTypeTbl_3892.TRM", 0, 0, "AVT_SAP_VALUE_373");
aAttrValueTypeTbl[3724] = new AttrValueTypeTbl(3893, "ID_AttrValueTypeTbl_3893.TRM", 0, 0, "AVT_SAP_VALUE_374");
aAttrValueTypeTbl[3725] = new AttrValueTypeTbl(3894, "ID_AttrValueTypeTbl_3894.TRM", 0, 0, "AVT_SAP_VALUE_375");
// The false value comes one id before the true value here. The same order repeats at slots
// 3737/3738, 3759/3760, 3769/3770, 3771/3772 and 3794/3795.
aAttrValueTypeTbl[3726] = new AttrValueTypeTbl(3895, "ID_AttrValueTypeTbl_3895.TRM", 0, 0, "AVT_SAP_FALSE");
aAttrValueTypeTbl[3727] = new AttrValueTypeTbl(3896, "ID_AttrValueTypeTbl_3896.TRM", 0, 0, "AVT_SAP_TRUE");
aAttrValueTypeTbl[3728] = new AttrValueTypeTbl(3897, "ID_AttrValueTypeTbl_3897.TRM", 0, 0, "AVT_SOLAR_SAP_TRANSACTION");
aAttrValueTypeTbl[3729] = new AttrValueTypeTbl(3898, "ID_AttrValueTypeTbl_3898.TRM", 0, 0, "AVT_SOLAR_PROGRAM");
aAttrValueTypeTbl[3730] = new AttrValueTypeTbl(3899, "ID_AttrValueTypeTbl_3899.TRM", 0, 0, "AVT_SOLAR_URL");
aAttrValueTypeTbl[3731] = new AttrValueTypeTbl(3900, "ID_AttrValueTypeTbl_3900.TRM", 0, 0, "AVT_SOLAR_PREDEFINED_URL");
aAttrValueTypeTbl[3732] = new AttrValueTypeTbl(3901, "ID_AttrValueTypeTbl_3901.TRM", 0, 0, "AVT_SOLAR_CRM_APPL");
aAttrValueTypeTbl[3733] = new AttrValueTypeTbl(3902, "ID_AttrValueTypeTbl_3902.TRM", 0, 0, "AVT_JOD");
aAttrValueTypeTbl[3734] = new AttrValueTypeTbl(3903, "ID_AttrValueTypeTbl_3903.TRM", 0, 0, "AVT_XPDL_CALL_TYPE_SYNCH");
aAttrValueTypeTbl[3735] = new AttrValueTypeTbl(3904, "ID_AttrValueTypeTbl_3904.TRM", 0, 0, "AVT_XPDL_CALL_TYPE_ASYNCH");
aAttrValueTypeTbl[3736] = new AttrValueTypeTbl(3905, "ID_AttrValueTypeTbl_3905.TRM", 0, 0, "AVT_BW_KPI_TYPE_COUNT");
aAttrValueTypeTbl[3737] = new AttrValueTypeTbl(3906, "ID_AttrValueTypeTbl_3906.TRM", 0, 0, "AVT_UA_BT_BOOL_FALSE");
aAttrValueTypeTbl[3738] = new AttrValueTypeTbl(3907, "ID_AttrValueTypeTbl_3907.TRM", 0, 0, "AVT_UA_BT_BOOL_TRUE");
// This run of twenty numbered values occupies slots 3739 to 3758 with ids 3908 to 3927. Inserting
// an entry inside it would shift every later slot index in this method.
aAttrValueTypeTbl[3739] = new AttrValueTypeTbl(3908, "ID_AttrValueTypeTbl_3908.TRM", 0, 0, "AVT_UA_BT_VALUE_1");
aAttrValueTypeTbl[3740] = new AttrValueTypeTbl(3909, "ID_AttrValueTypeTbl_3909.TRM", 0, 0, "AVT_UA_BT_VALUE_2");
aAttrValueTypeTbl[3741] = new AttrValueTypeTbl(3910, "ID_AttrValueTypeTbl_3910.TRM", 0, 0, "AVT_UA_BT_VALUE_3");
aAttrValueTypeTbl[3742] = new AttrValueTypeTbl(3911, "ID_AttrValueTypeTbl_3911.TRM", 0, 0, "AVT_UA_BT_VALUE_4");
aAttrValueTypeTbl[3743] = new AttrValueTypeTbl(3912, "ID_AttrValueTypeTbl_3912.TRM", 0, 0, "AVT_UA_BT_VALUE_5");
aAttrValueTypeTbl[3744] = new AttrValueTypeTbl(3913, "ID_AttrValueTypeTbl_3913.TRM", 0, 0, "AVT_UA_BT_VALUE_6");
aAttrValueTypeTbl[3745] = new AttrValueTypeTbl(3914, "ID_AttrValueTypeTbl_3914.TRM", 0, 0, "AVT_UA_BT_VALUE_7");
aAttrValueTypeTbl[3746] = new AttrValueTypeTbl(3915, "ID_AttrValueTypeTbl_3915.TRM", 0, 0, "AVT_UA_BT_VALUE_8");
aAttrValueTypeTbl[3747] = new AttrValueTypeTbl(3916, "ID_AttrValueTypeTbl_3916.TRM", 0, 0, "AVT_UA_BT_VALUE_9");
aAttrValueTypeTbl[3748] = new AttrValueTypeTbl(3917, "ID_AttrValueTypeTbl_3917.TRM", 0, 0, "AVT_UA_BT_VALUE_10");
aAttrValueTypeTbl[3749] = new AttrValueTypeTbl(3918, "ID_AttrValueTypeTbl_3918.TRM", 0, 0, "AVT_UA_BT_VALUE_11");
aAttrValueTypeTbl[3750] = new AttrValueTypeTbl(3919, "ID_AttrValueTypeTbl_3919.TRM", 0, 0, "AVT_UA_BT_VALUE_12");
aAttrValueTypeTbl[3751] = new AttrValueTypeTbl(3920, "ID_AttrValueTypeTbl_3920.TRM", 0, 0, "AVT_UA_BT_VALUE_13");
aAttrValueTypeTbl[3752] = new AttrValueTypeTbl(3921, "ID_AttrValueTypeTbl_3921.TRM", 0, 0, "AVT_UA_BT_VALUE_14");
aAttrValueTypeTbl[3753] = new AttrValueTypeTbl(3922, "ID_AttrValueTypeTbl_3922.TRM", 0, 0, "AVT_UA_BT_VALUE_15");
aAttrValueTypeTbl[3754] = new AttrValueTypeTbl(3923, "ID_AttrValueTypeTbl_3923.TRM", 0, 0, "AVT_UA_BT_VALUE_16");
aAttrValueTypeTbl[3755] = new AttrValueTypeTbl(3924, "ID_AttrValueTypeTbl_3924.TRM", 0, 0, "AVT_UA_BT_VALUE_17");
aAttrValueTypeTbl[3756] = new AttrValueTypeTbl(3925, "ID_AttrValueTypeTbl_3925.TRM", 0, 0, "AVT_UA_BT_VALUE_18");
aAttrValueTypeTbl[3757] = new AttrValueTypeTbl(3926, "ID_AttrValueTypeTbl_3926.TRM", 0, 0, "AVT_UA_BT_VALUE_19");
aAttrValueTypeTbl[3758] = new AttrValueTypeTbl(3927, "ID_AttrValueTypeTbl_3927.TRM", 0, 0, "AVT_UA_BT_VALUE_20");
aAttrValueTypeTbl[3759] = new AttrValueTypeTbl(3928, "ID_AttrValueTypeTbl_3928.TRM", 0, 0, "AVT_AAM_FALSE_1");
aAttrValueTypeTbl[3760] = new AttrValueTypeTbl(3929, "ID_AttrValueTypeTbl_3929.TRM", 0, 0, "AVT_AAM_TRUE_1");
// The impact levels take consecutive ids 3930 to 3933 in rising order. The probability levels that
// follow take ids 3934 to 3937 in the same way.
aAttrValueTypeTbl[3761] = new AttrValueTypeTbl(3930, "ID_AttrValueTypeTbl_3930.TRM", 0, 0, "AVT_AAM_IMPACT_LOW");
aAttrValueTypeTbl[3762] = new AttrValueTypeTbl(3931, "ID_AttrValueTypeTbl_3931.TRM", 0, 0, "AVT_AAM_IMPACT_MODERATE");
aAttrValueTypeTbl[3763] = new AttrValueTypeTbl(3932, "ID_AttrValueTypeTbl_3932.TRM", 0, 0, "AVT_AAM_IMPACT_CRITICAL");
aAttrValueTypeTbl[3764] = new AttrValueTypeTbl(3933, "ID_AttrValueTypeTbl_3933.TRM", 0, 0, "AVT_AAM_IMPACT_DISASTROUS");
aAttrValueTypeTbl[3765] = new AttrValueTypeTbl(3934, "ID_AttrValueTypeTbl_3934.TRM", 0, 0, "AVT_AAM_PROBABILITY_RARE");
aAttrValueTypeTbl[3766] = new AttrValueTypeTbl(3935, "ID_AttrValueTypeTbl_3935.TRM", 0, 0, "AVT_AAM_PROBABILITY_MODERATE");
aAttrValueTypeTbl[3767] = new AttrValueTypeTbl(3936, "ID_AttrValueTypeTbl_3936.TRM", 0, 0, "AVT_AAM_PROBABILITY_LIKELY");
aAttrValueTypeTbl[3768] = new AttrValueTypeTbl(3937, "ID_AttrValueTypeTbl_3937.TRM", 0, 0, "AVT_AAM_PROBABILITY_ALMOST_CERTAIN");
aAttrValueTypeTbl[3769] = new AttrValueTypeTbl(3938, "ID_AttrValueTypeTbl_3938.TRM", 0, 0, "AVT_AAM_FALSE_2");
aAttrValueTypeTbl[3770] = new AttrValueTypeTbl(3939, "ID_AttrValueTypeTbl_3939.TRM", 0, 0, "AVT_AAM_TRUE_2");
// Ids 3940 and 3941 are absent, so from here the id runs 171 ahead of the slot instead of 169:
// slot 3771 holds id 3942. The name suffix jumps from _2 to _4 at the same point.
aAttrValueTypeTbl[3771] = new AttrValueTypeTbl(3942, "ID_AttrValueTypeTbl_3942.TRM", 0, 0, "AVT_AAM_FALSE_4");
aAttrValueTypeTbl[3772] = new AttrValueTypeTbl(3943, "ID_AttrValueTypeTbl_3943.TRM", 0, 0, "AVT_AAM_TRUE_4");
// The frequency values take ids 3944 to 3950 without gaps. The two-id gap comes only after the
// event-driven entry, before the effect values begin.
aAttrValueTypeTbl[3773] = new AttrValueTypeTbl(3944, "ID_AttrValueTypeTbl_3944.TRM", 0, 0, "AVT_AAM_CTRL_FREQUENCY_DAILY");
aAttrValueTypeTbl[3774] = new AttrValueTypeTbl(3945, "ID_AttrValueTypeTbl_3945.TRM", 0, 0, "AVT_AAM_CTRL_FREQUENCY_WEEKLY");
aAttrValueTypeTbl[3775] = new AttrValueTypeTbl(3946, "ID_AttrValueTypeTbl_3946.TRM", 0, 0, "AVT_AAM_CTRL_FREQUENCY_MONTHLY");
aAttrValueTypeTbl[3776] = new AttrValueTypeTbl(3947, "ID_AttrValueTypeTbl_3947.TRM", 0, 0, "AVT_AAM_CTRL_FREQUENCY_QUARTERLY");
aAttrValueTypeTbl[3777] = new AttrValueTypeTbl(3948, "ID_AttrValueTypeTbl_3948.TRM", 0, 0, "AVT_AAM_CTRL_FREQUENCY_SEMIANNUALLY");
aAttrValueTypeTbl[3778] = new AttrValueTypeTbl(3949, "ID_AttrValueTypeTbl_3949.TRM", 0, 0, "AVT_AAM_CTRL_FREQUENCY_ANNUALLY");
aAttrValueTypeTbl[3779] = new AttrValueTypeTbl(3950, "ID_AttrValueTypeTbl_3950.TRM", 0, 0, "AVT_AAM_CTRL_FREQUENCY_EVENT_DRIVEN");
// Ids 3951 and 3952 are absent, so the gap between id and slot grows to 173. Slot 3780 holds id
// 3953, and this offset holds through the last entry, slot 3798 with id 3971.
aAttrValueTypeTbl[3780] = new AttrValueTypeTbl(3953, "ID_AttrValueTypeTbl_3953.TRM", 0, 0, "AVT_AAM_CTRL_EFFECT_PREVENTIVE");
aAttrValueTypeTbl[3781] = new AttrValueTypeTbl(3954, "ID_AttrValueTypeTbl_3954.TRM", 0, 0, "AVT_AAM_CTRL_EFFECT_REVEALING");
// The test frequencies reuse the order of the control frequencies above but have no event-driven
// entry. That makes this run six entries long, ids 3955 to 3960, rather than seven.
aAttrValueTypeTbl[3782] = new AttrValueTypeTbl(3955, "ID_AttrValueTypeTbl_3955.TRM", 0, 0, "AVT_AAM_TEST_FREQUENCY_DAILY");
aAttrValueTypeTbl[3783] = new AttrValueTypeTbl(3956, "ID_AttrValueTypeTbl_3956.TRM", 0, 0, "AVT_AAM_TEST_FREQUENCY_WEEKLY");
aAttrValueTypeTbl[3784] = new AttrValueTypeTbl(3957, "ID_AttrValueTypeTbl_3957.TRM", 0, 0, "AVT_AAM_TEST_FREQUENCY_MONTHLY");
aAttrValueTypeTbl[3785] = new AttrValueTypeTbl(3958, "ID_AttrValueTypeTbl_3958.TRM", 0, 0, "AVT_AAM_TEST_FREQUENCY_QUARTERLY");
aAttrValueTypeTbl[3786] = new AttrValueTypeTbl(3959, "ID_AttrValueTypeTbl_3959.TRM", 0, 0, "AVT_AAM_TEST_FREQUENCY_SEMIANNUALLY");
aAttrValueTypeTbl[3787] = new AttrValueTypeTbl(3960, "ID_AttrValueTypeTbl_3960.TRM", 0, 0, "AVT_AAM_TEST_FREQUENCY_ANNUALLY");
aAttrValueTypeTbl[3788] = new AttrValueTypeTbl(3961, "ID_AttrValueTypeTbl_3961.TRM", 0, 0, "AVT_AAM_TESTDEF_CRTL_PERIOD_DAY");
aAttrValueTypeTbl[3789] = new AttrValueTypeTbl(3962, "ID_AttrValueTypeTbl_3962.TRM", 0, 0, "AVT_AAM_TESTDEF_CRTL_PERIOD_WEEK");
aAttrValueTypeTbl[3790] = new AttrValueTypeTbl(3963, "ID_AttrValueTypeTbl_3963.TRM", 0, 0, "AVT_AAM_TESTDEF_CRTL_PERIOD_MONTH");
aAttrValueTypeTbl[3791] = new AttrValueTypeTbl(3964, "ID_AttrValueTypeTbl_3964.TRM", 0, 0, "AVT_AAM_TESTDEF_CRTL_PERIOD_QUARTER");
aAttrValueTypeTbl[3792] = new AttrValueTypeTbl(3965, "ID_AttrValueTypeTbl_3965.TRM", 0, 0, "AVT_AAM_TESTDEF_CRTL_PERIOD_SEMIANNUAL");
aAttrValueTypeTbl[3793] = new AttrValueTypeTbl(3966, "ID_AttrValueTypeTbl_3966.TRM", 0, 0, "AVT_AAM_TESTDEF_CRTL_PERIOD_YEAR");
aAttrValueTypeTbl[3794] = new AttrValueTypeTbl(3967, "ID_AttrValueTypeTbl_3967.TRM", 0, 0, "AVT_AAM_TESTDEF_FOLLOWUP_FALSE");
aAttrValueTypeTbl[3795] = new AttrValueTypeTbl(3968, "ID_AttrValueTypeTbl_3968.TRM", 0, 0, "AVT_AAM_TESTDEF_FOLLOWUP_TRUE");
// From here the names carry a number unrelated to the id. Slot 3796 holds id 3969 under the name
// ending 2651, and the suffix and id then rise together by one.
aAttrValueTypeTbl[3796] = new AttrValueTypeTbl(3969, "ID_AttrValueTypeTbl_3969.TRM", 0, 0, "AVT_VALUE_2651");
aAttrValueTypeTbl[3797] = new AttrValueTypeTbl(3970, "ID_AttrValueTypeTbl_3970.TRM", 0, 0, "AVT_VALUE_2652");
aAttrValueTypeTbl[3798] = new AttrValueTypeTbl(3971, "ID_AttrValueTypeTbl_3971.TRM", 0, 0, "AVT_VALUE_2653");

    }
/**
 * Attribute value type table, filled entry by entry by static loader methods.
 */
  /**
   * The length is fixed at 5680, so valid indexes run from 0 to 5679. A write outside that range
   * throws ArrayIndexOutOfBoundsException while loading. Slots that no loader assigns stay null,
   * so code reading the table must allow for null entries. The final modifier fixes only the array
   * reference; its elements can still be reassigned. Because the class is final, the protected
   * modifier grants no subclass access, so the table is reachable only from this package.
   */
  
  /**
   * This loader fills the contiguous slots 3999 through 4098, which is one hundred entries. Each
   * slot is assigned only once here, so the order of the statements does not change the result.
   * Running the method again replaces every one of these slots with a fresh object. Any other
   * write to the same indexes replaces what this method put there, or is replaced by it, depending
   * on which runs last.
   */
  private static void static_load_method_41() {
    // In every entry of this block, the first argument is the array index plus 173, and the
    // resource key embeds that same number. The number in the last string is the index minus 1145.
    // For example, index 3999 gives 4172, "ID_AttrValueTypeTbl_4172.TRM" and "AVT_VALUE_2854". The
    // two zero arguments are identical in every entry here. If you edit or insert a line, keep all
    // three numbers in step with these offsets, or the block loses its uniform pattern.
    aAttrValueTypeTbl[3999] = new AttrValueTypeTbl(4172,"ID_AttrValueTypeTbl_4172.TRM",0,0,"AVT_VALUE_2854");
    aAttrValueTypeTbl[4000] = new AttrValueTypeTbl(4173,"ID_AttrValueTypeTbl_4173.TRM",0,0,"AVT_VALUE_2855");
    aAttrValueTypeTbl[4001] = new AttrValueTypeTbl(4174,"ID_AttrValueTypeTbl_4174.TRM",0,0,"AVT_VALUE_2856");
    aAttrValueTypeTbl[4002] = new AttrValueTypeTbl(4175,"ID_AttrValueTypeTbl_4175.TRM",0,0,"AVT_VALUE_2857");
    aAttrValueTypeTbl[4003] = new AttrValueTypeTbl(4176,"ID_AttrValueTypeTbl_4176.TRM",0,0,"AVT_VALUE_2858");
    aAttrValueTypeTbl[4004] = new AttrValueTypeTbl(4177,"ID_AttrValueTypeTbl_4177.TRM",0,0,"AVT_VALUE_2859");
    aAttrValueTypeTbl[4005] = new AttrValueTypeTbl(4178,"ID_AttrValueTypeTbl_4178.TRM",0,0,"AVT_VALUE_2860");
    aAttrValueTypeTbl[4006] = new AttrValueTypeTbl(4179,"ID_AttrValueTypeTbl_4179.TRM",0,0,"AVT_VALUE_2861");
    aAttrValueTypeTbl[4007] = new AttrValueTypeTbl(4180,"ID_AttrValueTypeTbl_4180.TRM",0,0,"AVT_VALUE_2862");
    aAttrValueTypeTbl[4008] = new AttrValueTypeTbl(4181,"ID_AttrValueTypeTbl_4181.TRM",0,0,"AVT_VALUE_2863");
    aAttrValueTypeTbl[4009] = new AttrValueTypeTbl(4182,"ID_AttrValueTypeTbl_4182.TRM",0,0,"AVT_VALUE_2864");
    aAttrValueTypeTbl[4010] = new AttrValueTypeTbl(4183,"ID_AttrValueTypeTbl_4183.TRM",0,0,"AVT_VALUE_2865");
    aAttrValueTypeTbl[4011] = new AttrValueTypeTbl(4184,"ID_AttrValueTypeTbl_4184.TRM",0,0,"AVT_VALUE_2866");
    aAttrValueTypeTbl[4012] = new AttrValueTypeTbl(4185,"ID_AttrValueTypeTbl_4185.TRM",0,0,"AVT_VALUE_2867");
    aAttrValueTypeTbl[4013] = new AttrValueTypeTbl(4186,"ID_AttrValueTypeTbl_4186.TRM",0,0,"AVT_VALUE_2868");
    aAttrValueTypeTbl[4014] = new AttrValueTypeTbl(4187,"ID_AttrValueTypeTbl_4187.TRM",0,0,"AVT_VALUE_2869");
    aAttrValueTypeTbl[4015] = new AttrValueTypeTbl(4188,"ID_AttrValueTypeTbl_4188.TRM",0,0,"AVT_VALUE_2870");
    aAttrValueTypeTbl[4016] = new AttrValueTypeTbl(4189,"ID_AttrValueTypeTbl_4189.TRM",0,0,"AVT_VALUE_2871");
    aAttrValueTypeTbl[4017] = new AttrValueTypeTbl(4190,"ID_AttrValueTypeTbl_4190.TRM",0,0,"AVT_VALUE_2872");
    aAttrValueTypeTbl[4018] = new AttrValueTypeTbl(4191,"ID_AttrValueTypeTbl_4191.TRM",0,0,"AVT_VALUE_2873");
    aAttrValueTypeTbl[4019] = new AttrValueTypeTbl(4192,"ID_AttrValueTypeTbl_4192.TRM",0,0,"AVT_VALUE_2874");
    aAttrValueTypeTbl[4020] = new AttrValueTypeTbl(4193,"ID_AttrValueTypeTbl_4193.TRM",0,0,"AVT_VALUE_2875");
    aAttrValueTypeTbl[4021] = new AttrValueTypeTbl(4194,"ID_AttrValueTypeTbl_4194.TRM",0,0,"AVT_VALUE_2876");
    aAttrValueTypeTbl[4022] = new AttrValueTypeTbl(4195,"ID_AttrValueTypeTbl_4195.TRM",0,0,"AVT_VALUE_2877");
    aAttrValueTypeTbl[4023] = new AttrValueTypeTbl(4196,"ID_AttrValueTypeTbl_4196.TRM",0,0,"AVT_VALUE_2878");
    aAttrValueTypeTbl[4024] = new AttrValueTypeTbl(4197,"ID_AttrValueTypeTbl_4197.TRM",0,0,"AVT_VALUE_2879");
    aAttrValueTypeTbl[4025] = new AttrValueTypeTbl(4198,"ID_AttrValueTypeTbl_4198.TRM",0,0,"AVT_VALUE_2880");
    aAttrValueTypeTbl[4026] = new AttrValueTypeTbl(4199,"ID_AttrValueTypeTbl_4199.TRM",0,0,"AVT_VALUE_2881");
    aAttrValueTypeTbl[4027] = new AttrValueTypeTbl(4200,"ID_AttrValueTypeTbl_4200.TRM",0,0,"AVT_VALUE_2882");
    aAttrValueTypeTbl[4028] = new AttrValueTypeTbl(4201,"ID_AttrValueTypeTbl_4201.TRM",0,0,"AVT_VALUE_2883");
    aAttrValueTypeTbl[4029] = new AttrValueTypeTbl(4202,"ID_AttrValueTypeTbl_4202.TRM",0,0,"AVT_VALUE_2884");
    aAttrValueTypeTbl[4030] = new AttrValueTypeTbl(4203,"ID_AttrValueTypeTbl_4203.TRM",0,0,"AVT_VALUE_2885");
    aAttrValueTypeTbl[4031] = new AttrValueTypeTbl(4204,"ID_AttrValueTypeTbl_4204.TRM",0,0,"AVT_VALUE_2886");
    aAttrValueTypeTbl[4032] = new AttrValueTypeTbl(4205,"ID_AttrValueTypeTbl_4205.TRM",0,0,"AVT_VALUE_2887");
    aAttrValueTypeTbl[4033] = new AttrValueTypeTbl(4206,"ID_AttrValueTypeTbl_4206.TRM",0,0,"AVT_VALUE_2888");
    aAttrValueTypeTbl[4034] = new AttrValueTypeTbl(4207,"ID_AttrValueTypeTbl_4207.TRM",0,0,"AVT_VALUE_2889");
    aAttrValueTypeTbl[4035] = new AttrValueTypeTbl(4208,"ID_AttrValueTypeTbl_4208.TRM",0,0,"AVT_VALUE_2890");
    aAttrValueTypeTbl[4036] = new AttrValueTypeTbl(4209,"ID_AttrValueTypeTbl_4209.TRM",0,0,"AVT_VALUE_2891");
    aAttrValueTypeTbl[4037] = new AttrValueTypeTbl(4210,"ID_AttrValueTypeTbl_4210.TRM",0,0,"AVT_VALUE_2892");
    aAttrValueTypeTbl[4038] = new AttrValueTypeTbl(4211,"ID_AttrValueTypeTbl_4211.TRM",0,0,"AVT_VALUE_2893");
    aAttrValueTypeTbl[4039] = new AttrValueTypeTbl(4212,"ID_AttrValueTypeTbl_4212.TRM",0,0,"AVT_VALUE_2894");
    aAttrValueTypeTbl[4040] = new AttrValueTypeTbl(4213,"ID_AttrValueTypeTbl_4213.TRM",0,0,"AVT_VALUE_2895");
    aAttrValueTypeTbl[4041] = new AttrValueTypeTbl(4214,"ID_AttrValueTypeTbl_4214.TRM",0,0,"AVT_VALUE_2896");
    aAttrValueTypeTbl[4042] = new AttrValueTypeTbl(4215,"ID_AttrValueTypeTbl_4215.TRM",0,0,"AVT_VALUE_2897");
    aAttrValueTypeTbl[4043] = new AttrValueTypeTbl(4216,"ID_AttrValueTypeTbl_4216.TRM",0,0,"AVT_VALUE_2898");
    aAttrValueTypeTbl[4044] = new AttrValueTypeTbl(4217,"ID_AttrValueTypeTbl_4217.TRM",0,0,"AVT_VALUE_2899");
    // Halfway check on the offsets: index 4045 gives 4218 and "AVT_VALUE_2900".
    aAttrValueTypeTbl[4045] = new AttrValueTypeTbl(4218,"ID_AttrValueTypeTbl_4218.TRM",0,0,"AVT_VALUE_2900");
    aAttrValueTypeTbl[4046] = new AttrValueTypeTbl(4219,"ID_AttrValueTypeTbl_4219.TRM",0,0,"AVT_VALUE_2901");
    aAttrValueTypeTbl[4047] = new AttrValueTypeTbl(4220,"ID_AttrValueTypeTbl_4220.TRM",0,0,"AVT_VALUE_2902");
    aAttrValueTypeTbl[4048] = new AttrValueTypeTbl(4221,"ID_AttrValueTypeTbl_4221.TRM",0,0,"AVT_VALUE_2903");
    aAttrValueTypeTbl[4049] = new AttrValueTypeTbl(4222,"ID_AttrValueTypeTbl_4222.TRM",0,0,"AVT_VALUE_2904");
    aAttrValueTypeTbl[4050] = new AttrValueTypeTbl(4223,"ID_AttrValueTypeTbl_4223.TRM",0,0,"AVT_VALUE_2905");
    aAttrValueTypeTbl[4051] = new AttrValueTypeTbl(4224,"ID_AttrValueTypeTbl_4224.TRM",0,0,"AVT_VALUE_2906");
    aAttrValueTypeTbl[4052] = new AttrValueTypeTbl(4225,"ID_AttrValueTypeTbl_4225.TRM",0,0,"AVT_VALUE_2907");
    aAttrValueTypeTbl[4053] = new AttrValueTypeTbl(4226,"ID_AttrValueTypeTbl_4226.TRM",0,0,"AVT_VALUE_2908");
    aAttrValueTypeTbl[4054] = new AttrValueTypeTbl(4227,"ID_AttrValueTypeTbl_4227.TRM",0,0,"AVT_VALUE_2909");
    aAttrValueTypeTbl[4055] = new AttrValueTypeTbl(4228,"ID_AttrValueTypeTbl_4228.TRM",0,0,"AVT_VALUE_2910");
    aAttrValueTypeTbl[4056] = new AttrValueTypeTbl(4229,"ID_AttrValueTypeTbl_4229.TRM",0,0,"AVT_VALUE_2911");
    aAttrValueTypeTbl[4057] = new AttrValueTypeTbl(4230,"ID_AttrValueTypeTbl_4230.TRM",0,0,"AVT_VALUE_2912");
    aAttrValueTypeTbl[4058] = new AttrValueTypeTbl(4231,"ID_AttrValueTypeTbl_4231.TRM",0,0,"AVT_VALUE_2913");
    aAttrValueTypeTbl[4059] = new AttrValueTypeTbl(4232,"ID_AttrValueTypeTbl_4232.TRM",0,0,"AVT_VALUE_2914");
    aAttrValueTypeTbl[4060] = new AttrValueTypeTbl(4233,"ID_AttrValueTypeTbl_4233.TRM",0,0,"AVT_VALUE_2915");
    aAttrValueTypeTbl[4061] = new AttrValueTypeTbl(4234,"ID_AttrValueTypeTbl_4234.TRM",0,0,"AVT_VALUE_2916");
    aAttrValueTypeTbl[4062] = new AttrValueTypeTbl(4235,"ID_AttrValueTypeTbl_4235.TRM",0,0,"AVT_VALUE_2917");
    aAttrValueTypeTbl[4063] = new AttrValueTypeTbl(4236,"ID_AttrValueTypeTbl_4236.TRM",0,0,"AVT_VALUE_2918");
    aAttrValueTypeTbl[4064] = new AttrValueTypeTbl(4237,"ID_AttrValueTypeTbl_4237.TRM",0,0,"AVT_VALUE_2919");
    aAttrValueTypeTbl[4065] = new AttrValueTypeTbl(4238,"ID_AttrValueTypeTbl_4238.TRM",0,0,"AVT_VALUE_2920");
    aAttrValueTypeTbl[4066] = new AttrValueTypeTbl(4239,"ID_AttrValueTypeTbl_4239.TRM",0,0,"AVT_VALUE_2921");
    aAttrValueTypeTbl[4067] = new AttrValueTypeTbl(4240,"ID_AttrValueTypeTbl_4240.TRM",0,0,"AVT_VALUE_2922");
    aAttrValueTypeTbl[4068] = new AttrValueTypeTbl(4241,"ID_AttrValueTypeTbl_4241.TRM",0,0,"AVT_VALUE_2923");
    aAttrValueTypeTbl[4069] = new AttrValueTypeTbl(4242,"ID_AttrValueTypeTbl_4242.TRM",0,0,"AVT_VALUE_2924");
    aAttrValueTypeTbl[4070] = new AttrValueTypeTbl(4243,"ID_AttrValueTypeTbl_4243.TRM",0,0,"AVT_VALUE_2925");
    aAttrValueTypeTbl[4071] = new AttrValueTypeTbl(4244,"ID_AttrValueTypeTbl_4244.TRM",0,0,"AVT_VALUE_2926");
    aAttrValueTypeTbl[4072] = new AttrValueTypeTbl(4245,"ID_AttrValueTypeTbl_4245.TRM",0,0,"AVT_VALUE_2927");
    aAttrValueTypeTbl[4073] = new AttrValueTypeTbl(4246,"ID_AttrValueTypeTbl_4246.TRM",0,0,"AVT_VALUE_2928");
    aAttrValueTypeTbl[4074] = new AttrValueTypeTbl(4247,"ID_AttrValueTypeTbl_4247.TRM",0,0,"AVT_VALUE_2929");
    aAttrValueTypeTbl[4075] = new AttrValueTypeTbl(4248,"ID_AttrValueTypeTbl_4248.TRM",0,0,"AVT_VALUE_2930");
    aAttrValueTypeTbl[4076] = new AttrValueTypeTbl(4249,"ID_AttrValueTypeTbl_4249.TRM",0,0,"AVT_VALUE_2931");
    aAttrValueTypeTbl[4077] = new AttrValueTypeTbl(4250,"ID_AttrValueTypeTbl_4250.TRM",0,0,"AVT_VALUE_2932");
    aAttrValueTypeTbl[4078] = new AttrValueTypeTbl(4251,"ID_AttrValueTypeTbl_4251.TRM",0,0,"AVT_VALUE_2933");
    aAttrValueTypeTbl[4079] = new AttrValueTypeTbl(4252,"ID_AttrValueTypeTbl_4252.TRM",0,0,"AVT_VALUE_2934");
    aAttrValueTypeTbl[4080] = new AttrValueTypeTbl(4253,"ID_AttrValueTypeTbl_4253.TRM",0,0,"AVT_VALUE_2935");
    aAttrValueTypeTbl[4081] = new AttrValueTypeTbl(4254,"ID_AttrValueTypeTbl_4254.TRM",0,0,"AVT_VALUE_2936");
    aAttrValueTypeTbl[4082] = new AttrValueTypeTbl(4255,"ID_AttrValueTypeTbl_4255.TRM",0,0,"AVT_VALUE_2937");
    aAttrValueTypeTbl[4083] = new AttrValueTypeTbl(4256,"ID_AttrValueTypeTbl_4256.TRM",0,0,"AVT_VALUE_2938");
    aAttrValueTypeTbl[4084] = new AttrValueTypeTbl(4257,"ID_AttrValueTypeTbl_4257.TRM",0,0,"AVT_VALUE_2939");
    aAttrValueTypeTbl[4085] = new AttrValueTypeTbl(4258,"ID_AttrValueTypeTbl_4258.TRM",0,0,"AVT_VALUE_2940");
    aAttrValueTypeTbl[4086] = new AttrValueTypeTbl(4259,"ID_AttrValueTypeTbl_4259.TRM",0,0,"AVT_VALUE_2941");
    aAttrValueTypeTbl[4087] = new AttrValueTypeTbl(4260,"ID_AttrValueTypeTbl_4260.TRM",0,0,"AVT_VALUE_2942");
    aAttrValueTypeTbl[4088] = new AttrValueTypeTbl(4261,"ID_AttrValueTypeTbl_4261.TRM",0,0,"AVT_VALUE_2943");
    aAttrValueTypeTbl[4089] = new AttrValueTypeTbl(4262,"ID_AttrValueTypeTbl_4262.TRM",0,0,"AVT_VALUE_2944");
    aAttrValueTypeTbl[4090] = new AttrValueTypeTbl(4263,"ID_AttrValueTypeTbl_4263.TRM",0,0,"AVT_VALUE_2945");
    aAttrValueTypeTbl[4091] = new AttrValueTypeTbl(4264,"ID_AttrValueTypeTbl_4264.TRM",0,0,"AVT_VALUE_2946");
    aAttrValueTypeTbl[4092] = new AttrValueTypeTbl(4265,"ID_AttrValueTypeTbl_4265.TRM",0,0,"AVT_VALUE_2947");
    aAttrValueTypeTbl[4093] = new AttrValueTypeTbl(4266,"ID_AttrValueTypeTbl_4266.TRM",0,0,"AVT_VALUE_2948");
    aAttrValueTypeTbl[4094] = new AttrValueTypeTbl(4267,"ID_AttrValueTypeTbl_4267.TRM",0,0,"AVT_VALUE_2949");
    aAttrValueTypeTbl[4095] = new AttrValueTypeTbl(4268,"ID_AttrValueTypeTbl_4268.TRM",0,0,"AVT_VALUE_2950");
    aAttrValueTypeTbl[4096] = new AttrValueTypeTbl(4269,"ID_AttrValueTypeTbl_4269.TRM",0,0,"AVT_VALUE_2951");
    aAttrValueTypeTbl[4097] = new AttrValueTypeTbl(4270,"ID_AttrValueTypeTbl_4270.TRM",0,0,"AVT_VALUE_2952");
    // This is the last entry of the block. Index 4098 maps to 4271 and "AVT_VALUE_2953", which
    // still matches the offsets of plus 173 and minus 1145.
    aAttrValueTypeTbl[4098] = new AttrValueTypeTbl(4271,"ID_AttrValueTypeTbl_4271.TRM",0,0,"AVT_VALUE_2953");
  }
/**
 * This is a static lookup table of AttrValueTypeTbl entries indexed by slot. Because the class is
 * final, the protected field can't be inherited, so it is reachable only within this package.
 */
  /**
   * The length of 5680 limits valid slots to 0 through 5679. An index outside that range throws
   * ArrayIndexOutOfBoundsException while the table loads. Any slot that no assignment reaches
   * stays null. The final modifier fixes only the array reference, so individual elements can
   * still be replaced.
   */

  // Fills slots 4099 to 4198 of the attribute value type table.
  private static void static_load_method_42()
  {
    // This is the first slot of the range. 4099 + 173 = 4272, and 4272 - 1318 = 2954. The third
    // and fourth arguments are 0 here and in every other entry of this method.
    aAttrValueTypeTbl[4099] = new AttrValueTypeTbl(4272, "ID_AttrValueTypeTbl_4272.TRM", 0, 0, "AVT_VALUE_2954");
    aAttrValueTypeTbl[4100] = new AttrValueTypeTbl(4273, "ID_AttrValueTypeTbl_4273.TRM", 0, 0, "AVT_VALUE_2955");
    aAttrValueTypeTbl[4101] = new AttrValueTypeTbl(4274, "ID_AttrValueTypeTbl_4274.TRM", 0, 0, "AVT_VALUE_2956");
    aAttrValueTypeTbl[4102] = new AttrValueTypeTbl(4275, "ID_AttrValueTypeTbl_4275.TRM", 0, 0, "AVT_VALUE_2957");
    aAttrValueTypeTbl[4103] = new AttrValueTypeTbl(4276, "ID_AttrValueTypeTbl_4276.TRM", 0, 0, "AVT_VALUE_2958");
    aAttrValueTypeTbl[4104] = new AttrValueTypeTbl(4277, "ID_AttrValueTypeTbl_4277.TRM", 0, 0, "AVT_VALUE_2959");
    aAttrValueTypeTbl[4105] = new AttrValueTypeTbl(4278, "ID_AttrValueTypeTbl_4278.TRM", 0, 0, "AVT_VALUE_2960");
    aAttrValueTypeTbl[4106] = new AttrValueTypeTbl(4279, "ID_AttrValueTypeTbl_4279.TRM", 0, 0, "AVT_VALUE_2961");
    aAttrValueTypeTbl[4107] = new AttrValueTypeTbl(4280, "ID_AttrValueTypeTbl_4280.TRM", 0, 0, "AVT_VALUE_2962");
    aAttrValueTypeTbl[4108] = new AttrValueTypeTbl(4281, "ID_AttrValueTypeTbl_4281.TRM", 0, 0, "AVT_VALUE_2963");
    aAttrValueTypeTbl[4109] = new AttrValueTypeTbl(4282, "ID_AttrValueTypeTbl_4282.TRM", 0, 0, "AVT_VALUE_2964");
    aAttrValueTypeTbl[4110] = new AttrValueTypeTbl(4283, "ID_AttrValueTypeTbl_4283.TRM", 0, 0, "AVT_VALUE_2965");
    aAttrValueTypeTbl[4111] = new AttrValueTypeTbl(4284, "ID_AttrValueTypeTbl_4284.TRM", 0, 0, "AVT_VALUE_2966");
    aAttrValueTypeTbl[4112] = new AttrValueTypeTbl(4285, "ID_AttrValueTypeTbl_4285.TRM", 0, 0, "AVT_VALUE_2967");
    aAttrValueTypeTbl[4113] = new AttrValueTypeTbl(4286, "ID_AttrValueTypeTbl_4286.TRM", 0, 0, "AVT_VALUE_2968");
    aAttrValueTypeTbl[4114] = new AttrValueTypeTbl(4287, "ID_AttrValueTypeTbl_4287.TRM", 0, 0, "AVT_VALUE_2969");
    aAttrValueTypeTbl[4115] = new AttrValueTypeTbl(4288, "ID_AttrValueTypeTbl_4288.TRM", 0, 0, "AVT_VALUE_2970");
    aAttrValueTypeTbl[4116] = new AttrValueTypeTbl(4289, "ID_AttrValueTypeTbl_4289.TRM", 0, 0, "AVT_VALUE_2971");
    aAttrValueTypeTbl[4117] = new AttrValueTypeTbl(4290, "ID_AttrValueTypeTbl_4290.TRM", 0, 0, "AVT_VALUE_2972");
    aAttrValueTypeTbl[4118] = new AttrValueTypeTbl(4291, "ID_AttrValueTypeTbl_4291.TRM", 0, 0, "AVT_VALUE_2973");
    aAttrValueTypeTbl[4119] = new AttrValueTypeTbl(4292, "ID_AttrValueTypeTbl_4292.TRM", 0, 0, "AVT_VALUE_2974");
    aAttrValueTypeTbl[4120] = new AttrValueTypeTbl(4293, "ID_AttrValueTypeTbl_4293.TRM", 0, 0, "AVT_VALUE_2975");
    aAttrValueTypeTbl[4121] = new AttrValueTypeTbl(4294, "ID_AttrValueTypeTbl_4294.TRM", 0, 0, "AVT_VALUE_2976");
    // Each assignment writes only its own slot and reads nothing, so the order of these lines does
    // not affect the result. Running the method again replaces each slot with a new object built
    // from the same arguments.
    aAttrValueTypeTbl[4122] = new AttrValueTypeTbl(4295, "ID_AttrValueTypeTbl_4295.TRM", 0, 0, "AVT_VALUE_2977");
    aAttrValueTypeTbl[4123] = new AttrValueTypeTbl(4296, "ID_AttrValueTypeTbl_4296.TRM", 0, 0, "AVT_VALUE_2978");
    aAttrValueTypeTbl[4124] = new AttrValueTypeTbl(4297, "ID_AttrValueTypeTbl_4297.TRM", 0, 0, "AVT_VALUE_2979");
    aAttrValueTypeTbl[4125] = new AttrValueTypeTbl(4298, "ID_AttrValueTypeTbl_4298.TRM", 0, 0, "AVT_VALUE_2980");
    aAttrValueTypeTbl[4126] = new AttrValueTypeTbl(4299, "ID_AttrValueTypeTbl_4299.TRM", 0, 0, "AVT_VALUE_2981");
    aAttrValueTypeTbl[4127] = new AttrValueTypeTbl(4300, "ID_AttrValueTypeTbl_4300.TRM", 0, 0, "AVT_VALUE_2982");
    aAttrValueTypeTbl[4128] = new AttrValueTypeTbl(4301, "ID_AttrValueTypeTbl_4301.TRM", 0, 0, "AVT_VALUE_2983");
    aAttrValueTypeTbl[4129] = new AttrValueTypeTbl(4302, "ID_AttrValueTypeTbl_4302.TRM", 0, 0, "AVT_VALUE_2984");
    aAttrValueTypeTbl[4130] = new AttrValueTypeTbl(4303, "ID_AttrValueTypeTbl_4303.TRM", 0, 0, "AVT_VALUE_2985");
    aAttrValueTypeTbl[4131] = new AttrValueTypeTbl(4304, "ID_AttrValueTypeTbl_4304.TRM", 0, 0, "AVT_VALUE_2986");
    aAttrValueTypeTbl[4132] = new AttrValueTypeTbl(4305, "ID_AttrValueTypeTbl_4305.TRM", 0, 0, "AVT_VALUE_2987");
    aAttrValueTypeTbl[4133] = new AttrValueTypeTbl(4306, "ID_AttrValueTypeTbl_4306.TRM", 0, 0, "AVT_VALUE_2988");
    aAttrValueTypeTbl[4134] = new AttrValueTypeTbl(4307, "ID_AttrValueTypeTbl_4307.TRM", 0, 0, "AVT_VALUE_2989");
    aAttrValueTypeTbl[4135] = new AttrValueTypeTbl(4308, "ID_AttrValueTypeTbl_4308.TRM", 0, 0, "AVT_VALUE_2990");
    aAttrValueTypeTbl[4136] = new AttrValueTypeTbl(4309, "ID_AttrValueTypeTbl_4309.TRM", 0, 0, "AVT_VALUE_2991");
    aAttrValueTypeTbl[4137] = new AttrValueTypeTbl(4310, "ID_AttrValueTypeTbl_4310.TRM", 0, 0, "AVT_VALUE_2992");
    aAttrValueTypeTbl[4138] = new AttrValueTypeTbl(4311, "ID_AttrValueTypeTbl_4311.TRM", 0, 0, "AVT_VALUE_2993");
    aAttrValueTypeTbl[4139] = new AttrValueTypeTbl(4312, "ID_AttrValueTypeTbl_4312.TRM", 0, 0, "AVT_VALUE_2994");
    aAttrValueTypeTbl[4140] = new AttrValueTypeTbl(4313, "ID_AttrValueTypeTbl_4313.TRM", 0, 0, "AVT_VALUE_2995");
    aAttrValueTypeTbl[4141] = new AttrValueTypeTbl(4314, "ID_AttrValueTypeTbl_4314.TRM", 0, 0, "AVT_VALUE_2996");
    aAttrValueTypeTbl[4142] = new AttrValueTypeTbl(4315, "ID_AttrValueTypeTbl_4315.TRM", 0, 0, "AVT_VALUE_2997");
    aAttrValueTypeTbl[4143] = new AttrValueTypeTbl(4316, "ID_AttrValueTypeTbl_4316.TRM", 0, 0, "AVT_VALUE_2998");
    aAttrValueTypeTbl[4144] = new AttrValueTypeTbl(4317, "ID_AttrValueTypeTbl_4317.TRM", 0, 0, "AVT_VALUE_2999");
    // The value number passes from 2999 to 3000 here without zero padding, so these names are not
    // fixed-width. Code that compares or sorts them as text puts "AVT_VALUE_3000" before
    // "AVT_VALUE_999".
    aAttrValueTypeTbl[4145] = new AttrValueTypeTbl(4318, "ID_AttrValueTypeTbl_4318.TRM", 0, 0, "AVT_VALUE_3000");
    aAttrValueTypeTbl[4146] = new AttrValueTypeTbl(4319, "ID_AttrValueTypeTbl_4319.TRM", 0, 0, "AVT_VALUE_3001");
    aAttrValueTypeTbl[4147] = new AttrValueTypeTbl(4320, "ID_AttrValueTypeTbl_4320.TRM", 0, 0, "AVT_VALUE_3002");
    aAttrValueTypeTbl[4148] = new AttrValueTypeTbl(4321, "ID_AttrValueTypeTbl_4321.TRM", 0, 0, "AVT_VALUE_3003");
    aAttrValueTypeTbl[4149] = new AttrValueTypeTbl(4322, "ID_AttrValueTypeTbl_4322.TRM", 0, 0, "AVT_VALUE_3004");
    aAttrValueTypeTbl[4150] = new AttrValueTypeTbl(4323, "ID_AttrValueTypeTbl_4323.TRM", 0, 0, "AVT_VALUE_3005");
    aAttrValueTypeTbl[4151] = new AttrValueTypeTbl(4324, "ID_AttrValueTypeTbl_4324.TRM", 0, 0, "AVT_VALUE_3006");
    aAttrValueTypeTbl[4152] = new AttrValueTypeTbl(4325, "ID_AttrValueTypeTbl_4325.TRM", 0, 0, "AVT_VALUE_3007");
    aAttrValueTypeTbl[4153] = new AttrValueTypeTbl(4326, "ID_AttrValueTypeTbl_4326.TRM", 0, 0, "AVT_VALUE_3008");
    aAttrValueTypeTbl[4154] = new AttrValueTypeTbl(4327, "ID_AttrValueTypeTbl_4327.TRM", 0, 0, "AVT_VALUE_3009");
    aAttrValueTypeTbl[4155] = new AttrValueTypeTbl(4328, "ID_AttrValueTypeTbl_4328.TRM", 0, 0, "AVT_VALUE_3010");
    aAttrValueTypeTbl[4156] = new AttrValueTypeTbl(4329, "ID_AttrValueTypeTbl_4329.TRM", 0, 0, "AVT_VALUE_3011");
    aAttrValueTypeTbl[4157] = new AttrValueTypeTbl(4330, "ID_AttrValueTypeTbl_4330.TRM", 0, 0, "AVT_VALUE_3012");
    aAttrValueTypeTbl[4158] = new AttrValueTypeTbl(4331, "ID_AttrValueTypeTbl_4331.TRM", 0, 0, "AVT_VALUE_3013");
    aAttrValueTypeTbl[4159] = new AttrValueTypeTbl(4332, "ID_AttrValueTypeTbl_4332.TRM", 0, 0, "AVT_VALUE_3014");
    aAttrValueTypeTbl[4160] = new AttrValueTypeTbl(4333, "ID_AttrValueTypeTbl_4333.TRM", 0, 0, "AVT_VALUE_3015");
    aAttrValueTypeTbl[4161] = new AttrValueTypeTbl(4334, "ID_AttrValueTypeTbl_4334.TRM", 0, 0, "AVT_VALUE_3016");
    aAttrValueTypeTbl[4162] = new AttrValueTypeTbl(4335, "ID_AttrValueTypeTbl_4335.TRM", 0, 0, "AVT_VALUE_3017");
    aAttrValueTypeTbl[4163] = new AttrValueTypeTbl(4336, "ID_AttrValueTypeTbl_4336.TRM", 0, 0, "AVT_VALUE_3018");
    aAttrValueTypeTbl[4164] = new AttrValueTypeTbl(4337, "ID_AttrValueTypeTbl_4337.TRM", 0, 0, "AVT_VALUE_3019");
    aAttrValueTypeTbl[4165] = new AttrValueTypeTbl(4338, "ID_AttrValueTypeTbl_4338.TRM", 0, 0, "AVT_VALUE_3020");
    aAttrValueTypeTbl[4166] = new AttrValueTypeTbl(4339, "ID_AttrValueTypeTbl_4339.TRM", 0, 0, "AVT_VALUE_3021");
    aAttrValueTypeTbl[4167] = new AttrValueTypeTbl(4340, "ID_AttrValueTypeTbl_4340.TRM", 0, 0, "AVT_VALUE_3022");
    aAttrValueTypeTbl[4168] = new AttrValueTypeTbl(4341, "ID_AttrValueTypeTbl_4341.TRM", 0, 0, "AVT_VALUE_3023");
    aAttrValueTypeTbl[4169] = new AttrValueTypeTbl(4342, "ID_AttrValueTypeTbl_4342.TRM", 0, 0, "AVT_VALUE_3024");
    aAttrValueTypeTbl[4170] = new AttrValueTypeTbl(4343, "ID_AttrValueTypeTbl_4343.TRM", 0, 0, "AVT_VALUE_3025");
    aAttrValueTypeTbl[4171] = new AttrValueTypeTbl(4344, "ID_AttrValueTypeTbl_4344.TRM", 0, 0, "AVT_VALUE_3026");
    aAttrValueTypeTbl[4172] = new AttrValueTypeTbl(4345, "ID_AttrValueTypeTbl_4345.TRM", 0, 0, "AVT_VALUE_3027");
    aAttrValueTypeTbl[4173] = new AttrValueTypeTbl(4346, "ID_AttrValueTypeTbl_4346.TRM", 0, 0, "AVT_VALUE_3028");
    aAttrValueTypeTbl[4174] = new AttrValueTypeTbl(4347, "ID_AttrValueTypeTbl_4347.TRM", 0, 0, "AVT_VALUE_3029");
    aAttrValueTypeTbl[4175] = new AttrValueTypeTbl(4348, "ID_AttrValueTypeTbl_4348.TRM", 0, 0, "AVT_VALUE_3030");
    aAttrValueTypeTbl[4176] = new AttrValueTypeTbl(4349, "ID_AttrValueTypeTbl_4349.TRM", 0, 0, "AVT_VALUE_3031");
    aAttrValueTypeTbl[4177] = new AttrValueTypeTbl(4350, "ID_AttrValueTypeTbl_4350.TRM", 0, 0, "AVT_VALUE_3032");
    aAttrValueTypeTbl[4178] = new AttrValueTypeTbl(4351, "ID_AttrValueTypeTbl_4351.TRM", 0, 0, "AVT_VALUE_3033");
    aAttrValueTypeTbl[4179] = new AttrValueTypeTbl(4352, "ID_AttrValueTypeTbl_4352.TRM", 0, 0, "AVT_VALUE_3034");
    aAttrValueTypeTbl[4180] = new AttrValueTypeTbl(4353, "ID_AttrValueTypeTbl_4353.TRM", 0, 0, "AVT_VALUE_3035");
    aAttrValueTypeTbl[4181] = new AttrValueTypeTbl(4354, "ID_AttrValueTypeTbl_4354.TRM", 0, 0, "AVT_VALUE_3036");
    aAttrValueTypeTbl[4182] = new AttrValueTypeTbl(4355, "ID_AttrValueTypeTbl_4355.TRM", 0, 0, "AVT_VALUE_3037");
    aAttrValueTypeTbl[4183] = new AttrValueTypeTbl(4356, "ID_AttrValueTypeTbl_4356.TRM", 0, 0, "AVT_VALUE_3038");
    aAttrValueTypeTbl[4184] = new AttrValueTypeTbl(4357, "ID_AttrValueTypeTbl_4357.TRM", 0, 0, "AVT_VALUE_3039");
    aAttrValueTypeTbl[4185] = new AttrValueTypeTbl(4358, "ID_AttrValueTypeTbl_4358.TRM", 0, 0, "AVT_VALUE_3040");
    aAttrValueTypeTbl[4186] = new AttrValueTypeTbl(4359, "ID_AttrValueTypeTbl_4359.TRM", 0, 0, "AVT_VALUE_3041");
    aAttrValueTypeTbl[4187] = new AttrValueTypeTbl(4360, "ID_AttrValueTypeTbl_4360.TRM", 0, 0, "AVT_VALUE_3042");
    aAttrValueTypeTbl[4188] = new AttrValueTypeTbl(4361, "ID_AttrValueTypeTbl_4361.TRM", 0, 0, "AVT_VALUE_3043");
    aAttrValueTypeTbl[4189] = new AttrValueTypeTbl(4362, "ID_AttrValueTypeTbl_4362.TRM", 0, 0, "AVT_VALUE_3044");
    aAttrValueTypeTbl[4190] = new AttrValueTypeTbl(4363, "ID_AttrValueTypeTbl_4363.TRM", 0, 0, "AVT_VALUE_3045");
    aAttrValueTypeTbl[4191] = new AttrValueTypeTbl(4364, "ID_AttrValueTypeTbl_4364.TRM", 0, 0, "AVT_VALUE_3046");
    aAttrValueTypeTbl[4192] = new AttrValueTypeTbl(4365, "ID_AttrValueTypeTbl_4365.TRM", 0, 0, "AVT_VALUE_3047");
    aAttrValueTypeTbl[4193] = new AttrValueTypeTbl(4366, "ID_AttrValueTypeTbl_4366.TRM", 0, 0, "AVT_VALUE_3048");
    aAttrValueTypeTbl[4194] = new AttrValueTypeTbl(4367, "ID_AttrValueTypeTbl_4367.TRM", 0, 0, "AVT_VALUE_3049");
    aAttrValueTypeTbl[4195] = new AttrValueTypeTbl(4368, "ID_AttrValueTypeTbl_4368.TRM", 0, 0, "AVT_VALUE_3050");
    aAttrValueTypeTbl[4196] = new AttrValueTypeTbl(4369, "ID_AttrValueTypeTbl_4369.TRM", 0, 0, "AVT_VALUE_3051");
    aAttrValueTypeTbl[4197] = new AttrValueTypeTbl(4370, "ID_AttrValueTypeTbl_4370.TRM", 0, 0, "AVT_VALUE_3052");
    // This is the last slot of the range. 4198 + 173 = 4371, and 4371 - 1318 = 3053. That makes
    // 100 entries in all, from 4099 through 4198.
    aAttrValueTypeTbl[4198] = new AttrValueTypeTbl(4371, "ID_AttrValueTypeTbl_4371.TRM", 0, 0, "AVT_VALUE_3053");
  }
/**
 * The class is final, so it cannot be subclassed. As a result, the protected table is reachable
 * only from code in this package.
 */
    /**
     * The table length is fixed at 5680, so valid slots are 0 through 5679. A write at 5680 or
     * above throws ArrayIndexOutOfBoundsException. Any slot that no load method assigns stays
     * null, so code that reads a slot must allow for null. The final modifier fixes only the array
     * reference; its elements can still be overwritten. An element written here is replaced by any
     * later write to the same slot.
     */

    // <editor-fold defaultstate="collapsed" desc="static data">
    private static void static_load_method_51()
    {
        // This method fills slots 4999 through 5098 of the shared table, 100 entries in all, and
        // writes no other slot. Across these rows the first constructor argument is always the
        // slot index plus 181; for example, slot 4999 gets 5180 and slot 5098 gets 5279. The
        // ".TRM" key repeats that same number. The suffix of the last string is the slot index
        // minus 1226; for example, slot 4999 gets AVT_VALUE_3773. The third and fourth arguments
        // are 0 in every row. Each row names its slot explicitly, so reordering rows does not move
        // entries. Editing one number in a row, however, breaks these offsets for that row only.
        // Calling the method again replaces the same 100 slots with new objects and leaves every
        // other slot as it was.
        aAttrValueTypeTbl[4999] = new AttrValueTypeTbl(5180, "ID_AttrValueTypeTbl_5180.TRM", 0, 0, "AVT_VALUE_3773");
        aAttrValueTypeTbl[5000] = new AttrValueTypeTbl(5181, "ID_AttrValueTypeTbl_5181.TRM", 0, 0, "AVT_VALUE_3774");
        aAttrValueTypeTbl[5001] = new AttrValueTypeTbl(5182, "ID_AttrValueTypeTbl_5182.TRM", 0, 0, "AVT_VALUE_3775");
        aAttrValueTypeTbl[5002] = new AttrValueTypeTbl(5183, "ID_AttrValueTypeTbl_5183.TRM", 0, 0, "AVT_VALUE_3776");
        aAttrValueTypeTbl[5003] = new AttrValueTypeTbl(5184, "ID_AttrValueTypeTbl_5184.TRM", 0, 0, "AVT_VALUE_3777");
        aAttrValueTypeTbl[5004] = new AttrValueTypeTbl(5185, "ID_AttrValueTypeTbl_5185.TRM", 0, 0, "AVT_VALUE_3778");
        aAttrValueTypeTbl[5005] = new AttrValueTypeTbl(5186, "ID_AttrValueTypeTbl_5186.TRM", 0, 0, "AVT_VALUE_3779");
        aAttrValueTypeTbl[5006] = new AttrValueTypeTbl(5187, "ID_AttrValueTypeTbl_5187.TRM", 0, 0, "AVT_VALUE_3780");
        aAttrValueTypeTbl[5007] = new AttrValueTypeTbl(5188, "ID_AttrValueTypeTbl_5188.TRM", 0, 0, "AVT_VALUE_3781");
        aAttrValueTypeTbl[5008] = new AttrValueTypeTbl(5189, "ID_AttrValueTypeTbl_5189.TRM", 0, 0, "AVT_VALUE_3782");
        aAttrValueTypeTbl[5009] = new AttrValueTypeTbl(5190, "ID_AttrValueTypeTbl_5190.TRM", 0, 0, "AVT_VALUE_3783");
        aAttrValueTypeTbl[5010] = new AttrValueTypeTbl(5191, "ID_AttrValueTypeTbl_5191.TRM", 0, 0, "AVT_VALUE_3784");
        aAttrValueTypeTbl[5011] = new AttrValueTypeTbl(5192, "ID_AttrValueTypeTbl_5192.TRM", 0, 0, "AVT_VALUE_3785");
        aAttrValueTypeTbl[5012] = new AttrValueTypeTbl(5193, "ID_AttrValueTypeTbl_5193.TRM", 0, 0, "AVT_VALUE_3786");
        aAttrValueTypeTbl[5013] = new AttrValueTypeTbl(5194, "ID_AttrValueTypeTbl_5194.TRM", 0, 0, "AVT_VALUE_3787");
        aAttrValueTypeTbl[5014] = new AttrValueTypeTbl(5195, "ID_AttrValueTypeTbl_5195.TRM", 0, 0, "AVT_VALUE_3788");
        aAttrValueTypeTbl[5015] = new AttrValueTypeTbl(5196, "ID_AttrValueTypeTbl_5196.TRM", 0, 0, "AVT_VALUE_3789");
        aAttrValueTypeTbl[5016] = new AttrValueTypeTbl(5197, "ID_AttrValueTypeTbl_5197.TRM", 0, 0, "AVT_VALUE_3790");
        aAttrValueTypeTbl[5017] = new AttrValueTypeTbl(5198, "ID_AttrValueTypeTbl_5198.TRM", 0, 0, "AVT_VALUE_3791");
        aAttrValueTypeTbl[5018] = new AttrValueTypeTbl(5199, "ID_AttrValueTypeTbl_5199.TRM", 0, 0, "AVT_VALUE_3792");
        // At the midpoint the offsets still hold: slot 5019 maps to 5200 and AVT_VALUE_3793, that
        // is, 5019 + 181 and 5019 − 1226.
        aAttrValueTypeTbl[5019] = new AttrValueTypeTbl(5200, "ID_AttrValueTypeTbl_5200.TRM", 0, 0, "AVT_VALUE_3793");
        aAttrValueTypeTbl[5020] = new AttrValueTypeTbl(5201, "ID_AttrValueTypeTbl_5201.TRM", 0, 0, "AVT_VALUE_3794");
        aAttrValueTypeTbl[5021] = new AttrValueTypeTbl(5202, "ID_AttrValueTypeTbl_5202.TRM", 0, 0, "AVT_VALUE_3795");
        aAttrValueTypeTbl[5022] = new AttrValueTypeTbl(5203, "ID_AttrValueTypeTbl_5203.TRM", 0, 0, "AVT_VALUE_3796");
        aAttrValueTypeTbl[5023] = new AttrValueTypeTbl(5204, "ID_AttrValueTypeTbl_5204.TRM", 0, 0, "AVT_VALUE_3797");
        aAttrValueTypeTbl[5024] = new AttrValueTypeTbl(5205, "ID_AttrValueTypeTbl_5205.TRM", 0, 0, "AVT_VALUE_3798");
        aAttrValueTypeTbl[5025] = new AttrValueTypeTbl(5206, "ID_AttrValueTypeTbl_5206.TRM", 0, 0, "AVT_VALUE_3799");
        aAttrValueTypeTbl[5026] = new AttrValueTypeTbl(5207, "ID_AttrValueTypeTbl_5207.TRM", 0, 0, "AVT_VALUE_3800");
        aAttrValueTypeTbl[5027] = new AttrValueTypeTbl(5208, "ID_AttrValueTypeTbl_5208.TRM", 0, 0, "AVT_VALUE_3801");
        aAttrValueTypeTbl[5028] = new AttrValueTypeTbl(5209, "ID_AttrValueTypeTbl_5209.TRM", 0, 0, "AVT_VALUE_3802");
        aAttrValueTypeTbl[5029] = new AttrValueTypeTbl(5210, "ID_AttrValueTypeTbl_5210.TRM", 0, 0, "AVT_VALUE_3803");
        aAttrValueTypeTbl[5030] = new AttrValueTypeTbl(5211, "ID_AttrValueTypeTbl_5211.TRM", 0, 0, "AVT_VALUE_3804");
        aAttrValueTypeTbl[5031] = new AttrValueTypeTbl(5212, "ID_AttrValueTypeTbl_5212.TRM", 0, 0, "AVT_VALUE_3805");
        aAttrValueTypeTbl[5032] = new AttrValueTypeTbl(5213, "ID_AttrValueTypeTbl_5213.TRM", 0, 0, "AVT_VALUE_3806");
        aAttrValueTypeTbl[5033] = new AttrValueTypeTbl(5214, "ID_AttrValueTypeTbl_5214.TRM", 0, 0, "AVT_VALUE_3807");
        aAttrValueTypeTbl[5034] = new AttrValueTypeTbl(5215, "ID_AttrValueTypeTbl_5215.TRM", 0, 0, "AVT_VALUE_3808");
        aAttrValueTypeTbl[5035] = new AttrValueTypeTbl(5216, "ID_AttrValueTypeTbl_5216.TRM", 0, 0, "AVT_VALUE_3809");
        aAttrValueTypeTbl[5036] = new AttrValueTypeTbl(5217, "ID_AttrValueTypeTbl_5217.TRM", 0, 0, "AVT_VALUE_3810");
        aAttrValueTypeTbl[5037] = new AttrValueTypeTbl(5218, "ID_AttrValueTypeTbl_5218.TRM", 0, 0, "AVT_VALUE_3811");
        aAttrValueTypeTbl[5038] = new AttrValueTypeTbl(5219, "ID_AttrValueTypeTbl_5219.TRM", 0, 0, "AVT_VALUE_3812");
        aAttrValueTypeTbl[5039] = new AttrValueTypeTbl(5220, "ID_AttrValueTypeTbl_5220.TRM", 0, 0, "AVT_VALUE_3813");
        aAttrValueTypeTbl[5040] = new AttrValueTypeTbl(5221, "ID_AttrValueTypeTbl_5221.TRM", 0, 0, "AVT_VALUE_3814");
        aAttrValueTypeTbl[5041] = new AttrValueTypeTbl(5222, "ID_AttrValueTypeTbl_5222.TRM", 0, 0, "AVT_VALUE_3815");
        aAttrValueTypeTbl[5042] = new AttrValueTypeTbl(5223, "ID_AttrValueTypeTbl_5223.TRM", 0, 0, "AVT_VALUE_3816");
        aAttrValueTypeTbl[5043] = new AttrValueTypeTbl(5224, "ID_AttrValueTypeTbl_5224.TRM", 0, 0, "AVT_VALUE_3817");
        aAttrValueTypeTbl[5044] = new AttrValueTypeTbl(5225, "ID_AttrValueTypeTbl_5225.TRM", 0, 0, "AVT_VALUE_3818");
        aAttrValueTypeTbl[5045] = new AttrValueTypeTbl(5226, "ID_AttrValueTypeTbl_5226.TRM", 0, 0, "AVT_VALUE_3819");
        aAttrValueTypeTbl[5046] = new AttrValueTypeTbl(5227, "ID_AttrValueTypeTbl_5227.TRM", 0, 0, "AVT_VALUE_3820");
        aAttrValueTypeTbl[5047] = new AttrValueTypeTbl(5228, "ID_AttrValueTypeTbl_5228.TRM", 0, 0, "AVT_VALUE_3821");
        aAttrValueTypeTbl[5048] = new AttrValueTypeTbl(5229, "ID_AttrValueTypeTbl_5229.TRM", 0, 0, "AVT_VALUE_3822");
        // Slot 5049 maps to 5230 and AVT_VALUE_3823. Checking any row against the plus-181 and
        // minus-1226 offsets catches a mistyped number.
        aAttrValueTypeTbl[5049] = new AttrValueTypeTbl(5230, "ID_AttrValueTypeTbl_5230.TRM", 0, 0, "AVT_VALUE_3823");
        aAttrValueTypeTbl[5050] = new AttrValueTypeTbl(5231, "ID_AttrValueTypeTbl_5231.TRM", 0, 0, "AVT_VALUE_3824");
        aAttrValueTypeTbl[5051] = new AttrValueTypeTbl(5232, "ID_AttrValueTypeTbl_5232.TRM", 0, 0, "AVT_VALUE_3825");
        aAttrValueTypeTbl[5052] = new AttrValueTypeTbl(5233, "ID_AttrValueTypeTbl_5233.TRM", 0, 0, "AVT_VALUE_3826");
        aAttrValueTypeTbl[5053] = new AttrValueTypeTbl(5234, "ID_AttrValueTypeTbl_5234.TRM", 0, 0, "AVT_VALUE_3827");
        aAttrValueTypeTbl[5054] = new AttrValueTypeTbl(5235, "ID_AttrValueTypeTbl_5235.TRM", 0, 0, "AVT_VALUE_3828");
        aAttrValueTypeTbl[5055] = new AttrValueTypeTbl(5236, "ID_AttrValueTypeTbl_5236.TRM", 0, 0, "AVT_VALUE_3829");
        aAttrValueTypeTbl[5056] = new AttrValueTypeTbl(5237, "ID_AttrValueTypeTbl_5237.TRM", 0, 0, "AVT_VALUE_3830");
        aAttrValueTypeTbl[5057] = new AttrValueTypeTbl(5238, "ID_AttrValueTypeTbl_5238.TRM", 0, 0, "AVT_VALUE_3831");
        aAttrValueTypeTbl[5058] = new AttrValueTypeTbl(5239, "ID_AttrValueTypeTbl_5239.TRM", 0, 0, "AVT_VALUE_3832");
        aAttrValueTypeTbl[5059] = new AttrValueTypeTbl(5240, "ID_AttrValueTypeTbl_5240.TRM", 0, 0, "AVT_VALUE_3833");
        aAttrValueTypeTbl[5060] = new AttrValueTypeTbl(5241, "ID_AttrValueTypeTbl_5241.TRM", 0, 0, "AVT_VALUE_3834");
        aAttrValueTypeTbl[5061] = new AttrValueTypeTbl(5242, "ID_AttrValueTypeTbl_5242.TRM", 0, 0, "AVT_VALUE_3835");
        aAttrValueTypeTbl[5062] = new AttrValueTypeTbl(5243, "ID_AttrValueTypeTbl_5243.TRM", 0, 0, "AVT_VALUE_3836");
        aAttrValueTypeTbl[5063] = new AttrValueTypeTbl(5244, "ID_AttrValueTypeTbl_5244.TRM", 0, 0, "AVT_VALUE_3837");
        aAttrValueTypeTbl[5064] = new AttrValueTypeTbl(5245, "ID_AttrValueTypeTbl_5245.TRM", 0, 0, "AVT_VALUE_3838");
        aAttrValueTypeTbl[5065] = new AttrValueTypeTbl(5246, "ID_AttrValueTypeTbl_5246.TRM", 0, 0, "AVT_VALUE_3839");
        aAttrValueTypeTbl[5066] = new AttrValueTypeTbl(5247, "ID_AttrValueTypeTbl_5247.TRM", 0, 0, "AVT_VALUE_3840");
        aAttrValueTypeTbl[5067] = new AttrValueTypeTbl(5248, "ID_AttrValueTypeTbl_5248.TRM", 0, 0, "AVT_VALUE_3841");
        aAttrValueTypeTbl[5068] = new AttrValueTypeTbl(5249, "ID_AttrValueTypeTbl_5249.TRM", 0, 0, "AVT_VALUE_3842");
        aAttrValueTypeTbl[5069] = new AttrValueTypeTbl(5250, "ID_AttrValueTypeTbl_5250.TRM", 0, 0, "AVT_VALUE_3843");
        aAttrValueTypeTbl[5070] = new AttrValueTypeTbl(5251, "ID_AttrValueTypeTbl_5251.TRM", 0, 0, "AVT_VALUE_3844");
        aAttrValueTypeTbl[5071] = new AttrValueTypeTbl(5252, "ID_AttrValueTypeTbl_5252.TRM", 0, 0, "AVT_VALUE_3845");
        aAttrValueTypeTbl[5072] = new AttrValueTypeTbl(5253, "ID_AttrValueTypeTbl_5253.TRM", 0, 0, "AVT_VALUE_3846");
        aAttrValueTypeTbl[5073] = new AttrValueTypeTbl(5254, "ID_AttrValueTypeTbl_5254.TRM", 0, 0, "AVT_VALUE_3847");
        aAttrValueTypeTbl[5074] = new AttrValueTypeTbl(5255, "ID_AttrValueTypeTbl_5255.TRM", 0, 0, "AVT_VALUE_3848");
        aAttrValueTypeTbl[5075] = new AttrValueTypeTbl(5256, "ID_AttrValueTypeTbl_5256.TRM", 0, 0, "AVT_VALUE_3849");
        aAttrValueTypeTbl[5076] = new AttrValueTypeTbl(5257, "ID_AttrValueTypeTbl_5257.TRM", 0, 0, "AVT_VALUE_3850");
        aAttrValueTypeTbl[5077] = new AttrValueTypeTbl(5258, "ID_AttrValueTypeTbl_5258.TRM", 0, 0, "AVT_VALUE_3851");
        aAttrValueTypeTbl[5078] = new AttrValueTypeTbl(5259, "ID_AttrValueTypeTbl_5259.TRM", 0, 0, "AVT_VALUE_3852");
        aAttrValueTypeTbl[5079] = new AttrValueTypeTbl(5260, "ID_AttrValueTypeTbl_5260.TRM", 0, 0, "AVT_VALUE_3853");
        aAttrValueTypeTbl[5080] = new AttrValueTypeTbl(5261, "ID_AttrValueTypeTbl_5261.TRM", 0, 0, "AVT_VALUE_3854");
        aAttrValueTypeTbl[5081] = new AttrValueTypeTbl(5262, "ID_AttrValueTypeTbl_5262.TRM", 0, 0, "AVT_VALUE_3855");
        aAttrValueTypeTbl[5082] = new AttrValueTypeTbl(5263, "ID_AttrValueTypeTbl_5263.TRM", 0, 0, "AVT_VALUE_3856");
        aAttrValueTypeTbl[5083] = new AttrValueTypeTbl(5264, "ID_AttrValueTypeTbl_5264.TRM", 0, 0, "AVT_VALUE_3857");
        aAttrValueTypeTbl[5084] = new AttrValueTypeTbl(5265, "ID_AttrValueTypeTbl_5265.TRM", 0, 0, "AVT_VALUE_3858");
        aAttrValueTypeTbl[5085] = new AttrValueTypeTbl(5266, "ID_AttrValueTypeTbl_5266.TRM", 0, 0, "AVT_VALUE_3859");
        aAttrValueTypeTbl[5086] = new AttrValueTypeTbl(5267, "ID_AttrValueTypeTbl_5267.TRM", 0, 0, "AVT_VALUE_3860");
        aAttrValueTypeTbl[5087] = new AttrValueTypeTbl(5268, "ID_AttrValueTypeTbl_5268.TRM", 0, 0, "AVT_VALUE_3861");
        aAttrValueTypeTbl[5088] = new AttrValueTypeTbl(5269, "ID_AttrValueTypeTbl_5269.TRM", 0, 0, "AVT_VALUE_3862");
        aAttrValueTypeTbl[5089] = new AttrValueTypeTbl(5270, "ID_AttrValueTypeTbl_5270.TRM", 0, 0, "AVT_VALUE_3863");
        aAttrValueTypeTbl[5090] = new AttrValueTypeTbl(5271, "ID_AttrValueTypeTbl_5271.TRM", 0, 0, "AVT_VALUE_3864");
        aAttrValueTypeTbl[5091] = new AttrValueTypeTbl(5272, "ID_AttrValueTypeTbl_5272.TRM", 0, 0, "AVT_VALUE_3865");
        aAttrValueTypeTbl[5092] = new AttrValueTypeTbl(5273, "ID_AttrValueTypeTbl_5273.TRM", 0, 0, "AVT_VALUE_3866");
        aAttrValueTypeTbl[5093] = new AttrValueTypeTbl(5274, "ID_AttrValueTypeTbl_5274.TRM", 0, 0, "AVT_VALUE_3867");
        aAttrValueTypeTbl[5094] = new AttrValueTypeTbl(5275, "ID_AttrValueTypeTbl_5275.TRM", 0, 0, "AVT_VALUE_3868");
        aAttrValueTypeTbl[5095] = new AttrValueTypeTbl(5276, "ID_AttrValueTypeTbl_5276.TRM", 0, 0, "AVT_VALUE_3869");
        aAttrValueTypeTbl[5096] = new AttrValueTypeTbl(5277, "ID_AttrValueTypeTbl_5277.TRM", 0, 0, "AVT_VALUE_3870");
        aAttrValueTypeTbl[5097] = new AttrValueTypeTbl(5278, "ID_AttrValueTypeTbl_5278.TRM", 0, 0, "AVT_VALUE_3871");
        // This is the last row, mapping slot 5098 to 5279 and AVT_VALUE_3872. Slot 5099 is the
        // next slot after this range, and it is still below the table length of 5680.
        aAttrValueTypeTbl[5098] = new AttrValueTypeTbl(5279, "ID_AttrValueTypeTbl_5279.TRM", 0, 0, "AVT_VALUE_3872");
    }
    // </editor-fold>
/**
 * Shared table of attribute value types, filled slice by slice from
 * static loader methods, one entry per index.
 */
  /**
   * Array length 5680 allows indices 0 to 5679. The index is the slot position, which differs from
   * the id passed as first argument. Final fixes only the array reference, so any slot can still
   * be reassigned, and a slot nobody writes stays null. Protected in a final class amounts to
   * package access, since no subclass can exist.
   */


/**
 * Writes the 100 consecutive slots 5299 to 5398, each exactly once, and the slots 5492 to 5498. No statement reads the table,
 * so their order does not matter. A repeated index would silently overwrite the earlier entry, the
 * later one winning. An index above 5679 throws ArrayIndexOutOfBoundsException during loading.
 */
static private void static_load_method_54() {
// At the start of this slice the id equals index plus 181, e.g. 5299 + 181 = 5480. The key string
// repeats the same id, so change both together. The third and fourth arguments are 0 in every
// entry of this slice.
aAttrValueTypeTbl [5299]=new  AttrValueTypeTbl(5480,"ID_AttrValueTypeTbl_5480.TRM",0,0,"AVT_VALUE_4073");
aAttrValueTypeTbl [5300]=new  AttrValueTypeTbl(5481,"ID_AttrValueTypeTbl_5481.TRM",0,0,"AVT_VALUE_4074");
aAttrValueTypeTbl [5301]=new  AttrValueTypeTbl(5482,"ID_AttrValueTypeTbl_5482.TRM",0,0,"AVT_VALUE_4075");
aAttrValueTypeTbl [5302]=new  AttrValueTypeTbl(5483,"ID_AttrValueTypeTbl_5483.TRM",0,0,"AVT_VALUE_4076");
aAttrValueTypeTbl [5303]=new  AttrValueTypeTbl(5484,"ID_AttrValueTypeTbl_5484.TRM",0,0,"AVT_VALUE_4077");
aAttrValueTypeTbl [5304]=new  AttrValueTypeTbl(5485,"ID_AttrValueTypeTbl_5485.TRM",0,0,"AVT_VALUE_4078");
aAttrValueTypeTbl [5305]=new  AttrValueTypeTbl(5486,"ID_AttrValueTypeTbl_5486.TRM",0,0,"AVT_VALUE_4079");
aAttrValueTypeTbl [5306]=new  AttrValueTypeTbl(5487,"ID_AttrValueTypeTbl_5487.TRM",0,0,"AVT_VALUE_4080");
aAttrValueTypeTbl [5307]=new  AttrValueTypeTbl(5488,"ID_AttrValueTypeTbl_5488.TRM",0,0,"AVT_VALUE_4081");
aAttrValueTypeTbl [5308]=new  AttrValueTypeTbl(5489,"ID_AttrValueTypeTbl_5489.TRM",0,0,"AVT_VALUE_4082");
aAttrValueTypeTbl [5309]=new  AttrValueTypeTbl(5490,"ID_AttrValueTypeTbl_5490.TRM",0,0,"AVT_VALUE_4083");
aAttrValueTypeTbl [5310]=new  AttrValueTypeTbl(5491,"ID_AttrValueTypeTbl_5491.TRM",0,0,"AVT_VALUE_4084");
aAttrValueTypeTbl [5311]=new  AttrValueTypeTbl(5492,"ID_AttrValueTypeTbl_5492.TRM",0,0,"AVT_VALUE_4085");
aAttrValueTypeTbl [5312]=new  AttrValueTypeTbl(5493,"ID_AttrValueTypeTbl_5493.TRM",0,0,"AVT_VALUE_4086");
aAttrValueTypeTbl [5313]=new  AttrValueTypeTbl(5494,"ID_AttrValueTypeTbl_5494.TRM",0,0,"AVT_VALUE_4087");
aAttrValueTypeTbl [5314]=new  AttrValueTypeTbl(5495,"ID_AttrValueTypeTbl_5495.TRM",0,0,"AVT_VALUE_4088");
aAttrValueTypeTbl [5315]=new  AttrValueTypeTbl(5496,"ID_AttrValueTypeTbl_5496.TRM",0,0,"AVT_VALUE_4089");
aAttrValueTypeTbl [5316]=new  AttrValueTypeTbl(5497,"ID_AttrValueTypeTbl_5497.TRM",0,0,"AVT_VALUE_4090");
aAttrValueTypeTbl [5317]=new  AttrValueTypeTbl(5498,"ID_AttrValueTypeTbl_5498.TRM",0,0,"AVT_VALUE_4091");
aAttrValueTypeTbl [5318]=new  AttrValueTypeTbl(5499,"ID_AttrValueTypeTbl_5499.TRM",0,0,"AVT_VALUE_4092");
aAttrValueTypeTbl [5319]=new  AttrValueTypeTbl(5500,"ID_AttrValueTypeTbl_5500.TRM",0,0,"AVT_VALUE_4093");
aAttrValueTypeTbl [5320]=new  AttrValueTypeTbl(5501,"ID_AttrValueTypeTbl_5501.TRM",0,0,"AVT_VALUE_4094");
aAttrValueTypeTbl [5321]=new  AttrValueTypeTbl(5502,"ID_AttrValueTypeTbl_5502.TRM",0,0,"AVT_VALUE_4095");
aAttrValueTypeTbl [5322]=new  AttrValueTypeTbl(5503,"ID_AttrValueTypeTbl_5503.TRM",0,0,"AVT_VALUE_4096");
aAttrValueTypeTbl [5323]=new  AttrValueTypeTbl(5504,"ID_AttrValueTypeTbl_5504.TRM",0,0,"AVT_VALUE_4097");
aAttrValueTypeTbl [5324]=new  AttrValueTypeTbl(5505,"ID_AttrValueTypeTbl_5505.TRM",0,0,"AVT_VALUE_4098");
aAttrValueTypeTbl [5325]=new  AttrValueTypeTbl(5506,"ID_AttrValueTypeTbl_5506.TRM",0,0,"AVT_VALUE_4099");
aAttrValueTypeTbl [5326]=new  AttrValueTypeTbl(5507,"ID_AttrValueTypeTbl_5507.TRM",0,0,"AVT_VALUE_4100");
aAttrValueTypeTbl [5327]=new  AttrValueTypeTbl(5508,"ID_AttrValueTypeTbl_5508.TRM",0,0,"AVT_VALUE_4101");
aAttrValueTypeTbl [5328]=new  AttrValueTypeTbl(5509,"ID_AttrValueTypeTbl_5509.TRM",0,0,"AVT_VALUE_4102");
aAttrValueTypeTbl [5329]=new  AttrValueTypeTbl(5510,"ID_AttrValueTypeTbl_5510.TRM",0,0,"AVT_VALUE_4103");
aAttrValueTypeTbl [5330]=new  AttrValueTypeTbl(5511,"ID_AttrValueTypeTbl_5511.TRM",0,0,"AVT_VALUE_4104");
aAttrValueTypeTbl [5331]=new  AttrValueTypeTbl(5512,"ID_AttrValueTypeTbl_5512.TRM",0,0,"AVT_VALUE_4105");
aAttrValueTypeTbl [5332]=new  AttrValueTypeTbl(5513,"ID_AttrValueTypeTbl_5513.TRM",0,0,"AVT_VALUE_4106");
aAttrValueTypeTbl [5333]=new  AttrValueTypeTbl(5514,"ID_AttrValueTypeTbl_5514.TRM",0,0,"AVT_VALUE_4107");
aAttrValueTypeTbl [5334]=new  AttrValueTypeTbl(5515,"ID_AttrValueTypeTbl_5515.TRM",0,0,"AVT_VALUE_4108");
aAttrValueTypeTbl [5335]=new  AttrValueTypeTbl(5516,"ID_AttrValueTypeTbl_5516.TRM",0,0,"AVT_VALUE_4109");
aAttrValueTypeTbl [5336]=new  AttrValueTypeTbl(5517,"ID_AttrValueTypeTbl_5517.TRM",0,0,"AVT_VALUE_4110");
aAttrValueTypeTbl [5337]=new  AttrValueTypeTbl(5518,"ID_AttrValueTypeTbl_5518.TRM",0,0,"AVT_VALUE_4111");
// The numbered AVT_VALUE_ run (4073 to 4111, 39 entries) ends on the previous line; from here each
// entry has its own name.
aAttrValueTypeTbl [5338]=new  AttrValueTypeTbl(5519,"ID_AttrValueTypeTbl_5519.TRM",0,0,"AVT_REPRESENTED_BY_EMPTY");
aAttrValueTypeTbl [5339]=new  AttrValueTypeTbl(5520,"ID_AttrValueTypeTbl_5520.TRM",0,0,"AVT_REPRESENTED_BY_ABSTR_ACT");
aAttrValueTypeTbl [5340]=new  AttrValueTypeTbl(5521,"ID_AttrValueTypeTbl_5521.TRM",0,0,"AVT_REPRESENTED_BY_INVOKE");
aAttrValueTypeTbl [5341]=new  AttrValueTypeTbl(5522,"ID_AttrValueTypeTbl_5522.TRM",0,0,"AVT_REPRESENTED_BY_RECEIVE");
aAttrValueTypeTbl [5342]=new  AttrValueTypeTbl(5523,"ID_AttrValueTypeTbl_5523.TRM",0,0,"AVT_RECEIVER");
aAttrValueTypeTbl [5343]=new  AttrValueTypeTbl(5524,"ID_AttrValueTypeTbl_5524.TRM",0,0,"AVT_CARBON_COPY");
aAttrValueTypeTbl [5344]=new  AttrValueTypeTbl(5525,"ID_AttrValueTypeTbl_5525.TRM",0,0,"AVT_BLIND_CC");
aAttrValueTypeTbl [5345]=new  AttrValueTypeTbl(5526,"ID_AttrValueTypeTbl_5526.TRM",0,0,"AVT_REPLY_TO");
aAttrValueTypeTbl [5346]=new  AttrValueTypeTbl(5527,"ID_AttrValueTypeTbl_5527.TRM",0,0,"AVT_PRIO_1");
aAttrValueTypeTbl [5347]=new  AttrValueTypeTbl(5528,"ID_AttrValueTypeTbl_5528.TRM",0,0,"AVT_PRIO_2");
aAttrValueTypeTbl [5348]=new  AttrValueTypeTbl(5529,"ID_AttrValueTypeTbl_5529.TRM",0,0,"AVT_PRIO_3");
aAttrValueTypeTbl [5349]=new  AttrValueTypeTbl(5530,"ID_AttrValueTypeTbl_5530.TRM",0,0,"AVT_PRIO_4");
aAttrValueTypeTbl [5350]=new  AttrValueTypeTbl(5531,"ID_AttrValueTypeTbl_5531.TRM",0,0,"AVT_GROUP_VOTE");
aAttrValueTypeTbl [5351]=new  AttrValueTypeTbl(5532,"ID_AttrValueTypeTbl_5532.TRM",0,0,"AVT_SINGLE_APPROVER");
// Ids 5533 and 5534 are skipped, so the offset grows to 183 (5352 + 183 = 5535). A slot cannot be
// computed from an id with one fixed offset; the mapping has to come from the table itself.
aAttrValueTypeTbl [5352]=new  AttrValueTypeTbl(5535,"ID_AttrValueTypeTbl_5535.TRM",0,0,"AVT_CHANNEL_EMAIL");
aAttrValueTypeTbl [5353]=new  AttrValueTypeTbl(5536,"ID_AttrValueTypeTbl_5536.TRM",0,0,"AVT_CHANNEL_FAX");
aAttrValueTypeTbl [5354]=new  AttrValueTypeTbl(5537,"ID_AttrValueTypeTbl_5537.TRM",0,0,"AVT_CHANNEL_PAGER");
aAttrValueTypeTbl [5355]=new  AttrValueTypeTbl(5538,"ID_AttrValueTypeTbl_5538.TRM",0,0,"AVT_CHANNEL_SMS");
aAttrValueTypeTbl [5356]=new  AttrValueTypeTbl(5539,"ID_AttrValueTypeTbl_5539.TRM",0,0,"AVT_CHANNEL_VOICE");
aAttrValueTypeTbl [5357]=new  AttrValueTypeTbl(5540,"ID_AttrValueTypeTbl_5540.TRM",0,0,"AVT_WATCH_FALSE");
aAttrValueTypeTbl [5358]=new  AttrValueTypeTbl(5541,"ID_AttrValueTypeTbl_5541.TRM",0,0,"AVT_WATCH_TRUE");
aAttrValueTypeTbl [5359]=new  AttrValueTypeTbl(5542,"ID_AttrValueTypeTbl_5542.TRM",0,0,"AVT_WHEN_START");
aAttrValueTypeTbl [5360]=new  AttrValueTypeTbl(5543,"ID_AttrValueTypeTbl_5543.TRM",0,0,"AVT_WHEN_COMPLETE");
aAttrValueTypeTbl [5361]=new  AttrValueTypeTbl(5544,"ID_AttrValueTypeTbl_5544.TRM",0,0,"AVT_WHEN_FAULT");
aAttrValueTypeTbl [5362]=new  AttrValueTypeTbl(5545,"ID_AttrValueTypeTbl_5545.TRM",0,0,"AVT_WHEN_RETRY");
aAttrValueTypeTbl [5363]=new  AttrValueTypeTbl(5546,"ID_AttrValueTypeTbl_5546.TRM",0,0,"AVT_WHEN_COMPENSATE");
aAttrValueTypeTbl [5364]=new  AttrValueTypeTbl(5547,"ID_AttrValueTypeTbl_5547.TRM",0,0,"AVT_NUMBER_USER_0");
aAttrValueTypeTbl [5365]=new  AttrValueTypeTbl(5548,"ID_AttrValueTypeTbl_5548.TRM",0,0,"AVT_MANAGEMENT_CHAIN");
aAttrValueTypeTbl [5366]=new  AttrValueTypeTbl(5549,"ID_AttrValueTypeTbl_5549.TRM",0,0,"AVT_SEQ_LIST_OF_APPROVERS");
aAttrValueTypeTbl [5367]=new  AttrValueTypeTbl(5550,"ID_AttrValueTypeTbl_5550.TRM",0,0,"AVT_FYI_ASSIGNEE");
aAttrValueTypeTbl [5368]=new  AttrValueTypeTbl(5551,"ID_AttrValueTypeTbl_5551.TRM",0,0,"AVT_EXT_ROUTING_SERVICE");
// Id 5552 is skipped, so the offset becomes 184 (5369 + 184 = 5553).
aAttrValueTypeTbl [5369]=new  AttrValueTypeTbl(5553,"ID_AttrValueTypeTbl_5553.TRM",0,0,"AVT_ORACLE_FALSE");
aAttrValueTypeTbl [5370]=new  AttrValueTypeTbl(5554,"ID_AttrValueTypeTbl_5554.TRM",0,0,"AVT_ORACLE_TRUE");
// Id 5555 is skipped, so the offset becomes 185 (5371 + 185 = 5556). This offset holds to the end
// of the slice: 5398 + 185 = 5583.
aAttrValueTypeTbl [5371]=new  AttrValueTypeTbl(5556,"ID_AttrValueTypeTbl_5556.TRM",0,0,"AVT_PRELIMINARY");
aAttrValueTypeTbl [5372]=new  AttrValueTypeTbl(5557,"ID_AttrValueTypeTbl_5557.TRM",0,0,"AVT_REVIEWED");
aAttrValueTypeTbl [5373]=new  AttrValueTypeTbl(5558,"ID_AttrValueTypeTbl_5558.TRM",0,0,"AVT_ACCEPTED");
aAttrValueTypeTbl [5374]=new  AttrValueTypeTbl(5559,"ID_AttrValueTypeTbl_5559.TRM",0,0,"AVT_TESTED");
aAttrValueTypeTbl [5375]=new  AttrValueTypeTbl(5560,"ID_AttrValueTypeTbl_5560.TRM",0,0,"AVT_ACTIVE");
aAttrValueTypeTbl [5376]=new  AttrValueTypeTbl(5561,"ID_AttrValueTypeTbl_5561.TRM",0,0,"AVT_LAW");
aAttrValueTypeTbl [5377]=new  AttrValueTypeTbl(5562,"ID_AttrValueTypeTbl_5562.TRM",0,0,"AVT_POLICY");
aAttrValueTypeTbl [5378]=new  AttrValueTypeTbl(5563,"ID_AttrValueTypeTbl_5563.TRM",0,0,"AVT_QUALITY_MANUAL");
aAttrValueTypeTbl [5379]=new  AttrValueTypeTbl(5564,"ID_AttrValueTypeTbl_5564.TRM",0,0,"AVT_ORGANIZATIONAL");
aAttrValueTypeTbl [5380]=new  AttrValueTypeTbl(5565,"ID_AttrValueTypeTbl_5565.TRM",0,0,"AVT_ORGANIZATIONAL_INSTRUCTION");
aAttrValueTypeTbl [5381]=new  AttrValueTypeTbl(5566,"ID_AttrValueTypeTbl_5566.TRM",0,0,"AVT_RULE_ENGINE");
aAttrValueTypeTbl [5382]=new  AttrValueTypeTbl(5567,"ID_AttrValueTypeTbl_5567.TRM",0,0,"AVT_CODE_SCRIPT");
aAttrValueTypeTbl [5383]=new  AttrValueTypeTbl(5568,"ID_AttrValueTypeTbl_5568.TRM",0,0,"AVT_DATABASE");
aAttrValueTypeTbl [5384]=new  AttrValueTypeTbl(5569,"ID_AttrValueTypeTbl_5569.TRM",0,0,"AVT_CHEN");
aAttrValueTypeTbl [5385]=new  AttrValueTypeTbl(5570,"ID_AttrValueTypeTbl_5570.TRM",0,0,"AVT_SCHLAGETER_STUCKY");
aAttrValueTypeTbl [5386]=new  AttrValueTypeTbl(5571,"ID_AttrValueTypeTbl_5571.TRM",0,0,"AVT_ISO_NOTATION");
aAttrValueTypeTbl [5387]=new  AttrValueTypeTbl(5572,"ID_AttrValueTypeTbl_5572.TRM",0,0,"AVT_AAM_TEST_FREQUENCY_ONE_OFF");
aAttrValueTypeTbl [5492]=new  AttrValueTypeTbl(1267,"ID_AttrValueTypeTbl_1267.TRM",0,0,"AVT_SOLAR_PROCESS_STEP"); // the SAP function type's values that the API names
aAttrValueTypeTbl [5493]=new  AttrValueTypeTbl(1268,"ID_AttrValueTypeTbl_1268.TRM",0,0,"AVT_SOLAR_SOLUTION");
aAttrValueTypeTbl [5494]=new  AttrValueTypeTbl(1325,"ID_AttrValueTypeTbl_1325.TRM",0,0,"AVT_SOLAR_PROJECT");
aAttrValueTypeTbl [5495]=new  AttrValueTypeTbl(1403,"ID_AttrValueTypeTbl_1403.TRM",0,0,"AVT_POOL_TYPE_PRIVATE"); // the pool type's value
aAttrValueTypeTbl [5496]=new  AttrValueTypeTbl(5689,"ID_AttrValueTypeTbl_5689.TRM",0,0,"AVT_MOD_TRANSFORM_RESOLVE_NEW"); // the model transformation's resolution states
aAttrValueTypeTbl [5497]=new  AttrValueTypeTbl(5690,"ID_AttrValueTypeTbl_5690.TRM",0,0,"AVT_MOD_TRANSFORM_RESOLVE_IN_PROCESS");
aAttrValueTypeTbl [5498]=new  AttrValueTypeTbl(5691,"ID_AttrValueTypeTbl_5691.TRM",0,0,"AVT_MOD_TRANSFORM_RESOLVE_COMPLETED");
aAttrValueTypeTbl [5388]=new  AttrValueTypeTbl(5573,"ID_AttrValueTypeTbl_5573.TRM",0,0,"AVT_ABS_ALWAYS");
aAttrValueTypeTbl [5389]=new  AttrValueTypeTbl(5574,"ID_AttrValueTypeTbl_5574.TRM",0,0,"AVT_ABS_ONCE_PER_PROC_INSTANCE");
aAttrValueTypeTbl [5390]=new  AttrValueTypeTbl(5575,"ID_AttrValueTypeTbl_5575.TRM",0,0,"AVT_ABS_ONCE_PER_SIMU_RUN");
aAttrValueTypeTbl [5391]=new  AttrValueTypeTbl(5576,"ID_AttrValueTypeTbl_5576.TRM",0,0,"AVT_ORACLE_MODEL_STATUS_DESIGN");
aAttrValueTypeTbl [5392]=new  AttrValueTypeTbl(5577,"ID_AttrValueTypeTbl_5577.TRM",0,0,"AVT_ORACLE_MODEL_STATUS_READY");
aAttrValueTypeTbl [5393]=new  AttrValueTypeTbl(5578,"ID_AttrValueTypeTbl_5578.TRM",0,0,"AVT_ORACLE_MODEL_STATUS_IMPLEMENTED");
aAttrValueTypeTbl [5394]=new  AttrValueTypeTbl(5579,"ID_AttrValueTypeTbl_5579.TRM",0,0,"AVT_ORACLE_MODEL_STATUS_DISCARDED");
aAttrValueTypeTbl [5395]=new  AttrValueTypeTbl(5580,"ID_AttrValueTypeTbl_5580.TRM",0,0,"AVT_ORACLE_MODEL_STATUS_NOT_FEASIBLE");
aAttrValueTypeTbl [5396]=new  AttrValueTypeTbl(5581,"ID_AttrValueTypeTbl_5581.TRM",0,0,"AVT_SAP_DIRECTION_IN");
aAttrValueTypeTbl [5397]=new  AttrValueTypeTbl(5582,"ID_AttrValueTypeTbl_5582.TRM",0,0,"AVT_SAP_DIRECTION_OUT");
// Last slot written by this method. Inserting an entry above it would shift nothing, but any new
// entry needs an index not already written here or it replaces an existing one.
aAttrValueTypeTbl [5398]=new  AttrValueTypeTbl(5583,"ID_AttrValueTypeTbl_5583.TRM",0,0,"AVT_SAP_BO_TYPE_BPO");
}
/**
 * Holds a static table of attribute value types, filled in range by range by static loader methods.
 */
    /**
     * The table has 0x1630 (5680) slots, so every index a loader writes must stay below that. A
     * larger index throws ArrayIndexOutOfBoundsException when the loader runs. The final modifier
     * fixes only the array reference: slots can still be reassigned, and any slot no loader writes
     * stays null, so readers must allow for null entries.
     */

    /**
     * Fills the contiguous slots 0x157b through 0x15de, that is 5499 through 5598 in decimal, 100
     * entries in all. Each slot is written exactly once here. If another loader wrote the same
     * index, whichever ran later would replace the entry, so the ranges of different loaders must
     * not overlap.
     */
    private static void static_load_method_56()
    {
        // In every entry of this range, the first constructor argument is the slot index plus 0xde
        // (222). The number inside the ".TRM" key is that same argument written in decimal. For
        // example, slot 0x157b is 5499; adding 222 gives 5721, which is 0x1659 and matches
        // "ID_AttrValueTypeTbl_5721.TRM". An entry inserted or moved here must keep both
        // relations, or its id, key and slot will no longer agree. The third and fourth arguments
        // are 0 in every entry of this method.
        aAttrValueTypeTbl[0x157b] = new AttrValueTypeTbl(0x1659, "ID_AttrValueTypeTbl_5721.TRM", 0, 0, "AVT_RM_ASSESSMENT_FREQUENCY_EVENT_DRIVEN");
        aAttrValueTypeTbl[0x157c] = new AttrValueTypeTbl(0x165a, "ID_AttrValueTypeTbl_5722.TRM", 0, 0, "AVT_PRCS_MODE_1");
        aAttrValueTypeTbl[0x157d] = new AttrValueTypeTbl(0x165b, "ID_AttrValueTypeTbl_5723.TRM", 0, 0, "AVT_PRCS_MODE_2");
        aAttrValueTypeTbl[0x157e] = new AttrValueTypeTbl(0x165c, "ID_AttrValueTypeTbl_5724.TRM", 0, 0, "AVT_PRCS_MODE_3");
        aAttrValueTypeTbl[0x157f] = new AttrValueTypeTbl(0x165d, "ID_AttrValueTypeTbl_5725.TRM", 0, 0, "AVT_PRCS_MODE_4");
        aAttrValueTypeTbl[0x1580] = new AttrValueTypeTbl(0x165e, "ID_AttrValueTypeTbl_5726.TRM", 0, 0, "AVT_PRCS_MODE_5");
        aAttrValueTypeTbl[0x1581] = new AttrValueTypeTbl(0x165f, "ID_AttrValueTypeTbl_5727.TRM", 0, 0, "AVT_PRCS_MODE_6");
        aAttrValueTypeTbl[0x1582] = new AttrValueTypeTbl(0x1660, "ID_AttrValueTypeTbl_5728.TRM", 0, 0, "AVT_PRCS_MODE_7");
        aAttrValueTypeTbl[0x1583] = new AttrValueTypeTbl(0x1661, "ID_AttrValueTypeTbl_5729.TRM", 0, 0, "AVT_PRCS_MODE_8");
        aAttrValueTypeTbl[0x1584] = new AttrValueTypeTbl(0x1662, "ID_AttrValueTypeTbl_5730.TRM", 0, 0, "AVT_PRCS_MODE_9");
        aAttrValueTypeTbl[0x1585] = new AttrValueTypeTbl(0x1663, "ID_AttrValueTypeTbl_5731.TRM", 0, 0, "AVT_PRCS_MODE_10");
        aAttrValueTypeTbl[0x1586] = new AttrValueTypeTbl(0x1664, "ID_AttrValueTypeTbl_5732.TRM", 0, 0, "AVT_BW_DSO_TYPE_DIRECT_UPDATE");
        aAttrValueTypeTbl[0x1587] = new AttrValueTypeTbl(0x1665, "ID_AttrValueTypeTbl_5733.TRM", 0, 0, "AVT_BW_DSO_TYPE_WRITE_OPT");
        aAttrValueTypeTbl[0x1588] = new AttrValueTypeTbl(0x1666, "ID_AttrValueTypeTbl_5734.TRM", 0, 0, "AVT_TRY");
        aAttrValueTypeTbl[0x1589] = new AttrValueTypeTbl(0x1667, "ID_AttrValueTypeTbl_5735.TRM", 0, 0, "AVT_AED");
        aAttrValueTypeTbl[0x158a] = new AttrValueTypeTbl(0x1668, "ID_AttrValueTypeTbl_5736.TRM", 0, 0, "AVT_BW_DTP_TYPE_REAL");
        aAttrValueTypeTbl[0x158b] = new AttrValueTypeTbl(0x1669, "ID_AttrValueTypeTbl_5737.TRM", 0, 0, "AVT_BW_DTP_TYPE_REMT");
        aAttrValueTypeTbl[0x158c] = new AttrValueTypeTbl(0x166a, "ID_AttrValueTypeTbl_5738.TRM", 0, 0, "AVT_BW_DTP_TYPE_EDTP");
        aAttrValueTypeTbl[0x158d] = new AttrValueTypeTbl(0x166b, "ID_AttrValueTypeTbl_5739.TRM", 0, 0, "AVT_BW_DTP_UPDATE_TYPE_DELTA");
        aAttrValueTypeTbl[0x158e] = new AttrValueTypeTbl(0x166c, "ID_AttrValueTypeTbl_5740.TRM", 0, 0, "AVT_BW_DTP_UPDATE_TYPE_FULL");
        aAttrValueTypeTbl[0x158f] = new AttrValueTypeTbl(0x166d, "ID_AttrValueTypeTbl_5741.TRM", 0, 0, "AVT_BW_DTP_UPDATE_TYPE_INIT");
        aAttrValueTypeTbl[0x1590] = new AttrValueTypeTbl(0x166e, "ID_AttrValueTypeTbl_5742.TRM", 0, 0, "AVT_NOTIFICATION_WHO_ASSIGNEES");
        aAttrValueTypeTbl[0x1591] = new AttrValueTypeTbl(0x166f, "ID_AttrValueTypeTbl_5743.TRM", 0, 0, "AVT_NOTIFICATION_WHO_OWNER");
        aAttrValueTypeTbl[0x1592] = new AttrValueTypeTbl(0x1670, "ID_AttrValueTypeTbl_5744.TRM", 0, 0, "AVT_NOTIFICATION_WHO_INITIATOR");
        aAttrValueTypeTbl[0x1593] = new AttrValueTypeTbl(0x1671, "ID_AttrValueTypeTbl_5745.TRM", 0, 0, "AVT_NOTIFICATION_WHO_APPROVER");
        aAttrValueTypeTbl[0x1594] = new AttrValueTypeTbl(0x1672, "ID_AttrValueTypeTbl_5746.TRM", 0, 0, "AVT_NOTIFICATION_WHEN_ASSIGNMENT");
        aAttrValueTypeTbl[0x1595] = new AttrValueTypeTbl(0x1673, "ID_AttrValueTypeTbl_5747.TRM", 0, 0, "AVT_NOTIFICATION_WHEN_COMPLETION");
        aAttrValueTypeTbl[0x1596] = new AttrValueTypeTbl(0x1674, "ID_AttrValueTypeTbl_5748.TRM", 0, 0, "AVT_NOTIFICATION_WHEN_ERROR");
        aAttrValueTypeTbl[0x1597] = new AttrValueTypeTbl(0x1675, "ID_AttrValueTypeTbl_5749.TRM", 0, 0, "AVT_NOTIFICATION_FREQUENCY_0");
        aAttrValueTypeTbl[0x1598] = new AttrValueTypeTbl(0x1676, "ID_AttrValueTypeTbl_5750.TRM", 0, 0, "AVT_NOTIFICATION_FREQUENCY_1");
        aAttrValueTypeTbl[0x1599] = new AttrValueTypeTbl(0x1677, "ID_AttrValueTypeTbl_5751.TRM", 0, 0, "AVT_NOTIFICATION_FREQUENCY_2");
        aAttrValueTypeTbl[0x159a] = new AttrValueTypeTbl(0x1678, "ID_AttrValueTypeTbl_5752.TRM", 0, 0, "AVT_NOTIFICATION_FREQUENCY_3");
        aAttrValueTypeTbl[0x159b] = new AttrValueTypeTbl(0x1679, "ID_AttrValueTypeTbl_5753.TRM", 0, 0, "AVT_NOTIFICATION_START_EXPIRATION");
        aAttrValueTypeTbl[0x159c] = new AttrValueTypeTbl(0x167a, "ID_AttrValueTypeTbl_5754.TRM", 0, 0, "AVT_NOTIFICATION_START_ASSIGNMENT");
        aAttrValueTypeTbl[0x159d] = new AttrValueTypeTbl(0x167b, "ID_AttrValueTypeTbl_5755.TRM", 0, 0, "AVT_CHANNEL_INSTANT_MESSAGE");
        aAttrValueTypeTbl[0x159e] = new AttrValueTypeTbl(0x167c, "ID_AttrValueTypeTbl_5756.TRM", 0, 0, "AVT_CHANNEL_USER_NOTIFICATION");
        aAttrValueTypeTbl[0x159f] = new AttrValueTypeTbl(0x167d, "ID_AttrValueTypeTbl_5757.TRM", 0, 0, "AVT_VSM_SAFETY_STOCK");
        aAttrValueTypeTbl[0x15a0] = new AttrValueTypeTbl(0x167e, "ID_AttrValueTypeTbl_5758.TRM", 0, 0, "AVT_VSM_BUFFER");
        aAttrValueTypeTbl[0x15a1] = new AttrValueTypeTbl(0x167f, "ID_AttrValueTypeTbl_5759.TRM", 0, 0, "AVT_SYSTEM_TYPE_SYSTEM");
        aAttrValueTypeTbl[0x15a2] = new AttrValueTypeTbl(0x1680, "ID_AttrValueTypeTbl_5760.TRM", 0, 0, "AVT_SYSTEM_TYPE_COMPONENT");
        aAttrValueTypeTbl[0x15a3] = new AttrValueTypeTbl(0x1681, "ID_AttrValueTypeTbl_5761.TRM", 0, 0, "AVT_SYSTEM_TYPE_SERVICE");
        aAttrValueTypeTbl[0x15a4] = new AttrValueTypeTbl(0x1682, "ID_AttrValueTypeTbl_5762.TRM", 0, 0, "AVT_Q1");
        aAttrValueTypeTbl[0x15a5] = new AttrValueTypeTbl(0x1683, "ID_AttrValueTypeTbl_5763.TRM", 0, 0, "AVT_Q2");
        aAttrValueTypeTbl[0x15a6] = new AttrValueTypeTbl(0x1684, "ID_AttrValueTypeTbl_5764.TRM", 0, 0, "AVT_Q3");
        aAttrValueTypeTbl[0x15a7] = new AttrValueTypeTbl(0x1685, "ID_AttrValueTypeTbl_5765.TRM", 0, 0, "AVT_Q4");
        // The combined values from here on are separate entries with ids, keys and slots of their
        // own. They are not built from the single-value entries just above.
        aAttrValueTypeTbl[0x15a8] = new AttrValueTypeTbl(0x1686, "ID_AttrValueTypeTbl_5766.TRM", 0, 0, "AVT_Q1_Q2");
        aAttrValueTypeTbl[0x15a9] = new AttrValueTypeTbl(0x1687, "ID_AttrValueTypeTbl_5767.TRM", 0, 0, "AVT_Q2_Q3");
        aAttrValueTypeTbl[0x15aa] = new AttrValueTypeTbl(0x1688, "ID_AttrValueTypeTbl_5768.TRM", 0, 0, "AVT_Q3_Q4");
        aAttrValueTypeTbl[0x15ab] = new AttrValueTypeTbl(0x1689, "ID_AttrValueTypeTbl_5769.TRM", 0, 0, "AVT_Q1_Q4");
        aAttrValueTypeTbl[0x15ac] = new AttrValueTypeTbl(0x168a, "ID_AttrValueTypeTbl_5770.TRM", 0, 0, "AVT_Q1_Q2_Q3_Q4");
        aAttrValueTypeTbl[0x15ad] = new AttrValueTypeTbl(0x168b, "ID_AttrValueTypeTbl_5771.TRM", 0, 0, "AVT_ARIS_IS_MASTER_FALSE");
        aAttrValueTypeTbl[0x15ae] = new AttrValueTypeTbl(0x168c, "ID_AttrValueTypeTbl_5772.TRM", 0, 0, "AVT_ARIS_IS_MASTER_TRUE");
        aAttrValueTypeTbl[0x15af] = new AttrValueTypeTbl(0x168d, "ID_AttrValueTypeTbl_5773.TRM", 0, 0, "AVT_IPV4");
        aAttrValueTypeTbl[0x15b0] = new AttrValueTypeTbl(0x168e, "ID_AttrValueTypeTbl_5774.TRM", 0, 0, "AVT_IPV6");
        aAttrValueTypeTbl[0x15b1] = new AttrValueTypeTbl(0x168f, "ID_AttrValueTypeTbl_5775.TRM", 0, 0, "AVT_IPX");
        aAttrValueTypeTbl[0x15b2] = new AttrValueTypeTbl(0x1690, "ID_AttrValueTypeTbl_5776.TRM", 0, 0, "AVT_APPLETALK");
        aAttrValueTypeTbl[0x15b3] = new AttrValueTypeTbl(0x1691, "ID_AttrValueTypeTbl_5777.TRM", 0, 0, "AVT_DECNET");
        aAttrValueTypeTbl[0x15b4] = new AttrValueTypeTbl(0x1692, "ID_AttrValueTypeTbl_5778.TRM", 0, 0, "AVT_SNA");
        aAttrValueTypeTbl[0x15b5] = new AttrValueTypeTbl(0x1693, "ID_AttrValueTypeTbl_5779.TRM", 0, 0, "AVT_CONP");
        aAttrValueTypeTbl[0x15b6] = new AttrValueTypeTbl(0x1694, "ID_AttrValueTypeTbl_5780.TRM", 0, 0, "AVT_CLNP");
        aAttrValueTypeTbl[0x15b7] = new AttrValueTypeTbl(0x1695, "ID_AttrValueTypeTbl_5781.TRM", 0, 0, "AVT_VINES");
        aAttrValueTypeTbl[0x15b8] = new AttrValueTypeTbl(0x1696, "ID_AttrValueTypeTbl_5782.TRM", 0, 0, "AVT_XNS");
        aAttrValueTypeTbl[0x15b9] = new AttrValueTypeTbl(0x1697, "ID_AttrValueTypeTbl_5783.TRM", 0, 0, "AVT_ATM");
        aAttrValueTypeTbl[0x15ba] = new AttrValueTypeTbl(0x1698, "ID_AttrValueTypeTbl_5784.TRM", 0, 0, "AVT_FRAME_RELAY");
        aAttrValueTypeTbl[0x15bb] = new AttrValueTypeTbl(0x1699, "ID_AttrValueTypeTbl_5785.TRM", 0, 0, "AVT_INFINIBAND");
        aAttrValueTypeTbl[0x15bc] = new AttrValueTypeTbl(0x169a, "ID_AttrValueTypeTbl_5786.TRM", 0, 0, "AVT_FIBRE_CHANNEL");
        aAttrValueTypeTbl[0x15bd] = new AttrValueTypeTbl(0x169b, "ID_AttrValueTypeTbl_5787.TRM", 0, 0, "AVT_ISDN_BRI_ENDPOINT");
        aAttrValueTypeTbl[0x15be] = new AttrValueTypeTbl(0x169c, "ID_AttrValueTypeTbl_5788.TRM", 0, 0, "AVT_ISDN_B_CHANNEL_ENDPOINT");
        aAttrValueTypeTbl[0x15bf] = new AttrValueTypeTbl(0x169d, "ID_AttrValueTypeTbl_5789.TRM", 0, 0, "AVT_ISDN_D_CHANNEL_ENDPOINT");
        aAttrValueTypeTbl[0x15c0] = new AttrValueTypeTbl(0x169e, "ID_AttrValueTypeTbl_5790.TRM", 0, 0, "AVT_IPV4_V6");
        aAttrValueTypeTbl[0x15c1] = new AttrValueTypeTbl(0x169f, "ID_AttrValueTypeTbl_5791.TRM", 0, 0, "AVT_BGP");
        aAttrValueTypeTbl[0x15c2] = new AttrValueTypeTbl(0x16a0, "ID_AttrValueTypeTbl_5792.TRM", 0, 0, "AVT_OSPF");
        aAttrValueTypeTbl[0x15c3] = new AttrValueTypeTbl(0x16a1, "ID_AttrValueTypeTbl_5793.TRM", 0, 0, "AVT_MOLS");
        aAttrValueTypeTbl[0x15c4] = new AttrValueTypeTbl(0x16a2, "ID_AttrValueTypeTbl_5794.TRM", 0, 0, "AVT_UDP");
        aAttrValueTypeTbl[0x15c5] = new AttrValueTypeTbl(0x16a3, "ID_AttrValueTypeTbl_5795.TRM", 0, 0, "AVT_TCP");
        aAttrValueTypeTbl[0x15c6] = new AttrValueTypeTbl(0x16a4, "ID_AttrValueTypeTbl_5796.TRM", 0, 0, "AVT_PROTOCOL_TYPE_OTHER");
        aAttrValueTypeTbl[0x15c7] = new AttrValueTypeTbl(0x16a5, "ID_AttrValueTypeTbl_5797.TRM", 0, 0, "AVT_VSM_SHIPMENT_TYPE_TRUCK");
        aAttrValueTypeTbl[0x15c8] = new AttrValueTypeTbl(0x16a6, "ID_AttrValueTypeTbl_5798.TRM", 0, 0, "AVT_VSM_SHIPMENT_TYPE_AIRPLANE");
        aAttrValueTypeTbl[0x15c9] = new AttrValueTypeTbl(0x16a7, "ID_AttrValueTypeTbl_5799.TRM", 0, 0, "AVT_VSM_SHIPMENT_TYPE_TRAIN");
        aAttrValueTypeTbl[0x15ca] = new AttrValueTypeTbl(0x16a8, "ID_AttrValueTypeTbl_5800.TRM", 0, 0, "AVT_VSM_SHIPMENT_TYPE_SHIP");
        aAttrValueTypeTbl[0x15cb] = new AttrValueTypeTbl(0x16a9, "ID_AttrValueTypeTbl_5801.TRM", 0, 0, "AVT_VSM_SHIPMENT_TYPE_OTHER");
        aAttrValueTypeTbl[0x15cc] = new AttrValueTypeTbl(0x16aa, "ID_AttrValueTypeTbl_5802.TRM", 0, 0, "AVT_UNICODE");
        aAttrValueTypeTbl[0x15cd] = new AttrValueTypeTbl(0x16ab, "ID_AttrValueTypeTbl_5803.TRM", 0, 0, "AVT_PEM_FUNC");
        aAttrValueTypeTbl[0x15ce] = new AttrValueTypeTbl(0x16ac, "ID_AttrValueTypeTbl_5804.TRM", 0, 0, "AVT_PEM_ORG");
        aAttrValueTypeTbl[0x15cf] = new AttrValueTypeTbl(0x16ad, "ID_AttrValueTypeTbl_5805.TRM", 0, 0, "AVT_PEM_OTHER_1");
        aAttrValueTypeTbl[0x15d0] = new AttrValueTypeTbl(0x16ae, "ID_AttrValueTypeTbl_5806.TRM", 0, 0, "AVT_PEM_SMALL");
        aAttrValueTypeTbl[0x15d1] = new AttrValueTypeTbl(0x16af, "ID_AttrValueTypeTbl_5807.TRM", 0, 0, "AVT_PEM_MEDIUM");
        aAttrValueTypeTbl[0x15d2] = new AttrValueTypeTbl(0x16b0, "ID_AttrValueTypeTbl_5808.TRM", 0, 0, "AVT_PEM_LARGE");
        aAttrValueTypeTbl[0x15d3] = new AttrValueTypeTbl(0x16b1, "ID_AttrValueTypeTbl_5809.TRM", 0, 0, "AVT_PEM_X_LARGE");
        aAttrValueTypeTbl[0x15d4] = new AttrValueTypeTbl(0x16b2, "ID_AttrValueTypeTbl_5810.TRM", 0, 0, "AVT_PEM_RED");
        aAttrValueTypeTbl[0x15d5] = new AttrValueTypeTbl(0x16b3, "ID_AttrValueTypeTbl_5811.TRM", 0, 0, "AVT_PEM_YELLOW");
        aAttrValueTypeTbl[0x15d6] = new AttrValueTypeTbl(0x16b4, "ID_AttrValueTypeTbl_5812.TRM", 0, 0, "AVT_PEM_EXCEPT");
        aAttrValueTypeTbl[0x15d7] = new AttrValueTypeTbl(0x16b5, "ID_AttrValueTypeTbl_5813.TRM", 0, 0, "AVT_PEM_OTHER_2");
        aAttrValueTypeTbl[0x15d8] = new AttrValueTypeTbl(0x16b6, "ID_AttrValueTypeTbl_5814.TRM", 0, 0, "AVT_VALUE_ADDING_MANUAL_WITHOUT_IT");
        aAttrValueTypeTbl[0x15d9] = new AttrValueTypeTbl(0x16b7, "ID_AttrValueTypeTbl_5815.TRM", 0, 0, "AVT_VALUE_ADDING_MANUAL_WITH_IT");
        aAttrValueTypeTbl[0x15da] = new AttrValueTypeTbl(0x16b8, "ID_AttrValueTypeTbl_5816.TRM", 0, 0, "AVT_VALUE_ADDING_AUTOMATED");
        aAttrValueTypeTbl[0x15db] = new AttrValueTypeTbl(0x16b9, "ID_AttrValueTypeTbl_5817.TRM", 0, 0, "AVT_NON_VALUE_ADDING_MANUAL_WITHOUT_IT");
        aAttrValueTypeTbl[0x15dc] = new AttrValueTypeTbl(0x16ba, "ID_AttrValueTypeTbl_5818.TRM", 0, 0, "AVT_NON_VALUE_ADDING_MANUAL_WITH_IT");
        aAttrValueTypeTbl[0x15dd] = new AttrValueTypeTbl(0x16bb, "ID_AttrValueTypeTbl_5819.TRM", 0, 0, "AVT_NON_VALUE_ADDING_AUTOMATED");
        // This is the highest index this method writes: 0x15de (5598) plus 0xde gives 0x16bc
        // (5820), which matches the key suffix 5820. The method writes nothing above this slot,
        // although the table has room up to 0x162f.
        aAttrValueTypeTbl[0x15de] = new AttrValueTypeTbl(0x16bc, "ID_AttrValueTypeTbl_5820.TRM", 0, 0, "AVT_VARIABLE_CONTEXT_SYSTEM");
    }
/**
 * Shared table of attribute value types.
 */
	/**
	 * Length 5680 gives valid indices 0 to 5679, so the last assignment below at 5679 fills the
	 * final slot and any further entry needs a larger length. The final modifier fixes only the
	 * array reference: its slots stay writable, and a slot never assigned holds null.
	 */

	/**
	 * Fills the table entries from index 5599 to 5679.
	 */
	private static void static_load_method_57() {
			// The array index and the first constructor argument are separate numbers. Here slot
			// 5599 holds 5821, an offset of 222, and the offset changes further down, so that
			// argument cannot be used as an index into this array. Each key string repeats the
			// first argument, as in 5821 and ID_AttrValueTypeTbl_5821.TRM, so the two must be
			// edited together.
			aAttrValueTypeTbl[5599] = new AttrValueTypeTbl(5821, "ID_AttrValueTypeTbl_5821.TRM", 0, 0, "AVT_VARIABLE_CONTEXT_PROCESS");
			// Indices rise by exactly one per line. Assigning the same index twice would quietly
			// replace the earlier object, since an array store does no such check.
			aAttrValueTypeTbl[5600] = new AttrValueTypeTbl(5822, "ID_AttrValueTypeTbl_5822.TRM", 0, 0, "AVT_VARIABLE_CONTEXT_PROCESS_INSTANCE");
			aAttrValueTypeTbl[5601] = new AttrValueTypeTbl(5823, "ID_AttrValueTypeTbl_5823.TRM", 0, 0, "AVT_VARIABLE_CONTEXT_TASK");
			aAttrValueTypeTbl[5602] = new AttrValueTypeTbl(5824, "ID_AttrValueTypeTbl_5824.TRM", 0, 0, "AVT_REMOTE");
			aAttrValueTypeTbl[5603] = new AttrValueTypeTbl(5825, "ID_AttrValueTypeTbl_5825.TRM", 0, 0, "AVT_LOCAL");
			aAttrValueTypeTbl[5604] = new AttrValueTypeTbl(5826, "ID_AttrValueTypeTbl_5826.TRM", 0, 0, "AVT_ONLY_ONE_REQUIRED");
			aAttrValueTypeTbl[5605] = new AttrValueTypeTbl(5827, "ID_AttrValueTypeTbl_5827.TRM", 0, 0, "AVT_ALL_FROM_PRESELECTION");
			aAttrValueTypeTbl[5606] = new AttrValueTypeTbl(5828, "ID_AttrValueTypeTbl_5828.TRM", 0, 0, "AVT_ALL_REQUIRED");
			aAttrValueTypeTbl[5607] = new AttrValueTypeTbl(5829, "ID_AttrValueTypeTbl_5829.TRM", 0, 0, "AVT_VOTING");
			aAttrValueTypeTbl[5608] = new AttrValueTypeTbl(5830, "ID_AttrValueTypeTbl_5830.TRM", 0, 0, "AVT_ASSIGNED");
			aAttrValueTypeTbl[5609] = new AttrValueTypeTbl(5831, "ID_AttrValueTypeTbl_5831.TRM", 0, 0, "AVT_ESCALATED");
			aAttrValueTypeTbl[5610] = new AttrValueTypeTbl(5832, "ID_AttrValueTypeTbl_5832.TRM", 0, 0, "AVT_REMINDER");
			aAttrValueTypeTbl[5611] = new AttrValueTypeTbl(5833, "ID_AttrValueTypeTbl_5833.TRM", 0, 0, "AVT_MOD_TRANSFORM_XOR");
			aAttrValueTypeTbl[5612] = new AttrValueTypeTbl(5834, "ID_AttrValueTypeTbl_5834.TRM", 0, 0, "AVT_MOD_TRANSFORM_AND");
			aAttrValueTypeTbl[5613] = new AttrValueTypeTbl(5835, "ID_AttrValueTypeTbl_5835.TRM", 0, 0, "AVT_MOD_TRANSFORM_MODIFIED");
			aAttrValueTypeTbl[5614] = new AttrValueTypeTbl(5836, "ID_AttrValueTypeTbl_5836.TRM", 0, 0, "AVT_MOD_TRANSFORM_OR");
			// The first argument jumps from 5836 to 5839 while the index moves by one, so 5837 and
			// 5838 have no entry in this range and the offset grows to 224.
			aAttrValueTypeTbl[5615] = new AttrValueTypeTbl(5839, "ID_AttrValueTypeTbl_5839.TRM", 0, 0, "AVT_COMPLETED");
			aAttrValueTypeTbl[5616] = new AttrValueTypeTbl(5840, "ID_AttrValueTypeTbl_5840.TRM", 0, 0, "AVT_BSP_APPLICATION");
			aAttrValueTypeTbl[5617] = new AttrValueTypeTbl(5841, "ID_AttrValueTypeTbl_5841.TRM", 0, 0, "AVT_WEB_DYNPRO_APPLICATION");
			aAttrValueTypeTbl[5618] = new AttrValueTypeTbl(5842, "ID_AttrValueTypeTbl_5842.TRM", 0, 0, "AVT_JAVA_WEB_DYNPRO_APPLICATION");
			aAttrValueTypeTbl[5619] = new AttrValueTypeTbl(5843, "ID_AttrValueTypeTbl_5843.TRM", 0, 0, "AVT_LONG_URL");
			aAttrValueTypeTbl[5620] = new AttrValueTypeTbl(5844, "ID_AttrValueTypeTbl_5844.TRM", 0, 0, "AVT_SAME_PERFORMERS");
			aAttrValueTypeTbl[5621] = new AttrValueTypeTbl(5845, "ID_AttrValueTypeTbl_5845.TRM", 0, 0, "AVT_OTHER_PERFORMERS");
			aAttrValueTypeTbl[5622] = new AttrValueTypeTbl(5846, "ID_AttrValueTypeTbl_5846.TRM", 0, 0, "AVT_ESR_SERVICE_REQUEST_REQUESTED");
			aAttrValueTypeTbl[5623] = new AttrValueTypeTbl(5847, "ID_AttrValueTypeTbl_5847.TRM", 0, 0, "AVT_ESR_SERVICE_REQUEST_IMPLEMENTED");
			aAttrValueTypeTbl[5624] = new AttrValueTypeTbl(5848, "ID_AttrValueTypeTbl_5848.TRM", 0, 0, "AVT_BW_UPDATE_MAX");
			aAttrValueTypeTbl[5625] = new AttrValueTypeTbl(5849, "ID_AttrValueTypeTbl_5849.TRM", 0, 0, "AVT_BW_UPDATE_MIN");
			aAttrValueTypeTbl[5626] = new AttrValueTypeTbl(5850, "ID_AttrValueTypeTbl_5850.TRM", 0, 0, "AVT_SYSTEM_TYPE_BUILDING_BLOCK");
			// The first argument jumps from 5850 to 5856 here, so the offset becomes 229 (5627 to
			// 5856).
			aAttrValueTypeTbl[5627] = new AttrValueTypeTbl(5856, "ID_AttrValueTypeTbl_5856.TRM", 0, 0, "AVT_MODEL_RELEASE_CYCLE_MGT");
			aAttrValueTypeTbl[5628] = new AttrValueTypeTbl(5857, "ID_AttrValueTypeTbl_5857.TRM", 0, 0, "AVT_CHANGE_MGT");
			// Another gap, from 5857 to 5860, gives an offset of 231 (5629 to 5860).
			aAttrValueTypeTbl[5629] = new AttrValueTypeTbl(5860, "ID_AttrValueTypeTbl_5860.TRM", 0, 0, "AVT_IT_PROJECT_GOVERNANCE");
			aAttrValueTypeTbl[5630] = new AttrValueTypeTbl(5861, "ID_AttrValueTypeTbl_5861.TRM", 0, 0, "AVT_RISK_COMPLIANCE_PROJECT_GOVERNANCE");
			aAttrValueTypeTbl[5631] = new AttrValueTypeTbl(5862, "ID_AttrValueTypeTbl_5862.TRM", 0, 0, "AVT_BPM_PROJECT_GOVERNANCE");
			// The first argument skips 5863, so from here on the offset is 232 (5632 to 5864).
			aAttrValueTypeTbl[5632] = new AttrValueTypeTbl(5864, "ID_AttrValueTypeTbl_5864.TRM", 0, 0, "AVT_ESR_SERVICE_REQUEST_TO_BE_REVISED");
			aAttrValueTypeTbl[5633] = new AttrValueTypeTbl(5865, "ID_AttrValueTypeTbl_5865.TRM", 0, 0, "AVT_START_PLANNING_PHASE_IN");
			aAttrValueTypeTbl[5634] = new AttrValueTypeTbl(5866, "ID_AttrValueTypeTbl_5866.TRM", 0, 0, "AVT_START_PLANNING_PHASE_OUT");
			aAttrValueTypeTbl[5635] = new AttrValueTypeTbl(5867, "ID_AttrValueTypeTbl_5867.TRM", 0, 0, "AVT_VALUE_ADDED");
			aAttrValueTypeTbl[5636] = new AttrValueTypeTbl(5868, "ID_AttrValueTypeTbl_5868.TRM", 0, 0, "AVT_WASTE");
			aAttrValueTypeTbl[5637] = new AttrValueTypeTbl(5869, "ID_AttrValueTypeTbl_5869.TRM", 0, 0, "AVT_WASTE_BUT_NEEDED");
			aAttrValueTypeTbl[5638] = new AttrValueTypeTbl(5870, "ID_AttrValueTypeTbl_5870.TRM", 0, 0, "AVT_BPMN_EV_TYPE_ESCALATION");
			aAttrValueTypeTbl[5639] = new AttrValueTypeTbl(5871, "ID_AttrValueTypeTbl_5871.TRM", 0, 0, "AVT_BPMN_EV_TYPE_SIGNAL");
			aAttrValueTypeTbl[5640] = new AttrValueTypeTbl(5872, "ID_AttrValueTypeTbl_5872.TRM", 0, 0, "AVT_BPMN_TASK");
			aAttrValueTypeTbl[5641] = new AttrValueTypeTbl(5873, "ID_AttrValueTypeTbl_5873.TRM", 0, 0, "AVT_BPMN_SUB_PROCESS");
			aAttrValueTypeTbl[5642] = new AttrValueTypeTbl(5874, "ID_AttrValueTypeTbl_5874.TRM", 0, 0, "AVT_BPMN_CALL_ACTIVITY");
			aAttrValueTypeTbl[5643] = new AttrValueTypeTbl(5875, "ID_AttrValueTypeTbl_5875.TRM", 0, 0, "AVT_BPMN_TASK_TYPE_BUSINESS_RULE");
			aAttrValueTypeTbl[5644] = new AttrValueTypeTbl(5876, "ID_AttrValueTypeTbl_5876.TRM", 0, 0, "AVT_BPMN_TRANSACTION");
			aAttrValueTypeTbl[5645] = new AttrValueTypeTbl(5877, "ID_AttrValueTypeTbl_5877.TRM", 0, 0, "AVT_BPMN_ADHOC_SUB_PROCESS");
			aAttrValueTypeTbl[5646] = new AttrValueTypeTbl(5878, "ID_AttrValueTypeTbl_5878.TRM", 0, 0, "AVT_BPMN_GLOBAL_TASK");
			aAttrValueTypeTbl[5647] = new AttrValueTypeTbl(5879, "ID_AttrValueTypeTbl_5879.TRM", 0, 0, "AVT_BPMN_GLOBAL_PROCESS");
			aAttrValueTypeTbl[5648] = new AttrValueTypeTbl(5880, "ID_AttrValueTypeTbl_5880.TRM", 0, 0, "AVT_EASY");
			aAttrValueTypeTbl[5649] = new AttrValueTypeTbl(5881, "ID_AttrValueTypeTbl_5881.TRM", 0, 0, "AVT_MEDIUM");
			aAttrValueTypeTbl[5650] = new AttrValueTypeTbl(5882, "ID_AttrValueTypeTbl_5882.TRM", 0, 0, "AVT_DIFFICULT");
			aAttrValueTypeTbl[5651] = new AttrValueTypeTbl(5883, "ID_AttrValueTypeTbl_5883.TRM", 0, 0, "AVT_ORG_STRUCTURE");
			aAttrValueTypeTbl[5652] = new AttrValueTypeTbl(5884, "ID_AttrValueTypeTbl_5884.TRM", 0, 0, "AVT_INFRASTRUCTURE");
			aAttrValueTypeTbl[5653] = new AttrValueTypeTbl(5885, "ID_AttrValueTypeTbl_5885.TRM", 0, 0, "AVT_MATERIAL");
			aAttrValueTypeTbl[5654] = new AttrValueTypeTbl(5886, "ID_AttrValueTypeTbl_5886.TRM", 0, 0, "AVT_MGMT");
			aAttrValueTypeTbl[5655] = new AttrValueTypeTbl(5887, "ID_AttrValueTypeTbl_5887.TRM", 0, 0, "AVT_ENVIRONMENT");
			aAttrValueTypeTbl[5656] = new AttrValueTypeTbl(5888, "ID_AttrValueTypeTbl_5888.TRM", 0, 0, "AVT_STRATEGY");
			aAttrValueTypeTbl[5657] = new AttrValueTypeTbl(5889, "ID_AttrValueTypeTbl_5889.TRM", 0, 0, "AVT_SYSTEM_1");
			aAttrValueTypeTbl[5658] = new AttrValueTypeTbl(5890, "ID_AttrValueTypeTbl_5890.TRM", 0, 0, "AVT_APPROVED");
			aAttrValueTypeTbl[5659] = new AttrValueTypeTbl(5891, "ID_AttrValueTypeTbl_5891.TRM", 0, 0, "AVT_SAP_BW_BEX_SELECT_SINGLE_VALUES_ONLY");
			aAttrValueTypeTbl[5660] = new AttrValueTypeTbl(5892, "ID_AttrValueTypeTbl_5892.TRM", 0, 0, "AVT_SAP_BW_BEX_SELECT_NOT_ALLOWED");
			aAttrValueTypeTbl[5661] = new AttrValueTypeTbl(5893, "ID_AttrValueTypeTbl_5893.TRM", 0, 0, "AVT_BPMN_MULTI_INSTANCE_PARALLEL_LOOP");
			aAttrValueTypeTbl[5662] = new AttrValueTypeTbl(5894, "ID_AttrValueTypeTbl_5894.TRM", 0, 0, "AVT_BPMN_MULTI_INSTANCE_SEQUENTIAL_LOOP");
			aAttrValueTypeTbl[5663] = new AttrValueTypeTbl(5895, "ID_AttrValueTypeTbl_5895.TRM", 0, 0, "AVT_BPMN_EXECUTABLE");
			aAttrValueTypeTbl[5664] = new AttrValueTypeTbl(5896, "ID_AttrValueTypeTbl_5896.TRM", 0, 0, "AVT_BPMN_NON_EXECUTABLE");
			aAttrValueTypeTbl[5665] = new AttrValueTypeTbl(5897, "ID_AttrValueTypeTbl_5897.TRM", 0, 0, "AVT_BPMN_PUBLIC");
			aAttrValueTypeTbl[5666] = new AttrValueTypeTbl(5898, "ID_AttrValueTypeTbl_5898.TRM", 0, 0, "AVT_US_DOLLARS");
			aAttrValueTypeTbl[5667] = new AttrValueTypeTbl(5899, "ID_AttrValueTypeTbl_5899.TRM", 0, 0, "AVT_PERCENTAGE");
			aAttrValueTypeTbl[5668] = new AttrValueTypeTbl(5900, "ID_AttrValueTypeTbl_5900.TRM", 0, 0, "AVT_NUMBER");
			aAttrValueTypeTbl[5669] = new AttrValueTypeTbl(5901, "ID_AttrValueTypeTbl_5901.TRM", 0, 0, "AVT_TRANSPORT");
			aAttrValueTypeTbl[5670] = new AttrValueTypeTbl(5902, "ID_AttrValueTypeTbl_5902.TRM", 0, 0, "AVT_MOTION");
			aAttrValueTypeTbl[5671] = new AttrValueTypeTbl(5903, "ID_AttrValueTypeTbl_5903.TRM", 0, 0, "AVT_WAITING");
			aAttrValueTypeTbl[5672] = new AttrValueTypeTbl(5904, "ID_AttrValueTypeTbl_5904.TRM", 0, 0, "AVT_INVENTORY");
			aAttrValueTypeTbl[5673] = new AttrValueTypeTbl(5905, "ID_AttrValueTypeTbl_5905.TRM", 0, 0, "AVT_OVER_PRODUCTION");
			aAttrValueTypeTbl[5674] = new AttrValueTypeTbl(5906, "ID_AttrValueTypeTbl_5906.TRM", 0, 0, "AVT_OVER_PROCESSING");
			aAttrValueTypeTbl[5675] = new AttrValueTypeTbl(5907, "ID_AttrValueTypeTbl_5907.TRM", 0, 0, "AVT_INSPECTION_REWORK");
			aAttrValueTypeTbl[5676] = new AttrValueTypeTbl(5908, "ID_AttrValueTypeTbl_5908.TRM", 0, 0, "AVT_TRUNCATED_NORMAL_DISTRIB");
			aAttrValueTypeTbl[5677] = new AttrValueTypeTbl(5909, "ID_AttrValueTypeTbl_5909.TRM", 0, 0, "AVT_WEIBULL_DISTRIB");
			aAttrValueTypeTbl[5678] = new AttrValueTypeTbl(5910, "ID_AttrValueTypeTbl_5910.TRM", 0, 0, "AVT_CRTL_TRIGGER_FUNC");
			// Index 5679 is the highest one the array length allows, so this entry, with first
			// argument 5911 and offset 232, closes the table.
			aAttrValueTypeTbl[5679] = new AttrValueTypeTbl(5911, "ID_AttrValueTypeTbl_5911.TRM", 0, 0, "AVT_CRTL_TRIGGER_NONE");
	}

  // Runs after the loaders: slots whose rows are in no file are left out, so the table holds
  // the rows it has.
  static {
    aAttrValueTypeTbl = java.util.Arrays.stream(aAttrValueTypeTbl).filter(java.util.Objects::nonNull).toArray(AttrValueTypeTbl[]::new);
  }
}
