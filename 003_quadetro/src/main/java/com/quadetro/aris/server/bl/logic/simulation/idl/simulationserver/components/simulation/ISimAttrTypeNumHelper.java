/*
 * Converts ISimAttrTypeNum references to and from CORBA Any values and marshalling streams, and
 * narrows generic object references to this interface. type() builds the TypeCode from id() once,
 * and insert, extract and the Holder's _type all use it. read and both narrow methods return a
 * local ISimAttrTypeNum as is; otherwise they wrap the reference's delegate in a new
 * _ISimAttrTypeNumStub.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Helper class for : ISimAttrTypeNum
 */
public final class ISimAttrTypeNumHelper
{
  /**
   * Created on the first type() call and reused by every later call.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert(org.omg.CORBA.Any any, ISimAttrTypeNum s)
  {
    any.insert_Object(s, type());
  }

  public static ISimAttrTypeNum extract(org.omg.CORBA.Any any)
  {
    // Only an Any whose TypeCode is equivalent to this interface's TypeCode is accepted; any other
    // content ends in BAD_OPERATION.
    if (!any.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return ISimAttrTypeNumHelper.narrow(any.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      _type = org.omg.CORBA.ORB.init().create_interface_tc( id(), "ISimAttrTypeNum" );
      }
    return _type;
  }

  public static String id()
  {
    return "IDL:simulationserver/components/simulation/ISimAttrTypeNum:1.0";
  }

  public static ISimAttrTypeNum read(org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object();
    if (obj == null)
      return null;
    if (obj instanceof ISimAttrTypeNum)
      return (ISimAttrTypeNum)obj;
    // Unlike narrow, read makes no _is_a check here: any non-local reference is cast to ObjectImpl
    // and wrapped.
    org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
    org.omg.CORBA.portable.Delegate delegate = objImpl._get_delegate();
    _ISimAttrTypeNumStub stub = new _ISimAttrTypeNumStub();
    stub._set_delegate(delegate);
    return stub;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, ISimAttrTypeNum value )
  { 
    ostream.write_Object(value);
  }


  public static ISimAttrTypeNum narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null) return null;
    if (obj instanceof ISimAttrTypeNum) return (ISimAttrTypeNum)obj;
    // _is_a asks whether the reference supports this repository id, which for a remote object can
    // mean a call to it; a false answer ends in BAD_PARAM.
    if (obj._is_a(id()))
        {
        _ISimAttrTypeNumStub stub = new _ISimAttrTypeNumStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return (ISimAttrTypeNum)stub;
        }
    else
        throw new org.omg.CORBA.BAD_PARAM();
  }

  public static ISimAttrTypeNum unchecked_narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null) return null;
    if (obj instanceof ISimAttrTypeNum) return (ISimAttrTypeNum)obj;
    _ISimAttrTypeNumStub stub = new _ISimAttrTypeNumStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return (ISimAttrTypeNum)stub;
  }

}
