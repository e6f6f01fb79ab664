package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

/**
 * The class holds only this table and its loader. Being final, it cannot be subclassed, so the
 * protected array can be reached only from within this package.
 */
public final class _AllowedModelSymbolKey
{
	/**
	 * The array has 6272 slots, so valid indices run from 0 to 6271. Any slot that no load method
	 * assigns stays null, so readers must allow for null entries. Assigning an index of 6272 or
	 * higher throws ArrayIndexOutOfBoundsException while the class is loading.
	 */
	protected static final AllowedModelSymbolKey aAllowedModelSymbolKey[] = new AllowedModelSymbolKey [6272];

	/**
	 * This method fills slots 4699 to 4798, one row per slot with no gaps. Each row has the second
	 * argument fixed at 220 and the fifth at 7. If two rows use the same index, the one that runs
	 * later replaces the earlier one without any error.
	 */
	private static void static_load_method_48 ()
	{
		// Every row follows one rule: the first constructor argument is the array index plus one.
		// For example, slot 4699 holds key 4700 and slot 4798 holds key 4799. A new or moved row
		// has to keep that offset, or the stored number and the slot it sits in will disagree.
		aAllowedModelSymbolKey[4699] = new AllowedModelSymbolKey (4700, 220, 971, false, 7, 20);
		aAllowedModelSymbolKey[4700] = new AllowedModelSymbolKey (4701, 220, 972, false, 7, 20);
		aAllowedModelSymbolKey[4701] = new AllowedModelSymbolKey (4702, 220, 973, false, 7, 20);
		aAllowedModelSymbolKey[4702] = new AllowedModelSymbolKey (4703, 220, 974, false, 7, 20);
		aAllowedModelSymbolKey[4703] = new AllowedModelSymbolKey (4704, 220, 975, false, 7, 20);
		aAllowedModelSymbolKey[4704] = new AllowedModelSymbolKey (4705, 220, 976, false, 7, 20);
		aAllowedModelSymbolKey[4705] = new AllowedModelSymbolKey (4706, 220, 977, false, 7, 20);
		// This row's last argument breaks the run of 20 around it and takes 9997. Rows 4754, 4755
		// and 4766 to 4769 use the same value.
		aAllowedModelSymbolKey[4706] = new AllowedModelSymbolKey (4707, 220, 978, false, 7, 9997);
		aAllowedModelSymbolKey[4707] = new AllowedModelSymbolKey (4708, 220, 979, false, 7, 20);
		aAllowedModelSymbolKey[4708] = new AllowedModelSymbolKey (4709, 220, 980, false, 7, 20);
		aAllowedModelSymbolKey[4709] = new AllowedModelSymbolKey (4710, 220, 981, false, 7, 20);
		aAllowedModelSymbolKey[4710] = new AllowedModelSymbolKey (4711, 220, 982, false, 7, 20);
		aAllowedModelSymbolKey[4711] = new AllowedModelSymbolKey (4712, 220, 983, false, 7, 20);
		aAllowedModelSymbolKey[4712] = new AllowedModelSymbolKey (4713, 220, 984, false, 7, 20);
		// The third argument rises with each row but is not contiguous. Here it jumps from 984 to
		// 1019, and it skips 1054 and 1061 to 1062 further down. Do not renumber the third
		// argument to match the slot index.
		aAllowedModelSymbolKey[4713] = new AllowedModelSymbolKey (4714, 220, 1019, false, 7, 20);
		aAllowedModelSymbolKey[4714] = new AllowedModelSymbolKey (4715, 220, 1020, false, 7, 18);
		aAllowedModelSymbolKey[4715] = new AllowedModelSymbolKey (4716, 220, 1021, false, 7, 18);
		aAllowedModelSymbolKey[4716] = new AllowedModelSymbolKey (4717, 220, 1022, false, 7, 18);
		aAllowedModelSymbolKey[4717] = new AllowedModelSymbolKey (4718, 220, 1023, false, 7, 18);
		aAllowedModelSymbolKey[4718] = new AllowedModelSymbolKey (4719, 220, 1024, false, 7, 18);
		aAllowedModelSymbolKey[4719] = new AllowedModelSymbolKey (4720, 220, 1025, false, 7, 18);
		aAllowedModelSymbolKey[4720] = new AllowedModelSymbolKey (4721, 220, 1026, false, 7, 18);
		aAllowedModelSymbolKey[4721] = new AllowedModelSymbolKey (4722, 220, 1027, false, 7, 18);
		aAllowedModelSymbolKey[4722] = new AllowedModelSymbolKey (4723, 220, 1028, false, 7, 18);
		aAllowedModelSymbolKey[4723] = new AllowedModelSymbolKey (4724, 220, 1029, false, 7, 18);
		aAllowedModelSymbolKey[4724] = new AllowedModelSymbolKey (4725, 220, 1030, false, 7, 18);
		aAllowedModelSymbolKey[4725] = new AllowedModelSymbolKey (4726, 220, 1031, false, 7, 18);
		aAllowedModelSymbolKey[4726] = new AllowedModelSymbolKey (4727, 220, 1032, false, 7, 18);
		aAllowedModelSymbolKey[4727] = new AllowedModelSymbolKey (4728, 220, 1033, false, 7, 18);
		aAllowedModelSymbolKey[4728] = new AllowedModelSymbolKey (4729, 220, 1034, false, 7, 18);
		aAllowedModelSymbolKey[4729] = new AllowedModelSymbolKey (4730, 220, 1035, false, 7, 18);
		aAllowedModelSymbolKey[4730] = new AllowedModelSymbolKey (4731, 220, 1036, false, 7, 18);
		aAllowedModelSymbolKey[4731] = new AllowedModelSymbolKey (4732, 220, 1037, false, 7, 18);
		aAllowedModelSymbolKey[4732] = new AllowedModelSymbolKey (4733, 220, 1038, false, 7, 18);
		// This and the next row are among only four in this method where the boolean argument is
		// true. The others are slots 4762 and 4792.
		aAllowedModelSymbolKey[4733] = new AllowedModelSymbolKey (4734, 220, 1039, true, 7, 18);
		aAllowedModelSymbolKey[4734] = new AllowedModelSymbolKey (4735, 220, 1040, true, 7, 18);
		aAllowedModelSymbolKey[4735] = new AllowedModelSymbolKey (4736, 220, 1041, false, 7, 18);
		aAllowedModelSymbolKey[4736] = new AllowedModelSymbolKey (4737, 220, 1042, false, 7, 18);
		aAllowedModelSymbolKey[4737] = new AllowedModelSymbolKey (4738, 220, 1043, false, 7, 18);
		aAllowedModelSymbolKey[4738] = new AllowedModelSymbolKey (4739, 220, 1044, false, 7, 18);
		aAllowedModelSymbolKey[4739] = new AllowedModelSymbolKey (4740, 220, 1045, false, 7, 18);
		aAllowedModelSymbolKey[4740] = new AllowedModelSymbolKey (4741, 220, 1046, false, 7, 18);
		aAllowedModelSymbolKey[4741] = new AllowedModelSymbolKey (4742, 220, 1047, false, 7, 18);
		aAllowedModelSymbolKey[4742] = new AllowedModelSymbolKey (4743, 220, 1048, false, 7, 18);
		aAllowedModelSymbolKey[4743] = new AllowedModelSymbolKey (4744, 220, 1049, false, 7, 18);
		aAllowedModelSymbolKey[4744] = new AllowedModelSymbolKey (4745, 220, 1050, false, 7, 18);
		aAllowedModelSymbolKey[4745] = new AllowedModelSymbolKey (4746, 220, 1051, false, 7, 18);
		aAllowedModelSymbolKey[4746] = new AllowedModelSymbolKey (4747, 220, 1052, false, 7, 18);
		aAllowedModelSymbolKey[4747] = new AllowedModelSymbolKey (4748, 220, 1053, false, 7, 18);
		aAllowedModelSymbolKey[4748] = new AllowedModelSymbolKey (4749, 220, 1055, false, 7, 18);
		aAllowedModelSymbolKey[4749] = new AllowedModelSymbolKey (4750, 220, 1056, false, 7, 18);
		aAllowedModelSymbolKey[4750] = new AllowedModelSymbolKey (4751, 220, 1057, false, 7, 18);
		aAllowedModelSymbolKey[4751] = new AllowedModelSymbolKey (4752, 220, 1058, false, 7, 20);
		aAllowedModelSymbolKey[4752] = new AllowedModelSymbolKey (4753, 220, 1059, false, 7, 20);
		aAllowedModelSymbolKey[4753] = new AllowedModelSymbolKey (4754, 220, 1060, false, 7, 20);
		aAllowedModelSymbolKey[4754] = new AllowedModelSymbolKey (4755, 220, 1063, false, 7, 9997);
		aAllowedModelSymbolKey[4755] = new AllowedModelSymbolKey (4756, 220, 1064, false, 7, 9997);
		aAllowedModelSymbolKey[4756] = new AllowedModelSymbolKey (4757, 220, 1065, false, 7, 1);
		aAllowedModelSymbolKey[4757] = new AllowedModelSymbolKey (4758, 220, 1066, false, 7, 1);
		aAllowedModelSymbolKey[4758] = new AllowedModelSymbolKey (4759, 220, 1067, false, 7, 20);
		// The third argument jumps from 1067 to 1100 here, while the key still rises by exactly
		// one.
		aAllowedModelSymbolKey[4759] = new AllowedModelSymbolKey (4760, 220, 1100, false, 7, 20);
		aAllowedModelSymbolKey[4760] = new AllowedModelSymbolKey (4761, 220, 1105, false, 7, 1);
		aAllowedModelSymbolKey[4761] = new AllowedModelSymbolKey (4762, 220, 1106, false, 7, 21);
		aAllowedModelSymbolKey[4762] = new AllowedModelSymbolKey (4763, 220, 1107, true, 7, 21);
		aAllowedModelSymbolKey[4763] = new AllowedModelSymbolKey (4764, 220, 1108, false, 7, 21);
		aAllowedModelSymbolKey[4764] = new AllowedModelSymbolKey (4765, 220, 1109, false, 7, 21);
		aAllowedModelSymbolKey[4765] = new AllowedModelSymbolKey (4766, 220, 1110, false, 7, 18);
		aAllowedModelSymbolKey[4766] = new AllowedModelSymbolKey (4767, 220, 1117, false, 7, 9997);
		aAllowedModelSymbolKey[4767] = new AllowedModelSymbolKey (4768, 220, 1118, false, 7, 9997);
		aAllowedModelSymbolKey[4768] = new AllowedModelSymbolKey (4769, 220, 1119, false, 7, 9997);
		aAllowedModelSymbolKey[4769] = new AllowedModelSymbolKey (4770, 220, 1120, false, 7, 9997);
		aAllowedModelSymbolKey[4770] = new AllowedModelSymbolKey (4771, 220, 1121, false, 7, 1);
		aAllowedModelSymbolKey[4771] = new AllowedModelSymbolKey (4772, 220, 1122, false, 7, 1);
		aAllowedModelSymbolKey[4772] = new AllowedModelSymbolKey (4773, 220, 1123, false, 7, 1);
		aAllowedModelSymbolKey[4773] = new AllowedModelSymbolKey (4774, 220, 1124, false, 7, 1);
		aAllowedModelSymbolKey[4774] = new AllowedModelSymbolKey (4775, 220, 1125, false, 7, 1);
		aAllowedModelSymbolKey[4775] = new AllowedModelSymbolKey (4776, 220, 1131, false, 7, 21);
		aAllowedModelSymbolKey[4776] = new AllowedModelSymbolKey (4777, 220, 1132, false, 7, 21);
		aAllowedModelSymbolKey[4777] = new AllowedModelSymbolKey (4778, 220, 1133, false, 7, 21);
		aAllowedModelSymbolKey[4778] = new AllowedModelSymbolKey (4779, 220, 1134, false, 7, 21);
		aAllowedModelSymbolKey[4779] = new AllowedModelSymbolKey (4780, 220, 1135, false, 7, 21);
		aAllowedModelSymbolKey[4780] = new AllowedModelSymbolKey (4781, 220, 1136, false, 7, 21);
		aAllowedModelSymbolKey[4781] = new AllowedModelSymbolKey (4782, 220, 1137, false, 7, 21);
		aAllowedModelSymbolKey[4782] = new AllowedModelSymbolKey (4783, 220, 1138, false, 7, 21);
		aAllowedModelSymbolKey[4783] = new AllowedModelSymbolKey (4784, 220, 1139, false, 7, 21);
		aAllowedModelSymbolKey[4784] = new AllowedModelSymbolKey (4785, 220, 1140, false, 7, 21);
		aAllowedModelSymbolKey[4785] = new AllowedModelSymbolKey (4786, 220, 1141, false, 7, 21);
		aAllowedModelSymbolKey[4786] = new AllowedModelSymbolKey (4787, 220, 1142, false, 7, 21);
		aAllowedModelSymbolKey[4787] = new AllowedModelSymbolKey (4788, 220, 1143, false, 7, 21);
		aAllowedModelSymbolKey[4788] = new AllowedModelSymbolKey (4789, 220, 1144, false, 7, 21);
		aAllowedModelSymbolKey[4789] = new AllowedModelSymbolKey (4790, 220, 1145, false, 7, 21);
		aAllowedModelSymbolKey[4790] = new AllowedModelSymbolKey (4791, 220, 1146, false, 7, 21);
		aAllowedModelSymbolKey[4791] = new AllowedModelSymbolKey (4792, 220, 1147, false, 7, 21);
		// Between this row and the next, the third argument skips from 1167 to 1212. This row also
		// combines a true flag with a last argument of 1.
		aAllowedModelSymbolKey[4792] = new AllowedModelSymbolKey (4793, 220, 1167, true, 7, 1);
		aAllowedModelSymbolKey[4793] = new AllowedModelSymbolKey (4794, 220, 1212, false, 7, 1);
		aAllowedModelSymbolKey[4794] = new AllowedModelSymbolKey (4795, 220, 1213, false, 7, 1);
		aAllowedModelSymbolKey[4795] = new AllowedModelSymbolKey (4796, 220, 1214, false, 7, 1);
		aAllowedModelSymbolKey[4796] = new AllowedModelSymbolKey (4797, 220, 1215, false, 7, 1);
		aAllowedModelSymbolKey[4797] = new AllowedModelSymbolKey (4798, 220, 1216, false, 7, 1);
		aAllowedModelSymbolKey[4798] = new AllowedModelSymbolKey (4799, 220, 1217, false, 7, 1);
	}

}
