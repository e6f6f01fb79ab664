/*
 * Turns a document area measured in log units into a scrollable Swing component by scaling it with
 * a zoom factor and the resolution of the current device. The zoom factor, stored as a fraction
 * where 1.0 means 100 %, is combined with the graphics configuration into a per-axis scale that is
 * cached and shared by all the conversions between log units and pixels. Any change of zoom or
 * view size goes through recalcLayout, which sets the preferred pixel size, revalidates, repaints
 * and notifies the registered change listeners. Painting applies the same scale to the Graphics2D
 * before the subclass draws in log units, and being added to an ancestor drops the cached scale
 * and relayouts.
 */
package com.quadetro.aris.client.common.docview;

import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Die ZoomView bildet die Basis für Darstellungen von Dokumenten mit Zoom.
 * Ein Dokument wird bei Nutzung der ZoomView über einen Darstellungsbereich
 * (ViewSize) definiert, welcher in LogUnits gemessen wird.
 * Die Umrechnung in Pixel wird durch einen ZoomFactor (100 % bedeutet genau 1:1)
 * und die Auflösung des aktuellen Mediums bestimmt.
 * 
 * Über getLogVisibleRect erhält man den sichtbaren Bereich in LogUnits.
 */
public abstract class ZoomView extends AbstractView implements Scrollable, AncestorListener  
{
    /**
     * Must only be changed through setZoomFactor so that the cached scale is reset; the setters
     * keep it between 0.1 and 2.0.
     */
    private double m_zoomFactor;
    private Dimension m_viewSize;
    private int m_nLogUnitsPerInch;
    private int m_nMaxUnitIncrement;
    private ArrayList m_changeListener;
    public static final double IN_PERCENT = 100.0;
    public static final int ZOOM_FACTOR_MIN = 10;
    public static final int ZOOM_FACTOR_MAX = 200;
    
    /**
     * Time of the last step taken by scrollTowardsPoint, used to allow at most one step per 300
     * ms.
     */
    private long m_lastScrollTime = 0;
	/**
	 * Pixels per log unit on each axis; null means it is recomputed on the next conversion.
	 */
	private Point2D m_cachedScale = null;

    public ZoomView(AbstractDocument doc, int nLogUnitsPerInch,
        Dimension size, int zoomFactorInPercent) {
        super(doc);

        m_nLogUnitsPerInch = nLogUnitsPerInch;
        // Clamped to 10..200 percent first, so 250 becomes 2.0. An override of zoomFactorChanged
        // runs here, while m_viewSize and m_changeListener are still null.
        setZoomFactor(fitZoomFactorInRange(zoomFactorInPercent) / IN_PERCENT);
        m_viewSize = new Dimension(size);
        m_changeListener = new ArrayList();
        setAutoscrolls(true);
        // Starting value in pixels; ancestorAdded replaces it with the pixels per inch at 100 %
        // zoom.
        m_nMaxUnitIncrement = 50;
        addAncestorListener(this);
    }

    public Dimension getViewSize() {
        return new Dimension(m_viewSize);
    }
    
    /**
     * Clamps each coordinate to 0..view size, e.g. (-5, 900) in an 800x600 view gives (0, 600).
     */
    private Point fitInView(Point point)
    {
    	Point newPoint = new Point(point);
    	newPoint.x = Math.max(0, newPoint.x);
    	newPoint.y = Math.max(0, newPoint.y);

    	Dimension viewSize = getViewSize();
    	newPoint.x = Math.min(newPoint.x, viewSize.width);
    	newPoint.y = Math.min(newPoint.y, viewSize.height);

    	return newPoint;
    }
    public void setViewSize(Dimension newSize) {
        // An equal size skips the relayout, so listeners get no event.
        if (!m_viewSize.equals(newSize)) {
            m_viewSize = new Dimension(newSize);
            recalcLayout();
        }
    }

    public final int getZoomFactorInPercent() {
        // Rounds to the nearest percent. 29 % is stored as 0.29, and 0.29 * 100 is
        // 28.999999999999996, which reads back as 29.
        return (int) Math.round(getZoomFactor() * IN_PERCENT);
    }

