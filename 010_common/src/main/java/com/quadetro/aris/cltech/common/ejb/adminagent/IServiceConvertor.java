/*
 * Converts between the StubHolder form of a remote IService and the client-side IServiceBI, for
 * single objects and for one- and two-dimensional arrays. In both directions the single-object
 * methods first use any user-defined convertor that ARegistry holds under IService's class name.
 * Otherwise they wrap the key and stub in a new IServiceAdapter, or take them back out of one. The
 * array methods apply the single conversion element by element.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.IServiceBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IServiceConvertor
{
  public static IServiceBI convert (StubHolder stubHolder)
  {
    if (stubHolder == null)
      return null;
    // The registry lookup runs on every call and decides the whole conversion when it finds a
    // convertor.
    IConvertor userDefConvertor = ARegistry.getUserDefConvertor (IService.class.getName ());
    if (userDefConvertor != null)
      return (IServiceBI) userDefConvertor.convert (stubHolder);
    return new IServiceAdapter (stubHolder.getKey (), (IService) stubHolder.getStub ());
  }

  public static StubHolder convert (IServiceBI iservicebi)
  {
    if (iservicebi == null)
      return null;
    IConvertor userDefConvertor = ARegistry.getUserDefConvertor (IService.class.getName ());
    if (userDefConvertor != null)
      return (StubHolder) userDefConvertor.convert (iservicebi);
    // Without a user-defined convertor, the BI must be an AAdapter; any other IServiceBI
    // implementation throws ClassCastException here, as does a stub that is not an IService.
    AAdapter adapter = (AAdapter) iservicebi;
    return new StubHolder (adapter._getKey (), (IService) adapter._getStub ());
  }

  public static StubHolder[] convert (IServiceBI[] iservicebi)
  {
    // A null array becomes an empty array rather than null; null elements stay null.
    if (iservicebi == null)
      return new StubHolder[0];
    StubHolder[] functionResult = new StubHolder[iservicebi.length];
    for (int i = 0; i < iservicebi.length; ++i) {
      functionResult[i] = convert (iservicebi[i]);
    }
    return functionResult;
  }

  public static StubHolder[][] convert (IServiceBI[][]iservicebi)
  {
    if (iservicebi == null)
      return new StubHolder[0][];
    StubHolder[][] functionResult = new StubHolder[iservicebi.length][];
    for (int i = 0; i < iservicebi.length; ++i) {
      // Each row goes through the one-dimensional overload, so {{s}, null} becomes {{holder}, {}}.
      functionResult[i] = convert (iservicebi[i]);
    }
    return functionResult;
  }

  public static IServiceBI[] convert (StubHolder[] stubHolder)
  {
    if (stubHolder == null)
      return new IServiceBI[0];
    IServiceBI[] functionResult = new IServiceBI[stubHolder.length];
    for (int i = 0; i < stubHolder.length; ++i) {
      functionResult[i] = convert (stubHolder[i]);
    }
    return functionResult;
  }

  public static IServiceBI[][] convert (StubHolder[][] stubHolder)
  {
    if (stubHolder == null)
      return new IServiceBI[0][];
    IServiceBI[][] functionResult = new IServiceBI[stubHolder.length][];
    for (int i = 0; i < stubHolder.length; ++i) {
      functionResult[i] = convert (stubHolder[i]);
    }
    return functionResult;
  }

} // end of IServiceConvertor
