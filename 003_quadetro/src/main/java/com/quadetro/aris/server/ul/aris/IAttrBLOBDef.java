/*
 * Attribute definition whose value is an ABLOB, read and replaced as a whole.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.server.ul.AULException;

public interface IAttrBLOBDef extends IAttrDef {
	public ABLOB	getBLOB() throws AULException;
	public void 	setBLOB(ABLOB blob) throws AULException;
}
