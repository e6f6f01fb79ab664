package com.quadetro.aris.client.serverproxy.variants;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo;
import com.quadetro.aris.cltech.common.core.variantstypes.VariantType;
import com.quadetro.aris.common.variants.AVariantInfo;
import com.quadetro.aris.common.variants.AVariantType;
import com.quadetro.aris.common.variants.IVariantInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

/**
 * Method to convert server data to client data.
 */
class AServerDataAdapter {

	/** 
	 * Converts variant info instances that were provided by the information 
	 * exchange framework (IX) into instances of type <code>IVariantInfo</code>. 
	 * @param varInfos The array of variant info instances that is to be converted. 
	 * @return The array of converted variant info instances.
	 */
	static IVariantInfo[] convertVariantInfos(SVariantInfo[] varInfos) {
		// The result has the same length and order as the input, and an empty array gives an empty
		// array. A null array throws NullPointerException.
		AVariantInfo[] variantInfoArray = new AVariantInfo[varInfos.length];
		for (int i = 0; i < varInfos.length; i++) {
			SVariantInfo variantInfo = varInfos[i];
			variantInfoArray[i] = new AVariantInfo(
				AConvertor.toAOID(variantInfo.m_oidVariant, AClientRuntime.theInstance().getOIDFactory()),
				variantInfo.m_sName,
				getVariantType(variantInfo.m_Type),
				variantInfo.m_sGroupPath);
		}
		return variantInfoArray;
	}
	
	/** 
	 * Converts a variant type that was provided by the information exchange framework (IX) 
	 * into an instance of type <code>AVariantType</code>. 
	 * @param variantType The variant type that is to be converted. 
	 * @return The converted variant type instance.
	 */
	private static AVariantType getVariantType(VariantType variantType) {
		// Maps the integer value of the IX type: 0 VARIANT, 1 MASTER, 2 MASTER_NOT_IN_DB, 3
		// MASTER_NOT_READABLE. Any other value throws IllegalArgumentException, which aborts the
		// conversion of the whole array.
		switch (variantType.value()) {
			case 0: return AVariantType.VARIANT;
			case 1: return AVariantType.MASTER;
			case 2: return AVariantType.MASTER_NOT_IN_DB;
			case 3: return AVariantType.MASTER_NOT_READABLE;
			default: throw new IllegalArgumentException("unknown type specified");
		}
	}
	
}
