package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.RoundRectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

public abstract class AAMFObject
{
	public final static String FIXED_CORNER_UPPER_LEFT  = "upperLeft";
	public final static String FIXED_CORNER_UPPER_RIGHT = "upperRight";
	public final static String FIXED_CORNER_LOWER_LEFT  = "lowerLeft";
	public final static String FIXED_CORNER_LOWER_RIGHT = "lowerRight";
	public final static String FIXED_CORNER_CENTER      = "center";
	public final static String FIXED_CORNER_POINT       = "point(";

	/**
	 * wenn das Element scaelierbar ist
	 */
	public static final int FIXED_CORNER_NONE_VALUE = 0;

	public static final int FIXED_CORNER_UPPER_LEFT_VALUE = 1;
	public static final int FIXED_CORNER_UPPER_RIGHT_VALUE = 2;
	public static final int FIXED_CORNER_LOWER_LEFT_VALUE = 3;
	public static final int FIXED_CORNER_LOWER_RIGHT_VALUE = 4;
	public static final int FIXED_CORNER_CENTER_VALUE = 5;
	public static final int FIXED_CORNER_POINT_VALUE = 6;

	/**
	 * gibt an ob das Element bzw. die Form ueberhaupt einen fixen Punkt besitzt
	 * wenn der Wert != {@link #FIXED_CORNER_NONE_VALUE} ist.
	 * Um den abzufragen wird der Wert {@link #fixedCorner} auf den
	 * Wert == {@link #FIXED_CORNER_NONE_VALUE} geprueft.
	 */
	protected int fixedCorner = FIXED_CORNER_NONE_VALUE;

	/**
	 * definierte X Koordinate falls der Wert von {@link #fixedCorner} ==
	 * {@link #FIXED_CORNER_POINT_VALUE} ist, sonst -1
	 */
	protected int m_fixedCornerX = -1;

	/**
	 * definierte Y Koordinate falls der Wert von {@link #fixedCorner} ==
	 * {@link #FIXED_CORNER_POINT_VALUE} ist, sonst -1
	 */
	protected int m_fixedCornerY = -1;


	/**
	 * Transformation des Objektes bzw des Pfades (Drehung).
	 */
	private AffineTransform localElementTransformation = new AffineTransform();
	/**
	 * Transformation String, Ergebnis des in {@link #localElementTransformation}
	 * gespeicherten AffineTransform.
	 */
	private String localElementTransformationString = null;
	/**
	 * Server bzw. Klasse ueber die alle Fuellaktionen durchgefuehrt
	 * werden.
	 */
	private AAMFPaintServer m_fillServer = null;

	/**
	 * Server bzw. Klasse ueber die alle Strichverarbeitungsbezogenen Aktionen durchgefuehrt
	 * werden.
	 */
	private AAMFStrokeServer m_strokeServer = null;

	/**
	 * Das XML-Element, aus dem das Objekt gelesen bzw. in das es gespeichert wird.
	 */
	private AXMLElement xmlElement = null;

	/**
	 * Sichtbarkeitswert in 3D Ansicht
	 */
	protected int m_visibility3D = AAMFObject.VISIBLE_ALWAYS;

	/**
	 * Standard-Server fuer nicht gefuellte bzw. nicht gezeichnete Objekte.
	 */
	public static final AAMFPaintServer CONST_NOT_FILLED_PAINT_SERVER = new AAMFPaintServer(null, false,true,false);
	public static final AAMFStrokeServer CONST_NOT_DRAWN_STROKE_SERVER = new AAMFStrokeServer(false, null, true, true, false);


	/**
	 * Drehpunkt der gedrehten Figur
	 */
	private int m_rotateX, m_rotateY;
	private int m_rotateAngle = 0;


	public int getFixedCorner()
	{
		return this.fixedCorner;
	}


	/**
	 * @return Returns the rotate point.
	 */
	public Point getRotatePoint()
	{
		return new Point(m_rotateX,m_rotateY);
	}

	
	
	public void setRotatePoint(Point p)
	{
		// Null clears the angle and the rotation point.
		if (p==null) 
		{
			setRotated(false);
		}
		else
		{
			// The current angle is kept. With angle 0 the object stays unrotated, and the point is
			// not stored.
			setLocalElementRotationTransformation(getRotateAngle(),p.x,p.y);
		}
	}


	/**
	 * @return Returns the rotateY.
	 */
	public int getRotateY() {
		return m_rotateY;
	}
	/**
	 * @return Returns the rotateX.
	 */
	public int getRotateX() {
		return m_rotateX;
	}
	/**
	 * @return Returns the rotated.
	 */
	public boolean isRotated() {
		return m_rotateAngle!=0;
	}
	/**
	 * Setzt die Drehung zurueck; der Parameter wird nicht ausgewertet.
	 */
	public void setRotated(boolean rotated) {
	    this.m_rotateAngle = 0;
        this.m_rotateX = -1;
        this.m_rotateY = -1 ;
	}
	/**
	 * @return Returns the rotateAngle.
	 */
	public int getRotateAngle() {
		return m_rotateAngle;
	}
	/**
	 * Methode um die Figur um ihr Zentrum zu drehen.
	 */
	void setRotateAngleAroundCenter(int angle) {
	    m_rotateAngle = angle;
	    // The center comes from the unrotated box, truncated to int.
	    setLocalElementRotationTransformation(angle, (int) getUnrotatedBoundingBox().getCenterX(), (int) getUnrotatedBoundingBox().getCenterY());
	}
	/**
	 * Default-Konstruktor
	 *
	 */
	public AAMFObject()
	{
		super();
		fixedCorner = AAMFObject.FIXED_CORNER_NONE_VALUE;

        // The defaults make sure both servers are set after construction.
        setFillServer(CONST_NOT_FILLED_PAINT_SERVER);
        setStrokeServer(CONST_NOT_DRAWN_STROKE_SERVER);
	}

