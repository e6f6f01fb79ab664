/*
 * Static conversions for ISimXMLModelElements references. insert and extract go through a CORBA
 * Any, read and write go through marshal streams, and narrow and unchecked_narrow cast a generic
 * reference to the typed one. A reference that is not already typed is wrapped in an
 * _ISimXMLModelElementsStub that shares the original delegate. The interface TypeCode is created
 * lazily and kept for reuse.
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
 * Interface definition: <code>ISimXMLModelElements</code>
 */
public final class ISimXMLModelElementsHelper {

    /**
     * The first type() call fills this, and from then on insert, extract and the holder's _type
     * all return the same TypeCode.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, ISimXMLModelElements that) {

        any.insert_Object(that, type());
	}

    public static ISimXMLModelElements extract(Any any) {

        // Extraction works only when the Any's type code is equivalent to this interface's; any
        // other Any causes BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return narrow(any.extract_Object());
        } else {
            throw new BAD_OPERATION();
        }
	}

    public static TypeCode type() {

        if (typeCode_ == null) {
            // The argument-free ORB.init() returns the singleton ORB, which is only needed here to
            // create the interface type code.
            typeCode_ = ORB.init().create_interface_tc(id(),
                    "ISimXMLModelElements");
        }
        return typeCode_;
	}

	public static String id() {

        return "IDL:simulationserver/components/simulation/ISimXMLModelElements:1.0";
	}

    public static ISimXMLModelElements read(InputStream istream) {

        org.omg.CORBA.Object objref = istream.read_Object();
        ISimXMLModelElements theObject = null;

        // A null reference stays null. A typed local object is cast, and anything else is cast to
        // ObjectImpl and wrapped without asking _is_a.
        if (objref != null) {
            if (objref instanceof ISimXMLModelElements) {
                theObject = (ISimXMLModelElements) objref;
            } else {
                ObjectImpl impl = (ObjectImpl) objref;
                _ISimXMLModelElementsStub stub = new _ISimXMLModelElementsStub();
                stub._set_delegate(impl._get_delegate());
                theObject = stub;
            }
        }
        return theObject;
	}

    public static void write(OutputStream ostream, ISimXMLModelElements value) {

        ostream.write_Object(value);
	}

    public static ISimXMLModelElements narrow(org.omg.CORBA.Object that) {

        ISimXMLModelElements theObject = null;

        // Null gives null, and a reference whose _is_a(id()) is false leads to BAD_PARAM rather
        // than a wrapped stub.
        if (that != null) {
            if (that instanceof ISimXMLModelElements) {
                theObject = (ISimXMLModelElements) that;
            } else if (that._is_a(id())) {
                _ISimXMLModelElementsStub stub = new _ISimXMLModelElementsStub();
                stub._set_delegate(((ObjectImpl) that)._get_delegate());
                theObject = stub;
            } else {
                throw new BAD_PARAM();
            }
        }
        return theObject;
	}

    /**
     * Unlike narrow, this skips _is_a and wraps any non-null untyped reference. A reference that
     * is not an ObjectImpl throws ClassCastException at the cast.
     */
    public static ISimXMLModelElements unchecked_narrow(org.omg.CORBA.Object that) {

        ISimXMLModelElements theObject = null;

        if (that != null) {
            if (that instanceof ISimXMLModelElements) {
                theObject = (ISimXMLModelElements) that;
            } else {
                _ISimXMLModelElementsStub stub = new _ISimXMLModelElementsStub();
                stub._set_delegate(((ObjectImpl) that)._get_delegate());
                theObject = stub;
            }
        }
        return theObject;
	}
}
