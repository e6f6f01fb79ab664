/*
 * Converts IBLManagerHolder objects between the core and CORBA packages in both directions, for
 * single holders and for one- and two-dimensional arrays. Each single holder gets a new holder of
 * the target type whose value comes from IBLManagerConvertor. The array overloads apply the
 * single-holder overload to each element.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class IBLManagerHolderConvertor
{
  public static IBLManagerHolder convert (com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder from)
  {
    // A null holder yields null, but a null array yields an empty array.
    if (from == null)
      return null;
    IBLManagerHolder ret = new IBLManagerHolder();
    // A holder whose value is null ends up with a null value, because IBLManagerConvertor maps
    // null to null.
    ret.value = IBLManagerConvertor.convert(from.value);
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder convert (IBLManagerHolder from)
  {
    if (from == null)
      return null;
    com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder ret = new com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder();
    ret.value = IBLManagerConvertor.convert(from.value);
    return ret;
  }

  public static IBLManagerHolder[] convert (com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[] from)
  {
    if (from == null)
      return new IBLManagerHolder[0];
    IBLManagerHolder[] ret = new IBLManagerHolder[from.length];
    for (int i = 0; i < from.length; i++)
      ret[i] = convert(from[i]);
    return ret;
  }

  public static IBLManagerHolder[][] convert (com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[][] from)
  {
    if (from == null)
      return new IBLManagerHolder[0][];
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row
    // instead of staying null.
    IBLManagerHolder[][] ret = new IBLManagerHolder[from.length][];
    for (int i = 0; i < from.length; i++)
      ret[i] = convert(from[i]);
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[] convert (IBLManagerHolder[] from)
  {
    if (from == null)
      return new com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[0];
    com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[] ret = new com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[from.length];
    for (int i = 0; i < from.length; i++)
      ret[i] = convert(from[i]);
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[][] convert (IBLManagerHolder[][] from)
  {
    if (from == null)
      return new com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[0][];
    com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[][] ret = new com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[from.length][];
    for (int i = 0; i < from.length; i++)
      ret[i] = convert(from[i]);
    return ret;
  }
}