	/**
	 * Copyfunktion fuer alle AAMFObjekte ueber AXMLElement.makeCopy.
	 * @param obj
	 * @return die Kopie oder null bei einem Fehler
	 */
	public static AAMFObject createCopy(AAMFObject obj){
	    AAMFObject result = null;
        // Saving first makes the XML hold the current state, which is then parsed into the new
        // instance.
        obj.saveToXmlElement();

	    AXMLElement e = obj.getXmlElement();

	    try {
	        // Each subclass needs an accessible no-argument constructor. Any failure is printed,
	        // and null is returned.
	        result = (AAMFObject) obj.getClass().newInstance();
	        // The copy shares the source's metafile.
	        result.setArisMetafile(obj.getArisMetafile());
            result.parse(AXMLElement.makeCopy(e));

        } catch (Exception e1) {
            e1.printStackTrace();
            result = null;
        }

	    return result;
	}

	/**
	 * Konstruktor der die Initialisierung durchfuehrt
	 *
	 * @param painterServer
	 * @param strokerServer
	 * @param transform
	 */
	public AAMFObject(AAMFPaintServer painterServer,
						AAMFStrokeServer strokerServer,
						AffineTransform transform)
	{
		this();

		if(painterServer != null) {
			setFillServer(painterServer);
		}
		else {
			setFillServer(CONST_NOT_FILLED_PAINT_SERVER);
		}

		if(strokerServer != null){
            setStrokeServer(strokerServer);
        }
        else {
            setStrokeServer(CONST_NOT_DRAWN_STROKE_SERVER);
        }

		// Only a null or identity transform is accepted.
		if(transform != null && ! transform.isIdentity())
			throw new IllegalStateException("generic element transformation not supported yet");

		this.localElementTransformation = new AffineTransform();
	}

	public AAMFObject(AXMLElement element)
	{
		this();
		parse(element);
	}

	/**
	 * @return Returns the stroker.
	 */
	public AAMFStrokeServer getStrokeServer()
	{
		return m_strokeServer;
	}


	/**
	 * @param stroker The stroker to set.
	 */
	public void setStrokeServer(AAMFStrokeServer stroker)
	{
		this.m_strokeServer = stroker;
	}

	/**
	 * @return Returns the painter.
	 */
	public AAMFPaintServer getFillServer()
	{
		if(m_fillServer != null)
		{
			// Indirect servers are resolved against the metafile on access. The lookup can replace
			// the field with null, so this getter can return null.
			if(m_fillServer.isIndirect())
			{
				resolveFillServer();
			}

			return m_fillServer;
		}
		else
		{
			return null;
		}
	}

    public boolean resolveFillServer(){
        // The placeholder's flags are carried into the lookup. The field must be non-null and the
        // metafile set.
        boolean replaceable = m_fillServer.isReplacable();
        boolean symbolEffectAllowed = m_fillServer.isSymbolEffectAllowed();
        
        m_fillServer = getArisMetafile().resolvePaintServer(m_fillServer.getID(), replaceable, symbolEffectAllowed);
        
        return m_fillServer != null;
    }

	/**
	 * @return der SVG-Elementname dieses Objektes
	 */
	public abstract String getSVGElementName();

	/**
	 * gibt an ob das Element bzw. die Form ueberhaupt einen fixen Punkt besitzt
	 * wenn der Wert != {@link #FIXED_CORNER_NONE_VALUE} ist.
	 * Um den abzufragen wird der Wert {@link #fixedCorner} auf den
	 * Wert == {@link #FIXED_CORNER_NONE_VALUE} geprueft.
	 */
	public boolean isScaleable()
	{
		return fixedCorner == FIXED_CORNER_NONE_VALUE;
	}

	/**
	 * Einfache Funktion um die {@link #m_fixedCornerX} und {@link #m_fixedCornerY}
	 * zu speichern.
	 * @param x
	 * @param y
	 */
	private void setNonScaleableFixedPositon(int x, int y)
	{
		fixedCorner = FIXED_CORNER_POINT_VALUE;
		m_fixedCornerX = x;
		m_fixedCornerY = y;

	}

	/**
	 * Methode die das Objekt NICHT skaliert
	 * @param fixedCorner die fixe Ecke der Figur oder Zeichnung
	 * @param p Der Punkt wenn es sich um Point.X und Point.Y handelt.
	 *    Wird benoetigt falls als Position = {@link #FIXED_CORNER_POINT_VALUE} verwendet wird.
	 */
	void setNonScaleable(int fixedCorner, Point p)
	{
		// Point mode requires a point, and every other mode forbids one.
		if (fixedCorner==FIXED_CORNER_POINT_VALUE && p==null) {
			throw new IllegalArgumentException ("" +
					"could not use FIXED_CORNER_POINT_VALUE if not floating Point is given");
		}
		if (fixedCorner!=FIXED_CORNER_POINT_VALUE && p!=null) {
			throw new IllegalArgumentException ("" +
					"could not use a fixed Corner Mode other then " +
					" FIXED_CORNER_POINT_VALUE if a floating Point is given");
		}
		this.fixedCorner = fixedCorner;
		if (p!=null) {
			setNonScaleableFixedPositon(p.x, p.y);
		}
	}

	/**
	 * Methode um das Objekt skalierbar zu machen und
	 * die fuixed-coords abzuspeiochern.
	 */
	void setScaleable()
	{
		fixedCorner = FIXED_CORNER_NONE_VALUE;
		m_fixedCornerX = m_fixedCornerY = -1;

	}

	/**
	 * wenn {@link #isScaleable()}==false dann wird
	 * ueber die Hilfswerte {@link #m_fixedCornerX} und {@link #m_fixedCornerY}
	 * der Puinkt den sich das Objekt als Referenz genommen hat.
	 *
	 * @return Liefert den Referenz-Punkt
	 */
	public Point getFixedPoint()
	{
		// Outside point mode the stored coordinates are whatever was last set, initially -1,-1.
		return isScaleable()?null : new Point(m_fixedCornerX,m_fixedCornerY);
	}

