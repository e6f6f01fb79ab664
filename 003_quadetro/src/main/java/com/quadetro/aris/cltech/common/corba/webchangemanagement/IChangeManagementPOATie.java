/*
 * Adapts any IChangeManagementOperations object to the dispatching servant base by forwarding each
 * operation to a held delegate with its arguments unchanged. Requests decoded by the inherited
 * _invoke therefore end up in the delegate, which does not have to extend the servant class
 * itself. A POA passed at construction takes precedence over the inherited default POA. The
 * delegate must be set before requests arrive and can be replaced later through _delegate(...).
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder;

import org.omg.CORBA.BooleanHolder;
import org.omg.PortableServer.POA;

public class IChangeManagementPOATie extends IChangeManagementPOA
{
	/**
	 * Without a POA argument, _ob_poa_ stays null and _default_POA falls back to the inherited
	 * default.
	 */
	public IChangeManagementPOATie(IChangeManagementOperations delegate_)
	{
		_ob_delegate_ = delegate_;
	}

	public IChangeManagementPOATie(IChangeManagementOperations delegate_, POA poa)
	{
		_ob_delegate_ = delegate_;
		_ob_poa_ = poa;
	}

	public IChangeManagementOperations _delegate()
	{
		return _ob_delegate_;
	}

	/**
	 * Replacing the delegate changes the target of every request that is dispatched after this
	 * call.
	 */
	public void _delegate(IChangeManagementOperations delegate_)
	{
		_ob_delegate_ = delegate_;
	}

	public POA _default_POA()
	{
		// Returns the POA given at construction when there is one, otherwise the inherited default
		// POA.
		return (_ob_poa_ != null) ? _ob_poa_ : super._default_POA();
	}

	/**
	 * Holders are passed through as they are, so the delegate's changes to their values are what
	 * the dispatcher writes back to the caller.
	 */
	public void initClient(long sessionId, VStatusInfoListHolder statusInfoList, VValueListHolder valueList, BooleanHolder copyHybrid,
	        VNodeIdHolder clientInitModelId) throws ServerChangemanagementException
	{
		_ob_delegate_.initClient(sessionId, statusInfoList, valueList, copyHybrid, clientInitModelId);
	}

	public VCMAttrDef[] getProposal(long sessionId, VNodeId objectDefId) throws ServerChangemanagementException
	{
		return _ob_delegate_.getProposal(sessionId, objectDefId);
	}

	public VCMAttrDef[] getModelProposal(long sessionId, String modelType, VNodeIdHolder newNode) throws ServerChangemanagementException
	{
		return _ob_delegate_.getModelProposal(sessionId, modelType, newNode);
	}

	public VCMAttrDef[] getObjDefProposal(long sessionId, String objectDefinition, VNodeIdHolder newNode) throws ServerChangemanagementException
	{
		return _ob_delegate_.getObjDefProposal(sessionId, objectDefinition, newNode);
	}

	public VCMAttrDef[] getChangeManagementAttributes(long sessionId, VNodeId verId) throws ServerChangemanagementException
	{
		return _ob_delegate_.getChangeManagementAttributes(sessionId, verId);
	}

	public VCMAttrDef[] getHistoryAttribute(long sessionId, VNodeId objectDefId) throws ServerChangemanagementException
	{
		return _ob_delegate_.getHistoryAttribute(sessionId, objectDefId);
	}

	public void setProposal(long sessionId, VNodeId oDefVersionId, VCMAttrDef[] memberList) throws ServerChangemanagementException
	{
		_ob_delegate_.setProposal(sessionId, oDefVersionId, memberList);
	}

	public void setChangeManagementAttributes(long sessionId, VNodeId version, VCMAttrDef[] values, boolean setViaActionTrail)
	        throws ServerChangemanagementException
	{
		_ob_delegate_.setChangeManagementAttributes(sessionId, version, values, setViaActionTrail);
	}

	public VCMItem[] getItems(long sessionId, int type) throws ServerChangemanagementException
	{
		return _ob_delegate_.getItems(sessionId, type);
	}

	public IArisComponent getArisComponent(String componentName) throws ServerException
	{
		return _ob_delegate_.getArisComponent(componentName);
	}

	public int getVersionNr()
	{
		return _ob_delegate_.getVersionNr();
	}

	/**
	 * Target object for every forwarded operation. It is set in the constructors and by the
	 * _delegate setter.
	 */
	private IChangeManagementOperations _ob_delegate_;
	/**
	 * Optional POA override. When it is null, the inherited default is used.
	 */
	private POA _ob_poa_;

}
