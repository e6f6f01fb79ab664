package com.quadetro.aris.server.bl.logic.merge.merge.common;

import com.quadetro.aris.common.datatypes.IOID;

public interface IDatabaseInformation {

	/*
	 * @return	ARIS OID of the Group to which the exported objects got connected during the export
	 */
	IOID getRootGroupOID();

	/**
	 * In ADatabaseInformation this is the bIsAutoID flag given at construction.
	 */
	boolean isAutoID();

	ILanguageInformation getLanguageInformation();

	ILoginInformation getLoginInformation();

	IUserInformation getUserInformation();

	IFontInformation getFontInformation();

}
