/*
 * Starts the designer's new-rectangle interaction for a rounded rectangle, taking the roundness
 * from the runtime settings instead of a constant. The action has a menu entry
 * (INSERT_ROUNDEDRECTANGLE) but no popup entry. Apart from that roundness value and the icon, the
 * flow matches the plain rectangle action: it finds the interaction on the pane's controller and
 * activates it.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.INewRectangleInteraction;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlRectangularGraphicElementSymbol;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;

import javax.swing.Icon;

/**
 * 
 * Action to create new Rounded Rectangular Element Symbols
 *
 */
public class PlaceRoundedRectangularElementAction extends UmlDesignerComponentAction {

	public PlaceRoundedRectangularElementAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
		super(designerContainer, "PlaceRoundedRectangularGraphicElement", 
				new ActionConfig(ActionConfig.UNDEFINED_POPUPCONFIG, AMenuActionConfig.INSERT_ROUNDEDRECTANGLE), workingSet);
	}

	/** icon for rounded rectangle symbols */
	protected Icon loadIcon() {
		return AIconType.RECTANGLE_ROUND.getIcon();
	}

	/** new rectangle symbols get the default roundness from the settings */
	protected void actionPerformed() {
		UmlDesignerComponent component = getUmlDesignerComponent();
		if (component == null) {
			// With no open diagram component there is neither an interaction nor settings to read.
			return;
		}
		INewRectangleInteraction rectangleInteraction = (INewRectangleInteraction) component.getDesignerComponent().getDesignerPane()
				.getInteractionController().getInteraction(INewRectangleInteraction.class);
		
		// A throwaway symbol instance is built only to get its settings key, so the default is
		// read under the key used by rectangular graphic element symbols.
		SettingsKey key = (new UmlRectangularGraphicElementSymbol()).getSettingsKey();
		// The stored value goes to the interaction unchanged; a stored 0 would give the same plain
		// rectangle as the non-rounded action.
		final int roundness = component.getRuntimeEnvironment().getSettings().getDefaultRoundness(key);
		rectangleInteraction.activate(roundness);
	}
}
