/*
 * Exposes the business-object explorer operations to CORBA callers by forwarding each call to a
 * delegate typed as IBOExplorerBI and translating between CORBA-side and core-side types. Each
 * operation has the same shape: it obtains an ILogInfo from _entering under its own name, converts
 * incoming VNodeId values (single or arrays) with VNodeIdConvertor, calls the same-named delegate
 * method with the session id passed through untouched, and converts the result back with the
 * matching V...Convertor. A core ServerException is rethrown as the CORBA ServerException, and
 * _exiting receives the ILogInfo in a finally block, so it runs on both return and throw.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * AServant supplies _entering, _exiting and _getDelegate, which the operation methods below depend
 * on.
 */
public class IBOExplorerServant extends AServant implements IBOExplorerOperations
{
	/**
	 * The delegate given here is what _delegate later casts to IBOExplorerBI, so it must implement
	 * that interface or each delegating method fails with ClassCastException.
	 */
	public IBOExplorerServant(IDelegate i_delegate)
	{
		super(i_delegate);
	}

	/**
	 * i_kind is passed through as a plain int; only the returned root data goes through
	 * VBORootDataConvertor.
	 */
	public VBORootData getRoot(long i_lSessionId, int i_kind) throws ServerException
	{
		// _entering is called before the try, so if it throws, the finally is skipped; once it
		// returns, its ILogInfo is the one handed to _exiting.
		ILogInfo logInfo = _entering("getRoot");
		try
		{
			return VBORootDataConvertor.convert(_delegate().getRoot(i_lSessionId, i_kind));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			// Only the core ServerException is translated; any other exception, including one
			// thrown by a convertor, leaves the method unchanged after _exiting runs.
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public VBOExplorerNode expandNode(long i_lSessionId, VNodeId i_node) throws ServerException
	{
		ILogInfo logInfo = _entering("expandNode");
		try
		{
			// The id is converted before the call and the returned node afterwards, in one
			// expression; if the input conversion throws, the delegate is never reached.
			return VBOExplorerNodeConvertor.convert(_delegate().expandNode(i_lSessionId, VNodeIdConvertor.convert(i_node)));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public VBOExplorerNode expandNodeEx(long i_lSessionId, VNodeId i_groupNode, VNodeId i_funcGroup) throws ServerException
	{
		ILogInfo logInfo = _entering("expandNodeEx");
		try
		{
			// Both ids are converted in argument order, i_groupNode first and then i_funcGroup,
			// matching the delegate's parameters; swapping them would still compile because both
			// have the same type.
			return VBOExplorerNodeConvertor.convert(_delegate().expandNodeEx(i_lSessionId, VNodeIdConvertor.convert(i_groupNode), VNodeIdConvertor.convert(i_funcGroup)));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public VBONodeData create(long i_lSessionId, int i_kind, int i_typeOadIndex, String i_name, VNodeId i_group) throws ServerException
	{
		ILogInfo logInfo = _entering("create");
		try
		{
			// Kind, type index and name pass through unchanged; only the group id is converted,
			// and the created node comes back as VBONodeData.
			return VBONodeDataConvertor.convert(_delegate().create(i_lSessionId, i_kind, i_typeOadIndex, i_name, VNodeIdConvertor.convert(i_group)));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void rename(long i_lSessionId, VNodeId i_node, String i_name) throws ServerException
	{
		ILogInfo logInfo = _entering("rename");
		try
		{
			// Void operations keep the same catch and finally but have no result to convert.
			_delegate().rename(i_lSessionId, VNodeIdConvertor.convert(i_node), i_name);
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void setDescription(long i_lSessionId, VNodeId i_node, String i_sDescription) throws ServerException
	{
		ILogInfo logInfo = _entering("setDescription");
		try
		{
			_delegate().setDescription(i_lSessionId, VNodeIdConvertor.convert(i_node), i_sDescription);
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void remove(long i_lSessionId, VNodeId[] i_nodes) throws ServerException
	{
		ILogInfo logInfo = _entering("remove");
		try
		{
			// The array overload of VNodeIdConvertor.convert converts the whole node list in one
			// call.
			_delegate().remove(i_lSessionId, VNodeIdConvertor.convert(i_nodes));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public VBONodeData copySheet(long i_lSessionId, VNodeId i_targetGroup, VNodeId[] i_sourceGroupsOrSheets, boolean i_addToGroupReference) throws ServerException
	{
		ILogInfo logInfo = _entering("copySheet");
		try
		{
			// The target group uses the single-id overload and the sources use the array overload;
			// the boolean flag is forwarded unchanged.
			return VBONodeDataConvertor.convert(_delegate().copySheet(i_lSessionId, VNodeIdConvertor.convert(i_targetGroup), VNodeIdConvertor.convert(i_sourceGroupsOrSheets), i_addToGroupReference));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void setEnabled(long i_lSessionId, VNodeId i_node, boolean i_enabled) throws ServerException
	{
		ILogInfo logInfo = _entering("setEnabled");
		try
		{
			_delegate().setEnabled(i_lSessionId, VNodeIdConvertor.convert(i_node), i_enabled);
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void changeOrder(long i_lSessionId, VNodeId i_node, int i_newPosition) throws ServerException
	{
		ILogInfo logInfo = _entering("changeOrder");
		try
		{
			// i_newPosition is forwarded without any check in this method.
			_delegate().changeOrder(i_lSessionId, VNodeIdConvertor.convert(i_node), i_newPosition);
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public VBOUserType[] getUserTypes(long i_lSessionId) throws ServerException
	{
		ILogInfo logInfo = _entering("getUserTypes");
		try
		{
			// Only the session id goes in; the returned array is converted with the array overload
			// of VBOUserTypeConvertor.
			return VBOUserTypeConvertor.convert(_delegate().getUserTypes(i_lSessionId));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public VBOUserType[] getCockpitFilteredUserTypes(long i_lSessionId) throws ServerException
	{
		ILogInfo logInfo = _entering("getCockpitFilteredUserTypes");
		try
		{
			return VBOUserTypeConvertor.convert(_delegate().getCockpitFilteredUserTypes(i_lSessionId));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public VNodeId[] getSubjectSuccs(long i_lSessionId, VNodeId i_subjectId) throws ServerException
	{
		ILogInfo logInfo = _entering("getSubjectSuccs");
		try
		{
			// VNodeIdConvertor works in both directions here: the single-id overload for the
			// subject going in and the array overload for the ids coming out.
			return VNodeIdConvertor.convert(_delegate().getSubjectSuccs(i_lSessionId, VNodeIdConvertor.convert(i_subjectId)));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void setKPICockpitVisible(long i_lSessionId, VNodeId i_kpiId, VNodeId i_assignedSubjectId, boolean i_cockpitVisible) throws ServerException
	{
		ILogInfo logInfo = _entering("setKPICockpitVisible");
		try
		{
			// Two ids are converted, i_kpiId then i_assignedSubjectId, in the delegate's parameter
			// order.
			_delegate().setKPICockpitVisible(i_lSessionId, VNodeIdConvertor.convert(i_kpiId), VNodeIdConvertor.convert(i_assignedSubjectId), i_cockpitVisible);
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void setSubjectCockpitVisible(long i_lSessionId, VNodeId i_subject, boolean i_cockpitVisible) throws ServerException
	{
		ILogInfo logInfo = _entering("setSubjectCockpitVisible");
		try
		{
			_delegate().setSubjectCockpitVisible(i_lSessionId, VNodeIdConvertor.convert(i_subject), i_cockpitVisible);
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public VBOFile[] getCockpitFiles(long i_lSessionId, VNodeId i_subjectId, String i_threshold) throws ServerException
	{
		ILogInfo logInfo = _entering("getCockpitFiles");
		try
		{
			// The threshold is passed as a String without parsing.
			return VBOFileConvertor.convert(_delegate().getCockpitFiles(i_lSessionId, VNodeIdConvertor.convert(i_subjectId), i_threshold));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public IArisComponent getArisComponent(String i_requestedInterface) throws ServerException
	{
		ILogInfo logInfo = _entering("getArisComponent");
		try
		{
			return IArisComponentConvertor.convert(_delegate().getArisComponent(i_requestedInterface));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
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
			// There is no catch here because the delegate's getVersionNr declares no
			// ServerException; only the finally with _exiting remains.
			return _delegate().getVersionNr();
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public String _getInterface()
	{
		// Returns a fixed interface name that does not depend on the delegate.
		return "com.quadetro.aris.cltech.common.corba.boexplorer.IBOExplorer";
	}

	private IBOExplorerBI _delegate()
	{
		// The cast is done on each call rather than cached, so whatever _getDelegate currently
		// returns is used.
		return (IBOExplorerBI)_getDelegate();
	}
}
