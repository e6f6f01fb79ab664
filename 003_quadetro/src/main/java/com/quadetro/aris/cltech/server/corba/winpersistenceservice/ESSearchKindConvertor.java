/*
 * Converts search-kind values between this CORBA package's ESSearchKind and the core package's
 * type of the same name, by passing the int value to the target type's from_int. The static
 * argument type picks the direction. Null scalars map to null and null arrays to empty arrays.
 * Arrays are rebuilt element by element into new arrays, and two-dimensional ones reuse the
 * one-dimensional overload for each row.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class ESSearchKindConvertor {

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind convert(
      ESSearchKind param) {
    return param == null ? null
        : com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind
            .from_int(param.value());
  }

  public static ESSearchKind convert(
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind param) {
    // An int outside 0..7 makes from_int throw BAD_PARAM.
    return param == null ? null : ESSearchKind.from_int(param.value());
  }

  public static ESSearchKind[] convert(
      com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind[] param) {
    if (param == null) {
      return new ESSearchKind[0];
    }
    ESSearchKind[] result = new ESSearchKind[param.length];
    for (int i = 0; i < param.length; i++) {
      // Null elements come back as null through the scalar overload.
      result[i] = convert(param[i]);
    }
    return result;
  }

  public static ESSearchKind[][] convert(
      com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind[][] param) {
    if (param == null) {
      return new ESSearchKind[0][];
    }
    ESSearchKind[][] result = new ESSearchKind[param.length][];
    for (int i = 0; i < param.length; i++) {
      // A null row turns into an empty row: {{SK_USER}, null} gives {{SK_USER}, {}}.
      result[i] = convert(param[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind[] convert(
      ESSearchKind[] param) {
    if (param == null) {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind[0];
    }
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind[] result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind[param.length];
    for (int i = 0; i < param.length; i++) {
      result[i] = convert(param[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind[][] convert(
      ESSearchKind[][] param) {
    if (param == null) {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind[0][];
    }
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind[][] result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind[param.length][];
    for (int i = 0; i < param.length; i++) {
      // The same row rule applies in this direction.
      result[i] = convert(param[i]);
    }
    return result;
  }

}
