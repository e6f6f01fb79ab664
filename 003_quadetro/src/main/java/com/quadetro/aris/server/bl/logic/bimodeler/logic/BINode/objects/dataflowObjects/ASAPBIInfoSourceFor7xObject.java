/*
 * Concrete subclass of ASAPBIInfoSourceObject for the 7x case. It redefines all lifecycle methods
 * as empty bodies, and getChildren gives null.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.Collection;

public class ASAPBIInfoSourceFor7xObject extends ASAPBIInfoSourceObject{

    /**
     * Goes through the abstract info source constructor to reach the shared base.
     */
    public ASAPBIInfoSourceFor7xObject(AState state, ABIKey abiKey) {
        super(state, abiKey);
    }

    /**
     * No override here calls super, so the parent's versions never run for this type.
     */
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
        // Callers receive null and must guard before iterating.
        return null;
    }
}
