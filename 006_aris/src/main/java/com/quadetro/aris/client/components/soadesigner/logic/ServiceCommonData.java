/*
 * Shared state behind every wizard page model: the SOA macro environment, used to load and create
 * elements, and the writable action result that collects messages, success and duration.
 */
package com.quadetro.aris.client.components.soadesigner.logic;

import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;

public interface ServiceCommonData {

    public void setSOAEnvironment(SOAMacroEnvironment env);

    public SOAMacroEnvironment getSOAEnvironment();
      
    public void setActionResult(IWritableActionResult result);

    public IWritableActionResult getActionResult();  
    
}
