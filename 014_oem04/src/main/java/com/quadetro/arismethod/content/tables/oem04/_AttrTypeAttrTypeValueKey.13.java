package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Holds a table of AttrTypeAttrTypeValueKey entries. The shared array is
 * filled range by range with entries built from fixed numeric values.
 */
public final class _AttrTypeAttrTypeValueKey
{
	/**
	 * The length 7238 puts the highest usable slot at 7237, and writing beyond it throws
	 * ArrayIndexOutOfBoundsException. Only the array reference is final. Any code in this package
	 * can still reassign the slots themselves.
	 */
	protected static final AttrTypeAttrTypeValueKey aAttrTypeAttrTypeValueKey[] = new AttrTypeAttrTypeValueKey[7238];

	/**
	 * Fills slots 4999 through 5098, a hundred entries, and touches no other slot. Every other
	 * slot keeps whatever it already held, which is null until some other assignment runs. Each
	 * statement writes its own slot, so the statements do not depend on one another's order.
	 * Running the method again replaces each entry with a new object built from the same values.
	 */
	private static void static_load_method_51()
	{
		// Every entry in this range follows three rules. The first value is the slot index plus
		// one, so slot 4999 holds 5000. The third value is the slot index minus 978, so slot 4999
		// holds 4021 and slot 5098 holds 4120. The last two values are always 0. An entry added or
		// moved by hand has to follow these rules to keep the sequence unbroken.
		aAttrTypeAttrTypeValueKey[4999] = new AttrTypeAttrTypeValueKey(5000, 2953, 4021, 0, 0);
		aAttrTypeAttrTypeValueKey[5000] = new AttrTypeAttrTypeValueKey(5001, 2953, 4022, 0, 0);
		aAttrTypeAttrTypeValueKey[5001] = new AttrTypeAttrTypeValueKey(5002, 2953, 4023, 0, 0);
		// From here the second value goes up by one every five slots. For example, 2954 covers
		// slots 5002 to 5006 and 2955 covers slots 5007 to 5011. The value 2953 above covers only
		// three slots, 4999 to 5001.
		aAttrTypeAttrTypeValueKey[5002] = new AttrTypeAttrTypeValueKey(5003, 2954, 4024, 0, 0);
		aAttrTypeAttrTypeValueKey[5003] = new AttrTypeAttrTypeValueKey(5004, 2954, 4025, 0, 0);
		aAttrTypeAttrTypeValueKey[5004] = new AttrTypeAttrTypeValueKey(5005, 2954, 4026, 0, 0);
		aAttrTypeAttrTypeValueKey[5005] = new AttrTypeAttrTypeValueKey(5006, 2954, 4027, 0, 0);
		aAttrTypeAttrTypeValueKey[5006] = new AttrTypeAttrTypeValueKey(5007, 2954, 4028, 0, 0);
		aAttrTypeAttrTypeValueKey[5007] = new AttrTypeAttrTypeValueKey(5008, 2955, 4029, 0, 0);
		aAttrTypeAttrTypeValueKey[5008] = new AttrTypeAttrTypeValueKey(5009, 2955, 4030, 0, 0);
		aAttrTypeAttrTypeValueKey[5009] = new AttrTypeAttrTypeValueKey(5010, 2955, 4031, 0, 0);
		aAttrTypeAttrTypeValueKey[5010] = new AttrTypeAttrTypeValueKey(5011, 2955, 4032, 0, 0);
		aAttrTypeAttrTypeValueKey[5011] = new AttrTypeAttrTypeValueKey(5012, 2955, 4033, 0, 0);
		aAttrTypeAttrTypeValueKey[5012] = new AttrTypeAttrTypeValueKey(5013, 2956, 4034, 0, 0);
		aAttrTypeAttrTypeValueKey[5013] = new AttrTypeAttrTypeValueKey(5014, 2956, 4035, 0, 0);
		aAttrTypeAttrTypeValueKey[5014] = new AttrTypeAttrTypeValueKey(5015, 2956, 4036, 0, 0);
		aAttrTypeAttrTypeValueKey[5015] = new AttrTypeAttrTypeValueKey(5016, 2956, 4037, 0, 0);
		aAttrTypeAttrTypeValueKey[5016] = new AttrTypeAttrTypeValueKey(5017, 2956, 4038, 0, 0);
		aAttrTypeAttrTypeValueKey[5017] = new AttrTypeAttrTypeValueKey(5018, 2957, 4039, 0, 0);
		aAttrTypeAttrTypeValueKey[5018] = new AttrTypeAttrTypeValueKey(5019, 2957, 4040, 0, 0);
		aAttrTypeAttrTypeValueKey[5019] = new AttrTypeAttrTypeValueKey(5020, 2957, 4041, 0, 0);
		aAttrTypeAttrTypeValueKey[5020] = new AttrTypeAttrTypeValueKey(5021, 2957, 4042, 0, 0);
		aAttrTypeAttrTypeValueKey[5021] = new AttrTypeAttrTypeValueKey(5022, 2957, 4043, 0, 0);
		aAttrTypeAttrTypeValueKey[5022] = new AttrTypeAttrTypeValueKey(5023, 2958, 4044, 0, 0);
		aAttrTypeAttrTypeValueKey[5023] = new AttrTypeAttrTypeValueKey(5024, 2958, 4045, 0, 0);
		aAttrTypeAttrTypeValueKey[5024] = new AttrTypeAttrTypeValueKey(5025, 2958, 4046, 0, 0);
		aAttrTypeAttrTypeValueKey[5025] = new AttrTypeAttrTypeValueKey(5026, 2958, 4047, 0, 0);
		aAttrTypeAttrTypeValueKey[5026] = new AttrTypeAttrTypeValueKey(5027, 2958, 4048, 0, 0);
		aAttrTypeAttrTypeValueKey[5027] = new AttrTypeAttrTypeValueKey(5028, 2959, 4049, 0, 0);
		aAttrTypeAttrTypeValueKey[5028] = new AttrTypeAttrTypeValueKey(5029, 2959, 4050, 0, 0);
		aAttrTypeAttrTypeValueKey[5029] = new AttrTypeAttrTypeValueKey(5030, 2959, 4051, 0, 0);
		aAttrTypeAttrTypeValueKey[5030] = new AttrTypeAttrTypeValueKey(5031, 2959, 4052, 0, 0);
		aAttrTypeAttrTypeValueKey[5031] = new AttrTypeAttrTypeValueKey(5032, 2959, 4053, 0, 0);
		aAttrTypeAttrTypeValueKey[5032] = new AttrTypeAttrTypeValueKey(5033, 2960, 4054, 0, 0);
		aAttrTypeAttrTypeValueKey[5033] = new AttrTypeAttrTypeValueKey(5034, 2960, 4055, 0, 0);
		aAttrTypeAttrTypeValueKey[5034] = new AttrTypeAttrTypeValueKey(5035, 2960, 4056, 0, 0);
		aAttrTypeAttrTypeValueKey[5035] = new AttrTypeAttrTypeValueKey(5036, 2960, 4057, 0, 0);
		aAttrTypeAttrTypeValueKey[5036] = new AttrTypeAttrTypeValueKey(5037, 2960, 4058, 0, 0);
		aAttrTypeAttrTypeValueKey[5037] = new AttrTypeAttrTypeValueKey(5038, 2961, 4059, 0, 0);
		aAttrTypeAttrTypeValueKey[5038] = new AttrTypeAttrTypeValueKey(5039, 2961, 4060, 0, 0);
		aAttrTypeAttrTypeValueKey[5039] = new AttrTypeAttrTypeValueKey(5040, 2961, 4061, 0, 0);
		aAttrTypeAttrTypeValueKey[5040] = new AttrTypeAttrTypeValueKey(5041, 2961, 4062, 0, 0);
		aAttrTypeAttrTypeValueKey[5041] = new AttrTypeAttrTypeValueKey(5042, 2961, 4063, 0, 0);
		aAttrTypeAttrTypeValueKey[5042] = new AttrTypeAttrTypeValueKey(5043, 2962, 4064, 0, 0);
		aAttrTypeAttrTypeValueKey[5043] = new AttrTypeAttrTypeValueKey(5044, 2962, 4065, 0, 0);
		aAttrTypeAttrTypeValueKey[5044] = new AttrTypeAttrTypeValueKey(5045, 2962, 4066, 0, 0);
		aAttrTypeAttrTypeValueKey[5045] = new AttrTypeAttrTypeValueKey(5046, 2962, 4067, 0, 0);
		aAttrTypeAttrTypeValueKey[5046] = new AttrTypeAttrTypeValueKey(5047, 2962, 4068, 0, 0);
		aAttrTypeAttrTypeValueKey[5047] = new AttrTypeAttrTypeValueKey(5048, 2963, 4069, 0, 0);
		aAttrTypeAttrTypeValueKey[5048] = new AttrTypeAttrTypeValueKey(5049, 2963, 4070, 0, 0);
		aAttrTypeAttrTypeValueKey[5049] = new AttrTypeAttrTypeValueKey(5050, 2963, 4071, 0, 0);
		aAttrTypeAttrTypeValueKey[5050] = new AttrTypeAttrTypeValueKey(5051, 2963, 4072, 0, 0);
		aAttrTypeAttrTypeValueKey[5051] = new AttrTypeAttrTypeValueKey(5052, 2963, 4073, 0, 0);
		aAttrTypeAttrTypeValueKey[5052] = new AttrTypeAttrTypeValueKey(5053, 2964, 4074, 0, 0);
		aAttrTypeAttrTypeValueKey[5053] = new AttrTypeAttrTypeValueKey(5054, 2964, 4075, 0, 0);
		aAttrTypeAttrTypeValueKey[5054] = new AttrTypeAttrTypeValueKey(5055, 2964, 4076, 0, 0);
		aAttrTypeAttrTypeValueKey[5055] = new AttrTypeAttrTypeValueKey(5056, 2964, 4077, 0, 0);
		aAttrTypeAttrTypeValueKey[5056] = new AttrTypeAttrTypeValueKey(5057, 2964, 4078, 0, 0);
		aAttrTypeAttrTypeValueKey[5057] = new AttrTypeAttrTypeValueKey(5058, 2965, 4079, 0, 0);
		aAttrTypeAttrTypeValueKey[5058] = new AttrTypeAttrTypeValueKey(5059, 2965, 4080, 0, 0);
		aAttrTypeAttrTypeValueKey[5059] = new AttrTypeAttrTypeValueKey(5060, 2965, 4081, 0, 0);
		aAttrTypeAttrTypeValueKey[5060] = new AttrTypeAttrTypeValueKey(5061, 2965, 4082, 0, 0);
		aAttrTypeAttrTypeValueKey[5061] = new AttrTypeAttrTypeValueKey(5062, 2965, 4083, 0, 0);
		aAttrTypeAttrTypeValueKey[5062] = new AttrTypeAttrTypeValueKey(5063, 2966, 4084, 0, 0);
		aAttrTypeAttrTypeValueKey[5063] = new AttrTypeAttrTypeValueKey(5064, 2966, 4085, 0, 0);
		aAttrTypeAttrTypeValueKey[5064] = new AttrTypeAttrTypeValueKey(5065, 2966, 4086, 0, 0);
		aAttrTypeAttrTypeValueKey[5065] = new AttrTypeAttrTypeValueKey(5066, 2966, 4087, 0, 0);
		aAttrTypeAttrTypeValueKey[5066] = new AttrTypeAttrTypeValueKey(5067, 2966, 4088, 0, 0);
		aAttrTypeAttrTypeValueKey[5067] = new AttrTypeAttrTypeValueKey(5068, 2967, 4089, 0, 0);
		aAttrTypeAttrTypeValueKey[5068] = new AttrTypeAttrTypeValueKey(5069, 2967, 4090, 0, 0);
		aAttrTypeAttrTypeValueKey[5069] = new AttrTypeAttrTypeValueKey(5070, 2967, 4091, 0, 0);
		aAttrTypeAttrTypeValueKey[5070] = new AttrTypeAttrTypeValueKey(5071, 2967, 4092, 0, 0);
		aAttrTypeAttrTypeValueKey[5071] = new AttrTypeAttrTypeValueKey(5072, 2967, 4093, 0, 0);
		aAttrTypeAttrTypeValueKey[5072] = new AttrTypeAttrTypeValueKey(5073, 2968, 4094, 0, 0);
		aAttrTypeAttrTypeValueKey[5073] = new AttrTypeAttrTypeValueKey(5074, 2968, 4095, 0, 0);
		aAttrTypeAttrTypeValueKey[5074] = new AttrTypeAttrTypeValueKey(5075, 2968, 4096, 0, 0);
		aAttrTypeAttrTypeValueKey[5075] = new AttrTypeAttrTypeValueKey(5076, 2968, 4097, 0, 0);
		aAttrTypeAttrTypeValueKey[5076] = new AttrTypeAttrTypeValueKey(5077, 2968, 4098, 0, 0);
		aAttrTypeAttrTypeValueKey[5077] = new AttrTypeAttrTypeValueKey(5078, 2969, 4099, 0, 0);
		aAttrTypeAttrTypeValueKey[5078] = new AttrTypeAttrTypeValueKey(5079, 2969, 4100, 0, 0);
		aAttrTypeAttrTypeValueKey[5079] = new AttrTypeAttrTypeValueKey(5080, 2969, 4101, 0, 0);
		aAttrTypeAttrTypeValueKey[5080] = new AttrTypeAttrTypeValueKey(5081, 2969, 4102, 0, 0);
		aAttrTypeAttrTypeValueKey[5081] = new AttrTypeAttrTypeValueKey(5082, 2969, 4103, 0, 0);
		aAttrTypeAttrTypeValueKey[5082] = new AttrTypeAttrTypeValueKey(5083, 2970, 4104, 0, 0);
		aAttrTypeAttrTypeValueKey[5083] = new AttrTypeAttrTypeValueKey(5084, 2970, 4105, 0, 0);
		aAttrTypeAttrTypeValueKey[5084] = new AttrTypeAttrTypeValueKey(5085, 2970, 4106, 0, 0);
		aAttrTypeAttrTypeValueKey[5085] = new AttrTypeAttrTypeValueKey(5086, 2970, 4107, 0, 0);
		aAttrTypeAttrTypeValueKey[5086] = new AttrTypeAttrTypeValueKey(5087, 2970, 4108, 0, 0);
		aAttrTypeAttrTypeValueKey[5087] = new AttrTypeAttrTypeValueKey(5088, 2971, 4109, 0, 0);
		aAttrTypeAttrTypeValueKey[5088] = new AttrTypeAttrTypeValueKey(5089, 2971, 4110, 0, 0);
		aAttrTypeAttrTypeValueKey[5089] = new AttrTypeAttrTypeValueKey(5090, 2971, 4111, 0, 0);
		aAttrTypeAttrTypeValueKey[5090] = new AttrTypeAttrTypeValueKey(5091, 2971, 4112, 0, 0);
		aAttrTypeAttrTypeValueKey[5091] = new AttrTypeAttrTypeValueKey(5092, 2971, 4113, 0, 0);
		aAttrTypeAttrTypeValueKey[5092] = new AttrTypeAttrTypeValueKey(5093, 2972, 4114, 0, 0);
		aAttrTypeAttrTypeValueKey[5093] = new AttrTypeAttrTypeValueKey(5094, 2972, 4115, 0, 0);
		aAttrTypeAttrTypeValueKey[5094] = new AttrTypeAttrTypeValueKey(5095, 2972, 4116, 0, 0);
		aAttrTypeAttrTypeValueKey[5095] = new AttrTypeAttrTypeValueKey(5096, 2972, 4117, 0, 0);
		aAttrTypeAttrTypeValueKey[5096] = new AttrTypeAttrTypeValueKey(5097, 2972, 4118, 0, 0);
		// The value 2973 covers only the last two slots of this method, 5097 and 5098, instead of
		// a full group of five.
		aAttrTypeAttrTypeValueKey[5097] = new AttrTypeAttrTypeValueKey(5098, 2973, 4119, 0, 0);
		aAttrTypeAttrTypeValueKey[5098] = new AttrTypeAttrTypeValueKey(5099, 2973, 4120, 0, 0);
	}

}
