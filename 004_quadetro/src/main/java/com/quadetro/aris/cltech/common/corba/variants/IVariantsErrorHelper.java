package com.quadetro.aris.cltech.common.corba.variants;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Static CORBA helper for IVariantsError references: Any insertion and extraction, TypeCode,
 * stream I/O and narrowing.
 */
public final class IVariantsErrorHelper
{
	private static TypeCode typeCode_ = null;

	/**
	* insert IVariantsError into an any
	* @param a an any
	* @param that the value to insert into a
	*/
	public static void insert(Any a, IVariantsError that)
	{
		a.insert_Object(that, type());
	}

	/**
	* extract IVariantsError from an any
	* @param a an any
	* @return the extracted value
	*/
	public static IVariantsError extract(Any a)
	{
		// Extraction requires an equivalent TypeCode. Otherwise it throws BAD_OPERATION before
		// touching the value.
		if (!a.type().equivalent(type()))
			throw new BAD_OPERATION();
		return narrow(a.extract_Object());
	}

	/**
	* return the TypeCode of IVariantsError
	* @return a TypeCode
	*/
	public static TypeCode type()
	{
		// Built once, on first use, from the singleton ORB, then cached for later calls.
		if (typeCode_ == null)
			typeCode_ = ORB.init().create_interface_tc(id(), "IVariantsError");
		return typeCode_;
	}

	/**
	* return the repository ID of IVariantsError
	* @return the RepositoryId
	*/
	public static String id()
	{
		return "IDL:variants/IVariantsError:1.0";
	}

	/**
	* read an instance of IVariantsError from a stream
	* @param in the stream
	* @return the read value
	*/
	public static IVariantsError read(InputStream in)
	{
		// A null reference reads back as null. An object that already implements IVariantsError is
		// returned as is.
		org.omg.CORBA.Object obj = in.read_Object();
		if (obj != null)
		{
			if (obj instanceof IVariantsError)
				return (IVariantsError) obj;
			// Other references must be ObjectImpl. A new stub shares their delegate without any
			// type check.
			ObjectImpl impl = (ObjectImpl) obj;
			_IVariantsErrorStub istub = new _IVariantsErrorStub();
			istub._set_delegate(impl._get_delegate());
			return istub;
		}
		return null;
	}

	/**
	* write an instance of IVariantsError into a stream
	* @param _out the stream
	* @param that the value to write into the stream
	*/
	public static void write(OutputStream _out, IVariantsError that)
	{
		_out.write_Object(that);
	}

	/**
	* narrow an reference to IVariantsError.
	* @param obj a <CODE>org.omg.CORBA.Object</CODE> reference
	* @return an <CODE>IVariantsError</CODE> reference
	*/
	public static IVariantsError narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		if (obj instanceof IVariantsError)
			return (IVariantsError)obj;
		// _is_a may ask the remote object. A reference of another type gets BAD_PARAM.
		if (obj._is_a(id()))
		{
			_IVariantsErrorStub istub = new _IVariantsErrorStub();
			istub._set_delegate(((ObjectImpl)obj)._get_delegate());
			return istub;
		}
		throw new BAD_PARAM();
	}

	/**
	* unchecked narrow an reference to IVariantsError.
	* @param obj a <CODE>org.omg.CORBA.Object</CODE> reference
	* @return an <CODE>IVariantsError</CODE> reference
	*/
	public static IVariantsError unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		if (obj instanceof IVariantsError)
			return (IVariantsError)obj;
		// No type check is made, so a reference of the wrong type fails only when an operation is
		// invoked.
		_IVariantsErrorStub istub = new _IVariantsErrorStub();
		istub._set_delegate(((ObjectImpl)obj)._get_delegate());
		return istub;
	}

}
