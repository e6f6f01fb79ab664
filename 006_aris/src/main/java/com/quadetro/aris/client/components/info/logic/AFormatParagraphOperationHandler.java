/*
 * Opens a paragraph chooser preset with the paragraph attributes common to the selected text
 * attributes, then sets alignment, enumeration and left indent on every selected text inside one
 * multiple command. A value that is null or equal to its undefined marker leaves that property
 * untouched, and a null chooser result changes nothing.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextValue;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.fontchooser.AParagraphChooser;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.datatypes.styledtext.AEnumerationElement;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.framework.util.AParagraphAttributes;

import java.awt.Frame;
import java.util.List;
import java.util.Locale;

/**
 *     Formats the paragraph formatting attributes (alignment, enumeration etc.) of the
 *     selected text.
 *
 */

public class AFormatParagraphOperationHandler
    extends AFormatingAttributesHandler
    implements IOperationHandler
{

  private Frame m_frame;
  private Locale m_locale;

  public AFormatParagraphOperationHandler(IFormatingAttributesDataProvider
                                          dataProvider, Frame frame, Locale locale)
  {
    super(dataProvider);
    m_frame = frame;
    m_locale = locale;
  }

  /*
   * @see
   *     com.quadetro.aris.client.common.gui.actions.IOperationHandler#execute()
   */
  public void execute() {
    AParagraphAttributes newAttr = getNewParagraphAttributes();
    if (newAttr == null) {
      return;
    }
    try {
      // Begin and finish bracket all changes as one command; the finally runs finish even if a
      // change throws.
      beginMultipleCommand();
      List<IAEAttrDef> selectedTextDefs = getSelectedTextDefs(getSelectedItems());
      for (IAEAttrDef textAttrDef : selectedTextDefs) {

        AStyledDocument styledDocument = getStyledDocument(textAttrDef);
        // Alignment and enumeration depend only on newAttr, so every selected text gets the same
        // values; each helper's result is passed into the next step.
        AParagraphElement.AAlignmentType alignment = getParagraphType(newAttr);
        if (alignment != null && !alignment.equals(AParagraphAttributes.UNDEFINED_ALIGNMENT)){
          styledDocument = AStyledDocumentHelper.setCommonAlignment(styledDocument,alignment);
        }
        AEnumerationElement.AEnumerationType enumeration = getEnumType(newAttr);
        if (enumeration != null && !enumeration.equals(AParagraphAttributes.UNDEFINED_ENUM)){
          styledDocument = AStyledDocumentHelper.setCommonEnumeration(styledDocument,enumeration);
        }

        // Indent is applied only when it is set and differs from the undefined marker.
        Integer indent = getIndent(newAttr);
        if (indent != null && !indent.equals(AParagraphAttributes.UNDEFINED_LEFT_INDENT)){
          styledDocument = AStyledDocumentHelper.setCommonIndent(styledDocument,indent);
        }

       // If the document ends up null, that text attribute is not changed.
       if (styledDocument != null) {
          getAttrDataProvider().changeAttribute(textAttrDef,
                                                new AAEAttrTextValue(styledDocument));
        }
      }
    }
    finally {
      finishMultipleCommand();
    }
  }

  private Integer getIndent(AParagraphAttributes parAttr) {
    return parAttr.m_leftIndent;
  }

  private AParagraphElement.AAlignmentType getParagraphType(AParagraphAttributes parAttr) {
    // translateParagraphAttr turns the dialog value into an element type; the cast assumes the
    // matching type comes back for alignment.
    return (AParagraphElement.AAlignmentType) AStyledDocumentHelper.translateParagraphAttr(parAttr.
        m_alignmentH);
  }

  private AEnumerationElement.AEnumerationType getEnumType(AParagraphAttributes parAttr) {
    // Same translation as for alignment, cast to the enumeration type.
    return (AEnumerationElement.AEnumerationType) AStyledDocumentHelper.translateParagraphAttr(parAttr.
        m_enumType);
  }

  /*
   * @see
   *     com.quadetro.aris.client.common.gui.actions.IOperationHandler#getState(com.quadetro.aris.client.framework.events.IClientEvent)
   */
  public AGuiActionState getState(IClientEvent event) {

    // The function right is not checked here; it only controls whether alignment can be edited in
    // the chooser.
    if (super.getState() == AGuiActionState.INACTIVE) {
      return AGuiActionState.INACTIVE;
    }
    if (cannotDeactivate(AFormatingOperation.FORMAT_PARAGRAPH)) {
      return AGuiActionState.INACTIVE;
    }
    return AGuiActionState.ACTIVE;
  }

  private AParagraphAttributes getNewParagraphAttributes() {
    AParagraphChooser chooser = new AParagraphChooser(m_frame, m_locale, getStartAttr());

    // Alignment is editable only with the function right and when the model options allow
    // paragraph alignment; indent only while direct edit is active.
    chooser.setAlignmentEnabled(hasFunctionRight() && AModelOption.getOptions().isParagraphTextAlignmentAllowed());
    chooser.setIndentEnabled(getDataProvider().isDirectEditActive());
    // A null result makes execute return before any command is started.
    return chooser.getParagraphAttributes();
  }

  private AParagraphAttributes getStartAttr() {
    // Computes the chooser's start values from the selection; execute reads the selection again
    // after the chooser closes.
    List<IAEAttrDef> selectedTexts = getSelectedTextDefs(getSelectedItems());
    List<AStyledDocument> styledDocs = getStyledDocuments(selectedTexts);
    return AStyledDocumentHelper.getCommonParagraphAttr(styledDocs);
  }

}
