/*
 * Exposes a database's font style sheet records and the OID of its default one.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public interface IFontInformation {
	
	Collection<IRecord> getFontRecords();

	IOID getDefaultFontOID();

}
