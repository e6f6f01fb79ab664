package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.ul.AULException;

/**
 * Graphic object
 */
public interface IGfxObj extends IHasModel {

    /**
     * Method to copy datamembers
     * @param inputGfxObj
     * @throws AULException
     */
    void copyDataMembers(IGfxObj inputGfxObj) throws AULException;

    /**
     * Get the graphic in bytes form
     * @return the graphic
     * @throws AULException
     */
    ABLOB getBlob() throws AULException;

    /**
     * Get the graphic bytes length
     * @return
     * @throws AULException
     */
	public int getBlobLength() throws AULException;

    /**
     * set the graphic
     * @param blob - the graphic as bytes
     * @throws AULException
     */
    void setBlob(ABLOB blob) throws AULException;

    /**
     * Set the size of the graphic.
     * @param size
     * @throws AULException
     */
    public void setSize(APosition size) throws AULException;


    /**
     * Get the size of the graphic.
     * @return
     * @throws AULException
     */
    public APosition getSize() throws AULException;

    /**
     * Set the position of the graphic.
     * @param position
     * @throws AULException
     */
    void setPosition(APosition position) throws AULException;


    /**
     * Get the position of the graphic.
     * @return
     * @throws AULException
     */
    public APosition getPosition() throws AULException;

    /**
     * Get the type of the graphic
     * @return
     * @throws AULException
     */
    public int getType() throws AULException;

    /**
     * Set the type of the graphic.
     * @param type
     * @throws AULException
     */
    public void setType(int type) throws AULException;

    /**
     * Set the pen for this graphic.
     * @param pen
     * @throws AULException
     */
    public void setPen(APen pen) throws AULException;

    /**
     * Get the pen for this graphic.
     * @throws AULException
     */
    public APen getPen() throws AULException;

}
