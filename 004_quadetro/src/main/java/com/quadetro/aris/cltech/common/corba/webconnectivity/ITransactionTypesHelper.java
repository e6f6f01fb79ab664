/*
 * Marshals ITransactionTypes object references to and from CORBA Any values and portable streams,
 * and turns generic CORBA objects into that type. type() builds the interface TypeCode from id()
 * on first use and keeps it in typeCode_; insert and extract use it to tag and check Any contents.
 * When an incoming object is not already of the Java type, read and both narrow methods wrap it in
 * a new _ITransactionTypesStub that shares the object's delegate.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Helper class : ITransactionTypes
 * 
*/
public final class ITransactionTypesHelper {
    // ****** Attributes ******
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    // ****** Methods ******
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webconnectivity.ITransactionTypes value) {
        // The Any stores the reference as an object tagged with this interface's TypeCode, which
        // is what lets extract recognise it later.
        any.insert_Object(value, type());
    }

    public static com.quadetro.aris.cltech.common.corba.webconnectivity.ITransactionTypes extract(org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode is equivalent to this interface's is accepted; anything else
        // raises BAD_OPERATION instead of returning null.
        if (any.type().equivalent(type())) {
            return (narrow(any.extract_Object()));
        }
        else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built on the first call and reused afterwards; the no-argument ORB.init() returns the
        // singleton ORB, which serves here only as a TypeCode factory.
        if (typeCode_ == null) {
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "ITransactionTypes");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:webconnectivity/ITransactionTypes:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.webconnectivity.ITransactionTypes read(org.omg.CORBA.portable.InputStream istream) {
        org.omg.CORBA.Object value;
        // A null reference on the stream reads back as null.
        if ((value = istream.read_Object()) != null) {
            if (value instanceof com.quadetro.aris.cltech.common.corba.webconnectivity.ITransactionTypes) return (com.quadetro.aris.cltech.common.corba.webconnectivity.ITransactionTypes)value;
            else {
                // No _is_a check is made on a reference read from the stream; the stub reuses the
                // object's delegate, so calls through it reach the same target.
                org.omg.CORBA.portable.ObjectImpl _objectImpl = (org.omg.CORBA.portable.ObjectImpl) value;
                _ITransactionTypesStub stub = new _ITransactionTypesStub();
                stub._set_delegate(_objectImpl._get_delegate());
                return stub;
            }
        }
        else {
            return null;
        }
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webconnectivity.ITransactionTypes value) {
        ostream.write_Object(value);
    }

    public static com.quadetro.aris.cltech.common.corba.webconnectivity.ITransactionTypes narrow(org.omg.CORBA.Object value) {
        if (value != null) {
            if (value instanceof com.quadetro.aris.cltech.common.corba.webconnectivity.ITransactionTypes) return (com.quadetro.aris.cltech.common.corba.webconnectivity.ITransactionTypes)value;
            else {
                // Unlike read and unchecked_narrow, this asks the object whether it supports the
                // repository id, which may contact the object; if it does not, BAD_PARAM is
                // thrown.
                if (value._is_a(id())) {
                    org.omg.CORBA.portable.ObjectImpl _objectImpl = (org.omg.CORBA.portable.ObjectImpl) value;
                    _ITransactionTypesStub stub = new _ITransactionTypesStub();
                    stub._set_delegate(_objectImpl._get_delegate());
                    return stub;
                }
                else {
                    throw new org.omg.CORBA.BAD_PARAM();
                }
            }
        }
        else {
            return null;
        }
    }

    /**
     * Same as narrow but without the _is_a check, so a reference to some other interface is
     * wrapped without complaint.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.ITransactionTypes unchecked_narrow(org.omg.CORBA.Object value) {
        if (value != null) {
            if (value instanceof com.quadetro.aris.cltech.common.corba.webconnectivity.ITransactionTypes) return (com.quadetro.aris.cltech.common.corba.webconnectivity.ITransactionTypes)value;
            else {
                org.omg.CORBA.portable.ObjectImpl _objectImpl = (org.omg.CORBA.portable.ObjectImpl) value;
                _ITransactionTypesStub stub = new _ITransactionTypesStub();
                stub._set_delegate(_objectImpl._get_delegate());
                return stub;
            }
        }
        else {
            return null;
        }
    }

}  // Helper class ITransactionTypesHelper
