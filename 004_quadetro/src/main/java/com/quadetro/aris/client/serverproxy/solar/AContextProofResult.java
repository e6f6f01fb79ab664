/*
 * Carries the outcome of a context proof: whether the proof failed and, per entry, a collection of
 * logical components reported missing. The default constructor leaves the flag false and the
 * collection null, so callers using it set both through the setters.
 */
package com.quadetro.aris.client.serverproxy.solar;

import com.quadetro.aris.cscommon.solar.conflict.ALogicalComponent;

import java.util.Collection;

public class AContextProofResult {

    private Collection<Collection<ALogicalComponent>> m_colMissingComps;
    private boolean m_bProofFailed;
    
    public AContextProofResult() {
    }
    
    public AContextProofResult(boolean pProofFailed, Collection<Collection<ALogicalComponent>> pMissingComps) {
        m_bProofFailed = pProofFailed;
        m_colMissingComps = pMissingComps;
    }
    
    public boolean isProofFailed() {
        return m_bProofFailed;
    }

    /**
     * Missing components count only when the proof failed. Because of the short-circuit, the
     * collection is not read at all when the proof passed.
     */
    public boolean areLogicalComponentsMissing() {
        return isProofFailed() && m_colMissingComps.size() > 0;
    }

    public void setProofFailed(boolean hasProofFailed) {
        m_bProofFailed = hasProofFailed;
    }
    
    public void setMissingComps(Collection<Collection<ALogicalComponent>> pCollMissingComps) {
        m_colMissingComps = pCollMissingComps;
    }
    
    public Collection<Collection<ALogicalComponent>> getMissingComps() {
        return m_colMissingComps;
    }

}
