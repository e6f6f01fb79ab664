/*
 * Abstract base for the BI object classes that extend it. It adds no fields or methods and only
 * passes state and key on to AAbstractBIObject.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAbstractBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;

public abstract class ASAPBIObject extends AAbstractBIObject{

    public ASAPBIObject(AState state, ABIKey abiKey) {
        super(state, abiKey);
    }
}
