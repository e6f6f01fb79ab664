/*
 * Converts IFileProgress holders between the CORBA and core packages, in both directions and for
 * single holders, arrays and two-dimensional arrays. A single holder becomes a fresh holder of the
 * other kind whose value passes through IFileProgressConvertor. A CORBA holder's stub becomes a
 * new IFileProgressAdapter, and a core holder's value must be an AAdapter to go back. A null
 * holder gives null, while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public class IFileProgressHolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder convert(final IFileProgressHolder object)
    {
        if (object == null)
        {
            return null;
        }
	   com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder result = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder();
       // A new holder is returned, so assigning a value to it later does not affect the original
       // CORBA holder.
       result.value = IFileProgressConvertor.convert(object.value);
	   return result;
    }
        
    public static IFileProgressHolder convert(final com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder object)
    {
        if (object == null)
        {
            return null;
        }
	   IFileProgressHolder result = new IFileProgressHolder();
       // IFileProgressConvertor takes the stub out of the core value, and a null value stays null.
       result.value = IFileProgressConvertor.convert(object.value);
	   return result;
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[] convert(final IFileProgressHolder[] object)
    {
        if (object == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[0];
        }
        com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[] result = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[object.length];
        for (int i = 0; i < object.length; i++)
        {
            // A null element maps to null through the single-holder overload, so {h, null} becomes
            // {h', null}.
            result[i] = convert(object[i]);
        }
        return result;    
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[][] convert(final IFileProgressHolder[][] object)
    {
        if (object == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[object.length][];
        for (int i = 0; i < object.length; i++)
        {
            // Rows go through the one-dimensional overload, so a null row turns into an empty row
            // instead of staying null.
            result[i] = convert(object[i]);
        }
        return result;    
    }

    
    public static IFileProgressHolder[] convert(final com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[] object)
    {
        if (object == null)
        {
            // Null input yields a zero-length array rather than null.
            return new IFileProgressHolder[0];
        }
        IFileProgressHolder[] result = new IFileProgressHolder[object.length];
        for (int i = 0; i < object.length; i++)
        {
            result[i] = convert(object[i]);
        }
        return result;    
    }

    public static IFileProgressHolder[][] convert(final com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressHolder[][] object)
    {
        if (object == null)
        {
            return new IFileProgressHolder[0][];
        }
        IFileProgressHolder[][] result = new IFileProgressHolder[object.length][];
        for (int i = 0; i < object.length; i++)
        {
            result[i] = convert(object[i]);
        }
        return result;    
    }    
}
