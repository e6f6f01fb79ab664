/*
 * Converts between this package's EAuthResult and the core EAuthResult by passing the int value
 * through the target type's from_int, for single values and for one- and two-dimensional arrays.
 * Each array overload allocates a new array of the same length and converts element by element
 * through the single-value or one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class EAuthResultConvertor
{
  public static com.quadetro.aris.cltech.common.core.aris.EAuthResult convert(EAuthResult internal)
  {
    if (internal == null)
      return null;

    return com.quadetro.aris.cltech.common.core.aris.EAuthResult.from_int(internal.value());
  }

  public static EAuthResult convert(com.quadetro.aris.cltech.common.core.aris.EAuthResult binding)
  {
    if (binding == null)
      return null;

    // Throws BAD_PARAM if the core value is outside 0 to 2.
    return EAuthResult.from_int(binding.value());
  }

  public static EAuthResult[] convert(com.quadetro.aris.cltech.common.core.aris.EAuthResult[] binding)
  {
    if (binding == null)
      return new EAuthResult[0];

    EAuthResult[] stub = new EAuthResult[binding.length];

    for (int i = 0; i < binding.length; i++)
    {
      stub[i] = EAuthResultConvertor.convert(binding[i]);
    }

    return stub;
  }

  public static EAuthResult[][] convert(com.quadetro.aris.cltech.common.core.aris.EAuthResult[][] binding)
  {
    if (binding == null)
      return new EAuthResult[0][];

    EAuthResult[][] stub = new EAuthResult[binding.length][];

    for (int i = 0; i < binding.length; i++)
    {
      stub[i] = EAuthResultConvertor.convert(binding[i]);
    }

    return stub;
  }

  public static com.quadetro.aris.cltech.common.core.aris.EAuthResult[] convert(EAuthResult[] stub)
  {
    if (stub == null)
      return new com.quadetro.aris.cltech.common.core.aris.EAuthResult[0];

    com.quadetro.aris.cltech.common.core.aris.EAuthResult[] binding = new com.quadetro.aris.cltech.common.core.aris.EAuthResult[stub.length];

    for (int i = 0; i < stub.length; i++)
    {
      binding[i] = EAuthResultConvertor.convert(stub[i]);
    }

    return binding;
  }

  public static com.quadetro.aris.cltech.common.core.aris.EAuthResult[][] convert(EAuthResult[][] stub)
  {
    if (stub == null)
      return new com.quadetro.aris.cltech.common.core.aris.EAuthResult[0][];

    com.quadetro.aris.cltech.common.core.aris.EAuthResult[][] binding = new com.quadetro.aris.cltech.common.core.aris.EAuthResult[stub.length][];

    for (int i = 0; i < stub.length; i++)
    {
      binding[i] = EAuthResultConvertor.convert(stub[i]);
    }

    return binding;
  }

}
