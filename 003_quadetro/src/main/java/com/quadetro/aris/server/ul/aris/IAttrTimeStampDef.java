/*
 * Attribute definition holding one ATimeStamp value, with a getter and a setter.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.ul.AULException;

public interface IAttrTimeStampDef extends IAttrDef {
	public ATimeStamp	getTimeStamp() throws AULException;
	public void			setTimeStamp(ATimeStamp timeStamp) throws AULException;
}
