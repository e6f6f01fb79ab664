/*
 * Converts ISolarTypesHolder objects between this package and the core webconnectivity package.
 * Each single-holder overload creates a new holder of the target type and converts the held
 * reference with ISolarTypesConvertor. A CORBA-side value is therefore wrapped in an
 * ISolarTypesAdapter, and a core-side value is unwrapped to its stub. The array overloads loop and
 * call the lower overload. A null holder gives null, and a null array gives a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class ISolarTypesHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder convert(ISolarTypesHolder value)
  {
    if (value == null)
      return null;

    com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder result = new com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder();

    result.value = ISolarTypesConvertor.convert(value.value);
    return result;
  }

  /**
   * The held ISolarTypesBI must be a core AAdapter because ISolarTypesConvertor casts it to reach
   * the stub; a null held value passes through as null.
   */
  public static ISolarTypesHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder value)
  {
    if (value == null)
      return null;

    ISolarTypesHolder result = new ISolarTypesHolder();

    result.value = ISolarTypesConvertor.convert(value.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[] convert(ISolarTypesHolder[] value)
  {
    if (value == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[0];

    com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[value.length];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }

  /**
   * A null row becomes a zero-length row: {{h}, null} converts to {{h'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[][] convert(ISolarTypesHolder[][] value)
  {
    if (value == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[0][];

    com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[value.length][];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }

  public static ISolarTypesHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[] value)
  {
    if (value == null)
      return new ISolarTypesHolder[0];

    ISolarTypesHolder[] result = new ISolarTypesHolder[value.length];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }

  /**
   * Same row handling as above, in the core-to-CORBA direction.
   */
  public static ISolarTypesHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[][] value)
  {
    if (value == null)
      return new ISolarTypesHolder[0][];

    ISolarTypesHolder[][] result = new ISolarTypesHolder[value.length][];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }
}
