/*
 * Helper methods for the IBORatioNodeTreeIterator interface. insert and extract pack references
 * into and out of Any values, read and write move them over CORBA streams, and narrow converts
 * generic object references. type() builds the interface TypeCode lazily from id(), and insert and
 * extract both use it. read, narrow and unchecked_narrow share one shape: null or an object that
 * already implements the interface is returned directly. Otherwise a new
 * _IBORatioNodeTreeIteratorStub takes over the incoming object's delegate.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;

/**
 * Diese Klasse enthält die Helfer-Methoden und den korrespondierenden TypeCode der IBORatioNodeTreeIterator-CORBA-Schnittstelle.
 *
 */
public final class IBORatioNodeTreeIteratorHelper
{

/**
 * fügt eine CORBA-Struktur ein.
 * 
 * @param  any Ziel-Variable
 * @param  that einzufügendes Objekt
 */
    public static void insert( org.omg.CORBA.Any any, 
                               com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator that )
    {
        any.insert_Object(that, type());
    }

/**
 * Liest eine CORBA-Struktur aus.
 * 
 * @param  any Quellvariable
 * @return eingelesene Struktur
 */
    public static com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator extract(org.omg.CORBA.Any any)
    {
        // An Any whose TypeCode is not equivalent to this interface's raises BAD_OPERATION instead
        // of being narrowed.
        if( !any.type().equivalent(type()) ) 
            throw new BAD_OPERATION();
        return narrow(any.extract_Object());
    }

/**
 * TypeCode-Variable für die CORBA-Struktur.
 */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /**
     * Created on the first call and cached in typeCode_, so later calls return the same instance.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null) 
        {
		    // The no-argument ORB.init() returns the singleton ORB. Here it serves only as a
		    // factory for the interface TypeCode.
		    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		    typeCode_ = orb.create_interface_tc( id(), "IBORatioNodeTreeIterator" );
        }
	    return typeCode_;
    }

    /**
     * The repository id that type() uses to build the TypeCode and that narrow uses for its _is_a
     * check.
     */
    public static String id()
    {
	    return "IDL:bocube/IBORatioNodeTreeIterator:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator read(org.omg.CORBA.portable.InputStream istream)
    {
	    org.omg.CORBA.Object obj = istream.read_Object();
	    if( obj == null ) 
		    return null;
	    else if( obj instanceof com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator ) 
		    return (com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator)obj;
	    // Unlike narrow, read makes no _is_a check. The new stub simply reuses the delegate of the
	    // reference it received.
	    com.quadetro.aris.cltech.common.corba.bocube._IBORatioNodeTreeIteratorStub stub = new com.quadetro.aris.cltech.common.corba.bocube._IBORatioNodeTreeIteratorStub();
	    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
	    return stub;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator value)
    {
	    ostream.write_Object( value );
    }

    public static com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator narrow(org.omg.CORBA.Object obj)
    {
	    if( obj == null ) 
		    return null;
	    else if( obj instanceof com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator ) 
		    return (com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator)obj;
	    else 
        {
	        // _is_a asks the object, possibly with a remote call, whether it supports this
	        // repository id. A negative answer raises BAD_PARAM.
	        if ( !obj._is_a(id())) 
		        throw new BAD_PARAM();
	        com.quadetro.aris.cltech.common.corba.bocube._IBORatioNodeTreeIteratorStub stub = new com.quadetro.aris.cltech.common.corba.bocube._IBORatioNodeTreeIteratorStub();
	        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
	        return stub;
	    }
    }

    /**
     * Works the same as narrow but without the _is_a check, so a reference of a different type is
     * wrapped without any error.
     */
    public static com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator unchecked_narrow(org.omg.CORBA.Object obj)
    {
	    if( obj == null ) 
		    return null;
	    else if( obj instanceof com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator ) 
		    return (com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator)obj;
	    else 
        {
	        com.quadetro.aris.cltech.common.corba.bocube._IBORatioNodeTreeIteratorStub stub = new com.quadetro.aris.cltech.common.corba.bocube._IBORatioNodeTreeIteratorStub();
	        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
	        return stub;
	    }
    }

}
