/*
 * Translates ServiceInterfaceHolder between the CORBA package and the core webconnectivity
 * package, in both directions, for single holders, arrays and two-dimensional arrays. A single
 * holder is rebuilt as a new holder whose value goes through ServiceInterfaceConvertor. The array
 * forms allocate a result of the same length and convert each element with the overload one level
 * down. Null holders map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class ServiceInterfaceHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceHolder convert (ServiceInterfaceHolder value)
  {
    if (value == null)
      return null;
    else
    {
      com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceHolder result = new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceHolder ();
      // ServiceInterfaceConvertor returns null for a null record, so a holder with no value
      // converts to a holder with no value.
      result.value = ServiceInterfaceConvertor.convert (value.value);
      return result;
    }
  }

  public static ServiceInterfaceHolder convert (com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceHolder value)
  {
    if (value == null)
      return null;
    else
    {
      ServiceInterfaceHolder result = new ServiceInterfaceHolder ();
      result.value = ServiceInterfaceConvertor.convert (value.value);
      return result;
    }
  }

  /**
   * A null input gives a zero-length array. A null element gives a null entry, because the
   * single-holder overload returns null.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceHolder[] convert (ServiceInterfaceHolder[] values)
  {
    if (values == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceHolder[0];
    else
    {
      com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceHolder[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceHolder[values.length];
      for (int i = 0; i < values.length; i++)
        result[i] = convert (values[i]);
      return result;
    }
  }

  /**
   * Rows pass through the one-dimensional overload, so {null, {h}} converts to {{}, {h'}}.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceHolder[][] convert (ServiceInterfaceHolder[][] values)
  {
    if (values == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceHolder[0][];
    else
    {
      com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceHolder[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceHolder[values.length][];
      for (int i = 0; i < values.length; i++)
        result[i] = convert (values[i]);
      return result;
    }
  }

  /**
   * Core-to-CORBA counterpart of the array overload above, with identical null rules.
   */
  public static ServiceInterfaceHolder[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceHolder[] values)
  {
    if (values == null)
      return new ServiceInterfaceHolder[0];
    else
    {
      ServiceInterfaceHolder[] result = new ServiceInterfaceHolder[values.length];
      for (int i = 0; i < values.length; i++)
        result[i] = convert (values[i]);
      return result;
    }
  }

  /**
   * Core-to-CORBA two-dimensional form, where null rows become empty rows.
   */
  public static ServiceInterfaceHolder[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterfaceHolder[][] values)
  {
    if (values == null)
      return new ServiceInterfaceHolder[0][];
    else
    {
      ServiceInterfaceHolder[][] result = new ServiceInterfaceHolder[values.length][];
      for (int i = 0; i < values.length; i++)
        result[i] = convert (values[i]);
      return result;
    }
  }

}
