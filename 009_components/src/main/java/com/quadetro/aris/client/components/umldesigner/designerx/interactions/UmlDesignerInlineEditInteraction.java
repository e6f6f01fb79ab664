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

/**
 * Interaction for working with inline edit items.
 * Executes the edit action whose accelerator matches the pressed key.
 *
 */
public class UmlDesignerInlineEditInteraction extends DefaultBaseInteraction
{
	/**
     * Create a new instance.
     */
    public UmlDesignerInlineEditInteraction()
    {
    	super();
    }
    
	public final boolean isChangingInteraction()
	{
		return true;
	}
	
    /**
     * Checks inline edit items if the pressed key matches the key stroke of
     * an edit actions.
     *
     * If a corresponding action is found, it is executed.
     *
     * @param keyEvent The event (= key stroke)
     *
     * @return the result
     * - true: if an action to a corresponding key stroke is found, otherwise false (ends the interaction handling)
     */
    @Override
	public boolean keyPressed(KeyEvent keyEvent)
	{
		// Check for KeyStroke for key event to allow simply proceed
		KeyStroke keyStroke = KeyStroke.getKeyStrokeForEvent(keyEvent);
		// KeyStroke is built from the code, modifiers and event type, so it matches accelerators
		// exactly.
		if (keyStroke == null)
			return false;

		// Collect the edit actions
		List editActions = null;
		IUmlSubItemHandler subItemHandler = getSelectionController().getActiveSubItemHandler();
		// Active sub items take precedence; otherwise only a single selected presentation offers
		// actions.
		if (subItemHandler == null)
			editActions = getEditActionsForSinglePresentation();
		else
			editActions = getEditActionsForSubItems(subItemHandler);

		return executeAction(editActions, keyStroke);
	}

    /**
     * Collect all edit actions for the selected presentation if and only if one is selected.
     *
     * @return { List }
     * - edit actions OR empty list
     */
    private List getEditActionsForSinglePresentation()
	{
		Presentation[] allSelected = getSelectionController().getSelectedPresentations();
		// With none or several presentations selected, no action is offered and the key is left
		// unhandled.
		if (allSelected == null || allSelected.length != 1)
			return Collections.EMPTY_LIST;

		// Check the UML specific support for the selected presentations
		IUmlSubItemHandler subItemHandler = UmlDesignerUtilities.getUmlSubItemHandler(allSelected[0]);
		if (subItemHandler == null)
			return Collections.EMPTY_LIST;

		// Get the inline editor for the given sub items
		IUmlInlineEditor elementEditor = subItemHandler.getUmlInlineEditor();
		if (elementEditor == null)
			return Collections.EMPTY_LIST;

		return elementEditor.getEditActions();
	}

    /**
     * Collect all edit actions for the selected sub items.
     *
     * @param subItemHandler The handler for the sub elements
     *
     * @return { List }
     * - edit actions to the selected sub item(s)
     */
	private List getEditActionsForSubItems(IUmlSubItemHandler subItemHandler)
	{
		// Get the inline editor for the given sub items
		IUmlInlineEditor inlineEditor = subItemHandler.getUmlInlineEditor();
		if (inlineEditor == null)
			return Collections.EMPTY_LIST;

		return inlineEditor.getEditActionsForSubItems(subItemHandler.getSubItemContainer().getSelectionHandler().getSelectedItems());
	}

	/**
	 * Execute unique action.
	 *
     * @param editActions The edit action
     * @param keyStroke The key stroke to specify the action
	 * @return true, if an action was found to a corresponding key stroke, otherwise false
	 */
	private boolean executeAction(List editActions, KeyStroke keyStroke)
	{
		// Check if an accelerator for the key stroke is registered
		IUmlInlineEditAction action = findAction(editActions, keyStroke);
		if (action == null)
			return false;

		// Query the action first if we should execute it now
		if (!action.canExecute())
			return false;

		// Execute action and return true
		action.execute();
		return true;
	}

	/**
	 * Recursively find the edit action for the given key stroke.
	 * 
	 * @param actions The actions to search through
	 * @param accelerator The keystroke defining the accelerator
	 */
	private IUmlInlineEditAction findAction( List actions, KeyStroke accelerator )
	{
		// Depth-first search in list order: the first executable match wins. A group is never
		// matched itself, only its sub actions.
		for (Iterator iter = actions.iterator(); iter.hasNext();) 
		{
			IUmlInlineEditAction action = (IUmlInlineEditAction) iter.next();
			if (action instanceof UmlInlineEditActionGroup)
			{
				UmlInlineEditActionGroup actionGroup = (UmlInlineEditActionGroup)action;
				IUmlInlineEditAction result = findAction(actionGroup.getSubActions(), accelerator);
				if (result != null)
					return result;
			}
			else
			{
				// Is this the action with the given accelerator?
				KeyStroke actionAccelerator = action.getAccelerator();
				if ( actionAccelerator == null )
					continue;
				// KeyStroke equality compares key code, modifiers and press/release type, so
				// Ctrl+X does not match a plain X.
				if (!actionAccelerator.equals(accelerator))
					continue;
				
				// Yes, it is. Return it, if executable at all.
				if (action.canExecute() )
					return action;
			}
		}

		// action was not found
		return null;
	}

    private UmlDesignerSelectionController getSelectionController()
	{
		return (UmlDesignerSelectionController) getDesignerDocument().getSelectionController();
	}
}
