package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;

// Holds the shared array of CxnTypeSymbolTbl entries and a static loader method that fills
// one block of that array.
public final class _CxnTypeSymbolTbl
{
    /**
     * Fixed capacity of 10958, so valid indices are 0 to 10957 and writing past that throws
     * ArrayIndexOutOfBoundsException. The reference is final but the slots are not: any slot no
     * loader writes stays null, so readers must expect null entries.
     */
    protected static final CxnTypeSymbolTbl aCxnTypeSymbolTbl[] = new CxnTypeSymbolTbl[10958];

    /**
     * Fills exactly the 100 consecutive slots 10699 through 10798, each written once, and leaves
     * every other slot untouched. Because no index repeats, the order of the assignments does not
     * matter. Running it again replaces these entries with new objects.
     */
    private static void static_load_method_108()
    {
        // The first argument rises with the index, starting at index plus 1591 (10699 + 1591 =
        // 12290), but it has gaps further down. An entry cannot be found by arithmetic on the
        // index; search by value instead. The second argument is not in order either: 7695 appears
        // at 10773, long after 7694 and 7696. The third and fourth arguments are 0 in every row of
        // this block.
        aCxnTypeSymbolTbl[10699] = new CxnTypeSymbolTbl(12290, 7689, 0, 0, 4);
        aCxnTypeSymbolTbl[10700] = new CxnTypeSymbolTbl(12291, 7690, 0, 0, 1);
        aCxnTypeSymbolTbl[10701] = new CxnTypeSymbolTbl(12292, 7691, 0, 0, 4);
        aCxnTypeSymbolTbl[10702] = new CxnTypeSymbolTbl(12293, 7692, 0, 0, 4);
        aCxnTypeSymbolTbl[10703] = new CxnTypeSymbolTbl(12294, 7693, 0, 0, 4);
        aCxnTypeSymbolTbl[10704] = new CxnTypeSymbolTbl(12295, 7694, 0, 0, 4);
        aCxnTypeSymbolTbl[10705] = new CxnTypeSymbolTbl(12296, 7700, 0, 0, 1);
        aCxnTypeSymbolTbl[10706] = new CxnTypeSymbolTbl(12297, 7696, 0, 0, 4);
        aCxnTypeSymbolTbl[10707] = new CxnTypeSymbolTbl(12298, 7697, 0, 0, 4);
        aCxnTypeSymbolTbl[10708] = new CxnTypeSymbolTbl(12299, 7698, 0, 0, 4);
        aCxnTypeSymbolTbl[10709] = new CxnTypeSymbolTbl(12300, 7699, 0, 0, 4);
        aCxnTypeSymbolTbl[10710] = new CxnTypeSymbolTbl(12301, 7705, 0, 0, 1);
        aCxnTypeSymbolTbl[10711] = new CxnTypeSymbolTbl(12302, 7701, 0, 0, 4);
        aCxnTypeSymbolTbl[10712] = new CxnTypeSymbolTbl(12303, 7702, 0, 0, 4);
        aCxnTypeSymbolTbl[10713] = new CxnTypeSymbolTbl(12304, 7703, 0, 0, 4);
        aCxnTypeSymbolTbl[10714] = new CxnTypeSymbolTbl(12305, 7704, 0, 0, 4);
        aCxnTypeSymbolTbl[10715] = new CxnTypeSymbolTbl(12306, 7710, 0, 0, 1);
        aCxnTypeSymbolTbl[10716] = new CxnTypeSymbolTbl(12307, 7706, 0, 0, 4);
        aCxnTypeSymbolTbl[10717] = new CxnTypeSymbolTbl(12308, 7707, 0, 0, 4);
        aCxnTypeSymbolTbl[10718] = new CxnTypeSymbolTbl(12309, 7708, 0, 0, 2);
        aCxnTypeSymbolTbl[10719] = new CxnTypeSymbolTbl(12310, 7709, 0, 0, 2);
        aCxnTypeSymbolTbl[10720] = new CxnTypeSymbolTbl(12311, 7736, 0, 0, 1);
        aCxnTypeSymbolTbl[10721] = new CxnTypeSymbolTbl(12312, 7711, 0, 0, 2);
        aCxnTypeSymbolTbl[10722] = new CxnTypeSymbolTbl(12313, 7712, 0, 0, 2);
        aCxnTypeSymbolTbl[10723] = new CxnTypeSymbolTbl(12314, 7713, 0, 0, 2);
        aCxnTypeSymbolTbl[10724] = new CxnTypeSymbolTbl(12315, 7714, 0, 0, 2);
        aCxnTypeSymbolTbl[10725] = new CxnTypeSymbolTbl(12316, 7715, 0, 0, 2);
        aCxnTypeSymbolTbl[10726] = new CxnTypeSymbolTbl(12317, 7716, 0, 0, 2);
        aCxnTypeSymbolTbl[10727] = new CxnTypeSymbolTbl(12318, 7717, 0, 0, 2);
        aCxnTypeSymbolTbl[10728] = new CxnTypeSymbolTbl(12319, 7718, 0, 0, 2);
        aCxnTypeSymbolTbl[10729] = new CxnTypeSymbolTbl(12320, 7719, 0, 0, 2);
        aCxnTypeSymbolTbl[10730] = new CxnTypeSymbolTbl(12321, 7720, 0, 0, 2);
        aCxnTypeSymbolTbl[10731] = new CxnTypeSymbolTbl(12322, 7721, 0, 0, 26);
        aCxnTypeSymbolTbl[10732] = new CxnTypeSymbolTbl(12323, 7722, 0, 0, 26);
        aCxnTypeSymbolTbl[10733] = new CxnTypeSymbolTbl(12324, 7723, 0, 0, 10);
        aCxnTypeSymbolTbl[10734] = new CxnTypeSymbolTbl(12325, 7724, 0, 0, 10);
        aCxnTypeSymbolTbl[10735] = new CxnTypeSymbolTbl(12326, 2020, 0, 0, 10);
        aCxnTypeSymbolTbl[10736] = new CxnTypeSymbolTbl(12327, 7726, 0, 0, 18);
        aCxnTypeSymbolTbl[10737] = new CxnTypeSymbolTbl(12328, 5187, 0, 0, 2);
        aCxnTypeSymbolTbl[10738] = new CxnTypeSymbolTbl(12329, 6438, 0, 0, 38);
        aCxnTypeSymbolTbl[10739] = new CxnTypeSymbolTbl(12330, 6441, 0, 0, 38);
        aCxnTypeSymbolTbl[10740] = new CxnTypeSymbolTbl(12331, 6437, 0, 0, 38);
        aCxnTypeSymbolTbl[10741] = new CxnTypeSymbolTbl(12332, 6436, 0, 0, 38);
        aCxnTypeSymbolTbl[10742] = new CxnTypeSymbolTbl(12333, 6440, 0, 0, 38);
        aCxnTypeSymbolTbl[10743] = new CxnTypeSymbolTbl(12334, 6439, 0, 0, 38);
        aCxnTypeSymbolTbl[10744] = new CxnTypeSymbolTbl(12335, 6443, 0, 0, 38);
        aCxnTypeSymbolTbl[10745] = new CxnTypeSymbolTbl(12336, 6442, 0, 0, 38);
        aCxnTypeSymbolTbl[10746] = new CxnTypeSymbolTbl(12337, 1994, 0, 0, 26);
        aCxnTypeSymbolTbl[10747] = new CxnTypeSymbolTbl(12338, 7727, 0, 0, 2);
        aCxnTypeSymbolTbl[10748] = new CxnTypeSymbolTbl(12339, 7728, 0, 0, 18);
        aCxnTypeSymbolTbl[10749] = new CxnTypeSymbolTbl(12340, 6412, 0, 0, 2);
        aCxnTypeSymbolTbl[10750] = new CxnTypeSymbolTbl(12341, 388, 0, 0, 4);
        aCxnTypeSymbolTbl[10751] = new CxnTypeSymbolTbl(12342, 6406, 0, 0, 2);
        aCxnTypeSymbolTbl[10752] = new CxnTypeSymbolTbl(12343, 7729, 0, 0, 2);
        aCxnTypeSymbolTbl[10753] = new CxnTypeSymbolTbl(12344, 6460, 0, 0, 2);
        aCxnTypeSymbolTbl[10754] = new CxnTypeSymbolTbl(12345, 6491, 0, 0, 2);
        // The first argument skips 12346 here, so from this row on the offset from the index is
        // 1592 (10755 + 1592 = 12347).
        aCxnTypeSymbolTbl[10755] = new CxnTypeSymbolTbl(12347, 7731, 0, 0, 2);
        aCxnTypeSymbolTbl[10756] = new CxnTypeSymbolTbl(12348, 6478, 0, 0, 18);
        aCxnTypeSymbolTbl[10757] = new CxnTypeSymbolTbl(12349, 6481, 0, 0, 18);
        aCxnTypeSymbolTbl[10758] = new CxnTypeSymbolTbl(12350, 6477, 0, 0, 18);
        aCxnTypeSymbolTbl[10759] = new CxnTypeSymbolTbl(12351, 6482, 0, 0, 18);
        // The values 12352 and 12353 are skipped, so the offset becomes 1594 (10760 + 1594 =
        // 12354) and stays that way to the end of the block.
        aCxnTypeSymbolTbl[10760] = new CxnTypeSymbolTbl(12354, 7734, 0, 0, 2);
        aCxnTypeSymbolTbl[10761] = new CxnTypeSymbolTbl(12355, 5277, 0, 0, 2);
        aCxnTypeSymbolTbl[10762] = new CxnTypeSymbolTbl(12356, 140, 0, 0, 4);
        aCxnTypeSymbolTbl[10763] = new CxnTypeSymbolTbl(12357, 7740, 0, 0, 1);
        aCxnTypeSymbolTbl[10764] = new CxnTypeSymbolTbl(12358, 7741, 0, 0, 1);
        aCxnTypeSymbolTbl[10765] = new CxnTypeSymbolTbl(12359, 7742, 0, 0, 1);
        aCxnTypeSymbolTbl[10766] = new CxnTypeSymbolTbl(12360, 7743, 0, 0, 1);
        aCxnTypeSymbolTbl[10767] = new CxnTypeSymbolTbl(12361, 7744, 0, 0, 1);
        aCxnTypeSymbolTbl[10768] = new CxnTypeSymbolTbl(12362, 7745, 0, 0, 1);
        aCxnTypeSymbolTbl[10769] = new CxnTypeSymbolTbl(12363, 7746, 0, 0, 1);
        aCxnTypeSymbolTbl[10770] = new CxnTypeSymbolTbl(12364, 7747, 0, 0, 1);
        aCxnTypeSymbolTbl[10771] = new CxnTypeSymbolTbl(12365, 7748, 0, 0, 1);
        aCxnTypeSymbolTbl[10772] = new CxnTypeSymbolTbl(12366, 7749, 0, 0, 4);
        aCxnTypeSymbolTbl[10773] = new CxnTypeSymbolTbl(12367, 7695, 0, 0, 4);
        aCxnTypeSymbolTbl[10774] = new CxnTypeSymbolTbl(12368, 7751, 0, 0, 4);
        aCxnTypeSymbolTbl[10775] = new CxnTypeSymbolTbl(12369, 7752, 0, 0, 4);
        aCxnTypeSymbolTbl[10776] = new CxnTypeSymbolTbl(12370, 7753, 0, 0, 4);
        aCxnTypeSymbolTbl[10777] = new CxnTypeSymbolTbl(12371, 7754, 0, 0, 4);
        aCxnTypeSymbolTbl[10778] = new CxnTypeSymbolTbl(12372, 7755, 0, 0, 4);
        aCxnTypeSymbolTbl[10779] = new CxnTypeSymbolTbl(12373, 7756, 0, 0, 4);
        aCxnTypeSymbolTbl[10780] = new CxnTypeSymbolTbl(12374, 7757, 0, 0, 4);
        aCxnTypeSymbolTbl[10781] = new CxnTypeSymbolTbl(12375, 7758, 0, 0, 4);
        aCxnTypeSymbolTbl[10782] = new CxnTypeSymbolTbl(12376, 7759, 0, 0, 4);
        aCxnTypeSymbolTbl[10783] = new CxnTypeSymbolTbl(12377, 7760, 0, 0, 4);
        aCxnTypeSymbolTbl[10784] = new CxnTypeSymbolTbl(12378, 7761, 0, 0, 4);
        aCxnTypeSymbolTbl[10785] = new CxnTypeSymbolTbl(12379, 7762, 0, 0, 4);
        aCxnTypeSymbolTbl[10786] = new CxnTypeSymbolTbl(12380, 7763, 0, 0, 4);
        aCxnTypeSymbolTbl[10787] = new CxnTypeSymbolTbl(12381, 7764, 0, 0, 4);
        aCxnTypeSymbolTbl[10788] = new CxnTypeSymbolTbl(12382, 7765, 0, 0, 2);
        aCxnTypeSymbolTbl[10789] = new CxnTypeSymbolTbl(12383, 7766, 0, 0, 2);
        aCxnTypeSymbolTbl[10790] = new CxnTypeSymbolTbl(12384, 7767, 0, 0, 2);
        aCxnTypeSymbolTbl[10791] = new CxnTypeSymbolTbl(12385, 7768, 0, 0, 2);
        aCxnTypeSymbolTbl[10792] = new CxnTypeSymbolTbl(12386, 7769, 0, 0, 2);
        aCxnTypeSymbolTbl[10793] = new CxnTypeSymbolTbl(12387, 7770, 0, 0, 2);
        aCxnTypeSymbolTbl[10794] = new CxnTypeSymbolTbl(12388, 7771, 0, 0, 2);
        // The last argument is 33 only in this row. Elsewhere in the block it takes the values 1,
        // 2, 4, 10, 18, 26 and 38.
        aCxnTypeSymbolTbl[10795] = new CxnTypeSymbolTbl(12389, 7737, 0, 0, 33);
        aCxnTypeSymbolTbl[10796] = new CxnTypeSymbolTbl(12390, 7738, 0, 0, 1);
        aCxnTypeSymbolTbl[10797] = new CxnTypeSymbolTbl(12391, 7739, 0, 0, 1);
        aCxnTypeSymbolTbl[10798] = new CxnTypeSymbolTbl(12392, 7750, 0, 0, 2);
    }
}
