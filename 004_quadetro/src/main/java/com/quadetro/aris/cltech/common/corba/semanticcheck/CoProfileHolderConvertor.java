package com.quadetro.aris.cltech.common.corba.semanticcheck;

/**
 * CORBA to Non-CORBA and vice versa converter class
 * for the type <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder</code>.
 */
public class CoProfileHolderConvertor 
{


	/**
	 * Converts a CORBA instance of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileHolder</code>
	 * into a corresponding non-CORBA instance of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder</code>
	 * 
	 * @param	obj the object to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder</code> object
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder convert(com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileHolder obj)
	{ 

		// handle null values
		if (obj == null) 
		{
			// A null holder maps to null, unlike the array overloads, which return an empty array
			// for null.
			return null;
		}

		com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder __result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder();

		// The wrapped profile goes through CoProfileConvertor, so a holder with a null value
		// yields a holder with a null value.
		__result.value = com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileConvertor.convert(obj.value);


		return __result;
	}

	/** 
	 * Converts a non-CORBA instance of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder</code>
	 * into a corresponding CORBA instance of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileHolder</code>
	 * 
	 * @param	obj the object to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileHolder</code> object
	 */
	public static CoProfileHolder convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder obj)
	{ 
		// handle null values
		if (obj == null) 
		{
			// Same null rule in reverse.
			return null;
		}
		
		CoProfileHolder __result = new CoProfileHolder();

		// A null value again passes through as null.
		__result.value = com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileConvertor.convert(obj.value);


		return __result;
	}


	/**
	 * Converts an array of CORBA instances of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileHolder</code>
	 * into an array of corresponding non-CORBA instances of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder</code>
	 * 
	 * @param	objs the object array to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder</code> Object array
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder[] convert(com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileHolder[] objs)
	{
		// handle null values
		if( objs == null ) {
			// A null array gives an empty array, so callers can iterate without a null check.
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder[0];
		}

		com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder[] results = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder[objs.length];
		// Length and order stay the same; null holders stay null.
		for( int i = 0; i < objs.length; i++ )
		{
			results[i] = convert( objs[i] );
		}

		return results;
	}

	/**
	 * Converts a two dimensional array of CORBA instances of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileHolder</code>
	 * into a two dimensional array of corresponding non-CORBA instances of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder</code>
	 * 
	 * @param	objs the object two dimensional array to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder</code> Object array
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder[][] convert(com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileHolder[][] objs)
	{
		// handle null values
		if( objs == null ) 
		{
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder[][] results = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder[objs.length][];
		for( int i = 0; i < objs.length; i++ )
		{
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// row, e.g. {{h}, null} becomes {{h'}, {}}.
			results[i] = convert( objs[i] );
		}

		return results;
	}

	/**
	 * Converts an array of non-CORBA instances of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder</code>
	 * into an array of corresponding CORBA instances of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileHolder</code>
	 * 
	 * @param	objs the object array to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileHolder</code> Object array
	 */
	public static CoProfileHolder[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder[] objs)
	{
		// handle null values
		if( objs == null ) 
		{
			// Null array in, empty array out, as in the other direction.
			return new CoProfileHolder[0];
		}

		CoProfileHolder[] results = new CoProfileHolder[objs.length];
		for( int i = 0; i < objs.length; i++ )
		{
			results[i] = convert( objs[i] );
		}

		return results;
	}

	/**
	 * Converts a two dimensional array of non-CORBA instances of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder</code>
	 * into a two dimensional array of corresponding CORBA instances of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileHolder</code>
	 * 
	 * @param	objs the object two dimensional array to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileHolder</code> Object array
	 */
	public static CoProfileHolder[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileHolder[][] objs)
	{
		// handle null values
		if( objs == null ) 
		{
			return new CoProfileHolder[0][];
		}

		CoProfileHolder[][] results = new CoProfileHolder[objs.length][];
		for( int i = 0; i < objs.length; i++ )
		{
			// Null rows become zero-length rows here as well.
			results[i] = convert( objs[i] );
		}

		return results;
	}

}
