/*
 * Converts WebConnectivityExceptionHolder objects between the CORBA holder and the core-package
 * holder, in both directions. It handles single holders, arrays of holders and 2-D arrays of
 * holders. A single conversion creates a new holder of the target type and converts the held
 * exception through WebConnectivityExceptionConvertor, which copies the code and message into a
 * new exception object. Array overloads keep the source length and fill each slot through the next
 * lower overload. A null holder becomes null and a null array becomes an empty array. A holder
 * whose value is null yields a new holder whose value is also null.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class WebConnectivityExceptionHolderConvertor
{
  /**
   * The result never shares the exception object with the argument, because the held value is
   * rebuilt field by field.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityExceptionHolder convert(WebConnectivityExceptionHolder webconnectivityexceptionholder)
  {
    if(webconnectivityexceptionholder == null)
      return null;
    com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityExceptionHolder webconnectivityexceptionholder1 = new com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityExceptionHolder();
    webconnectivityexceptionholder1.value = WebConnectivityExceptionConvertor.convert(webconnectivityexceptionholder.value);
    return webconnectivityexceptionholder1;
  }

  /**
   * Mirror of the core-bound overload; the element conversion picks the CORBA-bound convert by the
   * static type of value.
   */
  public static WebConnectivityExceptionHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityExceptionHolder webconnectivityexceptionholder)
  {
    if(webconnectivityexceptionholder == null)
      return null;
    WebConnectivityExceptionHolder webconnectivityexceptionholder1 = new WebConnectivityExceptionHolder();
    webconnectivityexceptionholder1.value = WebConnectivityExceptionConvertor.convert(webconnectivityexceptionholder.value);
    return webconnectivityexceptionholder1;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityExceptionHolder[] convert(WebConnectivityExceptionHolder awebconnectivityexceptionholder[])
  {
    // A null array gives a zero-length array; null holders inside the array stay null in the
    // result.
    if(awebconnectivityexceptionholder == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityExceptionHolder[0];
    com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityExceptionHolder awebconnectivityexceptionholder1[] = new com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityExceptionHolder[awebconnectivityexceptionholder.length];
    for(int i = 0; i < awebconnectivityexceptionholder.length; i++)
      awebconnectivityexceptionholder1[i] = convert(awebconnectivityexceptionholder[i]);

    return awebconnectivityexceptionholder1;
  }

  public static com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityExceptionHolder[][] convert(WebConnectivityExceptionHolder awebconnectivityexceptionholder[][])
  {
    // Rows are converted by the 1-D overload, so a null row becomes an empty row instead of null.
    if(awebconnectivityexceptionholder == null)
      return new com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityExceptionHolder[0][];
    com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityExceptionHolder awebconnectivityexceptionholder1[][] = new com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityExceptionHolder[awebconnectivityexceptionholder.length][];
    for(int i = 0; i < awebconnectivityexceptionholder.length; i++)
      awebconnectivityexceptionholder1[i] = convert(awebconnectivityexceptionholder[i]);

    return awebconnectivityexceptionholder1;
  }

  public static WebConnectivityExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityExceptionHolder awebconnectivityexceptionholder[])
  {
    // A null array gives an empty array, as in the core-bound direction.
    if(awebconnectivityexceptionholder == null)
      return new WebConnectivityExceptionHolder[0];
    WebConnectivityExceptionHolder awebconnectivityexceptionholder1[] = new WebConnectivityExceptionHolder[awebconnectivityexceptionholder.length];
    for(int i = 0; i < awebconnectivityexceptionholder.length; i++)
      awebconnectivityexceptionholder1[i] = convert(awebconnectivityexceptionholder[i]);

    return awebconnectivityexceptionholder1;
  }

  public static WebConnectivityExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityExceptionHolder awebconnectivityexceptionholder[][])
  {
    // For example, [[h], null] becomes [[h'], []], with h' a new holder carrying a copied
    // exception.
    if(awebconnectivityexceptionholder == null)
      return new WebConnectivityExceptionHolder[0][];
    WebConnectivityExceptionHolder awebconnectivityexceptionholder1[][] = new WebConnectivityExceptionHolder[awebconnectivityexceptionholder.length][];
    for(int i = 0; i < awebconnectivityexceptionholder.length; i++)
      awebconnectivityexceptionholder1[i] = convert(awebconnectivityexceptionholder[i]);

    return awebconnectivityexceptionholder1;
  }
}
