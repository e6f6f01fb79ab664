/*
 * Converts between the core IPropertyServiceBI interface and the CORBA IPropertyService stub, in
 * both directions, for single values, arrays and two-dimensional arrays. Wrapping creates a new
 * IPropertyServiceAdapter, and unwrapping reads the stub back out of an adapter.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IPropertyServiceConvertor
  {

    public static IPropertyServiceBI convert(IPropertyService stub)
      {
        return stub == null ? null : new IPropertyServiceAdapter(stub);
      }

    public static IPropertyService convert(IPropertyServiceBI bi)
      {
        // Works only on adapters: bi must be an AAdapter instance, or the cast throws
        // ClassCastException.
        return bi == null ? null : (IPropertyService)((AAdapter)bi)._getStub();
      }

    public static IPropertyService[] convert(IPropertyServiceBI[] arg)
      {
        // A null array yields an empty array, not null, while null elements map to null. For
        // example, [a, null, b] becomes [stub(a), null, stub(b)].
        if (arg == null)
          return new IPropertyService[0];

        IPropertyService[] result = new IPropertyService[arg.length];
        for (int i=0; i<arg.length; ++i)
          result[i] = convert(arg[i]);
        return result;
      }

    public static IPropertyService[][] convert(IPropertyServiceBI[][] arg)
      {
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row
        // rather than null.
        if (arg == null)
          return new IPropertyService[0][0];

        IPropertyService[][] result = new IPropertyService[arg.length][];
        for (int i=0; i<arg.length; ++i)
          result[i] = convert(arg[i]);
        return result;
      }

    public static IPropertyServiceBI[] convert(IPropertyService[] arg)
      {
        if (arg == null)
          return new IPropertyServiceBI[0];

        IPropertyServiceBI[] result = new IPropertyServiceBI[arg.length];
        for (int i=0; i<arg.length; ++i)
          result[i] = convert(arg[i]);
        return result;
      }

    public static IPropertyServiceBI[][] convert(IPropertyService[][] arg)
      {
        if (arg == null)
          return new IPropertyServiceBI[0][0];

        IPropertyServiceBI[][] result = new IPropertyServiceBI[arg.length][];
        for (int i=0; i<arg.length; ++i)
          result[i] = convert(arg[i]);
        return result;
      }
  }
