/*
 * Translates session type values between the CORBA-side eSessionType and the core-side type of the
 * same name, in both directions, for single values and 1D and 2D arrays. Only the integer code
 * crosses over: value() on the source feeds from_int on the target. Array overloads convert
 * element by element through the single-value ones, and 2D overloads row by row through the 1D
 * ones.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class eSessionTypeConvertor
{
    /**
     * Null maps to null; otherwise the code goes to the core from_int unchanged, e.g. CLIENT
     * passes 1.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eSessionType convert( com.quadetro.aris.cltech.common.corba.adminagent.eSessionType source_ )
    {
        if ( source_ == null )
        {
            return null;
        }
        return com.quadetro.aris.cltech.common.core.adminagent.eSessionType.from_int( source_.value() );
    }


    /**
     * The CORBA from_int accepts only codes 0 and 1, so a core value whose value() is 2 or more
     * makes this throw BAD_PARAM.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.eSessionType convert( com.quadetro.aris.cltech.common.core.adminagent.eSessionType source_ )
    {
        if ( source_ == null )
        {
            return null;
        }
        return com.quadetro.aris.cltech.common.corba.adminagent.eSessionType.from_int( source_.value() );
    }


    /**
     * A null array returns an empty array rather than null, and null elements stay null at the
     * same index.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.eSessionType[] convert( com.quadetro.aris.cltech.common.core.adminagent.eSessionType[] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.corba.adminagent.eSessionType[0];
        }
        com.quadetro.aris.cltech.common.corba.adminagent.eSessionType[] result_ = new com.quadetro.aris.cltech.common.corba.adminagent.eSessionType[source_.length];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }


    /**
     * Rows go through the 1D overload, so ragged lengths are kept and a null row becomes an empty
     * row.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.eSessionType[][] convert( com.quadetro.aris.cltech.common.core.adminagent.eSessionType[][] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.corba.adminagent.eSessionType[0][];
        }
        com.quadetro.aris.cltech.common.corba.adminagent.eSessionType[][] result_ = new com.quadetro.aris.cltech.common.corba.adminagent.eSessionType[source_.length][];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }


    /**
     * Reverse direction of the array overload above, with the same empty-array result for null
     * input.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eSessionType[] convert( com.quadetro.aris.cltech.common.corba.adminagent.eSessionType[] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.core.adminagent.eSessionType[0];
        }
        com.quadetro.aris.cltech.common.core.adminagent.eSessionType[] result_ = new com.quadetro.aris.cltech.common.core.adminagent.eSessionType[source_.length];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }


    /**
     * Reverse direction of the 2D overload; for 2 rows the result has 2 rows, each built by the 1D
     * overload.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eSessionType[][] convert( com.quadetro.aris.cltech.common.corba.adminagent.eSessionType[][] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.core.adminagent.eSessionType[0][];
        }
        com.quadetro.aris.cltech.common.core.adminagent.eSessionType[][] result_ = new com.quadetro.aris.cltech.common.core.adminagent.eSessionType[source_.length][];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }
}
