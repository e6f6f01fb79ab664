/*
 * Reads every lock entry from a server iterator in the constructor, then hands them out one at a
 * time as ALockedItem objects. After loading the entries it asks the locking proxy once for the
 * groups of all entries, so next() builds each group path from that map without further server
 * calls. Owner names come from a map supplied by the caller. readFromServer must run before
 * readGroupMap, because the group lookup walks the loaded entries.
 */
package com.quadetro.aris.client.serverproxy.locking.data.implemantation;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.locking.ILockingProxy;
import com.quadetro.aris.client.serverproxy.locking.data.ALockingException;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.IGroup;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockItemIterator;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockedItem;
import com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorBI;
import com.quadetro.aris.cltech.common.core.locking.VLockEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ALockedItemIterator implements ILockItemIterator
{

  private List<VLockEntry> m_internalList;

  private Iterator<VLockEntry> m_internalIterator;

  private IDatabaseContext m_dbContext;

  private Map<INodeId, String> m_userMap;


  private Map<INodeId,IGroup> m_groupMap;

  /**
   * constructor
   *
   * @param p_serverIterator server iterator
   * @param p_dbContext database context
   * @param p_userMap map with user names
   */
  public ALockedItemIterator(ILockInfoIteratorBI p_serverIterator,
                             IDatabaseContext p_dbContext, Map<INodeId, String> p_userMap)
  {
    if (p_serverIterator == null)
    {
      throw new IllegalArgumentException(
          "Parameter 'p_serverIterator' null not allowed");
    }
    else if (p_dbContext == null)
    {
      throw new IllegalArgumentException(
          "Parameter 'p_nodeId' null not allowed");
    }
    m_internalList = new ArrayList<VLockEntry>();
    m_dbContext = p_dbContext;
    // A missing user map becomes an empty one, so next() can look up owners without a null check.
    m_userMap = (p_userMap != null) ? p_userMap : new HashMap<INodeId, String>();

    readFromServer(p_serverIterator);
    readGroupMap();
  }

  /**
   * load group map
   */
  private void readGroupMap()
  {
    if (m_internalList != null)
    {
      List<INodeId> usedGroupList = new ArrayList<INodeId> ();
      for (VLockEntry item : m_internalList)
      {
        // One group id is collected per entry, duplicates included, and all are sent in a single
        // proxy call.
        usedGroupList.add(
            ANodeIdFactory.createNodeId(item.m_groupOID, ANodeKind.GROUP,
                                        m_dbContext));
      }
      try
      {
        m_groupMap = getProxy().getGroupMap(m_dbContext,
                                            usedGroupList);
      }
      catch (ALockingException ex)
      {
        // A failed group lookup is logged and replaced by an empty map, so every item then gets an
        // empty group path.
        AClientDebug.printStackTrace(ex);
        m_groupMap = new HashMap<INodeId, IGroup> ();
      }
    }
  }

  /**
   * get proxy
   * @return proxy
   */
  private ILockingProxy getProxy()
  {
    return AServerProxyFactory.getLockingProxy(m_dbContext.getServerContext());
  }

  public boolean hasNext()
  {
    return m_internalIterator.hasNext();
  }

  public ILockedItem next()
  {
    VLockEntry entry = m_internalIterator.next();
    // The lookup depends on the node id built here equalling the key in the user map; a miss gives
    // null, which ALockedItem reports as an empty string.
    String res = m_userMap.get(ANodeIdFactory.createNodeId(entry.m_userOID,
        ANodeKind.USER, m_dbContext));
    // The path starts empty and is built upward from the entry's group, so C under B under A gives
    // "/A/B/C".
    String group = this.getGroupName(
        ANodeIdFactory.createNodeId(entry.m_groupOID,
                                    ANodeKind.GROUP, m_dbContext),
        "");

    return new ALockedItem(entry, m_dbContext, res, group);
  }

  /**
   * get group path
   *
   * @param p_nodeId node
   * @param p_path path which should be changed
   * @return group path
   */
  private String getGroupName(INodeId p_nodeId, String p_path)
  {
    String res = p_path;
    IGroup first = m_groupMap.get(p_nodeId);
    if (first != null)
    {
      res = "/" + first.getName() + p_path;
      INodeId parentId = first.getParentNodeID();
      if (parentId != null)
      {
        res = getGroupName(parentId, res);
      }
    }

    return res;
  }

  private void readFromServer(ILockInfoIteratorBI p_serverIterator)
  {
    VLockEntry[] result = null;
    // Batches are read until a null or empty one arrives; any exception stops reading and is
    // logged, and the entries read so far are kept.
    try
    {
      do
      {

        result = p_serverIterator.GetNextResult();
        if (result != null)
        {
          m_internalList.addAll(Arrays.asList(result));
        }
      }
      while (result != null && result.length > 0);

    }
    catch (Exception ex)
    {
      AClientDebug.printStackTrace(ex);
    }

    // The iterator is created only after the list is complete, so hasNext and next see every
    // loaded entry.
    m_internalIterator = m_internalList.iterator();
  }

  public void remove()
  {
    throw new UnsupportedOperationException(
        "remove not possible for this iterator typ");
  }

}
