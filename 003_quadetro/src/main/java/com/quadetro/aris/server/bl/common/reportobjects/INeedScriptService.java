package com.quadetro.aris.server.bl.common.reportobjects;

import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;

/**
 * Implementers get the script service through setScriptService.
 */
public interface INeedScriptService
{
    /**
     * Set the reference to the script service.
     * 
     * @param scriptService new script service
     */
    public void setScriptService(IScriptServiceBI scriptService);
}
