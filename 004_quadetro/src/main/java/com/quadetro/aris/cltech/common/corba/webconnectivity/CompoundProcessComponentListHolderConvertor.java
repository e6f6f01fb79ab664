package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Static conversions between CORBA list holders of this package and the core list holders of the
 * same name, for single holders, arrays and arrays of arrays.
 */
public class CompoundProcessComponentListHolderConvertor {
    
    public CompoundProcessComponentListHolderConvertor() 
    {
    }
    
    
    /**
     * Creates a deep copy convertor form a holder class from CORBA space
     * to an PO (the otherwise way round).
     *
     * @param source the source holder class of CORBA type
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentListHolder convert( com.quadetro.aris.cltech.common.corba.webconnectivity.CompoundProcessComponentListHolder source)
    {
        // Stays null for a null holder, so null maps to null.
        com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentListHolder result = null;
        
        if( source != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentListHolder();
            // The held value is an array, so the array overload applies: a null value becomes an
            // empty array, not null. Example: a null value gives length 0, and {a, null} gives
            // {convert(a), null}.
            result.value = CompoundProcessComponentConvertor.convert(source.value );
        }
        
        return result;
    }
    
    /**
     * Reverse direction, with the same rules: a null holder gives null and a null value gives an
     * empty array.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.CompoundProcessComponentListHolder convert( com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentListHolder source)
    {
        com.quadetro.aris.cltech.common.corba.webconnectivity.CompoundProcessComponentListHolder result = null;
        
        if( source != null)
        {
            result = new com.quadetro.aris.cltech.common.corba.webconnectivity.CompoundProcessComponentListHolder();
            result.value = CompoundProcessComponentConvertor.convert(source.value );
        }
        
        return result;
    }
    
    /**
     * Creates a deep copy convertor form an array og holder class from CORBA space
     * to an PO (the otherwise way round).
     *
     * @param source the source array of holder class of CORBA type
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentListHolder[] convert(CompoundProcessComponentListHolder[] source)
    {
        // A null array of holders gives an empty array, never null; null holders stay null.
        com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentListHolder[] target = null;
        
        if ( source == null )
        {
            target = new com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentListHolder[0];
        }
        else
        {
            target = new com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentListHolder[source.length];
            for (int i = 0; i < source.length; i++)
            {
                target[i] = convert(source[i]);
            }
        }
        return target;
    }

    /**
     * Creates a deep copy convertor form an array og array holder class from CORBA space
     * to an PO (the otherwise way round).
     *
     * @param source the source array of holder class of CORBA type
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentListHolder[][] convert(CompoundProcessComponentListHolder[][] source)
    {
        // Only the outer level is allocated here. Each row goes through the one-dimensional
        // overload, so a null row becomes an empty row.
        com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentListHolder[][] target = null;
        
        if ( source == null )
        {
            target = new com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentListHolder[0][];
        }
        else
        {
            target = new com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentListHolder[source.length][];
            for (int i = 0; i < source.length; i++)
            {
                target[i] = convert(source[i]);
            }
        }
        return target;
    }

    /**
     * Creates a deep copy convertor form an PO (not CORBA type) into
     * an array of holder class of CORBA type.
     *
     * @param source the source array  of holder class of type PO
     */
    public static CompoundProcessComponentListHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentListHolder[] source)
    {
        // Null array gives length 0 and null holders stay null, as in the other direction.
        CompoundProcessComponentListHolder[] target = null;
        
        if ( source == null )
        {
            target = new CompoundProcessComponentListHolder[0];
        }
        else
        {
            target = new CompoundProcessComponentListHolder[source.length];
            for (int i = 0; i < source.length; i++)
            {
                target[i] = convert(source[i]);
            }
        }
        return target;
    }

    /**
     * Creates a deep copy convertor form an PO (not CORBA type) into
     * an array of an array of holder class of CORBA type.
     *
     * @param source the source array of array of holder class of type PO
     */
    public static CompoundProcessComponentListHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentListHolder[][] source)
    {
        // Null outer array gives length 0 and null rows give empty rows.
        CompoundProcessComponentListHolder[][] target = null;
        
        if ( source == null )
        {
            target = new CompoundProcessComponentListHolder[0][];
        }
        else
        {
            target = new CompoundProcessComponentListHolder[source.length][];
            for (int i = 0; i < source.length; i++)
            {
                target[i] = convert(source[i]);
            }
        }
        return target;
    }
}
