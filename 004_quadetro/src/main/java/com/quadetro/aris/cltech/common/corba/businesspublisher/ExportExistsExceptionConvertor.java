/*
 * Maps between the CORBA and the core ExportExistsException types in both directions, for single
 * values and for one- and two-dimensional arrays. Neither exception type carries data here, so a
 * single conversion builds a fresh, empty exception of the other type. The array overloads apply
 * that conversion element by element. A null single value maps to null, while a null array maps to
 * an empty array.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

/**
 * Helper class to convert <code>ExportExistsException</code> to Business Interface counterparts.
 */
public class ExportExistsExceptionConvertor {

  public static ExportExistsException convert(com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException value) {
    if (value == null) {
      return null;
    }

    // Nothing from value is carried over; only whether it is null matters.
    return new ExportExistsException();
  }

  public static com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException convert(ExportExistsException value) {
    if (value == null) {
      return null;
    }

    return new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException();
  }

  public static ExportExistsException[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[] value) {
    if (value == null) {
      // A null array gives an empty array rather than null, so callers can loop over the result
      // without a null check; null elements inside a non-null array stay null.
      return new ExportExistsException[0];
    }

    ExportExistsException[] result = new ExportExistsException[value.length];
    for (int i = 0; i < value.length; i++) {
      result[i] = convert(value[i]);
    }

    return result;
  }

  public static ExportExistsException[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[][] value) {
    if (value == null) {
      return new ExportExistsException[0][];
    }

    // Only the outer dimension is allocated here, and each row goes through the one-dimensional
    // overload, so a null row becomes an empty row: {null, {e}} becomes {{}, {fresh exception}}.
    ExportExistsException[][] result = new ExportExistsException[value.length][];
    for (int i = 0; i < value.length; i++) {
      result[i] = convert(value[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[] convert(ExportExistsException[] value) {
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[0];
    }

    com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[] result
            = new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[value.length];
    for (int i = 0; i < value.length; i++) {
      result[i] = convert(value[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[][] convert(ExportExistsException[][] value) {
    if (value == null) {
      return new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[0][];
    }

    com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[][] result
            = new com.quadetro.aris.cltech.common.core.businesspublisher.ExportExistsException[value.length][];
    for (int i = 0; i < value.length; i++) {
      result[i] = convert(value[i]);
    }

    return result;
  }
}
