/*
 * Converts IBmcCmdbExportHolder objects between the CORBA holder here and the core holder, singly
 * and as one- and two-dimensional arrays. The single forms build a new holder and pass its value
 * through IBmcCmdbExportConvertor, which wraps a CORBA reference in an adapter or unwraps the
 * adapter's stub. The array forms delegate element by element to the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
* Holder convertor for : IBmcCmdbExport
*/

public class IBmcCmdbExportHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder convert(IBmcCmdbExportHolder holder)
    {
        // Returns null for a null holder, whereas the array overloads return empty arrays for null
        // input.
        if(holder == null)
        {
            return(null);
        }
        else
        {
            com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder result =
                new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder();
            // A non-null CORBA reference gets a new IBmcCmdbExportAdapter; a null value stays
            // null.
            result.value = IBmcCmdbExportConvertor.convert(holder.value);
            return(result);
        }
    }

    public static IBmcCmdbExportHolder convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder holder)
    {
        if(holder == null)
        {
            return(null);
        }
        else
        {
            IBmcCmdbExportHolder result = new IBmcCmdbExportHolder();
            // A non-null core value must be a framework core AAdapter, since
            // IBmcCmdbExportConvertor casts it; otherwise this throws ClassCastException.
            result.value = IBmcCmdbExportConvertor.convert(holder.value);
            return(result);
        }
    }

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[] convert(IBmcCmdbExportHolder[] seq)
    {
        // A null element stays null at its index, while a null array becomes a zero-length one.
        if(seq == null)
        {
            return(new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[0]);
        }
        else
        {
            com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[] result =
                new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[seq.length];
        
            for(int i = 0; i < seq.length; i++)
            {
                result[i] = convert(seq[i]);
            }
            return(result);
        }
    }

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[][] convert(IBmcCmdbExportHolder[][] seq)
    {
        // Example: {null, [h]} maps to {[], [h']}, because the null row becomes empty through the
        // 1D overload.
        if(seq == null)
        {
            return(new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[0][]);
        }
        else
        {
            com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[][] result =
                new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[seq.length][];
        
            for(int i = 0; i < seq.length; i++)
            {
                result[i] = convert(seq[i]);
            }
            return(result);
        }
    }

    public static IBmcCmdbExportHolder[] convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[] seq)
    {
        if(seq == null)
        {
            return(new IBmcCmdbExportHolder[0]);
        }
        else
        {
            IBmcCmdbExportHolder[] result = new IBmcCmdbExportHolder[seq.length];
        
            for(int i = 0; i < seq.length; i++)
            {
                result[i] = convert(seq[i]);
            }
            return(result);
        }
    }

    public static IBmcCmdbExportHolder[][] convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportHolder[][] seq)
    {
        if(seq == null)
        {
            return(new IBmcCmdbExportHolder[0][]);
        }
        else
        {
            // Rows are filled by the 1D overload, so the outer array is created without a row
            // length.
            IBmcCmdbExportHolder[][] result = new IBmcCmdbExportHolder[seq.length][];
        
            for(int i = 0; i < seq.length; i++)
            {
                result[i] = convert(seq[i]);
            }
            return(result);
        }
    
    }
}
