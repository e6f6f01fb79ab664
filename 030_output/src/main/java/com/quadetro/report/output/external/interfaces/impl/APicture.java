package com.quadetro.report.output.external.interfaces.impl;

import com.quadetro.framework.graphics.publicinterface.AGraphicsAssistance;
import com.quadetro.framework.graphics.publicinterface.AGraphicsFactory;
import com.quadetro.framework.graphics.publicinterface.IEnhGraphics;
import com.quadetro.framework.graphics.publicinterface.metafiles.IEnhMetafile;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IEventData;
import com.quadetro.report.output.external.interfaces.IOutputObject;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.logging.IOutputObjLogger;
import com.quadetro.utils.text.ATextHelper;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Arc2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;

import javax.swing.ImageIcon;

/**
 * Base for drawing targets that record onto enhanced graphics. m_rclBounds is the union of every
 * drawn area and starts as 0,0,1,1, so the recorded extent always includes the origin and never
 * shrinks.
 */
public abstract class APicture implements IPicture {

	//Zoomfaktor des Bildes
	private double m_dZoomPercent = 100d;
	/**
	 * Scale applied when images are produced; this class only stores it.
	 */
	private double m_imageMagnificationFactor = 1;
	/**
	 * Link and event areas in insertion order; getEventData indexes into this list.
	 */
	private LinkedList<AGraphicEventData>	m_listEvents		= new LinkedList<AGraphicEventData>();	

	public double getImageMagnificationFactor() {
		return m_imageMagnificationFactor;
	}

	public void setImageMagnificationFactor(double imageMagnificationFactor) {
		this.m_imageMagnificationFactor = imageMagnificationFactor;
	}

	protected APicture() {
		// Every drawing method uses m_graphics without a null check, so an instance built here may
		// only carry data and must not draw.
		m_graphics = null;	// only accept data
	}

	/** 
	 * Creates a new instance of APicture 
	 */
	protected APicture(boolean metafile) {
		// The 1x1 bounds and SrcOver composite match the initial m_rclBounds and the default of
		// SetBkMode(1).
		m_graphics = AGraphicsFactory.createEnhGraphics(metafile);
		m_graphics.setBounds(new Rectangle(0, 0, 1, 1), 0);
		m_graphics.setComposite(AlphaComposite.SrcOver);
	}

	public double getZoom() {
		return m_dZoomPercent;
	}

	public void setZoom(double dZoom) {
		m_dZoomPercent = dZoom;
	}

	protected abstract boolean saveAs(File directory, String baseFileName, String suffix) throws AOutputObjectException;
	protected abstract byte[][] getBytesTiled(int x, int y, String suffix) throws AOutputObjectException;

    public abstract byte[][] getAsOneImage(int x, int y, String suffix) throws AOutputObjectException;

	public boolean Save(String fullPath) throws AOutputObjectException {
		return Save(null, fullPath);
	}
	
	/**
	 * Splits fullPath at its last dot into base name and suffix. With no dot the whole path is the
	 * base and the suffix is "png".
	 */
	public final boolean Save(IOutputObject outputObj, String fullPath) throws AOutputObjectException {
		String suffix = "";
		int pos = fullPath.lastIndexOf('.');
		String base = fullPath;
		if( pos < 0 ) {
			suffix = "png";
		} else {
			suffix = fullPath.substring(pos + 1);
			base = fullPath.substring(0, pos);
		}
		
		// With an output object, base is passed unchanged and saveAs resolves it against that
		// object's output path.
		if(outputObj != null) {
			String folder = outputObj.getOutputPath();

			return saveAs(new File(folder), base, suffix);
		}
		
		//Output-Objekt ist nicht angegeben
		//Bilddatei wird als Absoluter pfad oder im Temp-Verzeichnis gespeichert.
		File folder = null;
		// An absolute path is split into its parent folder and the remainder, e.g. /tmp/chart.emf
		// gives folder /tmp, base /chart, suffix emf.
		File dir = new File(base);
		if( dir.isAbsolute() ) {
			folder = dir.getParentFile();
			if(folder != null)
				base = base.substring(folder.getAbsolutePath().length());
		} else {
			
			try {
				// The temp file only reveals the default temp directory. It is deleted at once,
				// and if it cannot be created nothing is saved and false is returned.
				File tmpFile = File.createTempFile("tmp", null);
				
				//Diese Datei wird nicht gebraucht, da ihr Name nur zum Feststellen des Erzeugungsortes
				//gebraucht wurde.
				folder = tmpFile.getParentFile();
				tmpFile.delete();
			} catch (IOException e) {
				folder = null;
			}
		}
		
		if( folder != null ) return saveAs(folder, base, suffix);
		
		return false;		
	}

	public final IPicture[] getPictureTiled(int x, int y, Locale loc, String suffix) throws AOutputObjectException {
		// Each tile is wrapped as an AEmfPicture, whatever the suffix.
		byte[][] ar = getBytesTiled(x, y, suffix);
		IPicture[] pic = new IPicture[ar.length];
		for(int i=0; i<ar.length; i++)
			pic[i] = new AEmfPicture(ar[i],loc);

		return pic;
	}

