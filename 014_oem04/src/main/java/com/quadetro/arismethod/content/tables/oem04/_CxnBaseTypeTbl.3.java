package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;

/**
 * Table of connection base types.
 */
public final class _CxnBaseTypeTbl
{
  /**
   * Holds 596 slots, indexes 0 to 595. A slot's index is its position in the table, not the type
   * number passed as the first constructor argument, so an entry cannot be found by using its type
   * number as the index. Any slot never assigned stays null.
   */
  protected static final CxnBaseTypeTbl aCxnBaseTypeTbl[] = new CxnBaseTypeTbl[596];

  /**
   * Fills entries 399 to 498 of the connection base type table.
   */
  private static void static_load_method_5()
  {
    // Index 399 holds type 522, so index and type number differ by 123 here. That difference is
    // not constant. It grows wherever type numbers are skipped and reaches 131 at index 498, which
    // holds type 629. Both resource keys on each line embed the same number as the first argument,
    // as in ID_CxnBaseTypeTbl_1_522.TRM and ID_CxnBaseTypeTbl_2_522.TRM. A change to one of the
    // three must be made to the other two as well.
    aCxnBaseTypeTbl[399] = new CxnBaseTypeTbl(522, "ID_CxnBaseTypeTbl_1_522.TRM", "ID_CxnBaseTypeTbl_2_522.TRM", true, "CT_IS_USED_FOR");
    aCxnBaseTypeTbl[400] = new CxnBaseTypeTbl(523, "ID_CxnBaseTypeTbl_1_523.TRM", "ID_CxnBaseTypeTbl_2_523.TRM", true, "CT_IS_OFFERED");
    aCxnBaseTypeTbl[401] = new CxnBaseTypeTbl(524, "ID_CxnBaseTypeTbl_1_524.TRM", "ID_CxnBaseTypeTbl_2_524.TRM", true, "CT_DO");
    aCxnBaseTypeTbl[402] = new CxnBaseTypeTbl(525, "ID_CxnBaseTypeTbl_1_525.TRM", "ID_CxnBaseTypeTbl_2_525.TRM", true, "CT_IS_OWNED_BY");
    aCxnBaseTypeTbl[403] = new CxnBaseTypeTbl(526, "ID_CxnBaseTypeTbl_1_526.TRM", "ID_CxnBaseTypeTbl_2_526.TRM", true, "CT_HAS_FLOW_TO");
    aCxnBaseTypeTbl[404] = new CxnBaseTypeTbl(527, "ID_CxnBaseTypeTbl_1_527.TRM", "ID_CxnBaseTypeTbl_2_527.TRM", true, "CT_HAS_TMPL_PARA");
    aCxnBaseTypeTbl[405] = new CxnBaseTypeTbl(528, "ID_CxnBaseTypeTbl_1_528.TRM", "ID_CxnBaseTypeTbl_2_528.TRM", true, "CT_BINDS");
    aCxnBaseTypeTbl[406] = new CxnBaseTypeTbl(529, "ID_CxnBaseTypeTbl_1_529.TRM", "ID_CxnBaseTypeTbl_2_529.TRM", true, "CT_HAS_BASE");
    aCxnBaseTypeTbl[407] = new CxnBaseTypeTbl(530, "ID_CxnBaseTypeTbl_1_530.TRM", "ID_CxnBaseTypeTbl_2_530.TRM", true, "CT_HAS_SLOT");
    aCxnBaseTypeTbl[408] = new CxnBaseTypeTbl(531, "ID_CxnBaseTypeTbl_1_531.TRM", "ID_CxnBaseTypeTbl_2_531.TRM", true, "CT_HAS_PTYPE");
    aCxnBaseTypeTbl[409] = new CxnBaseTypeTbl(532, "ID_CxnBaseTypeTbl_1_532.TRM", "ID_CxnBaseTypeTbl_2_532.TRM", true, "CT_ORIG");
    aCxnBaseTypeTbl[410] = new CxnBaseTypeTbl(533, "ID_CxnBaseTypeTbl_1_533.TRM", "ID_CxnBaseTypeTbl_2_533.TRM", true, "CT_HAS_VALUE");
    // Types 534, 535 and 536 pass false for the boolean argument, while the entries on either side
    // pass true.
    aCxnBaseTypeTbl[411] = new CxnBaseTypeTbl(534, "ID_CxnBaseTypeTbl_1_534.TRM", "ID_CxnBaseTypeTbl_2_534.TRM", false, "CT_HAS_ARGU");
    aCxnBaseTypeTbl[412] = new CxnBaseTypeTbl(535, "ID_CxnBaseTypeTbl_1_535.TRM", "ID_CxnBaseTypeTbl_2_535.TRM", false, "CT_ASSOC_CLSFIER");
    aCxnBaseTypeTbl[413] = new CxnBaseTypeTbl(536, "ID_CxnBaseTypeTbl_1_536.TRM", "ID_CxnBaseTypeTbl_2_536.TRM", false, "CT_PERM_ACCESS");
    aCxnBaseTypeTbl[414] = new CxnBaseTypeTbl(537, "ID_CxnBaseTypeTbl_1_537.TRM", "ID_CxnBaseTypeTbl_2_537.TRM", true, "CT_IS_TRIGG_BY");
    aCxnBaseTypeTbl[415] = new CxnBaseTypeTbl(538, "ID_CxnBaseTypeTbl_1_538.TRM", "ID_CxnBaseTypeTbl_2_538.TRM", true, "CT_HAS_SUBMACH");
    aCxnBaseTypeTbl[416] = new CxnBaseTypeTbl(539, "ID_CxnBaseTypeTbl_1_539.TRM", "ID_CxnBaseTypeTbl_2_539.TRM", true, "CT_HAS_GUARD");
    aCxnBaseTypeTbl[417] = new CxnBaseTypeTbl(540, "ID_CxnBaseTypeTbl_1_540.TRM", "ID_CxnBaseTypeTbl_2_540.TRM", true, "CT_HAS_TOPSTATE");
    aCxnBaseTypeTbl[418] = new CxnBaseTypeTbl(541, "ID_CxnBaseTypeTbl_1_541.TRM", "ID_CxnBaseTypeTbl_2_541.TRM", true, "CT_RECEIVES");
    aCxnBaseTypeTbl[419] = new CxnBaseTypeTbl(542, "ID_CxnBaseTypeTbl_1_542.TRM", "ID_CxnBaseTypeTbl_2_542.TRM", true, "CT_RAISES");
    aCxnBaseTypeTbl[420] = new CxnBaseTypeTbl(543, "ID_CxnBaseTypeTbl_1_543.TRM", "ID_CxnBaseTypeTbl_2_543.TRM", true, "CT_IS_IN_STATE");
    aCxnBaseTypeTbl[421] = new CxnBaseTypeTbl(544, "ID_CxnBaseTypeTbl_1_544.TRM", "ID_CxnBaseTypeTbl_2_544.TRM", true, "CT_HAS_BEHAV");
    aCxnBaseTypeTbl[422] = new CxnBaseTypeTbl(545, "ID_CxnBaseTypeTbl_1_545.TRM", "ID_CxnBaseTypeTbl_2_545.TRM", true, "CT_SENDS_SIG");
    aCxnBaseTypeTbl[423] = new CxnBaseTypeTbl(546, "ID_CxnBaseTypeTbl_1_546.TRM", "ID_CxnBaseTypeTbl_2_546.TRM", true, "CT_PERF_ENTRY");
    aCxnBaseTypeTbl[424] = new CxnBaseTypeTbl(547, "ID_CxnBaseTypeTbl_1_547.TRM", "ID_CxnBaseTypeTbl_2_547.TRM", true, "CT_PERF_EXIT");
    aCxnBaseTypeTbl[425] = new CxnBaseTypeTbl(548, "ID_CxnBaseTypeTbl_1_548.TRM", "ID_CxnBaseTypeTbl_2_548.TRM", true, "CT_PERF_STATE");
    aCxnBaseTypeTbl[426] = new CxnBaseTypeTbl(549, "ID_CxnBaseTypeTbl_1_549.TRM", "ID_CxnBaseTypeTbl_2_549.TRM", true, "CT_HAS_EFFECT");
    aCxnBaseTypeTbl[427] = new CxnBaseTypeTbl(550, "ID_CxnBaseTypeTbl_1_550.TRM", "ID_CxnBaseTypeTbl_2_550.TRM", true, "CT_DEFERS");
    aCxnBaseTypeTbl[428] = new CxnBaseTypeTbl(551, "ID_CxnBaseTypeTbl_1_551.TRM", "ID_CxnBaseTypeTbl_2_551.TRM", true, "CT_HAS_INTERN_TRANS");
    aCxnBaseTypeTbl[429] = new CxnBaseTypeTbl(552, "ID_CxnBaseTypeTbl_1_552.TRM", "ID_CxnBaseTypeTbl_2_552.TRM", true, "CT_HAS_PARTITION");
    aCxnBaseTypeTbl[430] = new CxnBaseTypeTbl(553, "ID_CxnBaseTypeTbl_1_553.TRM", "ID_CxnBaseTypeTbl_2_553.TRM", true, "CT_HAS_DEF_ELEM");
    aCxnBaseTypeTbl[431] = new CxnBaseTypeTbl(554, "ID_CxnBaseTypeTbl_1_554.TRM", "ID_CxnBaseTypeTbl_2_554.TRM", true, "CT_RESIDES");
    aCxnBaseTypeTbl[432] = new CxnBaseTypeTbl(555, "ID_CxnBaseTypeTbl_1_555.TRM", "ID_CxnBaseTypeTbl_2_555.TRM", true, "CT_DEPLOY");
    // Type 556 passes false, unlike its neighbours.
    aCxnBaseTypeTbl[433] = new CxnBaseTypeTbl(556, "ID_CxnBaseTypeTbl_1_556.TRM", "ID_CxnBaseTypeTbl_2_556.TRM", false, "CT_SENDS_MESSAGE");
    aCxnBaseTypeTbl[434] = new CxnBaseTypeTbl(557, "ID_CxnBaseTypeTbl_1_557.TRM", "ID_CxnBaseTypeTbl_2_557.TRM", true, "CT_HAS_ACTION");
    aCxnBaseTypeTbl[435] = new CxnBaseTypeTbl(558, "ID_CxnBaseTypeTbl_1_558.TRM", "ID_CxnBaseTypeTbl_2_558.TRM", true, "CT_HAS_ACTIVATOR");
    aCxnBaseTypeTbl[436] = new CxnBaseTypeTbl(559, "ID_CxnBaseTypeTbl_1_559.TRM", "ID_CxnBaseTypeTbl_2_559.TRM", true, "CT_HAS_PREDECESSOR");
    aCxnBaseTypeTbl[437] = new CxnBaseTypeTbl(560, "ID_CxnBaseTypeTbl_1_560.TRM", "ID_CxnBaseTypeTbl_2_560.TRM", true, "CT_IS_CONNECTED");
    aCxnBaseTypeTbl[438] = new CxnBaseTypeTbl(561, "ID_CxnBaseTypeTbl_1_561.TRM", "ID_CxnBaseTypeTbl_2_561.TRM", true, "CT_IS_DISPATCHED");
    aCxnBaseTypeTbl[439] = new CxnBaseTypeTbl(562, "ID_CxnBaseTypeTbl_1_562.TRM", "ID_CxnBaseTypeTbl_2_562.TRM", true, "CT_HAS_LINK");
    // Type 563 is skipped, so from this entry on the type number is index plus 124.
    aCxnBaseTypeTbl[440] = new CxnBaseTypeTbl(564, "ID_CxnBaseTypeTbl_1_564.TRM", "ID_CxnBaseTypeTbl_2_564.TRM", true, "CT_HAS_PART_INST");
    aCxnBaseTypeTbl[441] = new CxnBaseTypeTbl(565, "ID_CxnBaseTypeTbl_1_565.TRM", "ID_CxnBaseTypeTbl_2_565.TRM", true, "CT_HAS_PART_STIMU");
    // Types 566 to 568 are skipped, so from this entry on the type number is index plus 127.
    aCxnBaseTypeTbl[442] = new CxnBaseTypeTbl(569, "ID_CxnBaseTypeTbl_1_569.TRM", "ID_CxnBaseTypeTbl_2_569.TRM", true, "CT_HAS_ACTIVATION_BAR");
    aCxnBaseTypeTbl[443] = new CxnBaseTypeTbl(570, "ID_CxnBaseTypeTbl_1_570.TRM", "ID_CxnBaseTypeTbl_2_570.TRM", true, "CT_MEASURED_BY_1");
    aCxnBaseTypeTbl[444] = new CxnBaseTypeTbl(571, "ID_CxnBaseTypeTbl_1_571.TRM", "ID_CxnBaseTypeTbl_2_571.TRM", true, "CT_INFLUENCES");
    // Types 572, 573 and 574 pass false. The run ends at 575, which passes true again.
    aCxnBaseTypeTbl[445] = new CxnBaseTypeTbl(572, "ID_CxnBaseTypeTbl_1_572.TRM", "ID_CxnBaseTypeTbl_2_572.TRM", false, "CT_DELIVERS");
    aCxnBaseTypeTbl[446] = new CxnBaseTypeTbl(573, "ID_CxnBaseTypeTbl_1_573.TRM", "ID_CxnBaseTypeTbl_2_573.TRM", false, "CT_CANCELS");
    aCxnBaseTypeTbl[447] = new CxnBaseTypeTbl(574, "ID_CxnBaseTypeTbl_1_574.TRM", "ID_CxnBaseTypeTbl_2_574.TRM", false, "CT_IS_MEASURED_WHEN_OCCURRING");
    // CT_DELIVERS_1 (type 575) is a separate entry from CT_DELIVERS (type 572), and the suffix
    // keeps the two symbolic names distinct. CT_MEASURED_BY_1, CT_PROV_INP_FOR_1 and CT_DEF_1
    // carry the same kind of suffix.
    aCxnBaseTypeTbl[448] = new CxnBaseTypeTbl(575, "ID_CxnBaseTypeTbl_1_575.TRM", "ID_CxnBaseTypeTbl_2_575.TRM", true, "CT_DELIVERS_1");
    aCxnBaseTypeTbl[449] = new CxnBaseTypeTbl(576, "ID_CxnBaseTypeTbl_1_576.TRM", "ID_CxnBaseTypeTbl_2_576.TRM", true, "CT_HAS_STEREOTYPE");
    aCxnBaseTypeTbl[450] = new CxnBaseTypeTbl(577, "ID_CxnBaseTypeTbl_1_577.TRM", "ID_CxnBaseTypeTbl_2_577.TRM", true, "CT_HAS_TAG_DEF");
    aCxnBaseTypeTbl[451] = new CxnBaseTypeTbl(578, "ID_CxnBaseTypeTbl_1_578.TRM", "ID_CxnBaseTypeTbl_2_578.TRM", true, "CT_HAS_TAG_VAL");
    aCxnBaseTypeTbl[452] = new CxnBaseTypeTbl(579, "ID_CxnBaseTypeTbl_1_579.TRM", "ID_CxnBaseTypeTbl_2_579.TRM", true, "CT_SOLAR_CORRES");
    aCxnBaseTypeTbl[453] = new CxnBaseTypeTbl(580, "ID_CxnBaseTypeTbl_1_580.TRM", "ID_CxnBaseTypeTbl_2_580.TRM", true, "CT_IS_MEASURED");
    aCxnBaseTypeTbl[454] = new CxnBaseTypeTbl(581, "ID_CxnBaseTypeTbl_1_581.TRM", "ID_CxnBaseTypeTbl_2_581.TRM", true, "CT_HAS_REFERENCE_VALUE");
    // Type 582 passes false. It is the last false entry filled by this method.
    aCxnBaseTypeTbl[455] = new CxnBaseTypeTbl(582, "ID_CxnBaseTypeTbl_1_582.TRM", "ID_CxnBaseTypeTbl_2_582.TRM", false, "CT_PROV_INP_FOR_1");
    aCxnBaseTypeTbl[456] = new CxnBaseTypeTbl(583, "ID_CxnBaseTypeTbl_1_583.TRM", "ID_CxnBaseTypeTbl_2_583.TRM", true, "CT_BELONGS_TO_BUSINESS_SEGMENT");
    aCxnBaseTypeTbl[457] = new CxnBaseTypeTbl(584, "ID_CxnBaseTypeTbl_1_584.TRM", "ID_CxnBaseTypeTbl_2_584.TRM", true, "CT_SAP_XI_OCCURS_BEFORE");
    aCxnBaseTypeTbl[458] = new CxnBaseTypeTbl(585, "ID_CxnBaseTypeTbl_1_585.TRM", "ID_CxnBaseTypeTbl_2_585.TRM", true, "CT_SAP_SYSTEM_FLOW");
    // Types 586 and 587 are skipped, so from this entry on the type number is index plus 129.
    aCxnBaseTypeTbl[459] = new CxnBaseTypeTbl(588, "ID_CxnBaseTypeTbl_1_588.TRM", "ID_CxnBaseTypeTbl_2_588.TRM", true, "CT_HAS_NEGATIVE_INFLUENCE_ON");
    aCxnBaseTypeTbl[460] = new CxnBaseTypeTbl(589, "ID_CxnBaseTypeTbl_1_589.TRM", "ID_CxnBaseTypeTbl_2_589.TRM", true, "CT_OCCURS_AT");
    aCxnBaseTypeTbl[461] = new CxnBaseTypeTbl(590, "ID_CxnBaseTypeTbl_1_590.TRM", "ID_CxnBaseTypeTbl_2_590.TRM", true, "CT_SAP_NESTS");
    aCxnBaseTypeTbl[462] = new CxnBaseTypeTbl(591, "ID_CxnBaseTypeTbl_1_591.TRM", "ID_CxnBaseTypeTbl_2_591.TRM", true, "CT_BW_PROVIDES_MASTER_DATA");
    aCxnBaseTypeTbl[463] = new CxnBaseTypeTbl(592, "ID_CxnBaseTypeTbl_1_592.TRM", "ID_CxnBaseTypeTbl_2_592.TRM", true, "CT_BW_PROVIDES_DATA");
    aCxnBaseTypeTbl[464] = new CxnBaseTypeTbl(593, "ID_CxnBaseTypeTbl_1_593.TRM", "ID_CxnBaseTypeTbl_2_593.TRM", true, "CT_BPEL_DEFINES");
    aCxnBaseTypeTbl[465] = new CxnBaseTypeTbl(594, "ID_CxnBaseTypeTbl_1_594.TRM", "ID_CxnBaseTypeTbl_2_594.TRM", true, "CT_BPEL_CONTAINS");
    aCxnBaseTypeTbl[466] = new CxnBaseTypeTbl(595, "ID_CxnBaseTypeTbl_1_595.TRM", "ID_CxnBaseTypeTbl_2_595.TRM", true, "CT_BPEL_USES");
    aCxnBaseTypeTbl[467] = new CxnBaseTypeTbl(596, "ID_CxnBaseTypeTbl_1_596.TRM", "ID_CxnBaseTypeTbl_2_596.TRM", true, "CT_BPEL_DEFINES_COMPENSATION");
    aCxnBaseTypeTbl[468] = new CxnBaseTypeTbl(597, "ID_CxnBaseTypeTbl_1_597.TRM", "ID_CxnBaseTypeTbl_2_597.TRM", true, "CT_BPEL_CATCHES");
    aCxnBaseTypeTbl[469] = new CxnBaseTypeTbl(598, "ID_CxnBaseTypeTbl_1_598.TRM", "ID_CxnBaseTypeTbl_2_598.TRM", true, "CT_BPEL_PERFORMS");
    aCxnBaseTypeTbl[470] = new CxnBaseTypeTbl(599, "ID_CxnBaseTypeTbl_1_599.TRM", "ID_CxnBaseTypeTbl_2_599.TRM", true, "CT_BPEL_FROM");
    aCxnBaseTypeTbl[471] = new CxnBaseTypeTbl(600, "ID_CxnBaseTypeTbl_1_600.TRM", "ID_CxnBaseTypeTbl_2_600.TRM", true, "CT_BPEL_TO");
    aCxnBaseTypeTbl[472] = new CxnBaseTypeTbl(601, "ID_CxnBaseTypeTbl_1_601.TRM", "ID_CxnBaseTypeTbl_2_601.TRM", true, "CT_BPEL_STARTS_WITH");
    aCxnBaseTypeTbl[473] = new CxnBaseTypeTbl(602, "ID_CxnBaseTypeTbl_1_602.TRM", "ID_CxnBaseTypeTbl_2_602.TRM", true, "CT_BPEL_LINKS");
    aCxnBaseTypeTbl[474] = new CxnBaseTypeTbl(603, "ID_CxnBaseTypeTbl_1_603.TRM", "ID_CxnBaseTypeTbl_2_603.TRM", true, "CT_BPEL_CASE");
    aCxnBaseTypeTbl[475] = new CxnBaseTypeTbl(604, "ID_CxnBaseTypeTbl_1_604.TRM", "ID_CxnBaseTypeTbl_2_604.TRM", true, "CT_BPEL_IS_INPUT");
    aCxnBaseTypeTbl[476] = new CxnBaseTypeTbl(605, "ID_CxnBaseTypeTbl_1_605.TRM", "ID_CxnBaseTypeTbl_2_605.TRM", true, "CT_BPEL_HAS_OUTPUT");
    aCxnBaseTypeTbl[477] = new CxnBaseTypeTbl(606, "ID_CxnBaseTypeTbl_1_606.TRM", "ID_CxnBaseTypeTbl_2_606.TRM", true, "CT_BPEL_THROWS");
    aCxnBaseTypeTbl[478] = new CxnBaseTypeTbl(607, "ID_CxnBaseTypeTbl_1_607.TRM", "ID_CxnBaseTypeTbl_2_607.TRM", true, "CT_BPEL_CORRELATES");
    aCxnBaseTypeTbl[479] = new CxnBaseTypeTbl(608, "ID_CxnBaseTypeTbl_1_608.TRM", "ID_CxnBaseTypeTbl_2_608.TRM", true, "CT_BPEL_CATCH_ALL");
    aCxnBaseTypeTbl[480] = new CxnBaseTypeTbl(609, "ID_CxnBaseTypeTbl_1_609.TRM", "ID_CxnBaseTypeTbl_2_609.TRM", true, "CT_BPEL_LINKS_PTYPE");
    aCxnBaseTypeTbl[481] = new CxnBaseTypeTbl(610, "ID_CxnBaseTypeTbl_1_610.TRM", "ID_CxnBaseTypeTbl_2_610.TRM", true, "CT_BPEL_ALIAS");
    aCxnBaseTypeTbl[482] = new CxnBaseTypeTbl(611, "ID_CxnBaseTypeTbl_1_611.TRM", "ID_CxnBaseTypeTbl_2_611.TRM", true, "CT_BPEL_COMPENSATES");
    aCxnBaseTypeTbl[483] = new CxnBaseTypeTbl(612, "ID_CxnBaseTypeTbl_1_612.TRM", "ID_CxnBaseTypeTbl_2_612.TRM", true, "CT_DEF_1");
    aCxnBaseTypeTbl[484] = new CxnBaseTypeTbl(613, "ID_CxnBaseTypeTbl_1_613.TRM", "ID_CxnBaseTypeTbl_2_613.TRM", true, "CT_SAP_BW_COMPOUNDING");
    aCxnBaseTypeTbl[485] = new CxnBaseTypeTbl(614, "ID_CxnBaseTypeTbl_1_614.TRM", "ID_CxnBaseTypeTbl_2_614.TRM", true, "CT_SAP_BW_ALLOCATED_ATTRIBUTES");
    aCxnBaseTypeTbl[486] = new CxnBaseTypeTbl(615, "ID_CxnBaseTypeTbl_1_615.TRM", "ID_CxnBaseTypeTbl_2_615.TRM", true, "CT_SAP_BW_CONTAINS");
    aCxnBaseTypeTbl[487] = new CxnBaseTypeTbl(616, "ID_CxnBaseTypeTbl_1_616.TRM", "ID_CxnBaseTypeTbl_2_616.TRM", true, "CT_SAP_BW_FOREIGN_CHARACTER_IN_HIER");
    aCxnBaseTypeTbl[488] = new CxnBaseTypeTbl(617, "ID_CxnBaseTypeTbl_1_617.TRM", "ID_CxnBaseTypeTbl_2_617.TRM", true, "CT_BW_USES_FOR_CHECK");
    aCxnBaseTypeTbl[489] = new CxnBaseTypeTbl(618, "ID_CxnBaseTypeTbl_1_618.TRM", "ID_CxnBaseTypeTbl_2_618.TRM", true, "CT_BW_INFOSOURCE_IN_APPL_COMP");
    aCxnBaseTypeTbl[490] = new CxnBaseTypeTbl(619, "ID_CxnBaseTypeTbl_1_619.TRM", "ID_CxnBaseTypeTbl_2_619.TRM", true, "CT_BW_DATA_TARGET_IN_INFO_AREA");
    // Types 620 and 621 are skipped, so from this entry on the type number is index plus 131.
    aCxnBaseTypeTbl[491] = new CxnBaseTypeTbl(622, "ID_CxnBaseTypeTbl_1_622.TRM", "ID_CxnBaseTypeTbl_2_622.TRM", true, "CT_DODAF_IS_SOURCE_OF");
    aCxnBaseTypeTbl[492] = new CxnBaseTypeTbl(623, "ID_CxnBaseTypeTbl_1_623.TRM", "ID_CxnBaseTypeTbl_2_623.TRM", true, "CT_DODAF_IS_SINK_OF");
    aCxnBaseTypeTbl[493] = new CxnBaseTypeTbl(624, "ID_CxnBaseTypeTbl_1_624.TRM", "ID_CxnBaseTypeTbl_2_624.TRM", true, "CT_DODAF_HAS_LINK_WITH");
    aCxnBaseTypeTbl[494] = new CxnBaseTypeTbl(625, "ID_CxnBaseTypeTbl_1_625.TRM", "ID_CxnBaseTypeTbl_2_625.TRM", true, "CT_IMPLEMENTS");
    aCxnBaseTypeTbl[495] = new CxnBaseTypeTbl(626, "ID_CxnBaseTypeTbl_1_626.TRM", "ID_CxnBaseTypeTbl_2_626.TRM", true, "CT_IS_INPUT_FOR_TRANSACT");
    aCxnBaseTypeTbl[496] = new CxnBaseTypeTbl(627, "ID_CxnBaseTypeTbl_1_627.TRM", "ID_CxnBaseTypeTbl_2_627.TRM", true, "CT_IS_MONITORED_BY");
    aCxnBaseTypeTbl[497] = new CxnBaseTypeTbl(628, "ID_CxnBaseTypeTbl_1_628.TRM", "ID_CxnBaseTypeTbl_2_628.TRM", true, "CT_IS_PERFORMED_AT");
    // This is the last slot this method fills. Type numbers rise strictly with the index across
    // the whole range, and each index is written exactly once. Inserting a type in the middle
    // therefore means moving every later entry up one index. Because the array length is fixed at
    // 596, the highest index used must still be checked against that length.
    aCxnBaseTypeTbl[498] = new CxnBaseTypeTbl(629, "ID_CxnBaseTypeTbl_1_629.TRM", "ID_CxnBaseTypeTbl_2_629.TRM", true, "CT_AFFECTS");
  }

}
