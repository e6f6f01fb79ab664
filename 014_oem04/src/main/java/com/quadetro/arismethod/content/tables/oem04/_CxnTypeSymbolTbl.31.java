package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

public final class _CxnTypeSymbolTbl
  {
  /**
   * The size is 1255+9703, so 10958 slots with indices 0 to 10957; an index past that throws
   * ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference, and a slot
   * stays null until some statement assigns it.
   */
  protected static final CxnTypeSymbolTbl[] aCxnTypeSymbolTbl=new CxnTypeSymbolTbl[1255+9703];

  /** Fills the entries 8899 to 8998 of the connection type symbol table. */
  private static void static_load_method_90()
    {
    // The slot index is not the first argument shifted by a fixed amount. Slot 8899 holds 10018
    // but slot 8924 holds 10149, because the first argument skips from 10042 to 10149 and later
    // from 10170 to 10176.
    aCxnTypeSymbolTbl[8899]=new CxnTypeSymbolTbl(10018,6565,0,0,4);
    aCxnTypeSymbolTbl[8900]=new CxnTypeSymbolTbl(10019,6566,0,0,4);
    aCxnTypeSymbolTbl[8901]=new CxnTypeSymbolTbl(10020,6567,0,0,4);
    aCxnTypeSymbolTbl[8902]=new CxnTypeSymbolTbl(10021,6568,0,0,1);
    aCxnTypeSymbolTbl[8903]=new CxnTypeSymbolTbl(10022,6569,0,0,1);
    aCxnTypeSymbolTbl[8904]=new CxnTypeSymbolTbl(10023,6570,0,0,1);
    aCxnTypeSymbolTbl[8905]=new CxnTypeSymbolTbl(10024,6571,0,0,1);
    aCxnTypeSymbolTbl[8906]=new CxnTypeSymbolTbl(10025,6572,0,0,1);
    aCxnTypeSymbolTbl[8907]=new CxnTypeSymbolTbl(10026,6573,0,0,1);
    aCxnTypeSymbolTbl[8908]=new CxnTypeSymbolTbl(10027,6574,0,0,1);
    aCxnTypeSymbolTbl[8909]=new CxnTypeSymbolTbl(10028,6575,0,0,1);
    aCxnTypeSymbolTbl[8910]=new CxnTypeSymbolTbl(10029,6576,0,0,1);
    aCxnTypeSymbolTbl[8911]=new CxnTypeSymbolTbl(10030,6577,0,0,2);
    aCxnTypeSymbolTbl[8912]=new CxnTypeSymbolTbl(10031,6578,0,0,1);
    aCxnTypeSymbolTbl[8913]=new CxnTypeSymbolTbl(10032,6579,0,0,1);
    aCxnTypeSymbolTbl[8914]=new CxnTypeSymbolTbl(10033,6580,0,0,2);
    aCxnTypeSymbolTbl[8915]=new CxnTypeSymbolTbl(10034,6581,0,0,2);
    aCxnTypeSymbolTbl[8916]=new CxnTypeSymbolTbl(10035,6582,0,0,2);
    aCxnTypeSymbolTbl[8917]=new CxnTypeSymbolTbl(10036,6583,0,0,2);
    aCxnTypeSymbolTbl[8918]=new CxnTypeSymbolTbl(10037,6584,0,0,2);
    aCxnTypeSymbolTbl[8919]=new CxnTypeSymbolTbl(10038,6585,0,0,2);
    aCxnTypeSymbolTbl[8920]=new CxnTypeSymbolTbl(10039,6586,0,0,2);
    aCxnTypeSymbolTbl[8921]=new CxnTypeSymbolTbl(10040,6587,0,0,2);
    aCxnTypeSymbolTbl[8922]=new CxnTypeSymbolTbl(10041,6588,0,0,2);
    aCxnTypeSymbolTbl[8923]=new CxnTypeSymbolTbl(10042,6589,0,0,2);
    aCxnTypeSymbolTbl[8924]=new CxnTypeSymbolTbl(10149,6612,0,0,2);
    aCxnTypeSymbolTbl[8925]=new CxnTypeSymbolTbl(10150,6613,0,0,1);
    aCxnTypeSymbolTbl[8926]=new CxnTypeSymbolTbl(10151,6614,0,0,1);
    aCxnTypeSymbolTbl[8927]=new CxnTypeSymbolTbl(10152,6615,0,0,1);
    aCxnTypeSymbolTbl[8928]=new CxnTypeSymbolTbl(10153,6616,0,0,2);
    aCxnTypeSymbolTbl[8929]=new CxnTypeSymbolTbl(10154,6617,0,0,2);
    aCxnTypeSymbolTbl[8930]=new CxnTypeSymbolTbl(10155,6618,0,0,2);
    aCxnTypeSymbolTbl[8931]=new CxnTypeSymbolTbl(10156,6619,0,0,2);
    aCxnTypeSymbolTbl[8932]=new CxnTypeSymbolTbl(10157,6620,0,0,1);
    aCxnTypeSymbolTbl[8933]=new CxnTypeSymbolTbl(10158,6621,0,0,1);
    aCxnTypeSymbolTbl[8934]=new CxnTypeSymbolTbl(10159,6622,0,0,1);
    aCxnTypeSymbolTbl[8935]=new CxnTypeSymbolTbl(10160,6623,0,0,1);
    aCxnTypeSymbolTbl[8936]=new CxnTypeSymbolTbl(10161,6624,0,0,4);
    aCxnTypeSymbolTbl[8937]=new CxnTypeSymbolTbl(10162,6625,0,0,4);
    aCxnTypeSymbolTbl[8938]=new CxnTypeSymbolTbl(10163,6626,0,0,1);
    aCxnTypeSymbolTbl[8939]=new CxnTypeSymbolTbl(10164,6627,0,0,1);
    aCxnTypeSymbolTbl[8940]=new CxnTypeSymbolTbl(10165,6628,0,0,1);
    aCxnTypeSymbolTbl[8941]=new CxnTypeSymbolTbl(10166,6629,0,0,1);
    aCxnTypeSymbolTbl[8942]=new CxnTypeSymbolTbl(10167,6630,0,0,1);
    aCxnTypeSymbolTbl[8943]=new CxnTypeSymbolTbl(10168,6631,0,0,1);
    // This row departs from its neighbours, which use 0,0 in the third and fourth arguments; here
    // both are 455.
    aCxnTypeSymbolTbl[8944]=new CxnTypeSymbolTbl(10169,3062,455,455,4);
    aCxnTypeSymbolTbl[8945]=new CxnTypeSymbolTbl(10170,6632,0,0,1);
    aCxnTypeSymbolTbl[8946]=new CxnTypeSymbolTbl(10176,6634,0,0,1);
    aCxnTypeSymbolTbl[8947]=new CxnTypeSymbolTbl(10177,6635,0,0,1);
    aCxnTypeSymbolTbl[8948]=new CxnTypeSymbolTbl(10179,6637,0,0,2);
    // This row uses 722 and 36 like the grid further down, but its pair 1174,335 lies outside that
    // grid.
    aCxnTypeSymbolTbl[8949]=new CxnTypeSymbolTbl(10180,722,1174,335,36);
    aCxnTypeSymbolTbl[8950]=new CxnTypeSymbolTbl(10181,6638,1262,0,4);
    aCxnTypeSymbolTbl[8951]=new CxnTypeSymbolTbl(10182,6639,0,0,1);
    aCxnTypeSymbolTbl[8952]=new CxnTypeSymbolTbl(10183,95,0,1266,1);
    aCxnTypeSymbolTbl[8953]=new CxnTypeSymbolTbl(10189,6645,0,0,1);
    // These 16 rows are the full grid of third values 1164, 1165, 1166 and 1174 against fourth
    // values 1213, 1214, 1218 and 1221, with 722 and 36 fixed. Keep the grid complete when adding
    // or removing rows.
    aCxnTypeSymbolTbl[8954]=new CxnTypeSymbolTbl(10190,722,1164,1213,36);
    aCxnTypeSymbolTbl[8955]=new CxnTypeSymbolTbl(10191,722,1164,1214,36);
    aCxnTypeSymbolTbl[8956]=new CxnTypeSymbolTbl(10192,722,1164,1218,36);
    aCxnTypeSymbolTbl[8957]=new CxnTypeSymbolTbl(10193,722,1164,1221,36);
    aCxnTypeSymbolTbl[8958]=new CxnTypeSymbolTbl(10194,722,1165,1213,36);
    aCxnTypeSymbolTbl[8959]=new CxnTypeSymbolTbl(10195,722,1165,1214,36);
    aCxnTypeSymbolTbl[8960]=new CxnTypeSymbolTbl(10196,722,1165,1218,36);
    aCxnTypeSymbolTbl[8961]=new CxnTypeSymbolTbl(10197,722,1165,1221,36);
    aCxnTypeSymbolTbl[8962]=new CxnTypeSymbolTbl(10198,722,1166,1213,36);
    aCxnTypeSymbolTbl[8963]=new CxnTypeSymbolTbl(10199,722,1166,1214,36);
    aCxnTypeSymbolTbl[8964]=new CxnTypeSymbolTbl(10200,722,1166,1218,36);
    aCxnTypeSymbolTbl[8965]=new CxnTypeSymbolTbl(10201,722,1166,1221,36);
    aCxnTypeSymbolTbl[8966]=new CxnTypeSymbolTbl(10202,722,1174,1213,36);
    aCxnTypeSymbolTbl[8967]=new CxnTypeSymbolTbl(10203,722,1174,1214,36);
    aCxnTypeSymbolTbl[8968]=new CxnTypeSymbolTbl(10204,722,1174,1218,36);
    aCxnTypeSymbolTbl[8969]=new CxnTypeSymbolTbl(10205,722,1174,1221,36);
    // This block repeats the same 16 third/fourth pairs in the same order, with 6440 and 38 in
    // place of 722 and 36.
    aCxnTypeSymbolTbl[8970]=new CxnTypeSymbolTbl(10206,6440,1164,1213,38);
    aCxnTypeSymbolTbl[8971]=new CxnTypeSymbolTbl(10207,6440,1164,1214,38);
    aCxnTypeSymbolTbl[8972]=new CxnTypeSymbolTbl(10208,6440,1164,1218,38);
    aCxnTypeSymbolTbl[8973]=new CxnTypeSymbolTbl(10209,6440,1164,1221,38);
    aCxnTypeSymbolTbl[8974]=new CxnTypeSymbolTbl(10210,6440,1165,1213,38);
    aCxnTypeSymbolTbl[8975]=new CxnTypeSymbolTbl(10211,6440,1165,1214,38);
    aCxnTypeSymbolTbl[8976]=new CxnTypeSymbolTbl(10212,6440,1165,1218,38);
    aCxnTypeSymbolTbl[8977]=new CxnTypeSymbolTbl(10213,6440,1165,1221,38);
    aCxnTypeSymbolTbl[8978]=new CxnTypeSymbolTbl(10214,6440,1166,1213,38);
    aCxnTypeSymbolTbl[8979]=new CxnTypeSymbolTbl(10215,6440,1166,1214,38);
    aCxnTypeSymbolTbl[8980]=new CxnTypeSymbolTbl(10216,6440,1166,1218,38);
    aCxnTypeSymbolTbl[8981]=new CxnTypeSymbolTbl(10217,6440,1166,1221,38);
    aCxnTypeSymbolTbl[8982]=new CxnTypeSymbolTbl(10218,6440,1174,1213,38);
    aCxnTypeSymbolTbl[8983]=new CxnTypeSymbolTbl(10219,6440,1174,1214,38);
    aCxnTypeSymbolTbl[8984]=new CxnTypeSymbolTbl(10220,6440,1174,1218,38);
    aCxnTypeSymbolTbl[8985]=new CxnTypeSymbolTbl(10221,6440,1174,1221,38);
    // These 8 rows use the same four third values but pair them only with 1214 and 1218.
    aCxnTypeSymbolTbl[8986]=new CxnTypeSymbolTbl(10222,6403,1164,1214,2);
    aCxnTypeSymbolTbl[8987]=new CxnTypeSymbolTbl(10223,6403,1164,1218,2);
    aCxnTypeSymbolTbl[8988]=new CxnTypeSymbolTbl(10224,6403,1165,1214,2);
    aCxnTypeSymbolTbl[8989]=new CxnTypeSymbolTbl(10225,6403,1165,1218,2);
    aCxnTypeSymbolTbl[8990]=new CxnTypeSymbolTbl(10226,6403,1166,1214,2);
    aCxnTypeSymbolTbl[8991]=new CxnTypeSymbolTbl(10227,6403,1166,1218,2);
    aCxnTypeSymbolTbl[8992]=new CxnTypeSymbolTbl(10228,6403,1174,1214,2);
    aCxnTypeSymbolTbl[8993]=new CxnTypeSymbolTbl(10229,6403,1174,1218,2);
    // These five rows keep 1164 fixed and step the fourth argument through 1230 to 1234.
    aCxnTypeSymbolTbl[8994]=new CxnTypeSymbolTbl(10230,109,1164,1230,36);
    aCxnTypeSymbolTbl[8995]=new CxnTypeSymbolTbl(10231,109,1164,1231,36);
    aCxnTypeSymbolTbl[8996]=new CxnTypeSymbolTbl(10232,109,1164,1232,36);
    aCxnTypeSymbolTbl[8997]=new CxnTypeSymbolTbl(10233,109,1164,1233,36);
    aCxnTypeSymbolTbl[8998]=new CxnTypeSymbolTbl(10234,109,1164,1234,36);
    }
  }