    public final void setZoomFactorInPercent(int bZoomFactorInPercent) {
        double testZoomFactor =  fitZoomFactorInRange(bZoomFactorInPercent) / IN_PERCENT;

        // Comparison is made after clamping, so asking for 250 % while at 200 % does nothing and
        // fires no event.
        if (testZoomFactor != getZoomFactor()) {
            // The centres are taken before zooming so they can be kept afterwards.
            Rectangle logRect = getDataRect();
            double xCenter = logRect.getCenterX();
            double yCenter = logRect.getCenterY();
            Rectangle oldVisibleRect = getLogVisibleRect();

            setZoomFactor(testZoomFactor);
            recalcLayout();

            Rectangle visibleRect = getLogVisibleRect();
            // When zoomed in far enough that the data no longer fits, the old visible centre is
            // kept; otherwise the data's centre is used. Example: visible width 1000 centred at
            // 500, zoom doubled gives width 500, so x = 500 - 250 = 250.
            double newXCenter = visibleRect.getWidth() < logRect.width ?
                    oldVisibleRect.getCenterX() : xCenter;
            double newYCenter = visibleRect.getHeight() < logRect.height ?
                    oldVisibleRect.getCenterY() : yCenter;
            // Negative origins are cut to 0; overshooting the far edge is left to
            // scrollRectToVisible.
            scrollTo(new Point(
                Math.max(
                    (int) Math.round(newXCenter - visibleRect.getWidth() / 2.0), 0),
                Math.max(
                    (int) Math.round(newYCenter - visibleRect.getHeight() / 2.0), 0)));
        }
    }

    /**
     * Hook for subclasses to give the area that setZoomFactorInPercent centres on when it fits in
     * view.
     */
    protected Rectangle getDataRect() {
        return getLogVisibleRect();
    }

    private int fitZoomFactorInRange(int bZoomFactorInPercent) {
        return Math.max(ZOOM_FACTOR_MIN,
        		   Math.min(ZOOM_FACTOR_MAX, bZoomFactorInPercent));
  }
    
    /**
     * @returns the logical visible rectangle in LogUnits.
     * @see getVisibleRect
     */
    public Rectangle getLogVisibleRect() {
        // Each coordinate is rounded separately, so the result can be one log unit off the exact
        // value.
        return convertPixelsToLogUnits(getVisibleRect());
    }

    public final void setLogVisibleRect(Rectangle rect) {
        Rectangle visibleRect = getVisibleRect();
        double newX = visibleRect.getWidth();
        double newY = visibleRect.getHeight();

        // Pixels equal log units × pixels per inch × zoom / log units per inch, solved for zoom on
        // each axis; the smaller value makes both axes fit, clamped to 0.1..2. Example with 100
        // log units and 100 pixels per inch: an 800x600 pixel view and a 1600x600 rect give 0.5
        // and 1.0, so 0.5. A zero width gives infinity on that axis, leaving the other axis to
        // decide.
        double newFactor = Math.min(Math.max(Math.min(
        	(newX * getLogUnitsPerInch() / (getPixelsPerInchX() * rect.getWidth())),
        	(newY * getLogUnitsPerInch() / (getPixelsPerInchY() * rect.getHeight()))), 0.1), 2);
        setZoomFactor(newFactor);
        recalcLayout();
        // Puts the rect's top-left corner at the view's origin; the rect is not centred.
        scrollTo(rect.getLocation());
    }

    public void scrollTo(Point pos) {
        // Asks for the whole visible pixel size starting at the converted origin, so the viewport
        // scrolls that point to the top-left where the range allows.
        scrollRectToVisible(new Rectangle(convertLogUnitsToPixel(pos), getVisibleRect().getSize()));
    }

    public void scrollTowardsPoint(Point point)
    {
    	long now = System.currentTimeMillis();
    	// The time is only stored once a step is actually taken, so calls that return early do not
    	// restart the wait.
    	if(now - m_lastScrollTime < 300){
    		return;
    	}
    	Point newPoint = fitInView(point);
    	Rectangle visRect = getLogVisibleRect();
        
    	if(visRect.contains(newPoint)){
    		return;
    	}
    	
		m_lastScrollTime = now;
        // 50 screen pixels expressed in log units at the current zoom, so each step moves the same
        // distance on screen; at 0.5 pixels per unit it is 100 units.
        int scrollPixel = convertPixelsToLogUnitsX(50);
    	
    	// Each axis moves at most one step per call, and both axes can move in the same call.
    	if(visRect.getX() > newPoint.getX())
    	{
    		visRect.x -= scrollPixel;
    	}
    	if(visRect.getMaxX() < newPoint.getX())
    	{
    		visRect.x += scrollPixel;
    	}
    	if(visRect.getY() > newPoint.getY())
    	{
    		visRect.y -= scrollPixel;
    	}
    	if(visRect.getMaxY() < newPoint.getY())
    	{
    		visRect.y += scrollPixel;
    	}
    	
        scrollTo(new Point(visRect.x, visRect.y));
    }

