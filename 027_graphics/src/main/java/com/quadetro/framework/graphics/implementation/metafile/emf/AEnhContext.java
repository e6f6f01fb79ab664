/*
 * Holds the drawing state used while replaying enhanced-metafile records onto a Java2D Graphics2D.
 * This state includes a fixed-size handle table of created objects, the current pen, brush and
 * font, background and text settings, path and clip data, and a window and viewport pair used to
 * map logical coordinates to pixels. Records store objects in the table by index, and selectObject
 * passes the Graphics2D and this context to the chosen object's selectObject. saveDC pushes a
 * pushDC snapshot onto a stack that every snapshot shares, and restoreDC hands a stacked snapshot
 * to popDC. initForDraw must run before transformClip, because it records the Graphics2D clip that
 * transformClip inverse-transforms.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

import com.quadetro.framework.graphics.implementation.AToolkit;
import com.quadetro.framework.graphics.publicinterface.AGraphicsAssistance;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.util.Stack;

public class AEnhContext {

	// Konstanten
	static final int TRANSPARENT = 1;
	static final int OPAQUE = 2;

	static final int GM_COMPATIBLE = 1;
	static final int GM_ADVANCED = 2;

	static final int ALTERNATE = 1;
	static final int WINDING = 2;

	static final int MM_TEXT = 1;
	static final int MM_LOMETRIC = 2;
	static final int MM_HIMETRIC = 3;
	static final int MM_LOENGLISH = 4;
	static final int MM_HIENGLISH = 5;
	static final int MM_TWIPS = 6;
	static final int MM_ISOTROPIC = 7;
	static final int MM_ANISOTROPIC = 8;

	/**
	 * TA_TOP and TA_LEFT are both 0, so a zero alignment word means top-left. The vertical values
	 * use bits 3 and 4, and the horizontal values use bits 1 and 2.
	 */
	static final int TA_TOP      = 0x00;
	static final int TA_BOTTOM   = 0x08;
	static final int TA_BASELINE = 0x18;
    static final int TA_LEFT     = 0x00;
    static final int TA_RIGHT    = 0x02;
    static final int TA_CENTER   = 0x06;

    static final int TA_NOUPDATECP = 0;
    static final int TA_UPDATECP   = 1;
    static final int TA_RTLREADING = 256;

    static final int BLACKNESS    = 0x00000042;
    static final int NOTSRCERASE  = 0x001100a6;
    static final int NOTSRCCOPY   = 0x00330008;
    static final int SRCERASE     = 0x00440328;
    static final int DSTINVERT    = 0x00550009;
    static final int PATINVERT    = 0x005A0049;
    static final int SRCINVERT    = 0x00660046;
    static final int SRCAND       = 0x008800c6;
    static final int MERGECOPY    = 0x00C000CA;
    static final int MERGEPAINT   = 0x00BB0226;
    static final int SRCCOPY      = 0x00CC0020;
    static final int SRCPAINT     = 0x00EE0086;
    static final int PATCOPY      = 0x00F00021;
    static final int PATPAINT     = 0x00FB0A09;
    static final int WHITENESS    = 0x00FF0062;

    static final short CA_NEGATIVE      = 0x0001;
    static final short CA_LOG_FILTER    = 0x0002;

    static final short ILLUMINANT_DEVICE_DEFAULT    = 0;
    static final short ILLUMINANT_A                 = 1;
    static final short ILLUMINANT_B                 = 2;
    static final short ILLUMINANT_C                 = 3;
    static final short ILLUMINANT_D50               = 4;
    static final short ILLUMINANT_D55               = 5;
    static final short ILLUMINANT_D65               = 6;
    static final short ILLUMINANT_D75               = 7;
    static final short ILLUMINANT_F2                = 8;
    /**
     * These four aliases reuse earlier values: TUNGSTEN equals A, DAYLIGHT and NTSC equal C, and
     * FLUORESCENT equals F2.
     */
    static final short ILLUMINANT_TUNGSTEN          = 1;
    static final short ILLUMINANT_DAYLIGHT          = 3;
    static final short ILLUMINANT_FLUORESCENT       = 8;
    static final short ILLUMINANT_NTSC              = 3;

    static final int BLACKONWHITE = 1;
    static final int WHITEONBLACK = 2;
    static final int COLORONCOLOR = 3;
    static final int HALFTONE = 4;

    static final int STRETCH_ANDSCANS       = 0x1;
    static final int STRETCH_DELETESCANS    = 0x3;
    static final int STRETCH_HALFTONE       = 0x4;
    static final int STRETCH_ORSCANS        = 0x2;

    static final int ETO_OPAQUE              = 0x0002;
    static final int ETO_CLIPPED             = 0x0004;

    static final int MFCOMMENT = 0x0F;

    static final int AD_COUNTERCLOCKWISE    = 1;
    static final int AD_CLOCKWISE           = 2;

	/**
	 * Stock indexes matched against the low byte of a handle in selectObject. NULL_BRUSH and
	 * HOLLOW_BRUSH share 5, and the font and palette indexes have no case there, so selecting them
	 * does nothing.
	 */
	static final int WHITE_BRUSH = 0;
	static final int LTGRAY_BRUSH = 1;
	static final int GRAY_BRUSH = 2;
	static final int DKGRAY_BRUSH = 3;
	static final int BLACK_BRUSH = 4;
	static final int NULL_BRUSH = 5;
	static final int HOLLOW_BRUSH = 5;
	static final int WHITE_PEN = 6;
	static final int BLACK_PEN = 7;
	static final int NULL_PEN = 8;
	static final int OEM_FIXED_FONT = 10;
	static final int ANSI_FIXED_FONT = 11;
	static final int ANSI_VAR_FONT = 12;
	static final int SYSTEM_FONT = 13;
	static final int DEVICE_DEFAULT_FONT = 14;
	static final int DEFAULT_PALETTE = 15;
	static final int SYSTEM_FIXED_FONT = 16;

	static final int LF_FACESIZE = 32;
	static final int LF_FULLFACESIZE = 64;

    /**
     * Used by init and by initForDraw when no pen or brush is passed.
     */
    static final AEnhPen DEFAULT_PEN = new AEnhPen (0, 1, Color.black);
    static final AEnhBrush DEFAULT_BRUSH = new AEnhBrush (Color.white);
    static final AEnhFont DEFAULT_FONT = new AEnhFont (12, false, false, false, false, 0, "SansSerif");
    /**
     * init stores this one shared instance as the cursor. moveTo replaces the reference instead of
     * changing the point.
     */
    private static final Point DEFAULT_POINT = new Point (0, 0);

    static final AEnhBrush SYS_WHITE_BRUSH = new AEnhBrush (Color.white);
    static final AEnhBrush SYS_LTGRAY_BRUSH = new AEnhBrush (Color.lightGray);
    static final AEnhBrush SYS_GRAY_BRUSH = new AEnhBrush (Color.gray);
    static final AEnhBrush SYS_DKGRAY_BRUSH = new AEnhBrush (Color.darkGray);
    static final AEnhBrush SYS_BLACK_BRUSH = new AEnhBrush (Color.black);
    static final AEnhBrush SYS_NULL_BRUSH = new AEnhBrush ();
    private static final AEnhPen SYS_WHITE_PEN = new AEnhPen (0, 1, Color.white);
    private static final AEnhPen SYS_BLACK_PEN = new AEnhPen (0, 1, Color.black);
    private static final AEnhPen SYS_NULL_PEN = new AEnhPen (5, 0, Color.black);

    // Konstanten für das Zeichnen mit Java2D
    static final int SCREEN_DPI = AGraphicsAssistance.getScreenResolution();
    static final Dimension SCREEN_SIZE = AToolkit.getScreenSize ();
    /**
     * Pixels divided by dpi gives inches, and times 25.4 gives millimetres. For example, 1920 px
     * at 96 dpi gives 20 in, which is 508 mm. These values are fixed once, when the class loads.
     */
    static final double SCREEN_WIDTH_MM = (SCREEN_SIZE.getWidth() / SCREEN_DPI) * 25.4;
    static final double SCREEN_HEIGHT_MM = (SCREEN_SIZE.getHeight() / SCREEN_DPI) * 25.4;
    static final double DPI_FACTOR = 3.5277777777777777;
    static final double RESOLUTION_FACTOR_X = DPI_FACTOR / SCREEN_WIDTH_MM;
    static final double RESOLUTION_FACTOR_Y = DPI_FACTOR / SCREEN_HEIGHT_MM;

       /**
        * Handle table indexed by record handle, sized once from iMaxHandles. An index outside it
        * throws in createObject and deleteObject, and is caught and printed in selectObject.
        */
       private IEnhObject m_objects [];

	// GDI-Objekte:

    private AEnhPen m_pen;
	private AEnhBrush m_brush;
	private AEnhFont m_font;

	/**
	 * Set only by initForDraw. While non-null they take precedence in getCurrentPen and
	 * getCurrentBrush, so setCurrentPen and setCurrentBrush then change nothing those getters
	 * return.
	 */
	private AEnhPen m_changedPen;
	private AEnhBrush m_changedBrush;

	// der definierte Ausschnitt des Zeichenbereichs
	private Shape m_clip;
	private AffineTransform m_transform;
	private Composite m_composite;
	private Point m_cursorPosition;
	
	
	/**
	 * Logical window and device viewport, as origin plus extent. getWidth and getHeight divide by
	 * the window extent, which setWindowExt keeps non-zero.
	 */
	private Rectangle m_window;
	private Rectangle m_viewport;
	
	
	private GeneralPath m_path;
	// der definierte Ausschnitt des Zeichenbereichs (ohne Transformation)
	private Area m_region;
	
	/**
	 * Stack of AEnhContext snapshots. The same Stack object is handed to each snapshot and to
	 * copyDC's result.
	 */
	private Stack m_stackDC;


	// Weitere (zum Teil schon. z. T. noch nicht benutzte Objekte)
	private int m_iDpi;                             // Auflösung

	private int m_iBkMode;
	private Color m_aBkColor;
	private int m_iTextAlign;
	private Color m_aTextColor;
	private int m_iRop2;
	private int m_iMapMode;




	private int m_iPolyFillMode;

	private int m_iArcDirection;
	private float m_fMiterLimit;
	/**
	 * While false, moveToInPath and lineToInPath ignore their points.
	 */
	private boolean m_bPathBegined;

    /**
     * Stored as shorts. setColorAdjustment narrows its int arguments, so values outside the short
     * range wrap.
     */
    private short m_caFlags;
    private short m_caIlluminantIndex;
    private short m_caRedGamma;
    private short m_caGreenGamma;
    private short m_caBlueGamma;
    private short m_caReferenceBlack;
    private short m_caReferenceWhite;
    private short m_caContrast;
    private short m_caBrightness;
    private short m_caColorfulness;
    private short m_caRedGreenTint;

	/**
	 * Captured from the Graphics2D in initForDraw and null before it. m_baseClip starts equal to
	 * the original clip and is later replaced by transformClip.
	 */
	private Shape m_orignalClipOfG2D;
	private AffineTransform m_orignalTransformOfG2D;
	private Shape m_baseClip;


	/**
	 * init does not touch m_objects, so it is safe to allocate the table afterwards. A negative
	 * iMaxHandles throws NegativeArraySizeException.
	 */
	AEnhContext (int iDpi, int iMaxHandles){
		init (iDpi);
		m_objects = new IEnhObject [iMaxHandles];
	}

	AEnhContext (int iMaxHandles){
		this (SCREEN_DPI, iMaxHandles);
	}

	/**
	 * A given pen or brush is stored first and then selected, so getCurrentPen and getCurrentBrush
	 * return it from then on. Without one, m_pen or m_brush falls back to the default.
	 */
	void initForDraw (Graphics2D g2d, AEnhBrush aBrush, AEnhPen aPen){

	    m_changedPen = aPen;
	    m_changedBrush = aBrush;

	    if (m_changedPen != null)m_changedPen.selectObject (g2d, this); else m_pen = DEFAULT_PEN;
	    if (m_changedBrush != null)m_changedBrush.selectObject (g2d, this); else m_brush = DEFAULT_BRUSH;

	    m_orignalClipOfG2D = g2d.getClip ();
	    m_orignalTransformOfG2D = g2d.getTransform ();
	    m_baseClip = m_orignalClipOfG2D;
	}

	/**
	 * Each call adds one snapshot on top. Snapshot 0 is the oldest, which is the numbering
	 * restoreDC uses for non-negative indexes.
	 */
	void saveDC (){
		m_stackDC.push ((Object) pushDC ());
	}

	/**
	 * A negative iDC counts back from the top: -2 pops two snapshots, restores the older one and
	 * discards both. A non-negative iDC reads that stack position without popping, so the stack is
	 * left unchanged. Popping more entries than the stack holds throws EmptyStackException.
	 */
	void restoreDC (int iDC){
		AEnhContext temp;

		if (iDC < 0){
		   	iDC *= -1;
		   	temp = (AEnhContext) m_stackDC.pop ();
		   	// The first pop is already done, so the loop runs |iDC|-1 more times.
		   	while (--iDC != 0){
		   		temp = (AEnhContext) m_stackDC.pop ();
		   	}
		   	popDC (temp);
		}else popDC ((AEnhContext) m_stackDC.elementAt (iDC));
	}

    /**
     * The handle entries are copied into the new context's own array, so later create or delete
     * calls on either side stay separate. The stack, clip, region, transform and composite are
     * shared by reference. Pen, brush, font, cursor and path are not copied, so the new context
     * keeps init's defaults and a fresh empty path for these.
     */
    AEnhContext copyDC (){
        AEnhContext newContext = new AEnhContext (m_iDpi, m_objects.length);
        newContext.setStackDC (m_stackDC);
        newContext.copyGDIObjects (m_objects);

        newContext.setBkMode (m_iBkMode);
        newContext.setBkColor (m_aBkColor);
        newContext.setTextAlign (m_iTextAlign);
        newContext.setTextColor (m_aTextColor);
        newContext.setROP2 (m_iRop2);
        newContext.setPolyFillMode (m_iPolyFillMode);

        newContext.setMiterLimit (m_fMiterLimit);
        newContext.setArcDirection (m_iArcDirection);


        newContext.setMapMode (m_iMapMode);
        newContext.setWindowOrg (m_window.x, m_window.y);
        newContext.setWindowExt (m_window.width, m_window.height);
        newContext.setViewportOrg (m_viewport.x, m_viewport.y);
        newContext.setViewportExt (m_viewport.width, m_viewport.height);

        newContext.copyColorAdjustment (this);

        newContext.setClip (m_clip);
        newContext.setMetaRegion (m_region);
        newContext.setTransform (m_transform);
        newContext.setComposite (m_composite);
        newContext.setPathBegined (m_bPathBegined);

        return newContext;
    }

    /**
     * Adopts the other context's handle array and stack by reference, not by copy. As with copyDC,
     * pen, brush, font, cursor and path are left as they are.
     */
    void loadDC (AEnhContext newContext){

        setDpi (newContext.getDpi ());
        setStackDC (newContext.getStackDC ());
        setGDIObjects (newContext.getGDIObjects ());

        setBkMode (newContext.getBkMode ());
        setBkColor (newContext.getBkColor ());
        setTextAlign (newContext.getTextAlign ());
        setTextColor (newContext.getTextColor ());
        setPolyFillMode (newContext.getPolyFillMode ());
        setROP2 (newContext.getROP2 ());

        Rectangle aRect = newContext.getWindow ();
        setWindowOrg (aRect.x, aRect.y);
        setWindowExt (aRect.width, aRect.height);
        aRect = newContext.getViewport ();
        setViewportOrg (aRect.x, aRect.y);
        setViewportExt (aRect.width, aRect.height);

        setMapMode (newContext.getMapMode ());

        setClip (newContext.getClip ());
        setComposite (newContext.getComposite ());
        setMetaRegion (newContext.getMetaRegion ());
        setTransform (newContext.getTransform ());

        setMiterLimit (newContext.getMiterLimit ());
        setArcDirection (newContext.getArcDirection ());

        copyColorAdjustment (newContext);

        setPathBegined (newContext.isPathBegined ());
    }

	/**
	 * Overwrites whatever was at that index before.
	 */
	void createObject (IEnhObject aObject, int iHandleIndex){
		m_objects [iHandleIndex] = aObject;
	}

	void selectObject (int iHandleIndex, Graphics2D g2d){
        try {
    	    // With the top bit clear, the handle is a table index: 3 selects m_objects[3]. With it
    	    // set, the low byte picks a stock object: 0x80000007 gives 7, which is SYS_BLACK_PEN.
    	    if ((iHandleIndex & 0x80000000) == 0){
                m_objects [iHandleIndex].selectObject (g2d, this);
            }else{
                // Stock-Objekt: der Index steht im unteren Byte
                switch (iHandleIndex & 0x000000FF){
                case WHITE_BRUSH:
                    SYS_WHITE_BRUSH.selectObject (g2d, this);
                    break;
                case LTGRAY_BRUSH:
                    SYS_LTGRAY_BRUSH.selectObject (g2d, this);
                    break;
                case GRAY_BRUSH:
                    SYS_GRAY_BRUSH.selectObject (g2d, this);
                    break;
                case DKGRAY_BRUSH:
                    SYS_DKGRAY_BRUSH.selectObject (g2d, this);
                    break;
                case BLACK_BRUSH:
                    SYS_BLACK_BRUSH.selectObject (g2d, this);
                    break;
                case NULL_BRUSH:
                    SYS_NULL_BRUSH.selectObject (g2d, this);
                    break;
                case WHITE_PEN:
                    SYS_WHITE_PEN.selectObject (g2d, this);
                    break;
                case BLACK_PEN:
                    SYS_BLACK_PEN.selectObject (g2d, this);
                    break;
                case NULL_PEN:
                    SYS_NULL_PEN.selectObject (g2d, this);
                    break;
                }

            }
        }catch (Exception e){
            // A deleted (null) entry or a bad index ends up here, so the previous selection stays
            // in effect and replay continues.
            e.printStackTrace ();
        }
	}

	/**
	 * Selecting this index afterwards fails and is caught inside selectObject.
	 */
	void deleteObject (int iHandleIndex){
		m_objects [iHandleIndex] = null;
	}

	void setCurrentPen (AEnhPen aPen){
		m_pen = aPen;
	}

	AEnhPen getCurrentPen (){
		return m_changedPen ==  null ? m_pen : m_changedPen;
	}

	void setCurrentBrush (AEnhBrush aBrush){
		m_brush = aBrush;
	}

	AEnhBrush getCurrentBrush (){
		return m_changedBrush ==  null ? m_brush : m_changedBrush;
	}

	void setClip (Shape aClip){
		m_clip = aClip;
	}

	Shape getClip (){
		return m_clip;
	}

	void setTransform (AffineTransform aTransform){
		m_transform = aTransform;
	}

	AffineTransform getTransform (){
		return m_transform;
	}

	AffineTransform getOriginalTransform (){
        return m_orignalTransformOfG2D;
    }

    private Shape getOriginalClip (){
        return m_orignalClipOfG2D;
    }

    Shape getBaseClip (){
        return m_baseClip;
    }

    /**
     * Maps the original Graphics2D clip back through the inverse of aTransform and keeps its
     * integer bounds. For example, a clip of 0,0,200,100 under a scale of 2 becomes 0,0,100,50.
     * With a null original clip nothing happens; with a non-invertible transform m_baseClip keeps
     * its old value.
     */
    void transformClip (AffineTransform aTransform) {
        Shape aShape = getOriginalClip ();
        if (aShape != null){
            try{
                AffineTransform invTransform = aTransform.createInverse ();
                Rectangle r = new Rectangle (invTransform.createTransformedShape (aShape).getBounds ());
                m_baseClip = r;
            }catch (Exception e){
                System.out.println ("*** EMF Viewer: NoninversibleTransformException");
            }
        }
    }

	void setBkMode (int iBkMode){
		m_iBkMode = iBkMode;
	}

	int getBkMode (){
		return m_iBkMode;
	}

	void setBkColor (Color aColor){
		m_aBkColor = aColor;
	}

	Color getBkColor (){
		return m_aBkColor;
	}

	void setTextColor (Color aColor){
		m_aTextColor = aColor;
	}

	Color getTextColor (){
		return m_aTextColor;
	}

	void setPolyFillMode (int iPolyFillMode){
		m_iPolyFillMode = iPolyFillMode;
	}

	int getPolyFillMode (){
		return m_iPolyFillMode;
	}

	void setROP2 (int iRop2){
		m_iRop2 = iRop2;
	}

	int getROP2 (){
		return m_iRop2;
	}

	void setTextAlign (int iTextAlign){
		m_iTextAlign = iTextAlign;
	}

	int getTextAlign (){
		return m_iTextAlign;
	}

	void setCurrentFont (AEnhFont aFont){
		m_font = aFont;
	}

	AEnhFont getCurrentFont (){
		return m_font;
	}

    /**
     * Relies on m_font being non-null. init sets it to DEFAULT_FONT.
     */
    String getCurrentEncoding (){
        return m_font.getEncoding ();
    }



	void setMetaRegion (Area aRegion) {
		m_region = aRegion;
	}

	/**
	 * @return the metaRegion
	 */
	Area getMetaRegion () {
		return m_region;
	}






	void setPath (GeneralPath aPath){
		m_path = aPath;
	}

	GeneralPath getPath (){
		return m_path;
	}

	void setPathBegined (boolean iPathBegined){
		m_bPathBegined = iPathBegined;
	}

	boolean isPathBegined (){
		return m_bPathBegined;
	}

	void setMiterLimit (float fMiterLimit){
		m_fMiterLimit = fMiterLimit;
	}

	float getMiterLimit (){
		return m_fMiterLimit;
	}

	void setArcDirection (int iArcDirection){
		m_iArcDirection = iArcDirection;
	}

	int getArcDirection (){
		return m_iArcDirection;
	}

    void setColorAdjustment (int iFlags, int iIlluminantIndex,
            int iRedGamma, int iGreenGamma, int iBlueGamma,
            int iReferenceBlack, int iReferenceWhite,
            int iContrast, int iBrightness, int iColorfulness, int iRedGreenTint){
        m_caFlags = (short) iFlags;
        m_caIlluminantIndex = (short) iIlluminantIndex;

        m_caRedGamma = (short) iRedGamma;
        m_caGreenGamma = (short) iGreenGamma;
        m_caBlueGamma = (short) iBlueGamma;

        m_caReferenceBlack = (short) iReferenceBlack;
        m_caReferenceWhite = (short) iReferenceWhite;

        m_caContrast = (short) iContrast;
        m_caBrightness = (short) iBrightness;

        m_caColorfulness = (short) iColorfulness;
        m_caRedGreenTint = (short) iRedGreenTint;
    }

	void setComposite (Composite aComposite) {
		m_composite = aComposite;
	}

	/**
	 * @return the m_composite
	 */
	Composite getComposite () {
		return m_composite;
	}

	Point getCurrentPosition (){
		return m_cursorPosition;
	}

	void setCurrentPosition (Point aCursor){
        m_cursorPosition = aCursor;
	}

	void setMapMode (int iMapMode){
		m_iMapMode = iMapMode;
	}

	int getMapMode (){
		return m_iMapMode;
	}

	void setBrushOrg (int x, int y){

	}

	void setWindowOrg (int x, int y) {

		m_window.setLocation (x, y);
	}

    void offsetWindowOrg (int dx, int dy) {
        m_window.translate (dx, dy);
    }

    /**
     * A zero extent becomes 1. Negative extents are kept, which makes getWidth and getHeight
     * negative, and getAbsWidth and getAbsHeight remove that sign.
     */
    void setWindowExt (int width, int height) {
        m_window.setSize (checkNull (width), checkNull (height));
    }

    // verhindert eine Fensterausdehnung von 0 (Division in getWidth/getHeight)
    private int checkNull (int iValue) {
        return iValue == 0 ? 1 : iValue;
    }

    /**
     * Uses integer math, multiplying before dividing: width 1000 scaled 3/4 gives 750. A zero
     * denominator throws ArithmeticException, and a result of 0 becomes 1 through setWindowExt.
     */
    void scaleWindowExt (int Xnum, int Xdenom, int Ynum, int Ydenom) {
        setWindowExt (m_window.width * Xnum / Xdenom, m_window.height * Ynum / Ydenom);
    }

    /**
     * Returns a copy, so callers cannot move the window without a setter.
     */
    Rectangle getWindow () {
        return new Rectangle (m_window);
    }

    Rectangle getViewport () {
        return new Rectangle (m_viewport);
    }

    void setViewportOrg (int x, int y) {
        m_viewport.setLocation (x, y);
    }

    void offsetViewportOrg (int dx, int dy) {
        m_viewport.translate (dx, dy);
    }

    /**
     * Unlike the window, a zero extent is kept here, and it makes getWidth or getHeight return 0.
     */
    void setViewportExt (int width, int height) {
        m_viewport.setSize (width, height);
    }

    void scaleViewportExt (int Xnum, int Xdenom, int Ynum, int Ydenom) {
        setViewportExt (m_viewport.width * Xnum / Xdenom, m_viewport.height * Ynum / Ydenom);
    }

	/**
	 * Clears the path and leaves recording switched on, because beginPath sets the flag.
	 */
	void abortPath (){
		this.beginPath ();
	}

	/**
	 * reset clears the GeneralPath object in place rather than replacing it.
	 */
	void beginPath (){
		m_path.reset ();
		m_bPathBegined = true;
	}

	void endPath (){
		m_bPathBegined = false;
	}

	void closePath (){
		m_path.closePath ();
	}

	void moveToInPath (int x, int y){
		if (m_bPathBegined) m_path.moveTo (x, y);
	}

	/**
	 * Java2D's GeneralPath throws IllegalPathStateException on lineTo when no moveTo has been
	 * made.
	 */
	void lineToInPath (int x, int y){
	    if (m_bPathBegined) m_path.lineTo (x, y); // moveTo muss schon vorhanden sein !
	}

	/**
	 * Changes only the cursor, not the recorded path.
	 */
	void moveTo (int x, int y){
	    m_cursorPosition = new Point (x, y);
	}

	Color getColor (Color aColor){
		return aColor;
	}

	/**
	 * Adds the viewport origin to the mapped offset from the window origin. In MM_ANISOTROPIC with
	 * window x 100, width 1000 and viewport x 10, width 500, logical 300 gives (300-100)*500/1000
	 * = 100, plus 10, which is 110.
	 */
	int getX (int iX){
	    return m_viewport.x + getXUnshifted (iX);
	}

	/**
	 * Computing in double avoids int overflow in the product. The cast then truncates toward zero:
	 * 7 with viewport 2 and window 3 gives 4.67, so 4.
	 */
	int getWidth (int iWidth){
	    return (int) (1.0 * iWidth * m_viewport.width / m_window.width);
	}

	int getAbsWidth (int iWidth){
	    return Math.abs (getWidth (iWidth));
	}

	/**
	 * Works like getX on the y axis. No axis flip is applied in any map mode.
	 */
	int getY (int iY){
	    return m_viewport.y + getYUnshifted (iY);
	}

	int getHeight (int iHeight){
	    return (int) (1.0 * iHeight * m_viewport.height / m_window.height);
	}

	int getAbsHeight (int iHeight){
	    return Math.abs (getHeight (iHeight));
	}

	/**
	 * The 1x1 window and viewport make getWidth and getHeight return their input unchanged until
	 * extents are set. The setters before them do not read m_window or m_viewport, so creating
	 * those rectangles later is fine.
	 */
	private void init (int iDpi){
		setStackDC (new Stack ());

		setDpi (iDpi);

		setBkMode (TRANSPARENT);
		setBkColor (Color.white);

		setTextAlign (0);
		setTextColor (Color.black);

		setROP2 (13);

		setMapMode (MM_ANISOTROPIC);

		setPolyFillMode (ALTERNATE);

		setArcDirection (AD_COUNTERCLOCKWISE);
		setMiterLimit (0);
		setCurrentPen (DEFAULT_PEN);
		setCurrentBrush (DEFAULT_BRUSH);
		setCurrentFont (DEFAULT_FONT);
		setCurrentPosition (DEFAULT_POINT);


		m_window = new Rectangle (0, 0, 1, 1);
		m_viewport = new Rectangle (0, 0, 1, 1);

		setTransform (new AffineTransform ());
		setClip (null);
		setPath (new GeneralPath ());
		setPathBegined (false);
		setMetaRegion (new Area (AEnhCommand.initClipArea));
        setComposite (AlphaComposite.SrcOver);

        // The gamma and reference-white arguments are 10000 and the other adjustment values are 0.
        setColorAdjustment (0, ILLUMINANT_DEVICE_DEFAULT, 10000,
                10000, 10000, 0, 10000, 0, 0, 0, 0);
	}

	/**
	 * The snapshot shares the handle table, the path and the transform by reference. Later
	 * createObject or deleteObject calls, or path edits, therefore also show up in the saved
	 * state. Window and viewport are copied, and popDC restores them.
	 */
	private AEnhContext pushDC (){
		AEnhContext newContext = new AEnhContext (m_iDpi, m_objects.length);
		newContext.setStackDC (m_stackDC);
		newContext.setGDIObjects (m_objects);

		newContext.setBkMode (m_iBkMode);
		newContext.setBkColor (m_aBkColor);
		newContext.setTextAlign (m_iTextAlign);
		newContext.setTextColor (m_aTextColor);
		newContext.setPolyFillMode (m_iPolyFillMode);
		newContext.setROP2 (m_iRop2);
		// Stores m_pen and m_brush, not the pen and brush passed to initForDraw, so those are not
		// part of the snapshot.
		newContext.setCurrentPen (m_pen);
		newContext.setCurrentBrush (m_brush);
		newContext.setCurrentFont (m_font);
		newContext.setCurrentPosition (m_cursorPosition);

		newContext.setMapMode (m_iMapMode);
		// The setters copy the coordinates into the snapshot's own rectangles, so later window and
		// viewport changes here do not alter the snapshot.
		newContext.setWindowOrg (m_window.x, m_window.y);
		newContext.setWindowExt (m_window.width, m_window.height);
		newContext.setViewportOrg (m_viewport.x, m_viewport.y);
		newContext.setViewportExt (m_viewport.width, m_viewport.height);

		newContext.setClip (m_clip);
		newContext.setComposite (m_composite);
		newContext.setMetaRegion (m_region);
		newContext.setTransform (m_transform);
		newContext.setPath (m_path);
		newContext.setMiterLimit (m_fMiterLimit);
		newContext.setArcDirection (m_iArcDirection);

		newContext.copyColorAdjustment (this);

		newContext.setPathBegined (m_bPathBegined);

		return newContext;
	}

	/**
	 * Restores everything pushDC stored, including window and viewport. The restored pen and brush
	 * come from getCurrentPen and getCurrentBrush of a snapshot whose changed pen and brush are
	 * null, so they are the snapshot's own m_pen and m_brush.
	 */
	private void popDC (AEnhContext newContext){
		setDpi (newContext.getDpi ());
		setStackDC (newContext.getStackDC ());
		setGDIObjects (newContext.getGDIObjects ());
		setBkMode (newContext.getBkMode ());
		setBkColor (newContext.getBkColor ());
		setTextAlign (newContext.getTextAlign ());
		setTextColor (newContext.getTextColor ());
		setPolyFillMode (newContext.getPolyFillMode ());

		setROP2 (newContext.getROP2 ());
		setCurrentPen (newContext.getCurrentPen ());
		setCurrentBrush (newContext.getCurrentBrush ());
		setCurrentFont (newContext.getCurrentFont ());
		setCurrentPosition (newContext.getCurrentPosition ());

		setMapMode (newContext.getMapMode ());
		Rectangle aRect = newContext.getWindow ();
		setWindowOrg (aRect.x, aRect.y);
		setWindowExt (aRect.width, aRect.height);
		aRect = newContext.getViewport ();
		setViewportOrg (aRect.x, aRect.y);
		setViewportExt (aRect.width, aRect.height);

		setClip (newContext.getClip ());
		setPath (newContext.getPath ());
		setMetaRegion (newContext.getMetaRegion ());

		setMiterLimit (newContext.getMiterLimit ());
		setArcDirection (newContext.getArcDirection ());

		setTransform (newContext.getTransform ());
		setComposite (newContext.getComposite ());

		setPathBegined (newContext.isPathBegined ());

		copyColorAdjustment (newContext);
	}

	private void setStackDC (Stack stackDC){
		m_stackDC = stackDC;
	}

	private void setDpi (int iDpi){
		m_iDpi = iDpi;
	}

	private int getDpi (){
		return m_iDpi;
	}

    private Stack getStackDC () {
        return m_stackDC;
    }

    /**
     * Copies element references into this context's array. A source longer than this table throws
     * IndexOutOfBoundsException.
     */
    private void copyGDIObjects (IEnhObject [] objects) {
        System.arraycopy (objects, 0, m_objects, 0, objects.length);
    }

    /**
     * Reads the other instance's private fields directly, which Java permits within the same
     * class.
     */
    private void copyColorAdjustment (AEnhContext l_srcContext) {
        m_caFlags = l_srcContext.m_caFlags;
        m_caIlluminantIndex = l_srcContext.m_caIlluminantIndex;
        m_caRedGamma = l_srcContext.m_caRedGamma;
        m_caGreenGamma = l_srcContext.m_caGreenGamma;
        m_caBlueGamma = l_srcContext.m_caBlueGamma;
        m_caReferenceBlack = l_srcContext.m_caReferenceBlack ;
        m_caReferenceWhite = l_srcContext.m_caReferenceWhite ;
        m_caContrast = l_srcContext.m_caContrast;
        m_caBrightness = l_srcContext.m_caBrightness;
        m_caColorfulness = l_srcContext.m_caColorfulness;
        m_caRedGreenTint = l_srcContext.m_caRedGreenTint;
    }

    private IEnhObject [] getGDIObjects () {
        return m_objects;
    }

    private void setGDIObjects (IEnhObject [] objects) {
        m_objects = objects;
    }

    /**
     * Fixed map modes scale the offset by dpi over a fixed divisor and ignore the viewport extent.
     * For example, MM_HIMETRIC at 96 dpi with window x 0 maps 2540 to 96. Isotropic and
     * anisotropic modes use the window and viewport ratio. MM_TEXT and unknown modes return the
     * raw offset.
     */
    private int getXUnshifted (int x){

        switch  (m_iMapMode){
        case MM_HIMETRIC : return (int) ((x - m_window.x) * (double) m_iDpi / 2540);
        case MM_LOMETRIC : return (int) ((x - m_window.x) * (double) m_iDpi / 254);
        case MM_HIENGLISH: return (int) ((x - m_window.x) * (double) m_iDpi / 1000);
        case MM_LOENGLISH: return (int) ((x - m_window.x) * (double) m_iDpi / 100);
        case MM_TWIPS: return (int) ((x - m_window.x) * (double) m_iDpi / 1440);
        // Bei der Umrechnung von Weiten bzw. Breiten gibt es keinen unterschied mehr
        // zwischen ANISOTROPIC und ISOTROPIC
        case MM_ANISOTROPIC:
        case MM_ISOTROPIC: return getWidth (x - m_window.x);
        default:  return x - m_window.x;
        }
    }

    /**
     * Same mapping as getXUnshifted but for y, using the window's y origin and height.
     */
    private int getYUnshifted (int y){

        switch  (m_iMapMode){
        case MM_HIMETRIC : return (int) ((y - m_window.y) * (double) m_iDpi / 2540);
        case MM_LOMETRIC : return (int) ((y - m_window.y) * (double) m_iDpi / 254);
        case MM_HIENGLISH: return (int) ((y - m_window.y) * (double) m_iDpi / 1000);
        case MM_LOENGLISH: return (int) ((y - m_window.y) * (double) m_iDpi / 100);
        case MM_TWIPS: return (int) ((y - m_window.y) * (double) m_iDpi / 1440);
        // Bei der Umrechnung von Weiten bzw. Breiten gibt es keinen unterschied mehr
        // zwischen ANISOTROPIC und ISOTROPIC
        case MM_ANISOTROPIC:
        case MM_ISOTROPIC: return getHeight (y - m_window.y);
        default:  return y - m_window.y;
        }
    }

}
