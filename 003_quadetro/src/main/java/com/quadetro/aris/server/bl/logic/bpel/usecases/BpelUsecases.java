/*
 * Declares the numeric use-case identifiers of the BPEL area on top of the inherited base
 * identifiers. The values run consecutively from 51001 to 51007.
 */
package com.quadetro.aris.server.bl.logic.bpel.usecases;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

/**
 * Usecase-Kennungen des Bereichs BPEL.
 */
public interface BpelUsecases extends IUsecaseBaseIDs {
	int UCID_GET_OBJDEF_BY_GUID = 51001;
	int UCID_GET_OBJDEF_BY_TEXTATTR = 51002;
	int UCID_GET_MODEL_BY_GUID = 51003;
	int UCID_GET_MODEL_BY_TEXTATTR = 51004;
	int UCID_GET_MODEL_BY_OID = 51005;
	int UCID_GET_OBJDEFS_BY_OID = 51006;
	int UCID_GET_OBJDEFS_BY_GUID = 51007;
}
