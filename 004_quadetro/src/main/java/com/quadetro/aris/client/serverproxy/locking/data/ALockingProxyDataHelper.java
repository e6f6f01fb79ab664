/*
 * Converts between server-side locking structures and client identifiers and wrappers, using
 * static methods that keep no state. Server results arrive as iterators that are drained batch by
 * batch into lists of ALockResultItem, and VUser arrays become ALockingUser lists. A node id
 * becomes a VSOID only when it wraps a permanent local object id, and a VSOID comes back as an
 * ALocalObjectId through the runtime's OID factory.
 */
package com.quadetro.aris.client.serverproxy.locking.data;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.implementation.ALocalObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.locking.data.implemantation.ALockActionResult;
import com.quadetro.aris.client.serverproxy.locking.data.implemantation.ALockResultItem;
import com.quadetro.aris.client.serverproxy.locking.data.implemantation.ALockingUser;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.IGroup;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockActionResult;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockResultItem;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockingUser;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI;
import com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorBI;
import com.quadetro.aris.cltech.common.core.locking.VLockEntryResult;
import com.quadetro.aris.cltech.common.core.locking.VUser;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ALockingProxyDataHelper
{

  public static ILockActionResult createLockActionResult(ILockProgressResultBI p_serverResult, IDatabaseContext p_dbContext )
  {

    // Both branches return an ALockActionResult, so callers never receive null.
    if (p_serverResult != null)
    {
      return new ALockActionResult(
        p_serverResult.Successful(),
        p_serverResult.getErrorCode(),
        p_serverResult.getErrorMessage(),
        createLockResultItemList(p_serverResult.getResult(), p_dbContext));
    }
    // Fallback result: not successful, error code -1, empty message, and an empty item list
    // because the helper is given a null iterator.
    return new ALockActionResult(false,-1,"", createLockResultItemList(null, p_dbContext));
  }


  public static List<ILockingUser> createUserList(VUser[] p_users, IDatabaseContext p_dbContext)
  {
    List<ILockingUser> res = new ArrayList<ILockingUser>();
    // A null or empty array gives an empty list, not null.
    if( (p_users != null) && p_users.length > 0)
    {
      for (VUser user : p_users)
      {
        res.add(new ALockingUser(user,p_dbContext));
      }
    }
    return res;
  }


  public static VSOID toVSOID(INodeId p_nodeId)
  {
    VSOID res = null;
    if (p_nodeId == null)
    {
      throw new IllegalArgumentException("Parameter 'p_nodeId' null not allowed");
    }
    IObjectId objId = p_nodeId.getObjectId();

    // Only a local object id that is permanent converts; any other kind of id, or a local id that
    // is not permanent, raises IllegalArgumentException.
    if (objId instanceof ILocalObjectId)
    {
      if (objId.isPermanent())
      {
        res = AConvertor.toVSOID(((ILocalObjectId) objId).getOID());
      }
      else
      {
        throw new IllegalArgumentException("Parameter 'p_nodeId' not permanent");
      }
    }
    else
    {
      throw new IllegalArgumentException("Parameter 'p_nodeId' no local object id");

    }

    return res;
  }



  public static IObjectId toIObjectId(VSOID p_nodeId)
  {
    IObjectId res = null;
    if (p_nodeId == null)
    {
      throw new IllegalArgumentException("Parameter 'p_nodeId' null not allowed");
    }
    else
    {
      // Wraps the converted OID as a local object id, the kind that toVSOID accepts back.
      res = new ALocalObjectId(AConvertor.toAOID(p_nodeId,AClientRuntime.theInstance().getOIDFactory()));
    }

    return res;
  }



  public static VSOID toNullVSOID()
  {
    // Converts the OID factory's NULL OID, so the result is a real VSOID rather than a Java null.
    return AConvertor.toVSOID(AClientRuntime.theInstance().getOIDFactory().getNULLOID());
  }


  public static List<INodeId> createNodeList(IDatabaseContext p_dbContext, VSOID[] p_serverList, ANodeKind p_nodeKind)
  {
    List<INodeId> res = new ArrayList<INodeId> ();
    // Each VSOID becomes a node id of the given kind; a null or empty array gives an empty list.
    if (p_serverList != null && p_serverList.length > 0)
    {
      for (VSOID soid : p_serverList)
      {
        res.add(ANodeIdFactory.createNodeId(ALockingProxyDataHelper.toIObjectId(soid), p_nodeKind, p_dbContext));
      }

    }
    return res;
  }


  public static VSOID[] toVSOIDs(List<INodeId> p_nodeIdList)
  {
    // A null list is rejected, while an empty list gives an empty array.
    if (p_nodeIdList == null)
    {
      throw new IllegalArgumentException("Parameter 'p_nodeIdList' null not allowed");
    }
    else
    {
      List<VSOID> res = new ArrayList<VSOID> ();
      for (INodeId id : p_nodeIdList)
      {
        // toVSOID throws on the first id that is null, non-local or not permanent, so the whole
        // call fails and no partial array is returned.
        res.add(ALockingProxyDataHelper.toVSOID(id));
      }
      return res.toArray(new VSOID[res.size()]);
    }
  }

  /**
   * Drains the server iterator, asking for batches until the first null or empty one, so the list
   * keeps every entry of all earlier batches in order; a null iterator gives an empty list.
   */
  private static List<ILockResultItem> createLockResultItemList(ILockResultIteratorBI p_serverIterator, IDatabaseContext p_dbContext)
  {
    List<ILockResultItem> res = new ArrayList<ILockResultItem>();
    if (p_serverIterator != null)
    {
      VLockEntryResult[] result = null;
      do
      {
        result = p_serverIterator.GetNextResult();
        if (result != null && result.length > 0)
        {
          for (VLockEntryResult item : result)
          {
            res.add(new ALockResultItem(item, p_dbContext));
          }
        }
      }
      while (result != null && result.length > 0);
    }
    return res;
  }

  /**
   * get pathname for group
   *
   * @param p_nodeId node identifier
   * @param p_path path building
   * @param p_groupmap group map to resolve group path items
   * @return group path
   */
  public static String getGroupName(INodeId p_nodeId,
                                    String p_path,
                                    Map<INodeId, IGroup> p_groupmap)
  {
    // Builds the path from the leaf upward by putting "/name" in front of the path so far and
    // recursing to the parent. For C under B under A with p_path "", this gives "/C", then "/B/C",
    // then "/A/B/C". An id missing from the map stops the walk and returns the path as it stands.
    String res = p_path;
    IGroup first = p_groupmap.get(p_nodeId);
    if (first != null)
    {
      res = "/" + first.getName() + p_path;
      INodeId parentId = first.getParentNodeID();
      if (parentId != null)
      {
        res = getGroupName(parentId, res, p_groupmap);
      }
    }

    return res;
  }
}
