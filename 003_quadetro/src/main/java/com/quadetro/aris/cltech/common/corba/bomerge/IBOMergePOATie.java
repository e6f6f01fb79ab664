/*
 * Adapts any IBOMergeOperations implementation to the IBOMergePOA dispatch logic by forwarding
 * each operation unchanged to a delegate object. The implementation therefore need not extend the
 * servant base class itself. A POA given at construction replaces the default POA.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.PortableServer.POA;

public class IBOMergePOATie extends IBOMergePOA
{
	// Attribute
	private IBOMergeOperations _ob_delegate_;

	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the base class.
	 */
	private POA _ob_poa_;

	public IBOMergePOATie(IBOMergeOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public IBOMergePOATie(IBOMergeOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	/**
	 * Returns the object that currently receives all forwarded calls.
	 */
	public IBOMergeOperations _delegate()
	{
		return _ob_delegate_;
	}

	/**
	 * Replaces the forwarding target; every call dispatched after this goes to the new object.
	 */
	public void _delegate(IBOMergeOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	/**
	 * Prefers the POA supplied at construction; otherwise returns whatever Servant._default_POA
	 * supplies.
	 */
	public POA _default_POA()
	{
		if (_ob_poa_ != null)
		{
			return _ob_poa_;
		}
		else
		{
			return super._default_POA();
		}
	}

	/**
	 * This and each following operation return or throw exactly what the delegate does, with no
	 * conversion or logging.
	 */
	public IProgress mergeSheets(VBOMergeMatrix boMergeMatrix, VBOMergeParam mergeParam)
		throws ServerException
	{
		return _ob_delegate_.mergeSheets(boMergeMatrix, mergeParam);
	}

	public VNodeId createSheet(long dbId, VNodeId nodeId, VNodeId parentNode, String objDefName)
		throws ServerException
	{
		return _ob_delegate_.createSheet(dbId, nodeId, parentNode, objDefName);
	}

	public VNodeId createSetInstance(long dbId, VNodeId nodeIdDefinition, String objDefName, VNodeId rootNode)
		throws ServerException
	{
		return _ob_delegate_.createSetInstance(dbId, nodeIdDefinition, objDefName, rootNode);
	}

	public boolean checkRules(VBOMergeMatrix boMergeMatrix) throws ServerException
	{
		return _ob_delegate_.checkRules(boMergeMatrix);
	}

	public boolean checkRulesForIds(long referenceDBSessionId, long compareDBSessionId) throws ServerException
	{
		return _ob_delegate_.checkRulesForIds(referenceDBSessionId,compareDBSessionId);
	}
	
	public VBODimensions getDimensions(long dbId) throws ServerException
	{
		return _ob_delegate_.getDimensions(dbId);
	}

	public VBOSetDefData[] getSheetsAndSetsForDB(long referenceDBSessionId) throws ServerException
	{
		return _ob_delegate_.getSheetsAndSetsForDB(referenceDBSessionId);
	}

	public VBOSetDefData[] getSheetsForSet(long dbId, VNodeId nodeIdDefinition) throws ServerException
	{
		return _ob_delegate_.getSheetsForSet(dbId,nodeIdDefinition);
	}

	public VBOSheetIdRulesId[] copyRules(long referenceDBSessionId,long compareDBSessionId, VNodeId[] boSheetIds)
		throws ServerException
	{
		return _ob_delegate_.copyRules(referenceDBSessionId,compareDBSessionId, boSheetIds);
	}
	
	public IArisComponent getArisComponent(String sessionTicket) throws ServerException
	{
		return _ob_delegate_.getArisComponent(sessionTicket);
	}

	public int getVersionNr()
	{
		return _ob_delegate_.getVersionNr();
	}

}
