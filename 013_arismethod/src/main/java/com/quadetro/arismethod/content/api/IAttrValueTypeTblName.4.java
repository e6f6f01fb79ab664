package com.quadetro.arismethod.content.api;

// Constants that name attribute value types, e.g. for BPMN, SAP XI, pool, BW, BPEL and hierarchy values.
public interface IAttrValueTypeTblName {
		/**
		 * Every value here is a string literal, so each field is a compile-time constant that Java
		 * copies into the class files of the code reading it. A changed value reaches a caller
		 * only after that caller is recompiled, and a stale caller keeps the old string. Each
		 * value repeats its own identifier character for character. Renaming a field while keeping
		 * its string leaves the key unchanged, but editing the string changes the key even when
		 * the name stays.
		 */
		public static final String AVT_BPMN_LOOP_FLOW_CONDI_ONE = "AVT_BPMN_LOOP_FLOW_CONDI_ONE"; 
		public static final String AVT_BPMN_LOOP_FLOW_CONDI_COMPLEX = "AVT_BPMN_LOOP_FLOW_CONDI_COMPLEX";
		
		/**
		 * The seven task-type values share the prefix AVT_BPMN_TASK_TYPE_. Adding a type means
		 * adding a field here with a matching string, since callers see only these names.
		 */
		public static final String AVT_BPMN_TASK_TYPE_SERVICE = "AVT_BPMN_TASK_TYPE_SERVICE"; 
		public static final String AVT_BPMN_TASK_TYPE_RECEIVE = "AVT_BPMN_TASK_TYPE_RECEIVE";
		public static final String AVT_BPMN_TASK_TYPE_SEND = "AVT_BPMN_TASK_TYPE_SEND";
		public static final String AVT_BPMN_TASK_TYPE_USER = "AVT_BPMN_TASK_TYPE_USER";
		public static final String AVT_BPMN_TASK_TYPE_SCRIPT = "AVT_BPMN_TASK_TYPE_SCRIPT";
		public static final String AVT_BPMN_TASK_TYPE_ABSTRACT = "AVT_BPMN_TASK_TYPE_ABSTRACT";
		public static final String AVT_BPMN_TASK_TYPE_MANUAL = "AVT_BPMN_TASK_TYPE_MANUAL";
		
		/**
		 * AVT_BPMN_SEQ_FLOW_DEFAULT and AVT_BPMN_SEQ_FLOW_CONDITION_EXPRESSION are the only two
		 * sequence-flow values declared.
		 */
		public static final String AVT_BPMN_SEQ_FLOW_CONDITION_EXPRESSION = "AVT_BPMN_SEQ_FLOW_CONDITION_EXPRESSION"; 
		public static final String AVT_BPMN_SEQ_FLOW_DEFAULT = "AVT_BPMN_SEQ_FLOW_DEFAULT";
				
		public static final String AVT_SAP_XI_SEND_ALERT = "AVT_SAP_XI_SEND_ALERT";
		public static final String AVT_SAP_XI_THROUGH_EXCEPTION = "AVT_SAP_XI_THROUGH_EXCEPTION"; 
		public static final String AVT_SAP_XI_CANCEL = "AVT_SAP_XI_CANCEL";
		
		public static final String AVT_SAP_XI_MODE_SYNCH = "AVT_SAP_XI_MODE_SYNCH";
		public static final String AVT_SAP_XI_MODE_ASYNCH = "AVT_SAP_XI_MODE_ASYNCH"; 
		public static final String AVT_SAP_XI_MODE_ACJKNOWLEDGE = "AVT_SAP_XI_MODE_ACJKNOWLEDGE"; 
		
		public static final String AVT_SAP_XI_ACKNOWLEDGEMENT_POSITIVE = "AVT_SAP_XI_ACKNOWLEDGEMENT_POSITIVE";
		public static final String AVT_SAP_XI_ACKNOWLEDGEMENT_NEGATIVE = "AVT_SAP_XI_ACKNOWLEDGEMENT_NEGATIVE";
		 
