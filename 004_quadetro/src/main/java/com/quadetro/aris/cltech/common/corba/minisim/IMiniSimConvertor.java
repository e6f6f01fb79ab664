/*
 * Converts MiniSim references between the CORBA IMiniSim type and the core IMiniSimBI interface,
 * singly or in one- and two-dimensional arrays. A CORBA reference is wrapped in a new
 * IMiniSimAdapter, and a core reference is unwrapped to the stub that adapter holds.
 */
package com.quadetro.aris.cltech.common.corba.minisim;

import com.quadetro.aris.cltech.common.core.minisim.IMiniSimBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IMiniSimConvertor
{
    public static IMiniSimBI[] convert( IMiniSim[] obj )
    {
    	// A null array gives an empty array, so in the two-dimensional overloads a null row
    	// becomes an empty row.
    	if ( obj == null )
    	    return new IMiniSimBI[0];
    	IMiniSimBI[] ret = new IMiniSimBI[obj.length];
    	for ( int i = 0; i < obj.length; ++i )
    	    ret[i] = convert(obj[i]);
    	return ret;
    }
    
    public static IMiniSimBI[][] convert( IMiniSim[][] obj )
    {
    	if ( obj == null )
    	    return new IMiniSimBI[0][];
    	IMiniSimBI[][] ret = new IMiniSimBI[obj.length][];
    	for ( int i = 0; i < obj.length; ++i )
    	    ret[i] = convert(obj[i]);
    	return ret;
    }
    
    public static IMiniSim[] convert( IMiniSimBI[] obj )
    {
    	if ( obj == null )
    	    return new IMiniSim[0];
    	IMiniSim[] ret = new IMiniSim[obj.length];
    	for ( int i = 0; i < obj.length; ++i )
    	    ret[i] = convert(obj[i]);
    	return ret;
    }
    
    public static IMiniSim[][] convert( IMiniSimBI[][] obj )
    {
    	if ( obj == null )
    	    return new IMiniSim[0][];
    	IMiniSim[][] ret = new IMiniSim[obj.length][];
    	for ( int i = 0; i < obj.length; ++i )
    	    ret[i] = convert(obj[i]);
    	return ret;
    }
    
    public static IMiniSimBI convert( IMiniSim obj )
    {
        return obj == null ? null : new IMiniSimAdapter(obj);
    }
    
    public static IMiniSim convert( IMiniSimBI obj )
    {
        // The core object must be an instance of the imported AAdapter type, or the cast throws
        // ClassCastException; no new object is created on this path.
        return obj == null ? null : (IMiniSim)( (AAdapter)obj )._getStub();
    }
    
}