	public boolean isSpecialPortHandling()
	{
		return false;
	}

	public boolean isSpecialPortHandlingFixedCorner() {
		return false;
	}



	/**
	 * Methode um aus einem String zu ermitteln auf welchen Punkt das
	 * Objekt repliziert wurde. Siehe Konstante FIXED_CORNER_*
	 */
	protected int getFixedCornerValue(String str) {
		// Keywords match case-insensitively. Empty, null or unknown text yields NONE. Example:
		// "point(12,34)" yields POINT and, as a side effect, stores 12 and 34 in m_fixedCornerX/Y.
		// Other keywords leave those fields as they were.
		int result = FIXED_CORNER_NONE_VALUE;
		if (str!=null && str.length()>0) {
			String lower = str.toLowerCase();
			if (lower.equalsIgnoreCase(FIXED_CORNER_UPPER_LEFT)) result = FIXED_CORNER_UPPER_LEFT_VALUE;
			else if (lower.equalsIgnoreCase(FIXED_CORNER_UPPER_RIGHT)) result = FIXED_CORNER_UPPER_RIGHT_VALUE;
			else if (lower.equalsIgnoreCase(FIXED_CORNER_LOWER_LEFT)) result = FIXED_CORNER_LOWER_LEFT_VALUE;
			else if (lower.equalsIgnoreCase(FIXED_CORNER_LOWER_RIGHT)) result = FIXED_CORNER_LOWER_RIGHT_VALUE;
			else if (lower.equalsIgnoreCase(FIXED_CORNER_CENTER)) result = FIXED_CORNER_CENTER_VALUE;
			else if (lower.startsWith(FIXED_CORNER_POINT)) {
				result = FIXED_CORNER_POINT_VALUE;
				//jetzt noch den Punkt extrahieren
				int pos1 = str.indexOf(",");
				int pos2 = str.indexOf(")");
				// A point value without a comma or closing parenthesis, or with non-integer parts,
				// throws from substring or parseInt.
				m_fixedCornerX = Integer.parseInt(str.substring(FIXED_CORNER_POINT.length(), pos1));
				m_fixedCornerY = Integer.parseInt(str.substring(pos1+1, pos2));
			}
		}
		return result;
	}

	private String getFixedCornerString() {
		switch (fixedCorner) {
			case FIXED_CORNER_UPPER_LEFT_VALUE : return FIXED_CORNER_UPPER_LEFT;
			case FIXED_CORNER_UPPER_RIGHT_VALUE : return FIXED_CORNER_UPPER_RIGHT;
			case FIXED_CORNER_LOWER_LEFT_VALUE : return FIXED_CORNER_LOWER_LEFT;
			case FIXED_CORNER_LOWER_RIGHT_VALUE : return FIXED_CORNER_LOWER_RIGHT;
			case FIXED_CORNER_CENTER_VALUE : return FIXED_CORNER_CENTER;
			// This is the inverse of getFixedCornerValue, so saving and parsing round-trip, e.g.
			// "point(12,34)". NONE returns null, which makes saveToXmlElement remove the
			// attribute.
			case FIXED_CORNER_POINT_VALUE : return FIXED_CORNER_POINT + m_fixedCornerX + "," + m_fixedCornerY + ")";
			default : return null;
		}
	}

	public static final String VISIBLE_ALWAYS_STRING = "always";
	public static final String VISIBLE_ONLY_3D_STRING = "3DOnly";
	public static final String VISIBLE_ONLY_2D_STRING = "2DOnly";

	public static final int VISIBLE_ALWAYS = 0;
	public static final int VISIBLE_ONLY_3D = 1;
	public static final int VISIBLE_ONLY_2D = 2;

	private static final String AMF_VISIBILITY_3D = "visibility-3D";

	protected int getVisibilityValue(String string) {

		// Matching is case-insensitive. Empty or unknown values mean always visible.
		if(string == null || string.length() <= 0)
			return AAMFObject.VISIBLE_ALWAYS;

		if(string.toLowerCase().equalsIgnoreCase(AAMFObject.VISIBLE_ONLY_3D_STRING))
			return AAMFObject.VISIBLE_ONLY_3D;

		if(string.toLowerCase().equalsIgnoreCase(AAMFObject.VISIBLE_ONLY_2D_STRING))
			return AAMFObject.VISIBLE_ONLY_2D;

		return AAMFObject.VISIBLE_ALWAYS;
	}

	protected AAMFPaintServer generatePaintServer(
				String color,
				String replaceableString,
				String symbolEffectAllowedString){

		if(color == null || color.length() == 0){
		    return new AAMFPaintServer(null,false,false,false);
		}

	    if(replaceableString == null || "".equals(replaceableString))
		    replaceableString = "true";

		if(symbolEffectAllowedString == null || "".equals(symbolEffectAllowedString))
            symbolEffectAllowedString = "true";

	    // Missing flags count as "true". Any other text than "true", in any case, counts as false.
	    boolean replaceable = replaceableString.equalsIgnoreCase("true");

	    boolean symbolEffectAllowed = symbolEffectAllowedString.equalsIgnoreCase("true");

		// "url(#id)" becomes a gradient server for "id": the substring drops the five-character
		// prefix and the closing parenthesis.
		if(color.startsWith("url(#"))
			return new AAMFGradientPaintServer(
					color.substring(5,color.length()-1),
					replaceable,
					symbolEffectAllowed);

	    AGraphicsBrush brush = null;
		// Only the seven-character "#rrggbb" form gets a brush. Other color text still counts as
		// filled, but without a brush, unless it is "none".
		if(color.startsWith("#") && color.length() == 7)
			brush = AGraphicsBrush.createBrush(Color.decode(color));

		boolean filled = true;
		// Code Review: Groß - Kleinschreibung?
		if(color.equalsIgnoreCase("none")) filled = false;

		return new AAMFPaintServer(brush, filled, replaceable, symbolEffectAllowed);

	}


