/*
 * A union of model content that lists the occurrences, graphic objects and nested unions it
 * includes and can report the union that contains it.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;

public interface IUnion extends IHasModel {
	public void copyDataMembers(IUnion src) throws AULException;
	
	public IOcc[] getIncludedOccs() throws AULException;
	public IGfxObj[] getIncludedGfxObjs() throws AULException;
	public IUnion[] getIncludedUnions() throws AULException;
	/**
	 * Only this lookup declares AULObjectNotInNetException, for a parent that is not in the loaded
	 * net.
	 */
	public IUnion getParentUnion() throws AULObjectNotInNetException, AULException;
	
	public int getFlags() throws AULException;
	public void setFlags(int flags) throws AULException;
}
