package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * This class holds only static table data. Being final, it cannot be extended, so the array can
 * only be reached through this class or its package.
 */
final
public class _AttrValueTypeTbl
{
	/**
	 * The array has a fixed length of 5680, so valid indexes run from 0 to 5679. An index outside
	 * that range throws ArrayIndexOutOfBoundsException at assignment. Any slot that no load method
	 * assigns stays null. The field is final, but only the reference is fixed: the elements can
	 * still be replaced. Because the class is final and cannot be subclassed, protected here in
	 * effect opens the field to the rest of the package.
	 */
	protected static final AttrValueTypeTbl[] aAttrValueTypeTbl = new AttrValueTypeTbl[5680];

	/**
	 * This method fills one contiguous block, slots 3399 to 3498 inclusive. That is exactly 100
	 * entries, written in ascending order. Each assignment overwrites whatever the slot held
	 * before, so running the method again replaces every object in the block with a new instance.
	 * It leaves all other slots untouched.
	 */
	private static void static_load_method_35()
	{
		// Each row follows fixed offsets. The first argument is the array index plus 169, so slot
		// 3399 holds 3568. The resource key embeds that same number. The name suffix is the index
		// minus 3350, so 3399 gives 49. These offsets hold for every row in this method, so an
		// inserted or edited row must keep all three values in step with its slot.
		aAttrValueTypeTbl[3399] = new AttrValueTypeTbl(3568, "ID_AttrValueTypeTbl_3568.TRM", 0, 0, "AVT_SAP_VALUE_49");
		aAttrValueTypeTbl[3400] = new AttrValueTypeTbl(3569, "ID_AttrValueTypeTbl_3569.TRM", 0, 0, "AVT_SAP_VALUE_50");
		aAttrValueTypeTbl[3401] = new AttrValueTypeTbl(3570, "ID_AttrValueTypeTbl_3570.TRM", 0, 0, "AVT_SAP_VALUE_51");
		aAttrValueTypeTbl[3402] = new AttrValueTypeTbl(3571, "ID_AttrValueTypeTbl_3571.TRM", 0, 0, "AVT_SAP_VALUE_52");
		aAttrValueTypeTbl[3403] = new AttrValueTypeTbl(3572, "ID_AttrValueTypeTbl_3572.TRM", 0, 0, "AVT_SAP_VALUE_53");
		aAttrValueTypeTbl[3404] = new AttrValueTypeTbl(3573, "ID_AttrValueTypeTbl_3573.TRM", 0, 0, "AVT_SAP_VALUE_54");
		aAttrValueTypeTbl[3405] = new AttrValueTypeTbl(3574, "ID_AttrValueTypeTbl_3574.TRM", 0, 0, "AVT_SAP_VALUE_55");
		aAttrValueTypeTbl[3406] = new AttrValueTypeTbl(3575, "ID_AttrValueTypeTbl_3575.TRM", 0, 0, "AVT_SAP_VALUE_56");
		aAttrValueTypeTbl[3407] = new AttrValueTypeTbl(3576, "ID_AttrValueTypeTbl_3576.TRM", 0, 0, "AVT_SAP_VALUE_57");
		aAttrValueTypeTbl[3408] = new AttrValueTypeTbl(3577, "ID_AttrValueTypeTbl_3577.TRM", 0, 0, "AVT_SAP_VALUE_58");
		aAttrValueTypeTbl[3409] = new AttrValueTypeTbl(3578, "ID_AttrValueTypeTbl_3578.TRM", 0, 0, "AVT_SAP_VALUE_59");
		aAttrValueTypeTbl[3410] = new AttrValueTypeTbl(3579, "ID_AttrValueTypeTbl_3579.TRM", 0, 0, "AVT_SAP_VALUE_60");
		aAttrValueTypeTbl[3411] = new AttrValueTypeTbl(3580, "ID_AttrValueTypeTbl_3580.TRM", 0, 0, "AVT_SAP_VALUE_61");
		aAttrValueTypeTbl[3412] = new AttrValueTypeTbl(3581, "ID_AttrValueTypeTbl_3581.TRM", 0, 0, "AVT_SAP_VALUE_62");
		aAttrValueTypeTbl[3413] = new AttrValueTypeTbl(3582, "ID_AttrValueTypeTbl_3582.TRM", 0, 0, "AVT_SAP_VALUE_63");
		aAttrValueTypeTbl[3414] = new AttrValueTypeTbl(3583, "ID_AttrValueTypeTbl_3583.TRM", 0, 0, "AVT_SAP_VALUE_64");
		aAttrValueTypeTbl[3415] = new AttrValueTypeTbl(3584, "ID_AttrValueTypeTbl_3584.TRM", 0, 0, "AVT_SAP_VALUE_65");
		aAttrValueTypeTbl[3416] = new AttrValueTypeTbl(3585, "ID_AttrValueTypeTbl_3585.TRM", 0, 0, "AVT_SAP_VALUE_66");
		aAttrValueTypeTbl[3417] = new AttrValueTypeTbl(3586, "ID_AttrValueTypeTbl_3586.TRM", 0, 0, "AVT_SAP_VALUE_67");
		aAttrValueTypeTbl[3418] = new AttrValueTypeTbl(3587, "ID_AttrValueTypeTbl_3587.TRM", 0, 0, "AVT_SAP_VALUE_68");
		aAttrValueTypeTbl[3419] = new AttrValueTypeTbl(3588, "ID_AttrValueTypeTbl_3588.TRM", 0, 0, "AVT_SAP_VALUE_69");
		aAttrValueTypeTbl[3420] = new AttrValueTypeTbl(3589, "ID_AttrValueTypeTbl_3589.TRM", 0, 0, "AVT_SAP_VALUE_70");
		aAttrValueTypeTbl[3421] = new AttrValueTypeTbl(3590, "ID_AttrValueTypeTbl_3590.TRM", 0, 0, "AVT_SAP_VALUE_71");
		aAttrValueTypeTbl[3422] = new AttrValueTypeTbl(3591, "ID_AttrValueTypeTbl_3591.TRM", 0, 0, "AVT_SAP_VALUE_72");
		aAttrValueTypeTbl[3423] = new AttrValueTypeTbl(3592, "ID_AttrValueTypeTbl_3592.TRM", 0, 0, "AVT_SAP_VALUE_73");
		aAttrValueTypeTbl[3424] = new AttrValueTypeTbl(3593, "ID_AttrValueTypeTbl_3593.TRM", 0, 0, "AVT_SAP_VALUE_74");
		aAttrValueTypeTbl[3425] = new AttrValueTypeTbl(3594, "ID_AttrValueTypeTbl_3594.TRM", 0, 0, "AVT_SAP_VALUE_75");
		aAttrValueTypeTbl[3426] = new AttrValueTypeTbl(3595, "ID_AttrValueTypeTbl_3595.TRM", 0, 0, "AVT_SAP_VALUE_76");
		aAttrValueTypeTbl[3427] = new AttrValueTypeTbl(3596, "ID_AttrValueTypeTbl_3596.TRM", 0, 0, "AVT_SAP_VALUE_77");
		aAttrValueTypeTbl[3428] = new AttrValueTypeTbl(3597, "ID_AttrValueTypeTbl_3597.TRM", 0, 0, "AVT_SAP_VALUE_78");
		aAttrValueTypeTbl[3429] = new AttrValueTypeTbl(3598, "ID_AttrValueTypeTbl_3598.TRM", 0, 0, "AVT_SAP_VALUE_79");
		aAttrValueTypeTbl[3430] = new AttrValueTypeTbl(3599, "ID_AttrValueTypeTbl_3599.TRM", 0, 0, "AVT_SAP_VALUE_80");
		aAttrValueTypeTbl[3431] = new AttrValueTypeTbl(3600, "ID_AttrValueTypeTbl_3600.TRM", 0, 0, "AVT_SAP_VALUE_81");
		aAttrValueTypeTbl[3432] = new AttrValueTypeTbl(3601, "ID_AttrValueTypeTbl_3601.TRM", 0, 0, "AVT_SAP_VALUE_82");
		aAttrValueTypeTbl[3433] = new AttrValueTypeTbl(3602, "ID_AttrValueTypeTbl_3602.TRM", 0, 0, "AVT_SAP_VALUE_83");
		aAttrValueTypeTbl[3434] = new AttrValueTypeTbl(3603, "ID_AttrValueTypeTbl_3603.TRM", 0, 0, "AVT_SAP_VALUE_84");
		aAttrValueTypeTbl[3435] = new AttrValueTypeTbl(3604, "ID_AttrValueTypeTbl_3604.TRM", 0, 0, "AVT_SAP_VALUE_85");
		aAttrValueTypeTbl[3436] = new AttrValueTypeTbl(3605, "ID_AttrValueTypeTbl_3605.TRM", 0, 0, "AVT_SAP_VALUE_86");
		aAttrValueTypeTbl[3437] = new AttrValueTypeTbl(3606, "ID_AttrValueTypeTbl_3606.TRM", 0, 0, "AVT_SAP_VALUE_87");
		aAttrValueTypeTbl[3438] = new AttrValueTypeTbl(3607, "ID_AttrValueTypeTbl_3607.TRM", 0, 0, "AVT_SAP_VALUE_88");
		aAttrValueTypeTbl[3439] = new AttrValueTypeTbl(3608, "ID_AttrValueTypeTbl_3608.TRM", 0, 0, "AVT_SAP_VALUE_89");
		aAttrValueTypeTbl[3440] = new AttrValueTypeTbl(3609, "ID_AttrValueTypeTbl_3609.TRM", 0, 0, "AVT_SAP_VALUE_90");
		aAttrValueTypeTbl[3441] = new AttrValueTypeTbl(3610, "ID_AttrValueTypeTbl_3610.TRM", 0, 0, "AVT_SAP_VALUE_91");
		aAttrValueTypeTbl[3442] = new AttrValueTypeTbl(3611, "ID_AttrValueTypeTbl_3611.TRM", 0, 0, "AVT_SAP_VALUE_92");
		aAttrValueTypeTbl[3443] = new AttrValueTypeTbl(3612, "ID_AttrValueTypeTbl_3612.TRM", 0, 0, "AVT_SAP_VALUE_93");
		aAttrValueTypeTbl[3444] = new AttrValueTypeTbl(3613, "ID_AttrValueTypeTbl_3613.TRM", 0, 0, "AVT_SAP_VALUE_94");
		aAttrValueTypeTbl[3445] = new AttrValueTypeTbl(3614, "ID_AttrValueTypeTbl_3614.TRM", 0, 0, "AVT_SAP_VALUE_95");
		aAttrValueTypeTbl[3446] = new AttrValueTypeTbl(3615, "ID_AttrValueTypeTbl_3615.TRM", 0, 0, "AVT_SAP_VALUE_96");
		aAttrValueTypeTbl[3447] = new AttrValueTypeTbl(3616, "ID_AttrValueTypeTbl_3616.TRM", 0, 0, "AVT_SAP_VALUE_97");
		aAttrValueTypeTbl[3448] = new AttrValueTypeTbl(3617, "ID_AttrValueTypeTbl_3617.TRM", 0, 0, "AVT_SAP_VALUE_98");
		aAttrValueTypeTbl[3449] = new AttrValueTypeTbl(3618, "ID_AttrValueTypeTbl_3618.TRM", 0, 0, "AVT_SAP_VALUE_99");
		// From this row on, the name suffix has three digits, starting at 100. The index, id and
		// suffix keep the same offsets as in the rows above.
		aAttrValueTypeTbl[3450] = new AttrValueTypeTbl(3619, "ID_AttrValueTypeTbl_3619.TRM", 0, 0, "AVT_SAP_VALUE_100");
		aAttrValueTypeTbl[3451] = new AttrValueTypeTbl(3620, "ID_AttrValueTypeTbl_3620.TRM", 0, 0, "AVT_SAP_VALUE_101");
		aAttrValueTypeTbl[3452] = new AttrValueTypeTbl(3621, "ID_AttrValueTypeTbl_3621.TRM", 0, 0, "AVT_SAP_VALUE_102");
		aAttrValueTypeTbl[3453] = new AttrValueTypeTbl(3622, "ID_AttrValueTypeTbl_3622.TRM", 0, 0, "AVT_SAP_VALUE_103");
		aAttrValueTypeTbl[3454] = new AttrValueTypeTbl(3623, "ID_AttrValueTypeTbl_3623.TRM", 0, 0, "AVT_SAP_VALUE_104");
		aAttrValueTypeTbl[3455] = new AttrValueTypeTbl(3624, "ID_AttrValueTypeTbl_3624.TRM", 0, 0, "AVT_SAP_VALUE_105");
		aAttrValueTypeTbl[3456] = new AttrValueTypeTbl(3625, "ID_AttrValueTypeTbl_3625.TRM", 0, 0, "AVT_SAP_VALUE_106");
		aAttrValueTypeTbl[3457] = new AttrValueTypeTbl(3626, "ID_AttrValueTypeTbl_3626.TRM", 0, 0, "AVT_SAP_VALUE_107");
		aAttrValueTypeTbl[3458] = new AttrValueTypeTbl(3627, "ID_AttrValueTypeTbl_3627.TRM", 0, 0, "AVT_SAP_VALUE_108");
		aAttrValueTypeTbl[3459] = new AttrValueTypeTbl(3628, "ID_AttrValueTypeTbl_3628.TRM", 0, 0, "AVT_SAP_VALUE_109");
		aAttrValueTypeTbl[3460] = new AttrValueTypeTbl(3629, "ID_AttrValueTypeTbl_3629.TRM", 0, 0, "AVT_SAP_VALUE_110");
		aAttrValueTypeTbl[3461] = new AttrValueTypeTbl(3630, "ID_AttrValueTypeTbl_3630.TRM", 0, 0, "AVT_SAP_VALUE_111");
		aAttrValueTypeTbl[3462] = new AttrValueTypeTbl(3631, "ID_AttrValueTypeTbl_3631.TRM", 0, 0, "AVT_SAP_VALUE_112");
		aAttrValueTypeTbl[3463] = new AttrValueTypeTbl(3632, "ID_AttrValueTypeTbl_3632.TRM", 0, 0, "AVT_SAP_VALUE_113");
		aAttrValueTypeTbl[3464] = new AttrValueTypeTbl(3633, "ID_AttrValueTypeTbl_3633.TRM", 0, 0, "AVT_SAP_VALUE_114");
		aAttrValueTypeTbl[3465] = new AttrValueTypeTbl(3634, "ID_AttrValueTypeTbl_3634.TRM", 0, 0, "AVT_SAP_VALUE_115");
		aAttrValueTypeTbl[3466] = new AttrValueTypeTbl(3635, "ID_AttrValueTypeTbl_3635.TRM", 0, 0, "AVT_SAP_VALUE_116");
		aAttrValueTypeTbl[3467] = new AttrValueTypeTbl(3636, "ID_AttrValueTypeTbl_3636.TRM", 0, 0, "AVT_SAP_VALUE_117");
		aAttrValueTypeTbl[3468] = new AttrValueTypeTbl(3637, "ID_AttrValueTypeTbl_3637.TRM", 0, 0, "AVT_SAP_VALUE_118");
		aAttrValueTypeTbl[3469] = new AttrValueTypeTbl(3638, "ID_AttrValueTypeTbl_3638.TRM", 0, 0, "AVT_SAP_VALUE_119");
		aAttrValueTypeTbl[3470] = new AttrValueTypeTbl(3639, "ID_AttrValueTypeTbl_3639.TRM", 0, 0, "AVT_SAP_VALUE_120");
		aAttrValueTypeTbl[3471] = new AttrValueTypeTbl(3640, "ID_AttrValueTypeTbl_3640.TRM", 0, 0, "AVT_SAP_VALUE_121");
		aAttrValueTypeTbl[3472] = new AttrValueTypeTbl(3641, "ID_AttrValueTypeTbl_3641.TRM", 0, 0, "AVT_SAP_VALUE_122");
		aAttrValueTypeTbl[3473] = new AttrValueTypeTbl(3642, "ID_AttrValueTypeTbl_3642.TRM", 0, 0, "AVT_SAP_VALUE_123");
		aAttrValueTypeTbl[3474] = new AttrValueTypeTbl(3643, "ID_AttrValueTypeTbl_3643.TRM", 0, 0, "AVT_SAP_VALUE_124");
		aAttrValueTypeTbl[3475] = new AttrValueTypeTbl(3644, "ID_AttrValueTypeTbl_3644.TRM", 0, 0, "AVT_SAP_VALUE_125");
		aAttrValueTypeTbl[3476] = new AttrValueTypeTbl(3645, "ID_AttrValueTypeTbl_3645.TRM", 0, 0, "AVT_SAP_VALUE_126");
		aAttrValueTypeTbl[3477] = new AttrValueTypeTbl(3646, "ID_AttrValueTypeTbl_3646.TRM", 0, 0, "AVT_SAP_VALUE_127");
		aAttrValueTypeTbl[3478] = new AttrValueTypeTbl(3647, "ID_AttrValueTypeTbl_3647.TRM", 0, 0, "AVT_SAP_VALUE_128");
		aAttrValueTypeTbl[3479] = new AttrValueTypeTbl(3648, "ID_AttrValueTypeTbl_3648.TRM", 0, 0, "AVT_SAP_VALUE_129");
		aAttrValueTypeTbl[3480] = new AttrValueTypeTbl(3649, "ID_AttrValueTypeTbl_3649.TRM", 0, 0, "AVT_SAP_VALUE_130");
		aAttrValueTypeTbl[3481] = new AttrValueTypeTbl(3650, "ID_AttrValueTypeTbl_3650.TRM", 0, 0, "AVT_SAP_VALUE_131");
		aAttrValueTypeTbl[3482] = new AttrValueTypeTbl(3651, "ID_AttrValueTypeTbl_3651.TRM", 0, 0, "AVT_SAP_VALUE_132");
		aAttrValueTypeTbl[3483] = new AttrValueTypeTbl(3652, "ID_AttrValueTypeTbl_3652.TRM", 0, 0, "AVT_SAP_VALUE_133");
		aAttrValueTypeTbl[3484] = new AttrValueTypeTbl(3653, "ID_AttrValueTypeTbl_3653.TRM", 0, 0, "AVT_SAP_VALUE_134");
		aAttrValueTypeTbl[3485] = new AttrValueTypeTbl(3654, "ID_AttrValueTypeTbl_3654.TRM", 0, 0, "AVT_SAP_VALUE_135");
		aAttrValueTypeTbl[3486] = new AttrValueTypeTbl(3655, "ID_AttrValueTypeTbl_3655.TRM", 0, 0, "AVT_SAP_VALUE_136");
		aAttrValueTypeTbl[3487] = new AttrValueTypeTbl(3656, "ID_AttrValueTypeTbl_3656.TRM", 0, 0, "AVT_SAP_VALUE_137");
		aAttrValueTypeTbl[3488] = new AttrValueTypeTbl(3657, "ID_AttrValueTypeTbl_3657.TRM", 0, 0, "AVT_SAP_VALUE_138");
		aAttrValueTypeTbl[3489] = new AttrValueTypeTbl(3658, "ID_AttrValueTypeTbl_3658.TRM", 0, 0, "AVT_SAP_VALUE_139");
		aAttrValueTypeTbl[3490] = new AttrValueTypeTbl(3659, "ID_AttrValueTypeTbl_3659.TRM", 0, 0, "AVT_SAP_VALUE_140");
		aAttrValueTypeTbl[3491] = new AttrValueTypeTbl(3660, "ID_AttrValueTypeTbl_3660.TRM", 0, 0, "AVT_SAP_VALUE_141");
		aAttrValueTypeTbl[3492] = new AttrValueTypeTbl(3661, "ID_AttrValueTypeTbl_3661.TRM", 0, 0, "AVT_SAP_VALUE_142");
		aAttrValueTypeTbl[3493] = new AttrValueTypeTbl(3662, "ID_AttrValueTypeTbl_3662.TRM", 0, 0, "AVT_SAP_VALUE_143");
		aAttrValueTypeTbl[3494] = new AttrValueTypeTbl(3663, "ID_AttrValueTypeTbl_3663.TRM", 0, 0, "AVT_SAP_VALUE_144");
		aAttrValueTypeTbl[3495] = new AttrValueTypeTbl(3664, "ID_AttrValueTypeTbl_3664.TRM", 0, 0, "AVT_SAP_VALUE_145");
		aAttrValueTypeTbl[3496] = new AttrValueTypeTbl(3665, "ID_AttrValueTypeTbl_3665.TRM", 0, 0, "AVT_SAP_VALUE_146");
		aAttrValueTypeTbl[3497] = new AttrValueTypeTbl(3666, "ID_AttrValueTypeTbl_3666.TRM", 0, 0, "AVT_SAP_VALUE_147");
		// This is the last slot filled here: index 3498, id 3667, suffix 148. The next index,
		// 3499, would carry id 3668 under the same offset, but this method does not assign it.
		aAttrValueTypeTbl[3498] = new AttrValueTypeTbl(3667, "ID_AttrValueTypeTbl_3667.TRM", 0, 0, "AVT_SAP_VALUE_148");
	}
}
