package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

/**
 * Table of allowed model symbol keys, filled entry by entry through static loader methods.
 */
public final class _AllowedModelSymbolKey {
    /**
     * The length of 6272 allows indices 0 to 6271, and writing past that throws
     * ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference, so any
     * slot can still be reassigned. Because the class is final, protected gives the same reach as
     * package access. A slot that no loader has assigned reads as null, so readers must expect
     * null entries.
     */
    protected static final AllowedModelSymbolKey[] aAllowedModelSymbolKey = new AllowedModelSymbolKey[6272];

    /**
     * Fills slots 4899 through 4998, one hundred contiguous entries, each written once. The first
     * constructor argument is always the slot index plus one. For example, slot 4899 holds 0x1324
     * (4900) and slot 4998 holds 0x1387 (4999). Inserting, removing or moving a row means
     * renumbering both the index and the hex value so they stay one apart.
     */
    private static void static_load_method_50() {
        // Rows 4899 through 4971 all share 221 as the second argument and all use 7 as the fifth.
        // Across this method no pair of second and third arguments repeats. A new row duplicating
        // an existing pair would break that pattern.
        aAllowedModelSymbolKey[4899] = new AllowedModelSymbolKey(0x1324, 221, 247, false, 7 , 1);
        aAllowedModelSymbolKey[4900] = new AllowedModelSymbolKey(0x1325, 221, 248, false, 7 , 1);
        aAllowedModelSymbolKey[4901] = new AllowedModelSymbolKey(0x1326, 221, 721, false, 7 , 1);
        aAllowedModelSymbolKey[4902] = new AllowedModelSymbolKey(0x1327, 221, 723, false, 7 , 1);
        aAllowedModelSymbolKey[4903] = new AllowedModelSymbolKey(0x1328, 221, 27, false, 7 , 1);
        aAllowedModelSymbolKey[4904] = new AllowedModelSymbolKey(0x1329, 221, 724, false, 7 , 1);
        aAllowedModelSymbolKey[4905] = new AllowedModelSymbolKey(0x132A, 221, 46, false, 7 , 1);
        aAllowedModelSymbolKey[4906] = new AllowedModelSymbolKey(0x132B, 221, 732, false, 7 , 1);
        aAllowedModelSymbolKey[4907] = new AllowedModelSymbolKey(0x132C, 221, 47, false, 7 , 1);
        aAllowedModelSymbolKey[4908] = new AllowedModelSymbolKey(0x132D, 221, 730, false, 7 , 1);
        aAllowedModelSymbolKey[4909] = new AllowedModelSymbolKey(0x132E, 221, 48, false, 7 , 1);
        aAllowedModelSymbolKey[4910] = new AllowedModelSymbolKey(0x132F, 221, 49, false, 7 , 1);
        aAllowedModelSymbolKey[4911] = new AllowedModelSymbolKey(0x1330, 221, 50, false, 7 , 1);
        aAllowedModelSymbolKey[4912] = new AllowedModelSymbolKey(0x1331, 221, 733, false, 7 , 1);
        aAllowedModelSymbolKey[4913] = new AllowedModelSymbolKey(0x1332, 221, 51, false, 7 , 1);
        aAllowedModelSymbolKey[4914] = new AllowedModelSymbolKey(0x1333, 221, 718, false, 7 , 1);
        aAllowedModelSymbolKey[4915] = new AllowedModelSymbolKey(0x1334, 221, 726, false, 7 , 1);
        aAllowedModelSymbolKey[4916] = new AllowedModelSymbolKey(0x1335, 221, 734, false, 7 , 1);
        aAllowedModelSymbolKey[4917] = new AllowedModelSymbolKey(0x1336, 221, 735, false, 7 , 1);
        aAllowedModelSymbolKey[4918] = new AllowedModelSymbolKey(0x1337, 221, 731, false, 7 , 1);
        aAllowedModelSymbolKey[4919] = new AllowedModelSymbolKey(0x1338, 221, 728, false, 7 , 1);
        aAllowedModelSymbolKey[4920] = new AllowedModelSymbolKey(0x1339, 221, 696, false, 7 , 1);
        aAllowedModelSymbolKey[4921] = new AllowedModelSymbolKey(0x133A, 221, 698, false, 7 , 1);
        aAllowedModelSymbolKey[4922] = new AllowedModelSymbolKey(0x133B, 221, 697, false, 7 , 1);
        aAllowedModelSymbolKey[4923] = new AllowedModelSymbolKey(0x133C, 221, 736, false, 7 , 1);
        aAllowedModelSymbolKey[4924] = new AllowedModelSymbolKey(0x133D, 221, 722, false, 7 , 1);
        aAllowedModelSymbolKey[4925] = new AllowedModelSymbolKey(0x133E, 221, 695, false, 7 , 1);
        aAllowedModelSymbolKey[4926] = new AllowedModelSymbolKey(0x133F, 221, 180, false, 7 , 1);
        aAllowedModelSymbolKey[4927] = new AllowedModelSymbolKey(0x1340, 221, 699, false, 7 , 1);
        aAllowedModelSymbolKey[4928] = new AllowedModelSymbolKey(0x1341, 221, 700, false, 7 , 1);
        aAllowedModelSymbolKey[4929] = new AllowedModelSymbolKey(0x1342, 221, 725, false, 7 , 1);
        aAllowedModelSymbolKey[4930] = new AllowedModelSymbolKey(0x1343, 221, 727, false, 7 , 1);
        // Rows 4931 and 4932 are the first here whose last argument is 9997 instead of 1. The last
        // argument varies row by row, so no value can be assumed from a row's position in the
        // block.
        aAllowedModelSymbolKey[4931] = new AllowedModelSymbolKey(0x1344, 221, 891, false, 7 , 9997);
        aAllowedModelSymbolKey[4932] = new AllowedModelSymbolKey(0x1345, 221, 892, false, 7 , 9997);
        // The boolean turns true from here, but it is not set per block. For example, rows 4949
        // and 4950 go back to false, and 4957 through 4967 are false again. Each row's flag has to
        // be read on its own.
        aAllowedModelSymbolKey[4933] = new AllowedModelSymbolKey(0x1346, 221, 40, true, 7 , 1);
        aAllowedModelSymbolKey[4934] = new AllowedModelSymbolKey(0x1347, 221, 17, true, 7 , 1);
        aAllowedModelSymbolKey[4935] = new AllowedModelSymbolKey(0x1348, 221, 39, true, 7 , 1);
        aAllowedModelSymbolKey[4936] = new AllowedModelSymbolKey(0x1349, 221, 16, true, 7 , 1);
        aAllowedModelSymbolKey[4937] = new AllowedModelSymbolKey(0x134A, 221, 183, true, 7 , 1);
        aAllowedModelSymbolKey[4938] = new AllowedModelSymbolKey(0x134B, 221, 185, true, 7 , 1);
        aAllowedModelSymbolKey[4939] = new AllowedModelSymbolKey(0x134C, 221, 14, true, 7 , 1);
        aAllowedModelSymbolKey[4940] = new AllowedModelSymbolKey(0x134D, 221, 33, true, 7 , 1);
        aAllowedModelSymbolKey[4941] = new AllowedModelSymbolKey(0x134E, 221, 107, true, 7 , 1);
        aAllowedModelSymbolKey[4942] = new AllowedModelSymbolKey(0x134F, 221, 26, true, 7 , 1);
        aAllowedModelSymbolKey[4943] = new AllowedModelSymbolKey(0x1350, 221, 41, true, 7 , 1);
        aAllowedModelSymbolKey[4944] = new AllowedModelSymbolKey(0x1351, 221, 108, true, 7 , 1);
        aAllowedModelSymbolKey[4945] = new AllowedModelSymbolKey(0x1352, 221, 246, true, 7 , 1);
        aAllowedModelSymbolKey[4946] = new AllowedModelSymbolKey(0x1353, 221, 198, true, 7 , 1);
        aAllowedModelSymbolKey[4947] = new AllowedModelSymbolKey(0x1354, 221, 129, true, 7 , 1);
        aAllowedModelSymbolKey[4948] = new AllowedModelSymbolKey(0x1355, 221, 465, true, 7 , 1);
        aAllowedModelSymbolKey[4949] = new AllowedModelSymbolKey(0x1356, 221, 530, false, 7 , 1);
        aAllowedModelSymbolKey[4950] = new AllowedModelSymbolKey(0x1357, 221, 531, false, 7 , 1);
        aAllowedModelSymbolKey[4951] = new AllowedModelSymbolKey(0x1358, 221, 533, true, 7 , 1);
        aAllowedModelSymbolKey[4952] = new AllowedModelSymbolKey(0x1359, 221, 552, true, 7 , 1);
        aAllowedModelSymbolKey[4953] = new AllowedModelSymbolKey(0x135A, 221, 224, true, 7 , 1);
        aAllowedModelSymbolKey[4954] = new AllowedModelSymbolKey(0x135B, 221, 435, true, 7 , 1);
        aAllowedModelSymbolKey[4955] = new AllowedModelSymbolKey(0x135C, 221, 688, true, 7 , 1);
        aAllowedModelSymbolKey[4956] = new AllowedModelSymbolKey(0x135D, 221, 811, true, 7 , 1);
        aAllowedModelSymbolKey[4957] = new AllowedModelSymbolKey(0x135E, 221, 812, false, 7 , 1);
        aAllowedModelSymbolKey[4958] = new AllowedModelSymbolKey(0x135F, 221, 813, false, 7 , 1);
        aAllowedModelSymbolKey[4959] = new AllowedModelSymbolKey(0x1360, 221, 814, false, 7 , 1);
        aAllowedModelSymbolKey[4960] = new AllowedModelSymbolKey(0x1361, 221, 810, false, 7 , 1);
        aAllowedModelSymbolKey[4961] = new AllowedModelSymbolKey(0x1362, 221, 815, false, 7 , 1);
        aAllowedModelSymbolKey[4962] = new AllowedModelSymbolKey(0x1363, 221, 816, false, 7 , 1);
        aAllowedModelSymbolKey[4963] = new AllowedModelSymbolKey(0x1364, 221, 817, false, 7 , 1);
        aAllowedModelSymbolKey[4964] = new AllowedModelSymbolKey(0x1365, 221, 818, false, 7 , 1);
        aAllowedModelSymbolKey[4965] = new AllowedModelSymbolKey(0x1366, 221, 819, false, 7 , 1);
        aAllowedModelSymbolKey[4966] = new AllowedModelSymbolKey(0x1367, 221, 820, false, 7 , 1);
        aAllowedModelSymbolKey[4967] = new AllowedModelSymbolKey(0x1368, 221, 821, false, 7 , 1);
        // Rows 4968 and 4969 share the last value 14 but differ in the boolean, so the flag and
        // the last argument vary independently.
        aAllowedModelSymbolKey[4968] = new AllowedModelSymbolKey(0x1369, 221, 954, true, 7 , 14);
        aAllowedModelSymbolKey[4969] = new AllowedModelSymbolKey(0x136A, 221, 953, false, 7 , 14);
        aAllowedModelSymbolKey[4970] = new AllowedModelSymbolKey(0x136B, 221, 1167, true, 7 , 1);
        aAllowedModelSymbolKey[4971] = new AllowedModelSymbolKey(0x136C, 221, 1254, false, 7 , 1);
        // From this row on, the second argument no longer stays at 221 and changes nearly every
        // row.
        aAllowedModelSymbolKey[4972] = new AllowedModelSymbolKey(0x136D, 16, 1246, true, 7 , 21);
        aAllowedModelSymbolKey[4973] = new AllowedModelSymbolKey(0x136E, 204, 13, true, 7 , 1);
        aAllowedModelSymbolKey[4974] = new AllowedModelSymbolKey(0x136F, 164, 1262, false, 7 , 9997);
        aAllowedModelSymbolKey[4975] = new AllowedModelSymbolKey(0x1370, 164, 1263, false, 7 , 9997);
        aAllowedModelSymbolKey[4976] = new AllowedModelSymbolKey(0x1371, 164, 1264, false, 7 , 9997);
        aAllowedModelSymbolKey[4977] = new AllowedModelSymbolKey(0x1372, 164, 1265, false, 7 , 9997);
        aAllowedModelSymbolKey[4978] = new AllowedModelSymbolKey(0x1373, 164, 145, true, 7 , 9997);
        aAllowedModelSymbolKey[4979] = new AllowedModelSymbolKey(0x1374, 79, 39, true, 7 , 1);
        // Rows 4981 through 4991 pair the same third value, 1266, with different second values.
        // Rows 4991 and 4992 reuse second value 220 with 1266 and 1267. A value may repeat in
        // either column as long as the pair differs.
        aAllowedModelSymbolKey[4980] = new AllowedModelSymbolKey(0x1375, 12, 1267, false, 7 , 9997);
        aAllowedModelSymbolKey[4981] = new AllowedModelSymbolKey(0x1376, 19, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4982] = new AllowedModelSymbolKey(0x1377, 13, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4983] = new AllowedModelSymbolKey(0x1378, 18, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4984] = new AllowedModelSymbolKey(0x1379, 50, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4985] = new AllowedModelSymbolKey(0x137A, 51, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4986] = new AllowedModelSymbolKey(0x137B, 134, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4987] = new AllowedModelSymbolKey(0x137C, 140, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4988] = new AllowedModelSymbolKey(0x137D, 154, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4989] = new AllowedModelSymbolKey(0x137E, 173, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4990] = new AllowedModelSymbolKey(0x137F, 221, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4991] = new AllowedModelSymbolKey(0x1380, 220, 1266, false, 7 , 9997);
        aAllowedModelSymbolKey[4992] = new AllowedModelSymbolKey(0x1381, 220, 1267, false, 7 , 9997);
        aAllowedModelSymbolKey[4993] = new AllowedModelSymbolKey(0x1382, 42, 152, true, 7 , 16);
        // Rows 4994 through 4998 cross second values 215 and 216 with third values 1268 to 1270.
        // Only 216 is paired with 1270.
        aAllowedModelSymbolKey[4994] = new AllowedModelSymbolKey(0x1383, 215, 1268, true, 7 , 23);
        aAllowedModelSymbolKey[4995] = new AllowedModelSymbolKey(0x1384, 215, 1269, true, 7 , 23);
        aAllowedModelSymbolKey[4996] = new AllowedModelSymbolKey(0x1385, 216, 1268, true, 7 , 23);
        aAllowedModelSymbolKey[4997] = new AllowedModelSymbolKey(0x1386, 216, 1269, true, 7 , 23);
        aAllowedModelSymbolKey[4998] = new AllowedModelSymbolKey(0x1387, 216, 1270, true, 7 , 23);
    }
}
