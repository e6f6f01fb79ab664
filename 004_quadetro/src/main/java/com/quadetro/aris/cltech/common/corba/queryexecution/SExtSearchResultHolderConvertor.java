package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * Converts holders between the CORBA and core packages. A new holder is always built, and the
 * wrapped value goes through SExtSearchResultConvertor.
 */
public class SExtSearchResultHolderConvertor {

	/**
	 * Converts a CORBA-based SExtSearchResultHolder to core SExtSearchResultHolder
	 * @param s SExtSearchResultHolder object to be converted
	 * @return SExtSearchResultHolder
	 */
	public
	static
	com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder convert(
			SExtSearchResultHolder s) {
		// A null holder maps to null, unlike the array overloads, which return empty arrays.
		if (s == null) return null;
		
		com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder
		n = new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder();
		// How a null value is handled is left to SExtSearchResultConvertor.
		n.value = SExtSearchResultConvertor.convert(s.value); 
		return n;
	}
	
	/**
	 * Converts a core SExtSearchResultHolder to a CORBA-based SExtSearchResultHolder
	 * @param s the SExtSearchResultHolder to be converted
	 * @return the SExtSearchResultHolder
	 */
	public
	static
	SExtSearchResultHolder convert(
			com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder s) {
		if (s == null) return null;

		SExtSearchResultHolder n = new SExtSearchResultHolder();
		n.value = SExtSearchResultConvertor.convert(s.value); 
		return n;
	}
	
	
	/**
	 * Converts an array CORBA-based SExtSearchResultHolder objects
	 *  to core SExtSearchResultHolder-Array
	 * @param s array of CORBA-based SExtSearchResultHolder
	 * @return array of SExtSearchResultHolder
	 */
	public
	static
	com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder[] convert(
			SExtSearchResultHolder[] s) {
		// A null array becomes an empty array rather than null. Null elements stay null through
		// the single-holder overload.
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder[0];
		
		com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder[] 
		n = new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder[s.length];

		// The output keeps the input's length and order, one converted holder per element.
		for (int i = 0; i < s.length; i++)
			n[i] = convert(s[i]);
		return n;
	}
	/**
	 * Converts a two-dimensional array of CORBA-based SExtSearchResultHolder objects
	 *  to a two-dimensional core SExtSearchResultHolder-Array
	 * @param s array of CORBA-based SExtSearchResultHolder
	 * @return array of SExtSearchResultHolder
	 */
	public
	static
	com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder[][] convert(
			SExtSearchResultHolder[][] s) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row.
		// For example, {null, {h}} gives {{}, {h'}}.
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder[0][];
		
		com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder[][] 
		n = new com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder[s.length][];

		for (int i = 0; i < s.length; i++)
			n[i] = convert(s[i]);
		return n;
	}
	
	
	/** 
	 * Converts a core-based SExtSearchResultHolder array to a 
	 * CORBA-based SExtSearchResultHolder array
	 * @param s SExtSearchResultHolder array
	 * @return array of CORBA-based SExtSearchResultHolder objects
	 */
	public 
	static 
	SExtSearchResultHolder[] convert(
			com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder[] s) {
		// Same rules in the reverse direction: a null array gives an empty array, and null
		// elements stay null.
		if (s == null)
			return new SExtSearchResultHolder[0];
		
		SExtSearchResultHolder[] n = new SExtSearchResultHolder[s.length];

		for (int i = 0; i < s.length; i++)
			n[i] = convert(s[i]);
		return n;
	}
	
	/** 
	 * Converts a two-dimensional core-based SExtSearchResultHolder array to a two-dimensional 
	 * CORBA-based SExtSearchResultHolder array
	 * @param s SExtSearchResultHolder array
	 * @return two-dimensional array of CORBA-based SExtSearchResultHolder objects
	 */
	public 
	static 
	SExtSearchResultHolder[][] convert(
			com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResultHolder[][] s) {
		// A null outer array gives length zero, and null rows become empty rows, as in the other
		// direction.
		if (s == null)
			return new SExtSearchResultHolder[0][];
		
		SExtSearchResultHolder[][] n = new SExtSearchResultHolder[s.length][];

		for (int i = 0; i < s.length; i++)
			n[i] = convert(s[i]);
		return n;
	}
	
}
