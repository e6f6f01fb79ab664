package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Graph object for use in analyses.
 */

public interface IGraphObject extends IBOObject {
    /**
     * Returns the item type.
     */
    public int getBoTypeNum() throws AULException;

    /**
     * @param boTypeNum
     *            item type
     */
    public void setBOTypeNum(int boTypeNum) throws AULException;

    /**
     * Returns the ARIS type.
     */
    public int getUserTypeNum() throws AULException;

    /**
     * @param userTypeNum
     *            ARIS type
     */
    public void setUserTypeNum(int userTypeNum) throws AULException;

    /**
     * Returns the assigned ARIS type.
     */
    public IUserType getUserType() throws AULException;

    /**
     * The ARIS type can be set either as an IUserType here or as a number through setUserTypeNum.
     */
    public void setUserType(IUserType iusertype) throws AULException;

    /**
     * Returns the predecessors.
     */
    public IGraphObject[] getPredecessors() throws AULException;

    /**
     * Add and remove calls report their outcome as a boolean instead of throwing.
     */
    public boolean addPredecessor(IGraphObject igraphobject) throws AULException;

    public boolean removePredecessor(IGraphObject igraphobject) throws AULException;

    /**
     * Returns the successors.
     */
    public IGraphObject[] getSuccessors() throws AULException;

    public boolean addSuccessor(IGraphObject igraphobject) throws AULException;

    public boolean removeSuccessor(IGraphObject igraphobject) throws AULException;

    public ISetInstance[] getSetInstances() throws AULException;

    public boolean addSetInstance(ISetInstance isetinstance) throws AULException;

    /**
     * Counterpart of addSetInstance, despite the shorter name.
     */
    public boolean removeInstance(ISetInstance isetinstance) throws AULException;
}
