/*
 * Converts VSimStep holders between this CORBA package and the core simulation package in both
 * directions, for a single holder, a one-dimensional array and a two-dimensional array. Array
 * overloads convert each element through the next lower overload. Only the single-holder overloads
 * touch the held value, which VSimStepConvertor translates.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimStepHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.simulation.VSimStepHolder convert(VSimStepHolder pVSimStepHolder) {
		if (pVSimStepHolder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.simulation.VSimStepHolder rObj = new com.quadetro.aris.cltech.common.core.simulation.VSimStepHolder();
		rObj.value = VSimStepConvertor.convert(pVSimStepHolder.value);
		return rObj;
	}

	/**
	 * Null input returns null. Otherwise a new CORBA holder is filled, so replacing the result's
	 * value does not affect the source holder object.
	 */
	public static VSimStepHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimStepHolder pVSimStepHolder) {
		if (pVSimStepHolder == null) {
			return null;
		}
		VSimStepHolder rObj = new VSimStepHolder();
		rObj.value = VSimStepConvertor.convert(pVSimStepHolder.value);
		return rObj;
	}

	/**
	 * A null array becomes an empty array, while a null element stays null because the
	 * single-holder overload returns null for it.
	 */
	public static com.quadetro.aris.cltech.common.core.simulation.VSimStepHolder[] convert(VSimStepHolder[] pVSimStepHolder) {
		if (pVSimStepHolder == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.VSimStepHolder[0];
		}
		com.quadetro.aris.cltech.common.core.simulation.VSimStepHolder[] rObj = new com.quadetro.aris.cltech.common.core.simulation.VSimStepHolder[pVSimStepHolder.length];
		for (int i = 0; i < pVSimStepHolder.length; i++) {
			rObj[i] = convert(pVSimStepHolder[i]);
		}
		return rObj;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimStepHolder[][] convert(VSimStepHolder[][] pVSimStepHolder) {
		if (pVSimStepHolder == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.VSimStepHolder[0][0];
		}
		com.quadetro.aris.cltech.common.core.simulation.VSimStepHolder[][] rObj = new com.quadetro.aris.cltech.common.core.simulation.VSimStepHolder[pVSimStepHolder.length][0];
		for (int i = 0; i < pVSimStepHolder.length; i++) {
			rObj[i] = convert(pVSimStepHolder[i]);
		}
		return rObj;
	}

	public static VSimStepHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStepHolder[] pVSimStepHolder) {
		if (pVSimStepHolder == null) {
			return new VSimStepHolder[0];
		}
		VSimStepHolder[] rObj = new VSimStepHolder[pVSimStepHolder.length];
		for (int i = 0; i < pVSimStepHolder.length; i++) {
			rObj[i] = convert(pVSimStepHolder[i]);
		}
		return rObj;
	}

	public static VSimStepHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStepHolder[][] pVSimStepHolder) {
		if (pVSimStepHolder == null) {
			return new VSimStepHolder[0][0];
		}
		// The inner dimension is created at length zero and then overwritten by each converted
		// row, so a null row turns into an empty row rather than null.
		VSimStepHolder[][] rObj = new VSimStepHolder[pVSimStepHolder.length][0];
		for (int i = 0; i < pVSimStepHolder.length; i++) {
			rObj[i] = convert(pVSimStepHolder[i]);
		}
		return rObj;
	}
}
