/*
 * Provides the CORBA plumbing for IBOAnalysis references: putting them into and taking them out of
 * an Any, the interface TypeCode and repository id, reading and writing them on portable streams,
 * and narrowing generic CORBA objects. read, narrow and unchecked_narrow return an object that
 * already implements IBOAnalysis unchanged. Otherwise they wrap its delegate in a new
 * _IBOAnalysisStub. Only narrow first checks the type with _is_a.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IBOAnalysisHelper {

/**
 * Cached TypeCode, built on the first type() call and returned on every later one.
 */
private static TypeCode typeCode_;

public static void insert(Any any, IBOAnalysis val) {
    any.insert_Object(val, type());
}

public static IBOAnalysis extract(Any any) {
    // Only an Any whose TypeCode is equivalent to this interface's is accepted. Anything else
    // raises BAD_OPERATION instead of returning a wrongly typed result.
    if (any.type().equivalent(type())) {
      return narrow(any.extract_Object());
    } else {
      throw new BAD_OPERATION();
    }
}

public static TypeCode type() {
    if (typeCode_ == null) {

      // The no-argument ORB.init() returns the singleton ORB, which is enough to build a TypeCode
      // without an application ORB.
      ORB orb = ORB.init();
      typeCode_ = orb.create_interface_tc(id(), "IBOAnalysis");
    }

    return typeCode_;
}

public static String id() {
    return "IDL:boanalysis/IBOAnalysis:1.0";
}

public static IBOAnalysis read(InputStream istream) {
    org.omg.CORBA.Object val = istream.read_Object();

    if (val != null) {
      if (val instanceof IBOAnalysis) {
        return (IBOAnalysis) val;
      }

      // A reference that is not already an IBOAnalysis is cast to ObjectImpl. Its delegate is
      // reused by a fresh stub, with no _is_a check.
      ObjectImpl dval = (ObjectImpl) val;
      _IBOAnalysisStub stub = new _IBOAnalysisStub();
      stub._set_delegate(dval._get_delegate());

      return stub;
    }

    return null;
}

public static void write(OutputStream ostream, IBOAnalysis val) {
    ostream.write_Object(val);
}

public static IBOAnalysis narrow(org.omg.CORBA.Object obj) {
    if (obj != null) {
      if (obj instanceof IBOAnalysis) {
        return (IBOAnalysis)obj;
      }

      // _is_a asks the object, possibly through a remote call, whether it supports this repository
      // id. A reference that fails the check raises BAD_PARAM below.
      if (obj._is_a(id())) {
        _IBOAnalysisStub stub = new _IBOAnalysisStub();
        stub._set_delegate(((ObjectImpl)obj)._get_delegate());

        return stub;
      }

      throw new BAD_PARAM();
    }
    return null;
}

public static IBOAnalysis unchecked_narrow(org.omg.CORBA.Object obj) {
    if (obj != null) {
      if (obj instanceof IBOAnalysis) {
        return (IBOAnalysis)obj;
      }

      // Skips the _is_a check that narrow performs, so no type test happens before the stub is
      // returned.
      _IBOAnalysisStub stub = new _IBOAnalysisStub();
      stub._set_delegate(((ObjectImpl)obj)._get_delegate());

      return stub;
    }

    return null;
}
}
