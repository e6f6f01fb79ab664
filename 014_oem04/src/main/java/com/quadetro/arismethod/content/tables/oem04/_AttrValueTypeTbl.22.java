package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * The class is final, so it cannot be subclassed. As a result, the protected table is reachable
 * only from code in this package.
 */
public final class _AttrValueTypeTbl
{

    /**
     * The table length is fixed at 5680, so valid slots are 0 through 5679. A write at 5680 or
     * above throws ArrayIndexOutOfBoundsException. Any slot that no load method assigns stays
     * null, so code that reads a slot must allow for null. The final modifier fixes only the array
     * reference; its elements can still be overwritten. An element written here is replaced by any
     * later write to the same slot.
     */
    protected static final AttrValueTypeTbl aAttrValueTypeTbl[] = new AttrValueTypeTbl[5680];

    // <editor-fold defaultstate="collapsed" desc="static data">
    private static void static_load_method_51()
    {
        // This method fills slots 4999 through 5098 of the shared table, 100 entries in all, and
        // writes no other slot. Across these rows the first constructor argument is always the
        // slot index plus 181; for example, slot 4999 gets 5180 and slot 5098 gets 5279. The
        // ".TRM" key repeats that same number. The suffix of the last string is the slot index
        // minus 1226; for example, slot 4999 gets AVT_VALUE_3773. The third and fourth arguments
        // are 0 in every row. Each row names its slot explicitly, so reordering rows does not move
        // entries. Editing one number in a row, however, breaks these offsets for that row only.
        // Calling the method again replaces the same 100 slots with new objects and leaves every
        // other slot as it was.
        aAttrValueTypeTbl[4999] = new AttrValueTypeTbl(5180, "ID_AttrValueTypeTbl_5180.TRM", 0, 0, "AVT_VALUE_3773");
        aAttrValueTypeTbl[5000] = new AttrValueTypeTbl(5181, "ID_AttrValueTypeTbl_5181.TRM", 0, 0, "AVT_VALUE_3774");
        aAttrValueTypeTbl[5001] = new AttrValueTypeTbl(5182, "ID_AttrValueTypeTbl_5182.TRM", 0, 0, "AVT_VALUE_3775");
        aAttrValueTypeTbl[5002] = new AttrValueTypeTbl(5183, "ID_AttrValueTypeTbl_5183.TRM", 0, 0, "AVT_VALUE_3776");
        aAttrValueTypeTbl[5003] = new AttrValueTypeTbl(5184, "ID_AttrValueTypeTbl_5184.TRM", 0, 0, "AVT_VALUE_3777");
        aAttrValueTypeTbl[5004] = new AttrValueTypeTbl(5185, "ID_AttrValueTypeTbl_5185.TRM", 0, 0, "AVT_VALUE_3778");
        aAttrValueTypeTbl[5005] = new AttrValueTypeTbl(5186, "ID_AttrValueTypeTbl_5186.TRM", 0, 0, "AVT_VALUE_3779");
        aAttrValueTypeTbl[5006] = new AttrValueTypeTbl(5187, "ID_AttrValueTypeTbl_5187.TRM", 0, 0, "AVT_VALUE_3780");
        aAttrValueTypeTbl[5007] = new AttrValueTypeTbl(5188, "ID_AttrValueTypeTbl_5188.TRM", 0, 0, "AVT_VALUE_3781");
        aAttrValueTypeTbl[5008] = new AttrValueTypeTbl(5189, "ID_AttrValueTypeTbl_5189.TRM", 0, 0, "AVT_VALUE_3782");
        aAttrValueTypeTbl[5009] = new AttrValueTypeTbl(5190, "ID_AttrValueTypeTbl_5190.TRM", 0, 0, "AVT_VALUE_3783");
        aAttrValueTypeTbl[5010] = new AttrValueTypeTbl(5191, "ID_AttrValueTypeTbl_5191.TRM", 0, 0, "AVT_VALUE_3784");
        aAttrValueTypeTbl[5011] = new AttrValueTypeTbl(5192, "ID_AttrValueTypeTbl_5192.TRM", 0, 0, "AVT_VALUE_3785");
        aAttrValueTypeTbl[5012] = new AttrValueTypeTbl(5193, "ID_AttrValueTypeTbl_5193.TRM", 0, 0, "AVT_VALUE_3786");
        aAttrValueTypeTbl[5013] = new AttrValueTypeTbl(5194, "ID_AttrValueTypeTbl_5194.TRM", 0, 0, "AVT_VALUE_3787");
        aAttrValueTypeTbl[5014] = new AttrValueTypeTbl(5195, "ID_AttrValueTypeTbl_5195.TRM", 0, 0, "AVT_VALUE_3788");
        aAttrValueTypeTbl[5015] = new AttrValueTypeTbl(5196, "ID_AttrValueTypeTbl_5196.TRM", 0, 0, "AVT_VALUE_3789");
        aAttrValueTypeTbl[5016] = new AttrValueTypeTbl(5197, "ID_AttrValueTypeTbl_5197.TRM", 0, 0, "AVT_VALUE_3790");
        aAttrValueTypeTbl[5017] = new AttrValueTypeTbl(5198, "ID_AttrValueTypeTbl_5198.TRM", 0, 0, "AVT_VALUE_3791");
        aAttrValueTypeTbl[5018] = new AttrValueTypeTbl(5199, "ID_AttrValueTypeTbl_5199.TRM", 0, 0, "AVT_VALUE_3792");
        // At the midpoint the offsets still hold: slot 5019 maps to 5200 and AVT_VALUE_3793, that
        // is, 5019 + 181 and 5019 − 1226.
        aAttrValueTypeTbl[5019] = new AttrValueTypeTbl(5200, "ID_AttrValueTypeTbl_5200.TRM", 0, 0, "AVT_VALUE_3793");
        aAttrValueTypeTbl[5020] = new AttrValueTypeTbl(5201, "ID_AttrValueTypeTbl_5201.TRM", 0, 0, "AVT_VALUE_3794");
        aAttrValueTypeTbl[5021] = new AttrValueTypeTbl(5202, "ID_AttrValueTypeTbl_5202.TRM", 0, 0, "AVT_VALUE_3795");
        aAttrValueTypeTbl[5022] = new AttrValueTypeTbl(5203, "ID_AttrValueTypeTbl_5203.TRM", 0, 0, "AVT_VALUE_3796");
        aAttrValueTypeTbl[5023] = new AttrValueTypeTbl(5204, "ID_AttrValueTypeTbl_5204.TRM", 0, 0, "AVT_VALUE_3797");
        aAttrValueTypeTbl[5024] = new AttrValueTypeTbl(5205, "ID_AttrValueTypeTbl_5205.TRM", 0, 0, "AVT_VALUE_3798");
        aAttrValueTypeTbl[5025] = new AttrValueTypeTbl(5206, "ID_AttrValueTypeTbl_5206.TRM", 0, 0, "AVT_VALUE_3799");
        aAttrValueTypeTbl[5026] = new AttrValueTypeTbl(5207, "ID_AttrValueTypeTbl_5207.TRM", 0, 0, "AVT_VALUE_3800");
        aAttrValueTypeTbl[5027] = new AttrValueTypeTbl(5208, "ID_AttrValueTypeTbl_5208.TRM", 0, 0, "AVT_VALUE_3801");
        aAttrValueTypeTbl[5028] = new AttrValueTypeTbl(5209, "ID_AttrValueTypeTbl_5209.TRM", 0, 0, "AVT_VALUE_3802");
        aAttrValueTypeTbl[5029] = new AttrValueTypeTbl(5210, "ID_AttrValueTypeTbl_5210.TRM", 0, 0, "AVT_VALUE_3803");
        aAttrValueTypeTbl[5030] = new AttrValueTypeTbl(5211, "ID_AttrValueTypeTbl_5211.TRM", 0, 0, "AVT_VALUE_3804");
        aAttrValueTypeTbl[5031] = new AttrValueTypeTbl(5212, "ID_AttrValueTypeTbl_5212.TRM", 0, 0, "AVT_VALUE_3805");
        aAttrValueTypeTbl[5032] = new AttrValueTypeTbl(5213, "ID_AttrValueTypeTbl_5213.TRM", 0, 0, "AVT_VALUE_3806");
        aAttrValueTypeTbl[5033] = new AttrValueTypeTbl(5214, "ID_AttrValueTypeTbl_5214.TRM", 0, 0, "AVT_VALUE_3807");
        aAttrValueTypeTbl[5034] = new AttrValueTypeTbl(5215, "ID_AttrValueTypeTbl_5215.TRM", 0, 0, "AVT_VALUE_3808");
        aAttrValueTypeTbl[5035] = new AttrValueTypeTbl(5216, "ID_AttrValueTypeTbl_5216.TRM", 0, 0, "AVT_VALUE_3809");
        aAttrValueTypeTbl[5036] = new AttrValueTypeTbl(5217, "ID_AttrValueTypeTbl_5217.TRM", 0, 0, "AVT_VALUE_3810");
        aAttrValueTypeTbl[5037] = new AttrValueTypeTbl(5218, "ID_AttrValueTypeTbl_5218.TRM", 0, 0, "AVT_VALUE_3811");
        aAttrValueTypeTbl[5038] = new AttrValueTypeTbl(5219, "ID_AttrValueTypeTbl_5219.TRM", 0, 0, "AVT_VALUE_3812");
        aAttrValueTypeTbl[5039] = new AttrValueTypeTbl(5220, "ID_AttrValueTypeTbl_5220.TRM", 0, 0, "AVT_VALUE_3813");
        aAttrValueTypeTbl[5040] = new AttrValueTypeTbl(5221, "ID_AttrValueTypeTbl_5221.TRM", 0, 0, "AVT_VALUE_3814");
        aAttrValueTypeTbl[5041] = new AttrValueTypeTbl(5222, "ID_AttrValueTypeTbl_5222.TRM", 0, 0, "AVT_VALUE_3815");
        aAttrValueTypeTbl[5042] = new AttrValueTypeTbl(5223, "ID_AttrValueTypeTbl_5223.TRM", 0, 0, "AVT_VALUE_3816");
        aAttrValueTypeTbl[5043] = new AttrValueTypeTbl(5224, "ID_AttrValueTypeTbl_5224.TRM", 0, 0, "AVT_VALUE_3817");
        aAttrValueTypeTbl[5044] = new AttrValueTypeTbl(5225, "ID_AttrValueTypeTbl_5225.TRM", 0, 0, "AVT_VALUE_3818");
        aAttrValueTypeTbl[5045] = new AttrValueTypeTbl(5226, "ID_AttrValueTypeTbl_5226.TRM", 0, 0, "AVT_VALUE_3819");
        aAttrValueTypeTbl[5046] = new AttrValueTypeTbl(5227, "ID_AttrValueTypeTbl_5227.TRM", 0, 0, "AVT_VALUE_3820");
        aAttrValueTypeTbl[5047] = new AttrValueTypeTbl(5228, "ID_AttrValueTypeTbl_5228.TRM", 0, 0, "AVT_VALUE_3821");
        aAttrValueTypeTbl[5048] = new AttrValueTypeTbl(5229, "ID_AttrValueTypeTbl_5229.TRM", 0, 0, "AVT_VALUE_3822");
        // Slot 5049 maps to 5230 and AVT_VALUE_3823. Checking any row against the plus-181 and
        // minus-1226 offsets catches a mistyped number.
        aAttrValueTypeTbl[5049] = new AttrValueTypeTbl(5230, "ID_AttrValueTypeTbl_5230.TRM", 0, 0, "AVT_VALUE_3823");
        aAttrValueTypeTbl[5050] = new AttrValueTypeTbl(5231, "ID_AttrValueTypeTbl_5231.TRM", 0, 0, "AVT_VALUE_3824");
        aAttrValueTypeTbl[5051] = new AttrValueTypeTbl(5232, "ID_AttrValueTypeTbl_5232.TRM", 0, 0, "AVT_VALUE_3825");
        aAttrValueTypeTbl[5052] = new AttrValueTypeTbl(5233, "ID_AttrValueTypeTbl_5233.TRM", 0, 0, "AVT_VALUE_3826");
        aAttrValueTypeTbl[5053] = new AttrValueTypeTbl(5234, "ID_AttrValueTypeTbl_5234.TRM", 0, 0, "AVT_VALUE_3827");
        aAttrValueTypeTbl[5054] = new AttrValueTypeTbl(5235, "ID_AttrValueTypeTbl_5235.TRM", 0, 0, "AVT_VALUE_3828");
        aAttrValueTypeTbl[5055] = new AttrValueTypeTbl(5236, "ID_AttrValueTypeTbl_5236.TRM", 0, 0, "AVT_VALUE_3829");
        aAttrValueTypeTbl[5056] = new AttrValueTypeTbl(5237, "ID_AttrValueTypeTbl_5237.TRM", 0, 0, "AVT_VALUE_3830");
        aAttrValueTypeTbl[5057] = new AttrValueTypeTbl(5238, "ID_AttrValueTypeTbl_5238.TRM", 0, 0, "AVT_VALUE_3831");
        aAttrValueTypeTbl[5058] = new AttrValueTypeTbl(5239, "ID_AttrValueTypeTbl_5239.TRM", 0, 0, "AVT_VALUE_3832");
        aAttrValueTypeTbl[5059] = new AttrValueTypeTbl(5240, "ID_AttrValueTypeTbl_5240.TRM", 0, 0, "AVT_VALUE_3833");
        aAttrValueTypeTbl[5060] = new AttrValueTypeTbl(5241, "ID_AttrValueTypeTbl_5241.TRM", 0, 0, "AVT_VALUE_3834");
        aAttrValueTypeTbl[5061] = new AttrValueTypeTbl(5242, "ID_AttrValueTypeTbl_5242.TRM", 0, 0, "AVT_VALUE_3835");
        aAttrValueTypeTbl[5062] = new AttrValueTypeTbl(5243, "ID_AttrValueTypeTbl_5243.TRM", 0, 0, "AVT_VALUE_3836");
        aAttrValueTypeTbl[5063] = new AttrValueTypeTbl(5244, "ID_AttrValueTypeTbl_5244.TRM", 0, 0, "AVT_VALUE_3837");
        aAttrValueTypeTbl[5064] = new AttrValueTypeTbl(5245, "ID_AttrValueTypeTbl_5245.TRM", 0, 0, "AVT_VALUE_3838");
        aAttrValueTypeTbl[5065] = new AttrValueTypeTbl(5246, "ID_AttrValueTypeTbl_5246.TRM", 0, 0, "AVT_VALUE_3839");
        aAttrValueTypeTbl[5066] = new AttrValueTypeTbl(5247, "ID_AttrValueTypeTbl_5247.TRM", 0, 0, "AVT_VALUE_3840");
        aAttrValueTypeTbl[5067] = new AttrValueTypeTbl(5248, "ID_AttrValueTypeTbl_5248.TRM", 0, 0, "AVT_VALUE_3841");
        aAttrValueTypeTbl[5068] = new AttrValueTypeTbl(5249, "ID_AttrValueTypeTbl_5249.TRM", 0, 0, "AVT_VALUE_3842");
        aAttrValueTypeTbl[5069] = new AttrValueTypeTbl(5250, "ID_AttrValueTypeTbl_5250.TRM", 0, 0, "AVT_VALUE_3843");
        aAttrValueTypeTbl[5070] = new AttrValueTypeTbl(5251, "ID_AttrValueTypeTbl_5251.TRM", 0, 0, "AVT_VALUE_3844");
        aAttrValueTypeTbl[5071] = new AttrValueTypeTbl(5252, "ID_AttrValueTypeTbl_5252.TRM", 0, 0, "AVT_VALUE_3845");
        aAttrValueTypeTbl[5072] = new AttrValueTypeTbl(5253, "ID_AttrValueTypeTbl_5253.TRM", 0, 0, "AVT_VALUE_3846");
        aAttrValueTypeTbl[5073] = new AttrValueTypeTbl(5254, "ID_AttrValueTypeTbl_5254.TRM", 0, 0, "AVT_VALUE_3847");
        aAttrValueTypeTbl[5074] = new AttrValueTypeTbl(5255, "ID_AttrValueTypeTbl_5255.TRM", 0, 0, "AVT_VALUE_3848");
        aAttrValueTypeTbl[5075] = new AttrValueTypeTbl(5256, "ID_AttrValueTypeTbl_5256.TRM", 0, 0, "AVT_VALUE_3849");
        aAttrValueTypeTbl[5076] = new AttrValueTypeTbl(5257, "ID_AttrValueTypeTbl_5257.TRM", 0, 0, "AVT_VALUE_3850");
        aAttrValueTypeTbl[5077] = new AttrValueTypeTbl(5258, "ID_AttrValueTypeTbl_5258.TRM", 0, 0, "AVT_VALUE_3851");
        aAttrValueTypeTbl[5078] = new AttrValueTypeTbl(5259, "ID_AttrValueTypeTbl_5259.TRM", 0, 0, "AVT_VALUE_3852");
        aAttrValueTypeTbl[5079] = new AttrValueTypeTbl(5260, "ID_AttrValueTypeTbl_5260.TRM", 0, 0, "AVT_VALUE_3853");
        aAttrValueTypeTbl[5080] = new AttrValueTypeTbl(5261, "ID_AttrValueTypeTbl_5261.TRM", 0, 0, "AVT_VALUE_3854");
        aAttrValueTypeTbl[5081] = new AttrValueTypeTbl(5262, "ID_AttrValueTypeTbl_5262.TRM", 0, 0, "AVT_VALUE_3855");
        aAttrValueTypeTbl[5082] = new AttrValueTypeTbl(5263, "ID_AttrValueTypeTbl_5263.TRM", 0, 0, "AVT_VALUE_3856");
        aAttrValueTypeTbl[5083] = new AttrValueTypeTbl(5264, "ID_AttrValueTypeTbl_5264.TRM", 0, 0, "AVT_VALUE_3857");
        aAttrValueTypeTbl[5084] = new AttrValueTypeTbl(5265, "ID_AttrValueTypeTbl_5265.TRM", 0, 0, "AVT_VALUE_3858");
        aAttrValueTypeTbl[5085] = new AttrValueTypeTbl(5266, "ID_AttrValueTypeTbl_5266.TRM", 0, 0, "AVT_VALUE_3859");
        aAttrValueTypeTbl[5086] = new AttrValueTypeTbl(5267, "ID_AttrValueTypeTbl_5267.TRM", 0, 0, "AVT_VALUE_3860");
        aAttrValueTypeTbl[5087] = new AttrValueTypeTbl(5268, "ID_AttrValueTypeTbl_5268.TRM", 0, 0, "AVT_VALUE_3861");
        aAttrValueTypeTbl[5088] = new AttrValueTypeTbl(5269, "ID_AttrValueTypeTbl_5269.TRM", 0, 0, "AVT_VALUE_3862");
        aAttrValueTypeTbl[5089] = new AttrValueTypeTbl(5270, "ID_AttrValueTypeTbl_5270.TRM", 0, 0, "AVT_VALUE_3863");
        aAttrValueTypeTbl[5090] = new AttrValueTypeTbl(5271, "ID_AttrValueTypeTbl_5271.TRM", 0, 0, "AVT_VALUE_3864");
        aAttrValueTypeTbl[5091] = new AttrValueTypeTbl(5272, "ID_AttrValueTypeTbl_5272.TRM", 0, 0, "AVT_VALUE_3865");
        aAttrValueTypeTbl[5092] = new AttrValueTypeTbl(5273, "ID_AttrValueTypeTbl_5273.TRM", 0, 0, "AVT_VALUE_3866");
        aAttrValueTypeTbl[5093] = new AttrValueTypeTbl(5274, "ID_AttrValueTypeTbl_5274.TRM", 0, 0, "AVT_VALUE_3867");
        aAttrValueTypeTbl[5094] = new AttrValueTypeTbl(5275, "ID_AttrValueTypeTbl_5275.TRM", 0, 0, "AVT_VALUE_3868");
        aAttrValueTypeTbl[5095] = new AttrValueTypeTbl(5276, "ID_AttrValueTypeTbl_5276.TRM", 0, 0, "AVT_VALUE_3869");
        aAttrValueTypeTbl[5096] = new AttrValueTypeTbl(5277, "ID_AttrValueTypeTbl_5277.TRM", 0, 0, "AVT_VALUE_3870");
        aAttrValueTypeTbl[5097] = new AttrValueTypeTbl(5278, "ID_AttrValueTypeTbl_5278.TRM", 0, 0, "AVT_VALUE_3871");
        // This is the last row, mapping slot 5098 to 5279 and AVT_VALUE_3872. Slot 5099 is the
        // next slot after this range, and it is still below the table length of 5680.
        aAttrValueTypeTbl[5098] = new AttrValueTypeTbl(5279, "ID_AttrValueTypeTbl_5279.TRM", 0, 0, "AVT_VALUE_3872");
    }
    // </editor-fold>
}
