package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Static conversions between the CORBA DatabaseInfo of this package and the core type of the same
 * name, for single values, arrays and arrays of arrays. Unqualified names mean the CORBA type.
 */
public class DatabaseInfoConvertor {
    
    public DatabaseInfoConvertor() 
    {
    }
    
    
    /**
     * Creates a deep copy convertor form a data struct from CORBA space
     * to an PO (the otherwise way round).
     *
     * @param source the source data struct of CORBA type
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo convert( com.quadetro.aris.cltech.common.corba.webconnectivity.DatabaseInfo source)
    {
        // Stays null for a null source, so null maps to null.
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo result = null;
        
        if( source != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo();
            
            // Both fields are primitive longs copied by value, so the result shares no state with
            // the source.
            result.m_DbSessionId = source.m_DbSessionId;
            result.nSessionId = source.nSessionId;
        }
        
        return result;
    }
    
    /**
     * Reverse direction, core to CORBA, with the same field copy and null rule.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.DatabaseInfo convert( com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo source)
    {
        com.quadetro.aris.cltech.common.corba.webconnectivity.DatabaseInfo result = null;
        
        if( source != null)
        {
            result = new com.quadetro.aris.cltech.common.corba.webconnectivity.DatabaseInfo();
            
            result.m_DbSessionId = source.m_DbSessionId;
            result.nSessionId = source.nSessionId;
        }
        
        return result;
    }
    
    /**
     * Creates a deep copy convertor form an array of data struct from CORBA space
     * to an PO (the otherwise way round).
     *
     * @param source the source array of data struct of CORBA type
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[] convert(DatabaseInfo[] source)
    {
        // A null array gives an empty array, never null; null elements stay null. Example: {d,
        // null} becomes {convert(d), null}.
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[] target = null;
        
        if ( source == null )
        {
            target = new com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[0];
        }
        else
        {
            target = new com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[source.length];
            for (int i = 0; i < source.length; i++)
            {
                target[i] = convert(source[i]);
            }
        }
        return target;
    }

    /**
     * Creates a deep copy convertor form an array of array of data struct from CORBA space
     * to an PO (the otherwise way round).
     *
     * @param source the source array of data struct of CORBA type
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[][] convert(DatabaseInfo[][] source)
    {
        // Only the outer level is allocated here. Each row goes through the one-dimensional
        // overload, so a null row becomes an empty row.
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[][] target = null;
        
        if ( source == null )
        {
            target = new com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[0][];
        }
        else
        {
            target = new com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[source.length][];
            for (int i = 0; i < source.length; i++)
            {
                target[i] = convert(source[i]);
            }
        }
        return target;
    }

    /**
     * Creates a deep copy convertor form an PO (not CORBA type) into
     * an array of data struct of CORBA type.
     *
     * @param source the source array of data struct of type PO
     */
    public static DatabaseInfo[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[] source)
    {
        // Null array gives length 0 and null elements stay null, as in the other direction.
        DatabaseInfo[] target = null;
        
        if ( source == null )
        {
            target = new DatabaseInfo[0];
        }
        else
        {
            target = new DatabaseInfo[source.length];
            for (int i = 0; i < source.length; i++)
            {
                target[i] = convert(source[i]);
            }
        }
        return target;
    }

    /**
     * Creates a deep copy convertor form an PO (not CORBA type) into
     * an array of an array of data struct of CORBA type.
     *
     * @param source the source array of array of data struct of type PO
     */
    public static DatabaseInfo[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo[][] source)
    {
        // Null outer array gives length 0 and null rows give empty rows.
        DatabaseInfo[][] target = null;
        
        if ( source == null )
        {
            target = new DatabaseInfo[0][];
        }
        else
        {
            target = new DatabaseInfo[source.length][];
            for (int i = 0; i < source.length; i++)
            {
                target[i] = convert(source[i]);
            }
        }
        return target;
    }
}
