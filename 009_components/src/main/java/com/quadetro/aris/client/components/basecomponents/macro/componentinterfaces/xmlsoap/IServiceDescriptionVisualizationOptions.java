/*
 * Settings for visualizing service descriptions: a name and a target group for a business model
 * and for an IT model, each written and read in pairs.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

public interface IServiceDescriptionVisualizationOptions {
    /**
     * Read-only here: this interface declares no setter for the software service types.
     */
    public IObjDef[] getSoftwareServiceTypes();

    public void setBusinessModelName(String businessModelName);

    public String getBusinessModelName();

    public void setBusinessModelTarget(IGroup businessModelTarget);

    public IGroup getBusinessModelTarget();

    public void setItModelName(String itModelName);

    public String getItModelName();

    public void setItModelTarget(IGroup itModelTarget);

    public IGroup getItModelTarget();
}
