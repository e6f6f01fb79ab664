/*
 * Converts VSimStepList holders between this CORBA package and the core simulation package in both
 * directions, for single holders and for one- and two-dimensional arrays of holders. The held
 * VSimStep array is passed whole to the array overload of VSimStepConvertor. The holder arrays
 * here are walked element by element through the single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimStepListHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.simulation.VSimStepListHolder convert(VSimStepListHolder pVSimStepListHolder) {
		if (pVSimStepListHolder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.simulation.VSimStepListHolder rObj = new com.quadetro.aris.cltech.common.core.simulation.VSimStepListHolder();
		// The held array is converted in one call rather than element by element, so its null and
		// empty handling comes from VSimStepConvertor.
		rObj.value = VSimStepConvertor.convert(pVSimStepListHolder.value);
		return rObj;
	}

	public static VSimStepListHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimStepListHolder pVSimStepListHolder) {
		if (pVSimStepListHolder == null) {
			return null;
		}
		VSimStepListHolder rObj = new VSimStepListHolder();
		rObj.value = VSimStepConvertor.convert(pVSimStepListHolder.value);
		return rObj;
	}

	/**
	 * A null holder array yields an empty array of the target type; null holders inside it map to
	 * null.
	 */
	public static com.quadetro.aris.cltech.common.core.simulation.VSimStepListHolder[] convert(VSimStepListHolder[] pVSimStepListHolder) {
		if (pVSimStepListHolder == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.VSimStepListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.simulation.VSimStepListHolder[] rObj = new com.quadetro.aris.cltech.common.core.simulation.VSimStepListHolder[pVSimStepListHolder.length];
		for (int i = 0; i < pVSimStepListHolder.length; i++) {
			rObj[i] = convert(pVSimStepListHolder[i]);
		}
		return rObj;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimStepListHolder[][] convert(VSimStepListHolder[][] pVSimStepListHolder) {
		if (pVSimStepListHolder == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.VSimStepListHolder[0][0];
		}
		// Each row starts as a zero-length array and is replaced by the converted row. For
		// example, a 2 by 3 input gives two rows of three converted holders.
		com.quadetro.aris.cltech.common.core.simulation.VSimStepListHolder[][] rObj = new com.quadetro.aris.cltech.common.core.simulation.VSimStepListHolder[pVSimStepListHolder.length][0];
		for (int i = 0; i < pVSimStepListHolder.length; i++) {
			rObj[i] = convert(pVSimStepListHolder[i]);
		}
		return rObj;
	}

	public static VSimStepListHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStepListHolder[] pVSimStepListHolder) {
		if (pVSimStepListHolder == null) {
			return new VSimStepListHolder[0];
		}
		VSimStepListHolder[] rObj = new VSimStepListHolder[pVSimStepListHolder.length];
		for (int i = 0; i < pVSimStepListHolder.length; i++) {
			rObj[i] = convert(pVSimStepListHolder[i]);
		}
		return rObj;
	}

	public static VSimStepListHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStepListHolder[][] pVSimStepListHolder) {
		if (pVSimStepListHolder == null) {
			return new VSimStepListHolder[0][0];
		}
		VSimStepListHolder[][] rObj = new VSimStepListHolder[pVSimStepListHolder.length][0];
		for (int i = 0; i < pVSimStepListHolder.length; i++) {
			rObj[i] = convert(pVSimStepListHolder[i]);
		}
		return rObj;
	}
}
