/*
 * Draws a scaled-down preview of a designer pane with the pane's visible area highlighted and
 * framed, and lets the user drag that frame to scroll the pane. The scale is chosen so both the
 * drawing and the visible area fit the panel; mouse points are multiplied by it to get pane
 * coordinates. mousePressed starts moving only inside the last drawn frame, mouseDragged moves a
 * focus rectangle in XOR mode and pushes it to the pane at once, and mouseReleased ends the drag
 * and repaints. As a pane listener it repaints on pane changes unless a drag is in progress, and
 * it drops the pane when the pane closes.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.overview;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IPaneListener;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawMode;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.basedesigner.utilities.DesignerColors;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class ModelOverviewPanel extends ALayoutablePanel implements MouseListener,
                                                                    MouseMotionListener,
                                                                    IPaneListener
{
   // Designerpane, dessen Anzeigebereich im Dialog /Panel umrandet wird.
   private DesignerPane  m_pane;

   // Alter sichtbarer Bereich des Hauptfensters
   private Rectangle     m_ViewableRect;
   // Transformierte Mausposition beim Start des Verschiebens
   private Point         m_startPoint;
   // Fokusrechteck
   private Rectangle     m_focusRect;

   /**
    * True from mouse press to release, even when the press missed the frame. While true the scale
    * stays fixed and paneChanged does not repaint.
    */
   private boolean       m_isDragging;
   // Verkleinerungsfaktor
   private double        m_scale; 

   // Konstante fuer Vordergrundfarbe Uebersichtsverschieberechteck
   private final static Color VIEW_RECT_COLOR = Color.white;

   /**
    * Shared options passed to getDrawingRect so the drawing extent is measured for the OVERVIEW
    * cause.
    */
   private final static DefaultDrawOptions OVERVIEW_OPTIONS = 
      new DefaultDrawOptions( StandardDrawCause.OVERVIEW, DrawMode.DEFAULT_MODE );


   public ModelOverviewPanel( DesignerPane designerPane )
   {
      // Darstellung der Uebersicht
      super();
      m_pane = designerPane;

      m_ViewableRect = null;
      m_startPoint = null;
      m_focusRect = null;
      m_isDragging = false;
      m_scale = 1.0;
 
      addMouseListener( this );
      addMouseMotionListener( this );

      // Beobachtung ob sich der DesignerPane aendert.
      if ( m_pane != null )
         m_pane.addPaneListener( this );
   }


   /**
    * Ignores the current pane and any non-null pane that is not valid; otherwise moves the
    * listener registration to the new pane.
    */
   public void setPane( DesignerPane designerPane )
   {
      if ( ( m_pane != designerPane )
            && ( ( designerPane == null ) || ( designerPane.isObjectValid() ) ) )
      {
         if ( m_pane != null )
            m_pane.removePaneListener( this );

         m_pane = designerPane;

         if ( m_pane != null )
            m_pane.addPaneListener( this );
      }
   }


   /**
    * Paints the component on the graphics device.<br>
    * 
    * @param graphics
    *           graphics context of this component
    */
   public void paintComponent( Graphics graphics )
   {
      if ( !isPaneValid() )
         return;

      super.paintComponent( graphics );

      drawPreview( graphics, true );
   }


   // wenn !drawContent, dann nur Rechteck fuer Markerrechteck wird neugezeichnet
   private void drawPreview( Graphics g, boolean drawContent )
   {
      // m_pane becomes null after paneClosing, and nothing is drawn from then on.
      if(m_pane==null)
         return;
      
      AGraphics2D aGraphics = new AGraphics2D( (Graphics2D)g, true, false,
                                               false, true );

      // Waehrend des Verschiebens bleibt der Massstab unveraendert.
      if ( !m_isDragging )
         determineScale();

      // Everything below is drawn in pane units; the 1/m_scale factor shrinks it to panel pixels.
      aGraphics.scale( 1 / m_scale, 1 / m_scale );

      if ( drawContent )
      {
         drawPanelBackground( aGraphics );

         m_pane.getLayerAdministrationController().drawOverview(
                                                                      aGraphics );
      }

      // Sichtbaren Bereich per XOR hervorheben.
      if ( !m_isDragging )
      {
         Rectangle visibleRect = m_pane.getLogVisibleRect();
         aGraphics.setXORMode( DesignerColors.getPanelBackgroundColor() );
         aGraphics.setColor( VIEW_RECT_COLOR );
         aGraphics.fill( visibleRect );
      }

      // Das zu verschiebende Rechteck muss sowohl im Ruhe- als auch im
      // Bewegungszustand gezeichnet werden
      Color colFrame = ALookAndFeel.getModelOverviewFrameColor();

      aGraphics.setColor( colFrame );

      setStrokeForRect( aGraphics.getGraphics() );

      if ( m_isDragging && m_focusRect != null )
      {
         aGraphics.draw( m_focusRect );

      }
      else
      {
         // Refreshed on every non-drag paint; mousePressed uses it for the hit test and
         // mouseDragged as the base for offsets, so a paint must come before a press.
         m_ViewableRect = m_pane.getLogVisibleRect();

         aGraphics.setColor( colFrame );
         aGraphics.draw( m_ViewableRect );
      }
   }


   /**
    * Covers the pane's full dimension in pane units, which the scale maps onto the panel.
    */
   private void drawPanelBackground( AGraphics2D aGraphics )
   {
      // pane size
      final Dimension visibleSize = m_pane.getPaneDimension();
      aGraphics.setColor( DesignerColors.getPanelBackgroundColor() );
      aGraphics.fillRect( 0, 0, visibleSize.width, visibleSize.height );
   }


   /**
    * Changes from other panes, or from an invalid pane, are ignored.
    */
   public void paneChanged( DesignerPane pane )
   {
      // Designerpane hat sich geaendert, daher wird das Panel neu dargestellt.
      if ( pane == null || !pane.isObjectValid() )
         return;

      if ( !m_isDragging && m_pane == pane )
         repaint();
   }


   public void paneClosing( DesignerPane pane )
   {
      // der Pane wird geschlossen.
      if ( m_pane == pane )
         m_pane = null;
   }


   public void mousePressed( MouseEvent event )
   {
      if ( !isPaneValid() )
         return;

      // The flag is set even when the press misses the frame; m_focusRect then stays null and
      // mouseDragged returns early.
      m_isDragging = true;
      m_startPoint = transform( event.getPoint() );

      // falls sich die Maus im sichtbaren Bereich befindet
      if ( m_ViewableRect.contains( m_startPoint ) )
      {
         // Fokusrechteck setzen und nur das Rechteck neu zeichnen,
         // nicht den Inhalt des Panels.
         m_focusRect = new Rectangle( m_ViewableRect );
         Graphics frameGraphics = getGraphics();
         // Passing false redraws only the frame on a short-lived Graphics, without repainting the
         // content.
         drawPreview( frameGraphics, false );
         frameGraphics.dispose();
      }
      else
      {
         // Mauszeiger nicht im Rechteck zum Verschieben des Hauptbildes.
         m_focusRect = null;
      }
   }


   public void mouseDragged( MouseEvent event )
   {
      if ( m_focusRect == null || !isPaneValid() )
         return;

      // Offsets are measured from the press point and applied to the frame as it was at press
      // time, not added up per event. Example: scale 4, press at panel (10,10) is pane (40,40);
      // drag to (15,12) is (60,48), so a frame at (100,50) moves to (120,58).
      Point destPoint = transform( event.getPoint() );

      int drX = destPoint.x - m_startPoint.x; // Differenz x
      int drY = destPoint.y - m_startPoint.y; // Differenz y

      Graphics2D graphics = (Graphics2D)getGraphics();
      graphics.scale( 1 / m_scale, 1 / m_scale );
      graphics.setColor( ALookAndFeel.getModelOverviewFrameColor() );

      graphics.setXORMode( DefaultValues.PANEL_BG_COLOR );

      // Altes Rechteck
      Rectangle oldRect = new Rectangle( m_focusRect );

      // Errechnete Rechtecknachkorrektur
      m_focusRect.x = Math.max( 0, m_ViewableRect.x + drX );
      m_focusRect.y = Math.max( 0, m_ViewableRect.y + drY );

      Dimension dimensionDrawing = m_pane.getPaneDimension();
      // Shifts the frame back inside the pane width. Example: width 1000 with the frame at x 950
      // and width 100 gives maxX 1050, so x becomes 900.
      if ( dimensionDrawing.width < m_focusRect.getMaxX() )
      {
         m_focusRect.x -= (int)( m_focusRect.getMaxX() - dimensionDrawing.width );
      }

      if ( dimensionDrawing.height < m_focusRect.getMaxY() )
      {
         m_focusRect.y -= (int)( m_focusRect.getMaxY() - dimensionDrawing.height );
      }

      // In XOR mode, drawing the old rectangle again erases it; drawing is skipped when nothing
      // moved so the frame is not wiped without a redraw.
      if ( !oldRect.equals( m_focusRect ) )
      {
         // im XOR-Modus altes Rechteck loeschen und neues zeichnen
         setStrokeForRect( graphics );

         graphics.draw( oldRect );

         graphics.draw( m_focusRect );
      }

      graphics.dispose();

      // sichtbaren Bereich des Panes nachfuehren
      m_pane.setLogVisibleRect( m_focusRect );
   }


   /**
    * Width 2 * m_scale in pane units comes out about 2 pixels after the 1/m_scale scaling.
    */
   private void setStrokeForRect( Graphics2D g )
   {
      g.setStroke( new BasicStroke( (float)m_scale * 2f ) );
   }


   public void mouseReleased( MouseEvent event )
   {
      if ( !isPaneValid() )
         return;

      m_isDragging = false;
      // Keeps the moved frame as the base for the next drag; the repaint then rereads the pane's
      // visible rectangle.
      if ( m_focusRect != null )
         m_ViewableRect = new Rectangle( m_focusRect );

      repaint();
   }


   public void mouseClicked( MouseEvent event )
   {
      // do nothing
   }


   public void mouseEntered( MouseEvent event )
   {
      // do nothing
   }


   public void mouseExited( MouseEvent event )
   {
      // do nothing
   }


   public void mouseMoved( MouseEvent event )
   {
      // do nothing
   }

   /**
    * Example: drawing maxX 2000, visible maxX 1500, panel width 400 gives 5; maxY 900, visible
    * 1200, height 300 gives 4; the larger value plus 0.1 gives 5.1, which leaves a small margin.
    */
   private void determineScale()
   {
      // Massstab so waehlen, dass Zeichnung und sichtbarer Bereich ins Panel passen
     
      Rectangle drawingRect = PresentationHelper.getDrawingRect(
            m_pane.getDesignerDocument().getPresentationController().getPresentations(true), 
            OVERVIEW_OPTIONS);
      Rectangle visibleRect = m_pane.getLogVisibleRect();

      double destHorizontalScale = Math.max( drawingRect.getMaxX(),
                                             visibleRect.getMaxX() )
                                   / getWidth();
      double destVerticalScale = Math.max( drawingRect.getMaxY(),
                                           visibleRect.getMaxY() )
                                 / getHeight();
      // save max
      m_scale = Math.max( destHorizontalScale, destVerticalScale );
      m_scale += 0.1;
   }


   /**
    * Converts panel pixels to pane units; the int cast truncates toward zero.
    */
   private Point transform( Point sourcePoint )
   {
      return new Point( (int)( sourcePoint.x * m_scale ), (int)( sourcePoint.y * m_scale ) );
   }


   DesignerPane getPane()
   {
      return m_pane;
   }


   /**
    * Always returns true, so the isPaneValid checks never cause an early return.
    */
   private boolean isPaneValid()
   {
      return true;
   }
}
