/*
 * Models a rect element whose box is stored twice, as a plain rectangle and as a round rectangle
 * whose arcs use roundRadius, and getInternalRect picks one by the rounded flag. parse and the
 * full constructor set the radius before calling setInternalRect, because setInternalRect copies
 * the current roundRadius into the round rectangle. When rounding is fixed, the initial shape for
 * a given scale shrinks the corner radius against scales above 1. saveToXmlElement writes the box
 * and the namespaced rounding attributes that parse reads.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;
import java.awt.geom.RoundRectangle2D;

/**
 * Class representing the rectangle element.
 */
public class AAMFRectangle extends AAMFShape {
	private Rectangle2D internalRect = new Rectangle2D.Double(0,0,0,0);
	/**
	 * rounded is still false while this initializer runs, so getInternalRect returns internalRect
	 * here.
	 */
	private RoundRectangle2D internalRoundedRect = new RoundRectangle2D.Float( (float)getInternalRect().getX(),(float)getInternalRect().getY(),(float)getInternalRect().getWidth(), (float)getInternalRect().getHeight(), 10f, 10f);

	private boolean rounded = false;
	private int roundRadius = 0;
	
	/**
	 * True unless parsing met rectRoundingFixed equal to "false" or setRoundFixed cleared it.
	 */
	private boolean m_roundFixed = true;
	
	public boolean isRoundFixed() {
		return m_roundFixed;
	}

	void setRoundFixed(final boolean mRoundFixed) {
		m_roundFixed = mRoundFixed;
	}

	public AAMFRectangle() {
		setInternalRect( new Rectangle2D.Double(0,0,0,0)); //setInternalRect() methode, damit auch ein ensprechendes RoundedRectangle erzeigt wird.
	}
	
	/**
	 * Creates a new AAMFRectangle referring to and parsing from a given XML element.
	 * @param xmlElement The XML element to refer to.
	 */
	public AAMFRectangle (final AXMLElement xmlElement) {
		parse(xmlElement);
	}

	/**
	 * True only for a rounded rectangle whose corner radius is held against scaling.
	 */
	public boolean isSpecialPortHandlingFixedCorner() {
		return isRounded() && m_roundFixed;
	}
	
	public String getSVGElementName() {
		return "rect";
		}
	

	/**
	 * A constructor usable to easily create a rectangle element.
	 * @param rect The unscaled bounding box of the rectangle.
	 * @param roundRadius Rectangle round radius
	 * @param fillPaintServer The fill paint server.
	 * @param strokeServer The stroke server.
	 */ 
	public AAMFRectangle(final Rectangle2D rect,
			final int roundRadius,
			final AAMFPaintServer fillPaintServer,
			final AAMFStrokeServer strokeServer) {
		super(fillPaintServer,
				strokeServer,
				null);
		this.roundRadius = roundRadius;
		if (roundRadius > 0) {
			rounded = true;
		} else
			rounded = false;
		setInternalRect(rect);
	}

	/**
	 * Coordinates are truncated to ints. With a zero radius the radius attribute is removed, and
	 * rectRoundingFixed is written as "false" only when rounding is not fixed.
	 */
	public void saveToXmlElement() {
		super.saveToXmlElement();
		getXmlElement().setAttribute("x",String.valueOf((int)getInternalRect().getX()));
		getXmlElement().setAttribute("y",String.valueOf((int)getInternalRect().getY()));
		getXmlElement().setAttribute("width",String.valueOf((int)getInternalRect().getWidth()));
		getXmlElement().setAttribute("height",String.valueOf((int)getInternalRect().getHeight()));
		if (roundRadius != 0) {
			getXmlElement().setAttributeNS("http://www.ids-scheer.de/aris/amf/ns.htm", "rectRoundRadius", String.valueOf(roundRadius));
			if (!m_roundFixed)
				getXmlElement().setAttributeNS("http://www.ids-scheer.de/aris/amf/ns.htm", "rectRoundingFixed", "false");
			else
				getXmlElement().setAttributeNS("http://www.ids-scheer.de/aris/amf/ns.htm", "rectRoundingFixed", null);
		} else {
			getXmlElement().removeAttributeNS("http://www.ids-scheer.de/aris/amf/ns.htm", "rectRoundRadius");
		}
	}

