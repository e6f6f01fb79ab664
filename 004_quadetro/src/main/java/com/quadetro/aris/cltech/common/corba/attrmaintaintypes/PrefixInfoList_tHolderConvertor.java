/*
 * Converts PrefixInfoList_t holders between this package's CORBA holder and the core package's
 * holder, singly and as one- and two-dimensional arrays. A single conversion builds a new holder
 * whose SPrefixInfo array is converted by SPrefixInfoConvertor. Array overloads keep the input
 * length and convert each element through the narrower overload.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

/**
 * Converts PrefixInfoList_t holders
 * between the corba and the core types, in both directions
 */
public class PrefixInfoList_tHolderConvertor 
{

	/**
	 * The argument is this package's CORBA holder despite its name. A null holder returns null,
	 * and otherwise a fresh core holder receives the converted array.
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder convert( PrefixInfoList_tHolder coreHolder )
	{
		if( coreHolder == null )
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder corbaHolder = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder();

		corbaHolder.value = SPrefixInfoConvertor.convert( coreHolder.value );

		return corbaHolder;
	}
	
	
	public static PrefixInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder corbaHolder )
	{
		if( corbaHolder == null )
		{
			return null;
		}
		
		PrefixInfoList_tHolder coreHolder = new PrefixInfoList_tHolder();
		
		coreHolder.value = SPrefixInfoConvertor.convert( corbaHolder.value );

		return coreHolder;
	}
	
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[] convert( PrefixInfoList_tHolder coreHolderArray[])
	{
		// A null array yields a length-0 array rather than null.
		if ( coreHolderArray == null )
		{
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[0];
		}
		
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[] corbaHolderArray = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[ coreHolderArray.length];
	    
	    for( int i = 0; i < coreHolderArray.length; i++ )
	    {
	    	// A null holder element yields a null element, so positions line up with the input.
	    	corbaHolderArray[i] = convert( coreHolderArray[i] );
	    }
		
		return corbaHolderArray;
	}

	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[][] convert( PrefixInfoList_tHolder coreHolderArray[][])
	{
		if ( coreHolderArray == null )
		{
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[0][];
		}
		
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[][] corbaHolderArray = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder[ coreHolderArray.length][];
	    
	    for( int i = 0; i < coreHolderArray.length; i++ )
	    {
	    	// Rows go through the 1-D overload, so a null row becomes an empty row: {{h}, null}
	    	// becomes {{h'}, {}}.
	    	corbaHolderArray[i] = convert( coreHolderArray[i] );
	    }
		
		return corbaHolderArray;
	}


	public static PrefixInfoList_tHolder[] convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder corbaHolderArray[])
	{
		if ( corbaHolderArray == null )
		{
			return new PrefixInfoList_tHolder[0];
		}
		
		PrefixInfoList_tHolder[] coreHolderArray = new PrefixInfoList_tHolder[ corbaHolderArray.length];
	    
	    for( int i = 0; i < corbaHolderArray.length; i++ )
	    {
	    	// Each element passes through the core-to-CORBA single overload, which maps null to
	    	// null.
	    	coreHolderArray[i] = convert( corbaHolderArray[i] );
	    }
		
		return coreHolderArray;
	}

	public static PrefixInfoList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder corbaHolderArray[][])
	{
		if ( corbaHolderArray == null )
		{
			return new PrefixInfoList_tHolder[0][];
		}
		
		PrefixInfoList_tHolder[][] coreHolderArray = new PrefixInfoList_tHolder[ corbaHolderArray.length][];
	    
	    for( int i = 0; i < corbaHolderArray.length; i++ )
	    {
	    	// As in the other direction, a null inner row becomes an empty array instead of null.
	    	coreHolderArray[i] = convert( corbaHolderArray[i] );
	    }
		
		return coreHolderArray;
	}
}
