package com.quadetro.aris.cltech.common.corba.versioningcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Interface Helper class for IASNDescIterator.
 * <br>A ASN description iterator.
 * @see com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI
 * @see com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator
 * @see com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorAdapter
 */
//
// IDL:versioningcommon/IASNDescIterator:1.0
//
public final class IASNDescIteratorHelper
{

	/**
	 * Built lazily on the first type() call without locking, so concurrent first calls may each
	 * create one.
	 */
	private static TypeCode typeCode_;

	/**
	 * CORBA framework hook to insert an Object into an Any.
	 * @param a Output Any
	 * @param that Object to insert into Any
	 */
	public static void insert(Any a, IASNDescIterator that)
	{
		a.insert_Object(that, type());
	}

	/**
	 * CORBA framework hook to extract an Object from an Any.
	 * @param a Input Any
	 * @return Extracted Object
	 */
	public static IASNDescIterator extract(Any a)
	{
		// The Any's TypeCode must be equivalent to this interface's TypeCode; otherwise
		// BAD_OPERATION is thrown and nothing is extracted.
		if(a.type().equivalent(type()))
			return narrow(a.extract_Object());
		else
			throw new BAD_OPERATION();
	}

	/**
	 * CORBA framework hook to retrieve this Object's TypeCode
	 * @return this Object's TypeCode
	 */
	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			// The no-argument ORB.init() returns the singleton ORB, which is used here only as a
			// TypeCode factory.
			typeCode_ = ORB.init().create_interface_tc(id(), "IASNDescIterator");
		}
		return typeCode_;
	}

	/**
	 * CORBA framework helper to retrieve a Repository ID constant
	 * @return Repository ID for this interface
	 */
	public static String id()
	{
		// This repository ID is used both for the TypeCode and for the _is_a check in narrow, so
		// it must match the IDL.
		return "IDL:versioningcommon/IASNDescIterator:1.0";
	}

	/**
	 * CORBA framework hook to read an Object from an input stream.
	 * @param istream Input stream to read from
	 * @return Read Object
	 */
	public static IASNDescIterator read(InputStream istream)
	{
		org.omg.CORBA.Object obj = istream.read_Object();
		if( obj != null )
		{
			// A reference that already implements the interface is returned as it is.
			if( obj instanceof IASNDescIterator )
			{
				return (IASNDescIterator)obj;
			}
			else
			{
				// Any other reference is wrapped in a new stub that shares its delegate, without
				// an _is_a check. The reference must be an ObjectImpl.
				ObjectImpl objImpl = ((ObjectImpl) obj);
				_IASNDescIteratorStub stub = new _IASNDescIteratorStub();
				stub._set_delegate(objImpl._get_delegate());

				return stub;
			}
		}
		else
		{
			return null;
		}

	}

	/**
	 * CORBA framework hook to write an Object into an output stream.
	 * @param ostream Output stream to write to
	 * @param that Object to write into stream
	 */
	public static void write(OutputStream ostream, IASNDescIterator that)
	{
		ostream.write_Object(that);
	}

	/**
	 * CORBA framework hook to narrow an Object to this Object's type.
	 * @param that Object to narrow
	 * @return Narrowed Object
	 */
	public static IASNDescIterator narrow(org.omg.CORBA.Object that)
	{
		if( that != null )
		{
			if( that instanceof IASNDescIterator )
			{
				return (IASNDescIterator) that;
			}
			else if( that._is_a(id()))
			{
				// Reached only after _is_a confirms the type, which may involve a remote call.
				_IASNDescIteratorStub stub = new _IASNDescIteratorStub();
				stub._set_delegate(((ObjectImpl) that)._get_delegate());
				return stub;
			}
			else
			{
				// Non-null references that do not support this interface are rejected.
				throw new BAD_PARAM();
			}
		}
		else
		{
			return null;
		}

	}

	/**
	 * CORBA framework hook to narrow an Object to this Object's type without a type check.
	 * @param that Object to narrow
	 * @return Narrowed Object
	 */
	public static IASNDescIterator unchecked_narrow(org.omg.CORBA.Object that)
	{
		if( that != null )
		{
			if( that instanceof IASNDescIterator )
			{
				return (IASNDescIterator) that;
			}
			else
			{
				// No type check is made here, so a mismatched reference fails only when an
				// operation is invoked on it.
				_IASNDescIteratorStub stub = new _IASNDescIteratorStub();
				stub._set_delegate(((ObjectImpl) that)._get_delegate());
				return stub;
			}
		}
		else
		{
			return null;
		}

	}

}
