/*
 * Opens customizing on an R3 server for the single selected, saved node. execute loads the node's
 * IMG parameters through the component's proxy. When both a view and a transaction code exist, the
 * user picks one in a dialog; otherwise whichever one exists is used. startTransaction and
 * startShowView share the same steps: find the connection in the stored options via
 * getServerCxnData, ask for login data when it can't connect yet and save them, then hand off to
 * one of the component's callers. updateState keeps m_nodeId at the single selected node or null,
 * and getState and isVisible both read it.
 */
package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.ASAPConnectivityException;
import com.quadetro.aris.client.common.mysap.ASAPServerLogOnDialogPage;
import com.quadetro.aris.client.components.connectivity.gui.AChooseCustomizingDialogPage;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.connectivity.AIMGParam;
import com.quadetro.aris.client.serverproxy.connectivity.AProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

public class AIMGPopupAction extends AConnectivityAction
{

    /**
     * Node the action works on; set by the constructor, then replaced on each selection update,
     * and null when not exactly one node is selected.
     */
    protected INodeId m_nodeId;
    protected AConnectivityComponent m_parent;

    /**
     * sMnemonic must be non-empty, since its first character becomes the mnemonic; the action
     * starts ACTIVE until updateState recomputes its state.
     */
    public AIMGPopupAction(String sActionText, String sMnemonic, INodeId nodeId, AConnectivityComponent connectivityComponent, int iID)
    {
        super(sActionText, null, null, AGuiActionState.ACTIVE, iID);
        m_parent = null;
        m_nodeId = nodeId;
        m_parent = connectivityComponent;
        setMnemonic(sMnemonic.charAt(0));
    }

    @Override
    public void execute()
    {
        // Only permanent object ids go to the server; an unsaved object ends the action with an
        // error code dialog.
        if(!(m_nodeId.getObjectId().isPermanent()))
        {
            AErrorCodeDialog.showErrorDialog(m_parent, m_parent.getErrorCodeBundle().getCode("GEN_0001.CONNECTIVITY.ERR_R3_CALL_OBJECTNOTSAVED.STR"));
            return;
        }
        // The wait cursor is switched off in finally, so it is reset whether the load succeeds or
        // the proxy throws.
        AArisGuiHelper.setWaitCursor(m_parent, true);
        AIMGParam param = null;
        try
        {
            param = m_parent.getProxy(m_nodeId.getServerContext()).loadIMGParam(m_nodeId);
        }
        catch(AProxyException e)
        {
            // The component reports a failed load and the action ends, so the null param is never
            // read below.
            m_parent.reportProxyException(e);
            return;
        }
        finally
        {
            AArisGuiHelper.setWaitCursor(m_parent, false);
        }
        // With both a view and a transaction code the user chooses: selection 0 starts the
        // transaction, 1 shows the view, and 2 or any other value does nothing.
        if(param.getIMGView() != null && param.getIMGTCode() != null)
        {
            AChooseCustomizingDialogPage customizingDialogPage = new AChooseCustomizingDialogPage(m_parent, param.getIMGView(), param.getIMGTCode());
            IResourceBundle bundle = m_parent.getBundle();
            ADefaultActionDialogHandler dialoghandler = new ADefaultActionDialogHandler(bundle.getString("CONNECTIVITY.CHOOSECUSTOMIZING.DBT"), "ID_SAP_CUSTOMIZING_DIALOG", customizingDialogPage);
            AActionDialog dialog = new AActionDialog(m_parent.getContainer().getParentFrame(), dialoghandler);
            dialog.startDialog();
            switch(customizingDialogPage.getSelection())
            {
            default:
                break;

            case 0:
                startTransaction(param.getIMGTCode(), param.getIMGServer());
                return;

            case 1:
                startShowView(param.getIMGView(), param.getIMGServer());
                return;

            case 2:
                return;
            }
        } else
        {
            // With neither value set there is nothing to open, so only a warning is shown.
            if(param.getIMGView() == null && param.getIMGTCode() == null)
            {
                AMessageDialog.showWarningDialogComponent(m_parent, m_parent.getResourceString("CONNECTIVITY.ERR_NOIMGPARAM.STR"));
                return;
            }
            // With exactly one value set, the transaction code is used if present, otherwise the
            // view, both against the same IMG server.
            if(param.getIMGTCode() != null)
                startTransaction(param.getIMGTCode(), param.getIMGServer());
            else
                startShowView(param.getIMGView(), param.getIMGServer());
            return;
        }
    }

