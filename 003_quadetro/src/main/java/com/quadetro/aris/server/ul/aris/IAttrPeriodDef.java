/*
 * Attribute definition holding one APeriod value, with a getter and a setter.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.server.ul.AULException;

public interface IAttrPeriodDef extends IAttrDef {
	public APeriod	getPeriod() throws AULException;
	public void		setPeriod(APeriod period) throws AULException;
}
