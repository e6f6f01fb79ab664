package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * Converts group path element holders between the CORBA and core packages. A new holder is always
 * built, and the value goes through SGroupPathElementConvertor.
 */
public class SGroupPathElementHolderConvertor {

	/**
	 * Converts a CORBA-based SGroupPathElementHolder to core SGroupPathElementHolder
	 * @param s SGroupPathElementHolder object to be converted
	 * @return SGroupPathElementHolder
	 */
	public
	static
	com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder convert(
			SGroupPathElementHolder s) {
		// A null holder maps to null, whereas the array overloads return empty arrays for null
		// input.
		if (s == null) return null;
		
		com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder
		n = new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder();
		// A null value is passed through the element convertor, which returns null for it.
		n.value = SGroupPathElementConvertor.convert(s.value); 
		return n;
	}
	
	/**
	 * Converts a core SGroupPathElementHolder to a CORBA-based SGroupPathElementHolder
	 * @param s the SGroupPathElementHolder to be converted
	 * @return the SGroupPathElementHolder
	 */
	public
	static
	SGroupPathElementHolder convert(
			com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder s) {
		// Reverse direction, with the same null rule. A null value stays null.
		if (s == null) return null;

		SGroupPathElementHolder n = new SGroupPathElementHolder();
		n.value = SGroupPathElementConvertor.convert(s.value); 
		return n;
	}
	
	
	/**
	 * Converts an array CORBA-based SGroupPathElementHolder objects
	 *  to core SGroupPathElementHolder-Array
	 * @param s array of CORBA-based SGroupPathElementHolder
	 * @return array of SGroupPathElementHolder
	 */
	public
	static
	com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder[] convert(
			SGroupPathElementHolder[] s) {
		// A null array gives an empty array. The result keeps the input's length and order, and
		// null elements stay null.
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder[0];
		
		com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder[] 
		n = new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder[s.length];

		for (int i = 0; i < s.length; i++)
			n[i] = convert(s[i]);
		return n;
	}
	/**
	 * Converts a two-dimensional array of CORBA-based SGroupPathElementHolder objects
	 *  to a two-dimensional core SGroupPathElementHolder-Array
	 * @param s array of CORBA-based SGroupPathElementHolder
	 * @return array of SGroupPathElementHolder
	 */
	public
	static
	com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder[][] convert(
			SGroupPathElementHolder[][] s) {
		// Null gives zero rows. Each row uses the one-dimensional overload, so a null row turns
		// into an empty row.
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder[0][];
		
		com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder[][] 
		n = new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder[s.length][];

		for (int i = 0; i < s.length; i++)
			n[i] = convert(s[i]);
		return n;
	}
	
	
	/** 
	 * Converts a core-based SGroupPathElementHolder array to a 
	 * CORBA-based SGroupPathElementHolder array
	 * @param s SGroupPathElementHolder array
	 * @return array of CORBA-based SGroupPathElementHolder objects
	 */
	public 
	static 
	SGroupPathElementHolder[] convert(
			com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder[] s) {
		// Core to CORBA. A null array gives an empty array, and each element is converted by the
		// single-holder overload.
		if (s == null)
			return new SGroupPathElementHolder[0];
		
		SGroupPathElementHolder[] n = new SGroupPathElementHolder[s.length];

		for (int i = 0; i < s.length; i++)
			n[i] = convert(s[i]);
		return n;
	}
	
	/** 
	 * Converts a two-dimensional core-based SGroupPathElementHolder array to a two-dimensional 
	 * CORBA-based SGroupPathElementHolder array
	 * @param s SGroupPathElementHolder array
	 * @return two-dimensional array of CORBA-based SGroupPathElementHolder objects
	 */
	public 
	static 
	SGroupPathElementHolder[][] convert(
			com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElementHolder[][] s) {
		// A null outer array gives zero rows, and null inner rows become empty rows.
		if (s == null)
			return new SGroupPathElementHolder[0][];
		
		SGroupPathElementHolder[][] n = new SGroupPathElementHolder[s.length][];

		for (int i = 0; i < s.length; i++)
			n[i] = convert(s[i]);
		return n;
	}
	
}
