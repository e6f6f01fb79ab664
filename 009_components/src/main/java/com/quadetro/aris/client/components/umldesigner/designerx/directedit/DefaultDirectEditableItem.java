/*
 * Binds one presentation to the RenameDataProvider that reads and writes its direct-edit text, and
 * chooses the editor for it. getEditor picks either the browse-button editor or the plain one,
 * each driven by a new DefaultDirectEditEditorHandler. getValue and setValue exchange
 * DirectEditTextValue objects with the provider, and setValue returns undo data holding the text
 * as it was before. Two flags fixed at construction decide whether the item is replaceable and
 * whether its text values compare formatting.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.directedit;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DirectEditEditorWithBrowseButton;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

/**
 * Die allgemeine Implementierung von {@link IDirectEditableItem}.
 */
public final class DefaultDirectEditableItem extends DirectEditableBaseItem {

    private final RenameDataProvider m_renameDataProvider;

    private final Presentation m_presentation;

    /**
     * Together with the presentation element kind, this decides canReplaceModelElement; false
     * means the browse-button editor is never chosen.
     */
    private final boolean m_bIsReplaceable;

    private final boolean m_bCanBeFormatted;

    public DefaultDirectEditableItem(
            Presentation a_presentation, RenameDataProvider a_renameDataProvider,
            boolean a_replaceable, boolean a_canBeFormatted) {
        ADebug.Assert(a_presentation != null, "Parameter darf nicht null sein!");
        ADebug.Assert(a_renameDataProvider != null, "Parameter darf nicht null sein!");

        m_presentation = a_presentation;
        m_renameDataProvider = a_renameDataProvider;
        m_bIsReplaceable = a_replaceable;
        m_bCanBeFormatted = a_canBeFormatted;
    }

    public final RenameDataProvider getRenameDataProvider() {
        return m_renameDataProvider;
    }

    public final Presentation getPresentation() {
        return m_presentation;
    }

    public final boolean canReplaceModelElement(boolean a_bOnlyIfEmpty) {
        // All three conditions must hold. For example, a replaceable item whose presentation
        // element is not an IUmlNodePresentationElement returns false even when a_bOnlyIfEmpty is
        // true.
        return m_bIsReplaceable && a_bOnlyIfEmpty && isEditingNodePresentationElement();
    }

    private boolean isEditingNodePresentationElement() {
        Object presentationElement;
        presentationElement = UmlDesignerUtilities.getPresentationElement(getPresentation());
        return presentationElement instanceof IUmlNodePresentationElement;
    }

    @Override
    public final IDirectEditEditor getEditor(boolean a_bIsSingleLine) {
        // The single-line flag is passed as the a_bOnlyIfEmpty argument, so a multi-line request
        // always gets the plain DefaultDirectEditEditor.
        if (canReplaceModelElement(a_bIsSingleLine)) {
            return new DirectEditEditorWithBrowseButton(getPresentation(), this,
                    a_bIsSingleLine,
                    new DefaultDirectEditEditorHandler(
                            m_bCanBeFormatted));

        }
        return new DefaultDirectEditEditor(getPresentation(), this, a_bIsSingleLine,
                new DefaultDirectEditEditorHandler(
                        m_bCanBeFormatted));
    }

    @Override
    public final IDirectEditValue getValue() {
        return getTextValue();
    }

    @Override
    public final IHandlerUndoData setValue(IDirectEditValue a_value) {
        if (a_value instanceof DirectEditTextValue) {
            return setNewTextValue((DirectEditTextValue) a_value);
        }

        // Non-text values, such as DirectEditModelElementValue, change nothing and return no undo
        // data.
        return null;
    }

    @Override
    public final void undoSetValue(IHandlerUndoData a_undoData) {
        Object obj;

        obj = a_undoData.getUndoData();
        if (obj instanceof DirectEditTextValue) {
            // Reapplying the stored text takes the same path as setValue, so the container is
            // notified again; the undo data built by that call is discarded.
            setNewTextValue((DirectEditTextValue) obj);
        }
    }

    private final DirectEditTextValue getTextValue() {
        return new DirectEditTextValue(getRenameDataProvider()
                .getTextForDirectEdit(),
                m_bCanBeFormatted);
    }

    private final IHandlerUndoData
            setNewTextValue(DirectEditTextValue a_text) {
        UmlDesignerComponent umlDesignerComponent;

        HandlerUndoData undoData;

        // Captured before the provider is changed; taken afterwards it would hold the new text
        // instead of the old one.
        undoData = new HandlerUndoData(getTextValue());
        getRenameDataProvider().setTextFromDirectEdit(a_text.getText());

        umlDesignerComponent =
                UmlDesignerUtilities.getDesignerComponent(getPresentation());
        // Notification is skipped when no designer component is found for the presentation, but
        // the text change above has already been applied.
        if (umlDesignerComponent != null) {
            umlDesignerComponent.getContainer().nameChanged(
                    UmlDesignerUtilities.getPresentationItem(getPresentation()));
        }
        return undoData;
    }
}
