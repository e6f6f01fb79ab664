package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Because the class is final, no subclass elsewhere can reach the protected table. Only code in
 * this package can read or overwrite it.
 */
public final class _ModelPrioCxnTypeSymbolTbl {

    /**
     * The length 15314 makes slots 0 to 15313 valid, and writing past 15313 throws
     * ArrayIndexOutOfBoundsException when the load method runs. Any slot never assigned stays
     * null, so a reader of the table must handle null. The final modifier fixes only the array
     * reference, so its elements can still be replaced by any code that can see the field.
     */
    protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];

    // Fills table entries 6099 to 6198.
    private static void static_load_method_62() {
        // Throughout this block the first constructor argument equals the slot index plus 238, so
        // slot 6099 holds 6337 and slot 6198 holds 6436. An entry moved to another slot breaks
        // that pairing unless its first argument moves with it. The fourth argument is 0 in every
        // entry here.
        aModelPrioCxnTypeSymbolTbl[6099] = new ModelPrioCxnTypeSymbolTbl(6337, 4611, 2, 0, 0);
        // This slot and the next are the only ones in the block with a third argument of 1 and a
        // nonzero fifth argument (3500 here, 3510 below). Every other entry uses 2 and 0, so an
        // edit that copies a neighbouring line must keep these two values apart.
        aModelPrioCxnTypeSymbolTbl[6100] = new ModelPrioCxnTypeSymbolTbl(6338, 4612, 1, 0, 3500);
        aModelPrioCxnTypeSymbolTbl[6101] = new ModelPrioCxnTypeSymbolTbl(6339, 4613, 1, 0, 3510);
        aModelPrioCxnTypeSymbolTbl[6102] = new ModelPrioCxnTypeSymbolTbl(6340, 2086, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6103] = new ModelPrioCxnTypeSymbolTbl(6341, 3524, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6104] = new ModelPrioCxnTypeSymbolTbl(6342, 3530, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6105] = new ModelPrioCxnTypeSymbolTbl(6343, 3559, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6106] = new ModelPrioCxnTypeSymbolTbl(6344, 4440, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6107] = new ModelPrioCxnTypeSymbolTbl(6345, 4453, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6108] = new ModelPrioCxnTypeSymbolTbl(6346, 3527, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6109] = new ModelPrioCxnTypeSymbolTbl(6347, 3528, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6110] = new ModelPrioCxnTypeSymbolTbl(6348, 3529, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6111] = new ModelPrioCxnTypeSymbolTbl(6349, 3561, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6112] = new ModelPrioCxnTypeSymbolTbl(6350, 4441, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6113] = new ModelPrioCxnTypeSymbolTbl(6351, 4454, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6114] = new ModelPrioCxnTypeSymbolTbl(6352, 3525, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6115] = new ModelPrioCxnTypeSymbolTbl(6353, 3526, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6116] = new ModelPrioCxnTypeSymbolTbl(6354, 3531, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6117] = new ModelPrioCxnTypeSymbolTbl(6355, 3560, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6118] = new ModelPrioCxnTypeSymbolTbl(6356, 4439, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6119] = new ModelPrioCxnTypeSymbolTbl(6357, 4452, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6120] = new ModelPrioCxnTypeSymbolTbl(6358, 3562, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6121] = new ModelPrioCxnTypeSymbolTbl(6359, 3563, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6122] = new ModelPrioCxnTypeSymbolTbl(6360, 3564, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6123] = new ModelPrioCxnTypeSymbolTbl(6361, 3565, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6124] = new ModelPrioCxnTypeSymbolTbl(6362, 4584, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6125] = new ModelPrioCxnTypeSymbolTbl(6363, 4585, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6126] = new ModelPrioCxnTypeSymbolTbl(6364, 4432, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6127] = new ModelPrioCxnTypeSymbolTbl(6365, 4433, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6128] = new ModelPrioCxnTypeSymbolTbl(6366, 4434, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6129] = new ModelPrioCxnTypeSymbolTbl(6367, 4437, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6130] = new ModelPrioCxnTypeSymbolTbl(6368, 4438, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6131] = new ModelPrioCxnTypeSymbolTbl(6369, 4457, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6132] = new ModelPrioCxnTypeSymbolTbl(6370, 4444, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6133] = new ModelPrioCxnTypeSymbolTbl(6371, 4445, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6134] = new ModelPrioCxnTypeSymbolTbl(6372, 4446, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6135] = new ModelPrioCxnTypeSymbolTbl(6373, 4447, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6136] = new ModelPrioCxnTypeSymbolTbl(6374, 4450, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6137] = new ModelPrioCxnTypeSymbolTbl(6375, 4451, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6138] = new ModelPrioCxnTypeSymbolTbl(6376, 4352, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6139] = new ModelPrioCxnTypeSymbolTbl(6377, 4354, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6140] = new ModelPrioCxnTypeSymbolTbl(6378, 4362, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6141] = new ModelPrioCxnTypeSymbolTbl(6379, 4364, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6142] = new ModelPrioCxnTypeSymbolTbl(6380, 3572, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6143] = new ModelPrioCxnTypeSymbolTbl(6381, 4077, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6144] = new ModelPrioCxnTypeSymbolTbl(6382, 4078, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6145] = new ModelPrioCxnTypeSymbolTbl(6383, 4079, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6146] = new ModelPrioCxnTypeSymbolTbl(6384, 4466, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6147] = new ModelPrioCxnTypeSymbolTbl(6385, 4479, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6148] = new ModelPrioCxnTypeSymbolTbl(6386, 3575, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6149] = new ModelPrioCxnTypeSymbolTbl(6387, 4092, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6150] = new ModelPrioCxnTypeSymbolTbl(6388, 4093, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6151] = new ModelPrioCxnTypeSymbolTbl(6389, 4094, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6152] = new ModelPrioCxnTypeSymbolTbl(6390, 4467, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6153] = new ModelPrioCxnTypeSymbolTbl(6391, 4480, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6154] = new ModelPrioCxnTypeSymbolTbl(6392, 3573, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6155] = new ModelPrioCxnTypeSymbolTbl(6393, 4082, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6156] = new ModelPrioCxnTypeSymbolTbl(6394, 4083, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6157] = new ModelPrioCxnTypeSymbolTbl(6395, 4084, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6158] = new ModelPrioCxnTypeSymbolTbl(6396, 4465, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6159] = new ModelPrioCxnTypeSymbolTbl(6397, 4478, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6160] = new ModelPrioCxnTypeSymbolTbl(6398, 3576, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6161] = new ModelPrioCxnTypeSymbolTbl(6399, 4087, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6162] = new ModelPrioCxnTypeSymbolTbl(6400, 4088, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6163] = new ModelPrioCxnTypeSymbolTbl(6401, 4089, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6164] = new ModelPrioCxnTypeSymbolTbl(6402, 4588, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6165] = new ModelPrioCxnTypeSymbolTbl(6403, 4589, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6166] = new ModelPrioCxnTypeSymbolTbl(6404, 4458, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6167] = new ModelPrioCxnTypeSymbolTbl(6405, 4459, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6168] = new ModelPrioCxnTypeSymbolTbl(6406, 4460, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6169] = new ModelPrioCxnTypeSymbolTbl(6407, 4463, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6170] = new ModelPrioCxnTypeSymbolTbl(6408, 4464, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6171] = new ModelPrioCxnTypeSymbolTbl(6409, 4483, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6172] = new ModelPrioCxnTypeSymbolTbl(6410, 4470, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6173] = new ModelPrioCxnTypeSymbolTbl(6411, 4471, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6174] = new ModelPrioCxnTypeSymbolTbl(6412, 4472, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6175] = new ModelPrioCxnTypeSymbolTbl(6413, 4473, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6176] = new ModelPrioCxnTypeSymbolTbl(6414, 4476, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6177] = new ModelPrioCxnTypeSymbolTbl(6415, 4477, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6178] = new ModelPrioCxnTypeSymbolTbl(6416, 4120, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6179] = new ModelPrioCxnTypeSymbolTbl(6417, 4122, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6180] = new ModelPrioCxnTypeSymbolTbl(6418, 2199, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6181] = new ModelPrioCxnTypeSymbolTbl(6419, 4157, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6182] = new ModelPrioCxnTypeSymbolTbl(6420, 4158, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6183] = new ModelPrioCxnTypeSymbolTbl(6421, 4159, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6184] = new ModelPrioCxnTypeSymbolTbl(6422, 4492, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6185] = new ModelPrioCxnTypeSymbolTbl(6423, 4505, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6186] = new ModelPrioCxnTypeSymbolTbl(6424, 4167, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6187] = new ModelPrioCxnTypeSymbolTbl(6425, 4168, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6188] = new ModelPrioCxnTypeSymbolTbl(6426, 4169, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6189] = new ModelPrioCxnTypeSymbolTbl(6427, 4170, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6190] = new ModelPrioCxnTypeSymbolTbl(6428, 4493, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6191] = new ModelPrioCxnTypeSymbolTbl(6429, 4506, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6192] = new ModelPrioCxnTypeSymbolTbl(6430, 4151, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6193] = new ModelPrioCxnTypeSymbolTbl(6431, 4152, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6194] = new ModelPrioCxnTypeSymbolTbl(6432, 4153, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6195] = new ModelPrioCxnTypeSymbolTbl(6433, 4154, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6196] = new ModelPrioCxnTypeSymbolTbl(6434, 4491, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[6197] = new ModelPrioCxnTypeSymbolTbl(6435, 4504, 2, 0, 0);
        // This is the last slot filled here. New entries belong in another load method rather than
        // being appended here without limit, because a single JVM method's bytecode is capped at
        // 64 KB and an oversized method fails to compile. Assigning an index that is already
        // filled replaces the earlier object with no warning, so a repeated index keeps only the
        // last value written.
        aModelPrioCxnTypeSymbolTbl[6198] = new ModelPrioCxnTypeSymbolTbl(6436, 3585, 2, 0, 0);
    }
}
