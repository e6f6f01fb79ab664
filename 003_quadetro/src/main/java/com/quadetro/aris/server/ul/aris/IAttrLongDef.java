/*
 * Attribute definition whose value is a single Java int.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;

public interface IAttrLongDef extends IAttrDef {
	public int	getInt() throws AULException;
	public void	setInt(int number) throws AULException;
}
