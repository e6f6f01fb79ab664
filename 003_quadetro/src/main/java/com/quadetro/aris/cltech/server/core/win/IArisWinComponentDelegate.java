/*
 * Wraps an IArisWinComponentBI target in the framework's ADelegate. getVersionNr is forwarded to
 * the target, reached through the private _delegate cast. The class also reports three fixed
 * strings: the interface name, the provider class that keeps delegates by key, and the JNDI name
 * of the bean.
 */
package com.quadetro.aris.cltech.server.core.win;

public class IArisWinComponentDelegate
	extends com.quadetro.aris.common.cl.framework.core.ADelegate
	implements com.quadetro.aris.cltech.server.core.win.IArisWinComponentBI {

	public IArisWinComponentDelegate( String key, 
									  IArisWinComponentBI delegate, 
									  boolean remote)
	{
		super(key, delegate, remote);
	}

	// extension to support versioning (from IArisComponentBI)
	public int getVersionNr()
	{
		return _delegate().getVersionNr();
	}

// delegate interface
	public String _getInterface()
	{
		// These are plain strings, so renaming the interface or the provider class does not update
		// them.
		return "com.quadetro.aris.cltech.server.core.win.IArisWinComponentBI";
	}

	public String _getProvider()
	{
		return "com.quadetro.aris.cltech.server.core.win.IArisWinComponentProvider";
	}

	public String _getJndiName() 
	{
		return "quadetro.com/aris/win.IArisWinComponentBean";
	}


// impl
	private IArisWinComponentBI _delegate()
	{
		return (com.quadetro.aris.cltech.server.core.win.IArisWinComponentBI) _getDelegate();
	}
}
