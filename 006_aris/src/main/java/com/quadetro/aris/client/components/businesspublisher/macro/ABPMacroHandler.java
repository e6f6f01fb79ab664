package com.quadetro.aris.client.components.businesspublisher.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

/**
 * Gives the macro language a proxy for the Business Publisher component. destroy does nothing, so
 * proxies need no release.
 */
public class ABPMacroHandler implements IMacroHandler
  {

    ABusinessPublisherComponent m_conponent = null;

    public ABPMacroHandler( ABusinessPublisherComponent p_bpComp)
      {
        m_conponent = p_bpComp;
      }

    /**
     * Returns the interface with which the macro language should communicate
     * @return IMacroInterface - a new proxy for the component
     */
    public IMacroInterface getInterface()
      {
        // Callers never share a proxy instance.
        return new ABPMacroProxy(m_conponent);
      }

    public AMacroInterfaceId getInterfaceId()
      {
        return AMacroInterfaceId.BUSINESSPUBLISHER;
      }

    /**
     * Initialisation; always succeeds.
     * @return boolean
     */
    public boolean init()
      {
        return true;
      }

    /**
     * Nothing to release.
     * @param macroInterface the macro interface
     */
    public void destroy(IMacroInterface macroInterface)
      {
      }
    
  }
