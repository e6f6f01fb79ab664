/*
 * Converts IProgressResultsFileTransfer references to and from Any values, marshalling streams and
 * plain CORBA object references. The TypeCode is created on first use from the repository id.
 * Every path that meets a reference not already of this type wraps it in a new
 * _IProgressResultsFileTransferStub that shares the original delegate.
 * IProgressResultsFileTransferHolder relies on read, write and type for its marshalling.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IProgressResultsFileTransferHelper
{

    public IProgressResultsFileTransferHelper()
    {
    }

    public static void insert(Any any, IProgressResultsFileTransfer iprogressresultsfiletransfer)
    {
        any.insert_Object(iprogressresultsfiletransfer, type());
    }

    public static IProgressResultsFileTransfer extract(Any any)
    {
        // Extraction proceeds only when the Any's TypeCode is equivalent to this interface's;
        // otherwise it throws BAD_OPERATION.
        if(any.type().equivalent(type()))
            return narrow(any.extract_Object());
        else
            throw new BAD_OPERATION();
    }

    private static TypeCode typeCode_ = null;

    public static TypeCode type()
    {
        // typeCode_ starts null and is filled once from the singleton ORB, so later calls reuse
        // the stored TypeCode.
        if(typeCode_ == null)
            typeCode_ = ORB.init().create_interface_tc(id(), "IProgressResultsFileTransfer");
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:progress/IProgressResultsFileTransfer:1.0";
    }

    public static IProgressResultsFileTransfer read(InputStream inputstream)
    {
        org.omg.CORBA.Object object = inputstream.read_Object();
        // A null reference read from the stream is returned as null rather than wrapped.
        if(object != null)
        {
            if(object instanceof IProgressResultsFileTransfer)
                return (IProgressResultsFileTransfer)object;
            else
            {
                // The cast expects the reference from read_Object to be an ObjectImpl; the new
                // stub takes over its delegate so remote calls go through the same connection.
                ObjectImpl objectimpl = (ObjectImpl)object;
                _IProgressResultsFileTransferStub stub = new _IProgressResultsFileTransferStub();
                stub._set_delegate(objectimpl._get_delegate());
                return stub;
            }
        } else
        {
            return null;
        }
    }

    public static void write(OutputStream outputstream, IProgressResultsFileTransfer iprogressresultsfiletransfer)
    {
        outputstream.write_Object(iprogressresultsfiletransfer);
    }

    public static IProgressResultsFileTransfer narrow(org.omg.CORBA.Object object)
    {
        if(object == null)
            return null;
        if(object instanceof IProgressResultsFileTransfer)
            return (IProgressResultsFileTransfer)object;
        // Checked narrowing: _is_a confirms that the target supports the id, possibly through a
        // remote call, and a negative answer raises BAD_PARAM.
        if(object._is_a(id()))
        {
            _IProgressResultsFileTransferStub stub = new _IProgressResultsFileTransferStub();
            stub._set_delegate(((ObjectImpl)object)._get_delegate());
            return stub;
        } else
        {
            throw new BAD_PARAM();
        }
    }

    /**
     * Wraps the reference without the _is_a check, giving up type verification to save the round
     * trip.
     */
    public static IProgressResultsFileTransfer unchecked_narrow(org.omg.CORBA.Object object)
    {
        if(object == null)
            return null;
        if(object instanceof IProgressResultsFileTransfer)
            return (IProgressResultsFileTransfer)object;
        else
        {
            _IProgressResultsFileTransferStub stub = new _IProgressResultsFileTransferStub();
            stub._set_delegate(((ObjectImpl)object)._get_delegate());
            return stub;
        }
    }
}
