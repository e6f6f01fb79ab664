/*
 * Provides the CORBA helper operations for IVersioningProgressResult: putting it into and taking
 * it out of an Any, reading and writing it on portable streams, and narrowing a generic object
 * reference to the typed interface. The type code is built once from id() and cached in type_, and
 * insert, extract and the holder's _type all share it. When an object is not already an
 * IVersioningProgressResult, read and both narrow methods build a _IVersioningProgressResultStub
 * that reuses the delegate of the original reference.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IVersioningProgressResultHelper
{
    public IVersioningProgressResultHelper()
    {
    }

    public static void insert(Any any, IVersioningProgressResult s)
    {
        any.insert_Object(s, type());
    }

    public static IVersioningProgressResult extract(Any any)
    {
        // Throws BAD_OPERATION when the Any's type code does not match; a matching Any is then
        // narrowed, which can in turn throw BAD_PARAM.
        if (any.type().equivalent(type()))
        {
            return narrow(any.extract_Object());
        }
        else
        {
            throw new BAD_OPERATION();
        }
    }

    /**
     * Stays null until the first call to type() and holds the cached type code after that.
     */
    private static TypeCode type_;

    public static TypeCode type()
    {
        if (type_ == null)
        {
            // Uses the singleton ORB from the no-argument ORB.init(), so no application ORB is
            // needed to build the type code.
            ORB orb = org.omg.CORBA.ORB.init();
            type_ = orb.create_interface_tc( id(), "IVersioningProgressResult" );
        }
        return type_;
    }

    public static String id()
    {
        // This repository id is checked by narrow through _is_a and is also built into the type
        // code.
        return "IDL:versioning/IVersioningProgressResult:1.0";
    }

    public static IVersioningProgressResult read(InputStream stream)
    {
        org.omg.CORBA.Object obj = stream.read_Object();
        if (obj != null)
        {
            if (obj instanceof IVersioningProgressResult)
            {
                return (IVersioningProgressResult)obj;
            }

            // A reference read from the stream that is not already the interface is cast to
            // ObjectImpl and bound to a new stub without the _is_a check that narrow makes.
            ObjectImpl impl = (ObjectImpl)obj;
            _IVersioningProgressResultStub stub = new _IVersioningProgressResultStub();
            stub._set_delegate(impl._get_delegate());
            return stub;
        }
        else
        {
            return null;
        }
    }

    public static void write(OutputStream stream, IVersioningProgressResult s)
    {
        stream.write_Object(s);
    }

    public static IVersioningProgressResult narrow(org.omg.CORBA.Object obj)
    {
        if (obj != null)
        {
            if (obj instanceof IVersioningProgressResult)
            {
                return (IVersioningProgressResult)obj;
            }
            else if ( obj._is_a(id()) )
            {
                // Reached only when _is_a accepts id(); a reference that fails the check gets
                // BAD_PARAM instead of a stub.
                _IVersioningProgressResultStub stub;
                stub = new _IVersioningProgressResultStub();
                stub._set_delegate(((ObjectImpl)obj)._get_delegate());
                return stub;
            }
            else
            {
                throw new BAD_PARAM();
            }
        }
        else
        {
            return null;
        }
    }

    public static IVersioningProgressResult unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if (obj != null)
        {
            if (obj instanceof IVersioningProgressResult)
            {
                return (IVersioningProgressResult)obj;
            }
            else 
            {
                // Skips the _is_a check, so a reference of the wrong type only shows up when a
                // call on the stub fails.
                _IVersioningProgressResultStub stub;
                stub = new _IVersioningProgressResultStub();
                stub._set_delegate(((ObjectImpl)obj)._get_delegate());
                return stub;
            }
        }
        else
        {
            return null;
        }
    }
}