	/**
	 * The rounding attributes are read before setInternalRect so the round rectangle gets the
	 * parsed radius. A missing or non-positive radius leaves rounded and m_roundFixed as they
	 * were, and a rectRoundingFixed that is absent or is anything other than "false" in any letter
	 * case means fixed.
	 */
	public void parse(final AXMLElement xmlElement) {
		super.parse(xmlElement);
		final String xs= xmlElement.getAttribute("x");
		final String ys = xmlElement.getAttribute("y");
		final String ws = xmlElement.getAttribute("width");
		final String hs = xmlElement.getAttribute("height");
		final String roundRadiusS= xmlElement.getAttributeNS("http://www.ids-scheer.de/aris/amf/ns.htm", "rectRoundRadius");
		final String isRoundingFixedS = xmlElement.getAttributeNS("http://www.ids-scheer.de/aris/amf/ns.htm", "rectRoundingFixed");
		if (roundRadiusS  != null && roundRadiusS.length() > 0) {
			roundRadius = Integer.parseInt(roundRadiusS);
			if (roundRadius > 0) {
				rounded = true;
				if (isRoundingFixedS==null || !isRoundingFixedS.equalsIgnoreCase("false")) {
					m_roundFixed  = true;
				} else {
					m_roundFixed = false;
				}
			}
		}
		setInternalRect(new Rectangle2D.Double (sToI(xs),
				sToI(ys),
				sToI(ws),
				sToI(hs)));
		if (getInternalRect() == null) System.out.println("parserFehler, internal Rect==null");
	}


	public Shape getOutline() {
		if (isScaleable() && getFillServer().isFilled()) {
			return new Area(getLocalElementTransformation().createTransformedShape(
					getInternalRect()));
		}
		return null;
	}

	/**
	 * When at is null and an outline exists, that outline is returned as an Area. Otherwise a
	 * scaleable, filled rectangle uses its corner radius recomputed for at, and any other
	 * rectangle gives null.
	 */
	public Area getOutline(final AffineTransform at) {
		if (at == null) {
			Shape s = getOutline();
			if (s != null)
				return new Area(s);
		}
		if (isScaleable() && getFillServer().isFilled()) {
			Area shape = new Area(getLocalElementTransformation().createTransformedShape(getInitialShape(at)));
			return new Area(at.createTransformedShape(shape));
		}
		return null;
	}

	public Rectangle getUnrotatedBoundingBox() {
		return getInternalRect().getBounds();
	}

	protected Shape getInitialShape() {
		return getInternalRect();
	}

	/**
	 * An unrounded rectangle returns its plain box; a rounded one gets a new round rectangle on
	 * the current box with radii from calculateNewRadiusX and calculateNewRadiusY.
	 */
	protected Shape getInitialShape(final AffineTransform getScale) {
		if (!rounded)
			return getInitialShape();
		return new RoundRectangle2D.Double( getInternalRect().getX(),getInternalRect().getY(),getInternalRect().getWidth(), getInternalRect().getHeight(), calculateNewRadiusX(getScale), calculateNewRadiusY(getScale));

	}

	/** the y radius from curves should be not scalable */
	private int calculateNewRadiusY(final AffineTransform getScale) {
		if (m_roundFixed) {
			double scaleY = getScale.getScaleY();
			if ( scaleY > 1)
				return (int) (roundRadius * ( 1 / scaleY)); 
		}
		return roundRadius;


	}

	/** the x radius from curves should be not scalable */
	private int calculateNewRadiusX(final AffineTransform getScale) {
		// For example, radius 10 at x scale 2 gives 10 * (1/2) = 5, so the corner spans 10 again
		// once scaled. Scales at or below 1, or unfixed rounding, keep 10.
		if (m_roundFixed) {
			double scaleX = getScale.getScaleX();
			if ( scaleX > 1)
				return (int) (roundRadius * ( 1 / scaleX)); 
		}
		return roundRadius;
	}
	
	/**
	 * Callers see the round rectangle whenever rounded is set, so setInternalRect must keep its
	 * frame in step with internalRect.
	 */
	protected RectangularShape getInternalRect() {
		if (rounded) return internalRoundedRect;
		return internalRect;
	}

	public boolean isRounded() {
		return rounded;
	}
	
	public int getRoundRadius() {
		if (!rounded) return 0;
		return roundRadius;
	}
	
	/**
	 * A non-positive value switches rounding off and stores 0. The round rectangle is not rebuilt
	 * here, so its arcs change only at the next setInternalRect.
	 */
	void setRoundRadius(final int i) {
		if (i>0) {
			roundRadius = i;
			rounded = true;	
		} else {
			roundRadius = 0;
			rounded = false;
		}
	}

	/**
	 * Keeps the plain box as given and builds a fresh round rectangle with the same frame and arcs
	 * of roundRadius on both axes.
	 */
	protected void setInternalRect(final Rectangle2D rectangle2D) {
		internalRect = rectangle2D;
		internalRoundedRect.setFrame(internalRect);
		internalRoundedRect = new RoundRectangle2D.Double( getInternalRect().getX(),getInternalRect().getY(),getInternalRect().getWidth(), getInternalRect().getHeight(), roundRadius, roundRadius);
	}
}
