/*
 * Marshals IAdminUserAdministration references to and from CORBA streams and Any values, and turns
 * plain object references into the typed interface. type() builds the interface TypeCode from id()
 * once and caches it in _type; insert, extract and the holder rely on it. read and
 * unchecked_narrow wrap a foreign reference's delegate in a new _IAdminUserAdministrationStub
 * without checking its type. narrow first asks _is_a with the repository id and throws BAD_PARAM
 * on a mismatch.
 */
package com.quadetro.aris.cltech.common.corba.adminuseradministration;

public final class IAdminUserAdministrationHelper
{
  /**
   * Null until type() first runs, then reused for every later call.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration that)
  {
    a.insert_Object (that, type ());
  }

  public static com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration extract (org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode is equivalent to this interface's can be extracted; any other
    // content raises BAD_OPERATION.
    if (a.type ().equivalent (type ()))
      return narrow (a.extract_Object ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // ORB.init() without arguments returns the singleton ORB, which is enough for building a
      // TypeCode.
      _type = org.omg.CORBA.ORB.init ().create_interface_tc (com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministrationHelper.id (), "IAdminUserAdministration");
    }
    return _type;
  }

  public static String id ()
  {
    // Matches the single repository id listed in _IAdminUserAdministrationStub.__ids.
    return "IDL:adminuseradministration/IAdminUserAdministration:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    // A null reference from the stream is returned as null rather than wrapped.
    if (obj == null)
      return null;
    else if (obj instanceof com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration)
      return (com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration)obj;
    else
    {
      // The new stub shares the reference's delegate, so calls on it go to the same remote object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quadetro.aris.cltech.common.corba.adminuseradministration._IAdminUserAdministrationStub stub = new com.quadetro.aris.cltech.common.corba.adminuseradministration._IAdminUserAdministrationStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration)
      return (com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quadetro.aris.cltech.common.corba.adminuseradministration._IAdminUserAdministrationStub stub = new com.quadetro.aris.cltech.common.corba.adminuseradministration._IAdminUserAdministrationStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Skips the _is_a check, so a reference of another type is wrapped anyway.
   */
  public static com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration)
      return (com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quadetro.aris.cltech.common.corba.adminuseradministration._IAdminUserAdministrationStub stub = new com.quadetro.aris.cltech.common.corba.adminuseradministration._IAdminUserAdministrationStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
