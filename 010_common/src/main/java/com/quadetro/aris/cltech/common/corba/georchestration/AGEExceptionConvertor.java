/*
 * Copies AGEException values field by field (m_code, m_subcode) in both directions between the
 * CORBA exception class and the core georchestration class of the same name. Array and
 * two-dimensional array overloads delegate element by element to the single-value converters. A
 * null value converts to null, while a null array converts to an empty array instead of null.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class AGEExceptionConvertor
{
    public static com.quadetro.aris.cltech.common.core.georchestration.AGEException convert( AGEException arg )
    {
        if( arg == null )
            return null;
        // Only the two codes are copied; the source exception's message and reason text are not
        // carried over.
        com.quadetro.aris.cltech.common.core.georchestration.AGEException res = new com.quadetro.aris.cltech.common.core.georchestration.AGEException();

        res.m_code = arg.m_code;
        res.m_subcode = arg.m_subcode;

        return res;
    }
    
    public static AGEException convert( com.quadetro.aris.cltech.common.core.georchestration.AGEException arg )
    {
        if( arg == null )
            return null;
        AGEException res = new AGEException();
        
        res.m_code = arg.m_code;
        res.m_subcode = arg.m_subcode;
        
        return res;
    }
    
    public static com.quadetro.aris.cltech.common.core.georchestration.AGEException[] convert( AGEException [] arg )
    {
        // A null array gives length 0, but null elements inside a non-null array stay null, so {e,
        // null} becomes {e', null}.
        if( arg == null )
            return new com.quadetro.aris.cltech.common.core.georchestration.AGEException[0];
        
        com.quadetro.aris.cltech.common.core.georchestration.AGEException [] res = new com.quadetro.aris.cltech.common.core.georchestration.AGEException[arg.length];
        
        for( int i = 0; i < arg.length; i++ )
            res[i] = AGEExceptionConvertor.convert(arg[i]);
        
        return res;
    }
    
    public static com.quadetro.aris.cltech.common.core.georchestration.AGEException[][] convert( AGEException[][] arg )
    {
        if( arg == null )
            return new com.quadetro.aris.cltech.common.core.georchestration.AGEException[0][];
        
        com.quadetro.aris.cltech.common.core.georchestration.AGEException [][] res = new com.quadetro.aris.cltech.common.core.georchestration.AGEException[ arg.length ][];
        
        for( int i = 0; i < arg.length; i++ ) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row rather than null: {{e}, null} converts to {{e'}, {}}.
            res[i] = AGEExceptionConvertor.convert(arg[i]);
        }
        
        return res;
    }

    public static AGEException[] convert( com.quadetro.aris.cltech.common.core.georchestration.AGEException [] arg )
    {
        if( arg == null )
            return new AGEException[0];
        
        AGEException [] res = new AGEException[arg.length];
        
        // Same per-element mapping in the reverse direction; null elements are kept as null.
        for( int i = 0; i < arg.length; i++ )
            res[i] = AGEExceptionConvertor.convert(arg[i]);
        
        return res;
    }
    
    public static AGEException[][] convert( com.quadetro.aris.cltech.common.core.georchestration.AGEException[][] arg )
    {
        if( arg == null )
            return new AGEException[0][];
        
        AGEException [][] res = new AGEException[arg.length][];
        
        for( int i = 0; i < arg.length; i++ )
            res[i] = AGEExceptionConvertor.convert(arg[i]);
        
        return res;
    }

}
