/*
 * Converts interface-definition holders between the CORBA and core scriptadmin packages in both
 * directions, for single holders and for one- and two-dimensional arrays. Each overload creates a
 * fresh holder and fills it by calling CoInterfaceDefinitionConvertor on the wrapped definition.
 * The static type of the argument picks the direction. The class has no state, so calls need no
 * set order.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoInterfaceDefinitionHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionHolder convert(
      com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinitionHolder holder) {
    // A null holder maps to null, while the array overloads map a null array to an empty one.
    if (holder == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionHolder result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionHolder();
    // CoInterfaceDefinitionConvertor returns null for a null definition, so a holder whose value
    // is null becomes a new holder that also holds null.
    result.value = CoInterfaceDefinitionConvertor.convert(holder.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinitionHolder convert(
      com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionHolder holder) {
    if (holder == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinitionHolder result = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinitionHolder();
    result.value = CoInterfaceDefinitionConvertor.convert(holder.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionHolder[] convert(
      com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinitionHolder[] holder) {
    if (holder == null) {
      // A null array gives a zero-length array instead of null.
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionHolder[0];
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionHolder[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionHolder[holder.length];

    for (int i = 0; i < holder.length; i++) {
      // Elements go through the single-holder overload in order, so the result has the same length
      // and a null entry stays null.
      result[i] = convert(holder[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionHolder[][] convert(
      com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinitionHolder[][] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionHolder[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionHolder[holder.length][];

    for (int i = 0; i < holder.length; i++) {
      // Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h},
      // null} becomes {{converted h}, {}}.
      result[i] = convert(holder[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinitionHolder[] convert(
      com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionHolder[] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinitionHolder[0];
    }

    com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinitionHolder[] result = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinitionHolder[holder.length];

    for (int i = 0; i < holder.length; i++) {
      result[i] = convert(holder[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinitionHolder[][] convert(
      com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinitionHolder[][] holder) {
    if (holder == null) {
      // The CORBA-bound direction follows the same rule: a null outer array yields an empty array.
      return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinitionHolder[0][];
    }

    com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinitionHolder[][] result = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinitionHolder[holder.length][];

    for (int i = 0; i < holder.length; i++) {
      // Each core row resolves to the core-to-CORBA one-dimensional overload, so the row lengths
      // match the input.
      result[i] = convert(holder[i]);
    }

    return result;
  }
}
