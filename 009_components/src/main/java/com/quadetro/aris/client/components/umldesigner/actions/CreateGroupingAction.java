/*
 * Groups the selected presentations of the current diagram by running a CreateGroupingCommand
 * through the command controller. isActiveImpl disables the action for read-only diagrams and
 * leaves the decision about the selection to GroupingUtilities.canCreateGrouping.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.grouping.CreateGroupingCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.grouping.GroupingUtilities;

/**
 * An action to create a grouping from selected
 * items.
 */
public class CreateGroupingAction extends UmlDesignerComponentAction {

	public CreateGroupingAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
		super(designerContainer, "CreateGrouping", //$NON-NLS-1$
				new ActionConfig(APopupActionConfig.TOGROUP, AMenuActionConfig.ARRANGE_TOGROUP), 
				workingSet);
	}

	protected boolean isActiveImpl() {
		if (getUmlDesignerComponent().isDiagramReadOnly())
			return false;
		Presentation[] presentations = getPresentations();
		return GroupingUtilities.canCreateGrouping(presentations);
	}
	
	protected void actionPerformed() {
		UmlDesignerComponent designerComponent = getUmlDesignerComponent();
		if (designerComponent == null)
			return;
		
		// The selection is read again when the action runs and is handed to the command unchanged,
		// without repeating the canCreateGrouping check.
		Presentation[] groupedPresentations = getPresentations();
		CreateGroupingCommand command = new CreateGroupingCommand(designerComponent, groupedPresentations);
		getCommandController().executeCommand(command);
	}
}
