package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Shared table of connection type symbols, filled block by block by static load methods.
 */
public final class _CxnTypeSymbolTbl {
    /**
     * The fixed length of 10958 makes the valid indices 0 to 10957. Any slot that no load method
     * has written stays null. A write past 10957 throws ArrayIndexOutOfBoundsException when the
     * loader runs. Because the class is final, protected grants no subclass access here and in
     * effect limits use to this package. Final fixes the array reference, not its elements, which
     * remain writable.
     */
    protected static final CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];

    /**
     * Fills slots 4799 through 4898, which is 100 consecutive entries. In every row here the first
     * argument is the slot index plus 347 and the second is the slot index minus 332, so both keep
     * step with the index. For slot 4850 that gives 5197 and 4518. The third and fourth arguments
     * are zero throughout this block. Each assignment replaces whatever the slot held, so a second
     * call swaps in new objects rather than adding entries. Slots outside this range are left
     * untouched.
     */
    private static void static_load_method_49() {
        // Slot 4799 gets 5146 and 4467, matching the +347 and −332 offsets that the remaining rows
        // follow.
        aCxnTypeSymbolTbl[4799] = new CxnTypeSymbolTbl(5146, 4467, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4800] = new CxnTypeSymbolTbl(5147, 4468, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4801] = new CxnTypeSymbolTbl(5148, 4469, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4802] = new CxnTypeSymbolTbl(5149, 4470, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4803] = new CxnTypeSymbolTbl(5150, 4471, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4804] = new CxnTypeSymbolTbl(5151, 4472, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4805] = new CxnTypeSymbolTbl(5152, 4473, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4806] = new CxnTypeSymbolTbl(5153, 4474, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4807] = new CxnTypeSymbolTbl(5154, 4475, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4808] = new CxnTypeSymbolTbl(5155, 4476, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4809] = new CxnTypeSymbolTbl(5156, 4477, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4810] = new CxnTypeSymbolTbl(5157, 4478, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4811] = new CxnTypeSymbolTbl(5158, 4479, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4812] = new CxnTypeSymbolTbl(5159, 4480, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4813] = new CxnTypeSymbolTbl(5160, 4481, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4814] = new CxnTypeSymbolTbl(5161, 4482, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4815] = new CxnTypeSymbolTbl(5162, 4483, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4816] = new CxnTypeSymbolTbl(5163, 4484, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4817] = new CxnTypeSymbolTbl(5164, 4485, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4818] = new CxnTypeSymbolTbl(5165, 4486, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4819] = new CxnTypeSymbolTbl(5166, 4487, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4820] = new CxnTypeSymbolTbl(5167, 4488, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4821] = new CxnTypeSymbolTbl(5168, 4489, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4822] = new CxnTypeSymbolTbl(5169, 4490, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4823] = new CxnTypeSymbolTbl(5170, 4491, 0x00000000, 0x00000000, 0x00000001);
        // The last argument becomes 4 again after eight rows set to 1. Before this row the 4s fall
        // every fifth slot from 4800 to 4815. From this slot on they fall every fifth slot again,
        // up to 4894, so this one gap of nine breaks the regular step.
        aCxnTypeSymbolTbl[4824] = new CxnTypeSymbolTbl(5171, 4492, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4825] = new CxnTypeSymbolTbl(5172, 4493, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4826] = new CxnTypeSymbolTbl(5173, 4494, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4827] = new CxnTypeSymbolTbl(5174, 4495, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4828] = new CxnTypeSymbolTbl(5175, 4496, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4829] = new CxnTypeSymbolTbl(5176, 4497, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4830] = new CxnTypeSymbolTbl(5177, 4498, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4831] = new CxnTypeSymbolTbl(5178, 4499, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4832] = new CxnTypeSymbolTbl(5179, 4500, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4833] = new CxnTypeSymbolTbl(5180, 4501, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4834] = new CxnTypeSymbolTbl(5181, 4502, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4835] = new CxnTypeSymbolTbl(5182, 4503, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4836] = new CxnTypeSymbolTbl(5183, 4504, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4837] = new CxnTypeSymbolTbl(5184, 4505, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4838] = new CxnTypeSymbolTbl(5185, 4506, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4839] = new CxnTypeSymbolTbl(5186, 4507, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4840] = new CxnTypeSymbolTbl(5187, 4508, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4841] = new CxnTypeSymbolTbl(5188, 4509, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4842] = new CxnTypeSymbolTbl(5189, 4510, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4843] = new CxnTypeSymbolTbl(5190, 4511, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4844] = new CxnTypeSymbolTbl(5191, 4512, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4845] = new CxnTypeSymbolTbl(5192, 4513, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4846] = new CxnTypeSymbolTbl(5193, 4514, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4847] = new CxnTypeSymbolTbl(5194, 4515, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4848] = new CxnTypeSymbolTbl(5195, 4516, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4849] = new CxnTypeSymbolTbl(5196, 4517, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4850] = new CxnTypeSymbolTbl(5197, 4518, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4851] = new CxnTypeSymbolTbl(5198, 4519, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4852] = new CxnTypeSymbolTbl(5199, 4520, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4853] = new CxnTypeSymbolTbl(5200, 4521, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4854] = new CxnTypeSymbolTbl(5201, 4522, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4855] = new CxnTypeSymbolTbl(5202, 4523, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4856] = new CxnTypeSymbolTbl(5203, 4524, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4857] = new CxnTypeSymbolTbl(5204, 4525, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4858] = new CxnTypeSymbolTbl(5205, 4526, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4859] = new CxnTypeSymbolTbl(5206, 4527, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4860] = new CxnTypeSymbolTbl(5207, 4528, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4861] = new CxnTypeSymbolTbl(5208, 4529, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4862] = new CxnTypeSymbolTbl(5209, 4530, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4863] = new CxnTypeSymbolTbl(5210, 4531, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4864] = new CxnTypeSymbolTbl(5211, 4532, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4865] = new CxnTypeSymbolTbl(5212, 4533, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4866] = new CxnTypeSymbolTbl(5213, 4534, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4867] = new CxnTypeSymbolTbl(5214, 4535, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4868] = new CxnTypeSymbolTbl(5215, 4536, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4869] = new CxnTypeSymbolTbl(5216, 4537, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4870] = new CxnTypeSymbolTbl(5217, 4538, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4871] = new CxnTypeSymbolTbl(5218, 4539, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4872] = new CxnTypeSymbolTbl(5219, 4540, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4873] = new CxnTypeSymbolTbl(5220, 4541, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4874] = new CxnTypeSymbolTbl(5221, 4542, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4875] = new CxnTypeSymbolTbl(5222, 4543, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4876] = new CxnTypeSymbolTbl(5223, 4544, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4877] = new CxnTypeSymbolTbl(5224, 4545, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4878] = new CxnTypeSymbolTbl(5225, 4546, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4879] = new CxnTypeSymbolTbl(5226, 4547, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4880] = new CxnTypeSymbolTbl(5227, 4548, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4881] = new CxnTypeSymbolTbl(5228, 4549, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4882] = new CxnTypeSymbolTbl(5229, 4550, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4883] = new CxnTypeSymbolTbl(5230, 4551, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4884] = new CxnTypeSymbolTbl(5231, 4552, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4885] = new CxnTypeSymbolTbl(5232, 4553, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4886] = new CxnTypeSymbolTbl(5233, 4554, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4887] = new CxnTypeSymbolTbl(5234, 4555, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4888] = new CxnTypeSymbolTbl(5235, 4556, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4889] = new CxnTypeSymbolTbl(5236, 4557, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4890] = new CxnTypeSymbolTbl(5237, 4558, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4891] = new CxnTypeSymbolTbl(5238, 4559, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4892] = new CxnTypeSymbolTbl(5239, 4560, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4893] = new CxnTypeSymbolTbl(5240, 4561, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4894] = new CxnTypeSymbolTbl(5241, 4562, 0x00000000, 0x00000000, 0x00000004);
        aCxnTypeSymbolTbl[4895] = new CxnTypeSymbolTbl(5242, 4563, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4896] = new CxnTypeSymbolTbl(5243, 4564, 0x00000000, 0x00000000, 0x00000001);
        aCxnTypeSymbolTbl[4897] = new CxnTypeSymbolTbl(5244, 4565, 0x00000000, 0x00000000, 0x00000001);
        // This is the only row in the block whose last argument is 2, and it is the final slot
        // this method fills.
        aCxnTypeSymbolTbl[4898] = new CxnTypeSymbolTbl(5245, 4566, 0x00000000, 0x00000000, 0x00000002);
    }

}
