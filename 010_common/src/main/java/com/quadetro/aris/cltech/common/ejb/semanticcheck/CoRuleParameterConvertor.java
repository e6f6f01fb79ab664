/*
 * Converts rule parameter objects between this package's CoRuleParameter and the core package's
 * CoRuleParameter, in both directions, as single objects and as one- and two-dimensional arrays. A
 * single conversion first asks ARegistry for a user-defined convertor and, if there is one,
 * returns its result cast to the target type. Otherwise it builds a new target object and copies
 * key and value across with the private copy helpers. The array overloads call the single-object
 * overloads for each element, and the two-dimensional ones call the one-dimensional ones for each
 * row.
 */
package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Wrapper class for the convert methods.
 */
public class CoRuleParameterConvertor
{
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter convert( CoRuleParameter givenObject )
	{
		if ( givenObject == null )
		{
			return null;
		}
		else
		{
			// The lookup key is the class name of this package's CoRuleParameter, and the reverse
			// overload uses the same key, so one registered convertor is asked to handle input of
			// either type.
			IConvertor convertor = ARegistry.getUserDefConvertor(CoRuleParameter.class.getName());
			if( convertor != null )
			{
				// The registered convertor's result is cast straight to the core type, so a
				// convertor that returns any other class makes this throw ClassCastException
				// rather than fall back to the field copy.
				return (com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter)convertor.convert( givenObject );
			}
			com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter converted = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter();

			// Reached only when no convertor is registered; key and value are assigned directly,
			// so reference-typed fields end up shared between source and result.
			copyFromBtoA( converted, givenObject );
			return converted;
		}
	}

	public static CoRuleParameter convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter givenObject )
	{
		if ( givenObject == null )
		{
			return null;
		}
		else
		{
			IConvertor convertor = ARegistry.getUserDefConvertor(CoRuleParameter.class.getName());
			if( convertor != null )
			{
				return (CoRuleParameter)convertor.convert( givenObject );
			}
			CoRuleParameter converted = new CoRuleParameter();
			copyFromAtoB(converted, givenObject );
			return converted;
		}
	}
							
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter[] convert( CoRuleParameter [] givenArray )
	{
		if ( givenArray == null )
		{
			// A null array yields an empty array rather than null, unlike the single-object
			// overload; null elements inside a non-null array still come back as null.
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter[0];
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter[] converted = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter[givenArray.length];
		for( int i=0; i<givenArray.length; i++ )
		{
			converted[i] = convert( givenArray[i] );
		}
		return converted;
	}
	
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter[][] convert( CoRuleParameter [][] givenArray )
	{
		if ( givenArray == null )
		{
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter[0][];
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter[][] converted = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter[givenArray.length][];
		for( int i=0; i<givenArray.length; i++ )
		{
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// row; for example {null, {p}} converts to {{}, {p'}}.
			converted[i] = convert( givenArray[i] );
		}
		return converted;
	}
	
	public static CoRuleParameter[] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter [] givenArray )
	{
		if ( givenArray == null )
		{
			return new CoRuleParameter[0];
		}
		CoRuleParameter[] converted = new CoRuleParameter[givenArray.length];
		for( int i=0; i<givenArray.length; i++ )
		{
			converted[i] = convert( givenArray[i] );
		}
		return converted;
	}
	
	public static CoRuleParameter[][] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter [][] givenArray )
	{
		if ( givenArray == null )
		{
			return new CoRuleParameter[0][];
		}
		CoRuleParameter[][] converted = new CoRuleParameter[givenArray.length][];
		for( int i=0; i<givenArray.length; i++ )
		{
			converted[i] = convert( givenArray[i] );
		}
		return converted;
	}
	
	/**
	 * The helpers take the target first and the source second, and the pair must be updated
	 * together if fields are added to either type.
	 */
	private static void copyFromAtoB( CoRuleParameter converted, com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter givenObject )
	{
		converted.key = givenObject.key;
		converted.value = givenObject.value;
	}
	
	private static void copyFromBtoA( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter converted, CoRuleParameter givenObject )
	{
		converted.key = givenObject.key;
		converted.value = givenObject.value;
	}
}
