package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

/**
 * Holds the static array of allowed item attribute rows; loader methods fill
 * blocks of that array with fixed entries.
 */
public final class _AllowedItemAttrTbl {

    /**
     * The length is written as 1+12001, so valid indices run from 0 through 12001. Every slot
     * written below falls inside that range. Any slot that is never assigned keeps Java's default
     * of null, so code reading this array has to allow for null entries.
     */
    protected static final AllowedItemAttrTbl[] aAllowedItemAttrTbl = new AllowedItemAttrTbl[1+12001];

    /**
     * Fills the 100 consecutive slots 11599 through 11698 and touches no others. In every row the
     * first constructor argument is the array index plus one; for example, slot 11599 holds 11600.
     * New rows should keep that offset so this block stays consistent with itself. Each statement
     * is a separate assignment, so their order does not matter. Calling the method again replaces
     * every slot in the block with new objects.
     */
    private static void static_load_method_117() {
        // All rows in this block share the second, fourth, fifth and sixth arguments (10008, 2,
        // 55, true), and only the third and last arguments differ. The third argument rises
        // strictly from 602 to 743 across the block, so no value of it repeats here.
        aAllowedItemAttrTbl[11599] = new AllowedItemAttrTbl(11600, 10008, 602, 2, 55, true, 18);
        aAllowedItemAttrTbl[11600] = new AllowedItemAttrTbl(11601, 10008, 603, 2, 55, true, 18);
        aAllowedItemAttrTbl[11601] = new AllowedItemAttrTbl(11602, 10008, 604, 2, 55, true, 18);
        aAllowedItemAttrTbl[11602] = new AllowedItemAttrTbl(11603, 10008, 605, 2, 55, true, 18);
        aAllowedItemAttrTbl[11603] = new AllowedItemAttrTbl(11604, 10008, 606, 2, 55, true, 18);
        aAllowedItemAttrTbl[11604] = new AllowedItemAttrTbl(11605, 10008, 607, 2, 55, true, 18);
        aAllowedItemAttrTbl[11605] = new AllowedItemAttrTbl(11606, 10008, 608, 2, 55, true, 18);
        aAllowedItemAttrTbl[11606] = new AllowedItemAttrTbl(11607, 10008, 609, 2, 55, true, 1);
        aAllowedItemAttrTbl[11607] = new AllowedItemAttrTbl(11608, 10008, 610, 2, 55, true, 18);
        aAllowedItemAttrTbl[11608] = new AllowedItemAttrTbl(11609, 10008, 611, 2, 55, true, 18);
        aAllowedItemAttrTbl[11609] = new AllowedItemAttrTbl(11610, 10008, 612, 2, 55, true, 1);
        aAllowedItemAttrTbl[11610] = new AllowedItemAttrTbl(11611, 10008, 613, 2, 55, true, 20);
        aAllowedItemAttrTbl[11611] = new AllowedItemAttrTbl(11612, 10008, 614, 2, 55, true, 20);
        aAllowedItemAttrTbl[11612] = new AllowedItemAttrTbl(11613, 10008, 615, 2, 55, true, 20);
        aAllowedItemAttrTbl[11613] = new AllowedItemAttrTbl(11614, 10008, 616, 2, 55, true, 20);
        aAllowedItemAttrTbl[11614] = new AllowedItemAttrTbl(11615, 10008, 617, 2, 55, true, 20);
        aAllowedItemAttrTbl[11615] = new AllowedItemAttrTbl(11616, 10008, 618, 2, 55, true, 20);
        aAllowedItemAttrTbl[11616] = new AllowedItemAttrTbl(11617, 10008, 619, 2, 55, true, 20);
        // The third argument jumps from 619 to 622, so 620 and 621 have no row in this block. The
        // array index and the first argument still advance by exactly one, leaving no hole in the
        // array.
        aAllowedItemAttrTbl[11617] = new AllowedItemAttrTbl(11618, 10008, 622, 2, 55, true, 13);
        aAllowedItemAttrTbl[11618] = new AllowedItemAttrTbl(11619, 10008, 623, 2, 55, true, 13);
        aAllowedItemAttrTbl[11619] = new AllowedItemAttrTbl(11620, 10008, 624, 2, 55, true, 13);
        aAllowedItemAttrTbl[11620] = new AllowedItemAttrTbl(11621, 10008, 625, 2, 55, true, 13);
        aAllowedItemAttrTbl[11621] = new AllowedItemAttrTbl(11622, 10008, 626, 2, 55, true, 20);
        aAllowedItemAttrTbl[11622] = new AllowedItemAttrTbl(11623, 10008, 627, 2, 55, true, 1);
        aAllowedItemAttrTbl[11623] = new AllowedItemAttrTbl(11624, 10008, 628, 2, 55, true, 1);
        aAllowedItemAttrTbl[11624] = new AllowedItemAttrTbl(11625, 10008, 629, 2, 55, true, 1);
        aAllowedItemAttrTbl[11625] = new AllowedItemAttrTbl(11626, 10008, 630, 2, 55, true, 1);
        aAllowedItemAttrTbl[11626] = new AllowedItemAttrTbl(11627, 10008, 631, 2, 55, true, 14);
        aAllowedItemAttrTbl[11627] = new AllowedItemAttrTbl(11628, 10008, 632, 2, 55, true, 14);
        aAllowedItemAttrTbl[11628] = new AllowedItemAttrTbl(11629, 10008, 633, 2, 55, true, 14);
        aAllowedItemAttrTbl[11629] = new AllowedItemAttrTbl(11630, 10008, 634, 2, 55, true, 14);
        aAllowedItemAttrTbl[11630] = new AllowedItemAttrTbl(11631, 10008, 635, 2, 55, true, 14);
        aAllowedItemAttrTbl[11631] = new AllowedItemAttrTbl(11632, 10008, 636, 2, 55, true, 14);
        aAllowedItemAttrTbl[11632] = new AllowedItemAttrTbl(11633, 10008, 637, 2, 55, true, 14);
        aAllowedItemAttrTbl[11633] = new AllowedItemAttrTbl(11634, 10008, 638, 2, 55, true, 14);
        aAllowedItemAttrTbl[11634] = new AllowedItemAttrTbl(11635, 10008, 639, 2, 55, true, 14);
        aAllowedItemAttrTbl[11635] = new AllowedItemAttrTbl(11636, 10008, 640, 2, 55, true, 14);
        aAllowedItemAttrTbl[11636] = new AllowedItemAttrTbl(11637, 10008, 641, 2, 55, true, 14);
        aAllowedItemAttrTbl[11637] = new AllowedItemAttrTbl(11638, 10008, 642, 2, 55, true, 14);
        aAllowedItemAttrTbl[11638] = new AllowedItemAttrTbl(11639, 10008, 643, 2, 55, true, 14);
        aAllowedItemAttrTbl[11639] = new AllowedItemAttrTbl(11640, 10008, 644, 2, 55, true, 14);
        aAllowedItemAttrTbl[11640] = new AllowedItemAttrTbl(11641, 10008, 645, 2, 55, true, 14);
        aAllowedItemAttrTbl[11641] = new AllowedItemAttrTbl(11642, 10008, 646, 2, 55, true, 20);
        // The third argument skips again, from 646 to 653 and then 653 to 662, with further skips
        // below such as 679 to 688. The gaps are only in that argument, and the slots stay
        // contiguous.
        aAllowedItemAttrTbl[11642] = new AllowedItemAttrTbl(11643, 10008, 653, 2, 55, true, 15);
        aAllowedItemAttrTbl[11643] = new AllowedItemAttrTbl(11644, 10008, 662, 2, 55, true, 1);
        aAllowedItemAttrTbl[11644] = new AllowedItemAttrTbl(11645, 10008, 663, 2, 55, true, 1);
        aAllowedItemAttrTbl[11645] = new AllowedItemAttrTbl(11646, 10008, 664, 2, 55, true, 1);
        aAllowedItemAttrTbl[11646] = new AllowedItemAttrTbl(11647, 10008, 667, 2, 55, true, 17);
        aAllowedItemAttrTbl[11647] = new AllowedItemAttrTbl(11648, 10008, 668, 2, 55, true, 1);
        aAllowedItemAttrTbl[11648] = new AllowedItemAttrTbl(11649, 10008, 669, 2, 55, true, 17);
        aAllowedItemAttrTbl[11649] = new AllowedItemAttrTbl(11650, 10008, 670, 2, 55, true, 1);
        aAllowedItemAttrTbl[11650] = new AllowedItemAttrTbl(11651, 10008, 671, 2, 55, true, 1);
        aAllowedItemAttrTbl[11651] = new AllowedItemAttrTbl(11652, 10008, 673, 2, 55, true, 17);
        aAllowedItemAttrTbl[11652] = new AllowedItemAttrTbl(11653, 10008, 675, 2, 55, true, 1);
        aAllowedItemAttrTbl[11653] = new AllowedItemAttrTbl(11654, 10008, 676, 2, 55, true, 17);
        aAllowedItemAttrTbl[11654] = new AllowedItemAttrTbl(11655, 10008, 677, 2, 55, true, 17);
        aAllowedItemAttrTbl[11655] = new AllowedItemAttrTbl(11656, 10008, 678, 2, 55, true, 1);
        aAllowedItemAttrTbl[11656] = new AllowedItemAttrTbl(11657, 10008, 679, 2, 55, true, 1);
        aAllowedItemAttrTbl[11657] = new AllowedItemAttrTbl(11658, 10008, 688, 2, 55, true, 1);
        aAllowedItemAttrTbl[11658] = new AllowedItemAttrTbl(11659, 10008, 689, 2, 55, true, 1);
        aAllowedItemAttrTbl[11659] = new AllowedItemAttrTbl(11660, 10008, 693, 2, 55, true, 21);
        aAllowedItemAttrTbl[11660] = new AllowedItemAttrTbl(11661, 10008, 694, 2, 55, true, 1);
        aAllowedItemAttrTbl[11661] = new AllowedItemAttrTbl(11662, 10008, 695, 2, 55, true, 1);
        aAllowedItemAttrTbl[11662] = new AllowedItemAttrTbl(11663, 10008, 696, 2, 55, true, 1);
        aAllowedItemAttrTbl[11663] = new AllowedItemAttrTbl(11664, 10008, 697, 2, 55, true, 1);
        aAllowedItemAttrTbl[11664] = new AllowedItemAttrTbl(11665, 10008, 698, 2, 55, true, 1);
        aAllowedItemAttrTbl[11665] = new AllowedItemAttrTbl(11666, 10008, 699, 2, 55, true, 1);
        aAllowedItemAttrTbl[11666] = new AllowedItemAttrTbl(11667, 10008, 700, 2, 55, true, 1);
        aAllowedItemAttrTbl[11667] = new AllowedItemAttrTbl(11668, 10008, 701, 2, 55, true, 1);
        aAllowedItemAttrTbl[11668] = new AllowedItemAttrTbl(11669, 10008, 702, 2, 55, true, 21);
        aAllowedItemAttrTbl[11669] = new AllowedItemAttrTbl(11670, 10008, 703, 2, 55, true, 16);
        aAllowedItemAttrTbl[11670] = new AllowedItemAttrTbl(11671, 10008, 704, 2, 55, true, 16);
        aAllowedItemAttrTbl[11671] = new AllowedItemAttrTbl(11672, 10008, 705, 2, 55, true, 16);
        aAllowedItemAttrTbl[11672] = new AllowedItemAttrTbl(11673, 10008, 706, 2, 55, true, 16);
        aAllowedItemAttrTbl[11673] = new AllowedItemAttrTbl(11674, 10008, 707, 2, 55, true, 16);
        aAllowedItemAttrTbl[11674] = new AllowedItemAttrTbl(11675, 10008, 708, 2, 55, true, 21);
        aAllowedItemAttrTbl[11675] = new AllowedItemAttrTbl(11676, 10008, 711, 2, 55, true, 23);
        aAllowedItemAttrTbl[11676] = new AllowedItemAttrTbl(11677, 10008, 712, 2, 55, true, 1);
        // This row and the next four carry four-digit last-argument values (9995, then 9990 at
        // slot 11681), unlike the small values used elsewhere in the block.
        aAllowedItemAttrTbl[11677] = new AllowedItemAttrTbl(11678, 10008, 714, 2, 55, true, 9995);
        aAllowedItemAttrTbl[11678] = new AllowedItemAttrTbl(11679, 10008, 715, 2, 55, true, 9995);
        aAllowedItemAttrTbl[11679] = new AllowedItemAttrTbl(11680, 10008, 716, 2, 55, true, 9995);
        aAllowedItemAttrTbl[11680] = new AllowedItemAttrTbl(11681, 10008, 717, 2, 55, true, 9995);
        aAllowedItemAttrTbl[11681] = new AllowedItemAttrTbl(11682, 10008, 718, 2, 55, true, 9990);
        aAllowedItemAttrTbl[11682] = new AllowedItemAttrTbl(11683, 10008, 719, 2, 55, true, 1);
        aAllowedItemAttrTbl[11683] = new AllowedItemAttrTbl(11684, 10008, 720, 2, 55, true, 1);
        aAllowedItemAttrTbl[11684] = new AllowedItemAttrTbl(11685, 10008, 721, 2, 55, true, 1);
        aAllowedItemAttrTbl[11685] = new AllowedItemAttrTbl(11686, 10008, 728, 2, 55, true, 1);
        aAllowedItemAttrTbl[11686] = new AllowedItemAttrTbl(11687, 10008, 729, 2, 55, true, 1);
        aAllowedItemAttrTbl[11687] = new AllowedItemAttrTbl(11688, 10008, 730, 2, 55, true, 1);
        aAllowedItemAttrTbl[11688] = new AllowedItemAttrTbl(11689, 10008, 731, 2, 55, true, 1);
        aAllowedItemAttrTbl[11689] = new AllowedItemAttrTbl(11690, 10008, 732, 2, 55, true, 1);
        aAllowedItemAttrTbl[11690] = new AllowedItemAttrTbl(11691, 10008, 733, 2, 55, true, 1);
        aAllowedItemAttrTbl[11691] = new AllowedItemAttrTbl(11692, 10008, 734, 2, 55, true, 1);
        aAllowedItemAttrTbl[11692] = new AllowedItemAttrTbl(11693, 10008, 736, 2, 55, true, 1);
        aAllowedItemAttrTbl[11693] = new AllowedItemAttrTbl(11694, 10008, 737, 2, 55, true, 24);
        aAllowedItemAttrTbl[11694] = new AllowedItemAttrTbl(11695, 10008, 738, 2, 55, true, 24);
        aAllowedItemAttrTbl[11695] = new AllowedItemAttrTbl(11696, 10008, 739, 2, 55, true, 24);
        aAllowedItemAttrTbl[11696] = new AllowedItemAttrTbl(11697, 10008, 740, 2, 55, true, 24);
        aAllowedItemAttrTbl[11697] = new AllowedItemAttrTbl(11698, 10008, 741, 2, 55, true, 25);
        // This is the last row of the block. Slot 11698 holds 11699, so by the same offset rule
        // the next slot, 11699, would take 11700 as its first argument.
        aAllowedItemAttrTbl[11698] = new AllowedItemAttrTbl(11699, 10008, 743, 2, 55, true, 13);
    }
}
