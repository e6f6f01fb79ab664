package com.quadetro.aris.cltech.common.corba.semanticcheck;

/**
 * CORBA to Non-CORBA and vice versa converter class
 * for the type <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo</code>.
 */
public class CoProfileImportInfoConvertor 
{


	/**
	 * Converts a CORBA instance of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileImportInfo</code>
	 * into a corresponding non-CORBA instance of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo</code>
	 * 
	 * @param	obj the object to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo</code> object
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo convert(com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileImportInfo obj)
	{ 

		// handle null values
		if (obj == null) 
		{
			// Null maps to null; the array overloads map null to an empty array instead.
			return null;
		}

		// Both fields are plain strings, so the result shares them with the source and no nested
		// convertor is involved.
		com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo __result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo();

		// native member 
		__result.m_sImportedProfileGUID = obj.m_sImportedProfileGUID;

		// native member 
		__result.m_message = obj.m_message;


		return __result;
	}

	/** 
	 * Converts a non-CORBA instance of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo</code>
	 * into a corresponding CORBA instance of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileImportInfo</code>
	 * 
	 * @param	obj the object to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileImportInfo</code> object
	 */
	public static CoProfileImportInfo convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo obj)
	{ 
		// handle null values
		if (obj == null) 
		{
			// Same null rule for the reverse direction.
			return null;
		}
		
		// Strings are shared here as well, so converting there and back yields the same two string
		// values.
		CoProfileImportInfo __result = new CoProfileImportInfo();

		// Native member 
		__result.m_sImportedProfileGUID = obj.m_sImportedProfileGUID;


		// Native member 
		__result.m_message = obj.m_message;


		return __result;
	}


	/**
	 * Converts an array of CORBA instances of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileImportInfo</code>
	 * into an array of corresponding non-CORBA instances of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo</code>
	 * 
	 * @param	objs the object array to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo</code> Object array
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[] convert(com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileImportInfo[] objs)
	{
		// handle null values
		if( objs == null ) {
			// An empty array is returned for null, so callers need no null check.
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[0];
		}

		com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[] results = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[objs.length];
		// Length and order are preserved; null elements stay null.
		for( int i = 0; i < objs.length; i++ )
		{
			results[i] = convert( objs[i] );
		}

		return results;
	}

	/**
	 * Converts a two dimensional array of CORBA instances of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileImportInfo</code>
	 * into a two dimensional array of corresponding non-CORBA instances of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo</code>
	 * 
	 * @param	objs the object two dimensional array to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo</code> Object array
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[][] convert(com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileImportInfo[][] objs)
	{
		// handle null values
		if( objs == null ) 
		{
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[0][];
		}

		com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[][] results = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[objs.length][];
		for( int i = 0; i < objs.length; i++ )
		{
			// Rows use the one-dimensional overload, so a null row comes back empty: {{i}, null}
			// becomes {{i'}, {}}.
			results[i] = convert( objs[i] );
		}

		return results;
	}

	/**
	 * Converts an array of non-CORBA instances of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo</code>
	 * into an array of corresponding CORBA instances of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileImportInfo</code>
	 * 
	 * @param	objs the object array to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileImportInfo</code> Object array
	 */
	public static CoProfileImportInfo[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[] objs)
	{
		// handle null values
		if( objs == null ) 
		{
			// Null array in, empty array out, as in the other direction.
			return new CoProfileImportInfo[0];
		}

		CoProfileImportInfo[] results = new CoProfileImportInfo[objs.length];
		for( int i = 0; i < objs.length; i++ )
		{
			results[i] = convert( objs[i] );
		}

		return results;
	}

	/**
	 * Converts a two dimensional array of non-CORBA instances of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo</code>
	 * into a two dimensional array of corresponding CORBA instances of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileImportInfo</code>
	 * 
	 * @param	objs the object two dimensional array to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileImportInfo</code> Object array
	 */
	public static CoProfileImportInfo[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo[][] objs)
	{
		// handle null values
		if( objs == null ) 
		{
			return new CoProfileImportInfo[0][];
		}

		CoProfileImportInfo[][] results = new CoProfileImportInfo[objs.length][];
		for( int i = 0; i < objs.length; i++ )
		{
			// Null rows become zero-length rows here too.
			results[i] = convert( objs[i] );
		}

		return results;
	}

}
