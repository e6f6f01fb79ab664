/*
 * Converts VSimStatisticsHolder objects between the CORBA and core simulation packages, both ways
 * and for one- and two-dimensional arrays. The holder overloads make a new holder and convert its
 * array value through the array overload of VSimStatisticConvertor. The array overloads call the
 * holder overloads for each element.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimStatisticsHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticsHolder convert(VSimStatisticsHolder source)
  {
    if(source == null)
    {
      // A single null holder maps to null, while the array overloads below turn null into an empty
      // array.
      return null;
    }
    com.quadetro.aris.cltech.common.core.simulation.VSimStatisticsHolder result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticsHolder();
    // source.value is itself an array, so the array overload of VSimStatisticConvertor is the one
    // chosen here.
    result.value = VSimStatisticConvertor.convert(source.value);
    return result;
  }

  public static VSimStatisticsHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatisticsHolder source)
  {
    if(source == null)
    {
      return null;
    }
    VSimStatisticsHolder result = new VSimStatisticsHolder();
    result.value = VSimStatisticConvertor.convert(source.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticsHolder[] convert(VSimStatisticsHolder[] source)
  {
    if(source == null)
    {
      // A null input array gives a zero-length result. Null elements stay null, at the same index.
      return new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticsHolder[0];
    }
    com.quadetro.aris.cltech.common.core.simulation.VSimStatisticsHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticsHolder[source.length];
    for(int i = 0; i < source.length; i++)
    {
      result[i] = convert(source[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.simulation.VSimStatisticsHolder[][] convert(VSimStatisticsHolder[][] source)
  {
    if(source == null)
    {
      return new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticsHolder[0][];
    }
    // Rows are converted one by one through the one-dimensional overload, so a null row becomes an
    // empty array. For example, {null, {h}} becomes {{}, {h'}}.
    com.quadetro.aris.cltech.common.core.simulation.VSimStatisticsHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimStatisticsHolder[source.length][];
    for(int i = 0; i < source.length; i++)
    {
      result[i] = convert(source[i]);
    }
    return result;
  }

  public static VSimStatisticsHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatisticsHolder[] source)
  {
    if(source == null)
    {
      return new VSimStatisticsHolder[0];
    }
    VSimStatisticsHolder[] result = new VSimStatisticsHolder[source.length];
    for(int i = 0; i < source.length; i++)
    {
      result[i] = convert(source[i]);
    }
    return result;
  }

  public static VSimStatisticsHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStatisticsHolder[][] source)
  {
    if(source == null)
    {
      return new VSimStatisticsHolder[0][];
    }
    VSimStatisticsHolder[][] result = new VSimStatisticsHolder[source.length][];
    for(int i = 0; i < source.length; i++)
    {
      result[i] = convert(source[i]);
    }
    return result;
  }
}
