package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Table of connection type symbols.
 */
public final class _CxnTypeSymbolTbl
{
    /**
     * Each slot holds exactly one entry, and slots never assigned stay null. Readers must allow
     * for null when indexing.
     */
    protected final static CxnTypeSymbolTbl[] aCxnTypeSymbolTbl;

    static
    {
        // Valid indices are 0 to 10957. Any store at 10958 or above throws
        // ArrayIndexOutOfBoundsException.
        aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];
    }

    /**
     * Stores the entries for indices 9499 to 9598.
     */
    private static void static_load_method_96()
    {
        // Up to index 9507 the first argument is the index plus 1476, e.g. 9499 + 1476 = 10975.
        // Inserting or removing an entry shifts this relation for every later slot.
        aCxnTypeSymbolTbl[9499] = new CxnTypeSymbolTbl(10975, 6698, 1299, 1300, 1);
        // Entries here come in pairs with the same second argument and the third and fourth values
        // swapped, such as 1300/1299 and 1299/1300. Dropping one half breaks the pairing.
        aCxnTypeSymbolTbl[9500] = new CxnTypeSymbolTbl(10976, 6974, 1300, 1299, 1);
        aCxnTypeSymbolTbl[9501] = new CxnTypeSymbolTbl(10977, 6974, 1299, 1300, 1);
        aCxnTypeSymbolTbl[9502] = new CxnTypeSymbolTbl(10978, 6975, 1300, 1299, 1);
        aCxnTypeSymbolTbl[9503] = new CxnTypeSymbolTbl(10979, 6975, 1299, 1300, 1);
        aCxnTypeSymbolTbl[9504] = new CxnTypeSymbolTbl(10980, 6976, 1300, 1299, 1);
        aCxnTypeSymbolTbl[9505] = new CxnTypeSymbolTbl(10981, 6976, 1299, 1300, 1);
        // A zero may stand in the third, the fourth or both places, while the other arguments are
        // still set.
        aCxnTypeSymbolTbl[9506] = new CxnTypeSymbolTbl(10982, 7112, 0, 0, 2);
        aCxnTypeSymbolTbl[9507] = new CxnTypeSymbolTbl(10983, 7113, 1299, 0, 2);
        // From here the first argument runs one ahead of the earlier pattern, because 10984 is
        // skipped. Index 9508 gets 10985, not 10984, so first argument minus index is 1477 from
        // this entry on.
        aCxnTypeSymbolTbl[9508] = new CxnTypeSymbolTbl(10985, 5175, 1272, 1254, 4);
        aCxnTypeSymbolTbl[9509] = new CxnTypeSymbolTbl(10986, 7103, 1272, 1254, 4);
        aCxnTypeSymbolTbl[9510] = new CxnTypeSymbolTbl(10987, 7104, 1272, 1254, 4);
        aCxnTypeSymbolTbl[9511] = new CxnTypeSymbolTbl(10988, 7105, 1272, 1254, 4);
        // Same four second values as 9508 to 9511, with 1254 and 1272 in the reverse order.
        aCxnTypeSymbolTbl[9512] = new CxnTypeSymbolTbl(10989, 5175, 1254, 1272, 4);
        aCxnTypeSymbolTbl[9513] = new CxnTypeSymbolTbl(10990, 7103, 1254, 1272, 4);
        aCxnTypeSymbolTbl[9514] = new CxnTypeSymbolTbl(10991, 7104, 1254, 1272, 4);
        aCxnTypeSymbolTbl[9515] = new CxnTypeSymbolTbl(10992, 7105, 1254, 1272, 4);
        aCxnTypeSymbolTbl[9516] = new CxnTypeSymbolTbl(10993, 7114, 0, 0, 4);
        aCxnTypeSymbolTbl[9517] = new CxnTypeSymbolTbl(10994, 7115, 1272, 0, 4);
        aCxnTypeSymbolTbl[9518] = new CxnTypeSymbolTbl(10995, 7115, 1254, 0, 4);
        aCxnTypeSymbolTbl[9519] = new CxnTypeSymbolTbl(10996, 6698, 0, 0, 4);
        aCxnTypeSymbolTbl[9520] = new CxnTypeSymbolTbl(10997, 5175, 842, 842, 4);
        aCxnTypeSymbolTbl[9521] = new CxnTypeSymbolTbl(10998, 5175, 841, 842, 4);
        aCxnTypeSymbolTbl[9522] = new CxnTypeSymbolTbl(10999, 5175, 842, 843, 4);
        aCxnTypeSymbolTbl[9523] = new CxnTypeSymbolTbl(11000, 2673, 0, 401, 1);
        aCxnTypeSymbolTbl[9524] = new CxnTypeSymbolTbl(11001, 2701, 0, 401, 1);
        aCxnTypeSymbolTbl[9525] = new CxnTypeSymbolTbl(11002, 2674, 401, 0, 1);
        aCxnTypeSymbolTbl[9526] = new CxnTypeSymbolTbl(11003, 2702, 401, 0, 1);
        aCxnTypeSymbolTbl[9527] = new CxnTypeSymbolTbl(11004, 5731, 0, 0, 1);
        aCxnTypeSymbolTbl[9528] = new CxnTypeSymbolTbl(11005, 7116, 0, 0, 2);
        aCxnTypeSymbolTbl[9529] = new CxnTypeSymbolTbl(11006, 7117, 0, 0, 2);
        aCxnTypeSymbolTbl[9530] = new CxnTypeSymbolTbl(11007, 7118, 0, 0, 34);
        aCxnTypeSymbolTbl[9531] = new CxnTypeSymbolTbl(11008, 7119, 0, 0, 34);
        aCxnTypeSymbolTbl[9532] = new CxnTypeSymbolTbl(11009, 7120, 0, 0, 32);
        aCxnTypeSymbolTbl[9533] = new CxnTypeSymbolTbl(11010, 7121, 0, 0, 32);
        aCxnTypeSymbolTbl[9534] = new CxnTypeSymbolTbl(11011, 7122, 0, 0, 33);
        aCxnTypeSymbolTbl[9535] = new CxnTypeSymbolTbl(11012, 7123, 0, 0, 33);
        aCxnTypeSymbolTbl[9536] = new CxnTypeSymbolTbl(11013, 7124, 0, 0, 2);
        aCxnTypeSymbolTbl[9537] = new CxnTypeSymbolTbl(11014, 7125, 0, 0, 1);
        aCxnTypeSymbolTbl[9538] = new CxnTypeSymbolTbl(11015, 7126, 0, 0, 1);
        aCxnTypeSymbolTbl[9539] = new CxnTypeSymbolTbl(11016, 7127, 0, 0, 1);
        // Indices 9540 to 9555 cover every pairing of the third values 1213, 1214, 1221 and 1218
        // with the fourth values 1164, 1165, 1166 and 1174. That is 4 x 4 = 16 entries, with the
        // third value held fixed for each run of four.
        aCxnTypeSymbolTbl[9540] = new CxnTypeSymbolTbl(11017, 722, 1213, 1164, 36);
        aCxnTypeSymbolTbl[9541] = new CxnTypeSymbolTbl(11018, 722, 1213, 1165, 36);
        aCxnTypeSymbolTbl[9542] = new CxnTypeSymbolTbl(11019, 722, 1213, 1166, 36);
        aCxnTypeSymbolTbl[9543] = new CxnTypeSymbolTbl(11020, 722, 1213, 1174, 36);
        aCxnTypeSymbolTbl[9544] = new CxnTypeSymbolTbl(11021, 722, 1214, 1164, 36);
        aCxnTypeSymbolTbl[9545] = new CxnTypeSymbolTbl(11022, 722, 1214, 1165, 36);
        aCxnTypeSymbolTbl[9546] = new CxnTypeSymbolTbl(11023, 722, 1214, 1166, 36);
        aCxnTypeSymbolTbl[9547] = new CxnTypeSymbolTbl(11024, 722, 1214, 1174, 36);
        aCxnTypeSymbolTbl[9548] = new CxnTypeSymbolTbl(11025, 722, 1221, 1164, 36);
        aCxnTypeSymbolTbl[9549] = new CxnTypeSymbolTbl(11026, 722, 1221, 1165, 36);
        aCxnTypeSymbolTbl[9550] = new CxnTypeSymbolTbl(11027, 722, 1221, 1166, 36);
        aCxnTypeSymbolTbl[9551] = new CxnTypeSymbolTbl(11028, 722, 1221, 1174, 36);
        aCxnTypeSymbolTbl[9552] = new CxnTypeSymbolTbl(11029, 722, 1218, 1164, 36);
        aCxnTypeSymbolTbl[9553] = new CxnTypeSymbolTbl(11030, 722, 1218, 1165, 36);
        aCxnTypeSymbolTbl[9554] = new CxnTypeSymbolTbl(11031, 722, 1218, 1166, 36);
        aCxnTypeSymbolTbl[9555] = new CxnTypeSymbolTbl(11032, 722, 1218, 1174, 36);
        // These 16 entries repeat the same third/fourth grid as 9540 to 9555, only with 6440 and
        // 38. A change to one grid leaves the other unchanged unless it is edited too.
        aCxnTypeSymbolTbl[9556] = new CxnTypeSymbolTbl(11033, 6440, 1213, 1164, 38);
        aCxnTypeSymbolTbl[9557] = new CxnTypeSymbolTbl(11034, 6440, 1213, 1165, 38);
        aCxnTypeSymbolTbl[9558] = new CxnTypeSymbolTbl(11035, 6440, 1213, 1166, 38);
        aCxnTypeSymbolTbl[9559] = new CxnTypeSymbolTbl(11036, 6440, 1213, 1174, 38);
        aCxnTypeSymbolTbl[9560] = new CxnTypeSymbolTbl(11037, 6440, 1214, 1164, 38);
        aCxnTypeSymbolTbl[9561] = new CxnTypeSymbolTbl(11038, 6440, 1214, 1165, 38);
        aCxnTypeSymbolTbl[9562] = new CxnTypeSymbolTbl(11039, 6440, 1214, 1166, 38);
        aCxnTypeSymbolTbl[9563] = new CxnTypeSymbolTbl(11040, 6440, 1214, 1174, 38);
        aCxnTypeSymbolTbl[9564] = new CxnTypeSymbolTbl(11041, 6440, 1221, 1164, 38);
        aCxnTypeSymbolTbl[9565] = new CxnTypeSymbolTbl(11042, 6440, 1221, 1165, 38);
        aCxnTypeSymbolTbl[9566] = new CxnTypeSymbolTbl(11043, 6440, 1221, 1166, 38);
        aCxnTypeSymbolTbl[9567] = new CxnTypeSymbolTbl(11044, 6440, 1221, 1174, 38);
        aCxnTypeSymbolTbl[9568] = new CxnTypeSymbolTbl(11045, 6440, 1218, 1164, 38);
        aCxnTypeSymbolTbl[9569] = new CxnTypeSymbolTbl(11046, 6440, 1218, 1165, 38);
        aCxnTypeSymbolTbl[9570] = new CxnTypeSymbolTbl(11047, 6440, 1218, 1166, 38);
        aCxnTypeSymbolTbl[9571] = new CxnTypeSymbolTbl(11048, 6440, 1218, 1174, 38);
        aCxnTypeSymbolTbl[9572] = new CxnTypeSymbolTbl(11049, 7128, 0, 0, 1);
        aCxnTypeSymbolTbl[9573] = new CxnTypeSymbolTbl(11050, 7129, 0, 0, 1);
        aCxnTypeSymbolTbl[9574] = new CxnTypeSymbolTbl(11051, 7130, 0, 0, 1);
        aCxnTypeSymbolTbl[9575] = new CxnTypeSymbolTbl(11052, 7131, 0, 0, 2);
        // 6135 and 5481 each occur twice, with different third or fourth values. So the second
        // argument alone does not pick out one entry.
        aCxnTypeSymbolTbl[9576] = new CxnTypeSymbolTbl(11053, 6135, 577, 0, 2);
        aCxnTypeSymbolTbl[9577] = new CxnTypeSymbolTbl(11054, 6135, 1322, 1317, 2);
        aCxnTypeSymbolTbl[9578] = new CxnTypeSymbolTbl(11055, 7132, 1317, 0, 1);
        aCxnTypeSymbolTbl[9579] = new CxnTypeSymbolTbl(11056, 7133, 0, 1317, 2);
        aCxnTypeSymbolTbl[9580] = new CxnTypeSymbolTbl(11057, 7134, 0, 0, 1);
        aCxnTypeSymbolTbl[9581] = new CxnTypeSymbolTbl(11058, 7135, 0, 1319, 1);
        aCxnTypeSymbolTbl[9582] = new CxnTypeSymbolTbl(11059, 319, 0, 577, 1);
        aCxnTypeSymbolTbl[9583] = new CxnTypeSymbolTbl(11060, 7136, 0, 577, 1);
        aCxnTypeSymbolTbl[9584] = new CxnTypeSymbolTbl(11061, 7137, 0, 0, 1);
        aCxnTypeSymbolTbl[9585] = new CxnTypeSymbolTbl(11062, 5934, 0, 0, 1);
        aCxnTypeSymbolTbl[9586] = new CxnTypeSymbolTbl(11063, 5481, 0, 577, 1);
        aCxnTypeSymbolTbl[9587] = new CxnTypeSymbolTbl(11064, 5481, 0, 1322, 1);
        aCxnTypeSymbolTbl[9588] = new CxnTypeSymbolTbl(11065, 5295, 0, 0, 1);
        aCxnTypeSymbolTbl[9589] = new CxnTypeSymbolTbl(11066, 7138, 0, 0, 1);
        aCxnTypeSymbolTbl[9590] = new CxnTypeSymbolTbl(11067, 7139, 0, 0, 1);
        aCxnTypeSymbolTbl[9591] = new CxnTypeSymbolTbl(11068, 143, 577, 0, 1);
        aCxnTypeSymbolTbl[9592] = new CxnTypeSymbolTbl(11069, 5301, 0, 577, 1);
        aCxnTypeSymbolTbl[9593] = new CxnTypeSymbolTbl(11070, 2205, 1318, 1317, 2);
        aCxnTypeSymbolTbl[9594] = new CxnTypeSymbolTbl(11071, 5297, 577, 577, 1);
        aCxnTypeSymbolTbl[9595] = new CxnTypeSymbolTbl(11072, 7140, 577, 0, 1);
        aCxnTypeSymbolTbl[9596] = new CxnTypeSymbolTbl(11073, 5297, 577, 1322, 1);
        aCxnTypeSymbolTbl[9597] = new CxnTypeSymbolTbl(11074, 140, 577, 0, 1);
        aCxnTypeSymbolTbl[9598] = new CxnTypeSymbolTbl(11075, 274, 0, 577, 1);
    }

}
