/*
 * Converts VSimStatisticInfoHolder objects between the CORBA simulation package and the core
 * simulation package, in both directions. Arrays of one and two dimensions are also handled. Each
 * overload wraps a new holder around a value converted by VSimStatisticInfoConvertor. The array
 * overloads call the single-holder overloads for each element.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimStatisticInfoHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfoHolder convert(VSimStatisticInfoHolder source)
  {
    // A null holder maps to null. This differs from the array overloads, which turn null into an
    // empty array.
    if(source == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfoHolder result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfoHolder();
    // Only the wrapped value is converted; the result is always a new holder, never the source
    // object.
    result.value = VSimStatisticInfoConvertor.convert(source.value);
    return result;
  }

  public static VSimStatisticInfoHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfoHolder source)
  {
    if(source == null)
    {
      return null;
    }
    VSimStatisticInfoHolder result = new VSimStatisticInfoHolder();
    result.value = VSimStatisticInfoConvertor.convert(source.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfoHolder[] convert(VSimStatisticInfoHolder[] source)
  {
    // A null array gives a zero-length array, so callers never receive null from here. A null
    // element inside a non-null array stays null in the same position.
    if(source == null)
    {
      return new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfoHolder[0];
    }
    com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfoHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfoHolder[source.length];
    for(int i = 0; i < source.length; i++)
    {
      result[i] = convert(source[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfoHolder[][] convert(VSimStatisticInfoHolder[][] source)
  {
    if(source == null)
    {
      // Only the outer length is kept as it is; each row goes through the one-dimensional
      // overload. For example, {{a, null}, null} becomes {{a', null}, {}}, because a null row
      // turns into an empty array.
      return new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfoHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfoHolder[source.length][];
    for(int i = 0; i < source.length; i++)
    {
      result[i] = convert(source[i]);
    }
    return result;
  }

  public static VSimStatisticInfoHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfoHolder[] source)
  {
    if(source == null)
    {
      // Same null and length rules as the core-bound direction above, applied in reverse.
      return new VSimStatisticInfoHolder[0];
    }
    VSimStatisticInfoHolder[] result = new VSimStatisticInfoHolder[source.length];
    for(int i = 0; i < source.length; i++)
    {
      result[i] = convert(source[i]);
    }
    return result;
  }

  public static VSimStatisticInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatisticInfoHolder[][] source)
  {
    if(source == null)
    {
      return new VSimStatisticInfoHolder[0][];
    }
    VSimStatisticInfoHolder[][] result = new VSimStatisticInfoHolder[source.length][];
    for(int i = 0; i < source.length; i++)
    {
      result[i] = convert(source[i]);
    }
    return result;
  }
}
