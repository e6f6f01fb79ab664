/*
 * Forwards GetNextObjects and Release unchanged to the target held by the ADelegate base, reached
 * through the private _delegate cast. It names, as fixed strings, the IObjectIteratorBI interface,
 * the IObjectIteratorProvider class that keeps delegates by key, and the bean's JNDI name.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

public class IObjectIteratorDelegate
	extends com.quadetro.aris.common.cl.framework.core.ADelegate
	implements com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorBI {

	public IObjectIteratorDelegate( String key, 
									  IObjectIteratorBI delegate, 
									  boolean remote)
	{
		super(key, delegate, remote);
	}

	public Member[][] GetNextObjects()
	{
		return _delegate().GetNextObjects();
	}

	public void Release()
	{
		 _delegate().Release();
	}

// delegate interface
	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorBI";
	}

	public String _getProvider()
	{
		return "com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorProvider";
	}

	public String _getJndiName() 
	{
		return "quadetro.com/aris/winpersistenceservice.IObjectIteratorBean";
	}


// impl
	private IObjectIteratorBI _delegate()
	{
		return (com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorBI) _getDelegate();
	}
}
