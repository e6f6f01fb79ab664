/*
 * Translates service type values between the CORBA-side eServiceType and the core-side type of the
 * same name, for single values and 1D and 2D arrays, in both directions. Only the integer code
 * crosses over: value() on the source goes into from_int on the target. Array overloads call the
 * single-value ones per element, and 2D overloads call the 1D ones per row.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class eServiceTypeConvertor
{
    /**
     * Null maps to null. Otherwise the code is passed unchanged, e.g. ARIS_LOCK_SERVICE sends 10
     * to the core type's from_int.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceType convert( com.quadetro.aris.cltech.common.corba.adminagent.eServiceType source_ )
    {
        if ( source_ == null )
        {
            return null;
        }
        return com.quadetro.aris.cltech.common.core.adminagent.eServiceType.from_int( source_.value() );
    }


    /**
     * The CORBA from_int accepts only codes below 12, so a core value whose value() is 12 or more
     * makes this throw BAD_PARAM.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.eServiceType convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceType source_ )
    {
        if ( source_ == null )
        {
            return null;
        }
        return com.quadetro.aris.cltech.common.corba.adminagent.eServiceType.from_int( source_.value() );
    }


    /**
     * A null array returns an empty array rather than null; null elements come through as null at
     * the same index.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.eServiceType[] convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceType[] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.corba.adminagent.eServiceType[0];
        }
        com.quadetro.aris.cltech.common.corba.adminagent.eServiceType[] result_ = new com.quadetro.aris.cltech.common.corba.adminagent.eServiceType[source_.length];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }


    /**
     * Rows are converted by the 1D overload, so ragged lengths are kept and a null row becomes an
     * empty row.
     */
    public static com.quadetro.aris.cltech.common.corba.adminagent.eServiceType[][] convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceType[][] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.corba.adminagent.eServiceType[0][];
        }
        com.quadetro.aris.cltech.common.corba.adminagent.eServiceType[][] result_ = new com.quadetro.aris.cltech.common.corba.adminagent.eServiceType[source_.length][];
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
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceType[] convert( com.quadetro.aris.cltech.common.corba.adminagent.eServiceType[] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.core.adminagent.eServiceType[0];
        }
        com.quadetro.aris.cltech.common.core.adminagent.eServiceType[] result_ = new com.quadetro.aris.cltech.common.core.adminagent.eServiceType[source_.length];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }


    /**
     * Reverse direction of the 2D overload; for 3 rows the result has 3 rows, each built by the 1D
     * overload.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceType[][] convert( com.quadetro.aris.cltech.common.corba.adminagent.eServiceType[][] source_ )
    {
        if ( source_ == null )
        {
            return new com.quadetro.aris.cltech.common.core.adminagent.eServiceType[0][];
        }
        com.quadetro.aris.cltech.common.core.adminagent.eServiceType[][] result_ = new com.quadetro.aris.cltech.common.core.adminagent.eServiceType[source_.length][];
        for ( int i = 0; i < source_.length; i++ )
        {
            result_[i] = convert( source_[i] );
        }

        return result_;
    }
}
