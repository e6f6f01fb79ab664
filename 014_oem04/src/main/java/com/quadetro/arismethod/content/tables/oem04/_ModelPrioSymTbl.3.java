package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;

/*
 * Fills entries of the static array aModelPrioSymTbl, using the
 * static load methods static_load_method_9 and static_load_method_10.
 */
public final class _ModelPrioSymTbl extends Object {
    /**
     * The length is fixed at 1839, so indexes run 0 to 1838, and a row written past 1838 throws
     * ArrayIndexOutOfBoundsException while the table is loading. The reference is final but the
     * slots are not, so code in this package can overwrite an entry. A slot that has not been
     * filled reads as null, so lookups must handle null.
     */
    protected static final ModelPrioSymTbl[] aModelPrioSymTbl = new ModelPrioSymTbl[1839];

    /**
     * Fills exactly indexes 799 to 898, which is 100 rows, and never reads from the array. The
     * slice ends just before static_load_method_10 begins at 899, so the two methods never write
     * the same slot and may run in either order. Each call builds fresh ModelPrioSymTbl objects,
     * so running it twice replaces the entries rather than reusing them. Keep each block modest in
     * size, because Java caps a single method's bytecode at 64 KB and a method with too many rows
     * will not compile.
     */
    private static void static_load_method_9()
    {
        // The first argument rises strictly with the index but skips values, so the gap between
        // them grows. Index 799 holds 860, a difference of 61, and index 839 holds 901, a
        // difference of 62 because 900 is skipped. An index cannot be found by subtracting a fixed
        // amount from the first argument.
        aModelPrioSymTbl[799] = aModelPrioSymTbl[799] = new ModelPrioSymTbl(860, 715, 1, 0, 0);
        aModelPrioSymTbl[800] = aModelPrioSymTbl[800] = new ModelPrioSymTbl(861, 716, 1, 0, 0);
        aModelPrioSymTbl[801] = aModelPrioSymTbl[801] = new ModelPrioSymTbl(862, 161, 0, 0, 0);
        aModelPrioSymTbl[802] = aModelPrioSymTbl[802] = new ModelPrioSymTbl(863, 461, 0, 1, 0);
        aModelPrioSymTbl[803] = aModelPrioSymTbl[803] = new ModelPrioSymTbl(864, 459, 0, 0, 1);
        aModelPrioSymTbl[804] = aModelPrioSymTbl[804] = new ModelPrioSymTbl(865, 460, 0, 0, 3);
        aModelPrioSymTbl[805] = aModelPrioSymTbl[805] = new ModelPrioSymTbl(866, 458, 0, 0, 2);
        aModelPrioSymTbl[806] = aModelPrioSymTbl[806] = new ModelPrioSymTbl(867, 718, 1, 0, 0);
        aModelPrioSymTbl[807] = aModelPrioSymTbl[807] = new ModelPrioSymTbl(868, 719, 0, 0, 2);
        aModelPrioSymTbl[808] = aModelPrioSymTbl[808] = new ModelPrioSymTbl(869, 720, 0, 0, 3);
        aModelPrioSymTbl[809] = aModelPrioSymTbl[809] = new ModelPrioSymTbl(870, 27, 0, 0, 0);
        aModelPrioSymTbl[810] = aModelPrioSymTbl[810] = new ModelPrioSymTbl(871, 28, 0, 0, 0);
        aModelPrioSymTbl[811] = aModelPrioSymTbl[811] = new ModelPrioSymTbl(872, 47, 0, 0, 0);
        aModelPrioSymTbl[812] = aModelPrioSymTbl[812] = new ModelPrioSymTbl(873, 247, 0, 0, 0);
        // The second argument is not unique. 688 appears at indexes 813, 814, 816 and 850, each
        // with different values in the last three arguments, so a row cannot be identified by the
        // second argument alone.
        aModelPrioSymTbl[813] = aModelPrioSymTbl[813] = new ModelPrioSymTbl(874, 688, 0, 1, 0);
        aModelPrioSymTbl[814] = aModelPrioSymTbl[814] = new ModelPrioSymTbl(875, 688, 0, 0, 0);
        aModelPrioSymTbl[815] = aModelPrioSymTbl[815] = new ModelPrioSymTbl(876, 689, 0, 0, 0);
        aModelPrioSymTbl[816] = aModelPrioSymTbl[816] = new ModelPrioSymTbl(877, 688, 1, 0, 0);
        aModelPrioSymTbl[817] = aModelPrioSymTbl[817] = new ModelPrioSymTbl(878, 695, 1, 0, 0);
        aModelPrioSymTbl[818] = aModelPrioSymTbl[818] = new ModelPrioSymTbl(879, 696, 1, 0, 0);
        aModelPrioSymTbl[819] = aModelPrioSymTbl[819] = new ModelPrioSymTbl(880, 697, 1, 0, 0);
        aModelPrioSymTbl[820] = aModelPrioSymTbl[820] = new ModelPrioSymTbl(881, 698, 1, 0, 0);
        aModelPrioSymTbl[821] = aModelPrioSymTbl[821] = new ModelPrioSymTbl(882, 699, 1, 0, 0);
        aModelPrioSymTbl[822] = aModelPrioSymTbl[822] = new ModelPrioSymTbl(883, 700, 1, 0, 0);
        aModelPrioSymTbl[823] = aModelPrioSymTbl[823] = new ModelPrioSymTbl(884, 721, 1, 0, 0);
        aModelPrioSymTbl[824] = aModelPrioSymTbl[824] = new ModelPrioSymTbl(885, 722, 1, 0, 0);
        aModelPrioSymTbl[825] = aModelPrioSymTbl[825] = new ModelPrioSymTbl(886, 723, 1, 0, 0);
        aModelPrioSymTbl[826] = aModelPrioSymTbl[826] = new ModelPrioSymTbl(887, 724, 1, 0, 0);
        aModelPrioSymTbl[827] = aModelPrioSymTbl[827] = new ModelPrioSymTbl(888, 725, 1, 0, 0);
        aModelPrioSymTbl[828] = aModelPrioSymTbl[828] = new ModelPrioSymTbl(889, 726, 1, 0, 0);
        aModelPrioSymTbl[829] = aModelPrioSymTbl[829] = new ModelPrioSymTbl(890, 727, 1, 0, 0);
        aModelPrioSymTbl[830] = aModelPrioSymTbl[830] = new ModelPrioSymTbl(891, 728, 1, 0, 0);
        aModelPrioSymTbl[831] = aModelPrioSymTbl[831] = new ModelPrioSymTbl(892, 729, 1, 0, 0);
        aModelPrioSymTbl[832] = aModelPrioSymTbl[832] = new ModelPrioSymTbl(893, 730, 1, 0, 0);
        aModelPrioSymTbl[833] = aModelPrioSymTbl[833] = new ModelPrioSymTbl(894, 731, 1, 0, 0);
        aModelPrioSymTbl[834] = aModelPrioSymTbl[834] = new ModelPrioSymTbl(895, 732, 1, 0, 0);
        aModelPrioSymTbl[835] = aModelPrioSymTbl[835] = new ModelPrioSymTbl(896, 733, 1, 0, 0);
        aModelPrioSymTbl[836] = aModelPrioSymTbl[836] = new ModelPrioSymTbl(897, 734, 1, 0, 0);
        aModelPrioSymTbl[837] = aModelPrioSymTbl[837] = new ModelPrioSymTbl(898, 735, 1, 0, 0);
        aModelPrioSymTbl[838] = aModelPrioSymTbl[838] = new ModelPrioSymTbl(899, 736, 1, 0, 0);
        aModelPrioSymTbl[839] = aModelPrioSymTbl[839] = new ModelPrioSymTbl(901, 248, 0, 0, 0);
        aModelPrioSymTbl[840] = aModelPrioSymTbl[840] = new ModelPrioSymTbl(902, 218, 0, 0, 0);
        // From here to index 850 the third and fifth arguments are both 1, so a row may set both
        // of them at once.
        aModelPrioSymTbl[841] = aModelPrioSymTbl[841] = new ModelPrioSymTbl(906, 3, 1, 0, 1);
        aModelPrioSymTbl[842] = aModelPrioSymTbl[842] = new ModelPrioSymTbl(907, 144, 1, 0, 1);
        aModelPrioSymTbl[843] = aModelPrioSymTbl[843] = new ModelPrioSymTbl(908, 4, 1, 0, 1);
        aModelPrioSymTbl[844] = aModelPrioSymTbl[844] = new ModelPrioSymTbl(909, 161, 1, 0, 1);
        aModelPrioSymTbl[845] = aModelPrioSymTbl[845] = new ModelPrioSymTbl(910, 54, 1, 0, 1);
        aModelPrioSymTbl[846] = aModelPrioSymTbl[846] = new ModelPrioSymTbl(911, 13, 1, 0, 1);
        aModelPrioSymTbl[847] = aModelPrioSymTbl[847] = new ModelPrioSymTbl(912, 552, 1, 0, 1);
        aModelPrioSymTbl[848] = aModelPrioSymTbl[848] = new ModelPrioSymTbl(913, 129, 1, 0, 1);
        aModelPrioSymTbl[849] = aModelPrioSymTbl[849] = new ModelPrioSymTbl(914, 33, 1, 0, 1);
        aModelPrioSymTbl[850] = aModelPrioSymTbl[850] = new ModelPrioSymTbl(915, 688, 1, 0, 1);
        aModelPrioSymTbl[851] = aModelPrioSymTbl[851] = new ModelPrioSymTbl(916, 629, 1, 0, 0);
        aModelPrioSymTbl[852] = aModelPrioSymTbl[852] = new ModelPrioSymTbl(917, 628, 1, 0, 0);
        aModelPrioSymTbl[853] = aModelPrioSymTbl[853] = new ModelPrioSymTbl(918, 630, 1, 0, 0);
        aModelPrioSymTbl[854] = aModelPrioSymTbl[854] = new ModelPrioSymTbl(919, 631, 1, 0, 0);
        aModelPrioSymTbl[855] = aModelPrioSymTbl[855] = new ModelPrioSymTbl(920, 737, 1, 0, 0);
        // The fifth argument reaches 10 here, the largest value in either method. Earlier rows use
        // at most 3, so code reading this column must not assume a small range.
        aModelPrioSymTbl[856] = aModelPrioSymTbl[856] = new ModelPrioSymTbl(921, 738, 0, 0, 10);
        aModelPrioSymTbl[857] = aModelPrioSymTbl[857] = new ModelPrioSymTbl(922, 744, 0, 0, 2);
        aModelPrioSymTbl[858] = aModelPrioSymTbl[858] = new ModelPrioSymTbl(923, 745, 0, 0, 1);
        aModelPrioSymTbl[859] = aModelPrioSymTbl[859] = new ModelPrioSymTbl(924, 746, 0, 0, 3);
        aModelPrioSymTbl[860] = aModelPrioSymTbl[860] = new ModelPrioSymTbl(925, 749, 0, 0, 4);
        aModelPrioSymTbl[861] = aModelPrioSymTbl[861] = new ModelPrioSymTbl(926, 753, 0, 0, 5);
        aModelPrioSymTbl[862] = aModelPrioSymTbl[862] = new ModelPrioSymTbl(927, 754, 0, 0, 5);
        aModelPrioSymTbl[863] = aModelPrioSymTbl[863] = new ModelPrioSymTbl(928, 755, 0, 0, 6);
        aModelPrioSymTbl[864] = aModelPrioSymTbl[864] = new ModelPrioSymTbl(929, 756, 0, 0, 7);
        aModelPrioSymTbl[865] = aModelPrioSymTbl[865] = new ModelPrioSymTbl(930, 757, 0, 0, 8);
        aModelPrioSymTbl[866] = aModelPrioSymTbl[866] = new ModelPrioSymTbl(931, 758, 0, 0, 9);
        aModelPrioSymTbl[867] = aModelPrioSymTbl[867] = new ModelPrioSymTbl(932, 39, 0, 0, 1);
        aModelPrioSymTbl[868] = aModelPrioSymTbl[868] = new ModelPrioSymTbl(933, 670, 1, 0, 0);
        aModelPrioSymTbl[869] = aModelPrioSymTbl[869] = new ModelPrioSymTbl(934, 759, 1, 0, 0);
        aModelPrioSymTbl[870] = aModelPrioSymTbl[870] = new ModelPrioSymTbl(935, 761, 0, 0, 0);
        aModelPrioSymTbl[871] = aModelPrioSymTbl[871] = new ModelPrioSymTbl(936, 762, 1, 0, 0);
        aModelPrioSymTbl[872] = aModelPrioSymTbl[872] = new ModelPrioSymTbl(937, 763, 1, 0, 0);
        aModelPrioSymTbl[873] = aModelPrioSymTbl[873] = new ModelPrioSymTbl(938, 764, 0, 0, 2);
        aModelPrioSymTbl[874] = aModelPrioSymTbl[874] = new ModelPrioSymTbl(939, 765, 0, 0, 2);
        aModelPrioSymTbl[875] = aModelPrioSymTbl[875] = new ModelPrioSymTbl(940, 766, 0, 0, 2);
        aModelPrioSymTbl[876] = aModelPrioSymTbl[876] = new ModelPrioSymTbl(941, 767, 0, 0, 2);
        aModelPrioSymTbl[877] = aModelPrioSymTbl[877] = new ModelPrioSymTbl(942, 768, 0, 0, 2);
        aModelPrioSymTbl[878] = aModelPrioSymTbl[878] = new ModelPrioSymTbl(943, 42, 0, 0, 4);
        aModelPrioSymTbl[879] = aModelPrioSymTbl[879] = new ModelPrioSymTbl(944, 745, 0, 0, 3);
        aModelPrioSymTbl[880] = aModelPrioSymTbl[880] = new ModelPrioSymTbl(945, 749, 0, 0, 3);
        aModelPrioSymTbl[881] = aModelPrioSymTbl[881] = new ModelPrioSymTbl(946, 753, 0, 0, 3);
        aModelPrioSymTbl[882] = aModelPrioSymTbl[882] = new ModelPrioSymTbl(947, 755, 0, 0, 3);
        aModelPrioSymTbl[883] = aModelPrioSymTbl[883] = new ModelPrioSymTbl(948, 756, 0, 0, 3);
        aModelPrioSymTbl[884] = aModelPrioSymTbl[884] = new ModelPrioSymTbl(949, 757, 0, 0, 3);
        aModelPrioSymTbl[885] = aModelPrioSymTbl[885] = new ModelPrioSymTbl(950, 758, 0, 0, 3);
        aModelPrioSymTbl[886] = aModelPrioSymTbl[886] = new ModelPrioSymTbl(951, 43, 0, 0, 4);
        aModelPrioSymTbl[887] = aModelPrioSymTbl[887] = new ModelPrioSymTbl(952, 44, 0, 0, 4);
        aModelPrioSymTbl[888] = aModelPrioSymTbl[888] = new ModelPrioSymTbl(953, 552, 0, 0, 0);
        aModelPrioSymTbl[889] = aModelPrioSymTbl[889] = new ModelPrioSymTbl(954, 769, 1, 0, 0);
        aModelPrioSymTbl[890] = aModelPrioSymTbl[890] = new ModelPrioSymTbl(955, 770, 1, 0, 0);
        aModelPrioSymTbl[891] = aModelPrioSymTbl[891] = new ModelPrioSymTbl(956, 771, 1, 0, 0);
        aModelPrioSymTbl[892] = aModelPrioSymTbl[892] = new ModelPrioSymTbl(957, 772, 0, 0, 2);
        aModelPrioSymTbl[893] = aModelPrioSymTbl[893] = new ModelPrioSymTbl(958, 776, 0, 0, 1);
        aModelPrioSymTbl[894] = aModelPrioSymTbl[894] = new ModelPrioSymTbl(959, 777, 0, 0, 1);
        aModelPrioSymTbl[895] = aModelPrioSymTbl[895] = new ModelPrioSymTbl(960, 778, 0, 0, 2);
        aModelPrioSymTbl[896] = aModelPrioSymTbl[896] = new ModelPrioSymTbl(961, 779, 0, 0, 2);
        aModelPrioSymTbl[897] = aModelPrioSymTbl[897] = new ModelPrioSymTbl(962, 781, 0, 0, 0);
        aModelPrioSymTbl[898] = aModelPrioSymTbl[898] = new ModelPrioSymTbl(963, 782, 0, 0, 0);
    }

