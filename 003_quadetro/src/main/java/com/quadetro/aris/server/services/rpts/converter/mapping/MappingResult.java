/*
 * Base for the results of a name lookup; getType returns one of the three MR_ codes declared here.
 */
package com.quadetro.aris.server.services.rpts.converter.mapping;

public abstract class MappingResult {

	public static final int		MR_RENAMED_IDENTIFIER = 1;
	public static final int		MR_SPECIAL_HANDLING = 2;
	public static final int		MR_NOT_SUPPORTED_MAPPING = 3;
	
	public MappingResult() {
		
	}
	

	public abstract int getType();
	
	public abstract String getIdentName();
	
}
