/*
 * Declares the integer identifiers 51001 to 51007 for object definition and model lookups,
 * alongside the shared base use case identifiers.
 */
package com.quadetro.aris.server.bl.common.usecases;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

/**
 * UseCases for Finder
 */
public interface ElementFinderUsecases extends IUsecaseBaseIDs {

	int UCID_GET_OBJDEF_BY_GUID = 51001;
	int UCID_GET_OBJDEF_BY_TEXTATTR = 51002;
	
	int UCID_GET_MODEL_BY_GUID = 51003;
	int UCID_GET_MODEL_BY_TEXTATTR = 51004;
	int UCID_GET_MODEL_BY_OID = 51005;
	
	int UCID_GET_OBJDEFS_BY_OID = 51006;
	int UCID_GET_OBJDEFS_BY_GUID = 51007;
}
