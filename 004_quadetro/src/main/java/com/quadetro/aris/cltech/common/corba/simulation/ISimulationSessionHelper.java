/*
 * Converts ISimulationSession object references to and from CORBA Any values and portable streams,
 * and describes the interface with a TypeCode that is built once and then cached. For a reference
 * that is not a local implementation, extract, read, narrow and unchecked_narrow all end the same
 * way: they move the reference's delegate into a new _ISimulationSessionStub. Only narrow first
 * asks the remote object whether it supports the repository id.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

final public class ISimulationSessionHelper
{
  /**
   * Cached interface TypeCode. It stays null until type() first runs and is then reused by insert,
   * extract and the Holder's _type.
   */
  private static org.omg.CORBA.TypeCode typeCode_;
  
  public static void insert (org.omg.CORBA.Any any, ISimulationSession value) {
  	any.insert_Object (value, type ());
  }
  
  /**
   * Fails with BAD_OPERATION unless the Any's TypeCode is equivalent to this interface's. On a
   * match the stored reference goes through narrow, so a mismatching remote type raises BAD_PARAM
   * there.
   */
  public static ISimulationSession extract (org.omg.CORBA.Any any) {
    if (any.type ().equivalent (type ())) {
  	  return com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHelper.narrow (any.extract_Object ());
    } else {
	  throw new org.omg.CORBA.BAD_OPERATION ();
    }
  }
  
  public static org.omg.CORBA.TypeCode type () {
    if (com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHelper.typeCode_ == null) {
      // The argument-less ORB.init returns the singleton ORB, which is enough for building a
      // TypeCode.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHelper.typeCode_ = orb.create_interface_tc (com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHelper.id (), "ISimulationSession");
    }		
    return com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHelper.typeCode_; 
  }
  
  public static String id () {
    return "IDL:simulation/ISimulationSession:1.0";
  }
  
  /**
   * A null reference on the stream yields null, and a local implementation is returned as is.
   * Anything else must be an ObjectImpl, or the cast throws ClassCastException.
   */
  public static ISimulationSession read (org.omg.CORBA.portable.InputStream istream) {
    org.omg.CORBA.Object object = istream.read_Object ();
    ISimulationSession r = null;
    if (object != null) {
      if (object instanceof ISimulationSession) {
        r = (ISimulationSession)object;
      } else {
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)object;
        com.quadetro.aris.cltech.common.corba.simulation._ISimulationSessionStub stub = new com.quadetro.aris.cltech.common.corba.simulation._ISimulationSessionStub ();
        stub._set_delegate (impl._get_delegate ());
        r = stub;
      }
    }
    return r;
  }
  
  public static void write (org.omg.CORBA.portable.OutputStream ostream, ISimulationSession value) {
    ostream.write_Object (value);
  }
  
  public static ISimulationSession narrow (org.omg.CORBA.Object object) {
    ISimulationSession result = null;
    if (object != null) {
      if (object instanceof ISimulationSession) {
        result = (ISimulationSession)object;
      } else 
      if (object._is_a ("IDL:simulation/ISimulationSession:1.0")) {
        com.quadetro.aris.cltech.common.corba.simulation._ISimulationSessionStub stub;
        stub = new com.quadetro.aris.cltech.common.corba.simulation._ISimulationSessionStub ();
        stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate ());
        result = stub;
      } else {
        throw new org.omg.CORBA.BAD_PARAM ();
      }
    }
    return result;
  }
  
  /**
   * Works like narrow without the _is_a round trip: any non-null, non-local reference is wrapped
   * in a stub with no type check.
   */
  public static ISimulationSession unchecked_narrow (org.omg.CORBA.Object object) {
    ISimulationSession result = null;
    if (object != null) {
      if (object instanceof ISimulationSession) {
        result = (ISimulationSession)object;
      } else {
        com.quadetro.aris.cltech.common.corba.simulation._ISimulationSessionStub stub;
        stub = new com.quadetro.aris.cltech.common.corba.simulation._ISimulationSessionStub ();
        stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate ());
        result = stub;
      }
    }
    return result;	
  }
}
