/*
 * Base class for the text formatting actions that change the styled text of selected attribute
 * occurrences. getState first takes the superclass state, then turns it INACTIVE when any selected
 * occurrence's definition lacks write access or the subclass refuses its drawing font.
 * getControlState works out one shared value for the whole selection, filling gaps from each
 * occurrence's drawing font. execute turns the control value into a typed value and writes it into
 * every selected text definition, clearing underline or strike-through first where the two would
 * be combined. Subclasses supply the four abstract hooks that read, detect, write and convert the
 * property.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrTextDef;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.arisobjects.AAttrDefHelper;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.util.ACharacterAttributes;
import com.quadetro.framework.util.AParagraphAttributes;

import java.awt.Color;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class ATextAttrDefAction extends AFormattingAction {

  protected ATextAttrDefAction(AWebDesignerTabItem presenter) {
    super(presenter);
  }

  /**
   * Reads the value the whole document shares for this property; a null result is read as "mixed"
   * when containsProperty is true, and as "not set" otherwise.
   */
  protected abstract Object getCommonProperty(AStyledDocument doc);

  /**
   * Tells whether the document has its own element for the property, so a null common value can be
   * told apart from an unset one.
   */
  protected abstract boolean containsProperty(AStyledDocument doc);

  /**
   * Returns a new document with the property set to the typed value; execute and the underline and
   * strike-out removal helpers rely on the returned document, not on the argument.
   */
  protected abstract AStyledDocument setProperty(AStyledDocument doc, Object newProperty);

  /**
   * Converts the raw control value into the type setProperty casts to; isUnderlined and
   * isStrikedOut also call it on sibling actions.
   */
  protected abstract Object getNewValue(Object property);

  /**
   * Checks run only while the superclass reports ACTIVE, and the first failing occurrence ends the
   * loop.
   */
  public AGuiActionState getState(final AFormatingOperation formattingOperation, IClientEvent clientEvent) {
    AGuiActionState state = super.getState(formattingOperation, clientEvent);
    if (state == AGuiActionState.ACTIVE) {
      Iterator iter = Arrays.asList(getSelectedAttrOccs()).iterator();
      while (iter.hasNext()) {
        AAttrOcc aAsAttrOcc = (AAttrOcc) iter.next();
        if (!aAsAttrOcc.getOcc().getDef().userHasWriteAccess()) {
          state = AGuiActionState.INACTIVE;
          break;
        }

        // The font the occurrence is drawn with; subclasses can refuse it, for example the bold
        // action refuses a font that is already bold.
        AGraphicsFont usedFont = AAttrOccDrawer.getUsedFont(aAsAttrOcc);
        if (!canChangeProperty(usedFont)) {
          state = AGuiActionState.INACTIVE;
          break;
        }
      }
    }
    return state;
  }

  /**
   * Folds each selected occurrence's value into one result. The first non-null value starts the
   * result, and each later one must be equal under union. Any disagreement, any mixed document, or
   * an empty selection gives null. For example, with values A and A the result is A, but with A
   * and B union gives null and the loop stops.
   */
  protected Object getCommonProperty() {
    List attrTextDefs = getSelectedChangeableAttrTextDefs(true);
    if (attrTextDefs.isEmpty()) {
      return null;
    }

    Object newBoldness = null;
    for (Iterator iterator = attrTextDefs.iterator(); iterator.hasNext(); ) {
      AAttrOccAndAttrTextDef attrOccAndAttrTextDef = (AAttrOccAndAttrTextDef) iterator.next();
      AStyledDocument styledText = attrOccAndAttrTextDef.m_attrTextDef.getStyledText();
      Object commonboldness = getCommonProperty(styledText);
      // Attribute bundles from the document can leave fields unset; the font-derived bundle fills
      // them, and the document's own fields win.
      if (commonboldness instanceof ACharacterAttributes) {
        AGraphicsFont font = AAttrOccDrawer.getUsedFont(attrOccAndAttrTextDef.m_attrOcc);
        AStyledDocument fontDoc = AStyledDocumentHelper.prependFont(AStyledDocumentHelper.getEmptyDocument(), font, false);
        commonboldness = mergeCharacterAttr((ACharacterAttributes) commonboldness, (ACharacterAttributes) getCommonProperty(fontDoc));
      }
      if (commonboldness instanceof AParagraphAttributes) {
        AGraphicsFont font = AAttrOccDrawer.getUsedFont(attrOccAndAttrTextDef.m_attrOcc);
        AStyledDocument fontDoc = AStyledDocumentHelper.prependFont(AStyledDocumentHelper.getEmptyDocument(), font, false);
        commonboldness = mergeParagraphAttr((AParagraphAttributes) commonboldness, (AParagraphAttributes) getCommonProperty(fontDoc));
      }


      // Null with an explicit element means the document mixes values, so there is no common value
      // for the selection.
      if (commonboldness == null) {
        if (containsProperty(styledText)) {
          return null;
        } else {
          // fall back to the font used to draw the attribute occurrence
          AGraphicsFont font = AAttrOccDrawer.getUsedFont(attrOccAndAttrTextDef.m_attrOcc);
          AStyledDocument fontDoc = AStyledDocumentHelper.prependFont(AStyledDocumentHelper.getEmptyDocument(), font, false);
          commonboldness = getCommonProperty(fontDoc);
          if (commonboldness == null) {
            return null;
          }
        }
      }

      if (newBoldness == null) {
        newBoldness = commonboldness;
      } else {
        // Returning at once on null keeps a later matching value from hiding an earlier
        // disagreement.
        newBoldness = union(newBoldness, commonboldness);
        if (newBoldness == null) {
          return null;
        }
      }
    }
    return newBoldness;
  }

  // values set in a1 take precedence over those in a2
  private AParagraphAttributes mergeParagraphAttr(AParagraphAttributes a1, AParagraphAttributes a2) {
    // Each field starts at its UNDEFINED constant, takes a2's value when it is non-null, then a1's
    // when that is non-null. For example, with a1.m_alignmentH null and a2.m_alignmentH set, the
    // result carries a2's alignment.
    Integer m_alignmentH = AParagraphAttributes.UNDEFINED_ALIGNMENT;
    Integer m_enumType = AParagraphAttributes.UNDEFINED_ENUM;
    Integer m_leftIndent = AParagraphAttributes.UNDEFINED_LEFT_INDENT;
    if (a2.m_alignmentH != null) {
      m_alignmentH = a2.m_alignmentH;
    }
    if (a1.m_alignmentH != null) {
      m_alignmentH = a1.m_alignmentH;
    }
    if (a2.m_enumType != null) {
      m_enumType = a2.m_enumType;
    }
    if (a1.m_enumType != null) {
      m_enumType = a1.m_enumType;
    }
    if (a2.m_leftIndent != null) {
      m_leftIndent = a2.m_leftIndent;
    }
    if (a1.m_leftIndent != null) {
      m_leftIndent = a1.m_leftIndent;
    }
    // The constructor takes the fields in the order left indent, enum type, horizontal alignment.
    return new AParagraphAttributes(m_leftIndent, m_enumType, m_alignmentH);
  }

  // values set in a1 take precedence over those in a2
  private ACharacterAttributes mergeCharacterAttr(ACharacterAttributes a1, ACharacterAttributes a2) {
    // When neither bundle names a family, the family falls back to a single space rather than an
    // UNDEFINED constant; the other fields follow the same a2-then-a1 order as the paragraph
    // merge.
    String m_family = " ";
    Integer m_style = ACharacterAttributes.UNDEFINED_FONTSTYLE;
    Integer m_size = ACharacterAttributes.UNDEFINED_FONTSIZE;
    Integer m_script = ACharacterAttributes.UNDEFINED_FONTSCRIPT;
    Color m_color = ACharacterAttributes.UNDEFINED_FONTSCOLOR;
    Integer m_effect = ACharacterAttributes.UNDEFINED_FONTEFFECT;
    if (a2.m_family != null) {
      m_family = a2.m_family;
    }
    if (a1.m_family != null) {
      m_family = a1.m_family;
    }
    if (a2.m_style != null) {
      m_style = a2.m_style;
    }
    if (a1.m_style != null) {
      m_style = a1.m_style;
    }
    if (a2.m_size != null) {
      m_size = a2.m_size;
    }
    if (a1.m_size != null) {
      m_size = a1.m_size;
    }
    if (a2.m_script != null) {
      m_script = a2.m_script;
    }
    if (a1.m_script != null) {
      m_script = a1.m_script;
    }
    if (a2.m_color != null) {
      m_color = a2.m_color;
    }
    if (a1.m_color != null) {
      m_color = a1.m_color;
    }
    if (a2.m_effect != null) {
      m_effect = a2.m_effect;
    }
    if (a1.m_effect != null) {
      m_effect = a1.m_effect;
    }
    return new ACharacterAttributes(m_family, m_style, m_size, m_script, m_color, m_effect);
  }

  /**
   * Both arguments are non-null when getCommonProperty calls this; equal values are kept and
   * unequal ones give null, and subclasses may override it to combine values.
   */
  protected Object union(Object o1, Object o2) {
    if (o1.equals(o2)) {
      return o1;
    }
    return null;
  }

  /**
   * By default every font allows the change; the boolean subclasses override it.
   */
  protected boolean canChangeProperty(AGraphicsFont font) {
    return true;
  }

  public Object getControlState(AFormatingOperation formattingOperation) {
    return getCommonProperty();
  }

  /**
   * The typed value and the removeFirst decision are both computed once, before any definition is
   * touched, so every selected definition gets the same treatment.
   */
  public void execute(final AFormatingOperation formattingOperation, Object value) {
    final Object newValue = getNewValue(value);
    final boolean removeFirst = checkValue(formattingOperation, newValue, value);
    changeSelectedAttrs(new IAttrTexChanger() {
      public void change(AAttrTextDef attrDef) {
        // Strike-through removes any underline and any strike-out; underline removes only
        // strike-out. This way the two decorations are not left together on the text.
        if (removeFirst) {
          switch (formattingOperation) {
          case STRIKETHROUGH:
            removeUnderline(attrDef);
            removeStrikedOut(attrDef);
            break;
          case UNDERLINE:
            removeStrikedOut(attrDef);
            break;
          default:
            break;
          }
        }
        // Read after any removal, so setProperty works on the cleaned document.
        AStyledDocument oldDoc = attrDef.getStyledText();
        AStyledDocument newDoc = setProperty(oldDoc, newValue);
        int attrTypeNum = attrDef.getAttrTypeNum();
        // The length limit depends on the item kind, the attribute type and the context's
        // attribute method.
        int maxAttrLen = AAttrDefHelper.getMaxAttrLen(attrDef.getAttrDefObject().getItemKindNum(), attrTypeNum, attrDef.getContext()
            .getIAttributeMethod());
        // keep the old text if the formatted one exceeds the maximum attribute length
        if (newDoc.getPlainText().length() <= maxAttrLen) {
          attrDef.setValue(newDoc);
        } else {
          // Because oldDoc was read after the removals, an underline or strike-out cleared above
          // stays cleared even when the new formatting is rejected.
          attrDef.setValue(oldDoc);
        }
      }

      // A fresh underline action is built only to reuse its setProperty with false;
      // removeStrikedOut does the same with the strike-out action.
      private void removeUnderline(AAttrTextDef attrDef) {
        AStyledDocument oldDoc = attrDef.getStyledText();
        ATextUnderlineAction action = new ATextUnderlineAction(getWebDesignerTabItem());
        AStyledDocument newDoc = action.setProperty(oldDoc, false);
        attrDef.setValue(newDoc);
      }

      private void removeStrikedOut(AAttrTextDef attrDef) {
        AStyledDocument oldDoc = attrDef.getStyledText();
        ATextStrikeOutAction action = new ATextStrikeOutAction(getWebDesignerTabItem());
        AStyledDocument newDoc = action.setProperty(oldDoc, false);
        attrDef.setValue(newDoc);
      }

    });
  }

  // true if underline and strike-through are about to be combined and must be cleared first
  private boolean checkValue(AFormatingOperation formattingOperation, Object newValue, Object value) {
    switch (formattingOperation) {
    case STRIKETHROUGH:
      // The check uses the raw control value, not the converted one, and the sibling action
      // decides what that raw value means.
      if (Boolean.TRUE.equals(newValue) && isUnderlined(value)) {
        return true;
      }
      break;
    case UNDERLINE:
      if (Boolean.TRUE.equals(newValue) && isStrikedOut(value)) {
        return true;
      }
      break;
    }
    return false;
  }

  /**
   * True when the underline action's getNewValue maps the same raw value to Boolean.FALSE;
   * isStrikedOut works the same way with the strike-out action.
   */
  private boolean isUnderlined(Object value) {
    ATextUnderlineAction action = new ATextUnderlineAction(getWebDesignerTabItem());
    Object newValue = action.getNewValue(value);
    return Boolean.FALSE.equals(newValue);
  }

  private boolean isStrikedOut(Object value) {
    ATextStrikeOutAction action = new ATextStrikeOutAction(getWebDesignerTabItem());
    Object newValue = action.getNewValue(value);
    return Boolean.FALSE.equals(newValue);
  }

}
