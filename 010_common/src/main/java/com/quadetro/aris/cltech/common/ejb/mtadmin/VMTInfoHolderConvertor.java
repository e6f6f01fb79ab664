/*
 * Converts VMTInfoHolder between ejb.mtadmin and core.mtadmin, singly and as one- and
 * two-dimensional arrays. Each single conversion creates a new holder and hands its value to
 * VMTInfoConvertor. Any user-defined VMTInfo convertor registered in ARegistry therefore also
 * applies to holder contents. The array overloads loop over the single-holder ones.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

public class VMTInfoHolderConvertor
{
    public VMTInfoHolderConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder convert(VMTInfoHolder coreHolder)
    {
        // Null holder in, null holder out.
        if(coreHolder == null)
            return null;

        com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder vHolder = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder();
        
        // A null value stays null, because VMTInfoConvertor returns null for a null VMTInfo.
        vHolder.value = VMTInfoConvertor.convert(coreHolder.value);

        return vHolder;
    }

    public static VMTInfoHolder convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder vHolder)
    {
        if(vHolder == null)
            return null;
        
        VMTInfoHolder coreHolder = new VMTInfoHolder();
        
        // The static type of vHolder.value selects the core-to-ejb overload of VMTInfoConvertor.
        coreHolder.value = VMTInfoConvertor.convert(vHolder.value);

        return coreHolder;
    }
    
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[] convert(VMTInfoHolder[] coreHolder)
    {
    	// A null array gives a zero-length array, while null elements inside it stay null.
    	if (coreHolder == null)
    		return new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[0];
    	
    	com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[] holder = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[coreHolder.length];
    	
    	
    	for (int i = 0; i < coreHolder.length; i++)
			holder[i] = convert(coreHolder[i]);
    	
    	return holder;
    }
    
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[][] convert(VMTInfoHolder[][] coreHolder)
    {
    	// Null rows are handed to the one-dimensional overload, so they come back as zero-length
    	// rows, not null.
    	if (coreHolder == null)
    		return new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[0][];
    	
    	com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[][] holder = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[coreHolder.length][];
    	
    	
    	for (int i = 0; i < coreHolder.length; i++)
			holder[i] = convert(coreHolder[i]);
    	
    	return holder;
    }
    
    public static VMTInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[] vHolder)
    {
    	if (vHolder == null)
    		return new VMTInfoHolder[0];
    	
    	VMTInfoHolder[] holder = new VMTInfoHolder[vHolder.length];
    	
    	for (int i = 0; i < vHolder.length; i++)
			holder[i] = convert(vHolder[i]);
    	
    	return holder;
    }
    
    public static VMTInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoHolder[][] vHolder)
    {
    	// Same outer rule as the opposite direction: a null outer array gives an empty outer
    	// array, never null.
    	if (vHolder == null)
    		return new VMTInfoHolder[0][];
    	
    	VMTInfoHolder[][] holder = new VMTInfoHolder[vHolder.length][];
    	
    	for (int i = 0; i < vHolder.length; i++)
			holder[i] = convert(vHolder[i]);
    	
    	return holder;
    }

}
