package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;

/**
 * Objectdefinition
 */
public interface IObjDef extends IRename, IHasParentGroup, IConnectableDef, IVariant, IHasPermanentLock {

    void copyDataMembers(IObjDef iobjdef) throws AULException;

    /**
     * Create a cxndef.
     * @param isource
     * @param TypeNum the type of the connection
     * @return returns an ICxnDef
     */
    ICxnDef createCxnDef(IObjDef isource, int TypeNum) throws AULPermissionException, AULObjectNotInNetException, AULException;

	/**
	 * Get a list of all cxn defs
	 * @return returns a list of ICxnDef
	 * @throws AULException
	 */
    ICxnDef[] getCxnDefs() throws AULException;

	/**
	 * Get a list of outgoing cxn defs
	 * @return returns a list of ICxnDef
	 * @throws AULException
	 */
    ICxnDef[] getOutgoingCxns() throws AULException;

	/**
	 * Get a list of incoming cxn defs
	 * @return returns a list of ICxnDef
	 * @throws AULException
	 */
    ICxnDef[] getIncomingCxns() throws AULException;


	/**
	 * Get a list of occurences of the oobject definition.
	 * @return returns an iobjoccurence
	 */
    IObjOcc[] getObjOccs() throws AULObjectNotInNetException, AULException;

    /**
     * Read-only here; IModel exposes a reference GUID with the same getter name.
     */
    IGUID getReferenceGUID() throws AULException;

    /**
     * Virtual connection definitions are listed apart from getCxnDefs.
     */
    IVirtualCxnDef[] getVirtualCxnDefs() throws AULException;

    int getSubTypeNum() throws AULException;

    void setSubTypeNum(int subTypeNum) throws AULException;

    int getSymbolNum() throws AULException;

    /**
     * getSymbolNum is the settable symbol; getDefSymbolNum has no setter here, and occurrences may
     * show a different symbol than the definition.
     */
    int getDefSymbolNum() throws AULException;

    void setSymbolNum(int symbolNum) throws AULException;

	/* symbol GUID */
	public IGUID getSymbolGUID() throws AULException;

    /* lock owner ID */
	public IOID getLockOwnerID() throws AULException;

}
