package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * the HandshakeResultValuesHelper contains helper methods
 * <ul>
 * <li>to insert into or extract from an Any a value of the type HandshakeResultValues
 * <li>to obtain the type HandshakeResultValues
 * <li>to read an instance of the type <code>HandshakeResultValues</code> from a stream
 * <li>to write an instance of the type <code>HandshakeResultValues</code> to a stream
 * <li>to return the instance of the type <code>HandshakeResultValues</code> which
 * corresponds to an object reference
 * </ul>
 */
public final class HandshakeResultValuesHelper
{

    /**
     * inserts into an Any the HandshakeResultValues value <code>value_</code>
     */
    public static void insert( Any any_, HandshakeResultValues value_ )
    {
        // Inserts the object reference itself, not a copy of any state behind it.
        any_.insert_Object( value_, type());
    }

    /**
     * extracts from an Any a HandshakeResultValues value; throws BAD_OPERATION if the Any's type
     * is different from HandshakeResultValues
     */
    public static HandshakeResultValues extract( Any any_ )
    {
        // Checks the type before extracting; narrow can still throw BAD_PARAM if the extracted
        // object is not of this type.
        if ( !any_.type().equivalent( type()) )
        {
            throw new BAD_OPERATION();
        }
        return narrow( any_.extract_Object());
    }

    /**
     * obtains the TypeCode of the type HandshakeResultValues
     */
    public static TypeCode type()
    {
        // Built on first use and cached. An interface type code needs only the repository id and
        // the name.
        if ( typeCode_ == null )
        {
            ORB orb_ = ORB.init();
            typeCode_ = orb_.create_interface_tc( id(), "HandshakeResultValues" );
        }
        return typeCode_;
    }
    private static TypeCode typeCode_;

    /**
     * returns the repository id of the type HandshakeResultValues
     */
    public static String id()
    {
        return "IDL:solar/HandshakeResultValues:1.0";
    }

    /**
     * reads an instance of the type HandshakeResultValues from a stream
     */
    public static HandshakeResultValues read( InputStream istream )
    {
        HandshakeResultValues value_ = null;
        // A nil reference read from the stream is returned as null. Unlike narrow, no _is_a call
        // is made here: any other object is wrapped in a stub without a type check, and it must be
        // an ObjectImpl for the cast to work.
        org.omg.CORBA.Object object_ = istream.read_Object();
        if ( object_ != null )
        {
            if ( object_ instanceof HandshakeResultValues )
            {
                value_ = (HandshakeResultValues)object_;
            }
            else
            {
                ObjectImpl impl_ = (ObjectImpl)object_;
                _HandshakeResultValuesStub stub_ = new _HandshakeResultValuesStub();
                stub_._set_delegate( impl_._get_delegate());
                value_ = stub_;
            }
        }
        return value_;
    }

    /**
     * writes an instance of the type HandshakeResultValues to a stream
     */
    public static void write( OutputStream ostream, HandshakeResultValues value_ )
    {
        ostream.write_Object( value_ );
    }

    /**
     * returns the instance of the type HandshakeResultValues corresponding to the object
     * reference <code>object_</code>. if <code>is_a</code> is true for the object
     * reference but the corresponding instance has not the type HandshakeResultValues then there
     * is created a stub object which can be used transparently instead of the
     * corresponding instance. if <code>is_a</code> is false the BAD_PARAM
     * exception is thrown
     */
    public static HandshakeResultValues narrow( org.omg.CORBA.Object object_ )
    {
        // A nil reference passes through as null instead of failing the _is_a check.
        if ( object_ == null )
        {
            return null;
        }
        if ( object_ instanceof HandshakeResultValues )
        {
            return (HandshakeResultValues)object_;
        }
        else if ( object_._is_a( id() ) )
        {
            // A stub is built only after _is_a confirms the repository id. The stub shares the
            // original delegate, so calls go to the same target.
            _HandshakeResultValuesStub stub_ = new _HandshakeResultValuesStub();
            stub_._set_delegate( ((ObjectImpl)object_)._get_delegate());
            return stub_;
        }
        else
        {
            throw new BAD_PARAM();
        }
    }

    /**
     * returns the instance of the type <code>HandshakeResultValues</code> corresponding to
     * the object reference <code>object_</code>. if the object reference
     * <code>object_</code> has not the type <code>HandshakeResultValues</code> the behaviour
     * is undefined
     */
    public static HandshakeResultValues unchecked_narrow( org.omg.CORBA.Object object_ )
    {
        if ( object_ == null )
        {
            return null;
        }
        if ( object_ instanceof HandshakeResultValues )
        {
            return (HandshakeResultValues)object_;
        }
        else
        {
            // Wraps the reference without any _is_a check, so a reference of the wrong type is not
            // detected here.
            _HandshakeResultValuesStub stub_ = new _HandshakeResultValuesStub();
            stub_._set_delegate( ((ObjectImpl)object_)._get_delegate());
            return stub_;
        }
    }
}
