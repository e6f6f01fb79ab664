/*
 * Starts the designer's new-rectangle interaction with a roundness of 0, so the user draws a plain
 * rectangle element. The action has a menu entry (INSERT_RECTANGLE) but no popup entry. It differs
 * from the rounded rectangle action only in its icon, its menu entry and that fixed roundness.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.INewRectangleInteraction;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;

import javax.swing.Icon;

/**
 * 
 * Action to create new Rectangular Element Symbols
 *
 */
public class PlaceRectangularElementAction extends UmlDesignerComponentAction {

	public PlaceRectangularElementAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
		super(designerContainer, "PlaceRectangularGraphicElement", 
				new ActionConfig(ActionConfig.UNDEFINED_POPUPCONFIG, AMenuActionConfig.INSERT_RECTANGLE), workingSet);
	}

	/** icon for standard rectangle symbols */
	protected Icon loadIcon() {
		return AIconType.RECTANGLE.getIcon();
	}

	/** new rectangle symbols are standard and not rounded */
	protected void actionPerformed() {
		UmlDesignerComponent component = getUmlDesignerComponent();
		if (component == null) {
			// With no open diagram component there is no interaction to activate.
			return;
		}
		INewRectangleInteraction rectangleInteraction = (INewRectangleInteraction) component.getDesignerComponent().getDesignerPane()
				.getInteractionController().getInteraction(INewRectangleInteraction.class);
		final int roundness = 0;
		// The same INewRectangleInteraction serves both the plain and the rounded actions; only
		// this argument tells them apart.
		rectangleInteraction.activate(roundness);
	}
}
