/*
 * A getter and setter pair for a basis RNID and a savepoint ID, both held as IOID values.
 */
package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;

public interface IBlockCxn {
    public IOID getBasisRNID() throws AULException;

    public void setBasisRNID(IOID basisRNID) throws AULException;

    public IOID getSavepointID() throws AULException;

    public void setSavepointID(IOID savepointID) throws AULException;
}
