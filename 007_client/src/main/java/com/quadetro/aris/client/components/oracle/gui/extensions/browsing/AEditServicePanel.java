/*
 * Edit variant of the service panel; it adds nothing and keeps the inherited layout and behaviour.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.helper.IActionInput;

public class AEditServicePanel extends AServicePanel {

	public AEditServicePanel(IActionInput input, IServiceDataModel dataModel) {
		super(input, dataModel);
	}
}
