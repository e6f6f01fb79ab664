package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds the table as one static array that is filled slot by slot at load time. The class is final
 * and has no instance state.
 */
public final class _ModelPrioCxnTypeSymbolTbl {

	/**
	 * The length 15314 makes 15313 the highest valid slot. An assignment at or beyond it throws
	 * ArrayIndexOutOfBoundsException while the table loads. Java leaves every slot that is never
	 * assigned as null, so readers must handle null entries. The final modifier fixes only the
	 * array reference. The slots can still be overwritten.
	 */
	protected final static ModelPrioCxnTypeSymbolTbl [] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl [15314];

	// Fills table slots 4299 to 4398.
	private static void static_load_method_44() {
		// In every entry of this block, the first argument is exactly 1602 more than the second
		// (4456 - 2854 = 1602), and the last three arguments are 0. Both values climb with the
		// slot index. An entry inserted or edited out of step breaks these patterns, so check it
		// against its neighbours. Each slot from 4299 to 4398 is written exactly once, so the
		// block holds 100 entries.
		aModelPrioCxnTypeSymbolTbl[4299] = new ModelPrioCxnTypeSymbolTbl(4456,2854,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4300] = new ModelPrioCxnTypeSymbolTbl(4457,2855,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4301] = new ModelPrioCxnTypeSymbolTbl(4458,2856,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4302] = new ModelPrioCxnTypeSymbolTbl(4459,2857,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4303] = new ModelPrioCxnTypeSymbolTbl(4460,2858,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4304] = new ModelPrioCxnTypeSymbolTbl(4461,2859,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4305] = new ModelPrioCxnTypeSymbolTbl(4462,2860,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4306] = new ModelPrioCxnTypeSymbolTbl(4463,2861,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4307] = new ModelPrioCxnTypeSymbolTbl(4464,2862,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4308] = new ModelPrioCxnTypeSymbolTbl(4465,2863,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4309] = new ModelPrioCxnTypeSymbolTbl(4466,2864,0,0,0);
		// Here the values skip 4467-4468 and 2865-2866, so the slot-to-first-value offset rises
		// from 157 to 159 (4310 + 159 = 4469). A slot index cannot be worked out from a value, or
		// a value from a slot, with one fixed offset.
		aModelPrioCxnTypeSymbolTbl[4310] = new ModelPrioCxnTypeSymbolTbl(4469,2867,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4311] = new ModelPrioCxnTypeSymbolTbl(4470,2868,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4312] = new ModelPrioCxnTypeSymbolTbl(4471,2869,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4313] = new ModelPrioCxnTypeSymbolTbl(4472,2870,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4314] = new ModelPrioCxnTypeSymbolTbl(4473,2871,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4315] = new ModelPrioCxnTypeSymbolTbl(4474,2872,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4316] = new ModelPrioCxnTypeSymbolTbl(4475,2873,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4317] = new ModelPrioCxnTypeSymbolTbl(4476,2874,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4318] = new ModelPrioCxnTypeSymbolTbl(4477,2875,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4319] = new ModelPrioCxnTypeSymbolTbl(4478,2876,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4320] = new ModelPrioCxnTypeSymbolTbl(4479,2877,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4321] = new ModelPrioCxnTypeSymbolTbl(4480,2878,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4322] = new ModelPrioCxnTypeSymbolTbl(4481,2879,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4323] = new ModelPrioCxnTypeSymbolTbl(4482,2880,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4324] = new ModelPrioCxnTypeSymbolTbl(4483,2881,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4325] = new ModelPrioCxnTypeSymbolTbl(4484,2882,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4326] = new ModelPrioCxnTypeSymbolTbl(4485,2883,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4327] = new ModelPrioCxnTypeSymbolTbl(4486,2884,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4328] = new ModelPrioCxnTypeSymbolTbl(4487,2885,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4329] = new ModelPrioCxnTypeSymbolTbl(4488,2886,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4330] = new ModelPrioCxnTypeSymbolTbl(4489,2887,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4331] = new ModelPrioCxnTypeSymbolTbl(4490,2888,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4332] = new ModelPrioCxnTypeSymbolTbl(4491,2889,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4333] = new ModelPrioCxnTypeSymbolTbl(4492,2890,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4334] = new ModelPrioCxnTypeSymbolTbl(4493,2891,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4335] = new ModelPrioCxnTypeSymbolTbl(4494,2892,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4336] = new ModelPrioCxnTypeSymbolTbl(4495,2893,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4337] = new ModelPrioCxnTypeSymbolTbl(4496,2894,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4338] = new ModelPrioCxnTypeSymbolTbl(4497,2895,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4339] = new ModelPrioCxnTypeSymbolTbl(4498,2896,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4340] = new ModelPrioCxnTypeSymbolTbl(4499,2897,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4341] = new ModelPrioCxnTypeSymbolTbl(4500,2898,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4342] = new ModelPrioCxnTypeSymbolTbl(4501,2899,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4343] = new ModelPrioCxnTypeSymbolTbl(4502,2900,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4344] = new ModelPrioCxnTypeSymbolTbl(4503,2901,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4345] = new ModelPrioCxnTypeSymbolTbl(4504,2902,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4346] = new ModelPrioCxnTypeSymbolTbl(4505,2903,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4347] = new ModelPrioCxnTypeSymbolTbl(4506,2904,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4348] = new ModelPrioCxnTypeSymbolTbl(4507,2905,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4349] = new ModelPrioCxnTypeSymbolTbl(4508,2906,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4350] = new ModelPrioCxnTypeSymbolTbl(4509,2907,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4351] = new ModelPrioCxnTypeSymbolTbl(4510,2908,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4352] = new ModelPrioCxnTypeSymbolTbl(4511,2909,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4353] = new ModelPrioCxnTypeSymbolTbl(4512,2910,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4354] = new ModelPrioCxnTypeSymbolTbl(4513,2911,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4355] = new ModelPrioCxnTypeSymbolTbl(4514,2912,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4356] = new ModelPrioCxnTypeSymbolTbl(4515,2913,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4357] = new ModelPrioCxnTypeSymbolTbl(4516,2914,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4358] = new ModelPrioCxnTypeSymbolTbl(4517,2915,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4359] = new ModelPrioCxnTypeSymbolTbl(4518,2916,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4360] = new ModelPrioCxnTypeSymbolTbl(4519,2917,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4361] = new ModelPrioCxnTypeSymbolTbl(4520,2918,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4362] = new ModelPrioCxnTypeSymbolTbl(4521,2919,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4363] = new ModelPrioCxnTypeSymbolTbl(4522,2920,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4364] = new ModelPrioCxnTypeSymbolTbl(4523,2921,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4365] = new ModelPrioCxnTypeSymbolTbl(4524,2922,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4366] = new ModelPrioCxnTypeSymbolTbl(4525,2923,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4367] = new ModelPrioCxnTypeSymbolTbl(4526,2924,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4368] = new ModelPrioCxnTypeSymbolTbl(4527,2925,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4369] = new ModelPrioCxnTypeSymbolTbl(4528,2926,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4370] = new ModelPrioCxnTypeSymbolTbl(4529,2927,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4371] = new ModelPrioCxnTypeSymbolTbl(4530,2928,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4372] = new ModelPrioCxnTypeSymbolTbl(4531,2929,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4373] = new ModelPrioCxnTypeSymbolTbl(4532,2930,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4374] = new ModelPrioCxnTypeSymbolTbl(4533,2931,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4375] = new ModelPrioCxnTypeSymbolTbl(4534,2932,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4376] = new ModelPrioCxnTypeSymbolTbl(4535,2933,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4377] = new ModelPrioCxnTypeSymbolTbl(4536,2934,0,0,0);
		// Skips 4537/2935. The offset becomes 160 (4378 + 160 = 4538).
		aModelPrioCxnTypeSymbolTbl[4378] = new ModelPrioCxnTypeSymbolTbl(4538,2936,0,0,0);
		// Skips 4539/2937. The offset becomes 161 (4379 + 161 = 4540).
		aModelPrioCxnTypeSymbolTbl[4379] = new ModelPrioCxnTypeSymbolTbl(4540,2938,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4380] = new ModelPrioCxnTypeSymbolTbl(4541,2939,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4381] = new ModelPrioCxnTypeSymbolTbl(4542,2940,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4382] = new ModelPrioCxnTypeSymbolTbl(4543,2941,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4383] = new ModelPrioCxnTypeSymbolTbl(4544,2942,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4384] = new ModelPrioCxnTypeSymbolTbl(4545,2943,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4385] = new ModelPrioCxnTypeSymbolTbl(4546,2944,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4386] = new ModelPrioCxnTypeSymbolTbl(4547,2945,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4387] = new ModelPrioCxnTypeSymbolTbl(4548,2946,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4388] = new ModelPrioCxnTypeSymbolTbl(4549,2947,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4389] = new ModelPrioCxnTypeSymbolTbl(4550,2948,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4390] = new ModelPrioCxnTypeSymbolTbl(4551,2949,0,0,0);
		// Skips 4552/2950. The offset becomes 162 (4391 + 162 = 4553).
		aModelPrioCxnTypeSymbolTbl[4391] = new ModelPrioCxnTypeSymbolTbl(4553,2951,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4392] = new ModelPrioCxnTypeSymbolTbl(4554,2952,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4393] = new ModelPrioCxnTypeSymbolTbl(4555,2953,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4394] = new ModelPrioCxnTypeSymbolTbl(4556,2954,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4395] = new ModelPrioCxnTypeSymbolTbl(4557,2955,0,0,0);
		// Skips 4558/2956. The offset becomes 163 (4396 + 163 = 4559), and it holds to the last
		// slot (4398 + 163 = 4561).
		aModelPrioCxnTypeSymbolTbl[4396] = new ModelPrioCxnTypeSymbolTbl(4559,2957,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4397] = new ModelPrioCxnTypeSymbolTbl(4560,2958,0,0,0);
		aModelPrioCxnTypeSymbolTbl[4398] = new ModelPrioCxnTypeSymbolTbl(4561,2959,0,0,0);
	}
}