	protected byte[] userGraphicsToByteArray() throws IOException {
		return AGraphicsAssistance.getByteArrayFromEnhMetafile(m_graphics, m_rclBounds);
	}

	private void addRect(Rectangle rc) {
		// Bounds only ever grow. Each drawn shape widens them through union.
		m_rclBounds = m_rclBounds.union(rc);
	}

	private void addRectPt(int x1, int y1, int x2, int y2) {
		// Takes two corners and uses their absolute differences as the size, so callers pass the
		// smaller coordinates first.
		m_rclBounds = m_rclBounds.union(new Rectangle(x1, y1, Math.abs(x2-x1), Math.abs(y2-y1)));
	}

	private void addRectSize(int x, int y, int width, int height) {
		m_rclBounds = m_rclBounds.union(new Rectangle(x, y, width, height));
	}

	/*
		Zeichnet einen Kreisbogen innerhalb des durch Parameter x1, y1, x2, y2 angegebenen Bereiches. 
		Die Parameter x3 und y3 werden als Startwinkel und Bogenwinkel verwendet.

		Parameters:
		x1, y1 - Gibt die Koordinaten (in logischen Einheiten) der linken oberen Ecke der Bounding 
		Box des Kreisbogens an.
		x2, y2 - Gibt die Koordinaten (in logischen Einheiten) der rechten unteren Ecke der Bounding 
		Box des Kreisbogens an.
		x3 - Startwinkel in Grad
		y3 - Bogenwinkel in Grad
		Returns:
		<code>true</code>
		Throws:
		AOutputObjectException
	 */
	public boolean Arc(short x1, short y1, short x2, short y2,
		short x3, short y3) throws AOutputObjectException {
		// Type 0 is Arc2D.OPEN: only the curve is stroked, with no chord and no radii.
		Rectangle rc = lometric2pixel(x1, y1, x2, y2);		
		Arc2D.Double arc2d = new Arc2D.Double(rc, x3, y3, 0);
		m_graphics.draw(arc2d);

		addRect(rc);
		return true;
	}

	/* 
		Zeichnet ein erhaben dargestelltes Rechteck ab dem Punkt x1, y1. 
		x2 und y2 werden dabei als Breite und Höhe verwendet.

		Parameters:
		x1 - Gibt die linke Kante des Rechtecks (in logischen Koordinaten) an.
		y1 - Gibt die obere Kante des Rechtecks (in logischen Koordinaten) an.
		x2 - Gibt die Breite des Rechtecks (in logischen Koordinaten) an.
		y2 - Gibt die Höhe des Rechtecks (in logischen Koordinaten) an.
		Returns: 
		<code>true</code>
		Throws:
		AOutputObjectException
		
		See Also:
		DrawEdge(int, int, int, int, int, int)
	 */
	public boolean Draw3dRect(int x1, int y1, int x2, int y2) throws AOutputObjectException {
	
		// x2 and y2 are width and height here, not corners, so each is scaled on its own.
		x1 = lometric2pixel(x1);
		y1 = lometric2pixel(y1);
		x2 = lometric2pixel(x2);
		y2 = lometric2pixel(y2);

		m_graphics.draw3DRect(x1, y1, x2, y2, true);
		addRectSize(x1, y1, x2, y2);
	
		return true;
	}

	/* 
		Zeichnet ein erhaben dargestelltes Rechteck als Kontur um den von den Parametern 
		left, top, right, bottom definierten Bereich. Die Parameter edge und flags werden 
		nicht ausgewertet.

		Parameters:
		left - Gibt die linke Kante des Rechtecks (in logischen Koordinaten) an.
		top - Gibt die obere Kante des Rechtecks (in logischen Koordinaten) an.
		right - Gibt die rechte Kante des Rechtecks (in logischen Koordinaten) an.
		bottom - Gibt die untere Kante des Rechtecks (in logischen Koordinaten) an.
		Returns:	
		<code>true</code>
		Throws:
		AOutputObjectException 
	 */
	public boolean DrawEdge(int left, int top, int right, int bottom, int edge, int flags) throws AOutputObjectException {
		Rectangle rect = lometric2pixel(left, top, right, bottom);

		m_graphics.draw3DRect(rect.x, rect.y, rect.width, rect.height, true);

		addRect(rect);
		return true;
	}

	/* 
		Zeichnet mit der aktuell durch SetTextColor() bestimmten Text-Farbe einen String 
		am durch x,y angegebenen Punkt. 
	
		Parameters:
		x - x-Koordinate des Startpunktes
		y - y-Koordinate des Startpunktes
		str - Der auszugebende Text. 
	*/	
	public void DrawText(String str, int x, int y) throws AOutputObjectException {
		// Text uses its own colour, m_textColor. The drawing colour is swapped in and restored so
		// later shapes keep theirs.
		Color current = m_graphics.getColor();
		m_graphics.setColor(new Color(m_textColor));
		m_graphics.drawString(str, lometric2pixel(x), lometric2pixel(y));
		m_graphics.setColor(current);
	}	

