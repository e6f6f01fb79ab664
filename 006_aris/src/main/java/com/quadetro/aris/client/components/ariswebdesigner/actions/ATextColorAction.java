/*
 * Foreground colour action. It parses the control's string into a java.awt.Color, writes it into
 * each selected document through the helper, and reads the common colour back for the control.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.datatypes.styledtext.ATextColorElement;

import java.awt.Color;

public class ATextColorAction extends ATextAttrDefAction {

  public ATextColorAction(AWebDesignerTabItem presenter) {
    super(presenter);
  }

  /**
   * Color.decode accepts decimal, hex ("#" or "0x") and octal forms; for example "#FF0000" gives
   * red 255, green 0, blue 0. A malformed string throws NumberFormatException, and a non-String
   * value fails the cast.
   */
  protected Object getNewValue(Object property) {
    return Color.decode((String) property);
  }

  protected AStyledDocument setProperty(AStyledDocument doc, Object color) {
    return AStyledDocumentHelper.setColor(doc, (Color) color);
  }

  protected boolean containsProperty(AStyledDocument doc) {
    return AStyledDocumentHelper.containsElement(doc, ATextColorElement.class);
  }

  /**
   * Colours are compared with equals, so two occurrences only share a value when their RGB and
   * alpha match.
   */
  protected Object getCommonProperty(AStyledDocument doc) {
    return AStyledDocumentHelper.getCommonColor(doc);
  }

  public AFormatingOperation getFormattingOperation() {
    return AFormatingOperation.FOREGROUND_COLOR;
  }


}
