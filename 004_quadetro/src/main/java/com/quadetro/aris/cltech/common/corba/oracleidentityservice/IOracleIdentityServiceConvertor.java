/*
 * Converts between CORBA identity-service references and the core IOracleIdentityServiceBI, in
 * single, array and two-dimensional array forms. CORBA-to-core wraps the reference in a new
 * IOracleIdentityServiceAdapter, and core-to-CORBA unwraps the stub held by the adapter.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IOracleIdentityServiceConvertor
{
    public static IOracleIdentityServiceBI convert( IOracleIdentityService corba )
    {
        if( corba == null )
        {
            return null;
        }
        return new IOracleIdentityServiceAdapter( corba );
    }
    /**
     * The cast requires cl to be a core AAdapter; any other implementation of the interface throws
     * ClassCastException.
     */
    public static IOracleIdentityService convert( IOracleIdentityServiceBI cl )
    {
        if( cl == null )
        {
            return null;
        }
        return (IOracleIdentityService)((AAdapter) cl)._getStub( );
    }
    /**
     * A null array yields an empty array rather than null, while null elements stay null through
     * the single-value overload.
     */
    public static IOracleIdentityService[] convert( IOracleIdentityServiceBI[] cl )
    {
        if( cl == null )
        {
            return new IOracleIdentityService[0];
        }
        IOracleIdentityService[] corba = new IOracleIdentityService[cl.length];
        for( int i=0; i<cl.length; i++ )
        {
            corba[i] = convert( cl[i] );
        }
        return corba;
    }
    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
     * {x}} converts to {{}, {x'}}.
     */
    public static IOracleIdentityService[][] convert( IOracleIdentityServiceBI[][] cl )
    {
        if( cl == null )
        {
            return new IOracleIdentityService[0][];
        }
        IOracleIdentityService[][] corba = new IOracleIdentityService[cl.length][];
        for( int i=0; i<cl.length; i++ )
        {
            corba[i] = convert( cl[i] );
        }
        return corba;
    }
    /**
     * Each element gets its own new adapter, so two equal CORBA references yield two distinct core
     * objects.
     */
    public static IOracleIdentityServiceBI[] convert( IOracleIdentityService[] corba )
    {
        if( corba == null )
        {
            return new IOracleIdentityServiceBI[0];
        }
        IOracleIdentityServiceBI[] cl = new IOracleIdentityServiceBI[corba.length];
        for( int i=0; i<corba.length; i++ )
        {
            cl[i] = convert( corba[i] );
        }
        return cl;
    }
    public static IOracleIdentityServiceBI[][] convert( IOracleIdentityService[][] corba )
    {
        if( corba == null )
        {
            return new IOracleIdentityServiceBI[0][];
        }
        IOracleIdentityServiceBI[][] cl = new IOracleIdentityServiceBI[corba.length][];
        for( int i=0; i<corba.length; i++ )
        {
            cl[i] = convert( corba[i] );
        }
        return cl;
    }
}
