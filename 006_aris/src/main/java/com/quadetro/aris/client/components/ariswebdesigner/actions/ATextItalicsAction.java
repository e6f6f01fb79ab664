/*
 * Italic formatting action for attribute text. It reads, detects and writes italics through the
 * styled document helper. getState disables it when any selected occurrence is drawn with a font
 * that is already italic.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.datatypes.styledtext.AItalicsElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

public class ATextItalicsAction extends ABooleanTextAction {

  public ATextItalicsAction(AWebDesignerTabItem _presenter) {
    super(_presenter);
  }

  /**
   * An occurrence drawn with an italic font makes getState report INACTIVE for the whole
   * selection.
   */
  protected boolean canChangeProperty(AGraphicsFont font) {
    return !font.isItalic();
  }

  protected Object getCommonProperty(AStyledDocument doc) {
    return AStyledDocumentHelper.getItalics(doc);
  }

  protected boolean containsProperty(AStyledDocument doc) {
    return AStyledDocumentHelper.containsElement(doc, AItalicsElement.class);
  }

  /**
   * The typed value must be a Boolean; any other type fails the cast.
   */
  protected AStyledDocument setProperty(AStyledDocument doc, Object newItalics) {
    return AStyledDocumentHelper.setItalics(doc, (Boolean) newItalics);
  }

  public AFormatingOperation getFormattingOperation() {
    return AFormatingOperation.ITALIC;
  }


}
