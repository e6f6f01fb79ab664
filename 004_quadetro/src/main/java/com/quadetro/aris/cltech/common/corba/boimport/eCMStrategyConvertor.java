/*
 * Converts merge strategies between the CORBA enum and the core enum of the same name by their
 * numeric value, both singly and in one- and two-dimensional arrays. A single null maps to null,
 * while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public class eCMStrategyConvertor
{

  public static com.quadetro.aris.cltech.common.core.boimport.eCMStrategy convert(
    com.quadetro.aris.cltech.common.corba.boimport.eCMStrategy corbaValue)
  {
    // The value is carried across by number, so both enums must give each strategy the same
    // number.
    if (corbaValue == null)
      return null;
    return com.quadetro.aris.cltech.common.core.boimport.eCMStrategy.from_int(
      corbaValue.value());
  }

  public static com.quadetro.aris.cltech.common.corba.boimport.eCMStrategy
    convert(com.quadetro.aris.cltech.common.core.boimport.eCMStrategy value)
  {
    if (value == null)
      return null;
    return com.quadetro.aris.cltech.common.corba.boimport.eCMStrategy.from_int(value.value());
  }

  /**
   * Core to CORBA array: null elements stay null, and each other element goes through from_int on
   * its number.
   */
  public static com.quadetro.aris.cltech.common.corba.boimport.eCMStrategy[] convert(
    com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[] corbaValues)
  {
    if (corbaValues==null)
      return new eCMStrategy[0];
    eCMStrategy result[] = new eCMStrategy[corbaValues.length];
    for (int i=0; i <corbaValues.length; i++)
      result[i] = convert(corbaValues[i]);
    return result;
  }
  /**
   * Each row goes through the one-dimensional method, so a null row becomes an empty row; for
   * example, [[REPLACE], null] becomes [[REPLACE], []].
   */
  public static com.quadetro.aris.cltech.common.corba.boimport.eCMStrategy[][] convert(
    com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[][] corbaValues)
  {
    if (corbaValues==null)
      return new eCMStrategy[0][];
    eCMStrategy result[][] = new eCMStrategy[corbaValues.length][];
    for (int i=0; i <corbaValues.length; i++)
      result[i] = convert(corbaValues[i]);
    return result;
  }

  /**
   * CORBA to core array, with the same null rules as the core-to-CORBA version.
   */
  public static com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[] convert(
    com.quadetro.aris.cltech.common.corba.boimport.eCMStrategy[] values)
  {
    if (values==null)
      return new com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[0];
    com.quadetro.aris.cltech.common.core.boimport.eCMStrategy result[] = new com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[values.length];
    for (int i=0; i <values.length; i++)
      result[i] = convert(values[i]);
    return result;
 }
  public static com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[][] convert(
    com.quadetro.aris.cltech.common.corba.boimport.eCMStrategy[][] values)
  {
    if (values==null)
      return new com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[0][];
    com.quadetro.aris.cltech.common.core.boimport.eCMStrategy result[][] = new com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[values.length][];
    for (int i=0; i <values.length; i++)
      result[i] = convert(values[i]);
    return result;
 }
}
