/*
 * Converts VMTInfoList_tHolder, whose value is a VMTInfo array, between ejb.mtadmin and
 * core.mtadmin, singly and as one- and two-dimensional arrays. Each holder conversion passes the
 * whole value array to the array overload of VMTInfoConvertor, which converts it element by
 * element. The array overloads of this class loop over the single-holder conversion.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

public class VMTInfoList_tHolderConvertor
{
    public VMTInfoList_tHolderConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder convert(VMTInfoList_tHolder coreHolder)
    {
        // A null holder gives null.
        if(coreHolder == null)
            return null;

        com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder vHolder = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder();
        
        // The array overload of VMTInfoConvertor is used here, so a holder whose value is null
        // comes back holding a zero-length array, not null. A round trip therefore does not keep a
        // null value.
        vHolder.value = VMTInfoConvertor.convert(coreHolder.value);

        return vHolder;
    }

    public static VMTInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder vHolder)
    {
        if(vHolder == null)
            return null;
        
        VMTInfoList_tHolder coreHolder = new VMTInfoList_tHolder();
        
        // The same null-to-empty rule applies to the value in this direction.
        coreHolder.value = VMTInfoConvertor.convert(vHolder.value);

        return coreHolder;
    }
    
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[] convert(VMTInfoList_tHolder[] coreHolder)
    {
    	// A null array gives a zero-length array; null holders inside it stay null.
    	if (coreHolder == null)
    		return new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[0];
    	
    	com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[] holder = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[coreHolder.length];
    	
    	
    	for (int i = 0; i < coreHolder.length; i++)
			holder[i] = convert(coreHolder[i]);
    	
    	return holder;
    }
    
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[][] convert(VMTInfoList_tHolder[][] coreHolder)
    {
    	// Null rows become zero-length rows through the one-dimensional overload.
    	if (coreHolder == null)
    		return new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[0][];
    	
    	com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[][] holder = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[coreHolder.length][];
    	
    	
    	for (int i = 0; i < coreHolder.length; i++)
			holder[i] = convert(coreHolder[i]);
    	
    	return holder;
    }
    
    public static VMTInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[] vHolder)
    {
    	if (vHolder == null)
    		return new VMTInfoList_tHolder[0];
    	
    	VMTInfoList_tHolder[] holder = new VMTInfoList_tHolder[vHolder.length];
    	
    	
    	for (int i = 0; i < vHolder.length; i++)
			holder[i] = convert(vHolder[i]);
    	
    	return holder;
    }
    
    public static VMTInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfoList_tHolder[][] vHolder)
    {
    	// A null outer array yields an empty outer array of ejb holders.
    	if (vHolder == null)
    		return new VMTInfoList_tHolder[0][];
    	
    	VMTInfoList_tHolder[][] holder = new VMTInfoList_tHolder[vHolder.length][];
    	
    	
    	for (int i = 0; i < vHolder.length; i++)
			holder[i] = convert(vHolder[i]);
    	
    	return holder;
    }

}
