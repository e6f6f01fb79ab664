/*
 * A shortcut that is grouped, renameable and carries attributes, with an IAttrDefObject target
 * that can be read and replaced; both copy methods take another shortcut as source.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;

public interface IShortcut extends IHasParentGroup, IRename, IAttrDefObject {
	public IAttrDefObject getTarget() throws AULException;
	
	public void changeTarget(IAttrDefObject target) throws AULException;
	public void copyDataMembers(IShortcut src) throws AULException;
	public void copyAttributes(IShortcut src) throws AULException;
}
