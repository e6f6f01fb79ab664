package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;

public final class _AllowedItemAttrTbl
{

    /**
     * The array length of 12002 makes 12001 the highest valid slot. Assigning past it throws
     * ArrayIndexOutOfBoundsException, and any slot that is never assigned stays null. The field is
     * final, so only the reference is fixed; the slots can still be overwritten. Because the class
     * is final, protected gives access only within the package.
     */
    protected static final AllowedItemAttrTbl[] aAllowedItemAttrTbl = new AllowedItemAttrTbl[12002];

    // Fills table entries 699 to 798.
    private static void static_load_method_8()
    {
        // In this range the first constructor argument is always the array index plus one: slot
        // 699 holds 700 and slot 798 holds 799. Keep that offset when inserting or moving rows, or
        // an entry's own number will disagree with its position.
        aAllowedItemAttrTbl[699] = new AllowedItemAttrTbl(700, 10008, 669, 2, 2, true, 0x11);
        aAllowedItemAttrTbl[700] = new AllowedItemAttrTbl(701, 10008, 670, 2, 2, true, 1);
        aAllowedItemAttrTbl[701] = new AllowedItemAttrTbl(702, 10008, 671, 2, 2, true, 1);
        aAllowedItemAttrTbl[702] = new AllowedItemAttrTbl(703, 10008, 673, 2, 2, true, 0x11);
        aAllowedItemAttrTbl[703] = new AllowedItemAttrTbl(704, 10008, 675, 2, 2, true, 1);
        aAllowedItemAttrTbl[704] = new AllowedItemAttrTbl(705, 10008, 676, 2, 2, true, 0x11);
        aAllowedItemAttrTbl[705] = new AllowedItemAttrTbl(706, 10008, 677, 2, 2, true, 0x11);
        aAllowedItemAttrTbl[706] = new AllowedItemAttrTbl(707, 10008, 678, 2, 2, true, 1);
        aAllowedItemAttrTbl[707] = new AllowedItemAttrTbl(708, 10008, 679, 2, 2, true, 1);
        // Within the 10008 run the third argument skips values, for example from 679 to 688. Slot
        // numbers stay dense even where the third argument does not.
        aAllowedItemAttrTbl[708] = new AllowedItemAttrTbl(709, 10008, 688, 2, 2, true, 1);
        aAllowedItemAttrTbl[709] = new AllowedItemAttrTbl(710, 10008, 689, 2, 2, true, 1);
        aAllowedItemAttrTbl[710] = new AllowedItemAttrTbl(711, 10008, 693, 2, 2, true, 0x15);
        aAllowedItemAttrTbl[711] = new AllowedItemAttrTbl(712, 10008, 694, 2, 2, true, 1);
        aAllowedItemAttrTbl[712] = new AllowedItemAttrTbl(713, 10008, 695, 2, 2, true, 1);
        aAllowedItemAttrTbl[713] = new AllowedItemAttrTbl(714, 10008, 696, 2, 2, true, 1);
        aAllowedItemAttrTbl[714] = new AllowedItemAttrTbl(715, 10008, 697, 2, 2, true, 1);
        aAllowedItemAttrTbl[715] = new AllowedItemAttrTbl(716, 10008, 698, 2, 2, true, 1);
        aAllowedItemAttrTbl[716] = new AllowedItemAttrTbl(717, 10008, 699, 2, 2, true, 1);
        aAllowedItemAttrTbl[717] = new AllowedItemAttrTbl(718, 10008, 700, 2, 2, true, 1);
        aAllowedItemAttrTbl[718] = new AllowedItemAttrTbl(719, 10008, 701, 2, 2, true, 1);
        aAllowedItemAttrTbl[719] = new AllowedItemAttrTbl(720, 10008, 702, 2, 2, true, 0x15);
        aAllowedItemAttrTbl[720] = new AllowedItemAttrTbl(721, 10008, 703, 2, 2, true, 0x10);
        aAllowedItemAttrTbl[721] = new AllowedItemAttrTbl(722, 10008, 704, 2, 2, true, 0x10);
        aAllowedItemAttrTbl[722] = new AllowedItemAttrTbl(723, 10008, 705, 2, 2, true, 0x10);
        aAllowedItemAttrTbl[723] = new AllowedItemAttrTbl(724, 10008, 706, 2, 2, true, 0x10);
        aAllowedItemAttrTbl[724] = new AllowedItemAttrTbl(725, 10008, 707, 2, 2, true, 0x10);
        aAllowedItemAttrTbl[725] = new AllowedItemAttrTbl(726, 10008, 708, 2, 2, true, 0x15);
        aAllowedItemAttrTbl[726] = new AllowedItemAttrTbl(727, 10008, 711, 2, 2, true, 0x17);
        aAllowedItemAttrTbl[727] = new AllowedItemAttrTbl(728, 10008, 712, 2, 2, true, 1);
        aAllowedItemAttrTbl[728] = new AllowedItemAttrTbl(729, 10008, 714, 2, 2, true, 0x270b);
        aAllowedItemAttrTbl[729] = new AllowedItemAttrTbl(730, 10008, 715, 2, 2, true, 0x270b);
        aAllowedItemAttrTbl[730] = new AllowedItemAttrTbl(731, 10008, 716, 2, 2, true, 0x270b);
        aAllowedItemAttrTbl[731] = new AllowedItemAttrTbl(732, 10008, 717, 2, 2, true, 0x270b);
        aAllowedItemAttrTbl[732] = new AllowedItemAttrTbl(733, 10008, 718, 2, 2, true, 0x2706);
        aAllowedItemAttrTbl[733] = new AllowedItemAttrTbl(734, 10008, 719, 2, 2, true, 1);
        aAllowedItemAttrTbl[734] = new AllowedItemAttrTbl(735, 10008, 720, 2, 2, true, 1);
        aAllowedItemAttrTbl[735] = new AllowedItemAttrTbl(736, 10008, 721, 2, 2, true, 1);
        aAllowedItemAttrTbl[736] = new AllowedItemAttrTbl(737, 10008, 728, 2, 2, true, 1);
        aAllowedItemAttrTbl[737] = new AllowedItemAttrTbl(738, 10008, 729, 2, 2, true, 1);
        aAllowedItemAttrTbl[738] = new AllowedItemAttrTbl(739, 10008, 730, 2, 2, true, 1);
        aAllowedItemAttrTbl[739] = new AllowedItemAttrTbl(740, 10008, 731, 2, 2, true, 1);
        aAllowedItemAttrTbl[740] = new AllowedItemAttrTbl(741, 10008, 732, 2, 2, true, 1);
        aAllowedItemAttrTbl[741] = new AllowedItemAttrTbl(742, 10008, 733, 2, 2, true, 1);
        aAllowedItemAttrTbl[742] = new AllowedItemAttrTbl(743, 10008, 734, 2, 2, true, 1);
        aAllowedItemAttrTbl[743] = new AllowedItemAttrTbl(744, 10008, 737, 2, 2, true, 0x18);
        aAllowedItemAttrTbl[744] = new AllowedItemAttrTbl(745, 10008, 738, 2, 2, true, 0x18);
        aAllowedItemAttrTbl[745] = new AllowedItemAttrTbl(746, 10008, 739, 2, 2, true, 0x18);
        aAllowedItemAttrTbl[746] = new AllowedItemAttrTbl(747, 10008, 740, 2, 2, true, 0x18);
        aAllowedItemAttrTbl[747] = new AllowedItemAttrTbl(748, 10008, 762, 2, 2, true, 1);
        aAllowedItemAttrTbl[748] = new AllowedItemAttrTbl(749, 10008, 761, 2, 2, true, 1);
        // The second argument changes from 10008 to 10009 at this slot, and the fifth argument
        // changes from 2 to 1 with it. Rows sharing a second-argument value sit in one unbroken
        // run. A new row for 10008 belongs before this slot, and the slots after it shift by one.
        aAllowedItemAttrTbl[749] = new AllowedItemAttrTbl(750, 10009, 6, 2, 1, true, 1);
        aAllowedItemAttrTbl[750] = new AllowedItemAttrTbl(751, 10009, 7, 2, 1, true, 1);
        aAllowedItemAttrTbl[751] = new AllowedItemAttrTbl(752, 10009, 8, 2, 1, true, 1);
        aAllowedItemAttrTbl[752] = new AllowedItemAttrTbl(753, 10009, 9, 2, 1, true, 1);
        // Hex and decimal literals here are plain int constants, so the change of radix changes no
        // value. Slots 752 and 753 carry the consecutive third arguments 9 and 0xa, which is 10.
        aAllowedItemAttrTbl[753] = new AllowedItemAttrTbl(754, 10009, 0xa, 2, 1, true, 1);
        aAllowedItemAttrTbl[754] = new AllowedItemAttrTbl(755, 10009, 0xb, 2, 1, true, 1);
        aAllowedItemAttrTbl[755] = new AllowedItemAttrTbl(756, 10009, 0xc, 2, 1, true, 1);
        aAllowedItemAttrTbl[756] = new AllowedItemAttrTbl(757, 10009, 0xd, 2, 1, true, 1);
        aAllowedItemAttrTbl[757] = new AllowedItemAttrTbl(758, 10009, 0xe, 2, 1, true, 1);
        aAllowedItemAttrTbl[758] = new AllowedItemAttrTbl(759, 10009, 0xf, 2, 1, true, 1);
        aAllowedItemAttrTbl[759] = new AllowedItemAttrTbl(760, 10009, 0x10, 2, 1, true, 1);
        aAllowedItemAttrTbl[760] = new AllowedItemAttrTbl(761, 10009, 0x11, 2, 1, true, 1);
        aAllowedItemAttrTbl[761] = new AllowedItemAttrTbl(762, 10009, 0x12, 2, 1, true, 0x13);
        aAllowedItemAttrTbl[762] = new AllowedItemAttrTbl(763, 10009, 0x13, 2, 1, true, 1);
        aAllowedItemAttrTbl[763] = new AllowedItemAttrTbl(764, 10009, 0x14, 2, 1, true, 1);
        aAllowedItemAttrTbl[764] = new AllowedItemAttrTbl(765, 10009, 0x15, 2, 1, true, 1);
        aAllowedItemAttrTbl[765] = new AllowedItemAttrTbl(766, 10009, 0x16, 2, 1, true, 0x13);
        aAllowedItemAttrTbl[766] = new AllowedItemAttrTbl(767, 10009, 0x17, 2, 1, true, 0x13);
        aAllowedItemAttrTbl[767] = new AllowedItemAttrTbl(768, 10009, 0x18, 2, 1, true, 1);
        aAllowedItemAttrTbl[768] = new AllowedItemAttrTbl(769, 10009, 0x19, 2, 1, true, 1);
        aAllowedItemAttrTbl[769] = new AllowedItemAttrTbl(770, 10009, 0x1a, 2, 1, true, 1);
        aAllowedItemAttrTbl[770] = new AllowedItemAttrTbl(771, 10009, 0x1b, 2, 1, true, 0x13);
        aAllowedItemAttrTbl[771] = new AllowedItemAttrTbl(772, 10009, 0x1c, 2, 1, true, 1);
        aAllowedItemAttrTbl[772] = new AllowedItemAttrTbl(773, 10009, 0x1d, 2, 1, true, 1);
        aAllowedItemAttrTbl[773] = new AllowedItemAttrTbl(774, 10009, 0x1e, 2, 1, true, 1);
        aAllowedItemAttrTbl[774] = new AllowedItemAttrTbl(775, 10009, 0x1f, 2, 1, true, 0x13);
        aAllowedItemAttrTbl[775] = new AllowedItemAttrTbl(776, 10009, 0x20, 2, 1, true, 1);
        aAllowedItemAttrTbl[776] = new AllowedItemAttrTbl(777, 10009, 0x21, 2, 1, true, 1);
        // The third argument goes from 0x21 (33) to 0x24 (36), so 34 and 35 get no row for 10009.
        // The same kind of gap appears at 0x29, 0x30 to 0x31, 0x34, 0x38 and 0x3d to 0x3f.
        aAllowedItemAttrTbl[777] = new AllowedItemAttrTbl(778, 10009, 0x24, 2, 1, true, 1);
        aAllowedItemAttrTbl[778] = new AllowedItemAttrTbl(779, 10009, 0x25, 2, 1, true, 1);
        aAllowedItemAttrTbl[779] = new AllowedItemAttrTbl(780, 10009, 0x26, 2, 1, true, 1);
        aAllowedItemAttrTbl[780] = new AllowedItemAttrTbl(781, 10009, 0x27, 2, 1, true, 1);
        aAllowedItemAttrTbl[781] = new AllowedItemAttrTbl(782, 10009, 0x28, 2, 1, true, 1);
        aAllowedItemAttrTbl[782] = new AllowedItemAttrTbl(783, 10009, 0x2a, 2, 1, true, 1);
        aAllowedItemAttrTbl[783] = new AllowedItemAttrTbl(784, 10009, 0x2b, 2, 1, true, 0x13);
        aAllowedItemAttrTbl[784] = new AllowedItemAttrTbl(785, 10009, 0x2c, 2, 1, true, 1);
        aAllowedItemAttrTbl[785] = new AllowedItemAttrTbl(786, 10009, 0x2d, 2, 1, true, 1);
        aAllowedItemAttrTbl[786] = new AllowedItemAttrTbl(787, 10009, 0x2e, 2, 1, true, 1);
        aAllowedItemAttrTbl[787] = new AllowedItemAttrTbl(788, 10009, 0x2f, 2, 1, true, 1);
        aAllowedItemAttrTbl[788] = new AllowedItemAttrTbl(789, 10009, 0x32, 2, 1, true, 0x13);
        aAllowedItemAttrTbl[789] = new AllowedItemAttrTbl(790, 10009, 0x33, 2, 1, true, 1);
        aAllowedItemAttrTbl[790] = new AllowedItemAttrTbl(791, 10009, 0x35, 2, 1, true, 1);
        aAllowedItemAttrTbl[791] = new AllowedItemAttrTbl(792, 10009, 0x36, 2, 1, true, 1);
        aAllowedItemAttrTbl[792] = new AllowedItemAttrTbl(793, 10009, 0x37, 2, 1, true, 1);
        aAllowedItemAttrTbl[793] = new AllowedItemAttrTbl(794, 10009, 0x39, 2, 1, true, 1);
        aAllowedItemAttrTbl[794] = new AllowedItemAttrTbl(795, 10009, 0x3a, 2, 1, true, 1);
        aAllowedItemAttrTbl[795] = new AllowedItemAttrTbl(796, 10009, 0x3b, 2, 1, true, 1);
        aAllowedItemAttrTbl[796] = new AllowedItemAttrTbl(797, 10009, 0x3c, 2, 1, true, 1);
        aAllowedItemAttrTbl[797] = new AllowedItemAttrTbl(798, 10009, 0x40, 2, 1, true, 1);
        aAllowedItemAttrTbl[798] = new AllowedItemAttrTbl(799, 10009, 0x41, 2, 1, true, 1);
    }
}
