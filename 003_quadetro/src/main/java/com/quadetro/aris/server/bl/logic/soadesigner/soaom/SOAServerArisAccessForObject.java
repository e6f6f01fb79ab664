/*
 * Wraps an ARIS object definition for the SOA layer. Queries for associated objects and occurring
 * models go through the environment's data provider, keyed by this definition's ID.
 * SOAArisAccessHelper turns their results back into wrappers bound to the same environment.
 * Provider failures are rethrown as SOAException, and ARIS write failures also get a message in
 * the environment's interface locale.
 */
package com.quadetro.aris.server.bl.logic.soadesigner.soaom;

import com.quadetro.aris.common.soa.soaom.SOAConnectionDirection;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.common.AAOMExceptionUtil;
import com.quadetro.aris.server.bl.logic.soadesigner.dataprovider.SOADataProviderException;

import java.util.ArrayList;
import java.util.List;

/**
 * Server implementation of SOAArisAccessForObject
 */
class SOAServerArisAccessForObject extends SOAServerArisAccessForElement implements SOAArisAccessForObject {

    public SOAServerArisAccessForObject(IObjDef arisObject,
                                        SOAServerArisAccessForEnvironment environment) {
        super(arisObject, environment);
    }

    public final IObjDef getObjDef() {
        // The constructor passes an IObjDef as the base element, so this cast matches what was
        // stored.
        return (IObjDef) getBaseElement();
    }

    @Override
    public int getTypeNum() {
        return getObjDef().getTypeNum();
    }

    @Override
    public int getDefaultSymbolNum() throws SOAException {
        return getObjDef().getDefaultSymbolNum();
    }

    @Override
    public List<SOAArisAccessForObject> getAssociatedElements(int typeNum, int level, SOAConnectionDirection direction) throws SOAException {
        // The direction maps to two flags: INCOMING sets only incoming, OUTGOING sets only
        // outgoing, and BOTH sets both; any other value leaves both false.
        boolean incoming = false, outgoing = false;
        if (direction.equals(SOAConnectionDirection.INCOMING) || direction.equals(SOAConnectionDirection.BOTH)) {
            incoming = true;
        }
        if (direction.equals(SOAConnectionDirection.OUTGOING) || direction.equals(SOAConnectionDirection.BOTH)) {
            outgoing = true;
        }
        try {
            // The single typeNum is wrapped into a one-element array for the provider, and level
            // is passed through unchanged.
            return SOAArisAccessHelper.objDefToArisAccess(
                    getEnvironment().getDataProvider().getAssociatedElements(
                            this.getObjDef().getID(),
                            new int[]{typeNum},
                            level,
                            incoming, outgoing), getEnvironment());
        } catch (SOADataProviderException e) {
            throw new SOAException(e);
        }
    }

    @Override
    public void setAssociatedElements(List<SOAArisAccessForObject> list, int i, SOAConnectionDirection soaConnectionDirection, int[] ints) throws SOAException {
        throw new UnsupportedOperationException("Method not yet implemented");
    }

    @Override
    public void addAssociatedElement(SOAArisAccessForObject type, int attrDef, SOAConnectionDirection direction) throws SOAException {
        throw new UnsupportedOperationException("Method not yet implemented");
    }

    @Override
    public List<SOAArisAccessForModel> getOccuringModels(int i) throws SOAException {
        // The single model type is wrapped into a one-element list, so only models of that type
        // are returned.
        List<Integer> modelTypes = new ArrayList<Integer>();
        modelTypes.add(i);
        try {
            return SOAArisAccessHelper.modelToArisAccess(getEnvironment().getDataProvider().
                    getOccuringModels(this.getObjDef().getID(), modelTypes)
                    , getEnvironment());
        } catch (SOADataProviderException e) {
            throw new SOAException(e);
        }
    }

    @Override
    public void setDefaultSymbolNum(int symbolNum) throws SOAException {
        IArisObject objDef = getBaseElement();

        // If the base element is not an object definition, the call does nothing and throws
        // nothing.
        if (objDef instanceof IObjDef) {
            try {
                ((IObjDef) objDef).setDefaultSymbolNum(symbolNum);
            } catch (AAOMException e) {
                throw new SOAException(AAOMExceptionUtil.getErrorMessage(getEnvironment().getInterfaceLocale(), e), e);
            }
        }
    }
}
