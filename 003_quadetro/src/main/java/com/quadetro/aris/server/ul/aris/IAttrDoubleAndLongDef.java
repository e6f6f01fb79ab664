/*
 * Attribute definition pairing a double and an int, each read and set on its own.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;

public interface IAttrDoubleAndLongDef extends IAttrDef {
	public double	getDouble() throws AULException;
	public int		getInt() throws AULException;
	public void		setDouble(double number) throws AULException;
	public void		setInt(int number) throws AULException;
}