    /**
     * Opens an IMG view on the connection named by serverDescription. Unlike startTransaction, a
     * web-server connection is refused with a warning instead of being passed to a web caller.
     */
    private void startShowView(String IMGview, String serverDescription)
    {
        try
        {
            AR3CxnData r3CxnData = getServerCxnData(serverDescription);
            // No matching or default connection was found; in EMBEDDED runtime mode the warning
            // uses the XI_ variant of the resource key.
            if(r3CxnData == null)
            {
                String errorCodes = "CONNECTIVITY.ERR_R3_CALL_SERVERNOTREGISTERED.STR";
                if(m_parent.getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED)
                    errorCodes = "CONNECTIVITY.XI_ERR_R3_CALL_SERVERNOTREGISTERED.STR";
                AMessageDialog.showWarningDialogComponent(m_parent, m_parent.getResourceString(errorCodes));
                return;
            }
            if(r3CxnData.isWebServer())
            {
                AMessageDialog.showWarningDialogComponent(m_parent, m_parent.getResourceString("CONNECTIVITY.ERR_WEBSERVERFORIMG.STR"));
                return;
            }
            // When the stored data can't connect, the logon page asks for login data; a null
            // result from the page ends the call without starting anything.
            if(!r3CxnData.canConnect())
            {
                ASAPServerLogOnDialogPage servLogonPage = new ASAPServerLogOnDialogPage(m_parent, r3CxnData);
                IResourceBundle bundle = m_parent.getBundle();
                ADefaultActionDialogHandler dialoghandler = new ADefaultActionDialogHandler(bundle.getString("CONNECTIVITY.SERVLOGONDLG.DBT"), "ID_SAP_LOGON_DIALOG", servLogonPage);
                AActionDialog dialog = new AActionDialog(m_parent.getContainer().getParentFrame(), dialoghandler);
                dialog.startDialog();
                AR3CxnData currentR3CxnData = servLogonPage.getR3CxnData();
                if(currentR3CxnData == null)
                    return;
                // Only client, user, password and language are copied into the stored connection
                // object, which is then set as login data in the options before they are saved.
                r3CxnData.m_sClient = currentR3CxnData.m_sClient;
                r3CxnData.m_sUser = currentR3CxnData.m_sUser;
                r3CxnData.m_sPassword = currentR3CxnData.m_sPassword;
                r3CxnData.m_sLanguage = currentR3CxnData.m_sLanguage;
                AModelOption.getOptions().setLoginDataForR3CxnData(r3CxnData);
                AModelOption.getOptions().save();
            }
            m_parent.getSapIMGCaller().startIMG(IMGview, r3CxnData);
        }
        catch(ASAPConnectivityException e)
        {
            // Connectivity errors are shown to the user as a warning; any other exception below is
            // only printed through ADebug.
            AMessageDialog.showWarningDialog(m_parent.getContainer().getParentFrame(), e.toString());
        }
        catch(Exception e)
        {
            ADebug.printStackTrace(e);
        }
    }

