/*
 * Implements the change-management operations on the CORBA side by translating to and from a core
 * business interface. Each method converts its CORBA-typed arguments with the matching convertor
 * and calls the IChangeManagementBI obtained from the framework delegate. It then converts the
 * results, and any core ServerChangemanagementException or ServerException, back to CORBA types.
 * Every call is wrapped by _entering and _exiting from AServant, with _exiting placed in a finally
 * block so that it runs on both success and failure. Holder parameters are converted into core
 * holders before the call and copied back in finally, so the caller's holders are updated even
 * when the delegate throws.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.BooleanHolderConvertor;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolder;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHolderConvertor;
import com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.BooleanHolder;

/**
 * The IDelegate given to the constructor must be an IChangeManagementBI, because _delegate() casts
 * it to that type on every call.
 */
public class IChangeManagementServant extends AServant implements IChangeManagementOperations
{
	public IChangeManagementServant(IDelegate delegate)
	{
		super(delegate);
	}

	public void initClient(long sessionId, VStatusInfoListHolder statusInfoList, VValueListHolder valueList, BooleanHolder copyHybrid,
	        VNodeIdHolder clientInitModelId) throws ServerChangemanagementException
	{
		// The ILogInfo returned here has to reach _exiting, which the finally block below
		// guarantees.
		ILogInfo info = _entering("initClient");
		long aSessionId = sessionId;
		// Each CORBA holder is converted into a core holder up front, because the core interface
		// reads and writes values through core holder types.
		com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder aStatusInfoList = VStatusInfoListHolderConvertor
		        .convert(statusInfoList);
		com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder aValueList = VValueListHolderConvertor.convert(valueList);
		com.quadetro.aris.cltech.common.core.BooleanHolder aCopyHybrid = BooleanHolderConvertor.convert(copyHybrid);
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder aClientInitModelId = VNodeIdHolderConvertor
		        .convert(clientInitModelId);
		try
		{
			_delegate().initClient(aSessionId, aStatusInfoList, aValueList, aCopyHybrid, aClientInitModelId);
		}
		catch (com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException exc)
		{
			// Only the core change-management exception is translated to its CORBA form; any other
			// exception passes through unchanged.
			throw ServerChangemanagementExceptionConvertor.convert(exc);
		}
		finally
		{
			// The core values are copied back into the CORBA holders even after an exception. The
			// value list is assigned directly, without a convertor, unlike the status list and the
			// node id.
			statusInfoList.value = VCMStatusInfoConvertor.convert(aStatusInfoList.value);
			valueList.value = aValueList.value;
			copyHybrid.value = aCopyHybrid.value;
			clientInitModelId.value = VNodeIdConvertor.convert(aClientInitModelId.value);
			_exiting(info);
		}
	}

	public VCMAttrDef[] getProposal(long sessionId, VNodeId objectDefId) throws ServerChangemanagementException
	{
		ILogInfo info = _entering("getProposal");
		try
		{
			// The node id is converted inward, the delegate is called, and the attribute array is
			// converted outward, all in a single expression.
			return VCMAttrDefConvertor.convert(_delegate().getProposal(sessionId, VNodeIdConvertor.convert(objectDefId)));
		}
		catch (com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException exc)
		{
			throw ServerChangemanagementExceptionConvertor.convert(exc);
		}
		finally
		{
			_exiting(info);
		}
	}

	public VCMAttrDef[] getModelProposal(long sessionId, String modelType, VNodeIdHolder newNode) throws ServerChangemanagementException
	{
		ILogInfo info = _entering("getModelProposal");
		long aSessionId = sessionId;
		String aModelType = modelType;
		// The node holder is converted before the call so that the delegate can both read and
		// replace its value.
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder aNewNode = VNodeIdHolderConvertor.convert(newNode);
		try
		{
			return VCMAttrDefConvertor.convert(_delegate().getModelProposal(aSessionId, aModelType, aNewNode));
		}
		catch (com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException exc)
		{
			throw ServerChangemanagementExceptionConvertor.convert(exc);
		}
		finally
		{
			// Runs in finally, so newNode always receives the core holder's current value, whether
			// or not the delegate threw.
			newNode.value = VNodeIdConvertor.convert(aNewNode.value);
			_exiting(info);
		}
	}

