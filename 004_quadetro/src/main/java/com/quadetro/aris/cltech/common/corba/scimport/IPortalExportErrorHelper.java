/*
 * Marshals IPortalExportError object references for CORBA streams and Any values, and narrows
 * generic CORBA objects to that interface. read and both narrow methods follow one pattern: null
 * passes through, an object already of the interface type is returned as is, and otherwise a new
 * _IPortalExportErrorStub takes over the object's delegate.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public final class IPortalExportErrorHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any , IPortalExportError s)
    {
		any.insert_Object(s ,type());
    }

    public static IPortalExportError extract(org.omg.CORBA.Any any)
    {
		// The Any's type code must be equivalent to this interface's before narrowing; a mismatch
		// throws BAD_OPERATION.
		if ( any.type().equivalent(type()))
	    	return narrow(any.extract_Object());
		else
	    	throw new org.omg.CORBA.BAD_OPERATION(); 
    }
    public static org.omg.CORBA.TypeCode type()
    {
		if (typeCode_ == null)
		{
	    	// Built once on first use and cached in typeCode_ for every later call.
	    	typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(),"IPortalExportError");
        }
		return typeCode_;
	}
    public static String id()
    {
        return "IDL:scimport/IPortalExportError:1.0";
    }
    public static IPortalExportError read(org.omg.CORBA.portable.InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object();
        if (obj == null)
            return null;
        if (obj instanceof IPortalExportError)
            return (IPortalExportError)obj;
        org.omg.CORBA.portable.ObjectImpl o = ((org.omg.CORBA.portable.ObjectImpl) obj);
        _IPortalExportErrorStub stub = new _IPortalExportErrorStub();
        stub._set_delegate ( o._get_delegate() );
        return stub;
    }
    public static void write(org.omg.CORBA.portable.OutputStream out, IPortalExportError s)
    {
    	out.write_Object(s);
    }
	public static IPortalExportError narrow(org.omg.CORBA.Object obj)
	{
        if (obj == null)
            return null;
        if (obj instanceof IPortalExportError)
            return (IPortalExportError)obj;

        // _is_a checks the object against this repository id; an object that does not support it
        // gets BAD_PARAM instead of a stub.
        if (obj._is_a(id()))
        {
			_IPortalExportErrorStub stub = new _IPortalExportErrorStub();
	    	stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
	    	return stub;
        }

        throw new org.omg.CORBA.BAD_PARAM();
	}

	/**
	 * Unlike narrow, no _is_a check is made, so any non-null object that is not already an
	 * IPortalExportError is wrapped in a stub without checking its type.
	 */
	public static IPortalExportError unchecked_narrow(org.omg.CORBA.Object obj)
	{
        if (obj == null)
            return null;
        if (obj instanceof IPortalExportError)
            return (IPortalExportError)obj;

        _IPortalExportErrorStub stub = new _IPortalExportErrorStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;
    }
}