	/**
	 * @param stroke
	 * @param strokeReplaceableStr
	 * @param strokeWidth
	 * @param strokeDashArray
	 * @param strokeLineCap
	 * @return
	 */
	protected AAMFStrokeServer generateStrokeServer(
				String stroke,
				String strokeReplaceableStr,
				String strokeWidth,
				String strokeDashArray,
				String strokeLineCap)

	{
		if(stroke == null || stroke.length() == 0)
			return new AAMFStrokeServer(true, null, true, true, false);

		boolean drawn = true;
		if(stroke.equalsIgnoreCase("none"))
			drawn = false;

		//Code Review: Gr. vs. KL.?
		boolean strokeReplaceable = strokeReplaceableStr.equalsIgnoreCase("true");

		// strokeReplaceableStr and strokeWidth are dereferenced directly, so callers pass empty
		// strings for absent attributes. An empty replaceable flag counts as false here, unlike
		// for fill. The width must be an integer.
		boolean hasWidth = strokeWidth.trim().length() > 0;
		int width = 1;
		if(hasWidth)
			width = Integer.parseInt(strokeWidth);

        Color color = null;

		// Anything other than "#rrggbb", including "none", gets a black pen.
		if(stroke.startsWith("#") && stroke.length() == 7)
			color = Color.decode(stroke);

		if(color == null)
			color = Color.black;

		AGraphicsPen pen = getPen(width, color);

		float[] dashArray = null;

		// Example: "5,3" yields {5.0f, 3.0f}.
		if(strokeDashArray != null && strokeDashArray.trim().length() > 0){
			ArrayList<String> dashList = new ArrayList<String>();
			StringTokenizer st = new StringTokenizer(strokeDashArray, ",", false);
			while (st.hasMoreTokens()) {
				dashList.add(st.nextToken());
			}
			dashArray = new float[dashList.size()];

			Iterator<String> iter = dashList.iterator();
			int index = 0;
			while (iter.hasNext()) {
				String element = iter.next();
				dashArray[index] = Float.parseFloat(element);
				index++;
			}
		}


		// 0 = kein Linienende, 1 = round, 2 = square
		int lineCap = 0;
		// Unknown cap names leave 0.
		if(strokeLineCap != null && strokeLineCap.trim().length() > 0){
			if(strokeLineCap.equalsIgnoreCase("round"))
				lineCap = 1;
			else if(strokeLineCap.equalsIgnoreCase("square"))
				lineCap = 2;
		}


		// The one replaceable flag is passed for both replaceable arguments.
		return
			new AAMFStrokeServer(drawn, pen, dashArray,lineCap, strokeReplaceable, strokeReplaceable, false);

	}

	/**
	 * shared Pen zum bestimmen ob ein Pen neu erzeugt werden
	 * muss beim Bearbeiten des AMF-Dokumentes.
	 */
	private static final AGraphicsPen SHARED_PEN = new AGraphicsPen(0, 1, Color.black);

	private  AGraphicsPen getPen(int width, Color color){
		// Width 1 in black returns one shared instance, so every such object holds the same pen.
		if(width == SHARED_PEN.getWidth() && color != null && color.equals(SHARED_PEN.getColor())){
			return SHARED_PEN;
		}

		return new AGraphicsPen(0, width, color);
	}

	/**
	 * Lediglich zeichnende Funktion
	 * malt direkt ins Graphics-Objekt
	 * @param cc
	 * @param shape
	 */
	protected void drawToGraphic(AGraphics cc, Shape shape) {
		cc.draw(shape);
	}

	/**
	 * Lediglich füllende Funktion
	 * malt direkt ins Graphics-Objekt
	 * @param cc
	 * @param shape
	 */
	protected void fillToGraphic(AGraphics cc, Shape shape) {
		cc.fill(shape);
	}

	/**
	 * @return eine neue Shape die den Rohquoten darstellt. Also ohne Transformationen
	 */
	protected Shape getInitialShape(AffineTransform defaultTransform)
	{
		return getInitialShape();
	}

	/**
	 * @return eine neue Shape die den Rohquoten darstellt. Also ohne Transformationen
	 */
	protected static Shape getInitialShape(AffineTransform defaultTransform, AAMFObject object)
	{
		return object.getInitialShape(defaultTransform);
	}

	/**
	 * @return eine neue Shape mit allen bereits uebergebenen Transformationen
	 */
	protected Shape getFinalShape(AffineTransform defaultTransform)
	{
		return getFinalShape(defaultTransform,this);
	}

	protected static Shape getFinalShape(AffineTransform defaultTransform, AAMFObject object)
	{
		return getFinalShape(defaultTransform,object,getInitialShape(defaultTransform,object));
	}

	protected static Shape getFinalShape(AffineTransform defaultTransform,AAMFObject object, Shape initialShape)
	{
		if(initialShape == null) throw new IllegalStateException("InitialShape==NULL?");
		initialShape = checkInitialShape(object, initialShape);
		// The order is local rotation in raw coordinates, then scaling or fixed-corner correction,
		// then translation. The rotation point is given in unscaled coordinates, so scaling first
		// would rotate around the wrong place.
		initialShape = createCorrectSizedShape(defaultTransform, object, initialShape);
		// 4. Proxy of all inital shapes into the correct Position
		//NOTE Reihenfolge beachten
		return calculateAbsolutePosition(defaultTransform, initialShape);
	}

