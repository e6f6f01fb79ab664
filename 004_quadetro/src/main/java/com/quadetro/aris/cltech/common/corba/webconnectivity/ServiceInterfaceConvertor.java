/*
 * Copies ServiceInterface records between the CORBA package and the core webconnectivity package,
 * in both directions, for single values, arrays and two-dimensional arrays. The single-value
 * overloads build a fresh record, convert the oid through VSOIDConvertor and copy the name
 * reference. The array overloads allocate a result of the same length and hand each element to the
 * overload one level down. Null records map to null, while null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class ServiceInterfaceConvertor
{
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface convert (ServiceInterface value)
  {
    if (value == null)
      return null;
    else
    {
      // The core record starts empty and is filled field by field, so a field added to either
      // record stays unset unless it is also copied here.
      com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface result = new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface ();
      result.oid = VSOIDConvertor.convert (value.oid);
      // The name string is shared rather than duplicated, which is enough because Java strings are
      // immutable.
      result.serviceInterfaceName = value.serviceInterfaceName;
      return result;
    }
  }

  public static ServiceInterface convert (com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface value)
  {
    if (value == null)
      return null;
    else
    {
      ServiceInterface result = new ServiceInterface ();
      result.oid = VSOIDConvertor.convert (value.oid);
      result.serviceInterfaceName = value.serviceInterfaceName;
      return result;
    }
  }

  /**
   * A null array gives a zero-length array. Null elements become null entries through the
   * single-value overload.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[] convert (ServiceInterface[] values)
  {
    if (values == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[0];
    else
    {
      com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[values.length];
      for (int i = 0; i < values.length; i++)
        result[i] = convert (values[i]);
      return result;
    }
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row becomes an empty row; for
   * example {null} converts to {{}}.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[][] convert (ServiceInterface[][] values)
  {
    if (values == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[0][];
    else
    {
      com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[values.length][];
      for (int i = 0; i < values.length; i++)
        result[i] = convert (values[i]);
      return result;
    }
  }

  /**
   * Core-to-CORBA counterpart of the array overload above, with the same null handling.
   */
  public static ServiceInterface[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[] values)
  {
    if (values == null)
      return new ServiceInterface[0];
    else
    {
      ServiceInterface[] result = new ServiceInterface[values.length];
      for (int i = 0; i < values.length; i++)
        result[i] = convert (values[i]);
      return result;
    }
  }

  /**
   * Core-to-CORBA two-dimensional form. Rows are converted independently, and a null row becomes
   * an empty one.
   */
  public static ServiceInterface[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface[][] values)
  {
    if (values == null)
      return new ServiceInterface[0][];
    else
    {
      ServiceInterface[][] result = new ServiceInterface[values.length][];
      for (int i = 0; i < values.length; i++)
        result[i] = convert (values[i]);
      return result;
    }
  }

}
