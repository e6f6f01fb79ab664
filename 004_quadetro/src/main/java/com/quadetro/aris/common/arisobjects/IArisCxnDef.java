/*
 * Base connection whose source and target are narrowed to object definitions.
 */
package com.quadetro.aris.common.arisobjects;

public interface IArisCxnDef extends IArisBaseCxnDef
{
  public IArisObjDef getSourceIArisObjDef();

  public IArisObjDef getTargetIArisObjDef();
}
