/*
 * Switches the current diagram's designer into the new-circle interaction, which does the actual
 * drawing and placing of the circle. The action has a menu entry (INSERT_CIRCLE) but no popup
 * entry. It looks the interaction up by its interface class from the designer pane's interaction
 * controller.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.INewCircleInteraction;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;

import javax.swing.Icon;

/**
 * 
 * Action to create new Circle Elements
 * 
 */
public class PlaceCircleElementAction extends UmlDesignerComponentAction {

	public PlaceCircleElementAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
		// A plain string identifies this action where the paste actions use an AGuiActionType.
		super(designerContainer, "PlaceCircleElement", 
				new ActionConfig(ActionConfig.UNDEFINED_POPUPCONFIG, AMenuActionConfig.INSERT_CIRCLE), workingSet);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerComponentAction#loadIcon()
	 */
	protected Icon loadIcon() {
		return AIconType.CIRCLE.getIcon();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerComponentAction#actionPerformed()
	 */
	protected void actionPerformed() {
		UmlDesignerComponent component = getUmlDesignerComponent();
		// With no open diagram component there is no pane to take the interaction, so nothing
		// happens.
		if (component == null) {
			return;
		}
		// activate the new circle interaction 
		INewCircleInteraction circleInteraction = (INewCircleInteraction) component.getDesignerComponent().getDesignerPane()
				.getInteractionController().getInteraction(INewCircleInteraction.class);
		// Activation only arms the interaction; the circle is created by the later mouse input it
		// handles.
		circleInteraction.activate();
	}
}
