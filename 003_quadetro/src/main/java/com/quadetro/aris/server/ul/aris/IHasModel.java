/*
 * Declares an element placed in a model, with its model, an enclosing union that can be read and
 * set, and an integer z-order index.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;

public interface IHasModel extends IArisObject {

    IModel getModel() throws AULObjectNotInNetException, AULException;

    IUnion getParentUnion() throws AULObjectNotInNetException, AULException;

    void setParentUnion(IUnion union) throws AULException;

    int getZOrder() throws AULException;

    void setZOrder(int zOrderIndex) throws AULException;

}
