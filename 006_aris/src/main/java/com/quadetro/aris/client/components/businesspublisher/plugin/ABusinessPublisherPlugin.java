/*
 * Gates business publisher work on a license key. A component whose key is already marked as
 * transferred passes at once. Otherwise the business publisher server proxy is asked whether a
 * license exists, and only if it does not is the user shown a key entry dialog whose outcome
 * decides the result.
 */
package com.quadetro.aris.client.components.businesspublisher.plugin;

import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.gui.dialogs.ABPLicenseKeyDialogHandler;
import com.quadetro.aris.client.components.businesspublisher.gui.dialogs.pages.ABPEnterBPKeyPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.client.serverproxy.businesspublisher.proxy.ABPServerProxy;
import com.quadetro.framework.gui.dialog.AActionDialog;

public class ABusinessPublisherPlugin implements IBusinessPublisherPlugin
{

    public boolean checkKeyTransfer(ABusinessPublisherComponent component, INodeId nodeId)
    {
        if (!component.isKeyTransfered()) {
            // The proxy comes from the server context of the given node, so the license question
            // goes to that node's server.
            ABPServerProxy serverProxy = (ABPServerProxy) nodeId.getServerContext().getProxy(AServerProxyType.BUSINESSPUBLISHER);
            try {
                 if (serverProxy.hasBusinessPublisherLicense("")){
                     return true;
                 } else {
                     ABPEnterBPKeyPage abpEBPKPage = new ABPEnterBPKeyPage(component, nodeId);
                     ABPLicenseKeyDialogHandler abpLKDhandler = new ABPLicenseKeyDialogHandler(component, abpEBPKPage);
                     
                     AActionDialog abpLicenseKeyDialog = new AActionDialog(component.getContainer().getParentFrame(), abpLKDhandler);
                     
                     // Only a confirmed dialog marks the key as transferred, so later calls return
                     // true without asking the server; a cancelled dialog returns false and leaves
                     // the flag unset.
                     if (abpLicenseKeyDialog.startDialog()) {
                        component.setKeyIsTransfered();
                        return true;
                     } else {
                         return false;
                     }                     
                 }
            } catch (ABPWebServerConnectionFailedException e) {
                // If the web server cannot be reached, the check still returns true and the caller
                // is not blocked.
                e.printStackTrace();
                return true;
            }                        
        } else {
            return true;
        }
    }

}
