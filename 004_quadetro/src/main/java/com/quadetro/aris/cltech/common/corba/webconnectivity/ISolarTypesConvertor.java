/*
 * Moves ISolarTypes references between the CORBA interface and the core ISolarTypesBI interface
 * without copying any fields. CORBA to core wraps the stub in a new ISolarTypesAdapter, and core
 * to CORBA returns the adapter's stub. The array overloads delegate per slot and turn a null array
 * into a zero-length one.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class ISolarTypesConvertor
{
  /**
   * Each call makes a new adapter, so converting one stub twice gives two distinct objects.
   */
  public static ISolarTypesBI convert(ISolarTypes value)
  {
    if (value == null)
      return null;

    return new ISolarTypesAdapter(value);
  }

  /**
   * Any value that is not a core AAdapter, or whose stub is not an ISolarTypes, throws
   * ClassCastException here.
   */
  public static ISolarTypes convert(ISolarTypesBI value)
  {
    if (value == null)
      return null;

    return (ISolarTypes) ((AAdapter) value)._getStub();
  }

  public static ISolarTypes[] convert(ISolarTypesBI[] value)
  {
    if (value == null)
      return new ISolarTypes[0];

    ISolarTypes[] result = new ISolarTypes[value.length];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }

  /**
   * A null row becomes a zero-length row, and null elements stay null.
   */
  public static ISolarTypes[][] convert(ISolarTypesBI[][] value)
  {
    if (value == null)
      return new ISolarTypes[0][];

    ISolarTypes[][] result = new ISolarTypes[value.length][];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }

  public static ISolarTypesBI[] convert(ISolarTypes[] value)
  {
    if (value == null)
      return new ISolarTypesBI[0];

    ISolarTypesBI[] result = new ISolarTypesBI[value.length];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }

  public static ISolarTypesBI[][] convert(ISolarTypes[][] value)
  {
    if (value == null)
      return new ISolarTypesBI[0][];

    ISolarTypesBI[][] result = new ISolarTypesBI[value.length][];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }
}
