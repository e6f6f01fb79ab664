/*
 * Converts CoRuleParameterListHolder objects between this package and the core package, in both
 * directions, as single objects and as one- and two-dimensional arrays. Each conversion creates a
 * new holder and converts its parameter array through the array overloads of
 * CoRuleParameterConvertor. That class applies any registry-supplied parameter convertor to each
 * element. The holder array overloads call the single-holder overloads element by element.
 */
package com.quadetro.aris.cltech.common.ejb.semanticcheck;

/**
 * Wrapper class for the convert methods.
 */
public class CoRuleParameterListHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder convert( CoRuleParameterListHolder givenObject )
	{
		if ( givenObject == null )
		{
			return null;
		}
		else
		{
			// A new holder is created on each call and no registry lookup is done at the holder
			// level.
			com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder converted = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder();
			copyFromBtoA( converted, givenObject );
			return converted;
		}
	}

	public static CoRuleParameterListHolder convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder givenObject )
	{
		if ( givenObject == null )
		{
			return null;
		}
		else
		{
			CoRuleParameterListHolder converted = new CoRuleParameterListHolder();
			copyFromAtoB(converted, givenObject );
			return converted;
		}
	}
							
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[] convert( CoRuleParameterListHolder [] givenArray )
	{
		if ( givenArray == null )
		{
			// A null input array gives an empty array; a null holder element converts to null.
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[] converted = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[givenArray.length];
		for( int i=0; i<givenArray.length; i++ )
		{
			converted[i] = convert( givenArray[i] );
		}
		return converted;
	}
	
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[][] convert( CoRuleParameterListHolder [][] givenArray )
	{
		if ( givenArray == null )
		{
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[][] converted = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder[givenArray.length][];
		for( int i=0; i<givenArray.length; i++ )
		{
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// array of holders.
			converted[i] = convert( givenArray[i] );
		}
		return converted;
	}
	
	public static CoRuleParameterListHolder[] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder [] givenArray )
	{
		if ( givenArray == null )
		{
			return new CoRuleParameterListHolder[0];
		}
		CoRuleParameterListHolder[] converted = new CoRuleParameterListHolder[givenArray.length];
		for( int i=0; i<givenArray.length; i++ )
		{
			converted[i] = convert( givenArray[i] );
		}
		return converted;
	}
	
	public static CoRuleParameterListHolder[][] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder [][] givenArray )
	{
		if ( givenArray == null )
		{
			return new CoRuleParameterListHolder[0][];
		}
		CoRuleParameterListHolder[][] converted = new CoRuleParameterListHolder[givenArray.length][];
		for( int i=0; i<givenArray.length; i++ )
		{
			converted[i] = convert( givenArray[i] );
		}
		return converted;
	}
	
	private static void copyFromAtoB( CoRuleParameterListHolder converted, com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder givenObject )
	{
		// This goes through the array overload, so a holder with a null array comes out with an
		// empty array, not null. A three-element array whose middle entry is null comes out with
		// three elements and a null in the middle.
		converted.value = CoRuleParameterConvertor.convert( givenObject.value );
	}
	
	private static void copyFromBtoA( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterListHolder converted, CoRuleParameterListHolder givenObject )
	{
		converted.value = CoRuleParameterConvertor.convert( givenObject.value );
	}
}
