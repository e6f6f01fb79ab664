package com.quadetro.aris.common.designerbase.alignspace.process.builder;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessLane;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation.AASProcessLane;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper Class for calculations
 */
public class AASBoundsCalc {
	
	private static final double LOMETRIC_UNIT = 3.5277777777777777;
	
	/**
	 * Returns the default size based on the object type id
	 * 
	 * @param typeId
	 *            the typeId
	 * @return the default size
	 */
	public static Dimension getDefaultSize(AASProcessObjectTypeEnum typeId) {
		// A null typeId throws NullPointerException here. POOL, LANE and unlisted types yield
		// null, so getSize fails for them when a side is -1.
		switch (typeId) {
		case POOL:
			return null;
		case LANE:
			return null;
		case SUBPROCESS_COLL:
			return new Dimension(75, 47);
		case SUBPROCESS_EXP:
			return new Dimension(300, 200);
		case PUBLISH_STEP:
			return new Dimension(45, 47);
		case PUBLISH_STEP_END:
			return new Dimension(45, 47);
		case RECEIVE_STEP:
			return new Dimension(45, 47);
		case RECEIVE_STEP_NON_STARTING:
			return new Dimension(45, 47);
		case REPLY_STEP:
			return new Dimension(45, 47);
		case REPLY_STEP_END:
			return new Dimension(45, 47);
		case INVOKE_STEP:
			return new Dimension(75, 47);
		case TASK:
			return new Dimension(75, 47);
		case RULE:
			return new Dimension(75, 47);
		case IS_SERVICE:
			return new Dimension(75, 47);
		case WEB_SERVICE:
			return new Dimension(75, 47);
		case TERMINATE_STEP:
			return new Dimension(45, 47);
		case GATEWAY_STEP:
			return new Dimension(45, 47);
		case ANNOTATION_NODE:
			return new Dimension(160, 44);
		case NOTE:
			return new Dimension(200, 100);
		default:
			break;
		}
		return null;
	}

	/**
	 * Returns the size of the pool.
	 * 
	 * @param lanes
	 *            the lanes
	 * @param isHorizontal
	 *            orientaion of the pool
	 * @return the size of the pool
	 */
	public static Dimension getPoolSize(List<AASProcessLane> lanes,
			boolean isHorizontal) {
		// Horizontal pool: width is label 33 plus the widest lane, and height is the sum of lane
		// heights. Lanes 400x100 and 300x120 give 433x220. Vertical swaps the axes. No lanes gives
		// 33x0 or 0x33.
		int minWidthPool = isHorizontal ? getPoolLabelSize()
				+ maximalWidth(lanes) : 0;
		int minHeightPool = isHorizontal ? 0 : getPoolLabelSize()
				+ maximalHeight(lanes);

		for (AASProcessLane lane : lanes) {
			Dimension laneSize = lane.getSize();
			minWidthPool = isHorizontal ? minWidthPool : minWidthPool
					+ (int) laneSize.getWidth();
			minHeightPool = isHorizontal ? minHeightPool
					+ (int) laneSize.getHeight() : minHeightPool;
		}
		return new Dimension(minWidthPool, minHeightPool);
	}

	/**
	 * Returns the maximal height of all lanes.
	 * 
	 * @param lanes
	 *            the lanes
	 * @return the maximal height
	 */
	private static int maximalHeight(List<AASProcessLane> lanes) {
		int maxHeight = 0;
		for (IASProcessLane lane : lanes) {
			// No lanes gives 0.
			if (lane.getSize().height > maxHeight) {
				maxHeight = lane.getSize().height;
			}
		}
		return maxHeight;
	}

	/**
	 * Returns the maximal width of all lanes.
	 * 
	 * @param lanes
	 *            the lanes
	 * @return the maximal width
	 */
	private static int maximalWidth(List<AASProcessLane> lanes) {
		int maxWidth = 0;
		for (IASProcessLane lane : lanes) {
			if (lane.getSize().width > maxWidth) {
				maxWidth = lane.getSize().width;
			}
		}
		return maxWidth;
	}

