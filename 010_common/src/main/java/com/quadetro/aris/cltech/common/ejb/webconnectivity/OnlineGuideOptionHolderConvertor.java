/*
 * Converts OnlineGuideOptionHolder objects between the core webconnectivity package and this ejb
 * package in both directions. Only the value field is converted, through
 * OnlineGuideOptionConvertor, so user-defined convertor lookups still apply to the contents.
 * Single holders map null to null. Each one-dimensional array overload converts every element
 * through the single-holder overload. Each two-dimensional overload converts row by row through
 * the one-dimensional overload, so a null array or row becomes empty.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

public class OnlineGuideOptionHolderConvertor
{
  public static OnlineGuideOptionHolder convert(
    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder i)
  {
    // Null stays null, so null elements in arrays are kept as null.
    if (i == null)
      return null;
    // The holder itself is always newly built here; no registry lookup is made for holders, only
    // for their value.
    OnlineGuideOptionHolder o = new OnlineGuideOptionHolder();
    o.value = OnlineGuideOptionConvertor.convert(i.value);
    return o;
  }
  
  public static com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder convert(
    OnlineGuideOptionHolder o)
  {
    if (o == null)
      return null;
    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder i = new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder();
    i.value = OnlineGuideOptionConvertor.convert(o.value);
    return i;
  }
  
  public static OnlineGuideOptionHolder[] convert(
    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[] i)
  {
    // A null array becomes a zero-length array, so array results are never null.
    if (i == null)
      return new OnlineGuideOptionHolder[0];
    OnlineGuideOptionHolder[] o = new OnlineGuideOptionHolder[i.length];
    for (int j = 0; j < i.length; j++)
      o[j] = convert(i[j]);
    return o;
  }
  
  public static OnlineGuideOptionHolder[][] convert(
    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[][] i)
  {
    if (i == null)
      return new OnlineGuideOptionHolder[0][];
    // Only the outer dimension is allocated; input {{h}, null} yields {{h'}, {}}.
    OnlineGuideOptionHolder[][] o = new OnlineGuideOptionHolder[i.length][];
    for (int j = 0; j < i.length; j++)
      o[j] = convert(i[j]);
    return o;
  }
  
  public static com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[] convert(
    OnlineGuideOptionHolder[] o)
  {
    if (o == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[0];
    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[] i = new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[o.length];
    for (int j = 0; j < o.length; j++)
      i[j] = convert(o[j]);
    return i;
  }
  
  public static com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[][] convert(
    OnlineGuideOptionHolder[][] o)
  {
    if (o == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[0][];
    com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[][] i = new com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOptionHolder[o.length][];
    for (int j = 0; j < o.length; j++)
      i[j] = convert(o[j]);
    return i;
  }
}
