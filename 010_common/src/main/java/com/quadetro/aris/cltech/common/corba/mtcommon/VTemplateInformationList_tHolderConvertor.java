/*
 * Converts VTemplateInformationList_tHolder objects between the CORBA form in this package and the
 * core form, in both directions, as single holders, arrays and arrays of arrays. A single holder
 * is rebuilt as a new holder whose array goes through the array overload of
 * VTemplateInformationConvertor, element by element. The array overloads call the single-holder
 * overload for each element, and the two-dimensional ones call the one-dimensional overload for
 * each row.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public class VTemplateInformationList_tHolderConvertor {

  // Convert 'corba' structure to 'core' structure
  public static com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder convert(
      final VTemplateInformationList_tHolder value) {
    // A null holder gives null, but a holder whose array is null gives a holder with an empty
    // array, because the array conversion turns null into a zero-length array. For example, a
    // holder with {a, null} gives a holder with {a', null}.
    if (null == value) {
      return null;
    }
    final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder newValue =
        new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder();
    newValue.value = VTemplateInformationConvertor.convert(value.value);
    return newValue;
  }

  // Convert 'core' structure to 'corba' structure
  public static VTemplateInformationList_tHolder convert(
      final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder value) {
    if (null == value) {
      return null;
    }
    final VTemplateInformationList_tHolder newValue = new VTemplateInformationList_tHolder();
    // Same rule in the core-to-CORBA direction: the new holder never carries a null array.
    newValue.value = VTemplateInformationConvertor.convert(value.value);
    return newValue;
  }

  // Convert array of 'corba' structures to array of 'core' structures
  public static com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[] convert(
      final VTemplateInformationList_tHolder[] value) {
    // A null holder array becomes an empty array, and null holders inside it stay null.
    if (null == value) {
      return new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[] {};
    } else {
      final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[] newValue =
          new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[value.length];
      for (int i = 0; i < value.length; ++i) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  // Convert array of arrays of 'corba' structures to array of arrays of
  // 'core' structures
  public static com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[][] convert(
      final VTemplateInformationList_tHolder[][] value) {
    // Each row goes through the one-dimensional overload, so a null row turns into an empty row.
    if (null == value) {
      return new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[][] {};
    } else {
      final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[][] newValue =
          new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[value.length][];
      for (int i = 0; i < value.length; ++i) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  // Convert array of 'core' structures to array of 'corba' structures
  public static VTemplateInformationList_tHolder[] convert(
      final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[] value) {
    // Core-to-CORBA holder arrays keep the same length and the same null positions as the input.
    if (null == value) {
      return new VTemplateInformationList_tHolder[] {};
    } else {
      final VTemplateInformationList_tHolder[] newValue = new VTemplateInformationList_tHolder[value.length];
      for (int i = 0; i < value.length; ++i) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }

  // Convert array of arrays of 'core' structures to array of arrays of
  // 'corba' structures
  public static VTemplateInformationList_tHolder[][] convert(
      final com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformationList_tHolder[][] value) {
    if (null == value) {
      return new VTemplateInformationList_tHolder[][] {};
    } else {
      final VTemplateInformationList_tHolder[][] newValue = new VTemplateInformationList_tHolder[value.length][];
      for (int i = 0; i < value.length; ++i) {
        newValue[i] = convert(value[i]);
      }
      return newValue;
    }
  }
}
