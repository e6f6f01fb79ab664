package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Static lookup table of model priority connection type symbol entries,
 * filled slice by slice by static loader methods.
 */
public final class _ModelPrioCxnTypeSymbolTbl
{
  /**
   * Sized for 15314 slots (15288 + 26), so indices run 0 to 15313. Entries are placed by fixed
   * index, and a slot that no loader has filled stays null. The array reference is final, but its
   * slots can still be reassigned.
   */
  protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15288 + 26];

  /**
   * Fills the 100 consecutive slots 9499 to 9598 and nothing else. Each slot's index is written
   * out by hand, so moving a row to another line does not change where it lands. Until this method
   * has run, reading any of these slots gives null.
   */
  private static void static_load_method_96()
  {
    // In every row of this slice the first argument is the slot index plus 560. For example, slot
    // 9499 holds 10059 and slot 9598 holds 10158. The fourth argument is 0 in every row shown. Up
    // to slot 9540, the second argument is the first minus 2696, and the fifth rises by one per
    // row.
    aModelPrioCxnTypeSymbolTbl[9499] = new ModelPrioCxnTypeSymbolTbl(10059,7363,2,0,1634);
    aModelPrioCxnTypeSymbolTbl[9500] = new ModelPrioCxnTypeSymbolTbl(10060,7364,2,0,1635);
    aModelPrioCxnTypeSymbolTbl[9501] = new ModelPrioCxnTypeSymbolTbl(10061,7365,2,0,1636);
    aModelPrioCxnTypeSymbolTbl[9502] = new ModelPrioCxnTypeSymbolTbl(10062,7366,2,0,1637);
    aModelPrioCxnTypeSymbolTbl[9503] = new ModelPrioCxnTypeSymbolTbl(10063,7367,2,0,1638);
    aModelPrioCxnTypeSymbolTbl[9504] = new ModelPrioCxnTypeSymbolTbl(10064,7368,2,0,1639);
    aModelPrioCxnTypeSymbolTbl[9505] = new ModelPrioCxnTypeSymbolTbl(10065,7369,2,0,1640);
    aModelPrioCxnTypeSymbolTbl[9506] = new ModelPrioCxnTypeSymbolTbl(10066,7370,2,0,1641);
    aModelPrioCxnTypeSymbolTbl[9507] = new ModelPrioCxnTypeSymbolTbl(10067,7371,2,0,1642);
    aModelPrioCxnTypeSymbolTbl[9508] = new ModelPrioCxnTypeSymbolTbl(10068,7372,2,0,1643);
    aModelPrioCxnTypeSymbolTbl[9509] = new ModelPrioCxnTypeSymbolTbl(10069,7373,2,0,1644);
    aModelPrioCxnTypeSymbolTbl[9510] = new ModelPrioCxnTypeSymbolTbl(10070,7374,2,0,1645);
    aModelPrioCxnTypeSymbolTbl[9511] = new ModelPrioCxnTypeSymbolTbl(10071,7375,2,0,1646);
    aModelPrioCxnTypeSymbolTbl[9512] = new ModelPrioCxnTypeSymbolTbl(10072,7376,2,0,1647);
    aModelPrioCxnTypeSymbolTbl[9513] = new ModelPrioCxnTypeSymbolTbl(10073,7377,2,0,1648);
    aModelPrioCxnTypeSymbolTbl[9514] = new ModelPrioCxnTypeSymbolTbl(10074,7378,2,0,1649);
    aModelPrioCxnTypeSymbolTbl[9515] = new ModelPrioCxnTypeSymbolTbl(10075,7379,2,0,1650);
    aModelPrioCxnTypeSymbolTbl[9516] = new ModelPrioCxnTypeSymbolTbl(10076,7380,2,0,1651);
    aModelPrioCxnTypeSymbolTbl[9517] = new ModelPrioCxnTypeSymbolTbl(10077,7381,2,0,1652);
    aModelPrioCxnTypeSymbolTbl[9518] = new ModelPrioCxnTypeSymbolTbl(10078,7382,2,0,1653);
    aModelPrioCxnTypeSymbolTbl[9519] = new ModelPrioCxnTypeSymbolTbl(10079,7383,2,0,1654);
    aModelPrioCxnTypeSymbolTbl[9520] = new ModelPrioCxnTypeSymbolTbl(10080,7384,2,0,1655);
    aModelPrioCxnTypeSymbolTbl[9521] = new ModelPrioCxnTypeSymbolTbl(10081,7385,2,0,1656);
    aModelPrioCxnTypeSymbolTbl[9522] = new ModelPrioCxnTypeSymbolTbl(10082,7386,2,0,1657);
    aModelPrioCxnTypeSymbolTbl[9523] = new ModelPrioCxnTypeSymbolTbl(10083,7387,2,0,1658);
    aModelPrioCxnTypeSymbolTbl[9524] = new ModelPrioCxnTypeSymbolTbl(10084,7388,2,0,1659);
    aModelPrioCxnTypeSymbolTbl[9525] = new ModelPrioCxnTypeSymbolTbl(10085,7389,2,0,1660);
    aModelPrioCxnTypeSymbolTbl[9526] = new ModelPrioCxnTypeSymbolTbl(10086,7390,2,0,1661);
    aModelPrioCxnTypeSymbolTbl[9527] = new ModelPrioCxnTypeSymbolTbl(10087,7391,2,0,1662);
    aModelPrioCxnTypeSymbolTbl[9528] = new ModelPrioCxnTypeSymbolTbl(10088,7392,2,0,1663);
    aModelPrioCxnTypeSymbolTbl[9529] = new ModelPrioCxnTypeSymbolTbl(10089,7393,2,0,1664);
    aModelPrioCxnTypeSymbolTbl[9530] = new ModelPrioCxnTypeSymbolTbl(10090,7394,2,0,1665);
    aModelPrioCxnTypeSymbolTbl[9531] = new ModelPrioCxnTypeSymbolTbl(10091,7395,2,0,1666);
    aModelPrioCxnTypeSymbolTbl[9532] = new ModelPrioCxnTypeSymbolTbl(10092,7396,2,0,1667);
    aModelPrioCxnTypeSymbolTbl[9533] = new ModelPrioCxnTypeSymbolTbl(10093,7397,2,0,1668);
    aModelPrioCxnTypeSymbolTbl[9534] = new ModelPrioCxnTypeSymbolTbl(10094,7398,2,0,1669);
    aModelPrioCxnTypeSymbolTbl[9535] = new ModelPrioCxnTypeSymbolTbl(10095,7399,2,0,1670);
    aModelPrioCxnTypeSymbolTbl[9536] = new ModelPrioCxnTypeSymbolTbl(10096,7400,2,0,1671);
    aModelPrioCxnTypeSymbolTbl[9537] = new ModelPrioCxnTypeSymbolTbl(10097,7401,2,0,1672);
    aModelPrioCxnTypeSymbolTbl[9538] = new ModelPrioCxnTypeSymbolTbl(10098,7402,2,0,1673);
    aModelPrioCxnTypeSymbolTbl[9539] = new ModelPrioCxnTypeSymbolTbl(10099,7403,2,0,1674);
    aModelPrioCxnTypeSymbolTbl[9540] = new ModelPrioCxnTypeSymbolTbl(10100,7404,2,0,1675);
    // The second and fifth arguments skip ahead here, 7404 to 7432 and 1675 to 1678, while the
    // first keeps its step of one. No column other than the first is gap-free across this slice.
    aModelPrioCxnTypeSymbolTbl[9541] = new ModelPrioCxnTypeSymbolTbl(10101,7432,2,0,1678);
    aModelPrioCxnTypeSymbolTbl[9542] = new ModelPrioCxnTypeSymbolTbl(10102,7433,2,0,1679);
    aModelPrioCxnTypeSymbolTbl[9543] = new ModelPrioCxnTypeSymbolTbl(10103,7434,2,0,1680);
    // The second argument falls back to 6928 and the fifth to 1511, below the rows before it. The
    // slice is therefore ordered by slot index only, not by these columns.
    aModelPrioCxnTypeSymbolTbl[9544] = new ModelPrioCxnTypeSymbolTbl(10104,6928,2,0,1511);
    aModelPrioCxnTypeSymbolTbl[9545] = new ModelPrioCxnTypeSymbolTbl(10105,6929,2,0,1512);
    aModelPrioCxnTypeSymbolTbl[9546] = new ModelPrioCxnTypeSymbolTbl(10106,6930,2,0,1513);
    aModelPrioCxnTypeSymbolTbl[9547] = new ModelPrioCxnTypeSymbolTbl(10107,6931,2,0,1514);
    aModelPrioCxnTypeSymbolTbl[9548] = new ModelPrioCxnTypeSymbolTbl(10108,6932,2,0,1515);
    aModelPrioCxnTypeSymbolTbl[9549] = new ModelPrioCxnTypeSymbolTbl(10109,6933,2,0,1516);
    aModelPrioCxnTypeSymbolTbl[9550] = new ModelPrioCxnTypeSymbolTbl(10110,6934,2,0,1517);
    aModelPrioCxnTypeSymbolTbl[9551] = new ModelPrioCxnTypeSymbolTbl(10111,6935,2,0,1518);
    aModelPrioCxnTypeSymbolTbl[9552] = new ModelPrioCxnTypeSymbolTbl(10112,6936,2,0,1519);
    aModelPrioCxnTypeSymbolTbl[9553] = new ModelPrioCxnTypeSymbolTbl(10113,6937,2,0,1520);
    aModelPrioCxnTypeSymbolTbl[9554] = new ModelPrioCxnTypeSymbolTbl(10114,6938,2,0,1521);
    aModelPrioCxnTypeSymbolTbl[9555] = new ModelPrioCxnTypeSymbolTbl(10115,6939,2,0,1522);
    aModelPrioCxnTypeSymbolTbl[9556] = new ModelPrioCxnTypeSymbolTbl(10116,6940,2,0,1523);
    aModelPrioCxnTypeSymbolTbl[9557] = new ModelPrioCxnTypeSymbolTbl(10117,6941,2,0,1524);
    aModelPrioCxnTypeSymbolTbl[9558] = new ModelPrioCxnTypeSymbolTbl(10118,6942,2,0,1525);
    aModelPrioCxnTypeSymbolTbl[9559] = new ModelPrioCxnTypeSymbolTbl(10119,6943,2,0,1526);
    aModelPrioCxnTypeSymbolTbl[9560] = new ModelPrioCxnTypeSymbolTbl(10120,6944,2,0,1527);
    aModelPrioCxnTypeSymbolTbl[9561] = new ModelPrioCxnTypeSymbolTbl(10121,6945,2,0,1528);
    aModelPrioCxnTypeSymbolTbl[9562] = new ModelPrioCxnTypeSymbolTbl(10122,6946,2,0,1529);
    aModelPrioCxnTypeSymbolTbl[9563] = new ModelPrioCxnTypeSymbolTbl(10123,6947,2,0,1530);
    aModelPrioCxnTypeSymbolTbl[9564] = new ModelPrioCxnTypeSymbolTbl(10124,6948,2,0,1531);
    aModelPrioCxnTypeSymbolTbl[9565] = new ModelPrioCxnTypeSymbolTbl(10125,6949,2,0,1532);
    aModelPrioCxnTypeSymbolTbl[9566] = new ModelPrioCxnTypeSymbolTbl(10126,6950,2,0,1533);
    aModelPrioCxnTypeSymbolTbl[9567] = new ModelPrioCxnTypeSymbolTbl(10127,6951,2,0,1534);
    aModelPrioCxnTypeSymbolTbl[9568] = new ModelPrioCxnTypeSymbolTbl(10128,6952,2,0,1535);
    aModelPrioCxnTypeSymbolTbl[9569] = new ModelPrioCxnTypeSymbolTbl(10129,6953,2,0,1536);
    aModelPrioCxnTypeSymbolTbl[9570] = new ModelPrioCxnTypeSymbolTbl(10130,6954,2,0,1537);
    aModelPrioCxnTypeSymbolTbl[9571] = new ModelPrioCxnTypeSymbolTbl(10131,6955,2,0,1538);
    aModelPrioCxnTypeSymbolTbl[9572] = new ModelPrioCxnTypeSymbolTbl(10132,6956,2,0,1539);
    aModelPrioCxnTypeSymbolTbl[9573] = new ModelPrioCxnTypeSymbolTbl(10133,6957,2,0,1540);
    aModelPrioCxnTypeSymbolTbl[9574] = new ModelPrioCxnTypeSymbolTbl(10134,6958,2,0,1541);
    aModelPrioCxnTypeSymbolTbl[9575] = new ModelPrioCxnTypeSymbolTbl(10135,6959,2,0,1542);
    aModelPrioCxnTypeSymbolTbl[9576] = new ModelPrioCxnTypeSymbolTbl(10136,6960,2,0,1543);
    aModelPrioCxnTypeSymbolTbl[9577] = new ModelPrioCxnTypeSymbolTbl(10137,6961,2,0,1544);
    aModelPrioCxnTypeSymbolTbl[9578] = new ModelPrioCxnTypeSymbolTbl(10138,6962,2,0,1545);
    aModelPrioCxnTypeSymbolTbl[9579] = new ModelPrioCxnTypeSymbolTbl(10139,6963,2,0,1546);
    aModelPrioCxnTypeSymbolTbl[9580] = new ModelPrioCxnTypeSymbolTbl(10140,6964,2,0,1547);
    aModelPrioCxnTypeSymbolTbl[9581] = new ModelPrioCxnTypeSymbolTbl(10141,6965,2,0,1548);
    aModelPrioCxnTypeSymbolTbl[9582] = new ModelPrioCxnTypeSymbolTbl(10142,6966,2,0,1549);
    aModelPrioCxnTypeSymbolTbl[9583] = new ModelPrioCxnTypeSymbolTbl(10143,6967,2,0,1550);
    aModelPrioCxnTypeSymbolTbl[9584] = new ModelPrioCxnTypeSymbolTbl(10144,6968,2,0,1551);
    aModelPrioCxnTypeSymbolTbl[9585] = new ModelPrioCxnTypeSymbolTbl(10145,6969,2,0,1552);
    aModelPrioCxnTypeSymbolTbl[9586] = new ModelPrioCxnTypeSymbolTbl(10146,6970,2,0,1553);
    aModelPrioCxnTypeSymbolTbl[9587] = new ModelPrioCxnTypeSymbolTbl(10147,6971,2,0,1554);
    aModelPrioCxnTypeSymbolTbl[9588] = new ModelPrioCxnTypeSymbolTbl(10148,6972,2,0,1555);
    // From this row the third argument is 1 instead of 2, and the fifth starts a new run at 2300,
    // rising by one per row. The second argument is no longer in ascending order (6997, 7026,
    // 6996, ...). A search that assumes this column is sorted would miss entries here.
    aModelPrioCxnTypeSymbolTbl[9589] = new ModelPrioCxnTypeSymbolTbl(10149,6997,1,0,2300);
    aModelPrioCxnTypeSymbolTbl[9590] = new ModelPrioCxnTypeSymbolTbl(10150,7026,1,0,2301);
    aModelPrioCxnTypeSymbolTbl[9591] = new ModelPrioCxnTypeSymbolTbl(10151,6996,1,0,2302);
    aModelPrioCxnTypeSymbolTbl[9592] = new ModelPrioCxnTypeSymbolTbl(10152,7027,1,0,2303);
    aModelPrioCxnTypeSymbolTbl[9593] = new ModelPrioCxnTypeSymbolTbl(10153,7038,1,0,2304);
    aModelPrioCxnTypeSymbolTbl[9594] = new ModelPrioCxnTypeSymbolTbl(10154,7034,1,0,2305);
    aModelPrioCxnTypeSymbolTbl[9595] = new ModelPrioCxnTypeSymbolTbl(10155,7031,1,0,2306);
    aModelPrioCxnTypeSymbolTbl[9596] = new ModelPrioCxnTypeSymbolTbl(10156,7032,1,0,2307);
    aModelPrioCxnTypeSymbolTbl[9597] = new ModelPrioCxnTypeSymbolTbl(10157,7029,1,0,2308);
    aModelPrioCxnTypeSymbolTbl[9598] = new ModelPrioCxnTypeSymbolTbl(10158,7028,1,0,2309);
  }

}
