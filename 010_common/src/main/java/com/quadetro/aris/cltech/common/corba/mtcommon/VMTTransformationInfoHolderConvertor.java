/*
 * Converts VMTTransformationInfoHolder objects between this CORBA package and the core mtcommon
 * package in both directions, for single holders and for one- and two-dimensional arrays. A single
 * conversion creates a fresh holder and passes its value to the single-record overload of
 * VMTTransformationInfoConvertor, so a held null record stays null. The array overloads loop over
 * their input and hand each slot to the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public class VMTTransformationInfoHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder convert(VMTTransformationInfoHolder param) {
		// A null holder converts to null, not to a new empty holder.
		if (param == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder();
		result.value = VMTTransformationInfoConvertor.convert(param.value);
		return result;
	}

	public static VMTTransformationInfoHolder convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder param) {
		if (param == null) {
			return null;
		}
		VMTTransformationInfoHolder result = new VMTTransformationInfoHolder();
		result.value = VMTTransformationInfoConvertor.convert(param.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[] convert(VMTTransformationInfoHolder[] param) {
		// A null array yields an empty array instead of null, while null elements inside a
		// non-null array are kept as null.
		if (param == null) {
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[0];
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[] result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[param.length];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[][] convert(VMTTransformationInfoHolder[][] param) {
		if (param == null) {
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[0][];
		}
		// Only the outer array is allocated here. Each row comes from the one-dimensional
		// overload, which turns a null row into a zero-length row.
		com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[param.length][];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static VMTTransformationInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[] param) {
		if (param == null) {
			return new VMTTransformationInfoHolder[0];
		}
		VMTTransformationInfoHolder[] result = new VMTTransformationInfoHolder[param.length];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static VMTTransformationInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoHolder[][] param) {
		if (param == null) {
			return new VMTTransformationInfoHolder[0][];
		}
		VMTTransformationInfoHolder[][] result = new VMTTransformationInfoHolder[param.length][];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}
}
