/*
 * Converts CoMinimalProfileHolder objects between this CORBA package and the core semanticcheck
 * package, in both directions, for single holders, arrays and two-dimensional arrays. Each array
 * form allocates a result of the same length and fills it by calling the next-lower overload for
 * each element. All work therefore ends in the single-holder forms, which convert the wrapped
 * value through CoMinimalProfileConvertor. A null holder maps to null, but a null array maps to an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoMinimalProfileHolderConvertor {

	/**
	 * Null in gives null out, so a null element of an array stays null in the converted array.
	 */
	public static CoMinimalProfileHolder convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileHolder irpe){
		
		if (irpe == null)
			return null;
			
		CoMinimalProfileHolder result = new CoMinimalProfileHolder();
		
		result.value = CoMinimalProfileConvertor.convert(irpe.value);
			
		return result;
		
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileHolder convert(CoMinimalProfileHolder profile) {
		
		if (profile == null)
			return null;
			
		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileHolder result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileHolder();
		
		result.value = CoMinimalProfileConvertor.convert(profile.value);
			
		return result;
	}
	
	/**
	 * A null array returns an empty array, never null, so callers can loop over the result without
	 * a check.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileHolder[] convert(CoMinimalProfileHolder[] profile) {
		
		if (profile == null)
			return new 	com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileHolder[0];
		
		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileHolder[] result = new 
				com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileHolder[profile.length];
		
		for (int i = 0; i < profile.length; i++) {

			result[i] = convert(profile[i]);
			
		}
		
		return result;
	}
	
	/**
	 * Rows are converted by the one-dimensional form, so a null row becomes an empty row: {{h,
	 * null}, null} becomes {{h', null}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileHolder[][] convert(CoMinimalProfileHolder[][] profile) {
		
		if (profile == null)
			return new 	com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileHolder[0][];
		
		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileHolder[][] result = new 
				com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileHolder[profile.length][];
		
		for (int i = 0; i < profile.length; i++) {

			result[i] = convert(profile[i]);
			
		}
		
		return result;
	}
	
	
	public static CoMinimalProfileHolder[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileHolder[] irpe){

		if (irpe == null)
			return new CoMinimalProfileHolder[0];
		
		CoMinimalProfileHolder[] result = new CoMinimalProfileHolder[irpe.length];
		
		for (int i = 0; i < irpe.length; i++) {

			result[i] = convert(irpe[i]);
			
		}
		
		return result;
	}
	
	public static CoMinimalProfileHolder[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileHolder[][] irpe){

		if (irpe == null)
			return new CoMinimalProfileHolder[0][];
		
		CoMinimalProfileHolder[][] result = new CoMinimalProfileHolder[irpe.length][];
		
		for (int i = 0; i < irpe.length; i++) {

			result[i] = convert(irpe[i]);
			
		}
		
		return result;
	}	
	
	
}
