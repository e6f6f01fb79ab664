package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds a table of ModelPrioCxnTypeSymbolTbl entries whose slots are
 * filled in by static loader methods.
 */
public final class _ModelPrioCxnTypeSymbolTbl {

    /**
     * The array has 15314 slots, so indices 0 to 15313 are valid, and writing index 15314 or
     * higher throws ArrayIndexOutOfBoundsException. Only the reference is final: any code that can
     * see the field can still replace a slot. A slot that no loader assigns stays null, so readers
     * must allow for null entries.
     */
    protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];


    /**
     * Fills the 100 consecutive slots 12299 through 12398, in index order. Each assignment
     * replaces whatever the slot held before, so running this again puts new objects in the same
     * slots. In this range the fourth argument is always 0 and the third is 0, 1 or 2.
     */
    private static void static_load_method_124() {
        // The gap between the slot index and the first argument is not constant, so one cannot be
        // derived from the other. It is 1096 here (13395 - 12299), 1097 from slot 12318 (13415 -
        // 12318), 1206 from slot 12367 and 1222 from slot 12390.
        aModelPrioCxnTypeSymbolTbl[12299] = new ModelPrioCxnTypeSymbolTbl(13395, 9977, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12300] = new ModelPrioCxnTypeSymbolTbl(13396, 9978, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12301] = new ModelPrioCxnTypeSymbolTbl(13397, 9979, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12302] = new ModelPrioCxnTypeSymbolTbl(13398, 9980, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12303] = new ModelPrioCxnTypeSymbolTbl(13399, 9981, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12304] = new ModelPrioCxnTypeSymbolTbl(13400, 9982, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12305] = new ModelPrioCxnTypeSymbolTbl(13401, 9983, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12306] = new ModelPrioCxnTypeSymbolTbl(13402, 9984, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12307] = new ModelPrioCxnTypeSymbolTbl(13403, 9985, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12308] = new ModelPrioCxnTypeSymbolTbl(13404, 9986, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12309] = new ModelPrioCxnTypeSymbolTbl(13405, 9987, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12310] = new ModelPrioCxnTypeSymbolTbl(13406, 9988, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12311] = new ModelPrioCxnTypeSymbolTbl(13407, 9989, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12312] = new ModelPrioCxnTypeSymbolTbl(13408, 9990, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12313] = new ModelPrioCxnTypeSymbolTbl(13409, 9991, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12314] = new ModelPrioCxnTypeSymbolTbl(13410, 9992, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12315] = new ModelPrioCxnTypeSymbolTbl(13411, 9993, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12316] = new ModelPrioCxnTypeSymbolTbl(13412, 9994, 2, 0, 0);
        // The second argument leaves the 9977-9994 run here (1989), and the run resumes with 9995
        // in the next slot. The first argument then skips 13414.
        aModelPrioCxnTypeSymbolTbl[12317] = new ModelPrioCxnTypeSymbolTbl(13413, 1989, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12318] = new ModelPrioCxnTypeSymbolTbl(13415, 9995, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12319] = new ModelPrioCxnTypeSymbolTbl(13416, 9996, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12320] = new ModelPrioCxnTypeSymbolTbl(13417, 9997, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12321] = new ModelPrioCxnTypeSymbolTbl(13418, 9998, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12322] = new ModelPrioCxnTypeSymbolTbl(13419, 9999, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12323] = new ModelPrioCxnTypeSymbolTbl(13420, 10000, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12324] = new ModelPrioCxnTypeSymbolTbl(13421, 10001, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12325] = new ModelPrioCxnTypeSymbolTbl(13422, 10002, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12326] = new ModelPrioCxnTypeSymbolTbl(13423, 10003, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12327] = new ModelPrioCxnTypeSymbolTbl(13424, 10004, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12328] = new ModelPrioCxnTypeSymbolTbl(13425, 10005, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12329] = new ModelPrioCxnTypeSymbolTbl(13426, 10006, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12330] = new ModelPrioCxnTypeSymbolTbl(13427, 10007, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12331] = new ModelPrioCxnTypeSymbolTbl(13428, 10008, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12332] = new ModelPrioCxnTypeSymbolTbl(13429, 10009, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12333] = new ModelPrioCxnTypeSymbolTbl(13430, 10010, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12334] = new ModelPrioCxnTypeSymbolTbl(13431, 10011, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12335] = new ModelPrioCxnTypeSymbolTbl(13432, 10012, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12336] = new ModelPrioCxnTypeSymbolTbl(13433, 10013, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12337] = new ModelPrioCxnTypeSymbolTbl(13434, 10014, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12338] = new ModelPrioCxnTypeSymbolTbl(13435, 10015, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12339] = new ModelPrioCxnTypeSymbolTbl(13436, 10016, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12340] = new ModelPrioCxnTypeSymbolTbl(13437, 10017, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12341] = new ModelPrioCxnTypeSymbolTbl(13438, 10018, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12342] = new ModelPrioCxnTypeSymbolTbl(13439, 10019, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12343] = new ModelPrioCxnTypeSymbolTbl(13440, 10020, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12344] = new ModelPrioCxnTypeSymbolTbl(13441, 10021, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12345] = new ModelPrioCxnTypeSymbolTbl(13442, 10022, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12346] = new ModelPrioCxnTypeSymbolTbl(13443, 10023, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12347] = new ModelPrioCxnTypeSymbolTbl(13444, 10024, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12348] = new ModelPrioCxnTypeSymbolTbl(13445, 10025, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12349] = new ModelPrioCxnTypeSymbolTbl(13446, 10026, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12350] = new ModelPrioCxnTypeSymbolTbl(13447, 10027, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12351] = new ModelPrioCxnTypeSymbolTbl(13448, 10028, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12352] = new ModelPrioCxnTypeSymbolTbl(13449, 10029, 0, 0, 0);
        // The second argument 5488 interrupts the run, which continues with 10030 in the next
        // slot.
        aModelPrioCxnTypeSymbolTbl[12353] = new ModelPrioCxnTypeSymbolTbl(13450, 5488, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12354] = new ModelPrioCxnTypeSymbolTbl(13451, 10030, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12355] = new ModelPrioCxnTypeSymbolTbl(13452, 10031, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12356] = new ModelPrioCxnTypeSymbolTbl(13453, 10032, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12357] = new ModelPrioCxnTypeSymbolTbl(13454, 10033, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12358] = new ModelPrioCxnTypeSymbolTbl(13455, 10034, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12359] = new ModelPrioCxnTypeSymbolTbl(13456, 10035, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12360] = new ModelPrioCxnTypeSymbolTbl(13457, 10036, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12361] = new ModelPrioCxnTypeSymbolTbl(13458, 10037, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12362] = new ModelPrioCxnTypeSymbolTbl(13459, 10038, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12363] = new ModelPrioCxnTypeSymbolTbl(13460, 10039, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12364] = new ModelPrioCxnTypeSymbolTbl(13461, 10040, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12365] = new ModelPrioCxnTypeSymbolTbl(13462, 10041, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12366] = new ModelPrioCxnTypeSymbolTbl(13463, 10042, 0, 0, 0);
        // The first argument jumps from 13463 to 13573 while the slot index still advances by one.
        // The second argument jumps from 10042 to 10149.
        aModelPrioCxnTypeSymbolTbl[12367] = new ModelPrioCxnTypeSymbolTbl(13573, 10149, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12368] = new ModelPrioCxnTypeSymbolTbl(13574, 10150, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12369] = new ModelPrioCxnTypeSymbolTbl(13575, 10151, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12370] = new ModelPrioCxnTypeSymbolTbl(13576, 10152, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12371] = new ModelPrioCxnTypeSymbolTbl(13577, 10153, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12372] = new ModelPrioCxnTypeSymbolTbl(13578, 10154, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12373] = new ModelPrioCxnTypeSymbolTbl(13579, 10155, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12374] = new ModelPrioCxnTypeSymbolTbl(13580, 10156, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12375] = new ModelPrioCxnTypeSymbolTbl(13581, 10157, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12376] = new ModelPrioCxnTypeSymbolTbl(13582, 10158, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12377] = new ModelPrioCxnTypeSymbolTbl(13583, 10159, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12378] = new ModelPrioCxnTypeSymbolTbl(13584, 10160, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12379] = new ModelPrioCxnTypeSymbolTbl(13585, 10161, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12380] = new ModelPrioCxnTypeSymbolTbl(13586, 10162, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12381] = new ModelPrioCxnTypeSymbolTbl(13587, 10163, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12382] = new ModelPrioCxnTypeSymbolTbl(13588, 10164, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12383] = new ModelPrioCxnTypeSymbolTbl(13589, 10165, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12384] = new ModelPrioCxnTypeSymbolTbl(13590, 10166, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12385] = new ModelPrioCxnTypeSymbolTbl(13591, 10167, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12386] = new ModelPrioCxnTypeSymbolTbl(13592, 10168, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12387] = new ModelPrioCxnTypeSymbolTbl(13593, 10169, 2, 0, 0);
        // The fifth argument is nonzero for the first time in this method (1143). Up to here every
        // entry has passed 0.
        aModelPrioCxnTypeSymbolTbl[12388] = new ModelPrioCxnTypeSymbolTbl(13594, 10170, 1, 0, 1143);
        // The second argument 10031 also appears in slot 12355. Two entries here can share a
        // second value, so it does not identify a single slot.
        aModelPrioCxnTypeSymbolTbl[12389] = new ModelPrioCxnTypeSymbolTbl(13595, 10031, 1, 0, 0);
        // The first argument skips from 13595 to 13612. From here on, most entries carry a nonzero
        // fifth argument.
        aModelPrioCxnTypeSymbolTbl[12390] = new ModelPrioCxnTypeSymbolTbl(13612, 10176, 0, 0, 3501);
        aModelPrioCxnTypeSymbolTbl[12391] = new ModelPrioCxnTypeSymbolTbl(13613, 10177, 0, 0, 1499);
        aModelPrioCxnTypeSymbolTbl[12392] = new ModelPrioCxnTypeSymbolTbl(13615, 7962, 1, 0, 1501);
        // Slots 12393 and 12394 share the second argument 10179 and the fifth argument 1507. They
        // differ in the first argument and in the third (0 here, 1 in the next slot).
        aModelPrioCxnTypeSymbolTbl[12393] = new ModelPrioCxnTypeSymbolTbl(13616, 10179, 0, 0, 1507);
        aModelPrioCxnTypeSymbolTbl[12394] = new ModelPrioCxnTypeSymbolTbl(13617, 10179, 1, 0, 1507);
        aModelPrioCxnTypeSymbolTbl[12395] = new ModelPrioCxnTypeSymbolTbl(13618, 7684, 1, 0, 1502);
        aModelPrioCxnTypeSymbolTbl[12396] = new ModelPrioCxnTypeSymbolTbl(13619, 10180, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[12397] = new ModelPrioCxnTypeSymbolTbl(13620, 10181, 1, 0, 1500);
        aModelPrioCxnTypeSymbolTbl[12398] = new ModelPrioCxnTypeSymbolTbl(13621, 10182, 1, 0, 0);
    }
}
