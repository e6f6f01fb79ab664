/*
 * Implements an action that deletes lanes of one orientation through the document's command
 * handler. getState enables it on a writable document when the lane administration controller
 * allows deleting at least one lane from LaneHelper.getLanesForCommand. actionPerformed deletes
 * the selected lanes of that orientation. When none are selected, it deletes the lane under the
 * header control instead.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.lanes;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardLaneActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class DeleteLanesAction extends StandardLaneActionBase implements IBaseDesignerStandardAction
{
	public DeleteLanesAction( IDesignerComponentAccess designerComponentAccess, IResourceBundle localizer, LaneOrientation orientation )
	{
		// The short constructor uses SYMBOL.DELETE and the delete icon, the same as the
		// presentation delete action.
		super( designerComponentAccess, localizer, orientation, "SYMBOL.DELETE", AIconType.DELETE );
	}

	public DeleteLanesAction( IDesignerComponentAccess designerComponentAccess, IResourceBundle localizer, LaneOrientation orientation, String actionNameKey,
								 String genericIconName, String menuItemMnemonic, String toolTipKey, KeyStroke acceleratorKey )
	{
		super( designerComponentAccess, localizer, orientation, actionNameKey, genericIconName, menuItemMnemonic, toolTipKey, acceleratorKey );
	}

	public ActionState getState()
	{
		ActionState result = ActionState.DISABLED;
		if( !isDocumentReadOnly() )
		{
			ILaneAdministrationController laneAdministrationController = getDesignerDocument().getLaneAdministrationController();
			// The candidate lanes come from LaneHelper for this orientation, and an empty array
			// leaves the action DISABLED.
			ILane relevantLanes[] = LaneHelper.getLanesForCommand( getDesignerDocument(), getOrientation() );
			// The first deletable lane ends the loop with ENABLED, and the lanes the controller
			// rejects are skipped.
			for( int i = 0; i < relevantLanes.length; i++ )
			{
				if( laneAdministrationController.canDeleteLane( relevantLanes[i] ) )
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
		if( isEnabled() )
		{
			ILane[] selectedLanes = getSelectedLanes( getOrientation() );
			// With no selection, the command receives a one-element array that holds the lane at
			// the header control's position.
			if( selectedLanes.length == 0 )
			{
				selectedLanes = new ILane[] {LaneHeaderControlHelper.getLaneAt( getDesignerDocument(), getOrientation() )};
			}
			// The deletion itself, and anything it involves, is left to the command handler.
			getDesignerDocument().getCommandHandler().deleteLanes( new DeleteLanesCommandData( selectedLanes ) );
		}
	}
}
