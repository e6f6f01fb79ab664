/*
 * Converts CoMinimalRuleKindHolder objects between this CORBA package and the core semanticcheck
 * package, in both directions, for single holders, arrays and two-dimensional arrays. Array forms
 * allocate a result of equal length and convert each element through the next-lower overload. The
 * single-holder forms create a new holder and rebuild the wrapped rule kind through
 * CoMinimalRuleKindConvertor. A null holder maps to null, whereas a null array maps to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoMinimalRuleKindHolderConvertor {

	public static CoMinimalRuleKindHolder convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindHolder irpe){
		
		if (irpe == null)
			return null;
			
		CoMinimalRuleKindHolder result = new CoMinimalRuleKindHolder();
		
		// CoMinimalRuleKindConvertor rebuilds the wrapped rule kind field by field, so a null
		// value stays null.
		result.value = CoMinimalRuleKindConvertor.convert(irpe.value);
			
		return result;
		
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindHolder convert(CoMinimalRuleKindHolder profile) {
		
		if (profile == null)
			return null;
			
		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindHolder result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindHolder();
		
		result.value = CoMinimalRuleKindConvertor.convert(profile.value);
			
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindHolder[] convert(CoMinimalRuleKindHolder[] profile) {
		
		// Null arrays give empty arrays, not null, and null holder elements stay null.
		if (profile == null)
			return new 	com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindHolder[0];
		
		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindHolder[] result = new 
				com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindHolder[profile.length];
		
		for (int i = 0; i < profile.length; i++) {

			result[i] = convert(profile[i]);
			
		}
		
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindHolder[][] convert(CoMinimalRuleKindHolder[][] profile) {
		
		// Each row is converted by the one-dimensional form, so a null row becomes an empty row of
		// length 0.
		if (profile == null)
			return new 	com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindHolder[0][];
		
		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindHolder[][] result = new 
				com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindHolder[profile.length][];
		
		for (int i = 0; i < profile.length; i++) {

			result[i] = convert(profile[i]);
			
		}
		
		return result;
	}
	
	
	public static CoMinimalRuleKindHolder[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindHolder[] irpe){

		if (irpe == null)
			return new CoMinimalRuleKindHolder[0];
		
		CoMinimalRuleKindHolder[] result = new CoMinimalRuleKindHolder[irpe.length];
		
		for (int i = 0; i < irpe.length; i++) {

			result[i] = convert(irpe[i]);
			
		}
		
		return result;
	}
	
	public static CoMinimalRuleKindHolder[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKindHolder[][] irpe){

		if (irpe == null)
			return new CoMinimalRuleKindHolder[0][];
		
		CoMinimalRuleKindHolder[][] result = new CoMinimalRuleKindHolder[irpe.length][];
		
		for (int i = 0; i < irpe.length; i++) {

			result[i] = convert(irpe[i]);
			
		}
		
		return result;
	}	
	
	
}
