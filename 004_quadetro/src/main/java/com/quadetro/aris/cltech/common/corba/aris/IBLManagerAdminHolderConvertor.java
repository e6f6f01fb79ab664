/*
 * Converts IBLManagerAdminHolder objects between the core and CORBA packages in both directions,
 * for single holders and for one- and two-dimensional arrays. Each single-holder overload builds a
 * new holder of the target type and fills its value through IBLManagerAdminConvertor. The array
 * overloads call the single-holder overloads element by element.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class IBLManagerAdminHolderConvertor
{
  public static IBLManagerAdminHolder convert (com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder from)
  {
    // A null holder maps to null, but a null array maps to an empty array, so the array overloads
    // never return null.
    if (from == null)
      return null;
    IBLManagerAdminHolder ret = new IBLManagerAdminHolder();
    ret.value = IBLManagerAdminConvertor.convert(from.value);
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder convert (IBLManagerAdminHolder from)
  {
    if (from == null)
      return null;
    com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder ret = new com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder();
    ret.value = IBLManagerAdminConvertor.convert(from.value);
    return ret;
  }

  public static IBLManagerAdminHolder[] convert (com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[] from)
  {
    if (from == null)
      return new IBLManagerAdminHolder[0];
    IBLManagerAdminHolder[] ret = new IBLManagerAdminHolder[from.length];
    for (int i = 0; i < from.length; i++)
      ret[i] = convert(from[i]);
    return ret;
  }

  public static IBLManagerAdminHolder[][] convert (com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[][] from)
  {
    // Rows are converted by the one-dimensional overload, so a null row becomes an empty row: an
    // input of two rows whose second row is null gives a result whose second row has length 0.
    if (from == null)
      return new IBLManagerAdminHolder[0][];
    IBLManagerAdminHolder[][] ret = new IBLManagerAdminHolder[from.length][];
    for (int i = 0; i < from.length; i++)
      ret[i] = convert(from[i]);
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[] convert (IBLManagerAdminHolder[] from)
  {
    if (from == null)
      return new com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[0];
    com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[] ret = new com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[from.length];
    for (int i = 0; i < from.length; i++)
      ret[i] = convert(from[i]);
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[][] convert (IBLManagerAdminHolder[][] from)
  {
    if (from == null)
      return new com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[0][];
    com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[][] ret = new com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminHolder[from.length][];
    for (int i = 0; i < from.length; i++)
      ret[i] = convert(from[i]);
    return ret;
  }
}
