package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Defines a group dir
 */
public class GroupEntry implements Serializable, ITLObject {
    
    /**
     * Kept fixed so entries serialized earlier still deserialize; changing it makes reading those
     * streams fail.
     */
    static final long serialVersionUID = 7608897576019948870L;
    
    public String m_groupName;
   /**
    * Group ID
    */
    public VNodeId m_groupID;
  /**
   * Default constructor for group entry.
   */
    public GroupEntry() {
    }
  /**
   * Constructor for group entry.
   * 
   * @param p_groupName name of group
   * @param p_groupID id of group
   */
    public GroupEntry(String p_groupName, VNodeId p_groupID) {
        // Arguments are stored as given; either may be null.
        m_groupName = p_groupName;
        m_groupID   = p_groupID;
    }
}
