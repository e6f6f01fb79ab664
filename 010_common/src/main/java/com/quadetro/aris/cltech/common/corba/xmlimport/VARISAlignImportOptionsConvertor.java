/*
 * Copies ARIS Align import options between the CORBA struct and the core class of the same name,
 * in both directions, for single objects, arrays and two-dimensional arrays. The array forms
 * delegate element by element to the single-object form. The single-object form delegates the
 * nested values to VSOIDConvertor, eARISAlignModelTypeConvertor and VModelDefaultsConvertor, and
 * copies the two strings by reference.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VARISAlignImportOptionsConvertor {

  // return convert of VARISAlignImportOptions

  public static com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[][] convert(VARISAlignImportOptions[][] value) {
    // A null outer array yields an empty array, not null. A null row inside becomes an empty row
    // through the one-dimensional overload, so {null, [a]} comes back as {[], [a']}.
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[0][];
    }
    com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[][] result = new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[value.length][];
    for (int i = 0; i < value.length; i++) {
      result[i] = VARISAlignImportOptionsConvertor.convert(value[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[] convert(VARISAlignImportOptions[] value) {
    // Null becomes a zero-length array, while a null element stays null in the result because the
    // single-object overload returns null for it.
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[0];
    }
    com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[] result = new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[value.length];
    for (int i = 0; i < value.length; i++) {
      result[i] = VARISAlignImportOptionsConvertor.convert(value[i]);
    }
    return result;
  }

  /**
   * Builds a new core object field by field, and maps null input to null.
   */
  public static com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions convert(VARISAlignImportOptions value) {
    if (value == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions result = new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions();
    result.m_importGroupID = VSOIDConvertor.convert(value.m_importGroupID);
    result.m_eARISAlignModelType = eARISAlignModelTypeConvertor.convert(value.m_eARISAlignModelType);
    result.m_oModelDefaults = VModelDefaultsConvertor.convert(value.m_oModelDefaults);
    // Strings are immutable, so sharing the reference is enough here.
    result.m_strModelName = value.m_strModelName;
    result.m_strDescription = value.m_strDescription;
    return result;
  }

  // return convert of com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions

  public static VARISAlignImportOptions[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[][] value) {
    // The reverse-direction methods mirror those above exactly, including empty arrays for null
    // input and null for a null element.
    if (value == null) {
      return new VARISAlignImportOptions[0][];
    }
    VARISAlignImportOptions[][] result = new VARISAlignImportOptions[value.length][];
    for (int i = 0; i < value.length; i++) {
      result[i] = VARISAlignImportOptionsConvertor.convert(value[i]);
    }
    return result;
  }

  public static VARISAlignImportOptions[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[] value) {
    if (value == null) {
      return new VARISAlignImportOptions[0];
    }
    VARISAlignImportOptions[] result = new VARISAlignImportOptions[value.length];
    for (int i = 0; i < value.length; i++) {
      result[i] = VARISAlignImportOptionsConvertor.convert(value[i]);
    }
    return result;
  }

  public static VARISAlignImportOptions convert(com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions value) {
    if (value == null) {
      return null;
    }
    VARISAlignImportOptions result = new VARISAlignImportOptions();
    result.m_importGroupID = VSOIDConvertor.convert(value.m_importGroupID);
    result.m_eARISAlignModelType = eARISAlignModelTypeConvertor.convert(value.m_eARISAlignModelType);
    result.m_oModelDefaults = VModelDefaultsConvertor.convert(value.m_oModelDefaults);
    result.m_strModelName = value.m_strModelName;
    result.m_strDescription = value.m_strDescription;
    return result;
  }
}
