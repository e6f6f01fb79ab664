package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;

/**
 * Keeps the connection base type table in one static array shared by every user of the class. Each
 * row is stored by an explicit index, so the order of the assignment statements does not decide a
 * row's position. Because every index is written once here, reordering the lines leaves the table
 * unchanged. Writing the same index twice would silently keep only the later row.
 */
final public class _CxnBaseTypeTbl {

    /**
     * The array length is fixed at 596, so valid slots are 0 to 595. Each slot is null until
     * something assigns it, and this method assigns only slots 499 to 595. The slot index is not
     * the number passed as the first constructor argument: slot 499 holds 630 and slot 595 holds
     * 769, so the offset grows from 131 to 174 across this range. A lookup by that number
     * therefore cannot index the array directly.
     */
    protected static final CxnBaseTypeTbl[] aCxnBaseTypeTbl = new CxnBaseTypeTbl[596];

    /**
     * Fills entries 499 to 595 of the connection base type table.
     */
    private static void static_load_method_6() {
        // Every row here passes its number three times: as the first argument and inside both
        // resource names, which differ only in the _1_ and _2_ part. Slot 499, for example, uses
        // 630, ID_CxnBaseTypeTbl_1_630.TRM and ID_CxnBaseTypeTbl_2_630.TRM. The first numbers also
        // rise strictly from each row to the next across this range.
        aCxnBaseTypeTbl[499 ] = new CxnBaseTypeTbl(630, "ID_CxnBaseTypeTbl_1_630.TRM", "ID_CxnBaseTypeTbl_2_630.TRM", true,  "CT_IS_NEEDED_BY_1");
        // The fourth argument is false for the fifteen CT_FREE_CBT rows in slots 500 to 514
        // (numbers 631 to 645). It is also false in slot 532, slots 552 to 555, slot 557 and slots
        // 567 to 570. Every other row in this range passes true.
        aCxnBaseTypeTbl[500 ] = new CxnBaseTypeTbl(631, "ID_CxnBaseTypeTbl_1_631.TRM", "ID_CxnBaseTypeTbl_2_631.TRM", false, "CT_FREE_CBT_1");
        aCxnBaseTypeTbl[501 ] = new CxnBaseTypeTbl(632, "ID_CxnBaseTypeTbl_1_632.TRM", "ID_CxnBaseTypeTbl_2_632.TRM", false, "CT_FREE_CBT_2");
        aCxnBaseTypeTbl[502 ] = new CxnBaseTypeTbl(633, "ID_CxnBaseTypeTbl_1_633.TRM", "ID_CxnBaseTypeTbl_2_633.TRM", false, "CT_FREE_CBT_3");
        aCxnBaseTypeTbl[503 ] = new CxnBaseTypeTbl(634, "ID_CxnBaseTypeTbl_1_634.TRM", "ID_CxnBaseTypeTbl_2_634.TRM", false, "CT_FREE_CBT_4");
        aCxnBaseTypeTbl[504 ] = new CxnBaseTypeTbl(635, "ID_CxnBaseTypeTbl_1_635.TRM", "ID_CxnBaseTypeTbl_2_635.TRM", false, "CT_FREE_CBT_5");
        aCxnBaseTypeTbl[505 ] = new CxnBaseTypeTbl(636, "ID_CxnBaseTypeTbl_1_636.TRM", "ID_CxnBaseTypeTbl_2_636.TRM", false, "CT_FREE_CBT_6");
        aCxnBaseTypeTbl[506 ] = new CxnBaseTypeTbl(637, "ID_CxnBaseTypeTbl_1_637.TRM", "ID_CxnBaseTypeTbl_2_637.TRM", false, "CT_FREE_CBT_7");
        aCxnBaseTypeTbl[507 ] = new CxnBaseTypeTbl(638, "ID_CxnBaseTypeTbl_1_638.TRM", "ID_CxnBaseTypeTbl_2_638.TRM", false, "CT_FREE_CBT_8");
        aCxnBaseTypeTbl[508 ] = new CxnBaseTypeTbl(639, "ID_CxnBaseTypeTbl_1_639.TRM", "ID_CxnBaseTypeTbl_2_639.TRM", false, "CT_FREE_CBT_9");
        aCxnBaseTypeTbl[509 ] = new CxnBaseTypeTbl(640, "ID_CxnBaseTypeTbl_1_640.TRM", "ID_CxnBaseTypeTbl_2_640.TRM", false, "CT_FREE_CBT_10");
        aCxnBaseTypeTbl[510 ] = new CxnBaseTypeTbl(641, "ID_CxnBaseTypeTbl_1_641.TRM", "ID_CxnBaseTypeTbl_2_641.TRM", false, "CT_FREE_CBT_11");
        aCxnBaseTypeTbl[511 ] = new CxnBaseTypeTbl(642, "ID_CxnBaseTypeTbl_1_642.TRM", "ID_CxnBaseTypeTbl_2_642.TRM", false, "CT_FREE_CBT_12");
        aCxnBaseTypeTbl[512 ] = new CxnBaseTypeTbl(643, "ID_CxnBaseTypeTbl_1_643.TRM", "ID_CxnBaseTypeTbl_2_643.TRM", false, "CT_FREE_CBT_13");
        aCxnBaseTypeTbl[513 ] = new CxnBaseTypeTbl(644, "ID_CxnBaseTypeTbl_1_644.TRM", "ID_CxnBaseTypeTbl_2_644.TRM", false, "CT_FREE_CBT_14");
        aCxnBaseTypeTbl[514 ] = new CxnBaseTypeTbl(645, "ID_CxnBaseTypeTbl_1_645.TRM", "ID_CxnBaseTypeTbl_2_645.TRM", false, "CT_FREE_CBT_15");
        aCxnBaseTypeTbl[515 ] = new CxnBaseTypeTbl(646, "ID_CxnBaseTypeTbl_1_646.TRM", "ID_CxnBaseTypeTbl_2_646.TRM", true,  "CT_BW_IS_AVAILABLE");
        // Here the first number jumps from 646 to 653 while the slot moves only from 515 to 516.
        // Slots stay dense even where the numbers skip, which is why index and number drift apart.
        // The same happens at 663 to 667, 689 to 693 and 763 to 767.
        aCxnBaseTypeTbl[516 ] = new CxnBaseTypeTbl(653, "ID_CxnBaseTypeTbl_1_653.TRM", "ID_CxnBaseTypeTbl_2_653.TRM", true,  "CT_HAS_REFERENCE_ENUMERATION");
        aCxnBaseTypeTbl[517 ] = new CxnBaseTypeTbl(662, "ID_CxnBaseTypeTbl_1_662.TRM", "ID_CxnBaseTypeTbl_2_662.TRM", true,  "CT_ARCHIMATE_ASSOCIATION");
        aCxnBaseTypeTbl[518 ] = new CxnBaseTypeTbl(663, "ID_CxnBaseTypeTbl_1_663.TRM", "ID_CxnBaseTypeTbl_2_663.TRM", true,  "CT_ARCHIMATE_IS_USED_BY");
        aCxnBaseTypeTbl[519 ] = new CxnBaseTypeTbl(664, "ID_CxnBaseTypeTbl_1_664.TRM", "ID_CxnBaseTypeTbl_2_664.TRM", true,  "CT_ARCHIMATE_REALIZES");
        aCxnBaseTypeTbl[520 ] = new CxnBaseTypeTbl(667, "ID_CxnBaseTypeTbl_1_667.TRM", "ID_CxnBaseTypeTbl_2_667.TRM", true,  "CT_ARCHIMATE_IS_COMPOSED_OF");
        aCxnBaseTypeTbl[521 ] = new CxnBaseTypeTbl(668, "ID_CxnBaseTypeTbl_1_668.TRM", "ID_CxnBaseTypeTbl_2_668.TRM", true,  "CT_ARCHIMATE_EXCHNG_INFO");
        aCxnBaseTypeTbl[522 ] = new CxnBaseTypeTbl(669, "ID_CxnBaseTypeTbl_1_669.TRM", "ID_CxnBaseTypeTbl_2_669.TRM", true,  "CT_ARCHIMATE_IS_ASSIGNED_TO");
        aCxnBaseTypeTbl[523 ] = new CxnBaseTypeTbl(670, "ID_CxnBaseTypeTbl_1_670.TRM", "ID_CxnBaseTypeTbl_2_670.TRM", true,  "CT_SAP_NW_CHANGES");
        aCxnBaseTypeTbl[524 ] = new CxnBaseTypeTbl(671, "ID_CxnBaseTypeTbl_1_671.TRM", "ID_CxnBaseTypeTbl_2_671.TRM", true,  "CT_SAP_NW_IS_DESCRIBED_BY");
        aCxnBaseTypeTbl[525 ] = new CxnBaseTypeTbl(673, "ID_CxnBaseTypeTbl_1_673.TRM", "ID_CxnBaseTypeTbl_2_673.TRM", true,  "CT_ARCHIMATE_AGGREGATES");
        aCxnBaseTypeTbl[526 ] = new CxnBaseTypeTbl(675, "ID_CxnBaseTypeTbl_1_675.TRM", "ID_CxnBaseTypeTbl_2_675.TRM", true,  "CT_IS_RELEVANT_FOR");
        aCxnBaseTypeTbl[527 ] = new CxnBaseTypeTbl(676, "ID_CxnBaseTypeTbl_1_676.TRM", "ID_CxnBaseTypeTbl_2_676.TRM", true,  "CT_ARCHIMATE_LINKS");
        aCxnBaseTypeTbl[528 ] = new CxnBaseTypeTbl(677, "ID_CxnBaseTypeTbl_1_677.TRM", "ID_CxnBaseTypeTbl_2_677.TRM", true,  "CT_ARCHIMATE_TRIGGERS");
        aCxnBaseTypeTbl[529 ] = new CxnBaseTypeTbl(678, "ID_CxnBaseTypeTbl_1_678.TRM", "ID_CxnBaseTypeTbl_2_678.TRM", true,  "CT_ARCHIMATE_ACCESSES");
        aCxnBaseTypeTbl[530 ] = new CxnBaseTypeTbl(679, "ID_CxnBaseTypeTbl_1_679.TRM", "ID_CxnBaseTypeTbl_2_679.TRM", true,  "CT_IS_USED_AS");
        aCxnBaseTypeTbl[531 ] = new CxnBaseTypeTbl(688, "ID_CxnBaseTypeTbl_1_688.TRM", "ID_CxnBaseTypeTbl_2_688.TRM", true,  "CT_DESCRIBES");
        // One of the few rows in this range whose fourth argument is false, unlike the BPMN rows
        // at 696 to 701 that follow it.
        aCxnBaseTypeTbl[532 ] = new CxnBaseTypeTbl(689, "ID_CxnBaseTypeTbl_1_689.TRM", "ID_CxnBaseTypeTbl_2_689.TRM", false, "CT_BPMN_MESSAGE_FLOW");
        aCxnBaseTypeTbl[533 ] = new CxnBaseTypeTbl(693, "ID_CxnBaseTypeTbl_1_693.TRM", "ID_CxnBaseTypeTbl_2_693.TRM", true,  "CT_IS_NOT_RELEVANT_FOR");
        aCxnBaseTypeTbl[534 ] = new CxnBaseTypeTbl(694, "ID_CxnBaseTypeTbl_1_694.TRM", "ID_CxnBaseTypeTbl_2_694.TRM", true,  "CT_BELONGS_TO_INSET");
        aCxnBaseTypeTbl[535 ] = new CxnBaseTypeTbl(695, "ID_CxnBaseTypeTbl_1_695.TRM", "ID_CxnBaseTypeTbl_2_695.TRM", true,  "CT_BELONGS_TO_OUTSET");
        aCxnBaseTypeTbl[536 ] = new CxnBaseTypeTbl(696, "ID_CxnBaseTypeTbl_1_696.TRM", "ID_CxnBaseTypeTbl_2_696.TRM", true,  "CT_BPMN_ASSIGNS");
        aCxnBaseTypeTbl[537 ] = new CxnBaseTypeTbl(697, "ID_CxnBaseTypeTbl_1_697.TRM", "ID_CxnBaseTypeTbl_2_697.TRM", true,  "CT_BPMN_CAN_TRIGGER");
        aCxnBaseTypeTbl[538 ] = new CxnBaseTypeTbl(698, "ID_CxnBaseTypeTbl_1_698.TRM", "ID_CxnBaseTypeTbl_2_698.TRM", true,  "CT_BPMN_PERFORMS");
        aCxnBaseTypeTbl[539 ] = new CxnBaseTypeTbl(699, "ID_CxnBaseTypeTbl_1_699.TRM", "ID_CxnBaseTypeTbl_2_699.TRM", true,  "CT_BPMN_HAS");
        aCxnBaseTypeTbl[540 ] = new CxnBaseTypeTbl(700, "ID_CxnBaseTypeTbl_1_700.TRM", "ID_CxnBaseTypeTbl_2_700.TRM", true,  "CT_BPMN_IS_ASSOCIATED");
        aCxnBaseTypeTbl[541 ] = new CxnBaseTypeTbl(701, "ID_CxnBaseTypeTbl_1_701.TRM", "ID_CxnBaseTypeTbl_2_701.TRM", true,  "CT_BPMN_IS_SUPPORTED");
        aCxnBaseTypeTbl[542 ] = new CxnBaseTypeTbl(702, "ID_CxnBaseTypeTbl_1_702.TRM", "ID_CxnBaseTypeTbl_2_702.TRM", true,  "CT_BELONGS_TO_PROC_SUPPORT_UNIT");
        aCxnBaseTypeTbl[543 ] = new CxnBaseTypeTbl(703, "ID_CxnBaseTypeTbl_1_703.TRM", "ID_CxnBaseTypeTbl_2_703.TRM", true,  "CT_IS_VARIANT_OF");
        aCxnBaseTypeTbl[544 ] = new CxnBaseTypeTbl(704, "ID_CxnBaseTypeTbl_1_704.TRM", "ID_CxnBaseTypeTbl_2_704.TRM", true,  "CT_IS_STATE_OF");
        aCxnBaseTypeTbl[545 ] = new CxnBaseTypeTbl(705, "ID_CxnBaseTypeTbl_1_705.TRM", "ID_CxnBaseTypeTbl_2_705.TRM", true,  "CT_IS_COMPONENT_OF");
        aCxnBaseTypeTbl[546 ] = new CxnBaseTypeTbl(706, "ID_CxnBaseTypeTbl_1_706.TRM", "ID_CxnBaseTypeTbl_2_706.TRM", true,  "CT_IS_SYNONYM");
        aCxnBaseTypeTbl[547 ] = new CxnBaseTypeTbl(707, "ID_CxnBaseTypeTbl_1_707.TRM", "ID_CxnBaseTypeTbl_2_707.TRM", true,  "CT_IS_HOMONYM");
        aCxnBaseTypeTbl[548 ] = new CxnBaseTypeTbl(708, "ID_CxnBaseTypeTbl_1_708.TRM", "ID_CxnBaseTypeTbl_2_708.TRM", true,  "CT_MANAGES_DATA_OF");
        aCxnBaseTypeTbl[549 ] = new CxnBaseTypeTbl(711, "ID_CxnBaseTypeTbl_1_711.TRM", "ID_CxnBaseTypeTbl_2_711.TRM", true,  "CT_BRD_HAS_SUBRULE");
        aCxnBaseTypeTbl[550 ] = new CxnBaseTypeTbl(712, "ID_CxnBaseTypeTbl_1_712.TRM", "ID_CxnBaseTypeTbl_2_712.TRM", true,  "CT_SOA_REALIZES");
        aCxnBaseTypeTbl[551 ] = new CxnBaseTypeTbl(714, "ID_CxnBaseTypeTbl_1_714.TRM", "ID_CxnBaseTypeTbl_2_714.TRM", true,  "CT_MOD_TRANSFORM_IS_MAPPED");
        // Slots 552 to 555 (numbers 715 to 718) pass false as the fourth argument. The
        // CT_MOD_TRANSFORM_IS_MAPPED row just above them, at 714, passes true.
        aCxnBaseTypeTbl[552 ] = new CxnBaseTypeTbl(715, "ID_CxnBaseTypeTbl_1_715.TRM", "ID_CxnBaseTypeTbl_2_715.TRM", false, "CT_MOD_TRANSFORM_IS_INPUT_FOR");
        aCxnBaseTypeTbl[553 ] = new CxnBaseTypeTbl(716, "ID_CxnBaseTypeTbl_1_716.TRM", "ID_CxnBaseTypeTbl_2_716.TRM", false, "CT_MOD_TRANSFORM_CONSISTS_OF");
        aCxnBaseTypeTbl[554 ] = new CxnBaseTypeTbl(717, "ID_CxnBaseTypeTbl_1_717.TRM", "ID_CxnBaseTypeTbl_2_717.TRM", false, "CT_MOD_TRANSFORM_OCCURS_BEFORE");
        aCxnBaseTypeTbl[555 ] = new CxnBaseTypeTbl(718, "ID_CxnBaseTypeTbl_1_718.TRM", "ID_CxnBaseTypeTbl_2_718.TRM", false, "CT_MOD_TRANSFORM_XML_CONTAINS");
        aCxnBaseTypeTbl[556 ] = new CxnBaseTypeTbl(719, "ID_CxnBaseTypeTbl_1_719.TRM", "ID_CxnBaseTypeTbl_2_719.TRM", true,  "CT_IS_ALLOWED");
        aCxnBaseTypeTbl[557 ] = new CxnBaseTypeTbl(720, "ID_CxnBaseTypeTbl_1_720.TRM", "ID_CxnBaseTypeTbl_2_720.TRM", false, "CT_IS_MODULE_BUILD");
        aCxnBaseTypeTbl[558 ] = new CxnBaseTypeTbl(721, "ID_CxnBaseTypeTbl_1_721.TRM", "ID_CxnBaseTypeTbl_2_721.TRM", true,  "CT_IS_PRCS_BUILD");
        // The number skips from 721 to 728 here while the slot advances by one, so slot 559 holds
        // 728.
        aCxnBaseTypeTbl[559 ] = new CxnBaseTypeTbl(728, "ID_CxnBaseTypeTbl_1_728.TRM", "ID_CxnBaseTypeTbl_2_728.TRM", true,  "CT_REFS_TO_2");
        aCxnBaseTypeTbl[560 ] = new CxnBaseTypeTbl(729, "ID_CxnBaseTypeTbl_1_729.TRM", "ID_CxnBaseTypeTbl_2_729.TRM", true,  "CT_IS_PREDEC_OF_SS");
        aCxnBaseTypeTbl[561 ] = new CxnBaseTypeTbl(730, "ID_CxnBaseTypeTbl_1_730.TRM", "ID_CxnBaseTypeTbl_2_730.TRM", true,  "CT_IS_PREDEC_OF_SE");
        aCxnBaseTypeTbl[562 ] = new CxnBaseTypeTbl(731, "ID_CxnBaseTypeTbl_1_731.TRM", "ID_CxnBaseTypeTbl_2_731.TRM", true,  "CT_IS_PREDEC_OF_EE");
        aCxnBaseTypeTbl[563 ] = new CxnBaseTypeTbl(732, "ID_CxnBaseTypeTbl_1_732.TRM", "ID_CxnBaseTypeTbl_2_732.TRM", true,  "CT_REFS_TO_3");
        aCxnBaseTypeTbl[564 ] = new CxnBaseTypeTbl(733, "ID_CxnBaseTypeTbl_1_733.TRM", "ID_CxnBaseTypeTbl_2_733.TRM", true,  "CT_DEPENDS_ON");
        aCxnBaseTypeTbl[565 ] = new CxnBaseTypeTbl(734, "ID_CxnBaseTypeTbl_1_734.TRM", "ID_CxnBaseTypeTbl_2_734.TRM", true,  "CT_IS_SUPPORTED_BY");
        aCxnBaseTypeTbl[566 ] = new CxnBaseTypeTbl(736, "ID_CxnBaseTypeTbl_1_736.TRM", "ID_CxnBaseTypeTbl_2_736.TRM", true,  "CT_BELONGS_TO_10");
        // Slots 567 to 570 (numbers 737 to 740) form a run of rows with false as the fourth
        // argument. The row in slot 569 carries the name CT_VMS_FIFO, while its neighbours start
        // with CT_VSM, and that name is kept as written.
        aCxnBaseTypeTbl[567 ] = new CxnBaseTypeTbl(737, "ID_CxnBaseTypeTbl_1_737.TRM", "ID_CxnBaseTypeTbl_2_737.TRM", false, "CT_VSM_SHIPMENT");
        aCxnBaseTypeTbl[568 ] = new CxnBaseTypeTbl(738, "ID_CxnBaseTypeTbl_1_738.TRM", "ID_CxnBaseTypeTbl_2_738.TRM", false, "CT_VSM_PUSH");
        aCxnBaseTypeTbl[569 ] = new CxnBaseTypeTbl(739, "ID_CxnBaseTypeTbl_1_739.TRM", "ID_CxnBaseTypeTbl_2_739.TRM", false, "CT_VMS_FIFO");
        aCxnBaseTypeTbl[570 ] = new CxnBaseTypeTbl(740, "ID_CxnBaseTypeTbl_1_740.TRM", "ID_CxnBaseTypeTbl_2_740.TRM", false, "CT_VSM_PULL");
        aCxnBaseTypeTbl[571 ] = new CxnBaseTypeTbl(741, "ID_CxnBaseTypeTbl_1_741.TRM", "ID_CxnBaseTypeTbl_2_741.TRM", true,  "CT_HAS_FAULT_MESSAGE");
        aCxnBaseTypeTbl[572 ] = new CxnBaseTypeTbl(743, "ID_CxnBaseTypeTbl_1_743.TRM", "ID_CxnBaseTypeTbl_2_743.TRM", true,  "CT_IS_CONDITION_FOR");
        aCxnBaseTypeTbl[573 ] = new CxnBaseTypeTbl(744, "ID_CxnBaseTypeTbl_1_744.TRM", "ID_CxnBaseTypeTbl_2_744.TRM", true,  "CT_IS_ESCALATED_TO");
        aCxnBaseTypeTbl[574 ] = new CxnBaseTypeTbl(745, "ID_CxnBaseTypeTbl_1_745.TRM", "ID_CxnBaseTypeTbl_2_745.TRM", true,  "CT_FULFILS");
        aCxnBaseTypeTbl[575 ] = new CxnBaseTypeTbl(746, "ID_CxnBaseTypeTbl_1_746.TRM", "ID_CxnBaseTypeTbl_2_746.TRM", true,  "CT_INHABITS");
        aCxnBaseTypeTbl[576 ] = new CxnBaseTypeTbl(747, "ID_CxnBaseTypeTbl_1_747.TRM", "ID_CxnBaseTypeTbl_2_747.TRM", true,  "CT_EXHIBITS");
        aCxnBaseTypeTbl[577 ] = new CxnBaseTypeTbl(748, "ID_CxnBaseTypeTbl_1_748.TRM", "ID_CxnBaseTypeTbl_2_748.TRM", true,  "CT_DEPENDS_ON_2");
        aCxnBaseTypeTbl[578 ] = new CxnBaseTypeTbl(749, "ID_CxnBaseTypeTbl_1_749.TRM", "ID_CxnBaseTypeTbl_2_749.TRM", true,  "CT_CONFIGURES");
        aCxnBaseTypeTbl[579 ] = new CxnBaseTypeTbl(750, "ID_CxnBaseTypeTbl_1_750.TRM", "ID_CxnBaseTypeTbl_2_750.TRM", true,  "CT_INTERACTS_WITH_2");
        aCxnBaseTypeTbl[580 ] = new CxnBaseTypeTbl(751, "ID_CxnBaseTypeTbl_1_751.TRM", "ID_CxnBaseTypeTbl_2_751.TRM", true,  "CT_DESCRIBES_2");
        aCxnBaseTypeTbl[581 ] = new CxnBaseTypeTbl(752, "ID_CxnBaseTypeTbl_1_752.TRM", "ID_CxnBaseTypeTbl_2_752.TRM", true,  "CT_AIMS_TO_ACHIEVE");
        aCxnBaseTypeTbl[582 ] = new CxnBaseTypeTbl(753, "ID_CxnBaseTypeTbl_1_753.TRM", "ID_CxnBaseTypeTbl_2_753.TRM", true,  "CT_IS_OWNER_OF");
        aCxnBaseTypeTbl[583 ] = new CxnBaseTypeTbl(754, "ID_CxnBaseTypeTbl_1_754.TRM", "ID_CxnBaseTypeTbl_2_754.TRM", true,  "CT_IS_STANDARD_FOR");
        aCxnBaseTypeTbl[584 ] = new CxnBaseTypeTbl(755, "ID_CxnBaseTypeTbl_1_755.TRM", "ID_CxnBaseTypeTbl_2_755.TRM", true,  "CT_CAN_BE_CONSTRAINED_BY");
        aCxnBaseTypeTbl[585 ] = new CxnBaseTypeTbl(756, "ID_CxnBaseTypeTbl_1_756.TRM", "ID_CxnBaseTypeTbl_2_756.TRM", true,  "CT_NO_LONGER_USES");
        aCxnBaseTypeTbl[586 ] = new CxnBaseTypeTbl(757, "ID_CxnBaseTypeTbl_1_757.TRM", "ID_CxnBaseTypeTbl_2_757.TRM", true,  "CT_DELIVERS_2");
        aCxnBaseTypeTbl[587 ] = new CxnBaseTypeTbl(758, "ID_CxnBaseTypeTbl_1_758.TRM", "ID_CxnBaseTypeTbl_2_758.TRM", true,  "CT_MEETS");
        aCxnBaseTypeTbl[588 ] = new CxnBaseTypeTbl(759, "ID_CxnBaseTypeTbl_1_759.TRM", "ID_CxnBaseTypeTbl_2_759.TRM", true,  "CT_GOVERNS");
        aCxnBaseTypeTbl[589 ] = new CxnBaseTypeTbl(760, "ID_CxnBaseTypeTbl_1_760.TRM", "ID_CxnBaseTypeTbl_2_760.TRM", true,  "CT_MOTIVATES");
        aCxnBaseTypeTbl[590 ] = new CxnBaseTypeTbl(761, "ID_CxnBaseTypeTbl_1_761.TRM", "ID_CxnBaseTypeTbl_2_761.TRM", true,  "CT_INVOKES");
        aCxnBaseTypeTbl[591 ] = new CxnBaseTypeTbl(762, "ID_CxnBaseTypeTbl_1_762.TRM", "ID_CxnBaseTypeTbl_2_762.TRM", true,  "CT_PARTICIPATES_IN");
        aCxnBaseTypeTbl[592 ] = new CxnBaseTypeTbl(763, "ID_CxnBaseTypeTbl_1_763.TRM", "ID_CxnBaseTypeTbl_2_763.TRM", true,  "CT_CONC_3");
        aCxnBaseTypeTbl[593 ] = new CxnBaseTypeTbl(767, "ID_CxnBaseTypeTbl_1_767.TRM", "ID_CxnBaseTypeTbl_2_767.TRM", true,  "CT_ADDS");
        aCxnBaseTypeTbl[594 ] = new CxnBaseTypeTbl(768, "ID_CxnBaseTypeTbl_1_768.TRM", "ID_CxnBaseTypeTbl_2_768.TRM", true,  "CT_REMOVES");
        // This is the last slot the array can hold, because its length is 596. A row written to
        // slot 596 or beyond would throw ArrayIndexOutOfBoundsException when this method runs, so
        // adding rows means growing the length in the field declaration as well.
        aCxnBaseTypeTbl[595 ] = new CxnBaseTypeTbl(769, "ID_CxnBaseTypeTbl_1_769.TRM", "ID_CxnBaseTypeTbl_2_769.TRM", true,  "CT_IS_DRIVEN_BY");
    }

}
