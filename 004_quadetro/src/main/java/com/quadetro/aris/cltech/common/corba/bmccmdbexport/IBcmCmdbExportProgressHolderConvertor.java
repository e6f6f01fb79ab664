/*
 * Converts IBcmCmdbExportProgressHolder objects between the CORBA holder in this package and the
 * core holder, singly and as one- and two-dimensional arrays. Each single conversion makes a new
 * holder and converts its value through IBcmCmdbExportProgressConvertor. The array forms loop and
 * call the next lower overload per element, so a 2D array goes row by row to the 1D method and
 * then holder by holder.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
* Holder convertor for : IBcmCmdbExportProgress
*/

public class IBcmCmdbExportProgressHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder convert(IBcmCmdbExportProgressHolder holder)
    {
        // A null holder maps to null, while a null array in the overloads below maps to an empty
        // array, so the two cases differ.
        if(holder == null)
        {
            return(null);
        }
        else
        {
            com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder result =
                new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder();
            result.value = IBcmCmdbExportProgressConvertor.convert(holder.value);
            return(result);
        }
    }

    public static IBcmCmdbExportProgressHolder convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder holder)
    {
        if(holder == null)
        {
            return(null);
        }
        else
        {
            IBcmCmdbExportProgressHolder result = new IBcmCmdbExportProgressHolder();
            result.value = IBcmCmdbExportProgressConvertor.convert(holder.value);
            return(result);
        }
    }

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder[] convert(IBcmCmdbExportProgressHolder[] seq)
    {
        // Null input gives a zero-length array rather than null; a null element gives null at the
        // same index, because the single-holder convert returns null for it.
        if(seq == null)
        {
            return(new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder[0]);
        }
        else
        {
            com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder[] result =
                new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder[seq.length];
        
            for(int i = 0; i < seq.length; i++)
            {
                result[i] = convert(seq[i]);
            }
            return(result);
        }
    }

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder[][] convert(IBcmCmdbExportProgressHolder[][] seq)
    {
        // Example: rows {null, [h]} become {[], [h']}. The null row turns into an empty array
        // through the 1D overload, not into null, so the row count is kept but null rows are not.
        if(seq == null)
        {
            return(new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder[0][]);
        }
        else
        {
            com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder[][] result =
                new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder[seq.length][];
        
            for(int i = 0; i < seq.length; i++)
            {
                result[i] = convert(seq[i]);
            }
            return(result);
        }
    }

    public static IBcmCmdbExportProgressHolder[] convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder[] seq)
    {
        // Mirror of the core-to-CORBA direction, with the same null rules.
        if(seq == null)
        {
            return(new IBcmCmdbExportProgressHolder[0]);
        }
        else
        {
            IBcmCmdbExportProgressHolder[] result = new IBcmCmdbExportProgressHolder[seq.length];
        
            for(int i = 0; i < seq.length; i++)
            {
                result[i] = convert(seq[i]);
            }
            return(result);
        }
    }

    /**
     * The outer length equals the input length, and each row is a fresh array.
     */
    public static IBcmCmdbExportProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder[][] seq)
    {
        if(seq == null)
        {
            return(new IBcmCmdbExportProgressHolder[0][]);
        }
        else
        {
            IBcmCmdbExportProgressHolder[][] result = new IBcmCmdbExportProgressHolder[seq.length][];
        
            for(int i = 0; i < seq.length; i++)
            {
                result[i] = convert(seq[i]);
            }
            return(result);
        }
    
    }
}
