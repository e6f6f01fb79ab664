/*
 * Maps node-kind values between this CORBA package's ESNodeType and the core package's type of the
 * same name, going through the int value and the target type's from_int. Overloads are picked by
 * the static parameter type, so the direction follows the argument. The scalar forms return null
 * for null. The array forms return an empty array for a null array and otherwise convert element
 * by element; nested arrays reuse the one-dimensional overload for each row.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class ESNodeTypeConvertor {

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeType convert(
      ESNodeType param) {
    return param == null ? null
        : com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeType
            .from_int(param.value());
  }

  public static ESNodeType convert(
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeType param) {
    // An out-of-range int makes from_int throw BAD_PARAM rather than return null.
    return param == null ? null : ESNodeType.from_int(param.value());
  }

  public static ESNodeType[] convert(
      com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeType[] param) {
    if (param == null) {
      return new ESNodeType[0];
    }
    ESNodeType[] result = new ESNodeType[param.length];
    for (int i = 0; i < param.length; i++) {
      // Null elements stay null, because the scalar overload passes them through.
      result[i] = convert(param[i]);
    }
    return result;
  }

  public static ESNodeType[][] convert(
      com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeType[][] param) {
    if (param == null) {
      return new ESNodeType[0][];
    }
    ESNodeType[][] result = new ESNodeType[param.length][];
    for (int i = 0; i < param.length; i++) {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty array:
      // {null, {NT_NIL}} gives {{}, {NT_NIL}}.
      result[i] = convert(param[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeType[] convert(
      ESNodeType[] param) {
    if (param == null) {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeType[0];
    }
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeType[] result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeType[param.length];
    for (int i = 0; i < param.length; i++) {
      result[i] = convert(param[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeType[][] convert(
      ESNodeType[][] param) {
    if (param == null) {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeType[0][];
    }
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeType[][] result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeType[param.length][];
    for (int i = 0; i < param.length; i++) {
      result[i] = convert(param[i]);
    }
    return result;
  }

}
