package com.quadetro.aris.client.components.umldesigner.designerx.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultDeleteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerSelectionController;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineEditingUtilities;

/**
 * Delete interaction for the UML Designer. Deletes the selected elements but takes inline sub elements
 * like methods into account.
 */
public class UmlDesignerDeleteInteraction extends DefaultDeleteInteraction
{
    /**
     * Deletes the current selection of the designer or the selected sub elements
     * if a presentation with an activated selection is selected.
     */
    protected void delete()
    {
        UmlDesignerComponent umlDesignerComponent = UmlDesignerUtilities.getDesignerComponent(getDesignerDocument());
        UmlDesignerSelectionController selectionController = UmlDesignerUtilities.getSelectionController(umlDesignerComponent);
        IUmlSubItemHandler selectedSubElementHandler = selectionController.getActiveSubItemHandler();

        // While a presentation has active sub items, only the selected sub items are deleted and
        // the presentation itself stays; otherwise the default selection delete runs.
        if (selectedSubElementHandler != null)
        {
            UmlInlineEditingUtilities.deleteSubItems(umlDesignerComponent,
                                                     selectedSubElementHandler.getSubItemContainer().getSelectionHandler().getSelectedItems());
        }
        else
        {
            super.delete();
        }
    }

    /**
     * UML designer implementation of deletion. Just asks the UML Designer component to delete the elements
     * instead of deleting the elements one by one.
     */
    protected void deletePresentations(Presentation[] presentations)
    {
        // The whole array goes to the designer component in one call instead of each presentation
        // being deleted separately.
        UmlDesignerComponent designerComponent = UmlDesignerUtilities.getDesignerComponent(getDesignerDocument());
        designerComponent.deletePresentations(presentations);
    }
}
