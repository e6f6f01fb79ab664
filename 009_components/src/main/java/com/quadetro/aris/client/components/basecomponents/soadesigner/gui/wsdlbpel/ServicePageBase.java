/*
 * Abstract base for the WSDL/BPEL service pages that holds the owning client component and gives
 * subclasses a resource bundle for the container's current interface locale.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.basecomponents.soadesigner.AWSDLBPELResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class ServicePageBase extends ADefaultPage implements IClientLogger
{
    private final IClientComponent component;
    
    protected ServicePageBase(IClientComponent component)
    {
        this.component = component;
    }

    protected IClientComponent getComponent()
    {
        return component;
    }
    
    protected IResourceBundle getBundle() 
    {
        // The bundle is looked up on every call rather than cached, so each call uses the locale
        // in effect at that moment.
        return AWSDLBPELResourceBundle.getBundle(getComponent().getContainer().getLocaleController().getInterfaceLocale());
    }
}
