package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;

/**
 * Object occurrence
 */
public interface IObjOcc extends IConnectableOcc, IRename {

    /**
     * Copies data members between two object occurrences, as the copyDataMembers methods of
     * models, lanes and graphics do.
     */
    void copyDataMembers(IObjOcc instance) throws AULException;

    /**
     * Create a cxnocc for a cxndefinition.
     * @param toObjOcc, the target object occurence
     * @param cxnDef, the connection between the two brothers.
     * @return the cxnocc
     * @throws AULException
     */
    ICxnOcc createCxnOcc(IObjOcc toObjOcc, ICxnDef cxnDef) throws AULException;

	/**
	 * Is this object occurence used in anywhere in the model.
	 * @return true for active.
	 * @throws AULException
	 */
    boolean getActive() throws AULException;

	/**
	 * get the pen used to draw.
	 * @return pen
	 * @throws AULException
	 */
    APen getPen() throws AULException;

    /**
     * get the flags of the object occurence.
     * @return flags
     * @throws AULException
     */
    int getFlags() throws AULException;

    /**
	 * get the brush used to draw.
	 * @return
	 * @throws AULException
	 */
    ABrush getBrush() throws AULException;

	/**
	 * get the list of all occurencies to cxnoccs.
	 * @return cxnoccs
	 * @throws AULException
	 */
    ICxnOcc[] getCxnOccs() throws AULException;

	/**
	 * get the list of outgoing cxnoccs.
	 * @return cxnoccs
	 * @throws AULException
	 */
    ICxnOcc[] getOutgoingCxns() throws AULException;

	/**
	 * get the list of incoming cxnoccs.
	 * @return cxnoccs
	 * @throws AULException
	 */
    ICxnOcc[] getIncomingCxns() throws AULException;

	/**
	 * get the position of the object occurence in the model.
	 * @return position
	 * @throws AULException
	 */
    APosition getPosition() throws AULException;

	/**
	 * is the object occurence is shaded.
	 * @return true for active.
	 * @throws AULException
	 */
    boolean getShaded() throws AULException;

	/**
	 * get the size of the object occurence in the model.
	 * @return the size
	 * @throws AULException
	 */
    APosition getSize() throws AULException;

	/**
	 * get the symbol type. Can differ from the default symboltype of the object definition.
	 * @return the symboltype number
	 * @throws AULException
	 */
    int getSymbolNum() throws AULException;

	/**
	 * get the symboltype of the object's definition.
	 * @return the symboltype number
	 * @throws AULException
	 */
    int getDefSymbolNum() throws AULException;

	/* symbol GUID */
	public IGUID getSymbolGUID() throws AULException;

    /**
	 * Set the brush.
	 * @param aBrush
	 * @throws AULException
	 */
    void setBrush(ABrush aBrush) throws AULException;

	/**
	 * Set the position.
	 * @param aPosition
	 * @throws AULException
	 */
    void setPosition(APosition aPosition) throws AULException;

	/**
	 * Set the shaded flag.
	 * @param shaded flag
	 * @throws AULException
	 */
    void setShaded(boolean shaded) throws AULException;

	/**
	 * Set the size of the object occurence.
	 * @param aPosition, the size of the occurence
	 * @throws AULException
	 */
    void setSize(APosition aPosition) throws AULException;

	/**
	 * Set the symboltype of the object occurence.
	 * @param symbolNum
	 * @throws AULException
	 */
    void setSymbolNum(int symbolNum) throws AULException;

	/**
	 * Call to activate or deactivate the object occurence.
	 * @param active flag
	 * @throws AULException
	 */
    void setActive(boolean active) throws AULException;

    /**
     * set the flags of the object occurence.
     * @param flags
     * @throws AULException
     */
    void setFlags(int flags) throws AULException;

    /**
     * Set the pen of the object occurence.
     * @param aPen
     * @throws AULException
     */
    void setPen(APen aPen) throws AULException;

    /**
     * Business occurrence ID, set and read as an OID.
     */
    public IOID getBizOccID() throws AULException;
    public void setBizOccID(IOID bizOccID) throws AULException;

	/**
	 * External GUID is independent of the symbol GUID returned by getSymbolGUID.
	 */
	public IGUID getExternalGUID() throws AULException;
    public void setExternalGUID(IGUID externalGUID) throws AULException;

    /**
     * Sequence number is a plain int; no range is enforced by this interface.
     */
    public int getSequenceNumber() throws AULException;
    public void setSequenceNumber(int sequenceNumber) throws AULException;

    /**
     * Embedding links one object occurrence inside another. IModel.getOccsEx includes embedded
     * objects, while getOccs does not.
     */
    public void setEmbeddingParent(IObjOcc embeddingParent) throws AULException;
    public IObjOcc getEmbeddingParent() throws AULException;

    /**
     * Embedded object and connection occurrences are returned as separate lists.
     */
    public IObjOcc[] getEmbeddedObjOccs()throws AULException;
    public ICxnOcc[] getEmbeddedCxnOccs()throws AULException;

    /**
     * Sets the parent together with container ID and element arrays in one call, unlike
     * setEmbeddingParent which takes only the parent.
     */
    public void setParent(IObjOcc parent, int[] containerIDs, int[] containerElements) throws AULException;
}
