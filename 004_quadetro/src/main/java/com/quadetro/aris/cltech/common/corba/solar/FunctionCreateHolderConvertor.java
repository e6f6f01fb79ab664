package com.quadetro.aris.cltech.common.corba.solar;

/**
 * Converts <code>FunctionCreateHolder</code> between its CORBA and CORE forms.
 */
public class FunctionCreateHolderConvertor {

  /**
   * Convert CORBA to CORE object.
   *
   * @param corbaFunctionCreateHolder the CORBA object
   * @return the corresponding CORE object
   */
  static public com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder convert(FunctionCreateHolder corbaFunctionCreateHolder) {
    // A null holder maps to null, while the array overloads map a null array to an empty array.
    if (corbaFunctionCreateHolder == null)
      return null;
    com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder coreFunctionCreateHolder = new com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder();
    // Only the held struct is converted, field by field, by FunctionCreateConvertor. A null value
    // stays null.
    coreFunctionCreateHolder.value = FunctionCreateConvertor.convert(corbaFunctionCreateHolder.value);
    return coreFunctionCreateHolder;
  }

  /**
   * Convert CORE to CORBA object.
   *
   * @param coreFunctionCreateHolder the CORE object
   * @return the corresponding CORBA object
   */
  static public FunctionCreateHolder convert(com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder coreFunctionCreateHolder) {
    if (coreFunctionCreateHolder == null)
      return null;
    FunctionCreateHolder corbaFunctionCreateHolder = new FunctionCreateHolder();
    // This mirrors the CORBA-to-core direction. A null core value stays null.
    corbaFunctionCreateHolder.value = FunctionCreateConvertor.convert(coreFunctionCreateHolder.value);
    return corbaFunctionCreateHolder;
  }

  /**
   * Convert CORBA to CORE object.
   *
   * @param corbaFunctionCreateHolder the CORBA object
   * @return the corresponding CORE object
   */
  static public com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[] convert(FunctionCreateHolder[] corbaFunctionCreateHolder) {
    // A null array becomes an empty array, never null, so callers can loop over the result without
    // a null check.
    if (corbaFunctionCreateHolder == null)
      return new com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[0];
    com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[] coreFunctionCreateHolder = new com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[corbaFunctionCreateHolder.length];
    // Length and element order are kept. Null holders stay null, because the single-holder
    // overload returns null for them.
    for (int i = 0; i < corbaFunctionCreateHolder.length; i++)
      coreFunctionCreateHolder[i] = convert(corbaFunctionCreateHolder[i]);
    return coreFunctionCreateHolder;
  }

  /**
   * Convert CORBA to CORE object.
   *
   * @param corbaFunctionCreateHolder the CORBA object
   * @return the corresponding CORE object
   */
  static public com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[][] convert(FunctionCreateHolder[][] corbaFunctionCreateHolder) {
    // A null outer array becomes empty. A null row becomes an empty row, not null, so a round trip
    // does not keep null rows.
    if (corbaFunctionCreateHolder == null)
      return new com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[0][];
    com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[][] coreFunctionCreateHolder = new com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[corbaFunctionCreateHolder.length][];
    for (int i = 0; i < corbaFunctionCreateHolder.length; i++)
      coreFunctionCreateHolder[i] = convert(corbaFunctionCreateHolder[i]);
    return coreFunctionCreateHolder;
  }

  /**
   * Convert CORE to CORBA object.
   *
   * @param coreFunctionCreateHolder the CORE object
   * @return the corresponding CORBA object
   */
  static public FunctionCreateHolder[] convert(com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[] coreFunctionCreateHolder) {
    // A null array becomes an empty array, never null, as in the CORBA-to-core direction.
    if (coreFunctionCreateHolder == null)
      return new FunctionCreateHolder[0];
    FunctionCreateHolder[] corbaFunctionCreateHolder = new FunctionCreateHolder[coreFunctionCreateHolder.length];
    for (int i = 0; i < coreFunctionCreateHolder.length; i++)
      corbaFunctionCreateHolder[i] = convert(coreFunctionCreateHolder[i]);
    return corbaFunctionCreateHolder;
  }

  /**
   * Convert CORE to CORBA object.
   *
   * @param coreFunctionCreateHolder the CORE object
   * @return the corresponding CORBA object
   */
  static public FunctionCreateHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[][] coreFunctionCreateHolder) {
    // A null outer array becomes empty, and null rows become empty rows through the
    // one-dimensional overload.
    if (coreFunctionCreateHolder == null)
      return new FunctionCreateHolder[0][];
    FunctionCreateHolder[][] corbaFunctionCreateHolder = new FunctionCreateHolder[coreFunctionCreateHolder.length][];
    for (int i = 0; i < coreFunctionCreateHolder.length; i++)
      corbaFunctionCreateHolder[i] = convert(coreFunctionCreateHolder[i]);
    return corbaFunctionCreateHolder;
  }
}
