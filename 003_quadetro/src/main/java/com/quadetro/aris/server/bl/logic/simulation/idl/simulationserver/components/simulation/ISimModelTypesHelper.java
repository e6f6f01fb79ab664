/*
 * Static conversions for ISimModelTypes references. insert and extract move them in and out of an
 * Any, read and write marshal them on streams, and narrow or unchecked_narrow turn a plain object
 * reference into the typed one. A reference that is not already an ISimModelTypes is wrapped in an
 * _ISimModelTypesStub that reuses the original delegate. The TypeCode from type() is cached for
 * all later calls.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Interface definition: <code>ISimModelTypes</code>
 */
public final class ISimModelTypesHelper {

    /**
     * The first type() call fills this, and the value is then reused by insert, extract and
     * ISimModelTypesHolder._type.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, ISimModelTypes that) {

        any.insert_Object(that, type());
	}

    public static ISimModelTypes extract(Any any) {

        // An Any whose type code is not equivalent to this interface's is refused with
        // BAD_OPERATION instead of being narrowed.
        if (any.type().equivalent(type())) {
            return narrow(any.extract_Object());
        } else {
            throw new BAD_OPERATION();
        }
	}

    public static TypeCode type() {

        if (typeCode_ == null) {
            // ORB.init() with no arguments returns the singleton ORB, which is enough for creating
            // type codes.
            typeCode_ = ORB.init().create_interface_tc(id(), "ISimModelTypes");
        }
        return typeCode_;
	}

	public static String id() {

        return "IDL:simulationserver/components/simulation/ISimModelTypes:1.0";
	}

    public static ISimModelTypes read(InputStream istream) {

        org.omg.CORBA.Object objref = istream.read_Object();
        ISimModelTypes theObject = null;

        // A null reference from the stream comes back as null. Any other reference that is not
        // already typed is wrapped with no _is_a check.
        if (objref != null) {
            if (objref instanceof ISimModelTypes) {
                theObject = (ISimModelTypes) objref;
            } else {
                ObjectImpl impl = (ObjectImpl) objref;
                _ISimModelTypesStub stub = new _ISimModelTypesStub();
                stub._set_delegate(impl._get_delegate());
                theObject = stub;
            }
        }
        return theObject;
	}

    public static void write(OutputStream ostream, ISimModelTypes value) {

        ostream.write_Object(value);
	}

    public static ISimModelTypes narrow(org.omg.CORBA.Object that) {

        ISimModelTypes theObject = null;

        // Null passes through as null, and a reference whose _is_a(id()) answers false raises
        // BAD_PARAM.
        if (that != null) {
            if (that instanceof ISimModelTypes) {
                theObject = (ISimModelTypes) that;
            } else if (that._is_a(id())) {
                _ISimModelTypesStub stub = new _ISimModelTypesStub();
                stub._set_delegate(((ObjectImpl) that)._get_delegate());
                theObject = stub;
            } else {
                throw new BAD_PARAM();
            }
        }
        return theObject;
	}

    /**
     * Unlike narrow, this asks no _is_a question: any non-null reference that is not already typed
     * is wrapped. An argument that is not an ObjectImpl fails at the cast with ClassCastException.
     */
    public static ISimModelTypes unchecked_narrow(org.omg.CORBA.Object that) {

        ISimModelTypes theObject = null;

        if (that != null) {
            if (that instanceof ISimModelTypes) {
                theObject = (ISimModelTypes) that;
            } else {
                _ISimModelTypesStub stub = new _ISimModelTypesStub();
                stub._set_delegate(((ObjectImpl) that)._get_delegate());
                theObject = stub;
            }
        }
        return theObject;
	}
}
