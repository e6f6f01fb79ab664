/*
 * Deletes lanes of one orientation. getState enables the action when the read-only check passes
 * and the lane administration controller allows deleting at least one of the lanes that LaneHelper
 * picks for the command. actionPerformed deletes the selected lanes of that orientation, or the
 * lane found through LaneHeaderControlHelper when none are selected. Deletion goes through the
 * document's command handler as DeleteLanesCommandData.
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

public class DeleteLanesAction extends StandardLaneActionBase implements IBaseDesignerStandardAction {

	/**
	 * When false, read-only documents do not disable the action.
	 */
	private final boolean m_checkReadOnlyState;

	/**
	 * Both short constructors delegate to the full one, with the read-only check either on by
	 * default or as given.
	 */
	public DeleteLanesAction(final IDesignerComponentAccess designerAccess, final IResourceBundle bundle,
			final LaneOrientation orientation) {
		this(designerAccess, bundle, orientation, null, null, null, null, null, true);
	}

	public DeleteLanesAction(final IDesignerComponentAccess designerAccess, final IResourceBundle bundle,
			final LaneOrientation orientation, final boolean checkReadOnlyState) {
		this(designerAccess, bundle, orientation, null, null, null, null, null, checkReadOnlyState);
	}

	public DeleteLanesAction(final IDesignerComponentAccess designerAccess, final IResourceBundle bundle,
			final LaneOrientation orientation, final String tag, final String strMnemonicKey,
			final String strAcceleratorKey, final String stdIconKey, final KeyStroke accelerator,
			final boolean checkReadOnlyState) {
		// The base class gets the SYMBOL.DELETE tag and the delete icon.
		super(designerAccess, bundle, orientation, "SYMBOL.DELETE", AIconType.DELETE);

		m_checkReadOnlyState = checkReadOnlyState;
	}

	@Override
	public ActionState getState() {
		if (m_checkReadOnlyState && isDocumentReadOnly()) {
			return ActionState.DISABLED;
		}

		final ILaneAdministrationController laneAdminController = getDesignerDocument()
				.getLaneAdministrationController();
		final ILane[] lanes = LaneHelper.getLanesForCommand(getDesignerDocument(), getOrientation());

		// One deletable lane is enough to enable the action; an empty lane array leaves it
		// disabled.
		for (final ILane lane : lanes) {
			if (laneAdminController.canDeleteLane(lane)) {
				return ActionState.ENABLED;
			}
		}

		return ActionState.DISABLED;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		if (isEnabled()) {
			// Example: with two lanes selected both are deleted; with none selected a one-element
			// array holds the lane found through LaneHeaderControlHelper.
			ILane[] lanes = getSelectedLanes(getOrientation());
			if (lanes.length == 0) {
				// no lanes selected: fall back to the current lane
				lanes = new ILane[] { LaneHeaderControlHelper.getLaneAt(getDesignerDocument(), getOrientation()) };
			}
			getDesignerDocument().getCommandHandler().deleteLanes(new DeleteLanesCommandData(lanes));
		}
	}
}
