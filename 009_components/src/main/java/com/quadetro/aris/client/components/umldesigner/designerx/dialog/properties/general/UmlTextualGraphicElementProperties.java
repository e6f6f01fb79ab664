/*
 * Holds a working copy of one textual UML element's alignment, font, text, post-it display, font
 * style sheet preference and dimension for a properties dialog, through the IFreeformtext
 * interface. The constructor reads all six from the element. The dialog's edits go into the
 * fields, and apply() writes every field back to the element in one pass. clone() starts a new
 * copy from the same element and then carries over part of this copy's edited state.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general;

import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.Alignment;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.IFont;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.IFreeformtext;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * This class implements the IFreeformtext interface.
 * Objects of this class are used in some properties dialogs of the UML diagram objects
 * to display and edit the attributes that these UML objects can have.
 */
public class UmlTextualGraphicElementProperties implements IFreeformtext {

    public UmlTextualGraphicElementProperties(IUmlTextualGraphicElement textualObject) {
        // Must not be null
        this.m_textualGraphicElement = textualObject;

        // The element is used straight away, so a null argument fails at this first getter call.
        this.m_nAlignment = new Integer(this.m_textualGraphicElement.getAlignment());
        this.m_fontDescriptor = this.m_textualGraphicElement.getFontDescriptor();
        // updateText() is reused here to load the element's current text into m_strText.
        this.updateText();
        this.m_bDisplayAsPostit = new Boolean(this.m_textualGraphicElement.isDisplayedAsPostIt());
        this.m_preferFontStyleSheet = this.m_textualGraphicElement.getPreferFontStyleSheet();
        // The Dimension object returned by the element is kept as it is, and setWidth and
        // setHeight change its fields in place.
        this.m_dimension = this.m_textualGraphicElement.getDimension();
    }

    /*
     * @see IFreeformtext#getAlignment()
     */
    public Alignment getAlignment() {
        // An alignment cleared with setAlignment(null) is reported as null rather than mapped to a
        // value.
        if (this.m_nAlignment == null) {
            return null;
        }
        return intToAlignment(this.m_nAlignment.intValue());
    }

    /*
     * @see IFreeformtext#getAllowedFonts()
     */
    public IFont[] getAllowedFonts() {
        ArrayList fonts = new ArrayList();
        // The allowed fonts come from the element's own available descriptors, each wrapped in a
        // new FontDescriptor. The array is empty when the iterator yields nothing.
        Iterator ufdIterator = this.m_textualGraphicElement.getAvailableFontDescriptors();
        while (ufdIterator.hasNext()) {
            UmlFontDescriptor ufd = (UmlFontDescriptor) ufdIterator.next();
            fonts.add(new FontDescriptor(ufd));
        }
        FontDescriptor[] fontsArray = new FontDescriptor[fonts.size()];
        fonts.toArray(fontsArray);
        return fontsArray;
    }

    /*
     * @see IFreeformtext#getDisplayAsPostIt()
     */
    public Boolean getDisplayAsPostIt() {
        return this.m_bDisplayAsPostit;
    }

    /*
     * @see IFreeformtext#getFont()
     */
    public IFont getFont() {
        if (this.m_fontDescriptor == null) {
            return null;
        }
        // A new wrapper is created on every call around the same stored UmlFontDescriptor.
        return new FontDescriptor(this.m_fontDescriptor);
    }

    /*
     * @see IFreeformtext#getLocale()
     */
    public Locale getLocale() {
        return this.m_textualGraphicElement.getDiagram().getRuntimeEnvironment().getLocale();
    }

    /*
     * @see IFreeformtext#getText()
     */
    public AStyledDocument getText() {
        return this.m_strText;
    }

    /*
     * @see IFreeformtext#setAlignment(com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.Alignment)
     */
    public void setAlignment(Alignment newAlignment) {
        if (newAlignment == null) {
            this.m_nAlignment = null;
        }
        else {
            this.m_nAlignment = new Integer(newAlignment.toInt());
        }
    }

    /*
     * @see IFreeformtext#setDisplayAsPostIt(java.lang.Boolean)
     */
    public void setDisplayAsPostIt(Boolean newBoolean) {
        this.m_bDisplayAsPostit = newBoolean;
    }

