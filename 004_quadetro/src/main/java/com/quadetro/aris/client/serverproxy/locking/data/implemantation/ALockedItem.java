/*
 * Presents one server lock entry to the client: node id, name, type, symbol type and lock state,
 * plus the owner name and group path that the locked-item iterator resolves and passes in. The raw
 * entry is kept and read on each call, while the node id is built once in the constructor.
 * lockStateToString turns a server lock state into display text from a resource bundle.
 */
package com.quadetro.aris.client.serverproxy.locking.data.implemantation;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockedItem;
import com.quadetro.aris.cltech.common.core.locking.VLockEntry;
import com.quadetro.aris.cltech.common.core.locking.eLockState;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * implementation
 */
public class ALockedItem implements ILockedItem
{

  /**
   * structure from the server
   */
  private VLockEntry m_serverItem;

  /**
   * node identifier
   */
  private INodeId m_nodeId;

  /**
   * name of the lock owner
   */
  private String m_lockOwnerName;


  /**
   * group path
   */
  private String m_groupName;

  /**
   * constructor
   *
   * @param p_serverItem server structure
   * @param p_dbContext database context
   * @param p_userName name of the lock owner
   * @param p_groupName group path
   */
  ALockedItem(VLockEntry p_serverItem, IDatabaseContext p_dbContext, String p_userName, String p_groupName)
  {
    // The constructor is package-private; the entry and context are required, while the owner and
    // group strings may be null.
    if (p_serverItem == null || p_dbContext == null)
    {
      throw new IllegalArgumentException("null as parameter not allowed");
    }
    m_serverItem = p_serverItem;
    m_nodeId = ANodeIdFactory
        .createNodeId(m_serverItem.m_OID, ANodeKind
        .getFromClassIDConstant(m_serverItem.m_ItemKind),
                      m_serverItem.m_ItemType, m_serverItem.m_Name,
                      p_dbContext);
    m_lockOwnerName = p_userName;
    m_groupName = p_groupName;
  }

  public INodeId getNodeId()
  {
    return m_nodeId;
  }

  public String getName()
  {
    return m_serverItem.m_Name;
  }

  public LockState getLockState()
  {
    // Three server states are mapped; any other state raises IllegalStateException.
    if (m_serverItem.m_LockState == eLockState.UNLOCKED)
    {
      return LockState.unlocked;
    }
    else if (m_serverItem.m_LockState == eLockState.LOCKED)
    {
      return LockState.locked;
    }
    else if (m_serverItem.m_LockState == eLockState.MODEL_WITH_OBJECTS_LOCKED)
    {
      return LockState.model_locked_withObjects;
    }

    throw new IllegalStateException();
  }

  public int getType()
  {
    return m_serverItem.m_ItemType;
  }

  public int getSymbolTypeNum()
  {
    return m_serverItem.m_SymbolTypeNum;
  }

  public boolean isLocked()
  {
    // Tests the numeric state value: anything other than 0 counts as locked, so the with-objects
    // state does too.
    return (m_serverItem.m_LockState.value() != 0);
  }

  public boolean isLockedWilthObjects()
  {
    // Value 2 is the one lockStateToString maps to the locked-with-objects text.
    return (m_serverItem.m_LockState.value() == 2);
  }

  public String getLockOwner()
  {
    // A null owner, as when the iterator's user map has no entry, comes back as an empty string.
    return (m_lockOwnerName != null) ? m_lockOwnerName : "";
  }

  public String getGroupName()
  {
    return m_groupName;
  }

  /**
   * get textual representation of lock state
   *
   * @param p_serverLockState lock state
   * @param p_resource resource bundle
   * @return string
   */
  public static String lockStateToString(eLockState p_serverLockState,
                                         IResourceBundle p_resource)
  {
    // Switches on the numeric values 0, 1 and 2 to pick a resource key; any other value raises
    // IllegalStateException.
    switch (p_serverLockState.value())
    {
      case 0:
        return p_resource.getString("ID_LOCK_STATE_UNLOCKED.STR");
      case 1:
        return p_resource.getString("ID_LOCK_STATE_LOCKED.STR");
      case 2:
        return p_resource.getString("ID_LOCK_STATE_LOCKED_WITH_OBJECTS.STR");
      default:
        throw new IllegalStateException();

    }

  }

}
