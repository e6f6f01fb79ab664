/*
 * Supplies the fixed settings a DefaultDirectEditEditor asks for when it edits a presentation's
 * text in place: plain multi-line text with no character or paragraph formatting, no element reuse
 * and no spell-check locale. Values travel between the editor and the model as
 * DefaultDirectEditValue objects, so stringToValue wraps a styled document and valueToString
 * unwraps it again. The item argument is ignored throughout, so every item of the presentation
 * given at construction gets the same answers.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Rectangle;
import java.util.Locale;

public class DefaultDirectEditEditorHandler implements DefaultDirectEditEditor.IHandler {

    private final Presentation m_presentation;

    public DefaultDirectEditEditorHandler (Presentation presentation) {
        m_presentation = presentation;
    }

    public Alignment getAlignment(IDirectEditableItem item) {
        return Alignment.HORIZONTAL;
    }

    /**
     * The editing area is the presentation's whole drawing rectangle, computed by its draw handler
     * with fresh default draw options; the graphics argument plays no part.
     */
    public Rectangle getBounds(IDirectEditableItem item, AGraphics graphics) {
        return m_presentation.getDrawHandler().getDrawingRect(new DefaultDrawOptions());
    }

    public AGraphicsFont getFont(IDirectEditableItem item) {
        return ALookAndFeel.getDefaultDirectEditFont();
    }

    /**
     * The value must be a DefaultDirectEditValue, as stringToValue produces; any other
     * IDirectEditValue implementation fails the cast with a ClassCastException.
     */
    public AStyledDocument valueToString(IDirectEditValue value) {
        return ((DefaultDirectEditValue)value).getText();
    }

    public IDirectEditValue stringToValue(AStyledDocument newValue) {
        return new DefaultDirectEditValue(newValue);
    }

    public int getMaxTextLength(IDirectEditableItem item) {
        return -1;
    }

    public boolean allowCharacterFormatting(IDirectEditableItem item) {
        return false;
    }

    public boolean displayCharacterFormatting(IDirectEditableItem item) {
        return false;
    }
    
    public boolean allowParagraphAlignment(IDirectEditableItem item) {
        return false;
    }

    public boolean allowParagraphFormatting(IDirectEditableItem item) {
        return false;
    }
    
    public boolean isSingleLine(IDirectEditableItem item) {
        return false;
    }

    /**
     * Reuse is refused for every item, which matches getElementToReuse below always returning
     * null.
     */
    public boolean canReuseElement(IDirectEditableItem item, boolean closedWithOK, AStyledDocument textWhenClosing) {
        return false;
    }

    public IDirectEditValue getElementToReuse(IDirectEditableItem item, AStyledDocument textWhenClosing) {
        return null;
    }
    
    public Locale getSpellCheckerLocale() {
        return null;

    }
    /**
     * Answers true, but this class does not implement IWithBrowseButtonHandler;
     * DirectEditEditorWithBrowseButton asks its own handler type whether to create the button.
     */
    public boolean showBrowseButton() { return true;}
    public boolean allowResetFormat() { return false; }

    public String getFontStyleName() {
        return null;
    }
}
