/*
 * Defines a fixed set of named value kinds for properties, BOOL, INT, SHORT, STRING and LIST, as
 * shared constants.
 */
package com.quadetro.aris.client.common.cfg;

public class APropertyValueType
{
  public static final APropertyValueType BOOL = new APropertyValueType("BOOL"); //$NON-NLS-1$
  public static final APropertyValueType INT = new APropertyValueType("INT"); //$NON-NLS-1$
  public static final APropertyValueType SHORT = new APropertyValueType("SHORT"); //$NON-NLS-1$
  public static final APropertyValueType STRING = new APropertyValueType("STRING"); //$NON-NLS-1$
  public static final APropertyValueType LIST = new APropertyValueType("LIST"); //$NON-NLS-1$
  private final String myName;

  /**
   * The private constructor limits instances to the five constants, so they can be compared by
   * reference.
   */
  private APropertyValueType(String name)
  {
    myName = name;
  }

  @Override
  public String toString()
  {
    return myName;
  }
  
}
