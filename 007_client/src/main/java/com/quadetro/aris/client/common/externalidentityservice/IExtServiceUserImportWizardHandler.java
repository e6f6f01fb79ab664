/*
 * Gives a user import wizard's name and tooltip, and starts the wizard below a parent node.
 */
package com.quadetro.aris.client.common.externalidentityservice;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IExtServiceUserImportWizardHandler {
    public String getImportName();
    public String getImportToolTip();
    public void startWizard(INodeId parentNode);
}
