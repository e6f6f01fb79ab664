package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

/**
 * Converts group path elements between the CORBA and core packages, one field at a time.
 */
public class SGroupPathElementConvertor {

	/**
	 * Converts a CORBA-based SGroupPathElement to core SGroupPathElement
	 * @param s SGroupPathElement object to be converted
	 * @return SGroupPathElement
	 */
	public
	static
	com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement convert(
			SGroupPathElement s) {
		// A null element maps to null, while null arrays map to empty arrays.
		if (s == null) return null;
		
		com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement
		n = new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement();
		// The id needs its own conversion. The name String is shared, since Strings are immutable.
		n.m_GroupID = VSOIDConvertor.convert(s.m_GroupID);
		n.m_GroupName = s.m_GroupName; 
		return n;
	}
	
	/**
	 * Converts a core SGroupPathElement to a CORBA-based SGroupPathElement
	 * @param s the SGroupPathElement to be converted
	 * @return the SGroupPathElement
	 */
	public
	static
	SGroupPathElement convert(
			com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement s) {
		// Reverse direction, with the same null rule and the same field handling.
		if (s == null) return null;

		SGroupPathElement n = new SGroupPathElement();
		n.m_GroupID = VSOIDConvertor.convert(s.m_GroupID);
		n.m_GroupName = s.m_GroupName; 
		return n;
	}
	
	
	/**
	 * Converts an array CORBA-based SGroupPathElement objects
	 *  to core SGroupPathElement-Array
	 * @param s array of CORBA-based SGroupPathElement
	 * @return array of SGroupPathElement
	 */
	public
	static
	com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement[] convert(
			SGroupPathElement[] s) {
		// Null gives an empty array. The result has the same length and order, and null elements
		// stay null.
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement[0];
		
		com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement[] 
		n = new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement[s.length];

		for (int i = 0; i < s.length; i++)
			n[i] = convert(s[i]);
		return n;
	}
	/**
	 * Converts a two-dimensional array of CORBA-based SGroupPathElement objects
	 *  to a two-dimensional core SGroupPathElement-Array
	 * @param s array of CORBA-based SGroupPathElement
	 * @return array of SGroupPathElement
	 */
	public
	static
	com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement[][] convert(
			SGroupPathElement[][] s) {
		// Null gives zero rows. Each row goes through the one-dimensional overload, so a null row
		// becomes an empty row, not null.
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement[0][];
		
		com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement[][] 
		n = new com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement[s.length][];

		for (int i = 0; i < s.length; i++)
			n[i] = convert(s[i]);
		return n;
	}
	
	
	/** 
	 * Converts a core-based SGroupPathElement array to a 
	 * CORBA-based SGroupPathElement array
	 * @param s SGroupPathElement array
	 * @return array of CORBA-based SGroupPathElement objects
	 */
	public 
	static 
	SGroupPathElement[] convert(
			com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement[] s) {
		// Core to CORBA. A null array gives an empty array, and elements are converted one by one.
		if (s == null)
			return new SGroupPathElement[0];
		
		SGroupPathElement[] n = new SGroupPathElement[s.length];

		for (int i = 0; i < s.length; i++)
			n[i] = convert(s[i]);
		return n;
	}
	
	/** 
	 * Converts a two-dimensional core-based SGroupPathElement array to a two-dimensional 
	 * CORBA-based SGroupPathElement array
	 * @param s SGroupPathElement array
	 * @return two-dimensional array of CORBA-based SGroupPathElement objects
	 */
	public 
	static 
	SGroupPathElement[][] convert(
			com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement[][] s) {
		// A null outer array gives zero rows, and null inner rows become empty rows.
		if (s == null)
			return new SGroupPathElement[0][];
		
		SGroupPathElement[][] n = new SGroupPathElement[s.length][];

		for (int i = 0; i < s.length; i++)
			n[i] = convert(s[i]);
		return n;
	}
	
}