	/**
	 * Verschiebt die initialShape um den Translate-Anteil der
	 * uebergebenen Transformation.
	 * @param dt
	 * @param initialShape
	 * @return
	 */
	private static Shape calculateAbsolutePosition(
			AffineTransform dt,
			Shape initialShape) {
		// Only the translate part of dt is used here, because its scale part was already applied
		// in createCorrectSizedShape. Objects with a fixed corner are still moved.
		if (!dt.isIdentity()) {
			initialShape =
				createTransformedShape(
							AffineTransform.getTranslateInstance(dt.getTranslateX(),dt.getTranslateY()),
							initialShape);
		}
		return initialShape;
	}

	/**
	 * Skaliert die Shape bzw. korrigiert bei fixer Ecke ihre Position.
	 * @param defaultTransform
	 * @param objekt
	 * @param initialShape
	 * @return
	 */
	private static Shape createCorrectSizedShape(
			AffineTransform defaultTransform,
			AAMFObject objekt,
			Shape initialShape) {
		// A fixed corner replaces the scaling entirely, so the object keeps its raw size and is
		// only repositioned. Shear and rotation terms of defaultTransform are never applied on
		// either path.
		if (objekt.fixedCorner!=FIXED_CORNER_NONE_VALUE) {
			initialShape = objekt.correctPosition(initialShape, defaultTransform, objekt.fixedCorner);
		}
		else if (!defaultTransform.isIdentity()) {
			// 3. Proxy all inital shapes into the correct size
			initialShape =
				createTransformedShape(
						AffineTransform.getScaleInstance(
								defaultTransform.getScaleX(),
								defaultTransform.getScaleY()),
						initialShape);
		}
		return initialShape;
	}

	/**
	 * wendet die lokale Element-Transformation (Drehung) auf die Shape an.
	 */
	private static Shape checkInitialShape(AAMFObject object, Shape initialShape) {
		// The rotation works on a copy of the stored transform.
		AffineTransform transform = (AffineTransform) object.getLocalElementTransformation().clone();
		if (!transform.isIdentity()) {
			initialShape = createTransformedShape(transform, initialShape);
		}
		return initialShape;
	}

	/**
	 * Korrigiert die Position der Shape bezueglich ihrer fixen Ecke
	 * bei der uebergebenen Skalierung.
	 * @param pShape
	 * @param transform
	 * @param fixCorner
	 * @return
	 */
	private Shape correctPosition(Shape pShape, AffineTransform transform, int fixCorner)
	{
		// The reference point comes from the bounds of the already rotated shape. Point mode uses
		// the stored m_fixedCornerX/Y instead of the bounds.
		Point fixPoint = getFixedCornerPoint(pShape.getBounds2D(),fixCorner, m_fixedCornerX, m_fixedCornerY);
		return correctPosition(pShape, transform, fixPoint.x, fixPoint.y);
	}

	/**
	 * hilfmethode um bei beliebigen Skalierungen die Position gleich zum Ursprung zu setzen.
	 */
	private static Shape correctPosition(Shape pShape, AffineTransform transform, int px, int py) {
		int tX = 0, tY = 0;
		//Ursprungspunkt als Referenz merken
		Point2D pFix =  new Point(px,py);

		AffineTransform tX1;
		if (transform.getScaleX()<1 || transform.getScaleY()<1) {
			//sehr kleine Schritte koordinatensparend zurueckrechnen  -- nicht Skalierbare Dinge
			tX1 = new AffineTransform();
	        // When either scale factor is below 1, the shape shrinks uniformly by the smallest
	        // factor (capped at 1), so it keeps its proportions. It is then shifted so the fixed
	        // point lands where the full scale would have put it. Example: scale (0.5, 2) and
	        // fixed point (10,20) give min 0.5, pActual (5,40) and pTarget (5,10). The result is a
	        // 0.5 scale plus a (0,30) shift, which maps (10,20) to (5,40). Offsets are truncated
	        // to int.
	        double min = Math.min(Math.min(transform.getScaleX(),1),Math.min(transform.getScaleY(),1));
	        Point2D pActual = AffineTransform.getScaleInstance(transform.getScaleX(), transform.getScaleY()).transform(pFix,null);
	        Point2D pTarget = AffineTransform.getScaleInstance(min,min).transform(pFix,null);
	        tX1.setTransform(min,0,0,min,(int) (pActual.getX()-pTarget.getX()),  (int)(pActual.getY()-pTarget.getY()));
		}
		// einfaches scalieren des Ursprungs da nur der Verschiebeanteil (also Translate-Komponente) der Matrix vetrandert wird
		else {
			Point2D pTar = AffineTransform.getScaleInstance(transform.getScaleX(), transform.getScaleY()).transform(pFix,null);
	        // With both factors at 1 or above, the shape keeps its size and is only moved.
	        // Example: scale (2,1) and fixed point (10,20) give pTar (20,20), so the shift is
	        // (10,0). An axis with factor exactly 1 is not moved.
	        if (transform.getScaleX()>1  ) tX = (int) (pTar.getX()-pFix.getX());
	        if (transform.getScaleY()>1 ) tY = (int) (pTar.getY()-pFix.getY());
	        tX1 = AffineTransform.getTranslateInstance(tX, tY);
		}
		return createTransformedShape(tX1, pShape);
	}

	private static Point getFixedCornerPoint(Shape initialShape, int fixCorner, int px, int py) {
		Rectangle bounds = initialShape.getBounds();
		int xx=0, yy=0;
		// NONE yields null, so this must only be reached with a fixed corner set. Any unlisted
		// value yields (0,0). Bounds are truncated to int.
		switch (fixCorner) {
		case FIXED_CORNER_NONE_VALUE : { return null; }
		case FIXED_CORNER_UPPER_LEFT_VALUE : { xx = (int) bounds.getX(); yy=(int) bounds.getY(); break; }
        case FIXED_CORNER_UPPER_RIGHT_VALUE : { xx = (int) bounds.getMaxX(); yy=(int) bounds.getY(); break; }
        case FIXED_CORNER_LOWER_LEFT_VALUE : { xx = (int) bounds.getX(); yy=(int) bounds.getMaxY(); break; }
        case FIXED_CORNER_LOWER_RIGHT_VALUE : { xx = (int) bounds.getMaxX(); yy=(int) bounds.getMaxY(); break; }
        case FIXED_CORNER_CENTER_VALUE : { xx = (int) bounds.getCenterX(); yy=(int) bounds.getCenterY(); break; }
        case FIXED_CORNER_POINT_VALUE : { xx = px; yy= py; break; }
		}
		return new Point(xx,yy);
	}

