/*
 * Converts holders of default-connection info between the ejb.mtadmin
 * VMTDefaultConnectionsInfoHolder and the core.mtadmin class of the same name, in both directions.
 * The single-holder overloads build a new holder and pass its value to
 * VMTDefaultConnectionsInfoConvertor. The array overloads call the single-holder overloads once
 * per element, and the two-dimensional overloads call the one-dimensional ones once per row. Which
 * overload runs is chosen by the static type of the argument.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

public class VMTDefaultConnectionsInfoHolderConvertor
{
    /**
     * The constructor does nothing; every method is static.
     */
    public VMTDefaultConnectionsInfoHolderConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder convert(VMTDefaultConnectionsInfoHolder coreHolder)
    {
        // A null holder yields null, not an empty holder.
        if(coreHolder == null)
            return null;

        com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder vHolder = new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder();
        
        // Only the holder is new here; how the value itself is converted, including a null value,
        // is decided by VMTDefaultConnectionsInfoConvertor.
        vHolder.value = VMTDefaultConnectionsInfoConvertor.convert(coreHolder.value);

        return vHolder;
    }

    public static VMTDefaultConnectionsInfoHolder convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder vHolder)
    {
        if(vHolder == null)
            return null;
        
        VMTDefaultConnectionsInfoHolder coreHolder = new VMTDefaultConnectionsInfoHolder();
        
        coreHolder.value = VMTDefaultConnectionsInfoConvertor.convert(vHolder.value);

        return coreHolder;
    }
    
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder[] convert(VMTDefaultConnectionsInfoHolder[] coreHolder)
    {
    	// A null array gives a zero-length array rather than null. A null element inside a
    	// non-null array stays null, because the single-holder overload returns null for it.
    	if (coreHolder == null)
    		return new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder[0];
    	
    	com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder[] holder = new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder[coreHolder.length];
    	
    	
    	for (int i = 0; i < coreHolder.length; i++)
			holder[i] = convert(coreHolder[i]);
    	
    	return holder;
    }
    
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder[][] convert(VMTDefaultConnectionsInfoHolder[][] coreHolder)
    {
    	// Rows are converted by the one-dimensional overload, so a null row becomes a zero-length
    	// row: {{a, null}, null} comes back as {{a', null}, {}}.
    	if (coreHolder == null)
    		return new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder[0][];
    	
    	com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder[][] holder = new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder[coreHolder.length][];
    	
    	
    	for (int i = 0; i < coreHolder.length; i++)
			holder[i] = convert(coreHolder[i]);
    	
    	return holder;
    }
    
    public static VMTDefaultConnectionsInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder[] vHolder)
    {
    	if (vHolder == null)
    		return new VMTDefaultConnectionsInfoHolder[0];
    	
    	VMTDefaultConnectionsInfoHolder[] holder = new VMTDefaultConnectionsInfoHolder[vHolder.length];
    	
    	for (int i = 0; i < vHolder.length; i++)
			holder[i] = convert(vHolder[i]);
    	
    	return holder;
    }
    
    public static VMTDefaultConnectionsInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfoHolder[][] vHolder)
    {
    	// This mirrors the other two-dimensional direction: a null outer array gives an empty
    	// array, and null rows become empty rows.
    	if (vHolder == null)
    		return new VMTDefaultConnectionsInfoHolder[0][];
    	
    	VMTDefaultConnectionsInfoHolder[][] holder = new VMTDefaultConnectionsInfoHolder[vHolder.length][];
    	
    	for (int i = 0; i < vHolder.length; i++)
			holder[i] = convert(vHolder[i]);
    	
    	return holder;
    }

}
