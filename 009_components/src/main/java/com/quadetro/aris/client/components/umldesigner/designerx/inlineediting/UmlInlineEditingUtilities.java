package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designer.IDialogChangeWatcher;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.UmlMetamodelCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerSelectionController;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.commands.Command;
import com.quadetro.utils.commands.IUndoStack;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Static helpers for inline editing of sub items: hit testing, grouped deletion, and running
 * metamodel edits as one undoable designer command.
 */
public final class UmlInlineEditingUtilities
{
    private UmlInlineEditingUtilities() {}

    /**
     * @return Childnode, der die uebergebene Position beinhaltet; null bei keinem Treffer
     */
    public static UmlInlineSubItem getItemAt( Point ptLogPosition, List inlineItems )
    {
        // Items are tested in list order, so where bounds overlap the first match wins; an empty
        // list gives null.
        for ( Iterator iter = inlineItems.iterator(); iter.hasNext(); )
        {
            UmlInlineSubItem item = (UmlInlineSubItem) iter.next();

            // hit testing done only on bounds of known items
            if ( item.getBounds().contains( ptLogPosition ) )
                return item;
        }

        return null;
    }

    /**
     * Loescht alle uebergebenen Subitems aus der Designer-Komponente. Hierbei werden die Selektiongs-/Fokus-Items
     * der entsprechenden Eltern Presentations der Subitems uebergenommen. Alle Aktionen werden in einem gemeinsamen
     * Kommando zusammengefasst.
     */
    public static void deleteSubItems( final UmlDesignerComponent component, final List items )
    {
        // Grouping by parent presentation lets each presentation's items be deleted in one
        // metamodel edit, giving one wrapped command and one watcher notification per
        // presentation.
        final HashMap mapPresentations = getPresentationToItemsMap( items );

        // merge all actions into one command
        final ICommandController controller = component.getDesignerComponent().getDesignerDocument()
                .getCommandController();
        // This outer bracket joins the per-presentation commands into a single step on the
        // designer's command controller.
        controller.beginMultipleCommand();
        try
        {
            // first check all source model elements
            for ( Iterator iter = items.iterator(); iter.hasNext(); )
            {
                    UmlUtilities.checkCanEditModelElement( ((UmlInlineSubItem) iter.next()).getModelElement(), component.getLocale() );
            }

            // call all edit operations on metamodel
            for (Iterator iter = mapPresentations.entrySet().iterator(); iter.hasNext();)
            {
                final Map.Entry entry = (Map.Entry) iter.next();
                final Presentation presentation = (Presentation) entry.getKey();

                // False means the dialog change watcher refused the edit; remaining presentations
                // are skipped, but edits already made are still finished below.
                if ( !deleteSubItems( component, presentation, (List) entry.getValue() )) 
                    break;
                        
                updateSelection( component, presentation );
            }
        }
        catch ( UmlDesignerException ex )
        {
            // On failure the outer bracket is cancelled and the error is shown to the user, not
            // rethrown.
            controller.cancelMultipleCommand();
            component.getDesignerComponent().getDesignerDocument().getMessageHandler().displayException( ex );
            return;
        }
        
        controller.finishMultipleCommand();
    }

    /**
     * After deletion, drops the sub-selection when the presentation has no handler or no sub items
     * left; otherwise ensures at least one item is selected.
     */
    private static void updateSelection( final UmlDesignerComponent component, final Presentation presentation )
    {
        final UmlDesignerSelectionController controller = UmlDesignerUtilities.getSelectionController( component );
        if ( !controller.isPresentationWithSubSelection(presentation) )            
            return;
             
        final IUmlSubItemHandler handler = UmlDesignerUtilities.getUmlSubItemHandler(presentation);
        if ( handler == null)
        {
            controller.setPresentationWithSubSelection(null);
            return;
        }
        
        final List subItems = handler.getSubItemContainer().getSubItems(); 
        if ( subItems.isEmpty() )
        {
            controller.setPresentationWithSubSelection(null);
            return;
        }

        final UmlInlineSubItemSelectionHandler selectionHandler = handler.getSubItemContainer().getSelectionHandler();
        UmlInlineSubItem focusItem = selectionHandler.getFocusItem();
        if ( focusItem == null )
        {
            // was focus item deleted? then choose first
            focusItem = (UmlInlineSubItem) subItems.get( 0 );
        }
        
        // Only an empty selection is refilled, with the focus item or else the first remaining
        // item.
        if (selectionHandler.getSelectedItems().isEmpty())
        {
            selectionHandler.selectItem( focusItem, true );
        }
        
    }

    /**
     * Keys are the presentations of each item's editor; within each list items keep their input
     * order, while the order of presentations is unspecified.
     */
    private static HashMap getPresentationToItemsMap( List items )
    {
        final HashMap map = new HashMap();

        for ( Iterator iter = items.iterator(); iter.hasNext(); )
        {
            final UmlInlineSubItem item = (UmlInlineSubItem) iter.next();

            final IUmlInlineEditor editor = item.getInlineEditor();
            final Presentation presentation = editor.getPresentation();

            List subItems = (List) map.get( presentation );
            if ( subItems == null )
            {
                subItems = new ArrayList();
                map.put( presentation, subItems );
            }

            subItems.add( item );
        }

        return map;
    }

