package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Shared connection-type symbol table array, filled by static load methods.
 */
public final class _CxnTypeSymbolTbl
{
  /**
   * Sized 10958, so valid slots are 0 through 10957. A slot no load method assigns stays null, so
   * readers must allow for null. The array reference is final but its elements are not. Being
   * protected in a final class, it is reachable only from this package.
   */
  protected static final CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];

  /**
   * Fills entries 9999 through 10098 of the table.
   */
  private static void static_load_method_101()
  {
    // Each slot is written once, and the first argument rises strictly through this run, from
    // 11518 to 11660. Up to slot 10019 it equals the index plus 1519 (9999 + 1519 = 11518). It
    // drifts after that, so an index cannot be computed from it.
    aCxnTypeSymbolTbl[9999] = new CxnTypeSymbolTbl(11518, 7230, 0, 0, 1);
    aCxnTypeSymbolTbl[10000] = new CxnTypeSymbolTbl(11519, 7231, 0, 0, 1);
    aCxnTypeSymbolTbl[10001] = new CxnTypeSymbolTbl(11520, 7232, 0, 0, 1);
    aCxnTypeSymbolTbl[10002] = new CxnTypeSymbolTbl(11521, 7233, 0, 0, 1);
    aCxnTypeSymbolTbl[10003] = new CxnTypeSymbolTbl(11522, 7234, 0, 0, 1);
    aCxnTypeSymbolTbl[10004] = new CxnTypeSymbolTbl(11523, 7235, 0, 0, 1);
    aCxnTypeSymbolTbl[10005] = new CxnTypeSymbolTbl(11524, 7236, 0, 0, 1);
    aCxnTypeSymbolTbl[10006] = new CxnTypeSymbolTbl(11525, 7237, 0, 0, 1);
    aCxnTypeSymbolTbl[10007] = new CxnTypeSymbolTbl(11526, 7238, 0, 0, 1);
    aCxnTypeSymbolTbl[10008] = new CxnTypeSymbolTbl(11527, 7239, 0, 0, 2);
    aCxnTypeSymbolTbl[10009] = new CxnTypeSymbolTbl(11528, 7240, 0, 0, 2);
    aCxnTypeSymbolTbl[10010] = new CxnTypeSymbolTbl(11529, 7241, 0, 0, 2);
    aCxnTypeSymbolTbl[10011] = new CxnTypeSymbolTbl(11530, 7242, 0, 0, 2);
    aCxnTypeSymbolTbl[10012] = new CxnTypeSymbolTbl(11531, 7243, 0, 0, 2);
    aCxnTypeSymbolTbl[10013] = new CxnTypeSymbolTbl(11532, 7244, 0, 0, 2);
    aCxnTypeSymbolTbl[10014] = new CxnTypeSymbolTbl(11533, 7245, 0, 0, 2);
    aCxnTypeSymbolTbl[10015] = new CxnTypeSymbolTbl(11534, 7246, 0, 0, 2);
    aCxnTypeSymbolTbl[10016] = new CxnTypeSymbolTbl(11535, 7247, 0, 0, 2);
    aCxnTypeSymbolTbl[10017] = new CxnTypeSymbolTbl(11536, 7248, 0, 0, 2);
    aCxnTypeSymbolTbl[10018] = new CxnTypeSymbolTbl(11537, 7249, 0, 0, 2);
    aCxnTypeSymbolTbl[10019] = new CxnTypeSymbolTbl(11538, 7250, 0, 0, 2);
    // The first argument skips 11539 and 11540 here, so from this slot on it no longer equals the
    // index plus 1519. Slot 10020 holds 11541, not 11539.
    aCxnTypeSymbolTbl[10020] = new CxnTypeSymbolTbl(11541, 7253, 0, 0, 2);
    aCxnTypeSymbolTbl[10021] = new CxnTypeSymbolTbl(11542, 7254, 0, 129, 2);
    aCxnTypeSymbolTbl[10022] = new CxnTypeSymbolTbl(11545, 7257, 0, 810, 2);
    aCxnTypeSymbolTbl[10023] = new CxnTypeSymbolTbl(11546, 7258, 0, 335, 2);
    aCxnTypeSymbolTbl[10024] = new CxnTypeSymbolTbl(11547, 7259, 0, 1105, 2);
    aCxnTypeSymbolTbl[10025] = new CxnTypeSymbolTbl(11548, 7260, 0, 0, 2);
    aCxnTypeSymbolTbl[10026] = new CxnTypeSymbolTbl(11549, 7261, 0, 0, 2);
    aCxnTypeSymbolTbl[10027] = new CxnTypeSymbolTbl(11550, 7262, 0, 0, 2);
    aCxnTypeSymbolTbl[10028] = new CxnTypeSymbolTbl(11551, 7263, 0, 0, 2);
    aCxnTypeSymbolTbl[10029] = new CxnTypeSymbolTbl(11552, 7264, 0, 0, 2);
    aCxnTypeSymbolTbl[10030] = new CxnTypeSymbolTbl(11553, 7265, 0, 0, 2);
    aCxnTypeSymbolTbl[10031] = new CxnTypeSymbolTbl(11554, 7266, 0, 0, 2);
    aCxnTypeSymbolTbl[10032] = new CxnTypeSymbolTbl(11555, 7267, 0, 0, 2);
    aCxnTypeSymbolTbl[10033] = new CxnTypeSymbolTbl(11556, 7268, 0, 0, 2);
    aCxnTypeSymbolTbl[10034] = new CxnTypeSymbolTbl(11557, 7269, 0, 0, 2);
    aCxnTypeSymbolTbl[10035] = new CxnTypeSymbolTbl(11558, 7270, 0, 0, 2);
    aCxnTypeSymbolTbl[10036] = new CxnTypeSymbolTbl(11559, 7271, 0, 0, 2);
    aCxnTypeSymbolTbl[10037] = new CxnTypeSymbolTbl(11560, 7272, 0, 0, 1);
    aCxnTypeSymbolTbl[10038] = new CxnTypeSymbolTbl(11561, 7273, 0, 0, 1);
    aCxnTypeSymbolTbl[10039] = new CxnTypeSymbolTbl(11562, 7274, 0, 0, 1);
    aCxnTypeSymbolTbl[10040] = new CxnTypeSymbolTbl(11563, 7275, 0, 0, 1);
    aCxnTypeSymbolTbl[10041] = new CxnTypeSymbolTbl(11564, 7276, 0, 0, 1);
    aCxnTypeSymbolTbl[10042] = new CxnTypeSymbolTbl(11565, 7277, 0, 0, 1);
    aCxnTypeSymbolTbl[10043] = new CxnTypeSymbolTbl(11566, 7278, 0, 0, 1);
    aCxnTypeSymbolTbl[10044] = new CxnTypeSymbolTbl(11567, 7279, 0, 0, 1);
    aCxnTypeSymbolTbl[10045] = new CxnTypeSymbolTbl(11568, 7280, 0, 0, 1);
    aCxnTypeSymbolTbl[10046] = new CxnTypeSymbolTbl(11569, 7281, 0, 0, 1);
    aCxnTypeSymbolTbl[10047] = new CxnTypeSymbolTbl(11570, 7282, 0, 0, 1);
    aCxnTypeSymbolTbl[10048] = new CxnTypeSymbolTbl(11571, 7283, 0, 0, 1);
    aCxnTypeSymbolTbl[10049] = new CxnTypeSymbolTbl(11575, 7287, 0, 0, 2);
    aCxnTypeSymbolTbl[10050] = new CxnTypeSymbolTbl(11577, 7289, 0, 0, 1);
    aCxnTypeSymbolTbl[10051] = new CxnTypeSymbolTbl(11578, 7290, 0, 0, 4);
    // Outside the two paired blocks below, these are the only entries in this run with a nonzero
    // third argument, and both use 688.
    aCxnTypeSymbolTbl[10052] = new CxnTypeSymbolTbl(11579, 7291, 688, 0, 2);
    aCxnTypeSymbolTbl[10053] = new CxnTypeSymbolTbl(11580, 7292, 688, 0, 2);
    aCxnTypeSymbolTbl[10054] = new CxnTypeSymbolTbl(11590, 7302, 0, 0, 1);
    aCxnTypeSymbolTbl[10055] = new CxnTypeSymbolTbl(11591, 7303, 0, 0, 1);
    aCxnTypeSymbolTbl[10056] = new CxnTypeSymbolTbl(11592, 7304, 0, 0, 1);
    aCxnTypeSymbolTbl[10057] = new CxnTypeSymbolTbl(11593, 7305, 0, 0, 1);
    aCxnTypeSymbolTbl[10058] = new CxnTypeSymbolTbl(11594, 7306, 0, 0, 1);
    aCxnTypeSymbolTbl[10059] = new CxnTypeSymbolTbl(11595, 7307, 0, 0, 1);
    aCxnTypeSymbolTbl[10060] = new CxnTypeSymbolTbl(11596, 7308, 0, 0, 1);
    aCxnTypeSymbolTbl[10061] = new CxnTypeSymbolTbl(11597, 7309, 0, 0, 1);
    aCxnTypeSymbolTbl[10062] = new CxnTypeSymbolTbl(11598, 7310, 0, 0, 1);
    aCxnTypeSymbolTbl[10063] = new CxnTypeSymbolTbl(11599, 7311, 0, 0, 1);
    aCxnTypeSymbolTbl[10064] = new CxnTypeSymbolTbl(11605, 7313, 0, 0, 1);
    // Slots 10065 to 10077 share second argument 7315 and differ only in the fourth argument.
    // Slots 10078 to 10090 share 7316 and carry the same thirteen values, in the same order, in
    // the third argument. The two lists match value for value, so edit them together.
    aCxnTypeSymbolTbl[10065] = new CxnTypeSymbolTbl(11606, 7315, 0, 335, 1);
    aCxnTypeSymbolTbl[10066] = new CxnTypeSymbolTbl(11607, 7315, 0, 227, 1);
    aCxnTypeSymbolTbl[10067] = new CxnTypeSymbolTbl(11608, 7315, 0, 228, 1);
    aCxnTypeSymbolTbl[10068] = new CxnTypeSymbolTbl(11609, 7315, 0, 229, 1);
    aCxnTypeSymbolTbl[10069] = new CxnTypeSymbolTbl(11610, 7315, 0, 230, 1);
    aCxnTypeSymbolTbl[10070] = new CxnTypeSymbolTbl(11611, 7315, 0, 772, 1);
    aCxnTypeSymbolTbl[10071] = new CxnTypeSymbolTbl(11612, 7315, 0, 829, 1);
    aCxnTypeSymbolTbl[10072] = new CxnTypeSymbolTbl(11613, 7315, 0, 978, 1);
    aCxnTypeSymbolTbl[10073] = new CxnTypeSymbolTbl(11614, 7315, 0, 1117, 1);
    aCxnTypeSymbolTbl[10074] = new CxnTypeSymbolTbl(11615, 7315, 0, 1118, 1);
    aCxnTypeSymbolTbl[10075] = new CxnTypeSymbolTbl(11616, 7315, 0, 1119, 1);
    aCxnTypeSymbolTbl[10076] = new CxnTypeSymbolTbl(11617, 7315, 0, 1120, 1);
    aCxnTypeSymbolTbl[10077] = new CxnTypeSymbolTbl(11618, 7315, 0, 1266, 1);
    aCxnTypeSymbolTbl[10078] = new CxnTypeSymbolTbl(11619, 7316, 335, 0, 1);
    aCxnTypeSymbolTbl[10079] = new CxnTypeSymbolTbl(11620, 7316, 227, 0, 1);
    aCxnTypeSymbolTbl[10080] = new CxnTypeSymbolTbl(11621, 7316, 228, 0, 1);
    aCxnTypeSymbolTbl[10081] = new CxnTypeSymbolTbl(11622, 7316, 229, 0, 1);
    aCxnTypeSymbolTbl[10082] = new CxnTypeSymbolTbl(11623, 7316, 230, 0, 1);
    aCxnTypeSymbolTbl[10083] = new CxnTypeSymbolTbl(11624, 7316, 772, 0, 1);
    aCxnTypeSymbolTbl[10084] = new CxnTypeSymbolTbl(11625, 7316, 829, 0, 1);
    aCxnTypeSymbolTbl[10085] = new CxnTypeSymbolTbl(11626, 7316, 978, 0, 1);
    aCxnTypeSymbolTbl[10086] = new CxnTypeSymbolTbl(11627, 7316, 1117, 0, 1);
    aCxnTypeSymbolTbl[10087] = new CxnTypeSymbolTbl(11628, 7316, 1118, 0, 1);
    aCxnTypeSymbolTbl[10088] = new CxnTypeSymbolTbl(11629, 7316, 1119, 0, 1);
    aCxnTypeSymbolTbl[10089] = new CxnTypeSymbolTbl(11630, 7316, 1120, 0, 1);
    aCxnTypeSymbolTbl[10090] = new CxnTypeSymbolTbl(11631, 7316, 1266, 0, 1);
    // The second argument 6470 breaks the otherwise rising second-argument sequence of this run. 9
    // is the only last argument of that size here.
    aCxnTypeSymbolTbl[10091] = new CxnTypeSymbolTbl(11636, 6470, 0, 1235, 9);
    aCxnTypeSymbolTbl[10092] = new CxnTypeSymbolTbl(11637, 7351, 0, 0, 1);
    aCxnTypeSymbolTbl[10093] = new CxnTypeSymbolTbl(11655, 7326, 0, 0, 1);
    aCxnTypeSymbolTbl[10094] = new CxnTypeSymbolTbl(11656, 7327, 0, 0, 1);
    aCxnTypeSymbolTbl[10095] = new CxnTypeSymbolTbl(11657, 7328, 0, 0, 4);
    aCxnTypeSymbolTbl[10096] = new CxnTypeSymbolTbl(11658, 7329, 0, 0, 4);
    aCxnTypeSymbolTbl[10097] = new CxnTypeSymbolTbl(11659, 7330, 0, 0, 4);
    aCxnTypeSymbolTbl[10098] = new CxnTypeSymbolTbl(11660, 7331, 0, 0, 4);
  }
}
