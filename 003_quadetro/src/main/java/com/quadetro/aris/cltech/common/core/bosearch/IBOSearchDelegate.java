/*
 * Forwards the IBOSearchBI calls to the servant held by the ADelegate base class through a private
 * cast helper. startBOSearch hands back the servant's result iterator unchanged, and that iterator
 * may itself be wrapped by IBOSearchResultIteratorFactory. The underscore methods return fixed
 * strings that name the interface, IBOSearchProvider and a bean lookup name.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBOSearchDelegate extends ADelegate
	implements IBOSearchBI
{

	public IBOSearchDelegate(String key, IBOSearchBI servant, boolean local)
	{
		super(key, servant, local);
	}

	public IBOSearchResultIteratorBI startBOSearch(long boDBId, long scDBId, SQueryInput queryInput)
		throws ServerException
	{
		return _delegate().startBOSearch(boDBId, scDBId, queryInput);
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
		return "com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI";
	}

	public String _getProvider()
	{
		return "com.quadetro.aris.cltech.common.core.bosearch.IBOSearchProvider";
	}

	public String _getJndiName()
	{
		return "quadetro.com/aris/bosearch.IBOSearchBean";
	}

	/**
	 * A held object that does not implement IBOSearchBI fails here with ClassCastException on the
	 * first forwarded call.
	 */
	private IBOSearchBI _delegate()
	{
		return (IBOSearchBI)_getDelegate();
	}
}