	public VCMAttrDef[] getObjDefProposal(long sessionId, String objectDefinition, VNodeIdHolder newNode)
	        throws ServerChangemanagementException
	{
		ILogInfo info = _entering("getObjDefProposal");
		long aSessionId = sessionId;
		String aObjectDefinition = objectDefinition;
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder aNewNode = VNodeIdHolderConvertor.convert(newNode);
		try
		{
			return VCMAttrDefConvertor.convert(_delegate().getObjDefProposal(aSessionId, aObjectDefinition, aNewNode));
		}
		catch (com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException exc)
		{
			throw ServerChangemanagementExceptionConvertor.convert(exc);
		}
		finally
		{
			// Copies the possibly replaced node id back to the caller, exactly as getModelProposal
			// does.
			newNode.value = VNodeIdConvertor.convert(aNewNode.value);
			_exiting(info);
		}
	}

	public VCMAttrDef[] getChangeManagementAttributes(long sessionId, VNodeId verId) throws ServerChangemanagementException
	{
		ILogInfo info = _entering("getChangeManagementAttributes");
		try
		{
			return VCMAttrDefConvertor.convert(_delegate().getChangeManagementAttributes(sessionId, VNodeIdConvertor.convert(verId)));
		}
		catch (com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException exc)
		{
			throw ServerChangemanagementExceptionConvertor.convert(exc);
		}
		finally
		{
			_exiting(info);
		}
	}

	public VCMAttrDef[] getHistoryAttribute(long sessionId, VNodeId objectDefId) throws ServerChangemanagementException
	{
		ILogInfo info = _entering("getHistoryAttribute");
		try
		{
			return VCMAttrDefConvertor.convert(_delegate().getHistoryAttribute(sessionId, VNodeIdConvertor.convert(objectDefId)));
		}
		catch (com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException exc)
		{
			throw ServerChangemanagementExceptionConvertor.convert(exc);
		}
		finally
		{
			_exiting(info);
		}
	}

	public void setProposal(long sessionId, VNodeId oDefVersionId, VCMAttrDef[] memberList) throws ServerChangemanagementException
	{
		ILogInfo info = _entering("setProposal");
		try
		{
			// The attribute array is converted inward here, which is the opposite direction from
			// the getters, where the result array is converted outward.
			_delegate().setProposal(sessionId, VNodeIdConvertor.convert(oDefVersionId), VCMAttrDefConvertor.convert(memberList));
		}
		catch (com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException exc)
		{
			throw ServerChangemanagementExceptionConvertor.convert(exc);
		}
		finally
		{
			_exiting(info);
		}
	}

	public void setChangeManagementAttributes(long sessionId, VNodeId version, VCMAttrDef[] values, boolean setViaActionTrail)
	        throws ServerChangemanagementException
	{
		ILogInfo info = _entering("setChangeManagementAttributes");
		try
		{
			_delegate().setChangeManagementAttributes(sessionId, VNodeIdConvertor.convert(version), VCMAttrDefConvertor.convert(values),
			        setViaActionTrail);
		}
		catch (com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException exc)
		{
			throw ServerChangemanagementExceptionConvertor.convert(exc);
		}
		finally
		{
			_exiting(info);
		}
	}

	public VCMItem[] getItems(long sessionId, int type) throws ServerChangemanagementException
	{
		ILogInfo info = _entering("getItems");
		try
		{
			// The item array is converted with VCMItemConvertor instead of the attribute
			// convertor.
			return VCMItemConvertor.convert(_delegate().getItems(sessionId, type));
		}
		catch (com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException exc)
		{
			throw ServerChangemanagementExceptionConvertor.convert(exc);
		}
		finally
		{
			_exiting(info);
		}
	}

	public IArisComponent getArisComponent(String componentName) throws ServerException
	{
		ILogInfo info = _entering("getArisComponent");
		try
		{
			return IArisComponentConvertor.convert(_delegate().getArisComponent(componentName));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException exc)
		{
			// A core ServerException is translated into the CORBA ServerException that this
			// operation declares.
			throw ServerExceptionConvertor.convert(exc);
		}
		finally
		{
			_exiting(info);
		}
	}

	/**
	 * There is no exception to translate here, so only the logging exit in finally surrounds the
	 * delegate call.
	 */
	public int getVersionNr()
	{
		ILogInfo info = _entering("getVersionNr");
		try
		{
			return _delegate().getVersionNr();
		}
		finally
		{
			_exiting(info);
		}
	}

	/**
	 * Returns the fully qualified name of the CORBA-side interface as a fixed string.
	 */
	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.corba.webchangemanagement.IChangeManagement";
	}

	/**
	 * Casts the framework delegate on each call. If the delegate is of another type, the cast
	 * throws ClassCastException.
	 */
	private IChangeManagementBI _delegate()
	{
		return (IChangeManagementBI) _getDelegate();
	}

}
