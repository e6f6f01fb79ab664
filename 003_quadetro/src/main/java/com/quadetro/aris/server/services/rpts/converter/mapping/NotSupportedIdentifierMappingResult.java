/*
 * Lookup result for a mapped member whose requested direction, get or set, is not supported.
 */
package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.NotSupportedException;

public class NotSupportedIdentifierMappingResult extends MappingResult {

	private String		identName;

	private NotSupportedException	notSupportedException = null;
	
	NotSupportedIdentifierMappingResult(String identName, NotSupportedException notSupportedException) {
		this.identName = identName;
		this.notSupportedException = notSupportedException;
	}
	
	public int getType() {
		return MappingResult.MR_NOT_SUPPORTED_MAPPING;
	}
	
	public String getIdentName() {
		return this.identName;
	}
	
	/**
	 * The exception raised by the mapping entry, which names the VB member.
	 */
	public NotSupportedException getCause() {
		return this.notSupportedException;
	}
	
}
