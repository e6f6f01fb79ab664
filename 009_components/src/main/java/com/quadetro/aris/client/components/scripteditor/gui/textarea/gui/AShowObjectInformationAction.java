/*
 * Opens an object information dialog for the script canvas selected in the script editor. The
 * model comes from the script admin proxy, which is picked by the canvas's first selected element
 * and queried with its component ID. If the proxy returns null or throws AReportProxyException, a
 * "feature not supported" information box is shown instead. getState hides the action outside the
 * script editor module and enables it only for a canvas whose component ID is 1.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.AObjectInformationDialog;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Action to show the object information of the selected component in script report
 * editor.
 * 
 *  @see AObjectInformationDialog
 *  @see AScriptActionHandler
 *
 */
public class AShowObjectInformationAction implements IBaseOperationHandler {

    private AScriptActionHandler m_scriptHandler;

    public AShowObjectInformationAction (AScriptActionHandler scriptHandler) {
        m_scriptHandler = scriptHandler;
    }
    
    public int[] getEventsForUpdate() {
        return new int[] {
                6218,
                6019
        };
    }

    public void execute() {
        IReportCanvas selectedPanel = m_scriptHandler.getSelectedScriptPanel();
        execute(selectedPanel);
    }

    /**
     * Shows the object information dialog for the given report panel.
     * 
     * @param reportPanel current report of the panel
     */
    public void execute(IReportCanvas reportPanel) {
        // Panels of any other type, including null, are ignored without feedback.
        if (reportPanel instanceof AScriptCanvas) {
            try {
                AObjectModelDefinition objectModel = getObjectModelDefinition();
                // A null model is handled like an unsupported feature: the message is written to
                // the debug log and also shown to the user.
                if (objectModel != null) {
                    new AObjectInformationDialog(m_scriptHandler, objectModel).showDialog();
                } else {
                    IResourceBundle bundle =
                        AScriptEditorBundle.getBundle (m_scriptHandler.getInterfaceLocale ());
                    AClientDebug.println(bundle.getString("ID_OBJECT_INFORMATION.FEATURE_NOT_SUPPORTED.INF"));
                    showMessageDialog(bundle);
                }
            } catch (AReportProxyException e) {
                // A proxy failure gets the same "not supported" message as a null model, so the
                // user cannot tell the two cases apart; only the debug log holds the stack trace.
                AClientDebug.printStackTrace(e);

                IResourceBundle bundle =
                    AScriptEditorBundle.getBundle(m_scriptHandler.getInterfaceLocale());
                showMessageDialog(bundle);
            }
        }
    }

    /**
     * Shows Dialog Box for Message
     * 
     * @param bundle Message Bundle
     */
    private void showMessageDialog(final IResourceBundle bundle) {
        AMessageDialog.showInformation(
                m_scriptHandler.getParentFrame(),
                bundle.getString("ID_OBJECT_INFORMATION.FEATURE_NOT_SUPPORTED.INF"),
                bundle.getString("ID_OBJECT_INFORMATION.FEATURE_NOT_SUPPORTED.DBT"));
    }
    
    /**
     * The parameters are not used; the call resolves the selected panel through the no-argument
     * execute.
     */
    public void execute(Object[] params) {
        execute();
    }

    public AGuiActionState getState(IClientEvent event) {        
        // There are three outcomes. Outside the script editor module the action is INVISIBLE.
        // Inside it, the action is ACTIVE only for an AScriptCanvas with component ID 1, and
        // INACTIVE otherwise.
        if (m_scriptHandler.getIContainer().getModuleController()
                .isModuleSelected(AModuleType.SCRIPTEDITOR)) {
            IReportCanvas selectedScriptPanel = m_scriptHandler.getSelectedScriptPanel();
            if(selectedScriptPanel instanceof AScriptCanvas) {
                AScriptCanvas selectedCanvas = (AScriptCanvas)selectedScriptPanel;
                if(selectedCanvas.getScriptInfo().getComponentID() == 1) {
                    return AGuiActionState.ACTIVE;
                } else {
                    return AGuiActionState.INACTIVE;
                }
            }
        } else {
            return AGuiActionState.INVISIBLE;
        }
        // Reached when the module is selected but the selected panel is not an AScriptCanvas,
        // including when it is null.
        return AGuiActionState.INACTIVE;
    }

    private AObjectModelDefinition getObjectModelDefinition() throws AReportProxyException {
        // Both the proxy lookup and the component ID come from the handler's currently selected
        // panel, not from the panel passed to execute. Index 0 requires a nonempty selection.
        return AScriptProxyHelper
                .getScriptAdminProxy(m_scriptHandler.getSelectedScriptPanel().getSelection()[0])
                .getBrowserObjectModelDefinition(m_scriptHandler.getSelectedScriptPanel()
                        .getScriptInfo().getComponentID());
    }

}
