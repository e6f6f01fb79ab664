package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

/**
 * Shared table of CxnTypeSymbolTbl entries, filled range by range by static loader methods.
 */
public final class _CxnTypeSymbolTbl {
	/**
	 * Every index written by a loader must be below 10958, or the assignment throws
	 * ArrayIndexOutOfBoundsException during loading. Slots stay null until the method covering
	 * their range has run. The field is final, but its elements can still be overwritten.
	 */
	protected final static CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];
	/**
	 * This method fills only slots 4399 to 4498, 100 entries in a row. Running it again replaces
	 * those entries with new objects. The last argument takes only the values 1, 2, 4 and 9 in
	 * this range.
	 */
	private static void static_load_method_45 () {
		// Up to slot 4479 the first argument equals the index plus 341, e.g. 4399 + 341 = 4740.
		aCxnTypeSymbolTbl[4399] = new CxnTypeSymbolTbl( 4740, 4114, 0, 0, 1);
		aCxnTypeSymbolTbl[4400] = new CxnTypeSymbolTbl( 4741, 4115, 0, 0, 1);
		aCxnTypeSymbolTbl[4401] = new CxnTypeSymbolTbl( 4742, 4116, 0, 0, 1);
		aCxnTypeSymbolTbl[4402] = new CxnTypeSymbolTbl( 4743, 4117, 0, 0, 1);
		aCxnTypeSymbolTbl[4403] = new CxnTypeSymbolTbl( 4744, 4118, 0, 0, 1);
		aCxnTypeSymbolTbl[4404] = new CxnTypeSymbolTbl( 4745, 4119, 0, 0, 1);
		aCxnTypeSymbolTbl[4405] = new CxnTypeSymbolTbl( 4746, 4120, 0, 0, 1);
		// Only two rows in this method set the third argument: 455 here and 152 at slot 4445.
		aCxnTypeSymbolTbl[4406] = new CxnTypeSymbolTbl( 4747, 4121, 455, 0, 1);
		aCxnTypeSymbolTbl[4407] = new CxnTypeSymbolTbl( 4748, 4122, 0, 0, 1);
		aCxnTypeSymbolTbl[4408] = new CxnTypeSymbolTbl( 4749, 4123, 0, 0, 9);
		aCxnTypeSymbolTbl[4409] = new CxnTypeSymbolTbl( 4750, 4124, 0, 0, 9);
		aCxnTypeSymbolTbl[4410] = new CxnTypeSymbolTbl( 4751, 4125, 0, 0, 9);
		aCxnTypeSymbolTbl[4411] = new CxnTypeSymbolTbl( 4752, 4126, 0, 0, 9);
		aCxnTypeSymbolTbl[4412] = new CxnTypeSymbolTbl( 4753, 4127, 0, 0, 9);
		aCxnTypeSymbolTbl[4413] = new CxnTypeSymbolTbl( 4754, 4128, 0, 0, 9);
		aCxnTypeSymbolTbl[4414] = new CxnTypeSymbolTbl( 4755, 4129, 0, 0, 9);
		aCxnTypeSymbolTbl[4415] = new CxnTypeSymbolTbl( 4756, 4130, 0, 0, 9);
		aCxnTypeSymbolTbl[4416] = new CxnTypeSymbolTbl( 4757, 4131, 0, 0, 9);
		aCxnTypeSymbolTbl[4417] = new CxnTypeSymbolTbl( 4758, 4132, 0, 0, 9);
		aCxnTypeSymbolTbl[4418] = new CxnTypeSymbolTbl( 4759, 4133, 0, 0, 1);
		// The second argument leaves its running sequence here (4043, 4082) and resumes at 4134
		// two rows later. Similar breaks recur below (3401, 3072, 3980, 3303, 3221 onward), so
		// these values cannot be regenerated from the index.
		aCxnTypeSymbolTbl[4419] = new CxnTypeSymbolTbl( 4760, 4043, 0, 0, 1);
		aCxnTypeSymbolTbl[4420] = new CxnTypeSymbolTbl( 4761, 4082, 0, 0, 1);
		aCxnTypeSymbolTbl[4421] = new CxnTypeSymbolTbl( 4762, 4134, 0, 0, 4);
		aCxnTypeSymbolTbl[4422] = new CxnTypeSymbolTbl( 4763, 4135, 0, 0, 9);
		aCxnTypeSymbolTbl[4423] = new CxnTypeSymbolTbl( 4764, 4136, 0, 0, 9);
		aCxnTypeSymbolTbl[4424] = new CxnTypeSymbolTbl( 4765, 4137, 0, 0, 1);
		aCxnTypeSymbolTbl[4425] = new CxnTypeSymbolTbl( 4766, 4138, 0, 0, 2);
		aCxnTypeSymbolTbl[4426] = new CxnTypeSymbolTbl( 4767, 4139, 0, 0, 2);
		aCxnTypeSymbolTbl[4427] = new CxnTypeSymbolTbl( 4768, 4140, 0, 0, 2);
		aCxnTypeSymbolTbl[4428] = new CxnTypeSymbolTbl( 4769, 4141, 0, 0, 2);
		aCxnTypeSymbolTbl[4429] = new CxnTypeSymbolTbl( 4770, 4142, 0, 0, 2);
		aCxnTypeSymbolTbl[4430] = new CxnTypeSymbolTbl( 4771, 4143, 0, 0, 2);
		aCxnTypeSymbolTbl[4431] = new CxnTypeSymbolTbl( 4772, 4144, 0, 0, 2);
		aCxnTypeSymbolTbl[4432] = new CxnTypeSymbolTbl( 4773, 4145, 0, 0, 2);
		aCxnTypeSymbolTbl[4433] = new CxnTypeSymbolTbl( 4774, 4061, 0, 0, 2);
		aCxnTypeSymbolTbl[4434] = new CxnTypeSymbolTbl( 4775, 3401, 0, 0, 1);
		aCxnTypeSymbolTbl[4435] = new CxnTypeSymbolTbl( 4776, 4147, 0, 0, 4);
		aCxnTypeSymbolTbl[4436] = new CxnTypeSymbolTbl( 4777, 4148, 0, 0, 4);
		aCxnTypeSymbolTbl[4437] = new CxnTypeSymbolTbl( 4778, 4149, 0, 0, 4);
		aCxnTypeSymbolTbl[4438] = new CxnTypeSymbolTbl( 4779, 4150, 0, 0, 4);
		aCxnTypeSymbolTbl[4439] = new CxnTypeSymbolTbl( 4780, 4151, 0, 0, 4);
		aCxnTypeSymbolTbl[4440] = new CxnTypeSymbolTbl( 4781, 4152, 0, 0, 9);
		aCxnTypeSymbolTbl[4441] = new CxnTypeSymbolTbl( 4782, 4153, 0, 0, 9);
		aCxnTypeSymbolTbl[4442] = new CxnTypeSymbolTbl( 4783, 4154, 0, 0, 9);
		aCxnTypeSymbolTbl[4443] = new CxnTypeSymbolTbl( 4784, 4155, 0, 0, 9);
		aCxnTypeSymbolTbl[4444] = new CxnTypeSymbolTbl( 4785, 4156, 0, 0, 9);
		aCxnTypeSymbolTbl[4445] = new CxnTypeSymbolTbl( 4786, 3072, 152, 0, 2);
		aCxnTypeSymbolTbl[4446] = new CxnTypeSymbolTbl( 4787, 4157, 0, 0, 1);
		aCxnTypeSymbolTbl[4447] = new CxnTypeSymbolTbl( 4788, 4158, 0, 0, 1);
		aCxnTypeSymbolTbl[4448] = new CxnTypeSymbolTbl( 4789, 4159, 0, 0, 1);
		aCxnTypeSymbolTbl[4449] = new CxnTypeSymbolTbl( 4790, 4160, 0, 0, 4);
		aCxnTypeSymbolTbl[4450] = new CxnTypeSymbolTbl( 4791, 4161, 0, 0, 1);
		aCxnTypeSymbolTbl[4451] = new CxnTypeSymbolTbl( 4792, 4162, 0, 0, 1);
		aCxnTypeSymbolTbl[4452] = new CxnTypeSymbolTbl( 4793, 4163, 0, 0, 1);
		aCxnTypeSymbolTbl[4453] = new CxnTypeSymbolTbl( 4794, 3980, 0, 0, 1);
		aCxnTypeSymbolTbl[4454] = new CxnTypeSymbolTbl( 4795, 3981, 0, 0, 1);
		aCxnTypeSymbolTbl[4455] = new CxnTypeSymbolTbl( 4796, 4166, 0, 0, 1);
		aCxnTypeSymbolTbl[4456] = new CxnTypeSymbolTbl( 4797, 4167, 0, 0, 1);
		aCxnTypeSymbolTbl[4457] = new CxnTypeSymbolTbl( 4798, 4164, 0, 0, 4);
		aCxnTypeSymbolTbl[4458] = new CxnTypeSymbolTbl( 4799, 3303, 0, 0, 4);
		aCxnTypeSymbolTbl[4459] = new CxnTypeSymbolTbl( 4800, 4044, 0, 0, 1);
		aCxnTypeSymbolTbl[4460] = new CxnTypeSymbolTbl( 4801, 4045, 0, 0, 1);
		aCxnTypeSymbolTbl[4461] = new CxnTypeSymbolTbl( 4802, 4046, 0, 0, 1);
		aCxnTypeSymbolTbl[4462] = new CxnTypeSymbolTbl( 4803, 3993, 0, 0, 1);
		aCxnTypeSymbolTbl[4463] = new CxnTypeSymbolTbl( 4804, 4168, 0, 0, 1);
		aCxnTypeSymbolTbl[4464] = new CxnTypeSymbolTbl( 4805, 4169, 0, 0, 1);
		aCxnTypeSymbolTbl[4465] = new CxnTypeSymbolTbl( 4806, 4170, 0, 0, 1);
		aCxnTypeSymbolTbl[4466] = new CxnTypeSymbolTbl( 4807, 4171, 0, 0, 1);
		aCxnTypeSymbolTbl[4467] = new CxnTypeSymbolTbl( 4808, 4172, 0, 0, 1);
		aCxnTypeSymbolTbl[4468] = new CxnTypeSymbolTbl( 4809, 4173, 0, 0, 1);
		aCxnTypeSymbolTbl[4469] = new CxnTypeSymbolTbl( 4810, 4174, 0, 0, 1);
		aCxnTypeSymbolTbl[4470] = new CxnTypeSymbolTbl( 4811, 4175, 0, 0, 1);
		aCxnTypeSymbolTbl[4471] = new CxnTypeSymbolTbl( 4812, 4176, 0, 0, 1);
		aCxnTypeSymbolTbl[4472] = new CxnTypeSymbolTbl( 4813, 4177, 0, 0, 1);
		aCxnTypeSymbolTbl[4473] = new CxnTypeSymbolTbl( 4814, 4178, 0, 0, 1);
		aCxnTypeSymbolTbl[4474] = new CxnTypeSymbolTbl( 4815, 4179, 0, 0, 1);
		aCxnTypeSymbolTbl[4475] = new CxnTypeSymbolTbl( 4816, 4180, 0, 0, 1);
		aCxnTypeSymbolTbl[4476] = new CxnTypeSymbolTbl( 4817, 4181, 0, 0, 1);
		aCxnTypeSymbolTbl[4477] = new CxnTypeSymbolTbl( 4818, 4182, 0, 0, 1);
		aCxnTypeSymbolTbl[4478] = new CxnTypeSymbolTbl( 4819, 4183, 0, 0, 1);
		aCxnTypeSymbolTbl[4479] = new CxnTypeSymbolTbl( 4820, 4184, 0, 0, 1);
		// The first argument skips 4821 here, so from this slot on it equals the index plus 342
		// (4480 gives 4822) instead of plus 341. Inserting or moving rows must keep that gap
		// rather than closing it.
		aCxnTypeSymbolTbl[4480] = new CxnTypeSymbolTbl( 4822, 4186, 0, 0, 1);
		aCxnTypeSymbolTbl[4481] = new CxnTypeSymbolTbl( 4823, 4187, 0, 0, 1);
		aCxnTypeSymbolTbl[4482] = new CxnTypeSymbolTbl( 4824, 4188, 0, 0, 1);
		aCxnTypeSymbolTbl[4483] = new CxnTypeSymbolTbl( 4825, 4189, 0, 0, 1);
		aCxnTypeSymbolTbl[4484] = new CxnTypeSymbolTbl( 4826, 4190, 0, 0, 1);
		aCxnTypeSymbolTbl[4485] = new CxnTypeSymbolTbl( 4827, 4191, 0, 0, 2);
		aCxnTypeSymbolTbl[4486] = new CxnTypeSymbolTbl( 4828, 4192, 0, 0, 2);
		aCxnTypeSymbolTbl[4487] = new CxnTypeSymbolTbl( 4829, 4193, 0, 0, 1);
		aCxnTypeSymbolTbl[4488] = new CxnTypeSymbolTbl( 4830, 4194, 0, 0, 1);
		aCxnTypeSymbolTbl[4489] = new CxnTypeSymbolTbl( 4831, 4195, 0, 0, 9);
		aCxnTypeSymbolTbl[4490] = new CxnTypeSymbolTbl( 4832, 4196, 0, 0, 1);
		// The fourth argument is nonzero only from here to the end of this method: 155 for slots
		// 4491 to 4496 and 455 for 4497 and 4498.
		aCxnTypeSymbolTbl[4491] = new CxnTypeSymbolTbl( 4833, 3221, 0, 155, 1);
		aCxnTypeSymbolTbl[4492] = new CxnTypeSymbolTbl( 4834, 3222, 0, 155, 1);
		aCxnTypeSymbolTbl[4493] = new CxnTypeSymbolTbl( 4835, 3223, 0, 155, 1);
		aCxnTypeSymbolTbl[4494] = new CxnTypeSymbolTbl( 4836, 3224, 0, 155, 1);
		aCxnTypeSymbolTbl[4495] = new CxnTypeSymbolTbl( 4837, 3225, 0, 155, 1);
		aCxnTypeSymbolTbl[4496] = new CxnTypeSymbolTbl( 4838, 3226, 0, 155, 1);
		aCxnTypeSymbolTbl[4497] = new CxnTypeSymbolTbl( 4839, 3227, 0, 455, 1);
		aCxnTypeSymbolTbl[4498] = new CxnTypeSymbolTbl( 4840, 3228, 0, 455, 1);
	}
}
