/*
 * Opens a font chooser preset with the character attributes common to all selected text
 * attributes, then applies each attribute the user set to every selected text inside one multiple
 * command. Attributes the dialog leaves null or at the undefined markers keep each text's existing
 * formatting, and a null dialog result changes nothing.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextValue;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.fontchooser.AFontChooser;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.framework.util.ACharacterAttributes;

import java.awt.Color;
import java.awt.Frame;
import java.util.List;
import java.util.Locale;

/**
 *     Formats the core formatting attributes (font, color etc.) of the selected text.
 *
 */
public class AFormatCharacterOperationHandler
    extends AFormatingAttributesHandler
    implements IOperationHandler
{

  private Frame m_frame;
  private Locale m_locale;

  public AFormatCharacterOperationHandler(IFormatingAttributesDataProvider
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
    ACharacterAttributes newAttr = getNewCharacterAttributes();
    if (newAttr == null) {
      return;
    }

    try {
      // Begin and finish bracket all changes as one command; the finally runs finish even if a
      // change throws.
      beginMultipleCommand();
      List<IAEAttrDef> selectedTextDefs = getSelectedTextDefs(getSelectedItems());
      for (IAEAttrDef textAttrDef : selectedTextDefs) {

        // Each helper's result is passed into the next, so all chosen attributes accumulate in one
        // document per text attribute.
        AStyledDocument styledDocument = getStyledDocument(textAttrDef);

        Boolean boldness = newAttr.getBoldness();
        if (boldness != null) {
          styledDocument = AStyledDocumentHelper.setBoldness(styledDocument, boldness.
              booleanValue());
        }
        Boolean italics = newAttr.getItalics();
        if (italics != null) {
          styledDocument = AStyledDocumentHelper.setItalics(styledDocument, italics.booleanValue());
        }
        Boolean strikeThrough = newAttr.getStrikeThrough();
        if (strikeThrough != null) {
          styledDocument = AStyledDocumentHelper.setStrikeThrough(styledDocument, strikeThrough.
              booleanValue());
        }
        Boolean underline = newAttr.getUnderline();
        if (underline != null) {
          styledDocument = AStyledDocumentHelper.setUnderline(styledDocument, underline.booleanValue());
        }
        Color color = newAttr.m_color;
        // Color and size are skipped when they equal the undefined markers; the family is skipped
        // when it is null or a single space.
        if (color != null && color != ACharacterAttributes.UNDEFINED_FONTSCOLOR){
          styledDocument = AStyledDocumentHelper.setColor(styledDocument, newAttr.m_color);
        }
        String family = newAttr.m_family;
        if (family != null && !family.equals(" ")) {
          styledDocument = AStyledDocumentHelper.setFamily(styledDocument, family);
        }
        Integer size = newAttr.m_size;
        if (size != null && !size.equals(ACharacterAttributes.UNDEFINED_FONTSIZE)){
          styledDocument = AStyledDocumentHelper.setSize(styledDocument, newAttr.m_size);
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

  /*
   * @see
   *     com.quadetro.aris.client.common.gui.actions.IOperationHandler#getState(com.quadetro.aris.client.framework.events.IClientEvent)
   */
  public AGuiActionState getState(IClientEvent event) {
    // Inactive without the function right or when the base state is inactive; otherwise
    // cannotDeactivate for the character operation decides.
    if (!hasFunctionRight() ||
        super.getState() == AGuiActionState.INACTIVE) {
      return AGuiActionState.INACTIVE;
    }
    if (cannotDeactivate(AFormatingOperation.FORMAT_CHARACTER)) {
      return AGuiActionState.INACTIVE;
    }
    return AGuiActionState.ACTIVE;
  }

  private ACharacterAttributes getNewCharacterAttributes() {
    // A null result makes execute return before any command is started.
    return AFontChooser.showFontChooserDialog(m_frame, m_locale, true, false, getStartAttr());
  }

  private ACharacterAttributes getStartAttr() {
    // Computes the dialog's start values from the selection; execute reads the selection again
    // after the dialog closes.
    List<IAEAttrDef> selectedTexts = getSelectedTextDefs(getSelectedItems());
    List<AStyledDocument> styledDocs = getStyledDocuments(selectedTexts);
    return AStyledDocumentHelper.getCommonCharacterAttr(styledDocs);
  }

}