    private static boolean deleteSubItems(final UmlDesignerComponent component, final Presentation presentation,
            final List items) throws UmlDesignerException
    {
        final UmlInlineSubItemSelectionHandler selectionHandler = getSubItemSelectionHandler( presentation );

        return editMetamodel( component, presentation, new IUmlMetamodelEditor()
        {
            public void edit() throws UmlDesignerException
            {
                for ( Iterator iter = items.iterator(); iter.hasNext(); )
                {
                    final UmlInlineSubItem item = (UmlInlineSubItem) iter.next();
                    // Focus moves before the delete so the item can still be found among the
                    // current sub items.
                    updateFocusItem( selectionHandler, item );
                    item.getInlineEditor().deleteSubItem( item );
                }
            }
        } );
    }

    private static void updateFocusItem( final UmlInlineSubItemSelectionHandler selectionHandler,
            final UmlInlineSubItem item )
    {
        if ( selectionHandler == null )
            return;

        // Only deleting the focus item moves the focus; with no neighbour the focus is left
        // unchanged.
        if ( selectionHandler.getFocusItem() == item )
        {
            UmlInlineSubItem nextItem = getNextItem( item );
            if ( nextItem != null )
                selectionHandler.setFocusItem( nextItem );
        }
    }

    /**
     * Picks the following item, or the preceding one when the item is last. With 3 items, index 2
     * yields index 1; a single item yields null.
     */
    private static UmlInlineSubItem getNextItem( UmlInlineSubItem item )
    {
        final IUmlSubItemHandler handler = UmlDesignerUtilities.getUmlSubItemHandler( item.getInlineEditor()
                .getPresentation() );
        if ( handler == null )
            return null;

        final List subItems = handler.getSubItemContainer().getSubItems();
        int index = subItems.indexOf( item );
        if ( index == -1 )
            return null;

        int nextIndex = -1;
        if ( index < subItems.size() - 1 )
            nextIndex = index + 1;
        else if ( index > 0 )
            nextIndex = index - 1;

        if ( nextIndex != -1 )
            return (UmlInlineSubItem) subItems.get( nextIndex );

        return null;
    }

    private static UmlInlineSubItemSelectionHandler getSubItemSelectionHandler( final Presentation presentation )
    {
        final IUmlSubItemHandler handler = UmlDesignerUtilities.getUmlSubItemHandler( presentation );
        if ( handler == null )
            return null;

        return handler.getSubItemContainer().getSelectionHandler();
    }

    /**
     * Editiert das uebergebene Metamodel innerhalb des uebergebenen Commands, das anschliessend mit dem er-
     * zeugten Undo-Command verpackt auf den Controller gelegt wird. Der Aufruf erfolgt geschuetzt in einem
     * globalen Metamodel Kommando.
     *
     * @return Flag, ob die Aenderung durchgefuehrt wurde
     */
    public static boolean editMetamodel( final UmlDesignerComponent component, Presentation presentation,
            IUmlMetamodelEditor editor ) throws UmlDesignerException
    {
        // The finally block re-enables bounds adaptation and clears the wait cursor on every exit,
        // including a false result or an exception.
        try
        {
            // wait cursor waehrend der Operation
            AGuiHelper.setWaitCursor( component.getContainer().getParentFrame(), true );

            // disable auto bounds-adaption
            component.disableAutoAdaptBounds();

            return editMetamodelImpl( presentation, component, editor );
        }
        finally
        {
            // enable auto bounds-adaption again
            component.enableAutoAdaptBounds();
            AGuiHelper.setWaitCursor( component.getContainer().getParentFrame(), false );
        }
    }


