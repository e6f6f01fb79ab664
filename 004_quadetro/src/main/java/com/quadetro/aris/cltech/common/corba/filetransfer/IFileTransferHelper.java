/*
 * Converts IFileTransfer object references to and from CORBA streams and Any values, and turns
 * plain CORBA object references into typed IFileTransfer references. Each path that needs a typed
 * proxy builds a _IFileTransferStub and gives it the delegate of the incoming reference, so the
 * stub talks to the same target. insert, extract and the holder class all share type(), and narrow
 * checks against the repository id from id().
 */
package com.quadetro.aris.cltech.common.corba.filetransfer;

public final class IFileTransferHelper {
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer that) {
        a.insert_Object(that, type());
    }

    public static com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer extract(org.omg.CORBA.Any a) {
        // Anything other than this interface's type code in the Any raises BAD_OPERATION.
        // Narrowing then applies the same checks as narrow.
        if (!a.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return narrow(a.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        // The type code is built on the first call and reused from typeCode_ after that.
        // ORB.init() with no arguments gives the singleton ORB, which serves here only as a type
        // code factory.
        if (typeCode_ == null)
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IFileTransfer");
        return typeCode_;

    }

    public static String id() {
        return "IDL:filetransfer/IFileTransfer:1.0";
    }

    public static IFileTransfer read(org.omg.CORBA.portable.InputStream in) {
        org.omg.CORBA.Object obj = in.read_Object();
        if (obj != null) {
            // Unlike narrow, read wraps the reference without asking the target whether it
            // supports the interface. A local object that already implements IFileTransfer is
            // returned as is.
            if (obj instanceof IFileTransfer)
                return ((IFileTransfer) obj);
            org.omg.CORBA.portable.ObjectImpl objimpl = (org.omg.CORBA.portable.ObjectImpl) obj;
            _IFileTransferStub stub = new _IFileTransferStub();
            stub._set_delegate(objimpl._get_delegate());
            return (com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer) stub;
        }
        return (com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer) null;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer that) {
        out.write_Object(that);
    }

    public static IFileTransfer narrow(org.omg.CORBA.Object obj) {
        if (obj != null) {
            if (obj instanceof IFileTransfer)
                return (IFileTransfer) obj;
            else if (obj._is_a(id())) {
                _IFileTransferStub stub = new _IFileTransferStub();
                org.omg.CORBA.portable.ObjectImpl objimpl = (org.omg.CORBA.portable.ObjectImpl) obj;
                stub._set_delegate(objimpl._get_delegate());
                return (com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer) stub;
            } else
                throw new org.omg.CORBA.BAD_PARAM();
        }
        return (com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer) null;
    }

    public static IFileTransfer unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj != null) {
            if (obj instanceof IFileTransfer)
                return (IFileTransfer) obj;
            _IFileTransferStub stub = new _IFileTransferStub();
            org.omg.CORBA.portable.ObjectImpl objimpl = (org.omg.CORBA.portable.ObjectImpl) obj;
            stub._set_delegate(objimpl._get_delegate());
            return (com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer) stub;
        }
        return (com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer) null;
    }
}
