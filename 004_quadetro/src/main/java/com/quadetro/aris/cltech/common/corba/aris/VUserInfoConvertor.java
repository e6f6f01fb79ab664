/*
 * Converts user info records between the CORBA-side VUserInfo of this package and the core-side
 * VUserInfo, in both directions, for single values, arrays and two-dimensional arrays. Each array
 * overload allocates a result of the same length and hands every element to the overload one level
 * down, so all copying ends in the two single-value methods. Those copy the name reference and
 * pass the id through VSOIDConvertor. A null single value maps to null, while a null array of
 * either rank maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VUserInfoConvertor {
    
       /**
        * Builds a new core object field by field; the name string is shared rather than copied,
        * and converting the id is left to VSOIDConvertor.
        */
       public static com.quadetro.aris.cltech.common.core.aris.VUserInfo convert (
            VUserInfo pArgNative)
       {
            if( pArgNative == null )
                return null;
            
            com.quadetro.aris.cltech.common.core.aris.VUserInfo pArgCore = new com.quadetro.aris.cltech.common.core.aris.VUserInfo();
            
            pArgCore.m_Name = pArgNative.m_Name;
            pArgCore.m_Id = VSOIDConvertor.convert( pArgNative.m_Id );
            
            return pArgCore;
       }
        
       public static VUserInfo convert (
            com.quadetro.aris.cltech.common.core.aris.VUserInfo pArgCore)
       {
            if( pArgCore == null )
                return null;
            
            VUserInfo pArgNative = new VUserInfo();
            
            pArgNative.m_Name = pArgCore.m_Name;
            pArgNative.m_Id = VSOIDConvertor.convert( pArgCore.m_Id );
            
            return pArgNative;
       }
        
       public static com.quadetro.aris.cltech.common.core.aris.VUserInfo[] convert (
            VUserInfo[] pArgNative)
       {
            // A null outer array yields a zero-length array, so callers can loop over the result
            // without a null check; null elements inside a non-null array still come back as null.
            if( pArgNative == null )
                return new com.quadetro.aris.cltech.common.core.aris.VUserInfo[ 0 ];
            
            com.quadetro.aris.cltech.common.core.aris.VUserInfo[] pArgCore 
                = new com.quadetro.aris.cltech.common.core.aris.VUserInfo[ pArgNative.length ];
            for( int i=0 ; i<pArgNative.length ; ++i )
                pArgCore[ i ] = convert( pArgNative[ i ] );
            
            return pArgCore;       
       }
        
       public static com.quadetro.aris.cltech.common.core.aris.VUserInfo[][] convert (
            VUserInfo[][] pArgNative)
       {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row: for example {null, {a}} turns into {{}, {a'}}, and that row's length changes
            // from null to zero.
            if( pArgNative == null )
                return new com.quadetro.aris.cltech.common.core.aris.VUserInfo[ 0 ][];
            
            com.quadetro.aris.cltech.common.core.aris.VUserInfo[][] pArgCore 
                = new com.quadetro.aris.cltech.common.core.aris.VUserInfo[ pArgNative.length ][];
            for( int i=0 ; i<pArgNative.length ; ++i )
                pArgCore[ i ] = convert( pArgNative[ i ] );
            
            return pArgCore;       
       }
        
       public static VUserInfo[] convert (
            com.quadetro.aris.cltech.common.core.aris.VUserInfo[] pArgCore)
       {
            if( pArgCore == null )
                return new VUserInfo[ 0 ];
            
            VUserInfo[] pArgNative = new VUserInfo[ pArgCore.length ];
            for( int i=0 ; i<pArgCore.length ; ++i )
                pArgNative[ i ] = convert( pArgCore[ i ] );
            
            return pArgNative;       
       }
        
       public static VUserInfo[][] convert (
            com.quadetro.aris.cltech.common.core.aris.VUserInfo[][] pArgCore)
       {
            if( pArgCore == null )
                return new VUserInfo[ 0 ][];
            
            // Same row rule in this direction: the outer length is kept, and any null row comes
            // back as a zero-length VUserInfo array.
            VUserInfo[][] pArgNative = new VUserInfo[ pArgCore.length ][];
            for( int i=0 ; i<pArgCore.length ; ++i )
                pArgNative[ i ] = convert( pArgCore[ i ] );
            
            return pArgNative;       
       }
        
}
