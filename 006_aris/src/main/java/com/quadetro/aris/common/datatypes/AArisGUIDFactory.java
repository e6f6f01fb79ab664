/*
 * Implements IGUIDFactory by wrapping AGUID construction and by holding a set of fixed GUIDs that
 * each factory instance builds once, at construction, from constant strings. The getters hand back
 * those same instances on every call instead of creating new ones.
 */
package com.quadetro.aris.common.datatypes;

public class AArisGUIDFactory implements IGUIDFactory {

	public IGUID createGUID(String guidString) {
		return new AGUID(guidString);
	}

	public IGUID createGUID(byte[] guidBytes) {
		return new AGUID(guidBytes);
	}

	private IGUID NULL_GUID = new AGUID();

	/**
	 * Field initializers run in declaration order and call createGUID, which uses no instance
	 * state, so it can be called here before any constructor body runs.
	 */
	private IGUID GUID_FULLMETHOD = createGUID("dd838074-ac29-11d4-85b8-00005a4053ff");

	private IGUID GUID_EASYFILTER = createGUID("f98555a9-6158-11d4-8582-00005a4053ff");

	private IGUID GUID_SE_TOOL = createGUID("f406dc30-d789-11d6-6021-000423220bad");

	private IGUID GUID_SOA_DESIGNER = createGUID("1426ee79-ad9b-40ec-8238-322d6ba9a64f");

	public IGUID getFULLMETHODGUID() {
		return GUID_FULLMETHOD;
	}

	public IGUID getEASYFILTERGUID() {
		return GUID_EASYFILTER;
	}

	public IGUID getSE_TOOLGUID() {
		return GUID_SE_TOOL;
	}
	
	public IGUID getSOADESIGNERGUID() {
		return GUID_SOA_DESIGNER;
	}

	public IGUID getNULLGUID() {
		return NULL_GUID;
	}

	/**
	 * Returns the very object held as the null GUID, not a separately built GUID.
	 */
	public IGUID getDEFAULT_SWCV_GUID() {
		return getNULLGUID();
	}

	private IGUID GUID_BALANCED_SCORECARD_FILTER = createGUID("dd838072-ac29-11d4-85b8-00005a4053ff");
	private IGUID GUID_EXTENDED_STANDARD_FILTER = createGUID("dd838073-ac29-11d4-85b8-00005a4053ff");
	private IGUID GUID_ARIS_SIMULATON_FILTER = createGUID("dd838076-ac29-11d4-85b8-00005a4053ff");


	public IGUID getBALANCEDSCORECARDGUID() { return GUID_BALANCED_SCORECARD_FILTER; }
	
	public IGUID getEXTENDEDSTANDARDFILTERGUID() { return GUID_EXTENDED_STANDARD_FILTER; }
	
	public IGUID getARISSIMULATONFILTERGUID() { return GUID_ARIS_SIMULATON_FILTER; }
}
