/*
 * Converts between the EJB-side IResultProgressHolder and the core IResultProgressHolder of the
 * same simple name, singly and in one- and two-dimensional arrays. Each single conversion
 * allocates a fresh holder of the target type. It fills that holder through
 * IResultProgressConvertor, so the contained reference is translated between StubHolder and
 * IResultProgressBI. The array overloads convert element by element through the single overloads
 * and share their null handling.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

public class IResultProgressHolderConvertor {

  public static IResultProgressHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder p_cbiHolder) {
    // A null holder gives null. A holder whose value is null gives a new holder that also holds
    // null, because the value convertor passes null through.
    if (p_cbiHolder == null) {
      return null;
    }

    IResultProgressHolder l_retHolder = new IResultProgressHolder();
    l_retHolder.value = IResultProgressConvertor.convert(p_cbiHolder.value);
    return l_retHolder;
  }


  public static com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder convert(IResultProgressHolder p_holder) {
    if (p_holder == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder l_retHolder = new com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder();
    l_retHolder.value = IResultProgressConvertor.convert(p_holder.value);
    return l_retHolder;
  }


  public static com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[] convert(IResultProgressHolder[] p_array) {
    // A null array becomes an empty array, never null, while null elements stay null.
    if (p_array == null) {
      return new com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[0];
    }

    com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[] l_returnArray = new com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[p_array.length];
    for (int i=0; i<p_array.length; i++) {
      l_returnArray[i] = convert(p_array[i]);
    }

    return l_returnArray;
  }


  public static com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[][] convert(IResultProgressHolder[][] p_array) {
    if (p_array == null) {
      return new com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[][] l_returnArray = new com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[p_array.length][];
    // Rows go through the one-dimensional overload, so a null row turns into an empty row instead
    // of staying null.
    for (int l_i=0; l_i<p_array.length; l_i++) {
      l_returnArray[l_i] = convert(p_array[l_i]);
    }

    return l_returnArray;
  }


  /**
   * Reverse direction of the array overloads above, with the same rules for null arrays, rows and
   * elements.
   */
  public static IResultProgressHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[] p_array) {
    if (p_array == null) {
      return new IResultProgressHolder[0];
    }

    IResultProgressHolder[] l_returnArray = new IResultProgressHolder[p_array.length];
    for (int i=0; i<p_array.length; i++) {
      l_returnArray[i] = convert(p_array[i]);
    }

    return l_returnArray;
  }


  public static IResultProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[][] p_array) {
    if (p_array == null) {
      return new IResultProgressHolder[0][];
    }

    IResultProgressHolder[][] l_returnArray = new IResultProgressHolder[p_array.length][];
    for (int l_i=0; l_i<p_array.length; l_i++) {
      l_returnArray[l_i] = convert(p_array[l_i]);
    }

    return l_returnArray;
  }

}
