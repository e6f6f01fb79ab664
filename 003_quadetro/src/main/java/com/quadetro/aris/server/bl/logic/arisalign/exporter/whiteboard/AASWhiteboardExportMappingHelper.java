/*
 * Maps a pair of object type number and symbol number to the whiteboard object type it is exported
 * as, and returns null for every other pair.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.AASWhiteboardObjectType;

public class AASWhiteboardExportMappingHelper {

	public static AASWhiteboardObjectType getType(int a_typeNum, int a_symbolNum) {

		// Each case needs both numbers to match: (86, 1516) gives GOAL, while (86, 1514) breaks
		// out of the switch and yields null.
		switch (a_typeNum) {
		case 22:

			if (a_symbolNum == 1514){
				return AASWhiteboardObjectType.STAGE;
			}else if (a_symbolNum == 1515) {
				return AASWhiteboardObjectType.ACTIVITY;
			}
			break;

		case 86:
			if (a_symbolNum == 1516) {
				return AASWhiteboardObjectType.GOAL;
			} else if (a_symbolNum == 1558) {
				return AASWhiteboardObjectType.OVERALL_GOAL;
			}
			break;

		case 244:
			if (a_symbolNum == 1518) {
				return AASWhiteboardObjectType.KPI;
			}
			break;

		case 365:

			if (a_symbolNum == 1517) {
				return AASWhiteboardObjectType.DETAIL;
			}
			break;
		}

		return null;
	}
}
