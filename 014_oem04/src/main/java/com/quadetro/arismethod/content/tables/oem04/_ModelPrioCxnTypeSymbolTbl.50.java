package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds one shared table in static state only. The class is final, so nothing can subclass it, and
 * protected gives access only within this package.
 */
public final class _ModelPrioCxnTypeSymbolTbl {
    /**
     * The length fixes the valid indices at 0 to 15313, and writing index 15314 throws
     * ArrayIndexOutOfBoundsException. final fixes only the array reference, so package code can
     * still replace elements. A slot no load method assigns stays null, as Java reference arrays
     * start, so readers must handle null.
     */
    protected final static ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15314];

    /**
     * Fills slots 14399 through 14498, which is 100 consecutive entries, each assigned exactly
     * once. Nothing here reads the old contents, so running it again replaces every entry with a
     * new object holding the same values. The indices are distinct, so reordering these lines
     * changes nothing.
     */
    private static void static_load_method_145() {
        // Here the index and the first argument differ by 1524 (14399 gives 15923), but the next
        // rows show this offset is not fixed.
        aModelPrioCxnTypeSymbolTbl[14399] = new ModelPrioCxnTypeSymbolTbl(15923, 12162, 0, 0, 3500);
        aModelPrioCxnTypeSymbolTbl[14400] = new ModelPrioCxnTypeSymbolTbl(15924, 12163, 0, 0, 1570);
        aModelPrioCxnTypeSymbolTbl[14401] = new ModelPrioCxnTypeSymbolTbl(15925, 12164, 0, 0, 1580);
        aModelPrioCxnTypeSymbolTbl[14402] = new ModelPrioCxnTypeSymbolTbl(15926, 12165, 0, 0, 1590);
        aModelPrioCxnTypeSymbolTbl[14403] = new ModelPrioCxnTypeSymbolTbl(15927, 12166, 0, 0, 2510);
        aModelPrioCxnTypeSymbolTbl[14404] = new ModelPrioCxnTypeSymbolTbl(15928, 12167, 0, 0, 3500);
        aModelPrioCxnTypeSymbolTbl[14405] = new ModelPrioCxnTypeSymbolTbl(15929, 12168, 0, 0, 1600);
        aModelPrioCxnTypeSymbolTbl[14406] = new ModelPrioCxnTypeSymbolTbl(15930, 12169, 0, 0, 1610);
        aModelPrioCxnTypeSymbolTbl[14407] = new ModelPrioCxnTypeSymbolTbl(15931, 12170, 0, 0, 0);
        // The value 15932 is skipped, so from here the offset is 1525 (14408 gives 15933). Do not
        // derive the first argument from the index. Read the slot, or scan or map by the first
        // argument.
        aModelPrioCxnTypeSymbolTbl[14408] = new ModelPrioCxnTypeSymbolTbl(15933, 12172, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14409] = new ModelPrioCxnTypeSymbolTbl(15934, 12173, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14410] = new ModelPrioCxnTypeSymbolTbl(15935, 12174, 0, 0, 0);
        // Here 12171 breaks the ascending run of second arguments (12170, then 12172), so the
        // second column is not sorted. A binary search on it would miss rows.
        aModelPrioCxnTypeSymbolTbl[14411] = new ModelPrioCxnTypeSymbolTbl(15936, 12171, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14412] = new ModelPrioCxnTypeSymbolTbl(15937, 12175, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14413] = new ModelPrioCxnTypeSymbolTbl(15938, 12176, 0, 0, 0);
        // The pair (12177, 1) occurs again at slot 14480, where the last argument is 3502 instead
        // of 0. The second and third arguments together therefore do not identify a row.
        aModelPrioCxnTypeSymbolTbl[14414] = new ModelPrioCxnTypeSymbolTbl(15939, 12177, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14415] = new ModelPrioCxnTypeSymbolTbl(15940, 12178, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14416] = new ModelPrioCxnTypeSymbolTbl(15941, 12179, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14417] = new ModelPrioCxnTypeSymbolTbl(15942, 2286, 0, 0, 3974);
        // This is the only row in this block with a nonzero fourth argument.
        aModelPrioCxnTypeSymbolTbl[14418] = new ModelPrioCxnTypeSymbolTbl(15943, 12180, 0, 2, 0);
        // The second argument 2054 occurs again at 14424 with third argument 2, and 3946 appears
        // at both 14423 and 14425. A map keyed on the second argument alone would drop rows.
        aModelPrioCxnTypeSymbolTbl[14419] = new ModelPrioCxnTypeSymbolTbl(15944, 2054, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14420] = new ModelPrioCxnTypeSymbolTbl(15945, 2055, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14421] = new ModelPrioCxnTypeSymbolTbl(15946, 2197, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14422] = new ModelPrioCxnTypeSymbolTbl(15947, 3944, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14423] = new ModelPrioCxnTypeSymbolTbl(15948, 3946, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14424] = new ModelPrioCxnTypeSymbolTbl(15949, 2054, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14425] = new ModelPrioCxnTypeSymbolTbl(15950, 3946, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14426] = new ModelPrioCxnTypeSymbolTbl(15951, 3965, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14427] = new ModelPrioCxnTypeSymbolTbl(15952, 4629, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14428] = new ModelPrioCxnTypeSymbolTbl(15953, 3968, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14429] = new ModelPrioCxnTypeSymbolTbl(15954, 3977, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14430] = new ModelPrioCxnTypeSymbolTbl(15955, 4634, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14431] = new ModelPrioCxnTypeSymbolTbl(15956, 4636, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14432] = new ModelPrioCxnTypeSymbolTbl(15957, 4766, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14433] = new ModelPrioCxnTypeSymbolTbl(15958, 3976, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14434] = new ModelPrioCxnTypeSymbolTbl(15959, 3982, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14435] = new ModelPrioCxnTypeSymbolTbl(15960, 4782, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14436] = new ModelPrioCxnTypeSymbolTbl(15961, 4672, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14437] = new ModelPrioCxnTypeSymbolTbl(15962, 7651, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14438] = new ModelPrioCxnTypeSymbolTbl(15963, 12181, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14439] = new ModelPrioCxnTypeSymbolTbl(15964, 12182, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14440] = new ModelPrioCxnTypeSymbolTbl(15965, 10866, 0, 0, 500);
        aModelPrioCxnTypeSymbolTbl[14441] = new ModelPrioCxnTypeSymbolTbl(15966, 12453, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14442] = new ModelPrioCxnTypeSymbolTbl(15967, 12184, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14443] = new ModelPrioCxnTypeSymbolTbl(15968, 12185, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14444] = new ModelPrioCxnTypeSymbolTbl(15969, 12186, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14445] = new ModelPrioCxnTypeSymbolTbl(15970, 12187, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14446] = new ModelPrioCxnTypeSymbolTbl(15971, 12188, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14447] = new ModelPrioCxnTypeSymbolTbl(15972, 12189, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14448] = new ModelPrioCxnTypeSymbolTbl(15973, 12190, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14449] = new ModelPrioCxnTypeSymbolTbl(15974, 12452, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14450] = new ModelPrioCxnTypeSymbolTbl(15975, 12192, 0, 0, 0);
        // From here the last argument repeats in runs (3501, then 3502, then 3503). Rows inside a
        // run share it, so it is not a key either.
        aModelPrioCxnTypeSymbolTbl[14451] = new ModelPrioCxnTypeSymbolTbl(15976, 12193, 1, 0, 1951);
        aModelPrioCxnTypeSymbolTbl[14452] = new ModelPrioCxnTypeSymbolTbl(15977, 12194, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14453] = new ModelPrioCxnTypeSymbolTbl(15978, 12195, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14454] = new ModelPrioCxnTypeSymbolTbl(15979, 12196, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14455] = new ModelPrioCxnTypeSymbolTbl(15980, 12197, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14456] = new ModelPrioCxnTypeSymbolTbl(15981, 12198, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14457] = new ModelPrioCxnTypeSymbolTbl(15982, 12199, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14458] = new ModelPrioCxnTypeSymbolTbl(15983, 12200, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14459] = new ModelPrioCxnTypeSymbolTbl(15984, 12201, 1, 0, 3501);
        // Values in this run advance in step: index plus 1525 for the first argument and index
        // minus 2257 for the second (14460 gives 15985 and 12202). A row that breaks step, like
        // 14480, must be entered by hand.
        aModelPrioCxnTypeSymbolTbl[14460] = new ModelPrioCxnTypeSymbolTbl(15985, 12202, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14461] = new ModelPrioCxnTypeSymbolTbl(15986, 12203, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14462] = new ModelPrioCxnTypeSymbolTbl(15987, 12204, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14463] = new ModelPrioCxnTypeSymbolTbl(15988, 12205, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14464] = new ModelPrioCxnTypeSymbolTbl(15989, 12206, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14465] = new ModelPrioCxnTypeSymbolTbl(15990, 12207, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14466] = new ModelPrioCxnTypeSymbolTbl(15991, 12208, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14467] = new ModelPrioCxnTypeSymbolTbl(15992, 12209, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14468] = new ModelPrioCxnTypeSymbolTbl(15993, 12210, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14469] = new ModelPrioCxnTypeSymbolTbl(15994, 12211, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14470] = new ModelPrioCxnTypeSymbolTbl(15995, 12212, 1, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[14471] = new ModelPrioCxnTypeSymbolTbl(15996, 12213, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14472] = new ModelPrioCxnTypeSymbolTbl(15997, 12214, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14473] = new ModelPrioCxnTypeSymbolTbl(15998, 12215, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14474] = new ModelPrioCxnTypeSymbolTbl(15999, 12216, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14475] = new ModelPrioCxnTypeSymbolTbl(16000, 12217, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14476] = new ModelPrioCxnTypeSymbolTbl(16001, 12218, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14477] = new ModelPrioCxnTypeSymbolTbl(16002, 12219, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14478] = new ModelPrioCxnTypeSymbolTbl(16003, 12220, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14479] = new ModelPrioCxnTypeSymbolTbl(16004, 12221, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14480] = new ModelPrioCxnTypeSymbolTbl(16005, 12177, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14481] = new ModelPrioCxnTypeSymbolTbl(16006, 12223, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14482] = new ModelPrioCxnTypeSymbolTbl(16007, 12224, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14483] = new ModelPrioCxnTypeSymbolTbl(16008, 12225, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14484] = new ModelPrioCxnTypeSymbolTbl(16009, 12226, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14485] = new ModelPrioCxnTypeSymbolTbl(16010, 12227, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14486] = new ModelPrioCxnTypeSymbolTbl(16011, 12228, 1, 0, 3502);
        aModelPrioCxnTypeSymbolTbl[14487] = new ModelPrioCxnTypeSymbolTbl(16012, 12229, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14488] = new ModelPrioCxnTypeSymbolTbl(16013, 12230, 1, 0, 3503);
        aModelPrioCxnTypeSymbolTbl[14489] = new ModelPrioCxnTypeSymbolTbl(16014, 12231, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14490] = new ModelPrioCxnTypeSymbolTbl(16015, 12232, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[14491] = new ModelPrioCxnTypeSymbolTbl(16016, 12233, 1, 0, 3503);
        aModelPrioCxnTypeSymbolTbl[14492] = new ModelPrioCxnTypeSymbolTbl(16017, 12234, 1, 0, 3503);
        aModelPrioCxnTypeSymbolTbl[14493] = new ModelPrioCxnTypeSymbolTbl(16018, 12235, 1, 0, 3503);
        aModelPrioCxnTypeSymbolTbl[14494] = new ModelPrioCxnTypeSymbolTbl(16019, 12236, 1, 0, 3503);
        aModelPrioCxnTypeSymbolTbl[14495] = new ModelPrioCxnTypeSymbolTbl(16020, 12237, 1, 0, 3503);
        aModelPrioCxnTypeSymbolTbl[14496] = new ModelPrioCxnTypeSymbolTbl(16021, 12238, 1, 0, 3503);
        aModelPrioCxnTypeSymbolTbl[14497] = new ModelPrioCxnTypeSymbolTbl(16022, 12239, 1, 0, 3503);
        aModelPrioCxnTypeSymbolTbl[14498] = new ModelPrioCxnTypeSymbolTbl(16023, 12240, 1, 0, 3503);
    }
}
