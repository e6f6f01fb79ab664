/*
 * Raises or lowers the common left indent of styled text by one indent step per use, never below
 * zero; the direction is fixed at construction. The hooks read the common indent, test whether a
 * positive indent exists, compute the new value and write it back.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.framework.util.AParagraphAttributes;

public class AParagraphIndentAction extends ATextAttrDefAction {
  
  private final int m_increase;

  public AParagraphIndentAction(AWebDesignerTabItem tabItem, boolean increase) {
    super(tabItem);
    // Kept as +1 or -1 so getNewValue can multiply the step by it and getFormattingOperation can
    // tell the direction.
    m_increase = increase ? 1 : -1;
  }
  
  protected Object getCommonProperty(AStyledDocument doc) {
    return AStyledDocumentHelper.getCommonLeftIndent(doc);
  }

  protected boolean containsProperty(AStyledDocument doc) {
    Integer indent = AStyledDocumentHelper.getCommonLeftIndent(doc);
    return indent != null && indent.intValue() > 0;
  }

  protected Object getNewValue(Object oldValue) {
    // Uses the no-argument getCommonProperty rather than oldValue. Example with step S: an indent
    // of 2S decreased gives S, and an indent of 0 decreased gives max(-S, 0) = 0.
    return Math.max(((Integer) getCommonProperty()).intValue() + AParagraphAttributes.INDENT_STEP.intValue() * m_increase, 0);
  }

  protected AStyledDocument setProperty(AStyledDocument doc, Object attrValue) {
    Integer indent = (Integer) attrValue;
    return AStyledDocumentHelper.setCommonIndent(doc, indent);
  }

  public AFormatingOperation getFormattingOperation() {
    return m_increase == 1 ? AFormatingOperation.INDENT_INCREASE : AFormatingOperation.INDENT_DECREASE;
  }
}
