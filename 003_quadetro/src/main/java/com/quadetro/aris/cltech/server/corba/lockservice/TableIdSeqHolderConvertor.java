/*
 * Converts between the CORBA and core `TableIdSeqHolder` types in both directions, for single
 * holders and for one- and two-dimensional arrays of them. A null single holder maps to null,
 * while a null array maps to an empty array. Array versions convert element by element through the
 * single-holder overloads.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class TableIdSeqHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.lockservice.TableIdSeqHolder convert ( TableIdSeqHolder p )
    {
        if ( p == null ) 
        {
            return null;
        }
        com.quadetro.aris.cltech.server.core.lockservice.TableIdSeqHolder v = new com.quadetro.aris.cltech.server.core.lockservice.TableIdSeqHolder();
        // Only the reference is copied, so both holders share one array and a change through
        // either is visible in the other.
        v.value = p.value;
        return v;
    }

    public static TableIdSeqHolder convert ( com.quadetro.aris.cltech.server.core.lockservice.TableIdSeqHolder p )
    {
        if ( p == null ) 
        {
            return null;
        }
        TableIdSeqHolder v = new TableIdSeqHolder();
        v.value = p.value;
        return v;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.TableIdSeqHolder[] convert ( TableIdSeqHolder[] p )
    {
        if ( p == null )
        {
            // A null input array gives an empty array, not null; null elements inside a non-null
            // array stay null through the single-holder convert.
            return new com.quadetro.aris.cltech.server.core.lockservice.TableIdSeqHolder[] {};
        }
        com.quadetro.aris.cltech.server.core.lockservice.TableIdSeqHolder[] v = new com.quadetro.aris.cltech.server.core.lockservice.TableIdSeqHolder[p.length];
        for ( int i = 0; i < p.length; i++ ) 
        {
            v[i] = convert ( p[i] );
        }
        return v;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.TableIdSeqHolder[][] convert ( TableIdSeqHolder[][] p )
    {
        if ( p == null )
        {
            return new com.quadetro.aris.cltech.server.core.lockservice.TableIdSeqHolder[][] {};
        }
        // The outer length is kept and each row goes through the one-dimensional convert. So
        // `{null, {h}}` becomes `{{}, {h'}}`: the null row turns into an empty row.
        com.quadetro.aris.cltech.server.core.lockservice.TableIdSeqHolder[][] v = new com.quadetro.aris.cltech.server.core.lockservice.TableIdSeqHolder[p.length][];
        for ( int i = 0; i < p.length; i++ ) 
        {
            v[i] = convert ( p[i] );
        }
        return v;
    }

    public static TableIdSeqHolder[] convert ( com.quadetro.aris.cltech.server.core.lockservice.TableIdSeqHolder[] p )
    {
        if ( p == null ) 
        {
            return new TableIdSeqHolder[] {};
        }
        TableIdSeqHolder[] v = new TableIdSeqHolder[p.length];
        for ( int i = 0; i < p.length; i++ ) 
        {
            v[i] = convert ( p[i] );
        }
        return v;
    }

    public static TableIdSeqHolder[][] convert ( com.quadetro.aris.cltech.server.core.lockservice.TableIdSeqHolder[][] p )
    {
        if ( p == null ) 
        {
            return new TableIdSeqHolder[][] {};
        }
        // Same rules as the opposite direction: a null outer array gives empty, and a null row
        // gives an empty row.
        TableIdSeqHolder[][] v = new TableIdSeqHolder[p.length][];
        for ( int i = 0; i < p.length; i++ ) 
        {
            v[i] = convert ( p[i] );
        }
        return v;
    }

}
