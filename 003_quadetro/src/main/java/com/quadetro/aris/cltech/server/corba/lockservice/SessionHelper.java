package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/** 
 * This class provides the central access point to the static type methods.
 */
public final class SessionHelper
{
//____________________________________________________________
      /**
	  * TypeCode instance for the interface
	  */
    private static TypeCode typeCode_;

//____________________________________________________________
      /**
	  * insert Session into an any
	  * @param any the Any
	  * @param that the value to insert
	  */
    public static void insert (Any any, Session that)
    {
        // Stored as an object reference tagged with the interface TypeCode, not marshalled by
        // value.
        any.insert_Object(that, type());
    }

//____________________________________________________________
      /**
	  * extract Session from an any
	  * @param any the Any
	  * @return the extracted value
	  */
    public static Session extract (Any any)
    {
        // The TypeCode must be equivalent to Session's; otherwise BAD_OPERATION is thrown before
        // the reference is touched.
        if (!any.type().equivalent(type()))
        {
            throw new BAD_OPERATION();
        }
        // narrow returns null for a nil reference and throws BAD_PARAM if the object is not a
        // Session.
        return SessionHelper.narrow(any.extract_Object());
    }

//____________________________________________________________
      /**
	  * Return the TypeCode
	  * @return the CORBA TypeCode of the Any
	  */
    public static TypeCode type()
    {
        // Built lazily without locking; concurrent first calls may each create a TypeCode, and the
        // last assignment wins.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(SessionHelper.id(), "Session");
        }
        return typeCode_;
    }

//____________________________________________________________
      /**
	  * return its name
	  * @return the id as defined in the idl
	  */
    public static java.lang.String id()
    {
        // This id feeds both the TypeCode and the _is_a check in narrow, so it must match the id
        // peers use.
        return "IDL:lockservice/Session:1.0";
    }

//____________________________________________________________
      /**
	  * Read the object from Session and marshal into Session
	  * @param istream The stream to read the value from
	  * @return the corresponding Session
	  */
    public static Session read (InputStream istream)
    {
        // A nil reference on the wire comes back as null and yields null below.
        org.omg.CORBA.Object obj = istream.read_Object();
        if (obj != null)
        {
            // An object that already implements Session is returned as is; anything else is
            // wrapped without an _is_a check.
            if ((obj instanceof Session))
            {
                return (Session)obj;
            }
            else
			{
                // The cast requires an ObjectImpl; any other reference type throws
                // ClassCastException here.
                ObjectImpl obj_impl = (ObjectImpl)obj;
                _SessionStub _stub;
                _stub = new _SessionStub();
                // The new stub shares the delegate, so it talks to the same remote object as the
                // reference read.
                _stub._set_delegate(obj_impl._get_delegate());
                return _stub;
            }
        }
        return null;
    }

//____________________________________________________________
      /**
	  * Write the object from Session to ostream
	  * @param ostream The stream to write the value on
	  * @param value the value to write
	  */
    public static void write (OutputStream ostream, Session value)
    {
        ostream.write_Object(value);
    }

//____________________________________________________________
      /**
	  * narrow from object to Session
	  * @param obj The object to narrow
	  * @return the corresponding right type
	  * @exception BAD_PARAM if narrow fails
	  */
    public static Session narrow (org.omg.CORBA.Object obj)
    {
        // A null reference narrows to null rather than failing.
        if (obj != null)
        {
            if (obj instanceof Session)
            {
                return (Session) obj;
            }
            else if (obj._is_a(id()))
            {
                _SessionStub _stub;
                _stub = new _SessionStub();
                _stub._set_delegate(((ObjectImpl)obj)._get_delegate());
                return _stub;
            }
            else
            {
                throw new BAD_PARAM();
            }
        }
        return null;
    }

//____________________________________________________________
      /**
	  * unchecked narrow from object to Session
	  * @param obj The object to narrow
	  * @return the corresponding right type
	  */
    public static Session unchecked_narrow (org.omg.CORBA.Object obj)
    {
        // Unlike narrow, no _is_a check is done; a reference of the wrong type only fails when an
        // operation is invoked on it.
        if (obj != null)
        {
            if (obj instanceof Session)
            {
                return (Session) obj;
            }
            else
			{
                _SessionStub _stub;
                _stub = new _SessionStub();
                _stub._set_delegate(((ObjectImpl)obj)._get_delegate());
                return _stub;
            }
        }
        return null;
    }


}
