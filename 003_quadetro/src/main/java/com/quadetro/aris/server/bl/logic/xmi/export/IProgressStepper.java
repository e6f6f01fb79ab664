/*
 * Advances export progress per named object and reports cancellation as AXMIAbortException.
 */
package com.quadetro.aris.server.bl.logic.xmi.export;

public interface IProgressStepper
{

    public void stepProgress(String aCurrentObject);

    public void checkAbort() throws AXMIAbortException;

}
