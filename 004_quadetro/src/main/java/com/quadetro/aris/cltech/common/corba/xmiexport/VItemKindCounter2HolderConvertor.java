/*
 * Moves VItemKindCounter2 holders between this CORBA package and the core xmiexport package, in
 * both directions, for single holders, arrays and two-dimensional arrays. Each single conversion
 * makes a new holder and passes the held value through VItemKindCounter2Convertor, so the struct
 * inside is copied field by field too. The array overloads map each element by position, and the
 * 2-D overloads map each row through the 1-D ones. Null holders convert to null, and null arrays
 * convert to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public class VItemKindCounter2HolderConvertor
{
    public VItemKindCounter2HolderConvertor()
    {
    }

    /**
     * A holder with a null value still yields a new holder, whose value is null because
     * VItemKindCounter2Convertor returns null for a null struct.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2Holder convert(VItemKindCounter2Holder holder)
    {
        if(holder == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2Holder coreHolder = new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2Holder();
            coreHolder.value = VItemKindCounter2Convertor.convert(holder.value);
            return coreHolder;
        }
    }

    public static VItemKindCounter2Holder convert(com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2Holder coreHolder)
    {
        if(coreHolder == null)
        {
            return null;
        } else
        {
            VItemKindCounter2Holder holder = new VItemKindCounter2Holder();
            holder.value = VItemKindCounter2Convertor.convert(coreHolder.value);
            return holder;
        }
    }

    /**
     * Null slots stay null while the length is kept: {h, null} becomes {h', null}.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2Holder[] convert(VItemKindCounter2Holder holders[])
    {
        if(holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2Holder[0];
        } else
        {
            com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2Holder coreHolders[] = new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2Holder[holders.length];
            for(int i = 0; i < holders.length; i++)
                coreHolders[i] = convert(holders[i]);

            return coreHolders;
        }
    }

    /**
     * Null rows become empty rows, since the 1-D overload returns an empty array for null: {{h},
     * null} gives {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2Holder[][] convert(VItemKindCounter2Holder holders[][])
    {
        if(holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2Holder[0][];
        } else
        {
            com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2Holder coreHolders[][] = new com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2Holder[holders.length][];
            for(int i = 0; i < holders.length; i++)
                coreHolders[i] = convert(holders[i]);

            return coreHolders;
        }
    }

    public static VItemKindCounter2Holder[] convert(com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2Holder coreHolders[])
    {
        if(coreHolders == null)
        {
            return new VItemKindCounter2Holder[0];
        } else
        {
            VItemKindCounter2Holder holders[] = new VItemKindCounter2Holder[coreHolders.length];
            for(int i = 0; i < coreHolders.length; i++)
                holders[i] = convert(coreHolders[i]);

            return holders;
        }
    }

    /**
     * Same rules as the opposite 2-D overload; the outer array has the input's length.
     */
    public static VItemKindCounter2Holder[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2Holder coreHolders[][])
    {
        if(coreHolders == null)
        {
            return new VItemKindCounter2Holder[0][];
        } else
        {
            VItemKindCounter2Holder holders[][] = new VItemKindCounter2Holder[coreHolders.length][];
            for(int i = 0; i < coreHolders.length; i++)
                holders[i] = convert(coreHolders[i]);

            return holders;
        }
    }
}