	/**
	 * Returns the actual size of the lane.
	 * 
	 * @param width
	 *            the width
	 * @param height
	 *            the height
	 * @param isHorizontal
	 *            orientation of the lane
	 * @return the size of the lane
	 */
	public static Dimension getLaneSize(int width, int height,
			boolean isHorizontal) {		
		// -1 marks an unset side. Horizontal lanes default to 400x100 and vertical ones to
		// 100x400.
		if (width == -1) {
			width = isHorizontal?400:100;
		}
		if (height == -1) {
			height = isHorizontal?100:400;
		}
		return new Dimension(width, height);
	}

	/**
	 * Returns the actual size of the subprocess.
	 * 
	 * @param isCollapsed
	 *            is the sub process collapsed
	 * @param width
	 *            the width of the subprocess
	 * @param height
	 *            the height of the subprocess
	 * @return the actual size
	 */
	public static Dimension getSubProcessSize(boolean isCollapsed, int width,
			int height) {
		// A collapsed subprocess ignores the given width and height.
		if (isCollapsed) {
			return getDefaultSize(AASProcessObjectTypeEnum.SUBPROCESS_COLL);
		}
		return new Dimension(width, height);
	}

	/**
	 * Returns the actual size of the object.
	 * 
	 * @param width
	 *            the width of the object
	 * @param height
	 *            the height of the object
	 * @param typeId
	 *            the type id of the object
	 * @return the actual size
	 */
	public static Dimension getSize(int width, int height,
			AASProcessObjectTypeEnum typeId) {
		Dimension defaultSize = getDefaultSize(typeId);
		// Only -1 means "use the default size"; other negative values are kept as given.
		int actWidth = width == -1 ? (int) defaultSize.getWidth() : width;
		int actHeight = height == -1 ? (int) defaultSize.getHeight() : height;
		return new Dimension(actWidth, actHeight);
	}

	/**
	 * Calculates new position of all lanes
	 * @param topLeftCorner the top left corner of the pool
	 * @param isHorizontal the orientation of the pool
	 * @param allLanes the lanes to be layout
	 * @return new positions of all lanes
	 */
	public static Map<AASProcessLane, Point> calcLanesPosition(
			Point topLeftCorner, boolean isHorizontal, List<AASProcessLane> allLanes) {
		Map<AASProcessLane, Point> positions = new HashMap<AASProcessLane, Point>();
		// An empty list gives an empty map.
		if (allLanes.size() > 0) {
			int leftBorder = topLeftCorner.x;
			int topBorder = topLeftCorner.y;
			// The first lane is offset by the label strip: on x when horizontal, on y when
			// vertical.
			int currentX = isHorizontal ? leftBorder + getPoolLabelSize()
					: leftBorder;
			int currentY = isHorizontal ? topBorder : topBorder
					+ getPoolLabelSize();
			positions.put(allLanes.get(0), new Point(currentX, currentY));
			// Each later lane starts where the previous one ends. With corner (0,0), horizontal,
			// and heights 100 and 120, lanes sit at (33,0), (33,100) and (33,220).
			for (int i = 1; i < allLanes.size(); i++) {
				currentX = isHorizontal ? currentX : currentX
						+ allLanes.get(i - 1).getSize().width;
				currentY = isHorizontal ? currentY
						+ allLanes.get(i - 1).getSize().height : currentY;
				// The same lane object listed twice keeps only its last position.
				positions
						.put(allLanes.get(i), new Point(currentX, currentY));
			}
		}
		return positions;
	}

	
	/**
	 * Transforms the coordinate of the xml point into ARIS coordinate.
	 * @param point the xml point
	 * @return the point with ARIS coordinates
	 */
	public static Point transformXMLPointToArisPoint(Point point) {
		if (isPointValid(point)) {
			int x = transformXMLCoordinateToArisCoordinate((int)point.getX());
			int y = transformXMLCoordinateToArisCoordinate((int)point.getY());
			return new Point(x, y);
		}
		return point;
	}
	
