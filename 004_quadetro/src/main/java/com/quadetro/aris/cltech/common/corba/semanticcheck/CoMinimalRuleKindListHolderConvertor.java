package com.quadetro.aris.cltech.common.corba.semanticcheck;

/**
 * CORBA to Non-CORBA and vice versa converter class
 * for the type <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder</code>.
 */
public class CoMinimalRuleKindListHolderConvertor 
{


	/**
	 * Converts a CORBA instance of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoMinimalRuleKindListHolder</code>
	 * into a corresponding non-CORBA instance of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder</code>
	 * 
	 * @param	obj the object to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder</code> object
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder convert(com.quadetro.aris.cltech.common.corba.semanticcheck.CoMinimalRuleKindListHolder obj)
	{ 

		// handle null values
		if (obj == null) 
		{
			// A null holder maps to null, whereas the array overloads below map a null array to an
			// empty one.
			return null;
		}

		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder __result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder();

		// Only the wrapped array is carried over; what a null or empty value turns into is decided
		// by CoMinimalRuleKindConvertor.
		__result.value = com.quadetro.aris.cltech.common.corba.semanticcheck.CoMinimalRuleKindConvertor.convert(obj.value);


		return __result;
	}

	/** 
	 * Converts a non-CORBA instance of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder</code>
	 * into a corresponding CORBA instance of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoMinimalRuleKindListHolder</code>
	 * 
	 * @param	obj the object to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoMinimalRuleKindListHolder</code> object
	 */
	public static CoMinimalRuleKindListHolder convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder obj)
	{ 
		// handle null values
		if (obj == null) 
		{
			// Same null rule in the reverse direction, so null stays null across a round trip.
			return null;
		}
		
		CoMinimalRuleKindListHolder __result = new CoMinimalRuleKindListHolder();

		__result.value = com.quadetro.aris.cltech.common.corba.semanticcheck.CoMinimalRuleKindConvertor.convert(obj.value);


		return __result;
	}


	/**
	 * Converts an array of CORBA instances of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoMinimalRuleKindListHolder</code>
	 * into an array of corresponding non-CORBA instances of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder</code>
	 * 
	 * @param	objs the object array to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder</code> Object array
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder[] convert(com.quadetro.aris.cltech.common.corba.semanticcheck.CoMinimalRuleKindListHolder[] objs)
	{
		// handle null values
		if( objs == null ) {
			// Callers get an empty array instead of null and can loop without a null check; the
			// difference between null and empty is lost here.
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder[0];
		}

		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder[] results = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder[objs.length];
		// The output keeps the input length and order; a null element stays null through the
		// single-holder overload.
		for( int i = 0; i < objs.length; i++ )
		{
			results[i] = convert( objs[i] );
		}

		return results;
	}

	/**
	 * Converts a two dimensional array of CORBA instances of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoMinimalRuleKindListHolder</code>
	 * into a two dimensional array of corresponding non-CORBA instances of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder</code>
	 * 
	 * @param	objs the object two dimensional array to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder</code> Object array
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder[][] convert(com.quadetro.aris.cltech.common.corba.semanticcheck.CoMinimalRuleKindListHolder[][] objs)
	{
		// handle null values
		if( objs == null ) 
		{
			// A null outer array yields a zero-length outer array.
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder[][] results = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder[objs.length][];
		for( int i = 0; i < objs.length; i++ )
		{
			// Each row goes through the one-dimensional overload, so a null row comes back as an
			// empty row, not null. For example, {{a}, null} becomes {{a'}, {}}.
			results[i] = convert( objs[i] );
		}

		return results;
	}

	/**
	 * Converts an array of non-CORBA instances of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder</code>
	 * into an array of corresponding CORBA instances of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoMinimalRuleKindListHolder</code>
	 * 
	 * @param	objs the object array to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoMinimalRuleKindListHolder</code> Object array
	 */
	public static CoMinimalRuleKindListHolder[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder[] objs)
	{
		// handle null values
		if( objs == null ) 
		{
			// Mirrors the other direction: null in, empty array out.
			return new CoMinimalRuleKindListHolder[0];
		}

		CoMinimalRuleKindListHolder[] results = new CoMinimalRuleKindListHolder[objs.length];
		for( int i = 0; i < objs.length; i++ )
		{
			results[i] = convert( objs[i] );
		}

		return results;
	}

	/**
	 * Converts a two dimensional array of non-CORBA instances of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder</code>
	 * into a two dimensional array of corresponding CORBA instances of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoMinimalRuleKindListHolder</code>
	 * 
	 * @param	objs the object two dimensional array to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoMinimalRuleKindListHolder</code> Object array
	 */
	public static CoMinimalRuleKindListHolder[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindListHolder[][] objs)
	{
		// handle null values
		if( objs == null ) 
		{
			return new CoMinimalRuleKindListHolder[0][];
		}

		CoMinimalRuleKindListHolder[][] results = new CoMinimalRuleKindListHolder[objs.length][];
		for( int i = 0; i < objs.length; i++ )
		{
			// Null rows become zero-length rows here too, because the one-dimensional overload
			// handles them.
			results[i] = convert( objs[i] );
		}

		return results;
	}

}
