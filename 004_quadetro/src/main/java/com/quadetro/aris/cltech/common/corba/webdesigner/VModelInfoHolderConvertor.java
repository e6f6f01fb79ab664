/*
 * Converts VModelInfoHolder objects between the corba package and the core package in both
 * directions, for single holders and for one- and two-dimensional arrays. The single-holder
 * overloads build a new holder and pass its value through VModelInfoConvertor. The array overloads
 * loop over their input and call the next lower overload for each slot, so a 2-D call reaches the
 * single-holder conversion through the 1-D one. The compiler picks the overload from the
 * argument's declared package and array depth.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VModelInfoHolderConvertor {
	/**
	 * Null input gives null; otherwise the result is a new core holder, never the object that was
	 * passed in.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoHolder convert(com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHolder webdesignerVModelInfoHolder) {
		
		if(webdesignerVModelInfoHolder == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoHolder();
		result.value = VModelInfoConvertor.convert(webdesignerVModelInfoHolder.value);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoHolder webdesignerVModelInfoHolder) {
		
		if(webdesignerVModelInfoHolder == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHolder result = new com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHolder();
		result.value = VModelInfoConvertor.convert(webdesignerVModelInfoHolder.value);
		return result;
	}
	
	/**
	 * A null array yields an empty array rather than null, while null slots inside a non-null
	 * array stay null because the single-holder overload maps null to null; for example [h, null]
	 * becomes [convert(h), null].
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoHolder[] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHolder[] webdesignerDataArray) {
		
		if (webdesignerDataArray == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoHolder[0];
		}
	
		final com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoHolder[webdesignerDataArray.length];
		for (int i = 0; i < webdesignerDataArray.length; i++) {
			result[i] = convert(webdesignerDataArray[i]);
		}
	
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoHolder[][] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHolder[][] webdesignerDataArrayArray) {
		
		if (webdesignerDataArrayArray == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoHolder[0][];
		}
	
		// Only the outer dimension is allocated here; each row comes from the 1-D overload, so a
		// null row turns into an empty row, not null.
		final com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoHolder[webdesignerDataArrayArray.length][];
		for (int i = 0; i < webdesignerDataArrayArray.length; i++) {
			result[i] = convert(webdesignerDataArrayArray[i]);
		}
	
		return result;
	}
	
	/**
	 * Mirror of the corba-to-core array conversion, with the same null and empty handling, in the
	 * core-to-corba direction.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoHolder[] coreDataArray) {
		
		if (coreDataArray == null) {
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHolder[0];
		}
	
		final com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHolder[] result = new com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHolder[coreDataArray.length];
		for (int i = 0; i < coreDataArray.length; i++) {
			result[i] = convert(coreDataArray[i]);
		}
	
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoHolder[][] coreDataArrayArray) {
		
		if (coreDataArrayArray == null) {
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHolder[0][];
		}
	
		final com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHolder[][] result = new com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHolder[coreDataArrayArray.length][];
		for (int i = 0; i < coreDataArrayArray.length; i++) {
			result[i] = convert(coreDataArrayArray[i]);
		}
	
		return result;
	}
}
