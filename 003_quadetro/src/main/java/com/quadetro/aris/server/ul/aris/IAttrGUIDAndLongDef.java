/*
 * Attribute definition pairing a GUID, through IHasGUID, with an int.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;

public interface IAttrGUIDAndLongDef extends IAttrDef,IHasGUID {
    public int	getInt() throws AULException;
    public void	setInt(int number) throws AULException;
}
