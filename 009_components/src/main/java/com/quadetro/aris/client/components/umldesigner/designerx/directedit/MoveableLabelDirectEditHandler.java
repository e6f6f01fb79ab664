/*
 * Provides direct editing for presentations whose diagram element is a moveable label. Each
 * request builds a fresh DefaultDirectEditableItem over the label's RenameDataProvider, marked
 * non-replaceable and non-formattable, so editing goes through the plain DefaultDirectEditEditor.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.directedit;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;

import java.util.EventObject;

/**
 * {@link IDirectEditHandler} für {@link IUmlMoveableLabel}s.
 */
public final class MoveableLabelDirectEditHandler
        extends DirectEditHandler {

    /*
     * (non-javadoc)
     * @see
     * com.quadetro.aris.client.components.umldesigner.designerx.directedit
     * .DirectEditHandler
     * #DirectEditHandler(com.quadetro.aris.client.basecomponents.basedesigner
     * .presentations.Presentation)
     */
    public MoveableLabelDirectEditHandler(Presentation a_presentation) {
        super(a_presentation);
        // Checked after super has stored the presentation; the same condition is asserted again on
        // each request.
        ADebug.Assert(UmlDesignerUtilities.getDiagramElement(a_presentation) instanceof IUmlMoveableLabel,
                "Presentation muss ein 'IUmlMoveableLabel' darstellen!");
    }

    /*
     * (non-javadoc)
     * @see
     * com.quadetro.aris.client.components.umldesigner.designerx.directedit
     * .DirectEditHandler
     * #getDirectEditableBaseItem(java.util.EventObject)
     */
    @Override
    protected final DirectEditableBaseItem getDirectEditableBaseItem(EventObject a_eventObject) {
        Presentation presentation = getPresentation();
        IUmlDiagramElement diagramElement;
        diagramElement = UmlDesignerUtilities.getDiagramElement(presentation);
        ADebug.Assert(diagramElement instanceof IUmlMoveableLabel,
                "Presentation muss ein 'IUmlMoveableLabel' darstellen!");

        RenameDataProvider dataProvider;
        dataProvider = ((IUmlMoveableLabel) diagramElement).getRenameDataProvider();
        // A missing provider, or one that refuses editing, yields null, meaning this label offers
        // no editable item.
        if (dataProvider != null
                && dataProvider.canEdit()) {
            // Both flags are false, so canReplaceModelElement never holds and the item's text
            // values compare plain text only.
            return new DefaultDirectEditableItem(presentation, dataProvider,
                    false, false);
        }
        return null;
    }
}
