/*
 * Paints a small square button showing a filled triangle that points in a SwingConstants
 * direction, on top of AButton. paint picks one of three backgrounds by state (disabled, armed and
 * pressed, otherwise normal) and then always draws the triangle over it. Triangle size and
 * position derive from the border rectangle, and all colors come from ALookAndFeel. The direction
 * lives in m_direction and is read at paint time, so setDirection shows on the next repaint.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.AButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * <code>ArrowButton</code>
 *
 * Erzeugt einen Button mit einem Pfeil-Dreieck, basierend auf AButton.
 *
 */
class AArrowButton extends AButton
{
   protected final int m_buttonWidth;
   protected int m_direction;

   public AArrowButton(int direction)
   {
      // Without a width, the button is 15 pixels on each side.
      this( direction, 15 );
   }

   public AArrowButton(int direction, int buttonWidth)
   {
      setRequestFocusEnabled( false );
      setDirection( direction );
      setOpaque(false);
      m_buttonWidth = buttonWidth;
      m_direction = direction;
   }

   public Dimension getPreferredSize()
   {
      // Always square, m_buttonWidth on each side, e.g. 15 by 15 by default.
      return new Dimension( m_buttonWidth, m_buttonWidth);
   }

   /**
    * Paints the button depending on the state of the model.
    * @param g the graphics object
    */
   public void paint(Graphics g)
  {
      if( !isEnabled() )
         paintDisabledBackground( (Graphics2D)g );
     else if(isPressed())
         paintButtonPressed(g);
      else // normal
             paintBackground( (Graphics2D)g );
      paintTriangle(g);
  }

    private void paintTriangle(Graphics g)
    {
      Rectangle bounds = getBorderBounds();
        int w = bounds.width+1;
        int h = bounds.height+1;
        // Size is a quarter of the height with a floor of 4. E.g. a 15 pixel button: border height
        // 14, so h is 15 and 15/4 is 3, raised to 4; the triangle box then starts at (15-4)/2 = 5
        // in both axes.
        int size = h/4;
        if(size<4)
            size = 4;
        paintTriangle(g, bounds.x + (w-size)/2, bounds.y+(h-size)/2, size, m_direction, isEnabled());
    }

  public void paintTriangle(Graphics g, int x, int y, int size, int direction, boolean isEnabled)
  {
    Color oldColor = g.getColor();
      g.setColor( isEnabled ? ALookAndFeel.getControlDarkShadow() : ALookAndFeel.getTreeSelectionBackgroundNotFocus() );
    g.translate(x,y);

    int i,j;
    // NORTH and WEST draw row i from size/2-i to size/2+i, so the tip comes first and each line
    // grows by 2. EAST and SOUTH count i down so the wide edge comes first. The diagonal cases and
    // any other value draw nothing.
    switch(direction) {
    case SwingConstants.NORTH:
      for(i=0; i<size; i++) {
        g.drawLine( size / 2 - i, i, size / 2 + i, i);
      }
      break;
    case SwingConstants.WEST:
      for(i=0; i<size; i++) {
        g.drawLine(i, size / 2 - i, i, size / 2 + i);
      }
      break;
    case SwingConstants.NORTH_EAST:
      break;
    case SwingConstants.EAST:
      j = 0;
      for(i=size-1; i>=0; i--) {
        g.drawLine(j, size / 2 - i, j, size / 2 + i);
        j++;
      }
      break;
    case SwingConstants.SOUTH_EAST:
      break;
    case SwingConstants.SOUTH:
      j = 0;
      for(i=size-1; i>=0; i--){
        g.drawLine(size / 2 - i, j, size / 2 + i, j);
        j++;
      }
      break;
    case SwingConstants.SOUTH_WEST:
      break;
    }
    // Undoing the translation and restoring the color keeps later painting on the same Graphics
    // unshifted and uncolored.
    g.translate(-x,-y);
    g.setColor(oldColor);
  }

    private boolean isPressed()
    {
        boolean isPressed;
        // Pressed only while the model is also armed, so dragging off the button shows the normal
        // background.
        isPressed = getModel().isArmed() && getModel().isPressed();
        return isPressed;
    }

  protected void paintBackground( Graphics2D g )
  {
    g.setColor( getBorderColor() );
      g.draw( getBorderBounds() );

    Paint paint = g.getPaint();
    g.setPaint( createGradient( ALookAndFeel.getWizardHelpBackgroundColor(), ALookAndFeel.getWhite() ) );
    g.fill( getBackgroundBounds() );
    g.setPaint( paint );
   }
     
   protected void paintDisabledBackground( Graphics2D g )
  {
    g.setColor( ALookAndFeel.getTreeSelectionBackgroundNotFocus() );
      g.draw( getBorderBounds() );

    Paint paint = g.getPaint();
    g.setPaint( createGradient( ALookAndFeel.getWizardHelpBackgroundColor(), ALookAndFeel.getWhite() ) );
    g.fill( getBackgroundBounds() );
    g.setPaint( paint );
   }
    
  private void paintButtonPressed(Graphics g)
  {
    Graphics2D g2 = (Graphics2D) g;
      g2.setPaint( createGradient( ALookAndFeel.getControlDarkShadow(), ALookAndFeel.getPanelBackgroundColor() ) );
      g2.fill( getBorderBounds() );
      g2.setPaint( createGradient( ALookAndFeel.getControlShadow(), ALookAndFeel.getWhite() ) );
      g2.fill( getBackgroundBounds() );
  }

   private GradientPaint createGradient( Color colorA, Color colorB )
  {
      // The cyclic gradient spans the inner area from (2,2) to width-4 and height-4, and repeats
      // past those points.
      return new GradientPaint( 2, 2, colorA, getWidth()-4, getHeight()-4, colorB, true );
   }
   
    protected Rectangle getBorderBounds()
    {
    // One pixel smaller than the component, because drawing a rectangle outline covers its right
    // and bottom edges as well.
    return new Rectangle( 0, 0, getWidth() - 1, getHeight() - 1 );
    }

    protected Color getBorderColor()
    {
    return ALookAndFeel.getButtonBorderRollover();
  }

    protected Rectangle getBackgroundBounds()
  {
        // Inset by one pixel on each side, so the fill sits inside the border line.
        return new Rectangle( 1, 1, getWidth() - 2, getHeight() - 2 );
  }

    public int getDirection()
  {
        return m_direction;
  }

    public void setDirection( int direction )
  {
        m_direction = direction;
    }
}
