/*
 * Maps WebSolarException between the EJB type and the core type of the same name. Each single
 * conversion first asks ARegistry for a convertor registered under the EJB class name and, if one
 * exists, returns its result cast to the target type. Otherwise it builds a new exception and
 * copies the code, code string and message. Array overloads convert per element, and
 * two-dimensional ones convert per row.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 *  WebSolarException Convertor for EJB.
 *
 */
public class WebSolarExceptionConvertor
{

  /**
   *  EJB -> core
   *
   */
  public static com.quadetro.aris.cltech.common.core.solar.WebSolarException convert(WebSolarException ex)
  {
    // A null exception maps to null without consulting the registry.
    if (ex == null){
      return null;
    }
    com.quadetro.aris.cltech.common.core.solar.WebSolarException result;

    // The key is the EJB class name in both directions, so a registered convertor is handed either
    // type, and its result must be the type it is cast to here.
    IConvertor convertor = ARegistry.getUserDefConvertor(WebSolarException.class.getName());
    if (convertor != null){
      return (com.quadetro.aris.cltech.common.core.solar.WebSolarException)convertor.convert(ex);
    }
    else{
      result =
        new com.quadetro.aris.cltech.common.core.solar.WebSolarException();
          // Only these three fields are copied; the source's detail message, cause and stack trace
          // are not given to the new object.
          result.m_lErrorCode = ex.m_lErrorCode;
          result.m_sErrorCodeString = ex.m_sErrorCodeString;
          result.m_sErrorMessage = ex.m_sErrorMessage;
    }
    return result;
  }


  /**
   *  core -> EJB
   *
   */
  public static WebSolarException convert(com.quadetro.aris.cltech.common.core.solar.WebSolarException ex)
  {
    if (ex == null){
      return null;
    }
    WebSolarException result;

    IConvertor convertor = ARegistry.getUserDefConvertor(WebSolarException.class.getName());
    if (convertor != null){
      return (WebSolarException)convertor.convert(ex);
    }
    else{
      result =
        new WebSolarException();
          // With no registered convertor the result is a new WebSolarException built with the
          // no-argument constructor, so its detail message and cause stay null.
          result.m_lErrorCode = ex.m_lErrorCode;
          result.m_sErrorCodeString = ex.m_sErrorCodeString;
          result.m_sErrorMessage = ex.m_sErrorMessage;
    }
    return result;
  }

  /**
   *  EJB -> core
   *  Convert a array of WebSolarExceptions into an array of WebSolarException.
   */
  public static com.quadetro.aris.cltech.common.core.solar.WebSolarException[] convert(WebSolarException[] o)
  {
    // A null array yields a zero-length array. Each element is converted separately, so null
    // elements stay null and the registry is consulted once per non-null element.
    if (o == null){
      return new com.quadetro.aris.cltech.common.core.solar.WebSolarException[0];
    }

    com.quadetro.aris.cltech.common.core.solar.WebSolarException[] resultArray = new com.quadetro.aris.cltech.common.core.solar.WebSolarException[o.length];
    for (int i=0; i<o.length; i++){
      resultArray[i] = convert(o[i]);
    }
    return resultArray;

  }

  /**
   *  EJB -> core
   *  Convert a two-dimensional array of WebSolarExceptions into a two-dimensional array of WebSolarException.
   */
  public static com.quadetro.aris.cltech.common.core.solar.WebSolarException[][] convert(WebSolarException[][] o)
  {
    // Null rows pass through the one-dimensional overload and become zero-length rows.
    if (o == null){
      return new com.quadetro.aris.cltech.common.core.solar.WebSolarException[0][];
    }

    com.quadetro.aris.cltech.common.core.solar.WebSolarException[][] resultArray = new com.quadetro.aris.cltech.common.core.solar.WebSolarException[o.length][];
    for (int i=0; i<o.length; i++){
      resultArray[i] = convert(o[i]);
    }
    return resultArray;

  }

  /**
   *  core -> EJB
   *  Convert a array of WebSolarException into an array of WebSolarExceptions.
   */
  public static WebSolarException[] convert(com.quadetro.aris.cltech.common.core.solar.WebSolarException[] o)
  {
    if (o == null){
      return new WebSolarException[0];
    }

    WebSolarException[] resultArray = new WebSolarException[o.length];
    for (int i=0; i<o.length; i++){
      resultArray[i] = convert(o[i]);
    }
    return resultArray;

  }

  /**
   *  core -> EJB
   *  Convert a two-dimensional array of WebSolarExceptions into a two-dimensional array of WebSolarException.
   */
  public static WebSolarException[][] convert(com.quadetro.aris.cltech.common.core.solar.WebSolarException[][] o)
  {
    if (o == null){
      return new WebSolarException[0][];
    }

    WebSolarException[][] resultArray = new WebSolarException[o.length][];
    for (int i=0; i<o.length; i++){
      resultArray[i] = convert(o[i]);
    }
    return resultArray;

  }
}
