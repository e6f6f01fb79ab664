/*
 * Converts IFileTransfer references to and from CORBA Any values and marshalling streams, and
 * turns plain CORBA object references into typed ones. read and both narrow methods share one
 * pattern: null passes through, and an object that already implements IFileTransfer is cast.
 * Anything else gets a fresh _IFileTransferStub that borrows the original reference's delegate.
 * type() builds the interface TypeCode once and caches it, and insert and extract rely on it.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IFileTransferHelper
{
    public static void insert(Any a, IFileTransfer that)
    {
        a.insert_Object(that, type());
    }

    public static IFileTransfer extract(Any a)
    {
        // extract accepts only an Any whose TypeCode is equivalent to this interface's; any other
        // content raises BAD_OPERATION rather than a cast failure.
        if (a.type().equivalent(type()))
            return narrow(a.extract_Object());
        throw new BAD_OPERATION();
    }

    /**
     * Null until the first type() call, which builds the TypeCode through the singleton ORB.init()
     * and reuses it afterward.
     */
    private static TypeCode __typeCode = null;
    public static TypeCode type()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init().create_interface_tc(IFileTransferHelper.id(), "IFileTransfer");
        }
        return __typeCode;
    }

    /**
     * narrow checks this repository id through _is_a; it must equal the id that the servant and
     * stub report, or narrow rejects valid references.
     */
    public static String id()
    {
        return "IDL:simulationserver/filetransfer/IFileTransfer:1.0";
    }

    public static IFileTransfer read(InputStream istream)
    {
        org.omg.CORBA.Object obj = istream.read_Object();
        if(obj == null)
            return null;
        else if(obj instanceof IFileTransfer)
            return (IFileTransfer)obj;
        else
        {
            // Unlike narrow, read wraps the reference without an _is_a check.
            _IFileTransferStub stub = new _IFileTransferStub();
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        }
    }

    public static void write(OutputStream ostream, IFileTransfer value)
    {
        ostream.write_Object(value);
    }

    /**
     * narrow asks the object through _is_a whether it supports id(); on a remote reference this
     * can be a network call, and a negative answer raises BAD_PARAM.
     */
    public static IFileTransfer narrow(org.omg.CORBA.Object obj)
    {
        if(obj == null)
            return null;
        else if(obj instanceof IFileTransfer)
            return (IFileTransfer)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM();
        else
        {
            _IFileTransferStub stub = new _IFileTransferStub();
            ((ObjectImpl)stub)._set_delegate(((ObjectImpl)obj)._get_delegate());
            return(IFileTransfer)stub;
        }

    }

    /**
     * Skips the _is_a check, so any non-null reference that is not already an IFileTransfer is
     * wrapped in a stub without confirming its type.
     */
    public static IFileTransfer unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if(obj == null)
            return null;
        else if(obj instanceof IFileTransfer)
            return(IFileTransfer)obj;
        else  {
            _IFileTransferStub stub = new _IFileTransferStub();
            ((ObjectImpl)stub)._set_delegate(((ObjectImpl)obj)._get_delegate());
            return(IFileTransfer)stub;
        }
    }

}
