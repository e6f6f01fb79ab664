/*
 * Implements the CORBA-facing designer operations by translating each call into the core business
 * interface and back. Each method converts the CORBA argument types with the convertor classes,
 * calls the IBODesignerBI delegate held by AServant, converts the result back, and maps the core
 * ServerException to the CORBA one. _entering runs first, and its ILogInfo is always handed to
 * _exiting in finally, so the pair is closed both on success and on failure.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * The CORBA client/server implementation
 * of the business object server capabilities for the designer.
 */
public class IBODesignerServant extends AServant implements IBODesignerOperations
{
	/**
	 * The delegate given here is later cast to IBODesignerBI by _delegate(), so it must implement
	 * that interface.
	 */
	public IBODesignerServant(IDelegate delegate)
	{
		super(delegate);
	}

	public VOldSymbolInfo[] getAllSymbols(long dbSessionId)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo ilogInfo_ = _entering("getAllSymbols");
		try
		{
			// The core result is converted into CORBA value types before it is returned.
			return VOldSymbolInfoConvertor.convert(_delegate().getAllSymbols(dbSessionId));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
		{
			// Only the core ServerException is mapped. Any other exception leaves the method as it
			// is, after _exiting has run.
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(ilogInfo_);
		}
	}

	public VSymbolInfo[] getAllSymbolsEx(long dbSessionId)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo ilogInfo_ = _entering("getAllSymbolsEx");
		try
		{
			return VSymbolInfoConvertor.convert(_delegate().getAllSymbolsEx(dbSessionId));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(ilogInfo_);
		}
	}

	public VSubjectInfo[] getSubjectInfos(long dbSessionId,
			VNodeId nodes[])
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo ilogInfo_ = _entering("getSubjectInfos");
		try
		{
			// The incoming node ids are converted to core form before the call, and the result is
			// converted back afterwards.
			return VSubjectInfoConvertor.convert(_delegate().getSubjectInfos(dbSessionId, VNodeIdConvertor.convert(nodes)));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(ilogInfo_);
		}
	}

	public VNodeId[] getSiblings(long dbSessionId,
			VNodeId node,
			VNodeId excludedSiblings[],
			boolean includeAnalysisGroups)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo ilogInfo_ = _entering("getSiblings");
		try
		{
			// VNodeIdConvertor is used for the single node, the excluded list and the returned
			// array alike.
			return VNodeIdConvertor.convert(_delegate().getSiblings(dbSessionId, VNodeIdConvertor.convert(node), VNodeIdConvertor.convert(excludedSiblings), includeAnalysisGroups));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(ilogInfo_);
		}
	}

	public VNodeId getAnalysisGroup(long dbSessionId,
			VNodeId node)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo ilogInfo_ = _entering("getAnalysisGroup");
		try
		{
			return VNodeIdConvertor.convert(_delegate().getAnalysisGroup(dbSessionId, VNodeIdConvertor.convert(node)));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(ilogInfo_);
		}
	}

	public VSubjectItem[] searchSubjects(long dbSessionId,
			VNodeId sourceNodes[],
			VNodeId targetNodes[],
			VNodeId sourceDigraphTypes[],
			boolean fullTargets)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo ilogInfo_ = _entering("searchSubjects");
		try
		{
			// Each of the three node lists is converted separately, in the parameter order of the
			// core method.
			return VSubjectItemConvertor.convert(_delegate().searchSubjects(dbSessionId, VNodeIdConvertor.convert(sourceNodes), VNodeIdConvertor.convert(targetNodes), VNodeIdConvertor.convert(sourceDigraphTypes), fullTargets));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(ilogInfo_);
		}
	}

	public IArisComponent getArisComponent(String compName)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		ILogInfo ilogInfo_ = _entering("getArisComponent");
		try
		{
			// IArisComponentConvertor turns the core component returned by the delegate into a
			// CORBA component reference.
			return IArisComponentConvertor.convert(_delegate().getArisComponent(compName));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(ilogInfo_);
		}
	}

	public int getVersionNr()
	{
		ILogInfo ilogInfo_ = _entering("getVersionNr");
		try
		{
			// There is no conversion or exception mapping here, because the version number is a
			// plain int and the method declares no ServerException.
			return _delegate().getVersionNr();
		}
		finally
		{
			_exiting(ilogInfo_);
		}
	}

	public java.lang.String _getInterface()
	{
		// Returns, as a fixed string, the fully qualified name of the CORBA interface this servant
		// implements.
		return "com.quadetro.aris.cltech.common.corba.bodesigner.IBODesigner";
	}

	private IBODesignerBI _delegate()
	{
		// The framework delegate is cast on every call, so a delegate that is not an IBODesignerBI
		// causes a ClassCastException here.
		return (IBODesignerBI) _getDelegate();
	}
}
