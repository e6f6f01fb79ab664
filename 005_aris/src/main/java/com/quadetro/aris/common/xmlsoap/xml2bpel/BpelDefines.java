/*
 * Constant names that the BPEL reader matches against DOM nodes: the namespace URIs sort
 * attributes by origin, the process local name identifies the document element, and the activity
 * list is searched by BpelReaderUtils.isBpelActivity.
 */
package com.quadetro.aris.common.xmlsoap.xml2bpel;

public final class BpelDefines
{
	// XML namespaces
	public static final String BPEL_NAMESPACE = "http://schemas.xmlsoap.org/ws/2003/03/business-process/";
	public static final String XML_NAMESPACE = "http://www.w3.org/2000/xmlns/";
	public static final String SCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema";
	public static final String IDS_EXTENSION_NAMESPACE = "http://ids-scheer.com/soa";

	// BPEL elements
	public static final String PROCESS_ELEMENT = "process";

	// extension attributes
	public static final String BPEL_GUID = "aguid";
	public static final String EPC_GUID = "eguid";
	
	/**
	 * Matched by exact, case-sensitive equals, so the order of entries has no effect.
	 */
	public static final String[] BPEL_ACTIVITIES = {
		"empty", "invoke", "receive", "reply", "assign", "wait", 
		"throw", "terminate", "flow", "switch", "while", 
		"sequence", "pick", "scope"
	};
	
	public static final String BPEL_ACTIVITY = "activity";
	public static final String BPEL_EXTENSION = "extension";

	private BpelDefines() {}
}
