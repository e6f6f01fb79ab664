/*
 * Translates the Value union between its core propertyservice form and its CORBA form by reading
 * the discriminator, then copying the one active branch through the matching getter and setter.
 * Lists recurse: the single-value convert calls the array overload, which calls the single-value
 * convert for each element, so nested lists are rebuilt depth-first. The 2D overloads apply the 1D
 * ones row by row.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

public class ValueConvertor
{
    public static Value convert( com.quadetro.aris.cltech.server.core.propertyservice.Value value )
    {
        Value v = new Value();
        // value must be non-null. Its discriminator picks the branch, and a number outside 1 to 5
        // matches no case, so no setter runs and v is returned as freshly constructed.
        int disc = value._getDisc().value();
        
        switch( disc ){
            case 1:
                v.m_T_BOOL(value.getT_BOOL());
                break;
            case 2:
                v.m_T_LONG(value.getT_LONG());
                break;
            case 3:
                v.m_T_STRING(value.getT_STRING());
                break;
            case 4:
                v.m_T_BLOB(value.getT_BLOB());
                break;
            case 5:
                // A null core list passes through the array overload and comes out as an empty
                // Value[].
                v.m_T_LIST(convert(value.getT_LIST()));
                break;
        }
        
        return v;
    }
    
    public static com.quadetro.aris.cltech.server.core.propertyservice.Value convert( Value value )
    {
        com.quadetro.aris.cltech.server.core.propertyservice.Value v = 
            new com.quadetro.aris.cltech.server.core.propertyservice.Value();
        
        // discriminator() throws BAD_OPERATION if the CORBA Value has no branch or default set, so
        // an unset union cannot be converted.
        int disc = value.discriminator().value();
        
        switch( disc ){
            case 1:
                v.setT_BOOL( value.m_T_BOOL() );
                break;
            case 2:
                v.setT_LONG( value.m_T_LONG() );
                break;
            case 3:
                v.setT_STRING( value.m_T_STRING() );
                break;
            case 4:
                v.setT_BLOB( value.m_T_BLOB() );
                break;
            case 5:
                // Nested CORBA lists are converted element by element through the array overload
                // below, which calls this method again for each entry.
                v.setT_LIST( convert( value.m_T_LIST() ) );
                break;
        }
        
        return v;        
    }  
    
    /**
     * Converts core values to CORBA values.
     * @param array the core values, may be null
     * @return the CORBA values, empty for null input
     */
    public static Value[] convert( com.quadetro.aris.cltech.server.core.propertyservice.Value[] array )
    {
        if( array == null ){
            return new Value[0];
        }
        
        Value [] result = new Value[array.length];
        for(int i=0; i<array.length; i++ ){
            result[i] = convert( array[i] );
        }
        
        return result;
    } 
    
    public static Value[][] convert( com.quadetro.aris.cltech.server.core.propertyservice.Value[][] array )
    {
        if( array == null ){
            // Null outer input yields an empty array, and each null row becomes an empty row
            // through the 1D overload.
            return new Value[0][];
        }
        
        Value [][] result = new Value[array.length][];
        for(int i=0; i<array.length; i++ ){
            result[i] = convert( array[i] );
        }
        
        return result;
    }     
    
    public static com.quadetro.aris.cltech.server.core.propertyservice.Value[] convert( Value[] array )
    {
        if( array == null ){
            return new com.quadetro.aris.cltech.server.core.propertyservice.Value[0];
        }
        
        com.quadetro.aris.cltech.server.core.propertyservice.Value [] result = 
            new com.quadetro.aris.cltech.server.core.propertyservice.Value[array.length];
        
        for(int i=0; i<array.length; i++ ){
            result[i] = convert( array[i] );
        }
        
        return result;
    }    
    
    public static com.quadetro.aris.cltech.server.core.propertyservice.Value[][] convert( Value[][] array )
    {
        if( array == null ){
            return new com.quadetro.aris.cltech.server.core.propertyservice.Value[0][];
        }
        
        com.quadetro.aris.cltech.server.core.propertyservice.Value [][] result = 
            new com.quadetro.aris.cltech.server.core.propertyservice.Value[array.length][];
        
        for(int i=0; i<array.length; i++ ){
            result[i] = convert( array[i] );
        }
        
        return result;
    }       
}
