/*
 * Declares the operations on a tree of explorer nodes, each taking a long session id first and
 * allowed to throw ServerException, with nodes addressed by VNodeId. Reads return value types from
 * this package: VBORootData for a root, VBOExplorerNode for an expanded node, and arrays of
 * VBOUserType, VNodeId or VBOFile. Writes return void or the created VBONodeData.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public abstract interface IBOExplorerBI extends IArisWebComponentBI
{
  public abstract VBORootData getRoot(long sessionId, int rootType)
    throws ServerException;

  /**
   * Returns the node together with its children array in one VBOExplorerNode; expandNodeEx takes
   * an extra context node id besides the node to expand.
   */
  public abstract VBOExplorerNode expandNode(long sessionId, VNodeId nodeId)
    throws ServerException;

  public abstract VBOExplorerNode expandNodeEx(long sessionId, VNodeId nodeId, VNodeId contextNodeId)
    throws ServerException;

  public abstract VBONodeData create(long sessionId, int itemKind, int userType, String name, VNodeId parentId)
    throws ServerException;

  public abstract void rename(long sessionId, VNodeId nodeId, String name)
    throws ServerException;

  public abstract void setDescription(long sessionId, VNodeId nodeId, String description)
    throws ServerException;

  public abstract void remove(long sessionId, VNodeId[] nodeIds)
    throws ServerException;

  /**
   * Takes one sheet id but an array of target ids, and still returns a single VBONodeData.
   */
  public abstract VBONodeData copySheet(long sessionId, VNodeId sheetId, VNodeId[] targetIds, boolean flag)
    throws ServerException;

  public abstract void setEnabled(long sessionId, VNodeId nodeId, boolean enabled)
    throws ServerException;

  public abstract void changeOrder(long sessionId, VNodeId nodeId, int orderNum)
    throws ServerException;

  public abstract VBOUserType[] getUserTypes(long sessionId)
    throws ServerException;

  public abstract VBOUserType[] getCockpitFilteredUserTypes(long sessionId)
    throws ServerException;

  public abstract VNodeId[] getSubjectSuccs(long sessionId, VNodeId subjectId)
    throws ServerException;

  public abstract void setKPICockpitVisible(long sessionId, VNodeId subjectId, VNodeId kpiId, boolean visible)
    throws ServerException;

  public abstract void setSubjectCockpitVisible(long sessionId, VNodeId subjectId, boolean visible)
    throws ServerException;

  public abstract VBOFile[] getCockpitFiles(long sessionId, VNodeId subjectId, String fileName)
    throws ServerException;
}