	private static final int 
		DT_CALCRECT = 0x0400,
		DT_WORDBREAK = 0x0010,

		DT_CENTER = 0x00000001,
		DT_RIGHT = 0x00000002,
		DT_LEFT = 0x00000000;

	/* 
		Zeichnet mit der aktuell durch SetTextColor() bestimmten Text-Farbe einen String 
		innerhalb eines durch seine logischen Koordinaten angegebenen Bereiches an die 
		linke obere Ecke dieses Bereiches plaziert. 
		Die mit dieser Funktion nutzbaren Formatschalter sind DT_CENTER, DT_RIGHT, 
		DT_LEFT, DT_WORDBREAK, DT_CALCRECT
	
		Parameters:
		str - [in] der auszugebende String 
		left - [in] linke Kante des Bereichs 
		top - [in] obere Kante des Bereichs 
		right - [in] rechte Kante des Bereichs 
		bottom - [in] untere Kante des Bereichs 
		format - [in] Formatierungs-Schalter, als Bitmaske kombinierbar.
		Returns:<br>
		Im Modus DT_CALCRECT die Höhe des Textes in logischen Einheiten, sonst die Höhe 
		des gezeichneten Textes in Pixeln.
		Throws:
			AOutputObjectException
	*/
	public int DrawText(String str, int left, int top, int right, int bottom,
		int format) throws AOutputObjectException {

		// Pipeline: split at line breaks, optionally wrap to the area width, then measure.
		// DT_CALCRECT returns the measured height in logical units and draws nothing. Otherwise
		// each line is drawn, and the return value is line count times font height in pixels, e.g.
		// 3 lines at 15 px give 45.
		String[] strings = ATextHelper.splitIntoLines(str);

		if ((format & DT_WORDBREAK) == DT_WORDBREAK) {
			ArrayList<String> list = new ArrayList<String>();
			for (String str0 : strings)
				ATextHelper.splitString(str0, lometric2pixel(right - left), m_graphics.getFontMetrics().getFont(), list);

			strings = list.toArray(new String[list.size()]);
		}

		Dimension dim = ATextHelper.getBounds(strings, m_graphics.getFontMetrics().getFont());

		if ((format & DT_CALCRECT) == DT_CALCRECT)
			return pixel2lometric((int)dim.getHeight());
				
		Color current = m_graphics.getColor();
		m_graphics.setColor(new Color(m_textColor));

		Rectangle rc = lometric2pixel(left, top, right, bottom);
		int halign = DT_LEFT;

		// DT_CENTER wins when both DT_CENTER and DT_RIGHT are set. DT_LEFT is 0, so it is the
		// fallback and is never tested as a bit.
		if ((format & DT_CENTER) == DT_CENTER)
			halign = DT_CENTER;
		else if ((format & DT_RIGHT) == DT_RIGHT)
			halign = DT_RIGHT;

		FontMetrics fm = m_graphics.getFontMetrics();
		double dLineHeight = fm.getHeight();
		double dAscent = fm.getAscent();
		double dDescent = fm.getDescent();
		
		// The first baseline sits one ascent below the top edge, so the first line's glyphs start
		// at the top of the area.
		double dCurrentY = rc.getY() + dAscent;

		for (String string : strings) {
			int nUsedWidth = fm.stringWidth(string);
			double dStartX = rc.getX();

			switch(halign) {
				case DT_LEFT:
					dStartX = rc.getX();
					break;
				case DT_RIGHT:
					dStartX = rc.getX() + (rc.getWidth() - (double)nUsedWidth);
					break;
				case DT_CENTER:
					dStartX = rc.getX() + ((rc.getWidth() - (double)nUsedWidth) / 2);
					break;
			}											

			m_graphics.drawString(string, (int)dStartX, (int)dCurrentY);
				
			//ggf Unterstreichung
			if((m_nCurrentFontStyle & 4) == 4) {
				m_graphics.setStroke(new BasicStroke(1));
				drawLine((int)dStartX, (int)(dCurrentY + dDescent / 2), (int)(dStartX + nUsedWidth), (int)(dCurrentY + dDescent / 2));
			}
			
			dCurrentY += dLineHeight;
		}

		m_graphics.setColor(current);
		addRect(rc);

		return (int)(dCurrentY - rc.getY());
	}

	/**
	 * Initial text colour, independent of the colour set by SetBkColor.
	 */
	private int m_textColor = Color.BLACK.getRGB();

	/* 
		Setzt die Farbe, mit der durch einen nachfolgenden DrawText()-Aufruf Text ausgegeben wird. 
		Parameters:
		iColor - die neue Textfarbe 
		Returns:
		Der Wert der vorgesehenen Farbe im vorhergehenden Aufruf
		Throws:
		AOutputObjectException 
	 */
	public int SetTextColor(int iColor) throws AOutputObjectException {
		int nTmp = m_textColor;
		m_textColor = iColor;
		return nTmp;
	}

