/*
 * Converts VARISAlignImportOptionsHolder objects between the CORBA and core classes of the same
 * name, in both directions, for single holders, arrays and two-dimensional arrays. Only the
 * wrapped value is carried over, converted by VARISAlignImportOptionsConvertor. The result is
 * therefore a new holder, and for a non-null value it holds a new options object rather than a
 * shared one.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public class VARISAlignImportOptionsHolderConvertor {

  // return convert of VARISAlignImportOptionsHolder

  public static com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[][] convert(VARISAlignImportOptionsHolder[][] value) {
    // A null input gives an empty outer array, and null rows become empty rows through the
    // one-dimensional overload.
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[][] result = new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[value.length][];
    for (int i = 0; i < value.length; i++) {
      result[i] = VARISAlignImportOptionsHolderConvertor.convert(value[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[] convert(VARISAlignImportOptionsHolder[] value) {
    // A null input gives a zero-length array, while null elements stay null.
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[0];
    }
    com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[] result = new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[value.length];
    for (int i = 0; i < value.length; i++) {
      result[i] = VARISAlignImportOptionsHolderConvertor.convert(value[i]);
    }
    return result;
  }

  /**
   * A non-null holder whose value is null yields a new holder whose value is also null, because
   * the options convertor maps null to null.
   */
  public static com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder convert(VARISAlignImportOptionsHolder value) {
    if (value == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder result = new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder();
    result.value = VARISAlignImportOptionsConvertor.convert(value.value);
    return result;
  }

  // return convert of com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder

  public static VARISAlignImportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[][] value) {
    // The reverse-direction methods follow the same null and empty-array rules as those above.
    if (value == null) {
      return new VARISAlignImportOptionsHolder[0][];
    }
    VARISAlignImportOptionsHolder[][] result = new VARISAlignImportOptionsHolder[value.length][];
    for (int i = 0; i < value.length; i++) {
      result[i] = VARISAlignImportOptionsHolderConvertor.convert(value[i]);
    }
    return result;
  }

  public static VARISAlignImportOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[] value) {
    if (value == null) {
      return new VARISAlignImportOptionsHolder[0];
    }
    VARISAlignImportOptionsHolder[] result = new VARISAlignImportOptionsHolder[value.length];
    for (int i = 0; i < value.length; i++) {
      result[i] = VARISAlignImportOptionsHolderConvertor.convert(value[i]);
    }
    return result;
  }

  public static VARISAlignImportOptionsHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder value) {
    if (value == null) {
      return null;
    }
    VARISAlignImportOptionsHolder result = new VARISAlignImportOptionsHolder();
    result.value = VARISAlignImportOptionsConvertor.convert(value.value);
    return result;
  }
}
