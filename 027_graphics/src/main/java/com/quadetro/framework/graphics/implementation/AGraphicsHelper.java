package com.quadetro.framework.graphics.implementation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * Helper Methoden fuer die Arbeit mit dem Graphics framework.
 */
public class AGraphicsHelper {


	/**
	 * Static helpers only; the private constructor keeps the class from being instantiated.
	 */
	private AGraphicsHelper() {
	}

	/**
	 * Requires at least one point. Width and height are clamped to at least 1, so (4,7),(4,7)
	 * gives Rectangle(4,7,1,1).
	 */
	public static Rectangle getBoundingBox(Point points[]) {
		int maxx = points[0].x;
		int maxy = points[0].y;
		int minx = maxx;
		int miny = maxy;

		for(int i = 1, sz = points.length; i < sz; i++) {
			Point point = points[i];
			maxx = Math.max(maxx, point.x);
			maxy = Math.max(maxy, point.y);
			minx = Math.min(minx, point.x);
			miny = Math.min(miny, point.y);
		}

		return new Rectangle(minx, miny, Math.max(1, maxx - minx), Math.max(1, maxy - miny));
	}

	/**
	 * convert to polygon
	 */
	public static Polygon toPolygon(Point[] points) {
		Polygon poly = new Polygon();
		poly.npoints = points.length;
		poly.xpoints = new int[poly.npoints];
		poly.ypoints = new int[poly.npoints];
		for (int i = 0; i < poly.npoints; i++) {
			Point point = points[i];
			poly.xpoints[i] = point.x;
			poly.ypoints[i] = point.y;
		}
		return poly;
	}

