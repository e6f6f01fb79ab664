/*
 * Lookup result that replaces a VB name with JS code built from the mapping XML.
 */
package com.quadetro.aris.server.services.rpts.converter.mapping;

public class RenamedIdentifierMappingResult extends MappingResult {

	private String		identName;
	private String		mappedIdentName;
	
	RenamedIdentifierMappingResult(String identName, String mappedIdentName) {
		this.identName = identName;
		this.mappedIdentName = mappedIdentName;
	}
	
	public int getType() {
		return MappingResult.MR_RENAMED_IDENTIFIER;
	}
	
	public String getIdentName() {
		return this.identName;
	}
	
	/**
	 * May be prefixed with an object name, e.g. obj.getX.
	 */
	public String getMappedIdentName() {
		return this.mappedIdentName;
	}
	
}
