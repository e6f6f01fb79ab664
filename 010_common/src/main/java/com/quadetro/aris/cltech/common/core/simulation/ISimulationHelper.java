/*
 * Converts an object to ISimulationBI. For an IAdapter it calls _narrow with the interface's
 * qualified name and casts the result. Any other input, including null, throws BadParamException.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ISimulationHelper 
{
  public static final ISimulationBI narrow(Object obj)
  {
    if (obj instanceof IAdapter) 
    {
      return (ISimulationBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.simulation.ISimulationBI");
    } 
    else throw new BadParamException();
  }

}
