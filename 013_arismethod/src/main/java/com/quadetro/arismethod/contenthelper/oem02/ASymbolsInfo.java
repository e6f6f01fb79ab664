/*
 * Maps an integer symbol number to a fixed pair of ints, returned as a java.awt.Point, through one
 * switch lookup with no computation, no fields and no shared state. getSize is the only method,
 * and each case label returns a newly built Point holding a literal x and y. Any number without a
 * label reaches the null return after the switch. That covers zero, negatives, anything above
 * 1566, and the internal gaps 587, 607 to 618, 690 to 693, 925 to 936, 941 and 952. Nothing is
 * cached, so calls need no ordering, and a caller that changes the returned Point changes only its
 * own object.
 */
package com.quadetro.arismethod.contenthelper.oem02;

import com.quadetro.arismethod.contenthelper.ISymbolsInfo;

import java.awt.Point;

/**
 * Declared final and to implement ISymbolsInfo, with no instance fields, so all instances answer
 * identically. One instance can be shared, or a new one made per use, without changing any result.
 */
public final class ASymbolsInfo implements ISymbolsInfo {
	/**
	 * Empty body; the object carries no state, so construction has no preconditions and does
	 * nothing beyond allocation.
	 */
	public ASymbolsInfo() {
	}

	/**
	 * Returns a new Point for each number listed in the switch and null for any other int, so
	 * callers must test for null before reading x or y. For example, getSize(1) yields x 250 and y
	 * 156, while getSize(587), getSize(0) and getSize(-5) all match no label and return null. No
	 * range check is made because the missing-label path already handles every unlisted value.
	 */
	public Point getSize(int symbolTypeNo) {
		// Each case ends in its own return, so no label falls through into the next and reordering
		// cases cannot change a result. Java rejects a duplicate case label at compile time, which
		// keeps each number tied to exactly one pair. There is no default branch, so an unmatched
		// number leaves the switch and reaches the null return.
		switch (symbolTypeNo) {
			case 1: // MT_STARTEVENT
				// Worked trace: getSize(1) selects this label and builds a Point with x 250 and y
				// 156. The same pair is written again as separate literals at 17, 20, 29 to 31, 40
				// and many later labels, so editing it here changes number 1 only.
				return new Point(250, 156);

			// The pair 249 by 95 is flatter than its neighbours; 58 and 145 repeat it as their own
			// literals, so they do not follow a change made here.
			case 2: // MT_ENDEVENT
				return new Point(249, 95);

			// Labels 3, 4, 8, 9, 10 and 12 all return 248 by 154 but share no code. If these
			// entries are meant to stay equal, each must be edited separately.
			case 3: // MT_CONN_EVENTDRIVEN
				return new Point(248, 154);

			case 4: // MT_JOINCONNECTOR_OR
				return new Point(248, 154);

			case 5: // MT_END_CHAR_EVENT Missing ??
				return new Point(249, 155);

			// 222 by 115 appears only here among the low numbers; label 237 uses the close but
			// different pair 220 by 114.
			case 6: // MT_STARTPROCESS ?
				return new Point(222, 115);

			case 7: // MT_FN_CONTROL_FLOW ?
				return new Point(249, 155);

			case 8: // MT_JOINCONNECTOR_AND
				return new Point(248, 154);

			case 9: // Merge Connector 
				return new Point(248, 154);

			case 10: // MT_JOINCONNECTOR_AND
				return new Point(248, 154);

			// x drops to 100 while y stays at 156, making this entry narrower than the labels
			// around it; label 62 repeats the same pair.
			case 11: // MT_TOP_CHAR_EVENT Empty
				return new Point(100, 156);

			case 12: // MT_CONN_EVENTDRIVEN
				return new Point(248, 154);

			case 13: // MT_END_CHAR_FUNCTION
				return new Point(249, 156);
				
			case 14: // MT_CONN_EVENTDRIVEN_SPLIT_BASED
				return new Point(249, 155);

			case 15: // MT_END_CHAR_ORG_UNIT
				return new Point(249, 156);

			case 16: // MT_TOP_CHAR_CONTROLFLOW
				return new Point(249, 155);

			case 17:
				return new Point(250, 156);

			// 124 by 118 is shared with label 34; both are nearly square, unlike the wide
			// 249-by-155 style entries nearby.
			case 18: // MT_CONTROLFLOW
				return new Point(124, 118);

			case 19:
				return new Point(249, 155);

			case 20: // MT_ORG_UNIT
				return new Point(250, 156);

			// Labels 21 and 22 both give 250 by 155, one unit lower in y than the 250-by-156 pair
			// used at 1 and 17.
			case 21: // Probably nothing ? MT_TOP_CHAR_FUNCTION
				return new Point(250, 155);

			case 22: // MT_TOP_CHAR_FUNCTION
				return new Point(250, 155);

			case 23: // MT_END_CHAR_CONTROLFLOW
				return new Point(249, 156);

			case 24: // MT_END_CHAR_FUNCTION
				return new Point(249, 156);

			case 25: // MT_END_CHAR_CONTROLFLOW
				return new Point(249, 156);

			case 26: // MT_TOP_CHAR_ORG_UNIT
				return new Point(249, 156);

			case 27: // MT_END_CHAR_EVENT
				return new Point(248, 154);

			case 28: // MT_TOP_CHAR_EVENT
				return new Point(248, 164);

			// Labels 29, 30 and 31 return identical 250-by-156 pairs, each built independently on
			// every call.
			case 29: // MT_FUNCTION Nur zu Testzwecken
				return new Point(250, 156);

			case 30: // MT_FUNCTION
				return new Point(250, 156);

			case 31: // MT_FUNCTION
				return new Point(250, 156);

			case 32: // MT_TOP_CHAR_EVENT
				return new Point(248, 164);

			case 33: // MT_TOP_CHAR_CONTROLFLOW
				return new Point(249, 156);

			case 34: // Information flow ?
				return new Point(124, 118);

			case 35: // MT_END_CHAR_GROUP
				return new Point(249, 155);

			case 36: // MT_END_CHAR_ORG_UNIT
				return new Point(249, 155);

			case 37: // MT_END_CHAR_LOCATION
				return new Point(249, 155);

			case 38: // MT_END_CHAR_INFO_CARRIER
				return new Point(249, 155);

			case 39: // MT_END_CHAR_APPL_SYS_TYPE
				return new Point(249, 155);

			case 40:
				return new Point(250, 156);

			case 41: // MT_TOP_CHAR_CONTROLFLOW
				return new Point(249, 156);

			// Labels 42 to 45 return the square 100 by 100. That pair recurs in long runs later,
			// such as 253 to 262, 1225 to 1244 and 1443 to 1474.
			case 42: // ?? Nothing
				return new Point(100, 100);

			case 43: // ?? Nothing
				return new Point(100, 100);

			case 44:
				return new Point(100, 100);

			case 45:
				return new Point(100, 100);

			// 118 by 118 is another square value, close to but distinct from the 100-by-100 run
			// just above.
			case 46:
				return new Point(118, 118);

			// Here y at 179 exceeds x at 99, the reverse of most wide pairs in this region, so
			// callers cannot assume x is the larger value.
			case 47: // MT_ROLE
				return new Point(99, 179);

			case 48:
				return new Point(249, 156);

			case 49:
				return new Point(249, 155);

			case 50: // MT_EVENTDRIVEN_FUNCTION
				return new Point(250, 154);

			case 51: // MT_STARTPROCESS
				return new Point(248, 154);

			// 198 by 58 is strongly wide; a similar flat shape returns at 155 and 156 with 249 by
			// 59 and 249 by 58.
			case 52: // Legal terms ?
				return new Point(198, 58);

			case 53: // MT_TOP_CHAR_INFO_CARRIER
				return new Point(249, 155);

			// x reaches 349 here. Label 239 repeats 349 by 120 exactly, while 82 keeps 349 with y
			// 155.
			case 54: // MT_CONN_OP_AUSFUEHREN
				return new Point(349, 120);

			case 55:
				return new Point(249, 155);

			case 56:
				return new Point(250, 156);

			case 57:
				return new Point(250, 156);

			case 58: // MT_IDEF3_UOB_OUTPUT
				return new Point(249, 95);

			case 59:
				return new Point(249, 155);

			case 60:
				return new Point(248, 154);

			// 15 by 36 is a small, taller-than-wide pair. It is repeated at 80, 96, 164, 166,
			// 1061, 1062, 1083, 1084 and 1245.
			case 61: // MT_APPL_SYS_TYPE
				return new Point(15, 36);

			case 62: // MT_SAP_RULE
				return new Point(100, 156);

			// Labels 63 and 64 share 200 by 108; labels 65 to 67 that follow drop back to the
			// square 100 by 100.
			case 63: // MT_CONN_CHRIST_TOP_EP_TOP_ANY
				return new Point(200, 108);

			case 64: // MT_CONN_CHRIST_TOP_EP_ENDE_ANY
				return new Point(200, 108);

			case 65: // MT_C_MODEL
				return new Point(100, 100);

			case 66: // MT_C_PROFILE
				return new Point(100, 100);

			case 67: // MT_C_PROFILE_EPC
				return new Point(100, 100);

			// Labels 68 and 69 both give 299 by 119, wider than the 250 baseline common in this
			// part of the table.
			case 68: // MT_CS_DIAG_PROCOL_STACK
				return new Point(299, 119);

			case 69: // MT_CS_SERVER
				return new Point(299, 119);

			case 70: // MT_VKO_CONTROL Missing Nothing ? 
				return new Point(250, 156);

			case 71: // MT_VKO_FAN MT_SK_OR_NODE_C ?
				return new Point(250, 156);

			case 72: // MT_VKS_JOIN
				return new Point(250, 156);

			// Labels 73 and 76 to 78 use 250 by 150, while 70 to 72, 74 and 75 use 250 by 156; the
			// six-unit y difference is the only thing that separates the two groups.
			case 73: // MT_VAKM_START
				return new Point(250, 150);

			case 74: // Missing Nothing MT_SK_SINGLE_NODE ?
				return new Point(250, 156);

			case 75: // MT_VKO_XOR_JOIN ?
				return new Point(250, 156);

			case 76: // MT_VAKM_AND_JOIN
				return new Point(250, 150);

			case 77: // MT_VAKM_XOR_JOIN Nothing ?
				return new Point(250, 150);

			case 78: // MT_VAKM_DECISION MT_VAKM_OR_JOIN ?
				return new Point(250, 150);

			// x is only 1 here. Label 142 returns 1 by 1 and 167 returns 1 by 48, so a caller
			// cannot assume either value is large.
			case 79: // MT_VAKM_EVENT
				return new Point(1, 36);

			case 80: // MT_VAKM_OE_TYPE
				return new Point(15, 36);

			case 81: // ?? Nothing
				return new Point(25, 36);

			// 349 by 155 here is followed by 400 by 156 at 83 and 84; label 213 returns 401 by
			// 156, one unit wider.
			case 82: // MT_FN_RANGE_COND_FUNCTION
				return new Point(349, 155);

			case 83: // MT_OU_RANGE_COND_FUNCTION
				return new Point(400, 156);

			case 84: // MT_FN_RANGE_COND_ORGUNIT
				return new Point(400, 156);

			// 349 by 89 is distinct from the 349-wide pairs at 54, 82 and 239 because y changes
			// each time.
			case 85: // MT_IDEF3_PCK_OUTPUT
				return new Point(349, 89);

			// Labels 86 and 87 share 98 by 94; the same pair reappears at 126, 134, 138 and 147.
			case 86: // MT_DFD_OUTPUT
				return new Point(98, 94);

			case 87: // MT_DFD_DATASTORE
				return new Point(98, 94);

			case 88: // MT_UCD_USECASE ?
				return new Point(100, 100);

			case 89: // MT_UCD_PACKAGE 
				return new Point(100, 100);

			case 90: // MT_UCD_ACTOR
				return new Point(100, 100);

			// Labels 91 and 92 both give 94 by 82, one of the few pairs in this region where x and
			// y are both under 100.
			case 91: // MT_IDEF3_JUNCTION 
				return new Point(94, 82);

			case 92: // MT_IDEF3_JUNCTION
				return new Point(94, 82);

			case 93: // ?? Nothing
				return new Point(98, 95);

			case 94: // MT_EEPC_ROLE
				return new Point(290, 204);

			case 95: // MT_FUNCTION_GROUP
				return new Point(248, 158);

			case 96:
				return new Point(15, 36);

			case 97: // MT_UI_OUTPUT
				return new Point(248, 154);

			// Labels 98 to 104 hold small, irregular pairs such as 28 by 22, 29 by 7 and 28 by
			// 118; 103 gives y 7, and 104 gives y 118 with x only 28.
			case 98: // ?? Nothing, MT_CD_DOCUMENT ?
				return new Point(28, 22);

			case 99:
				return new Point(25, 36);

			case 100: // MT_VALUE_ADDED_CHAIN
				return new Point(35, 36);

			case 101:
				return new Point(249, 155);

			case 102: // MT_CD_WHITEBOX ?
				return new Point(29, 35);

			case 103: // ??MT_ICON Nothing ? 
				return new Point(29, 7);

			case 104: // MT_CD_WAREHOUSE MT_ERM_DATASTORE ?
				return new Point(28, 118);

			case 105:
				return new Point(250, 156);

			// x doubles to 500 against the usual 250, with y 156 unchanged; label 160 repeats 500
			// by 156.
			case 106: // MT_WLD_ACTIVESOLUTION
				return new Point(500, 156);

			case 107:
				return new Point(250, 150);

			case 108: // MT_SHOPPINGCART
				return new Point(250, 150);

			case 109: // MT_WLD_OVERALLSOLUTION
				return new Point(250, 150);

			case 110: // MT_FN_INPUT_OUTPUT
				return new Point(249, 155);

			case 111:
				return new Point(249, 149);

			case 112: // MT_UM_GENERAL_GOAL
				return new Point(249, 155);

			case 113: // MT_UM_FURTHER_SUCCESS_OPT
				return new Point(249, 155);

			case 114: // MT_FURTHER_SUCCESSOR
				return new Point(249, 155);

			case 115: // MT_SERVICE_SUCCESSION ? 
				return new Point(249, 155);

			case 116: // MT_VALUE_ADDED_FUNCTION ?
				return new Point(250, 156);

			case 117: // MT_IB_PROCESS 
				return new Point(250, 156);

			case 118: // MT_WARRANTY Empty ?
				return new Point(249, 155);

			case 119: // MT_IPO_CONTROL Nothing ?
				return new Point(249, 155);

			case 120: // MT_IPO_TIME_VALUE
				return new Point(246, 154);

			case 121:
				return new Point(246, 154);

			case 122: // MT_IPO_MSG_STR_NET ?
				return new Point(248, 150);

			// Labels 123 to 125 and 268 give 499 by 95, while 127 gives 499 by 96. An edit aiming
			// to keep them equal must touch each one.
			case 123:
				return new Point(499, 95);

			case 124:
				return new Point(499, 95);

			case 125:
				return new Point(499, 95);

			case 126: // MT_FN_EVENT_DRIVEN
				return new Point(98, 94);

			case 127:
				return new Point(499, 96);

			case 128: // MT_IPO_VALUE_ADDED_FTYPE 
				return new Point(249, 156);

			case 129:
				return new Point(250, 192);

			case 130: // ?? Nothing
				return new Point(100, 100);

			case 131: // MT_CS_METAPHOR Nothing ?
				return new Point(100, 100);

			case 132: // MT_CS_METAPHOR Nothing ?
				return new Point(100, 100);

			case 133: // MT_VALUE_ADDED_PARTNER
				return new Point(100, 100);

			case 134: // MT_CS_CUSTOMER ?
				return new Point(98, 94);

			case 135: // MT_CS_NEW_MEDIA Nothing ?
				return new Point(100, 100);

			case 136: // MT_FN_MSG_FLOW
				return new Point(100, 100);

			case 137: // MT_SK_CENTRAL_NODE
				return new Point(100, 100);

			case 138: // MT_CS_USER
				return new Point(98, 94);

			case 139:
				return new Point(249, 154);

			case 140: // MT_IPO_TIME_AMOUNT
				return new Point(249, 154);

			case 141: // MT_CS_STRUCT_SIMULATION ?
				return new Point(250, 156);

			// 1 by 1 is the smallest pair in the table, so a caller dividing by either value
			// cannot hit zero through this label.
			case 142:
				return new Point(1, 1);

			case 143: // MT_CS_BUSINESS_PROCESS
				return new Point(249, 96);

			case 144: // MT_CS_TARGET_CHISM 
				return new Point(250, 155);

			case 145:
				return new Point(249, 95);

			case 146: // MT_VKO_NODE ?
				return new Point(100, 60);

			case 147:
				return new Point(98, 94);

			case 148: // ?? MT_MUD_OUTPUT
				return new Point(50, 72);

			case 149:
				return new Point(50, 72);

			case 150: // MT_VKO_PIN
				return new Point(60, 60);

			case 151: // MT_VAKO_ATTRIBUTE ?
				return new Point(60, 60);

			case 152: // MT_EEPC_TOP_EP_TOP_FUNC_TOP_ANY
				return new Point(250, 179);

			case 153: // MT_EEPC_TOP_EP_ENDE_FUNC_TOP_ANY
				return new Point(250, 179);

			case 154: // MT_VAKS_ISA ?
				return new Point(50, 96);

			case 155: // Missing ?
				return new Point(249, 59);

			case 156:
				return new Point(249, 58);

			case 157: // MT_IDEF1X_PROCESSGROUP
				return new Point(249, 155);

			// 12 by 12 is a tiny square entry between much larger neighbours.
			case 158: // MT_VAKM_CONNECTOR Empty Figure ? 
				return new Point(12, 12);

			case 159: // MT_VAKM_CHARACTERISTIC Nothing ?
				return new Point(26, 28);

			case 160: // MT_EEPC_BP
				return new Point(500, 156);

			case 161: // MT_UCD_SCENARIO ?
				return new Point(250, 155);

			case 162: // MT_APPL_SYS_CLASS
				return new Point(20, 36);

			case 163: // ?? MT_VA_TOOL ?
				return new Point(50, 36);

			case 164: // MT_ACTIVITY_RESOURCE
				return new Point(15, 36);

			case 165: // MT_T_MODEL
				return new Point(51, 36);

			case 166: // MT_ACTIVITY_RESOURCE_TYPE
				return new Point(15, 36);

			case 167:
				return new Point(1, 48);

			case 168: // MT_CS_MEASURE_OF_VALUE
				return new Point(250, 155);

			case 169:
				return new Point(249, 155);

			case 170: // MT_PAD_FALSE
				return new Point(248, 178);

			case 171:
				return new Point(250, 156);

			// 149 by 155 here and 199 by 155 at 173 narrow x while keeping y near the common 155.
			case 172: // MT_SUPPORTED_MODEL_LINK
				return new Point(149,155);
				
			case 173: // MT_CONS_SUBSIDIARY
				return new Point(199,155);

			case 174: // MT_CD_UNIT
				return new Point(248, 154);

			case 175: // MT_IM_KENNZAHL
				return new Point(246, 154);

			case 176: // MT_IM_KENNZAHLEN_EREIGNIS
				return new Point(246, 152);

			case 177: // MT_IM_KENNZAHLEN_ORGEINH
				return new Point(149, 155);

			case 178: // MT_IM_KENNZAHLEN_PROZESSTYP
				return new Point(149, 155);

			// 48 by 46 follows a run of 246- and 149-wide pairs, so sizes do not trend smoothly
			// with the symbol number.
			case 179: // MT_IM_KENNZAHL_FKT
				return new Point(48, 46);

			case 180:
				return new Point(249, 155);

			case 181:
				return new Point(250, 156);

			case 182: // MT_EPC_TOP_EP_FUNC_MSG
				return new Point(249, 155);

			case 183: // MT_EPC_TOP_EP_ORG_TOP_ANY
				return new Point(250, 155);

			case 184: // MT_EPC_TOP_EP_ENDE_ORG_TOP_ANY
				return new Point(250, 155);

			case 185:
				return new Point(250, 155);

			// Labels 186 to 190 all give 248 by 154, the same literal pair as 3, 4, 8, 9, 10 and
			// 12.
			case 186: // MT_EPC_ROUTING_OPERATOR_AND
				return new Point(248, 154);

			case 187: // MT_EPC_ROUTING_CONNCTOR_AND ??
				return new Point(248, 154);

			case 188: // ?? MT_JOINCONNCTOR_XOR ??
				return new Point(248, 154);

			case 189: // MT_EPC_ROUTING_OPERATOR_XOR
				return new Point(248, 154);

			case 190: // MT_EPC_ROUTING_OPERATOR_OR
				return new Point(248, 154);

			case 191: // MT_ORG_TYPE
				return new Point(250, 156);

			// Labels 192 to 197 share 249 by 156; 198 breaks the run with 249 by 155 before 199
			// resumes 249 by 156.
			case 192: // MT_EPC_TOP_FUNC_ORG Missing ?
				return new Point(249, 156);

			case 193: // MT_EPC_CHECK Missing ?
				return new Point(249, 156);

			case 194: // MT_EPC_TOP_FUNC_INFO_CARRIER ?
				return new Point(249, 156);

			case 195: // MT_EPC_TOP_FUNC_EVENT Missing ?
				return new Point(249, 156);

			case 196: // MT_EPC_TOP_FUNC_APPL_SYS_TYPE ?
				return new Point(249, 156);

			case 197: // MT_EPC_TOP_APPL_SYS_CONN_APPL_SYS_TYPE ??
				return new Point(249, 156);

			case 198:
				return new Point(249, 155);

			case 199: // MT_EPC_TOP_APPL_SYS_TOP_FUNC_DATA_TYPE ??
				return new Point(249, 156);

			case 200:
				return new Point(249, 156);

			case 201:
				return new Point(249, 156);

			case 202:
				return new Point(249, 155);

			case 203:
				return new Point(249, 156);

			case 204: // MT_EPC_TOP_FUNC_ORG Empty ?
				return new Point(249, 156);

			case 205: // MT_EPC_TOP_FUNC_TOP_EP ?
				return new Point(249, 155);

			case 206: // MT_EPC_POC
				return new Point(252, 154);

			case 207: // MT_EPC_ONLINE ?
				return new Point(249, 155);

			case 208: // MT_EPC_INTERFACE ?
				return new Point(249, 155);

			case 209:
				return new Point(248, 154);

			case 210:
				return new Point(100, 60);

			case 211: // MT_BASE_CAMPUS ?
				return new Point(200, 63);

			// 332 by 101 is a wide one-off; nearby 213 gives 401 by 156 and 214 gives 250 by 59.
			case 212: // MT_INSERTED_MODELS
				return new Point(332, 101);

			case 213: // MT_LO_GROUP_RANGE_COND_FUNCTION
				return new Point(401, 156);

			case 214: // MT_EEPC_TOP_EP_TOP_ORG_TOP_ANY ?
				return new Point(250, 59);

			case 215: // MT_ORG_GROUP_TYPE
				return new Point(133, 39);

			case 216:
				return new Point(251, 153);

			// 300 by 59 is flat, similar in shape to the 312-by-58 pairs returned by 221 and 222.
			case 217: // MT_IPO_VALUE_ADDED_TIME an Function 
				return new Point(300, 59);

			case 218: // MT_CS_CHISM
				return new Point(296, 123);

			case 219:
				return new Point(100, 100);

			case 220:
				return new Point(64, 60);

			case 221: // MT_BPL_STATISTIC
				return new Point(312, 58);

			case 222: // ?? Missing, MT_CV_SMArT_PROCESS ?
				return new Point(312, 58);

			case 223: // MT_IPO_MEASURE_OF_VALUE
				return new Point(246, 149);

			case 224: // MT_IPO_MSG_STR_NODE
				return new Point(248, 152);

			// Labels 225 and 226 share 399 by 63, both more than six times wider than tall.
			case 225: // MT_BPL_BPMN_TASK
				return new Point(399, 63);

			case 226: // MT_MEC_MISC
				return new Point(399, 63);

			case 227: // MT_CS_CORPORATIVE_MODEL ?
				return new Point(250, 156);

			case 228: // MT_VAD_MNE
				return new Point(250, 156);

			case 229: // MT_H2_APPLICATIONTYPE_ERM_ER
				return new Point(254, 156);

			case 230: // MT_FMC_LINKS
				return new Point(250, 156);

			case 231: // MT_FMC_STATUS
				return new Point(250, 79);

			case 232: // ?? Nothing, MT_CDM_ROLE ?
				return new Point(250, 79);

			case 233: // MT_ORT_UMB ?
				return new Point(249, 156);

			case 234:
				return new Point(250, 156);

			case 235:
				return new Point(249, 156);

			case 236:
				return new Point(249, 155);

			case 237: // MT_CS_DIAG_BUSINESSPROCESS
				return new Point(220, 114);

			case 238: // MT_CS_DIAG_STRATPLAN
				return new Point(249, 155);

			// 349 by 120 duplicates label 54 exactly; the two are kept in sync only by hand.
			case 239: // MT_CONN_OP_ANGELEGT_AUS
				return new Point(349, 120);

			case 240: // MT_IB_CHALLENGE
				return new Point(248, 154);

			case 241: // MT_IB_FUTURE_OPT MT_IB_CHALLENGE 
				return new Point(248, 154);

			case 242: // MT_IB_BP
				return new Point(248, 154);

			case 243: // MT_IB_FU_BP
				return new Point(250, 156);

			case 244: // MT_CS_PROCESS
				return new Point(249, 156);

			case 245: // MT_CV_DIAG_VISION ?
				return new Point(154, 154);

			case 246:
				return new Point(249, 95);

			case 247:
				return new Point(250, 155);

			// 285 by 198 is a one-off; 251 returns 290 by 204, the same pair as 94.
			case 248: // MT_CV_DIAG_MISSION ?
				return new Point(285, 198);

			case 249:
				return new Point(252, 153);

			case 250:
				return new Point(249, 155);

			case 251:
				return new Point(290, 204);

			case 252:
				return new Point(249, 96);

			// Labels 253 to 262 each return 100 by 100 and carry identical trailing remarks. Any
			// of them can be given a distinct pair without touching the others.
			case 253: // ? OEM ?
				return new Point(100, 100);

			case 254: // ? OEM ?
				return new Point(100, 100);

			case 255: // ? OEM ?
				return new Point(100, 100);

			case 256: // ? OEM ?
				return new Point(100, 100);

			case 257: // ? OEM ?
				return new Point(100, 100);

			case 258: // ? OEM ?
				return new Point(100, 100);

			case 259: // ? OEM ?
				return new Point(100, 100);

			case 260: // ? OEM ?
				return new Point(100, 100);

			case 261: // ? OEM ?
				return new Point(100, 100);

			case 262: // ? OEM ?
				return new Point(100, 100);

			// 250 by 97 starts a run of flat pairs, with 264 and 265 at 250 by 96.
			case 263: // MT_RISK_AND_COUNTERMEASURE
				return new Point(250, 97);

			case 264: // MT_GENERATION ?
				return new Point(250, 96);

			case 265: // ?? Nothing
				return new Point(250, 96);

			case 266: // MT_PM_PEOPLE
				return new Point(250, 155);

			case 267: // MT_PM_PROCESS
				return new Point(250, 155);

			case 268: // MT_CV_RE_TA_STAIRSTEP
				return new Point(499, 95);

			case 269:
				return new Point(248, 154);

			// Labels 270 to 273 use pairs near 100 by 80, a small group between runs of 250-wide
			// entries.
			case 270:
				return new Point(100, 80);

			case 271:
				return new Point(111, 79);

			case 272:
				return new Point(99, 80);

			case 273:
				return new Point(99, 80);

			case 274:
				return new Point(250, 156);

			// 22 by 34 is taller than wide, unlike the 250-wide pairs at 274 and the 300-plus
			// pairs at 276 to 281.
			case 275: // MT_VAD_GENERAL_GOAL ?
				return new Point(22, 34);

			// Labels 276 to 281 use larger, varied pairs from 296 by 111 up to 362 by 220, with no
			// shared value between them.
			case 276: // ALLSTATEMENT_ECN
				return new Point(362, 220);

			case 277: // PROCESS_ECN
				return new Point(304, 186);

			case 278: // PROCESS_MODEL_LINK_ECN ?
				return new Point(361, 137);

			case 279: // REQUIREMENT_ECN
				return new Point(296, 111);

			case 280: // PROCESS_MODEL_LINK_ECN_EPC ?
				return new Point(360, 138);

			case 281: // ORGUNIT_ECN
				return new Point(300, 112);

			case 282: // MT_FUNCTION_GROUP_V2
				return new Point(245, 155);

			case 283: // BP_ECEN_SCHNITTSTELLE ?
				return new Point(290, 192);

			case 284: // MT_LOGICAL_FUNCTION_V2
				return new Point(246, 155);

			case 285:
				return new Point(251, 156);

			case 286: // MT_FUNCTION_V2
				return new Point(158, 156);

			case 287: // WLD_SUBSIDIARY
				return new Point(250, 155);

			case 288: // WLD_TRANSMISSION
				return new Point(250, 158);

			case 289:
				return new Point(250, 156);

			case 290: // MT_IT_TERMINAL_TYPE
				return new Point(250, 95);

			case 291:
				return new Point(249, 94);

			case 292: // MT_DESIGNVALUE
				return new Point(250, 96);

			case 293: // MT_REQUIREMENT
				return new Point(250, 96);

			case 294: // MT_MEASURE
				return new Point(249, 158);

			case 295:
				return new Point(250, 158);

			case 296:
				return new Point(251, 155);

			case 297: // MT_SOLUTION
				return new Point(251, 156);

			case 298:
				return new Point(251, 154);

			case 299: // MT_IT_SERVER_TYPE
				return new Point(249, 96);

			case 300: // MT_IT_DISK_TYPE
				return new Point(251, 155);

			case 301: // MT_IT_TAPE_TYPE ?
				return new Point(250, 158);

			case 302:
				return new Point(250, 156);

			case 303: // MT_PICTURE
				return new Point(249, 156);

			case 304: // MT_HEALTHUNIT
				return new Point(250, 156);

			case 305:
				return new Point(249, 94);

			case 306:
				return new Point(249, 94);

			case 307:
				return new Point(249, 153);

			// Labels 308 to 323 alternate between 97 by 97 and 98 by 98, so a square pair of
			// either size can be expected in this range.
			case 308: // MT_IT_FOLDER
				return new Point(97, 97);

			case 309:
				return new Point(97, 97);

			case 310: // ?? MT_IT_DDS ?
				return new Point(97, 97);
			
			case 311: // MT_GENERAL_T_MODEL
				return new Point(97, 97);
				
			case 312: // MT_REQUEST 
			    return new Point(98, 98);

			case 313:
				return new Point(97, 97);

			case 314:
				return new Point(98, 98);

			case 315: // MT_LINK_WD_RDBMS ?
				return new Point(98, 98);

			case 316: // MT_WLD_MEASURE_OBJECT
				return new Point(97, 97);

			case 317:
				return new Point(97, 97);

			case 318: // MT_LINK_WD_Numeric ?
				return new Point(97, 97);

			case 319: // MT_LINK_WD_APPL_SYS_CLASS ?
				return new Point(98, 98);

			case 320: // MT_LINK_WD_MODEL_ELEM ?
				return new Point(97, 97);

			case 321:
				return new Point(97, 97);

			case 322: // MT_LINK_WD_PROC_TYPE ?
				return new Point(97, 97);

			case 323:
				return new Point(97, 97);

			case 324:
				return new Point(249, 155);

			case 325: // MT_IT_FUNCTION
				return new Point(249, 158);

			// 442 by 95 is repeated at 759; 327 next to it gives 432 by 87.
			case 326: // MT_PK_DOKUMENTTYP
				return new Point(442, 95);

			case 327: // MT_PK_TYPE
				return new Point(432, 87);

			case 328: // MT_PK_FUNKTION_INNOV
				return new Point(250, 156);

			case 329: // MT_PK_FUNKTION
				return new Point(350, 155);

			// x reaches 1049 here and at 333 with y 155, far above the 250 that many neighbours
			// use, so callers must not cap x at the common width.
			case 330: // MT_FUGROVA_WORKINGSPACE, MT_PK_PROJECT
				return new Point(1049, 156);

			case 331: // MT_PK_ROLLE
				return new Point(351, 157);

			case 332: // MT_PK_TEAM
				return new Point(699, 156);

			case 333: // MT_PK_ORGANISATIONSEINHEIT, MT_FUGROVA_MATERIAL
				return new Point(1049, 155);

			case 334: // MT_OM_STORAGE
				return new Point(253, 97);

			case 335: // MT_PK_WEBSEITE ?
				return new Point(249, 155);

			// Labels 336 to 375 mostly return near-square pairs between about 230 and 247. The
			// exceptions are 355 at 237 by 286, 357 at 118 by 121, 360 at 122 by 234 and 365 at
			// 239 by 207.
			case 336: // MT_PK_MEILENSTEIN
				return new Point(240, 241);

			case 337: // MT_TIMER ? BSC 
				return new Point(240, 240);

			case 338: // MT_BSC_KRITISCHE_ERFOLGSFAKTOREN
				return new Point(239, 239);

			case 339: // MT_BSC_VISION ?
				return new Point(237, 238);

			case 340: // MT_BSC_STAERKEN ? RK_SCHWAECHEN
				return new Point(240, 240);

			case 341: // ?? Nothing
				return new Point(236, 234);

			case 342: // MT_APPL_SYS_TYPE_COMPOSITE
				return new Point(237, 239);

			case 343: // MT_EVENT_COMPOSITE ?
				return new Point(237, 236);

			case 344: // ?? Nothing
				return new Point(240, 240);

			case 345:
				return new Point(237, 239);

			case 346: // MT_BSC_KENNZAHL
				return new Point(239, 239);

			case 347: // MT_GROUP_COMPOSITE ??
				return new Point(237, 231);

			case 348: // MT_INFO_CARRIER_COMPOSITE ?
				return new Point(239, 237);

			case 349:
				return new Point(236, 236);

			case 350: // MT_ENTRPRISE_GOAL_COMPOSITE ?
				return new Point(240, 243);

			case 351:
				return new Point(237, 237);

			case 352:
				return new Point(234, 239);

			case 353:
				return new Point(238, 236);

			case 354: // MT_KNOWLEDGE_TYPE_COMPOSITE
				return new Point(240, 237);

			// 237 by 286 has y well above x, breaking the near-square run around it.
			case 355:
				return new Point(237, 286);

			case 356: // ?? GOAL_COMPOSITE ??
				return new Point(240, 241);

			case 357:
				return new Point(118, 121);

			case 358: // MT_CHANGE_ENTERPRISE_GOAL_LINK
				return new Point(238, 238);

			case 359: // MT_CHANGE_GROUP_LINK
				return new Point(237, 237);

			// 122 by 234 roughly halves x compared with its near-square neighbours while keeping y
			// in range.
			case 360: // MT_CHANGE_FUNCTION_LINK CHANGE_ARIS_GUIDE  
				return new Point(122, 234);

			case 361: // MT_CHANGE_ARIS_GUIDE
				return new Point(238, 238);

			case 362: // MT_CHANGE_INFORMATION_CARRIER_LINK
				return new Point(237, 239);

			case 363: // MT_CHANGE_ORGANIZATION_TYPE_LINK
				return new Point(237, 236);

			case 364: // MT_CHANGE_OBJECT_LINK
				return new Point(236, 233);

			case 365:
				return new Point(239, 207);

			case 366:
				return new Point(237, 227);

			case 367: // MT_CHANGE_APPLICATION_TYPE_LINK
				return new Point(238, 238);

			case 368: // BSC_ROLE
				return new Point(239, 237);

			case 369:
				return new Point(238, 240);

			case 370: // BSC_GROUP
				return new Point(238, 227);

			case 371: // CHANGE_INFORMATION_CARRIER_LINK ?
				return new Point(236, 237);

			case 372: // MT_REQUIREMENT_GROUP_COMPOSITE
				return new Point(240, 237);

			case 373:
				return new Point(236, 240);

			case 374: // BSC_INFORMATION_CARRIER
				return new Point(240, 232);

			case 375: // MT_CHANGE_REQUIREMENT_GROUP_LINK
				return new Point(247, 238);

			case 376: // MT_CONS_ABSTRACT_WORKS ?
				return new Point(250, 158);
				
			case 377: // MT_CONSOLIDATION_GROUP_OBJECT ?
				return new Point(248, 99);
				
			case 378: // MT_CHANGE_KNOWLEDGE_TYPE_LINK
				return new Point(220, 238);
				
			case 379: // MT_CHANGE_TIMER_LINK
				return new Point(227, 245); 
				
			case 380: // MT_BSC_PERSON_TYPE
				return new Point(243, 204); 

			case 381: // MT_BSC_PERSON_TYPE_COMPOSITE
				return new Point(243, 202);

			case 382:
				return new Point(249, 155);

			case 383: // MT_CHANGE_PERSON_TPE_LINK
				return new Point(238, 244);

			case 384: // MT_BSC_GOAL_COMPOSITE
				return new Point(212, 246);

			// Labels 385 to 389 all give 249 by 79, a flat pair about three times wider than tall.
			case 385: // BSC_OBJECTIVE ?
				return new Point(249, 79);

			case 386: // BSC_PERSPEKTIVE ?
				return new Point(249, 79);
				
			case 387: // BSC_STRATEGIC_ACTION_FIELD
				return new Point(249, 79);

			case 388: // BSC_APPLICATION_TYPE ?
				return new Point(249, 79);

			case 389: // BSC_VISION ?
				return new Point(249, 79);

			case 390: // __MT_BSC (?)
				return new Point(237, 239);

			case 391: // MT_AMT_RISK_ISACA
				return new Point(240, 180); 

			case 392:
				return new Point(239, 201);

			case 393:
				return new Point(244, 173);

			case 394: // MT_AMT_FS_LINE MT_AMT_OR_NODE_TYPE  
				return new Point(240, 240);

			case 395: // MT_AMT_FS_OBJECTIVE ?
				return new Point(250, 95);

			case 396:
				return new Point(321, 204); 

			case 397: // MT_AMT_FS_OBJECTIVE_PROPOSAL ?
				return new Point(197, 156);

			case 398:
				return new Point(250, 154);

			// 84 by 234 is tall and narrow; 400 and 401 that follow are small at 45 by 62 and 64
			// by 64.
			case 399:
				return new Point(84, 234);

			case 400: // MT_AMT_TECHNOLOGY ?
				return new Point(45, 62);

			case 401: // MT_AMT_CRITERION ?
				return new Point(64, 64);

			case 402: // MT_EPC_LINE
				return new Point(249, 179);

			case 403:
				return new Point(50, 80);

			case 404: // MT_AMT_OR_GROUP
				return new Point(249, 155);

			case 405: // MT_AMT_INTERVAL
				return new Point(85, 86);

			case 406: // MT_AMT_DERIVATION_AUFBAU_EPK
				return new Point(276, 121);

			case 407: // AMT_CIA
				return new Point(242, 230);

			case 408:
				return new Point(76, 78);

			case 409:
				return new Point(78, 78);

			case 410:
				return new Point(278, 122);

			case 411:
				return new Point(278, 122);

			case 412:
				return new Point(120, 116);

			case 413: // MT_AMT_DERIVATION_AUFBAU_EEPK
				return new Point(120, 116);

			case 414:
				return new Point(121, 120);

			// 250 by 250 is a square at the common width, unlike the 250-by-156 pairs that follow
			// at 417 to 419.
			case 415: // MT_BPR_STRATEGY
				return new Point(250, 250);

			case 416: // AMT_EPC_ATTRIBUTE
				return new Point(251, 107);

			case 417: // BPR_INTERFACE
				return new Point(250, 156);

			case 418: // MT_AMT_DERIVATION_EPK_VERANT ??
				return new Point(250, 156);

			case 419: // MT_AMT_DERIVATION_SEMTECHNOLOGIE ?
				return new Point(250, 156);

			// Labels 420 to 429 all return 250 by 157, one unit taller in y than 417 to 419 at 250
			// by 156.
			case 420: // MT_AMT_DERIVATION_FRAGEZEICHEN ?
				return new Point(250, 157);

			case 421: // BPR_PROFIT
				return new Point(250, 157);
				
			case 422: // BPR_KILLER_STATEMENT
				return new Point(250, 157);
								
			case 423: // MT_AMT_DERIVATION_KILLER_STATEMENT_EPK 
				return new Point(250, 157);

			case 424: // BPR_PROCESS_VISION
				return new Point(250, 157);

			case 425: // MT_AMT_DERIVATION_VERANT ?
				return new Point(250, 157);

			case 426: // MT_AMT_DERIVATION_ARCHITEKTUR ??
				return new Point(250, 157);

			case 427: // MT_AMT_DERIVATION_AUFTRAG ?
				return new Point(250, 157);

			case 428: // MT_AMT_DERIVATION_PROZESSART ?
				return new Point(250, 157);

			case 429: // MT_AMT_DERIVATION_UFO ?
				return new Point(250, 157);

			case 430: // AMT_QS_HANDLUNGSEMPEHLUNG
				return new Point(249, 158);

			// 454 by 364 is a one-off large pair between entries near 250 by 158.
			case 431: // MT_BPR_VALUE_CHAIN
				return new Point(454, 364);

			case 432:
				return new Point(249, 58);

			case 433: // MT_AMT_DERIVATION_UFO_EREIGNIS
				return new Point(249, 158);

			case 434: // AMT_UFO_OEBEREICH
				return new Point(248, 154);

			case 435: // AMT_UFO_ISA
				return new Point(250, 156);

			case 436: // MT_AMT_DERIVATION_ASPLAN_EPK ? 
				return new Point(250, 156);

			case 437: // MT_AMT_DERIVATION_ASPLAN_EEPK
				return new Point(290, 204);
				
			case 438: // MT_AMT_DERIVATION_HBS
				return new Point(250, 156);

			case 439: // AMT_HBS_HOUSE
				return new Point(290, 204);

			case 440: // MT_AMT_OVERLAPPING_CHAIN 
				return new Point(250, 156);

			case 441: // AMT_OVERLAPPING_VALUES ?
				return new Point(250, 155);

			// Labels 442 to 445 share 44 by 89, roughly twice as tall as wide.
			case 442: // AMT_UFO_RESOURCE
				return new Point(44, 89);

			case 443: // AMT_UFO_CRITERION
				return new Point(44, 89);

			case 444: // AMT_UFO_STRUKTUR
				return new Point(44, 89);

			case 445: // AMT_UFO_TECHNOLOGY
				return new Point(44, 89);

			// Labels 446 to 450 hold the largest y values in this region. 446 is 745 by 869, and
			// 448 swaps its shape to 868 by 743; 447 and 449 are 736 by 736, and 450 is 743 by
			// 869.
			case 446: // AMT_UFO_UEBEREICH
				return new Point(745, 869);

			case 447: // AMT_UFO_PRODUKT
				return new Point(736, 736);

			case 448: // AMT_UFO_INNOVATIONSFELD ?
				return new Point(868, 743);

			case 449: // ?? Nothing
				return new Point(736, 736);

			case 450: // AMT_UFO_INOVATIONSEINFLUSS
				return new Point(743, 869);

			case 451: // AMT_EINFLUSS ?
				return new Point(228, 144);

			case 452: // BPR_INNOVATIONFIELD
				return new Point(228, 147);

			case 453: // AMT_CORPORATE_CULTURE ?
				return new Point(251, 154);

			case 454: // AMT_FIRST_INSTANCES ?
				return new Point(252, 152);

			case 455: // ?? Nothing
				return new Point(249, 58);

			case 456: // AMT_HRM  
				return new Point(258, 152);

			case 457:
				return new Point(250, 158);

			case 458: // AMBP_BRIEFING
				return new Point(242, 44);

			case 459: // AMBP_ZIELUEB
				return new Point(38, 36);

			case 460:
				return new Point(60, 60);

			case 461: // AMBP_FIRMENLEITBILD
				return new Point(253, 183);

			case 462: // AMBP_LOF
				return new Point(160, 83);

			// 251 by 14 is nearly a line; 464 next gives 17 by 161, nearly the same shape turned
			// upright.
			case 463: // AMBP_P_QSITUATION
				return new Point(251, 14);

			case 464: // AMBP_P_ZIELKONFLIKT
				return new Point(17, 161);

			case 465: // AMBP_P_SCHWAECHE
				return new Point(248, 99);

			case 466: // AMBP_P_STAERKE
				return new Point(250, 156);

			case 467: // AMBP_KUNDE
				return new Point(272, 239);

			case 468: // AMBP_KUNDEFIRMENLEITBILD
				return new Point(253, 183);

			case 469: // AMBP_P_QUERORG
				return new Point(255, 156);

			// Labels 470 to 473 share 193 by 117; 475 gives 194 by 118, one unit larger on each
			// axis.
			case 470: // AMBP_MARKTBEDINGUNGEN
				return new Point(193, 117);

			case 471: // AMBP_KRAEFTE
				return new Point(193, 117);

			case 472: // AMBP_VISUELLEFUEHRUNG
				return new Point(193, 117);

			case 473: // AMBP_APSCHLUESSEL
				return new Point(193, 117);

			case 474: // ?? Nothing
				return new Point(100, 102);

			case 475: // AMBP_Push_Pull ??
				return new Point(194, 118);

			case 476: // AMBP_BW_WECHSELWIRKUNGEN ?
				return new Point(100, 100);

			// Labels 477 and 478 both give 142 by 200, taller than wide.
			case 477: // AMBP_IS
				return new Point(142, 200);

			case 478: // AMBP_UI
				return new Point(142, 200);

			case 479: // AMBP_P_AGWEIDERSTAENDE ??
				return new Point(252, 182);

			case 480: // AMBP_PERSGRUPPE
				return new Point(127, 125);

			case 481: // AMBP_P_AGGEFUEHL ?
				return new Point(248, 165);

			case 482: // ?? Nothing
				return new Point(111, 111);

			case 483: // AMBP_QSLEISTFUH
				return new Point(101, 125);

			case 484: // AMBP_SOLLIST ist - soll Vergleich
				return new Point(117, 131);

			case 485: // AMBP_IS_Prozess ?
				return new Point(116, 133);

			case 486: // AMBP_MASSNAHME
				return new Point(117, 117);

			case 487: // AMBP_REAL_VISION 
				return new Point(121, 122);

			case 488: // AMBP_P_AGANERKENNUNG
				return new Point(166, 112);

			case 489: // AMBP_P_Wechselwirkung
				return new Point(114, 116);

			// Labels 483 to 505 stay around 100 to 130 on each side, except 488 at 166 by 112 and
			// 500 and 501 near 121 by 75.
			case 490: // AMBP_KERNPROZESS
				return new Point(116, 115);

			case 491: // AMBP_ARGUMENT ?
				return new Point(116, 115);

			case 492: // AMBP_ISTAGS
				return new Point(115, 115);

			case 493: // AMBP_EVALUATIONSOBJEKT Nothing ?
				return new Point(118, 118);

			case 494: // AMBP_WETT_VORTEIL ?
				return new Point(115, 114);

			case 495: // AMBP_SOZ_QUELLE Nothing ?
				return new Point(116, 116);

			case 496:
				return new Point(110, 110);

			case 497: // AMBP_SOLLTAGS
				return new Point(117, 101);

			case 498: // AMBP_STANDARD ?
				return new Point(116, 110);

			case 499: // AMBP_VISION Nothing ?
				return new Point(128, 128);

			case 500: // AMBP_BSC_KF ?
				return new Point(121, 76);

			case 501: // AMBP_BSC_TOS ?
				return new Point(121, 75);

			case 502: // AMBP_RISIKO
				return new Point(117, 116);

			case 503: // AMBP_KENNZAHLEN
				return new Point(116, 116);

			case 504: // AMBP_BELIEBIGE_GRAFIK ?
				return new Point(117, 117);

			case 505: // AMBP_FORM
				return new Point(117, 117);

			// Labels 506 to 509 return to the 250-by-156 scale, with 509 at 248 by 154.
			case 506: // AMBP_PROCESS_TYPE ---> Missing
				return new Point(250, 156);

			case 507: // AMBP_AUFTRAG
				return new Point(249, 156);

			case 508: // AMBP_PROZESSKENTNIS Missing ? 
				return new Point(250, 156);

			case 509: // AMBP_PROJEKT
				return new Point(248, 154);

			case 510: // AMBP_GESETZE
				return new Point(250, 96);

			// Labels 511 to 515 fall between 129 and 131 for x and 86 and 87 for y, close but not
			// identical, so they do not share one literal.
			case 511: // ?? Nothing
				return new Point(129, 86);

			case 512: // ?? Nothing
				return new Point(130, 87);

			case 513: // AMBP_PFUNK ?
				return new Point(131, 86);

			case 514: // ?? Nothing
				return new Point(131, 87);

			case 515: // AMBP_WERTSCHOEPFUNGSPROZESS
				return new Point(131, 87);

			case 516: // AMBP_MOTIV
				return new Point(112, 44);

			case 517: // AMBP_WETTBEWERBNEUANTWORT ??
				return new Point(44, 42);

			case 518: // ?? Nothing
				return new Point(229, 229);

			case 519: // BPRFT_NUTZEN
				return new Point(197, 197);

			case 520: // BPRFT_Kompetenz ?
				return new Point(270, 213);

			case 521: // ?? Nothing
				return new Point(233, 227);

			case 522: // ?? Nothing
				return new Point(219, 206);

			case 523: // BPRFT_TREND
				return new Point(226, 226);

			case 524: // BPRFT_ANSATZ ??
				return new Point(246, 219);

			case 525: // BPRFN_KENNZAHL ?
				return new Point(199, 205);

			case 526: // BPRFT_KENNZIFFER
				return new Point(103, 103);

			case 527: // ?? Nothing
				return new Point(100, 100);

			case 528: // ?? Nothing
				return new Point(101, 104);

			case 529: // ?? Nothing
				return new Point(194, 194);

			case 530:
				return new Point(254, 101);

			case 531: // BPRFT_Partner ?
				return new Point(248, 97);

			case 532: // BPRFT_MARKT
				return new Point(215, 271);

			case 533: // BPRFRT_Kunde
				return new Point(261, 162);

			// 784 by 397 is a wide outlier; 538 later gives 474 by 215.
			case 534: // BPR_KUNDEN_KOMP
				return new Point(784, 397);

			case 535: // ?? Nothing
				return new Point(105, 97);

			case 536: // ?? Nothing
				return new Point(243, 93);

			case 537:
				return new Point(154, 97);

			case 538: // BPR_PROZESS_KOMP
				return new Point(474, 215);

			case 539: // BPR_VORGABE ??
				return new Point(119, 119);

			case 540: // BPRFT_Organisation
				return new Point(117, 116);

			case 541:
				return new Point(129, 129);

			case 542: // BPR_TECHNOLOGIE
				return new Point(132, 130);

			case 543: // BPRFT_AKTION ??
				return new Point(131, 130);

			case 544:
				return new Point(139, 49);

			case 545: // BPRFT_REGELKREIS
				return new Point(142, 52);

			case 546: // BPR_MASSN
				return new Point(119, 110);

			case 547: // BPR_UMSETZUNG
				return new Point(107, 106);

			case 548: // BPR_ZIELKONFLIKT
				return new Point(273, 253);

			case 549: // BPR_ZIELGRUPPE
				return new Point(281, 279);

			case 550: // BPRFT_Input
				return new Point(270, 170);

			case 551: // AMT_CONFLICT
				return new Point(248, 156);

			case 552: // AMBP_WIRTSCHAFTLICHKEIT
				return new Point(258, 145);

			case 553: // BPR_WERTSCHOEPFUNGSTREIBER
				return new Point(250, 235);

			case 554: // AMBP_Map
				return new Point(142, 164);

			// Labels 554 to 562 all stay within 139 to 143 for x and 159 to 165 for y.
			case 555: // BPRFP_PLAN ??
				return new Point(142, 164);

			case 556:
				return new Point(141, 163);

			case 557:
				return new Point(143, 164);

			case 558: // ?? Nothing
				return new Point(143, 163);

			case 559:
				return new Point(139, 159);

			case 560:
				return new Point(142, 164);

			case 561: // BPRFN_AGENT
				return new Point(142, 164);

			case 562: // ?? BPRFT_BPLATTFORM
				return new Point(142, 163);

			// Labels 563 to 567 are small pairs under 81 on each side.
			case 563: // BPRFN_WETT_ZIEL
				return new Point(80, 69);

			case 564: // BPRFN_PREIS
				return new Point(39, 70);

			case 565: // BPRFN_UMSATZ ?
				return new Point(48, 68);

			case 566: // AMBP_AGENT ??
				return new Point(74, 71);

			case 567: // BPRFN_BUSINESS
				return new Point(49, 52);

			case 568: // BPR_AUSWIRKUNG_ZK
				return new Point(254, 159);

			case 569: // BPR_AUSWIRKUNG_KENNZIFFER
				return new Point(242, 251);

			case 570: // BPR_ERFAHRUNG
				return new Point(253, 152);

			case 571: // BPR_LESSONS_LAERNED ?
				return new Point(246, 149);

			case 572: // AMBP_SCHULUNG ?
				return new Point(259, 155);

			case 573: // BPR_Regler ???
				return new Point(263, 164);

			case 574: // BPR_WIDERSTAND
				return new Point(260, 148);

			case 575: // BPRFP_ENTITY_TYPE
				return new Point(268, 156);

			case 576: // AMT_TECHNO
				return new Point(256, 155);

			case 577:
				return new Point(252, 152);

			case 578: // BPRFT_ORG_EINHEIT ?
				return new Point(256, 156);

			case 579: // BPR_ANSATZ
				return new Point(260, 158);

			case 580: // ?? Nothing
				return new Point(255, 154);

			case 581:
				return new Point(260, 158);

			case 582: // BPR_ZIELKONFLIKTLOESUNG ?
				return new Point(260, 158);

			case 583: // BPRFT_WERTSCHOEPFUNGSPROZESS
				return new Point(256, 156);

			case 584: // BPRFT_BSC_ZIELKENNZAHL_ZIELKARTE
				return new Point(260, 150);

			case 585: // BPRFT_SOLL_IST ?
				return new Point(258, 148);

			case 586: // AMBP_ROLLE ?
				return new Point(255, 154);

			// Number 587 has no label; getSize(587) misses every case and returns null even though
			// 586 and 588 are both listed.
			case 588:
				return new Point(266, 198);

			case 589: // BPR_RAM Nothing ?
				return new Point(107, 107);

			case 590: // BPRFT_ANALYSE
				return new Point(111, 99);

			case 591: // BPRFT_Vorgehen
				return new Point(114, 96);

			case 592:
				return new Point(108, 108);

			case 593: // ?? Nothing
				return new Point(110, 110);

			case 594: // ?? Nothing ??
				return new Point(70, 66);

			case 595: // ?? Nothing
				return new Point(74, 41);

			// Labels 596 and 597 give 46 by 50 and 56 by 53, small near-square pairs after the
			// 70-by-66 and 74-by-41 entries.
			case 596: // AMBP_PERSN ?
				return new Point(46, 50);

			case 597: // AMBP_PERSON
				return new Point(56, 53);

			case 598:
				return new Point(143, 165);

			case 599: // BPRFS_Konflikte
				return new Point(252, 152);

			case 600: // BPR_Personen
				return new Point(246, 153);

			case 601: // BPR_PERS_VERF
				return new Point(258, 156);

			case 602: // ?? Nothing
				return new Point(252, 158);

			case 603: // BPR_PERSGRUPPE_VERF
				return new Point(253, 153);

			case 604:
				return new Point(92, 95);

			case 605:
				return new Point(113, 113);

			case 606: // BPR_ZEITE ?
				return new Point(51, 81);
				
			// Numbers 607 to 618 have no labels, so each returns null; this label resumes the
			// table at 619.
			case 619: // BD_BW_BUILDINGBLOCK
			    return new Point(186, 110);
			    
			case 620: // BD_IS_BUILDINGBLOCK
			    return new Point(196, 152);
			    
			case 621: // BD_PROCESS_ORGANIZATIONAL_UNIT
				return new Point(164, 142);
				
			case 622: // BD_PROCESS_INFORMATION_CARRIER
				return new Point(165, 144);
				
			case 623: // BD_PROCESS_REQUIREMENT_GROUP
				return new Point(157, 150);
				
			case 624: // BD_PROCESS_APPLICATION_TYPE
				return new Point(165, 143);
				
			case 625: // BD_PROCESS_DATA_TYPE
				return new Point(165, 143);
			
			case 626: // BD_PROCESS_ACTIVITY_RESOURCE
				return new Point(164, 143);

			case 627: // BD_PROCESS_KNOWLEDGE_TYPE_BUILDINGBLOCK
				return new Point(182, 168);

			case 628: // BD_PROCESS_PERSON_TYPE_BUILDINGBLOCK
				return new Point(152, 92);
				
			case 629: // BD_PROCESS_PERSON_TPYE_PROCESSING
				return new Point(165, 105);
				
			case 630: // BD_PROCESS_PERSON_TYPE_VALUE_ADDED
				return new Point(148, 88);
				
			case 631: // BD_PROCESS_PERSON_GROUP
				return new Point(244, 98);

			case 632: // BD_PROCESS_LESSION
				return new Point(199, 141);

			case 633: // BD_PROCESS_BUSINESS_PROCESS
				return new Point(159, 139);

			case 634: // BD_PROCESS_TRANSCATION
				return new Point(297, 178);

			case 635: // BD_PROCESS_PROCESSGROUP
				return new Point(356, 177);

			case 636: // BD_PROCESS_BUSINESSOBJECT
				return new Point(297, 178);

			// 249 by 250 is nearly square, unlike the 290-to-356-wide pairs around it.
			case 637: // /PROCESS_FUNCTION_VALUEADDED
				return new Point(249, 250);

			case 638: // BD_PROCESS_ORGANIZATION_TYPE_VALUE_ADDED_PROCESSIN
				return new Point(294, 192);

			case 639: // BD_PROCESS_ORGANIZATION_TYPE_BUILDINGBLOCK_VALUEADDED
				return new Point(305, 203);

			case 640: // BD_PROCESS_APPLICATION_TYPE_BUILDINGBLOCK
				return new Point(290, 174);

			case 641: // BD_PROCESS_DATA_TYPE_BUILDINGBLOCK
				return new Point(292, 179);

			case 642: // BD_PROCESS_APPLICATION_SUBINR_LOKI
				return new Point(292, 179);
				
			case 643: // BD_BVT_APPLICATION_TYPE_BUILDINGBLOCK
				return new Point(308, 182);

			case 644: // BD_PROCESS_APPLICATION_TYPE_VALUE_ADDED
				return new Point(351, 178);

			case 645: // BD_PROCESS_DATA_TYPE_VALUE_ADDED
				return new Point(251, 179);

			case 646: // BD_PROCESS_PEOPLE_TYPE_BUILDINGBLOCKS
				return new Point(297, 178);

			case 647: // ?? Nothing
				return new Point(306, 178);

			case 648: // BD_PROCESS_PROCES_INTERFACE
				return new Point(270, 266);

			case 649: // ?? BD_PROCESS_DATA_INTERFACE
				return new Point(296, 176);

			case 650: // BD_PROCESS_ORGANIZATION_ASSIGNED_PERSONS
				return new Point(297, 210);

			case 651: // BD_PROCESS_ORGANIZATION_TRIDENT
				return new Point(340, 219);

			case 652: // BD_PROCESS_ORGANIZATION_TYPE_ARCHITECTURE_SUBORDINA
				return new Point(296, 181);

			case 653: // BD_PROCESS_ORGANIZATION_TYPES_ACCOUNT_MANAGER
				return new Point(297, 179);

			case 654: // BD_PROCESS_ARIS_METHOD
				return new Point(303, 187);

			case 655: // BD_PROCESS_RESOURCE_TRIDENT
				return new Point(226, 238);

			case 656: // ?? BD_PROCESS_ORGANIZATION_TYPE_FINANCIAL_AND_ADMINISTRATIVE_SER
				return new Point(250, 133);

			case 657: // BD_PROCESS_ORGANIZATION_TYPE_CAPACITIES_AND_AVAILABILITY
				return new Point(297, 178);

			case 658: // BD_PROCESS_ORGANIZATION_TYPE_PROCESS_GROUP_PERSON_MATCHING
				return new Point(293, 160);

			case 659: // BD_PROCESS_ORGANIZATION_TYPE_CHANGE_MANAGEMENT
				return new Point(268, 268);

			case 660: // BD_PROCESS_ORGANIZATION_TYPE_ARCHITECTURE_TOP_TEN
				return new Point(198, 233);

			case 661: // BD_PROCESS_ORGANIZATION_TYPE_ESTABLISHED_SOLUTION
				return new Point(298, 176);

			case 662: // ?? Nothing
				return new Point(126, 122);

			case 663: // ?? Nothing
				return new Point(118, 114);

			case 664: // BD_PROCESS_OBJECT_SYMBOL
				return new Point(119, 238);

			case 665: // BD_PROCESS_PROCESSGROUP_PICTURE_SVG
				return new Point(302, 205);

			case 666: // BD_PROCESS_PROCESSGROUP_PICTURE_TIF
				return new Point(306, 185);

			case 667: // BD_PROCESS_PROCESSGROUP_PICTURE_JPG
				return new Point(306, 197);

			case 668: // BD_PROCESS_PROCESSGROUP_PICTURE_GIF
				return new Point(300, 200);
				
			case 669: // BD_PROCESS_PROCESSGROUP_PICTURE_TGA
				return new Point(236, 236);

			case 670: // ?? Nothing
				return new Point(295, 119);

			case 671: // BD_PROCESS_OEEL_ABOVE
				return new Point(299, 179);

			case 672: // BID_PROCESS_OEEL_AREA
				return new Point(294, 175);

			case 673: // BD_PROCESS_OEEL_BELOW
				return new Point(290, 174);

			case 674: // BD_PROCESS_OEEL_WHOLE
				return new Point(290, 174);

			case 675: // BD_PROCESS_OEEL_MEDIUM_LEFT
				return new Point(116, 116);

			case 676: // BD_PROCESS_OEEL_MEDIUM_RIGHT
				return new Point(116, 114);

			case 677: // BD_PROCESS_OEEL_BIGGEST
				return new Point(295, 177);

			case 678: // BD_PROCESS_OEEL_BIG
				return new Point(294, 176);

			case 679: // BD_PROCESS_OEEL_SMALL
				return new Point(296, 176);

			case 680: // BD_PROCESS_ORGANIZATION_TYPE_THERAPY_CONTROL_LOOP
				return new Point(296, 176);

			// Labels 681 to 685 all return 85 by 233, tall and narrow.
			case 681: // BD_PROCESS_EEPC_LIST
				return new Point(85, 233);

			case 682: // BD_PROCESS_EPC_LIST_ATTRIBUTES
				return new Point(85, 233);

			case 683: // BD_PROCESS_OEEL_SMALL
				return new Point(85, 233);

			case 684: // BD_PROCESS_PEOPLE_TYPE_WORKFLOW
				return new Point(85, 233);

			case 685: // BID_PROCESS_SMP
				return new Point(85, 233);

			case 686: // BD_PROCESS_ORGANIZATION_TYPE_ARCHITECTURE_INTERN_EXTERN_LO
				return new Point(291, 175);

			case 687: // BD_PROCESS_EEPC_ARCHITECTURE
				return new Point(57, 60);

			case 688: // BD_PROCESS_EEPC_TOP_EP_FUNC_MSG
				return new Point(237, 155);

			case 689: // BD_PROCESS_PROCESSING_TIMES
				return new Point(251, 178);

			// Numbers 690 to 693 have no labels and return null; the table resumes here at 694.
			case 694: // MT_BD_T_MODEL
				return new Point(265, 182);

			case 695: // MT_BD_RESOURCE_TRIDENT
				return new Point(189, 238);

			case 696: // BD_PROCESS_CUSTOMER_PROCESS_WITHOUT_CRITERIA
				return new Point(237, 179);

			case 697: // BD_PROCESS_CUSTOMER_PROCESS_OVERVIEW
				return new Point(234, 124);

			case 698: // MT_BD_DRIVAGE
				return new Point(240, 246);

			case 699: // BD_PROCESS_MODEL_OVERVIEW_TOP_ENTITYTYPES
				return new Point(210, 237);

			case 700: // BD_PROCESS_MODEL_OVERVIEW_TOP_ENTITYTYPES_MIDDLE
				return new Point(212, 237);

			case 701: // BD_PROCESS_EEPC_TOP_PROCESSTYPE_MPOST_TOP_PROCESSGR
				return new Point(149, 161);

			case 702: // BD_PROCESS_ORGANIZATIONAL_UNIT_LIST_MODEL_AGREEMENTS_REL
				return new Point(160, 149);

			case 703: // BD_PROCESS_ORG_UNIT_LIST_MODEL_AGREEMENTS_INTERNAL_REL
				// 295 by 20 here and 20 by 298 at 704 are near mirror images, each a thin strip in
				// one direction.
				return new Point(295, 20);

			case 704: // BD_PROCESS_PROCESS_DESCRIPTION_WITHOUT_FUNCTIONS
				return new Point(20, 298);

			case 705: // BD_PROCESS_EKMT_AZPATH
				return new Point(296, 293);

			case 706: // BD_PROCESS_EKMT_AZTOBE
				return new Point(296, 292);

			case 707: // BD_PROCESS_ARCHI_NOTES
				return new Point(57, 61);

			case 708: // BD_PROCESS_FUNCTIONS_ACTION_PLAN_WITH_COSTS
				return new Point(294, 119);

			case 709: // BD_PROCESS_EPC_INFORMATION_CARRIER
				return new Point(294, 119);

			case 710: // BD_PROCESS_PROCESSGROUP_TIME_PROCESS_INTEGRATION_SIMULATION_COMPLE
				return new Point(294, 119);

			case 711: // BD_PROCESS_PROCESSGROUP_PROCESS_INTEGRATION_SIMULATION_SIMPLE
				return new Point(294, 119);

			case 712: // BD_BW_APPLICATION_TYPE_BUILDINGBLOCK
				return new Point(196, 194);

			case 713: // BD_BW_DATA_TYPE_BUILDINGBLOCK
				return new Point(196, 194);

			case 714: // BD_PROCESS_DATA_TYPE_BUILDINGBLOCK
				return new Point(228, 144);
				
			case 715: // BD_PROCESS_BSC_DICTONARY
			    return new Point(249, 155);

			// 473 by 166 is wide compared with 715 before it at 249 by 155.
			case 716: // BD_PROCESS_PROZESSDATEN
				return new Point(473, 166);

			case 717: // BD_BVT_ORGUNIT_MEDIEN
				return new Point(99, 80);

			case 718: // BD_PROCESS_PROCESS_TYPES_PERSPECTIVE
				return new Point(238, 156);

			case 719: // BD_PROCESS_PROCESS_TYPES_PERSPECTIVE_EHS
				return new Point(151, 89);

			case 720: // BD_PROCESS_PROCESS_TYPES_PERSPECTIVE_QM
				return new Point(142, 95);

			case 721: // BD_PROCESS_GROUP_ORGANIZATIONAL_TYPE_BUILDINGBLOCK_EPK
				return new Point(237, 154);

			case 722: // BD_PROCESS_FUNCTION_ACCOUNT_MANAGER
				return new Point(162, 175);

			case 723: // BD_PROCESS_FUNCTION_ACCOUNT_MANAGER_VALUE_ADDED_PROCESSIN
				return new Point(238, 175);

			case 724: // BD_PROCESS_FUNCTION_BUILDINGBLOCK
				return new Point(238, 196);

			case 725: // BD_PROCESS_GROUP_ORGANIZATIONAL_TYPE_BUILDINGBLOCK
				return new Point(212, 236);

			case 726: // BD_PROCESS_FUNCTION_PROCESSING
				return new Point(237, 206);

			case 727: // BD_PROCESS_FUNCTIONS_VALUE_ADDED_PARTS
				return new Point(237, 177);

			case 728: // BD_PROCESS_FUNCTION_QUESTION_MARK
				return new Point(237, 197);

			case 729: // BD_PROCESS_FUNCTIONS_CONSISTENCY_ACCOUNT_MANAGER
				return new Point(239, 146);

			case 730: // BD_PROCESS_FUNCTIONS_VALUE_ADDED_SERVICE
				return new Point(241, 96);

			case 731: // BD_PROCESS_GROUP_MODEL_T_MODEL
				return new Point(237, 229);

			case 732: // BD_PROCESS_PEOPLE_TYPE_BUILDINGBLOCK
				return new Point(207, 238);

			case 733: // BD_PROCESS_PEOPLE_TYPE_PROCESSING
				return new Point(238, 210);

			case 734: // MT_BD_PERSON
				return new Point(245, 237);

			case 735: // MT_BD_TEAM
				return new Point(236, 209);

			case 736: // BD_PROCESS_ORG_UNIT_LIST_RESPONSIBILITY_LEVEL
				return new Point(232, 120);

			case 737: // GQM Measure on the ASymbolsInfo ISA
				return new Point(247, 154);

			case 738: // GQM-Measure Unit
				return new Point(143, 94);
				
			// Labels 739 to 743 return 100 by 100 or 100 by 101, differing by one unit in y.
			case 739: // BD.README
				return new Point(100, 100);
				
			case 740: // BD.BUSINESS_REQUIREMENTS
				return new Point(100, 100);
				
			case 741: // BD.EXPORTERS
				return new Point(100, 101);
				
			case 742: // BD.LOCATION
				return new Point(100, 101);
				
			case 743: // BD.ORGUNIT_PERSONS
				return new Point(100, 101);
				
			case 744: // BD.UFO.LONG
			    return new Point(330, 52);
			    
			// Labels 745 and 746 share 598 by 98, about six to one.
			case 745: // ?? BD.UFO
			    return new Point(598, 98);     
			    
			case 746: // BD.CREATE_INNO_PROCESS
			    return new Point(598, 98);

			case 747: // BD.INNOPAY
			    return new Point(75, 75);

			case 748: // BD.RECOMMENDATION
			    return new Point(75, 75);

			case 749: // BD.ORGA
			    return new Point(324, 52);     

		    case 750: // BD.XINnovation
		        return new Point(100, 100);
		        
			case 751: // BD.XID
		        return new Point(100, 100);
		        
			case 752: // BD.XIDEasy
		        return new Point(100, 101);

			case 753: // CXID.Drives
		        return new Point(100, 100);

			case 754: // CXID.Storages
		        return new Point(100, 100);

			case 755: // ?? BD.xIDeas
		        return new Point(250, 300);

			case 756: // BD.xIDeas00
		        return new Point(250, 300);

			case 757: // ?? BD.INNOPAY
			    return new Point(300, 100);
				
			case 758: // ?? BD.DKA_PPT
				return new Point(248, 298);		

			case 759: // MT_FUGROVA_WORKINGSPACE
			    return new Point(442, 95);

			case 760: // MT_FUGROVA_MATERIAL
			    return new Point(70, 41);
			    
			case 761: // BD.PROCESS_SEMANTIC
			    return new Point(249, 180);
			    
			case 762: // BD_PROCESS_FUNCTION_PROJECT_ID
			    return new Point(250, 156);
			    
			case 763: // BD.PROCESS_MAIN
			    return new Point(249, 180);
			    
			case 764: // BD_PROCESS_PEOPLE_TYPE_ORGUNIT_PASSIVE
			    return new Point(249, 150);
			    
			case 765: // BPR_IS_AS_IS
			    return new Point(250, 148);
			    
			case 766: // BPR_IS_TO_BE
			    return new Point(248, 148);
			    
			case 767: // BPR_IS_BENCHMARKING
			    return new Point(248, 149);
			    
			case 768: // ?? Nothing
			    return new Point(150, 200);
			    
			case 769: // GPMZ_ATTRN
			    return new Point(250, 192);
			    
			case 770: // GPMZ.ATTRN_CALC
			    return new Point(257, 185);
			    
			case 771: // BSC_KPI_Cockpit
			    return new Point(244, 253);
				
			case 772: // MT_MERGE_CHOKEPOINT_FUNCTION
				return new Point(250, 156);

			case 773: // MT_WORKSHEET_HORIZONTAL_ELEMENT
				return new Point(76, 74);

			case 774: // MT_WORKSHEET_VERTICAL_ELEMENT
				return new Point(74, 74);

			case 775: // MT_WORKSHEET_L_HORIZONTAL_ELEMENT
				return new Point(45, 49);

			case 776: // MT_WORKSHEET_L_VERTICAL_ELEMENT
				// 97 by 113 here and 113 by 97 at 777 are the same two numbers with x and y
				// swapped.
				return new Point(97, 113);

			case 777: // MT_WORKSHEET_A_VB (t = 113)
				return new Point(113, 97);

			// Labels 778 and 779 share 172 by 166; 781 and 782 share 322 by 227, and 783 keeps x
			// 322 but raises y to 230.
			case 778: // MT_WORKSHEET_A_HB_LEFT
				return new Point(172, 166);

			case 779: // MT_WORKSHEET_A_HB_RIGHT
				return new Point(172, 166);

			case 780: // MT_WORKSHEET_L_HORIZONTAL_START_ELEMENT
				return new Point(29, 29);

			case 781: // MT_WORKSHEET_FRAMEWORK_LEFT
				return new Point(322, 227);

			case 782: // MT_WORKSHEET_FRAMEWORK_RIGHT
				return new Point(322, 227);

			case 783: // MT_WORKSHEET_FRAMEWORK_MIDDLE
				return new Point(322, 230);
				
			case 784: // ?? BD_PROCESS_CHECK_SCORECARD
			    return new Point(250, 156);
			    
			case 785: // BD.MODEL_OVERVIEW_EEPC
			    return new Point(249, 180);
			    
			case 786: // BD.ISO_PROCESS_INTERFACES
				return new Point(100, 60);

			case 787: // BD.GENERIC_USER
			    return new Point(249, 155);
				    
			case 788: // BD.GENERIC_USER_ADMINS
			    return new Point(249, 155);
			case 789: // BD.GENERIC_USER_MODELS
			    return new Point(249, 155);
			    
			// 50 by 50 recurs at 798 and 799 with 800 at 36 by 36, small squares among 250-wide
			// entries.
			case 790 : // ?? BD.ERM_ORA7_NOSQLOBJECTS
				return new Point(50, 50);

			case 791 : //BD.PROC  ??
				return new Point(244, 42);
				
			case 792 : // BD.RACI_FILTER
			    return new Point(250, 179);
			    
			case 793 : // ?? BD.RACI_RESPONSIBLE_FILTER
			    return new Point(250, 179);
			    
			case 794 :
				return new Point(249, 58);

			case 795 : // BD.README_FILTER_ORG
			    return new Point(250, 179);
			    
			case 796 : // BD.README_FILTER_PERSONS
			    return new Point(250, 179);
			    
			// Labels 797, 801 to 804, 808 and 809 all give 249 by 79.
			case 797 : // BD.TABMODEL_BELOW
			    return new Point(249, 79);
			    
			case 798 : // ?? Nothing
				return new Point(50, 50);

			case 799 : // ?? Nothing
				return new Point(50, 50);

			case 800 : // ?? Nothing:
		        return new Point(36, 36);
		        
			case 801 : // BD.TABMODEL_RIGHT
			    return new Point(249, 79);
			    
			case 802 : // BD.TABMODEL_LEFT
			    return new Point(249, 79);
			    
			case 803 : // BD.TABMODEL_PROZESSANALYSE_A
				return new Point(249, 79);

			case 804: // BD.TABMODEL_PROZESSANALYSE_B
			    return new Point(249, 79);
			    
			case 805: // ?? BD.BVT_PROZESSDIAGRAMM
				return new Point(311, 190);

			case 806: // ?? BD.BVT_CHANGENOTES
				return new Point(321, 190);

			case 807: // ?? BD.BVT_QS
				return new Point(246, 153);

			case 808: // BD.TABMODEL_USTUFE
			    return new Point(249, 79);
			    
			case 809: // BD.TABMODEL_USTUFE_TO_BE
			    return new Point(249, 79);
			    
			case 810: // BD.README_FILTER_INFOCARRIER
				return new Point(250, 152);

			case 811: // BD.README_FILTER_PROCESSES
			    return new Point(250, 150);
			    
			case 812: // BD.README_FILTER_APPLICATIONS
			    return new Point(250, 150);
			    
			case 813: // BD.README_TECHNICS
			    return new Point(250, 150);
			    
			case 814: // BD.COVER_IMAGE
			    return new Point(250, 149);
			    
			case 815: // ?? BD.IT_CAPACITY
			    return new Point(252, 152);
			    
			case 816: // BD.README_FILTER_FUNCTIONS
			    return new Point(250, 150);
			    
			case 817: // BD.README_FILTER_CHANGE_NOTES
			    return new Point(250, 150);
			    
			case 818: // BD.README_FILTER_KNOWLEDGE_TYPES
			    return new Point(250, 150);
			    
			case 819: // BD.README_FILTER_OBJECTIVES
			    return new Point(250, 149);
			    
			case 820: // BD.README_FILTER_OBJECTIVES_WITH_CHECKBOX
			    return new Point(250, 150);
			    
			case 821: // BD.README_FILTER_PERSON_ROLES
			    return new Point(250, 150);
			    
			case 822: // BD.TABMODEL_SYSTEMFLOW_ORGUNITS
			    return new Point(249, 150);
			    
			case 823: // BD.TABMODEL_SYSTEMFLOW_PEOPLES
			    return new Point(249, 150);
			    
			case 824: // BD.TABMODEL_SYSTEFM_PROCESSES
			    return new Point(250, 150);

			// Labels 825 to 827 share 137 by 64 although they are not listed in numeric order of
			// their trailing remarks.
			case 825: // BD.CHANGECOVER_5
			    return new Point(137, 64);

			case 826: // BD.CHANGECOVER_4
			    return new Point(137, 64);

			case 827: // BD.CHANGECOVER_6
			    return new Point(137, 64);

			case 828: // ?? BD.IT_HISTORY
			     return new Point(321,236);

			case 829: // BD.README_FILTER_ALLSELECTED
			    return new Point(250, 150);
			    
			case 830: // BD.LAYER1_VR
			    return new Point(251, 51);
			    
			case 831: // ?? BD.GPM_NO_ROLES
			    return new Point(74, 41);
			    
			// Labels 832 to 835 all return 73 by 40; 831 just before gives 74 by 41.
			case 832: // ??  Letter symbol (with ISA)
			    return new Point(73, 40);

			case 833: // ??  BD.AS_IS (copy)
				return new Point(73, 40);
				
			case 834: // ??  BD.TO_BE (copy)
				return new Point(73, 40);
				
			case 835: // ?? BD.LAYER0_VR
				return new Point(73, 40);

			case 836: // ?? BD.TABMODEL_ORGGRAPHIK
				return new Point(198, 198);
		        	
			case 837: // BD.ASISTOBE_COMPARE
				return new Point(156,158);

			case 838: // BD.PMO
				return new Point(120,120);

			case 839: // ?? BD.PIC_BUP
				return new Point(80,78);

			case 840: // ?? BD.PIC_PLANE
				return new Point(40,38);
		        	
			case 841:
			    return new Point(100,100);
			    
			case 842: // BD.SUMMARY
			    return new Point(100,100);
			    
			case 843: // BD.POA_AT
			    return new Point(100,100);
		        	
			case 844: // ?? BD.PIC_APPLY
				return new Point(60,38);

			case 845: // ?? Nothing:
				return new Point(74,74);

			case 846: // ?? BD.BSC_CHECKMARKS
				return new Point(50,43);

			case 847: // ?? BD.BSC_KF
				return new Point(50,48);

			case 848: // ?? Nothing:
				return new Point(49,29);
				
			case 849: // BD.BPR_PROCESS_CLASSES
				return new Point(36, 50);
				
			case 850: // ?? BD.FILTER_CARE_PLACES
				return new Point(50,35);

		    case 851: // ?? BD.PIC_REPAIR_PLACE
				return new Point(50,48);
			
			case 852: // ?? BD.PIC_SOURCE_MATERIAL
				return new Point(50,50);
			
			case 853: // ?? BD.BSC_TOS_TOP
			    return new Point(199, 199);
			    
			case 854: // ??Nothing:
			    return new Point(68, 68);
			    
			case 855: // ?? BD.UFO_SYMBOL.BUILDINGBLOCK_small
			    return new Point(114,110);
			    
			case 856: // BD.UFO_SYMBOL.BUILDINGBLOCK
			    return new Point(116, 112);
			    
			case 857: // Nothing ?? BD.UFO_SYMBOL.RESOURCE
			    return new Point(102, 98);
			    
			case 858: // ?? BD.UFO_SYMBOL.PRODUCT
			    return new Point(83,79);
			    
			case 859: // BD.UFO_SYMBOL.PORTFOLIO
			    return new Point(68,39);
			    
			case 860: // ?? BD.UFO_SYMBOL.MARKET
			    return new Point(43,46);
			    
			case 861: // ?? Nothing:
			    return new Point(44, 30);
			    
			case 862: // BD.UFO_SYMBOL.PARTNER
			    return new Point(70, 42);

			case 863: // ?? BD.UFO_SYMBOL.CUSTOMER
			    return new Point(88, 75);

			case 864: // BD.UFO_SYMBOL.CUSTOMER_WIDE
			    return new Point(301, 150);
			    
			case 865: // ?? BD.UFO_SYMBOL.CUSTOMER_SLIM
			    return new Point(301, 75);
			    
			case 866: // ?? BD.UFO_SYMBOL.PROCESS
			    return new Point(252, 151);
			    
			case 867: // ?? Nothing:
			    return new Point(28, 28);
			    
			case 868:
			    return new Point(248, 154);
			    
			// Labels 869 to 890 all return 248 by 148, and 943 to 951 repeat the same pair. Each
			// is its own literal, so none of them follows an edit to another.
			case 869:
				return new Point(248, 148);
				
			case 870:
				return new Point(248, 148);
				
			case 871:
				return new Point(248, 148);
				
			case 872:
				return new Point(248, 148);
				
			case 873:
				return new Point(248, 148);
				
			case 874:
				return new Point(248, 148);
				
			case 875:
				return new Point(248, 148);
				
			case 876:
				return new Point(248, 148);
				
			case 877:
				return new Point(248, 148);
				
			case 878:
				return new Point(248, 148);
				
			case 879:
				return new Point(248, 148);
				
			case 880:
				return new Point(248, 148);
				
			case 881:
				return new Point(248, 148);
				
			case 882:
				return new Point(248, 148);
				
			case 883:
				return new Point(248, 148);
				
			case 884:
				return new Point(248, 148);

			case 885:
				return new Point(248, 148);
				
			case 886:
				return new Point(248, 148);
				
			case 887:
				return new Point(248, 148);
				
			case 888:
				return new Point(248, 148);

			case 889:
				return new Point(248, 148);
				
			case 890:
				return new Point(248, 148);			
			// 891 follows 890 without a blank separator but is a separate label; getSize(890)
			// gives 248 by 148 while getSize(891) gives 151 by 201.
			case 891: // BD.consolidation
				return new Point(151, 201);
				
			case 892: // ?? BD_Deformation_Oval
				return new Point(150, 200);
				
			case 893: // ?? BD.ORA7_TABLE
				return new Point(76, 76);
				
			case 894: // ??? Nothing
				return new Point(102, 103);

			case 895: //??? Nothing
				return new Point(99,103);

			case 896:
			    return new Point(112,117);
			    
			case 897: //BD.TAILOR.AGREEMNT
			    return new Point(104,86);
			    
			case 898: // BD.IS_BUILDINGBLOCK_LONG
			    return new Point(105,86);
			    
			case 899: // ?? BD.IS_APPLICATION_TYPE_TARGET
			    return new Point(182,177);
			    
			case 900: // ?? BD.IS_APPLICATION_TYPE_ISTSTAFF
			    return new Point(181,177);
			    
			case 901:
				return new Point(99,82);
				
			case 902: // BD.IS_APPLICATION_TYPE_TRIDENT and BD.AMBP_BRANDMANAGEMENT BD.PROCESS_MODEL_OVERVIEW_TOP_EP_MIDDLE EKS_AB_FAHRWK_LO_CHIS
				return new Point(140,164);
				
			case 903: // BD.PROCESS_EKMT_CP
				return new Point(117,129);

			case 904: // ?? BD.TABMODEL_PROJECTCHART
				return new Point(100,115);

			case 905: // BD.TABMODEL_PROJECTLESSIONS
				return new Point(125,116);

			case 906: // ?? Nothing:
				return new Point(126,115);

			case 907: // ?? BD.PRECONDITION
				return new Point(67,102);

			case 908: //BD.LESSION_PLANING
			    return new Point(140,126);
			
			case 909: //BD.LESSION_REALISATION
			    return new Point(140,126);
			    
			case 910:
				return new Point(72,72);
				
			case 911: // ?? BD.PIE_BOLOW
				return new Point(74,22);
			
			case 912: // ?? BD.PIE_OBEN
				return new Point(79,22);

			case 913: //BD.PIE_BELOW_FULL
			    return new Point(102,79);
				
			case 914: // ?? Nothing:
				return new Point(100,100);
				
			case 915: // ?? BD.ARROW_RED
			    return new Point(107,75);
			    
			case 916: //BD.RISK_CHANCE
			    return new Point(250,198);
			    
			case 917: //BD.RISK_RISK
			    return new Point(279,223);
			    
			case 918: //BD.RISK_PROJECT
			    return new Point(250,198);
			
			// Labels 919 and 920 share 350 by 150; 924 gives 349 by 150, and 1071 and 1072 repeat
			// 350 by 150.
			case 919: // ?? BD.BREAD_CRUMPS_METHOD
			    return new Point(350,150);
			    
			case 920: // ?? BD.BREAD_CRUMPS_MODEL
				return new Point(350,150);

			case 921: // BD.PROCESS_HIERACHIC_PROCESS
				return new Point(182,122);

			case 922:
				return new Point(100,130);

			case 923: // ?? PATTERN1
				return new Point(60,60);
				
			case 924:
				return new Point(349,150);

			// Numbers 925 to 936 have no labels and return null; the table resumes at 937.
			case 937: // BD_PROCESS_REQUEST_OPERATION_GROUP
				return new Point(87,105);
				
			case 938: // BD_PROCESS_REQUEST_SPECIFICATION
				return new Point(97,99);

			case 939: // BD_PROCESS_REQUEST_REQUIREMENT
				return new Point(93,85);

			case 940:
				return new Point(20,20);

			// Number 941 has no label, so getSize(941) returns null between the listed 940 and
			// 942.
			case 942: // BD.SUBMODEL
				return new Point(250,200);

			case 943:
				return new Point(248,148);

			case 944:
				return new Point(248,148);

			case 945:
				return new Point(248,148);

			case 946:
				return new Point(248,148);

			case 947:
				return new Point(248,148);

			case 948:
				return new Point(248,148);

			case 949:
				return new Point(248,148);

			case 950:
				return new Point(248,148);
				
			case 951:
				return new Point(248,148);

			// Number 952 has no label and returns null; this label at 953 begins a run that
			// continues without gaps to 1566.
			case 953: // ?? BD.ERM_TABLES
				return new Point(249,150);

			case 954: // ?? .HTML_
				return new Point(250,150);

			case 955: // ??? Nothing
				return new Point(150,199);

			case 956: // ?? Nothing
				return new Point(147,147);

			case 957: // ?? not filled Symbol
				return new Point(147,147);

			// Labels 956 to 977 are near-square pairs between 147 and 150, except 964 at 149 by
			// 111, 975 at 149 by 106 and 977 at 149 by 118.
			case 958: // ?? BD.HTML_DeepHorizontal
				return new Point(149,149);

			case 959: // ?? BD.HTML_middleMiddleHorizontal
				return new Point(149,149);

			case 960: // ??? BD.HTML_middleSideHorizontal
				return new Point(149,149);

			case 961: // ?? BD.HTML_SurfaceHorizontal
				return new Point(149,149);

			case 962: // ?? BD.HTML_UpperHorizontal
				return new Point(149,149);

			case 963: // ??? Nothing
				return new Point(147,147);

			case 964: // ?? BD.HTML_Tabelle_SlimLine
				return new Point(149,111);
				
			case 965: // ??Nothing:
				return new Point(149,149);

			case 966: // ??Nothing:
				return new Point(147,147);

			case 967: // ??BD.HTML_MIDDLE
				return new Point(149,148);

			case 968: // ??BD.HTML_TWO_LINES
				return new Point(149,148);

			case 969: // ??BD.HTML_ONE_LINE
				return new Point(150,149);

			case 970: // ??BD.HTML_PLAIN
				return new Point(149,149);

			case 971: // ?? BD.HTML_SAT_I
				return new Point(150,148);

			case 972: // ?? BD.IHTML_SAT_II
				return new Point(150,148);

			case 973: // ??Nothing:
				return new Point(149,149);

			case 974: // ?? BD.SMALL
				return new Point(150,150);

			case 975: // ?? Nothing
				return new Point(149,106);

			case 976: // ?? BD.ZOOM_450
				return new Point(149,149);

			case 977: // ?? Nothing
				return new Point(149,118);

			case 978: // ??Nothing:
				return new Point(249,148);

			case 979: // ?? Nothing
				return new Point(149,111);
				
			case 980: // ?? Nothing
				return new Point(149,111);
				
			case 981: // ?? Nothing
				return new Point(149,111);

			case 982: // ?? Nothing
				return new Point(149,106);
				
			case 983: // ?? Nothing
				return new Point(149,106);
				
			case 984: // ??Nothing:
				return new Point(149,106);

			case 985: // ?? Nothing
				return new Point(249,149);

			case 986: // ?? Nothing
				return new Point(249,149);

			// Labels 987 to 1010 are small pairs with x of 36, 37 or 46 and y of 45 or 46; 1001 to
			// 1006 and 1009 are the 46-by-46 squares.
			case 987: // ?? Nothing
				return new Point(37,46);
				
			case 988: // ?? Nothing
				return new Point(36,45);

			case 989: // ??  Nothing
				return new Point(37,46);

			case 990: // ??  Nothing
				return new Point(36,46);
				
			case 991: // ??  Nothing
				return new Point(36,46);

			case 992: // ??  Nothing
				return new Point(37,46);
				
			case 993: // ??Nothing:
				return new Point(37,46);

			case 994: // ??  Nothing
				return new Point(37,46);
				
			case 995: // ??  Nothing
				return new Point(36,46);
				
			case 996: // ??  Nothing
				return new Point(36,46);

			case 997: // ??  Nothing
				return new Point(37,46);
				
			case 998: // ??  Nothing
				return new Point(37,46);
			
			case 999: // ??  Nothing
				return new Point(37,46);
				
			case 1000: // ??Nothing:
				return new Point(37,46);
				
			case 1001: // ??  Nothing
				return new Point(46,46);

			case 1002: // ??  Nothing
				return new Point(46,46);

			case 1003: // ??  Nothing
				return new Point(46,46);

			case 1004: // ??  Nothing
				return new Point(46,46);

			case 1005: // ??  Nothing
				return new Point(46,46);

			case 1006: // ??  Nothing
				return new Point(46,46);

			case 1007: // ??  Nothing
				return new Point(37,46);

			case 1008: // ??  Nothing
				return new Point(37,46);

			case 1009: // ??  Nothing
				return new Point(46,46);

			case 1010: // ??  Nothing
				return new Point(36,46);

			case 1011: // ??OEM  BD.MODEL_OVERVIEW
				return new Point(250,200);
				
			// Labels 1012 to 1015 share 100 by 130; 922, 1157, 1158 and 1178 use the same pair.
			case 1012:
				return new Point(100,130);
				
			case 1013:
				return new Point(100,130);
				
			case 1014:
				return new Point(100,130);
				
			case 1015:
				return new Point(100,130);

			// 250 by 445 is unusually tall for the 250 width used nearby.
			case 1016:
				return new Point(250,445);
				
			case 1017:
				return new Point(100,77);

			case 1018: // ?? BD. TABMODEL_CHANGENOTES
				return new Point(250, 200);

			case 1019: // ?? Nothing
				return new Point(150, 150);

			// Labels 1020 to 1057 return 250 by 150, except 1025 at 250 by 36, 1026 at 250 by 33
			// and 1054 at 58 by 54.
			case 1020:
				return new Point(250,150);
				
			case 1021:
				return new Point(250,150);
				
			case 1022:
				return new Point(250,150);

			case 1023:
				return new Point(250,150);
				
			case 1024:
				return new Point(250,150);
				
			case 1025: // ??BD.TABMODEL_STAMMDATEN
				return new Point(250,36);

			case 1026: // ?? BD.TABMODEL_REPORTS
				return new Point(250,33);

			case 1027:
				return new Point(250,150);

			case 1028:
				return new Point(250,150);
				
			case 1029:
				return new Point(250,150);

			case 1030:
				return new Point(250,150);
				
			case 1031:
				return new Point(250,150);

			case 1032:
				return new Point(250,150);

			case 1033:
				return new Point(250,150);

			case 1034:
				return new Point(250,150);

			case 1035:
				return new Point(250,150);

			case 1036:
				return new Point(250,150);
				
			case 1037:
				return new Point(250,150);
				
			case 1038:
				return new Point(250,150);

			case 1039:
				return new Point(250,150);

			case 1040:
				return new Point(250,150);

			case 1041:
				return new Point(250,150);

			case 1042:
				return new Point(250,150);

			case 1043:
				return new Point(250,150);

			case 1044:
				return new Point(250,150);

			case 1045:
				return new Point(250,150);

			case 1046:
				return new Point(250,150);
				
			case 1047:
				return new Point(250,150);

			case 1048:
				return new Point(250,150);

			case 1049:
				return new Point(250,150);

			case 1050:
				return new Point(250,150);

			case 1051:
				return new Point(250,150);

			case 1052:
				return new Point(250,150);
				
			case 1053:
				return new Point(250,150);
				
			// 58 by 54 is a small exception inside the long 250-by-150 run.
			case 1054: // BD.ORA7_ARCHITECTURE
				return new Point(58,54);
				
			case 1055:
				return new Point(250,150);

			case 1056:
				return new Point(250,150);
				
			case 1057:
				return new Point(250,150);

			case 1058:
				return new Point(164,149);
				
			case 1059:
				return new Point(150,148);

			case 1060:
				return new Point(150,148);
				
			case 1061: // ?? Nothing
				return new Point(15,36);

			case 1062: // ?? BD. MODEL_OVERVIEW2
				return new Point(15,36);

			case 1063: // ?? BD. MODEL_OVERVIEW_EPC
				return new Point(250,156);

			case 1064: // BD.MODEL_OVERVIEW_NOTES
				return new Point(249,155);

			case 1065:
				return new Point(199,249);

			case 1066:
				return new Point(250,155);
				
			case 1067:
				return new Point(100,150);

			// 251 by 361 is tall; 1065 just before it gives 199 by 249.
			case 1068: // BD.PROCESS_TREE_TOP_DATAFLOW
				return new Point(251,361);

			case 1069:
				return new Point(250,198);
				
			case 1070: // ?? Nothing
				return new Point(250,204);

			case 1071:
				return new Point(350,150);
				
			case 1072:
				return new Point(350,150);
				
			case 1073:
				return new Point(250,150);

			case 1074: // ?? EA.PORT1
				return new Point(250,150);

			case 1075:
				return new Point(300, 200);

			case 1076:
				return new Point(300, 198);
				
			case 1077: // ?? Nothing
				return new Point(250, 193);
				
			case 1078:
				return new Point(250,189);
				
			case 1079: // ?? Nothing
				return new Point(250,200);

			case 1080:
				return new Point(303,200);

			case 1081: // ?? BD.EREIGNIS
				return new Point(305,200);

			case 1082:
				return new Point(180,117);

			case 1083: // ?? BD.IT_APPLICATION_TYPE
				return new Point(15, 36);

			case 1084: // ?? ALptAPP
				return new Point(15, 36);

			case 1085: // ?? ?Nothing?
				return new Point(250, 116);

			case 1086: // ALPTPRO
				return new Point( 199, 241);

			case 1087:
				return new Point(237,177);

			case 1088:
				return new Point(249,155);

			case 1089:
				return new Point(150,177);

			case 1090: // ALptCOMPoperatorXOR
				return new Point( 305,200);

			case 1091: // ALptEP
				return new Point( 250,200);

			case 1092:
				return new Point( 290,167);

			case 1093: // BD.DIAMOND
				return new Point( 290,167);

			// 250 by 71 is flat. 1098 and 1099 give 250 by 121, and 1100 gives 179 by 145.
			case 1094: // ALptCONNfunctionFUNCTIONinverse
				return new Point( 250,71);

			case 1095: // ALptFUNC_DIAG_MSG
				return new Point( 249,173);

			case 1096:
				return new Point( 290,167);

			case 1097:
				return new Point(250,150);

			case 1098: // ?? ALptCONNfunctionFUNCTION_time
				return new Point(250,121);

			case 1099: // ?? ALptCONNfunctionFUNCTION_cost
				return new Point( 250,121);

			case 1100: // ALptCONNdataFUNCTION_data
				return new Point( 179,145);

			// Labels 1101 to 1104 all give 46 by 74, small and taller than wide.
			case 1101: // ??OEM
				return new Point(46, 74);

			case 1102: // ??OEM
				return new Point(46, 74);

			case 1103: // ??OEM
				return new Point(46, 74);

			case 1104: // ??OEM
				return new Point(46, 74);

			case 1105: // ALptOU
				return new Point( 249,155);
				
			case 1106: // ALptFUNCmanual
				return new Point( 250,156);
				
			case 1107: // ALptFUNC_PROD
				return new Point( 250, 156);

			case 1108:
				return new Point( 250, 156);

			case 1109: // ALptFUNC
				return new Point( 250, 156);

			case 1110:
				return new Point( 250, 150);

			// y steps down by 50 across 1111 to 1114, from 350 to 300, 250 and 200, with x fixed
			// at 250; 1115 repeats 250 by 200.
			case 1111: // ALptPROC
				return new Point( 250, 350);

			case 1112: // BD.ORGUNIT_LAYER
				return new Point( 250, 300);

			case 1113: // BD.TABMODEL_APPLICATIONMODELS
				return new Point( 250, 250);

			case 1114: // BD.TABMODEL_TASK
				return new Point( 250, 200);

			case 1115: // BD.TABMODEL_B_TASK
				return new Point( 250, 200);

			case 1116: // ALptMODE_GRAPHIC
				return new Point( 300, 198);

			case 1117:
				return new Point( 250, 198);

			case 1118:
				return new Point( 250, 198);

			case 1119: // ?? Nothing
				return new Point( 200, 243);

			case 1120: // ALptTA_TASK
				return new Point( 200, 244);

			// Worked pattern: labels 1121 to 1125 keep y at 60 while x equals 120 times the label
			// minus 1120. For example, 1123 gives 120 times 3, which is 360, and 1125 gives 600.
			case 1121:
				return new Point( 120,60);

			case 1122: // CWFX_ZEITRAUM_BEIDE
				return new Point( 240,60);

			case 1123: // CWFX_ZEITRAUM_ENDE
				return new Point( 360,60);

			case 1124: // CWFX_ZEITRAUM_HIER
				return new Point( 480,60);

			case 1125: // CWFX_ZEITRAUM_ANFANG
				return new Point( 600,60);

			case 1126: // ??Nothing:
				return new Point( 250, 200);

			case 1127: // ?? BD.SOLUTION
				return new Point( 250, 200);
				
			case 1128: // BD. MASTVE_TABS
				return new Point( 250, 150);

			case 1129: // ?? Nothing
				return new Point( 250, 81);

			case 1130: // BD.ORGUNIT_LAYER_ORG
				return new Point( 275, 232);

			case 1131: // BD.ORGUNIT_LAYER_PROCESS
				return new Point( 300,181);
				
			// Labels 1132 to 1135, 1146 and 1147 all give 346 by 82, so the order of their remarks
			// does not affect the values.
			case 1132: // BD.CONDITION_B
				return new Point( 346, 82);

			case 1133: // BD.CONDITION_D
				return new Point( 346,82);

			case 1134: // BD.CONDITION_C
				return new Point( 346,82 );

			case 1135: // BD.CONDITION_A
				return new Point( 346,82);
				
			case 1136: // ALptCOMMcamunda
				return new Point( 249, 156);

			case 1137: // BD.TABMODEL_PROCESS
				return new Point( 358, 244);

			// 512 by 653 is one of the larger pairs, with y above x.
			case 1138: // BD.A3
				return new Point( 512,653);

			case 1139: // ?? BD.T1
				return new Point( 250, 150);
				
			case 1140:
				return new Point( 250,150);

			case 1141: // ?? BD.H2
				return new Point( 250,150);

			case 1142:
				return new Point( 250,150);

			case 1143: // ?? Nothing
				return new Point( 250,150);

			// Labels 1144, 1145 and 1440 share 380 by 80.
			case 1144: // BD.PLAN
				return new Point( 380,80);

			case 1145: // BD.PLANEG
				return new Point( 380,80);
				
			case 1146: // BD.CONDITION_D
				return new Point( 346,82);

			case 1147: // BD.CONDITION_C
				return new Point( 346,82 );

			// Labels 1148 to 1153 return 250 by 200; 1154 and 1155 switch to 250 by 150, and 1156
			// gives 250 by 189.
			case 1148: // BD.MODE_ERM
				return new Point( 250,200);

			case 1149: // BD.IQCD
				return new Point( 250,200);

			case 1150: // ?? Nothing
				return new Point( 250,200);

			case 1151: // BD.MODE_IARIS_PL
				return new Point( 250,200);

			case 1152: // BD.MODE_IARIS_PLBU
				return new Point( 250,200);

			case 1153: // BD.MODE_IARIS_STORE
				return new Point( 250,200);

			case 1154: // BD.T_HOUSE
				return new Point( 250,150);

			case 1155: // BD.T_HOUSE_PLBU
				return new Point( 250,150);

			case 1156: // BD.MODE_IARIS_DATA
				return new Point( 250,189);

			case 1157:
				return new Point( 100, 130);

			case 1158:
				return new Point( 100,130);

			case 1159: // AL IDENTIFY_ECPCHAIN
				return new Point( 199,241);

			case 1160:
				return new Point( 250,61);
				
			case 1161: // BD.PROCESS_TYPE_TREE_PROCESSES
				return new Point( 250,177);
				
			case 1162: // ?? Nothing
				return new Point( 250,61);

			case 1163:
				return new Point( 250,200);

			case 1164:
				return new Point( 250,150);

			case 1165: // ?? Nothing
				return new Point( 250,150);

			case 1166:
				return new Point( 250,150);

			case 1167:
				return new Point( 250,150);

			case 1168: // ?? Nothing
				return new Point( 250,150);

			case 1169: // BD. MODEL_KARTUSCHE
				return new Point( 249,155);

			case 1170: // BD. MODEL_KARTUSCHEBW
				return new Point( 249,155);

			case 1171: // BD. MODEL_OEEL_TOP_ATTRIBUTE
				return new Point( 249,155);

			case 1172: // BD. MODEL_OEEL_MIDDLE_TOP_ATTRIBUTE
				return new Point( 249,155);

			case 1173: // BD. MODEL_OEEL_BIG_MIDDLE_TOP_ATTRIBUTE
				return new Point( 249,155);

			case 1174: // BD. MODEL_OEEL_BIG_TOP_ATTRIBUTE
				return new Point( 249,155);

			case 1175: // BD. HEADLINE
				return new Point( 250,150);

			case 1176: // ALPTAPP ???
				return new Point( 301, 200);

			case 1177: // ?? BD.KEY_UI
				return new Point( 71, 38);

			case 1178: // BD.DECOUPLING
				return new Point( 100,130);

			case 1179: // AL IDENTIFY_IARIS
				return new Point( 250,200);

			case 1180: // AL_DENTIFY_PROCESSINTERFACES
				return new Point( 250,200);

			case 1181: // AL_DENTIFY_CUSTOMER_GPM
				return new Point( 250,200);

			case 1182: // BSC.LONGTEXT
				return new Point( 250,200);

			case 1183: // BD.PICTURES
				return new Point( 250,200);

			case 1184: // BD.GPALL
				return new Point( 250,200);

			case 1185: // BD.GPMAINLAYER
				return new Point( 250,200);

			case 1186:
				return new Point( 290,167);

			// Labels 1186 to 1195 all give 290 by 167, the same pair as 1092, 1093 and 1096.
			case 1187: // GPMZ_WATER
				return new Point( 290,167);

			case 1188: // GPMZ_NOTES
				return new Point( 290,167);

			case 1189: // GPMZ_DRAINAGE
				return new Point( 290,167);

			case 1190: // GPMZ_CHARTS
				return new Point( 290,167);

			case 1191: // GPMZ_COVER
				return new Point( 290,167);

			case 1192: // GPMZ_PROCESSES_ALL
				return new Point( 290,167);

			case 1193: // GPMZ_ORGUNITS
				return new Point( 290,167);

			case 1194: // GPMZ_ALLPEOPLE
				return new Point( 290,167);

			case 1195: // GPMZ_REGIONS
				return new Point( 290,167);

			// Labels 1196 to 1200 and 1204 to 1211 return 250 by 200, with 1202 at 26 by 38 and
			// 1203 at 50 by 50 between them.
			case 1196: // Feld B ??
				return new Point( 250,200);

			case 1197: // Subprocess ??
				return new Point( 250,200);

			case 1198: // SCREEN_BOCK
				return new Point( 250,200);

			case 1199: // Subprocess violett kanten dick ???
				return new Point( 250,200);

			case 1200: // Feld A ??
				return new Point( 250,200);

			case 1201:
				return new Point( 250,177);

			case 1202: // ALPTorgUNIT
				return new Point( 26, 38);

			case 1203: // ?? Nothing
				return new Point( 50,50);

			case 1204: // BD_ORGANISATIONAL_GOALS
				return new Point( 250,200);

			case 1205: // BD_FINANCIAL_MEASURES
				return new Point( 250,200);

			case 1206: // BD_PRODUCTION_MEASURES
				return new Point( 250,200);

			case 1207: // BD_SALES_MEASURES
				return new Point( 250,200);

			case 1208: // BD_AS_IS
				return new Point( 250,200);

			case 1209: // BD_TARGET
				return new Point( 250,200);

			case 1210: // ?? BD_CURRENT_STRUCTURE
				return new Point( 250,200);

			case 1211: // ?? BD_NEW_STRUCTURE
				return new Point( 250,200);

			case 1212: // ?? Nothing
				return new Point( 250,150);

			case 1213: // ?? BD.MODEL_OVERVIEW_P
				return new Point( 249,155);

			case 1214:
				return new Point( 249,155);

			case 1215: // BD_CONTROLLING_AXIOMS
				return new Point( 250,150);

			case 1216: // MODEL_OVERVIEW_EPCBPR
				return new Point( 249,155);

			case 1217:
				return new Point( 250,150);

			case 1218: // BD_MODEL_OVERVIEW_ORG_FUNC
				return new Point( 249,155);

			case 1219: // BD.TABMODEL_CONTROLLING-AXIOMS
				return new Point( 247,150);

			case 1220:
				return new Point( 90,90);

			case 1221: // MODEL_OVERVIEW_IEC
				return new Point( 249,155);

			case 1222: // MODEL_OVERVIEW_HEADER_SLIM
				return new Point( 250,100);

			case 1223: // MODEL_OVERVIEW_HEADER
				return new Point( 250,150);

			case 1224: // SYMBOL
				return new Point( 300,200);

			// Labels 1225 to 1244 all return 100 by 100.
			case 1225:
				return new Point( 100,100);

			case 1226:
				return new Point( 100,100);

			case 1227:
				return new Point( 100,100);

			case 1228:
				return new Point( 100,100);

			case 1229:
				return new Point( 100,100);

			case 1230:
				return new Point( 100,100);

			case 1231: // ?? MODEL_OVERVIEW_ISO9000
				return new Point( 100,100);

			case 1232:
				return new Point( 100,100);

			case 1233:
				return new Point( 100,100);

			case 1234:
				return new Point( 100,100);

			case 1235:
				return new Point( 100,100);

			case 1236:
				return new Point( 100,100);

			case 1237:
				return new Point( 100,100);

			case 1238:
				return new Point( 100,100);

			case 1239:
				return new Point( 100,100);

			case 1240:
				return new Point( 100,100);

			case 1241:
				return new Point( 100,100);

			case 1242:
				return new Point( 100,100);

			case 1243:
				return new Point( 100,100);

			case 1244:
				return new Point( 100,100);

			case 1245: // ?? Nothing
				return new Point( 15,36);

			case 1246: // Website
				return new Point( 250,200);

			case 1247: // BD.TABMODEL_TASK_HORIZONTAL
				return new Point( 142,100);

			case 1248: // ??Nothing:
				return new Point( 110,110);

			case 1249:
				return new Point( 250, 200);

			case 1250: // ??Nothing:
				return new Point( 250, 198);

			case 1251: // ??Nothing:
				return new Point( 250,100);

			case 1252: // ?? Nothing
				return new Point( 250,150);

			case 1253: // BD.ZOOMLAYERS
				return new Point( 250,200);

			case 1254: // BD_ES_UHR
				return new Point( 251,179);

			case 1255: // ?? Nothing
				return new Point( 199,199);

			case 1256:
				return new Point( 199,199);

			case 1257:
				return new Point( 199,199);

			case 1258:
				return new Point( 199,199);

			case 1259:
				return new Point( 199,199);

			case 1260: // MODEL_OVERVIEW_P3
				return new Point( 249,173);

			case 1261: // SOLUTION_KOMP
				return new Point( 86,90);

			case 1262: // ??Nothing:
				return new Point( 250,100);

			case 1263: // BD.ORGUNIT_LAYER_SOLUTION
				return new Point( 250,150);

			case 1264: // COCKPIT_EIGENSCHAFT
				return new Point( 250,150);

			case 1265: // ?? ERM_DOMAINENRAUM
				return new Point( 256,158);

			case 1266: // TO_DO
				return new Point( 250,150);

			case 1267: // ?? ERM_ORT
				return new Point( 250,156);

			// Labels 1268 to 1271 share 257 by 169.
			case 1268: // GPMZ_EARTH
				return new Point( 257,169);

			case 1269: // GPMZ_WATER_AND_EARTH
				return new Point( 257,169);

			case 1270: // GPMZ_GEO
				return new Point( 257,169);

			case 1271: // GPMZ_BLUM
				return new Point( 257,169);

			case 1272:
				return new Point( 200,149);

			case 1273: // BD.ORGUNIT_LAYER_SUBSIDIARIES
				return new Point( 250,150);

			case 1274:
				return new Point( 249,156);

			case 1275:
				return new Point( 249,155);

			// Labels 1276 to 1279 return 308 by 184, the same as 1284, 1397, 1405 and 1422.
			case 1276:
				return new Point( 308,184);

			case 1277:
				return new Point( 308,184);

			case 1278: // ?? Nothing
				return new Point( 308,184);

			case 1279:
				return new Point( 308,184);

			case 1280:
				return new Point( 250,150);

			case 1281:
				return new Point( 78,78);

			case 1282: // ALPTapplGRAPHIC
				return new Point( 250,150);

			case 1283: // ALPTapplDBS
				return new Point( 250,150);

			case 1284: // ?? Nothing
				return new Point( 308,184);

			case 1285: // ?? Nothing
				return new Point( 60,60);

			case 1286:
				return new Point( 250,150);

			case 1287:
				return new Point( 250,150);

			// The three square pairs here double on each side from 24 to 48 to 96.
			case 1288: // A 24 *24 einfarbig
				return new Point( 24,24);

			case 1289: // A 48*48
				return new Point( 48,48);

			case 1290: // A 96*96
				return new Point( 96,96);

			case 1291:
				return new Point( 249,155);

			case 1292:
				return new Point( 249,155);

			case 1293:
				return new Point( 50,50);

			case 1294:
				return new Point( 50,50);

			// Labels 1295 to 1298 all give the square 74 by 74.
			case 1295: // MODE_IARIS_TS           BD_GQM_SMALL
				return new Point( 74,74);

			case 1296: // MODE_IARIS_TSBU
				return new Point( 74,74);

			case 1297: // MODE_IARIS_ARNA
				return new Point( 74,74);

			case 1298: // MODE_IARIS_ARNABU
				return new Point( 74,74);

			case 1299: // GPMZ_CUSTOMER
				return new Point( 200,149);

			case 1300: // GPMZ_PROCESS
				return new Point( 251,179);

			case 1301: // BD_MODEL_BAROMETER
				return new Point( 40,40);

			case 1302: // GPMZ_MIDDLE
				return new Point( 249,219);

			case 1303: // BD_GQM_BAROMETER
				return new Point( 40,40);

			case 1304: // ?? BD.ERM_APPLICATIONSYSTEM
				return new Point( 250, 150);

			case 1305:
				return new Point( 250,150);

			case 1306: // ?? Nothing
				return new Point( 250,149);

			case 1307: // BD_T1
				return new Point( 250,150);

			case 1308:
				return new Point( 50,50);

			case 1309: // GPMZ_SMALLEARTH
				return new Point( 250,150);

			// Labels 1310 to 1316 all give 60 by 60, the same square as 150, 151 and 1401.
			case 1310:
				return new Point( 60,60);

			case 1311:
				return new Point( 60,60);

			case 1312: // ?? Nothing
				return new Point( 60,60);

			case 1313:
				return new Point( 60,60);

			case 1314: // ?? Nothing
				return new Point( 60,60);

			case 1315:
				return new Point( 60,60);

			case 1316:
				return new Point( 60,60);

			case 1317: // BD_ER_ENTRIES
				return new Point( 250,150);

			case 1318: // BD_ER_Legend
				return new Point( 250,150);

			case 1319: // BD_ER_SYMBOLS
				return new Point( 250,150);

			case 1320: // ?? Nothing
				return new Point( 149,138);

			case 1321: // ??Nothing
				return new Point( 219,176);

			case 1322: // ?? Nothing
				return new Point( 249,156);

			case 1323: // ??Nothing:
				return new Point( 258,148);

			case 1324:
				return new Point( 300,180);

			case 1325:
				return new Point( 300,200);

			case 1326:
				return new Point( 200,215);

			case 1327: // BD.DFD
				return new Point( 268,140);

			case 1328: // BD_SELBSTTEST
				return new Point( 150,120);

			case 1329: // !! Nothing
				return new Point( 150,90);

			case 1330: // BD.LANGWAIT ??OEM
				return new Point( 150,90);

			case 1331:
				return new Point( 151,239);

			case 1332:
				return new Point( 170,155);

			case 1333: // ?? Nothing
				return new Point( 150,350);

			case 1334: // BD_SYMBOL_HOCHFORMAT
				return new Point( 150,350);

			case 1335: // BD.LABEL
				return new Point( 70,57);

			case 1336:
				return new Point( 249,84);

			case 1337: // GPMZ_TOP
				return new Point( 192,77);

			case 1338:
				return new Point( 146,106);

			case 1339:
				return new Point( 171,100);

			case 1340:
				return new Point( 200,214);

			case 1341:
				return new Point( 199,123);

			case 1342: // GPMZ_SUBSEA_LEFT
				return new Point( 200,98);

			case 1343: // GPMZ_RIGHT
				return new Point( 199,154);

			case 1344: // ?? Nothing
				return new Point( 300,200);

			case 1345: // ??Nothing
				return new Point( 100,100);

			case 1346: // BD.INDICATOR_SCHEME
				return new Point( 250,150);

			case 1347: // BD.ENTERPRISE_DIAGNOSTIC_SURFACE
				return new Point( 250,150);

			case 1348: // ?? Nothing
				return new Point( 59,57);

			case 1349: // BD.GOAL_STATEMENT
				return new Point( 250,150);

			case 1350: // BD.GOAL_CATALOG
				return new Point( 250,150);

			case 1351: // ?? Nothing
				return new Point( 30,30);

			case 1352: // BD.TABMODEL_READ_ME_MODEL_V
				return new Point( 50,30);

			case 1353: // BD.TABMODEL_READ_ME_PROCESS_V
				return new Point( 50,30);

			// Labels 1354 to 1374 return 78 by 78, apart from 1361 and 1362 at 182 by 122, which
			// repeat the pair of label 921.
			case 1354: // BD_T_HOUSE_PLBU
				return new Point( 78,78);

			case 1355: // BD. T_HOUSE
				return new Point( 78,78);

			case 1356:
				return new Point( 78,78);

			case 1357:
				return new Point( 78,78);

			case 1358:
				return new Point( 78,78);

			case 1359:
				return new Point( 78,78);

			case 1360:
				return new Point( 78,78);

			case 1361: // BD_PIE_BELOW_FULL
				return new Point( 182,122);

			case 1362: // BD_PIE_OEBER
				return new Point( 182,122);

			case 1363:
				return new Point( 78,78);

			case 1364:
				return new Point( 78,78);

			case 1365:
				return new Point( 78,78);

			case 1366:
				return new Point( 78,78);

			case 1367:
				return new Point( 78,78);

			case 1368:
				return new Point( 78,78);

			case 1369:
				return new Point( 78,78);

			case 1370:
				return new Point( 78,78);

			case 1371:
				return new Point( 78,78);

			case 1372:
				return new Point( 78,78);

			case 1373:
				return new Point( 78,78);

			case 1374:
				return new Point( 78,78);

			case 1375: // BD.SOLUTION_PORTFOLIO
				return new Point( 250,150);

			case 1376: // BD.ORG_LEVELS
				return new Point( 250,150);

			case 1377: // ?? Nothing
				return new Point( 100,100);

			case 1378: // !!Nothing
				return new Point( 100,100);

			case 1379: // rotierte Hand
				return new Point( 100,100);

			case 1380: // BD. MODEL_KARTUSCHE_BOLD
				return new Point( 250,156);

			case 1381: // MODEL_OVERVIEW_KANBAN
				return new Point( 250,156);

			case 1382: // BD_READ_ME_CENTER_OU
				return new Point( 232,146);

			case 1383: // BD_KENNZAHLEN_TREE
				return new Point( 250,156);

			case 1384: // BD_MODEL_OEEL_TOP_AND_MIDDLE_LUPE
				return new Point( 250,155);

			case 1385: // BD_IDEA
				return new Point( 250,156);

			case 1386: // BD_CAUSE_EVENT
				return new Point( 250,155);

			case 1387: // IARIS_SYMBOL_IKT
				return new Point( 250,150);

			case 1388: // BD.BSC
				return new Point( 249,155);

			case 1389: // BSC TASKSYMBOL
				return new Point( 249,155);

			case 1390: // BD_BSC_CAUSE
				return new Point( 249,155);

			case 1391: // Signaturbox B=500 ??
				return new Point( 100,100);

			case 1392:
				return new Point( 250,155);

			case 1393:
				return new Point( 250,156);

			case 1394: // BD.IMPROVEMENT
				return new Point( 250,156);

			case 1395: // BD_PEOPLE
				return new Point( 250,156);

			case 1396: // BD_ORG
				return new Point( 249,156);

			case 1397: // SMP
				return new Point( 308,184);

			case 1398: // ?? Nothing
				return new Point( 100,98);

			case 1399: // BD_BSC_COCKPIT
				return new Point( 100,98);

			case 1400:
				return new Point( 310,193);

			case 1401: // BD.POMPf_DRUCKMASCHINE
				return new Point( 60,60);

			case 1402: // MODEL_OVERVIEW_ESTABLISHED_SOLUTION
				return new Point( 249,155);

			case 1403: // BD_BSC_THEME
				return new Point( 100,98);

			case 1404: // ?? Nothing
				return new Point( 80,82);

			case 1405:
				return new Point( 308,184);

			case 1406: // BD_TASK
				return new Point( 100,98);

			case 1407: // ??Nothing
				return new Point( 100,98);

			case 1408: // BD.BVT_ENTERPRISE
				return new Point( 249,155);

			// 615 by 326 is large; 1410 that follows gives 330 by 265.
			case 1409:
				return new Point( 615,326);

			case 1410: // BD_BVT_SECTOR
				return new Point( 330,265);

			case 1411:
				return new Point( 78,78);

			case 1412: // ??Nothing
				return new Point( 78,78);

			case 1413:
				return new Point( 78,78);

			// Labels 1414 to 1418 keep x at 1.5 times y while shrinking. For example, 258 by 172
			// here gives 258 divided by 172 equals 1.5, and 198 by 132 at 1418 gives the same
			// ratio.
			case 1414:
				return new Point( 258,172);

			case 1415:
				return new Point( 240,160);

			case 1416:
				return new Point( 228,152);

			case 1417:
				return new Point( 216,144);

			case 1418:
				return new Point( 198,132);

			case 1419:
				return new Point( 249,155);

			case 1420:
				return new Point( 249,173);

			case 1421: // BD.BVT_PEOPLES
				return new Point( 249,173);

			case 1422:
				return new Point( 308,184);

			case 1423: // ??Nothing
				return new Point( 248,154);

			case 1424: // ??Nothing:
				return new Point( 249,155);

			case 1425: // ?? Nothing
				return new Point( 250,150);

			case 1426:
				return new Point( 250,150);

			case 1427:
				return new Point( 250,150);

			case 1428:
				return new Point( 250,150);

			case 1429:
				return new Point( 250,150);

			case 1430: // ?? BD_Pie_seitlich (100% grün 0% rot)
				return new Point( 78,78);

			case 1431: // ?? BD.ERM_B
				return new Point( 250,150);

			case 1432: // ?? Nothing
				return new Point( 250,150);

			case 1433:
				return new Point( 78,78);

			case 1434:
				return new Point( 250,150);

			case 1435:
				return new Point( 250,150);

			case 1436: // ?? Nothing
				return new Point( 250,150);

			case 1437:
				return new Point( 100,100);

			case 1438:
				return new Point( 250,150);

			case 1439:
				return new Point( 78,78);

			case 1440:
				return new Point( 380,80);

			case 1441: // B=81/82 ??OEM
				return new Point( 78,78);

			case 1442: // ?? Nothing
				return new Point( 250,150);

			case 1443: // BD.ZAHN MIT HANDWERKER ??OEM
				// Labels 1443 to 1474 all return 100 by 100 despite differing trailing remarks.
				return new Point( 100,100);

			case 1444: // !Nothing ??OEM
				return new Point( 100,100);

			case 1445: // ?? Nothing ??OEM
				return new Point( 100,100);

			case 1446: // Wasserhahn ??OEM
				return new Point( 100,100);

			case 1447: // ZAHN (MUNDGERICHT)
				return new Point( 100,100);

			case 1448: // ZAHN MIT SEITENRAND
				return new Point( 100,100);

			case 1449: // ZAHN MIT SEITENRAND
				return new Point( 100,100);

			case 1450: // !! Nothing ??OEM
				return new Point( 100,100);

			case 1451: // ?? Nothing ??OEM
				return new Point( 100,100);

			case 1452: // ?? Nothing ??OEM
				return new Point( 100,100);

			case 1453: // !Nothing ??OEM (Handwerker nach rechts mit Metronom)
				return new Point( 100,100);

			case 1454: // ??OEM !Nothing
				return new Point( 100,100);

			case 1455: // ??OEM !Nothing
				return new Point( 100,100);

			case 1456: // ?? Nothing
				return new Point( 100,100);

			case 1457: // ??OEM !Nothing
				return new Point( 100,100);

			case 1458: // ??OEM !Nothing
				return new Point( 100,100);

			case 1459: // !! Nothing ??OEM
				return new Point( 100,100);

			case 1460: // ??OEM !Nothing
				return new Point( 100,100);

			case 1461: // ??OEM
				return new Point( 100,100);

			case 1462: // ??OEM !Nothing
				return new Point( 100,100);

			case 1463: // ??OEM (Handwerker nach vorn mit Kabel)
				return new Point( 100,100);

			case 1464: // ??OEM  ???????
				return new Point( 100,100);

			case 1465: // ?? Nothing
				return new Point( 100,100);

			case 1466: // ??OEM ??????
				return new Point( 100,100);

			case 1467: // ??OEM
				return new Point( 100,100);

			case 1468: // ??OEM  !Nothing
				return new Point( 100,100);

			case 1469: // ?? Nothing
				return new Point( 100,100);

			case 1470: // ??OEM  !Nothing
				return new Point( 100,100);

			case 1471: // ??OEM  !Nothing
				return new Point( 100,100);

			case 1472: // ??OEM  !Nothing
				return new Point( 100,100);

			case 1473: // ??OEM
				return new Point( 100,100);

			case 1474: // !Nothing ??OEM
				return new Point( 100,100);

			// Labels 1475 to 1484 all give 250 by 155.
			case 1475:
				return new Point( 250,155);
			
			case 1476:
				return new Point( 250,155);

			case 1477:
				return new Point( 250,155);

			case 1478:
				return new Point( 250,155);

			case 1479:
				return new Point( 250,155);

			case 1480:
				return new Point( 250,155);

			case 1481:
				return new Point( 250,155);

			case 1482: // ??Nothing:
				return new Point( 250,155);

			case 1483: // ??Nothing:
				return new Point( 250,155);

			case 1484: // BSC_Cockpit
				return new Point( 250,155);

			case 1485: // BD.DEFORMATION_ARC
				return new Point( 199,199);

			case 1486:
				return new Point( 199,199);

			case 1487: // BD.AGREEMENT
				return new Point( 250,150);

			case 1488:
				return new Point( 250,150);

			case 1489:
				return new Point( 250,150);

			case 1490: // ?? Nothing
				return new Point( 250,150);

			// Labels 1491 to 1500 are small pairs between 19 and 57 on each side, with 1498 at 25
			// by 18 and 1499 swapped at 19 by 25.
			case 1491: // ?? Nothing
				return new Point( 57,36);

			case 1492:
				return new Point( 42,39);

			case 1493:
				return new Point( 43,47);

			case 1494: // ??_Nothing:
				return new Point( 44,36);

			case 1495: // ??Nothing
				return new Point( 46,32);

			case 1496: // ?? Nothing
				return new Point( 46,32);

			case 1497: // ??(Linie als Kreuz)
				return new Point( 47,41);

			case 1498: // ??Nothing
				return new Point( 25,18);

			case 1499: // ??Nothing
				return new Point( 19,25);

			case 1500:
				return new Point( 27,20);

			// Labels 1501 to 1506 return 150 by 199, and 1507 grows to 175 by 218.
			case 1501: // ?? Nothing
				return new Point( 150,199);

			case 1502:
				return new Point( 150,199);

			case 1503: // ??Nothing
				return new Point( 150,199);

			case 1504:
				return new Point( 150,199);

			case 1505:
				return new Point( 150,199);

			case 1506:
				return new Point( 150,199);

			case 1507:
				return new Point( 175,218);

			case 1508: // ?? Nothing
				return new Point( 60,44);

			case 1509:
				return new Point( 250,155);

			case 1510:
				return new Point( 250,155);

			case 1511:
				return new Point( 100,100);

			case 1512: // ?? Nothing
				return new Point( 100,100);

			case 1513: // BD.LONG_DESC
				return new Point( 250,155);

			case 1514: // ?? Nothing
				return new Point( 399,219);

			case 1515: // ?? Nothing
				return new Point( 399,219);

			// Labels 1516 to 1518 and 1558 all give 73 by 115.
			case 1516: // <s>BD.LANGTEXT</s>
				return new Point( 73,115);

			case 1517: // <s>BD.LANGTEXTL</s>
				return new Point( 73,115);

			case 1518: // BD.COMPLETEDESC_SETUP
				return new Point( 73,115);

			case 1519:
				return new Point( 100,100);

			case 1520:
				return new Point( 100,100);

			case 1521: //<s>ANTRIEB</s>
				return new Point( 100,100);

			case 1522:
				return new Point( 199,199);

			case 1523: // ?? Nothing
				return new Point( 250,150);

			case 1524: // SUM
				return new Point( 100,100);

			case 1525: // MAX
				return new Point( 100,100);

			case 1526:
				return new Point( 250,155);

			case 1527:
				return new Point( 250,155);

			case 1528: // EXCEL2POWER
				return new Point( 249,95);

			case 1529:
				return new Point( 78,78);

			// 301 by 150 here and 301 by 74 at 1531 match 864 exactly and 865 to within one unit
			// of y, all as separate literals.
			case 1530: //<s>BD.TABMODEL_EMPTY_FLAT</s>
				return new Point( 301,150);

			case 1531: //<s>BD.TABMODEL_AGENDA_FLAT</s>
				return new Point( 301,74);
				
			case 1532: // BD_ZOOMLAYER
				return new Point( 250,155);

			case 1533: // BD_READ_ME_CENTER_ER
				return new Point( 249,155);

			case 1534: // Signaturbox als B=405
				return new Point( 247,150);

			case 1535: // BD.IT_ASSET
				return new Point( 250,155);

			// Labels 1536 to 1549 all return 100 by 100, and 1550 to 1554 then return 199 by 199.
			case 1536: // HATCH
				return new Point( 100,100);

			case 1537: // HATCH_INVERS
				return new Point( 100,100);

			case 1538: // BD_Hatch_Checkered
				return new Point( 100,100);

			case 1539: // BD.ENTERPRISE_EREIGNIS (ULUP_GRAY)
				return new Point( 100,100);

			case 1540: // BD.ENTERPRISE_ORGEINHEIT (ULUP_GRAY_OU)
				return new Point( 100,100);

			case 1541: // BD.ENTERPRISE_PROZESSTYP (ULUP_GRAY_PT)
				return new Point( 100,100);

			case 1542: // Signaturbox  (50%grau)
				return new Point( 100,100);

			case 1543: // FULL_COLOR
				return new Point( 100,100);

			case 1544: // Signaturbox (BD.ULUPER_HEADER)
				return new Point( 100,100);
				
			case 1545: // ?? Nothing
				return new Point( 100,100);

			case 1546: // Signaturbox (weiß/schwarz)
				return new Point( 100,100);
				
			case 1547: // B=289 und ^ ??OEM
				return new Point( 100,100);

			case 1548: // B=289 und & ??OEM
				return new Point( 100,100);

			case 1549: // ?? Nothing
				return new Point( 100,100);

			case 1550: // ??OEM (Viertelkreis) (rund, dick)
				return new Point( 199,199);

			case 1551: // ??Nothing (Viertelkreis) (rund, dick)
				return new Point( 199,199);

			case 1552: // ?? Nothing (Viertelkreis) (rund, dünn)
				return new Point( 199,199);

			case 1553: // ??OEM (Viertelkreis) (rund, dünn, dünne Linie)
				return new Point( 199,199);

			case 1554: // ??OEM (Viertelkreis) (ecke, dick)
				return new Point( 199,199);

			case 1555: // !!Nothing
				return new Point( 100,100);

			case 1556: // BD. HOT
				return new Point( 100,100);

			case 1557: // BD.SKALA
				return new Point( 100,100);

			case 1558: // <s>BD.LANGTEXTEL</s>
				return new Point( 73,115);

			// Labels 1559 to 1566 all give 78 by 78.
			case 1559: // ?? Nothing
				return new Point( 78,78);

			case 1560:
				return new Point( 78,78);

			case 1561: // ? ist Pie_ueber  B=78/78
				return new Point( 78,78);

			case 1562: // ?? ist PIE__seitlich  B=78/78
				return new Point( 78,78);

			case 1563: // !! Nothing
				return new Point( 78,78);
				
			case 1564:
				return new Point( 78, 78);
				
			case 1565:
				return new Point( 78, 78);

			// Highest listed number; getSize(1567) or any larger value finds no label and returns
			// null.
			case 1566:
				return new Point( 78, 78);	
		};

		// unknown symbol numbers have no size
		return null;
	}
}
