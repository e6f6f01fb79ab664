package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.ul.AULException;

/**
 * Relation occurrence
 */
public interface IRelationOcc extends IConnectableOcc {

	/**
	 * Get the relation is rightanguled or not
	 * @return true|false
	 * @throws AULException
	 */
    boolean getRightAngled() throws AULException;

	/**
	 * Get the connectable occurrence of the relation source. Can be relationoccurence or objectoccurence.
	 * @return iconnectableocc
	 * @throws AULException
	 */
    IConnectableOcc getSource() throws AULException;

    /**
	 * Get the connectable occurrence of the relation target. Can be relationoccurence or objectoccurence.
	 * @return iconnectable occurence
	 * @throws AULException
	 */
    IConnectableOcc getTarget() throws AULException;

	/**
	 * get the pen used to draw.
	 * @return
	 * @throws AULException
	 */
    APen getPen() throws AULException;

	/**
	 * Set the pen.
	 * @param pen
	 * @throws AULException
	 */
    void setPen(APen pen) throws AULException;

    /**
     * get the flags of the relation.
     * @return
     * @throws AULException
     */
    int getFlags() throws AULException;

    /**
     * set the flags of the relation.
     * @param flags
     * @throws AULException
     */
    void setFlags(int flags) throws AULException;

    /**
     * get the draw points of the relation.
     * @return
     * @throws AULException
     */
    APosition[] getPoints() throws AULException;

	/**
	 * Set the draw points of the relation.
	 * @param aPositionArray
	 * @throws AULException
	 */
    void setPoints(APosition[] aPositionArray) throws AULException;

}
