package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * Converts results between the CORBA and core packages. The only field, the result array, goes
 * through SExtSearchResultConvertor.
 */
public class SIdenticalNamedObjectsResultConvertor {
	/**
	 * Converts a CORBA-based SIdenticalNamedObjectsResult to core SIdenticalNamedObjectsResult
	 * @param s SIdenticalNamedObjectsResult object to be converted
	 * @return SIdenticalNamedObjectsResult
	 */
	public
	static
	com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult convert(
			SIdenticalNamedObjectsResult s) {
		// A null result maps to null, while null arrays of results map to empty arrays.
		if (s == null) return null;
		
		com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult
		n = new com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult();
		// The array overload of SExtSearchResultConvertor decides what a null
		// m_IdenticalNamedObjects turns into.
		n.m_IdenticalNamedObjects = SExtSearchResultConvertor.convert(s.m_IdenticalNamedObjects); 
		return n;
	}
	
	/**
	 * Converts a core SIdenticalNamedObjectsResult to a CORBA-based SIdenticalNamedObjectsResult
	 * @param s the SIdenticalNamedObjectsResult to be converted
	 * @return the SIdenticalNamedObjectsResult
	 */
	public
	static
	SIdenticalNamedObjectsResult convert(
			com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult s) {
		// Reverse direction, with the same null rule and a single field to convert.
		if (s == null) return null;

		SIdenticalNamedObjectsResult n = new SIdenticalNamedObjectsResult();
		n.m_IdenticalNamedObjects = SExtSearchResultConvertor.convert(s.m_IdenticalNamedObjects); 
		return n;
	}
	
	
	/**
	 * Converts an array CORBA-based SIdenticalNamedObjectsResult objects
	 *  to core SIdenticalNamedObjectsResult-Array
	 * @param s array of CORBA-based SIdenticalNamedObjectsResult
	 * @return array of SIdenticalNamedObjectsResult
	 */
	public
	static
	com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[] convert(SIdenticalNamedObjectsResult[] s) {
		// Null gives an empty array. Length and order are kept, and null elements stay null.
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[0];
		
		com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[] 
		n = new com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[s.length];

		for (int i = 0; i < s.length; i++)
			n[i] = convert(s[i]);
		return n;
	}
	/**
	 * Converts a two-dimensional array of CORBA-based SIdenticalNamedObjectsResult objects
	 *  to a two-dimensional core SIdenticalNamedObjectsResult-Array
	 * @param s array of CORBA-based SIdenticalNamedObjectsResult
	 * @return array of SIdenticalNamedObjectsResult
	 */
	public
	static
	com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[][] convert(SIdenticalNamedObjectsResult[][] s) {
		// Null gives zero rows. Each row uses the one-dimensional overload, so a null row becomes
		// an empty row, for example {null} gives {{}}.
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[0][];
		
		com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[][] 
		n = new com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[s.length][];

		for (int i = 0; i < s.length; i++)
			n[i] = convert(s[i]);
		return n;
	}
	
	
	/** 
	 * Converts a core-based SIdenticalNamedObjectsResult array to a 
	 * CORBA-based SIdenticalNamedObjectsResult array
	 * @param s SIdenticalNamedObjectsResult array
	 * @return array of CORBA-based SIdenticalNamedObjectsResult objects
	 */
	public 
	static 
	SIdenticalNamedObjectsResult[] convert(
			com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[] s) {
		// Core to CORBA. A null array gives an empty array, and each element is converted by the
		// single-result overload.
		if (s == null)
			return new SIdenticalNamedObjectsResult[0];
		
		SIdenticalNamedObjectsResult[] n = new SIdenticalNamedObjectsResult[s.length];

		for (int i = 0; i < s.length; i++)
			n[i] = convert(s[i]);
		return n;
	}
	
	/** 
	 * Converts a two-dimensional core-based SIdenticalNamedObjectsResult array to a two-dimensional 
	 * CORBA-based SIdenticalNamedObjectsResult array
	 * @param s SIdenticalNamedObjectsResult array
	 * @return two-dimensional array of CORBA-based SIdenticalNamedObjectsResult objects
	 */
	public 
	static 
	SIdenticalNamedObjectsResult[][] convert(
			com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[][] s) {
		// A null outer array gives zero rows, and null inner rows become empty rows.
		if (s == null)
			return new SIdenticalNamedObjectsResult[0][];
		
		SIdenticalNamedObjectsResult[][] n = new SIdenticalNamedObjectsResult[s.length][];

		for (int i = 0; i < s.length; i++)
			n[i] = convert(s[i]);
		return n;
	}
	
}
