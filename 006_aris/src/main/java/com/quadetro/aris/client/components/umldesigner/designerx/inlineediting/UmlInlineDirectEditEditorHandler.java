/*
 * Supplies the settings a default direct-edit editor asks for when one sub-item of a UML node is
 * edited in place. Text passes between the editor and the value as a DirectEditTextValue. The font
 * and on-screen bounds come from the node presentation element and model element of the wrapped
 * item. Every formatting, alignment-choice and reuse option is turned off, which leaves plain,
 * multi-line, left-aligned text. The wrapped item is fixed at construction, and all lookups go
 * through it rather than through the items the editor passes in.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.directedit.DirectEditTextValue;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Rectangle;

public final class UmlInlineDirectEditEditorHandler implements DefaultDirectEditEditor.IHandler {
    /**
     * Source of the presentation element and model element; the IDirectEditableItem arguments
     * handed to the methods below are ignored in favour of this item.
     */
    private final UmlInlineDirectEditableItem m_directEditableItem;

    public UmlInlineDirectEditEditorHandler(final UmlInlineDirectEditableItem directEditableItem) {
        ADebug.Assert(directEditableItem != null, "Parameter darf nicht null sein!");
        m_directEditableItem = directEditableItem;
    }

    private final UmlInlineDirectEditableItem getDirectEditableItem() {
        return m_directEditableItem;
    }

    private final IUmlNodePresentationElement getPresentationElement() {
        return getDirectEditableItem().getPresentationElement();
    }

    private final IUmlModelElement getModelElement() {
        return getDirectEditableItem().getModelElement();
    }

    public final AStyledDocument valueToString(final IDirectEditValue value) {
        // Only text values can be shown as a document; any other value type, or null, yields null.
        if (value instanceof DirectEditTextValue) {
            final DirectEditTextValue textValue = (DirectEditTextValue) value;
            return textValue.getText();
        }
        return null;
    }

    public final IDirectEditValue stringToValue(final AStyledDocument string) {
        // Each call wraps the edited document in a new text value, always with the second argument
        // false.
        return new DirectEditTextValue(string, false);
    }

    public final int getMaxTextLength(final IDirectEditableItem directEditableElement) {
        // The same -1 is returned for every item instead of a character count.
        return -1;
    }

    public final AGraphicsFont getFont(final IDirectEditableItem directEditableElement) {
        // Uses the font descriptor of the node presentation element, so the editor shares the
        // node's font.
        return getPresentationElement().getFontDescriptor().getGraphicsFont();
    }

    public boolean displayCharacterFormatting(final IDirectEditableItem directEditableElement) {
        return false;
    }

    public boolean allowParagraphAlignment(final IDirectEditableItem directEditableElement) {
        return false;
    }

    public boolean allowCharacterFormatting(final IDirectEditableItem directEditableElement) {
        return false;
    }

    public boolean allowResetFormat() {
        return false;
    }

    public boolean allowParagraphFormatting(final IDirectEditableItem directEditableElement) {
        return false;
    }

    public String getFontStyleName() {
        return null;
    }

    public boolean isSingleLine(final IDirectEditableItem directEditableElement) {
        return false;
    }

    public final Rectangle getBounds(final IDirectEditableItem directEditableElement, final AGraphics agraphics) {
        // Uses the same bounds computation as UmlInlineSubItem.getBounds, so the editor is placed
        // over the area of the sub-item for this model element.
        return UmlUtilities.getBoundsForModelElement(getPresentationElement(), getModelElement(), agraphics);
    }

    public final Alignment getAlignment(final IDirectEditableItem item) {
        return Alignment.LEFT;
    }

    public final boolean canReuseElement(
        final IDirectEditableItem directEditableItem, final boolean isStart, final AStyledDocument format) {
        // Reuse is declined for every item, and getElementToReuse below matches this by returning
        // null.
        return false;
    }

    public final IDirectEditValue getElementToReuse(
        final IDirectEditableItem directEditableItem, final AStyledDocument reuseElement) {
        return null;
    }
}
