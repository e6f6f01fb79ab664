/*
 * Offers a designer action that deletes the selected presentations through the document's command
 * handler. The action is enabled only when the document is writable, no direct edit is active, and
 * the delete controller accepts at least one selected presentation. actionPerformed checks
 * isEnabled again before it reads the selection and passes it to deletePresentations, which
 * subclasses may override.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeleteController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class DeletePresentationsAction extends StandardActionBase implements IBaseDesignerStandardAction
{
	public DeletePresentationsAction( IDesignerComponentAccess designerComponentAccess, IResourceBundle localizer )
	{
		// The short constructor fixes the SYMBOL.DELETE resource key and the delete icon, while
		// the other constructor lets callers supply every key themselves.
		super( designerComponentAccess, localizer, "SYMBOL.DELETE", AIconType.DELETE );
	}

	public DeletePresentationsAction( IDesignerComponentAccess designerComponentAccess, IResourceBundle localizer, String actionNameKey,
										 String iconName, String menuItemMnemonic, String toolTipKey, KeyStroke acceleratorKey )
	{
		super( designerComponentAccess, localizer, actionNameKey, iconName, menuItemMnemonic, toolTipKey, acceleratorKey );
	}

	public ActionState getState()
	{
		ActionState result = ActionState.DISABLED;
		// A read-only document or an active direct edit leaves the result DISABLED without asking
		// the delete controller.
		if( !isDocumentReadOnly() && !getDesignerPane().getDirectEditController().isDirectEditActive() )
		{
			IDeleteController deleteController = getDesignerDocument().getDeleteController();
			Presentation[] presentations = getSelectedPresentations();
			// One deletable presentation is enough to enable the action, and an empty selection
			// stays DISABLED. Example: of three selected items where only the second is deletable,
			// the loop stops at index 1 with ENABLED.
			for( int i = 0; i < presentations.length; i++ )
			{
				if( deleteController.canDeletePresentation( presentations[i] ) )
				{
					result = ActionState.ENABLED;
					break;
				}
			}			
		}
		return result;
	}

	public final void actionPerformed( ActionEvent event )
	{
		// When the action is disabled, the call does nothing.
		if( isEnabled() )
		{
			// The whole selection is passed on, not only the presentations that
			// canDeletePresentation accepted.
			Presentation[] presentations = getSelectedPresentations();
			deletePresentations( presentations );
		}
	}
	
	/**
	 * Löschen der angegebenen Elemente über den Command-Handler.
	 * @param presentations Liste der zu löschenden Presentations.
	 */
	protected void deletePresentations( Presentation[] presentations )
	{
		getDesignerDocument().getCommandHandler().deletePresentations( presentations );	
	}
}
