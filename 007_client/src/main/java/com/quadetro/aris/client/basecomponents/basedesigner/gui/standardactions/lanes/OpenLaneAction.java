/*
 * Opens the lane under the last recorded mouse position in the header control of the opposite
 * orientation. The action is never disabled. actionPerformed takes that header control and its
 * last mouse event, then finds the lane at the event's point. It asks the lane's property handler
 * to open that lane with the same event.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.lanes;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardLaneActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.KeyStroke;

public class OpenLaneAction extends StandardLaneActionBase implements IBaseDesignerStandardAction {
	public OpenLaneAction(final IDesignerComponentAccess designerAccess, final IResourceBundle bundle,
			final LaneOrientation orientation) {
		super(designerAccess, bundle, orientation, "SYMBOL.OPEN_LANE");
	}

	public OpenLaneAction(final IDesignerComponentAccess designerAccess, final IResourceBundle bundle,
			final LaneOrientation orientation, final String tag, final String strMnemonicKey,
			final String strAcceleratorKey, final String stdIconKey, final KeyStroke accelerator) {
		super(designerAccess, bundle, orientation, tag, strMnemonicKey, strAcceleratorKey, stdIconKey, accelerator);
	}

	@Override
	public ActionState getState() {
		// No precondition is checked here; the null checks in actionPerformed turn a missing
		// header, event or lane into no action.
		return ActionState.ENABLED;
	}

	public void actionPerformed(final ActionEvent e) {
		// The lane is hit-tested through the header control of the inverted orientation.
		final LaneHeaderControl orthogonalControl = getHeaderControl(getOrientation().invert());
		if (orthogonalControl != null) {
			final MouseEvent event = orthogonalControl.getLastMouseEvent();
			// Without a recorded mouse event there is no point to hit-test, so nothing is opened.
			if (event != null) {
				final ILane lane = LaneHeaderControlHelper.getLaneAt(orthogonalControl, event.getPoint());
				if (lane != null) {
					// The original mouse event is passed on to the lane's property handler.
					lane.getLanePropertyHandler().open(event);
				}
			}
		}
	}

}
