/*
 * Converts IAttrMaintainProgressResult holders between this package's CORBA holder and the core
 * package's holder, for single holders and for one- and two-dimensional arrays. A single
 * conversion creates a new holder and converts its value through
 * IAttrMaintainProgressResultConvertor. Array overloads allocate an array of equal length and
 * convert each element through overload resolution, so a 2-D array goes through the 1-D overload
 * and then the single one. A null holder yields null, but a null array yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

/**
 * Converts IAttrMaintainProgressResult holders
 * between the corba and the core types, in both directions
 */
public class IAttrMaintainProgressResultHolderConvertor 
{

	/**
	 * Despite the parameter names, the argument here is this package's CORBA holder and the result
	 * is the core holder.
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultHolder convert( IAttrMaintainProgressResultHolder coreHolder )
	{
		if( coreHolder == null )
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultHolder corbaHolder = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultHolder();

		corbaHolder.value = IAttrMaintainProgressResultConvertor.convert( coreHolder.value );

		return corbaHolder;
	}
	
	
	public static IAttrMaintainProgressResultHolder convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultHolder corbaHolder )
	{
		if( corbaHolder == null )
		{
			return null;
		}
		
		IAttrMaintainProgressResultHolder coreHolder = new IAttrMaintainProgressResultHolder();
		
		coreHolder.value = IAttrMaintainProgressResultConvertor.convert( corbaHolder.value );

		return coreHolder;
	}
	
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultHolder[] convert( IAttrMaintainProgressResultHolder coreHolderArray[])
	{
		// A null array maps to a length-0 array, not null, so callers can iterate the result
		// without a null check.
		if ( coreHolderArray == null )
		{
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultHolder[0];
		}
		
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultHolder[] corbaHolderArray = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultHolder[ coreHolderArray.length];
	    
	    for( int i = 0; i < coreHolderArray.length; i++ )
	    {
	    	// A null element maps to null through the single-holder overload, so the output keeps
	    	// the input's length and positions.
	    	corbaHolderArray[i] = convert( coreHolderArray[i] );
	    }
		
		return corbaHolderArray;
	}

	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultHolder[][] convert( IAttrMaintainProgressResultHolder coreHolderArray[][])
	{
		if ( coreHolderArray == null )
		{
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultHolder[0][];
		}
		
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultHolder[][] corbaHolderArray = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultHolder[ coreHolderArray.length][];
	    
	    for( int i = 0; i < coreHolderArray.length; i++ )
	    {
	    	// Each row goes through the 1-D overload, so a null row becomes an empty row: {{h},
	    	// null} becomes {{h'}, {}}.
	    	corbaHolderArray[i] = convert( coreHolderArray[i] );
	    }
		
		return corbaHolderArray;
	}


	public static IAttrMaintainProgressResultHolder[] convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultHolder corbaHolderArray[])
	{
		if ( corbaHolderArray == null )
		{
			return new IAttrMaintainProgressResultHolder[0];
		}
		
		IAttrMaintainProgressResultHolder[] coreHolderArray = new IAttrMaintainProgressResultHolder[ corbaHolderArray.length];
	    
	    for( int i = 0; i < corbaHolderArray.length; i++ )
	    {
	    	// The mirror direction keeps the same rules: a null holder stays null and the array
	    	// length is preserved.
	    	coreHolderArray[i] = convert( corbaHolderArray[i] );
	    }
		
		return coreHolderArray;
	}

	public static IAttrMaintainProgressResultHolder[][] convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultHolder corbaHolderArray[][])
	{
		if ( corbaHolderArray == null )
		{
			return new IAttrMaintainProgressResultHolder[0][];
		}
		
		IAttrMaintainProgressResultHolder[][] coreHolderArray = new IAttrMaintainProgressResultHolder[ corbaHolderArray.length][];
	    
	    for( int i = 0; i < corbaHolderArray.length; i++ )
	    {
	    	// As in the other direction, a null inner row becomes an empty array rather than null.
	    	coreHolderArray[i] = convert( corbaHolderArray[i] );
	    }
		
		return coreHolderArray;
	}
}
