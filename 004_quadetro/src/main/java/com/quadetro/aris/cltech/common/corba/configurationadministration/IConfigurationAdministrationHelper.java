/*
 * Marshals and unmarshals IConfigurationAdministration references for CORBA streams and Any
 * values, and narrows generic CORBA objects to this interface. Whenever a reference is not already
 * of the interface type, read, narrow and unchecked_narrow build a fresh
 * _IConfigurationAdministrationStub sharing the object's delegate; narrow first confirms the
 * repository id with _is_a.
 */
package com.quadetro.aris.cltech.common.corba.configurationadministration;

public final class IConfigurationAdministrationHelper {

    /**
     * Cached TypeCode, created on the first type() call and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode _tc = null;

    public static void insert(org.omg.CORBA.Any any, IConfigurationAdministration that) {
        any.insert_Object(that, type());
    }

    public static IConfigurationAdministration extract(org.omg.CORBA.Any any) {
        // The Any must carry an equivalent TypeCode; otherwise extraction fails with BAD_OPERATION
        // instead of returning a wrong type.
        if (any.type().equivalent(type())) {
            return narrow(any.extract_Object());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_tc == null) {
            // Uses the singleton ORB from ORB.init() to build an interface TypeCode from the
            // repository id.
            _tc = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IConfigurationAdministration");
        }
        return _tc;
    }

    public static String id() {
        return "IDL:configurationadministration/IConfigurationAdministration:1.0";
    }

    public static IConfigurationAdministration read(org.omg.CORBA.portable.InputStream istream) {
        org.omg.CORBA.Object obj = istream.read_Object();
        if (obj == null) {
            return null;
        }
        if (obj instanceof IConfigurationAdministration) {
            return (IConfigurationAdministration) obj;
        }
        // The new stub shares the delegate of the unmarshalled reference, so its calls go to the
        // same remote object.
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
        _IConfigurationAdministrationStub stub = new _IConfigurationAdministrationStub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, IConfigurationAdministration value) {
        ostream.write_Object((org.omg.CORBA.Object) value);
    }

    public static IConfigurationAdministration narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof IConfigurationAdministration) {
            return (IConfigurationAdministration) obj;
        } else if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
        _IConfigurationAdministrationStub stub = new _IConfigurationAdministrationStub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    /**
     * Like narrow but skips the _is_a check and never raises BAD_PARAM.
     */
    public static IConfigurationAdministration unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof IConfigurationAdministration) {
            return (IConfigurationAdministration) obj;
        }
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
        _IConfigurationAdministrationStub stub = new _IConfigurationAdministrationStub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }
}
