/*
 * Text field UI that paints normally, then sets the component's background to white, so any other
 * background is overridden from the next paint on.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class ADateTextFieldUI extends ATextFieldUI {

  public static ComponentUI createUI( JComponent c ) {
    return new ADateTextFieldUI();
  }

  public void update(Graphics g, JComponent c) {
    super.update(g, c);
    c.setBackground( ALookAndFeel.getWhite() );
  }
}
