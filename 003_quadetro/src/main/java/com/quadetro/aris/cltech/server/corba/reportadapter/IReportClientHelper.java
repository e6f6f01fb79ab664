/*
 * Static marshalling utilities for IReportClient object references. They cache the interface
 * TypeCode, put references into and out of Any values, and read or write references on CORBA
 * streams. They also narrow plain object references to the typed interface by wrapping the
 * underlying delegate in an _IReportClientStub. Null references pass through as null in read,
 * narrow and unchecked_narrow.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class IReportClientHelper {

    /**
     * Built lazily on the first type() call and then reused; it comes from the singleton
     * ORB.init(), so no application ORB is needed.
     */
    private static TypeCode typeCode_;


    public static void insert(org.omg.CORBA.Any any, IReportClient that) {
        any.insert_Object(that, type());
    }

    public static IReportClient extract(org.omg.CORBA.Any any) {
        // Only an Any whose type code is equivalent to IReportClient's is accepted; anything else
        // raises BAD_OPERATION.
        if (any.type().equivalent(type())) 
		{
            return narrow(any.extract_Object());
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) 
		{
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IReportClient");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:reportadapter/IReportClient:1.0";
    }

    public static IReportClient read(org.omg.CORBA.portable.InputStream input) {
        org.omg.CORBA.Object obj = input.read_Object();
        if (obj != null)
		{
            // A local reference that already implements the interface is returned as is; otherwise
            // its delegate is moved into a new stub without any _is_a check.
            if (obj instanceof IReportClient) 
			{
                return (IReportClient) obj;
            }
            ObjectImpl objI = (ObjectImpl) obj;
            _IReportClientStub stub = new _IReportClientStub();
            stub._set_delegate(objI._get_delegate());
            return (IReportClient) stub;
        }
        return null;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, IReportClient value) {
        output.write_Object(value);
    }

    public static IReportClient narrow(org.omg.CORBA.Object obj) {
        if (obj != null) 
		{
            if (obj instanceof IReportClient) 
			{
                return (IReportClient) obj;
            } else if (obj._is_a(id())) 
			{
                _IReportClientStub stub = new _IReportClientStub();
                stub._set_delegate(((ObjectImpl) obj)._get_delegate());
                return (IReportClient) stub;
            }
            // Reached when the object is not local and _is_a reports it does not support the
            // IReportClient id.
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return null;
    }

    /**
     * Skips the _is_a query that narrow makes, so any non-null reference is wrapped, whatever
     * interface it really supports.
     */
    public static IReportClient unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj != null) 
		{
            if (obj instanceof IReportClient) 
			{
                return (IReportClient) obj;
            }
            _IReportClientStub stub = new _IReportClientStub();
            stub._set_delegate(((ObjectImpl) obj)._get_delegate());
            return (IReportClient) stub;
        }
        return null;
    }

} // class IReportClientHelper
