package com.quadetro.report.execution.debugger.backend;

import com.quadetro.report.execution.debugger.clientserver.AContextData;

/**
 * Told the current debugging state when a paused script is asked to pause again.
 */
public interface IClientScriptListener
{
    public void displayContextData(AContextData contextData);
}
