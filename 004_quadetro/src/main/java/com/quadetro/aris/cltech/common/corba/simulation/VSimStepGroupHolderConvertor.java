/*
 * Copies VSimStepGroup holders between this CORBA package and the core simulation package in both
 * directions, for single holders and for one- and two-dimensional arrays. Each array overload
 * loops over the outer array and calls the overload one level down. The work therefore ends in the
 * single-holder methods, which pass the held value to VSimStepGroupConvertor.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimStepGroupHolderConvertor {

	/**
	 * A null holder gives null. Otherwise a new core holder receives the converted value, so the
	 * result is a separate holder object from the input.
	 */
	public static com.quadetro.aris.cltech.common.core.simulation.VSimStepGroupHolder convert(VSimStepGroupHolder pVSimStepGroupHolder) {
		if (pVSimStepGroupHolder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.simulation.VSimStepGroupHolder rObj = new com.quadetro.aris.cltech.common.core.simulation.VSimStepGroupHolder();
		rObj.value = VSimStepGroupConvertor.convert(pVSimStepGroupHolder.value);
		return rObj;
	}

	public static VSimStepGroupHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimStepGroupHolder pVSimStepGroupHolder) {
		if (pVSimStepGroupHolder == null) {
			return null;
		}
		VSimStepGroupHolder rObj = new VSimStepGroupHolder();
		rObj.value = VSimStepGroupConvertor.convert(pVSimStepGroupHolder.value);
		return rObj;
	}

	/**
	 * A null array gives an empty array, not null. Null elements inside a non-null array stay null
	 * through the single-holder overload.
	 */
	public static com.quadetro.aris.cltech.common.core.simulation.VSimStepGroupHolder[] convert(VSimStepGroupHolder[] pVSimStepGroupHolder) {
		if (pVSimStepGroupHolder == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.VSimStepGroupHolder[0];
		}
		com.quadetro.aris.cltech.common.core.simulation.VSimStepGroupHolder[] rObj = new com.quadetro.aris.cltech.common.core.simulation.VSimStepGroupHolder[pVSimStepGroupHolder.length];
		for (int i = 0; i < pVSimStepGroupHolder.length; i++) {
			rObj[i] = convert(pVSimStepGroupHolder[i]);
		}
		return rObj;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimStepGroupHolder[][] convert(VSimStepGroupHolder[][] pVSimStepGroupHolder) {
		if (pVSimStepGroupHolder == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.VSimStepGroupHolder[0][0];
		}
		// Rows are first allocated at length zero and then replaced by converted rows, so a null
		// row becomes a zero-length row. For example, an input of {null, {h}} gives {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.simulation.VSimStepGroupHolder[][] rObj = new com.quadetro.aris.cltech.common.core.simulation.VSimStepGroupHolder[pVSimStepGroupHolder.length][0];
		for (int i = 0; i < pVSimStepGroupHolder.length; i++) {
			rObj[i] = convert(pVSimStepGroupHolder[i]);
		}
		return rObj;
	}

	public static VSimStepGroupHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStepGroupHolder[] pVSimStepGroupHolder) {
		if (pVSimStepGroupHolder == null) {
			return new VSimStepGroupHolder[0];
		}
		VSimStepGroupHolder[] rObj = new VSimStepGroupHolder[pVSimStepGroupHolder.length];
		for (int i = 0; i < pVSimStepGroupHolder.length; i++) {
			rObj[i] = convert(pVSimStepGroupHolder[i]);
		}
		return rObj;
	}

	public static VSimStepGroupHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStepGroupHolder[][] pVSimStepGroupHolder) {
		if (pVSimStepGroupHolder == null) {
			return new VSimStepGroupHolder[0][0];
		}
		VSimStepGroupHolder[][] rObj = new VSimStepGroupHolder[pVSimStepGroupHolder.length][0];
		for (int i = 0; i < pVSimStepGroupHolder.length; i++) {
			rObj[i] = convert(pVSimStepGroupHolder[i]);
		}
		return rObj;
	}
}
