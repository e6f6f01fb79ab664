/*
 * Provides CORBA helper operations for ILockingComponent references: stream and Any marshalling,
 * the interface TypeCode and repository id, and checked or unchecked narrowing. When an incoming
 * reference is not already an ILockingComponent, read and both narrow methods create an
 * _ILockingComponentStub and hand it that reference's delegate. The stub then forwards calls to
 * the same remote object.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public final class ILockingComponentHelper {

    /**
     * Built lazily by type() on first use, then shared by insert, extract and the holder.
     */
    static private org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, ILockingComponent s) {
        any.insert_Object(s, type());
    }

    public static ILockingComponent extract(org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode is equivalent to this interface's type is accepted; any other
        // raises BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return ILockingComponentHelper.narrow(any.extract_Object());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "ILockingComponent");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:locking/ILockingComponent:1.0";
    }

    public static ILockingComponent read(org.omg.CORBA.portable.InputStream istream) {
        ILockingComponent s = null;
        java.lang.Object obj = istream.read_Object();
        if (obj != null) {
            if (obj instanceof ILockingComponent) {
                s = (ILockingComponent)obj;
            } else {
                // Assumes the stream produced an ObjectImpl; any other object fails this cast.
                org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl)obj;
                s = new _ILockingComponentStub();
                ((org.omg.CORBA.portable.ObjectImpl)s)._set_delegate(o._get_delegate());
            }
        }
        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, ILockingComponent s) {
        ostream.write_Object(s);
    }

    public static ILockingComponent narrow(org.omg.CORBA.Object o) {
        ILockingComponent s = null;
        if (o != null) {
            if (o instanceof ILockingComponent) {
                s = (ILockingComponent)o;
            } else {
                // _is_a checks the repository id, possibly with a remote call, and a mismatch
                // throws BAD_PARAM instead of returning null.
                if (o._is_a(id())) {
                    _ILockingComponentStub s1 = new _ILockingComponentStub();
                    ((org.omg.CORBA.portable.ObjectImpl)s1)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate());
                    s = s1;
                }
                else {
                    throw new org.omg.CORBA.BAD_PARAM();
                }
            }
        }
        return s;
    }

    public static ILockingComponent unchecked_narrow(org.omg.CORBA.Object o) {
        ILockingComponent s = null;
        if (o != null) {
            if (o instanceof ILockingComponent) {
                s = (ILockingComponent)o;
            } else {
                // Skips the _is_a check, so nothing here confirms that the target supports this
                // interface.
                _ILockingComponentStub s1 = new _ILockingComponentStub();
                ((org.omg.CORBA.portable.ObjectImpl)s1)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate());
                s = s1;
            }
        }
        return s;
    }

}
