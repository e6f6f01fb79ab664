/*
 * Object definition kept in a group. Its connections are narrowed to object connections, and it
 * has a subtype number, a default symbol number, its assigned models and a copy operation that
 * targets a group.
 */
package com.quadetro.aris.common.arisobjects;

public interface IArisObjDef extends IArisConnectableDef
{
  public IArisGroup getIArisGroup();

  public IArisCxnDef[] getIArisCxnDefs();

  public IArisCxnDef[] getInIArisCxnDefs();

  public IArisCxnDef[] getOutIArisCxnDefs();

  public void setSubTypeNum(int subTypeNum);

  public int getSubTypeNum();

  public IArisModelInfo[] getArisModels();

  public int getDefaultSymbolNum();

  public void setDefaultSymbolNum(int symbolNum);

  public String getGuidAsString();

  public IArisObjDef createCopy(IArisObjDef guidOccToCopy, IArisGroup group);
}
