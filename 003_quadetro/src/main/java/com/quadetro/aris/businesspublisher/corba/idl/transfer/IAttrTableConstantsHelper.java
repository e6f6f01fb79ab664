package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

//Hilfsklasse für IAttrTableConstants
public final class IAttrTableConstantsHelper
{
	//Klassenvariablen ---------------------------------------------------------
	private static TypeCode typeCode_ = null;

	//Methoden ----------------------------------------------------------------
	// Insertmethode zum Einfügen in Any
	public static void insert(
		org.omg.CORBA.Any any,
		IAttrTableConstants value)
	{
		// The type code from type() is stored with the reference, so extract can later check it.
		any.insert_Object(value, type());
	} // insert

	// Extractmethode zum Entpacken aus Any
	public static IAttrTableConstants extract(org.omg.CORBA.Any any)
	{
		// Anything other than this interface type in the Any raises BAD_OPERATION instead of
		// returning null.
		if (any.type().equivalent(type())) // Check if Any contains correct value
		{
			return IAttrTableConstantsHelper.narrow(any.extract_Object());
		} else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		} // else
	} // extract

	// Den Typcode von IAttrTableConstants als Objektreferenz mit Namen liefern
	public static TypeCode type()
	{
		// The type code is built on the first call and reused for every later call.
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			typeCode_ =
				orb.create_interface_tc(id(),
					"IAttrTableConstants");
		} // if

		return typeCode_;
	} // type

	// Die Repository-ID liefern
	public static String id()
	{
		// This ID must match the string checked in narrow and the one in
		// IAttrTableConstantsPOA._ob_ids_.
		return "IDL:transfer/IAttrTableConstants:1.0";
	} // id()

	// Lesen von IAttrTableConstants aus CDR-InputStream 
	public static IAttrTableConstants read(org.omg.CORBA.portable.InputStream is)
	{
		IAttrTableConstants tmp = null;

		// Cast nur notwendig, wenn Server Lokal residiert
		org.omg.CORBA.Object _object_ = is.read_Object();
		// A nil reference on the stream yields null.
		if (_object_ != null)
		{
			if (_object_ instanceof IAttrTableConstants)
			{
				tmp = (IAttrTableConstants) _object_;
			} else
			{
				// A non-local reference gets a new stub that shares the ORB delegate of the object
				// read. It is not type-checked here.
				ObjectImpl obj = (ObjectImpl) _object_;
				_IAttrTableConstantsStub stub = new _IAttrTableConstantsStub();
				stub._set_delegate(obj._get_delegate());
				tmp = stub;
			} // else
		} // if
	
		return(tmp);
	} // read

	// Schreiben eines Wertes von IAttrTableConstants in einen CDR-Outputstream
	public static void write(
		org.omg.CORBA.portable.OutputStream os,
		IAttrTableConstants value)
	{
		os.write_Object(value);
	} // write

	// Objektreferenz auf lokales Servant-Objekt übertragen
	public static IAttrTableConstants narrow(org.omg.CORBA.Object _object)
	{
		IAttrTableConstants tmp = null;

		// Cast nur notwendig, wenn Server Lokal residiert
		if (_object != null)
		{
			try
			{
				// A local object that already implements the interface is returned as is. Anything
				// else fails the cast and goes to the catch.
				tmp = (IAttrTableConstants) _object;
			} catch (ClassCastException c)
			{
				// _is_a may contact the remote object. A reference that does not support this
				// repository ID causes BAD_PARAM.
				if (_object._is_a("IDL:transfer/IAttrTableConstants:1.0"))
				{
					ObjectImpl obj = (ObjectImpl) _object;
					_IAttrTableConstantsStub stub = new _IAttrTableConstantsStub();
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
	public static IAttrTableConstants unchecked_narrow(org.omg.CORBA.Object _object)
	{
		IAttrTableConstants tmp = null;

		// Cast nur notwendig, wenn Server Lokal residiert
		if (_object != null)
		{
			try
			{
				tmp = (IAttrTableConstants) _object;
			} catch (ClassCastException c)
			{
				// There is no _is_a check here, so a reference of any type gets a stub.
				_IAttrTableConstantsStub stub = new _IAttrTableConstantsStub();
				ObjectImpl obj = (ObjectImpl) _object;
				stub._set_delegate(obj._get_delegate());
				tmp = stub;
			}
		}

		return tmp;
	} // unchecked_narrow

} // class IAttrTableConstantsHelper
