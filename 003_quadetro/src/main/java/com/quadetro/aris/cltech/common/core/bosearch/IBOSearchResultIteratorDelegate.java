/*
 * Forwards result paging, release, progress, abort and message calls of IBOSearchResultIteratorBI
 * to the servant held by the ADelegate base class. hasFinished lets the servant's eProcessingError
 * pass through to the caller. This class keeps no state of its own, so the servant decides how
 * results, progress and messages are read and in what order. The underscore methods return fixed
 * strings that name the interface, IBOSearchResultIteratorProvider and a bean lookup name.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBOSearchResultIteratorDelegate extends ADelegate
	implements IBOSearchResultIteratorBI
{

	public IBOSearchResultIteratorDelegate(String key, IBOSearchResultIteratorBI servant, boolean local)
	{
		super(key, servant, local);
	}

	public SBOSearchResultNode[] GetNextResult()
	{
		return _delegate().GetNextResult();
	}

	public void Release()
	{
		_delegate().Release();
	}

	public boolean hasFinished()
		throws eProcessingError
	{
		return _delegate().hasFinished();
	}

	/**
	 * The caller's StringHolder reference is handed to the servant as is, together with the byte
	 * the servant returns.
	 */
	public byte getProgress(StringHolder shortDesc)
	{
		return _delegate().getProgress(shortDesc);
	}

	public void abort()
	{
		_delegate().abort();
	}

	public String getShortMessage()
	{
		return _delegate().getShortMessage();
	}

	public long getDuration()
	{
		return _delegate().getDuration();
	}

	public boolean isActionSuccessful()
	{
		return _delegate().isActionSuccessful();
	}

	public Message[] getMessages()
	{
		return _delegate().getMessages();
	}

	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI";
	}

	public String _getProvider()
	{
		return "com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorProvider";
	}

	public String _getJndiName()
	{
		return "quadetro.com/aris/bosearch.IBOSearchResultIteratorBean";
	}

	/**
	 * Every forwarding method casts here, so a held object of the wrong type throws
	 * ClassCastException on first use.
	 */
	private IBOSearchResultIteratorBI _delegate()
	{
		return (IBOSearchResultIteratorBI)_getDelegate();
	}
}
