/*
 * Converts session references between the CORBA ISession and the core ISessionBI. A CORBA
 * reference is wrapped in a new ISessionAdapter, and a core session is unwrapped back to the stub
 * its adapter holds. The array overloads map element by element.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class ISessionConvertor
{
    public static ISessionBI[] convert( ISession[] p )
    {
        // A null array becomes an empty array, while null elements stay null.
        if( p == null )
            return new ISessionBI[0];
        
        ISessionBI[] ret = new ISessionBI[p.length];
        
        for( int pos = 0; pos < p.length; pos++ )
            ret[pos] = convert( p[pos] );
        
        return ret;
    }
    
    public static ISessionBI[][] convert( ISession[][] p )
    {
        if( p == null )
            return new ISessionBI[0][];
        
        ISessionBI[][] ret = new ISessionBI[p.length][];
        
        for( int pos = 0; pos < p.length; pos++ )
            ret[pos] = convert( p[pos] );  
        
        return ret;
    }

    public static ISession[] convert( ISessionBI[] p )
    {
        if( p == null )
            return new ISession[0];
        
        ISession[] ret = new ISession[p.length];
        
        for( int pos = 0; pos < p.length; pos++ )
            ret[pos] = convert( p[pos] );
        
        return ret;
    }
    
    public static ISession[][] convert( ISessionBI[][] p )
    {
        if( p == null )
            return new ISession[0][];
        
        ISession[][] ret = new ISession[p.length][];
        
        for( int pos = 0; pos < p.length; pos++ )
            ret[pos] = convert( p[pos] );
        
        return ret;
    }
    
    public static ISessionBI convert( ISession p )
    {
        if( p == null )
            return null;
        
        // A new adapter is built on every call, so converting the same reference twice gives two
        // distinct ISessionBI objects.
        ISessionBI ret = new ISessionAdapter( p );
        
        return ret;
    }
    
    public static ISession convert( ISessionBI p )
    {
        if( p == null )
            return null;
        
        // The argument must be an AAdapter instance whose stub is an ISession; any other
        // ISessionBI implementation fails here with ClassCastException.
        ISession ret = ( ISession )( ( AAdapter )p )._getStub();
        
        return ret;
    }
    
}