	/*
		Füllt eine Ellipse innerhalb des durch Parameter x1, y1, x2, y2 angegebenen Bereiches. 

		Parameters:
		x1, y1 - Gibt die Koordinaten (in logischen Einheiten) der linken oberen Ecke der Bounding 
		Box der Ellipse an.
		x2, y2 - Gibt die Koordinaten (in logischen Einheiten) der rechten unteren Ecke der Bounding 
		Box der Ellipse an.
		Returns: 
		<code>true</code>
		Throws:
		AOutputObjectException
	 */
	public boolean Ellipse(int x1, int y1, int x2, int y2) throws AOutputObjectException {
		Rectangle rc = lometric2pixel(x1, y1, x2, y2);		
		m_graphics.fillOval(rc.x, rc.y, rc.width, rc.height);
		addRect(rc);

		return true;
	}

	/**
	 * Coordinates are converted in place and shifted by 10 pixels. The caller's array holds pixel
	 * values afterwards, so passing the same array again converts it twice.
	 */
	public boolean Event(int nType, int[] coords, String sGotoUrl, String sName, String sDefinition) throws AOutputObjectException {
		// Koordinaten in Pixel umrechnen
		for(int i=0; i<coords.length; i++)
		    coords[i] = lometric2pixel(coords[i]) + 10;
		
		AGraphicEventData  event = new AGraphicEventData(nType, coords
				,sGotoUrl, sName, sDefinition, 0);

		
	    m_listEvents.add( event); 

		return true;
	}

	/**
	 * Points are converted in place and shifted by 10 pixels, as in Event; the caller's Point
	 * objects are changed.
	 */
	public boolean EventPolygon(Point[] points, String sGotoUrl, String sName, String sDefinition) throws AOutputObjectException {
		// convert points to pixel values 
		for (int i = 0; i < points.length; i++) {
			points[i].x = lometric2pixel(points[i].x) + 10;
			points[i].y = lometric2pixel(points[i].y) + 10;
		}
			

		AGraphicEventData event = new AGraphicEventData(2, points, sGotoUrl, sName, sDefinition, 0);

		m_listEvents.add(event);
		return true;
	}

	public boolean Event(int nType, int[] coords, String sGotoUrl, String sName, String sDefinition, int backgroundcolor) throws AOutputObjectException {
		// Koordinaten in Pixel umrechnen
		for(int i=0; i<coords.length; i++)
		    coords[i] = lometric2pixel(coords[i]) + 10;
		
		AGraphicEventData  event = new AGraphicEventData(nType, coords
				,sGotoUrl, sName, sDefinition, backgroundcolor);

		
	    m_listEvents.add( event); 

		return true;
	}

	public boolean EventPolygon(Point[] points, String sGotoUrl, String sName, String sDefinition, int backgroundcolor) throws AOutputObjectException {
		// convert points to pixel values 
		for (int i = 0; i < points.length; i++) {
			points[i].x = lometric2pixel(points[i].x) + 10;
			points[i].y = lometric2pixel(points[i].y) + 10;
		}
			

		AGraphicEventData event = new AGraphicEventData(2, points, sGotoUrl, sName, sDefinition, backgroundcolor);

		m_listEvents.add(event);
		return true;
	}


	/*
		Liefert die Anzahl der mit Event gesetzten Ereignis - und LinkDaten. 
	 */
	int getEventCount(){return m_listEvents.size();}
	/*
		Liefert das n-te mit Event gesetzte Ereignis- bzw Link-Datenset
	*/
	IEventData getEventData(int nIdx){ return m_listEvents.get(nIdx); }

	/* 
		Füllt den durch Parameter x1, y1, x2, y2 definierten Bereich mit der angegebenen Farbe. 

		Parameters:
		x1, y1 - Gibt die Koordinaten (in logischen Einheiten) der linken oberen Ecke des Rechtecks 
		an.
		x2, y2 - Gibt die Koordinaten (in logischen Einheiten) der unteren rechten Ecke des 
		Rechtecks an.
		iFillBrushColor - die Füllfarbe
		Returns: 
		<code>true</code>
		Throws:
		AOutputObjectException
	*/
	public boolean FillRect(int x1, int y1, int x2, int y2, int iFillBrushColor) throws AOutputObjectException {
		Color current = m_graphics.getColor();

		m_graphics.setColor(new Color(iFillBrushColor));

		Rectangle rc = lometric2pixel(x1, y1, x2, y2);		
		m_graphics.fill(rc);
		m_graphics.setColor(current);

		addRect(rc);
		return true;
	}	

	/* 
		Wird nicht unterstützt.

		Throws:
		AOutputObjectException immer
	*/
	public boolean FloodFill(int x1, int y1, int crColor, int nFillType)  throws AOutputObjectException {
		// Flood fill has no equivalent here, so the call always throws.
		throw new AOutputObjectException(0L, "Picture.FloodFill is not supported.");	
	}