		/**
		 * These acknowledgement choices use the prefix AVT_SAP_XI_ASYNCH_SEND_ACKNOW_, not
		 * AVT_SAP_XI_MODE_. A prefix test for the mode values above does not reach them.
		 */
		public static final String AVT_SAP_XI_ASYNCH_SEND_ACKNOW_NONE = "AVT_SAP_XI_ASYNCH_SEND_ACKNOW_NONE";
		public static final String AVT_SAP_XI_ASYNCH_SEND_ACKNOW_APPLIC = "AVT_SAP_XI_ASYNCH_SEND_ACKNOW_APPLIC"; 
		public static final String AVT_SAP_XI_ASYNCH_SEND_ACKNOW_TRANSPORT = "AVT_SAP_XI_ASYNCH_SEND_ACKNOW_TRANSPORT"; 
		
		public static final String AVT_SAP_XI_RECIVER_BY_SEND_CONT = "AVT_SAP_XI_RECIVER_BY_SEND_CONT"; 
		public static final String AVT_SAP_XI_RECEIVER_BY_LIST = "AVT_SAP_XI_RECEIVER_BY_LIST";
		public static final String AVT_SAP_XI_RECEIVER_BY_MESSAGE = "AVT_SAP_XI_RECEIVER_BY_MESSAGE"; 
		
		public static final String AVT_SAP_XI_BLOCK_STANDARD = "AVT_SAP_XI_BLOCK_STANDARD";
		public static final String AVT_SAP_XI_BLOCK_DYN_PARA = "AVT_SAP_XI_BLOCK_DYN_PARA"; 
		public static final String AVT_SAP_XI_BLOCK_DYN_SEQ = "AVT_SAP_XI_BLOCK_DYN_SEQ"; 
		
		public static final String AVT_SAP_XI_EXCEPTION_PATH = "AVT_SAP_XI_EXCEPTION_PATH";
		public static final String AVT_SAP_XI_DEADLINE_PATH = "AVT_SAP_XI_DEADLINE_PATH";
		
		/**
		 * The three call-operation message values share the prefix
		 * AVT_SAP_NETWEAV_CALL_OP_MESSAGE_. The variant values below use AVT_SAP_NETWEAV_ alone,
		 * so a test on the shorter prefix matches all five.
		 */
		public static final String AVT_SAP_NETWEAV_CALL_OP_MESSAGE_NEW = "AVT_SAP_NETWEAV_CALL_OP_MESSAGE_NEW";
		public static final String AVT_SAP_NETWEAV_CALL_OP_MESSAGE_EXISTING = "AVT_SAP_NETWEAV_CALL_OP_MESSAGE_EXISTING"; 		
		public static final String AVT_SAP_NETWEAV_CALL_OP_MESSAGE_CHANGES = "AVT_SAP_NETWEAV_CALL_OP_MESSAGE_CHANGES"; 
		
		public static final String AVT_SAP_NETWEAV_PROCESS_VARIANT = "AVT_SAP_NETWEAV_PROCESS_VARIANT";
		public static final String AVT_SAP_NETWEAV_SCENARIO_VARIANT = "AVT_SAP_NETWEAV_SCENARIO_VARIANT";
		
		public static final String AVT_POOL_TYPE_PRIVATE = "AVT_POOL_TYPE_PRIVATE"; 
		public static final String AVT_POOL_TYPE_ABSTRACT = "AVT_POOL_TYPE_ABSTRACT";
		public static final String AVT_POOL_TYPE_COLLABORATION = "AVT_POOL_TYPE_COLLABORATION";
		
		
		/**
		 * These are four of the nine AVT_BW_DATA_TYPE_ values. The other five come after the KPI
		 * types further down, so any lookup over all BW data types has to cover both blocks.
		 */
		public static final String AVT_BW_DATA_TYPE_CHAR = "AVT_BW_DATA_TYPE_CHAR";
		public static final String AVT_BW_DATA_TYPE_NUMC = "AVT_BW_DATA_TYPE_NUMC"; 		
		public static final String AVT_BW_DATA_TYPE_DATS = "AVT_BW_DATA_TYPE_DATS"; 
		public static final String AVT_BW_DATA_TYPE_TIMS = "AVT_BW_DATA_TYPE_TIMS";
		
