/*
 * Copies handshake result structs in both directions between the CORBA-side HandshakeResult of
 * this package and the core-side HandshakeResult of the core.solar package. The two single-value
 * overloads do the actual copying, field by field. Each array overload allocates an output of the
 * same length and hands every element to the overload one dimension lower, so a 2-D array is
 * converted row by row and then element by element. Null is handled differently by level: a null
 * struct maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class HandshakeResultConvertor
{

    /**
     * Builds a new CORBA-side struct from a core-side one by copying all thirteen fields, so the
     * result is a separate object from the input.
     */
    public static HandshakeResult convert( com.quadetro.aris.cltech.common.core.solar.HandshakeResult in )
    {
        if ( in == null )
        {
            return null;
        }
        HandshakeResult out = new HandshakeResult();
        out.m_lResult = in.m_lResult;
        out.m_lMatchingEnvironment = in.m_lMatchingEnvironment;
        out.m_lSolManAvailableState = in.m_lSolManAvailableState;
        out.m_lSolManVersionCompareState = in.m_lSolManVersionCompareState;
        out.m_lSolManCompLevelCompareState = in.m_lSolManCompLevelCompareState;
        out.m_lSolManHighPackageCompareState = in.m_lSolManHighPackageCompareState;
        out.m_lIcoAvailableState = in.m_lIcoAvailableState;
        out.m_lIcoVersionCompareState = in.m_lIcoVersionCompareState;
        out.m_lIcoCompLevelCompareState = in.m_lIcoCompLevelCompareState;
        out.m_lIcoHighPackageCompareState = in.m_lIcoHighPackageCompareState;
        out.m_lAllSapFunctionsExistState = in.m_lAllSapFunctionsExistState;
        out.m_lAllSapFunctionWithSameSapTransportRequest = in.m_lAllSapFunctionWithSameSapTransportRequest;
        out.m_lSapRequestCompareState = in.m_lSapRequestCompareState;
        return out;
    }

    /**
     * Mirror of the overload above, copying the same thirteen fields in the same order into a new
     * core-side struct; a field added to one struct type must be added to both overloads, or it is
     * silently dropped in one direction.
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResult convert( HandshakeResult in )
    {
        if ( in == null )
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.solar.HandshakeResult out = new com.quadetro.aris.cltech.common.core.solar.HandshakeResult();
        out.m_lResult = in.m_lResult;
        out.m_lMatchingEnvironment = in.m_lMatchingEnvironment;
        out.m_lSolManAvailableState = in.m_lSolManAvailableState;
        out.m_lSolManVersionCompareState = in.m_lSolManVersionCompareState;
        out.m_lSolManCompLevelCompareState = in.m_lSolManCompLevelCompareState;
        out.m_lSolManHighPackageCompareState = in.m_lSolManHighPackageCompareState;
        out.m_lIcoAvailableState = in.m_lIcoAvailableState;
        out.m_lIcoVersionCompareState = in.m_lIcoVersionCompareState;
        out.m_lIcoCompLevelCompareState = in.m_lIcoCompLevelCompareState;
        out.m_lIcoHighPackageCompareState = in.m_lIcoHighPackageCompareState;
        out.m_lAllSapFunctionsExistState = in.m_lAllSapFunctionsExistState;
        out.m_lAllSapFunctionWithSameSapTransportRequest = in.m_lAllSapFunctionWithSameSapTransportRequest;
        out.m_lSapRequestCompareState = in.m_lSapRequestCompareState;
        return out;
    }

    /**
     * A null array yields an empty array rather than null, so callers can loop without a check.
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResult[] convert( HandshakeResult in[] )
    {
        if ( in == null )
        {
            return new com.quadetro.aris.cltech.common.core.solar.HandshakeResult[0];
        }
        com.quadetro.aris.cltech.common.core.solar.HandshakeResult out[] = new com.quadetro.aris.cltech.common.core.solar.HandshakeResult[in.length];
        for ( int i = 0; i < in.length; ++i )
        {
            // Null elements stay null because the single-value overload returns null for them; for
            // example {a, null} becomes {a', null}, still of length 2.
            out[i] = convert( in[i] );
        }
        return out;
    }

    /**
     * The outer array is allocated with unsized rows, and each row is filled by the 1-D overload,
     * so a null row becomes an empty row rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResult[][] convert( HandshakeResult in[][] )
    {
        if ( in == null )
        {
            return new com.quadetro.aris.cltech.common.core.solar.HandshakeResult[0][];
        }
        com.quadetro.aris.cltech.common.core.solar.HandshakeResult out[][] = new com.quadetro.aris.cltech.common.core.solar.HandshakeResult[in.length][];
        for ( int i = 0; i < in.length; ++i )
        {
            out[i] = convert( in[i] );
        }
        return out;
    }

    /**
     * Same element-wise pattern as the other 1-D overload, in the core-to-CORBA direction.
     */
    public static HandshakeResult[] convert( com.quadetro.aris.cltech.common.core.solar.HandshakeResult in[] )
    {
        if ( in == null )
        {
            return new HandshakeResult[0];
        }
        HandshakeResult out[] = new HandshakeResult[in.length];
        for ( int i = 0; i < in.length; ++i )
        {
            out[i] = convert( in[i] );
        }
        return out;
    }

    /**
     * As with the other 2-D overload, a null array gives an empty outer array and a null row gives
     * an empty row.
     */
    public static HandshakeResult[][] convert( com.quadetro.aris.cltech.common.core.solar.HandshakeResult in[][] )
    {
        if ( in == null )
        {
            return new HandshakeResult[0][];
        }
        HandshakeResult out[][] = new HandshakeResult[in.length][];
        for ( int i = 0; i < in.length; ++i )
        {
            out[i] = convert( in[i] );
        }
        return out;
    }

}