    /**
     * Same steps as startShowView, except that a web-server connection goes straight to the
     * over-web caller without asking for login data.
     */
    private void startTransaction(String tCode,String serverDescription)
    {
        try
        {
            AR3CxnData r3CxnData = getServerCxnData(serverDescription);
            if(r3CxnData == null)
            {
                String errorCodes = "CONNECTIVITY.ERR_R3_CALL_SERVERNOTREGISTERED.STR";
                if(m_parent.getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED)
                    errorCodes = "CONNECTIVITY.XI_ERR_R3_CALL_SERVERNOTREGISTERED.STR";
                AMessageDialog.showWarningDialogComponent(m_parent, m_parent.getResourceString(errorCodes));
                return;
            }
            if(r3CxnData.isWebServer())
            {
                m_parent.getSapTCodeOverWebCaller().startR3Transaction(tCode, r3CxnData);
                return;
            }
            if(!r3CxnData.canConnect())
            {
                ASAPServerLogOnDialogPage servLogonPage = new ASAPServerLogOnDialogPage(m_parent, r3CxnData);
                IResourceBundle bundle = m_parent.getBundle();
                ADefaultActionDialogHandler dialoghandler = new ADefaultActionDialogHandler(bundle.getString("CONNECTIVITY.SERVLOGONDLG.DBT"), "ID_SAP_LOGON_DIALOG", servLogonPage);
                AActionDialog dialog = new AActionDialog(m_parent.getContainer().getParentFrame(), dialoghandler);
                dialog.startDialog();
                AR3CxnData currentR3CxnData = servLogonPage.getR3CxnData();
                if(currentR3CxnData == null)
                    return;
                r3CxnData.m_sClient = currentR3CxnData.m_sClient;
                r3CxnData.m_sUser = currentR3CxnData.m_sUser;
                r3CxnData.m_sPassword = currentR3CxnData.m_sPassword;
                r3CxnData.m_sLanguage = currentR3CxnData.m_sLanguage;
                AModelOption.getOptions().setLoginDataForR3CxnData(r3CxnData);
                AModelOption.getOptions().save();
            }
            m_parent.getSapTCodeCaller().startR3Transaction(tCode, r3CxnData);
        }
        catch(ASAPConnectivityException e)
        {
            AMessageDialog.showWarningDialog(m_parent.getContainer().getParentFrame(), e.toString());
        }
        catch(Exception e)
        {
            ADebug.printStackTrace(e);
        }
    }

    /**
     * Picks a connection from the options' R3 list. With a non-empty description and
     * standard-server mode off, it returns the first entry whose m_sDescription equals it, or null
     * if none does; otherwise it returns the entry at the standard server index. Example: with
     * three entries and standard index 1, a null description yields entry 1, while description "X"
     * with no match yields null. An empty list always yields null.
     */
    private AR3CxnData getServerCxnData(String serverDescription)
    {
        int defaultServer = AModelOption.getOptions().getStandardServer();
        ArrayList r3Connections = AModelOption.getOptions().getR3Data();
        boolean standardServerMode = AModelOption.getOptions().mustUseStandardServer();
        if(r3Connections.size() > 0)
        {
            if(serverDescription != null && serverDescription.length() > 0 && !standardServerMode)
            {
                for(int i = 0; i < r3Connections.size(); i++)
                {
                    AR3CxnData testObj = (AR3CxnData)r3Connections.get(i);
                    if(serverDescription.equals(testObj.m_sDescription))
                        return (AR3CxnData)r3Connections.get(i);
                }

            } else
            {
                // The standard server index is used as given, so it must lie within the list.
                return (AR3CxnData)r3Connections.get(defaultServer);
            }
        } else
        {
            return null;
        }
        return null;
    }

    @Override
    public void updateState(IClientEvent iclientevent)
    {
        // Only a selection of exactly one node is kept; no nodes or several clear m_nodeId, which
        // makes a visible action INACTIVE.
        INodeId nodeIds[] = iclientevent.getSelectedNodes();
        if(nodeIds != null && nodeIds.length == 1)
        {
            m_nodeId = nodeIds[0];
            setState(getState());
        } else
        {
            m_nodeId = null;
            setState(getState());
        }
    }

    /**
     * Checks run in order: visibility, then a set node, then the component's transaction code
     * check on that node.
     */
    @Override
    public AGuiActionState getState()
    {
        if(!isVisible())
            return AGuiActionState.INVISIBLE;
        if(m_nodeId == null)
            return AGuiActionState.INACTIVE;
        if(AConnectivityComponent.checkTCodeAvailability(m_nodeId, true))
            return AGuiActionState.ACTIVE;
        else
            return AGuiActionState.INACTIVE;
    }

    /**
     * The state is recomputed on these two event ids, the same pair ASDNHelpAction uses.
     */
    @Override
    public int[] getEventsForUpdate()
    {
        int updateEvents[] = {
            3000, 6210
        };
        return updateEvents;
    }

    /**
     * Visible only while the EXPLORER, DESIGNER or MATRIXMODELLER module is selected and
     * AContainerHelper does not report the node read-only; m_nodeId is passed even when it is
     * null.
     */
    private boolean isVisible()
    {
        boolean correctMode = m_parent.getContainer().getModuleController().isModuleSelected(AModuleType.EXPLORER) || m_parent.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER) || m_parent.getContainer().getModuleController().isModuleSelected(AModuleType.MATRIXMODELLER);
        return correctMode && !AContainerHelper.isReadOnlyNode(m_nodeId);
    }

}
