/*
 * Forwards BPEL process import and update calls, plus the version query, to a wrapped IBPELBI held
 * by the ADelegate base, and reports fixed interface, provider and JNDI names. IBPELFactory builds
 * one from a key and a target and hands it to ACLManager, while IBPELProvider can store it under
 * that key.
 */
package com.quadetro.aris.cltech.common.core.bpel;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBPELDelegate extends ADelegate implements IBPELBI {

    public IBPELDelegate(String p_strKey, IBPELBI p_Delegate, boolean p_bCreateAdapter) {
        super(p_strKey, p_Delegate, p_bCreateAdapter);
    }

    /**
     * Returns the target's progress handle as it is, and any ServerException from the target
     * reaches the caller unchanged.
     */
    public IBPELResultProgressBI updateBpelProcess(long contextId, byte[] caffeMTConfigFile, short processDefinitionVersion) throws ServerException {
        return _delegate().updateBpelProcess(contextId, caffeMTConfigFile, processDefinitionVersion);
    }

    public IBPELResultProgressBI importBpelProcess(long contextId, VSOID processModelId, byte[] caffeMTConfigFile, short processDefinitionVersion) throws ServerException {
        return _delegate().importBpelProcess(contextId, processModelId, caffeMTConfigFile, processDefinitionVersion);
    }

    public int getVersionNr() {
        return _delegate().getVersionNr();
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.bpel.IBPELBI";
    }

    public String _getProvider() {
        return "com.quadetro.aris.cltech.common.core.bpel.IBPELProvider";
    }

    public String _getJndiName() {
        return "quadetro.com/aris/bpel.IBPELBean";
    }

    /**
     * Casts whatever the base class returns, so a target that does not implement IBPELBI fails
     * here with ClassCastException.
     */
    private IBPELBI _delegate() {
        return (IBPELBI) _getDelegate();
    }
}
