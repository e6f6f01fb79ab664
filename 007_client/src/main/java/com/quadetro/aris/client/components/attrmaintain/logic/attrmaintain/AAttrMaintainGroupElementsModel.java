/*
 * Holds group-level selection flags: the inherited connection, model and object flags, plus the
 * include-selection, recursive and subgroup options. The constructor seeds each flag from the
 * stored settings, with false as the fallback. Every setter persists its value under the same key
 * it was read from.
 */
package com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain;

import com.quadetro.aris.client.components.attrmaintain.logic.common.IPersistentGroupElementsModelSettings;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.attrmaintain.prefix.IPrefixAccessHandler;
import com.quadetro.aris.common.attrmaintain.IAttrGroupOptions;

public class AAttrMaintainGroupElementsModel
  extends AAttrMaintainTypesModel
  implements IAttrGroupOptions, IPersistentGroupElementsModelSettings
{
  private boolean m_bIncludeSelection;
  private boolean m_bRecursive;
  private boolean m_bSubgroups;
  
  public AAttrMaintainGroupElementsModel(Class windowClass, INodeId selectedNode, IPrefixAccessHandler prefixAccessHandler)
  {
    super(windowClass, selectedNode, prefixAccessHandler);
    setCxns(getSetting("isCxns", false));
    this.m_bIncludeSelection = getSetting("includeSelection", false);
    setModels(getSetting("isModels", false));
    setObjects(getSetting("isObjects", false));
    this.m_bRecursive = getSetting("isRecursive", false);
    this.m_bSubgroups = getSetting("isSubgroups", false);
  }
  
  public boolean includeSelection()
  {
    return this.m_bIncludeSelection;
  }
  
  /**
   * Reports the subgroup flag, so callers of isGroups see the value set through setSubgroups and
   * stored under "isSubgroups".
   */
  public boolean isGroups()
  {
    return this.m_bSubgroups;
  }
  
  public boolean isRecursive()
  {
    return this.m_bRecursive;
  }
  
  public void setIncludeSelection(boolean bIncludeSelection)
  {
    this.m_bIncludeSelection = bIncludeSelection;
    // The setting is written after the field is assigned, so the stored value matches what
    // includeSelection returns.
    setSetting("includeSelection", this.m_bIncludeSelection);
  }
  
  public void setRecursive(boolean bRecursive)
  {
    this.m_bRecursive = bRecursive;
    setSetting("isRecursive", this.m_bRecursive);
  }
  
  public void setSubgroups(boolean bSubgroups)
  {
    this.m_bSubgroups = bSubgroups;
    setSetting("isSubgroups", this.m_bSubgroups);
  }
  
  protected String getCxnsKey()
  {
    return "isCxns";
  }
  
  protected String getModelsKey()
  {
    return "isModels";
  }
  
  protected String getObjectsKey()
  {
    return "isObjects";
  }
}