	/**
	 * Transforms the coordinate of the ARIS point into xml coordinate.
	 * @param point the ARIS point
	 * @return the point with xml coordinates
	 */
	public static Point transformARISPointToXMLPoint(Point point) {
		if (isPointValid(point)) {
			int x = transformARISCoordinateToXMLCoordinate((int)point.getX());
			int y = transformARISCoordinateToXMLCoordinate((int)point.getY());
			return new Point(x, y);
		}
		return point;
	}
	
	
	/**
	 * Transforms the width and height of the xml dimension into ARIS dimension.
	 * @param dimension the xml dimension
	 * @return the dimension with ARIS width and height
	 */
	public static Dimension transformXMLDimensionToArisDimension(Dimension dimension) {
		// A null dimension yields null. Both sides are scaled with the same factor and rounding as
		// points.
		if (dimension!=null) {
			int x = transformXMLCoordinateToArisCoordinate((int)dimension.getWidth());
			int y = transformXMLCoordinateToArisCoordinate((int)dimension.getHeight());
			return new Dimension(x, y);
		}
		return null;
	}
	
	/**
	 * Transforms the width and height of the ARIS dimension into xml dimension.
	 * @param dimension the ARIS dimension
	 * @return the dimension with xml width and height
	 */
	public static Dimension transformARISDimensionToXMLDimension(Dimension dimension) {
		if (dimension!=null) {
			int x = transformARISCoordinateToXMLCoordinate((int)dimension.getWidth());
			int y = transformARISCoordinateToXMLCoordinate((int)dimension.getHeight());
			return new Dimension(x, y);
		}
		return null;
	}
	
	
	
	/**
	 * Tranfors an xml coordinate into ARIS coordinate.
	 * @param xmlCoordinate the xml coordinate
	 * @return the ARIS coordinate
	 */
	public static int transformXMLCoordinateToArisCoordinate(int xmlCoordinate) {
		// Multiplies by 3 and rounds, e.g. XML 10 becomes ARIS 30.
		return (int)Math.round(xmlCoordinate * getTransformationFactor()); 
	}
	
	/**
	 * Transforms an ARIS coordinate into xml coordinate 
	 * @param arisCoordinate ARIS coordinate
	 * @return the xml coordinate
	 */
	public static int transformARISCoordinateToXMLCoordinate(int arisCoordinate) {
		// Divides by 3 and rounds, e.g. ARIS 31 gives 10.33, so XML 10. A round trip is exact only
		// for multiples of 3.
		return (int)Math.round(arisCoordinate / getTransformationFactor());	
	}
	
	
	/**
	 * Returns the transformation factor between xml and ARIS coordinates.
	 * @return the transformation factor
	 */
	public static double getTransformationFactor() {		
		// The same factor is used in both directions, so changing it changes both transforms.
		return 3;
	}
	
	
	/**
	 * Returns the size of pool label.
	 * @return the size of pool label
	 */
	public static int getPoolLabelSize() {
		// The label strip width is used by both pool sizing and lane positioning, keeping them
		// consistent.
		return 33;
	}
	
	/**
	 * Transforms array of points from XML into ARIS.
	 * @param xmlPoints the xml points
	 * @return transformed points
	 */
	public static Point[] transformXMLPointsToArisPoints(Point[] xmlPoints) {
		
		// A null array yields null. Null or undefined elements are copied through unchanged.
		if (xmlPoints!=null) {
			List<Point> pointList = new ArrayList<Point>();
			for (Point point: xmlPoints) {
				pointList.add(transformXMLPointToArisPoint(point));
			}
			
			return pointList.toArray(new Point[pointList.size()]);
		}
		return null;
	}
	
	
	
	/**
	 * Checks, if a point is defined.
	 * @param point a point
	 * @return true, if the point is defined
	 */
	public static boolean isPointValid(Point point) {
		// A point counts as defined only when non-null, x is at least 0 and y at least 0; the
		// transforms return any other point unchanged, unscaled.
		return point!=null&&point.x>=0&&point.y>=0;
	}
	

}
