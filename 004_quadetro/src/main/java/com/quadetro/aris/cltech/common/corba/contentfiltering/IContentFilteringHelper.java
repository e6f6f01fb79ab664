package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper-Klasse f&uuml;r Objekte der Schnittstelle IContentFiltering.
 */
public final class IContentFilteringHelper
{
	/**
	 * ist der TypeCode.
	 */
	private static TypeCode typeCode_ = null;

	/**
	 * Das Objekt in das Any &uuml;bernehmen.
	 * 
	 * @param any das Any
	 * @param object das Objekt
	 */
	public static void insert(Any any, IContentFiltering object)
	{
		any.insert_Object(object, type());
	}

	/**
	 * Das Objekt aus dem Any extrahieren.
	 * 
	 * @param any das Any
	 * 
	 * @return das Object.
	 */
	public static IContentFiltering extract(Any any)
	{
		// The Any's TypeCode must match this interface before extraction. A mismatch raises
		// BAD_OPERATION.
		if (!any.type().equivalent(type())) 
		{
			throw new BAD_OPERATION();
		}
		return IContentFilteringHelper.narrow(any.extract_Object());
	}

	/**
	 * Den TypeCode ermitteln.
	 * 
	 * @return der TypeCode
	 */
	public static TypeCode type()
	{
		// The TypeCode is created on first use and cached for all later calls.
		if (typeCode_ == null)
		{
			// The singleton ORB is used here only as a TypeCode factory.
			ORB _orb = ORB.init();
			typeCode_ = _orb.create_interface_tc(IContentFilteringHelper.id(), "IContentFiltering");
		}
		return (typeCode_);
	}

	/**
	 * Die Typ-Id liefern.
	 * 
	 * @return die Typ-Id
	 */
	public static String id()
	{
		// This repository id is used both by type() and by the _is_a check in narrow.
		return ("IDL:contentfiltering/IContentFiltering:1.0");
	}

	/**
	 * Ein Objekt lesen.
	 * 
	 * @param in der Eingabestream
	 * 
	 * @return das gelesene Objekt
	 */
	public static IContentFiltering read(InputStream in)
	{
		org.omg.CORBA.Object obj = in.read_Object();
		if (obj != null)
		{
			if (obj instanceof IContentFiltering)
			{
				return ((IContentFiltering)obj);
			}
			
			// Unlike narrow, read does no _is_a check. Any non-null reference is wrapped in a stub
			// that shares its delegate.
			ObjectImpl impl = (ObjectImpl)obj;
			_IContentFilteringStub stub = new _IContentFilteringStub();
			stub._set_delegate(impl._get_delegate());
			return (stub);
		}
		return null;
	}

	/**
	 * Ein Objekt schreiben.
	 * 
	 * @param out der Ausgabestream
	 * @param obj das zu schreibende Objekt
	 */
	public static void write(OutputStream out, IContentFiltering obj)
	{
		out.write_Object(obj);
	}

	/**
	 * Ein Objekt <code>narrow</code>n.
	 * 
	 * @param obj das Objekt
	 * 
	 * @return das <code>narrow</code>te Objekt
	 */
	public static IContentFiltering narrow(org.omg.CORBA.Object obj)
	{
		if (obj != null)
		{
			if (obj instanceof IContentFiltering)
			{
				return ((IContentFiltering)obj);
			}
			
			// A reference that does not report this id is rejected with BAD_PARAM. A null
			// reference returns null.
			if (obj._is_a(id()))
			{
				_IContentFilteringStub stub = new _IContentFilteringStub();
				stub._set_delegate(((ObjectImpl)obj)._get_delegate());
				return (stub);
			}
			throw new BAD_PARAM();
		}
		return null;
	}

	/**
	 * Ein Objekt <code>unchecked narrow</code>n.
	 * 
	 * @param obj das Objekt
	 * 
	 * @return das <code>narrow</code>te Objekt
	 */
	public static IContentFiltering unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj != null)
		{
			if (obj instanceof IContentFiltering)
			{
				return ((IContentFiltering)obj);
			}
			
			// No _is_a check is made here, so a reference of the wrong type only fails on its
			// first operation.
			_IContentFilteringStub stub = new _IContentFilteringStub();
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			return (stub);
		}
		return null;
	}

}
