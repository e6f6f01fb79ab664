package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;

import java.awt.Dimension;
import java.util.Iterator;

/**
 * Textual representation of a UML graphic element in the diagram. It represents the UML comment in a diagram.
 * 
 */
public interface IUmlTextualGraphicElement extends IUmlGraphicElement {

	/**
	 * Gets the  text of the graphic.
	 * 
	 * @return the text of graphic
	 */
	public AStyledDocument getText();

	/**
	 * Sets the text of the graphic.
	 * 
	 * @param doc
	 *            the text
	 */
	public void setText(AStyledDocument doc);

	/**
	 * Returns true if this graphic element is displayed as post it otherwise returns false.
	 * 
	 * @return true if this graphic element is displayed as post it otherwise returns false
	 */
	public boolean isDisplayedAsPostIt();

	/**
	 * The graphic element will be displayed as post it.
	 * 
	 */
	public void displayAsPostIt(boolean flag);

	/**
	 * Gets the alignment of text.
	 * 
	 * @return the alignment of text
	 */
	public int getAlignment();

	/**
	 * Sets the alignment of text.
	 * 
	 * @param align
	 *            the alignment of text
	 */
	public void setAlignment(int align);

	/**
	 * Get a list with all available font descriptors supported by the respective comment graphic element.
	 * 
	 * @return a iterator of available font descriptors
	 */
	public Iterator getAvailableFontDescriptors();

	/**
	 * Get the font descriptor of the comment graphic element.
	 * 
	 * @return the font descriptor
	 */
	public UmlFontDescriptor getFontDescriptor();

	/**
	 * Set the font descriptor of the comment graphic element.
	 * 
	 * @param fontDescriptor
	 *            the new font descriptor
	 */
	public void setFontDescriptor(UmlFontDescriptor fontDescriptor);

	/**
	 * Return the {@link RenameDataProvider} if this element is editable, null otherwise.
	 * 
	 * @return the {@link RenameDataProvider} if this element is editable, null otherwise.
	 */
	public RenameDataProvider getRenameDataProvider();

	/**
	 * Gets a flag whether a font style sheet is used or not.
	 * 
	 * @return a flag whether a font style sheet is used or not.
	 */
	public boolean getPreferFontStyleSheet();

	/**
	 * Returns true if this textual graphic element allows character formatting (is a normal comment), or false if not (post-it,
	 * constraint).
	 * 
	 * @return true if character formatting is allowed, false if not.
	 */
	public boolean allowCharacterFormatting();

	/**
	 * Sets a flag whether a font style sheet is used or not.
	 * 
	 */
	public void setPreferFontStyleSheet(boolean flag);

	/**
	 * Gets the dimension of the this {@link IUmlTextualGraphicElement}.
	 * 
	 * @return the actual dimension of the UmlTextualGraphicElement
	 */
	public Dimension getDimension();

	/**
	 * Sets the dimension of this {@link IUmlTextualGraphicElement}.
	 * 
	 * @param newDimension
	 *            the new dimension
	 */
	public void setDimension(Dimension newDimension);

	/** Flag that indicates whether the interface is abstract (does not have an implementation). */
	public static final boolean IS_ABSTRACT = false;
}
