/*
 * Font family action. It passes the control's value through unchanged and sets or reads the family
 * name in the styled document. It uses the font element to tell an unset family from a mixed one.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.datatypes.styledtext.AFontElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;

public class ATextFamilyAction extends ATextAttrDefAction {

  public ATextFamilyAction(AWebDesignerTabItem presenter) {
    super(presenter);
  }

  /**
   * The raw value is used as is; setProperty later casts it to String, so a non-String value fails
   * there.
   */
  protected Object getNewValue(Object property) {
    return property;
  }

  protected AStyledDocument setProperty(AStyledDocument doc, Object family) {
    return AStyledDocumentHelper.setFamily(doc, (String) family);
  }

  protected boolean containsProperty(AStyledDocument doc) {
    return AStyledDocumentHelper.containsElement(doc, AFontElement.class);
  }

  protected Object getCommonProperty(AStyledDocument doc) {
    return AStyledDocumentHelper.getCommonFamily(doc);
  }

  public AFormatingOperation getFormattingOperation() {
    return AFormatingOperation.FONT_FAMILY;
  }


}
