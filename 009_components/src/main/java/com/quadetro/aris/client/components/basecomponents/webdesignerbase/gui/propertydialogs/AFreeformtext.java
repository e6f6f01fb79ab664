/*
 * Buffers the editable settings of one text occurrence in a model, such as text, alignment, font,
 * post-it display, size and model-attribute choices, for a property dialog. The constructors load
 * these values from the occurrence, and the setters change only the buffer. apply writes every
 * non-null buffered field back to the occurrence, then sends an objects-changed event and marks
 * the designer pane's document as changed. A null field therefore means "leave as is". In
 * model-attribute mode, apply writes the attribute type number and its flags instead of renaming
 * the text.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.Alignment;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.IFont;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.IFreeformtext;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.IModelAttributetext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontStyleSheet;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ATextAndAttrOccHelper;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

class AFreeformtext implements IFreeformtext, IModelAttributetext {
   private final ATextOcc m_textOcc;
   private ADummyFont m_newFont = null;
   private AStyledDocument m_newText;
   private final AModel m_model;
   private final ADesignerComponent m_component;
   private Alignment m_newAllignment = null;
   private Boolean m_newDisplayAsPostIt = null;
   private boolean m_isModelAttribute = false;
   /**
    * The attribute type number picked for a model-attribute text; apply writes it only in
    * model-attribute mode.
    */
   private Integer m_newModelAtn = null;
   private Boolean m_withAttributeName;
   private Boolean m_asSymbol = null;
   /**
    * The text as last loaded or applied; apply compares it with the occurrence's current name to
    * see whether the name changed elsewhere since then.
    */
   private AStyledDocument m_initialText;
   private Boolean m_asSymbolAllowed = null;
   private Boolean m_charFormatsForbidden = null;
   private Integer m_width = null;
   private Integer m_height = null;

   /**
    * Starts from the three-argument constructor, which reloads defaults from the same occurrence,
    * then overwrites them with this buffer's values. The attribute number is copied through
    * setModelAttribute, so it must still be in the model's allowed set.
    */
   public Object clone() {
      AFreeformtext rc = new AFreeformtext(this.m_component, this.m_model, this.m_textOcc);
      rc.setAlignment(this.getAlignment());
      rc.setDisplayAsPostIt(this.getDisplayAsPostIt() != null ? this.getDisplayAsPostIt().booleanValue() : null);
      rc.setFont(this.m_newFont);
      rc.setText(this.getText());
      rc.setAsSymbol(this.m_asSymbol == null ? null : this.m_asSymbol.booleanValue());
      rc.setWithAttributeName(this.m_withAttributeName == null ? null : this.m_withAttributeName.booleanValue());
      rc.setAsSymbolAllowed(this.m_asSymbolAllowed == null ? null : this.m_asSymbolAllowed.booleanValue());
      rc.setCharFormatsForbidden(this.m_charFormatsForbidden == null ? null : this.m_charFormatsForbidden.booleanValue());
      rc.setWidth(this.m_width == null ? null : new Integer(this.m_width));
      rc.setHeight(this.m_height == null ? null : new Integer(this.m_height));
      if (this.m_isModelAttribute) {
         if (this.getModelAttribute() != null) {
            rc.setModelAttribute(new ModelAttributeRepresentation(this.getModelAttribute()));
         } else {
            rc.setModelAttribute((ModelAttributeRepresentation)null);
         }

         // The flag is set after the attribute, and getModelAttribute above runs on this instance,
         // whose flag is already true, so its assertion holds.
         rc.setIsModelAttribute(true);
      } else {
         rc.setIsModelAttribute(false);
      }

      return rc;
   }

   private void setIsModelAttribute(boolean b) {
      this.m_isModelAttribute = b;
   }

   /**
    * The model-attribute fields (with name, as symbol, attribute number) are loaded only here; the
    * three-argument constructor leaves them null, so apply leaves them unchanged.
    */
   public AFreeformtext(ADesignerComponent desComp, AModel model, ATextOcc arisObj, boolean isMA) {
      this(desComp, model, arisObj);
      this.setIsModelAttribute(isMA);
      this.setAsSymbol(this.m_textOcc.displayAsSymbol());
      this.setCharFormatsForbidden(this.m_textOcc.isCharFormatsForbidden());
      Dimension dim = this.m_textOcc.getDimension();
      this.setWidth(new Integer(dim.width));
      this.setHeight(new Integer(dim.height));
      this.setWithAttributeName(this.m_textOcc.displayWithName());
      if (isMA) {
         this.m_newModelAtn = new Integer(arisObj.getModelATN());
      }

      // Recomputed because the chained constructor evaluated it before m_newModelAtn was set, when
      // it could only give FALSE.
      this.setAsSymbolAllowed(this.calculateAsSymbolAllowed());
   }

   public AFreeformtext(ADesignerComponent desComp, AModel model, ATextOcc arisObj) {
      this.m_component = desComp;
      this.m_model = model;
      this.m_textOcc = arisObj;
      // Loads the text first and sets the baseline that apply compares against.
      this.updateText();
      this.setDisplayAsPostIt(this.calculateDisplayAsPostIt());
      // calculateAlignment returns a buffered alignment if one exists, so the field is cleared
      // first to force a read from the occurrence.
      this.m_newAllignment = null;
      this.setAlignment(this.calculateAlignment());
      this.m_newFont = this.calculateFont();
      this.setAsSymbolAllowed(this.calculateAsSymbolAllowed());
      this.setCharFormatsForbidden(this.m_textOcc.isCharFormatsForbidden());
      Dimension dim = this.m_textOcc.getDimension();
      this.setWidth(new Integer(dim.width));
      this.setHeight(new Integer(dim.height));
   }

   /**
    * Re-reads the text in the direct-edit language and resets the baseline, so the next apply
    * compares against this freshly read text.
    */
   public void updateText() {
      this.m_newText = this.m_textOcc.getText(this.getLanguageToEdit(), this.m_model.getIMethod());
      this.m_initialText = this.m_newText;
   }

   public AStyledDocument getText() {
      return this.m_newText;
   }

   public Boolean getCharFormatsForbidden() {
      return this.m_charFormatsForbidden;
   }

   public Alignment getAlignment() {
      return this.m_newAllignment;
   }

   /**
    * Maps the occurrence's alignment code in pairs: 0 or 3 gives LEFT, 1 or 4 gives CENTER, and 2
    * or 5 gives RIGHT. For example, 4 yields CENTER. Any other code raises a soft assertion and
    * falls back to CENTER.
    */
   public Alignment calculateAlignment() {
      if (this.m_newAllignment != null) {
         return this.m_newAllignment;
      } else {
         short gdiAlign = this.m_textOcc.getAlignment();
         switch (gdiAlign) {
            case 0:
            case 3:
               return Alignment.LEFT;
            case 1:
            case 4:
               return Alignment.CENTER;
            case 2:
            case 5:
               return Alignment.RIGHT;
            default:
               ADebug.SoftAssert(false, "Unknown text occ alignment: " + gdiAlign);
               return Alignment.CENTER;
         }
      }
   }

   public IFont getFont() {
      return this.m_newFont;
   }

   /**
    * A new wrapper around the occurrence's current font style sheet; setFont later replaces it in
    * the buffer only.
    */
   public ADummyFont calculateFont() {
      return new ADummyFont(this.m_model, this.m_textOcc.getFontStyle(), this.getLocale());
   }

   private Boolean calculateDisplayAsPostIt() {
      return this.m_textOcc.displayAsPostIt();
   }

   public Boolean getDisplayAsPostIt() {
      return this.m_newDisplayAsPostIt;
   }

   public void setText(AStyledDocument text) {
      this.m_newText = text;
   }

   public void setAlignment(Alignment alignment) {
      this.m_newAllignment = alignment;
   }

   public void setFont(IFont font) {
      // Any IFont that is not an ADummyFont fails the assertion, and the cast then throws
      // ClassCastException.
      ADebug.Assert(font == null || font instanceof ADummyFont);
      this.m_newFont = (ADummyFont)font;
   }

   public void setDisplayAsPostIt(Boolean displayAsPostIt) {
      this.m_newDisplayAsPostIt = displayAsPostIt;
   }

   public void setCharFormatsForbidden(Boolean isForbidden) {
      this.m_charFormatsForbidden = isForbidden;
   }

   /**
    * Builds one wrapper per style sheet of the model and sorts them by ADummyFont.compareTo; a
    * model with no sheets yields an empty array.
    */
   public IFont[] getAllowedFonts() {
      AFontStyleSheet[] arisfonts = this.m_model.getFontStyleSheets();
      ADummyFont[] rc = new ADummyFont[arisfonts.length];

      for(int i = 0; i < arisfonts.length; ++i) {
         rc[i] = new ADummyFont(this.m_model, arisfonts[i], this.getLocale());
      }

      Arrays.sort(rc);
      return rc;
   }

   public Locale getLocale() {
      return this.m_component.getInterfaceLocale();
   }

   public void apply() {
      if (this.m_isModelAttribute) {
         if (this.m_newModelAtn != null) {
            this.m_textOcc.setModelATN(this.m_newModelAtn);
         }

         if (this.m_withAttributeName != null) {
            this.m_textOcc.setDisplayWithName(this.m_withAttributeName);
         }

         if (this.m_asSymbol != null) {
            this.m_textOcc.setDisplayAsSymbol(this.m_asSymbol);
         }
      } else {
         // Rename only if there is new text, it differs from the occurrence's current name, and
         // that name still equals the baseline. For example, if "A" was loaded and the user typed
         // "B", the occurrence is renamed to "B" and "B" becomes the baseline. If the occurrence
         // had meanwhile become "C", the edit is dropped.
         AArisLanguage lang = this.getLanguageToEdit();
         AStyledDocument text = this.m_textOcc.getFormatedName(lang);
         if (this.m_newText != null && !this.m_newText.equals(text) && this.m_initialText.equals(text)) {
            this.m_textOcc.rename(this.m_newText, lang);
            this.m_initialText = this.m_newText;
         }
      }

      if (this.m_newFont != null) {
         this.m_textOcc.setFontStyle(this.m_newFont.getFont());
      }

      if (this.m_newAllignment != null) {
         // The enum's int form is converted by the helper into the occurrence's alignment code
         // before it is stored as a short.
         this.m_textOcc.setAlignment((short)ATextAndAttrOccHelper.graphicsAlignmentAlignmentToTextOcc(this.m_newAllignment.toInt()));
      }

      if (this.m_newDisplayAsPostIt != null) {
         this.m_textOcc.setDisplayAsPostIt(this.m_newDisplayAsPostIt);
      }

      if (this.m_charFormatsForbidden != null) {
         this.m_textOcc.setCharFormatsForbidden(this.m_charFormatsForbidden);
      }

      Dimension dim;
      // Width and height are written separately, each on a copy of the current dimension, so
      // setting one keeps the other's stored value.
      if (this.m_width != null) {
         dim = new Dimension(this.m_textOcc.getDimension());
         dim.width = this.m_width;
         this.m_textOcc.setDimension(dim);
      }

      if (this.m_height != null) {
         dim = new Dimension(this.m_textOcc.getDimension());
         dim.height = this.m_height;
         this.m_textOcc.setDimension(dim);
      }

      // Listeners are notified first, then the designer pane of the tab for this model is marked
      // as changed.
      this.m_model.getDesignerComponent().sendObjectsChangedEvent(new AArisObject[]{this.m_textOcc});
      this.m_model.getDesignerComponent().getTabItemForModel(this.m_model.getNodeId()).getDesignerComponent().getDesignerPane().documentChanged();
   }

   /**
    * Asks the IGetLanguage plugin which language direct edits of this occurrence use; this
    * language is used for both reading and renaming the text.
    */
   private AArisLanguage getLanguageToEdit() {
      return AClientRuntime.getPlugin(IGetLanguage.class).getDirectEditLanguageForNewOcc(this.m_textOcc);
   }

   /**
    * Starts from the attribute type numbers allowed for the model's kind and type. When the
    * reduced-attributes functionality is on, type 55 is removed. Only types with EditFlag 0 or 1
    * are kept, and a lookup that fails is logged and skipped. The result is sorted with
    * MyModelAttributeComparator.
    */
   public ModelAttributeRepresentation[] getAllowedModelAttributes() {
      AModel model = this.m_textOcc.getModel_2();
      Set aattno = model.getIMethod().getAllowedAttrTypeNums(model.getItemKindNum(), model.getItemTypeNum());
      if (this.reducedAttributes()) {
         aattno.remove(new Integer(55));
      }

      ArrayList modelAttributes = new ArrayList();
      Iterator i = aattno.iterator();

      while(i.hasNext()) {
         try {
            Integer num = (Integer)i.next();
            AttrTypeTbl attrtbl = model.getAttributeMethod().getAttrTypeTblEntry(num);
            if (attrtbl.EditFlag == 1 || attrtbl.EditFlag == 0) {
               modelAttributes.add(new ModelAttributeRepresentation(num, attrtbl.AttrTypeName));
            }
         } catch (AMethodException e) {
            ADebug.printStackTrace(e);
         }
      }

      ModelAttributeRepresentation[] rs = new ModelAttributeRepresentation[modelAttributes.size()];
      modelAttributes.toArray(rs);
      Arrays.sort(rs, new MyModelAttributeComparator());
      return rs;
   }

   private boolean reducedAttributes() {
      return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.REDUCED_ATTRIBUTES);
   }

   /**
    * Null clears the choice. Otherwise the number must appear in the model's allowed set, which is
    * not filtered for reduced attributes here; if it is missing, a message is printed and the
    * current choice stays.
    */
   public void setModelAttribute(ModelAttributeRepresentation man) {
      if (man == null) {
         this.m_newModelAtn = null;
      } else {
         AModel model = this.m_textOcc.getModel_2();
         Set aattno = model.getIMethod().getAllowedAttrTypeNums(model.getItemKindNum(), model.getItemTypeNum());
         Iterator i = aattno.iterator();

         Integer num;
         do {
            if (!i.hasNext()) {
               System.out.println("did not find:" + man);
               return;
            }

            num = (Integer)i.next();
         } while(!num.equals(man.getNumber()));

         this.m_newModelAtn = new Integer(man.getNumber());
      }

   }

   /**
    * Builds a fresh representation from the buffered number, with the name that the method gives
    * for it; returns null when no attribute is chosen.
    */
   public ModelAttributeRepresentation getModelAttribute() {
      ADebug.Assert(this.m_isModelAttribute, "dont call this if the Freeformtext is NO Modelattribute!");
      AModel m = this.m_textOcc.getModel_2();
      if (this.m_newModelAtn != null) {
         String attrTypeName = m.getIMethod().getAttrTypeName(this.m_newModelAtn);
         return new ModelAttributeRepresentation(this.m_newModelAtn, attrTypeName);
      } else {
         return null;
      }
   }

   public void setWithAttributeName(Boolean withAttributeName) {
      this.m_withAttributeName = withAttributeName;
   }

   public Boolean getWithAttributeName() {
      return this.m_withAttributeName;
   }

   public void setAsSymbol(Boolean asSymbol) {
      this.m_asSymbol = asSymbol;
   }

   public Boolean getAsSymbol() {
      return this.m_asSymbol;
   }

   public void setAsSymbolAllowed(Boolean allowed) {
      this.m_asSymbolAllowed = allowed;
   }

   /**
    * Recomputed from the current attribute choice rather than read from m_asSymbolAllowed, so it
    * follows setModelAttribute calls.
    */
   public Boolean asSymbolAllowed() {
      return this.calculateAsSymbolAllowed();
   }

   /**
    * Returns TRUE whatever m_charFormatsForbidden holds; the buffered value is what
    * getCharFormatsForbidden returns and what apply writes.
    */
   public Boolean isCharFormatsForbidden() {
      return Boolean.TRUE;
   }

   public Integer getWidth() {
      return this.m_width;
   }

   public Integer getHeight() {
      return this.m_height;
   }

   public void setWidth(Integer width) {
      this.m_width = width;
   }

   public void setHeight(Integer height) {
      this.m_height = height;
   }

   /**
    * Gives FALSE when no attribute is chosen, and otherwise TRUE exactly when the attribute type's
    * SymbolFlag is nonzero. A failed lookup prints the trace and returns null, which the
    * constructors then store as is.
    */
   public Boolean calculateAsSymbolAllowed() {
      try {
         if (this.m_newModelAtn == null) {
            return Boolean.FALSE;
         } else {
            AttrTypeTbl attTbl = this.m_model.getMethod().getAttrTypeTblEntry(this.m_newModelAtn);
            return attTbl.SymbolFlag == 0 ? Boolean.FALSE : Boolean.TRUE;
         }
      } catch (AMethodException e) {
         e.printStackTrace();
         return null;
      }
   }

   public Set<Integer> getMaintainedAttributes() {
      return this.m_textOcc.getMaintainedAttributes();
   }

   /**
    * Orders attribute representations by handing both objects to ATextHelper.compareStrings.
    */
   private static class MyModelAttributeComparator implements Comparator {
      private MyModelAttributeComparator() {
      }

      public int compare(Object o1, Object o2) {
         return ATextHelper.compareStrings(o1, o2);
      }
   }
}
