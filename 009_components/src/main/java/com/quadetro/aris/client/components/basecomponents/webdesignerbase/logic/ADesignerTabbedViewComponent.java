/*
 * Ties the tabbed designer view to a client container through the inherited constructor, and
 * reports a fixed component id.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.framework.core.IClientContainer;

/**
 * The Designer viewcomponent for JTabbedPane-TabbedViews
 */
public class ADesignerTabbedViewComponent extends AAbstractDesignerTabbedViewComponent {

	protected AMenuManagerFrameworkActions m_menuManagerFA;

	/**
	 * @param container
	 */
	public ADesignerTabbedViewComponent(final IClientContainer container) {
		super(container);
	}
	public int getComponentId() {
        // The id is a constant, so every instance reports the same value.
        return 101;
    }


}
