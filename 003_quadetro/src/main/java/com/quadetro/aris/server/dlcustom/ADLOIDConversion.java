/*
 * Converts object IDs between the DL form (IDLOID) and the ARIS form (IOID), one at a time or
 * element by element for arrays. The low value, high value and table ID carry over directly. The
 * SWCV and the OID enhancement travel as extension data on the DL OID through
 * ADLOIDExtensionHelper. AArisRecord uses these conversions for its own OID and for its OID-typed
 * fields.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AXIOIDEnhancement;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.dl.ADLOID;
import com.quadetro.dl.IDLOID;

/**
 * creates an ARIS OID from a DL's OID (ADLOID) and vice versa
 */
public class ADLOIDConversion
{
	/**
	 * Keys for extension data on a DL OID; toARIS reads the enhancement stored under
	 * DLOID_DATA_KEY_ESR_ENHANCEMENT.
	 */
	public static final String DLOID_DATA_KEY_ESR_SWCV = "esr_swcv";
	public static final String DLOID_DATA_KEY_ESR_ENHANCEMENT = "esr_enh";
	public static final String DLOID_DATA_KEY_ESR_STRING = "esr_string";
	public static final String DLOID_DATA_KEY_ESR_STRING_EXTENDED = "esr_string_ext";

	/**
	 * Returns null both for a null input and when the OID factory throws AOIDCreationException,
	 * which is only logged.
	 */
	public static IOID toARIS(IDLOID oDLOID)
	{
		if (oDLOID == null)
			return null;

		short nSWCV = ADLOIDExtensionHelper.getSWCVExtension(oDLOID);
		
		try
		{
			IOID oIOID = AServerRuntime.theInstance().getOIDFactory().createOID(
													oDLOID.getLVal(), 
													oDLOID.getHVal(), 
													oDLOID.getTableID(), 
													nSWCV,
													oDLOID.getExtensionData(ADLOIDConversion.DLOID_DATA_KEY_ESR_ENHANCEMENT));
			
			return oIOID;
		}
		catch (AOIDCreationException ex)
		{
			ADebug.println("Creation of ARIS OID out of IDLOID failed: " + oDLOID);
			ADebug.printStackTrace(ex);
		}
		
		return null;
	}
	
	/**
	 * The result has the same length as the input, and null entries stay null.
	 */
	public static IOID[] toARIS(IDLOID[] oValues)
	{
		IOID[] result = new IOID[oValues.length];
		
		for (int i = 0; i < oValues.length; i++)
			result[i] = toARIS(oValues[i]);

		return result;
	}
	
	public static IDLOID toDL(IOID oIOID)
	{
		if (oIOID == null)
			return null;

		ADLOID oDLOID = new ADLOID(oIOID.getLVal(), oIOID.getHVal(), oIOID.getTableID());
		
		// store SWCV as extension, except for the special value -2
		if (oIOID.getSwcv() != -2)
			ADLOIDExtensionHelper.setSWCVExtension(oDLOID, oIOID.getSwcv());

		// The enhancement has to be an AXIOIDEnhancement, otherwise this cast throws a
		// ClassCastException.
		AXIOIDEnhancement oEnhancement = (AXIOIDEnhancement) oIOID.getOIDEnhancement();
		
		// store OID enhancement as extension
		if (oEnhancement != null)
			ADLOIDExtensionHelper.setOIDEnhancement(oDLOID, oEnhancement);

		return oDLOID;
	}

	/**
	 * The result has the same length as the input, and null entries stay null.
	 */
	public static IDLOID[] toDL(IOID[] oValues)
	{
		IDLOID[] result = new IDLOID[oValues.length];
		
		for (int i = 0; i < oValues.length; i++)
			result[i] = toDL(oValues[i]);

		return result;
	}
}
