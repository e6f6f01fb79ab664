/*
 * Converts in both directions between IReportBI and StubHolder, a pair of key and remote IReport
 * stub, for single values, arrays and two-dimensional arrays. A convertor registered in ARegistry
 * under the IReport class name takes precedence; otherwise a holder is wrapped in an
 * IReportAdapter, and an adapter is unwrapped back into a holder.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IReportConvertor
{

  public static IReportBI convert(StubHolder stub)
  {
    if(stub == null)
      return null;
    IConvertor userConv = ARegistry.getUserDefConvertor(IReport.class.getName());
    if(userConv != null)
      return (IReportBI)userConv.convert(stub);
    else
      return new IReportAdapter(stub.getKey(), (IReport)stub.getStub());
  }

  public static StubHolder convert(IReportBI adapter)
  {
    if(adapter == null)
      return null;
    IConvertor userConv = ARegistry.getUserDefConvertor(IReport.class.getName());
    if(userConv != null)
      return (StubHolder)userConv.convert(adapter);
    else
    {
      // Without a registered convertor, the cast assumes the IReportBI is an AAdapter such as
      // IReportAdapter.
      AAdapter rmiConn = (AAdapter)adapter;
      return new StubHolder(rmiConn._getKey(), (IReport)rmiConn._getStub());
    }
  }

  public static StubHolder[] convert(IReportBI adapters[])
  {
    // A null element maps to null, but a null array maps to an empty array; three holders with a
    // null in the middle give three adapters with null in the middle.
    if(adapters == null)
      return new StubHolder[0];
    StubHolder ret[] = new StubHolder[adapters.length];
    for(int i = 0; i < adapters.length; i++)
      ret[i] = convert(adapters[i]);

    return ret;
  }

  public static StubHolder[][] convert(IReportBI adapters[][])
  {
    if(adapters == null)
      return new StubHolder[0][];
    StubHolder ret[][] = new StubHolder[adapters.length][];
    // Each row goes through the one-dimensional overload, so a null row becomes an empty array,
    // not null.
    for(int i = 0; i < adapters.length; i++)
      ret[i] = convert(adapters[i]);

    return ret;
  }

  public static IReportBI[] convert(StubHolder stubs[])
  {
    if(stubs == null)
      return new IReportBI[0];
    IReportBI ret[] = new IReportBI[stubs.length];
    for(int i = 0; i < stubs.length; i++)
      ret[i] = convert(stubs[i]);

    return ret;
  }

  public static IReportBI[][] convert(StubHolder stubs[][])
  {
    if(stubs == null)
      return new IReportBI[0][];
    IReportBI ret[][] = new IReportBI[stubs.length][];
    for(int i = 0; i < stubs.length; i++)
      ret[i] = convert(stubs[i]);

    return ret;
  }
}
