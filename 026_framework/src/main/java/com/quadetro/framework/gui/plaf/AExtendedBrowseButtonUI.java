/*
 * Browse button UI whose sizes shrink when the enclosing ATextBrowseButton is under 18 pixels
 * high. adjustSize, which reads the button kept by the constructor, gives both the control size
 * and the dot positions. The background is an outline with a white copy offset by one pixel,
 * filled with a gradient; after the inherited paint, the border rectangle is drawn again in the
 * panel colour.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.ATextBrowseButton;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

public class AExtendedBrowseButtonUI extends ABrowseButtonUI {
  
  private AbstractButton m_button;

  public AExtendedBrowseButtonUI( JComponent b ) {
    m_button = (AbstractButton) b;
  }
  
  public void paint(Graphics g, JComponent c) {
    super.paint(g, c);
    g.setColor( ALookAndFeel.getPanelBackgroundColor() );
    ((Graphics2D) g).draw( getBorderBounds() );
  }
  
  /**
   * The Graphics colour and paint are restored after use, so later painting is not affected.
   */
  protected void paintBackground( Graphics2D g ) {
    g.draw( getBorderBounds() );
    g.drawRect( 0, 0, getControlWidth() - 3, getControlHeight() - 3 );
    Color prevColor = g.getColor();
    g.setColor( ALookAndFeel.getWhite() );
    g.drawRect( 1, 1, getControlWidth() - 3, getControlHeight() - 3 );
    g.setColor( prevColor );
    

    Paint lastPaint = g.getPaint(); 
    g.setPaint( createGradient( ALookAndFeel.getWizardHelpBackgroundColor(), ALookAndFeel.getWhite() ) );
    g.fill( getBackgroundBounds() );
    g.setPaint( lastPaint );
  
  }
  
  protected void paintDots(Graphics g) {
    Color savedColor = g.getColor();
    g.setColor(  isEnabled() ? ALookAndFeel.getControlDarkShadow() : ALookAndFeel.getTreeSelectionBackgroundNotFocus() );

    // In full size, three 2x2 dots sit at x 3, 7 and 11 at y 11. In reduced size, the spacing is 3
    // and y is 9, so the dots sit at x 3, 6 and 9.
    int smallSpace = adjustSize( 4, 1 );
    int offset = adjustSize( 11, 2 );
    int dotSize = 2;
    for (int i = 0; i < 3; i++) {
      g.fillRect( (smallSpace * i) + 3, offset, dotSize, dotSize );
    }
    g.setColor( savedColor );
  }
  
  protected int getControlWidth() {
    return adjustSize( 16, 2 );
  }
  
  protected int getControlHeight() {
    return adjustSize( 16, 2 );
  }
  
  /**
   * Subtracts diff only when the parent is an ATextBrowseButton lower than 18 pixels; for example,
   * 16 becomes 14 when the parent is 17 high. Any other parent keeps val.
   */
  private int adjustSize(int val, int diff) {
    Container p = m_button.getParent();
    int result = val;
    if (p instanceof ATextBrowseButton) {
      if (((ATextBrowseButton)p).getHeight() < 18) {
        result = val - diff;
      }
    }
    return result;
  }

}
