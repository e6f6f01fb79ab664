/*
 * Marshals IDiagramView object references for CORBA: it inserts them into and extracts them from
 * Any values, reads and writes them on streams, and narrows plain CORBA objects. Any path that
 * does not already hold an IDiagramView wraps the incoming object's delegate in a new
 * _IDiagramViewStub. type() supplies the interface TypeCode built from id().
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IDiagramViewHelper {

  /**
   * Built on the first call to type() and reused on later calls.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, IDiagramView ob) {
    any.insert_Object(ob, type());
  }

  public static IDiagramView extract(Any any) {
    // Only an Any whose TypeCode is equivalent to this interface's is extracted; any other Any
    // raises BAD_OPERATION.
    if (any.type().equivalent(type())) {
      return narrow(any.extract_Object());
    } 
    throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      typeCode_ = ORB.init().create_interface_tc(id(), "IDiagramView");
    } 
    return typeCode_;
  }

  public static String id() {
    return "IDL:georchestration/IDiagramView:1.0";
  }

  public static IDiagramView read(InputStream is) {
    org.omg.CORBA.Object ob = is.read_Object();
    if (ob != null) {
      if (ob instanceof IDiagramView) {
        return (IDiagramView) ob;
      } 
      else {
        // Unlike narrow, this makes no _is_a check; an object that is not an ObjectImpl fails with
        // ClassCastException.
        ObjectImpl obi = (ObjectImpl) ob;
        _IDiagramViewStub st = new _IDiagramViewStub();
        st._set_delegate(obi._get_delegate());
        return st;
      } 
    } 
    else {
      return null;
    } 
  }

  public static void write(OutputStream os, IDiagramView ob) {
    os.write_Object(ob);
  }

  /**
   * Narrows object to IDL:georchestration/IDiagramView:1.0 type.
   */
  public static IDiagramView narrow(org.omg.CORBA.Object ob) {
    if (ob != null) {
      if (ob instanceof IDiagramView) {
        return (IDiagramView) ob;
      } 
      else {
        // _is_a asks the object whether it supports this repository id; a negative answer raises
        // BAD_PARAM instead of returning a stub.
        if (ob._is_a(id())) {
          _IDiagramViewStub st = new _IDiagramViewStub();
          st._set_delegate(((ObjectImpl) ob)._get_delegate());
          return st;
        } 
        throw new BAD_PARAM();
      } 
    } 
    else {
      return null;
    } 
  }

  /**
   * Narrows object without checking.
   * Be sure about object type before use.
   */
  public static IDiagramView unchecked_narrow(org.omg.CORBA.Object ob) {
    if (ob != null) {
      if (ob instanceof IDiagramView) {
        return (IDiagramView) ob;
      } 
      else {
        // Skips the _is_a query that narrow makes and wraps the delegate directly.
        _IDiagramViewStub st = new _IDiagramViewStub();
        st._set_delegate(((ObjectImpl) ob)._get_delegate());
        return st;
      } 
    } 
    else {
      return null;
    } 
  }

}
