package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor implementation for convert between CORE and EJB representation.
 */
public class IOrchestrationConvertor
{
  /**
   * convert StubHolder to core type.
   * @param stubHolder StubHolder to convert
   * @return core implementation of given StubHolder
   */
  public static IOrchestrationBI convert(StubHolder stubHolder)
  {
    // A null holder gives null. The array overloads differ: they turn a null array into an empty
    // one.
    if (stubHolder == null)
    {
      return null;
    }
    // A convertor registered under the EJB interface name replaces the default adapter. The
    // reverse overload looks up the same name, so both directions stay symmetric.
    IConvertor convertor = ARegistry.getUserDefConvertor(IOrchestration.class.getName());
    if (convertor != null)
    {
      return (IOrchestrationBI)convertor.convert(stubHolder);
    }
    else
    {
      // The default path wraps the stub in a new adapter under the holder's key. A stub that is
      // not an IOrchestration throws ClassCastException.
      return new IOrchestrationAdapter(stubHolder.getKey(), (IOrchestration)stubHolder.getStub());
    }
  }

  /**
   * convert core implementation to stub holder.
   * @param iOrderEntryBi core implementation to convert
   * @return stub holder of the given core implementation
   */
  public static StubHolder convert(IOrchestrationBI iOrderEntryBi)
  {
    if (iOrderEntryBi == null)
    {
      return null;
    }
    IConvertor convertor = ARegistry.getUserDefConvertor(IOrchestration.class.getName());
    if (convertor != null)
    {
      return (StubHolder)convertor.convert(iOrderEntryBi);
    }
    else
    {
      // Without a registered convertor the core object must be an AAdapter, otherwise the cast
      // throws ClassCastException.
      AAdapter clImpl = (AAdapter)iOrderEntryBi;
      return new StubHolder(clImpl._getKey(), (IOrchestration)clImpl._getStub());
    }
  }

  /**
   * convert an array of core implementations to a stub holder array.
   * @param iOrderEntryBi array of core implementations to convert
   * @return array of stub holders
   */
  public static StubHolder[] convert(IOrchestrationBI[] iOrderEntryBi)
  {
    if (iOrderEntryBi == null)
    {
      // A null array becomes an empty array so callers can loop without a check. Null elements
      // stay null in the result.
      return new StubHolder[0];
    }
    StubHolder[] result = new StubHolder[iOrderEntryBi.length];
    for (int i = 0; i < iOrderEntryBi.length; i++)
    {
      result[i] = convert(iOrderEntryBi[i]);
    }
    return result;
  }

  /**
   * convert a two dimensional core array to a stub holder representation.
   * @param iOrderEntryBi two dimensional core array to convert
   * @return two dimensional array in stub holder representation
   */
  public static StubHolder[][] convert(IOrchestrationBI[][] iOrderEntryBi)
  {
    if (iOrderEntryBi == null)
    {
      // Each row goes through the one-dimensional overload, so a null row comes back as an empty
      // row rather than null.
      return new StubHolder[0][];
    }
    StubHolder[][] result = new StubHolder[iOrderEntryBi.length][];
    for (int i = 0; i < iOrderEntryBi.length; i++)
    {
      result[i] = convert(iOrderEntryBi[i]);
    }
    return result;
  }

  /**
   * convert an array of stub holders to a core interface array.
   * @param stubHolder array of stub holders to convert
   * @return array of core type
   */
  public static IOrchestrationBI[] convert(StubHolder[] stubHolder)
  {
    if (stubHolder == null)
    {
      return new IOrchestrationBI[0];
    }
    IOrchestrationBI[] result = new IOrchestrationBI[stubHolder.length];
    for (int i = 0; i < stubHolder.length; i++)
    {
      result[i] = convert(stubHolder[i]);
    }
    return result;
  }

  /**
   * convert a two dimensional stub holder array to a core array representation.
   * @param stubHolder two dimensional stub holder array to convert
   * @return two dimensional array of core type
   */
  public static IOrchestrationBI[][] convert(StubHolder[][] stubHolder)
  {
    if (stubHolder == null)
    {
      return new IOrchestrationBI[0][];
    }
    IOrchestrationBI[][] result = new IOrchestrationBI[stubHolder.length][];
    for (int i = 0; i < stubHolder.length; i++)
    {
      result[i] = convert(stubHolder[i]);
    }
    return result;
  }

}
