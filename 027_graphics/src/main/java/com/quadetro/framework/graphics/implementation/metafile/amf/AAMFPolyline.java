package com.quadetro.framework.graphics.implementation.metafile.amf;

import java.awt.Point;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;

/**
 * Class representing a polyline element.
 * The points in a polyline need not form a closed polygon.
 */
public class AAMFPolyline extends AAMFPolygon {


	/**
	 * Points stay null until parse or setPoints runs; isClosed allows for that.
	 */
	public AAMFPolyline() {
	}

	public String getSVGElementName() {
		return "polyline";
	}

	/*
	 * A polyline is closed if its first and last points coincide.
	 */
	public boolean isClosed() {
		// Closed only when the first and last points have equal coordinates; null or empty counts
		// as open. getLocation compares plain coordinates, leaving out any reference data.
		Point[] points = getPoints();
		if (points == null || points.length == 0)
			return false;
		return points[0].getLocation().equals(points[points.length-1].getLocation()) ;
	}

	/**
	 * create a Polyline from a Line
	 * @param line
	 * @param ss
	 * @param rotAffTr
	 */
	public AAMFPolyline(Line2D line, AAMFStrokeServer ss, AffineTransform rotAffTr) {
		super( null, ss, rotAffTr);
		// The casts truncate toward zero: 2.7 becomes 2 and -1.5 becomes -1.
		Point curPoint = new AArisMetafile.PointWithReferencePoint((int)line.getP1().getX(), (int)line.getP1().getY());
		Point nextPoint = new AArisMetafile.PointWithReferencePoint((int)line.getP2().getX(), (int)line.getP2().getY());
		setPoints(new Point[] { curPoint, nextPoint });
	}

	/**
	 * Creates a new AAMFPolyline without an element attached to. For parsing an element use
	 * the parse method of the instance created.
	 */
	public AAMFPolyline(
			final AAMFStrokeServer ss,
			final AffineTransform rotAffTr) {
		super(null, ss, rotAffTr);
	}

	/**
	 * Creates a new AAMFPolyline from the points of a given path.
	 */
	public AAMFPolyline(final GeneralPath gp, final AAMFStrokeServer ss, final AffineTransform rotAffTr ) {
		this(ss, rotAffTr);
		loadPointsFromPath(gp);
	}

	/**
	 * Creates a new AAMFPolyline referring to and parsing from a given XML element.
	 * @param xmlElement The XML element to refer to.
	 */
	public AAMFPolyline(final AXMLElement xmlElement) {
		this();
		parse(xmlElement);
	}

}
