/*
 * Translates ServiceInterfaceListHolder between the CORBA package and the core webconnectivity
 * package, in both directions, for single holders, arrays and two-dimensional arrays. A single
 * holder becomes a new holder whose array is converted element by element by
 * ServiceInterfaceConvertor. The array forms convert each holder through the overload one level
 * down. Null holders map to null, and null arrays of holders map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class ServiceInterfaceListHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceListHolder convert (ServiceInterfaceListHolder value)
  {
    if (value == null)
      return null;
    else
    {
      com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceListHolder result = new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceListHolder ();
      // ServiceInterfaceConvertor's array overload turns a null array into a zero-length one, so
      // the result's value is never null, even when the source's value is.
      result.value = ServiceInterfaceConvertor.convert (value.value);
      return result;
    }
  }

  public static ServiceInterfaceListHolder convert (com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceListHolder value)
  {
    if (value == null)
      return null;
    else
    {
      ServiceInterfaceListHolder result = new ServiceInterfaceListHolder ();
      // Same as the other direction: a source holder with a null array yields a holder with an
      // empty core-to-CORBA converted array.
      result.value = ServiceInterfaceConvertor.convert (value.value);
      return result;
    }
  }

  /**
   * A null input gives a zero-length array, and null elements give null entries.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceListHolder[] convert (ServiceInterfaceListHolder[] values)
  {
    if (values == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceListHolder[0];
    else
    {
      com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceListHolder[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceListHolder[values.length];
      for (int i = 0; i < values.length; i++)
        result[i] = convert (values[i]);
      return result;
    }
  }

  /**
   * Rows go through the one-dimensional overload, so a null row becomes an empty row.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceListHolder[][] convert (ServiceInterfaceListHolder[][] values)
  {
    if (values == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceListHolder[0][];
    else
    {
      com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceListHolder[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceListHolder[values.length][];
      for (int i = 0; i < values.length; i++)
        result[i] = convert (values[i]);
      return result;
    }
  }

  /**
   * Core-to-CORBA counterpart of the array overload above, with the same null rules.
   */
  public static ServiceInterfaceListHolder[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceListHolder[] values)
  {
    if (values == null)
      return new ServiceInterfaceListHolder[0];
    else
    {
      ServiceInterfaceListHolder[] result = new ServiceInterfaceListHolder[values.length];
      for (int i = 0; i < values.length; i++)
        result[i] = convert (values[i]);
      return result;
    }
  }

  /**
   * Core-to-CORBA two-dimensional form, where rows are converted independently.
   */
  public static ServiceInterfaceListHolder[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceListHolder[][] values)
  {
    if (values == null)
      return new ServiceInterfaceListHolder[0][];
    else
    {
      ServiceInterfaceListHolder[][] result = new ServiceInterfaceListHolder[values.length][];
      for (int i = 0; i < values.length; i++)
        result[i] = convert (values[i]);
      return result;
    }
  }

}
