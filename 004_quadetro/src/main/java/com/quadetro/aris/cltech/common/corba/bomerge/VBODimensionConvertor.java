/*
 * Translates VBODimension values between the CORBA-side and core-side classes of the same simple
 * name, in both directions, for single values, arrays and two-dimensional arrays. Array overloads
 * hand each element to the overload one rank lower. All the work therefore ends in the
 * single-value methods, which build a new dimension field by field.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VBODimensionConvertor {
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimension convert(
      VBODimension object) {
    // A null dimension maps to null, so null array elements stay null.
    if (object == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBODimension result =
        new com.quadetro.aris.cltech.common.core.bomerge.VBODimension();
    // The node id needs its own convertor because its class also differs between the two layers,
    // while the name string is taken over as it is.
    result.m_SubCategoryId = VNodeIdConvertor.convert(object.m_SubCategoryId);
    result.m_Name = object.m_Name;
    return result;
  }

  public static VBODimension convert(
      com.quadetro.aris.cltech.common.core.bomerge.VBODimension object) {
    if (object == null) {
      return null;
    }
    VBODimension result = new VBODimension();
    // This copies the fields in the same way as the opposite direction; a field added to
    // VBODimension must be copied in both methods.
    result.m_SubCategoryId = VNodeIdConvertor.convert(object.m_SubCategoryId);
    result.m_Name = object.m_Name;
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimension[] convert(
      VBODimension[] array) {
    // A null array yields an empty array rather than null.
    if (array == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimension[0];
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBODimension[] result =
        new com.quadetro.aris.cltech.common.core.bomerge.VBODimension[array.length];
    for (int i = 0; i < array.length; i++) {
      result[i] = convert(array[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimension[][] convert(
      VBODimension[][] array) {
    if (array == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimension[0][];
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBODimension[][] result =
        new com.quadetro.aris.cltech.common.core.bomerge.VBODimension[array.length][];
    for (int i = 0; i < array.length; i++) {
      // Rows go through the one-dimensional overload, so a null row becomes an empty row.
      result[i] = convert(array[i]);
    }
    return result;
  }

  public static VBODimension[] convert(
      com.quadetro.aris.cltech.common.core.bomerge.VBODimension[] array) {
    if (array == null) {
      return new VBODimension[0];
    }
    VBODimension[] result = new VBODimension[array.length];
    for (int i = 0; i < array.length; i++) {
      result[i] = convert(array[i]);
    }
    return result;
  }

  public static VBODimension[][] convert(
      com.quadetro.aris.cltech.common.core.bomerge.VBODimension[][] array) {
    if (array == null) {
      return new VBODimension[0][];
    }
    VBODimension[][] result = new VBODimension[array.length][];
    for (int i = 0; i < array.length; i++) {
      result[i] = convert(array[i]);
    }
    return result;
  }
}
