package com.quadetro.aris.cltech.common.corba.xmiimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VSOID
 *
 */
public final class VSOIDHelper
{
    /**
     * Alias of the ariscommon VSOID under the xmiimport repository ID; all marshalling is
     * delegated to the ariscommon helper.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert VSOID into an any object
     */
    public static void insert(Any any, VSOID s)
    {
        // VSOID is inserted as a value type, so extract() retrieves it with extract_Value rather
        // than reading from a stream.
        any.insert_Value(s, type());
    }

    /**
     * Extract VSOID from an any object
     */
    public static VSOID extract(Any any)
    {
        if(any.type().equivalent(type()))
        {
		    Serializable _serval = any.extract_Value();
		    // Null is accepted as a VSOID result; any other type falls through to BAD_OPERATION.
		    if(_serval == null || _serval instanceof VSOID)
		        return (VSOID)_serval;
        }
        throw new BAD_OPERATION();
    }

    /**
     * Return the VSOID TypeCode
     */
    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(VSOIDHelper.id(), "VSOID", com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type());
        }
        return typeCode_;
    }

    /**
     * Return the VSOID IDL ID
     */
    public static String id()
    {
        return "IDL:xmiimport/VSOID:1.0";
    }

    /**
     * Read VSOID from a marshalled stream
     */
    public static VSOID read(InputStream istream)
    {
        VSOID value = null;
        value = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(istream);
        return value;
    }

    /**
     * Write VSOID into a marshalled stream
     */
    public static void write(OutputStream ostream, VSOID value)
    {
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(ostream, value);
    }

}
