/*
 * Abstract POA servant base for IItemKind: it reports its repository id, narrows its own
 * reference, and dispatches incoming requests.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Generated from IDL interface "IItemKind"
 */

public abstract class IItemKindPOA
	extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler,com.quadetro.aris.cltech.server.corba.sysconfig.IItemKindOperations
{
	static final String[] _ob_ids_ =
		{
			"IDL:sysconfig/IItemKind:1.0"
		};

	public com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind _this()
	{
		return IItemKindHelper.narrow(super._this_object());
	}

	public com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind _this(org.omg.CORBA.ORB orb)
	{
		return IItemKindHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		// The same static array is returned every time, whatever POA or object id is passed.
		return _ob_ids_;
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		// No operation names are handled, so every incoming request fails with BAD_OPERATION,
		// whatever the operation name.
		throw new org.omg.CORBA.BAD_OPERATION();
	}

}
