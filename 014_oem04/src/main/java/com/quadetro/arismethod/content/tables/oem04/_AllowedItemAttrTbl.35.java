package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Static table of allowed item attributes, filled block by block by its load methods.
 */
public final class _AllowedItemAttrTbl
{
	/**
	 * Slot i holds the row whose first value is i + 1. With 12002 slots, indexes run from 0 to
	 * 12001, so first values can reach 12002. Java leaves any slot that no load method writes as
	 * null, so readers must expect null entries.
	 */
	protected static final AllowedItemAttrTbl aAllowedItemAttrTbl[] = new AllowedItemAttrTbl[12002];

	/**
	 * Fills the 100 slots 11499 to 11598 and no others. It only assigns array elements, so running
	 * it again replaces those rows with fresh objects built from the same arguments.
	 */
	private static void static_load_method_116()
	{
		// Every row here keeps the rule that the first value equals slot + 1; for example, slot
		// 11499 gets 11500. Breaking it would make the slot and the row's own first value
		// disagree. The second, fourth, fifth and sixth values are the same across the whole
		// block.
		aAllowedItemAttrTbl[11499] = new AllowedItemAttrTbl(11500, 10008, 494, 2, 55, true, 5);
		aAllowedItemAttrTbl[11500] = new AllowedItemAttrTbl(11501, 10008, 495, 2, 55, true, 5);
		aAllowedItemAttrTbl[11501] = new AllowedItemAttrTbl(11502, 10008, 496, 2, 55, true, 1);
		aAllowedItemAttrTbl[11502] = new AllowedItemAttrTbl(11503, 10008, 497, 2, 55, true, 1);
		aAllowedItemAttrTbl[11503] = new AllowedItemAttrTbl(11504, 10008, 498, 2, 55, true, 1);
		aAllowedItemAttrTbl[11504] = new AllowedItemAttrTbl(11505, 10008, 499, 2, 55, true, 1);
		aAllowedItemAttrTbl[11505] = new AllowedItemAttrTbl(11506, 10008, 500, 2, 55, true, 1);
		// The third value climbs with each row but has gaps. 501 is skipped here, and 509, 563,
		// 566 to 568 and 586 to 587 are skipped further down. The slot therefore cannot be
		// computed from the third value.
		aAllowedItemAttrTbl[11506] = new AllowedItemAttrTbl(11507, 10008, 502, 2, 55, true, 1);
		aAllowedItemAttrTbl[11507] = new AllowedItemAttrTbl(11508, 10008, 503, 2, 55, true, 1);
		aAllowedItemAttrTbl[11508] = new AllowedItemAttrTbl(11509, 10008, 504, 2, 55, true, 1);
		aAllowedItemAttrTbl[11509] = new AllowedItemAttrTbl(11510, 10008, 505, 2, 55, true, 1);
		aAllowedItemAttrTbl[11510] = new AllowedItemAttrTbl(11511, 10008, 506, 2, 55, true, 1);
		aAllowedItemAttrTbl[11511] = new AllowedItemAttrTbl(11512, 10008, 507, 2, 55, true, 1);
		aAllowedItemAttrTbl[11512] = new AllowedItemAttrTbl(11513, 10008, 508, 2, 55, true, 1);
		aAllowedItemAttrTbl[11513] = new AllowedItemAttrTbl(11514, 10008, 510, 2, 55, true, 1);
		aAllowedItemAttrTbl[11514] = new AllowedItemAttrTbl(11515, 10008, 511, 2, 55, true, 1);
		aAllowedItemAttrTbl[11515] = new AllowedItemAttrTbl(11516, 10008, 512, 2, 55, true, 1);
		aAllowedItemAttrTbl[11516] = new AllowedItemAttrTbl(11517, 10008, 513, 2, 55, true, 1);
		aAllowedItemAttrTbl[11517] = new AllowedItemAttrTbl(11518, 10008, 514, 2, 55, true, 1);
		aAllowedItemAttrTbl[11518] = new AllowedItemAttrTbl(11519, 10008, 515, 2, 55, true, 1);
		aAllowedItemAttrTbl[11519] = new AllowedItemAttrTbl(11520, 10008, 516, 2, 55, true, 1);
		aAllowedItemAttrTbl[11520] = new AllowedItemAttrTbl(11521, 10008, 517, 2, 55, true, 1);
		aAllowedItemAttrTbl[11521] = new AllowedItemAttrTbl(11522, 10008, 518, 2, 55, true, 1);
		aAllowedItemAttrTbl[11522] = new AllowedItemAttrTbl(11523, 10008, 519, 2, 55, true, 1);
		aAllowedItemAttrTbl[11523] = new AllowedItemAttrTbl(11524, 10008, 520, 2, 55, true, 1);
		aAllowedItemAttrTbl[11524] = new AllowedItemAttrTbl(11525, 10008, 521, 2, 55, true, 1);
		aAllowedItemAttrTbl[11525] = new AllowedItemAttrTbl(11526, 10008, 522, 2, 55, true, 1);
		aAllowedItemAttrTbl[11526] = new AllowedItemAttrTbl(11527, 10008, 523, 2, 55, true, 1);
		// The last value is 1 in most rows, but rows such as this one differ. Nothing in this
		// block orders or groups rows by it.
		aAllowedItemAttrTbl[11527] = new AllowedItemAttrTbl(11528, 10008, 524, 2, 55, true, 5);
		aAllowedItemAttrTbl[11528] = new AllowedItemAttrTbl(11529, 10008, 525, 2, 55, true, 1);
		aAllowedItemAttrTbl[11529] = new AllowedItemAttrTbl(11530, 10008, 526, 2, 55, true, 1);
		aAllowedItemAttrTbl[11530] = new AllowedItemAttrTbl(11531, 10008, 527, 2, 55, true, 1);
		aAllowedItemAttrTbl[11531] = new AllowedItemAttrTbl(11532, 10008, 528, 2, 55, true, 1);
		aAllowedItemAttrTbl[11532] = new AllowedItemAttrTbl(11533, 10008, 529, 2, 55, true, 1);
		aAllowedItemAttrTbl[11533] = new AllowedItemAttrTbl(11534, 10008, 530, 2, 55, true, 1);
		aAllowedItemAttrTbl[11534] = new AllowedItemAttrTbl(11535, 10008, 531, 2, 55, true, 1);
		aAllowedItemAttrTbl[11535] = new AllowedItemAttrTbl(11536, 10008, 532, 2, 55, true, 1);
		aAllowedItemAttrTbl[11536] = new AllowedItemAttrTbl(11537, 10008, 533, 2, 55, true, 1);
		aAllowedItemAttrTbl[11537] = new AllowedItemAttrTbl(11538, 10008, 534, 2, 55, true, 1);
		aAllowedItemAttrTbl[11538] = new AllowedItemAttrTbl(11539, 10008, 535, 2, 55, true, 1);
		aAllowedItemAttrTbl[11539] = new AllowedItemAttrTbl(11540, 10008, 536, 2, 55, true, 1);
		aAllowedItemAttrTbl[11540] = new AllowedItemAttrTbl(11541, 10008, 537, 2, 55, true, 1);
		aAllowedItemAttrTbl[11541] = new AllowedItemAttrTbl(11542, 10008, 538, 2, 55, true, 1);
		aAllowedItemAttrTbl[11542] = new AllowedItemAttrTbl(11543, 10008, 539, 2, 55, true, 1);
		aAllowedItemAttrTbl[11543] = new AllowedItemAttrTbl(11544, 10008, 540, 2, 55, true, 1);
		aAllowedItemAttrTbl[11544] = new AllowedItemAttrTbl(11545, 10008, 541, 2, 55, true, 1);
		aAllowedItemAttrTbl[11545] = new AllowedItemAttrTbl(11546, 10008, 542, 2, 55, true, 1);
		aAllowedItemAttrTbl[11546] = new AllowedItemAttrTbl(11547, 10008, 543, 2, 55, true, 1);
		aAllowedItemAttrTbl[11547] = new AllowedItemAttrTbl(11548, 10008, 544, 2, 55, true, 1);
		aAllowedItemAttrTbl[11548] = new AllowedItemAttrTbl(11549, 10008, 545, 2, 55, true, 1);
		aAllowedItemAttrTbl[11549] = new AllowedItemAttrTbl(11550, 10008, 546, 2, 55, true, 1);
		aAllowedItemAttrTbl[11550] = new AllowedItemAttrTbl(11551, 10008, 547, 2, 55, true, 1);
		aAllowedItemAttrTbl[11551] = new AllowedItemAttrTbl(11552, 10008, 548, 2, 55, true, 1);
		aAllowedItemAttrTbl[11552] = new AllowedItemAttrTbl(11553, 10008, 549, 2, 55, true, 1);
		aAllowedItemAttrTbl[11553] = new AllowedItemAttrTbl(11554, 10008, 550, 2, 55, true, 1);
		aAllowedItemAttrTbl[11554] = new AllowedItemAttrTbl(11555, 10008, 551, 2, 55, true, 1);
		aAllowedItemAttrTbl[11555] = new AllowedItemAttrTbl(11556, 10008, 552, 2, 55, true, 1);
		aAllowedItemAttrTbl[11556] = new AllowedItemAttrTbl(11557, 10008, 553, 2, 55, true, 1);
		aAllowedItemAttrTbl[11557] = new AllowedItemAttrTbl(11558, 10008, 554, 2, 55, true, 1);
		aAllowedItemAttrTbl[11558] = new AllowedItemAttrTbl(11559, 10008, 555, 2, 55, true, 1);
		aAllowedItemAttrTbl[11559] = new AllowedItemAttrTbl(11560, 10008, 556, 2, 55, true, 1);
		aAllowedItemAttrTbl[11560] = new AllowedItemAttrTbl(11561, 10008, 557, 2, 55, true, 1);
		aAllowedItemAttrTbl[11561] = new AllowedItemAttrTbl(11562, 10008, 558, 2, 55, true, 1);
		aAllowedItemAttrTbl[11562] = new AllowedItemAttrTbl(11563, 10008, 559, 2, 55, true, 1);
		aAllowedItemAttrTbl[11563] = new AllowedItemAttrTbl(11564, 10008, 560, 2, 55, true, 1);
		aAllowedItemAttrTbl[11564] = new AllowedItemAttrTbl(11565, 10008, 561, 2, 55, true, 1);
		aAllowedItemAttrTbl[11565] = new AllowedItemAttrTbl(11566, 10008, 562, 2, 55, true, 1);
		aAllowedItemAttrTbl[11566] = new AllowedItemAttrTbl(11567, 10008, 564, 2, 55, true, 1);
		aAllowedItemAttrTbl[11567] = new AllowedItemAttrTbl(11568, 10008, 565, 2, 55, true, 1);
		aAllowedItemAttrTbl[11568] = new AllowedItemAttrTbl(11569, 10008, 569, 2, 55, true, 1);
		aAllowedItemAttrTbl[11569] = new AllowedItemAttrTbl(11570, 10008, 570, 2, 55, true, 4);
		aAllowedItemAttrTbl[11570] = new AllowedItemAttrTbl(11571, 10008, 571, 2, 55, true, 1);
		aAllowedItemAttrTbl[11571] = new AllowedItemAttrTbl(11572, 10008, 572, 2, 55, true, 1);
		aAllowedItemAttrTbl[11572] = new AllowedItemAttrTbl(11573, 10008, 573, 2, 55, true, 1);
		aAllowedItemAttrTbl[11573] = new AllowedItemAttrTbl(11574, 10008, 574, 2, 55, true, 1);
		aAllowedItemAttrTbl[11574] = new AllowedItemAttrTbl(11575, 10008, 575, 2, 55, true, 1);
		aAllowedItemAttrTbl[11575] = new AllowedItemAttrTbl(11576, 10008, 576, 2, 55, true, 1);
		aAllowedItemAttrTbl[11576] = new AllowedItemAttrTbl(11577, 10008, 577, 2, 55, true, 1);
		aAllowedItemAttrTbl[11577] = new AllowedItemAttrTbl(11578, 10008, 578, 2, 55, true, 1);
		aAllowedItemAttrTbl[11578] = new AllowedItemAttrTbl(11579, 10008, 579, 2, 55, true, 1);
		aAllowedItemAttrTbl[11579] = new AllowedItemAttrTbl(11580, 10008, 580, 2, 55, true, 11);
		aAllowedItemAttrTbl[11580] = new AllowedItemAttrTbl(11581, 10008, 581, 2, 55, true, 1);
		aAllowedItemAttrTbl[11581] = new AllowedItemAttrTbl(11582, 10008, 582, 2, 55, true, 1);
		aAllowedItemAttrTbl[11582] = new AllowedItemAttrTbl(11583, 10008, 583, 2, 55, true, 1);
		aAllowedItemAttrTbl[11583] = new AllowedItemAttrTbl(11584, 10008, 584, 2, 55, true, 1);
		// From here the last values run 19, 14, 14, 19, 20, 20 and then 18 for several rows, so
		// neighbouring rows need not share it.
		aAllowedItemAttrTbl[11584] = new AllowedItemAttrTbl(11585, 10008, 585, 2, 55, true, 19);
		aAllowedItemAttrTbl[11585] = new AllowedItemAttrTbl(11586, 10008, 588, 2, 55, true, 14);
		aAllowedItemAttrTbl[11586] = new AllowedItemAttrTbl(11587, 10008, 589, 2, 55, true, 14);
		aAllowedItemAttrTbl[11587] = new AllowedItemAttrTbl(11588, 10008, 590, 2, 55, true, 19);
		aAllowedItemAttrTbl[11588] = new AllowedItemAttrTbl(11589, 10008, 591, 2, 55, true, 20);
		aAllowedItemAttrTbl[11589] = new AllowedItemAttrTbl(11590, 10008, 592, 2, 55, true, 20);
		aAllowedItemAttrTbl[11590] = new AllowedItemAttrTbl(11591, 10008, 593, 2, 55, true, 18);
		aAllowedItemAttrTbl[11591] = new AllowedItemAttrTbl(11592, 10008, 594, 2, 55, true, 18);
		aAllowedItemAttrTbl[11592] = new AllowedItemAttrTbl(11593, 10008, 595, 2, 55, true, 18);
		aAllowedItemAttrTbl[11593] = new AllowedItemAttrTbl(11594, 10008, 596, 2, 55, true, 18);
		aAllowedItemAttrTbl[11594] = new AllowedItemAttrTbl(11595, 10008, 597, 2, 55, true, 18);
		aAllowedItemAttrTbl[11595] = new AllowedItemAttrTbl(11596, 10008, 598, 2, 55, true, 1);
		aAllowedItemAttrTbl[11596] = new AllowedItemAttrTbl(11597, 10008, 599, 2, 55, true, 1);
		aAllowedItemAttrTbl[11597] = new AllowedItemAttrTbl(11598, 10008, 600, 2, 55, true, 1);
		aAllowedItemAttrTbl[11598] = new AllowedItemAttrTbl(11599, 10008, 601, 2, 55, true, 18);
	}
}