	/* 
		Zeichnet in der angegebenen Farbe die Kontur des durch den Parametersatz x1, y1, x2 
		und y2 spezifizierten Rechtecks. 

		Parameters:
		x1 - Gibt die linke obere X-Koordinate (in logischen Einheiten) des Rechtecks an.
		y1 - Gibt die linke obere Y-Koordinate (in logischen Einheiten) des Rechtecks an.
		x2 - Gibt die rechte untere X-Koordinate (in logischen Einheiten) des Rechtecks an.
		y2 - Gibt die rechte untere Y-Koordinate (in logischen Einheiten) des Rechtecks an.
		iColor - Gibt die Farbe des Rechtecks an.
		Returns: 
		<code>true</code>
		Throws:
		AOutputObjectException 
	*/
	public boolean FrameRect(int x1, int y1, int x2, int y2, int iColor) throws AOutputObjectException {
		Color current = m_graphics.getColor();

		m_graphics.setColor(new Color(iColor));

		Rectangle rc = lometric2pixel(x1, y1, x2, y2);		
		m_graphics.draw(rc);
		m_graphics.setColor(current);

		addRect(rc);
		return true;
	}	
	
	/* 
		Ermittelt unter Einbeziehung der aktuellen Font-Einstellung Breite und Höhe des Textes. 
	
		Parameters:
		szText - [in] das betreffende String-Objekt 
	
		Returns:
		Breite und Höhe des Textes in logischen Einheiten als Array {Breite, Höhe}
		Throws:
		AOutputObjectException 
	*/
	public int[] GetOutputTextExtent(String szText) throws AOutputObjectException {
		Rectangle2D rc = m_graphics.getStringBounds(szText);
	
		// Pixel sizes are truncated before conversion, so the result can fall short by about one
		// pixel's worth of logical units.
		return new int[]{pixel2lometric((int)rc.getWidth()), pixel2lometric((int)rc.getHeight())};
	}

	/**
	 * Returns the size of the picture in long metric units.
	 * @return
	 *        IntSiz[0] : result
	 *        IntSiz[1] : x : the width value
	 *        IntSiz[2] : y : the height value
	 */
	public abstract int[] GetSize();

	/**
	 * Expects GetSize to return {result, width, height}. A null or shorter array yields (0, 0).
	 */
	final Point getSizeLOMETRIC() {
		int[] ar = GetSize();
		if (ar != null && ar.length >= 3)
			return new Point(ar[1], ar[2]);
		else
			return new Point();
	}

	/**
	 * Returns the size of the picture in pixel units.
	 */
	protected abstract Point getSizePixels();

	/**
	 * Target bounds are set to the destination before drawing. Anything that is not an AEmfPicture
	 * is cast to ABitmapPicture, so other IPicture types raise ClassCastException. Bitmaps are
	 * stretched from their full pixel size to the destination corners.
	 */
	public boolean Insert(IPicture picture, int left, int top, int right, int bottom, String sPic) throws AOutputObjectException {
		Rectangle rc = lometric2pixel(left, top, right, bottom);
		
		m_graphics.setBounds(rc,0);
		addRect(rc);

		if( picture instanceof AEmfPicture ) {
			IEnhMetafile enhmf = ((AEmfPicture)picture).getEMF();
			m_graphics.drawMetafile(enhmf,rc,false);

			return true;
		} else {
			Point pntSize = ((ABitmapPicture)picture).getSizePixels();
			Image img = ((ABitmapPicture)picture).getAsImage((int)pntSize.getX(),(int)pntSize.getY());

			return m_graphics.drawImage(img, rc.x, rc.y, (int)(rc.x + rc.getWidth()),(int)(rc.y + rc.getHeight()), 
				0, 0, pntSize.x, pntSize.y, null);				
		}		
	}

	/**
	 * Unlike the public Insert, coordinates are used as given, without conversion. Returns false
	 * when the target or the bitmap source area has no width or height.
	 */
	protected boolean Insert(IPicture picture, int left, int top, int right, int bottom, int srcLeft, int srcTop, int srcRight, int srcBottom, String sPic) throws AOutputObjectException {
		if ((right - left) > 0 && (bottom - top) > 0)
			{
		Rectangle rc = new Rectangle(left, top, right - left, bottom - top);

		m_graphics.setBounds(rc,0);
		
		// Uses a scale of 1 to 254, the same ratio as the conversion helpers.
		m_graphics.setStandardScale(1.0d,254d);
		

		if( picture instanceof AEmfPicture ) {
		  AEmfPicture pictureemf = ((AEmfPicture)picture);
			IEnhMetafile enhmf = pictureemf.getEMF();
			
       enhmf.drawTo(m_graphics, new Rectangle(left, top, right-left, bottom-top), false,false,null,null,0.0);
				return true;
		} else {
			if ((srcRight - srcLeft) > 0 && (srcBottom - srcTop) > 0) {
				Image img = ((ABitmapPicture)picture).getImagePart(srcLeft, srcTop, srcRight - srcLeft, srcBottom - srcTop);

				ImageIcon icon = new ImageIcon(img);

				return m_graphics.drawImage(
					img,
					left, top, right - left, bottom - top, icon.getImageObserver());
					}
				else	//keine Breite oder keine Höhe übergeben
						return false;

		}
	}
		return false;
	}

