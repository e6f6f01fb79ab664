/*
 * Provides the CORBA marshalling and narrowing routines for IFileProgress2 object references.
 * type() lazily builds and caches an interface type code named by id(). insert and extract move a
 * reference into and out of an Any; extract narrows the result and rejects other type codes with
 * BAD_OPERATION. read, narrow and unchecked_narrow return the object unchanged when it already
 * implements IFileProgress2, and otherwise build an _IFileProgress2Stub that shares the object's
 * delegate.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public final class IFileProgress2Helper
{
  public static void insert (org.omg.CORBA.Any a, IFileProgress2 that)
  {
    a.insert_Object (that, type ());
  }

  public static IFileProgress2 extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return narrow (a.extract_Object ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * Null until type() first runs, after which the same type code is returned.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IFileProgress2Helper.id (), "IFileProgress2");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:xmiexport/IFileProgress2:1.0";
  }

  public static IFileProgress2 read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null)
      return null;
    else if (obj instanceof IFileProgress2)
      return (IFileProgress2)obj;
    else
    {
      // The generic reference is rewrapped: the new stub takes over its delegate, so calls on the
      // stub reach the same remote object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _IFileProgress2Stub stub = new _IFileProgress2Stub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IFileProgress2 value)
  {
    ostream.write_Object (value);
  }

  /**
   * Narrow CORBA::Object to IFileProgress2
   */
  public static IFileProgress2 narrow (org.omg.CORBA.Object obj)
  {
    // Unlike unchecked_narrow, a reference that is neither null nor already an IFileProgress2 must
    // pass _is_a for this id, or BAD_PARAM is thrown.
    if (obj == null)
      return null;
    else if (obj instanceof IFileProgress2)
      return (IFileProgress2)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _IFileProgress2Stub stub = new _IFileProgress2Stub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Unchecked Narrow CORBA::Object to IFileProgress2
   */
  public static IFileProgress2 unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // Skips the _is_a check, so a reference to an object of another type is not detected here.
    if (obj == null)
      return null;
    else if (obj instanceof IFileProgress2)
      return (IFileProgress2)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _IFileProgress2Stub stub = new _IFileProgress2Stub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
