/*
 * Declares a lane in a model with start and end border positions, a short orientation code, and
 * pen and brush styling. It also gets attributes, a GUID and a type number from its
 * superinterfaces.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;

public interface ILane extends IAttrDefObject, IHasTypeNum, IHasGUID {

    void copyDataMembers(ILane srcLane) throws AULException;

    IOID getModelOID() throws AULException;

    /**
     * Start and end borders are set by separate calls, and nothing shown here ties one to the
     * other.
     */
    int getStartBorder() throws AULException;

    int getEndBorder() throws AULException;

    short getOrientation() throws AULException;

    APen getPen() throws AULException;

    ABrush getBrush() throws AULException;

    void setStartBorder(int startBorder) throws AULException;

    void setEndBorder(int endBorder) throws AULException;

    void setOrientation(short orientation) throws AULException;

    void setPen(APen aPen) throws AULException;

    void setBrush(ABrush aBrush) throws AULException;

    void copyAttributes(ILane dest) throws AULException;

}
