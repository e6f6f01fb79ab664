/*
 * Business-view variant of the service view panel: after the superclass builds the configuration
 * panel, it gives the service name and description checkboxes their label texts from the bundle
 * and makes the name checkbox visible.
 */
package com.quadetro.aris.client.components.soadesigner.gui.serviceview;

import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.utils.resource.IResourceBundle;

public class BusinessViewPanel extends ServiceViewPanel
{
    public BusinessViewPanel(IClientComponent clientComponent, boolean isDBComboboxVisible)
    {
        super(clientComponent, isDBComboboxVisible);
        IResourceBundle resourceBundle = SoaDesignerUtils.getBundle(clientComponent);
        // The configuration panel creates these two checkboxes without text, so their labels come
        // from here.
        getConfigurationPanel().getServiceNameCheckbox().setText(resourceBundle.getString("SERVICE_VIEW.ABSTRACT_S_NAME_CHECKBOX.DBI"));
        getConfigurationPanel().getServiceDescriptionCheckbox().setText(resourceBundle.getString("SERVICE_VIEW.ABSTRACT_S_DESCRIPT_CHECKBOX.DBI"));

        getConfigurationPanel().getServiceNameCheckbox().setVisible(true);
    }

}
