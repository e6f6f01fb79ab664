/*
 * Builds the page for editing an attribute type group: the base page gets the input and a help
 * key, then one edit panel is added that works on the same input and method.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtypegroup.pages;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.pages.AAttrTypePage;
import com.quadetro.aris.client.components.configuration.gui.attrtypegroup.panels.AEditAttrTypeGroupPanel;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

public class AEditAttrTypeGroupPage extends AAttrTypePage {
	/**
	 * Constructor
	 * @param dialogInput
	 * @param method
	 */
	public AEditAttrTypeGroupPage(AUserTypeInput dialogInput, IConfigMethod method) {
		// The help key is the same one the creation page uses, so both pages open the same help
		// topic.
		super(dialogInput,  "HID_DIALOG_CREATE_ATTRIBUTE_TYPE_GRP.HLP"); //$NON-NLS-1$
		addPanel(new AEditAttrTypeGroupPanel(dialogInput, method));

	}

}
