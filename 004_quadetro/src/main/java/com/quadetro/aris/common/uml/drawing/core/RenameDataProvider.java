/*
 * Contract for editing an element's text in place. It supplies whether editing is allowed and the
 * text, font, bounds, length limit and alignment to show, accepts the edited document back, and
 * sets which character and paragraph formatting the user may apply or see.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Rectangle;

public interface RenameDataProvider
{
	boolean canEdit();
	AStyledDocument getTextForDirectEdit();
	AGraphicsFont getFontForDirectEdit();
	Rectangle getBoundsForDirectEdit(AGraphics context);
    int getMaxTextLength();

	int getAlignmentForDirectEdit();
	
	boolean setTextFromDirectEdit(AStyledDocument document);
 
	boolean allowCharacterFormatting();
	boolean allowParagraphFormatting();
	boolean displayCharacterFormatting();
	boolean allowParagraphAlignment();
}
