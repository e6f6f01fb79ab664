package com.quadetro.aris.client.components.umldesigner.designerx.dnd.dndelements;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;

import java.awt.Dimension;
import java.util.Iterator;

/**
 * DnD presentation element for textual decorative presentation elements. It holds information but provides only
 * read-only access.
 */
class UmlDndTextualGraphicElement extends UmlDndGraphicElement implements IUmlTextualGraphicElement {

    private final AStyledDocument m_text;
    private final boolean m_isDisplayedAsPostIt;
    private final int m_alignment;
    private final UmlFontDescriptor m_fontDescriptor;
    private final boolean m_preferFontStyleSheet;
    private final Dimension m_dimension;

    
    /**
     * Creates a DnD presentation element from a normal one.
     * @param originalElement original presentation element
     */
    protected UmlDndTextualGraphicElement(IUmlTextualGraphicElement originalElement) {
        super(originalElement);
        // The dimension starts at 0 x 0 and is not taken from the original element. It is the only
        // state in this class that can change after construction.
        m_dimension = new Dimension(0, 0);
        // The styled document is stored as returned, with no copy made here.
        m_text = originalElement.getText();
        m_isDisplayedAsPostIt = originalElement.isDisplayedAsPostIt();
        m_alignment = originalElement.getAlignment();
        m_fontDescriptor = originalElement.getFontDescriptor();
        m_preferFontStyleSheet = originalElement.getPreferFontStyleSheet();
    }

    /**
     * @return the text
     */
    @Override
    public final AStyledDocument getText() {
        return m_text;
    }

    /**
     * Not implemented. No operation.
     * @param text ignored
     */
    @Override
    public final void setText(AStyledDocument text) {
    }

    /**
     * @return the isDisplayedAsPostIt
     */
    @Override
    public final boolean isDisplayedAsPostIt() {
        return m_isDisplayedAsPostIt;
    }

    /**
     * Not implemented. No operation.
     * @param displayAsPostIt ignored
     */
    @Override
    public final void displayAsPostIt(boolean displayAsPostIt) {
    }

    /**
     * @return the alignment
     */
    @Override
    public final int getAlignment() {
        return m_alignment;
    }

    /**
     * Not implemented. No operation.
     * @param alignment ignored
     */
    @Override
    public final void setAlignment(int alignment) {
    }

    /**
     * Not implemented. No functionality. Always returns null.
     * @return null
     */
    @Override
    public final Iterator getAvailableFontDescriptors() {
        // This returns null instead of an empty iterator, so callers must check for null before
        // iterating.
        return null;
    }

    /**
     * @return the font descriptor
     */
    @Override
    public final UmlFontDescriptor getFontDescriptor() {
        return m_fontDescriptor;
    }

    /**
     * Not implemented. No operation.
     * @param fontDescriptor ignored
     */
    @Override
    public final void setFontDescriptor(UmlFontDescriptor fontDescriptor) {
    }

    /**
     * Not implemented. No functionality. Always returns null.
     * @return null
     */
    @Override
    public final RenameDataProvider getRenameDataProvider() {
        return null;
    }

    /**
     * @return true if this textual graphic element would like to use a provided font style sheet as far as possible
     */
    @Override
    public boolean getPreferFontStyleSheet() {
        // Unlike most accessors in this class, this one is not final and can be overridden.
        return m_preferFontStyleSheet;
    }

    /**
     * Not implemented. No operation.
     * 
     * @param preferFontStyleSheet ignored
     */
    @Override
    public void setPreferFontStyleSheet(boolean preferFontStyleSheet) {
    }

    /**
     * Not implemented. No functionality. Always returns false.
     * @return false
     */
    @Override
    public boolean allowCharacterFormatting() {
        return false;
    }

    /**
     * @return the dimension
     */
    @Override
    public Dimension getDimension() {
        // A copy is returned, so only setDimension can change the stored dimension.
        return new Dimension(m_dimension);
    }

    /**
     * Actually changes the dimension.
     * 
     * @param dimension the dimension to set
     */
    @Override
    public void setDimension(Dimension dimension) {
        // The width and height are copied into the stored Dimension instead of keeping the
        // argument, so later changes to the argument do not affect this element. A null argument
        // throws NullPointerException.
        m_dimension.width = dimension.width;
        m_dimension.height = dimension.height;
    }

}
