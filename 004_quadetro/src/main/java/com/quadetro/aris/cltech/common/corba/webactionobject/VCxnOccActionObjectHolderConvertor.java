/*
 * Converts holders of connection-occurrence action objects between the core and CORBA forms, for
 * single holders and for one- and two-dimensional arrays. Each conversion builds a new holder on
 * the other side and converts only its value through VCxnOccActionObjectConvertor. The array
 * overloads call the single-holder overloads element by element.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VCxnOccActionObjectHolderConvertor {

  /**
   * A null holder maps to null, while a holder whose value is null maps to a new holder with a
   * null value.
   */
  public static VCxnOccActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObjectHolder holder) {
    if (holder == null)
      return null;
    VCxnOccActionObjectHolder result = new VCxnOccActionObjectHolder();
    result.value = VCxnOccActionObjectConvertor.convert(holder.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObjectHolder convert(VCxnOccActionObjectHolder holder) {
    if (holder == null)
      return null;
    com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObjectHolder result = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObjectHolder();
    result.value = VCxnOccActionObjectConvertor.convert(holder.value);
    return result;
  }

  /**
   * A null array maps to an empty array rather than null, matching the value convertor's arrays;
   * null elements stay null.
   */
  public static VCxnOccActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObjectHolder[] value) {
    if (value == null)
      return new com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObjectHolder[0];
    VCxnOccActionObjectHolder[] result = new com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObjectHolder[value.length];
    for(int i = 0; i< value.length; ++i)
      result[i] = convert(value[i]);
    return result;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row becomes an empty row: an
   * input of length 2 with a null second row gives a result whose second row has length 0.
   */
  public static VCxnOccActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObjectHolder[][] value) {
    if (value == null)
      return new com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObjectHolder[0][];
    VCxnOccActionObjectHolder[][] result = new com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccActionObjectHolder[value.length][];
    for(int i = 0; i< value.length; ++i)
      result[i] = convert(value[i]);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObjectHolder[] convert(VCxnOccActionObjectHolder[] value) {
    if (value == null)
      return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObjectHolder[0];
    com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObjectHolder[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObjectHolder[value.length];
    for(int i = 0; i< value.length; ++i)
      result[i] = convert(value[i]);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObjectHolder[][] convert(VCxnOccActionObjectHolder[][] value) {
    if (value == null)
      return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObjectHolder[0][];
    com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObjectHolder[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObjectHolder[value.length][];
    for(int i = 0; i< value.length; ++i)
      result[i] = convert(value[i]);
    return result;
  }
}
