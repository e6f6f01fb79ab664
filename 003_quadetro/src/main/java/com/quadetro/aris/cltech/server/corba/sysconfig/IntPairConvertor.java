/*
 * Translates IntPair key/value records between the CORBA classes in this package and the core
 * server classes, in both directions, for single values, arrays and two-level arrays. A single
 * pair is copied field by field into a new object. The array overloads allocate a result of the
 * same length and convert each element through the one-level overload.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class IntPairConvertor
{
  public static com.quadetro.aris.cltech.server.core.sysconfig.IntPair convert(com.quadetro.aris.cltech.server.corba.sysconfig.IntPair corbaValue)
  {
    if (corbaValue == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.server.core.sysconfig.IntPair result
      = new com.quadetro.aris.cltech.server.core.sysconfig.IntPair();

    // Only key and value are copied, and the result is always a distinct object; a pair with key 3
    // and value 7 gives a new pair with key 3 and value 7.
    result.key = corbaValue.key;
    result.value = corbaValue.value;

    return result;
  }

  public static com.quadetro.aris.cltech.server.corba.sysconfig.IntPair
          convert(com.quadetro.aris.cltech.server.core.sysconfig.IntPair serverValue)
  {
    // The reverse direction keeps the same null rule, so a round trip turns null back into null.
    if (serverValue == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.server.corba.sysconfig.IntPair result
      = new com.quadetro.aris.cltech.server.corba.sysconfig.IntPair();

    result.key = serverValue.key;
    result.value = serverValue.value;

    return result;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.IntPair[] convert(com.quadetro.aris.cltech.server.corba.sysconfig.IntPair[] corbaValues)
  {
    // A null array gives an empty array instead of null, while a null element stays null at the
    // same index in the result.
    if (corbaValues == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.IntPair[0];
    }

    com.quadetro.aris.cltech.server.core.sysconfig.IntPair[] result = new com.quadetro.aris.cltech.server.core.sysconfig.IntPair[corbaValues.length];
    for (int i = 0; i < corbaValues.length; i++)
    {
      result[i] = convert(corbaValues[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.IntPair[][] convert(com.quadetro.aris.cltech.server.corba.sysconfig.IntPair[][] corbaValues)
  {
    if (corbaValues == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.IntPair[0][];
    }

    // Rows are converted one at a time, so a null row turns into an empty row: {null, {p}} becomes
    // {{}, {p'}}, where p' is a new copy of p.
    com.quadetro.aris.cltech.server.core.sysconfig.IntPair[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.IntPair[corbaValues.length][];
    for (int i = 0; i < corbaValues.length; i++)
    {
      result[i] = convert(corbaValues[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.corba.sysconfig.IntPair[] convert(com.quadetro.aris.cltech.server.core.sysconfig.IntPair[] serverValues)
  {
    if (serverValues == null)
    {
      return new com.quadetro.aris.cltech.server.corba.sysconfig.IntPair[0];
    }

    com.quadetro.aris.cltech.server.corba.sysconfig.IntPair[] result = new com.quadetro.aris.cltech.server.corba.sysconfig.IntPair[serverValues.length];
    for (int i = 0; i < serverValues.length; i++)
    {
      result[i] = convert(serverValues[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.corba.sysconfig.IntPair[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.IntPair[][] serverValues)
  {
    if (serverValues == null)
    {
      // Null input yields an empty outer array of length 0 here too.
      return new com.quadetro.aris.cltech.server.corba.sysconfig.IntPair[0][];
    }

    com.quadetro.aris.cltech.server.corba.sysconfig.IntPair[][] result = new com.quadetro.aris.cltech.server.corba.sysconfig.IntPair[serverValues.length][];
    for (int i = 0; i < serverValues.length; i++)
    {
      result[i] = convert(serverValues[i]);
    }
    return result;
  }
}
