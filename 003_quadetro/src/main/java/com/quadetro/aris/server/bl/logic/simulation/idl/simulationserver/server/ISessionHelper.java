/*
 * Converts ISession references between plain CORBA objects, streams and Any values. read and
 * narrow both return an object that already implements ISession as it is, and otherwise wrap its
 * delegate in a new _ISessionStub. narrow first asks the object whether it supports the session
 * repository ID and throws BAD_PARAM if it does not, while read and unchecked_narrow skip that
 * query. extract requires the Any's TypeCode to match the cached interface TypeCode before
 * narrowing its object.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

public final class ISessionHelper
{
  private static org.omg.CORBA.TypeCode _tc;
  public static void insert (org.omg.CORBA.Any a, ISession that)
  {
    // The reference itself goes into the Any, typed with the interface TypeCode.
    a.insert_Object (that, type ());
  }
  public static ISession extract (org.omg.CORBA.Any a)
  {
    if ( a.type().equivalent( type() ) )
    {
      return narrow (a.extract_Object ());
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, ISession that)
  {
    out.write_Object ((org.omg.CORBA.Object) that);
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    // The interface TypeCode is created on the first call and reused afterwards.
    if (_tc != null)
      return _tc;
    _tc = org.omg.CORBA.ORB.init ().create_interface_tc (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server.ISessionHelper.id (), "ISession");
    return _tc;
  }
  public static String id ()
  {
    return "IDL:simulationserver/server/ISession:1.0";
  }
  public static ISession read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    // A nil reference on the stream decodes to null.
    if (obj == null)
      return null;
    else if (obj instanceof ISession)
      return (ISession)obj;
    else
      {
        // The new stub takes over the incoming object's delegate, so calls on it reach the same
        // target as obj.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server._ISessionStub stub;
        stub = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server._ISessionStub ();
        stub._set_delegate(delegate);
        return stub;
      }
  }
  public static ISession narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof ISession)
      return (ISession)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
      {
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server._ISessionStub stub;
        stub = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server._ISessionStub ();
        stub._set_delegate(delegate);
        return stub;
      }
  }
  public static ISession unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // Same steps as narrow minus the _is_a check, so the type is not verified here.
    if (obj == null)
      return null;
    else if (obj instanceof ISession)
      return (ISession)obj;
    else
      {
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server._ISessionStub stub;
        stub = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server._ISessionStub ();
        stub._set_delegate(delegate);
        return stub;
      }
  }
}
