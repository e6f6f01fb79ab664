/*
 * Maps WebSolarExceptionHolder between its EJB and core forms by creating a new holder and
 * converting the wrapped exception with WebSolarExceptionConvertor, so a registered override for
 * the exception also applies here. Array and two-dimensional overloads build on the single-holder
 * conversion.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

/**
 *  WebSolarExceptionHolder Convertor for EJB.
 */

public class WebSolarExceptionHolderConvertor{

  /**
   * Convert a EJB -> core
   */
  public static com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder convert(WebSolarExceptionHolder o)
  {
    // A null holder maps to null. A holder whose value is null maps to a new holder with a null
    // value, since WebSolarExceptionConvertor returns null for null.
    if (o == null){
      return null;
    }

    com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder resultHolder = new com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder();
    // The wrapped exception is a new object unless a registered convertor returns something else.
    resultHolder.value = WebSolarExceptionConvertor.convert(o.value);
    return resultHolder;
  }

  /**
   * Convert a core -> EJB
   */
  public static WebSolarExceptionHolder convert(com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder o)
  {
    if (o == null){
      return null;
    }

    // Each call allocates a new EJB holder, so replacing the result's value does not change the
    // core holder.
    WebSolarExceptionHolder resultHolder = new WebSolarExceptionHolder();
    resultHolder.value = WebSolarExceptionConvertor.convert(o.value);
    return resultHolder;

  }

  /**
   *  EJB -> core
   *  Convert a array of WebSolarExceptionHolders into an array of com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder.
   */
  public static com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[] convert(WebSolarExceptionHolder[] o)
  {
    // A null array gives a zero-length array, and null elements stay null.
    if (o == null){
      return new com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[0];
    }

    com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[] resultArray = new com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[o.length];
    for (int i=0; i<o.length; i++){
      resultArray[i] = convert(o[i]);
    }
    return resultArray;

  }

  /**
   *  EJB -> core
   *  Convert a two-dimensional array of WebSolarExceptionHolders into a two-dimensional array of com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder.
   */
  public static com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[][] convert(WebSolarExceptionHolder[][] o)
  {
    // A null row becomes a zero-length row. For example, {null, {h}} maps to {{}, {h'}}, while the
    // outer length stays 2.
    if (o == null){
      return new com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[][] resultArray = new com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[o.length][];
    for (int i=0; i<o.length; i++){
      resultArray[i] = convert(o[i]);
    }
    return resultArray;

  }

  /**
   *  core -> EJB
   *  Convert a array of com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder into an array of WebSolarExceptionHolders.
   */
  public static WebSolarExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[] o)
  {
    // Core to EJB mirrors the above: a new array of equal length, with one new holder per non-null
    // element.
    if (o == null){
      return new WebSolarExceptionHolder[0];
    }

    WebSolarExceptionHolder[] resultArray = new WebSolarExceptionHolder[o.length];
    for (int i=0; i<o.length; i++){
      resultArray[i] = convert(o[i]);
    }
    return resultArray;

  }

  /**
   *  core -> EJB
   *  Convert a two-dimensional array of com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder into a two-dimensional array of WebSolarExceptionHolders.
   */
  public static WebSolarExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[][] o)
  {
    // Here too a null row comes back as an empty row, not null.
    if (o == null){
      return new WebSolarExceptionHolder[0][];
    }

    WebSolarExceptionHolder[][] resultArray = new WebSolarExceptionHolder[o.length][];
    for (int i=0; i<o.length; i++){
      resultArray[i] = convert(o[i]);
    }
    return resultArray;

  }

}
