/*
 * Wraps a textual graphic element (a text box or note) for the layout preview. Bounds are cached
 * and settable in UmlPreviewGraphicElement so layout can move the box, while text, font,
 * alignment, post-it flag and dimension are read from the wrapped element on each call. Drawing
 * hands this wrapper to UmlTextGraphicElementDrawer, so the drawer combines the preview bounds
 * with the wrapped element's text data. Every setter is empty, so the preview never changes the
 * wrapped element.
 */
package com.quadetro.aris.client.components.umldesigner.layout.previewelements;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.drawing.graphicelements.UmlTextGraphicElementDrawer;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.util.Iterator;

/**
 * Concrete implementation of IUmlTextualGraphicElement for preview objects.
 */
public class UmlPreviewTextualGraphicElement extends UmlPreviewGraphicElement implements IUmlTextualGraphicElement
{

    /**
     * Copy constructor.
     * <p>
     * Delegates to super's constructor.
     * @param textualGraphic graphic element to wrap
     */
    protected UmlPreviewTextualGraphicElement(IUmlTextualGraphicElement textualGraphic)
    {
        // The superclass constructor copies the wrapped element's bounds into the cache, so later
        // setBounds calls affect only the preview.
        super(textualGraphic);
    }

    /**
     * Draws graphic via <code>UmlTextGraphicElementDrawer</code>.
     * @see com.quadetro.aris.client.components.umldesigner.layout.previewelements.UmlPreviewDiagramElement#draw(com.quadetro.framework.graphics.implementation.AGraphics)
     */
    public final void draw(AGraphics graphics)
    {
        // Passing this, not the wrapped element, makes the drawer use the cached preview bounds
        // together with the delegated text properties.
        UmlTextGraphicElementDrawer.draw(this, graphics);
    }

    /**
     * Gets the textual graphic element this element wraps.
     * @return decorated textual graphic element
     */
    protected final IUmlTextualGraphicElement getWrappedTextualGraphicElement()
    {
        // The cast holds because the only constructor takes an IUmlTextualGraphicElement and
        // stores it as the wrapped element.
        return (IUmlTextualGraphicElement)getWrappedGraphicElement();
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement#getText()
     */
    public final AStyledDocument getText()
    {
        // Returns whatever document the wrapped element holds; setText is empty, so the preview
        // cannot replace it.
        return getWrappedTextualGraphicElement().getText();
    }

    /**
     * Does nothing.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement#setText(com.quadetro.aris.common.datatypes.styledtext.AStyledDocument)
     */
    public final void setText(AStyledDocument text)
    {
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement#isDisplayedAsPostIt()
     */
    public final boolean isDisplayedAsPostIt()
    {
        // Read from the wrapped element each time, so the preview follows changes made to the
        // wrapped element.
        return getWrappedTextualGraphicElement().isDisplayedAsPostIt();
    }

    /**
     * Does nothing.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement#displayAsPostIt(boolean)
     */
    public final void displayAsPostIt(boolean displayAsPostIt)
    {
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement#getAlignment()
     */
    public final int getAlignment()
    {
        // The alignment value is passed through unchanged; setAlignment does not override it.
        return getWrappedTextualGraphicElement().getAlignment();
    }

    /**
     * Does nothing.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement#setAlignment(int)
     */
    public final void setAlignment(int alignment)
    {
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement#getAvailableFontDescriptors()
     */
    public final Iterator getAvailableFontDescriptors()
    {
        // This interface returns an Iterator, unlike the List returned by
        // IUmlPresentationElement.getAvailableFontDescriptors.
        return getWrappedTextualGraphicElement().getAvailableFontDescriptors();
    }
    
    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement#getFontDescriptor()
     */
    public final UmlFontDescriptor getFontDescriptor()
    {
        // Font comes from the wrapped element; the empty setFontDescriptor leaves it unchanged.
        return getWrappedTextualGraphicElement().getFontDescriptor();
    }
    
    /**
     * Does nothing.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement#setFontDescriptor(com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor)
     */
    public final void setFontDescriptor(UmlFontDescriptor fontDescriptor)
    {
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement#getRenameDataProvider()
     */
    public final RenameDataProvider getRenameDataProvider()
    {
        // Returning null offers no rename data, so a caller must expect null here.
        return null;
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement#getPreferFontStyleSheet()
     */
    public boolean getPreferFontStyleSheet()
    {
    	// Reported from the wrapped element; the matching setter is empty.
    	return getWrappedTextualGraphicElement().getPreferFontStyleSheet();
    }

    /**
     * Does nothing.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement#setPreferFontStyleSheet(boolean)
     */
    public void setPreferFontStyleSheet(boolean bPreferStyleSheet)
    {
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement#allowCharacterFormatting()
     */
    public boolean allowCharacterFormatting()
    {
    	// Delegated with no matching setter in this class.
    	return getWrappedTextualGraphicElement().allowCharacterFormatting();
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement#getDimension()
     */
    public Dimension getDimension()
    {
    	// The text dimension comes from the wrapped element, not from the cached preview bounds,
    	// so a relayout that resizes the box leaves this value as it was.
    	return getWrappedTextualGraphicElement().getDimension();
    }

    /**
     * Does nothing.
     * 
     * @see com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement#setDimension(Dimension)
     */
    public void setDimension(Dimension dimension)
    {
    }
}
