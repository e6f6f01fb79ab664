/*
 * Marshals references to the DatabaseAdmin CORBA interface and narrows generic object references
 * to it. type() builds the interface TypeCode from id() on its first call and caches it. read,
 * narrow and unchecked_narrow share one pattern: null stays null, an object that already
 * implements DatabaseAdmin is cast, and anything else is wrapped in a new _DatabaseAdminStub that
 * takes over the reference's delegate. Only narrow first asks the object _is_a(id()) and throws
 * BAD_PARAM when the answer is no.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseAdminHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdmin that)
  {
    // The reference is tagged with type() so that a later extract passes its equivalence check.
    a.insert_Object (that, type ());
  }
  public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdmin extract (org.omg.CORBA.Any a)
  {
    // Extraction goes through narrow, so an object of the wrong type fails there with BAD_PARAM
    // even after the TypeCode check passes.
    if (a.type ().equivalent (type ()))
      return narrow (a.extract_Object ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_interface_tc (com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminHelper.id (), "DatabaseAdmin");
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:lockservice/DatabaseAdmin:1.0";
  }
  public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdmin read (org.omg.CORBA.portable.InputStream istream)
  {
    // The input stream yields a generic object reference, which is then turned into the typed
    // interface below.
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null)
      return null;
    else if (obj instanceof com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdmin)
      return (com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdmin)obj;
    else
    {
      // wrap the remote reference without a type check
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      // The stub reuses obj's delegate, so calls on the stub go through the same underlying object
      // reference.
      com.quadetro.aris.cltech.server.corba.lockservice._DatabaseAdminStub stub = new com.quadetro.aris.cltech.server.corba.lockservice._DatabaseAdminStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdmin value)
  {
    // The value must be an org.omg.CORBA.Object; any other implementation fails this cast with
    // ClassCastException.
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }
  public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdmin narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdmin)
      return (com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdmin)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // This is reached only after _is_a confirms the repository id. obj must be an ObjectImpl, or
      // the cast throws ClassCastException.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quadetro.aris.cltech.server.corba.lockservice._DatabaseAdminStub stub = new com.quadetro.aris.cltech.server.corba.lockservice._DatabaseAdminStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }
  public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdmin unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdmin)
      return (com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdmin)obj;
    else
    {
      // No _is_a query is made here, so a reference of the wrong type is wrapped without
      // complaint.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quadetro.aris.cltech.server.corba.lockservice._DatabaseAdminStub stub = new com.quadetro.aris.cltech.server.corba.lockservice._DatabaseAdminStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }
}
