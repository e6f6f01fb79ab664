/*
 * Converts between generic CORBA object references and IDMSIntegration. read and narrow return a
 * reference that already implements the interface unchanged; any other reference has its delegate
 * wrapped in a new _IDMSIntegrationStub. narrow first asks the object through _is_a, while read
 * and unchecked_narrow skip that check. insert, extract, write and type cover the Any and stream
 * forms, using an interface TypeCode that is cached after first use.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

final public class IDMSIntegrationHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegration s)
	{
		any.insert_Object (s, type ());
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegration extract (org.omg.CORBA.Any any)
	{
		if ( !any.type ().equivalent (type ()))
			throw new org.omg.CORBA.BAD_OPERATION ();
		// The object reaches narrow only after the TypeCode matches, so a reference of the wrong
		// interface surfaces as BAD_PARAM.
		return narrow (any.extract_Object ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if ( typeCode_ == null )
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			typeCode_ = orb.create_interface_tc (id (), "IDMSIntegration");
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:dmsintegration/IDMSIntegration:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegration read (org.omg.CORBA.portable.InputStream in)
	{
		org.omg.CORBA.Object obj = in.read_Object ();
		if (obj != null)
		{
			if (obj instanceof com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegration)
				return (com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegration)obj;
			else
			{
				// This cast assumes the unmarshalled reference is an ObjectImpl; sharing its
				// delegate routes the stub's calls through the same ORB delegate.
				org.omg.CORBA.portable.ObjectImpl _ob = (org.omg.CORBA.portable.ObjectImpl)obj;
				com.quadetro.aris.cltech.common.corba.dmsintegration._IDMSIntegrationStub stub = new com.quadetro.aris.cltech.common.corba.dmsintegration._IDMSIntegrationStub ();
				stub._set_delegate (_ob._get_delegate ());
				return stub;
			}
		}
		else
			return null;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegration s)
	{
		out.write_Object (s);
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegration narrow (org.omg.CORBA.Object obj)
	{
		if (obj != null)
		{
			if (obj instanceof com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegration)
				return (com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegration)obj;
			else
				if (obj._is_a (id ()))
				{
					// _is_a may be a remote call; when it answers false, control falls past this
					// block to the BAD_PARAM throw.
					com.quadetro.aris.cltech.common.corba.dmsintegration._IDMSIntegrationStub stub = new com.quadetro.aris.cltech.common.corba.dmsintegration._IDMSIntegrationStub ();
					stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
					return stub;
				}
		}
		else
			return null;
		// Reached only for a non-null reference whose type check failed.
		throw new org.omg.CORBA.BAD_PARAM ();
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegration unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj != null)
		{
			if (obj instanceof com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegration)
				return (com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegration)obj;
			else
			{
				// There is no type check here, so a reference to some other interface still yields
				// a stub.
				com.quadetro.aris.cltech.common.corba.dmsintegration._IDMSIntegrationStub stub = new com.quadetro.aris.cltech.common.corba.dmsintegration._IDMSIntegrationStub ();
				stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
				return stub;
			}
		}
		else
			return null;
	}

}
