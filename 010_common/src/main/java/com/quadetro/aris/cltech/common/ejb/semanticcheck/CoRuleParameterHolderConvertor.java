/*
 * Converts CoRuleParameterHolder objects between this package and the core package, in both
 * directions, as single objects and as one- and two-dimensional arrays. Unlike
 * CoRuleParameterConvertor, it consults no user-defined convertor from the registry, so every
 * conversion builds a new holder. The wrapped parameter is handed to CoRuleParameterConvertor, and
 * that is where any registered parameter convertor gets applied. The array overloads reach each
 * element through the single-object overloads.
 */
package com.quadetro.aris.cltech.common.ejb.semanticcheck;

/**
 * Wrapper class for the convert methods.
 */
public class CoRuleParameterHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder convert( CoRuleParameterHolder givenObject )
	{
		if ( givenObject == null )
		{
			return null;
		}
		else
		{
			// A new holder is always created here; its value is filled afterwards by copyFromBtoA,
			// which keeps a null inner parameter as null.
			com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder converted = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder();
			copyFromBtoA( converted, givenObject );
			return converted;
		}
	}

	public static CoRuleParameterHolder convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder givenObject )
	{
		if ( givenObject == null )
		{
			return null;
		}
		else
		{
			CoRuleParameterHolder converted = new CoRuleParameterHolder();
			copyFromAtoB(converted, givenObject );
			return converted;
		}
	}
							
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder[] convert( CoRuleParameterHolder [] givenArray )
	{
		if ( givenArray == null )
		{
			// A null array gives an empty array, not null, so callers can iterate the result
			// directly; a null holder inside the array converts to null.
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder[0];
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder[] converted = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder[givenArray.length];
		for( int i=0; i<givenArray.length; i++ )
		{
			converted[i] = convert( givenArray[i] );
		}
		return converted;
	}
	
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder[][] convert( CoRuleParameterHolder [][] givenArray )
	{
		if ( givenArray == null )
		{
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder[][] converted = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder[givenArray.length][];
		for( int i=0; i<givenArray.length; i++ )
		{
			// A null row becomes an empty row through the one-dimensional overload, so the
			// result's length always matches the input's outer length.
			converted[i] = convert( givenArray[i] );
		}
		return converted;
	}
	
	public static CoRuleParameterHolder[] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder [] givenArray )
	{
		if ( givenArray == null )
		{
			return new CoRuleParameterHolder[0];
		}
		CoRuleParameterHolder[] converted = new CoRuleParameterHolder[givenArray.length];
		for( int i=0; i<givenArray.length; i++ )
		{
			converted[i] = convert( givenArray[i] );
		}
		return converted;
	}
	
	public static CoRuleParameterHolder[][] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder [][] givenArray )
	{
		if ( givenArray == null )
		{
			return new CoRuleParameterHolder[0][];
		}
		CoRuleParameterHolder[][] converted = new CoRuleParameterHolder[givenArray.length][];
		for( int i=0; i<givenArray.length; i++ )
		{
			converted[i] = convert( givenArray[i] );
		}
		return converted;
	}
	
	private static void copyFromAtoB( CoRuleParameterHolder converted, com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder givenObject )
	{
		// The inner parameter is converted rather than shared, so the new holder never points at
		// an object of the other package's type.
		converted.value = CoRuleParameterConvertor.convert( givenObject.value );
	}
	
	private static void copyFromBtoA( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder converted, CoRuleParameterHolder givenObject )
	{
		converted.value = CoRuleParameterConvertor.convert( givenObject.value );
	}
}
