/*
 * Links object definitions into variants of a master; the master is set either as an object or as
 * a GUID.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;

public interface IVariant extends IAttrDefObject {
	public IVariant[] getVariants() throws AULException;
	public void setMaster(IVariant objDef) throws AULException;
	public IVariant getMaster() throws AULException;
	public void setMasterGUID(IGUID masterGUID) throws AULException;
	public IGUID getMasterGUID() throws AULException;
}
