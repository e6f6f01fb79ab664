package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Holds AttrValueTypeTbl rows in one static array that is filled while the class initializes. It
 * has no instance state, and rows are reached only by array position.
 */
public final class _AttrValueTypeTbl
{

  /**
   * The array has 0x1630 = 5680 slots. Slots that no loader assigns stay null, so readers must
   * expect nulls. final fixes only the array reference, and code with access can still assign
   * slots. Because the class is final, protected grants access only within this package.
   */
  protected static final AttrValueTypeTbl aAttrValueTypeTbl[] = new AttrValueTypeTbl[0x1630];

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
    static_load_method_3();
    static_load_method_4();
    static_load_method_5();
    static_load_method_6();
    static_load_method_7();
    static_load_method_8();
    static_load_method_9();
    static_load_method_10();
    static_load_method_11();
    static_load_method_12();
    static_load_method_13();
    static_load_method_14();
    static_load_method_15();
    static_load_method_16();
    static_load_method_17();
    static_load_method_18();
    static_load_method_19();
    static_load_method_20();
    static_load_method_21();
    static_load_method_22();
    static_load_method_23();
    static_load_method_24();
    static_load_method_25();
    static_load_method_26();
    static_load_method_27();
    static_load_method_28();
    static_load_method_29();
    static_load_method_30();
    static_load_method_31();
    static_load_method_32();
    static_load_method_33();
    static_load_method_34();
    static_load_method_35();
    static_load_method_36();
    static_load_method_37();
    static_load_method_38();
    static_load_method_39();
    static_load_method_40();
    static_load_method_41();
    static_load_method_42();
    static_load_method_43();
    static_load_method_44();
    static_load_method_45();
    static_load_method_46();
    static_load_method_47();
    static_load_method_48();
    static_load_method_49();
    static_load_method_50();
    static_load_method_51();
    static_load_method_52();
    static_load_method_53();
    static_load_method_54();
    static_load_method_55();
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

}