	public boolean InvertRect(int left, int top, int right, int bottom) throws AOutputObjectException {
		throw new AOutputObjectException(0L, "Picture.InvertRect is not supported.");
	}

	/** 
	 * This function draws a line from the current coordinates to these coordinates.
	 *
	 * Throws: AOutputObjectException
	 */
	public void LineTo(int x, int y) throws AOutputObjectException {
		m_graphics.drawLine(m_lastPoint.x, m_lastPoint.y, lometric2pixel(x),lometric2pixel(y));
		addRectPt(Math.min(lometric2pixel(x), m_lastPoint.x), Math.min(lometric2pixel(y), m_lastPoint.y)
		, Math.max(lometric2pixel(x), m_lastPoint.x), Math.max(lometric2pixel(y), m_lastPoint.y));
		m_lastPoint = new Point(lometric2pixel(x), lometric2pixel(y));
	}

	/**
	 * This function sets the current coordinates to these coordinates defined by the parameters x and y.
	 * It does not produce any output.
	 *
	 * @param nX the x-coordinate of the new position (in logical units).
	 * @param nY the y-coordinate of the new position (in logical units).
	 * @throws AOutputObjectException
	 */
	public void MoveTo(int nX, int nY) throws AOutputObjectException {
		m_lastPoint = new Point(lometric2pixel(nX), lometric2pixel(nY));
	}

	/* 
		Zeichnet als gefüllten Bereich ein Kuchenstück innerhalb der durch left, top, right 
		und bottom definierten Ellipse. Start- und Endwinkel ergeben sich aus den Strahlen 
		vom Mittelpunkt der Ellipse zu den Punkten (x1, y1) und (x2, y2).

		Parameters:
		left, top - linke obere Ecke der Bounding Box der Ellipse (in logischen Einheiten)
		right, bottom - rechte untere Ecke der Bounding Box der Ellipse (in logischen Einheiten)
		x1, y1 - Punkt, der den Beginn des Kuchenstücks festlegt
		x2, y2 - Punkt, der das Ende des Kuchenstücks festlegt
	
		Returns: 
		<code>true</code>
		Throws:
		AOutputObjectException
	 */
	public boolean Pie(int left, int top, int right, int bottom, int x1, int y1, int x2, int y2) throws AOutputObjectException {
		int left_px = lometric2pixel(left);
		int right_px = lometric2pixel(right);
		int top_px = lometric2pixel(top);
		int bottom_px = lometric2pixel(bottom);
	
		int x1_px = lometric2pixel(x1);
		int y1_px = lometric2pixel(y1);
		int x2_px = lometric2pixel(x2);
		int y2_px = lometric2pixel(y2);
	
		int origin = 0;

		// Width and height include one extra pixel, e.g. left 0 and right 100 give h = 101. The
		// centre is then left + h/2.
		int h = Math.abs(left_px - right_px - 1);
		int v = Math.abs(top_px - bottom_px - 1);

		// The constant converts radians to degrees. The y difference is negated because screen y
		// grows downward while Arc2D angles run counterclockwise.
		int start = (int)(57.29577951308232 * Math.atan2(-(y1_px - ((double)top_px + ((double)v)/2)), x1_px - ((double)left_px + ((double)h)/2)));
		int l = (int)(57.29577951308232 * Math.atan2(-(y2_px - ((double)top_px + ((double)v)/2)), x2_px - ((double)left_px + ((double)h)/2)));

		int sweep;
		// A non-positive difference is wrapped by 360, so equal start and end angles produce a
		// full ellipse. For example, start 90 and end 0 give sweep 270.
		if(l-start > 0)
		sweep = l - start;
		else sweep = (l - start)+360;

		//only necessary when angle start is negative
		if(start < 0)
		{
		// atan2 yields angles in (-180, 180], and this maps them to [0, 360).
		start = start + 360;
		}
		Arc2D.Double arc2d = new Arc2D.Double(left_px, top_px, right_px - left_px, bottom_px - top_px, start, sweep, Arc2D.PIE);
		m_graphics.fill(arc2d);

		addRectPt(left_px, top_px, right_px, bottom_px);
			return true;
		}