	protected abstract Shape getInitialShape();

	/**
	 * @return getLocalElementTransformation
	 */
	protected AffineTransform getLocalElementTransformation()
	{
		return localElementTransformation;
	}

	/**
	 * Methode um eine Drehung mit den Parametern einzustellen
	 *
	 * @param angle
	 * @param rotateX
	 * @param rotateY
	 */
	public AffineTransform setLocalElementRotationTransformation(float angle, int rotateX, int rotateY)
	{
		// The angle is in degrees, e.g. 90 becomes pi/2 radians.
		float rad = (float)  (angle/360.0f*Math.PI*2.0f) ;

		// Only the integer part counts. An angle of 0.5 is treated as no rotation, which resets
		// the rotation point to -1,-1 and drops the transform string.
		if ( (int)angle!=0 ) {
			m_rotateX = rotateX;
			m_rotateY = rotateY;
			m_rotateAngle = (int) angle;
			// This format is exactly what parseElementTransformation reads back.
			localElementTransformationString = "rotate("+((int)angle)+","+rotateX+","+rotateY+")";
			localElementTransformation = AffineTransform.getRotateInstance(rad, rotateX, rotateY);
		}
		else {
			//wir drehen uns nicht mehr
			setRotated(false);
			localElementTransformationString=null;
			localElementTransformation = new AffineTransform();
		}

		return  localElementTransformation;
	}

	/**
	 * @return Returns the xmlElement.
	 */
	public AXMLElement getXmlElement()
	{
		return xmlElement;
	}

	/**
	 * @param xmlElement The xmlElement to set.
	 */
	public void setXmlElement(AXMLElement xmlElement)
	{
		this.xmlElement = xmlElement;
	}

	/**
	 * @param painter The painter to set.
	 */
	public void setFillServer(AAMFPaintServer painter)
	{
		m_fillServer = painter;
	}

	/**
	 * Portpositionen berechnen
	 * @param originalPosition
	 * @param scaledPosition
	 * @param defaultTransform
	 * @return true wenn ein definierter Wert gesetzt werden konnte
	 */
	public boolean getScaledPortPoint(Point originalPosition, Point scaledPosition,
			AffineTransform defaultTransform) {
		return false;
	}

	public final void drawTo(AGraphics cc, AffineTransform defaultTransform, AGraphicsBrush brush,
			AGraphicsPen pen, boolean grayed)
	{
		drawTo(cc, defaultTransform, brush, pen, grayed, false);
	}

	/**
	 * ersetzt Brush und Pen, setzt den Grau-Zustand und malt die
	 * transformierte Shape ins Graphics-Objekt
	 */
	public final void drawTo(AGraphics cc, AffineTransform defaultTransform, AGraphicsBrush brush,
			AGraphicsPen pen, boolean grayed, boolean keepEllipse)
	{
		// The servers may be the shared CONST_ defaults, so replacing brush, pen and gray state
		// there reaches every object using them.
		getFillServer().replaceBrush(brush);
		getStrokeServer().replacePen(pen);
		getFillServer().setGrayed(grayed);
		getStrokeServer().setGrayed(grayed);
		paintToGraphics(cc, getFinalShape(defaultTransform), getFillServer(), getStrokeServer(), keepEllipse);
	}

	protected abstract void paintToGraphics(AGraphics cc, Shape initialShape,
			AAMFPaintServer fillServer, AAMFStrokeServer strokeServer);

	//TODO: Shape nicht ins AMFObjekt reinspeichern...
	protected abstract void paintToGraphics(AGraphics cc, Shape initialShape,
			AAMFPaintServer fillServer, AAMFStrokeServer strokeServer, boolean keepEllipse);

