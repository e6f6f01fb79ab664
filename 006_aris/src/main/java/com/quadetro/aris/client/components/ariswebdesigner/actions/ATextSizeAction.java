/*
 * Font size action. It parses the control's value into an integer point size, writes it into each
 * selected document, and reads the common size back for the control.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.datatypes.styledtext.ASizeElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;

public class ATextSizeAction extends ATextAttrDefAction {

  public ATextSizeAction(AWebDesignerTabItem presenter) {
    super(presenter);
  }

  /**
   * The value is parsed from its string form, so "12" gives the Integer 12, while "12.5" or an
   * empty string throws NumberFormatException.
   */
  protected Object getNewValue(Object property) {
    int intValue = Integer.parseInt(property.toString());
    return intValue;
  }

  protected AStyledDocument setProperty(AStyledDocument doc, Object size) {
    return AStyledDocumentHelper.setSize(doc, (Integer) size);
  }

  protected boolean containsProperty(AStyledDocument doc) {
    return AStyledDocumentHelper.containsElement(doc, ASizeElement.class);
  }

  /**
   * Sizes are compared with equals, so 12 and 12 merge to 12 but 12 and 14 leave the control with
   * no value.
   */
  protected Object getCommonProperty(AStyledDocument doc) {
    return AStyledDocumentHelper.getCommonSize(doc);
  }

  public AFormatingOperation getFormattingOperation() {
    return AFormatingOperation.FONT_SIZE;
  }

}
