/*
 * Bold formatting action for attribute text. It reads, detects and writes bold through the styled
 * document helper. getState disables it when any selected occurrence is drawn with a font that is
 * already bold.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.datatypes.styledtext.ABoldElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

public class ATextBoldAction extends ABooleanTextAction {

  public ATextBoldAction(AWebDesignerTabItem _presenter) {
    super(_presenter);
  }

  /**
   * Returning false here makes getState report INACTIVE for the whole selection.
   */
  protected boolean canChangeProperty(final AGraphicsFont font) {
    return !font.isBold();
  }

  protected Object getCommonProperty(AStyledDocument doc) {
    return AStyledDocumentHelper.getBoldness(doc);
  }

  protected boolean containsProperty(AStyledDocument doc) {
    return AStyledDocumentHelper.containsElement(doc, ABoldElement.class);
  }

  /**
   * The typed value must be a Boolean; any other type fails the cast.
   */
  protected AStyledDocument setProperty(AStyledDocument doc, Object newBoldness) {
    return AStyledDocumentHelper.setBoldness(doc, (Boolean) newBoldness);
  }

  public AFormatingOperation getFormattingOperation() {
    return AFormatingOperation.BOLD;
  }


}
