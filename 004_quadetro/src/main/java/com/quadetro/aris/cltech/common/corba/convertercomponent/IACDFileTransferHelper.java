/*
 * Implements the standard CORBA helper operations for IACDFileTransfer: moving it into and out of
 * an Any, reading and writing object references on CORBA streams, and narrowing a generic
 * org.omg.CORBA.Object to the typed interface. read, narrow and unchecked_narrow either reuse an
 * object that already implements the interface or build a new _IACDFileTransferStub sharing the
 * incoming reference's delegate.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;

/**
 * Helper-Klasse für Interface convertercomponent/IACDFileTransfer
 */

public final class IACDFileTransferHelper
{

    /**
     * Cached TypeCode, built lazily by type() on first use and reused afterwards.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert Method
     */
    public static void insert(org.omg.CORBA.Any a, IACDFileTransfer that)
    {
        a.insert_Object(that, type());
    }

    /**
     * Extract Method
     */
    public static IACDFileTransfer extract(org.omg.CORBA.Any a)
    {
        // Extraction only proceeds when the Any carries an equivalent TypeCode; otherwise
        // BAD_OPERATION is thrown instead of narrowing.
        if (a.type().equivalent(type()))
        {
            return narrow(a.extract_Object());
        }
        throw new BAD_OPERATION();
    }

    /**
     * type method
     */
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            // ORB.init() without arguments yields the singleton ORB, used here only as a TypeCode
            // factory.
            typeCode_ = ORB.init().create_interface_tc(id(),
                "IACDFileTransfer"); //$NON-NLS-1$
        }
        return typeCode_;
    }

    /**
     * id method
     */
    public static String id()
    {
        return "IDL:convertercomponent/IACDFileTransfer:1.0"; //$NON-NLS-1$
    }

    /**
     * read method from a characteristic input stream
     */
    public static IACDFileTransfer read(InputStream istream)
    {
        IACDFileTransfer value = null;
        org.omg.CORBA.Object o = istream.read_Object();
        if (o != null)
        {
            // An object that already implements the interface is returned as it is; any other
            // non-null reference is cast to ObjectImpl and wrapped in a fresh stub, without the
            // _is_a check that narrow performs.
            if (o instanceof IACDFileTransfer)
            {
                return (IACDFileTransfer) o;
            }
            org.omg.CORBA.portable.ObjectImpl impl =
                (org.omg.CORBA.portable.ObjectImpl) o;

            _IACDFileTransferStub stub = new _IACDFileTransferStub();
            stub._set_delegate(impl._get_delegate());
            value = stub;
        }
        return value;
    }

    /**
     * write method to a characteristic output stream
     */
    public static void write(final org.omg.CORBA.portable.OutputStream ostream,
        final IACDFileTransfer value)
    {
        ostream.write_Object(value);
    }

    /**
     * narrow method with check
     */
    public static IACDFileTransfer narrow(final org.omg.CORBA.Object obj)
    {
        IACDFileTransfer result = null;
        if (obj != null)
        {
            if (obj instanceof IACDFileTransfer)
            {
                result = (IACDFileTransfer) obj;
            }
            else if (obj._is_a(id()))
            {
                _IACDFileTransferStub stub = new _IACDFileTransferStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
                result = stub;
            }
            else
            {
                // Reached when the remote object reports via _is_a that it does not support this
                // repository id.
                throw new BAD_PARAM();
            }
        }
        return result;
    }

    /**
     * narrow method without check
     */
    public static IACDFileTransfer unchecked_narrow(final org.omg.CORBA.Object obj)
    {
        IACDFileTransfer result = null;
        if (obj != null)
        {
            if (obj instanceof IACDFileTransfer)
            {
                result = (IACDFileTransfer) obj;
            }
            else
            {
                // No _is_a round trip is made, so a reference of another type is not detected
                // here.
                _IACDFileTransferStub stub = new _IACDFileTransferStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
                result = stub;
            }
        }
        return result;
    }
}
