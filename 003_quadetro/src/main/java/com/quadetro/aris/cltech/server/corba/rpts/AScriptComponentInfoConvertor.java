package com.quadetro.aris.cltech.server.corba.rpts;

/**
 * Copies the struct field by field between this package and the core rpts package. Sharing the
 * name reference cannot carry later edits across, since String is immutable.
 */
public class AScriptComponentInfoConvertor
{

	/**
	 * Returns a new struct, or null for null input.
	 */
	public static com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo convert(AScriptComponentInfo h)
	{
		if( h == null )
			return null;
		com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo out = 
			new com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo();
		
		out.m_nComponentID = h.m_nComponentID;
		out.m_sInternalName = h.m_sInternalName;
		
		return out;
	}
	
	/**
	 * Create a Corba entity given an AML entity.
	 * 
	 * @param h the AML entity to convert, may be null
	 * @return the corresponding Corba entity, or null if h is null
	 */ 
	public static AScriptComponentInfo convert(com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo h)
	{
		if( h == null )
			return null;
		AScriptComponentInfo out = new AScriptComponentInfo();
		
		out.m_nComponentID = h.m_nComponentID;
		out.m_sInternalName = h.m_sInternalName;
		
		return out;

	}

	/**
	 * Create and fill an array of AML entities given an array of Corba entities.
	 * 
	 * @param h the Corba entity array, if null an empty array of AML entities
	 * will be returned
	 * @return the corresponding instance of the array of AML entities
	 */
	public static com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo[] convert(AScriptComponentInfo[] h)
	{
		// Null input gives an empty array, not null. Null elements stay null in the result.
		if( h == null )
			return new com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo[0];
		com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo out[] = 
			new com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo[h.length];
		
		for( int i = 0; i < h.length; ++i)
			out[i] = convert(h[i]);
			
		return out;
	}
	
	/**
	 * Create and fill an array of AML entities given an array of Corba entities.
	 * 
	 * @param h the Corba entity array, if null an empty array of array of AML entities
	 * will be returned
	 * @return the corresponding instance of the array of array of AML entities
	 */
	public static com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo[][] convert(AScriptComponentInfo[][] h)
	{
		// A null inner row becomes an empty row, because the one-dimensional convert returns an
		// empty array for null. Null rows are not preserved.
		if( h == null )
			return new com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo[0][];
		com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo out[][] = 
			new com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo[h.length][];
		
		for( int i = 0; i < h.length; ++i)
			out[i] = convert(h[i]);
			
		return out;
	}
	
	/**
	 * Create and fill an array of Corba entities given an array of AML entities.
	 * 
	 * @param h the AML entity array, if null an empty array of Corba entities
	 * will be returned
	 * @return the corresponding instance of the array of Corba entities
	 */
	public static AScriptComponentInfo[] convert(com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo[] h)
	{
		// Same rules in this direction: null input gives an empty array, and null elements stay
		// null.
		if( h == null )
			return new AScriptComponentInfo[0];
		AScriptComponentInfo out[] = 
			new AScriptComponentInfo[h.length];
		
		for( int i = 0; i < h.length; ++i)
			out[i] = convert(h[i]);
			
		return out;
	}
	
	/**
	 * Create and fill an array of Corba entities given an array of AML entities.
	 * 
	 * @param h the AML entity array, if null an empty array of array of Corba entities
	 * will be returned
	 * @return the corresponding instance of the array of array of Corba entities
	 */
	public static AScriptComponentInfo[][] convert(com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo[][] h)
	{
		// As in the other direction, null rows come back as empty rows.
		if( h == null )
			return new AScriptComponentInfo[0][];
		AScriptComponentInfo out[][] = 
			new AScriptComponentInfo[h.length][];
		
		for( int i = 0; i < h.length; ++i)
			out[i] = convert(h[i]);
			
		return out;
	}


}
