package com.quadetro.aris.cltech.common.corba.semanticcheck;

/**
 * CORBA to Non-CORBA and vice versa converter class
 * for the type <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile</code>.
 */
public class CoProfileConvertor 
{


	/**
	 * Converts a CORBA instance of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfile</code>
	 * into a corresponding non-CORBA instance of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile</code>
	 * 
	 * @param	obj the object to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile</code> object
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile convert(com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfile obj)
	{ 

		// handle null values
		if (obj == null) 
		{
			// A null profile maps to null; only the array overloads turn null into an empty array.
			return null;
		}

		// The guid string is shared with the source, not copied; each of the five structured
		// members is handed to its own convertor.
		com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile __result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile();

		// native member 
		__result.m_guid = obj.m_guid;

		// This method adds no per-member null handling; how a null or empty description list
		// converts is up to CoLocalizedDescriptionConvertor.
		__result.m_nameAndDescription = com.quadetro.aris.cltech.common.corba.semanticcheck.CoLocalizedDescriptionConvertor.convert(obj.m_nameAndDescription);

		__result.m_aRuleKindRules = com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileRuleKindRulesConvertor.convert(obj.m_aRuleKindRules);

		__result.m_context = com.quadetro.aris.cltech.common.corba.webreportbase.CoContextConvertor.convert(obj.m_context);

		__result.m_pageFormat = com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatConvertor.convert(obj.m_pageFormat);

		// Each member is converted independently of the others, so the order of these assignments
		// carries no meaning.
		__result.m_protection = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptProtectionConvertor.convert(obj.m_protection);


		return __result;
	}

	/** 
	 * Converts a non-CORBA instance of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile</code>
	 * into a corresponding CORBA instance of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfile</code>
	 * 
	 * @param	obj the object to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfile</code> object
	 */
	public static CoProfile convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile obj)
	{ 
		// handle null values
		if (obj == null) 
		{
			return null;
		}
		
		// The reverse direction uses the same field-by-field mapping, again sharing the guid
		// string by reference.
		CoProfile __result = new CoProfile();

		// Native member 
		__result.m_guid = obj.m_guid;


		__result.m_nameAndDescription = com.quadetro.aris.cltech.common.corba.semanticcheck.CoLocalizedDescriptionConvertor.convert(obj.m_nameAndDescription);

		__result.m_aRuleKindRules = com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfileRuleKindRulesConvertor.convert(obj.m_aRuleKindRules);


		__result.m_context = com.quadetro.aris.cltech.common.corba.webreportbase.CoContextConvertor.convert(obj.m_context);


		__result.m_pageFormat = com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatConvertor.convert(obj.m_pageFormat);

		__result.m_protection = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptProtectionConvertor.convert(obj.m_protection);


		return __result;
	}


	/**
	 * Converts an array of CORBA instances of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfile</code>
	 * into an array of corresponding non-CORBA instances of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile</code>
	 * 
	 * @param	objs the object array to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile</code> Object array
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[] convert(com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfile[] objs)
	{
		// handle null values
		if( objs == null ) {
			// A null input gives an empty array, so the array overloads never return null.
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[0];
		}

		com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[] results = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[objs.length];
		// Length and order are preserved; null entries stay null through the single-profile
		// overload.
		for( int i = 0; i < objs.length; i++ )
		{
			results[i] = convert( objs[i] );
		}

		return results;
	}

	/**
	 * Converts a two dimensional array of CORBA instances of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfile</code>
	 * into a two dimensional array of corresponding non-CORBA instances of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile</code>
	 * 
	 * @param	objs the object two dimensional array to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile</code> Object array
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[][] convert(com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfile[][] objs)
	{
		// handle null values
		if( objs == null ) 
		{
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[0][];
		}

		com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[][] results = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[objs.length][];
		for( int i = 0; i < objs.length; i++ )
		{
			// Rows go through the one-dimensional overload, so a null row becomes an empty row:
			// {{p}, null} turns into {{p'}, {}}.
			results[i] = convert( objs[i] );
		}

		return results;
	}

	/**
	 * Converts an array of non-CORBA instances of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile</code>
	 * into an array of corresponding CORBA instances of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfile</code>
	 * 
	 * @param	objs the object array to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfile</code> Object array
	 */
	public static CoProfile[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[] objs)
	{
		// handle null values
		if( objs == null ) 
		{
			// Same rule as the other direction: null array in, empty array out.
			return new CoProfile[0];
		}

		CoProfile[] results = new CoProfile[objs.length];
		for( int i = 0; i < objs.length; i++ )
		{
			results[i] = convert( objs[i] );
		}

		return results;
	}

	/**
	 * Converts a two dimensional array of non-CORBA instances of <code>com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile</code>
	 * into a two dimensional array of corresponding CORBA instances of <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfile</code>
	 * 
	 * @param	objs the object two dimensional array to be converted
	 * @return	the converted <code>com.quadetro.aris.cltech.common.corba.semanticcheck.CoProfile</code> Object array
	 */
	public static CoProfile[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile[][] objs)
	{
		// handle null values
		if( objs == null ) 
		{
			return new CoProfile[0][];
		}

		CoProfile[][] results = new CoProfile[objs.length][];
		for( int i = 0; i < objs.length; i++ )
		{
			// Null rows again come back as zero-length rows.
			results[i] = convert( objs[i] );
		}

		return results;
	}

}
