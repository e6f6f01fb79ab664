package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds one fixed-size lookup table whose slots are filled by static loader methods. Because the
 * class is final and cannot be subclassed, the protected array is reachable only from within this
 * package.
 */
public final class _ModelPrioCxnTypeSymbolTbl
{
    /**
     * The length 15314 allows indices 0 to 15313, and writing past that throws
     * ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference, so slots
     * can still be overwritten. A slot that has never been assigned reads as null.
     */
    protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];

    // Fills table entries 5899 to 5998.
    private static void static_load_method_60()
    {
        // Entries are written by absolute index, so this method does not depend on the order in
        // which table slots are filled. Running it again replaces these 100 slots with new
        // objects, and any earlier references keep pointing at the old ones. The first argument
        // equals index plus 236 (5899 + 236 = 6135) through index 5927. The fourth argument is 0
        // for every entry in this range.
        aModelPrioCxnTypeSymbolTbl[5899] = new ModelPrioCxnTypeSymbolTbl(6135, 4374, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5900] = new ModelPrioCxnTypeSymbolTbl(6136, 4375, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5901] = new ModelPrioCxnTypeSymbolTbl(6137, 4376, 0, 0, 0);
        // The second argument jumps from 4376 to 4389 here and has further gaps below, so it
        // cannot be derived from the index. Copy each value exactly as written.
        aModelPrioCxnTypeSymbolTbl[5902] = new ModelPrioCxnTypeSymbolTbl(6138, 4389, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5903] = new ModelPrioCxnTypeSymbolTbl(6139, 4390, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5904] = new ModelPrioCxnTypeSymbolTbl(6140, 4391, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5905] = new ModelPrioCxnTypeSymbolTbl(6141, 4392, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5906] = new ModelPrioCxnTypeSymbolTbl(6142, 4393, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5907] = new ModelPrioCxnTypeSymbolTbl(6143, 4394, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5908] = new ModelPrioCxnTypeSymbolTbl(6144, 4395, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5909] = new ModelPrioCxnTypeSymbolTbl(6145, 4396, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5910] = new ModelPrioCxnTypeSymbolTbl(6146, 4397, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5911] = new ModelPrioCxnTypeSymbolTbl(6147, 4398, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5912] = new ModelPrioCxnTypeSymbolTbl(6148, 4399, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5913] = new ModelPrioCxnTypeSymbolTbl(6149, 4400, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5914] = new ModelPrioCxnTypeSymbolTbl(6150, 4401, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5915] = new ModelPrioCxnTypeSymbolTbl(6151, 4402, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5916] = new ModelPrioCxnTypeSymbolTbl(6152, 4403, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5917] = new ModelPrioCxnTypeSymbolTbl(6153, 4404, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5918] = new ModelPrioCxnTypeSymbolTbl(6154, 4405, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5919] = new ModelPrioCxnTypeSymbolTbl(6155, 4406, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5920] = new ModelPrioCxnTypeSymbolTbl(6156, 4407, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5921] = new ModelPrioCxnTypeSymbolTbl(6157, 4408, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5922] = new ModelPrioCxnTypeSymbolTbl(6158, 4409, 1, 0, 0);
        // Only this entry and the next pass a nonzero last argument, 3500. Every other entry in
        // this range passes 0 there.
        aModelPrioCxnTypeSymbolTbl[5923] = new ModelPrioCxnTypeSymbolTbl(6159, 4410, 1, 0, 3500);
        aModelPrioCxnTypeSymbolTbl[5924] = new ModelPrioCxnTypeSymbolTbl(6160, 4411, 1, 0, 3500);
        aModelPrioCxnTypeSymbolTbl[5925] = new ModelPrioCxnTypeSymbolTbl(6161, 4413, 0, 0, 0);
        // The second argument 2175 breaks the ascending run around it (4413 before, 4415 after).
        // Neither 4412 nor 4414 appears anywhere in this range.
        aModelPrioCxnTypeSymbolTbl[5926] = new ModelPrioCxnTypeSymbolTbl(6162, 2175, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5927] = new ModelPrioCxnTypeSymbolTbl(6163, 4415, 0, 0, 0);
        // The first argument skips 6164 here, so from this entry on it equals index plus 237 (5928
        // + 237 = 6165). Values cannot be recomputed from the index across this gap.
        aModelPrioCxnTypeSymbolTbl[5928] = new ModelPrioCxnTypeSymbolTbl(6165, 4418, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5929] = new ModelPrioCxnTypeSymbolTbl(6166, 4419, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5930] = new ModelPrioCxnTypeSymbolTbl(6167, 4420, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5931] = new ModelPrioCxnTypeSymbolTbl(6168, 4421, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5932] = new ModelPrioCxnTypeSymbolTbl(6169, 4422, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5933] = new ModelPrioCxnTypeSymbolTbl(6170, 4423, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5934] = new ModelPrioCxnTypeSymbolTbl(6171, 4424, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5935] = new ModelPrioCxnTypeSymbolTbl(6172, 4425, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5936] = new ModelPrioCxnTypeSymbolTbl(6173, 4426, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5937] = new ModelPrioCxnTypeSymbolTbl(6174, 4427, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5938] = new ModelPrioCxnTypeSymbolTbl(6175, 4428, 1, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5939] = new ModelPrioCxnTypeSymbolTbl(6176, 4429, 1, 0, 0);
        // These two entries are the only ones in this range whose third argument is 2. All others
        // use 0 or 1.
        aModelPrioCxnTypeSymbolTbl[5940] = new ModelPrioCxnTypeSymbolTbl(6177, 4430, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5941] = new ModelPrioCxnTypeSymbolTbl(6178, 4431, 2, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5942] = new ModelPrioCxnTypeSymbolTbl(6179, 4432, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5943] = new ModelPrioCxnTypeSymbolTbl(6180, 4433, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5944] = new ModelPrioCxnTypeSymbolTbl(6181, 4434, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5945] = new ModelPrioCxnTypeSymbolTbl(6182, 4435, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5946] = new ModelPrioCxnTypeSymbolTbl(6183, 4436, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5947] = new ModelPrioCxnTypeSymbolTbl(6184, 4437, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5948] = new ModelPrioCxnTypeSymbolTbl(6185, 4438, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5949] = new ModelPrioCxnTypeSymbolTbl(6186, 4439, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5950] = new ModelPrioCxnTypeSymbolTbl(6187, 4440, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5951] = new ModelPrioCxnTypeSymbolTbl(6188, 4441, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5952] = new ModelPrioCxnTypeSymbolTbl(6189, 4442, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5953] = new ModelPrioCxnTypeSymbolTbl(6190, 4443, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5954] = new ModelPrioCxnTypeSymbolTbl(6191, 4444, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5955] = new ModelPrioCxnTypeSymbolTbl(6192, 4445, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5956] = new ModelPrioCxnTypeSymbolTbl(6193, 4446, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5957] = new ModelPrioCxnTypeSymbolTbl(6194, 4447, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5958] = new ModelPrioCxnTypeSymbolTbl(6195, 4448, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5959] = new ModelPrioCxnTypeSymbolTbl(6196, 4449, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5960] = new ModelPrioCxnTypeSymbolTbl(6197, 4450, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5961] = new ModelPrioCxnTypeSymbolTbl(6198, 4451, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5962] = new ModelPrioCxnTypeSymbolTbl(6199, 4452, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5963] = new ModelPrioCxnTypeSymbolTbl(6200, 4453, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5964] = new ModelPrioCxnTypeSymbolTbl(6201, 4454, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5965] = new ModelPrioCxnTypeSymbolTbl(6202, 4455, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5966] = new ModelPrioCxnTypeSymbolTbl(6203, 4456, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5967] = new ModelPrioCxnTypeSymbolTbl(6204, 4457, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5968] = new ModelPrioCxnTypeSymbolTbl(6205, 4458, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5969] = new ModelPrioCxnTypeSymbolTbl(6206, 4459, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5970] = new ModelPrioCxnTypeSymbolTbl(6207, 4460, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5971] = new ModelPrioCxnTypeSymbolTbl(6208, 4461, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5972] = new ModelPrioCxnTypeSymbolTbl(6209, 4462, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5973] = new ModelPrioCxnTypeSymbolTbl(6210, 4463, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5974] = new ModelPrioCxnTypeSymbolTbl(6211, 4464, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5975] = new ModelPrioCxnTypeSymbolTbl(6212, 4465, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5976] = new ModelPrioCxnTypeSymbolTbl(6213, 4466, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5977] = new ModelPrioCxnTypeSymbolTbl(6214, 4467, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5978] = new ModelPrioCxnTypeSymbolTbl(6215, 4468, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5979] = new ModelPrioCxnTypeSymbolTbl(6216, 4469, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5980] = new ModelPrioCxnTypeSymbolTbl(6217, 4470, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5981] = new ModelPrioCxnTypeSymbolTbl(6218, 4471, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5982] = new ModelPrioCxnTypeSymbolTbl(6219, 4472, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5983] = new ModelPrioCxnTypeSymbolTbl(6220, 4473, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5984] = new ModelPrioCxnTypeSymbolTbl(6221, 4474, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5985] = new ModelPrioCxnTypeSymbolTbl(6222, 4475, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5986] = new ModelPrioCxnTypeSymbolTbl(6223, 4476, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5987] = new ModelPrioCxnTypeSymbolTbl(6224, 4477, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5988] = new ModelPrioCxnTypeSymbolTbl(6225, 4478, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5989] = new ModelPrioCxnTypeSymbolTbl(6226, 4479, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5990] = new ModelPrioCxnTypeSymbolTbl(6227, 4480, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5991] = new ModelPrioCxnTypeSymbolTbl(6228, 4481, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5992] = new ModelPrioCxnTypeSymbolTbl(6229, 4482, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5993] = new ModelPrioCxnTypeSymbolTbl(6230, 4483, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5994] = new ModelPrioCxnTypeSymbolTbl(6231, 4484, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5995] = new ModelPrioCxnTypeSymbolTbl(6232, 4485, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5996] = new ModelPrioCxnTypeSymbolTbl(6233, 4486, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5997] = new ModelPrioCxnTypeSymbolTbl(6234, 4487, 0, 0, 0);
        aModelPrioCxnTypeSymbolTbl[5998] = new ModelPrioCxnTypeSymbolTbl(6235, 4488, 0, 0, 0);
    }
}
