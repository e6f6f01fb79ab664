/*
 * Represents one database history entry: a server and database pair plus a version number. It is
 * built either from a stored string of quoted fields joined by '|' (server, database, optional
 * version) or from a node id. toString writes the same three-field form, which AHistoryManager
 * saves to and reloads from the registry.
 */
package com.quadetro.aris.client.components.home.logic;

import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.utils.text.ATextHelper;

public class ADatabaseHistoryEntry extends AHistoryEntry implements INodeId, IHasNodeName{

  public ADatabaseHistoryEntry(AHomeComponent component, String dbname) {
    super(component);
    // An empty string leaves every field unset; otherwise field 0 is the server and field 1 the
    // database, both unquoted.
    if(!dbname.equals("")) {
      String[] values = ATextHelper.splitByChar(dbname, '|');
      String serverName = AHomeStringHelper.unQuoteString(values[0]); 
      m_databaseName = AHomeStringHelper.unQuoteString(values[1]);
      // With only two fields the version keeps the value it already holds; a third field such as
      // "3" sets it to 3.
      if(values.length > 2)
        m_version = Integer.parseInt(AHomeStringHelper.unQuoteString(values[2]));
      m_nodeName = m_databaseName; 
      m_serverContext = m_component.getContainer().getServerAccessController().getServerContext(serverName);
      // The object id comes from a DATABASE node id built from the server context alone.
      m_objectId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, m_serverContext).getObjectId();
    }
  }
  
  public ADatabaseHistoryEntry(AHomeComponent component, INodeId nodeid) {
    super(component, nodeid);
    init(nodeid);
  }
  
  private void init(INodeId nodeid){
    m_objectId = nodeid.getObjectId();
    m_serverContext = nodeid.getServerContext();
    m_databaseContext = nodeid.getDatabaseContext();
    // Without a database context the database name and node name stay unset.
    if(m_databaseContext == null)
      return;
    m_databaseName = m_databaseContext.getDatabaseName();
    m_nodeName = m_databaseName;
  }
  
  public ANodeKind getKind() {
    return ANodeKind.DATABASE;
  }

  public String toString() {
    StringBuffer str = new StringBuffer();
    str.append(AHomeStringHelper.quoteString(getServerName()));
    str.append('|');    
    str.append(AHomeStringHelper.quoteString(getDatabaseName()));
    str.append('|');
    str.append(AHomeStringHelper.quoteString(Integer.toString(m_version)));
    return str.toString();
  }

  public boolean equals(Object obj) {
    if (obj == null || !(obj instanceof INodeId) )
      return false;
    // Versions are compared only when both sides are database history entries; any other INodeId
    // matches on server and database contexts alone.
    if (obj instanceof ADatabaseHistoryEntry) {
      ADatabaseHistoryEntry entry = (ADatabaseHistoryEntry)obj;
      if (m_version != entry.getVersion())
        return false;
    }
    INodeId id = (INodeId)obj;
    return getServerContext().equals(id.getServerContext()) && getDatabaseContext().equals(id.getDatabaseContext());
  }
  
  /**
   * For a name "db", version 0 gives "db [head]", -1 gives "db" and 5 gives "db [5]".
   */
  public String getNodeName() {
    if (m_version == 0)
      return super.getNodeName() + " [head]";
    else if (m_version == -1)
      return super.getNodeName();
    else 
      return super.getNodeName()+ " [" + m_version + "]";
  }

  public int getVersion() {
    return m_version;
  }

  public int hashCode() {
    return getObjectId().hashCode();
  }  
}
