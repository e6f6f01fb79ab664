/*
 * Button UI for combo-style toolbar buttons, which draws a small downward triangle near the right
 * edge through an empty border sized to the button's margin. For ACombutcon buttons it also draws
 * a separator on rollover while the action button is enabled. When that action button is disabled,
 * it is painted first into the same Graphics before the button itself.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.combutcon.ACombutcon;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ComponentUI;

public class AComboButtonUI extends AToolBarButtonUI {
  
  public static ComponentUI createUI( JComponent c ) {
    return new AComboButtonUI();
  }
  
  public void installDefaults(AbstractButton button) {
    super.installDefaults( button );
    button.setHorizontalAlignment( SwingConstants.LEFT );
    button.setBorder( new AArrowBorder( button ) );
    button.setBorderPainted( true );
  }
  
  public void update(Graphics g, JComponent c) {
    AbstractButton button = (AbstractButton) c;
    if( button instanceof ACombutcon && ! ((ACombutcon) button).getActionButton().isEnabled() )
      super.update( g, ((ACombutcon) button).getActionButton() );
    super.update(g, button);
  }

  private static class AArrowBorder extends EmptyBorder {
    
    public AArrowBorder(AbstractButton b) {
      super( b.getMargin() );
    }
  
    /**
     * The triangle is drawn on every call; the separator is drawn only for an ACombutcon whose
     * action button model is enabled.
     */
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
      paintTriangle( c, width, height, g );
      AbstractButton button = (AbstractButton) c;
      if (button instanceof ACombutcon && ((ACombutcon) button).getActionButton().getModel().isEnabled() ) {
        paintCombutconSeparator( button, g, width, height );
      }
    }
    
    private void paintCombutconSeparator(AbstractButton c, Graphics g, int width, int height) {
      if( c.getModel().isRollover() ) {
        // The line sits 15 pixels from the right edge, 3 pixels left of the triangle's start, and
        // leaves one pixel free at the top and bottom.
        int xPosition = width - 15;
        g.setColor( ALookAndFeel.getInactiveControlTextColor() );
        g.drawLine( xPosition, 1, xPosition, height - 2 );
      }
    }
    
    private void paintTriangle(Component c, int width, int height, Graphics g) {
      int xStart = width - 12;
      int tmpHalfBtnHeight = height / 2;
      AbstractButton button = (AbstractButton) c;
      if( button instanceof ACombutcon ) {
        if( button.isEnabled() ) {
          g.setColor( ALookAndFeel.getBlack() );
        }  
        else {
          g.setColor( ALookAndFeel.getTreeSelectionBackgroundNotFocus() );
        }
      }
      else {
        g.setColor( ALookAndFeel.getBlack() );
      }
      // Four rows, starting at the vertical middle, shrink from 7 pixels to 1. For width 40 and
      // height 20, xStart is 28, so row y=10 spans x 28 to 34 and row y=13 is the single pixel
      // x=31.
      for( int i = 0, x = 3; x >= 0; ++i, --x ) {
        g.drawLine( xStart + 3 - x, tmpHalfBtnHeight + i, xStart + 3 + x, tmpHalfBtnHeight + i );
      }
    }

  
  }
  
  
}
