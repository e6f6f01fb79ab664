package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

/**
 * Fills a table of connection type records, one batch of entries per load method.
 */
final public class _CxnTypeTbl {
	/**
	 * Fixed length 6894, so valid indices run 0 to 6893; an assignment past that throws
	 * ArrayIndexOutOfBoundsException when the load method runs. Any slot that no assignment
	 * reaches stays null, so readers must allow for null entries. The final modifier fixes only
	 * the array reference; its elements can still be replaced.
	 */
	protected static final CxnTypeTbl[] aCxnTypeTbl = new CxnTypeTbl[6894];

	/**
	 * Writes slots 4199 through 4298, one hundred entries in index order. In every entry here the
	 * first argument is the slot index plus 297: slot 4199 gets 4496 and slot 4298 gets 4595.
	 * Inserting an entry without shifting both numbers breaks that offset for every later line.
	 */
	private static void static_load_method_43() {
		// The second argument cycles through 360, 458, 511, 536 and 425 in runs of five entries
		// that share the last four values. This first run starts at 458, so it holds only four
		// entries.
		aCxnTypeTbl[4199] = new CxnTypeTbl(4496, 458,10009,187,10009,24);
		aCxnTypeTbl[4200] = new CxnTypeTbl(4497, 511,10009,187,10009,24);
		aCxnTypeTbl[4201] = new CxnTypeTbl(4498, 536,10009,187,10009,24);
		aCxnTypeTbl[4202] = new CxnTypeTbl(4499, 425,10009,187,10009,24);
		// Runs come in pairs: the next run swaps the third-and-fourth values with the
		// fifth-and-sixth. Here (10009, 24) and (10009, 272) trade places.
		aCxnTypeTbl[4203] = new CxnTypeTbl(4500, 360,10009,24,10009,272);
		aCxnTypeTbl[4204] = new CxnTypeTbl(4501, 458,10009,24,10009,272);
		aCxnTypeTbl[4205] = new CxnTypeTbl(4502, 511,10009,24,10009,272);
		aCxnTypeTbl[4206] = new CxnTypeTbl(4503, 536,10009,24,10009,272);
		aCxnTypeTbl[4207] = new CxnTypeTbl(4504, 425,10009,24,10009,272);
		aCxnTypeTbl[4208] = new CxnTypeTbl(4505, 360,10009,272,10009,24);
		aCxnTypeTbl[4209] = new CxnTypeTbl(4506, 458,10009,272,10009,24);
		aCxnTypeTbl[4210] = new CxnTypeTbl(4507, 511,10009,272,10009,24);
		aCxnTypeTbl[4211] = new CxnTypeTbl(4508, 536,10009,272,10009,24);
		aCxnTypeTbl[4212] = new CxnTypeTbl(4509, 425,10009,272,10009,24);
		// Only these two runs use 10008. Every other entry here has 10009 in both the third and
		// the fifth position.
		aCxnTypeTbl[4213] = new CxnTypeTbl(4510, 360,10009,24,10008,456);
		aCxnTypeTbl[4214] = new CxnTypeTbl(4511, 458,10009,24,10008,456);
		aCxnTypeTbl[4215] = new CxnTypeTbl(4512, 511,10009,24,10008,456);
		aCxnTypeTbl[4216] = new CxnTypeTbl(4513, 536,10009,24,10008,456);
		aCxnTypeTbl[4217] = new CxnTypeTbl(4514, 425,10009,24,10008,456);
		aCxnTypeTbl[4218] = new CxnTypeTbl(4515, 360,10008,456,10009,24);
		aCxnTypeTbl[4219] = new CxnTypeTbl(4516, 458,10008,456,10009,24);
		aCxnTypeTbl[4220] = new CxnTypeTbl(4517, 511,10008,456,10009,24);
		aCxnTypeTbl[4221] = new CxnTypeTbl(4518, 536,10008,456,10009,24);
		aCxnTypeTbl[4222] = new CxnTypeTbl(4519, 425,10008,456,10009,24);
		aCxnTypeTbl[4223] = new CxnTypeTbl(4520, 360,10009,24,10009,87);
		aCxnTypeTbl[4224] = new CxnTypeTbl(4521, 458,10009,24,10009,87);
		aCxnTypeTbl[4225] = new CxnTypeTbl(4522, 511,10009,24,10009,87);
		aCxnTypeTbl[4226] = new CxnTypeTbl(4523, 536,10009,24,10009,87);
		aCxnTypeTbl[4227] = new CxnTypeTbl(4524, 425,10009,24,10009,87);
		aCxnTypeTbl[4228] = new CxnTypeTbl(4525, 360,10009,87,10009,24);
		aCxnTypeTbl[4229] = new CxnTypeTbl(4526, 458,10009,87,10009,24);
		aCxnTypeTbl[4230] = new CxnTypeTbl(4527, 511,10009,87,10009,24);
		aCxnTypeTbl[4231] = new CxnTypeTbl(4528, 536,10009,87,10009,24);
		aCxnTypeTbl[4232] = new CxnTypeTbl(4529, 425,10009,87,10009,24);
		aCxnTypeTbl[4233] = new CxnTypeTbl(4530, 360,10009,24,10009,264);
		aCxnTypeTbl[4234] = new CxnTypeTbl(4531, 458,10009,24,10009,264);
		aCxnTypeTbl[4235] = new CxnTypeTbl(4532, 511,10009,24,10009,264);
		aCxnTypeTbl[4236] = new CxnTypeTbl(4533, 536,10009,24,10009,264);
		aCxnTypeTbl[4237] = new CxnTypeTbl(4534, 425,10009,24,10009,264);
		aCxnTypeTbl[4238] = new CxnTypeTbl(4535, 360,10009,264,10009,24);
		aCxnTypeTbl[4239] = new CxnTypeTbl(4536, 458,10009,264,10009,24);
		aCxnTypeTbl[4240] = new CxnTypeTbl(4537, 511,10009,264,10009,24);
		aCxnTypeTbl[4241] = new CxnTypeTbl(4538, 536,10009,264,10009,24);
		aCxnTypeTbl[4242] = new CxnTypeTbl(4539, 425,10009,264,10009,24);
		aCxnTypeTbl[4243] = new CxnTypeTbl(4540, 360,10009,24,10009,188);
		aCxnTypeTbl[4244] = new CxnTypeTbl(4541, 458,10009,24,10009,188);
		aCxnTypeTbl[4245] = new CxnTypeTbl(4542, 511,10009,24,10009,188);
		aCxnTypeTbl[4246] = new CxnTypeTbl(4543, 536,10009,24,10009,188);
		aCxnTypeTbl[4247] = new CxnTypeTbl(4544, 425,10009,24,10009,188);
		aCxnTypeTbl[4248] = new CxnTypeTbl(4545, 360,10009,188,10009,24);
		aCxnTypeTbl[4249] = new CxnTypeTbl(4546, 458,10009,188,10009,24);
		aCxnTypeTbl[4250] = new CxnTypeTbl(4547, 511,10009,188,10009,24);
		aCxnTypeTbl[4251] = new CxnTypeTbl(4548, 536,10009,188,10009,24);
		aCxnTypeTbl[4252] = new CxnTypeTbl(4549, 425,10009,188,10009,24);
		aCxnTypeTbl[4253] = new CxnTypeTbl(4550, 360,10009,24,10009,90);
		aCxnTypeTbl[4254] = new CxnTypeTbl(4551, 458,10009,24,10009,90);
		aCxnTypeTbl[4255] = new CxnTypeTbl(4552, 511,10009,24,10009,90);
		aCxnTypeTbl[4256] = new CxnTypeTbl(4553, 536,10009,24,10009,90);
		aCxnTypeTbl[4257] = new CxnTypeTbl(4554, 425,10009,24,10009,90);
		aCxnTypeTbl[4258] = new CxnTypeTbl(4555, 360,10009,90,10009,24);
		aCxnTypeTbl[4259] = new CxnTypeTbl(4556, 458,10009,90,10009,24);
		aCxnTypeTbl[4260] = new CxnTypeTbl(4557, 511,10009,90,10009,24);
		aCxnTypeTbl[4261] = new CxnTypeTbl(4558, 536,10009,90,10009,24);
		aCxnTypeTbl[4262] = new CxnTypeTbl(4559, 425,10009,90,10009,24);
		// Both pairs are (10009, 24), so this run has no swapped partner.
		aCxnTypeTbl[4263] = new CxnTypeTbl(4560, 360,10009,24,10009,24);
		aCxnTypeTbl[4264] = new CxnTypeTbl(4561, 458,10009,24,10009,24);
		aCxnTypeTbl[4265] = new CxnTypeTbl(4562, 511,10009,24,10009,24);
		aCxnTypeTbl[4266] = new CxnTypeTbl(4563, 536,10009,24,10009,24);
		aCxnTypeTbl[4267] = new CxnTypeTbl(4564, 425,10009,24,10009,24);
		// From here on the five-entry runs end, and each entry has to be read on its own.
		aCxnTypeTbl[4268] = new CxnTypeTbl(4565, 490,10009,270,10009,286);
		aCxnTypeTbl[4269] = new CxnTypeTbl(4566, 424,10009,274,10009,98);
		aCxnTypeTbl[4270] = new CxnTypeTbl(4567, 424,10009,129,10009,290);
		aCxnTypeTbl[4271] = new CxnTypeTbl(4568, 424,10009,129,10009,76);
		aCxnTypeTbl[4272] = new CxnTypeTbl(4569, 459,10009,50,10009,50);
		// The sixth values 43, 45, 46, 128, 44 and 78 recur in the same order in both 571 runs
		// below.
		aCxnTypeTbl[4273] = new CxnTypeTbl(4570, 570,10009,244,10009,43);
		aCxnTypeTbl[4274] = new CxnTypeTbl(4571, 570,10009,244,10009,45);
		aCxnTypeTbl[4275] = new CxnTypeTbl(4572, 570,10009,244,10009,46);
		aCxnTypeTbl[4276] = new CxnTypeTbl(4573, 570,10009,244,10009,128);
		aCxnTypeTbl[4277] = new CxnTypeTbl(4574, 570,10009,244,10009,44);
		aCxnTypeTbl[4278] = new CxnTypeTbl(4575, 570,10009,244,10009,78);
		aCxnTypeTbl[4279] = new CxnTypeTbl(4576, 100,10009,244,10009,46);
		aCxnTypeTbl[4280] = new CxnTypeTbl(4577, 571,10009,43,10009,86);
		aCxnTypeTbl[4281] = new CxnTypeTbl(4578, 571,10009,45,10009,86);
		aCxnTypeTbl[4282] = new CxnTypeTbl(4579, 571,10009,46,10009,86);
		aCxnTypeTbl[4283] = new CxnTypeTbl(4580, 571,10009,128,10009,86);
		aCxnTypeTbl[4284] = new CxnTypeTbl(4581, 571,10009,44,10009,86);
		aCxnTypeTbl[4285] = new CxnTypeTbl(4582, 571,10009,78,10009,86);
		aCxnTypeTbl[4286] = new CxnTypeTbl(4583, 571,10009,43,10009,108);
		aCxnTypeTbl[4287] = new CxnTypeTbl(4584, 571,10009,45,10009,108);
		aCxnTypeTbl[4288] = new CxnTypeTbl(4585, 571,10009,46,10009,108);
		aCxnTypeTbl[4289] = new CxnTypeTbl(4586, 571,10009,128,10009,108);
		aCxnTypeTbl[4290] = new CxnTypeTbl(4587, 571,10009,44,10009,108);
		aCxnTypeTbl[4291] = new CxnTypeTbl(4588, 571,10009,78,10009,108);
		aCxnTypeTbl[4292] = new CxnTypeTbl(4589, 169,10009,69,10009,15);
		aCxnTypeTbl[4293] = new CxnTypeTbl(4590, 60,10009,69,10009,14);
		aCxnTypeTbl[4294] = new CxnTypeTbl(4591, 60,10009,15,10009,14);
		aCxnTypeTbl[4295] = new CxnTypeTbl(4592, 67,10009,293,10009,293);
		aCxnTypeTbl[4296] = new CxnTypeTbl(4593, 221,10009,293,10009,22);
		aCxnTypeTbl[4297] = new CxnTypeTbl(4594, 221,10009,6,10009,293);
		aCxnTypeTbl[4298] = new CxnTypeTbl(4595, 271,10009,6,10009,17);
	}

}