	/**
	 * Update aller Angaben
	 */
	public void saveToXmlElement()
	{

		// The element is created lazily in a fresh DOM document. If that fails, the error is only
		// printed and the element stays null.
		if (getXmlElement() == null) {
			try
			{
				// Code Review: Int. static und private Konstanten!!
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				DocumentBuilder db =  dbf.newDocumentBuilder();
				org.w3c.dom.Document dom = db.newDocument();
				AXMLDocument document = new AXMLDocument(dom);

				setXmlElement(
						document.createElementNS(
								"http://www.w3.org/2000/svg",
								getSVGElementName()));
			}
			catch ( Exception e)
			{
				e.printStackTrace();
	        }
		}


		//update fill
		if(getFillServer() != null){
			if (getFillServer().isFilled())
			{
				AGraphicsBrush b = getFillServer().getBrush();
				if (b!=null) {

					if(b.getBrushType().isGradient())
					{
						AAMFGradientPaintServer gpServer =
							new AAMFGradientPaintServer(
									b,
									getFillServer().isReplacable(),
									getFillServer().isSymbolEffectAllowed());

						// An ID that already names another gradient in this metafile, as after an
						// import from another metafile, is not reused.
						AAMFPaintServer taken = getFillServer().getID() == null ? null
								: m_arisMetafile.getSharedPaintServers().get(getFillServer().getID());
						if(getFillServer().getID() != null && (taken == null || b.equals(taken.getBrush()))){
						    gpServer.setId(getFillServer().getID());
						}
						else {
						    // A gradient without a free ID gets the next one from the metafile and is
						    // registered there under that ID, so the metafile must be set before
						    // saving.
						    gpServer.setId(getArisMetafile().getNextPaintID());
						}

						getXmlElement().setAttribute("fill", "url(#" + gpServer.getID() + ")");

						m_arisMetafile.getSharedPaintServers().put(gpServer.getID(),gpServer);
					}
					else
					{
						try	{
							// getRGB is ARGB; masking with 0xffffff drops the alpha, e.g. red
							// 0xFFFF0000 becomes "ff0000", written as "#ff0000".
							getXmlElement().setAttribute("fill", "#"+String.format("%06x", b.getColor().getRGB() & 0xffffff));
						}
						catch (Exception e) {
							e.printStackTrace();
						}
					}
				}

				if (getFillServer().isReplacable())
					getXmlElement().setAttributeNS("http://ns.example/metafile/ns.htm", "fill-replaceable", "true");
				else
					getXmlElement().setAttributeNS("http://ns.example/metafile/ns.htm", "fill-replaceable", "false");


				// The flag is written as true only while the global THREE_D_ENABLED switch is on.
				if (AAMFObject.THREE_D_ENABLED &&  getFillServer().isSymbolEffectAllowed())
					getXmlElement().setAttributeNS("http://ns.example/metafile/ns.htm", "fill-symboleffectAllowed", "true");
				else
					getXmlElement().setAttributeNS("http://ns.example/metafile/ns.htm", "fill-symboleffectAllowed", "false");
			}
			else
			{
				getXmlElement().setAttribute("fill", "none");
			}
		}

		if(getStrokeServer() != null){
			if(getStrokeServer().isDrawn()){

				AGraphicsPen pen = getStrokeServer().getPen();

				if(pen != null){
                    Color c = pen.getColor();
                    getXmlElement().setAttribute("stroke", "#"+String.format("%06x", c.getRGB() & 0xffffff));
                }

				if(getStrokeServer().getPen() != null){
                    int width = getStrokeServer().getPenWidth();
                    getXmlElement().setAttribute("stroke-width", String.valueOf(width));
                }

				float[] dashArray = getStrokeServer().getDashArray();

				if(dashArray != null){
                    StringBuffer buffer = new StringBuffer();
                    for(int i=0;i<dashArray.length;i++){
                        // Whole dash lengths are written as integers, others as decimals, e.g. {5.5f, 3f} becomes "5.5,3".
                        if(dashArray[i] == (int)dashArray[i])
                            buffer.append((int)dashArray[i]);
                        else
                            buffer.append(dashArray[i]);
                        if(i != dashArray.length -1)
                            buffer.append(",");
                    }

                    getXmlElement().setAttribute("stroke-dasharray", buffer.toString());
                }
                else
					getXmlElement().removeAttribute("stroke-dasharray");

				// Cap 0 removes any existing stroke-linecap attribute from the element.
				if(getStrokeServer().getLineCap() != 0){
				    String stringValue = null;
				    switch(getStrokeServer().getLineCap()){
					    case 1:
					        stringValue = "round"; break;
					    case 2:
					        stringValue = "square";break;
					}

					getXmlElement().setAttribute("stroke-linecap", stringValue);
				}
				else
					getXmlElement().removeAttribute("stroke-linecap");


				if(! getStrokeServer().isPenReplaceable())
					getXmlElement().setAttributeNS("http://ns.example/metafile/ns.htm", "stroke-replaceable", "false");
				else
					getXmlElement().setAttributeNS("http://ns.example/metafile/ns.htm", "stroke-replaceable", "true");
			}
			else
                getXmlElement().setAttribute("stroke", "none");
		}

		String fixedCorner = getFixedCornerString();

		if(fixedCorner != null)
			getXmlElement().setAttributeNS("http://ns.example/metafile/ns.htm", "fixedCorner", fixedCorner);
		else
			getXmlElement().removeAttributeNS("http://ns.example/metafile/ns.htm", "fixedCorner");


		if (localElementTransformationString!=null) {
			getXmlElement().setAttribute("transform", localElementTransformationString);
		} else {
			getXmlElement().removeAttribute("transform");
		}
	}

	/**
	 * Hilfmethode für alle {@link AAMFObject} die Zeichnen Parameter aus dem Element hohlen.
	 *
	 * @param element
	 */
	public void parse(AXMLElement element)
	{
		// The element is kept so that a later save writes back into the same element.
		this.setXmlElement(element);
		fixedCorner = getFixedCornerValue(element.getAttributeNS("http://ns.example/metafile/ns.htm", "fixedCorner"));

		String fill = element.getAttribute("fill");
		String stroke = element.getAttribute("stroke");
		String strokeWidth = element.getAttribute("stroke-width");
		String strokeDashArray = element.getAttribute("stroke-dasharray");
		String strokeLineCap = element.getAttribute("stroke-linecap");

		String fillReplaceableStr = element.getAttributeNS("http://ns.example/metafile/ns.htm", "fill-replaceable");
		String symbolEffectAllowedStr = element.getAttributeNS("http://ns.example/metafile/ns.htm", "fill-symboleffectAllowed");
		String strokeReplaceableStr = element.getAttributeNS("http://ns.example/metafile/ns.htm", "stroke-replaceable");



		 setFillServer(generatePaintServer(
				fill,
                fillReplaceableStr,
                symbolEffectAllowedStr));


	    setStrokeServer(generateStrokeServer(
				stroke,
				strokeReplaceableStr,
				strokeWidth,
				strokeDashArray,
				strokeLineCap));

	    // Code Review: Konstanten?
		String transform  = element.getAttribute("transform");
		parseElementTransformation(transform);

		String visibilty3D = element.getAttributeNS("http://ns.example/metafile/ns.htm", AAMFObject.AMF_VISIBILITY_3D);
		m_visibility3D = getVisibilityValue(visibilty3D);
	}

