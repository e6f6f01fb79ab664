/*
 * Converts WebMethod between the ejb transfer class and the core class of the same name. The
 * single-object overloads first ask ARegistry for a user-defined convertor registered under the
 * transfer class name. When none is registered, they copy both byte-array fields into a new
 * object. The array overloads convert element by element, turning a null array into an empty one,
 * while a null single object stays null.
 */
package com.quadetro.aris.cltech.common.ejb.method;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class WebMethodConvertor {
  public static com.quadetro.aris.cltech.common.core.method.WebMethod convert(WebMethod transferObj) {
    if (transferObj == null)
      return null;

    // The key is the ejb WebMethod class name in both directions, so a registered convertor must
    // accept both the transfer and the core objects.
    IConvertor convertor = ARegistry.getUserDefConvertor(WebMethod.class.getName());
    if (convertor != null) {
      return (com.quadetro.aris.cltech.common.core.method.WebMethod) convertor.convert(transferObj);
    } else {
      com.quadetro.aris.cltech.common.core.method.WebMethod boObj = new com.quadetro.aris.cltech.common.core.method.WebMethod();
      // The arrays are assigned, not cloned, so the two objects share the same byte arrays, and
      // writing into one's m_Data changes the other's.
      boObj.m_Data = transferObj.m_Data;
      boObj.m_CheckSum = transferObj.m_CheckSum;
      return boObj;
    }
  }

  public static WebMethod convert(com.quadetro.aris.cltech.common.core.method.WebMethod boObj) {
    if (boObj == null)
      return null;

    IConvertor convertor = ARegistry.getUserDefConvertor(WebMethod.class.getName());
    if (convertor != null) {
      return (WebMethod) convertor.convert(boObj);
    } else {
      WebMethod transferObj = new WebMethod();
      transferObj.m_Data = boObj.m_Data;
      transferObj.m_CheckSum = boObj.m_CheckSum;
      return transferObj;
    }
  }

  public static com.quadetro.aris.cltech.common.core.method.WebMethod[] convert(WebMethod[] p_Holder) {
    if (p_Holder == null) {
      // Null gives an empty array rather than null, so callers can loop without a null check; null
      // elements inside stay null.
      return new com.quadetro.aris.cltech.common.core.method.WebMethod[0];
    } else {
      com.quadetro.aris.cltech.common.core.method.WebMethod[] holder = new com.quadetro.aris.cltech.common.core.method.WebMethod[p_Holder.length];
      for (int i = 0; i < holder.length; ++i) {
        holder[i] = convert(p_Holder[i]);
      }
      return holder;
    }
  }

  public static com.quadetro.aris.cltech.common.core.method.WebMethod[][] convert(WebMethod[][] p_Holder) {
    if (p_Holder == null) {
      return new com.quadetro.aris.cltech.common.core.method.WebMethod[0][];
    } else {
      com.quadetro.aris.cltech.common.core.method.WebMethod[][] holder = new com.quadetro.aris.cltech.common.core.method.WebMethod[p_Holder.length][];
      for (int i = 0; i < holder.length; ++i) {
        // Each row uses the one-dimensional overload, so {{w}, null} becomes {{coreW}, {}}.
        holder[i] = convert(p_Holder[i]);
      }
      return holder;
    }
  }

  public static WebMethod[] convert(com.quadetro.aris.cltech.common.core.method.WebMethod[] p_Holder) {
    if (p_Holder == null) {
      return new WebMethod[0];
    } else {
      WebMethod[] holder = new WebMethod[p_Holder.length];
      for (int i = 0; i < holder.length; ++i) {
        holder[i] = convert(p_Holder[i]);
      }
      return holder;
    }
  }

  public static WebMethod[][] convert(com.quadetro.aris.cltech.common.core.method.WebMethod[][] p_Holder) {
    if (p_Holder == null) {
      return new WebMethod[0][];
    } else {
      WebMethod[][] holder = new WebMethod[p_Holder.length][];
      for (int i = 0; i < holder.length; ++i) {
        holder[i] = convert(p_Holder[i]);
      }
      return holder;
    }
  }
}
