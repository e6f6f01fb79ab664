/*
 * Copies WebConnectivityException values between this CORBA-package type and the same-named type
 * in the core webconnectivity package, in both directions. Each single-object overload builds a
 * new target object and copies the error code and the message. The 1-D and 2-D array overloads
 * allocate a target array of the same length and fill each slot by calling the next lower
 * overload. A 2-D call therefore goes row by row through the 1-D overload, and then element by
 * element through the single-object one. Nulls are treated differently by level: a null object
 * becomes null, but a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class WebConnectivityExceptionConvertor
{
  /**
   * Returns a new core object rather than the argument, so later changes to one side's fields do
   * not reach the other; only the immutable message string reference is shared.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException convert(WebConnectivityException webconnectivityexception)
  {
    if(webconnectivityexception == null)
      return null;
    com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception1 = new com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException();
    webconnectivityexception1.m_lErrorCode = webconnectivityexception.m_lErrorCode;
    webconnectivityexception1.m_sErrorMessage = webconnectivityexception.m_sErrorMessage;
    return webconnectivityexception1;
  }

  /**
   * Mirror of the core-bound overload; since both copy the same two fields, a round trip keeps the
   * code and message unchanged.
   */
  public static WebConnectivityException convert(com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
  {
    if(webconnectivityexception == null)
      return null;
    WebConnectivityException webconnectivityexception1 = new WebConnectivityException();
    webconnectivityexception1.m_lErrorCode = webconnectivityexception.m_lErrorCode;
    webconnectivityexception1.m_sErrorMessage = webconnectivityexception.m_sErrorMessage;
    return webconnectivityexception1;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException[] convert(WebConnectivityException awebconnectivityexception[])
  {
    // A null array yields a zero-length array rather than null, so callers can iterate the result
    // without a check; null elements inside a non-null array stay null.
    if(awebconnectivityexception == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException[0];
    com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException awebconnectivityexception1[] = new com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException[awebconnectivityexception.length];
    for(int i = 0; i < awebconnectivityexception.length; i++)
      awebconnectivityexception1[i] = convert(awebconnectivityexception[i]);

    return awebconnectivityexception1;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException[][] convert(WebConnectivityException awebconnectivityexception[][])
  {
    if(awebconnectivityexception == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException[0][];
    com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException awebconnectivityexception1[][] = new com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException[awebconnectivityexception.length][];
    // Each row goes through the 1-D overload, so a null row becomes an empty row: for example [[a,
    // null], null] converts to [[a', null], []].
    for(int i = 0; i < awebconnectivityexception.length; i++)
      awebconnectivityexception1[i] = convert(awebconnectivityexception[i]);

    return awebconnectivityexception1;
  }

  public static WebConnectivityException[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException awebconnectivityexception[])
  {
    if(awebconnectivityexception == null)
      return new WebConnectivityException[0];
    WebConnectivityException awebconnectivityexception1[] = new WebConnectivityException[awebconnectivityexception.length];
    for(int i = 0; i < awebconnectivityexception.length; i++)
      awebconnectivityexception1[i] = convert(awebconnectivityexception[i]);

    return awebconnectivityexception1;
  }

  /**
   * Same row-by-row scheme in the CORBA-bound direction, with the same rule that a null row
   * becomes an empty row.
   */
  public static WebConnectivityException[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException awebconnectivityexception[][])
  {
    if(awebconnectivityexception == null)
      return new WebConnectivityException[0][];
    WebConnectivityException awebconnectivityexception1[][] = new WebConnectivityException[awebconnectivityexception.length][];
    for(int i = 0; i < awebconnectivityexception.length; i++)
      awebconnectivityexception1[i] = convert(awebconnectivityexception[i]);

    return awebconnectivityexception1;
  }
}
