/*
 * Converts ARectangleHolder objects between the core package and this one, in both directions, by
 * making a new holder and converting its value with ARectangleConvertor. The array overloads call
 * the single-object ones for each element.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class ARectangleHolderConvertor {

	/**
	 * Null gives null, while a holder with a null value yields a new holder with a null value.
	 */
	public static ARectangleHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.ARectangleHolder s) {
		if (s == null)
			return null;
		
		final ARectangleHolder t = new ARectangleHolder();
		
		t.value = ARectangleConvertor.convert(s.value);
		
		return t;
	}
		
	public static com.quadetro.aris.cltech.common.core.webreportbase.ARectangleHolder convert(ARectangleHolder s) {
		if (s == null)
			return null;
		
		final com.quadetro.aris.cltech.common.core.webreportbase.ARectangleHolder t = new com.quadetro.aris.cltech.common.core.webreportbase.ARectangleHolder();
		
		t.value = ARectangleConvertor.convert(s.value);
		
		return t;
	}

		/**
		 * A null array gives a zero-length array; null elements remain null.
		 */
		public static ARectangleHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.ARectangleHolder[] s) {
		if (s == null)
			return new ARectangleHolder[0];
	
		final ARectangleHolder[] t = new ARectangleHolder[s.length];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}
		
	/**
	 * Rows are converted by the one-dimensional overload, so a null row becomes an empty row:
	 * {null} turns into {{}}.
	 */
	public static ARectangleHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.ARectangleHolder[][] s) {
		if (s == null)
			return new ARectangleHolder[0][];
	
		final ARectangleHolder[][] t = new ARectangleHolder[s.length][];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}
		
	/**
	 * Same rules in the other direction: a null array gives an empty one, and null elements stay
	 * null.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.ARectangleHolder[] convert(ARectangleHolder[] s) {
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.ARectangleHolder[0];
	
		final com.quadetro.aris.cltech.common.core.webreportbase.ARectangleHolder[] t = new com.quadetro.aris.cltech.common.core.webreportbase.ARectangleHolder[s.length];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}
		
	public static com.quadetro.aris.cltech.common.core.webreportbase.ARectangleHolder[][] convert(ARectangleHolder[][] s) {
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.ARectangleHolder[0][];
	
		final com.quadetro.aris.cltech.common.core.webreportbase.ARectangleHolder[][] t = new com.quadetro.aris.cltech.common.core.webreportbase.ARectangleHolder[s.length][];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}

}
