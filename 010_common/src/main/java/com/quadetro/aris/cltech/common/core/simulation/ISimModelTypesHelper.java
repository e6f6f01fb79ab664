/*
 * Narrows a generic object to ISimModelTypesBI. Objects implementing IAdapter are asked through
 * _narrow with the interface's full name and the result is cast. Anything else, null included,
 * causes BadParamException.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ISimModelTypesHelper 
{
  public static final ISimModelTypesBI narrow(Object obj)
  {
    if (obj instanceof IAdapter) 
    {
      return (ISimModelTypesBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI");
    } 
    else throw new BadParamException();
  }

}