    /**
     * Order: watcher consent, open designer bracket, enable the metamodel undo stack and open its
     * bracket, edit, close, then wrap the recorded command for the designer.
     */
    private static boolean editMetamodelImpl( Presentation presentation, final UmlDesignerComponent component,
            IUmlMetamodelEditor editor )
            throws UmlDesignerException
    {
        final IUmlModelElement element = UmlDesignerUtilities.getModelElement( presentation );
        final IDialogChangeWatcher watcher = component.getContainer().getDialogChangeWatcher();
        
        // The watcher is asked only when both it and the element exist; a refusal returns false
        // before any bracket is opened.
        if (watcher != null && element != null && !watcher.inlineEditWillStart(element) )
            return false;
        
        final ICommandController controller = component.getDesignerComponent().getDesignerDocument().getCommandController();
        controller.beginMultipleCommand();

        final UmlRuntimeEnvironment runtimeEnv = component.getRuntimeEnvironment();
        final IUndoStack stack = runtimeEnv.getCommandStack();
        // The stack is enabled so the edit is recorded; the previous state is restored on both the
        // success and the failure path.
        final boolean wasEnabled = runtimeEnv.isCommandStackEnabled();
        runtimeEnv.enableCommandStack( true );
        // wir klammern alle Ausfuehrungen in ein Multiple-Command
        stack.beginMultipleCommand();

        try
        {
            // jetzt wird innerhalb des Multiple-Command das Metamodel editiert
            editor.edit();
        }
        catch ( UmlDesignerException ex )
        {
            // wenn beim editieren ein Fehler auftritt wird das Multiple-Command abgebrochen!
            stack.abortMultipleCommand();
            // Every bracket is closed and the watcher informed before the exception leaves, so the
            // caller sees no open command.
            runtimeEnv.enableCommandStack( wasEnabled );
            controller.cancelMultipleCommand();
            
            // inform the watcher about the abort
            if (watcher != null && element != null)
               watcher.inlineEditClosed( element, false );
            
            // rethrow to caller
            throw ex;
        }

        stack.finishMultipleCommand();

        // Read after the bracket is finished so it is the command that bracket produced, if any.
        final Command realCommand = stack.getLastCommand();
        runtimeEnv.enableCommandStack( wasEnabled );

        // wrap the metamodel command for the designer's command controller
        if ( realCommand != null )
        {
            UmlMetamodelCommand command = new UmlMetamodelCommand( component, element, realCommand );
            controller.executeCommand( command );
        }

        // Resizing runs inside the designer bracket, so it joins the same step.
        UmlUtilities.adaptSizeOfAllPresentations( component, true );
            
        controller.finishMultipleCommand();
        
        if (watcher != null && element != null)
            watcher.inlineEditClosed(element, true);
        
        return true;
    }

    /**
     * Liefert, wenn alle uebergebenen Elemente zum selben Editor gehoeren, den Editor, ansonsten <b>null</b>.
     */
    public static IUmlInlineEditor getEditorForItems( List items )
    {
        // Null for an empty list or for items of different editors; editors are compared by
        // identity.
        int count = items.size();
        if ( 0 == count )
            return null;

        // get first
        IUmlInlineEditor editor = ((UmlInlineSubItem) items.get( 0 )).getInlineEditor();

        // check all other items
        for ( int i = 1; i < count; i++ )
        {
            UmlInlineSubItem item = (UmlInlineSubItem) items.get( i );
            if ( editor != item.getInlineEditor() )
                return null;
        }

        return editor;
    }

    /**
     * Setzt den Selektionscontroller der Designer-Komponente auf die uebergebene Presentation (falls moeglich /
     * moeglich heisst, wenn sich ein Element anbietet; ansonsten passiert gar nichts!). Die uebergebene
     * Targetpresentation bzw. ersatzweise das erste Item wird selektiert.
     */
    public static boolean activateInlineEditing( final UmlDesignerComponent component,
            final Presentation presentation, final UmlInlineSubItem targetItem )
    {
        // Zugriff auf das Modell Element der Presentation
        final IUmlModelElement element = UmlDesignerUtilities.getModelElement( presentation );
        // No model element returns false silently; a non-editable element shows the error and
        // returns false.
        if ( element == null )
            return false;

        try
        {
            UmlUtilities.checkCanEditModelElement( element, component.getLocale() );
        }
        catch ( UmlDesignerException ex )
        {
            component.getDesignerComponent().getDesignerDocument().getMessageHandler().displayException( ex );
            return false;
        }
        
        // zugriff auf den Selection Handler
        final IUmlSubItemHandler handler = UmlDesignerUtilities.getUmlSubItemHandler( presentation );
        if ( handler == null || !handler.hasSubItems() )
            return false;

        final List subItems = handler.getSubItemContainer().getSubItems();

        // wenn keine Subitems vorhanden
        if ( subItems.size() == 0 )
            return false;

        // wenn das Target Item nicht ok, dann das Erste nehmen
        UmlInlineSubItem item = targetItem;
        // Falls back to the first sub item when the target is null or no longer among the current
        // sub items.
        if ( item == null || !subItems.contains( item ) )
            item = (UmlInlineSubItem) subItems.get( 0 );

        // zugriff auf den Selektionscontroller
        final UmlDesignerSelectionController controller = UmlDesignerUtilities.getSelectionController( component );
        
        // zuerst setzten der selektierten Presentation im Controller!!!
        controller.setPresentationWithSubSelection( presentation );
        // If the controller did not take the presentation, stop before touching the sub-item
        // selection.
        if (!controller.isPresentationWithSubSelection( presentation ))
            return false;
        
        // Selektion der Subitems aus der Presentation herausholen
        final UmlInlineSubItemSelectionHandler selHandler = handler.getSubItemContainer().getSelectionHandler();

        // im Selection Handler alte Selectionen entfernen
        selHandler.selectAll( false );

        // simulate a user-click on the target element
        selHandler.handleMouseClick( item, false, false, false );
        
            return true;
    }


}
