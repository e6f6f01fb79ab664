/*
 * Converts VMTTransformationInfoList_tHolder objects between this CORBA package and the core
 * mtcommon package in both directions, for single holders and for one- and two-dimensional arrays
 * of holders. Each single conversion creates a new holder and converts its whole array value with
 * the array overload of VMTTransformationInfoConvertor. The array overloads loop over their input
 * and hand each slot to the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public class VMTTransformationInfoList_tHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder convert(VMTTransformationInfoList_tHolder param) {
		if (param == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder();
		// param.value is an array, so the array overload runs here: a holder whose value is null
		// ends up holding an empty array of length 0, not null.
		result.value = VMTTransformationInfoConvertor.convert(param.value);
		return result;
	}

	public static VMTTransformationInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder param) {
		if (param == null) {
			return null;
		}
		VMTTransformationInfoList_tHolder result = new VMTTransformationInfoList_tHolder();
		result.value = VMTTransformationInfoConvertor.convert(param.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[] convert(VMTTransformationInfoList_tHolder[] param) {
		// A null array of holders becomes an empty array, while null holders inside a non-null
		// array stay null.
		if (param == null) {
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[0];
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[] result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[param.length];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[][] convert(VMTTransformationInfoList_tHolder[][] param) {
		if (param == null) {
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[0][];
		}
		// Each row goes through the one-dimensional overload, so a null row comes back as an empty
		// array; for {null, {h}} the result is {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[param.length][];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static VMTTransformationInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[] param) {
		if (param == null) {
			return new VMTTransformationInfoList_tHolder[0];
		}
		VMTTransformationInfoList_tHolder[] result = new VMTTransformationInfoList_tHolder[param.length];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static VMTTransformationInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfoList_tHolder[][] param) {
		if (param == null) {
			return new VMTTransformationInfoList_tHolder[0][];
		}
		VMTTransformationInfoList_tHolder[][] result = new VMTTransformationInfoList_tHolder[param.length][];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}
}
