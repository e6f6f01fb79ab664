/*
 * Marshals, unmarshals and narrows CORBA object references of type IBmcCmdbExportResult. The
 * TypeCode built by type() is cached in a static field, and insert and extract use it to tag and
 * check an Any. extract, read and narrow each return either the reference itself, when it already
 * implements the interface, or a new _IBmcCmdbExportResultStub that shares the source's delegate.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
 * Helper class for : IBmcCmdbExportResult
 */
public final class IBmcCmdbExportResultHelper {

    public static void insert(org.omg.CORBA.Any any, IBmcCmdbExportResult that) {
        any.insert_Object(that, type());
    }

    public static IBmcCmdbExportResult extract(org.omg.CORBA.Any any) {
        // An Any holding any other TypeCode is refused with BAD_OPERATION before the object is
        // extracted.
        if (!any.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return narrow(any.extract_Object());
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        // Built on the first call using the singleton ORB from ORB.init() and reused on later
        // calls.
        if (_type == null) {
            _type = org.omg.CORBA.ORB.init().create_interface_tc(id(),
                    "IBmcCmdbExportResult");
        }
        return _type;
    }

    public static String id() {
        return "IDL:bmccmdbexport/IBmcCmdbExportResult:1.0";
    }

    public static IBmcCmdbExportResult read(org.omg.CORBA.portable.InputStream istream) {
        org.omg.CORBA.Object obj = istream.read_Object();
        if (obj == null) {
            return null;
        }
        if (obj instanceof IBmcCmdbExportResult) {
            return (IBmcCmdbExportResult) obj;
        }
        // wrap a foreign object reference in a local stub without a type check
        _IBmcCmdbExportResultStub stub = new _IBmcCmdbExportResultStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
                ._get_delegate());
        return stub;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            IBmcCmdbExportResult value) {
        ostream.write_Object(value);
    }

    public static IBmcCmdbExportResult narrow(org.omg.CORBA.Object val) {
        if (val == null) {
            return null;
        }
        if (val instanceof IBmcCmdbExportResult) {
            return (IBmcCmdbExportResult) val;
        }
        // _is_a asks the referenced object whether it supports this repository id; a reference
        // that fails the check ends in BAD_PARAM rather than in a null.
        if (val._is_a(id())) {
            _IBmcCmdbExportResultStub stub = new _IBmcCmdbExportResultStub();
            stub
                    ._set_delegate(((org.omg.CORBA.portable.ObjectImpl) val)
                            ._get_delegate());
            return stub;
        }
        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static IBmcCmdbExportResult unchecked_narrow(org.omg.CORBA.Object val) {
        if (val == null) {
            return null;
        }
        if (val instanceof IBmcCmdbExportResult) {
            return (IBmcCmdbExportResult) val;
        }
        // Unlike narrow, this skips the _is_a check; the argument must still be an ObjectImpl for
        // the cast below.
        _IBmcCmdbExportResultStub stub = new _IBmcCmdbExportResultStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) val)
                ._get_delegate());
        return stub;
    }

}
