/*
 * Moves ISimErrorCode references into and out of CORBA Any values and marshalling streams, and
 * narrows object references to that interface. The TypeCode built by type() from id() is shared by
 * insert, the equivalence check in extract and ISimErrorCodeHolder._type. read and the narrow
 * methods reuse a local ISimErrorCode directly; otherwise they put the reference's delegate into a
 * new _ISimErrorCodeStub.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Helper class for : ISimErrorCode
 */
public final class ISimErrorCodeHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert(org.omg.CORBA.Any any, ISimErrorCode s)
  {
    any.insert_Object(s, type());
  }

  public static ISimErrorCode extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return ISimErrorCodeHelper.narrow(any.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      // ORB.init() without arguments gives the singleton ORB, which is enough to build a TypeCode;
      // the result is kept in _type for later calls.
      _type = org.omg.CORBA.ORB.init().create_interface_tc( id(), "ISimErrorCode" );
      }
    return _type;
  }

  public static String id()
  {
    return "IDL:simulationserver/components/simulation/ISimErrorCode:1.0";
  }

  public static ISimErrorCode read(org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object();
    if (obj == null)
      return null;
    if (obj instanceof ISimErrorCode)
      return (ISimErrorCode)obj;
    // read skips the _is_a test that narrow makes, so any non-local reference from the stream
    // becomes a stub.
    org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
    org.omg.CORBA.portable.Delegate delegate = objImpl._get_delegate();
    _ISimErrorCodeStub stub = new _ISimErrorCodeStub();
    stub._set_delegate(delegate);
    return stub;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, ISimErrorCode value )
  { 
    ostream.write_Object(value);
  }


  public static ISimErrorCode narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null) return null;
    if (obj instanceof ISimErrorCode) return (ISimErrorCode)obj;
    if (obj._is_a(id()))
        {
        _ISimErrorCodeStub stub = new _ISimErrorCodeStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return (ISimErrorCode)stub;
        }
    else
        throw new org.omg.CORBA.BAD_PARAM();
  }

  /**
   * No _is_a test is made: a reference to some other interface still becomes a stub and is
   * returned without error.
   */
  public static ISimErrorCode unchecked_narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null) return null;
    if (obj instanceof ISimErrorCode) return (ISimErrorCode)obj;
    _ISimErrorCodeStub stub = new _ISimErrorCodeStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return (ISimErrorCode)stub;
  }

}