    /*
     * @see IFreeformtext#setFont(com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.IFont)
     */
    public void setFont(IFont newFont) {
        if (newFont == null) {
            this.m_fontDescriptor = null;
        }
        else {
            // The IFont must be a FontDescriptor, such as one obtained from getAllowedFonts or
            // getFont. Its underlying UmlFontDescriptor is unwrapped so that apply() can hand it
            // to the element.
            this.m_fontDescriptor = ((FontDescriptor) newFont).getUmlFontDescriptor();
        }
    }

    /*
     * @see IFreeformtext#setText(com.quadetro.aris.common.datatypes.styledtext.AStyledDocument)
     */
    public void setText(AStyledDocument newText) {
         this.m_strText = newText;
    }

    /*
     * @see IFreeformtext#updateText()
     */
    public void updateText() {
        // Replaces any text set through setText with the element's current text.
        this.m_strText = this.m_textualGraphicElement.getText();
    }

    /*
     * @see IFreeformtext#apply()
     */
    public void apply() {
        // Every field is written back, including nulls left by setAlignment(null) or
        // setFont(null), so the element receives exactly what this copy holds.
        this.m_textualGraphicElement.setAlignment(this.m_nAlignment);
        this.m_textualGraphicElement.setFontDescriptor(this.m_fontDescriptor);
        this.m_textualGraphicElement.setText(this.m_strText);
        this.m_textualGraphicElement.displayAsPostIt(this.m_bDisplayAsPostit);
        this.m_textualGraphicElement.setPreferFontStyleSheet(this.m_preferFontStyleSheet);
        this.m_textualGraphicElement.setDimension(this.m_dimension);
    }

    /**
     * Converts an alignment contained in an integer to an enumeration.
     * 
     * @param nAlignment The alignment to be converted.
     * @return The alignment enumeration; LEFT for unknown values.
     */
    private Alignment intToAlignment(int nAlignment) {
        switch (nAlignment) {
            case 0:
                return Alignment.LEFT;
            case 1:
                return Alignment.RIGHT;
            case 2:
                return Alignment.CENTER;
            default:
                return Alignment.LEFT;
        }
    }

    public Object clone(){
        // The new copy first reads the element's current values. Only alignment, text, post-it
        // display and font are then overwritten with this copy's values, so the style sheet
        // preference and dimension still come from the element.
        UmlTextualGraphicElementProperties newElement = new UmlTextualGraphicElementProperties(m_textualGraphicElement);

        newElement.setAlignment(getAlignment());
        newElement.setText(getText());
        newElement.setDisplayAsPostIt(getDisplayAsPostIt());
        newElement.setFont(getFont());
        
        return newElement;
    }

    /*
     * @see IFreeformtext#isCharFormatsForbidden
     */
    public Boolean isCharFormatsForbidden() {
        return true;
    }

    /*
     * @see IFreeformtext#setCharFormatsForbidden
     */
    public void setCharFormatsForbidden(Boolean charFormatsForbidden) {
        // The char-format flag is stored as the element's font style sheet preference, which
        // apply() writes back.
        this.m_preferFontStyleSheet = charFormatsForbidden;
    }

    /*
     * @see IFreeformtext#getCharFormatsForbidden
     */
    public Boolean getCharFormatsForbidden() {
        return m_preferFontStyleSheet;
    }

    /*
     * @see IFreeformtext#getWidth
     */
    public Integer getWidth() {
        // Read from the held Dimension, so a width set with setWidth shows here even before
        // apply().
        return new Integer(this.m_dimension.width);
    }

    /*
     * @see IFreeformtext#getHeight
     */
    public Integer getHeight() {
        return new Integer(this.m_dimension.height);
    }

    /*
     * @see IFreeformtext#setWidth
     */
    public void setWidth(Integer width) {
        // The argument must not be null because it is unboxed. The new width lands in the held
        // Dimension and reaches the element through setDimension in apply().
        this.m_dimension.width = width.intValue();
    }

    /*
     * @see IFreeformtext#setHeight
     */
    public void setHeight(Integer height) {
        this.m_dimension.height = height.intValue();
    }

    private Dimension m_dimension;

    private UmlFontDescriptor m_fontDescriptor;

    private Boolean m_bDisplayAsPostit;

    private Integer m_nAlignment;

    private AStyledDocument m_strText;

    /**
     * Holds the element's font style sheet preference, which the dialog sees as the
     * char-formats-forbidden flag.
     */
    private Boolean m_preferFontStyleSheet;

    /**
     * The IUmlTextualGraphicElement object to retrieve and store the properties from.
     * Cannot be null.
     */
    private IUmlTextualGraphicElement m_textualGraphicElement;
}
