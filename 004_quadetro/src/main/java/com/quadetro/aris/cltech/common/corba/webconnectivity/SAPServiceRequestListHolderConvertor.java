/*
 * Translates SAPServiceRequestListHolder between the CORBA package and the core webconnectivity
 * package, in both directions, for single holders, arrays and two-dimensional arrays. Each array
 * overload builds a new array of the same length and converts it element by element through the
 * overload one level down. The held request array itself is converted by
 * SAPServiceRequestConvertor. A null holder maps to null, but a null array maps to an empty array,
 * so callers of the array forms never get null at the top level.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class SAPServiceRequestListHolderConvertor
{
  /**
   * Returns a new core holder rather than reusing the given one, and only the value field is
   * carried over.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestListHolder convert (SAPServiceRequestListHolder value)
  {
    if (value == null)
      return null;
    else
    {
      com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestListHolder result = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestListHolder ();
      // The requests go through SAPServiceRequestConvertor's array overload, and how a null value
      // is treated is decided there.
      result.value = SAPServiceRequestConvertor.convert (value.value);
      return result;
    }
  }

  public static SAPServiceRequestListHolder convert (com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestListHolder value)
  {
    if (value == null)
      return null;
    else
    {
      SAPServiceRequestListHolder result = new SAPServiceRequestListHolder ();
      result.value = SAPServiceRequestConvertor.convert (value.value);
      return result;
    }
  }

  /**
   * A null input yields a zero-length array, not null. A null element yields a null entry, because
   * the single-holder overload returns null for it.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestListHolder[] convert (SAPServiceRequestListHolder[] values)
  {
    if (values == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestListHolder[0];
    else
    {
      com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestListHolder[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestListHolder[values.length];
      for (int i = 0; i < values.length; i++)
        result[i] = convert (values[i]);
      return result;
    }
  }

  /**
   * Each row passes through the one-dimensional overload, so a null row becomes an empty row; for
   * example {null, {h}} converts to {{}, {h'}}.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestListHolder[][] convert (SAPServiceRequestListHolder[][] values)
  {
    if (values == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestListHolder[0][];
    else
    {
      com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestListHolder[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestListHolder[values.length][];
      for (int i = 0; i < values.length; i++)
        result[i] = convert (values[i]);
      return result;
    }
  }

  /**
   * Core-to-CORBA counterpart of the array overload above, with the same null rules: null array to
   * empty array, null element to null entry.
   */
  public static SAPServiceRequestListHolder[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestListHolder[] values)
  {
    if (values == null)
      return new SAPServiceRequestListHolder[0];
    else
    {
      SAPServiceRequestListHolder[] result = new SAPServiceRequestListHolder[values.length];
      for (int i = 0; i < values.length; i++)
        result[i] = convert (values[i]);
      return result;
    }
  }

  /**
   * Same shape as the other two-dimensional overload: rows are converted one by one, and null rows
   * become empty rows.
   */
  public static SAPServiceRequestListHolder[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequestListHolder[][] values)
  {
    if (values == null)
      return new SAPServiceRequestListHolder[0][];
    else
    {
      SAPServiceRequestListHolder[][] result = new SAPServiceRequestListHolder[values.length][];
      for (int i = 0; i < values.length; i++)
        result[i] = convert (values[i]);
      return result;
    }
  }

}
