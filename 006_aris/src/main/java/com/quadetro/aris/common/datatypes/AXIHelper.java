package com.quadetro.aris.common.datatypes;

public class AXIHelper {
	
	private static IDefaultSWCVProvider defaultSWCVProvider = null;

	private AXIHelper() {
	}
	
	/**
	 * -2 is returned for null or non-XI GUIDs, the same value getDefaultSWCV gives without a
	 * provider.
	 */
	public static short getSWCV(IGUID p_GUID){
		if(p_GUID == null){
			return -2;
		}
		if(p_GUID instanceof IXIGUID){
			return ((IXIGUID)p_GUID).getSwcv();
		}
		return -2;
	}
		
	public static short getSWCV(final IXIGUID p_GUID) {
		return p_GUID.getSwcv();
	}
	
	public static void setDefaultSWCVProvider(IDefaultSWCVProvider p_defaultSWCVProvider) {
		defaultSWCVProvider = p_defaultSWCVProvider;
	}
	
	public static short getDefaultSWCV() {
		if(defaultSWCVProvider != null) {
			return defaultSWCVProvider.getDefaultSWCV();
		}
		return -2; 
	}
	
	/**
	 * Identifies whether a given IOID is a main group ID.
	 *
	 * @param p_OID
	 * 		the OID to inspect.
	 *
	 * @return true if the given IOID is a main group ID,
	 * 		otherwise false.
	 *
	 */
	public static boolean isMainGroupID(IOID p_OID){
		// A main group ID has zero high and low values, SWCV -2 and table ID 20.
		return((p_OID.getLVal() == (int) 0) &&
			(p_OID.getHVal() == (int)0) &&
			(p_OID.getSwcv() == -2) &&
			(p_OID.getTableID() == 20));
	}
	
	/**
	 * Changes SWCV in given IGUID.
	 * @param p_guid GUID with old SWCV (must be an XIGUID)
	 * @param p_newSWCV new SWCV.
	 * @param p_guidFactory Factory to create the new GUID
	 * @return GUID with new SWCV. If p_guid wasn't an IXIGUID, returns p_guid.
	 */
	public static IGUID setSWCV(IGUID p_guid, short p_newSWCV, IGUIDFactory p_guidFactory) {	
		if (p_guid instanceof IXIGUID) {
			byte[] buffer = p_guid.toBytes();
			byte part1=0;
			byte part2=0;
			// The SWCV is split into quotient and remainder by 127, stored in bytes 16 and 17: 300
			// becomes 2 and 46.
			part1 = (byte) (p_newSWCV / 127);
			part2 = (byte) (p_newSWCV - (part1 * 127));
		
			buffer[16] = part1;
			buffer[17] = part2;
		
			return p_guidFactory.createGUID(buffer);
		}
		
		return p_guid;
	}
}
