/*
 * Inserts a new lane with the default lane meta info into the current diagram, placed before the
 * position given by the last mouse event on the horizontal lane header control. isActive is
 * overridden directly, so only the presence of a designer component and the diagram's read-only
 * flag decide enablement. The insertion itself is handed to the command handler as
 * InsertLaneCommandData.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.InsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.basedesigner.enumerations.Position;

public class CreateLaneGuiAction extends UmlDesignerLaneGuiAction {

	public CreateLaneGuiAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
		super(designerContainer, "AddLane", 
				new ActionConfig(APopupActionConfig.ADD_LANE), workingSet);
	}

	public boolean isActive() {
		// lanes can be added to any diagram that is not read-only
		UmlDesignerComponent designerComponent = getUmlDesignerComponent();
		if (designerComponent == null)
			return false;
		return !designerComponent.isDiagramReadOnly();
	}

	protected void actionPerformed() {
		if (getUmlDesignerComponent() == null)
			return;

		// Only the horizontal header control is used, and its last mouse event fixes where the new
		// lane goes, so the result depends on where the mouse last was on that header.
		LaneHeaderControl control = getUmlDesignerComponent().getDesignerComponent().getDesignerDocument().getLaneHeaderController()
									.getHeaderControl(LaneOrientation.HORIZONTAL);
		getCommandHandler().insertLane(
				new InsertLaneCommandData(
						DefaultValues.LANE_META_INFO,
						control,
						control.getLastMouseEvent(),
						Position.BEFORE));
	}
}
