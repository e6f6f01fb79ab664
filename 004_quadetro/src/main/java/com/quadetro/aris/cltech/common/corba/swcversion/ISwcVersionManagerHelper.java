/*
 * Provides the CORBA helper operations for ISwcVersionManager references: Any insertion and
 * extraction, stream marshalling, and narrowing from a plain org.omg.CORBA.Object. When a
 * reference is not already a local ISwcVersionManager, read and both narrow methods wrap its
 * delegate in a new _ISwcVersionManagerStub. type() builds the interface TypeCode once and caches
 * it in a static field.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ISwcVersionManagerHelper
{
    private static TypeCode typeCode_;

    public ISwcVersionManagerHelper()
    {
    }

    public static void insert(Any any, ISwcVersionManager iswcversionmanager)
    {
        any.insert_Object(iswcversionmanager, type());
    }

    public static ISwcVersionManager extract(Any any)
    {
        // The Any must carry an equivalent TypeCode or BAD_OPERATION is thrown; a matching object
        // still goes through narrow.
        if(any.type().equivalent(type()))
            return narrow(any.extract_Object());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
            typeCode_ = ORB.init().create_interface_tc(id(), "ISwcVersionManager");
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:swcversion/ISwcVersionManager:1.0";
    }

    public static ISwcVersionManager read(InputStream inputstream)
    {
        org.omg.CORBA.Object obj = inputstream.read_Object();
        if(obj != null)
            if(obj instanceof ISwcVersionManager)
            {
                return (ISwcVersionManager)obj;
            } else
            {
                // Assumes the reference is an ObjectImpl; the new stub takes over its delegate, so
                // calls on the stub use the same ORB delegate.
                ObjectImpl objectimpl = (ObjectImpl)obj;
                _ISwcVersionManagerStub _iswcversionmanagerstub = new _ISwcVersionManagerStub();
                _iswcversionmanagerstub._set_delegate(objectimpl._get_delegate());
                return _iswcversionmanagerstub;
            }
        else
            return null;
    }

    public static void write(OutputStream outputstream, ISwcVersionManager iswcversionmanager)
    {
        outputstream.write_Object(iswcversionmanager);
    }

    public static ISwcVersionManager narrow(org.omg.CORBA.Object obj)
    {
        if(obj != null)
            if(obj instanceof ISwcVersionManager)
                return (ISwcVersionManager)obj;
            else
            if(obj._is_a(id()))
            {
                // _is_a may ask the remote object whether it supports id(), so narrow can cost a
                // round trip; a yes leads to a stub sharing the delegate.
                _ISwcVersionManagerStub _iswcversionmanagerstub = new _ISwcVersionManagerStub();
                _iswcversionmanagerstub._set_delegate(((ObjectImpl)obj)._get_delegate());
                return _iswcversionmanagerstub;
            } else
            {
                // A non-null object of another type is rejected with BAD_PARAM; null narrows to
                // null.
                throw new BAD_PARAM();
            }
        else
            return null;
    }

    public static ISwcVersionManager unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if(obj != null)
            if(obj instanceof ISwcVersionManager)
                return (ISwcVersionManager)obj;
            else
            {
                // Skips the _is_a check and wraps any non-local reference without asking its type.
                _ISwcVersionManagerStub _iswcversionmanagerstub = new _ISwcVersionManagerStub();
                _iswcversionmanagerstub._set_delegate(((ObjectImpl)obj)._get_delegate());
                return _iswcversionmanagerstub;
            }
        else
            return null;
    }
}
