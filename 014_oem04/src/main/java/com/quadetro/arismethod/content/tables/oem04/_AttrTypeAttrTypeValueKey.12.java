package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Fills a shared table of AttrTypeAttrTypeValueKey entries.
 */
public final class _AttrTypeAttrTypeValueKey {


    /**
     * The array length is fixed at 7238, so usable slots run from 0 through 7237. A slot that no
     * loader has written stays null, so readers of this table must allow for null entries. Because
     * the field is final only as a reference, its elements can still be replaced. Running a loader
     * again puts new objects into its slots, and any code that compares earlier-read entries by
     * identity would then see different instances.
     */
    protected final static AttrTypeAttrTypeValueKey[] aAttrTypeAttrTypeValueKey = new AttrTypeAttrTypeValueKey[7238];

    /**
     * Fills the entries from index 4799 through 4898.
     */
    private static void static_load_method_49() {
        // This method writes exactly 100 slots, 4799 through 4898, and reads nothing. In every row
        // the first constructor argument is the slot index plus one: slot 4799 holds 4800 and slot
        // 4898 holds 4899. Keep that offset if rows are added, removed or moved, or any lookup
        // that depends on it will land on the wrong entry. Rows come in pairs that share the
        // second argument, which rises by one per pair. It runs from 2869 at slots 4799 and 4800
        // to 2918 at slots 4897 and 4898, which gives 50 pairs for the 100 slots.
        aAttrTypeAttrTypeValueKey[4799] = new AttrTypeAttrTypeValueKey(4800, 2869, 1058, 103, 100);
        // Within each pair, the first row always carries 1058 with 103 and the second row carries
        // 1059 with 102. The last argument is 100 in every row of this method. Swapping the two
        // rows of a pair changes which slot each combination lands in, even though the set of
        // values stays the same.
        aAttrTypeAttrTypeValueKey[4800] = new AttrTypeAttrTypeValueKey(4801, 2869, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4801] = new AttrTypeAttrTypeValueKey(4802, 2870, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4802] = new AttrTypeAttrTypeValueKey(4803, 2870, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4803] = new AttrTypeAttrTypeValueKey(4804, 2871, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4804] = new AttrTypeAttrTypeValueKey(4805, 2871, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4805] = new AttrTypeAttrTypeValueKey(4806, 2872, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4806] = new AttrTypeAttrTypeValueKey(4807, 2872, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4807] = new AttrTypeAttrTypeValueKey(4808, 2873, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4808] = new AttrTypeAttrTypeValueKey(4809, 2873, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4809] = new AttrTypeAttrTypeValueKey(4810, 2874, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4810] = new AttrTypeAttrTypeValueKey(4811, 2874, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4811] = new AttrTypeAttrTypeValueKey(4812, 2875, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4812] = new AttrTypeAttrTypeValueKey(4813, 2875, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4813] = new AttrTypeAttrTypeValueKey(4814, 2876, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4814] = new AttrTypeAttrTypeValueKey(4815, 2876, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4815] = new AttrTypeAttrTypeValueKey(4816, 2877, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4816] = new AttrTypeAttrTypeValueKey(4817, 2877, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4817] = new AttrTypeAttrTypeValueKey(4818, 2878, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4818] = new AttrTypeAttrTypeValueKey(4819, 2878, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4819] = new AttrTypeAttrTypeValueKey(4820, 2879, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4820] = new AttrTypeAttrTypeValueKey(4821, 2879, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4821] = new AttrTypeAttrTypeValueKey(4822, 2880, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4822] = new AttrTypeAttrTypeValueKey(4823, 2880, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4823] = new AttrTypeAttrTypeValueKey(4824, 2881, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4824] = new AttrTypeAttrTypeValueKey(4825, 2881, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4825] = new AttrTypeAttrTypeValueKey(4826, 2882, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4826] = new AttrTypeAttrTypeValueKey(4827, 2882, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4827] = new AttrTypeAttrTypeValueKey(4828, 2883, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4828] = new AttrTypeAttrTypeValueKey(4829, 2883, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4829] = new AttrTypeAttrTypeValueKey(4830, 2884, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4830] = new AttrTypeAttrTypeValueKey(4831, 2884, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4831] = new AttrTypeAttrTypeValueKey(4832, 2885, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4832] = new AttrTypeAttrTypeValueKey(4833, 2885, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4833] = new AttrTypeAttrTypeValueKey(4834, 2886, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4834] = new AttrTypeAttrTypeValueKey(4835, 2886, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4835] = new AttrTypeAttrTypeValueKey(4836, 2887, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4836] = new AttrTypeAttrTypeValueKey(4837, 2887, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4837] = new AttrTypeAttrTypeValueKey(4838, 2888, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4838] = new AttrTypeAttrTypeValueKey(4839, 2888, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4839] = new AttrTypeAttrTypeValueKey(4840, 2889, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4840] = new AttrTypeAttrTypeValueKey(4841, 2889, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4841] = new AttrTypeAttrTypeValueKey(4842, 2890, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4842] = new AttrTypeAttrTypeValueKey(4843, 2890, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4843] = new AttrTypeAttrTypeValueKey(4844, 2891, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4844] = new AttrTypeAttrTypeValueKey(4845, 2891, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4845] = new AttrTypeAttrTypeValueKey(4846, 2892, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4846] = new AttrTypeAttrTypeValueKey(4847, 2892, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4847] = new AttrTypeAttrTypeValueKey(4848, 2893, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4848] = new AttrTypeAttrTypeValueKey(4849, 2893, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4849] = new AttrTypeAttrTypeValueKey(4850, 2894, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4850] = new AttrTypeAttrTypeValueKey(4851, 2894, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4851] = new AttrTypeAttrTypeValueKey(4852, 2895, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4852] = new AttrTypeAttrTypeValueKey(4853, 2895, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4853] = new AttrTypeAttrTypeValueKey(4854, 2896, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4854] = new AttrTypeAttrTypeValueKey(4855, 2896, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4855] = new AttrTypeAttrTypeValueKey(4856, 2897, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4856] = new AttrTypeAttrTypeValueKey(4857, 2897, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4857] = new AttrTypeAttrTypeValueKey(4858, 2898, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4858] = new AttrTypeAttrTypeValueKey(4859, 2898, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4859] = new AttrTypeAttrTypeValueKey(4860, 2899, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4860] = new AttrTypeAttrTypeValueKey(4861, 2899, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4861] = new AttrTypeAttrTypeValueKey(4862, 2900, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4862] = new AttrTypeAttrTypeValueKey(4863, 2900, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4863] = new AttrTypeAttrTypeValueKey(4864, 2901, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4864] = new AttrTypeAttrTypeValueKey(4865, 2901, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4865] = new AttrTypeAttrTypeValueKey(4866, 2902, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4866] = new AttrTypeAttrTypeValueKey(4867, 2902, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4867] = new AttrTypeAttrTypeValueKey(4868, 2903, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4868] = new AttrTypeAttrTypeValueKey(4869, 2903, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4869] = new AttrTypeAttrTypeValueKey(4870, 2904, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4870] = new AttrTypeAttrTypeValueKey(4871, 2904, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4871] = new AttrTypeAttrTypeValueKey(4872, 2905, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4872] = new AttrTypeAttrTypeValueKey(4873, 2905, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4873] = new AttrTypeAttrTypeValueKey(4874, 2906, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4874] = new AttrTypeAttrTypeValueKey(4875, 2906, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4875] = new AttrTypeAttrTypeValueKey(4876, 2907, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4876] = new AttrTypeAttrTypeValueKey(4877, 2907, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4877] = new AttrTypeAttrTypeValueKey(4878, 2908, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4878] = new AttrTypeAttrTypeValueKey(4879, 2908, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4879] = new AttrTypeAttrTypeValueKey(4880, 2909, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4880] = new AttrTypeAttrTypeValueKey(4881, 2909, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4881] = new AttrTypeAttrTypeValueKey(4882, 2910, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4882] = new AttrTypeAttrTypeValueKey(4883, 2910, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4883] = new AttrTypeAttrTypeValueKey(4884, 2911, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4884] = new AttrTypeAttrTypeValueKey(4885, 2911, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4885] = new AttrTypeAttrTypeValueKey(4886, 2912, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4886] = new AttrTypeAttrTypeValueKey(4887, 2912, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4887] = new AttrTypeAttrTypeValueKey(4888, 2913, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4888] = new AttrTypeAttrTypeValueKey(4889, 2913, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4889] = new AttrTypeAttrTypeValueKey(4890, 2914, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4890] = new AttrTypeAttrTypeValueKey(4891, 2914, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4891] = new AttrTypeAttrTypeValueKey(4892, 2915, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4892] = new AttrTypeAttrTypeValueKey(4893, 2915, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4893] = new AttrTypeAttrTypeValueKey(4894, 2916, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4894] = new AttrTypeAttrTypeValueKey(4895, 2916, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4895] = new AttrTypeAttrTypeValueKey(4896, 2917, 1058, 103, 100);
        aAttrTypeAttrTypeValueKey[4896] = new AttrTypeAttrTypeValueKey(4897, 2917, 1059, 102, 100);
        aAttrTypeAttrTypeValueKey[4897] = new AttrTypeAttrTypeValueKey(4898, 2918, 1058, 103, 100);
        // This is the last slot this method fills, so slot 4899 is not written here. If the range
        // is extended, the new index must stay below 7238, because a higher index throws
        // ArrayIndexOutOfBoundsException during loading.
        aAttrTypeAttrTypeValueKey[4898] = new AttrTypeAttrTypeValueKey(4899, 2918, 1059, 102, 100);
    }


}
