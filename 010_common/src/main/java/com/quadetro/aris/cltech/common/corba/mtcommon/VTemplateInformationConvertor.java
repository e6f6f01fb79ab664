/*
 * Copies VTemplateInformation between the CORBA form in this package and the core form of the same
 * name, in both directions, for single values, arrays and arrays of arrays. Each array overload
 * allocates a new array of the same length and converts each element through the next lower
 * overload, so nested arrays are built up from the single-struct conversion. The int model type is
 * copied as it is and the GUID goes through VGUIDConvertor.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VTemplateInformationConvertor {

  // Convert 'corba' structure to 'core' structure
  public static com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation convert(
      final VTemplateInformation value) {
    // A null struct maps to null, unlike the array overloads, which turn null into an empty array.
    if (null == value) {
      return null;
    }
    final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation newValue =
        new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation();
    newValue.m_lModelType = value.m_lModelType;
    newValue.m_TemplateGuid = VGUIDConvertor.convert(value.m_TemplateGuid);
    return newValue;
  }

  // Convert 'core' structure to 'corba' structure
  public static VTemplateInformation convert(
      final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation value) {
    if (null == value) {
      return null;
    }
    final VTemplateInformation newValue = new VTemplateInformation();
    newValue.m_lModelType = value.m_lModelType;
    newValue.m_TemplateGuid = VGUIDConvertor.convert(value.m_TemplateGuid);
    return newValue;
  }

  // Convert array of 'corba' structures to array of 'core' structures
  public static com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[] convert(
      final VTemplateInformation[] value) {
    // A null array yields a zero-length array, so this overload never returns null; a null element
    // inside a non-null array stays null, e.g. {a, null, b} gives {a', null, b'}.
    if (null == value) {
      return new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[] {};
    } else {
      final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[] newValue =
          new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[value.length];
      for (int i = 0; i < value.length; ++i) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  // Convert array of arrays of 'corba' structures to array of arrays of
  // 'core' structures
  public static com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[][] convert(
      final VTemplateInformation[][] value) {
    if (null == value) {
      return new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[][] {};
    } else {
      final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[][] newValue =
          new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[value.length][];
      for (int i = 0; i < value.length; ++i) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  // Convert array of 'core' structures to array of 'corba' structures
  public static VTemplateInformation[] convert(
      final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[] value) {
    // Same element-by-element mapping in the core-to-CORBA direction; a null input gives an empty
    // CORBA array.
    if (null == value) {
      return new VTemplateInformation[] {};
    } else {
      final VTemplateInformation[] newValue = new VTemplateInformation[value.length];
      for (int i = 0; i < value.length; ++i) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  // Convert array of arrays of 'core' structures to array of arrays of
  // 'corba' structures
  public static VTemplateInformation[][] convert(
      final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[][] value) {
    if (null == value) {
      return new VTemplateInformation[][] {};
    } else {
      final VTemplateInformation[][] newValue = new VTemplateInformation[value.length][];
      for (int i = 0; i < value.length; ++i) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }
}
