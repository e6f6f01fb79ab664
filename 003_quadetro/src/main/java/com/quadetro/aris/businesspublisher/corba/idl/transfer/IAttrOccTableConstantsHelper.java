/*
 * Handles IAttrOccTableConstants object references rather than struct data. insert and extract
 * store the reference in an Any under an interface TypeCode. read and unchecked_narrow accept any
 * reference, while narrow first asks the object whether it supports this id. When a reference is
 * not already of the interface type, it is wrapped in a new stub that reuses the object's
 * delegate.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class IAttrOccTableConstantsHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, IAttrOccTableConstants val) {
        // Stores the reference itself, not a copy of any state, together with the interface
        // TypeCode.
        any.insert_Object(val, type());
    }

    /**
     * The TypeCode must match; the extracted object is then passed through narrow, which can still
     * throw BAD_PARAM.
     */
    public static IAttrOccTableConstants extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type()))
            return narrow(any.extract_Object());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_
                = orb.create_interface_tc(id(), "IAttrOccTableConstants");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/IAttrOccTableConstants:1.0";
    }

    /**
     * A null reference reads as null. A reference that already implements the interface is
     * returned as it is. Anything else is wrapped in a stub without any _is_a check, and it must
     * be an ObjectImpl or the cast fails.
     */
    public static IAttrOccTableConstants read(org.omg.CORBA.portable.InputStream in) {
        org.omg.CORBA.Object obj = in.read_Object ();
        if (obj == null)
            return null;
        else if (obj instanceof IAttrOccTableConstants)
            return (IAttrOccTableConstants)obj;
        else {
            org.omg.CORBA.portable.ObjectImpl i = (org.omg.CORBA.portable.ObjectImpl) obj;
            _IAttrOccTableConstantsStub stub = new _IAttrOccTableConstantsStub ();
            stub._set_delegate(i._get_delegate());
            return stub;
        }
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, IAttrOccTableConstants s) {
        out.write_Object(s);
    }

    /**
     * Unlike unchecked_narrow, this checks _is_a for a reference that is not already of this type,
     * which can mean a call to the remote object; a reference that does not support the id raises
     * BAD_PARAM.
     */
    public static IAttrOccTableConstants narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj instanceof IAttrOccTableConstants)
            return (IAttrOccTableConstants)obj;
        else if (obj._is_a(id())) {
            // the repository id of the servant matches
            // this implementation of the stub
            _IAttrOccTableConstantsStub stub;
            stub = new _IAttrOccTableConstantsStub ();
            org.omg.CORBA.portable.ObjectImpl cobj =
                (org.omg.CORBA.portable.ObjectImpl) obj;
            stub._set_delegate(cobj._get_delegate());
            return stub;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Skips the type check, so a wrong reference is detected only when it is later used through
     * the stub.
     */
    public static IAttrOccTableConstants unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj instanceof IAttrOccTableConstants)
            return (IAttrOccTableConstants)obj;
        else {
            _IAttrOccTableConstantsStub stub;
            stub = new _IAttrOccTableConstantsStub ();
            org.omg.CORBA.portable.ObjectImpl cobj =
                (org.omg.CORBA.portable.ObjectImpl) obj;
            stub._set_delegate(cobj._get_delegate());
            return stub;
        }
    }
}
