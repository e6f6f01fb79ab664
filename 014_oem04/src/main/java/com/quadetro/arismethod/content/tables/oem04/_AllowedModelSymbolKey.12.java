package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;

// Holds a table of AllowedModelSymbolKey entries, filled block by block by static loader methods.
public final class _AllowedModelSymbolKey {
	/**
	 * The array has 6272 slots, and every slot stays null until some loader writes it, so a read
	 * may return null for an index no loader covers. The final modifier fixes only the array
	 * reference; its elements can still be overwritten.
	 */
	static protected final AllowedModelSymbolKey[] aAllowedModelSymbolKey = new AllowedModelSymbolKey[6272];

	/**
	 * Fills the 100 consecutive slots 4399 through 4498. Every entry here shares 220 as its second
	 * argument and 7 as its fifth. The third argument rises strictly from 516 to 649.
	 */
	private static void static_load_method_45() {
		// In this block, each entry's first argument is its slot index plus one (slot 4399 holds
		// 4400), so finding an entry by that value means reading index value − 1. A new entry that
		// breaks this offset would be missed by such a lookup.
		aAllowedModelSymbolKey[4399] = new AllowedModelSymbolKey(4400, 220, 516, false, 7, 1);
		aAllowedModelSymbolKey[4400] = new AllowedModelSymbolKey(4401, 220, 517, false, 7, 1);
		aAllowedModelSymbolKey[4401] = new AllowedModelSymbolKey(4402, 220, 518, false, 7, 1);
		aAllowedModelSymbolKey[4402] = new AllowedModelSymbolKey(4403, 220, 519, false, 7, 1);
		aAllowedModelSymbolKey[4403] = new AllowedModelSymbolKey(4404, 220, 520, false, 7, 1);
		aAllowedModelSymbolKey[4404] = new AllowedModelSymbolKey(4405, 220, 521, false, 7, 1);
		aAllowedModelSymbolKey[4405] = new AllowedModelSymbolKey(4406, 220, 522, false, 7, 1);
		aAllowedModelSymbolKey[4406] = new AllowedModelSymbolKey(4407, 220, 523, false, 7, 1);
		aAllowedModelSymbolKey[4407] = new AllowedModelSymbolKey(4408, 220, 524, false, 7, 1);
		aAllowedModelSymbolKey[4408] = new AllowedModelSymbolKey(4409, 220, 525, false, 7, 1);
		aAllowedModelSymbolKey[4409] = new AllowedModelSymbolKey(4410, 220, 526, false, 7, 1);
		aAllowedModelSymbolKey[4410] = new AllowedModelSymbolKey(4411, 220, 527, false, 7, 1);
		aAllowedModelSymbolKey[4411] = new AllowedModelSymbolKey(4412, 220, 528, false, 7, 1);
		aAllowedModelSymbolKey[4412] = new AllowedModelSymbolKey(4413, 220, 529, false, 7, 1);
		aAllowedModelSymbolKey[4413] = new AllowedModelSymbolKey(4414, 220, 530, false, 7, 1);
		aAllowedModelSymbolKey[4414] = new AllowedModelSymbolKey(4415, 220, 531, false, 7, 1);
		// The third argument skips 532 here, going from 531 to 533. This is also the first entry
		// in the block whose boolean is true.
		aAllowedModelSymbolKey[4415] = new AllowedModelSymbolKey(4416, 220, 533, true, 7, 1);
		aAllowedModelSymbolKey[4416] = new AllowedModelSymbolKey(4417, 220, 534, false, 7, 1);
		aAllowedModelSymbolKey[4417] = new AllowedModelSymbolKey(4418, 220, 535, false, 7, 1);
		aAllowedModelSymbolKey[4418] = new AllowedModelSymbolKey(4419, 220, 536, false, 7, 1);
		aAllowedModelSymbolKey[4419] = new AllowedModelSymbolKey(4420, 220, 537, false, 7, 1);
		aAllowedModelSymbolKey[4420] = new AllowedModelSymbolKey(4421, 220, 538, false, 7, 1);
		// The third argument jumps from 538 to 548. This entry and the next are the only ones in
		// the block that are true with a last argument of 4.
		aAllowedModelSymbolKey[4421] = new AllowedModelSymbolKey(4422, 220, 548, true, 7, 4);
		aAllowedModelSymbolKey[4422] = new AllowedModelSymbolKey(4423, 220, 549, true, 7, 4);
		aAllowedModelSymbolKey[4423] = new AllowedModelSymbolKey(4424, 220, 550, false, 7, 1);
		// This has the same last argument of 4 as the two entries before it, but its boolean is
		// false.
		aAllowedModelSymbolKey[4424] = new AllowedModelSymbolKey(4425, 220, 551, false, 7, 4);
		aAllowedModelSymbolKey[4425] = new AllowedModelSymbolKey(4426, 220, 552, true, 7, 1);
		// A last argument of 7 appears only here and at slot 4436. The run of 5s that follows
		// covers third arguments 554 through 562.
		aAllowedModelSymbolKey[4426] = new AllowedModelSymbolKey(4427, 220, 553, false, 7, 7);
		aAllowedModelSymbolKey[4427] = new AllowedModelSymbolKey(4428, 220, 554, false, 7, 5);
		aAllowedModelSymbolKey[4428] = new AllowedModelSymbolKey(4429, 220, 555, false, 7, 5);
		aAllowedModelSymbolKey[4429] = new AllowedModelSymbolKey(4430, 220, 556, false, 7, 5);
		aAllowedModelSymbolKey[4430] = new AllowedModelSymbolKey(4431, 220, 557, false, 7, 5);
		aAllowedModelSymbolKey[4431] = new AllowedModelSymbolKey(4432, 220, 558, false, 7, 5);
		aAllowedModelSymbolKey[4432] = new AllowedModelSymbolKey(4433, 220, 559, false, 7, 5);
		aAllowedModelSymbolKey[4433] = new AllowedModelSymbolKey(4434, 220, 560, false, 7, 5);
		aAllowedModelSymbolKey[4434] = new AllowedModelSymbolKey(4435, 220, 561, false, 7, 5);
		aAllowedModelSymbolKey[4435] = new AllowedModelSymbolKey(4436, 220, 562, false, 7, 5);
		// The third argument jumps from 562 to 569.
		aAllowedModelSymbolKey[4436] = new AllowedModelSymbolKey(4437, 220, 569, false, 7, 7);
		aAllowedModelSymbolKey[4437] = new AllowedModelSymbolKey(4438, 220, 570, false, 7, 1);
		aAllowedModelSymbolKey[4438] = new AllowedModelSymbolKey(4439, 220, 571, false, 7, 1);
		aAllowedModelSymbolKey[4439] = new AllowedModelSymbolKey(4440, 220, 572, false, 7, 1);
		aAllowedModelSymbolKey[4440] = new AllowedModelSymbolKey(4441, 220, 573, false, 7, 1);
		aAllowedModelSymbolKey[4441] = new AllowedModelSymbolKey(4442, 220, 574, false, 7, 1);
		aAllowedModelSymbolKey[4442] = new AllowedModelSymbolKey(4443, 220, 575, false, 7, 1);
		aAllowedModelSymbolKey[4443] = new AllowedModelSymbolKey(4444, 220, 576, false, 7, 1);
		aAllowedModelSymbolKey[4444] = new AllowedModelSymbolKey(4445, 220, 577, false, 7, 1);
		aAllowedModelSymbolKey[4445] = new AllowedModelSymbolKey(4446, 220, 578, false, 7, 1);
		aAllowedModelSymbolKey[4446] = new AllowedModelSymbolKey(4447, 220, 579, false, 7, 1);
		aAllowedModelSymbolKey[4447] = new AllowedModelSymbolKey(4448, 220, 580, false, 7, 1);
		aAllowedModelSymbolKey[4448] = new AllowedModelSymbolKey(4449, 220, 581, false, 7, 1);
		aAllowedModelSymbolKey[4449] = new AllowedModelSymbolKey(4450, 220, 582, false, 7, 1);
		aAllowedModelSymbolKey[4450] = new AllowedModelSymbolKey(4451, 220, 583, false, 7, 1);
		aAllowedModelSymbolKey[4451] = new AllowedModelSymbolKey(4452, 220, 584, false, 7, 1);
		aAllowedModelSymbolKey[4452] = new AllowedModelSymbolKey(4453, 220, 585, false, 7, 1);
		aAllowedModelSymbolKey[4453] = new AllowedModelSymbolKey(4454, 220, 586, false, 7, 1);
		// The third argument skips 587, going from 586 to 588.
		aAllowedModelSymbolKey[4454] = new AllowedModelSymbolKey(4455, 220, 588, false, 7, 1);
		aAllowedModelSymbolKey[4455] = new AllowedModelSymbolKey(4456, 220, 589, false, 7, 1);
		aAllowedModelSymbolKey[4456] = new AllowedModelSymbolKey(4457, 220, 590, false, 7, 1);
		aAllowedModelSymbolKey[4457] = new AllowedModelSymbolKey(4458, 220, 591, false, 7, 1);
		aAllowedModelSymbolKey[4458] = new AllowedModelSymbolKey(4459, 220, 592, false, 7, 1);
		aAllowedModelSymbolKey[4459] = new AllowedModelSymbolKey(4460, 220, 593, false, 7, 1);
		// The third argument jumps from 593 to 598. This entry alone has a last argument of 5
		// between runs of 1s.
		aAllowedModelSymbolKey[4460] = new AllowedModelSymbolKey(4461, 220, 598, false, 7, 5);
		aAllowedModelSymbolKey[4461] = new AllowedModelSymbolKey(4462, 220, 599, false, 7, 1);
		aAllowedModelSymbolKey[4462] = new AllowedModelSymbolKey(4463, 220, 600, false, 7, 1);
		aAllowedModelSymbolKey[4463] = new AllowedModelSymbolKey(4464, 220, 601, false, 7, 1);
		aAllowedModelSymbolKey[4464] = new AllowedModelSymbolKey(4465, 220, 602, false, 7, 1);
		aAllowedModelSymbolKey[4465] = new AllowedModelSymbolKey(4466, 220, 603, false, 7, 1);
		aAllowedModelSymbolKey[4466] = new AllowedModelSymbolKey(4467, 220, 604, false, 7, 1);
		aAllowedModelSymbolKey[4467] = new AllowedModelSymbolKey(4468, 220, 605, false, 7, 1);
		// The third argument jumps from 605 to 619. The true flag here is followed by a run of
		// eight 5s, covering 620 through 627.
		aAllowedModelSymbolKey[4468] = new AllowedModelSymbolKey(4469, 220, 619, true, 7, 1);
		aAllowedModelSymbolKey[4469] = new AllowedModelSymbolKey(4470, 220, 620, false, 7, 5);
		aAllowedModelSymbolKey[4470] = new AllowedModelSymbolKey(4471, 220, 621, false, 7, 5);
		aAllowedModelSymbolKey[4471] = new AllowedModelSymbolKey(4472, 220, 622, false, 7, 5);
		aAllowedModelSymbolKey[4472] = new AllowedModelSymbolKey(4473, 220, 623, false, 7, 5);
		aAllowedModelSymbolKey[4473] = new AllowedModelSymbolKey(4474, 220, 624, false, 7, 5);
		aAllowedModelSymbolKey[4474] = new AllowedModelSymbolKey(4475, 220, 625, false, 7, 5);
		aAllowedModelSymbolKey[4475] = new AllowedModelSymbolKey(4476, 220, 626, false, 7, 5);
		aAllowedModelSymbolKey[4476] = new AllowedModelSymbolKey(4477, 220, 627, false, 7, 5);
		aAllowedModelSymbolKey[4477] = new AllowedModelSymbolKey(4478, 220, 628, false, 7, 1);
		aAllowedModelSymbolKey[4478] = new AllowedModelSymbolKey(4479, 220, 629, false, 7, 1);
		aAllowedModelSymbolKey[4479] = new AllowedModelSymbolKey(4480, 220, 630, false, 7, 1);
		aAllowedModelSymbolKey[4480] = new AllowedModelSymbolKey(4481, 220, 631, false, 7, 1);
		aAllowedModelSymbolKey[4481] = new AllowedModelSymbolKey(4482, 220, 632, false, 7, 5);
		aAllowedModelSymbolKey[4482] = new AllowedModelSymbolKey(4483, 220, 633, false, 7, 5);
		// This is the last true entry in the block. From here to the end, every entry is false
		// with a last argument of 1.
		aAllowedModelSymbolKey[4483] = new AllowedModelSymbolKey(4484, 220, 634, true, 7, 1);
		aAllowedModelSymbolKey[4484] = new AllowedModelSymbolKey(4485, 220, 635, false, 7, 1);
		aAllowedModelSymbolKey[4485] = new AllowedModelSymbolKey(4486, 220, 636, false, 7, 1);
		aAllowedModelSymbolKey[4486] = new AllowedModelSymbolKey(4487, 220, 637, false, 7, 1);
		aAllowedModelSymbolKey[4487] = new AllowedModelSymbolKey(4488, 220, 638, false, 7, 1);
		aAllowedModelSymbolKey[4488] = new AllowedModelSymbolKey(4489, 220, 639, false, 7, 1);
		aAllowedModelSymbolKey[4489] = new AllowedModelSymbolKey(4490, 220, 640, false, 7, 1);
		aAllowedModelSymbolKey[4490] = new AllowedModelSymbolKey(4491, 220, 641, false, 7, 1);
		aAllowedModelSymbolKey[4491] = new AllowedModelSymbolKey(4492, 220, 642, false, 7, 1);
		aAllowedModelSymbolKey[4492] = new AllowedModelSymbolKey(4493, 220, 643, false, 7, 1);
		aAllowedModelSymbolKey[4493] = new AllowedModelSymbolKey(4494, 220, 644, false, 7, 1);
		aAllowedModelSymbolKey[4494] = new AllowedModelSymbolKey(4495, 220, 645, false, 7, 1);
		aAllowedModelSymbolKey[4495] = new AllowedModelSymbolKey(4496, 220, 646, false, 7, 1);
		aAllowedModelSymbolKey[4496] = new AllowedModelSymbolKey(4497, 220, 647, false, 7, 1);
		aAllowedModelSymbolKey[4497] = new AllowedModelSymbolKey(4498, 220, 648, false, 7, 1);
		// This is the highest slot this method writes. Slot 4499 and above are left to other code.
		aAllowedModelSymbolKey[4498] = new AllowedModelSymbolKey(4499, 220, 649, false, 7, 1);
	}

}
