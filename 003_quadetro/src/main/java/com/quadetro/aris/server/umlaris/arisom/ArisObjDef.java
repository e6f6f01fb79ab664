/*
 * Wraps an object definition (IObjDef), exposing its group, subtype, default symbol and GUID. It
 * turns the definition's connections into IArisCxnDef arrays. Changes the model refuses go to
 * handleAAOMException. Two members do not touch the model: getArisModels always returns an empty
 * array, and createCopy always throws.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;

import java.util.List;

public class ArisObjDef extends ArisConnectableDef implements IArisObjDef {

    ArisObjDef(IObjDef def, ArisOmEnvironment env) {
        super(def, env);
    }

    public final IObjDef getObjDef() {
        return (IObjDef) getArisObject();
    }

    public final IArisGroup getIArisGroup() {
        return (IArisGroup) ArisItemFactory.create(getObjDef().getGroup(), getEnvironment());
    }

    /**
     * ArisItemFactory returns a List of wrappers, which toArray copies into an array of exactly
     * that size. The cast requires every wrapper to be an IArisCxnDef.
     */
    public final IArisCxnDef[] getIArisCxnDefs() {
        List cxnDefs = ArisItemFactory.create(getObjDef().getCxns(), getEnvironment());
        return (IArisCxnDef[]) cxnDefs.toArray(new IArisCxnDef[cxnDefs.size()]);
    }

    /**
     * Same conversion as getIArisCxnDefs, limited to the definition's incoming connections.
     */
    public final IArisCxnDef[] getInIArisCxnDefs() {
        List cxnDefs = ArisItemFactory.create(getObjDef().getIncomingCxns(), getEnvironment());
        return (IArisCxnDef[]) cxnDefs.toArray(new IArisCxnDef[cxnDefs.size()]);
    }

    /**
     * Same conversion, limited to outgoing connections.
     */
    public final IArisCxnDef[] getOutIArisCxnDefs() {
        List cxnDefs = ArisItemFactory.create(getObjDef().getOutgoingCxns(), getEnvironment());
        return (IArisCxnDef[]) cxnDefs.toArray(new IArisCxnDef[cxnDefs.size()]);
    }

    /**
     * A refused subtype change is reported to handleAAOMException; the subtype is then left as it
     * was.
     */
    public final void setSubTypeNum(final int subTypeNum) {
        try {
            getObjDef().setSubTypeNum(subTypeNum);
        } catch (AAOMException e) {
            handleAAOMException(e);
        }
    }

    public final int getSubTypeNum() {
        return getObjDef().getSubTypeNum();
    }

    /**
     * Always an empty array; no model lookup is made.
     */
    public final IArisModelInfo[] getArisModels() {
        return new IArisModelInfo[0];
    }

    public final int getDefaultSymbolNum() {
        return getObjDef().getDefaultSymbolNum();
    }

    public final void setDefaultSymbolNum(final int defaultSymbolNum) {
        try {
            // A refusal by the model goes to the error handler; any other exception is dropped.
            getObjDef().setDefaultSymbolNum(defaultSymbolNum);
        } catch (Exception e) {
            if (e instanceof AAOMException) {
                handleAAOMException((AAOMException) e);
            }
        }
    }

    public final String getGuidAsString() {
        // Formats the inherited GUID with toExtendedString.
        return getGUID().toExtendedString();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.arisobjects.IArisObjDef#createCopy(com.quadetro.aris.common.arisobjects.IArisObjDef, com.quadetro.aris.common.arisobjects.IArisGroup)
     * 
     * XXX: Implement this method or drop if from IArisObjDef.
     */
    public final IArisObjDef createCopy(final IArisObjDef objDefSource, final IArisGroup newParentGroup) {
        // Every call throws UnsupportedOperationException, so definitions cannot be copied through
        // this wrapper.
        throw new UnsupportedOperationException();
    }

}
