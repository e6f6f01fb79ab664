/*
 * Supplies the CORBA plumbing for the revision-info iterator reference: its repository id and
 * lazily built TypeCode, packing into and out of Any values, marshalling over streams, and
 * narrowing generic object references to the typed interface. An incoming reference that does not
 * already implement the interface is wrapped in a fresh _IRevisionInfoIteratorStub that shares the
 * original's delegate.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IRevisionInfoIteratorHelper
{
    /**
     * Repository id, used by id(), by the TypeCode and by the _is_a check in narrow.
     */
    private static String _id = "IDL:versioning/IRevisionInfoIterator:1.0";

    public static void insert(Any a, IRevisionInfoIterator that)
    {
        a.insert_Object(that, type());
    }

    public static IRevisionInfoIterator extract(Any a)
    {
        // Extracts only when the Any's TypeCode is equivalent to this interface's TypeCode;
        // otherwise it throws BAD_OPERATION.
        if (a.type().equivalent(type()))
            return narrow(a.extract_Object());
        throw new BAD_OPERATION();
    }

    /**
     * Cached TypeCode; it stays null until type() first runs and is reused after that.
     */
    private static TypeCode __typeCode =null;
    public static TypeCode type()
    {
        if (__typeCode == null)
        {
            // ORB.init() with no arguments returns the singleton ORB, which is enough to create a
            // TypeCode.
            __typeCode = ORB.init().create_interface_tc(IRevisionInfoIteratorHelper.id(), "IRevisionInfoIterator");
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    /**
     * A null reference on the stream yields null, and a reference that already implements the
     * interface is returned as is; any other reference is wrapped in a new stub sharing its
     * delegate, with no type check.
     */
    public static IRevisionInfoIterator read(InputStream istream)
    {
        IRevisionInfoIterator rv = null;
        org.omg.CORBA.Object obj = istream.read_Object();
        if (obj != null) {
            if (obj instanceof IRevisionInfoIterator) {
                rv = (IRevisionInfoIterator) obj;
            } else {
                rv = new _IRevisionInfoIteratorStub();
                ((ObjectImpl)rv)._set_delegate(((ObjectImpl) obj)._get_delegate());
            }
        }
        return rv;
    }

    public static void write(OutputStream ostream, IRevisionInfoIterator value)
    {
        ostream.write_Object(value);
    }

    /**
     * Unlike unchecked_narrow, this checks the type with _is_a, which may contact the remote
     * object, and throws BAD_PARAM when the object is not of this interface.
     */
    public static IRevisionInfoIterator narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof IRevisionInfoIterator)
        {
            return (IRevisionInfoIterator) obj;
        }
        else if (obj._is_a(id()))
        {
            _IRevisionInfoIteratorStub impl = new _IRevisionInfoIteratorStub();
            ((ObjectImpl)impl)._set_delegate(((ObjectImpl)obj)._get_delegate());
            return (IRevisionInfoIterator) impl;
        }
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    /**
     * Wraps any non-null reference without a type check, so a wrong type shows up only when an
     * operation is invoked.
     */
    public static IRevisionInfoIterator unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof IRevisionInfoIterator)
        {
            return (IRevisionInfoIterator) obj;
        }
        else
        {
            IRevisionInfoIterator _obj_ = new _IRevisionInfoIteratorStub();
            ((ObjectImpl)_obj_)._set_delegate(((ObjectImpl)obj)._get_delegate());
            return _obj_;
        }
    }

}
