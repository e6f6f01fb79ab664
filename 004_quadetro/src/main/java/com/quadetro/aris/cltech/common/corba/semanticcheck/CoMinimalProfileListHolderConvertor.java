/*
 * Converts CoMinimalProfileListHolder objects between this CORBA package and the core
 * semanticcheck package, in both directions, for single holders, arrays and two-dimensional
 * arrays. Array forms allocate a result of equal length and convert each element through the
 * next-lower overload, ending at the single-holder forms. Those build a new holder and hand the
 * whole wrapped array to CoMinimalProfileConvertor. Null holders give null, while null arrays give
 * empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoMinimalProfileListHolderConvertor {

	public static CoMinimalProfileListHolder convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileListHolder irpe){
		
		if (irpe == null)
			return null;
			
		CoMinimalProfileListHolder result = new CoMinimalProfileListHolder();
		
		// value is an array, so this calls the array overload of CoMinimalProfileConvertor, and
		// that overload decides how a null value is treated.
		result.value = CoMinimalProfileConvertor.convert(irpe.value);
			
		return result;
		
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileListHolder convert(CoMinimalProfileListHolder profile) {
		
		if (profile == null)
			return null;
			
		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileListHolder result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileListHolder();
		
		result.value = CoMinimalProfileConvertor.convert(profile.value);
			
		return result;
	}
	
	/**
	 * A null input yields an empty array rather than null. Null elements stay null because the
	 * single-holder form returns null for them.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileListHolder[] convert(CoMinimalProfileListHolder[] profile) {
		
		if (profile == null)
			return new 	com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileListHolder[0];
		
		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileListHolder[] result = new 
				com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileListHolder[profile.length];
		
		for (int i = 0; i < profile.length; i++) {

			result[i] = convert(profile[i]);
			
		}
		
		return result;
	}
	
	/**
	 * Each row goes through the one-dimensional form, so a null row turns into an empty row while
	 * the outer length is kept.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileListHolder[][] convert(CoMinimalProfileListHolder[][] profile) {
		
		if (profile == null)
			return new 	com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileListHolder[0][];
		
		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileListHolder[][] result = new 
				com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileListHolder[profile.length][];
		
		for (int i = 0; i < profile.length; i++) {

			result[i] = convert(profile[i]);
			
		}
		
		return result;
	}
	
	
	public static CoMinimalProfileListHolder[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileListHolder[] irpe){

		if (irpe == null)
			return new CoMinimalProfileListHolder[0];
		
		CoMinimalProfileListHolder[] result = new CoMinimalProfileListHolder[irpe.length];
		
		for (int i = 0; i < irpe.length; i++) {

			result[i] = convert(irpe[i]);
			
		}
		
		return result;
	}
	
	public static CoMinimalProfileListHolder[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfileListHolder[][] irpe){

		if (irpe == null)
			return new CoMinimalProfileListHolder[0][];
		
		CoMinimalProfileListHolder[][] result = new CoMinimalProfileListHolder[irpe.length][];
		
		for (int i = 0; i < irpe.length; i++) {

			result[i] = convert(irpe[i]);
			
		}
		
		return result;
	}	
	
	
}