	/* 
		Füllt das durch die übergebenen Punkte definierte Polygon. Die Punkte werden dabei 
		in Pixel umgerechnet.
	
		Parameters:
		array - [in] die Punkte des Polygons in logischen Einheiten. 
	
		Returns:
		<code>true</code> bei Erfolg, <code>false</code> bei weniger als zwei Punkten 
		Throws:
		AOutputObjectException
	*/
	public boolean Polygon(Point[] array) throws AOutputObjectException {
		// Fewer than two points draws nothing and returns false. Otherwise the caller's points are
		// converted in place.
		if( array.length < 2 ) return false;

		for (int i = 0; i < array.length; i++) {
			array[i].x = lometric2pixel(array[i].x);
			array[i].y = lometric2pixel(array[i].y);
		}

		int minX = array[0].x;
		int maxX = minX;
		int minY = array[0].y;
		int maxY = minY;
		int[] xpoints = new int[array.length];
		int[] ypoints = new int[array.length];

		for (int i = 0; i < array.length; i++) {
			xpoints[i] = array[i].x;
			ypoints[i] = array[i].y;
			minX = Math.min(minX, xpoints[i]);
			maxX = Math.max(maxX, xpoints[i]);

			minY = Math.min(minY, ypoints[i]);
			maxY = Math.max(maxY, ypoints[i]);
		}

		Polygon poly = new Polygon(xpoints, ypoints, array.length);
		m_graphics.fill(poly);

		addRectPt(minX, minY, maxX, maxY);
		return true;
	}

	private void drawLine(int startX, int startY, int endX, int endY) {
		Line2D line2d = new Line2D.Double(startX,startY,endX,endY);
		m_graphics.draw(line2d);
		addRectPt(startX, startY, endX, endY);
	}

	/*
		Zeichnet Linien, die die übergebenen Punkte fortlaufend verbinden. Die Punkte werden 
		dabei in Pixel umgerechnet.
	
		Parameters:
		 array - [in] die Punkte in logischen Einheiten. 
	
		Returns:	
		<code>true</code>
		Throws:
		AOutputObjectException 
	 */
	public boolean Polyline(Point[] array) throws AOutputObjectException {
		// Converts the caller's points in place. With fewer than two points no line is drawn, but
		// true is still returned.
		for (int i = 0; i < array.length; i++) {
			array[i].x = lometric2pixel(array[i].x);
			array[i].y = lometric2pixel(array[i].y);
		}

		for (int i = 0; i < array.length - 1; i++) {
			drawLine(array[i].x, array[i].y, array[i + 1].x, array[i + 1].y);
		}

		return true;
	}

	/**
	 * Read once when the class loads. All conversions between logical units and pixels use it.
	 */
	protected static final int SCREEN_DPI = AGraphicsAssistance.getScreenResolution();

	protected int lometric2pixel(int nValue) {
		// 254 logical units map to SCREEN_DPI pixels. At 96 DPI, 100 units give round(37.80) = 38
		// pixels.
		return (int)Math.round(((double)nValue) * ((double)SCREEN_DPI / (double)254));
	}

	protected int pixel2lometric(int nValue) {
		// Inverse of lometric2pixel, but rounding makes the round trip inexact: at 96 DPI, 38
		// pixels give round(100.54) = 101.
		return (int)Math.round(((double)nValue) / ((double)SCREEN_DPI / (double)254));
	}

	protected Rectangle lometric2pixel(int nX1, int nY1, int nX2, int nY2) {
		int x1 = (int)Math.round(((double)nX1) * ((double)SCREEN_DPI / (double)254));
		int y1 = (int)Math.round(((double)nY1) * ((double)SCREEN_DPI / (double)254));
		int x2 = (int)Math.round(((double)nX2) * ((double)SCREEN_DPI / (double)254));
		int y2 = (int)Math.round(((double)nY2) * ((double)SCREEN_DPI / (double)254));

		// Corners are rounded separately and the size is taken as their difference, so the width
		// can differ by one from the scaled width. If x2 < x1 the width is negative.
		return new Rectangle(x1, y1, x2 - x1, y2 - y1);
	}

	public boolean Rectangle(int left, int top, int right, int bottom) throws AOutputObjectException {
		try{
			Rectangle rect = lometric2pixel(left, top, right, bottom);
			// Fills with the current paint, then outlines the same area. Any exception is logged
			// and reported as false rather than thrown.
			m_graphics.fill(rect);
			m_graphics.drawRoundRect(rect.x, rect.y, rect.width, rect.height, 0, 0);
			addRect(rect);

			return true;
		}
		catch(Exception e){
				IOutputObjLogger.Logger.severe(e, "Picture.Rectangle");
				return false;
		}
	}

	/**
	 * No device-context state is kept, so there is nothing to restore.
	 */
	public boolean RestoreDC(int nSavedDC) throws AOutputObjectException {
		return false;
	}

