/*
 * Copies node-kind holders between this CORBA package and the core package in both directions.
 * Each scalar overload builds a fresh holder on the target side and fills its value through
 * ESNodeTypeConvertor, so the result never shares the source holder object. Null holders give null
 * and null arrays give empty arrays. The two-dimensional overloads pass each row to the
 * one-dimensional ones.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class ESNodeTypeHolderConvertor {
  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeTypeHolder convert(
      ESNodeTypeHolder param) {
    if (param == null) {
      return null;
    }
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeTypeHolder result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeTypeHolder();
    // A holder with a null value yields a new holder whose value is also null, because the
    // convertor passes null through.
    result.value = ESNodeTypeConvertor.convert(param.value);
    return result;
  }

  public static ESNodeTypeHolder convert(
      com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeTypeHolder param) {
    if (param == null) {
      return null;
    }
    ESNodeTypeHolder result = new ESNodeTypeHolder();
    // Performs the same copy in the core-to-CORBA direction; an out-of-range value makes from_int
    // throw BAD_PARAM.
    result.value = ESNodeTypeConvertor.convert(param.value);
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeTypeHolder[] convert(
      ESNodeTypeHolder[] param) {
    if (param == null) {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeTypeHolder[0];
    }
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeTypeHolder[] result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeTypeHolder[param.length];
    for (int i = 0; i < param.length; i++) {
      // Null entries stay null and non-null entries become separate new holders, so writing to a
      // result holder does not change the source.
      result[i] = convert(param[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeTypeHolder[][] convert(
      ESNodeTypeHolder[][] param) {
    if (param == null) {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeTypeHolder[0][];
    }
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeTypeHolder[][] result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeTypeHolder[param.length][];
    for (int i = 0; i < param.length; i++) {
      // A null row comes back as an empty array, not null: {null} gives {{}}.
      result[i] = convert(param[i]);
    }
    return result;
  }

  public static ESNodeTypeHolder[] convert(
      com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeTypeHolder[] param) {
    if (param == null) {
      return new ESNodeTypeHolder[0];
    }
    ESNodeTypeHolder[] result = new ESNodeTypeHolder[param.length];
    for (int i = 0; i < param.length; i++) {
      result[i] = convert(param[i]);
    }
    return result;
  }

  public static ESNodeTypeHolder[][] convert(
      com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeTypeHolder[][] param) {
    if (param == null) {
      return new ESNodeTypeHolder[0][];
    }
    ESNodeTypeHolder[][] result = new ESNodeTypeHolder[param.length][];
    for (int i = 0; i < param.length; i++) {
      result[i] = convert(param[i]);
    }
    return result;
  }

}
