/*
 * Attribute value tied to a language and an item type number, which can copy its value from
 * another definition.
 */
package com.quadetro.aris.common.arisobjects;

public interface IArisAttrDef extends IArisItem
{
  public IArisLanguage getIArisLanguage();

  public int getArisItemTypeNum();

  void setValueFrom(IArisAttrDef newAttrDef);
}
