/*
 * Strike-through formatting action. It reads, detects and writes strike-through in the styled
 * document. ATextAttrDefAction also builds one of these to clear strike-through and to interpret a
 * raw value before underlining.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.datatypes.styledtext.AStrikeThroughElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

public class ATextStrikeOutAction extends ABooleanTextAction {

  public ATextStrikeOutAction(AWebDesignerTabItem presenter) {
    super(presenter);
  }

  /**
   * An occurrence drawn with a struck-out font makes getState report INACTIVE for the whole
   * selection.
   */
  protected boolean canChangeProperty(AGraphicsFont font) {
    return !font.isStrikeOut();
  }

  protected Object getCommonProperty(AStyledDocument doc) {
    return AStyledDocumentHelper.getStrikeThrough(doc);
  }

  protected boolean containsProperty(AStyledDocument doc) {
    return AStyledDocumentHelper.containsElement(doc, AStrikeThroughElement.class);
  }

  /**
   * Called with false by the base class's removal helper; the value must be a Boolean.
   */
  protected AStyledDocument setProperty(AStyledDocument doc, Object newStrikeThrough) {
    return AStyledDocumentHelper.setStrikeThrough(doc, (Boolean) newStrikeThrough);
  }

  public AFormatingOperation getFormattingOperation() {
    return AFormatingOperation.STRIKETHROUGH;
  }


}
