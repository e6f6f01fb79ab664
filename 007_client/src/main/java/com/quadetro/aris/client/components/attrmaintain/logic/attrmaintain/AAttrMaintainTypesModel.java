/*
 * Shared base for models that select connections, models and objects, and that may narrow each one
 * to a list of type numbers. Each boolean setter persists its value under a key the subclass
 * supplies. When a flag is turned off, its setter replaces the matching type list with an empty
 * array. The type-list setters only change memory and store nothing. The lists start empty and are
 * stored and returned by reference.
 */
package com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.attrmaintain.prefix.IPrefixAccessHandler;
import com.quadetro.aris.common.attrmaintain.ITypeOptions;

public abstract class AAttrMaintainTypesModel
  extends AAttrMaintainModel
  implements ITypeOptions
{
  private boolean m_bCxns;
  private boolean m_bModels;
  private boolean m_bObjects;
  private int[] m_CxnTypes = new int[0];
  private int[] m_ModelTypes = new int[0];
  private int[] m_ObjectTypes = new int[0];
  
  public AAttrMaintainTypesModel(Class windowClass, INodeId selectedNode, IPrefixAccessHandler prefixAccessHandler)
  {
    super(windowClass, selectedNode, prefixAccessHandler);
  }
  
  public int[] getCxnTyps()
  {
    return this.m_CxnTypes;
  }
  
  public int[] getModelTyps()
  {
    return this.m_ModelTypes;
  }
  
  public int[] getObjectTyps()
  {
    return this.m_ObjectTypes;
  }
  
  public boolean isCxns()
  {
    return this.m_bCxns;
  }
  
  public boolean isModels()
  {
    return this.m_bModels;
  }
  
  public boolean isObjects()
  {
    return this.m_bObjects;
  }
  
  public void setCxns(boolean bCxns)
  {
    this.m_bCxns = bCxns;
    
    setSetting(getCxnsKey(), this.m_bCxns);
    // Clearing ties the list to the flag. For example, setCxnTypes(new int[]{3}) followed by
    // setCxns(false) leaves getCxnTyps() at length 0, while setCxns(true) keeps whatever list was
    // already there.
    if (!bCxns) {
      setCxnTypes(new int[0]);
    }
  }
  
  public void setCxnTypes(int[] iCxnTypes)
  {
    this.m_CxnTypes = iCxnTypes;
  }
  
  public void setModels(boolean bModels)
  {
    this.m_bModels = bModels;
    
    setSetting(getModelsKey(), this.m_bModels);
    if (!bModels) {
      setModelTypes(new int[0]);
    }
  }
  
  public void setModelTypes(int[] iModelTypes)
  {
    this.m_ModelTypes = iModelTypes;
  }
  
  public void setObjects(boolean bObjects)
  {
    this.m_bObjects = bObjects;
    setSetting(getObjectsKey(), this.m_bObjects);
    if (!bObjects) {
      setObjectTypes(new int[0]);
    }
  }
  
  public void setObjectTypes(int[] iObjectTypes)
  {
    this.m_ObjectTypes = iObjectTypes;
  }
  
  protected abstract String getCxnsKey();
  
  protected abstract String getModelsKey();
  
  protected abstract String getObjectsKey();
}
