/*
 * Text field UI that replaces the border set during installation with an empty border, so the
 * field draws no frame.
 */
package com.quadetro.framework.gui.plaf;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class AFormattedTextFieldUI extends ATextFieldUI {

  public static ComponentUI createUI( JComponent c ) {
    return new AFormattedTextFieldUI();
  }
  
  public void installUI( JComponent c ) {
    super.installUI( c );
    c.setBorder( BorderFactory.createEmptyBorder() );
  }
}
