/*
 * Underline formatting action. It reads, detects and writes underline in the styled document.
 * ATextAttrDefAction also builds one of these to clear underline and to interpret a raw value
 * before striking text through.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.datatypes.styledtext.AUnderlinedElement;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

public class ATextUnderlineAction extends ABooleanTextAction {

  public ATextUnderlineAction(AWebDesignerTabItem _presenter) {
    super(_presenter);
  }

  /**
   * An occurrence drawn with an underlined font makes getState report INACTIVE for the whole
   * selection.
   */
  protected boolean canChangeProperty(AGraphicsFont font) {
    return !font.isUnderline();
  }

  protected Object getCommonProperty(AStyledDocument doc) {
    return AStyledDocumentHelper.getUnderline(doc);
  }

  protected boolean containsProperty(AStyledDocument doc) {
    return AStyledDocumentHelper.containsElement(doc, AUnderlinedElement.class);
  }

  /**
   * Called with false by the base class's removal helper; the value must be a Boolean.
   */
  protected AStyledDocument setProperty(AStyledDocument doc, Object newUnderline) {
    return AStyledDocumentHelper.setUnderline(doc, (Boolean) newUnderline);
  }

  public AFormatingOperation getFormattingOperation() {
    return AFormatingOperation.UNDERLINE;
  }


}
