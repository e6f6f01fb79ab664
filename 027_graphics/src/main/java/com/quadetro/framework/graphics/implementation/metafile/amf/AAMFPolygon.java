/*
 * Holds a polygon as an array of integer points plus an optional map from point index to reference
 * point, and keeps a GeneralPath built from those points in step with them. Points arrive through
 * parse, which reads the points attribute and a namespaced referencePoints attribute, through
 * setPoints, or through loadPointsFromPath; each of these routes ends in setPoints or
 * createGeneralPath, so the path is rebuilt. saveToXmlElement writes both attributes back in the
 * format the parsers read. When reference points exist and a non-identity scale is given, the
 * outline and port lookups move each referenced point relative to its reference point, and the
 * moved points are clamped to the metafile bounds.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.IGraphicsLogger;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

public class AAMFPolygon extends AAMFShape {

	/**
	 * This is the path used for drawing, bounds and outlines. setPoints, parse and
	 * updateGeneralPath rebuild it from m_points, but setInternalGeneralPath can replace it
	 * without touching m_points.
	 */
	protected GeneralPath m_internalElement = new GeneralPath();
	/**
	 * Set to true when a reference point is parsed or set, and nothing in this class sets it back
	 * to false. It decides whether getInitialShape(AffineTransform) and isSpecialPortHandling use
	 * reference-point handling.
	 */
	protected boolean m_useReferencePoints = false;
	/**
	 * Maps a point's index in m_points to its reference point. It is null until the first
	 * reference point is parsed or set, and setPoints rebuilds it from the points themselves.
	 */
	protected HashMap<Integer, AArisMetafile.PointWithType> m_referencePointList = null;
	private Point[] m_points = null;

	public String getSVGElementName() {
		return "polygon";
	}

	private static final String REFERENCE_POINTS_ATTRIBUTE = "referencePoints";
	private static final String POINTS_ATTRIBUTE = "points";

	public AAMFPolygon() {
		m_internalElement = new GeneralPath();
	}

	public AAMFPolygon(
			final AAMFPaintServer fillPaintServer,
			final AAMFStrokeServer strokeServer, final AffineTransform rotAffTr) {
		super(fillPaintServer, strokeServer, rotAffTr);
	}

	public AAMFPolygon(final GeneralPath gp, final AAMFPaintServer fps,
			final AAMFStrokeServer ss, final AffineTransform rotAffTr) {
		this(fps, ss, rotAffTr);
		loadPointsFromPath(gp);
	}

	public boolean isClosed() {
		return true;
	}

	/**
	 * Creates a new AAMFPolygon referring to and parsing from a given XML
	 * element.
	 * 
	 * @param xmlElement
	 *            The XML element to refer to.
	 */
	public AAMFPolygon(final AXMLElement xmlElement) {
		this();
		parse(xmlElement);
	}

	/**
	 * Replaces only the drawn path; m_points and the reference map stay as they were, so a later
	 * setPoints or updateGeneralPath overwrites this path.
	 */
	void setInternalGeneralPath(final GeneralPath gp) {
		m_internalElement = gp;
	}

	/**
	 * Returns a copy, so callers cannot change the stored path.
	 */
	GeneralPath getInternalGeneralPath() {
		return new GeneralPath(m_internalElement);
	}

	/**
	 * The reference map is parsed first because parsePointList attaches each map entry to the
	 * point with the same index; the path is then rebuilt from the finished points.
	 */
	public void parse(final AXMLElement xmlElement) {
		super.parse(xmlElement);

		final String points = xmlElement.getAttribute(POINTS_ATTRIBUTE);
		final String pointsReferencePoints = xmlElement.getAttributeNS(
				"http://www.ids-scheer.de/aris/amf/ns.htm", REFERENCE_POINTS_ATTRIBUTE);
		if (pointsReferencePoints != null && pointsReferencePoints.length() > 0) {
			m_useReferencePoints = true;
			m_referencePointList = parseReferencePointList(pointsReferencePoints);
		}
		parsePointList(points, m_referencePointList);
		m_internalElement = createGeneralPath(m_points, isClosed());

	}

	public boolean isSpecialPortHandling() {
		return m_useReferencePoints;
	}

	void updateGeneralPath() {
		m_internalElement = createGeneralPath(m_points, isClosed());
	}

	/**
	 * Splits on blanks into "x,y" tokens; for example, "10,20 30,40" gives two points with indices
	 * 0 and 1. A token whose numbers do not parse is reported and skipped, and because the index
	 * is the count of points already accepted, later points shift down one index. Each point takes
	 * the reference point stored under its index, and the array ends in setPoints, which rebuilds
	 * the map and the path.
	 */
	protected void parsePointList(final String pointList,
			final HashMap<Integer, AArisMetafile.PointWithType> referencePointList) {
		StringTokenizer stk = new StringTokenizer(pointList, " ", false);
		ArrayList<Point> pointArray = new ArrayList<Point>();
		while (stk.hasMoreTokens()) {
			String token = stk.nextToken();
			int indexComa = token.indexOf(",");
			try {
				int x = Integer.parseInt(token.substring(0, indexComa));
				int y = Integer.parseInt(token.substring(indexComa + 1));
				AArisMetafile.PointWithReferencePoint p;
				Point r = null;
				if (m_referencePointList != null) {
					r = m_referencePointList.get(pointArray.size());
				}
				if (r != null) {
					p = new AArisMetafile.PointWithReferencePoint(x, y, (AArisMetafile.PointWithType) r);
				} else {
					p = new AArisMetafile.PointWithReferencePoint(x, y, null);
				}
				pointArray.add(p);
			} catch (NumberFormatException e) {
				// to do better error handling
				System.out.println("parserfehler" + e);
				e.printStackTrace();
			}
		}
		setPoints(pointArray.toArray(new Point[pointArray.size()]));
	}

	/*
	 * Parses entries of the form "index:x,y:type", separated by blanks.
	 */
	protected static HashMap<Integer, AArisMetafile.PointWithType> parseReferencePointList(
			final String referencePointList) {
		// For example, "3:10,20:1" gives key 3 with point (10,20) and type 1: the index ends at
		// the first colon, x runs up to the first comma and y runs up to the second colon. Entries
		// whose numbers fail to parse are reported and left out, and a repeated index keeps the
		// last entry.
		StringTokenizer stk = new StringTokenizer(referencePointList, " ",
				false);
		HashMap<Integer, AArisMetafile.PointWithType> localRPList = new HashMap<Integer, AArisMetafile.PointWithType>();

		while (stk.hasMoreTokens()) {
			String token = stk.nextToken();
			int indexColon1 = token.indexOf(":");
			int indexComa = token.indexOf(",");
			int indexColon2 = token.indexOf(":", indexColon1 + 1);
			try {
				int index = Integer.parseInt(token.substring(0, indexColon1));
				int x = Integer.parseInt(token.substring(indexColon1 + 1,
						indexComa));
				int y = Integer.parseInt(token.substring(indexComa + 1,
						indexColon2));
				int type = Integer.parseInt(token.substring(indexColon2 + 1));
				localRPList.put(index, new AArisMetafile.PointWithType(x, y, type));
			} catch (NumberFormatException e) {
				// to do better error handling
				System.out.println("parserfehler" + e);
				e.printStackTrace();
			}
		}
		return localRPList;

	}

	/**
	 * For each point that carries a reference point, draws a line from the point to its reference
	 * point and a small cross reaching two units each way around the reference point. The colour
	 * is yellow for DISTANCE references and magenta for any other type.
	 */
	public void drawReferencePoints(AGraphics aGraphics, AffineTransform aat) {
		for (int i = 0; i < m_points.length; i++) {
			Point point = m_points[i];
			if (point instanceof AArisMetafile.PointWithReferencePoint) {
				AArisMetafile.PointWithReferencePoint curPoint = (AArisMetafile.PointWithReferencePoint) point;
				AArisMetafile.PointWithType pointWithType = curPoint.getReferencePoint();
				if (pointWithType != null) {
					Color color;
					if (pointWithType.getType() == AArisMetafile.ScaleType.DISTANCE)
						color = Color.yellow;
					else
						color = Color.magenta;

					Line2D.Double line = new Line2D.Double(curPoint.getX(),
							curPoint.getY(), pointWithType.x, pointWithType.y);
					paintToGraphics(
							aGraphics,
							line,
							AAMFObject.CONST_NOT_FILLED_PAINT_SERVER,
							new AAMFStrokeServer(true, new AGraphicsPen(
									0, 1, color), false,
									false, false), false);
					Line2D.Double lineX = new Line2D.Double(
							pointWithType.x - 2, pointWithType.y,
							pointWithType.x + 2, pointWithType.y);
					Line2D.Double lineY = new Line2D.Double(pointWithType.x,
							pointWithType.y - 2, pointWithType.x,
							pointWithType.y + 2);
					paintToGraphics(
							aGraphics,
							lineX,
							AAMFObject.CONST_NOT_FILLED_PAINT_SERVER,
							new AAMFStrokeServer(true, new AGraphicsPen(
									0, 1, color), false,
									false, false), false);
					paintToGraphics(
							aGraphics,
							lineY,
							AAMFObject.CONST_NOT_FILLED_PAINT_SERVER,
							new AAMFStrokeServer(true, new AGraphicsPen(
									0, 1, color), false,
									false, false), false);
				}
			}
		}
	}

	Point[] getPoints() {
		return m_points;
	}

	/**
	 * Stores the array as given and rebuilds the reference map from it. Each
	 * PointWithReferencePoint with a non-null reference point is entered under its array index, so
	 * map keys match array positions, while plain Point entries carry no reference. The path is
	 * rebuilt last so it matches the new points.
	 */
	public void setPoints(Point[] points) {
		this.m_points = points;
		// Clearing first drops entries for indices that the new array no longer has or no longer
		// references.
		if (m_referencePointList != null)
			m_referencePointList.clear();
		for (int i = 0; i < m_points.length; i++) {
			Point point = m_points[i];
			if (point instanceof AArisMetafile.PointWithReferencePoint) {
				AArisMetafile.PointWithReferencePoint curPoint = (AArisMetafile.PointWithReferencePoint) point;
				AArisMetafile.PointWithType pointWithType = curPoint.getReferencePoint();
				if (pointWithType != null && m_referencePointList == null) {
					m_referencePointList = new HashMap<Integer, AArisMetafile.PointWithType>();
				}
				if (pointWithType != null) {
					m_referencePointList.put(i, curPoint.getReferencePoint());
					m_useReferencePoints = true;
				}
			}
		}
		m_internalElement = createGeneralPath(m_points, isClosed());
	}

	/**
	 * Writes the points as blank-separated "x,y " pairs and the reference points as
	 * "index:x,y:type " entries using the type's ordinal, which are the formats parsePointList and
	 * parseReferencePointList read. When no point has a reference, the referencePoints attribute
	 * is removed so that one left from an earlier parse does not survive.
	 */
	public void saveToXmlElement() {
		super.saveToXmlElement();
		Point[] points = getPoints();
		StringBuffer pointBuffer = new StringBuffer();
		StringBuffer pointsReferencePointsBuffer = new StringBuffer();
		for (int i = 0; i< points.length; i++) {
			Point curPoint = points[i];
			pointBuffer.append(Math.round(curPoint.x)).append(',').append(
					Math.round(curPoint.y)).append(" ");
			addReferencePointToList(m_referencePointList, i, pointsReferencePointsBuffer);
		}
		if (pointsReferencePointsBuffer.length() > 0)
			getXmlElement().setAttributeNS("http://www.ids-scheer.de/aris/amf/ns.htm", REFERENCE_POINTS_ATTRIBUTE,
					pointsReferencePointsBuffer.toString());
		else
			getXmlElement().removeAttributeNS("http://www.ids-scheer.de/aris/amf/ns.htm", REFERENCE_POINTS_ATTRIBUTE);
		getXmlElement().setAttribute(POINTS_ATTRIBUTE, pointBuffer.toString());
	}

	/**
	 * Appends one "index:x,y:type " entry for the given index, or nothing when the map is null or
	 * has no entry there; the trailing blank separates it from the next entry.
	 */
	public static void addReferencePointToList(
			HashMap<Integer, AArisMetafile.PointWithType> pointsRefPointList, int pointIndex,
			StringBuffer pointsReferencePointsBuffer) {
		if (pointsRefPointList != null) {
			AArisMetafile.PointWithType pointRef = pointsRefPointList.get(pointIndex);
			if (pointRef != null) {
				pointsReferencePointsBuffer.append(pointIndex).append(':')
						.append(pointRef.x).append(',').append(pointRef.y)
						.append(':').append(pointRef.getType().getOrdinal())
						.append(' ');
			}
		}
	}

	/**
	 * Only a scaleable, filled polygon has an outline; any other polygon gives null.
	 */
	public Shape getOutline() {
		if (isScaleable() && getFillServer().isFilled()) {
			return getLocalElementTransformation().createTransformedShape(
					m_internalElement);
		}
		return null;
	}

	public Rectangle getUnrotatedBoundingBox() {
		return m_internalElement.getBounds();
	}

	public Rectangle getBoundingBox() {

		return getLocalElementTransformation().createTransformedShape(
				m_internalElement).getBounds();
	}

	protected Shape getInitialShape() {
		return m_internalElement;
	}

	/**
	 * Uses the plain path when no reference points are in play or when the scale is missing or the
	 * identity; otherwise it builds a path whose referenced points are moved relative to their
	 * reference points for that scale.
	 */
	protected Shape getInitialShape(AffineTransform getScale) {
		if (!m_useReferencePoints || getScale == null
				|| getScale.isIdentity()) {
			return getInitialShape();
		} else {
			return getReferencePointShape(getScale);
		}
	}

	private Shape getReferencePointShape(AffineTransform getScale) {
		Shape initialShape;
		initialShape = createGeneralPathWithReferencePoints(m_points,
				m_referencePointList, getScale, isClosed(), getArisMetafile().getBounds());
		return initialShape;
	}

	/**
	 * Starts with moveTo at the first point and adds lineTo for each following point. closePath is
	 * added only for a closed shape with at least one point, so an empty array gives an empty
	 * path.
	 */
	protected static GeneralPath createGeneralPath(Point[] points,
			boolean isClosed) {
		GeneralPath internalElement = new GeneralPath();
		for (int i = 0; i < points.length; i++) {
			Point nextPoint = points[i];
			if (i == 0)
				internalElement.moveTo(nextPoint.x, nextPoint.y);
			else
				internalElement.lineTo(nextPoint.x, nextPoint.y);
		}
		if (isClosed && points.length > 0)
			internalElement.closePath();
		return internalElement;
	}

	protected static GeneralPath createGeneralPathWithReferencePoints(
			Point[] points,
			HashMap<Integer, AArisMetafile.PointWithType> referencePointList,
			AffineTransform getScale, boolean isClosed, Rectangle dim) {
		// The array copy lets moved points replace entries of localPoints while m_points keeps its
		// own entries.
		Point[] localPoints = new Point[points.length];
		System.arraycopy(points, 0, localPoints, 0, points.length);

		performNonLinearTransformations(localPoints, referencePointList,
				getScale, dim);

		return createGeneralPath(localPoints, isClosed);
	}

	/*
	 * tests if the controlPoint on the arismetafile was hit. Has to scale the
	 * point, transforms the points with the reference points and tests again
	 */
	public boolean getScaledPortPoint(Point point, Point controlPoint,
			AffineTransform getScale) {
		// Compares points after scaling both to whole percentages of the metafile size, so any two
		// points in the same percent cell count as a hit, and the first matching point with a
		// reference point decides the result. The given point, not the stored one, is then moved
		// by the DISTANCE or angle rule and written into controlPoint, and the method returns
		// true; without such a match controlPoint is left untouched and the result is false.
		Dimension dimension = getArisMetafile().getSize(false);
		Point normedTargetPoint = getNormalized(point, dimension);

		for (int i = 0; i < m_points.length; i++) {

			if (getNormalized(new Point(m_points[i]), dimension)
					.equals(normedTargetPoint)) {
				AArisMetafile.PointWithType pointTypeReference = null;
				if (m_referencePointList != null) {
					pointTypeReference = m_referencePointList.get(i);
				}
				if (pointTypeReference != null) {
					Point rPoint;
					if (pointTypeReference.getType() == AArisMetafile.ScaleType.DISTANCE) {

						rPoint = transformPoint(point, pointTypeReference,
								getScale);
					} else {
						rPoint = transformPointAngle(point, pointTypeReference,
								getScale);
					}
					controlPoint.setLocation(rPoint.x, rPoint.y);
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * For example, point (50,25) in a 200 by 100 metafile gives (25,25); the cast truncates toward
	 * zero.
	 */
	private Point getNormalized(Point point, Dimension dimension) {
		return new Point( (int)(point.x / dimension.getWidth() * 100),
				(int)(point.y / dimension.getHeight() * 100));
	}

	/**
	 * Replaces, in place, every entry that has a reference point under its index with the point
	 * moved by its type's rule, then clamps it into dim; for example, x = 250 with dim.x = 0 and
	 * width 200 becomes 200. A type that is neither DISTANCE nor ANGLE is logged and the point is
	 * only clamped. The map must not be null.
	 */
	public static void performNonLinearTransformations(Point[] newPoints,
			HashMap<Integer, AArisMetafile.PointWithType> referencePointList,
			AffineTransform getScale, Rectangle dim) {
		for (int i = 0; i < newPoints.length; i++) {
			Point point = newPoints[i];
			AArisMetafile.PointWithType referencePoint = referencePointList
					.get(i);
			if (referencePoint != null) {
				if (referencePoint.getType() == AArisMetafile.ScaleType.DISTANCE) {
					point = transformPoint(point, referencePoint, getScale);
				} else if (referencePoint.getType() == AArisMetafile.ScaleType.ANGLE) {
					point = transformPointAngle(point, referencePoint, getScale);
				} else
					IGraphicsLogger.Logger
							.warning("unknown reference point type");
				point.x = Math.max(point.x, dim.x);
				point.x = Math.min(point.x, dim.x + dim.width);
				point.y = Math.max(point.y, dim.y);
				point.y = Math.min(point.y, dim.y + dim.height);
				newPoints[i] = point;
			}
		}
	}

	/**
	 * Divides the point's offset from the reference point by the scale, so the offset keeps its
	 * size once the scale is applied. For example, reference (10,10), point (30,10) and x scale 2
	 * give an offset of 20 and a new x of 10 + 20/2 = 20; scaling that by 2 puts it at 40, again
	 * 20 away from the scaled reference at 20.
	 */
	private static Point transformPoint(Point point, Point referencePoint,
			AffineTransform getScale) {
		Point distanceVec = new Point(point.x - referencePoint.x, point.y
				- referencePoint.y);
		Point rPoint = new Point((int) Math.round(referencePoint.x
				+ (distanceVec.x / getScale.getScaleX())), (int) Math
				.round(referencePoint.y
						+ (distanceVec.y / getScale.getScaleY())));
		return rPoint;
	}

	/**
	 * Multiplies each offset component by the other axis's scale before dividing by its own. For
	 * example, reference (0,0), point (10,10), x scale 2 and y scale 1 give an offset of (10,20)
	 * and a result of (5,20), which lies at (10,20) once that scale is applied.
	 */
	private static Point transformPointAngle(Point point, Point referencePoint,
			AffineTransform getScale) {
		Point lineVec = new Point(point.x - referencePoint.x, point.y
				- referencePoint.y);

		lineVec.x = (int) Math.round(lineVec.x * getScale.getScaleY());
		lineVec.y = (int) Math.round(lineVec.y * getScale.getScaleX());

		Point rPoint = new Point((int) Math.round(referencePoint.x
				+ (lineVec.x / getScale.getScaleX())), (int) Math
				.round(referencePoint.y
						+ (lineVec.y / getScale.getScaleY())));
		return rPoint;
	}

	/**
	 * With no transform this falls back to getOutline. Otherwise the reference-point-aware shape
	 * for that scale goes through the element's own transform and then through at, and the result
	 * is null unless the polygon is scaleable and filled.
	 */
	public Area getOutline(AffineTransform at) {
		if (at == null) {
			Shape s = getOutline();
			if (s == null)
				return null;
			return new Area(s);
		}
		if (isScaleable() && getFillServer().isFilled()) {
			Area shape = new Area(getLocalElementTransformation().createTransformedShape(getInitialShape(at)));
			return new Area(at.createTransformedShape(shape));
		}
		return null;
	}

	/**
	 * Takes only moveTo and lineTo segments and rounds their end coordinates to ints; curve and
	 * close segments add no point. The loaded points carry no reference points.
	 */
	protected void loadPointsFromPath(final GeneralPath generalPath) {
		PathIterator pi = generalPath.getPathIterator(null);
		ArrayList<Point> points = new ArrayList<Point>();
		double[] coords = new double[4];
		while (!pi.isDone()) {
			int type = pi.currentSegment(coords);
			if (type == PathIterator.SEG_LINETO
					|| type == PathIterator.SEG_MOVETO) {

				int x = (int) Math.round(coords[0]);
				int y = (int) Math.round(coords[1]);
				points.add(new AArisMetafile.PointWithReferencePoint(x, y, null));
			}
			pi.next();
		}
		setPoints(points.toArray(new Point[0]));
	}

}
