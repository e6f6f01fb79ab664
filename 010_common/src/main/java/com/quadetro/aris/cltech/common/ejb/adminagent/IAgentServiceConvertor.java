/*
 * Converts between the StubHolder form of a remote IAgentService (key plus stub) and the
 * client-side IAgentServiceBI, for single objects and for one- and two-dimensional arrays. In both
 * directions the single-object methods look in ARegistry for a user-defined convertor registered
 * under IAgentService's class name and use it if one is found. Otherwise they build an
 * IAgentServiceAdapter or unwrap one. The array methods apply the single conversion element by
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IAgentServiceConvertor
{
  public static IAgentServiceBI convert (StubHolder stubHolder)
  {
    if (stubHolder == null)
      return null;
    // The registry is checked on every call, before the default adapter path.
    IConvertor userDefConvertor = ARegistry.getUserDefConvertor (IAgentService.class.getName ());
    if (userDefConvertor != null)
      return (IAgentServiceBI) userDefConvertor.convert (stubHolder);
    return new IAgentServiceAdapter (stubHolder.getKey (), (IAgentService) stubHolder.getStub ());
  }

  public static StubHolder convert (IAgentServiceBI iagentservicebi)
  {
    if (iagentservicebi == null)
      return null;
    IConvertor userDefConvertor = ARegistry.getUserDefConvertor (IAgentService.class.getName ());
    if (userDefConvertor != null)
      return (StubHolder) userDefConvertor.convert (iagentservicebi);
    // Without a user-defined convertor, the BI must be an AAdapter; any other IAgentServiceBI
    // implementation throws ClassCastException here.
    AAdapter adapter = (AAdapter) iagentservicebi;
    return new StubHolder (adapter._getKey (), (IAgentService) adapter._getStub ());
  }

  public static StubHolder[] convert (IAgentServiceBI[] iagentservicebi)
  {
    // A null array becomes an empty array, not null, so a null array does not survive a round
    // trip; null elements inside an array stay null.
    if (iagentservicebi == null)
      return new StubHolder[0];
    StubHolder[] functionResult = new StubHolder[iagentservicebi.length];
    for (int i = 0; i < iagentservicebi.length; ++i) {
      functionResult[i] = convert (iagentservicebi[i]);
    }
    return functionResult;
  }

  public static StubHolder[][] convert (IAgentServiceBI[][]iagentservicebi)
  {
    if (iagentservicebi == null)
      return new StubHolder[0][];
    StubHolder[][] functionResult = new StubHolder[iagentservicebi.length][];
    for (int i = 0; i < iagentservicebi.length; ++i) {
      // Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h},
      // null} becomes {{adapter}, {}}.
      functionResult[i] = convert (iagentservicebi[i]);
    }
    return functionResult;
  }

  public static IAgentServiceBI[] convert (StubHolder[] stubHolder)
  {
    if (stubHolder == null)
      return new IAgentServiceBI[0];
    IAgentServiceBI[] functionResult = new IAgentServiceBI[stubHolder.length];
    for (int i = 0; i < stubHolder.length; ++i) {
      functionResult[i] = convert (stubHolder[i]);
    }
    return functionResult;
  }

  public static IAgentServiceBI[][] convert (StubHolder[][] stubHolder)
  {
    if (stubHolder == null)
      return new IAgentServiceBI[0][];
    IAgentServiceBI[][] functionResult = new IAgentServiceBI[stubHolder.length][];
    for (int i = 0; i < stubHolder.length; ++i) {
      functionResult[i] = convert (stubHolder[i]);
    }
    return functionResult;
  }

} // end of IAgentServiceConvertor
