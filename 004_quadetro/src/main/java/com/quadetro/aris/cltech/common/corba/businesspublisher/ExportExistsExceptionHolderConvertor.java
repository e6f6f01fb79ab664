/*
 * Converts ExportExistsExceptionHolder between its CORBA and core forms in both directions, for
 * single holders and for one- and two-dimensional arrays. A single conversion creates a new holder
 * of the other kind and fills its value through ExportExistsExceptionConvertor, so a holder with a
 * null value becomes a new holder with a null value. A null holder maps to null and a null array
 * to an empty array. The array overloads convert element by element through the single-holder
 * overloads.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

/**
 * Helper class to convert <code>ExportExistsExceptionHolder</code> to Business Interface counterparts.
 */
public class ExportExistsExceptionHolderConvertor {

  public static ExportExistsExceptionHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder value) {
    if (value == null) {
      return null;
    }

    // The result is a new holder, so later writes to the returned holder's value do not reach the
    // holder that was passed in.
    ExportExistsExceptionHolder result = new ExportExistsExceptionHolder();
    result.value = ExportExistsExceptionConvertor.convert(value.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder convert(ExportExistsExceptionHolder value) {
    if (value == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder result
            = new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder();
    result.value = ExportExistsExceptionConvertor.convert(value.value);
    return result;
  }

  public static ExportExistsExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[] value) {
    if (value == null) {
      // Returning an empty array rather than null lets callers loop over the result directly; null
      // entries inside a non-null array stay null.
      return new ExportExistsExceptionHolder[0];
    }

    ExportExistsExceptionHolder[] result = new ExportExistsExceptionHolder[value.length];
    for (int i = 0; i < value.length; i++) {
      result[i] = convert(value[i]);
    }

    return result;
  }

  public static ExportExistsExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[][] value) {
    if (value == null) {
      return new ExportExistsExceptionHolder[0][];
    }

    // Each row goes through the one-dimensional overload, so a null row comes back as an empty
    // row: {null, {h}} becomes {{}, {new holder converted from h}}.
    ExportExistsExceptionHolder[][] result = new ExportExistsExceptionHolder[value.length][];
    for (int i = 0; i < value.length; i++) {
      result[i] = convert(value[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[] convert(ExportExistsExceptionHolder[] value) {
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[0];
    }

    com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[] result
            = new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[value.length];
    for (int i = 0; i < value.length; i++) {
      result[i] = convert(value[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[][] convert(ExportExistsExceptionHolder[][] value) {
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[][] result
            = new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsExceptionHolder[value.length][];
    for (int i = 0; i < value.length; i++) {
      result[i] = convert(value[i]);
    }

    return result;
  }
}
