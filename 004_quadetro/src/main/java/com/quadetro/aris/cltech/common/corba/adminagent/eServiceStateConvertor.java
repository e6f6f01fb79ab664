/*
 * Translates admin-agent service state values between the CORBA-side type and the core-side type
 * of the same name, in both directions. It handles single values and one- and two-dimensional
 * arrays. Each conversion carries only the integer from value() across and hands it to the target
 * type's from_int, so the two types must agree on their integer codes. Array overloads delegate
 * element by element to the single-value overloads, and the 2D overloads delegate row by row to
 * the 1D ones.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class eServiceStateConvertor
{
    /**
     * A null source maps to null rather than to any default state, so callers still have to handle
     * null after converting.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceState convert( com.quadetro.aris.cltech.common.corba.adminagent.eServiceState source_ )
    {
        if ( source_ == null )
        {
            return null;
        }
        return com.quadetro.aris.cltech.common.core.adminagent.eServiceState.from_int( source_.value() );
    }


    public static com.quadetro.aris.cltech.common.corba.adminagent.eServiceState convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceState source_ )
    {
        if ( source_ == null )
        {
            return null;
        }
        return com.quadetro.aris.cltech.common.corba.adminagent.eServiceState.from_int( source_.value() );
    }


    /**
     * A null array yields a new empty array, not null, unlike the single-value overload; null
     * elements inside a non-null array stay null at the same index.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.eServiceState[] convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceState[] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.corba.adminagent.eServiceState[0];
        }
        // The result has exactly the source length, so indexes line up one to one with the source.
        com.quadetro.aris.cltech.common.corba.adminagent.eServiceState[] result_ = new com.quadetro.aris.cltech.common.corba.adminagent.eServiceState[source_.length];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }


    /**
     * For a source of 2 rows with lengths 3 and 0, the result has 2 rows of lengths 3 and 0; a
     * null row becomes an empty row, because the 1D overload turns null into an empty array.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.eServiceState[][] convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceState[][] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.corba.adminagent.eServiceState[0][];
        }
        // Only the outer dimension is allocated here; each row is created by the 1D overload,
        // which keeps ragged row lengths as they are.
        com.quadetro.aris.cltech.common.corba.adminagent.eServiceState[][] result_ = new com.quadetro.aris.cltech.common.corba.adminagent.eServiceState[source_.length][];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }


    /**
     * Core-to-CORBA direction of the array overload above, with the same empty-array result for
     * null input.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceState[] convert( com.quadetro.aris.cltech.common.corba.adminagent.eServiceState[] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.core.adminagent.eServiceState[0];
        }
        com.quadetro.aris.cltech.common.core.adminagent.eServiceState[] result_ = new com.quadetro.aris.cltech.common.core.adminagent.eServiceState[source_.length];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }


    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceState[][] convert( com.quadetro.aris.cltech.common.corba.adminagent.eServiceState[][] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.core.adminagent.eServiceState[0][];
        }
        com.quadetro.aris.cltech.common.core.adminagent.eServiceState[][] result_ = new com.quadetro.aris.cltech.common.core.adminagent.eServiceState[source_.length][];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }
}
