package com.quadetro.aris.cltech.common.ejb.bodesigner;

import com.quadetro.aris.common.cl.framework.ILogInfo;

/**
 * Interface class for local (client-sided) use of IBODesigner (adapter pattern).
 *
 */

public class IBODesignerAdapter extends com.quadetro.aris.common.cl.framework.ejb.AAdapter implements com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI
{
	/**
	 * Constructor of Client-Wrapper for Remote interface IBODesigner
	 *
	 * @param key is of type String.
	 * @param stub is of type IBODesigner.
	 */
	public IBODesignerAdapter( String  key, IBODesigner stub )
	{
		// AAdapter keeps the key and the stub. Every remote call below gets the key through
		// _getKey(), so client callers never pass it.
		super( key, stub );
	}

	/**
	 * Gets all symbols for a given object definition
	 *
	 * @param objectDefID is of type long.
	 *
	 * @return an array of VOldSymbolInfo.
	 *
	 * @throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException.
	 */
	public com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo[] getAllSymbols(long objectDefID) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		// _entering runs before the try, so the _exiting in finally pairs with it on every path,
		// including thrown exceptions.
		ILogInfo logInfo = _entering("getAllSymbols");
		try {
			// The EJB result types are converted to core types, so callers of IBODesignerBI only
			// see client-side classes.
			return com.quadetro.aris.cltech.common.ejb.bodesigner.VOldSymbolInfoConvertor.convert(_stub().getAllSymbols(_getKey(), objectDefID));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			// The EJB ServerException is converted to the core ServerException, which is the only
			// checked exception this method declares.
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex) {
			// The method does not declare RemoteException, so whatever _createCLException returns
			// must be unchecked for this throw to compile.
			throw _createCLException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}

	/**
	 * Gets all symbols for a given object definition
	 *
	 * @param objectDefID is of type long.
	 *
	 * @return an array of VSymbolInfo.
	 *
	 * @throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException.
	 */
	public com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo[] getAllSymbolsEx(long objectDefID) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getAllSymbolsEx");
		try {
			return com.quadetro.aris.cltech.common.ejb.bodesigner.VSymbolInfoConvertor.convert(_stub().getAllSymbolsEx(_getKey(), objectDefID));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}

	/**
	 * retrieves subject info for all provided id's of same user type
	 *
	 * @param modelID is of type long.
	 * @param ids is an array of type VNodeId.
	 *
	 * @return an array of VSubjectInfo.
	 *
	 * @throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException.
	 */
	public com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo[] getSubjectInfos(long modelID, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] ids) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getSubjectInfos");
		try {
			// The core VNodeId array is converted to EJB types before the call. The result is
			// converted back on return.
			return com.quadetro.aris.cltech.common.ejb.bodesigner.VSubjectInfoConvertor.convert(_stub().getSubjectInfos(_getKey(), modelID, com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor.convert(ids)));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}

	/**
	 * retrieves sibling of given model related to passed model child id or passed user type id
	 *
	 * @param modelID is of type long.
	 * @param modelChildId is of type VNodeId.
	 * @param userTypeIDs is an array of type VNodeId.
	 * @param bChildren is of type boolean.
	 *
	 * @return an array of VNodeId.
	 *
	 * @throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException.
	 */
	public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] getSiblings(long modelID, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId modelChildId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] userTypeIDs, boolean bChildren) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getSiblings");
		try {
			// The child id and the user type ids are converted separately and passed in the
			// interface's order, between the key and bChildren.
			return com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor.convert(_stub().getSiblings(_getKey(), modelID, com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor.convert(modelChildId), com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor.convert(userTypeIDs), bChildren));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}

	/**
	 * retrieves analysis group id related to passed model child id or its parent
	 *
	 * @param modelID is of type long.
	 * @param modelChildId is of type VNodeId.
	 *
	 * @return an object of type VNodeId.
	 *
	 * @throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException.
	 */
	public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId getAnalysisGroup(long modelID, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId modelChildId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getAnalysisGroup");
		try {
			return com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor.convert(_stub().getAnalysisGroup(_getKey(), modelID, com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor.convert(modelChildId)));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[] searchSubjects(long modelId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] userTypeIds, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] logicalTypeIds, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] ustSubTypeIds, boolean bDBOnly) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("searchSubjects");
		try {
			// The three id arrays are converted one by one and keep their positions. They share
			// one type, so the compiler will not catch a swap.
			return com.quadetro.aris.cltech.common.ejb.bodesigner.VSubjectItemConvertor.convert(_stub().searchSubjects(_getKey(), modelId, com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor.convert(userTypeIds), com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor.convert(logicalTypeIds), com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor.convert(ustSubTypeIds), bDBOnly));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}

	/**
	 * IBODesigner itself does not declare this method; it comes through IArisWebComponent. The
	 * returned component is wrapped by IArisComponentConvertor, not this package's convertors.
	 */
	public com.quadetro.aris.cltech.common.core.aris.IArisComponentBI getArisComponent(String component) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo logInfo = _entering("getArisComponent");
		try {
			return com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), component));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}

	/**
	 * Only RemoteException is caught here. It is rethrown unchecked because this method declares
	 * no exceptions.
	 */
	public int getVersionNr() {
		ILogInfo logInfo = _entering("getVersionNr");
		try {
			return _stub().getVersionNr(_getKey());
		}
		catch(java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}

	/**
	 * Gets the internal IBODesigner remote stub.
	 *
	 * @return an instance of IBODesigner
	 */
	private IBODesigner _stub() {
		// The constructor accepts only an IBODesigner stub, and this cast relies on that.
		return (IBODesigner) _getStub();
	}

}
