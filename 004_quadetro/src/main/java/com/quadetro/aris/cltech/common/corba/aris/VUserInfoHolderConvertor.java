/*
 * Converts holder objects between the CORBA-side VUserInfoHolder and the core-side
 * VUserInfoHolder. Each single conversion creates a fresh holder and fills its value through
 * VUserInfoConvertor, so a held null value stays null. The array and two-dimensional overloads
 * allocate a result of the same length and delegate each element to the overload one level down.
 * Null holders map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class VUserInfoHolderConvertor {
    
       public static com.quadetro.aris.cltech.common.core.aris.VUserInfoHolder convert (
            VUserInfoHolder pArgNative)
       {
            if( pArgNative == null )
                return null;
            
            // The result is a new holder, not the argument, so a value a callee stores into it
            // reaches the caller's native holder only if it is converted back with the opposite
            // overload.
            com.quadetro.aris.cltech.common.core.aris.VUserInfoHolder pArgCore = new com.quadetro.aris.cltech.common.core.aris.VUserInfoHolder();
            
            pArgCore.value = VUserInfoConvertor.convert( pArgNative.value );
            
            return pArgCore;
       }
        
       public static VUserInfoHolder convert (
            com.quadetro.aris.cltech.common.core.aris.VUserInfoHolder pArgCore)
       {
            if( pArgCore == null )
                return null;
            
            VUserInfoHolder pArgNative = new VUserInfoHolder();
            
            pArgNative.value = VUserInfoConvertor.convert( pArgCore.value );
            
            return pArgNative;
       }
        
       public static com.quadetro.aris.cltech.common.core.aris.VUserInfoHolder[] convert (
            VUserInfoHolder[] pArgNative)
       {
            // A null outer array yields a zero-length array; null holders inside a non-null array
            // stay null.
            if( pArgNative == null )
                return new com.quadetro.aris.cltech.common.core.aris.VUserInfoHolder[ 0 ];
            
            com.quadetro.aris.cltech.common.core.aris.VUserInfoHolder[] pArgCore 
                = new com.quadetro.aris.cltech.common.core.aris.VUserInfoHolder[ pArgNative.length ];
            for( int i=0 ; i<pArgNative.length ; ++i )
                pArgCore[ i ] = convert( pArgNative[ i ] );
            
            return pArgCore;       
       }
        
       public static com.quadetro.aris.cltech.common.core.aris.VUserInfoHolder[][] convert (
            VUserInfoHolder[][] pArgNative)
       {
            // A null row passes through the one-dimensional overload and comes back as an empty
            // row: a two-row input {null, {h}} produces rows of length 0 and 1.
            if( pArgNative == null )
                return new com.quadetro.aris.cltech.common.core.aris.VUserInfoHolder[ 0 ][];
            
            com.quadetro.aris.cltech.common.core.aris.VUserInfoHolder[][] pArgCore 
                = new com.quadetro.aris.cltech.common.core.aris.VUserInfoHolder[ pArgNative.length ][];
            for( int i=0 ; i<pArgNative.length ; ++i )
                pArgCore[ i ] = convert( pArgNative[ i ] );
            
            return pArgCore;       
       }
        
       public static VUserInfoHolder[] convert (
            com.quadetro.aris.cltech.common.core.aris.VUserInfoHolder[] pArgCore)
       {
            if( pArgCore == null )
                return new VUserInfoHolder[ 0 ];
            
            VUserInfoHolder[] pArgNative = new VUserInfoHolder[ pArgCore.length ];
            for( int i=0 ; i<pArgCore.length ; ++i )
                pArgNative[ i ] = convert( pArgCore[ i ] );
            
            return pArgNative;       
       }
        
       public static VUserInfoHolder[][] convert (
            com.quadetro.aris.cltech.common.core.aris.VUserInfoHolder[][] pArgCore)
       {
            if( pArgCore == null )
                return new VUserInfoHolder[ 0 ][];
            
            // The outer array is new, and each row comes from the overload above, so row lengths
            // match the input except that null rows become length zero.
            VUserInfoHolder[][] pArgNative = new VUserInfoHolder[ pArgCore.length ][];
            for( int i=0 ; i<pArgCore.length ; ++i )
                pArgNative[ i ] = convert( pArgCore[ i ] );
            
            return pArgNative;       
       }
        
}
