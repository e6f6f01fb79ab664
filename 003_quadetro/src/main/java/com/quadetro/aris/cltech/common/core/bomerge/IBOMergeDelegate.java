/*
 * Forwards every IBOMergeBI call to the servant held by the ADelegate base class and returns its
 * result, or lets a ServerException pass through. The calls cover merging, sheet and set creation,
 * rule checks and copying, and dimension and sheet lookups. Each call reaches the servant through
 * one private cast helper, so no state lives in this class. The underscore methods return fixed
 * strings that name the interface, the registry class IBOMergeProvider and a bean lookup name, and
 * IBOMergeFactory is the shown place that builds these objects.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBOMergeDelegate extends ADelegate
	implements IBOMergeBI
{

	/**
	 * Key, servant and local flag go straight to the base class; IBOMergeProvider stores the
	 * object under the key that _getKey() returns.
	 */
	public IBOMergeDelegate(String key, IBOMergeBI servant, boolean local)
	{
		super(key, servant, local);
	}

	/**
	 * The IProgressBI comes from the servant as is; this class does not wrap it or track it.
	 */
	public IProgressBI mergeSheets(VBOMergeMatrix sourceMatrix, VBOMergeParam param)
		throws ServerException
	{
		return _delegate().mergeSheets(sourceMatrix, param);
	}

	public VNodeId createSheet(long dbId, VNodeId newSheetCtxId, VNodeId sourceCtx, String newSheetName)
		throws ServerException
	{
		return _delegate().createSheet(dbId, newSheetCtxId, sourceCtx, newSheetName);
	}

	public VNodeId createSetInstance(long dbId, VNodeId newCtxId, String instName, VNodeId nodeId)
		throws ServerException
	{
		return _delegate().createSetInstance(dbId, newCtxId, instName, nodeId);
	}

	public boolean checkRules(VBOMergeMatrix matrix)
		throws ServerException
	{
		return _delegate().checkRules(matrix);
	}

	public boolean checkRulesForIds(long dbId1, long dbId2)
		throws ServerException
	{
		return _delegate().checkRulesForIds(dbId1, dbId2);
	}

	public VBODimensions getDimensions(long dbId)
		throws ServerException
	{
		return _delegate().getDimensions(dbId);
	}

	public VBOSetDefData[] getSheetsAndSetsForDB(long dbId)
		throws ServerException
	{
		return _delegate().getSheetsAndSetsForDB(dbId);
	}

	public VBOSetDefData[] getSheetsForSet(long dbId, VNodeId setId)
		throws ServerException
	{
		return _delegate().getSheetsForSet(dbId, setId);
	}

	public VBOSheetIdRulesId[] copyRules(long srcDbId, long tgtDbId, VNodeId[] sheetIds)
		throws ServerException
	{
		return _delegate().copyRules(srcDbId, tgtDbId, sheetIds);
	}

	public IArisComponentBI getArisComponent(String searchId)
		throws ServerException
	{
		return _delegate().getArisComponent(searchId);
	}

	public int getVersionNr()
	{
		return _delegate().getVersionNr();
	}

	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI";
	}

	public String _getProvider()
	{
		return "com.quadetro.aris.cltech.common.core.bomerge.IBOMergeProvider";
	}

	public String _getJndiName()
	{
		return "quadetro.com/aris/bomerge.IBOMergeBean";
	}

	/**
	 * A held object that does not implement IBOMergeBI makes every forwarding method throw
	 * ClassCastException here on its first call.
	 */
	private IBOMergeBI _delegate()
	{
		return (IBOMergeBI)_getDelegate();
	}
}
