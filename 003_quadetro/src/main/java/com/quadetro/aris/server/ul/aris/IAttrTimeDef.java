/*
 * Attribute definition holding one ATime value, with a getter and a setter.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.server.ul.AULException;

public interface IAttrTimeDef extends IAttrDef {
	public ATime	getTime() throws AULException;
	public void		setTime(ATime time) throws AULException;
}
