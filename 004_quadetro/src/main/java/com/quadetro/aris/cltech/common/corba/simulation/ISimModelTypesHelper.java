/*
 * Moves ISimModelTypes object references in and out of CORBA Any values and portable streams, and
 * turns generic CORBA objects into typed references. The interface TypeCode is built from id() and
 * cached for insert, extract and the holder's _type. read, narrow and unchecked_narrow share one
 * pattern: return the object itself if it already implements ISimModelTypes, otherwise attach its
 * delegate to a new _ISimModelTypesStub.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

/**
 * Helfer Klasse für IDL Enums
 * 
 */
public final class ISimModelTypesHelper {
    /**
     * Filled by type() on first use and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any _any, ISimModelTypes _e) {
        _any.insert_Object(_e, type());
    }

    public static ISimModelTypes extract(org.omg.CORBA.Any _any) {
        // Only an Any whose TypeCode is equivalent to this interface's is extracted; any other
        // raises BAD_OPERATION.
        if (_any.type().equivalent(type()))
            return narrow(_any.extract_Object());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            // The no-argument ORB.init() returns the singleton ORB, which suffices for creating
            // TypeCodes.
            org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
            typeCode_ = _orb.create_interface_tc(id(), "ISimModelTypes");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulation/ISimModelTypes:1.0";
    }

    public static ISimModelTypes read(org.omg.CORBA.portable.InputStream _in) {
        org.omg.CORBA.Object obj = _in.read_Object();

        if (obj != null) {
            if (obj instanceof ISimModelTypes) {
                return (ISimModelTypes) obj;
            } else {
                // The reference is taken to be an ObjectImpl; the new stub shares its delegate, so
                // calls reach the same remote object.
                org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
                _ISimModelTypesStub stub = new _ISimModelTypesStub();
                stub._set_delegate(impl._get_delegate());
                return stub;
            }
        } else {
            return null;
        }
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, ISimModelTypes _s) {
        _out.write_Object(_s);
    }

    public static com.quadetro.aris.cltech.common.corba.simulation.ISimModelTypes narrow(
        org.omg.CORBA.Object obj) {
        if (obj != null) {
            if (obj instanceof ISimModelTypes) {
                return (ISimModelTypes) obj;
            } else if (obj._is_a(id())) {
                _ISimModelTypesStub stub = new _ISimModelTypesStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
                return stub;
            } else {
                throw new org.omg.CORBA.BAD_PARAM();
            }
        } else {
            return null;
        }
    }

    public static com.quadetro.aris.cltech.common.corba.simulation.ISimModelTypes unchecked_narrow(
        org.omg.CORBA.Object obj) {
        if (obj != null) {
            if (obj instanceof ISimModelTypes) {
                return (ISimModelTypes) obj;
            } else {
                _ISimModelTypesStub stub = new _ISimModelTypesStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
                return stub;
            }
        } else {
            return null;
        }
    }

}
