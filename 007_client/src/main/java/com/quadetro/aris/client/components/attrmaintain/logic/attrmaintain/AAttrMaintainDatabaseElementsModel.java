/*
 * Holds the database-level selection flags for attribute maintenance: connections, models and
 * objects come from the inherited type model, while font style sheets, groups, users and user
 * groups are kept in this class's own fields. The constructor loads every flag from the stored
 * settings, with false as the fallback. Each setter updates its field and then writes the same key
 * back, so the values in memory and in the settings stay in step.
 */
package com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain;

import com.quadetro.aris.client.components.attrmaintain.logic.common.IPersistentDatabaseElementsModelSettings;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.attrmaintain.prefix.IPrefixAccessHandler;
import com.quadetro.aris.common.attrmaintain.IAttrDatabaseOptions;

public class AAttrMaintainDatabaseElementsModel
  extends AAttrMaintainTypesModel
  implements IAttrDatabaseOptions, IPersistentDatabaseElementsModelSettings
{
  private boolean m_bFontStyleSheets;
  private boolean m_bGroups;
  private boolean m_bUsers;
  private boolean m_bUserGroups;
  
  public AAttrMaintainDatabaseElementsModel(Class windowClass, INodeId selectedNode, IPrefixAccessHandler prefixAccessHandler)
  {
    super(windowClass, selectedNode, prefixAccessHandler);
    // This goes through the inherited setter rather than a field, so the value is also written
    // back under getCxnsKey(). A false value also resets the connection type list to empty.
    setCxns(getSetting("isCxns", false));
    this.m_bFontStyleSheets = getSetting("isFontStyleSheets", false);
    this.m_bGroups = getSetting("isGroups", false);
    setModels(getSetting("isModels", false));
    setObjects(getSetting("isObjects", false));
    this.m_bUsers = getSetting("isUsers", false);
    this.m_bUserGroups = getSetting("isUserGroups", false);
  }
  
  public boolean isFontStyleSheets()
  {
    return this.m_bFontStyleSheets;
  }
  
  public boolean isGroups()
  {
    return this.m_bGroups;
  }
  
  public boolean isUsers()
  {
    return this.m_bUsers;
  }
  
  public boolean isUserGroups()
  {
    return this.m_bUserGroups;
  }
  
  public void setFontStyleSheets(boolean bFontStyleSheets)
  {
    this.m_bFontStyleSheets = bFontStyleSheets;
    setSetting("isFontStyleSheets", bFontStyleSheets);
  }
  
  public void setGroups(boolean bGroups)
  {
    this.m_bGroups = bGroups;
    setSetting("isGroups", bGroups);
  }
  
  public void setUserGroups(boolean bUserGroups)
  {
    this.m_bUserGroups = bUserGroups;
    setSetting("isUserGroups", bUserGroups);
  }
  
  public void setUsers(boolean bUsers)
  {
    this.m_bUsers = bUsers;
    setSetting("isUsers", bUsers);
  }
  
  /**
   * This returns a constant, so it gives the right key even when the superclass setters call it
   * from inside this constructor.
   */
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
