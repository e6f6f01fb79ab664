/*
 * Marshals and narrows references to the IDatabaseAdministration CORBA interface. read and narrow
 * return the reference itself when it already implements the interface. Otherwise they build a new
 * _IDatabaseAdministrationStub that shares the reference's delegate. narrow first checks the
 * repository id, while read and unchecked_narrow do not. type() builds the interface TypeCode once
 * and caches it.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IDatabaseAdministrationHelper {


	private static TypeCode typeCode_;


	public static void insert(Any any, IDatabaseAdministration value)
	{
		any.insert_Object(value, type());
	}

	public static IDatabaseAdministration extract(Any any)
	{
		// Anything but this interface's TypeCode is rejected with BAD_OPERATION before extraction.
		if (any.type().equivalent(type()))
		{
			org.omg.CORBA.Object obj = any.extract_Object();
			return narrow(obj);
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if( typeCode_ == null )
		{
			ORB orb = ORB.init();

			typeCode_ = orb.create_interface_tc (id(), "IDatabaseAdministration");
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:databaseadministration/IDatabaseAdministration:1.0";
	}

	public static IDatabaseAdministration read(InputStream stream)
	{        
		org.omg.CORBA.Object target;

		target = stream.read_Object();
		// A nil reference read from the stream comes back as null.
		if (target == null) return null;

		if (target instanceof IDatabaseAdministration) return (IDatabaseAdministration) target;
		else 
		{
			// Fremdreferenz in einen Stub mit demselben Delegate verpacken
			ObjectImpl targetImpl;
			_IDatabaseAdministrationStub targetStub;

			// Non-matching references must be ObjectImpl instances, or this cast throws a
			// ClassCastException.
			targetImpl = (ObjectImpl) target;

			targetStub = new _IDatabaseAdministrationStub();
			targetStub._set_delegate(targetImpl._get_delegate());

			return targetStub;
		}
	}

	public static void write(OutputStream stream, IDatabaseAdministration source)
	{
		stream.write_Object(source);
	}

	public static IDatabaseAdministration narrow(org.omg.CORBA.Object target) 
	{	
		if (target == null) return null;
		
		if (target instanceof IDatabaseAdministration) 
		return (IDatabaseAdministration) target;
		else 
		{
			ObjectImpl targetImpl;
			_IDatabaseAdministrationStub targetStub;

			// _is_a can involve a remote call. A reference that does not support this id raises
			// BAD_PARAM.
			if (!target._is_a(id())) throw new BAD_PARAM();

			targetImpl = (ObjectImpl) target;
			targetStub = new _IDatabaseAdministrationStub();
			targetStub._set_delegate(targetImpl._get_delegate());
			return targetStub;
		}
	}

	public static IDatabaseAdministration unchecked_narrow(org.omg.CORBA.Object target) 
	{
		if (target == null) return null;

		if (target instanceof IDatabaseAdministration) 
		return (IDatabaseAdministration) target;
		else 
		{
			ObjectImpl targetImpl;
			_IDatabaseAdministrationStub targetStub;

			// Unlike narrow, no _is_a check is made, so an unrelated reference raises no BAD_PARAM
			// here.
			targetImpl = (ObjectImpl) target;
			targetStub = new _IDatabaseAdministrationStub();
			targetStub._set_delegate(targetImpl._get_delegate());
			return targetStub;
		}
	}


}
