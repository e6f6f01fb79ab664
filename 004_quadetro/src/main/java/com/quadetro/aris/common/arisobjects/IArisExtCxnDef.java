/*
 * Base connection definition that exposes its source and target as connectable definitions under
 * extended-connection names.
 */
package com.quadetro.aris.common.arisobjects;

public interface IArisExtCxnDef extends IArisBaseCxnDef
{

  public IArisConnectableDef getSourceIArisConnectableDef();

  public IArisConnectableDef getTargetIArisConnectableDef();
}
