/*
 * Carries the run's log file and the final success flag, which createAttrMaintainResult sets to
 * false when the run failed or any item was locked or lacked write permission.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.ILogFile;

class AAttributeAdminResult implements IAttributeMaintainResult {
    
    private ILogFile m_logFile;
    
    private boolean m_bSuccessfull;
    
    public AAttributeAdminResult(ILogFile logFile, boolean bSuccessfull) {
        m_bSuccessfull = bSuccessfull;
        m_logFile = logFile;
    }
    
    public boolean operationEndedSuccessfull() {
        return m_bSuccessfull;
    }

    public ILogFile getLogFile() {
        return m_logFile;
    }

}
