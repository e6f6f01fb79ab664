/*
 * Copies LogicalComponent data field by field between this package's class and the core
 * LogicalComponent class, for single objects, arrays and two-level arrays. When a user-defined
 * convertor is registered in ARegistry under this package's LogicalComponent class name, it
 * replaces the copy in both directions, so it must accept either type and return the opposite one.
 * Unlike the stub convertors, the result is a new value object rather than an adapter around a
 * stub.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class LogicalComponentConvertor
{
    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponent convert( LogicalComponent tlObject )
    {
        if( tlObject==null ) 
            return null;
        
        // User-defined Convertor
        com.quadetro.aris.common.cl.framework.IConvertor convertor = ARegistry.getUserDefConvertor( LogicalComponent.class.getName() );
        if( convertor!=null )
            return (com.quadetro.aris.cltech.common.core.solar.LogicalComponent) convertor.convert( tlObject );

        // The six assignments copy every field. A field added to either LogicalComponent class
        // must be copied here and in the reverse method, or it is silently dropped during
        // conversion.
        com.quadetro.aris.cltech.common.core.solar.LogicalComponent adapter  = new com.quadetro.aris.cltech.common.core.solar.LogicalComponent();
        adapter.sProductId          = tlObject.sProductId;
        adapter.sProductName        = tlObject.sProductName;
        adapter.sProductVersionId   = tlObject.sProductVersionId;
        adapter.sProductVersionName = tlObject.sProductVersionName;
        adapter.sLogicalComponent   = tlObject.sLogicalComponent;
        adapter.nProdVersOrderNum   = tlObject.nProdVersOrderNum;

        return adapter;
    }

    
    public static LogicalComponent convert( com.quadetro.aris.cltech.common.core.solar.LogicalComponent adapter )
    {
        if( adapter==null ) 
            return null;
        
        // User-defined Convertor
        com.quadetro.aris.common.cl.framework.IConvertor convertor = ARegistry.getUserDefConvertor( LogicalComponent.class.getName() );
        if( convertor!=null )
            return (LogicalComponent) convertor.convert( adapter );
        
        // Strings are shared by reference and, being immutable, cannot change under either object;
        // nProdVersOrderNum is copied by value.
        LogicalComponent tlObject  = new LogicalComponent();
        tlObject.sProductId          = adapter.sProductId;
        tlObject.sProductName        = adapter.sProductName;
        tlObject.sProductVersionId   = adapter.sProductVersionId;
        tlObject.sProductVersionName = adapter.sProductVersionName;
        tlObject.sLogicalComponent   = adapter.sLogicalComponent;
        tlObject.nProdVersOrderNum   = adapter.nProdVersOrderNum;

        return tlObject;
    }


    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponent[] convert( LogicalComponent[] arrayTlObject )
    {
        // A null array converts to an empty one, and a null element stays null because the
        // single-object form returns null for it.
        if( arrayTlObject==null ) 
            return new com.quadetro.aris.cltech.common.core.solar.LogicalComponent[0];
        
        com.quadetro.aris.cltech.common.core.solar.LogicalComponent[] arrayAdapter = new com.quadetro.aris.cltech.common.core.solar.LogicalComponent[arrayTlObject.length];
        for( int i=0; i<arrayTlObject.length; i++ )
            arrayAdapter[i] = convert(arrayTlObject[i]);

        return arrayAdapter;
    }


    public static com.quadetro.aris.cltech.common.core.solar.LogicalComponent[][] convert( LogicalComponent[][] arrayTlObject )
    {
        if( arrayTlObject==null ) 
            return new com.quadetro.aris.cltech.common.core.solar.LogicalComponent[0][0];
        
        // Only the outer array is allocated up front, and each row comes from the one-dimensional
        // form. So {{x}, null} gives rows of length 1 and 0.
        com.quadetro.aris.cltech.common.core.solar.LogicalComponent[][] arrayAdapter = new com.quadetro.aris.cltech.common.core.solar.LogicalComponent[arrayTlObject.length][];
        for( int i=0; i<arrayTlObject.length; i++ )
            arrayAdapter[i] = convert(arrayTlObject[i]);

        return arrayAdapter;
    }


    public static LogicalComponent[] convert( com.quadetro.aris.cltech.common.core.solar.LogicalComponent[] arrayAdapter )
    {
        if( arrayAdapter==null ) 
            return new LogicalComponent[0];
        
        LogicalComponent[] arrayTlObject = new LogicalComponent[arrayAdapter.length];
        for( int i=0; i<arrayAdapter.length; i++ )
            arrayTlObject[i] = convert(arrayAdapter[i]);

        return arrayTlObject;
    }


    /**
     * The same shape rules apply as in the other two-level form: a null outer array gives a
     * zero-length result, and a null row gives an empty row.
     */
    public static LogicalComponent[][] convert( com.quadetro.aris.cltech.common.core.solar.LogicalComponent[][] arrayAdapter )
    {
        if( arrayAdapter==null ) 
            return new LogicalComponent[0][0];
        
        LogicalComponent[][] arrayTlObject = new LogicalComponent[arrayAdapter.length][];
        for( int i=0; i<arrayAdapter.length; i++ )
            arrayTlObject[i] = convert(arrayAdapter[i]);

        return arrayTlObject;
    }
}
