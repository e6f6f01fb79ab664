/*
 * Converts IBPWebAppInfoProvider object references between Java and CORBA forms: stream reading
 * and writing, Any insertion and extraction, and narrowing. type() builds an interface TypeCode
 * once, from the repository ID returned by id(), and keeps it in a static field; extract compares
 * an Any's TypeCode against it before narrowing. read, narrow and unchecked_narrow share one
 * pattern. An object that already implements the interface is returned by cast. Otherwise its
 * delegate is moved into a new _IBPWebAppInfoProviderStub, so calls on the stub go through that
 * delegate.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IBPWebAppInfoProviderHelper
{
    /**
     * Cached TypeCode; stays null until type() first runs.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, IBPWebAppInfoProvider iBPWebAppInfoProvider)
    {
        any.insert_Object(iBPWebAppInfoProvider, type());
    }

    public static IBPWebAppInfoProvider extract(Any any)
    {
        // Only an Any whose TypeCode is equivalent to this interface's is accepted; any other
        // content raises BAD_OPERATION.
        if(any.type().equivalent(type())) {
            return narrow(any.extract_Object());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if(typeCode_ == null) {
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IBPWebAppInfoProvider");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:transfer/IBPWebAppInfoProvider:1.0";
    }

    public static IBPWebAppInfoProvider read(InputStream inputstream)
    {
        org.omg.CORBA.Object obj = inputstream.read_Object();
        if(obj != null) {
            if(obj instanceof IBPWebAppInfoProvider) {
                return (IBPWebAppInfoProvider)obj;
            } else {
                // A reference read from the stream may not implement the Java interface, so its
                // delegate is reused by a new stub instead of being cast.
                ObjectImpl objectimpl = (ObjectImpl)obj;
                _IBPWebAppInfoProviderStub _ibpwebappinfoproviderstub = new _IBPWebAppInfoProviderStub();
                _ibpwebappinfoproviderstub._set_delegate(objectimpl._get_delegate());
                return _ibpwebappinfoproviderstub;
            }
        } else {
            // A null reference on the stream is returned as null.
            return null;
        }
    }

    public static void write(OutputStream outputstream, IBPWebAppInfoProvider iBPWebAppInfoProvider)
    {
        outputstream.write_Object(iBPWebAppInfoProvider);
    }

    public static IBPWebAppInfoProvider narrow(org.omg.CORBA.Object obj)
    {
        if(obj != null) {
            if(obj instanceof IBPWebAppInfoProvider) {
                return (IBPWebAppInfoProvider)obj;
            }
            // _is_a checks whether the object supports this repository ID, which may mean asking
            // the remote object; a mismatch raises BAD_PARAM.
            if(obj._is_a(id())) {
                _IBPWebAppInfoProviderStub _ibpwebappinfoproviderstub = new _IBPWebAppInfoProviderStub();
                _ibpwebappinfoproviderstub._set_delegate(((ObjectImpl)obj)._get_delegate());
                return _ibpwebappinfoproviderstub;
            } else {
                throw new BAD_PARAM();
            }
        } else {
            return null;
        }
    }

    public static IBPWebAppInfoProvider unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if(obj != null) {
            if(obj instanceof IBPWebAppInfoProvider) {
                return (IBPWebAppInfoProvider)obj;
            } else {
                // Unlike narrow, no _is_a check is made; a stub is built for whatever non-null
                // object is passed.
                _IBPWebAppInfoProviderStub _ibpwebappinfoproviderstub = new _IBPWebAppInfoProviderStub();
                _ibpwebappinfoproviderstub._set_delegate(((ObjectImpl)obj)._get_delegate());
                return _ibpwebappinfoproviderstub;
            }
        } else {
            return null;
        }
    }
}
