package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/*
 * Fills a range of entries in the shared table with connection type symbol records.
 */
final public class _CxnTypeSymbolTbl {

    /**
     * The length of 10958 allows indices 0 through 10957. Any slot no statement assigns stays
     * null. Final fixes only the array reference, so its elements can still be replaced.
     */
    protected static final CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];

    /**
     * Fills slots 8499 through 8598 inclusive, 100 entries in all. Across the whole run the first
     * argument equals the index plus 1118, so 8499 gets 9617 and 8598 gets 9716. Keep that offset
     * when inserting or moving a row, or the index and first argument fall out of step for every
     * later row. Every row here passes 36 as the last argument.
     */
    static private void static_load_method_86() {
// The 5175 rows pair each third value from 1226 to 1229 with each fourth value from 1238 to 1244,
// giving seven rows per third value. The run picks up this grid at 1226 with 1242, not at its
// start.
aCxnTypeSymbolTbl[8499] = new CxnTypeSymbolTbl(9617, 5175, 1226, 1242, 36);
aCxnTypeSymbolTbl[8500] = new CxnTypeSymbolTbl(9618, 5175, 1226, 1243, 36);
aCxnTypeSymbolTbl[8501] = new CxnTypeSymbolTbl(9619, 5175, 1226, 1244, 36);
aCxnTypeSymbolTbl[8502] = new CxnTypeSymbolTbl(9620, 5175, 1227, 1238, 36);
aCxnTypeSymbolTbl[8503] = new CxnTypeSymbolTbl(9621, 5175, 1227, 1239, 36);
aCxnTypeSymbolTbl[8504] = new CxnTypeSymbolTbl(9622, 5175, 1227, 1240, 36);
aCxnTypeSymbolTbl[8505] = new CxnTypeSymbolTbl(9623, 5175, 1227, 1241, 36);
aCxnTypeSymbolTbl[8506] = new CxnTypeSymbolTbl(9624, 5175, 1227, 1242, 36);
aCxnTypeSymbolTbl[8507] = new CxnTypeSymbolTbl(9625, 5175, 1227, 1243, 36);
aCxnTypeSymbolTbl[8508] = new CxnTypeSymbolTbl(9626, 5175, 1227, 1244, 36);
aCxnTypeSymbolTbl[8509] = new CxnTypeSymbolTbl(9627, 5175, 1228, 1238, 36);
aCxnTypeSymbolTbl[8510] = new CxnTypeSymbolTbl(9628, 5175, 1228, 1239, 36);
aCxnTypeSymbolTbl[8511] = new CxnTypeSymbolTbl(9629, 5175, 1228, 1240, 36);
aCxnTypeSymbolTbl[8512] = new CxnTypeSymbolTbl(9630, 5175, 1228, 1241, 36);
aCxnTypeSymbolTbl[8513] = new CxnTypeSymbolTbl(9631, 5175, 1228, 1242, 36);
aCxnTypeSymbolTbl[8514] = new CxnTypeSymbolTbl(9632, 5175, 1228, 1243, 36);
aCxnTypeSymbolTbl[8515] = new CxnTypeSymbolTbl(9633, 5175, 1228, 1244, 36);
aCxnTypeSymbolTbl[8516] = new CxnTypeSymbolTbl(9634, 5175, 1229, 1238, 36);
aCxnTypeSymbolTbl[8517] = new CxnTypeSymbolTbl(9635, 5175, 1229, 1239, 36);
aCxnTypeSymbolTbl[8518] = new CxnTypeSymbolTbl(9636, 5175, 1229, 1240, 36);
aCxnTypeSymbolTbl[8519] = new CxnTypeSymbolTbl(9637, 5175, 1229, 1241, 36);
aCxnTypeSymbolTbl[8520] = new CxnTypeSymbolTbl(9638, 5175, 1229, 1242, 36);
aCxnTypeSymbolTbl[8521] = new CxnTypeSymbolTbl(9639, 5175, 1229, 1243, 36);
aCxnTypeSymbolTbl[8522] = new CxnTypeSymbolTbl(9640, 5175, 1229, 1244, 36);
// The 116 rows step the third value from 1225 to 1237, one row each, and always pass 0 as the
// fourth.
aCxnTypeSymbolTbl[8523] = new CxnTypeSymbolTbl(9641, 116, 1225, 0, 36);
aCxnTypeSymbolTbl[8524] = new CxnTypeSymbolTbl(9642, 116, 1226, 0, 36);
aCxnTypeSymbolTbl[8525] = new CxnTypeSymbolTbl(9643, 116, 1227, 0, 36);
aCxnTypeSymbolTbl[8526] = new CxnTypeSymbolTbl(9644, 116, 1228, 0, 36);
aCxnTypeSymbolTbl[8527] = new CxnTypeSymbolTbl(9645, 116, 1229, 0, 36);
aCxnTypeSymbolTbl[8528] = new CxnTypeSymbolTbl(9646, 116, 1230, 0, 36);
aCxnTypeSymbolTbl[8529] = new CxnTypeSymbolTbl(9647, 116, 1231, 0, 36);
aCxnTypeSymbolTbl[8530] = new CxnTypeSymbolTbl(9648, 116, 1232, 0, 36);
aCxnTypeSymbolTbl[8531] = new CxnTypeSymbolTbl(9649, 116, 1233, 0, 36);
aCxnTypeSymbolTbl[8532] = new CxnTypeSymbolTbl(9650, 116, 1234, 0, 36);
aCxnTypeSymbolTbl[8533] = new CxnTypeSymbolTbl(9651, 116, 1235, 0, 36);
aCxnTypeSymbolTbl[8534] = new CxnTypeSymbolTbl(9652, 116, 1236, 0, 36);
aCxnTypeSymbolTbl[8535] = new CxnTypeSymbolTbl(9653, 116, 1237, 0, 36);
// The 718 rows do the reverse: the third is always 0 and the fourth steps from 1230 to 1244.
aCxnTypeSymbolTbl[8536] = new CxnTypeSymbolTbl(9654, 718, 0, 1230, 36);
aCxnTypeSymbolTbl[8537] = new CxnTypeSymbolTbl(9655, 718, 0, 1231, 36);
aCxnTypeSymbolTbl[8538] = new CxnTypeSymbolTbl(9656, 718, 0, 1232, 36);
aCxnTypeSymbolTbl[8539] = new CxnTypeSymbolTbl(9657, 718, 0, 1233, 36);
aCxnTypeSymbolTbl[8540] = new CxnTypeSymbolTbl(9658, 718, 0, 1234, 36);
aCxnTypeSymbolTbl[8541] = new CxnTypeSymbolTbl(9659, 718, 0, 1235, 36);
aCxnTypeSymbolTbl[8542] = new CxnTypeSymbolTbl(9660, 718, 0, 1236, 36);
aCxnTypeSymbolTbl[8543] = new CxnTypeSymbolTbl(9661, 718, 0, 1237, 36);
aCxnTypeSymbolTbl[8544] = new CxnTypeSymbolTbl(9662, 718, 0, 1238, 36);
aCxnTypeSymbolTbl[8545] = new CxnTypeSymbolTbl(9663, 718, 0, 1239, 36);
aCxnTypeSymbolTbl[8546] = new CxnTypeSymbolTbl(9664, 718, 0, 1240, 36);
aCxnTypeSymbolTbl[8547] = new CxnTypeSymbolTbl(9665, 718, 0, 1241, 36);
aCxnTypeSymbolTbl[8548] = new CxnTypeSymbolTbl(9666, 718, 0, 1242, 36);
aCxnTypeSymbolTbl[8549] = new CxnTypeSymbolTbl(9667, 718, 0, 1243, 36);
aCxnTypeSymbolTbl[8550] = new CxnTypeSymbolTbl(9668, 718, 0, 1244, 36);
// The 101 rows give each third value, starting at 1225, five rows. Their fourth values always
// follow the order 335, 1214, 1213, 1218, 1221, which is not numeric, so a sort would break the
// pattern.
aCxnTypeSymbolTbl[8551] = new CxnTypeSymbolTbl(9669, 101, 1225, 335, 36);
aCxnTypeSymbolTbl[8552] = new CxnTypeSymbolTbl(9670, 101, 1225, 1214, 36);
aCxnTypeSymbolTbl[8553] = new CxnTypeSymbolTbl(9671, 101, 1225, 1213, 36);
aCxnTypeSymbolTbl[8554] = new CxnTypeSymbolTbl(9672, 101, 1225, 1218, 36);
aCxnTypeSymbolTbl[8555] = new CxnTypeSymbolTbl(9673, 101, 1225, 1221, 36);
aCxnTypeSymbolTbl[8556] = new CxnTypeSymbolTbl(9674, 101, 1226, 335, 36);
aCxnTypeSymbolTbl[8557] = new CxnTypeSymbolTbl(9675, 101, 1226, 1214, 36);
aCxnTypeSymbolTbl[8558] = new CxnTypeSymbolTbl(9676, 101, 1226, 1213, 36);
aCxnTypeSymbolTbl[8559] = new CxnTypeSymbolTbl(9677, 101, 1226, 1218, 36);
aCxnTypeSymbolTbl[8560] = new CxnTypeSymbolTbl(9678, 101, 1226, 1221, 36);
aCxnTypeSymbolTbl[8561] = new CxnTypeSymbolTbl(9679, 101, 1227, 335, 36);
aCxnTypeSymbolTbl[8562] = new CxnTypeSymbolTbl(9680, 101, 1227, 1214, 36);
aCxnTypeSymbolTbl[8563] = new CxnTypeSymbolTbl(9681, 101, 1227, 1213, 36);
aCxnTypeSymbolTbl[8564] = new CxnTypeSymbolTbl(9682, 101, 1227, 1218, 36);
aCxnTypeSymbolTbl[8565] = new CxnTypeSymbolTbl(9683, 101, 1227, 1221, 36);
aCxnTypeSymbolTbl[8566] = new CxnTypeSymbolTbl(9684, 101, 1228, 335, 36);
aCxnTypeSymbolTbl[8567] = new CxnTypeSymbolTbl(9685, 101, 1228, 1214, 36);
aCxnTypeSymbolTbl[8568] = new CxnTypeSymbolTbl(9686, 101, 1228, 1213, 36);
aCxnTypeSymbolTbl[8569] = new CxnTypeSymbolTbl(9687, 101, 1228, 1218, 36);
aCxnTypeSymbolTbl[8570] = new CxnTypeSymbolTbl(9688, 101, 1228, 1221, 36);
aCxnTypeSymbolTbl[8571] = new CxnTypeSymbolTbl(9689, 101, 1229, 335, 36);
aCxnTypeSymbolTbl[8572] = new CxnTypeSymbolTbl(9690, 101, 1229, 1214, 36);
aCxnTypeSymbolTbl[8573] = new CxnTypeSymbolTbl(9691, 101, 1229, 1213, 36);
aCxnTypeSymbolTbl[8574] = new CxnTypeSymbolTbl(9692, 101, 1229, 1218, 36);
aCxnTypeSymbolTbl[8575] = new CxnTypeSymbolTbl(9693, 101, 1229, 1221, 36);
aCxnTypeSymbolTbl[8576] = new CxnTypeSymbolTbl(9694, 101, 1230, 335, 36);
aCxnTypeSymbolTbl[8577] = new CxnTypeSymbolTbl(9695, 101, 1230, 1214, 36);
aCxnTypeSymbolTbl[8578] = new CxnTypeSymbolTbl(9696, 101, 1230, 1213, 36);
aCxnTypeSymbolTbl[8579] = new CxnTypeSymbolTbl(9697, 101, 1230, 1218, 36);
aCxnTypeSymbolTbl[8580] = new CxnTypeSymbolTbl(9698, 101, 1230, 1221, 36);
aCxnTypeSymbolTbl[8581] = new CxnTypeSymbolTbl(9699, 101, 1231, 335, 36);
aCxnTypeSymbolTbl[8582] = new CxnTypeSymbolTbl(9700, 101, 1231, 1214, 36);
aCxnTypeSymbolTbl[8583] = new CxnTypeSymbolTbl(9701, 101, 1231, 1213, 36);
aCxnTypeSymbolTbl[8584] = new CxnTypeSymbolTbl(9702, 101, 1231, 1218, 36);
aCxnTypeSymbolTbl[8585] = new CxnTypeSymbolTbl(9703, 101, 1231, 1221, 36);
aCxnTypeSymbolTbl[8586] = new CxnTypeSymbolTbl(9704, 101, 1232, 335, 36);
aCxnTypeSymbolTbl[8587] = new CxnTypeSymbolTbl(9705, 101, 1232, 1214, 36);
aCxnTypeSymbolTbl[8588] = new CxnTypeSymbolTbl(9706, 101, 1232, 1213, 36);
aCxnTypeSymbolTbl[8589] = new CxnTypeSymbolTbl(9707, 101, 1232, 1218, 36);
aCxnTypeSymbolTbl[8590] = new CxnTypeSymbolTbl(9708, 101, 1232, 1221, 36);
aCxnTypeSymbolTbl[8591] = new CxnTypeSymbolTbl(9709, 101, 1233, 335, 36);
aCxnTypeSymbolTbl[8592] = new CxnTypeSymbolTbl(9710, 101, 1233, 1214, 36);
aCxnTypeSymbolTbl[8593] = new CxnTypeSymbolTbl(9711, 101, 1233, 1213, 36);
aCxnTypeSymbolTbl[8594] = new CxnTypeSymbolTbl(9712, 101, 1233, 1218, 36);
aCxnTypeSymbolTbl[8595] = new CxnTypeSymbolTbl(9713, 101, 1233, 1221, 36);
// The group for 1234 ends after three of its five rows, at 1213.
aCxnTypeSymbolTbl[8596] = new CxnTypeSymbolTbl(9714, 101, 1234, 335, 36);
aCxnTypeSymbolTbl[8597] = new CxnTypeSymbolTbl(9715, 101, 1234, 1214, 36);
aCxnTypeSymbolTbl[8598] = new CxnTypeSymbolTbl(9716, 101, 1234, 1213, 36);
    }
}
