package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

//Hilfsklasse für IAttrSortConstants
public final class IAttrSortConstantsHelper
{
	//Klassenvariablen ---------------------------------------------------------
	private static TypeCode typeCode_ = null;

	//Methoden ----------------------------------------------------------------
	// Insertmethode zum Einfügen in Any
	public static void insert(
		org.omg.CORBA.Any any,
		IAttrSortConstants value)
	{
		// The type code from type() is stored with the reference, so extract can later check it.
		any.insert_Object(value, type());
	} // insert

	// Extractmethode zum Entpacken aus Any
	public static IAttrSortConstants extract(org.omg.CORBA.Any any)
	{
		// Anything other than this interface type in the Any raises BAD_OPERATION instead of
		// returning null.
		if (any.type().equivalent(type())) // Check if Any contains correct value
		{
			return IAttrSortConstantsHelper.narrow(any.extract_Object());
		} else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		} // else
	} // extract

	// Den Typcode von IAttrSortConstants als Objektreferenz mit Namen liefern
	public static TypeCode type()
	{
		// The type code is built on the first call and reused for every later call.
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			typeCode_ =
				orb.create_interface_tc(id(),
					"IAttrSortConstants");
		} // if

		return typeCode_;
	} // type

	// Die Repository-ID liefern
	public static String id()
	{
		// This ID must match the string checked in narrow and the one in
		// IAttrSortConstantsPOA._ob_ids_.
		return "IDL:transfer/IAttrSortConstants:1.0";
	} // id()

	// Lesen von IAttrSortConstants aus CDR-InputStream 
	public static IAttrSortConstants read(org.omg.CORBA.portable.InputStream is)
	{
		IAttrSortConstants tmp = null;

		// Cast nur notwendig, wenn Server Lokal residiert
		org.omg.CORBA.Object _object_ = is.read_Object();
		// A nil reference on the stream yields null.
		if (_object_ != null)
		{
			if (_object_ instanceof IAttrSortConstants)
			{
				tmp = (IAttrSortConstants) _object_;
			} else
			{
				// A non-local reference gets a new stub that shares the ORB delegate of the object
				// read. It is not type-checked here.
				ObjectImpl obj = (ObjectImpl) _object_;
				_IAttrSortConstantsStub stub = new _IAttrSortConstantsStub();
				stub._set_delegate(obj._get_delegate());
				tmp = stub;
			} // else
		} // if
	
		return(tmp);
	} // read

	// Schreiben eines Wertes von IAttrSortConstants in einen CDR-Outputstream
	public static void write(
		org.omg.CORBA.portable.OutputStream os,
		IAttrSortConstants value)
	{
		os.write_Object(value);
	} // write

	// Objektreferenz auf lokales Servant-Objekt übertragen
	public static IAttrSortConstants narrow(org.omg.CORBA.Object _object)
	{
		IAttrSortConstants tmp = null;

		// Cast nur notwendig, wenn Server Lokal residiert
		if (_object != null)
		{
			try
			{
				// A local object that already implements the interface is returned as is. Anything
				// else fails the cast and goes to the catch.
				tmp = (IAttrSortConstants) _object;
			} catch (ClassCastException c)
			{
				// _is_a may contact the remote object. A reference that does not support this
				// repository ID causes BAD_PARAM.
				if (_object._is_a("IDL:transfer/IAttrSortConstants:1.0"))
				{
					ObjectImpl obj = (ObjectImpl) _object;
					_IAttrSortConstantsStub stub = new _IAttrSortConstantsStub();
					stub._set_delegate(obj._get_delegate());
					tmp = stub;
				} else
				{
					throw new org.omg.CORBA.BAD_PARAM();
				}
			}
		}

		return tmp;
	} // narrow

	// Wie narrow, jedoch ohne Prüfung des Typs
	public static IAttrSortConstants unchecked_narrow(org.omg.CORBA.Object _object)
	{
		IAttrSortConstants tmp = null;

		// Cast nur notwendig, wenn Server Lokal residiert
		if (_object != null)
		{
			try
			{
				tmp = (IAttrSortConstants) _object;
			} catch (ClassCastException c)
			{
				// There is no _is_a check here, so a reference of any type gets a stub.
				_IAttrSortConstantsStub stub = new _IAttrSortConstantsStub();
				ObjectImpl obj = (ObjectImpl) _object;
				stub._set_delegate(obj._get_delegate());
				tmp = stub;
			}
		}

		return tmp;
	} // unchecked_narrow

} // class IAttrSortConstantsHelper
