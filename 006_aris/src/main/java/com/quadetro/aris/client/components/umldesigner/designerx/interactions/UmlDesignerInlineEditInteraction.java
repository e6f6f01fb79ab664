/*
 * Runs inline edit actions through their keyboard shortcuts. Each key press becomes a KeyStroke,
 * and candidate actions are gathered in one of two ways. If the selection controller has an active
 * sub-item handler, its inline editor supplies the actions for the selected sub-items. Otherwise,
 * when exactly one presentation is selected, the actions come from that presentation's sub-item
 * handler. The list is searched depth-first through action groups for the first executable action
 * whose accelerator equals the stroke; that action runs and the key counts as handled.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerSelectionController;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditAction;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineEditActionGroup;

import java.awt.event.KeyEvent;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.KeyStroke;

public class UmlDesignerInlineEditInteraction extends DefaultBaseInteraction
{
    @Override
    public final boolean isChangingInteraction()
    {
        return true;
    }

    @Override
    public boolean keyPressed( KeyEvent e )
    {
        KeyStroke pressedKeyStroke = KeyStroke.getKeyStrokeForEvent( e );
        // If no KeyStroke can be built for the event, no accelerator can match, so the key is left
        // unhandled.
        if (pressedKeyStroke == null)
        {
            return false;
        }

        IUmlSubItemHandler subItemHandler = getSelectionController().getActiveSubItemHandler();

        List actions;
        // Without an active handler there are no selected sub-items, so the actions come from the
        // single selected presentation's editor instead.
        if (subItemHandler == null)
        {
            actions = getEditActionsForSinglePresentation();
        }
        else
        {
            actions = getEditActionsForSubItems( subItemHandler );
        }

        return executeAction( actions, pressedKeyStroke );
    }

    private List getEditActionsForSinglePresentation()
    {
        Presentation[] selectedPresentations = getSelectionController().getSelectedPresentations();
        // With no selection, or with several selected presentations, there is no single inline
        // editor to ask, so no actions apply.
        if (selectedPresentations == null || selectedPresentations.length != 1)
        {
            // The empty list makes findAction return null, so the key stays unhandled.
            return Collections.EMPTY_LIST;
        }

        IUmlSubItemHandler subItemHandler =
            UmlDesignerUtilities.getUmlSubItemHandler( selectedPresentations[0] );

        if (subItemHandler == null)
        {
            return Collections.EMPTY_LIST;
        }

        IUmlInlineEditor inlineEditor = subItemHandler.getUmlInlineEditor();
        if (inlineEditor == null)
        {
            return Collections.EMPTY_LIST;
        }

        return inlineEditor.getEditActions();
    }

    private List getEditActionsForSubItems( IUmlSubItemHandler subItemHandler )
    {
        IUmlInlineEditor inlineEditor = subItemHandler.getUmlInlineEditor();
        if (inlineEditor == null)
        {
            return Collections.EMPTY_LIST;
        }

        List selectedSubItems = subItemHandler.getSubItemContainer()
            .getSelectionHandler().getSelectedItems();

        // The editor gets the current sub-item selection, so the actions offered can depend on
        // which and how many sub-items are selected.
        List subItemEditActions = inlineEditor.getEditActionsForSubItems( selectedSubItems );

        return subItemEditActions;
    }

    private boolean executeAction( List actions, KeyStroke pressedKeyStroke )
    {
        IUmlInlineEditAction action = findAction( actions, pressedKeyStroke );
        if (action == null)
        {
            return false;
        }

        // findAction only returns actions whose canExecute was true; the check is repeated right
        // before execute.
        if (!action.canExecute())
        {
            return false;
        }

        action.execute();

        return true;
    }

    private IUmlInlineEditAction findAction( List actions, KeyStroke pressedKeyStroke )
    {
        // The first match in list order wins. A matching sub-action inside a group is returned
        // before any later sibling of the group is examined.
        for ( Iterator iterator = actions.iterator(); iterator.hasNext(); )
        {
            IUmlInlineEditAction action = (IUmlInlineEditAction)iterator.next();
            if (action instanceof UmlInlineEditActionGroup)
            {
                // A group counts only through its sub-actions; if none of them matches, the search
                // moves on to the next item of the outer list.
                IUmlInlineEditAction result =
                    findAction( ((UmlInlineEditActionGroup)action).getSubActions(), pressedKeyStroke );

                if (result != null)
                {
                    return result;
                }
            }
            else
            {
                KeyStroke accelerator = action.getAccelerator();

                // Matching actions that cannot execute are skipped, so a later action with the
                // same accelerator can still be chosen. For example, with two actions bound to
                // Delete where the first is disabled, the second is returned.
                if (accelerator != null && accelerator.equals( pressedKeyStroke ))
                {
                    if (action.canExecute())
                    {
                        return action;
                    }
                }
            }
        }

        return null;
    }

    private UmlDesignerSelectionController getSelectionController()
    {
        return (UmlDesignerSelectionController)getDesignerDocument().getSelectionController();
    }
}
