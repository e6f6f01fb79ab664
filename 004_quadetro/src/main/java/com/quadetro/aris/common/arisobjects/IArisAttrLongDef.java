/*
 * Attribute definition holding a single int value, with both read and write access.
 */
package com.quadetro.aris.common.arisobjects;

public interface IArisAttrLongDef extends IArisAttrDef
{
  public int getValue();
  
  void setValue(int newValue);
}
