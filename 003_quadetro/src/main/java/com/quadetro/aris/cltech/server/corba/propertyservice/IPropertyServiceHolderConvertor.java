/*
 * Converts holders between the CORBA and core IPropertyServiceHolder types, for single holders,
 * arrays and two-dimensional arrays. Each conversion builds a fresh holder of the target type and
 * converts the held reference through IPropertyServiceConvertor. A core holder therefore receives
 * an adapter around the stub, and a CORBA holder receives the stub taken out of the adapter.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

public class IPropertyServiceHolderConvertor
  {

    public static IPropertyServiceHolder convert(com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceHolder holder)
      {
        // A null holder maps to null. A holder whose value is null yields a new holder with a null
        // value, since the value convertor passes null through.
        if (holder == null)
          return null;

        IPropertyServiceHolder result =
          new IPropertyServiceHolder();

        // The source holder is left untouched, and later changes to either holder's value field
        // are not seen by the other.
        result.value = IPropertyServiceConvertor.convert(holder.value);

        return result;
      }

    public static com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceHolder convert(IPropertyServiceHolder holder)
      {
        if (holder == null)
          return null;

        com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceHolder result =
          new com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceHolder();

        result.value = IPropertyServiceConvertor.convert(holder.value);

        return result;
      }

    public static IPropertyServiceHolder[] convert(com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceHolder[] arg)
      {
        // A null array becomes an empty array, but a null element stays null through the
        // single-holder overload.
        if (arg == null)
          return new IPropertyServiceHolder[0];

        IPropertyServiceHolder[] result = new IPropertyServiceHolder[arg.length];
        for (int i=0; i<arg.length; ++i)
          result[i] = convert(arg[i]);
        return result;
      }

    public static IPropertyServiceHolder[][] convert(com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceHolder[][] arg)
      {
        if (arg == null)
          return new IPropertyServiceHolder[0][0];

        // Rows are converted by the one-dimensional overload, so a null row comes back as an empty
        // row, not null.
        IPropertyServiceHolder[][] result = new IPropertyServiceHolder[arg.length][];
        for (int i=0; i<arg.length; ++i)
          result[i] = convert(arg[i]);
        return result;
      }

    public static com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceHolder[] convert(IPropertyServiceHolder[] arg)
      {
        if (arg == null)
          return new com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceHolder[0];

        com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceHolder[] result = new com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceHolder[arg.length];
        for (int i=0; i<arg.length; ++i)
          result[i] = convert(arg[i]);
        return result;
      }

    public static com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceHolder[][] convert(IPropertyServiceHolder[][] arg)
      {
        if (arg == null)
          return new com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceHolder[0][0];

        com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceHolder[][] result = new com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceHolder[arg.length][];
        for (int i=0; i<arg.length; ++i)
          result[i] = convert(arg[i]);
        return result;
      }
  }
