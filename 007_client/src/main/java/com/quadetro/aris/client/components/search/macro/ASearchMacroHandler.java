/*
 * Provides the search macro interface under AMacroInterfaceId.SEARCH. Each getInterface call
 * creates a new ASearchMacroProxy, init returns true and destroy does nothing.
 */
package com.quadetro.aris.client.components.search.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

public class ASearchMacroHandler implements IMacroHandler
{
  public IMacroInterface getInterface()
  {
    return new ASearchMacroProxy();
  }

  public AMacroInterfaceId getInterfaceId()
  {
    return AMacroInterfaceId.SEARCH;
  }

  public boolean init()
  {
    return true;
  }

  public void destroy(IMacroInterface mi)
  {
  }
}
