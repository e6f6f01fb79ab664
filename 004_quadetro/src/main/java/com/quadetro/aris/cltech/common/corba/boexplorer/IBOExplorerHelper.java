/*
 * Marshals, unmarshals and narrows CORBA object references to the explorer interface, and supplies
 * its interface TypeCode and repository id. Both read and narrow reuse an object that already
 * implements the interface. Any other reference has its delegate wrapped in a new
 * _IBOExplorerStub.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IBOExplorerHelper
{
	public static void insert(Any a, IBOExplorer that)
	{
		a.insert_Object(that, type());
	}

	public static IBOExplorer extract(Any a)
	{
		// Throws BAD_OPERATION when the Any holds a different type, before narrow gets to check
		// the object itself.
		if ( !a.type().equivalent(type()) ) throw new BAD_OPERATION();
		return narrow(a.extract_Object());
	}

	private static TypeCode _type_code = null;

	public static TypeCode type()
	{
		// Built on first use from the default singleton ORB and reused on every later call.
		if ( _type_code == null )
		{
			_type_code = ORB.init().create_interface_tc(
				IBOExplorerHelper.id(), "IBOExplorer");
		}
		return _type_code;
	}

	public static String id()
	{
		return "IDL:boexplorer/IBOExplorer:1.0";
	}

	public static IBOExplorer read(InputStream istream)
	{
		IBOExplorer result = null;
		org.omg.CORBA.Object obj = istream.read_Object();
		if ( ( obj == null ) || ( obj instanceof IBOExplorer ) )
		{
			result = (IBOExplorer) obj;
		}
		else
		{
			// Assumes the reference read from the stream is an ObjectImpl; the new stub shares its
			// delegate.
			ObjectImpl impl = (ObjectImpl) obj;
			_IBOExplorerStub stub = new _IBOExplorerStub();
			stub._set_delegate( impl._get_delegate() );
			result = stub;
		}
		return result;
	}

	public static void write(OutputStream ostream, IBOExplorer value)
	{
		ostream.write_Object(value);
	}

	public static IBOExplorer narrow(org.omg.CORBA.Object orbObject)
	{
		IBOExplorer result = null;
		if ( orbObject != null )
		{
			if ( orbObject instanceof IBOExplorer )
			{
				result = (IBOExplorer) orbObject;
			}
			else if ( orbObject._is_a(id()) )
			{
				_IBOExplorerStub stub = new _IBOExplorerStub();
				stub._set_delegate( ((ObjectImpl) orbObject)._get_delegate() );
				result = stub;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}
		return result;
	}

	public static IBOExplorer unchecked_narrow(org.omg.CORBA.Object orbObject)
	{
		IBOExplorer result = null;
		if ( orbObject != null )
		{
			if ( orbObject instanceof IBOExplorer )
			{
				result = (IBOExplorer) orbObject;
			}
			else
			{
				// Unlike narrow, no _is_a check is made here; the delegate is wrapped whatever
				// type it refers to.
				_IBOExplorerStub stub = new _IBOExplorerStub();
				stub._set_delegate( ((ObjectImpl) orbObject )._get_delegate() );
				result = stub;
			}
		}
		return result;
	}
}
