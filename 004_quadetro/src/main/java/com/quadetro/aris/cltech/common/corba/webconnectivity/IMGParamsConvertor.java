/*
 * Copies IMGParams values between the CORBA struct in this package and the class of the same name
 * in the core webconnectivity package, in both directions. The single-object overloads build a new
 * object and assign bAsTCode, sSAPServer, sView and sTCode one by one. The one- and
 * two-dimensional array overloads loop and call the next lower overload, so every element goes
 * through the two single-object methods.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class IMGParamsConvertor
{
  /**
   * A null struct gives null, but a null array given to the array overloads gives a zero-length
   * array instead.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams convert(IMGParams value)
  {
    if (value == null)
      return null;

    com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams result = new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams();

    result.bAsTCode = value.bAsTCode;
    result.sSAPServer = value.sSAPServer;
    result.sView = value.sView;
    result.sTCode = value.sTCode;
    return result;
  }

  /**
   * Reverse of the method above with the same four fields; a field added to one class must be
   * assigned in both methods.
   */
  public static IMGParams convert(com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams value)
  {
    if (value == null)
      return null;

    IMGParams result = new IMGParams();

    result.bAsTCode = value.bAsTCode;
    result.sSAPServer = value.sSAPServer;
    result.sView = value.sView;
    result.sTCode = value.sTCode;
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[] convert(IMGParams[] value)
  {
    // A null element inside a non-null array stays null, because convert(IMGParams) returns null
    // for it.
    if (value == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[0];

    com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[value.length];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[][] convert(IMGParams[][] value)
  {
    if (value == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[0][];

    // Each row goes through the one-dimensional overload, so a null row becomes an empty row: {{a,
    // null}, null} converts to {{a', null}, {}}.
    com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[value.length][];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }

  public static IMGParams[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[] value)
  {
    if (value == null)
      return new IMGParams[0];

    IMGParams[] result = new IMGParams[value.length];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }

  public static IMGParams[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[][] value)
  {
    if (value == null)
      return new IMGParams[0][];

    IMGParams[][] result = new IMGParams[value.length][];

    for (int i = 0; i < value.length; i++)
      result[i] = convert(value[i]);

    return result;
  }
}
