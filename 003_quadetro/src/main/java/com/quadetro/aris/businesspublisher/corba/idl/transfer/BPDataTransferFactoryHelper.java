/*
 * Converts generic CORBA object references to BPDataTransferFactory for Any values, streams and
 * casts. A reference that already implements the interface is returned as it is. Any other
 * reference is wrapped in a _BPDataTransferFactoryStub that takes over the original's delegate, so
 * calls on the stub go through that delegate.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class BPDataTransferFactoryHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any a, BPDataTransferFactory that)
	{
		a.insert_Object(that, type());
	}

	public static BPDataTransferFactory extract (org.omg.CORBA.Any a)
	{
		if (!a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return narrow (a.extract_Object());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_interface_tc( id(), "BPDataTransferFactory" );
		}
		return _type;
	}

	public static String id()
	{
			return "IDL:transfer/BPDataTransferFactory:1.0";
	}

	public static BPDataTransferFactory read (org.omg.CORBA.portable.InputStream istream)
	{
		org.omg.CORBA.Object obj = istream.read_Object ();
		if (obj == null)
			return null;
		if (obj instanceof BPDataTransferFactory)
			return (BPDataTransferFactory)obj;

		// Unlike narrow, this makes no _is_a check, so the type carried in the stream is taken as
		// given.
		org.omg.CORBA.portable.ObjectImpl obj_impl = (org.omg.CORBA.portable.ObjectImpl)obj;
		_BPDataTransferFactoryStub stub = new _BPDataTransferFactoryStub ();
		stub._set_delegate(obj_impl._get_delegate());
		return stub;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, BPDataTransferFactory value)
	{
		ostream.write_Object ((org.omg.CORBA.Object)value);
	}

	public static BPDataTransferFactory narrow (org.omg.CORBA.Object obj)
	{
		// Null stays null, and a local implementation is cast directly. Any other reference must
		// answer _is_a for this repository id, which can be a remote call; if it does not,
		// BAD_PARAM is thrown.
		if (obj == null)
			return null;
		else if (obj instanceof BPDataTransferFactory)
			return (BPDataTransferFactory)obj;
		else if (!obj._is_a (id()))
			throw new org.omg.CORBA.BAD_PARAM();

		_BPDataTransferFactoryStub stub = new _BPDataTransferFactoryStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub;
	}

	public static BPDataTransferFactory unchecked_narrow (org.omg.CORBA.Object obj)
	{
		// This behaves like narrow but skips _is_a, so no remote call is made here.
		if (obj == null)
			return null;
		else if (obj instanceof BPDataTransferFactory)
			return (BPDataTransferFactory)obj;

		_BPDataTransferFactoryStub stub = new _BPDataTransferFactoryStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub;
	}

}
