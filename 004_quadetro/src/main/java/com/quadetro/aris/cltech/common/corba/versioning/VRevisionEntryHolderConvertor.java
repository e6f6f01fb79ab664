/*
 * Translates VRevisionEntry holders between the CORBA and core holder types, for single holders
 * and for one- and two-dimensional arrays. Each single conversion creates a new holder and
 * converts its value through VRevisionEntryConvertor, so the entry rules apply inside. The array
 * forms loop over the single-holder form; a null array yields an empty array, and a null holder
 * yields null.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

public class VRevisionEntryHolderConvertor
{
    static public com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder convert(VRevisionEntryHolder holder)
    {
        if (holder == null)
            return null;

        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder coreHolder = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder();
        
        // The entry is converted into a new core entry: a null value stays null.
        coreHolder.value = VRevisionEntryConvertor.convert(holder.value);
        
        return coreHolder;
    }
    
    static public VRevisionEntryHolder convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder coreHolder)
    {
        if (coreHolder == null)
            return null;
        
        VRevisionEntryHolder holder = new VRevisionEntryHolder();
        
        holder.value = VRevisionEntryConvertor.convert(coreHolder.value);
        
        return holder;
    }
    
    static public com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[] convert(VRevisionEntryHolder[] holders)
    {
        // A null input gives a zero-length result; null holders inside a non-null array stay null,
        // so the result keeps the input's length.
        if(holders == null)
            return new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[0];
        
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[] coreHolders = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[holders.length];
        
        for(int i = 0; i < holders.length; i++)
        {
            coreHolders[i] = convert(holders[i]);
        }

        return coreHolders;        
    }
    
    static public com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[][] convert(VRevisionEntryHolder[][] holders)
    {
        if(holders == null)
            return new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[0][];
        
        // Rows go through the one-dimensional overload, so a null row becomes an empty row; for
        // example {null, {h}} becomes {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[][] coreHolders = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[holders.length][];
        
        for(int i = 0; i < holders.length; i++)
        {
            coreHolders[i] = convert(holders[i]);
        }

        return coreHolders;        
    }
    
    static public VRevisionEntryHolder[] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[] coreHolders)
    {
        if(coreHolders == null)
            return new VRevisionEntryHolder[0];
        
        VRevisionEntryHolder[] holders = new VRevisionEntryHolder[coreHolders.length];
        
        for(int i = 0; i < coreHolders.length; i++)
        {
            holders[i] = convert(coreHolders[i]);
        }

        return holders;        
    }
    
    static public VRevisionEntryHolder[][] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryHolder[][] coreHolders)
    {
        // The reverse direction keeps the same rules, so a two-row core array whose second row is
        // null gives a CORBA array whose second row has length zero.
        if(coreHolders == null)
            return new VRevisionEntryHolder[0][];
        
        VRevisionEntryHolder[][] holders = new VRevisionEntryHolder[coreHolders.length][];
        
        for(int i = 0; i < coreHolders.length; i++)
        {
            holders[i] = convert(coreHolders[i]);
        }

        return holders;        
    }
}
