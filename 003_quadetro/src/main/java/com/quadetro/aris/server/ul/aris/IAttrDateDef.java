/*
 * Attribute definition holding one ADate value, with a getter and a setter.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.server.ul.AULException;

public interface IAttrDateDef extends IAttrDef {
	public ADate	getDate() throws AULException;
	public void 	setDate(ADate date) throws AULException;
}
