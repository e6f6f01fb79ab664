/*
 * Forwards every IBOImportBI call to the servant held by the ADelegate base class, returning its
 * result or letting its ServerException pass through unchanged. A private helper casts that held
 * object back to IBOImportBI for each call. The three underscore methods return fixed strings that
 * name the interface, the registry class IBOImportProvider and a bean lookup name.
 * IBOImportFactory builds these objects, and IBOImportProvider can store them by key.
 */
package com.quadetro.aris.cltech.common.core.boimport;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBOImportDelegate extends ADelegate
	implements IBOImportBI
{

	/**
	 * Key, servant and local flag go unchanged to the base class; IBOImportProvider later files
	 * this object under _getKey(), which the base class supplies.
	 */
	public IBOImportDelegate(String key, IBOImportBI servant, boolean local)
	{
		super(key, servant, local);
	}

	public VBONode[] getDimensionNodes(long dbId)
		throws ServerException
	{
		return _delegate().getDimensionNodes(dbId);
	}

	public VNodeId lockSheet(long dbId, VBOItem items[])
		throws ServerException
	{
		return _delegate().lockSheet(dbId, items);
	}

	public void releaseLock(long dbId, VNodeId nodeId)
		throws ServerException
	{
		_delegate().releaseLock(dbId, nodeId);
	}

	public IFileTransferBI createFileTransfer(long dbId)
		throws ServerException
	{
		return _delegate().createFileTransfer(dbId);
	}

	public void checkSheet(long dbId, VNodeId nodeId, NodeIdListHolder nodeIdListHolder)
		throws ServerException
	{
		_delegate().checkSheet(dbId, nodeId, nodeIdListHolder);
	}

	public IProgressBI startImport(long dbId, VImportInfo importInfo)
		throws ServerException
	{
		return _delegate().startImport(dbId, importInfo);
	}

	public IArisComponentBI getArisComponent(String id)
		throws ServerException
	{
		return _delegate().getArisComponent(id);
	}

	public int getVersionNr()
	{
		return _delegate().getVersionNr();
	}

	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.core.boimport.IBOImportBI";
	}

	public String _getProvider()
	{
		return "com.quadetro.aris.cltech.common.core.boimport.IBOImportProvider";
	}

	public String _getJndiName()
	{
		return "quadetro.com/aris/boimport.IBOImportBean";
	}

	/**
	 * Every forwarding method goes through this cast, so if the held object does not implement
	 * IBOImportBI, the first forwarded call fails with ClassCastException.
	 */
	private IBOImportBI _delegate()
	{
		return (IBOImportBI)_getDelegate();
	}
}
