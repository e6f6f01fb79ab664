/*
 * Moves IQueryExecution references into and out of CORBA Any values and marshal streams, and
 * converts plain object references to that interface. Each conversion returns null for null and
 * returns a reference already of the interface type unchanged. Any other reference has its
 * delegate wrapped in a new _IQueryExecutionStub. Only narrow asks the remote object to confirm
 * the repository id first; read and unchecked_narrow wrap without asking, and extract relies on
 * the Any's TypeCode instead.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public final class IQueryExecutionHelper
{
  private static String  _id = "IDL:queryexecution/IQueryExecution:1.0";

  public static void insert (org.omg.CORBA.Any a, IQueryExecution that)
  {
    a.insert_Object (that, type ());
  }

  public static IQueryExecution extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return narrow (a.extract_Object ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * Cached TypeCode, created on the first type() call from the default ORB returned by ORB.init()
   * and reused by every later call.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IQueryExecutionHelper.id (), "IQueryExecution");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IQueryExecution read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null)
      return null;
    else if (obj instanceof IQueryExecution)
      return (IQueryExecution)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _IQueryExecutionStub stub = new _IQueryExecutionStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IQueryExecution value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Unlike read and unchecked_narrow, this calls _is_a on the reference, so a reference whose
   * object does not report this id ends in BAD_PARAM instead of a stub.
   */
  public static IQueryExecution narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof IQueryExecution)
      return (IQueryExecution)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _IQueryExecutionStub stub = new _IQueryExecutionStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static IQueryExecution unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof IQueryExecution)
      return (IQueryExecution)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _IQueryExecutionStub stub = new _IQueryExecutionStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
