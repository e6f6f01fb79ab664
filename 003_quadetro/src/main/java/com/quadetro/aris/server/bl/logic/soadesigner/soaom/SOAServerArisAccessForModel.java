/*
 * Wraps an ARIS model for the SOA layer and reports the model's type number from the IModel held
 * as the base element.
 */
package com.quadetro.aris.server.bl.logic.soadesigner.soaom;

import com.quadetro.aris.common.soa.soaom.ISOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.server.arisom.aris.IModel;

/**
 * Server implementation of SOAArisAccessForModel
 */
class SOAServerArisAccessForModel extends SOAServerArisAccessForElement implements SOAArisAccessForModel {

    public SOAServerArisAccessForModel(IModel arisObject,
                                       SOAServerArisAccessForEnvironment environment) {
        super(arisObject, environment);
    }

    @Override
    public int getTypeNum() {
        // The value is the ARIS model type number, read live from the wrapped model on each call.
        return getModel().getTypeNum();
    }

    public IModel getModel() {
        // The constructor passes an IModel as the base element, so this cast matches what was
        // stored.
        return (IModel) getBaseElement();
    }

    @Override
    public SOAArisAccessForObject getObject(ISOAObjectTypes ISOAObjectTypes, int i) throws SOAException {
        throw new UnsupportedOperationException("not yet impl");
    }
}
