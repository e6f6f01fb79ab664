/*
 * Converts ITransactionTypesHolder objects between the core webconnectivity package and this ejb
 * package in both directions. Only the value field is converted, through
 * ITransactionTypesConvertor, which may hand the work to a user-defined convertor. Single holders
 * map null to null. Each one-dimensional array overload runs every element through the
 * single-holder overload. Each two-dimensional overload calls the one-dimensional overload per
 * row, so a null row becomes an empty row.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

public class ITransactionTypesHolderConvertor
{
  public static ITransactionTypesHolder convert(
    com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder i)
  {
    // Null stays null, so null slots inside arrays are kept as null.
    if (i == null)
      return null;
    ITransactionTypesHolder o = new ITransactionTypesHolder();
    // A null value field stays null, because ITransactionTypesConvertor returns null for null.
    o.value = ITransactionTypesConvertor.convert(i.value);
    return o;
  }
  
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder convert(
    ITransactionTypesHolder o)
  {
    if (o == null)
      return null;
    com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder i = new com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder();
    i.value = ITransactionTypesConvertor.convert(o.value);
    return i;
  }
  
  public static ITransactionTypesHolder[] convert(
    com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[] i)
  {
    // A null array becomes a zero-length array instead of null, so callers can loop over the
    // result without a null check.
    if (i == null)
      return new ITransactionTypesHolder[0];
    ITransactionTypesHolder[] o = new ITransactionTypesHolder[i.length];
    for (int j = 0; j < i.length; j++)
      o[j] = convert(i[j]);
    return o;
  }
  
  public static ITransactionTypesHolder[][] convert(
    com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[][] i)
  {
    if (i == null)
      return new ITransactionTypesHolder[0][];
    // Only the outer dimension is allocated; rows are sized by the one-dimensional overload. Input
    // {null, {h}} gives {{}, {h'}}.
    ITransactionTypesHolder[][] o = new ITransactionTypesHolder[i.length][];
    for (int j = 0; j < i.length; j++)
      o[j] = convert(i[j]);
    return o;
  }
  
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[] convert(
    ITransactionTypesHolder[] o)
  {
    if (o == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[0];
    com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[] i = new com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[o.length];
    for (int j = 0; j < o.length; j++)
      i[j] = convert(o[j]);
    return i;
  }
  
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[][] convert(
    ITransactionTypesHolder[][] o)
  {
    if (o == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[0][];
    com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[][] i = new com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesHolder[o.length][];
    for (int j = 0; j < o.length; j++)
      i[j] = convert(o[j]);
    return i;
  }
}
