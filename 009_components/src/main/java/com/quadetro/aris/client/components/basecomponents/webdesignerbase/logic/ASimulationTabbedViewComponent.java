/*
 * Tabbed view that hosts simulation designer components. Its component id 137 equals
 * ATabItemPosition.COMPONENT_SIMULATION_TABBED_VIEW. The title and tooltip come from bundle keys,
 * and the icon switches between a large and a small simulation icon.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;

import javax.swing.Icon;

/**
 * TabbedView to display SimulationDesignerComponents
 */

public class ASimulationTabbedViewComponent extends AAbstractDesignerTabbedViewComponent {

	
	public ASimulationTabbedViewComponent(IClientContainer container) {
		super(container);
	}

	@Override
	public int getComponentId() {
		return 137;
	}

	@Override
	public String getTitle() {
		return getBundle().getString("DESIGNERTAB_SIMULATION.Title.TAB");
	}

	@Override
	public String getTooltip() {
		return getBundle().getString("DESIGNERTAB_SIMULATION.Title.TTP");
	}

	@Override
	public Icon getIcon(boolean big) {
		return big ? AIconType.MODULE_SIMULATION.getIcon() : AIconType.MODULE_SIMULATION_SMALL.getIcon();
	}

	@Override
	public ICommonDialogsHandler getCommonDialogsHandler() {
		// Provides no common dialogs handler for this view.
		return null;
	}
}
