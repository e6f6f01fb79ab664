package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * This class has no instance members, only a static table. All of its state is shared by every
 * user, and the class is final, so no subclass can add to it.
 */
public final class _ModelPrioCxnTypeSymbolTbl {
    /**
     * The length 15314 allows indexes 0 to 15313, and a write outside that range throws
     * ArrayIndexOutOfBoundsException. Every slot starts as null until some loader assigns it, so
     * code reading a slot must allow for null. The final modifier fixes only the array reference.
     * Any code that can see this field can still overwrite its elements.
     */
    protected static final ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl =
        new ModelPrioCxnTypeSymbolTbl[15314];

    // Fills table slots 8399 to 8498.
    private static void static_load_method_85() {
        // One local variable is reused for every entry. Each step builds a new object before
        // storing it, so no two slots share an instance, and reassigning the variable never
        // changes a slot that was already written.
        ModelPrioCxnTypeSymbolTbl tbl;

        // Across this method, the first constructor argument is always the slot index plus 530 and
        // the second is the slot index minus 1769. For example, slot 8399 gets 8929 and 6630, and
        // slot 8498 gets 9028 and 6729. The last three arguments are 0 in every entry here. An
        // entry inserted or moved without keeping both offsets would break this pattern, and
        // nothing in the code checks it.
        tbl = new ModelPrioCxnTypeSymbolTbl(8929, 6630, 0, 0, 0);
        // The indexes in this method are contiguous and each is written exactly once, giving 100
        // entries from 8399 to 8498. Storing to an index that is already set would silently
        // replace the earlier entry, with no error.
        aModelPrioCxnTypeSymbolTbl[8399] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8930, 6631, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8400] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8931, 6632, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8401] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8932, 6633, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8402] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8933, 6634, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8403] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8934, 6635, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8404] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8935, 6636, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8405] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8936, 6637, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8406] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8937, 6638, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8407] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8938, 6639, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8408] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8939, 6640, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8409] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8940, 6641, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8410] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8941, 6642, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8411] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8942, 6643, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8412] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8943, 6644, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8413] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8944, 6645, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8414] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8945, 6646, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8415] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8946, 6647, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8416] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8947, 6648, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8417] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8948, 6649, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8418] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8949, 6650, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8419] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8950, 6651, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8420] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8951, 6652, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8421] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8952, 6653, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8422] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8953, 6654, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8423] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8954, 6655, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8424] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8955, 6656, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8425] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8956, 6657, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8426] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8957, 6658, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8427] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8958, 6659, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8428] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8959, 6660, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8429] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8960, 6661, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8430] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8961, 6662, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8431] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8962, 6663, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8432] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8963, 6664, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8433] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8964, 6665, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8434] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8965, 6666, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8435] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8966, 6667, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8436] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8967, 6668, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8437] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8968, 6669, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8438] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8969, 6670, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8439] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8970, 6671, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8440] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8971, 6672, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8441] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8972, 6673, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8442] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8973, 6674, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8443] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8974, 6675, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8444] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8975, 6676, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8445] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8976, 6677, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8446] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8977, 6678, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8447] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8978, 6679, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8448] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8979, 6680, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8449] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8980, 6681, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8450] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8981, 6682, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8451] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8982, 6683, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8452] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8983, 6684, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8453] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8984, 6685, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8454] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8985, 6686, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8455] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8986, 6687, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8456] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8987, 6688, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8457] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8988, 6689, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8458] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8989, 6690, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8459] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8990, 6691, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8460] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8991, 6692, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8461] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8992, 6693, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8462] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8993, 6694, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8463] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8994, 6695, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8464] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8995, 6696, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8465] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8996, 6697, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8466] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8997, 6698, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8467] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8998, 6699, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8468] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(8999, 6700, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8469] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9000, 6701, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8470] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9001, 6702, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8471] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9002, 6703, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8472] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9003, 6704, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8473] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9004, 6705, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8474] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9005, 6706, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8475] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9006, 6707, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8476] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9007, 6708, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8477] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9008, 6709, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8478] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9009, 6710, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8479] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9010, 6711, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8480] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9011, 6712, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8481] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9012, 6713, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8482] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9013, 6714, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8483] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9014, 6715, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8484] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9015, 6716, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8485] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9016, 6717, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8486] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9017, 6718, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8487] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9018, 6719, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8488] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9019, 6720, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8489] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9020, 6721, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8490] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9021, 6722, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8491] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9022, 6723, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8492] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9023, 6724, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8493] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9024, 6725, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8494] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9025, 6726, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8495] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9026, 6727, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8496] = tbl;

        tbl = new ModelPrioCxnTypeSymbolTbl(9027, 6728, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8497] = tbl;

        // This is the last slot this method fills. Slot 8499 and beyond are not touched here, so
        // the range comment above must change if entries are added after this one.
        tbl = new ModelPrioCxnTypeSymbolTbl(9028, 6729, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[8498] = tbl;

    }
}
