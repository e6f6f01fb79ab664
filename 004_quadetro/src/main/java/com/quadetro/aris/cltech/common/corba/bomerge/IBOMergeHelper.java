/*
 * Provides the standard CORBA helper operations for the IBOMerge interface: packing into and out
 * of an Any, the cached interface type code and repository id, marshalling object references, and
 * narrowing generic references to IBOMerge. Where a reference is not already an IBOMerge, read,
 * narrow and unchecked_narrow wrap its delegate in a new _IBOMergeStub.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public final class IBOMergeHelper
{
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge val)
    {
        any.insert_Object(val, type());
    }

    public static com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge extract(org.omg.CORBA.Any any)
    {
        // An Any holding any other type is rejected with BAD_OPERATION rather than narrowed.
        if (any.type().equivalent(type()))
        {
            return narrow(any.extract_Object());
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode _tc = null;

    public static org.omg.CORBA.TypeCode type()
    {
        // The type code is built from the singleton ORB on the first call and reused after that.
        if (_tc == null)
        {
            _tc = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IBOMerge");

        }
        return _tc;
    }

    public static String id()
    {
        // narrow checks remote objects against this repository id through _is_a, so it must match
        // the id the server object reports.
        return "IDL:bomerge/IBOMerge:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge read(org.omg.CORBA.portable.InputStream istream)
    {
        org.omg.CORBA.Object obj = istream.read_Object();
        if (obj == null)
        {
            return null;
        }
        if (obj instanceof com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge)
        {
            return (com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge) obj;
        }
        else
        {
            // A reference read from the stream is wrapped without any type check, unlike narrow.
            org.omg.CORBA.portable.ObjectImpl objimpl = (org.omg.CORBA.portable.ObjectImpl) obj;
            com.quadetro.aris.cltech.common.corba.bomerge._IBOMergeStub stub = new com.quadetro.aris.cltech.common.corba.bomerge._IBOMergeStub();
            stub._set_delegate(objimpl._get_delegate());
            return (com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge) stub;
        }
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge val)
    {
        ostream.write_Object((org.omg.CORBA.Object) val);
    }

    public static com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        if (obj instanceof com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge)
        {
            return (com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge) obj;
        }
        // _is_a may ask the remote object whether it supports this interface; a reference that
        // does not is rejected with BAD_PARAM.
        if (obj._is_a(id()))
        {
            com.quadetro.aris.cltech.common.corba.bomerge._IBOMergeStub stub = new com.quadetro.aris.cltech.common.corba.bomerge._IBOMergeStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            return (com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge) stub;
        }
        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        if (obj instanceof com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge)
        {
            return (com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge) obj;
        }
        // No _is_a check is made here, so an unrelated reference is wrapped as it stands.
        com.quadetro.aris.cltech.common.corba.bomerge._IBOMergeStub stub = new com.quadetro.aris.cltech.common.corba.bomerge._IBOMergeStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return (com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge) stub;
    }
}
