/*
 * Converts merge strategy holders between the CORBA and core types. Each conversion makes a new
 * holder whose value goes through eCMStrategyConvertor, so the two holders are separate objects. A
 * null holder maps to null, a null array to an empty array, and a holder with a null value to a
 * new holder whose value is null.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public class eCMStrategyHolderConvertor
{

  public static com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder convert(
    com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHolder corbaValue)
  {
    // A null holder gives null rather than an empty holder, which lets array conversions keep null
    // slots.
    if (corbaValue==null)
      return null;
    // A new core holder is filled instead of reusing the input, so later changes to one holder
    // don't show in the other.
    com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder value = new com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder();
    value.value = com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyConvertor.convert(corbaValue.value);
    return value;
  }

  public static com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHolder convert(
    com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder value)
  {
    if (value==null)
      return null;
    // Same rules in the core-to-CORBA direction, converting the wrapped value by its number.
    com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHolder corbaValue = new com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHolder();
    corbaValue.value = com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyConvertor.convert(value.value);
    return corbaValue;
  }

  /**
   * Each element is converted on its own; for example, [holder(REPLACE), null] becomes [new
   * holder(REPLACE), null].
   */
  public static com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[] convert(
    com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHolder[] corbaValues)
  {
    if (corbaValues==null)
      return new com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[0];
    com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder values[] = new com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[corbaValues.length];
    for (int i=0; i <corbaValues.length; i++)
      values[i] = convert(corbaValues[i]);
    return values;
  }
  /**
   * Rows go through the one-dimensional method, so a null row becomes an empty array rather than
   * null.
   */
  public static com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[][] convert(
    com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHolder[][] corbaValues)
  {
    if (corbaValues==null)
      return new com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[0][];
    com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder values[][] = new com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[corbaValues.length][];
    for (int i=0; i <corbaValues.length; i++)
      values[i] = convert(corbaValues[i]);
    return values;
  }

  /**
   * Core-to-CORBA array version, with the same null rules as the CORBA-to-core one.
   */
  public static com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHolder[] convert (
    com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[] values)
  {
    if (values==null)
      return new com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHolder[0];
    com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHolder corbaValues[] = new com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHolder[values.length];
    for (int i=0; i <values.length; i++)
      corbaValues[i] = convert(values[i]);
    return corbaValues;
  }

  /**
   * A two-dimensional input of length 2 with a null second row gives a result whose second row has
   * length 0.
   */
  public static com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHolder[][] convert (
    com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[][] values)
  {
    if (values==null)
      return new com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHolder[0][];
    com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHolder corbaValues[][] = new com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyHolder[values.length][];
    for (int i=0; i <values.length; i++)
      corbaValues[i] = convert(values[i]);
    return corbaValues;
  }
}
