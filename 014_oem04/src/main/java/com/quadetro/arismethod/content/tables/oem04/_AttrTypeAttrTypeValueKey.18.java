package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Final class whose content is a single fixed-size static table of AttrTypeAttrTypeValueKey
 * objects, filled slot by slot at fixed indices.
 */
public final class _AttrTypeAttrTypeValueKey
{
    /**
     * Holds 7238 slots, so valid indices run 0 to 7237. The first constructor argument of each
     * entry is always its index plus one: slot 5899 holds 5900, slot 5998 holds 5999. Keep that
     * offset when adding or moving an entry. A slot that has not been assigned reads as null.
     */
    protected static final AttrTypeAttrTypeValueKey aAttrTypeAttrTypeValueKey[] = new AttrTypeAttrTypeValueKey[7238];

    /**
     * Fills the 100 consecutive slots 5899 to 5998, in ascending index order with no gaps. Each
     * call replaces those slots with new objects, so calling it twice gives fresh instances in the
     * same positions. Entries that share a second argument sit next to each other, and the second
     * argument never decreases across this range.
     */
    private static void static_load_method_60()
    {
        // These first four entries differ from the rest. Their third arguments are small (5, 4, 5,
        // 4), and their last two arguments are nonzero (102 and 100, then 103 and 100). Each pair
        // shares a second argument (3169, then 3175).
        aAttrTypeAttrTypeValueKey[5899] = new AttrTypeAttrTypeValueKey(5900, 3169, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[5900] = new AttrTypeAttrTypeValueKey(5901, 3169, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[5901] = new AttrTypeAttrTypeValueKey(5902, 3175, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[5902] = new AttrTypeAttrTypeValueKey(5903, 3175, 4, 103, 100);
        // From here on, the third argument rises by exactly one per slot and the last two
        // arguments are always 0. The third argument equals 4808 plus the slot minus 5903. For
        // example, slot 5998 gets 4808 + 95 = 4903. Inserting or dropping a row here breaks that
        // running sequence for every later row.
        aAttrTypeAttrTypeValueKey[5903] = new AttrTypeAttrTypeValueKey(5904, 3177, 4808, 0, 0);
        aAttrTypeAttrTypeValueKey[5904] = new AttrTypeAttrTypeValueKey(5905, 3177, 4809, 0, 0);
        aAttrTypeAttrTypeValueKey[5905] = new AttrTypeAttrTypeValueKey(5906, 3177, 4810, 0, 0);
        aAttrTypeAttrTypeValueKey[5906] = new AttrTypeAttrTypeValueKey(5907, 3178, 4811, 0, 0);
        aAttrTypeAttrTypeValueKey[5907] = new AttrTypeAttrTypeValueKey(5908, 3178, 4812, 0, 0);
        aAttrTypeAttrTypeValueKey[5908] = new AttrTypeAttrTypeValueKey(5909, 3178, 4813, 0, 0);
        aAttrTypeAttrTypeValueKey[5909] = new AttrTypeAttrTypeValueKey(5910, 3179, 4814, 0, 0);
        aAttrTypeAttrTypeValueKey[5910] = new AttrTypeAttrTypeValueKey(5911, 3179, 4815, 0, 0);
        aAttrTypeAttrTypeValueKey[5911] = new AttrTypeAttrTypeValueKey(5912, 3179, 4816, 0, 0);
        aAttrTypeAttrTypeValueKey[5912] = new AttrTypeAttrTypeValueKey(5913, 3180, 4817, 0, 0);
        aAttrTypeAttrTypeValueKey[5913] = new AttrTypeAttrTypeValueKey(5914, 3180, 4818, 0, 0);
        aAttrTypeAttrTypeValueKey[5914] = new AttrTypeAttrTypeValueKey(5915, 3180, 4819, 0, 0);
        aAttrTypeAttrTypeValueKey[5915] = new AttrTypeAttrTypeValueKey(5916, 3181, 4820, 0, 0);
        aAttrTypeAttrTypeValueKey[5916] = new AttrTypeAttrTypeValueKey(5917, 3181, 4821, 0, 0);
        aAttrTypeAttrTypeValueKey[5917] = new AttrTypeAttrTypeValueKey(5918, 3181, 4822, 0, 0);
        aAttrTypeAttrTypeValueKey[5918] = new AttrTypeAttrTypeValueKey(5919, 3182, 4823, 0, 0);
        aAttrTypeAttrTypeValueKey[5919] = new AttrTypeAttrTypeValueKey(5920, 3182, 4824, 0, 0);
        aAttrTypeAttrTypeValueKey[5920] = new AttrTypeAttrTypeValueKey(5921, 3182, 4825, 0, 0);
        aAttrTypeAttrTypeValueKey[5921] = new AttrTypeAttrTypeValueKey(5922, 3183, 4826, 0, 0);
        aAttrTypeAttrTypeValueKey[5922] = new AttrTypeAttrTypeValueKey(5923, 3183, 4827, 0, 0);
        aAttrTypeAttrTypeValueKey[5923] = new AttrTypeAttrTypeValueKey(5924, 3183, 4828, 0, 0);
        aAttrTypeAttrTypeValueKey[5924] = new AttrTypeAttrTypeValueKey(5925, 3184, 4829, 0, 0);
        aAttrTypeAttrTypeValueKey[5925] = new AttrTypeAttrTypeValueKey(5926, 3184, 4830, 0, 0);
        aAttrTypeAttrTypeValueKey[5926] = new AttrTypeAttrTypeValueKey(5927, 3184, 4831, 0, 0);
        aAttrTypeAttrTypeValueKey[5927] = new AttrTypeAttrTypeValueKey(5928, 3185, 4832, 0, 0);
        aAttrTypeAttrTypeValueKey[5928] = new AttrTypeAttrTypeValueKey(5929, 3185, 4833, 0, 0);
        aAttrTypeAttrTypeValueKey[5929] = new AttrTypeAttrTypeValueKey(5930, 3185, 4834, 0, 0);
        aAttrTypeAttrTypeValueKey[5930] = new AttrTypeAttrTypeValueKey(5931, 3186, 4835, 0, 0);
        aAttrTypeAttrTypeValueKey[5931] = new AttrTypeAttrTypeValueKey(5932, 3186, 4836, 0, 0);
        aAttrTypeAttrTypeValueKey[5932] = new AttrTypeAttrTypeValueKey(5933, 3186, 4837, 0, 0);
        aAttrTypeAttrTypeValueKey[5933] = new AttrTypeAttrTypeValueKey(5934, 3187, 4838, 0, 0);
        aAttrTypeAttrTypeValueKey[5934] = new AttrTypeAttrTypeValueKey(5935, 3187, 4839, 0, 0);
        aAttrTypeAttrTypeValueKey[5935] = new AttrTypeAttrTypeValueKey(5936, 3187, 4840, 0, 0);
        aAttrTypeAttrTypeValueKey[5936] = new AttrTypeAttrTypeValueKey(5937, 3188, 4841, 0, 0);
        aAttrTypeAttrTypeValueKey[5937] = new AttrTypeAttrTypeValueKey(5938, 3188, 4842, 0, 0);
        aAttrTypeAttrTypeValueKey[5938] = new AttrTypeAttrTypeValueKey(5939, 3188, 4843, 0, 0);
        aAttrTypeAttrTypeValueKey[5939] = new AttrTypeAttrTypeValueKey(5940, 3189, 4844, 0, 0);
        aAttrTypeAttrTypeValueKey[5940] = new AttrTypeAttrTypeValueKey(5941, 3189, 4845, 0, 0);
        aAttrTypeAttrTypeValueKey[5941] = new AttrTypeAttrTypeValueKey(5942, 3189, 4846, 0, 0);
        aAttrTypeAttrTypeValueKey[5942] = new AttrTypeAttrTypeValueKey(5943, 3190, 4847, 0, 0);
        aAttrTypeAttrTypeValueKey[5943] = new AttrTypeAttrTypeValueKey(5944, 3190, 4848, 0, 0);
        aAttrTypeAttrTypeValueKey[5944] = new AttrTypeAttrTypeValueKey(5945, 3190, 4849, 0, 0);
        aAttrTypeAttrTypeValueKey[5945] = new AttrTypeAttrTypeValueKey(5946, 3191, 4850, 0, 0);
        aAttrTypeAttrTypeValueKey[5946] = new AttrTypeAttrTypeValueKey(5947, 3191, 4851, 0, 0);
        aAttrTypeAttrTypeValueKey[5947] = new AttrTypeAttrTypeValueKey(5948, 3191, 4852, 0, 0);
        aAttrTypeAttrTypeValueKey[5948] = new AttrTypeAttrTypeValueKey(5949, 3192, 4853, 0, 0);
        aAttrTypeAttrTypeValueKey[5949] = new AttrTypeAttrTypeValueKey(5950, 3192, 4854, 0, 0);
        aAttrTypeAttrTypeValueKey[5950] = new AttrTypeAttrTypeValueKey(5951, 3192, 4855, 0, 0);
        aAttrTypeAttrTypeValueKey[5951] = new AttrTypeAttrTypeValueKey(5952, 3193, 4856, 0, 0);
        aAttrTypeAttrTypeValueKey[5952] = new AttrTypeAttrTypeValueKey(5953, 3193, 4857, 0, 0);
        aAttrTypeAttrTypeValueKey[5953] = new AttrTypeAttrTypeValueKey(5954, 3193, 4858, 0, 0);
        aAttrTypeAttrTypeValueKey[5954] = new AttrTypeAttrTypeValueKey(5955, 3194, 4859, 0, 0);
        aAttrTypeAttrTypeValueKey[5955] = new AttrTypeAttrTypeValueKey(5956, 3194, 4860, 0, 0);
        aAttrTypeAttrTypeValueKey[5956] = new AttrTypeAttrTypeValueKey(5957, 3194, 4861, 0, 0);
        aAttrTypeAttrTypeValueKey[5957] = new AttrTypeAttrTypeValueKey(5958, 3195, 4862, 0, 0);
        aAttrTypeAttrTypeValueKey[5958] = new AttrTypeAttrTypeValueKey(5959, 3195, 4863, 0, 0);
        aAttrTypeAttrTypeValueKey[5959] = new AttrTypeAttrTypeValueKey(5960, 3195, 4864, 0, 0);
        aAttrTypeAttrTypeValueKey[5960] = new AttrTypeAttrTypeValueKey(5961, 3196, 4865, 0, 0);
        aAttrTypeAttrTypeValueKey[5961] = new AttrTypeAttrTypeValueKey(5962, 3196, 4866, 0, 0);
        aAttrTypeAttrTypeValueKey[5962] = new AttrTypeAttrTypeValueKey(5963, 3196, 4867, 0, 0);
        // From 3197 onward, each second argument covers five consecutive slots instead of three.
        // The third-argument sequence continues unbroken across that change.
        aAttrTypeAttrTypeValueKey[5963] = new AttrTypeAttrTypeValueKey(5964, 3197, 4868, 0, 0);
        aAttrTypeAttrTypeValueKey[5964] = new AttrTypeAttrTypeValueKey(5965, 3197, 4869, 0, 0);
        aAttrTypeAttrTypeValueKey[5965] = new AttrTypeAttrTypeValueKey(5966, 3197, 4870, 0, 0);
        aAttrTypeAttrTypeValueKey[5966] = new AttrTypeAttrTypeValueKey(5967, 3197, 4871, 0, 0);
        aAttrTypeAttrTypeValueKey[5967] = new AttrTypeAttrTypeValueKey(5968, 3197, 4872, 0, 0);
        aAttrTypeAttrTypeValueKey[5968] = new AttrTypeAttrTypeValueKey(5969, 3198, 4873, 0, 0);
        aAttrTypeAttrTypeValueKey[5969] = new AttrTypeAttrTypeValueKey(5970, 3198, 4874, 0, 0);
        aAttrTypeAttrTypeValueKey[5970] = new AttrTypeAttrTypeValueKey(5971, 3198, 4875, 0, 0);
        aAttrTypeAttrTypeValueKey[5971] = new AttrTypeAttrTypeValueKey(5972, 3198, 4876, 0, 0);
        aAttrTypeAttrTypeValueKey[5972] = new AttrTypeAttrTypeValueKey(5973, 3198, 4877, 0, 0);
        aAttrTypeAttrTypeValueKey[5973] = new AttrTypeAttrTypeValueKey(5974, 3199, 4878, 0, 0);
        aAttrTypeAttrTypeValueKey[5974] = new AttrTypeAttrTypeValueKey(5975, 3199, 4879, 0, 0);
        aAttrTypeAttrTypeValueKey[5975] = new AttrTypeAttrTypeValueKey(5976, 3199, 4880, 0, 0);
        aAttrTypeAttrTypeValueKey[5976] = new AttrTypeAttrTypeValueKey(5977, 3199, 4881, 0, 0);
        aAttrTypeAttrTypeValueKey[5977] = new AttrTypeAttrTypeValueKey(5978, 3199, 4882, 0, 0);
        aAttrTypeAttrTypeValueKey[5978] = new AttrTypeAttrTypeValueKey(5979, 3200, 4883, 0, 0);
        aAttrTypeAttrTypeValueKey[5979] = new AttrTypeAttrTypeValueKey(5980, 3200, 4884, 0, 0);
        aAttrTypeAttrTypeValueKey[5980] = new AttrTypeAttrTypeValueKey(5981, 3200, 4885, 0, 0);
        aAttrTypeAttrTypeValueKey[5981] = new AttrTypeAttrTypeValueKey(5982, 3200, 4886, 0, 0);
        aAttrTypeAttrTypeValueKey[5982] = new AttrTypeAttrTypeValueKey(5983, 3200, 4887, 0, 0);
        aAttrTypeAttrTypeValueKey[5983] = new AttrTypeAttrTypeValueKey(5984, 3201, 4888, 0, 0);
        aAttrTypeAttrTypeValueKey[5984] = new AttrTypeAttrTypeValueKey(5985, 3201, 4889, 0, 0);
        aAttrTypeAttrTypeValueKey[5985] = new AttrTypeAttrTypeValueKey(5986, 3201, 4890, 0, 0);
        aAttrTypeAttrTypeValueKey[5986] = new AttrTypeAttrTypeValueKey(5987, 3201, 4891, 0, 0);
        aAttrTypeAttrTypeValueKey[5987] = new AttrTypeAttrTypeValueKey(5988, 3201, 4892, 0, 0);
        aAttrTypeAttrTypeValueKey[5988] = new AttrTypeAttrTypeValueKey(5989, 3202, 4893, 0, 0);
        aAttrTypeAttrTypeValueKey[5989] = new AttrTypeAttrTypeValueKey(5990, 3202, 4894, 0, 0);
        aAttrTypeAttrTypeValueKey[5990] = new AttrTypeAttrTypeValueKey(5991, 3202, 4895, 0, 0);
        aAttrTypeAttrTypeValueKey[5991] = new AttrTypeAttrTypeValueKey(5992, 3202, 4896, 0, 0);
        aAttrTypeAttrTypeValueKey[5992] = new AttrTypeAttrTypeValueKey(5993, 3202, 4897, 0, 0);
        aAttrTypeAttrTypeValueKey[5993] = new AttrTypeAttrTypeValueKey(5994, 3203, 4898, 0, 0);
        aAttrTypeAttrTypeValueKey[5994] = new AttrTypeAttrTypeValueKey(5995, 3203, 4899, 0, 0);
        aAttrTypeAttrTypeValueKey[5995] = new AttrTypeAttrTypeValueKey(5996, 3203, 4900, 0, 0);
        aAttrTypeAttrTypeValueKey[5996] = new AttrTypeAttrTypeValueKey(5997, 3203, 4901, 0, 0);
        aAttrTypeAttrTypeValueKey[5997] = new AttrTypeAttrTypeValueKey(5998, 3203, 4902, 0, 0);
        // The second argument 3204 has only one entry in this range. It is the last slot this
        // method fills.
        aAttrTypeAttrTypeValueKey[5998] = new AttrTypeAttrTypeValueKey(5999, 3204, 4903, 0, 0);
    }
}
