/*
 * Converts persistence-service references between the CORBA stub type and the business interface.
 * A stub is wrapped in a new IPersistenceServiceAdapter, and an adapter is unwrapped back to the
 * stub it holds; the array overloads apply the single conversions element by element.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IPersistenceServiceConvertor
{
  public static IPersistenceServiceBI convert(IPersistenceService stub)
  {
    if (stub == null) return null;
    return new IPersistenceServiceAdapter(stub);
  }

  public static IPersistenceService convert(IPersistenceServiceBI adapter)
  {
    // Assumes every adapter is an AAdapter whose stub is an IPersistenceService; anything else
    // throws ClassCastException.
    return adapter == null ? null : (IPersistenceService)((AAdapter)adapter)._getStub();
  }

  public static IPersistenceService[] convert(IPersistenceServiceBI[] adapter)
  {
    // A null array becomes an empty array, not null, while null elements stay null.
    if (adapter == null) return new IPersistenceService[0];
    IPersistenceService[] stub = new IPersistenceService[adapter.length];
    for (int i=0;i<adapter.length;i++) stub[i] = convert(adapter[i]);
    return stub;
  }

  public static IPersistenceService[][] convert(IPersistenceServiceBI[][] adapter)
  {
    if (adapter == null) return new IPersistenceService[0][];
    IPersistenceService[][] stub = new IPersistenceService[adapter.length][];
    for (int i=0;i<adapter.length;i++) stub[i] = convert(adapter[i]);
    return stub;
  }

  public static IPersistenceServiceBI[] convert(IPersistenceService[] stub)
  {
    if (stub == null) return new IPersistenceServiceBI[0];
    IPersistenceServiceBI[] adapter = new IPersistenceServiceBI[stub.length];
    for (int i=0;i<stub.length;i++) adapter[i] = convert(stub[i]);
    return adapter;
  }

  public static IPersistenceServiceBI[][] convert(IPersistenceService[][] stub)
  {
    // Rows go through the one-dimensional overload, so a null row becomes an empty row: {{s},
    // null} turns into {{adapter(s)}, {}}.
    if (stub == null) return new IPersistenceServiceBI[0][];
    IPersistenceServiceBI[][] adapter = new IPersistenceServiceBI[stub.length][];
    for (int i=0;i<stub.length;i++) adapter[i] = convert(stub[i]);
    return adapter;
  }
}