		public static final String AVT_BW_VERSION_ACTIVE = "AVT_BW_VERSION_ACTIVE";
		public static final String AVT_BW_VERSION_SAVED = "AVT_BW_VERSION_SAVED"; 		
		public static final String AVT_BW_VERSION_DELIVERED = "AVT_BW_VERSION_DELIVERED"; 
		
		/**
		 * AVT_BW_STATUS_ACTIVE and AVT_BW_VERSION_ACTIVE are different strings. A check for
		 * "active" must name the set it means.
		 */
		public static final String AVT_BW_STATUS_ACTIVE = "AVT_BW_STATUS_ACTIVE";
		public static final String AVT_BW_STATUS_PRODUCTIVE = "AVT_BW_STATUS_PRODUCTIVE"; 		
		public static final String AVT_BW_STATUS_INACTIVE = "AVT_BW_STATUS_INACTIVE"; 
		public static final String AVT_BW_STATUS_SHUT_DOWN = "AVT_BW_STATUS_SHUT_DOWN";

		/**
		 * AVT_BW_KPI_TYPE_DATE and AVT_BW_KPI_TYPE_TIME are separate keys from
		 * AVT_BW_DATA_TYPE_DATS and AVT_BW_DATA_TYPE_TIMS. Matching one family does not match the
		 * other.
		 */
		public static final String AVT_BW_KPI_TYPE_AMOUNT = "AVT_BW_KPI_TYPE_AMOUNT";
		public static final String AVT_BW_KPI_TYPE_QUANT = "AVT_BW_KPI_TYPE_QUANT"; 		
		public static final String AVT_BW_KPI_TYPE_DATE = "AVT_BW_KPI_TYPE_DATE"; 
		public static final String AVT_BW_KPI_TYPE_TIME = "AVT_BW_KPI_TYPE_TIME";
		public static final String AVT_BW_KPI_TYPE_INTEGER = "AVT_BW_KPI_TYPE_INTEGER"; 
		
		/**
		 * These five finish the AVT_BW_DATA_TYPE_ set begun with CHAR, NUMC, DATS and TIMS, giving
		 * nine in all.
		 */
		public static final String AVT_BW_DATA_TYPE_CURR = "AVT_BW_DATA_TYPE_CURR";
		public static final String AVT_BW_DATA_TYPE_FLTP = "AVT_BW_DATA_TYPE_FLTP";		
		public static final String AVT_BW_DATA_TYPE_DEC = "AVT_BW_DATA_TYPE_DEC"; 
		public static final String AVT_BW_DATA_TYPE_QUAN = "AVT_BW_DATA_TYPE_QUAN";
		public static final String AVT_BW_DATA_TYPE_INT4 = "AVT_BW_DATA_TYPE_INT4";
		
		/**
		 * A prefix test on "AVT_BW_AGGREGATION_" matches only SUM, MIN and MAX. The exception
		 * values below carry EXCEPT_ before AGGREGATION_ and never match it.
		 */
		public static final String AVT_BW_AGGREGATION_SUM = "AVT_BW_AGGREGATION_SUM";
		public static final String AVT_BW_AGGREGATION_MIN = "AVT_BW_AGGREGATION_MIN";		
		public static final String AVT_BW_AGGREGATION_MAX = "AVT_BW_AGGREGATION_MAX"; 
		
