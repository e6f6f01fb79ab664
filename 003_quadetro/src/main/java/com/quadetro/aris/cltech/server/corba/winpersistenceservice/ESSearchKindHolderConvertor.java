/*
 * Copies search-kind holders between this CORBA package and the core package in both directions.
 * The scalar overloads create a new target holder and convert its value with
 * ESSearchKindConvertor, so the source and the result never share a holder. Null holders map to
 * null and null arrays to empty arrays. The two-dimensional overloads hand each row to the
 * one-dimensional ones.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class ESSearchKindHolderConvertor {
  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKindHolder convert(
      ESSearchKindHolder param) {
    if (param == null) {
      return null;
    }
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKindHolder result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKindHolder();
    // A null value stays null in the new holder, because the convertor passes null through.
    result.value = ESSearchKindConvertor.convert(param.value);
    return result;
  }

  public static ESSearchKindHolder convert(
      com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKindHolder param) {
    if (param == null) {
      return null;
    }
    ESSearchKindHolder result = new ESSearchKindHolder();
    // Converting back creates yet another holder; an out-of-range int makes from_int throw
    // BAD_PARAM.
    result.value = ESSearchKindConvertor.convert(param.value);
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKindHolder[] convert(
      ESSearchKindHolder[] param) {
    if (param == null) {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKindHolder[0];
    }
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKindHolder[] result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKindHolder[param.length];
    for (int i = 0; i < param.length; i++) {
      // Each element is converted separately, so null entries stay null and the rest become fresh
      // holders.
      result[i] = convert(param[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKindHolder[][] convert(
      ESSearchKindHolder[][] param) {
    if (param == null) {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKindHolder[0][];
    }
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKindHolder[][] result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKindHolder[param.length][];
    for (int i = 0; i < param.length; i++) {
      // A null row becomes an empty array, so {null, {h}} gives {{}, {h2}}, where h2 is a new
      // holder.
      result[i] = convert(param[i]);
    }
    return result;
  }

  public static ESSearchKindHolder[] convert(
      com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKindHolder[] param) {
    if (param == null) {
      return new ESSearchKindHolder[0];
    }
    ESSearchKindHolder[] result = new ESSearchKindHolder[param.length];
    for (int i = 0; i < param.length; i++) {
      result[i] = convert(param[i]);
    }
    return result;
  }

  public static ESSearchKindHolder[][] convert(
      com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKindHolder[][] param) {
    if (param == null) {
      return new ESSearchKindHolder[0][];
    }
    ESSearchKindHolder[][] result = new ESSearchKindHolder[param.length][];
    for (int i = 0; i < param.length; i++) {
      // The same per-row rule applies as in the other direction.
      result[i] = convert(param[i]);
    }
    return result;
  }

}
