/*
 * Translates numeric object and connection type codes from the source repository into the enums of
 * the exported process model. Objects are matched on a pair of type number and symbol number, and
 * any pair not listed yields null so that callers can drop it. Connections always get a type, with
 * TRANSITION as the fallback.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.process;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;

public class AASProcessExportMappingHelper {
	/**
	 * Maps an object type number and symbol number to the process object type,
	 * or null if the combination is not exported.
	 */
	public static AASProcessObjectTypeEnum getObjectType(int typeNum, int symbolNum) {
		// The outer switch selects the object type number and the inner test selects the symbol; a
		// known type with an unlisted symbol breaks out and returns null.
		switch (typeNum) {
		case 22:
			switch (symbolNum) {
			case 1479:
				return AASProcessObjectTypeEnum.TASK;
			case 1481:
				return AASProcessObjectTypeEnum.RULE;
			case 1484:
				return AASProcessObjectTypeEnum.WEB_SERVICE;
			case 1476:
				return AASProcessObjectTypeEnum.SUBPROCESS_EXP;
			case 1475:
				return AASProcessObjectTypeEnum.INVOKE_STEP;
			case 1532:
				return AASProcessObjectTypeEnum.SUBPROCESS_COLL;
			}
			break;
		case 365:
			if (symbolNum == 1534) {
				return AASProcessObjectTypeEnum.ANNOTATION_NODE;
			}
			break;
		case 50:
			if (symbolNum == 1522) {
				return AASProcessObjectTypeEnum.GATEWAY_STEP;
			}
			break;
		case 303:
			if (symbolNum == 1530) {
				return AASProcessObjectTypeEnum.POOL;
			}
			break;
		case 304:
			if (symbolNum == 1531) {
				return AASProcessObjectTypeEnum.LANE;
			}
			break;
		// This is the last case of the switch, so an unmatched symbol here also ends at the final
		// return null.
		case 18:
			switch (symbolNum) {
			case 1536:
				return AASProcessObjectTypeEnum.RECEIVE_STEP;
			case 1511:
				return AASProcessObjectTypeEnum.RECEIVE_STEP_NON_STARTING;
			case 1445:
				return AASProcessObjectTypeEnum.REPLY_STEP;
			case 1544:
				return AASProcessObjectTypeEnum.REPLY_STEP_END;
			case 1463:
				return AASProcessObjectTypeEnum.PUBLISH_STEP;
			case 1557:
				return AASProcessObjectTypeEnum.PUBLISH_STEP_END;
			case 1549:
				return AASProcessObjectTypeEnum.TERMINATE_STEP;
			}
		}
		return null;
	}

	public static AASProcessConnectionTypeEnum getConnectionType(int typeNum, int sourceSymbolNum,
			int targetSymbolNum) {
		// Type 689 is a message flow whatever the endpoint symbols are, and it is tested before
		// the annotation rule.
		if (typeNum == 689) {
			return AASProcessConnectionTypeEnum.MESSAGE_FLOW;
		} else if (typeNum == 700
				&& sourceSymbolNum == 1534) {
			// connection starting at an annotation node
			return AASProcessConnectionTypeEnum.ANNOTATION_FLOW;
		}

		// Never returns null, so callers can compare or call equals on the result directly.
		return AASProcessConnectionTypeEnum.TRANSITION;
	}
}
