/*
 * Moves ITransactionTypes references between the CORBA interface and the core ITransactionTypesBI
 * interface without copying any fields. CORBA to core wraps the stub in a new
 * ITransactionTypesAdapter, and core to CORBA casts to the core AAdapter and returns its stub. The
 * array overloads delegate per slot and return zero-length arrays for null input.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class ITransactionTypesConvertor
{
  /**
   * Each call creates a new adapter, so two conversions of one stub give distinct objects.
   */
  public static ITransactionTypesBI convert(ITransactionTypes value)
  {
    if (value == null)
      return null;

    return new ITransactionTypesAdapter(value);
  }

  /**
   * An ITransactionTypesBI that is not a core AAdapter, or whose stub is not an ITransactionTypes,
   * throws ClassCastException.
   */
  public static ITransactionTypes convert(ITransactionTypesBI value)
  {
    if (value == null)
      return null;

    return (ITransactionTypes) ((AAdapter) value)._getStub();
  }

  public static ITransactionTypes[] convert(ITransactionTypesBI[] value)
  {
    if (value == null)
      return new ITransactionTypes[0];

    ITransactionTypes[] result = new ITransactionTypes[value.length];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }

  /**
   * A null row becomes a zero-length row, and null elements stay null.
   */
  public static ITransactionTypes[][] convert(ITransactionTypesBI[][] value)
  {
    if (value == null)
      return new ITransactionTypes[0][];

    ITransactionTypes[][] result = new ITransactionTypes[value.length][];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }

  public static ITransactionTypesBI[] convert(ITransactionTypes[] value)
  {
    if (value == null)
      return new ITransactionTypesBI[0];

    ITransactionTypesBI[] result = new ITransactionTypesBI[value.length];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }

  public static ITransactionTypesBI[][] convert(ITransactionTypes[][] value)
  {
    if (value == null)
      return new ITransactionTypesBI[0][];

    ITransactionTypesBI[][] result = new ITransactionTypesBI[value.length][];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }
}