		/**
		 * The values ending in _NONE_1, _NONE_2 and _NONE_3 are three distinct strings that never
		 * compare equal. Code treating them as one choice must list all three.
		 */
		public static final String AVT_BW_EXCEPT_AGGREGATION_FIRST_VAL = "AVT_BW_EXCEPT_AGGREGATION_FIRST_VAL";
		public static final String AVT_BW_EXCEPT_AGGREGATION_LAST_VAL = "AVT_BW_EXCEPT_AGGREGATION_LAST_VAL";		
		public static final String AVT_BW_EXCEPT_AGGREGATION_NONE_1 = "AVT_BW_EXCEPT_AGGREGATION_NONE_1"; 
		public static final String AVT_BW_EXCEPT_AGGREGATION_NONE_2 = "AVT_BW_EXCEPT_AGGREGATION_NONE_2";
		public static final String AVT_BW_EXCEPT_AGGREGATION_NONE_3= "AVT_BW_EXCEPT_AGGREGATION_NONE_3"; 
		public static final String AVT_BW_EXCEPT_AGGREGATION_DEVIATION = "AVT_BW_EXCEPT_AGGREGATION_DEVIATION";
		public static final String AVT_BW_EXCEPT_AGGREGATION_SUMMATION = "AVT_BW_EXCEPT_AGGREGATION_SUMMATION";
		public static final String AVT_BW_EXCEPT_AGGREGATION_VARIANCE = "AVT_BW_EXCEPT_AGGREGATION_VARIANCE"; 
		
				
		/**
		 * AVT_BW_MIN in this unit block is a different string from AVT_BW_AGGREGATION_MIN. The two
		 * cannot stand in for each other, even though both names end in MIN.
		 */
		public static final String AVT_BW_0CURR = "AVT_BW_0CURR";
		public static final String AVT_BW_0UNIT = "AVT_BW_0UNIT";
		public static final String AVT_BW_CM = "AVT_BW_CM";
		public static final String AVT_BW_METER = "AVT_BW_METER"; 
		public static final String AVT_BW_KM = "AVT_BW_KM"; 
		public static final String AVT_BW_GR = "AVT_BW_GR";
		public static final String AVT_BW_KG = "AVT_BW_KG";
		public static final String AVT_BW_T = "AVT_BW_T";
		public static final String AVT_BW_SEC = "AVT_BW_SEC";
		public static final String AVT_BW_MIN = "AVT_BW_MIN"; 
		public static final String AVT_BW_HOUR = "AVT_BW_HOUR"; 
		public static final String AVT_BW_DAY = "AVT_BW_DAY";
		public static final String AVT_BW_MON = "AVT_BW_MON";
		public static final String AVT_BW_YEAR = "AVT_BW_YEAR";
		
	
		public static final String AVT_BW_UPDATE_ADDITION = "AVT_BW_UPDATE_ADDITION";
		public static final String AVT_BW_UPDATE_OVERWRITE = "AVT_BW_UPDATE_OVERWRITE";
		public static final String AVT_BW_NO_UPDATE_INITIAL_VAL = "AVT_BW_NO_UPDATE_INITIAL_VAL";
		
		public static final String AVT_BW_SRC_KPI = "AVT_BW_SRC_KPI";
		public static final String AVT_BW_SRC_CHARACTERISTIC = "AVT_BW_SRC_CHARACTERISTIC";
		public static final String AVT_BW_FORMULA_ROUTINE = "AVT_BW_FORMULA_ROUTINE";
		public static final String AVT_BW_CONSTANT = "AVT_BW_CONSTANT";
		public static final String AVT_BW_MASTER_DATA_ATTR = "AVT_BW_MASTER_DATA_ATTR";
		
		/**
		 * AVT_BPEL_PATTERN_OUT is a prefix of AVT_BPEL_PATTERN_OUT_IN, so a startsWith test on the
		 * shorter value also matches the longer one. Compare whole values to tell the two apart.
		 */
		public static final String AVT_BPEL_PATTERN_IN = "AVT_BPEL_PATTERN_IN";
		public static final String AVT_BPEL_PATTERN_OUT = "AVT_BPEL_PATTERN_OUT";
		public static final String AVT_BPEL_PATTERN_OUT_IN = "AVT_BPEL_PATTERN_OUT_IN";
		public static final String AVT_BPEL_FOR = "AVT_BPEL_FOR";
		public static final String AVT_BPEL_UNTIL = "AVT_BPEL_UNTIL";
		public static final String AVT_BPEL_MY_ROLE = "AVT_BPEL_MY_ROLE";
		public static final String AVT_BPEL_PARTNER_ROLE = "AVT_BPEL_PARTNER_ROLE";
		
