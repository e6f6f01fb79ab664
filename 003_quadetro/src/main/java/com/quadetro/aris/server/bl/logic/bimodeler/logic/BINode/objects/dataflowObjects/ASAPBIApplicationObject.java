/*
 * Concrete ASAPBIObject whose four lifecycle calls leave the instance untouched and whose child
 * lookup gives null. Any order of calls has the same outcome, because none of the methods read or
 * change state.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.ASAPBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.Collection;

public class ASAPBIApplicationObject extends ASAPBIObject{
    /**
     * Construction consists only of the super call with the given state and key.
     */
    public ASAPBIApplicationObject(AState state, ABIKey abiKey) {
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
        // Null is the result for every call, never a collection.
        return null;
    }
}
