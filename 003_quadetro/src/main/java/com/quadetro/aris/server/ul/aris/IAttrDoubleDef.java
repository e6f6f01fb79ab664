/*
 * Attribute definition holding one double value.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;

public interface IAttrDoubleDef extends IAttrDef {
	public double	getDouble() throws AULException;
	public void		setDouble(double number) throws AULException;
}
