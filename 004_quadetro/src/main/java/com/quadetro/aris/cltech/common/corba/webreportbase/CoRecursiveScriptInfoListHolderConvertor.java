/*
 * Converts CoRecursiveScriptInfoListHolder objects between the corba and core packages in both
 * directions, one at a time or as one- and two-dimensional arrays. Each holder is rebuilt with its
 * value passed through CoRecursiveScriptInfoConvertor. The array overloads call the next-lower
 * convert for each slot, so a two-dimensional call goes row by row down to the single-holder
 * conversion.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoRecursiveScriptInfoListHolderConvertor
{
  public static CoRecursiveScriptInfoListHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoListHolder holder)
  {
    // A null holder maps to null, while the array overloads turn a null array into an empty one.
    if (holder == null)
      return null;
    CoRecursiveScriptInfoListHolder result = new CoRecursiveScriptInfoListHolder();
    // A new holder is built, so the result never aliases the input holder itself.
    result.value = CoRecursiveScriptInfoConvertor.convert(holder.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoListHolder convert(CoRecursiveScriptInfoListHolder holder)
  {
    if (holder == null)
      return null;
    com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoListHolder result = new com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoListHolder();
    result.value = CoRecursiveScriptInfoConvertor.convert(holder.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoListHolder[] convert(CoRecursiveScriptInfoListHolder[] holders)
  {
    // A null array becomes a length-0 array, so callers can loop without a null check. Null
    // entries inside still map to null through the single-holder convert.
    if (holders == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoListHolder[0];
    com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoListHolder[] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoListHolder[holders.length];
    for (int i = 0; i < holders.length; i++)
      result[i] = convert(holders[i]);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoListHolder[][] convert(CoRecursiveScriptInfoListHolder[][] holders)
  {
    if (holders == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoListHolder[0][];
    com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoListHolder[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoListHolder[holders.length][];
    // Each row goes through the one-dimensional overload, so a null row becomes an empty array:
    // {null, {h}} turns into {{}, {convert(h)}}.
    for (int i = 0; i < holders.length; i++)
      result[i] = convert(holders[i]);
    return result;
  }

  public static CoRecursiveScriptInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoListHolder[] holders)
  {
    if (holders == null)
      return new CoRecursiveScriptInfoListHolder[0];
    CoRecursiveScriptInfoListHolder[] result = new CoRecursiveScriptInfoListHolder[holders.length];
    // The elements here are core holders, so this call picks the core-to-corba single-holder
    // convert.
    for (int i = 0; i < holders.length; i++)
      result[i] = convert(holders[i]);
    return result;
  }

  public static CoRecursiveScriptInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoRecursiveScriptInfoListHolder[][] holders)
  {
    if (holders == null)
      return new CoRecursiveScriptInfoListHolder[0][];
    // Same row-by-row rule as the opposite direction: a null row turns into an empty corba holder
    // array, not null.
    CoRecursiveScriptInfoListHolder[][] result = new CoRecursiveScriptInfoListHolder[holders.length][];
    for (int i = 0; i < holders.length; i++)
      result[i] = convert(holders[i]);
    return result;
  }
}
