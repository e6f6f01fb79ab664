/*
 * Converts VMTTransformationIDHolder objects between this CORBA package and the core mtcommon
 * package of the same name, in both directions, for single holders and for one- and
 * two-dimensional arrays. Each single conversion builds a new holder and converts its value
 * through VMTTransformationIDConvertor. The array overloads loop over their input and call the
 * next lower overload for each slot, so the argument type alone chooses how deep the conversion
 * goes.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public class VMTTransformationIDHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder convert(VMTTransformationIDHolder param) {
		// A null holder maps to null, not to a new holder.
		if (param == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder();
		result.value = VMTTransformationIDConvertor.convert(param.value);
		return result;
	}

	public static VMTTransformationIDHolder convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder param) {
		if (param == null) {
			return null;
		}
		VMTTransformationIDHolder result = new VMTTransformationIDHolder();
		result.value = VMTTransformationIDConvertor.convert(param.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[] convert(VMTTransformationIDHolder[] param) {
		// Unlike the single-holder overloads, a null array yields an empty array, never null,
		// while null elements inside a non-null array come back as null entries.
		if (param == null) {
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[0];
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[] result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[param.length];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[][] convert(VMTTransformationIDHolder[][] param) {
		if (param == null) {
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[0][];
		}
		// Only the outer dimension is allocated here. Each row is filled by the one-dimensional
		// overload, so a null row becomes an array of length 0, not null; for example {null, {h}}
		// converts to {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[][] result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[param.length][];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static VMTTransformationIDHolder[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[] param) {
		if (param == null) {
			return new VMTTransformationIDHolder[0];
		}
		VMTTransformationIDHolder[] result = new VMTTransformationIDHolder[param.length];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static VMTTransformationIDHolder[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationIDHolder[][] param) {
		if (param == null) {
			return new VMTTransformationIDHolder[0][];
		}
		VMTTransformationIDHolder[][] result = new VMTTransformationIDHolder[param.length][];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}
}
