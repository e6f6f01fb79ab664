/*
 * Converts AModelParams values between the core package's class and the one in this package, in
 * both directions, one field at a time. The single-object overloads do the field work, and the
 * array overloads loop over them, so each level of nesting calls the level below it.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParamsConvertor;

public class AModelParamsConvertor {

	/**
	 * Returns null for null input; otherwise flags is copied as it is, while layoutParams and
	 * modelSettings go through their own convertors.
	 */
	public static AModelParams convert(com.quadetro.aris.cltech.common.core.webreportbase.AModelParams s) {
		if (s == null)
			return null;
		
		final AModelParams t = new AModelParams();
		
		t.layoutParams = VLayoutParamsConvertor.convert(s.layoutParams);
		t.flags = s.flags;
		t.modelSettings = CoNameAndDescriptionConvertor.convert(s.modelSettings);
		
		return t;
	}
		
	public static com.quadetro.aris.cltech.common.core.webreportbase.AModelParams convert(AModelParams s) {
		if (s == null)
			return null;
		
		final com.quadetro.aris.cltech.common.core.webreportbase.AModelParams t = new com.quadetro.aris.cltech.common.core.webreportbase.AModelParams();
		
		t.layoutParams = VLayoutParamsConvertor.convert(s.layoutParams);
		t.flags = s.flags;
		t.modelSettings = CoNameAndDescriptionConvertor.convert(s.modelSettings);
		
		return t;
	}

		/**
		 * A null array gives an empty array rather than null, but a null element inside it stays
		 * null, because the single-object convert returns null for it.
		 */
		public static AModelParams[] convert(com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[] s) {
		if (s == null)
			return new AModelParams[0];
	
		final AModelParams[] t = new AModelParams[s.length];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}
		
	/**
	 * Each row goes through the one-dimensional overload, so a null row turns into an empty row:
	 * for input {null, {p}} the result is {{}, {p'}}.
	 */
	public static AModelParams[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[][] s) {
		if (s == null)
			return new AModelParams[0][];
	
		final AModelParams[][] t = new AModelParams[s.length][];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}
		
	public static com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[] convert(AModelParams[] s) {
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[0];
	
		final com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[] t = new com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[s.length];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}
		
	public static com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[][] convert(AModelParams[][] s) {
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[0][];
	
		final com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[][] t = new com.quadetro.aris.cltech.common.core.webreportbase.AModelParams[s.length][];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}

}