    /**
     * Fills indexes 899 to 998, the 100 slots directly after the slice filled by
     * static_load_method_9, again without reading the array. The next index not written by either
     * method is 999.
     */
    private static void static_load_method_10()
    {
        aModelPrioSymTbl[899] = aModelPrioSymTbl[899] = new ModelPrioSymTbl(964, 781, 1, 0, 0);
        aModelPrioSymTbl[900] = aModelPrioSymTbl[900] = new ModelPrioSymTbl(965, 783, 1, 0, 0);
        aModelPrioSymTbl[901] = aModelPrioSymTbl[901] = new ModelPrioSymTbl(966, 783, 0, 0, 0);
        aModelPrioSymTbl[902] = aModelPrioSymTbl[902] = new ModelPrioSymTbl(967, 784, 1, 0, 0);
        aModelPrioSymTbl[903] = aModelPrioSymTbl[903] = new ModelPrioSymTbl(968, 790, 0, 0, 2);
        aModelPrioSymTbl[904] = aModelPrioSymTbl[904] = new ModelPrioSymTbl(969, 792, 0, 0, 0);
        aModelPrioSymTbl[905] = aModelPrioSymTbl[905] = new ModelPrioSymTbl(970, 793, 0, 0, 0);
        aModelPrioSymTbl[906] = aModelPrioSymTbl[906] = new ModelPrioSymTbl(971, 796, 0, 0, 0);
        aModelPrioSymTbl[907] = aModelPrioSymTbl[907] = new ModelPrioSymTbl(972, 787, 0, 1, 0);
        aModelPrioSymTbl[908] = aModelPrioSymTbl[908] = new ModelPrioSymTbl(973, 786, 0, 1, 0);
        aModelPrioSymTbl[909] = aModelPrioSymTbl[909] = new ModelPrioSymTbl(974, 402, 0, 1, 0);
        aModelPrioSymTbl[910] = aModelPrioSymTbl[910] = new ModelPrioSymTbl(975, 210, 0, 1, 0);
        aModelPrioSymTbl[911] = aModelPrioSymTbl[911] = new ModelPrioSymTbl(976, 785, 0, 1, 0);
        aModelPrioSymTbl[912] = aModelPrioSymTbl[912] = new ModelPrioSymTbl(977, 790, 0, 0, 3);
        aModelPrioSymTbl[913] = aModelPrioSymTbl[913] = new ModelPrioSymTbl(978, 797, 1, 0, 0);
        aModelPrioSymTbl[914] = aModelPrioSymTbl[914] = new ModelPrioSymTbl(979, 798, 0, 0, 2);
        aModelPrioSymTbl[915] = aModelPrioSymTbl[915] = new ModelPrioSymTbl(980, 799, 0, 0, 2);
        aModelPrioSymTbl[916] = aModelPrioSymTbl[916] = new ModelPrioSymTbl(981, 800, 0, 0, 2);
        aModelPrioSymTbl[917] = aModelPrioSymTbl[917] = new ModelPrioSymTbl(982, 463, 0, 0, 2);
        aModelPrioSymTbl[918] = aModelPrioSymTbl[918] = new ModelPrioSymTbl(983, 464, 0, 0, 2);
        aModelPrioSymTbl[919] = aModelPrioSymTbl[919] = new ModelPrioSymTbl(984, 401, 0, 0, 2);
        aModelPrioSymTbl[920] = aModelPrioSymTbl[920] = new ModelPrioSymTbl(985, 397, 0, 0, 1);
        aModelPrioSymTbl[921] = aModelPrioSymTbl[921] = new ModelPrioSymTbl(986, 785, 1, 0, 0);
        aModelPrioSymTbl[922] = aModelPrioSymTbl[922] = new ModelPrioSymTbl(987, 793, 1, 0, 0);
        aModelPrioSymTbl[923] = aModelPrioSymTbl[923] = new ModelPrioSymTbl(988, 792, 1, 0, 0);
        aModelPrioSymTbl[924] = aModelPrioSymTbl[924] = new ModelPrioSymTbl(989, 761, 1, 0, 0);
        aModelPrioSymTbl[925] = aModelPrioSymTbl[925] = new ModelPrioSymTbl(990, 791, 1, 0, 0);
        aModelPrioSymTbl[926] = aModelPrioSymTbl[926] = new ModelPrioSymTbl(991, 788, 1, 0, 0);
        aModelPrioSymTbl[927] = aModelPrioSymTbl[927] = new ModelPrioSymTbl(992, 387, 0, 0, 0);
        aModelPrioSymTbl[928] = aModelPrioSymTbl[928] = new ModelPrioSymTbl(993, 210, 0, 0, 0);
        aModelPrioSymTbl[929] = aModelPrioSymTbl[929] = new ModelPrioSymTbl(994, 786, 1, 0, 0);
        // The first argument jumps from 994 to 996 here, so from this row on it exceeds the index
        // by 66 instead of 65.
        aModelPrioSymTbl[930] = aModelPrioSymTbl[930] = new ModelPrioSymTbl(996, 794, 1, 0, 0);
        aModelPrioSymTbl[931] = aModelPrioSymTbl[931] = new ModelPrioSymTbl(997, 787, 1, 0, 0);
        aModelPrioSymTbl[932] = aModelPrioSymTbl[932] = new ModelPrioSymTbl(998, 801, 1, 0, 0);
        aModelPrioSymTbl[933] = aModelPrioSymTbl[933] = new ModelPrioSymTbl(999, 795, 1, 0, 0);
        aModelPrioSymTbl[934] = aModelPrioSymTbl[934] = new ModelPrioSymTbl(1000, 802, 1, 0, 0);
        aModelPrioSymTbl[935] = aModelPrioSymTbl[935] = new ModelPrioSymTbl(1001, 803, 1, 0, 0);
        aModelPrioSymTbl[936] = aModelPrioSymTbl[936] = new ModelPrioSymTbl(1002, 804, 1, 0, 0);
        aModelPrioSymTbl[937] = aModelPrioSymTbl[937] = new ModelPrioSymTbl(1003, 787, 0, 0, 0);
        aModelPrioSymTbl[938] = aModelPrioSymTbl[938] = new ModelPrioSymTbl(1004, 785, 0, 0, 0);
        aModelPrioSymTbl[939] = aModelPrioSymTbl[939] = new ModelPrioSymTbl(1005, 397, 0, 0, 0);
        aModelPrioSymTbl[940] = aModelPrioSymTbl[940] = new ModelPrioSymTbl(1006, 807, 0, 0, 0);
        aModelPrioSymTbl[941] = aModelPrioSymTbl[941] = new ModelPrioSymTbl(1007, 805, 0, 0, 0);
        aModelPrioSymTbl[942] = aModelPrioSymTbl[942] = new ModelPrioSymTbl(1008, 806, 0, 0, 0);
        aModelPrioSymTbl[943] = aModelPrioSymTbl[943] = new ModelPrioSymTbl(1009, 808, 1, 0, 0);
        aModelPrioSymTbl[944] = aModelPrioSymTbl[944] = new ModelPrioSymTbl(1010, 809, 1, 0, 0);
        aModelPrioSymTbl[945] = aModelPrioSymTbl[945] = new ModelPrioSymTbl(1011, 784, 0, 0, 0);
        aModelPrioSymTbl[946] = aModelPrioSymTbl[946] = new ModelPrioSymTbl(1012, 810, 0, 0, 0);
        aModelPrioSymTbl[947] = aModelPrioSymTbl[947] = new ModelPrioSymTbl(1013, 811, 0, 0, 0);
        aModelPrioSymTbl[948] = aModelPrioSymTbl[948] = new ModelPrioSymTbl(1014, 812, 0, 0, 0);
        aModelPrioSymTbl[949] = aModelPrioSymTbl[949] = new ModelPrioSymTbl(1015, 813, 0, 0, 0);
        aModelPrioSymTbl[950] = aModelPrioSymTbl[950] = new ModelPrioSymTbl(1016, 814, 0, 0, 0);
        aModelPrioSymTbl[951] = aModelPrioSymTbl[951] = new ModelPrioSymTbl(1017, 815, 0, 0, 0);
        aModelPrioSymTbl[952] = aModelPrioSymTbl[952] = new ModelPrioSymTbl(1018, 810, 1, 0, 0);
        aModelPrioSymTbl[953] = aModelPrioSymTbl[953] = new ModelPrioSymTbl(1019, 811, 1, 0, 0);
        aModelPrioSymTbl[954] = aModelPrioSymTbl[954] = new ModelPrioSymTbl(1020, 812, 1, 0, 0);
        aModelPrioSymTbl[955] = aModelPrioSymTbl[955] = new ModelPrioSymTbl(1021, 813, 1, 0, 0);
        aModelPrioSymTbl[956] = aModelPrioSymTbl[956] = new ModelPrioSymTbl(1022, 814, 1, 0, 0);
        aModelPrioSymTbl[957] = aModelPrioSymTbl[957] = new ModelPrioSymTbl(1023, 815, 1, 0, 0);
        // The fourth argument takes 2 and 3 only in these five rows, indexes 958 to 962.
        // Everywhere else in both methods it is 0 or 1.
        aModelPrioSymTbl[958] = aModelPrioSymTbl[958] = new ModelPrioSymTbl(1024, 816, 0, 2, 0);
        aModelPrioSymTbl[959] = aModelPrioSymTbl[959] = new ModelPrioSymTbl(1026, 818, 0, 2, 0);
        aModelPrioSymTbl[960] = aModelPrioSymTbl[960] = new ModelPrioSymTbl(1027, 819, 0, 2, 0);
        aModelPrioSymTbl[961] = aModelPrioSymTbl[961] = new ModelPrioSymTbl(1028, 820, 0, 2, 0);
        aModelPrioSymTbl[962] = aModelPrioSymTbl[962] = new ModelPrioSymTbl(1029, 821, 0, 3, 0);
        // The first argument jumps from 1029 to 1036, which widens its lead over the index from 67
        // to 73.
        aModelPrioSymTbl[963] = aModelPrioSymTbl[963] = new ModelPrioSymTbl(1036, 816, 0, 0, 1);
        aModelPrioSymTbl[964] = aModelPrioSymTbl[964] = new ModelPrioSymTbl(1038, 818, 0, 0, 3);
        aModelPrioSymTbl[965] = aModelPrioSymTbl[965] = new ModelPrioSymTbl(1039, 819, 0, 0, 4);
        aModelPrioSymTbl[966] = aModelPrioSymTbl[966] = new ModelPrioSymTbl(1040, 820, 0, 0, 5);
        aModelPrioSymTbl[967] = aModelPrioSymTbl[967] = new ModelPrioSymTbl(1041, 821, 0, 0, 6);
        aModelPrioSymTbl[968] = aModelPrioSymTbl[968] = new ModelPrioSymTbl(1042, 33, 0, 0, 0);
        aModelPrioSymTbl[969] = aModelPrioSymTbl[969] = new ModelPrioSymTbl(1043, 144, 0, 0, 9);
        aModelPrioSymTbl[970] = aModelPrioSymTbl[970] = new ModelPrioSymTbl(1044, 161, 0, 0, 6);
        aModelPrioSymTbl[971] = aModelPrioSymTbl[971] = new ModelPrioSymTbl(1045, 816, 1, 0, 0);
        aModelPrioSymTbl[972] = aModelPrioSymTbl[972] = new ModelPrioSymTbl(1047, 818, 1, 0, 0);
        aModelPrioSymTbl[973] = aModelPrioSymTbl[973] = new ModelPrioSymTbl(1048, 819, 1, 0, 0);
        aModelPrioSymTbl[974] = aModelPrioSymTbl[974] = new ModelPrioSymTbl(1049, 820, 1, 0, 0);
        aModelPrioSymTbl[975] = aModelPrioSymTbl[975] = new ModelPrioSymTbl(1050, 821, 1, 0, 0);
        aModelPrioSymTbl[976] = aModelPrioSymTbl[976] = new ModelPrioSymTbl(1051, 816, 0, 1, 0);
        aModelPrioSymTbl[977] = aModelPrioSymTbl[977] = new ModelPrioSymTbl(1052, 818, 0, 1, 0);
        aModelPrioSymTbl[978] = aModelPrioSymTbl[978] = new ModelPrioSymTbl(1053, 819, 0, 1, 0);
        // The first argument jumps from 1053 to 1056, so its lead over the index grows from 75 to
        // 77.
        aModelPrioSymTbl[979] = aModelPrioSymTbl[979] = new ModelPrioSymTbl(1056, 822, 1, 0, 0);
        aModelPrioSymTbl[980] = aModelPrioSymTbl[980] = new ModelPrioSymTbl(1057, 823, 1, 0, 0);
        aModelPrioSymTbl[981] = aModelPrioSymTbl[981] = new ModelPrioSymTbl(1058, 824, 1, 0, 0);
        aModelPrioSymTbl[982] = aModelPrioSymTbl[982] = new ModelPrioSymTbl(1059, 227, 0, 0, 0);
        aModelPrioSymTbl[983] = aModelPrioSymTbl[983] = new ModelPrioSymTbl(1060, 228, 0, 0, 0);
        aModelPrioSymTbl[984] = aModelPrioSymTbl[984] = new ModelPrioSymTbl(1061, 229, 0, 0, 0);
        aModelPrioSymTbl[985] = aModelPrioSymTbl[985] = new ModelPrioSymTbl(1062, 230, 0, 0, 0);
        aModelPrioSymTbl[986] = aModelPrioSymTbl[986] = new ModelPrioSymTbl(1063, 46, 0, 0, 0);
        aModelPrioSymTbl[987] = aModelPrioSymTbl[987] = new ModelPrioSymTbl(1064, 48, 0, 0, 0);
        aModelPrioSymTbl[988] = aModelPrioSymTbl[988] = new ModelPrioSymTbl(1065, 49, 0, 0, 0);
        aModelPrioSymTbl[989] = aModelPrioSymTbl[989] = new ModelPrioSymTbl(1066, 50, 0, 0, 0);
        aModelPrioSymTbl[990] = aModelPrioSymTbl[990] = new ModelPrioSymTbl(1067, 51, 0, 0, 0);
        aModelPrioSymTbl[991] = aModelPrioSymTbl[991] = new ModelPrioSymTbl(1068, 181, 0, 0, 0);
        aModelPrioSymTbl[992] = aModelPrioSymTbl[992] = new ModelPrioSymTbl(1069, 481, 0, 0, 0);
        aModelPrioSymTbl[993] = aModelPrioSymTbl[993] = new ModelPrioSymTbl(1070, 482, 0, 0, 0);
        aModelPrioSymTbl[994] = aModelPrioSymTbl[994] = new ModelPrioSymTbl(1071, 483, 0, 0, 0);
        aModelPrioSymTbl[995] = aModelPrioSymTbl[995] = new ModelPrioSymTbl(1072, 484, 0, 0, 0);
        aModelPrioSymTbl[996] = aModelPrioSymTbl[996] = new ModelPrioSymTbl(1073, 485, 0, 0, 0);
        aModelPrioSymTbl[997] = aModelPrioSymTbl[997] = new ModelPrioSymTbl(1074, 486, 0, 0, 0);
        // This is the last row of the slice. Index 998 holds 1075, a difference of 77 after all
        // the skips, compared with 61 at the first row of static_load_method_9.
        aModelPrioSymTbl[998] = aModelPrioSymTbl[998] = new ModelPrioSymTbl(1075, 487, 0, 0, 0);
    }

}
