/*
 * Converts AModelParamsHolder objects between the core package and this package, in both
 * directions. Each holder gets a new holder whose value is converted by AModelParamsConvertor, and
 * the array overloads apply that to each element.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class AModelParamsHolderConvertor {

	/**
	 * Null input gives null; a holder with a null value gives a new holder whose value is null,
	 * since AModelParamsConvertor returns null for it.
	 */
	public static AModelParamsHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.AModelParamsHolder s) {
		if (s == null)
			return null;
		
		final AModelParamsHolder t = new AModelParamsHolder();
		
		t.value = AModelParamsConvertor.convert(s.value);
		
		return t;
	}
		
	public static com.quadetro.aris.cltech.common.core.webreportbase.AModelParamsHolder convert(AModelParamsHolder s) {
		if (s == null)
			return null;
		
		final com.quadetro.aris.cltech.common.core.webreportbase.AModelParamsHolder t = new com.quadetro.aris.cltech.common.core.webreportbase.AModelParamsHolder();
		
		t.value = AModelParamsConvertor.convert(s.value);
		
		return t;
	}

		/**
		 * A null array gives an empty array, while null elements stay null in the result.
		 */
		public static AModelParamsHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.AModelParamsHolder[] s) {
		if (s == null)
			return new AModelParamsHolder[0];
	
		final AModelParamsHolder[] t = new AModelParamsHolder[s.length];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}
		
	/**
	 * Rows go through the one-dimensional overload, so a null row becomes a zero-length row
	 * instead of null.
	 */
	public static AModelParamsHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.AModelParamsHolder[][] s) {
		if (s == null)
			return new AModelParamsHolder[0][];
	
		final AModelParamsHolder[][] t = new AModelParamsHolder[s.length][];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}
		
	/**
	 * Same rules as the reverse direction: an empty array for null input, and null for null
	 * elements.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.AModelParamsHolder[] convert(AModelParamsHolder[] s) {
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.AModelParamsHolder[0];
	
		final com.quadetro.aris.cltech.common.core.webreportbase.AModelParamsHolder[] t = new com.quadetro.aris.cltech.common.core.webreportbase.AModelParamsHolder[s.length];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}
		
	public static com.quadetro.aris.cltech.common.core.webreportbase.AModelParamsHolder[][] convert(AModelParamsHolder[][] s) {
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.AModelParamsHolder[0][];
	
		final com.quadetro.aris.cltech.common.core.webreportbase.AModelParamsHolder[][] t = new com.quadetro.aris.cltech.common.core.webreportbase.AModelParamsHolder[s.length][];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}

}
