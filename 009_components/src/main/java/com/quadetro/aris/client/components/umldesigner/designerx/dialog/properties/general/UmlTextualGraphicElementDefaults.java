/*
 * Gives a properties dialog the stored default font, text alignment and post-it display for
 * textual UML symbols through the IFreeformtext interface. Each value is read from or written to
 * the runtime environment's UmlGlobalSettings under one SettingsKey at the moment of the call.
 * Setters therefore take effect at once, and apply() does nothing. Text content, character-format
 * flags and size have no default here: their getters return fixed values and their setters do
 * nothing. Fonts are offered and resolved from the font descriptors available in the component's
 * current diagram.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general;

import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.Alignment;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.IFont;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.IFreeformtext;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlTextualGraphicElementSymbol;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * This class implements the IFreeformtext interface.
 * Objects of this class are used in some properties dialogs for UML diagram objects
 * to show default values of the attributes that these UML objects can have.
 */
public class UmlTextualGraphicElementDefaults implements IFreeformtext {

    private final UmlDesignerComponent m_umlDesignerComponent;
    /**
     * The key comes from a freshly created textual symbol, and every default in this class is
     * stored under it.
     */
    private final SettingsKey settingsKey;


    public UmlTextualGraphicElementDefaults(UmlDesignerComponent umlDesignerComponent) {
        ADebug.Assert(umlDesignerComponent != null);
        this.m_umlDesignerComponent = umlDesignerComponent;
        UmlTextualGraphicElementSymbol dummySymbol = new UmlTextualGraphicElementSymbol();
        settingsKey = dummySymbol.getSettingsKey();
    }

    private UmlGlobalSettings getSettings() {
        return m_umlDesignerComponent.getRuntimeEnvironment().getSettings();
    }

    /*
     * @see IFreeformtext#getText()
     */
    public AStyledDocument getText() {
        // There is no default text, so the dialog always receives an empty styled document.
        return AStyledDocumentHelper.getEmptyDocument();
    }

    /*
     * @see IFreeformtext#getLocale()
     */
    public Locale getLocale() {
        return m_umlDesignerComponent.getLocale();
    }

    /*
     * @see IFreeformtext#setText(com.quadetro.aris.common.datatypes.styledtext.AStyledDocument)
     */
    public void setText(AStyledDocument newText) {
        // do nothing
    }

    /*
     * @see IFreeformtext#getFont()
     */
    public IFont getFont() {
        // The settings keep the default font only as a GUID. A null GUID means there is no default
        // font, so null is returned.
        IGUID fontGuid = getSettings().getDefaultFontDescriptorGuid(settingsKey);
        if (fontGuid == null) return null;
        String fontGuidString = fontGuid.toExtendedString();

        // The GUID is resolved by scanning the diagram's available fonts, comparing the GUID's
        // extended string with each descriptor's GUID string. The first match is wrapped in a new
        // FontDescriptor. Null is returned when nothing matches, for example when the stored font
        // is not offered by the current diagram.
        List ufdList = m_umlDesignerComponent.getDiagram().getAvailableFontDescriptors();
        for(Iterator i = ufdList.iterator(); i.hasNext();){
            UmlFontDescriptor idesFd = (UmlFontDescriptor) i.next();
            String ufdGuid = idesFd.getGUID().toString();
            if(fontGuidString.equals(ufdGuid)){
                return new FontDescriptor(idesFd);
            }
        }
        return null;
    }

    /*
     * @see IFreeformtext#setFont(com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.IFont)
     */
    public void setFont(IFont newFont) {
        if (newFont == null) {
            return;
        }
        // Only the font's GUID is stored, so getFont can later find it only if a descriptor with
        // that GUID is still available in the diagram.
        IGUID guid = newFont.getGUID();
        getSettings().setDefaultFontDescriptorGuid(guid, settingsKey);

    }

    /*
     * @see IFreeformtext#updateText()
     */
    public void updateText() {
        // do nothing
    }

    /*
     * @see IFreeformtext#getAlignment()
     */
    public Alignment getAlignment() {
        Alignment align = null;
        // The alignment is stored as an int. 0 maps to LEFT, 1 to RIGHT and 2 to CENTER, and any
        // other value, such as 5, falls back to LEFT.
        int value = getSettings().getDefaultTextAlignment(settingsKey);
        switch (value) {
            case 0:
                align = Alignment.LEFT;
                break;
            case 1:
                align = Alignment.RIGHT;
                break;
            case 2:
                align = Alignment.CENTER;
                break;
            default:
                align = Alignment.LEFT;
                break;
        }
        return align;
    }

    /*
     * @see IFreeformtext#setAlignment(com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.Alignment)
     */
    public void setAlignment(Alignment newAlignment) {
        if (newAlignment == null)
            return;
        // Stores the enumeration's own toInt() value, which getAlignment reads back through its
        // switch.
        int gridAlignment = newAlignment.toInt();
        getSettings().setDefaultTextAlignment(gridAlignment, settingsKey);
    }

    /*
     * @see IFreeformtext#getAllowedFonts()
     */
    public IFont[] getAllowedFonts() {
        // Each call builds new FontDescriptor wrappers, one per available descriptor, so the array
        // is empty when the diagram offers no fonts.
        ArrayList fonts = new ArrayList();
        List ufdList = m_umlDesignerComponent.getDiagram().getAvailableFontDescriptors();
        for(Iterator i = ufdList.iterator(); i.hasNext();){
            UmlFontDescriptor ufd = (UmlFontDescriptor) i.next();
            fonts.add(new FontDescriptor(ufd));
        }
        return (IFont[]) (fonts.toArray(new IFont[fonts.size()]));
    }

    /*
     * @see IFreeformtext#apply()
     */
    public void apply() {
        // do nothing
    }

    public Object clone(){
        // cloning is not supported for defaults
        return null;
    }

    /*
     * @see IFreeformtext#getDisplayAsPostIt()
     */
    public Boolean getDisplayAsPostIt() {
        return getSettings().getDefaultDisplayAsPostit(settingsKey);
    }

    /*
     * @see IFreeformtext#setDisplayAsPostIt(java.lang.Boolean)
     */
    public void setDisplayAsPostIt(Boolean newBoolean) {
        // A null argument leaves the stored post-it default unchanged.
        if (newBoolean == null) {
            return;
        }
        getSettings().setDefaultDisplayAsPostit(newBoolean, settingsKey);
    }

    /**
     * Not supported.
     */
    public Boolean isCharFormatsForbidden() {
        // This is a fixed value; setCharFormatsForbidden stores nothing for it to reflect.
        return false;
    }

    /**
     * Not supported.
     */
    public void setCharFormatsForbidden(Boolean newCharFormatsForbidden) {
    }

    /**
     * Not supported.
     */
    public Boolean getCharFormatsForbidden() {
        return true;
    }

    /**
     * Not supported.
     */
    public Integer getWidth() {
        // There is no default size, so both getWidth and getHeight give the dialog null.
        return null;
    }

    /**
     * Not supported.
     */
    public Integer getHeight() {
        return null;
    }

    /**
     * Not supported.
     */
    public void setWidth(Integer width) {
    }

    /**
     * Not supported.
     */
    public void setHeight(Integer height) {
    }

    
}
