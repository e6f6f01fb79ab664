/*
 * Converts TCEMatrixValues between this CORBA package and the core package, in both directions.
 * The int array is shared by reference, not copied. The single-object converters map null to null.
 * The array overloads map null to an empty array, keep null elements, and turn null rows of
 * two-dimensional arrays into empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class TCEMatrixValuesConvertor
{
  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues convert(TCEMatrixValues corbaValues)
  {
    if (corbaValues == null) {
      return null;
    }
    // After conversion both objects point to the same int array, so writing values[0] through
    // either one is visible through the other.
    com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues corbaCltechValues = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues();
    corbaCltechValues.values = corbaValues.values;
    return corbaCltechValues;
  }
  
  public static TCEMatrixValues convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues corbaCltechValues)
  {
    if (corbaCltechValues == null) {
      return null;
    }
    // Shares the array the same way in the reverse direction, and a null values field is copied as
    // null.
    TCEMatrixValues corbaValues = new TCEMatrixValues();
    corbaValues.values = corbaCltechValues.values;
    return corbaValues;
  }
  
  /**
   * The output has the same length as the input, and null entries stay null: {v, null} gives
   * {converted v, null}.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[] convert(TCEMatrixValues[] corbaValues)
  {
    if (corbaValues == null) {
      return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[0];
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[] corbaCltechValues = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[corbaValues.length];
    for (int i = 0; i < corbaValues.length; i++) {
      corbaCltechValues[i] = convert(corbaValues[i]);
    }
    return corbaCltechValues;
  }
  
  /**
   * Rows are converted by the one-dimensional overload, so {null, {v}} yields {{}, {converted v}}.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[][] convert(TCEMatrixValues[][] corbaValues)
  {
    if (corbaValues == null) {
      return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[0][];
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[][] corbaCltechValues = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[corbaValues.length][];
    for (int i = 0; i < corbaValues.length; i++) {
      corbaCltechValues[i] = convert(corbaValues[i]);
    }
    return corbaCltechValues;
  }
  
  /**
   * Mirrors the CORBA-to-core array conversion, with the same null rules.
   */
  public static TCEMatrixValues[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[] corbaCltechValues)
  {
    if (corbaCltechValues == null) {
      return new TCEMatrixValues[0];
    }
    TCEMatrixValues[] corbaValues = new TCEMatrixValues[corbaCltechValues.length];
    for (int i = 0; i < corbaCltechValues.length; i++) {
      corbaValues[i] = convert(corbaCltechValues[i]);
    }
    return corbaValues;
  }
  
  /**
   * Null rows become empty TCEMatrixValues arrays here too.
   */
  public static TCEMatrixValues[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues[][] corbaCltechValues)
  {
    if (corbaCltechValues == null) {
      return new TCEMatrixValues[0][];
    }
    TCEMatrixValues[][] corbaValues = new TCEMatrixValues[corbaCltechValues.length][];
    for (int i = 0; i < corbaCltechValues.length; i++) {
      corbaValues[i] = convert(corbaCltechValues[i]);
    }
    return corbaValues;
  }
}
