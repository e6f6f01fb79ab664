package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

// Static table of attribute type value keys, filled range by range by the static loader methods.
public final class _AttrTypeAttrTypeValueKey
{

    /**
     * Holds 7238 slots. Each loader method writes one contiguous range, and any slot not yet
     * written reads as null. The final modifier fixes only the array reference, so any code that
     * can reach this field can still replace single entries.
     */
    protected static final AttrTypeAttrTypeValueKey aAttrTypeAttrTypeValueKey[] = new AttrTypeAttrTypeValueKey[7238];

    /**
     * Fills slots 299 through 398, exactly 100 entries. Every entry here keeps the rule that its
     * first constructor argument is its slot index plus one. Slot 299 gets 300, and slot 398 gets
     * 399. Any code that looks up an entry by that first value and subtracts one depends on this
     * rule, so inserting or removing a row means renumbering every later row and the table size.
     */
    private static void static_load_method_4()
    {
        // Rows are grouped by the second argument, and the groups run in ascending order from 398
        // to 549. Within a group, the third argument follows no sort order, for example 156, 167,
        // 157 under 412. The same third value also appears in more than one group.
        aAttrTypeAttrTypeValueKey[299] = new AttrTypeAttrTypeValueKey(300, 398, 40, 0, 0);
        aAttrTypeAttrTypeValueKey[300] = new AttrTypeAttrTypeValueKey(301, 398, 41, 0, 0);
        aAttrTypeAttrTypeValueKey[301] = new AttrTypeAttrTypeValueKey(302, 412, 156, 0, 0);
        aAttrTypeAttrTypeValueKey[302] = new AttrTypeAttrTypeValueKey(303, 412, 167, 0, 0);
        aAttrTypeAttrTypeValueKey[303] = new AttrTypeAttrTypeValueKey(304, 412, 157, 0, 0);
        aAttrTypeAttrTypeValueKey[304] = new AttrTypeAttrTypeValueKey(305, 418, 158, 0, 0);
        aAttrTypeAttrTypeValueKey[305] = new AttrTypeAttrTypeValueKey(306, 418, 159, 0, 0);
        aAttrTypeAttrTypeValueKey[306] = new AttrTypeAttrTypeValueKey(307, 418, 160, 0, 0);
        aAttrTypeAttrTypeValueKey[307] = new AttrTypeAttrTypeValueKey(308, 418, 161, 0, 0);
        aAttrTypeAttrTypeValueKey[308] = new AttrTypeAttrTypeValueKey(309, 418, 162, 0, 0);
        aAttrTypeAttrTypeValueKey[309] = new AttrTypeAttrTypeValueKey(310, 418, 163, 0, 0);
        aAttrTypeAttrTypeValueKey[310] = new AttrTypeAttrTypeValueKey(311, 418, 164, 0, 0);
        aAttrTypeAttrTypeValueKey[311] = new AttrTypeAttrTypeValueKey(312, 418, 165, 0, 0);
        aAttrTypeAttrTypeValueKey[312] = new AttrTypeAttrTypeValueKey(313, 419, 166, 0, 0);
        aAttrTypeAttrTypeValueKey[313] = new AttrTypeAttrTypeValueKey(314, 419, 167, 0, 0);
        aAttrTypeAttrTypeValueKey[314] = new AttrTypeAttrTypeValueKey(315, 419, 168, 0, 0);
        aAttrTypeAttrTypeValueKey[315] = new AttrTypeAttrTypeValueKey(316, 419, 169, 0, 0);
        aAttrTypeAttrTypeValueKey[316] = new AttrTypeAttrTypeValueKey(317, 419, 170, 0, 0);
        // Third value 56 appears here under 419 and again under 540 and 549. Third values are not
        // unique across the table.
        aAttrTypeAttrTypeValueKey[317] = new AttrTypeAttrTypeValueKey(318, 419, 56, 0, 0);
        aAttrTypeAttrTypeValueKey[318] = new AttrTypeAttrTypeValueKey(319, 419, 171, 0, 0);
        aAttrTypeAttrTypeValueKey[319] = new AttrTypeAttrTypeValueKey(320, 419, 172, 0, 0);
        aAttrTypeAttrTypeValueKey[320] = new AttrTypeAttrTypeValueKey(321, 419, 173, 0, 0);
        aAttrTypeAttrTypeValueKey[321] = new AttrTypeAttrTypeValueKey(322, 419, 174, 0, 0);
        // The groups 424 and 426 carry the same four third values, 44, 45, 46 and 175. So the pair
        // formed by the second and third arguments, not the third alone, is what tells rows apart
        // here.
        aAttrTypeAttrTypeValueKey[322] = new AttrTypeAttrTypeValueKey(323, 424, 44, 0, 0);
        aAttrTypeAttrTypeValueKey[323] = new AttrTypeAttrTypeValueKey(324, 424, 45, 0, 0);
        aAttrTypeAttrTypeValueKey[324] = new AttrTypeAttrTypeValueKey(325, 424, 46, 0, 0);
        aAttrTypeAttrTypeValueKey[325] = new AttrTypeAttrTypeValueKey(326, 424, 175, 0, 0);
        aAttrTypeAttrTypeValueKey[326] = new AttrTypeAttrTypeValueKey(327, 426, 44, 0, 0);
        aAttrTypeAttrTypeValueKey[327] = new AttrTypeAttrTypeValueKey(328, 426, 45, 0, 0);
        aAttrTypeAttrTypeValueKey[328] = new AttrTypeAttrTypeValueKey(329, 426, 46, 0, 0);
        aAttrTypeAttrTypeValueKey[329] = new AttrTypeAttrTypeValueKey(330, 426, 175, 0, 0);
        // Only the two-row groups 456, 467 and 514 set the last two arguments. Each of them
        // repeats the same pattern: third values 5 then 4, fourth values 102 then 103, and fifth
        // value 100 on both rows. Every other row in this range leaves those two arguments at 0.
        aAttrTypeAttrTypeValueKey[330] = new AttrTypeAttrTypeValueKey(331, 456, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[331] = new AttrTypeAttrTypeValueKey(332, 456, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[332] = new AttrTypeAttrTypeValueKey(333, 466, 177, 0, 0);
        aAttrTypeAttrTypeValueKey[333] = new AttrTypeAttrTypeValueKey(334, 466, 178, 0, 0);
        aAttrTypeAttrTypeValueKey[334] = new AttrTypeAttrTypeValueKey(335, 467, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[335] = new AttrTypeAttrTypeValueKey(336, 467, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[336] = new AttrTypeAttrTypeValueKey(337, 468, 179, 0, 0);
        aAttrTypeAttrTypeValueKey[337] = new AttrTypeAttrTypeValueKey(338, 468, 180, 0, 0);
        aAttrTypeAttrTypeValueKey[338] = new AttrTypeAttrTypeValueKey(339, 468, 181, 0, 0);
        aAttrTypeAttrTypeValueKey[339] = new AttrTypeAttrTypeValueKey(340, 490, 182, 0, 0);
        aAttrTypeAttrTypeValueKey[340] = new AttrTypeAttrTypeValueKey(341, 490, 183, 0, 0);
        aAttrTypeAttrTypeValueKey[341] = new AttrTypeAttrTypeValueKey(342, 491, 184, 0, 0);
        aAttrTypeAttrTypeValueKey[342] = new AttrTypeAttrTypeValueKey(343, 491, 185, 0, 0);
        aAttrTypeAttrTypeValueKey[343] = new AttrTypeAttrTypeValueKey(344, 491, 186, 0, 0);
        aAttrTypeAttrTypeValueKey[344] = new AttrTypeAttrTypeValueKey(345, 491, 187, 0, 0);
        aAttrTypeAttrTypeValueKey[345] = new AttrTypeAttrTypeValueKey(346, 494, 188, 0, 0);
        aAttrTypeAttrTypeValueKey[346] = new AttrTypeAttrTypeValueKey(347, 494, 189, 0, 0);
        aAttrTypeAttrTypeValueKey[347] = new AttrTypeAttrTypeValueKey(348, 494, 190, 0, 0);
        aAttrTypeAttrTypeValueKey[348] = new AttrTypeAttrTypeValueKey(349, 494, 77, 0, 0);
        aAttrTypeAttrTypeValueKey[349] = new AttrTypeAttrTypeValueKey(350, 494, 191, 0, 0);
        aAttrTypeAttrTypeValueKey[350] = new AttrTypeAttrTypeValueKey(351, 494, 192, 0, 0);
        aAttrTypeAttrTypeValueKey[351] = new AttrTypeAttrTypeValueKey(352, 494, 193, 0, 0);
        aAttrTypeAttrTypeValueKey[352] = new AttrTypeAttrTypeValueKey(353, 497, 194, 0, 0);
        aAttrTypeAttrTypeValueKey[353] = new AttrTypeAttrTypeValueKey(354, 497, 195, 0, 0);
        aAttrTypeAttrTypeValueKey[354] = new AttrTypeAttrTypeValueKey(355, 497, 196, 0, 0);
        aAttrTypeAttrTypeValueKey[355] = new AttrTypeAttrTypeValueKey(356, 497, 197, 0, 0);
        aAttrTypeAttrTypeValueKey[356] = new AttrTypeAttrTypeValueKey(357, 497, 198, 0, 0);
        aAttrTypeAttrTypeValueKey[357] = new AttrTypeAttrTypeValueKey(358, 497, 199, 0, 0);
        aAttrTypeAttrTypeValueKey[358] = new AttrTypeAttrTypeValueKey(359, 497, 200, 0, 0);
        aAttrTypeAttrTypeValueKey[359] = new AttrTypeAttrTypeValueKey(360, 497, 201, 0, 0);
        aAttrTypeAttrTypeValueKey[360] = new AttrTypeAttrTypeValueKey(361, 499, 202, 0, 0);
        aAttrTypeAttrTypeValueKey[361] = new AttrTypeAttrTypeValueKey(362, 499, 203, 0, 0);
        aAttrTypeAttrTypeValueKey[362] = new AttrTypeAttrTypeValueKey(363, 499, 204, 0, 0);
        aAttrTypeAttrTypeValueKey[363] = new AttrTypeAttrTypeValueKey(364, 499, 205, 0, 0);
        aAttrTypeAttrTypeValueKey[364] = new AttrTypeAttrTypeValueKey(365, 501, 206, 0, 0);
        aAttrTypeAttrTypeValueKey[365] = new AttrTypeAttrTypeValueKey(366, 501, 207, 0, 0);
        aAttrTypeAttrTypeValueKey[366] = new AttrTypeAttrTypeValueKey(367, 501, 208, 0, 0);
        aAttrTypeAttrTypeValueKey[367] = new AttrTypeAttrTypeValueKey(368, 501, 209, 0, 0);
        aAttrTypeAttrTypeValueKey[368] = new AttrTypeAttrTypeValueKey(369, 510, 210, 0, 0);
        aAttrTypeAttrTypeValueKey[369] = new AttrTypeAttrTypeValueKey(370, 510, 211, 0, 0);
        aAttrTypeAttrTypeValueKey[370] = new AttrTypeAttrTypeValueKey(371, 510, 212, 0, 0);
        aAttrTypeAttrTypeValueKey[371] = new AttrTypeAttrTypeValueKey(372, 510, 213, 0, 0);
        aAttrTypeAttrTypeValueKey[372] = new AttrTypeAttrTypeValueKey(373, 510, 214, 0, 0);
        aAttrTypeAttrTypeValueKey[373] = new AttrTypeAttrTypeValueKey(374, 511, 202, 0, 0);
        aAttrTypeAttrTypeValueKey[374] = new AttrTypeAttrTypeValueKey(375, 511, 215, 0, 0);
        aAttrTypeAttrTypeValueKey[375] = new AttrTypeAttrTypeValueKey(376, 511, 148, 0, 0);
        aAttrTypeAttrTypeValueKey[376] = new AttrTypeAttrTypeValueKey(377, 511, 216, 0, 0);
        aAttrTypeAttrTypeValueKey[377] = new AttrTypeAttrTypeValueKey(378, 511, 217, 0, 0);
        aAttrTypeAttrTypeValueKey[378] = new AttrTypeAttrTypeValueKey(379, 514, 5, 102, 100);
        aAttrTypeAttrTypeValueKey[379] = new AttrTypeAttrTypeValueKey(380, 514, 4, 103, 100);
        aAttrTypeAttrTypeValueKey[380] = new AttrTypeAttrTypeValueKey(381, 518, 218, 0, 0);
        aAttrTypeAttrTypeValueKey[381] = new AttrTypeAttrTypeValueKey(382, 518, 219, 0, 0);
        aAttrTypeAttrTypeValueKey[382] = new AttrTypeAttrTypeValueKey(383, 525, 220, 0, 0);
        aAttrTypeAttrTypeValueKey[383] = new AttrTypeAttrTypeValueKey(384, 525, 221, 0, 0);
        aAttrTypeAttrTypeValueKey[384] = new AttrTypeAttrTypeValueKey(385, 536, 43, 0, 0);
        aAttrTypeAttrTypeValueKey[385] = new AttrTypeAttrTypeValueKey(386, 536, 44, 0, 0);
        aAttrTypeAttrTypeValueKey[386] = new AttrTypeAttrTypeValueKey(387, 536, 45, 0, 0);
        aAttrTypeAttrTypeValueKey[387] = new AttrTypeAttrTypeValueKey(388, 536, 46, 0, 0);
        aAttrTypeAttrTypeValueKey[388] = new AttrTypeAttrTypeValueKey(389, 536, 47, 0, 0);
        aAttrTypeAttrTypeValueKey[389] = new AttrTypeAttrTypeValueKey(390, 536, 48, 0, 0);
        // The groups 540 and 549 are identical apart from their second argument: both hold 170, 56
        // and 222 in the same order.
        aAttrTypeAttrTypeValueKey[390] = new AttrTypeAttrTypeValueKey(391, 540, 170, 0, 0);
        aAttrTypeAttrTypeValueKey[391] = new AttrTypeAttrTypeValueKey(392, 540, 56, 0, 0);
        aAttrTypeAttrTypeValueKey[392] = new AttrTypeAttrTypeValueKey(393, 540, 222, 0, 0);
        aAttrTypeAttrTypeValueKey[393] = new AttrTypeAttrTypeValueKey(394, 545, 223, 0, 0);
        aAttrTypeAttrTypeValueKey[394] = new AttrTypeAttrTypeValueKey(395, 545, 224, 0, 0);
        aAttrTypeAttrTypeValueKey[395] = new AttrTypeAttrTypeValueKey(396, 545, 225, 0, 0);
        aAttrTypeAttrTypeValueKey[396] = new AttrTypeAttrTypeValueKey(397, 549, 170, 0, 0);
        aAttrTypeAttrTypeValueKey[397] = new AttrTypeAttrTypeValueKey(398, 549, 56, 0, 0);
        aAttrTypeAttrTypeValueKey[398] = new AttrTypeAttrTypeValueKey(399, 549, 222, 0, 0);
    }

}
