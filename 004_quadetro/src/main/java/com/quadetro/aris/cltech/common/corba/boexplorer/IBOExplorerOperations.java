/*
 * Declares the operations of the business-object explorer interface, in addition to those
 * inherited from IArisWebComponentOperations. Every operation takes a long session value as its
 * first argument and may raise ServerException. Tree nodes are addressed by VNodeId values.
 * Results come back as value types such as VBORootData, VBOExplorerNode, VBONodeData, VBOUserType
 * and VBOFile, or as arrays of node ids.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public interface IBOExplorerOperations extends IArisWebComponentOperations
{
	public VBORootData getRoot( long session, int high7Bit ) throws ServerException;
	public VBOExplorerNode expandNode( long session, VNodeId nodeId ) throws ServerException;
	/**
	 * Takes a primaryParentId as well as the node id that expandNode takes.
	 */
	public VBOExplorerNode expandNodeEx( long session, VNodeId nodeId, VNodeId primaryParentId ) throws ServerException;
	public VBONodeData create( long session, int iItemKind, int iUserType, String sName, VNodeId parentId ) throws ServerException;
	public void rename( long session, VNodeId nodeId, String sNewName ) throws ServerException;
	public void setDescription( long session, VNodeId nodeId, String sNewDescription ) throws ServerException;
	public void remove( long session, VNodeId[] nodeIds ) throws ServerException;
	/**
	 * Takes several source ids and one target id in a single call.
	 */
	public VBONodeData copySheet( long session, VNodeId targetId, VNodeId[] sourceIds, boolean linkCopy ) throws ServerException;
	public void setEnabled( long session, VNodeId nodeId, boolean bEnable ) throws ServerException;
	public void changeOrder( long session, VNodeId nodeId, int iAction ) throws ServerException;
	public VBOUserType[] getUserTypes( long session ) throws ServerException;
	public VBOUserType[] getCockpitFilteredUserTypes( long session ) throws ServerException;
	public VNodeId[] getSubjectSuccs( long session, VNodeId predId ) throws ServerException;
	public void setKPICockpitVisible( long session, VNodeId kpiId, VNodeId subjectId, boolean bSet ) throws ServerException;
	public void setSubjectCockpitVisible( long session, VNodeId subjectId, boolean bSet ) throws ServerException;
	public VBOFile[] getCockpitFiles( long session, VNodeId subjectId, String sDir ) throws ServerException;
}
