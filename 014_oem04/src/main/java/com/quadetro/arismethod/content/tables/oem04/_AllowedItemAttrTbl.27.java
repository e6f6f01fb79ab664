package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Holds a static table of allowed item attributes, filled range by range
 * by static loader methods.
 */
public final class _AllowedItemAttrTbl {

    /**
     * The array holds 12002 slots, so valid indexes are 0 through 12001. Because the field is
     * final, only the reference is fixed; the loader methods still assign into its elements. Java
     * leaves any slot that no loader has written as null, so code reading this array must allow
     * for null entries. A protected member of a final class can have no subclass access, so in
     * practice it is reachable only within this package.
     */
    protected final static AllowedItemAttrTbl[] aAllowedItemAttrTbl = new AllowedItemAttrTbl[12002];

    /**
     * Writes the 100 slots 8899 through 8998 and nothing else. In every row the first argument is
     * the slot index plus one; for example, slot 8899 gets 8900 and slot 8998 gets 8999. New rows
     * should keep that offset. The third argument rises by one per row from 459 to 560 but skips
     * 501 and 509. That is why 100 rows span 102 values, and why slot minus 8440 gives the third
     * argument only up to slot 8940. The other five arguments are the same in every row: 10008, 2,
     * 56, true and 9992. Running the method again replaces these slots with new objects built from
     * the same values.
     */
    private static void static_load_method_90() {
        // This is the first slot of the range: index 8899 with first argument 8900, and the third
        // argument starts at 459.
        aAllowedItemAttrTbl[8899] = new AllowedItemAttrTbl(8900, 10008, 459, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8900] = new AllowedItemAttrTbl(8901, 10008, 460, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8901] = new AllowedItemAttrTbl(8902, 10008, 461, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8902] = new AllowedItemAttrTbl(8903, 10008, 462, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8903] = new AllowedItemAttrTbl(8904, 10008, 463, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8904] = new AllowedItemAttrTbl(8905, 10008, 464, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8905] = new AllowedItemAttrTbl(8906, 10008, 465, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8906] = new AllowedItemAttrTbl(8907, 10008, 466, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8907] = new AllowedItemAttrTbl(8908, 10008, 467, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8908] = new AllowedItemAttrTbl(8909, 10008, 468, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8909] = new AllowedItemAttrTbl(8910, 10008, 469, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8910] = new AllowedItemAttrTbl(8911, 10008, 470, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8911] = new AllowedItemAttrTbl(8912, 10008, 471, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8912] = new AllowedItemAttrTbl(8913, 10008, 472, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8913] = new AllowedItemAttrTbl(8914, 10008, 473, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8914] = new AllowedItemAttrTbl(8915, 10008, 474, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8915] = new AllowedItemAttrTbl(8916, 10008, 475, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8916] = new AllowedItemAttrTbl(8917, 10008, 476, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8917] = new AllowedItemAttrTbl(8918, 10008, 477, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8918] = new AllowedItemAttrTbl(8919, 10008, 478, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8919] = new AllowedItemAttrTbl(8920, 10008, 479, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8920] = new AllowedItemAttrTbl(8921, 10008, 480, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8921] = new AllowedItemAttrTbl(8922, 10008, 481, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8922] = new AllowedItemAttrTbl(8923, 10008, 482, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8923] = new AllowedItemAttrTbl(8924, 10008, 483, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8924] = new AllowedItemAttrTbl(8925, 10008, 484, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8925] = new AllowedItemAttrTbl(8926, 10008, 485, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8926] = new AllowedItemAttrTbl(8927, 10008, 486, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8927] = new AllowedItemAttrTbl(8928, 10008, 487, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8928] = new AllowedItemAttrTbl(8929, 10008, 488, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8929] = new AllowedItemAttrTbl(8930, 10008, 489, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8930] = new AllowedItemAttrTbl(8931, 10008, 490, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8931] = new AllowedItemAttrTbl(8932, 10008, 491, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8932] = new AllowedItemAttrTbl(8933, 10008, 492, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8933] = new AllowedItemAttrTbl(8934, 10008, 493, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8934] = new AllowedItemAttrTbl(8935, 10008, 494, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8935] = new AllowedItemAttrTbl(8936, 10008, 495, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8936] = new AllowedItemAttrTbl(8937, 10008, 496, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8937] = new AllowedItemAttrTbl(8938, 10008, 497, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8938] = new AllowedItemAttrTbl(8939, 10008, 498, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8939] = new AllowedItemAttrTbl(8940, 10008, 499, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8940] = new AllowedItemAttrTbl(8941, 10008, 500, 2, 56, true, 9992);
        // The third argument jumps from 500 to 502 here, so no row in this range carries 501. From
        // this row on, the third argument is slot minus 8439 instead of slot minus 8440.
        aAllowedItemAttrTbl[8941] = new AllowedItemAttrTbl(8942, 10008, 502, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8942] = new AllowedItemAttrTbl(8943, 10008, 503, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8943] = new AllowedItemAttrTbl(8944, 10008, 504, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8944] = new AllowedItemAttrTbl(8945, 10008, 505, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8945] = new AllowedItemAttrTbl(8946, 10008, 506, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8946] = new AllowedItemAttrTbl(8947, 10008, 507, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8947] = new AllowedItemAttrTbl(8948, 10008, 508, 2, 56, true, 9992);
        // The third argument skips again, from 508 to 510, so 509 is also absent. From here to the
        // end of the range, the third argument is slot minus 8438.
        aAllowedItemAttrTbl[8948] = new AllowedItemAttrTbl(8949, 10008, 510, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8949] = new AllowedItemAttrTbl(8950, 10008, 511, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8950] = new AllowedItemAttrTbl(8951, 10008, 512, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8951] = new AllowedItemAttrTbl(8952, 10008, 513, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8952] = new AllowedItemAttrTbl(8953, 10008, 514, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8953] = new AllowedItemAttrTbl(8954, 10008, 515, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8954] = new AllowedItemAttrTbl(8955, 10008, 516, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8955] = new AllowedItemAttrTbl(8956, 10008, 517, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8956] = new AllowedItemAttrTbl(8957, 10008, 518, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8957] = new AllowedItemAttrTbl(8958, 10008, 519, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8958] = new AllowedItemAttrTbl(8959, 10008, 520, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8959] = new AllowedItemAttrTbl(8960, 10008, 521, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8960] = new AllowedItemAttrTbl(8961, 10008, 522, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8961] = new AllowedItemAttrTbl(8962, 10008, 523, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8962] = new AllowedItemAttrTbl(8963, 10008, 524, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8963] = new AllowedItemAttrTbl(8964, 10008, 525, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8964] = new AllowedItemAttrTbl(8965, 10008, 526, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8965] = new AllowedItemAttrTbl(8966, 10008, 527, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8966] = new AllowedItemAttrTbl(8967, 10008, 528, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8967] = new AllowedItemAttrTbl(8968, 10008, 529, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8968] = new AllowedItemAttrTbl(8969, 10008, 530, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8969] = new AllowedItemAttrTbl(8970, 10008, 531, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8970] = new AllowedItemAttrTbl(8971, 10008, 532, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8971] = new AllowedItemAttrTbl(8972, 10008, 533, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8972] = new AllowedItemAttrTbl(8973, 10008, 534, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8973] = new AllowedItemAttrTbl(8974, 10008, 535, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8974] = new AllowedItemAttrTbl(8975, 10008, 536, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8975] = new AllowedItemAttrTbl(8976, 10008, 537, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8976] = new AllowedItemAttrTbl(8977, 10008, 538, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8977] = new AllowedItemAttrTbl(8978, 10008, 539, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8978] = new AllowedItemAttrTbl(8979, 10008, 540, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8979] = new AllowedItemAttrTbl(8980, 10008, 541, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8980] = new AllowedItemAttrTbl(8981, 10008, 542, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8981] = new AllowedItemAttrTbl(8982, 10008, 543, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8982] = new AllowedItemAttrTbl(8983, 10008, 544, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8983] = new AllowedItemAttrTbl(8984, 10008, 545, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8984] = new AllowedItemAttrTbl(8985, 10008, 546, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8985] = new AllowedItemAttrTbl(8986, 10008, 547, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8986] = new AllowedItemAttrTbl(8987, 10008, 548, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8987] = new AllowedItemAttrTbl(8988, 10008, 549, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8988] = new AllowedItemAttrTbl(8989, 10008, 550, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8989] = new AllowedItemAttrTbl(8990, 10008, 551, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8990] = new AllowedItemAttrTbl(8991, 10008, 552, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8991] = new AllowedItemAttrTbl(8992, 10008, 553, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8992] = new AllowedItemAttrTbl(8993, 10008, 554, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8993] = new AllowedItemAttrTbl(8994, 10008, 555, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8994] = new AllowedItemAttrTbl(8995, 10008, 556, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8995] = new AllowedItemAttrTbl(8996, 10008, 557, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8996] = new AllowedItemAttrTbl(8997, 10008, 558, 2, 56, true, 9992);
        aAllowedItemAttrTbl[8997] = new AllowedItemAttrTbl(8998, 10008, 559, 2, 56, true, 9992);
        // This is the last slot of the range: index 8998 with first argument 8999 and third
        // argument 560. Slot 8999 is not written by this method.
        aAllowedItemAttrTbl[8998] = new AllowedItemAttrTbl(8999, 10008, 560, 2, 56, true, 9992);
    }

}
