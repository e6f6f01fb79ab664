package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Static conversions between the CORBA structs of this package and the core types of the same
 * name, in both directions, for single values, arrays and arrays of arrays. Unqualified type names
 * mean the CORBA type of this package, and the parameter type selects the overload.
 */
public class CompoundProcessComponentConvertor {
    
    public CompoundProcessComponentConvertor() 
    {
    }
    
    
    /**
     * Creates a deep copy convertor form a data struct from CORBA space
     * to an PO (the otherwise way round).
     *
     * @param source the source data struct of CORBA type
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponent convert( com.quadetro.aris.cltech.common.corba.webconnectivity.CompoundProcessComponent source)
    {
        // Stays null for a null source, so null maps to null rather than to an empty object.
        com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponent result = null;
        
        if( source != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponent();
            
            // Source and target have different types, so each nested field must go through its
            // matching convertor; a reference cannot simply be shared.
            result.process = com.quadetro.aris.cltech.common.corba.webconnectivity.ProcessComponentConvertor.convert(source.process );
            
            result.interfaceList = SAPCompoundServiceInterfaceConvertor.convert( source.interfaceList );
        }
        
        return result;
    }
    
    /**
     * Reverse direction, core object to CORBA struct, with the same rule that null gives null.
     */
    public static com.quadetro.aris.cltech.common.corba.webconnectivity.CompoundProcessComponent convert( com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponent source)
    {
        com.quadetro.aris.cltech.common.corba.webconnectivity.CompoundProcessComponent result = null;
        
        if( source != null)
        {
            result = new com.quadetro.aris.cltech.common.corba.webconnectivity.CompoundProcessComponent();
            
            result.process = com.quadetro.aris.cltech.common.corba.webconnectivity.ProcessComponentConvertor.convert(source.process );
            
            result.interfaceList = SAPCompoundServiceInterfaceConvertor.convert( source.interfaceList );
        }
        
        return result;
    }
    
    /**
     * Creates a deep copy convertor form an array of data struct from CORBA space
     * to an PO (the otherwise way round).
     *
     * @param source the source array of data struct of CORBA type
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponent[] convert(CompoundProcessComponent[] source)
    {
        // A null array gives an empty array, never null, so callers can loop without a check.
        com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponent[] target = null;
        
        if ( source == null )
        {
            target = new com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponent[0];
        }
        else
        {
            target = new com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponent[source.length];
            for (int i = 0; i < source.length; i++)
            {
                // A null element stays null in the target, because the single-value convert
                // returns null for it. Example: {a, null} becomes {convert(a), null}.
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
    public static com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponent[][] convert(CompoundProcessComponent[][] source)
    {
        // Only the outer level is allocated here; each row goes through the one-dimensional
        // overload.
        com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponent[][] target = null;
        
        if ( source == null )
        {
            target = new com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponent[0][];
        }
        else
        {
            target = new com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponent[source.length][];
            for (int i = 0; i < source.length; i++)
            {
                // A null row becomes an empty row, not null. Example: {null, {x}} becomes {{},
                // {convert(x)}}.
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
    public static CompoundProcessComponent[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponent[] source)
    {
        // Same rules as the CORBA-to-core array overload: a null array gives length 0 and null
        // elements stay null.
        CompoundProcessComponent[] target = null;
        
        if ( source == null )
        {
            target = new CompoundProcessComponent[0];
        }
        else
        {
            target = new CompoundProcessComponent[source.length];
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
    public static CompoundProcessComponent[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.CompoundProcessComponent[][] source)
    {
        // Null outer array gives length 0 and null rows give empty rows, as in the other
        // direction.
        CompoundProcessComponent[][] target = null;
        
        if ( source == null )
        {
            target = new CompoundProcessComponent[0][];
        }
        else
        {
            target = new CompoundProcessComponent[source.length][];
            for (int i = 0; i < source.length; i++)
            {
                target[i] = convert(source[i]);
            }
        }
        return target;
    }
}
