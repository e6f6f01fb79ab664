package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds one fixed-size static table of ModelPrioCxnTypeSymbolTbl rows, addressed by slot number.
 * The class is final and keeps no instance state, so all access goes through the static array.
 */
public final class _ModelPrioCxnTypeSymbolTbl
{
    /**
     * The array has 15314 slots, and each slot stays null until some assignment fills it, so
     * readers must allow for null at any index not yet written. Writing at index 15314 or above
     * throws ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference, so
     * slots can still be reassigned, including from code in the same package.
     */
    protected static final ModelPrioCxnTypeSymbolTbl aModelPrioCxnTypeSymbolTbl[] = new ModelPrioCxnTypeSymbolTbl[15314];

    // Fills table entries 5799 to 5898.
    private static void static_load_method_59()
    {
// In every row of this block, the first argument equals the slot index plus 236: 5799 + 236 =
// 6035, and 5898 + 236 = 6134. Keep that offset when adding or moving a row here. The last three
// arguments are 0 in every row of this block.
aModelPrioCxnTypeSymbolTbl[5799] = new ModelPrioCxnTypeSymbolTbl(6035, 4226, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5800] = new ModelPrioCxnTypeSymbolTbl(6036, 4227, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5801] = new ModelPrioCxnTypeSymbolTbl(6037, 4228, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5802] = new ModelPrioCxnTypeSymbolTbl(6038, 4229, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5803] = new ModelPrioCxnTypeSymbolTbl(6039, 4230, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5804] = new ModelPrioCxnTypeSymbolTbl(6040, 4231, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5805] = new ModelPrioCxnTypeSymbolTbl(6041, 4232, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5806] = new ModelPrioCxnTypeSymbolTbl(6042, 4233, 0, 0, 0);
// The second argument steps by one per row but jumps here from 4233 to 4247. Similar jumps follow
// at slot 5832 (4271 to 4283), slot 5857 (4307 to 4319) and slot 5877 (4338 to 4352). These values
// do not follow from the index, so copy them as they stand rather than recomputing them.
aModelPrioCxnTypeSymbolTbl[5807] = new ModelPrioCxnTypeSymbolTbl(6043, 4247, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5808] = new ModelPrioCxnTypeSymbolTbl(6044, 4248, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5809] = new ModelPrioCxnTypeSymbolTbl(6045, 4249, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5810] = new ModelPrioCxnTypeSymbolTbl(6046, 4250, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5811] = new ModelPrioCxnTypeSymbolTbl(6047, 4251, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5812] = new ModelPrioCxnTypeSymbolTbl(6048, 4252, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5813] = new ModelPrioCxnTypeSymbolTbl(6049, 4253, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5814] = new ModelPrioCxnTypeSymbolTbl(6050, 4254, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5815] = new ModelPrioCxnTypeSymbolTbl(6051, 4255, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5816] = new ModelPrioCxnTypeSymbolTbl(6052, 4256, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5817] = new ModelPrioCxnTypeSymbolTbl(6053, 4257, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5818] = new ModelPrioCxnTypeSymbolTbl(6054, 4258, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5819] = new ModelPrioCxnTypeSymbolTbl(6055, 4259, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5820] = new ModelPrioCxnTypeSymbolTbl(6056, 4260, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5821] = new ModelPrioCxnTypeSymbolTbl(6057, 4261, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5822] = new ModelPrioCxnTypeSymbolTbl(6058, 4262, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5823] = new ModelPrioCxnTypeSymbolTbl(6059, 4263, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5824] = new ModelPrioCxnTypeSymbolTbl(6060, 4264, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5825] = new ModelPrioCxnTypeSymbolTbl(6061, 4265, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5826] = new ModelPrioCxnTypeSymbolTbl(6062, 4266, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5827] = new ModelPrioCxnTypeSymbolTbl(6063, 4267, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5828] = new ModelPrioCxnTypeSymbolTbl(6064, 4268, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5829] = new ModelPrioCxnTypeSymbolTbl(6065, 4269, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5830] = new ModelPrioCxnTypeSymbolTbl(6066, 4270, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5831] = new ModelPrioCxnTypeSymbolTbl(6067, 4271, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5832] = new ModelPrioCxnTypeSymbolTbl(6068, 4283, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5833] = new ModelPrioCxnTypeSymbolTbl(6069, 4284, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5834] = new ModelPrioCxnTypeSymbolTbl(6070, 4285, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5835] = new ModelPrioCxnTypeSymbolTbl(6071, 4286, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5836] = new ModelPrioCxnTypeSymbolTbl(6072, 4287, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5837] = new ModelPrioCxnTypeSymbolTbl(6073, 4288, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5838] = new ModelPrioCxnTypeSymbolTbl(6074, 4289, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5839] = new ModelPrioCxnTypeSymbolTbl(6075, 4290, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5840] = new ModelPrioCxnTypeSymbolTbl(6076, 4291, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5841] = new ModelPrioCxnTypeSymbolTbl(6077, 4292, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5842] = new ModelPrioCxnTypeSymbolTbl(6078, 4293, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5843] = new ModelPrioCxnTypeSymbolTbl(6079, 4294, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5844] = new ModelPrioCxnTypeSymbolTbl(6080, 4295, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5845] = new ModelPrioCxnTypeSymbolTbl(6081, 4296, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5846] = new ModelPrioCxnTypeSymbolTbl(6082, 4297, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5847] = new ModelPrioCxnTypeSymbolTbl(6083, 4298, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5848] = new ModelPrioCxnTypeSymbolTbl(6084, 4299, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5849] = new ModelPrioCxnTypeSymbolTbl(6085, 4300, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5850] = new ModelPrioCxnTypeSymbolTbl(6086, 4301, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5851] = new ModelPrioCxnTypeSymbolTbl(6087, 4302, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5852] = new ModelPrioCxnTypeSymbolTbl(6088, 4303, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5853] = new ModelPrioCxnTypeSymbolTbl(6089, 4304, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5854] = new ModelPrioCxnTypeSymbolTbl(6090, 4305, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5855] = new ModelPrioCxnTypeSymbolTbl(6091, 4306, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5856] = new ModelPrioCxnTypeSymbolTbl(6092, 4307, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5857] = new ModelPrioCxnTypeSymbolTbl(6093, 4319, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5858] = new ModelPrioCxnTypeSymbolTbl(6094, 4320, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5859] = new ModelPrioCxnTypeSymbolTbl(6095, 4321, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5860] = new ModelPrioCxnTypeSymbolTbl(6096, 4322, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5861] = new ModelPrioCxnTypeSymbolTbl(6097, 4323, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5862] = new ModelPrioCxnTypeSymbolTbl(6098, 4324, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5863] = new ModelPrioCxnTypeSymbolTbl(6099, 4325, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5864] = new ModelPrioCxnTypeSymbolTbl(6100, 4326, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5865] = new ModelPrioCxnTypeSymbolTbl(6101, 4327, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5866] = new ModelPrioCxnTypeSymbolTbl(6102, 4328, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5867] = new ModelPrioCxnTypeSymbolTbl(6103, 4329, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5868] = new ModelPrioCxnTypeSymbolTbl(6104, 4330, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5869] = new ModelPrioCxnTypeSymbolTbl(6105, 4331, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5870] = new ModelPrioCxnTypeSymbolTbl(6106, 4332, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5871] = new ModelPrioCxnTypeSymbolTbl(6107, 4333, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5872] = new ModelPrioCxnTypeSymbolTbl(6108, 4334, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5873] = new ModelPrioCxnTypeSymbolTbl(6109, 4335, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5874] = new ModelPrioCxnTypeSymbolTbl(6110, 4336, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5875] = new ModelPrioCxnTypeSymbolTbl(6111, 4337, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5876] = new ModelPrioCxnTypeSymbolTbl(6112, 4338, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5877] = new ModelPrioCxnTypeSymbolTbl(6113, 4352, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5878] = new ModelPrioCxnTypeSymbolTbl(6114, 4353, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5879] = new ModelPrioCxnTypeSymbolTbl(6115, 4354, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5880] = new ModelPrioCxnTypeSymbolTbl(6116, 4355, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5881] = new ModelPrioCxnTypeSymbolTbl(6117, 4356, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5882] = new ModelPrioCxnTypeSymbolTbl(6118, 4357, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5883] = new ModelPrioCxnTypeSymbolTbl(6119, 4358, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5884] = new ModelPrioCxnTypeSymbolTbl(6120, 4359, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5885] = new ModelPrioCxnTypeSymbolTbl(6121, 4360, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5886] = new ModelPrioCxnTypeSymbolTbl(6122, 4361, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5887] = new ModelPrioCxnTypeSymbolTbl(6123, 4362, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5888] = new ModelPrioCxnTypeSymbolTbl(6124, 4363, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5889] = new ModelPrioCxnTypeSymbolTbl(6125, 4364, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5890] = new ModelPrioCxnTypeSymbolTbl(6126, 4365, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5891] = new ModelPrioCxnTypeSymbolTbl(6127, 4366, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5892] = new ModelPrioCxnTypeSymbolTbl(6128, 4367, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5893] = new ModelPrioCxnTypeSymbolTbl(6129, 4368, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5894] = new ModelPrioCxnTypeSymbolTbl(6130, 4369, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5895] = new ModelPrioCxnTypeSymbolTbl(6131, 4370, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5896] = new ModelPrioCxnTypeSymbolTbl(6132, 4371, 0, 0, 0);
aModelPrioCxnTypeSymbolTbl[5897] = new ModelPrioCxnTypeSymbolTbl(6133, 4372, 0, 0, 0);
// Slot 5898 is the last one this method writes, closing a block of exactly 100 rows. Any row added
// for another index replaces whatever that slot already holds, since assignment overwrites without
// a check. A repeated index within this method likewise keeps only the later row.
aModelPrioCxnTypeSymbolTbl[5898] = new ModelPrioCxnTypeSymbolTbl(6134, 4373, 0, 0, 0);
    }
}
