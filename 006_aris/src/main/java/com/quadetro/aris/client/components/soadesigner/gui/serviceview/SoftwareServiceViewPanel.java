/*
 * Specializes the service view panel for software services: after the base panel is built, it
 * relabels the configuration panel's service name and service description checkboxes with texts
 * from the parent component's resource bundle.
 */
package com.quadetro.aris.client.components.soadesigner.gui.serviceview;

import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.utils.resource.IResourceBundle;

public class SoftwareServiceViewPanel extends ServiceViewPanel {

	/**
	 * Creates a new SoftwareServiceViewPanel object.
	 *
	 * @param parent
	 *            parent component
	 * @param undoable
	 *            is undo supported
	 */
	public SoftwareServiceViewPanel(IClientComponent parent, boolean undoable) {
		super(parent, undoable);
		
	    IResourceBundle bundle = SoaDesignerUtils.getBundle(parent);
	    
	    // Relabeling has to come after the super call, because the configuration panel and its
	    // checkboxes are reached through the base panel.
	    this.getConfigurationPanel().getServiceNameCheckbox().setText(bundle.getString("SERVICE_VIEW.SOFTWARE_S_NAME_CHECKBOX.DBI"));
	    this.getConfigurationPanel().getServiceDescriptionCheckbox().setText(bundle.getString("SERVICE_VIEW.SOFTWARE_S_DESCRIPT_CHECKBOX.DBI"));
	}
}
