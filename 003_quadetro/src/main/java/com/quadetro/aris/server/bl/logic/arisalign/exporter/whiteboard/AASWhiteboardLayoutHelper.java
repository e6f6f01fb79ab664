/*
 * Sorts object occurrences into reading order for export, top to bottom and then left to right, so
 * the objects of a column come out in the order they appear on the diagram.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This class bundles methods providing helpful features for the exporter.
 * 
 */
public class AASWhiteboardLayoutHelper {

	/**
	 * Sorts the given list in place and returns that same list. For example, occurrences at (x=50,
	 * y=10) and (x=10, y=20) keep that order because Y decides first, and equal X and Y fall back
	 * to z-order.
	 */
	public static List<IObjOcc> sortForExport(List<IObjOcc> a_filteredObjOccs) {
		Collections.sort(a_filteredObjOccs, new Comparator<IObjOcc>() {

			@Override
			public int compare(IObjOcc a_firstObjOcc, IObjOcc a_secondObjOcc) {
				if (a_firstObjOcc.Y() < a_secondObjOcc.Y()) {
					return -1;
				} else if (a_firstObjOcc.Y() > a_secondObjOcc.Y()) {
					return 1;
				} else if (a_firstObjOcc.X() < a_secondObjOcc.X()) {
					return -1;
				} else if (a_firstObjOcc.X() > a_secondObjOcc.X()) {
					return 1;
				} else if (a_firstObjOcc.getZOrder() < a_secondObjOcc.getZOrder()) {
					return -1;
				} else if (a_firstObjOcc.getZOrder() > a_secondObjOcc.getZOrder()) {
					return 1;
				}
				// The occurrences are equal in Y, X and z-order. Collections.sort is stable, so
				// such occurrences keep their earlier relative order.
				return 0;
			}
		});
		return a_filteredObjOccs;
	}
}