	protected AffineTransform parseElementTransformation(String transform)
	{
		if (transform!=null) {
			// Code Review: Hilfskonstanten
			int startPos = transform.indexOf("rotate("),endPos=-1;
			String str=null;
			if (startPos!=-1) {
				endPos  = transform.indexOf(")", startPos);
			}
			if (endPos!=-1) {
				str = transform.substring(startPos + 7, endPos);
				StringTokenizer st = new StringTokenizer(str, ",",false);
				int angle=0, x =0, y=0;
				// Accepted forms are "rotate(a,x,y)" and "rotate(a)", the latter rotating around
				// 0,0. Values must be plain integers separated by commas; spaces or decimals make
				// parseInt throw. Any other token count yields identity without touching the
				// current rotation.
				if (st.countTokens() == 3) {
					angle = Integer.parseInt(st.nextToken());
					x = Integer.parseInt(st.nextToken());
					y = Integer.parseInt(st.nextToken());
				} else if (st.countTokens() == 1){
					angle = Integer.parseInt(st.nextToken());
				} else {
					return new AffineTransform();
				}
				AffineTransform result = setLocalElementRotationTransformation(angle, x, y);
				return result;
			}
		}
		return new AffineTransform();
	}

	/**
	 * Function to calculate the outline of the element (without any shifts and stroke modifications)
	 * @return
	 */
	protected abstract Shape getOutline();

	/**
	 * @param scaleTransform scale transformation
	 * @return Area without calling getBounds at the end
	 */
	public Area getOutline(AffineTransform scaleTransform)
	{
		Shape outline = getOutline();
		// Null outline yields null, and a null transform yields the unscaled area.
		if (outline == null){
            return null;
        }

		Area outlineArea = new Area(outline);

        if(scaleTransform == null){
            return outlineArea;
        }

		Shape outlineScaled = AAMFObject.createTransformedShape(scaleTransform, outlineArea);
		Area scaledOutlineArea = new Area(outlineScaled);
		return scaledOutlineArea;
	}


	/**
	 *
	 * @return berechnet die unrotiert Boundingbox
	 */
	public abstract Rectangle getUnrotatedBoundingBox();


	/**
	 *
	 * @return berechnet die Boundingbox korrekt aus den bisherigen Transformationen und Zusatzinformationen der rotierten Figur
	 */
	public Rectangle getBoundingBox()
	{

		Rectangle dimension = null;
		//unrotierter Standard
		if (!this.isRotated()) {
			dimension = getUnrotatedBoundingBox();
		}
		else {
			// Example: a 100x50 box rotated 90 degrees around its center gives 50x100 bounds.
			Shape resultShape = createTransformedShape(getLocalElementTransformation(),getUnrotatedBoundingBox());
			dimension = resultShape.getBounds();
		}
		return dimension;
	}

	/**
	 * Null or empty input gives 0. Unparsable input prints the error and gives 0.
	 */
	public static int sToI(String intString) {
		try{
			if (intString != null && intString.length() > 0)
				return Integer.parseInt(intString);
			else
				return 0;
		}catch(Exception e){
			e.printStackTrace();
		}
		return 0;
	}

	public static boolean THREE_D_ENABLED = true;


	private static Shape createTransformedShape(AffineTransform transformation, Shape transformer){

		// Without shear terms, ellipses, round rectangles and arcs are rebuilt as the same shape
		// class instead of a general path, so subclasses can still tell them apart (see
		// keepEllipse). Each coordinate becomes x * scale + translate, exactly as the affine
		// transform would compute it.
		if(transformation.getShearX() == 0 && transformation.getShearY() == 0){
			if(transformer instanceof Ellipse2D){
				//ohne Scherung bleibt der Shape-Typ erhalten
				Ellipse2D toTransform = (Ellipse2D) transformer;
				double scaleX = transformation.getScaleX();
				double scaleY = transformation.getScaleY();
				double translateX = transformation.getTranslateX();
				double translateY = transformation.getTranslateY();
				return new Ellipse2D.Double(
								toTransform.getX() * scaleX + translateX,
								toTransform.getY() * scaleY + translateY,
								scaleX * toTransform.getWidth(),
								scaleY * toTransform.getHeight());
			}
			else if(transformer instanceof RoundRectangle2D){
				RoundRectangle2D toTransform = (RoundRectangle2D) transformer;
				double scaleX = transformation.getScaleX();
				double scaleY = transformation.getScaleY();
				double translateX = transformation.getTranslateX();
				double translateY = transformation.getTranslateY();
				return new RoundRectangle2D.Double(
								toTransform.getX() * scaleX + translateX,
								toTransform.getY() * scaleY + translateY,
								scaleX * toTransform.getWidth(),
								scaleY * toTransform.getHeight(),
								scaleX * toTransform.getArcWidth(),
								scaleY * toTransform.getArcHeight());
			}
			else if(transformer instanceof Arc2D){
				Arc2D toTransform = (Arc2D) transformer;
				double scaleX = transformation.getScaleX();
				double scaleY = transformation.getScaleY();
				double translateX = transformation.getTranslateX();
				double translateY = transformation.getTranslateY();
				// Arc angles are kept as they are, because Arc2D measures them against its framing
				// rectangle, which is scaled along with the arc.
				return new Arc2D.Double(
								toTransform.getX() * scaleX + translateX,
								toTransform.getY() * scaleY + translateY,
								scaleX * toTransform.getWidth(),
								scaleY * toTransform.getHeight(),
								toTransform.getAngleStart(),
								toTransform.getAngleExtent(),
								toTransform.getArcType());
			}
		}

		return transformation.createTransformedShape(transformer);
	}

	public void setArisMetafile(AArisMetafile arisMetafile) {
        this.m_arisMetafile = arisMetafile;
    }

    public AArisMetafile getArisMetafile() {
        return this.m_arisMetafile;
    }

    protected static final String SVG_ELEMENT_REPRESENTATION ="dummy";

    private AArisMetafile m_arisMetafile;


}