    public int getMaxUnitIncrement() {
        return m_nMaxUnitIncrement;
    }

    public double getLogUnitsPerInch() {
        return m_nLogUnitsPerInch;
    }

    public double convertLogUnitsToPixelX(double value) {
        return value * getScale().getX();
    }

    public double convertLogUnitsToPixelY(double value) {
        return value * getScale().getY();
    }

    public int convertLogUnitsToPixelX(int value) {
        // Rounded to the nearest integer, so converting there and back can drift by one.
        return convertDoubleToInt(convertLogUnitsToPixelX((double) value));
    }

    public int convertLogUnitsToPixelY(int value) {
        return convertDoubleToInt(convertLogUnitsToPixelY((double) value));
    }

    public Point convertLogUnitsToPixel(Point point) {
        return new Point(
            convertLogUnitsToPixelX(point.x), convertLogUnitsToPixelY(point.y));
    }

    public Rectangle convertLogUnitsToPixel(Rectangle rect) {
        return new Rectangle(
            convertLogUnitsToPixelX(rect.x), convertLogUnitsToPixelY(rect.y),
            convertLogUnitsToPixelX(rect.width), convertLogUnitsToPixelY(rect.height));
    }

    public double convertPixelsToLogUnitsX(double value) {
        return value / getScale().getX();
    }

    public double convertPixelsToLogUnitsY(double value) {
        return value / getScale().getY();
    }

    public int convertPixelsToLogUnitsX(int value) {
        return convertDoubleToInt(convertPixelsToLogUnitsX((double) value));
    }

    public int convertPixelsToLogUnitsY(int value) {
        return convertDoubleToInt(convertPixelsToLogUnitsY((double) value));
    }

    public Point convertPixelsToLogUnits(Point point) {
        return new Point(
            convertPixelsToLogUnitsX(point.x), convertPixelsToLogUnitsY(point.y));
    }

    public Rectangle convertPixelsToLogUnits(Rectangle rect) {
        return new Rectangle(
            convertPixelsToLogUnitsX(rect.x), convertPixelsToLogUnitsY(rect.y),
            convertPixelsToLogUnitsX(rect.width), convertPixelsToLogUnitsY(rect.height));
    }

