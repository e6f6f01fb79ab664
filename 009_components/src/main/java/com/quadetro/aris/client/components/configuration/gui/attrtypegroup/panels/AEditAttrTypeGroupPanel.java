/*
 * Reuses the creation panel to edit an existing attribute type group: it drops the panel heading,
 * fills in the stored name for the current locale and shows the model's own GUID.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtypegroup.panels;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;

public class AEditAttrTypeGroupPanel extends ANewAttrTypeGroupPanel {
	

	/**
	 * @param dialogInput
	 * @param method
	 */
	public AEditAttrTypeGroupPanel(AUserTypeInput dialogInput, IConfigMethod method) {
		super(dialogInput, method);
	}

	public String getPanelLabel() {
		// A null label makes the base init skip the heading row.
		return null;
	}
	
	public void init() {
		// The name is set before super.init runs. A locale with no stored information gives an
		// empty name.
		AInformation info = getAttrTypeModel().getUserTypeInformationMap().get(getInfoModel().getCurrentLocale());
		getTextNameField().setText(info!=null ? info.getName() : ""); //$NON-NLS-1$
		super.init();		
	}
	

	protected String getGUIDString() {
		return getAttrTypeModel().GUID(); 
	}	

}
