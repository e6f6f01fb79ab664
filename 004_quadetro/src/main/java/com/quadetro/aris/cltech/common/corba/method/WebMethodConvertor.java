/*
 * Maps the transfer struct between its CORBA form and its core form, in both directions, for
 * single values and for one- and two-dimensional arrays. Fields are copied by reference, so both
 * objects share the same byte arrays.
 */
package com.quadetro.aris.cltech.common.corba.method;

public class WebMethodConvertor
{
  public static com.quadetro.aris.cltech.common.core.method.WebMethod convert(WebMethod objCorba)
  {
    if (objCorba == null) return null;
    com.quadetro.aris.cltech.common.core.method.WebMethod objJava = new com.quadetro.aris.cltech.common.core.method.WebMethod();
    // Only the array references are assigned, so changing bytes in one object shows in the other.
    objJava.m_Data = objCorba.m_Data;
    objJava.m_CheckSum = objCorba.m_CheckSum;
    return objJava;
  }

  public static WebMethod convert(com.quadetro.aris.cltech.common.core.method.WebMethod objJava)
  {
    if (objJava == null) return null;
    WebMethod objCorba = new WebMethod();
    objCorba.m_Data = objJava.m_Data;
    objCorba.m_CheckSum = objJava.m_CheckSum;
    return objCorba;
  }

  public static com.quadetro.aris.cltech.common.core.method.WebMethod[] convert(WebMethod[] objCorbas)
  {
    // A null array maps to an empty array, and null elements stay null through the single-value
    // overload.
    if (objCorbas == null) return new com.quadetro.aris.cltech.common.core.method.WebMethod[0];
    com.quadetro.aris.cltech.common.core.method.WebMethod[] objJavas = new com.quadetro.aris.cltech.common.core.method.WebMethod[objCorbas.length];
    for (int i=0; i<objCorbas.length; i++)
      objJavas[i] = convert(objCorbas[i]);
    return objJavas;
  }

  public static com.quadetro.aris.cltech.common.core.method.WebMethod[][] convert(WebMethod[][] objCorbas)
  {
    // Each row is converted separately, so a null row becomes a zero-length row rather than null.
    if (objCorbas == null) return new com.quadetro.aris.cltech.common.core.method.WebMethod[0][];
    com.quadetro.aris.cltech.common.core.method.WebMethod[][] objJavas = new com.quadetro.aris.cltech.common.core.method.WebMethod[objCorbas.length][];
    for (int i=0; i<objCorbas.length; i++)
      objJavas[i] = convert(objCorbas[i]);
    return objJavas;
  }

  public static WebMethod[] convert(com.quadetro.aris.cltech.common.core.method.WebMethod[] objJavas)
  {
    if (objJavas == null) return new WebMethod[0];
    WebMethod[] objCorbas = new WebMethod[objJavas.length];
    for (int i=0; i<objJavas.length; i++)
      objCorbas[i] = convert(objJavas[i]);
    return objCorbas;
  }

  public static WebMethod[][] convert(com.quadetro.aris.cltech.common.core.method.WebMethod[][] objJavas)
  {
    if (objJavas == null) return new WebMethod[0][];
    WebMethod[][] objMCorbas = new WebMethod[objJavas.length][];
    for (int i=0; i<objJavas.length; i++)
      objMCorbas[i] = convert(objJavas[i]);
    return objMCorbas;
  }
}
