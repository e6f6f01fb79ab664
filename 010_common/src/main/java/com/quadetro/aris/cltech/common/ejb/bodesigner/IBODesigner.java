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
	 * @param paramKey is of type String.
	 * @param paramObjectDefID is of type long.
	 *
	 * @return an array of VOldSymbolInfo.
	 *
	 * @throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException.
	 */
	public VOldSymbolInfo[] getAllSymbols(String paramKey, long paramObjectDefID) throws ServerException, java.rmi.RemoteException;

	/**
	 * Gets all symbols for a given object definition
	 *
	 * @param paramKey is of type String.
	 * @param paramObjectDefID is of type long.
	 *
	 * @return an array of VSymbolInfo.
	 *
	 * @throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException.
	 */
	public VSymbolInfo[] getAllSymbolsEx(String paramKey, long paramObjectDefID) throws ServerException, java.rmi.RemoteException;

	/**
	 * retrieves subject info for all provided id's of same user type
	 *
	 * @param paramKey is of type String.
	 * @param paramModelID is of type long.
	 * @param paramIDs is an array of type VNodeId.
	 *
	 * @return an array of VSubjectInfo.
	 *
	 * @throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException.
	 */
	public VSubjectInfo[] getSubjectInfos(String paramKey, long paramModelID, VNodeId[] paramIDs) throws ServerException, java.rmi.RemoteException;

	/**
	 * retrieves sibling of given model related to passed model child id or passed user type id
	 *
	 * @param paramKey is of type String.
	 * @param paramModelID is of type long.
	 * @param paramModelChildId is of type VNodeId.
	 * @param paramUserTypeId is an array of type VNodeId.
	 * @param bChildren is of type boolean.
	 *
	 * @return an array of VNodeId.
	 *
	 * @throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException.
	 */
	public VNodeId[] getSiblings(String paramKey, long paramModelID, VNodeId paramModelChildId, VNodeId[] paramUserTypeId, boolean bChildren) throws ServerException, java.rmi.RemoteException;

	/**
	 * retrieves analysis group id related to passed model child id or its parent
	 *
	 * @param paramKey is of type String.
	 * @param paramModelID is of type long.
	 * @param paramModelChildId is of type VNodeId.
	 *
	 * @return an object of type VNodeId.
	 *
	 * @throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException.
	 */
	public VNodeId getAnalysisGroup(String paramKey, long paramModelID, VNodeId paramModelChildId) throws ServerException, java.rmi.RemoteException;

	/**
	 * Like every method here, this takes the key first and then passes it on. IBODesignerAdapter
	 * supplies the key from _getKey() and passes the other arguments by position. The three
	 * VNodeId arrays share one type, so swapping them in either place still compiles but sends the
	 * ids to the wrong slot. Keep this order in step with the adapter. Transport failures surface
	 * as RemoteException, which the adapter turns into a client-side exception.
	 */
	public VSubjectItem[] searchSubjects(String paramKey, long paramModelId, VNodeId[] paramUserTypeIds, VNodeId[] paramLogicalTypeIds, VNodeId[] paramUSTSubTypeIds, boolean bDBOnly) throws ServerException, java.rmi.RemoteException;

}
