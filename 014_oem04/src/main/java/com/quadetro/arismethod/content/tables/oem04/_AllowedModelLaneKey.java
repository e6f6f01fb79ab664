/*
 * Builds a fixed table of 594 AllowedModelLaneKey rows during class initialization and keeps it in
 * one static array. Each row passes a key, a model ID, a lane ID, a tillLaneID flag, seven level
 * values (maxlevel and the nMaxLevel_* fields), a suppressWf flag and an nUsrGrpFree value to the
 * constructor. The static block calls seven loaders in turn: the first six assign literal rows to
 * hard-coded indexes 0–583, and the seventh fills indexes 584–593 in a loop over five model IDs.
 * In every row the key is the index plus one, so keys run from 1 to 594 with no gaps.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;

/**
 * Java supplies a default constructor because none is declared, but an instance holds nothing of
 * its own; all data is in the static array. Because the class is final, the protected modifier
 * opens the array only to code in this package, and final on the field fixes the reference but not
 * the elements.
 */
public final class _AllowedModelLaneKey
{
    /**
     * The length must equal the number of rows written: 99 (method 1, indexes 0–98) + 4 × 100
     * (methods 2–5) + 85 (method 6, up to 583) + 10 (method 7, five models times two) = 594. A row
     * written past the end throws ArrayIndexOutOfBoundsException inside the static initializer,
     * which surfaces as ExceptionInInitializerError and then as NoClassDefFoundError on later use.
     * A length larger than the row count leaves null slots. This declaration must stay above the
     * static block, because static initializers run in source order and the loaders would
     * otherwise store into a null field.
     */
    protected static final AllowedModelLaneKey[] aAllowedModelLaneKey = new AllowedModelLaneKey[594];
    
