package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Static table of attribute value type entries. This loader method fills the slots from index 499 through 598.
 */
public final class _AttrValueTypeTbl {
    /**
     * The array reference is final, but its elements are not. Each of the 5680 slots stays null
     * until a loader assigns it. Valid indices run from 0 to 5679, and this file writes only 499
     * to 598. Because the field is static, all users share one array. The class is final, so the
     * protected field can only be reached from this package.
     */
    protected static final AttrValueTypeTbl[] aAttrValueTypeTbl = new AttrValueTypeTbl[5680];

    /**
     * Slot index and type id differ, and the gap between them is not constant. Slot 499 holds id
     * 582 (offset 83). Slot 517 holds 601 (offset 84, since id 600 is skipped). Slot 548 holds 634
     * (offset 86). Slot 557 holds 645 (offset 88). Slot 571 holds 678 (offset 107, since ids 659
     * to 677 are skipped). So the slot for an id cannot be found by subtracting a fixed number
     * from it.
     */
    private static void static_load_method_6() {
        (aAttrValueTypeTbl)[499] = new AttrValueTypeTbl(582, "ID_AttrValueTypeTbl_582.TRM", 0, 0, "AVT_R_DOLLAR");
        (aAttrValueTypeTbl)[500] = new AttrValueTypeTbl(583, "ID_AttrValueTypeTbl_583.TRM", 0, 0, "AVT_SGD");
        (aAttrValueTypeTbl)[501] = new AttrValueTypeTbl(584, "ID_AttrValueTypeTbl_584.TRM", 0, 0, "AVT_IDR");
        (aAttrValueTypeTbl)[502] = new AttrValueTypeTbl(585, "ID_AttrValueTypeTbl_585.TRM", 0, 0, "AVT_BND");
        (aAttrValueTypeTbl)[503] = new AttrValueTypeTbl(586, "ID_AttrValueTypeTbl_586.TRM", 0, 0, "AVT_PHP");
        (aAttrValueTypeTbl)[504] = new AttrValueTypeTbl(587, "ID_AttrValueTypeTbl_587.TRM", 0, 0, "AVT_RMB");
        (aAttrValueTypeTbl)[505] = new AttrValueTypeTbl(588, "ID_AttrValueTypeTbl_588.TRM", 0, 0, "AVT_TWD");
        (aAttrValueTypeTbl)[506] = new AttrValueTypeTbl(589, "ID_AttrValueTypeTbl_589.TRM", 0, 0, "AVT_HKD");
        (aAttrValueTypeTbl)[507] = new AttrValueTypeTbl(590, "ID_AttrValueTypeTbl_590.TRM", 0, 0, "AVT_PROP");
        (aAttrValueTypeTbl)[508] = new AttrValueTypeTbl(591, "ID_AttrValueTypeTbl_591.TRM", 0, 0, "AVT_INVERS_PROP");
        (aAttrValueTypeTbl)[509] = new AttrValueTypeTbl(592, "ID_AttrValueTypeTbl_592.TRM", 0, 0, "AVT_CDATA");
        (aAttrValueTypeTbl)[510] = new AttrValueTypeTbl(593, "ID_AttrValueTypeTbl_593.TRM", 0, 0, "AVT_ID");
        (aAttrValueTypeTbl)[511] = new AttrValueTypeTbl(594, "ID_AttrValueTypeTbl_594.TRM", 0, 0, "AVT_IDREF");
        (aAttrValueTypeTbl)[512] = new AttrValueTypeTbl(595, "ID_AttrValueTypeTbl_595.TRM", 0, 0, "AVT_IDREFS");
        (aAttrValueTypeTbl)[513] = new AttrValueTypeTbl(596, "ID_AttrValueTypeTbl_596.TRM", 0, 0, "AVT_ENTITY");
        (aAttrValueTypeTbl)[514] = new AttrValueTypeTbl(597, "ID_AttrValueTypeTbl_597.TRM", 0, 0, "AVT_ENTITIES");
        (aAttrValueTypeTbl)[515] = new AttrValueTypeTbl(598, "ID_AttrValueTypeTbl_598.TRM", 0, 0, "AVT_NTOKEN");
        (aAttrValueTypeTbl)[516] = new AttrValueTypeTbl(599, "ID_AttrValueTypeTbl_599.TRM", 0, 0, "AVT_NTOKENS");
        (aAttrValueTypeTbl)[517] = new AttrValueTypeTbl(601, "ID_AttrValueTypeTbl_601.TRM", 0, 0, "AVT_REQ_3");
        (aAttrValueTypeTbl)[518] = new AttrValueTypeTbl(602, "ID_AttrValueTypeTbl_602.TRM", 0, 0, "AVT_IMPIED");
        (aAttrValueTypeTbl)[519] = new AttrValueTypeTbl(603, "ID_AttrValueTypeTbl_603.TRM", 0, 0, "AVT_FIXED");
        (aAttrValueTypeTbl)[520] = new AttrValueTypeTbl(604, "ID_AttrValueTypeTbl_604.TRM", 0, 0, "AVT_CLASS");
        (aAttrValueTypeTbl)[521] = new AttrValueTypeTbl(605, "ID_AttrValueTypeTbl_605.TRM", 0, 0, "AVT_PARAM_CLASS");
        (aAttrValueTypeTbl)[522] = new AttrValueTypeTbl(606, "ID_AttrValueTypeTbl_606.TRM", 0, 0, "AVT_INST_CLASS");
        (aAttrValueTypeTbl)[523] = new AttrValueTypeTbl(607, "ID_AttrValueTypeTbl_607.TRM", 0, 0, "AVT_CLASS_UTIL");
        (aAttrValueTypeTbl)[524] = new AttrValueTypeTbl(608, "ID_AttrValueTypeTbl_608.TRM", 0, 0, "AVT_PARAM_CLASS_UTIL");
        (aAttrValueTypeTbl)[525] = new AttrValueTypeTbl(609, "ID_AttrValueTypeTbl_609.TRM", 0, 0, "AVT_INST_CLASS_UTIL");
        (aAttrValueTypeTbl)[526] = new AttrValueTypeTbl(610, "ID_AttrValueTypeTbl_610.TRM", 0, 0, "AVT_META_CLASS");
        (aAttrValueTypeTbl)[527] = new AttrValueTypeTbl(611, "ID_AttrValueTypeTbl_611.TRM", 0, 0, "AVT_ACTIVE_2");
        (aAttrValueTypeTbl)[528] = new AttrValueTypeTbl(612, "ID_AttrValueTypeTbl_612.TRM", 0, 0, "AVT_BY_VALUE");
        (aAttrValueTypeTbl)[529] = new AttrValueTypeTbl(613, "ID_AttrValueTypeTbl_613.TRM", 0, 0, "AVT_BY_REF");
        (aAttrValueTypeTbl)[530] = new AttrValueTypeTbl(614, "ID_AttrValueTypeTbl_614.TRM", 0, 0, "AVT_UNSPEC");
        (aAttrValueTypeTbl)[531] = new AttrValueTypeTbl(615, "ID_AttrValueTypeTbl_615.TRM", 0, 0, "AVT_CONTING_PROC");
        (aAttrValueTypeTbl)[532] = new AttrValueTypeTbl(616, "ID_AttrValueTypeTbl_616.TRM", 0, 0, "AVT_CTRL_PROC");
        (aAttrValueTypeTbl)[533] = new AttrValueTypeTbl(617, "ID_AttrValueTypeTbl_617.TRM", 0, 0, "AVT_BLOB");
        (aAttrValueTypeTbl)[534] = new AttrValueTypeTbl(618, "ID_AttrValueTypeTbl_618.TRM", 0, 0, "AVT_DEF_TEXT");
        (aAttrValueTypeTbl)[535] = new AttrValueTypeTbl(619, "ID_AttrValueTypeTbl_619.TRM", 0, 0, "AVT_RICH_TEXT");
        (aAttrValueTypeTbl)[536] = new AttrValueTypeTbl(620, "ID_AttrValueTypeTbl_620.TRM", 0, 0, "AVT_SINGLE_LIST");
        (aAttrValueTypeTbl)[537] = new AttrValueTypeTbl(621, "ID_AttrValueTypeTbl_621.TRM", 0, 0, "AVT_MULTIPLE_LIST");
        (aAttrValueTypeTbl)[538] = new AttrValueTypeTbl(622, "ID_AttrValueTypeTbl_622.TRM", 0, 0, "AVT_EXT_LIST");
        (aAttrValueTypeTbl)[539] = new AttrValueTypeTbl(623, "ID_AttrValueTypeTbl_623.TRM", 0, 0, "AVT_OPTBOX");
        (aAttrValueTypeTbl)[540] = new AttrValueTypeTbl(624, "ID_AttrValueTypeTbl_624.TRM", 0, 0, "AVT_CTRLBOX");
        (aAttrValueTypeTbl)[541] = new AttrValueTypeTbl(625, "ID_AttrValueTypeTbl_625.TRM", 0, 0, "AVT_DEF_COMBOBOX");
        (aAttrValueTypeTbl)[542] = new AttrValueTypeTbl(626, "ID_AttrValueTypeTbl_626.TRM", 0, 0, "AVT_DD_COMBOBOX");
        (aAttrValueTypeTbl)[543] = new AttrValueTypeTbl(627, "ID_AttrValueTypeTbl_627.TRM", 0, 0, "AVT_DL_COMBOBOX");
        (aAttrValueTypeTbl)[544] = new AttrValueTypeTbl(628, "ID_AttrValueTypeTbl_628.TRM", 0, 0, "AVT_LARGE_SYM");
        (aAttrValueTypeTbl)[545] = new AttrValueTypeTbl(629, "ID_AttrValueTypeTbl_629.TRM", 0, 0, "AVT_SMALL_SYM");
        (aAttrValueTypeTbl)[546] = new AttrValueTypeTbl(630, "ID_AttrValueTypeTbl_630.TRM", 0, 0, "AVT_LIST");
        (aAttrValueTypeTbl)[547] = new AttrValueTypeTbl(631, "ID_AttrValueTypeTbl_631.TRM", 0, 0, "AVT_DETAILS");
        (aAttrValueTypeTbl)[548] = new AttrValueTypeTbl(634, "ID_AttrValueTypeTbl_634.TRM", 0, 0, "AVT_UML_ENUM");
        (aAttrValueTypeTbl)[549] = new AttrValueTypeTbl(635, "ID_AttrValueTypeTbl_635.TRM", 0, 0, "AVT_UML_PACK");
        (aAttrValueTypeTbl)[550] = new AttrValueTypeTbl(636, "ID_AttrValueTypeTbl_636.TRM", 0, 0, "AVT_PARA_IN");
        (aAttrValueTypeTbl)[551] = new AttrValueTypeTbl(637, "ID_AttrValueTypeTbl_637.TRM", 0, 0, "AVT_PARA_OUT");
        (aAttrValueTypeTbl)[552] = new AttrValueTypeTbl(638, "ID_AttrValueTypeTbl_638.TRM", 0, 0, "AVT_PARA_INOUT");
        (aAttrValueTypeTbl)[553] = new AttrValueTypeTbl(639, "ID_AttrValueTypeTbl_639.TRM", 0, 0, "AVT_CHGABLE");
        (aAttrValueTypeTbl)[554] = new AttrValueTypeTbl(640, "ID_AttrValueTypeTbl_640.TRM", 0, 0, "AVT_FROZEN");
        (aAttrValueTypeTbl)[555] = new AttrValueTypeTbl(641, "ID_AttrValueTypeTbl_641.TRM", 0, 0, "AVT_ADD_ONLY");
        (aAttrValueTypeTbl)[556] = new AttrValueTypeTbl(642, "ID_AttrValueTypeTbl_642.TRM", 0, 0, "AVT_REM_ONLY");
        (aAttrValueTypeTbl)[557] = new AttrValueTypeTbl(645, "ID_AttrValueTypeTbl_645.TRM", 0, 0, "AVT_RISK_EXPERT");
        (aAttrValueTypeTbl)[558] = new AttrValueTypeTbl(646, "ID_AttrValueTypeTbl_646.TRM", 0, 0, "AVT_RISK_EMPIRICAL");
        (aAttrValueTypeTbl)[559] = new AttrValueTypeTbl(647, "ID_AttrValueTypeTbl_647.TRM", 0, 0, "AVT_INSIGNIF");
        (aAttrValueTypeTbl)[560] = new AttrValueTypeTbl(648, "ID_AttrValueTypeTbl_648.TRM", 0, 0, "AVT_CATASTROPH");
        (aAttrValueTypeTbl)[561] = new AttrValueTypeTbl(649, "ID_AttrValueTypeTbl_649.TRM", 0, 0, "AVT_ASSOCI");
        (aAttrValueTypeTbl)[562] = new AttrValueTypeTbl(650, "ID_AttrValueTypeTbl_650.TRM", 0, 0, "AVT_RETURN");
        (aAttrValueTypeTbl)[563] = new AttrValueTypeTbl(651, "ID_AttrValueTypeTbl_651.TRM", 0, 0, "AVT_REENG");
        (aAttrValueTypeTbl)[564] = new AttrValueTypeTbl(652, "ID_AttrValueTypeTbl_652.TRM", 0, 0, "AVT_INITIAL");
        (aAttrValueTypeTbl)[565] = new AttrValueTypeTbl(653, "ID_AttrValueTypeTbl_653.TRM", 0, 0, "AVT_DEEP_HISTORY");
        (aAttrValueTypeTbl)[566] = new AttrValueTypeTbl(654, "ID_AttrValueTypeTbl_654.TRM", 0, 0, "AVT_SHALLOW_HISTORY");
        (aAttrValueTypeTbl)[567] = new AttrValueTypeTbl(655, "ID_AttrValueTypeTbl_655.TRM", 0, 0, "AVT_JOIN");
        (aAttrValueTypeTbl)[568] = new AttrValueTypeTbl(656, "ID_AttrValueTypeTbl_656.TRM", 0, 0, "AVT_FORK");
        (aAttrValueTypeTbl)[569] = new AttrValueTypeTbl(657, "ID_AttrValueTypeTbl_657.TRM", 0, 0, "AVT_JUNCTION");
        (aAttrValueTypeTbl)[570] = new AttrValueTypeTbl(658, "ID_AttrValueTypeTbl_658.TRM", 0, 0, "AVT_CHOICE");
        (aAttrValueTypeTbl)[571] = new AttrValueTypeTbl(678, "ID_AttrValueTypeTbl_678.TRM", 0, 0, "AVT_VALUE_71");
        (aAttrValueTypeTbl)[572] = new AttrValueTypeTbl(679, "ID_AttrValueTypeTbl_679.TRM", 0, 0, "AVT_VALUE_72");
        (aAttrValueTypeTbl)[573] = new AttrValueTypeTbl(680, "ID_AttrValueTypeTbl_680.TRM", 0, 0, "AVT_VALUE_73");
        (aAttrValueTypeTbl)[574] = new AttrValueTypeTbl(681, "ID_AttrValueTypeTbl_681.TRM", 0, 0, "AVT_VALUE_74");
        (aAttrValueTypeTbl)[575] = new AttrValueTypeTbl(682, "ID_AttrValueTypeTbl_682.TRM", 0, 0, "AVT_VALUE_75");
        (aAttrValueTypeTbl)[576] = new AttrValueTypeTbl(683, "ID_AttrValueTypeTbl_683.TRM", 0, 0, "AVT_VALUE_76");
        (aAttrValueTypeTbl)[577] = new AttrValueTypeTbl(684, "ID_AttrValueTypeTbl_684.TRM", 0, 0, "AVT_VALUE_77");
        (aAttrValueTypeTbl)[578] = new AttrValueTypeTbl(685, "ID_AttrValueTypeTbl_685.TRM", 0, 0, "AVT_VALUE_78");
        (aAttrValueTypeTbl)[579] = new AttrValueTypeTbl(686, "ID_AttrValueTypeTbl_686.TRM", 0, 0, "AVT_VALUE_79");
        (aAttrValueTypeTbl)[580] = new AttrValueTypeTbl(687, "ID_AttrValueTypeTbl_687.TRM", 0, 0, "AVT_VALUE_80");
        (aAttrValueTypeTbl)[581] = new AttrValueTypeTbl(688, "ID_AttrValueTypeTbl_688.TRM", 0, 0, "AVT_VALUE_81");
        (aAttrValueTypeTbl)[582] = new AttrValueTypeTbl(689, "ID_AttrValueTypeTbl_689.TRM", 0, 0, "AVT_VALUE_82");
        (aAttrValueTypeTbl)[583] = new AttrValueTypeTbl(690, "ID_AttrValueTypeTbl_690.TRM", 0, 0, "AVT_VALUE_83");
        (aAttrValueTypeTbl)[584] = new AttrValueTypeTbl(691, "ID_AttrValueTypeTbl_691.TRM", 0, 0, "AVT_VALUE_84");
        (aAttrValueTypeTbl)[585] = new AttrValueTypeTbl(692, "ID_AttrValueTypeTbl_692.TRM", 0, 0, "AVT_VALUE_85");
        (aAttrValueTypeTbl)[586] = new AttrValueTypeTbl(693, "ID_AttrValueTypeTbl_693.TRM", 0, 0, "AVT_VALUE_86");
        (aAttrValueTypeTbl)[587] = new AttrValueTypeTbl(694, "ID_AttrValueTypeTbl_694.TRM", 0, 0, "AVT_VALUE_87");
        (aAttrValueTypeTbl)[588] = new AttrValueTypeTbl(695, "ID_AttrValueTypeTbl_695.TRM", 0, 0, "AVT_VALUE_88");
        (aAttrValueTypeTbl)[589] = new AttrValueTypeTbl(696, "ID_AttrValueTypeTbl_696.TRM", 0, 0, "AVT_VALUE_89");
        (aAttrValueTypeTbl)[590] = new AttrValueTypeTbl(697, "ID_AttrValueTypeTbl_697.TRM", 0, 0, "AVT_VALUE_90");
        (aAttrValueTypeTbl)[591] = new AttrValueTypeTbl(698, "ID_AttrValueTypeTbl_698.TRM", 0, 0, "AVT_VALUE_91");
        (aAttrValueTypeTbl)[592] = new AttrValueTypeTbl(699, "ID_AttrValueTypeTbl_699.TRM", 0, 0, "AVT_VALUE_92");
        (aAttrValueTypeTbl)[593] = new AttrValueTypeTbl(700, "ID_AttrValueTypeTbl_700.TRM", 0, 0, "AVT_VALUE_93");
        (aAttrValueTypeTbl)[594] = new AttrValueTypeTbl(701, "ID_AttrValueTypeTbl_701.TRM", 0, 0, "AVT_VALUE_94");
        (aAttrValueTypeTbl)[595] = new AttrValueTypeTbl(702, "ID_AttrValueTypeTbl_702.TRM", 0, 0, "AVT_VALUE_95");
        (aAttrValueTypeTbl)[596] = new AttrValueTypeTbl(703, "ID_AttrValueTypeTbl_703.TRM", 0, 0, "AVT_VALUE_96");
        (aAttrValueTypeTbl)[597] = new AttrValueTypeTbl(704, "ID_AttrValueTypeTbl_704.TRM", 0, 0, "AVT_VALUE_97");
        (aAttrValueTypeTbl)[598] = new AttrValueTypeTbl(705, "ID_AttrValueTypeTbl_705.TRM", 0, 0, "AVT_VALUE_98");
    }
}
