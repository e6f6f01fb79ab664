/*
 * Supplies the static CORBA glue for IMergeError. It creates its TypeCode from the repository id,
 * inserts into and extracts from an Any, and marshals values on streams. It also narrows generic
 * references to the typed interface. A reference that already implements IMergeError is passed
 * through; any other reference has its delegate moved into a fresh _IMergeErrorStub.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

final public class IMergeErrorHelper
{
    /**
     * Built on the first call to type() and then shared by insert, extract and IMergeErrorHolder.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert(org.omg.CORBA.Any any, IMergeError that)
  {
    any.insert_Object(that, type());
  }

  public static IMergeError extract(org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(type()))
    {
      return narrow(any.extract_Object());
    }
    // Thrown when the Any's TypeCode is not equivalent to this one, so a value of another type is
    // never cast.
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      // ORB.init() with no arguments gives the singleton ORB, used here only to create the
      // interface TypeCode.
      typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IMergeError");
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:mergeerrors/IMergeError:1.0";
  }

  public static IMergeError read(org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object objRef = istream.read_Object();
    if (objRef != null)
    {
      if (objRef  instanceof IMergeError)
      {
        return (IMergeError)objRef;
      }
      else
      {
        // read treats any reference that is not an IMergeError as an ObjectImpl and wraps it
        // without checking its repository id.
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)objRef;
        _IMergeErrorStub stub = new _IMergeErrorStub();
        stub._set_delegate(impl._get_delegate());
        return stub;
      }
    }
    else
    {
      return null;
    }
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, IMergeError value)
  {
    ostream.write_Object(value);
  }

  public static com.quadetro.aris.cltech.common.corba.mergeerrors.IMergeError narrow(org.omg.CORBA.Object objRef)
  {
    if (objRef != null)
    {
      // Local instances return unchanged. Otherwise _is_a, which may go to the server, must
      // confirm the repository id before a stub is built, and a mismatch throws BAD_PARAM.
      if (objRef  instanceof IMergeError)
      {
        return (IMergeError)objRef;
      }
      else if (objRef._is_a(id()))
      {
        _IMergeErrorStub stub = new _IMergeErrorStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)objRef)._get_delegate());
        return stub;
      }
      else
      {
        throw new org.omg.CORBA.BAD_PARAM();
      }
    }
    else
    {
      return null;
    }
  }

  public static com.quadetro.aris.cltech.common.corba.mergeerrors.IMergeError unchecked_narrow(org.omg.CORBA.Object objRef)
  {
    if (objRef != null)
    {
      if (objRef  instanceof IMergeError)
      {
        return (IMergeError)objRef;
      }
      else
      {
        // No id check is made, so a reference of the wrong type only fails once an operation is
        // called on the stub.
        _IMergeErrorStub stub = new _IMergeErrorStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)objRef)._get_delegate());
        return stub;
      }
    }
    else
    {
      return null;
    }
  }
}
