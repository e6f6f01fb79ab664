/*
 * Maps interface definitions between the CORBA and core scriptadmin structures in both directions,
 * for single objects and for one- and two-dimensional arrays. The three name fields and the id are
 * copied directly. The method definitions and sorting criteria are handed to
 * CoMethodDefinitionConvertor and CoConstantValueConvertor, which build arrays of the target
 * package's types. The array overloads call back into the single-object overloads, and the class
 * holds no state.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoInterfaceDefinitionConvertor {
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition convert(
      com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition interfaceDef) {
    // A null definition gives null, whereas a null array of definitions gives an empty array.
    if (interfaceDef == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition();

    // The name strings are shared between source and result; Java strings are immutable, so
    // neither object can change the other's text.
    result.m_clsInterface = interfaceDef.m_clsInterface;
    result.m_clsBaseInterface = interfaceDef.m_clsBaseInterface;
    result.m_sAliasName = interfaceDef.m_sAliasName;
    // m_nCID is an int and is copied by value.
    result.m_nCID = interfaceDef.m_nCID;

    // The nested arrays cannot be assigned directly because their element types differ between the
    // two packages. They are converted instead, so the result does not share these arrays with the
    // source.
    result.m_aMethodDefinitions = CoMethodDefinitionConvertor.convert(interfaceDef.m_aMethodDefinitions);
    result.m_aSortingCriteria = CoConstantValueConvertor.convert(interfaceDef.m_aSortingCriteria);

    return result;
  }

  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition convert(
      com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition interfaceDef) {
    if (interfaceDef == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition result = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition();

    // The field list mirrors the forward overload one for one, so a field added to the structure
    // must be copied in both overloads, or it is lost on one direction of the round trip.
    result.m_clsInterface = interfaceDef.m_clsInterface;
    result.m_clsBaseInterface = interfaceDef.m_clsBaseInterface;
    result.m_sAliasName = interfaceDef.m_sAliasName;
    result.m_nCID = interfaceDef.m_nCID;

    result.m_aMethodDefinitions = CoMethodDefinitionConvertor.convert(interfaceDef.m_aMethodDefinitions);
    result.m_aSortingCriteria = CoConstantValueConvertor.convert(interfaceDef.m_aSortingCriteria);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[] convert(
      com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition[] interfaceDef) {
    if (interfaceDef == null) {
      // A null array yields a zero-length array, so callers never receive null from the array
      // overloads.
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[0];
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[interfaceDef.length];

    for (int i = 0; i < interfaceDef.length; i++) {
      // Each element goes through the single-definition overload, keeping length and order; a null
      // element stays null.
      result[i] = convert(interfaceDef[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[][] convert(
      com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition[][] interfaceDef) {
    if (interfaceDef == null) {
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[0][];
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[interfaceDef.length][];

    for (int i = 0; i < interfaceDef.length; i++) {
      // Each row uses the one-dimensional overload, so a null row becomes an empty row: {{d},
      // null} becomes {{converted d}, {}}.
      result[i] = convert(interfaceDef[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition[] convert(
      com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[] interfaceDef) {
    if (interfaceDef == null) {
      return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition[0];
    }

    com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition[] result = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition[interfaceDef.length];

    for (int i = 0; i < interfaceDef.length; i++) {
      result[i] = convert(interfaceDef[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition[][] convert(
      com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition[][] interfaceDef) {
    if (interfaceDef == null) {
      // The reverse direction has the same null rule: an empty outer array, not null.
      return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition[0][];
    }

    com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition[][] result = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition[interfaceDef.length][];

    for (int i = 0; i < interfaceDef.length; i++) {
      // holder rows resolve to the core-to-CORBA one-dimensional overload, so each row is
      // converted element by element.
      result[i] = convert(interfaceDef[i]);
    }

    return result;
  }
}
