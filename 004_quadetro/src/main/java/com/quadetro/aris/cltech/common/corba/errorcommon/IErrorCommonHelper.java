package com.quadetro.aris.cltech.common.corba.errorcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Die Klasse IErrorCommon enthält alle gemeinsamen Fehler und Konstanten.
 * 
 */
public final class IErrorCommonHelper {
  /**
   * The type registered for this object type in the Interface Repository
   */
  private static TypeCode typeCode_;

  public static void insert(Any inputAny, IErrorCommon arg) {
    inputAny.insert_Object(arg, type());
  } // public static void insert(Any inputAny, IErrorCommon arg)

  public static IErrorCommon extract(Any arg) {
    // Only an Any whose type code is equivalent to this interface's is accepted. Any other raises
    // BAD_OPERATION.
    if(arg.type().equivalent(type()))
      return narrow(arg.extract_Object());
    else
      throw new BAD_OPERATION();
  } // public static IErrorCommon extract(Any arg)

  public static TypeCode type() {
    // Built once on first use with the default ORB, then kept in typeCode_ for later calls.
    if(typeCode_ == null)
      typeCode_ = ORB.init().create_interface_tc(id(), "IErrorCommon");
    return typeCode_;
  } // public static TypeCode type()

  public static String id() {
    // Must equal the id in _IErrorCommonStub._ob_ids_, since narrow checks the remote object
    // against it.
    return "IDL:errorcommon/IErrorCommon:1.0"; 
  } // public static String id()

  public static IErrorCommon read(InputStream input) {
    org.omg.CORBA.Object obj = input.read_Object();
    if (obj != null) {
      if (obj instanceof IErrorCommon) {
        return (IErrorCommon) obj;
      } else {
        // Unlike narrow, no type check is made here. Any other object is taken as an ObjectImpl
        // and its delegate is rewrapped in a new stub.
        ObjectImpl obji = (ObjectImpl)obj;
        _IErrorCommonStub stub = new _IErrorCommonStub();
        stub._set_delegate(obji._get_delegate());
        return stub;
      } // if
    } else {
      return null;
    } // if
  } // public static IErrorCommon read(InputStream input)

  public static void write(OutputStream output, IErrorCommon value) {
    output.write_Object(value);
  } // public static void write(OutputStream output, IErrorCommon value)

   /**
    * Narrow CORBA::Object to IErrorCommon
    */
  public static IErrorCommon narrow(org.omg.CORBA.Object obj) {
    if(obj != null){
      // A local IErrorCommon is returned as is. Otherwise the remote object is asked via _is_a,
      // and a mismatch raises BAD_PARAM.
      if(obj instanceof IErrorCommon)
        return(IErrorCommon)obj;
      else if(obj._is_a(id())){
        // stub of correct class was not found; this is some
        // other implementation -- create a stub
        _IErrorCommonStub stub = new _IErrorCommonStub();
        // set delegate from narrowed object
        stub._set_delegate(((ObjectImpl)obj)._get_delegate());
        return stub;
      }else
        throw new BAD_PARAM();
    } else
      return null;
  } // public static IErrorCommon narrow(org.omg.CORBA.Object obj)

  /**
   * Narrow CORBA::Object to IErrorCommon
   */
  public static IErrorCommon unchecked_narrow(org.omg.CORBA.Object obj) {
    if(obj != null){
      if(obj instanceof IErrorCommon)
        return(IErrorCommon)obj;
      else {
        // No typecheck was done -- create a stub
        _IErrorCommonStub stub = new _IErrorCommonStub();
        // set delegate from narrowed object
        stub._set_delegate(((ObjectImpl)obj)._get_delegate());
        return stub;
      } // if
    } else {
      return null;
    } // if
  } // public static IErrorCommon unchecked_narrow(org.omg.CORBA.Object obj)
  
} // class IErrorCommonHelper
