package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Static table of attribute type and attribute type value key entries, filled in by loader methods.
 */
public final class _AttrTypeAttrTypeValueKey {

    /**
     * The array reference is final but its slots are not, so any loader can overwrite an entry and
     * a repeated index silently replaces the earlier one. Valid indices run from 0 to 7237;
     * writing index 7238 or higher throws ArrayIndexOutOfBoundsException when the loader runs.
     * Because the class is final, protected here gives only package access. Slots no loader has
     * set stay null, so readers must allow for null entries.
     */
    protected static final AttrTypeAttrTypeValueKey aAttrTypeAttrTypeValueKey[] = new AttrTypeAttrTypeValueKey[7238];

    /**
     * Fills the 100 consecutive slots from 5199 to 5298 and leaves every other slot untouched. The
     * entries follow three patterns that must be kept when lines are added or moved. The first
     * argument is always the slot index plus one. The third argument is always the slot index
     * minus 978. The second argument stays the same for runs of consecutive slots and then rises
     * by one. The last two arguments are always 0 in this method.
     */
    private static void static_load_method_53() {
        // Worked example of the patterns: slot 5199 gets first argument 5200 (5199 + 1) and third
        // argument 4221 (5199 - 978). Inserting or dropping a line shifts both sequences and
        // breaks the one-to-one match between slot and arguments.
        aAttrTypeAttrTypeValueKey[5199] = new AttrTypeAttrTypeValueKey(5200, 2993, 4221, 0, 0);
        aAttrTypeAttrTypeValueKey[5200] = new AttrTypeAttrTypeValueKey(5201, 2993, 4222, 0, 0);
        aAttrTypeAttrTypeValueKey[5201] = new AttrTypeAttrTypeValueKey(5202, 2993, 4223, 0, 0);
        // Runs of the second argument are five slots long. 2994 covers slots 5202 to 5206 and 3000
        // covers slots 5232 to 5236. The run for 2993 has only three slots in this method,
        // starting at 5199.
        aAttrTypeAttrTypeValueKey[5202] = new AttrTypeAttrTypeValueKey(5203, 2994, 4224, 0, 0);
        aAttrTypeAttrTypeValueKey[5203] = new AttrTypeAttrTypeValueKey(5204, 2994, 4225, 0, 0);
        aAttrTypeAttrTypeValueKey[5204] = new AttrTypeAttrTypeValueKey(5205, 2994, 4226, 0, 0);
        aAttrTypeAttrTypeValueKey[5205] = new AttrTypeAttrTypeValueKey(5206, 2994, 4227, 0, 0);
        aAttrTypeAttrTypeValueKey[5206] = new AttrTypeAttrTypeValueKey(5207, 2994, 4228, 0, 0);
        aAttrTypeAttrTypeValueKey[5207] = new AttrTypeAttrTypeValueKey(5208, 2995, 4229, 0, 0);
        aAttrTypeAttrTypeValueKey[5208] = new AttrTypeAttrTypeValueKey(5209, 2995, 4230, 0, 0);
        aAttrTypeAttrTypeValueKey[5209] = new AttrTypeAttrTypeValueKey(5210, 2995, 4231, 0, 0);
        aAttrTypeAttrTypeValueKey[5210] = new AttrTypeAttrTypeValueKey(5211, 2995, 4232, 0, 0);
        aAttrTypeAttrTypeValueKey[5211] = new AttrTypeAttrTypeValueKey(5212, 2995, 4233, 0, 0);
        aAttrTypeAttrTypeValueKey[5212] = new AttrTypeAttrTypeValueKey(5213, 2996, 4234, 0, 0);
        aAttrTypeAttrTypeValueKey[5213] = new AttrTypeAttrTypeValueKey(5214, 2996, 4235, 0, 0);
        aAttrTypeAttrTypeValueKey[5214] = new AttrTypeAttrTypeValueKey(5215, 2996, 4236, 0, 0);
        aAttrTypeAttrTypeValueKey[5215] = new AttrTypeAttrTypeValueKey(5216, 2996, 4237, 0, 0);
        aAttrTypeAttrTypeValueKey[5216] = new AttrTypeAttrTypeValueKey(5217, 2996, 4238, 0, 0);
        aAttrTypeAttrTypeValueKey[5217] = new AttrTypeAttrTypeValueKey(5218, 2997, 4239, 0, 0);
        aAttrTypeAttrTypeValueKey[5218] = new AttrTypeAttrTypeValueKey(5219, 2997, 4240, 0, 0);
        aAttrTypeAttrTypeValueKey[5219] = new AttrTypeAttrTypeValueKey(5220, 2997, 4241, 0, 0);
        aAttrTypeAttrTypeValueKey[5220] = new AttrTypeAttrTypeValueKey(5221, 2997, 4242, 0, 0);
        aAttrTypeAttrTypeValueKey[5221] = new AttrTypeAttrTypeValueKey(5222, 2997, 4243, 0, 0);
        aAttrTypeAttrTypeValueKey[5222] = new AttrTypeAttrTypeValueKey(5223, 2998, 4244, 0, 0);
        aAttrTypeAttrTypeValueKey[5223] = new AttrTypeAttrTypeValueKey(5224, 2998, 4245, 0, 0);
        aAttrTypeAttrTypeValueKey[5224] = new AttrTypeAttrTypeValueKey(5225, 2998, 4246, 0, 0);
        aAttrTypeAttrTypeValueKey[5225] = new AttrTypeAttrTypeValueKey(5226, 2998, 4247, 0, 0);
        aAttrTypeAttrTypeValueKey[5226] = new AttrTypeAttrTypeValueKey(5227, 2998, 4248, 0, 0);
        aAttrTypeAttrTypeValueKey[5227] = new AttrTypeAttrTypeValueKey(5228, 2999, 4249, 0, 0);
        aAttrTypeAttrTypeValueKey[5228] = new AttrTypeAttrTypeValueKey(5229, 2999, 4250, 0, 0);
        aAttrTypeAttrTypeValueKey[5229] = new AttrTypeAttrTypeValueKey(5230, 2999, 4251, 0, 0);
        aAttrTypeAttrTypeValueKey[5230] = new AttrTypeAttrTypeValueKey(5231, 2999, 4252, 0, 0);
        aAttrTypeAttrTypeValueKey[5231] = new AttrTypeAttrTypeValueKey(5232, 2999, 4253, 0, 0);
        // Check against the formulas: slot 5232 gives 5233 (5232 + 1) and 4254 (5232 - 978). It
        // also starts the run of five slots that share 3000.
        aAttrTypeAttrTypeValueKey[5232] = new AttrTypeAttrTypeValueKey(5233, 3000, 4254, 0, 0);
        aAttrTypeAttrTypeValueKey[5233] = new AttrTypeAttrTypeValueKey(5234, 3000, 4255, 0, 0);
        aAttrTypeAttrTypeValueKey[5234] = new AttrTypeAttrTypeValueKey(5235, 3000, 4256, 0, 0);
        aAttrTypeAttrTypeValueKey[5235] = new AttrTypeAttrTypeValueKey(5236, 3000, 4257, 0, 0);
        aAttrTypeAttrTypeValueKey[5236] = new AttrTypeAttrTypeValueKey(5237, 3000, 4258, 0, 0);
        aAttrTypeAttrTypeValueKey[5237] = new AttrTypeAttrTypeValueKey(5238, 3001, 4259, 0, 0);
        aAttrTypeAttrTypeValueKey[5238] = new AttrTypeAttrTypeValueKey(5239, 3001, 4260, 0, 0);
        aAttrTypeAttrTypeValueKey[5239] = new AttrTypeAttrTypeValueKey(5240, 3001, 4261, 0, 0);
        aAttrTypeAttrTypeValueKey[5240] = new AttrTypeAttrTypeValueKey(5241, 3001, 4262, 0, 0);
        aAttrTypeAttrTypeValueKey[5241] = new AttrTypeAttrTypeValueKey(5242, 3001, 4263, 0, 0);
        aAttrTypeAttrTypeValueKey[5242] = new AttrTypeAttrTypeValueKey(5243, 3002, 4264, 0, 0);
        aAttrTypeAttrTypeValueKey[5243] = new AttrTypeAttrTypeValueKey(5244, 3002, 4265, 0, 0);
        aAttrTypeAttrTypeValueKey[5244] = new AttrTypeAttrTypeValueKey(5245, 3002, 4266, 0, 0);
        aAttrTypeAttrTypeValueKey[5245] = new AttrTypeAttrTypeValueKey(5246, 3002, 4267, 0, 0);
        aAttrTypeAttrTypeValueKey[5246] = new AttrTypeAttrTypeValueKey(5247, 3002, 4268, 0, 0);
        aAttrTypeAttrTypeValueKey[5247] = new AttrTypeAttrTypeValueKey(5248, 3003, 4269, 0, 0);
        aAttrTypeAttrTypeValueKey[5248] = new AttrTypeAttrTypeValueKey(5249, 3003, 4270, 0, 0);
        aAttrTypeAttrTypeValueKey[5249] = new AttrTypeAttrTypeValueKey(5250, 3003, 4271, 0, 0);
        aAttrTypeAttrTypeValueKey[5250] = new AttrTypeAttrTypeValueKey(5251, 3003, 4272, 0, 0);
        aAttrTypeAttrTypeValueKey[5251] = new AttrTypeAttrTypeValueKey(5252, 3003, 4273, 0, 0);
        aAttrTypeAttrTypeValueKey[5252] = new AttrTypeAttrTypeValueKey(5253, 3004, 4274, 0, 0);
        aAttrTypeAttrTypeValueKey[5253] = new AttrTypeAttrTypeValueKey(5254, 3004, 4275, 0, 0);
        aAttrTypeAttrTypeValueKey[5254] = new AttrTypeAttrTypeValueKey(5255, 3004, 4276, 0, 0);
        aAttrTypeAttrTypeValueKey[5255] = new AttrTypeAttrTypeValueKey(5256, 3004, 4277, 0, 0);
        aAttrTypeAttrTypeValueKey[5256] = new AttrTypeAttrTypeValueKey(5257, 3004, 4278, 0, 0);
        aAttrTypeAttrTypeValueKey[5257] = new AttrTypeAttrTypeValueKey(5258, 3005, 4279, 0, 0);
        aAttrTypeAttrTypeValueKey[5258] = new AttrTypeAttrTypeValueKey(5259, 3005, 4280, 0, 0);
        aAttrTypeAttrTypeValueKey[5259] = new AttrTypeAttrTypeValueKey(5260, 3005, 4281, 0, 0);
        aAttrTypeAttrTypeValueKey[5260] = new AttrTypeAttrTypeValueKey(5261, 3005, 4282, 0, 0);
        aAttrTypeAttrTypeValueKey[5261] = new AttrTypeAttrTypeValueKey(5262, 3005, 4283, 0, 0);
        aAttrTypeAttrTypeValueKey[5262] = new AttrTypeAttrTypeValueKey(5263, 3006, 4284, 0, 0);
        aAttrTypeAttrTypeValueKey[5263] = new AttrTypeAttrTypeValueKey(5264, 3006, 4285, 0, 0);
        aAttrTypeAttrTypeValueKey[5264] = new AttrTypeAttrTypeValueKey(5265, 3006, 4286, 0, 0);
        aAttrTypeAttrTypeValueKey[5265] = new AttrTypeAttrTypeValueKey(5266, 3006, 4287, 0, 0);
        aAttrTypeAttrTypeValueKey[5266] = new AttrTypeAttrTypeValueKey(5267, 3006, 4288, 0, 0);
        aAttrTypeAttrTypeValueKey[5267] = new AttrTypeAttrTypeValueKey(5268, 3007, 4289, 0, 0);
        aAttrTypeAttrTypeValueKey[5268] = new AttrTypeAttrTypeValueKey(5269, 3007, 4290, 0, 0);
        aAttrTypeAttrTypeValueKey[5269] = new AttrTypeAttrTypeValueKey(5270, 3007, 4291, 0, 0);
        aAttrTypeAttrTypeValueKey[5270] = new AttrTypeAttrTypeValueKey(5271, 3007, 4292, 0, 0);
        aAttrTypeAttrTypeValueKey[5271] = new AttrTypeAttrTypeValueKey(5272, 3007, 4293, 0, 0);
        aAttrTypeAttrTypeValueKey[5272] = new AttrTypeAttrTypeValueKey(5273, 3008, 4294, 0, 0);
        aAttrTypeAttrTypeValueKey[5273] = new AttrTypeAttrTypeValueKey(5274, 3008, 4295, 0, 0);
        aAttrTypeAttrTypeValueKey[5274] = new AttrTypeAttrTypeValueKey(5275, 3008, 4296, 0, 0);
        aAttrTypeAttrTypeValueKey[5275] = new AttrTypeAttrTypeValueKey(5276, 3008, 4297, 0, 0);
        aAttrTypeAttrTypeValueKey[5276] = new AttrTypeAttrTypeValueKey(5277, 3008, 4298, 0, 0);
        aAttrTypeAttrTypeValueKey[5277] = new AttrTypeAttrTypeValueKey(5278, 3009, 4299, 0, 0);
        aAttrTypeAttrTypeValueKey[5278] = new AttrTypeAttrTypeValueKey(5279, 3009, 4300, 0, 0);
        aAttrTypeAttrTypeValueKey[5279] = new AttrTypeAttrTypeValueKey(5280, 3009, 4301, 0, 0);
        aAttrTypeAttrTypeValueKey[5280] = new AttrTypeAttrTypeValueKey(5281, 3009, 4302, 0, 0);
        aAttrTypeAttrTypeValueKey[5281] = new AttrTypeAttrTypeValueKey(5282, 3009, 4303, 0, 0);
        aAttrTypeAttrTypeValueKey[5282] = new AttrTypeAttrTypeValueKey(5283, 3010, 4304, 0, 0);
        aAttrTypeAttrTypeValueKey[5283] = new AttrTypeAttrTypeValueKey(5284, 3010, 4305, 0, 0);
        aAttrTypeAttrTypeValueKey[5284] = new AttrTypeAttrTypeValueKey(5285, 3010, 4306, 0, 0);
        aAttrTypeAttrTypeValueKey[5285] = new AttrTypeAttrTypeValueKey(5286, 3010, 4307, 0, 0);
        aAttrTypeAttrTypeValueKey[5286] = new AttrTypeAttrTypeValueKey(5287, 3010, 4308, 0, 0);
        aAttrTypeAttrTypeValueKey[5287] = new AttrTypeAttrTypeValueKey(5288, 3011, 4309, 0, 0);
        aAttrTypeAttrTypeValueKey[5288] = new AttrTypeAttrTypeValueKey(5289, 3011, 4310, 0, 0);
        aAttrTypeAttrTypeValueKey[5289] = new AttrTypeAttrTypeValueKey(5290, 3011, 4311, 0, 0);
        aAttrTypeAttrTypeValueKey[5290] = new AttrTypeAttrTypeValueKey(5291, 3011, 4312, 0, 0);
        aAttrTypeAttrTypeValueKey[5291] = new AttrTypeAttrTypeValueKey(5292, 3011, 4313, 0, 0);
        aAttrTypeAttrTypeValueKey[5292] = new AttrTypeAttrTypeValueKey(5293, 3012, 4314, 0, 0);
        aAttrTypeAttrTypeValueKey[5293] = new AttrTypeAttrTypeValueKey(5294, 3012, 4315, 0, 0);
        aAttrTypeAttrTypeValueKey[5294] = new AttrTypeAttrTypeValueKey(5295, 3012, 4316, 0, 0);
        aAttrTypeAttrTypeValueKey[5295] = new AttrTypeAttrTypeValueKey(5296, 3012, 4317, 0, 0);
        aAttrTypeAttrTypeValueKey[5296] = new AttrTypeAttrTypeValueKey(5297, 3012, 4318, 0, 0);
        // The run for 3013 has only two slots in this method, 5297 and 5298. Slot 5298 is the last
        // one written here. It gets first argument 5299 (5298 + 1) and third argument 4320 (5298 -
        // 978).
        aAttrTypeAttrTypeValueKey[5297] = new AttrTypeAttrTypeValueKey(5298, 3013, 4319, 0, 0);
        aAttrTypeAttrTypeValueKey[5298] = new AttrTypeAttrTypeValueKey(5299, 3013, 4320, 0, 0);
    }
}
