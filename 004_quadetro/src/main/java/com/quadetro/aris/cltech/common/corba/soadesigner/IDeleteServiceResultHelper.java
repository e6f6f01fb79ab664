/*
 * Standard CORBA helper for the IDeleteServiceResult interface. It packs references into and out
 * of Any values, reads and writes them on CORBA streams, and narrows generic object references to
 * this interface. type() and id() supply the TypeCode and repository id on which insert, extract
 * and narrow depend.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public final class IDeleteServiceResultHelper {
    /**
     * Built by type() on its first call and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResult val)
    {
        any.insert_Object(val, type());
    }

    public static com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResult extract(org.omg.CORBA.Any any)
    {
        // Extraction is refused with BAD_OPERATION unless the Any's TypeCode is equivalent to this
        // interface's TypeCode.
        if (!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IDeleteServiceResult");
        return _type;
    }

    public static java.lang.String id()
    {
        // Repository id embedded in the TypeCode and checked by _is_a in narrow.
        return "IDL:soadesigner/IDeleteServiceResult:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResult read(org.omg.CORBA.portable.InputStream _is)
    {
        org.omg.CORBA.Object obj = _is.read_Object();
        if (obj == null)
        {
            return null;
        }
        // An object that already implements the interface is returned as is. Otherwise its
        // delegate is moved into a new client stub without checking the remote type.
        if (obj instanceof com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResult)
        {
            return (com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResult)obj;
        }
        _IDeleteServiceResultStub _result = new _IDeleteServiceResultStub();
        _result._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResult val)
    {
        _os.write_Object(val);
    }


    /**
     * Returns null for null and the object itself if it already implements the interface. If _is_a
     * confirms the repository id, which may take a remote call, it returns a new stub sharing the
     * object's delegate. Anything else raises BAD_PARAM.
     */
    public static IDeleteServiceResult narrow(org.omg.CORBA.Object value)
    {
        if (value == null)
        {
            return null;
        }
        if (value instanceof com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResult)
        {
            return (com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResult)value;
        }
        if (value._is_a(id()))
        {
            _IDeleteServiceResultStub _result = new _IDeleteServiceResultStub();
            _result._set_delegate(((org.omg.CORBA.portable.ObjectImpl)value)._get_delegate());
            return _result;
        }

        throw new org.omg.CORBA.BAD_PARAM();
    }


    /**
     * Works like narrow but skips the _is_a check, so the type of the reference is not verified
     * before a stub is built around it.
     */
    public static IDeleteServiceResult unchecked_narrow(org.omg.CORBA.Object value)
    {
        if (value == null)
        {
            return null;
        }
        if (value instanceof com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResult)
        {
            return (com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResult)value;
        }
        _IDeleteServiceResultStub _result = new _IDeleteServiceResultStub();
        _result._set_delegate(((org.omg.CORBA.portable.ObjectImpl)value)._get_delegate());
        return _result;
    }

}
