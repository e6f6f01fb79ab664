/*
 * Translates holders of revision entry lists between the CORBA and core holder types, singly and
 * in one- and two-dimensional arrays. A single conversion builds a new holder and converts the
 * whole array it carries through VRevisionEntryConvertor. The array overloads repeat the single
 * form for each element and return an empty array for null input.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

public class VRevisionEntryList_tHolderConvertor
{
    static public com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder convert(VRevisionEntryList_tHolder holder)
    {
        if (holder == null)
            return null;

        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder coreHolder = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder();
        
        // Because the array overload is used, a holder whose value is null comes out holding an
        // empty array, not null, while a holder with {e, null} comes out holding {e', null}.
        coreHolder.value = VRevisionEntryConvertor.convert(holder.value);
        
        return coreHolder;
    }
    
    static public VRevisionEntryList_tHolder convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder coreHolder)
    {
        if (coreHolder == null)
            return null;
        
        // The same null-to-empty rule applies in this direction, so a round trip can turn a null
        // value into a zero-length one.
        VRevisionEntryList_tHolder holder = new VRevisionEntryList_tHolder();
        
        holder.value = VRevisionEntryConvertor.convert(coreHolder.value);
        
        return holder;
    }
    
    static public com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[] convert(VRevisionEntryList_tHolder[] holders)
    {
        // Null holders inside the array stay null; only a null array itself becomes empty.
        if(holders == null)
            return new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[0];
        
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[] coreHolders = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[holders.length];
        
        for(int i = 0; i < holders.length; i++)
        {
            coreHolders[i] = convert(holders[i]);
        }

        return coreHolders;        
    }
    
    static public com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[][] convert(VRevisionEntryList_tHolder[][] holders)
    {
        if(holders == null)
            return new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[0][];
        
        // Each row is converted by the one-dimensional overload, so null rows turn into empty
        // rows.
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[][] coreHolders = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[holders.length][];
        
        for(int i = 0; i < holders.length; i++)
        {
            coreHolders[i] = convert(holders[i]);
        }

        return coreHolders;        
    }
    
    static public VRevisionEntryList_tHolder[] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[] coreHolders)
    {
        if(coreHolders == null)
            return new VRevisionEntryList_tHolder[0];
        
        VRevisionEntryList_tHolder[] holders = new VRevisionEntryList_tHolder[coreHolders.length];
        
        for(int i = 0; i < coreHolders.length; i++)
        {
            holders[i] = convert(coreHolders[i]);
        }

        return holders;
    }
    
    static public VRevisionEntryList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntryList_tHolder[][] coreHolders)
    {
        // The shape rules match the opposite direction: the outer length is kept and every row is
        // rebuilt.
        if(coreHolders == null)
            return new VRevisionEntryList_tHolder[0][];
        
        VRevisionEntryList_tHolder[][] holders = new VRevisionEntryList_tHolder[coreHolders.length][];
        
        for(int i = 0; i < coreHolders.length; i++)
        {
            holders[i] = convert(coreHolders[i]);
        }

        return holders;
    }
}
