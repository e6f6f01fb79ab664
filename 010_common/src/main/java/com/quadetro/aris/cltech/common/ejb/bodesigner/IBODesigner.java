package com.quadetro.aris.cltech.common.ejb.bodesigner;

import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;

/**
 * Remote interface for Enterprise Bean: BODesigner
 *
 */
public interface IBODesigner extends com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent
{
	/**
	 * Gets all symbols for a given object definition
	 *
	 * @param key is of type String.
	 * @param objectDefID is of type long.
	 *
	 * @return an array of VOldSymbolInfo.
	 *
	 * @throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException.
	 */
	public VOldSymbolInfo[] getAllSymbols(String key, long objectDefID) throws ServerException, java.rmi.RemoteException;

	/**
	 * Gets all symbols for a given object definition
	 *
	 * @param key is of type String.
	 * @param objectDefID is of type long.
	 *
	 * @return an array of VSymbolInfo.
	 *
	 * @throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException.
	 */
	public VSymbolInfo[] getAllSymbolsEx(String key, long objectDefID) throws ServerException, java.rmi.RemoteException;

	/**
	 * retrieves subject info for all provided id's of same user type
	 *
	 * @param key is of type String.
	 * @param modelID is of type long.
	 * @param ids is an array of type VNodeId.
	 *
	 * @return an array of VSubjectInfo.
	 *
	 * @throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException.
	 */
	public VSubjectInfo[] getSubjectInfos(String key, long modelID, VNodeId[] ids) throws ServerException, java.rmi.RemoteException;

	/**
	 * retrieves sibling of given model related to passed model child id or passed user type id
	 *
	 * @param key is of type String.
	 * @param modelID is of type long.
	 * @param modelChildId is of type VNodeId.
	 * @param userTypeIDs is an array of type VNodeId.
	 * @param bChildren is of type boolean.
	 *
	 * @return an array of VNodeId.
	 *
	 * @throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException.
	 */
	public VNodeId[] getSiblings(String key, long modelID, VNodeId modelChildId, VNodeId[] userTypeIDs, boolean bChildren) throws ServerException, java.rmi.RemoteException;

	/**
	 * retrieves analysis group id related to passed model child id or its parent
	 *
	 * @param key is of type String.
	 * @param modelID is of type long.
	 * @param modelChildId is of type VNodeId.
	 *
	 * @return an object of type VNodeId.
	 *
	 * @throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException.
	 */
	public VNodeId getAnalysisGroup(String key, long modelID, VNodeId modelChildId) throws ServerException, java.rmi.RemoteException;

	/**
	 * Like every method here, this takes the key first and then passes it on. IBODesignerAdapter
	 * supplies the key from _getKey() and passes the other arguments by position. The three
	 * VNodeId arrays share one type, so swapping them in either place still compiles but sends the
	 * ids to the wrong slot. Keep this order in step with the adapter. Transport failures surface
	 * as RemoteException, which the adapter turns into a client-side exception.
	 */
	public VSubjectItem[] searchSubjects(String key, long modelId, VNodeId[] userTypeIds, VNodeId[] logicalTypeIds, VNodeId[] ustSubTypeIds, boolean bDBOnly) throws ServerException, java.rmi.RemoteException;

}
