/*
 * Holds the pending edits of a property dialog for one text occurrence on a model, either a
 * free-form text or a model attribute text, and writes them back in one step. The constructors
 * read the occurrence's current text, alignment, font, post-it flag, size and, for attribute
 * texts, the attribute number into fields; the dialog then changes only these fields through the
 * setters. apply compares and copies every non-null field onto the occurrence and notifies the
 * designer that it changed. The model attribute lists and the symbol rule are read from the
 * model's method data each time they are asked for.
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

class AFreeformtext
        implements IFreeformtext, IModelAttributetext {


    /**
     * The occurrence being edited; it is read at construction and changed only in apply.
     */
    private final ATextOcc m_textOcc;
    private ADummyFont m_newFont = null;
    private AStyledDocument m_newText;
    private final AModel m_model;
    private final ADesignerComponent m_component;
    private Alignment m_newAllignment = null;
    private Boolean m_newDisplayAsPostIt = null;
    private boolean m_isModelAttribute = false;
    private Integer m_newModelAtn = null;
    private Boolean m_withAttributeName;
    private Boolean m_asSymbol = null;
    /**
     * Text as read from the occurrence, kept so apply can tell whether the stored name changed
     * since the dialog opened.
     */
    private AStyledDocument m_initialText;
    private Boolean m_asSymbolAllowed = null;
    private Boolean m_charFormatsForbidden = null;
    private Integer m_width = null;
    private Integer m_height = null;

    public Object clone() {
        // The new copy first reads the occurrence's current state through the three-argument
        // constructor, then gets this object's pending values on top; font and text are passed as
        // the same references, while the wrapper values are copied into new objects.
        AFreeformtext fl = new AFreeformtext(m_component, m_model, m_textOcc);
        fl.setAlignment(getAlignment());
        fl.setDisplayAsPostIt(getDisplayAsPostIt()!=null?Boolean.valueOf(getDisplayAsPostIt().booleanValue()):null);
        fl.setFont(m_newFont);
        fl.setText(getText());
        fl.setAsSymbol(m_asSymbol==null?null:Boolean.valueOf(m_asSymbol.booleanValue()));
        fl.setWithAttributeName(m_withAttributeName==null?null:Boolean.valueOf(m_withAttributeName.booleanValue()));
        fl.setAsSymbolAllowed(m_asSymbolAllowed==null?null:Boolean.valueOf(m_asSymbolAllowed.booleanValue()));
        fl.setCharFormatsForbidden(m_charFormatsForbidden==null?null:Boolean.valueOf(m_charFormatsForbidden.booleanValue()));
        fl.setWidth(m_width == null?null:Integer.valueOf(m_width.intValue()));
        fl.setHeight(m_height == null?null:Integer.valueOf(m_height.intValue()));
        // The attribute number is set before the mode flag, so the copy ends in attribute mode
        // only when this object is in it.
        if(m_isModelAttribute) {
            if(getModelAttribute()!=null)
                fl.setModelAttribute(new ModelAttributeRepresentation(getModelAttribute()));
            else
                fl.setModelAttribute(null);
            fl.setIsModelAttribute(true);
        } else {
            fl.setIsModelAttribute(false);
        }
        return fl;
    }

    private void setIsModelAttribute(boolean b) {
        m_isModelAttribute = b;

    }

    public AFreeformtext(ADesignerComponent component,
                         AModel model,
                         ATextOcc textOcc,
                         boolean is_model_attribute) {
        // The delegated constructor computes the symbol rule while m_newModelAtn is still null,
        // which gives FALSE; it is computed again at the end once the attribute number is known.
        this(component, model, textOcc);
        setIsModelAttribute(is_model_attribute);
        setAsSymbol(m_textOcc.displayAsSymbol());
        setCharFormatsForbidden(m_textOcc.isCharFormatsForbidden());
        Dimension dimension = m_textOcc.getDimension();
        setWidth(new Integer(dimension.width));
        setHeight(new Integer(dimension.height));
        setWithAttributeName(m_textOcc.displayWithName());
        if(is_model_attribute) {
            m_newModelAtn = new Integer(textOcc.getModelATN());
        }
        setAsSymbolAllowed(calculateAsSymbolAllowed());
    }

    public AFreeformtext(ADesignerComponent component, AModel model, ATextOcc textOcc) {
        m_component = component;
        m_model = model;
        m_textOcc = textOcc;
        // Loads the text first so that m_initialText and m_newText start out equal.
        updateText();
        setDisplayAsPostIt(calculateDisplayAsPostIt());
        // Clearing the pending alignment makes calculateAlignment read the occurrence's stored
        // code instead of returning a pending value.
        m_newAllignment = null;
        setAlignment(calculateAlignment());
        m_newFont = calculateFont();
        setAsSymbolAllowed(calculateAsSymbolAllowed());
        setCharFormatsForbidden(m_textOcc.isCharFormatsForbidden());
        Dimension dimension = m_textOcc.getDimension();
        setWidth(new Integer(dimension.width));
        setHeight(new Integer(dimension.height));
    }

    public void updateText() {
        // The text is taken in the language chosen by the IGetLanguage plugin; reloading also
        // resets m_initialText, so pending text edits are lost.
        m_newText = m_textOcc.getText(getLanguageToEdit(),m_model.getIMethod());
        m_initialText = m_newText;
    }

    public AStyledDocument getText() {
        return m_newText;
    }

    public Boolean getCharFormatsForbidden() {
        return m_charFormatsForbidden;
    }
    public Alignment getAlignment() {
        return m_newAllignment;
    }

    /**
     * Returns the pending alignment if one is set; otherwise maps the occurrence's short code,
     * where each horizontal position has two codes: 0 or 3 give LEFT, 1 or 4 give CENTER, 2 or 5
     * give RIGHT.
     */
    public Alignment calculateAlignment() {
        if (m_newAllignment != null)
          return m_newAllignment;
        else {
            short alignment = m_textOcc.getAlignment();
            switch (alignment) {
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
                    // An unknown code raises a soft assertion and falls back to CENTER, so the
                    // dialog still has an alignment to show.
                    ADebug.SoftAssert(false, "Unknown text occ alignment: " + alignment);
                    return Alignment.CENTER;
            }

        }
    }

    public IFont getFont() {
        return m_newFont;
    }

    public ADummyFont calculateFont() {
        return new ADummyFont(m_model,
                m_textOcc.getFontStyle(),
                getLocale());
    }

    private Boolean calculateDisplayAsPostIt() {
        return m_textOcc.displayAsPostIt();
    }

    public Boolean getDisplayAsPostIt() {
        return m_newDisplayAsPostIt;
    }

    public void setText(AStyledDocument text) {
        m_newText = text;
    }

    public void setAlignment(Alignment allignment) {
        m_newAllignment = allignment;
    }

    public void setFont(IFont font) {
        // Only ADummyFont or null are accepted; any other IFont fails the cast below with a
        // ClassCastException.
        ADebug.Assert(font == null || font instanceof ADummyFont);
        m_newFont = (ADummyFont)font;
    }

    public void setDisplayAsPostIt(Boolean b) {
        m_newDisplayAsPostIt = b;
    }

    public void setCharFormatsForbidden(Boolean b) {
        m_charFormatsForbidden = b;
    }

    public IFont[] getAllowedFonts() {
        // Wraps each font style sheet of the model in the interface locale and sorts the wrappers
        // by ADummyFont's own ordering; a model with no style sheets yields an empty array.
        AFontStyleSheet[] fonts = m_model.getFontStyleSheets();
        ADummyFont[] dummy_fonts = new ADummyFont[fonts.length];
        for (int i = 0; i < fonts.length; ++i) {
            dummy_fonts[i] = new ADummyFont(m_model, fonts[i], getLocale());
        }
        Arrays.sort(dummy_fonts);
        return dummy_fonts;
    }

    public Locale getLocale(){
        return m_component.getInterfaceLocale();
    }

    public void apply() {
        // In attribute mode only the attribute number, name display and symbol display are written
        // and the text is never renamed; otherwise the edited text is the candidate for renaming.
        if(m_isModelAttribute) {
            if(m_newModelAtn!=null) {
                m_textOcc.setModelATN(m_newModelAtn);
            }
            if(m_withAttributeName != null) {
                m_textOcc.setDisplayWithName(m_withAttributeName);
            }
            if(m_asSymbol != null) {
                m_textOcc.setDisplayAsSymbol(m_asSymbol);
            }
        } else {
            AArisLanguage aris_langauge_to_edit = getLanguageToEdit();
            final AStyledDocument initial_newSimpleName = m_textOcc.getFormatedName(aris_langauge_to_edit);
            // only rename if the text was edited and the stored name is still the initial one
            if (m_newText != null && !m_newText.equals(initial_newSimpleName) && m_initialText.equals(initial_newSimpleName)) {
                m_textOcc.rename(m_newText, aris_langauge_to_edit);
                // Moving the baseline to the new text lets a second apply see this rename as the
                // stored state instead of as someone else's change.
                m_initialText = m_newText;
            }
        }
        if (m_newFont != null) {
            m_textOcc.setFontStyle(m_newFont.getFont());
        }
        if (m_newAllignment != null) {
            m_textOcc.setAlignment((short)(ATextAndAttrOccHelper.graphicsAlignmentAlignmentToTextOcc(m_newAllignment.toInt())));
        }
        if (m_newDisplayAsPostIt != null) {
            m_textOcc.setDisplayAsPostIt(m_newDisplayAsPostIt);
        }
        if (m_charFormatsForbidden != null) {
            m_textOcc.setCharFormatsForbidden(m_charFormatsForbidden.booleanValue());
        }
        if(m_width != null) {
            // Each size axis copies the current dimension and changes only its own field, so
            // setting the width alone keeps the stored height and the other way round.
            Dimension d = new Dimension(m_textOcc.getDimension());
            d.width = m_width;
            m_textOcc.setDimension(d);
        }
        if(m_height != null) {
            Dimension d = new Dimension(m_textOcc.getDimension());
            d.height = m_height;
            m_textOcc.setDimension(d);
        }
        // After the writes, listeners get a changed event for the occurrence and the pane of the
        // model's tab is marked as changed.
        m_model.getDesignerComponent().sendObjectsChangedEvent(new AArisObject[]{m_textOcc});
        m_model.getDesignerComponent().getTabItemForModel(m_model.getNodeId()).getDesignerComponent().getDesignerPane().documentChanged();
    }

    private AArisLanguage getLanguageToEdit() {
        // The plugin is looked up again on every call, so the language follows whatever the plugin
        // returns for this occurrence at that moment.
        IGetLanguage i_get_language_for_edit = (IGetLanguage)AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
        return i_get_language_for_edit.getDirectEditLanguageForNewOcc(m_textOcc);
    }

    public ModelAttributeRepresentation[] getAllowedModelAttributes() {
        AModel model = m_textOcc.getModel();
        // Candidates are the attribute types the method allows for the model's kind and type; a
        // type whose table entry cannot be read is logged and skipped, not reported to the caller.
        Set<Integer> atn = model.getIMethod().getAllowedAttrTypeNums(model.getItemKindNum(), model.getItemTypeNum());
        ArrayList<ModelAttributeRepresentation> model_attributes_array = new ArrayList<ModelAttributeRepresentation>();
        for (Iterator iterator = atn.iterator(); iterator.hasNext();) {
          try {
            Integer attr_number = (Integer)iterator.next();
            int attr_num = attr_number.intValue();
            AttrTypeTbl attr_type = model.getAttributeMethod().getAttrTypeTblEntry(attr_num);
            if(attr_type.EditFlag == 1 || attr_type.EditFlag == 0) { // display only editable attributes
                model_attributes_array.add(new ModelAttributeRepresentation(attr_number, attr_type.AttrTypeName));
            }
          }
          catch (AMethodException e) {
            ADebug.printStackTrace(e);
          }
        }
        AFreeformtext.ModelAttributeRepresentation model_attributes[] = new AFreeformtext.ModelAttributeRepresentation[model_attributes_array.size()];
        model_attributes_array.toArray(model_attributes);
        Arrays.sort(model_attributes, new MyModelAttributeComparator());
        return model_attributes;
    }

    /**
     * A null argument clears the selection; otherwise the number is accepted only if it is among
     * the types allowed for the model, and an unknown one is printed and leaves the previous
     * selection in place.
     */
    public void setModelAttribute(ModelAttributeRepresentation model_attribute_onject) {
        if(model_attribute_onject == null) {
            m_newModelAtn = null;
        } else {
            AModel model = m_textOcc.getModel();
            Set<Integer> atn = model.getIMethod().getAllowedAttrTypeNums(model.getItemKindNum(), model.getItemTypeNum());
            for (Iterator patn = atn.iterator(); patn.hasNext();) {
                Integer model_attribute_number = (Integer)patn.next();
                if(model_attribute_number.equals(model_attribute_onject.getNumber())) {
                    m_newModelAtn = new Integer(model_attribute_onject.getNumber().intValue());
                    return;
                }
            }
            System.out.println("did not find:"+model_attribute_onject);
        }
    }

    public ModelAttributeRepresentation getModelAttribute() {
        // Returns a new representation with the type name looked up from the method, or null when
        // no attribute number is selected.
        ADebug.Assert(m_isModelAttribute, "dont call this if the Freeformtext is NO Modelattribute!");
        ModelAttributeRepresentation ret_val = null;
        AModel model = m_textOcc.getModel();
        if(m_newModelAtn != null) {
            ret_val = new ModelAttributeRepresentation(m_newModelAtn, model.getIMethod().getAttrTypeName(m_newModelAtn.intValue()));
        }
        return ret_val;
    }

    public void setWithAttributeName(Boolean with_attribute_name) {
        m_withAttributeName = with_attribute_name;
    }

    public Boolean getWithAttributeName() {
        return m_withAttributeName;
    }

    public void setAsSymbol(Boolean as_symbol) {
        m_asSymbol = as_symbol;

    }

    public Boolean getAsSymbol() {
        return m_asSymbol;
    }

    public void setAsSymbolAllowed(Boolean as_symbol_allowed) {
        m_asSymbolAllowed = as_symbol_allowed;
    }

    public Boolean asSymbolAllowed() {
        // Computed fresh from the current attribute number rather than from m_asSymbolAllowed, so
        // it follows later calls to setModelAttribute.
        return calculateAsSymbolAllowed();
    }

    public Boolean isCharFormatsForbidden() {
        // Always TRUE, whatever is held in m_charFormatsForbidden, which is what
        // getCharFormatsForbidden and apply use.
        return Boolean.TRUE;
    }

    public Integer getWidth() {
        return m_width;
    }

    public Integer getHeight() {
        return m_height;
    }

    public void setWidth(Integer width) {
        m_width = width;
    }

    public void setHeight(Integer height) {
        m_height = height;
    }

    /**
     * No attribute selected gives FALSE; otherwise the type's SymbolFlag decides, 0 giving FALSE
     * and any other value TRUE; a failed lookup in the method tables gives null.
     */
    public Boolean calculateAsSymbolAllowed() {
        Boolean ret_val;
        try {
            if(m_newModelAtn == null) {
                ret_val = Boolean.FALSE;
            } else {
                AttrTypeTbl t = m_model.getMethod().getAttrTypeTblEntry(m_newModelAtn.intValue());
                ret_val = t.SymbolFlag == 0 ? Boolean.FALSE : Boolean.TRUE;
            }
        }
        catch (AMethodException e) {
            e.printStackTrace();
            ret_val = null;
        }
        return ret_val;
    }


    /**
     * Orders the attribute list for display through ATextHelper.compareStrings on the
     * representation objects.
     */
    private static class MyModelAttributeComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            return ATextHelper.compareStrings(o1,o2);
        }
    }

    public Set<Integer> getMaintainedAttributes() {
        return m_textOcc.getMaintainedAttributes();
    }
}
