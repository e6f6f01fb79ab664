/*
 * Translates InfoList_t holders between the CORBA classes in this package and the core server
 * classes, in both directions, for single holders, arrays and two-level arrays. Each source holder
 * yields a new holder of the other type whose array comes from VInfoConvertor. The array overloads
 * convert element by element by calling the one-level overload, which Java picks by the element's
 * static type.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class InfoList_tHolderConvertor
{
  public static com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder convert(com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder corbaValue)
  {
    // A null holder maps to null, while the array overloads below map a null array to an empty
    // one.
    if (corbaValue == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder result
      = new com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder();

    // The held array goes through VInfoConvertor, and the result is always a new holder object of
    // the other package's type.
    result.value = com.quadetro.aris.cltech.server.corba.sysconfig.VInfoConvertor.convert(corbaValue.value);

    return result;
  }

  public static com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder
          convert(com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder serverValue)
  {
    if (serverValue == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder result
      = new com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder();

    result.value = com.quadetro.aris.cltech.server.corba.sysconfig.VInfoConvertor.convert(serverValue.value);

    return result;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder[] convert(com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder[] corbaValues)
  {
    // A null array yields an empty array, not null, so callers can loop over the result without a
    // check; a null element inside still maps to null at the same index.
    if (corbaValues == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder[0];
    }

    com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder[corbaValues.length];
    for (int i = 0; i < corbaValues.length; i++)
    {
      result[i] = convert(corbaValues[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder[][] convert(com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder[][] corbaValues)
  {
    if (corbaValues == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder[0][];
    }

    // Only the outer dimension is allocated here, and each row is built by the one-level overload,
    // so a null row becomes an empty row. For example {null, {h}} gives {{}, {h'}}, where h' is a
    // new holder.
    com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder[corbaValues.length][];
    for (int i = 0; i < corbaValues.length; i++)
    {
      result[i] = convert(corbaValues[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder[] serverValues)
  {
    if (serverValues == null)
    {
      // This direction uses the same null-to-empty rule as the opposite one.
      return new com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder[0];
    }

    com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder[] result = new com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder[serverValues.length];
    for (int i = 0; i < serverValues.length; i++)
    {
      result[i] = convert(serverValues[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder[][] serverValues)
  {
    if (serverValues == null)
    {
      return new com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder[0][];
    }

    com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder[][] result = new com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder[serverValues.length][];
    for (int i = 0; i < serverValues.length; i++)
    {
      result[i] = convert(serverValues[i]);
    }
    return result;
  }
}
