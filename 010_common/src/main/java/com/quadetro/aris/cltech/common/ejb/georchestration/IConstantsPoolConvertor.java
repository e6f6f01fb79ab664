package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Converts one type into another.
 *
 */
public class IConstantsPoolConvertor
{

    /**
     * Converts a stub holder of the corresponding stub type into a local type.
     *
     * @param stubHolder may be <code>null</code>
     * @return the local type
     */
    public static IConstantsPoolBI convert(StubHolder stubHolder)
    {
    	if (stubHolder == null)
    	{
    		return null;
    	} 

    	// The registry is looked up by the remote interface name. A registered convertor replaces
    	// adapter creation and must return an IConstantsPoolBI, or the cast throws
    	// ClassCastException.
    	IConvertor userDefConvertor = ARegistry.getUserDefConvertor(IConstantsPool.class.getName());
    	if (userDefConvertor != null)
    	{
    		return (IConstantsPoolBI)userDefConvertor.convert(stubHolder);
    	}
    	
    	// no custom convertor 
    	return new IConstantsPoolAdapter(stubHolder.getKey(), (IConstantsPool)stubHolder.getStub());
    }

    /**
     * Converts a local type into a stub holder of the corresponding stub type.
     *
     * @param ibMonIfc may be <code>null</code>
     * @return stub holder of the corresponding stub type
     */
    public static StubHolder convert(IConstantsPoolBI ibMonIfc)
    {
    	if (ibMonIfc == null)
    	{
    		return null;
    	}             

    	// Same key as the opposite direction, so one registered convertor must handle both
    	// conversions and return a StubHolder here.
    	IConvertor userDefConvertor = ARegistry.getUserDefConvertor(IConstantsPool.class.getName());
    	// Without a registered convertor, the input must be an AAdapter holding an IConstantsPool
    	// stub, or the casts below throw ClassCastException.
    	if (userDefConvertor != null)
    	{
    		return (StubHolder)userDefConvertor.convert(ibMonIfc);
    	}
    	
    	// no custom convertor                                                                                              
		AAdapter adapter = (AAdapter) ibMonIfc;
	
		// The adapter's key and stub are reused, so the holder refers to the same remote object as
		// the adapter.
		return new StubHolder(adapter._getKey(), (IConstantsPool)adapter._getStub());    	

	}

    /**
     * Converts an array of stub holders of the corresponding stub type into an array of local types.
     *
     * @param stubHolders may be <code>null</code>
     * @return the local types
     */
    public static IConstantsPoolBI[] convert(StubHolder[] stubHolders)
    {
    	if (stubHolders == null)
    	{
    		// A null array yields an empty array, while null holders inside it map to null.
    		return new IConstantsPoolBI[0];
    	}

    	IConstantsPoolBI[] ibMonIfcs = new IConstantsPoolBI[stubHolders.length];

    	for (int i = 0; i < stubHolders.length; i++)
    	{            
			ibMonIfcs[i] = convert(stubHolders[i]);
    	}

    	return ibMonIfcs;
    }

    /**
     * Converts a matrix of stub holders of the corresponding stub type into a matrix of local types.
     *
     * @param stubHolders may be <code>null</code>
     * @return the local types
     */
    public static IConstantsPoolBI[][] convert(StubHolder[][] stubHolders)
    {
    	if (stubHolders == null)
    	{
    		// Rows go through the array overload, so a null row becomes an empty row.
    		return new IConstantsPoolBI[0][];
    	}

    	IConstantsPoolBI[][] ibMonIfcs = new IConstantsPoolBI[stubHolders.length][];

    	for (int i = 0; i < stubHolders.length; i++)
    	{
    		ibMonIfcs[i] = convert(stubHolders[i]);
    	}

    	return ibMonIfcs;
    }

    /**
     * Converts an array of local types into an array of stub holders of the corresponding stub type.
     *
     * @param ibMonIfcs may be <code>null</code>
     * @return stub holder of the corresponding stub type
     */
    public static StubHolder[] convert(IConstantsPoolBI[] ibMonIfcs)
    {
    	if (ibMonIfcs == null)
    	{
    		// A null array yields an empty array. Null entries stay null.
    		return new StubHolder[0];
    	}

    	StubHolder[] stubHolders = new StubHolder[ibMonIfcs.length];

    	for (int i = 0; i < ibMonIfcs.length; i++)
    	{
    		stubHolders[i] = convert(ibMonIfcs[i]);
    	}

    	return stubHolders;

    }

    /**
     * Converts a matrix of local types into a matrix of stub holders of the corresponding stub type.
     *
     * @param ibMonIfcs may be <code>null</code>
     * @return stub holder of the corresponding stub type
     */
    public static StubHolder[][] convert(IConstantsPoolBI[][] ibMonIfcs)
    {
    	if (ibMonIfcs == null)
    	{
    		// A null row becomes an empty row in the result.
    		return new StubHolder[0][];
    	}

    	StubHolder[][] stubHolders = new StubHolder[ibMonIfcs.length][];

    	for (int i = 0; i < ibMonIfcs.length; i++)
    	{
    		stubHolders[i] = convert(ibMonIfcs[i]);
    	}

    	return stubHolders;

    }


}
