/*
 * Converts ISolarTypesHolder objects between the core webconnectivity package and this ejb package
 * in both directions, handing the wrapped value to ISolarTypesConvertor. Each single-holder
 * overload builds a new holder and converts only its value field. Each one-dimensional array
 * overload runs every element through the single-holder overload. Each two-dimensional overload
 * converts row by row through the one-dimensional overload, so all shapes share one null policy.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

public class ISolarTypesHolderConvertor
{
  public static ISolarTypesHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder i)
  {
    // A null holder stays null rather than becoming an empty holder, so null elements inside
    // arrays are kept as null.
    if (i == null)
      return null;
    ISolarTypesHolder o = new ISolarTypesHolder();
    o.value = ISolarTypesConvertor.convert(i.value);
    return o;
  }
  
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder convert(ISolarTypesHolder o)
  {
    if (o == null)
      return null;
    com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder i = new com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder();
    i.value = ISolarTypesConvertor.convert(o.value);
    return i;
  }
  
  public static ISolarTypesHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[] i)
  {
    // A null array becomes a zero-length array. In the two-dimensional case a null row therefore
    // comes back empty: input {{h}, null} gives {{h'}, {}}.
    if (i == null)
      return new ISolarTypesHolder[0];
    ISolarTypesHolder[] o = new ISolarTypesHolder[i.length];
    for (int j = 0; j < i.length; j++)
      o[j] = convert(i[j]);
    return o;
  }
  
  public static ISolarTypesHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[][] i)
  {
    if (i == null)
      return new ISolarTypesHolder[0][];
    // Only the outer dimension is allocated here; each row is sized and filled by the
    // one-dimensional overload.
    ISolarTypesHolder[][] o = new ISolarTypesHolder[i.length][];
    for (int j = 0; j < i.length; j++)
      o[j] = convert(i[j]);
    return o;
  }
  
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[] convert(ISolarTypesHolder[] o)
  {
    if (o == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[0];
    com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[] i = new com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[o.length];
    for (int j = 0; j < o.length; j++)
      i[j] = convert(o[j]);
    return i;
  }
  
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[][] convert(ISolarTypesHolder[][] o)
  {
    if (o == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[0][];
    com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[][] i = new com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesHolder[o.length][];
    for (int j = 0; j < o.length; j++)
      i[j] = convert(o[j]);
    return i;
  }
}
