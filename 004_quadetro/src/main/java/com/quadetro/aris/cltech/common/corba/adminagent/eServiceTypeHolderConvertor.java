/*
 * Converts service type holders between the CORBA and core packages, singly and in 1D and 2D
 * arrays. Each single conversion makes a new target holder and fills its value through
 * eServiceTypeConvertor, so the source holder is read but not changed. Array overloads loop over
 * the single-holder ones, and 2D overloads loop over the 1D ones.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class eServiceTypeHolderConvertor
{
    /**
     * A null holder gives null; a holder with a null value gives a new holder with a null value.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder convert( com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHolder source_ )
    {
        if ( source_ == null )
        {
            return null;
        }
        // The result is a new holder, so setting its value later does not touch the source holder.
        com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder result_ = new com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder();
        result_.value = eServiceTypeConvertor.convert( source_.value );

        return result_;
    }


    public static com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHolder convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder source_ )
    {
        if ( source_ == null )
        {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHolder result_ = new com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHolder();
        result_.value = eServiceTypeConvertor.convert( source_.value );

        return result_;
    }


    /**
     * A null array gives an empty array, not null; a null element stays null at the same index.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[] convert( com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHolder[] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[0];
        }
        com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[] result_ = new com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[source_.length];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }


    /**
     * Each row goes through the 1D overload, so a null row becomes an empty row; rows of length 1
     * and null become rows of length 1 and 0.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[][] convert( com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHolder[][] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[][] result_ = new com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[source_.length][];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }


    /**
     * Core-to-CORBA counterpart of the array overload above, with the same null handling.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHolder[] convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHolder[] result_ = new com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHolder[source_.length];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }


    /**
     * Core-to-CORBA counterpart of the 2D overload, allocating only the outer dimension here.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHolder[][] convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[][] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHolder[0][];
        }
        com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHolder[][] result_ = new com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHolder[source_.length][];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }
}
