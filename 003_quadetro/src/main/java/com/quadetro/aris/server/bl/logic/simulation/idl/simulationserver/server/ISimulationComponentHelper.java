/*
 * Turns ISimulationComponent references into and out of streams, Any values and plain CORBA
 * objects; ISessionPOA sends getComponent results to the wire through its write. Both read and
 * narrow pass through any object already of the component type, and otherwise put the object's
 * delegate into a fresh _ISimulationComponentStub. narrow adds an _is_a query against the
 * component repository ID and throws BAD_PARAM on a negative answer, whereas read and
 * unchecked_narrow accept the reference without that query.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

public final class ISimulationComponentHelper
{
  private static org.omg.CORBA.TypeCode _tc;
  public static void insert (org.omg.CORBA.Any a, ISimulationComponent that)
  {
    // insert stores the reference itself in the Any together with the interface TypeCode.
    a.insert_Object (that, type ());
  }
  public static ISimulationComponent extract (org.omg.CORBA.Any a)
  {
    if ( a.type().equivalent( type() ) )
    {
      // extract checks the TypeCode first and then narrows, so it can also raise BAD_PARAM.
      return narrow (a.extract_Object ());
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, ISimulationComponent that)
  {
    out.write_Object ((org.omg.CORBA.Object) that);
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    // The TypeCode is built once on first use and reused afterwards.
    if (_tc != null)
      return _tc;
    _tc = org.omg.CORBA.ORB.init ().create_interface_tc (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server.ISimulationComponentHelper.id (), "ISimulationComponent");
    return _tc;
  }
  public static String id ()
  {
    return "IDL:simulationserver/server/ISimulationComponent:1.0";
  }
  public static ISimulationComponent read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    // A nil reference decodes to null rather than a stub.
    if (obj == null)
      return null;
    else if (obj instanceof ISimulationComponent)
      return (ISimulationComponent)obj;
    else
      {
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server._ISimulationComponentStub stub;
        stub = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server._ISimulationComponentStub ();
        stub._set_delegate(delegate);
        return stub;
      }
  }
  public static ISimulationComponent narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof ISimulationComponent)
      return (ISimulationComponent)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
      {
        // The stub takes over the delegate, so invocations on it go to the same remote object as
        // obj.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server._ISimulationComponentStub stub;
        stub = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server._ISimulationComponentStub ();
        stub._set_delegate(delegate);
        return stub;
      }
  }
  public static ISimulationComponent unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // Like narrow but without _is_a, so no type query is made before the stub is returned.
    if (obj == null)
      return null;
    else if (obj instanceof ISimulationComponent)
      return (ISimulationComponent)obj;
    else
      {
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server._ISimulationComponentStub stub;
        stub = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server._ISimulationComponentStub ();
        stub._set_delegate(delegate);
        return stub;
      }
  }
}
