/*
 * Model descriptor with type number, name, type name and OID, whose name can be changed through
 * updateName.
 */
package com.quadetro.aris.common.arisobjects;

import com.quadetro.aris.common.datatypes.IOID;


public interface IArisModelInfo
{
  public IArisEnvironment getArisEnvironment();

  public int getModelType();

  public String getModelName();
  public String getModelTypeName();

  public IOID getModelIOID();

  public void updateName(String modelName);
}
