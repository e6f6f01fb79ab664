/*
 * Gathers string constants that identify method filters and tool configurations by GUID text,
 * alongside two version strings. Both version constants read the shared version text from
 * IVersionInfo, so they always equal each other and change with it.
 */
package com.quadetro.aris.common.method;

import com.quadetro.aris.common.IVersionInfo;

public interface IFilterGuids {

	public final static String FULLMETHOD 						= "dd838074-ac29-11d4-85b8-00005a4053ff";
	public final static String EASYFILTER 						= "f98555a9-6158-11d4-8582-00005a4053ff";
	public final static String SE_TOOL 							= "f406dc30-d789-11d6-6021-000423220bad";
                                            
    public final static String SE_TOOL_VERSION                  = IVersionInfo.VERSION_TEXT;
											
	public final static String SOA_DESIGNER    					= "1426ee79-ad9b-40ec-8238-322d6ba9a64f";
    public final static String SOA_DESIGNER_VERSION             = IVersionInfo.VERSION_TEXT;
											
	public final static String BALANCED_SCORECARD_FILTER 		= "dd838072-ac29-11d4-85b8-00005a4053ff";
	public final static String EXTENDED_STANDARD_FILTER			= "dd838073-ac29-11d4-85b8-00005a4053ff";
	public final static String ARIS_SIMULATON_FILTER 			= "dd838076-ac29-11d4-85b8-00005a4053ff";	
}
