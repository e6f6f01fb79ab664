/*
 * Translates VBODimension holders between the CORBA-side and core-side classes of the same simple
 * name, in both directions, for single holders, arrays and two-dimensional arrays. Array overloads
 * hand each element to the overload one rank lower. The single-holder methods build a new holder
 * and pass its value through VBODimensionConvertor, which in turn converts the node id.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBODimensionHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionHolder convert(
      VBODimensionHolder object) {
    // A null holder maps to null; a holder whose value is null gets a null value, since
    // VBODimensionConvertor also maps null to null.
    if (object == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionHolder result =
        new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionHolder();
    result.value = VBODimensionConvertor.convert(object.value);
    return result;
  }

  public static VBODimensionHolder convert(
      com.quadetro.aris.cltech.common.core.bomerge.VBODimensionHolder object) {
    if (object == null) {
      return null;
    }
    VBODimensionHolder result = new VBODimensionHolder();
    result.value = VBODimensionConvertor.convert(object.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionHolder[] convert(
      VBODimensionHolder[] array) {
    // A null array yields an empty array rather than null.
    if (array == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionHolder[0];
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionHolder[] result =
        new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionHolder[array.length];
    for (int i = 0; i < array.length; i++) {
      result[i] = convert(array[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionHolder[][] convert(
      VBODimensionHolder[][] array) {
    if (array == null) {
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionHolder[][] result =
        new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionHolder[array.length][];
    for (int i = 0; i < array.length; i++) {
      // Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h},
      // null} becomes {{h'}, {}}.
      result[i] = convert(array[i]);
    }
    return result;
  }

  public static VBODimensionHolder[] convert(
      com.quadetro.aris.cltech.common.core.bomerge.VBODimensionHolder[] array) {
    if (array == null) {
      return new VBODimensionHolder[0];
    }
    VBODimensionHolder[] result = new VBODimensionHolder[array.length];
    for (int i = 0; i < array.length; i++) {
      result[i] = convert(array[i]);
    }
    return result;
  }

  public static VBODimensionHolder[][] convert(
      com.quadetro.aris.cltech.common.core.bomerge.VBODimensionHolder[][] array) {
    if (array == null) {
      return new VBODimensionHolder[0][];
    }
    VBODimensionHolder[][] result = new VBODimensionHolder[array.length][];
    for (int i = 0; i < array.length; i++) {
      result[i] = convert(array[i]);
    }
    return result;
  }
}
