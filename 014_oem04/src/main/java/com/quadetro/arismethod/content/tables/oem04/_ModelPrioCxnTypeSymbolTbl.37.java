package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Static table entries for the model priority connection type symbol table.
 */
public final class _ModelPrioCxnTypeSymbolTbl {
  /**
   * Holds 15314 slots, indices 0 to 15313. The final modifier fixes only the array reference, so
   * any code that can see this field can still replace its entries. A slot that no loader has
   * assigned reads as null. An index of 15314 or more throws ArrayIndexOutOfBoundsException when
   * the assigning loader runs.
   */
  protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];

  /**
   * Fills the 100 contiguous slots 9599 to 9698 and touches no other index. In this range the
   * fourth argument is always 0, and the third is always 0, 1 or 2.
   */
  private static void static_load_method_97() {
// The first argument rises strictly from row to row but cannot be computed from the index. It
// starts at index + 560 (9599 gives 10159), and the offset grows wherever a value is skipped.
aModelPrioCxnTypeSymbolTbl[9599] = new ModelPrioCxnTypeSymbolTbl(10159, 7007, 1, 0, 2310);
aModelPrioCxnTypeSymbolTbl[9600] = new ModelPrioCxnTypeSymbolTbl(10160, 7030, 1, 0, 2311);
aModelPrioCxnTypeSymbolTbl[9601] = new ModelPrioCxnTypeSymbolTbl(10161, 6998, 1, 0, 2312);
aModelPrioCxnTypeSymbolTbl[9602] = new ModelPrioCxnTypeSymbolTbl(10162, 7033, 1, 0, 2313);
aModelPrioCxnTypeSymbolTbl[9603] = new ModelPrioCxnTypeSymbolTbl(10163, 6999, 1, 0, 2314);
aModelPrioCxnTypeSymbolTbl[9604] = new ModelPrioCxnTypeSymbolTbl(10164, 7000, 1, 0, 2315);
aModelPrioCxnTypeSymbolTbl[9605] = new ModelPrioCxnTypeSymbolTbl(10165, 7001, 1, 0, 2316);
aModelPrioCxnTypeSymbolTbl[9606] = new ModelPrioCxnTypeSymbolTbl(10166, 7002, 1, 0, 2317);
aModelPrioCxnTypeSymbolTbl[9607] = new ModelPrioCxnTypeSymbolTbl(10167, 7003, 1, 0, 2318);
aModelPrioCxnTypeSymbolTbl[9608] = new ModelPrioCxnTypeSymbolTbl(10168, 7004, 1, 0, 2319);
aModelPrioCxnTypeSymbolTbl[9609] = new ModelPrioCxnTypeSymbolTbl(10169, 7005, 1, 0, 2320);
// 10170 is skipped here, so the offset becomes 561 (9610 gives 10171). Inserting or removing a row
// does not allow the later first values to be shifted by one.
aModelPrioCxnTypeSymbolTbl[9610] = new ModelPrioCxnTypeSymbolTbl(10171, 7010, 1, 0, 2322);
aModelPrioCxnTypeSymbolTbl[9611] = new ModelPrioCxnTypeSymbolTbl(10172, 7025, 1, 0, 2323);
aModelPrioCxnTypeSymbolTbl[9612] = new ModelPrioCxnTypeSymbolTbl(10173, 7048, 1, 0, 3100);
// The fifth argument repeats the 2323 used two rows above. The same happens later with 1512 at
// 9685 and 9686, so no lookup may assume the fifth value is unique.
aModelPrioCxnTypeSymbolTbl[9613] = new ModelPrioCxnTypeSymbolTbl(10174, 7008, 1, 0, 2323);
aModelPrioCxnTypeSymbolTbl[9614] = new ModelPrioCxnTypeSymbolTbl(10175, 7009, 1, 0, 200);
aModelPrioCxnTypeSymbolTbl[9615] = new ModelPrioCxnTypeSymbolTbl(10176, 7006, 1, 0, 2324);
aModelPrioCxnTypeSymbolTbl[9616] = new ModelPrioCxnTypeSymbolTbl(10177, 7424, 2, 0, 2325);
aModelPrioCxnTypeSymbolTbl[9617] = new ModelPrioCxnTypeSymbolTbl(10178, 7362, 1, 0, 3101);
aModelPrioCxnTypeSymbolTbl[9618] = new ModelPrioCxnTypeSymbolTbl(10179, 7051, 1, 0, 3102);
aModelPrioCxnTypeSymbolTbl[9619] = new ModelPrioCxnTypeSymbolTbl(10180, 7045, 1, 0, 3103);
aModelPrioCxnTypeSymbolTbl[9620] = new ModelPrioCxnTypeSymbolTbl(10181, 7011, 1, 0, 2326);
aModelPrioCxnTypeSymbolTbl[9621] = new ModelPrioCxnTypeSymbolTbl(10182, 7016, 1, 0, 2327);
aModelPrioCxnTypeSymbolTbl[9622] = new ModelPrioCxnTypeSymbolTbl(10183, 7015, 1, 0, 2328);
aModelPrioCxnTypeSymbolTbl[9623] = new ModelPrioCxnTypeSymbolTbl(10184, 7014, 1, 0, 2329);
aModelPrioCxnTypeSymbolTbl[9624] = new ModelPrioCxnTypeSymbolTbl(10185, 7017, 1, 0, 2330);
aModelPrioCxnTypeSymbolTbl[9625] = new ModelPrioCxnTypeSymbolTbl(10186, 7012, 1, 0, 2331);
aModelPrioCxnTypeSymbolTbl[9626] = new ModelPrioCxnTypeSymbolTbl(10187, 7292, 2, 0, 3516);
aModelPrioCxnTypeSymbolTbl[9627] = new ModelPrioCxnTypeSymbolTbl(10188, 7293, 2, 0, 3517);
aModelPrioCxnTypeSymbolTbl[9628] = new ModelPrioCxnTypeSymbolTbl(10189, 7295, 2, 0, 1519);
aModelPrioCxnTypeSymbolTbl[9629] = new ModelPrioCxnTypeSymbolTbl(10190, 7296, 2, 0, 1520);
aModelPrioCxnTypeSymbolTbl[9630] = new ModelPrioCxnTypeSymbolTbl(10191, 7437, 1, 0, 0);
aModelPrioCxnTypeSymbolTbl[9631] = new ModelPrioCxnTypeSymbolTbl(10192, 7438, 1, 0, 0);
aModelPrioCxnTypeSymbolTbl[9632] = new ModelPrioCxnTypeSymbolTbl(10193, 7439, 1, 0, 0);
aModelPrioCxnTypeSymbolTbl[9633] = new ModelPrioCxnTypeSymbolTbl(10194, 7440, 1, 0, 0);
aModelPrioCxnTypeSymbolTbl[9634] = new ModelPrioCxnTypeSymbolTbl(10195, 7441, 1, 0, 0);
aModelPrioCxnTypeSymbolTbl[9635] = new ModelPrioCxnTypeSymbolTbl(10196, 7442, 1, 0, 0);
aModelPrioCxnTypeSymbolTbl[9636] = new ModelPrioCxnTypeSymbolTbl(10197, 740, 1, 0, 1500);
aModelPrioCxnTypeSymbolTbl[9637] = new ModelPrioCxnTypeSymbolTbl(10198, 741, 1, 0, 1501);
aModelPrioCxnTypeSymbolTbl[9638] = new ModelPrioCxnTypeSymbolTbl(10199, 1883, 1, 0, 1502);
aModelPrioCxnTypeSymbolTbl[9639] = new ModelPrioCxnTypeSymbolTbl(10200, 7318, 2, 0, 0);
aModelPrioCxnTypeSymbolTbl[9640] = new ModelPrioCxnTypeSymbolTbl(10201, 7443, 1, 0, 1500);
aModelPrioCxnTypeSymbolTbl[9641] = new ModelPrioCxnTypeSymbolTbl(10202, 7444, 1, 0, 1501);
aModelPrioCxnTypeSymbolTbl[9642] = new ModelPrioCxnTypeSymbolTbl(10203, 7445, 1, 0, 1502);
aModelPrioCxnTypeSymbolTbl[9643] = new ModelPrioCxnTypeSymbolTbl(10204, 7446, 1, 0, 1503);
aModelPrioCxnTypeSymbolTbl[9644] = new ModelPrioCxnTypeSymbolTbl(10205, 7447, 1, 0, 1504);
aModelPrioCxnTypeSymbolTbl[9645] = new ModelPrioCxnTypeSymbolTbl(10206, 7448, 1, 0, 1505);
aModelPrioCxnTypeSymbolTbl[9646] = new ModelPrioCxnTypeSymbolTbl(10207, 7449, 1, 0, 1506);
aModelPrioCxnTypeSymbolTbl[9647] = new ModelPrioCxnTypeSymbolTbl(10208, 7450, 1, 0, 1500);
aModelPrioCxnTypeSymbolTbl[9648] = new ModelPrioCxnTypeSymbolTbl(10209, 7451, 1, 0, 1501);
aModelPrioCxnTypeSymbolTbl[9649] = new ModelPrioCxnTypeSymbolTbl(10210, 7452, 1, 0, 1502);
aModelPrioCxnTypeSymbolTbl[9650] = new ModelPrioCxnTypeSymbolTbl(10211, 7453, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9651] = new ModelPrioCxnTypeSymbolTbl(10212, 7454, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9652] = new ModelPrioCxnTypeSymbolTbl(10213, 7455, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9653] = new ModelPrioCxnTypeSymbolTbl(10214, 7456, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9654] = new ModelPrioCxnTypeSymbolTbl(10215, 6376, 1, 0, 500);
aModelPrioCxnTypeSymbolTbl[9655] = new ModelPrioCxnTypeSymbolTbl(10216, 7457, 1, 0, 501);
aModelPrioCxnTypeSymbolTbl[9656] = new ModelPrioCxnTypeSymbolTbl(10217, 6375, 1, 0, 3500);
aModelPrioCxnTypeSymbolTbl[9657] = new ModelPrioCxnTypeSymbolTbl(10218, 7458, 1, 0, 1013);
aModelPrioCxnTypeSymbolTbl[9658] = new ModelPrioCxnTypeSymbolTbl(10219, 7459, 1, 0, 1014);
aModelPrioCxnTypeSymbolTbl[9659] = new ModelPrioCxnTypeSymbolTbl(10220, 7460, 1, 0, 1501);
aModelPrioCxnTypeSymbolTbl[9660] = new ModelPrioCxnTypeSymbolTbl(10221, 7461, 1, 0, 1502);
aModelPrioCxnTypeSymbolTbl[9661] = new ModelPrioCxnTypeSymbolTbl(10222, 7462, 1, 0, 1503);
aModelPrioCxnTypeSymbolTbl[9662] = new ModelPrioCxnTypeSymbolTbl(10223, 7463, 1, 0, 1504);
aModelPrioCxnTypeSymbolTbl[9663] = new ModelPrioCxnTypeSymbolTbl(10224, 7464, 1, 0, 1505);
aModelPrioCxnTypeSymbolTbl[9664] = new ModelPrioCxnTypeSymbolTbl(10225, 7465, 1, 0, 1506);
aModelPrioCxnTypeSymbolTbl[9665] = new ModelPrioCxnTypeSymbolTbl(10226, 7466, 1, 0, 1507);
aModelPrioCxnTypeSymbolTbl[9666] = new ModelPrioCxnTypeSymbolTbl(10227, 7467, 1, 0, 1508);
aModelPrioCxnTypeSymbolTbl[9667] = new ModelPrioCxnTypeSymbolTbl(10228, 7468, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9668] = new ModelPrioCxnTypeSymbolTbl(10229, 7469, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9669] = new ModelPrioCxnTypeSymbolTbl(10230, 7470, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9670] = new ModelPrioCxnTypeSymbolTbl(10231, 7471, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9671] = new ModelPrioCxnTypeSymbolTbl(10232, 7472, 1, 0, 1501);
aModelPrioCxnTypeSymbolTbl[9672] = new ModelPrioCxnTypeSymbolTbl(10233, 7473, 1, 0, 1502);
// 10234 is skipped, so the offset becomes 562 (9673 gives 10235).
aModelPrioCxnTypeSymbolTbl[9673] = new ModelPrioCxnTypeSymbolTbl(10235, 7475, 1, 0, 1504);
aModelPrioCxnTypeSymbolTbl[9674] = new ModelPrioCxnTypeSymbolTbl(10236, 7476, 1, 0, 1505);
aModelPrioCxnTypeSymbolTbl[9675] = new ModelPrioCxnTypeSymbolTbl(10237, 7477, 1, 0, 1506);
aModelPrioCxnTypeSymbolTbl[9676] = new ModelPrioCxnTypeSymbolTbl(10238, 7478, 1, 0, 1501);
aModelPrioCxnTypeSymbolTbl[9677] = new ModelPrioCxnTypeSymbolTbl(10239, 7479, 1, 0, 1502);
aModelPrioCxnTypeSymbolTbl[9678] = new ModelPrioCxnTypeSymbolTbl(10240, 7480, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9679] = new ModelPrioCxnTypeSymbolTbl(10241, 7481, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[9680] = new ModelPrioCxnTypeSymbolTbl(10242, 7482, 1, 0, 1507);
aModelPrioCxnTypeSymbolTbl[9681] = new ModelPrioCxnTypeSymbolTbl(10243, 7483, 1, 0, 1508);
aModelPrioCxnTypeSymbolTbl[9682] = new ModelPrioCxnTypeSymbolTbl(10244, 7484, 1, 0, 1509);
aModelPrioCxnTypeSymbolTbl[9683] = new ModelPrioCxnTypeSymbolTbl(10245, 7485, 1, 0, 1510);
aModelPrioCxnTypeSymbolTbl[9684] = new ModelPrioCxnTypeSymbolTbl(10246, 7486, 1, 0, 1511);
aModelPrioCxnTypeSymbolTbl[9685] = new ModelPrioCxnTypeSymbolTbl(10247, 7487, 1, 0, 1512);
aModelPrioCxnTypeSymbolTbl[9686] = new ModelPrioCxnTypeSymbolTbl(10248, 7488, 1, 0, 1512);
aModelPrioCxnTypeSymbolTbl[9687] = new ModelPrioCxnTypeSymbolTbl(10249, 7489, 1, 0, 1513);
aModelPrioCxnTypeSymbolTbl[9688] = new ModelPrioCxnTypeSymbolTbl(10250, 7490, 1, 0, 1514);
aModelPrioCxnTypeSymbolTbl[9689] = new ModelPrioCxnTypeSymbolTbl(10251, 6465, 0, 0, 3501);
aModelPrioCxnTypeSymbolTbl[9690] = new ModelPrioCxnTypeSymbolTbl(10252, 6467, 0, 0, 3502);
aModelPrioCxnTypeSymbolTbl[9691] = new ModelPrioCxnTypeSymbolTbl(10253, 6466, 0, 0, 3505);
aModelPrioCxnTypeSymbolTbl[9692] = new ModelPrioCxnTypeSymbolTbl(10254, 6480, 0, 0, 1501);
aModelPrioCxnTypeSymbolTbl[9693] = new ModelPrioCxnTypeSymbolTbl(10255, 6481, 0, 0, 1505);
aModelPrioCxnTypeSymbolTbl[9694] = new ModelPrioCxnTypeSymbolTbl(10256, 6482, 0, 0, 1503);
aModelPrioCxnTypeSymbolTbl[9695] = new ModelPrioCxnTypeSymbolTbl(10257, 7491, 1, 0, 3501);
// A gap of 19 values (10258 to 10276) puts the offset at 581 (9696 gives 10277). This row and the
// next two reuse the second values 7444, 7445 and 7446 from slots 9641 to 9643, but with 2 instead
// of 1 as the third argument and 0 as the fifth. Any lookup by the second value alone can
// therefore match two rows.
aModelPrioCxnTypeSymbolTbl[9696] = new ModelPrioCxnTypeSymbolTbl(10277, 7444, 2, 0, 0);
aModelPrioCxnTypeSymbolTbl[9697] = new ModelPrioCxnTypeSymbolTbl(10278, 7445, 2, 0, 0);
aModelPrioCxnTypeSymbolTbl[9698] = new ModelPrioCxnTypeSymbolTbl(10279, 7446, 2, 0, 0);
  }
}
