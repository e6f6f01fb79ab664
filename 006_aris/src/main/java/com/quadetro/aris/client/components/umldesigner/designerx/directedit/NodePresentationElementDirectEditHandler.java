/*
 * Works out which editable text item, if any, a direct edit on a node presentation element should
 * open. When the presentation has a sub-selection, the target is an inline sub-item: the one under
 * the mouse for a mouse event, otherwise the focus item or the only selected item. Without a
 * sub-selection it falls back to the node's RenameDataProvider, which must allow editing. For a
 * mouse event the click must also lie inside the provider's edit bounds. A null result from any
 * path means no direct edit starts.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.directedit;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItem;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.UmlDesignerInteractionUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.awt.Rectangle;
import java.util.EventObject;
import java.util.List;

public class NodePresentationElementDirectEditHandler extends DirectEditHandler
{
    /**
     * Konstruktor.
     *
     * @param presentation der Presentation (muss ein IUmlNodePresentationElement darstellen)
     */
    public NodePresentationElementDirectEditHandler(Presentation presentation)
    {
        // The assertion only checks the precondition; the element is resolved again on each later
        // call instead of being kept in a field.
        super(presentation);
        final IUmlPresentationElement presentationElement = UmlDesignerUtilities.getPresentationElement(presentation);
        ADebug.Assert(presentationElement instanceof IUmlNodePresentationElement, "Presentation muss ein 'IUmlNodePresentationElement' darstellen!");
    }

    /**
     * Sub-item editing takes priority over renaming the whole node, so a sub-selection never falls
     * through to the default rename item even when it yields null.
     */
    @Override
    protected final DirectEditableBaseItem getDirectEditableBaseItem(EventObject event)
    {
        // bei Subselektion direct edit auf das selektierte Subitem auslösen
        if (hasPresentationSubSelection())
            return getUmlInlineEditingItem(event);

        return getDefaultDirectEditiableItem(event);
    }

    private IUmlNodePresentationElement getNodePresentationElement()
    {
        // The cast below relies on the same precondition the constructor checks.
        final IUmlPresentationElement presentationElement = UmlDesignerUtilities.getPresentationElement(getPresentation());
        ADebug.Assert(presentationElement instanceof IUmlNodePresentationElement, "Presentation muss ein 'IUmlNodePresentationElement' darstellen!");
        return (IUmlNodePresentationElement) presentationElement;
    }

    /**
     * Builds the whole-node rename item, returning null when there is no provider, the provider
     * refuses editing, or a mouse click misses the edit area.
     */
    private DirectEditableBaseItem getDefaultDirectEditiableItem(EventObject event)
    {
        final RenameDataProvider renameDataProvider = getRenameDataProvider();
        if (renameDataProvider != null && renameDataProvider.canEdit())
        {
            if (event instanceof DesignerMouseEvent)
            {
                final UmlDesignerComponent designerComponent = UmlDesignerUtilities.getDesignerComponent(getPresentation());
                // Without a designer component there is no graphics context for computing the edit
                // bounds, so the edit is refused.
                if (designerComponent == null)
                    return null;
                
                final Rectangle boundsForDirectEdit = renameDataProvider.getBoundsForDirectEdit(designerComponent.getDesignerComponent().getDesignerPane().getAGraphics());
                // Null bounds means the provider gives no edit area, so a click anywhere on the
                // node is accepted.
                if (boundsForDirectEdit != null)
                {
                    if (!boundsForDirectEdit.contains(((DesignerMouseEvent) event).getPoint()))
                        return null;
                }
            }

            // Non-mouse events, such as key presses, skip the bounds check and reach this point
            // directly.
            final boolean replaceable = isReplaceable();
            return new DefaultDirectEditableItem(getPresentation(), renameDataProvider, replaceable, false);
        }

        return null;
    }

    /**
     * @return <code>true</code>, if it is allowed to replace the whole name, else <code>false</code>
     */
    private final boolean isReplaceable()
    {
        // Only comments and constraints yield false; any other element, including a null model
        // element (null fails both instanceof checks), yields true.
        final IUmlModelElement modelElement = getNodePresentationElement().getModelElement();
        // special case comments and constraints
        return !((modelElement instanceof IUmlComment) || (modelElement instanceof IUmlConstraint));
    }

    /**
     * @return der RenameDataProvider des Node Presentation Elements.
     */
    protected RenameDataProvider getRenameDataProvider()
    {
        // Protected so subclasses can supply a different provider; the default path and its
        // canEdit check both go through this method.
        return getNodePresentationElement().getRenameDataProvider();
    }

    /**
     * Chooses the sub-item to edit; the sub-item itself may still return a null editable item.
     */
    private DirectEditableBaseItem getUmlInlineEditingItem(EventObject event)
    {
        if (event instanceof DesignerMouseEvent)
        {
            final DesignerMouseEvent dme  = (DesignerMouseEvent)event;
            final UmlInlineSubItem clickedSubItem = UmlDesignerInteractionUtilities.getClickedSubItem(getPresentation(), dme);

            // A click that hits no sub-item returns null rather than trying the selection.
            if (clickedSubItem != null) 
                return clickedSubItem.getDirectEditableItem(); // editable item evtl. null
        }
        else
        {
            final IUmlSubItemHandler umlSubItemHandler = UmlDesignerUtilities.getUmlSubItemHandler(getPresentation());
            if (umlSubItemHandler != null && umlSubItemHandler.hasSubItems())
            {
                // The focus item wins over the selection list; only without focus is the selection
                // count checked.
                final UmlInlineSubItem focusItem = umlSubItemHandler.getSubItemContainer().getSelectionHandler().getFocusItem();
                if (focusItem != null) 
                    return focusItem.getDirectEditableItem();
                
                // prüfen, ob genau ein Element selektiert ist
                final List selectedItems = umlSubItemHandler.getSubItemContainer().getSelectionHandler().getSelectedItems();
                // With zero or several selected sub-items there is no single target, so null is
                // returned.
                if (selectedItems.size() == 1)
                    // bei Tastendruck wird das einzige selektierte Subitem genommen
                    return ((UmlInlineSubItem)selectedItems.get(0)).getDirectEditableItem(); // editable item evtl. null
            }
        }

        return null;
    }

    private boolean hasPresentationSubSelection()
    {
        // True when the designer component's selection controller reports this presentation as
        // having a sub-selection.
        final Presentation presentation = getPresentation();
        final UmlDesignerComponent component = UmlDesignerUtilities.getDesignerComponent(presentation);
        return UmlDesignerUtilities.getSelectionController(component).isPresentationWithSubSelection(presentation);
    }

}
