/*
 * Translates message levels between the CORBA enum of this package and the core enum of the same
 * name, in both directions, for single values, arrays and two-level arrays. Each scalar call
 * passes the integer from value() to the other type's from_int. The array forms call the
 * next-simpler overload per element, so a two-level array goes row by row to the one-level form
 * and from there to the scalar form.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMessageLevelConvertor {
	
	/**
	 * A null level maps to null, so a null element inside an array stays null in the result.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel convert(VMessageLevel vMessageLevel) {
		if (vMessageLevel == null) {
			return null;
		}
		
		return com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel.from_int(vMessageLevel.value());
	}
	
	public static VMessageLevel convert(com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel vMessageLevel) {
		if (vMessageLevel == null) {
			return null;
		}
		
		return VMessageLevel.from_int(vMessageLevel.value());
	}
	
	/**
	 * A null array yields a new zero-length array rather than null, so callers can loop over the
	 * result without a check.
	 */
	public static VMessageLevel[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[] vMessageLevel) {
		if (vMessageLevel == null) {
			return new VMessageLevel[0];
		}
		
		VMessageLevel[] result = new VMessageLevel[vMessageLevel.length];
		for (int i = 0; i < vMessageLevel.length; ++i) {
			result[i] = convert(vMessageLevel[i]);
		}
		
		return result;
	}
	
	/**
	 * Each row goes through the one-level overload, so a null row comes back as a zero-length
	 * array, not as null.
	 */
	public static VMessageLevel[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[][] vMessageLevel) {
		if (vMessageLevel == null) {
			return new VMessageLevel[0][];
		}
		
		VMessageLevel[][] result = new VMessageLevel[vMessageLevel.length][];
		for (int i = 0; i < vMessageLevel.length; ++i) {
			result[i] = convert(vMessageLevel[i]);
		}
		
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[] convert(VMessageLevel[] vMessageLevel) {
		if (vMessageLevel == null) {
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[0];
		}
		
		com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[] result = new com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[vMessageLevel.length];
		for (int i = 0; i < vMessageLevel.length; ++i) {
			result[i] = convert(vMessageLevel[i]);
		}
		
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[][] convert(VMessageLevel[][] vMessageLevel) {
		if (vMessageLevel == null) {
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[0][];
		}
		
		com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[][] result = new com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[vMessageLevel.length][];
		for (int i = 0; i < vMessageLevel.length; ++i) {
			result[i] = convert(vMessageLevel[i]);
		}
		
		return result;
	}

}