    public void addChangeListener(ChangeListener listener) {
        // Duplicates are kept, so a listener added twice is notified twice; removal takes out the
        // first occurrence only.
        ADebug.Assert(listener != null, "Parameter darf nicht null sein!");
        m_changeListener.add(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        ADebug.Assert(listener != null, "Parameter darf nicht null sein!");
        m_changeListener.remove(listener);
    }

    public Graphics2D getGraphics2D() {
        Graphics2D result = (Graphics2D) getGraphics();
        // The returned context already carries the zoom scale, so callers can draw in log units.
        setScale(result);
        return result;
    }

    public void paintComponent(Graphics graphics) {
        Graphics2D g = (Graphics2D) graphics;
        // The scale is added to the transform already present on the context.
        setScale(g);
        draw(g);
    }

    protected abstract void draw(Graphics2D g);

    private int convertDoubleToInt(double value) {
        return (int) Math.round(value);
    }

    private void setZoomFactor(double newFactor) {
        m_zoomFactor = newFactor;
        // Dropping the cache makes the next conversion use the new factor.
        m_cachedScale = null;
        zoomFactorChanged(newFactor);
    }
    
    /**
     * Empty hook, called on each zoom change, including from the constructor before the other
     * fields are set.
     */
    protected void zoomFactorChanged(double newFactor) {
    }

    private double getZoomFactor() {
        return m_zoomFactor;
    }

    private Point2D getScale() {
    	if (m_cachedScale == null) {
	        AffineTransform scaleTransform =
	            getScale(getGraphicsConfiguration(), getZoomFactor());
	        m_cachedScale =
	            new Point2D.Double(
	                scaleTransform.getScaleX(), scaleTransform.getScaleY());
    	}
    	return m_cachedScale;
    }

    private AffineTransform getScale(Graphics2D g2d) {
        // Uses the context's own device configuration instead of the cache, so a context for
        // another device gets that device's scale.
        return getScale(g2d.getDeviceConfiguration(), getZoomFactor());
    }

    private AffineTransform getScale(GraphicsConfiguration deviceConfig, double zoomFactor) {
        // The normalizing transform maps device space to 72 units per inch; calcScale combines it
        // with log units per inch, zoom and the default scale from AGraphics.
        return AGraphicsHelper.calcScale(
            deviceConfig.getNormalizingTransform(),
            getLogUnitsPerInch(),
            zoomFactor,
            AGraphics.getDefaultMagicScale());
    }
    
    /**
     * @return the horizontal pixels/inch configuration with a zoom of 100 %
     */
    private double getPixelsPerInchX()
    {
        // The scale at zoom 1.0 is pixels per log unit, so multiplying by log units per inch gives
        // pixels per inch, e.g. 0.5 × 200 = 100.
        return getLogUnitsPerInch() * getScale(getGraphicsConfiguration(), 1.0).getScaleX();
    }

    /**
     * @return the vertical pixels/inch configuration with a zoom of 100 %
     */
    private double getPixelsPerInchY()
    {
        return getLogUnitsPerInch() * getScale(getGraphicsConfiguration(), 1.0).getScaleY(); 
    }
    private void setScale(Graphics2D g2d) {
        AffineTransform scaleTransform = getScale(g2d);
        g2d.scale(scaleTransform.getScaleX(), scaleTransform.getScaleY());
    }

    private void recalcLayout() {

        // The preferred size is what the enclosing viewport uses as its scroll range.
        int pixelWidth = convertLogUnitsToPixelX(m_viewSize.width);
        int pixelHeight = convertLogUnitsToPixelY(m_viewSize.height);
        setPreferredSize(new Dimension(pixelWidth, pixelHeight));
        revalidate();
        repaint();
        fireChangeListener();
    }

    private void fireChangeListener() {

        ChangeEvent event = new ChangeEvent(this);
        // Iterates the live list, so a listener that adds or removes listeners inside stateChanged
        // makes the iterator throw ConcurrentModificationException.
        for (Iterator iter = m_changeListener.iterator(); iter.hasNext();) {
            ((ChangeListener) iter.next()).stateChanged(event);
        }
    }

    /** implements javax.swing.Scrollable */
    public Dimension getPreferredScrollableViewportSize() {
        return getPreferredSize();
    }

    /** implements javax.swing.Scrollable */
    public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {

        int currentPos;
        if (orientation == SwingConstants.HORIZONTAL) {
            currentPos = visibleRect.x;
        } else {
            currentPos = visibleRect.y;
        }
        int maxIncrement = getMaxUnitIncrement();
        if (direction >= 0) {
            // Snaps to the next multiple of the increment: with 50 and position 120 this gives 30,
            // landing on 150. Backwards it gives 20, landing on 100, and a full 50 when already on
            // a multiple.
            return (currentPos / maxIncrement + 1) * maxIncrement - currentPos;
        } else {
            int actValue = currentPos - currentPos / maxIncrement * maxIncrement;
            return actValue == 0 ? maxIncrement : actValue;
        }
    }

    /** implements javax.swing.Scrollable */
    public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
        int result;
        if (orientation == SwingConstants.HORIZONTAL) {
            // One increment less than a page, so a strip of the old view stays visible; a view
            // narrower than the increment yields zero or less.
            result = visibleRect.width - getMaxUnitIncrement();
        } else {
            result = visibleRect.height - getMaxUnitIncrement();
        }
        return result;
    }

    /** implements javax.swing.Scrollable */
    public boolean getScrollableTracksViewportWidth() {
        // False keeps the preferred size, so the viewport shows scrollbars instead of stretching
        // the view.
        return false;
    }

    /** implements javax.swing.Scrollable */
    public boolean getScrollableTracksViewportHeight() {
        return false;
    }
    
    /** overrides AbstractView.close */
    public void close() {
    	super.close();
		// Listeners are dropped and ancestor callbacks stopped after the base class has closed.
		m_changeListener.clear();
		removeAncestorListener(this);
    }    

  /* (non-Javadoc)
 * @see javax.swing.event.AncestorListener#ancestorAdded(javax.swing.event.AncestorEvent)
 */
public void ancestorAdded(AncestorEvent event) {
	// A new ancestor can bring a different graphics configuration, so the scale is recomputed and
	// the unit increment becomes one inch in pixels at 100 %, truncated.
	m_cachedScale = null;
	m_nMaxUnitIncrement = (int) getPixelsPerInchX();
	recalcLayout();
}

/* (non-Javadoc)
 * @see javax.swing.event.AncestorListener#ancestorRemoved(javax.swing.event.AncestorEvent)
 */
public void ancestorRemoved(AncestorEvent event) {
}

/* (non-Javadoc)
 * @see javax.swing.event.AncestorListener#ancestorMoved(javax.swing.event.AncestorEvent)
 */
public void ancestorMoved(AncestorEvent event) {
}
}
