/*
 * Marshals IBPELExport2 object references for CORBA. insert and extract pass them through an Any
 * tagged with a lazily built interface TypeCode, read and write pass them through streams, and
 * narrow turns a generic CORBA object into an IBPELExport2. When the object is not already an
 * IBPELExport2, read and both narrow methods build a _IBPELExport2Stub that shares the object's
 * delegate, so its calls go through the same ORB delegate.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IBPELExport2Helper {

    /**
     * Cached interface TypeCode, built on the first call to type() and reused afterwards.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, IBPELExport2 that)
    {
        any.insert_Object(that, IBPELExport2Helper.type());
    }

    public static IBPELExport2 extract(Any any)
    {
        // Checks the TypeCode first and throws BAD_OPERATION on a mismatch. The narrow that
        // follows can still throw BAD_PARAM.
        if(!any.type().equivalent(IBPELExport2Helper.type()))
            throw new BAD_OPERATION();
        return IBPELExport2Helper.narrow(any.extract_Object());
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
            typeCode_ = ORB.init().create_interface_tc(id(), "IBPELExport2");
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bpelexport/IBPELExport2:1.0";
    }

    public static IBPELExport2 read(InputStream in)
    {
        IBPELExport2 that;
        org.omg.CORBA.Object object = in.read_Object();
        if(object == null)
        {
            that = null;
        }
        else
        {
            // Unlike narrow, read makes no _is_a check and relies on the reference's place in the
            // stream. A reference that is not an ObjectImpl would fail the cast below.
            if(object instanceof IBPELExport2)
            {
                that = (IBPELExport2)object;
            }
            else
            {
                ObjectImpl target = (ObjectImpl)object;
                _IBPELExport2Stub stub = new _IBPELExport2Stub();
                stub._set_delegate(target._get_delegate());
                that = stub;
            }
        }
        return that;
    }

    public static void write(OutputStream out, IBPELExport2 that)
    {
        out.write_Object(that);
    }

    public static IBPELExport2 narrow(org.omg.CORBA.Object that)
    {
        IBPELExport2 result;
        if(that == null)
        {
            result = null;
        }
        else
        {
            if(that instanceof IBPELExport2)
            {
                result = (IBPELExport2)that;
            }
            else
            {
                // _is_a may ask the remote object whether it supports this repository id, and a
                // negative answer throws BAD_PARAM.
                if(!that._is_a(IBPELExport2Helper.id()))
                    throw new BAD_PARAM();
                _IBPELExport2Stub thatStub = new _IBPELExport2Stub();
                thatStub._set_delegate(((ObjectImpl)that)._get_delegate());
                result = thatStub;
            }
        }
        return result;
    }

    /**
     * Works like narrow but skips the _is_a check, so no type query is made before the stub is
     * built.
     */
    public static IBPELExport2 unchecked_narrow(org.omg.CORBA.Object that)
    {
        IBPELExport2 result;
        if(that == null)
        {
            result = null;
        }
        else
        {
            if(that instanceof IBPELExport2)
            {
                result = (IBPELExport2)that;
            }
            else
            {
                _IBPELExport2Stub thatStub = new _IBPELExport2Stub();
                thatStub._set_delegate(((ObjectImpl)that)._get_delegate());
                result = thatStub;
            }
        }
        return result;
    }
}
