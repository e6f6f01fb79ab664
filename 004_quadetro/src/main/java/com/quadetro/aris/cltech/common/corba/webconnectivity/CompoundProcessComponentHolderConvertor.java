package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Static conversions between CORBA holders of this package and the core holders of the same name,
 * for single holders, arrays and arrays of arrays. Unqualified names mean the CORBA holder.
 */
public class CompoundProcessComponentHolderConvertor {
    
    public CompoundProcessComponentHolderConvertor() 
    {
    }
    
    
    /**
     * Creates a deep copy convertor form a holder class from CORBA space
     * to an PO (the otherwise way round).
     *
     * @param source the source holder class of CORBA type
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentHolder convert( com.quadetro.aris.cltech.common.corba.webconnectivity.CompoundProcessComponentHolder source)
    {
        // Stays null for a null holder, so null maps to null.
        com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentHolder result = null;
        
        if( source != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentHolder();
            // The held value goes through the struct convertor, which returns null for null, so a
            // holder with an empty value gives a holder with an empty value.
            result.value = CompoundProcessComponentConvertor.convert(source.value );
        }
        
        return result;
    }
    
    /**
     * Reverse direction, core holder to CORBA holder, with the same null rules.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.CompoundProcessComponentHolder convert( com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentHolder source)
    {
        com.quadetro.aris.cltech.common.corba.webconnectivity.CompoundProcessComponentHolder result = null;
        
        if( source != null)
        {
            result = new com.quadetro.aris.cltech.common.corba.webconnectivity.CompoundProcessComponentHolder();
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
    public static com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentHolder[] convert(CompoundProcessComponentHolder[] source)
    {
        // A null array gives an empty array, never null; null elements stay null. Example: {h,
        // null} becomes {convert(h), null}.
        com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentHolder[] target = null;
        
        if ( source == null )
        {
            target = new com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentHolder[0];
        }
        else
        {
            target = new com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentHolder[source.length];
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
    public static com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentHolder[][] convert(CompoundProcessComponentHolder[][] source)
    {
        // Only the outer level is allocated here. Each row goes through the one-dimensional
        // overload, so a null row becomes an empty row.
        com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentHolder[][] target = null;
        
        if ( source == null )
        {
            target = new com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentHolder[0][];
        }
        else
        {
            target = new com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentHolder[source.length][];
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
    public static CompoundProcessComponentHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentHolder[] source)
    {
        // Null array gives length 0 and null elements stay null, as in the other direction.
        CompoundProcessComponentHolder[] target = null;
        
        if ( source == null )
        {
            target = new CompoundProcessComponentHolder[0];
        }
        else
        {
            target = new CompoundProcessComponentHolder[source.length];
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
    public static CompoundProcessComponentHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponentHolder[][] source)
    {
        // Null outer array gives length 0 and null rows give empty rows.
        CompoundProcessComponentHolder[][] target = null;
        
        if ( source == null )
        {
            target = new CompoundProcessComponentHolder[0][];
        }
        else
        {
            target = new CompoundProcessComponentHolder[source.length][];
            for (int i = 0; i < source.length; i++)
            {
                target[i] = convert(source[i]);
            }
        }
        return target;
    }
}
