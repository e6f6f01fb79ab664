/*
 * Maps between the CORBA IArisLogin stub and the core IArisLoginBI interface, for single values
 * and for one- and two-dimensional arrays. Each call wraps a stub in a new IArisLoginAdapter, and
 * an adapter is unwrapped by reading back the stub it holds.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.core.aris.IArisLoginBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IArisLoginConvertor
{
  public static IArisLoginBI convert(IArisLogin stub)
  {
    if (stub == null)
    {
      return null;
    }
    return new IArisLoginAdapter(stub);
  }

  public static IArisLogin convert(IArisLoginBI adapter)
  {
    if (adapter == null)
    {
      return null;
    }
    // Assumes every IArisLoginBI passed in is an AAdapter, and returns the stub that adapter
    // holds.
    return (IArisLogin)((AAdapter)adapter)._getStub();
  }

  public static IArisLogin[] convert(IArisLoginBI[] adapters)
  {
    if (adapters == null)
    {
      // A null array yields an empty array rather than null, while null elements inside an array
      // stay null through the single convert.
      return new IArisLogin[0];
    }
    IArisLogin[] stubs = new IArisLogin[adapters.length];
    for (int i = 0; i < adapters.length; i++)
    {
      stubs[i] = convert(adapters[i]);
    }
    return stubs;
  }

  public static IArisLogin[][] convert(IArisLoginBI[][] adapters)
  {
    if (adapters == null)
    {
      // In two dimensions a null row becomes an empty row, because the one-dimensional convert
      // never returns null.
      return new IArisLogin[0][];
    }
    IArisLogin[][] stubs = new IArisLogin[adapters.length][];
    for (int i = 0; i < adapters.length; i++)
    {
      stubs[i] = convert(adapters[i]);
    }
    return stubs;
  }

  public static IArisLoginBI[] convert(IArisLogin[] stubs)
  {
    if (stubs == null)
    {
      return new IArisLoginBI[0];
    }
    IArisLoginBI[] adapters = new IArisLoginBI[stubs.length];
    for (int i = 0; i < stubs.length; i++)
    {
      adapters[i] = convert(stubs[i]);
    }
    return adapters;
  }

  public static IArisLoginBI[][] convert(IArisLogin[][] stubs)
  {
    if (stubs == null)
    {
      return new IArisLoginBI[0][];
    }
    IArisLoginBI[][] adapters = new IArisLoginBI[stubs.length][];
    for (int i = 0; i < stubs.length; i++)
    {
      adapters[i] = convert(stubs[i]);
    }
    return adapters;
  }
}
