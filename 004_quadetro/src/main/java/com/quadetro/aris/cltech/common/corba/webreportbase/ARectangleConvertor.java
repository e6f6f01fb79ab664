/*
 * Converts ARectangle objects between the core package's class and this one, in both directions,
 * by copying x, y, width and height as they are. The array overloads build a new array of the same
 * length and convert each element through the single-object overloads.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class ARectangleConvertor {

	/**
	 * Returns null for null; for x=5, y=7, width=100, height=40 the new object holds the same four
	 * numbers.
	 */
	public static ARectangle convert(com.quadetro.aris.cltech.common.core.webreportbase.ARectangle s) {
		if (s == null)
			return null;
		
		final ARectangle t = new ARectangle();
		
		t.x = s.x;
		t.y = s.y;
		t.width = s.width;
		t.height = s.height;
		
		return t;
	}
		
	public static com.quadetro.aris.cltech.common.core.webreportbase.ARectangle convert(ARectangle s) {
		if (s == null)
			return null;
		
		final com.quadetro.aris.cltech.common.core.webreportbase.ARectangle t = new com.quadetro.aris.cltech.common.core.webreportbase.ARectangle();
		
		t.x = s.x;
		t.y = s.y;
		t.width = s.width;
		t.height = s.height;
		
		return t;
	}

		/**
		 * A null array gives a zero-length array, but null elements are kept as null.
		 */
		public static ARectangle[] convert(com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[] s) {
		if (s == null)
			return new ARectangle[0];
	
		final ARectangle[] t = new ARectangle[s.length];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}
		
	/**
	 * Each row goes through the one-dimensional overload, so a null row comes back as an empty
	 * row.
	 */
	public static ARectangle[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[][] s) {
		if (s == null)
			return new ARectangle[0][];
	
		final ARectangle[][] t = new ARectangle[s.length][];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}
		
	public static com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[] convert(ARectangle[] s) {
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[0];
	
		final com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[] t = new com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[s.length];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}
		
	public static com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[][] convert(ARectangle[][] s) {
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[0][];
	
		final com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[][] t = new com.quadetro.aris.cltech.common.core.webreportbase.ARectangle[s.length][];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}

}
