/*
 * Converts between the EJB-side IXMLImportHolder and the core IXMLImportHolder, singly and in one-
 * and two-dimensional arrays. Each single conversion creates a new holder of the target type and
 * converts the held reference through IXMLImportConvertor, between StubHolder and IXMLImportBI.
 * The array overloads apply the single conversion to each element and keep its null rules.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

public class IXMLImportHolderConvertor {

  public static IXMLImportHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder p_cbiHolder) {
    // A null holder returns null. A holder with a null value yields a new holder with a null
    // value, because IXMLImportConvertor maps null to null.
    if (p_cbiHolder == null) {
      return null;
    }

    IXMLImportHolder l_retHolder = new IXMLImportHolder();
    l_retHolder.value = IXMLImportConvertor.convert(p_cbiHolder.value);
    return l_retHolder;
  }


  public static com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder convert(IXMLImportHolder p_holder) {
    if (p_holder == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder l_retHolder = new com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder();
    l_retHolder.value = IXMLImportConvertor.convert(p_holder.value);
    return l_retHolder;
  }


  public static com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[] convert(IXMLImportHolder[] p_array) {
    // A null array yields an empty array, never null.
    if (p_array == null) {
      return new com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[0];
    }

    com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[] l_returnArray = new com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[p_array.length];
    for (int i=0; i<p_array.length; i++) {
      l_returnArray[i] = convert(p_array[i]);
    }

    return l_returnArray;
  }


  public static com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[][] convert(IXMLImportHolder[][] p_array) {
    if (p_array == null) {
      return new com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[][] l_returnArray = new com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[p_array.length][];
    // Each row is converted by the one-dimensional overload, so a null row comes back as an empty
    // row.
    for (int l_i=0; l_i<p_array.length; l_i++) {
      l_returnArray[l_i] = convert(p_array[l_i]);
    }

    return l_returnArray;
  }


  /**
   * Reverse direction of the array overloads above, with the same handling of null arrays, rows
   * and elements.
   */
  public static IXMLImportHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[] p_array) {
    if (p_array == null) {
      return new IXMLImportHolder[0];
    }

    IXMLImportHolder[] l_returnArray = new IXMLImportHolder[p_array.length];
    for (int i=0; i<p_array.length; i++) {
      l_returnArray[i] = convert(p_array[i]);
    }

    return l_returnArray;
  }


  public static IXMLImportHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportHolder[][] p_array) {
    if (p_array == null) {
      return new IXMLImportHolder[0][];
    }

    IXMLImportHolder[][] l_returnArray = new IXMLImportHolder[p_array.length][];
    for (int l_i=0; l_i<p_array.length; l_i++) {
      l_returnArray[l_i] = convert(p_array[l_i]);
    }

    return l_returnArray;
  }

}
