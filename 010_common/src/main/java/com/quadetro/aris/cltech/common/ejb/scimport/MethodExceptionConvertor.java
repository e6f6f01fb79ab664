/*
 * Converts MethodException between this package's remote type and the core scimport type, singly
 * and as one- and two-dimensional arrays. A single conversion maps null to null. It then uses a
 * user-defined convertor from ARegistry if one is registered. Otherwise it builds a new instance
 * that copies only m_sErrorMessage. The array overloads delegate to the single ones element by
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class MethodExceptionConvertor
{
  public static com.quadetro.aris.cltech.common.core.scimport.MethodException convert(MethodException objToConv)
  {
    if (null == objToConv)
      return null;
    // Both directions use this package's MethodException class name as the key, so one registered
    // convertor must handle inputs of either type.
    IConvertor custCnv = ARegistry.getUserDefConvertor(MethodException.class.getName());
    if (null != custCnv)
      return (com.quadetro.aris.cltech.common.core.scimport.MethodException)custCnv.convert(objToConv);
    com.quadetro.aris.cltech.common.core.scimport.MethodException objConv = new com.quadetro.aris.cltech.common.core.scimport.MethodException();
    // Only m_sErrorMessage crosses over; the source's Throwable message, cause and stack trace are
    // not copied.
    objConv.m_sErrorMessage = objToConv.m_sErrorMessage;

    return objConv;
  }

  public static MethodException convert(com.quadetro.aris.cltech.common.core.scimport.MethodException objToConv) {
    if (null == objToConv)
      return null;
    IConvertor custCnv = ARegistry.getUserDefConvertor(MethodException.class.getName());
    if (null != custCnv)
      return (MethodException)custCnv.convert(objToConv);
    MethodException objConv = new MethodException();
    // The no-argument constructor leaves getMessage() null on the result, even when the source had
    // a message.
    objConv.m_sErrorMessage = objToConv.m_sErrorMessage;

    return objConv;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.MethodException[] convert(MethodException[] objToConv) {
    // A null array gives an empty array rather than null.
    if (null == objToConv)
      return new com.quadetro.aris.cltech.common.core.scimport.MethodException[0];
    com.quadetro.aris.cltech.common.core.scimport.MethodException[] objConv = new com.quadetro.aris.cltech.common.core.scimport.MethodException[objToConv.length];
    for (int i = 0; i < objToConv.length; ++i) {
      objConv[i] = convert(objToConv[i]);
    }

    return objConv;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.MethodException[][] convert(MethodException[][] objToConv) {
    if (null == objToConv)
      return new com.quadetro.aris.cltech.common.core.scimport.MethodException[0][];
    // Rows go through the one-dimensional overload, so a null row becomes an empty row.
    com.quadetro.aris.cltech.common.core.scimport.MethodException[][] objConv = new com.quadetro.aris.cltech.common.core.scimport.MethodException[objToConv.length][];
    for (int i = 0; i < objToConv.length; ++i) {
      objConv[i] = convert(objToConv[i]);
    }

    return objConv;
  }

  public static MethodException[] convert(com.quadetro.aris.cltech.common.core.scimport.MethodException[] objToConv) {
    if (null == objToConv)
      return new MethodException[0];
    MethodException[] objConv = new MethodException[objToConv.length];
    for (int i = 0; i < objToConv.length; ++i) {
      objConv[i] = convert(objToConv[i]);
    }

    return objConv;
  }

  public static MethodException[][] convert(com.quadetro.aris.cltech.common.core.scimport.MethodException[][] objToConv) {
    if (null == objToConv)
      return new MethodException[0][];
    MethodException[][] objConv = new MethodException[objToConv.length][];
    for (int i = 0; i < objToConv.length; ++i) {
      objConv[i] = convert(objToConv[i]);
    }

    return objConv;
  }
}
