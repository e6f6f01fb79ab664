/*
 * Converts IFileProgress2 holder objects between the CORBA and core packages, in both directions
 * and for single holders, arrays and two-dimensional arrays. A single holder is converted by
 * creating a fresh holder of the other kind and converting its value with IFileProgress2Convertor.
 * The array overloads call the single or one-dimensional overload for each element. A null holder
 * gives null, but a null array gives an empty array, so the array forms never return null.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public class IFileProgress2HolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder convert(final IFileProgress2Holder object)
    {
        if (object == null)
        {
            return null;
        }
	   // The result is a new holder, not the argument, so a value the caller later stores in the
	   // returned holder is not seen by the original holder, and the reverse.
	   com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder result = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder();
       result.value = IFileProgress2Convertor.convert(object.value);
	   return result;
    }
        
    public static IFileProgress2Holder convert(final com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder object)
    {
        if (object == null)
        {
            return null;
        }
	   IFileProgress2Holder result = new IFileProgress2Holder();
       // The value goes through the IFileProgress2Convertor overload for the opposite direction
       // from the one used in the method above.
       result.value = IFileProgress2Convertor.convert(object.value);
	   return result;
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[] convert(final IFileProgress2Holder[] object)
    {
        if (object == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[0];
        }
        com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[] result = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[object.length];
        for (int i = 0; i < object.length; i++)
        {
            // A null element maps to null through the single-holder overload, so {h, null} becomes
            // {h', null} and the length is kept.
            result[i] = convert(object[i]);
        }
        return result;    
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[][] convert(final IFileProgress2Holder[][] object)
    {
        if (object == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[0][];
        }
        com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[object.length][];
        for (int i = 0; i < object.length; i++)
        {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row rather than staying null: {{h}, null} becomes {{h'}, {}}.
            result[i] = convert(object[i]);
        }
        return result;    
    }

    
    public static IFileProgress2Holder[] convert(final com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[] object)
    {
        if (object == null)
        {
            return new IFileProgress2Holder[0];
        }
        IFileProgress2Holder[] result = new IFileProgress2Holder[object.length];
        for (int i = 0; i < object.length; i++)
        {
            result[i] = convert(object[i]);
        }
        return result;    
    }

    public static IFileProgress2Holder[][] convert(final com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[][] object)
    {
        if (object == null)
        {
            return new IFileProgress2Holder[0][];
        }
        IFileProgress2Holder[][] result = new IFileProgress2Holder[object.length][];
        for (int i = 0; i < object.length; i++)
        {
            result[i] = convert(object[i]);
        }
        return result;    
    }    
}
