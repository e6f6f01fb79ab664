/*
 * Converts service state holders between the CORBA and core packages, singly and in 1D and 2D
 * arrays. Each single conversion builds a new target holder and fills its value through
 * eServiceStateConvertor, so the source holder is read but not changed. The array overloads loop
 * over the single-holder ones, and the 2D overloads loop over the 1D ones.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class eServiceStateHolderConvertor
{
    /**
     * A null holder yields null; a holder whose value is null yields a new holder whose value is
     * also null, since the enum conversion passes null through.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceStateHolder convert( com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHolder source_ )
    {
        if ( source_ == null )
        {
            return null;
        }
        // A fresh holder is created so that later writes to the result's value do not reach the
        // source holder.
        com.quadetro.aris.cltech.common.core.adminagent.eServiceStateHolder result_ = new com.quadetro.aris.cltech.common.core.adminagent.eServiceStateHolder();
        result_.value = eServiceStateConvertor.convert( source_.value );

        return result_;
    }


    public static com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHolder convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceStateHolder source_ )
    {
        if ( source_ == null )
        {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHolder result_ = new com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHolder();
        result_.value = eServiceStateConvertor.convert( source_.value );

        return result_;
    }


    /**
     * A null array gives an empty array instead of null, and a null element gives a null element
     * at the same index.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceStateHolder[] convert( com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHolder[] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.core.adminagent.eServiceStateHolder[0];
        }
        com.quadetro.aris.cltech.common.core.adminagent.eServiceStateHolder[] result_ = new com.quadetro.aris.cltech.common.core.adminagent.eServiceStateHolder[source_.length];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }


    /**
     * The outer length is kept and each row goes through the 1D overload, so a null row turns into
     * an empty row; for example rows of length 2 and null become rows of length 2 and 0.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceStateHolder[][] convert( com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHolder[][] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.core.adminagent.eServiceStateHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.adminagent.eServiceStateHolder[][] result_ = new com.quadetro.aris.cltech.common.core.adminagent.eServiceStateHolder[source_.length][];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }


    /**
     * Core-to-CORBA counterpart of the array overload above, with the same null handling for the
     * array and its elements.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHolder[] convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceStateHolder[] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHolder[] result_ = new com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHolder[source_.length];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }


    /**
     * Core-to-CORBA counterpart of the 2D overload, again allocating only the outer dimension here
     * and leaving rows to the 1D overload.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHolder[][] convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceStateHolder[][] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHolder[0][];
        }
        com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHolder[][] result_ = new com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHolder[source_.length][];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }
}
