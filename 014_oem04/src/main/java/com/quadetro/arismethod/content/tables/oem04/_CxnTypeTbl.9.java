package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeTbl;

/**
 * Holds the shared table of connection-type entries and the loader methods
 * that fill blocks of that table with fixed records.
 */
public final class _CxnTypeTbl {

	/**
	 * Array containing all <b color="#cc6600"><code>CxnTypeTbl</code></b> table entries ordered by their position in the table.
	 */
	protected static final CxnTypeTbl aCxnTypeTbl[] = new CxnTypeTbl[6894];

	/**
	 * Populates a block of <b color="#cc6600"><code>CxnTypeTbl</code></b> table entries.
	 */
	private static void static_load_method_40() {
		// Slots follow statement order alone, so adding or removing a line here moves every later
		// record by one slot and moves the end of the block. The range must not overlap another
		// block's slots, because whichever write runs last replaces the earlier entry.
		int nPosition;
		// This block fills slots 3899 through 3998, one hundred records in all. Each record is
		// stored at the current slot before nPosition advances. The last valid index of the
		// 6894-entry array is 6893, so every write here stays in range.
		nPosition = 3899;
		// The first argument is not the slot index. Here 4191 lands in slot 3899, an offset of
		// 292, and the offset grows by one wherever the first values skip a number.
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4191, 456, 10009, 24, 10009, 87);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4192, 456, 10009, 24, 10009, 264);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4193, 419, 10009, 24, 10009, 76);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4194, 419, 10009, 188, 10009, 290);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4195, 525, 10009, 290, 10009, 290);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4196, 421, 10009, 76, 10009, 290);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4197, 420, 10009, 45, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4198, 420, 10009, 46, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4199, 420, 10009, 43, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4200, 420, 10009, 78, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4201, 420, 10009, 128, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4202, 420, 10009, 6, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4203, 420, 10009, 22, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4204, 420, 10009, 24, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4205, 420, 10009, 280, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4206, 420, 10009, 281, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4207, 420, 10009, 283, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4208, 192, 10009, 88, 10009, 273);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4209, 192, 10009, 88, 10008, 488);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4210, 192, 10009, 88, 10008, 489);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4211, 423, 10009, 186, 10009, 273);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4212, 418, 10009, 128, 10009, 272);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4213, 418, 10009, 6, 10009, 272);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4214, 418, 10009, 87, 10009, 272);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4215, 418, 10009, 24, 10009, 272);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4216, 418, 10009, 283, 10009, 272);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4217, 418, 10009, 289, 10009, 272);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4218, 418, 10009, 188, 10009, 272);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4219, 418, 10009, 46, 10009, 272);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4220, 418, 10009, 22, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4221, 418, 10009, 46, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4222, 418, 10009, 78, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4223, 418, 10009, 43, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4224, 418, 10009, 45, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4225, 418, 10009, 128, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4226, 418, 10009, 6, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4227, 418, 10009, 87, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4228, 418, 10009, 24, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4229, 418, 10009, 283, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4230, 418, 10009, 289, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4231, 418, 10009, 188, 10009, 187);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4232, 418, 10009, 272, 10009, 270);
		// 4233 is skipped, so from this record on the offset is 293, with 4234 in slot 3941.
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4234, 418, 10009, 188, 10009, 188);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4235, 534, 10008, 528, 10009, 94);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4236, 534, 10008, 528, 10009, 98);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4237, 420, 10009, 270, 10009, 282);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4238, 518, 10008, 456, 10009, 24);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4239, 540, 10009, 287, 10009, 153);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4240, 421, 10009, 288, 10009, 94);
		// 4241 is skipped, so the offset becomes 294, with 4242 in slot 3948.
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4242, 564, 10009, 291, 10009, 271);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4243, 564, 10009, 291, 10009, 290);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4244, 564, 10009, 291, 10009, 76);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4245, 564, 10009, 291, 10009, 94);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4246, 564, 10009, 291, 10009, 274);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4247, 564, 10009, 291, 10009, 129);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4248, 564, 10009, 291, 10009, 273);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4249, 565, 10009, 292, 10008, 460);
		// 4250 is skipped, so the offset becomes 295, with 4251 in slot 3956. It stays 295 to the
		// end of the block.
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4251, 425, 10008, 459, 10009, 94);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4252, 425, 10008, 118, 10009, 94);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4253, 425, 10008, 50, 10009, 94);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4254, 425, 10008, 49, 10009, 94);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4255, 425, 10008, 116, 10009, 94);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4256, 425, 10008, 43, 10009, 94);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4257, 425, 10008, 459, 10009, 274);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4258, 425, 10008, 118, 10009, 274);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4259, 425, 10008, 50, 10009, 274);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4260, 425, 10008, 49, 10009, 274);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4261, 425, 10008, 116, 10009, 274);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4262, 425, 10008, 43, 10009, 274);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4263, 425, 10009, 94, 10008, 459);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4264, 425, 10009, 94, 10008, 118);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4265, 425, 10009, 94, 10008, 50);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4266, 425, 10009, 94, 10008, 49);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4267, 425, 10009, 94, 10008, 116);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4268, 425, 10009, 94, 10008, 43);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4269, 425, 10009, 274, 10008, 459);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4270, 425, 10009, 274, 10008, 118);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4271, 425, 10009, 274, 10008, 50);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4272, 425, 10009, 274, 10008, 49);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4273, 425, 10009, 274, 10008, 116);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4274, 425, 10009, 274, 10008, 43);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4275, 425, 10008, 459, 10008, 459);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4276, 425, 10008, 459, 10008, 118);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4277, 425, 10008, 459, 10008, 50);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4278, 425, 10008, 459, 10008, 49);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4279, 425, 10008, 459, 10008, 116);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4280, 425, 10008, 459, 10008, 43);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4281, 425, 10008, 118, 10008, 459);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4282, 425, 10008, 118, 10008, 118);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4283, 425, 10008, 118, 10008, 50);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4284, 425, 10008, 118, 10008, 49);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4285, 425, 10008, 118, 10008, 116);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4286, 425, 10008, 118, 10008, 43);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4287, 425, 10008, 50, 10008, 459);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4288, 425, 10008, 50, 10008, 118);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4289, 425, 10008, 50, 10008, 50);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4290, 425, 10008, 50, 10008, 49);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4291, 425, 10008, 50, 10008, 116);
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4292, 425, 10008, 50, 10008, 43);
		// This is the last record of the block, and 4293 fills slot 3998. nPosition ends at 3999,
		// a slot this method never writes.
		aCxnTypeTbl[nPosition++] = new CxnTypeTbl(4293, 425, 10008, 49, 10008, 459);
	}
}
