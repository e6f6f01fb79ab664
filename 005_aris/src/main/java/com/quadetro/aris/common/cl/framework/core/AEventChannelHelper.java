/*
 * Turns an adapter into an IEventChannel by asking it to narrow to that interface's name and
 * casting the result; anything else, null included, raises BadParamException.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.IEventChannel;

public class AEventChannelHelper
{
  public static IEventChannel narrow(Object o)
  {
    if(o instanceof IAdapter)
    {
      return (IEventChannel)((IAdapter)o)._narrow("com.quadetro.aris.common.cl.framework.IEventChannel");
    }
    else
    {
      throw new BadParamException();
    }
  }
}
