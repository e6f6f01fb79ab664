package com.quadetro.arismethod.content.tables.oem04;

// Table of allowed item attribute entries.
public final class _AllowedItemAttrTbl {

  /**
   * Holds 12002 slots, so valid indices run from 0 to 12001. Any slot no load method assigns stays
   * null, so readers must expect null there. The final modifier fixes only the array reference;
   * any class in this package can still replace single entries.
   */
  protected final static com.quadetro.arismethod.content.schema.AllowedItemAttrTbl aAllowedItemAttrTbl[] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl[12002];
  
  // Fills the entries at indices 9599 to 9698.
  private static void static_load_method_97() {
    // Throughout this method, the first argument is always the slot index plus one. For example,
    // slot 9599 gets 9600 and slot 9698 gets 9699. New or moved rows must keep that offset, or a
    // value of v will no longer sit at index v - 1.
    aAllowedItemAttrTbl[9599] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9600,10005,245,2,52,true,9995);
    aAllowedItemAttrTbl[9600] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9601,10005,245,2,54,true,9994);
    aAllowedItemAttrTbl[9601] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9602,10005,245,2,57,true,9992);
    // Rows whose second argument is 10009 and fourth is 2 come in blocks of five per
    // third-argument value. Within a block the fifth argument runs 1, 42, 48, 54, 56 in that
    // order. The last argument follows it: 42 takes 9997, 48 takes 9995, 54 takes 9994 and 56
    // takes 9992.
    aAllowedItemAttrTbl[9602] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9603,10009,390,2,1,true,13);
    aAllowedItemAttrTbl[9603] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9604,10009,390,2,42,true,9997);
    aAllowedItemAttrTbl[9604] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9605,10009,390,2,48,true,9995);
    aAllowedItemAttrTbl[9605] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9606,10009,390,2,54,true,9994);
    aAllowedItemAttrTbl[9606] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9607,10009,390,2,56,true,9992);
    aAllowedItemAttrTbl[9607] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9608,10009,391,2,1,true,13);
    aAllowedItemAttrTbl[9608] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9609,10009,391,2,42,true,9997);
    aAllowedItemAttrTbl[9609] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9610,10009,391,2,48,true,9995);
    aAllowedItemAttrTbl[9610] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9611,10009,391,2,54,true,9994);
    aAllowedItemAttrTbl[9611] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9612,10009,391,2,56,true,9992);
    aAllowedItemAttrTbl[9612] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9613,10009,392,2,1,true,13);
    aAllowedItemAttrTbl[9613] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9614,10009,392,2,42,true,9997);
    aAllowedItemAttrTbl[9614] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9615,10009,392,2,48,true,9995);
    aAllowedItemAttrTbl[9615] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9616,10009,392,2,54,true,9994);
    aAllowedItemAttrTbl[9616] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9617,10009,392,2,56,true,9992);
    aAllowedItemAttrTbl[9617] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9618,10009,393,2,1,true,13);
    aAllowedItemAttrTbl[9618] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9619,10009,393,2,42,true,9997);
    aAllowedItemAttrTbl[9619] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9620,10009,393,2,48,true,9995);
    aAllowedItemAttrTbl[9620] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9621,10009,393,2,54,true,9994);
    aAllowedItemAttrTbl[9621] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9622,10009,393,2,56,true,9992);
    aAllowedItemAttrTbl[9622] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9623,10009,394,2,1,true,13);
    aAllowedItemAttrTbl[9623] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9624,10009,394,2,42,true,9997);
    aAllowedItemAttrTbl[9624] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9625,10009,394,2,48,true,9995);
    aAllowedItemAttrTbl[9625] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9626,10009,394,2,54,true,9994);
    aAllowedItemAttrTbl[9626] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9627,10009,394,2,56,true,9992);
    // Rows whose second argument is 10008 and fourth is 2 come in blocks of three, with fifth
    // arguments 2, 49, 56. Each block runs over one third-argument value, such as 743 or 745. Here
    // 49 takes 9995 and 56 takes 9992, as in the 10009 blocks.
    aAllowedItemAttrTbl[9627] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9628,10008,743,2,2,true,13);
    aAllowedItemAttrTbl[9628] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9629,10008,743,2,49,true,9995);
    aAllowedItemAttrTbl[9629] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9630,10008,743,2,56,true,9992);
    aAllowedItemAttrTbl[9630] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9631,10008,745,2,2,true,13);
    aAllowedItemAttrTbl[9631] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9632,10008,745,2,49,true,9995);
    aAllowedItemAttrTbl[9632] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9633,10008,745,2,56,true,9992);
    // Rows with a fourth argument of 1 break into the block sequence at this point. Their fifth
    // arguments, from 3796 upward, differ from the small set used in the blocks above.
    aAllowedItemAttrTbl[9633] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9634,10009,393,1,3796,true,13);
    aAllowedItemAttrTbl[9634] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9635,10009,393,1,3797,true,13);
    // These two rows differ only in the third argument, 12 against 13.
    aAllowedItemAttrTbl[9635] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9636,10005,12,1,3798,true,31);
    aAllowedItemAttrTbl[9636] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9637,10005,13,1,3798,true,31);
    aAllowedItemAttrTbl[9637] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9638,10009,105,1,3799,true,31);
    aAllowedItemAttrTbl[9638] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9639,10008,746,2,2,true,13);
    aAllowedItemAttrTbl[9639] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9640,10008,746,2,49,true,9995);
    aAllowedItemAttrTbl[9640] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9641,10008,746,2,56,true,9992);
    aAllowedItemAttrTbl[9641] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9642,10008,747,2,2,true,13);
    aAllowedItemAttrTbl[9642] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9643,10008,747,2,49,true,9995);
    aAllowedItemAttrTbl[9643] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9644,10008,747,2,56,true,9992);
    aAllowedItemAttrTbl[9644] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9645,10008,748,2,2,true,1);
    aAllowedItemAttrTbl[9645] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9646,10008,748,2,49,true,9995);
    aAllowedItemAttrTbl[9646] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9647,10008,748,2,56,true,9992);
    aAllowedItemAttrTbl[9647] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9648,10008,749,2,2,true,13);
    aAllowedItemAttrTbl[9648] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9649,10008,749,2,49,true,9995);
    aAllowedItemAttrTbl[9649] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9650,10008,749,2,56,true,9992);
    aAllowedItemAttrTbl[9650] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9651,10009,395,2,1,true,13);
    aAllowedItemAttrTbl[9651] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9652,10009,395,2,42,true,9997);
    aAllowedItemAttrTbl[9652] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9653,10009,395,2,48,true,9995);
    aAllowedItemAttrTbl[9653] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9654,10009,395,2,54,true,9994);
    aAllowedItemAttrTbl[9654] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9655,10009,395,2,56,true,9992);
    aAllowedItemAttrTbl[9655] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9656,10008,750,2,2,true,13);
    aAllowedItemAttrTbl[9656] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9657,10008,750,2,49,true,9995);
    aAllowedItemAttrTbl[9657] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9658,10008,750,2,56,true,9992);
    aAllowedItemAttrTbl[9658] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9659,10008,751,2,2,true,13);
    aAllowedItemAttrTbl[9659] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9660,10008,751,2,49,true,9995);
    aAllowedItemAttrTbl[9660] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9661,10008,751,2,56,true,9992);
    aAllowedItemAttrTbl[9661] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9662,10008,752,2,2,true,13);
    aAllowedItemAttrTbl[9662] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9663,10008,752,2,49,true,9995);
    aAllowedItemAttrTbl[9663] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9664,10008,752,2,56,true,9992);
    aAllowedItemAttrTbl[9664] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9665,10008,753,2,2,true,13);
    aAllowedItemAttrTbl[9665] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9666,10008,753,2,49,true,9995);
    aAllowedItemAttrTbl[9666] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9667,10008,753,2,56,true,9992);
    // Same second and third argument as the next row; only the fifth argument, 217 against 114,
    // tells them apart.
    aAllowedItemAttrTbl[9667] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9668,10009,64,1,217,true,1);
    aAllowedItemAttrTbl[9668] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9669,10009,64,1,114,true,1);
    // In the blocks for 396 and 397, the row with fifth argument 1 ends in 32, not the 13 seen in
    // earlier 10009 blocks.
    aAllowedItemAttrTbl[9669] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9670,10009,396,2,1,true,32);
    aAllowedItemAttrTbl[9670] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9671,10009,396,2,42,true,9997);
    aAllowedItemAttrTbl[9671] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9672,10009,396,2,48,true,9995);
    aAllowedItemAttrTbl[9672] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9673,10009,396,2,54,true,9994);
    aAllowedItemAttrTbl[9673] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9674,10009,396,2,56,true,9992);
    aAllowedItemAttrTbl[9674] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9675,10009,397,2,1,true,32);
    aAllowedItemAttrTbl[9675] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9676,10009,397,2,42,true,9997);
    aAllowedItemAttrTbl[9676] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9677,10009,397,2,48,true,9995);
    aAllowedItemAttrTbl[9677] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9678,10009,397,2,54,true,9994);
    aAllowedItemAttrTbl[9678] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9679,10009,397,2,56,true,9992);
    aAllowedItemAttrTbl[9679] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9680,10008,754,2,2,true,13);
    aAllowedItemAttrTbl[9680] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9681,10008,754,2,49,true,9995);
    aAllowedItemAttrTbl[9681] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9682,10008,754,2,56,true,9992);
    aAllowedItemAttrTbl[9682] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9683,10008,755,2,2,true,13);
    aAllowedItemAttrTbl[9683] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9684,10008,755,2,49,true,9995);
    aAllowedItemAttrTbl[9684] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9685,10008,755,2,56,true,9992);
    // Five rows share fifth argument 3811 and differ only in the third argument: 60, 158, 221, 230
    // and 503.
    aAllowedItemAttrTbl[9685] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9686,10008,60,1,3811,true,1);
    aAllowedItemAttrTbl[9686] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9687,10008,158,1,3811,true,1);
    aAllowedItemAttrTbl[9687] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9688,10008,221,1,3811,true,1);
    aAllowedItemAttrTbl[9688] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9689,10008,230,1,3811,true,1);
    aAllowedItemAttrTbl[9689] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9690,10008,503,1,3811,true,1);
    aAllowedItemAttrTbl[9690] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9691,10008,756,2,2,true,13);
    aAllowedItemAttrTbl[9691] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9692,10008,756,2,49,true,9995);
    aAllowedItemAttrTbl[9692] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9693,10008,756,2,56,true,9992);
    // The only rows here with second argument 10001 and third argument 0.
    aAllowedItemAttrTbl[9693] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9694,10001,0,1,3675,true,31);
    // From this row to the end of the method, the sixth argument is false. Every row before it has
    // true.
    aAllowedItemAttrTbl[9694] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9695,10001,0,1,3813,false,31);
    aAllowedItemAttrTbl[9695] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9696,10009,14,1,3812,false,31);
    aAllowedItemAttrTbl[9696] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9697,10009,379,1,3812,false,31);
    // These last two rows share fifth argument 3802 and last argument 22, differing only in the
    // third argument, 44 against 45.
    aAllowedItemAttrTbl[9697] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9698,10009,44,1,3802,false,22);
    aAllowedItemAttrTbl[9698] = new com.quadetro.arismethod.content.schema.AllowedItemAttrTbl(9699,10009,45,1,3802,false,22);
  }

}
