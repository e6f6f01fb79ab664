/*
 * Routes the designer's delete action. When the selection controller reports an active sub-item
 * handler, the sub-items selected in that handler's container are deleted through the
 * inline-editing utilities. Otherwise the inherited presentation deletion runs, and removal of
 * presentations is handed to the UML designer component found for the document.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultDeleteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineEditingUtilities;

import java.util.List;

public class UmlDesignerDeleteInteraction extends DefaultDeleteInteraction
{
    @Override
    protected void delete()
    {
        UmlDesignerComponent umlDesignerComponent =
            UmlDesignerUtilities.getDesignerComponent( getDesignerDocument() );

        IUmlSubItemHandler activeSubItemHandler =
            UmlDesignerUtilities.getSelectionController( umlDesignerComponent )
                .getActiveSubItemHandler();

        // A non-null handler means a presentation is in sub-item editing, so Delete acts on its
        // selected sub-items and leaves the presentation itself in place.
        if (activeSubItemHandler != null)
        {
            List itemsToDelete =
                activeSubItemHandler.getSubItemContainer().getSelectionHandler().getSelectedItems();

            UmlInlineEditingUtilities.deleteSubItems( umlDesignerComponent, itemsToDelete );
        }
        else
        {
            // delete presentations
            super.delete();
        }
    }

    @Override
    protected void deletePresentations( Presentation[] presentationsToDelete )
    {
        // The designer component resolved from the document does the removal instead of the
        // default presentation handling.
        UmlDesignerUtilities.getDesignerComponent( getDesignerDocument() )
            .deletePresentations( presentationsToDelete );
    }
}
