/*
 * Abstract layer between ASAPBIObject and the info source classes for 35 and 7x. It gives each
 * lifecycle method an empty body and getChildren a null result. It declares no abstract methods of
 * its own, but because it is abstract only its subclasses can be instantiated.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.ASAPBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.Collection;

public abstract class ASAPBIInfoSourceObject extends ASAPBIObject{


    /**
     * Can only run as the super call of a subclass constructor, since this class is abstract.
     */
    public ASAPBIInfoSourceObject(AState state, ABIKey abiKey) {
        super(state, abiKey);
    }

    @Override
    public void create() throws ABIException {

    }

    @Override
    public void update(IBIObject iBIObject) throws ABIException {

    }

    @Override
    public void save() throws ABIException {

    }

    @Override
    public void read() throws ABIException {

    }

    @Override
    public Collection<IBIModel> getChildren() throws ABIException {
        // A subclass that does not override this method inherits the null result.
        return null;
    }
}
