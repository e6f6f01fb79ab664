/*
 * Converts IMGParamsHolder objects between this package and the core webconnectivity package, in
 * both directions. A single holder becomes a new holder of the target type whose value is passed
 * through IMGParamsConvertor. A holder with a null value therefore gives a new holder with a null
 * value. The array overloads loop and call the lower overload, and they return a zero-length array
 * for a null array.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class IMGParamsHolderConvertor
{
  /**
   * A null holder gives null. Otherwise the result is a separate holder, so setting result.value
   * later leaves the source holder unchanged.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder convert(IMGParamsHolder value)
  {
    if (value == null)
      return null;

    com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder result = new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder();

    result.value = IMGParamsConvertor.convert(value.value);
    return result;
  }

  /**
   * Reverse direction, relying on the IMGParamsConvertor overload that takes the core IMGParams.
   */
  public static IMGParamsHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder value)
  {
    if (value == null)
      return null;

    IMGParamsHolder result = new IMGParamsHolder();

    result.value = IMGParamsConvertor.convert(value.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[] convert(IMGParamsHolder[] value)
  {
    if (value == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[0];

    com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[value.length];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }

  /**
   * A null row becomes an empty row through the one-dimensional overload: {{h}, null} converts to
   * {{h'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[][] convert(IMGParamsHolder[][] value)
  {
    if (value == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[0][];

    com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[value.length][];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }

  public static IMGParamsHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[] value)
  {
    if (value == null)
      return new IMGParamsHolder[0];

    IMGParamsHolder[] result = new IMGParamsHolder[value.length];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }

  public static IMGParamsHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[][] value)
  {
    if (value == null)
      return new IMGParamsHolder[0][];

    IMGParamsHolder[][] result = new IMGParamsHolder[value.length][];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }
}
