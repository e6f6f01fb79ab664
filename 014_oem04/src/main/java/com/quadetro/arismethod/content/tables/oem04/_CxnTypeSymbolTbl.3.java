package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

public final class _CxnTypeSymbolTbl
{
    /**
     * Shared lookup table with valid indices 0 to 10957. The array reference is final but its
     * slots are not, so any code in the package can overwrite an entry. A slot that no load method
     * assigns stays null, so readers must not assume every index is filled.
     */
    protected static final CxnTypeSymbolTbl[] aCxnTypeSymbolTbl = new CxnTypeSymbolTbl[10958];

    /**
     * Fills slots 799 to 898 in ascending order, one row per index, with no gaps. A later
     * assignment to the same slot replaces the earlier entry. An index of 10958 or above would
     * throw ArrayIndexOutOfBoundsException while loading.
     */
    private static void static_load_method_9()
    {
        // In every row here the first two arguments are equal and both are the slot index plus 25.
        // For example, slot 799 holds 824 and slot 898 holds 923. The third and fourth arguments
        // are always 0. A row edited out of step breaks this offset. Only the last argument
        // varies, and it takes just the values 0x01 and 0x02.
        aCxnTypeSymbolTbl[799] = new CxnTypeSymbolTbl(824, 824, 0, 0, 0x02);
        aCxnTypeSymbolTbl[800] = new CxnTypeSymbolTbl(825, 825, 0, 0, 0x02);
        aCxnTypeSymbolTbl[801] = new CxnTypeSymbolTbl(826, 826, 0, 0, 0x02);
        aCxnTypeSymbolTbl[802] = new CxnTypeSymbolTbl(827, 827, 0, 0, 0x02);
        aCxnTypeSymbolTbl[803] = new CxnTypeSymbolTbl(828, 828, 0, 0, 0x02);
        aCxnTypeSymbolTbl[804] = new CxnTypeSymbolTbl(829, 829, 0, 0, 0x02);
        aCxnTypeSymbolTbl[805] = new CxnTypeSymbolTbl(830, 830, 0, 0, 0x02);
        aCxnTypeSymbolTbl[806] = new CxnTypeSymbolTbl(831, 831, 0, 0, 0x02);
        aCxnTypeSymbolTbl[807] = new CxnTypeSymbolTbl(832, 832, 0, 0, 0x02);
        aCxnTypeSymbolTbl[808] = new CxnTypeSymbolTbl(833, 833, 0, 0, 0x02);
        aCxnTypeSymbolTbl[809] = new CxnTypeSymbolTbl(834, 834, 0, 0, 0x02);
        aCxnTypeSymbolTbl[810] = new CxnTypeSymbolTbl(835, 835, 0, 0, 0x02);
        aCxnTypeSymbolTbl[811] = new CxnTypeSymbolTbl(836, 836, 0, 0, 0x02);
        aCxnTypeSymbolTbl[812] = new CxnTypeSymbolTbl(837, 837, 0, 0, 0x02);
        aCxnTypeSymbolTbl[813] = new CxnTypeSymbolTbl(838, 838, 0, 0, 0x02);
        aCxnTypeSymbolTbl[814] = new CxnTypeSymbolTbl(839, 839, 0, 0, 0x02);
        aCxnTypeSymbolTbl[815] = new CxnTypeSymbolTbl(840, 840, 0, 0, 0x02);
        aCxnTypeSymbolTbl[816] = new CxnTypeSymbolTbl(841, 841, 0, 0, 0x02);
        aCxnTypeSymbolTbl[817] = new CxnTypeSymbolTbl(842, 842, 0, 0, 0x02);
        aCxnTypeSymbolTbl[818] = new CxnTypeSymbolTbl(843, 843, 0, 0, 0x02);
        aCxnTypeSymbolTbl[819] = new CxnTypeSymbolTbl(844, 844, 0, 0, 0x02);
        aCxnTypeSymbolTbl[820] = new CxnTypeSymbolTbl(845, 845, 0, 0, 0x02);
        aCxnTypeSymbolTbl[821] = new CxnTypeSymbolTbl(846, 846, 0, 0, 0x02);
        aCxnTypeSymbolTbl[822] = new CxnTypeSymbolTbl(847, 847, 0, 0, 0x02);
        aCxnTypeSymbolTbl[823] = new CxnTypeSymbolTbl(848, 848, 0, 0, 0x02);
        aCxnTypeSymbolTbl[824] = new CxnTypeSymbolTbl(849, 849, 0, 0, 0x02);
        aCxnTypeSymbolTbl[825] = new CxnTypeSymbolTbl(850, 850, 0, 0, 0x02);
        aCxnTypeSymbolTbl[826] = new CxnTypeSymbolTbl(851, 851, 0, 0, 0x02);
        // The last argument switches to 0x01 here, for slots 827 to 847.
        aCxnTypeSymbolTbl[827] = new CxnTypeSymbolTbl(852, 852, 0, 0, 0x01);
        aCxnTypeSymbolTbl[828] = new CxnTypeSymbolTbl(853, 853, 0, 0, 0x01);
        aCxnTypeSymbolTbl[829] = new CxnTypeSymbolTbl(854, 854, 0, 0, 0x01);
        aCxnTypeSymbolTbl[830] = new CxnTypeSymbolTbl(855, 855, 0, 0, 0x01);
        aCxnTypeSymbolTbl[831] = new CxnTypeSymbolTbl(856, 856, 0, 0, 0x01);
        aCxnTypeSymbolTbl[832] = new CxnTypeSymbolTbl(857, 857, 0, 0, 0x01);
        aCxnTypeSymbolTbl[833] = new CxnTypeSymbolTbl(858, 858, 0, 0, 0x01);
        aCxnTypeSymbolTbl[834] = new CxnTypeSymbolTbl(859, 859, 0, 0, 0x01);
        aCxnTypeSymbolTbl[835] = new CxnTypeSymbolTbl(860, 860, 0, 0, 0x01);
        aCxnTypeSymbolTbl[836] = new CxnTypeSymbolTbl(861, 861, 0, 0, 0x01);
        aCxnTypeSymbolTbl[837] = new CxnTypeSymbolTbl(862, 862, 0, 0, 0x01);
        aCxnTypeSymbolTbl[838] = new CxnTypeSymbolTbl(863, 863, 0, 0, 0x01);
        aCxnTypeSymbolTbl[839] = new CxnTypeSymbolTbl(864, 864, 0, 0, 0x01);
        aCxnTypeSymbolTbl[840] = new CxnTypeSymbolTbl(865, 865, 0, 0, 0x01);
        aCxnTypeSymbolTbl[841] = new CxnTypeSymbolTbl(866, 866, 0, 0, 0x01);
        aCxnTypeSymbolTbl[842] = new CxnTypeSymbolTbl(867, 867, 0, 0, 0x01);
        aCxnTypeSymbolTbl[843] = new CxnTypeSymbolTbl(868, 868, 0, 0, 0x01);
        aCxnTypeSymbolTbl[844] = new CxnTypeSymbolTbl(869, 869, 0, 0, 0x01);
        aCxnTypeSymbolTbl[845] = new CxnTypeSymbolTbl(870, 870, 0, 0, 0x01);
        aCxnTypeSymbolTbl[846] = new CxnTypeSymbolTbl(871, 871, 0, 0, 0x01);
        aCxnTypeSymbolTbl[847] = new CxnTypeSymbolTbl(872, 872, 0, 0, 0x01);
        // The last argument is back to 0x02, for slots 848 to 858.
        aCxnTypeSymbolTbl[848] = new CxnTypeSymbolTbl(873, 873, 0, 0, 0x02);
        aCxnTypeSymbolTbl[849] = new CxnTypeSymbolTbl(874, 874, 0, 0, 0x02);
        aCxnTypeSymbolTbl[850] = new CxnTypeSymbolTbl(875, 875, 0, 0, 0x02);
        aCxnTypeSymbolTbl[851] = new CxnTypeSymbolTbl(876, 876, 0, 0, 0x02);
        aCxnTypeSymbolTbl[852] = new CxnTypeSymbolTbl(877, 877, 0, 0, 0x02);
        aCxnTypeSymbolTbl[853] = new CxnTypeSymbolTbl(878, 878, 0, 0, 0x02);
        aCxnTypeSymbolTbl[854] = new CxnTypeSymbolTbl(879, 879, 0, 0, 0x02);
        aCxnTypeSymbolTbl[855] = new CxnTypeSymbolTbl(880, 880, 0, 0, 0x02);
        aCxnTypeSymbolTbl[856] = new CxnTypeSymbolTbl(881, 881, 0, 0, 0x02);
        aCxnTypeSymbolTbl[857] = new CxnTypeSymbolTbl(882, 882, 0, 0, 0x02);
        aCxnTypeSymbolTbl[858] = new CxnTypeSymbolTbl(883, 883, 0, 0, 0x02);
        // The last argument is 0x01 for slots 859 to 862.
        aCxnTypeSymbolTbl[859] = new CxnTypeSymbolTbl(884, 884, 0, 0, 0x01);
        aCxnTypeSymbolTbl[860] = new CxnTypeSymbolTbl(885, 885, 0, 0, 0x01);
        aCxnTypeSymbolTbl[861] = new CxnTypeSymbolTbl(886, 886, 0, 0, 0x01);
        aCxnTypeSymbolTbl[862] = new CxnTypeSymbolTbl(887, 887, 0, 0, 0x01);
        // Slot 863 alone takes 0x02 between two 0x01 runs. Check it before merging the
        // neighbouring runs.
        aCxnTypeSymbolTbl[863] = new CxnTypeSymbolTbl(888, 888, 0, 0, 0x02);
        // The last argument is 0x01 for slots 864 to 869.
        aCxnTypeSymbolTbl[864] = new CxnTypeSymbolTbl(889, 889, 0, 0, 0x01);
        aCxnTypeSymbolTbl[865] = new CxnTypeSymbolTbl(890, 890, 0, 0, 0x01);
        aCxnTypeSymbolTbl[866] = new CxnTypeSymbolTbl(891, 891, 0, 0, 0x01);
        aCxnTypeSymbolTbl[867] = new CxnTypeSymbolTbl(892, 892, 0, 0, 0x01);
        aCxnTypeSymbolTbl[868] = new CxnTypeSymbolTbl(893, 893, 0, 0, 0x01);
        aCxnTypeSymbolTbl[869] = new CxnTypeSymbolTbl(894, 894, 0, 0, 0x01);
        // The last argument is 0x02 for slots 870 to 872.
        aCxnTypeSymbolTbl[870] = new CxnTypeSymbolTbl(895, 895, 0, 0, 0x02);
        aCxnTypeSymbolTbl[871] = new CxnTypeSymbolTbl(896, 896, 0, 0, 0x02);
        aCxnTypeSymbolTbl[872] = new CxnTypeSymbolTbl(897, 897, 0, 0, 0x02);
        // The last argument is 0x01 for the longest run, slots 873 to 892.
        aCxnTypeSymbolTbl[873] = new CxnTypeSymbolTbl(898, 898, 0, 0, 0x01);
        aCxnTypeSymbolTbl[874] = new CxnTypeSymbolTbl(899, 899, 0, 0, 0x01);
        aCxnTypeSymbolTbl[875] = new CxnTypeSymbolTbl(900, 900, 0, 0, 0x01);
        aCxnTypeSymbolTbl[876] = new CxnTypeSymbolTbl(901, 901, 0, 0, 0x01);
        aCxnTypeSymbolTbl[877] = new CxnTypeSymbolTbl(902, 902, 0, 0, 0x01);
        aCxnTypeSymbolTbl[878] = new CxnTypeSymbolTbl(903, 903, 0, 0, 0x01);
        aCxnTypeSymbolTbl[879] = new CxnTypeSymbolTbl(904, 904, 0, 0, 0x01);
        aCxnTypeSymbolTbl[880] = new CxnTypeSymbolTbl(905, 905, 0, 0, 0x01);
        aCxnTypeSymbolTbl[881] = new CxnTypeSymbolTbl(906, 906, 0, 0, 0x01);
        aCxnTypeSymbolTbl[882] = new CxnTypeSymbolTbl(907, 907, 0, 0, 0x01);
        aCxnTypeSymbolTbl[883] = new CxnTypeSymbolTbl(908, 908, 0, 0, 0x01);
        aCxnTypeSymbolTbl[884] = new CxnTypeSymbolTbl(909, 909, 0, 0, 0x01);
        aCxnTypeSymbolTbl[885] = new CxnTypeSymbolTbl(910, 910, 0, 0, 0x01);
        aCxnTypeSymbolTbl[886] = new CxnTypeSymbolTbl(911, 911, 0, 0, 0x01);
        aCxnTypeSymbolTbl[887] = new CxnTypeSymbolTbl(912, 912, 0, 0, 0x01);
        aCxnTypeSymbolTbl[888] = new CxnTypeSymbolTbl(913, 913, 0, 0, 0x01);
        aCxnTypeSymbolTbl[889] = new CxnTypeSymbolTbl(914, 914, 0, 0, 0x01);
        aCxnTypeSymbolTbl[890] = new CxnTypeSymbolTbl(915, 915, 0, 0, 0x01);
        aCxnTypeSymbolTbl[891] = new CxnTypeSymbolTbl(916, 916, 0, 0, 0x01);
        aCxnTypeSymbolTbl[892] = new CxnTypeSymbolTbl(917, 917, 0, 0, 0x01);
        // The last argument is 0x02 for slots 893 to 898, which closes this method's range.
        aCxnTypeSymbolTbl[893] = new CxnTypeSymbolTbl(918, 918, 0, 0, 0x02);
        aCxnTypeSymbolTbl[894] = new CxnTypeSymbolTbl(919, 919, 0, 0, 0x02);
        aCxnTypeSymbolTbl[895] = new CxnTypeSymbolTbl(920, 920, 0, 0, 0x02);
        aCxnTypeSymbolTbl[896] = new CxnTypeSymbolTbl(921, 921, 0, 0, 0x02);
        aCxnTypeSymbolTbl[897] = new CxnTypeSymbolTbl(922, 922, 0, 0, 0x02);
        aCxnTypeSymbolTbl[898] = new CxnTypeSymbolTbl(923, 923, 0, 0, 0x02);
    }
}
