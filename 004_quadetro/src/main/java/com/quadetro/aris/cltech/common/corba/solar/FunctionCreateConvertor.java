package com.quadetro.aris.cltech.common.corba.solar;

/**
 * Converts struct <code>FunctionCreate</code> between its CORBA and CORE forms.
 */
public class FunctionCreateConvertor {

  /**
   * Convert CORBA to CORE object.
   *
   * @param corbaFunctionCreate the CORBA object
   * @return the corresponding CORE object
   */
  static public com.quadetro.aris.cltech.common.core.solar.FunctionCreate convert(FunctionCreate corbaFunctionCreate) {
    // A null struct maps to null, while the array overloads map a null array to an empty array.
    if (corbaFunctionCreate == null)
      return null;
    com.quadetro.aris.cltech.common.core.solar.FunctionCreate coreFunctionCreate = new com.quadetro.aris.cltech.common.core.solar.FunctionCreate();
    // Every field is copied one to one. A field added to either form must also be added here and
    // in the reverse method, or it is dropped.
    coreFunctionCreate.lFunctionType = corbaFunctionCreate.lFunctionType;
    // String is immutable, so sharing the reference does not tie the two objects together.
    coreFunctionCreate.sName = corbaFunctionCreate.sName;
    coreFunctionCreate.sSystem = corbaFunctionCreate.sSystem;
    coreFunctionCreate.bModelCreate = corbaFunctionCreate.bModelCreate;
    coreFunctionCreate.sDescription = corbaFunctionCreate.sDescription;
    coreFunctionCreate.sURL = corbaFunctionCreate.sURL;
    return coreFunctionCreate;
  }

  /**
   * Convert CORE to CORBA object.
   *
   * @param coreFunctionCreate the CORE object
   * @return the corresponding CORBA object
   */
  static public FunctionCreate convert(com.quadetro.aris.cltech.common.core.solar.FunctionCreate coreFunctionCreate) {
    // This mirrors the CORBA-to-core direction and copies the same six fields.
    if (coreFunctionCreate == null)
      return null;
    FunctionCreate corbaFunctionCreate = new FunctionCreate();
    corbaFunctionCreate.lFunctionType = coreFunctionCreate.lFunctionType;
    corbaFunctionCreate.sName = coreFunctionCreate.sName;
    corbaFunctionCreate.sSystem = coreFunctionCreate.sSystem;
    corbaFunctionCreate.bModelCreate = coreFunctionCreate.bModelCreate;
    corbaFunctionCreate.sDescription = coreFunctionCreate.sDescription;
    corbaFunctionCreate.sURL = coreFunctionCreate.sURL;
    return corbaFunctionCreate;
  }

  /**
   * Convert CORBA to CORE object.
   *
   * @param corbaFunctionCreate the CORBA object
   * @return the corresponding CORE object
   */
  static public com.quadetro.aris.cltech.common.core.solar.FunctionCreate[] convert(FunctionCreate[] corbaFunctionCreate) {
    // A null array becomes an empty array, never null, so callers can loop over the result without
    // a null check.
    if (corbaFunctionCreate == null)
      return new com.quadetro.aris.cltech.common.core.solar.FunctionCreate[0];
    // Length and element order are kept. Null elements stay null, because the single-struct
    // overload returns null for them.
    com.quadetro.aris.cltech.common.core.solar.FunctionCreate[] coreFunctionCreate = new com.quadetro.aris.cltech.common.core.solar.FunctionCreate[corbaFunctionCreate.length];
    for (int i = 0; i < corbaFunctionCreate.length; i++)
      coreFunctionCreate[i] = convert(corbaFunctionCreate[i]);
    return coreFunctionCreate;
  }

  /**
   * Convert CORBA to CORE object.
   *
   * @param corbaFunctionCreate the CORBA object
   * @return the corresponding CORE object
   */
  static public com.quadetro.aris.cltech.common.core.solar.FunctionCreate[][] convert(FunctionCreate[][] corbaFunctionCreate) {
    // A null outer array becomes empty. A null row becomes an empty row, not null, so a round trip
    // does not keep null rows.
    if (corbaFunctionCreate == null)
      return new com.quadetro.aris.cltech.common.core.solar.FunctionCreate[0][];
    // Rows are left unallocated because the one-dimensional overload builds each one, so ragged
    // input keeps each row's length.
    com.quadetro.aris.cltech.common.core.solar.FunctionCreate[][] coreFunctionCreate = new com.quadetro.aris.cltech.common.core.solar.FunctionCreate[corbaFunctionCreate.length][];
    for (int i = 0; i < corbaFunctionCreate.length; i++)
      coreFunctionCreate[i] = convert(corbaFunctionCreate[i]);
    return coreFunctionCreate;
  }

  /**
   * Convert CORE to CORBA object.
   *
   * @param coreFunctionCreate the CORE object
   * @return the corresponding CORBA object
   */
  static public FunctionCreate[] convert(com.quadetro.aris.cltech.common.core.solar.FunctionCreate[] coreFunctionCreate) {
    // A null array becomes an empty array, never null, as in the CORBA-to-core direction.
    if (coreFunctionCreate == null)
      return new FunctionCreate[0];
    FunctionCreate[] corbaFunctionCreate = new FunctionCreate[coreFunctionCreate.length];
    for (int i = 0; i < coreFunctionCreate.length; i++)
      corbaFunctionCreate[i] = convert(coreFunctionCreate[i]);
    return corbaFunctionCreate;
  }

  /**
   * Convert CORE to CORBA object.
   *
   * @param coreFunctionCreate the CORE object
   * @return the corresponding CORBA object
   */
  static public FunctionCreate[][] convert(com.quadetro.aris.cltech.common.core.solar.FunctionCreate[][] coreFunctionCreate) {
    // A null outer array becomes empty, and null rows become empty rows through the
    // one-dimensional overload.
    if (coreFunctionCreate == null)
      return new FunctionCreate[0][];
    FunctionCreate[][] corbaFunctionCreate = new FunctionCreate[coreFunctionCreate.length][];
    for (int i = 0; i < coreFunctionCreate.length; i++)
      corbaFunctionCreate[i] = convert(coreFunctionCreate[i]);
    return corbaFunctionCreate;
  }
}
