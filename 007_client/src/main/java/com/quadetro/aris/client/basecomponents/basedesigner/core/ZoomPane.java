/*
 * A Swing component that draws a diagram in logical units, scales it to screen pixels by a
 * percentage zoom factor and serves as the scrollable view of a viewport. The zoom factor lives in
 * a registered zoom handler. Each change clears a cached pixels-per-logical-unit scale, recomputes
 * the preferred pixel size from the logical view size, and notifies change listeners. The
 * conversion methods all go through that lazily computed scale, which falls back to 1:1 while the
 * pane has no Graphics. Subclasses supply drawing and logical units per inch, and ancestor and
 * hierarchy events trigger layout recomputation.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.core;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDesignerPaneController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IZoomController;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDesignerPaneHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IZoomHandler;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.aris.common.basedesigner.utilities.RangeHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class ZoomPane extends JComponent implements Scrollable, AncestorListener, HierarchyListener
{
   /**
    * Size of the drawing area in logical units; recalcLayout converts it to pixels to get the
    * preferred size.
    */
   private Dimension m_viewSize;

   /**
    * Pixel step used for unit scrolling; starts at 50 and is replaced by one inch in pixels when
    * the pane gets an ancestor.
    */
   private int m_nMaxUnitIncrement;

   /**
    * Listeners notified at the end of every layout recomputation; null and duplicate entries are
    * refused.
    */
   private ArrayList<ChangeListener> m_changeListener;

   /**
    * Set only through registerController and registerHandler. Until a handler is registered, zoom
    * changes are dropped and getZoomFactor reports 100.
    */
   private IZoomController m_zoomController;
   private IZoomHandler m_zoomHandler;

   /**
    * Time in milliseconds of the last scroll actually performed by scrollTowardsPoint, used to
    * throttle it to one step per 300 ms.
    */
   private long m_lastScrollTime;

    /**
     * Pixels per logical unit on x and y at the current zoom; null means getScale must recompute
     * it. Cleared on zoom change and on onSetLogUnitsPerInch.
     */
    private Point2D m_cachedScale;

    protected ZoomPane()
    {
        // No handler is registered yet, so the base zoomFactorChanged ignores the value; the call
        // mainly leaves the scale cache empty.
        setZoomFactorInternal(DefaultValues.ZOOMFACTOR);
      m_viewSize = new Dimension(DefaultValues.PANE_DIMENSION);

      m_changeListener = new ArrayList<ChangeListener>();

      setAutoscrolls(true);
      m_nMaxUnitIncrement = 50;

      // Listening to ancestor and hierarchy events lets the pane recompute its pixel size once it
      // is placed in a viewport and can obtain a Graphics.
      addAncestorListener(this);
      addHierarchyListener(this);

      m_lastScrollTime = 0;

      m_cachedScale = null;

      m_zoomController = null;
      m_zoomHandler = null;
   }

   /**
    * After this the listener list is null; removeChangeListener and fireChangeListener check for
    * that and return without acting.
    */
   void dispose ()
   {
      m_viewSize = null;

      removeAncestorListener(this);

      m_changeListener.clear();
      m_changeListener = null;

      m_zoomController = null;

      m_zoomHandler = null;
   }

   /**
    * Only an IZoomController is kept; other controller types are ignored, and registering the same
    * instance again does nothing.
    */
   protected void registerController (IDesignerPaneController controller_p)
   {
      if (controller_p instanceof IZoomController)
      {
         if (m_zoomController == controller_p)
            return;
         m_zoomController = (IZoomController)controller_p;
      }
   }

   /**
    * Same rule as registerController: only an IZoomHandler is stored, and re-registering the
    * current one is a no-op.
    */
   protected void registerHandler (IDesignerPaneHandler handler_p)
   {
      if (handler_p instanceof IZoomHandler)
      {
         if (m_zoomHandler == handler_p)
            return;
         m_zoomHandler = (IZoomHandler)handler_p;
      }
   }

   public final IZoomController getZoomController ()
   {
      return m_zoomController;
   }

   public final IZoomHandler getZoomHandler ()
   {
      return m_zoomHandler;
   }

   public final Dimension getViewSize ()
   {
      return new Dimension(m_viewSize);
   }

   /**
    * The argument is copied so later changes to the caller's object do not alter the view. Layout
    * is recomputed only when the size differs. A null argument throws on the equals call.
    */
   public final void setViewSize (Dimension viewSize_p)
   {
      if (viewSize_p.equals(m_viewSize) == false)
      {
         m_viewSize = new Dimension(viewSize_p);
         recalcLayout();
      }
   }

   /**
    * Requires a registered handler, since its zoom factor is read directly. The data centre and
    * old visible rectangle are captured before the change because logical rectangles derived from
    * pixels depend on the scale.
    */
   public final void setZoomFactor (int iZoomFactor_p)
   {
       if (iZoomFactor_p == getZoomHandler().getZoomFactor())
           return;

       // remember visible part of the diagram
      Rectangle rectDirtyRegion = getDataRect();
      double dCenterX = rectDirtyRegion.getCenterX();
      double dCenterY = rectDirtyRegion.getCenterY();
      Rectangle rectOldVisibleRect = getLogVisibleRect();

      // set new zoom factor of this pane
      setZoomFactorInternal(iZoomFactor_p);

      recalcLayout();  // scroll pane is informed about new size in this method

      // Logical extent of the viewport after the new zoom has been applied and the preferred size
      // updated.
      Rectangle rectTotallyVisibleRect = getLogVisibleRect();

     // ensure that parts of dirty region are always visible
     if (rectTotallyVisibleRect.width < rectDirtyRegion.width)
        dCenterX = rectOldVisibleRect.getCenterX();

     // If the new view is narrower or lower than the data area, the data cannot be shown whole.
     // Example: data width 2000 units, new visible width 1000 units, so x centres on the
     // previously visible centre instead of the data centre.
     if (rectTotallyVisibleRect.height < rectDirtyRegion.height)
        dCenterY = rectOldVisibleRect.getCenterY();

      // scroll view to same position as before zoom
      scrollTo(new Point(Math.max(MathHelper.doubleToInt(dCenterX - rectTotallyVisibleRect.getWidth()  / 2), 0),
      /* negativ coordinates not allowed */  Math.max(MathHelper.doubleToInt(dCenterY - rectTotallyVisibleRect.getHeight() / 2), 0)));
   }

   /**
    * Modifies the caller's rectangle in place by growing it by ZOOMFIT_INSET on every side. A null
    * argument falls back to getDataRect, and an empty rectangle leaves the zoom unchanged.
    */
   public final void setOptimalZoomFactor (Rectangle rectVisibleData_p)
   {
      if (rectVisibleData_p == null)
         rectVisibleData_p = getDataRect();

      if (rectVisibleData_p.isEmpty())
         return;

      rectVisibleData_p.grow(DefaultValues.ZOOMFIT_INSET, DefaultValues.ZOOMFIT_INSET);

      setLogVisibleRect(rectVisibleData_p);
   }

   /**
    * Defaults to whatever is currently visible, so a fit without a rectangle keeps the visible
    * area; subclasses can override it to return the occupied diagram area.
    */
   protected Rectangle getDataRect ()
   {
      return getLogVisibleRect();
   }
   
   public final Rectangle getLogVisibleRect ()
   {
   	return convertPixelsToLogUnits(getVisibleRect());
   }

   /**
    * Finds the zoom percentage at which the data rectangle fills the viewport. Example: viewport
    * 800 px, 100 px per inch, 1000 units per inch, data 4000 units wide gives 800*1000/(100*4000)
    * = 2.0, so 200%. The smaller axis value is used so both fit. The result is clamped to the
    * handler's range, which requires a registered handler.
    */
   public final void setLogVisibleRect (Rectangle rectVisibleData_p)
   {
      Rectangle rectVisibleView = getVisibleRect();

      double dOptimalZoomFactorX = rectVisibleView.getWidth()  * getLogUnitsPerInch() / (getPixelsPerInchX() * rectVisibleData_p.getWidth());
      double dOptimalZoomFactorY = rectVisibleView.getHeight() * getLogUnitsPerInch() / (getPixelsPerInchY() * rectVisibleData_p.getHeight());
      int iNewZoomFactor = MathHelper.doubleToInt(Math.min(dOptimalZoomFactorX, dOptimalZoomFactorY) * 100);

      // set new zoom factor of this pane
      setZoomFactorInternal(RangeHelper.adjustToRange(iNewZoomFactor, m_zoomHandler.getMinZoomFactor(), m_zoomHandler.getMaxZoomFactor()));

      recalcLayout();  // scroll pane is informed about new size in this method

      scrollTo(rectVisibleData_p.getLocation());
   }

   /**
    * The point is in logical units and becomes the top-left corner of a viewport-sized rectangle
    * that the enclosing viewport is asked to show.
    */
   public final void scrollTo (Point point_p)
   {
   	Dimension dimensionToScrollTo = getVisibleRect().getSize();
   	
   	// rect must have positive height and width in order to work with
   	// ViewPort.scrollRectToVisible
   	if (dimensionToScrollTo.width <= 1 ||
         dimensionToScrollTo.height <= 1) 
    {
   	   // Before layout the visible rectangle can be degenerate, so the whole component size is
   	   // used instead.
   	   dimensionToScrollTo = getSize();
   	} 
   		
      scrollRectToVisible(new Rectangle(convertLogUnitsToPixel(point_p), dimensionToScrollTo));
   }

   /**
    * Moves the view at most one fixed step per axis toward a point, for example while dragging
    * near an edge. Calls within 300 ms of the last performed scroll are ignored.
    */
   public final void scrollTowardsPoint (Point pointToScrollTo_p)
   {
      long nNow = System.currentTimeMillis();

      // perform no scroll action if time less that threshold to last scrolling
      // is detected.
      if (nNow - m_lastScrollTime < 300)
         return;

      // point must be within ZoomPane
      pointToScrollTo_p = GeometryHelper.fitInRect(pointToScrollTo_p, new Rectangle(CommonDefaultValues.ZERO_POINT, getViewSize()));

      // The point was clamped into the view area first, so a point outside the diagram scrolls
      // only as far as its border.
      Rectangle rectVisibleView = getLogVisibleRect();

      // nothing to do if point is contained in visible area
      if (rectVisibleView.contains(pointToScrollTo_p) == true)
         return;

      // perform scroll action if above mentioned tests pass
      m_lastScrollTime = nNow;

      // determine new location of top left point of view depending on location
      // to which scrolling is direct (above, below, left or right).
      int iGap = convertPixelsToLogUnitsX(50);

      // Each axis is shifted independently by 50 px converted to logical units; a point beyond a
      // corner moves the view diagonally.
      if (rectVisibleView.getX() > pointToScrollTo_p.getX())
         rectVisibleView.x -= iGap;

      if (rectVisibleView.getMaxX() < pointToScrollTo_p.getX())
         rectVisibleView.x += iGap;

      if (rectVisibleView.getY() > pointToScrollTo_p.getY())
         rectVisibleView.y -= iGap;

      if (rectVisibleView.getMaxY() < pointToScrollTo_p.getY())
         rectVisibleView.y += iGap;

      scrollTo(new Point(rectVisibleView.x, rectVisibleView.y));
   }

   public final int getMaxUnitIncrement ()
   {
      return m_nMaxUnitIncrement;
   }

   /**
    * Logical to pixel conversion multiplies by the cached scale. The int overloads round through
    * MathHelper.doubleToInt, and rectangles convert each field separately.
    */
   public final double convertLogUnitsToPixelX (double dLogUnitsX_p)
   {
      return dLogUnitsX_p * getScale().getX();
   }

   public final double convertLogUnitsToPixelY (double dLogUnitsY_p)
   {
      return dLogUnitsY_p * getScale().getY();
   }

   public final int convertLogUnitsToPixelX (int iLogUnitsX_p)
   {
      return MathHelper.doubleToInt(convertLogUnitsToPixelX((double)iLogUnitsX_p));
   }

   public final int convertLogUnitsToPixelY (int iLogUnitsY_p)
   {
      return MathHelper.doubleToInt(convertLogUnitsToPixelY((double)iLogUnitsY_p));
   }

   public final Point convertLogUnitsToPixel (Point pointInLogicalUnits_p)
   {
      return new Point(convertLogUnitsToPixelX(pointInLogicalUnits_p.x), convertLogUnitsToPixelY(pointInLogicalUnits_p.y));
   }

   public final Rectangle convertLogUnitsToPixel (Rectangle rectInLogicalUnits_p)
   {
      return new Rectangle(convertLogUnitsToPixelX(rectInLogicalUnits_p.x),
                           convertLogUnitsToPixelY(rectInLogicalUnits_p.y),
                           convertLogUnitsToPixelX(rectInLogicalUnits_p.width),
                           convertLogUnitsToPixelY(rectInLogicalUnits_p.height));
   }

   /**
    * Inverse conversion, dividing by the same scale; before the pane can get a Graphics, both
    * directions are identity.
    */
   public final double convertPixelsToLogUnitsX (double dPixelsX_p)
   {
      return dPixelsX_p / getScale().getX();
   }

   public final double convertPixelsToLogUnitsY (double dPixelsY_p)
   {
      return dPixelsY_p / getScale().getY();
   }

   public final int convertPixelsToLogUnitsX (int iPixelX_p)
   {
      return MathHelper.doubleToInt(convertPixelsToLogUnitsX((double)iPixelX_p));
   }

   public final int convertPixelsToLogUnitsY (int iPixelY_p)
   {
      return MathHelper.doubleToInt(convertPixelsToLogUnitsY((double)iPixelY_p));
   }

   public final Point convertPixelsToLogUnits (Point point_p)
   {
      return new Point(convertPixelsToLogUnitsX(point_p.x), convertPixelsToLogUnitsY(point_p.y));
   }

   public final Rectangle convertPixelsToLogUnits (Rectangle rect_p)
   {
      return new Rectangle(convertPixelsToLogUnitsX(rect_p.x),
                           convertPixelsToLogUnitsY(rect_p.y),
                           convertPixelsToLogUnitsX(rect_p.width),
                           convertPixelsToLogUnitsY(rect_p.height));
   }

   /**
    * Ignores null and already registered listeners, so each listener receives an event once per
    * fire.
    */
   public final void addChangeListener (ChangeListener listener_p)
   {
      if (listener_p == null || m_changeListener.contains(listener_p))
         return;

      m_changeListener.add(listener_p);
   }

   public final void removeChangeListener (ChangeListener listener_p)
   {
      if (listener_p == null || m_changeListener == null)
         return;

      m_changeListener.remove(listener_p);
   }

   public final boolean isChangeListener (ChangeListener listener_p)
   {
      return m_changeListener.contains(listener_p);
   }

   /**
    * getGraphics returns null while the pane is not displayable, and the overload below then
    * returns null.
    */
   public final AGraphics getAGraphics ()
   {
      return getAGraphics(getGraphics());
   }

   /**
    * Casts to Graphics2D and sets the standard scale to zoom/100 at the subclass's units per inch,
    * so draw can use logical coordinates directly.
    */
   public final AGraphics getAGraphics (Graphics graphics_p)
   {
      if (graphics_p == null)
         return null;

      AGraphics ag2D = new AGraphics2D((Graphics2D)graphics_p, true);
      ((AGraphics2D)ag2D).setUseNewSmallerScale();
      ag2D.setStandardScale(getZoomFactor() / 100.0, getLogUnitsPerInch());

      return ag2D;
   }

   /**
    * Final so every paint goes through the zoomed wrapper before reaching the subclass's draw.
    */
   public final void paintComponent (Graphics graphics_p)
   {
      AGraphics ag = getAGraphics(graphics_p);
      draw(ag);
   }

    /**
     * The cache is cleared before the handler is updated, so the next conversion recomputes the
     * scale even if the handler rejects the value.
     */
    private void setZoomFactorInternal(int iZoomFactor_p)
    {
        m_cachedScale = null;
        zoomFactorChanged(iZoomFactor_p);
    }

   /**
    * Returns true only when a handler exists and the value differs from its current factor.
    */
   protected boolean zoomFactorChanged (int zoomFactor_p)
   {
       if (m_zoomHandler == null)
           return false;

       if (zoomFactor_p != m_zoomHandler.getZoomFactor())
       {
           m_zoomHandler.setZoomFactor(zoomFactor_p);
           return true;
       }

       return false;
   }

    public int getZoomFactor()
    {
        IZoomHandler zoomHandler = this.getZoomHandler();

        if (zoomHandler != null)
        {
            return zoomHandler.getZoomFactor();
        }

        return 100;
    }

    /**
     * Computes the scale once per zoom from the transform that AGraphics builds for zoom/100. The
     * 1:1 fallback is not cached, so the real scale is obtained once a Graphics exists.
     */
    private Point2D getScale ()
    {
      if (m_cachedScale == null)
      {
         Graphics graphicsPrinter = getGraphics();
         if (graphicsPrinter == null)
            return new Point2D.Double(1.0, 1.0);  // ZoomPane not yet visible -> initial scale

         AffineTransform affine;
         try
         {
            affine = calcScale(graphicsPrinter, (double)getZoomFactor() / 100);
         }
         finally
         {
            graphicsPrinter.dispose();
         }

         m_cachedScale = new Point2D.Double(affine.getScaleX(), affine.getScaleY());
      }

      return m_cachedScale;
   }

   /**
    * The scale at 100% is pixels per logical unit; multiplied by logical units per inch it gives
    * pixels per inch. Example: 0.1 px per unit at 1000 units per inch gives 100 px per inch.
    */
   private double getPixelsPerInchX ()
   {
      Graphics graphics = getGraphics();
      try
      {
         return getLogUnitsPerInch() * calcScale(graphics, 1.0).getScaleX();
      }
      finally
      {
         if (graphics != null)
            graphics.dispose();
      }
   }

   private double getPixelsPerInchY ()
   {
      Graphics graphics = getGraphics();
      try
      {
         return getLogUnitsPerInch() * calcScale(graphics, 1.0).getScaleY();
      }
      finally
      {
         if (graphics != null)
            graphics.dispose();
      }
   }

   /**
    * Builds a fresh AGraphics wrapper each time, so the result follows the current units per inch.
    */
   private AffineTransform calcScale (Graphics graphics_p, double dScale_p)
   {
      return getAGraphics(graphics_p).calcScale(dScale_p, getLogUnitsPerInch());
   }

   public void laneHeaderSizeChanged ()
   {
   	recalcLayout();
   }


   /**
    * Preferred size is the logical view size in pixels. revalidate lets the enclosing viewport
    * adopt it, and listeners are notified last so they see the new size.
    */
   private void recalcLayout ()
   {
      Dimension viewSize = new Dimension(convertLogUnitsToPixelX(m_viewSize.width),
                                         convertLogUnitsToPixelY(m_viewSize.height));

      setPreferredSize(viewSize);
      revalidate();
      repaint();

      fireChangeListener();
   }

   /**
    * Every listener receives the same event with this pane as source, in registration order.
    */
   final void fireChangeListener ()
   {
      if (m_changeListener == null)
         return;

      ChangeEvent eventChange = new ChangeEvent(this);
      
      // m_changeListener may be modified inside the loop, so iterate over a copy
      Collection col = null;
      synchronized (m_changeListener) {
        col = (Collection) m_changeListener.clone();
      }
      
      for (Iterator it = col.iterator(); it.hasNext(); )
      {
         ChangeListener listener = (ChangeListener)it.next();
         listener.stateChanged(eventChange);
      }
   }

    /**
     * {@inheritDoc}
     */
    @Override
   public final Dimension getPreferredScrollableViewportSize ()
   {
      // The viewport's preferred size is the full pixel size of the zoomed diagram.
      return getPreferredSize();
   }

    /**
     * Computes the scroll steps for line based scrolling.
     *
     * @param rectVisibleRect_p  The view area visible within the viewport.
     * @param iOrientation_p     SwingConstants.HORIZONTAL or SwingConstants.VERTICAL.
     * @param iDirection_p       Scrolling direction. Indicates scrolling up or down related to the current scroll position.
     * @return 					       the "unit" increment for scrolling in the specified direction.
     */
    @Override
   public final int getScrollableUnitIncrement (Rectangle rectVisibleRect_p, int iOrientation_p, int iDirection_p)
   {
      int iStartCoordinate;
      if (iOrientation_p == SwingConstants.HORIZONTAL)
         iStartCoordinate = rectVisibleRect_p.x;
      else
         iStartCoordinate = rectVisibleRect_p.y;

      int iUnitIncrement = getMaxUnitIncrement();

      // scroll direction: UP & LEFT
      if (iDirection_p < 0)
      {
         // Steps snap to multiples of the unit. With unit 50 at position 120, scrolling up returns
         // 20 and scrolling down returns 150-120 = 30. At 100, the fragment is 0, so a full 50 is
         // returned.
         int iFragment = iStartCoordinate - (((iStartCoordinate / iUnitIncrement)) * iUnitIncrement);
         if (iFragment == 0)
            iFragment = iUnitIncrement;

         return iFragment;
      }

      // scroll direction: DOWN & RIGHT
      return ((((iStartCoordinate / iUnitIncrement)) + 1) * iUnitIncrement) - iStartCoordinate;
   }

    /**
     * Computes the scroll steps for block based scrolling.  The parameter iDirection_p is not used.
     *
     * @param rectVisibleRect_p    The view area visible within the viewport.
     * @param iOrientation_p  SwingConstants.HORIZONTAL or SwingConstants.VERTICAL.
     * @return                 the "block" increment for scrolling in the
     *                         specified direction always
     * 	                        visibleRect.width/height - maxUnitIncrement
     */
    @Override
   public final int getScrollableBlockIncrement (Rectangle rectVisibleRect_p, int iOrientation_p, int iDirection_p)
   {
      // One unit of the previous page stays in view. Example: visible width 800 and unit 96 give a
      // block step of 704.
      int iUnitIncrement = getMaxUnitIncrement();

       if (iOrientation_p == javax.swing.SwingConstants.HORIZONTAL)
       {
           return rectVisibleRect_p.width - iUnitIncrement;
       }

       return rectVisibleRect_p.height - iUnitIncrement;
   }

    /**
     * Always returns false.
     *
     * @return false
     */
    @Override
   public final boolean getScrollableTracksViewportWidth ()
   {
      return false;
   }

    /**
     * Always returns false.
     *
     * @return false
     */
    @Override
   public final boolean getScrollableTracksViewportHeight ()
   {
      return false;
   }

    /**
     * {@inheritDoc}
     */
    @Override
   public void ancestorAdded (AncestorEvent event_p)
   {
      // Sets the unit step to one inch in pixels, truncated by the cast, once a Graphics is likely
      // available.
      m_nMaxUnitIncrement = (int)getPixelsPerInchX();

      recalcLayout();
   }

    @Override
   public void ancestorRemoved (AncestorEvent event_p)
   {
   }

    /**
     * {@inheritDoc}
     */
    @Override
   public void ancestorMoved (AncestorEvent event_p)
   {
   }

   protected abstract void draw (AGraphics ag_p);

   public abstract int getLogUnitsPerInch ();

   public abstract void setLogUnitsPerInch (int iLogUnitsPerInch);

    /**
     * For subclasses to call from setLogUnitsPerInch, since the cached scale depends on units per
     * inch.
     */
    protected final void onSetLogUnitsPerInch()
    {
        m_cachedScale = null;
        recalcLayout();
    }

    /**
     * Runs for any hierarchy change, such as the pane becoming displayable or shown, when getScale
     * can first obtain a Graphics and replace the 1:1 fallback.
     */
    @Override
    public void hierarchyChanged(HierarchyEvent e)
    {
        try
        {
            recalcLayout();
        }
        catch (Exception ex)
        {
            // silent
        }
    }
}