		/**
		 * All three hierarchy values end in TIME_DEPENDENT, including AVT_HIER_NOT_TIME_DEPENDENT.
		 * A suffix test on that text matches every one of them.
		 */
		public static final String AVT_HIER_NOT_TIME_DEPENDENT = "AVT_HIER_NOT_TIME_DEPENDENT";
		public static final String AVT_ENTIRE_HIER_TIME_DEPENDENT = "AVT_ENTIRE_HIER_TIME_DEPENDENT";
		public static final String AVT_HIER_STRUCTURE_TIME_DEPENDENT = "AVT_HIER_STRUCTURE_TIME_DEPENDENT";
		
		/**
		 * The fields from 651 to 801 inclusive form one unbroken run of 151 values, and the
		 * numeric suffix is also the end of each string. For example, "AVT_VALUE_" + 700 equals
		 * AVT_VALUE_700, while no number outside 651 to 801 has a field here.
		 */
		public static final String AVT_VALUE_651 = "AVT_VALUE_651";
		public static final String AVT_VALUE_652 = "AVT_VALUE_652";
		public static final String AVT_VALUE_653 = "AVT_VALUE_653";
		public static final String AVT_VALUE_654 = "AVT_VALUE_654";
		public static final String AVT_VALUE_655 = "AVT_VALUE_655";
		public static final String AVT_VALUE_656 = "AVT_VALUE_656";
		public static final String AVT_VALUE_657 = "AVT_VALUE_657";
		public static final String AVT_VALUE_658 = "AVT_VALUE_658";
		public static final String AVT_VALUE_659 = "AVT_VALUE_659";
		public static final String AVT_VALUE_660 = "AVT_VALUE_660";
		public static final String AVT_VALUE_661 = "AVT_VALUE_661";
		public static final String AVT_VALUE_662 = "AVT_VALUE_662";
		public static final String AVT_VALUE_663 = "AVT_VALUE_663";
		public static final String AVT_VALUE_664 = "AVT_VALUE_664";
		public static final String AVT_VALUE_665 = "AVT_VALUE_665";
		public static final String AVT_VALUE_666 = "AVT_VALUE_666";
		public static final String AVT_VALUE_667 = "AVT_VALUE_667";
		public static final String AVT_VALUE_668 = "AVT_VALUE_668";
		public static final String AVT_VALUE_669 = "AVT_VALUE_669";
		public static final String AVT_VALUE_670 = "AVT_VALUE_670";
		public static final String AVT_VALUE_671 = "AVT_VALUE_671";
		public static final String AVT_VALUE_672 = "AVT_VALUE_672";
		public static final String AVT_VALUE_673 = "AVT_VALUE_673";
		public static final String AVT_VALUE_674 = "AVT_VALUE_674";
		public static final String AVT_VALUE_675 = "AVT_VALUE_675";
		public static final String AVT_VALUE_676 = "AVT_VALUE_676";
		public static final String AVT_VALUE_677 = "AVT_VALUE_677";
		public static final String AVT_VALUE_678 = "AVT_VALUE_678";
		public static final String AVT_VALUE_679 = "AVT_VALUE_679";
		public static final String AVT_VALUE_680 = "AVT_VALUE_680";
		public static final String AVT_VALUE_681 = "AVT_VALUE_681";
		public static final String AVT_VALUE_682 = "AVT_VALUE_682";
		public static final String AVT_VALUE_683 = "AVT_VALUE_683";
		public static final String AVT_VALUE_684 = "AVT_VALUE_684";
		public static final String AVT_VALUE_685 = "AVT_VALUE_685";
		public static final String AVT_VALUE_686 = "AVT_VALUE_686";
		public static final String AVT_VALUE_687 = "AVT_VALUE_687";
		public static final String AVT_VALUE_688 = "AVT_VALUE_688";
		public static final String AVT_VALUE_689 = "AVT_VALUE_689";
		public static final String AVT_VALUE_690 = "AVT_VALUE_690";
		public static final String AVT_VALUE_691 = "AVT_VALUE_691";
		public static final String AVT_VALUE_692 = "AVT_VALUE_692";
		public static final String AVT_VALUE_693 = "AVT_VALUE_693";
		public static final String AVT_VALUE_694 = "AVT_VALUE_694";
		public static final String AVT_VALUE_695 = "AVT_VALUE_695";
		public static final String AVT_VALUE_696 = "AVT_VALUE_696";
		public static final String AVT_VALUE_697 = "AVT_VALUE_697";
		public static final String AVT_VALUE_698 = "AVT_VALUE_698";
		public static final String AVT_VALUE_699 = "AVT_VALUE_699";
		public static final String AVT_VALUE_700 = "AVT_VALUE_700";
		public static final String AVT_VALUE_701 = "AVT_VALUE_701";
		public static final String AVT_VALUE_702 = "AVT_VALUE_702";
		public static final String AVT_VALUE_703 = "AVT_VALUE_703";
		public static final String AVT_VALUE_704 = "AVT_VALUE_704";
		public static final String AVT_VALUE_705 = "AVT_VALUE_705";
		public static final String AVT_VALUE_706 = "AVT_VALUE_706";
		public static final String AVT_VALUE_707 = "AVT_VALUE_707";
		public static final String AVT_VALUE_708 = "AVT_VALUE_708";
		public static final String AVT_VALUE_709 = "AVT_VALUE_709";
		public static final String AVT_VALUE_710 = "AVT_VALUE_710";
		public static final String AVT_VALUE_711 = "AVT_VALUE_711";
		public static final String AVT_VALUE_712 = "AVT_VALUE_712";
		public static final String AVT_VALUE_713 = "AVT_VALUE_713";
		public static final String AVT_VALUE_714 = "AVT_VALUE_714";
		public static final String AVT_VALUE_715 = "AVT_VALUE_715";
		public static final String AVT_VALUE_716 = "AVT_VALUE_716";
		public static final String AVT_VALUE_717 = "AVT_VALUE_717";
		public static final String AVT_VALUE_718 = "AVT_VALUE_718";
		public static final String AVT_VALUE_719 = "AVT_VALUE_719";
		public static final String AVT_VALUE_720 = "AVT_VALUE_720";
		public static final String AVT_VALUE_721 = "AVT_VALUE_721";
		public static final String AVT_VALUE_722 = "AVT_VALUE_722";
		public static final String AVT_VALUE_723 = "AVT_VALUE_723";
		public static final String AVT_VALUE_724 = "AVT_VALUE_724";
		public static final String AVT_VALUE_725 = "AVT_VALUE_725";
		public static final String AVT_VALUE_726 = "AVT_VALUE_726";
		public static final String AVT_VALUE_727 = "AVT_VALUE_727";
		public static final String AVT_VALUE_728 = "AVT_VALUE_728";
		public static final String AVT_VALUE_729 = "AVT_VALUE_729";
		public static final String AVT_VALUE_730 = "AVT_VALUE_730";
		public static final String AVT_VALUE_731 = "AVT_VALUE_731";
		public static final String AVT_VALUE_732 = "AVT_VALUE_732";
		public static final String AVT_VALUE_733 = "AVT_VALUE_733";
		public static final String AVT_VALUE_734 = "AVT_VALUE_734";
		public static final String AVT_VALUE_735 = "AVT_VALUE_735";
		public static final String AVT_VALUE_736 = "AVT_VALUE_736";
		public static final String AVT_VALUE_737 = "AVT_VALUE_737";
		public static final String AVT_VALUE_738 = "AVT_VALUE_738";
		public static final String AVT_VALUE_739 = "AVT_VALUE_739";
		public static final String AVT_VALUE_740 = "AVT_VALUE_740";
		public static final String AVT_VALUE_741 = "AVT_VALUE_741";
		public static final String AVT_VALUE_742 = "AVT_VALUE_742";
		public static final String AVT_VALUE_743 = "AVT_VALUE_743";
		public static final String AVT_VALUE_744 = "AVT_VALUE_744";
		public static final String AVT_VALUE_745 = "AVT_VALUE_745";
		public static final String AVT_VALUE_746 = "AVT_VALUE_746";
		public static final String AVT_VALUE_747 = "AVT_VALUE_747";
		public static final String AVT_VALUE_748 = "AVT_VALUE_748";
		public static final String AVT_VALUE_749 = "AVT_VALUE_749";
		public static final String AVT_VALUE_750 = "AVT_VALUE_750";
		public static final String AVT_VALUE_751 = "AVT_VALUE_751";
		public static final String AVT_VALUE_752 = "AVT_VALUE_752";
		public static final String AVT_VALUE_753 = "AVT_VALUE_753";
		public static final String AVT_VALUE_754 = "AVT_VALUE_754";
		public static final String AVT_VALUE_755 = "AVT_VALUE_755";
		public static final String AVT_VALUE_756 = "AVT_VALUE_756";
		public static final String AVT_VALUE_757 = "AVT_VALUE_757";
		public static final String AVT_VALUE_758 = "AVT_VALUE_758";
		public static final String AVT_VALUE_759 = "AVT_VALUE_759";
		public static final String AVT_VALUE_760 = "AVT_VALUE_760";
		public static final String AVT_VALUE_761 = "AVT_VALUE_761";
		public static final String AVT_VALUE_762 = "AVT_VALUE_762";
		public static final String AVT_VALUE_763 = "AVT_VALUE_763";
		public static final String AVT_VALUE_764 = "AVT_VALUE_764";
		public static final String AVT_VALUE_765 = "AVT_VALUE_765";
		public static final String AVT_VALUE_766 = "AVT_VALUE_766";
		public static final String AVT_VALUE_767 = "AVT_VALUE_767";
		public static final String AVT_VALUE_768 = "AVT_VALUE_768";
		public static final String AVT_VALUE_769 = "AVT_VALUE_769";
		public static final String AVT_VALUE_770 = "AVT_VALUE_770";
		public static final String AVT_VALUE_771 = "AVT_VALUE_771";
		public static final String AVT_VALUE_772 = "AVT_VALUE_772";
		public static final String AVT_VALUE_773 = "AVT_VALUE_773";
		public static final String AVT_VALUE_774 = "AVT_VALUE_774";
		public static final String AVT_VALUE_775 = "AVT_VALUE_775";
		public static final String AVT_VALUE_776 = "AVT_VALUE_776";
		public static final String AVT_VALUE_777 = "AVT_VALUE_777";
		public static final String AVT_VALUE_778 = "AVT_VALUE_778";
		public static final String AVT_VALUE_779 = "AVT_VALUE_779";
		public static final String AVT_VALUE_780 = "AVT_VALUE_780";
		public static final String AVT_VALUE_781 = "AVT_VALUE_781";
		public static final String AVT_VALUE_782 = "AVT_VALUE_782";
		public static final String AVT_VALUE_783 = "AVT_VALUE_783";
		public static final String AVT_VALUE_784 = "AVT_VALUE_784";
		public static final String AVT_VALUE_785 = "AVT_VALUE_785";
		public static final String AVT_VALUE_786 = "AVT_VALUE_786";
		public static final String AVT_VALUE_787 = "AVT_VALUE_787";
		public static final String AVT_VALUE_788 = "AVT_VALUE_788";
		public static final String AVT_VALUE_789 = "AVT_VALUE_789";
		public static final String AVT_VALUE_790 = "AVT_VALUE_790";
		public static final String AVT_VALUE_791 = "AVT_VALUE_791";
		public static final String AVT_VALUE_792 = "AVT_VALUE_792";
		public static final String AVT_VALUE_793 = "AVT_VALUE_793";
		public static final String AVT_VALUE_794 = "AVT_VALUE_794";
		public static final String AVT_VALUE_795 = "AVT_VALUE_795";
		public static final String AVT_VALUE_796 = "AVT_VALUE_796";
		public static final String AVT_VALUE_797 = "AVT_VALUE_797";
		public static final String AVT_VALUE_798 = "AVT_VALUE_798";
		public static final String AVT_VALUE_799 = "AVT_VALUE_799";
		public static final String AVT_VALUE_800 = "AVT_VALUE_800";
		public static final String AVT_VALUE_801 = "AVT_VALUE_801";
}
