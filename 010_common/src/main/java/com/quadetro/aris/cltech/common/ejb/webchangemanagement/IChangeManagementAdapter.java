package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.cltech.common.ejb.BooleanHolder;
import com.quadetro.aris.cltech.common.ejb.BooleanHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdHolder;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdHolderConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IChangeManagementAdapter extends AAdapter implements com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI
{
	public IChangeManagementAdapter(String key, IChangeManagement stub)
	{
		super(key, stub);
	}

	public void initClient(long aSessionId, com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder aStatusInfoList, com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder aStatusValues, com.quadetro.aris.cltech.common.core.BooleanHolder aStatusChanged, com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder aVNodeId) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException
	{
		ILogInfo logInfo = _entering("initClient");
		try
		{
			RetvalHolder retvals = _stub().initClient(_getKey(), aSessionId, VStatusInfoListHolderConvertor.convert(aStatusInfoList), VValueListHolderConvertor.convert(aStatusValues), BooleanHolderConvertor.convert(aStatusChanged), VNodeIdHolderConvertor.convert(aVNodeId));
			aStatusInfoList.value = VStatusInfoListHolderConvertor.convert((VStatusInfoListHolder)retvals.getHolder(0)).value;
			aStatusValues.value = VValueListHolderConvertor.convert((VValueListHolder)retvals.getHolder(1)).value;
			aStatusChanged.value = BooleanHolderConvertor.convert((BooleanHolder)retvals.getHolder(2)).value;
			aVNodeId.value = VNodeIdHolderConvertor.convert((VNodeIdHolder)retvals.getHolder(3)).value;
		}
		catch(com.quadetro.aris.cltech.common.ejb.webchangemanagement.ServerChangemanagementException ex)
		{
			throw ServerChangemanagementExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] getProposal(long aSessionId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId aVNodeId) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException
	{
		ILogInfo logInfo = _entering("getProposal");
		try
		{
			return VCMAttrDefConvertor.convert(_stub().getProposal(_getKey(), aSessionId, VNodeIdConvertor.convert(aVNodeId)));
		}
		catch(com.quadetro.aris.cltech.common.ejb.webchangemanagement.ServerChangemanagementException ex)
		{
			throw ServerChangemanagementExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] getModelProposal(long aSessionId, String aId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder aErrorNodeId) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException
	{
		ILogInfo logInfo = _entering("getModelProposal");
		try
		{
			RetvalHolder retvals = _stub().getModelProposal(_getKey(), aSessionId, aId, VNodeIdHolderConvertor.convert(aErrorNodeId));
			aErrorNodeId.value = VNodeIdHolderConvertor.convert((VNodeIdHolder)retvals.getHolder(0)).value;
			return VCMAttrDefConvertor.convert((VCMAttrDef[])retvals.getRetval());
		}
		catch(com.quadetro.aris.cltech.common.ejb.webchangemanagement.ServerChangemanagementException ex)
		{
			throw ServerChangemanagementExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] getObjDefProposal(long aSessionId, String aId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder aErrorNodeId) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException
	{
		ILogInfo logInfo = _entering("getObjDefProposal");
		try
		{
			RetvalHolder retvals = _stub().getObjDefProposal(_getKey(), aSessionId, aId, VNodeIdHolderConvertor.convert(aErrorNodeId));
			aErrorNodeId.value = VNodeIdHolderConvertor.convert((VNodeIdHolder)retvals.getHolder(0)).value;
			return VCMAttrDefConvertor.convert((VCMAttrDef[])retvals.getRetval());
		}
		catch(com.quadetro.aris.cltech.common.ejb.webchangemanagement.ServerChangemanagementException ex)
		{
			throw ServerChangemanagementExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] getChangeManagementAttributes(long aSessionId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId aVNodeId) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException
	{
		ILogInfo logInfo = _entering("getChangeManagementAttributes");
		try
		{
			return VCMAttrDefConvertor.convert(_stub().getChangeManagementAttributes(_getKey(), aSessionId, VNodeIdConvertor.convert(aVNodeId)));
		}
		catch(com.quadetro.aris.cltech.common.ejb.webchangemanagement.ServerChangemanagementException ex)
		{
			throw ServerChangemanagementExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] getHistoryAttribute(long aSessionId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId aVNodeId) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException
	{
		ILogInfo logInfo = _entering("getHistoryAttribute");
		try
		{
			return VCMAttrDefConvertor.convert(_stub().getHistoryAttribute(_getKey(), aSessionId, VNodeIdConvertor.convert(aVNodeId)));
		}
		catch(com.quadetro.aris.cltech.common.ejb.webchangemanagement.ServerChangemanagementException ex)
		{
			throw ServerChangemanagementExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void setProposal(long aSessionId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId aVNodeId, com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] aVCMAttrDef) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException
	{
		ILogInfo logInfo = _entering("setProposal");
		try
		{
			_stub().setProposal(_getKey(), aSessionId, VNodeIdConvertor.convert(aVNodeId), VCMAttrDefConvertor.convert(aVCMAttrDef));
		}
		catch(com.quadetro.aris.cltech.common.ejb.webchangemanagement.ServerChangemanagementException ex)
		{
			throw ServerChangemanagementExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void setChangeManagementAttributes(long aSessionId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId aVNodeId, com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] aVCMAttrDefList, boolean aForce) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException
	{
		ILogInfo logInfo = _entering("setChangeManagementAttributes");
		try
		{
			_stub().setChangeManagementAttributes(_getKey(), aSessionId, VNodeIdConvertor.convert(aVNodeId), VCMAttrDefConvertor.convert(aVCMAttrDefList), aForce);
		}
		catch(com.quadetro.aris.cltech.common.ejb.webchangemanagement.ServerChangemanagementException ex)
		{
			throw ServerChangemanagementExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[] getItems(long aSessionId, int aiItemType) throws com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException
	{
		ILogInfo logInfo = _entering("getItems");
		try
		{
			return VCMItemConvertor.convert(_stub().getItems(_getKey(), aSessionId, aiItemType));
		}
		catch(com.quadetro.aris.cltech.common.ejb.webchangemanagement.ServerChangemanagementException ex)
		{
			throw ServerChangemanagementExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.aris.IArisComponentBI getArisComponent(String clsid) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		ILogInfo logInfo = _entering("getArisComponent");
		try
		{
			return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), clsid));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public int getVersionNr()
	{
		ILogInfo logInfo = _entering("getVersionNr");
		try
		{
			return _stub().getVersionNr(_getKey());
		}
		catch(java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	private IChangeManagement _stub()
	{
		return (IChangeManagement)_getStub();
	}
}
