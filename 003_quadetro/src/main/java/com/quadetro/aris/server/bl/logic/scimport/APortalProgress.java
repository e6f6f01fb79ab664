/*
 * Progress tracker for portal actions with a continue flag: it starts true and abort() clears it
 * after the inherited abort runs, so running work can poll canContinue().
 */
package com.quadetro.aris.server.bl.logic.scimport;

import com.quadetro.aris.server.common.AProgressResultsFileTransfer;

public class APortalProgress extends AProgressResultsFileTransfer {
    private boolean m_bCanContinue;

    public APortalProgress() {
        this.m_bCanContinue = true;
    }
    
    public void abort() {
        super.abort();
        
        m_bCanContinue = false;
    }
    
    public boolean canContinue() {
        return m_bCanContinue;
    }
}
