/*
 * Static CORBA helper for IModelGenerationComp. It puts references into Any values and takes them
 * out, marshals references on streams, and narrows generic CORBA objects. When an incoming object
 * does not already implement the interface, the helper builds a new _IModelGenerationCompStub that
 * shares the object's delegate. The TypeCode is created once and then reused.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

final public class IModelGenerationCompHelper {
    /**
     * Built lazily by type() and cached for all later calls.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, IModelGenerationComp val) {
        any.insert_Object(val, type());
    }

    public static IModelGenerationComp extract(org.omg.CORBA.Any any) {
        // Extraction is refused with BAD_OPERATION unless the Any holds an equivalent interface
        // TypeCode.
        if (!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();

        return narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            // Uses the singleton ORB, which is enough to build a TypeCode.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IModelGenerationComp");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:modelgeneration/IModelGenerationComp:1.0";

    }

    public static IModelGenerationComp read(org.omg.CORBA.portable.InputStream in) {
        IModelGenerationComp result = null;
        // read_Object returns null for a nil reference, so read returns null in that case.
        org.omg.CORBA.Object object = in.read_Object();
        if (object != null) {
            if (object instanceof IModelGenerationComp)
                return (IModelGenerationComp) object;

            // A foreign reference is rewrapped so that calls go through the stub's typed methods
            // over the same delegate.
            org.omg.CORBA.portable.ObjectImpl objectImpl = (org.omg.CORBA.portable.ObjectImpl) object;
            _IModelGenerationCompStub stub = new _IModelGenerationCompStub();
            stub._set_delegate(objectImpl._get_delegate());
            return stub;
        }
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, IModelGenerationComp val) {
        out.write_Object(val);
    }

    /**
     * Unlike unchecked_narrow, this confirms the type with _is_a, which may contact the remote
     * object, and throws BAD_PARAM on a mismatch.
     */
    public static IModelGenerationComp narrow(org.omg.CORBA.Object object) {
        if (object == null) {
            return null;
        } else if (object instanceof IModelGenerationComp) {
            return (IModelGenerationComp) object;
        } else if (object._is_a(id())) {
            _IModelGenerationCompStub stub = new _IModelGenerationCompStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());
            return stub;
        }

        throw new org.omg.CORBA.BAD_PARAM();
    }

    /**
     * Skips the _is_a check, so a wrong type only shows up when an operation is called.
     */
    public static com.quadetro.aris.cltech.common.corba.modelgeneration.IModelGenerationComp unchecked_narrow(org.omg.CORBA.Object object) {
        if (object == null) {
            return null;
        } else if (object instanceof IModelGenerationComp) {
            return (IModelGenerationComp) object;
        }

        _IModelGenerationCompStub stub = new _IModelGenerationCompStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());
        return stub;
    }
}
