/*
 * Converts wstringlistHolder objects in both directions between the core package type and the
 * same-named type in this package, for single holders, arrays and two-dimensional arrays. The
 * compiler picks the direction and shape from the argument's static type. Each array overload
 * calls the overload one dimension lower on its elements, ending at a single-holder copy. A bare
 * null argument matches several overloads and needs a cast.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class wstringlistHolderConvertor {
  public static wstringlistHolder convert(
    com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder value) {
    // A null holder maps to null, so null entries inside arrays stay null in the result.
    if (value == null) {
      return null;
    }

    wstringlistHolder result = new wstringlistHolder();

    // The value field is assigned without any conversion, unlike the other holder converters,
    // which pass their value through an element converter.
    result.value = value.value;

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder convert(
    wstringlistHolder value) {
    if (value == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder result = new com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder();

    result.value = value.value;

    return result;
  }

  public static wstringlistHolder[] convert(
    com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[] values) {
    // A null array yields an empty array rather than null, unlike the single-holder overloads.
    if (values == null) {
      return new wstringlistHolder[0];
    }

    wstringlistHolder[] result = new wstringlistHolder[values.length];

    for (int i = 0; i < values.length; i++) {
      result[i] = convert(values[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[] convert(
    wstringlistHolder[] values) {
    if (values == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[0];
    }

    com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[] result =
      new com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[values.length];

    for (int i = 0; i < values.length; i++) {
      result[i] = convert(values[i]);
    }

    return result;
  }

  public static wstringlistHolder[][] convert(
    com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[][] values) {
    if (values == null) {
      return new wstringlistHolder[0][];
    }

    // Only the outer dimension is allocated here; each row comes from the one-dimensional
    // overload, so a null row becomes an empty row: {{h, null}, null} turns into {{h', null}, {}}.
    wstringlistHolder[][] result = new wstringlistHolder[values.length][];

    for (int i = 0; i < values.length; i++) {
      result[i] = convert(values[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[][] convert(
    wstringlistHolder[][] values) {
    if (values == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[][] result =
      new com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[values.length][];

    for (int i = 0; i < values.length; i++) {
      result[i] = convert(values[i]);
    }

    return result;
  }
}
