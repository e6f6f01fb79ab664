package com.quadetro.aris.cltech.common.corba.esr.serveraccess;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Schnittstelle zum ESR Server Access
 * 
 */
public final class IServerAccessHelper {
  /**
   * The type registered for this object type in the Interface Repository
   */
  private static TypeCode typeCode_;

  public static void insert(Any inputAny, IServerAccess arg) {
    inputAny.insert_Object(arg, type());
  } // public static void insert(Any inputAny, IServerAccess arg)

  public static IServerAccess extract(Any arg) {
    // Only an Any whose type code is equivalent to IServerAccess's is accepted. Anything else
    // raises BAD_OPERATION.
    if(arg.type().equivalent(type()))
      return narrow(arg.extract_Object());
    else
      throw new BAD_OPERATION();
  } // public static IServerAccess extract(Any arg)

  public static TypeCode type() {
    // Created on first use with the default ORB and reused afterwards.
    if(typeCode_ == null)
      typeCode_ = ORB.init().create_interface_tc(id(), "IServerAccess");
    return typeCode_;
  } // public static TypeCode type()

  public static String id() {
    // narrow asks the remote object whether it supports this id, so the string must match the
    // server's repository id.
    return "IDL:esr/serveraccess/IServerAccess:1.0"; 
  } // public static String id()

  public static IServerAccess read(InputStream input) {
    org.omg.CORBA.Object obj = input.read_Object();
    if (obj != null) {
      if (obj instanceof IServerAccess) {
        return (IServerAccess) obj;
      } else {
        // No type check is made here, unlike narrow. Any object that is not an IServerAccess is
        // cast to ObjectImpl, and its delegate is placed in a new stub.
        ObjectImpl obji = (ObjectImpl)obj;
        _IServerAccessStub stub = new _IServerAccessStub();
        stub._set_delegate(obji._get_delegate());
        return stub;
      } // if
    } else {
      return null;
    } // if
  } // public static IServerAccess read(InputStream input)

  public static void write(OutputStream output, IServerAccess value) {
    output.write_Object(value);
  } // public static void write(OutputStream output, IServerAccess value)

   /**
    * Narrow CORBA::Object to IServerAccess
    */
  public static IServerAccess narrow(org.omg.CORBA.Object obj) {
    if(obj != null){
      // A local IServerAccess is returned directly. Otherwise _is_a asks the object, and a
      // mismatch raises BAD_PARAM.
      if(obj instanceof IServerAccess)
        return(IServerAccess)obj;
      else if(obj._is_a(id())){
        // stub of correct class was not found; this is some
        // other implementation -- create a stub
        _IServerAccessStub stub = new _IServerAccessStub();
        // set delegate from narrowed object
        stub._set_delegate(((ObjectImpl)obj)._get_delegate());
        return stub;
      }else
        throw new BAD_PARAM();
    } else
      return null;
  } // public static IServerAccess narrow(org.omg.CORBA.Object obj)

  /**
   * Narrow CORBA::Object to IServerAccess
   */
  public static IServerAccess unchecked_narrow(org.omg.CORBA.Object obj) {
    if(obj != null){
      // Wraps without asking the object its type, so a mismatch only shows when an operation is
      // called.
      if(obj instanceof IServerAccess)
        return(IServerAccess)obj;
      else {
        // No typecheck was done -- create a stub
        _IServerAccessStub stub = new _IServerAccessStub();
        // set delegate from narrowed object
        stub._set_delegate(((ObjectImpl)obj)._get_delegate());
        return stub;
      } // if
    } else {
      return null;
    } // if
  } // public static IServerAccess unchecked_narrow(org.omg.CORBA.Object obj)
  
} // class IServerAccessHelper