	/*
		Füllt ein abgerundetes Rechteck und zeichnet dessen Kontur.
	
		Parameters:
		left, top - Gibt die Koordinaten (in logischen Einheiten) der linken oberen Ecke des 
		Rechtecks an.
		right, bottom - Gibt die Koordinaten (in logischen Einheiten) der unteren rechten Ecke 
		des Rechtecks an.
		cornerWidth, cornerHeight - Breite und Höhe der Eckenrundung (in logischen Einheiten).
	
		Returns: 
		<code>true</code>
		Throws:
		AOutputObjectException

	*/
	public boolean RoundRect(int left, int top, int right, int bottom, int cornerWidth, 
		int cornerHeight) throws AOutputObjectException {
		Rectangle rect = lometric2pixel(left, top, right, bottom);
		m_graphics.fillRoundRect(rect.x, rect.y, rect.width, rect.height, lometric2pixel(cornerWidth)
			, lometric2pixel(cornerHeight));
		m_graphics.drawRoundRect(rect.x, rect.y, rect.width, rect.height,lometric2pixel(cornerWidth)
			, lometric2pixel(cornerHeight));

		addRect(rect);
		return true;
	}

	public int SaveDC() throws AOutputObjectException {
		// No state is saved, and -1 is returned as the handle.
		return -1;
	}

	/*
		Selektiert einen Pinsel in der angegebenen Farbe. 
	
		Parameters:
		color - [in] die Farbe des Pinsels. 
	*/
	public void SelectBrush(int color) throws AOutputObjectException {
		m_graphics.setBrush(AGraphicsFactory.createGraphicsBrush(new java.awt.Color(color)));
	}
	
	
	//Nimmt den aktuellen Attribut vom Font
	int m_nCurrentFontStyle = Font.PLAIN;
	/* 
		Selektiert einen Font zur Ausgabe von Zeichen (s. DrawText). 
	
		Parameters:
		nHeight - [in] Höhe des Fonts. 
		szFaceName - [in] Name der Schriftart. 
		nFontStyle - [in] Bitmaske: 1 = fett, 2 = kursiv, 4 = unterstrichen. 
	*/
	public void SelectFont(int nHeight, String szFaceName, int nFontStyle) throws AOutputObjectException {
		// Unterstreichung wird zusaetzlich im Stil vermerkt
		m_nCurrentFontStyle = Font.PLAIN;
		// Font.BOLD and Font.ITALIC are 1 and 2, so bits 1 and 2 map directly. Bit 4 does not
		// clash with them and is kept only for DrawText's underline.
		if((nFontStyle & 1) != 0)
			m_nCurrentFontStyle |= Font.BOLD;
		if((nFontStyle & 2) != 0)
			m_nCurrentFontStyle |= Font.ITALIC;
		if ((nFontStyle & 4) != 0)
			m_nCurrentFontStyle |= 4;

		// The underline bit is masked off because Font takes only BOLD and ITALIC. The size is
		// nHeight/10/2 in integer arithmetic, e.g. 240 gives 12, and values below 20 give size 0.
		m_graphics.setFont(new Font(szFaceName, m_nCurrentFontStyle & (Font.BOLD | Font.ITALIC), (nHeight/10)/2));
	}

	/* 
		Selektiert einen Stift mit Stil, Breite und Farbe. 
	
		Parameters:
		style - [in] Stil des Stiftes. 
		width - [in] Breite des Stiftes. 
		color - [in] Farbe des Stiftes. 
		*/
	public void SelectPen(int style, int width, int color) throws AOutputObjectException {	
		m_graphics.setPen(AGraphicsFactory.createGraphicsPen(style, width, new java.awt.Color(color)));
	}

	/* 
		Setzt die aktuelle Zeichenfarbe.
	
		Parameters:
		iColor - [in] die neue Farbe.
		Returns:
		Die vorherige Farbe als RGB-Wert
		Throws:
		AOutputObjectException
	 */
	public int SetBkColor(int iColor) throws AOutputObjectException {
		 // Sets the drawing colour used by later shapes and returns the previous colour as RGB.
		 Color current = m_graphics.getColor();
		 m_graphics.setColor(new Color(iColor));

		 return current.getRGB();
	}

	public int SetBkMode(int nBkMode) throws AOutputObjectException {
		// Mode 1 draws over existing content and mode 2 keeps only the overlap. Other modes leave
		// the composite unchanged, and the return value is always 0.
		if( nBkMode == 1 )
			m_graphics.setComposite(java.awt.AlphaComposite.SrcOver); 

		if( nBkMode == 2 )
			m_graphics.setComposite(java.awt.AlphaComposite.SrcIn);

		return 0; 
	}

	/* 
		Wird nicht unterstützt.
	
		Parameters:
		fMode - [in] Der Align-Mode. 
		Returns: 
		immer -1 
		Throws:
		AOutputObjectException
	 */
	public int SetTextAlign(int fMode)  throws AOutputObjectException {
      return -1;
	}

	/**
	 * Returns prefered image format of implementation 
	 * @return the format suffix
	 */
	public String getPreferredImageFormat() {
		return "emf";
	}

	private Point m_lastPoint = new Point();
	private Rectangle m_rclBounds = new Rectangle(0, 0, 1, 1); 

	private IEnhGraphics m_graphics = null;

	@Override
	public String toString(){
		StringBuilder strB = new StringBuilder();
		strB.append("Picture@");
		strB.append(Integer.toHexString(hashCode()));

		return strB.toString();	
	}

}
