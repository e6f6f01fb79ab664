/*
 * Static lookups over report objects, used by the whiteboard model classes: one finds a model lane
 * by kind and type, and the other narrows an occurrence array to one object type and symbol.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILane;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;

import java.util.ArrayList;
import java.util.List;

public class AASWhiteboardExportHelper {

	/**
	 * Keeps an occurrence only when both its symbol and its definition's type match, and the
	 * result keeps the array's order.
	 */
	public static List<IObjOcc> filterObjOccs(IObjOcc[] a_allObjOccs, int type, int symbol) {
		List<IObjOcc> objOccsOnTestLane = new ArrayList<IObjOcc>(a_allObjOccs.length);

		for (IObjOcc testObjOcc : a_allObjOccs) {
			if (testObjOcc.SymbolNum() == symbol && testObjOcc.ObjDef().TypeNum() == type) {
				objOccsOnTestLane.add(testObjOcc);
			}
		}
		return objOccsOnTestLane;
	}

	/**
	 * Returns the first lane of the given kind whose type matches, or null when none does.
	 */
	public static ILane getLane(IModel objDef, int laneKind, int laneType) {
		ILane[] allStageColumnLanes = objDef.GetLanes(laneKind);

		for (ILane actLane : allStageColumnLanes) {
			if (actLane.TypeNum() == laneType) {
				return actLane;
			}
		}
		return null;
	}

}
