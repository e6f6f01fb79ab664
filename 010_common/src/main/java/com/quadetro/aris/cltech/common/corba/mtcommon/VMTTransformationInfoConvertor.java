/*
 * Translates VMTTransformationInfo records between this CORBA package and the core mtcommon
 * package in both directions, for single records and for one- and two-dimensional arrays. A single
 * record is rebuilt field by field: the ID, localized data and profile arrays go through their own
 * convertors, while the two model-type strings are assigned directly. The array overloads allocate
 * a result of the same length and hand each slot to the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public class VMTTransformationInfoConvertor {

	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo convert(VMTTransformationInfo param) {
		if (param == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo();
		result.m_TransformationID = VMTTransformationIDConvertor.convert(param.m_TransformationID);
		// The localized-data and profile fields are arrays, so these calls resolve to the array
		// overloads of their convertors.
		result.m_NameAndDescription = VMTLocalizedDataConvertor.convert(param.m_NameAndDescription);
		// Java strings are immutable, so sharing the same String reference between source and
		// result is enough for these two fields.
		result.m_sTargetModelTypes = param.m_sTargetModelTypes;
		result.m_sContextModelTypes = param.m_sContextModelTypes;
		result.m_Profiles = VMTProfileInfoConvertor.convert(param.m_Profiles);
		return result;
	}

	public static VMTTransformationInfo convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo param) {
		if (param == null) {
			return null;
		}
		VMTTransformationInfo result = new VMTTransformationInfo();
		result.m_TransformationID = VMTTransformationIDConvertor.convert(param.m_TransformationID);
		result.m_NameAndDescription = VMTLocalizedDataConvertor.convert(param.m_NameAndDescription);
		result.m_sTargetModelTypes = param.m_sTargetModelTypes;
		result.m_sContextModelTypes = param.m_sContextModelTypes;
		result.m_Profiles = VMTProfileInfoConvertor.convert(param.m_Profiles);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[] convert(VMTTransformationInfo[] param) {
		if (param == null) {
			// A null array becomes an empty array, whereas a null element inside a non-null array
			// stays null in the result.
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[0];
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[] result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[param.length];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[][] convert(VMTTransformationInfo[][] param) {
		if (param == null) {
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[0][];
		}
		// Rows are converted by the one-dimensional overload, which turns a null row into an empty
		// row; for input {r0, null} the result has two rows, the second of length 0.
		com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[][] result = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[param.length][];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static VMTTransformationInfo[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[] param) {
		if (param == null) {
			return new VMTTransformationInfo[0];
		}
		VMTTransformationInfo[] result = new VMTTransformationInfo[param.length];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}

	public static VMTTransformationInfo[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[][] param) {
		if (param == null) {
			return new VMTTransformationInfo[0][];
		}
		VMTTransformationInfo[][] result = new VMTTransformationInfo[param.length][];
		for (int i = 0; i < param.length; i++) {
			result[i] = convert(param[i]);
		}
		return result;
	}
}
