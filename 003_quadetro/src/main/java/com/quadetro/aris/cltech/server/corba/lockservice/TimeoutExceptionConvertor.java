/*
 * Converts `TimeoutException` between its CORBA and core forms, singly and in one- and
 * two-dimensional arrays. The exception carries no fields, so each conversion just builds a fresh
 * instance of the target type. A null single value maps to null, while a null array maps to an
 * empty array.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class TimeoutExceptionConvertor
{
    public static com.quadetro.aris.cltech.server.core.lockservice.TimeoutException convert ( TimeoutException p )
    {
        if ( p == null ) 
        {
            return null;
        }
        // A new instance is built with the no-argument constructor, so any reason text in the
        // message of `p` is not carried over.
        return new com.quadetro.aris.cltech.server.core.lockservice.TimeoutException();
    }

    public static TimeoutException convert ( com.quadetro.aris.cltech.server.core.lockservice.TimeoutException p )
    {
        if ( p == null ) 
        {
            return null;
        }
        // Same in the other direction: the result carries only the default message.
        return new TimeoutException();
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.TimeoutException[] convert ( TimeoutException[] p )
    {
        if ( p == null )
        {
            // Null arrays become empty arrays; null elements stay null through the single convert.
            return new com.quadetro.aris.cltech.server.core.lockservice.TimeoutException[] {};
        }
        com.quadetro.aris.cltech.server.core.lockservice.TimeoutException[] v = new com.quadetro.aris.cltech.server.core.lockservice.TimeoutException[p.length];
        for ( int i = 0; i < p.length; i++ ) 
        {
            v[i] = convert ( p[i] );
        }
        return v;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.TimeoutException[][] convert ( TimeoutException[][] p )
    {
        if ( p == null )
        {
            return new com.quadetro.aris.cltech.server.core.lockservice.TimeoutException[][] {};
        }
        // The outer length is kept, and each row goes through the one-dimensional convert, so a
        // null row becomes an empty array.
        com.quadetro.aris.cltech.server.core.lockservice.TimeoutException[][] v = new com.quadetro.aris.cltech.server.core.lockservice.TimeoutException[p.length][];
        for ( int i = 0; i < p.length; i++ ) 
        {
            v[i] = convert ( p[i] );
        }
        return v;
    }

    public static TimeoutException[] convert ( com.quadetro.aris.cltech.server.core.lockservice.TimeoutException[] p )
    {
        if ( p == null ) 
        {
            return new TimeoutException[] {};
        }
        TimeoutException[] v = new TimeoutException[p.length];
        for ( int i = 0; i < p.length; i++ ) 
        {
            v[i] = convert ( p[i] );
        }
        return v;
    }

    public static TimeoutException[][] convert ( com.quadetro.aris.cltech.server.core.lockservice.TimeoutException[][] p )
    {
        if ( p == null ) 
        {
            return new TimeoutException[][] {};
        }
        // The same row-by-row rule applies going from core back to CORBA.
        TimeoutException[][] v = new TimeoutException[p.length][];
        for ( int i = 0; i < p.length; i++ ) 
        {
            v[i] = convert ( p[i] );
        }
        return v;
    }

}
