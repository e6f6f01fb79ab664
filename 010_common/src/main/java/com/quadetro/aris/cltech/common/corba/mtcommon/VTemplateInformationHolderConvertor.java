/*
 * Maps VTemplateInformationHolder objects between the CORBA form in this package and the core
 * form, in both directions, for single holders, arrays and arrays of arrays. A single holder is
 * converted by creating a fresh holder and passing its wrapped struct through
 * VTemplateInformationConvertor. The array overloads call the single-holder overload for each
 * element, and the two-dimensional ones call the one-dimensional overload for each row.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public class VTemplateInformationHolderConvertor {

  // Convert 'corba' structure to 'core' structure
  public static com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder convert(
      final VTemplateInformationHolder value) {
    // A null holder maps to null. A holder whose value is null maps to a new holder whose value is
    // null, because the struct conversion also turns null into null.
    if (null == value) {
      return null;
    }
    final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder newValue =
        new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder();
    newValue.value = VTemplateInformationConvertor.convert(value.value);
    return newValue;
  }

  // Convert 'core' structure to 'corba' structure
  public static VTemplateInformationHolder convert(
      final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder value) {
    if (null == value) {
      return null;
    }
    // A new holder is returned every time, so the result never shares the holder object with the
    // input.
    final VTemplateInformationHolder newValue = new VTemplateInformationHolder();
    newValue.value = VTemplateInformationConvertor.convert(value.value);
    return newValue;
  }

  // Convert array of 'corba' structures to array of 'core' structures
  public static com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[] convert(
      final VTemplateInformationHolder[] value) {
    // A null array becomes an empty array and null elements stay null, e.g. {h, null} gives {h',
    // null}.
    if (null == value) {
      return new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[] {};
    } else {
      final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[] newValue =
          new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[value.length];
      for (int i = 0; i < value.length; ++i) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  // Convert array of arrays of 'corba' structures to array of arrays of
  // 'core' structures
  public static com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[][] convert(
      final VTemplateInformationHolder[][] value) {
    // Rows are converted one by one, so a null row inside the outer array becomes an empty row
    // rather than null.
    if (null == value) {
      return new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[][] {};
    } else {
      final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[][] newValue =
          new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[value.length][];
      for (int i = 0; i < value.length; ++i) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  // Convert array of 'core' structures to array of 'corba' structures
  public static VTemplateInformationHolder[] convert(
      final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[] value) {
    // Core-to-CORBA arrays follow the same rules: null gives an empty array and null elements stay
    // null.
    if (null == value) {
      return new VTemplateInformationHolder[] {};
    } else {
      final VTemplateInformationHolder[] newValue = new VTemplateInformationHolder[value.length];
      for (int i = 0; i < value.length; ++i) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  // Convert array of arrays of 'core' structures to array of arrays of
  // 'corba' structures
  public static VTemplateInformationHolder[][] convert(
      final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationHolder[][] value) {
    if (null == value) {
      return new VTemplateInformationHolder[][] {};
    } else {
      final VTemplateInformationHolder[][] newValue = new VTemplateInformationHolder[value.length][];
      for (int i = 0; i < value.length; ++i) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }
}
