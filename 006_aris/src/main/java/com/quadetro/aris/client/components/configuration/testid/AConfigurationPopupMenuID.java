/*
 * Provides the single test identifier for the properties entry of the configuration popup menu;
 * the private constructor keeps it the only instance.
 */
package com.quadetro.aris.client.components.configuration.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class AConfigurationPopupMenuID extends PopupMenuID {

	private AConfigurationPopupMenuID(String id) {
	    super(id);
	}

	public static final AConfigurationPopupMenuID POPUP_PROPERTIES_ID =
	    new AConfigurationPopupMenuID("AConfigurationPopupMenuID.POPUP_PROPERTIES_ID");
}