    /**
     * Writes indexes 0–98 (keys 1–99). Most rows come in groups of two per model, with lane 9999,
     * and the two rows differ only in key and tillLaneID. Model 18 at indexes 32–44 has one row
     * per lane instead. Model 51's block starts at index 93 and runs on into method 2, so loader
     * boundaries do not follow model boundaries.
     */
    private static void static_load_method_1(){
        // new AllowedModelLaneKey(int key, int allowedModelID, int allowedLaneID, boolean tillLaneID, int maxlevel, int nMaxLevel_FuncPerf, int nMaxLevel_InfPerf, int nMaxLevel_ContrProc, int nMaxLevel_FuncPerfFol, int nMaxLevel_DirInp, int nMaxLevel_IndInp, boolean suppressWf, int nUsrGrpFree )
        aAllowedModelLaneKey[0] = new AllowedModelLaneKey(1,1, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // This is the second row of model 1's pair: it has the same model, lane and limits as the
        // row above, but tillLaneID is true instead of false. Key 2 sits at index 1. Models 2–17
        // repeat this false-then-true shape with identical values.
        aAllowedModelLaneKey[1] = new AllowedModelLaneKey(2,1, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[2] = new AllowedModelLaneKey(3,2, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[3] = new AllowedModelLaneKey(4,2, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[4] = new AllowedModelLaneKey(5,3, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[5] = new AllowedModelLaneKey(6,3, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Model IDs are not consecutive: model 5 follows model 3 here, so a row's index cannot be
        // computed from its model ID.
        aAllowedModelLaneKey[6] = new AllowedModelLaneKey(7,5, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[7] = new AllowedModelLaneKey(8,5, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[8] = new AllowedModelLaneKey(9,6, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[9] = new AllowedModelLaneKey(10,6, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[10] = new AllowedModelLaneKey(11,7, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[11] = new AllowedModelLaneKey(12,7, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[12] = new AllowedModelLaneKey(13,8, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[13] = new AllowedModelLaneKey(14,8, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[14] = new AllowedModelLaneKey(15,9, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[15] = new AllowedModelLaneKey(16,9, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[16] = new AllowedModelLaneKey(17,10, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[17] = new AllowedModelLaneKey(18,10, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[18] = new AllowedModelLaneKey(19,11, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[19] = new AllowedModelLaneKey(20,11, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[20] = new AllowedModelLaneKey(21,12, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[21] = new AllowedModelLaneKey(22,12, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[22] = new AllowedModelLaneKey(23,13, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[23] = new AllowedModelLaneKey(24,13, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[24] = new AllowedModelLaneKey(25,14, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[25] = new AllowedModelLaneKey(26,14, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[26] = new AllowedModelLaneKey(27,15, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[27] = new AllowedModelLaneKey(28,15, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[28] = new AllowedModelLaneKey(29,16, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[29] = new AllowedModelLaneKey(30,16, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[30] = new AllowedModelLaneKey(31,17, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[31] = new AllowedModelLaneKey(32,17, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Model 18 leaves the pair shape. Indexes 32–44 hold one row per lane (1, 2, 3, 4, 6, 7,
        // 8, 10, 11, 12, 22, 25, 27), and all of them except lane 22 have tillLaneID true. More
        // model 18 rows appear later at indexes 203 (lane 9999), 262 (lane 58) and 270 (lane 59).
        // Gathering all rows of one model therefore means looking through the whole array, not a
        // contiguous run.
        aAllowedModelLaneKey[32] = new AllowedModelLaneKey(33,18, 1, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        // Lane 2 has nMaxLevel_FuncPerf 1. Within indexes 32–44, only this row and the lane 22 row
        // at index 42 have 1 there; the other lane rows of model 18 have 0.
        aAllowedModelLaneKey[33] = new AllowedModelLaneKey(34,18, 2, true, 400, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[34] = new AllowedModelLaneKey(35,18, 3, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[35] = new AllowedModelLaneKey(36,18, 4, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[36] = new AllowedModelLaneKey(37,18, 6, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        // Lane 7 is model 18's only row with suppressWf true, and it raises maxlevel to 500 from
        // the 400 of its neighbours. Model 51's lane 7 row at index 98 also has suppressWf true
        // but uses 400.
        aAllowedModelLaneKey[37] = new AllowedModelLaneKey(38,18, 7, true, 500, 0, 1, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[38] = new AllowedModelLaneKey(39,18, 8, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[39] = new AllowedModelLaneKey(40,18, 10, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[40] = new AllowedModelLaneKey(41,18, 11, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        // Lane 12 has maxlevel 200, the lowest among model 18's rows, which otherwise use 400 or
        // 500.
        aAllowedModelLaneKey[41] = new AllowedModelLaneKey(42,18, 12, true, 200, 0, 1, 0, 0, 1, 10000000, false, 1);
        // Lane 22 breaks the run: tillLaneID is false, nMaxLevel_InfPerf is 32000 and
        // nMaxLevel_FuncPerfFol is 2. Model 51's lane 22 row at index 105 repeats these values
        // exactly. Model 82's lane 9999 row at index 149 has the same limits but 6 as its last
        // value.
        aAllowedModelLaneKey[42] = new AllowedModelLaneKey(43,18, 22, false, 500, 1, 32000, 0, 2, 1, 10000000, false, 1);
        aAllowedModelLaneKey[43] = new AllowedModelLaneKey(44,18, 25, true, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[44] = new AllowedModelLaneKey(45,18, 27, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        // Groups of two resume with model 19; model 20 is skipped.
        aAllowedModelLaneKey[45] = new AllowedModelLaneKey(46,19, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[46] = new AllowedModelLaneKey(47,19, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[47] = new AllowedModelLaneKey(48,21, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[48] = new AllowedModelLaneKey(49,21, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[49] = new AllowedModelLaneKey(50,22, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[50] = new AllowedModelLaneKey(51,22, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[51] = new AllowedModelLaneKey(52,23, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[52] = new AllowedModelLaneKey(53,23, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[53] = new AllowedModelLaneKey(54,24, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[54] = new AllowedModelLaneKey(55,24, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[55] = new AllowedModelLaneKey(56,25, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[56] = new AllowedModelLaneKey(57,25, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[57] = new AllowedModelLaneKey(58,28, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[58] = new AllowedModelLaneKey(59,28, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[59] = new AllowedModelLaneKey(60,30, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[60] = new AllowedModelLaneKey(61,30, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Model 31's pair is the first to use 9997 as the last value; every earlier row has 1
        // there. Later pairs such as models 75, 104 and 159 keep the other pair values but end in
        // 3, 15 or 20.
        aAllowedModelLaneKey[61] = new AllowedModelLaneKey(62,31, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 9997);
        aAllowedModelLaneKey[62] = new AllowedModelLaneKey(63,31, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 9997);
        aAllowedModelLaneKey[63] = new AllowedModelLaneKey(64,36, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[64] = new AllowedModelLaneKey(65,36, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[65] = new AllowedModelLaneKey(66,37, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[66] = new AllowedModelLaneKey(67,37, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[67] = new AllowedModelLaneKey(68,38, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[68] = new AllowedModelLaneKey(69,38, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[69] = new AllowedModelLaneKey(70,39, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[70] = new AllowedModelLaneKey(71,39, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[71] = new AllowedModelLaneKey(72,40, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[72] = new AllowedModelLaneKey(73,40, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[73] = new AllowedModelLaneKey(74,41, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[74] = new AllowedModelLaneKey(75,41, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[75] = new AllowedModelLaneKey(76,42, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[76] = new AllowedModelLaneKey(77,42, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[77] = new AllowedModelLaneKey(78,43, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[78] = new AllowedModelLaneKey(79,43, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[79] = new AllowedModelLaneKey(80,44, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[80] = new AllowedModelLaneKey(81,44, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[81] = new AllowedModelLaneKey(82,45, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[82] = new AllowedModelLaneKey(83,45, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[83] = new AllowedModelLaneKey(84,46, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[84] = new AllowedModelLaneKey(85,46, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[85] = new AllowedModelLaneKey(86,47, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[86] = new AllowedModelLaneKey(87,47, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[87] = new AllowedModelLaneKey(88,48, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[88] = new AllowedModelLaneKey(89,48, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[89] = new AllowedModelLaneKey(90,49, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[90] = new AllowedModelLaneKey(91,49, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[91] = new AllowedModelLaneKey(92,50, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[92] = new AllowedModelLaneKey(93,50, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Model 51 repeats model 18's lanes (1, 2, 3, 4, 6, 7, 8, 10, 11, 12, 22, 25) and adds
        // lanes 13 and 14. Its rows for lanes 27, 58, 59 and 9999 come later, at indexes 261, 263,
        // 271 and 204. Some limits differ from model 18 for the same lane: lane 6 has maxlevel 500
        // here and 400 for model 18.
        aAllowedModelLaneKey[93] = new AllowedModelLaneKey(94,51, 1, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[94] = new AllowedModelLaneKey(95,51, 2, true, 400, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[95] = new AllowedModelLaneKey(96,51, 3, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[96] = new AllowedModelLaneKey(97,51, 4, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[97] = new AllowedModelLaneKey(98,51, 6, true, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        // Method 1 ends at index 98, inside model 51's block. Index 99 is written by
        // static_load_method_2, so model 51's rows are complete only after both methods have run.
        aAllowedModelLaneKey[98] = new AllowedModelLaneKey(99,51, 7, true, 400, 0, 1, 0, 0, 1, 10000000, true, 1);
    }
    
    /**
     * Writes indexes 99–198 (keys 100–199). These are the rest of model 51, then mostly lane 9999
     * groups of two, with the explicit-lane rows of models 82, 84 and 124 between them.
     */
    private static void static_load_method_2(){
        aAllowedModelLaneKey[99] = new AllowedModelLaneKey(100,51, 8, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        // Lanes 10, 11 and 12 of model 51 all use maxlevel 200. Model 18 gives 200 only to lane 12
        // and uses 400 for lanes 10 and 11.
        aAllowedModelLaneKey[100] = new AllowedModelLaneKey(101,51, 10, true, 200, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[101] = new AllowedModelLaneKey(102,51, 11, true, 200, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[102] = new AllowedModelLaneKey(103,51, 12, true, 200, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[103] = new AllowedModelLaneKey(104,51, 13, true, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[104] = new AllowedModelLaneKey(105,51, 14, true, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[105] = new AllowedModelLaneKey(106,51, 22, false, 500, 1, 32000, 0, 2, 1, 10000000, false, 1);
        aAllowedModelLaneKey[106] = new AllowedModelLaneKey(107,51, 25, true, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        // From model 54 the pair shape returns, with the same values as models 1–17: maxlevel
        // 32700 and last value 1.
        aAllowedModelLaneKey[107] = new AllowedModelLaneKey(108,54, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[108] = new AllowedModelLaneKey(109,54, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[109] = new AllowedModelLaneKey(110,55, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[110] = new AllowedModelLaneKey(111,55, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[111] = new AllowedModelLaneKey(112,57, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[112] = new AllowedModelLaneKey(113,57, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[113] = new AllowedModelLaneKey(114,59, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[114] = new AllowedModelLaneKey(115,59, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[115] = new AllowedModelLaneKey(116,60, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[116] = new AllowedModelLaneKey(117,60, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[117] = new AllowedModelLaneKey(118,61, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[118] = new AllowedModelLaneKey(119,61, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[119] = new AllowedModelLaneKey(120,62, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[120] = new AllowedModelLaneKey(121,62, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[121] = new AllowedModelLaneKey(122,63, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[122] = new AllowedModelLaneKey(123,63, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[123] = new AllowedModelLaneKey(124,64, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[124] = new AllowedModelLaneKey(125,64, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[125] = new AllowedModelLaneKey(126,65, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[126] = new AllowedModelLaneKey(127,65, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[127] = new AllowedModelLaneKey(128,66, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[128] = new AllowedModelLaneKey(129,66, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[129] = new AllowedModelLaneKey(130,67, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[130] = new AllowedModelLaneKey(131,67, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[131] = new AllowedModelLaneKey(132,70, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[132] = new AllowedModelLaneKey(133,70, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[133] = new AllowedModelLaneKey(134,72, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[134] = new AllowedModelLaneKey(135,72, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[135] = new AllowedModelLaneKey(136,73, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[136] = new AllowedModelLaneKey(137,73, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[137] = new AllowedModelLaneKey(138,74, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[138] = new AllowedModelLaneKey(139,74, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Models 75 and 76 keep the pair shape but end in 3. Models 135, 136, 142, 143 and 157
        // also end in 3.
        aAllowedModelLaneKey[139] = new AllowedModelLaneKey(140,75, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 3);
        aAllowedModelLaneKey[140] = new AllowedModelLaneKey(141,75, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 3);
        aAllowedModelLaneKey[141] = new AllowedModelLaneKey(142,76, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 3);
        aAllowedModelLaneKey[142] = new AllowedModelLaneKey(143,76, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 3);
        aAllowedModelLaneKey[143] = new AllowedModelLaneKey(144,77, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[144] = new AllowedModelLaneKey(145,77, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[145] = new AllowedModelLaneKey(146,78, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[146] = new AllowedModelLaneKey(147,78, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[147] = new AllowedModelLaneKey(148,79, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[148] = new AllowedModelLaneKey(149,79, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Models 82 and 84 have no lane 9999 row with tillLaneID true, and their rows are spread
        // over indexes 149–152 and 330–332. Model 82 has lane 9999 (false), lane 15 and lane 16.
        // Model 84 has lanes 17, 16 and 15, plus lane 9999 (false). Both lane 9999 rows share the
        // limits of model 18's lane 22 row, and all seven rows end in 6.
        aAllowedModelLaneKey[149] = new AllowedModelLaneKey(150,82, 9999, false, 500, 1, 32000, 0, 2, 1, 10000000, false, 6);
        aAllowedModelLaneKey[150] = new AllowedModelLaneKey(151,82, 15, true, 400, 1, 1, 0, 0, 1, 10000000, false, 6);
        aAllowedModelLaneKey[151] = new AllowedModelLaneKey(152,84, 17, true, 400, 1, 1, 0, 0, 1, 10000000, false, 6);
        aAllowedModelLaneKey[152] = new AllowedModelLaneKey(153,84, 16, true, 400, 1, 1, 0, 0, 1, 10000000, false, 6);
        aAllowedModelLaneKey[153] = new AllowedModelLaneKey(154,93, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[154] = new AllowedModelLaneKey(155,93, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[155] = new AllowedModelLaneKey(156,96, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[156] = new AllowedModelLaneKey(157,96, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[157] = new AllowedModelLaneKey(158,98, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[158] = new AllowedModelLaneKey(159,98, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[159] = new AllowedModelLaneKey(160,99, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[160] = new AllowedModelLaneKey(161,99, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[161] = new AllowedModelLaneKey(162,100, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[162] = new AllowedModelLaneKey(163,100, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[163] = new AllowedModelLaneKey(164,101, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[164] = new AllowedModelLaneKey(165,101, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[165] = new AllowedModelLaneKey(166,102, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[166] = new AllowedModelLaneKey(167,102, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[167] = new AllowedModelLaneKey(168,103, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[168] = new AllowedModelLaneKey(169,103, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Models 104, 105 and 106 keep the pair values but end in 15. Models 124, 128, 130, 166
        // and 167 also use 15.
        aAllowedModelLaneKey[169] = new AllowedModelLaneKey(170,104, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 15);
        aAllowedModelLaneKey[170] = new AllowedModelLaneKey(171,104, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 15);
        aAllowedModelLaneKey[171] = new AllowedModelLaneKey(172,105, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 15);
        aAllowedModelLaneKey[172] = new AllowedModelLaneKey(173,105, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 15);
        aAllowedModelLaneKey[173] = new AllowedModelLaneKey(174,106, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 15);
        aAllowedModelLaneKey[174] = new AllowedModelLaneKey(175,106, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 15);
        aAllowedModelLaneKey[175] = new AllowedModelLaneKey(176,112, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[176] = new AllowedModelLaneKey(177,112, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[177] = new AllowedModelLaneKey(178,113, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[178] = new AllowedModelLaneKey(179,113, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[179] = new AllowedModelLaneKey(180,118, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[180] = new AllowedModelLaneKey(181,118, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Model 124 has three rows instead of a pair. Lane 22 has tillLaneID true, with 5 for both
        // nMaxLevel_FuncPerf and nMaxLevel_DirInp. Lane 26 has maxlevel 300 and suppressWf true.
        // Lane 9999 has tillLaneID false and maxlevel 30000 rather than 32700. The same three-part
        // shape recurs for models 134, 140 and 147: one lane with nMaxLevel_InfPerf 32000, one
        // suppressed lane, and one lane 9999 row at 30000.
        aAllowedModelLaneKey[181] = new AllowedModelLaneKey(182,124, 22, true, 500, 5, 32000, 0, 0, 5, 10000000, false, 15);
        aAllowedModelLaneKey[182] = new AllowedModelLaneKey(183,124, 26, false, 300, 1, 1, 0, 0, 1, 10000000, true, 15);
        aAllowedModelLaneKey[183] = new AllowedModelLaneKey(184,124, 9999, false, 30000, 1, 1, 0, 0, 1, 10000000, false, 15);
        // For models 126 to 131 the true row comes before the false one, the reverse of earlier
        // pairs; models 132 and 133 switch back. The flag has to be read from each row, not
        // inferred from its place in the pair. Models 128 and 130 end in 15, while 126, 127, 129
        // and 131 end in 1.
        aAllowedModelLaneKey[184] = new AllowedModelLaneKey(185,126, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[185] = new AllowedModelLaneKey(186,126, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[186] = new AllowedModelLaneKey(187,127, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[187] = new AllowedModelLaneKey(188,127, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[188] = new AllowedModelLaneKey(189,128, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 15);
        aAllowedModelLaneKey[189] = new AllowedModelLaneKey(190,128, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 15);
        aAllowedModelLaneKey[190] = new AllowedModelLaneKey(191,129, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[191] = new AllowedModelLaneKey(192,129, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[192] = new AllowedModelLaneKey(193,130, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 15);
        aAllowedModelLaneKey[193] = new AllowedModelLaneKey(194,130, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 15);
        aAllowedModelLaneKey[194] = new AllowedModelLaneKey(195,131, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[195] = new AllowedModelLaneKey(196,131, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[196] = new AllowedModelLaneKey(197,132, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[197] = new AllowedModelLaneKey(198,132, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Model 133's pair spans two loaders: this false row is at index 198, and its true partner
        // is at index 199 in static_load_method_3.
        aAllowedModelLaneKey[198] = new AllowedModelLaneKey(199,133, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
    }
    
    /**
     * Writes indexes 199–298 (keys 200–299). Explicit-lane groups dominate this range: models 134,
     * 135, 136, 137, 138, 140, 141, 147, 149, 155, 156 and 125 list specific lanes. Models 18 and
     * 51 get further rows here. The remaining models keep the lane 9999 pair.
     */
    private static void static_load_method_3(){
        aAllowedModelLaneKey[199] = new AllowedModelLaneKey(200,133, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Model 134 starts with the three-part shape seen at model 124. Lane 28 has
        // nMaxLevel_DirInp 10, lane 29 is suppressed, and lane 9999 is at 30000. It gets eleven
        // more lane rows later: lanes 45–53 at indexes 226–234, lane 94 at index 350 and lane 112
        // at index 411.
        aAllowedModelLaneKey[200] = new AllowedModelLaneKey(201,134, 28, true, 500, 1, 32000, 0, 0, 10, 10000000, false, 1);
        aAllowedModelLaneKey[201] = new AllowedModelLaneKey(202,134, 29, false, 500, 0, 32000, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[202] = new AllowedModelLaneKey(203,134, 9999, false, 30000, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Models 18 and 51 each get a lane 9999 row here, far from their other rows. Each has
        // tillLaneID false, maxlevel 500, nMaxLevel_InfPerf 32000 and nMaxLevel_FuncPerfFol 2.
        // Compared with their lane 22 rows, only nMaxLevel_FuncPerf differs: 0 here and 1 there.
        aAllowedModelLaneKey[203] = new AllowedModelLaneKey(204,18, 9999, false, 500, 0, 32000, 0, 2, 1, 10000000, false, 1);
        aAllowedModelLaneKey[204] = new AllowedModelLaneKey(205,51, 9999, false, 500, 0, 32000, 0, 2, 1, 10000000, false, 1);
        // Model 135 uses lanes 30, 26 and 31, all ending in 3. Lane 30 has 2 for
        // nMaxLevel_FuncPerf and nMaxLevel_DirInp, lane 26 is suppressed, and lane 31 is at 30000
        // where other groups use lane 9999. Models 142, 143 and 157 (indexes 255–260 and 327–329)
        // repeat these three rows value for value, differing only in key and model ID.
        aAllowedModelLaneKey[205] = new AllowedModelLaneKey(206,135, 30, true, 500, 2, 32000, 0, 0, 2, 10000000, false, 3);
        aAllowedModelLaneKey[206] = new AllowedModelLaneKey(207,135, 26, false, 500, 1, 1, 0, 0, 1, 10000000, true, 3);
        aAllowedModelLaneKey[207] = new AllowedModelLaneKey(208,135, 31, false, 30000, 1, 1, 0, 0, 1, 10000000, false, 3);
        // Model 136 follows the same three-part shape on lanes 32, 34 and 33. It then adds lane 44
        // with tillLaneID true, nMaxLevel_FuncPerf 0 and nMaxLevel_InfPerf 32000.
        aAllowedModelLaneKey[208] = new AllowedModelLaneKey(209,136, 32, true, 500, 1, 32000, 0, 0, 1, 10000000, false, 3);
        aAllowedModelLaneKey[209] = new AllowedModelLaneKey(210,136, 34, false, 500, 1, 1, 0, 0, 1, 10000000, true, 3);
        aAllowedModelLaneKey[210] = new AllowedModelLaneKey(211,136, 33, false, 30000, 1, 1, 0, 0, 1, 10000000, false, 3);
        aAllowedModelLaneKey[211] = new AllowedModelLaneKey(212,136, 44, true, 500, 0, 32000, 0, 0, 1, 10000000, false, 3);
        // Models 138 and 137 share lanes 35, 36, 39, 40 and 41 with equal values. For example,
        // lane 35 has nMaxLevel_InfPerf 3 and nMaxLevel_FuncPerfFol 2, and lane 41 has maxlevel
        // 30000. Model 138 adds lanes 42 and 43 (nMaxLevel_InfPerf 10 and 3); model 137 adds lanes
        // 37 and 38 (10 and 1). All fourteen rows end in 2, and neither model has a lane 9999 row.
        aAllowedModelLaneKey[212] = new AllowedModelLaneKey(213,138, 40, true, 500, 1, 1, 0, 0, 1, 10000000, false, 2);
        aAllowedModelLaneKey[213] = new AllowedModelLaneKey(214,138, 41, true, 30000, 1, 1, 0, 0, 1, 10000000, false, 2);
        aAllowedModelLaneKey[214] = new AllowedModelLaneKey(215,138, 35, false, 500, 1, 3, 0, 2, 1, 10000000, false, 2);
        aAllowedModelLaneKey[215] = new AllowedModelLaneKey(216,138, 36, false, 500, 0, 1, 0, 0, 1, 10000000, false, 2);
        aAllowedModelLaneKey[216] = new AllowedModelLaneKey(217,138, 39, false, 500, 0, 1, 0, 0, 1, 10000000, false, 2);
        aAllowedModelLaneKey[217] = new AllowedModelLaneKey(218,138, 42, false, 500, 0, 10, 0, 0, 1, 10000000, false, 2);
        aAllowedModelLaneKey[218] = new AllowedModelLaneKey(219,138, 43, false, 500, 0, 3, 0, 0, 1, 10000000, false, 2);
        aAllowedModelLaneKey[219] = new AllowedModelLaneKey(220,137, 35, false, 500, 1, 3, 0, 2, 1, 10000000, false, 2);
        aAllowedModelLaneKey[220] = new AllowedModelLaneKey(221,137, 36, false, 500, 0, 1, 0, 0, 1, 10000000, false, 2);
        aAllowedModelLaneKey[221] = new AllowedModelLaneKey(222,137, 37, false, 500, 0, 10, 0, 0, 1, 10000000, false, 2);
        aAllowedModelLaneKey[222] = new AllowedModelLaneKey(223,137, 38, false, 500, 0, 1, 0, 0, 1, 10000000, false, 2);
        aAllowedModelLaneKey[223] = new AllowedModelLaneKey(224,137, 39, false, 500, 0, 1, 0, 0, 1, 10000000, false, 2);
        aAllowedModelLaneKey[224] = new AllowedModelLaneKey(225,137, 40, true, 500, 1, 1, 0, 0, 1, 10000000, false, 2);
        aAllowedModelLaneKey[225] = new AllowedModelLaneKey(226,137, 41, true, 30000, 1, 1, 0, 0, 1, 10000000, false, 2);
        // Lanes 45–53 of model 134 share one set of values: tillLaneID true, nMaxLevel_InfPerf
        // 32000 and 0 for nMaxLevel_DirInp, where most rows have 1.
        aAllowedModelLaneKey[226] = new AllowedModelLaneKey(227,134, 45, true, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[227] = new AllowedModelLaneKey(228,134, 46, true, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[228] = new AllowedModelLaneKey(229,134, 47, true, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[229] = new AllowedModelLaneKey(230,134, 48, true, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[230] = new AllowedModelLaneKey(231,134, 49, true, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[231] = new AllowedModelLaneKey(232,134, 50, true, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[232] = new AllowedModelLaneKey(233,134, 51, true, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[233] = new AllowedModelLaneKey(234,134, 52, true, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[234] = new AllowedModelLaneKey(235,134, 53, true, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[235] = new AllowedModelLaneKey(236,139, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[236] = new AllowedModelLaneKey(237,139, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Model 140 mirrors model 134. For each of the same fourteen lanes (28, 29, 9999, 45–53,
        // 94, 112) it has a row with identical values and tillLaneID inverted. For example, model
        // 134's lane 28 row at index 200 is true with nMaxLevel_DirInp 10; model 140's lane 28 row
        // here is false with the same 10. Editing one model's limits without the other breaks this
        // symmetry.
        aAllowedModelLaneKey[237] = new AllowedModelLaneKey(238,140, 28, false, 500, 1, 32000, 0, 0, 10, 10000000, false, 1);
        aAllowedModelLaneKey[238] = new AllowedModelLaneKey(239,140, 29, true, 500, 0, 32000, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[239] = new AllowedModelLaneKey(240,140, 9999, true, 30000, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[240] = new AllowedModelLaneKey(241,140, 45, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[241] = new AllowedModelLaneKey(242,140, 46, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[242] = new AllowedModelLaneKey(243,140, 47, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[243] = new AllowedModelLaneKey(244,140, 48, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[244] = new AllowedModelLaneKey(245,140, 49, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[245] = new AllowedModelLaneKey(246,140, 50, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[246] = new AllowedModelLaneKey(247,140, 51, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[247] = new AllowedModelLaneKey(248,140, 52, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[248] = new AllowedModelLaneKey(249,140, 53, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        // Model 141 pairs its lanes by value. Lanes 54 (true) and 55 (false) share
        // nMaxLevel_InfPerf 2 and suppressWf true. Lanes 56 (true) and 57 (false) share
        // nMaxLevel_InfPerf 32000 and nMaxLevel_DirInp 10. Its lane 9999 pair uses maxlevel 500
        // instead of 32700.
        aAllowedModelLaneKey[249] = new AllowedModelLaneKey(250,141, 54, true, 500, 1, 2, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[250] = new AllowedModelLaneKey(251,141, 56, true, 500, 1, 32000, 0, 0, 10, 10000000, false, 1);
        aAllowedModelLaneKey[251] = new AllowedModelLaneKey(252,141, 55, false, 500, 1, 2, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[252] = new AllowedModelLaneKey(253,141, 57, false, 500, 1, 32000, 0, 0, 10, 10000000, false, 1);
        aAllowedModelLaneKey[253] = new AllowedModelLaneKey(254,141, 9999, true, 500, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[254] = new AllowedModelLaneKey(255,141, 9999, false, 500, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[255] = new AllowedModelLaneKey(256,142, 30, true, 500, 2, 32000, 0, 0, 2, 10000000, false, 3);
        aAllowedModelLaneKey[256] = new AllowedModelLaneKey(257,142, 26, false, 500, 1, 1, 0, 0, 1, 10000000, true, 3);
        aAllowedModelLaneKey[257] = new AllowedModelLaneKey(258,142, 31, false, 30000, 1, 1, 0, 0, 1, 10000000, false, 3);
        aAllowedModelLaneKey[258] = new AllowedModelLaneKey(259,143, 30, true, 500, 2, 32000, 0, 0, 2, 10000000, false, 3);
        aAllowedModelLaneKey[259] = new AllowedModelLaneKey(260,143, 26, false, 500, 1, 1, 0, 0, 1, 10000000, true, 3);
        aAllowedModelLaneKey[260] = new AllowedModelLaneKey(261,143, 31, false, 30000, 1, 1, 0, 0, 1, 10000000, false, 3);
        // These rows give model 51 lane 27 and give models 18 and 51 lane 58; lane 59 follows at
        // indexes 270–271. All of them copy model 18's lane 27 row at index 44: tillLaneID true,
        // maxlevel 400 and nMaxLevel_FuncPerf 0.
        aAllowedModelLaneKey[261] = new AllowedModelLaneKey(262,51, 27, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[262] = new AllowedModelLaneKey(263,18, 58, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[263] = new AllowedModelLaneKey(264,51, 58, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[264] = new AllowedModelLaneKey(265,144, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[265] = new AllowedModelLaneKey(266,144, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[266] = new AllowedModelLaneKey(267,145, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[267] = new AllowedModelLaneKey(268,145, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[268] = new AllowedModelLaneKey(269,146, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[269] = new AllowedModelLaneKey(270,146, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[270] = new AllowedModelLaneKey(271,18, 59, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[271] = new AllowedModelLaneKey(272,51, 59, true, 400, 0, 1, 0, 0, 1, 10000000, false, 1);
        // Model 147 uses the three-part shape with different numbers. Lane 60 has maxlevel 800 and
        // nMaxLevel_DirInp 3, lane 61 has maxlevel 425 and is suppressed, and lane 9999 is at
        // 30000.
        aAllowedModelLaneKey[272] = new AllowedModelLaneKey(273,147, 60, true, 800, 1, 32000, 0, 0, 3, 10000000, false, 1);
        aAllowedModelLaneKey[273] = new AllowedModelLaneKey(274,147, 61, false, 425, 0, 32000, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[274] = new AllowedModelLaneKey(275,147, 9999, false, 30000, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[275] = new AllowedModelLaneKey(276,150, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[276] = new AllowedModelLaneKey(277,150, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Model 149 has four lane rows, all ending in 4, and no lane 9999 row. Lanes 62 (false)
        // and 64 (true) are suppressed and have nMaxLevel_IndInp 1 instead of 10000000. Lanes 63
        // (false, maxlevel 650) and 65 (true, maxlevel 2000) have nMaxLevel_InfPerf 32000. These
        // rows follow model 150's pair, so index order does not follow model order.
        aAllowedModelLaneKey[277] = new AllowedModelLaneKey(278,149, 62, false, 350, 0, 1, 0, 0, 1, 1, true, 4);
        aAllowedModelLaneKey[278] = new AllowedModelLaneKey(279,149, 63, false, 650, 1, 32000, 0, 0, 4, 10000000, false, 4);
        aAllowedModelLaneKey[279] = new AllowedModelLaneKey(280,149, 64, true, 300, 0, 1, 0, 0, 1, 1, true, 4);
        aAllowedModelLaneKey[280] = new AllowedModelLaneKey(281,149, 65, true, 2000, 1, 32000, 0, 0, 3, 10000000, false, 4);
        aAllowedModelLaneKey[281] = new AllowedModelLaneKey(282,151, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 5);
        aAllowedModelLaneKey[282] = new AllowedModelLaneKey(283,151, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 5);
        aAllowedModelLaneKey[283] = new AllowedModelLaneKey(284,152, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[284] = new AllowedModelLaneKey(285,152, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Model 153's two lane 9999 rows differ in more than tillLaneID. The false row has
        // maxlevel 400, nMaxLevel_InfPerf 32000 and nMaxLevel_DirInp 10, while the true row keeps
        // the plain pair values.
        aAllowedModelLaneKey[285] = new AllowedModelLaneKey(286,153, 9999, false, 400, 1, 32000, 0, 0, 10, 10000000, false, 1);
        aAllowedModelLaneKey[286] = new AllowedModelLaneKey(287,153, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Model 155 lists lane 2 twice, once for each tillLaneID value, with identical suppressed
        // values. Lanes 23 (true) and 24 (false) follow, with 10 for nMaxLevel_FuncPerf and
        // nMaxLevel_DirInp. Model 125 at indexes 294–297 repeats these four rows, using lane 66
        // where model 155 uses lane 2.
        aAllowedModelLaneKey[287] = new AllowedModelLaneKey(288,155, 2, true, 500, 0, 1, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[288] = new AllowedModelLaneKey(289,155, 2, false, 500, 0, 1, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[289] = new AllowedModelLaneKey(290,155, 23, true, 500, 10, 32000, 0, 0, 10, 10000000, false, 1);
        aAllowedModelLaneKey[290] = new AllowedModelLaneKey(291,155, 24, false, 500, 10, 32000, 0, 0, 10, 10000000, false, 1);
        // Model 156 uses lanes 95 (suppressed), 96 (nMaxLevel_DirInp 10) and 97 (true). Its lane
        // 9999 pair is at indexes 354–355, with maxlevel 500 and nMaxLevel_FuncPerf 0.
        aAllowedModelLaneKey[291] = new AllowedModelLaneKey(292,156, 95, false, 500, 1, 1, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[292] = new AllowedModelLaneKey(293,156, 96, false, 500, 1, 32000, 0, 0, 10, 10000000, false, 1);
        aAllowedModelLaneKey[293] = new AllowedModelLaneKey(294,156, 97, true, 500, 1, 32000, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[294] = new AllowedModelLaneKey(295,125, 66, true, 500, 0, 1, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[295] = new AllowedModelLaneKey(296,125, 66, false, 500, 0, 1, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[296] = new AllowedModelLaneKey(297,125, 23, true, 500, 10, 32000, 0, 0, 10, 10000000, false, 1);
        aAllowedModelLaneKey[297] = new AllowedModelLaneKey(298,125, 24, false, 500, 10, 32000, 0, 0, 10, 10000000, false, 1);
        // Model 154 starts here with lane 67, at maxlevel 700 with nMaxLevel_FuncPerf 1, and
        // continues through lane 94 in method 4. Nonzero values for nMaxLevel_ContrProc occur only
        // in rows of models 154 and 173, beginning with this row.
        aAllowedModelLaneKey[298] = new AllowedModelLaneKey(299,154, 67, true, 700, 1, 1, 1, 0, 1, 10000000, false, 1);
    }
    
    /**
     * Writes indexes 299–398 (keys 300–399). These are mostly model 154's lanes 68–94 and its lane
     * 9998 row, followed by smaller groups and the first part of model 173's matching block.
     */
    private static void static_load_method_4(){
        // Lanes 68–93 of model 154 share maxlevel 400, suppressWf true and nMaxLevel_ContrProc 1.
        // They differ only in nMaxLevel_DirInp, which is 1 for lanes 68, 72, 76, 77, 79, 80, 81,
        // 84 and 90 and 0 for the rest.
        aAllowedModelLaneKey[299] = new AllowedModelLaneKey(300,154, 68, true, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[300] = new AllowedModelLaneKey(301,154, 69, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[301] = new AllowedModelLaneKey(302,154, 70, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[302] = new AllowedModelLaneKey(303,154, 71, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[303] = new AllowedModelLaneKey(304,154, 72, true, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[304] = new AllowedModelLaneKey(305,154, 73, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[305] = new AllowedModelLaneKey(306,154, 74, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[306] = new AllowedModelLaneKey(307,154, 75, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[307] = new AllowedModelLaneKey(308,154, 76, true, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[308] = new AllowedModelLaneKey(309,154, 77, true, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[309] = new AllowedModelLaneKey(310,154, 78, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[310] = new AllowedModelLaneKey(311,154, 79, true, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[311] = new AllowedModelLaneKey(312,154, 80, true, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[312] = new AllowedModelLaneKey(313,154, 81, true, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[313] = new AllowedModelLaneKey(314,154, 82, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[314] = new AllowedModelLaneKey(315,154, 83, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[315] = new AllowedModelLaneKey(316,154, 84, true, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[316] = new AllowedModelLaneKey(317,154, 85, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[317] = new AllowedModelLaneKey(318,154, 86, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[318] = new AllowedModelLaneKey(319,154, 87, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[319] = new AllowedModelLaneKey(320,154, 88, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[320] = new AllowedModelLaneKey(321,154, 89, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[321] = new AllowedModelLaneKey(322,154, 90, true, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[322] = new AllowedModelLaneKey(323,154, 91, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[323] = new AllowedModelLaneKey(324,154, 92, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[324] = new AllowedModelLaneKey(325,154, 93, true, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        // Lane 94 ends the run with nMaxLevel_InfPerf 7 and suppressWf false, unlike lanes 68–93.
        aAllowedModelLaneKey[325] = new AllowedModelLaneKey(326,154, 94, true, 400, 0, 7, 1, 0, 1, 10000000, false, 1);
        // Lane 9998 appears only for models 154 and 173. This row has tillLaneID false, while
        // model 154's other lanes are true, and it has 10 for nMaxLevel_ContrProc, the largest
        // value in that position. Model 173's lane 9998 row at index 410 has the same values with
        // tillLaneID true.
        aAllowedModelLaneKey[326] = new AllowedModelLaneKey(327,154, 9998, false, 500, 1, 32000, 10, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[327] = new AllowedModelLaneKey(328,157, 30, true, 500, 2, 32000, 0, 0, 2, 10000000, false, 3);
        aAllowedModelLaneKey[328] = new AllowedModelLaneKey(329,157, 26, false, 500, 1, 1, 0, 0, 1, 10000000, true, 3);
        aAllowedModelLaneKey[329] = new AllowedModelLaneKey(330,157, 31, false, 30000, 1, 1, 0, 0, 1, 10000000, false, 3);
        // These rows complete model 84 (lanes 15 and 9999) and model 82 (lane 16), whose first
        // rows are at indexes 149–152.
        aAllowedModelLaneKey[330] = new AllowedModelLaneKey(331,84, 15, true, 400, 1, 1, 0, 0, 1, 10000000, false, 6);
        aAllowedModelLaneKey[331] = new AllowedModelLaneKey(332,84, 9999, false, 500, 1, 32000, 0, 2, 1, 10000000, false, 6);
        aAllowedModelLaneKey[332] = new AllowedModelLaneKey(333,82, 16, true, 400, 1, 1, 0, 0, 1, 10000000, false, 6);
        aAllowedModelLaneKey[333] = new AllowedModelLaneKey(334,158, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[334] = new AllowedModelLaneKey(335,158, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[335] = new AllowedModelLaneKey(336,159, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 20);
        aAllowedModelLaneKey[336] = new AllowedModelLaneKey(337,159, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 20);
        aAllowedModelLaneKey[337] = new AllowedModelLaneKey(338,160, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[338] = new AllowedModelLaneKey(339,160, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Model 161 interleaves two kinds of false rows, in the order 98, 101, 99, 102, 100, 103.
        // Lanes 98, 99 and 100 have maxlevel 200 with suppressWf true; lanes 101, 102 and 103 have
        // maxlevel 500 without it. Lanes 104–106 follow with tillLaneID true, and its lane 9999
        // pair is at indexes 352–353.
        aAllowedModelLaneKey[339] = new AllowedModelLaneKey(340,161, 98, false, 200, 1, 1, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[340] = new AllowedModelLaneKey(341,161, 101, false, 500, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[341] = new AllowedModelLaneKey(342,161, 99, false, 200, 1, 1, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[342] = new AllowedModelLaneKey(343,161, 102, false, 500, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[343] = new AllowedModelLaneKey(344,161, 100, false, 200, 1, 1, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[344] = new AllowedModelLaneKey(345,161, 103, false, 500, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[345] = new AllowedModelLaneKey(346,161, 104, true, 500, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[346] = new AllowedModelLaneKey(347,161, 105, true, 500, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[347] = new AllowedModelLaneKey(348,161, 106, true, 500, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[348] = new AllowedModelLaneKey(349,162, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 7);
        aAllowedModelLaneKey[349] = new AllowedModelLaneKey(350,162, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 7);
        // The lane 94 rows for models 134 and 140 follow their mirror rule: same values, with
        // tillLaneID true for 134 and false for 140.
        aAllowedModelLaneKey[350] = new AllowedModelLaneKey(351,134, 94, true, 500, 0, 32000, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[351] = new AllowedModelLaneKey(352,140, 94, false, 500, 0, 32000, 0, 0, 1, 10000000, false, 1);
        // The lane 9999 pairs for models 161 and 156 use maxlevel 500 and nMaxLevel_FuncPerf 0
        // instead of the plain pair values 32700 and 1.
        aAllowedModelLaneKey[352] = new AllowedModelLaneKey(353,161, 9999, true, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[353] = new AllowedModelLaneKey(354,161, 9999, false, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[354] = new AllowedModelLaneKey(355,156, 9999, true, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[355] = new AllowedModelLaneKey(356,156, 9999, false, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        // Model 163 has lanes 108, 107 and 109, all true, with lane 107 at maxlevel 1000 and
        // nMaxLevel_FuncPerf 1. A false lane 9999 row with suppressWf true follows. Its true lane
        // 9999 row, at maxlevel 500, is at index 364, after models 164 and 165.
        aAllowedModelLaneKey[356] = new AllowedModelLaneKey(357,163, 108, true, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[357] = new AllowedModelLaneKey(358,163, 107, true, 1000, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[358] = new AllowedModelLaneKey(359,163, 109, true, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[359] = new AllowedModelLaneKey(360,163, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[360] = new AllowedModelLaneKey(361,164, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[361] = new AllowedModelLaneKey(362,164, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[362] = new AllowedModelLaneKey(363,165, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 4);
        aAllowedModelLaneKey[363] = new AllowedModelLaneKey(364,165, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 4);
        aAllowedModelLaneKey[364] = new AllowedModelLaneKey(365,163, 9999, true, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[365] = new AllowedModelLaneKey(366,166, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 15);
        aAllowedModelLaneKey[366] = new AllowedModelLaneKey(367,166, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 15);
        aAllowedModelLaneKey[367] = new AllowedModelLaneKey(368,167, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 15);
        aAllowedModelLaneKey[368] = new AllowedModelLaneKey(369,167, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 15);
        aAllowedModelLaneKey[369] = new AllowedModelLaneKey(370,168, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[370] = new AllowedModelLaneKey(371,168, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Models 169 and 170 have the same three rows on lanes 110, 111 and 9999, except for
        // nMaxLevel_IndInp on lane 110. That value is 1 for model 169 and 10 for model 170 at
        // index 374. Model 170 also gets lane 94 at index 381.
        aAllowedModelLaneKey[371] = new AllowedModelLaneKey(372,169, 110, false, 500, 1, 1, 0, 0, 1, 1, true, 1);
        aAllowedModelLaneKey[372] = new AllowedModelLaneKey(373,169, 111, true, 500, 1, 25, 0, 0, 5, 10000000, false, 1);
        aAllowedModelLaneKey[373] = new AllowedModelLaneKey(374,169, 9999, false, 32000, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[374] = new AllowedModelLaneKey(375,170, 110, false, 500, 1, 1, 0, 0, 1, 10, true, 1);
        aAllowedModelLaneKey[375] = new AllowedModelLaneKey(376,170, 111, true, 500, 1, 25, 0, 0, 5, 10000000, false, 1);
        aAllowedModelLaneKey[376] = new AllowedModelLaneKey(377,170, 9999, false, 32000, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[377] = new AllowedModelLaneKey(378,171, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[378] = new AllowedModelLaneKey(379,171, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[379] = new AllowedModelLaneKey(380,172, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 14);
        aAllowedModelLaneKey[380] = new AllowedModelLaneKey(381,172, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 14);
        // This row has the same values as model 134's lane 94 row at index 350.
        aAllowedModelLaneKey[381] = new AllowedModelLaneKey(382,170, 94, true, 500, 0, 32000, 0, 0, 1, 10000000, false, 1);
        // Model 173 mirrors model 154 lane for lane (lanes 67–94, lane 9998, and later lane 119)
        // with tillLaneID inverted. For example, model 154's lane 67 row at index 298 is true with
        // maxlevel 700; here lane 67 is false, with maxlevel 700 and the same other values.
        aAllowedModelLaneKey[382] = new AllowedModelLaneKey(383,173, 67, false, 700, 1, 1, 1, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[383] = new AllowedModelLaneKey(384,173, 68, false, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[384] = new AllowedModelLaneKey(385,173, 69, false, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[385] = new AllowedModelLaneKey(386,173, 70, false, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[386] = new AllowedModelLaneKey(387,173, 71, false, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[387] = new AllowedModelLaneKey(388,173, 72, false, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[388] = new AllowedModelLaneKey(389,173, 73, false, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[389] = new AllowedModelLaneKey(390,173, 74, false, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[390] = new AllowedModelLaneKey(391,173, 75, false, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[391] = new AllowedModelLaneKey(392,173, 76, false, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[392] = new AllowedModelLaneKey(393,173, 77, false, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        // Lane 78 is the one lane where model 173 differs from model 154 in a limit.
        // nMaxLevel_DirInp is 1 here but 0 in model 154's lane 78 row at index 309.
        aAllowedModelLaneKey[393] = new AllowedModelLaneKey(394,173, 78, false, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[394] = new AllowedModelLaneKey(395,173, 79, false, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[395] = new AllowedModelLaneKey(396,173, 80, false, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[396] = new AllowedModelLaneKey(397,173, 81, false, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[397] = new AllowedModelLaneKey(398,173, 82, false, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[398] = new AllowedModelLaneKey(399,173, 83, false, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
    }
    
    /**
     * Writes indexes 399–498 (keys 400–499). These are the end of model 173, lane 112 for models
     * 134 and 140, lane 119 for models 154 and 173, and groups for models 174–222.
     */
    private static void static_load_method_5(){
        aAllowedModelLaneKey[399] = new AllowedModelLaneKey(400,173, 84, false, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[400] = new AllowedModelLaneKey(401,173, 85, false, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[401] = new AllowedModelLaneKey(402,173, 86, false, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[402] = new AllowedModelLaneKey(403,173, 87, false, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[403] = new AllowedModelLaneKey(404,173, 88, false, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[404] = new AllowedModelLaneKey(405,173, 89, false, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[405] = new AllowedModelLaneKey(406,173, 90, false, 400, 0, 1, 1, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[406] = new AllowedModelLaneKey(407,173, 91, false, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[407] = new AllowedModelLaneKey(408,173, 92, false, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[408] = new AllowedModelLaneKey(409,173, 93, false, 400, 0, 1, 1, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[409] = new AllowedModelLaneKey(410,173, 94, false, 400, 0, 7, 1, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[410] = new AllowedModelLaneKey(411,173, 9998, true, 500, 1, 32000, 10, 0, 1, 10000000, false, 1);
        // The lane 112 rows give models 134 and 140 identical values, including 0 for
        // nMaxLevel_DirInp; tillLaneID is true for 134 and false for 140.
        aAllowedModelLaneKey[411] = new AllowedModelLaneKey(412,134, 112, true, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[412] = new AllowedModelLaneKey(413,140, 112, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        // Models 174 and 175 swap lanes 113 and 114. Model 174 gives lane 113 maxlevel 500,
        // suppressWf true and nMaxLevel_IndInp 1, and gives lane 114 maxlevel 32000; model 175
        // reverses these. Both then have lane 115, with tillLaneID true and nMaxLevel_DirInp 65.
        // Model 192 at indexes 447–449 repeats this shape on lanes 120–122, ending in 13.
        aAllowedModelLaneKey[413] = new AllowedModelLaneKey(414,174, 113, false, 500, 1, 1, 0, 0, 1, 1, true, 1);
        aAllowedModelLaneKey[414] = new AllowedModelLaneKey(415,174, 114, false, 32000, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[415] = new AllowedModelLaneKey(416,174, 115, true, 500, 1, 32000, 0, 0, 65, 10000000, false, 1);
        aAllowedModelLaneKey[416] = new AllowedModelLaneKey(417,175, 114, false, 500, 1, 1, 0, 0, 1, 1, true, 1);
        aAllowedModelLaneKey[417] = new AllowedModelLaneKey(418,175, 113, false, 32000, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[418] = new AllowedModelLaneKey(419,175, 115, true, 500, 1, 32000, 0, 0, 65, 10000000, false, 1);
        // In model 177, lanes 116 (false) and 118 (true) are suppressed and have nMaxLevel_IndInp
        // 1. Lane 117 appears once for each tillLaneID value, with nMaxLevel_DirInp 5 and
        // nMaxLevel_IndInp 1. A lane 9999 pair at maxlevel 500 closes the group.
        aAllowedModelLaneKey[419] = new AllowedModelLaneKey(420,177, 116, false, 500, 1, 1, 0, 0, 1, 1, true, 1);
        aAllowedModelLaneKey[420] = new AllowedModelLaneKey(421,177, 118, true, 500, 1, 1, 0, 0, 1, 1, true, 1);
        aAllowedModelLaneKey[421] = new AllowedModelLaneKey(422,177, 117, true, 500, 1, 32000, 0, 0, 5, 1, false, 1);
        aAllowedModelLaneKey[422] = new AllowedModelLaneKey(423,177, 117, false, 500, 1, 32000, 0, 0, 5, 1, false, 1);
        aAllowedModelLaneKey[423] = new AllowedModelLaneKey(424,177, 9999, true, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[424] = new AllowedModelLaneKey(425,177, 9999, false, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[425] = new AllowedModelLaneKey(426,178, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[426] = new AllowedModelLaneKey(427,178, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[427] = new AllowedModelLaneKey(428,179, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[428] = new AllowedModelLaneKey(429,179, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[429] = new AllowedModelLaneKey(430,183, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[430] = new AllowedModelLaneKey(431,183, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[431] = new AllowedModelLaneKey(432,184, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 14);
        aAllowedModelLaneKey[432] = new AllowedModelLaneKey(433,184, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 14);
        aAllowedModelLaneKey[433] = new AllowedModelLaneKey(434,185, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 20);
        aAllowedModelLaneKey[434] = new AllowedModelLaneKey(435,185, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 20);
        // Lane 119 is added to models 154 (true) and 173 (false), apart from their other lanes. It
        // has 0 for both nMaxLevel_ContrProc and nMaxLevel_DirInp, unlike their lanes 67–94.
        aAllowedModelLaneKey[435] = new AllowedModelLaneKey(436,154, 119, true, 400, 0, 1, 0, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[436] = new AllowedModelLaneKey(437,173, 119, false, 400, 0, 1, 0, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[437] = new AllowedModelLaneKey(438,187, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[438] = new AllowedModelLaneKey(439,187, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[439] = new AllowedModelLaneKey(440,188, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 18);
        aAllowedModelLaneKey[440] = new AllowedModelLaneKey(441,188, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 18);
        aAllowedModelLaneKey[441] = new AllowedModelLaneKey(442,189, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 18);
        aAllowedModelLaneKey[442] = new AllowedModelLaneKey(443,189, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 18);
        aAllowedModelLaneKey[443] = new AllowedModelLaneKey(444,190, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 20);
        aAllowedModelLaneKey[444] = new AllowedModelLaneKey(445,190, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 20);
        aAllowedModelLaneKey[445] = new AllowedModelLaneKey(446,191, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 20);
        aAllowedModelLaneKey[446] = new AllowedModelLaneKey(447,191, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 20);
        aAllowedModelLaneKey[447] = new AllowedModelLaneKey(448,192, 120, false, 500, 1, 1, 0, 0, 1, 1, true, 13);
        aAllowedModelLaneKey[448] = new AllowedModelLaneKey(449,192, 121, false, 32000, 1, 1, 0, 0, 1, 10000000, false, 13);
        aAllowedModelLaneKey[449] = new AllowedModelLaneKey(450,192, 122, true, 500, 1, 32000, 0, 0, 65, 10000000, false, 13);
        // Model 193 has five lane rows and a lane 9999 pair, all ending in 21, the value also used
        // by models 205 and 206. Lanes 127 and 126 are suppressed with nMaxLevel_IndInp 1, and
        // lane 126 has maxlevel 750.
        aAllowedModelLaneKey[450] = new AllowedModelLaneKey(451,193, 127, false, 500, 1, 1, 0, 0, 1, 1, true, 21);
        aAllowedModelLaneKey[451] = new AllowedModelLaneKey(452,193, 125, false, 500, 0, 32000, 0, 0, 1, 10000000, false, 21);
        // Lane 123 has 31700 for nMaxLevel_InfPerf, where the lane 125 row just above has 32000.
        aAllowedModelLaneKey[452] = new AllowedModelLaneKey(453,193, 123, false, 500, 0, 31700, 0, 0, 2, 10000000, false, 21);
        aAllowedModelLaneKey[453] = new AllowedModelLaneKey(454,193, 126, true, 750, 1, 1, 0, 0, 1, 1, true, 21);
        aAllowedModelLaneKey[454] = new AllowedModelLaneKey(455,193, 124, true, 500, 1, 32000, 0, 0, 5, 10000000, false, 21);
        aAllowedModelLaneKey[455] = new AllowedModelLaneKey(456,193, 9999, false, 500, 0, 1, 0, 0, 1, 10000000, false, 21);
        aAllowedModelLaneKey[456] = new AllowedModelLaneKey(457,193, 9999, true, 500, 0, 1, 0, 0, 1, 10000000, false, 21);
        aAllowedModelLaneKey[457] = new AllowedModelLaneKey(458,204, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[458] = new AllowedModelLaneKey(459,204, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Models 205 and 206 both list lane 130 with tillLaneID false, but with different
        // nMaxLevel_DirInp: 5 here and 10 at index 464. Limits therefore belong to the model and
        // lane together, not to the lane alone. Lane 129 has maxlevel 31000.
        aAllowedModelLaneKey[459] = new AllowedModelLaneKey(460,205, 128, true, 500, 1, 1, 0, 0, 1, 1, true, 21);
        aAllowedModelLaneKey[460] = new AllowedModelLaneKey(461,205, 129, true, 31000, 1, 1, 0, 0, 1, 10000000, false, 21);
        aAllowedModelLaneKey[461] = new AllowedModelLaneKey(462,205, 130, false, 500, 1, 32000, 0, 0, 5, 10000000, false, 21);
        aAllowedModelLaneKey[462] = new AllowedModelLaneKey(463,206, 133, true, 500, 1, 1, 0, 0, 1, 10000000, true, 21);
        aAllowedModelLaneKey[463] = new AllowedModelLaneKey(464,206, 131, false, 500, 0, 1, 0, 0, 1, 10000000, true, 21);
        aAllowedModelLaneKey[464] = new AllowedModelLaneKey(465,206, 130, false, 500, 1, 32000, 0, 0, 10, 10000000, false, 21);
        aAllowedModelLaneKey[465] = new AllowedModelLaneKey(466,206, 132, true, 500, 0, 32000, 0, 0, 10, 10000000, false, 21);
        aAllowedModelLaneKey[466] = new AllowedModelLaneKey(467,207, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 20);
        aAllowedModelLaneKey[467] = new AllowedModelLaneKey(468,207, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 20);
        aAllowedModelLaneKey[468] = new AllowedModelLaneKey(469,213, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 23);
        aAllowedModelLaneKey[469] = new AllowedModelLaneKey(470,213, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 23);
        aAllowedModelLaneKey[470] = new AllowedModelLaneKey(471,215, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 23);
        aAllowedModelLaneKey[471] = new AllowedModelLaneKey(472,215, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 23);
        aAllowedModelLaneKey[472] = new AllowedModelLaneKey(473,216, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 23);
        aAllowedModelLaneKey[473] = new AllowedModelLaneKey(474,216, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 23);
        aAllowedModelLaneKey[474] = new AllowedModelLaneKey(475,217, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[475] = new AllowedModelLaneKey(476,217, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Model 218 follows model 174's shape on lanes 134, 26 and 115. Its lane 115 row, however,
        // has maxlevel 400 and nMaxLevel_DirInp 3, where model 174's has 500 and 65.
        aAllowedModelLaneKey[476] = new AllowedModelLaneKey(477,218, 134, false, 500, 1, 1, 0, 0, 1, 1, true, 1);
        aAllowedModelLaneKey[477] = new AllowedModelLaneKey(478,218, 26, false, 32000, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[478] = new AllowedModelLaneKey(479,218, 115, true, 400, 1, 32000, 0, 0, 3, 10000000, false, 1);
        aAllowedModelLaneKey[479] = new AllowedModelLaneKey(480,219, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 23);
        aAllowedModelLaneKey[480] = new AllowedModelLaneKey(481,219, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 23);
        aAllowedModelLaneKey[481] = new AllowedModelLaneKey(482,220, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[482] = new AllowedModelLaneKey(483,220, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Model 221 starts a block of 18 rows that extends to index 515. It has lanes 135 and 138
        // (false); lanes 136, 137, 27 and 154 (true, suppressed); a true lane 9999 row at 30000;
        // lanes 139–148 (false, nMaxLevel_DirInp 0); and lane 94 (false). Model 233, from index
        // 522, lists the same lanes plus lane 156.
        aAllowedModelLaneKey[483] = new AllowedModelLaneKey(484,221, 135, false, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[484] = new AllowedModelLaneKey(485,221, 138, false, 500, 1, 32000, 0, 0, 10, 10000000, false, 1);
        aAllowedModelLaneKey[485] = new AllowedModelLaneKey(486,221, 136, true, 500, 0, 32000, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[486] = new AllowedModelLaneKey(487,221, 137, true, 500, 0, 32000, 0, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[487] = new AllowedModelLaneKey(488,221, 27, true, 500, 0, 32000, 0, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[488] = new AllowedModelLaneKey(489,221, 154, true, 500, 1, 1, 0, 0, 1, 1, true, 1);
        aAllowedModelLaneKey[489] = new AllowedModelLaneKey(490,221, 9999, true, 30000, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[490] = new AllowedModelLaneKey(491,221, 139, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[491] = new AllowedModelLaneKey(492,221, 140, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[492] = new AllowedModelLaneKey(493,221, 141, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[493] = new AllowedModelLaneKey(494,221, 142, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[494] = new AllowedModelLaneKey(495,221, 143, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[495] = new AllowedModelLaneKey(496,221, 144, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[496] = new AllowedModelLaneKey(497,221, 145, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[497] = new AllowedModelLaneKey(498,221, 146, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        // Model 222's pair spans methods 5 and 6, at indexes 498 and 499.
        aAllowedModelLaneKey[498] = new AllowedModelLaneKey(499,222, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 23);
    }
    
    /**
     * Writes indexes 499–583 (keys 500–584), 85 rows, leaving indexes 584–593 for
     * static_load_method_7. Besides the rest of model 221, it holds model 226, model 233's block
     * and many lane 9999 pairs whose last value varies (9995, 9990, 24, 17, 25, 31, 13, 32).
     */
    private static void static_load_method_6(){
        aAllowedModelLaneKey[499] = new AllowedModelLaneKey(500,222, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 23);
        // Lanes 147 and 148 of model 221 come after model 222's pair, but use the same values as
        // lanes 139–146.
        aAllowedModelLaneKey[500] = new AllowedModelLaneKey(501,221, 147, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[501] = new AllowedModelLaneKey(502,221, 148, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        // Models 223 and 224 end in 9995, and model 225 ends in 9990. Model 224's false row
        // differs from its true row in maxlevel (500) and nMaxLevel_InfPerf (32000).
        // static_load_method_7 adds a further true and false lane 9999 row for each of these
        // models.
        aAllowedModelLaneKey[502] = new AllowedModelLaneKey(503,223, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 9995);
        aAllowedModelLaneKey[503] = new AllowedModelLaneKey(504,223, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 9995);
        aAllowedModelLaneKey[504] = new AllowedModelLaneKey(505,224, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 9995);
        aAllowedModelLaneKey[505] = new AllowedModelLaneKey(506,224, 9999, false, 500, 1, 32000, 0, 0, 1, 10000000, false, 9995);
        aAllowedModelLaneKey[506] = new AllowedModelLaneKey(507,225, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 9990);
        aAllowedModelLaneKey[507] = new AllowedModelLaneKey(508,225, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 9990);
        // Model 226's rows are all true except lane 150. Lanes 149, 151, 67, 152 and 153 use plain
        // values, with nMaxLevel_IndInp 1 on lane 67. Lane 150 is false with nMaxLevel_InfPerf
        // 32000, and the single lane 9999 row is true with nMaxLevel_InfPerf 2. Lane 67 is also
        // used by models 154 and 173, with other limits.
        aAllowedModelLaneKey[508] = new AllowedModelLaneKey(509,226, 149, true, 500, 1, 1, 0, 0, 1, 10000000, false, 24);
        aAllowedModelLaneKey[509] = new AllowedModelLaneKey(510,226, 151, true, 500, 1, 1, 0, 0, 1, 10000000, false, 24);
        aAllowedModelLaneKey[510] = new AllowedModelLaneKey(511,226, 67, true, 500, 1, 1, 0, 0, 1, 1, false, 24);
        aAllowedModelLaneKey[511] = new AllowedModelLaneKey(512,226, 152, true, 500, 1, 1, 0, 0, 1, 10000000, false, 24);
        aAllowedModelLaneKey[512] = new AllowedModelLaneKey(513,226, 153, true, 500, 1, 1, 0, 0, 1, 10000000, false, 24);
        aAllowedModelLaneKey[513] = new AllowedModelLaneKey(514,226, 150, false, 500, 1, 32000, 0, 0, 1, 10000000, false, 24);
        aAllowedModelLaneKey[514] = new AllowedModelLaneKey(515,226, 9999, true, 500, 1, 2, 0, 0, 1, 10000000, false, 24);
        // Model 221's lane 94 row has nMaxLevel_InfPerf 1, while model 233's lane 94 row at index
        // 529 has 32000; their other values match.
        aAllowedModelLaneKey[515] = new AllowedModelLaneKey(516,221, 94, false, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        // Model 227 has no false lane 9999 row. Instead, lane 155 (false) has nMaxLevel_DirInp 20
        // and nMaxLevel_IndInp 1, alongside a plain true lane 9999 row.
        aAllowedModelLaneKey[516] = new AllowedModelLaneKey(517,227, 155, false, 500, 1, 32000, 0, 0, 20, 1, false, 1);
        aAllowedModelLaneKey[517] = new AllowedModelLaneKey(518,227, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[518] = new AllowedModelLaneKey(519,228, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[519] = new AllowedModelLaneKey(520,228, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[520] = new AllowedModelLaneKey(521,229, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 23);
        aAllowedModelLaneKey[521] = new AllowedModelLaneKey(522,229, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 23);
        // Model 233 repeats model 221's rows lane for lane, in a different order and with equal
        // values except lane 94. Its extra lane 156 row is at index 556.
        aAllowedModelLaneKey[522] = new AllowedModelLaneKey(523,233, 136, true, 500, 0, 32000, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[523] = new AllowedModelLaneKey(524,233, 137, true, 500, 0, 32000, 0, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[524] = new AllowedModelLaneKey(525,233, 27, true, 500, 0, 32000, 0, 0, 0, 10000000, true, 1);
        aAllowedModelLaneKey[525] = new AllowedModelLaneKey(526,233, 154, true, 500, 1, 1, 0, 0, 1, 1, true, 1);
        aAllowedModelLaneKey[526] = new AllowedModelLaneKey(527,233, 9999, true, 30000, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[527] = new AllowedModelLaneKey(528,233, 135, false, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[528] = new AllowedModelLaneKey(529,233, 138, false, 500, 1, 32000, 0, 0, 10, 10000000, false, 1);
        aAllowedModelLaneKey[529] = new AllowedModelLaneKey(530,233, 94, false, 500, 0, 32000, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[530] = new AllowedModelLaneKey(531,233, 139, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[531] = new AllowedModelLaneKey(532,233, 140, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[532] = new AllowedModelLaneKey(533,233, 141, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[533] = new AllowedModelLaneKey(534,233, 142, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[534] = new AllowedModelLaneKey(535,233, 143, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[535] = new AllowedModelLaneKey(536,233, 144, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[536] = new AllowedModelLaneKey(537,233, 145, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[537] = new AllowedModelLaneKey(538,233, 146, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[538] = new AllowedModelLaneKey(539,233, 147, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[539] = new AllowedModelLaneKey(540,233, 148, false, 500, 0, 32000, 0, 0, 0, 10000000, false, 1);
        aAllowedModelLaneKey[540] = new AllowedModelLaneKey(541,234, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[541] = new AllowedModelLaneKey(542,234, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[542] = new AllowedModelLaneKey(543,237, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[543] = new AllowedModelLaneKey(544,237, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[544] = new AllowedModelLaneKey(545,238, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[545] = new AllowedModelLaneKey(546,238, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        // Model 236 comes before models 240, 241, 239 and 242, and each of these pairs has its own
        // last value (17, 25, 31, 24, 9995).
        aAllowedModelLaneKey[546] = new AllowedModelLaneKey(547,236, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 17);
        aAllowedModelLaneKey[547] = new AllowedModelLaneKey(548,236, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 17);
        aAllowedModelLaneKey[548] = new AllowedModelLaneKey(549,240, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 25);
        aAllowedModelLaneKey[549] = new AllowedModelLaneKey(550,240, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 25);
        aAllowedModelLaneKey[550] = new AllowedModelLaneKey(551,241, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 31);
        aAllowedModelLaneKey[551] = new AllowedModelLaneKey(552,241, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 31);
        aAllowedModelLaneKey[552] = new AllowedModelLaneKey(553,239, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 24);
        aAllowedModelLaneKey[553] = new AllowedModelLaneKey(554,239, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 24);
        aAllowedModelLaneKey[554] = new AllowedModelLaneKey(555,242, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 9995);
        aAllowedModelLaneKey[555] = new AllowedModelLaneKey(556,242, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 9995);
        // Lane 156 of model 233 has 0 for nMaxLevel_DirInp and 1 for nMaxLevel_IndInp, and no
        // other model uses this lane.
        aAllowedModelLaneKey[556] = new AllowedModelLaneKey(557,233, 156, true, 500, 0, 1, 0, 0, 0, 1, false, 1);
        aAllowedModelLaneKey[557] = new AllowedModelLaneKey(558,243, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 24);
        aAllowedModelLaneKey[558] = new AllowedModelLaneKey(559,243, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 24);
        aAllowedModelLaneKey[559] = new AllowedModelLaneKey(560,244, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 24);
        aAllowedModelLaneKey[560] = new AllowedModelLaneKey(561,244, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 24);
        aAllowedModelLaneKey[561] = new AllowedModelLaneKey(562,245, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 13);
        aAllowedModelLaneKey[562] = new AllowedModelLaneKey(563,245, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 13);
        aAllowedModelLaneKey[563] = new AllowedModelLaneKey(564,246, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[564] = new AllowedModelLaneKey(565,246, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[565] = new AllowedModelLaneKey(566,247, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[566] = new AllowedModelLaneKey(567,247, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[567] = new AllowedModelLaneKey(568,251, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[568] = new AllowedModelLaneKey(569,251, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[569] = new AllowedModelLaneKey(570,252, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[570] = new AllowedModelLaneKey(571,252, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[571] = new AllowedModelLaneKey(572,250, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 32);
        aAllowedModelLaneKey[572] = new AllowedModelLaneKey(573,250, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 32);
        aAllowedModelLaneKey[573] = new AllowedModelLaneKey(574,253, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 32);
        aAllowedModelLaneKey[574] = new AllowedModelLaneKey(575,253, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 32);
        // Model 254 closes the literal rows. Lane 157 is suppressed with nMaxLevel_IndInp 1; lanes
        // 158, 160 and 162 have maxlevel 1000. Lane 163 is suppressed and true, lane 159 has
        // nMaxLevel_DirInp 10, and both rows of the lane 9999 pair have suppressWf true.
        aAllowedModelLaneKey[575] = new AllowedModelLaneKey(576,254, 157, false, 500, 1, 1, 0, 0, 1, 1, true, 1);
        aAllowedModelLaneKey[576] = new AllowedModelLaneKey(577,254, 158, false, 1000, 1, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[577] = new AllowedModelLaneKey(578,254, 160, false, 1000, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[578] = new AllowedModelLaneKey(579,254, 161, false, 500, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[579] = new AllowedModelLaneKey(580,254, 162, false, 1000, 0, 1, 0, 0, 1, 10000000, false, 1);
        aAllowedModelLaneKey[580] = new AllowedModelLaneKey(581,254, 163, true, 500, 1, 1, 0, 0, 1, 10000000, true, 1);
        aAllowedModelLaneKey[581] = new AllowedModelLaneKey(582,254, 159, true, 500, 1, 32000, 0, 0, 10, 10000000, false, 1);
        aAllowedModelLaneKey[582] = new AllowedModelLaneKey(583,254, 9999, false, 500, 0, 1, 0, 0, 1, 10000000, true, 1);
        // Index 583, key 584, is the last literal row; static_load_method_7 starts writing at
        // index 584.
        aAllowedModelLaneKey[583] = new AllowedModelLaneKey(584,254, 9999, true, 500, 0, 1, 0, 0, 1, 10000000, true, 1);
    }
    
    static{
        // fill the array with data
        static_load_method_1();
        // The loaders write disjoint index ranges (0–98, 99–198, 199–298, 299–398, 399–498,
        // 499–583, 584–593), so their order does not change the result; what matters is that all
        // of them run inside this block. The JVM runs a class's static initializer once, under its
        // initialization lock, so other threads that use the class wait until the array is full.
        static_load_method_2();
        static_load_method_3();
        static_load_method_4();
        static_load_method_5();
        static_load_method_6();
        // static_load_method_7 is declared below this block, which Java allows. It only needs the
        // array created by the field initializer.
        static_load_method_7();
    }

    /**
     * The model transformation's transformation (223), table mapping (225), attribute mapping (224) and profile (242)
     * models and the data-flow diagram (241) in the version the method loads (their rows above carry 9995, 9990 and 31): no lanes,
     * as the other models without lanes, so objects are placed anywhere in them.
     */
    private static void static_load_method_7() {
        // Index 584 is the first index left free by static_load_method_6, whose last row is index
        // 583. Adding literal rows there means moving this start and growing the array by the same
        // number of rows.
        int slot = 584;
        // Five model IDs with two rows each fill indexes 584–593, and the loop ends with slot at
        // 594, the array length. The order of IDs here decides each model's keys: 223 gets keys
        // 585–586, 225 gets 587–588, 241 gets 589–590, 224 gets 591–592 and 242 gets 593–594.
        for (int model : new int[] { 223, 225, 241, 224, 242 }) {
            // Java evaluates the index slot++ before the constructor arguments, so the key
            // argument reads slot after the increment and equals the index plus one, as in the
            // literal rows. For model 223, the index is 584, slot becomes 585 and the key is 585;
            // the next line then uses index 585 and key 586. Moving the increment into the
            // argument list, or using a pre-increment, would shift every key by one.
            aAllowedModelLaneKey[slot++] = new AllowedModelLaneKey(slot, model, 9999, true, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
            // Each model gets its true row first, then its false row, with the plain lane 9999
            // values and last value 1. Each of the ten rows repeats the model, lane and tillLaneID
            // of an earlier literal row; for example, index 502 holds model 223, true, ending in
            // 9995. The array therefore holds two rows for each of these combinations, and a scan
            // in index order reaches the literal row first.
            aAllowedModelLaneKey[slot++] = new AllowedModelLaneKey(slot, model, 9999, false, 32700, 1, 1, 0, 0, 1, 10000000, false, 1);
        }
    }

}
