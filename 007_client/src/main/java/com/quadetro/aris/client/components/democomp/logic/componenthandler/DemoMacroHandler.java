/*
 * Publishes the demo component's macro interface under the DEMOCOMP id. Each getInterface call
 * creates a new DemoMacroInterface bound to the component's container. init always reports
 * success, and destroy does nothing.
 */
package com.quadetro.aris.client.components.democomp.logic.componenthandler;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.democomp.logic.DemoMacroInterface;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.utils.resource.IResourceBundle;

public class DemoMacroHandler extends AbstractDemoFrameworkHandler 
        implements IMacroHandler 
{

    /**
     * c'tor
     * 
     * @param component
     * @param bundle
     */
    public DemoMacroHandler(IClientComponent component, IResourceBundle bundle)
    {
        super (component, bundle);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.handler.IMacroHandler#getInterface()
     */
    public IMacroInterface getInterface()
    {
        // A new instance on every call; nothing is cached, so separate callers do not share
        // interface state.
        return new DemoMacroInterface(getContainer());
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.handler.IMacroHandler#getInterfaceId()
     */
    public AMacroInterfaceId getInterfaceId()
    {
        // This id is the key under which the demo macro interface is registered.
        return AMacroInterfaceId.DEMOCOMP;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.handler.IMacroHandler#init()
     */
    public boolean init()
    {
        // Always true, because this handler has nothing to set up before use.
        return true;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.handler.IMacroHandler#destroy(com.quadetro.aris.client.common.macro.IMacroInterface)
     */
    public void destroy(IMacroInterface macroInterface)
    {
    }

}
