/*
 * Fixed GUID strings for six of the stereotypes in WsdlStereotypes, each constant named like its
 * counterpart there; the other stereotypes have no GUID here.
 */
package com.quadetro.aris.common.xmlsoap.aris.profile;

public class WsdlStereotypes_Guids {

	// obere guids
	public static final String DEFINITION = "e96bf0a1-2bf8-11da-3279-000bcd20fc6e";

	public static final String PORT_TYPE = "e96bf0af-2bf8-11da-3279-000bcd20fc6e";

	// untere guids
	public static final String OPERATION = "e96bf0a9-2bf8-11da-3279-000bcd20fc6e";

	public static final String PARAMETER = "e96bf0ab-2bf8-11da-3279-000bcd20fc6e";

	public static final String MESSAGE = "e96bf0a5-2bf8-11da-3279-000bcd20fc6e";

	public static final String PART = "e96bf0ad-2bf8-11da-3279-000bcd20fc6e";

}
