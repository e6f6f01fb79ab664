/*
 * Marshals IBOSearch object references. type() builds an interface TypeCode from id() on first
 * use, and insert and extract pass the reference through an Any. read, narrow and unchecked_narrow
 * turn a generic CORBA object into an IBOSearch: an object that already implements the interface
 * is reused, and otherwise a new _IBOSearchStub shares its delegate. narrow checks with _is_a
 * first, while unchecked_narrow skips that check.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

public final class IBOSearchHelper
{
    /**
     * Built on the first type() call and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert( org.omg.CORBA.Any any, IBOSearch value )
    {
        any.insert_Object( value, type() );
    }

    public static IBOSearch extract( org.omg.CORBA.Any any )
    {
        // Only an Any whose TypeCode is equivalent to the interface type can be extracted;
        // anything else raises BAD_OPERATION.
        if( !any.type().equivalent( type() ) )
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return narrow( any.extract_Object() );
    }

    public static org.omg.CORBA.TypeCode type( )
    {
        if( typeCode_ == null )
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_interface_tc( id(), "IBOSearch" );
        }

        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bosearch/IBOSearch:1.0";
    }

    public static IBOSearch read( org.omg.CORBA.portable.InputStream in )
    {
        IBOSearch value;
        // A null reference from the stream yields null rather than a stub.
        org.omg.CORBA.Object _stubObj = in.read_Object();
        if( _stubObj != null )
        {
            if( _stubObj instanceof IBOSearch )
                value = (IBOSearch)_stubObj;
            else
            {
                // An object that is not already an IBOSearch must be an ObjectImpl, or this cast
                // throws ClassCastException.
                org.omg.CORBA.portable.ObjectImpl _impl = (org.omg.CORBA.portable.ObjectImpl)_stubObj;
                _IBOSearchStub _stub = new _IBOSearchStub();
                // Sharing the delegate makes the new stub send its calls to the same target as the
                // object that was read.
                _stub._set_delegate( _impl._get_delegate() );
                value = _stub;
            }
        }
        else
        {
            value = null;
        }

        return value;
    }

    public static void write( org.omg.CORBA.portable.OutputStream out, IBOSearch value )
    {
        out.write_Object( value );
    }

    public static IBOSearch narrow( org.omg.CORBA.Object obj )
    {
        if( obj == null )
        {
            return null;
        }
        else
        if( obj instanceof IBOSearch )
        {
            return (IBOSearch)obj;
        }
        else
        if( obj._is_a( id() ) )
        {
            // Reached only after _is_a has confirmed that the object supports the repository id
            // returned by id().
            _IBOSearchStub stub;
            stub = new _IBOSearchStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }
        else
        {
            // The object exists but does not support this interface's repository id.
            throw new org.omg.CORBA.BAD_PARAM();
        }

    }

    /**
     * No _is_a check is made, so any non-null object is wrapped, and a mismatch only shows up when
     * a call is made.
     */
    public static IBOSearch unchecked_narrow( org.omg.CORBA.Object obj )
    {
        if( obj == null )
        {
            return null;
        }
        else
        if( obj instanceof IBOSearch )
        {
            return (IBOSearch)obj;
        }
        else
        {
            _IBOSearchStub stub;
            stub = new _IBOSearchStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }

    }


}
