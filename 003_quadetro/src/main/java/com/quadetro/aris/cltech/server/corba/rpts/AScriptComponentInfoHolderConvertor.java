package com.quadetro.aris.cltech.server.corba.rpts;

/**
 * Converts holders by converting the contained struct, so the result holds a new struct rather
 * than sharing the source one.
 */
public class AScriptComponentInfoHolderConvertor
{

	/**
	 * A null holder maps to null. A holder with a null value maps to an empty holder, whose value
	 * stays null.
	 */
	public static com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfoHolder convert(AScriptComponentInfoHolder h)
	{
		if( h == null )
			return null;
		com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfoHolder out = 
			new com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfoHolder();
		
		if( h.value != null) // is not a primitive type
			out.value = AScriptComponentInfoConvertor.convert(h.value);
		
		return out;
	}
	
	/**
	 * Create a Corba entity given an AML entity.
	 * 
	 * @param h the AML entity to convert, may be null
	 * @return the corresponding Corba entity, or null if h is null
	 */ 
	public static AScriptComponentInfoHolder convert(com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfoHolder h)
	{
		if( h == null )
			return null;
		AScriptComponentInfoHolder out = new AScriptComponentInfoHolder();
		
		if( h.value != null) // is not a primitive type
			out.value = AScriptComponentInfoConvertor.convert(h.value);
		
		return out;

	}

	/**
	 * Create and fill an array of AML entities given an array of Corba entities.
	 * 
	 * @param h the Corba entity array, if null an empty array of AML entities
	 * will be returned
	 * @return the corresponding instance of the array of AML entities
	 */
	public static com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfoHolder[] convert(AScriptComponentInfoHolder[] h)
	{
		// Null input gives an empty array rather than null. Null elements stay null in the result.
		if( h == null )
			return new com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfoHolder[0];
		com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfoHolder out[] = 
			new com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfoHolder[h.length];
		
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
	public static com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfoHolder[][] convert(AScriptComponentInfoHolder[][] h)
	{
		// A null inner row becomes an empty row, because the one-dimensional convert returns an
		// empty array for null. Null rows are not preserved.
		if( h == null )
			return new com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfoHolder[0][];
		com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfoHolder out[][] = 
			new com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfoHolder[h.length][];
		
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
	public static AScriptComponentInfoHolder[] convert(com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfoHolder[] h)
	{
		// Same rules in this direction: null input gives an empty array, and null elements stay
		// null.
		if( h == null )
			return new AScriptComponentInfoHolder[0];
		AScriptComponentInfoHolder out[] = 
			new AScriptComponentInfoHolder[h.length];
		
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
	public static AScriptComponentInfoHolder[][] convert(com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfoHolder[][] h)
	{
		// As in the other direction, null rows come back as empty rows.
		if( h == null )
			return new AScriptComponentInfoHolder[0][];
		AScriptComponentInfoHolder out[][] = 
			new AScriptComponentInfoHolder[h.length][];
		
		for( int i = 0; i < h.length; ++i)
			out[i] = convert(h[i]);
			
		return out;
	}


}
