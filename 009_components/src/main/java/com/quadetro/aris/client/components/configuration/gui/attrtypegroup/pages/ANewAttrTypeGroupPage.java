/*
 * Builds the page for creating an attribute type group: the base page is set up with the input and
 * help key, then a single creation panel is added.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtypegroup.pages;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.pages.AAttrTypePage;
import com.quadetro.aris.client.components.configuration.gui.attrtypegroup.panels.ANewAttrTypeGroupPanel;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

public class ANewAttrTypeGroupPage extends AAttrTypePage {

	/**
	 * Constructor
	 * @param dialogInput
	 * @param method
	 */
	public ANewAttrTypeGroupPage(AUserTypeInput dialogInput, IConfigMethod method) {
		super(dialogInput,  "HID_DIALOG_CREATE_ATTRIBUTE_TYPE_GRP.HLP"); //$NON-NLS-1$
		// The panel gets the same dialogInput and method objects as the page, so both work on one
		// input.
		addPanel(new ANewAttrTypeGroupPanel(dialogInput, method));
	}

}
