/*
 * Tie servant for IItemKind that holds a replaceable IItemKindOperations delegate and an optional
 * POA. When a POA is given, _default_POA returns it. Otherwise the servant falls back to the
 * inherited default.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Generated from IDL interface "IItemKind"
 */

public class IItemKindPOATie
	extends com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindPOA
{
	private com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindOperations _ob_delegate_;

	private org.omg.PortableServer.POA _ob_poa_;

	public IItemKindPOATie(com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public IItemKindPOATie(com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindOperations delegate, org.omg.PortableServer.POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindOperations _delegate()
	{
		return _ob_delegate_;
	}

	public void _delegate(com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public org.omg.PortableServer.POA _default_POA()
	{
		// When the one-argument constructor is used, _ob_poa_ stays null, so the superclass
		// default POA is used.
		if (_ob_poa_ != null)
		{
			return _ob_poa_;
		}
		
return super._default_POA();
	}

}
