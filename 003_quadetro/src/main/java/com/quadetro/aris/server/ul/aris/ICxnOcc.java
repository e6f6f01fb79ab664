/*
 * Declares a drawn connection occurrence between two object occurrences as paired getters and
 * setters for its geometry, pen, integer flags and an arrow code for each end. The geometry is a
 * point list plus a right-angle flag.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;

public interface ICxnOcc extends IConnectableOcc {

    void copyDataMembers(ICxnOcc icxnocc) throws AULException;

    boolean getRightAngled() throws AULException;

    APosition[] getPoints() throws AULException;

    /**
     * Narrows both ends to object occurrences, and can also throw AULObjectNotInNetException.
     */
    IObjOcc getSource() throws AULObjectNotInNetException, AULException;

    IObjOcc getTarget() throws AULObjectNotInNetException, AULException;

    void setRightAngled(boolean rightAngled) throws AULException;

    void setPoints(APosition points[]) throws AULException;

    APen getPen() throws AULException;

    void setPen(APen aPen) throws AULException;

    int getFlags() throws AULException;

    void setFlags(int flags) throws AULException;

    int getSrcArrow() throws AULException;

    void setSrcArrow(int srcArrow) throws AULException;

    int getTgtArrow() throws AULException;

    void setTgtArrow(int tgtArrow) throws AULException;

}
