/*
 * Picks which of the four side ports of an object occurrence a connection is attached to.
 * getConnectionPort takes the connection's end point that touches the object, measures its
 * distance to the midpoint of each side of the object's bounding box, and returns the side with
 * the smallest distance. Every method is static and no state is kept between calls.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.process;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionPortEnum;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.Point;
import com.quadetro.aris.server.common.ADebug;

public class AASProcessConnectionPortHelper {
	/**
	 * Returns the connection port of the object where the given connection is
	 * attached. Algorithm: determine the distances of the four ports of the
	 * object to the connection point of the cxnOcc and the shortest distance
	 * defines the port
	 * 
	 * @param objOcc
	 *            object to get the port from
	 * @param cxnOcc
	 *            cxn attached to the port
	 */
	public static AASProcessConnectionPortEnum getConnectionPort(IObjOcc objOcc, ICxnOcc cxnOcc) {
		ADebug.SoftAssert(cxnOcc.SourceObjOcc().equals(objOcc) || cxnOcc.TargetObjOcc().equals(objOcc),
				"Connection should be connected to object!!!");

		// Returns the first point of the connection's point list when the object is the source and
		// the last point when it is the target.
		Point connectionPoint = getConnectionPoint(objOcc, cxnOcc);

		double distanceToTopConnectionPort = getDistanceToTopConnectionPort(objOcc, connectionPoint);
		double distanceToBottomConnectionPort = getDistanceToBottomConnectionPort(objOcc, connectionPoint);
		double distanceToLeftConnectionPort = getDistanceToLeftConnectionPort(objOcc, connectionPoint);
		double distanceToRightConnectionPort = getDistanceToRightConnectionPort(objOcc, connectionPoint);

		// Ties go to the earlier side in the order top, bottom, left, right; for example distances
		// top 10, bottom 30, left 10, right 20 give TOP.
		AASProcessConnectionPortEnum port = getNearestConnectionPort(distanceToTopConnectionPort,
				distanceToBottomConnectionPort, distanceToLeftConnectionPort, distanceToRightConnectionPort);

		return port;
	}

	private static Point getConnectionPoint(IObjOcc objOcc, ICxnOcc cxnOcc) {
		Point[] connectionPoints = cxnOcc.PointList();

		// When the connection starts and ends on the same object, the source test wins, so the
		// first point is used.
		if (cxnOcc.SourceObjOcc().equals(objOcc)) {
			return connectionPoints[0];
		} else if (cxnOcc.TargetObjOcc().equals(objOcc)) {
			return connectionPoints[connectionPoints.length - 1];
		}

		// Reached only when the object is neither end of the connection.
		return null;
	}

	private static AASProcessConnectionPortEnum getNearestConnectionPort(double distanceToTopConnectionPort,
			double distanceToBottomConnectionPort, double distanceToLeftConnectionPort,
			double distanceToRightConnectionPort) {

		// Each branch requires its distance to be less than or equal to all three others; when no
		// earlier branch matches, including any case where the comparisons are false, the result
		// falls through to RIGHT.
		if (distanceToTopConnectionPort <= distanceToBottomConnectionPort
				&& distanceToTopConnectionPort <= distanceToLeftConnectionPort
				&& distanceToTopConnectionPort <= distanceToRightConnectionPort) {
			return AASProcessConnectionPortEnum.TOP;
		} else if (distanceToBottomConnectionPort <= distanceToTopConnectionPort
				&& distanceToBottomConnectionPort <= distanceToLeftConnectionPort
				&& distanceToBottomConnectionPort <= distanceToRightConnectionPort) {
			return AASProcessConnectionPortEnum.BOTTOM;
		} else if (distanceToLeftConnectionPort <= distanceToTopConnectionPort
				&& distanceToLeftConnectionPort <= distanceToBottomConnectionPort
				&& distanceToLeftConnectionPort <= distanceToRightConnectionPort) {
			return AASProcessConnectionPortEnum.LEFT;
		} else {
			return AASProcessConnectionPortEnum.RIGHT;
		}
	}

	private static double getDistanceToRightConnectionPort(IObjOcc objOcc, Point connectionPoint) {
		// The port is the midpoint of the right edge; integer division floors the half height, so
		// Y 100 with height 41 gives y 120.
		int x = objOcc.X() + objOcc.Width();
		int y = objOcc.Y() + (objOcc.Height() / 2);

		Point connectionPortPoint = new Point(x, y);
		return connectionPortPoint.distance(connectionPoint);
	}

	private static double getDistanceToLeftConnectionPort(IObjOcc objOcc, Point connectionPoint) {
		// The left port shares the right port's y and sits on the object's left edge.
		int x = objOcc.X();
		int y = objOcc.Y() + (objOcc.Height() / 2);

		Point connectionPortPoint = new Point(x, y);
		return connectionPortPoint.distance(connectionPoint);
	}

	private static double getDistanceToBottomConnectionPort(IObjOcc objOcc, Point connectionPoint) {
		// The bottom port is the midpoint of the lower edge, with the half width floored the same
		// way.
		int x = objOcc.X() + (objOcc.Width() / 2);
		int y = objOcc.Y() + objOcc.Height();

		Point connectionPortPoint = new Point(x, y);
		return connectionPortPoint.distance(connectionPoint);
	}

	private static double getDistanceToTopConnectionPort(IObjOcc objOcc, Point connectionPoint) {
		// The top port is the midpoint of the upper edge.
		int x = objOcc.X() + (objOcc.Width() / 2);
		int y = objOcc.Y();

		Point connectionPortPoint = new Point(x, y);
		return connectionPortPoint.distance(connectionPoint);
	}
}
