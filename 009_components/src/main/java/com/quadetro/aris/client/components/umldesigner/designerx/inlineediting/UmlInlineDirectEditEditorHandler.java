/*
 * Configures the default direct-edit editor for inline editing of one model element shown in a UML
 * node presentation. Values pass between the editor and the item as DirectEditTextValue objects
 * that wrap a styled document. The font and the bounds come from the presentation element and the
 * model element of the item given to the constructor. Character and paragraph formatting, format
 * reset, the format band, spell checking and element reuse are all switched off.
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
import java.util.Locale;

/**
 * Handler für den {@link DefaultDirectEditEditor}, der im IUMLInlineEditor zur Textdarstellung eingesetzt wird.
 * 
 * 
 */


public final class UmlInlineDirectEditEditorHandler
    implements DefaultDirectEditEditor.IHandler {

    private final UmlInlineDirectEditableItem m_directEditableItem;

    public UmlInlineDirectEditEditorHandler(UmlInlineDirectEditableItem directEditableItem) {
        // The item is required because every font and bounds lookup below goes through it.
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
     
    public final AStyledDocument valueToString(IDirectEditValue value) {
        // Only DirectEditTextValue carries a document that the editor can show, so only that type
        // is unwrapped.
        if (value instanceof DirectEditTextValue) {
            return ((DirectEditTextValue) value).getText();
        }
        // Any other value type, and null (instanceof is false for null), yields null instead of an
        // exception.
        return null;
    }

    public final IDirectEditValue stringToValue(AStyledDocument text) {
        // This is the inverse direction of valueToString: the edited document is wrapped in a new
        // DirectEditTextValue, and the second constructor argument is always false.
        return new DirectEditTextValue(text, false);
    }

    public final int getMaxTextLength(IDirectEditableItem dirEditItem) {
        return -1;
    }

    public final AGraphicsFont getFont(IDirectEditableItem dirEditItem) {
        // The dirEditItem argument is ignored. The font always comes from the font descriptor of
        // this handler's own node presentation element.
        return getPresentationElement().getFontDescriptor().getGraphicsFont();
    }

    public boolean allowCharacterFormatting(IDirectEditableItem dirEditItem) {
        return false;
    }

    public boolean allowParagraphFormatting(IDirectEditableItem dirEditItem) {
        return false;
    }

    public boolean allowParagraphAlignment(IDirectEditableItem dirEditItem) {
        return false;
    }
    
    public boolean isSingleLine(IDirectEditableItem dirEditItem) {
        // Returning false allows the edited text to span several lines.
        return false;
    }
    
    public boolean allowResetFormat() {
        return false;
    }
    
    /** Keine Anzeige des Formatbandes */
    public boolean displayCharacterFormatting(IDirectEditableItem item) {
        return false;
    }
    
    public final Rectangle getBounds(IDirectEditableItem item, AGraphics g) {
        // UmlUtilities computes the bounds from this handler's presentation element and model
        // element, and the item argument is not used. Passing the model element narrows the area
        // to that element's place inside the node, and g is handed on for that computation.
        return UmlUtilities.getBoundsForModelElement(getPresentationElement(), getModelElement(), g);
    }

    public final Alignment getAlignment(IDirectEditableItem item) {
        // Text is always left-aligned, whatever the item. This matches the ban on paragraph
        // alignment above.
        return Alignment.LEFT;
    }

    public String getFontStyleName() {
        return null;
    }
    
    public Locale getSpellCheckerLocale() {
        return null;
    }
    
    public final boolean canReuseElement(IDirectEditableItem directEditableItem, boolean shouldWarnAboutInsertion, AStyledDocument initialText) {
        // Reuse is always refused, for any item or initial text. This is consistent with
        // getElementToReuse below, which returns null.
        return false;
    }

    public final IDirectEditValue getElementToReuse(IDirectEditableItem directEditableItem, AStyledDocument initialText) {
        return null;
    }
}
