/*
 * Converts CoReportDefinitionInfoHolder objects between the corba and core packages, in both
 * directions, singly and as one- and two-dimensional arrays. Each holder is rebuilt around a value
 * converted by CoReportDefinitionInfoConvertor, so the fields are handled by that class's rules.
 * The array overloads call the next-lower convert for each slot.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoReportDefinitionInfoHolderConvertor
{
  public static CoReportDefinitionInfoHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder holder)
  {
    // A null holder maps to null, unlike the array overloads, which return empty arrays.
    if (holder == null)
      return null;
    CoReportDefinitionInfoHolder result = new CoReportDefinitionInfoHolder();
    // A holder with a null value gives a holder whose value is null, because
    // CoReportDefinitionInfoConvertor returns null for null.
    result.value = CoReportDefinitionInfoConvertor.convert(holder.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder convert(CoReportDefinitionInfoHolder holder)
  {
    if (holder == null)
      return null;
    com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder result = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder();
    result.value = CoReportDefinitionInfoConvertor.convert(holder.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[] convert(CoReportDefinitionInfoHolder[] holders)
  {
    // A null array becomes a length-0 array, so callers can loop over the result without a null
    // check.
    if (holders == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[0];
    com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[holders.length];
    for (int i = 0; i < holders.length; i++)
      result[i] = convert(holders[i]);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[][] convert(CoReportDefinitionInfoHolder[][] holders)
  {
    if (holders == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[0][];
    com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[holders.length][];
    // Rows go through the one-dimensional overload, so {null, {h}} becomes {{}, {convert(h)}}.
    for (int i = 0; i < holders.length; i++)
      result[i] = convert(holders[i]);
    return result;
  }

  public static CoReportDefinitionInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[] holders)
  {
    if (holders == null)
      return new CoReportDefinitionInfoHolder[0];
    CoReportDefinitionInfoHolder[] result = new CoReportDefinitionInfoHolder[holders.length];
    // The elements are core holders, so this resolves to the core-to-corba single-holder convert.
    for (int i = 0; i < holders.length; i++)
      result[i] = convert(holders[i]);
    return result;
  }

  public static CoReportDefinitionInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[][] holders)
  {
    if (holders == null)
      return new CoReportDefinitionInfoHolder[0][];
    CoReportDefinitionInfoHolder[][] result = new CoReportDefinitionInfoHolder[holders.length][];
    for (int i = 0; i < holders.length; i++)
      result[i] = convert(holders[i]);
    return result;
  }
}
