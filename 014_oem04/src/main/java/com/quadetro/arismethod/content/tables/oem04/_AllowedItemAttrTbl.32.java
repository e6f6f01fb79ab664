package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Lookup table of AllowedItemAttrTbl rows held in one static array. It is filled in fixed slices
 * by static load methods such as the one below. Any slot that no method assigns stays null, so
 * readers must expect null entries.
 */
public final class _AllowedItemAttrTbl {

    /**
     * The length of 12002 allows indices 0 to 12001, and writing past 12001 throws
     * ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference, so its
     * slots can still be overwritten. Because the class is final and cannot be subclassed,
     * protected here gives access only within this package.
     */
    protected static final AllowedItemAttrTbl aAllowedItemAttrTbl[] = new AllowedItemAttrTbl[12002];

    // Fills table entries 10899 to 10998.
    private static void static_load_method_110()
    {
        // In every row the first argument is the slot index plus one, for example slot 10899 holds
        // 10900 and slot 10998 holds 10999. Keep this offset when inserting or moving rows,
        // otherwise the number in a row no longer matches its position. Rows with second argument
        // 10009 fill slots 10899 to 10941. Within that run the third argument rises strictly from
        // 312 to 401 and skips some values, such as 313 to 316.
        aAllowedItemAttrTbl[10899] = new AllowedItemAttrTbl(10900, 10009, 312, 2, 59, true, 19);
        aAllowedItemAttrTbl[10900] = new AllowedItemAttrTbl(10901, 10009, 317, 2, 59, true, 19);
        aAllowedItemAttrTbl[10901] = new AllowedItemAttrTbl(10902, 10009, 320, 2, 11, true, 18);
        aAllowedItemAttrTbl[10902] = new AllowedItemAttrTbl(10903, 10009, 321, 2, 11, true, 1);
        aAllowedItemAttrTbl[10903] = new AllowedItemAttrTbl(10904, 10009, 322, 2, 11, true, 1);
        aAllowedItemAttrTbl[10904] = new AllowedItemAttrTbl(10905, 10009, 323, 2, 59, true, 19);
        aAllowedItemAttrTbl[10905] = new AllowedItemAttrTbl(10906, 10009, 333, 2, 59, true, 19);
        aAllowedItemAttrTbl[10906] = new AllowedItemAttrTbl(10907, 10009, 343, 2, 11, true, 1);
        aAllowedItemAttrTbl[10907] = new AllowedItemAttrTbl(10908, 10009, 360, 2, 11, true, 1);
        aAllowedItemAttrTbl[10908] = new AllowedItemAttrTbl(10909, 10009, 361, 2, 11, true, 22);
        aAllowedItemAttrTbl[10909] = new AllowedItemAttrTbl(10910, 10009, 365, 2, 11, true, 1);
        aAllowedItemAttrTbl[10910] = new AllowedItemAttrTbl(10911, 10009, 366, 2, 11, true, 1);
        aAllowedItemAttrTbl[10911] = new AllowedItemAttrTbl(10912, 10009, 367, 2, 11, true, 21);
        aAllowedItemAttrTbl[10912] = new AllowedItemAttrTbl(10913, 10009, 370, 2, 11, true, 23);
        aAllowedItemAttrTbl[10913] = new AllowedItemAttrTbl(10914, 10009, 371, 2, 11, true, 23);
        aAllowedItemAttrTbl[10914] = new AllowedItemAttrTbl(10915, 10009, 372, 2, 11, true, 23);
        aAllowedItemAttrTbl[10915] = new AllowedItemAttrTbl(10916, 10009, 373, 2, 11, true, 23);
        // Several consecutive rows share the last value 9995. Rows are separate objects, so
        // changing one does not affect its neighbours.
        aAllowedItemAttrTbl[10916] = new AllowedItemAttrTbl(10917, 10009, 374, 2, 11, true, 9995);
        aAllowedItemAttrTbl[10917] = new AllowedItemAttrTbl(10918, 10009, 375, 2, 11, true, 9995);
        aAllowedItemAttrTbl[10918] = new AllowedItemAttrTbl(10919, 10009, 376, 2, 11, true, 9995);
        aAllowedItemAttrTbl[10919] = new AllowedItemAttrTbl(10920, 10009, 377, 2, 11, true, 9995);
        aAllowedItemAttrTbl[10920] = new AllowedItemAttrTbl(10921, 10009, 378, 2, 11, true, 9995);
        aAllowedItemAttrTbl[10921] = new AllowedItemAttrTbl(10922, 10009, 379, 2, 11, true, 9995);
        aAllowedItemAttrTbl[10922] = new AllowedItemAttrTbl(10923, 10009, 380, 2, 11, true, 31);
        aAllowedItemAttrTbl[10923] = new AllowedItemAttrTbl(10924, 10009, 381, 2, 11, true, 9990);
        aAllowedItemAttrTbl[10924] = new AllowedItemAttrTbl(10925, 10009, 382, 2, 11, true, 9990);
        aAllowedItemAttrTbl[10925] = new AllowedItemAttrTbl(10926, 10009, 383, 2, 11, true, 1);
        aAllowedItemAttrTbl[10926] = new AllowedItemAttrTbl(10927, 10009, 384, 2, 11, true, 1);
        aAllowedItemAttrTbl[10927] = new AllowedItemAttrTbl(10928, 10009, 387, 2, 11, true, 1);
        aAllowedItemAttrTbl[10928] = new AllowedItemAttrTbl(10929, 10009, 388, 2, 11, true, 25);
        aAllowedItemAttrTbl[10929] = new AllowedItemAttrTbl(10930, 10009, 389, 2, 11, true, 1);
        aAllowedItemAttrTbl[10930] = new AllowedItemAttrTbl(10931, 10009, 390, 2, 11, true, 13);
        aAllowedItemAttrTbl[10931] = new AllowedItemAttrTbl(10932, 10009, 391, 2, 11, true, 13);
        aAllowedItemAttrTbl[10932] = new AllowedItemAttrTbl(10933, 10009, 392, 2, 11, true, 13);
        aAllowedItemAttrTbl[10933] = new AllowedItemAttrTbl(10934, 10009, 393, 2, 11, true, 13);
        aAllowedItemAttrTbl[10934] = new AllowedItemAttrTbl(10935, 10009, 394, 2, 11, true, 13);
        aAllowedItemAttrTbl[10935] = new AllowedItemAttrTbl(10936, 10009, 395, 2, 11, true, 13);
        aAllowedItemAttrTbl[10936] = new AllowedItemAttrTbl(10937, 10009, 396, 2, 11, true, 32);
        aAllowedItemAttrTbl[10937] = new AllowedItemAttrTbl(10938, 10009, 397, 2, 11, true, 32);
        aAllowedItemAttrTbl[10938] = new AllowedItemAttrTbl(10939, 10009, 398, 2, 11, true, 9995);
        aAllowedItemAttrTbl[10939] = new AllowedItemAttrTbl(10940, 10009, 399, 2, 11, true, 32);
        aAllowedItemAttrTbl[10940] = new AllowedItemAttrTbl(10941, 10009, 400, 2, 11, true, 32);
        aAllowedItemAttrTbl[10941] = new AllowedItemAttrTbl(10942, 10009, 401, 2, 11, true, 1);
        // Here the second argument changes to 10005 and the third restarts at 1. From this slot
        // through 10998 it rises strictly to 73 and skips some values, such as 4 and 20. Every row
        // in this run has the same trailing values 2, 55, true, 1.
        aAllowedItemAttrTbl[10942] = new AllowedItemAttrTbl(10943, 10005, 1, 2, 55, true, 1);
        aAllowedItemAttrTbl[10943] = new AllowedItemAttrTbl(10944, 10005, 2, 2, 55, true, 1);
        aAllowedItemAttrTbl[10944] = new AllowedItemAttrTbl(10945, 10005, 3, 2, 55, true, 1);
        aAllowedItemAttrTbl[10945] = new AllowedItemAttrTbl(10946, 10005, 5, 2, 55, true, 1);
        aAllowedItemAttrTbl[10946] = new AllowedItemAttrTbl(10947, 10005, 6, 2, 55, true, 1);
        aAllowedItemAttrTbl[10947] = new AllowedItemAttrTbl(10948, 10005, 7, 2, 55, true, 1);
        aAllowedItemAttrTbl[10948] = new AllowedItemAttrTbl(10949, 10005, 8, 2, 55, true, 1);
        aAllowedItemAttrTbl[10949] = new AllowedItemAttrTbl(10950, 10005, 9, 2, 55, true, 1);
        aAllowedItemAttrTbl[10950] = new AllowedItemAttrTbl(10951, 10005, 10, 2, 55, true, 1);
        aAllowedItemAttrTbl[10951] = new AllowedItemAttrTbl(10952, 10005, 11, 2, 55, true, 1);
        aAllowedItemAttrTbl[10952] = new AllowedItemAttrTbl(10953, 10005, 12, 2, 55, true, 1);
        aAllowedItemAttrTbl[10953] = new AllowedItemAttrTbl(10954, 10005, 13, 2, 55, true, 1);
        aAllowedItemAttrTbl[10954] = new AllowedItemAttrTbl(10955, 10005, 14, 2, 55, true, 1);
        aAllowedItemAttrTbl[10955] = new AllowedItemAttrTbl(10956, 10005, 15, 2, 55, true, 1);
        aAllowedItemAttrTbl[10956] = new AllowedItemAttrTbl(10957, 10005, 16, 2, 55, true, 1);
        aAllowedItemAttrTbl[10957] = new AllowedItemAttrTbl(10958, 10005, 17, 2, 55, true, 1);
        aAllowedItemAttrTbl[10958] = new AllowedItemAttrTbl(10959, 10005, 18, 2, 55, true, 1);
        aAllowedItemAttrTbl[10959] = new AllowedItemAttrTbl(10960, 10005, 19, 2, 55, true, 1);
        aAllowedItemAttrTbl[10960] = new AllowedItemAttrTbl(10961, 10005, 21, 2, 55, true, 1);
        aAllowedItemAttrTbl[10961] = new AllowedItemAttrTbl(10962, 10005, 22, 2, 55, true, 1);
        aAllowedItemAttrTbl[10962] = new AllowedItemAttrTbl(10963, 10005, 23, 2, 55, true, 1);
        aAllowedItemAttrTbl[10963] = new AllowedItemAttrTbl(10964, 10005, 24, 2, 55, true, 1);
        aAllowedItemAttrTbl[10964] = new AllowedItemAttrTbl(10965, 10005, 25, 2, 55, true, 1);
        aAllowedItemAttrTbl[10965] = new AllowedItemAttrTbl(10966, 10005, 28, 2, 55, true, 1);
        aAllowedItemAttrTbl[10966] = new AllowedItemAttrTbl(10967, 10005, 30, 2, 55, true, 1);
        aAllowedItemAttrTbl[10967] = new AllowedItemAttrTbl(10968, 10005, 31, 2, 55, true, 1);
        aAllowedItemAttrTbl[10968] = new AllowedItemAttrTbl(10969, 10005, 36, 2, 55, true, 1);
        aAllowedItemAttrTbl[10969] = new AllowedItemAttrTbl(10970, 10005, 37, 2, 55, true, 1);
        aAllowedItemAttrTbl[10970] = new AllowedItemAttrTbl(10971, 10005, 38, 2, 55, true, 1);
        aAllowedItemAttrTbl[10971] = new AllowedItemAttrTbl(10972, 10005, 39, 2, 55, true, 1);
        aAllowedItemAttrTbl[10972] = new AllowedItemAttrTbl(10973, 10005, 40, 2, 55, true, 1);
        aAllowedItemAttrTbl[10973] = new AllowedItemAttrTbl(10974, 10005, 41, 2, 55, true, 1);
        aAllowedItemAttrTbl[10974] = new AllowedItemAttrTbl(10975, 10005, 42, 2, 55, true, 1);
        aAllowedItemAttrTbl[10975] = new AllowedItemAttrTbl(10976, 10005, 43, 2, 55, true, 1);
        aAllowedItemAttrTbl[10976] = new AllowedItemAttrTbl(10977, 10005, 44, 2, 55, true, 1);
        aAllowedItemAttrTbl[10977] = new AllowedItemAttrTbl(10978, 10005, 45, 2, 55, true, 1);
        aAllowedItemAttrTbl[10978] = new AllowedItemAttrTbl(10979, 10005, 46, 2, 55, true, 1);
        aAllowedItemAttrTbl[10979] = new AllowedItemAttrTbl(10980, 10005, 47, 2, 55, true, 1);
        aAllowedItemAttrTbl[10980] = new AllowedItemAttrTbl(10981, 10005, 48, 2, 55, true, 1);
        aAllowedItemAttrTbl[10981] = new AllowedItemAttrTbl(10982, 10005, 49, 2, 55, true, 1);
        aAllowedItemAttrTbl[10982] = new AllowedItemAttrTbl(10983, 10005, 50, 2, 55, true, 1);
        aAllowedItemAttrTbl[10983] = new AllowedItemAttrTbl(10984, 10005, 51, 2, 55, true, 1);
        aAllowedItemAttrTbl[10984] = new AllowedItemAttrTbl(10985, 10005, 54, 2, 55, true, 1);
        aAllowedItemAttrTbl[10985] = new AllowedItemAttrTbl(10986, 10005, 55, 2, 55, true, 1);
        aAllowedItemAttrTbl[10986] = new AllowedItemAttrTbl(10987, 10005, 57, 2, 55, true, 1);
        aAllowedItemAttrTbl[10987] = new AllowedItemAttrTbl(10988, 10005, 59, 2, 55, true, 1);
        aAllowedItemAttrTbl[10988] = new AllowedItemAttrTbl(10989, 10005, 60, 2, 55, true, 1);
        aAllowedItemAttrTbl[10989] = new AllowedItemAttrTbl(10990, 10005, 61, 2, 55, true, 1);
        aAllowedItemAttrTbl[10990] = new AllowedItemAttrTbl(10991, 10005, 62, 2, 55, true, 1);
        aAllowedItemAttrTbl[10991] = new AllowedItemAttrTbl(10992, 10005, 63, 2, 55, true, 1);
        aAllowedItemAttrTbl[10992] = new AllowedItemAttrTbl(10993, 10005, 64, 2, 55, true, 1);
        aAllowedItemAttrTbl[10993] = new AllowedItemAttrTbl(10994, 10005, 65, 2, 55, true, 1);
        aAllowedItemAttrTbl[10994] = new AllowedItemAttrTbl(10995, 10005, 66, 2, 55, true, 1);
        aAllowedItemAttrTbl[10995] = new AllowedItemAttrTbl(10996, 10005, 67, 2, 55, true, 1);
        aAllowedItemAttrTbl[10996] = new AllowedItemAttrTbl(10997, 10005, 70, 2, 55, true, 1);
        aAllowedItemAttrTbl[10997] = new AllowedItemAttrTbl(10998, 10005, 72, 2, 55, true, 1);
        // This is the last slot of this slice. Slot 10999 is left for the next slice to fill.
        aAllowedItemAttrTbl[10998] = new AllowedItemAttrTbl(10999, 10005, 73, 2, 55, true, 1);
    }
}
