package com.quadetro.aris.cltech.server.corba.reportadapter;

/**
 * Converts holders between this package and the core reportadapter package. The byte array is
 * shared, not copied, so a change made through either holder shows in both.
 */
public class octetlistHolderConvertor
{

	/**
	 * A null holder maps to null, and a holder with a null value maps to one with a null value.
	 */
	public static com.quadetro.aris.cltech.server.core.reportadapter.octetlistHolder convert(octetlistHolder h)
	{
		if( h == null )
			return null;
		com.quadetro.aris.cltech.server.core.reportadapter.octetlistHolder out = 
			new com.quadetro.aris.cltech.server.core.reportadapter.octetlistHolder();
		
		out.value = h.value;
		
		return out;
	}
	
	/**
	 * Create a Corba entity given an AML entity.
	 * 
	 * @param h the AML entity to convert, may be null
	 * @return the corresponding Corba entity, or null if h is null
	 */ 
	public static octetlistHolder convert(com.quadetro.aris.cltech.server.core.reportadapter.octetlistHolder h)
	{
		if( h == null )
			return null;
		octetlistHolder out = new octetlistHolder();
		
		out.value = h.value;
		
		return out;

	}

	/**
	 * Create and fill an array of AML entities given an array of Corba entities.
	 * 
	 * @param h the Corba entity array, if null an empty array of AML entities
	 * will be returned
	 * @return the corresponding instance of the array of AML entities
	 */
	public static com.quadetro.aris.cltech.server.core.reportadapter.octetlistHolder[] convert(octetlistHolder[] h)
	{
		// Null input gives an empty array, not null. Null elements stay null in the result.
		if( h == null )
			return new com.quadetro.aris.cltech.server.core.reportadapter.octetlistHolder[0];
		com.quadetro.aris.cltech.server.core.reportadapter.octetlistHolder out[] = 
			new com.quadetro.aris.cltech.server.core.reportadapter.octetlistHolder[h.length];
		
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
	public static com.quadetro.aris.cltech.server.core.reportadapter.octetlistHolder[][] convert(octetlistHolder[][] h)
	{
		// A null inner row becomes an empty row, because the one-dimensional convert returns an
		// empty array for null. Null rows are therefore not preserved.
		if( h == null )
			return new com.quadetro.aris.cltech.server.core.reportadapter.octetlistHolder[0][];
		com.quadetro.aris.cltech.server.core.reportadapter.octetlistHolder out[][] = 
			new com.quadetro.aris.cltech.server.core.reportadapter.octetlistHolder[h.length][];
		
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
	public static octetlistHolder[] convert(com.quadetro.aris.cltech.server.core.reportadapter.octetlistHolder[] h)
	{
		// Same rules in this direction: null input gives an empty array, and null elements stay
		// null.
		if( h == null )
			return new octetlistHolder[0];
		octetlistHolder out[] = 
			new octetlistHolder[h.length];
		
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
	public static octetlistHolder[][] convert(com.quadetro.aris.cltech.server.core.reportadapter.octetlistHolder[][] h)
	{
		// As in the other direction, null rows come back as empty rows.
		if( h == null )
			return new octetlistHolder[0][];
		octetlistHolder out[][] = 
			new octetlistHolder[h.length][];
		
		for( int i = 0; i < h.length; ++i)
			out[i] = convert(h[i]);
			
		return out;
	}


}
