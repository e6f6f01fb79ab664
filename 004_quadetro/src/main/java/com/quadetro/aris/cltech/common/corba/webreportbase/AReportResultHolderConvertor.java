/*
 * Converts AReportResult holders, and one- and two-dimensional arrays of them, between this CORBA
 * package and the matching core package, in both directions. Each array overload builds a new
 * array of the same length and fills it by calling the overload one dimension lower, so every
 * element ends up in a single-holder convert. A null holder maps to null, but a null array maps to
 * an empty array and never to null. Java picks the overload by the argument's static type, so
 * passing a bare null literal does not compile because several overloads match.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Convertor for : AReportResultHolder
 * 
 */
public class AReportResultHolderConvertor
{
  /**
   * Builds a new core holder rather than reusing the input, and fills its value through
   * AReportResultConvertor, so the two holders are separate objects.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.AReportResultHolder convert(AReportResultHolder other)
  {
    if(other == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webreportbase.AReportResultHolder result = new com.quadetro.aris.cltech.common.core.webreportbase.AReportResultHolder();
    result.value = AReportResultConvertor.convert(other.value);
    return result;
  }

  public static AReportResultHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.AReportResultHolder other)
  {
    if(other == null)
    {
      return null;
    }
    AReportResultHolder result = new AReportResultHolder();
    result.value = AReportResultConvertor.convert(other.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.AReportResultHolder[] convert(AReportResultHolder[] other)
  {
    // A null input array yields a zero-length array, not null, so callers can loop over the result
    // without checking it first.
    if(other == null)
    {
      return new com.quadetro.aris.cltech.common.core.webreportbase.AReportResultHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.AReportResultHolder[] result = new com.quadetro.aris.cltech.common.core.webreportbase.AReportResultHolder[other.length];
    for (int i = 0; i < other.length; i++)
    {
        result[i] = convert(other[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.AReportResultHolder[][] convert(AReportResultHolder[][] other)
  {
    if(other == null)
    {
      return new com.quadetro.aris.cltech.common.core.webreportbase.AReportResultHolder[0][];
    }
    // Only the outer dimension is allocated here. Each row is filled by the one-dimensional
    // overload, so a null row becomes an empty row: {{h}, null} turns into {{h'}, {}}.
    com.quadetro.aris.cltech.common.core.webreportbase.AReportResultHolder[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.AReportResultHolder[other.length][];
    for (int i = 0; i < other.length; i++)
    {
        result[i] = convert(other[i]);
    }
    return result;
  }

  public static AReportResultHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.AReportResultHolder[] other)
  {
    if(other == null)
    {
      return new AReportResultHolder[0];
    }
    AReportResultHolder[] result = new AReportResultHolder[other.length];
    for (int i = 0; i < other.length; i++)
    {
        result[i] = convert(other[i]);
    }
    return result;
  }

  public static AReportResultHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.AReportResultHolder[][] other)
  {
    if(other == null)
    {
      return new AReportResultHolder[0][];
    }
    AReportResultHolder[][] result = new AReportResultHolder[other.length][];
    for (int i = 0; i < other.length; i++)
    {
        result[i] = convert(other[i]);
    }
    return result;
  }

}
