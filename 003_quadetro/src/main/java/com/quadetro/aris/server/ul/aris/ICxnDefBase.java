/*
 * Declares a minimal connection definition with a type number, source and target object
 * definitions, and an OID.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;

public interface ICxnDefBase extends IHasTypeNum {

	 IObjDef getSource() throws AULException;

	 IObjDef getTarget() throws AULException;

	 IOID getOID() throws AULException;

}
