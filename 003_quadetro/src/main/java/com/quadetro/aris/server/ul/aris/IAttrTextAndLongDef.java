/*
 * Attribute definition pairing a text and an int, each read and set on its own.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;

public interface IAttrTextAndLongDef extends IAttrDef {
	public int		getInt()  throws AULException;
	public String	getText() throws AULException;
	public void		setInt(int number) throws AULException;
	public void		setText(String text) throws AULException;
}
