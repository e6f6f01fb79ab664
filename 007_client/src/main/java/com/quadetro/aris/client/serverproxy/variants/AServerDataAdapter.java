/*
 * Converts server-side variant records into client variant-info objects. Each entry's object id is
 * converted with the client runtime's OID factory, and its numeric type is mapped to a client
 * variant type. The name and group path are passed through unchanged.
 */
package com.quadetro.aris.client.serverproxy.variants;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo;
import com.quadetro.aris.cltech.common.core.variantstypes.VariantType;
import com.quadetro.aris.common.variants.AVariantInfo;
import com.quadetro.aris.common.variants.AVariantType;
import com.quadetro.aris.common.variants.IVariantInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

/**
 * Adapter class for the needed server data objects.
 *
 */
class AServerDataAdapter
{
		
	static IVariantInfo[] convertVariantInfos(SVariantInfo[] variants) 
	{
		// The output array has the same length and order as the input, so an empty input yields an
		// empty array.
		AVariantInfo[] result = new AVariantInfo[variants.length];
		for (int i = 0; i < variants.length; i++)
		{
			SVariantInfo svi = variants[i];
			result[i] = new AVariantInfo(AConvertor.toAOID(svi.m_oidVariant, 
					AClientRuntime.theInstance().getOIDFactory()),  
					svi.m_sName, 
					getVariantType(svi.m_Type),
					svi.m_sGroupPath);
		}
		return result;
	}
	
	// maps the server's numeric variant type values to the client types
	private static AVariantType getVariantType(VariantType typeToConvert)
	{
		// Only values 0 to 3 are mapped; any other value throws IllegalArgumentException, which
		// aborts the whole conversion in convertVariantInfos.
		switch (typeToConvert.value())
		{
			case 0:
				return AVariantType.VARIANT;
			case 1:
				return AVariantType.MASTER;
			case 2:
				return AVariantType.MASTER_NOT_IN_DB;
			case 3:
				return AVariantType.MASTER_NOT_READABLE;				
			default:
				throw new IllegalArgumentException("unknown type specified");				
		}
		
	}

}