	/**
	 * Konvertiere ein Rectangle zu ein Rectangle2D
	 * @param rectangle - Die Quelle
	 */
	private static Rectangle2D toRectangle2D(Rectangle rectangle) {
		return new Rectangle2D.Double(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
	}

	/**
	 * Berechnet das aggregierte Rechteck aller parameter
	 * @param rects Die Rechtecke
	 * @return Die Vereinte Grösse aus allen Rechtecken
	 */
	public static Rectangle createUnion(Rectangle[] rects) {
		// Null entries are dropped first; an empty or all-null array yields Rectangle(0,0,0,0).
		rects = removeEmptyRects(rects);
		int rectCount = rects.length;
		if (rectCount == 0) {
			return new Rectangle(0, 0, 0, 0);
		}
		Rectangle2D union = toRectangle2D(rects[0]);
		for (int i = 1; i < rectCount; i++) {
			union = union.createUnion(toRectangle2D(rects[i]));
		}
		// getBounds rounds the double union outward to whole pixels.
		return union.getBounds();
	}

	/**
	 * remove all empty rect objects from the array
	 * 
	 * @return a new array without the empty rects
	 */
	private static Rectangle[] removeEmptyRects(Rectangle[] rects) {
		ArrayList list = new ArrayList(rects.length);
		for (int i = 0; i < rects.length; i++) {
			if (rects[i] != null)
				list.add(rects[i]);

		}
		return (Rectangle[]) list.toArray(new Rectangle[list.size()]);
	}

	/**
	 * Berechnet das Verkleiner/Vergroesserungsverhaeltniss in dem das Bild gedruckt werden muss
	 */
	public static AffineTransform calcScale(AffineTransform transF, double deviceDPI, double mmWidth, double widthScale) {
		// Works on a copy, so the caller's transform is left unchanged.
		AffineTransform transform = new AffineTransform(transF);

		// Berechne den tatsaechlichen Device Scale Faktor
		// Umrechnungsfaktor: 72 = 1 zollPunkt
		double ppi = mmWidth * 72 / deviceDPI;

		// X und Y werden gleich skaliert
		transform.scale(ppi * widthScale, ppi * widthScale);
		return transform;
	}

	/**
	 * Versucht ein Text in ein Vorgeben Höhe zu passen oder gibt alternativ mit emptyIfTooLong einen leeren String
	 * bzw. ein auf die Breite gekuerztes "..." zurueck.
	 * 
	 * @param text der Text
	 * @param bounds die Vorgaben Grösse, in denen alle zeilen passen muessen
	 * @param slashIF50Chars Faktor fuer die Texthoehe (Hoehe * (Wert + 1)); bei 1 wird der Text unveraendert zurueckgegeben
	 * @param emptyIfTooLong - Soll bei zu grossem Text ein leerer String statt "..." zurueckgegeben werden
	 * @return String - Parameter text wenn er in das Rectangle passt, ansonsten "..." bzw. bei emptyIfTooLong ein leerer String
	 */
	public static String fitStringToHeight(final AGraphics g, String text, Rectangle bounds, final int slashIF50Chars, final boolean emptyIfTooLong) {
		int maxHeight = bounds.height;
		int maxWidth = bounds.width;

		// Empty text and a factor of exactly 1 are always returned unchanged. Example: line height
		// 12 with factor 2 gives 36, which exceeds a bounds height of 30.
		if (text.length() != 0 && getStringHeight(g, text) * (slashIF50Chars + 1) > maxHeight && slashIF50Chars != 1) {

			if (emptyIfTooLong)
				return "";
			else
				return fitStringToWidth(g, "...", maxWidth);
		}
		return text;
	}

	/**
	 *ein string laenge in graphic measured so the cellwidth not exceeded.
	  @param grafic object to measured
	  @param backup string
	  @param cellWidth cellwidth limit
	 */
	public static String fitStringToWidth(AGraphics grafic, String backup, int cellWidth) {
		int strLen = 0;
		StringBuffer workString = null;
		// An empty text returns here, so substring(0, 1) further down always has a character.
		if (backup.length() == 0 || getStringWidth(grafic, backup) <= cellWidth)
			return backup;
		// Starting three characters short keeps prefix plus "..." at the original character count.
		strLen = backup.length() - 3;

		// Texts over 50 characters first jump to half-length prefixes while those are still too
		// wide, then step down one character at a time.
		boolean teilen = backup.length() > 50;
		while (strLen > 0) {
			//ist subString kleiner/gleich cellWide dann workString = subString;
			String subString = getSubstringWithPoints(backup, strLen);

			if (getStringWidth(grafic, subString) <= cellWidth) {
				workString = new StringBuffer(subString);
				break;
			} else {
				if (teilen) {
					// Half of the current candidate including its dots; 80 characters give strLen
					// 77 and halbe 41.
					int halbe = subString.length() / 2 + 1;
					if (halbe < strLen) {
						String subStringHalb = getSubstringWithPoints(backup, halbe);
						if (getStringWidth(grafic, subStringHalb) > cellWidth) // ist die Haelfte immer noch zu breit
						{
							strLen = halbe;
							// Skips the decrement so the halved length is tried next.
							continue;
						} else
							teilen = false;
					} else
						teilen = false;
				}
			}

			strLen--;
		}

		// Reached when no prefix plus "..." fits, and for texts of three characters or fewer.
		// Tries the first character with three, two, one, then no dots, else returns "".
		if (workString == null) {
			char[] mp3 = new char[] { '.', '.', '.' };

			for (int i = 3; i >= 0; i--) {
				String tmp = backup.substring(0, 1) + new String(mp3, 0, i);
				if (getStringWidth(grafic, tmp) <= cellWidth) {
					workString = new StringBuffer(tmp);
					break;
				}
			}
			if (workString == null)
				workString = new StringBuffer("");
		}

		return workString.toString();
	}

	private static String getSubstringWithPoints(String backup, int strLen) {
		return backup.substring(0, strLen) + "...";
	}

	/**
	 * returns the width of a string
	 */
	public static int getStringWidth(AGraphics grafic, String Name) {
		Rectangle bounds = grafic.getStringBounds(Name).getBounds();
		return bounds.width;
	}

	/**
	 * returns the height of a string
	 */
	public static int getStringHeight(AGraphics grafic, String Name) {
		Rectangle bounds = grafic.getStringBounds(Name).getBounds();
		return bounds.height;
	}

	/**
	 * is able to draw the wallpaper with a AGraphics 
	 * (which does also work correctly for printing)
	 *  
	 */
	public static void drawWallPaper(AGraphics graphics, Image image) {
		drawWallPaper(graphics, image, graphics.getClipBounds());
	}

	/**
	 * is able to draw the wallpaper with a AGraphics 
	 * (which does also work correctly for printing)
	 */
	public static void drawWallPaper(AGraphics graphics, Image image, Rectangle clipBounds) {
		if (image == null)
			return;
		if (clipBounds == null)
			return;
		AffineTransform trf = graphics.getTransform();
		// A zero scale would make the inverse scale divide by zero, so tiles are then drawn in the
		// current units.
		if (trf.getScaleX() != 0 && trf.getScaleY() != 0) {
			double scaleFactorX = trf.getScaleX();
			double scaleFactorY = trf.getScaleY();

			// Undoes the scale so the image tiles at its native pixel size; the passed clipBounds
			// object is converted to the same units in place.
			graphics.scale(1 / scaleFactorX, 1 / scaleFactorY);
			clipBounds.x = (int) Math.floor(clipBounds.x * scaleFactorX);
			clipBounds.y = (int) Math.floor(clipBounds.y * scaleFactorY);
			clipBounds.width = (int) Math.ceil(clipBounds.width * scaleFactorX);
			clipBounds.height = (int) Math.ceil(clipBounds.height * scaleFactorY);
		}

		int imageWidth = image.getWidth(null);
		int imageHeight = image.getHeight(null);

		// Aligns the first tile to a multiple of the image size so tiles form a fixed grid; clip x
		// 250 with width 100 gives startX 200.
		int startX = (int) Math.floor((double) clipBounds.x / imageWidth) * imageWidth;
		int startY = (int) Math.floor((double) clipBounds.y / imageHeight) * imageHeight;

		for (int x = startX; x < clipBounds.x + clipBounds.width; x = x + imageWidth)
			for (int y = startY; y < clipBounds.y + clipBounds.height; y = y + imageHeight) {

				// Each tile is cut to its overlap with the clip; source coordinates are that
				// overlap relative to the tile's origin.
				int maxx = Math.max(x, clipBounds.x);
				int minx = Math.min(x + imageWidth, clipBounds.x + clipBounds.width);
				int maxy = Math.max(y, clipBounds.y);
				int miny = Math.min(y + imageHeight, clipBounds.y + clipBounds.height);
				graphics.drawImage(image, maxx, maxy, minx, miny, maxx - x, maxy - y, minx - x, miny - y, null);
			}

		// Restores the transform saved before the inverse scale.
		graphics.setTransform(trf);
	}

	/**
	  Konvertiere eine Farbe in einen Grauwert
	 */
	public static Color convertToGrayScale(Color vollFarbe) {
		// The weights sum to 1, so the result stays within 0..255; pure red 255 gives round(76.5)
		// = 77. Alpha is not carried over.
		int grau = Math.round(0.3f * vollFarbe.getRed() + 0.59f * vollFarbe.getGreen() + 0.11f * vollFarbe.getBlue());
		return new Color(grau, grau, grau);
	}

	/**
	 * Naehert die Groesse des Areal an Groesse an.
	 */
	public static Rectangle drawCenterIntoRect(Dimension realSize, Rectangle areaToFitInto) {
		// The smaller ratio keeps the aspect ratio. Example: 200x100 into (0,0,100,100) gives
		// scale 0.5, size 100x50, centered at y 25.
		double scaleFactor = Math.min(areaToFitInto.getWidth() / realSize.getWidth(), areaToFitInto.getHeight() / realSize.getHeight());
		Rectangle newRect = new Rectangle((int) (realSize.getWidth() * scaleFactor), (int) (realSize.getHeight() * scaleFactor));

		// jetzt natuerlich noch zentrieren
		newRect.x = areaToFitInto.x + (int) (areaToFitInto.getWidth() / 2.0d - newRect.getWidth() / 2.0d);
		newRect.y = areaToFitInto.y + (int) (areaToFitInto.getHeight() / 2.0d - newRect.getHeight() / 2.0d);
		return newRect;
	}

	/**
	 * Naehert die Groesse der Form Shape an an Groesse an. 
     * translate or scale
     * 
     * @param coordInfo the shape that should be pressed into the given bounds
     * @param bounds the target bounds
	 */
	public static Shape pressShapeIntoRect(Shape coordInfo, final Rectangle bounds) {
		Rectangle origBounds = coordInfo.getBounds();
		// Returns the same instance when bounds already match, otherwise a new transformed shape.
		if (coordInfo.getBounds().equals(bounds))
			return coordInfo;

		AffineTransform at = getCorrectionTransformation(bounds, origBounds);

		return at.createTransformedShape(coordInfo);
	}

	/**
	 * get the affine transformation that maps the origBounds to the dest coords. 
	 */
	public static AffineTransform getCorrectionTransformation(final Rectangle dest, final Rectangle origBounds) {
		double scaleX;
		double scaleY;
		scaleX = origBounds.width == 0 ? 1 : dest.getWidth() / origBounds.width;
		scaleY = origBounds.height == 0 ? 1 : dest.getHeight() / origBounds.height;

		double originX = origBounds.x - origBounds.x * scaleX;
		double originY = origBounds.y - origBounds.y * scaleY;

		// Equals dest.x - origBounds.x * scaleX. Example: orig x 10 width 20, dest x 100 width 40
		// give scale 2 and translation 80, so 10 maps to 100 and 30 to 140.
		double translateX = originX + dest.x - origBounds.x;
		double translateY = originY + dest.y - origBounds.y;

		AffineTransform at = new AffineTransform();
		at.setTransform(scaleX, 0, 0, scaleY, translateX, translateY);
		return at;
	}

	/**
	 * moved die Punkte so, dass der Rand aus den Punkten in den Boundingbox fittet
	 * @param points_in die Punkte
	 * @param bounds die Ziel-Boundingbox
	 * @return die verschobenen Punkte
	 */
	public static Point[] pressPointsIntoRect(Point[] points_in, Rectangle bounds) {
		AffineTransform at = getCorrectionTransformation(bounds, calculateBounds(points_in));

		Point2D.Double[] source = new Point2D.Double[points_in.length];
		for (int i = 0; i < points_in.length; i++) {
			source[i] = new Point2D.Double(points_in[i].x, points_in[i].y);
		}
		Point2D.Double[] dest = new Point2D.Double[points_in.length];
		at.transform(source, 0, dest, 0, points_in.length);

		Point[] rv = new Point[dest.length];
		for (int i = 0; i < dest.length; i++) {
			rv[i] = new Point((int) Math.round(dest[i].x), (int) Math.round(dest[i].y));
		}
		return rv;
	}

	/**
	 * Unlike getBoundingBox, width and height are not clamped, so collinear points give a zero
	 * extent.
	 */
	private static Rectangle calculateBounds(Point[] points_in) {
		int minx, maxx, miny, maxy;
		minx = Integer.MAX_VALUE;
		maxx = Integer.MIN_VALUE;
		miny = Integer.MAX_VALUE;
		maxy = Integer.MIN_VALUE;
		for (int i = 0; i < points_in.length; i++) {
			Point p = points_in[i];
			minx = Math.min(minx, p.x);
			maxx = Math.max(maxx, p.x);
			miny = Math.min(miny, p.y);
			maxy = Math.max(maxy, p.y);
		}
		return new Rectangle(minx, miny, maxx - minx, maxy - miny);
	}

	public static Point clonePointSecure(Point2D point) {
		// Exact class test, not instanceof, so subclasses of Point must go through ICloneable
		// instead of a shallow clone.
		if (point.getClass() == Point.class)
			return (Point) point.clone();

		if (point instanceof ICloneable)
			return (Point) ((ICloneable) point).createDeepCopy();

		throw new IllegalArgumentException("The object of type:" + point.getClass() + " doesnt implement ICloneable (save clone not supported)");
	}

	/**
	 * gets the x and y scale factor of the transform 
	 */
	public static Point2D getScale(AffineTransform transform) {
		double scaleX = transform.getScaleX();
		double scaleY = transform.getScaleY();
		// Under rotation getScaleX/getScaleY are cosine-weighted, so the length change of
		// transformed axis vectors is measured instead; a 90 degree rotation has getScaleX 0 but
		// measures 1.
		if (isRotated(transform)) {
			Point originTrans = new Point(0, 0);
			Point xVector = new Point(10000, 0);
			Point yVector = new Point(0, 10000);
			scaleX = getScaleForDistance(transform, originTrans, xVector);
			scaleY = getScaleForDistance(transform, originTrans, yVector);
		}
		return new Point2D.Double(scaleX, scaleY);
	}

	/**
	 * Is the affine transform rotated or does it only has scaling/transtlation?
	 * Always reports a rotation, so the scale is always measured by distances.
	 */
	private static boolean isRotated(AffineTransform transform) {
		return true;
	}

	/**
	 * calculate the distance modification
	 */
	private static double getScaleForDistance(AffineTransform transform, Point originTransVector, Point yVector) {
		// Both points are transformed, so translation cancels out of the distance.
		Point2D originTrans = transform.transform(originTransVector, null);
		Point2D yVectorTrans = transform.transform(yVector, null);

		double distanceBeforeSq = originTransVector.distanceSq(yVector);
		double distanceAfterSq = originTrans.distanceSq(yVectorTrans);
		// A vector of length 10000 mapped to length 20000 gives 2.
		return Math.sqrt(distanceAfterSq / distanceBeforeSq);
	}
}
